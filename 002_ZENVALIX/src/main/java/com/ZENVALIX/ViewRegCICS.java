/*
 * Asks the z/XPF server for its list of registered CICS regions and waits up to 30 seconds for the
 * reply. It parses the reply into RegRegions rows and shows them in a single-selection table in
 * its own window; the chosen row is handed to StartByCICS. buildDisplay drives the whole path: it
 * resets the shared reply list and the gonogo flag, then askForList queues the request on the
 * CommandsThread's list and blocks behind an information alert while a background thread polls the
 * static list that fromzOS fills. Only when a reply arrived without return code "8" does
 * buildDisplay split the reply on '<', collect complete REGION groups and build the window.
 * fromzOS needs buildDisplay to have created the shared list first.
 */
package com.ZENVALIX;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedList;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class ViewRegCICS {

	/**
	 * <p>
	 * When starting a data capture profiling session one needs to provide
	 * name of the CICS region to be profiled. This class handles the
	 * selection of that region from the list provided by the z/XPF server
	 * running on z/OS and passing that information on to the method(s)
	 * responsible for handling the "start" of the data capture profiling
	 * session.
	 * </p>
	 */
	
	private String regCICSList = null;
	/**
	 * Rows parsed from the reply, one per REGION group that carried all five APRG values; rebuilt
	 * on each buildDisplay call and copied into the table's observable list.
	 */
	private ArrayList<RegRegions> regList;
	
	private Rectangle2D  primaryScreenBounds;

	private TableView regTable;
	
	private CommandsThread commandsThread;
	
	private LinkedList<PC2PARMqueue> PC2PARMQList;
	
	/**
	 * Static, so it is shared by every instance; buildDisplay replaces it with an empty list on
	 * each call, and the 30-second poll in askForList watches this list for growth.
	 */
	private static LinkedList<String> dataFromzOS;
	
	private Stage regionStage;

	/**
	 * Set true only at the end of askForList, after a reply arrived whose return code was not "8";
	 * while it is false buildDisplay stops without building a window.
	 */
	private boolean gonogo;
	
	private double  stgWdth;
	private double  stgHgth;

	private VBox    regRegbox;
	private Label   label1;
	private VBox    labelBox;
	private HBox    buttonBox;

	private VBox     allofit;
	
	private String newln;
	
	private Button  start;
	private Button  endButton;

	/**
	 * Sizes the window from the primary screen's visual bounds: half the width and 80% of the
	 * height, e.g. 1920 x 1040 gives 960 x 832. Every later size in buildDisplay is a percentage
	 * of these two values.
	 */
	public ViewRegCICS(CommandsThread commandsThread) {

		this.commandsThread = commandsThread;
		
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		stgWdth = primaryScreenBounds.getWidth();
		stgHgth = primaryScreenBounds.getHeight();
		stgWdth = (stgWdth /100) * 50;
		stgHgth = (stgHgth /100) * 80;

		newln = System.getProperty("line.separator");

	}

	/**
	 * Runs on the JavaFX thread and blocks inside askForList until the reply arrives or the wait
	 * ends. It returns without showing anything on timeout, on a return code of "8", or when no
	 * reply string was stored.
	 */
	public void buildDisplay(Connection connection) {
		
		gonogo = false;

		// A fresh list per call, so a reply left from an earlier request is not mistaken for this
		// one's.
		dataFromzOS = new LinkedList<String>();
		
		regList = new ArrayList<RegRegions>();
		
		askForList();
		
		if (gonogo == false) {
			return;
		}

		if (regCICSList == null) {
			return;
		}
		
		label1 = new Label(newln + "To start a data capture profiling session, select a row from the table," + newln
				+ "after selection, use 'START' button on the bottom of the display");
		
		label1.setStyle(
			"-fx-font: 20 arial;" +
			"-fx-text-fill: yellow;"
		);
		
		labelBox = new VBox(label1);
		labelBox.setAlignment(Pos.CENTER);
		labelBox.setPrefHeight((stgHgth / 100) * 10);
		labelBox.setMinHeight((stgHgth / 100) * 10);
		labelBox.setPrefWidth(stgWdth);
		labelBox.setMinWidth(stgWdth);

		// Splitting on '<' leaves each tag name at the start of a token with its value after the
		// '>'; e.g. "<APRGJOBN>CICSA</APRGJOBN>" yields "APRGJOBN>CICSA" and "/APRGJOBN>".
		String[] newPC2Pdata = regCICSList.split("<");

		//===========================================================
		//===========================================================
		// Advance to beginning of region data
		//===========================================================
		//===========================================================
		int     crntpos = 0;

		// If the CICS_REGISTERED_REGIONS tag is absent, crntpos stays 0 and parsing starts from
		// the first token.
		for (int i = 0; i < newPC2Pdata.length; i++) {
			if (newPC2Pdata[i].startsWith("CICS_REGISTERED_REGIONS>")) {
				crntpos = i;
				break;
			}
		}

		String  myAPRGJOBN = null;
		String  myAPRGASID = null;
		String  myAPRGSYNM = null;
		String  myAPRGVTAM = null;
		String  myAPRGINTS = null;
		
		//------------------------------------------------------------------------
		//[----------------------------------------------------------------------]
		//-- Extract the application region data 
		//[----------------------------------------------------------------------]
		//------------------------------------------------------------------------
		
		for (int i = crntpos; i < newPC2Pdata.length; i++) {		

			// A new REGION tag clears all five holders, so a value from the previous region cannot
			// carry into this one.
			if (newPC2Pdata[i].startsWith("REGION>")) {
				
				//----------------------------------------------------------------
				// clear the holding variables
				//----------------------------------------------------------------
				myAPRGJOBN = null;
				myAPRGASID = null;
				myAPRGSYNM = null;
				myAPRGVTAM = null;
				myAPRGINTS = null;
				
				continue;				
			}
			
			// A row is added only when all five values were seen since the last REGION tag; a
			// group missing any of them is dropped without notice. No continue is needed, because
			// no later test matches a token starting with "/REGION>".
			if (newPC2Pdata[i].startsWith("/REGION>")) {
				
				if (
					(myAPRGJOBN != null)
					&&
					(myAPRGASID != null)
					&&
					(myAPRGSYNM != null)
					&&
					(myAPRGVTAM != null)
					&&
					(myAPRGINTS != null)
				) {
						
					//------------------------------------------------------------
					//-- if we get here the application region data has been successfully
					//--   collected and can be saved to the Collection
					//------------------------------------------------------------
					RegRegions regRegions = new RegRegions(myAPRGJOBN, myAPRGASID, myAPRGINTS, myAPRGVTAM, myAPRGSYNM);
					regList.add(regRegions);
				}				
			}
					
			if (newPC2Pdata[i].startsWith("/APRG")) {
				//--
				//-- Closing 'APRG' tags carry no data, skip them
				//--
				continue;
			}
				
			// The value is everything after the tag name up to the next '<', so it keeps any
			// surrounding spaces; an empty element gives an empty string, which still counts as
			// present for the row check.
			if (newPC2Pdata[i].startsWith("APRGJOBN>")) {
				
				String skipXML = "APRGJOBN>";
				String XMLValue = newPC2Pdata[i];
				myAPRGJOBN = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				
				continue;				
			}
				
			if (newPC2Pdata[i].startsWith("APRGASID>")) {
				
				String skipXML = "APRGASID>";
				String XMLValue = newPC2Pdata[i];
				myAPRGASID = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
								
				continue;				
			}
				
			if (newPC2Pdata[i].startsWith("APRGSYNM>")) {
				
				String skipXML = "APRGSYNM>";
				String XMLValue = newPC2Pdata[i];
				myAPRGSYNM = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
												
				continue;				
			}
				
			if (newPC2Pdata[i].startsWith("APRGVTAM>")) {
				
				String skipXML = "APRGVTAM>";
				String XMLValue = newPC2Pdata[i];
				myAPRGVTAM = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
								
				continue;				
			}
				
			if (newPC2Pdata[i].startsWith("APRGINTS>")) {
				
				String skipXML = "APRGINTS>";
				String XMLValue = newPC2Pdata[i];
				
				String aprgints = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				// The start time arrives as hex; dividing by 1000 treats it as microseconds and
				// turns it into epoch milliseconds. E.g. "5F5E100" = 100,000,000 becomes 100,000
				// ms, which is 1970-01-01 00:01:40 UTC. A value that is not valid hex or exceeds
				// Long.MAX_VALUE throws NumberFormatException, which nothing here catches.
				long long1 = Long.parseLong(aprgints, 16);
				long1 = long1 / 1000;
				
				//----------------------------------------------------------------
				//-- Need to convert long1 to LocalDateTime
				//----------------------------------------------------------------
				Instant    instant = Instant.ofEpochMilli(long1);
				// Converted in the PC's default time zone, so the displayed time depends on where
				// the client runs.
				LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
				LocalDate  ld = LocalDate.from(ldt);
				String startDate = ld.toString() + ", ";
				LocalTime  lt = LocalTime.from(ldt);
				String startTime = lt.toString();
				// Gives text such as "1970-01-01, 00:01:40"; LocalTime.toString drops seconds when
				// they and the fraction are zero, and shows a fraction only when one is present.
				myAPRGINTS = startDate + startTime;
				
				continue;				
			}
				
		}
		
        ObservableList<RegRegions> observeable = FXCollections.observableArrayList(regList);    
		   
		regTable = new TableView();

        // Column widths are fixed percentages of the stage width; with the 960-pixel example, the
        // Region column gets 96 pixels.
        TableColumn<RegRegions, String> namecolm = new TableColumn("Region"); 
        namecolm.setStyle( "-fx-font: 15 arial" );
        namecolm.setMinWidth((stgWdth / 100) * 10);
        namecolm.setPrefWidth((stgWdth / 100) * 10);

        TableColumn<RegRegions, String> asidcolm = new TableColumn("ASID"); 
        asidcolm.setStyle( "-fx-font: 15 arial" );
        asidcolm.setMinWidth((stgWdth / 100) * 6);
        asidcolm.setPrefWidth((stgWdth / 100) * 6);

        TableColumn<RegRegions, String> startcolm = new TableColumn("Start Date/Time"); 
        startcolm.setStyle( "-fx-font: 15 arial" );
        startcolm.setMinWidth((stgWdth / 100) * 20);
        startcolm.setPrefWidth((stgWdth / 100) * 20);

        TableColumn<RegRegions, String> vtamcolm = new TableColumn("VTAM"); 
        vtamcolm.setStyle( "-fx-font: 15 arial" );
        vtamcolm.setPrefWidth((stgWdth / 100) * 15);
        vtamcolm.setMinWidth((stgWdth / 100) * 15);

        TableColumn<RegRegions, String> syscolm = new TableColumn("System"); 
        syscolm.setStyle( "-fx-font: 15 arial" );
        syscolm.setPrefWidth((stgWdth / 100) * 8);
        syscolm.setMinWidth((stgWdth / 100) * 8);

        // PropertyValueFactory looks up each value by name on RegRegions, through a nameProperty()
        // method or a getName() getter; a name with neither leaves that column's cells empty.
        namecolm.setCellValueFactory(new PropertyValueFactory<RegRegions, String>("addrSpName"));
        asidcolm.setCellValueFactory(new PropertyValueFactory<RegRegions, String>("asid"));
        startcolm.setCellValueFactory(new PropertyValueFactory<RegRegions, String>("startTime"));
        vtamcolm.setCellValueFactory(new PropertyValueFactory<RegRegions, String>("vtam"));
        syscolm.setCellValueFactory(new PropertyValueFactory<RegRegions, String>("synm"));

        regTable.getColumns().add(namecolm);
        regTable.getColumns().add(asidcolm);
        regTable.getColumns().add(startcolm);
        regTable.getColumns().add(vtamcolm);
        regTable.getColumns().add(syscolm);

        regTable.setItems(observeable);
        regTable.setMinWidth((stgWdth / 100) * 30);
        regTable.setPrefWidth((stgWdth / 100) * 30);
        regTable.setMinHeight((stgHgth / 100) * 80);
        regTable.setPrefHeight((stgHgth / 100) * 80);
        
        // Single selection means startRegion receives exactly one row.
        regTable.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);

        regRegbox = new VBox();
        regRegbox.setAlignment(Pos.CENTER);
	    regRegbox.getChildren().add(regTable);

	    start = new Button("Start Data Capture");
	    start.setStyle(
	    	"-fx-background-color: red;" +
	    	"-fx-font: 15 arial;" +
	    	"-fx-text-fill: black;"
	    );

	    endButton = new Button("End/Exit");
	    endButton.setStyle(
		    "-fx-background-color: yellow;" +
		    "-fx-font: 15 arial;" +
		    "-fx-text-fill: black;"
	    );
	    
	    buttonBox = new HBox();
	    buttonBox.setAlignment(Pos.CENTER);
	    buttonBox.setSpacing(10);
	    buttonBox.getChildren().addAll(start, endButton);
	    
	    allofit = new VBox();
	    allofit.setAlignment(Pos.CENTER);
	    allofit.setSpacing(10);
	    allofit.getChildren().addAll(labelBox, regRegbox, buttonBox);
	    
		Scene actvScene = new Scene(allofit);
		Node node = actvScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		
		regionStage = new Stage();
		regionStage.setScene(actvScene);
		regionStage.setMinHeight(stgHgth);
		regionStage.setMinWidth(stgWdth);
		// Non-modal, so other application windows stay usable while this list is open.
		regionStage.initModality(Modality.NONE);
		
		//==
		//== Handler for the start data capture action
		//==
		start.setOnAction(new EventHandler<ActionEvent>() {
			//------------------------------------------------------------------
            @Override
            public void handle(ActionEvent event) {
            	
            	// Guards startRegion, whose cast and StartByCICS call need a selected row.
            	Object sel = regTable.getSelectionModel().getSelectedItem();
            	if (sel == null) {
        			
        			Alert alert = new Alert(Alert.AlertType.ERROR);
        			alert.setTitle("Error");
        			alert.setHeaderText("No Row Selected From Table");
        			alert.setContentText("Select a row to continue");
        			alert.showAndWait();
        			
        			return;
            	};

            	startRegion();
            	
				return;
            }
		});

		endButton.setOnAction(new EventHandler<ActionEvent>() {
			//------------------------------------------------------------------
            @Override
            public void handle(ActionEvent event) {

				// Only closes this window; nothing is sent to the server.
				regionStage.close();
				
				return;
            }
		});

		regionStage.show();
		
	};

	/**
	 * Appends a reply; the polling thread in askForList ends its wait as soon as the list is
	 * non-empty.
	 */
	public static void fromzOS(String newzOSData) {
			
		dataFromzOS.add(newzOSData);
				
	}

	/**
	 * Reads the selection again rather than receiving it as an argument, so it relies on the START
	 * handler's null check.
	 */
	private void startRegion() {
		
		RegRegions selected
			=
			(RegRegions) regTable.getSelectionModel().getSelectedItem();

		StartByCICS startByCICS = new StartByCICS(commandsThread, selected);
		startByCICS.buildDsply();
		
		return;
	}

