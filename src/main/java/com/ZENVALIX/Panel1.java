/*
 * Builds and runs the main menu window of a desktop client that works with a z/OS mainframe over
 * TCP/IP, and acts as the shared place where background threads raise alerts and progress windows.
 * buildDsply starts the log task, waits for its file, logs the runtime environment, starts a
 * disk-serial probe on its own thread and lays out the menu buttons. Each button handler opens its
 * dialog at once when some connection already has a commands thread. Otherwise it asks the user to
 * connect, runs the PORT= handshake in tryToConnect, and then waits on a worker thread for the
 * commands thread, its connection and its IPL data before opening the dialog through
 * Platform.runLater. Alerts that should be closed together or stacked on screen are kept in the
 * static allAllerts list. Closing the window runs stopThisStuff, which interrupts the registered
 * threads and closes open files.
 */
package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Circle;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.WindowEvent;

public class Panel1 {
    
    /**
     * Application-wide state from APPD.getInstance(), set in buildDsply: connections, socket
     * settings, thread group, display list and flags; every other method reads through it, so
     * buildDsply must run first.
     */
    private APPD myAPPD;

    /**
     * The thread that ran buildDsply, captured after its priority was set to 9; tryToConnect
     * passes it to each new CommandsThread.
     */
    private Thread myThread;

    private Stage primaryStage;
    /**
     * Stage reported by APPD as primary; the close-request handler that leads to stopThisStuff is
     * attached to this one rather than to the primaryStage argument of buildDsply.
     */
    private Stage crntStage;
    /**
     * Shared by strtDtlProgress and strtRcvProgress, each of which replaces the reference, so
     * closDetailAlert and closRcvAlert both act on whichever progress window was opened last.
     */
    private Stage dtlProgStage;
    /**
     * Set by waitingToConnect; closeConnectingStage, didNotConnect and stopThisStuff close it when
     * it is showing.
     */
    private Stage connectingStage;
    private Stage didNotConnectStage;
    private Stage iplProgStage;

    private GridPane panel1Pane;
    private Scene panel1Scene;

    private Rectangle2D primaryScreenBounds;

    /**
     * Main window width, 60 percent of the primary screen's visual width; for a 1920 pixel wide
     * area this is 1152.
     */
    private double stageWidth;

    /**
     * Main window height, 80 percent of the visual height; for 1040 pixels this is 832.
     */
    private double stgHgth;

    private Button strtImmed;
    private Button strtByJob;
    private Button strtByTm;
    private Label strtLabel;
    private Label strtImLabel;
    private Label strtByJLabel;
    private Label strtByTLabel;

    private Button viewJobQ;
    private Button viewTimQ;
    private Button viewActQ;
    private Label viewLabel;

    private Button viewCICS;

    private Button viewStats;
    private Label statsLabel;

    private Button loadStats;
    private Label loadLabel;

    private Button downLoad;
    private Label downLabel;

    private Button viewPCLog;

    private Button viewMFLog;

    private Button setUserPref;

    private String newline;

    /**
     * Static, created empty in buildDsply and appended to by fromzOS, so fromzOS cannot be called
     * before buildDsply has run.
     */
    private static LinkedList<String> dataFromzOS;
    /**
     * Static list of alerts that closeAllAlerts and doActiveProf close together and that getx and
     * gety measure to stack new alerts; it is created in buildDsply, and the alerts shown by
     * profileComplete, lostConnectionError and backGroundThreadErrorWait are never put on it.
     */
    private static LinkedList<Alert> allAllerts;

    private LogTask myLogTask;

    private boolean startComplete;

    private LinkedList<PC2PARMqueue> PC2PARMQList;

    /**
     * Used by the button handlers as the cursor while they walk the connection chain; after a full
     * walk it is null.
     */
    private Connection connection;

    private SummaryDataThread summaryDataThread;

    private CommandsThread commandsThread;

    private CommandsThread newCommThread;

    /**
     * helper that opens the socket connection to z/OS
     */  
    private TCPIPConnection tcpipConnection;

    private boolean waiting;

    private int listenPort;

    /**
     * Non-null once startListener has created the listener thread; a later startListener call only
     * tells the user it is still listening.
     */
    private MainListenerThread mainListenerThread = null;

    /**
     * Short-lived socket used only for the PORT= handshake in tryToConnect and closed once the
     * commands thread has started.
     */
    private Socket tozOS = null;

    /**
     * Reader and writer over tozOS, recreated on each tryToConnect call and used only for the
     * handshake exchange.
     */
    private BufferedReader input;
    private PrintWriter output;

    /**
     * Result handed from the confirmation dialog on the JavaFX thread back to the thread waiting
     * in backGroundThreadCONFIRMATION: "yes", "no", or null before an answer.
     */
    private String yesno;

    private boolean tryingToConnect;

    /**
     * Written on the JavaFX thread by strtDtlProgress and closDetailAlert and read by the bar
     * thread in updtDtlBar; volatile makes a cleared flag visible so that loop ends.
     */
    private volatile boolean showDtlProg = false;

    private Alert cnctAlert;
    private Alert newIPLDAlert;

    /**
     * Progress controls created inside the runLater blocks of the progress methods and updated
     * only on the JavaFX thread.
     */
    ProgressBar crntProgress;
    ProgressIndicator crntIndicator;
    ProgressBar dtlProgress;
    Circle rcvCircle;
    ProgressIndicator dtlIndicator;
    ProgressBar iplProgress;
    ProgressIndicator iplIndicator;

/*-----------------------------------------------------------------------------      
    Method buildDsply - builds the mainframe selection panel
    --------------------------------------------------------------------------
    * @param primaryStage
-----------------------------------------------------------------------------*/
    public void buildDsply(Stage primaryStage) {
        
    // load up application static data
        myAPPD = APPD.getInstance();

    // forces use of built-in Java function to determine line end character
        newline = System.getProperty("line.separator");

    // register this panel with APPD
        myAPPD.setThePanel1(this);

    // start this 'program's logging
        myLogTask = new LogTask();
        // The log task runs on its own; it is registered with APPD next, but its file may not be
        // open yet, which the wait loop below allows for.
        myLogTask.start();
        // now, ready to use LogTask 
        myAPPD.setLogTask(myLogTask);

        // Window size is taken from the primary screen's visual bounds, which exclude areas such
        // as the taskbar.
        this.primaryStage = primaryStage;
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();
        stgHgth = primaryScreenBounds.getHeight();
        // Dividing by 100 and multiplying by 80 gives 80 percent; a 1040 pixel high area gives
        // 832.
        stgHgth = (stgHgth / 100) * 80;
        stageWidth = primaryScreenBounds.getWidth();
        // Likewise 60 percent of the width; 1920 gives 1152.
        stageWidth = (stageWidth / 100) * 60;
        
        // Both static lists are created here, so addToAlerts, closeAllAlerts, getx, gety and
        // fromzOS depend on buildDsply having run, and a second buildDsply call would replace both
        // lists.
        dataFromzOS = new LinkedList<>();
        allAllerts = new LinkedList<>();

    // there is the possibility that the log task has not yet initalized
        if (!myAPPD.isLogFileStarted()) {
            // Waits in one second steps for the log file: each pass sleeps, counts, and breaks as
            // soon as APPD reports the file started; if it is still not started on the fifth
            // count, about five seconds in, the program stops with exit status 16. An interrupt
            // only ends the current sleep early; the count still advances.
            int waits = 0;
            while (waits < 6) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                
                }
                waits++;
                if (!myAPPD.isLogFileStarted()) {
                    if (waits == 5) {
                        // showAndWait is called on the current thread, so this path expects
                        // buildDsply to run on the JavaFX application thread.
                        Alert alert = new Alert(AlertType.INFORMATION);
                        alert.setTitle("LOGTASK FAILED TO INITIALIZE");
                        alert.setHeaderText("z/XPF cannot proceed");
                        alert.setContentText("Contact Technical Support if necessary");
                        alert.showAndWait();
                        alert.close();
                        // Platform.exit ends the JavaFX runtime, and System.exit(16) ends the JVM
                        // even while other threads, such as the log task, are still running.
                        Platform.exit();
                        System.exit(16);
                    }  
                } else {
                    break;
                }
            }
        }

        if (allAllerts.size() > 0) {
            closeAllAlerts();
        }
        
    // raise this thread's priority to 9
        int priority = Thread.currentThread().getPriority();
        // A log line is written only when the priority is actually raised; message 97 has &NAME,
        // &OLD and &NEW replaced, so a thread at priority 5 is logged with old value 5 and new
        // value 9.
        if (priority < 9) {
            String priorMsg = myLogTask.getMessages(97);
            priorMsg = priorMsg.replace("&NAME", 
                                        Thread.currentThread().getName());
            priorMsg = priorMsg.replace("&OLD", 
                                        Integer.toString(priority));
            priorMsg = priorMsg.replace("&NEW", "9");
            myLogTask.writMessage(priorMsg);
        }
        // The priority is set to 9 in every case, so a thread already at 10 is lowered to 9
        // without a log line.
        Thread.currentThread().setPriority(9);

    // now, write out the date and time for this run
        String myMessage = myLogTask.getMessages(1);
        // Message 1 is followed by the current time in the given pattern: eight digits, an
        // underscore, then six digits, fifteen characters in all.
        myMessage = myMessage + 
                    new SimpleDateFormat("YYYYMMdd_HHmmss").format(
                                         Calendar.getInstance().getTime());
        myLogTask.writMessage(myMessage);

        // log info about the Operating system and Java configuration
        String osname = System.getProperty("os.name");
        myMessage = myLogTask.getMessages(127);
        // Message 127 is a template whose &SYS is replaced by a label; the value itself is
        // appended after the replacement.
        myMessage = myMessage.replace("&SYS","Running on Windows release ") + osname;
        myLogTask.writMessage(myMessage);
        // log location of the java runtime code
        String jre = System.getProperty("java.home");
        myMessage = myLogTask.getMessages(127);
        myMessage = myMessage.replace("&SYS", "Java Runtime Environment (JRE)") 
                                            + jre;
        myLogTask.writMessage(myMessage);
        // log the version of JRE 
        String javavrsn = System.getProperty("java.version");
        myMessage = myLogTask.getMessages(127);
        myMessage = myMessage.replace("&SYS", "JRE version") + javavrsn;
        myLogTask.writMessage(myMessage);
        // log the java class path
        String path = System.getProperty("java.class.path");
        // Walks the class path one semicolon at a time: for "a.jar;b.jar;c.jar" the first index is
        // 5 and "a.jar" is logged, the search from 6 finds 11 and "b.jar" is logged, and then
        // indexOf returns -1 and the loop ends.
        int smicln = path.indexOf(";");
        int bgn = 0;
        while (smicln > 0){
            String thispart = path.substring(bgn,smicln);
            myMessage = myLogTask.getMessages(127);
            myMessage = myMessage.replace("&SYS", "Java Class path") ;
            myLogTask.writMessage(myMessage + thispart);
            // Steps past the semicolon so the next piece starts on its first character and the
            // next search does not find the same semicolon again.
            smicln++;
            bgn = smicln;
            smicln = path.indexOf(";",smicln);
        }

        // log java's user.home directory
        String javaUserDir = System.getProperty("user.home");
        myMessage = myLogTask.getMessages(127);
        myMessage = myMessage.replace("&SYS", "User home directory ") 
                                    + javaUserDir;
        myLogTask.writMessage(myMessage);

        // Message 129 is followed by the application's user directory from APPD, the same
        // directory that later holds logs, zXPFlogs and SocketData.txt.
        myMessage = myLogTask.getMessages(129);
        myMessage = myMessage + myAPPD.getUserDir();
        myLogTask.writMessage(myMessage);

        // Add a completion event handler TO THE ACTIVE STAGE
        myThread = Thread.currentThread();
        
        crntStage = myAPPD.getPrimaryStage();
        // Closing the window runs stopThisStuff on the JavaFX thread before the stage goes away.
        crntStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent event) {
                stopThisStuff();
            }
        });

        myAPPD.setStgArea();

        // The disk-serial flag starts false; only a successful parse in the getHardDriveSerial
        // thread sets it true.
        myAPPD.setHDsuccess(false);

        // Without an open log file the menu is not built and startComplete stays false.
        if (!myAPPD.isLogFileStarted()) {
            startComplete = false;
            return;
        }

        // Only the constructor's effect matters; the object is not kept.
        new StartUp();

        startComplete = true;

    // The panel1Pane holds the main menu buttons and their labels
        panel1Pane = new GridPane();
        // Ten pixel gaps between rows and columns; the pane fills the whole computed window size.
        panel1Pane.setHgap(10);
        panel1Pane.setVgap(10);
        panel1Pane.setPrefWidth(stageWidth);
        panel1Pane.setMinWidth(stageWidth);
        panel1Pane.setPrefHeight(stgHgth);
        panel1Pane.setMinHeight(stgHgth);

        // Three columns take 10, 40 and 50 percent of the width: the first is an empty margin,
        // buttons sit in the second and their labels in the third; at 1152 pixels that is roughly
        // 115, 461 and 576 before gaps.
        ColumnConstraints column1 = new ColumnConstraints();
        column1.setPercentWidth(10);
        ColumnConstraints column2 = new ColumnConstraints();
        column2.setPercentWidth(40);
        ColumnConstraints column3 = new ColumnConstraints();
        column3.setPercentWidth(50);
        panel1Pane.getColumnConstraints().addAll( column1, column2, column3);

        strtLabel = new Label
                  ("Add an entry to one of z/XPF's mainframe Queues");
        strtLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
        // Rows use fixed indices: queue entries at rows 4 to 7, queue views at 9 to 12, CICS at
        // 15, statistics and downloads at 19 to 21, logs at 23 and 24, socket settings at 27.
        panel1Pane.add(strtLabel, 1, 4);

        strtImmed = new Button("Immediate Start Profile Create");
        strtImmed.setStyle("-fx-font: 16 arial");
        strtImmed.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // Handlers run on the JavaFX thread; each one only calls a private method, which
                // then decides whether a connection must be made first.
                startImmedClicked();
            }
        });
        panel1Pane.add(strtImmed, 1, 5);

        strtImLabel = new Label
                  ("Profiling starts immediately if specified job is active");
        strtImLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
        panel1Pane.add(strtImLabel, 2, 5);

        strtByJob = new Button("Add To Start-by-Jobname Profile Queue");
        strtByJob.setStyle("-fx-font: 16 arial");
        strtByJob.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                startByJobClicked();
            }
        });
        panel1Pane.add(strtByJob, 1, 6);

        strtByJLabel = new Label("Profiling starts when Job starts");
        strtByJLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
        panel1Pane.add(strtByJLabel, 2, 6);

        strtByTm = new Button("Add To Start-by-Time Profile Queue");
        strtByTm.setStyle("-fx-font: 16 arial");
        strtByTm.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                startByTimeClicked();
            }
        });
        panel1Pane.add(strtByTm, 1, 7);

        strtByTLabel = new Label("Profiling starts at a specific time");
        strtByTLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
        panel1Pane.add(strtByTLabel, 2, 7);


        viewLabel = new Label
                 ("View entries in z/XPF's z/OS Queues. "
                + "Remove an Entry from a queue ");
        viewLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
        // The header label spans two columns and one row so its long text is not cut off at the 40
        // percent column.
        panel1Pane.add(viewLabel, 1, 9, 2, 1);

        viewJobQ = new Button("View Start-by-Jobname Queue");
        viewJobQ.setStyle("-fx-font: 16 arial");
        viewJobQ.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                viewJobNameClicked();
            }
        });
        panel1Pane.add(viewJobQ, 1, 10);

        viewTimQ = new Button("View Start-by-Time Queue");
        viewTimQ.setStyle("-fx-font: 16 arial");
        viewTimQ.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                viewByTimeClicked();
            }
        });
        panel1Pane.add(viewTimQ, 1, 11);

        viewActQ = new Button("View Active/Term Profile Create");
        viewActQ.setStyle("-fx-font: 16 arial");
        viewActQ.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                viewActiveQueue();
            }
        });
        panel1Pane.add(viewActQ, 1, 12);


        viewCICS = new Button("Profile a CICS Region/Transaction");
        viewCICS.setStyle("-fx-font: 16 arial");
        viewCICS.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                profileCICSRegionsClicked();
            }
        });
        panel1Pane.add(viewCICS, 1, 15);


        viewStats = new Button("View Profile Summary Statistics");
        viewStats.setStyle("-fx-font: 16 arial");
        viewStats.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                viewProfileStatsClicked();
            }
        });
        panel1Pane.add(viewStats, 1, 19);

        statsLabel 
                = new Label("Active Profile or Previously Loaded this session");
        statsLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
        // Spans columns 2 and 3 in row 19; column 3 has no constraint, so it takes whatever width
        // is left.
        panel1Pane.add(statsLabel, 2, 19, 2, 1);


        loadStats = new Button("Load Statistics from Previous Profile Data");
        loadStats.setStyle("-fx-font: 16 arial");
        loadStats.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                viewPrevProfileClicked();
            }
        });
        loadLabel = new Label("Existing Profile Data on this PC");
        loadLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
        panel1Pane.add(loadStats, 1, 20);
        panel1Pane.add(loadLabel, 2, 20, 2, 1);


        downLoad = new Button("Download Profile Data from z/OS");
        downLoad.setStyle("-fx-font: 16 arial");
        downLoad.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                downloadProfClicked();
            }
        });
        downLabel = new Label("Existing Profile Data on z/OS");
        downLabel.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
        panel1Pane.add(downLoad, 1, 21);
        panel1Pane.add(downLabel, 2, 21, 2, 1);


        viewPCLog = new Button("View z/XPF-PC Log Data");
        viewPCLog.setStyle("-fx-font: 16 arial");
        viewPCLog.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                viewPCLogDataClicked();
            }
        });
        panel1Pane.add(viewPCLog, 1, 23);


        viewMFLog = new Button("View z/XPF z/OS Log Data");
        viewMFLog.setStyle("-fx-font: 16 arial");
        viewMFLog.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                viewzOSLogDataClicked();
            }
        });
        panel1Pane.add(viewMFLog, 1, 24);


        setUserPref = 
                new Button("Set/Change z/XPF-PC TCP/IP Socket Info");
        setUserPref.setStyle("-fx-font: 16 arial");
        setUserPref.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                setUserDataclicked();
            }
        });
        panel1Pane.add(setUserPref, 1, 27);


    // set the background color for the stage and prepare to show it
        panel1Pane.setStyle("-fx-background-color: DARKSLATEGRAY");

    // show the data
        panel1Scene = new Scene(panel1Pane);
        // Key presses anywhere in the scene go to licenseKeyPressed, which reacts only to F3.
        panel1Scene.setOnKeyPressed(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent event) {
                licenseKeyPressed(event);
            }
        });
        primaryStage.setScene(panel1Scene);
        primaryStage.setHeight(stgHgth);
        primaryStage.setWidth(stageWidth);
        // center the window on the screen
        primaryStage.centerOnScreen();
        // The title joins a fixed prefix with the text from APPD.getStgTitle.
        primaryStage.setTitle("z/XPF-PC     " + myAPPD.getStgTitle());
        
        // Starts the disk-serial probe on its own thread before the window is shown, so the probe
        // and the first user actions can run at the same time.
        getHardDriveSerial();
        primaryStage.show();

    }   // end and exit buildDsply

