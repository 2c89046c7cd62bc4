/*
 * Fetches the source listing for the section named in a thread block from a z/OS host, caches it
 * as a text file under the user directory, and shows it in a searchable window with the line at
 * the thread's offset highlighted. getSorcFile returns a cached file keyed by job name, start time
 * and section name if one exists. Otherwise it makes sure the connection has a command thread,
 * asks for the dataset and member, and queues a PC2PARM-tagged request. It then waits for response
 * blocks, which fromzOS adds to sorcBlocks. getSorcFile sets hexofst, so it must run before
 * getSorcListng. The gotit flag is shared by the dialog handlers, closAlert and getSorcFile's
 * final return.
 */
package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.Optional;
import java.util.concurrent.LinkedBlockingQueue;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class SourceListing {
	private String csectName;
	/**
	 * Offset of THRDCSGL from THRDCSBG as six uppercase hex digits, matched against the start of
	 * each listing line.
	 */
	private String hexofst;
	private THRDBLCK pswThreadBlock;
	private APAS myAPAS;
	private Connection myConnection;
	private Stage prevStage;
	private APPD myAPPD;
	private LogTask myLogTask;
	private LinkedList<PC2PARMqueue> PC2PARMQList;
	private LinkedList<String> dataFromzOS;
	/**
	 * Set by the dataset dialog's buttons, then overwritten by closAlert with the download
	 * outcome; getSorcFile returns the file only while it is true.
	 */
	private boolean gotit;
	private StringBuilder thisPC2P;
	private String rtcd;
	/**
	 * Opened on the new listing file; the buffered writer wrapping it goes to SourceDataThread,
	 * and getSorcFile flushes and closes this writer once the wait alert closes.
	 */
	private FileWriter myFileWriter ;
	private BufferedWriter bfr;
	private String newln;

	private TextField dsnName;
	private TextField srchArg;
	private TextField member;
	private Button clear;
	private Button submit;
	/**
	 * Response blocks arrive here through fromzOS. LinkedBlockingQueue is thread-safe, so other
	 * threads may add blocks while the FX thread peeks.
	 */
	private LinkedBlockingQueue<String> sorcBlocks;
	private ProgressBar crntProgress;
	private ProgressIndicator crntIndicator;
	/**
	 * Holds the dataset dialog first; newProgressBar later replaces it with the progress window,
	 * and closProg closes whichever stage is current.
	 */
	private Stage srcProgStage;
	private double stgHgth;
	private double stgWdth;
	private Scene srcProgScene;
	private BorderPane srcProgPane;
	/**
	 * Download wait alert, closed by closAlert or closeWaitAlert, which must run only after
	 * getSorcFile or getConnected has assigned it.
	 */
	private Alert infoAlert;
	Rectangle2D primaryScreenBounds;
	private File sorcFile;
	private int time;
	private Panel1 panel1;
	private boolean doConnect;
	private String userDir;

	/**
	 * Takes the connection from the APAS and the shared log task and Panel1 from the APPD
	 * singleton. The block queue exists from here on, so blocks can be queued even before a
	 * request is sent.
	 */
	public SourceListing(APAS apas, THRDBLCK thrdblck, Stage pswStage) {
		gotit = false;
		sorcFile = null;
		myAPAS = apas;
		myConnection = myAPAS.getConnection();
		pswThreadBlock = thrdblck;
		prevStage = pswStage;
		myAPPD = APPD.getInstance();
		myLogTask = myAPPD.getLogTask();
		dataFromzOS = new LinkedList<String>();
		StringBuilder thisPC2P = null;

		rtcd = null;
		newln = System.getProperty("line.separator");
		sorcBlocks = new LinkedBlockingQueue<String>();
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		panel1 = myAPPD.getThePanel1();
		userDir=myAPPD.getUserDir();
	}

	/**
	 * Enqueues one block; add on this unbounded queue never blocks the caller.
	 */
	public void fromzOS(String newzOSData) {
		sorcBlocks.add(newzOSData);
	}
	
	/**
	 * Returns the cached or newly downloaded listing, or null on cancel, timeout, connection
	 * failure or I/O error. It blocks in several showAndWait calls, so it must run on the JavaFX
	 * application thread.
	 */
	public File getSorcFile() {
		// Builds the cache name as job name, ".D" plus the date of APASSTOD (read as epoch
		// milliseconds), ".T" plus its time, then the section name and ".txt". For job JOBA and
		// section CSECTX this gives JOBA.D<date>.T<time>.CSECTX.txt.
		String sorcName = myAPAS.getAPASJNAM() + ".D"; // adding date to sorc name
		Date date = new Date(myAPAS.getAPASSTOD());
		DateFormat formatter = new SimpleDateFormat("YYYYMMdd");
		String dateFormatted = formatter.format(date);
		sorcName = sorcName + dateFormatted;
		sorcName = sorcName + ".T";
		formatter = new SimpleDateFormat("HHmmss");
		dateFormatted = formatter.format(date);
		sorcName = sorcName + dateFormatted + "." + pswThreadBlock.getTHRDCSNM() + ".txt";

		// Computed before any return, so even a cache hit leaves hexofst ready for getSorcListng.
		// Example: THRDCSGL 0x1234A0 minus THRDCSBG 0x123000 is 0x4A0, which becomes "0004A0". A
		// negative difference already yields eight digits, so it gets no padding.
		int ofst = pswThreadBlock.getTHRDCSGL() - pswThreadBlock.getTHRDCSBG();
		hexofst = Integer.toHexString(ofst);
		while (hexofst.length() < 6) {
			hexofst = "0" + hexofst;
		}
		hexofst = hexofst.toUpperCase();

		File sorcDir = null;
		File profile = null;

		// Cache root is SorcList under the user directory, built with a backslash separator. A
		// failed mkdir is reported through panel1 and ends the call with null.
		File sorcData = new File(userDir + "\\SorcList");
		boolean didmake = true;
		if (!sorcData.exists()) {
			didmake = sorcData.mkdir();
		}
		if (didmake == false) {
			panel1.backGroundThreadError("Error creating Directory", sorcData.getName(), "Cannot continue");
			return null;
		}
		File[] files = sorcData.listFiles();

		int nbrOfFiles = files.length;
		// Each job gets its own subdirectory named after APASJNAM; the first directory with that
		// name is used.
		for (int i = 0; i < nbrOfFiles; i++) {
			File dir = files[i];
			if (dir.isDirectory() == true) {
				if (dir.getName().equals(myAPAS.getAPASJNAM())) {
					sorcDir = dir;
					break;
				}
			}
		}
		if (sorcDir == null) {
			didmake = true;
			File newSorcDir = new File(sorcData.getAbsolutePath() + "\\" + myAPAS.getAPASJNAM());
			didmake = newSorcDir.mkdir();
			if (didmake == false) {
				panel1.backGroundThreadError("Error creating Directory", newSorcDir.getName(), "Cannot continue");
				return null;
			}
			sorcDir = newSorcDir;
		}
		// An exact name match means the listing was fetched before, so no host request is made.
		File[] sorcFiles = sorcDir.listFiles();
		int nbrOfSorc = sorcFiles.length;
		for (int k = 0; k < nbrOfSorc; k++) {
			File oneSource = sorcFiles[k];
			if (oneSource.getName().equals(sorcName)) { // found it
				return oneSource; // return from here
			}
		}

		// This block runs only when the connection has no command thread; a break out of
		// findConnection skips the reconnect steps that follow.
		findConnection:
		if (myConnection.getCmndsThread() == null) { // no socket connection
			String MVSName = myAPAS.getAPASMVSN();
			String SYSPLEX = myAPAS.getAPASPLEX();
			Connection connection = myAPPD.getFirstConnection();
			while (connection != null) {
				// Skips the current connection, because only another connection with the same MVS
				// name and sysplex can lend its command thread.
				if (myConnection == connection) {
					connection = connection.getNextConnection();
					continue;
				}
				if (connection.getMVSNAME().equals(MVSName) && connection.getSYSPLEX().equals(SYSPLEX)) {
					CommandsThread commandsThread = connection.getCmndsThread();
					if (commandsThread != null) {
						myConnection.setCmndsThread(commandsThread);
						myConnection.setConnected(true);
						break findConnection;
					}
				}
				connection = connection.getNextConnection();
			}

// didn't find connected socket
			Connection connected;
			// Finds any connection that has a command thread. If one exists, the user must confirm
			// a new socket: a button other than OK returns null, while an empty result goes on.
			connected = myAPPD.getFirstConnection();
			while ((connected != null) && (connected.getCmndsThread() == null)) {
				connected = connected.getNextConnection();
			}
			if (connected != null) {
				myAPPD.getzOSAddr();
				myAPPD.getzOSPort();
				Alert alert = new Alert(AlertType.CONFIRMATION);
				alert.setTitle(
						"z/XPF-PC is currently connected to " + connected.getZXPFNAME() + "on z/OS " + connected.getMVSNAME());
				alert.setHeaderText(
						"Profile data is from " + myConnection.getZXPFNAME() + "on z/OS " + myConnection.getMVSNAME());
				alert.setContentText("Click the 'OK' button to proceed. A new socket connection will be established");
				Optional<ButtonType> result = alert.showAndWait();
				if (result.isPresent() && result.get() != ButtonType.OK) {
					return null;
				}
			}
			// Points the shared address and port at this profile's host before reconnecting; false
			// from notYetConnected or startCommClicked ends the call with null.
			myAPPD.setzOSAddr(myConnection.getzOSIPADDR());
			myAPPD.setzOSPort(myConnection.getzOSPORT());
			Panel1 panel1 = myAPPD.getThePanel1();
			boolean goNoGo = false;
			myAPPD.setConnectError(false);
			goNoGo = panel1.notYetConnected();
			if (!goNoGo) {
				return null;
			}
			goNoGo = panel1.startCommClicked();
			if (!goNoGo) {
				return null;
			}
		}
		// Rechecked after the block, because the reconnect path may still leave no command thread.
		if (myConnection.getCmndsThread() == null) {
			return null;
		}

		if (!myConnection.isIPLDtcmpt()) {
			return null;
		}

		dsnName = new TextField();
		dsnName.setStyle("-fx-font: 15 arial;");
		member = new TextField();
		// The prompt shows the section name as a hint only; an empty member field is sent as no
		// member.
		member.setPromptText(pswThreadBlock.getTHRDCSNM());
		member.setStyle("-fx-font: 15 arial;");
		// get sizing info to re-size stage
		srcProgStage = new Stage();
		stgHgth = primaryScreenBounds.getHeight();
		stgWdth = primaryScreenBounds.getWidth();
		stgHgth = (stgHgth / 100) * 50;
		stgWdth = (stgWdth / 100) * 40;
		srcProgPane = new BorderPane();
		srcProgPane.setPadding(new Insets(15, 20, 10, 10));
		srcProgPane.setStyle("-fx-background-color: GREY;");
		StringBuilder sb = new StringBuilder("Enter the z/OS dataset name for the Source Listing." + newln);
		sb.append("Do not use quotation marks. Name entered will be uppercased.");
		Label label1 = new Label(sb.toString());
		label1.setStyle("-fx-background-color: GREY;-fx-text-fill: YELLOW;-fx-font: 15 arial;");
		HBox hb1 = new HBox();
		hb1.setStyle("-fx-background-color: GREY;");
		hb1.setSpacing(10);
		hb1.getChildren().add(dsnName);
		hb1.getChildren().add(label1);
		srcProgPane.setTop(hb1);
		BorderPane.setMargin(hb1, new Insets(10, 10, 10, 10));

		StringBuilder sb1 = new StringBuilder("Enter the Member name for the Source Listing if the" + newln);
		sb1.append("listing is contained in a PDS. Leave this blank if the source listing dataset is a" + newln);
		sb1.append("sequential dataset. Name entered will be uppercased.");
		Label label2 = new Label(sb1.toString());
		label2.setStyle("-fx-background-color: GREY;-fx-text-fill: YELLOW;-fx-font: 15 arial;");
		HBox hb2 = new HBox();
		hb2.setStyle("-fx-background-color: GREY;");
		hb2.setSpacing(10);
		hb2.getChildren().add(member);
		hb2.getChildren().add(label2);
		srcProgPane.setCenter(hb2);
		BorderPane.setMargin(hb2, new Insets(10, 10, 10, 10));

		clear = new Button("Clear Text Fileds");
		clear.setStyle("-fx-text-fill: BLACK;-fx-background-color: WHITE;-fx-font: 15 arial");
		submit = new Button("Get Source Listing");
		submit.setStyle("-fx-text-fill: BLACK;-fx-background-color: WHITE;-fx-font: 15 arial");

		HBox buttons = new HBox();
		buttons.setSpacing(15);
		buttons.getChildren().addAll(submit, clear);
		srcProgPane.setBottom(buttons);
		BorderPane.setMargin(buttons, new Insets(10, 10, 10, 10));

		clear.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent e) {
				dsnName.clear();
				member.clear();
			}
		});

		// Requires a dataset name and rejects members over 8 characters, e.g. "ABCDEFGHI" is
		// cleared while "ABCDEFGH" or blank passes. On success gotit is set and closing the stage
		// ends the showAndWait below.
		submit.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				if ((dsnName.getText() == null) || (dsnName.getText().isEmpty())) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Dataset Name Not Specified");
					alert.setHeaderText("Dataset Name Is Required");
					alert.setContentText("Enter a Dataset Name in the text field");
					alert.showAndWait();
					return;
				}
				String mbrname = member.getText();
				if (mbrname.length() > 8) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Member Name Error");
					alert.setHeaderText("Name specified is greater than 8 characters");
					alert.setContentText("Enter a Name that is less than 8 characters");
					alert.showAndWait();
					member.clear();
					return;
				}
				gotit = true;
				srcProgStage.close();
			}
		});

		// Closing the window counts as cancel, so getSorcFile returns null.
		srcProgStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
			@Override
			public void handle(WindowEvent ev) {
				gotit = false;
				srcProgStage.close();
			}
		});

		srcProgScene = new Scene(srcProgPane);
		srcProgStage.setScene(srcProgScene);
		srcProgStage.showAndWait();

