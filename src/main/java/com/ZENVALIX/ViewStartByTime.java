/*
 * Shows the start-by-time queue held by the z/XPF server on z/OS in a modal table window and lets
 * the user ask for one entry to be removed. buildDsply drives the flow. askForList queues a list
 * request on the shared commands thread and waits up to 30 seconds for fromzOS to put a reply into
 * dataFromzOS. createTable then parses that reply into StartByTmRequests rows, and after the
 * window closes removeDataCapture queues a delete request for the selected row and reports its
 * return code. Requests are strings built from PC2PARM constants, each tagged with a fresh id from
 * PC2PARM.nextPC2P; replies are parsed by splitting on '<' and matching element-name prefixes.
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

public class ViewStartByTime
{
	/**
	 * Window objects are created only in buildDsply, after askForList has reported a usable list.
	 */
	private AnchorPane								viewStartByTmPane;
	private Scene									viewStartByTmScene;
	private Stage									viewStartByTmStage;

 	/**
 	 * Visible area of the primary screen, read once when the object is built; stgHgth and stgWdth
 	 * start from it.
 	 */
 	private Rectangle2D			    				primaryScreenBounds = Screen.getPrimary().getVisualBounds();

    /**
     * Platform line separator, used to break the instruction label into two lines.
     */
    private String 									newln;
	
	/**
	 * Shared worker taken from APPD; requests reach z/OS by being added to its PC2PARM queue.
	 */
	private CommandsThread							commandsThread;

	/**
	 * Replies handed in through fromzOS. Each request clears it first, and the polling threads
	 * treat any entry at all as the arrival of the reply.
	 */
	private LinkedList<String>						dataFromzOS;
	private LogTask									myLogTask;
	private APPD									myAPPD;
	private LinkedList<PC2PARMqueue>				PC2PARMQList;									
	/**
	 * The first reply to the list request, kept for createTable to parse.
	 */
	private String									myJobQList;


	private TableView<StartByTmRequests>			startByTmQTbl;
	
	private TableColumn<StartByTmRequests, String>	namecolm;
	private TableColumn<StartByTmRequests, String>	stepNamecolm;
	private TableColumn<StartByTmRequests, String>	procstepcolm;
	private TableColumn<StartByTmRequests, String>	dttmaddedcolm;
	private TableColumn<StartByTmRequests, String>	strtdttmcolm;
	private TableColumn<StartByTmRequests, String>	durcolm;
	private TableColumn<StartByTmRequests, String>	useridcolm;

	/**
	 * Rows built by createTable, later copied into an ObservableList for the table.
	 */
	private ArrayList<StartByTmRequests>			jobQueueList;
	
	private VBox									labelBox;
	private Label									label1;
	
	private Button									remove;
	private Button									endButton;
	
	private Alert									infoAlert;
	
	/**
	 * Both start as the full visible width and height; buildDsply scales them to 60% and 75%, and
	 * every size and anchor after that is a percentage of the scaled values.
	 */
	private double									stgWdth;
	private double									stgHgth = primaryScreenBounds.getHeight();
	
	/**
	 * Set true only at the end of askForList, when a reply arrived and its return code allows the
	 * table to be shown.
	 */
	private boolean									gonogo;

	/**
	 * Reads the singletons and the screen size only; nothing is sent to z/OS until buildDsply is
	 * called.
	 */
	public ViewStartByTime()
	{
		stgWdth = primaryScreenBounds.getWidth();
		
		myAPPD = APPD.getInstance();
		myLogTask = myAPPD.getLogTask();
		
		commandsThread = myAPPD.getCommandsThread();
		PC2PARMQList = commandsThread.getPC2PARMqueueList();	

		dataFromzOS = new LinkedList<String>();

  		newln = System.getProperty("line.separator");

	}
	
	/**
	 * Fetches the list, builds and shows the modal window, then acts on whatever row the user left
	 * selected. Returns without showing anything if askForList failed or no reply is held.
	 */
	public void buildDsply()
	{
		gonogo = false;
		askForList();
		if(gonogo == false)
		{
			return;
		}
		
		if(dataFromzOS.size() == 0)
		{
			return;
		}
		
		jobQueueList = new ArrayList<StartByTmRequests>();

		// For example, a 1920 by 1040 visible area gives a 1152 by 780 stage; the label box then
		// gets 78 pixels and the table 624.
		stgWdth = (stgWdth / 100) * 60;		// use 60% of available width
		stgHgth = (stgHgth / 100) * 75;		// use 75% of available height
		
		viewStartByTmPane = new AnchorPane();
		viewStartByTmPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		viewStartByTmPane.setMinWidth(stgWdth);
		viewStartByTmPane.setPrefWidth(stgWdth);
		viewStartByTmPane.setMinHeight(stgHgth);
		viewStartByTmPane.setPrefHeight(stgHgth);
		
		label1 = new Label("To delete a job from the queue, place cursor on row, left click to select" + newln
              + "After selection, use button on bottom of window");
		label1.setStyle("-fx-font: 20 arial;-fx-text-fill: YELLOW;");

		labelBox = new VBox(label1);
		labelBox.setPrefHeight((stgHgth / 100) * 10);	// 10% to top edge
		labelBox.setMinHeight((stgHgth / 100) * 10);	// 10% to top edge
		labelBox.setPrefWidth(stgWdth);
		labelBox.setMinWidth(stgWdth);
		viewStartByTmPane.getChildren().add(labelBox);
		
		// A top anchor of 0 and a bottom anchor of 91% leave the label the top 9% of the pane,
		// just above the table, which starts at 10%.
		AnchorPane.setTopAnchor(labelBox, 0.00);
		AnchorPane.setBottomAnchor(labelBox, (stgHgth / 100) * 91);
		AnchorPane.setLeftAnchor(labelBox, (stgWdth / 100) * 2);
		AnchorPane.setRightAnchor(labelBox, (stgWdth / 100) * 2);

		startByTmQTbl = new TableView<StartByTmRequests>();
		startByTmQTbl.setPrefHeight((stgHgth / 100) * 80);
		startByTmQTbl.setMinHeight((stgHgth / 100) * 80);
		startByTmQTbl.setPrefWidth(stgWdth);
		startByTmQTbl.setMinWidth(stgWdth);

		namecolm = new TableColumn<>("Job Name");		// Name
		namecolm.setStyle("-fx-font: 15 arial");
		namecolm.setMinWidth((stgWdth / 100) * 8);
		namecolm.setPrefWidth((stgWdth / 100) * 8);

		stepNamecolm = new TableColumn<>("Step Name");		// stepName
		stepNamecolm.setStyle("-fx-font: 15 arial");
		stepNamecolm.setPrefWidth((stgWdth / 100) * 8);
		stepNamecolm.setMinWidth((stgWdth / 100) * 8);

		procstepcolm = new TableColumn<>("Procstep Name");		// procstep
		procstepcolm.setStyle("-fx-font: 15 arial");
		procstepcolm.setMinWidth((stgWdth / 100) * 8);
		procstepcolm.setPrefWidth((stgWdth / 100) * 8);

		dttmaddedcolm = new TableColumn<>("Date/Time Added To Queue");		// Date added to Queue
		dttmaddedcolm.setStyle("-fx-font: 15 arial");
		dttmaddedcolm.setPrefWidth((stgWdth / 100) * 20);
		dttmaddedcolm.setMinWidth((stgWdth / 100) * 20);

		strtdttmcolm = new TableColumn<>("Profile Start Date/Time");	// start date/time
		strtdttmcolm.setStyle("-fx-font: 15 arial");
		strtdttmcolm.setMinWidth((stgWdth / 100) * 15);
		strtdttmcolm.setPrefWidth((stgWdth / 100) * 15);

		durcolm = new TableColumn<>("Profile Duration");		// duration
		durcolm.setStyle("-fx-font: 15 arial");
		durcolm.setPrefWidth((stgWdth / 100) * 10);
		durcolm.setMinWidth((stgWdth / 100) * 10);

		useridcolm = new TableColumn<>("UserID");		// user ID
		useridcolm.setStyle("-fx-font: 15 arial");
		useridcolm.setMinWidth((stgWdth / 100) * 8);
		useridcolm.setPrefWidth((stgWdth / 100) * 8);

		// PropertyValueFactory looks up each name on StartByTmRequests as a nameProperty() method
		// or, failing that, a getName() getter, so these strings must match the row class's
		// accessors.
		namecolm.setCellValueFactory(new PropertyValueFactory<StartByTmRequests,String>("jobName"));
		stepNamecolm.setCellValueFactory(new PropertyValueFactory<StartByTmRequests,String>("stepName"));
		procstepcolm.setCellValueFactory(new PropertyValueFactory<StartByTmRequests,String>("procstep"));
		dttmaddedcolm.setCellValueFactory(new PropertyValueFactory<StartByTmRequests,String>("date"));
		strtdttmcolm.setCellValueFactory(new PropertyValueFactory<StartByTmRequests,String>("startDate"));
		durcolm.setCellValueFactory(new PropertyValueFactory<StartByTmRequests,String>("duration"));
		useridcolm.setCellValueFactory(new PropertyValueFactory<StartByTmRequests,String>("userid"));

		startByTmQTbl.getColumns().addAll(namecolm, stepNamecolm, procstepcolm, dttmaddedcolm, strtdttmcolm, durcolm,
				useridcolm);

		viewStartByTmPane.getChildren().add(startByTmQTbl);
		
		// The table fills the band between 10% from the top and 10% from the bottom; the button
		// bar takes the bottom 10% below it.
		AnchorPane.setTopAnchor(startByTmQTbl, (stgHgth / 100) * 10);
		AnchorPane.setBottomAnchor(startByTmQTbl, (stgHgth / 100) * 10);
		AnchorPane.setLeftAnchor(startByTmQTbl, (stgWdth / 100) * 2);
		AnchorPane.setRightAnchor(startByTmQTbl, (stgWdth / 100) * 2);

// now load the table from the queue list

		createTable();
		
		// createTable must run first: the ObservableList is a copy of jobQueueList taken here, so
		// later changes to the ArrayList do not reach the table.
		ObservableList<StartByTmRequests> observeable = FXCollections.observableArrayList(jobQueueList);
		startByTmQTbl.setItems(observeable);
		
		remove = new Button("Delete");
		remove.setStyle("-fx-background-color: red;-fx-font: 13 arial;;-fx-text-fill: black;");

		endButton = new Button("END");
		endButton.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");

		ButtonBar buttonBar = new ButtonBar();
		buttonBar.getButtons().addAll(remove, endButton);
		// Each button is at least 20% of the stage width; the bar spans from 2% in from the left
		// to the middle of the pane.
		buttonBar.setButtonMinWidth((stgWdth / 100) * 20);	
		buttonBar.setStyle("-fx-background-color: grey");
		viewStartByTmPane.getChildren().add(buttonBar);
		AnchorPane.setTopAnchor(buttonBar, (stgHgth / 100) * 90);
		AnchorPane.setBottomAnchor(buttonBar, 0.00);
		AnchorPane.setLeftAnchor(buttonBar, (stgWdth / 100) * 2);	
		AnchorPane.setRightAnchor(buttonBar, (stgWdth / 100) * 50);	

		viewStartByTmScene = new Scene(viewStartByTmPane);
		viewStartByTmStage = new Stage();
		viewStartByTmStage.setTitle("z/OS Start By Time Queue");
		// Minimum and maximum are both set to the scaled size, so the stage keeps that size.
		viewStartByTmStage.setMinHeight(stgHgth);
		viewStartByTmStage.setMinWidth(stgWdth);
		viewStartByTmStage.setMaxWidth(stgWdth);
		viewStartByTmStage.setMaxHeight(stgHgth);
		viewStartByTmStage.setScene(viewStartByTmScene);
		
		// Delete sends nothing itself; it only closes the window while a row is selected, and the
		// selection is read after showAndWait returns.
		remove.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			public void handle(ActionEvent event) 
			{
				if(startByTmQTbl.getSelectionModel().getSelectedItem() == null)
				{	
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("No Row Selected From Table");
					alert.setContentText("Select a row to continue");
					alert.showAndWait();
					return;
				}
				viewStartByTmStage.close();				
			}
		});
		
		endButton.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			public void handle(ActionEvent event) 
			{
				// Clearing the selection before closing is what tells buildDsply that no delete
				// was asked for.
				startByTmQTbl.getSelectionModel().clearSelection();
				viewStartByTmStage.close();				
			}
		});
		
		// Closing through the window control is treated the same as END.
		viewStartByTmStage.setOnCloseRequest(e -> startByTmQTbl.getSelectionModel().clearSelection());
		// Blocks here until one of the three paths closes the stage.
		viewStartByTmStage.showAndWait();
				
		// The selection is read after the modal stage closes. Delete closes the stage only when a
		// row is selected. END and the window's close control clear the selection first, so no
		// delete is sent.
		if(startByTmQTbl.getSelectionModel().getSelectedItem() != null)
		{
			removeDataCapture();
		}
		else
		{
			return;
		}					
		
	}

	
	/**
	 * Sends the display request for the start-by-time queue, waits for the reply and checks its
	 * return codes. gonogo stays false on a timeout, a missing reply, an empty queue (return and
	 * reason code both 8) or any other non-zero return code, and each of these cases shows its own
	 * error alert.
	 */
	private void askForList()
	{
		StringBuilder thisPC2P = new StringBuilder();
		
		// Request layout, in order: begin marker, eye-catcher, request id inside its element,
		// command type, subtype, end marker. The id is the same one passed to PC2PARMqueue below.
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
		
		thisPC2P.append(PC2PARM.C2SBDSTQ);
		
		thisPC2P.append(PC2PARM.PC2PSUBTend);

		thisPC2P.append(PC2PARM.PC2PEND);
		
		PC2PARMQList = commandsThread.getPC2PARMqueueList();	// get the current list
		// The queue entry carries this view, whose fromzOS method is how a reply gets into
		// dataFromzOS.
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
		commandsThread.addToPC2Parm(pc2PARMqueue);
				
		infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Requesting list");
		infoAlert.setContentText("z/XPF-PC waiting for response from z/OS");	
		// Emptied before the worker starts, so only an entry added after this point ends the poll.
		dataFromzOS.clear();
		Runnable task = new Runnable()
		{
			@Override
			public void run()
			{		
	// poll for up to 30 seconds, look for a response from zOS
				for (int i = 0; i < 30; i++) 
				{	
					try 
					{
						Thread.sleep(1000);
					} catch (InterruptedException ex) 
					{
					}
					// Checks once per second, so the loop can end after one second or run all 30
					// passes; an interrupt only cuts one sleep short.
					if (dataFromzOS.size() > 0) 
					{
						break;
					}
				}

				// The alert has to be closed on the JavaFX application thread, hence runLater; it
				// is closed whether or not a reply came.
				Platform.runLater(new Runnable() 
				{
					@Override
					public	void run()
					{
						infoAlert.close();
					}
				});
			}
		};

		Thread worker = new Thread(task);
		worker.start();
		
		// showAndWait blocks the caller but keeps the JavaFX event loop running, so the worker's
		// runLater can still close the alert. If the user dismisses it early, the loop shows it
		// again until the worker ends or a reply is present.
		infoAlert.showAndWait();
		while (worker.isAlive() && dataFromzOS.size() == 0) {
			infoAlert.showAndWait();
		}
		
		// Still empty at this point means all 30 polls passed without a reply.
		if(dataFromzOS.size() == 0)
		{
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Timeout");
			alert.setHeaderText("z/XPF on z/OS did not respond within 30 seconds");
			alert.setContentText("z/XPF-PC will terminate");
			alert.showAndWait();
			return;
		}
		
		// peek leaves the reply in dataFromzOS, so the size check in buildDsply still sees it.
		myJobQList = dataFromzOS.peek();
		if(myJobQList == null)
		{
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("No Queue List returned from z/OS");
			alert.setContentText("LOGIC ERROR within z/XPF");
			alert.showAndWait();
			alert.close();
			return;
		}

		String rtcd = PC2PARM.findRTCD(myJobQList);
		String rscd = PC2PARM.findRSCD(myJobQList);
				
		if(rtcd != null)	// if rtcd is null, the list must be good
		{					
			if(rtcd.equals("8") && rscd != null && rscd.equals("8"))	// is return reason code "queue empty"
			{
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("Nothing in Queue");
				alert.setContentText("Start-by-job Queue in z/XPF server on z/OS is empty, has no entires");
				alert.showAndWait();
				alert.close();
				return;
			}
			// Any return code other than 0 fails here, including 8 with a different or missing
			// reason code.
			if(!rtcd.equals("0"))	// non zero return code
			{
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("Non-zero Return Code");
				alert.setContentText("Check z/XPF z/OS server log for error information");
				alert.showAndWait();
				alert.close();
				return;
			}
		}
		gonogo = true;
	}
	
	/**
	 * Sends a remove request for the row the user left selected and reports the outcome
	 * asynchronously. The row is identified by job name and the APASATOD value, plus step name,
	 * procstep and user id when these are not null.
	 */
	private void removeDataCapture()
	{
		StartByTmRequests selected = startByTmQTbl.getSelectionModel().getSelectedItem();
		
		StringBuilder thisPC2P = new StringBuilder();
		
		thisPC2P.append(PC2PARM.PC2PBGN);
		
		thisPC2P.append(PC2PARM.PC2PEYE);

		thisPC2P.append(PC2PARM.PC2PREQ);

		String reqid = PC2PARM.nextPC2P();

  		thisPC2P.append(reqid);
 
		thisPC2P.append(PC2PARM.PC2PREQend);

		thisPC2P.append(PC2PARM.PC2PCLTP);
			
		thisPC2P.append(PC2PARM.C2CLREMV);	// remove from queue
			
		thisPC2P.append(PC2PARM.PC2PCLTPend);
			
		thisPC2P.append(PC2PARM.PC2PSUBT);
			
		thisPC2P.append(PC2PARM.C2SBRMTQ);
			
		thisPC2P.append(PC2PARM.PC2PSUBTend);

		thisPC2P.append(PC2PARM.PC2PJNAM);
		// Job name and APASATOD are always sent; createTable only builds rows in which both were
		// present.
		thisPC2P.append(selected.getJobName());
		thisPC2P.append(PC2PARM.PC2PJNAMend);
		
		if(selected.getStepName() != null)
		{
			thisPC2P.append(PC2PARM.PC2PSNAM);
			thisPC2P.append(selected.getStepName());
			thisPC2P.append(PC2PARM.PC2PSNAMend);
		}
		
		if(selected.getProcstep() != null)
		{
			thisPC2P.append(PC2PARM.PC2PPRNM);
			thisPC2P.append(selected.getProcstep());
			thisPC2P.append(PC2PARM.PC2PPRNMend);
		}
		
		if(selected.getUserid() != null)
		{
			thisPC2P.append(PC2PARM.PC2PUSER);
			thisPC2P.append(selected.getUserid());
			thisPC2P.append(PC2PARM.PC2PUSERend);
		}
		
		thisPC2P.append(PC2PARM.PC2PATOD);
		thisPC2P.append(selected.getApasatod());
		thisPC2P.append(PC2PARM.PC2PATODend);

		thisPC2P.append(PC2PARM.PC2PEND);
		// Uses a new request id, separate from the one used for the list request.
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
		commandsThread.addToPC2Parm(pc2PARMqueue);
	//------------------------------------------------------------------	
		infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Requesting Delete of " + selected.getJobName());
		infoAlert.setContentText("z/XPF-PC will wait for a response from z/OS");
		dataFromzOS.clear();

		Runnable task = new Runnable()
		{
			@Override
			public void run()
			{	
// poll for up to 30 seconds, look for a response from zOS
				for (int i = 0; i < 30; i++) 
				{										
					try 
					{
						Thread.sleep(1000);
					} catch (InterruptedException ex) 
					{
					}
					if (dataFromzOS.size() > 0) 
					{
						break;
					}
				}

				// Unlike askForList, the result is handled entirely inside this runLater, after
				// buildDsply has already returned.
				Platform.runLater(new Runnable() 
				{
					@Override
					public void run() 
					{
						// pollFirst removes the reply and gives null when none arrived within the
						// 30 seconds.
						String response = dataFromzOS.pollFirst();
						infoAlert.hide();
						if(response == null)
						{
							Alert alert = new Alert(AlertType.ERROR);
							alert.setTitle("Error");
							alert.setHeaderText("Timeout");
							alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
							alert.showAndWait();
							return;
						}

						// Splitting on '<' turns <PC2PRTCD>8</PC2PRTCD> into "", "PC2PRTCD>8" and
						// "/PC2PRTCD>"; the second piece matches below and yields the return code
						// 8, which takes the error branch.
						String[] respPC2PARM = response.split("<");
// find the return code element      <PC2PRTCD>8</PC2PRTCD>
						for (int i = 0; i < respPC2PARM.length; i++) 
						{
							if (respPC2PARM[i].startsWith("PC2PRTCD>"))
							{
								String skipXML = "PC2PRTCD>";
								String XMLValue = respPC2PARM[i];
								String retcd = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
								// Only the exact text 0 counts as success; a value with spaces
								// around it does not.
								if(retcd.equals("0"))
								{
									Alert alert = new Alert(AlertType.CONFIRMATION);
									alert.setTitle("Successful");
									alert.setHeaderText(selected.getJobName()+ "Removed from Queue");
									alert.setContentText("z/XPF server on z/OS has removed " + selected.getJobName()
									+ " from Queue");
									alert.showAndWait();
								}
								else
								{
									Alert alert = new Alert(AlertType.ERROR);
									alert.setTitle("DELETE NOT Successful");
									alert.setHeaderText(selected.getJobName()+ "was not removed from Queue");
									alert.setContentText("check the z/XPF z/OS server log for error information");
									alert.showAndWait();
								}
								// Stops at the first PC2PRTCD element found.
								return;	
							}
						}
						// did not find PC2PRTCD element
						String errMsg = myLogTask.getMessages(98);
						
						// Log message 98 is a template: its &PARM and &TEXT placeholders are
						// filled in before it is written, and the raw reply is logged after it.
						errMsg = errMsg.replace("&PARM", "PC2PRTCD");
						errMsg = errMsg.replace("&TEXT", "XML element <PC2PRTCD> not found in z/OS response");
						
						myLogTask.writMessage(errMsg);
						myLogTask.writMessage(response);
						
						Alert alert = new Alert(AlertType.ERROR);
						alert.setTitle("z/OS response in error");
						alert.setHeaderText("status of delete for " + selected.getJobName() + "unknown");
						alert.setContentText("check the z/XPF-PC log for error information");
						alert.showAndWait();
					}
				});
			}
		};

		new Thread(task).start();
				
		// show, not showAndWait: the runLater above hides it and then waits on its own alert.
		infoAlert.show();												
	}
	
	/**
	 * Fills jobQueueList from myJobQList. After the split on '<', each piece is an element name,
	 * then '>', then the text up to the next tag, for example "APASJNAM>JOBA". Scanning starts at
	 * the first APAS> after START_BY_TIME_QUEUE>; if either one is missing, crntpos stays at the
	 * last index found, or at 0.
	 */
	private void createTable()
	{
		
		String[] newPC2Pdata;
		newPC2Pdata = myJobQList.split("<");
		int crntpos = 0;
		
		for(int i = 0; i < newPC2Pdata.length; i++)
		{
			if(newPC2Pdata[i].startsWith("START_BY_TIME_QUEUE>"))	// find queue_list
			{
				crntpos = i;
				break;
			}
		}
	
		// Searches from the queue element onward, so an APAS> that comes before it is not used.
		for(int i = crntpos; i < newPC2Pdata.length; i++)
		{
			if(newPC2Pdata[i].startsWith("APAS>"))	// find elements
			{
				crntpos = i;
				break;
			}
		}
				
		String myAPASJNAM = null;
		String myAPASSNAM = null;
		String myAPASPRNM = null;
		String myAPASRMTH = null;
		String myAPASSMTH = null;
		String myAPASTIME = null;
		String myAPASUSER = null;
		String myAPASATOD = null;
		
		StartByTmRequests newone = null;	
			
		// Values collect between APAS> and /APAS>. An entry is kept only if job name, APASRMTH,
		// APASSMTH and APASATOD were all seen, and a missing APASTIME becomes "Step".
		for(int i = crntpos; i < newPC2Pdata.length; i++)
		{
			if(newPC2Pdata[i].startsWith("APAS>"))	
			{
				// Reset at each APAS> so that a value from the previous entry cannot carry over
				// into this one.
				myAPASJNAM = null;	// reset all values for the next entry
				myAPASSNAM = null;
				myAPASPRNM = null;
				myAPASRMTH = null;
				myAPASSMTH = null;
				myAPASTIME = null;
				myAPASUSER = null;
				myAPASATOD = null;
			}
			else if(newPC2Pdata[i].startsWith("/APAS>"))	// end of queue entry
			{
				if(myAPASJNAM == null || myAPASRMTH == null || myAPASSMTH == null || myAPASATOD == null)
				{	
					// entry is missing required values, skipped
				}
				else	// have all the required defined parameters, create entry in ArrayList to load on table
				{
					if(myAPASTIME == null)
					{
						myAPASTIME = "Step";
					}
					newone = new StartByTmRequests(myAPASJNAM, myAPASSNAM, myAPASPRNM, myAPASRMTH, myAPASSMTH, 
							myAPASTIME, myAPASUSER, myAPASATOD);				
					jobQueueList.add(newone);
					newone = null;

				}
			}
			else if(newPC2Pdata[i].startsWith("/APAS"))	
			{
				// other closing APAS elements are ignored
			}
			else if(newPC2Pdata[i].startsWith("APASJNAM>"))	
			{
				// The APAS> test above cannot catch these names, because the character after APAS
				// is a letter here, not '>'.
				String skipXML = "APASJNAM>";
				String XMLValue = newPC2Pdata[i];
				
				// For the piece "APASJNAM>JOBA", the substring starts after the 9-character prefix
				// and gives "JOBA"; any text up to the next '<' is kept as it is, spaces included.
				myAPASJNAM = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
			else if(newPC2Pdata[i].startsWith("APASSNAM>"))	
			{
				String skipXML = "APASSNAM>";
				String XMLValue = newPC2Pdata[i];
	
				myAPASSNAM = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
			else if(newPC2Pdata[i].startsWith("APASPRNM>"))	
			{
				String skipXML = "APASPRNM>";
				String XMLValue = newPC2Pdata[i];
	
				myAPASPRNM = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
			else if(newPC2Pdata[i].startsWith("APASRMTH>"))	
			{
				String skipXML = "APASRMTH>";
				String XMLValue = newPC2Pdata[i];
										
				myAPASRMTH = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
			else if(newPC2Pdata[i].startsWith("APASSMTH>"))	
			{
				String skipXML = "APASSMTH>";
				String XMLValue = newPC2Pdata[i];

				myAPASSMTH = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
			else if(newPC2Pdata[i].startsWith("APASTIME>"))	
			{
				String skipXML = "APASTIME>";
				String XMLValue = newPC2Pdata[i];

				myAPASTIME = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
			else if(newPC2Pdata[i].startsWith("APASUSER>"))	
			{
				String skipXML = "APASUSER>";
				String XMLValue = newPC2Pdata[i];

				myAPASUSER = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
			else if(newPC2Pdata[i].startsWith("APASATOD>"))	
			{
				String skipXML = "APASATOD>";
				String XMLValue = newPC2Pdata[i];

				myAPASATOD = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
			else if(newPC2Pdata[i].startsWith("/START_BY_JOBNAME_QUEUE>"))	
			{
				// Returns early at this closing element; otherwise the scan runs to the end of the
				// split reply.
				return;
			}
		}
	}

	/**
	 * Appends a reply to dataFromzOS; the polling threads in askForList and removeDataCapture
	 * watch this list.
	 */
	public void fromzOS(String newzOSData)
	{
		dataFromzOS.add(newzOSData);
	}
}
