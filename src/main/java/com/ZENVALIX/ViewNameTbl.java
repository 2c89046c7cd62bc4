/*
 * Shows the name/applid table returned by the z/OS server as a scrollable JavaFX table in its own
 * window, and lets the user add a region, register, de-register or start the selected row. Each
 * action builds a PC2P request string from PC2PARM delimiters and values, clears the shared static
 * response list, then queues the request with a fresh request id on the list obtained from
 * CommandsThread. It then blocks in waitForResp behind an information alert for up to 30 seconds.
 * Replies arrive through the static fromzOS method, and each action takes one reply, reads its
 * return code and shows an error alert or a follow-up window. buildDisplay must run first, because
 * it sets the connection, the table and the selection that every button handler reads.
 */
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
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * This class displays the z/XPF Name/VTAM Applid table, and handles
 * all of the user-interface functions assciated with the display.
 */

public class ViewNameTbl {

	/**
	 * Raw reply to the table request, set by askForList and handed whole to CICSNamTbl. It stays
	 * null until a reply is polled, and buildDisplay stops if it is still null.
	 */
	private String                   nameTblList = null;
	private Rectangle2D              primaryScreenBounds;
	private ArrayList<NameTable>     namList;
	/**
	 * Built by CICSNamTbl.bldTbl("all"). Every button handler and action method casts its selected
	 * item to NameTable, so the rows are expected to be of that type.
	 */
	private TableView                namTable;
	private CommandsThread           commandsThread;
	/**
	 * Queue whose entries are requests waiting to go to z/OS. Each entry carries the request id,
	 * this view and the packet text. addNameToTbl and askForList fetch the list again from
	 * commandsThread before they add to it.
	 */
	private LinkedList<PC2PARMqueue> PC2PARMQList;
	/**
	 * Static, so every instance shares one list. Each new instance replaces it in the constructor,
	 * which means replies from fromzOS land in the list created by the most recently constructed
	 * view.
	 */
	private static LinkedList<String>
	                                 dataFromzOS;
	private Stage                    nameStage;
	/**
	 * Reset to false at the start of each buildDisplay. Only askForList sets it to true, and only
	 * when the reply carries a zero or absent return code; any other outcome leaves it false and
	 * buildDisplay returns without opening a window.
	 */
	private boolean                  gonogo;
	/**
	 * Window size derived from the primary screen in the constructor. Both values later scale the
	 * table, the text fields and the start prompt.
	 */
	private double                   stgWdth, stgHgth;
	private VBox                     namTblbox;
	private Label                    label1;
	private VBox                     labelBox;
	private Label                    label2;
	private VBox                     label2Box;
	private Label                    label3;
	private Label                    label4;
	private VBox                     label4Box;
	private String                   newln;   // System dependent newline
	private Button                   addnm;
	private Button                   rgstr;
	private Button                   start;
	private Button                   dergstr;
	private Boolean                  exit;
	/**
	 * Kept so that the add handler can read the redo flag after addNameToTbl returns.
	 */
	private Connection               connection;

/*----------------------------------------------------------------------------------*/

