/*
 * Runs the main window of the PC side of a socket link to a started task on z/OS. buildDsply logs
 * runtime details, lays out a grid of buttons, starts a background disk-info probe and shows the
 * stage. Each queue, CICS, active-view and download button looks for a connection that has a
 * commands thread and opens its dialog with that thread. Otherwise it starts communication, either
 * by connecting out to a configured z/OS address or by starting a listener on a local port, and
 * then polls for the connection. Background threads report back through methods that post alerts
 * and progress windows to the JavaFX thread with Platform.runLater, and a static alert list lets
 * several of those alerts be closed together. Closing the main window interrupts the shared thread
 * group, closes open profile data and saves the socket settings to a file.
 */
package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.channels.IllegalBlockingModeException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Circle;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class Panel1 {

	/**
	 * Static, so every instance shares it. fromzOS appends to it and buildDsply replaces it with
	 * an empty list, so fromzOS needs buildDsply to have run first or it meets a null list.
	 */
	private static LinkedList<String>		dataFromzOS;			// List
																	// containing
																	// data
																	// returned
																	// from
																	// z/OS
		
	private boolean							startComplete;
	private int                             listenPort;
	/**
	 * Log helper taken from APPD. Its numbered message templates are read with getMessages,
	 * extended and written back with writMessage.
	 */
	private LogTask                         myLogTask;
	private Connection      				connection;
	/**
	 * Singleton from APPD.getInstance that holds the settings, the connection chain, the thread
	 * group and the display list that this panel reads and updates.
	 */
	private APPD                            myAPPD;
	private Stage                           iplProgStage;           // progress stage
	private Stage							crntStage;
	/**
	 * Thread that ran buildDsply. tryToConnect hands it to each CommandsThread it creates.
	 */
	private Thread                          myThread;
	ProgressBar                             crntProgress;
	ProgressIndicator                       crntIndicator;
	/**
	 * dtlProgress and dtlIndicator are created by strtDtlProgress and updated by updtDtlBar.
	 * rcvProgress is created by strtRcvProgress and updated by updtRcvBar.
	 */
	ProgressBar                             dtlProgress;
	ProgressBar                             rcvProgress;
	Circle                                  rcvCircle;
	ProgressIndicator                       dtlIndicator;
	ProgressBar                             iplProgress;            // progress bar and indicator
	ProgressIndicator                       iplIndicator;
	
	/**
	 * Both streams are set only after an outgoing connect in tryToConnect succeeds, and are used
	 * for the PORT= handshake.
	 */
	private BufferedReader                  input;                  // socket input stream
	private PrintWriter                     output;                 // and output stream
	private String                          newln;                  // Java new line character(s)
	
	/**
	 * Set by tryToConnect after a valid handshake. The button handlers declare their own local
	 * commandsThread, taken from a connection, and do not use this field.
	 */
	private CommandsThread                  commandsThread;
	private LinkedList<PC2PARMqueue> 		PC2PARMQList;
	
	/**
	 * Replaced by each newConnection call. Earlier alerts stay reachable through allAllerts.
	 */
	private Alert                           cnctAlert;
	
	private Alert                           newIPLDAlert;           // IPLD alert
	/**
	 * Non-null once this panel has started a listener. After that, the button handlers treat a
	 * missing connection as waiting for z/OS and do not start a second listener.
	 */
	private MainListenerThread				mainListenerThread = null;     
	
	/**
	 * A new Socket is built on each pass of the connect loop in tryToConnect.
	 */
	private Socket 							tozOS = null;
	
	/**
	 * Shared by strtDtlProgress and strtRcvProgress, so it always refers to whichever progress
	 * window was created last. Both close methods close that window.
	 */
	private Stage							dtlProgStage;
	
	private boolean							waiting;
	
	/**
	 * Static list of alerts shown with show() rather than showAndWait, kept so closeAllAlerts and
	 * doActiveProf can close any still showing.
	 */
	private static LinkedList<Alert>		allAllerts; 			// all alerts displayed - for close if necessary
	
	/**
	 * Visual bounds of the primary screen, captured once in buildDsply. Every window size and
	 * position in this class is a percentage of it.
	 */
	private Rectangle2D 					primaryScreenBounds;
	
	// panel one buttons and associated labels
	
	private Button 							strtImmed;				// start profile immediate
	private Button 							strtByJob;				// start at job run
	private Button 							strtByTm;				// start at time
	private Label   						strtLabel;
	private Label   						strtImLabel;
	private Label   						strtByJLabel;
	private Label   						strtByTLabel;
	
	private Button 							viewJobQ;				// view start by jobname queue
	private Button 							viewTimQ;				// view start by time queue
	private Button 							viewActQ;				// view active profile creates
	private Label  					 		viewLabel;
	
	private Button 							viewCICS;       		// Profile a CICS Region
	
	private Button 							viewStats;				// View profile stats
	private Label  					 		statsLabel;
	
	private Button 							loadStats;				// lOAD profile stats
	private Label  					 		loadLabel;
	
	private Button 							downLoad;
	private Label  					 		downLabel;
	
	private Button 							viewPCLog;				// view PC Log data
	private Button 							viewMFLog;				// view MF Log data
	
	private Button 							setUserPref;			// user preferences [socket stuff]
	
	// end buttons declaration
	
	private Stage                           primaryStage;			// Stage for panel 1
	/**
	 * Set in buildDsply from the screen bounds and used to size both the grid pane and the stage.
	 */
	private double							stgWdth;				// % of screen width
	private double							stgHgth;				// % of screen height
	private GridPane                        panel1Pane;   			// main pane for stuff
	private Scene                           panel1Scene;			// Panel1 scene
	
	/**
	 * Set by the two buttons of notYetConnected. Callers reset it to false before showing that
	 * window, so closing the window from its title bar counts as Return/Back.
	 */
	private boolean							commgoFlag;				// set if ok to start communications
	
	/**
	 * zOSAddr and portnum are the outgoing-connect target, and Port is the local listen port.
	 * startCommClicked reads all three, and the tryToConnect thread reads zOSAddr and portnum.
	 */
	private String 							zOSAddr;
	private String 							portnum;
	private String 							Port;
	
	private boolean 						tryingToConnect;
		
	/**
	 * Must run on the JavaFX application thread, because it builds a Scene and shows the stage.
	 * Everything after the log-file check depends on that check passing.
	 */
	public void buildDsply(Stage primaryStage) {
				
		this.primaryStage = primaryStage;			
		// With visual bounds of 1920 by 1040, the stage becomes 1152 wide (60%) and 832 high
		// (80%).
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		stgHgth = primaryScreenBounds.getHeight();
		stgHgth = (stgHgth/100) * 80d;			// 80% of height
		stgWdth = primaryScreenBounds.getWidth(); 
		stgWdth = (stgWdth/100) * 60d;			// 60% of width 
		
		// Discards any z/OS data from an earlier call and gives fromzOS a list to append to.
		dataFromzOS = new LinkedList<>();  
		
		myAPPD = APPD.getInstance();
		newln = System.getProperty("line.separator");
		myLogTask = myAPPD.getLogTask();
		
		// Logs a start message with the current date and time appended.
		String myMessage = myLogTask.getMessages(1);
		myMessage = myMessage + new SimpleDateFormat("YYYYMMdd_HHmmss").format(Calendar.getInstance().getTime());
		myLogTask.writMessage(myMessage);	
		// Template 127 carries a &SYS placeholder. Each use replaces it with a label and appends
		// the value, here the JRE home and then the JRE version.
		String jre = System.getProperty("java.home");
		myMessage = myLogTask.getMessages(127);
		myMessage = (myMessage.replace("&SYS", "Java Runtime Environment (JRE)") + jre);
		myLogTask.writMessage(myMessage);	
		String javavrsn = System.getProperty("java.version");
		myMessage = myLogTask.getMessages(127);
		myMessage = (myMessage.replace("&SYS", "JRE version") + javavrsn);
		myLogTask.writMessage(myMessage);	
		// Splits the class path at semicolons and logs each piece that ends at one. bgn moves one
		// past each separator, so with "a.jar;b.jar;" it logs a.jar and then b.jar. The loop stops
		// once indexOf returns -1, and a path that starts with a semicolon yields index 0 and logs
		// nothing.
		String path = System.getProperty("java.class.path");
		int smicln = path.indexOf(";");
		int bgn = 0;
		while (smicln > 0) {
			String thispart = path.substring(bgn, smicln);
			myMessage = myLogTask.getMessages(127);
			myMessage = (myMessage.replace("&SYS", "Java Class path") + thispart);
			myLogTask.writMessage(myMessage);
			smicln++;
			bgn = smicln;
			smicln = path.indexOf(";", smicln);
		}	
		// Logs the user home directory, then the application's user directory as held by APPD.
		String userhome = System.getProperty("user.home");
		myMessage = myLogTask.getMessages(127);
		myMessage = (myMessage.replace("&SYS", "User home directory ") + userhome);
		myLogTask.writMessage(myMessage);
		myMessage = myLogTask.getMessages(129);
		myMessage = myMessage + myAPPD.getUserDir();
		myLogTask.writMessage(myMessage);
		
		// Created here, so addToAlerts and closeAllAlerts need buildDsply to have run before they
		// are called.
		allAllerts = new LinkedList<Alert>();
		
		myThread = Thread.currentThread();
		
		// Closing the stage kept by APPD runs stopThisStuff, which shuts down threads and saves
		// the socket settings.
		crntStage = myAPPD.getPrimaryStage();
		crntStage.setOnCloseRequest(new EventHandler<WindowEvent>() {public void handle(WindowEvent event) {stopThisStuff();}});
		
		// Registers this instance so other code can reach it through APPD; the polling task in
		// downloadProfClicked passes it on with getThePanel1.
		myAPPD.setThePanel1(this);
		
		myAPPD.setStgArea();
		// The disk probe started at the end of this method sets the flag to true only if it finds
		// a usable drive line.
		myAPPD.setHDsuccess(false);				// initialize		
		
		// Without a started log file, the method returns before any control is built or the stage
		// is shown, and startComplete stays false. Otherwise a StartUp is constructed only for the
		// work its constructor does.
		if (!myAPPD.isLogFileStarted()) {
			startComplete = false;
			return;
		}
		else {
			@SuppressWarnings("unused")
			StartUp startUp1 = new StartUp();
			startComplete = true;
		}
		panel1Pane = new GridPane();
		panel1Pane.setHgap(10);            // horizontal gap in pixels
		panel1Pane.setVgap(10);            // vertical gap in pixels
		panel1Pane.setPrefWidth(stgWdth);
		panel1Pane.setMinWidth(stgWdth);
		panel1Pane.setPrefHeight(stgHgth);
		panel1Pane.setMinHeight(stgHgth);
		
		// The three columns take 10, 40 and 50 percent of the width. Column 0 stays empty as a
		// margin, buttons go in column 1, and their description labels go in column 2 of the same
		// row.
		ColumnConstraints column1 = new ColumnConstraints();
	    column1.setPercentWidth(10);
	    ColumnConstraints column2 = new ColumnConstraints();
	    column2.setPercentWidth(40);
	    ColumnConstraints column3 = new ColumnConstraints();
	    column3.setPercentWidth(50);
	    panel1Pane.getColumnConstraints().addAll(column1, column2, column3);
	    		
		strtLabel = new Label("Add an entry to one of z/XPF's mainframe Queues");
		strtLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		panel1Pane.add(strtLabel, 1, 4);
		
		strtImmed = new Button("Immediate Start Profile Create");
		strtImmed.setStyle("-fx-font: 16 arial");
		// Each handler only calls one of the private methods below, all of which run on the JavaFX
		// thread.
		strtImmed.setOnAction((new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event)
	         { startImmedClicked();}}));
		panel1Pane.add(strtImmed, 1, 5);
		strtImLabel = new Label("Profiling starts immediately if specified job is active");
		strtImLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		panel1Pane.add(strtImLabel, 2, 5);
		
		strtByJob = new Button("Add To Start-by-Jobname Profile Queue");
		strtByJob.setStyle("-fx-font: 16 arial");
		strtByJob.setOnAction((new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event)
	         { startByJobClicked();}}));
		panel1Pane.add(strtByJob, 1, 6);
		strtByJLabel = new Label("Profiling starts when Job starts");
		strtByJLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		panel1Pane.add(strtByJLabel, 2, 6);
		
		strtByTm = new Button("Add To Start-by-Time Profile Queue");
		strtByTm.setStyle("-fx-font: 16 arial");
		strtByTm.setOnAction((new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event)
	         { startByTimeClicked();}}));
		panel1Pane.add(strtByTm, 1, 7);
		strtByTLabel = new Label("Profiling starts at a specific time");
		strtByTLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		panel1Pane.add(strtByTLabel, 2, 7);
		
		viewLabel = new Label("View entries in z/XPF's z/OS Queues. Remove an Entry from a queue ");
		viewLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		// Spans two columns so the longer heading is not cut to the 40 percent button column.
		panel1Pane.add(viewLabel, 1, 9, 2, 1);
		
		viewJobQ = new Button("View Start-by-Jobname Queue");
		viewJobQ.setStyle("-fx-font: 16 arial");
		viewJobQ.setOnAction((new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event)
	         { viewJobNameClicked();}}));
		panel1Pane.add(viewJobQ, 1, 10);
		
		viewTimQ = new Button("View Start-by-Time Queue");
		viewTimQ.setStyle("-fx-font: 16 arial");
		viewTimQ.setOnAction((new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event)
	         { viewByTimeClicked();}}));
		panel1Pane.add(viewTimQ, 1, 11);

		viewActQ = new Button("View Active/Term Profile Create");
		viewActQ.setStyle("-fx-font: 16 arial");
		viewActQ.setOnAction((new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event)
	         { viewActiveQueue();}}));
		panel1Pane.add(viewActQ, 1, 12);
		
		viewCICS = new Button("Profile a CICS Region/Transaction");
		viewCICS.setStyle("-fx-font: 16 arial");
		viewCICS.setOnAction((new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event)
	         { profileCICSRegionsClicked();}}));
		panel1Pane.add(viewCICS, 1, 15);
		
		viewStats = new Button("View Profile Summary Statistics");
		viewStats.setStyle("-fx-font: 16 arial");
		viewStats.setOnAction((new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event)
	         { viewProfileStatsClicked();}}));
		panel1Pane.add(viewStats, 1, 19);
		statsLabel = new Label("Active Profile or Previously Loaded this session");
		statsLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		panel1Pane.add(statsLabel, 2, 19, 2, 1);
		
		loadStats = new Button("Load Statistics from Previous Profile Data");
		loadStats.setStyle("-fx-font: 16 arial");
		loadStats.setOnAction((new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event)
	         { viewPrevProfileClicked();}}));
		// The label is created before either control is added, and both go in row 20, with the
		// label spanning the last two columns.
		loadLabel = new Label("Existing Profile Data on this PC");
		loadLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		panel1Pane.add(loadStats, 1, 20);
		panel1Pane.add(loadLabel, 2, 20, 2, 1);
		
		downLoad = new Button("Download Profile Data from z/OS");
		downLoad.setStyle("-fx-font: 16 arial");
		downLoad.setOnAction((new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event)
	         { downloadProfClicked();}}));
		downLabel = new Label("Existing Profile Data on z/OS");
		downLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		panel1Pane.add(downLoad, 1, 21);
		panel1Pane.add(downLabel, 2, 21, 2, 1);
		
		viewPCLog = new Button("View z/XPF-PC Log Data");
		viewPCLog.setStyle("-fx-font: 16 arial");
		viewPCLog.setOnAction((new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event)
	         { viewPCLogDataClicked();}}));
		panel1Pane.add(viewPCLog, 1, 23);
		
		viewMFLog = new Button("View z/XPF z/OS Log Data");
		viewMFLog.setStyle("-fx-font: 16 arial");
		viewMFLog.setOnAction((new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event)
	         { viewzOSLogDataClicked();}}));
		panel1Pane.add(viewMFLog, 1, 24);
		

		setUserPref = new Button("Set/Change z/XPF-PC TCP/IP Socket Info");
		setUserPref.setStyle("-fx-font: 16 arial");
		setUserPref.setOnAction((new EventHandler<ActionEvent>() {
			public void handle(ActionEvent event)
	         { setUserDataclicked();}}));    
		panel1Pane.add(setUserPref, 1, 27);
		 
		// end display buttons

		panel1Pane.setStyle("-fx-background-color: DARKSLATEGRAY");
	
		// getHardDriveSerial only starts a background thread, so the probe does not delay showing
		// the stage.
		panel1Scene = new Scene(panel1Pane);
		primaryStage.setScene(panel1Scene);
		primaryStage.setHeight(stgHgth);
		primaryStage.setWidth(stgWdth);
		primaryStage.centerOnScreen();
		primaryStage.setTitle("z/XPF-PC");
		getHardDriveSerial();
		primaryStage.show();
		
		return;	
	}

	/**
	 * Runs WMIC diskdrive get model,serialNumber on a new thread and reduces its output to one
	 * string of non-USB drive lines with whitespace removed. The result goes to APPD through
	 * setHardDriveInfo, and setHDsuccess records whether any line was found.
	 */
	private void getHardDriveSerial() {
		 // Run in its own thread so as not to hold up other processing
        Runnable task = new Runnable() {
            public void run() {
            	 // The working directory is the wbem folder under the SystemRoot environment
            	 // variable.
            	 String root = System.getenv("SystemRoot");
		         File dir = new File(root, "System32" + File.separatorChar + "wbem");
		         // A missing directory is only logged, and the command still runs.
		         // ProcessBuilder.start then throws IOException, which is caught below.
		         if (!dir.exists() || !dir.isDirectory()) {
		                 // The dir should exist; log it if not
		                 myLogTask.writMessage(121);
		                 String logmsg = myLogTask.getMessages(122);
		                 logmsg = logmsg + dir.getAbsolutePath() + "\" does not exist or is not a directory!";
		                 myLogTask.writMessage(logmsg);
		         }
		         StringBuilder sb = new StringBuilder();
		         int exitCode = 0;
		         try {
		                 // Each element is passed to the process as a separate argument.
		                 List<String> cmd = new ArrayList<String>(){
		                         {
		                                 add("WMIC.exe");
		                                 add("diskdrive");
		                                 add("get");
		                                 add("model,");
		                                 add("serialNumber");
		                         }
		                 };
		                 ProcessBuilder pb = new ProcessBuilder().directory(dir);
		                 // Merging stderr into stdout means the read loop drains all of the
		                 // child's output through one stream, so the child cannot block on a full
		                 // error pipe.
		                 pb.redirectErrorStream(true);
		                 Process p = pb.command(cmd).start();
		                 BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
		                 String line;
		                 // Wraps each output line as <LINE>text</LINE> so the lines can be split
		                 // apart again below.
		                 while ((line = reader.readLine()) != null) {
		                         sb.append("<LINE>");
		                         sb.append(line);
		                         sb.append("</LINE>");
		                 }
		                 // waitFor is called only after the output has been read to end of stream.
		                 exitCode = p.waitFor();
		         } 
		         catch (IOException e) { 
		        	 myLogTask.dumpStackToLog(e);
		        	 myAPPD.setHDsuccess(false);
		         }
		         catch (InterruptedException e) {
		        	 myLogTask.dumpStackToLog(e);
		        	 myAPPD.setHDsuccess(false);
		         }
		         // A non-zero exit returns without storing anything, leaving the success flag
		         // false as set in buildDsply or above.
		         if (exitCode != 0) {
		        	return;  	 
		         }
		         // The raw wrapped output is stored first and is replaced below by the condensed
		         // form if any drive line survives the filters.
		         myAPPD.setHardDriveInfo(sb.toString());
		         String temp = sb.toString();
		         String allofit = null;
		         String oneline = null;
		         // For "<LINE>Model Serial</LINE><LINE>Disk1  AB12  </LINE>", splitting on "<"
		         // gives "", "LINE>Model Serial", "/LINE>", "LINE>Disk1  AB12  " and "/LINE>".
		         // Only the fourth piece passes the filters, and it yields "Disk1AB12".
		         String lines[] = temp.split("<");
		         for (int i = 0; i < lines.length; i++) {
		        	 if (lines[i].startsWith("/")) continue;     // the start of the </line>
		        	 if (lines[i].equals("")) continue;           // the extra
		        	 // A bare "LINE>" comes from an empty output line.
		        	 if (lines[i].equals("LINE>")) continue;      // the extra
		        	 if (lines[i].startsWith("LINE>Model")) continue;  // the header
		        	 oneline = lines[i];
		        	 // The USB test runs on the untrimmed piece, so any line that mentions USB is
		        	 // dropped.
		        	 if (oneline.contains("USB")) continue;       // skip any usb devices
		        	 oneline = oneline.trim();
		        	 // Removes all whitespace, not only the ends, so "LINE>Disk1  AB12" becomes
		        	 // "LINE>Disk1AB12".
		        	 oneline = oneline.replaceAll("\\s+","");
		        	 // After trimming, each piece starts with the five characters "LINE>", and
		        	 // substring(5) drops them.
		        	 oneline = oneline.substring(5);              // drop the LINE> prefix
		        	 String logmsg = myLogTask.getMessages(128);
		        	 logmsg = logmsg + oneline;
		        	 myLogTask.writMessage(logmsg);
		        	 // Drives are joined with no separator, so "Disk1AB12" and "Disk2CD34" become
		        	 // "Disk1AB12Disk2CD34".
		        	 if (allofit == null) allofit = oneline;
		        	 else allofit = allofit + oneline;
		         }
		         // Success needs at least one non-empty drive line; otherwise message 121 is
		         // logged and the flag is set false.
		         if (allofit != null && allofit.length() > 0) {
		        	 myAPPD.setHardDriveInfo(allofit);
		        	 myAPPD.setHDsuccess(true);
		         } else {
		        	 myAPPD.setHDsuccess(false);
		        	 myLogTask.writMessage(121);
		         }
            }
        };
        new Thread(task).start();
	}
	
	// this is called to terminate this application
     private void stopThisStuff() {
    	 
    	// Set first, so doActiveProf and any other code that checks isTerminate stops opening new
    	// displays during shutdown.
    	myAPPD.setTerminate(true);
    	
     	closeAllAlerts();  									// if any open
    	
    	// activeCount is only an estimate, so the loop is bounded by the count enumerate actually
    	// copied into the array. Threads already terminated are skipped, and each live one is
    	// interrupted, after its stack is logged if stack dumping is on.
    	ThreadGroup myThreadGroup = myAPPD.getThreadGroup();
    	Thread[] allThreads = new Thread[myThreadGroup.activeCount()];       
    	int threadCnt = myThreadGroup.enumerate(allThreads);
    	for (int i=0; i <threadCnt; i++) {
    		Thread crntThread = allThreads[i];
    		if (myAPPD.isDumpStack()) myLogTask.dumpThreadStack(crntThread);
        	String threadID = crntThread.getName();
        	if (crntThread.getState() == Thread.State.TERMINATED) continue;
	    	crntThread.interrupt();
    	}
  
    	// Walks every connection and, within each, its chain of APAS objects, calling closeAllOpen
    	// on each.
    	for (Connection connection  = myAPPD.getFirstConnection(); connection != null; connection = connection.getNextConnection()) {
    		for (APAS apas = connection.getAPAS(); apas != null; apas = apas.getNextInChain()) {
    			apas.closeAllOpen();
    		}
    	}

    	// Saves the current address and ports last, after the threads have been signalled.
    	writeSocketData();
    }
	
    /**
     * Safe to call from any thread, because the window is built inside Platform.runLater. Shows a
     * window with two optional text lines, a progress bar and a progress indicator in the
     * bottom-right corner of the screen.
     */
    public void strtDtlProgress(String title, String line1, String line2) {

		Platform.runLater(new Runnable() {
			
			public void run() {
				
				VBox vb = new VBox();
				// The box is 30 percent of the screen in each dimension. The bar takes 80 percent
				// of the box width and 15 percent of its height, and the indicator takes 30
				// percent of each.
				vb.setPrefHeight((primaryScreenBounds.getHeight() / 100d) * 30d);
				vb.setMinHeight((primaryScreenBounds.getHeight() / 100d) * 30d);
				vb.setPrefWidth((primaryScreenBounds.getWidth() / 100d) * 30d);
				vb.setMinWidth((primaryScreenBounds.getWidth() / 100d) * 30d);
				vb.setSpacing(10);
				dtlProgress = new ProgressBar(0);
				double barwdth = (vb.getMinWidth() / 100d) * 80d;
				dtlProgress.setMinWidth(barwdth);
				dtlProgress.setPrefWidth(barwdth);
				double barhght = (vb.getMinHeight() / 100d) * 15d;
				dtlProgress.setPrefHeight(barhght);
				dtlProgress.setMinHeight(barhght);
				dtlIndicator = new ProgressIndicator(0);
				double indcwdth = (vb.getMinWidth() / 100d) * 30d;
				dtlIndicator.setPrefWidth(indcwdth);
				dtlIndicator.setMinWidth(indcwdth);
				double indchght = (vb.getMinHeight() / 100d) * 30d;
				dtlIndicator.setPrefHeight(indchght);
				dtlIndicator.setMinHeight(indchght);
				
				Label label1 = new Label();
				// A null line becomes a single-space label, which still takes a row in the box.
				if (line1 == null) label1.setText(" ");
				else {
				   label1.setText("     " + line1);
				   label1.setStyle("-fx-font: 15 arial;-fx-text-fill: BLACK;");
				}
				Label label2 = new Label();
				if (line2 == null) label2.setText(" ");
				else {
					label2.setText("     " + line2);
					label2.setStyle("-fx-font: 15 arial;-fx-text-fill: BLACK;");
				}
				
				vb.getChildren().add(label1);
			    vb.getChildren().add(label2); 
				vb.getChildren().add(dtlProgress);
				vb.getChildren().add(dtlIndicator);
				
				Scene progScene = new Scene(vb);
				dtlProgStage = new Stage();
				dtlProgStage.setWidth((primaryScreenBounds.getWidth()/ 100d) * 30d);
				dtlProgStage.setHeight((primaryScreenBounds.getHeight() / 100d) * 30d);
				dtlProgStage.setTitle(title);
				dtlProgStage.setScene(progScene);
				
				// With 1920 by 1040 visual bounds the stage is 576 by 312, so x is 1344 and y is
				// 728, placing the window against the bottom-right edge.
				double stgwdth = dtlProgStage.getWidth();
			    double stghght = dtlProgStage.getHeight();
			    double totwdth = primaryScreenBounds.getWidth();
			    double x = totwdth - stgwdth;
			    double tothght = primaryScreenBounds.getHeight();
			    double y = tothght - stghght;
			    dtlProgStage.setX(x);
			    dtlProgStage.setY(y);					
				
				dtlProgStage.show();
				}
			});	
		}
	
    /**
     * Values from 0 to 1 fill the bar and the indicator. Runnables posted with Platform.runLater
     * run in order, so a call made after strtDtlProgress always finds the controls that call
     * built; a call made before any strtDtlProgress finds them null.
     */
    public void updtDtlBar(Double nbr) {
		
		Platform.runLater(new Runnable() {
			
			public void run() {
				
				dtlProgress.setProgress(nbr);				
				dtlIndicator.setProgress(nbr);
			}
		});
		
	}
	
    /**
     * Closes the window held in dtlProgStage, which may belong to strtRcvProgress if that was
     * called more recently.
     */
    public void closDetailAlert() {
		
		Platform.runLater(new Runnable() {
			
			public void run() {
				dtlProgStage.close();
			}
		});
		
	}
    
    /**
     * Same placement as strtDtlProgress, but only 15 percent of the screen high, with a bar alone
     * at 90 percent of the box width and 30 percent of its height. On 1920 by 1040 that gives a
     * 576 by 156 stage at x 1344 and y 884.
     */
    public void strtRcvProgress(String title, String line1, String line2) {
		
		Platform.runLater(new Runnable() {
			
			public void run() {
				Label label1 = new Label();
				if (line1 == null) label1.setText(" ");
				else {
				   label1.setText("     " + line1);
				   label1.setStyle("-fx-font: 15 arial;-fx-text-fill: BLACK;");
				}
				Label label2 = new Label();
				if (line2 == null) label2.setText(" ");
				else {
					label2.setText("     " + line2);
					label2.setStyle("-fx-font: 15 arial;-fx-text-fill: BLACK;");
				}				
				VBox dtlPane = new VBox();
				dtlPane.setPrefHeight((primaryScreenBounds.getHeight() / 100d) * 15d);
				dtlPane.setMinHeight((primaryScreenBounds.getHeight() / 100d) * 15d);
				dtlPane.setPrefWidth((primaryScreenBounds.getWidth() / 100d) * 30d);
				dtlPane.setMinWidth((primaryScreenBounds.getWidth() / 100d) * 30d);
				dtlPane.getChildren().add(label1);
				dtlPane.getChildren().add(label2);
				rcvProgress = new ProgressBar(0);
				double barwdth = (dtlPane.getMinWidth() / 100d) * 90d;
				rcvProgress.setMinWidth(barwdth);
				rcvProgress.setPrefWidth(barwdth);
				double barhght = (dtlPane.getMinHeight() / 100d) * 30d;
				rcvProgress.setPrefHeight(barhght);
				rcvProgress.setMinHeight(barhght);
								
				dtlPane.getChildren().add(rcvProgress);
				
				Scene progScene = new Scene(dtlPane);
				dtlProgStage = new Stage();
				dtlProgStage.setWidth((primaryScreenBounds.getWidth()/ 100d) * 30d);
				dtlProgStage.setHeight((primaryScreenBounds.getHeight() / 100d) * 15d);
				dtlProgStage.setTitle(title);
				dtlProgStage.setScene(progScene);
				
				double stgwdth = dtlProgStage.getWidth();
			    double stghght = dtlProgStage.getHeight();
			    double totwdth = primaryScreenBounds.getWidth();
			    double x = totwdth - stgwdth;
			    double tothght = primaryScreenBounds.getHeight();
			    double y = tothght - stghght;
			    dtlProgStage.setX(x);
			    dtlProgStage.setY(y);					
				
				dtlProgStage.show();
				
			}
		});	
	}
    
    /**
     * Updates only rcvProgress. The ordering rule described for updtDtlBar applies here with
     * strtRcvProgress.
     */
    public void updtRcvBar(Double nbr) {
		
		Platform.runLater(new Runnable() {
			
			public void run() {
				
				rcvProgress.setProgress(nbr);				
			}
		});
		
	}
    
    /**
     * Uses the same dtlProgStage field as closDetailAlert.
     */
    public void closRcvAlert() {
		
		Platform.runLater(new Runnable() {
			
			public void run() {
				dtlProgStage.close();
			}
		});
		
	}
	
		
	/**
	 * showAndWait inside the runnable makes this runnable wait for dismissal while JavaFX keeps
	 * processing events. The alert is not tracked, so closeAllAlerts does not close it.
	 */
	public void readyToRoll(String MVSName) {

		Platform.runLater(new Runnable() {
			
			public void run() {
				
				Alert alert = new Alert(AlertType.INFORMATION);				
				alert.setTitle("z/XPF-PC is ready to Profile");
				alert.setHeaderText("MVS system " + MVSName + " IPL data has been parsed");
				alert.setContentText("Mainframe will accept profile requests");
				
				alert.showAndWait();	
			}
		});		
	}
	
	/**
	 * Uses show() so the runnable returns at once, and tracks the alert so a later closeAllAlerts
	 * closes it.
	 */
	public void newConnection(String MVSName, String ZXPFName) {

		Platform.runLater(new Runnable() {
			
			public void run() {
			
				cnctAlert = new Alert(AlertType.INFORMATION);
				cnctAlert.setTitle("New Connection established");
				cnctAlert.setHeaderText("MVS system " + MVSName + ", z/XPF " + ZXPFName);
				cnctAlert.setContentText("Has Connected");
				
				addToAlerts(cnctAlert);
				cnctAlert.show();	
			}
		});		
	}
	
	/**
	 * Static, so it can be called without an instance. The alert is kept above other windows,
	 * waits for dismissal and is not tracked.
	 */
	public static void lostConnectionError(String title, String header, String errorMsg) {

		Platform.runLater(new Runnable() {
			
			public void run() {
				
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle(title);
				alert.setHeaderText(header);
				alert.setContentText(errorMsg); 
				Stage stage = (Stage) alert.getDialogPane().getScene().getWindow();
				stage.setAlwaysOnTop(true);
				alert.showAndWait();
				
			}
		});		
	}
	
	public static void fromzOS(String newzOSData) {
		
		dataFromzOS.add(newzOSData);
		
	}
	
	/**
	 * closeAllAlerts posts its close runnable before this one, so older tracked alerts close
	 * first. This new alert is added to the list only after that runnable has finished, so it
	 * stays open.
	 */
	public void backGroundThreadError(String title, String header, String errorMsg) {

		closeAllAlerts();
		
		Platform.runLater(new Runnable() {
			
			public void run() {
				Alert bgalert = new Alert(AlertType.ERROR);
				bgalert.setTitle(title);
				bgalert.setHeaderText(header);
				bgalert.setContentText(errorMsg);
				Stage stage = (Stage) bgalert.getDialogPane().getScene().getWindow();
				stage.setAlwaysOnTop(true);
				// On 1920 by 1040 bounds the alert's top-left corner is at x 960 and y 832, the
				// middle of the width and 80 percent of the way down.
				double totwdth = primaryScreenBounds.getWidth();
				double x = totwdth - ((totwdth / 100) * 50);
				double tothght = primaryScreenBounds.getHeight();
				double y = tothght - ((tothght / 100) * 20);
				stage.setX(x);
				// initModality is set before the alert is shown, which JavaFX requires.
				stage.initModality(Modality.WINDOW_MODAL);
				stage.setY(y);
				// Tracking lets a later closeAllAlerts close it; for example, tryToConnect's
				// "Executing Connect" notice is closed once the socket connects.
				addToAlerts(bgalert);  // so can be closed later
				bgalert.show();
			}
		});	
	}
	
	/**
	 * Places the alert by subtracting the stage's width and height from the screen's, read before
	 * the alert is shown, then waits for dismissal. The alert is not tracked.
	 */
	public void backGroundThreadErrorWait(String title, String header, String errorMsg) {

		Platform.runLater(new Runnable() {
			
			public void run() {
				Alert alert = new Alert(AlertType.INFORMATION);				
				alert.setTitle(title);
				alert.setHeaderText(header);
				alert.setContentText(errorMsg);
				Stage stage = (Stage) alert.getDialogPane().getScene().getWindow();
				stage.setAlwaysOnTop(true);
				double stgwdth = stage.getWidth();
				double stghght = stage.getHeight();
				double totwdth = primaryScreenBounds.getWidth();
				double x = totwdth - stgwdth;
				double tothght = primaryScreenBounds.getHeight();
				double y = tothght - stghght;
				stage.setX(x);
				stage.setY(y);
				alert.showAndWait();
			
			}
		});		
	}
	
	/**
	 * Opens DownloadProfile on a suitable connection. When a listen port is set, only a connection
	 * whose port equals it qualifies. With no listen port, the first connection that has a
	 * commands thread is used, or communication is started and a background task waits for one.
	 */
	private void downloadProfClicked() {
		
		String lstnPort = myAPPD.getPORT();				// get port # that socket is listening on
		// getPORT must return a non-null string here, because isEmpty is called on it.
		if (!lstnPort.isEmpty()) {
			connection = myAPPD.getFirstConnection();
			while (connection != null) {
				// Connections whose port differs from the listen port belong to a different link
				// and are passed over.
				if (myAPPD.getPORT().equals(connection.getPORT())) {  // if not, on a diff connection
					CommandsThread commandsThread = connection.getCmndsThread();
					if (commandsThread != null) {
						DownloadProfile downloadProfile = new DownloadProfile
								(commandsThread, this, connection);
						downloadProfile.buildDsply();
						primaryStage.setOpacity(1);
						return;
					}
				}
				connection = connection.getNextConnection();
			}
			//  here when there is no connection on the wanted port
			if (mainListenerThread != null) {
				Alert alert = new Alert(AlertType.INFORMATION);				
				alert.setTitle("COMMUNICATION LINK HAS NOT BEEN ESTABLISHED");
				alert.setHeaderText("z/XPF-PC is listening for a connection from z/OS ");
				alert.setContentText("z/XPF on z/OS started task may need to be started");
				alert.showAndWait();
			}
		 else {              // so this will be establishing a different connection
			 // The connect-error flag is cleared before the new listener starts.
			 myAPPD.setConnectError(false);
			 ThreadGroup tg = myAPPD.getThreadGroup();
			 mainListenerThread = new MainListenerThread("Main Listener", tg);
			 mainListenerThread.start();
			 return;
		 }
	  }
	  else {               // here if no port #
		// use the first connection that has a commands thread
		connection = myAPPD.getFirstConnection();
		while (connection != null) {
			CommandsThread commandsThread = connection.getCmndsThread();
			if (commandsThread != null) {
				DownloadProfile downloadProfile = new DownloadProfile
						(commandsThread, this, connection);
				downloadProfile.buildDsply();
				primaryStage.setOpacity(1);
				return;
			}
			connection = connection.getNextConnection();
		}
		
		// The flag is reset first, so closing the notYetConnected window without a button counts
		// as Return/Back.
		commgoFlag = false;
		notYetConnected();             // might need to bring up start communications panel
		if (commgoFlag == false) return;
		// here when we want to go communicate
		boolean commStrtd = false;
		// A true result means only that a connect or a listener has been started, not that a
		// connection exists, which is why the polling task follows.
		commStrtd = startCommClicked();
		if (!commStrtd) return;        // not started
		// try 30 times to see if connection occurs			
		Runnable task = new Runnable() {
			public void run() {
				connection = myAPPD.getFirstConnection();
				int time = 0;
				// Phase one waits for any connection to appear, sleeping one second per pass. It
				// gives up when time exceeds 30, which is after 31 sleeps. An interrupt only cuts
				// a sleep short.
				while (connection == null) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e1) { /* send the user on */ }
					time += 1;
					if (time > 30) break;
					connection = myAPPD.getFirstConnection();
				}
				time = 0;
				// Phase two checks the whole chain once a second, for up to 30 passes, for a
				// connection that has a commands thread and reports isIPLDtcmpt.
				while (time < 30) {						//30 seconds
					connection = myAPPD.getFirstConnection();
					while (connection != null) {
						CommandsThread commandsThread = connection.getCmndsThread();
						if (commandsThread != null && connection.isIPLDtcmpt()) {
							// DownloadProfile is built through runLater because its display must
							// be created on the JavaFX thread; the panel comes from APPD and the
							// connection from the shared field.
							Platform.runLater(new Runnable() {public void run() {
								DownloadProfile downloadProfile = new DownloadProfile
										(commandsThread, myAPPD.getThePanel1(), connection);
								downloadProfile.buildDsply();
							}});
							return;
						}
						connection = connection.getNextConnection();
					}	
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) { }
					time++;
				}
			}
		};
		new Thread(task).start();
		return;
	}
}
	
	/**
	 * Returns true once an outgoing connect or a listener has been started, and false only when no
	 * address is set and no listen port is set.
	 */
	public boolean startCommClicked() {

		zOSAddr = myAPPD.getzOSAddr();   // if any?
		portnum = myAPPD.getzOSPort();   // ditto
		Port = myAPPD.getPORT();
		
		// When address, z/OS port and listen port are all unset, the settings window is shown
		// first, and the values are read again afterwards.
		if ((zOSAddr == null || zOSAddr.isEmpty()) && (portnum == null || portnum.isEmpty()) && 
				(Port == null || Port.isEmpty())) {
			UserData userData = new UserData();
			userData.buildDsply();   
		}
			
		// reget the variables in case of change
		zOSAddr = myAPPD.getzOSAddr();   // if any?
		// A set z/OS address takes priority: the connect runs on its own thread and this returns
		// true at once.
		if (!zOSAddr.isEmpty()) {
			tryToConnect();
			return true;
		}
		// see if z/XPF should connect to the PC
		Port = myAPPD.getPORT();
		// With no address and no listen port, there is nothing to start.
		if (Port.isEmpty()) {         // no listen port - cannot start
			return false;
		}
		// here when z/XPF is expected to connect to open socket in server mode		
		myAPPD.setListenPort(Integer.parseInt(Port));
		myAPPD.setConnectError(false);
		ThreadGroup tg = myAPPD.getThreadGroup();
		mainListenerThread = new MainListenerThread("Main Listener", tg);
		mainListenerThread.start();
		
		return true;
	}

		/**
		 * Runs the outgoing connect and the PORT= handshake on a new thread. Each failure shows an
		 * alert and sets the connect error in APPD. A reply of PORT= followed by a number starts a
		 * CommandsThread for that port.
		 */
		private void tryToConnect() {
		
		tryingToConnect = true;
				  
		Runnable task = new Runnable() {
			public void run() {
				
				 // portnum must be numeric here; otherwise an alert is shown and the connect ends.
				 int zOSPort;
				 try {
					 // A non-numeric or null portnum ends the attempt here, before any socket is
					 // made.
					 zOSPort = Integer.parseInt(portnum);
				 } catch (NumberFormatException nfex) {
					 String title = "ERROR CONNECTING TO z/XPF ON z/OS";
					 String header = "z/OS port number is not set or not numeric";
					 String content = "z/OS port value: '" + portnum + "'";
					 backGroundThreadErrorWait(title, header, content);
					 myAPPD.setConnectError(true);       // so listener thread doesn't run
					 tryingToConnect = false;
					 return;
				 }
				 InetSocketAddress sockaddr = new InetSocketAddress(zOSAddr,zOSPort);
				//  show the panel that says a connect is being attempted
				 
				 String bgtetitle = "Executing Connect";
				 String bgtehdr = "To " + zOSAddr + " Port " + portnum;
				 String bgtecntnt = "Will wait a max of 30 seconds for Connect to complete";
				 
				 // This notice is tracked, so the closeAllAlerts after a successful connect
				 // removes it.
				 backGroundThreadError(bgtetitle, bgtehdr, bgtecntnt);
				 
				 // Try to connect using sockaddr of z/OS - up to 30 seconds per attempt
				 int timeout = 0;
				 while (true) {				 
					 tozOS = new Socket();
					 try {
						 // connect blocks for up to 30000 milliseconds.
						 tozOS.connect(sockaddr , 30000);    //  here try for 30 seconds
					 }
					 catch (SocketTimeoutException soex) {
						 String logmsg = myLogTask.getMessages(91);
						 logmsg = logmsg + "Timeout on Socket Connect to " + sockaddr + ", " + portnum;
						 myLogTask.writMessage(logmsg);
						 timeout = 0;
						 String title = "ERROR CONNECTING TO z/XPF ON z/OS";
						 String header = "Timeout on Socket.connect";
						 String content = soex.getMessage();
						 // The non-waiting alert also closes the tracked "Executing Connect"
						 // notice through closeAllAlerts.
						 backGroundThreadError(title, header, content);
						 myAPPD.setConnectError(true);       // so listener thread doesn't run
						 return;
					 }
					 catch (IllegalBlockingModeException ilex) {
						 String title = "ERROR CONNECTING TO z/XPF ON z/OS";
						 String header = "IllegalBlockingModeException connecting to z/XPF on z/OS";
						 String content = ilex.getMessage();
						 backGroundThreadErrorWait(title, header, content);
						 myAPPD.setConnectError(true);
						 return;
					 }
					 catch (IllegalArgumentException iaex) {
						 String title = "ERROR CONNECTING TO z/XPF ON z/OS";
						 String header = "IllegalArgumentException  connecting to z/XPF on z/OS";
						 String content = iaex.getMessage();
						 backGroundThreadErrorWait(title, header, content);
						 myAPPD.setConnectError(true);       // so listener thread doesn't run
						 return;
					 }
					 catch (IOException ioex) {
						 String title = "ERROR CONNECTING TO z/XPF ON z/OS";
						 String header = "IO error connecting to z/XPF on z/OS," + newln + " z/XPF server on z/OS more than likely, is not active ";
						 String content = ioex.getMessage();
						 backGroundThreadErrorWait(title, header, content);
						 myAPPD.setConnectError(true);       // so listener thread doesn't run
						 return;
					 }
					 // connect either returns with the socket connected or throws, so this break
					 // is taken on the first pass.
					 if (tozOS.isConnected()) break;
				 }
				// here when connect is successful
				 try {
					 input = new BufferedReader(new InputStreamReader(tozOS.getInputStream()));
					 // Autoflush applies only to println, printf and format, which is why the
					 // print of the handshake below is followed by an explicit flush.
					 output = new PrintWriter(tozOS.getOutputStream(), true);
				 } catch (IOException ioex) {
					 myLogTask.dumpStackToLog(ioex);
					 String title = "IO exception establishing buffered reader and print writer";
					 String header = "IO error creating new Socket communications framework";
					 String content = ioex.getMessage();
					 backGroundThreadErrorWait(title, header, content);
					 myAPPD.setConnectError(true);       // so listener thread doesn't run
					 return;
				 }

				 // need to close all open alerts
				 closeAllAlerts();
			  // send "PORT=" + newln to z/XPF
				 String portnbr = "PORT=" + newln;
				 // Sends "PORT=" plus the line separator as the first handshake message.
				 output.print(portnbr);          // activate the connection
				 output.flush();
		         String reply = null;
		         boolean waiting = true;
				 timeout = 0;
		         while (waiting) {
					 try {
						 // A 1-second read timeout lets the loop count seconds; after 20 timeouts
						 // the alert is shown and the connect ends.
						 tozOS.setSoTimeout(1000);   // 1 seconds
						 reply = input.readLine();
					 }
					 catch (SocketTimeoutException sotm) {
						 // The counter is not reset by blank lines, so it counts every timeout.
						 // The alert comes on the 21st, when timeout first exceeds 20.
						 timeout += 1;
						 if (timeout > 20) {       // 20 seconds
							  String title = "Error Connecting to z/OS";
							  String header = "TIMEOUT waiting for a response from z/XPF on z/OS";
							  String content = "Socket connection established, however, z/XPF started task" + newln +
									  "on z/OS has not responded to 1st 'handshake' message";
							  backGroundThreadError(title, header, content);
							  myAPPD.setConnectError(true);       // so listener thread doesn't run
							  return;
							  }
						 continue;
						 } // end catch SocketTimeout 
					 catch (IOException ioex) {
						 myLogTask.dumpStackToLog(ioex);
						 String title = "IO error on input readline for Socket";
						 String header = ioex.getMessage(); 
						 String content = "Socket connection established, however, z/XPF-PC socket " + newln +
								 "received an I/O exception waiting for z/XPF started task on z/OS" + newln +
								 "to respond to 1st 'handshake' message";
						 backGroundThreadError(title, header, content);
						 myAPPD.setConnectError(true);       // so listener thread doesn't run
						 return;
					 }
					 // End-of-stream ends the connect with an alert; blank lines are skipped.
					 if (reply == null) {
						 String title = "Error Connecting to z/OS";
						 String header = "Connection closed by z/XPF on z/OS";
						 String content = "Socket connection established, however, z/XPF started task" + newln +
								 "on z/OS closed it before responding to 1st 'handshake' message";
						 backGroundThreadError(title, header, content);
						 myAPPD.setConnectError(true);       // so listener thread doesn't run
						 return;
					 }
					 // Blank lines are read past; the first non-blank line ends the loop.
					 if (reply.equals("") || reply.isEmpty()) continue;
					 break;
				
		         } // end reply while loop
				 // A reply of " PORT=5021 " trims to "PORT=5021", and the substring after "PORT="
				 // gives "5021".
				 reply = reply.trim();
		         if (!reply.startsWith("PORT=")) {
		        	 myLogTask.writMessage(132);
		        	 myLogTask.writMessage(reply);
					 String title = "ERROR WITH CONNECTION RESPONSE";
					 String header = "Error response from Connect call to z/XPF on z/OS"; 
					 String content = "Socket connection established, however, z/XPF-PC received " + newln +
							  "an invalid response to 'handshake' message. Response =" + reply;
					 backGroundThreadError(title, header, content);
					 myAPPD.setConnectError(true);       // so listener thread doesn't run
					 return;
		         }
		         String skipport = "PORT=";
		         String cnctPort = reply.substring(reply.indexOf(skipport) + skipport.length());
		         // A bare "PORT=" leaves an empty string and is rejected.
		         if (cnctPort.length() == 0) {
		        	 myLogTask.writMessage(132);
		        	 myLogTask.writMessage(reply + " No port number returned from started task");
					 String title = "ERROR WITH CONNECTION RESPONSE";
					 String header = "Error response from Connect call to z/XPF on z/OS"; 
					 String content = "Socket connection established, however, z/XPF-PC received " + newln +
							  "an invalid response to 'handshake' message. No PORT number specified" + reply;
					 backGroundThreadError(title, header, content);
					 myAPPD.setConnectError(true);       // so listener thread doesn't run
					 return;		        	 
		         }
		         
		         try {
		        	 // The value is only checked to be numeric; it is passed on as the original
		        	 // string.
		        	 Integer.parseInt(cnctPort);
		         } catch (NumberFormatException nmex) {
		        	 myLogTask.writMessage(132);
		        	 myLogTask.writMessage(reply + " Port number returned not numeric");
					 String title = "ERROR WITH CONNECTION RESPONSE";
					 String header = "Error response from Connect call to z/XPF on z/OS"; 
					 String content = "Socket connection established, however, z/XPF-PC received " + newln +
							  "an invalid response to 'handshake' message. PORT number not numeric" + reply;
					 backGroundThreadError(title, header, content);
					 myAPPD.setConnectError(true);       // so listener thread doesn't run
					 return;		        	 		        	 
		         }         
		
		         // The commands thread joins the APPD thread group, so stopThisStuff interrupts
		         // it. It receives the reply's port and the thread that ran buildDsply, and is
		         // stored in APPD before it starts.
		         ThreadGroup tg = myAPPD.getThreadGroup();
		         commandsThread = new CommandsThread("Commands Thread", null, myThread, tg, cnctPort); 
		         myAPPD.setCommandsThread(commandsThread);       // carry it - if the connect succeeds
		         commandsThread.start();
		         tryingToConnect = false;
		} // end runnable run
	}; // end runnable describe
	new Thread(task).start();
	return;
}	
	
	/**
	 * Same connection search, listener and polling logic as downloadProfClicked, but it opens
	 * StartImmediate with the chosen commands thread.
	 */
	private void startImmedClicked() {
		
		String lstnPort = myAPPD.getPORT();				// get port # that socket is listening on
		if (!lstnPort.isEmpty()) {
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
			if (myAPPD.getPORT().equals(connection.getPORT())) {  // if not, on a diff connection
			   CommandsThread commandsThread = connection.getCmndsThread();
			   if (commandsThread != null) {
				  // The main window is made fully transparent while StartImmediate builds its
				  // display, and is made opaque again once buildDsply returns.
				  primaryStage.setOpacity(0);  
				  StartImmediate startImmediate = new StartImmediate(commandsThread);
				  startImmediate.buildDsply();
				  primaryStage.setOpacity(1);
				  return;
			   }
			}
			connection = connection.getNextConnection();
		  }
			//  here when there is no connection on the wanted port
		  if (mainListenerThread != null) {
			Alert alert = new Alert(AlertType.INFORMATION);				
			alert.setTitle("COMMUNICATION LINK HAS NOT BEEN ESTABLISHED");
			alert.setHeaderText("z/XPF-PC is listening for a connection from z/OS ");
			alert.setContentText("z/XPF on z/OS started task may need to be started");
			alert.showAndWait();
		  }
		  else {              // so this will be establishing a different connection
		    myAPPD.setConnectError(false);
		    ThreadGroup tg = myAPPD.getThreadGroup();
		    mainListenerThread = new MainListenerThread("Main Listener", tg);
		    mainListenerThread.start();
		  return;
		}
	  }
		else {               // here if no port #
		  // use the first connection that has a commands thread
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
		    CommandsThread commandsThread = connection.getCmndsThread();
		    if (commandsThread != null) {
		 	  // Same opacity handling for the case with no listen port, using the first connection
		 	  // that has a commands thread.
		 	  primaryStage.setOpacity(0);    // for confirmation stage
		      StartImmediate startImmediate = new StartImmediate(commandsThread);
		      startImmediate.buildDsply();
		      primaryStage.setOpacity(1);
		      return;
		      }
		  connection = connection.getNextConnection();
		  }
		  commgoFlag = false;
		  notYetConnected();             // might need to bring up start communications panel
		  if (commgoFlag == false) return;
		  // here when we want to go communicate
		  boolean commStrtd = false;
		  commStrtd = startCommClicked();
		  if (!commStrtd) return;        // not started
		  // try 30 times to see if connection occurs			
			Runnable task = new Runnable() {
				public void run() {
					connection = myAPPD.getFirstConnection();
					int time = 0;
					while (connection == null) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e1) { /* send the user on */ }
						time += 1;
						if (time > 30) break;
						connection = myAPPD.getFirstConnection();
					}
					time = 0;
					while (time < 30) {						//30 seconds
						connection = myAPPD.getFirstConnection();
						while (connection != null) {
							CommandsThread commandsThread = connection.getCmndsThread();
							if (commandsThread != null && connection.isIPLDtcmpt()) {
								// Runs on the JavaFX thread after the poll finds a connection that
								// has a commands thread and reports isIPLDtcmpt.
								Platform.runLater(new Runnable() {public void run() {
									primaryStage.setOpacity(0);
									StartImmediate startImmediate = new StartImmediate(commandsThread);
									startImmediate.buildDsply();
									primaryStage.setOpacity(1);
								}});
								return;
							}
							connection = connection.getNextConnection();
						}	
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) { }
						time++;
					}
				}
			};
			new Thread(task).start();
			return;
		}
	}
	
	/**
	 * Same connection search, listener and polling logic as downloadProfClicked, but it opens
	 * StartByJob and hides the main window while it is built.
	 */
	private void startByJobClicked() {
		
		String lstnPort = myAPPD.getPORT();				// get port # that socket is listening on
		if (!lstnPort.isEmpty()) {
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
			if (myAPPD.getPORT().equals(connection.getPORT())) {  // if not, on a diff connection
			   CommandsThread commandsThread = connection.getCmndsThread();
			   if (commandsThread != null) {
				  primaryStage.setOpacity(0); 
				  StartByJob startByJob = new StartByJob(commandsThread);
				  startByJob.buildDsply();
				  primaryStage.setOpacity(1);
				  return;
			   }
			}
			connection = connection.getNextConnection();
		  }
			//  here when there is no connection on the wanted port
		  if (mainListenerThread != null) {
			Alert alert = new Alert(AlertType.INFORMATION);				
			alert.setTitle("COMMUNICATION LINK HAS NOT BEEN ESTABLISHED");
			alert.setHeaderText("z/XPF-PC is listening for a connection from z/OS ");
			alert.setContentText("z/XPF on z/OS started task may need to be started");
			alert.showAndWait();
		  }
		  else {              // so this will be establishing a different connection
		    myAPPD.setConnectError(false);
		    ThreadGroup tg = myAPPD.getThreadGroup();
		    mainListenerThread = new MainListenerThread("Main Listener", tg);
		    mainListenerThread.start();
		  return;
		}
	  }
		else {               // here if no port #
		  // use the first connection that has a commands thread
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
		    CommandsThread commandsThread = connection.getCmndsThread();
		    if (commandsThread != null) {
		 	  primaryStage.setOpacity(0);    // for confirmation stage
		      StartByJob startByJob = new StartByJob(commandsThread);
		      startByJob.buildDsply();
		      primaryStage.setOpacity(1);
		      return;
		    }
		  connection = connection.getNextConnection();
		  }
		  
		  // Reset first so that closing the window counts as Return/Back.
		  commgoFlag = false;
		  notYetConnected();             // might need to bring up start communications panel
		  if (commgoFlag == false) return;
		  // here when we want to go communicate
		  boolean commStrtd = false;
		  commStrtd = startCommClicked();
		  if (!commStrtd) return;        // not started
		  // try 30 times to see if connection occurs			
			Runnable task = new Runnable() {
				public void run() {
					connection = myAPPD.getFirstConnection();
					int time = 0;
					while (connection == null) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e1) { /* send the user on */ }
						time += 1;
						if (time > 30) break;
						connection = myAPPD.getFirstConnection();
					}
					time = 0;
					while (time < 30) {						//30 seconds
						connection = myAPPD.getFirstConnection();
						while (connection != null) {
							CommandsThread commandsThread = connection.getCmndsThread();
							if (commandsThread != null && connection.isIPLDtcmpt()) {
								// The dialog opens through runLater because the poll runs on a
								// plain thread.
								Platform.runLater(new Runnable() {public void run() {
									primaryStage.setOpacity(0);
									StartByJob startByJob = new StartByJob(commandsThread);
									startByJob.buildDsply();
									primaryStage.setOpacity(1);
								}});
								return;
							}
							connection = connection.getNextConnection();
						}	
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) { }
						time++;
					}
				}
			};
			new Thread(task).start();
			return;
		}
	}
	
	/**
	 * Same connection search, listener and polling logic as downloadProfClicked, but it opens
	 * StartByTime and hides the main window while it is built.
	 */
	private void startByTimeClicked() {
		
		String lstnPort = myAPPD.getPORT();				// get port # that socket is listening on
		if (!lstnPort.isEmpty()) {
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
			if (myAPPD.getPORT().equals(connection.getPORT())) {  // if not, on a diff connection
			   CommandsThread commandsThread = connection.getCmndsThread();
			   if (commandsThread != null) {
				 primaryStage.setOpacity(0); 
				 StartByTime startByTime = new StartByTime(commandsThread);
				 startByTime.buildDsply();
				 primaryStage.setOpacity(1);
				 return;
			   }
			}
			connection = connection.getNextConnection();
		  }
			//  here when there is no connection on the wanted port
		  if (mainListenerThread != null) {
			Alert alert = new Alert(AlertType.INFORMATION);				
			alert.setTitle("COMMUNICATION LINK HAS NOT BEEN ESTABLISHED");
			alert.setHeaderText("z/XPF-PC is listening for a connection from z/OS ");
			alert.setContentText("z/XPF on z/OS started task may need to be started");
			alert.showAndWait();
		  }
		  else {              // so this will be establishing a different connection
		    myAPPD.setConnectError(false);
		    ThreadGroup tg = myAPPD.getThreadGroup();
		    mainListenerThread = new MainListenerThread("Main Listener", tg);
		    mainListenerThread.start();
		  return;
		}
	  }
		else {               // here if no port #
		  // use the first connection that has a commands thread
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
		    CommandsThread commandsThread = connection.getCmndsThread();
		    if (commandsThread != null) {
		 	  primaryStage.setOpacity(0);    // for confirmation stage
		      StartByTime startByTime = new StartByTime(commandsThread);
		      startByTime.buildDsply();
		      primaryStage.setOpacity(1);
		      return;
		      }
		  connection = connection.getNextConnection();
		  }
		  
		  commgoFlag = false;
		  notYetConnected();             // might need to bring up start communications panel
		  if (commgoFlag == false) return;
		  // here when we want to go communicate
		  boolean commStrtd = false;
		  commStrtd = startCommClicked();
		  if (!commStrtd) return;        // not started
		  // try 30 times to see if connection occurs
		  Runnable task = new Runnable() {
			  public void run() {
				  connection = myAPPD.getFirstConnection();
				  int time = 0;
				  while (connection == null) {
					  try {
						  Thread.sleep(1000);
					  } catch (InterruptedException e1) { /* send the user on */ }
					  time += 1;
					  if (time > 30) break;
					  connection = myAPPD.getFirstConnection();
				  }
				  time = 0;
				  while (time < 30) {						//30 seconds
					  connection = myAPPD.getFirstConnection();
					  while (connection != null) {
						  CommandsThread commandsThread = connection.getCmndsThread();
						  if (commandsThread != null && connection.isIPLDtcmpt()) {
			  				  // Runs on the JavaFX thread once a connection that has a commands
			  				  // thread and reports isIPLDtcmpt is found.
			  				  Platform.runLater(new Runnable() {public void run() {
							  primaryStage.setOpacity(0);
							  StartByTime startByTime = new StartByTime(commandsThread);
							  startByTime.buildDsply();
							  primaryStage.setOpacity(1);
							  }});
							  return;
						  }
						  connection = connection.getNextConnection();
					  }	
					  try {
						  Thread.sleep(1000);
					  } catch (InterruptedException e) { }
					  time++;
				  }
			  }
		  };
		  new Thread(task).start();
		  return;
	  }
	}  // end start by time clicked
	
	/**
	 * Same connection search, listener and polling logic as downloadProfClicked, but it opens
	 * ViewStartByJob and hides the main window while it is built.
	 */
	private void viewJobNameClicked() {
		String lstnPort = myAPPD.getPORT();				// get port # that socket is listening on
		if (!lstnPort.isEmpty()) {
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
			if (myAPPD.getPORT().equals(connection.getPORT())) {  // if not, on a diff connection
			   CommandsThread commandsThread = connection.getCmndsThread();
			   if (commandsThread != null) {
				  primaryStage.setOpacity(0);
				  ViewStartByJob viewStartByJob = new ViewStartByJob(commandsThread);
		     	  viewStartByJob.buildDsply();
				  primaryStage.setOpacity(1);
				  return;
			   }
			}
			connection = connection.getNextConnection();
		  }
			//  here when there is no connection on the wanted port
		  if (mainListenerThread != null) {
			Alert alert = new Alert(AlertType.INFORMATION);				
			alert.setTitle("COMMUNICATION LINK HAS NOT BEEN ESTABLISHED");
			alert.setHeaderText("z/XPF-PC is listening for a connection from z/OS ");
			alert.setContentText("z/XPF on z/OS started task may need to be started");
			alert.showAndWait();
		  }
		  else {              // so this will be establishing a different connection
		    myAPPD.setConnectError(false);
		    ThreadGroup tg = myAPPD.getThreadGroup();
		    mainListenerThread = new MainListenerThread("Main Listener", tg);
		    mainListenerThread.start();
		  return;
		}
	  }
		else {               // here if no port #
		  // use the first connection that has a commands thread
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
		    CommandsThread commandsThread = connection.getCmndsThread();
		    if (commandsThread != null) {
		 	  primaryStage.setOpacity(0);    // for confirmation stage
		      ViewStartByJob viewStartByJob = new ViewStartByJob(commandsThread);
		      viewStartByJob.buildDsply();
		      primaryStage.setOpacity(1);
		      return;
		    }
		    connection = connection.getNextConnection();
		  }
	  
		  commgoFlag = false;
		  notYetConnected();             // might need to bring up start communications panel
		  if (commgoFlag == false) return;
		  // here when we want to go communicate
		  boolean commStrtd = false;
		  commStrtd = startCommClicked();
		  if (!commStrtd) return;        // not started
		  // try 30 times to see if connection occurs			
			Runnable task = new Runnable() {
				public void run() {
					connection = myAPPD.getFirstConnection();
					int time = 0;
					while (connection == null) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e1) { /* send the user on */ }
						time += 1;
						if (time > 30) break;
						connection = myAPPD.getFirstConnection();
					}
					time = 0;
					while (time < 30) {						//30 seconds
						connection = myAPPD.getFirstConnection();
						while (connection != null) {
							CommandsThread commandsThread = connection.getCmndsThread();
							if (commandsThread != null && connection.isIPLDtcmpt()) {
								// The dialog opens through runLater because the poll runs on a
								// plain thread.
								Platform.runLater(new Runnable() {public void run() {
									primaryStage.setOpacity(0);
									ViewStartByJob viewStartByJob = new ViewStartByJob(commandsThread);
									viewStartByJob.buildDsply();
									primaryStage.setOpacity(1);
								}});
								return;
							}
							connection = connection.getNextConnection();
						}	
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) { }
						time++;
					}
				}
			};
			new Thread(task).start();
			return;
		  }
	}
	
	/**
	 * Same connection search, listener and polling logic as downloadProfClicked, but it opens
	 * ViewStartByTime and hides the main window while it is built.
	 */
	private void viewByTimeClicked() {
		
		String lstnPort = myAPPD.getPORT();				// get port # that socket is listening on
		if (!lstnPort.isEmpty()) {
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
			if (myAPPD.getPORT().equals(connection.getPORT())) {  // if not, on a diff connection
			  CommandsThread commandsThread = connection.getCmndsThread();
			  if (commandsThread != null) {
				 primaryStage.setOpacity(0);  
				 ViewStartByTime viewStartByTime = new ViewStartByTime(commandsThread);
				 viewStartByTime.buildDsply();
				 primaryStage.setOpacity(1);
				 return;
			    }
			}
			connection = connection.getNextConnection();
		  }
			//  here when there is no connection on the wanted port
		  if (mainListenerThread != null) {
			Alert alert = new Alert(AlertType.INFORMATION);				
			alert.setTitle("COMMUNICATION LINK HAS NOT BEEN ESTABLISHED");
			alert.setHeaderText("z/XPF-PC is listening for a connection from z/OS ");
			alert.setContentText("z/XPF on z/OS started task may need to be started");
			alert.showAndWait();
		  }
		  else {              // so this will be establishing a different connection
		    myAPPD.setConnectError(false);
		    ThreadGroup tg = myAPPD.getThreadGroup();
		    mainListenerThread = new MainListenerThread("Main Listener", tg);
		    mainListenerThread.start();
		    return;
		}
	  }
	  else {               // here if no port #
		  // use the first connection that has a commands thread
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
		    CommandsThread commandsThread = connection.getCmndsThread();
		    if (commandsThread != null) {
		 	  primaryStage.setOpacity(0);    // for confirmation stage
		      ViewStartByTime viewStartByTime = new ViewStartByTime(commandsThread);
		      viewStartByTime.buildDsply();
		      primaryStage.setOpacity(1);
		      return;
		      }
		    connection = connection.getNextConnection();
		  }
		  
		  commgoFlag = false;
		  notYetConnected();             // might need to bring up start communications panel
		  if (commgoFlag == false) return;
		  // here when we want to go communicate
		  boolean commStrtd = false;
		  commStrtd = startCommClicked();
		  if (!commStrtd) return;        // not started
		  // try 30 times to see if connection occurs			
			Runnable task = new Runnable() {
				public void run() {
					connection = myAPPD.getFirstConnection();
					int time = 0;
					while (connection == null) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e1) { /* send the user on */ }
						time += 1;
						if (time > 30) break;
						connection = myAPPD.getFirstConnection();
					}
					time = 0;
					while (time < 30) {						//30 seconds
						connection = myAPPD.getFirstConnection();
						while (connection != null) {
							CommandsThread commandsThread = connection.getCmndsThread();
							if (commandsThread != null && connection.isIPLDtcmpt()) {
								// The dialog opens through runLater because the poll runs on a
								// plain thread.
								Platform.runLater(new Runnable() {public void run() {
									primaryStage.setOpacity(0);
									ViewStartByTime viewStartByTime = new ViewStartByTime(commandsThread);
									viewStartByTime.buildDsply();
									primaryStage.setOpacity(1);
								}});
								return;
							}
							connection = connection.getNextConnection();
						}	
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) { }
						time++;
					}
				}
			};
			new Thread(task).start();
			return;
		  }
	}
	
	/**
	 * Same connection search, listener and polling logic as downloadProfClicked, but ViewActive
	 * also receives the chosen connection through buildDisplay.
	 */
	private void viewActiveQueue() {
		String lstnPort = myAPPD.getPORT();				// get port # that socket is listening on
		if (!lstnPort.isEmpty()) {
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
			if (myAPPD.getPORT().equals(connection.getPORT())) {  // if not, on a diff connection
			   CommandsThread commandsThread = connection.getCmndsThread();
			   if (commandsThread != null) {
				 primaryStage.setOpacity(0);  
				 ViewActive viewActive = new ViewActive(commandsThread);
				 // The connection passed in is the one whose commands thread was just taken.
				 viewActive.buildDisplay(connection);
				 primaryStage.setOpacity(1);
				 return;
			   }
			}
			connection = connection.getNextConnection();
		  }
			//  here when there is no connection on the wanted port
		  if (mainListenerThread != null) {
			Alert alert = new Alert(AlertType.INFORMATION);				
			alert.setTitle("COMMUNICATION LINK HAS NOT BEEN ESTABLISHED");
			alert.setHeaderText("z/XPF-PC is listening for a connection from z/OS ");
			alert.setContentText("z/XPF on z/OS started task may need to be started");
			alert.showAndWait();
		  }
		  else {              // so this will be establishing a different connection
		    myAPPD.setConnectError(false);
		    ThreadGroup tg = myAPPD.getThreadGroup();
		    mainListenerThread = new MainListenerThread("Main Listener", tg);
		    mainListenerThread.start();
		  return;
		  }
		}
		else {               // here if no port #
		  // use the first connection that has a commands thread
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
		    CommandsThread commandsThread = connection.getCmndsThread();
		    if (commandsThread != null) {
		 	  primaryStage.setOpacity(0);    // for confirmation stage
		 	  ViewActive viewActive = new ViewActive(commandsThread);
		 	  viewActive.buildDisplay(connection);
		 	  primaryStage.setOpacity(1);
		      return;
		      }
		    connection = connection.getNextConnection();
		   }
		  
		   commgoFlag = false;
		   notYetConnected();             // might need to bring up start communications panel
		   if (commgoFlag == false) return;
		   // here when we want to go communicate
		   boolean commStrtd = false;
		   commStrtd = startCommClicked();
		   if (!commStrtd) return;        // not started
		   // try 30 times to see if connection occurs			
			Runnable task = new Runnable() {
				public void run() {
					connection = myAPPD.getFirstConnection();
					int time = 0;
					while (connection == null) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e1) { /* send the user on */ }
						time += 1;
						if (time > 30) break;
						connection = myAPPD.getFirstConnection();
					}
					time = 0;
					while (time < 30) {						//30 seconds
						connection = myAPPD.getFirstConnection();
						while (connection != null) {
							CommandsThread commandsThread = connection.getCmndsThread();
							if (commandsThread != null && connection.isIPLDtcmpt()) {
								Platform.runLater(new Runnable() {public void run() {
									primaryStage.setOpacity(0);
									ViewActive viewActive = new ViewActive(commandsThread);
									// Reads the shared connection field when the runnable runs,
									// which still holds the connection the poll stopped on.
									viewActive.buildDisplay(connection);
									primaryStage.setOpacity(1);
								}});
								return;
							}
							connection = connection.getNextConnection();
						}	
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) { }
						time++;
					}
				}
			};
			new Thread(task).start();
			return;
		  }
	}
	
	/**
	 * Same connection search, listener and polling logic as downloadProfClicked. CICSstuff takes
	 * no constructor argument and receives the commands thread through buildDsply instead.
	 */
	private void profileCICSRegionsClicked() {
		
		String lstnPort = myAPPD.getPORT();				// get port # that socket is listening on
		if (!lstnPort.isEmpty()) {
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
			if (myAPPD.getPORT().equals(connection.getPORT())) {  // if not, on a diff connection
			   CommandsThread commandsThread = connection.getCmndsThread();
			   if (commandsThread != null) {
				 primaryStage.setOpacity(0);  
				 CICSstuff cicSstuff = new CICSstuff();
				 cicSstuff.buildDsply(commandsThread);
				 primaryStage.setOpacity(1);
				 return;
			   }
			}
			connection = connection.getNextConnection();
		  }
			//  here when there is no connection on the wanted port
		  if (mainListenerThread != null) {
			Alert alert = new Alert(AlertType.INFORMATION);				
			alert.setTitle("COMMUNICATION LINK HAS NOT BEEN ESTABLISHED");
			alert.setHeaderText("z/XPF-PC is listening for a connection from z/OS ");
			alert.setContentText("z/XPF on z/OS started task may need to be started");
			alert.showAndWait();
		  }
		  else {              // so this will be establishing a different connection
		    myAPPD.setConnectError(false);
		    ThreadGroup tg = myAPPD.getThreadGroup();
		    mainListenerThread = new MainListenerThread("Main Listener", tg);
		    mainListenerThread.start();
		    return;
		}
	  }
	  else {               // here if no port #
		  // use the first connection that has a commands thread
		  connection = myAPPD.getFirstConnection();
		  while (connection != null) {
		    CommandsThread commandsThread = connection.getCmndsThread();
		    if (commandsThread != null) {
		 	  primaryStage.setOpacity(0);    // for confirmation stage
		      CICSstuff cicSstuff  = new CICSstuff();
		      cicSstuff.buildDsply(commandsThread);
		      primaryStage.setOpacity(1);
		      return;
		      }
		  connection = connection.getNextConnection();
		  }
		  
		  commgoFlag = false;
		  notYetConnected();             // might need to bring up start communications panel
		  if (commgoFlag == false) return;
		  // here when we want to go communicate
		  boolean commStrtd = false;
		  commStrtd = startCommClicked();
		  if (!commStrtd) return;        // not started
		// try 30 times to see if connection occurs			
		Runnable task = new Runnable() {
			public void run() {
				connection = myAPPD.getFirstConnection();
				int time = 0;
				while (connection == null) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e1) { /* send the user on */ }
					time += 1;
					if (time > 30) break;
					connection = myAPPD.getFirstConnection();
				}
				time = 0;
				while (time < 30) {						//30 seconds
					connection = myAPPD.getFirstConnection();
					while (connection != null) {
						CommandsThread commandsThread = connection.getCmndsThread();
						if (commandsThread != null && connection.isIPLDtcmpt()) {
							// The display opens through runLater because the poll runs on a plain
							// thread.
							Platform.runLater(new Runnable() {public void run() {
								primaryStage.setOpacity(0);
								CICSstuff cicSstuff = new CICSstuff();
								cicSstuff.buildDsply(commandsThread);
								primaryStage.setOpacity(1);
							}});
							return;
						}
						connection = connection.getNextConnection();
					}	
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) { }
					time++;
				}
			}
		};
		new Thread(task).start();
		return;
	  }
	}
		
	/**
	 * Picks which APAS to show from the display list: an empty list shows an error, a single entry
	 * is shown directly, and several entries are offered through ViewLoadedAPAS.
	 */
	private void viewProfileStatsClicked() {

		LinkedList<APAS> loadedData = myAPPD.getDisplayList();
		if (loadedData.size() == 0) {
			Alert alert = new Alert(AlertType.ERROR);				
			alert.setTitle("Error");
			alert.setHeaderText("No Active Data Capture. ");
			alert.setContentText("Either start an active Data Capture, or load data from a previous");
			alert.showAndWait();
			return;
		}
		if (loadedData.size() == 1) {             // just display it
			APAS apas = loadedData.getFirst();
			doActiveProf(apas);
		} else {                       // go display the given list
			ViewLoadedAPAS viewLoadedAPAS = new ViewLoadedAPAS(loadedData);
			// A null result means no entry was chosen, and nothing is shown.
			APAS apas = viewLoadedAPAS.buildDisplay();
			if (apas == null) return;
			doActiveProf(apas);
		}
	}

	/**
	 * Lets threads other than the JavaFX thread open the statistics display by posting
	 * doActiveProf.
	 */
	public void showSummary(APAS thisAPAS) {
		
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				doActiveProf(thisAPAS);
			}
		});
	}
	
	/**
	 * Returns at once during shutdown. Otherwise it closes showing tracked alerts, makes sure
	 * thisAPAS is on the display list exactly once and opens DisplayWUStats for it.
	 */
	private void doActiveProf(APAS thisAPAS) {
		
		if (myAPPD.isTerminate()) return;
		
		// Alerts are closed directly rather than through closeAllAlerts, because this method
		// already runs on the JavaFX thread.
		if (allAllerts.size() > 0) {
			for (int i=0; i < allAllerts.size(); i++) {
				Alert alert = allAllerts.get(i);
				if (alert.isShowing()) {
					alert.close();
				}
			}
		}
			
		LinkedList<APAS> loadedList = myAPPD.getDisplayList();
		// need to check each APAS to see if it was loaded
		if (loadedList.size() == 0) {  // none on the list so just go display it, but first..
			myAPPD.addToDisplay(thisAPAS);    // add it to the display list
			DisplayWUStats displayWUStats = new DisplayWUStats(thisAPAS);
			displayWUStats.bldDisplay();
			return;
		}                        
		// Matching is by identity, not equals. An APAS already on the list is shown without being
		// added again, while an equal but distinct object would be added as a new entry.
		for (int i = 0; i < loadedList.size(); i++) {
			APAS apas = loadedList.get(i);
			if (apas == thisAPAS) {				// here if data for this wu is on active display chain
				DisplayWUStats displayWUStats = new DisplayWUStats(thisAPAS);
				displayWUStats.bldDisplay();
				return;
			}
		}
		myAPPD.addToDisplay(thisAPAS);
		DisplayWUStats displayWUStats = new DisplayWUStats(thisAPAS);
		displayWUStats.bldDisplay();
	}
	
	/**
	 * The main window is hidden while the file chooser is open. A selected file is handed to a
	 * PrevProfThread in the APPD thread group, which loads it and receives this panel.
	 */
	private void viewPrevProfileClicked() {
		
		primaryStage.setOpacity(0);  
		FindPrevProfFile findPrev = new FindPrevProfFile();
		File prevFile = findPrev.idPrevFile();        // find the prev zXPF file
		primaryStage.setOpacity(1);
		if (prevFile == null) return;                 // user decided not to
		
		// start prev profile display threads
		ThreadGroup tg = myAPPD.getThreadGroup();
		PrevProfThread prevProfThread = new PrevProfThread("Previous-Profile", prevFile, tg, this);
		prevProfThread.start();
	}
	
	/**
	 * Blocks the calling thread until the user dismisses the alert, because the latch counts down
	 * only after showAndWait returns. Called on the JavaFX thread, it would wait forever, since
	 * the posted runnable could not run.
	 */
	public void profileComplete(String logmsg) {
		
		CountDownLatch latch = new CountDownLatch(1);
		Platform.runLater(new Runnable() {
			public void run() {
				Alert alert = new Alert(AlertType.INFORMATION);				
				alert.setTitle("Profile Data Receive Terminated");
				alert.setHeaderText("Profile Data Complete");
				alert.setContentText(logmsg);
				alert.showAndWait();	
				latch.countDown();
			}
		 });
		 try {
			 latch.await();
		 } catch (InterruptedException e1 ) { /*just go on*/ }
 		 return;
	}

	/**
	 * Looks for a logs folder under the user directory, joined with a Windows backslash, and
	 * reports a missing folder or a plain file in its place before letting the user pick a file.
	 */
	private void viewPCLogDataClicked() {

		String logdir = myAPPD.getUserDir();
		logdir = logdir + "\\logs";                // set absolute path
		File logData = new File(logdir);
		if (!logData.exists()) {
			Alert alert = new Alert(AlertType.ERROR);				
			alert.setTitle("Error");
			alert.setHeaderText("'logs' directory Error ");
			alert.setContentText("'logs' directory does not exist");
			alert.showAndWait();
			return;
		}
		if (!logData.isDirectory()) {
			Alert alert = new Alert(AlertType.ERROR);				
			alert.setTitle("Error");
			alert.setHeaderText("'logs' directory Error ");
			alert.setContentText("'logs' is not a directory");
			alert.showAndWait();
			return;
		}
		// call generic find routine
		FindPCLogFile findPCLogFile = new FindPCLogFile();
		File logFile = findPCLogFile.idPCLogFile(logdir); // find the log file
		if (logFile == null) return;                      // user decided not to
		// Flushing before the file is opened makes the current session's log lines visible in the
		// viewer.
		myLogTask.flushLogFile();           // make sure all data is written to file
		ViewPCLogData viewPCLogFile = new ViewPCLogData(logFile);
		viewPCLogFile.viewLog();
		
	}
	
	/**
	 * Same checks as viewPCLogDataClicked for the zXPFlogs folder, plus an error when the folder
	 * holds no files. The same finder and viewer classes are used.
	 */
	private void viewzOSLogDataClicked() {

		String logdir = myAPPD.getUserDir();
		logdir = logdir + "\\zXPFlogs";                // set absolute path
		File logData = new File(logdir);
		if (!logData.exists()) {
			Alert alert = new Alert(AlertType.ERROR);				
			alert.setTitle("Error");
			alert.setHeaderText("'zXPFlogs' directory Error ");
			alert.setContentText("'zXPFlogs' directory does not exist");
			alert.showAndWait();
			return;
		}
		if (!logData.isDirectory()) {
			Alert alert = new Alert(AlertType.ERROR);				
			alert.setTitle("Error");
			alert.setHeaderText("'zXPFlogs' directory Error ");
			alert.setContentText("'zXPFlogs' is not a directory");
			alert.showAndWait();
			return;
		}
		File[] files = logData.listFiles();
		int nbrOfFiles = files.length;
		if (nbrOfFiles == 0) {
			Alert alert = new Alert(AlertType.ERROR);				
			alert.setTitle("Error");
			alert.setHeaderText("'zXPFlogs' directory Error ");
			alert.setContentText("No files in directory");
			alert.showAndWait();
			return;
		}
		myLogTask.flushLogFile();           // make sure all data is written to file
		// call generic find routine
		FindPCLogFile findPCLogFile = new FindPCLogFile();
		File logFile = findPCLogFile.idPCLogFile(logdir); // find the log file
		if (logFile == null) return;                      // user decided not to
		
		ViewPCLogData viewPCLogFile = new ViewPCLogData(logFile);
		viewPCLogFile.viewLog();
		
	}
	
	/**
	 * The latch counts down right after show(), so the caller waits only until the alert is on
	 * screen, not until it is dismissed. As with profileComplete, it must not be called on the
	 * JavaFX thread.
	 */
	public static void XMLerror(String errorMsg) {
		
		String XMLerrMsg = errorMsg;
		
		CountDownLatch latch = new CountDownLatch(1);
		Platform.runLater(new Runnable() {  // in order for show error to function must runlater
			public void run() {
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("Error during XML processing ");
				alert.setContentText(errorMsg);
				alert.show();
				addToAlerts(alert);
				latch.countDown();
			}
		 });
		 try {
			 latch.await();
		 } catch (InterruptedException e1 ) { /*just go on*/ }
 		 return;
	}
	
	/**
	 * Every call in this class is made inside a runLater runnable, so the list is changed only on
	 * the JavaFX thread.
	 */
	public static void addToAlerts(Alert alert) {
		allAllerts.add(alert);
	}
	
	/**
	 * The emptiness check runs on the caller's thread. The closing runs later on the JavaFX thread
	 * and covers every alert in the list at that moment.
	 */
	public static void closeAllAlerts() {
		if (allAllerts.size() > 0) {
			Platform.runLater(new Runnable() {
				
				public void run() {
					for (int i=0; i < allAllerts.size(); i++) {
						Alert alert = allAllerts.get(i);
						if (alert.isShowing()) {
							alert.close();
						}
					}
				}
			});
		} 
	}
	
	/**
	 * The main window is hidden while the settings window is open, and the settings are saved to
	 * file as soon as buildDsply returns.
	 */
	private void setUserDataclicked() {
		
		UserData userData = new UserData();
		primaryStage.setOpacity(0);
		userData.buildDsply();
		writeSocketData();
		primaryStage.setOpacity(1);
		
	}
	/**
	 * Overwrites SocketData.txt in the user directory with three lines: zOSADDR=, zOSPORT= and
	 * PORT=, each followed by its current value from APPD. A failure to open or close the file
	 * shows an error alert and is logged.
	 */
	private void writeSocketData() {
		
		File scktdata = new File(myAPPD.getUserDir() + "\\SocketData.txt");
		FileWriter myFileWriter = null;
		try {
			myFileWriter = new FileWriter(scktdata);
		} catch (IOException ioex) {
			myLogTask.dumpStackToLog(ioex);
			Alert alert = new Alert(AlertType.ERROR);				
			alert.setTitle("Error creating Socket Data file writer");
			alert.setHeaderText("Save z/XPF-PC log file");
			alert.setContentText("z/XPF-PC cannot create a socket connection to z/OS");
			alert.showAndWait();
			return;
		}
		String writit = "zOSADDR=" + myAPPD.getzOSAddr() + newln;
		writData(myFileWriter, writit);
		writit = "zOSPORT=" + myAPPD.getzOSPort() + newln;
		writData(myFileWriter, writit);
		writit = "PORT=" + myAPPD.getPORT() + newln;
		writData(myFileWriter, writit);
		try {
			myFileWriter.close();
		} catch (IOException ioex) {
			Alert alert = new Alert(AlertType.ERROR);				
			alert.setTitle("Error closing Socket Data file writer");
			alert.setHeaderText("Save z/XPF-PC log file");
			alert.setContentText("z/XPF-PC cannot create a socket connection to z/OS");
			alert.showAndWait();
		}
	}
	/**
	 * A failed write shows an alert and returns. The caller keeps writing the remaining lines to
	 * the same writer.
	 */
	private void writData(FileWriter myFileWriter, String writit) {
		try {
			myFileWriter.write(writit);
		} catch (IOException ioex) {
			Alert alert = new Alert(AlertType.ERROR);				
			alert.setTitle("Error creating Socket Data file writer");
			alert.setHeaderText("Save z/XPF-PC log file");
			alert.setContentText("z/XPF-PC cannot create a socket connection to z/OS");
			alert.showAndWait();
		}
		
	}
	
