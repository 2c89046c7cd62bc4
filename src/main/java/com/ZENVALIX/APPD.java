package com.ZENVALIX;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.PrintStream;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.LinkedList;

import javafx.geometry.Rectangle2D;
import javafx.stage.Screen;
import javafx.stage.Stage;

import javax.net.ssl.SSLSocketFactory;

/**
 * All required global fields for the application.
 * <br/>
 * zXPF-PC startup and processing options values.
 * <br/>
 * There can only be one instance of this class.
 * 
 * Provide: <ul>
 * <li/>crtAllThreads()
 * <br/>Create the ChainBlock that will contain all threads.
 * <li/>addPullThreads(String type, Thread thread)
 * <br/>Depending upon type: add a thread to the chain, inchain test for the existance of a thread, and pull to remove. <ul>
 * <li/>"add" Add the thread to the threads chain. 
 * <br/>Returns ChainBlock.
 * <li/>"pull" to remove the thread from the chain.
 * <br/>Returns ChainBlock.
 * <li/>"inchain" to test for the existance of the thread in the chain
 * <br/>Return ChainBlock or null
 * </ul></ul>
 *
 */
public class APPD {
	/**
	 * One and only allowed instance of the APPD class.
	 */
	private static APPD instance = null;
	public static String XEIIN = "47";
	public static String XEIOT = "48";
	public static String UERTSOTR = "64";
	
	public static String UERTEOTR = "128";

	public static String XPCFTCH = "23";

	public static String XRMIIN = "72";

	public static String XRMIOT = "73";	

	/**
	 * Listen port used for communications.
	 */
	private int listenPort = 0;
	/**
	 * Last port number handed out by getNextPort.
	 */
	private int nextPort = 0;

	/**
	 * Connection error flag.
	 */
	private boolean connectError;	
	/**
	 * <b>TRUE</b> if a communications connection is active.
	 */
	private boolean commIsActive;
	/**
	 * <b>TRUE</b> when listening on listenPort.
	 */
	private boolean listeningOnPort;
	/**
	 * IP address of this pc.
	 */
	private String thisIPaddr;
	/**
	 * zOS connect to port
	 */
	private String zOSPort;
	/**
	 * zOS IP connect to address
	 */
	private String zOSAddr;
	/**
	 * Stop flag.
	 */
	private boolean terminate = false;
	/**
	 * True once the log file has been started.
	 */
	private boolean logFileStarted;
	/**
	 * True when no startup file is available.
	 */
	private boolean noStartUpFile;
	/**
	 * True once startup has completed.
	 */
	private boolean startComplete;
	/**
	 * The first connection.
	 */
	private Connection firstConnection;
	/**
	 * First IPL data string received.
	 */
	private String firstIplData;
	/**
	 * SQL descriptions.
	 */
	private SQLDesc sqlDesc;
	/**
	 * Tcb types
	 */
	private CITCBTYP citcbtyp;
	private CICSEXTB cicsextb;

	/**
	 * Log task reference.
	 */
	private LogTask logTask;	
	/**
	 * Writer for saving data blocks.
	 */
	private FileWriter dataBlockWriter;
	/**
	 * JFX main stage.
	 */
	private Stage primaryStage;
	/**
	 * Log XML lines when in error.
	 */
	private boolean LOG_XML_INERROR;

	/**
	 * Log APIPCLNT lines.
	 */
	private boolean logAPIPCLNT = false;
	/**
	 * Log APIPWNDZ lines.
	 */
	private boolean logAPIPWNDZ = false;
	/**
	 * Log TTEs in error.
	 */
	private boolean logTTEINERROR = false;
	/**
	 * If true, log TTE information for SVC events
	 */
	private boolean logSVCTTEs = false;
	/**
	 * Stop processing of this TTE.
	 */
	private boolean stopThisTTE = false;
	/**
	 * Log TTE's for PC calls.
	 */
	private boolean logPCTTEs = false;
	/**
	 * Logging flag.
	 */
	private boolean logging = false;
	/**
	 * Log the TTE list.
	 */
	private boolean logTTEList = false;

	/**
	 * Dump the stack.
	 */
	private boolean dumpStack = false;
	/**
	 * No thread ID flag.
	 */
	private boolean noThreadID = false;
	/**
	 * Commands thread reference.
	 */
	private CommandsThread commandsThread;

	/**
	 * Summary TTE stop value.
	 */
	private int stopSummaryTTe = 0;
	/**
	 * Process TTE stop value.
	 */
	private int stopProcessTTe = 0;
	/**
	 * Block number to stop on.
	 */
	private String stopOnBlock;

	/**
	 * Thread group for this application.
	 */
	private ThreadGroup threadGroup;

	/**
	 * The main panel.
	 */
	private Panel1 panel1;

	/**
	 * The ALL_THREADS control block.
	 */
	private ChainBlock allThreads;

	/**
	 * First block in the thread chain.
	 */
	private ChainBlock threadTOC;
	/**
	 * Last block in the thread chain.
	 */
	private ChainBlock threadLIC;

	/**
	 * Start date/time as a string.
	 */
	private String startLDT;
	/**
	 * Counter for PC2 tokens.
	 */
	private int pc2ptokn = 0;
	/**
	 * The SVC Tabl
	 */
	private SVCTable svcTable;
	/**
	 * The SSRV Tabl
	 */
	private SSRVTabl ssrvTabl;

	/**
	 * Top left X
	 */
	private double toplX = 0;
	/**
	 * Top left Y
	 */
	private double toplY = 0;
	/**
	 * Stage width
	 */
	private double stgwdth = 0;
	/**
	 * Stage height
	 */
	private double stghght = 0;

	/**
	 * The SVC's that are of interest.
	 */
	private String logSVC;
	/**
	 * WU's of interest.
	 */
	private String WUName;
	/**
	 * LMOD's of interest.
	 */
	private String LMODName;
	/**
	 * The PC's that are of interest.
	 */
	private String logPC;
	/**
	 * WU's of interest.
	 */
	private String logWU;
	/**
	 * Only show WU's of interest.
	 */
	private boolean logWUONLY = false;
	/**
	 * LMOD's of interest.
	 */
	private String logLMOD;
	/**
	 * Only show LMOD's of interest.
	 */
	private boolean logLMODONLY = false;
	/**
	 * CSCT's of interest.
	 */
	private String logCSCT;
	/**
	 * Only show CSCT's of interest.
	 */
	private boolean logCSCTONLY = false;
	/**
	 * CSCT groups of interest.
	 */
	private String logCSCTGRP;
	/**
	 * Only show CSCT groups of interest.
	 */
	private boolean logCSCTGRPONLY = false;

	/**
	 * PC number to stop on.
	 */
	private String StopPCnbr;

