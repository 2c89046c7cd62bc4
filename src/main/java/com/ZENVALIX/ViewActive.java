/*
 * Shows a non-modal JavaFX window listing the data capture sessions that z/OS reports as active,
 * and lets the user stop one of them. buildDisplay first calls askForList, which queues a display
 * request on the commands thread. It then blocks behind an information alert until a response
 * arrives in the static dataFromzOS queue through fromzOS, or until 30 seconds pass. The response
 * is split on '<', and each APAS block becomes an ActvDataCptr row in a single-selection table.
 * The Stop button calls cancel, which queues a stop request for the selected row and waits for the
 * reply on a background thread. It then reports the outcome on the FX thread through
 * Platform.runLater.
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
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.Label;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class ViewActive {

	/**
	 * Set by askForList from the queued response. buildDisplay builds no window while it is null.
	 */
	private String actvList = null;		            	          //List response from z/OS
	/**
	 * Rows parsed from actvList, one for each closed APAS block; replaced with a new list on each
	 * buildDisplay call.
	 */
	private ArrayList<ActvDataCptr> actvData;

	private Rectangle2D primaryScreenBounds;

	private TableView actvTable;

	private APPD   myAPPD = APPD.getInstance();
	private CommandsThread commandsThread;

	private LinkedList<PC2PARMqueue> PC2PARMQList;		  //Where CommandsThread will look for this entry
	/**
	 * Static, so every instance shares it; buildDisplay replaces it with a new empty list, so any
	 * response queued before that call is dropped.
	 */
	private static LinkedList<String> dataFromzOS;	     //Where CommandsThread will return response from server

	private Stage    actvStage;
	/**
	 * Becomes true only when askForList receives a response whose return code is 0 or absent;
	 * buildDisplay stops without a window otherwise.
	 */
	private boolean gonogo;


	/**
	 * Stage width and height; nearly every size and anchor below is a percentage of these two
	 * values.
	 */
	private double stgWdth;
	private double stgHgth;

	private AnchorPane actvPane;

	private Label label1;
	private VBox labelBox;			           // Label container

	/**
	 * Platform line separator, used to break the instruction label onto two lines.
	 */
	private String  newln;

	private Button remove;
	private Button endButton;


	public ViewActive() {

		// The commands thread comes from the APPD singleton; both cancel and askForList queue
		// their requests on it.
		commandsThread=myAPPD.getCommandsThread();

		primaryScreenBounds = Screen.getPrimary().getVisualBounds();

		/*****  Stage Settings  *****/

		stgWdth = primaryScreenBounds.getWidth();
		stgHgth = primaryScreenBounds.getHeight();

		// Width is 50% and height 80% of the primary screen's visible area, e.g. 1920 x 1040
		// bounds give a 960 x 832 stage.
		stgWdth = (stgWdth / 100.0)*50.0;
		stgHgth = (stgHgth / 100.0)*80.0;

		newln = System.getProperty("line.separator");

	}

	public void buildDisplay(Connection thisConnection) {

		gonogo      = false;
		// The queue and row list are reset before the request is sent, so the wait in askForList
		// only sees responses queued after this point.
		dataFromzOS = new LinkedList<String>();
		actvData    = new ArrayList<ActvDataCptr>();

		//Ask for list

		askForList();

		// askForList has already shown an alert for a timeout, an empty queue or a non-zero return
		// code, so the method just returns.
		if (gonogo == false) {
			return;
		}

		if (actvList == null) {			// Nothing running
			return;
		}

		label1 = new Label("To stop an active data capture profiling session, select a row from the table," + newln   +
				"after selection, use 'STOP' button on the bottom of the display");
		label1.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");

		labelBox = new VBox(label1);
		labelBox.setPrefHeight((stgHgth / 100.0)*10.0);
		labelBox.setMinHeight((stgHgth / 100.0)*10.0);
		labelBox.setPrefWidth(stgWdth);
		labelBox.setMinWidth(stgWdth);

		// The layout is an AnchorPane
		actvPane = new AnchorPane();

		actvPane.getChildren().add(labelBox);
		AnchorPane.setTopAnchor(labelBox, 0.0);
		// With an 832 px stage the bottom anchor is 757.12, which leaves the label the top 74.88
		// px, about 9% of the height.
		AnchorPane.setBottomAnchor(labelBox, (stgHgth/100.0) * 91.0 );
		AnchorPane.setLeftAnchor(labelBox, (stgWdth / 100.0) * 2.0);
		AnchorPane.setRightAnchor(labelBox, (stgWdth / 100.0) * 2.0);

		//*************************************************************************************
		//			Here is where we parse the info returned from zOS and put the data into the table
		//*************************************************************************************

		int crntpos = 0;
		// Each tag starts a new segment that holds the tag name, '>' and the text up to the next
		// '<', e.g. "<APAS><APASJNAM>JOB1</APASJNAM></APAS>" gives "", "APAS>", "APASJNAM>JOB1",
		// "/APASJNAM>", "/APAS>".
		String newPC2Pdata[] = actvList.split("<");

		// Finds the start of the list and then the first APAS block after it; if either tag is
		// missing, crntpos keeps its earlier index (0 or the list start).
		for (int i=0;i<newPC2Pdata.length;i++) {
			if (newPC2Pdata[i].startsWith("ACTIVE_DATA_CAPTURE>")) {
				crntpos = i;
				break;
			}
		}
		for (int i=crntpos;i<newPC2Pdata.length;i++) {
			if (newPC2Pdata[i].startsWith("APAS>")) {
				crntpos = i;
				break;
			}
		}

		String myAPASJNAM = null;
		String myAPASASID = null;
		String myAPASAMTH = null;
		String myAPASTIME = null;
		String myAPASNTCT = null;

		// Walks the segments as a small state machine: an opening APAS clears the fields, field
		// tags fill them in, and a closing APAS turns them into a row.
		for (int i=crntpos;i<newPC2Pdata.length;i++) {

			if (newPC2Pdata[i].startsWith("APAS>")) {
				myAPASJNAM = null;
				myAPASASID = null;
				myAPASAMTH = null;
				myAPASTIME = null;
				myAPASNTCT = null;
				continue;
			}

			// A row is added only when a closing tag is reached, so a block cut off before
			// "/APAS>" adds nothing; fields absent from the block stay null in the row.
			if (newPC2Pdata[i].startsWith("/APAS>")) {
				if (myAPASTIME == null) {		//If TIME=xxxx is not specified, it means whole job going to be traced
					myAPASTIME = "JobStep";
				}

				ActvDataCptr actvDataCptr = new ActvDataCptr(myAPASJNAM, myAPASASID, myAPASAMTH,
						myAPASTIME);

				actvData.add(actvDataCptr);

				continue;
			}

			// This must come after the "/APAS>" test, because "/APAS>" also starts with "/APAS";
			// it skips the closing field tags such as "/APASJNAM>".
			if (newPC2Pdata[i].startsWith("/APAS")) {
				continue;
			}

			if (newPC2Pdata[i].startsWith("APASJNAM>")) {
				String skipXML  = "APASJNAM>";
				String XMLValue = newPC2Pdata[i];
				// startsWith guarantees indexOf returns 0, so the value is all text after the tag
				// up to the next '<'.
				myAPASJNAM      = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				continue;
			}

			if (newPC2Pdata[i].startsWith("APASAMTH>")) {
				String skipXML = "APASAMTH>";
				String XMLValue = newPC2Pdata[i];
				myAPASAMTH = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				continue;
			}

			if (newPC2Pdata[i].startsWith("APASASID>")) {
				String skipXML = "APASASID>";
				String XMLValue = newPC2Pdata[i];
				myAPASASID = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				continue;
			}

			if (newPC2Pdata[i].startsWith("APASTIME>")) {
				String skipXML = "APASTIME>";
				String XMLValue = newPC2Pdata[i];
				myAPASTIME = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				continue;
			}

			if (newPC2Pdata[i].startsWith("APASNTCT>")) {
				String skipXML = "APASNTCT>";
				String XMLValue = newPC2Pdata[i];
				String ntvct = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				// The count is read as hexadecimal, e.g. "1A" becomes "26"; text that is not valid
				// hex throws NumberFormatException out of buildDisplay.
				int count = Integer.parseInt(ntvct,16);
				myAPASNTCT = Integer.toString(count);
			}

			// Ends the scan at the end of the active list, so any segments after it are ignored.
			if (newPC2Pdata[i].startsWith("/ACTIVE_DATA_CAPTURE>")) {
				break;
			}
		}


		//////////////////////////////////////////////////////////////////////////////
		//
		//  Now that data extracted, create Table with its rows and columns
		//
		//////////////////////////////////////////////////////////////////////////////


		ObservableList<ActvDataCptr> observeable = FXCollections.observableArrayList(actvData);

		actvTable = new TableView();

		TableColumn<ActvDataCptr,String> namecolm  = new TableColumn("Target");
		namecolm.setStyle("-fx-font: 15 arial");
		namecolm.setMinWidth((stgWdth / 100.0)*10.0);
		namecolm.setPrefWidth((stgWdth / 100.0)*10.0);

		TableColumn<ActvDataCptr,String> asidcolm  = new TableColumn("ASID");
		asidcolm.setStyle("-fx-font: 15 arial");
		asidcolm.setMinWidth((stgWdth / 100.0)*6.0);
		asidcolm.setPrefWidth((stgWdth / 100.0)*6.0);

		TableColumn<ActvDataCptr,String> startcolm  = new TableColumn("Start Date/Time");
		startcolm.setStyle("-fx-font: 15 arial");
		startcolm.setMinWidth((stgWdth / 100.0)*20.0);
		startcolm.setPrefWidth((stgWdth / 100.0)*20.0);

		TableColumn<ActvDataCptr,String> durcolm  = new TableColumn("Duration");
		durcolm.setStyle("-fx-font: 15 arial");
		durcolm.setPrefWidth((stgWdth / 100.0)*20.0);
		durcolm.setMinWidth((stgWdth / 100.0)*20.0);

		// PropertyValueFactory finds each value by property name through reflection, e.g.
		// "addrSpName" needs getAddrSpName or addrSpNameProperty on ActvDataCptr; a mismatched
		// name leaves that column's cells empty without error.
		namecolm.setCellValueFactory(new PropertyValueFactory<ActvDataCptr, String>("addrSpName"));
		asidcolm.setCellValueFactory(new PropertyValueFactory<ActvDataCptr, String>("asid"));
		startcolm.setCellValueFactory(new PropertyValueFactory<ActvDataCptr, String>("startTime"));
		durcolm.setCellValueFactory(new PropertyValueFactory<ActvDataCptr, String>("duration"));

		actvTable.getColumns().add(namecolm);
		actvTable.getColumns().add(asidcolm);
		actvTable.getColumns().add(startcolm);
		actvTable.getColumns().add(durcolm);

		actvTable.setItems(observeable);

		actvTable.setMinWidth((stgWdth / 100.0)*40.0);
		actvTable.setPrefWidth((stgWdth / 100.0)*40.0);

		actvTable.setMinHeight((stgHgth / 100.0)*80.0);
		actvTable.setPrefHeight((stgHgth / 100.0)*80.0);

		// cancel reads a single selected item, so only one session can be stopped per request.
		actvTable.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);

		actvPane.getChildren().add(actvTable);
		// The table fills the band between 10% and 90% of the stage height, between the label and
		// the button bar.
		AnchorPane.setTopAnchor(actvTable, (stgHgth/100.0) * 10.0 );
		AnchorPane.setBottomAnchor(actvTable, (stgHgth/100.0) * 10.0 );
		AnchorPane.setLeftAnchor(actvTable, (stgWdth / 100.0) * 2.0);
		AnchorPane.setRightAnchor(actvTable, (stgWdth / 100.0) * 2.0);


		// Buttons

		remove = new Button("Stop/Terminate");
		remove.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");

		endButton = new Button("End/Exit");
		endButton.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");

		ButtonBar buttonBar = new ButtonBar();
		buttonBar.getButtons().addAll(remove, endButton);
		buttonBar.setButtonMinWidth((stgWdth / 100.0)*20.0);
		buttonBar.setStyle("-fx-background-color: grey");

		actvPane.getChildren().add(buttonBar);
		// The button bar takes the bottom 10% of the height and the left half of the width.
		AnchorPane.setTopAnchor(buttonBar, (stgHgth / 100.0) * 90.0);
		AnchorPane.setBottomAnchor(buttonBar, 0.0);
		AnchorPane.setLeftAnchor(buttonBar, (stgWdth / 100.0) * 2.0);
		AnchorPane.setRightAnchor(buttonBar, (stgWdth / 100.0) * 50.0);

		// ---- DONE! Create the scene.
		actvPane.setPrefWidth(stgWdth);
		actvPane.setMinWidth(stgWdth);
		actvPane.setPrefHeight(stgHgth);
		actvPane.setMinHeight(stgHgth);
		Scene actvScene = new Scene(actvPane);

		Node node = actvScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");

		actvStage = new Stage();
		actvStage.setScene(actvScene);
		actvStage.setMinHeight(stgHgth);
		actvStage.setMinWidth(stgWdth);
		// Non-modal, so the user can keep working in other windows while this one stays open.
		actvStage.initModality(Modality.NONE);

		//-----------------------------------------------------------
		//    Cancel request to server on z/OS
		//-----------------------------------------------------------

		remove.setOnAction(new EventHandler<ActionEvent>() {
			@Override public void handle(ActionEvent event) {

				// cancel reads fields of the selected item, so a click with no selection stops
				// here with an error alert.
				if (actvTable.getSelectionModel().getSelectedItem() == null) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("No Row Selected From Table");
					alert.setContentText("Select a row to continue");
					alert.showAndWait();
					return;
				}

				cancel();

			}
		});

		//-----------------------------------------------------------
		//    Exit
		//-----------------------------------------------------------

		endButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override public void handle(ActionEvent event) {
				actvStage.close();
			}
		});


		// ---- Display the Context-Content.
		actvStage.show();

	}

	//-----------------------------------------------------------
	//    Cancel request to stop data capture
	//-----------------------------------------------------------

	private void cancel() {

		// Builds the stop request from the selected row's job name and ASID, each wrapped in its
		// begin and end markers.
		ActvDataCptr selected = (ActvDataCptr) actvTable.getSelectionModel().getSelectedItem();

		StringBuilder thisPC2P = new StringBuilder();

		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);

		thisPC2P.append(PC2PARM.PC2PREQ);
		// A fresh request id is appended and also stored in the queue entry along with this view.
		String reqid = PC2PARM.nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);

		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLSTOP);				        // Cancel on z/OS
		thisPC2P.append(PC2PARM.PC2PCLTPend);

		thisPC2P.append(PC2PARM.PC2PJNAM);
		thisPC2P.append(selected.getAddrSpName());
		thisPC2P.append(PC2PARM.PC2PJNAMend);

		thisPC2P.append(PC2PARM.PC2PASID);
		thisPC2P.append(selected.getAsid());
		thisPC2P.append(PC2PARM.PC2PASIDend);

		/*************************************************/
		/*  Fixed user id sent to z/OS                   */
		/*************************************************/

		thisPC2P.append(PC2PARM.PC2PUSER);
		thisPC2P.append("z/XPF-PC");
		thisPC2P.append(PC2PARM.PC2PUSERend);

		thisPC2P.append(PC2PARM.PC2PEND);

		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid,this,thisPC2P);

		// Add to the Queue so that the CommandThread can send to zOS

		PC2PARMQList = commandsThread.getPC2PARMqueueList();

		// Once the entry is queued, the commands thread sends it to z/OS; the reply is expected to
		// come back through fromzOS.
		commandsThread.addToPC2Parm(pc2PARMqueue);

		final Alert infoAlert = new Alert(AlertType.INFORMATION);

		infoAlert.setTitle("Request to terminate Data Capture is in process");
		infoAlert.setContentText("z/XPF-PC waiting for response from z/OS");
		// show() rather than showAndWait(), so the FX thread is not blocked while the worker below
		// waits.
		infoAlert.show();

		Runnable task = new Runnable() {
			public void run() {

				// Polls once a second for up to 30 seconds; an interrupt only ends that one sleep
				// early, and the loop exits as soon as any entry is queued.
				for (int i=0;i< 30;i++) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException ie) {
						//continue
					}
					if (dataFromzOS.size() > 0) {
						break;
					}
				}

				// Alerts and the stage can only be touched on the FX thread, so the outcome is
				// handled there.
				Platform.runLater(new Runnable() {
					public void run() {

						infoAlert.close();

						if (dataFromzOS.size() == 0) {

							Alert alert = new Alert(AlertType.ERROR);
							alert.setTitle("Timeout");
							alert.setHeaderText("z/XPF on z/OS did not respond within 30 seconds");
							alert.setContentText("Check the z/XPF-PC log and the z/XPF mainframe log");
							alert.showAndWait();
							return;
						}

						// Takes the oldest queued entry, whichever request it answers.
						String cnclresp = dataFromzOS.poll();
						if (cnclresp == null) {
							Alert alert = new Alert(AlertType.ERROR);
							alert.setTitle("Error");
							alert.setHeaderText("No Response from returned from z/OS");
							alert.setContentText("LOGIC ERROR. Check the z/XPF-PC log and the z/XPF mainframe log");
							alert.showAndWait();
							alert.close();
							return;
						}


						String rtcd = PC2PARM.findRTCD(cnclresp);
						String rscd = PC2PARM.findRSCD(cnclresp);

						// A null return code shows nothing and leaves the window open; 8 with
						// reason 8, any other non-zero code, and 0 each show an alert and then
						// close the window.
						if (rtcd != null) {
							if (rtcd.equals("8") && rscd != null && rscd.equals("8")) {
								Alert alert = new Alert(AlertType.ERROR);
								alert.setTitle("Error");
								alert.setHeaderText("Nothing in Queue");
								alert.setContentText("Start-by-job Queue in z/XPF server on z/OS is empty, has no entires");
								alert.showAndWait();
								alert.close();
								actvStage.close();
								return;
							}
							if (!rtcd.equals("0")) {
								Alert alert = new Alert(AlertType.ERROR);
								alert.setTitle("Error");
								alert.setHeaderText("Non-zero Return Code");
								alert.setContentText("Check z/XPF z/OS server log for error information");
								alert.showAndWait();
								alert.close();
								actvStage.close();
								return;
							}
							Alert alert = new Alert(AlertType.CONFIRMATION);
							alert.setTitle("Data Capture Terminated");
							alert.setHeaderText(selected.getAddrSpName() + " Data Cptr termination in progress");
							alert.setContentText("TCP/IP connection close should pop-up within seconds");
							alert.showAndWait();
							actvStage.close();
						}
					}
				});
			}

		};

		new Thread(task).start();

	}
	/**
	 * Queue a complete response for a request from z/OS for this view
	 *
	 * @param newzOSData response received from z/OS
	 */

	public static void fromzOS(String newzOSData) {
		dataFromzOS.add(newzOSData);
	}

	//-----------------------------------------------------------
	//    Ask for list of active jobs being data captured
	//	Might be null if there is none active at this time
	//-----------------------------------------------------------

	private void askForList() {

		// Builds a display request with the active-capture subtype; the response is the tagged
		// list that buildDisplay parses.
		StringBuilder thisPC2P = new StringBuilder();

		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);

		thisPC2P.append(PC2PARM.PC2PREQ);
		String reqid = PC2PARM.nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);

		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLDISP);
		thisPC2P.append(PC2PARM.PC2PCLTPend);

		thisPC2P.append(PC2PARM.PC2PSUBT);
		thisPC2P.append(PC2PARM.C2SBDSAC);
		thisPC2P.append(PC2PARM.PC2PSUBTend);

		thisPC2P.append(PC2PARM.PC2PEND);

		PC2PARMQList = commandsThread.getPC2PARMqueueList();

		// The commands thread looks for this entry, identified by reqid, in its queue list.
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid,this,thisPC2P); //This view passed so the response can be returned to it

		commandsThread.addToPC2Parm(pc2PARMqueue);

		final Alert infoAlert = new Alert(AlertType.INFORMATION);

		infoAlert.setTitle("Requesting list");
		infoAlert.setContentText("z/XPF-PC will wait for response");

		// The worker only waits, up to 30 one-second polls, and then hides the alert on the FX
		// thread; it does not read the response itself.
		Runnable task = new Runnable() {
			public void run() {

				for (int i=0;i< 30;i++) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException ie) {
						//continue
					}
					if (dataFromzOS.size() > 0) {
						break;
					}
				}

				Platform.runLater(new Runnable() {
					public void run() {
						infoAlert.hide();
					}
				});
			}

		};

		Thread worker = new Thread(task);
		worker.start();

		// showAndWait blocks this method in a nested event loop until the alert is hidden. If the
		// user closes the alert before the worker finishes and nothing has arrived, the loop shows
		// it again.
		infoAlert.showAndWait();
		while (worker.isAlive() && dataFromzOS.size() == 0) {
			infoAlert.showAndWait();
		}

		//*******************************************************************************
		// If after 30 seconds the dataFromzOS queue has no entries that is a time out
		//*******************************************************************************

		if (dataFromzOS.size() == 0) {

			infoAlert.hide();

			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Timeout");
			alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
			alert.showAndWait();
			return;
		}

		// Take the list response off the queue so a later cancel waits for its own response
		actvList = dataFromzOS.poll();

		String rtcd = PC2PARM.findRTCD(actvList);
		String rscd = PC2PARM.findRSCD(actvList);

		// A response with no return code skips both checks and is treated as success.
		if (rtcd != null) {
			if (rtcd.equals("8") && rscd != null && rscd.equals("8")) {
				Alert alert = new Alert(AlertType.INFORMATION );
				alert.setTitle("No Data");
				alert.setHeaderText("Nothing in Queue");
				alert.setContentText("No active Data Capture running on z/OS at this time");
				alert.showAndWait();
				return;
			}
			if (!rtcd.equals("0")) {
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("Non-zero Return Code");
				alert.setContentText("Check z/XPF z/OS server log for error information");
				alert.showAndWait();
				return;
			}

		}

		// Reached only with actvList set to a response, so buildDisplay can go on to parse it.
		gonogo = true;

	}

}
