/*
 * Shows a JavaFX form for starting an immediate data capture in one CICS region, checks the typed
 * values, and sends them to z/OS as one request string. When SUBMIT is pressed, checkFields copies
 * each field into the my* fields, with null meaning the field was left empty. startDataCapture
 * then turns those values into marker-delimited segments and hands the request to commandsThread.
 * A background thread watches dataFromzOS for up to 30 seconds; fromzOS fills that list from
 * outside. buildDsply must run first, because it creates the controls the other methods read.
 */
package com.ZENVALIX;

import java.util.LinkedList;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class StartByCICS {
	private GridPane gridPane;
	private Label label1;
	private Label jobnmlabel;
	private Label keeplabel;
	private TextField keepAppOnly;
	private Label durlabel;
	private TextField duration;
	private Label maxCPU;
	private TextField cpuCount;
	private Label addTran;
	private TextField tran1;
	private TextField tran2;
	private TextField tran3;
	private TextField tran4;
	private String myTran1;
	private String myTran2;
	private String myTran3;
	private String myTran4;
	private String myKeepAppOnly;
	private String myDuration;
	private String myCPUCount;
	/**
	 * Written by checkFields and read by startDataCapture, which clears it before each check so a
	 * pass from an earlier SUBMIT cannot carry over.
	 */
	private boolean okToGo = false;
	/**
	 * Text of the first failed check, shown in the error alert when okToGo is false.
	 */
	private String editErrMsg;
	private Button submit;
	private String CICSRgn;
	private Rectangle2D primaryScreenBounds = Screen.getPrimary()
			.getVisualBounds();
	private double stgWdth;
	private double stgHght;
	private CommandsThread commandsThread;
	private LinkedList<PC2PARMqueue> PC2PARMQlist;
	/**
	 * Holds z/OS reply text added by fromzOS; startDataCapture empties it with poll after the
	 * wait.
	 */
	private LinkedList<String> dataFromzOS;
	private String newln;
	private RegRegions regRegions;
	private APPD myAPPD;

	/**
	 * Only stores collaborators and prepares the reply list; no window exists until buildDsply is
	 * called.
	 */
	public StartByCICS(CommandsThread commandsThread, RegRegions regRegions) {
		this.commandsThread = commandsThread;
		this.PC2PARMQlist = commandsThread.getPC2PARMqueueList();
		this.dataFromzOS = new LinkedList<String>();
		this.newln = System.getProperty("line.separator");
		this.regRegions = regRegions;
	}

	/**
	 * Builds the grid, sizes the stage from the primary screen, and blocks in showAndWait until
	 * the window closes, either by the user or by a successful submit.
	 */
	public void buildDsply() {
		myAPPD = APPD.getInstance();

		this.CICSRgn = regRegions.getAddrSpName();
		gridPane = new GridPane();
		gridPane.setHgap(10.0);
		gridPane.setVgap(10.0);
		// The three columns take 10, 15 and 50 percent of the width. Inputs sit in column 1 and
		// their descriptions in column 2.
		ColumnConstraints column1 = new ColumnConstraints();
		column1.setPercentWidth(10.0);
		ColumnConstraints column2 = new ColumnConstraints();
		column2.setPercentWidth(15.0);
		ColumnConstraints column3 = new ColumnConstraints();
		column3.setPercentWidth(50.0);
		gridPane.getColumnConstraints().addAll(column1, column2, column3);

		label1 = new Label("Immediate Start a Data Capture in CICS region "
				+ CICSRgn + "." + newln + "ASID " + regRegions.getAsid()
				+ ", VTAM Applid " + regRegions.getVtam() + "." + newln
				+ "Use the SUBMIT Button when complete.");

		// 1st label
		label1.setStyle("-fx-font: 18 arial;" + "-fx-text-fill: yellow;");
		// The heading spans columns 1 and 2, matching the input and description columns below it.
		gridPane.add(label1, 1, 0, 2, 1);
		Insets insets = new Insets(20, 0, 20, 0);
		GridPane.setMargin(label1, insets);
		GridPane.setHalignment(label1, HPos.CENTER);

		// Keep only Applcation generated events
		keeplabel = new Label("Keep only application generated events."
				+ "(YES/NO). Defaults to YES");
		keeplabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		gridPane.add(keeplabel, 2, 3);
		// Prefilled with YES, so the flag segment is sent unless the user changes it.
		keepAppOnly = new TextField("YES");
		gridPane.add(keepAppOnly, 1, 3);
		keepAppOnly.setPrefHeight(40);
		keepAppOnly.setPrefWidth(3.0);
		keepAppOnly.setStyle("-fx-font: 16 arial;");

		
		
		// Duration
		durlabel = new Label(
				"Profile capture session duration. HHMM format."
						+ " Blanks/nulls indicates length of the jobstep");
		durlabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		gridPane.add(durlabel, 2, 4);
		duration = new TextField();
		gridPane.add(duration, 1, 4);
		duration.setPrefWidth(4.0);
		duration.setPrefHeight(40);
		duration.setStyle("-fx-font: 16 arial;");

		// CPU Samples
		maxCPU = new Label("Max CPU Sample count."
				+ " Default is 100k. Specify as nnnK or nnnM.");
		maxCPU.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		gridPane.add(maxCPU, 2, 5);
		// Prefilled with lower-case 100k; checkFields upper-cases it, so it is sent as 100000.
		cpuCount = new TextField("100k");
		gridPane.add(cpuCount, 1, 5);
		cpuCount.setPrefHeight(40.0);
		cpuCount.setPrefWidth(10.0);
		cpuCount.setStyle("-fx-font: 16 arial;");

		// Add a filter for a CICS transaction name
		addTran = new Label(
				"Add transaction names filter settings for a CICS data capture");
		addTran.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");

		gridPane.add(addTran, 1, 6, 2, 1);

		tran1 = new TextField();
		gridPane.add(tran1, 1, 7);
		tran1.setStyle("-fx-font: 16 arial;");
		tran2 = new TextField();
		gridPane.add(tran2, 1, 8);
		tran2.setStyle("-fx-font: 16 arial;");
		tran3 = new TextField();
		gridPane.add(tran3, 1, 9);
		tran3.setStyle("-fx-font: 16 arial;");
		tran4 = new TextField();
		gridPane.add(tran4, 1, 10);
		tran4.setStyle("-fx-font: 16 arial;");

		submit = new Button("SUBMIT");
		gridPane.add(submit, 1, 18);
		submit.setStyle("-fx-font: 16 arial;");

		double totWd = primaryScreenBounds.getWidth();
		double totHt = primaryScreenBounds.getHeight();
		// The int casts drop the fraction, giving whole-pixel sizes at 60 percent of the width and
		// 80 percent of the height. For a 1920 by 1040 visual area the stage is 1152 by 832.
		stgWdth = (totWd / 100) * 60;
		int w = (int) stgWdth;
		stgWdth = w;
		stgHght = (totHt / 100) * 80;
		int h = (int) stgHght;
		stgHght = h;
		Stage stage = new Stage();
		stage.setHeight(stgHght);
		stage.setWidth(stgWdth);
		Scene scene = new Scene(gridPane);
		Node node = scene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");

		stage.setScene(scene);
		// The handler runs on the FX thread. A successful submit closes this stage from inside
		// startDataCapture, which lets showAndWait below return.
		submit.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				startDataCapture();

			}
		});
		stage.showAndWait();
		stage.close();
	}

	/**
	 * Validates the input, builds and queues the request, waits for a reply, and reports the
	 * return code. A validation failure returns before anything is sent.
	 */
	private void startDataCapture() {
		okToGo = false;
		checkFields();
		if (!okToGo) {
			// Display error
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Input field");
			alert.setContentText(editErrMsg);
			alert.showAndWait();
			return;
		}
		// Set up PC2PARM
		StringBuilder thisPC2P = new StringBuilder();
		// Each segment is an opening marker, a value, then its end marker, and the whole request
		// is closed by PC2PEND. The id from nextPC2P goes into the request and into the queue
		// entry.
		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);
		thisPC2P.append(PC2PARM.PC2PREQ);
		String reqid = PC2PARM.nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);

		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLADD);
		thisPC2P.append(PC2PARM.PC2PCLTPend);

		thisPC2P.append(PC2PARM.PC2PSUBT);
		thisPC2P.append(PC2PARM.C2SBSTRT);
		thisPC2P.append(PC2PARM.PC2PSUBTend);

		thisPC2P.append(PC2PARM.PC2PJNAM);
		thisPC2P.append(CICSRgn);
		thisPC2P.append(PC2PARM.PC2PJNAMend);

		thisPC2P.append(PC2PARM.PC2PASID);
		thisPC2P.append(regRegions.getAsid());
		thisPC2P.append(PC2PARM.PC2PASIDend);

		// Optional segments are appended only when checkFields left the matching value non-null,
		// which means the user typed something into that field.
		if (myDuration != null) {
			thisPC2P.append(PC2PARM.PC2PDURV);
			thisPC2P.append(myDuration);
			thisPC2P.append(PC2PARM.PC2PDURVend);
		}

		thisPC2P.append(PC2PARM.PC2PUSER);
		thisPC2P.append("zXPF-PC");
		thisPC2P.append(PC2PARM.PC2PUSERend);

		// The flag pair is added only when the field holds YES. checkFields only lets YES or
		// NO reach this point.
		if (myKeepAppOnly != null && myKeepAppOnly.equals("YES")) {
			thisPC2P.append(PC2PARM.PC2PFLAG);
			thisPC2P.append(PC2PARM.C2FLIGNP);
			thisPC2P.append(PC2PARM.C2FLNDFH);
			thisPC2P.append(PC2PARM.PC2PFLAGend);
		}

		// By now myCPUCount is a plain number with the K or M suffix already expanded.
		if (myCPUCount != null) {
			thisPC2P.append(PC2PARM.PC2PMXRC);
			thisPC2P.append(myCPUCount);
			thisPC2P.append(PC2PARM.PC2PMXRCend);
		}

		if (myDuration != null) {
			thisPC2P.append(PC2PARM.PC2PDURV);
			thisPC2P.append(myDuration);
			thisPC2P.append(PC2PARM.PC2PDURVend);
		}

		// Each filter field has its own numbered marker pair. If only tran3 is filled, its value
		// is still sent in slot 3.
		if (myTran1 != null) {
			thisPC2P.append(PC2PARM.PC2PTRN1);
			thisPC2P.append(myTran1);
			thisPC2P.append(PC2PARM.PC2PTRN1end);
		}

		if (myTran2 != null) {
			thisPC2P.append(PC2PARM.PC2PTRN2);
			thisPC2P.append(myTran2);
			thisPC2P.append(PC2PARM.PC2PTRN2end);
		}

		if (myTran3 != null) {
			thisPC2P.append(PC2PARM.PC2PTRN3);
			thisPC2P.append(myTran3);
			thisPC2P.append(PC2PARM.PC2PTRN3end);
		}

		if (myTran4 != null) {
			thisPC2P.append(PC2PARM.PC2PTRN4);
			thisPC2P.append(myTran4);
			thisPC2P.append(PC2PARM.PC2PTRN4end);
		}

		thisPC2P.append(PC2PARM.PC2PEND);

		// add this PC2PARM to the local queue and send to zOS
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
		commandsThread.addToPC2Parm(pc2PARMqueue);

		// wait up to 30 seconds for a response from z/OS z/XPF
		Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Waiting on Response");
		infoAlert.setContentText("z/XPF-PC will wait for response from z/OS");

		Runnable task = new Runnable() {
			public void run() {
				// pause, looking for a zOS response packet
				for (int i = 0; i < 30; i++) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e1) {
					}
					if (dataFromzOS.size() > 0) {
						break;
					}
				}
				// The alert belongs to the FX thread, so the worker closes it through runLater
				// rather than directly.
				Platform.runLater(new Runnable() {
					@Override
					public void run() {
						infoAlert.close();
					}
				});

			}
		};
		Thread worker = new Thread(task);
		worker.start();
		// If the user dismisses the alert while the worker is still waiting and nothing has
		// arrived, the alert is shown again. The loop ends once the worker finishes or a reply is
		// present.
		infoAlert.showAndWait();
		while (worker.isAlive() && dataFromzOS.size() == 0) {
			infoAlert.showAndWait();
		}

		// poll removes the response from the list. A null result here means nothing arrived before
		// the polling loop gave up.
		String zOSResponse = dataFromzOS.poll();
		if (zOSResponse == null) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Timeout");
			alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
			alert.showAndWait();
			// A timeout sets the application terminate flag before returning.
			myAPPD.setTerminate(true);
			return;
		}

		// did the Add succeed?
		String rtcd = PC2PARM.findRTCD(zOSResponse);
		if (rtcd != null) {
			if (rtcd.equals("0")) {
				Alert alert = new Alert(AlertType.CONFIRMATION);
				alert.setTitle(CICSRgn);
				alert.setHeaderText("Added to Queue");
				alert.setContentText(CICSRgn
						+ " has been added to the Active Queue in z/XPF server on z/OS");
				alert.showAndWait();
				// Closes the form through tran1's window, which ends the showAndWait in
				// buildDsply.
				Stage stage = (Stage) tran1.getScene().getWindow();
				stage.close();
				return;
			}
		}
		// did not Add successfully
		Alert alert = new Alert(AlertType.ERROR);
		alert.setTitle("Error");
		alert.setHeaderText("Add failed/un-successful");
		// Prefers the error message carried in the reply and falls back to a generic text when the
		// reply has none.
		String content = PC2PARM.findERMG(zOSResponse);
		if (content != null) {
			alert.setContentText(content);
		} else {
			alert.setContentText(CICSRgn
					+ " was not added to queue. Check the z/OS z/XPF log");
		}
		alert.showAndWait();
	}

	/**
	 * Only appends the reply; the waiting worker and startDataCapture pick it up from the list.
	 */
	public void fromzOS(String newzOSData) {
		dataFromzOS.add(newzOSData);

	}

	/**
	 * Checks the fields in screen order and stops at the first failure, leaving its message in
	 * editErrMsg. Each my* value is reset to null just before its own field is read.
	 */
	private void checkFields() {
		editErrMsg = null;

		// get and check keep only application generated events
		myKeepAppOnly = null;
		// An empty field leaves myKeepAppOnly null, so no flag segment is sent. Input is
		// upper-cased, so yes and No are accepted.
		if (keepAppOnly.getLength() > 0) {
			myKeepAppOnly = keepAppOnly.getText();
			myKeepAppOnly = myKeepAppOnly.toUpperCase();

			if (myKeepAppOnly.equals("YES") || myKeepAppOnly.equals("NO")) {
				// fine
			} else {
				editErrMsg = "Keep only application generated events must be YES/NO."
						+ " Defaults to YES";
				okToGo = false;
				return;
			}
		}

		// get and check duration
		myDuration = null;
		int inplen = duration.getLength();
		// The duration must be exactly four digits. For example, 130 is rejected for length, while
		// 0130 passes.
		if (inplen > 0) {
			if (inplen > 4) {
				editErrMsg = "Duration length value exceeds 4 postions";
				okToGo = false;
				return;
			}
			if (inplen < 4) {
				editErrMsg = "Duration value must be specified as HHMM";
				okToGo = false;
				return;
			}
			myDuration = duration.getText();
			myDuration.toUpperCase();
			// The hour digits are cut out here but parsed only after every character has been
			// confirmed as a digit.
			String HH = myDuration.substring(0, 2);

			// check for numeric
			String pattern = "0123456789";
			for (int i = 0; i < myDuration.length(); i++) {
				boolean charFound = false;
				for (int j = 0; j < pattern.length(); j++) {
					if (myDuration.charAt(i) == pattern.charAt(j)) {
						charFound = true;
						break;
					}
				}
				if (!charFound) {
					editErrMsg = "Duration value must be numeric, specified as HHMM";
					okToGo = false;
					return;
				}
			}

			// valid chars found.
			int hh = Integer.parseInt(HH);
			if (hh > 24) {
				editErrMsg = "Duration Hour value cannot exceed 24";
				okToGo = false;
				return;
			}

			// check minutes
			String MM = myDuration.substring(2);
			int mm = Integer.parseInt(MM);
			if (mm > 59) {
				editErrMsg = "Duration Minute value cannot exceed 59";
				okToGo = false;
				return;
			}
		}

		// get and check maximum number of CPU samples allowed
		myCPUCount = null;
		inplen = cpuCount.getLength();
		if (inplen > 0) {
			myCPUCount = cpuCount.getText();
			myCPUCount = myCPUCount.toUpperCase();
			int multiplier = 1000;
			int cpuCountLength = myCPUCount.length();
			// A trailing K keeps the multiplier at 1000 and a trailing M sets it to 1000000; the
			// suffix is removed before the digit check. Thus 100K becomes 100000 and 10M becomes
			// 10000000.
			if (myCPUCount.substring(cpuCountLength - 1).equals("K")) {
				myCPUCount = myCPUCount.substring(0, cpuCountLength - 1);
			} else if (myCPUCount.substring(cpuCountLength - 1).equals("M")) {
				myCPUCount = myCPUCount.substring(0, cpuCountLength - 1);
				multiplier = 1000000;
			}

			// check for numeric
			String pattern = "0123456789";
			for (int i = 0; i < myCPUCount.length(); i++) {
				boolean charFound = false;
				for (int j = 0; j < pattern.length(); j++) {
					if (myCPUCount.charAt(i) == pattern.charAt(j)) {
						charFound = true;
						break;
					}
				}
				if (!charFound) {
					editErrMsg = "CPU count value invalid. Specify nnnK(100K), nnnM(10M),"
							+ " or numeric only(1000)";
					okToGo = false;
					return;
				}
			}
			int count = Integer.parseInt(myCPUCount);
			count *= multiplier;
			myCPUCount = Integer.toString(count);
			okToGo = true; 
		}

		// get and check transaction filters
		myTran1 = null;
		if (tran1.getText().length() > 0) {
			myTran1 = tran1.getText();
			int myTran1Length = myTran1.length();
			if (myTran1Length == 0) {
				// nothing specified
			} else {
				// Rejects a name whose first character is a digit, such as 1ABC, and then any name
				// longer than four characters. AB12 passes. The same two checks repeat for filters
				// 2 to 4.
				if (myTran1.substring(0).matches("[0-9].*")) {
					// error- cannot start with numeric
					editErrMsg = "CICS transaction name 1 cannot begin with nmeric";
					okToGo = false;
					return;
				}
				if (myTran1Length > 4) {
					editErrMsg = "CICS transaction name 1 cannot exceed 4 characters";
					okToGo = false;
					return;
				}
			}
		}

		myTran2 = null;
		if (tran2.getText().length() > 0) {
			myTran2 = tran2.getText();
			int myTran2Length = myTran2.length();
			if (myTran2Length == 0) {
				// nothing specified
			} else {
				if (myTran2.substring(0).matches("[0-9].*")) {
					// error- cannot start with numeric
					editErrMsg = "CICS transaction name 2 cannot begin with nmeric";
					okToGo = false;
					return;
				} else if (myTran2Length > 4) {
					editErrMsg = "CICS transaction name 2 cannot exceed 4 characters";
					okToGo = false;
					return;
				}
			}
		}

		myTran3 = null;
		if (tran3.getText().length() > 0) {
			myTran3 = tran3.getText();
			int myTran3Length = myTran3.length();
			if (myTran3Length == 0) {
				// nothing specified
			} else {
				if (myTran3.substring(0).matches("[0-9].*")) {
					// error- cannot start with numeric
					editErrMsg = "CICS transaction name 3 cannot begin with nmeric";
					okToGo = false;
					return;
				} else if (myTran3Length > 4) {
					editErrMsg = "CICS transaction name 3 cannot exceed 4 characters";
					okToGo = false;
					return;
				}
			}
		}

		myTran4 = null;
		if (tran4.getText().length() > 0) {
			myTran4 = tran4.getText();
			int myTran4Length = myTran4.length();
			if (myTran4Length == 0) {
				// nothing specified
			} else {
				if (myTran4.substring(0).matches("[0-9].*")) {
					// error- cannot start with numeric
					editErrMsg = "CICS transaction name 4 cannot begin with nmeric";
					okToGo = false;
					return;
				} else if (myTran4Length > 4) {
					editErrMsg = "CICS transaction name 4 cannot exceed 4 characters";
					okToGo = false;
					return;
				}
			}
		}

		// everything checks out
		okToGo = true;
	}
}