	/**
	 * Open profile file names.
	 */
	private LinkedList<String> openProfFiles;

	/**
	 * List of displayed APAS objects.
	 */
	private LinkedList<APAS> displayList;

	/**
	 * Save the APAS so it can be returned to.
	 */
	private APAS APPDAPAS;

	/**
	 * PSW logging option.
	 */
	private int logPSW;

	/**
	 * Colors to use.
	 */
	private ColorsToUse[] colors;

	/**
	 * Information about the hard drive.
	 */
	private String hardDriveInfo;

	/**
	 * True if the hard drive info was obtained.
	 */
	private boolean HDsuccess;

	/** 
	 * To indicate if downloading or not.
	 */
	private boolean downloading;

	/**
	 * User directory.
	 */
	private String userDir;
	/**
	 * Record count.
	 */
	private int reccount;
	/**
	 * Previous TTE explosion.
	 */
	private TTE prevExpl;

	/**
	 * incrx : the added val of x for each stage display .
	 */
	private double incrx;
	/**
	 * incry : the added val of y for each stage display .
	 */
	private double incry;
	/**
	 * Total width of the display area.
	 */
	private double totWd;
	/**
	 * Total height of the display area.
	 */
	private double totHt;
	/**
	 * First IPLData received.
	 */
	private IPLData frstIPLData;

	/**
	 * Time limit.
	 */
	private long timelimit;
	/**
	 * Time to begin TTE logging.
	 */
	private LocalTime TTELogBegin;
	/**
	 * Time to end TTE logging.
	 */
	private LocalTime TTELogEnd;
	/**
	 * SQL logging option.
	 */
	private String logSQL;
	/**
	 * Transaction id.
	 */
	private String tranid;
	/**
	 * TTLS option.
	 */
	private boolean ttls;
	/**
	 * Alias name in keystore file.
	 */
	private String alias;
	/**
	 * Path of the certificate store.
	 */
	private String certPath;

	/**
	 * Trust store...
	 */
	private KeyStore trustStore;

	/**
	 * True to debug the TLS handshake.
	 */
	private boolean debugHandshake;

	/**
	 * Output stream for debug output.
	 */
	private PrintStream fileout;

	/**
	 * Log APLF lines.
	 */
	private boolean logAPLF;

	/**
	 * SSLSocket factory
	 */
	private SSLSocketFactory sslSocketFactory;

	/**
	 * Log the supported cyphers.
	 */
	private boolean logcyphers;

	/**
	 * Log aliases.
	 */
	private boolean logalias;

	/**
	 * True once the cyphers have been logged.
	 */
	private boolean cypherlogged = false;
	/**
	 * Line separator.
	 */
	private String newln;

	/**
	 * Log the PC2 chain.
	 */
	private boolean logpc2Chain = false;
	/**
	 * Private constructor; use getInstance().
	 */
	private APPD() {
		// Collections and tables are built here so their getters return non-null objects from the
		// start. The zOS address and port start as empty strings rather than null.
		threadGroup = new ThreadGroup("zXPF-PC");	
		svcTable  = new SVCTable();
		ssrvTabl = new SSRVTabl();
		pcidtbl = new PCIDTBL();
		openProfFiles = new LinkedList<String>();
		displayList = new LinkedList<APAS>();
		zOSAddr = "";
		zOSPort = "";
		// Platform line separator, read once.
		newln =  System.getProperty("line.separator");
	}
	/**
	 * APPD lazy static instance creation and return.
	 * @return <code> instance </code>
	 */
	public static APPD getInstance() {
		if (instance == null) {
			instance = new APPD();
		}
		return instance;
	}
	/**
	 * The message chain.
	 */
	private MSGChain msgChain;
	/**
	 * Get the message chain.
	 * @return <code>msgChain</code>
	 */
	public MSGChain getMsgChain() { return msgChain; }
	/**
	 * Set the message chain.
	 * @param msgChain
	 */
	public void setMsgChain(MSGChain msgChain) { this.msgChain = msgChain; }
	/**
	 * Get the SVCTable.
	 * @return <code>svcTable</code>
	 */
	public SVCTable getSvcTable() {
		return svcTable;
	}
	/**
	 * Log keep-alive lines.
	 */
	private boolean logKeepAliv = false;
	/**
	 * Return true to log keep-alive lines.
	 * @return
	 */
	public boolean isLogKeepAliv() {
		return logKeepAliv;
	}
	/**
	 * Set true to log keep-alive lines.
	 * @param logKeepAliv <b>true </b> or <b>false</b>.
	 */
	public void setLogKeepAliv(boolean logKeepAliv) {
		this.logKeepAliv = logKeepAliv;
	}
	/**
	 * Log APLM lines.
	 */
	private boolean logAPLM = false;
	/**
	 * Return true to log APLM lines.
	 * @return
	 */
	public boolean isLogAPLM() {
		return logAPLM;
	}
	/**
	 * Set true to log APLM lines.
	 * @param logAPLM <b>true </b> or <b>false</b>.
	 */
	public void setLogAPLM(boolean logAPLM) {
		this.logAPLM = logAPLM;
	}
	/**
	 * Log XML lines.
	 */
	private boolean logXML = false;
	/**
	 * Return true to log XML lines.
	 * @return
	 */
	public boolean isLogXML() {
		return logXML;
	}
	/**
	 * Set true to log XML lines.
	 * @param logXML
	 */
	public void setLogXML(boolean logXML) {
		this.logXML = logXML;
	}
	/**
	 * Get STOP boolean.
	 * @return <code>terminate</code>
	 */
	public boolean isTerminate() {
		return terminate;
	}
	/**
	 * Set the STOP flag and log the first frames of the caller's stack.
	 * @param terminate
	 */
	public void setTerminate(boolean terminate) {

		this.terminate = terminate;
		StackTraceElement[] stack = Thread.currentThread().getStackTrace();
		// The loop stops after index 5 even when the stack is deeper.
		for (int i = 0;  i < stack.length; i++) {
			String traceInfo = stack[i].getClassName() +
					"." + stack[i].getMethodName() + ":" + stack[i].getFileName() + ":" +
					stack[i].getLineNumber();
			logTask.writMessage(traceInfo);
			if (i >= 5) 
				break;
		}
		logTask.flushLogFile();
	}
	/**
	 * One-at-a-time flag.
	 */
	private boolean oneAtATime = false;
	/**
	 * Get next block flag.
	 */
	private boolean getNextBlock = false;