	public ViewNameTbl(CommandsThread commandsThread) {

		this.commandsThread = commandsThread;

		// Visual bounds leave out areas such as taskbars. For example, bounds of 1920 x 1040 give
		// a stage of 960 x 832 after the two percentage steps below.
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		stgWdth = primaryScreenBounds.getWidth();
		stgHgth = primaryScreenBounds.getHeight();
		stgWdth = stgWdth / 100.0 * 50.0;  // Set width to % of available screen width
		stgHgth = stgHgth / 100.0 * 80.0;  // Set height to % of available screen height

		newln = System.getProperty("line.separator");  // Returns system-dependent string for line separator

		// Reference taken once here. rgstrRegion, deregister and startRegion add to this copy,
		// while the other request methods fetch the list again before adding.
		PC2PARMQList = commandsThread.getPC2PARMqueueList();

		// Every construction replaces the static list, dropping any replies still held by an
		// earlier instance.
		dataFromzOS = new LinkedList<String>(); // Create empty LinkedList to hold data from
												//  mainframe

		newln = System.getProperty("line.separator");  // Returns system-dependent string for line separator

	}

/*----------------------------------------------------------------------------------*/
	
	
	/**
	 * Main method of class displays Name Table data
	 */
	public void buildDisplay(Connection connection) {
		
		// Stored in a field because the anonymous button handlers read its redo flag later.
		this.connection = connection;	
		
		// Cleared so that a true value can only come from a successful add made in this display.
		connection.setRedo(false);
		gonogo = false;

		namList = new ArrayList<NameTable>();
		
		// askForList blocks until a reply arrives or the 30-second wait ends, and it shows its own
		// alert on timeout or error. Both early returns below therefore leave without opening a
		// window.
		askForList();
		if (gonogo == false ) 
			return;
		
		if (nameTblList == null) 
			return;
		
		label1 = new Label(
				"To add a CICS region to the z/XPF Name Table, " + newln +
				"use 'ADD REGION' button on the bottom of the display");
		label1.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;"); 

		namTblbox = new VBox();
		namTblbox.getChildren().add(label1);
		VBox.setMargin(label1, new Insets(15, 15, 15, 15) );	

		label2 = new Label(
				"To register a Region in the Name Table with the z/XPF started task," + newln +
				"select a row from the display, then use the 'REGISTER' button on the bottom of the display." + newln + 
				"The registration process installs z/XPF into the region in an in-active state, and notifies" + newln + 
				"the z/XPF started task that it is ready to start profiling");
		label2.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;"); 
		namTblbox.getChildren().add(label2);	
		VBox.setMargin(label2, new Insets(0, 15, 15, 15) );
		
		label3 = new Label(
				"To de-register a Region in the Name Table with the z/XPF started task," + newln +
				"select a row from the display where the row indicates 'YES' in the 'Reg'strd with z/XPF'" + newln + 
				"column. The de-registration process deletes z/XPF's installed exits, and removes the" + newln + 
				"registration entry in the z/XPF started task.");
		label3.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;"); 
		namTblbox.getChildren().add(label3);	
		VBox.setMargin(label3, new Insets(0, 15, 15, 15) );
		
		label4 = new Label(
				"To start a Region, select a row from the display, then" + newln +
				"after selection, use 'START REGION' button on the bottom of the display"); 
		label4.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");; 
		namTblbox.getChildren().add(label4);		
		VBox.setMargin(label4, new Insets(0, 15, 15, 15) );	

		//==========================================================================

		CICSNamTbl cicsNamTbl = new CICSNamTbl(nameTblList);
		// Height is 60 percent of the stage height. With a stage of 832 pixels that gives 499.2,
		// so the labels and buttons fit in the remaining space.
		namTable = cicsNamTbl.bldTbl("all");
		namTable.setPrefHeight(stgHgth/100.0 * 60.0);
		namTable.setMinHeight(stgHgth/100.0 * 60.0);
		namTable.setPrefWidth(stgWdth);
		namTable.setMinWidth(stgWdth);
		
		// Add the table to the scroll pane
		
		ScrollPane sp = new ScrollPane();
		sp.setContent(namTable);
		
		sp.setStyle("-fx-font: 18 arial;-fx-background-color: DARKSLATEGRAY");
		// The vertical bar is always shown, so the layout width stays the same whether or not the
		// rows overflow.
		sp.setVbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		sp.setHbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
		sp.setPannable(true);
		
		namTblbox.getChildren().add(sp);

		//==================================================
		
	    addnm = new Button("ADD REGION");
		addnm.setStyle("-fx-background-color: yellow;-fx-font: 15 arial;-fx-text-fill: black;");
		
		rgstr = new Button("REGISTER");
		rgstr.setStyle("-fx-background-color: yellow;-fx-font: 15 arial;-fx-text-fill: black;");

		start = new Button("START REGION");
		start.setStyle("-fx-background-color: yellow;-fx-font: 15 arial;-fx-text-fill: black;");
		
		dergstr = new Button("DE-REGISTER");
		dergstr.setStyle("-fx-background-color: yellow;-fx-font: 15 arial;-fx-text-fill: black;");
				
		HBox buttonBox = new HBox();
		buttonBox.setAlignment(Pos.CENTER);
		buttonBox.setSpacing(10);
		// The order here sets the left-to-right button order: add, register, de-register, start.
		buttonBox.getChildren().addAll(addnm, rgstr, dergstr, start);
		buttonBox.setStyle("-fx-background-color: DARKSLATEGRAY");
		
		namTblbox.getChildren().add(buttonBox);

		//==================================================================
		
		namTblbox.setSpacing(10);     

		Scene actvScene = new Scene(namTblbox);  
		
		Node node = actvScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		nameStage = new Stage();
		nameStage.setScene(actvScene);  
		nameStage.setMinHeight(stgHgth);
		nameStage.setMinWidth(stgWdth);
		// The window is not modal, yet showAndWait at the end still blocks buildDisplay until it
		// closes.
		nameStage.initModality(Modality.NONE);

		// addNameToTbl returns only after its own pop-ups close. The redo flag is true only after
		// a successful add, and closing the stage then ends the showAndWait in buildDisplay.
		addnm.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
							
				addNameToTbl();
				// On a failed or cancelled add the flag stays false and the table window stays
				// open.
				if (connection.isRedo()) {
					nameStage.close();
					return;
				}
			}
			});
	
		// The selection check is needed because rgstrRegion casts and reads the selected item
		// without testing it for null.
		rgstr.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
							
				// Check that a row has been selected
				if (namTable.getSelectionModel().getSelectedItem() == null) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("No Row Selected From Table");
					alert.setContentText("Select a row to continue");
					alert.showAndWait();
					return;
				}
				rgstrRegion();
			}
			});

		dergstr.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
							
				// Check that a row has been selected
				if (namTable.getSelectionModel().getSelectedItem() == null) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("No Row Selected From Table");
					alert.setContentText("Select a row to continue");
					alert.showAndWait();
					return;
				}

				// Check that row has been registered - if not, skip
				NameTable nameTable = (NameTable) namTable.getSelectionModel().getSelectedItem();
				String status = nameTable.getRegstrd();
				if (status.equals("NO")) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("Row Selected From Table Not Registered");
					alert.setContentText("Select a registered row to de-register a region");
					alert.showAndWait();
					return;
				}
				deregister();    
			}
			});
		
		// startRegion handles the check for an already active region; this handler only guards
		// against an empty selection.
		start.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
							
				// Check that a row has been selected
				if (namTable.getSelectionModel().getSelectedItem() == null) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("No Row Selected From Table");
					alert.setContentText("Select a row to continue");
					alert.showAndWait();
					return;
				}
				startRegion();    
				return;
			}
			});

		// Blocks until the user closes the window or a successful add closes it.
		nameStage.showAndWait();

	}
			
