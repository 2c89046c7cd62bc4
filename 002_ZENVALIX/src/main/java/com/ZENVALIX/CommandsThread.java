/*
 * Runs one socket session with a z/OS peer, using either a socket handed in or one opened by
 * connectTozOS when a port string is given. run waits for a first line that must be a HANDSHAKE,
 * copies its tags into instance fields, adds a new Connection and IPLData to the ends of the
 * chains kept by APPD, and then loops on one-second read timeouts. In that loop it dispatches
 * tagged lines: the IPL data exchange (findIPLData, newIPLData, IPLDataBlock, processIPLData), new
 * profiles (newDataCapture starts ReceiveDataThread and ProfDataThread), replies to queued
 * requests (pc2ParmData) and log lines (zXPFlogMsg). Other code queues outbound traffic in
 * PC2PARMqueueList and dataTozOS, and the loop writes it. Pings and PC2PARM sends begin only after
 * </WAIT_FOR_WORK> sets iplDataGood.
 */
package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.IllegalBlockingModeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * One instance per connection, run as a Thread in the ThreadGroup given to the constructor; the
 * normal end of run removes it from APPD's list of threads.
 */
public class CommandsThread extends Thread {

    /**
     * In client mode connectTozOS replaces this socket before the streams are built, so every
     * later read and write goes to the socket it opened.
     */
    private Socket socket;
    /**
     * Port sent back to z/OS in the <APAS_GOOD> reply; it comes from the APASPORT tag when the
     * line has one, otherwise from APPD.getNextPort.
     */
    private int nextPort;
    /**
     * Outstanding requests to z/OS. Holders of getPC2PARMqueueList add entries, the main loop
     * writes each one once and flags it with setSent, and pc2ParmData matches replies to entries
     * by request id.
     */
    private LinkedList<PC2PARMqueue> PC2PARMqueueList;
    private String pc2preqid;
    private static boolean isPC2PARM = false;
    private APAS myAPAS;
    /**
     * Text of the <APAS> section plus the system tags added locally; ProfDataThread receives it as
     * a string.
     */
    private StringBuilder apasSB;
    /**
     * Handshake text exactly as received, up to and including </HANDSHAKE>; every ProfDataThread
     * started by this session also receives it.
     */
    private String handshake;
    private LinkedList<String> response;
    private String[] commands;
    private zXPFlog myzXPFlog;
    private String thisResponse;
    private String sendMsg;
    private String newln;
    private BufferedReader input;
    private PrintWriter output;
    private String myLogmessage;
    private String newCommand;
    private String SYSPLEXName;
    private String MVSName;
    private String IPLDate;
    private String IPLTime;
    private String ZXPFName;
    private long ZXPFStart;
    private String ZXPFVersn;
    private String ZXPFRlse;
    private String ZXPFModl;
    private String ZXPFAsid;
    private String ZXPFHlq;
    private String ZXPFPcql;
    /**
     * Condition of the main loop. Any helper that hits a fatal condition or a write error can
     * clear it, so run tests it after each dispatch.
     */
    private boolean executing;
    private String APASJNAM;
    private String APASASID;
    private long APASATOD;
    private long APASSTOD;
    private long APASTIME;
    private String APASSESnbr;
    private String APASMXRC;
    private String APASSYNM;
    private String APASVTAM;
    private String APAS64PC;
    private String APASENQE;
    private String APASGRS;
    private String APASUNIX;
    private String APASMVSN;
    private String APASPLEX;
    private String APASIPAD;
    private String APASPORT;
    private String APASD2PC;
    private String APASTSLV;
    private static String PC2PCallType;
    private LinkedBlockingQueue<String> profDataIn;
    private LinkedBlockingQueue<String> XMLInQueue;
    private LinkedBlockingQueue<TTE> TTEOutQueue;
    private String myThreadName;
    private Connection connection;
    private IPLData myIPLData;
    private ReceiveDataThread dataThread;
    private ProfDataThread profData;
    /**
     * True from a successful newIPLData until </ENDIPLDATA>; an <IPLDATABLOCK> line that arrives
     * while it is false is not written.
     */
    private boolean isIplData;
    /**
     * Set once </WAIT_FOR_WORK> has been handled; until then no PING is sent and no queued PC2PARM
     * request is written.
     */
    private boolean iplDataGood = false;
    /**
     * Writer for the incoming IPL data file. It is static, so every instance of this class shares
     * it; non-null means a file is currently being received.
     */
    private static FileWriter myFileWriter = null;
    private boolean iplDataError;
    private File ipldata;
    private File iplDataCreated;
    private LogTask myLogTask;
    private APPD myAPPD;
    private long crntTime;
    /**
     * Time in milliseconds after which the next PING is due; set 5 seconds after the handshake and
     * 30 seconds after each ping.
     */
    private long nextTime;
    private Thread myThread;
    private Panel1 panel1;
    /**
     * Most recent ReceiveDataThread started by newDataCapture, returned by getStartedThread.
     */
    private Object startedThread;
    /**
     * Block-number step between progress-bar moves for an incoming IPL data file, set in
     * newIPLData; nxtUpdt holds the block number that moves the bar next and blkUpdt the bar's
     * current fraction.
     */
    private int increment = 0;
    int nxtUpdt = 0;
    private boolean shouldTerm;
    private double blkUpdt = 0.00;
    private String userDir;
    private String cnctToPort;
    private boolean client; // Am I a client (I connected to z/OS) 
    /**
     * Lines queued by addToDataTozOS; the main loop sends at most one per pass, so a queued line
     * waits for the next read to return or time out.
     */
    private LinkedList<String> dataTozOS;

    /**
     * Only stores state; no I/O happens until run. When portnbr is non-null, run opens the
     * connection itself and ignores the socket passed in, which may then be null. The thread
     * argument is not kept.
     */
    public CommandsThread(String name, Socket socket, Thread thread, ThreadGroup tg, String portnbr) {
        super(tg, name);
        this.socket = socket;
        this.response = new LinkedList<>();
        this.PC2PARMqueueList = new LinkedList<>();
        this.executing = false;
        this.myThreadName = name;
        this.ZXPFName = null;
        this.myzXPFlog = null;
        this.cnctToPort = portnbr;
        this.dataTozOS = new LinkedList<>();
    }