/*-----------------------------------------------------------------------------
    licenseKeyPressed - F3 opens the license code dialog
-----------------------------------------------------------------------------*/
    private void licenseKeyPressed(KeyEvent pressed) {

        // Every key other than F3 returns at once.
        if (pressed.getCode() != KeyCode.F3) {
            return;
        }

        // The license dialog is opened with fixed arguments; what they mean is decided inside
        // LicensCode.
        LicensCode lc = new LicensCode();
        lc.GetLCCode( "C2C8", "3931", "09132024", 
                        "05312025", "PLXFB01");

    }

/*-----------------------------------------------------------------------------
    getHardDriveSerial - reads the disk model and serial numbers with WMIC
                         on a background thread
-----------------------------------------------------------------------------*/

    private void getHardDriveSerial () {

        // Runs on a new thread because reading the command's output and waitFor can take a while,
        // and buildDsply calls this from the window's thread.
        Runnable task = new Runnable() {
            @Override
            public void run () {

            // the WMIC directory under the Windows system root
                String root = System.getenv("SystemRoot");
                File dir = new File(root, "System32" + File.separatorChar + "wbem");
        
            // does it exist and is a directory?  
                if (!dir.exists() || !dir.isDirectory()) {
                    myLogTask.writMessage(121);
                    String logmsg = myLogTask.getMessages(122);
                    logmsg = logmsg + dir.getAbsolutePath() 
                    + "\" does not exist or is not a directory!";
                    myLogTask.writMessage(logmsg);
                }
        
                StringBuilder sb = new StringBuilder();
                int exitCode = 0;
                try {
                
                    // The argument list amounts to "WMIC.exe diskdrive get model, serialNumber",
                    // asking for the model and serial number of each disk drive.
                    List<String> cmd = new ArrayList<String>() {
                        {
                            add("WMIC.exe");
                            add("diskdrive");
                            add("get");
                            add("model,");
                            add("serialNumber");
                        }
                    };
        
                    ProcessBuilder pb = new ProcessBuilder().
                                            directory(dir);
                    // Error output is merged into standard output, so the single reader below
                    // drains everything and the child process cannot stall on a full error pipe.
                    pb.redirectErrorStream(true);
                    Process p = pb.command(cmd).start();
                
                // Get the process's output
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(p.getInputStream()));
                    // Each output line is wrapped in LINE markers so line breaks survive in one
                    // string; a blank line becomes an empty pair of markers.
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append("<LINE>");
                        sb.append(line);
                        sb.append("</LINE>");
                    } 
                    
                    // waitFor is called only after the output stream reaches its end; the exit
                    // code decides whether the text is parsed.
                    exitCode = p.waitFor();

                } catch (IOException ioe) {
                    myLogTask.dumpStackToLog(ioe);
                    // On an I/O error or interrupt the stack goes to the log and the disk-serial
                    // flag is set false.
                    myAPPD.setHDsuccess(false);
                } catch (InterruptedException ie) {
                    myLogTask.dumpStackToLog(ie);
                    myAPPD.setHDsuccess(false);
                }
        
                if (exitCode == 0) {
                    // The raw marked-up text is stored first; it is replaced below when at least
                    // one usable drive line is found.
                    myAPPD.setHardDriveInfo(sb.toString());
                    String temp = sb.toString();
                    String allofit = null;
                    String oneline = null;
                    // Splitting on "<" turns "<LINE>Model SerialNumber</LINE><LINE>ABC Disk SN42
                    // </LINE><LINE></LINE>" into "", "LINE>Model SerialNumber", "/LINE>",
                    // "LINE>ABC Disk SN42 ", "/LINE>", "LINE>" and "/LINE>"; the checks below keep
                    // only the drive line.
                    String[] lines = temp.split("<");

                // output is in the form:     <LINE>     <LINE>disk model</LINE>
                    for (int i=0;i<lines.length;i++){
                        // Pieces from closing markers, the empty first piece, empty lines and the
                        // header line beginning with Model are all skipped.
                        if (!lines[i].startsWith("/")) {
                            if (!lines[i].equals("")) {
                                if (!lines[i].equals("LINE>")) {
                                    if (!lines[i].startsWith("LINE>Model")) {
                                        oneline = lines[i];
                                    // lines for USB drives (thumb or flash
                                    // drives) are rejected
                                        if (!oneline.contains("USB")) {
                                            oneline = oneline.trim();
                                            oneline = oneline.replaceAll("\\s+", "");
                                            // Trimming, removing every whitespace run and dropping
                                            // the five characters of "LINE>" turns "LINE>ABC Disk
                                            // SN42 " into "ABCDiskSN42".
                                            oneline = oneline.substring(5);
                                            // Each kept drive line is logged with message 128 in
                                            // front of it.
                                            String logmsg = myLogTask.getMessages(128);
                                            logmsg = logmsg + oneline;
                                            myLogTask.writMessage(logmsg);
                                            // Drive lines are joined with no separator, so "A1SN1"
                                            // and "B2SN2" become "A1SN1B2SN2".
                                            if (allofit == null) {
                                                allofit = oneline;
                                            } else {
                                                allofit = allofit + oneline;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Success needs at least one kept drive line; otherwise the flag goes false
                    // and message 121 is logged.
                    if (allofit != null && allofit.length() > 0) {
                        myAPPD.setHardDriveInfo(allofit);
                        myAPPD.setHDsuccess(true);
                    } else {
                        myAPPD.setHDsuccess(false);
                        myLogTask.writMessage(121);
                    }
                } 
            }
        };
        new Thread(task).start();

    }
   
/*-----------------------------------------------------------------------------
    stopThisStuff - requested to terminate, try a controlled shutdown
                    of the program 
-----------------------------------------------------------------------------*/
    private void stopThisStuff() {

    // shutting down, make that permanent and start the stop
        myAPPD.setTerminate(true);

        // Closing the tracked alerts is posted to the JavaFX queue, so it runs after this handler
        // returns.
        closeAllAlerts();

        APAS apas;
        Connection connection;
    // interrupt each thread that is still running
    // there can be more than one thread executing
        ChainBlock threadChain = myAPPD.addPullThreads("pull", null);
        while (threadChain != null) {
            Thread crntThread = (Thread)threadChain.getBlock();
        
            // Stack dumps go to the log only when APPD's dump-stack flag is set.
            if (myAPPD.isDumpStack()) {
                myLogTask.dumpThreadStack(crntThread);
            }
        
            String threadName = crntThread.getName();
            // For a thread whose name begins with Summary, the number of the TTE held by the
            // registered summary thread is logged with message 180, its &NBR replaced by that
            // number.
            if (threadName.startsWith("Summary")) {
                if (summaryDataThread != null) {
                    TTE tte = summaryDataThread.getNewTTE();
                    if (tte != null) {
                        int ttenbr = tte.getTTEPFXNB();
                        String logmsg = myLogTask.getMessages(180);
                        String nbr = Integer.toString(ttenbr);
                        logmsg = logmsg.replace("&NBR", nbr);
                        myLogTask.writMessage(logmsg);
                    }
                }
            }
        
            // Only threads that have not terminated are interrupted; each thread decides for
            // itself how to react.
            if (crntThread.getState() != Thread.State.TERMINATED) {
                crntThread.interrupt();
            }
        
            threadChain = threadChain.getNextChain();
        }

        // For each connection, every APAS in its chain is asked to close its open files.
        connection = myAPPD.getFirstConnection();

        while (connection != null) {
        // close any open files
            apas = connection.getAPAS();
            while (apas != null) {
                apas.closeAllOpen();
                apas = apas.getNextInChain();
            }

            connection = connection.getNextConnection();
        }

        // Runs on the JavaFX thread from the close handler, so the connecting window is closed
        // directly without runLater.
        if (connectingStage != null) {
            if (connectingStage.isShowing()) {
                connectingStage.close();
            }
        }

        // The current socket settings are written to SocketData.txt as part of shutdown.
        writeSocketData();

        // The error stream kept by APPD is closed and System.err is pointed back at the process's
        // own standard error, so later error output still has somewhere to go.
        PrintStream stderr = myAPPD.getFileout();
        if (stderr != null) {
            stderr.close();
        }
        System.setErr(new PrintStream(new FileOutputStream(FileDescriptor.err)));

    // at this point, have interrupted all threads and closed all open files
        myLogTask.writMessage("TIME_TO_TERMINATE");

    // short pause while the log file gets closed
        try {
            Thread.currentThread();
            // sleep(2, 0) pauses for 2 milliseconds plus 0 nanoseconds.
            Thread.sleep(2,0);
        } catch (InterruptedException d) {
        
        }
       }

 /*-----------------------------------------------------------------------------
    strtDtlProgress - creates a dialog to show detailed progress
-----------------------------------------------------------------------------*/
    public void strtDtlProgress(String title, String line1, String line2) {
        
        // The window is built inside runLater, so any thread may call this method; it returns
        // before the window exists.
        Platform.runLater( new Runnable() { @Override public void run() {

            VBox vb = new VBox();
            // The box is 30 percent of the screen each way; a 1920 by 1040 area gives 576 by 312.
            vb.setPrefHeight(primaryScreenBounds.getHeight() / 100 * 30);
            vb.setMinHeight(primaryScreenBounds.getHeight() / 100 * 30);
            vb.setPrefWidth(primaryScreenBounds.getWidth() / 100 * 30);
            vb.setMinWidth(primaryScreenBounds.getWidth() / 100 * 30);
            vb.setSpacing(10);
        
            dtlProgress = new ProgressBar(0);
        
            // The bar is 80 percent of the box width and 15 percent of its height: 460.8 by 46.8
            // for the sizes above.
            double barwdth = vb.getMinWidth() / 100 * 80;
            dtlProgress.setMinWidth(barwdth);
            dtlProgress.setPrefWidth(barwdth);
            
            double barhght = vb.getMinHeight() / 100 * 15;
            dtlProgress.setPrefHeight(barhght);
            dtlProgress.setMinHeight(barhght);
        
            dtlIndicator = new ProgressIndicator(0);

            // The indicator takes 45 percent of the box each way, 259.2 by 140.4 in the same
            // example.
            double indcwdth = vb.getMinWidth() / 100 * 45;
            dtlIndicator.setPrefWidth(indcwdth);
            dtlIndicator.setMinWidth(indcwdth);
       
            double indchght = vb.getMinHeight() / 100 * 45;
            dtlIndicator.setPrefHeight(indchght);
            dtlIndicator.setMinHeight(indchght);
        
            Label label1 = new Label();
            // A null line becomes a single space with the default style; a given line is indented
            // five spaces and drawn in black 15 point Arial.
            if (line1 == null) {
                label1.setText(" ");
            } else {
                label1.setText("     " + line1);
                label1.setStyle("-fx-font: 15 arial;-fx-text-fill: BLACK;");
            }
            Label label2 = new Label();
            if (line2 == null) {
                label2.setText(" ");
            } else {
                label2.setText("     " + line2);
                label2.setStyle("-fx-font: 15 arial;-fx-text-fill: BLACK;");
            }
            vb.getChildren().add(label1);
            vb.getChildren().add(label2);
            vb.getChildren().add(dtlProgress);
            vb.getChildren().add(dtlIndicator);
            Scene progScene = new Scene(vb);
            
            // A new stage is created on every call, and the field now refers to it rather than to
            // any earlier progress window.
            dtlProgStage = new Stage();
            dtlProgStage.setWidth(primaryScreenBounds.getWidth() / 100 * 30);
            dtlProgStage.setHeight(primaryScreenBounds.getHeight() / 100 * 30);
            dtlProgStage.setTitle(title);
            dtlProgStage.setScene(progScene);
            double stgwdth = dtlProgStage.getWidth();
            double stghght = dtlProgStage.getHeight();
            double totwdth = primaryScreenBounds.getWidth();
            // Subtracting the stage size from the screen size puts the window in the bottom-right
            // corner: x = 1920 - 576 = 1344 and y = 1040 - 312 = 728.
            double x = totwdth - stgwdth;
            double tothght = primaryScreenBounds.getHeight();
            double y = tothght - stghght;
            dtlProgStage.setX(x);
            dtlProgStage.setY(y);
            dtlProgStage.show();
 
            // The flag must be true before updtDtlBar starts, or its loop would end at once;
            // closDetailAlert clears it.
            showDtlProg = true;
        
            // Called on the JavaFX thread, but updtDtlBar only starts a worker thread and returns.
            updtDtlBar();

        }});    // end runLater context

    }   // end strtDtlProgress

/*-----------------------------------------------------------------------------
    updtDtlIndc - call passes a double (0 - 1.0) the call will set
                  the progress indicator accordingly
-----------------------------------------------------------------------------*/
    public void updtDtlIndc(Double nbr) {

        Platform.runLater( new Runnable() { @Override public void run() {
            // dtlIndicator is created in strtDtlProgress's runnable; runLater keeps the order in
            // which runnables are posted, so a call made after strtDtlProgress finds it, while a
            // call before any strtDtlProgress finds it null.
            dtlIndicator.setProgress(nbr);
        }});
    }

/*-----------------------------------------------------------------------------
    updtDtlBar - creates a thread to continue updating progress bar
-----------------------------------------------------------------------------*/
    public void updtDtlBar() {

        // The animated bar moves on its own thread so the JavaFX thread is never blocked by the
        // sleeps.
        Runnable task = new Runnable() { 
            
            @Override public void run () {

           // the bar moves back and forth until showDtlProg is cleared
                boolean inprogup = true;
                boolean inprogdn = false;
                double progbar = 0.01;

                // The loop has no end other than showDtlProg turning false; interrupts only cut a
                // sleep short.
                while (showDtlProg) {
                    if (inprogup) {
                        // At 0.98 or above the direction turns; on that same pass the down branch
                        // below runs too, so the bar drops two steps, for example from 0.98 to
                        // 0.96.
                        if (progbar >= 0.98) {
                            inprogup = false;
                            inprogdn = true;
                            progbar = progbar - 0.01;
                            // setProgress is passed to the JavaFX thread through
                            // Platform.runLater.
                            setDtlBar(progbar);
                        } else {
                            progbar = progbar + 0.01;
                            setDtlBar(progbar);
                        }
                    }
                    if (inprogdn) {
                        // At 0.02 or below the direction turns up; the up branch has already been
                        // checked in this pass, so the bar rises only one step here.
                        if (progbar <= 0.02) {
                            inprogdn = false;
                            inprogup = true;
                            progbar = progbar + 0.01;
                            setDtlBar(progbar);
                        } else {
                            progbar = progbar - 0.01;
                            setDtlBar(progbar);
                        }
                    }
                    try {
                        // 125 ms per step is eight steps a second; the 97 steps from 0.01 to 0.98
                        // take about 12 seconds per sweep.
                        Thread.sleep(125);
                    } catch (InterruptedException e) {

                    }
                }   // end while showDtlProg

            }   // end run task
        };   // end Runnable task

        new Thread(task).start();

    }   // end updtDtlBar

    /**
     * The value is final so the anonymous runnable can capture it; the update itself happens on
     * the JavaFX thread.
     */
    private void setDtlBar(final double value) {
        Platform.runLater(new Runnable() { @Override public void run() {
            dtlProgress.setProgress(value);
        }});
    }

/*-----------------------------------------------------------------------------
    closDetailAlert - closes the detail progress window
-----------------------------------------------------------------------------*/
    public void closDetailAlert() {
    
        // The check runs on the JavaFX thread, after a window that strtDtlProgress has just asked
        // for is shown. Clearing the flag also stops updtDtlBar.
        Platform.runLater(new Runnable() {
            @Override
            public void run() {
                if (dtlProgStage != null && dtlProgStage.isShowing()) {
                    // The bar thread sees the cleared flag at its next 125 ms check; updates it
                    // has already posted still run against the closed window's bar.
                    showDtlProg = false;
                    dtlProgStage.close();
                }
            }
        });

    }   // end closDetailAlert

    ProgressBar rcvProgress;

/*-----------------------------------------------------------------------------
    strtRcvProgress - creates a dialog to show the user the progress
                      of receiving data
-----------------------------------------------------------------------------*/
    public void strtRcvProgress(String title, String line1, String line2) {

        // Built inside runLater like strtDtlProgress, but with no animation thread: the bar stays
        // at 0 until updtRcvBar moves it.
        Platform.runLater(new Runnable() { @Override public void run() {
            
            Label label1 = new Label();
            if (line1 == null) {
                label1.setText(" ");
            } else {
                label1.setText("     " + line1);
                label1.setStyle("-fx-font: 15 arial;-fx-text-fill: BLACK;");
            }

            Label label2 = new Label();
            if (line2 == null) {
                label2.setText(" ");
            } else {
                label2.setText("     " + line2);
                label2.setStyle("-fx-font: 15 arial;-fx-text-fill: BLACK;");
            }

            VBox dtlPane = new VBox();
            // Half the height of the detail window: 15 percent of the screen, 156 pixels for a
            // 1040 pixel high area.
            dtlPane.setPrefHeight(primaryScreenBounds.getHeight() / 100 * 15);
            dtlPane.setMinHeight(primaryScreenBounds.getHeight() / 100 * 15);
            dtlPane.setPrefWidth(primaryScreenBounds.getWidth() / 100 * 30);
            dtlPane.setMinWidth(primaryScreenBounds.getWidth() / 100 * 30);

            dtlPane.getChildren().add(label1);
            dtlPane.getChildren().add(label2);

            rcvProgress = new ProgressBar(0);
        
            // The bar is 90 percent of the pane width and 30 percent of its height: 518.4 by 46.8
            // on a 1920 by 1040 area.
            double barwdth = dtlPane.getMinWidth() / 100 * 90;
            rcvProgress.setMinWidth(barwdth);
            rcvProgress.setPrefWidth(barwdth);
    
            double barhght = dtlPane.getMinHeight() / 100 * 30;
            rcvProgress.setPrefHeight(barhght);
            rcvProgress.setMinHeight(barhght);

            dtlPane.getChildren().add(rcvProgress);

            Scene progScene = new Scene(dtlPane);
        
            // Replaces the shared progress-stage reference, so a detail window opened earlier can
            // no longer be closed through it.
            dtlProgStage = new Stage();
            dtlProgStage.setWidth(primaryScreenBounds.getWidth() / 100 * 30);
            dtlProgStage.setHeight(primaryScreenBounds.getHeight() / 100 * 15);
            dtlProgStage.setTitle(title);
            dtlProgStage.setScene(progScene);
            double stgwdth = dtlProgStage.getWidth();
            double stghght = dtlProgStage.getHeight();
            double totwdth = primaryScreenBounds.getWidth();
            double x = totwdth - stgwdth;
            double tothght = primaryScreenBounds.getHeight();
            // The same bottom-right placement as strtDtlProgress, with the shorter height: y =
            // 1040 - 156 = 884.
            double y = tothght - stghght;
            dtlProgStage.setX(x);
            dtlProgStage.setY(y);
            dtlProgStage.show();

        }});

    }   // end strtRcvProgress

/*-----------------------------------------------------------------------------
    updtRcvBar - call passes a double (0 - 1.0) the call will scroll
                the progress bar accordingly
-----------------------------------------------------------------------------*/
    public void updtRcvBar(Double nbr) {

        Platform.runLater(new Runnable() { @Override public void run() {
            // rcvProgress is created in strtRcvProgress's runnable, so the same ordering rule as
            // updtDtlIndc applies; values run from 0 to 1.0.
            rcvProgress.setProgress(nbr);
        }});

    }   // end updtRcvBar

/*-----------------------------------------------------------------------------
    closRcvAlert - closes the receive progress window
-----------------------------------------------------------------------------*/
    public void closRcvAlert() {

        Platform.runLater(new Runnable() { @Override public void run() {
            // Closes whatever stage the shared field holds, with no null check, so a progress
            // window must have been opened first.
            dtlProgStage.close();
            
        }});

    }   // end closRcvAlert

/*-----------------------------------------------------------------------------
    readyToRoll - the Alert signals the user that the MVS IPL data has
                  been parsed, and they can request profile definitions.
-----------------------------------------------------------------------------*/
    public void readyToRoll (final String MVSName) {

        Platform.runLater(new Runnable() { @Override public void run() {

        // The alert is shown without blocking and put on allAllerts, so closeAllAlerts can close
        // it and getx and gety count it.
        Alert alert = new Alert(AlertType.INFORMATION);
        alert.setTitle("z/XPF-PC is ready to Profile");
        alert.setHeaderText("MVS system " + MVSName 
                        + " IPL data has been parsed");
        alert.setContentText("Mainframe will accept profile requests");

        addToAlerts(alert);
        alert.show();
        
    }});

    }   // end readyToRoll

/*-----------------------------------------------------------------------------
    newConnection - tells the user that z/XPF on the mainframe has connected
-----------------------------------------------------------------------------*/
    public void newConnection (final String MVSName, final String ZXPFName) {

        Platform.runLater(new Runnable() { @Override public void run() {
        
        // Each call replaces the reference kept in cnctAlert; earlier alerts stay reachable only
        // through allAllerts.
        cnctAlert = new Alert(AlertType.INFORMATION);
        cnctAlert.setTitle("New Connection established");
        cnctAlert.setHeaderText("MVS system " + MVSName + ", z/XPF " + ZXPFName);
        cnctAlert.setContentText("Has Connected");

        addToAlerts(cnctAlert);
        cnctAlert.show();
        
    }});

    }   // end newConnection

/*=============================================================================
    lostConnectionError - alert to user that the communications link between
                          z/XPF-PC and the mainframe has dropped.
=============================================================================*/
    public void lostConnectionError(final String title, final String header, 
            final String errorMsg) {

        // The text is fixed, with newline giving the platform line breaks; the runnable stays in
        // showAndWait until the window is closed while JavaFX keeps handling events in a nested
        // loop.
        Platform.runLater(new Runnable() { @Override public void run() {
            
        Label label1 = new Label();
        label1.setText("S O C K E T    C O N N E C T I O N    C L O S E D"
                      + newline + newline 
                      + "The communication path between z/XPF-PC and z/XPF on"
                      + " z/OS has been closed." + newline
                      + "More than likely, the z/XPF started task on z/OS has"
                      + " terminated." + newline + newline
                      + "With a connection active, the mainframe z/XPF log "
                      + "file is replicated on the PC." + newline 
                      + "If the connection closed un-expectedly, view the log "
                      + "file for any error messages." + newline + "Contact "
                      + "your z/OS operations staff if need be to determine "
                      + "the cause.");
        label1.setStyle("-fx-font: 20 arial;-fx-text-fill: GOLD;");

        HBox hbox1 = new HBox();
        hbox1.getChildren().addAll(label1);
        // A 10 pixel crimson border inset 10 pixels frames the gold text.
        hbox1.setStyle("-fx-background-color: CRIMSON;-fx-border-color: "
                      +"CRIMSON;-fx-border-insets: 10;-fx-border-width: 10;");

        Scene scene = new Scene(hbox1);
        
        Stage stage = new Stage();
        stage.setScene(scene);
        stage.showAndWait();
        
        }});
    }   // end lostConnectionError

    public static void fromzOS(String newzOSData) {

        // Static, so callers need no Panel1 reference; the list must already exist, which
        // buildDsply guarantees.
        dataFromzOS.add(newzOSData);

    }   // end fromzOS

/*=============================================================================
    backGroundThreadError - Background thread errors pop up an alert.
                            See invoker for needed fields
=============================================================================*/
    public void backGroundThreadError(final String title, final String header, 
            final String errorMsg) {

        // Posted before the runnable below, and runLater keeps posting order, so older tracked
        // alerts are cleared before this error alert is added and it survives the clearing.
        closeAllAlerts();
        
        Platform.runLater(new Runnable() { @Override public void run() {
    
            Alert bgalert = new Alert(AlertType.ERROR);
            bgalert.setTitle(title);
            bgalert.setHeaderText(header);
            bgalert.setContentText(errorMsg);

            // An alert's dialog window is a Stage; taking it allows setting always-on-top,
            // position and modality before the alert is shown.
            Stage stage = 
            (Stage)bgalert.getDialogPane().getScene().getWindow();
            stage.setAlwaysOnTop(true);
            double totwdth = primaryScreenBounds.getWidth();
            // Left edge at half the screen width and top at 80 percent of the height: 960 and 832
            // on a 1920 by 1040 area.
            double x = totwdth - (totwdth / 100 * 50);
            double tothght = primaryScreenBounds.getHeight();
            double y = tothght - (tothght / 100 * 20);
            stage.setX(x);
            // Modality has to be set before the window is first shown, which is why this comes
            // before show.
            stage.initModality(Modality.WINDOW_MODAL);
            stage.setY(y);
            
            addToAlerts(bgalert);
            bgalert.show();
        
        }});
    
    }   // end backGroundThreadError

/*=============================================================================
    backGroundThreadErrorWait - Background thread errors pop up an alert
                            and wait for it.  See invoker for needed fields
=============================================================================*/
    public void backGroundThreadErrorWait(final String title, final String header, final String errorMsg) {

        // The calling thread does not wait: runLater returns at once, and only the runnable blocks
        // in showAndWait until the user closes the alert.
        Platform.runLater(new Runnable() { @Override public void run() {
    
            Alert alert = new Alert(AlertType.INFORMATION);
            alert.setTitle(title);
            alert.setHeaderText(header);
            alert.setContentText(errorMsg);

            Stage stage = (Stage)alert.getDialogPane().getScene().getWindow();
            stage.setAlwaysOnTop(true);
            // Subtracting the stage size from the screen size places the alert at the bottom-right
            // corner; this alert is not put on allAllerts.
            double stgwdth = stage.getWidth();
            double stghght = stage.getHeight();
            double totwdth = primaryScreenBounds.getWidth();
            double x = totwdth - stgwdth;
            double tothght = primaryScreenBounds.getHeight();
            double y = tothght - stghght;
            stage.setX(x);
            stage.setY(y);
            alert.showAndWait();
        
        }});
    
    }   // end backGroundThreadErrorWait

    private void setyesno(String setit) {
        
        yesno =setit;
        
    }

    /**
     * Must be called from a thread other than the JavaFX thread; there, the await below would
     * block the very queue that has to run the dialog.
     */
    public String backGroundThreadCONFIRMATION(final String title, final String header, final String msg) {

        // Cleared so an answer left over from an earlier call is not returned.
        yesno = null;

        // Count of one: the caller blocks until the dialog runnable has stored an answer.
        CountDownLatch latch = new CountDownLatch(1);

        Platform.runLater(new Runnable() { @Override public void run() {

            Alert alert = new Alert(AlertType.CONFIRMATION);
            alert.setTitle(title);
            alert.setHeaderText(header);
            alert.setContentText(msg);

        // keep it above any other window
            Stage stage = (Stage)alert.getDialogPane().getScene().getWindow();
            stage.setAlwaysOnTop(true);


            double stgwdth = stage.getWidth();
            double stghght = stage.getHeight();
            // Position comes from the alerts already listed, because this alert is added to the
            // list only afterwards.
            double x = getx(stgwdth);
            double y = gety(stghght);
            stage.setX(x);
            stage.setY(y);

            addToAlerts(alert);
            Optional<ButtonType> result = alert.showAndWait();
            // Only OK gives "yes"; Cancel or closing the window gives "no".
            if (result.isPresent() && result.get() == ButtonType.OK){
                setyesno("yes");
            } else {
                setyesno("no");
            }
            // Counting down after setyesno makes the stored answer visible to the thread returning
            // from await, as CountDownLatch guarantees.
            latch.countDown();
        
        }});

        try {
            // If the waiting thread is interrupted, await ends early and yesno may still be null
            // when returned.
            latch.await();
        } catch (InterruptedException ex) {
            
        }

        return yesno;

    }   // end backGroundThreadCONFIRMATION


/*=============================================================================
    backGroundThreadInfo - Background thread committed to displaying an  
                            information alert.
=============================================================================*/
    public void backGroundThreadInfo(final String title, final String header, 
            final String msg) {

        // Non-blocking for both the caller and the JavaFX thread; getx and gety stack the alert
        // beside the ones already listed.
        Platform.runLater(new Runnable() { @Override public void run() {
    
            Alert alert = new Alert(AlertType.INFORMATION);
            alert.setTitle(title);
            alert.setHeaderText(header);
            alert.setContentText(msg);

            Stage stage = (Stage)alert.getDialogPane().getScene().getWindow();
            stage.setAlwaysOnTop(true);
            double stgwdth = stage.getWidth();
            double stghght = stage.getHeight();
            double x = getx(stgwdth);
            double y = gety(stghght);
            stage.setX(x);
            stage.setY(y);

            addToAlerts(alert);
            alert.show();

        }});

    }   // end backGroundThreadInfo

/*=============================================================================
    getx - provides a position on the screen for this alert.
           If the computed value is outside of the visible area,
           reset to the far left
           Each new alert is created at a new position 
           that is slightly off from the last.
=============================================================================*/
    private double getx(double wdth) {

        // Gap is 2 percent of the screen width; any x past 80 percent wraps back to 2 percent, so
        // alerts march across the screen and restart at the left.
        double totwdth = primaryScreenBounds.getWidth();
        double between = (totwdth / 100) * 2;  // a slight offset from the last
        double x = 0;
    
        // With no tracked alerts the first one goes 2 percent in from the left, 38.4 pixels on a
        // 1920 pixel wide area.
        int alertsz = allAllerts.size();
        if (alertsz < 1) {
            x = (totwdth / 100) * 2;
            return x;
        }
    
        // Sums each tracked alert's width plus the gap: with 400 pixel alerts on 1920 pixels x
        // goes 438.4, 876.8, 1315.2, then 1753.6, which passes 1536 and wraps to 38.4; null
        // entries are skipped.
        for (int i=0;i<alertsz;i++) {
            Alert alert = allAllerts.get(i);
            if (alert != null) {
                Stage stage = (Stage)alert.getDialogPane().getScene().getWindow();
                double stgwdth = stage.getWidth();
                x = x + stgwdth + between;
                if (x > (totwdth / 100 ) * 80) {
                    x = (totwdth / 100) * 2;
                }
            }
        }
    
        return x;
    
    }   // end getx

/*=============================================================================
    gety - provides a position on the screen for this alert.
           If the computed value is outside of the visible area,
           reset to the top
           Each new alert is created at a new position 
           that is slightly off from the last.
=============================================================================*/
    private double gety(double hdth) {

        // Gap is 20 percent of the screen height, so successive alerts step down quickly before
        // wrapping to the top.
        double tothdth = primaryScreenBounds.getHeight();
        double between = (tothdth / 100) * 20;  // a larger offset from the last
        double y = 0;

        int alertsz = allAllerts.size();    
        if (alertsz < 1) {
            y = (tothdth / 100) * 2;
            return y;
        }
    
        // On a 1040 pixel area the gap is 208; with 200 pixel alerts y goes 408, then 816, then
        // 1224, which passes the 832 limit and wraps to 20.8.
        for (int i=0;i<alertsz;i++) {
            Alert alert = allAllerts.get(i);
            if (alert != null) {
                Stage stage = (Stage)alert.getDialogPane().getScene().getWindow();
                double stghdth = stage.getHeight();
                y = y + stghdth + between;
            // if the dialog is too deep, reset to the top
                if (y > (tothdth / 100 ) * 80) {
                    y = (tothdth / 100) * 2;
                }
            }
        }

        return y;

    }   // end gety

/*=============================================================================
    Downloads Profile Data from the mainframe...
=============================================================================*/
    private void downloadProfClicked() {

    // if there is no active command thread, do NOT continue
        boolean commStrtd;

    // find a connection with an active command thread
        connection = myAPPD.getFirstConnection();
        // If any connection already has a commands thread the download dialog opens at once, with
        // no connection step.
        while (connection != null) {
            CommandsThread commandsThread = connection.getCmndsThread();
            if (commandsThread != null) {
                DownloadProfile downloadProfile = new DownloadProfile();
                downloadProfile.buildDsply();
                primaryStage.setOpacity(1.0);
                return;
            }
            connection = connection.getNextConnection();
        }

    // report can only be refreshed when a connection is active
        commgoFlag = notYetConnected();
        if (!commgoFlag) {
            return;
        }

    // initialize communications with OS
        commStrtd = startCommClicked();
        if (!commStrtd) {
            return;
        }
        
        // The waiting is done on a worker thread so the window stays responsive for up to three
        // minutes.
        Runnable task = new Runnable() {
        
            @Override
            public void run() {

            // wait for the commands thread to start
                int i = 0;
                CommandsThread newCommandsThread = null;
                // Up to five checks one second apart for APPD to hold a commands thread, about
                // five seconds in all.
                for (i=0;i<5;i++) {
                    newCommandsThread = myAPPD.getCommandsThread();
                    if (newCommandsThread != null) {
                        break;
                    } else {
                    // only wait 5 seconds here
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        
                        }
                    }
                }

                if (newCommandsThread == null) {
                    String title = "Commands Thread did not start";
                    String header = "Have waited 5 seconds for a new thread";
                    String content = "Cannot continue";
                // was NOT able to start the 'commands' thread.
                    backGroundThreadErrorWait(title, header, content);
                    return;
                }

            // the commands thread came up, but be sure a connection 
            // was established
            // thus, cannot continue until connection < > null
                Connection newConnection = null;
                // Up to sixty checks one second apart for the commands thread to report its
                // connection.
                for (i=0;i<60;i++) {
                    newConnection = newCommandsThread.getConnection();
                    if (newConnection != null) {
                        break;
                    } else {
                    // wait 60 seconds for this to initialize
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        
                        }
                    }
                }

            // connection must be ready to go
                if (newConnection == null) {
                    // Without a connection the worker ends without telling the user.
                    return;
                }

            // connection exists, finally, need to know that the 
            // IPL data has been parsed
                int time = 0;
                boolean iplDataGood = newCommandsThread.isIplDataGood();
                while (!iplDataGood) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                    
                    }
                // if it has not parsed by now (2+ minutes), just give up
                    time++;
                    // The count is checked after each one second sleep, so the worker gives up
                    // after 121 sleeps, about two minutes.
                    if (time > 120) {
                        return;
                    }
                
                    iplDataGood = newCommandsThread.isIplDataGood();
                }

                // The dialog must be built on the JavaFX thread; the main window is made
                // transparent while it is built and restored afterwards.
                Platform.runLater(new Runnable() { @Override public void run() {
                    
                    primaryStage.setOpacity(0.0);

                    DownloadProfile downloadProfile = new DownloadProfile();
                    downloadProfile.buildDsply();
                
                    primaryStage.setOpacity(1.0);
                }});

            }   // end run
        
        };  // end thread task
    
        new Thread(task).start();


    }  // end downloadProfClicked

/*-----------------------------------------------------------------------------
    startCommClicked - creates the command thread.  This thread will
                      remain active until program termination.
-----------------------------------------------------------------------------*/
    private String zOSAddr;
    private String cncttoport;

    public boolean startCommClicked() {
        
    // make sure that the tcp/ip address and port have been set. 
        zOSAddr = myAPPD.getzOSAddr();
        // Address and port are read from APPD each time, so changes made through the
        // socket-settings button take effect on the next connect.
        cncttoport = myAPPD.getzOSPort();
        
    // have already performed an address and port test, but be sure
        if (zOSAddr == null || zOSAddr.isEmpty()) {
            // An empty address opens the settings dialog; the value is read again from APPD
            // afterwards, and only if it is still empty does the method give up.
            UserData userData = new UserData();
            userData.buildDsply();
        }

    // assume user nows what they are doing...
        zOSAddr = myAPPD.getzOSAddr();
        if (zOSAddr == null || zOSAddr.isEmpty()) {
            return false;
        }

    // make sure the cncttoport variable is good...
        if (cncttoport == null || cncttoport.isEmpty()) {
            // The port gets the same treatment: dialog first, then a fresh read that decides.
            UserData userData = new UserData();
            userData.buildDsply();
        }        

    // assume user now what they are doing 
        cncttoport = myAPPD.getzOSPort();
        if (cncttoport == null || cncttoport.isEmpty()) {
            return false;
        }

        if (!cncttoport.isEmpty()) {
        // we now have a TCPIP address and have a port number
            tryToConnect();
            return true;
        }

        return false;

    }   // end startCommClicked

/*-----------------------------------------------------------------------------
    tryToConnect - connects the socket to the mainframe TCP/IP stack.
                   The return from the connection is the port that 
                   z/XPF has selected
-----------------------------------------------------------------------------*/
    private void tryToConnect() {

        // Stays true until the commands thread is started near the end; any early return leaves it
        // set.
        tryingToConnect = true;

        // One connection helper is created on first use and reused on later attempts.
        if (tcpipConnection == null) {
            tcpipConnection = new TCPIPConnection();
        }
    
        // A port that is not a number makes parseInt throw NumberFormatException out of this
        // method before any socket work starts.
        int zOSPort = Integer.parseInt(cncttoport);

        InetSocketAddress sockaddr = new InetSocketAddress(zOSAddr, zOSPort);

        String bgtetitle = "Executing Connect";
        String bgtehdr = "To " + zOSAddr + " Port " + cncttoport ;
        String bgtecntnt = "Will wait for Connect to complete";

        tozOS = null;

    // on the JavaFX thread connect directly, otherwise connect on
    // a new thread and wait for it
        String thrdname = Thread.currentThread().getName();
        // Button clicks run on a thread whose name starts with JavaFX and connect directly; from
        // any other thread the connect runs on a new thread that this one joins, so either way the
        // method continues only after the connect has finished.
        if (thrdname.startsWith("JavaFX")) {
        
         // executing in the application window thread...
            tozOS = tcpipConnection.getConnected(sockaddr);
        
        } else {

            Thread thread = new Thread( new Runnable() { 
                @Override
                public void run() {

                    tozOS = tcpipConnection.getConnected(sockaddr);

                }   // end run()
            });     // end new Thread-constructor

            thread.start();

            try {
                thread.join();
            } catch (InterruptedException e) {
        
            }

        }   // ends else
 
    // the socket did not connect
        if (tozOS == null || !tozOS.isConnected()) {
            // A null or unconnected socket closes the connecting window and sets APPD's
            // connect-error flag.
            closeConnectingStage();
            myAPPD.setConnectError(true);
            return;
        }

    // connected to the mainframe. now, send a message to the serverSocket 
    // requesting the PORT value
        try {
            input = new BufferedReader(new 
                    InputStreamReader(tozOS.getInputStream()));
            // The writer is created with autoflush, but autoflush acts only on println, so the
            // print below is followed by an explicit flush.
            output = new PrintWriter(tozOS.getOutputStream(), true);
        } catch (IOException ioex) {
            myLogTask.dumpStackToLog(ioex);
            String title = "IO exception establishing buffered reader and print writer";
            String header = "IO error creating new Socket communications framework";
            String content = ioex.getMessage();
            backGroundThreadErrorWait(title, header, content);
            myAPPD.setConnectError(true);
            return;
        }


    // send the request for a port number...
    // time it out if have not gotten it in 20 seconds...
        String portnbr = "PORT=" + newline;
        // The handshake request is the text "PORT=" followed by the platform line ending.
        output.print(portnbr);
        output.flush();
        String reply = null;
        int timeout = 0;
        boolean waiting = true;
        while (waiting) {
            try {
            // wait no more than 1 second for data to arrive
                tozOS.setSoTimeout(1000);
                reply =  input.readLine();
            } catch (SocketTimeoutException sotm) {
            // if it has not gotten it in 20 seconds, just give up
                timeout++;
                // The count must go past 20, so the handshake is given up after 21 one second
                // timeouts, about 21 seconds.
                if (timeout > 20) {
                    String title = "Error Connecting to z/XPF";
                    String header = "TIMEOUT waiting for a response from z/XPF on z/OS";
                    String content = "Socket connection established, however, z/XPF started task"
                            + newline + "on z/OS has not responded to 1st 'handshake' message";
                    backGroundThreadError(title, header, content);
                    myAPPD.setConnectError(true);
                    return;
                }
                continue;
            } catch (IOException ioex) {
                myLogTask.dumpStackToLog(ioex);
                String title = "IO error on input readline for Socket";
                String header = ioex.getMessage();
                String content = "Socket connection established, however, z/XPF-PC socket "
                        + newline + "received an I/O exception waiting for z/XPF started task on z/OS"
                        + newline + "to respond to 1st 'handshake' message";
                backGroundThreadError(title, header, content);
                myAPPD.setConnectError(true);
                return;
            }
            // Empty lines are ignored and the loop keeps reading. If the stream ends, readLine
            // returns null and the handshake is reported as failed.
            if (reply == null) {
                String title = "Error Connecting to z/XPF";
                String header = "Socket closed by z/XPF on z/OS";
                String content = "Socket connection established, however, z/XPF started task"
                        + newline + "on z/OS closed it before responding to 1st 'handshake' message";
                backGroundThreadError(title, header, content);
                myAPPD.setConnectError(true);
                return;
            }
            if (reply != null) {
                if (!reply.equals("")) {
                    if (!reply.isEmpty()) {
                        break;
                    }
                }
            }
        }   // end waiting
    
        // Posted to the JavaFX thread: clears tracked alerts raised before the reply arrived.
        closeAllAlerts();

        // Surrounding spaces are trimmed so " PORT=1234 " still passes the prefix check.
        reply = reply.trim();

        if (!reply.startsWith("PORT=")) {
            myLogTask.writMessage(132);
            myLogTask.writMessage(reply);
            String title = "ERROR WITH CONNECTION RESPONSE";
            String header = "Error response from Connect call to z/XPF on z/OS";
            String content = "Socket connection established, however, z/XPF-PC received "
                        +newline + "an invalid response to 'handshake' message. Response =" + reply;
            backGroundThreadError(title, header, content);
            myAPPD.setConnectError(true);
            return;
        }
    
    // the return has the format "PORT=1234"   where 1234 is the port to use

        String skipport = "PORT=";
        // Takes everything after the first "PORT=": "PORT=1234" gives "1234", and "PORT=" gives an
        // empty string, handled next.
        String cnctPort = reply.substring(reply.indexOf(skipport) + skipport.length());
    // if there is no port number returned, tell the user and abort
        if (cnctPort.length() == 0) {
            myLogTask.writMessage(132);
            myLogTask.writMessage(reply + " No port number returned from started task");
            String title = "ERROR WITH CONNECTION RESPONSE";
            String header = "Error response from Connect call to z/XPF on z/OS";
            String content = "Socket connection established, however, z/XPF-PC received "
                    +newline + "an invalid response to 'handshake' message. No PORT number specified" 
                    + reply;
            backGroundThreadError(title, header, content);
            myAPPD.setConnectError(true);
            return;
        }
    // the port must be numeric
        try {
            // Parsed only as a check; "PORT=12a" fails here, while the string itself is what the
            // commands thread receives.
            Integer.parseInt(cnctPort);
        } catch (NumberFormatException nmex) {
            myLogTask.writMessage(132);
            myLogTask.writMessage(reply + " Port number returned not numeric");
            String title = "ERROR WITH CONNECTION RESPONSE";
            String header = "Error response from Connect call to z/XPF on z/OS";
            String content = "Socket connection established, however, z/XPF-PC received "
                    +newline + "an invalid response to 'handshake' message. PORT number not numeric" 
                    + reply;
            backGroundThreadError(title, header, content);
            myAPPD.setConnectError(true);
            return;
        }

    // start the 'commands' thread on the returned port
        ThreadGroup tg = myAPPD.getThreadGroup();
        // The commands thread gets the returned port as a string, the thread that ran buildDsply,
        // and APPD's thread group.
        commandsThread = new CommandsThread("Commands Thread", null, myThread, 
                            tg, cnctPort);
        // Registered in APPD before it starts; the button handlers' worker threads poll APPD for
        // it.
        myAPPD.setCommandsThread(commandsThread);
        commandsThread.start();

        tryingToConnect = false;

        closeAllAlerts();

    // shutdown the temporary socket connection...
        try {
            // The handshake socket is closed after the commands thread has been started; a close
            // error still sets the connect-error flag.
            tozOS.close();
        } catch (IOException e) {
            String title = "IO error closing port " + myAPPD.getzOSPort();
            String header = e.getMessage();
            String content = "After connecting and receiving the Commands Thread "
                        + newline + "port number, the 'Socket.close' call returned" 
                        + newline + "an error. ";
            backGroundThreadError(title, header, content);
            myAPPD.setConnectError(true);
            return;
        }

        } // end tryToConnect

/*=============================================================================
    startImmedClicked - allows the requestor to configure and add a profile 
                        task to the IMMED queue
=============================================================================*/
    private void startImmedClicked() {

        // If any connection already has a commands thread, the immediate-start dialog opens at
        // once with the main window hidden.
        connection = myAPPD.getFirstConnection();
        while (connection != null) {
        // if already running...
            CommandsThread commandsThread = connection.getCmndsThread();
            if (commandsThread != null) {
                primaryStage.setOpacity(0.0);
                StartImmediate startImmediate = new StartImmediate();
                startImmediate.buildDsply();
                primaryStage.setOpacity(1.0);
                return;
            }
            connection = connection.getNextConnection();
        }

        // Asks the user in a modal window whether to connect; declining ends the handler.
        commgoFlag = notYetConnected();
        if (!commgoFlag) {
            return;
        }

        // Connects on the JavaFX thread and returns once the handshake has finished or failed.
        Boolean commStrtd = startCommClicked();
        if (!commStrtd) {
            return;
        }
    
    // wait for the commands thread to start

        Runnable task = new Runnable() {

            @Override
            public void run() {
    
            // get the new comms thread
                int i = 0;
                CommandsThread newCommandsThread = null;
                // Polls APPD up to five times, one second apart, for the commands thread that
                // tryToConnect registers.
                for (i=0;i<5;i++) {
                    newCommandsThread = myAPPD.getCommandsThread();
                    if (newCommandsThread != null) {
                        break;
                    } else {
                    // wait 5 seconds for the new Connection to initialize
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        }
                    }
                }

                if (newCommandsThread == null) {
                    String title = "Commands Thread did not start";
                    String header = "Have waited 5 seconds for a new thread";
                    String content = "Cannot continue";
                // was NOT able to start the 'commands' thread.
                    backGroundThreadError(title, header, content);
                    return;
                }

            // the commands thread came up, but be sure a connection 
            // was established
            // thus, cannot continue until connection < > null
                Connection newConnection = null;
                // Waits up to sixty seconds for the commands thread to report a connection; a null
                // result after that ends the worker silently.
                for (i=0;i<60;i++) {
                    newConnection = newCommandsThread.getConnection();
                    if (newConnection != null) {
                        break;
                    } else {
                    // wait 60 seconds for this to initialize
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        
                        }
                    }
                }

            // connection must be ready to go
                if (newConnection == null) {
                    return;
                }

            // connection exists, finally, need to know that the 
            // IPL data has been parsed
                int time = 0;
                boolean iplDataGood = newCommandsThread.isIplDataGood();
                while (!iplDataGood) {
                    try {
                    Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                    
                    }
                // if it has not parsed by now (2+ minutes), just give up
                    time++;
                    // Gives up after 121 one second waits for the IPL data without a message to
                    // the user.
                    if (time > 120) {
                        return;
                    }
                
                    iplDataGood = newCommandsThread.isIplDataGood();
                }

            // if we are here, the connecting is complete
                closeConnectingStage();

                // Posted after the close above, so the connecting window goes away before the
                // dialog is built.
                Platform.runLater(new Runnable() { @Override public void run() { 
                
                    primaryStage.setOpacity(0.0);
                    StartImmediate startImmediate = new StartImmediate();
                    startImmediate.buildDsply();
                    primaryStage.setOpacity(1.0);

                }});

                }};

        new Thread(task).start();

    }   // end startImmedClicked