/*----------------------------------------------------------------------------------*/

	public static void fromzOS(String newzOSData) {
		// Every response from z/OS for this view arrives here as one string per call. The list is
		// static, so all instances share it. Each request method takes one entry with poll() after
		// waitForResp. An entry that is never polled stays in the list until the next request
		// clears it.
		dataFromzOS.add(newzOSData);
		return;
	}

/*----------------------------------------------------------------------------------*/

	private void rgstrRegion() {

		// These four row values become the job name, applid and ASID fields of the packet. The
		// active flag is checked first.
		NameTable selected = (NameTable) namTable.getSelectionModel().getSelectedItem();
		String name =  selected.getRegName();
		String applid = selected.getApplid();
		String activ =  selected.getActive();
		String asid = selected.getAsid();

		// Check that region name is for an active region
		if (activ.equals("YES") == false) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Region " + name + " not active");
			alert.setContentText("Cannot register a region that is not active");
			alert.showAndWait();
			return;
		}
		
		// Check that row has not already been registered - if so, skip
		String rgstrd = selected.getRegstrd();
		// Repeats the register guard with the row's registered flag, so a region already marked
		// "YES" is never sent again.
		if (rgstrd.equals("YES") ) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Region " + name + " already registered");
			alert.setContentText("Registration completed previously");
			alert.showAndWait();
			return;
		}

		// Build the PC2P string
		StringBuilder thisPC2P = new StringBuilder();
		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);
		thisPC2P.append(PC2PARM.PC2PREQ);

		// Get the next Request ID to be used in PC2P
		String reqid = PC2PARM.nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);

		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLREGN);
		thisPC2P.append(PC2PARM.PC2PCLTPend);

		thisPC2P.append(PC2PARM.PC2PSUBT);
		thisPC2P.append(PC2PARM.C2CSXPFS);
		thisPC2P.append(PC2PARM.PC2PSUBTend);

		thisPC2P.append(PC2PARM.PC2PJNAM);
		thisPC2P.append(name);
		thisPC2P.append(PC2PARM.PC2PJNAMend);

		thisPC2P.append(PC2PARM.PC2PVTAM);
		thisPC2P.append(applid);
		thisPC2P.append(PC2PARM.PC2PVTAMend);

		thisPC2P.append(PC2PARM.PC2PASID);
		thisPC2P.append(asid);
		thisPC2P.append(PC2PARM.PC2PASIDend);

		thisPC2P.append(PC2PARM.PC2PTRN1);
		thisPC2P.append("XPFS");
		thisPC2P.append(PC2PARM.PC2PTRN1end);

		thisPC2P.append(PC2PARM.PC2PEND);

		// The clear has to come before the add. Clearing afterwards could throw away the reply to
		// this very request if it arrived quickly.
		dataFromzOS.clear();  //Discard any late response to an earlier request
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P );
		PC2PARMQList.add(pc2PARMqueue);
		
		Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Requesting Region Registration");
		infoAlert.setHeaderText("z/XPF-PC will wait for response");
		infoAlert.setContentText("z/XPF Started Task will execute transaction XPFS to" + newln +
								 "register region " + name);
		
		// Blocks here until a reply is queued or about 30 seconds pass.
		waitForResp(infoAlert);
		infoAlert.hide();

		// An empty list at this point means no reply arrived during the wait.
		if (dataFromzOS.size() == 0) {   // All responses from z/OS come back through here
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Timeout");
			alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
			alert.showAndWait();
			return;
		}

		// poll takes only the head entry. Any extra entries stay until the next request clears the
		// list.
		String response = dataFromzOS.poll();

		String rtcd = PC2PARM.findRTCD(response);
		String rscd = PC2PARM.findRSCD(response);

		// A missing return code is handled like "0". Both fall through to the follow-up window,
		// and only a present non-zero code shows the error.
		if (rtcd != null && rtcd.equals("0") == false) {    // 0 means no error
			Alert alert = new Alert(AlertType.INFORMATION);
			alert.setTitle("Error registering region");
			alert.setHeaderText("Region " + name + " Not registered");
			
			String errmsg = PC2PARM.findERMG(response);
			// Without a server message the user is pointed to the server log instead.
			if (errmsg == null || errmsg.length() == 0) {
				alert.setContentText("Check z/XPF z/OS server log for error information");
			} else {
				alert.setContentText(errmsg);
			}

			alert.showAndWait();
			return;
		}
		
		// This follow-up window blocks until closed. The table stays as it was, so the user has to
		// reopen it to see the new status.
		Label todo = new Label();
		todo.setText(
			"z/XPF on z/OS has executed the XPFS transaction in region " + name + " to"  + newln +
			"initialize z/XPF within that region.  Before you can profile transactions in this region, the "  + newln +
			"region has to be registered with the z/XPF started task on z/OS." + newln + newln +
			"Give the registration a few seconds to complete. The process includes :" + newln +    
			"  --Installing z/XPF's exits in a DISABLED state." + newln +
			"  --Executing a Program Call into the z/XPF started task to create the data " + newln +
			"    areas needed for profiling the region." + newln + newln +
			"To check the registration status close this pop-up, close the Name Table display," + newln +
			"then display the registered regions." + newln + newln +
			"Once the region shows it is registered you can start a profiling session from that window."   	
			);
		todo.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		
		HBox todobox = new HBox(todo);
		todobox.setSpacing(10);
		todobox.setStyle("-fx-border-width: 5;-fx-border-insets: 5;" +
				 "-fx-border-radius: 5;" + 
				 "-fx-border-color: DARKSLATEGRAY;" +
				 "-fx-background-color: DARKSLATEGRAY");
		
		Scene todoScene = new Scene(todobox);
		Stage todoStage = new Stage();

		todoStage.setScene(todoScene);
		todoStage.showAndWait();
	}

