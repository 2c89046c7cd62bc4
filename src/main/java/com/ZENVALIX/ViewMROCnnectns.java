package com.ZENVALIX;

import java.util.ArrayList;
import java.util.LinkedList;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.ScrollPane.ScrollBarPolicy;
import javafx.scene.control.TableView;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;

/**
 * This class displays the list of CICS regions in z/XPF's Name Table, and
 * shows the MRO Connection entries of a selected region.
 * 
 * To view its connections, a CICS region has to be running and has to have
 * z/XPF's EXCI resource definitions installed.
 */

public class ViewMROCnnectns {
	private String nameTblList = null;  //No Name table list from z/XPF initially
	private ArrayList<NameTable> namList;
	private Rectangle2D primaryScreenBounds;
	private TableView namTable;
	private CommandsThread commandsThread;  //Thread to handle requests to z/OS
	private LinkedList<PC2PARMqueue> PC2PARMQList;
	private static LinkedList<String> dataFromzOS;
	private Stage nameStage; 
	private boolean gonogo;
	private double stgWdth;
	private double stgHgth;
	private VBox namTblBox;
	private Label label1;
	private VBox label1Box;
	private Label label2;
	private VBox label2Box;
	private Label label3;
	private VBox label3Box;
	private String newln;
	private Boolean exit;
	private Boolean repeat;
	private Boolean again = false;
	private MROCnnctns cnnctns;
	
	/**
	 * Constructor 
	 * 
	 * Save CommandsThread object.
	 * 
	 * Initialize LinkedList received messages from z/OS
	 * 
	 * Finds the bounds of the display so stage objects can
	 * be resized
	 */ 
	public ViewMROCnnectns(CommandsThread commandsThread) {
		this.commandsThread = commandsThread;
		
		// The response list is static and shared with fromzOS, so building a new view empties any
		// response left over from an earlier request.
		dataFromzOS = new LinkedList<String>();
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		stgWdth = primaryScreenBounds.getWidth();
		stgHgth = primaryScreenBounds.getHeight();
		// For a 1920 x 1080 visual area this gives a 960 x 864 stage; all box and table heights
		// below are percentages of stgHgth.
		stgWdth = (stgWdth / 100)*50;  //Stage width is 50% of display
		stgHgth = (stgHgth / 100)*80;   //Stage height is 80% of display
		newln =  System.getProperty("line.separator");
	}
	
		/**
		 * This method builds the display, and displays the Name List Table
		 */
		public void blddsply() {
		// Cleared on every build so that only a successful askForList in this call lets the
		// display go ahead.
		gonogo = false;	
		namList= new ArrayList<NameTable>();
		
		/*
		 * Ask z/OS server for the names of the CICS regions in z/XPF's
		 * Name Table.  If the name list cannot be obtained, display an
		 * error, and exit.
		 */
		askForList();
		// gonogo stays false on timeout and on return code 8, so both cases end here before any
		// table is built.
		if (gonogo==false) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("No Regions in z/XPF's CICS Name Table");
			alert.setContentText("Add a region to z/XPF's Name Table, then start the region");
			alert.showAndWait();
			return;
		}
		