/*=============================================================================
    startByJobClicked - allows the user to add an entry to the 
                        StartByJobName queue
=============================================================================*/
    private void startByJobClicked() {
    
        boolean commStrtd;

        // Reaches the start-by-jobname dialog at once when some connection already has a commands
        // thread.
        connection = myAPPD.getFirstConnection();
        while (connection != null) {
        // if already running...
            CommandsThread commandsThread = connection.getCmndsThread();
            if (commandsThread != null) {
                primaryStage.setOpacity(0.0);
                StartByJob startByJob = new StartByJob();
                startByJob.buildDsply();
                primaryStage.setOpacity(1.0);
                return;
            }
            connection = connection.getNextConnection();
        }

        commgoFlag = notYetConnected();
        if (!commgoFlag) {
            return;
        }

        commStrtd = false;
        // The earlier false assignment is overwritten here; the result alone decides whether to go
        // on.
        commStrtd = startCommClicked();
    
        if (!commStrtd) {
            return;
        }
    
        Runnable task = new Runnable() {
        
            @Override
            public void run() {

            // wait for the commands thread to start
                int i = 0;
                CommandsThread newCommandsThread = null;
                // Up to five one second checks for the commands thread; on failure the user sees
                // an alert whose runnable waits for it to be closed.
                for (i=0;i<5;i++) {
                    newCommandsThread = myAPPD.getCommandsThread();
                    if (newCommandsThread != null) {
                        break;
                    } else {
                    // only wait 5 seconds here
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                            
                        }
                    }
                }

                if (newCommandsThread == null) {
                    String title = "Commands Thread did not start";
                    String header = "Have waited 5 seconds for a new thread";
                    String content = "Cannot continue";
                // was NOT able to start the 'commands' thread.
                    backGroundThreadErrorWait(title, header, content);
                    return;
                }

            // the commands thread came up, but be sure a connection 
            // was established
            // thus, cannot continue until connection < > null
                Connection newConnection = null;
                // Up to sixty one second checks for the connection, then up to 121 for the IPL
                // data, as in the other handlers.
                for (i=0;i<60;i++) {
                    newConnection = newCommandsThread.getConnection();
                    if (newConnection != null) {
                        break;
                    } else {
                    // wait 60 seconds for this to initialize
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        
                        }
                    }
                }

            // connection must be ready to go
                if (newConnection == null) {
                    return;
                }

            // connection exists, finally, need to know that the 
            // IPL data has been parsed
                int time = 0;
                boolean iplDataGood = newCommandsThread.isIplDataGood();
                while (!iplDataGood) {
                    try {
                    Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                    
                    }
                // if it has not parsed by now (2+ minutes), just give up
                    time++;
                    if (time > 120) {
                        return;
                    }
                
                    iplDataGood = newCommandsThread.isIplDataGood();
                }

            // if we are here, the connecting is complete
                closeConnectingStage();

                // Built on the JavaFX thread once the commands thread, its connection and the IPL
                // data are all ready.
                Platform.runLater(new Runnable() { @Override public void run() { 
                
                    primaryStage.setOpacity(0.0);
                    StartByJob startByJob  = new StartByJob();
                    startByJob.buildDsply();
                    primaryStage.setOpacity(1.0);
                
                }});

            }};
                
        new Thread(task).start();

    }   // end startByJobClicked