// build the request for z/OS
		if (gotit == false) {
			return null;
		}
		// Request order: begin, eye-catcher, request id, call type C2CLSORC, subtype "0",
		// uppercased dataset name, member inside PC2PLMOD tags only when given, end. The reqid is
		// also stored with the queue entry and passed to removePC2Parm on every failure path
		// below.
		thisPC2P = new StringBuilder();
		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);
		thisPC2P.append(PC2PARM.PC2PREQ);
		String reqid = PC2PARM.nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);
		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLSORC);
		thisPC2P.append(PC2PARM.PC2PCLTPend);
		thisPC2P.append(PC2PARM.PC2PSUBT);
		thisPC2P.append("0"); // need to code subtype
		thisPC2P.append(PC2PARM.PC2PSUBTend);
		thisPC2P.append(PC2PARM.PC2PDSNM);
		thisPC2P.append(dsnName.getText().toUpperCase());
		thisPC2P.append(PC2PARM.PC2PDSNMend);
		if (member.getText().length() > 0) { // need to send member name for PDS processing
			thisPC2P.append(PC2PARM.PC2PLMOD);
			thisPC2P.append(member.getText().toUpperCase());
			thisPC2P.append(PC2PARM.PC2PLMODend);
		}
		thisPC2P.append(PC2PARM.PC2PEND);

