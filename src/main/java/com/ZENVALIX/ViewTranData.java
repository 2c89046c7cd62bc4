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
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;

/** This class provides the GUI for View Tran Data.
*
*	Provides GUI for View Tran Data (z/XPF-PC only)
*-----------------------------------------------------------
*/

public class ViewTranData {                       

	/**
	 * Raw response text for the name-table request; blddsply stops with an error while it is still
	 * null.
	 */
	private String nameTblList = null;	// CICS NamePart Table List from z/XPF
	private Rectangle2D primaryScreenBounds;	// Bounds of primary scrn
	private ArrayList<NameTable> namList;	// for NamePart List
	private TableView namTable;				// Table for Name & Applids
	private CommandsThread commandsThread;
	private LinkedList<PC2PARMqueue> PC2PARMQList;
	/**
	 * Static, so fromzOS can add to it without an instance; each constructor replaces it, so
	 * responses go to the list of the newest ViewTranData.
	 */
	private static LinkedList<String> dataFromzOS;		// Responses from zOS
	private String allofit;
	private Stage nameStage;
	/**
	 * Set true only at the end of askForList, once a response arrived and its return code was
	 * absent, "0", or not an error.
	 */
	private boolean gonogo;					// To display Name Applid tbl
	private double stgWdth;
	private double stgHgth;
	private VBox namTblbox;						// For Name Tbl Display
	private Label label1;
	private VBox labelBox;						// For text above input
	private TextField tranName;				// TranID input
	private HBox textBox;						// To hold TranID
	private Label textLabel;
	private String newln;
	private Button gettr;
	/**
	 * exit and repeat start as null, and only repeat is ever set, to false on a timeout.
	 */
	private Boolean exit;					// Indicates exit
	private Boolean repeat;					// Indicates repeat
	private Boolean again = false;


  /** Constructor
  *  @param commandsThread Pass calling CommandsThread to constructor
  */

public ViewTranData(CommandsThread commandsThread) {

	this.commandsThread = commandsThread;

  	// Visual bounds leave out task bars, so the window fits the usable area.
  	primaryScreenBounds = Screen.getPrimary().getVisualBounds();
  	stgWdth = primaryScreenBounds.getWidth();			// Primary screen width
  	stgHgth = primaryScreenBounds.getHeight();			// Primary screen height
  										// 50% of Pri Scn Width, 80% of Height
  	stgWdth = (stgWdth / 100) * 50;
  	stgHgth = (stgHgth / 100) * 80;

  	newln = System.getProperty("line.separator");
  										// get queue of outstanding PC2PARM
  	PC2PARMQList = commandsThread.getPC2PARMqueueList();
  										// list for response from z/OS
  	dataFromzOS = new LinkedList<String>();

  	newln = System.getProperty("line.separator");	//  Get line separator

  }	// End Constructor