/**
 * Shows a blocking window that explains the missing link. The text depends on which of the z/OS
 * address, z/OS port and listen port are set. Returns true, and sets commgoFlag, only when Start
 * Communication is clicked. Stage.showAndWait must run on the JavaFX thread.
 */
public boolean notYetConnected() {
		Label label1 = new Label();                 

		// A null or empty z/OS address selects one of the two listener-side texts; a set address
		// selects one of the two client-side texts, depending on whether the z/OS port is set.
		if (myAPPD.getzOSAddr() == null || myAPPD.getzOSAddr().equals("")) {              // if no zOS address
			if (myAPPD.getPORT() == null || myAPPD.getPORT().equals("")) {        // and no PORT number
				label1.setText(                                                          // display client\server info
					  "This window is here to inform you that you have requested a function that requires a" + newln +
					  "communication path between the z/XPF-PC and z/XPF on z/OS." + newln + newln +
					  "A socket connection to z/XPF on z/OS does not currently exist." + newln +
					  "And, no TCP/IP connection address has been set." + newln + newln +
					  "The default configuration sets z/XPF-PC as the client, and z/XPF on z/OS as the server." + newln +
					  "In this configuration, z/XPF-PC will execute a socket connect call to z/XPF on z/OS." + newln +
					  "z/XPF-PC completes the communication link when z/XPF on z/OS accepts the connection." + newln + newln +
					  "If z/XPF-PC is to be the server and z/XPF on z/OS is the client, then leave" + newln +
					  "the z/OS IP address and port values null, and specify a port number for the PC to listen" + newln +
					  "for the connection." + newln +
					  "The communicatiion link completes when z/XPF on z/OS executes a socket connect call to this" + newln +
					  "PC on the port specified. For this to be successful, the IP address of this PC and port number" + newln +
					  "to be used must be specified in the z/XPF started task control statements.");                                                             
			}
			else {											 // but there is a listen port number
					  label1.setText(
					  "This window is here to inform you that you have requested a function that requires a" + newln +
					  "communication path between z/XPF-PC and z/XPF on z/OS." + newln + newln +
					  "A socket connection to z/XPF on z/OS does not currently exist." + newln +
					  "A listen port number for z/XPF-PC is set to " + myAPPD.getPORT() + "." + newln + newln +
					  "If the 'Start Communication' button is clicked, z/XPF-PC will listen on that port for" + newln +
					  "a connection request from z/XPF on z/OS." + newln + newln +
					  "The communicatiion link completes when z/XPF on z/OS executes a socket connect call to this" + newln +
					  "PC on the port specified. For this to be successful, the IP address of this PC and port number" + newln +
					  "to be used must be specified in the z/XPF started task control statements.");					
			}
		} else { 											     // there is a zOS address
			if (myAPPD.getzOSPort() == null || myAPPD.getzOSPort().equals("")) {         // but no zOS port number
				label1.setText(
					  "This window is here to inform you that you have requested a function that requires a" + newln +
					  "communication path between z/XPF-PC and z/XPF on z/OS." + newln + newln +
					  "A socket connection to z/XPF on z/OS does not currently exist." + newln + newln +
					  "The z/OS TCPIP address is set to " + myAPPD.getzOSAddr() + " but the port value is not set." + newln +
					  "To complete the communications link, a port number must be set." + newln + newln +
					  "Click the 'Start Communication' button. The next window presented will allow you to set" + newln +
					  "the port number.");
			} else { 										     // there is a zOS address and port number
				label1.setText(
					"This window is here to inform you that you have requested a function that requires a" + newln +
					"communication path between z/XPF-PC and z/XPF on z/OS." + newln + newln +
					"A socket connection to z/XPF on z/OS does not currently exist." + newln + newln +
					"The z/OS TCPIP address is set to " + myAPPD.getzOSAddr() + " and the port is set to " + 
					myAPPD.getzOSPort() + "." + newln +
					"If these values are correct, click the 'Start Communication' button." + newln + newln +
					"If these values are not correct, click the 'Return/Back' button. Then, from the main window" + newln +
					"click the 'Set/Change z/XPF-PC TCP/IP Socket Info' button.");
			}
		}
		
		label1.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
		
		Button strtComm = new Button("Start Communication");
		strtComm.setStyle("-fx-font: 20 arial");
		Button backBtn = new Button("Return/Back");
		backBtn.setStyle("-fx-font: 20 arial");

		HBox hbox1 = new HBox();
		hbox1.getChildren().addAll(label1);
		
		HBox hbox2 = new HBox();
		hbox2.setSpacing(20);
		hbox2.getChildren().addAll(strtComm, backBtn);
		
		VBox vbox = new VBox();
		vbox.getChildren().addAll(hbox1, hbox2);
		vbox.setSpacing(20);
		
		vbox.setStyle("-fx-background-color: DARKSLATEGREY;-fx-border-color: DARKSLATEGREY;"
				+ "-fx-border-insets: 10;"
				+ "-fx-border-width: 10;");
				
		Scene scene = new Scene(vbox);
		Stage stage = new Stage();
		stage.setScene(scene);
		
		// Each button sets the flag before closing the stage, so showAndWait returns with the
		// choice already recorded.
		strtComm.setOnAction((new EventHandler<ActionEvent>() {     // start communication and close
			public void handle(ActionEvent event)
	         { commgoFlag = true;
	           stage.close();}}));
		
		backBtn.setOnAction((new EventHandler<ActionEvent>() {     // attach button on action to back
			public void handle(ActionEvent event)
	         { commgoFlag = false;
	           stage.close();}}));
		
        // Blocks here in a nested event loop until the stage closes by either button or by the
        // window's own close control.
        stage.showAndWait();
        
		// Closing from the title bar leaves commgoFlag at the false the callers set beforehand, so
		// the result is false.
		if (commgoFlag == false) return false;
		
		return true;
	}

}