/*=============================================================================
    startByTimeClicked - allows the user to add an entry to the 
                         StartByTime queue
=============================================================================*/
    private void startByTimeClicked() {
    
        boolean commStrtd;

        // Opens the start-by-time dialog at once when some connection already has a commands
        // thread; otherwise it goes through the connect-and-wait sequence below.
        connection = myAPPD.getFirstConnection();
        while (connection != null) {
        // if already running...
            CommandsThread commandsThread = connection.getCmndsThread();
            if (commandsThread != null) {
                primaryStage.setOpacity(0.0);
                StartByTime startByTime = new StartByTime();
                startByTime.buildDsply();
                primaryStage.setOpacity(1.0);
                return;
            }
            connection = connection.getNextConnection();
        }

        commgoFlag = notYetConnected();
        if (!commgoFlag) {
            return;
        }

        commStrtd = false;
        commStrtd = startCommClicked();
    
        if (!commStrtd) {
            return;
        }
    
        Runnable task = new Runnable() {
        
            @Override
            public void run() {

            // wait for the commands thread to start
                int i = 0;
                CommandsThread newCommandsThread = null;
                // Polls APPD up to five times for the commands thread; tryToConnect registers it
                // only after a good PORT= reply.
                for (i=0;i<5;i++) {
                    newCommandsThread = myAPPD.getCommandsThread();
                    if (newCommandsThread != null) {
                        break;
                    } else {
                    // wait 5 seconds
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        
                        }
                    }
                }

                if (newCommandsThread == null) {
                    String title = "Commands Thread did not start";
                    String header = "Have waited 5 seconds for a new thread";
                    String content = "Cannot continue";
                // was NOT able to start the 'commands' thread.
                    backGroundThreadErrorWait(title, header, content);
                    return;
                }

            // the commands thread came up, but be sure a connection 
            // was established
            // thus, cannot continue until connection < > null
                Connection newConnection = null;
                // Sixty one second checks for the connection; after that the worker ends without a
                // message.
                for (i=0;i<60;i++) {
                    newConnection = newCommandsThread.getConnection();
                    if (newConnection != null) {
                        break;
                    } else {
                    // wait 60 seconds
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        
                        }
                    }
                }

            // connection must be ready to go
                if (newConnection == null) {
                    return;
                }

            // connection exists, finally, need to know that the 
            // IPL data has been parsed
                int time = 0;
                // The dialog is opened only after the IPL data is reported good, giving up after
                // about two minutes.
                boolean iplDataGood = newCommandsThread.isIplDataGood();
                while (!iplDataGood) {
                    try {
                    Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                    
                    }
                // if it has not parsed by now (2+ minutes), just give up
                    time++;
                    if (time > 120) {
                        return;
                    }
                
                    iplDataGood = newCommandsThread.isIplDataGood();
                }

            // if we are here, the connecting is complete
                closeConnectingStage();

                Platform.runLater(new Runnable() { @Override public void run() { 
                
                    primaryStage.setOpacity(0.0);
                    StartByTime startByTime = new StartByTime();
                    startByTime.buildDsply();
                    primaryStage.setOpacity(1.0);
                
                }});

            }};

        new Thread(task).start();

    }   // end startByTimeClicked

