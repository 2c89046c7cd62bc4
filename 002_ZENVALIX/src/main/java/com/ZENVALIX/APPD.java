/*
 * Holds one process-wide object with settings, on/off logging flags, lookup tables, connection
 * details, a thread registry and screen geometry, which any thread reads and writes through plain
 * getters and setters. getInstance creates that object on its first call. The private constructor
 * builds the thread group, three tables and two empty lists, and sets the address and port strings
 * to empty. Every other reference stays null until its setter runs. crtAllThreads or setAllThreads
 * must run before the thread registry methods are used, and setStgArea must run before getStgArea,
 * setIncrx or setIncry give screen-based values. A few helpers hand out rising port numbers and
 * tokens and turn microsecond times into text.
 */
package com.ZENVALIX;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.LinkedList;

import javafx.geometry.Rectangle2D;
import javafx.stage.Screen;
import javafx.stage.Stage;

/**
 * Single shared instance holding application-wide settings and tables.
 * Every thread can utilize the data stored here.
 */
public class APPD {
    /**
     * Created by getInstance on its first call and kept for the rest of the run; no shown code
     * sets it back to null.
     */
    private static APPD      instance        = null;

    /**
     * These public static strings are filled once by the static block below when the class loads.
     * They are not final, so any class can reassign them, and every instance shares them.
     */
    public static String     XEIIN;
    public static String     XEIOT;
    public static String     UERTSOTR;
    public static String     UERTEOTR;
    public static String     XPCFTCH;
    public static String     XRMIIN;
    public static String     XRMIOT;

    /**
     * Private, so getInstance is the only way to get an instance. Because it creates the tables
     * and lists here, getSvcTable, getSSRVTabl, getPcidtbl, addToProfFiles and addToDisplay work
     * at once. allThreads is not created here and stays null until crtAllThreads or setAllThreads
     * runs.
     */
    private APPD() {
    	threadGroup = new ThreadGroup("zXPF-PC");
    	svcTable	= new SVCTable();
    	ssrvTabl	= new SSRVTabl();
    	pcidtbl		= new PCIDTBL();
    	openProfFiles = new LinkedList<String>();
    	displayList	= new LinkedList<APAS>();
    	// Empty strings rather than null, so callers can read the address and ports before any
    	// setter runs.
    	zOSAddr		= "";
    	zOSPort		= "";
    	PORT		= "";
    }

    /**
     * This method instantiates the instance of this object
     * @return this instance
     */
    public static APPD getInstance() {
        if (instance == null) {
            instance = new APPD();
        }
        return instance;
    }

    /**
     * Fields without an initializer keep Java defaults until a setter runs: false for booleans, 0
     * for numbers and null for references.
     */
    private boolean     connectError;
    private ColorsToUse[]	colors;
    private boolean     commIsActive;
    private boolean     listeningOnPort;
    /**
     * Base for getNextPort; it stays 0 until setListenPort is called.
     */
    private int         listenPort      = 0;
    /**
     * Zero means getNextPort has not handed out a port yet; after the first call it holds the last
     * port returned.
     */
    private int         nextPort        = 0;
    private boolean     logFileStarted;
    private boolean     noStartUpFile;
    private boolean     startComplete;
    private boolean     terminate       = false;
    private boolean     debugTCPIP      = false;
    private boolean     oneAtATime      = false;
    private boolean     getNextBlock    = false;
    private boolean     logXML     		= false;
    private boolean     logAPLM     	= false;
    private boolean     logKeepAliv   	= false;
    private boolean     logBLOCKS      	= false;
    private boolean		logIPLData		= false;
    private boolean		logTTE			= false;
    private boolean		logAPTB			= false;
    private boolean		logAPLF			= false;
    private boolean		dumpStack		= false;
    private boolean		noThreadID		= false;
    private boolean		debugDB2		= false;
    private BufferedWriter		SaveBlockWriter;
    private Connection  firstConnection;
    private String      firstIplData;
    private String      thisIPaddr;
    private DSNMDS10	dsnmds10;
    private SQLDesc		sqlDesc;
    private CI41FNTB	ci41fntb;
    private CI42FNTB	ci42fntb;
    private CI51FNTB	ci51fntb;
    private CI52FNTB	ci52fntb;
    private CI53FNTB	ci53fntb;
    private CI54FNTB	ci54fntb;
    private CI55FNTB	ci55fntb;
    private CITCBTYP	citcbtyp;
    private CICSEXTB	cicsextb;
    private PCIDTBL		pcidtbl;
    private LogTask     logTask;
    private FileWriter      dataBlockWriter;
    private Stage		primaryStage;
    /**
     * Stored as a primitive, while its accessor and setter use Boolean and rely on autoboxing.
     */
    private boolean     LOG_XML_INERROR;
    
