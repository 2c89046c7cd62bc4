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

/**
 * Dialog for starting an immediate data capture on z/OS. It validates the panel fields, sends a
 * PC2PARM request through the commands thread, then waits up to 30 seconds for the z/OS response
 * before reporting the result.
 */
public class StartImmediate {

	private GridPane gridPane;
	private Label label1;
	private Label jobnmlabel;
	private TextField jobName;
	private Label asidlabel;
	private TextField ASID;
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
	private Label addUser;
	private TextField user1;
	private TextField user2;
	private TextField user3;
	private TextField user4;
	private Button submit;
	private Button getList;

	// Get primary Screen bounds
	private Rectangle2D primaryScreenBounds = Screen.getPrimary().getVisualBounds();
	private double stgWdth; // stage width
	private double stgHght; // stage height

	private String myTran1;
	private String myTran2;
	private String myTran3;
	private String myTran4;
	private String myUser1;
	private String myUser2;
	private String myUser3;
	private String myUser4;
	/**
	 * Only checkFields sets this to true. startDataCapture clears it before each edit pass and
	 * refuses to send the request while it is false.
	 */
	private boolean okToGo;
	private String editErrMsg;
	private String myJobName;
	private String myASID;
	private String myKeepAppOnly;
	private String myDuration;
	private String myCPUCount;
	/**
	 * This is static, so every instance of this dialog shares the last address space list
	 * received.
	 */
	private static String myAsidList;
	private APPD myAPPD;
	private LogTask myLogTask;
	private Connection myConnection;
	private CommandsThread commandsThread;
	private LinkedList<PC2PARMqueue> PC2PARMQlist; // main PC2PARM queue
	/**
	 * Responses arrive here through fromzOS. The wait loops only look at the size of this list, so
	 * any entry ends a wait, whatever request it belongs to.
	 */
	private LinkedList<String> dataFromzOS = new LinkedList<String>(); // any data from z/OS
	private String newln = System.getProperty("line.separator");