	public boolean isOneAtATime() {
		return oneAtATime;
	}
	/**
	 * Set the one-at-a-time flag.
	 * @param oneAtATime
	 */
	public void setOneAtATime(boolean oneAtATime) {
		this.oneAtATime = oneAtATime;
	}
	/**
	 * Return the get next block flag.
	 * @return
	 */
	public boolean isGetNextBlock() {
		return getNextBlock;
	}
	/**
	 * Set the get next block flag.
	 * @param getNextBlock
	 */
	public void setGetNextBlock(boolean getNextBlock) {
		this.getNextBlock = getNextBlock;
	}
	/**
	 * Debug TCP/IP flag.
	 */
	private boolean debugTCPIP = false;
	/**
	 * Return true to debug TCP/IP.
	 * @return
	 */
	public boolean isDebugTCPIP() {
		return debugTCPIP;
	}
	/**
	 * Set true to debug TCP/IP.
	 * @param debugTCPIP
	 */
	public void setDebugTCPIP(boolean debugTCPIP) {
		this.debugTCPIP = debugTCPIP;
	}
	/**
	 * Get this machine's IP address
	 * @return
	 */
	public String getThisIPaddr() {
		return thisIPaddr;
	}
	/**
	 * Set this machine's IP address.
	 * @param thisIPaddr
	 */
	public void setThisIPaddr(String thisIPaddr) {
		this.thisIPaddr = thisIPaddr;
	}
	/**
	 * True once startup has completed.
	 * @return
	 */
	public boolean isStartComplete() {
		return startComplete;
	}
	/**
	 * Set the startup complete flag.
	 * @param startComplete
	 */
	public void setStartComplete(boolean startComplete) {
		this.startComplete = startComplete;
	}
	/**
	 * Return indication that there is no startUp file available.
	 * @return
	 */
	public boolean isNoStartUpFile() {
		return noStartUpFile;
	}
	/**
	 * Caller determines if startUp file available or not.
	 * @param noStartUpFile
	 */
	public void setNoStartUpFile(boolean noStartUpFile) {
		this.noStartUpFile = noStartUpFile;
	}

	/**
	 * Is there an active communications connection.
	 * @return
	 */
	public boolean isCommIsActive() {
		return commIsActive;
	}
	/**
	 * Set the communications active flag.
	 * @param commIsActive
	 */
	public void setCommIsActive(boolean commIsActive) {
		this.commIsActive = commIsActive;
	}
	/**
	 * True if zXPF is listening on a socket.
	 * @return
	 */
	public boolean isListeningOnPort() {
		return listeningOnPort;
	}
	/**
	 * Set the listening flag.
	 * @param listeningOnPort
	 */
	public void setListeningOnPort(boolean listeningOnPort) {
		this.listeningOnPort = listeningOnPort;
	}
	/**
	 * Get the listen port.
	 * @return
	 */
	public int getListenPort() {
		return listenPort;
	}
	/**
	 * Set the listen port.
	 * @param listenPort
	 */

	public void setListenPort(int listenPort) {
		this.listenPort = listenPort;
	}
	/**
	 * True if logfile started.
	 * @return
	 */
	public boolean isLogFileStarted() {
		return logFileStarted;
	}
	/**
	 * Set the log file started flag.
	 * @param <code>logFileStarted</code>
	 */
	public void setLogFileStarted(boolean logFileStarted) {
		this.logFileStarted = logFileStarted;
	}

	/**
	 * Get the next port number; the first one follows the listen port.
	 * @return
	 */
	public int getNextPort() {
		// Zero means no port has been handed out yet. If listenPort is still 0 here, the sequence
		// starts at 1.
		if (nextPort == 0) {
			nextPort = listenPort;		
			nextPort++;
			return nextPort;			
		}
		nextPort++;
		return nextPort;
	}
	/**
	 * Log all data blocks.
	 */
	private boolean logBLOCKS = false;
	/**
	 * Return <b>true</b> to dump all block records from zOS.
	 * @return <code>logBLOCKS</code>
	 */
	public boolean isLogBLOCKS() {
		return logBLOCKS;
	}
	/**
	 * Set <b>true</b> to dump all zOS block record streams.
	 * @param logBLOCKS
	 */
	public void setLogBLOCKS(boolean logBLOCKS) {
		this.logBLOCKS = logBLOCKS;
	}
	/**
	 * Need first connection reference.
	 * @return <code>firstConnection</code>
	 */
	public Connection getFirstConnection() {
		return firstConnection;
	}
	/**
	 * Set first connection
	 * @param connection
	 */
	public void setFirstConnection(Connection connection) {
		firstConnection = connection;
	}
	/**
	 * @return <code>firstIplData</code>
	 */
	public String getFirstIplData() {
		return firstIplData;
	}
	/**
	 * Set firstIplData record received.
	 * @param firstIplData
	 */
	public void setFirstIplData(String firstIplData) {
		this.firstIplData = firstIplData;
	}
	/**
	 * @see DSNMDS10 
	 */
	private DSNMDS10 dsnmds10;
	/**
	 * DB2 module descriptions.
	 * @return
	 */
	public DSNMDS10 getDsnmds10() {
		return dsnmds10;
	}
	/**
	 * Set the DB2 module descriptions.
	 * @param dsnmds10
	 */
	public void setDsnmds10(DSNMDS10 dsnmds10) {
		this.dsnmds10 = dsnmds10;
	}
	/**
	 * logTask reference
	 * @return
	 */
	public LogTask getLogTask() {
		return logTask;
	}
	/**
	 * Set the logTask reference.
	 * @param logTask
	 */
	public void setLogTask(LogTask logTask) {
		this.logTask = logTask;
	}
	/**
	 * Log IPL data records.
	 */
	private boolean logIPLData = false;

	/**
	 * Return <b>true</b> to log IPL data records.
	 * @return
	 */
	public boolean isLogIPLData() {
		return logIPLData;
	}
	/**
	 * Set <b>true</b> to log IPL data records.
	 * @param logIPLData
	 */
	public void setLogIPLData(boolean logIPLData) {
		this.logIPLData = logIPLData;
	}

	/**
	 * Return <b>true</b> to display TTE explosions.
	 */
	private boolean logTTE = false;
	/**
	 * Return <b>true</b> to display TTE explosions.
	 * @return
	 */
	public boolean isLogTTE() {
		return logTTE;
	}
	/**
	 * Set <b>true</b> to display TTE explosion.
	 * @param logTTE
	 */
	public void setLogTTE(boolean logTTE) {
		this.logTTE = logTTE;
	}
	/**
	 * Writer for data blocks.
	 * @return
	 */
	public FileWriter getDataBlockWriter() {
		return dataBlockWriter;
	}
	/**
	 * Set the data block writer.
	 * @param dataBlockWriter
	 */
	public void setDataBlockWriter(FileWriter dataBlockWriter) {
		this.dataBlockWriter = dataBlockWriter;
	}
	/**
	 * Get the primaryStage reference.
	 * @return <code>primaryStage</code>
	 */
	public Stage getPrimaryStage() {
		return primaryStage;
	}
	/**
	 * Set the primaryStage reference.
	 */
	public void setPrimaryStage(Stage primaryStage) {
		this.primaryStage = primaryStage;
	}
	/**
	 * Create the all_threads chain block.
	 */
	public void crtAllThreads() {
		allThreads = new ChainBlock();
	}