    /**
     * Carries the whole session: the optional outbound connect, stream setup, waiting for and
     * checking the handshake, registering the connection, the command loop and shutdown. An early
     * return before registration leaves no Connection in APPD's chain.
     */
    @Override
    public void run() {

        String logMsg;
        String title;
        String header;
        String errorMsg;
        int priority;
        int crntCommandLenth;
        int bgn;
        int end;
        String shortOne;
        String hdid;
        Connection prevConn = null;
        String xxxx;
        String logMessage;

        // Registering with the application singleton lets the exit paths below call
        // removeThreadInstance for this thread.
        myAPPD = APPD.getInstance();
        myLogTask = myAPPD.getLogTask();
        myThread = Thread.currentThread();  // Store current thread object
        myAPPD.addToAllThreads(myThread);
        // Message 92 is a template, and &THREAD is replaced before it is written.
        logMsg = myLogTask.getMessages(92);
        newln = System.getProperty("line.separator");
        logMsg = logMsg.replace("&THREAD", "Commands Thread");
        myLogTask.writMessage(logMsg);
        myLogTask.flushLogFile();
        this.panel1 = myAPPD.getThePanel1();
        userDir = myAPPD.getUserDir();

        // Any exception that escapes run ends up here. The error is shown unless the application
        // is already terminating, the stack is logged one frame per line as
        // class.method:file:line, and the whole application is flagged to terminate.
        myThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable ex) {
                String title = "Uncaught exception";
                String header = Thread.currentThread().getName();
                String errorMsg = ex.getMessage();
                if (!myAPPD.isTerminate()) {
                    panel1.backGroundThreadError(title, header, errorMsg);
                }
                myLogTask.writMessage(errorMsg);
                StackTraceElement[] stack = ex.getStackTrace();
                for (int i = 0; i < stack.length; i++) {
                    String traceInfo = stack[i].getClassName() + "." + stack[i].getMethodName() + ":" + stack[i].getFileName() + ":" + stack[i].getLineNumber();
                    myLogTask.writMessage(traceInfo);
                }
                myLogTask.flushLogFile();
                myAPPD.setTerminate(true);
            }
        });

        // Sets the priority to 8. The empty branch is taken only when the priority already equals
        // 8; otherwise message 97 logs the old and new values and then the change is applied.
        priority = myThread.getPriority();  // Get Thread Priority
        if (priority >= 8 && priority <= 8) {
            // priority is already 8
        } else {  // Priority needs adjustment
            String priorMsg = myLogTask.getMessages(97);
            priorMsg = priorMsg.replace("&NAME", Thread.currentThread().getName());
            priorMsg = priorMsg.replace("&OLD", Integer.toString(priority));
            priorMsg = priorMsg.replace("&NEW", "8");
            myLogTask.writMessage(priorMsg);
            myThread.setPriority(8);
        }

        if (cnctToPort != null) {
            /*
                If cnctToPort is not null, this thread connects out to a zPF comands thread on zOS
             */
            boolean goNoGo = connectTozOS();
            // On failure the thread returns at once; on success this flag makes the shutdown code
            // set linger and send TIME_TO_TERMINATE before closing.
            client = true;
            if (!goNoGo){
                myLogTask.writMessage(118);
                return;
            }
        }

        try { // Buffered reader and print writer are used
            // The PrintWriter flushes on println because autoflush is on, and each print call
            // below is followed by an explicit flush. PrintWriter never throws on a failed write,
            // so later code relies on checkError to see one.
            input = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            output = new PrintWriter(socket.getOutputStream(), true);
        } catch (IOException ioex) {
            myLogTask.writMessage(22);
            myLogTask.writMessage(23);
            title = "IO exception establishing buffered reader and print writer";
            header = Thread.currentThread().getName();
            errorMsg = ioex.getMessage();
            panel1.backGroundThreadError(title, header, errorMsg);
            logIOException(ioex);
            closeTheSocket(socket);
            return;
        }

        if (cnctToPort != null) {
            // this is CLIENT connecting to z/OS dropped thru from above
            // first send this system's Unique identifier (HDID)
            hdid = "<HDID>" + myAPPD.getHardDriveInfo() + "</HDID>" + newln;
            output.print(hdid);
            output.flush();
        }

        while (true) { // Loop to receive data from client. It should always be an HANDSHAKE. Anything else is bogus!!!
            if (socket == null) {
                break;
            }

            try {
                // The one-second timeout wakes the loop so it can check APPD's terminate flag;
                // when the flag is clear, a timeout just retries the read.
                socket.setSoTimeout(1000);
                newCommand = null;
                newCommand = input.readLine();
            } catch (SocketTimeoutException e) {
                if (myAPPD.isTerminate()) {
                    myLogTask.writMessage(23);
                    executing = false;
                    myAPPD.removeThreadInstance(myThread);
                    return;
                }
                continue;
            } catch (IOException ste) {
                myLogTask.writMessage(23);
                title = "IO exception reading socket";
                header = Thread.currentThread().getName();
                errorMsg = ste.getMessage();
                panel1.backGroundThreadError(title, header, errorMsg);
                logIOException(ste);
                myAPPD.removeThreadInstance(myThread);
                return;
            }

            // readLine returns null when the peer closed the stream before sending any handshake;
            // blank lines are skipped.
            if (newCommand == null) {
                myLogTask.writMessage(23);
                closeTheSocket(socket);
                myAPPD.removeThreadInstance(myThread);
                return;
            } else if (newCommand.equals("")) {
                continue;
            }

            // Debug trace: message 28 is used for lines under 150 characters and message 29
            // otherwise, and both append the whole line.
            if (myAPPD.isDebugTCPIP()) {
                crntCommandLenth = newCommand.length();
                if (crntCommandLenth < 150) {
                    myLogmessage = null;
                    myLogmessage = myLogTask.getMessages(28);
                    myLogmessage = myLogmessage + newCommand;
                    myLogTask.writMessage(myLogmessage);
                } else {
                    myLogmessage = null;
                    myLogmessage = myLogTask.getMessages(29);
                    myLogmessage = myLogmessage + newCommand;
                    myLogTask.writMessage(myLogmessage);
                }
                myLogTask.flushLogFile();
            }
            // Blank lines were already skipped, so the first non-empty line always ends the wait.
            if (newCommand.length() > 0) {
                break;
            }
        }

        // A first line that does not start with '<' is logged, cut to its first 100 characters,
        // and dropped without a reply; this path does not close the socket.
        if (!newCommand.startsWith("<")) {
            myLogmessage = myLogTask.getMessages(27);
            if (newCommand.length() <= 100) {
                myLogmessage = myLogmessage + newCommand;
            } else {
                shortOne = newCommand.substring(0, 100);
                myLogmessage = myLogmessage + shortOne;
            }
            myLogTask.writMessage(myLogmessage);
            myLogTask.flushLogFile();
            myAPPD.removeThreadInstance(myThread);
            return;
        }

        // Splitting on '<' turns "<HANDSHAKE><SYSPLEX>P1</SYSPLEX>" into "", "HANDSHAKE>",
        // "SYSPLEX>P1", "/SYSPLEX>", so each element is a tag name, a '>' and any text.
        commands = newCommand.split("<"); // Break out the individual commands

        // Any tagged first line other than a handshake gets messages 16 and 17 as the reply, and
        // then the socket is closed.
        if (!newCommand.startsWith("<HANDSHAKE>")) {
            myLogmessage = null;
            myLogmessage = myLogTask.getMessages(16);
            myLogmessage = myLogmessage + commands[0] + newln;
            myLogTask.writMessage(myLogmessage);
            output.println(myLogmessage);
            myLogmessage = null;
            myLogmessage = myLogTask.getMessages(17);
            myLogmessage = myLogmessage + newln;
            myLogTask.writMessage(myLogmessage);
            if (!output.checkError()) {
                output.println(myLogmessage);
                output.flush();
            }
            closeTheSocket(socket);
            myAPPD.removeThreadInstance(myThread);
            return;
        }

        // Keeps the text from the start through the closing tag. If </HANDSHAKE> is missing,
        // indexOf returns -1 and end becomes -1 + 12 = 11, so only the first eleven characters are
        // kept.
        bgn = 0;
        end = newCommand.indexOf("</HANDSHAKE>");
        end = end + "</HANDSHAKE>".length();
        handshake = newCommand.substring(bgn, end);

        // Fills SYSPLEXName, MVSName, the IPL date and time, ZXPFName and the other ZXPF fields;
        // any tag absent from the line leaves its field null, or 0 for ZXPFStart.
        newHandShake(commands);

        // ZXPFName and MVSName are both required. A handshake missing either one gets a
        // HANDSHAKE_ERROR reply, the socket is closed and the thread ends.
        if (ZXPFName == null) {
            myLogmessage = null;
            myLogmessage = myLogTask.getMessages(19);
            myLogmessage = myLogmessage + newln;
            myLogTask.writMessage(myLogmessage);
            output.println(myLogmessage);
            output.flush();
            myLogmessage = null;
            myLogmessage = myLogTask.getMessages(17);
            myLogmessage = myLogmessage + newln;
            myLogTask.writMessage(myLogmessage);
            sendMsg = "<HANDSHAKE_ERROR>";
            sendMsg = sendMsg + myLogmessage;
            sendMsg = sendMsg + "</HANDSHAKE_ERROR>";
            if (!output.checkError()) {
                output.print(sendMsg);
            }
            myLogTask.writMessage(23);
            closeTheSocket(socket);
            myAPPD.removeThreadInstance(myThread);
            return;
        } else if (MVSName == null) {
            myLogmessage = null;
            myLogmessage = myLogTask.getMessages(18);
            myLogmessage = myLogmessage + newln;
            myLogTask.writMessage(myLogmessage);
            sendMsg = "<HANDSHAKE_ERROR>";
            sendMsg = sendMsg + myLogmessage;
            sendMsg = sendMsg + "</HANDSHAKE_ERROR>";
            output.println(sendMsg);
            output.flush();
            myLogmessage = null;
            myLogmessage = myLogTask.getMessages(17);
            myLogmessage = myLogmessage + newln;
            myLogTask.writMessage(myLogmessage);
            if (!output.checkError()) {
                output.println(myLogmessage);
                output.flush();
            }
            myLogTask.writMessage(23);
            closeTheSocket(socket);
            myAPPD.removeThreadInstance(myThread);
            return;
        }

        // Here there is a GOOD HANDSHAKE
        sendMsg = "</HANDSHAKE_GOOD>"; // Signal to client there was a good handshake
        // Appends this PC's identifier when APPD reports that the hard-drive lookup succeeded, and
        // UNKNOWN otherwise.
        if (myAPPD.getHDsuccess()) {
            sendMsg = sendMsg + "<ID>" + myAPPD.getHardDriveInfo() + "</ID>";
        } else {
            sendMsg = sendMsg + "<ID>UNKNOWN</ID>";
        }
        sendMsg = sendMsg + newln;
        output.println(sendMsg);
        // A failed write is reported as a lost connection but does not stop the code here; the
        // checkError test before the main loop then skips the loop.
        if (output.checkError()) {
            myLogTask.writMessage(118);
            title = "Socket Error";
            header = Thread.currentThread().getName();
            errorMsg = "Thread is terminating";
            if (!myAPPD.isTerminate()) {
                panel1.lostConnectionError(title, header, errorMsg);
            }
        }

        /* see if there are any connections already servicing this instance
            I could presently have one that is ZPF/z/OS that I am attempting to re-establish */
        connection = myAPPD.getFirstConnection(); // returns the first Connection that I have
        // Walks the whole chain and looks only at entries whose ZXPF name or MVS name matches. A
        // match flagged isPrev is an earlier session being re-established, and the first one is
        // remembered. A match not flagged isPrev is a live duplicate, so the new peer is refused.
        // equals is called on each entry's names, so every chained Connection must have both set.
        while (connection != null) {
            // Loops thru chain
            String connName = connection.getZXPFNAME();
            String connMVS = connection.getMVSNAME();
            if (connName.equals(ZXPFName) || connMVS.equals(MVSName)) {
                // don't append anything. Do nothing.
            } else {
                connection = connection.getNextConnection();
                continue;
            }
            if (connection.isPrev()) {
                if (prevConn == null) {
                    prevConn = connection;
                }
                connection = connection.getNextConnection();
            } else {
                // This instance already has an active connection
                myLogmessage = null;
                myLogmessage = myLogTask.getMessages(20);
                myLogmessage = myLogmessage + newln;
                myLogTask.writMessage(myLogmessage);
                sendMsg = "<HANDSHAKE_ERROR>";
                sendMsg = sendMsg + myLogmessage;
                sendMsg = sendMsg + "</HANDSHAKE_ERROR>";
                output.println(sendMsg);
                output.flush();
                myLogmessage = null;
                myLogmessage = myLogTask.getMessages(17);
                myLogmessage = myLogmessage + newln;
                myLogTask.writMessage(myLogmessage);
                if (!output.checkError()) {
                    output.println(myLogmessage);
                    output.flush();
                }
                myLogTask.writMessage(23);
                closeTheSocket(socket);
                myAPPD.removeThreadInstance(myThread);
                return;
            }
        }

        /*
            Attach this thread to any previous connection of this instance
            that has lost its commands thread
         */
        while (prevConn != null) {
            String connName = prevConn.getZXPFNAME();
            String connMVS = prevConn.getMVSNAME();
            if (connName.equals(ZXPFName) || connMVS.equals(MVSName)) {
                if (prevConn.isPrev()) {
                    if (prevConn.getCmndsThread() == null) {
                        prevConn.setCmndsThread(this); // new command thread
                        prevConn.setConnected(true);
                    }
                }
            }
            prevConn = prevConn.getNextConnection();
        }

        // connection is live here
        connection = new Connection(SYSPLEXName);
        connection.setMVSNAME(MVSName);
        connection.setIPLDATE("D" + IPLDate);
        connection.setIPLTIME("T" + IPLTime);
        connection.setZXPFNAME(ZXPFName);
        connection.setZXPFSTART(ZXPFStart);
        connection.setZXPFVERSN(ZXPFVersn);
        connection.setZXPFRLSE(ZXPFRlse);
        connection.setZXPFMODL(ZXPFModl);
        connection.setzOSIPADDR(myAPPD.getzOSAddr());
        connection.setzOSPORT(myAPPD.getzOSPort());
        connection.setPORT(myAPPD.getPORT());

        connection.setZXPFHLQ(ZXPFHlq);
        connection.setZXPFPCQL(ZXPFPcql);

        // The thread group name is the MVS name followed directly by the ZXPF name.
        connection.crtThreadGroup(MVSName + ZXPFName);

        /* See if I am the ONLY connection in my chain. */
        prevConn = myAPPD.getFirstConnection(); // returns the first Connection that I have
        if (prevConn == null) {
            // have no connections. Make me the first
            myAPPD.setFirstConnection(connection);
        } else { // have connections
            Connection crntConnection = prevConn;
            while (crntConnection != null) {
                prevConn = crntConnection;
                crntConnection = crntConnection.getNextConnection();
            }
            // am now at the END of the chain
            prevConn.setNextConnection(connection);
        }

        connection.setCmndsThread(this); // New Command Thread Instance
        connection.setConnected(true);  // Presently communicating

        // IPLData holds the same system identity, with the "D" and "T" prefixes, and is appended
        // at the tail of APPD's separate IPLData chain.
        myIPLData = new IPLData();
        myIPLData.setMVSName(MVSName);
        myIPLData.setIPLDate("D" + IPLDate);
        myIPLData.setIPLTime("T" + IPLTime);
        myIPLData.setzXPFName(ZXPFName);
        connection.setIPLData(myIPLData);

        IPLData prevIPLData = myAPPD.getFrstIPLData();
        if (prevIPLData == null) {
            myAPPD.setFrstIPLData(myIPLData);
        } else {
            IPLData nextIPLData = prevIPLData.getNextIPLData();
            while (nextIPLData != null) {
                prevIPLData = nextIPLData;
                nextIPLData = nextIPLData.getNextIPLData();
            }
            prevIPLData.setNextIPLData(myIPLData);
        }

        // sendMsg still holds the handshake reply at this point, so that reply is what the debug
        // line logs.
        if (myAPPD.isDebugTCPIP()) {
            myLogmessage = null;
            myLogmessage = myLogTask.getMessages(30);
            myLogmessage = myLogmessage + sendMsg;
            myLogTask.writMessage(myLogmessage);
        }

        /*  This command thread is dedicated to ONE zPF (one connection)
            on THIS MVS System.
            All of its information is now in the connection.
         */
        myLogmessage = null;
        // The first "CLIENT" in message 3 is replaced by "sysplex-mvs-zxpf-" built from the
        // handshake names.
        myLogmessage = myLogTask.getMessages(3);
        String replaceData = SYSPLEXName + "-";
        replaceData = replaceData + MVSName + "-";
        replaceData = replaceData + ZXPFName + "-";
        String replaceLogMsg = myLogmessage.replaceFirst("CLIENT", replaceData);
        myLogTask.writMessage(replaceLogMsg);

        // Renaming the thread to "sysplex-mvs-zxpf-Commands" makes later log lines and error
        // dialogs name the system.
        myThreadName = SYSPLEXName + "-" + MVSName + "-" + ZXPFName + "-" + "Commands";

        Thread.currentThread().setName(myThreadName); // Set new thread name

        this.panel1.newConnection(MVSName, ZXPFName);

        myAPPD.setCommIsActive(true);

        // The first ping is due 5 seconds from now, but pings are sent only once iplDataGood is
        // set and no download is running.
        this.crntTime = System.currentTimeMillis();
        this.nextTime = crntTime + 5000; // Set time of first PING
        this.executing = true;
        // If any earlier write failed, the loop below is skipped and the thread goes straight to
        // shutdown.
        if (output.checkError()) {
            executing = false;
        }

        // Each pass runs in this order: ping if due, read with timeout, terminate check, one
        // dataTozOS line, unsent PC2PARM requests, and then dispatch of the line read. Because of
        // this order, outbound traffic is still sent on passes where nothing was read.
        while (executing) { // Loop to receive data from client

            try {
                crntTime = System.currentTimeMillis();
                // When a ping is due, iszOSThere writes PING and either schedules the next one or
                // clears executing after a write error.
                if (iplDataGood && !myAPPD.isDownloading()) {
                    if (crntTime > nextTime) {
                        iszOSThere();
                        if (!executing) {
                            break;
                        }
                    }
                }

                // readLine returns within a second. A timeout leaves newCommand null, so the
                // outbound steps below still run on an idle connection.
                socket.setSoTimeout(1000);
                newCommand = null;
                newCommand = input.readLine();
                if (newCommand == null) {
                    executing = false;
                    break;
                }
            } catch (SocketTimeoutException e) {
                // read timed out; newCommand stays null
            } catch (IOException ste) {
                // A read error sets the application-wide terminate flag, not only this thread's
                // loop condition.
                myLogTask.dumpStackToLog(ste);
                title = "IO exception reading from socket ";
                header = Thread.currentThread().getName();
                errorMsg = ste.getMessage();
                panel1.backGroundThreadError(title, header, errorMsg);
                myAPPD.setTerminate(true);
                executing = false;
                break;
            }

            // This check runs on every pass, timeouts included, so a shutdown started elsewhere
            // ends this loop within about a second.
            if (myAPPD.isTerminate()) {
                executing = false;
                break;
            }

            // Only one queued line is sent per pass. A line separator is appended, and println
            // then adds another.
            String tozOS = dataTozOS.poll();
            if (tozOS != null){
                tozOS = tozOS + newln;
                output.println(tozOS);
                output.flush();
            }

            /*
            send any queued PC2PARM requests to z/OS
             */
            if (iplDataGood) {
                // Each unsent entry is written once and flagged sent, but it stays in the list
                // until its reply is matched. append changes the StringBuilder held by the entry.
                // On a write error the for loop stops only when the application is not already
                // terminating.
                if (PC2PARMqueueList.size() > 0) {
                    for (int i = 0; i < PC2PARMqueueList.size(); i++) {
                        PC2PARMqueue myPC2PARMqueue = PC2PARMqueueList.get(i);
                        if (!myPC2PARMqueue.isSent()) {
                            StringBuilder myPC2PARM = myPC2PARMqueue.getCrntPC2PARM();
                            myPC2PARM.append(newln);
                            output.println(myPC2PARM);
                            if (output.checkError()) {
                                title = "Socket Error";
                                header = Thread.currentThread().getName();
                                errorMsg = "Error attempting socket write.";
                                if (!myAPPD.isTerminate()) {
                                    panel1.lostConnectionError(title, header, errorMsg);
                                    executing = false;
                                    break;
                                }
                            }
                            myPC2PARMqueue.setSent(true);
                            if (myAPPD.isDebugTCPIP()) {
                                myLogmessage = null;
                                myLogmessage = myLogTask.getMessages(30);
                                myLogmessage = myLogmessage + myPC2PARM;
                                myLogTask.writMessage(myLogmessage);
                            }
                        }
                    }
                }
            }

            // Passes that timed out, and blank or untagged lines, end here.
            if (newCommand == null) {
                continue;
            } else if (newCommand.equals("")) {
                continue;
            } else if (newCommand.equals(null)) {
                continue;
            }

            if (!newCommand.startsWith("<")) {
                continue;
            }

            // A keep-alive from the peer is echoed back at once, and it is logged only when APPD's
            // keep-alive logging is on.
            if (newCommand.startsWith("</KEEPALIVE")) {
                // send keep alive and return (POSSIBLE LOG ENTRY)
                xxxx = "</KEEPALIVE>" + newln;
                output.println(xxxx);
                output.flush();
                if (myAPPD.isLogKeepAliv()) {
                    myLogmessage = null;
                    myLogmessage = myLogTask.getMessages(45);
                    myLogmessage = myLogmessage + myThreadName;
                    myLogTask.writMessage(myLogmessage);
                }
                continue;
            }

            if (myAPPD.isDownloading()) {
                /*
                While downloading, only log messages and PC2PARM responses are handled
                 */
                if (newCommand.startsWith("<APLG>")) {
                    // Every line other than APLG during a download goes to pc2ParmData, which
                    // reports a line it cannot match as an error.
                    zXPFlogMsg(newCommand.split("<"));
                } else {
                    pc2ParmData();
                }
                continue;
            }

            // The peer drives the IPL data exchange in this order: </IPLDATA> asks which file this
            // PC holds, <NEWIPLDATA> opens a new file, <IPLDATABLOCK> lines fill it, </ENDIPLDATA>
            // closes it, and </WAIT_FOR_WORK> loads it and enables normal work.
            if (newCommand.startsWith("</IPLDATA>")) {
                findIPLData();
                if (executing) {
                    continue;
                }
                break;
            } else if (newCommand.startsWith("<NEWIPLDATA>")) {
                newIPLData();
                if (executing) {
                    continue;
                }
                break;
            } else if (newCommand.startsWith("<IPLDATABLOCK>")) {
                // When no file is open, the block is not handled here and falls through to the
                // split and the tag tests below, like any other unknown line.
                if (isIplData) {
                    IPLDataBlock();
                    if (executing) {
                        continue;
                    }
                    break;
                }
            } else if (newCommand.startsWith("</ENDIPLDATA>")) {
                if (isIplData) {
                    isIplData = false; // this is what returns NORMAL end of IPL Data
                }
                // The shared writer is non-null only after newIPLData created a file; closing it
                // records that file's name in APPD as the first IPL data.
                if (myFileWriter != null) { // was actually creating IPL Data
                    try {
                        myFileWriter.flush();
                        myFileWriter.close();
                    } catch (IOException ioex) {
                        logIOException(ioex);
                    }
                    myFileWriter = null;
                    logMessage = myLogTask.getMessages(72);
                    String fileName = iplDataCreated.getName();
                    logMessage = logMessage.replace("&FILE", fileName);
                    myLogTask.writMessage(logMessage);
                    myAPPD.setFirstIplData(fileName);
                }
                this.panel1.closDetailAlert();
                continue;
            } else if (newCommand.startsWith("</WAIT_FOR_WORK>")) {
                // All other things have been done
                processIPLData();
                iplDataGood = true;          // and off we go
                panel1.closeAllAlerts();
                continue;
            } else if (newCommand.startsWith("<TIME_TO_TERMINATE")) {
                myLogTask.writMessage(117);
                break;
            }

            // commands is split again from the current line; newDataCapture and zXPFlogMsg read
            // their tags from it.
            commands = newCommand.split("<"); // Break out the individual commands

            // The DSNMDS10 is created once, on the first line that reaches this point, and then
            // kept in APPD.
            if (myAPPD.getDsnmds10() == null) {
                DSNMDS10 newDSNMDS10 = new DSNMDS10();
                myAPPD.setDsnmds10(newDSNMDS10);
            }
            // apasSB keeps everything from <APAS> up to, but not including, </APAS>. It then adds
            // tags for the MVS name, sysplex, z/OS address, z/OS port and local listen port, and
            // closes the section. A line without </APAS> makes substring throw.
            if (newCommand.startsWith("<APAS>")) { // New Profile
                bgn = newCommand.indexOf("<APAS>");
                end = newCommand.indexOf("</APAS>");
                apasSB = new StringBuilder(newCommand.substring(bgn, end));
                apasSB.append("<APASMVSN>" + MVSName + "</APASMVSN");
                apasSB.append("<APASPLEX>" + SYSPLEXName + "</APASPLEX>");
                apasSB.append("<APASIPAD>" + myAPPD.getzOSAddr() + "</APASIPAD>");
                apasSB.append("<APASPORT>" + myAPPD.getzOSPort() + "</APASPORT>");
                apasSB.append("<APASLSTN>" + myAPPD.getPORT() + "</APASLSTN>");
                apasSB.append("</APAS>");
                // newDataCapture sets thisResponse to an APAS_GOOD reply with the port or to an
                // APAS_ERROR reply. When the line carries an ERROR tag, thisResponse stays null
                // and nothing is sent.
                newDataCapture(commands);
                if (thisResponse != null) { // possible error
                    if (socket != null) {
                        output.println(thisResponse);
                        if (output.checkError()) {
                            title = "Socket Error";
                            header = Thread.currentThread().getName();
                            errorMsg = "Error attempting socket write.";
                            if (!myAPPD.isTerminate()) {
                                panel1.lostConnectionError(title, header, errorMsg);
                                executing = false;
                                break;
                            }
                        }
                    }
                    if (myAPPD.isDebugTCPIP()) {
                        myLogmessage = null;
                        myLogmessage = myLogTask.getMessages(30);
                        myLogmessage = myLogmessage + thisResponse;
                        myLogTask.writMessage(myLogmessage);
                    }
                    thisResponse = null;
                    commands = null; // help gc
                }
            } else if (newCommand.startsWith("<PC2PARM>")) { // PC/ToZ/PARM
                pc2ParmData();
            } else if (isPC2PARM) {
                pc2ParmData();
            } else if (newCommand.startsWith("<APLG>")) { // z/XPF on MVS log message
                // Log lines from the z/OS side go to this system's own log file.
                zXPFlogMsg(commands);
            }
        }

        // In client mode with a connected socket, SO_LINGER of 3 seconds makes close wait up to
        // that long for unsent data. TIME_TO_TERMINATE is sent to the peer before the socket is
        // closed.
        if (socket != null) {
            if (client) {
                if (socket.isConnected()) {
                    try {
                        socket.setSoLinger(true, 3);
                    } catch (SocketException soex) {
                        title = "Socket Error";
                        header = Thread.currentThread().getName();
                        errorMsg = soex.getMessage();
                        panel1.backGroundThreadError(title, header, errorMsg);
                        myLogTask.writMessage(errorMsg);
                    }
                    output.print("TIME_TO_TERMINATE" + newln);
                    output.flush();
                }
            }
            closeTheSocket(socket);
        }

        // Passes the Connection registered after the handshake to deleteConnection; the early
        // returns above never reach this point.
        if (connection != null) {
            connection.deleteConnection(connection);
        }

        myLogmessage = myLogTask.getMessages(58);
        myLogmessage = myLogmessage.replace("&THREAD", myThreadName);
        myLogTask.writMessage(myLogmessage);

        // Last step on the normal path: drops this thread from APPD's list of running threads.
        myAPPD.removeThreadInstance(myThread);

    } // end "run"

    /**
     * Writes PING and moves nextTime 30 seconds ahead. On a write error executing is always
     * cleared; the dialog and early return happen only when the application is not terminating,
     * and otherwise the next time is still set.
     */
    private void iszOSThere() {

        String ping;
        String title;
        String header;
        String errorMsg;

                    ping = "PING" + newln;
                    output.print(ping);
                    output.flush();

              if (output.checkError()) {
                  this.executing = false;
                  myLogTask.writMessage(118);
                  title = "Socket Error";
                  header = Thread.currentThread().getName();
                  errorMsg = "Error attempting socket write.";
                  if (!myAPPD.isTerminate()) {
                      panel1.lostConnectionError(title, header, errorMsg);
                      return;
                  }
              }
                        crntTime = System.currentTimeMillis();
                        nextTime = crntTime + 30000; // Set next time is thirty seconds
    }

    /**
     * Logs message 9 followed by the socket's string form and the exception text, then the full
     * stack. A null socket prints as "null" in the concatenation.
     */
    private void logIOException(IOException exc) {
        myLogmessage = null;
        myLogmessage = myLogTask.getMessages(9);
        myLogmessage = myLogmessage + socket + exc.getMessage();
        myLogTask.writMessage(myLogmessage);
        myLogTask.dumpStackToLog(exc);
    }

    /**
     * The caller must pass a non-null socket, because only an IOException from close is handled. A
     * successful close is logged with message 43 and the thread name.
     */
    private void closeTheSocket(Socket socket) {
        String closeMsg;
        try {
            socket.close();
            closeMsg = myLogTask.getMessages(43);
            closeMsg = closeMsg + myThreadName + " has closed its connection";
            myLogTask.writMessage(closeMsg);
        } catch (IOException ex) {
            logIOException(ex);
        }
    }

    /**
     * Parses one APAS line and, when the required tags are present, registers a profile and starts
     * its two worker threads. Every APAS field is reset first, so values from an earlier profile
     * on this connection never carry over. run ignores the boolean result and uses thisResponse
     * instead.
     */
    private boolean newDataCapture(String[] commands) {

        APASJNAM = null;
        APASASID = null;
        APASATOD = 0;
        APASSTOD = 0;
        APASTIME = 0;
        APASSESnbr = null;
        APASMXRC = null;
        APASSYNM = null;
        APASVTAM = null;
        APAS64PC = null;
        APASENQE = null;
        APASGRS = null;
        APASUNIX = null;
        // The MVS name, sysplex and z/OS address come from this session, not from the line.
        APASMVSN = MVSName;
        APASPLEX = SYSPLEXName;
        APASIPAD = myAPPD.getzOSAddr();
        APASPORT = null;
        APASD2PC = null;
        String errmsg = null;
        thisResponse = null;

        // Parse the APAS tags
        for (int i = 0; i < commands.length; i++) {
            if (commands[i].startsWith("APAS>", 0)) {
                // skip APAS section tag
            } else if (commands[i].startsWith("APASJNAM>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASJNAM>";
                APASJNAM = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("APASASID>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASASID>";
                APASASID = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("APASATOD>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASATOD>";
                String apasatod = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
                // The TOD values are hexadecimal, so "1F" gives 31. Text that is not hexadecimal
                // throws NumberFormatException, which run does not catch.
                APASATOD = Long.parseLong(apasatod, 16);
            } else if (commands[i].startsWith("APASSTOD>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASSTOD>";
                String apasstod = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
                APASSTOD = Long.parseLong(apasstod, 16);
            } else if (commands[i].startsWith("APASUNIX>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASUNIX>";
                APASUNIX = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("APASTIME>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASTIME>";
                String apastime = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
                // "STEP" leaves APASTIME at 0, and with 0 setAPASTIME is skipped below.
                if (apastime.equals("STEP")) {
                } else {
                    APASTIME = Long.parseLong(apastime, 16);
                }
            } else if (commands[i].startsWith("APASSES#>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASSES#>";
                APASSESnbr = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("APASMXRC>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASMXRC>";
                APASMXRC = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("APASSYNM>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASSYNM>";
                APASSYNM = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("APASVTAM>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASVTAM>";
                APASVTAM = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("APAS64PC>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APAS64PC>";
                APAS64PC = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("APASENQE>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASENQE>";
                APASENQE = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("APASGRS>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASGRS>";
                APASGRS = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("APASPORT>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASPORT>";
                APASPORT = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
                // Trimming lets Integer.parseInt below accept padded values such as " 5001".
                APASPORT = APASPORT.trim();
            } else if (commands[i].startsWith("APASD2PC>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASD2PC>";
                APASD2PC = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("APASTSLV>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "APASTSLV>";
                APASTSLV = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("ERROR>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "ERROR>";
                errmsg = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
                myLogTask.writMessage(errmsg);
                String setTitle = "Error. z/XPF on z/OS unable to transfer profile data";
                String setHeaderText = "Target of profile = " + APASJNAM;
                String setContentText = errmsg;
                panel1.backGroundThreadErrorWait(setTitle, setHeaderText, setContentText);
                return false;
            }
        }

        // The empty branches act as required-field checks. A missing job name, ASID or session
        // number, or either TOD value equal to 0, skips to the APAS_ERROR reply.
        if (APASJNAM == null) {
        } else if (APASASID == null) {
        } else if (APASATOD == 0) {
        } else if (APASSTOD == 0) {
        } else if (APASSESnbr == null) {
        } else {

            // Without APASPORT, the next port comes from APPD; with it, that port number is used
            // as given.
            if (APASPORT == null) {
                nextPort = myAPPD.getNextPort();
                APASPORT = Integer.toString(nextPort);        // Get next PORT number to use
            } else {
                nextPort = Integer.parseInt(APASPORT);
            }

            myAPAS = new APAS(APASJNAM, APASASID, APASATOD, APASSTOD, APASSESnbr, APAS64PC, APASENQE, APASGRS);
            myAPAS.setAPASMVSN(APASMVSN);
            myAPAS.setAPASPLEX(APASPLEX);
            myAPAS.setAPASIPAD(APASIPAD);
            myAPAS.setAPASPORT(APASPORT);
            myAPAS.setAPASD2PC(APASD2PC);
            myAPAS.setAPASTSLV(APASTSLV);
            myAPAS.setConnection(connection);

            if (APASMXRC != null) {
                myAPAS.setAPASMXRC(APASMXRC);
            }
            if (APASTIME != 0) {
                myAPAS.setAPASTIME(APASTIME);
            }
            if (APASVTAM != null) {
                myAPAS.setAPASVTAM(APASVTAM);
                myAPAS.setAPASSYNM(APASSYNM);
            }

            // APASTSLV selects one descriptor class; any other value, or no tag at all, attaches
            // none.
            if (APASTSLV != null) {
                switch (APASTSLV) {
                    case "0402":
                        DFH42DSC dfh42DSC = new DFH42DSC();
                        myAPAS.setDfh42DSC(dfh42DSC);
                        break;
                    case "0501":
                        DFH51DSC dfh51DSC = new DFH51DSC();
                        myAPAS.setDfh51DSC(dfh51DSC);
                        break;
                    case "0502":
                        DFH52DSC dfh52DSC = new DFH52DSC();
                        myAPAS.setDfh52DSC(dfh52DSC);
                        break;
                    case "0503":
                        DFH53DSC dfh53DSC = new DFH53DSC();
                        myAPAS.setDfh53DSC(dfh53DSC);
                        break;
                    case "0504":
                        DFH54DSC dfh54DSC = new DFH54DSC();
                        myAPAS.setDfh54DSC(dfh54DSC);
                        break;
                }
            }

            // Appends the profile at the tail of APPD's APAS chain, or makes it the head when the
            // chain is empty.
            APAS tocAPAS = myAPPD.getAPPDAPAS();
            if (tocAPAS == null) {
                myAPPD.setAPPDAPAS(myAPAS);
            } else {
                APAS licAPAS = tocAPAS;
                while (tocAPAS != null) {
                    licAPAS = tocAPAS;
                    tocAPAS = tocAPAS.getNextInChain();
                }
                licAPAS.setNextInChain(myAPAS);
            }

            // Create Profile Data Wait thread
            String dataThreadName = "ReceiveData-" + ZXPFName + "-" + myAPAS.getMainTitle();
            ThreadGroup myThreadgroup = myAPPD.getThreadGroup();

            // ReceiveDataThread receives this thread and the client flag; ProfDataThread receives
            // the extended APAS text and the handshake.
            dataThread = new ReceiveDataThread(dataThreadName, myAPAS, this, myThreadgroup, client);
            this.startedThread = dataThread;
            dataThread.start();

            String profDataName = "ProfSave-" + ZXPFName + "-" + APASJNAM;
            profData = new ProfDataThread(profDataName, myAPAS, apasSB.toString(), handshake, myThreadgroup);
            profData.start();

                // The reply tells z/OS which port to send the profile data to, for example
                // "<APAS_GOOD><PORT>5001</PORT></APAS_GOOD>".
                thisResponse = "<APAS_GOOD><PORT>" + Integer.toString(nextPort) + "</PORT></APAS_GOOD>" + newln;
                return true;
        }

        // The error reply echoes the whole received line after the opening tag and has no closing
        // tag.
        thisResponse = "<APAS_ERROR>" + newCommand + newln;
        return false;
    }

    /**
     * Routes newCommand to the object whose queued request has the same request id, as found by
     * PC2PARM.findReqid. A line with no id, or arriving while the queue is empty, is logged, shown
     * as an error and dropped.
     */
    private void pc2ParmData() {

        boolean retn = false;
        String title;
        String header;
        String errorMsg;

        pc2preqid = PC2PARM.findReqid(newCommand);
        if (pc2preqid == null) {
            String logmsg = myLogTask.getMessages(98);
            logmsg = logmsg.replace("&PARM", "No Request ID");
            logmsg = logmsg.replace("&TEXT", newCommand);
            myLogTask.writMessage(logmsg);
            myLogTask.flushLogFile();
            title = "No Match On Response";
            header = "No Request ID";
            errorMsg = "Contact Technical Support. Save z/XPF logs";
            panel1.backGroundThreadError(title, header, errorMsg);
            return;
        }
        if (PC2PARMqueueList.size() == 0) {
            String logmsg = myLogTask.getMessages(98);
            logmsg = logmsg.replace("&PARM", "No Request in Queue");
            logmsg = logmsg.replace("&TEXT", newCommand);
            if (logmsg.length() > 100) {
                logmsg = logmsg.substring(0, 100);
            }
            myLogTask.writMessage(logmsg);
            myLogTask.flushLogFile();
            title = "LOGIC ERROR";
            header = "Request queue is empty";
            errorMsg = "Contact Technical Support. Save z/XPF logs";
            panel1.backGroundThreadError(title, header, errorMsg);
            return;
        }
        // The first matching entry wins. The class tests compare the exact runtime class, so a
        // subclass of a listed type matches none of them and falls to the error below.
        for (int i = 0; i < PC2PARMqueueList.size(); i++) {
            PC2PARMqueue crntParmQitem = PC2PARMqueueList.get(i);
            String crntReqid = crntParmQitem.getCrntPC2PREQ();
            if (crntReqid.equals(pc2preqid)) {
                /*
                    Hand the response to the object that made the request
                 */
                Object crntClass = crntParmQitem.getCrntClass();
                // For Panel1, StartImmediate, StartByJob, StartByTime, ViewStartByJob,
                // ViewStartByTime and ViewActive, the entry is removed once its reply is
                // delivered. Removing at i is followed by break, so the shifted indexes are never
                // used.
                if (crntClass.getClass() == Panel1.class) {
                    Panel1 newpanel1 = (Panel1) crntClass;
                    newpanel1.fromzOS(newCommand);
                    PC2PARMqueueList.remove(i);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == StartImmediate.class) {
                    StartImmediate newpanel1 = (StartImmediate) crntClass;
                    newpanel1.fromzOS(newCommand);
                    PC2PARMqueueList.remove(i);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == StartByJob.class) {
                    StartByJob newjobn = (StartByJob) crntClass;
                    newjobn.fromzOS(newCommand);
                    PC2PARMqueueList.remove(i);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == StartByTime.class) {
                    StartByTime newtime = (StartByTime) crntClass;
                    newtime.fromzOS(newCommand);
                    PC2PARMqueueList.remove(i);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == ViewStartByJob.class) {
                    ViewStartByJob viewStartByJob = (ViewStartByJob) crntClass;
                    viewStartByJob.fromzOS(newCommand);
                    PC2PARMqueueList.remove(i);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == ViewStartByTime.class) {
                    ViewStartByTime viewstime = (ViewStartByTime) crntClass;
                    viewstime.fromzOS(newCommand);
                    PC2PARMqueueList.remove(i);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == ViewActive.class) {
                    ViewActive viewActive = (ViewActive) crntClass;
                    viewActive.fromzOS(newCommand);
                    PC2PARMqueueList.remove(i);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == SourceListing.class) {
                    SourceListing sourceListing = (SourceListing) crntClass;
                    sourceListing.fromzOS(newCommand);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == DownloadProfile.class) {
                    DownloadProfile downloadProfile = (DownloadProfile) crntClass;
                    downloadProfile.fromzOS(newCommand);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == ViewRegCICS.class) {
                    ViewRegCICS viewRegCICS = (ViewRegCICS) crntClass;
                    viewRegCICS.fromzOS(newCommand);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == ViewNameTbl.class) {
                    ViewNameTbl viewNameTbl = (ViewNameTbl) crntClass;
                    viewNameTbl.fromzOS(newCommand);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == ViewMROCnnectns.class) {
                    ViewMROCnnectns viewMROCnnectns = (ViewMROCnnectns) crntClass;
                    viewMROCnnectns.fromzOS(newCommand);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == ViewTranData.class) {
                    ViewTranData viewTranData = (ViewTranData) crntClass;
                    viewTranData.fromzOS(newCommand);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == RunTran.class) {
                    RunTran runTran = (RunTran) crntClass;
                    runTran.fromzOS(newCommand);
                    retn = true;
                    break;
                } else if (crntClass.getClass() == StartByCICS.class) {
                    StartByCICS startByCICS = (StartByCICS) crntClass;
                    startByCICS.fromzOS(newCommand);
                    retn = true;
                    break;
                }
            }
        }

        if (retn) {
            return;
        }
        // Reached when the id matched no entry, or matched an entry whose class is not listed
        // above; the log text is cut to 100 characters.
        String logmsg = myLogTask.getMessages(98);
        logmsg = logmsg.replace("&PARM", "No Request in Queue");
        logmsg = logmsg.replace("&TEXT", newCommand);
        if (logmsg.length() > 100) {
            logmsg = logmsg.substring(0, 100);
        }
        myLogTask.writMessage(logmsg);
        myLogTask.flushLogFile();
        title = "LOGIC ERROR";
        header = "No match on Request id in Request queue";
        errorMsg = "Contact Technical Support. Save z/XPF logs";
        panel1.backGroundThreadError(title, header, errorMsg);

    }

    /**
     * Removes the first queued entry whose id equals reqid, treating two nulls as equal; nothing
     * changes when no entry matches.
     */
    public void removePC2Parm(String reqid) {
        String crntReqid;
        String reqidToClear = reqid;

        if (PC2PARMqueueList.size() == 0) {
            return;
        } else {
            for (int i = 0; i < PC2PARMqueueList.size(); i++) {
                PC2PARMqueue crntParmQitem = PC2PARMqueueList.get(i);
                crntReqid = crntParmQitem.getCrntPC2PREQ();
                if (crntReqid == reqidToClear || (crntReqid != null && crntReqid.equals(reqidToClear))) {
                    PC2PARMqueueList.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * Creates the per-system log writer on first use, named ZXPFName + "." + MVSName. It writes
     * the text of the second split element, so "<APLG>msg text</APLG>" gives "APLG>msg text", from
     * which "msg text" is kept. A '<' inside the message text cuts it at that point.
     */
    private void zXPFlogMsg(String[] newCommands) {
        String zXPFlogName;
        String noAPLG;
        if (myzXPFlog == null) {
            zXPFlogName = ZXPFName + "." + MVSName;
            myzXPFlog = new zXPFlog(zXPFlogName);
        }
        String zXPFlog = newCommands[1];
        String skipXML = "APLG>";
        noAPLG = zXPFlog.substring(zXPFlog.indexOf(skipXML) + skipXML.length());
        myzXPFlog.writzXPFLog(noAPLG);

    }

    /**
     * Copies the text of each known tag into its field; unknown tags are ignored, and a repeated
     * tag keeps its last value. ZXPFSTART is hexadecimal, so "3E8" becomes 1000.
     */
    private void newHandShake(String[] commands) {

        for (int i = 0; i < commands.length; i++) {
            if (commands[i].startsWith("HANDSHAKE>", 0)) {
                // skip HANDSHAKE section tag
            } else if (commands[i].startsWith("/", 0)) {
                // skip HANDSHAKE end section tag
            } else if (commands[i].startsWith("SYSPLEX>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "SYSPLEX>";
                SYSPLEXName = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("MVSNAME>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "MVSNAME>";
                // MVSName belongs to this CommandsThread, so a handshake on another thread does not
                // change the value that this one compares against.
                MVSName = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("IPLDATE>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "IPLDATE>";
                IPLDate = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("IPLTIME>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "IPLTIME>";
                IPLTime = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("ZXPFNAME>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "ZXPFNAME>";
                ZXPFName = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("ZXPFSTART>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "ZXPFSTART>";
                String zxpfstart = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
                ZXPFStart = Long.parseLong(zxpfstart, 16);
            } else if (commands[i].startsWith("ZXPFVERSN>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "ZXPFVERSN>";
                ZXPFVersn = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("ZXPFRLSE>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "ZXPFRLSE>";
                ZXPFRlse = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("ZXPFMODL>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "ZXPFMODL>";
                ZXPFModl = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("ZXPFASID>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "ZXPFASID>";
                ZXPFAsid = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("ZXPFHLQ>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "ZXPFHLQ>";
                ZXPFHlq = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            } else if (commands[i].startsWith("ZXPFPCQL>", 0)) {
                String XMLValue = commands[i];
                String skipXML = "ZXPFPCQL>";
                ZXPFPcql = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
            }
        }
    }

    /**
     * Starts a ProcessDataThread in SUMMARY mode, then feeds it the stored IPL file line by line
     * and ends with a TIME_TO_TERMINATE line. The fresh XML-in and TTE-out queues are attached to
     * the connection before the thread starts; the thread receives the connection, not the queues.
     */
    private void processIPLData() {
        StringBuilder sb;
        long long1;
        String startTime;
        Instant instant;
        LocalDateTime ldt;
        LocalDate ld;
        LocalTime lt;

        String processDataThreadName = "ProcessData-";

        processDataThreadName += ZXPFName + "-";
        sb = new StringBuilder();
        sb.append("Profile Target:");
        sb.append(ZXPFName);
        sb.append(", Profile Date: ");
        // ZXPFStart divided by 1000 is passed as epoch milliseconds, so the handshake value is
        // read as microseconds since 1970: 1,500,000 gives 1,500 ms. The result is shown in the
        // system default time zone.
        long1 = ZXPFStart;
        long1 = long1 / 1000;
        instant = Instant.ofEpochMilli(long1);
        ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        ld = LocalDate.from(ldt);
        String startDate = ld.toString() + ", ";
        lt = LocalTime.from(ldt);
        startTime = lt.toString();
        sb.append(startDate + startTime);
        processDataThreadName += sb.toString();

        XMLInQueue = new LinkedBlockingQueue<>();
        TTEOutQueue = new LinkedBlockingQueue<>();
        connection.setXMLInQueue(XMLInQueue);
        connection.setTTEOutQueue(TTEOutQueue);

        String callType = "SUMMARY";

        LinkedBlockingQueue<String> blockCountQueue = new LinkedBlockingQueue<>();
        ThreadGroup myThreadGroup = myAPPD.getThreadGroup();

        ProcessDataThread thisProcessDataThread = new ProcessDataThread(processDataThreadName, connection, blockCountQueue, this, myThreadGroup, callType);
        thisProcessDataThread.start();

        /*
            Put XML's TO  ThisProcessDataThread
         */
        String myLogMsg;
        String title;
        String header;
        String IplData;
        File iplDataFile;
        long filesize;
        long lastUpdt;
        long Updt;
        long nextUpdt;
        double panlUpdt;
        String line;
        String IOex;
        String addToMsg;
        String MVSName = connection.getMVSNAME();
        // Paths are joined with backslashes, so the folder is userDir\Ipldata.
        File ipldata = new File(userDir + "\\" + "Ipldata");

        // A missing folder, a plain file in its place, or an empty folder ends the session loop
        // through executing without any message.
        if (!ipldata.exists()) {
            executing = false;
            return;
        }

        if (!ipldata.isDirectory()) {
            executing = false;
            return;
        }

        // Only the first listed entry is read; findIPLData deletes every entry whenever more than
        // one is present.
        File files[] = ipldata.listFiles();
        int nbrOfFiles = files.length;
        if (nbrOfFiles < 1) {
            executing = false;
            return;
        }
        String iplFileName = files[0].getName();

        myLogMsg = null;
        if (iplFileName == null) {
            myLogMsg = myLogTask.getMessages(65);
            myLogMsg = myLogMsg.replaceFirst("&MVS", MVSName);
            myLogTask.writMessage(myLogMsg);
            title = "LOGIC ERROR";
            header = Thread.currentThread().getName();
            panel1.backGroundThreadErrorWait(title, header, myLogMsg);
            myAPPD.setTerminate(true);
            executing = false; // End running of this commands thread
            return;
        }

        myLogMsg = myLogTask.getMessages(67);
        myLogMsg = myLogMsg.replaceFirst("&TYPE", "Begin");
        myLogMsg = myLogMsg.replaceFirst("&MVS", iplFileName);
        myLogTask.writMessage(myLogMsg);

        IplData = ipldata + "\\" + iplFileName;
        iplDataFile = new File(IplData);

        // A missing file flags the whole application to terminate and returns without clearing
        // executing.
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(iplDataFile));
        } catch (FileNotFoundException fnf) {
            myAPPD.setTerminate(true);
            return;
        }

        title = "Parsing IPL Data XML";
        panel1.strtDtlProgress(title, IplData, null);

        filesize = iplDataFile.length();
        lastUpdt = 0;
        // Updt is 1% of the file size, and each time the running character count passes nextUpdt
        // the bar moves 0.01. For a 50,000-byte file Updt is 500, so the first line moves the bar
        // at once and later moves come as the count passes 500, 1,000 and so on. Line separators
        // are not counted, and a line crossing several thresholds still gives only one step.
        Updt = filesize / 100;
        nextUpdt = 0;
        panlUpdt = 0.00;

        try {
            while ((line = br.readLine()) != null) {

                if (myAPPD.isLogBLOCKS()) {
                    int lgth = line.length();
                    String dataRead;
                    if (lgth > 75) {
                        dataRead = line.substring(0, 75);
                    } else {
                        dataRead = line;
                    }
                    myLogMsg = myLogTask.getMessages(43);
                    myLogMsg = myLogMsg + dataRead;
                    myLogTask.writMessage(myLogMsg);
                }

                // May block while the consumer thread catches up; see addToDataQueue.
                addToDataQueue(line, XMLInQueue);

                lastUpdt = lastUpdt + line.length();
                if (lastUpdt > nextUpdt) {
                    panlUpdt = panlUpdt + 0.01;
                    panel1.updtDtlBar(panlUpdt);
                    nextUpdt = nextUpdt + Updt;
                }
            }
        } catch (IOException ex) {
            IOex = ex.getMessage();
            myLogMsg = myLogTask.getMessages(66);
            myLogMsg = myLogMsg.replaceFirst("&MVS", iplFileName);
            myLogTask.writMessage(myLogMsg);
            myLogMsg = myLogTask.getMessages(43);
            addToMsg = myLogMsg + IOex;
            myLogTask.writMessage(addToMsg);
            line = "TIME_TO_TERMINATE";
            addToDataQueue(line, XMLInQueue);
            myAPPD.setTerminate(true);
            return;
        }

        try {
            br.close();
        } catch (IOException clex) {
            myAPPD.setTerminate(true);
            return;
        }

        // The same end line as on the error path follows the last line of the file.
        line = "TIME_TO_TERMINATE";
        addToDataQueue(line, XMLInQueue);

        // Closes the parsing progress dialog and passes the MVS name to readyToRoll.
        this.panel1.closDetailAlert();
        panel1.readyToRoll(MVSName);

        myLogMsg = myLogTask.getMessages(67);
        myLogMsg = myLogMsg.replaceFirst("&TYPE", "End");
        myLogMsg = myLogMsg.replaceFirst("&MVS", iplFileName);
        myLogTask.writMessage(myLogMsg);
        myLogTask.flushLogFile();
    }

    /**
     * Slows the producer down: once more than 50 lines are waiting, it logs the size once and
     * sleeps in one-second steps until 10 or fewer remain, then adds the line. With 51 waiting it
     * holds until the consumer has taken 41. If terminate is set while waiting, the line is
     * dropped. An interrupt during sleep is ignored and the wait goes on, and a null queue or null
     * data is logged as message 7.
     */
    private void addToDataQueue(String data, LinkedBlockingQueue dataQueue) {
        try {
            int dataQueueSize = dataQueue.size();
            if (dataQueueSize > 50) {
                String logmsg;
                boolean logit = false;
                do {
                    if (!logit) {
                        logmsg = myLogTask.getMessages(43);
                        logmsg = logmsg + "Process Data Queue size = " + Integer.toString(dataQueueSize);
                        myLogTask.writMessage(logmsg);
                        logit = true;
                    }
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    if (myAPPD.isTerminate()) {
                        return;
                    }
                    dataQueueSize = dataQueue.size();
                } while (dataQueueSize > 10);
            }
            dataQueue.put(data);
        } catch (InterruptedException ex) {
            String logmsg = myLogTask.getMessages(7);
            logmsg = logmsg + ex.getMessage();
            myLogTask.writMessage(logmsg);
        } catch (NullPointerException np) {
            String logmsg = myLogTask.getMessages(7);
            logmsg = logmsg + np.getMessage();
            myLogTask.writMessage(logmsg);
        }
    }

    /**
     * Waits in one-second steps until myAPAS provides its profile data queue, then adds the data;
     * myAPAS must already be set by newDataCapture. With APIPCLNT logging on, the threshold uses
     * length minus one, so 81 characters are logged whole and 82 are cut to 80.
     */
    private void addToProfDataIn(String data) {

        while (profDataIn == null) {
            profDataIn = myAPAS.getProfDataIn();
            if (profDataIn != null) {
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException inex) {
                String intrptMsg = myThreadName + "interrupted waiting for profile data queue to instantiate";
                myLogTask.writMessage(intrptMsg);
                return;
            }
        }

        try {
            profDataIn.put(data);
        } catch (InterruptedException inex) {
            String intrptMsg = myThreadName + "interrupted during profile data put";
            myLogTask.writMessage(intrptMsg);
            return;
        }
        if (myAPPD.isLogAPIPCLNT()) {
            String toclient = myThreadName + " put ";
            int datasz = data.length() - 1;
            if (datasz > 80) {
                toclient = toclient + data.substring(0, 80);
            } else {
                toclient = toclient + data;
            }
            myLogTask.writMessage(toclient);
        }
    }

    /**
     * Opens a new socket to APPD's z/OS address on the port in cnctToPort and returns true once it
     * is connected. Timeouts (5 seconds) and other I/O errors retry after 2 seconds, with no limit
     * on attempts; unknown host, blocking-mode and argument errors return false.
     * SocketTimeoutException and UnknownHostException are IOException subclasses, so they are
     * caught before the general IOException.
     */
    private boolean connectTozOS() {
        boolean cnctd;
        String zOSAddr = myAPPD.getzOSAddr();
        String logmsg = myLogTask.getMessages(133);
        logmsg = logmsg.replace("&IPADDR", zOSAddr);
        logmsg = logmsg.replace("&PORT", cnctToPort);
        logmsg = logmsg.replace("&THRD", myThread.getName());
        myLogTask.writMessage(logmsg);
        myLogTask.flushLogFile();
        // A non-numeric cnctToPort throws NumberFormatException here, which goes to the
        // uncaught-exception handler set in run.
        int zOSPort = Integer.parseInt(cnctToPort);
        String setHeaderText;
        String setContentText;
        InetSocketAddress sockaddr = new InetSocketAddress(zOSAddr, zOSPort);
        cnctd = false;
        while (true) {
            try {
                // A new Socket is created for each attempt.
                socket = new Socket();
                socket.connect(sockaddr, 5000);
            } catch (SocketTimeoutException soex) {
                String setTitle = "Error. CONNECT timed out after 5 seconds";
                setHeaderText = "z/OS address = " + zOSAddr + " Port = " + cnctToPort;
                setContentText = soex.getMessage();
                panel1.backGroundThreadError(setTitle, setHeaderText, setContentText);
                myLogTask.writMessage(setContentText);
                myLogTask.flushLogFile();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                }
                continue;
            } catch (UnknownHostException unex) {
                String setTitle = "Error";
                setHeaderText = "Unknown Host exception";
                setContentText = unex.getMessage();
                panel1.backGroundThreadError(setTitle, setHeaderText, setContentText);
                myLogTask.writMessage(setContentText);
                myLogTask.flushLogFile();
                return cnctd;
            } catch (IllegalBlockingModeException ilex) {
                String setTitle = "Error";
                setHeaderText = "IllegalBlockingModeException connecting to z/XPF on z/OS";
                setContentText = ilex.getMessage();
                panel1.backGroundThreadError(setTitle, setHeaderText, setContentText);
                myLogTask.writMessage(setContentText);
                myLogTask.flushLogFile();
                return cnctd;
            } catch (IllegalArgumentException iaex) {
                String setTitle = "Error";
                setHeaderText = "IllegalArgumentException  connecting to z/XPF on z/OS";
                setContentText = iaex.getMessage();
                panel1.backGroundThreadError(setTitle, setHeaderText, setContentText);
                myLogTask.writMessage(setContentText);
                myLogTask.flushLogFile();
                return cnctd;
            } catch (IOException ioex) {
                String setTitle = "Error";
                setHeaderText = "IO error connecting to z/XPF on z/OS," + newln
                            + " z/XPF server on z/OS more than likely, is not active";
                setContentText = ioex.getMessage();
                myLogTask.writMessage(setContentText);
                myLogTask.flushLogFile();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                }
                continue;
            }
            // connect returned normally, so isConnected is true and the first successful attempt
            // ends the loop.
            logmsg = myLogTask.getMessages(134);
            if (socket.isConnected()) {
                break;
            }
        }

        logmsg = logmsg.replace("&STATUS", "CONNECTED");
        logmsg = logmsg.replace("&THRD", Thread.currentThread().getName());
        myLogTask.writMessage(logmsg);
        myLogTask.flushLogFile();

        cnctd = true;

        return cnctd;
    }

    /**
     * Called from other threads to queue a line for z/OS; the main loop sends it on a later pass,
     * one line per pass.
     */
    public void addToDataTozOS(String data){
        dataTozOS.add(data);
    }
    
    /**
     * @return the PC2PARMqueueList
     */
    public LinkedList<PC2PARMqueue> getPC2PARMqueueList() {
        // Returns the live list itself, and callers add their requests to it directly.
        return PC2PARMqueueList;
    }

    /**
     * @return the startedThread
     */
    public Object getStartedThread() {
        return startedThread;
    }

    /**
     * @param startedThread the startedThread to set
     */
    public void setStartedThread(Object startedThread) {
        this.startedThread = startedThread;
    }

    /**
     * @param shouldTerm the shouldTerm to set
     */
    public void setShouldTerm(boolean shouldTerm) {
        this.shouldTerm = shouldTerm;
    }

    /**
     * Answers </IPLDATA> by telling the peer which stored IPL file matches this MVS system, or
     * NONE. A missing folder, or a plain file in its place, leads to mkdir and a NONE reply. When
     * more than one entry is present, each is deleted and the count drops by one for each
     * successful delete.
     */
    private void findIPLData() {

        myLogTask.writMessage(123);
        String logMessage;
        String oldIplData = null;

        boolean fileDeleted;
        // Sets the ipldata field, which newIPLData later lists and clears.
        ipldata = new File(userDir + "\\" + "Ipldata");
        if ((!ipldata.exists()) || (!ipldata.isDirectory())) {
            ipldata.mkdir();
            myLogTask.writMessage(61);
            String none = "<IPLDATA>NONE</IPLDATA>" + newln;
            output.println(none);
            if (output.checkError()) {
                String title = "Socket Error";
                String header = Thread.currentThread().getName();
                String errorMsg = "Error attempting socket write.";
                if (!myAPPD.isTerminate()) {
                    panel1.lostConnectionError(title, header, errorMsg);
                    executing = false;
                    return;
                }
            }
        } else {
            File files[] = ipldata.listFiles();
            int nbrOfFiles = files.length;
            if (nbrOfFiles > 1) {
                fileDeleted = false;
                for (int i = 0; i < files.length; i++) {
                    String fileName = files[i].getName();

                    fileDeleted = files[i].delete();
                    if (fileDeleted) {
                        logMessage = myLogTask.getMessages(69);
                        logMessage = logMessage.replace("&FILE", fileName);
                        myLogTask.writMessage(logMessage);
                        nbrOfFiles--;
                    } else {
                        logMessage = myLogTask.getMessages(70);
                        logMessage = logMessage.replace("&FILE", fileName);
                        myLogTask.writMessage(logMessage);
                    }

                }
            }

            if (nbrOfFiles == 1) {
                String fileName = files[0].getName();
                // The file name format is MVS.stamp.txt: for "SYSA.stamp.txt", fileMVSName is
                // "SYSA", bgnDate is 5, and the text before ".txt" is "stamp". A name without '.'
                // throws here.
                String fileMVSName = fileName.substring(0, fileName.indexOf("."));
                int bgnDate = fileMVSName.length() + 1;
                int endDate = fileName.indexOf(".txt");
                String dateTime = fileName.substring(bgnDate, endDate);
                // Only a file for this session's MVS name is offered; a file for another system
                // falls through to the NONE reply and is left in place.
                if (fileMVSName.equals(MVSName)) {
                    String response = "<IPLDATA>" + fileMVSName + "." + dateTime + ".txt</IPLDATA>" + newln;
                    oldIplData = "<IPLDATA>" + fileMVSName + "." + dateTime + ".txt</IPLDATA>";
                    output.println(response);
                    String logmsg = myLogTask.getMessages(124);
                    String logMsg = logmsg.replace("&FILE", fileMVSName + "." + dateTime);
                    myLogTask.writMessage(logMsg);
                    if (output.checkError()) {
                        String title = "Socket Error";
                        String header = Thread.currentThread().getName();
                        String errorMsg = "Error attempting socket write.";
                        if (!myAPPD.isTerminate()) {
                            panel1.lostConnectionError(title, header, errorMsg);
                            executing = false;
                            return;
                        }
                    }
                    return;
                }
            }
            String none = "<IPLDATA>NONE</IPLDATA>" + newln;
            if (socket != null) {
                output.println(none);
                String logmsg = myLogTask.getMessages(124);
                String logMsg = logmsg.replace("&FILE", "NONE");
                myLogTask.writMessage(logMsg);
                if (output.checkError()) {
                    String title = "Socket Error";
                    String header = Thread.currentThread().getName();
                    String errorMsg = "Error attempting socket write.";
                    if (!myAPPD.isTerminate()) {
                        panel1.lostConnectionError(title, header, errorMsg);
                        executing = false;
                        return;
                    }
                }
            }
        }
        // Message 63 is logged after the NONE replies; the matching-file path returns before
        // reaching it.
        myLogTask.writMessage(63);

    }

    /**
     * Deletes everything in the folder found by findIPLData, reads DATETIME and BLOCKCOUNT,
     * creates MVS.datetime.txt, opens the shared writer on it, and asks the peer for XML. It needs
     * the ipldata field, so a </IPLDATA> must come before <NEWIPLDATA>.
     */
    private void newIPLData() {

        File files[] = ipldata.listFiles();
        int nbrOfFiles = files.length;
        if (nbrOfFiles != 0) {
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
        }

        String[] newIplData = newCommand.split("<");

        String newDateTime = null;
        int blockCount = 0;
        for (int i = 0; i < newIplData.length; i++) {
            if (newIplData[i].startsWith("NEWIPLDATA>")) {
                // do nothing
            } else if (newIplData[i].startsWith("/NEWIPLDATA>")) {
                break;
            } else if (newIplData[i].startsWith("/DATETIME>")) {
                // do nothing
            } else if (newIplData[i].startsWith("/BLOCKCOUNT>")) {
                // do nothing
            } else if (newIplData[i].startsWith("DATETIME>")) {
                String skipXML = "DATETIME>";
                newDateTime = newIplData[i].substring(newIplData[i].indexOf(skipXML) + skipXML.length());
            } else if (newIplData[i].startsWith("BLOCKCOUNT>")) {
                String skipXML = "BLOCKCOUNT>";
                String blocks = newIplData[i].substring(newIplData[i].indexOf(skipXML) + skipXML.length());
                // BLOCKCOUNT is hexadecimal, so "3E8" gives 1000 blocks.
                blockCount = Integer.parseInt(blocks, 16);
            }
        }

        // The file goes under userDir\IplData\, joined with backslashes.
        String dirName = userDir + "\\IplData\\";
        String fileName = dirName + MVSName + "." + newDateTime + ".txt";
        String logMessage;
        try {
            File ipldataDir = new File(dirName).getCanonicalFile();
            File file1 = new File(fileName);
            // The file's canonical parent must equal the canonical folder. A DATETIME that leads
            // elsewhere, for example one containing "..\", is turned into an IOException and
            // handled like a failed create.
            if (!ipldataDir.equals(file1.getCanonicalFile().getParentFile())) {
                throw new IOException("IPL data file name is not within the IPL data folder: " + fileName);
            }
            file1.createNewFile();
            myFileWriter = new FileWriter(file1);
            iplDataCreated = file1;
            logMessage = myLogTask.getMessages(71);
            logMessage = logMessage.replace("&FILE", fileName);
            myLogTask.writMessage(logMessage);
        } catch (IOException e) {
            String error = "<NEWIPLDATA>ERROR CREATING IPL DATA FILE</NEWIPLDATA>";
            if (socket != null) {
                output.println(error);
                if (output.checkError()) {
                    String title = "Socket Error";
                    String header = Thread.currentThread().getName();
                    String errorMsg = "Error attempting socket write.";
                    if (!myAPPD.isTerminate()) {
                        panel1.lostConnectionError(title, header, errorMsg);
                        executing = false;
                        return;
                    }
                }
            }
            myLogTask.dumpStackToLog(e);
            String title = "Could not create IPL Data File";
            String header = Thread.currentThread().getName();
            String errorMsg = e.getMessage();
            this.panel1.backGroundThreadError(title, header, errorMsg);
            isIplData = false;
            iplDataError = true;
            myAPPD.setTerminate(true);
            executing = false;
            return;
        }
        isIplData = true;
        String response = "<NEWIPLDATA>IPL DATA FILE CREATED. SEND XML</NEWIPLDATA>" + newln;
        if (socket != null) {
            output.println(response);
            if (output.checkError()) {
                String title = "Socket Error";
                String header = Thread.currentThread().getName();
                String errorMsg = "Error attempting socket write.";
                if (!myAPPD.isTerminate()) {
                    panel1.lostConnectionError(title, header, errorMsg);
                    executing = false;
                    return;
                }
            }
        }

        // Integer division: 1000 blocks give 1000 / 100 * 2 = 20, so the bar gains 0.02 every 20
        // blocks and reaches 1.0 after 50 steps. Under 100 blocks gives 0, so every block moves
        // the bar.
        this.increment = blockCount / 100 * 2;
        this.nxtUpdt = increment;
        String line1 = "z/OS mainframe IPL Data transfer in progress";
        String line2 = "This should only take a few seconds";
        this.panel1.strtDtlProgress("Receiving IPL Data", line1, line2);

    }

    /**
     * Writes each "<IPLDATABLOCK>" segment of the line to the open file as its own line and moves
     * the progress bar by block number. It then sends the line back up to the first closing tag as
     * the acknowledgement. It needs myFileWriter open, which holds whenever run sees isIplData
     * true.
     */
    private void IPLDataBlock() {

        int newCommandLength = newCommand.length();
        int crntPosition = 0;
        int endPosition = 0;
        // At each "<IPLDATABLOCK>" the scan searches forward for the next one. The text in between
        // is one segment, and the last segment runs to the end of the line.
        while (crntPosition < newCommandLength) {
            if (newCommand.startsWith("<IPLDATABLOCK>", crntPosition)) {
                endPosition = crntPosition + "<IPLDATABOCK>".length();
                while (true) {
                    if (!newCommand.startsWith("<IPLDATABLOCK>", endPosition)) {
                        endPosition++;
                        // Going past the end sets endPosition back to the line length, so
                        // substring takes the rest of the line.
                        if (endPosition > newCommandLength) {
                            endPosition--;
                            break;
                        }
                    } else {
                        break;
                    }
                }

                String newIPLData = newCommand.substring(crntPosition, endPosition) + newln;
                try {
                    myFileWriter.write(newIPLData);
                    // The post-increment sets crntPosition to the start of the next segment's tag
                    // before endPosition grows.
                    crntPosition = endPosition++;
                } catch (IOException e) {
                    myLogTask.dumpStackToLog(e);
                    String title = "IO exception writing to IPL Data File";
                    String header = Thread.currentThread().getName();
                    String errorMsg = e.getMessage();
                    this.panel1.backGroundThreadError(title, header, errorMsg);
                    myAPPD.setTerminate(true);
                    executing = false;
                    return;
                }

            } else {
                crntPosition++;
            }
        }

        // The block number is the decimal text between the first opening and closing tags, so
        // "<IPLDATABLOCK>40</IPLDATABLOCK>..." gives 40. Text that is not a number throws
        // NumberFormatException.
        int skipBgn = newCommand.indexOf("<IPLDATABLOCK>") + "<IPLDATABLOCK>".length();
        int skipEnd = newCommand.indexOf("</IPLDATABLOCK>");
        String thisBlock = newCommand.substring(skipBgn, skipEnd);
        int blockNbr = Integer.parseInt(thisBlock);
        // With increment 20 and nxtUpdt 20, block 20 moves the bar to 0.02 and sets nxtUpdt to 40.
        // A line moves the bar at most one step, even if the number jumps several increments.
        if (blockNbr >= nxtUpdt) {
            this.blkUpdt = this.blkUpdt + 0.02;
            this.panel1.updtDtlBar(this.blkUpdt);
            this.nxtUpdt += this.increment;
        }

        // The reply is the line's first tag pair with its number, for example
        // "<IPLDATABLOCK>40</IPLDATABLOCK>".
        String response = newCommand.substring(0, newCommand.indexOf("</IPLDATABLOCK>") + "</IPLDATABLOCK>".length()) + newln;
        if (socket != null) {
            output.println(response);
            if (output.checkError()) {
                String title = "Socket Error";
                String header = Thread.currentThread().getName();
                String errorMsg = "Error attempting socket write.";
                if (!myAPPD.isTerminate()) {
                    panel1.lostConnectionError(title, header, errorMsg);
                    executing = false;
                    return;
                }
            }
        }
    }
}
