/*
 * Shows the start-by-jobname queue held by the z/XPF server on z/OS in a table and lets the user
 * delete one entry from it. buildDsply drives the whole flow. askForList queues a list request on
 * the shared commands thread, then waits up to 30 seconds for fromzOS to add a reply to
 * dataFromzOS. createTable turns that reply into table rows. If the modal window closes with a row
 * still selected, removeDataCapture queues a delete request and reports the result from a
 * background wait. Each request carries a fresh id from PC2PARM.nextPC2P and this object inside a
 * PC2PARMqueue entry.
 */
package com.ZENVALIX;

import java.util.ArrayList;
import java.util.LinkedList;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class ViewStartByJob {

	private AnchorPane viewStartByJobPane;
	private Scene viewStartByJobScene;
	private Stage viewStartByJobStage;
	private Rectangle2D primaryScreenBounds;
	/**
	 * Platform line separator, used to break the instruction label onto two lines.
	 */
	private String newln;

	private CommandsThread commandsThread;
	/**
	 * Holds raw replies appended by fromzOS; the wait loops in askForList and removeDataCapture
	 * poll its size from worker threads.
	 */
	private LinkedList<String> dataFromzOS;
	private LogTask myLogTask;
	private APPD myAPPD = APPD.getInstance();
	private LinkedList<PC2PARMqueue> PC2PARMQList;
	/**
	 * Raw text of the queue-list reply, kept by askForList and parsed by createTable.
	 */
	private String myJobQlist;

	private TableView<startByJobRequests>startByJobQTbl;
	private TableColumn<startByJobRequests, String> namecolm, stepNamecolm, procstepcolm, dttmaddedcolm, 
	durcolm, useridcolm;
	/**
	 * Rows built by createTable; its contents are copied into the table's observable list once, in
	 * buildDsply.
	 */
	private ArrayList<startByJobRequests> jobQueueList;

	private VBox labelBox;
	private Label label1;
	private Button remove, endButton;

	/**
	 * Start as the full visual screen size; buildDsply scales them in place to the window size.
	 */
	private double stgWdth, stgHgth;

	/**
	 * Set true only when askForList reaches its end with a usable reply; buildDsply checks it
	 * before building anything.
	 */
	private boolean gonogo;

	/**
	 * The commands thread from APPD must already exist here, because its queue list is read
	 * straight away without a null check.
	 */
	public ViewStartByJob() { 
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		stgHgth = primaryScreenBounds.getHeight();
		stgWdth = primaryScreenBounds.getWidth();
		newln = System.getProperty("line.separator");
		
		commandsThread = myAPPD.getCommandsThread();
		myLogTask = myAPPD.getLogTask();
		PC2PARMQList = commandsThread.getPC2PARMqueueList();
		dataFromzOS = new LinkedList<String>();
		jobQueueList = new ArrayList<startByJobRequests> ();
	}
	
	public void buildDsply() {
		
		// Reset so that a call which returns early from askForList leaves the display unbuilt.
		gonogo = false;
		askForList(); // requests the queue list from z/OS and waits for the response
		
		if (!gonogo) return;
		
		// askForList only peeks at the reply, so after a successful request the list still holds
		// it and this check passes.
		if (dataFromzOS.size() == 0) return;

		// Overwrites the screen size with the window size; for example, a 1920x1080 visual area
		// gives 1152 x 810.
		stgWdth = (stgWdth / 100) * 60;
		stgHgth = (stgHgth / 100) * 75;
		
		viewStartByJobPane = new AnchorPane();
		viewStartByJobPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		viewStartByJobPane.setPrefHeight(stgHgth);
		viewStartByJobPane.setMinHeight(stgHgth);
		viewStartByJobPane.setPrefWidth(stgWdth);
		viewStartByJobPane.setMinWidth(stgWdth);

		label1 = new Label("To delete a job from the queue, place cursor on row, left click to select"
				+newln+"After selection, use button on bottom of window");
		label1.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
		labelBox = new VBox(label1);
		labelBox.setPrefHeight((stgHgth / 100.0) * 10.0);
		labelBox.setMinHeight((stgHgth / 100.0) * 10.0);
		labelBox.setPrefWidth(stgWdth);
		labelBox.setMinWidth(stgWdth);
		viewStartByJobPane.getChildren().add(labelBox);
		AnchorPane.setTopAnchor(labelBox, 0.0);
		// A bottom anchor of 91% keeps the label in the top 9%; with a height of 810 that is 0 to
		// about 73 pixels.
		AnchorPane.setBottomAnchor(labelBox, (stgHgth / 100) * 91.0);
		AnchorPane.setLeftAnchor(labelBox, (stgWdth / 100) * 2.0);
		AnchorPane.setRightAnchor(labelBox, (stgWdth / 100) * 2.0);
		
		// TABLE
		startByJobQTbl = new TableView<startByJobRequests>();
		startByJobQTbl.setPrefHeight((stgHgth / 100) * 80.0);
		startByJobQTbl.setMinHeight((stgHgth / 100) * 80.0);
		startByJobQTbl.setPrefWidth(stgWdth);
		startByJobQTbl.setMinWidth(stgWdth);
		
		namecolm = new TableColumn<startByJobRequests, String>("Job Name");
		namecolm.setStyle("-fx-font: 15 arial");
		namecolm.setMinWidth((stgWdth / 100) * 8);
		namecolm.setPrefWidth((stgWdth / 100) * 8);
		
		stepNamecolm = new TableColumn<startByJobRequests, String>("Step Name");
		stepNamecolm.setStyle("-fx-font: 15 arial");
		stepNamecolm.setMinWidth((stgWdth / 100) * 8);
		stepNamecolm.setPrefWidth((stgWdth / 100) * 8);
		
		procstepcolm = new TableColumn<startByJobRequests, String>("Procstep Name");
		procstepcolm.setStyle("-fx-font: 15 arial");
		procstepcolm.setMinWidth((stgWdth / 100) * 8);
		procstepcolm.setPrefWidth((stgWdth / 100) * 8);
		
		dttmaddedcolm = new TableColumn<startByJobRequests, String>("Date/Time Added To Queue");
		dttmaddedcolm.setStyle("-fx-font: 15 arial");
		dttmaddedcolm.setMinWidth((stgWdth / 100) * 20);
		dttmaddedcolm.setPrefWidth((stgWdth / 100) * 20);
		
		durcolm = new TableColumn<startByJobRequests, String>("Profile Duration");
		durcolm.setStyle("-fx-font: 15 arial");
		durcolm.setPrefWidth((stgWdth / 100) * 10);
		durcolm.setMinWidth((stgWdth / 100) * 10);
		
		useridcolm = new TableColumn<startByJobRequests, String>("UserID");
		useridcolm.setStyle("-fx-font: 15 arial");
		useridcolm.setMinWidth((stgWdth / 100) * 8);
		useridcolm.setPrefWidth((stgWdth / 100) * 8);

		namecolm.setCellValueFactory(new PropertyValueFactory<startByJobRequests, String>("jobName"));
		stepNamecolm.setCellValueFactory(new PropertyValueFactory<startByJobRequests, String>("stepName"));
		procstepcolm.setCellValueFactory(new PropertyValueFactory<startByJobRequests, String>("procstep"));
		dttmaddedcolm.setCellValueFactory(new PropertyValueFactory<startByJobRequests, String>("date"));
		durcolm.setCellValueFactory(new PropertyValueFactory<startByJobRequests, String>("duration"));
		useridcolm.setCellValueFactory(new PropertyValueFactory<startByJobRequests, String>("userid"));
		
		startByJobQTbl.getColumns().addAll(namecolm, stepNamecolm, procstepcolm, dttmaddedcolm, durcolm, useridcolm);
		viewStartByJobPane.getChildren().add(startByJobQTbl);
		// The table fills the band between 10% and 90% of the height, about 81 to 729 pixels for
		// 810.
		AnchorPane.setTopAnchor(startByJobQTbl, (stgHgth / 100) * 10.0);
		AnchorPane.setBottomAnchor(startByJobQTbl, (stgHgth / 100) * 10.0);
		AnchorPane.setLeftAnchor(startByJobQTbl, (stgWdth / 100) * 2.0);
		AnchorPane.setRightAnchor(startByJobQTbl, (stgWdth / 100) * 2.0);
		
		// Must run before the items are set, because the observable list below copies jobQueueList
		// as it stands at that moment.
		createTable();
		ObservableList<startByJobRequests> observeable = FXCollections.observableArrayList(jobQueueList);
		startByJobQTbl.setItems(observeable);
		
		// BUTTONS
		remove = new Button("Remove");
		remove.setStyle("-fx-background-color: red;-fx-font: 13 arial;;-fx-text-fill: black;");
		endButton = new Button("END");
		endButton.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");

		// ADD BUTTON BAR
		ButtonBar buttonBar = new ButtonBar();
		buttonBar.getButtons().addAll(remove, endButton);
		buttonBar.setButtonMinWidth((stgWdth / 100) * 20);
		buttonBar.setStyle("-fx-background-color: grey");
		viewStartByJobPane.getChildren().add(buttonBar);

		// The button bar sits in the bottom 10% and covers the left half of the window (right
		// anchor 50%).
		AnchorPane.setTopAnchor(buttonBar, (stgHgth / 100) * 90.0);
		AnchorPane.setBottomAnchor(buttonBar, 0.0);
		AnchorPane.setLeftAnchor(buttonBar, (stgWdth / 100) * 2.0);
		AnchorPane.setRightAnchor(buttonBar, (stgWdth / 100) * 50.0);

		viewStartByJobScene = new Scene(viewStartByJobPane);
		viewStartByJobStage = new Stage();
		viewStartByJobStage.setTitle("z/OS Start By Jobname Queue");
		viewStartByJobStage.setMinHeight(stgHgth);
		viewStartByJobStage.setMinWidth(stgWdth);
		viewStartByJobStage.setMaxWidth(stgWdth);
		viewStartByJobStage.setMaxHeight(stgHgth);
		viewStartByJobStage.setScene(viewStartByJobScene);

		remove.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				// Remove closes the window only when a row is selected, and it leaves that
				// selection in place for the check after showAndWait.
				if (startByJobQTbl.getSelectionModel().getSelectedItem() == null) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("No Row Selected From Table");
					alert.setContentText("Select a row to continue");
					alert.showAndWait();
					return;
				}
				viewStartByJobStage.close();
			}
		});
		endButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				startByJobQTbl.getSelectionModel().clearSelection();
				viewStartByJobStage.close();
			}
		});

		// This blocks until either button closes the stage. Any row still selected at that point
		// leads to the delete request; END and the window's close control clear the selection.
		viewStartByJobStage.setOnCloseRequest(e -> startByJobQTbl.getSelectionModel().clearSelection());
		viewStartByJobStage.showAndWait();		

		if (startByJobQTbl.getSelectionModel().getSelectedItem() == null) return;
		
		// removeDataCapture reads the selected row itself; the check above ensures it is non-null.
		removeDataCapture();
	}

	/**
	 * Builds the list request, queues it, and blocks the caller behind an information dialog until
	 * a reply arrives or 30 seconds pass. It then checks the return and reason codes and sets
	 * gonogo only on success.
	 */
	private void askForList() {
		StringBuilder thisPC2P = new StringBuilder();
		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);
		thisPC2P.append(PC2PARM.PC2PREQ);
		String reqid = PC2PARM.nextPC2P(); // get unique next PC2P req id to respond to
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);
		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLDISP);
		thisPC2P.append(PC2PARM.PC2PCLTPend);
		thisPC2P.append(PC2PARM.PC2PSUBT);
		thisPC2P.append(PC2PARM.C2SBDSJQ);
		thisPC2P.append(PC2PARM.PC2PSUBTend);
		thisPC2P.append(PC2PARM.PC2PEND);

		// Fetches the commands thread again if it is missing, together with its queue list, before
		// the request is queued on it.
		if (commandsThread == null) {
			commandsThread = myAPPD.getCommandsThread();
			PC2PARMQList = commandsThread.getPC2PARMqueueList();
		}

		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
		commandsThread.addToPC2Parm(pc2PARMqueue);

		// This thread waits for data to be returned from z/OS
		final Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Requesting list");
		infoAlert.setContentText("z/XPF-PC waiting for response from z/OS");
		
		// runs in a thread to allow info screen to be displayed
		Runnable task = new Runnable() {
				@Override
				public void run() {
					// wait  30  seconds
					for (int i = 0; i < 30; i++) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
						}
						// Leaves the loop as soon as fromzOS has delivered anything, so the wait
						// ends early instead of always taking 30 seconds.
						if (dataFromzOS.size() > 0)
							break;
					}
					// The worker is not the JavaFX thread, so closing the dialog is handed to that
					// thread.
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
		
		// showAndWait runs a nested event loop, so the UI stays live while the worker sleeps.
		infoAlert.showAndWait();
		// If the user dismisses the dialog early, it is shown again until the worker finishes or
		// data arrives.
		while (worker.isAlive() && dataFromzOS.size() == 0) {
			infoAlert.showAndWait();
		}
		
		if (dataFromzOS.size() == 0) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Timeout");
			alert.setHeaderText("z/XPF on z/OS did not respond within 30 seconds");
			alert.setContentText("check z/XPF z/OS log for error msgs");
			alert.showAndWait();
			return;
		}

		myJobQlist = dataFromzOS.peek(); // get without removing it from the list

		if (myJobQlist == null) { // should never happen
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("No Queue List returned from z/OS");
			alert.setContentText("LOGIC ERROR within z/XPF");
			alert.showAndWait();
			alert.close();
			return;
		}
		// Either code may be null; a null return code skips every check below and counts as
		// success.
		String rtcd = PC2PARM.findRTCD(myJobQlist);
		String rscd = PC2PARM.findRSCD(myJobQlist);

		if (rtcd != null) {
			// Return code 8 with reason code 8 is treated as an empty queue. Return code 8 with
			// any other reason falls through to the non-zero error below.
			if (rtcd.equals("8")) {
				if (rscd != null) {
					if (rscd.equals("8")) {
						Alert alert = new Alert(AlertType.ERROR);
						alert.setTitle("Error");
						alert.setHeaderText("Nothing in Queue");
						alert.setContentText("Start-by-job Queue in z/XPF server on z/OS is empty, has no entires");
						alert.showAndWait();
						alert.close();
						return;
					}
				}
			}
			if (!rtcd.equals("0")) {// should NOT happen
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("Non-zero Return Code");
				alert.setContentText("Check z/XPF z/OS server log for error information");
				alert.showAndWait();
				alert.close();
				return;
			}

		}
		// Reached only with a stored reply whose return code is absent or "0".
		gonogo = true;
	}
	
	private void removeDataCapture() { // delete from start-by-job queue on z/OS 
		
		// Non-null here, since buildDsply calls this method only when a row is still selected
		// after the window closes.
		startByJobRequests selected = startByJobQTbl.getSelectionModel().getSelectedItem();

		// drop the queue list response so only the delete response is waited for
		dataFromzOS.clear();

		StringBuilder thisPC2P = new StringBuilder();
		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);
		thisPC2P.append(PC2PARM.PC2PREQ);
		String reqid = PC2PARM.nextPC2P(); // get unique next PC2P req id to respond to
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);
		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLREMV);
		thisPC2P.append(PC2PARM.PC2PCLTPend);
		thisPC2P.append(PC2PARM.PC2PSUBT);
		thisPC2P.append(PC2PARM.C2SBRMJQ);
		thisPC2P.append(PC2PARM.PC2PSUBTend);
		
		// The job name and userid are always sent. The step and procstep elements are added only
		// when the row has a value for them.
		thisPC2P.append(PC2PARM.PC2PJNAM);
		thisPC2P.append(selected.getJobName());
		thisPC2P.append(PC2PARM.PC2PJNAMend);
		if (selected.getStepName() != null) {
			thisPC2P.append(PC2PARM.PC2PSNAM);
			thisPC2P.append(selected.getStepName());
			thisPC2P.append(PC2PARM.PC2PSNAMend);
		}
		if (selected.getProcstep() != null) {
			thisPC2P.append(PC2PARM.PC2PPRNM);
			thisPC2P.append(selected.getProcstep());
			thisPC2P.append(PC2PARM.PC2PPRNMend);
		}
		
		thisPC2P.append(PC2PARM.PC2PUSER);
		thisPC2P.append(selected.getUserid());
		thisPC2P.append(PC2PARM.PC2PUSERend);
		
		// Same request id and queueing pattern as the list request, with a different client type
		// and subtype.
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
		commandsThread.addToPC2Parm(pc2PARMqueue);

		// This thread waits for data to be returned from z/OS
		final Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Requesting Delete of "+selected.getJobName());
		infoAlert.setContentText("z/XPF-PC will wait for a response from z/OS");
		// show() does not block, so this method returns at once; the outcome is reported later
		// from the worker via Platform.runLater.
		infoAlert.show();

		Runnable task = new Runnable() {

			@Override  // wait, if necessary, for 30 seconds for response

			public void run() {
				// wait for 30 seconds
				for (int i = 0; i < 30; i++) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
					}
					// Any reply ends the wait; dataFromzOS was cleared above, so this can only be
					// the delete reply or a later arrival.
					if (dataFromzOS.size() > 0)
						break;
				}

				Platform.runLater(new Runnable() {

					@Override
					public void run() {
						// pollFirst returns null when nothing arrived within the 30 seconds, which
						// leads to the timeout dialog below.
						String response = dataFromzOS.pollFirst();
						infoAlert.hide();

						if (response == null) {
							Alert alert = new Alert(AlertType.ERROR);
							alert.setTitle("Error");
							alert.setHeaderText("Timeout");
							alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
							alert.showAndWait();
							return;
						}

						// Splitting on "<" turns "<PC2PRTCD>0</PC2PRTCD>" into pieces such as
						// "PC2PRTCD>0" and "/PC2PRTCD>", so each piece starts with an element
						// name.
						String[] respPC2PARM = response.split("<");

						// find PC2PRTCD
						for (int i = 0; i < respPC2PARM.length; i++) {
							if (respPC2PARM[i].startsWith("PC2PRTCD>")) {
								String skipXML = "PC2PRTCD>";
								String XMLValue = respPC2PARM[i];
								// The prefix is at index 0, so this takes the text after its 9
								// characters: "PC2PRTCD>0" gives "0".
								String retcd = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());

								if (retcd.equals("0")) {  // good response
									Alert alert = new Alert(AlertType.CONFIRMATION);
									alert.setTitle("Successful");
									alert.setHeaderText(selected.getJobName()+ "Removed from Queue");
									alert.setContentText("z/XPF server on z/OS has removed "+selected.getJobName()+" from Queue");
									
									// Marks the in-memory row object; the window has already
									// closed by this point.
									selected.setJobName("DELETED"); // mark it as being deleted
									
									alert.showAndWait();
									return;
								} else {
									Alert alert = new Alert(AlertType.ERROR);
									alert.setTitle("DELETE NOT Successful");
									alert.setHeaderText(selected.getJobName() + "was not removed from Queue");
									alert.setContentText("check the z/XPF z/OS server log for error information");
									alert.showAndWait();
									return;
								}
							} 
						}

						// If here, PC2PRTCD in response not found

						String errMsg = myLogTask.getMessages(98);
						errMsg = errMsg.replace("&PARM", "PC2PRTCD");
						errMsg = errMsg.replace("&TEXT", "XML element <PC2PRTCD> not found in z/OS response");
						
						myLogTask.writMessage(errMsg);
						// write the unidentifiable response to the log
						myLogTask.writMessage(response);
						Alert alert = new Alert(AlertType.ERROR);
						alert.setTitle("z/OS response in error");
						alert.setHeaderText("status of delete for "+selected.getJobName()+"unknown");
						alert.setContentText("check the z/XPF-PC log for error information");
						alert.showAndWait();
					}		
				});			
			}
		};	
		new Thread(task).start();
	}

	// parses the queue list from z/OS into the table rows
	
	private void createTable() {
		// Each piece begins with an element name. For example, "<APAS><APASJNAM>JOB1</APASJNAM>"
		// yields "APAS>", "APASJNAM>JOB1" and "/APASJNAM>".
		String[] newPC2Pdata = myJobQlist.split("<"); // split up for processing		
		int crntpos = 0;

		// If no START_BY_JOBNAME_QUEUE piece exists, crntpos stays 0 and the next search starts
		// from the beginning.
		for (int i = 0; i < newPC2Pdata.length; i++) {
			if (newPC2Pdata[i].startsWith("START_BY_JOBNAME_QUEUE>")) {
				crntpos = i;
				break;
			}
		}

		// now have position of the <START_BY_JOBNAME_QUEUE>
		// get to the APAS XML elements, since that is the first XML element
		for (int i = crntpos; i < newPC2Pdata.length; i++) {
			if (newPC2Pdata[i].startsWith("APAS>")) {
				crntpos = i;
				break;
			}
		}

		String myAPASJNAM = null;
		String myAPASSNAM = null;
		String myAPASPRNM = null;
		String myAPASRMTH = null;
		String myAPASTIME = null;
		String myAPASUSER = null;

		// at this point, have position of the first APAS XML element
		// <APAS><APASJNAM>
		startByJobRequests newone = null;
		// Walks one entry at a time: "APAS>" starts an entry, the APASxxxx> pieces fill its
		// fields, and "/APAS>" adds a row. The scan stops at the closing queue element.
		for (int i = crntpos; i < newPC2Pdata.length; i++) {
			// "APASJNAM>" and the other field pieces do not match here, because their fifth
			// character is not ">".
			if (newPC2Pdata[i].startsWith("APAS>")) {
				// Clearing at each entry start keeps one entry's values from leaking into the
				// next; any element an entry lacks stays null.
				myAPASJNAM = null;
				myAPASSNAM = null;
				myAPASPRNM = null;
				myAPASRMTH = null;
				myAPASTIME = null;
				myAPASUSER = null;
			} else if (newPC2Pdata[i].startsWith("/APAS>") && myAPASJNAM != "" && myAPASRMTH != ""
					&& myAPASTIME != "") {
				if (myAPASTIME == "") myAPASTIME = "Step";
				// Fields are passed in element order: job name, step name, procstep, APASRMTH,
				// APASTIME, userid.
				newone = new startByJobRequests(myAPASJNAM, myAPASSNAM, myAPASPRNM, myAPASRMTH, myAPASTIME, myAPASUSER);
				jobQueueList.add(newone);
				newone = null;
			}  else if (newPC2Pdata[i].startsWith("/APAS")) {
				 // other closing APAS elements need no processing
			}  else if (newPC2Pdata[i].startsWith("APASJNAM>")) {
				String skipXML = "APASJNAM>";
				String XMLValue = newPC2Pdata[i];
				// Takes the text after the 9-character prefix, so "APASJNAM>JOB1" gives "JOB1"; an
				// empty element gives "".
				myAPASJNAM = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}  else if (newPC2Pdata[i].startsWith("APASSNAM>")) {
				String skipXML = "APASSNAM>";
				String XMLValue = newPC2Pdata[i];
				myAPASSNAM = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}  else if (newPC2Pdata[i].startsWith("APASPRNM>")) {
				String skipXML = "APASPRNM>";
				String XMLValue = newPC2Pdata[i];
				myAPASPRNM = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}  else if (newPC2Pdata[i].startsWith("APASRMTH>")) {
				String skipXML = "APASRMTH>";
				String XMLValue = newPC2Pdata[i];
				myAPASRMTH = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}  else if (newPC2Pdata[i].startsWith("APASTIME>")) {
				String skipXML = "APASTIME>";
				String XMLValue = newPC2Pdata[i];
				myAPASTIME = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}  else if (newPC2Pdata[i].startsWith("APASUSER>")) {
				String skipXML = "APASUSER>";
				String XMLValue = newPC2Pdata[i];
				myAPASUSER = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}  else if (newPC2Pdata[i].startsWith("/START_BY_JOBNAME_QUEUE>")) 	{			
				break; // END of the queue list
			}
		}
	} 

	/**
	 * Appends one reply. The wait loops in askForList and removeDataCapture end as soon as this
	 * list is non-empty.
	 */
	public void fromzOS(String newzOSData) { // the PC2P partner is putting data into the application
		dataFromzOS.add(newzOSData);
	}

	
}