	/**
	 * Thread chain add and pull and inchain.
	 * @param type <code>add</code>, <code>pull</code> or <code>inchain </code>.
	 * @param thread thread to add, remove or find; null on pull clears the chain.
	 * @return ChainBlock containing thread or null if not found.
	 */
	public synchronized ChainBlock addPullThreads(String type, Thread thread) {


		if (type.equals("add")) {
			ChainBlock chainBlock = new ChainBlock();
			chainBlock.setBlock(thread);
			chainBlock.setNextChain(null);
			// An empty chain is recognised by threadLIC being null. The first block becomes both
			// the head and the tail.
			if (threadLIC == null) {
				threadTOC = chainBlock;
				threadLIC = chainBlock;			
			} else {
				ChainBlock lic = threadLIC;
				lic.setNextChain(chainBlock);
				threadLIC = chainBlock;
			}
			return chainBlock;

		} else if (type.equals("pull")) {
			ChainBlock crnt = threadTOC;
			ChainBlock prn;
			Thread crntThread;
			if (crnt == null)
				return null;
			// Pull with a null thread empties the whole chain and returns the old head block.
			if (thread == null) {
				threadTOC = null;
				threadLIC = null;
				return crnt;
			}
			crntThread = (Thread)crnt.getBlock();
			// Removing the head when it is the only block also clears the tail and logs message
			// 172 with the thread's name.
			if (crntThread == thread) {
				threadTOC = crnt.getNextChain();
				if (threadTOC == null) {	// no more threads active.
					threadLIC = null;
					String logmsg = logTask.getMessages(172);
					logmsg = logmsg.replace("&THRD", thread.getName());
					logTask.writMessage(logmsg);
					return crnt;
				}
			}
			prn = crnt;
			// prn trails crnt by one block, so a match can be unlinked by pointing prn past it.
			for (crnt = prn.getNextChain(); crnt != null; crnt = crnt.getNextChain()) {
				crntThread = (Thread)crnt.getBlock();
				if (crntThread == thread) {
					ChainBlock nextChain = crnt.getNextChain();
					prn.setNextChain(nextChain);
					// Message 172 is written only when the removed block was the tail.
					if (threadLIC == crnt) {
						threadLIC = prn;
						String logmsg = logTask.getMessages(172);
						logmsg = logmsg.replace("&THRD", thread.getName());
						logTask.writMessage(logmsg);
						return crnt;
					}
				}
				prn = crnt;  // previous block
			}
			return null;

		} else if (type.equals("inchain")) {	
		 	ChainBlock chainBlock = threadTOC;
		 	Thread inchainThread;
		 	if (chainBlock == null)
		 		return null;
		 	inchainThread = (Thread)chainBlock.getBlock();
		  if (inchainThread == thread)
			  return chainBlock;
		 	while (chainBlock != null) {
		 		chainBlock = chainBlock.getNextChain();
		 		if (chainBlock == null)
		 			return null;
		 		inchainThread = (Thread)chainBlock.getBlock();
		 		if (inchainThread == thread) 
					return chainBlock;
		 	}
		}
	return null;	 
	}
	/**
	 * Get the start date/time.
	 * @return
	 */
	public String getStartLDT() {
		return startLDT;
	}
	/**
	 * Set the start date/time.
	 * @param startLDT
	 */
	public void setStartLDT(String startLDT) {
		this.startLDT = startLDT;
	}
	/**
	 * If true, log XML lines when in error.
	 * @return
	 */
	public Boolean isLOG_XML_INERROR() {
		return LOG_XML_INERROR;
	}
	/**
	 * Set the log XML in error flag.
	 * @param lOG_XML_INERROR
	 */
	public void setLOG_XML_INERROR(Boolean lOG_XML_INERROR) {
		LOG_XML_INERROR = lOG_XML_INERROR;
	}
	/**
	 * Writer for saved blocks.
	 */
	private BufferedWriter SaveBlockWriter;

	public BufferedWriter getSaveBlockWriter() {
		return SaveBlockWriter;
	}
	/**
	 * Set the writer for saved blocks.
	 * @param saveBlockWriter
	 */
	public void setSaveBlockWriter(BufferedWriter saveBlockWriter) {
		SaveBlockWriter = saveBlockWriter;
	}
	/**
	 * Log APTB data records
	 */
	private boolean logAPTB;
	/**
	 * log APTB data records
	 * @return logAPTB
	 */
	public boolean isLogAPTB() {	
		return logAPTB;
	}
	/**
	 * log APTB data records
	 */
	public void setLogAPTB(boolean logAPTB) {
		this.logAPTB = logAPTB;
	}
	/**
	 * Log APLF lines
	 */
	public boolean isLogAPLF() {
		return logAPLF;
	}
	/**
	 * Log APLF lines
	 */
	public void setLogAPLF(boolean logAPLF) {
		this.logAPLF = logAPLF;
	}
	/**
	 * True to log APIPCLNT lines.
	 * @return <code>logAPIPCLNT</code>
	 */
		public boolean isLogAPIPCLNT() {
		return logAPIPCLNT;
	}
	/**
	 * Set true to log APIPCLNT lines.
	 * @param logAPIPCLNT
	 */
		public void setLogAPIPCLNT(boolean logAPIPCLNT) {
		this.logAPIPCLNT = logAPIPCLNT;
	}
	/**
	 * True to log APIPWNDZ lines.
	 * @return <code>logAPIPWNDZ</code>
	 */
		public boolean isLogAPIPWNDZ() {
		return logAPIPWNDZ;
	}
	/**
	 * Set true to log APIPWNDZ lines.
	 * @param logAPIPWNDZ
	 */
		public void setLogAPIPWNDZ(boolean logAPIPWNDZ) {
		this.logAPIPWNDZ = logAPIPWNDZ;
	}
	/**
	 * Return true to log TTE's in error.
	 * @return <code>logTTEINERROR</code>
	 */
	public boolean isLogTTEINERROR() {
		return logTTEINERROR;
	}
	/**
	 * Set true to log TTE's in error.
	 * @param logTTEINERROR
	 */
	public void setLogTTEINERROR(boolean logTTEINERROR) {
		this.logTTEINERROR = logTTEINERROR;
	}

