/*
 * Shows a window where the user picks a CICS region from a name table fetched from the z/OS side
 * and asks for a transaction ID to be started there, then reports the RESP and RESP2 codes that
 * come back. execTran first calls askForList, which queues a request through the CommandsThread
 * and blocks behind an information alert until fromzOS puts a reply in dataFromzOS or about 30
 * seconds pass. Only a reply whose return code is not "8" sets gonogo and lets the window open.
 * The Run Tran button checks the selected row and the typed ID, then runTran queues a second
 * request on the queue list fetched in askForList and waits the same way. Replies are taken from
 * dataFromzOS in arrival order, and getResp turns a non-zero RESP into explanatory text.
 */
package com.ZENVALIX;

import static com.ZENVALIX.PC2PARM.*;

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
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class RunTran  {

	private Rectangle2D primaryScreenBounds;
	/**
	 * Window size derived in the constructor from the primary screen's visual bounds; every other
	 * size in the layout is a percentage of these two values.
	 */
	private double stgWdth;
	private double stgHgth;
	private Button runIt;
	private HBox buttonBox;
	private String newln;
	private VBox allOfIt;
	private HBox tranBox;
	private HBox label1Box;
	private HBox warnBox;
	private TextField tranName;
	private Label tranLabel;
	private Label warning;
	private Label explanation;
	private HBox explBox;
	private Label label1;
	/**
	 * Raw reply text for the name-table request; it stays null unless askForList receives a reply
	 * within its wait.
	 */
	private String nameTblList = null;
	private ArrayList<NameTable> namList;
	private TableView namTable;
	private CommandsThread commandsThread;
	/**
	 * Set to true only at the end of askForList, after a reply arrived whose return code is not
	 * "8"; execTran opens the window only when it is true.
	 */
	private boolean gonogo = false;
	/**
	 * Queue list taken from the CommandsThread in askForList; runTran adds its request straight to
	 * it, so askForList must have run first, which execTran ensures.
	 */
	private LinkedList<PC2PARMqueue> PC2PARMQList;
	/**
	 * Replies appended by fromzOS; the wait loops watch its size, and each request takes one
	 * element off the front with poll.
	 */
	private LinkedList<String> dataFromzOS;
	/**
	 * Last ID read from the text box by the button handler; runTran uppercases it in place before
	 * sending it.
	 */
	private String tranID;
	
	/**
	 * Only records the command thread and sizes the window; no request is sent until execTran is
	 * called.
	 */
	public RunTran(CommandsThread commandsThread) {
		
		this.commandsThread = commandsThread;
		this.dataFromzOS = new LinkedList<>();
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
	    stgWdth = primaryScreenBounds.getWidth();
	    stgHgth = primaryScreenBounds.getHeight();
	    // For example, visual bounds of 1920 by 1040 give a window of 960 by 832.
	    stgWdth = (stgWdth / 100) * 50;
	    stgHgth = (stgHgth / 100) * 80;
	    newln = System.getProperty("line.separator");
	}
	
	/**
	 * Builds the layout, fetches the region list, and then shows the stage modally, re-showing it
	 * until the close handler has marked it closed.
	 */
	public void execTran() {
			
		warning = new Label(newln +
			"This function is here for specific use cases"); 
		warning.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
		warnBox = new HBox();
		warnBox.getChildren().add(warning);
		warnBox.setAlignment(Pos.CENTER);
			
		explanation = new Label("If the transaction you intend to run is not normally " + 
			"started via an" +  newln + 
			"'EXEC CICS START TRANSID', then you probably do not want to do this.");
		explanation.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
		explBox = new HBox();
		explBox.setAlignment(Pos.CENTER);
		explBox.getChildren().add(explanation);
		
		label1 = new Label("Enter the transaction name/ID in the input text box, select" + newln + 
	    	"the region to run the transaction from the table, then click the 'Run Transaction'" + newln + 
			"button at the bottom of the display" + newln + newln + 
	    	"z/XPF on z/OS will execute the transaction using an EXCI connection and " + newln + 
			"'EXEC CICS START TRANSID' from the z/XPF EXCI connected program.");
		label1.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		label1Box = new HBox();
		label1Box.getChildren().add(label1);
		label1Box.setAlignment(Pos.CENTER_LEFT);
		
		tranName = new TextField();
		// At 6 percent of the window width, a 960-wide window gives a box about 57.6 pixels wide,
		// enough for a four-character ID.
		tranName.setMinWidth(stgWdth / 100 * 6);
		tranName.setPrefWidth(stgWdth / 100 * 6);
		tranName.setStyle("-fx-font: 17 arial;-fx-text-fill: black;");
		
		tranLabel = new Label("<== Enter tran name/ID (will be uppercased)");
		tranLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		tranBox = new HBox();
		tranBox.setSpacing(15);
		tranBox.setAlignment(Pos.CENTER);
		tranBox.getChildren().addAll(tranName,tranLabel);

// request the name table list
		
		gonogo = false;
		namList = new ArrayList<>();
		// Blocks until the name-table reply arrives or the wait ends; on timeout or return code
		// "8" askForList shows its own alert and leaves gonogo false, so the alert below is shown
		// as well.
		askForList();
		if (!gonogo) {
			Alert alert = new Alert(AlertType.ERROR);
            alert.setTitle("Error");
            alert.setHeaderText("No Regions in z/XPF's CICS Name Table");
            alert.setContentText("Add a region to z/XPF's Name Table, then start the region");
            alert.showAndWait();
            return;
		}
		if (nameTblList == null) {
			Alert alert = new Alert(AlertType.ERROR);
            alert.setTitle("Error");
            alert.setHeaderText("No Regions in z/XPF's CICS Name Table");
            alert.setContentText("Add a region to z/XPF's Name Table, then start the region");
            alert.showAndWait();
            return;
		}
		
		// The reply string is handed to CICSNamTbl as is, and the row class it yields is read as
		// NameTable in the handler below.
		CICSNamTbl cicsNamTbl = new CICSNamTbl(nameTblList);
		namTable = cicsNamTbl.bldTbl("registered");
		// The table takes 60 percent of the window height, leaving the rest for the warning,
		// explanation, input row and button.
		namTable.setPrefHeight(stgHgth / 100 * 60);
		namTable.setMinHeight(stgHgth / 100 * 60);
		namTable.setPrefWidth(stgWdth);
		namTable.setMinWidth(stgWdth);
		ScrollPane sp = new ScrollPane();
		sp.setContent(namTable);
		sp.setStyle("-fx-font: 18 arial;-fx-background-color: DARKSLATEGRAY");
		sp.setVbarPolicy(ScrollBarPolicy.ALWAYS);
		sp.setHbarPolicy(ScrollBarPolicy.AS_NEEDED);
		sp.setPannable(true);
		
		runIt = new Button("Run Tran");
		runIt.setStyle("-fx-background-color: yellow;-fx-font: 17 arial;-fx-text-fill: black;");
		buttonBox = new HBox();
		buttonBox.setStyle("-fx-background-color: DARKSLATEGRAY");
		buttonBox.getChildren().add(runIt);
		buttonBox.setAlignment(Pos.CENTER);
		
		allOfIt = new VBox();
		allOfIt.setStyle("-fx-background-color: DARKSLATEGRAY");
		allOfIt.setSpacing(15);
		allOfIt.setPrefHeight(stgHgth);
		allOfIt.setMinHeight(stgHgth);
		allOfIt.setPrefWidth(stgWdth);
		allOfIt.setMinWidth(stgWdth);
		allOfIt.getChildren().add(warnBox);
		allOfIt.getChildren().add(explBox);
		allOfIt.getChildren().add(tranBox);
		allOfIt.getChildren().add(sp);
		allOfIt.getChildren().add(buttonBox);
		
		Stage runTranStage = new Stage();
				
		// Checks run in order (row chosen, region active, ID present, ID at most four characters),
		// and the first failure shows an alert and returns without sending anything.
		runIt.setOnAction(
			new EventHandler<ActionEvent>() {

				@Override
				public void handle(ActionEvent event) {
				
// Check that a table row has been selected
	                						
					if(namTable.getSelectionModel().getSelectedItem() == null) {
						Alert alert = new Alert(AlertType.ERROR);
	                    alert.setTitle("Error");
	                    alert.setHeaderText("No Row Selected From Table");
	                    alert.setContentText("Select a row to continue");
	                    alert.showAndWait();
	                    return;			
					}
						
					NameTable selected = (NameTable) namTable.getSelectionModel().getSelectedItem();
					String name = selected.getRegName();
					String activ = selected.getActive();
					// Only the exact value "NO" is rejected; any other activity text lets the
					// request go ahead.
					if (activ.equals("NO")) {
						Alert alert = new Alert(AlertType.ERROR);
	                    alert.setTitle("Error");
	                    alert.setHeaderText("Region " + name + " NOT active");
	                    alert.setContentText("Region must be active to run a transaction");
	                    alert.showAndWait();
	                    return;
					}
					
// Get the tran name/ID from the text box
			
					tranID = getTranText();
					if (tranID == null) {
						Alert alert = new Alert(AlertType.ERROR);
						alert.setTitle("Error");
	                    alert.setHeaderText("No Tran ID specified");
	                    alert.setContentText("Enter a transaction name/ID in the text box");
	                    alert.showAndWait();
	                    return;
					}
			
					// The length is checked before uppercasing and without trimming, so "ab c"
					// (four characters) passes while " abcd" (five) is rejected.
					if (tranID.length() > 4) {
						Alert alert = new Alert(AlertType.ERROR);
						alert.setTitle("Error");
	                    alert.setHeaderText("Tran name/ID length error");
						alert.setContentText("Transaction name/ID gr than 4 characters");
						alert.showAndWait();
						return;				
					}
			
					// Runs on the FX thread and blocks inside its own alert until the reply or the
					// wait ends.
					runTran();
				}
			});
		
		// The user data set here is the only signal that ends the showAndWait loop below;
		// showAndWait returning for any other reason shows the stage again.
		runTranStage.setOnCloseRequest(
			new EventHandler<WindowEvent>() {
				
				@Override
				public void handle(WindowEvent event) {
					runTranStage.setUserData("Window Closed");
					runTranStage.close();
				}
				
			});
		
				Scene runTranScene = new Scene(allOfIt);
				runTranStage.setScene(runTranScene);
				// The loop reads the user data after each return from showAndWait, so the stage
				// keeps coming back until the close request has set it.
				do {
					runTranStage.showAndWait();
				} while(!(runTranStage.getUserData().equals("Window Closed")));		

	}
	
	/**
	 * Keeps the FX thread inside alert.showAndWait while a worker thread checks dataFromzOS once a
	 * second for up to 30 checks, then hides the alert on the FX thread, so the caller resumes
	 * about a second after a reply arrives or after about 30 seconds.
	 */
	private void waitForResp(Alert alert) {
		
		Runnable task = new Runnable()
		 {
		  public void run()
		  {
				// Sleeps before each check, so even a reply that is already there is noticed only
				// after the first second; an interrupt just cuts one sleep short.
				for (int i = 0; i < 30; i++) { // Wait for response
		  			try {
		  				Thread.sleep(1000);
		  	        } catch (InterruptedException ignore) {}
			
		  			if (dataFromzOS.size() > 0) break;
				}
				// hide must run on the FX thread, so the worker posts it with runLater instead of
				// calling it directly.
				Platform.runLater(new Runnable(){
					@Override
					public void run() {
						alert.hide();
					}
				});
		  	}
		};
		new Thread(task).start();
		alert.showAndWait();
	}
		
	/**
	 * Returns null for an empty box, otherwise the text exactly as typed, including any spaces.
	 */
	private String getTranText() {
		
		String tranID = tranName.getText();
		if(tranID.length() == 0 || tranID.isEmpty() || tranID == null) {
			return null;
		}
		
		return tranID;
	}
	
	/**
	 * Sends the name-table request and waits for its reply, storing it in nameTblList and setting
	 * gonogo only when the return code is not "8".
	 */
	private void askForList() {
		
		StringBuilder thisPC2P = new StringBuilder();
		thisPC2P.append(PC2PBGN);
		thisPC2P.append(PC2PEYE);
		thisPC2P.append(PC2PREQ);
	
		// A new request ID from nextPC2P goes into the request text and into the queue entry, so a
		// reply can be tied to this request.
		String reqid = nextPC2P();
	
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PREQend);
		thisPC2P.append(PC2PCLTP);
		thisPC2P.append(C2CLREGN);
		thisPC2P.append(PC2PCLTPend);
		thisPC2P.append(PC2PSUBT);
		thisPC2P.append(C2CSGTNM);
		thisPC2P.append(PC2PSUBTend);
		thisPC2P.append(PC2PEND);
		// Kept in the field so that runTran can later queue its request on the same list.
		PC2PARMQList = commandsThread.getPC2PARMqueueList();
		// The entry carries this object, so the reply can be delivered back to it through fromzOS.
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
		commandsThread.addToPC2Parm(pc2PARMqueue);
		Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Requesting list");
		infoAlert.setContentText("z/XPF-PC will wait for response");
		
	 	Runnable task = new Runnable()
	 	{
	  	public void run()
	  	{
	  			// Same polling scheme as waitForResp: up to 30 one-second sleeps, stopping early
	  			// once a reply has been added, then hiding the alert on the FX thread.
	  			for (int i = 0; i < 30; i++) { // Wait for response
	  				try {
	  					Thread.sleep(1000);
	  	        	}
	      			catch (InterruptedException ignore) {}
			
	      			if (dataFromzOS.size() > 0)break;
	  			}
	  		Platform.runLater(new Runnable() {
	  			@Override
	  			public void run() {
	  				infoAlert.hide();
	  			}
	  		
	  			});
	  	}
	 };
	 Thread worker = new Thread(task);
	 worker.start();
	 infoAlert.showAndWait();
	 // If the user dismisses the alert early, it is shown again until the worker finishes or a
	 // reply arrives, so this method cannot return before one of those happens.
	 while (worker.isAlive() && dataFromzOS.size() == 0) {
		 infoAlert.showAndWait();
	 }

	 // An empty list here means the worker ran through all 30 checks without a reply.
	 if (dataFromzOS.size() == 0) {
		 infoAlert.hide();
	     Alert alert = new Alert(AlertType.ERROR);
		 alert.setTitle("Error");
		 alert.setHeaderText("Timeout");
		 alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
		 alert.showAndWait();
		 return;
	 }
	 
	 // Takes the oldest reply, so a reply that arrived late for an earlier request would be read
	 // in place of this one.
	 nameTblList = dataFromzOS.poll(); // get response
	 
	 String rtcd = PC2PARM.findRTCD(nameTblList);
	 PC2PARM.findRSCD(nameTblList);
	 
	 // Only "8" counts as failure here; a missing return code or any other value falls through and
	 // sets gonogo.
	 if ((rtcd != null) && (rtcd.equals("8"))) {
		 String ermsg = PC2PARM.findERMG(nameTblList);
		 Alert alert = new Alert(AlertType.ERROR);
   		 alert.setTitle("Error");
   		 alert.setHeaderText("Non-zero Return Code");
   		 // The fallback text is used when the reply has no error message or an empty one.
   		 if ((ermsg == null) || (ermsg.length() == 0) || (ermsg.isEmpty())) {
   			alert.setContentText("Check z/XPF z/OS server log for error information");
   		 } else {
   			alert.setContentText(ermsg);
   		 }
   		 alert.showAndWait();
   		 return;
	 }
	 gonogo = true;
	}
	
	/**
	 * Appends one reply to the end of dataFromzOS; the wait loops in askForList and waitForResp
	 * stop as soon as the list is non-empty.
	 */
	public void fromzOS(String newzOSData) {
		this.dataFromzOS.add(newzOSData);		
	}
	
	/**
	 * Sends the start request for the chosen region and ID, waits for the reply, and shows either
	 * a success alert or a window with the explanation from getResp.
	 */
	private void runTran() {
		
		// Uppercased here, after the length check, so "abcd" is sent and shown as "ABCD".
		tranID = tranID.toUpperCase();
		
		// The handler has already checked that a row is selected and active before calling this
		// method.
		NameTable selected = (NameTable) namTable.getSelectionModel().getSelectedItem();
		String regName = selected.getRegName();
		String applid = selected.getApplid();
		String asid = selected.getAsid();
			
		StringBuilder thisPC2P = new StringBuilder();
		thisPC2P.append(PC2PBGN);
		thisPC2P.append(PC2PEYE);
		thisPC2P.append(PC2PREQ);
		// Each run uses a fresh request ID, so repeated clicks send separate requests, each
		// waiting for its own reply.
		String reqid = nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PREQend);
		thisPC2P.append(PC2PCLTP);
		thisPC2P.append(C2CLREGN);
		thisPC2P.append(PC2PCLTPend);
		thisPC2P.append(PC2PSUBT);
		thisPC2P.append(C2CSXPFS);
		thisPC2P.append(PC2PSUBTend);
		thisPC2P.append(PC2PJNAM);
		thisPC2P.append(regName);
		thisPC2P.append(PC2PJNAMend);
		thisPC2P.append(PC2PVTAM);
		thisPC2P.append(applid);
		thisPC2P.append(PC2PVTAMend);
		thisPC2P.append(PC2PASID);
		thisPC2P.append(asid);
		thisPC2P.append(PC2PASIDend);
		thisPC2P.append(PC2PTRN1);
		thisPC2P.append(tranID);
		thisPC2P.append(PC2PTRN1end);
		thisPC2P.append(PC2PEND);
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
		PC2PARMQList.add(pc2PARMqueue);
		Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Requesting Region Run " + tranID);
		infoAlert.setHeaderText("z/XPF-PC will wait for response");
		infoAlert.setContentText("z/XPF EXCI will execute EXEC CICS START TRANSID" + 
		newln + "to start " + tranID);
			
		// Returns once a reply is in dataFromzOS, once the wait ends, or once the user closes the
		// alert; the hide after it covers the last case.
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
			
		// Takes the oldest reply in the list and reads its RESP and RESP2 codes.
		String response = dataFromzOS.poll(); // get response	
		String rtcd = PC2PARM.findRTCD(response);
		String rscd = PC2PARM.findRSCD(response);
			
		// Only "0" is treated as success; any other code goes to getResp for an explanation.
		if ((rtcd != null) && (rtcd.equals("0"))) {
			Alert alert = new Alert(AlertType.INFORMATION);
	   		 alert.setTitle("RESP value " + rtcd);
	   		 alert.setHeaderText("Region " + regName + " Transaction " + tranID);
	   		 alert.setContentText("Successfully executed START TRANSID for " + tranID);
	   		 alert.showAndWait();
	   		 return;
		}
			
		StringBuffer resp = getResp(rtcd,rscd);
			
		Label respLbl = new Label();
		String errdata = resp.toString();
			
		respLbl.setText(errdata);
		respLbl.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
			
		// The explanation gets its own stage, which blocks until the user closes it.
		VBox errBox = new VBox(new Node[]{respLbl});
		errBox.setStyle("-fx-background-color: DARKSLATEGRAY");
        errBox.setAlignment(Pos.CENTER_LEFT);
        VBox.setMargin(respLbl, new Insets(10,10,10,10));
			
		Scene errScene =  new Scene(errBox);
		Stage errStage = new Stage();
		errStage.setScene(errScene);
		errStage.showAndWait();
	}	

	/**
	 * Maps a RESP string, and for RESP 16, 69 and 70 also a RESP2 string, to explanatory text;
	 * both are compared as decimal strings, for example "28" gives TRANSIDERR, and any code not
	 * listed gives an "unknown" line.
	 */
	public StringBuffer getResp(String rtcd, String rscd) {
			
		StringBuffer sb = new StringBuffer(); 
		// Each outer case returns, either directly or through an inner switch whose every path
		// returns, so no outer case falls through into the next.
		switch(rtcd) {
		
		case "11":  sb.append("11 TERMIDERR" + newln);
		sb.append("Occurs if the terminal identifier in a START command is not defined to CICS. " + 
		"This condition can be" + newln + "produced if you specify the name of a connection that is not " +
		"an ISC or MRO connection." + newln + "Default action: end the task abnormally.");
		return sb;
		
		case "16": {
			sb.append("RESP 16 INVREQ" + newln);
			sb.append("RESP2 " + rscd + newln);
			// RESP2 case labels are decimal strings, and the trailing comments give the same value
			// in hex; for example "4" gives the HOURS out-of-range text.
			switch(rscd) {
			
			case "0": // 00
					sb.append("INVREQ also occurs (RESP2 not set) in any of the following situations:" + newln +
							"\u2022 The START command is not valid for processing by CICS." + newln +
							"\u2022 Values specified in the INTERVAL option are out of range." + newln +
							"Default action: end the task abnormally.");
			return sb;
									
			case "4": // 04
					sb.append("The value specified in HOURS, for AFTER or AT options, or the hh value " + 
						"specified for INTERVAL, is" + newln + "out of range.");
			return sb;

			case "5": // 05
					sb.append("The value specified in MINUTES, for AFTER or AT options, or the mm value " + 
						"specified for" + newln + "INTERVAL, is out of range.");
			return sb;

			case "6": // 06  
					sb.append("The value specified in SECONDS, for AFTER or AT options, or the ss value " + 
						"specified for INTERVAL," + newln + "is out of range.");
			return sb;

			// Decimal 17 is hex 11 and decimal 200 is hex C8, which the trailing comments give.
			case "17": // 11
					sb.append("The transaction that has been started by the START operation is not " +
						"shutdown-enabled, and the" + newln + "CICS region is in the process of shutting down.");
			return sb;

			case "18": sb.append("A USERID is specified and the CICS external security manager interface " + 
						"is not initialized."); // 12
			case "200": // c8
					sb.append("The START command was issued by a distributed program link (DPL) server " + 
						"program and used the" + newln + "TERMID option, the value of which matched the ID of the " + 
						"intersystem session. Where TERMID is" + newln + "equal to EIBTRMID (that is, where the issuing " +
						"task's principal facility is a session rather than a" + newln + "terminal), START TERMID is " + 
						"not in the permitted subset of commands available to DPL server" + newln + "programs");
			return sb;
			// A RESP2 that is not listed is echoed back with the note text, with no space between
			// the value and the note.
			default: sb.append(rscd + "is an unknown RESP2 value");
			return sb;
			}
		}
		
		case "17":  sb.append("RESP 17 IOERR" + newln);
		sb.append("Occurs in any of the following situations:" + newln + 
			"\u2022 An input/output error occurred during a START operation." + 
			newln + "\u2022 A START operation attempts to write to a temporary " + 
			"storage queue when the DFHTEMP data set is" + newln + "full." + newln +
			"\u2022 A START operation uses a REQID name that exists. This condition occurs " +
			"only when the FROM" + newln + "option is also used." + newln + 
			"Default action: end the task abnormally.");
		return sb;
	
		case "22": sb.append("RESP 22 LENGERROccurs if LENGTH is not greater than zero." + newln + 
			"Default action: end the task abnormally");
		return sb;
		
		case "28": sb.append("RESP 28 TRANSIDERR" + newln);
		sb.append("Occurs if the transaction identifier specified in " + 
			"a START command is not defined to CICS." + newln +
			"Default action: end the task abnormally.");
		return sb;
	
		case "53": sb.append("RESP 53 SYSIDERR" + newln);
		sb.append("Occurs when the SYSID option specifies a name that is neither the local system nor a remote system" + 
			newln + "(made known to CICS by defining a CONNECTION). SYSIDERR also occurs when the link to the remote" + 
			newln + "system is known but unavailable." + newln + "The following error is indicated by a RESP2 value: 1" + newln);
		sb.append("The dynamic routing program rejected the START request." + newln + 
			"Default action: end the task abnormally.");
		return sb;
		
		case "54": sb.append("RESP 54 ISCINVREQ" + newln + 
			"Occurs when the remote system indicates a failure that does not correspond " + 
			"to a known condition." + newln + "Default action: end the task abnormally.");
		return sb;
		
		case "69": sb.append("RESP 69 USERIDERR" + newln);
		sb.append("RESP2 " + rscd + newln);
		switch(rscd) {
		case "8":  sb.append("The specified USERID is not known to the external security manager.");
		sb.append(newln + "Default action: end the task abnormally.");
		return sb;
		
		case "10": sb.append("The external security manager is in a state such that CICS cannot" + newln +
				"determine whether a specified USERID is valid.");
		sb.append(newln + "Default action: end the task abnormally.");
		return sb;
		
		case "19": sb.append("The specified USERID is revoked.");
		sb.append(newln + "Default action: end the task abnormally.");
		return sb;
		
		default: sb.append(rscd + "is an unknown RESP2 value");
		return sb;
		}
		

		case "70": sb.append("70 NOTAUTH" + newln);
		sb.append("RESP2 " + rscd + newln);
		switch(rscd) {
		case "7": sb.append("A resource security check fails on TRANSID(name)."); return sb;
		case "9": sb.append("A surrogate user security check fails on USERID (name)." + newln + 
				"The security access capabilities of the transaction that issued the command do " +
				"not allow the" + newln + "command to be performed with the value specified in the" + 
				" USERID option.The security access" + newln + "capabilities of the transaction have " + 
				"been established by the external security manager according" + newln + "to user security, " + 
				"and whether link security or the execution diagnostic facility (EDF) have been in"  + 
				newln + "use." + newln);
		sb.append("Default action:end the task abnormally.");
		return sb;
		default: sb.append(rscd + "is an unknown RESP2 value");
		return sb;
		}

		case "121": sb.append("121 RESUNAVAIL" + newln);
		sb.append("A resource required by the transaction to be started is unavailable " +
			"on the target region. The" + newln + "RESUNAVAIL condition applies only to " + 
			"dynamically-routed, non-terminal-related EXEC CICS" + newln +  "START requests." + 
			newln + "RESUNAVAIL is returned on the EXEC CICS START command run by the mirror in the target region," + 
			newln + "if an XICERES global user exit program indicates that a required resource is unavailable on the" + 
			newln +  "target region. It is not returned to the application." + newln + 
			"Default action: reinvoke the distributed routing program for route selection failure.");
		return sb;
		// A RESP that is not listed is echoed back with the note; for example "99" gives "99 is an
		// unknown CICS RESP value".
		default: sb.append(rtcd + " is an unknown CICS RESP value");
		return sb;
		}
		
	
	}
}