// send command to z/OS for processing
		CommandsThread commandsThread = myConnection.getCmndsThread();
		PC2PARMQList = commandsThread.getPC2PARMqueueList();
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
		String srcMsg = myLogTask.getMessages(126); // getting source for &NAME
		// With a blank member the logged name ends in a dot, e.g. "SYS1.LIST" gives "SYS1.LIST.".
		srcMsg = srcMsg.replace("&NAME", dsnName.getText().toUpperCase() + "." + member.getText().toUpperCase());
		myLogTask.writMessage(srcMsg);
		// The queue entry carries this object, and it is added only after the request text is
		// complete.
		PC2PARMQList.add(pc2PARMqueue);

// displaying alert message box and waiting for the response from z/OS
		Alert infoAlert1 = new Alert(AlertType.INFORMATION);
		infoAlert1.setTitle("Requesting source list data from z/OS");
		infoAlert1.setContentText("z/XPF-PC will wait for response");
		Runnable task1 = new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < 30; i++) { // wait for max of 30 seconds for data to arrive from SOURCE
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e1) {
					}
					if (sorcBlocks.size() > 0) { // check for data
						break;
					}
				}
				Platform.runLater(new Runnable() {
					@Override
					public void run() {
						infoAlert1.close();
					}
				});
			}
		};
		Thread td = new Thread(task1);
		td.start();
		infoAlert1.showAndWait();
		if (sorcBlocks.size() == 0) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Timeout");
			alert.setHeaderText("z/XPF on z/OS did not respond within 30 seconds");
			alert.setContentText("z/XPF-PC terminating request for source listing");
			alert.showAndWait();
			commandsThread.removePC2Parm(reqid);
			return null;
		}
		// peek leaves the first block in the queue, so SourceDataThread still receives it; that
		// block must start with "<PC2PARM>".
		String mySorcDataset = sorcBlocks.peek();
		if (!mySorcDataset.startsWith("<PC2PARM>")) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Data Error");
			alert.setHeaderText("z/XPF on z/OS did not respond with valid data for request");
			alert.setContentText("z/XPF-PC terminating request for source listing");
			alert.showAndWait();
			commandsThread.removePC2Parm(reqid);
			return null;
		}
		rtcd = PC2PARM.findRTCD(mySorcDataset);
		// Code "8" builds one message from the error text plus each non-empty MSGS entry, one per
		// line; any other code goes on to the download.
		if (rtcd.equals("8")) { // Dynalloc error, no data from source
			String errorMsg = PC2PARM.findERMG(mySorcDataset);
			String[] dynalMgs = PC2PARM.findMSGS(mySorcDataset);

			StringBuilder msgs = new StringBuilder();
			if (errorMsg != null) {
				errorMsg = errorMsg + newln;
				msgs.append(errorMsg);
			}
			for (int k = 0; k < dynalMgs.length; k++) {
				if (dynalMgs[k] != null) {
					if (!dynalMgs[k].isEmpty()) {
						msgs.append(dynalMgs[k] + newln);
					}
				}
			}
			String ermsgs = msgs.toString();
			Alert errStage = new Alert(AlertType.ERROR);
			errStage.setTitle("Error locating source dataset");
			errStage.setContentText(ermsgs);
			errStage.showAndWait();
			commandsThread.removePC2Parm(reqid);
			return null;
		}