/*=============================================================================
    viewJobNameClicked - allows the user to view profile requests assigned to StartByJobName queue
=============================================================================*/
    private void viewJobNameClicked() {
    
        boolean commStrtd;

        // Shows the start-by-jobname queue at once when some connection already has a commands
        // thread.
        connection = myAPPD.getFirstConnection();
        while (connection != null) {
        // if already running...
            CommandsThread commandsThread = connection.getCmndsThread();
            if (commandsThread != null) {
                primaryStage.setOpacity(0.0);
                ViewStartByJob viewStartByJob = new ViewStartByJob();
                viewStartByJob.buildDsply();
                primaryStage.setOpacity(1.0);
                return;
            }
            connection = connection.getNextConnection();
        }

        // report can only be refreshed when a connection is active
        commgoFlag = notYetConnected();
        if (!commgoFlag) {
            return;
        }

        commStrtd = false;
        commStrtd = startCommClicked();
        if (!commStrtd) {
            return;
        }
    
        Runnable task = new Runnable() {
            
            @Override
            public void run() {

            // wait for the commands thread to start
                int i = 0;
                CommandsThread newCommandsThread = null;
                // The same waits as the other handlers: five seconds for the commands thread,
                // sixty for its connection, about two minutes for the IPL data.
                for (i=0;i<5;i++) {
                    newCommandsThread = myAPPD.getCommandsThread();
                    if (newCommandsThread != null) {
                        break;
                    } else {
                    // wait 5 seconds
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        
                        }
                    }
                }

                if (newCommandsThread == null) {
                    String title = "Commands Thread did not start";
                    String header = "Have waited 5 seconds for a new thread";
                    String content = "Cannot continue";
                // was NOT able to start the 'commands' thread.
                    backGroundThreadErrorWait(title, header, content);
                    return;
                }

            // the commands thread came up, but be sure a connection 
            // was established
            // thus, cannot continue until connection < > null
                Connection newConnection = null;
                for (i=0;i<60;i++) {
                    newConnection = newCommandsThread.getConnection();
                    if (newConnection != null) {
                        break;
                    } else {
                    // wait 60 seconds
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        
                        }
                    }
                }

            // connection must be ready to go
                if (newConnection == null) {
                    return;
                }

            // connection exists, finally, need to know that the 
            // IPL data has been parsed
                int time = 0;
                boolean iplDataGood = newCommandsThread.isIplDataGood();
                while (!iplDataGood) {
                    try {
                    Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                
                    }
                // if it has not parsed by now (2+ minutes), just give up
                    time++;
                    if (time > 120) {
                        return;
                    }
            
                    iplDataGood = newCommandsThread.isIplDataGood();
                }

            // if we are here, the connecting is complete
                closeConnectingStage();

                // The queue view is built on the JavaFX thread after all three waits have
                // succeeded.
                Platform.runLater(new Runnable() { @Override public void run() { 
            
                    primaryStage.setOpacity(0.0);
                    ViewStartByJob viewStartByJob = new ViewStartByJob();
                    viewStartByJob.buildDsply();
                    primaryStage.setOpacity(1.0);
            
                }});

            }};

        new Thread(task).start();

    }   // end of viewJobNameClicked