	private boolean logAPIPCLNT = false;
	private boolean logAPIPWNDZ = false;
	private boolean logTTEINERROR = false;
	private boolean logSVCTTEs = false;
	private boolean stopThisTTE = false;
	private boolean logPCTTEs = false;
	private boolean logging = false;
    private CommandsThread commandsThread;
    private int         stopSummaryTTe = 0;
    private int         stopProcessTTe = 0;
    private String		stopOnBlock;
    private ThreadGroup	threadGroup;
    private Panel1		thePanel1;
    /**
     * Registry of threads in the order they were added; null until crtAllThreads or setAllThreads
     * runs.
     */
    private LinkedList<Thread> allThreads;
    private String		zOSAddr;
    private String		zOSPort;
    private String		PORT;
    private String		startLDT;
    /**
     * Starts at 0, so the first token getNextPC2Ptokn returns is "1".
     */
    private int			pc2ptokn;
    private SVCTable	svcTable;
    private SSRVTabl	ssrvTabl;
    /**
     * Top-left corner and stage size, filled by setStgArea and returned by getStgArea; all 0
     * before then.
     */
    private double		toplX = 0;
    private double		toplY = 0;
    private double		stgwdth = 0;
    private double		stghght = 0;
    private String 		logSVC;
    private String		WUName;
    private String		LMODName;
    private String		logPC;
    private String		StopPCnbr;
	private LinkedList<String>		openProfFiles;
	private LinkedList<APAS>	displayList;
	private APAS		APPDAPAS;
	private String		hardDriveInfo;
	private boolean		HDsuccess;
	private boolean		downloading;
	private String		userDir;
	private int			reccount;
	private TTE			prevExpl;
	/**
	 * Hold pixel amounts worked out from a percentage of the screen by setIncrx and setIncry, not
	 * the percentages passed in.
	 */
	private double		incrx;
	private double		incry;
	/**
	 * Full visual width and height of the primary screen, set by setStgArea and used as the base
	 * for the percentage setters.
	 */
	private double		totWd;
	private double		totHt;
	private IPLData		frstIPLData;
	private long		timelimit;
	private LocalTime	TTELogBegin;
	private LocalTime	TTELogEnd;
	private String		logWU;
	private String		logLMOD;
	private String		logCSCT;
	private int			logPSW;
	private int			startLogging;
	private int			stopLogging;
    static {
        XEIIN      	= "47";
        XEIOT      	= "48";
        UERTSOTR   	= "64";
        UERTEOTR   	= "128";
        XPCFTCH    	= "23";
        XRMIIN      = "72";
        XRMIOT      = "73";
    }

    public boolean isCommIsActive() {
        return commIsActive;
    }

    public void setCommIsActive(boolean commIsActive) {
        this.commIsActive = commIsActive;
    }

    public boolean isListeningOnPort() {
        return listeningOnPort;
    }

    public void setListeningOnPort(boolean listeningOnPort) {
        this.listeningOnPort = listeningOnPort;
    }

    public int getListenPort() {
        return listenPort;
    }

    public void setListenPort(int listenPort) {
        this.listenPort = listenPort;
    }

    public boolean isLogFileStarted() {
        return logFileStarted;
    }

    public void setLogFileStarted(boolean logFileStarted) {
        this.logFileStarted = logFileStarted;
    }

    /**
     * The first call starts from listenPort, so the port numbers always rise. For example, with
     * listenPort 5000 the first call returns 5001 and the next returns 5002. If setListenPort has
     * not run, the first call returns 1. Once nextPort is non-zero, later changes to listenPort no
     * longer affect the result.
     */
    public int getNextPort() {
        if (nextPort == 0) {
            nextPort = listenPort;
            nextPort++;
            return nextPort;
        }
        nextPort++;
        return nextPort;
    }