// create a file to store the data in
		String newFile = sorcDir.getAbsolutePath() + "\\" + sorcName;
		sorcFile = new File(newFile);
		try {
			sorcFile.createNewFile();
			myFileWriter = new FileWriter(sorcFile);
			bfr = new BufferedWriter(myFileWriter);
		} catch (IOException e) {
			myLogTask.dumpStackToLog(e);
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("IO error creating source file");
			alert.setContentText("file " + sorcFile.getName() + " was not created");
			alert.showAndWait();
			alert.hide();
			return null;
		}
		// The thread gets the buffered writer, the block queue and this object. The wait alert
		// below blocks until closAlert, closeWaitAlert or the user closes it.
		SourceDataThread sourceDataThread = new SourceDataThread(bfr, sorcBlocks, this); // start thread to move data
		sourceDataThread.start();
		infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Starting download of source list data from z/OS");
		infoAlert.setContentText("Depending upon size, this could take some time to complete");
		infoAlert.showAndWait();
		try {
			myFileWriter.flush();
			myFileWriter.close();
		} catch (IOException ioex) {
			myLogTask.dumpStackToLog(ioex);
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("IO error creating source file");
			alert.setContentText("file " + sorcFile.getName() + " was not created");
			alert.showAndWait();
			alert.hide();
			return null;
		}
		// If the user dismisses the alert before closAlert runs, gotit still holds true from the
		// dialog, and the file is returned.
		if (gotit) {
			return sorcFile;
		} else { return null; }
	}
	
	/**
	 * Runs on the FX thread through runLater, so any thread may call it; good sets gotit, which
	 * decides getSorcFile's result.
	 */
	public void closAlert(boolean good) {
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				if (good) {
					gotit = true;
				} else {
					gotit = false;
				}
				infoAlert.close();
			}
		});
	}

	/**
	 * The bar and indicator start at 0 and are created on the caller's thread, while the window is
	 * built on the FX thread. The window is a quarter of the screen's visual bounds in each
	 * dimension.
	 */
	public void newProgressBar(String title) {
		crntProgress = new ProgressBar(0);
		crntIndicator = new ProgressIndicator(0);

		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				BorderPane progPane = new BorderPane();
				Scene progScene = new Scene(progPane);
				srcProgStage = new Stage();
				srcProgStage.setWidth(primaryScreenBounds.getWidth() / 4);
				srcProgStage.setHeight(primaryScreenBounds.getHeight() / 4);
				srcProgStage.setTitle(title);
				srcProgStage.setScene(progScene);
				VBox vb = new VBox();
				vb.setPrefHeight(200);
				vb.setPrefWidth(400);
				vb.setSpacing(15);
				vb.getChildren().addAll(crntProgress, crntIndicator);
				progScene.setRoot(vb);
				srcProgStage.show();
			}
		});
	}

	/**
	 * ProgressBar takes 0 to 1, so 0.25 shows a quarter. Both controls get the same value, and
	 * newProgressBar must have been called first.
	 */
	public void updtProgBar(Double nbr) {
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				crntProgress.setProgress(nbr);
				crntIndicator.setProgress(nbr);
			}
		});

	}

	public void closProg() {
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				srcProgStage.close();
			}
		});
	}

	/**
	 * Calls showAndWait directly, so it must be called on the FX thread, and sorcFile must already
	 * be set.
	 */
	public void IOerror() {
		Alert alert = new Alert(AlertType.ERROR);
		alert.setTitle("Error");
		alert.setHeaderText("IO error adding to source file");
		alert.setContentText("file " + sorcFile.getName() + " was not created");
		alert.showAndWait();
		alert.hide();
	}
	
	/**
	 * Shows each line of the file as a monospaced Text in a ListView and focuses and scrolls to
	 * the offset line. hexofst must be set by getSorcFile first, because startsWith throws on
	 * null.
	 */
	public void getSorcListng(File sorcFile) {
		ArrayList<Text> sorcLines = new ArrayList<Text>();
		BufferedReader br;
		try {
			br = new BufferedReader(new FileReader(sorcFile));
		} catch (FileNotFoundException e) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("FileNotFoundException");
			alert.setContentText("File Not found " + sorcFile.getName());
			alert.showAndWait();
			return;
		}
		String sorcLine = new String();
		int lineCnt = 0;
		int focus = 0;
		try {
			while ((sorcLine = br.readLine()) != null) {
				Text t = new Text();
				t.setText(sorcLine);
				// A line whose text starts with the zero-padded hex offset marks the target, and
				// focus keeps this line's index. With several matches the last one wins; with
				// none, focus stays 0 and the first line is highlighted. An empty file makes the
				// get below throw.
				if (sorcLine.startsWith(hexofst)) {
					focus = lineCnt;
				}
				t.setFont(Font.font("monospaced", FontWeight.BLACK, 17));
				sorcLines.add(t);
				lineCnt++;
			}
		} catch (IOException ioex) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("IOException");
			alert.setContentText("IOException reading " + sorcFile.getName());
			alert.showAndWait();
			return;
		}
		if (br != null) {
			try {
				br.close();
			} catch (IOException e) {
			}
		}
		// The offset line turns red and stays red after searches.
		Text t1 = sorcLines.get(focus);
		t1.setFill(Color.RED);
		ObservableList<Text> observeable = FXCollections.observableArrayList(sorcLines);
		ListView<Text> sorcData = new ListView<Text>();
		sorcData.setEditable(false);
		sorcData.setItems(observeable);
		sorcData.getFocusModel().focus(focus);
		sorcData.scrollTo(focus);
		// The scene is 80% of the screen. For a 1920x1080 area it is 1536x864, the search field
		// ends 921.6 from the right edge, the button starts at 931.6, and the list starts 69.12
		// from the top.
		double wdth = primaryScreenBounds.getWidth();
		double hgth = primaryScreenBounds.getHeight();
		wdth = (wdth / 100) * 80;
		hgth = (hgth / 100) * 80;
		srchArg = new TextField();
		srchArg.setPrefColumnCount(44);
		srchArg.setStyle("-fx-font: 15 arial;");
		srchArg.setPromptText("Enter search/find data here");
		Button srchBtn = new Button();
		srchBtn.setText("FIND/Repeat FIND");
		AnchorPane sorcPane = new AnchorPane();
		AnchorPane.setTopAnchor(srchArg, 10.0);
		AnchorPane.setLeftAnchor(srchArg, 10.0);
		double endArg = (wdth / 100) * 60;
		AnchorPane.setRightAnchor(srchArg, endArg);

		AnchorPane.setTopAnchor(srchBtn, 10.0);
		AnchorPane.setLeftAnchor(srchBtn, (endArg + 10));
		AnchorPane.setRightAnchor(srchBtn, 10.0);
		srchBtn.setStyle(
				"-fx-font-size: 16px;-fx-font-weight: bold;-fx-fill: blue;-fx-background-color: cadetblue;");

		AnchorPane.setTopAnchor(sorcData, ((hgth / 100) * 8));
		AnchorPane.setLeftAnchor(sorcData, 10.0);
		AnchorPane.setRightAnchor(sorcData, 10.0);
		AnchorPane.setBottomAnchor(sorcData, 5.0);
		sorcPane.getChildren().addAll(srchArg, srchBtn, sorcData);
		Scene sorcScene = new Scene(sorcPane, wdth, hgth);
		Stage sorcStage = new Stage();
		sorcStage.setScene(sorcScene);
		sorcStage.initModality(Modality.NONE);
		// Positions the window 10% in from the screen's left and top edges, e.g. (192, 108) on
		// 1920x1080.
		wdth = primaryScreenBounds.getWidth();
		hgth = primaryScreenBounds.getHeight();
		double setx = (wdth / 100) * 10;
		double sety = (hgth / 100) * 10;
		sorcStage.setX(setx);
		sorcStage.setY(sety);
		sorcStage.toFront();

		srchBtn.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				String srchString = srchArg.getText().toString();
				if (srchString == null) {
					return;
				}
				if (srchString.equals("")) {
					return;
				}
				if (srchString == "") {
					return;
				}
				int focus = sorcData.getFocusModel().getFocusedIndex();
				focus++;
				for (int i = focus; i < sorcLines.size(); i++) {
					Text thisLine = sorcData.getItems().get(i);
					String thisData = thisLine.getText().toString();
					int stopper = thisData.length() - srchString.length();
					for (int j = 0; j <= stopper; j++) {
						if (thisData.startsWith(srchString, j)) {
							sorcData.getFocusModel().focus(i);
							sorcData.scrollTo(i);
							thisLine.setFill(Color.RED);
							return;
						}
					}
				}
				for (int i = 0; i < focus; i++) {
					Text thisLine = sorcData.getItems().get(i);
					String thisData = thisLine.getText().toString();
					int stopper = thisData.length() - srchString.length();
					for (int j = 0; j <= stopper; j++) {
						if (thisData.startsWith(srchString, j)) {
							sorcData.getFocusModel().focus(i);
							sorcData.scrollTo(i);
							thisLine.setFill(Color.RED);
							return;
						}
					}
				}
				Alert alert = new Alert(AlertType.INFORMATION);
				alert.setTitle("Data/Search Argument Not Found");
				alert.setContentText("'" + srchString + "' not present in source data");
				alert.showAndWait();
				return;
			}
		});

		sorcStage.show();
		return;

	}

	/**
	 * Starts communication through panel1. When no connect error is flagged, a background thread
	 * checks once a second, with no limit, for a connection that matches the profile's MVS name
	 * and sysplex, has a command thread and is IPL-data complete. It then closes the wait alert.
	 */
	private void getConnected() {
		Panel1 panel1 = myAPPD.getThePanel1();
		boolean goNoGo = false;
		myAPPD.setConnectError(false);
		goNoGo = panel1.startCommClicked();
		if (goNoGo == false) {
			return;
		}
		if (myAPPD.isConnectError() == false) {
			infoAlert = new Alert(AlertType.INFORMATION);
			infoAlert.setTitle("Waiting for communication link");
			infoAlert.setContentText("z/XPF-PC waiting for socket connection to initialize");
			infoAlert.setHeaderText("Will wait for link to complete");

			time=0;
			gotit = false;
			Runnable task = new Runnable() {
				@Override
				public void run() {
					Connection newconnection = null;
					do {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e1) {
						}
						newconnection=myAPPD.getFirstConnection();
						while (true) {
							if (newconnection==null) {
								break;
							}
							if (newconnection.getMVSNAME().equals(myAPAS.getAPASMVSN())) {
								if (newconnection.getSYSPLEX().equals(myAPAS.getAPASPLEX())) {
									if (newconnection.getCmndsThread()!=null) {
										if (newconnection.isIPLDtcmpt()) {
											myLogTask.writMessage("breaking connloop");
											myLogTask.flushLogFile();
											break;
										}
									}
								}
							}
							newconnection=newconnection.getNextConnection();
						}
					} while(newconnection==null);
					myLogTask.writMessage("breaking timeloop");
					myLogTask.flushLogFile();
			
					Platform.runLater(new Runnable() {
						@Override
						public void run() {
							infoAlert.close();
						}
					});
				}
			};
			Thread th = new Thread(task);
			th.start();
			infoAlert.showAndWait();
			// After the alert closes, by the thread or the user, the first matching connection
			// with a command thread lends that thread to this connection; the IPL flag is not
			// checked here.
			Connection connection=myAPPD.getFirstConnection();
			while (true) {
				if (connection==null) {
					break;
				}
				if (connection.getMVSNAME().equals(myAPAS.getAPASMVSN())) {
					if (connection.getSYSPLEX().equals(myAPAS.getAPASPLEX())) {
						if (connection.getCmndsThread()!=null) {
							myConnection.setCmndsThread(connection.getCmndsThread());
							break;
						}
					}
				}
				connection=connection.getNextConnection();
			}
		} else {
			infoAlert = new Alert(AlertType.INFORMATION);
			infoAlert.setTitle("No socket connection established");
			infoAlert.setContentText("z/XPF-PC is un-able at this time to get source listing");
			infoAlert.setHeaderText("Check status of z/XPF on z/OS");
		}
	}




	/**
	 * Returns the live queue, so blocks another holder takes are gone for everyone.
	 */
	public LinkedBlockingQueue<String> getSorcQueue() {
		return sorcBlocks;
	}

	/**
	 * Closes the alert directly rather than through runLater, so it must be called on the FX
	 * thread.
	 */
	public void closeWaitAlert() {
		infoAlert.close();
	}
}