/*=============================================================================
    viewByTimeClicked - allows the user to view profile requests from the 
                        StartByTime queue
=============================================================================*/
    private void viewByTimeClicked() {
    
        boolean commStrtd;

        // Shows the start-by-time queue at once when some connection already has a commands
        // thread.
        connection = myAPPD.getFirstConnection();
        while (connection != null) {
        // if already running...
            CommandsThread commandsThread = connection.getCmndsThread();
            if (commandsThread != null) {
                primaryStage.setOpacity(0.0);
                ViewStartByTime viewStartByTime = new ViewStartByTime();
                viewStartByTime.buildDsply();
                primaryStage.setOpacity(1.0);
                return;
            }
            connection = connection.getNextConnection();
        }

        commgoFlag = notYetConnected();
        if (!commgoFlag) {
            return;
        }

        commStrtd = false;
        commStrtd = startCommClicked();
        if (!commStrtd) {
            return;
        }
    
        Runnable task = new Runnable() {
            
            @Override
            public void run() {

            // wait for the commands thread to start
                int i = 0;
                CommandsThread newCommandsThread = null;
                // Five one second checks for the commands thread; an alert is raised if none
                // appears.
                for (i=0;i<5;i++) {
                    newCommandsThread = myAPPD.getCommandsThread();
                    if (newCommandsThread != null) {
                        break;
                    } else {
                    // wait 5 secs
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        
                        }
                    }
                }

                if (newCommandsThread == null) {
                    String title = "Commands Thread did not start";
                    String header = "Have waited 5 seconds for a new thread";
                    String content = "Cannot continue";
                // was NOT able to start the 'commands' thread.
                    backGroundThreadErrorWait(title, header, content);
                    return;
                }

            // the commands thread came up, but be sure a connection 
            // was established
            // thus, cannot continue until connection < > null
                Connection newConnection = null;
                // Waits for the connection and then for the IPL data, ending quietly when either
                // does not arrive in time.
                for (i=0;i<60;i++) {
                    newConnection = newCommandsThread.getConnection();
                    if (newConnection != null) {
                        break;
                    } else {
                    // wait 60 seconds
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        
                        }
                    }
                }

            // connection must be ready to go
                if (newConnection == null) {
                    return;
                }

            // connection exists, finally, need to know that the 
            // IPL data has been parsed
                int time = 0;
                boolean iplDataGood = newCommandsThread.isIplDataGood();
                while (!iplDataGood) {
                    try {
                    Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                
                    }
                // if it has not parsed by now (2+ minutes), just give up
                    time++;
                    if (time > 120) {
                        return;
                    }
            
                    iplDataGood = newCommandsThread.isIplDataGood();
                }

            // if we are here, the connecting is complete
                closeConnectingStage();

                // The view is built on the JavaFX thread after the connecting window has been told
                // to close.
                Platform.runLater(new Runnable() { @Override public void run() { 
            
                    primaryStage.setOpacity(0.0);
                    ViewStartByTime viewStartByTime = new ViewStartByTime();
                    viewStartByTime.buildDsply();
                    primaryStage.setOpacity(1.0);
            
                }});

            }};

        new Thread(task).start();

    }   // end of viewByTimeClicked

/*=============================================================================
    viewActiveQueue - allow the client (this) to talk to the mainframe
                    side and obtain the requests active/terminating
=============================================================================*/
    private void viewActiveQueue() {

        boolean commStrtd;
    
    // if a connection with a commands thread exists, display it now,
    // otherwise connect first

        connection = myAPPD.getFirstConnection();

        // This view needs the connection itself: the first connection in the chain with a commands
        // thread is handed to ViewActive.
        while (connection != null) {
        // if already running...
            CommandsThread commandsThread = connection.getCmndsThread();
            if (commandsThread != null) {
                primaryStage.setOpacity(0.0);
                ViewActive viewActive = new ViewActive();
                viewActive.buildDisplay(connection);
                primaryStage.setOpacity(1.0);
                return;
            }
            connection = connection.getNextConnection();
        }

        commgoFlag = notYetConnected();
        if (!commgoFlag) {
            return;
        }
 
        commStrtd = false;
        commStrtd = startCommClicked();
        if (!commStrtd) {
            return;
        }
    
        Runnable task = new Runnable() {
    
            @Override
            public void run() {
                int i = 0;
                CommandsThread newCommandsThread = null;
                // Five one second checks for the commands thread registered in APPD.
                for (i=0;i<5;i++) {
                    newCommandsThread = myAPPD.getCommandsThread();
                    if (newCommandsThread != null) {
                        break;
                    } else {
                    // wait 5 seconds
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        
                        }
                    }
                }
                if (newCommandsThread == null) {
                    String title = "Commands Thread did not start";
                    String header = "Have waited 5 seconds for a new thread";
                    String content = "Cannot continue";
                // was NOT able to start the 'commands' thread.
                    backGroundThreadErrorWait(title, header, content);
                    return;
                }
                // the commands thread came up, but be sure a connection 
                // was established
                // thus, cannot continue until connection < > null
                    Connection newConnection = null;
                    // Sixty one second checks for the connection of the new commands thread; that
                    // connection is what the view is given.
                    for (i=0;i<60;i++) {
                        newConnection = newCommandsThread.getConnection();
                        if (newConnection != null) {
                            break;
                        } else {
                        // wait 60 seconds
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException ex) {
                        
                            }
                        }
                    }

                // connection must be ready to go
                    if (newConnection == null) {
                        return;
                    }

                // connection exists, finally, need to know that the 
                // IPL data has been parsed
                    int time = 0;
                    boolean iplDataGood = newCommandsThread.isIplDataGood();
                    while (!iplDataGood) {
                        try {
                        Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                    
                        }
                    // if it has not parsed by now (2+ minutes), just give up
                        time++;
                        if (time > 120) {
                            return;
                        }
                
                        iplDataGood = newCommandsThread.isIplDataGood();
                    }

                // if we are here, the connecting is complete
                    closeConnectingStage();

                    // newConnection is reassigned in the loop and so cannot be captured by the
                    // runnable; this final copy can.
                    final Connection readyConnection = newConnection;
                    Platform.runLater(new Runnable() { @Override public void run() { 
                        primaryStage.setOpacity(0.0);
                        ViewActive viewActive = new ViewActive();
                        // ViewActive is given the connection the new commands thread reported.
                        viewActive.buildDisplay(readyConnection);
                        primaryStage.setOpacity(1.0);
                    }});

                }   // end run

            };  // end runnable

        new Thread(task).start();

    }   // end of viewActiveQueue