/*----------------------------------------------------------------------------------*/
	
	private void deregister() {
		
		// Same packet layout as in rgstrRegion. Only the transaction value differs, and no active
		// or registered check is made here beyond the handler's "NO" test.
		NameTable selected = (NameTable) namTable.getSelectionModel().getSelectedItem();
		String name =  selected.getRegName();
		String applid = selected.getApplid();
		String activ =  selected.getActive();
		String asid = selected.getAsid();

		// Build the PC2P string
		StringBuilder thisPC2P = new StringBuilder();
		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);
		thisPC2P.append(PC2PARM.PC2PREQ);

		// Get the next Request ID to be used in PC2P
		String reqid = PC2PARM.nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);

		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLREGN);
		thisPC2P.append(PC2PARM.PC2PCLTPend);

		thisPC2P.append(PC2PARM.PC2PSUBT);
		thisPC2P.append(PC2PARM.C2CSXPFS);
		thisPC2P.append(PC2PARM.PC2PSUBTend);

		thisPC2P.append(PC2PARM.PC2PJNAM);
		thisPC2P.append(name);
		thisPC2P.append(PC2PARM.PC2PJNAMend);

		thisPC2P.append(PC2PARM.PC2PVTAM);
		thisPC2P.append(applid);
		thisPC2P.append(PC2PARM.PC2PVTAMend);

		thisPC2P.append(PC2PARM.PC2PASID);
		thisPC2P.append(asid);
		thisPC2P.append(PC2PARM.PC2PASIDend);

		thisPC2P.append(PC2PARM.PC2PTRN1);
		// Transaction "XPFT" goes in the same field that rgstrRegion fills with "XPFS".
		thisPC2P.append("XPFT");
		thisPC2P.append(PC2PARM.PC2PTRN1end);

		thisPC2P.append(PC2PARM.PC2PEND);

		// Cleared before queueing for the same reason as in rgstrRegion.
		dataFromzOS.clear();  //Discard any late response to an earlier request
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P );
		PC2PARMQList.add(pc2PARMqueue);
		
		Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Requesting Region Registration");
		infoAlert.setHeaderText("z/XPF-PC will wait for response");
		infoAlert.setContentText("z/XPF Started Task will execute transaction XPFS to" + newln +
								 "register region " + name);
		
		waitForResp(infoAlert);
		infoAlert.hide();

		if (dataFromzOS.size() == 0) {   // All responses from z/OS come back through here
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Timeout");
			alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
			alert.showAndWait();
			return;
		}
		String response = dataFromzOS.poll();

		String rtcd = PC2PARM.findRTCD(response);
		String rscd = PC2PARM.findRSCD(response);
	
		// RunTran turns the return and reason codes into display text. After that window closes,
		// the method goes on to the same follow-up window as on success.
		if (rtcd != null && rtcd.equals("0") == false) {
			RunTran runTran = new RunTran(commandsThread);

			StringBuffer sb = runTran.getResp(rtcd, rscd );
			
			Label respLbl = new Label();
			String errdata = sb.toString();

			respLbl.setText(errdata);
			respLbl.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");		
			VBox errBox = new VBox(respLbl);
			errBox.setStyle("-fx-background-color: DARKSLATEGRAY");
			errBox.setAlignment(Pos.CENTER_LEFT);
			VBox.setMargin(respLbl, new Insets(10, 10, 10, 10));	

			Scene errScene = new Scene(errBox);
			Stage errStage = new Stage();
			errStage.setScene(errScene);
			errStage.showAndWait();
		}
			
		Label todo = new Label();
		todo.setText(
			"z/XPF on z/OS has executed the XPFT transaction in region " + name + newln +
			"to remove z/XPF within that region. Depending upon how active the z/OS system is and"  + newln +
			"the priority of the region, it may take a second or two for this process to complete. " + newln + newln +
			"You can check the status of the request either by:" + newln + 
			"  1. Closing this window, then close and re-enter the Name/Applid table display." + newln + newln +
			"  2. Close all of the current windows backing up to the first window displayed when z/XPF-PC" + newln +
			"     started.  Click button 'View z/XPF z/OS Log Data'. When a region de-registers, a log message" + newln +
			"     is written to the log."   	
			);
		todo.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		
		HBox todobox = new HBox(todo);
		todobox.setSpacing(10);
		todobox.setStyle("-fx-border-width: 5;-fx-border-insets: 5;" +
				 "-fx-border-radius: 5;" + 
				 "-fx-border-color: DARKSLATEGRAY;" +
				 "-fx-background-color: DARKSLATEGRAY");
		
		Scene todoScene = new Scene(todobox);
		Stage todoStage = new Stage();

		todoStage.setScene(todoScene);
		todoStage.showAndWait();
					
		return;
	}