		//If no name list from z/XPF, alert and end
		if (nameTblList == null) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("No Regions in z/XPF's CICS Name Table");
			alert.setContentText("Add a region to z/XPF's Name Table, then start the region");
			alert.showAndWait();
			return;
		}
		
		//Build and display instruction labels
		label1 = new Label("To view Connection entries for a region, the region MUST contain an ASID value" + newln + "in the ASID column, and MUST show 'YES' in the EXECUTING column. The target region's" + newln +

				"Resource Definitions MUST contain z/XPF's EXCI CONNECTION, SESSION, and PROGRAM statements");
		label1.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		label1Box = new VBox(label1);
		VBox.setMargin(label1, new Insets(15,15,15,15));
		// 15% of the stage height, e.g. 129.6 of 864, so the three-line instruction text has room.
		label1Box.setPrefHeight((stgHgth / 100) * 15);
		label1Box.setMinHeight((stgHgth / 100) * 15);
		VBox.setVgrow(label1, Priority.ALWAYS);
		label1Box.setPrefWidth(stgWdth);
		label1Box.setMinWidth(stgWdth);
		
		//Build box that contains name table table
		namTblBox = new VBox();
		namTblBox.getChildren().add(label1Box);
		
		label2 = new Label("To view the Connection entries for a region, select an active region " + newln + "from the table, then use 'VIEW CONNECTIONS' button on the bottom of the display");
		label2.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		label2Box = new VBox(label2);
		VBox.setMargin(label2, new Insets(15,15,15,15));
		// 10% of the stage height, e.g. 86.4 of 864, for the two-line text.
		label2Box.setPrefHeight((stgHgth / 100) * 10);
		label2Box.setMinHeight((stgHgth / 100) * 10);
		VBox.setVgrow(label2, Priority.ALWAYS);
		label2Box.setPrefWidth(stgWdth);
		label2Box.setMinWidth(stgWdth);
		namTblBox.getChildren().add(label2Box);
		
		//View Connections button
		Button viewCon = new Button("VIEW CONNECTIONS");
		viewCon.setStyle("-fx-background-color: yellow;-fx-font: 15 arial;-fx-text-fill: black;");
		
		//Create name table
		CICSNamTbl cicsNamTbl = new CICSNamTbl(nameTblList);
		// The table rows are built from the raw name list string received from z/OS.
		namTable = cicsNamTbl.bldTbl("registered");
		
		
		//Format table
		namTable.setPrefHeight(((stgHgth / 100) * 60));
		namTable.setMinHeight(((stgHgth / 100) * 60));
		namTable.setPrefWidth(stgWdth);
		namTable.setMinWidth(stgWdth);
		
		ScrollPane sp = new ScrollPane();
		sp.setContent(namTable);
		sp.setStyle("-fx-font: 18 arial;-fx-background-color: DARKSLATEGRAY");
		sp.setVbarPolicy(ScrollBarPolicy.ALWAYS);
		sp.setHbarPolicy(ScrollBarPolicy.AS_NEEDED);
		sp.setPannable(true);
		
		//Add table and viewCon button to box
		namTblBox.getChildren().addAll(sp, viewCon);
		
		//Format namTblBox
		namTblBox.setAlignment(Pos.CENTER);
		namTblBox.setMinHeight(stgHgth);
		namTblBox.setPrefHeight(stgHgth);
		namTblBox.setMinWidth(stgWdth);
		namTblBox.setPrefWidth(stgWdth);
		namTblBox.setSpacing(10);
		
		Scene actvScene = new Scene (namTblBox);
		Node node = actvScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		nameStage = new Stage();
		nameStage.setScene(actvScene);
		nameStage.setMinHeight(stgHgth);
		nameStage.setMinWidth(stgWdth);
		// Non-modal, but showAndWait below still blocks blddsply until the stage is closed.
		nameStage.initModality(Modality.NONE);

		
		//Process selection made
		viewCon.setOnAction(new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event) {
				//If nothing is selected in the table, nothing can be done
				if (namTable.getSelectionModel().getSelectedItem() == null) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("No Row Selected From Table");
					alert.setContentText("Select a row to continue");
					alert.showAndWait();
					return;
				}
				//Get the selected table row
				NameTable selected = (NameTable) namTable.getSelectionModel().getSelectedItem();
				String activ = selected.getActive();
				String name = selected.getRegName();
				// Connections can only be read from an executing region; the comparison is exact,
				// so any value other than "YES" is refused.
				if (!activ.equals("YES")){
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("Region " + name + " not active");
					alert.setContentText("Cannot view Connections for an in-active region");
					alert.showAndWait();
					return;
				}
				//Get Connection data
				getConnctns(selected);
			}
		});
		nameStage.showAndWait();
	}
	
	
	
		//Ask server for name list
		private void askForList() {
			
			StringBuilder thisPC2P = new StringBuilder(); 
			
			thisPC2P.append(PC2PARM.PC2PBGN);
			thisPC2P.append(PC2PARM.PC2PEYE);
			thisPC2P.append(PC2PARM.PC2PREQ);
			// The request id is passed both in the request text and to the queue entry so the
			// response can be matched to this request.
			String reqid = PC2PARM.nextPC2P();
			thisPC2P.append(reqid);
			thisPC2P.append(PC2PARM.PC2PREQend);
			thisPC2P.append(PC2PARM.PC2PCLTP);
			thisPC2P.append(PC2PARM.C2CLREGN);
			thisPC2P.append(PC2PARM.PC2PCLTPend);
			thisPC2P.append(PC2PARM.PC2PSUBT);
			thisPC2P.append(PC2PARM.C2CSGTNM);
			thisPC2P.append(PC2PARM.PC2PSUBTend);
			thisPC2P.append(PC2PARM.PC2PEND);
			
			/*
			 * Get the LinkedList that contains requests to be 
			 * sent to z/OS.  Create a request to get the CICS
			 * Name Table list.  Add this request to the PC2PARM queue 
			 */
			this.PC2PARMQList = commandsThread.getPC2PARMqueueList();
			// The queue entry carries this object, and responses come back through the static
			// fromzOS method.
			PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
			commandsThread.addToPC2Parm(pc2PARMqueue);
			
			/*
			 * It may take a few moments for the request to be sent and a response received,
			 * so alert the user that a response is pending, and stop the display of
			 * the alert when the response is received.  If there is a problem (timeout expires), 
			 * then the user will just have to request again
			 */
			Alert infoAlert = new Alert(AlertType.INFORMATION);
			infoAlert.setTitle("Requesting list");
			infoAlert.setContentText("z/XPF-PC will wait for response");
			
			// The wait runs on a separate thread because showAndWait below blocks the JavaFX
			// thread until the alert is hidden.
			Runnable task = new Runnable() {
		        public void run() {
		            //Timeout after 30 seconds
		        	for(int i = 0; i < 30; i++) {
		        		//Sleep for one second
		        		try {Thread.sleep( 1000 );} catch (InterruptedException e1) {};
		        		// Ends the wait as soon as fromzOS has added any response, so the wait
		        		// lasts from about 1 to 30 seconds.
		        		if(dataFromzOS.size() > 0) {
		        			break;
		        		}
		            }
		            // hide must run on the JavaFX application thread, so it is posted with
		            // runLater instead of being called from the waiting thread.
		            Platform.runLater( new Runnable() {
		                @Override
		                public void run() {
		                	infoAlert.hide();
		                }
		            });
		        }
		    };
		    Thread worker = new Thread( task );
		    worker.start();
		    infoAlert.showAndWait();
		    while (worker.isAlive() && dataFromzOS.size() == 0) {
		    	infoAlert.showAndWait();
		    }
		    
		    //Check for timeout
		    if (dataFromzOS.size() == 0) {
		    	infoAlert.hide();
		    	Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("Timeout");
				alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
				
				alert.showAndWait();
				return;
		    }
		    // poll removes the oldest response; only one response is taken per request.
		    this.nameTblList = dataFromzOS.poll();
			
			/*
			 * z/OS may send error message response, check for these
			 */
			String rtcd = PC2PARM.findRTCD(nameTblList);
			String rscd = PC2PARM.findRSCD(nameTblList);
			if (rtcd != null) {
				// Only return code 8 is treated as an error here; any other code, or none, lets
				// the list through with gonogo set.
				if (rtcd.equals ("8")) {
					String ermsg = PC2PARM.findERMG(nameTblList);
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("Non-zero Return Code");
					// Without a server message the user is pointed to the z/OS server log instead.
					if (ermsg==null || ermsg.length()==0 || ermsg.isEmpty()) {
						alert.setContentText("Check z/XPF z/OS server log for error information");
					} else {
						alert.setContentText(ermsg);
					}
					alert.showAndWait();
					return;
				}
			}
			gonogo = true;
		}
		
		/**
		 * Send request to z/OS to start this region
		 */
		private void startRegion() {
			//Check to see if region already active
			NameTable selected = (NameTable) namTable.getSelectionModel().getSelectedItem();
			String name = selected.getRegName();
			String activ = selected.getActive();
			// A start request is sent only for a region not shown as executing.
			if (activ.equals("YES")){
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("Region " + name + " already active");
				alert.setContentText("Region previously started");
				alert.showAndWait();
				return;
			}
			
			StringBuilder thisPC2P = new StringBuilder(); 
			thisPC2P.append(PC2PARM.PC2PBGN);
			thisPC2P.append(PC2PARM.PC2PEYE);
			thisPC2P.append(PC2PARM.PC2PREQ);
			String reqid = PC2PARM.nextPC2P();
			thisPC2P.append(reqid);
			thisPC2P.append(PC2PARM.PC2PREQend);
			thisPC2P.append(PC2PARM.PC2PCLTP);
			thisPC2P.append(PC2PARM.C2CLREGN);
			thisPC2P.append(PC2PARM.PC2PCLTPend);
			thisPC2P.append(PC2PARM.PC2PSUBT);
			thisPC2P.append(PC2PARM.C2CSSTRT);
			thisPC2P.append(PC2PARM.PC2PSUBTend);
			thisPC2P.append(PC2PARM.PC2PJNAM);
			// The region name becomes the job name that z/OS is asked to start.
			thisPC2P.append(name);
			thisPC2P.append(PC2PARM.PC2PJNAMend);
			
			/*
			 * Create a request for z/OS to start this CICS region,
			 * and add it to the PC2PARM queue
			 */
			PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
			commandsThread.addToPC2Parm(pc2PARMqueue);
			
			/*
			 * The request to start a region on z/OS may take some time.  Alert 
			 * the user that a request for z/OS to start the region has been sent.
			 */
			Alert infoAlert = new Alert(AlertType.INFORMATION);
			infoAlert.setTitle("Requesting Region Start");
			infoAlert.setHeaderText("z/XPF-PC will wait for response");
			infoAlert.setContentText("z/XPF Started Task will execute a START command for " + name);
			
			// Returns when a response arrives or after about 30 seconds, whichever comes first.
			waitForResp(infoAlert);  //Wait for response
				
			infoAlert.hide();
			
			//Check for timeout
		    if (dataFromzOS.size() == 0) {
		    	Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("Timeout");
				alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
					
				alert.showAndWait();
				// again is left false on every failure path and set true only after the start was
				// accepted.
				again = false;
				return;
			}
		    
			String response = dataFromzOS.poll();

			String rtcd = PC2PARM.findRTCD(response);
			String rscd = PC2PARM.findRSCD(response);
			// A response with no return code at all is treated as accepted.
			if (rtcd != null) {
				if (rtcd.equals ("8")) {
					Alert alert = new Alert(AlertType.INFORMATION);
					alert.setTitle("Error starting region");
					alert.setHeaderText("Region " + name + " Not started");
					String errmsg = PC2PARM.findERMG(response);
					if (errmsg==null || errmsg.isEmpty() || errmsg.length()==0) {
						alert.setContentText("Check z/XPF z/OS server log for error information");
					} else {
						alert.setContentText(errmsg);
					}
					alert.showAndWait();
					again = false;
					return;
				} else if (!rtcd.equals("0")) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("Non-zero Return Code");
					alert.setContentText("Check z/XPF z/OS server log for error information");
					alert.showAndWait();
					again = false;
					return;
				}
				
			}
			
			Label todo = new Label();
			todo.setText(
					"z/XPF on z/OS has executed a START command to start region " + name + 
					"." + newln + newln +
					"Before you can profile transactions in this region, you have to:" + newln +
					"1.Register the region with z/XPF on z/OS.  To register a CICS region with the z/XPF server on z/OS," + newln +
					"  the region has to be active, and z/XPF's resource definitions must be installed in the region." + newln + newln +
					"  Before requesting to register a region, give z/OS a few seconds to get the region up and ready to" + newln +
					"  run transactions. To check if the region is active, close this window. The Name table display will be" + newln + 
					"  re-built with current region status.If the region you wanted to start does not show 'YES' in the ACTIVE column," + newln +
					"  DO NOT ATTEMPT TO START THE REGION AGAIN. Either check the z/OS SYSLOG or contact your z/OS" + newln +
					"  System's Programmer to determine why the region failed to start." + newln + newln +
					"  Once the region shows it is active, use the 'REGISTER' button to register the region with z/XPF" + newln + newln +
					"2.To start a profiling session. Close this pop-up, then close the Name Table display." + newln +
					"The previous display contains a 'START PROFILING' button.");
			todo.setStyle("-fx-font: 15 arial;-fx-text-fill: yellow;");
			VBox todobox = new VBox(todo);
			Scene todoScene = new Scene (todobox);
			Stage todoStage = new Stage();
			todoStage.setScene(todoScene);
			todoStage.showAndWait();
			// Set only after the user closes the instruction window for a successful start.
			again = true;
			
		}
		
		// Wait for response from z/OS
		private void waitForResp(Alert alert) {
			// Shared by startRegion and getConnctns: polls once a second for up to 30 seconds and
			// hides the given alert from the JavaFX thread, which releases its showAndWait.
			Runnable task = new Runnable() {
		        public void run() {
		            //Timeout after 30 seconds
		        	for(int i = 0; i < 30; i++) {
		        		//Sleep for one second
		        		try {Thread.sleep( 1000 );} catch (InterruptedException e1) {};
		        		if(dataFromzOS.size() > 0) {
		        			break;
		        		}
		            }
		            Platform.runLater( new Runnable() {
		                @Override
		                public void run() {
		                	alert.hide();
		                }
		            });
		        }
		    };
		    Thread worker = new Thread( task );
		    worker.start();
		    alert.showAndWait();	
		    while (worker.isAlive() && dataFromzOS.size() == 0) {
		    	alert.showAndWait();
		    }
		}
		
		//Get & display Connection details received from z/OS
		private void getConnctns(NameTable selected) {
			
			String name = selected.getRegName();
			String applid = selected.getApplid();
			
			StringBuilder thisPC2P = new StringBuilder(); 
			
			thisPC2P.append(PC2PARM.PC2PBGN);
			thisPC2P.append(PC2PARM.PC2PEYE);
			thisPC2P.append(PC2PARM.PC2PREQ);
			
			String reqid = PC2PARM.nextPC2P();
			thisPC2P.append(reqid);
			thisPC2P.append(PC2PARM.PC2PREQend);
			thisPC2P.append(PC2PARM.PC2PCLTP);
			thisPC2P.append(PC2PARM.C2CLREGN);
			thisPC2P.append(PC2PARM.PC2PCLTPend);
			thisPC2P.append(PC2PARM.PC2PSUBT);
			thisPC2P.append(PC2PARM.C2CSGETC);
			thisPC2P.append(PC2PARM.PC2PSUBTend);
			thisPC2P.append(PC2PARM.PC2PJNAM);
			thisPC2P.append(name);
			thisPC2P.append(PC2PARM.PC2PJNAMend);
			thisPC2P.append(PC2PARM.PC2PVTAM);
			// The APPLID from the selected row is sent with the job name so the server can address
			// the region.
			thisPC2P.append(applid);
			thisPC2P.append(PC2PARM.PC2PVTAMend);
			
			/*
			 * Create a request to get the MRO Connection entries
			 * of this CICS region.  Add this request to the
			 * PC2PARM queue 
			 */
			dataFromzOS.clear();  //Discard any late response to an earlier request
			PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
			commandsThread.addToPC2Parm(pc2PARMqueue);
			
			/*
			 * It may take a few moments for the request to be sent and a response received,
			 * so alert the user that a response is pending, and stop the display of
			 * the alert when the response is received.  If there is a problem (timeout expires), 
			 * then the user will just have to request again
			 */
			Alert infoAlert = new Alert(AlertType.INFORMATION);
			infoAlert.setTitle("Requesting Connection data");
			infoAlert.setHeaderText("z/XPF-PC will wait for response");
			infoAlert.setContentText("Request for MRO Connection data for " + name + newln + "is in progress");
			
			waitForResp(infoAlert);  //Wait for response
				
			infoAlert.hide();
			
			//Check for timeout
		    if (dataFromzOS.size() == 0) {
		    	Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("Timeout");
				alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
					
				alert.showAndWait();
				again = false;
				return;
			}
		    String response = dataFromzOS.poll();
		    
		    String rtcd = PC2PARM.findRTCD(response);
				String rscd = PC2PARM.findRSCD(response);
				if (rtcd != null) {
					if (rtcd.equals ("8")) {
						Alert alert = new Alert(AlertType.INFORMATION);
						alert.setTitle("Error requesting Connections");
						alert.setHeaderText("Region " + name + " Error");
						String errmsg = PC2PARM.findERMG(response);
						if (errmsg==null || errmsg.isEmpty() || errmsg.length()==0) {
							alert.setContentText("Check z/XPF z/OS server log for error information");
						} else {
							alert.setContentText(errmsg);
						}
						alert.showAndWait();
						again = false;
						return;
					} else if (!rtcd.equals("0")) {
						Alert alert = new Alert(AlertType.ERROR);
						alert.setTitle("Error");
						alert.setHeaderText("Non-zero Return Code");
						alert.setContentText("Check z/XPF z/OS server log for error information");
						alert.showAndWait();
						again = false;
						return;
					}
					
				}
				
			/*
			 * Received data from z/OS is expected to contain:
			 * 
			 * <CICS_REGION_CONNECTIONS>
			 * <CONNECTION_ENTRY>
			 * <CONNECTION>...</CONNECTION>
			 * <REMOTESYSTEM>...</REMOTESYSTEM>
			 * <ACCESSMETHOD>...</ACCESSMETHOD>
			 * <CONSTATUS>...</CONSTATUS>
			 * <LINKSYSTEM>...</LINKSYSTEM>
			 * <NETNAME>...</NETNAME>
			 * <REMOTENAME>...</REMOTENAME>
			 * <REMOTESYSNET>...</REMOTESYSNET>
			 * </CONNECTION_ENTRY>  <--- could be more than one of these
			 * </CICS_REGION_CONNECTIONS>
			 */
			//Split data at each tag
			
			int bgn = response.indexOf("<CICS_REGION_CONNECTIONS>");
			String restofit = response.substring(bgn, response.length());
			// Splitting at "<" leaves each piece starting with a tag name, e.g.
			// "<NETNAME>ABC</NETNAME>" gives "NETNAME>ABC" and "/NETNAME>", so the value is the
			// text after the first ">".
			String[] cnctns = restofit.split("<");  
			
			String connctn = null;
			String rmtsystem = null;
			String accessmthd = null;
			String constatus = null;
			String lnksystem = null;
			String netname = null;
			String rmtname = null;
			String rmtsysnet = null;
			LinkedList<MROCnnctns> MROList = null;
			
			//Parse xml data received from z/OS.  Create Java objects
			//and LinkedList to display the results
			for (int i = 0; i < cnctns.length; i++) {
				String data = cnctns[i];
				// The leading "<" of the response makes the first piece empty.
				if (data.equals("")) continue;  //Skip empty entries
				
				// This closing tag is tested before the general "/" case below, which would
				// otherwise skip it and no entry would be built.
				if (data.startsWith("/CONNECTION_ENTRY")) {
					// Fields missing from an entry are shown as quoted blanks, four or eight or
					// nine spaces wide, instead of null.
					if (connctn == null) connctn = "'    '";
					if (rmtsystem == null) rmtsystem = "'    '";
					if (accessmthd == null) accessmthd = "'        '";
					if (constatus == null) constatus = "'         '";
					if (lnksystem == null) lnksystem = "'    '";
					if (netname == null) netname = "'        '";
					if (rmtname == null) rmtname = "'    '";
					if (rmtsysnet == null) rmtsysnet = "'        '";
					MROCnnctns mroCnnctns = new MROCnnctns(
							connctn, 
							accessmthd, 
							constatus, 
							lnksystem, 
							netname, 
							rmtname, 
							rmtsysnet, 
							rmtsystem );
					// The list is taken from the first entry built; later entries are created but
					// the reference is not replaced.
					if (MROList == null) MROList = mroCnnctns.getMROList();
					
				} else if (data.startsWith("CONNECTION_ENTRY>")) {
					// Each new entry starts with all fields cleared so values from the previous
					// entry do not carry over.
					connctn = null;
				    rmtsystem = null;
					accessmthd = null;
					constatus = null;
					lnksystem = null;
					netname = null;
					rmtname = null;
					rmtsysnet = null;
				} else if (data.startsWith("/")) {
					continue;
				} else if (data.startsWith("CONNECTION>")) {
					String skipxml = "CONNECTION>";
					connctn = data.substring(data.indexOf(skipxml)+skipxml.length());
				} else if (data.startsWith("REMOTESYSTEM>")) {
					String skipxml = "REMOTESYSTEM>";
					rmtsystem = data.substring(data.indexOf(skipxml)+skipxml.length());
				} else if (data.startsWith("ACCESSMETHOD>")) {
					String skipxml = "ACCESSMETHOD>";
					accessmthd = data.substring(data.indexOf(skipxml)+skipxml.length());
				} else if (data.startsWith("CONSTATUS>")) {
					String skipxml = "CONSTATUS>";
					constatus = data.substring(data.indexOf(skipxml)+skipxml.length());
				} else if (data.startsWith("LINKSYSTEM>")) {
					String skipxml = "LINKSYSTEM>";
					lnksystem = data.substring(data.indexOf(skipxml)+skipxml.length());
				} else if (data.startsWith("NETNAME>")) {
					String skipxml = "NETNAME>";
					netname = data.substring(data.indexOf(skipxml)+skipxml.length());
				} else if (data.startsWith("REMOTENAME>")) {
					String skipxml = "REMOTENAME>";
					rmtname = data.substring(data.indexOf(skipxml)+skipxml.length());
				} else if (data.startsWith("REMOTESYSNET>")) {
					String skipxml = "REMOTESYSNET>";
					rmtsysnet = data.substring(data.indexOf(skipxml)+skipxml.length());
				}
				
			}
			//Display Connections
			if (MROList == null) return;  //Null if no connections
			MROCnnctns mroCnnctns = MROList.getFirst();
			if (mroCnnctns == null) return;  //Null if no connections
			mroCnnctns.blddsply();
		}	

		/**
		 * Called with each response from z/OS; the waiting loops above only check that the list is
		 * non-empty.
		 */
		public static void fromzOS(String newzOSData) {
				dataFromzOS.add(newzOSData);
		}
}
