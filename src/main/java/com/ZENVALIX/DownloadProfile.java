/*
 * Lets the user pick a data capture profile run held on z/OS and download its data into a local
 * file. buildDsply drives the whole flow. askForList sends a list request through the commands
 * thread and waits up to 30 seconds for a reply, and crtTblData parses the dataset names in that
 * reply into table rows. The Get Data button calls getThisProfile, which requests the chosen
 * dataset and starts a background thread that writes the returned blocks under userDir/PROFDATA.
 * Responses are queued in dataFromzOS through AddPull("add", ...) and taken out with
 * AddPull("pull", ...), and both waiting loops poll that queue's size.
 */
package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Optional;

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
import javafx.scene.control.ButtonType;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Screen;
import javafx.stage.Stage;

/**
 * One instance keeps its state in fields between steps, and nothing clears profDataList or
 * datasetNames. Calling buildDsply twice on the same object appends the second list's rows to the
 * first.
 */
public class DownloadProfile  {

	private Rectangle2D primaryScreenBounds;
	/**
	 * FIFO of raw z/OS response strings. It is filled and drained only through the synchronized
	 * AddPull, but its size is polled from the worker threads and from the FX thread.
	 */
	private LinkedList<String>  dataFromzOS;
	private APPD myAPPD;
	private LogTask myLogTask;
	private CommandsThread commandsThread;
	private LinkedList<PC2PARMqueue> PC2PARMQList;
	/**
	 * Set true only at the end of askForList, once a list reply has arrived and passed the return
	 * code checks. buildDsply builds the table only when it is true.
	 */
	private boolean gonogo;
	/**
	 * One entry per dataset name whose five qualifiers all parsed. buildDsply wraps this same list
	 * as the table's items.
	 */
	private ArrayList<DownloadProfData> profDataList;
	/**
	 * Full dataset names, added in the same order as the rows in profDataList.
	 */
	private ArrayList<String> datasetNames;
	/**
	 * The response text currently being handled. askForList and getThisProfile use it for return
	 * codes, and the download thread treats null as "pull the next response".
	 */
	private String profData;
	private int blcknbr;
	private TableView profTable;
	private double stgHgth;
	private double stgWdth;
	private Scene profScene;
	private Stage profStage;
	private AnchorPane profPane;
	private Label profLabel;
	private String newln;
	/**
	 * hlq1 through time are scratch fields that crtTblData overwrites for each DATASETNAME it
	 * parses. getThisProfile later reads hlq1 and sets userid from the chosen row.
	 */
	private String hlq1;
	private String userid;
	private String target;
	private String date;
	private String time;
	/**
	 * The file that buildDsply returns. getThisProfile assigns it before starting the download
	 * thread and sets it back to null when the file cannot be created or written.
	 */
	private File newProfFile;
	private Panel1 panel1;
	private String userDir;
	private Connection connection;
	/**
	 * HLQ sent in the list request. It comes from the connection and is replaced by the user's
	 * entry while it equals the literal "USERID".
	 */
	private String hlq;
	/**
	 * Set by the Return/Back button in askForID. It makes askForList stop and buildDsply return
	 * null.
	 */
	private boolean quit;

	/**
	 * Captures the primary screen bounds once and takes the log task and user directory from the
	 * APPD singleton. Nothing is sent to z/OS until buildDsply runs.
	 */
	public DownloadProfile() {
		super();
		hlq1 = null;
		userid = null;
		target = null;
		date = null;
		time = null;

		primaryScreenBounds =
			    Screen.getPrimary().getVisualBounds();

		newln = System.getProperty("line.separator");

		dataFromzOS = new LinkedList<String>();
		profDataList = new ArrayList<DownloadProfData>();
		datasetNames = new ArrayList<String>();

		myAPPD = APPD.getInstance();
		myLogTask = myAPPD.getLogTask();
		newProfFile = null;

		this.userDir = myAPPD.getUserDir();

	}