/*----------------------------------------------------------------------------------*/

	private void startRegion() {
		
		// The handler has already made sure a row is selected, so the cast here always has a row
		// to work on.
		NameTable selected = (NameTable) namTable.getSelectionModel().getSelectedItem();
		

		String name =  selected.getRegName();
		String activ =  selected.getActive();

		// Only an exact "YES" stops the start. Any other value lets the prompt open.
		if (activ.equals("YES"))  {  // Region already active
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Region " + name + " already active");
			alert.setContentText("Region previously started");
			alert.showAndWait();
			return;	
		}
		
		TextField textin = new TextField();
		textin.setStyle("-fx-font: 17 arial;");
		// The input box is half the stage width; with a 960-pixel stage that is 480 pixels.
		textin.setPrefWidth(stgWdth/100.0 * 50.0);
		textin.setAlignment(Pos.CENTER_LEFT);

		Label dflt = new Label(
			"The default start command to start this region is" + newln + newln +
			"'START " + name + "'" + newln + newln + 
			"To start the region using the default, leave the text input field null," + newln +
			"and click the 'START' button on the bottom of the display." + newln + newln +
			"To start the region using a command other than the default, enter the command" + newln +
			"in the text input box." + newln + newln + 
			"NOTE: Any text entered in the text input field MUST begin with either:" + newln +
			"  'S " + name + "' or" + newln +
			"  'START " + name + "'");
		dflt.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");

		Button startrg = new Button("START " + name);
		startrg.setStyle("-fx-background-color: red;-fx-font: 17 arial;-fx-text-fill: black;");

		VBox startBox = new VBox();
		startBox.setStyle("-fx-background-color: DARKSLATEGRAY;");
			
		startBox.setSpacing(15);
		startBox.setAlignment(Pos.CENTER);
		startBox.getChildren().add(dflt);   // Display the prompt
		VBox.setMargin(dflt, new Insets(15, 15, 15, 15));	 	
		startBox.getChildren().add(textin);
		VBox.setMargin(textin, new Insets(10, 10, 10, 10));	 	
		startBox.getChildren().add(startrg);
		VBox.setMargin(startrg, new Insets(10, 10, 10, 10));	 	

		Scene startScene = new Scene(startBox);
		Stage startStage = new Stage();
		startStage.setScene(startScene); 
		
		// Only a mouse click on this button submits. The flag is set after close, but showAndWait
		// returns only once this handler ends, so the check below sees "SUBMIT".
		startrg.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent t) {
				startStage.close();
				startStage.setUserData("SUBMIT");
				return;
			}
		});

		// Closing through the window decoration marks the prompt as cancelled.
		startStage.setOnCloseRequest(new EventHandler<WindowEvent>(){
	        @Override
	        public void handle(WindowEvent event) {
	            startStage.setUserData("CLOSE");
	        }
	    });

		startStage.showAndWait();	

		// Any value other than "CLOSE" counts as a submit.
		if (startStage.getUserData().equals("CLOSE")) {  // Reset the flag
			startStage.setUserData(null);
			return;
		}
		
		// Get the text in the text input field, and verify it
		
		String comnd = textin.getText();
		// For region CICSA, the input "start cicsa,x" becomes "START CICSA,X" and passes. "SCICSA"
		// fails, and an empty field becomes "S CICSA". The test is a prefix match, so "S CICSAB"
		// also passes.
		if (comnd.length() > 0) {    // Text input verification, it has been overridden
			comnd = comnd.toUpperCase();
			if (comnd.startsWith("S " + name) == false &&
				comnd.startsWith("START " + name) == false) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle(comnd + " INVALID");
					alert.setHeaderText("Text did not begin with 'S " + name + "'" + newln + 
										"or 'START " + name + "'");
					alert.setContentText("Enter correct region start command");
					alert.showAndWait();
					return;
			}
		} else {
			// An empty field uses the short form of the command built from the row's region name.
			comnd = "S " + name;
		}
		
	    // Build the PC2P string

	    StringBuilder thisPC2P = new StringBuilder();
		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);
		thisPC2P.append(PC2PARM.PC2PREQ);

		// Get the next Request ID to be used in PC2P
		String reqid = PC2PARM.nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);

		// Specify client type
		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLREGN);
		thisPC2P.append(PC2PARM.PC2PCLTPend);

		// Specify sub-type of request	
		thisPC2P.append(PC2PARM.PC2PSUBT);
		// Unlike the register packets, this one carries a command field and has no applid, ASID or
		// transaction field.
		thisPC2P.append(PC2PARM.C2CSSTRT);
		thisPC2P.append(PC2PARM.PC2PSUBTend);

		// Specify region name that the command will be needed for

		thisPC2P.append(PC2PARM.PC2PJNAM);
		thisPC2P.append(name);
		thisPC2P.append(PC2PARM.PC2PJNAMend);
		
		// Specify the START command
		
		thisPC2P.append(PC2PARM.PC2PCMND);
		thisPC2P.append(comnd);
		thisPC2P.append(PC2PARM.PC2PCMNDend);
		   
		// Append end-of-packet delimiter to pc2p
		thisPC2P.append(PC2PARM.PC2PEND);

		// Add this PC2P and the caller to the queue of PC2Ps requesting data from zOS

		dataFromzOS.clear();  //Discard any late response to an earlier request
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P );
		PC2PARMQList.add(pc2PARMqueue);
		
		
		Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Requesting Region Start");
		infoAlert.setHeaderText("z/XPF-PC will wait for response");
		infoAlert.setContentText("z/XPF Started Task will execute a START command for " + name);
		
		waitForResp(infoAlert);
		infoAlert.hide();

		if (dataFromzOS.size() == 0) {   
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Timeout");
			alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
			alert.showAndWait();
			return;
		}

		String response = dataFromzOS.poll();
		
		String rtcd = PC2PARM.findRTCD(response);
		String rscd = PC2PARM.findRSCD(response);

		// A return code of "8" shows the server's message, and any other non-zero code shows a
		// generic error. A null or "0" code reaches the follow-up window.
		if (rtcd != null) {
			if ( rtcd.equals("8")) {

				Alert alert = new Alert(AlertType.INFORMATION);
				alert.setTitle("Error starting region");
				alert.setHeaderText("Region " + name + " Not started");
				String errmsg = PC2PARM.findERMG(response);
				// isEmpty and length() == 0 test the same thing; either one sends the user to the
				// server log.
				if (errmsg == null || errmsg.isEmpty() || errmsg.length() == 0) {
					alert.setContentText("Check z/XPF z/OS server log for error information");
				} else {
					alert.setContentText(errmsg);					
				}

				alert.showAndWait();
				return;
			} else if (rtcd.equals("0") == false ) {    // 0 means no error

				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("Non-zero Return Code");
				alert.setContentText("Check z/XPF z/OS server log for error information");
				alert.showAndWait();
				return;
			}
		}
		
		Label todo = new Label();
		todo.setText(
			"z/XPF on z/OS has executed a START command to start region " + name + "."   + newln + newln +
			"Before you can profile transactions in this region, the region has to 'register' with" + newln +  
			"the z/XPF started task on z/OS." + newln + newln +
			"Assuming the START is successful, it may take a second or two for the region to initialize." + newln +
			"Depends upon the priority of the region within z/OS, and how busy the system is when the command" + newln +
			"was executed" + newln + newln + 
			"To register this region, close this pop-up, then close and re-enter the Name/Applid table" + newln +
			"display. The region's entry in the table Must show a value in the ASID column," + newln + 
			"and MUST show 'YES' in the EXECUTING column.");
	
		todo.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
	
		HBox todobox = new HBox(todo);
		todobox.setStyle("-fx-border-width: 5;-fx-border-insets: 5;" +
				 "-fx-border-radius: 5;" + 
				 "-fx-border-color: DARKSLATEGRAY;" +
				 "-fx-background-color: DARKSLATEGRAY");
	
		Scene todoScene = new Scene(todobox);
		Stage todoStage = new Stage();
				
		todoStage.setScene(todoScene);
		todoStage.showAndWait();
	
		return;
	}

 /*----------------------------------------------------------------------------------
 * This module adds a CICS region to the active CICS region table in the z/XPF started task
***-----------------------------------------------------------------------------------*/
	
	private void addNameToTbl() {

		// Both input fields are fixed at 15 percent of the stage width, for example 144 pixels
		// with a 960-pixel stage.
		TextField addName = new TextField();
		addName.setMaxWidth(stgWdth/100.0 * 15.0);
		addName.setMinWidth(stgWdth/100.0 * 15.0);
		
		Label namLbl = new Label("<== Enter Region Name");
		namLbl.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");

		TextField addApplid = new TextField();
		addApplid.setMaxWidth(stgWdth/100.0 * 15.0);
		addApplid.setMinWidth(stgWdth/100.0 * 15.0);
		
	    Label appLbl = new Label("<== Enter VTAM Applid");
	    appLbl.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");

	    HBox box1 = new HBox();
	    box1.setSpacing(20);
	    box1.getChildren().addAll(addName, namLbl);

	    HBox box2 = new HBox();
	    box2.setSpacing(20);
	    box2.getChildren().addAll(addApplid, appLbl);

	    Button subbtn = new Button("Submit");
	    HBox box4 = new HBox();
	    box4.setSpacing(20);
	    box4.setAlignment(Pos.CENTER);

	    box4.getChildren().add(subbtn);

	    VBox box5 = new VBox();
	    box5.getChildren().addAll(box1, box2, box4);
	    
		// Fixed 595 x 150 scene, independent of the screen-based stage size.
		Scene addnmscene = new Scene(box5, 595, 150);	
		Node node = addnmscene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
	    Stage addnmstage = new Stage();
	    addnmstage.setTitle("Add CICS Region Name/APPLID to table");
	    addnmstage.setScene(addnmscene);
	    
	    // Both the button and the window close set the flag before closing, so the check after
	    // showAndWait always finds a value on these two paths.
	    subbtn.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				addnmstage.setUserData("SUBMIT");
				addnmstage.close();
			}
			});

	    addnmstage.setOnCloseRequest(new EventHandler<WindowEvent>(){
	        @Override
	        public void handle(WindowEvent event) {
	            addnmstage.setUserData("CLOSE");
	            addnmstage.close();
	        }
	    });
		    
	    addnmstage.showAndWait();

		// Pop-up to add a region to the Name Table.  
		//    Name and VTAM APPLID are the only supplied name/value pairs

		
		if (addnmstage.getUserData().equals("CLOSE")) {  // They changed their mind and closed the pop-up
			return;
		}
		
		// Each field must hold 1 to 8 characters. For example "CICSPROD1" has 9 and is rejected.
		// The text is neither trimmed nor uppercased, so it is sent exactly as typed.
		if (addName.getLength() == 0) {
			Alert errorAlert = new Alert(AlertType.ERROR);
			errorAlert.setTitle("Error with Name field");
			errorAlert.setHeaderText("Name field length = 0");
			errorAlert.setContentText("Name field needs to be filled in");
			errorAlert.showAndWait();
			return;
		}
		
		if (addName.getLength() > 8) {
			Alert errorAlert = new Alert(AlertType.ERROR);
			errorAlert.setTitle("Error with Name field");
			errorAlert.setHeaderText("Name field length gr than 8 characters");
			errorAlert.setContentText("Name field cannot exceed 8 characters");
			errorAlert.showAndWait();
			return;		
		}
		
		if (addApplid.getLength() == 0) {
			Alert errorAlert = new Alert(AlertType.ERROR);
			errorAlert.setTitle("Error with APPLID field");
			errorAlert.setHeaderText("APPLID field length = 0");
			errorAlert.setContentText("APPLID field needs to be filled in");
			errorAlert.showAndWait();
			return;
		}
		
		if (addApplid.getLength() > 8) {
			Alert errorAlert = new Alert(AlertType.ERROR);
			errorAlert.setTitle("Error with APPLID field");
			errorAlert.setHeaderText("APPLID field length gr than 8 characters");
			errorAlert.setContentText("APPLID field cannot exceed 8 characters");
			errorAlert.showAndWait();
			return;		
		}
		 
		// Request has been validated

		// Build the PC2P string to send to z/OS

	    StringBuilder thisPC2P = new StringBuilder();
		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);
		thisPC2P.append(PC2PARM.PC2PREQ);

		// Get the next Request ID to be used in PC2P
		String reqid = PC2PARM.nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);

		// Specify client type
		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLREGN);
		thisPC2P.append(PC2PARM.PC2PCLTPend);

		// Specify sub-type of request	
		thisPC2P.append(PC2PARM.PC2PSUBT);
		// Subtype C2CSADNM with only job name and applid fields; no ASID or transaction is sent
		// for an add.
		thisPC2P.append(PC2PARM.C2CSADNM);
		thisPC2P.append(PC2PARM.PC2PSUBTend);
    
		// Specify region name
		
		thisPC2P.append(PC2PARM.PC2PJNAM);
		thisPC2P.append(addName.getText());
		thisPC2P.append(PC2PARM.PC2PJNAMend);
   	
		// Specify VTAM APPLID
		
		thisPC2P.append(PC2PARM.PC2PVTAM);
		thisPC2P.append(addApplid.getText());
		thisPC2P.append(PC2PARM.PC2PVTAMend);   
 
 	   
		// Append end-of-packet delimiter to pc2p
		thisPC2P.append(PC2PARM.PC2PEND);
		
		// Add this PC2P and the caller to the queue of PC2Ps requesting data from zOS

		PC2PARMQList = commandsThread.getPC2PARMqueueList();
		// Cleared before queueing, so an old reply cannot be read as this one's answer.
		dataFromzOS.clear();  //Discard any late response to an earlier request
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P );
		PC2PARMQList.add(pc2PARMqueue);

		// Notify the user that their request has been sent
		
		Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Request to add to list sent");
		infoAlert.setHeaderText("z/XPF-PC has sent add request to z/OS");
		infoAlert.setContentText("z/XPF-PC will wait for response");

		waitForResp(infoAlert);
		infoAlert.hide();	
		if (dataFromzOS.size() == 0) {   
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Timeout");
			alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
			alert.showAndWait();
			return;
		}

		// The reply is read for its return code and, on error, its message; the reason code is not
		// read here.
		String resp = dataFromzOS.poll();
	    
		String rtcd = PC2PARM.findRTCD(resp);
		
		// Only a return code of "8" counts as a failure. Any other value, including other non-zero
		// codes or none at all, is reported as a successful add and sets redo.
		if ( rtcd != null && rtcd.equals("8")) {    // Error adding to table
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error Adding to Name Table");
			alert.setHeaderText("z/XPF on z/OS encountered an error");
			String ermsg = PC2PARM.findERMG(resp);
			if(ermsg == null || ermsg.isEmpty() || ermsg.length() == 0) {
				String msg = "Check the ZXPFLOG on z/OS for error info";
				alert.setContentText(msg);
			} else {
				alert.setContentText(ermsg);
			}
			alert.showAndWait();
			return;
		}
		Alert alert = new Alert(AlertType.INFORMATION);
		alert.setTitle("Name Table Add complete");
		alert.setHeaderText("Add Name " + addName.getText() + ", Applid " + addApplid.getText() + " successful");
		alert.setContentText("Close this pop-up, the Name table will be re-displayed");
		
		// Set before the alert is shown, so when the alert closes and this method returns, the add
		// handler sees the flag and closes the table window.
		connection.setRedo(true);
		alert.showAndWait();
		return;
	}
   