	/**
	 * Builds the panel and blocks until the window is closed, because showAndWait does not return
	 * before that.
	 */
	public void buildDsply() {

		// Get the common data we need
		myAPPD = APPD.getInstance();
		commandsThread = myAPPD.getCommandsThread();
		// Get our control structure list
		PC2PARMQlist = commandsThread.getPC2PARMqueueList();

		gridPane = new GridPane();
		gridPane.setHgap(10);
		gridPane.setVgap(10);

		// These are percentages of the grid width: 10 + 15 + 50 = 75%. Columns beyond the third
		// get no constraint.
		ColumnConstraints column1 = new ColumnConstraints();
		column1.setPercentWidth(10);
		ColumnConstraints column2 = new ColumnConstraints();
		column2.setPercentWidth(15);
		ColumnConstraints column3 = new ColumnConstraints();
		column3.setPercentWidth(50);
		gridPane.getColumnConstraints().addAll(column1, column2, column3);

		label1 = new Label(
				"Immediate Start a Data Capture.  Use the SUBMIT Button when complete" + newln + 
				"Use the 'View Active List' Button to view a list of active z/OS address spaces");
		label1.setStyle("-fx-font: 18 arial;-fx-text-fill: yellow;");
		// The title spans columns 1 and 2 of row 0. Column 0 is left empty as a margin.
		gridPane.add(label1, 1, 0, 2, 1);
		// label and margins settings
		Insets insets = new Insets(20, 0, 20, 0);
		GridPane.setMargin(label1, insets);

		GridPane.setHalignment(label1, HPos.CENTER);

		jobName = new TextField();
		gridPane.add(jobName, 1, 1);
		jobName.setMaxWidth(100);
		jobName.setStyle("-fx-font: 16 arial;");
		jobnmlabel = new Label("Job/Started Task name/TSO Userid. Case sensitive");
		jobnmlabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		gridPane.add(jobnmlabel, 2, 1, 2, 1);

		ASID = new TextField();
		gridPane.add(ASID, 1, 2);
		ASID.setMaxWidth(60);
		ASID.setStyle("-fx-font: 16 arial;");
		asidlabel = new Label("Address Space id.  Necessary if more than one address space with same name");
		asidlabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		gridPane.add(asidlabel, 2, 2, 2, 1);

		keepAppOnly = new TextField("YES");
		keepAppOnly.setMaxWidth(60);
		keepAppOnly.setStyle("-fx-font: 16 arial;");
		gridPane.add(keepAppOnly, 1, 3);
		keeplabel = new Label("Keep only application generated events.(YES/NO). Defaults to YES");
		keeplabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		gridPane.add(keeplabel, 2, 3, 2, 1);

		duration = new TextField();
		gridPane.add(duration, 1, 4);
		duration.setMaxWidth(60);
		duration.setStyle("-fx-font: 16 arial;");
		durlabel = new Label("Profile capture session duration. HHMM format. Blanks/nulls indicates length of the jobstep");
		durlabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		gridPane.add(durlabel, 2, 4, 2, 1);

		cpuCount = new TextField("100k");
		gridPane.add(cpuCount, 1, 5);
		cpuCount.setMaxWidth(60);
		cpuCount.setStyle("-fx-font: 16 arial;");
		maxCPU = new Label("Max CPU Sample count. Default is 100k. Specify as nnnK or nnnM.");
		maxCPU.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		gridPane.add(maxCPU, 2, 5, 2, 1);

		// New Line
		addTran = new Label(
				"Add transaction names filter settings for a CICS data capture." + newln
						+ "Names entered will be uppercased.");
		addTran.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		gridPane.add(addTran, 1, 6, 2, 2);

		// Column 2 transaction input rows
		tran1 = new TextField();
		tran1.setMaxWidth(60);
		gridPane.add(tran1, 1, 8);
		tran1.setStyle("-fx-font: 16 arial;");
		tran2 = new TextField();
		tran2.setMaxWidth(60);
		gridPane.add(tran2, 1, 9);
		tran2.setStyle("-fx-font: 16 arial;");
		tran3 = new TextField();
		tran3.setMaxWidth(60);
		gridPane.add(tran3, 1, 10);
		tran3.setStyle("-fx-font: 16 arial;");
		tran4 = new TextField();
		tran4.setMaxWidth(60);
		gridPane.add(tran4, 1, 11);
		tran4.setStyle("-fx-font: 16 arial;");
		user1 = new TextField();
		user2 = new TextField();
		user3 = new TextField();
		user4 = new TextField();

		submit = new Button("SUBMIT");
		gridPane.add(submit, 1, 14);
		submit.setStyle("-fx-font: 16 arial;-fx-text-fill: black;-fx-background-color: yellow;");
		getList = new Button("View Active List");
		gridPane.add(getList, 2, 14);
		getList.setStyle("-fx-font: 16 arial;-fx-text-fill: black;-fx-background-color: yellow;");

		double totWd = primaryScreenBounds.getWidth();
		double totHt = primaryScreenBounds.getHeight();
		// Worked example: a 1920x1080 visual area gives a 1152x756 stage after truncating to whole
		// pixels.
		stgWdth = (totWd / 100) * 60; // 60% of screen width
		int w = (int) stgWdth; // make it an integer
		stgWdth = w;
		stgHght = (totHt / 100) * 70; // 70% of screen height
		int h = (int) stgHght; // make it an integer
		stgHght = h;

		// now we can set up the stage
		Stage stage = new Stage();
		stage.setHeight(stgHght);
		stage.setWidth(stgWdth);
		// set up scene
		Scene scene = new Scene(gridPane);
		// Add background color to scene
		Node node = scene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		stage.setScene(scene);

		submit.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				startDataCapture();
			} // end EventHandler method
		}); // end setOnAction

		getList.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				getActiveList();
			} // end EventHandler method
		}); // end setOnAction

		stage.showAndWait();
		stage.close();

	} // end buildDsply

	private void startDataCapture() {

		// User requests Start
		myJobName = jobName.getText();

		// This empty check must stay ahead of checkFields, because checkFields takes substring(0,
		// 1) of the job name without testing its length.
		if (myJobName.equals("")) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Jobname field");
			alert.setContentText("Jobname field is null/blank");
			alert.showAndWait();
			return;
		}

		// If a ? then display the active list.  
		// The ? followed immediately by the job name will appear in the list
		// Click on the job name will copy from the list to the job name input field
		// and close the list. User can then click on SUBMIT and continue processing
		if (myJobName.startsWith("?", 0)) {
			getActiveList();
			return;
		}
		
		// Edit the fields
		okToGo = false;
		checkFields();
		if (!okToGo) { // had an error do some popups
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Input field");
			alert.setContentText(editErrMsg);
			alert.showAndWait();
			return;
		}

		StringBuilder thisPC2P = new StringBuilder(); // building the string for our request
		// Start building the string for PC2PARM
		thisPC2P.append(PC2PARM.PC2PBGN); // Begin label
		thisPC2P.append(PC2PARM.PC2PEYE); // PC2P eye catcher
		thisPC2P.append(PC2PARM.PC2PREQ); // request id
		// Each request takes a fresh id from nextPC2P. The same id is written into the string and
		// passed to the queue element.
		String reqid = PC2PARM.nextPC2P(); // the actual request id
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend); // End of request id
		thisPC2P.append(PC2PARM.PC2PCLTP); // Cleint Type label
		thisPC2P.append(PC2PARM.C2CLADD); // Client Type id - add a new client
		thisPC2P.append(PC2PARM.PC2PCLTPend); // End of Client Type
		thisPC2P.append(PC2PARM.PC2PSUBT); // Client submit type label
		thisPC2P.append(PC2PARM.C2SBSTRT); // submit type, capture immediate
		thisPC2P.append(PC2PARM.PC2PSUBTend); // end of client submittype
		thisPC2P.append(PC2PARM.PC2PJNAM); // Job Name for data capture
		thisPC2P.append(myJobName);
		thisPC2P.append(PC2PARM.PC2PJNAMend);
		// ASID, duration, the keep flag and the CPU count are included only when checkFields saw
		// input in those fields. It resets them to null on every pass, so values from an earlier
		// attempt are not reused.
		if (myASID != null) { // asid entered
			thisPC2P.append(PC2PARM.PC2PASID);
			thisPC2P.append(myASID);
			thisPC2P.append(PC2PARM.PC2PASIDend);
		}
		if (myDuration != null) {
			thisPC2P.append(PC2PARM.PC2PDURV);
			thisPC2P.append(myDuration); // HHMM format
			thisPC2P.append(PC2PARM.PC2PDURVend);
		}
		// The flag pair is added only when the field holds YES. checkFields only lets YES or
		// NO reach this point.
		if (myKeepAppOnly != null && myKeepAppOnly.equals("YES")) {
			thisPC2P.append(PC2PARM.PC2PFLAG);
			thisPC2P.append(PC2PARM.C2FLIGNP);
			thisPC2P.append(PC2PARM.C2FLNDFH);
			thisPC2P.append(PC2PARM.PC2PFLAGend);
		}
		if (myCPUCount != null) {
			thisPC2P.append(PC2PARM.PC2PMXRC);
			thisPC2P.append(myCPUCount);
			thisPC2P.append(PC2PARM.PC2PMXRCend);
		}
		if (myTran1.length() > 0) {
			thisPC2P.append(PC2PARM.PC2PTRN1);
			thisPC2P.append(myTran1);
			thisPC2P.append(PC2PARM.PC2PTRN1end);
		}
		if (myTran2.length() > 0) {
			thisPC2P.append(PC2PARM.PC2PTRN2);
			thisPC2P.append(myTran2);
			thisPC2P.append(PC2PARM.PC2PTRN2end);
		}
		if (myTran3.length() > 0) {
			thisPC2P.append(PC2PARM.PC2PTRN3);
			thisPC2P.append(myTran3);
			thisPC2P.append(PC2PARM.PC2PTRN3end);
		}
		if (myTran4.length() > 0) {
			thisPC2P.append(PC2PARM.PC2PTRN4);
			thisPC2P.append(myTran4);
			thisPC2P.append(PC2PARM.PC2PTRN4end);
		}
		// User info
		thisPC2P.append(PC2PARM.PC2PUSER);
		// The user slot always carries this fixed client tag rather than anything typed on the
		// panel.
		thisPC2P.append("zXPF-PC");
		thisPC2P.append(PC2PARM.PC2PUSERend);
		// end processing
		thisPC2P.append(PC2PARM.PC2PEND);
		// now build the element to be added to the queue
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
		// From here on the request is out of this dialog's hands. The reply only comes back when
		// something calls fromzOS.
		commandsThread.addToPC2Parm(pc2PARMqueue);
		// Post a new info display
		Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Waiting on Response");
		infoAlert.setContentText("z/XPF-PC will wait for response from z/OS");
		// Let's set up a separate thread to wait
		// Set up runnable task
		Runnable task = new Runnable() {

			@Override
			public void run() {
				// Checks once a second, at most 30 times, and stops early as soon as any response
				// is queued.
				for (int i = 0; i < 30; i++) { // wait a max of 30 seconds
					try {
						Thread.sleep(1000); // sleep 1 second
					} catch (InterruptedException ie) {

					}
					if (dataFromzOS.size() > 0) {
						break;
					}
				} // for loop
					// need to close alert regardless of how we get out of above loop
				Platform.runLater(new Runnable() {
					public void run() {
						infoAlert.close();
					}

				});
			}
		};
		// now set up the thread pass the runnable task to it and start the thread
		Thread worker = new Thread(task);
		worker.start();
		// Blocks the FX thread's current handler until the worker above closes the alert.
		infoAlert.showAndWait();
		while (worker.isAlive() && dataFromzOS.size() == 0) {
			infoAlert.showAndWait();
		}

		// Check if response or not
		// Now check if we've picked up any data from zOS
		String zOSResponse = dataFromzOS.peek(); // does not remove from queue
		if (zOSResponse == null) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Timeout");
			alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
			alert.showAndWait();
			// A missing response is handled as fatal: the application is flagged to terminate, not
			// just this dialog.
			myAPPD.setTerminate(true);
			return;
		} else {
			// Remove from queue
			zOSResponse = dataFromzOS.poll();
		}

		// Extract the return code
		String rtcd = PC2PARM.findRTCD(zOSResponse);
		// A missing return code counts as a failure, the same as any code other than "0".
		if ((rtcd != null) && (rtcd.equals("0"))) { // good return
			Alert alert = new Alert(AlertType.CONFIRMATION);
			alert.setTitle(myJobName);
			alert.setHeaderText("Added to Queue");
			alert.setContentText(myJobName + " has been added to the Active Queue" + " in z/XPF server on z/OS");
			alert.showAndWait();
			// All done. Close the window
			Stage stage = (Stage) jobName.getScene().getWindow();
			stage.close();
		} else {
			// Some type of error
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Add failed/un-successful");
			// The server's error message is preferred. The generic text is used only when none can
			// be found in the response.
			String content = PC2PARM.findERMG(zOSResponse);
			if (content != null)
				alert.setContentText(content);
			else
				alert.setContentText(myJobName + " was not added to queue." + " Check the z/OS z/XPF log");
			alert.showAndWait();
			return;
		}
	}

	/**
	 * Method invoked by button click
	 *
	 * Request z/XPF server on z/OS build list of currently active address spaces
	 */
	private void getActiveList() {
		// Build PC2PARM to get address space information

		StringBuilder thisPC2P = new StringBuilder(); // building the string for our request
		// Start building the string for PC2PARM
		thisPC2P.append(PC2PARM.PC2PBGN); // Begin label
		thisPC2P.append(PC2PARM.PC2PEYE); // PC2P eye catcher
		thisPC2P.append(PC2PARM.PC2PREQ); // request id
		String reqid = PC2PARM.nextPC2P(); // the actual request id
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend); // End of request id
		thisPC2P.append(PC2PARM.PC2PCLTP); // Client Type label
		thisPC2P.append(PC2PARM.C2CLASCB); // Client Type id - get Address Space Blocks
		thisPC2P.append(PC2PARM.PC2PCLTPend); // End of Client Type
		// end processing
		thisPC2P.append(PC2PARM.PC2PEND);
		// now build the element to be added to the queue
		myAsidList = null;
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
		commandsThread.addToPC2Parm(pc2PARMqueue);
		// Post a new info cisplay
		Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Requesting list");
		infoAlert.setContentText("z/XPF-PC will wait for a response from z/OS");
		// Let's set up a separate thread to wait
		// Set up runnable task
		Runnable task = new Runnable() {

			@Override
			public void run() {
				for (int i = 0; i < 30; i++) { // wait a max of 30 seconds
					try {
						Thread.sleep(1000); // sleep 1 second
					} catch (InterruptedException ie) {

					}
					if (dataFromzOS.size() > 0) { // chk if we found anything yet?
						break;
					}
				} // for loop
					// need to close alert regardless of how we get out of above loop
				Platform.runLater(new Runnable() {
					public void run() {
						infoAlert.close();
					}

				});
			}
		};
		// now set up the thread pass the runnable task to it and start the thread
		Thread worker = new Thread(task);
		worker.start();
		infoAlert.showAndWait();
		while (worker.isAlive() && dataFromzOS.size() == 0) {
			infoAlert.showAndWait();
		}

		// Check whether we found anything
		myAsidList = dataFromzOS.peek(); // does not remove from queue
		if (myAsidList == null) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Timeout");
			alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
			alert.showAndWait();
			myAPPD.setTerminate(true);
			return;
		} else {
			// Remove from queue
			myAsidList = dataFromzOS.poll();
		}

		// Go display our list
		ViewzOSActiveASIDlist viewzOSActiveASIDlist = new ViewzOSActiveASIDlist();
		// Get result of user clicking on list
		AddrSpaces addrSpace = viewzOSActiveASIDlist.buildDisplay(myAsidList);
		// Check what happened
		if (addrSpace == null) { // User did not select anything
			// Closing the list without a selection leaves the job name and ASID fields unchanged.
			return; // return to Option selection
		}

		// Otherwise user selected a job. Set it up
		String jobName = addrSpace.getAddrSpName();
		String asid = addrSpace.getAddrSpID();
		// Set the job name and asid on the panel
		setJobname(jobName, asid);

	}

	/**
	 * Receive data from zOS to process
	 * 
	 * @param newzOSData - the actual data
	 */
	public void fromzOS(String newzOSData) {
		// This only appends the data. The waiting code in this class removes it with poll.
		dataFromzOS.add(newzOSData);
	}

	/**
	 * set the Jobname
	 * 
	 * @param thisJobName
	 * @param thisASID
	 */
	public void setJobname(String thisJobName, String thisASID) {

		myJobName = thisJobName;
		jobName.setText(myJobName);
		myASID = thisASID;
		ASID.setText(myASID);

	} // end set jobname

	/// edit the fields we obtained
	private void checkFields() {

		editErrMsg = null;
		// Edit job name - first char cannot be number
		String firstChar = myJobName.substring(0, 1);
		if ((firstChar.matches("[0-9]"))) {
			editErrMsg = "Job Name cannot begin with a numeric value";
			okToGo = false;
			return;
		}
		// Edit job name ascii characters - z/OS somewhat more restrictive
		String pattern = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789@#$";
		// Each character must appear in the allowed set, so for example "MY-JOB" is rejected at
		// the '-'.
		for (int i = 0; i < myJobName.length(); i++) {
			boolean charFound = false; // eye catcher
			for (int j = 0; j < pattern.length(); j++) {
				if (myJobName.charAt(i) == pattern.charAt(j)) {
					charFound = true;
					break;
				}
			}
			if (!charFound) { // must be an invalid character
				editErrMsg = "Job Name contains invalid character. Must be A - Z, a - z, 0 - 9, @#$";
				okToGo = false;
				return;
			}
		} // end for
			// Edit length - too long
		if (myJobName.length() > 8) { // too long
			editErrMsg = "Job Name field Max length is 8";
			okToGo = false;
			return;
		}

		// If entered - edit ASID
		myASID = null;
		// An empty ASID field leaves myASID null, which keeps the ASID tag out of the request.
		// Only hex digits are accepted, in either case.
		int asidLength = ASID.getLength();
		if (asidLength > 0) { // entered an asid
			myASID = ASID.getText();
			// Edit ascii characters
			pattern = "abcdefABCDEF0123456789";
			for (int i = 0; i < asidLength; i++) {
				boolean charFound = false; // eye catcher
				for (int j = 0; j < pattern.length(); j++) {
					if (myASID.charAt(i) == pattern.charAt(j)) {
						charFound = true;
						break;
					}
				}
				if (!charFound) { // must be an invalid character
					editErrMsg = "ASID contains invalid character. Must be A - F, a - f, 0 - 9";
					okToGo = false;
					return;
				}
			}

		}

		// If entered - edit keep only application events field
		myKeepAppOnly = null;
		if (keepAppOnly.getLength() > 0) {
			myKeepAppOnly = keepAppOnly.getText();
			// The value is uppercased before comparison, so "yes" and "No" are accepted as well.
			myKeepAppOnly = myKeepAppOnly.toUpperCase();
			if (myKeepAppOnly.equals("YES") || myKeepAppOnly.equals("NO")) { // is ok
				;
			} else {
				editErrMsg = "Keep only application generated events must be YES/NO. Defaults to YES";
				okToGo = false;
				return;
			}
		}

		// Duration - input format is HHMM (4 numeric chars)
		myDuration = null;
		int inplen = duration.getLength();
		if (inplen > 0) {
			// Exactly 4 characters are required, for the HHMM format.
			if (inplen != 4) { // length not HHMM
				editErrMsg = "Duration length value must be 4 postions, specified as HHMM";
				okToGo = false;
				return;
			}
			myDuration = duration.getText();
			myDuration.toUpperCase();
			// Edit HH - must be 0 - 24
			String HH = myDuration.substring(0, 2);
			// Edit for a digit
			pattern = "0123456789";
			for (int i = 0; i < myDuration.length(); i++) {
				boolean charFound = false; // eye catcher
				for (int j = 0; j < pattern.length(); j++) {
					if (myDuration.charAt(i) == pattern.charAt(j)) {
						charFound = true;
						break;
					}
				}
				if (!charFound) { // must be an invalid character
					editErrMsg = "Duration value must be numeric, specified as HHMM";
					okToGo = false;
					return;
				}
			}
			// Check 00 - 24
			int hh = Integer.parseInt(HH);
			if (hh > 24) {
				editErrMsg = "Duration Hour value cannot exceed 24";
				okToGo = false;
				return;
			}
			String MM = myDuration.substring(2);
			int mm = Integer.parseInt(MM);
			if (mm > 59) {
				editErrMsg = "Duration Minute value cannot exceed 59";
				okToGo = false;
				return;
			}

		}

		// Edit CPU sample count. Allow user to enter M for million and K for thousand
		myCPUCount = null;
		inplen = cpuCount.getLength();
		if (inplen > 0) {
			myCPUCount = cpuCount.getText();
			myCPUCount = myCPUCount.toUpperCase();
			// A trailing K or M is stripped before the digit check. Worked examples: "100K"
			// becomes 100 * 1000 = 100000, and "10M" becomes 10 * 1000000 = 10000000.
			int multiplier = 1000; // assume thousand
			int cpuCountLength = myCPUCount.length();
			if (myCPUCount.substring(cpuCountLength-1).equals("K")) { // thousand
				myCPUCount = myCPUCount.substring(0,cpuCountLength-1); // remove K
			} else if (myCPUCount.substring(cpuCountLength-1).equals("M")) { // million
				myCPUCount = myCPUCount.substring(0,cpuCountLength-1); // remove M
				multiplier = 1000000;
			}
			
			// check for digits
			pattern = "0123456789";
			for (int i = 0; i < myCPUCount.length(); i++) {
				boolean charFound = false; // eye catcher
				for (int j = 0; j < pattern.length(); j++) {
					if (myCPUCount.charAt(i) == pattern.charAt(j)) {
						charFound = true;
						break;
					}
				}
				if (!charFound) { // must be an invalid character
					editErrMsg = "CPU count value invalid. Specify nnnK(100K), nnnM(10M), or numeric only(1000)";
					okToGo = false;
					return;
				}
			}
			// Apply the multiplier
			int count = Integer.parseInt(myCPUCount);
			count *= multiplier;
			myCPUCount = Integer.toString(count); // store the converted count
		}

		// Check for data entered for CICS tran names or userids
		// First CICS transaction names
		myTran1 = tran1.getText();
		int myTran1Length = myTran1.length();
		if (myTran1Length != 0) { // name was entered
			// Check for numeric as 1st char
			if (myTran1.substring(0).matches("0 - 9")) {
				editErrMsg = "CICS transaction name 1 cannot begin with nmeric";
				okToGo = false;
				return;
			}
			// Check max length
			if (myTran1Length > 4) {
				editErrMsg = "CICS transaction name 1 cannot exceed 4 characters";
				okToGo = false;
				return;
			}
		}
		myTran2 = tran2.getText();
		int myTran2Length = myTran2.length();
		if (myTran2Length != 0) { // name was entered
			// Check for numeric as 1st char
			if (myTran2.substring(0).matches("0 - 9")) {
				editErrMsg = "CICS transaction name 2 cannot begin with nmeric";
				okToGo = false;
				return;
			}
			// Check max length
			if (myTran2Length > 4) {
				editErrMsg = "CICS transaction name 2 cannot exceed 4 characters";
				okToGo = false;
				return;
			}
		}
		myTran3 = tran3.getText();
		int myTran3Length = myTran3.length();
		if (myTran3Length != 0) { // name was entered
			// Check for numeric as 1st char
			if (myTran3.substring(0).matches("0 - 9")) {
				editErrMsg = "CICS transaction name 3 cannot begin with nmeric";
				okToGo = false;
				return;
			}
			// Check max length
			if (myTran3Length > 4) {
				editErrMsg = "CICS transaction name 3 cannot exceed 4 characters";
				okToGo = false;
				return;
			}
		}
		myTran4 = tran4.getText();
		int myTran4Length = myTran4.length();
		if (myTran4Length != 0) { // name was entered
			// Check for numeric as 1st char
			if (myTran4.substring(0).matches("0 - 9")) {
				editErrMsg = "CICS transaction name 4 cannot begin with nmeric";
				okToGo = false;
				return;
			}
			// Check max length
			if (myTran4Length > 4) {
				editErrMsg = "CICS transaction name 4 cannot exceed 4 characters";
				okToGo = false;
				return;
			}
		}

		// Then CICS USERIDs
		myUser1 = user1.getText();
		int myUser1Length = myUser1.length();
		if (myUser1Length != 0) { // Userid was entered
			// Check for numeric as 1st char
			if (myUser1.substring(0).matches("0 - 9")) {
				editErrMsg = "CICS Userid name 1 cannot begin with numeric";
				okToGo = false;
				return;
			}
			// Check max length
			if (myUser1Length > 8) {
				editErrMsg = "CICS Userid name 1 cannot exceed 8 characters";
				okToGo = false;
				return;
			}
		}
		myUser2 = user2.getText();
		int myUser2Length = myUser2.length();
		if (myUser2Length != 0) { // Userid was entered
			// Check for numeric as 1st char
			if (myUser2.substring(0).matches("0 - 9")) {
				editErrMsg = "CICS Userid name 2 cannot begin with numeric";
				okToGo = false;
				return;
			}
			// Check max length
			if (myUser2Length > 8) {
				editErrMsg = "CICS Userid name 2 cannot exceed 8 characters";
				okToGo = false;
				return;
			}
		}
		myUser3 = user3.getText();
		int myUser3Length = myUser3.length();
		if (myUser3Length != 0) { // Userid was entered
			// Check for numeric as 1st char
			if (myUser3.substring(0).matches("0 - 9")) {
				editErrMsg = "CICS Userid name 3 cannot begin with nmeric";
				okToGo = false;
				return;
			}
			// Check max length
			if (myUser3Length > 8) {
				editErrMsg = "CICS Userid name 3 cannot exceed 8 characters";
				okToGo = false;
				return;
			}
		}
		myUser4 = user4.getText();
		int myUser4Length = myUser4.length();
		if (myUser4Length != 0) { // Userid was entered
			// Check for numeric as 1st char
			if (myUser4.substring(0).matches("0 - 9")) {
				editErrMsg = "CICS Userid name 4 cannot begin with nmeric";
				okToGo = false;
				return;
			}
			// Check max length
			if (myUser4Length > 8) {
				editErrMsg = "CICS Userid name 4 cannot exceed 8 characters";
				okToGo = false;
				return;
			}
		}

		// looks like were ready to process
		okToGo = true;
	}
	
}