  /**
   * Builds and shows the non-modal region window; blocks in showAndWait until it is closed.
   * Returns early with an alert if the name-table request failed or timed out.
   */
  public void blddsply() {

										// to respond from get list request
	gonogo = false;				 		// False - cannot continue

	// Fresh list per display; nothing in this class fills it.
	namList = new ArrayList<NameTable>();
  	// Blocks until z/OS answers or 30 seconds pass, then sets gonogo and nameTblList.
  	askForList();						// get NamePart list from z/OS
  	if (gonogo == false) {
  		Alert alert = new Alert(AlertType.ERROR);
		alert.setTitle("Error");
		alert.setHeaderText("No Regions in z/XPF's CICS Name Table");
		alert.setContentText("Add a region to z/XPF's Name Table, then "
			 + "start the region");
		alert.showAndWait();
  		return;
  	}									// End  if (gonogo == false)
  	if (nameTblList == null) {
  		Alert alert = new Alert(AlertType.ERROR);
		alert.setTitle("Error");
		alert.setHeaderText("No Regions in z/XPF's CICS Name Table");
		alert.setContentText("Add a region to z/XPF's Name Table, then "
			 + "start the region");
		alert.showAndWait();
  		return;
  	}									// End if (nameTblLIst == null)

  										// Build the "please select" field
  	label1 = new Label(
  		"To view a sub-set of a trasaction's definition, enter the tran id in"
  		+ newln + "the input field, select a region from the table, "
  		+ "then click the 'Get Tran Data'" + newln
  		+ "button at the bottom of the display. The selected region MUST contain an ASID value" + newln
  		+ "in the ASID column, and MUST show 'YES' in the EXECUTING column.");
  	label1.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");

  	labelBox = new VBox(label1);		// in VBox
    VBox.setMargin(label1, new Insets(15, 15, 15, 50));
    labelBox.setPrefWidth(stgWdth);
    labelBox.setMinWidth(stgWdth);
    // Heights are shares of the window height: label 15%, tran id 10%, table 60%, and 5% spacing
    // between children, inside an 85% box.
    labelBox.setMinHeight((stgHgth / 100) * 15);	// Label=15%
    labelBox.setPrefHeight((stgHgth / 100) * 15);
    								// build TextField for TranID input
    tranName = new TextField();
    tranName.setStyle("-fx-font: 16 arial;");
    tranName.setPrefWidth((stgWdth / 100) * 10);// 10% is good
    tranName.setAlignment(Pos.CENTER_LEFT);
    								// build Label for TranID input
    textLabel = new Label("<===  Enter Transaction ID(will be upper-cased)");
    textLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
    textBox = new HBox();			// HBox for TranID
    textBox.setSpacing(20);
    textBox.getChildren().addAll(tranName, textLabel);
    HBox.setMargin(tranName, new Insets(0, 0, 0, 50));
    textBox.setPrefWidth(stgWdth);
    textBox.setMinWidth(stgWdth);
    textBox.setPrefHeight((stgHgth / 100) * 10);// Text Field=10%
    textBox.setMinHeight((stgHgth / 100) * 10);

     								// Build the Get Tran Data Button
	Button getTran = new Button("Get Tran Data");
	getTran.setStyle("-fx-background-color: yellow;-fx-font: 17 arial;"
  	+ "-fx-text-fill: black;");

  										// Build VBox for Button
	VBox buttonBox = new VBox();
	buttonBox.getChildren().add(getTran);
	buttonBox.setAlignment(Pos.CENTER);

	  								// Build table from NameTable List
  										// Send string of names for table
	CICSNamTbl cicsNamTbl = new CICSNamTbl(nameTblList);
	// The table rows are built from the raw response string; the selected row later supplies
	// region name, ASID and applid.
	namTable = cicsNamTbl.bldTbl("registered");

	namTable.setPrefHeight((stgHgth / 100) * 60);
  	namTable.setMinHeight((stgHgth / 100) * 60);
  	namTable.setPrefWidth(stgWdth);
  	namTable.setMinWidth(stgWdth);

			   					// ScrollPane for Name Table
	ScrollPane sp = new ScrollPane();
	sp.setContent(namTable);
	sp.setStyle("-fx-font: 18 arial;-fx-background-color: DARKSLATEGRAY");
	sp.setVbarPolicy(ScrollBarPolicy.ALWAYS);
	sp.setHbarPolicy(ScrollBarPolicy.AS_NEEDED);
	sp.setPannable(true);

			   					// Build a VBox to hold the panes, fields
			   					// and controls
	namTblbox = new VBox();
	namTblbox.setSpacing((stgHgth / 100) * 5);
	namTblbox.getChildren().addAll(labelBox, textBox, sp, buttonBox);
	namTblbox.setMinHeight((stgHgth / 100) * 85);
	namTblbox.setPrefHeight((stgHgth / 100) * 85);
	namTblbox.setMinWidth(stgWdth);
	namTblbox.setPrefWidth(stgWdth);
												// Build Scene
	Scene actvScene = new Scene(namTblbox);
												// Set bkg color
	Node node = actvScene.getRoot();
	node.setStyle("-fx-background-color: DARKSLATEGRAY");
												// Display for GUI
	nameStage = new Stage();
	nameStage.setScene(actvScene);
	nameStage.setMinHeight(stgHgth);
	nameStage.setMinWidth(stgWdth);
	// Modality.NONE leaves other windows usable while this one is open.
	nameStage.initModality(Modality.NONE);

                             	 //-------------------------
                             	 //   Get Tran Handler    --
                             	 //-------------------------
    getTran.setOnAction(new EventHandler<ActionEvent>() {
      @Override public void handle(ActionEvent event) {

      								// Check for row from table
		if (namTable.getSelectionModel().getSelectedItem() == null) {
    		Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("No Row Selected From Table");
			alert.setContentText("Select a row to continue");
			alert.showAndWait();
    		return;
  		}								// end if (namTable...

  										// Call getTranData to get data
  										// for selected Tran
  		getTranData();
  		return;

      }	// End getTran handler
    });	// end getTran handler code


	// Blocks here, so blddsply returns only after the window closes.
	nameStage.showAndWait();			// Wait for window to close

	return;

   }	// End blddsply method


