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

/*
 * The name of this class is somewhat of a misnomer. When this class is 
 * instantiated, the user is allowed to select a completed data capture
 * profile VSAM dataset from their mainframe for download. It actually
 * does nothing more than retrieve the name from the mainframe of the 
 * profile dataset, giving details about the profile, allows the 
 * user to select the VSAM dataset they want to download, and then
 * schedules the download of the VSAM dataset from the z/OS mainframe, as
 * a newline-delimited file on the PC in the user's directory. That's all
 * it does.
 */
public class DownloadProfile
{
	/**
	 * Screen visual bounds, used to size the profile window as a percentage of the display.
	 */
	private Rectangle2D primaryScreenBounds; 
			
	/**
	 * Responses from z/OS, appended by fromzOS and consumed by the wait loops and the download
	 * thread; the loops treat a non-empty queue as "a response has arrived".
	 */
	private LinkedList<String> dataFromzOS;
	private APPD myAPPD;
	private LogTask myLogTask;
	private CommandsThread commandsThread;
	private LinkedList<PC2PARMqueue> PC2PARMQList;
	/**
	 * Set to true by askForList only after a usable response arrives; buildDsply goes no further
	 * without it.
	 */
	private boolean gonogo;
	private ArrayList<DownloadProfData> profDataList;
	private ArrayList<String> datasetNames;
	private String profData;
	private TableView profTable;
	private double stgHgth;
	private double stgWdth;
	private Scene profScene;
	private Stage profStage;
	private AnchorPane profPane;
	private Label profLabel;
	private String newln;
	private String hlq1 = null;
	private String userid = null;
	private String target = null;
	private String date = null;
	private String time = null;
	private File newProfFile;
	private Panel1 panel1;
	private String userDir;
	/**
	 * Ends up as the File built by getThisProfile; stays null when nothing was selected, the user
	 * backed out, or the local file could not be created.
	 */
	private double totblcks = 0;
	private Connection connection;
	private String hlq;
	/**
	 * Set by the Return/Back button in askForID; askForList and buildDsply then return at once.
	 */
	private boolean quit;

	/**
	 * Only gathers references and the screen size; no request is sent to z/OS until buildDsply
	 * runs.
	 */
	public DownloadProfile(CommandsThread commandsThread, Panel1 panel1, Connection connection)
	{
		/*
		 * Get dimensions of this system so we can make our popup windows scale
		 * properly
		 * 
		 */  
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		
		newln = System.getProperty("line.separator");
		this.commandsThread = commandsThread;
		PC2PARMQList = commandsThread.getPC2PARMqueueList();
		dataFromzOS = new LinkedList<String>()
		{
			@Override
			public synchronized boolean add(String e)
			{
				return super.add(e);
			}

			@Override
			public synchronized String peek()
			{
				return super.peek();
			}

			@Override
			public synchronized String poll()
			{
				return super.poll();
			}

			@Override
			public synchronized int size()
			{
				return super.size();
			}
		};
		profDataList = new ArrayList<DownloadProfData>();
		datasetNames = new ArrayList<String>();
		myAPPD = APPD.getInstance();
		myLogTask = myAPPD.getLogTask();
		newProfFile = null;
		this.panel1 = panel1;
		userDir = myAPPD.getUserDir();
		this.connection = connection;
	}