/*----------------------------------------------------------------------------------*/
 
	private void askForList() {
		
		// Build PC2P.  Request for Name/Applid table
		
	    StringBuilder thisPC2P = new StringBuilder();
		// The smallest packet in this view: begin, eye catcher, request id, client type, subtype
		// C2CSGTNM and end, with no region fields.
		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);
		thisPC2P.append(PC2PARM.PC2PREQ);

		// Get the next Request ID to be used in PC2P
		String reqid = PC2PARM.nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);

		// Specify client type
		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLREGN);
		thisPC2P.append(PC2PARM.PC2PCLTPend);

		// Specify sub-type of request	
		thisPC2P.append(PC2PARM.PC2PSUBT);
		thisPC2P.append(PC2PARM.C2CSGTNM);
		thisPC2P.append(PC2PARM.PC2PSUBTend);

		// Append end-of-packet delimiter to pc2p
		thisPC2P.append(PC2PARM.PC2PEND);

		// Add this PC2P and the caller to the queue of PC2Ps requesting data from zOS

		PC2PARMQList = commandsThread.getPC2PARMqueueList();
		// Cleared before queueing, as in the other request methods.
		dataFromzOS.clear();  //Discard any late response to an earlier request
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P );
		PC2PARMQList.add(pc2PARMqueue);
		
		Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Request sent to z/XPF on z/OS");
		infoAlert.setHeaderText("");
		infoAlert.setContentText("z/XPF-PC will wait for response");

		waitForResp(infoAlert);
		infoAlert.hide();

		if (dataFromzOS.size() == 0) {   // All responses from z/OS come back through dataFromzOS
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Timeout");
			alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
			alert.showAndWait();
			return;
		}

		// The whole reply is kept even when it carries an error code. Only gonogo stops
		// buildDisplay from showing it.
		nameTblList = dataFromzOS.poll();

		String rtcd = PC2PARM.findRTCD(nameTblList);
		String rscd = PC2PARM.findRSCD(nameTblList);
		
		if (rtcd != null) {
			// Return and reason code both "8" means the server has no table, which is shown as
			// information rather than an error.
			if ( rtcd.equals("8") && rscd != null && rscd.equals("8")) {  // No Name/Applid table on z/OS
				Alert alert = new Alert(AlertType.INFORMATION);
				alert.setTitle("No Data");
				alert.setHeaderText("No Name/Applid table");
				String ermsg = PC2PARM.findERMG(nameTblList);
				if (ermsg == null || ermsg.isEmpty() || ermsg.length() == 0) {
					ermsg = "z/XPF on z/OS does not have a CICS Name table at this time";
					alert.setContentText(ermsg);
				} else {
					alert.setContentText(ermsg);					
				}

				alert.showAndWait();
				return;
			} else if (rtcd.equals("0") == false ) {    // 0 means no error
	
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("Non-zero Return Code");
				String ermsg = PC2PARM.findERMG(nameTblList);
				if (ermsg == null || ermsg.isEmpty() || ermsg.length() == 0) {
					alert.setContentText("Check z/XPF z/OS server log for error information");
				} else {
					alert.setContentText(ermsg);
				}
				alert.showAndWait();
				return;
			}
		}
		gonogo = true;
		return;
	}
	