 // Requests data for the entered Tran from the selected region, then
 // displays it

  private void getTranData() {

										// use selected region for tran get
	NameTable selected = (NameTable) namTable.getSelectionModel()
		.getSelectedItem();
	String regnName = selected.getRegName();
	String regASID = selected.getAsid();
	String regVTAM = selected.getApplid();

	// A region with no ASID has no running address space, so no request is sent.
	if (regASID == null) {				// Region MUST be active for Tran Get
		Alert alert = new Alert(AlertType.ERROR);
		alert.setTitle("Error");
		alert.setHeaderText(regnName + " is not active");
		alert.setContentText("Region MUST be active to get Tran data ");
		alert.showAndWait();
    	return;
	}									// End if (regASID...)

	String tranid = tranName.getText();
	// Only the empty-text case stops here; the text is upper-cased before it goes into the
	// request.
	if (tranid.isEmpty() || tranid.length() == 0 || tranid == null) {
		Alert alert = new Alert(AlertType.ERROR);
		alert.setTitle("Error");
		alert.setHeaderText("No Tran ID specified");
		alert.setContentText("Enter a Tran ID in the text field");
		alert.showAndWait();
    	return;
	}									// End if (tranid...
	tranid = tranid.toUpperCase();		// Upper Case Tran ID

										// Build C2CSTRAN string
	StringBuilder thisPC2P = new StringBuilder();
	thisPC2P.append(PC2PARM.PC2PBGN);
	thisPC2P.append(PC2PARM.PC2PEYE);
	thisPC2P.append(PC2PARM.PC2PREQ);
										// PC2PARM request ID
	String reqid = PC2PARM.nextPC2P();
    thisPC2P.append(reqid);
	thisPC2P.append(PC2PARM.PC2PREQend);
	thisPC2P.append(PC2PARM.PC2PCLTP);
	thisPC2P.append(PC2PARM.C2CLREGN);
	thisPC2P.append(PC2PARM.PC2PCLTPend);

	thisPC2P.append(PC2PARM.PC2PSUBT);
	thisPC2P.append(PC2PARM.C2CSTRAN);
	thisPC2P.append(PC2PARM.PC2PSUBTend);

    thisPC2P.append(PC2PARM.PC2PJNAM);	// region name
    thisPC2P.append(regnName);
    thisPC2P.append(PC2PARM.PC2PJNAMend);

    thisPC2P.append(PC2PARM.PC2PVTAM);
    thisPC2P.append(regVTAM);
    thisPC2P.append(PC2PARM.PC2PVTAMend);

    thisPC2P.append(PC2PARM.PC2PASID);
    thisPC2P.append(regASID);
    thisPC2P.append(PC2PARM.PC2PASIDend);

    thisPC2P.append(PC2PARM.PC2PTRN1);
    thisPC2P.append(tranid);
    thisPC2P.append(PC2PARM.PC2PTRN1end);

    thisPC2P.append(PC2PARM.PC2PEND);	// PC2PARM block end

										// put in the queue - this will
										// request the tran data
    PC2PARMQList = commandsThread.getPC2PARMqueueList();
	PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
	// The commands thread sends the request; the reply reaches this class through fromzOS.
	commandsThread.addToPC2Parm(pc2PARMqueue);

										// Put up "wait" dialog box
	Alert infoAlert = new Alert(AlertType.INFORMATION);
	infoAlert.setTitle("Requesting Tran Data");
	infoAlert.setContentText("z/XPF-PC will wait for response");

    // Returns only when the wait dialog closes, either after a reply or after 30 seconds.
    waitForResp(infoAlert);              // Wait for response from z/OS
    infoAlert.hide();                    // Hide the alert dialog box

										// check for time out
	if (dataFromzOS.size() == 0) {
    	Alert alert = new Alert(AlertType.ERROR);
		alert.setTitle("Error");
		alert.setHeaderText("Timeout");
		alert.setContentText("z/XPF server on z/OS did not respond within 30 "
			+ "seconds");
		alert.showAndWait();
    	setRepeat(false);
    	return;
	}									// End if (dataFromzOS.size()...

										// Get XML string from zOS and
										// check for non-zero return codes
	allofit = dataFromzOS.poll();
	String rtcd = PC2PARM.findRTCD(allofit);
	String rscd = PC2PARM.findRSCD(allofit);

	// Return code 8 with reason 8 means there is no name table; any other code except "0" is an
	// error. The z/OS message is shown when one is present.
	if (rtcd != null) {					// null return code indicates success
		if (rtcd.equals("8") && rscd != null && rscd.equals("8")) {
    	  	Alert alert = new Alert(AlertType.INFORMATION);
			alert.setTitle("No Tran Data");
			alert.setHeaderText("No Name/Applid table");
										// Get message from z/OS
			String ermsg = PC2PARM.findERMG(allofit);
			if (ermsg != null && !ermsg.isEmpty() && ermsg.length() != 0) {
				alert.setContentText(ermsg);
			} else {
				alert.setContentText("z/XPF on z/OS does not have a CICS Name "
					+ "table at this time");
			}
			alert.showAndWait();
    		return;
    	}								// End if (rtcd.equals("8"...
    										// check for non-zero return code
		if (!rtcd.equals("0")) {	// if not zero
                                  // bad code from z/OS
    		Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Non-zero Return Code");
											// Get message from z/OS
			String ermsg = PC2PARM.findERMG(allofit);
			if (ermsg != null && !ermsg.isEmpty() && ermsg.length() != 0) {
				alert.setContentText(ermsg);
			} else {
				alert.setContentText("Check z/XPF z/OS server log for "
					+ "error information");
			}
			alert.showAndWait();
    		return;						// end on error
    	}								// End if (!rtcd.equals("0"...
	}									// end if(rtcd != null...)
										// Ok, time to parse XML Tran string
										// from z/OS
	int bgn = allofit.indexOf("<TRANINFO>");

	String tranDataList = allofit.substring(bgn,allofit.length());
	// Splitting on "<" gives one piece per tag. For example,
	// "<TRANINFO><NAME>ABCD</NAME></TRANINFO>" gives "", "TRANINFO>", "NAME>ABCD", "/NAME>",
	// "/TRANINFO>".
	String[] tran = tranDataList.split("<");

	String tranName = null;
	String prty = null;
	String rmtn = null;
	String rems = null;
	String rout = null;
	String rtst = null;
	String prog = null;
	String stus = null;

	for (int i=0; i<tran.length; i++) {
		String data = tran[i];

		// The empty piece before the first "<" and the opening tag carry no value.
		if (data.equals("") || data.equals("TRANINFO>")) continue;

		// The closing TRANINFO tag is the only path that builds and shows TranData. Without it,
		// nothing is displayed.
		if (data.equals("/TRANINFO>")) {
										// In case of incomplete record,
                     					// fill in missing values
			if (rmtn == null) rmtn = "'        '";
			if (rems == null) rems = "'    '";
			if (rout == null) rout = "'       '";
			if (rtst == null) rtst = "'           '";
			if (stus == null) stus = "'        '";
			if (prog == null) prog = "'        '";
			if (stus == null) stus = "'        '";

			TranData tranData = new TranData(tranName,prty,rmtn,
				rems,rout,rtst,prog,stus);
			tranData.blddsply();
			return;
		}

		// Closing tags of the fields are skipped; this must come before the /TRANINFO> check would
		// be shadowed, so it stays after it.
		if (data.startsWith("/")) {
			continue;
		}

		if (data.startsWith("NAME>")) {
			String skipxml = "NAME>";
			// startsWith already matched, so dtend is 0 and the value is everything after the tag,
			// e.g. "NAME>ABCD" gives ABCD.
			int dtend = data.indexOf(skipxml);
			tranName = data.substring(dtend + skipxml.length());
			continue;
		}

		if (data.startsWith("PRIORITY>")) {
			String skipxml = "PRIORITY>";
			int dtend = data.indexOf(skipxml);
			prty = data.substring(dtend + skipxml.length());
			// Values other than the name are wrapped in single quotes for display, e.g. 1 becomes
			// '1'.
			prty = "'" + prty + "'";
			continue;
		}

		if (data.startsWith("REMOTENAME>")) {
			String skipxml = "REMOTENAME>";
			int dtend = data.indexOf(skipxml);
			rmtn = data.substring(dtend + skipxml.length());
			rmtn = "'" + rmtn + "'";
			continue;
		}

		if (data.startsWith("REMOTESYSTEM>")) {
			String skipxml = "REMOTESYSTEM>";
			int dtend = data.indexOf(skipxml);
			rems = data.substring(dtend + skipxml.length());
			rems = "'" + rems + "'";
			continue;
		}


		if (data.startsWith("ROUTING>")) {
			String skipxml = "ROUTING>";
			int dtend = data.indexOf(skipxml);
			rout = data.substring(dtend + skipxml.length());
			rout = "'" + rout + "'";
			continue;
		}

		// ROUTESTATUS> is matched by its own prefix, so it never reaches the STATUS> branch.
		if (data.startsWith("ROUTESTATUS>")) {
			String skipxml = "ROUTESTATUS>";
			int dtend = data.indexOf(skipxml);
			rtst = data.substring(dtend + skipxml.length());
			rtst = "'" + rtst + "'";
			continue;
		}

		if (data.startsWith("PROGRAM>")) {
			String skipxml = "PROGRAM>";
			int dtend = data.indexOf(skipxml);
			prog = data.substring(dtend + skipxml.length());
			prog = "'" + prog + "'";
			continue;
		}

		if (data.startsWith("STATUS>")) {
			String skipxml = "STATUS>";
			int dtend = data.indexOf(skipxml);
			stus = data.substring(dtend + skipxml.length());
			stus = "'" + stus + "'";
			continue;
		}

        // Any tag not listed above stops parsing and shows the offending piece; no TranData is
        // built.
        Alert alert = new Alert(AlertType.ERROR);
		alert.setTitle("Error");
		alert.setHeaderText("Invalid value in tran data");
		alert.setContentText(data);
		alert.showAndWait();

		return;
	}
	return;

  }	// end getTranData method