	/*
	 * Build the window to display the list of profiles on which the user can take
	 * action (copy profile to PC).
	 */
	public File buildDsply()
	{
		// Cleared on every call so a previous successful request cannot let a failed one through.
		gonogo = false;

		/*
		 * First step is to get the list of profiles from z/OS.
		 */
		this.askForList();
		
		if (quit)
		{
			return null;
		}
		// askForList has already told the user why (timeout, no datasets, catalog error), so
		// nothing more is shown here.
		if (!gonogo)
		{
			/*
			 * Indicate to the caller that nothing came of his request
			 */
			return newProfFile;
		}

		/*
		 * Create the table data for display.
		 */
		this.crtTblData();
		
		/*
		 * Just in case, it is possible for all the profile datasets to be orphaned
		 * such that none are eligible for display.
		 */
		if (profDataList.size() == 0)
		{
			/*
			 * We do nothing and the caller is told that no profile data dataset was selected
			 */
			return newProfFile;
		}

		// Wraps profDataList rather than copying it, so the row index the table reports matches an
		// index into this list.
		final ObservableList<DownloadProfData> observeable = FXCollections.observableList(profDataList);

		/*
		 * Calculate the window stage height and width
		 */
		stgWdth = primaryScreenBounds.getWidth();
		// Window is 50% of the screen width and 70% of its height; on a 1920x1080 visual area that
		// is 960 by 756.
		stgWdth = (stgWdth / 100) * 50;
		stgHgth = primaryScreenBounds.getHeight();
		stgHgth = (stgHgth / 100) * 70;

		profPane = new AnchorPane();
		profPane.setMinWidth(stgWdth);
		profPane.setPrefWidth(stgWdth);
		profPane.setMinHeight(stgHgth);
		profPane.setPrefHeight(stgHgth);
		profPane.setStyle("-fx-background-color: DARKSLATEGRAY");

		profLabel = new Label("Select a row from the table, then use the 'Get Data' button" + newln +
						"to download that profile data");
		profLabel.setStyle("-fx-font: 20 arial;"
						+ "-fx-text-fill: yellow;");
		profPane.getChildren().add(profLabel);
		AnchorPane.setTopAnchor(profLabel, 0.0);
		AnchorPane.setLeftAnchor(profLabel,  stgWdth / 100 * 10);
		// A bottom anchor of 85% keeps the label in the top 15%, the band above the table's top
		// anchor.
		AnchorPane.setBottomAnchor(profLabel, stgHgth / 100 * 85);
		
		profTable = new TableView();
		profTable.setPrefWidth(stgWdth / 100 * 65);
		profTable.setMinWidth(stgWdth / 100 * 65);
		profTable.setMinHeight(stgHgth / 100 * 75);
		profTable.setPrefHeight(stgHgth / 100 * 75);
		
		TableColumn<String, DownloadProfData> hlqColumn = new TableColumn("z/XPF HLQ");
		hlqColumn.setCellValueFactory(new PropertyValueFactory<>("hlq1"));
		hlqColumn.setPrefWidth(stgWdth / 100 * 10);
		hlqColumn.setMinWidth(stgHgth / 100 * 10);
		hlqColumn.setStyle("-fx-font: 15 arial");

		TableColumn<String, DownloadProfData> useridColumn = new TableColumn("Requestor Userid");
		useridColumn.setCellValueFactory(new PropertyValueFactory<>("userid"));
		useridColumn.setPrefWidth(stgWdth / 100 * 15);
		useridColumn.setMinWidth(stgHgth / 100 * 15);
		useridColumn.setStyle("-fx-font: 15 arial");

		TableColumn<String, DownloadProfData> targColumn = new TableColumn("Profile Target");
		targColumn.setCellValueFactory(new PropertyValueFactory<>("target"));
		targColumn.setPrefWidth(stgWdth / 100 * 15);
		targColumn.setMinWidth(stgHgth / 100 * 15);
		targColumn.setStyle("-fx-font: 15 arial");

		TableColumn<String, DownloadProfData> dateColumn = new TableColumn("Start Date");
		dateColumn.setCellValueFactory(new PropertyValueFactory<>("date"));
		dateColumn.setPrefWidth(stgWdth / 100 * 10);
		dateColumn.setMinWidth(stgHgth / 100 * 10);
		dateColumn.setStyle("-fx-font: 15 arial");

		TableColumn<String, DownloadProfData> timeColumn = new TableColumn("Start Time");
		timeColumn.setCellValueFactory(new PropertyValueFactory<>("time"));
		timeColumn.setPrefWidth(stgWdth / 100 * 10);
		timeColumn.setMinWidth(stgHgth / 100 * 10);
		timeColumn.setStyle("-fx-font: 15 arial");

		profTable.getColumns().addAll(hlqColumn, useridColumn, targColumn, dateColumn, timeColumn);

		profTable.setItems(observeable);
		profPane.getChildren().add(profTable);
		// Top and bottom anchors of 15% each leave the middle 70% for the table, and the bottom
		// 15% for the button bar.
		AnchorPane.setTopAnchor(profTable, stgHgth / 100 * 15);
		AnchorPane.setBottomAnchor(profTable, stgHgth / 100 * 15);
		AnchorPane.setLeftAnchor(profTable, stgWdth / 100 * 10);

		/*
		 * Create the 2 buttons.
		 */
		Button getData = new Button("Get Data");
		getData.setStyle("-fx-background-color: red;"
				+ "-fx-font: 15 arial;;" + "-fx-text-fill: black;");

		Button endButton = new Button("End/Exit");
		endButton.setStyle("-fx-background-color: yellow;"
				+ "-fx-font: 15 arial;;" + "-fx-text-fill: black;");

		ButtonBar buttonBar = new ButtonBar();
		buttonBar.getButtons().addAll(getData, endButton);
		buttonBar.setButtonMinWidth(stgWdth / 100 * 20);
		buttonBar.setStyle("-fx-background-color: DARKSLATEGRAY");
		profPane.getChildren().add(buttonBar);
		AnchorPane.setTopAnchor(buttonBar, stgHgth / 100 * 85);
		AnchorPane.setBottomAnchor(buttonBar, 0.0);
		AnchorPane.setLeftAnchor(buttonBar, stgWdth / 100 * 10);
		AnchorPane.setRightAnchor(buttonBar, stgWdth / 100 * 50);

		/*
		 * Instantiate the scene and set it on the stage. The user must now
		 * interact with controls on the stage.
		 */
		profScene = new Scene(profPane);
		// A new stage is built on each call; showAndWait below blocks until one of the two buttons
		// closes it.
		profStage = new Stage();
		profStage.setScene(profScene);

		/*
		 * Here the user wants the data downloaded.
		 */
		getData.setOnAction(new EventHandler<ActionEvent>()
		{

			@Override
			public void handle(ActionEvent event)
			{
				// if there's no selection in the table 
				if (profTable.getSelectionModel().getSelectedItem() == null)
				{
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("No Row Selected From Table");
					alert.setContentText("Select a row to continue");
					alert.showAndWait();
					return;
				}
				
				int selected;
				// The selected index is also the index in observeable, because the table shows
				// that list directly.
				selected = profTable.getSelectionModel().getSelectedIndex();
				DownloadProfData downloadProfData = observeable.get(selected);
				
				// Runs before the stage closes, so any confirmation and wait pop-ups from the
				// download request appear over this window.
				getThisProfile(downloadProfData);
							
				profStage.close();
			}
		});

		// == The user does not want a file downloaded.
		endButton.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			public void handle(ActionEvent event)
			{
				profStage.close();
			}
		});

		// Blocks the caller until the window closes; newProfFile is read only after that.
		profStage.showAndWait();
		return newProfFile;
	}

	/*
	 * Send a request list of pc profiles
	 * 
	 */
	private void askForList()
	{
		if (commandsThread == null)
		{
			commandsThread = myAPPD.getCommandsThread();
		}
		/*
		 * Issue a request to the MF. But first, need to see if the user already
		 * selected "specify user id for mainframe files".
		 */
		hlq = connection.getZXPFHLQ();
		// The literal HLQ "USERID" cannot be used in a dataset name, so the user must give a real
		// qualifier. The prompt repeats until the value is neither empty nor "USERID", or until
		// the user backs out.
		if (hlq.equals("USERID"))
		{
			do {
				this.askForID();
				if (quit)
				{
					/*
					 * The user chose to get out of the request data collection
					 */
					return;
				}
			} while ((hlq.isEmpty()) || (hlq.equals("USERID")));
		}

		StringBuilder thisPC2P = new StringBuilder();
		thisPC2P.append(PC2PARM.PC2PBGN);
		thisPC2P.append(PC2PARM.PC2PEYE);
		thisPC2P.append(PC2PARM.PC2PREQ);
		// Each request gets a new id; the same id goes into the queue entry so the response can be
		// matched to this object.
		String reqid = PC2PARM.nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PARM.PC2PREQend);
		thisPC2P.append(PC2PARM.PC2PCLTP);
		thisPC2P.append(PC2PARM.C2CLXMLD);
		thisPC2P.append(PC2PARM.PC2PCLTPend);
		thisPC2P.append(PC2PARM.PC2PSUBT);
		thisPC2P.append(PC2PARM.C2SBXMLL);
		thisPC2P.append(PC2PARM.PC2PSUBTend);
		/*
		 * Here specify the High Level Qualifier of the profile datasets
		 * to be listed.
		 */
		thisPC2P.append(PC2PARM.PC2PUSER);
		thisPC2P.append(hlq);
		thisPC2P.append(PC2PARM.PC2PUSERend);
		thisPC2P.append(PC2PARM.PC2PEND);

		// Re-read from the commands thread, since commandsThread may have just been replaced
		// above.
		PC2PARMQList = commandsThread.getPC2PARMqueueList();

		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);

		// The queued entry pairs the request id with this object, which receives its replies
		// through fromzOS.
		PC2PARMQList.add(pc2PARMqueue);

		// Popup telling the user we are waiting for z/OS; closed on a
		// response or after the timeout.
		Alert infoAlert = new Alert(AlertType.INFORMATION);
		infoAlert.setTitle("Requesting list");
		infoAlert.setContentText("z/XPF-PC waiting for response from z/OS");

		// Checks the queue once a second for at most 30 seconds. The alert is closed through
		// Platform.runLater because JavaFX controls may only be touched on the FX thread.
		// showAndWait below blocks until that happens.
		Runnable task = new Runnable()
		{

			@Override
			public void run()
			{
				for (int i = 0; i < 30; i++)
				{
					try
					{
						/*
						 * Sleep for 1 second, then check for a response from z/OS
						 */
						Thread.sleep(1000);
					} catch (InterruptedException e)
					{
						/*
						 * Nothing to do, just keep checking for a responce or timeout
						 */
					}
					if (dataFromzOS.size() > 0)
					{
						// Stops the wait early as soon as any response is queued.
						break;
					}
				}

				Platform.runLater(new Runnable()
				{
					@Override
					public void run()
					{
						infoAlert.close();
					}
				});
			}
		};
		new Thread(task).start();
		infoAlert.showAndWait();

		if (dataFromzOS.size() == 0)
		{
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Timeout");
			alert.setHeaderText("z/XPF on z/OS did not respond within 30 seconds");
			alert.setContentText("check z/XPF z/OS log for error msgs");
			alert.showAndWait();
			return;
		}

		// poll removes the list response so it is not processed again later.
		profData = dataFromzOS.poll();
		if (profDataList == null)
		{
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("No List returned from z/OS");
			alert.setContentText("LOGIC ERROR within z/XPF");
			alert.showAndWait();
			alert.close();
			return;
		}
		String rtcd = PC2PARM.findRTCD(profData);
		String rscd = PC2PARM.findRSCD(profData);
		if (rtcd != null)
		{
			// 4/56 means the catalog search found no datasets under the HLQ; it is reported as
			// information, not an error.
			if ((rtcd.equals("4")) && (rscd.equals("56")))
			{
				Alert alert = new Alert(AlertType.INFORMATION);
				alert.setTitle("No Profile Data");
				alert.setHeaderText("No Profile Datasets exist on z/OS");
				alert.setContentText("A catalog search for datasets returned none, has no entires");
				alert.showAndWait();
				alert.close();
				return; 
			}
			
			if ((rtcd.equals("8")) && (rscd != null) && (rscd.equals("8")))
			{
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("Error during catalog search");
				alert.setContentText("Check the z/XPF log on z/OS for error information");
				alert.showAndWait();
				alert.close();
				return;				
			}
		}
		/*
		 * Let the invoker know we successfully got a response from the
		 * mainframe and that the response is not null.
		 */
		gonogo = true;
	}

	/**
	 * Builds one table row per DATASETNAME element in the list response. The name must have at
	 * least six qualifiers, hlq.userid.target.date.time.rest; a name with fewer is skipped. For
	 * example, a date qualifier "D031524" becomes "03-15-2024" and a time qualifier "T1405"
	 * becomes "14:05".
	 */
	private void crtTblData()
	{
		// Splitting on "<" leaves each piece starting with a tag name, e.g.
		// "DATASETNAME>X.Y.Z...", or "/DATASETNAME>" for a closing tag.
		String[] newData = profData.split("<");
		String dsname = null;
		
		for (int i = 0; i < newData.length; i++) 
		{ 	
			String thisone = newData[i];
			/*
			 * Skip any PC2P stuff
			 */
			if ((thisone.startsWith("PC2P")) || (thisone.startsWith("/PC2P")))
			{
				continue;
			}
			if (thisone.startsWith("/PROFILEDATA>"))
			{
				/*
				 * Processed the entire profile dataset
				 */
				return;
			}
			if (thisone.startsWith("DATASETNAME>"))
			{
				// Cleared per name so a row is only added when every part of this name was parsed;
				// the closing tag checks for nulls.
				hlq1 = null;
				userid = null;
				target = null;
				date = null;
				time = null;
				
				String skipxml = "DATASETNAME>";
				dsname = thisone.substring(skipxml.length());
				
				// Parsing the profile dataset name, we expect:
				//
				// hlq.userid.target.date.time.<rest>
				
				int separator = dsname.indexOf(".");
				hlq1 = dsname.substring(0, separator);
				int nxtsep = dsname.indexOf(".", ++separator);
				// Length of dataset name was bad, go to next dataset
				if (nxtsep == -1)
				{
					continue;
				}
				userid = dsname.substring(separator, nxtsep);				
				// separator takes nxtsep, and the pre-increment on the next line moves it one past
				// the dot, to the start of the next qualifier.
				separator = nxtsep++;
				nxtsep = dsname.indexOf(".", ++separator);
				// Length of dataset name was bad, go to next dataset
				if (nxtsep == -1)
				{
					continue;
				}
				target = dsname.substring(separator, nxtsep);
				separator = nxtsep++;
				nxtsep = dsname.indexOf(".", ++separator);
				// Length of dataset name was bad, go to next dataset
				if (nxtsep == -1)
				{
					continue;
				}
				date = dsname.substring(separator, nxtsep);
				separator = nxtsep++;
				nxtsep = dsname.indexOf(".", ++separator);
				// Length of dataset name was bad, go to next dataset
				if (nxtsep == -1)
				{
					continue;
				}
				time = dsname.substring(separator, nxtsep);
				/*
				 * Now we adjust the date and time values so they can be processed
				 */
				String MM = date.substring(1, 3);
				String DD = date.substring(3, 5);
				String YY = "20" + date.substring(5);
				date = MM + "-" + DD + "-" + YY;
				// "T1405" gives HH "14" and minutes "05".
				String HH = time.substring(1, 3);
				MM = time.substring(3);
				time = HH + ":" + MM;
			}
			if (thisone.startsWith("/DATASETNAME>"))
			{
				/*
				 * End of this dataset name, but if any is so far undefined, start check for
				 * +next dataset name
				 */
				if ((hlq1 == null) || (userid == null) || (target == null) || (date == null) || (time == null))
				{
					continue;
				}
				
				// datasetNames is filled in the same order as profDataList, so both share row
				// indexes.
				DownloadProfData downloadProfData = new DownloadProfData(hlq1, userid, target, date, time);
				profDataList.add(downloadProfData);
				datasetNames.add(dsname);
			}
		}	
	}

	/**
	 * Looks for an earlier download of the selected profile under userDir\PROFDATA\<target>; if
	 * one exists, asks before deleting it. Then requests the VSAM dataset and starts a thread that
	 * writes the received blocks to userDir\PROFDATA\<target>\<target>.DMMDDYYYY.THHMM.data.
	 * userDir\PROFDATA is made on the first download.
	 */
	private void getThisProfile(DownloadProfData downloadProfData)
	{
		String target = downloadProfData.getTarget();
		String date = downloadProfData.getDate();
		String time = downloadProfData.getTime();
		userid = downloadProfData.getUserid();
		
		/*
		 * Look for name of a local dataset for the requested profile
		 */
		File dirName = new File(userDir + "\\" + "PROFDATA");
		String getThisFile = null;
		File thisFile = null;
		if (dirName.exists() || dirName.mkdir())
		{
			File[] dirs = dirName.listFiles();
			for (int i = 0; i < dirs.length; i++)
			{
				File thisDir = dirs[i];
				if (thisDir.isDirectory())
				{
					String thisTarget = thisDir.getName();
					if (thisTarget.equals(target))
					{
						File[] theseFiles = thisDir.listFiles();
						for (int j = 0; j < theseFiles.length; j++)
						{
							thisFile = theseFiles[j];
							String thisName = thisFile.getName();
							// Shorter names cannot hold target, date and time qualifiers in the
							// form this loop parses.
							if (thisName.length() < 24)
							{
								continue;
							}
							// Get the qualifer1 and qualifier 2 values and compare
							String qlf1 = thisName.substring(0, thisName.indexOf("."));
							int nextbgn = thisName.indexOf(".") + 1;
							int nextqlfr = thisName.indexOf(".", nextbgn);
							String qlf2 = thisName.substring(nextbgn, nextqlfr);
							nextbgn = nextqlfr + 1;
							nextqlfr = thisName.indexOf(".", nextbgn);
							String qlf3 = thisName.substring(nextbgn, nextqlfr);
							
							// A local date qualifier keeps a four-digit year: "D03152024" becomes
							// "03-15-2024", the same form as the table's date column.
							String DD = qlf2.substring(1, 3) + "-";
							DD += qlf2.substring(3, 5);
							DD += "-" + qlf2.substring(5, 9);
							qlf2 = DD;
							if (!date.equals(qlf2))
							{
								continue;
							}
							// "T1405" becomes "14:05", the form of the table's time column.
							String TT = qlf3.substring(1, 3) + ":";
							TT += qlf3.substring(3, 5);
							qlf3 = TT;
							if (!time.equals(qlf3))
							{
								continue;
							}
							getThisFile = thisName;
							break;
						}
					}
					if (getThisFile != null)
					{
						break;
					}
				}
			}
			/*
			 * We found it -- let user delete it if desired before downloading
			 * actual data content.
			 */
			if (getThisFile != null)
			{
				/*
				 * Check with user before overwriting an existing local file.
				 */
				Alert alert = new Alert(AlertType.CONFIRMATION);
				alert.setTitle("Profile Data already downloaded");
				alert.setHeaderText(getThisFile);
				alert.setContentText("Proceed with download? Will overwrite existing data");
				Optional<ButtonType> result = alert.showAndWait();

				// Only an explicit non-OK choice cancels; if the dialog closes with no result, the
				// download goes ahead.
				if (result.isPresent() && (result.get() != ButtonType.OK))
				{
					return;
				}
				if (!thisFile.delete())
				{
					// didn't delete it, what's up with that? How are we going
					// to overwrite it if it didn't get deleted?
				}
			}
			/*
			 * Now issue the request to z/OS for the designated profile VSAM dataset
			 */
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
			/*
			 * Here specify the name of the profile dataset to be downloaded
			 */
			thisPC2P.append(PC2PARM.PC2PDSNM);
			thisPC2P.append(hlq1 + ".");
			thisPC2P.append(userid + ".");  
			thisPC2P.append(target + ".");
			// Rebuilds the z/OS date qualifier with a two-digit year: "03-15-2024" becomes
			// "03152024", yr "24", then "D031524".
			date = date.replace("-", "");
			String yr = date.substring(6);
			date = date.substring(0, 4);
			date = "D" + date + yr;
			// "14:05" becomes "T1405".
			time = time.replace(":", "");
			time = "T" + time;
			thisPC2P.append(date + ".");
			thisPC2P.append(time);
			// The dataset name always ends in the PRFL qualifier.
			thisPC2P.append(".PRFL");
			thisPC2P.append(PC2PARM.PC2PDSNMend);
			thisPC2P.append(PC2PARM.PC2PEND);

			if (commandsThread == null)
			{
				commandsThread = myAPPD.getCommandsThread();
				PC2PARMQList = commandsThread.getPC2PARMqueueList();
			}

			/*
			 * Flag that a download is in progress.
			 */
			myAPPD.setDownloading(true);
			PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
			PC2PARMQList.add(pc2PARMqueue);

			// Popup telling the user we are waiting for z/OS; closed on a
			// response or after the timeout.
			Alert infoAlert = new Alert(AlertType.INFORMATION);
			infoAlert.setTitle("Requesting Profile Data");
			infoAlert.setContentText("z/XPF-PC waiting for response from z/OS");

			Runnable task = new Runnable()
			{
				@Override
				public void run()
				{
					for (int i = 0; i < 30; i++)
					{
						try
						{
							/*
							 * Sleep for 1 second, then check for a response from z/OS
							 */
							Thread.sleep(1000);
						} catch (InterruptedException e)
						{
							/*
							 * Nothing to do, just keep checking for a response or timeout
							 */
						}
						if (dataFromzOS.size() > 0)
						{
							break;
						}
					}

					Platform.runLater(new Runnable()
					{
						@Override
						public void run()
						{
							infoAlert.close();
						}
					});
				}
			};
			new Thread(task).start();
			infoAlert.showAndWait();
				
			if (dataFromzOS.size() == 0)
			{
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Timeout");
				alert.setHeaderText("z/XPF on z/OS did not respond within 30 seconds");
				alert.setContentText("check z/XPF z/OS log for error msgs");
				alert.showAndWait();
				return;
			}
			
			// peek, not poll: the first reply is left on the queue so the download loop below
			// handles it as its first block.
			profData = dataFromzOS.peek();
			if (profData == null)
			{
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("No Profile Data returned from z/OS");
				alert.setContentText("LOGIC ERROR within z/XPF");
				alert.showAndWait();
				alert.close();
				commandsThread.removePC2Parm(reqid);
				myAPPD.setDownloading(false);
				return;
			}
			String rtcd = PC2PARM.findRTCD(profData);
			String rscd = PC2PARM.findRSCD(profData);
			if (rtcd != null)
			{
				/*
				 * We don't care what the other return codes are, if it's an
				 * 8/8, z/OS could not create the VSAM file for the Profile
				 */
				if ((rtcd.equals("8")) && (rscd != null) && (rscd.equals("8")))
				{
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
			if (!dirName.exists())
			{
				dirName.mkdir();
			}
			File newSorcDir = new File(dirName.getAbsolutePath() + "\\" + target);
			if (!newSorcDir.exists())
			{
				newSorcDir.mkdir();
			}
			// The selected row is the same object as downloadProfData, since the table's selection
			// has not changed while this runs.
			DownloadProfData downloadProfData1 = (DownloadProfData)profTable.getSelectionModel().getSelectedItem();
			StringBuilder sb = new StringBuilder(downloadProfData1.getTarget() + ".");
			sb.append("D" + downloadProfData.getDate() + ".");
			sb.append("T" + downloadProfData.getTime() + ".data");
			String newName = sb.toString();
			// Dashes and colons come out, so "03-15-2024" and "14:05" give
			// "<target>.D03152024.T1405.data", a name the local search above can match again.
			newName = newName.replace("-", "");
			newName = newName.replace(":", "");
			newProfFile = new File(newSorcDir.getAbsolutePath() + "\\" + newName); // Local user directory
			// Associate a stream writer to write the new file with
			FileWriter fw;
			try
			{
				fw = new FileWriter(newProfFile);
			} catch (IOException ioex)
			{
				myLogTask.dumpStackToLog(ioex);
				String errTitle = "Error creating Profile Data File";
				String header = "No data file created for " + newName;
				String errorMsg = "Check log file for error information";
				panel1.backGroundThreadError(errTitle, header, errorMsg);
				newProfFile = null;
				return;
			}
			BufferedWriter bfw = new BufferedWriter(fw);
			FileReader fr;
			try
			{
				fr = new FileReader(newProfFile);
			} catch (IOException ioex)
			{
				myLogTask.dumpStackToLog(ioex);
				String errTitle = "Error creating Profile Data File Reader";
				String header = "Profile data file creation terminated for " + newName;
				String errorMsg = "Check log file for error information";
				panel1.backGroundThreadError(errTitle, header, errorMsg);
				newProfFile = null;
				return;				
			}
			BufferedReader bfr = new BufferedReader(fr);
			
			// Runs off the FX thread, so the progress bar, errors and the closing prompt go
			// through panel1 or Platform.runLater. It reads replies until </PROFILEDATA>, until
			// the application is terminating, or, after an error, until no more data arrives for 2
			// seconds.
			Runnable getDataTask = new Runnable()
			{
				@Override
				public void run()
				{
					String title = "Downloading Profile Data";
					String line1 = newProfFile.getName();
					panel1.strtRcvProgress(title, line1, null);				
					double progbar = 0;
					int blckcnt = 1;
					boolean goodtogo = true;
					boolean flushData = false;
					while (true)
					{
						if (myAPPD.isTerminate())
						{
							break;
						}
						// After an error, later blocks are still removed from the queue so they
						// are not left behind for a later request. The loop ends after a 2-second
						// quiet period.
						if (flushData)
						{
							/*
							 * Discard remaining data; stop when nothing arrives
							 * within 2 seconds.
							 */
							profData = dataFromzOS.poll();
							if (profData != null)
							{
								continue;
							}
							try
							{
								Thread.sleep(2000);
							} catch (InterruptedException e)
							{
							}
							profData = dataFromzOS.poll();
							if (profData == null)
							{
								break;
							}
							continue;
						}
						/*
						 * Wait for the next block of data from z/OS, advancing
						 * the progress bar while waiting.
						 */
						profData = dataFromzOS.peek();
					
						// Polls every 0.2 seconds with no time limit; the bar moves 0.01 per check
						// so the user can see the wait is still going.
						while ((profData == null) && !myAPPD.isTerminate())
						{
						   try
						   {
							    /*
								 * Sleep for .2 second, then check if more input data
							     */
								Thread.sleep(200);
							} catch (InterruptedException e)
							{
								/*
								 * Nothing to do, just keep checking for end of data or timeout
								 */
							}
							profData = dataFromzOS.peek();
							// The bar wraps back to 0.01 at 0.98 because the total size is not
							// known in advance.
							if (progbar >= 0.98)
							{
								progbar = 0.01;
								panel1.updtRcvBar(progbar);
								continue;
							}
							progbar = progbar + 0.01;
							panel1.updtRcvBar(progbar);
						} 
						if (progbar >= 0.98)
						{
							progbar = 0.01;
							panel1.updtRcvBar(progbar);
						}
						else
						{
							progbar = progbar + 0.01;
							panel1.updtRcvBar(progbar);							
						}
						profData = dataFromzOS.poll();
						if (profData == null)
						{
							break;
						}
						String thisWholePC2P = PC2PARM.findPC2PTOT(profData);
						
						/*
						 * Find the data that follows the </PC2PARM> element.
						 */
						int bgn = 0;
						String restOfIt = null;
						// 10 is the length of "</PC2PARM>"; restOfIt is whatever follows that tag.
						for (bgn = 0; bgn < profData.length(); bgn++)
						{
							if (profData.startsWith("</PC2PARM>", bgn))
							{
								restOfIt = profData.substring(bgn+10);
								break;
							}
						}
						/*
						 * The data following is <PROFILEDATA>, </PROFILEDATA>
						 * or a <BLOCK> element.
						 */
						if ((restOfIt == null) || (restOfIt.isEmpty()) || (restOfIt == ""))
						{
							String errmsg = myLogTask.getMessages(155);
							myLogTask.writMessage(errmsg);
							String errTitle = "Error creating Profile Data File";
							String header = "No data following the PC2PARM XML elements";
							panel1.backGroundThreadError(errTitle, header, errmsg);
							commandsThread.addToDataTozOS(errmsg);
							commandsThread.removePC2Parm(reqid);
							goodtogo = false;
							flushData = true;
							continue;
						}
						/*
						 * </PROFILEDATA> marks the end of the download.
						 */
						if (restOfIt.startsWith("</PROFILEDATA>"))
						{
							break;
						}
						if (restOfIt.startsWith("<PROFILEDATA>"))
						{
							String skipxml = "<PROFILEDATA>";
							restOfIt = restOfIt.substring(skipxml.length());
						}
						if (restOfIt.startsWith("<BLOCK>"))
						{
							String thisBlck = null;
							// Looks for "</BLOCK>" at offsets 7 to 14 after "<BLOCK>", so the
							// block number can have from 0 to 7 digits; for "<BLOCK>12</BLOCK>"
							// the loop stops at offset 9.
							for (bgn = 7; bgn < 15; bgn++)
							{
								thisBlck = restOfIt.substring(bgn);
								if (thisBlck.startsWith("</BLOCK>"))
								{
									break;
								}
							}
							if (!thisBlck.startsWith("</BLOCK>"))
							{
								/*
								 * This is a logic error in block numbering, have to
								 * stop copying the data to the PC.
								 */
								String errmsg = myLogTask.getMessages(154);
								String expctd = "<BLOCK>" + Integer.toString(blckcnt) + "</BLOCK>";
								errmsg = errmsg.replace("&EXPCTD", expctd);
								String data = null;
								if (thisBlck.length() > 20)
								{
									data = restOfIt.substring(0, 20);
								}
								else
								{
									data = restOfIt.substring(0, restOfIt.length()-1);
								}
								errmsg = errmsg.replace("&DATA", data);
								myLogTask.writMessage(errmsg);
								commandsThread.addToDataTozOS(errmsg);
								goodtogo = false;
								flushData = true;
								continue;
							}
							String blcknbr = restOfIt.substring(7, bgn);
							if ((blcknbr.isEmpty()) || (blcknbr.length() == 0))
							{
								/*
								 * This is a logic error in block numbering, have to
								 * stop copying the data to the PC.
								 */
								String errmsg = myLogTask.getMessages(154);
								String expctd = "<BLOCK>" + Integer.toString(blckcnt) + "</BLOCK>";
								errmsg = errmsg.replace("&EXPCTD", expctd);
								String data = null;
								if (restOfIt.length() > 20)
								{
									data = restOfIt.substring(0, 20);
								}
								else
								{
									data = restOfIt.substring(0, restOfIt.length()-1);
								}
								errmsg = errmsg.replace("&DATA", data);
								myLogTask.writMessage(errmsg);
								commandsThread.addToDataTozOS(errmsg);
								goodtogo = false;
								flushData = true;
								continue;							
							}
							int blck = Integer.parseInt(blcknbr);
							// Blocks must arrive numbered 1, 2, 3 and so on; any gap or repeat
							// stops the copy and the rest of the data is discarded.
							if (blck != blckcnt)
							{
								/*
								 * This is a logic error in block numbering, have to
								 * stop copying the data to the PC.
								 */
								String errmsg = myLogTask.getMessages(154);
								String expctd = "<BLOCK>" + Integer.toString(blckcnt) + "</BLOCK>";
								errmsg = errmsg.replace("&EXPCTD", expctd);
								String data = null;
								if (restOfIt.length() > 20)
								{
									data = restOfIt.substring(0, 20);
								}
								else
								{
									data = restOfIt.substring(0, restOfIt.length()-1);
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
					
						/*
						 * Here we have the data to be written, so we'll write 
						 * it now.
						 */
						restOfIt = restOfIt + newln;
						try
						{
							bfw.write(restOfIt);
						} catch (IOException ioex)
						{
							myLogTask.dumpStackToLog(ioex);
							String errTitle = "Error creating Profile Data File";
							String header = "No data file created for " + newProfFile.getName();
							String errorMsg = "Check log file for error information";
							panel1.backGroundThreadError(errTitle, header, errorMsg);
							commandsThread.addToDataTozOS(errorMsg);
							newProfFile = null;
							goodtogo = false;
							flushData = true;
							continue;
						}
						// Logs progress once every 1000 blocks.
						int tmforlogmsg = blckcnt % 1000;
						if (tmforlogmsg == 0)
						{
							String logmsg = myLogTask.getMessages(158);
							logmsg = logmsg.replace("&BLCKS", Integer.toString(blckcnt));
							logmsg = logmsg.replace("&FILE", newProfFile.getName());
							myLogTask.writMessage(logmsg);
						}
					}
					
					try
					{
						bfw.close();
					} catch (IOException ioex)
					{
						myLogTask.dumpStackToLog(ioex);
						String errTitle = "Error closing Profile Data File";
						String header = line1 + " cannot be validated";
						String errorMsg = "Check log file for error information";
						panel1.backGroundThreadError(errTitle, header, errorMsg);
						newProfFile = null;
						commandsThread.addToDataTozOS(errorMsg);
						commandsThread.removePC2Parm(reqid);
						return;
					}
					
					// Reached on normal end, on termination, and after an error flush; goodtogo
					// tells which of the two final messages is logged.
					panel1.closRcvAlert();
					String logmsg = myLogTask.getMessages(158);
					logmsg = logmsg.replace("&BLCKS", Integer.toString(blckcnt));
					logmsg = logmsg.replace("&FILE", line1);
					myLogTask.writMessage(logmsg);
					// Only a clean download is reported back to z/OS and offered for loading.
					if (goodtogo)
					{
						logmsg = myLogTask.getMessages(156);
						logmsg = logmsg.replace("&FILE", newProfFile.getName());
						myLogTask.writMessage(logmsg);
						commandsThread.addToDataTozOS(logmsg);
					}
					else
					{
						logmsg = myLogTask.getMessages(157);
						logmsg = logmsg.replace("&FILE", line1);
						myLogTask.writMessage(logmsg);						
					}
					commandsThread.removePC2Parm(reqid);
					myAPPD.setDownloading(false);
					
					/*
					 * If the profile was successfully downloaded from z/OS, 
					 * ask the user if they want to load the completed profile.
					 */
					if (goodtogo)
					{
						// The dialog must be built on the FX thread, so it is handed to
						// Platform.runLater.
						Platform.runLater(new Runnable()
						{
							@Override
							public void run()
							{
								Alert alert = new Alert(AlertType.CONFIRMATION);
								alert.setTitle("Download Conmpleted");
								alert.setHeaderText(newProfFile.getName());
								alert.setContentText("Load Profile Data");
								Optional<ButtonType> result = alert.showAndWait();

								if (result.isPresent() && (result.get() == ButtonType.OK))
								{
									// -- oh, well, everyone can't like everything...
								} else
								{
									return;
								}
								/*
								 * Start a thread to process the data downloaded for the
								 * previous profile.
								 */
								ThreadGroup tg = myAPPD.getThreadGroup();
								PrevProfThread prevProfThread = new PrevProfThread("Previous-Profile", newProfFile, tg, panel1);
								prevProfThread.start();				
							}
						});
					}
				}
			};
			new Thread(getDataTask).start(); 	
		} // <== if (dirname.exists() || dirName.mkdir());
	}

	/*
	 * It is possible that the HLQ used by the user when the profile data
	 * base was created was simply the user's userid, not the value normally
	 * inserted in the dataset name,
	 */
	private void askForID()
	{
		String pcql = connection.getZXPFPCQL();

		StringBuilder sb = new StringBuilder("The High Level Qualifier for z/XPF VSAM datasets on the mainframe is set to 'USERID'." + newln);
		sb.append("VSAM profile datasets created from a request submitted via the ISPF interface will have the TSO user's" + newln);
		sb.append("USER ID value as the high level qualifier." + newln);
		sb.append("If the profile data to be downloaded was originally created with a TSO user id as the HLQ for the dataset, " + newln);
		sb.append("specify that user id value in the input text box, and depress the Enter key." + newln + newln);
		sb.append("When a data capture request originates from the PC, but that PC is not connected to the z/OS server" + newln);
		sb.append("when the data capture initiates, the profile data is saved in a VSAM dataset with a HLQ of '" + pcql + "'."+ newln);
		sb.append("If the profile data to be downloaded was created by a request from the PC, specify '" + pcql +"' in the text"+ newln);
		sb.append("box, and depress the Enter key");

		Label label1 = new Label(sb.toString());
		label1.setStyle("-fx-font: 18 arial;"
						+ "-fx-text-fill: yellow;");
		final TextField textField = new TextField();
		textField.setStyle("-fx-font: 18 arial");

		Button backBtn = new Button("Return/Back");
		backBtn.setStyle("-fx-font: 18 arial");

		HBox hbox1 = new HBox();
		hbox1.getChildren().addAll(label1);

		HBox hbox2 = new HBox();
		hbox2.setSpacing(20);
		hbox2.getChildren().addAll(textField, backBtn);

		VBox vbox = new VBox();
		vbox.getChildren().addAll(hbox1, hbox2);
		vbox.setSpacing(20);
		vbox.setStyle("-fx-background-color: DARKSLATEGREY;"
				+ "-fx-border-color: DARKSLATEGREY;"
				+ "-fx-border-insets: 10;"
				+ "-fx-border-width: 10;");

		final Scene scene = new Scene(vbox);

		final Stage stage = new Stage();
		stage.setScene(scene);

		textField.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			/*
			 * User has typed in the HLQ used by all the mainframe VSAM datasets.
			 */
			public void handle(ActionEvent event)
			{		
				if (textField.getText().length() == 0)
				{
					/*
					 * Later, we'll use this value in the HLQ, Messes up the dataset
					 * name, no point in even trying
					 */
					stage.close();
					return;
				}
				
				if (textField.getText().isEmpty())
				{
					/*
					 * Later, we'll use this value in the HLQ, Messes up the dataset
					 * name, no point in even trying
					 */
					stage.close();
					return;
				}
				hlq = textField.getText();
				stage.close();
			}
		});
		
		/*
		 * The user does not want to work with the profile data
		 */
		backBtn.setOnAction(new EventHandler<ActionEvent>()
		{
			@Override
			public void handle(ActionEvent event)
			{
				stage.close();
				quit = true;
			}
		});

		stage.showAndWait();
	}

	/**
	 * Called with each reply for the request queued by this object; it only appends, and the
	 * waiting code decides what to do with it.
	 */
	public void fromzOS(String newzOSData)
	{
		dataFromzOS.add(newzOSData);
	}
}