	/**
	 * CommandsThread reference.
	 * @return <code>commandsThread</code>
	 */
	public CommandsThread getCommandsThread() {
		return commandsThread;
	}
	/**
	 * Set commands thread reference.
	 * @param commandsThread
	 */
	public void setCommandsThread(CommandsThread commandsThread) {
		this.commandsThread = commandsThread;
	}
	/**
	 * Set the panel1 reference.
	 * @param panel1 <code>panel1</code>
	 */
	public void setThePanel1(Panel1 panel1) {
		this.panel1 = panel1;
	}
	/**
	 * Get the panel1 reference.
	 * @return <code>panel1</code>
	 */
	public Panel1 getThePanel1() {
		return panel1;
	}
	/**
	 * Increment and return a unique PC2 token.
	 * @return <code>pc2ptokn</code> as String.
	 */
	public String getNextPC2Ptokn() {
		pc2ptokn++;
		return Integer.toString(pc2ptokn);
	}
	public String getzOSAddr() {
		return zOSAddr;
	}
	public void setzOSAddr(String zOSAddr) {
		this.zOSAddr = zOSAddr;
	}
	/**
	 * Return the zOS port.
	 * @return
	 */
	public String getzOSPort() {
		return zOSPort;
	}
	/**
	 * Set the zOS port.
	 * @param zOSPort
	 */
	public void setzOSPort(String zOSPort) {
		this.zOSPort = zOSPort;
	}
	/**
	 * Get the summary TTE stop value.
	 * @return <code>stopSummaryTTe</code>
	 */
	public int getStopSummaryTTe() {
		return stopSummaryTTe;
	}
	/**
	 * Set the summary TTE stop value.
	 * @param stopSummaryTTe
	 */
	public void setStopSummaryTTe(int stopSummaryTTe) {
		this.stopSummaryTTe = stopSummaryTTe;
	}
	/**
	 * Get the process TTE stop value.
	 * @return <code>stopProcessTTe</code>
	 */
	public int getStopProcessTTe() {
		return stopProcessTTe;
	}
	/**
	 * Set the process TTE stop value.
	 * @param stopProcessTTe
	 */
	public void setStopProcessTTe(int stopProcessTTe) {
		this.stopProcessTTe = stopProcessTTe;
	}
	/**
	 * Get the logging SVC TTE's to log flag. <i>logSVCTTEs</i>
	 * @return <code>logSVCTTEs</code>
	 */
	public boolean isLogSVCTTEs() {
		return logSVCTTEs;
	}
	/**
	 * Set the logging SVC TTE's to log flag.
	 * @param logSVCTTEs
	 */
	public void setLogSVCTTEs(boolean logSVCTTEs) {
		this.logSVCTTEs = logSVCTTEs;
	}
	/**
	 * Thread group of this application.
	 * @return <code>threadGroup</code>
	 */
	public ThreadGroup getThreadGroup() {
		return threadGroup;
	}
	/**
	 * Compute the stage size and top left position from the primary screen bounds.
	 */
public void setStgArea() {
	// Visual bounds leave out areas the platform reserves, such as a taskbar. totWd and totHt are
	// also kept for setIncrx and setIncry.
	Rectangle2D primaryScreenBounds = Screen.getPrimary().getVisualBounds();
	totWd = primaryScreenBounds.getWidth();
	totHt = primaryScreenBounds.getHeight();
	double stgWdth = (totWd/100) * 60;
	int w = (int)stgWdth;
    stgwdth = w;
	double stgHght = (totHt/100) * 75;
	int h = (int)stgHght;
    stghght = h;
	toplX = (totWd/100) * 2;
	toplY = (totHt/1000) * 2;
}
/**
 * <pre>return <code>double[4]</code> containing width, height and top left x, y in that order.</pre>
 * @return stgwdth, stghght, toplX, toplY
 */
public double[] getStgArea() {
	double rtndble[] = new double[4];
	rtndble[0] = stgwdth;
	rtndble[1] = stghght;
	rtndble[2] = toplX;
	rtndble[3] = toplY;
	return rtndble;
}
/**
 * Return true to dump the stack.
 * @return
 */
public boolean isDumpStack() {
	return dumpStack;
}
/**
 * Set the dump stack flag.
 * @param dumpStack
 */
public void setDumpStack(boolean dumpStack) {
	this.dumpStack = dumpStack;
}

public SSRVTabl getSSRVTabl() {
	return ssrvTabl;
}
private PCIDTBL pcidtbl; 
public PCIDTBL getPcidtbl() {
	return pcidtbl;
}
/**
 * SVC's to be logged
 * @return
 */
public String getLogSVC() {
	return logSVC;
}
/**
 * Set SVC's to be logged 
 * @param logSVC
 */
public void setLogSVC(String logSVC) {
	this.logSVC = logSVC;
}
/**
 * Get the WU name.
 * @return <code>WUName</code>
 */

public String getWUName() {
	return WUName;
}
/**
 * Set the WU name.
 * @param WUName
 */
public void setWUName(String WUName) {
	this.WUName = WUName;
}
public String getLMODName() {
	return LMODName;
}
/**
 * Set the LMOD name for logging.
 * @param LMODName Name of LMOD to log
 */
public void setLMODName(String LMODName) {
	this.LMODName = LMODName;
}
/**
 * Return true to stop this TTE.
 * @return  <code> stopThisTTE</code> <i>Stop or not this TTE.</i>
 */
public boolean isStopThisTTE() {
	return stopThisTTE;
}
/**
 * Set the stop flag for this TTE.
 * @param stopThisTTE <code>stopThisTTE</code> <i>Stop or not this TTE.</i>
 */

public void setStopThisTTE(boolean stopThisTTE) {
	this.stopThisTTE = stopThisTTE;
}
/**
 * Return true to log PC TTE's.
 * @return <code>boolean</code>
 */
public boolean isLogPCTTEs() {
	return logPCTTEs;
}
/**
 * Set true to log PC TTE's.
 * @param <code>boolean</code>
 */
public void setLogPCTTEs(boolean logPCTTEs) {
	this.logPCTTEs = logPCTTEs;
}
/**
 * Get the PC to log.
 * @return <code>logPC</code>
 */
public String getLogPC() {
	return logPC;
}
/**
 * Set the PC to log.
 * @param logPCName
 */
public void setLogPC(String logPCName) {
	this.logPC = logPCName;
}

public LinkedList<String> getOpenProfFiles() {
	return openProfFiles;
}
public void setOpenProfFiles(LinkedList<String> openProfFiles) {
	this.openProfFiles = openProfFiles;
}
public void addToProfFiles(String filename) {
	openProfFiles.add(filename);
}
public void removeProfFiles(String filename) {
	for (int i = 0; i < openProfFiles.size(); i++)
		if (openProfFiles.get(i).equals(filename))
			openProfFiles.remove(i);		
}
public void addToDisplay(APAS apas) {
	displayList.add(apas);
}
/**
 * Removes only the first element equal to apas, then stops. Nothing happens when there is no
 * match.
 */
public void removeFromDisplay(APAS apas) {
	for (int i = 0; i < displayList.size(); i++)
		if (displayList.get(i).equals(apas)) {
			displayList.remove(i);
			return;
		}
}
public LinkedList<APAS> getDisplayList() {
	return displayList;
}
public APAS getAPPDAPAS() {
	return APPDAPAS;
}
public void setAPPDAPAS(APAS APPDAPAS) {
	this.APPDAPAS = APPDAPAS;
}
/**
 * True if a connection error occurred.
 * @return
 */
public boolean isConnectError() {
	return connectError;
}
/**
 * Set the connection error flag.
 * @param connectError
 */
public void setConnectError(boolean connectError) {
	this.connectError = connectError;
}

/**
 * Colors to use.
 * @return
 */
public ColorsToUse[] getColors() {
	return colors;
}
public void setColorsToUse(ColorsToUse[] colors) {
	this.colors = colors;
}
/**
 * Convert microseconds to mm:ss.microseconds.
 * @param microscnds
 */
public String formatTime(long microscnds) {
	String mm = "00";
	String ss = "00";
	String mics = "000000";
	   long rmdr;
	   long ssc;
	 	// The remainder becomes the six-digit fraction, and the loop pads it with leading zeros,
	 	// so 42 becomes "000042".
	 	rmdr = microscnds % 1000000;
		mics = Long.toString(rmdr);
		while (mics.length() < 6) 
			mics = "0" + mics;	
			
		ssc = microscnds / 1000000;
		
		// Below 60 seconds the minutes field keeps its "00" default.
		if (Long.compare(ssc, 60) >= 0) {
			mm = Long.toString(ssc/60);	
			if (mm.length() < 2)
				mm = "0" + Long.toString(ssc/60);
		}
		ss = Long.toString(ssc%60);
		if (ss.length() < 2) {
			ss = "0" + Long.toString(ssc % 60);
		}
		return (mm + ":" + ss + "." + mics);
	}
	
/**
 * Hard drive info.
 * @return
 */
public String getHardDriveInfo() {
	return hardDriveInfo;
}
/**
 * Stash filesystem info
 * @param hardDriveInfo
 */
public void setHardDriveInfo(String hardDriveInfo) {
	this.hardDriveInfo = hardDriveInfo;
}
/**
 * True if the hard drive info was obtained.
 * @return
 */
public boolean getHDsuccess() {
	return HDsuccess;
}
/**
 * Set the hard drive info success flag.
 * @param hDsuccess
 */
public void setHDsuccess(boolean hDsuccess) {
	HDsuccess = hDsuccess;
}
/**
 * In the process of downloading.
 * @return
 */
public boolean isDownloading() {
	return downloading;
}
/**
 * Set downloading.
 * @param downloading
 */
public void setDownloading(boolean downloading) {
	this.downloading = downloading;
}
/**
 * Get the user dir.
 * @return
 */
public String getUserDir() {
	return userDir;
}
/**
 * Set the user dir.
 * @param userDir
 */
public void setUserDir(String userDir) {
	this.userDir = userDir;
}
/**
 * Get the SQL descriptions.
 * @return
 */
public SQLDesc getSqlDesc() {
	return sqlDesc;
}
/**
 * Set the SQL descriptions.
 * @param sqlDesc
 */
public void setSqlDesc(SQLDesc sqlDesc) {
	this.sqlDesc = sqlDesc;
}
/**
 * Tcb types
 * @return
 */
public CITCBTYP getCitcbtyp() {
	return citcbtyp;
}
/**
 * Tcb types
 * @param citcbtyp
 */
public void setCitcbtyp(CITCBTYP citcbtyp) {
	this.citcbtyp = citcbtyp;
}
private CI41FNTB ci41fntb;
public CI41FNTB getCi41fntb() {
	return ci41fntb;
}
public void setCi41fntb(CI41FNTB ci41fntb) {
	this.ci41fntb = ci41fntb;
}
private CI42FNTB ci42fntb;
public CI42FNTB getCi42fntb() {
	return ci42fntb;
}
public void setCi42fntb(CI42FNTB ci42fntb) {
	this.ci42fntb = ci42fntb;
}
private CI51FNTB ci51fntb;
public CI51FNTB getCi51fntb() {
	return ci51fntb;
}
public void setCi51fntb(CI51FNTB ci51fntb) {
	this.ci51fntb = ci51fntb;
}
private CI52FNTB ci52fntb;

public CI52FNTB getCi52fntb() {
	return ci52fntb;
}
public void setCi52fntb(CI52FNTB ci52fntb) {
	this.ci52fntb = ci52fntb;
}
private CI53FNTB ci53fntb;
public CI53FNTB getCi53fntb() {
	return ci53fntb;
}
public void setCi53fntb(CI53FNTB ci53fntb) {
	this.ci53fntb = ci53fntb;
}
private CI54FNTB ci54fntb;
public CI54FNTB getCi54fntb() {
	return ci54fntb;
}
public void setCi54fntb(CI54FNTB ci54fntb) {
	this.ci54fntb = ci54fntb;
}
private CI55FNTB ci55fntb;
public CI55FNTB getCi55fntb() {
	return ci55fntb;
}
public void setCi55fntb(CI55FNTB ci55fntb) {
	this.ci55fntb = ci55fntb;
}
private CI56FNTB ci56fntb;
public CI56FNTB getCi56fntb() {
	return ci56fntb;
}
public void setCi56fntb(CI56FNTB ci56fntb) {
	this.ci56fntb = ci56fntb;
}
private CI61FNTB ci61fntb;
public CI61FNTB getCi61fntb() {
	return ci61fntb;
}
public void setCi61fntb(CI61FNTB ci61fntb) {
	this.ci61fntb = ci61fntb;
}
public CICSEXTB getCicsextb() {
	return cicsextb;
}
public void setCicsextb(CICSEXTB cicsextb) {
	this.cicsextb = cicsextb;
}
/**
 * No thread ID flag.
 * @return
 */
public boolean isNoThreadID() {
	return noThreadID;
}
/**
 * No thread ID flag.
 * @param noThreadID
 */
public void setNoThreadID(boolean noThreadID) {
	this.noThreadID = noThreadID;
}
/**
 * Counts records one at a time. The count is an int and has no reset here.
 */
public void addOneToReccount() {
	reccount++;
}
/**
 * Block number to stop on.
 * @return the stopOnBlock
 */
public String getStopOnBlock() {
	return stopOnBlock;
}
/**
 * Block number to stop on.
 * @param stopOnBlock the stopOnBlock to set
 */
public void setStopOnBlock(String stopOnBlock) {
	this.stopOnBlock = stopOnBlock;
}

/**
 * Convert a microsecond timestamp to the local time of day.
 */
public String getLocalTime(long time) {
	long long1 = time;
	// Instant.ofEpochMilli needs milliseconds, so the sub-millisecond part is discarded.
	long1 = long1 / 1000;  //wants millis  
	Instant instant = Instant.ofEpochMilli(long1);  
	LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
	LocalDate ld = LocalDate.from(ldt);
	String startDate = ld.toString() + ", ";		
	LocalTime lt = LocalTime.from(ldt);
	String startTime = lt.toString();
	return startTime;
}
/**
 * Previous TTE explosion.
 */
public TTE getPrevExpl() {
	return prevExpl;
}
/**
 * Previous TTE explosion.
 * @param expl
 */
public void setPrevExpl(TTE expl) {
	this.prevExpl = expl;
}

/**
 * Increment of x in screen units.
 * @return
 */
public double getIncrx() {
	return incrx;
}
/**
 * Convert a percentage of the screen width to screen units.
 * @param incrx
 */
public void setIncrx(double incrx) {

	double newx = (totWd/100) * incrx;
	this.incrx = newx;
}
/**
 * Increment of y in screen units.
 * @return
 */
public double getIncry() {
	return incry;
}
/**Convert a percentage of the screen height to screen units.
 * @param incry
 */
public void setIncry(double incry) {
	double newy = (totHt/100) * incry;
	this.incry = newy;
}
/**
 * First IPLData record received
 * @return
 */
public IPLData getFrstIPLData() {
	return frstIPLData;
}
/**
 * First IPLData record received
 * @param frstIPLData
 */
public void setFrstIPLData(IPLData frstIPLData) {
	this.frstIPLData = frstIPLData;
}

public long getTimelimit() {
	return timelimit;
}
/**
 * Set the time limit.
 * @param timelimit
 */
public void setTimelimit(long timelimit) {
	this.timelimit = timelimit;
}
/**
 * Time to begin TTE logging.
 */
public LocalTime getTTELogBegin() {
	return TTELogBegin;
}
/**
 * Set the time to begin TTE logging.
 */
public void setTTELogBegin(LocalTime tTELogBegin) {
	TTELogBegin = tTELogBegin;
}
/**
 * Time to end TTE logging.
 * @return
 */
public LocalTime getTTELogEnd() {
	return TTELogEnd;
}
/**
 * Set the time to end TTE logging.
 * @param tTELogEnd
 */
public void setTTELogEnd(LocalTime tTELogEnd) {
	TTELogEnd = tTELogEnd;
}
/**
 * PC number to stop on.
 * @return
 */
public String getStopPCnbr() {
	return StopPCnbr;
}
/**
 * PC number to stop on.
 * @param stopPCnbr
 */
public void setStopPCnbr(String stopPCnbr) {
	StopPCnbr = stopPCnbr;
}
/**
 * Return the Work Unit of interest.
 * @return
 */

public String getLogWU() {
	return logWU;
}
/**
 * Set the Work Unit of interest.
 * @param logWU
 */
public void setLogWU(String logWU) {
	this.logWU = logWU;
}
/**
 * Get LMOD name to log.
 * @return <code>logLMOD</code>
 */
public String getLogLMOD() {
	return logLMOD;
}
/**
 * Set LMOD to only show its events.
 * @param <code>logLMOD</code> LMOD name to log events
 */
public void setLogLMOD(String logLMOD) {
	this.logLMOD = logLMOD;
}
/**
 * Get CSCT name to log.
 * @return <code>logCSCT</code>
 */
public String getLogCSCT() {
	return logCSCT;
}
/**
 * Set CSCT to only show its events.
 * @param <code>logCSCT</code> CSCT name to log events
 */
public void setLogCSCT(String logCSCT) {
	this.logCSCT = logCSCT;
}
/**
 * Get CSCT group name to log.
 * @return <code>logCSCTGRP</code>
 */
public String getLogCSCTGRP() {
	return logCSCTGRP;
}
/**
 * Set CSCT group to only show its events.
 * @param <code>logCSCTGRP</code> CSCT group name to log events
 */
public void setLogCSCTGRP(String logCSCTGRP) {
	this.logCSCTGRP = logCSCTGRP;
}
/**
 * Return flag to indicate if we log only the WU events.
 * @return
 */
public boolean isLogWUONLY() {
	return logWUONLY;
}
/**
 * Set the <i>logWUONLY</i> flag.
 */
public void setLogWUONLY(boolean logWU) {
	this.logWUONLY = logWU;
}
/**
 * Return flag to indicate if we log only the LMOD events.
 */
public boolean isLogLMODONLY() {
	return logLMODONLY;
}
/**
 * Set the <i>logLMODONLY</i> flag.
 * @param LMODOnly
 */
public void setLogLMODONLY(boolean LMODOnly) {
	this.logLMODONLY = LMODOnly;
}

public boolean isLogCSCTONLY() {
	return logCSCTONLY;
}
/**
 * Set the <i>logCSCTONLY</i> flag.
 * @param CSCTOnly
 */
public void setLogCSCTONLY(boolean CSCTOnly) {
	this.logCSCTONLY = CSCTOnly;
}
/**
 * Return flag to indicate if we log only the CSCT group events.
 * @return logCSCTGRPONLY
 */
public boolean isLogCSCTGRPONLY() {
	return logCSCTGRPONLY;
}
/**
 * Set the <i>logCSCTGRPONLY</i> flag.
 * @param CSCTGROnly
 */
public void setLogCSCTGRPONLY(boolean CSCTGROnly) {
	this.logCSCTGRPONLY = CSCTGROnly;
}

/**
 * PSW logging option.
 * @return the flag psw
 */
public int getLogPSW() {
	return logPSW;
}
/**
 * Set the PSW logging option.
 * @param logPSW
 */
public void setLogPSW(int logPSW) {
	this.logPSW = logPSW;
}
/**
 * Logging flag.
 * @return
 */
public boolean isLogging() {
	return logging;
}
/**
 * Set the logging flag.
 * @param logging
 */
public void setLogging(boolean logging) {
	this.logging = logging;
}
	/**
	 * Index of logging start nbr.
	 */
 private int startLogging;
	/**
	 * Index of logging start nbr.
	 * @return
	 */
	public int getStartLogging() {
		return startLogging;
	}
	/**
	 * Index of logging start nbr.
	 */
	public void setStartLogging(int startLogging) {
		this.startLogging = startLogging;
	}
	
/**
 * Index of logging stop nbr.
 */
private int stopLogging;
/**
 * Index of logging stop nbr.
 * @return
 */
public int getStopLogging() {
	return stopLogging;
}
/**
 * Index of logging stop nbr.
 * @param stopLogging
 */
public void setStopLogging(int stopLogging) {
	this.stopLogging = stopLogging;
}
/**
 * Get the trimmed DB2 module description, or null if not available.
 * @param name
 * @return
 */
public String getDB2Desc(String name) {
	if (dsnmds10 == null)
		return null;
	String desc = dsnmds10.getModDesc(name);
	if (desc == null)
		return null;
	desc = desc.trim();
	return desc;
}
/**
 * Debug DB2 flag.
 */
private boolean debugDB2 = false;
/**
 * Debug DB2 flag.
 */

public boolean isDebugDB2() {
	return debugDB2;
}
/**
 * Debug DB2 flag.
 * @param debugDB2
 */
public void setDebugDB2(boolean debugDB2) {
	this.debugDB2 = debugDB2;
}
/**
 * Stage title.
 */
private String stgTitle;
public String getStgTitle() {
	return stgTitle;
}
public void setStgTitle(String stgTitle) {
	this.stgTitle = stgTitle;
}
/**
 * If true, log the TTE list.
 */
public boolean isLogTTEList() {
	return logTTEList;
}
/**
 * If true, log the TTE list.
 */
public void setLogTTEList(boolean logTTEList) {
	this.logTTEList = logTTEList;
}
/**
 * Log the XML chain.
 */
private boolean logXMLChain = false;
/**
 *  Return true to log the XML chain.
 */
public boolean isLogXMLChain() {
	return logXMLChain;
}
/**
 *  Set true to log the XML chain.
 * @param logXMLChain
 */
public void setLogXMLChain(boolean logXMLChain) {
	this.logXMLChain = logXMLChain;
}
/**
 * Add methods to the log.
 */
private boolean addmethodtolog = false;
/**
 * Return if methods should be added to the log.
 */
public boolean isAddmethodtolog() {
	return addmethodtolog;
}
/**
 * Set methods should be added to the log.
 */
public void setAddmethodtolog(boolean addMethodToLog) {
	this.addmethodtolog = addMethodToLog;
}
/**
 * Log interrupts.
 */
private boolean logIntrpts;
/**
 * Return true to log interrupts.
 * @return
 */
public boolean isLogIntrpts() {
	return logIntrpts;
}
/**
 * Set true to log interrupts.
 * @param logIntrpts
 */
public void setLogIntrpts(boolean logIntrpts) {
	this.logIntrpts = logIntrpts;
}
/**
 * Log DB2 lines.
 */
private boolean logDB2 = false;
/**
 * Set true to log DB2 lines.
 */
public void setLogDB2(boolean logDB2) {
	this.logDB2 = logDB2;
}
/**
 * Return true to log DB2 lines.
 * @return
 */
public boolean isLogDB2() {
	return logDB2;
}
/**
 * SQL logging option.
 */
public void setLogSQL(String logSQL) {
	this.logSQL = logSQL;
}
/**
 * SQL logging option.
 */
public String getLogSQL() {
	return logSQL;
}
/**
 * Log APMM lines.
 */
private boolean logAPMM;
/**
 * Return <b>true</b> to log APMM lines.
 * @return
 */
public boolean isLogAPMM() {
	return logAPMM;
}
/**
 * Set true to log APMM lines.
 * @param logAPMM
 */
public void setLogAPMM(boolean logAPMM) {
	this.logAPMM = logAPMM;
}
/**
 * Log APCN lines.
 */
private boolean logAPCN;
/**
 * Return true to log APCN lines.
 * @return
 */
public boolean isLogAPCN() {
	return logAPCN;
}
/**
 * Set true to log APCN lines.
 * @param logAPCN
 */
public void setLogAPCN(boolean logAPCN) {
	this.logAPCN = logAPCN;
}
/**
 * Transaction id.
 * @return
 */
public String getTranid() {
	return tranid;
}
/**
 * Transaction id.
 * @param tranid
 */
public void setTranid(String tranid) {
	this.tranid = tranid;
}
/**
 * TTLS option.
 */
public boolean isTtls() {
	return ttls;
}
/**
 * TTLS option.
 * @param ttls
 */
public void setTtls(boolean ttls) {
	this.ttls = ttls;
}
/**
 * Alias name in the keystore.
 */
public String getAlias() {
	return alias;
}
/**
 * Alias name in the keystore.
 * @param alias
 */
public void setAlias(String alias) {
	this.alias = alias;
}
/**
 * Path of the certificate store.
 */
public String getCertPath() {
	return certPath;
}
/**
 * Path of the certificate store.
 * @param certPath
 */
public void setCertPath(String certPath) {
	this.certPath = certPath;
}
/**
 * Get the trustStore.
 * @return <code>trustStore</code>
 */
public KeyStore getTrustStore() {
	return trustStore;
}
/**
 * Set trustStore.
 * @param trustStore
 */
public void setTrustStore(KeyStore trustStore) {
	this.trustStore = trustStore;
}
/**
 * Debug handshake.
 */
public boolean isDebugHandshake() {
	return debugHandshake;
}
/**
 * Set the handshake debug flag.
 * @param debugHandshake
 */
public void setDebugHandshake(boolean debugHandshake) {
	this.debugHandshake = debugHandshake;
}
/**
 * Output stream for debug output.
 */
public PrintStream getFileout() {
	return fileout;
}
/**
 * Output stream for debug output.
 * @param fileout
 */
public void setFileout(PrintStream fileout) {
	this.fileout = fileout;
}
public SSLSocketFactory getSslSocketFactory() {
	return sslSocketFactory;
}
public void setSSlSocketFactory(SSLSocketFactory sslSocketFactory) {
	this.sslSocketFactory = sslSocketFactory;
}
/**
 * Flag representing if logging cyphers
 */
public boolean isLogcyphers() {
	return logcyphers;
}
public void setLogcyphers(boolean logcyphers) {
	this.logcyphers = logcyphers;
}
/**
 * Flag representing if logging aliases
 */
public boolean isLogalias() {
	return logalias;
}
public void setLogalias(boolean logalias) {
	this.logalias = logalias;
}
public boolean isCypherlogged() {
	return cypherlogged;
}
public void setCypherlogged(boolean cypherlogged) {
	this.cypherlogged = cypherlogged;
}
public boolean isLogpc2Chain() {
	return logpc2Chain;
}
public void setLogpc2Chain(boolean logpc2Chain) {
	this.logpc2Chain = logpc2Chain;
}


 
}