 //-----------------------------------------------------------------------
 //  Asks to see if XPF on z/OS has a NameTable
 //  if so, returns a list of names/applids
 //-----------------------------------------------------------------------

  private void askForList() {

										// Build C2CSGTNM string
	StringBuilder thisPC2P = new StringBuilder();
	thisPC2P.append(PC2PARM.PC2PBGN);
	thisPC2P.append(PC2PARM.PC2PEYE);
	thisPC2P.append(PC2PARM.PC2PREQ);
										// PC2PARM request ID
	String reqid = PC2PARM.nextPC2P();
    thisPC2P.append(reqid);
	thisPC2P.append(PC2PARM.PC2PREQend);
	thisPC2P.append(PC2PARM.PC2PCLTP);
	thisPC2P.append(PC2PARM.C2CLREGN);
	thisPC2P.append(PC2PARM.PC2PCLTPend);

	thisPC2P.append(PC2PARM.PC2PSUBT);
	thisPC2P.append(PC2PARM.C2CSGTNM);
	thisPC2P.append(PC2PARM.PC2PSUBTend);

    // No job name, applid, ASID or tran id tags; this request lists the table only.
    thisPC2P.append(PC2PARM.PC2PEND);		// PC2PARM block end

										// put in the queue - this will
										// request the namepart list
    PC2PARMQList = commandsThread.getPC2PARMqueueList();
	PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
	commandsThread.addToPC2Parm(pc2PARMqueue);

										// Put up "wait" dialog box
	Alert infoAlert = new Alert(AlertType.INFORMATION);
	infoAlert.setTitle("Requesting list");
	infoAlert.setContentText("z/XPF-PC will wait for response");

    waitForResp(infoAlert);              // Wait for response from z/OS
    infoAlert.hide();                    // Hide the alert dialog box

										// check for time out
	if (dataFromzOS.size() == 0) {
    	Alert alert = new Alert(AlertType.ERROR);
		alert.setTitle("Error");
		alert.setHeaderText("Timeout");
		alert.setContentText("z/XPF server on z/OS did not respond "
			+ "within 30 seconds");
		alert.showAndWait();
    	setRepeat(false);
    	return;
	}								// End if (dataFromzOS.size()...
										// get list from XPF on z/OS
	nameTblList = dataFromzOS.poll();

	String rtcd = PC2PARM.findRTCD(nameTblList);
	String rscd = PC2PARM.findRSCD(nameTblList);

	if (rtcd != null) {					// null return code indicates success
		if (rtcd.equals("8") && rscd != null && rscd.equals("8")) {
    	  	Alert alert = new Alert(AlertType.INFORMATION);
			alert.setTitle("No Data");
			alert.setHeaderText("No Name/Applid table");
										// Get message from z/OS
			String ermsg = PC2PARM.findERMG(nameTblList);
			if (ermsg != null && !ermsg.isEmpty() && ermsg.length() != 0) {
				alert.setContentText(ermsg);
			} else {
				alert.setContentText("z/XPF on z/OS does not have a CICS Name "
					+ "table at this time");
			}
			alert.showAndWait();
    		return;
    	}								// End if (rtcd.equals("8"...
    										// check for non-zero return code
		if (!rtcd.equals("0")) {	// if not zero
                                  // bad code from z/OS
    		Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("Non-zero Return Code");
										// Get message from z/OS
			String ermsg = PC2PARM.findERMG(nameTblList);
			if (ermsg != null && !ermsg.isEmpty() && ermsg.length() != 0) {
				alert.setContentText(ermsg);
			} else {
				alert.setContentText("Check z/XPF z/OS server log for "
					+ "error information");
			}
			alert.showAndWait();
    		return;						// end on error
    	}								// End if (!rtcd.equals("0"...
	}									// end if(rtcd != null...)
	// Reached on a null return code as well as on "0".
	gonogo = true;
	return;

  }	// End askForList method