/*=============================================================================
    profileCICSRegionsClicked - allow the client to request a CICS region
                         and CICS Transaction profile
=============================================================================*/
    private void profileCICSRegionsClicked() {

        boolean commStrtd;

        // Opens the CICS dialog at once when some connection already has a commands thread.
        connection = myAPPD.getFirstConnection();
        while (connection != null) {
        // if already running...
            CommandsThread commandsThread = connection.getCmndsThread();
            if (commandsThread != null) {
                primaryStage.setOpacity(0.0);
                CICSstuff cicSstuff = new CICSstuff();
                cicSstuff.buildDsply();
                primaryStage.setOpacity(1.0);
                return;
            }
            connection = connection.getNextConnection();
        }

        commgoFlag = notYetConnected();
        if (!commgoFlag) {
            return;
        }
 
        commStrtd = false;
        commStrtd = startCommClicked();
    
        if (!commStrtd) {
            return;
        }

        Runnable task = new Runnable() { 

            @Override
            public void run() {

            // wait for the commands thread to start
                int i = 0;
                CommandsThread newCommandsThread = null;
                // The waits match the other handlers: five seconds for the commands thread, sixty
                // for its connection, 121 checks for the IPL data.
                for (i=0;i<5;i++) {
                    newCommandsThread = myAPPD.getCommandsThread();
                    if (newCommandsThread != null) {
                        break;
                    } else {
                    // wait 5 seconds
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        
                        }
                    }
                }

                if (newCommandsThread == null) {
                    String title = "Commands Thread did not start";
                    String header = "Have waited 5 seconds for a new thread";
                    String content = "Cannot continue";
                // was NOT able to start the 'commands' thread.
                    backGroundThreadErrorWait(title, header, content);
                    return;
                }

            // the commands thread came up, but be sure a connection 
            // was established
            // thus, cannot continue until connection < > null
                Connection newConnection = null;
                for (i=0;i<60;i++) {
                    newConnection = newCommandsThread.getConnection();
                    if (newConnection != null) {
                        break;
                    } else {
                    // wait 60 seconds
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                        
                        }
                    }
                }

            // connection must be ready to go
                if (newConnection == null) {
                    return;
                }

            // connection exists, finally, need to know that the 
            // IPL data has been parsed
                int time = 0;
                boolean iplDataGood = newCommandsThread.isIplDataGood();
                while (!iplDataGood) {
                    try {
                    Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                
                    }
                // if it has not parsed by now (2+ minutes), just give up
                    time++;
                    if (time > 120) {
                        return;
                    }
            
                    iplDataGood = newCommandsThread.isIplDataGood();
                }

            // if we are here, the connecting is complete
                closeConnectingStage();

                // The dialog is built on the JavaFX thread with the main window hidden while it is
                // built.
                Platform.runLater(new Runnable() { @Override public void run() { 
            
                    primaryStage.setOpacity(0.0);
                    CICSstuff cicSstuff = new CICSstuff();
                    cicSstuff.buildDsply();
                    primaryStage.setOpacity(1.0);
            
                }});

            }   // end run
        
        };  // end runnable

        new Thread(task).start();

    }   // end of profileCICSRegionsClicked

/*=============================================================================
    startListener - starts the thread to handle the listening port
=============================================================================*/
    private void startListener() {

        // A listener thread already exists, so the user is told it is still waiting for the
        // mainframe and no second listener is made.
        if (mainListenerThread != null) {
            Alert alert = new Alert(AlertType.INFORMATION);
            alert.setTitle("COMMUNICATION LINK HAS NOT BEEN ESTABLISHED");
            alert.setHeaderText("z/XPF-PC is listening for a connection from z/OS ");
            alert.setContentText("z/XPF on z/OS started task may need to be started");

            alert.showAndWait();
            return;
        }

        // The connect-error flag is cleared before a new listen attempt.
        myAPPD.setConnectError(false);

    // initialize the tcpip listener thread...
        ThreadGroup tg = myAPPD.getThreadGroup();
        // The listener runs in APPD's thread group; the field keeps it so later calls see that it
        // exists.
        mainListenerThread = new MainListenerThread("Main Listener", tg);

        mainListenerThread.start();

    }   // end startListener

/*=============================================================================
     viewProfileStatsClicked - view profile summary statistics
=============================================================================*/
    private void viewProfileStatsClicked() {

        // The display list holds the profile data captured this session or loaded from files; it
        // must not be empty.
        LinkedList<APAS> loadedData = myAPPD.getDisplayList();
        if (loadedData.size() == 0) {
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("Error");
            alert.setHeaderText("No Active Data Capture. ");
            alert.setContentText("Either start an active Data Capture, or " 
                                + "load data from a previous");
            alert.showAndWait();
            return;
        }

    // if only 1, just display that
        if (loadedData.size() == 1) {
            APAS apas = loadedData.getFirst();
            doActiveProf(apas);
            return;
        }

    // more than one on the Display List

        ViewLoadedAPAS viewLoadedAPAS = new ViewLoadedAPAS(loadedData);
        APAS apas = viewLoadedAPAS.buildDisplay();


        if (apas != null) {
            doActiveProf(apas);
        }

    }   // end of viewProfileStatsClicked

/*-----------------------------------------------------------------------------
    showSummary - presents the specified APAS on the JavaFX thread, using
                  the same logic as the 'View Profile Summary Statistics'
                  button
-----------------------------------------------------------------------------*/
    public void showSummary(APAS thisAPAS) {

        // Lets a background thread open the statistics window, with the same rules as the button,
        // by running doActiveProf on the JavaFX thread.
        Platform.runLater(new Runnable(){
            @Override
            public void run() {
                doActiveProf(thisAPAS);
            }
        });

    }   // end showSummary

/*-----------------------------------------------------------------------------
    doActiveProf - starts the window for active profile capture.  the user 
                   may have previously loaded a file or the existing active 
                   profile
-----------------------------------------------------------------------------*/
    private void doActiveProf(APAS thisAPAS) {

        // Once shutdown has begun no statistics window is opened.
        if (myAPPD.isTerminate()) {
            return;
        }

    // if there are open dialogs, have to close them...
        Alert alert = allAllerts.peek();
        while (alert != null) {
            if (alert.isShowing()) {
                alert.close();
            }
            allAllerts.remove(alert);
            alert = allAllerts.peek();
        }

        // An APAS is added to the display list the first time it is shown, so the summary button
        // can offer it again later.
        LinkedList<APAS> loadedList = myAPPD.getDisplayList();
        if (loadedList.size() == 0) {
            myAPPD.addToDisplay(thisAPAS);
            DisplayWUStats displayWUStats = new DisplayWUStats(thisAPAS);
            displayWUStats.bldDisplay();
            return;
        }

    // look for it on the display list
        boolean found = false;
        // The search compares references, so an APAS is treated as found only when it is the very
        // same object, not an equal one.
        for (int i=0;i<loadedList.size();i++) {
            APAS apas = loadedList.get(i);
            if (apas == thisAPAS) {
                found = true;
                break;
            }
        }

    // the data was previously loaded, just show it
        if (found) {
            DisplayWUStats displayWUStats = new DisplayWUStats(thisAPAS);
            displayWUStats.bldDisplay();
            return;
        }

        // A new APAS joins the display list before its window is built.
        myAPPD.addToDisplay(thisAPAS);

        DisplayWUStats displayWUStats = new DisplayWUStats(thisAPAS);
        displayWUStats.bldDisplay();

    }   // end of doActiveProf

/*=============================================================================
    viewPrevProfileClicked -  gives the user the option to load statistics 
                              from a previous profile file
=============================================================================*/
    private void viewPrevProfileClicked() {

    // go look for a previous profile file
        primaryStage.setOpacity(0.0);
        // The main window is hidden while the user picks a file and restored whatever the choice.
        FindPrevProfFile findPrev = new FindPrevProfFile();
        File prevFile = findPrev.idPrevFile();
        primaryStage.setOpacity(1.0);
        if (prevFile == null) {
            return;
        }

    // now, invoke a new class PrevProfThread
        ThreadGroup tg = myAPPD.getThreadGroup();
        // The file is read on its own thread in APPD's thread group; it is given this Panel1 as
        // well as the chosen file.
        PrevProfThread prevProfThread = new PrevProfThread("Previous-Profile", 
                    prevFile, tg, this);
       
        prevProfThread.start();

    }   // end of viewPrevProfileClicked

/*-----------------------------------------------------------------------------
    profileComplete() - called to tell the user that the profile is complete
-----------------------------------------------------------------------------*/
    public void profileComplete(String logmsg) {

        // The alert is not put on allAllerts, so closeAllAlerts and doActiveProf leave it open.
        Platform.runLater(new Runnable() { @Override public void run() {   
        
            Alert alert = new Alert(AlertType.INFORMATION);
            alert.setTitle("Profile Data Receive Terminated");
            alert.setHeaderText("Profile Data Complete");
            alert.setContentText(logmsg);

            alert.show();
        }});

    }   // end profileComplete

/*-----------------------------------------------------------------------------
        viewPCLogDataClicked - view the existing log created on this PC
-----------------------------------------------------------------------------*/
    private void viewPCLogDataClicked() {

        // PC log files are expected in a logs directory under the application's user directory.
        String logdir = myAPPD.getUserDir();
        logdir = logdir + File.separator + "logs";

        File logData = new File(logdir);

        // A missing directory and a path that is not a directory each get their own error alert.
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

        // The user picks a file inside the directory; null means no file was chosen.
        FindPCLogFile findPCLogFile = new FindPCLogFile();
        File logFile = findPCLogFile.idPCLogFile(logdir);

    // log file MUST exist...
        if (logFile == null) {
            return;
        }

        // The log task is flushed before the chosen file is opened for viewing.
        myLogTask.flushLogFile();

        ViewPCLogData viewPCLogFile = new ViewPCLogData(logFile);
        viewPCLogFile.viewLog();

    }   // end of viewPCLogDataClicked

/*-----------------------------------------------------------------------------
    viewzOSLogDataClicked - view the existing log created on the mainframe
                            the file(s) are located in the 'zXPFlogs'
                            directory on the PC.
-----------------------------------------------------------------------------*/
    private void viewzOSLogDataClicked() {

        // Mainframe log copies are kept in a zXPFlogs directory under the user directory and are
        // viewed with the same picker and viewer as the PC logs.
        String logdir = myAPPD.getUserDir();
        logdir = logdir + File.separator + "zXPFlogs";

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

        // An empty directory is reported instead of opening a picker with nothing to choose.
        if (nbrOfFiles == 0) {
            Alert alert = new Alert(AlertType.ERROR);
            alert.setTitle("Error");
            alert.setHeaderText("'zXPFlogs' directory Error ");
            alert.setContentText("No files in directory");
            alert.showAndWait();
            return;
        }

        myLogTask.flushLogFile();

        FindPCLogFile findPCLogFile = new FindPCLogFile();
        File logFile = findPCLogFile.idPCLogFile(logdir);

    // log file MUST exist...
        if (logFile == null) {
            return;
        }

        ViewPCLogData viewPCLogFile = new ViewPCLogData(logFile);
        viewPCLogFile.viewLog();

    }   // end of viewzOSLogDataClicked

/*-----------------------------------------------------------------------------
    XMLerror - create a pop up when something odd happens
-----------------------------------------------------------------------------*/
    public static void XMLerror(String errorMsg) {

        // Static and callable from any thread except the JavaFX thread; the caller waits only
        // until the alert is shown and tracked, not until it is closed.
        CountDownLatch latch = new CountDownLatch(1);

        Platform.runLater(new Runnable() {
            @Override
            public void run() {
                Alert alert = new Alert(AlertType.ERROR);
                alert.setTitle("Error");
                alert.setHeaderText("Error during XML processing ");
                alert.setContentText(errorMsg);
                alert.show();

                addToAlerts(alert);
                latch.countDown();

            }   // end of run
        });     // end runnable

        try {
            latch.await();
        } catch (InterruptedException ex) {
        
        } 

    }   // end of XMLerror

/*-----------------------------------------------------------------------------
    addToAlerts - add an Alert to the chain of Alerts currently shown
                  on the desktop
-----------------------------------------------------------------------------*/
    public static void addToAlerts(Alert alert) {
        // Static; the list comes from buildDsply, and callers in this class add to it only on the
        // JavaFX thread.
        allAllerts.add(alert);
    }

/*-----------------------------------------------------------------------------
    closeConnectingStage - Need to close any open 'connecting'
-----------------------------------------------------------------------------*/
    public void closeConnectingStage() {

        // isShowing is checked on the calling thread, and only the close itself is posted to the
        // JavaFX thread.
        if (connectingStage != null) {
            if (connectingStage.isShowing()) {
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() { 
                        connectingStage.close();
                    }   // end run 
                });
            }
        }

    }   // end closeConnectingStage

/*-----------------------------------------------------------------------------
    closeAllAlerts - closes all Alerts displayed on the desktop
-----------------------------------------------------------------------------*/
    public static void closeAllAlerts() {

        // Only an empty list at call time skips posting; the closing loop runs later on the JavaFX
        // thread and empties whatever the list holds by then.
        if (allAllerts.size() > 0) {
            Platform.runLater(new Runnable() {
                @Override
                public void run() {

                    // Takes the head, closes it if showing, removes it, and repeats until peek
                    // returns null, which leaves the list empty.
                    Alert alert = allAllerts.peek();
                    while (alert != null) {
                        if (alert.isShowing()) {
                            alert.close();
                        }
                        allAllerts.remove(alert);
                        alert = allAllerts.peek();
                    }
                }
            });
        }

    }   // end of closeAllAlerts

/*-----------------------------------------------------------------------------
    setUserDataclicked - allows the user to set/change the TCP/IP socket data
-----------------------------------------------------------------------------*/
    private void setUserDataclicked() {

        UserData userData = new UserData();

        // The main window is hidden while the settings dialog is built, and the settings are
        // written to file after it.
        primaryStage.setOpacity(0.0);
        
        userData.buildDsply();

        writeSocketData();

        primaryStage.setOpacity(1.0);

    }   // end of setUserDataclicked