	/**
	 * Opens modal windows with showAndWait, so it has to run on the JavaFX application thread.
	 * Returns null when the user backs out of the HLQ prompt. When the list request fails or
	 * yields no rows it returns newProfFile without showing a table. Otherwise it returns
	 * newProfFile after the selection window closes, which can happen while the download thread is
	 * still writing that file.
	 */
	public File buildDsply() {

		// Reset so that any early return from askForList leaves the table unbuilt.
		gonogo = false;

		panel1 = myAPPD.getThePanel1();

		commandsThread = myAPPD.getCommandsThread();
		// The connection has to be fetched before askForList, which reads the configured HLQ from
		// it.
		connection = commandsThread.getConnection();

		PC2PARMQList = commandsThread.getPC2PARMqueueList();

		askForList();

		if(quit) {
			return null;
		}

		if(!gonogo) {
			return newProfFile;
		}

		// Parses the profData reply that askForList left behind.
		crtTblData();

		if(profDataList.size() == 0) {
			return newProfFile;
		}

		// observableList wraps profDataList rather than copying it, so the Get Data handler's
		// index into observeable addresses the same rows the table shows.
		ObservableList<DownloadProfData> observeable =
				FXCollections.observableList(profDataList);

		// The window is 50% of the screen's visual width and 70% of its height. For visual bounds
		// of 1920x1040 that gives 960 by 728.
		stgWdth = primaryScreenBounds.getWidth();
		stgWdth = (stgWdth / 100.0) * 50.0;
		stgHgth = primaryScreenBounds.getHeight();
		stgHgth = (stgHgth / 100.0) * 70.0;

		profPane = new AnchorPane();
		profPane.setMinWidth(stgWdth);
		profPane.setPrefWidth(stgWdth);
		profPane.setMinHeight(stgHgth);
		profPane.setPrefHeight(stgHgth);
		profPane.setStyle("-fx-background-color: DARKSLATEGRAY");

		profLabel = new Label("Select a row from the table, then use the 'Get Data' button" + newln + "to download that profile data");
		profLabel.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
		profPane.getChildren().add(profLabel);

		AnchorPane.setTopAnchor(profLabel, 0.0);
		// The label starts 10% in from the left and its bottom anchor sits at 85% of the height,
		// so it stays in the top 15% band. With a height of 728 the bottom anchor is 618.8 and
		// about 109 pixels remain for the label.
		AnchorPane.setLeftAnchor(profLabel, (stgWdth/100.0) * 10.0);
		AnchorPane.setBottomAnchor(profLabel, (stgHgth/100.0) * 85.0);


		profTable = new TableView();

		// The table is 65% of the stage width, which is 624 for a 960-wide stage.
		profTable.setPrefWidth((stgWdth/100.0) * 65.0);
		profTable.setMinWidth((stgWdth/100.0) * 65.0);

		profTable.setMinHeight((stgHgth/100) * 75.0);
		profTable.setPrefHeight((stgHgth/100) * 75.0);

		// Each column reads its value by property name (hlq1, userid, target, date, time) through
		// PropertyValueFactory, so DownloadProfData needs matching getters or property methods.
		TableColumn<String,DownloadProfData> hlqColumn = new		TableColumn<>	("z/XPF HLQ");
		hlqColumn.setCellValueFactory(new PropertyValueFactory<>("hlq1"));
		hlqColumn.setPrefWidth((stgWdth/100.0) * 10.0);
		hlqColumn.setMinWidth((stgHgth/100.0) * 10.0);

		hlqColumn.setStyle( "-fx-font: 15 arial");

		TableColumn<String,DownloadProfData> useridColumn = new		TableColumn<>	("Requestor Userid");
		useridColumn.setCellValueFactory(new PropertyValueFactory<>("userid"));
		useridColumn.setPrefWidth((stgWdth/100.0) * 15.0);
		useridColumn.setMinWidth((stgHgth/100.0) * 15.0);

		useridColumn.setStyle( "-fx-font: 15 arial");

		TableColumn<String,DownloadProfData> targColumn    = new		TableColumn<>	("Profile Target");
		targColumn.setCellValueFactory(new PropertyValueFactory<>("target"));
		targColumn.setPrefWidth((stgWdth/100.0) * 15.0);
		targColumn.setMinWidth((stgHgth/100.0) * 15.0);

		targColumn.setStyle( "-fx-font: 15 arial");

		TableColumn<String,DownloadProfData> dateColumn    = new		TableColumn<>	("Start Date");
		dateColumn.setCellValueFactory(new PropertyValueFactory<>("date"));
		dateColumn.setPrefWidth((stgWdth/100.0) * 10.0);
		dateColumn.setMinWidth((stgHgth/100.0) * 10.0);

		dateColumn.setStyle( "-fx-font: 15 arial");

		TableColumn<String,DownloadProfData> timeColumn    = new		TableColumn<>	("Start Time");
		timeColumn.setCellValueFactory(new PropertyValueFactory<>("time"));
		timeColumn.setPrefWidth((stgWdth/100.0) * 10.0);
		timeColumn.setMinWidth((stgHgth/100.0) * 10.0);

		timeColumn.setStyle( "-fx-font: 15 arial");

		profTable.getColumns().addAll(hlqColumn,
									  useridColumn,
									  targColumn,
									  dateColumn,
									  timeColumn);

		profTable.setItems(observeable);

		profPane.getChildren().add(profTable);
		// Anchoring both top and bottom at 15% of the height stretches the table over the middle
		// band between the label and the button bar.
		AnchorPane.setTopAnchor(profTable, (stgHgth/100) * 15.0);
		AnchorPane.setBottomAnchor(profTable, (stgHgth/100) * 15.0);
		AnchorPane.setLeftAnchor(profTable, (stgWdth/100.0) * 10.0);


		final Button getData = new Button("Get Data");
		getData.setStyle( "-fx-background-color: red;" +
				       	  "-fx-font: 15 arial;;" +
				       	  "-fx-text-fill: black;");

		final Button endButton = new Button("End/Exit");
		endButton.setStyle( "-fx-background-color: yellow;" +
						"-fx-font: 15 arial;;" +
						"-fx-text-fill: black;");

		ButtonBar buttonBar = new ButtonBar();
		buttonBar.getButtons().addAll(getData,endButton);
		buttonBar.setButtonMinWidth((stgWdth/100.0) * 20.0);
		buttonBar.setStyle("-fx-background-color: DARKSLATEGRAY");

		profPane.getChildren().add(buttonBar);

		// The button bar fills the bottom 15% of the window, running from 10% to 50% of the width.
		AnchorPane.setTopAnchor(buttonBar, (stgHgth/100.0) * 85.0);
		AnchorPane.setBottomAnchor(buttonBar, 0.0);
		AnchorPane.setLeftAnchor(buttonBar, (stgWdth/100.0) * 10.0);
		AnchorPane.setRightAnchor(buttonBar, (stgWdth/100.0) * 50.0);



		profScene = new Scene(profPane);

		profStage = new Stage();
		profStage.setScene(profScene);

		// getThisProfile returns as soon as it has started the background writer, so this window
		// closes while the download continues.
		getData.setOnAction(new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event) {

				DownloadProfData downloadProfData;
				int selected;

				if(profTable.getSelectionModel().getSelectedItem() == null) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("No Row Selected From Table");
					alert.setContentText("Select a row to continue");
					alert.showAndWait();
					return;
				}

				// The selected index is looked up in observeable, which is the list the table
				// displays.
				selected = profTable.getSelectionModel().getSelectedIndex();
				downloadProfData = observeable.get(selected);

				getThisProfile(downloadProfData);

				profStage.close();
			}
		});

		endButton.setOnAction(new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event) {
				profStage.close();
			}
		});

		// Blocks until either button, or the window's close control, closes the stage.
		profStage.showAndWait();

		return newProfFile;
	}

	/**
	 * Sends the profile list request for hlq and leaves the reply in profData. Every return before
	 * the last line leaves gonogo false, and every path after queuing the request removes reqid
	 * from the commands thread.
	 */
	private void askForList() {
		if(commandsThread == null) {
			commandsThread = myAPPD.getCommandsThread();
		}

		hlq = connection.getZXPFHLQ();

		// Repeats the prompt while hlq is still the literal "USERID". Pressing Enter on an empty
		// box or closing the prompt window leaves hlq unchanged, so the prompt comes back. Only
		// Return/Back or a different value ends the loop. For example, a configured "USERID" and a
		// typed "ABC" leave hlq as "ABC".
		while(true) {
			if(!hlq.equals("USERID")) {
				break;
			}

			askForID();

			if(quit) {
				return;
			}

			if(!hlq.isEmpty()) {
				if(!hlq.equals("USERID")) {
					break;
				}
			}
		}

		/***************************************************************************/
		/*                                                                         */
		/*  Build a command to obtain a list of data capture profile runs that the */
		/*  particular USERID (obtained above) requested from the current PC       */
		/*  connection.                                                            */
		/*  Pass the command to the CommandsTread queue, wait for a response       */
		/*                                                                         */
		/***************************************************************************/

		StringBuilder thisPC2P = new StringBuilder();
		// The request is a PC2PARM envelope. Each field is placed between its start and end
		// constants: request id, client type, list subtype, and the user HLQ.
		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);

		thisPC2P.append(PC2PARM.PC2PREQ);

		// A fresh id ties the response to this request, and the same id is passed to removePC2Parm
		// on each exit below.
		String reqid = PC2PARM.nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);

		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLXMLD);
		thisPC2P.append(PC2PARM.PC2PCLTPend);

		thisPC2P.append(PC2PARM.PC2PSUBT);
		thisPC2P.append(PC2PARM.C2SBXMLL);
		thisPC2P.append(PC2PARM.PC2PSUBTend);

		thisPC2P.append(PC2PARM.PC2PUSER);
		thisPC2P.append(hlq);
		thisPC2P.append(PC2PARM.PC2PUSERend);

		thisPC2P.append(PC2PARM.PC2PEND);

		PC2PARMQList = commandsThread.getPC2PARMqueueList();

		// Registers this object under reqid on the commands thread's request list.
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid,this,thisPC2P);
		PC2PARMQList.add(pc2PARMqueue);

		Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Requesting list");
		infoAlert.setContentText("z/XPF-PC waiting for response from z/OS");

	    // The worker checks once a second for up to 30 seconds and stops early once a response is
	    // queued. It then closes the info alert through Platform.runLater, because dialogs may
	    // only be touched on the FX thread.
	    Runnable task = new Runnable() {
	        public void run() {

	            for(int i = 0; i < 30; i++) {
	            	 try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
					};

					if(dataFromzOS.size() > 0) { break; }
	            }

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
	    // showAndWait runs a nested event loop, which lets the worker's runLater close the alert.
	    // If the user dismisses the alert while the worker is still waiting with nothing queued,
	    // the alert is shown again.
	    infoAlert.showAndWait();
	    while (worker.isAlive() && dataFromzOS.size() == 0) {
	    	infoAlert.showAndWait();
	    }

	    // Once the worker has finished, an empty queue means no response arrived within the 30
	    // one-second checks.
	    if(dataFromzOS.size() == 0) {			// no msg back in 30 sec
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Timeout");
			alert.setHeaderText("z/XPF on z/OS did not respond within 30 seconds");
			alert.setContentText("check z/XPF z/OS log for error msgs");
			alert.showAndWait();

			commandsThread.removePC2Parm(reqid);

			return;
		}

		// Takes the oldest queued response. The size check above keeps the pop from running on an
		// empty queue.
		profData = AddPull("pull",null);

		if(profData == null) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("No List returned from z/OS");
			alert.setContentText("LOGIC ERROR within z/XPF");
			alert.showAndWait();

			alert.close();

			commandsThread.removePC2Parm(reqid);

			return;
		}

		// Return code 4 with reason code 56 means no profile datasets exist. Return code 8 with
		// reason code 8 is a catalog search error. Return code 8 with another reason code shows
		// the error message text if one is present. Any other combination, including no return
		// code, falls through to success.
		String rtcd = PC2PARM.findRTCD(profData);
		String rscd = PC2PARM.findRSCD(profData);

		if(rtcd != null) {
			if(rtcd.equals("4") && rscd.equals("56")) {		// no profile data on z/XPF
				Alert alert = new Alert(AlertType.INFORMATION);
				alert.setTitle("No Profile Data");
				alert.setHeaderText("No Profile Datasets exist on z/OS");
				alert.setContentText("A catalog search for datasets returned none, has no entries");

				alert.showAndWait();

				alert.close();

				commandsThread.removePC2Parm(reqid);

				return;

			} else if(rtcd.equals("8") && rscd != null) {
				if(rscd.equals("8")) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("Error during catalog search");
					alert.setContentText("Check the z/XPF log on z/OS for error information");
					alert.showAndWait();

					alert.close();

					commandsThread.removePC2Parm(reqid);

					return;

				} else {
					String errmsg = PC2PARM.findERMG(profData);
					if(errmsg != null) {
						Alert alert = new Alert(AlertType.ERROR);
						alert.setTitle("Error");
						alert.setHeaderText("Error during dataset list request");
						alert.setContentText(errmsg);
						alert.showAndWait();

						alert.close();

						commandsThread.removePC2Parm(reqid);

						return;
					}
				}
			}
		}

		// The success path also removes the request entry before gonogo is set.
		commandsThread.removePC2Parm(reqid);

		gonogo = true;
	}

	/**
	 * Splits the reply on '<' so that each piece begins with a tag name. Pieces starting with PC2P
	 * or /PC2P are skipped, and /PROFILEDATA> ends parsing. A DATASETNAME> piece fills the scratch
	 * fields, and the following /DATASETNAME> piece adds a row only if all five fields were set.
	 * Any other piece, such as PROFILEDATA> or the leading empty piece, matches none of the tests
	 * and is ignored.
	 */
	private void crtTblData() {

		String skipxml;
		int separator;
		int nxtsep;

		String newData[] = profData.split("<");

		String thisone;
		String dsname = null;

		for(int i = 0; i < newData.length; ++i) {
			thisone = newData[i];
			if(thisone.startsWith("PC2P")) {
				continue;
			}

			if(thisone.startsWith("/PC2P")) {
				continue;
			}

			if(thisone.startsWith("/PROFILEDATA>")) {
				return;
			}

			if(thisone.startsWith("DATASETNAME>")) {
				// Cleared first so that a name with too few qualifiers leaves the later fields
				// null, and its closing tag then drops it.
				hlq1 = null;
				userid = null;
				target = null;
				date = null;
				time = null;

				skipxml="DATASETNAME>";
				dsname = thisone.substring(skipxml.length());

				// Worked example: "ZXPF.USER1.PAYROLL.D031524.T1430.PRFL" gives hlq1 "ZXPF". The
				// first dot is at index 4, so separator becomes 5.
				separator = dsname.indexOf(".");
				hlq1 = dsname.substring(0,separator);

				separator++;
				nxtsep = dsname.indexOf(".",separator);
				// A missing dot skips the rest of this piece, leaving the remaining fields null.
				if(nxtsep == -1) {
					continue;
				}

				userid = dsname.substring(separator,nxtsep);

				// Together with the next line, this moves separator one past the dot just found.
				// In the example, userid ends at the dot at index 10, so parsing continues from
				// index 11 to read "PAYROLL".
				separator = nxtsep++;
				separator++;
				nxtsep = dsname.indexOf(".",separator);
				if(nxtsep == -1) {
					continue;
				}

				target = dsname.substring(separator,nxtsep);

				separator = nxtsep++;
				separator++;
				nxtsep = dsname.indexOf(".",separator);
				if(nxtsep == -1) {
					continue;
				}

				date = dsname.substring(separator,nxtsep);

				separator = nxtsep++;
				separator++;
				nxtsep = dsname.indexOf(".",separator);
				// The time qualifier also needs a dot after it, so a name needs at least six
				// qualifiers to yield a row.
				if(nxtsep == -1) {
					continue;
				}

				time = dsname.substring(separator,nxtsep);

				// Skips the leading letter and reads MMDDYY. In the example "D031524" becomes
				// "03-15-2024", with the century written as a fixed "20".
				String MM = date.substring(1,3);
				String DD = date.substring(3,5);
				String YY = "20" + date.substring(5);

				date = MM + "-" + DD + "-" + YY;

				// "T1430" becomes "14:30". The minutes take everything after the hour digits.
				String HH = time.substring(1,3);
				MM = time.substring(3);

				time = HH + ":" + MM;

			}

			if(thisone.startsWith("/DATASETNAME>")) {
				if(hlq1 == null  ||
						userid == null  ||
							target == null  ||
								date == null  ||
									time == null) {
					continue;
				}

				DownloadProfData downloadProfData =
						new DownloadProfData(hlq1, userid, target, date, time);
				profDataList.add(downloadProfData);

				// dsname still holds the name from the DATASETNAME piece that this closing tag
				// ends.
				datasetNames.add(dsname);
			}
		}
	}

	/**
	 * Looks for an earlier download of the same run, asks before overwriting it, sends the dataset
	 * request and waits up to 30 seconds for the first response. It then starts a thread that
	 * writes every response to the file and returns without waiting for that thread.
	 */
	private void getThisProfile(DownloadProfData downloadProfData) {

		String target = downloadProfData.getTarget();
		String date = downloadProfData.getDate();
		String time = downloadProfData.getTime();
		String thisTarget;
		String thisName;
		String getThisFile;
		String qlf2;
		String qlf3;
		String thisPfx;

		int nextbgn;
		int nextqlfr;

		userid = downloadProfData.getUserid();

		File dirName = new File(userDir, "PROFDATA");

		getThisFile = null;
		File thisFile = null;

		// The PROFDATA directory under the user directory is made on the first download.
		if(dirName.exists() || dirName.mkdir()) {
			// Directory exists, get the existing files

			File[] dirs = dirName.listFiles();

			// If PROFDATA neither exists nor can be created, the enclosing test fails and nothing
			// is requested. Only a subdirectory named exactly like the row's target is searched.
			for(int i = 0; i < dirs.length; ++i) {
				File thisDir = dirs[i];
				if(thisDir.isDirectory()) {
					thisTarget = thisDir.getName();
					if(thisTarget.equals(target)) {
						File[] theseFiles = thisDir.listFiles();
						for(int j = 0; j < theseFiles.length; ++j) {
							thisFile = theseFiles[j];
							thisName = thisFile.getName();
							// The substring offsets below need the dotted qualifiers, so shorter
							// names are skipped. A file this class writes, such as
							// "PAYROLL.D03152024.T1430.data", is 28 characters long.
							if(thisName.length() < 24) {		// not long enuf
								continue;
							}
							thisPfx = thisName.substring(0,thisName.indexOf("."));
							nextbgn = thisName.indexOf(".") + 1;
							nextqlfr = thisName.indexOf(".",nextbgn);
							qlf2 = thisName.substring(nextbgn,nextqlfr);

							nextbgn = nextqlfr + 1;
							nextqlfr = thisName.indexOf(".",nextbgn);
							qlf3     = thisName.substring(nextbgn,nextqlfr);

							// Rebuilds the row's date format from the file's second qualifier.
							// "D03152024" becomes "03-15-2024", and "T1430" becomes "14:30" in the
							// time test below.
							String DD = qlf2.substring(1,3) + "-";
							DD = DD + qlf2.substring(3,5) ;
							DD = DD + "-" + qlf2.substring(5,9);

							qlf2 = DD;
							if(date.equals(qlf2)) {
								String TT = qlf3.substring(1,3) + ":";
								TT = TT + qlf3.substring(3,5)  ;

								qlf3 = TT;
								if(time.equals(qlf3)) {
									// target already downloaded,
									// should confirm with user
									getThisFile = thisName;
									break;
								}
							}

						}

					}

					// Stops the outer directory scan once a match is found, so thisFile still
					// refers to the matched file.
					if(getThisFile != null) {
						break;
					}
				}
			}

			if(getThisFile != null) {

				Alert alert = new Alert(AlertType.CONFIRMATION);
				alert.setTitle("Profile Data already downloaded");
				alert.setHeaderText(getThisFile);
				alert.setContentText("Proceed with download? Will overwrite existing data");

				Optional<ButtonType> result = alert.showAndWait();
				// Only a result other than OK cancels. If the dialog returns no result, the
				// download goes ahead.
				if (result.isPresent() && result.get() != ButtonType.OK) {
					return;
				}

				thisFile.delete();
			}

			/***************************************************************************/
			/*                                                                         */
			/*  Build a command to obtain the profile datafile from z/OS               */
			/*  Pass the command to the CommandsTread queue, wait for a response       */
			/*                                                                         */
			/***************************************************************************/

			StringBuilder thisPC2P = new StringBuilder();
			thisPC2P.append(PC2PARM.PC2PBGN);
			thisPC2P.append(PC2PARM.PC2PEYE);

			thisPC2P.append(PC2PARM.PC2PREQ);

			String reqid = PC2PARM.nextPC2P();
			thisPC2P.append(reqid);
			thisPC2P.append(PC2PARM.PC2PREQend);

			thisPC2P.append(PC2PARM.PC2PCLTP);
			thisPC2P.append(PC2PARM.C2CLXMLD);
			thisPC2P.append(PC2PARM.PC2PCLTPend);

			thisPC2P.append(PC2PARM.PC2PSUBT);
			thisPC2P.append(PC2PARM.C2SBXMLD);
			thisPC2P.append(PC2PARM.PC2PSUBTend);

			thisPC2P.append(PC2PARM.PC2PDSNM);
			thisPC2P.append(hlq1 + ".");
			thisPC2P.append(userid + ".");
			thisPC2P.append(target + ".");

			// Reverses the table's formatting. "03-15-2024" becomes "03152024", the year "24" is
			// taken from offset 6, and the result is "D031524". "14:30" becomes "T1430", giving a
			// name such as ZXPF.USER1.PAYROLL.D031524.T1430.PRFL. These are local copies, and the
			// row itself is not changed.
			date=date.replace("-", "");   // need format of Dmmddyy

	        String yr = date.substring(6);

	        date = date.substring(0, 4);
	        date = "D" + date + yr;

	        time=time.replace(":", "");
	        time = "T" + time;

			thisPC2P.append(date + ".");
			thisPC2P.append(time);
			thisPC2P.append(".PRFL");
			thisPC2P.append(PC2PARM.PC2PDSNMend);

			thisPC2P.append(PC2PARM.PC2PEND);

			// Raised before the request is queued. The return code 8 path and the background
			// thread lower it again.
			myAPPD.setDownloading(true);

			PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid,this,thisPC2P);
			commandsThread.addToPC2Parm(pc2PARMqueue);

			Alert infoAlert = new Alert(AlertType.INFORMATION);
			infoAlert.setTitle("Requesting Profile Data");
			infoAlert.setContentText("z/XPF-PC waiting for response from z/OS");

		    // This is the same 30-second polling wait and dialog loop as in askForList.
		    Runnable task = new Runnable() {
		        public void run() {

		            for(int i = 0; i < 30; i++) {
		            	 try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
						};

						if(dataFromzOS.size() > 0) { break; }
		            }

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
		    infoAlert.showAndWait();
		    while (worker.isAlive() && dataFromzOS.size() == 0) {
		    	infoAlert.showAndWait();
		    }

		    if(dataFromzOS.size() == 0) {			// no msg back in 30 sec
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Timeout");
				alert.setHeaderText("z/XPF on z/OS did not respond within 30 seconds");
				alert.setContentText("check z/XPF z/OS log for error msgs");
				alert.showAndWait();

				commandsThread.removePC2Parm(reqid);

				return;
			}

			// The first response stays in profData, and the background loop starts from it instead
			// of pulling again.
			profData = AddPull("pull",null);

			String rtcd = PC2PARM.findRTCD(profData);
			String rscd = PC2PARM.findRSCD(profData);

			if(rtcd != null) {
				// Only return code 8 aborts. Any other code, or none, goes ahead with writing.
				if(rtcd.equals("8")) {

					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("Error during Profile Data create");
					alert.setContentText("Check the z/XPF log on z/OS for error information");
					alert.showAndWait();

					alert.close();

					commandsThread.removePC2Parm(reqid);

					myAPPD.setDownloading(false);

					return;

				}
			}

			if(!dirName.exists()) {
				dirName.mkdir();
			}

			File newSorcDir = new File(dirName, target);
			if(!newSorcDir.exists()) {
				newSorcDir.mkdir();
			}

			// Takes the target from the table's current selection and the date and time from the
			// passed row. When called from Get Data these are the same row.
			DownloadProfData downloadProfData1 = (DownloadProfData) profTable.getSelectionModel().getSelectedItem();

			StringBuilder sb = new StringBuilder(
						downloadProfData1.getTarget() + ".");

			// Produces, for example, "PAYROLL.D03152024.T1430.data" once dashes and colons are
			// removed. This is the form the existing-file search above parses.
			sb.append("D" + downloadProfData.getDate() + ".");
			sb.append("T" + downloadProfData.getTime() + ".data");

			String newName = sb.toString();
	        newName=newName.replace("-", "");
	        newName=newName.replace(":", "");

			newProfFile = new File(newSorcDir, newName);

			FileWriter fw;
			try {
				// FileWriter creates the file or truncates an existing one.
				fw = new FileWriter(newProfFile);
			} catch (IOException ioex) {
				myLogTask.dumpStackToLog(ioex);
				String errTitle   = "Error creating Profile Data File";
				String header     = "No data file created for " + newName;
				String errorMsg   = "Check log file for error information";
				panel1.backGroundThreadError(errTitle, header, errorMsg);
				newProfFile = null;
				return;
			}

			BufferedWriter bfw = new BufferedWriter(fw);

			FileReader fr = null;
			try {
				fr = new FileReader(newProfFile);
			} catch (IOException ioex) {
				myLogTask.dumpStackToLog(ioex);
				String errTitle   = "Error creating Profile Data File Reader";;
				String header     = "Profile data file creation terminated for " + newName;
				String errorMsg   = "Check log file for error information";
				panel1.backGroundThreadError(errTitle, header, errorMsg);
				newProfFile = null;
				return;
			}

			BufferedReader bfr = new BufferedReader(fr);

			// Each loop pass handles one response. It strips everything through "</PC2PARM>",
			// stops at "</PROFILEDATA>", and drops a leading "<PROFILEDATA>". It checks that the
			// "<BLOCK>n</BLOCK>" numbers run 1, 2, 3 and so on, then writes the remaining text as
			// one line. Any error sets flushData, and the next pass clears the queue, closes the
			// writer and returns without the completion messages.
			Runnable getDataTask = new Runnable() {
		        public void run() {

					String title     = "Downloading Profile Data";

					String line1 = newProfFile.getName();

					// The receive progress dialog is closed at the end only on the normal path
					// through the loop.
					panel1.strtRcvProgress(title, line1, null);
					long waittm   = System.currentTimeMillis();
					long nxttime  = waittm;
					double progbar = 0.0;
					boolean barup  = true;
					boolean bardn  = false;

		            int blckcnt = 1;
		            int bgn;
		            int tmforlogmsg;
		            int blck;

		            String restOfIt;
		            String crntblcknbr;
		            String skipxml;
		            String logmsg;
		            String data;

		            boolean goodtogo = true;
		            boolean flushData = false;

					while(true) {

						if(myAPPD.isTerminate()) {
							// zXPF is thru working
							break;
						}

						// The error exit returns here, skipping the final block count log and the
						// completion dialog.
						if(flushData) {
							dataFromzOS.clear();
							try {
								bfw.close();
							} catch (IOException ioex) {
								myLogTask.dumpStackToLog(ioex);
							}
							commandsThread.removePC2Parm(reqid);
							myAPPD.setDownloading(false);
							return;
						}

						// A null profData means the previous response has been written. The loop
						// takes the next one, polling every 200 ms until one arrives or the
						// application is terminating.
						if ( profData == null ) {
							if(dataFromzOS.size() > 0) {
								restOfIt = null;
								profData = AddPull("pull",null);
							} else {
								while(true) {
									if(dataFromzOS.size() != 0) {
										restOfIt = null;
										profData = AddPull("pull",null);
										break;
									}

									try {
										Thread.sleep(200);
									} catch (InterruptedException e) {
									};

									if(myAPPD.isTerminate()) {
										// zXPF is thru working
										break;
									}
								}

								if(profData == null) {
									// terminated while waiting for data
									break;
								}
							}
						}

						// Moves the progress bar in steps of 0.001. The first branch wraps it back
						// to 0.01 once it reaches 0.98, and barup/bardn track the direction
						// between about 0.02 and 0.98.
						if(nxttime >= waittm) {
				            if ( progbar >= .98 ) {
				                progbar = 0.01;
				                panel1.updtRcvBar(progbar);
				            } else {
				                progbar += .001;
				                panel1.updtRcvBar(progbar);
				            }

				            if ( barup ) {
				                if ( progbar >= .98 ) {
				                    barup = false;
				                    bardn = true;
				                    progbar -= .001;
				                    panel1.updtRcvBar(progbar);
				                } else {
				                    progbar += .001;
				                    panel1.updtRcvBar(progbar);
				                }
				            }

				            if ( bardn ) {
				                if ( progbar <= .02 ) {
				                    barup = true;
				                    bardn = false;
				                    progbar += .001;
				                    panel1.updtRcvBar(progbar);
				                } else {
				                    progbar -= .001;
				                    panel1.updtRcvBar(progbar);
				                }
				            }

							waittm   = System.currentTimeMillis();
							nxttime  = waittm + 500L;        // 1/2 second
				        }

						restOfIt = null;
						// Keeps the text after the first "</PC2PARM>", which is 10 characters
						// long. For example "<PC2PARM>...</PC2PARM><BLOCK>7</BLOCK>abc" leaves
						// "<BLOCK>7</BLOCK>abc".
						for(bgn=0;bgn<profData.length();++bgn) {
							if(profData.startsWith("</PC2PARM>",bgn)) {
								restOfIt = profData.substring(bgn+10);
								break;
							}
						}

						// With no payload after the envelope, message 155 is logged, shown and
						// sent back to z/OS, and the download is flushed.
						if(restOfIt == null ||
									restOfIt.isEmpty() ||
										restOfIt == "") {
							String errmsg = myLogTask.getMessages(155);
							myLogTask.writMessage(errmsg);
							String errTitle = "Error creating Profile Data File";
							String header   = "No data following the PC2PARM XML elements";
							panel1.backGroundThreadError(errTitle, header, errmsg);
							commandsThread.addToDataTozOS(errmsg);
							commandsThread.removePC2Parm(reqid);
		 					goodtogo = false;
							flushData = true;
							continue;
						}

						// The end tag is the normal way out of the loop.
						if(restOfIt.startsWith("</PROFILEDATA>")) {
							// end of profile data reached
							break;
						}

						if(restOfIt.startsWith("<PROFILEDATA>")) {
							skipxml="<PROFILEDATA>";
							restOfIt = restOfIt.substring(skipxml.length());
						} else {
							// goes to validate block count which should be in every data rec
						}

						// Looks for "</BLOCK>" at offsets 7 through 14, so a block number can have
						// at most 8 digits. In "<BLOCK>7</BLOCK>abc" the tag is found at 8 and the
						// number is "7". That number must equal blckcnt, which starts at 1 and
						// rises after each good block. A response with no "<BLOCK>" prefix is
						// written without any check.
						if(restOfIt.startsWith("<BLOCK>")) {
							skipxml="<BLOCK>";

							String thisBlck = null;
							for(bgn = skipxml.length(); bgn < skipxml.length() + 8; ++bgn) {
								thisBlck = restOfIt.substring(bgn);
								if(thisBlck.startsWith("</BLOCK>")) {
									break;
								}
							}

							// No closing tag in range gives message 154, filled with the expected
							// tag and up to 20 characters of the data, which is logged and sent to
							// z/OS.
							if(!thisBlck.startsWith("</BLOCK>")) {
								String errmsg = myLogTask.getMessages(154);
								String expctd = "<BLOCK>" + Integer.toString(blckcnt) + "</BLOCK>";
								errmsg = errmsg.replace("&EXPCTD", expctd);
								data = null;
								if(thisBlck.length() > 20) {
									data = restOfIt.substring(0,20);
								} else {
									data = restOfIt.substring(0, restOfIt.length() - 1);
								}

								errmsg = errmsg.replace("&DATA", data);
								myLogTask.writMessage(errmsg);
								commandsThread.addToDataTozOS(errmsg);
								goodtogo = false;
								flushData = true;
								continue;
							} else {
								crntblcknbr = restOfIt.substring(skipxml.length(),bgn);
								if(crntblcknbr.isEmpty() || crntblcknbr.length() == 0) {
									String errmsg = myLogTask.getMessages(154);
									String expctd = "<BLOCK>" + Integer.toString(blckcnt) + "</BLOCK>";
									errmsg = errmsg.replace("&EXPCTD", expctd);
									data = null;
									if(restOfIt.length() > 20) {
										data = restOfIt.substring(0,20);
									} else {
										data = restOfIt.substring(0, restOfIt.length() - 1);
									}
									errmsg = errmsg.replace("&DATA", data);
									myLogTask.writMessage(errmsg);
									commandsThread.addToDataTozOS(errmsg);
									goodtogo = false;
									flushData = true;
									continue;
								} else {
									// A number that does not match the expected count, such as "5"
									// where block 4 was expected, gets the same 154 handling.
									blck = Integer.parseInt(crntblcknbr);
									if(blck != blckcnt) {
										String errmsg = myLogTask.getMessages(154);
										String expctd = "<BLOCK>" + Integer.toString(blckcnt) + "</BLOCK>";
										errmsg = errmsg.replace("&EXPCTD", expctd);
										data = null;
										if(restOfIt.length() > 20) {
											data = restOfIt.substring(0,20);
										} else {
											data = restOfIt.substring(0, restOfIt.length() - 1);
										}
										errmsg = errmsg.replace("&DATA", data);
										myLogTask.writMessage(errmsg);
										commandsThread.addToDataTozOS(errmsg);
										goodtogo = false;
										flushData = true;
										continue;
									}

									blckcnt++;
								}
							}
						}

						// The block tag is not stripped, so each file line starts with its
						// "<BLOCK>n</BLOCK>" tag.
						restOfIt = restOfIt + newln;

						try {
							bfw.write(restOfIt);
						} catch (IOException ioex) {
							myLogTask.dumpStackToLog(ioex);
							String errTitle   = "Error creating Profile Data File";
							String header     = "No data file created for " + newProfFile.getName();
							String errorMsg   = "Check log file for error information";
							panel1.backGroundThreadError(errTitle, header, errorMsg);
							commandsThread.addToDataTozOS(errorMsg);
							newProfFile = null;
							flushData = true;
							continue;
						}

						// Logs progress each time blckcnt reaches a multiple of 1000, which is
						// right after block 999, 1999 and so on has been validated.
						tmforlogmsg = blckcnt % 1000;
						if(tmforlogmsg == 0) {
							logmsg = myLogTask.getMessages(158);
							logmsg = logmsg.replace("&BLCKS", Integer.toString(blckcnt));
							logmsg = logmsg.replace("&FILE", newProfFile.getName());
							myLogTask.writMessage(logmsg);
						}

						// Optional trace of the first 79 characters of each block.
						if(myAPPD.isLogBLOCKS()) {
							logmsg = restOfIt;
							if(logmsg.length() > 80) {
								logmsg = logmsg.substring(0,79);
							}
							myLogTask.writMessage(logmsg);
						}

						// Cleared so that the next pass pulls a new response.
						profData = null;
					}
					// end of while(true)

					commandsThread.removePC2Parm(reqid);

					try {
						bfw.flush();
						fw.flush();
						fw.close();
					} catch (IOException ioex) {
						myLogTask.dumpStackToLog(ioex);
						String errTitle   = "Error closing Profile Data File";
						String header     = newProfFile.getName() + " cannot be validated";
						String errorMsg   = "Check log file for error information";
						panel1.backGroundThreadError(errTitle, header, errorMsg);
						newProfFile = null;
						commandsThread.addToDataTozOS(errorMsg);
						commandsThread.removePC2Parm(reqid);
						return;
					}

					panel1.closRcvAlert();

					logmsg = myLogTask.getMessages(158);
					// blckcnt is one past the last good block, so three blocks leave it at 4 and
					// the log reports 3.
					blckcnt--;
					logmsg = logmsg.replace("&BLCKS", Integer.toString(blckcnt));
					logmsg = logmsg.replace("&FILE", newProfFile.getName());
					myLogTask.writMessage(logmsg);

					// goodtogo is false here only when a termination check broke out of the loop
					// before the flush step could return.
					if(goodtogo) {
						logmsg = myLogTask.getMessages(156);
						logmsg = logmsg.replace("&FILE", newProfFile.getName());
						myLogTask.writMessage(logmsg);
						commandsThread.addToDataTozOS(logmsg);
					} else {
						logmsg = myLogTask.getMessages(157);
						logmsg = logmsg.replace("&FILE", newProfFile.getName());
						myLogTask.writMessage(logmsg);
					}

					commandsThread.removePC2Parm(reqid);

					myAPPD.setDownloading(false);

					if(goodtogo) {

						// The completion dialog must run on the FX thread. Choosing OK starts
						// PrevProfThread on the new file.
						Platform.runLater(new Runnable() {
			                @Override
			                public void run() {

			                	Alert alert = new Alert(AlertType.CONFIRMATION);
				                alert.setTitle("Download Conmpleted");
				                alert.setHeaderText(newProfFile.getName());
								alert.setContentText("Load Profile Data");

								Optional<ButtonType> result = alert.showAndWait();
								if (result.isPresent() && result.get() == ButtonType.OK) {
									ThreadGroup tg = myAPPD.getThreadGroup();
									PrevProfThread prevProfThread =
											new PrevProfThread("Previous-Profile", newProfFile, tg, panel1);
									prevProfThread.start();
								}
			                }
			            });
					}
		        }
			};

			new Thread(getDataTask).start();

		}
	}

	/**
	 * Asks which HLQ the wanted profile datasets use: a TSO user id, or the connection's PC
	 * qualifier shown in the text. Enter with text sets hlq, Enter on an empty box closes without
	 * changes, and Return/Back sets quit. Closing the window any other way changes nothing, which
	 * makes askForList ask again.
	 */
	private void	askForID() {


		String pcql = connection.getZXPFPCQL();

		StringBuilder sb = new StringBuilder(
				"The High Level Qualifier for z/XPF VSAM datasets on the mainframe is set to 'USERID'."
										+  newln
								+ "VSAM profile datasets created from a request submitted via the ISPF interface will have the TSO user's"
										+  newln
								+ "USER ID value as the high level qualifier."
										+  newln
								+ "If the profile data to be downloaded was originally created with a TSO user id as the HLQ for the dataset, "
										+  newln
								+ "specify that user id value in the input text box, and depress the Enter key."
										+  newln
										+  newln
					);

					sb.append("When a data capture request originates from the PC, but that PC is not connected to the z/OS server"
										+  newln
							+ "when the data capture initiates, the profile data is saved in a VSAM dataset with a HLQ of '"
										+  pcql + "'."
											+  newln
								+ "If the profile data to be downloaded was created by a request from the PC, specify '"
										+  pcql + "' in the text"
										+  newln
								+ "box, and depress the Enter key"
					);

		Label label1 = new Label(sb.toString());

		label1.setStyle("-fx-font: 18 arial;-fx-text-fill: yellow;");

		TextField  textField = new TextField();
		textField.setStyle(     "-fx-font: 18 arial");

		Button backBtn = new Button("Return/Back");
		backBtn.setStyle(  "-fx-font: 18 arial");

		HBox hbox1 = new HBox();
		hbox1.getChildren().addAll(label1);

		HBox hbox2 = new HBox();
		hbox2.setSpacing(20);
		hbox2.getChildren().addAll(textField,backBtn);

		VBox vbox = new VBox();
		vbox.getChildren().addAll(hbox1,hbox2);
		vbox.setSpacing(20);

		vbox.setStyle("-fx-background-color: DARKSLATEGREY;"
					+ "-fx-border-color: DARKSLATEGREY;"
					+ "-fx-border-insets: 10;"
					+ "-fx-border-width: 10;"
		);

		Scene scene = new Scene(vbox);

		Stage stage = new Stage();
		stage.setScene(scene);

		textField.setOnAction(new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event) {

				// Both tests treat an empty box the same way: close and leave hlq as it was.
				if(textField.getText().length() == 0) {
					stage.close();
					return;
				}
				if(textField.getText().isEmpty()) {
					stage.close();
					return;
				}

				hlq = textField.getText();

				stage.close();
			}
		});

		backBtn.setOnAction(new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event) {
				stage.close();
				quit = true;
			}
		});

		stage.showAndWait();

	}

	/**
	 * Synchronized, so adds and pulls coming from different threads see the list one at a time.
	 * pop throws when the list is empty, so each pull in this class follows a size check.
	 */
	public synchronized String AddPull(String type, String newzOSData) {

		/******************************************************************************/
		/* Queue access for z/OS responses to requests made by this class.            */
		/*    "add" appends a response to the queue, any other type pulls the oldest  */
		/*    response from the queue and returns it.                                 */
		/******************************************************************************/

		String nextRespData;
		String logmsg;

		if(type.equals("add")) {

			if(myAPPD.isLogpc2Chain()) {
				logmsg = myLogTask.getMessages(43);
				// Responses longer than 256 characters are logged as their first 256. Shorter ones
				// are logged without their final character.
				if(newzOSData.length() > 256) {
					logmsg = logmsg + "ADD  " + newzOSData.substring(0,256);
				} else {
					logmsg = logmsg + "ADD  " + newzOSData.substring(0,newzOSData.length()-1);
				}
				myLogTask.writMessage(logmsg);
			}

			// Responses join the tail, and pull takes the head, so they are handled in arrival
			// order.
			dataFromzOS.add(newzOSData);

			return null;
		}

		nextRespData = dataFromzOS.pop();
		// data from this z/OS response pulled from queue
		// pass back to the calling thread

		if(myAPPD.isLogpc2Chain()) {
			logmsg = myLogTask.getMessages(43);
			if(nextRespData.length() > 256) {
				logmsg = logmsg + "PULL " + nextRespData.substring(0,256);
			} else {
				logmsg = logmsg + "PULL " + nextRespData.substring(0,nextRespData.length()-1);
			}
			myLogTask.writMessage(logmsg);
		}

		return nextRespData;
	}

	/**
	 * Number of queued responses that have not yet been pulled.
	 */
	public int getNbrInQueue() {

		return dataFromzOS.size();
	}

}