  /** Waits 30 seconds for a response from z/OS
  *
  *  @param alert The dialog box to be hidden
  *
  */

  private void waitForResp(Alert alert) {

    // Runs off the FX thread so showAndWait below can keep the UI responsive. It checks once per
    // second for up to 30 seconds and stops early once a reply is queued.
    Runnable sleeper = new Runnable() {        // Build task to run in background
      @Override
      public void run() {
        for (int i = 0 ; i < 30 ; i++)  {       // wait 30 seconds
          try { Thread.sleep(1000); }           // sleep for 1 second
          catch (InterruptedException e) {}
          if (dataFromzOS.size() > 0)           // If response received
            break;
        }                                       // End for loop
        									// Run later on JavaFX thread
        Platform.runLater(new Runnable() {

          @Override
          public void run() {
            alert.hide(); // Hide dialog box
          }                                     // End run for runLater
        });                                     // End of runLater
      }                                         // End run
    };                                          // End of Runnable
    Thread worker = new Thread(sleeper);
    worker.start();
    // Blocks in a nested event loop until the sleeper hides the alert.
    alert.showAndWait();                        // Show Alert and "sleeper"
    while (worker.isAlive() && dataFromzOS.size() == 0) {
      alert.showAndWait();
    }
  }		// End waitForResp method


  private Boolean getExit() {
  	return exit;
  }
  private void setExit(Boolean flag) {
  	exit = flag;
  }
  private Boolean getRepeat() {
  	return repeat;
  }
  private void setRepeat(Boolean flag) {
  	repeat = flag;
  }


  							// Adds data from z/OS to dataFromzOS
  							// list

  public static void fromzOS(String newzOSData) {

	// Called by the receiving side with each reply; the wait loop sees the list grow.
	dataFromzOS.add(newzOSData);
  }	// end fromzOS static method

}	// end ViewTranData class