    public boolean isLogBLOCKS() {
        return logBLOCKS;
    }

    public void setLogBLOCKS(boolean logBLOCKS) {
        this.logBLOCKS = logBLOCKS;
    }

    public Connection getFirstConnection() {
        return firstConnection;
    }

    public void setFirstConnection(Connection firstConnection) {
        this.firstConnection = firstConnection;
    }

    public String getFirstIplData() {
        return firstIplData;
    }

    public void setFirstIplData(String firstIplData) {
        this.firstIplData = firstIplData;
    }

    public DSNMDS10 getDsnmds10() {
        return dsnmds10;
    }

    public void setDsnmds10(DSNMDS10 dsnmds10) {
        this.dsnmds10 = dsnmds10;
    }

	public LogTask getLogTask() {
		return logTask;
	}

	public void setLogTask(LogTask logTask) {
		this.logTask = logTask;
	}

	public boolean isLogXML() {
		return logXML;
	}

	public void setLogXML(boolean logXML) {
		this.logXML = logXML;
	}

	public boolean isLogIPLData() {
		return logIPLData;
	}

	public void setLogIPLData(boolean logIPLData) {
		this.logIPLData = logIPLData;
	}

	public boolean isLogTTE() {
		return logTTE;
	}

	public void setLogTTE(boolean logTTE) {
		this.logTTE = logTTE;
	}

	public FileWriter getDataBlockWriter() {
		return dataBlockWriter;
	}

	public void setDataBlockWriter(FileWriter dataBlockWriter) {
		this.dataBlockWriter = dataBlockWriter;
	}

	public Stage getPrimaryStage() {
		return primaryStage;
	}

	public void setPrimaryStage(Stage primaryStage) {
		this.primaryStage = primaryStage;
	}
	
	public LinkedList<Thread> getAllThreads() {
		return allThreads;
	}

	public void setAllThreads(LinkedList<Thread> allThreads) {
		this.allThreads = allThreads;
	}

	/**
	 * Replaces the registry with a new empty list, so any threads already added are dropped.
	 */
	public void crtAllThreads() {
		allThreads = new LinkedList<Thread>();
	}

	/**
	 * Synchronized on the instance, as removeThreadInstance is. It throws NullPointerException if
	 * the registry has not been created yet.
	 */
	public synchronized void addToAllThreads(Thread thread) {
		allThreads.add(thread);
	}
	
	/**
	 * Returns the oldest registered thread without removing it, or null when the list is empty.
	 */
	public Thread getFirstInstance() {
		if (allThreads.size() == 0)
			return null;
		Thread thisThread = allThreads.peekFirst();
		return thisThread;
	}