/*-----------------------------------------------------------------------------
        writeSocketData - save the data into the Socket File
-----------------------------------------------------------------------------*/
    private void writeSocketData() {

        // Settings are kept in SocketData.txt in the user directory; FileWriter without an append
        // flag replaces the whole file on each save.
        File scktdata = new File(myAPPD.getUserDir() 
                + File.separator + "SocketData.txt");

    // stays null if the file writer cannot be created
        FileWriter myFileWriter = null;

    // open the socket data file for writing
        try {
            myFileWriter = new FileWriter(scktdata);
        } catch (IOException e) { 
            myLogTask.dumpStackToLog(e);
            Alert alert = new Alert(AlertType.ERROR);
            alert.setTitle("Error creating Socket Data file writer");
            alert.setHeaderText("Save z/XPF-PC log file");
            alert.setContentText("z/XPF-PC cannot create a socket connection to z/OS");
            alert.showAndWait();
            return;
        }

        // Lines are KEY=value pairs such as zOSADDR=... and zOSPORT=...; a null address or port is
        // written as the text null by string concatenation.
        String writit = "zOSADDR=" + myAPPD.getzOSAddr() + newline;
        writData(myFileWriter, writit);
        writit = "zOSPORT=" + myAPPD.getzOSPort() + newline;
        writData(myFileWriter, writit);

        // TTLS is always written, as YES or NO. ALIAS and PATH_TO_CERT lines are written only when
        // their values are non-null.
        if (!myAPPD.isTtls()) {
            writit = "TTLS=NO" + newline;
        } else {
            writit = "TTLS=YES" + newline;
        }
        writData(myFileWriter, writit);

        // Only ALIAS and PATH_TO_CERT lines are optional; they are left out when APPD holds null
        // for them.
        String alias = myAPPD.getAlias();
        if (alias != null) {
            writit = "ALIAS=" + alias + newline;
            writData(myFileWriter, writit);        
        }

        String certPath = myAPPD.getCertPath();
        if (certPath != null) {
            writit = "PATH_TO_CERT=" + certPath + newline;
            writData(myFileWriter, writit);        
        }

        // A close error is shown to the user but does not stop the caller.
        try {
            myFileWriter.close();
        } catch (IOException e) {
            Alert alert = new Alert(AlertType.ERROR);
            alert.setTitle("Error closing Socket Data file writer");
            alert.setHeaderText("Save z/XPF-PC log file");
            alert.setContentText("z/XPF-PC cannot create a socket connection to z/OS");
            alert.showAndWait();
        }

    }
    
/*-----------------------------------------------------------------------------
    * write a line
-----------------------------------------------------------------------------*/    
    private void writData(FileWriter myFileWriter,String writit){

        // A failed write shows an alert and returns, so writeSocketData goes on with the next
        // line.
        try {
            myFileWriter.write(writit);
        } catch (IOException e) {
            Alert alert = new Alert(AlertType.ERROR);
            alert.setTitle("Error creating Socket Data file writer");
            alert.setHeaderText("Save z/XPF-PC log file");
            alert.setContentText("z/XPF-PC cannot create a socket connection to z/OS");
            alert.showAndWait();
        }

    }

/*-----------------------------------------------------------------------------
    lostConnection - called means the connection has been dropped
-----------------------------------------------------------------------------*/
    public void lostConnection() {
        
        // Creates and shows a Stage directly, so it must be called on the JavaFX thread;
        // showAndWait returns only when the window is closed.
        Label label1 = new Label();
        label1.setText("S O C K E T   C O N N E C T I O N  C L O S E D" 
                + newline + newline 
                + "The communication path between z/XPF-PC and z/XPF on z/OS has been closed."
                + newline + "More than likely, the z/XPF started task on z/OS has terminated." 
                + newline + newline + "With a connection active, the mainframe z/XPF log file is" 
                + " replicated on the PC."
                + newline + "If the connection closed un-expectedly, view the log file for any" 
                + " error messages." + newline + "Contact your z/OS operations staff if need be to" 
                + " determine the cause.");
        label1.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
        HBox hbox1 = new HBox();
        hbox1.getChildren().addAll(label1);
        hbox1.setStyle("-fx-background-color: DARKSLATEGREY;-fx-border-color: "
                + "DARKSLATEGREY;-fx-border-insets: 10;-fx-border-width: 10;");
        Scene scene = new Scene(hbox1);
        Stage stage = new Stage();
        stage.setScene(scene);
        
        stage.showAndWait();

    }

/*-----------------------------------------------------------------------------
    waitingToConnect  
-----------------------------------------------------------------------------*/
    public void waitingToConnect(final String forLabel1, final String forLabel2, final String forLabel3) {

        // Any thread may call this; the runnable closes a connecting window that is still showing
        // before creating the new one.
        Platform.runLater(new Runnable() { @Override public void run() {

        // already be a Stage that is doing this
            if (connectingStage != null) {
                if (connectingStage.isShowing()) {
                    connectingStage.close();
                }
            }

            Label label1 = new Label(forLabel1);
            Label label2 = new Label(forLabel2);
            Label label3 = new Label(forLabel3);
            // The fourth line is always the same fixed text about a 30 second wait, whatever the
            // three labels say.
            Label label4 = new Label("Will wait a max of 30 seconds");
            label1.setStyle("-fx-font: 20 arial;-fx-text-fill: GOLD;");
            label2.setStyle("-fx-font: 20 arial;-fx-text-fill: GOLD;");
            label3.setStyle("-fx-font: 20 arial;-fx-text-fill: GOLD;");
            label4.setStyle("-fx-font: 20 arial;-fx-text-fill: GOLD;");
            VBox vbox = new VBox();
            vbox.getChildren().addAll(label1, label2, label3, label4);
            vbox.setSpacing(20);
            vbox.setStyle("-fx-background-color: TEAL;-fx-border-color: TEAL;-fx-border-insets: 10;"
                        +"-fx-border-width: 10;");
            Scene scene = new Scene(vbox);
        
            // A utility-style stage, kept in the field so closeConnectingStage, didNotConnect and
            // stopThisStuff can close it.
            connectingStage = new Stage(StageStyle.UTILITY);
            connectingStage.setScene(scene);
        
            connectingStage.show();
        
    }});
    
    }   // end waitingToConnect

/*-----------------------------------------------------------------------------
    didNotConnect
-----------------------------------------------------------------------------*/
    public void didNotConnect(final String forLabel1, final String forLabel2, final String forLabel3) {

        // Both an earlier failure window and the connecting window are closed before the failure
        // message is shown.
        Platform.runLater(new Runnable() { @Override public void run() {

        // already be a Stage that is doing this
            if (didNotConnectStage != null) {
                if (didNotConnectStage.isShowing()) {
                    didNotConnectStage.close();
                }
            }

            if (connectingStage != null) {
                if (connectingStage.isShowing()) {
                    connectingStage.close();
                }
            }

            Label label1 = new Label(forLabel1);
            Label label2 = new Label(forLabel2);
            Label label3 = new Label(forLabel3);
            label1.setStyle("-fx-font: 20 arial;-fx-text-fill: GOLD;");
            label2.setStyle("-fx-font: 20 arial;-fx-text-fill: GOLD;");
            label3.setStyle("-fx-font: 20 arial;-fx-text-fill: GOLD;");
            VBox vbox = new VBox();
            vbox.getChildren().addAll(label1, label2, label3);
            vbox.setSpacing(20);
            vbox.setStyle("-fx-background-color: FIREBRICK;-fx-border-color: FIREBRICK;"
                        +"-fx-border-insets: 10;-fx-border-width: 10;");
            Scene scene = new Scene(vbox);
        
            Stage didNotConnectStage = new Stage();
            didNotConnectStage.setScene(scene);
        
            // The runnable stays in showAndWait until the user closes the window, while JavaFX
            // keeps handling events in a nested loop.
            didNotConnectStage.showAndWait();


    }});
    
    }

/*-----------------------------------------------------------------------------
    notYetConnected
-----------------------------------------------------------------------------*/
    private boolean commgoFlag;

    /**
     * Builds a modal-style window and blocks in showAndWait, so it must run on the JavaFX thread;
     * the button chosen decides the result.
     */
    public boolean notYetConnected() {

    // it is allowing the user to abort this press of the button 
    // vs. initiate the communications link, and then have to re-press the button

        Label label1 = new Label();
    // have valid zOS Address and port...
        String zOSaddr = myAPPD.getzOSAddr();
        String zOSport = myAPPD.getzOSPort();

        // The text depends on the settings: no address and no port explain the client setup, an
        // address without a port asks for a port, and an address with a port shows both for
        // checking.
        if (zOSaddr == null) {
            if (zOSport == null) {
                label1.setText("You have requested a function that requires a communication"
                  + newline + "path between z/XPF-PC and z/XPF on z/OS." + newline + newline
                  + "A socket connection to z/XPF on z/OS does not currently exist."
                  + newline + "And, no TCP/IP connection address has been set." 
                  + newline + newline
                  + "The configuration sets z/XPF-PC as the client, and z/XPF on z/OS as the "
                  + "server." + newline
                  + "In this configuration, z/XPF-PC will execute a socket connect call to z/XPF "
                  + "on z/OS." + newline
                  + "z/XPF-PC completes the communication link when z/XPF on z/OS accepts the "
                  + "connection." + newline + newline);
            }
        } else if (myAPPD.getzOSPort() == null || myAPPD.getzOSPort().equals("")) {
            label1.setText("You have requested a function that requires a" + newline
                  + "communication path between z/XPF-PC and z/XPF on z/OS."
                  + newline + newline
                  + "A socket connection to z/XPF on z/OS does not currently exist."
                  + newline + newline
                  + "The z/OS TCPIP address is set to " + myAPPD.getzOSAddr()
                  + " but the port value is not set." + newline
                  + "To complete the communications link, a port number must " 
                  + "be set." + newline + newline
                  + "Click the 'Start Communication' button. The next window "
                  + "presented will allow you to set" + newline 
                  + "the port number.");
        } else {
            label1.setText("You have requested a function that requires a" + newline
                  + "communication path between z/XPF-PC and z/XPF on z/OS."
                  + newline + newline
                  + "A socket connection to z/XPF on z/OS does not currently exist."
                  + newline + newline
                  + "The z/OS TCPIP address is set to " + myAPPD.getzOSAddr()
                  + " and the port is set to " + myAPPD.getzOSPort() 
                  + "." + newline
                  + "If these values are correct, click the 'OPEN "
                  + "SOCKET/CONNECT' button." + newline + newline
                  + "If these values are not correct, click the 'Return/Back' button. "
                  + "Then, from the main window" + newline 
                  + "click the 'Set/Change z/XPF-PC TCP/IP Socket Info' button.");
        }
        label1.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");

        // OPEN SOCKET/CONNECT stores true and Return/Back stores false in the commgoFlag field
        // before closing the window.
        Button strtComm = new Button("OPEN SOCKET/CONNECT");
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
        vbox.setStyle("-fx-background-color: DARKSLATEGREY;-fx-border-color: "
                + "DARKSLATEGREY;-fx-border-insets: 10;-fx-border-width: 10;");

        Scene scene = new Scene(vbox);
        
        Stage stage = new Stage();
        stage.setScene(scene);
    
        strtComm.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                commgoFlag = true;
                stage.close();
            }
        });
    
        backBtn.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                commgoFlag = false;
                stage.close();
            }
        });
        
        // Blocks until either button, or the window's own close control, ends the window.
        stage.showAndWait();

        // Returns the flag as the last button click left it.
        if (!commgoFlag) {
            return false;
        } else {
            return true;
        }


    }   // end notYetConnected

    /**
     * Kept so stopThisStuff can log the TTE number of this summary thread during shutdown.
     */
    public void setSummaryDataThread(SummaryDataThread summaryDataThread){
        
        this.summaryDataThread = summaryDataThread; 
    
    }   // end setSummaryDataThread

/*-----------------------------------------------------------------------------
    * asks for the login credentials on the JavaFX thread and waits
    * for the answer
-----------------------------------------------------------------------------*/
    public String[] loginCreds(){

        // Called from a thread other than the JavaFX thread: the login dialog runs there, and this
        // thread waits for both values.
        String[] creds = new String[2];
        CountDownLatch latch = new CountDownLatch(1);

        Platform.runLater(new Runnable() { @Override public void run() {
            LoginData loginData = new LoginData();
            String[] thisString = loginData.getLogin( );
            // The first two entries of the dialog's answer are copied; the latch makes them
            // visible to the caller once await returns.
            creds[0] = thisString[0];
            creds[1] = thisString[1];
            latch.countDown();
        }});

        try {
            latch.await();
        } catch (InterruptedException ex) {
            
        }

        return creds;

    }   // end loginCreds

/*==============================================================================
    * pop up that will get a stamp of approval from the user, then continue
*==============================================================================*/
    public void setOKToProceed(){

        // Starts false, so closing the window by its title bar, without either button, counts as
        // not proceeding.
        OKToProceed = false;

        Label label1 = new Label();
        // The alias from APPD is named in the text; a null alias appears as the word null.
        String alias = myAPPD.getAlias();

        label1.setText("This pop-up will only be displayed when the socket protocol has been set to use " 
                + newline  + "an encrypted connection, and the TrustStore does not contain a certificate" 
                + " for alias " + alias + "." + newline + "Clicking the OK button will cause a Windows " 
                + "Command Prompt to be invoked that executes a .bat " + newline + "script file. That" 
                + " script will first check to determine if the process is running with Administrator " 
                + newline + "privileges and then will pause and ask for permission to proceed. If Admin" 
                + " is successful, another " + newline + "command prompt window is created that will run" 
                + " the \"Java keytool -importcert\" followed by the " + newline + "\"keytool -list\". "
                + "The first command prompt window has to be manually closed using \"exit\" ");
        label1.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");

        Button oktogo = new Button("OK to proceed");
        oktogo.setStyle("-fx-font: 20 arial");

        Button backBtn = new Button("Return/do not proceed");
        backBtn.setStyle("-fx-font: 20 arial");

        HBox hbox1 = new HBox();
        hbox1.getChildren().addAll(label1);

        HBox hbox2 = new HBox();
        hbox2.setSpacing(20);
        hbox2.getChildren().addAll(oktogo, backBtn);

        VBox vbox = new VBox();
        vbox.getChildren().addAll(hbox1, hbox2);
        vbox.setSpacing(20);
        vbox.setStyle("-fx-background-color: DARKSLATEGREY;-fx-border-color: "
                    +"DARKSLATEGREY;-fx-border-insets: 10;-fx-border-width: 10;");

        Scene scene = new Scene(vbox);
        
        Stage stage = new Stage();
        stage.setScene(scene);
    
        // The OK button stores true and closes; the back button stores false and closes.
        oktogo.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                OKToProceed = true;
                stage.close();
            }
        });
    
        backBtn.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                OKToProceed = false;
                stage.close();
            }
        });
        
        // Blocks on the JavaFX thread until the window closes; the caller then reads the answer
        // with getOKToProceed.
        stage.showAndWait();

    }   // end setOKToProceed
    private boolean OKToProceed;

    /**
     * Returns the answer from the most recent setOKToProceed window; false until OK has been
     * clicked there.
     */
    public boolean getOKToProceed(){
        return OKToProceed;
    }

}