/*----------------------------------------------------------------------------------*/

	private void waitForResp(Alert alert) {
		// Polls the shared response list once a second for up to 30 seconds, then hides the alert
		// on the FX thread through Platform.runLater. The calling thread stays inside
		// alert.showAndWait() until then, so the user sees a modal wait while the UI keeps
		// processing events. The worker stops early as soon as any response is queued. If the user
		// dismisses the alert first, it is shown again until the wait ends.
		Runnable task = new Runnable() {
			@Override
			public void run() {
				// Thirty passes of about one second each give the 30-second limit named in the
				// timeout alerts.
				for (int i = 0; i < 30; i++) {
					try {
						// An interrupt is ignored. It only shortens that pass, which still counts
						// as one of the thirty.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
					}
					// Any queued entry ends the wait. The response is not matched against the
					// request id; each request clears the list before it is sent.
					if (dataFromzOS.size() > 0)
						break;
				}
				// hide has to run on the FX thread, because this loop runs on the worker thread.
				Platform.runLater(new Runnable() {
					@Override public void run() {
						alert.hide();
					}
					});
			}
		};
		// A fresh worker thread is started for every request, and it ends on its own after at most
		// thirty passes.
		Thread worker = new Thread(task);
		worker.start();
		alert.showAndWait();
		while (worker.isAlive() && dataFromzOS.size() == 0) {
			alert.showAndWait();
		}
	}

}