	/**
	 * Matches by identity (==), not equals. It removes only the first match and returns false when
	 * the list is empty or the thread is not in it.
	 */
	public synchronized boolean removeThreadInstance(Thread myThread) {
		int threadMax = allThreads.size();
		if (threadMax == 0) return false;
		for (int i = 0; i < threadMax; i++){
			Thread thisThread = allThreads.get(i);
			if (thisThread == myThread) {				
				allThreads.remove(i);				
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the thread added right after crntThread, matched by identity. For example, with [A,
	 * B, C], B gives C, while C, an empty list or an unknown thread give null.
	 */
	public Thread getNextThread(Thread crntThread) {
		if (allThreads.size() == 0)
			return null;
		for (int i = 0; i < allThreads.size(); i++){
			Thread thisThread = allThreads.get(i);
			if (thisThread == crntThread){
				if ((i + 1) < allThreads.size()) {
					thisThread = allThreads.get(i + 1);
					return thisThread;
				}
			}
		}
		return null;
	}

	public String getStartLDT() {
		return startLDT;
	}

	public void setStartLDT(String startLDT) {
		this.startLDT = startLDT;
	}

	/**
	 * Unboxes the primitive flag, so the result is never null.
	 */
	public Boolean isLOG_XML_INERROR() {
		return LOG_XML_INERROR;
	}

	/**
	 * Passing null throws NullPointerException when the value is unboxed into the primitive field.
	 */
	public void setLOG_XML_INERROR(Boolean LOG_XML_INERROR) {
		this.LOG_XML_INERROR = LOG_XML_INERROR;
	}
	
	public boolean isStartComplete() {
		return startComplete;
	}
	
	public void setStartComplete(boolean startComplete) {
		this.startComplete = startComplete;
	}

	public BufferedWriter getSaveBlockWriter() {
		return SaveBlockWriter;
	}

	public void setSaveBlockWriter(BufferedWriter saveBlockWriter) {
		SaveBlockWriter = saveBlockWriter;
	}

	public boolean isLogAPTB() {
		return logAPTB;
	}

	public void setLogAPTB(boolean logAPTB) {
		this.logAPTB = logAPTB;
	}

	public boolean isLogAPLF() {
		return logAPLF;
	}

	public void setLogAPLF(boolean logAPLF) {
		this.logAPLF = logAPLF;
	}

	public boolean isLogAPIPCLNT() {
		return logAPIPCLNT;
	}

	public void setLogAPIPCLNT(boolean logAPIPCLNT) {
		this.logAPIPCLNT = logAPIPCLNT;
	}

	public boolean isLogAPIPWNDZ() {
		return logAPIPWNDZ;
	}

	public void setLogAPIPWNDZ(boolean logAPIPWNDZ) {
		this.logAPIPWNDZ = logAPIPWNDZ;
	}

	public boolean isLogTTEINERROR() {
		return logTTEINERROR;
	}

	public void setLogTTEINERROR(boolean logTTEINERROR) {
		this.logTTEINERROR = logTTEINERROR;
	}

	public CommandsThread getCommandsThread() {
		return commandsThread;
	}

	public void setCommandsThread(CommandsThread commandsThread) {
		this.commandsThread = commandsThread;
	}

	public boolean isGetNextBlock() {
		return getNextBlock;
	}

	public void setGetNextBlock(boolean getNextBlock) {
		this.getNextBlock = getNextBlock;
	}

	public boolean isDebugTCPIP() {
		return debugTCPIP;
	}

	public void setDebugTCPIP(boolean debugTCPIP) {
		this.debugTCPIP = debugTCPIP;
	}

	public Panel1 getThePanel1() {
		return thePanel1;
	}

	public void setThePanel1(Panel1 thePanel1) {
		this.thePanel1 = thePanel1;
	}

	/**
	 * Increments before returning, so successive calls give "1", "2", "3" and so on. Nothing shown
	 * resets the counter.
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

	public String getzOSPort() {
		return zOSPort;
	}

	public void setzOSPort(String zOSPort) {
		this.zOSPort = zOSPort;
	}

	public String getThisIPaddr() {
		return thisIPaddr;
	}

	public void setThisIPaddr(String thisIPaddr) {
		this.thisIPaddr = thisIPaddr;
	}

    public int getStopSummaryTTe() {
        return stopSummaryTTe;
    }

    public void setStopSummaryTTe(int stopSummaryTTe) {
        this.stopSummaryTTe = stopSummaryTTe;
    }

    public int getStopProcessTTe() {
        return stopProcessTTe;
    }

    public void setStopProcessTTe(int stopProcessTTe) {
        this.stopProcessTTe = stopProcessTTe;
    }

	public boolean isNoStartUpFile() {
		return noStartUpFile;
	}

	public void setNoStartUpFile(boolean noStartUpFile) {
		this.noStartUpFile = noStartUpFile;
	}

	public boolean isLogSVCTTEs() {
		return logSVCTTEs;
	}

	public void setLogSVCTTEs(boolean logSVCTTEs) {
		this.logSVCTTEs = logSVCTTEs;
	}

	public boolean isTerminate() {
		return terminate;
	}

	public void setTerminate(boolean terminate) {
		this.terminate = terminate;
	}

	public ThreadGroup getThreadGroup() {
		return threadGroup;
	}

	public SVCTable getSvcTable() {
		return svcTable;
	}
	
	/**
	 * Sizes the stage from the primary screen's visual bounds: 60% of the width and 75% of the
	 * height, truncated to whole pixels. The left edge is 2% of the width and the top edge is 0.2%
	 * of the height. For example, bounds of 1920x1040 give width 1152, height 780, x 38.4 and y
	 * 2.08.
	 */
	public void setStgArea() {
		Screen screen = Screen.getPrimary();
		Rectangle2D bounds = screen.getVisualBounds();
		totWd		= bounds.getWidth();
		totHt		= bounds.getHeight();
		double	stgWdth = (totWd / 100) * 60;	
		int w	= (int)stgWdth;
		stgwdth = w;
		double stgHght = (totHt / 100) * 75;
		int h	= (int)stgHght;
		stghght = h;
		toplX = (totWd / 100) * 2;
		toplY = (totHt / 1000) * 2;
	}

	/**
	 * Returns a new four-element array each call in the order width, height, x, y. All four are 0
	 * if setStgArea has not run.
	 */
	public double[] getStgArea() {
		double[] rtndble = new double[4];
		rtndble[0] = stgwdth;
		rtndble[1] = stghght;
		rtndble[2] = toplX;
		rtndble[3] = toplY;
		return rtndble;
	}

	public boolean isDumpStack() {
		return dumpStack;
	}

	public void setDumpStack(boolean dumpStack) {
		this.dumpStack = dumpStack;
	}

	public SSRVTabl getSSRVTabl() {
		return ssrvTabl;
	}

	public String getLogSVC() {
		return logSVC;
	}

	public void setLogSVC(String logSVC) {
		this.logSVC = logSVC;
	}

	public String getWUName() {
		return WUName;
	}

	public void setWUName(String WUName) {
		this.WUName = WUName;
	}

	public boolean isLogPCTTEs() {
		return logPCTTEs;
	}

	public void setLogPCTTEs(boolean logPCTTEs) {
		this.logPCTTEs = logPCTTEs;
	}

	public PCIDTBL getPcidtbl() {
		return pcidtbl;
	}

	public boolean isStopThisTTE() {
		return stopThisTTE;
	}

	public void setStopThisTTE(boolean stopThisTTE) {
		this.stopThisTTE = stopThisTTE;
	}

	public String getLogPC() {
		return logPC;
	}

	public void setLogPC(String logPC) {
		this.logPC = logPC;
	}

	public LinkedList<String> getOpenProfFiles() {
		return openProfFiles;
	}

	public void setOpenProfFiles(LinkedList<String> openProfFiles) {
		this.openProfFiles = openProfFiles;
	}

	/**
	 * Appends without checking for duplicates, so the same name can be listed more than once.
	 */
	public void addToProfFiles(String filename) {
		openProfFiles.add(filename);
	}

	/**
	 * Compares entries with String.equals and keeps looping after a removal instead of stopping at
	 * the first match.
	 */
	public void removeProfFiles(String filename) {
		for (int i = 0; i < openProfFiles.size(); i++){
			if (openProfFiles.get(i).equals(filename))
				openProfFiles.remove(i);
		}
	}

	public void addToDisplay(APAS apas) {
		displayList.add(apas);
	}

	/**
	 * Uses APAS.equals, removes only the first match and then returns; nothing changes if apas is
	 * not in the list.
	 */
	public void removeFromDisplay(APAS apas) {
		for (int i = 0; i < displayList.size(); i++){
			if (displayList.get(i).equals(apas)) {
				displayList.remove(i);
				return;
			}
		}
	}

	public LinkedList<APAS> getDisplayList() {
		return displayList;
	}

	public APAS getAPPDAPAS() {
		return APPDAPAS;
	}

	public void setAPPDAPAS(APAS aPPDAPAS) {
		APPDAPAS = aPPDAPAS;
	}

	public boolean isConnectError() {
		return connectError;
	}

	public void setConnectError(boolean connectError) {
		this.connectError = connectError;
	}

	public ColorsToUse[] getColors() {
		return colors;
	}

	public void setColorsToUse(ColorsToUse[] colors) {
		this.colors = colors;
	}
	
	/**
	 * This method receives a time in micro seconds and formats it in printable
	 * format.
	 * @param microscnds
	 * @return mm:ss.microseconds
	 */
	public String formatTime(long microscnds) {
		// Example: 125000042 microseconds gives a remainder of 42, padded to "000042", and 125
		// seconds, which is 2 minutes and 5 seconds, so the result is "02:05.000042".
		String mm		= "00";
		String ss		= "00";
		String mics		= "000000";
		// The remainder is the fraction of a second; it is padded on the left to six digits so
		// that the digits keep their place.
		long rmdr		= microscnds % 1000000L;
		mics			= Long.toString(rmdr);
		while (mics.length() < 6) {
			mics = "0" + mics;
		}
		long secs		= microscnds / 1000000L;
		// Below 60 seconds the minutes stay "00". Minutes are not folded into hours, so 6000
		// seconds prints as "100:00" plus the fraction.
		if (secs >= 60) {
			mm		= Long.toString(secs / 60L);
			if (mm.length() < 2)
				mm		= "0" + Long.toString(secs / 60L);
		}
		// Seconds wrap at 60 and get a leading zero when they have a single digit.
		ss = Long.toString(secs % 60L);
		if (ss.length() < 2)
			ss		= "0" + Long.toString(secs % 60L);

		return mm + ":" + ss + "." + mics;
	}
	
	public String getLMODName() {
		return LMODName;
	}

	public void setLMODName(String lMODName) {
		LMODName = lMODName;
	}

	public String getHardDriveInfo() {
		return hardDriveInfo;
	}

	public void setHardDriveInfo(String hardDriveInfo) {
		this.hardDriveInfo = hardDriveInfo;
	}

	public boolean getHDsuccess() {
		return HDsuccess;
	}

	public void setHDsuccess(boolean hDsuccess) {
		HDsuccess = hDsuccess;
	}

	public boolean isDownloading() {
		return downloading;
	}

	public void setDownloading(boolean downloading) {
		this.downloading = downloading;
	}

	public String getPORT() {
		return PORT;
	}

	public void setPORT(String pORT) {
		PORT = pORT;
	}

	public String getUserDir() {
		return userDir;
	}

	public void setUserDir(String userDir) {
		this.userDir = userDir;
	}

	public boolean isOneAtATime() {
		return oneAtATime;
	}

	public void setOneAtATime(boolean oneAtATime) {
		this.oneAtATime = oneAtATime;
	}

	public SQLDesc getSqlDesc() {
		return sqlDesc;
	}

	public void setSqlDesc(SQLDesc sqlDesc) {
		this.sqlDesc = sqlDesc;
	}

	public CITCBTYP getCitcbtyp() {
		return citcbtyp;
	}

	public void setCitcbtyp(CITCBTYP citcbtyp) {
		this.citcbtyp = citcbtyp;
	}

	public CI41FNTB getCi41fntb() {
		return ci41fntb;
	}

	public void setCi41fntb(CI41FNTB ci41fntb) {
		this.ci41fntb = ci41fntb;
	}

	public CI42FNTB getCi42fntb() {
		return ci42fntb;
	}

	public void setCi42fntb(CI42FNTB ci42fntb) {
		this.ci42fntb = ci42fntb;
	}

	public CI51FNTB getCi51fntb() {
		return ci51fntb;
	}

	public void setCi51fntb(CI51FNTB ci51fntb) {
		this.ci51fntb = ci51fntb;
	}

	public CI52FNTB getCi52fntb() {
		return ci52fntb;
	}

	public void setCi52fntb(CI52FNTB ci52fntb) {
		this.ci52fntb = ci52fntb;
	}

	public CI53FNTB getCi53fntb() {
		return ci53fntb;
	}

	public void setCi53fntb(CI53FNTB ci53fntb) {
		this.ci53fntb = ci53fntb;
	}

	public CI54FNTB getCi54fntb() {
		return ci54fntb;
	}

	public void setCi54fntb(CI54FNTB ci54fntb) {
		this.ci54fntb = ci54fntb;
	}

	public CI55FNTB getCi55fntb() {
		return ci55fntb;
	}

	public void setCi55fntb(CI55FNTB ci55fntb) {
		this.ci55fntb = ci55fntb;
	}

	public CICSEXTB getCicsextb() {
		return cicsextb;
	}

	public void setCicsextb(CICSEXTB cicsextb) {
		this.cicsextb = cicsextb;
	}

	public boolean isNoThreadID() {
		return noThreadID;
	}

	public void setNoThreadID(boolean noThreadID) {
		this.noThreadID = noThreadID;
	}

	public void addOneToReccount() {
		reccount++;
	}

	public String getStopOnBlock() {
		return stopOnBlock;
	}

	public void setStopOnBlock(String stopOnBlock) {
		this.stopOnBlock = stopOnBlock;
	}
	
	/**
	 * Takes microseconds since the epoch and divides by 1000, dropping any part below a
	 * millisecond. It converts the instant in the system default time zone and returns only the
	 * time of day from LocalTime.toString, such as "14:03:07.125"; that text leaves out seconds
	 * and fractions that are zero, as in "14:03".
	 */
	public String getLocalTime(long time) {
		long long1	= time;
		long1		= long1 / 1000L;   // microseconds to milliseconds
		Instant instant	= Instant.ofEpochMilli(long1);
		LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
		LocalDate ld =  LocalDate.from(ldt);
		String startDate = ld.toString() + ", ";
		LocalTime lt	= LocalTime.from(ldt);
		String startTime = lt.toString();
		return startTime;
	}

	public TTE getPrevExpl() {
		return prevExpl;
	}

	public void setPrevExpl(TTE prevExpl) {
		this.prevExpl = prevExpl;
	}

	public double getIncrx() {
		return incrx;
	}

	public void setIncrx(double incrx) {
		// Treats the argument as a percent of the screen width. For example, totWd 1920 and incrx
		// 5 store 96. If setStgArea has not run, totWd is 0 and the stored value is 0.
		double newx			= (totWd / 100) * incrx;
		this.incrx 			= newx;
	}

	public double getIncry() {
		return incry;
	}

	public void setIncry(double incry) {
		// Same as setIncrx but for height: totHt 1040 and incry 10 store 104.
		double newy			 = (totHt / 100) * incry;
		this.incry = newy;
	}

	public boolean isLogAPLM() {
		return logAPLM;
	}

	public void setLogAPLM(boolean logAPLM) {
		this.logAPLM = logAPLM;
	}

	public boolean isLogKeepAliv() {
		return logKeepAliv;
	}

	public void setLogKeepAliv(boolean logKeepAliv) {
		this.logKeepAliv = logKeepAliv;
	}

	public IPLData getFrstIPLData() {
		return frstIPLData;
	}

	public void setFrstIPLData(IPLData frstIPLData) {
		this.frstIPLData = frstIPLData;
	}

	public long getTimelimit() {
		return timelimit;
	}

	public void setTimelimit(long timelimit) {
		this.timelimit = timelimit;
	}

	public LocalTime getTTELogBegin() {
		return TTELogBegin;
	}

	public void setTTELogBegin(LocalTime tTELogBegin) {
		TTELogBegin = tTELogBegin;
	}

	public LocalTime getTTELogEnd() {
		return TTELogEnd;
	}

	public void setTTELogEnd(LocalTime tTELogEnd) {
		TTELogEnd = tTELogEnd;
	}

	public String getStopPCnbr() {
		return StopPCnbr;
	}

	public void setStopPCnbr(String stopPCnbr) {
		StopPCnbr = stopPCnbr;
	}

	public String getLogWU() {
		return logWU;
	}

	public void setLogWU(String logWU) {
		this.logWU = logWU;
	}

	public String getLogLMOD() {
		return logLMOD;
	}

	public void setLogLMOD(String logLMOD) {
		this.logLMOD = logLMOD;
	}

	public String getLogCSCT() {
		return logCSCT;
	}

	public void setLogCSCT(String logCSCT) {
		this.logCSCT = logCSCT;
	}

	public int getLogPSW() {
		return logPSW;
	}

	public void setLogPSW(int logPSW) {
		this.logPSW = logPSW;
	}

	public boolean isLogging() {
		return logging;
	}

	public void setLogging(boolean onOff) {
		logging = onOff;
	}

	public int getStartLogging() {
		return startLogging;
	}

	public void setStartLogging(int startLogging) {
		this.startLogging = startLogging;
	}

	public int getStopLogging() {
		return stopLogging;
	}

	public void setStopLogging(int stopLogging) {
		this.stopLogging = stopLogging;
	}
	
	/**
	 * Returns null when no DSNMDS10 table has been set or when it has no description for the name.
	 * Otherwise it returns the description with leading and trailing whitespace removed.
	 */
	public String getDB2Desc(String name) {
		if (dsnmds10 == null)
			return null;
		String desc	= dsnmds10.getModDesc(name);
		if (desc == null)
			return null;
		desc = desc.trim();
		return desc; 
	}

	public boolean isDebugDB2() {
		return debugDB2;
	}

	public void setDebugDB2(boolean debugDB2) {
		this.debugDB2 = debugDB2;
	}


}