/**
 * Builds the region-list request from PC2PARM pieces, queues it together with this object, then
 * blocks behind an information alert. The wait ends when a reply arrives, 30 seconds pass, or the
 * alert is dismissed. It sets regCICSList and gonogo for buildDisplay.
 */
private void askForList() {
		
		//--
		//-- Build the PC2P asking z/XPF server for region list
		//--
		StringBuilder thisPC2P = new StringBuilder();
		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);
		thisPC2P.append(PC2PARM.PC2PREQ);
		
		// The same request id is embedded in the request text and stored in the queue entry.
		String reqid = PC2PARM.nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);
		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLRGNS);
		thisPC2P.append(PC2PARM.PC2PCLTPend);
		thisPC2P.append(PC2PARM.PC2PEND);
		
		PC2PARMQList = commandsThread.getPC2PARMqueueList();
		// Appending this entry, which pairs the id with this instance and the request text, to the
		// CommandsThread's shared list is the only step here that hands the request on.
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid,  this,  thisPC2P);
		PC2PARMQList.add(pc2PARMqueue);

		//--
		//-- Start timer -- we will wait for 30 seconds
		//--
		Alert infoAlert = new Alert(Alert.AlertType.INFORMATION);
		infoAlert.setTitle("Requesting list");
		infoAlert.setContentText("z/XPF-PC waiting for response");
				
		Runnable task = new Runnable() {
			
			@Override
			public void run() {
				// Checks once a second for up to 30 seconds; an interrupt only cuts that one sleep
				// short, and the loop carries on.
				for (int i = 0; i < 30; i++) {
					try {
						Thread.sleep(1000);				
					} catch (InterruptedException e) {				
					}
					if (dataFromzOS.size() > 0) {
						break;
					}
				}
				
				// The alert belongs to the JavaFX thread, so hiding it is posted there; that hide
				// is what releases the showAndWait below.
				Platform.runLater(new Runnable() {

                    @Override
                    public void run() {

                        infoAlert.hide();
                    }

                });

			}
		};
						
		new Thread(task).start();
				
		// showAndWait keeps the JavaFX thread processing events while this method waits, so the
		// posted hide can run.
		infoAlert.showAndWait();
		
		// An empty list after the alert closes is treated as a timeout. This also happens if the
		// user closes the alert before a reply arrives, even when less than 30 seconds have
		// passed.
		if (dataFromzOS.size() == 0) {
			//---------------  TIMEOUT ---------------//
			infoAlert.hide();
			Alert alert = new Alert(Alert.AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Timeout");
			alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
			alert.showAndWait();
			return;
			//---------------  TIMEOUT ---------------//
		}
		
		// Only the first reply is used; any others appended later are ignored.
		regCICSList = dataFromzOS.getFirst();
		
		String rtcd = PC2PARM.findRTCD(regCICSList);
		String rscd = PC2PARM.findRSCD(regCICSList);
		
		// Only a return code of exactly "8" stops here; a missing code or any other value goes on
		// to set gonogo true. The server's error text is shown when present; otherwise the alert
		// points to the server log.
		if (rtcd != null) {
			if (rtcd.equals("8")) {
				//--
				//--- Error
				//--
				String ermsg = PC2PARM.findERMG(regCICSList);					

				Alert alert = new Alert(Alert.AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("Non-zero Return Code");
				if ((ermsg == null) || (ermsg.length() == 0) || (ermsg.isEmpty())) {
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
}
