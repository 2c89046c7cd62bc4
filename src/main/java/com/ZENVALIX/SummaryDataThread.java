package com.ZENVALIX;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import java.io.BufferedWriter;
import java.util.concurrent.LinkedBlockingQueue;

/** Summary data thread.
 *   It pulls the trace table entries (TTE) of one
 *   address space from its TTE list and builds the
 *   summary data for them. At the end it closes the
 *   PFD2 of every work unit and writes the totals
 *   to the log.
 */   
public class SummaryDataThread extends Thread {
    
    private APAS myAPAS;
    private APDA myAPDA;
    private APPFRQ myPFRQ;
    private APPD myAPPD;
    private APSD myAPSD;
    private APLM myAPLM;
    private APLP myAPLP;
    private LinkedBlockingQueue<TTE> TTEQueue;
    private boolean executing;
    private boolean skip;
    private TTE newTTE;
    private LogTask myLogTask;
    private String crntTTETYPE;
    private boolean TTEPF3CI;
    private boolean TTEPF3TR;
    private int ttepfxpr;
    private int TTESF4SR;
    private long crntTTETOD;
    private String crntTTETCB;
    private String crntTTEXPSID;
    private String crntTTEXPID;
    private String crntTTEPSW1;
    private String crntWUaddr;
    private int crntAPLFTokn;
    private APLF crntAPLF;
    private APLPMOD crntAPLPMOD;
    private String crntTTESFXNM;
    private int crntTTESFXPW;
    private int crntTTEPSWA;
    private String crntPASN;
    private String crntSASN;
    private String crntHASN;
    private String crntTCBA;
    private boolean crntTTEPF2SR;
    private APTB crntAPTB;
    private APSRB crntAPSRB;
    private int crntSRTK;
    private int crntTTESFXLF;
    private THRDBLCK frstTHRDBLCK=null;
    private THRDBLCK crntWUTHRDBLCK;
    private THRDBLCK crntLMTHRDBLCK;
    private THRDBLCK crntLMGLTHRDBLCK;
    private THRDBLCK crntCSTHRDBLCK;
    private THRDBLCK crntPSWTHRDBLCK;
    private String crntLMODNM;
    private String crntPSWLOC;
    private int crntLMOF;
    private String crntCSECTNM;
    private int crntCSOF;
    private int genNameCtr;
    private boolean logTTE;
    private int intrpts;
    private int tteCnt;
    private String asid;
    String myThreadName;
    private String tteInError;
    private int stopOnTTE;
    private String stopOnPCnbr;
    private String stopOnWU;
    private long crntTime;
    private long endTime;
    private long elaps;
    private int strtCnt;
    private int endCnt;
    private double rate;
    private ProcessDataThread processDataThread;
    private Connection myConnection;
    private IPLData myIPLData;
    private String stopthiswrku;
    private int stopthispsw;
    private int totinerr;
    private Panel1 panel1;
    private DB2ANCHR db2anchr;
    private APRDI aprdi;
    private APPRH apprh;
    private APDBRM apdbrm;
    private APPLAN applan;
    private APPKGE appkge;
    private APSQL apsql;
    private APSQLTXT apsqltxt;
    private MEPL myMEPL;
    private MEPC myMEPC;
    private int enterDB2;
    private int exitDB2;
    private int noRDI;
    private int UPD2PRTK;
    private int UPD2RDTK;
    private int UPD2SQTK;
    private long UPD2BEGN;
    private String newln;
    private BufferedWriter errorFile;
    private StringBuilder errorTTE;
    private SQLDesc sqlDesc;
    private APPROW approw;
    private APPRWU apprwu;
    private int startLogging;
    private int stopLogging;
    private String logwu;
    private String loglmod;
    private String logcsct;
    private int logpsw;
    private TTEList tteList;
    private String logPC;
    private APPCTB appctb;
    private long pctbstck;
    private long nextstck;
    private int lastTTEnbr;
    private long PROWTTOD=0;
    private int PROWPSWA=0;
    private String PROWTCBA;
    private int PROWSRTK=0;
    private boolean typecmpt=false;
    private String PROWPASN;
    private String PROWHASN;
    

    /**
     * Creates a new instance of SummaryDataThread
     * @param name thread name
     * @param thisAPAS address space whose TTEs are summarized
     * @param processDataThread owning process data thread
     * @param tg thread group
     */
    public SummaryDataThread(String name,APAS thisAPAS,ProcessDataThread processDataThread,
            ThreadGroup tg) {
        super(tg,name);
        myAPAS=thisAPAS;
        // Takes the queue, connection, IPL tables and APDA from the address space once, so they
        // stay fixed for the life of the thread.
        TTEQueue=myAPAS.getTTEOutQueue();
        executing=true;
        myConnection=myAPAS.getConnection();
        myIPLData=myConnection.getIPLData();
        myAPSD=myIPLData.getAPSD();
        myAPLM=myIPLData.getAPLM();
        myAPLP=myIPLData.getAPLP();
        asid=myAPAS.getAPASASID();
        myAPDA=myAPAS.getAPASAPDA();
        myPFRQ=myAPDA.getAPDAPFRQ();
        this.processDataThread=processDataThread;
        stopOnTTE=0;
    }
    
    /**
     * Main process
     */
    @Override
    public void run() {
        myAPPD=APPD.getInstance();
        panel1=myAPPD.getThePanel1();
        newln=System.getProperty("line.separator");
        myLogTask=myAPPD.getLogTask();
        // Only the first summary thread to start binds the log task to its address space and
        // connection.
        if(myLogTask.getAPAS()==null) {
            myLogTask.setAPAS(myAPAS);
            myLogTask.setMyConnection(myAPAS.getConnection());
        }
        sqlDesc=myAPPD.getSqlDesc();
        Thread myThread=Thread.currentThread();
        myThreadName=myThread.getName();
        myAPPD.addPullThreads("add",myThread);
        myAPPD.setAPPDAPAS(myAPAS);
        startLogging=myAPPD.getStartLogging();
        stopLogging=myAPPD.getStopLogging();
        logPC=myAPPD.getLogPC();
        panel1.setSummaryDataThread(this);
        // If an uncaught error reaches this handler, it logs the message and stack, drops the
        // current TTE, and detaches this thread from the process data thread. The panel is told
        // only when no shutdown is in progress.
        myThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable ex) {
                String title="Uncaught exception";
                String header=myThreadName;
                String errorMsg=ex.getMessage();
                // Write message to log file.
                myLogTask.writMessage(errorMsg);
                // Discard the current TTE, if any.
                if(newTTE!=null) {
                    myLogTask.discardTTE(errorMsg,newTTE);
                }
                StackTraceElement[] stack=ex.getStackTrace();
                for(int i=0;i<stack.length;i++) {
                    String traceInfo=stack[i].getClassName()+"."+stack[i].getMethodName()+":"+
                            stack[i].getFileName()+":"+stack[i].getLineNumber();
                    myLogTask.writMessage(traceInfo);
                }
                myLogTask.flushLogFile();
                if(!myAPPD.isTerminate()) {
                    panel1.backGroundThreadError(title,header,errorMsg);
                }
                processDataThread.setSummaryDataThread(null);
            }//uncaughtexceptionhandler
        });
        stopOnTTE=myAPPD.getStopSummaryTTe();
        stopOnPCnbr=myAPPD.getStopPCnbr();
        stopOnWU=myAPPD.getWUName();
        int priority=Thread.currentThread().getPriority();
        // Forces normal priority (5) and logs the old value whenever the thread starts with a
        // different one.
        if(priority<5 || priority>5) {
            String priorMsg=myLogTask.getMessages(97);
            priorMsg=priorMsg.replace("&NAME",Thread.currentThread().getName());
            priorMsg=priorMsg.replace("&OLD",Integer.toString(priority));
            priorMsg=priorMsg.replace("&NEW",Integer.toString(5));
            myLogTask.writMessage(priorMsg);
            myThread.setPriority(5);
        }
        logTTE=myAPPD.isLogTTE();
        String strtMessage=myLogTask.getMessages(92);
        strtMessage=strtMessage.replace("&THREAD","Summary DataThread");
        myLogTask.writMessage(strtMessage);
        logwu=myAPPD.getLogWU();
        loglmod=myAPPD.getLogLMOD();
        logcsct=myAPPD.getLogCSCT();
        logpsw=myAPPD.getLogPSW();
        executing=true;
        tteList=myAPAS.getTTEList();
        int totTTE=0;
        appctb=myIPLData.getAppctb();
        // pctbstck and nextstck hold the STCK of the current PC table and of the one after it.
        // nextstck stays 0 when there is no later table.
        pctbstck=appctb.getPCLXSTCK();
        APPCTB nextpctb=appctb.getPCLXNEXT();
        if(nextpctb!=null) {
            nextstck=nextpctb.getPCLXSTCK();
        }
        while(executing) {
        try {
            // Runs at the top of each pass, so it acts on the TTE handled in the previous pass
            // before newTTE moves on. Exit 01 and the 02/05 pair are left out, matching the
            // entries the loop itself skips further down.
            if(myAPPD.isLogTTEINERROR() && newTTE!=null) {
                if(newTTE.getTTESF5EX() == null && newTTE.isTTEPFXIM()==false) {
                    if(!newTTE.getTTEXPID().equals("01")) {
                        String xpsid=newTTE.getTTEXPSID()+newTTE.getTTEXPID();
                        if(!xpsid.equals("0205")) {
                            myAPDA.setAPDAEXPL(newTTE.getTTEPFXPR(),newTTE);
                        }
                    }
                }
            }
            if(myAPPD.isTerminate()) {
                executing=false;
            }
            else {
                if(newTTE!=null) {
                     // Keeps the number of the TTE just finished before moving on to the next one
                     // in the chain.
                     lastTTEnbr=newTTE.getTTEPFXNB();
                     // Moves along the chained TTEs first; the list is pulled again only when the
                     // chain runs out, so one pull can feed several passes of the loop.
                     newTTE=newTTE.getTTENext();
                }
                if(newTTE==null) {
                    try {
                        newTTE=tteList.Pull();
                    }
                    catch(Exception ex) {
                        if(myAPPD.isTerminate()) {
                            executing=false;
                            break;
                        }
                        if(myAPAS.isSummaryTerm()) {
                            executing=false;
                            break;
                        }
                        String excptn=newln+"**** Runtime Exception in Summary Data thread ****";
                        myLogTask.writMessage(excptn);
                        myLogTask.dumpStackToLog(ex);
                        String msg=ex.toString();
                        myLogTask.writMessage(msg);
                        executing=false;
                        break;
                    }
                    // An empty pull when no shutdown has been requested ends the whole run through
                    // setTerminate, not only this thread.
                    if(newTTE==null) {
                        if(myAPPD.isTerminate()) {
                            executing=false;
                            break;
                        }
                        if(myAPAS.isSummaryTerm()) {
                            executing=false;
                            break;
                        }
                        // No TTE found: log it and request termination.
                        myLogTask.writMessage(171);
                        myAPPD.setTerminate(true);
                        executing=false;
                        break;
                    }
                }//testing for empty queue
                totTTE++;
                // Reaching the chosen TTE number clears the stop request, so this point can be
                // used as a breakpoint spot.
                if(stopOnTTE>0 && newTTE!=null) {
                   int thisTTE=newTTE.getTTEPFXNB();
                   if(thisTTE==stopOnTTE) {
                       skip=false;
                       myAPPD.setStopThisTTE(false);
                   }
                }
                // test here if the APPROW write is pending from the last TTE
                if(approw!=null && newTTE!=null) {
                    if(ttepfxpr>=0) {
                        if(!newTTE.isTTEPF3TR() && !newTTE.isTTEPF3CI()) {
                            myAPDA.setAPDAPROW(approw,ttepfxpr);
                        }
                    }
                }
                // Exit 01 and subsystem 02 with exit 05 are skipped before any per-TTE state is
                // reset, so the state of the last TTE that was handled stays in place.
                if(newTTE.getTTEXPID() != null) {
                    if(newTTE.getTTEXPID().equals("01") || (newTTE.getTTEXPID().equals("05") && newTTE.getTTEXPSID().equals("02"))) {
                        // skip entries with exit ID 01 and exit 02/05
                        continue;
                    }
                }
                // Clears every per-TTE field, using -1 for numbers and null for references, so a
                // value from an earlier TTE cannot carry over into this one. The matching APDA
                // fields are also cleared, to 0 or null.
                ttepfxpr=-1;
                TTESF4SR=-1;
                crntTTETOD=-1;
                crntTTETCB=null;
                crntTTEXPSID=null;
                crntTTEXPID=null;
                crntTTEPSW1=null;
                crntWUaddr=null;
                crntAPLFTokn=-1;
                crntAPLF=null;
                crntAPLPMOD=null;
                crntTTESFXNM=null;
                crntTTESFXPW=-1;
                crntTTEPSWA=-1;
                crntPASN=null;
                crntSASN=null;
                crntHASN=null;
                crntTCBA=null;
                crntTTEPF2SR=false;
                crntAPTB=null;
                crntAPSRB=null;
                crntSRTK=-1;
                crntTTESFXLF=-1;
                crntWUTHRDBLCK=null;
                crntLMTHRDBLCK=null;
                crntLMGLTHRDBLCK=null;
                crntCSTHRDBLCK=null;
                crntPSWTHRDBLCK=null;
                crntLMODNM=null;
                crntLMOF=-1;
                crntCSECTNM=null;
                crntCSOF=-1;
                crntTTETYPE=null;
                myMEPL=null;
                myMEPC=null;
                skip=false;
                crntPSWLOC=null;
                UPD2PRTK=0;
                UPD2RDTK=0;
                UPD2SQTK=0;
                UPD2BEGN=0;
                myAPDA.setAPDALMNM(null);
                myAPDA.setAPDALMBG(0);
                myAPDA.setAPDALMND(0);
                myAPDA.setAPDALMOF(0);
                myAPDA.setAPDAPSW(0);
                myAPDA.setAPDATTE_Loc(null);
                myAPDA.setAPDACSNL(0);
                myAPDA.setAPDACSNM(null);
                myAPDA.setAPDACSBG(0);
                myAPDA.setAPDACSND(0);
                myAPDA.setAPDACSOF(0);
                myAPDA.setAPDALFNT(null);
                myAPDA.setAPDACSNT(null);
                myAPDA.setAPDAPASN(null);
                myAPDA.setAPDAOPSN(null);
                myAPDA.setAPDAOPSW(0);
                myAPDA.setAPDATTOD(0);
                myAPDA.setAPDAHASN(null);
                myAPDA.setAPDATHRD(null);
                myAPDA.setAPDACRTB(null);
                myAPDA.setAPDAWUAD(null);
                myAPDA.setDATTSRBM(false);
                myAPDA.setDAF1GEND(false);
                myAPDA.setAPDAWUTB(null);
                myAPDA.setAPDAPCnbr(null);
                // save the new TTE in APAS
                myAPAS.setAPASTTE(newTTE);
                // set db2anchr from APAS.
                db2anchr=myAPAS.getAPASDB2A();
                // Trace exit entries that carry TTESF5TR are always consumed here: start and end
                // exits go to their handlers, and any other exit is simply dropped.
                if(newTTE.isTTEPF3TR()) {
                    String exit=newTTE.getTTESF5EX();
                    if(newTTE.getTTESF5TR()!=null) {
                        if(exit.equals(APPD.UERTSOTR)) {
                            SOTREXIT(newTTE);
                        }
                        else {
                            if(exit.equals(APPD.UERTEOTR)) {
                                EOTREXIT(newTTE);
                            }
                        }
                        continue;
                    }
                }
                // Each CI exit that is recognised is handled and ends the pass. An unrecognised
                // exit falls through to normal processing.
                if(newTTE.isTTEPF3CI()) {
                    String exit=newTTE.getTTESF5EX();
                    if(exit.equals(APPD.XEIIN)) {
                        XEINEXIT(newTTE);
                        continue;
                    }
                    if(exit.equals(APPD.XEIOT)) {
                        XEOTEXIT(newTTE);
                        continue;
                    }
                    if(exit.equals(APPD.XPCFTCH)) {
                        // PC fetch is handled by SOTREXIT
                        SOTREXIT(newTTE);
                        continue;
                    }
                    if(exit.equals(APPD.XRMIIN)) {
                        XRMIEXIT(newTTE);
                        continue;
                    }
                    if(exit.equals(APPD.XRMIOT)) {
                        XRMOEXIT(newTTE);
                        continue;
                    }
                }//PF3 is set
                // PROWNRST can set skip, so skip is tested straight after the call.
                PROWNRST();
                if(skip) {
                    continue;
                }
                // Starts a 5000 ms measuring window, keeping the TTE count at its start.
                if(crntTime==0) {
                    crntTime=System.currentTimeMillis();
                    strtCnt=tteCnt;
                    endTime=crntTime+5000;
                }
                // Picks the time of day by entry kind. An entry with the IM flag uses TTESF0TM and
                // falls back to the prefix time when that is 0. Type 7x entries carry their own
                // time. All others use the prefix time.
                if(newTTE.isTTEPFXIM()) {
                    crntTTETOD=newTTE.getTTESF0TM();
                    if(crntTTETOD==0) {
                        crntTTETOD=newTTE.getTTEPFXTM();
                    }
                }
                else if(newTTE.getTTETYPE().startsWith("7")) {
                    crntTTETOD=newTTE.getTTETOD();
                }
                else {
                    crntTTETOD=newTTE.getTTEPFXTM();
                }
                // PC tables are ordered by STCK. Once a TTE is later than the next table's STCK,
                // that table becomes current in IPLData as well. Only one step is taken per TTE,
                // so a jump across two tables moves on by one table per TTE. nextstck of 0 means
                // there is no later table.
                if(nextstck>0) {
                    if(crntTTETOD>nextstck) {
                        nextpctb=appctb.getPCLXNEXT();
                        myIPLData.setAppctb(nextpctb);
                        appctb=nextpctb;
                        nextpctb=appctb.getPCLXNEXT();
                        if(nextpctb==null) {
                            nextstck=0;
                        }
                        else {
                            nextstck=nextpctb.getPCLXSTCK();
                        }
                    }
                }
                // skip is reset for each TTE, and a true value already ended the pass above, so
                // this branch only runs if something between those points sets it again.
                if(skip) {
                    tteInError="Skip flag set for ";
                    myLogTask.discardTTE(tteInError,newTTE);
                    myLogTask.flushLogFile();
                }
                if(!skip) {
                   THDABLKS();
                }
                // Logging is on for TTE numbers from startLogging up to stopLogging, inclusive.
                // For example, with 100 and 200, TTE 150 turns it on and TTE 201 turns it off.
                // Below startLogging the current setting is left unchanged.
                int ttepfxnb=newTTE.getTTEPFXNB();
                if(ttepfxnb>=startLogging) {
                    if(ttepfxnb>stopLogging) {
                        myAPPD.setLogging(false);
                    }
                    else {
                        myAPPD.setLogging(true);
                    }
                }
                if(myAPPD.isLogging()) {
                    // Each filter that is null lets everything through. The module filter value
                    // GENERATED matches generated load modules instead of a module name.
                    if(logwu==null || logwu.equals(crntWUTHRDBLCK.getTHRDNAME())) {
                        if(loglmod==null || (
                          loglmod.equals("GENERATED")?crntLMTHRDBLCK.isRDFLGEND():loglmod.equals(crntLMODNM))) {
                            if(logcsct==null || logcsct.equals(crntCSECTNM)) {
                                if(logpsw>0) {
                                    if(logpsw==crntTTEPSWA) {
                                    }
                                }
                            }
                        }
                    }
                }
                // Types 21, 22 and 23 take the new PASN from the PC definition in the current PC
                // table. An unknown PC number, a missing ASID or an ASID of 0000 leaves APPROW
                // unchanged.
                if((newTTE.getTTETYPE()).equals("21") || (newTTE.getTTETYPE()).equals("22")
                        || (newTTE.getTTETYPE()).equals("23")) {
                    // PC trace entry: take the new PASN from the PC definition
                    String pcNbr=newTTE.getPCNMBR();
                    PCDT pcdt=appctb.getPCDT(pcNbr);
                    if(pcdt==null) {
                        continue;
                    }
                    String newPASN=pcdt.getPCDTASID();
                    if(newPASN==null) {
                        continue;
                    }
                    if( newPASN.equals("0000")) {
                        continue;
                    }
                    // save the new ASID
                    approw.setPROWPASN(newPASN);
                   myAPDA.setAPDAPROW(approw,ttepfxpr);
                }
                else {
                    // not a PC entry, set new PASN in APPROW
                    String newPASN=null;
                    // Type 31 takes the PT PASN. Type 32 takes the PR PASN and falls back to the
                    // PT PASN. Types 33 and 34 take only the PR PASN. A value of 0000 is replaced
                    // by the home ASN.
                    if((newTTE.getTTETYPE()).equals("31") || (newTTE.getTTETYPE()).equals("32")
                            || (newTTE.getTTETYPE()).equals("33") || (newTTE.getTTETYPE()).equals("34")) {
                        if((newTTE.getTTETYPE()).equals("31")) { 
                            newPASN=newTTE.getPTPASN();
                        }
                        if((newTTE.getTTETYPE()).equals("32")) {
                            newPASN=newTTE.getPRPASN();
                            if(newPASN==null) {
                               newPASN=newTTE.getPTPASN();
                            }
                        }
                        if((newTTE.getTTETYPE()).equals("33") || (newTTE.getTTETYPE()).equals("34")) {
                            newPASN=newTTE.getPRPASN();
                        }
                        if(newPASN==null) {
                            continue;
                        }
                        if(newPASN.equals("0000")) {
                            // no PASN given: use the home ASN
                            approw.setPROWPASN(crntHASN);
                            myAPDA.setAPDAPROW(approw,ttepfxpr);
                            continue;
                        }
                        approw.setPROWPASN(newPASN);
                        myAPDA.setAPDAPROW(approw,ttepfxpr);
                        continue;
                    }
                    else {
                        // Type 7x entries update the PASN only while the home ASN is this thread's
                        // own ASID.
                        if((newTTE.getTTETYPE()).startsWith("7")) {
                            // type 7x entry: set PASN when the home ASN is this address space
                            if(crntHASN.equals(asid)) { 
                                approw.setPROWPASN(crntPASN);
                                myAPDA.setAPDAPROW(approw,ttepfxpr);
                                continue;
                            }
                            else {
                                continue;
                            }
                        }
                    }
                }                    
            }//trace shutdown
        }//try
        catch (Exception ex) {
            String excptn=newln+"**** Runtime Exception in Summary Data thread ****";
            myLogTask.writMessage(excptn);
            if(newTTE!=null) {
                excptn="TTE nbr = "+Integer.toString(newTTE.getTTEPFXNB());
                excptn=excptn+", type = "+newTTE.getTTETYPE();
            }
            else {
                excptn="**********TTE is null*************";
            }
            myLogTask.writMessage(excptn);
            myLogTask.dumpStackToLog(ex);
            if(executing) {
                // log the exception and go on with the next TTE
                String msg=ex.toString();
                myLogTask.writMessage(msg);
                continue;
            }
            break;
        }
        } //While
        
        if(enterDB2>0) {
            // DB2 entry and exit counts
            String db2msg="Entry to DB2 ="+Integer.toString(enterDB2);
            myLogTask.writMessage(db2msg);
            db2msg="Exit from DB2 = "+Integer.toString(exitDB2);
            myLogTask.writMessage(db2msg);
            db2msg="Exit update no RDI = "+Integer.toString(noRDI);     
            myLogTask.writMessage(db2msg);
        }
        
        // now close the PFD2 of each work unit
        crntWUTHRDBLCK=myAPAS.getAPAS_TOC_WUTHRDBLCK();
        while(crntWUTHRDBLCK!=null) {
            PFD2 wuPFD2=crntWUTHRDBLCK.getTHRDPFD2();
            if(wuPFD2!=null) {
                UPD2CLOS(wuPFD2);
            }
            crntWUTHRDBLCK=crntWUTHRDBLCK.getNextWUTHRDBLCK();
        }
        String endMsg=myLogTask.getMessages(114);
        endMsg=endMsg.replace("&THRD",myThreadName);
        endMsg=endMsg.replace("&TOTTR",String.format("%,d",totTTE));
        myLogTask.writMessage(endMsg);
        endMsg=myLogTask.getMessages(115);
        endMsg=endMsg.replace("&THRD",myThreadName);
        endMsg=endMsg.replace("&TOTERR",String.format("%,d",totinerr));
        myLogTask.writMessage(endMsg);
        endMsg=myLogTask.getMessages(116);
        // Removes this thread from the pull thread list that it joined at start.
        myAPPD.addPullThreads("pull",myThread);
        String termMsg=myLogTask.getMessages(58);
        termMsg=termMsg.replace("&THREAD","Summary DataThread");
        myLogTask.writMessage(termMsg);
        // Stores the count of TTEs that were pulled and counted. Entries with exit 01 and exit
        // 02/05 are included, since totTTE is raised before they are skipped.
        myAPAS.setTotTTE(totTTE);
    }
	
	private void PROWCICS() {
		PROWTTOD = newTTE.getTTESF5CK();
		myAPDA.setAPDAHASN(newTTE.getTTESF5HA());
		PROWTCBA = newTTE.getTTESF5TB();
		PROWPASN = newTTE.getTTESF5HA();
		// Start and end of task entries carry no return PSW, so they stop here with PROWPSWA left
		// unchanged.
		if ((newTTE.getTTESF5EX().equals(APPD.UERTSOTR)) || (newTTE.getTTESF5EX().equals(APPD.UERTEOTR))) {
			return;
		}
		PROWPSWA = newTTE.getTTE47R14();
		// The fallback order for the PSW is R14, then the load point. Only when both are 0 is the
		// entry counted as in error.
		if (PROWPSWA == 0) {
			PROWPSWA = newTTE.getTTE93LDP();
		}
		if (PROWPSWA == 0) {
			skip = true;
			totinerr++;
			return;
		}
	}

	private void PROWIMPL() {
		if (newTTE.getTTESF0TM() > 0) {
			PROWTTOD = newTTE.getTTESF0TM();
		} else {
			PROWTTOD = newTTE.getTTEPFXTM(); 
		}
		
		if (newTTE.getTTESF0WU() != null) {
			PROWTCBA = newTTE.getTTESF0WU();
		}
		
		if (newTTE.getTTESF4SR() > 0) {
			PROWSRTK = newTTE.getTTESF4SR();
			// SRB token 1 is kept only when the work unit has no APTB. If a TCB is current, the
			// token is cleared along with the entry's SRB flag, so the entry is treated as TCB
			// work further on.
			if (PROWSRTK == 1) {
				// special handling for srb token 001
				APTB prvaptb = apprwu.getPRWUAPTB();
				// if wu is a tcb then ignore srb token
				if (prvaptb != null) {
					PROWSRTK = 0;
					newTTE.setTTEPF2SR(false);
				}
			}
		}
		
		// program call entries take the PC return address
		switch (newTTE.getTTETYPE()) {
			case "21":
			case "22":
			case "23":
				PROWPSWA = newTTE.getPCRTNAD();
				String pcnbr = newTTE.getPCNMBR();
				myAPDA.setAPDAPCnbr(pcnbr);
				typecmpt = true;
				break;
			// PR/PT entries take the PR/PT return address and PASN
			case "31":
			case "32":
			case "33":
			case "34":
				// The PR address is checked after the PT address, so when both are nonzero the PR
				// value wins. For PASN the PT value is checked last and so wins over PR.
				if (newTTE.getPTRTNAD() > 0) {
					PROWPSWA = newTTE.getPTRTNAD();
				}
				if (newTTE.getPRRTNAD() > 0) {
					PROWPSWA = newTTE.getPRRTNAD();
				}
				if (newTTE.getPRPASN() != null) {
					PROWPASN = newTTE.getPRPASN();
				}
				if (newTTE.getPTPASN() != null) {
					PROWPASN = newTTE.getPTPASN();
				}
				
				// The current program's return address is resolved only when the entry's PASN is
				// unknown or differs from this address space. In that case the work unit's PCBL
				// chain must hold a block whose PSW matches PROWPSWA, and that block supplies the
				// PASN.
				if ((PROWPASN == null) || (!PROWPASN.equals(myAPDA.getAPDAASID()))) {
					crntWUTHRDBLCK = myAPDA.getAPDAPR_WUTHRD(ttepfxpr);
					if (crntWUTHRDBLCK == null) {
						if (myAPPD.isLogTTEINERROR()) { tteInError = "cannot identify current WU"; myLogTask.discardTTE(tteInError, newTTE); }
						skip = true;
						totinerr++;
						return;
					}
					PCBL crntPCBL = 	crntWUTHRDBLCK.getPFDTPCTB();
					if (crntPCBL == null) {
						if (myAPPD.isLogTTEINERROR()) { tteInError = "no PCBL for current WU"; myLogTask.discardTTE(tteInError, newTTE); }
						skip = true;
						totinerr++;
						return;
					}
					
					// PROWPSWA has return address of old program
					while (crntPCBL != null) {
						// A matching PCBL with begin time 0 discards the entry instead of taking
						// that block's PASN.
						if (PROWPSWA == crntPCBL.getPCBLPSWA()) {
							if (crntPCBL.getPCBLBEGN() == 0) {
								if (myAPPD.isLogTTEINERROR()) { tteInError = "PCBL begin time 0's"; myLogTask.discardTTE(tteInError, newTTE);}
								skip = true;
								totinerr++;
								return;
							}
							break;
						}
						crntPCBL = crntPCBL.getPCBLNEXT();
					}
					
					// When the walk reaches the end of the chain with no PSW match, crntPCBL is
					// null and the entry is dropped.
					if (crntPCBL == null) {
						skip = true;
						totinerr++;
						return;
					}
					
					if ((PROWPASN == null) || (!PROWPASN.equals(crntPCBL.getPCBLPASN()))) {
						PROWPASN = crntPCBL.getPCBLPASN();;
					}
					
					if (myAPDA.getAPDAASID().equals(approw.getPROWPASN())) {
						skip = true;
						totinerr++;
						return;
					}
				}
				typecmpt = true;
				break;
			default:
				if (myAPPD.isLogTTEINERROR()) { tteInError = "invalid TTETYPE"; myLogTask.discardTTE(tteInError, newTTE); }
				skip = true;
				totinerr++;
				return;
		}
		
		// typecmpt is set only by the "21"-"23" and "31"-"34" cases, and the default case already
		// returns, so reaching here with false means the flag was left set or cleared elsewhere.
		// PROWNRST clears it after each entry.
		if (!typecmpt) {
			tteInError = "invalid TTETYPE"; myLogTask.discardTTE(tteInError, newTTE); 
			skip = true;
			totinerr++;
			return;
		}
		
		if ((!newTTE.isTTEPF2SR()) && (PROWTCBA == null) && (apprwu.getPRWUAD() == null)) {
			skip = true;
			totinerr++;
			return;
		}
		
		if (PROWPSWA == 0) {
			skip = true;
			totinerr++;
			return;
		}		
	}

	/**
	 * Classifies one trace entry (newTTE) for its processor: resolves PASN/HASN, return PSW, work
	 * unit and load module/CSECT, and stores the results in myAPDA and the processor's PROW/PRWU
	 * blocks. Sets skip when the entry is not to be summarised; most such paths also bump
	 * totinerr.
	 */
	private void PROWNRST() {

		// This flag is cleared for every entry, so the CSECT lookup at the end runs unless
		// something sets it again before then.
		myAPAS.setDAF1GEND(false);
		
		ttepfxpr = newTTE.getTTEPFXPR();
		approw = myAPDA.getAPDAPROW(ttepfxpr);

		myAPDA.setAPDAHASN(approw.getPROWHASN());
		
		PROWPASN = approw.getPROWPASN();
		PROWHASN = approw.getPROWHASN();

		apprwu = myAPDA.getAPDAPRWU(ttepfxpr);
		
		PROWTCBA = null;
		if (apprwu != null) {
			PROWTCBA = apprwu.getPRWUAD();
		}
		
		if (newTTE.isTTEPF3CI() || newTTE.isTTEPF3TR()) {
			PROWCICS();		
		} else {
			
			PROWSRTK = 0;
			if (newTTE.getTTESF4SR() > 0) {
				PROWSRTK = newTTE.getTTESF4SR();
			}
			// Only an implicit entry can set skip on this path, so the check is made just after
			// PROWIMPL. An explicit entry always goes on to the checks below.
			if (newTTE.isTTEPFXIM()) {
				PROWIMPL();
				if (skip) {
					return;
				}
			} else {
				PROWEXPL();
			}
	
			if (PROWPASN == null) {
				PROWPASN = myAPDA.getAPDAASID();			
			}
		
			if (PROWHASN == null) {
				PROWHASN = myAPDA.getAPDAASID();
			}	
	
			myAPDA.setAPDAHASN(PROWHASN);			
			// The previous PROW is recorded before the skip checks. Entries dropped further down
			// still update it.
			myAPDA.setAPDAPREV(ttepfxpr, approw);

			typecmpt = false;
			
			if (PROWHASN == null) {
				skip = true;
				return;
			}
			
			if (PROWPSWA == 0) {
				tteInError = "PSW 0's"; myLogTask.discardTTE(tteInError, newTTE);
				skip = true;
				totinerr++;
				return;
			}
			
			// An entry whose home space is another address space only records PASN, HASN, time and
			// PSW for the processor and is skipped, so the PROW and work unit below are updated
			// only for the address space in myAPDA.
			if (!PROWHASN.equals(myAPDA.getAPDAASID())) {
				myAPDA.setAPDAPASN(PROWPASN);
				myAPDA.setAPDAHASN(PROWHASN);
				myAPDA.setAPDATTOD(PROWTTOD);
				myAPDA.setAPDAOPSN(approw.getPROWPASN());
				myAPDA.setAPDAPSWP(ttepfxpr, PROWPSWA);			
				skip = true;
				return;
			}
			
			myAPDA.setAPDAOPSN(approw.getPROWPASN());
			
			if (PROWPASN != null) {
				approw.setPROWPASN(PROWPASN);
			}
			approw.setPROWHASN(PROWHASN);

			myAPDA.setAPDAPASN(approw.getPROWPASN());
			myAPDA.setAPDAHASN(approw.getPROWHASN());
			myAPDA.setAPDATTOD(PROWTTOD);
			crntPASN = approw.getPROWPASN();
			crntHASN = approw.getPROWHASN(); 

			// The processor's previous PSW moves into OPSW before it is replaced. Swapping these
			// two calls would make OPSW equal the new PSW.
			myAPDA.setAPDAOPSW(myAPDA.getAPDAPSWP(ttepfxpr));
			myAPDA.setAPDAPSWP(ttepfxpr, PROWPSWA);
			myAPDA.setAPDAPSW(PROWPSWA);
			
			if (PROWSRTK > 0) {

				//   update ...PROW...WUAD if SRB
				myAPDA.setAPDAWUAD(String.valueOf(PROWSRTK));
				APSRB apsrb = myAPAS.getALLAPSRBS(PROWSRTK);
				if (apsrb != null) {
					// if APSRDUPT > 0 then point to apsrb referenced by APSRDUPT field 
					if (apsrb.getAPSRDUPT() > 0) {	
						int dup = apsrb.getAPSRDUPT();
						apsrb = myAPAS.getALLAPSRBS(dup);
					}
				} else {
					// if the token's APSRB is missing, fall back to token 001
					apsrb = myAPAS.getALLAPSRBS(1);
				}
				
				if (apsrb == null) {
					if (myAPPD.isLogTTEINERROR()) {
						tteInError = "no APSRB block for processor"; myLogTask.discardTTE(tteInError, newTTE);
					}
					skip = true;
					totinerr++;
					return;				
				}		
				
				// Token 1 is the catch-all SRB. A later block on the chain with the entry's name
				// and a range that holds the PSW takes its place. Both bounds are inclusive: with
				// range 0x1000-0x1FFF, a PSW of 0x1FFF matches.
				if (apsrb.getAPSRTOKN() == 1) {
					// look for a named APSRB whose address range holds the PSW
					String name = newTTE.getTTESFXNM();
					if (name != null) {
						APSRB looking = apsrb.getNextAPSRB();
						while (looking != null) {
							if (name.equals(looking.getAPSRNAME())) {
								if ((PROWPSWA >= looking.getAPSRBGNA()) &&
									(PROWPSWA <= looking.getAPSRENDA())) {
									apsrb = looking;
									break;
								}
							}
							looking = looking.getNextAPSRB();
						}
					}			
		
				}
				myAPDA.setAPDAWUAD(String.valueOf(apsrb.getAPSRTOKN()));
				myAPDA.setAPDACRSR(apsrb);
				apprwu.setPRWUAPSR(apsrb);
				myAPDA.setAPDACRTB(null);
				
			} else {
				//   update ...PROW...WUAD if TCB
				if (PROWTCBA == null) {
					myAPDA.setAPDAWUAD(apprwu.getPRWUAD());
					myAPDA.setAPDACRTB(apprwu.getPRWUAPTB());
					myAPDA.setAPDACRSR(null);
				} else {
					apprwu.setPRWUAD(PROWTCBA);	
					apprwu.setPRWUAPTB(null);
					myAPDA.setAPDACRTB(null);
					myAPDA.setAPDAWUAD(PROWTCBA);
				}
				
				APTB aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(PROWTCBA);
				if (aptb == null) {
					if (myAPPD.isLogTTEINERROR()) { tteInError = "no APTB blockfor processor"; myLogTask.discardTTE(tteInError, newTTE); }
					skip = true;
					totinerr++;
					return;								
				}
				
				myAPDA.setAPDACRTB(aptb);
				apprwu.setPRWUAPTB(aptb);
				apprwu.setPRWUAPSR(null);

				myAPDA.setAPDAPRWU(ttepfxpr, apprwu);
			}

			if (newTTE.getTTESFXNM() != null) {
				// Entries whose name starts with "XPFINIT" are dropped without counting an error,
				// after the work unit has already been updated.
				if (newTTE.getTTESFXNM().startsWith("XPFINIT")) {
					skip = true;
					return;
				}

				if (newTTE.getTTESFXNM().startsWith("CDE NT F")) {
					myAPDA.setAPDAPSW(PROWPSWA);
					crntTTEPSWA = PROWPSWA;
				}
			}
			
			myAPDA.setAPDAPSW(PROWPSWA);
			String loc = myAPSD.idPSWLOC(PROWPSWA);
			
			APLF PROWAPLF = null;
			
		
			int ofset;
			if (newTTE.getTTESFXLF() > 0) {
				PROWAPLF = myAPAS.getAPLF_By_Tokn(newTTE.getTTESFXLF());
				if (PROWAPLF != null) {
					// The load-module token is used only when the PSW lies inside that module's
					// inclusive range. Example: with bounds 0x20000-0x2FFFF and a PSW of 0x20340,
					// the offset is 0x340.
					if ((PROWPSWA >= PROWAPLF.getAPLFLML2()) && (PROWPSWA <= PROWAPLF.getAPLFLMH2())) {
						myAPDA.setAPDALMNM(PROWAPLF.getAPLFLMNM());
						myAPDA.setAPDALMBG(PROWAPLF.getAPLFLML2());
						myAPDA.setAPDALMND(PROWAPLF.getAPLFLMH2());
						ofset = PROWPSWA - PROWAPLF.getAPLFLML2();
						myAPDA.setAPDALMOF(ofset);
						myAPDA.setAPDALFNT(PROWAPLF);					
						crntLMODNM = PROWAPLF.getAPLFLMNM();
						crntAPLF = PROWAPLF;
					} else {
						PROWAPLF = null;	
					}				
				}
			}
			
			if (PROWAPLF == null) {
				if (PROWPASN.equals(myAPDA.getAPDAASID())) {
					APLMPG crntAPLMPG = null;
					switch (loc) {
					case "PRIVATE":
					case "EPRIV":
						PROWAPLF = myAPAS.getAPLF_By_PSW(PROWPSWA);
						
						if (PROWAPLF != null) {
							myAPDA.setAPDALMNM(PROWAPLF.getAPLFLMNM());
							myAPDA.setAPDALMBG(PROWAPLF.getAPLFLML2());
							myAPDA.setAPDALMND(PROWAPLF.getAPLFLMH2());
							ofset = (PROWPSWA - PROWAPLF.getAPLFLML2());
							myAPDA.setAPDALMOF(ofset);
							myAPDA.setAPDALFNT(PROWAPLF);					
							crntLMODNM = PROWAPLF.getAPLFLMNM();
							crntAPLF = PROWAPLF;
						}				
						break;
					case "NUC":
						crntAPLMPG = myAPLM.findAPLMPG(PROWPSWA);
						if (crntAPLMPG != null) {			
							crntTTESFXNM = crntAPLMPG.getAPLMPGNM();
							myAPDA.setAPDALMNM(crntTTESFXNM);
							myAPDA.setAPDALMBG(crntAPLMPG.getAPLMPGLO());
							myAPDA.setAPDALMND(crntAPLMPG.getAPLMPGHI());
							ofset = PROWPSWA - crntAPLMPG.getAPLMPGLO();
							myAPDA.setAPDALMOF(ofset);
							crntLMODNM = crntAPLMPG.getAPLMPGNM();
						}
						break;
					case "PLPA":
					case "EPLPA":
						crntAPLPMOD = myAPLP.findAPLPMOD(PROWPSWA);
						if (crntAPLPMOD != null) {
							myAPDA.setAPDALMNM(crntAPLPMOD.getAPLPNAME());
							myAPDA.setAPDALMBG(crntAPLPMOD.getAPLPLDPT());
							// For PLPA modules the end is computed as load point plus length.
							// Example: load point 0x8000 and length 0x200 give an end of 0x8200.
							int lmnd = crntAPLPMOD.getAPLPLDPT() + crntAPLPMOD.getAPLPMDLN();
							myAPDA.setAPDALMND(lmnd);
							ofset = PROWPSWA - crntAPLPMOD.getAPLPLDPT();
							myAPDA.setAPDALMOF(ofset);
							crntLMODNM = crntAPLPMOD.getAPLPNAME();
						}
						
						break;
					default:
						THRDBLCK lmod;
						crntTTEPSWA = PROWPSWA;
						lmod = srchWULmods();
						if (lmod != null) {			
							myAPDA.setAPDALMBG(lmod.getTHRDLMBG());
							myAPDA.setAPDALMND(lmod.getTHRDLMND());
							myAPDA.setAPDALMOF(crntTTEPSWA - lmod.getTHRDLMBG());
							myAPDA.setAPDALMNM(lmod.getTHRDLMNM());
							crntLMODNM = lmod.getTHRDLMNM();
						} 
						else {
							genName();
						}
						break;
					}
				} else {
					
					// not in myAPDA.getAPDAASID() space 
					if (db2anchr != null) {
						String db2asid = db2anchr.getDB2ASID(PROWPASN);
						if (db2asid != null) {
							myMEPL = db2anchr.getMEPL(PROWPSWA);
							if (myMEPL == null) {
								// When the anchor has no MEPL for this PSW, the lookup falls back
								// to the DB2 entry for the PASN.
								DB2ANTRY db2ANTRY = db2anchr.getDB2ANTRY(PROWPASN);
								myMEPL = db2ANTRY.getMEPL(PROWPSWA);
							}
							
							if (myMEPL != null) {
								myAPDA.setAPDALMBG(myMEPL.getMEPLEPLO());
								myAPDA.setAPDALMND(myMEPL.getMEPLEPHI());
								myAPDA.setAPDALMOF(PROWPSWA - myMEPL.getMEPLEPLO());
								myAPDA.setAPDALMNM(myMEPL.getMEPLNAME());
								crntLMODNM = myMEPL.getMEPLNAME();
								myMEPC = myMEPL.getMEPC(PROWPSWA);
								if (myMEPC != null) {
									crntCSECTNM = myMEPC.getMEPLCNAM();
									crntCSOF = PROWPSWA - myMEPC.getMEPLCEPA();
									myAPDA.setAPDACSNM(myMEPC.getMEPLCNAM());
									myAPDA.setAPDACSNL(myMEPC.getMEPLCNAM().length());
									myAPDA.setAPDACSBG(myMEPC.getMEPLCEPA());
									myAPDA.setAPDACSND(myMEPC.getMEPLCEND());
									myAPDA.setAPDACSOF(crntCSOF);
									crntTTEPSWA = PROWPSWA;
								}
								// A DB2 module match returns straight away, so it skips both
								// genName and the CSECT lookup at the end.
								return;
							}
						}
					} 
					THRDBLCK lmod;
					crntTTEPSWA = PROWPSWA;
					lmod = srchWULmods();
					if (lmod != null) {			
						myAPDA.setAPDALMBG(lmod.getTHRDLMBG());
						myAPDA.setAPDALMND(lmod.getTHRDLMND());
						myAPDA.setAPDALMOF(crntTTEPSWA - lmod.getTHRDLMBG());
						myAPDA.setAPDALMNM(lmod.getTHRDLMNM());
						crntLMODNM = lmod.getTHRDLMNM();
					}
					
				}
			}

			if (crntLMODNM == null) {
				genName();
			}
			
			crntTTEPSWA = PROWPSWA;
			// The CSECT lookup needs a map (APMM) from either the load-module block or the PLPA
			// module. With neither, it returns with no CSECT set.
			if (!myAPAS.isDAF1GEND()) {
				APMM crntAPMM;
				if (crntAPLF != null) {
					crntAPMM = crntAPLF.getAPLFAPMM();
					if (crntAPMM == null) {
						return;
					}
				} else {
					if (crntAPLPMOD != null) {
						crntAPMM = crntAPLPMOD.getAPLPAPMM();
						if (crntAPMM == null) {
							return;
						}
					} else {
						return;
					}
				}
				APSC crntAPSC = crntAPMM.getAPMMSECA(crntTTEPSWA);
				if (crntAPSC == null) {
					return;
				}
				myAPDA.setAPDACSNM(crntAPSC.getAPSCNAME());
				myAPDA.setAPDACSNL(crntAPSC.getAPSCNAME().length());
				myAPDA.setAPDACSBG(crntAPSC.getAPSCSCBG());
				myAPDA.setAPDACSND(crntAPSC.getAPSCSCND());
				myAPDA.setAPDACSOF(crntTTEPSWA - crntAPSC.getAPSCSCBG());
			}
		}
	}			//PROW address space number used when the entry carries none

	/*
		Uses the trace entry's XPID and XPSID to set the PROW fields.
	*/
	private void PROWEXPL() {

		PROWTTOD = newTTE.getTTETOD();
		if(newTTE.getTTETCB()!=null){
			PROWTCBA = newTTE.getTTETCB();
		}
		String xpid = newTTE.getTTEXPID();
		switch (xpid) {
			case "01": 
				skip = true;
				break;
			case "03":
				String xpsid = newTTE.getTTEXPSID();
				switch (xpsid) {
					case "00":
						PROWPASN = newTTE.getTTE003PA();
						PROWPSWA = newTTE.getTTE003P4();
						break;
					case "01":
						PROWPASN = newTTE.getTTE103PA();
						PROWPSWA = newTTE.getTTE103P4();
						break;
					case "02":
						PROWPASN = newTTE.getTTE203PA();
						PROWPSWA = newTTE.getTTE203P4();
						break;
					case "03":
						PROWPASN = newTTE.getTTE303PA();
						PROWPSWA = newTTE.getTTE303P4();
						break;
					case "04":
						PROWPASN = newTTE.getTTE403PA();
						PROWPSWA = newTTE.getTTE403P4();
						break;
					// An unknown XPSID discards the entry through the log task, marks it skipped
					// and counts it in totinerr; the PROW TOD and TCB set above are left as they
					// are.
					default:
						tteInError = "invalid TTEXPSID";
						myLogTask.discardTTE(tteInError,newTTE);
						this.skip = true;
						this.totinerr++;
						return;		
				}
				break;
			case "05":
				xpsid = newTTE.getTTEXPSID();
				switch (xpsid) {
					case "00":
						PROWPSWA = newTTE.getTTE005P4();
						break;
					case "01":
						// Entries whose 105 SVC field is "FF00" are dropped before any PROW field
						// but the TOD and TCB is touched, so those two may already hold this
						// entry's values.
						if(newTTE.getTTE105SN().equals("FF00")){
							skip = true;
							return;
						} else {
							PROWPSWA = newTTE.getTTE105P4();
							// PROWHASN stands in here because this entry type supplies no primary
							// address space number of its own.
							PROWPASN = PROWHASN;
						}
						break;
					case "02":
						PROWPSWA = newTTE.getTTE205CI();
						PROWPASN = PROWHASN;
						break;
					case "0F":
						PROWPSWA = newTTE.getTTEF05P4();
						break;
					default:
						tteInError = "invalid TTEXPSID";
						myLogTask.discardTTE(tteInError,newTTE);
						this.skip = true;
						this.totinerr++;
						return;		
				}
				break;
			case "07":
				PROWPSWA = newTTE.getTTE007P4();
				PROWPASN = newTTE.getTTE007PA();
				break;
			case "09":
				PROWPSWA = newTTE.getTTE009P4();
				PROWPASN = newTTE.getTTE009PA();
				break;
			case "0B":
				PROWPSWA = newTTE.getTTE00BP4();
				PROWPASN = newTTE.getTTE00BPA();
				break;
			case "0F":
				xpsid = newTTE.getTTEXPSID();
				switch (xpsid) {
					case "00":
						PROWPSWA = newTTE.getTTE00FP4();
						PROWPASN = newTTE.getTTE00FPA();
						break;
					case "01":
						PROWPSWA = newTTE.getTTE10FP2();
						PROWPASN = PROWHASN;
						PROWSRTK = newTTE.getTTESF4SR();
						break;
					case "02":
						PROWPSWA = newTTE.getTTE20FP4();
						PROWPASN = PROWHASN;
						break;
					default:
						tteInError = "invalid TTEXPSID";
						myLogTask.discardTTE(tteInError,newTTE);
						this.skip = true;
						this.totinerr++;
						return;		
				}
				break;
			// XPIDs 13, 15 and 17, like 01, are skipped without being counted as errors; only
			// unknown XPID or XPSID values raise totinerr.
			case "13":
				skip = true;
				return;
			case "15":
				skip = true;
				return;
			case "17":
				skip = true;
				return;
			case "19":
				PROWPSWA = newTTE.getTTE019RT();
				PROWPASN = PROWHASN;
				// PROWTCBA is only set when the entry carries a TCB, so it can still be null here
				// on the first entry and startsWith would throw.
				if(PROWTCBA.startsWith("8")){
					// A TCB address starting with "8" has its first two characters replaced by
					// "00", e.g. "8ABC1234" becomes "00BC1234", and the entry is then marked as
					// TCB work rather than SRB work.
					PROWTCBA = "00" + PROWTCBA.substring(2,PROWTCBA.length());
					newTTE.setTTEPF2SR(false);	// TCB, not SRB
				}
				break;
			default:
				tteInError = "invalid TTEXPID";
				myLogTask.discardTTE(tteInError,newTTE);
				this.skip = true;
				this.totinerr++;
				return;		
		}

	} // end of private void PROWEXPL()


	/**
	 * Routes one trace entry into the thread-block tree of its work unit, then its load module,
	 * then either its PSW-level block or its CSECT and the PSW block under it, plus the global
	 * most-frequent block. Each level receives the same UPDTPFDT, CPU, lock, enqueue and wait-post
	 * updates.
	 */
	private void THDABLKS() {
		this.crntWUaddr = this.myAPDA.getAPDAWUAD();
		this.crntLMODNM = this.myAPDA.getAPDALMNM();
		this.crntLMOF = this.myAPDA.getAPDALMOF();
		this.crntCSECTNM = this.myAPDA.getAPDACSNM();
		this.crntCSOF = this.myAPDA.getAPDACSOF();
		this.crntWUTHRDBLCK = this.myAPAS.getAPAS_WUTABLE_THRD(this.crntWUaddr);

		// Implicit entries are only processed for types 21-23 and 31-34; any other implicit type
		// ends processing here.
		if (newTTE.isTTEPFXIM()) {
			switch (newTTE.getTTETYPE()) {
				case "21":
				case "22": 
				case "23":
				case "31":
				case "32":
				case "33":
				case "34":
					break;
				default:
					return; // unrecognized IMPLCT type
			}
		}
		// Trap no current workunit
		if (crntWUTHRDBLCK==null) {
			// An implicit entry never starts a work unit; only a non-implicit entry may create one
			// through newWorkUnit, which can set skip to reject it.
			if (newTTE.isTTEPFXIM()) {
				return;
			}
			newWorkUnit();
			if(skip) {
				return;
			}
		}
		if (newTTE.isTTEPFXIM()) {
			if (stopOnPCnbr != null) {
				String thispcnbr = newTTE.getPCNMBR();
				if (thispcnbr != null) {
					if (thispcnbr.equals(stopOnPCnbr)) {
						if(crntWUTHRDBLCK!=null) {
							String wuName = crntWUTHRDBLCK.getTHRDNAME();
							if (stopOnWU != null) {
								if (stopOnWU.equals(wuName)) {
									// means we're supposed to stop
									wuName = crntWUTHRDBLCK.getTHRDNAME();
								}
							}
							wuName = crntWUTHRDBLCK.getTHRDNAME();
						}
					}
				}
			}
		}
		String pgmName = this.crntLMODNM;

		//is this the one the user requested to be logged?
		myAPPD.setLogTTE(false);
		if (myAPPD.getWUName() != null) {
			// Work unit and load module names are compared only when a work unit to log is set;
			// getLogSVC must then be non-null or equals throws.
			if (crntWUTHRDBLCK.getTHRDNAME().equals(myAPPD.getWUName())) {
				if (pgmName.equals(myAPPD.getLMODName())) {
					if (myAPPD.getLogSVC().equals(this.newTTE.getTTE005SN())) {
						// matches our SVC number to log
						myAPPD.setLogTTE(true);
					} else if(myAPPD.getLogSVC().equals(this.newTTE.getTTE105SN())) {
						// matches our 105SN as to log
						myAPPD.setLogTTE(true);
					}
				}
			}
		}
			
		// The processor slot ttepfxpr is pointed at the current work unit before its APPRWU is
		// read back.
		myAPDA.setAPDAPR_WUTHRD(this.ttepfxpr, this.crntWUTHRDBLCK);

		APPRWU apprwu = myAPDA.getAPDAPRWU(this.ttepfxpr);
		apprwu.setPRWUAD(this.crntWUaddr);
		myAPDA.setAPDAPRWU(this.ttepfxpr, apprwu);

		// Only one of APSRB and APTB is current per processor: SRB entries clear the APTB and TCB
		// entries clear the APSRB.
		if (newTTE.isTTEPF2SR()) {
			myAPDA.setAPDAAPSR(apprwu.getPRWUAPSR(), this.ttepfxpr);
			myAPDA.setAPDAAPTB(null, this.ttepfxpr);
			this.crntAPSRB = apprwu.getPRWUAPSR();
			this.crntAPTB = null;
		} else {
			myAPDA.setAPDAAPTB(apprwu.getPRWUAPTB(), this.ttepfxpr);
			myAPDA.setAPDAAPSR(null, this.ttepfxpr);
			this.crntAPTB = apprwu.getPRWUAPTB();
			this.crntAPSRB = null;
		}
		latchTim(); 

		// Code to handle SVCs we want to log (regular Workunit)
		String xpsidxpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
		String wuName = myAPPD.getWUName();
		String thisone = null;
		if (xpsidxpid.equals("0005")) {
			thisone = this.newTTE.getTTE005SN();
		}
		if(xpsidxpid.equals("0105")) {
			thisone = this.newTTE.getTTE105SN();
		}
		if (thisone != null) {
			// SVC "03" ends the entry here, before any statistics or thread-block updates.
			if (thisone.equals("03")) {
				// nothing more to do for this entry
				return;
			} else {
				String svcNbr = myAPPD.getLogSVC();
				if (svcNbr != null) {
					// With no work unit name set, any logged SVC stops the entry; with a name,
					// only a matching work unit and SVC number do.
					if (wuName == null) {
						myAPPD.setStopThisTTE(true);	
					} else if (wuName.equals(crntWUTHRDBLCK.getTHRDNAME())) {
						if(thisone.equals(svcNbr)) {
							myAPPD.setStopThisTTE(true);
						}					
					}
				}
			}
		}
		if(newTTE.isTTEPFXIM() && myAPPD.isLogPCTTEs()) {
			if (wuName != null) {
				if (wuName.equals(crntWUTHRDBLCK.getTHRDNAME())) {
					myAPPD.setStopThisTTE(true);	
				}
			} else {
				myAPPD.setStopThisTTE(true);									
			}
		}
		if(myAPPD.isLogTTE()) {
			myAPPD.setLogTTE(true);
		}
		this.crntWUTHRDBLCK.UPDTPFDT(this.crntWUTHRDBLCK, this.newTTE);
		this.CPUCONTN(this.crntWUTHRDBLCK);
		this.LOCKTIME(this.crntWUTHRDBLCK);
		this.ENQUETIM(this.crntWUTHRDBLCK);
		this.WAITPOST(this.crntWUTHRDBLCK);
		// the rest doesn't apply to non-implicit entries with XPID 01
		if ( newTTE.isTTEPFXIM() || 
			 ! newTTE.getTTEXPID().equals("01") ) {

		if (this.db2anchr != null) {
			// DB2 tracking runs only when a DB2 anchor exists and the address space has no VTAM
			// block.
			if (myAPAS.getAPASVTAM() == null) {

				boolean logit = false;
				this.UPD2PRTK = this.newTTE.getTTESF3PR();
				this.UPD2RDTK = this.newTTE.getTTESF3RD();
				this.UPD2SQTK = this.newTTE.getTTESF3SQ();
				this.UPD2BEGN = this.myAPDA.getAPDATTOD();
				// A zero APDA TOD means no start time was kept, so the entry's own prefix time is
				// used as the DB2 begin time.
				if (UPD2BEGN == 0) {
					this.UPD2BEGN = this.newTTE.getTTEPFXTM();
				}

				if(this.newTTE.isTTEPFXIM()){
					// An implicit entry whose PC number equals the system DB2 PC opens a new PFD2;
					// any PFD2 still open on the work unit is closed first so two are never open
					// at once.
					if (myAPDA.getAPDAPCnbr()!=null && 
							myAPAS.getAPASD2PC()!=null && 
							myAPDA.getAPDAPCnbr().equals(myAPAS.getAPASD2PC())) {
						// close an older DB2 PFD2 if still outstanding
						if (this.crntWUTHRDBLCK.isRDS2NDB2()) {
							PFD2 alreadyin = this.crntWUTHRDBLCK.getTHRDPFD2();
							if (alreadyin != null) {
								this.UPD2CLOS(alreadyin);
							}
						}
						this.UPPFD2BK(this.crntWUTHRDBLCK);
						this.crntWUTHRDBLCK.setRDS2NDB2(true);
						logit = true;
					} else if (myAPDA.getAPDAPCnbr()!=null && this.crntWUTHRDBLCK.isRDS2NDB2()) {
						//
						// This is a situation where we have an APDA with a PCNUM
						// but it isn't the PC for DB2 for the system.
						//
						this.UPPFD2BK(this.crntWUTHRDBLCK);
						this.UPD2ELAP(this.crntWUTHRDBLCK);
						logit = true;
					} else if(this.newTTE.getTTETYPE().equals("32") || 
							this.newTTE.getTTETYPE().equals("33") || 
							this.newTTE.getTTETYPE().equals("34")) {
						// Check to see if this is a return from DB2.
						int rtnFrDB2 = myAPAS.getAPASD2RT();
						// A PSW equal to the DB2 return address marks leaving DB2; exitDB2 is
						// counted even when no PFD2 is open to close.
						if(Integer.compare(this.crntTTEPSWA, rtnFrDB2)==0) {
							// This is a return from DB2
							this.exitDB2++; // exit DB2 counter
							PFD2 wuPFD2 = this.crntWUTHRDBLCK.getTHRDPFD2();
							if (wuPFD2 != null) {
								this.UPD2CLOS(wuPFD2);
								this.crntWUTHRDBLCK.setRDS2NDB2(false);
								logit = true;
							}
						} else {
							PFD2 wuPFD2 = this.crntWUTHRDBLCK.getTHRDPFD2();
							if (wuPFD2 != null) {
								if (this.crntWUTHRDBLCK.isRDS2NDB2()) {
									this.UPPFD2BK(this.crntWUTHRDBLCK);
									this.UPD2ELAP(this.crntWUTHRDBLCK);
									logit = true;
								}
							}
						}
					}
				} else {
					// Not an implicit entry: use the DB2 tokens of the trace entry, if any.
					if (this.UPD2PRTK>0 || this.UPD2RDTK>0 || this.UPD2SQTK>0) {
						// This workunit definitely needs a DB2 dispatched PFD2
						this.UPPFD2BK(this.crntWUTHRDBLCK);
						this.UPD2ELAP(this.crntWUTHRDBLCK);
						this.crntWUTHRDBLCK.setRDS2NDB2(true);
						logit = true;
					} else {
						//	no token from TTE, so let's see...
						DB2ANTRY db2antry = null;
						// The PASN is only looked up in the DB2 anchor when it differs from the
						// ASID being traced; crntPASN must not be null here.
						if (!this.crntPASN.equals(this.asid)) {							
							db2antry = db2anchr.getDB2ANTRY(this.crntPASN);	
						}
						if (db2antry != null) {
							// It's from a DB2 instance, so let's assume we need the DB2 PFD2
							this.UPPFD2BK(this.crntWUTHRDBLCK);
							this.UPD2ELAP(this.crntWUTHRDBLCK);
							this.crntWUTHRDBLCK.setRDS2NDB2(true);
							logit = true;
						} else if (!this.crntPASN.equals(this.asid) && this.crntWUTHRDBLCK.isRDS2NDB2()) {
							// not a DB2 address space, but the work unit is still in DB2 mode
							this.UPD2ELAP(this.crntWUTHRDBLCK);
							this.crntWUTHRDBLCK.setRDS2NDB2(true);
							logit = true;
						} else if (this.crntWUTHRDBLCK.isRDS2NDB2()) {
							PFD2 wuPFD2 = crntWUTHRDBLCK.getTHRDPFD2();
							if (wuPFD2 != null) {
								this.UPD2CLOS(wuPFD2);
								// Stop DB2 Analysis on Task ==> put back in PFD mode
							}
							this.crntWUTHRDBLCK.setRDS2NDB2(false);
							logit = true;
						}
					}
				}
				if (myAPPD.isLogDB2()) {

					String wu = this.myAPPD.getLogWU();
					if (wu != null) {
						// log the SQL of the requested work unit
						if (wu.equals(this.crntWUTHRDBLCK.getTHRDNAME())) {
							PFD2 wuPFD2 = this.crntWUTHRDBLCK.getTHRDPFD2();
							if (wuPFD2 != null) {
								PFD2 sqlpfd2 = wuPFD2.getPFD2TXD2();
								if (sqlpfd2 != null) {
									APSQL apsql = myAPAS.getBySQTK(sqlpfd2.getPFD2SQLT());
									if (apsql != null) {
										// Each SQL statement is logged once; the logged flag on
										// the APSQL stops repeats.
										if (apsql.isLogged()) {
											// Already been logged, don't do again
										} else {
											this.logSQL(wuPFD2);
											apsql.setLogged(true);
										}
									}
								}
							}
						}
					}
				}
			}  // end of if (apasVTAM == null) {
		}
		// Module-level blocks are built only when a load module name is known and not empty.
		if (this.crntLMODNM != null && ! this.crntLMODNM.equals("")) {
			this.crntLMTHRDBLCK = this.crntWUTHRDBLCK.getTHRDLMIX(this.crntLMODNM);
			if ( this.crntLMTHRDBLCK == null ) {
				this.crntLMTHRDBLCK = new THRDBLCK(this.myAPAS);
				this.crntWUTHRDBLCK.setLMTHRDBLCK(this.crntWUTHRDBLCK, this.crntLMTHRDBLCK);
				this.crntWUTHRDBLCK.addToTHRDLMIX(this.crntLMODNM, this.crntLMTHRDBLCK);
				this.crntLMTHRDBLCK.addLMTHRDBLCK(this.crntLMTHRDBLCK);
			}

			this.crntLMTHRDBLCK.UPDTPFDT(this.crntLMTHRDBLCK, this.newTTE);
			this.CPUCONTN(this.crntLMTHRDBLCK);
			this.LOCKTIME(this.crntLMTHRDBLCK);
			this.ENQUETIM(this.crntLMTHRDBLCK);
			this.WAITPOST(this.crntLMTHRDBLCK);
			// Without a CSECT name, samples are grouped by PSW address directly under the load
			// module.
			if (this.crntCSECTNM == null) {
				// sort by PSW level
				if (this.crntLMTHRDBLCK.getTHRDLMNM().equals("XPFCDRVR")){
					this.crntLMGLTHRDBLCK = this.crntLMTHRDBLCK.findLMGL(this.crntTTEPSWA);
				}else{
					this.crntLMGLTHRDBLCK = this.crntLMTHRDBLCK.findLMGL(this.crntTTEPSWA);	
				}

				if (this.crntLMGLTHRDBLCK == null) {
					this.crntLMGLTHRDBLCK = new THRDBLCK(this.myAPAS);
					this.crntLMGLTHRDBLCK.setLMGRTHRDBLCK(this.crntLMTHRDBLCK, this.crntLMGLTHRDBLCK);
					this.crntLMTHRDBLCK.addLMGL(this.crntTTEPSWA, this.crntLMGLTHRDBLCK);
				}
				this.crntLMGLTHRDBLCK.UPDTPFDT(this.crntLMGLTHRDBLCK, this.newTTE);
				this.CPUCONTN(this.crntLMGLTHRDBLCK);
				this.LOCKTIME(this.crntLMGLTHRDBLCK);
				this.ENQUETIM(this.crntLMGLTHRDBLCK);
				this.WAITPOST(this.crntLMGLTHRDBLCK);

			}
			if (this.crntCSECTNM != null) {
				this.crntCSTHRDBLCK = this.crntLMTHRDBLCK.getTHRDCSIX(this.crntCSECTNM);
				if (this.crntCSTHRDBLCK == null) {
					this.crntCSTHRDBLCK = new THRDBLCK(this.myAPAS);
					this.crntCSTHRDBLCK.setCSTHRDBLCK(this.crntLMTHRDBLCK, this.crntCSTHRDBLCK);
					this.crntLMTHRDBLCK.addCSECT(this.crntCSTHRDBLCK);
					this.crntLMTHRDBLCK.addtoTHRDCSIX(this.crntCSECTNM, this.crntCSTHRDBLCK);
				}
				this.crntCSTHRDBLCK.UPDTPFDT(this.crntCSTHRDBLCK, this.newTTE);
				this.CPUCONTN(this.crntCSTHRDBLCK);
				this.LOCKTIME(this.crntCSTHRDBLCK);
				this.ENQUETIM(this.crntCSTHRDBLCK);
				this.WAITPOST(this.crntCSTHRDBLCK);

				this.crntPSWTHRDBLCK = this.crntCSTHRDBLCK.getTHRDIAIX(this.crntTTEPSWA);
				if (this.crntPSWTHRDBLCK == null) {
					this.crntPSWTHRDBLCK = new THRDBLCK(this.myAPAS);
					this.crntPSWTHRDBLCK.setPSWTHRDBLCK(this.crntCSTHRDBLCK, this.crntPSWTHRDBLCK);
					this.crntCSTHRDBLCK.addPSW(this.crntPSWTHRDBLCK);
					this.crntCSTHRDBLCK.addtoTHRDIAIX(this.crntTTEPSWA, this.crntPSWTHRDBLCK);
				}
				this.crntPSWTHRDBLCK.UPDTPFDT(this.crntPSWTHRDBLCK, this.newTTE);
				this.CPUCONTN(this.crntPSWTHRDBLCK);
				this.LOCKTIME(this.crntPSWTHRDBLCK);
				this.ENQUETIM(this.crntPSWTHRDBLCK);
				this.WAITPOST(this.crntPSWTHRDBLCK);
			}
			THRDBLCK mostFreq = this.myAPAS.findMostFreq(this.crntTTEPSWA);
			if (mostFreq == null) {
				mostFreq = new THRDBLCK(myAPAS);
				// A new most-frequent block is parented to the load module if a PSW-level block
				// exists, otherwise to the CSECT block. crntLMGLTHRDBLCK keeps its value between
				// entries, so an earlier entry can decide this.
				if (this.crntLMGLTHRDBLCK != null) {
					mostFreq.setMOSTFREQTHRDBLCK(this.crntLMTHRDBLCK, mostFreq);
				} else {
					mostFreq.setMOSTFREQTHRDBLCK(this.crntCSTHRDBLCK, mostFreq);
				}
				this.myAPAS.addToMostFreq(mostFreq);
			}
			mostFreq.UPDTPFDT(mostFreq, this.newTTE);
			this.CPUCONTN(mostFreq);
			this.LOCKTIME(mostFreq);
			this.ENQUETIM(mostFreq);
			this.WAITPOST(mostFreq);
			// CICS data is updated when the entry has a unit of work, or else when the current
			// APTB names a transaction.
			if (this.newTTE.getTTESF7UW() > 0) {
				this.CICSUPDT();
			} else {
				// no unit of work: update CICS only if the APTB has a transaction
				if (crntAPTB != null) { // may not have been created yet
					if (crntAPTB.getAPTBTRAN() != null) {
						this.CICSUPDT();
					}
				}
			}
		}
		}
	}

    /**
     * Attributes the current TTE to the unit-of-work hierarchy of the thread in crntWUTHRDBLCK:
     * minor block, then program, then CSECT (or a bare address block), then the single PSW
     * address. Each level gets the same five updates, so a level that is skipped keeps no totals
     * for this entry.
     */
    private void CICSUPDT() {
        /***************************************************************************************\
        Find the Minor data block for this thread
        \***************************************************************************************/
        APTB aptb = crntWUTHRDBLCK.getTHRDAPTB();
        // Without an APTB there is nowhere to cache the minor block, so the entry is not
        // attributed to any transaction.
        if (aptb == null) return;
        THRDBLCK tranMinr = aptb.getAPTBTRAN();
        if (tranMinr == null) {
            // no data block, but can look one up now if the UOWID is available in TTE
            long uowid = newTTE.getTTESF7UW();
            if (uowid == 0) return;
            // A miss is stored too, so a later entry with the same null APTBTRAN repeats this
            // lookup until it succeeds.
            tranMinr = myAPAS.getFromMinrhash(uowid);
            aptb.setAPTBTRAN(tranMinr);
            if (tranMinr == null) return;   // UOWID not found in minor data block hash table
        }

        /********************Minor Data Block****************************\
        |       Update Minor Data Block from this TTE                   |
        \****************************************************************/
        tranMinr.UPDTPFDT(tranMinr, newTTE);
        CPUCONTN(tranMinr);
        LOCKTIME(tranMinr);
        ENQUETIM(tranMinr);
        WAITPOST(tranMinr);

        /********************Program****************************\
        |       Update Program Block from this TTE             |
        |       using the current load module name              |
        \******************************************************/
        if (crntLMODNM == null) return;
        // Program blocks are keyed by load module name, so entries from the same module under one
        // minor block share one set of accumulators.
        THRDBLCK tranProg = tranMinr.getTRANPROG(tranMinr, crntLMODNM);     // use current load module name
        if (tranProg == null) {
            tranProg = new THRDBLCK(myAPAS); // create new program data block
            // A program block created while crntAPLF is null has no APLF; XEOTEXIT then stops at
            // program level for it.
            if (crntAPLF != null) tranProg.setTHRDAPLF(crntAPLF);    // if APLF found set pointer in program block
            tranProg.setTRANPROG(tranMinr, tranProg);           // add program to minor linked list
            // Every new child copies the UOW marker of its parent, so all blocks built beneath one
            // minor block carry the same marker.
            tranProg.setTHRDTRUW(tranMinr.getTHRDTRUW());       // set UOW marker
        }

        // Debug hook only: the local flag is never read and nothing here changes the totals.
        if (newTTE.isTTEPFXIM()) {
            if (stopOnPCnbr != null) {        // place to set a breakpoint for a given PC number
                String thispcnbr = newTTE.getPCNMBR();
                if (thispcnbr != null)
                    if (stopOnPCnbr.equals(thispcnbr)) {
                        boolean debugbreak = true;          // Stop EXECUTION
                    }
            }
        }

        tranProg.UPDTPFDT(tranProg, newTTE);                    // update accumulators in program block
        CPUCONTN(tranProg);
        LOCKTIME(tranProg);
        ENQUETIM(tranProg);
        WAITPOST(tranProg);


        /********************Control Section CSECT******************\
        |       Update CSECT Block from this TTE                    |
        |       Use the current CSECT name, if available            |
        |       If not, check the APMM                              |
        \**********************************************************/
        THRDBLCK tranCsct = null;
        // With MEPC present the CSECT name is taken from crntCSECTNM, not resolved from the
        // address, and the APMM path below is skipped.
        if (myMEPC != null) {
            tranCsct = tranProg.getTRANCSCT(crntCSECTNM);      // use the current control section name
            if (tranCsct == null) {
                tranCsct = new THRDBLCK(myAPAS); // create new thread block for this control section
                tranCsct.setTRANCSCT(tranProg, tranCsct);            // and add it to list of CSECTs for this program
                tranCsct.setTHRDTRUW(tranProg.getTHRDTRUW());   // set the UOW marker
            }
        }
        // Reached when MEPC is absent; the CSECT must be found from the PSW address through the
        // APLF and its APMM.
        if (tranCsct == null) {
            // No CSECT block yet, check where address falls using APMM data block

            APMM progapmm = null;                   // to hold APMM of the program APLF block
            if (crntAPLF != null) progapmm = crntAPLF.getAPLFAPMM();
            if (progapmm == null) {                 // Can not determine CSECT name quit processing at program level
                // With no APMM the address itself becomes the finest level; a zero or negative
                // address gets no block, so only the program totals are kept.
                if (crntTTEPSWA > 0) {
                    THRDBLCK progOfst = tranProg.findLMGL(crntTTEPSWA);
                    if (progOfst == null) {
                        progOfst = new THRDBLCK(myAPAS);                 // new address block
                        progOfst.setLMGRTHRDBLCK(tranProg, progOfst);       // save this block in the list
                        // The LMGL entry keyed by address lets findLMGL return this block for the
                        // next entry at the same address instead of creating a duplicate.
                        tranProg.addLMGL(crntTTEPSWA, progOfst);         // add entry for faster recall when needed
                        progOfst.setTHRDTRUW(tranProg.getTHRDTRUW());   // set the UOW marker
                    }
                    progOfst.UPDTPFDT(progOfst, newTTE);
                    CPUCONTN(progOfst);
                    LOCKTIME(progOfst);
                    ENQUETIM(progOfst);
                    WAITPOST(progOfst);
                }
                // Returns before the CSECT and PSW updates because no CSECT block exists on this
                // path.
                return;      // can not find program address range
            } else {
                // At this point, both APLF and the APMM exist
                APSC progapsc = progapmm.getAPMMSECA(crntTTEPSWA);
                // An address outside every CSECT range of the APMM stops attribution at program
                // level.
                if (progapsc == null) return;
                String csctnm = progapsc.getAPSCNAME();
                tranCsct = tranProg.getTRANCSCT(csctnm);    // can we find the CSECT on the transactions data block list
                if (tranCsct == null) {
                    // not found create new control block to track resource usage against
                    // for control sections under program
                    tranCsct = new THRDBLCK(myAPAS); // create new thread block for this control section
                    tranCsct.setTRANCSCT(tranProg, tranCsct);            // and add it to list of CSECTs for this program
                    tranCsct.setTHRDTRUW(tranProg.getTHRDTRUW());   // set the UOW marker
                }
            }       // End of || if (progapmm == null)
        }       // End of || if (tranCsct == null)

        // At this point, a CSECT data block has been selected or built.
        tranCsct.UPDTPFDT(tranCsct, newTTE);
        CPUCONTN(tranCsct);
        LOCKTIME(tranCsct);
        ENQUETIM(tranCsct);
        WAITPOST(tranCsct);

        // Check for a PSW address for CSECT tracking
        if (crntTTEPSWA > 0) {
            THRDBLCK tranPSW = tranCsct.getTRANPSW(tranCsct, crntTTEPSWA);  // can we find this PSW on transactions data block
            if (tranPSW == null) {
                // not found create new control block to track resource usage against
                // for each address in the program under the CSECT
                tranPSW = new THRDBLCK(myAPAS);
                tranPSW.setTRANPSW(tranCsct, tranPSW, crntTTEPSWA);  // save this single address in block
                tranPSW.setTHRDTRUW(tranCsct.getTHRDTRUW());    // set the UOW marker
            }

            tranPSW.UPDTPFDT(tranPSW, newTTE);
            CPUCONTN(tranPSW);
            LOCKTIME(tranPSW);
            ENQUETIM(tranPSW);
            WAITPOST(tranPSW);
        }

        return;
    } // end of CICSUPDT()


    /**
     * Handles a task-related exit entry of type XEIIN. It creates the major and minor transaction
     * blocks when they are missing, which the XEIOT and XRMI handlers depend on, since they only
     * look blocks up.
     */
    private void XEINEXIT(TTE xeinTTE) {
        String fnctn = xeinTTE.getTTE47FN();
        if (fnctn == null) return;

        String exit = xeinTTE.getTTESF5EX();
        if (exit == null) return;
        if (!exit.equals(APPD.XEIIN)) return;

        String prgrmNM = xeinTTE.getTTESF5PG();
        // Entries for programs whose names start with these prefixes are ignored before any block
        // is created. The name is not null-checked here.
        if (prgrmNM.startsWith("XPFTRU")) return;
        if (prgrmNM.startsWith("XPFEXI")) return;

        String tranid = xeinTTE.getTTESF5TR();
        if (tranid == null) return;
        tranid = tranid.trim();
        // A transaction id of only blanks is dropped, so no major block is created under an empty
        // key.
        if (tranid.isEmpty()) return;

        THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
        if (tranMajr == null) {
            tranMajr = new THRDBLCK(myAPAS);     // create new type Major for this transaction
            tranMajr.setTRANMAJR(tranMajr);
            // The major block is registered before the UOWID check, so an entry without a UOWID
            // still leaves a major block behind.
            myAPAS.addTranMajor(tranMajr);
        }

        long uowid = xeinTTE.getTTESF5UW();
        // A zero UOWID means the entry has no unit of work to count against.
        if (uowid == 0) return;             // no UOWID value in this TTE
        THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
        if (tranMinr == null) {
            tranMinr = new THRDBLCK(myAPAS);             // create new type Minor for this task
            tranMinr.setTRANMINR(tranMajr, tranMinr);
        }

        myAPDA.setAPDAHASN(xeinTTE.getTTESF5HA());      // APDA address space id
        myAPDA.setAPDAPASN(xeinTTE.getTTESF5HA());
        int psw = xeinTTE.getTTE47R14();
        // With no R14 value there is no address to resolve, so the minor totals are not updated
        // for this entry.
        if (psw == 0) return;
        myAPDA.setAPDAPSW(psw);                         // save this PSW in the APDA

        tranMinr.UPDTPFDT(tranMinr, xeinTTE);           // update this Trace entry totals in minor data block

        // Find the APTB data block for this UOW
        APTB aptb = tranMinr.getTHRDAPTB();             // see if APTB already linked to minor data block
        String tcbaddr = xeinTTE.getTTESF5TB();

        if (aptb == null) {
            // See if it can be located in the APAS by TCB address.
            if (tcbaddr != null) {
                aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);
                if (aptb != null)
                    tranMinr.setTHRDAPTB(aptb);         // save APTB into minor data block for future quick access
            }
        }
        if (aptb != null) {
            // Clearing APTBTRAN makes CICSUPDT look the minor block up again by UOWID rather than
            // use a cached one; XEOTEXIT sets it again on return.
            aptb.setAPTBTRAN(null);

            if (tcbaddr != null) {
                // A TCB address different from the one recorded in the APTB counts as a switch to
                // another TCB for this task.
                if (!tcbaddr.equals(aptb.getAPTBTCBA())) {
                    tranMinr.addtoTHRDTSWT();           // increment TCB switch counter
                }
                String type = xeinTTE.getTTESF5TP();
                if (type != null) {
                    THRDBLCK task = myAPAS.getAPAS_WUTABLE_THRD(tcbaddr);    // locate existing TCB in WUTABLE
                    if (task != null) {
                        // Only the first reported type is kept; later entries never overwrite it.
                        if (task.getTHRDTPCI() == null) {       // set type of that tcb in WUTABLE
                            task.setTHRDTPCI(type);
                        }
                    }

                    if (aptb.getAPTBTYPE() == null)
                        aptb.setAPTBTYPE(type);         // set type of this APTB
                }
            }
        }

        // Set before the program checks, so the flag is on even when program resolution below
        // fails.
        tranMinr.setRDS2XEIN(true);         // this transaction has XEIIN exit points

        String prognm = xeinTTE.getTTESF5PG();
        if (prognm == null) return;

        THRDBLCK tranProg = tranMinr.getTRANPROG(tranMinr, prognm);  // locate existing program block
        APLF progaplf = null;   // use APLF of this program
        if (tranProg == null) {
            // no totals for this program for this transaction, locate in APAS
            int aplftkn = xeinTTE.getTTESFXLF();      // does trace provide token for APLF?

            // The APLF token is tried first, then the PSW address; if both fail, no program block
            // is created and later XEOTEXIT entries for this program are logged and skipped.
            if (aplftkn > 0) progaplf = myAPAS.getAPLF_By_Tokn(aplftkn);
            if (progaplf == null) {
                if (psw > 0) progaplf = myAPAS.getAPLF_By_PSW(psw);     // try and locate the module using PSW address
                if (progaplf == null) {
                    return;     // no APLF for this program so quit processing this transaction
                }
            }

            tranProg = new THRDBLCK(myAPAS);         // create new program block on minor list
            tranProg.setTHRDAPLF(progaplf);
            myAPDA.setAPDALMNM(prognm);
            // The load module bounds are copied into the APDA only when a program block is first
            // created, not for later entries.
            myAPDA.setAPDALMBG(progaplf.getAPLFLML2());
            myAPDA.setAPDALMND(progaplf.getAPLFLMH2());
            tranProg.setTRANPROG(tranMinr, tranProg);
            tranProg.setTHRDTRUW(tranMinr.getTHRDTRUW());       // set the UOW marker
        } else {
            // An existing program block may have been built by CICSUPDT without an APLF, so
            // progaplf can be null on this path.
            progaplf = tranProg.getTHRDAPLF();
        }

        tranProg.UPDTPFDT(tranProg, xeinTTE);           // update program totals
        // Clears the program cached by XEOTEXIT while this program runs.
        if (aptb != null)
            aptb.setAPTBPROG(null);

        // Only an existing program block without an APLF reaches here; the entry is then kept per
        // address under the program.
        if (progaplf == null) {
            // can not resolve the APMM CSECT, save on address level under the program
            THRDBLCK progOfst = tranProg.findLMGL(psw);
            if (progOfst == null) {
                progOfst = new THRDBLCK(myAPAS);                 // new address block
                progOfst.setLMGRTHRDBLCK(tranProg, progOfst);       // save this block in the list
                tranProg.addLMGL(psw, progOfst);         // add entry for faster recall when needed
                progOfst.setTHRDTRUW(tranProg.getTHRDTRUW());   // set the UOW marker
            }
            progOfst.UPDTPFDT(progOfst, xeinTTE);            // Update the accumulators in this block

            return;
        }

        // Check for CSECT under this program for the PSW
        APMM progapmm = progaplf.getAPLFAPMM();
        APSC progapsc = null;
        if (progapmm != null)
            progapsc = progapmm.getAPMMSECA(psw); // can we find which CSECT address range it is in
        if (progapsc == null) {
            // can not determine CSECT name - don't process at CSECT level
            return;
        } else {
            // found the control section in the APLF use the APSC name to locate CSECT on program block
            String csctnm = progapsc.getAPSCNAME();

            myAPDA.setAPDACSNM(csctnm);
            // The name and its length are stored together, so the APDA length always matches the
            // name set with it.
            myAPDA.setAPDACSNL(csctnm.length());
            myAPDA.setAPDACSBG(progapsc.getAPSCSCBG());
            myAPDA.setAPDACSND(progapsc.getAPSCSCND());

            THRDBLCK tranCsct = tranProg.getTRANCSCT(csctnm);     // can we find the CSECT on the transactions data block list
            if (tranCsct == null) {
                // not found create new control block to track resource usage against
                // for control sections under program
                tranCsct = new THRDBLCK(myAPAS); // create new thread block for this control section
                tranCsct.setTRANCSCT(tranProg, tranCsct);            // and add it to list of CSECTs for this program
                tranCsct.setTHRDTRUW(tranProg.getTHRDTRUW());   // set the UOW marker
            }

            // At this point, a CSECT data block has been selected or built.
            tranCsct.UPDTPFDT(tranCsct, xeinTTE);     //update CSECT with this trace information
            if (psw > 0) {
                THRDBLCK tranPSW = tranCsct.getTRANPSW(tranCsct, psw);  // can we find this PSW on transactions data block
                if (tranPSW == null) {
                    // not found create new control block to track resource usage against
                    // for each address in the program under the CSECT
                    tranPSW = new THRDBLCK(myAPAS);
                    tranPSW.setTRANPSW(tranCsct, tranPSW, psw);  // save this single address in block
                    tranPSW.setTHRDTRUW(tranCsct.getTHRDTRUW());    // set the UOW marker
                }

                // populate the PSW block
                tranPSW.UPDTPFDT(tranPSW, xeinTTE);     //update PSW block with this trace information
            }
        }

        return;
    }       // end of XEINEXIT()



    /**
     * Handles an XEIOT exit entry. It only updates blocks built on entry and never creates any. At
     * the end it records the transaction and program as active on the TCB, for use by CICSUPDT.
     */
    private void XEOTEXIT(TTE xeotTTE) {
        String exit = xeotTTE.getTTESF5EX();
        if (exit == null) return;
        if (!exit.equals(APPD.XEIOT)) return;

        String fnctn = xeotTTE.getTTE47FN();
        if (fnctn == null) return;

        // Ignore calls for these programs
        String prgrmNM = xeotTTE.getTTESF5PG();
        if (prgrmNM.startsWith("XPFTRU")) return;
        if (prgrmNM.startsWith("XPFEXI")) return;

        String tranid = xeotTTE.getTTESF5TR();
        if (tranid == null) return;
        THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
        // Unlike XEIINEXIT, the transaction id is not trimmed, so it must match the stored key
        // exactly.
        if (tranMajr == null) return;       // transaction not found


        long uowid = xeotTTE.getTTESF5UW();
        THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
        if (tranMinr == null) return;       // UOWID of this transaction not found

        int psw = xeotTTE.getTTE47R14();
        if (psw == 0) return;

        myAPDA.setAPDAHASN(xeotTTE.getTTESF5HA());
        myAPDA.setAPDAPASN(xeotTTE.getTTESF5HA());
        myAPDA.setAPDAPSW(psw);                         // save this PSW in the APDA

        tranMinr.UPDTPFDT(tranMinr, xeotTTE);     //update minor data with this trace information



        /**************************************************************************************\
                         Find the Program block for this transaction
        \**************************************************************************************/
        String prog = xeotTTE.getTTESF5PG();
        if (prog == null) return;

        THRDBLCK tranProg = tranMinr.getTRANPROG(tranMinr, prog); // does the program block exist
        if (tranProg == null) {
            // no program block was built for this program on entry
            myLogTask.logging("NO PROGRAM THREAD BLOCK", xeotTTE);
            // Sets skip before returning; the active-TCB record below is then not updated for this
            // entry.
            skip = true;
            return;
        }

        tranProg.UPDTPFDT(tranProg, xeotTTE);     //update program with this trace information

        // Check the APLF to look for Control section on Program block
        APLF progaplf = tranProg.getTHRDAPLF();     // use APLF of this program
        if (progaplf == null)
            return;     // no APLF found

        String csctnm = null;
        THRDBLCK tranCsct = null;
        APSC progapsc = null;

        APMM progapmm = progaplf.getAPLFAPMM();
        if (progapmm == null) {
            // Without an APMM, the active-TCB record at the end is not updated either.
            return;
        } else {
            progapsc = progapmm.getAPMMSECA(psw);
            if (progapsc != null)
                csctnm = progapsc.getAPSCNAME();
        }
        if (csctnm != null)
            tranCsct = tranProg.getTRANCSCT(csctnm);     // locate existing control section block

        if (tranCsct != null)
            tranCsct.UPDTPFDT(tranCsct, xeotTTE);     //update CSECT with this trace information

        if (psw > 0 && tranCsct != null) {
            THRDBLCK tranPSW = tranCsct.getTRANPSW(tranCsct, psw); // locate this address block
            if (tranPSW != null)
                tranPSW.UPDTPFDT(tranPSW, xeotTTE);   // update accumulators in this address block
        }

        /*********************|
            Save the active transaction and program for this tcb in the APAS
        \*********************/
        String tcbaddr = xeotTTE.getTTESF5TB();
        if (tcbaddr == null) return;
        APTB aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);
        if (aptb != null) {
            // These values let CICSUPDT and XEIINEXIT find the current transaction and program for
            // this TCB without another lookup.
            aptb.setAPTBTRAN(tranMinr);
            aptb.setAPTBPROG(tranProg);
            String type = xeotTTE.getTTESF5TP();
            if (type != null) {
                THRDBLCK task = myAPAS.getAPAS_WUTABLE_THRD(tcbaddr);    // locate existing TCB in WUTABLE
                if (task != null) {
                    if (task.getTHRDTPCI() == null) {       // set type of that tcb
                        task.setTHRDTPCI(type);
                    }
                }
            }

        }

        return;
    }       // end of XEOTEXIT()

    /**
     * Handles an XRMIIN entry: records the start time and tokens of a resource manager call. The
     * tokens and TOD are read from newTTE, not from the xrmiTTE parameter.
     */
    private void XRMIEXIT(TTE xrmiTTE) {
        String exit = xrmiTTE.getTTESF5EX();
        if (exit == null) return;
        if (!exit.equals(APPD.XRMIIN)) return;

        String tranid = xrmiTTE.getTTESF5TR();
        if (tranid == null) return;

        THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
        if (tranMajr == null) return;       // transaction not found

        long uowid = xrmiTTE.getTTESF5UW();
        THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
        if (tranMinr == null) return;       // UOWID of this transaction not found

        myAPDA.setAPDATTOD(newTTE.getTTESF5CK());   // update TOD clock in APDA
        UPD2PRTK = newTTE.getTTESF5PR();            // pr/rd/sq tokens
        UPD2RDTK = newTTE.getTTESF5RD();
        UPD2SQTK = newTTE.getTTESF5SQ();
        UPD2BEGN = myAPDA.getAPDATTOD(); // begin time, falling back to the TTE time when no TOD is set
        // Example: with an APDA TOD of 0, UPD2BEGN falls back to the TTE prefix time; otherwise it
        // uses the TOD just set.
        if (UPD2BEGN == 0) UPD2BEGN = newTTE.getTTEPFXTM();

        // If all three tokens are zero or negative, the begin values are kept but no PFD2 block is
        // updated.
        if (UPD2PRTK > 0 || UPD2RDTK > 0 || UPD2SQTK > 0) { // update when any token is set
            UPPFD2BK(tranMinr);
        }
    }   // end of XRMIEXIT()

    /**
     * Handles an XRMIOT entry: closes the resource manager interval begun in XRMIEXIT on the minor
     * block's PFD2, if one exists.
     */
    private void XRMOEXIT(TTE xrmoTTE) {
        String exit = xrmoTTE.getTTESF5EX();
        if (exit == null) return;
        if (!exit.equals(APPD.XRMIOT)) return;

        String tranid = xrmoTTE.getTTESF5TR();
        if (tranid == null) return;
        THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
        if (tranMajr == null) return;       // transaction not found

        long uowid = xrmoTTE.getTTESF5UW();
        THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
        if (tranMinr == null) return;       // UOWID of this transaction not found

        myAPDA.setAPDATTOD(newTTE.getTTESF5CK());  // update the APDA TOD clock

        /***************************************************************************\
        | Update the PFD2 block of this minor data block, if it has one
        \***************************************************************************/
        PFD2 pfd2 = tranMinr.getTHRDPFD2();
        // Changes the thread block that CICSUPDT works on, even when there is no PFD2.
        crntWUTHRDBLCK = tranMinr;
        if (pfd2 != null) {
            UPD2LTOD(tranMinr, pfd2);
        }
    }

    /**
     * Handles a transaction start trace entry. It makes sure a transaction major exists for the
     * trancode, then a minor for the unit of work, then program and CSECT blocks for the sampled
     * psw. Each missing lookup result ends the method early, and every block created before that
     * point stays in place.
     */
    private void SOTREXIT(TTE sotrTTE) {

        ttepfxpr = sotrTTE.getTTEPFXPR();

        /*
            See if a "major" matching the trancode has been created
            Create it if needed
        */

        String trid, tslv;
        trid = sotrTTE.getTTESF5TR();

        THRDBLCK tranMajr = null;
        tranMajr = myAPAS.getTranMajor(trid);
        // A new major is registered before its level-specific monitor object is chosen. If the
        // level is unknown, the major stays registered without one and the entry is marked to be
        // skipped.
        if (tranMajr == null) {
            // need to create major
            tranMajr = new THRDBLCK(myAPAS);
            tranMajr.setTRANMAJR(tranMajr);
            myAPAS.addTranMajor(tranMajr);
            Object DFHMNT = null;
            tslv = myAPAS.getAPASTSLV();
            // The level string picks which DFHMNT variant is attached. EOTREXIT casts the major's
            // object back to the variant for the same level, so the two switches must list the
            // same cases.
            switch (tslv) {
                case "0601" -> {
                    DFHMNT61 dfhmnt61 = new DFHMNT61();
                    DFHMNT = dfhmnt61;
                }
                case "0506" -> {
                    DFHMNT56 dfhmnt56 = new DFHMNT56();
                    DFHMNT = dfhmnt56;
                }
                case "0505" -> {
                    DFHMNT55 dfhmnt55 = new DFHMNT55();
                    DFHMNT = dfhmnt55;
                }
                case "0504" -> {
                    DFHMNT54 dfhmnt54 = new DFHMNT54();
                    DFHMNT = dfhmnt54;
                }
                case "0503" -> {
                    DFHMNT53 dfhmnt53 = new DFHMNT53();
                    DFHMNT = dfhmnt53;
                }
                case "0502" -> {
                    DFHMNT52 dfhmnt52 = new DFHMNT52();
                    DFHMNT = dfhmnt52;
                }
                case "0501" -> {
                    DFHMNT51 dfhmnt51 = new DFHMNT51();
                    DFHMNT = dfhmnt51;
                }
                case "0402" -> {
                    DFHMNT42 dfhmnt42 = new DFHMNT42();
                    DFHMNT = dfhmnt42;
                }
            }
            // No case matched the level, so the rest of this entry is not processed.
            if (DFHMNT == null) {
                skip = true;
                return;
            }
            tranMajr.setTHRDAPCM(DFHMNT);
        }

        // At this point we have a transaction major;
        // find or create the minor for this unit of work

        THRDBLCK tranMinr = null;
        if (newTTE.getTTESF5EX().equals(APPD.XPCFTCH)) {
            long uowid;
            uowid = newTTE.getTTESF5UW();
            // A zero unit-of-work id in the first field falls back to the second field. If both
            // are zero, the entry ends here, before any minor, program or CSECT block is built.
            if (uowid == 0) {
                uowid = newTTE.getTTESF7UW();
            }
            if (uowid == 0) {
                return;
            }
            tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
        }
        // No existing minor was found, or the exit type did not allow a lookup, so a fresh minor
        // is linked to the major and hashed.
        if (tranMinr == null) {
            tranMinr = new THRDBLCK(myAPAS);
            tranMinr.setTRANMINR(tranMajr, tranMinr);
            myAPAS.addToMinrhash(tranMinr);
        }

        // Link the TCB block of this work unit to the transaction minor

        String wuaddr;
        APTB aptb = null;
        wuaddr = sotrTTE.getTTESF5TB();

        // When a TCB block exists, it is pointed at this minor even when the method stops right
        // after.
        if (wuaddr != null) {
            aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(wuaddr);
            if (aptb != null) {
                aptb.setAPTBTRAN(tranMinr);
            }
        }

        // For this exit type, clear the program of the TCB block and stop here

        if (sotrTTE.getTTESF5EX().equals(APPD.UERTSOTR)) {
            if (aptb != null) {
                aptb.setAPTBPROG(null);
            }
            return;
        }

        String progName;
        progName = sotrTTE.getTTESF5PG();
        // The program name comes from the first field if set, otherwise from the alternate field.
        // With neither, no program block can be keyed.
        if (progName == null)
            progName = sotrTTE.getTTE93PGN();
        if (progName == null)
            return;

        int psw, aplftkn;
        aplftkn = sotrTTE.getTTESFXLF();
        APLF progaplf = null;

        psw = sotrTTE.getTTESFXPW();
        if (psw == 0)
            psw = sotrTTE.getTTE93LDP();


        // Check psw for non-zero.
        if (aplftkn > 0)
            progaplf = myAPAS.getAPLF_By_Tokn(aplftkn);

        if (psw == 0)
            return;
        // The psw lookup is only a fallback when the token gave no load module.
        if (progaplf == null)
            progaplf = myAPAS.getAPLF_By_PSW(psw);

        if (progaplf == null)
            return;

        // See if there's already a minr for progName
        THRDBLCK minrProg;
        minrProg = tranMinr.getTRANPROG(tranMinr, progName);
        // The program minor inherits the unit-of-work value of the transaction minor it hangs
        // under.
        if (minrProg == null) {
            // there is aplf, alas no minor
            minrProg = new THRDBLCK(myAPAS);
            minrProg.setTHRDAPLF(progaplf);
            minrProg.setTRANPROG(tranMinr, minrProg);
            minrProg.setTHRDTRUW(tranMinr.getTHRDTRUW());
        }

        // Set the DA pointers for the CSECT holding the psw, then
        // check for an existing minr for THIS CSECT used by this PROGRAM
        APSC progapsc = null;
        APMM progapmm;
        progapmm = progaplf.getAPLFAPMM();
        // Without a module map, no CSECT can be resolved and no program major is created for this
        // entry.
        if (progapmm == null)
            return;
        progapsc = progapmm.getAPMMSECA(psw);

        // The DA CSECT fields are set only when the psw falls inside a known CSECT. Otherwise they
        // keep whatever values they had before.
        if (progapsc != null) {
            myAPDA.setAPDAAPSC(progapsc);
            myAPDA.setAPDACSBG(progapsc.getAPSCSCBG());
            myAPDA.setAPDACSND(progapsc.getAPSCSCND());
            myAPDA.setAPDACSNM(progapsc.getAPSCNAME());

            String csctName;
            csctName = progapsc.getAPSCNAME();

            // See if there's already a minr for the Tran//Program//CSECT combination
            THRDBLCK minrCsct;
            minrCsct = minrProg.getTRANCSCT(csctName);
            if (minrCsct == null) {
                // first sample that landed on this CSECT
                minrCsct = new THRDBLCK(myAPAS);
                minrCsct.setTRANCSCT(minrProg, minrCsct);
            }
        }

        THRDBLCK progthrd;
        progthrd = myAPAS.getProgMajor(progName);
        // A program major is created only once per program name. Later entries for the same name
        // reuse it and do not relink it to their own minor.
        if (progthrd == null) {
            progthrd = new THRDBLCK(myAPAS);
            progthrd.setProgBlck(progthrd, minrProg);
            myAPAS.addProgMajor(progthrd);
        }
    }

    /**
     * Handles transaction end: closes the unit-of-work minor and rolls its timings, counters,
     * monitor data and CPU time into the transaction major. The transaction entry is taken from
     * the address space, not from the exit entry.
     */
    private void EOTREXIT(TTE eotrTTE) {

        ttepfxpr = eotrTTE.getTTEPFXPR();

        /*
        We now need to roll-up the uow minor to the transaction major block
         */
        String trid;
        TTE tranTTE = myAPAS.getAPASTTE();
        trid = tranTTE.getTTESF5TR();
        if (trid == null) return;
        THRDBLCK tranMajr = null, tranMinr;

        if (trid.equals("XPFD") || trid.equals("DRVR")) {
            tranMajr = myAPAS.getTranMajor(trid);
        } else {
            tranMajr = myAPAS.getTranMajor(trid);
        }
        if (tranMajr == null)
            return;

        long uowid;
        uowid = tranTTE.getTTESF5UW();
        if (uowid == 0)
            return;
        tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
        if (tranMinr == null)
            return;

        // The minor is unlinked from the major and from the minor hash before rollup. A second end
        // entry for the same unit of work then finds no minor and returns.
        tranMajr.removeTranMinor(tranMajr, tranMinr);
        myAPAS.delFromMinrHash(uowid);
        tranMinr.setTHRDETOD(tranTTE.getTTESF5CK());
        tranMinr.setTHRDLAST(tranTTE.getTTEPFXNB());


        // Elapsed time of the minor
        long etod;
        etod = tranTTE.getTTESF5CK();
        // Elapsed time is the end clock minus the minor's begin clock. For example, begin 1000 and
        // end 1750 give an elapsed time of 750.
        etod = etod - tranMinr.getTHRDBTOD();
        tranMinr.setTHRDTREL(etod);

        int cnt;
        cnt = tranMinr.getTHRDTREX();
        cnt++;
        tranMinr.setTHRDTREX(cnt);


        // Roll up the minor into the major
        tranMajr.addToComplete(tranMinr);
        tranMajr.ETRPFDTD(tranMinr, myAPAS);
        // The DB2 rollup runs only when the minor carries PFD2 data.
        if(tranMinr.getTHRDPFD2() != null) {
            tranMajr.ETRDB2CI(tranMinr);
        }
        // CICS/DB2 rollup only when PFD2 initialized
        // Plus DFH minor/ Major rollup
        if (tranTTE.getTTESF5MT() > 0) {
            int tokn = tranTTE.getTTESF5MT();
            String tslv = myAPAS.getAPASTSLV();

            switch (tslv) {
                // Inside these arrow cases, break leaves the whole switch when no record exists
                // for the token. The major's object is cast to the level's variant and is created
                // on first use. The minor keeps the record it was rolled up from.
                case ("0402") -> {
                    DFHMNT42 dfhmnt42 = myAPAS.getDFHMNT42(tokn);
                    if (dfhmnt42 == null)
                        break;
                    DFHMNT42 mjrDFHMNT42 = (DFHMNT42) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT42 == null) {
                        mjrDFHMNT42 = new DFHMNT42();
                        tranMajr.setTHRDAPCM(mjrDFHMNT42);
                    }
                    tranMinr.setTHRDAPCM(dfhmnt42);
                    dfhmnt42.rollupDFH42(mjrDFHMNT42, dfhmnt42);
                }
                case ("0501") -> {
                    DFHMNT51 dfhmnt51 = myAPAS.getDFHMNT51(tokn);
                    if (dfhmnt51 == null)
                        break;
                    DFHMNT51 mjrDFHMNT51 = (DFHMNT51) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT51 == null) {
                        mjrDFHMNT51 = new DFHMNT51();
                        tranMajr.setTHRDAPCM(mjrDFHMNT51);
                    }

                    tranMinr.setTHRDAPCM(dfhmnt51);
                    dfhmnt51.rollupDFH51(mjrDFHMNT51, dfhmnt51);
                }
                case ("0502") -> {
                    DFHMNT52 dfhmnt52 = myAPAS.getDFHMNT52(tokn);
                    if (dfhmnt52 == null)
                        break;
                    DFHMNT52 mjrDFHMNT52 = (DFHMNT52) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT52 == null) {
                        mjrDFHMNT52 = new DFHMNT52();
                        tranMajr.setTHRDAPCM(mjrDFHMNT52);
                    }

                    tranMinr.setTHRDAPCM(dfhmnt52);
                    dfhmnt52.rollupDFH52(mjrDFHMNT52, dfhmnt52);
                }
                case ("0503") -> {
                    DFHMNT53 dfhmnt53 = myAPAS.getDFHMNT53(tokn);
                    if (dfhmnt53 == null)
                        break;
                    DFHMNT53 mjrDFHMNT53 = (DFHMNT53) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT53 == null) {
                        mjrDFHMNT53 = new DFHMNT53();
                        tranMajr.setTHRDAPCM(mjrDFHMNT53);
                    }
                    tranMinr.setTHRDAPCM(dfhmnt53);
                    dfhmnt53.rollupDFH53(mjrDFHMNT53, dfhmnt53);
                }
                case ("0504") -> {
                    DFHMNT54 dfhmnt54 = myAPAS.getDFHMNT54(tokn);
                    if (dfhmnt54 == null)
                        break;
                    DFHMNT54 mjrDFHMNT54 = (DFHMNT54) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT54 == null) {
                        mjrDFHMNT54 = new DFHMNT54();
                        tranMajr.setTHRDAPCM(mjrDFHMNT54);
                    }
                    tranMinr.setTHRDAPCM(dfhmnt54);
                    dfhmnt54.rollupDFH54(mjrDFHMNT54, dfhmnt54);
                }
                case ("0505") -> {
                    DFHMNT55 dfhmnt55 = myAPAS.getDFHMNT55(tokn);
                    if (dfhmnt55 == null)
                        break;
                    DFHMNT55 mjrDFHMNT55 = (DFHMNT55) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT55 == null) {
                        mjrDFHMNT55 = new DFHMNT55();
                        tranMajr.setTHRDAPCM(mjrDFHMNT55);
                    }
                    tranMinr.setTHRDAPCM(dfhmnt55);
                    dfhmnt55.rollupDFH55(mjrDFHMNT55, dfhmnt55);
                }

                case ("0506") -> {
                    DFHMNT56 dfhmnt56 = myAPAS.getDFHMNT56(tokn);
                    if (dfhmnt56 == null)
                        break;
                    DFHMNT56 mjrDFHMNT56 = (DFHMNT56) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT56 == null) {
                        mjrDFHMNT56 = new DFHMNT56();
                        tranMajr.setTHRDAPCM(mjrDFHMNT56);
                    }
                    tranMinr.setTHRDAPCM(dfhmnt56);
                    dfhmnt56.rollupDFH56(mjrDFHMNT56, dfhmnt56);
                }
                case ("0601") -> {
                    DFHMNT61 dfhmnt61 = myAPAS.getDFHMNT61(tokn);
                    if (dfhmnt61 == null)
                        break;
                    DFHMNT61 mjrDFHMNT61 = (DFHMNT61) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT61 == null) {
                        mjrDFHMNT61 = new DFHMNT61();
                        tranMajr.setTHRDAPCM(mjrDFHMNT61);
                    }
                    tranMinr.setTHRDAPCM(dfhmnt61);
                    dfhmnt61.rollupDFH61(mjrDFHMNT61, dfhmnt61);
                }
            }
        }

        // Roll up the connection table CPU time

        APCN mnrAPCN, mjrAPCN;
        // If the minor has no connection table, no CPU time is rolled up. When the major has none
        // yet, its table is created from the minor's values before the minor's CPU time is added.
        mnrAPCN = tranMinr.getTHRDAPCN();
        mjrAPCN = tranMajr.getTHRDAPCN();
        if (mnrAPCN != null) {
            if (mjrAPCN == null) {
                mjrAPCN = new APCN();
                tranMajr.setTHRDAPCN(mjrAPCN);
                // need to copy first time
                mjrAPCN.setAPCNCPUT(mnrAPCN.getAPCNCPUT());
                mjrAPCN.setAPCNCPUnbr(mnrAPCN.getAPCNCPUnbr());
            }
            long cput;
            cput = mnrAPCN.getAPCNCPUT();
            mjrAPCN.addToAPCNCPUT(cput);
        }

    }

    /**
     * Starts a new work unit. It checks that a TCB or SRB block backs the entry, then appends a
     * block to the address space's work-unit list and indexes it under the current work-unit
     * address.
     */
    private void newWorkUnit() {
         // First ascertain that we are in SRB or TCB mode
         // if the entry ttepf2sr, its an SRB TYPE TTE
         // if not, its a TCB type
        String tcbaddr;
        int srbtkn;
        APTB aptb = null;

        if (!newTTE.isTTEPF2SR()) {
            tcbaddr = null;
            // For old-style IM entries, the TCB address is carried in the work-unit field.
            if (newTTE.isTTEPFXIM())
            { // Old style Im has tcb in wu field
                tcbaddr = newTTE.getTTESF0WU();
            } else {
                tcbaddr = newTTE.getTTETCB();
            }

            // Each failure path logs only when error logging is on. It always marks the entry to
            // be skipped and counts it in the error total.
            if (tcbaddr == null) {
                if (myAPPD.isLogTTEINERROR()) {
                    tteInError = "no TCB address in current TTE";
                    myLogTask.discardTTE(tteInError, newTTE);
                }
                skip = true;
                totinerr++;
                return;
            }
            aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);
            if (aptb == null) {
                if (myAPPD.isLogTTEINERROR()) {
                    tteInError = "no APTB for current WU";
                    myLogTask.discardTTE(tteInError, newTTE);
                }
                skip = true;
                totinerr++;
                return;
            }
            myAPAS.setDATTSRBM(false);
        } else {
            srbtkn = newTTE.getTTESF4SR();
            // A zero SRB token skips the lookup and leaves the SRB mode flag as it was.
            if (srbtkn > 0) {
                APSRB apsrb = null;
                apsrb = myAPAS.getALLAPSRBS(srbtkn);
                if (apsrb == null) {
                    if (myAPPD.isLogTTEINERROR()) {
                        tteInError = "no APSRB for current WU";
                        myLogTask.discardTTE(tteInError, newTTE);
                    }
                    skip = true;
                    totinerr++;
                    return;
                }
                myAPAS.setDATTSRBM(true);
            }
        }
        // Create a new WUTABLE object and add to linked list
        crntWUTHRDBLCK = new THRDBLCK(myAPAS);
        crntWUTHRDBLCK.setWUTHRDBLCK(crntWUTHRDBLCK);
        THRDBLCK lastAdded = myAPAS.getAPAS_LA_WUTHRDBLCK();
        // The first block becomes both the head and the tail of the list. Later blocks are chained
        // after the old tail and then become the new tail.
        if (lastAdded == null) {
            myAPAS.setAPAS_TOC_WUTHRDBLCK(crntWUTHRDBLCK);
            myAPAS.setAPAS_LA_WUTHRDBLCK(crntWUTHRDBLCK);
        } else {
            myAPAS.setAPAS_LA_WUTHRDBLCK(crntWUTHRDBLCK);
            lastAdded.setTHRDNXWU(crntWUTHRDBLCK);

        }
        myPFRQ.addToPFRQTAHS(crntWUTHRDBLCK, crntWUaddr );
        myAPAS.setAPAS_WUTABLE_THRD(crntWUaddr, crntWUTHRDBLCK);
    }

    /**
     * Builds a generic load module name for a psw that no module covers. The name is the area's
     * prefix plus the 4K page start in hex, and the page bounds and offset are stored in DA.
     */
    private void genName() {
        String theName;
        int lmodbgn, lmodend, psw;
        String toHex, location;

        theName = null;
        lmodbgn = 0;
        lmodend = 0;
        toHex = null;

        location = myAPSD.idPSWLOC(myAPDA.getAPDAPSW());
        psw = myAPDA.getAPDAPSW();

        // Build a generic name from the storage area and the 4K page holding the psw
        switch (location) {
            case ("PRIVATE"):
            {
                theName = "PRV";
                lmodbgn = psw - 6000;;
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + 6000;
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("CSA"):
            {
                theName = "CSA";
                // The psw is rounded down to a 4K page measured from the area's base. For example,
                // with base B and psw B+0x2345, the start is B+0x2000, the end is B+0x2FFF, and
                // the offset is 0x345.
                lmodbgn = psw - myAPSD.getSDBGCSA();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGCSA();
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("PLPA"):
            {
                theName = "LPA";
                lmodbgn = psw - myAPSD.getSDBGLPA();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGLPA();
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("NUC"):
            {
                theName = "NUC";
                lmodbgn = psw - myAPSD.getSDBGNUC();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGNUC();
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("ESQA"):
            {
                theName = "ESQ";
                lmodbgn = psw - myAPSD.getSDBGESQA();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGESQA();
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("EPLPA"):
            {
                theName = "EPLP";
                lmodbgn = psw - myAPSD.getSDBGELPA();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGELPA();
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("ECSA"):
            {
                theName = "ECS";
                lmodbgn = psw - myAPSD.getSDBGECSA();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGECSA();
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("EPRIV"):
            {
                theName = "EPR";
                lmodbgn = psw - myAPSD.getSDBGEPRV();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGEPRV();
                lmodend = lmodbgn + 4095;
                break;
            }
            default:
            {
                theName = "DFT";
                // A psw of 0x1000000 or above uses that value as its page base. For example,
                // 0x1234567 gives a start of 0x1234000.
                if (psw >= 0x1000000) {
                    lmodbgn = psw - 0x1000000;
                    lmodbgn = lmodbgn / 4096;
                    lmodbgn = lmodbgn * 4096 + 0x1000000;
                    lmodend = lmodbgn + 4095;
                    break;
                }
                lmodbgn = psw - 6000;
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + 6000;
                lmodend = lmodbgn + 4095;
            }

        }
        toHex = Integer.toHexString(lmodbgn);
        toHex = toHex.toUpperCase();
        // The hex form of the start address is padded with zeros or cut to exactly 5 characters.
        // For example, 0x2000 becomes "02000", and 0x1234000 keeps its leading "12340".
        while (toHex.length() < 5) {
            toHex = "0" + toHex;
        }
        if (toHex.length() > 5) {
            toHex = toHex.substring(0,5);
        }
        theName = theName + toHex;
        // Names are limited to 8 characters. For example, "EPLP" plus 5 hex digits is 9
        // characters, so the last digit is dropped.
        if (theName.length() > 8) {
            theName = theName.substring(0,8);
        }
        // When the primary and home ASIDs differ, the name becomes "PNEH" followed by the three
        // characters at positions 4 to 6 of the generated name.
        if (!crntPASN.equals(crntHASN)) {
            theName = "PNEH" + theName.substring(4,7);
        }
        myAPDA.setAPDALMNM(theName);
        myAPDA.setAPDALMBG(lmodbgn);
        myAPDA.setAPDALMND(lmodend);
        myAPDA.setAPDALMOF(psw - lmodbgn);
        // Marks in the address space that a generated name is in DA, and keeps that name as the
        // current load module name.
        myAPAS.setDAF1GEND(true);
        crntLMODNM = theName;
    }

//****************************************************************
//* srchWULmods - Search all Work Units for the Last Module entry
//* that matches against current PASID and PSW address
//****************************************************************
private THRDBLCK srchWULmods()
  {
    //*** find the user work unit
    THRDBLCK wuTHRD = myAPAS.getAPAS_TOC_WUTHRDBLCK();
    //*** if zero, no work units found
    if (wuTHRD == null)
      return null;
    //*** process all workunits
    THRDBLCK lmTHRD = null;
    // The outer loop walks every work unit and the inner loop its chain of last-module entries;
    // the first entry whose range holds the PSW address and whose ASID equals the primary ASID
    // wins, so chain order decides ties.
    do
      {
      //*** get possible last module threads
      lmTHRD = wuTHRD.getTHRDNXLM();
      //*** process all last module References
      while (lmTHRD != null)
        {
        //*** if PSW address is in range for this
        //*** entry plus correct ASID return entry to caller
        if (crntTTEPSWA >= lmTHRD.getTHRDLMBG())
          if (crntTTEPSWA <= lmTHRD.getTHRDLMND())
            if (crntPASN.equals(lmTHRD.getTHRDASID()))
              return lmTHRD;
        //*** if not, get the next last module reference pointer
        //*** and try again
        lmTHRD = lmTHRD.getTHRDNXLM();
        }
      //*** get the next thread and try again
      wuTHRD = wuTHRD.getNextWUTHRDBLCK();
      } while (wuTHRD != null);
    //*** if no matches, make sure we return null
    return null;
  }     
 
//*****************************************************************
//* latchTim - Calculate CPU Latch Wait time
//*****************************************************************
private void latchTim()
{
	//*** get Trace Entry type
    String ttetype = newTTE.getTTETYPE();
	// Prefix-imaged entries only arm the latch flag and return; exception entries below do the
	// timing, so a latch can only be measured after a 21-23 entry in ISGLOBTS has set RDSTLTCH.
	if (newTTE.isTTEPFXIM() == true)
	{
		//*** on trace types 21-23
		if (ttetype.equals("21") == true ||
			ttetype.equals("22") == true ||
			ttetype.equals("23") == true)
		{
			//*** check for system new last module
			if (crntLMODNM.equals("ISGLOBTS") == true)
				//*** we have wait we can measure the time 
				crntWUTHRDBLCK.setRDSTLTCH (true);
		}
		//*** return to caller
		return;
	}
	//*** get exception ID
	String ttexpid = newTTE.getTTEXPID();
	//*** go off to calculate time
	switch (ttexpid)
	{
		// Most exception IDs reduce to mode-switch handling; only 05 (SVC) and 0F (dispatch) can
		// start or end a latch interval, and 17 is deliberately a no-op.
		case "03":	
			LATCEXEC();
			break;
		case "05":
			LATCSVCT();
			break;
		case "07":	
			LATCEXEC();
			break;
		case "09":	
			LATCEXEC();
			break;
		case "0B":	
			LATCEXEC();
			break;
		case "0F":
			LATCDSPT();
			break;
		case "13":	
			LATCEXEC();
			break;
		case "15":	
			LATCEXEC();
			break;
		case "17":
			break;
		case "19":	
			LATCEXEC();
			break;
		case "1D":	
			LATCEXEC();
			break;
		default:
			break;
	}
}
//****************************************************************
//* LATCSVCT - check SVC trace entry for time start
//****************************************************************
private void LATCSVCT()
  {
	//*** get exception SVC ID
	String ttexpsid = newTTE.getTTEXPSID();
	//*** get possible mode switch type
    if (ttexpsid.equals("00") == true 
		|| ttexpsid.equals("01") == true)
		//*** just go back to process based mode
		LATCEXEC();
	else if (ttexpsid.equals("02") == true)
	{
		//*** get SVC interrupt code
		String tte205si = newTTE.getTTE205SI();
		//*** most cases we just switch modes
		if (tte205si.equals ("011E") == false)
			LATCEXEC();
		//*** check for new last module
		else if (crntWUTHRDBLCK.isRDSTLTCH() == false)
			LATCEXEC();
		else
		{
			//*** get Connection Table
			APCN thrdAPCN = crntWUTHRDBLCK.getTHRDAPCN();
			// The connection table is created lazily here so the start time below always has a
			// home; later code treats a missing table as nothing to time.
			if (thrdAPCN == null)
			{
				thrdAPCN = new APCN();
				crntWUTHRDBLCK.setTHRDAPCN(thrdAPCN);
			}
			//*** set new last module switch
			crntWUTHRDBLCK.setRDSTLTPA (true);
			//*** set SVC start time
			thrdAPCN.setAPCNLTST(newTTE.getTTETOD());
		}
    }
    // RDSTLTPA is set only on the 011E path with RDSTLTCH already on, so a dispatch can only close
    // an interval that an SVC opened.
    return;
  }
//*******************************************************
//* LATCDSPT - get dispatch run time
//*******************************************************
private void LATCDSPT()
  {
	//*** get exception SVC ID
	String ttexpsid = newTTE.getTTEXPSID();
	//*** if not switched to process than just return
	if (ttexpsid.equals("00") != true)
	{
      // Any dispatch not switched to process mode is treated as a plain mode switch, which clears
      // both latch flags and the start time.
      LATCEXEC();
      return;
	}
	//*** check for New Last Module switch
    if (crntWUTHRDBLCK.isRDSTLTPA() == false)
	{
      LATCEXEC();
      return;
	}
	//*** check if this is 'paused' processing
    if (crntLMODNM.equals("IEAVEPS1") == false)
	{
      LATCEXEC();
      return;
	}
	//*** get Connection Table
    APCN thrdAPCN = crntWUTHRDBLCK.getTHRDAPCN();
	//*** if null just return
    if (thrdAPCN == null)
      return;
	//*** if time not yet set just return
    if (thrdAPCN.getAPCNLTST() == 0)
      return;
	//*** calculate pause time and add to latch
    long paustim = crntTTETOD - thrdAPCN.getAPCNLTST();
    // The elapsed time is the current TOD minus the SVC start; for example a start of 1000 and a
    // current TOD of 1750 adds 750. The start is not reset here, so a second matching dispatch
    // before LATCEXEC would add again from the same start.
    thrdAPCN.addToLatch(paustim);
  }
//*******************************************************
//* LATCEXEC - process executing in system space
//*******************************************************
private void LATCEXEC()
  {
	//*** if home ASID is not ours then we don't care
	if (crntHASN.equals(asid) == false)
      return;
    //*** if Threadblock is in not in pause mode we don't care
    if (crntWUTHRDBLCK.isRDSTLTCH() == false)
      return;
    //*** if process in system program call we don't care
    if (crntPASN.equals(myAPAS.getAPASGRS()) == true)
      return;
    //*** we can now set the RD and AP not paused
    crntWUTHRDBLCK.setRDSTLTCH(false);
    // Both flags are cleared together so a later dispatch cannot close an interval whose start was
    // never recorded.
    crntWUTHRDBLCK.setRDSTLTPA(false);
    //*** get Connection Table
    APCN crntAPCN = crntWUTHRDBLCK.getTHRDAPCN();
    //*** if null, just return
    if (crntAPCN == null)
       return;
    //*** set paused time to zero for Connection Table
    //*** to indicate mode switch is recorded and ready 
    //*** for new timings
    crntAPCN.setAPCNLTST(0);
  }
//*****************************************************************
//* CPUCONTN - Calculate CPU run time
//*****************************************************************
private void CPUCONTN(THRDBLCK thrdblck)
{
	//***get the TTE type
    String ttetype = newTTE.getTTETYPE();
	//***check for type 7x entries only
	if (ttetype.startsWith("7") != true)
		return;
	//*** get exception ID
	String ttexpid = newTTE.getTTEXPID();
	//*** go off to calculate time
	switch (ttexpid) {
	// Only type 7x entries reach here; 03, 07, 09, 0B, 13, 15 and 19 open a run interval, 05 is
	// filtered by SVC number first, and 0F closes the interval.
	case "03":
		CPUCNTRP(thrdblck);
		break;
	case "05":
		CPUCSVCT(thrdblck);
		break;
	case "07":
		CPUCNTRP(thrdblck);
		break;
	case "09":
		CPUCNTRP(thrdblck);
		break;
	case "0B":
		CPUCNTRP(thrdblck);
		break;
	case "0F":
		CPUCDSPT(thrdblck);
		break;
	case "13":
		CPUCNTRP(thrdblck);
		break;
	case "15":
		CPUCNTRP(thrdblck);
		break;
	case "19":
		CPUCNTRP(thrdblck);
		break;
	default:
		break;
	}
	return;
}
//*****************************************************************
//* CPUCSVCT - Calculate CPU run time SVC trace entry
//*****************************************************************
private void CPUCSVCT(THRDBLCK thrdblck)
  {
    //*** get exception SVC ID
    String ttexpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    // if SVC type is 0205 then we don't care
    if (ttexpid.equals("0205") == true)
      return;
    //*** get the SVC number on the trace entry
    String tte005sn = newTTE.getTTE005SN();
    //*** safety check be sure not null
    if (tte005sn == null)
       return;
    //*** If SVC number is one (wait) we don't care
    if (tte005sn.equals("1") == true)
      return;
    //*** ok we have a SVC and we have the SVC number - we can
    //*** can calculate the SVC time now
    CPUCNTRP(thrdblck);
  // SVC 1 (wait) and the 0205 form are excluded so wait time is not counted as CPU run time.
  return;
  }         

//*******************************************************
//* CPUCNTRP - process counter
//*******************************************************
private void CPUCNTRP(THRDBLCK thrdblck)
  {
    // The run interval start is the PSW address and TOD stored below; CPUCDSPT only closes an
    // interval when the dispatch PSW equals this saved address.
    APCN apcn;
    //*** get Connection Table
    apcn = thrdblck.getTHRDAPCN();
    //*** if zero create new entries
    if (apcn == null)
       {
       // A new table gets its activity pointer from the SRB or TCB array slot selected by
       // ttepfxpr, depending on the thread type; CPUCDSPT later compares against that same slot.
       apcn = new APCN();
       thrdblck.setTHRDAPCN(apcn);
       //get the action name - TCB or SRB
       //*** if SRB RDTYPE
       if (thrdblck.isRDTYSRB() == true)
            apcn.setAPCNAPTB(myAPDA.getAPDAAPSR(ttepfxpr));
       else
            apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));
       }
    //*** save the current PC/PSW in AP
    apcn.setAPCNCPAD(crntTTEPSWA);
    //*** save TOD also
    apcn.setAPCNCPST(crntTTETOD);
    //*** Check for Process logging
    if (myAPPD.isLogAPCN() == false)
       return;
    //*** get transaction ID in PD
    String tranid = myAPPD.getTranid();
    //*** if no transaction ID we are done
    if (tranid == null)
       return;
    //*** Get the transaction name attached to this thread
    String thrdtran = thrdblck.getTHRDTRNM();
    //*** if null we don't have logging
    if (thrdtran == null)
      return;
    //*** if the transactions do not match we are done
    if (tranid.equals(thrdtran) == false)
      return;
    //*** log Continuation
    myLogTask.logCntnStrt(thrdblck,newTTE);
  }
//*******************************************************
//* CPUCDSPT - run dispatch
//*******************************************************
private void CPUCDSPT(THRDBLCK thrdblck)
  {
    // The dispatch is timed only if the table's activity pointer is the very object held in the
    // APDA slot for this processor, which is an identity comparison rather than equals.
    APCN apcn;
    //*** check for Connection Table
    apcn = thrdblck.getTHRDAPCN();
    //*** if no Connection Table entry we are done
    if (apcn == null)
       return;
    //*** if the name is null we can't do the search
    Object object = apcn.getAPCNAPTB();
    //*** so if not found just return to caller
    if (object == null)
      return;
    //*** entry must match the address space activity data array (APDA)

    if (thrdblck.isRDTYSRB() == true)
      {       
      // A mismatched activity pointer returns without clearing the saved address and time, so the
      // open interval can still be closed by a later matching dispatch.
      if (object != myAPDA.getAPDAAPSR(ttepfxpr))
        {
        return;
        }
      }
      else
        {
        if (object != myAPDA.getAPDAAPTB(ttepfxpr))
          return;
        }
    //*** if WAIT or 'pause time we are done
    //*** get exception name
    String ttexpsid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    //*** check for wait interrupt
    if (ttexpsid.equals(TTE.TTETWAIT) == true)
          return;
    //*** check for SRB entry
    if (ttexpsid.equals(TTE.TTETSRB) == true)
    	return;
    //**** if run counter address does not match PSW 
    //*** do not record times - run interval was not recorded
    boolean logrun = crntTTEPSWA == apcn.getAPCNCPAD();
    // On a PSW mismatch the interval is discarded and the address, start time and record number
    // are zeroed, so no elapsed time is added.
    if (logrun == false)
      {
      //*** set current pc/psw to zero
      apcn.setAPCNCPAD(0);
      //*** set run pause TOD to zero
      apcn.setAPCNCPST(0);
      //*** set SVC number to zero
      apcn.setAPCNRECnbr(0);
      return;
      }
    //*** ok, we have a match so calculate elapse time
    long crntTime = crntTTETOD;
    //*** subract dispatched time from paused time to get elapsed time
	crntTime = crntTime - apcn.getAPCNCPST();
    //*** add elapsed time to log entry
	apcn.addToAPCNCPUT(crntTime);
    //*** Check for Process logging
    if (myAPPD.isLogAPCN() == false)
       return;
    //*** get transaction ID in PD
    String tranid = myAPPD.getTranid();
    //*** log Continuation Stop if the transaction attached
    //*** to this thread matches
    if (tranid != null)
      {
      // The stop is logged only when logging is on, the PD transaction ID is set and the thread
      // carries the same transaction name, which mirrors the start check in CPUCNTRP.
      String thrdtran = thrdblck.getTHRDTRNM();
      if (thrdtran != null && tranid.equals(thrdtran))
        myLogTask.logCntnStop(thrdblck, newTTE);
      }
    //*** set current pc/psw to zero
    apcn.setAPCNCPAD(0);
    //*** set run pause TOD to zero
    apcn.setAPCNCPST(0);
    //*** set SVC number to zero
    apcn.setAPCNRECnbr(0);
  }
//*****************************************************************
//* LOCKTIME - Calculate LOCK Wait time
//*****************************************************************
private void LOCKTIME(THRDBLCK thrdblck)
{
	//*** get Trace Entry type
    if (newTTE.isTTEPFXIM() == true)
    {
		//*** if suspend bit not set we don't care
		if (thrdblck.isRDSTSUSP() != true)
			return;
		//*** reset if supended
		thrdblck.setRDSTSUSP(false);
		//*** get address space data
		APCN apcn = thrdblck.getTHRDAPCN();
		//*** if null just return
		if (apcn == null == true)
			return;
		//*** init the time and pc/psw pair
		apcn.setAPCNLKST(0);
		// A prefix-imaged entry on a suspended thread cancels the pending lock interval without
		// adding any time.
		apcn.setAPCNLKAD(0);
		//*** return to caller
		return;
    }
    else
    {
		//*** get exception Id
		String ttexpid = newTTE.getTTEXPID();
		//*** 19 starts a suspend, 0F is a dispatch
		if (ttexpid.equals("19") == true)
			LOCKSUSP(thrdblck);
		else if (ttexpid.equals("0F") == true)
			LOCKDSPT(thrdblck);
		// Only 19 (suspend) and 0F (dispatch) affect lock timing; other exception IDs are ignored.
		return;
    }
}             
//*******************************************************
//* LOCKSUSP - process suspend trace entry
//*******************************************************
private void LOCKSUSP(THRDBLCK thrdblck)
  {
    //*** get current address space being tracked
    APCN apcn;
    //*** get address space data
    apcn = thrdblck.getTHRDAPCN();
    //*** if null then we need a new address space entry
    if (apcn == null)
    {
       //*** create new entry
       apcn = new APCN();
       // A new table takes its activity pointer from the SRB or TCB slot for this processor, the
       // same way as in CPUCNTRP.
       thrdblck.setTHRDAPCN(apcn);
       if (thrdblck.isRDTYSRB() == true)
           apcn.setAPCNAPTB(myAPDA.getAPDAAPSR(ttepfxpr));
       else
           apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));
     }
    //*** set TCB suspend bit for process on
    thrdblck.setRDSTSUSP(true);
    //*** save the PSW address suspended on
    apcn.setAPCNLKAD(crntTTEPSWA);
    //*** get the suspend time for the log
    apcn.setAPCNLKST(crntTTETOD);
    // The saved PSW address is later matched against the dispatch PSW, and the TOD becomes the
    // start of the suspend interval.
    return;
  }
//*******************************************************
//* LOCKDSPT - process dispatch/execute trace type
//*******************************************************
private void LOCKDSPT(THRDBLCK thrdblck)
  {
    //*** get current address space being tracked
    APCN apcn;
    //*** get address space data
    apcn = thrdblck.getTHRDAPCN();
    //*** if null then we cannot do the lock time calculation
    if (apcn == null == true)
      return;
    //*** if not in supspend mode just return to caller
    if (thrdblck.isRDSTSUSP() != true)
    	return;
    //*** get the last susepnd time
    long startsusp = apcn.getAPCNLKST();
    //*** if zero just return for safety check
    if (startsusp  == 0 == true)
      return;
    //*** checkt to see if same address was recorded for
    //*** the suspend - if not we can't do the calculation
    if (apcn.getAPCNLKAD() != crntTTEPSWA)
      {
      //*** assume there is nothing to calcualte
      //*** so we just do standard mode switch processing
      LOCKEXEC(thrdblck);
      // A different resume address means the suspend cannot be paired, so it is cleared through
      // LOCKEXEC, which still requires our home ASID and leaves the state alone for other address
      // spaces.
      return;
      }
    //*** ok, we can calculate the wait time in user space
    long susptime = crntTTETOD - startsusp;
    // The lock wait is the dispatch TOD minus the suspend TOD; for example 5000 minus 4200 adds
    // 800 and counts one lock.
    apcn.addToLock(susptime);
    //*** add one to locks
    apcn.addToAPCNLCKnbr(1);
    //*** set suspend address to zero and time also
    apcn.setAPCNLKST(0);
    apcn.setAPCNLKAD(0);
	//*** turn off suspended flag
	thrdblck.setRDSTSUSP(false);
}			
//*******************************************************
//* LOCKEXEC - program operation in system space
//*           (Includes Program Operation in system only)
//*******************************************************
private void LOCKEXEC(THRDBLCK thrdblck)
  {
	//*** if home ASID is not ours then we don't care
	if (crntHASN.equals(asid) == false)
		return;
	//*** if process not in suspend we don't care
	if (thrdblck.isRDSTSUSP() == false)
		return;
	//*** try to reset suspend here
	thrdblck.setRDSTSUSP(false);
	//***get the address space
	APCN apcn = thrdblck.getTHRDAPCN();
	//*** if null then just return
	if (apcn == null)
		return;
	//*** set values in AP
	apcn.setAPCNLKST(0);
	// Zeroing the start time makes any later dispatch fail the nonzero check in LOCKDSPT.
	apcn.setAPCNLKAD(0);
    //*** done with mode change so we return
    return;
  }
//*****************************************************************
//* ENQUETIM - Calculate ENQ time and ISGENQ wait time
//*******************************************************
private void ENQUETIM(THRDBLCK thrdblck)
  {
    //*** get Trace Entry type
    if (newTTE.isTTEPFXIM() == true)
    {
		//*** decide if we have ISGENQUEUE
		String type = newTTE.getTTETYPE();
		//*** if ISGENQUEUE
		if (type.equals("21") == true || type.equals("22") == true
			|| type.equals("23") == true)
		{
			//*** get PC number for trace entry
			if (newTTE.getPCNMBR().equals(myAPAS.getAPASENQE()) == true)
			{
				//*** in ISGENQ mode, so we want to see what response to call we got
				//*** and we want to init the suspend state
				APCN apcn = thrdblck.getTHRDAPCN();
				// The table is created on an ISGENQ PC call so that the start time and return
				// address can be stored for the response entry.
				if (apcn == null)
				{
					//*** not allocated so let's get a new Connection Table
					apcn = new APCN();
					//*** set into task
					thrdblck.setTHRDAPCN(apcn);
					//*** means we need the apds area
					if (thrdblck.isRDTYSRB() == true)
						apcn.setAPCNAPTB (myAPDA.getAPDAAPSR(ttepfxpr));
					else
						apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));
				}
				//*** set flag to indicate we are waiting for a response
				thrdblck.setRDSTISGW (true);
				//*** get possible start time
				long start = newTTE.getTTESF0TM();
				//*** if zero then we should use TTEPFXTM for the start
				if (start == 0)
					start = newTTE.getTTEPFXTM();
				//*** set into table
				apcn.setAPCNSGST(start);
				//*** save address to see if we have a match when we see response
				apcn.setAPCNSGAD(newTTE.getPCRTNAD());
			}
			else
			{
				//*** non ISGENQ PC so we now check the process data area
				APCN apcn = thrdblck.getTHRDAPCN();
				//*** if we did not set this up we have nothing to do
				if (apcn == null)
					return;
				//*** only way start time is zero, is if the resource returned
				//*** with last ISGENQ so we are done
				if (apcn.getAPCNSGST() > 0)
				{
					//*** now just clean up;
					apcn.setAPCNSGAD(0);
					// A non-ISGENQ PC while a start time is pending cancels the ISGENQ interval.
					apcn.setAPCNSGST(0);
					thrdblck.setRDSTISGW (false);
				}
			}
		}
		//*** now check the response
		if (type.equals("32") == true || type.equals("33") == true 
			|| type.equals("34") == true)
		{
			//*** get TCB we set up previously
			APCN apcn = thrdblck.getTHRDAPCN();
			//*** if we did not set this up, we have nothing to do
			if (apcn == null)
				return;
			//*** return address should be set to non-zero, and must match
			int sgad = apcn.getAPCNSGAD();
			//*** if zero just return
			if (sgad == 0)
				return;
			//*** now does the start address match the return address
			if (sgad == newTTE.getPRRTNAD())
			{
				//*** it does, so we can calculate elapse time so
				//*** lets begin by getting the best return time
				long elps = newTTE.getTTESF0TM();
				//*** if not set, we use PFX time
				if (elps == 0)
					elps = newTTE.getTTEPFXTM();
				//*** subract start from end to get elapse time
				elps = elps - apcn.getAPCNSGST();
				//*** now we can set the elapse time
				apcn.addToAPCNISGT (elps);
				//*** and now reset values
				apcn.setAPCNSGAD(0);
				// ISGENQ time is taken from the SF0 time when it is nonzero, otherwise from the
				// prefix time; for example an end of 900 and a start of 600 adds 300.
				apcn.setAPCNSGST(0);
				//*** turn off waiting flag
				thrdblck.setRDSTISGW (false);
			}
		}
		// Prefix-imaged entries never reach the SVC or dispatch handling below.
		return;
    }
    else
    {
      //*** check for SVC supervisor calls
      if (newTTE.getTTEXPID().equals("05") == true)
      {
        // The SVC and dispatch handlers are tried in this order; an entry matches at most one of
        // them.
        ENQUSVCT(thrdblck);
        return;
      }
    	//*** check for dispatch
	if(newTTE.getTTEXPID().equals("0F") == true)
	{
		ENQUDSPT(thrdblck);
		return;
	}
    }
    return;
  }             
            
//*******************************************************
//* ENQUSVCT - ENQ SVCT code -'in user space)
//*******************************************************
private void ENQUSVCT(THRDBLCK thrdblck)
{
	// The sub ID and exception ID joined together pick between SVC call, SVC return and SVC
	// service; anything else is ignored.
	String ttexpsid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
	//*** SVC start
	if (ttexpsid.equals(TTE.TTETSVC) == true)
	{
		ENQUSTRT(thrdblck);
		return;
	}
	if (ttexpsid.equals(TTE.TTETSVCR) == true)
	{
		ENQUSVND(thrdblck);	
		return;
	}
	if (ttexpsid.equals(TTE.TTETSSRV) != true)
		//*** if we didn't see a mode switch to system than return
		return;
	// Only a service entry with interrupt code 0001 counts as a wait, and it only ends ENQ
	// tracking when neither an ISGENQ wait nor an ENQ wait is active.
	if (newTTE.getTTE205SI().equals("0001") != true)
		//*** if not an SVC 1 we can ignore;
		return;
	//*** check for ISGENQ involvement
	if (thrdblck.isRDSTISGW() == true)
	{
		//*** nothing to do while waiting for an ISGENQ response
	}
	else
	{
		//*** not ISGENQ involved so if already in queue - then we
		//*** do nothing here
		if (thrdblck.isRDSTENQ() == true)
			return;                         //*** we are processing ENQ in wait mode
		//*** if not already in ENQ wait mode, do the mode switch processing
		ENQUEXEC(thrdblck);
	}
	return;
}
//*******************************************************
//* ENQUSTRT - ENQ SVCT in user space
//*******************************************************
private void ENQUSTRT(THRDBLCK thrdblck)
  {
    //*** if event is ENQ we can start timing
    if (newTTE.getTTE005SN().equals("56") == true)
       {
       //*** set task condition
       thrdblck.setRDSTENQ(true);
       //*** get task data area
       APCN apcn = thrdblck.getTHRDAPCN();
       // ENQ tables always take the TCB slot, even for SRB threads.
       if (apcn == null == true)
         {
         //*** null, so create new process Connection Table
         apcn = new APCN();
         //*** set this into thread
         thrdblck.setTHRDAPCN(apcn);
         // The ENQ start time is cleared in ENQUSVND or ENQUEXEC, and a zero value means there is
         // no open interval.
         apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));
         }
       //*** set the start time
       apcn.setAPCNNQST(newTTE.getTTETOD());
       return;
       }
    // SVC 48 only marks a pending DEQ; no DEQ time is measured.
    if (newTTE.getTTE005SN().equals("48") == true)
      {
      //*** mark it as waiting for DEQ
      thrdblck.setRDS2DEQ(true);
      return;
      }
    // *** we were able to schedule resource immediately 
    ENQUEXEC(thrdblck);
    return;
 }
//*******************************************************
//* ENQUSVND - ENQ SVCT in user space
//*******************************************************
private void ENQUSVND(THRDBLCK thrdblck)
  {
    //*** check for restart if NOWAIT was used
    if (newTTE.getTTE105SN().equals("56") == true) 
      {
      // A return from SVC 56 or 48 is timed only if the matching call was recorded; otherwise it
      // is skipped rather than treated as a mode switch.
      if (thrdblck.isRDSTENQ() != true)
        return;
      }
     else if (newTTE.getTTE105SN().equals("48") == true) 
      {
      if (thrdblck.isRDS2DEQ() != true)
        return;
      }
      else
        {
        //*** any other SVC return goes off to mode switch processing
        ENQUEXEC(thrdblck);
        return;
        }
    //***we have restarted an ENQ call suspended earlier
    //*** so we calcuate the ENQ time
    APCN apcn = thrdblck.getTHRDAPCN();
    //*** if we don't have a structure we can't track this,
    //*** so just move along
    if (apcn == null)
      return;
    //*** if start time was not set we are done
    if (apcn.getAPCNNQST() == 0 == true)
      return;
    //*** we have the values so calculate the ENQ time
    long enqutim = crntTTETOD - apcn.getAPCNNQST();
    //*** add the time to the system total
    apcn.addToAPCNENQT(enqutim);
    //*** set ENQUE time TOD to zero
    apcn.setAPCNNQST(0);
    //*** no longer waiting for ENQ
    thrdblck.setRDSTENQ(false);
    // The ENQ time is the return TOD minus the ENQ start, and the start is reset to zero so it is
    // counted once. The RDS2DEQ flag is not cleared here.
    return;
   }
  //*******************************************************
//* ENQUDSPT - ENQ dispatch trace entry
//*******************************************************
private void ENQUDSPT(THRDBLCK thrdblck)
  {
  //*** check to make sure we have a connection record
    APCN apcn = thrdblck.getTHRDAPCN();
    //*** we don't have a connection record, so we just call
    //*** execution mode which checks the ENQ and ISGENQ switches
    if (apcn == null)
      {
      // With no table, ENQUEXEC can still clear the ENQ and ISGENQ flags.
      ENQUEXEC(thrdblck);
      return;
      }
      //*** get the exception name
      String ttexpsid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
      if (ttexpsid.equals(TTE.TTETDSP) == true)
		{
			//*** we can't do mode switch analysis
			if (thrdblck.isRDSTISGW() == true)
				return;
		} 
		else
		{
			//*** if not dispatch then there is nothing to do
			return;
		}
		// A dispatch ends an ENQ wait through ENQUEXEC unless an ISGENQ is pending.
		if(thrdblck.isRDSTENQ() == true)
		{
			if (thrdblck.isRDSTISGE() == true)
				//*** ISGENQ processing to deal with
				return;
			//*** Not ISGENQ so do the mode switch processing
			ENQUEXEC(thrdblck);
		}
	return;
}
//*******************************************************
//* ENQUEXEC - program operation in system space
//*           (Includes Program Operation in system only)
//*******************************************************
private void ENQUEXEC(THRDBLCK thrdblck)
  {
    //*** if home ASID is not ours then we don't care
    if (crntHASN.equals(asid) == false)
      return;
    //*** if not set to wait on ENQ or ISGENQ than we don't care
    if (thrdblck.isRDSTENQ() != true)
      if (thrdblck.isRDSTISGE() != true)
        return;
    //*** if process in system program call we don't care
    if (crntPASN.equals(myAPAS.getAPASGRS()) == true)
      return;
    //*** set to not waiting for ISGENQ
	thrdblck.setRDSTISGE (false);
	//*** and not waiting for ENQ
	thrdblck.setRDSTENQ (false);
	thrdblck.setRDSTISGW (false);
	//*** get Connection Table
	APCN apcn = thrdblck.getTHRDAPCN();
	//*** get out if we don't have a Connection Table
	if (apcn == null == true)
		return;
	//*** set ENQUE and ISGENQ times TOD to zero
	apcn.setAPCNNQST(0);
	apcn.setAPCNSGST(0);
	apcn.setAPCNSGAD(0);
  }  
            
//*****************************************************
//*      WAITPOST - process WAIT and POST trace entries
//*****************************************************
private void WAITPOST(THRDBLCK thrdblck)
  {
    // A prefix-imaged entry during an ISGENQ or WAIT wait closes the wait through waitexec; with
    // no wait record both flags are dropped so they do not stay set.
    if (newTTE.isTTEPFXIM() == true)
    {
	  if (thrdblck.isRDSTISGW() == true || thrdblck.isRDSTWAIT() == true)
	  {
  		APWT apwt = thrdblck.getTHRDAPWT();
	    //*** if we have non-processable trace entry then
	    //*** there is nothing we can do
	    if (apwt == null)
	    {
	    	thrdblck.setRDSTISGW(false);
	    	thrdblck.setRDSTWAIT(false);
	    	return;
	    }	    	
	    //*** if not zero we ended up with a WAIT
	  	waitexec(thrdblck);
	  }
      return;
    }
  	//*** get exception ID and sub ID
  	String xpidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
  	// SVC call entries 1 (WAIT) and 47 (STIMER) start timing, return entries end it, and 0205 goes
  	// to waitbntr; other SVC numbers are ignored.
  	if (xpidpid.equals("0005") == true)
  	{
  		//*** SVC 1 or 47
  	  	if (newTTE.getTTE005SN().equals("1") == true)
  		  waitsvct(thrdblck);
  	  	else if (newTTE.getTTE005SN().equals("47") == true)
  	  		waitsvct(thrdblck);
  		return;
  	}	
  	if (xpidpid.equals("0105") == true)
  	{
  		//*** SVC return 1 or 47
  	  	if (newTTE.getTTE105SN().equals("1") == true)
  		  waitsvnd(thrdblck);
  	  	else if (newTTE.getTTE105SN().equals("47") == true)
  	  		waitsvnd(thrdblck);
  		return;
  	}	
  	//*** for 0205
  	if (xpidpid.equals("0205") == true)	
  	{
  		waitbntr(thrdblck);
  		return;
  	}
  	      //*** get wait record
      APWT apwt = thrdblck.getTHRDAPWT();
      //*** if we have non-processable trace entry then
      //*** there is nothing we can do
      if (apwt == null)
        return;
      //*** check if we are coming off a DISPATCH type 000f
      if (xpidpid.equals("000F") == true)
      {
	      //*** goto check if we ended up with a wait time
    	  if (apwt.getAPWTWTST() > 0)
		  {
    	      // On a dispatch, a pending WAIT or branch wait is closed before STIMER is checked,
    	      // so a STIMER start is kept until no other wait is pending.
    	      waitdspt(thrdblck);	  
    	      return;
		  }
	  	  if (apwt.getAPWTBRST() > 0)
	  		{
	  			waitdspt(thrdblck);
	  	    	return;
	  		}
	      //*** check STIMER
	  	  if (apwt.getAPWTSTST() > 0)
	  	  {
	  	     // A completed STIMER counts one event and clears its address, start time and flag so
	  	     // it is counted only once.
	  	     apwt.addOneToStimer(newTTE);
			  apwt.setAPWTSTAD(0);
			  apwt.setAPWTSTST(0);
			  thrdblck.setRDSTSTMR (false);
			  return;
	  	  }
      }
      //*** check STIMER
  	  if (apwt.getAPWTSTST() > 0)
  	  {
   	     // This applies the same STIMER close to non-dispatch entries, so any later entry ends a
   	     // pending STIMER before WAIT handling runs.
   	     apwt.addOneToStimer(newTTE);
		  apwt.setAPWTSTAD(0);
		  apwt.setAPWTSTST(0);
		  thrdblck.setRDSTSTMR (false);
		  return;
  	  }
	  //*** if zero we did not end up with a WAIT end
      if (apwt.getAPWTWTST() > 0)
      {
		  // A pending WAIT is closed before a pending branch wait, and only one is handled per
		  // entry.
		  waitexec(thrdblck);	  
    	  return;
      }
  	  if (apwt.getAPWTBRST() > 0)
  		{
  	    	waitexec(thrdblck);
  	    	return;
  		}	   
  }  
            
//*******************************************************
//* waitsvct - WAIT or STIMER SVC call
//*******************************************************
private void waitsvct(THRDBLCK thrdblck)
  {
    // SVC 1 goes to waitstrt, while SVC 47 records the STIMER start TOD and the address from
    // parameter 4 of the entry.
    if (newTTE.getTTE005SN().equals("1") == true)
       {
    	   waitstrt(thrdblck);
    	   return;
       }
  	if (newTTE.getTTE005SN().equals("47") == true)
    {
	   //*** get current wait record
	   APWT apwt = thrdblck.getTHRDAPWT();
	   //*** if null then allocate new one
	   if (apwt == null == true)
	   {
	      // The wait record is created only for a STIMER; other paths return when it is missing.
	      apwt = new APWT();
	      thrdblck.setTHRDAPWT(apwt);
	   }
	   //*** set up into wait record
	   apwt.setAPWTSTST (newTTE.getTTETOD());
	   apwt.setAPWTSTAD (newTTE.getTTE005P4());
	   //*** save that we are waiting for a STIMER event
	   thrdblck.setRDSTSTMR (true);
	 }
  	return;
  } //     Begin timestamp

	/*
	 *  process the service task end..
	 *
	 */
	private void  waitsvnd(THRDBLCK  thrdblck) {
		long apwtstst = 0;
		String tte105sn = newTTE.getTTE105SN();
		// Service 1 is a start, not an end, so it goes to the start handler.
		if( tte105sn.equals("1")) {      //  start service
			this.waitstrt(thrdblck);
			return;
		}
		if( !tte105sn.equals("47")) {  // service not dispatch related...  so exit !
			this.waitexec(thrdblck);
			return;
		}
		/*
		 *  second level of end service info ...  process for dispatches end...
		 */
		APWT apwt = thrdblck.getTHRDAPWT();
		if( apwt == null ) {
			return;
		}
		int apwtstad = apwt.getAPWTSTAD();       // service address
		if( apwtstad == 0 ) {
			return;
		}
		// An end for a service other than the one being timed drops the wait state.
		if (apwtstad != newTTE.getTTE105P4()) {
			this.waitexec(thrdblck);
			return;
		}
		thrdblck.setRDSTSTMR(false);
		apwtstst = apwt.getAPWTSTST();
		if (apwtstst == 0) {
			this.waitexec(thrdblck);
			return;
		}
		// The stimer count rises only when both the address and start of the open service match;
		// both are then cleared.
		apwt.addOneToStimer(newTTE);
		apwt.setAPWTSTAD(0);
		apwt.setAPWTSTST(0) ;
	}

	/*
	 *    branch wait processing...
	 *
	 */
	private void waitbntr(THRDBLCK thrdblck) {
		String tte205si = newTTE.getTTE205SI();
		if( tte205si.equals("011E")) {
			this.waitpaus(thrdblck);
			return;
		}
		// Only these two branch types open a branch wait; every other type is ignored.
		if (tte205si.equals("0001") || tte205si.equals("0128")) {
		}
		else {
			return;
		}
		// No branch wait is started while an enqueue, stimer or dequeue state is already set.
		if (thrdblck.isRDSTENQ()) {
			return;
		}
		if(thrdblck.isRDSTSTMR()) {
			return;
		}
		if(thrdblck.isRDS2DEQ()) {
			return;
		}
		APWT apwt = thrdblck.getTHRDAPWT() ;
		if( apwt == null) {
			apwt = new APWT() ;
			thrdblck.setTHRDAPWT(apwt);
		}
		apwt.setAPWTBRST(newTTE.getTTETOD());
		apwt.addOneToBrwt();
		apwt.setAPWTBRAD(newTTE.getTTE205CI());
		return;
	}

	/*
	 *  some service task can populate THRDAPWT
	 *  if start is found
	 */
	private void  waitstrt(THRDBLCK thrdblck) {
		// The key joins the prefix and the ID, e.g. "00" and "05" give "0005".
		String psidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID() ;
		APWT apwt ;
		apwt = thrdblck.getTHRDAPWT();
		if( psidpid.equals( "0005")) {
			if( apwt == null) {
				apwt = new APWT() ;
				thrdblck.setTHRDAPWT(apwt);
				apwt.setAPWTWTST( newTTE.getTTETOD() );
				thrdblck.setRDSTWAIT(true);
				apwt.addOneToSVCwt();
				apwt.setAPWTWTAD(newTTE.getTTE005P4());
				return;
			}
			/*
			 *  found existing apwt record... just mark service start..
			 */
			thrdblck.setRDSTWAIT(true);
			apwt.addOneToSVCwt();
			apwt.setAPWTWTAD(newTTE.getTTE005P4());
			apwt.setAPWTWTST( newTTE.getTTETOD() );
			return;
		}
		/*
		 *  here is the 105 dispatch
		 */
		if (psidpid.equals("0105")) {
			if( apwt != null) {
				// A repeated 105 dispatch for the address already being waited on is ignored, so
				// the wait start time is kept.
				if(apwt.getAPWTWTAD() == newTTE.getTTE105P4() )  {
					return;
				}
				apwt.addOneToSVCwt();
				apwt.setAPWTWTAD(newTTE.getTTE105P4());
				apwt.setAPWTWTST( newTTE.getTTETOD() );
			    thrdblck.setRDSTWAIT(true);
			    return;
			}
			apwt = new APWT() ;
			thrdblck.setTHRDAPWT(apwt);
			apwt.setAPWTWTST( newTTE.getTTETOD() );
			thrdblck.setRDSTWAIT(true);
			apwt.addOneToSVCwt();
			apwt.setAPWTWTAD(newTTE.getTTE105P4());
			return;
		}
		/*
		 * this routine only deals with 0005 and 0105 starts
		 */
		return;
	}

	/*
	 * mark the thread block paused and start the pause interval
	 */
	private void waitpaus(THRDBLCK thrdblck) {
		thrdblck.setRDS2PAUS(true);
		APWT apwt = thrdblck.getTHRDAPWT();
		if( apwt == null ) {
			apwt = new APWT() ;
			thrdblck.setTHRDAPWT(apwt);
		}
		apwt.addOneToPause();
		apwt.setAPWTPAST( newTTE.getTTETOD());
		return;
	}

	/*
	 *		a 000F dispatch ends the open wait, branch or pause interval
	 */
	private void waitdspt(THRDBLCK thrdblck ) {
		APWT apwt = thrdblck.getTHRDAPWT() ;
		if( apwt == null ) {
			return;                // no wait record set...
		}
		String psidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID() ;
		if( !psidpid.equals("000F")) {
			return;        // only deal with 00F...
		}
		long elps;
		/*
		 *  wt is still set
		 */
		if( apwt.getAPWTWTST() > 0 ) {
			int apwtwtad = apwt.getAPWTWTAD() ;
			// A dispatch for a different address drops every open interval without adding any
			// elapsed time.
			if( apwtwtad != newTTE.getTTE00FP4()) {     // wrong service...
				this.waitexec(thrdblck);   //  break out of old service
				return;   //  no need to save anything ...
			}
			elps = newTTE.getTTETOD() - apwt.getAPWTWTST();
			apwt.addToAPWTWTTM(elps);
			apwt.addOneToWait();
			apwt.setAPWTWTST(0L);
			apwt.setAPWTWTAD(0);
			thrdblck.setRDSTWAIT( false);
			return;
		}     //  if wait start...
		if( apwt.getAPWTBRST() > 0 ) {
			int apwtbrad = apwt.getAPWTBRAD() ;
			if( apwtbrad != newTTE.getTTE00FP4()) {
				this.waitexec(thrdblck);   //  break out of old service or job
				return;
			}
			elps = newTTE.getTTETOD() - apwt.getAPWTBRST();
			apwt.addToAPWTBRTM(elps);
			apwt.addOneToBrDsp();
			apwt.setAPWTBRST(0L);
			apwt.setAPWTBRAD(0);
			thrdblck.setRDSTWAIT( false);
			return;
		}   //  wait and branch start are both 0L
		if( apwt.getAPWTPAST() == 0L ) {
			return;  //  no pause in progress...
		}
		else {
			elps = newTTE.getTTETOD() - apwt.getAPWTPAST();
			// Pause time adds up across intervals in PATM.
			elps = elps + apwt.getAPWTPATM() ;
			apwt.setAPWTPATM(elps);
			apwt.setAPWTPAST(0L);
			return;
		}
	}

	/*
	 *  clear the wait state of the thread block
	 */
	private void  waitexec(THRDBLCK thrdblck) {
		APWT apwt = thrdblck.getTHRDAPWT() ;
		if( apwt == null ) {
			return;  //  no wait record for this tcb...
		}
		thrdblck.setRDSTISGW(false);
		thrdblck.setRDSTWAIT(false);
		thrdblck.setRDSTSTMR(false);
		String psidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID() ;
		/*
		 *    just clear the current wait intervals...
		 */
		if( apwt.getAPWTPAST() > 0L ||
			apwt.getAPWTWTST() > 0L ||
			apwt.getAPWTWTAD() > 0 ||
			apwt.getAPWTSTAD() > 0 ||
			apwt.getAPWTSTST() > 0L  ||
			apwt.getAPWTBRAD() > 0 ||
			apwt.getAPWTBRST() > 0L)    {
				apwt.setAPWTPAST(0L);
				apwt.setAPWTWTST(0L);
				apwt.setAPWTWTAD(0);
				apwt.setAPWTSTAD(0);
				apwt.setAPWTSTST(0L);
				apwt.setAPWTBRAD(0);
				apwt.setAPWTBRST(0L);
			}
		return;  //  exit waitexec...
	}
	/*
	 *     this is for the internal pfd2 wait summary && DBRM summary
	 */
	private void  UPPFD2BK(THRDBLCK thrdblck ) {
		APSQL apsql =  null;
		APRDI aprdi = null;
		PFD2 wuPFD2 = null;
		PFD2 dbrmPFD2 = null;
		PFD2 crntdbPFD2 = null;
		PFD2 scPFD2 = null ;
		PFD2 crntscPFD2 = null ;
		PFD2 sqPFD2 = null ;
		PFD2 crntsqPFD2 = null ;
		// Tokens come only from PF3CI events; otherwise the values kept from an earlier event are
		// used again.
		if (this.newTTE.isTTEPF3CI()) {
			this.UPD2PRTK = newTTE.getTTESF5PR(); //     Process token
			this.UPD2SQTK = newTTE.getTTESF5SQ(); ; //      SQL token
			this.UPD2RDTK = this.newTTE.getTTESF5RD(); //      RDI token
		}
/************************************************************************
*    a channelled sql token is replaced by the real one
************************************************************************/
		if(UPD2SQTK > 0) {
			apsql = myAPAS.getBySQTK(UPD2SQTK);
			if( apsql != null && apsql.isSQFLCHAN()) {
				// A channelled SQL entry points to the real SQL token, which replaces it for the
				// lookup.
				int realapsql = apsql.getAPSQCHAN() ;
				apsql = myAPAS.getBySQTK(realapsql);
			}
		}
/************************************************************************
*    current wu (last) is avail to accept the new value
*
************************************************************************/
		wuPFD2 = thrdblck.getTHRDPFD2() ;
		if( wuPFD2 == null ) {
			// The first event on a thread block creates its work-unit record, with one entry
			// started at this event's begin time.
			wuPFD2 = new PFD2();
			wuPFD2.setWUPFD2(wuPFD2);
			wuPFD2.setPFD2APDA(myAPDA);
			wuPFD2.setPFD2WRKU(crntTCBA);
			wuPFD2.setPFD2APTB(crntAPTB);
			wuPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
			wuPFD2.setPFD2EVT1( UPD2BEGN );
			wuPFD2.setPFD2ENT(1);
			wuPFD2.setPFD2ETOD(UPD2BEGN);
			wuPFD2.setPFD2LTOD(UPD2BEGN);
			thrdblck.setTHRDPFD2(wuPFD2);
		}
		int tote = wuPFD2.getPFD2TOTE() ;
		tote += 1 ;
		wuPFD2.setPFD2TOTE(tote);              //   add one to total event count
		// ETOD of zero means no open interval; this event opens one and counts another entry.
		if( wuPFD2.getPFD2ETOD() == 0L) {
			wuPFD2.setPFD2ETOD(UPD2BEGN);
	        wuPFD2.setPFD2LTOD(UPD2BEGN);
		    tote = wuPFD2.getPFD2ENT();
		    tote += 1;
		    wuPFD2.setPFD2ENT(tote);
		}
		wuPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());  //   reset last event seen
		wuPFD2.setPFD2EVTL(this.UPD2BEGN);
/************************************************************************
*
*  This is a dbrm context.. establish current if not
*
************************************************************************/
		if( UPD2RDTK > 0 ) {
			aprdi = myAPAS.getByRDTK(this.UPD2RDTK );
			if( aprdi == null ) {
				noRDI++ ;
				myLogTask.logging("RDI not in Table ",newTTE );
				// An RDI token missing from the table ends all processing for this event after the
				// count is bumped and logged, so no DBRM, section or SQL record is touched.
				return;
			}
		}
		if( aprdi != null) {
			int dbrmtkn = aprdi.getAPRDDBRT() ;
			if( dbrmtkn != 0 ) {
				crntdbPFD2 = wuPFD2.getPFD2CRNT() ;
				if( crntdbPFD2 != null) {
					int crntdbrmtkn = crntdbPFD2.getPFD2DBRT() ;
					// A different DBRM token closes the open DBRM interval before the new one
					// becomes current.
					if( Integer.compare(crntdbrmtkn, dbrmtkn) != 0 ) {
						this.UPD2CLOS(wuPFD2) ;
						wuPFD2.setPFD2CRNT(null) ;
					}
				}    //   if crntdbPFD2 is not null...
				dbrmPFD2 = wuPFD2.getFromHSH1(dbrmtkn);
				if( dbrmPFD2 == null) {
					dbrmPFD2 = new PFD2();
					dbrmPFD2.setDBRMPFD2( dbrmPFD2 );
					dbrmPFD2.setPFD2DBRT(dbrmtkn);
					dbrmPFD2.setPFD2APDA(myAPDA);
					dbrmPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
					dbrmPFD2.setPFD2EVT1( UPD2BEGN );
					dbrmPFD2.setPFD2ENT(1);
					dbrmPFD2.setPFD2TOTE(1);
					dbrmPFD2.setPFD2ETOD(UPD2BEGN);
					dbrmPFD2.setPFD2LTOD(UPD2BEGN);
					dbrmPFD2.setPFD2WRKU(crntTCBA) ;
					dbrmPFD2.setPFD2APTB(crntAPTB) ;
					APDBRM apdbrm = null;
					apdbrm = myAPAS.getDBRM(dbrmtkn) ;
					if( apdbrm == null ) {
						myLogTask.logging("DBRM not in Table ",newTTE );
						// The new DBRM record is left out of HSH1 when the DBRM is not in the
						// table, so the next event for this token builds it again.
						return;
					}
					dbrmPFD2.setPFD2DBNM(apdbrm.getAPDBNAME());
					wuPFD2.addToHSH1(wuPFD2,dbrmPFD2,dbrmtkn);
					wuPFD2.setPFD2CRNT(dbrmPFD2);
				}
				else {
/*************************************************************************
*                                                                        *
*         this is a restart of dbrm dbrmPFD2 ... just save stuff          *
*                                                                        *
*************************************************************************/
					tote = dbrmPFD2.getPFD2TOTE() ;
					tote += 1 ;
					dbrmPFD2.setPFD2TOTE(tote) ;
					dbrmPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());  //   reset last event seen
					dbrmPFD2.setPFD2EVTL(this.UPD2BEGN);
					if( dbrmPFD2.getPFD2ETOD() == 0L) {
						dbrmPFD2.setPFD2ETOD(UPD2BEGN);
					    dbrmPFD2.setPFD2LTOD(UPD2BEGN);
						tote = dbrmPFD2.getPFD2ENT() ;
						tote += 1;
						dbrmPFD2.setPFD2ENT(tote);
					}
					wuPFD2.setPFD2CRNT(dbrmPFD2);
				}
/*************************************************************************
*                                                                        *
*          section, sql or statement have to be defined now              *
*                                                                        *
*************************************************************************/
				scPFD2 = dbrmPFD2.getPFD2CRNT() ;    //  should be SC token
				if( scPFD2 != null ) {
					StringBuilder scb = new StringBuilder();
					scb.append( Integer.toString(scPFD2.getPFD2SEC(),16));
					scb.append( scPFD2.getPFD2STTP() ) ;
					scb.append( Integer.toString(scPFD2.getPFD2SQLT(),16));
					// Leading zeros are stripped so the key matches the hex-parsed section number
					// used for lookup below; a string made only of '0' characters would be emptied
					// and charAt(0) would then throw.
					while( scb.charAt(0) == '0') {
						scb.deleteCharAt(0);
					}
					String schash = scb.toString() ;
					schash = schash.trim() ;
					StringBuilder rdb = new StringBuilder();
					// The RDI section is appended as its stored text while the current section
					// number was converted to hex, so both sides match only when that text is
					// already hex without leading zeros.
					rdb.append(aprdi.getAPRDSEC());
					rdb.append(aprdi.getAPRDSTYP() );
					rdb.append(Integer.toString(aprdi.getAPRDSQTK(),16));
					while( rdb.charAt(0) == '0') {
						rdb.deleteCharAt(0);
					}
					String rdihash = rdb.toString() ;
					rdihash = rdihash.trim() ;
					// A section key that differs from the current RDI means the open section is
					// closed before the matching one is looked up or created below.
					if( !schash.equals(rdihash)) {
						this.UPD2CLOS(wuPFD2);  // close the current
						dbrmPFD2.setPFD2CRNT(null) ;
						wuPFD2.setPFD2CRNT(dbrmPFD2);  //  now the dbrm object is current
					}
				}
    			/*
				 *    now find the section containing that sql (section #,type, sqlt )
				 */
				int secnbr = Integer.parseInt(aprdi.getAPRDSEC(), 16);
				if( secnbr != 0) { //  not interested in rds with section 0
					StringBuilder hsb = new StringBuilder();    //   get the hash1 value for the section
					hsb.append( Integer.toString(secnbr,16) ) ;
					hsb.append( aprdi.getAPRDSTYP() ) ;
					hsb.append( Integer.toString(aprdi.getAPRDSQTK(),16));
					while( hsb.charAt(0) == '0') {
						hsb.deleteCharAt(0) ;
					}
					String hash = hsb.toString() ;
					hash = hash.trim() ;
					// The hex text of section, type and SQL token becomes the int key in the
					// DBRM's HSH1 map; a key longer than eight hex digits, or a type with non-hex
					// characters, makes parseInt throw.
					int sechash = Integer.parseInt(hash,16) ;
					scPFD2 = dbrmPFD2.getFromHSH1(sechash);
					if( scPFD2 == null ) {
						scPFD2 = new PFD2() ;
						scPFD2.setSCTNPFD2(scPFD2);
						scPFD2.setPFD2SEC( Integer.parseInt(aprdi.getAPRDSEC(), 16));
						scPFD2.setPFD2STTP( aprdi.getAPRDSTYP() ) ;
						scPFD2.setPFD2SRC(aprdi.getAPRDSTMT());
						scPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());
						scPFD2.setPFD2SQLT(aprdi.getAPRDSQTK() );
						scPFD2.setPFD2DBNM( dbrmPFD2.getPFD2DBNM() );
						scPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
						scPFD2.setPFD2EVT1(newTTE.getTTEPFXTM());
						scPFD2.setPFD2TOTE(1);
						scPFD2.setPFD2ENT(1);
						scPFD2.setPFD2ETOD(UPD2BEGN);
						scPFD2.setPFD2LTOD(UPD2BEGN);
						scPFD2.setPFD2APDA( myAPDA );
						scPFD2.setPFD2APRD( aprdi );
						scPFD2.setPFD2WRKU(crntTCBA);
						scPFD2.setPFD2APTB(crntAPTB);
						dbrmPFD2.addToHSH1(dbrmPFD2,scPFD2,sechash);
						dbrmPFD2.setPFD2CRNT(scPFD2) ;  //  sc token is current...
					}
					else {
						/*
						 *   this is a repeat of a prior scpfd2 object
						 */
						tote = scPFD2.getPFD2TOTE() ;
						tote += 1 ;
						scPFD2.setPFD2TOTE(tote) ;
						scPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());  //   reset last event seen
						scPFD2.setPFD2EVTL(this.UPD2BEGN);
						if( scPFD2.getPFD2ETOD() == 0L) {
							scPFD2.setPFD2ETOD(UPD2BEGN);
							int entry = scPFD2.getPFD2ENT() ;
							entry += 1 ;
							scPFD2.setPFD2ENT(entry);
							scPFD2.setPFD2LTOD(UPD2BEGN);
						}
						dbrmPFD2.setPFD2CRNT(scPFD2);
					}
				}    //  if secnbr != 0
			}// if dbrmtkn != 0
		}    //  if aprdi is not null
/************************************************************************
*                                                                       *
*   One record for each unique SQLT field can be found in the pfd2 block *
*                                                                       *
************************************************************************/
/************************************************************************
*    accumulate elapsed time in prior statement
*    no statement present...we will use the RDI value
************************************************************************/
		if( this.UPD2SQTK == 0 ) {
			if( aprdi != null ) {
				// Without an SQL token on the event, the RDI's token is used, so RDI-only events
				// still feed the per-statement records.
				this.UPD2SQTK = aprdi.getAPRDSQTK();
			}
		}
		PFD2 lastsqlPFD2 = wuPFD2.getPFD2TXD2() ;
		if( lastsqlPFD2 != null && this.UPD2SQTK > 0) {
			int lasttkn = lastsqlPFD2.getPFD2SQLT();
			if( Integer.compare(this.UPD2SQTK, lasttkn) != 0) {
				long elaps ;
				long etod = lastsqlPFD2.getPFD2ETOD() ;
				if( etod > 0L) {
					long ltod = lastsqlPFD2.getPFD2LTOD() ;
					if( ltod == 0L ) {
						// With no last timestamp, the statement is taken to end halfway between
						// its entry and this event, e.g. ETOD 1000 and UPD2BEGN 1400 give an end
						// of 1200 and 200 of elapsed time.
						ltod = this.UPD2BEGN - etod ;
						ltod = ltod / 2 ;
						ltod = etod + ltod ;
					}
					elaps = ltod - etod;
					elaps += lastsqlPFD2.getPFD2ELAP();
					lastsqlPFD2.setPFD2ELAP(elaps);
					// Zeroing ETOD marks the statement as closed, so its next use counts a new
					// entry instead of extending this interval.
					lastsqlPFD2.setPFD2ETOD(0L);
					lastsqlPFD2.setPFD2LTOD(0L);
				}
			}
		}
		if( this.UPD2SQTK > 0 ) {
			sqPFD2 = wuPFD2.getFromHSH2(UPD2SQTK);
			if( sqPFD2 == null ) {
				sqPFD2 = new PFD2() ;
				sqPFD2.setSQLTPFD2( sqPFD2 );
				// The RDI fields of a new SQL record are filled only when the event has an RDI.
				if( aprdi != null ) {
					sqPFD2.setPFD2SEC( Integer.parseInt(aprdi.getAPRDSEC(), 16));
					sqPFD2.setPFD2STTP( aprdi.getAPRDSTYP() );
					sqPFD2.setPFD2SRC(aprdi.getAPRDSTMT());
					sqPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());
				}
				sqPFD2.setPFD2SQLT( UPD2SQTK );
				sqPFD2.setPFD2EVC1( newTTE.getTTEPFXNB() ) ;
				sqPFD2.setPFD2EVT1( UPD2BEGN ) ;
				sqPFD2.setPFD2APDA(myAPDA);
				sqPFD2.setPFD2WRKU(crntTCBA);
				sqPFD2.setPFD2APTB(crntAPTB);
				wuPFD2.addToHSH2(wuPFD2,sqPFD2,UPD2SQTK );
			}
			int tot = sqPFD2.getPFD2TOTE() ;
			tot += 1 ;
			sqPFD2.setPFD2TOTE(tot);
			sqPFD2.setPFD2EVCL(this.newTTE.getTTEPFXNB());  //   event number
			sqPFD2.setPFD2EVTL(UPD2BEGN);     //  begin timestamp
			if( sqPFD2.getPFD2ETOD() == 0L) {
				sqPFD2.setPFD2ETOD(UPD2BEGN);
				tot = sqPFD2.getPFD2ENT();
				tot += 1;
				sqPFD2.setPFD2ENT(tot);
				sqPFD2.setPFD2LTOD(UPD2BEGN);
			}
			// TXD2 keeps the last SQL record so the next different token can close its interval
			// above.
			wuPFD2.setPFD2TXD2(sqPFD2);
			return;
		}  //  if UPD2SQTK > 0
		return;
	}					// Global begin time of interval

//====================================================================================================
// UPD2ELAP ‐ Update elapsed times for process flow descriptors following a trace entry 
//	        		‐ An entry can represent 0,1 or 2 process flows 
//	        		‐ A process flow consists of a current & a low level flow 
//	        		‐ Low level process flows have parents & brothers in the process flow tree. 
//	        		‐ Only one trace entry is in control at any one time, 
//	        		‐ The process flow tree is built by processing trace entries in sequence 
//	        		‐ Ends of current process flows can be determined in sequence iff trace 
//	        		‐ entries are processed in sequence & all trace entries are inspected. 
//====================================================================================================
	private void UPD2ELAP(THRDBLCK thrdblck) {
		// Tokens are refreshed only for entries that carry them; otherwise the parent, SQL and RDI
		// tokens from the last such entry stay in force for every later entry.
		if (newTTE.isTTEPF3CI()) {
			UPD2PRTK = newTTE.getTTESF5PR();
			UPD2SQTK = newTTE.getTTESF5SQ();
			UPD2RDTK = newTTE.getTTESF5RD();
		}
		// Tokens are captured before this check, so they are kept even when the thread has no
		// process flow descriptor yet.
		PFD2 wuPFD2 = thrdblck.getTHRDPFD2();
		if (wuPFD2 == null) {
			return;
		}

//====================================================================================================
// This TTE is a DB2 write or a user switch‐out with DB2 pending reply. In either case, the
// DB2 jobs finishes and all current flows should cease.
//====================================================================================================
		if (myAPDA.isDAF1CDB2()) {
			// The flag is cleared straight after the close, so the DB2 close happens once per
			// flagged entry.
			UPD2CLOS(wuPFD2);
			myAPDA.setDAF1CDB2(false);
			return;
		}

//====================================================================================================
// This TTE is the entry to an interrupt process or MSS server task.
// so all current processes should freeze. This also covers the event of a wait ECB call
//====================================================================================================
		if (newTTE.isTTEPFXIM()) {
			String type = newTTE.getTTETYPE();
			// A null type would throw NullPointerException in a string switch.
			switch (type) {
				case "21":
				case "22":
				case "23":
					// Types 21 to 23 only advance the interval; the current flows keep running.
					UPD2LTOD(thrdblck, wuPFD2);
					return;
				case "31":
				case "32":
				case "33":
				case "34":
					// check interrupt is coming from DB2
					int psw = myAPDA.getAPDAPSW();
					int rtnDB2 = myAPAS.getAPASD2RT();
					// Only an interrupt returning to the DB2 return PSW ends the DB2 work; any
					// other PSW just advances the interval.
					if (Integer.compare(psw, rtnDB2) != 0) {
						UPD2LTOD(thrdblck, wuPFD2);
						return;
					}
					// An ETOD of zero means no flow is open, so there is nothing to end.
					if (wuPFD2.getPFD2ETOD() == 0) {
						return;
					}
					// record end point of the RDI process flow, as DB2 has finished work
					long ltod = wuPFD2.getPFD2LTOD();
					// Time is added only when the interval start is later than the last time
					// point, so elapsed time never goes down. For example, LTOD 1000, start 1600
					// and prior ELAP 200 give ELAP 800.
					if (Long.compare(UPD2BEGN, ltod) > 0) {
						long elaps = UPD2BEGN - ltod;
						elaps += wuPFD2.getPFD2ELAP();
						wuPFD2.setPFD2ELAP(elaps);
					}
					wuPFD2.setPFD2LTOD(0);
					wuPFD2.setPFD2ETOD(0);
					// record end point of the subroutine following DB2 module
					PFD2 rdiPFD2 = wuPFD2.getPFD2CRNT();
					if (rdiPFD2 != null) {
						ltod = rdiPFD2.getPFD2LTOD();
						if (Long.compare(UPD2BEGN, ltod) > 0) {
							long elaps = UPD2BEGN - ltod;
							elaps += rdiPFD2.getPFD2ELAP() ;
							rdiPFD2.setPFD2ELAP(elaps);
						}
						rdiPFD2.setPFD2ETOD(0);
						rdiPFD2.setPFD2LTOD(0);
						// record end point of the DB2 module
						PFD2 scPFD2 = rdiPFD2.getPFD2CRNT();
						if (scPFD2 != null) {
							ltod = scPFD2.getPFD2LTOD();
							if (Long.compare(UPD2BEGN, ltod) > 0) {
								long elaps = UPD2BEGN - ltod;
								elaps += scPFD2.getPFD2ELAP();
								scPFD2.setPFD2ELAP(elaps);
							}
							scPFD2.setPFD2LTOD(0);
							scPFD2.setPFD2ETOD(0);
						}
					}
					// SQL flows are ended with the DB2 work they ran under.
					UPD2CLSQ(wuPFD2);
					return;
				default:
					return;
			}
		}

//====================================================================================================
// Transfer control or normal return (SVC 3) to zAAS with the following scenarios:
//   1. Jump between distributed functions of the primary zAAS  ASIDs
//   2. This is an SVC 3 back to zAAS caused by a cross‐memory call eg:
//      (a) DB2 syscall
//      (b) Enqueue
//   3. This is an SVC 3 back to zAAS caused by a tcb entry its own memory. 
//   4. Change of ASID
//====================================================================================================
		if (!this.crntPASN.equals(this.asid)) {
			UPD2LTOD(thrdblck, wuPFD2);
			return;
		}

//====================================================================================================
// When control does not change ASIDs, the execution point is returned to the job for analysis.
// If the interim analysis determines a problem storage segment such as a DB2 system space,
// the current processes should close.  Only those executing in private zAAS memory 
// can continue to advance. Programs running in DB2 memory are covered in the prior Section
//====================================================================================================
		String location = myAPSD.idPSWLOC(this.crntTTEPSWA);  // xecr,elnk or eprv,link – or private in old money
		switch (location) {
			case "PRIVATE":  // old money
			case "EPRIV":
				// DSN load modules in private memory keep running. Other private code closes all
				// current flows.
				if (this.crntLMODNM.startsWith("DSN")) {
					UPD2LTOD(thrdblck, wuPFD2);
					return;
				}
				UPD2CLOS(wuPFD2);
				return;
			default:	
				UPD2LTOD(thrdblck, wuPFD2);
				return;
		}
	}

//====================================================================================================
// UPD2CLDB ‐ Close all current process flows below processflow descriptor
//	           ‐ New BRP eg xslb,sfid=5,ssawb=x'2c92000c',RBN=37b1f35
//         ‐ Not iBP
//====================================================================================================
	private void UPD2CLDB(THRDBLCK thrdblck) {
		PFD2 wuPFD2 = thrdblck.getTHRDPFD2();
		PFD2 dbrmPFD2 = wuPFD2.getPFD2SEQ1();
		while (dbrmPFD2 != null) {
			long etod = dbrmPFD2.getPFD2ETOD();
			long ltod = dbrmPFD2.getPFD2LTOD();
			if (etod > 0) {
				if (ltod == 0) {
					// When a flow was entered but never updated, its last time is put halfway
					// between entry and interval start. For example, ETOD 1000 and start 1600 give
					// LTOD 1300.
					ltod = this.UPD2BEGN - etod;
					ltod /= 2;
					ltod += etod;
					dbrmPFD2.setPFD2LTOD(ltod);
				}
				ltod = dbrmPFD2.getPFD2LTOD();
				ltod = etod;
				ltod = etod;
				dbrmPFD2.setPFD2ELAP(ltod);
			}
			// Every flow in the chain is zeroed, whether or not it was open.
			dbrmPFD2.setPFD2LTOD(0);
			dbrmPFD2.setPFD2ETOD(0);
			PFD2 scPFD2 = dbrmPFD2.getPFD2SEQ1();
			while (scPFD2 != null) {
				etod = scPFD2.getPFD2ETOD();
				ltod = scPFD2.getPFD2LTOD();
				if (etod > 0) {
					if (ltod == 0) {
						ltod = this.UPD2BEGN - etod;
						ltod /= 2;
						ltod += etod;
						scPFD2.setPFD2LTOD(ltod);
					}
					ltod = scPFD2.getPFD2LTOD();
					ltod = etod;
					ltod = etod;
					scPFD2.setPFD2ELAP(ltod);
				}
				scPFD2.setPFD2LTOD(0);
				scPFD2.setPFD2ETOD(0);
				scPFD2 = scPFD2.getPFD2NEXT();
			}
			dbrmPFD2 = dbrmPFD2.getPFD2NEXT();
		}
		return;
	}

//====================================================================================================
// UPD2ENTR ‐ First trace entry sets up the current and low level monitored process flows 
//====================================================================================================
	private void UPD2ENTR(THRDBLCK thyrdblck, PFD2 wuPFD2) {
		// obtain both RDI and SQL tokens if TTE SF‐5
		if (newTTE.isTTEPF3CI()) {
			UPD2PRTK = newTTE.getTTESF5PR();
			UPD2SQTK = newTTE.getTTESF5SQ();
			UPD2RDTK = newTTE.getTTESF5RD();
		}
		// Both times are set to the interval start, so the first elapsed interval is measured from
		// this entry.
		wuPFD2.setPFD2ETOD(this.UPD2BEGN);
		wuPFD2.setPFD2LTOD(this.UPD2BEGN);
		// Does event activate an RDI process flow
		if (UPD2RDTK > 0) {
			APRDI aprdi = this.myAPAS.getByRDTK(UPD2RDTK);
			if (aprdi != null) {
				// Does event activate a DBRM process flow
				int dbrmtkn = aprdi.getAPRDDBRT();
				if (dbrmtkn > 0) {
					PFD2 dbrmPFD2 = wuPFD2.getFromHSH1(dbrmtkn);
					if (dbrmPFD2 != null) {
						dbrmPFD2.setPFD2ETOD(UPD2BEGN);
						dbrmPFD2.setPFD2LTOD(UPD2BEGN);
						// Does event activate a SEC process flow
						int secnbr = Integer.parseInt(aprdi.getAPRDSEC(), 16);
						// the same key UPPFD2BK files the section under: section, type and SQL token
						int sechash = Integer.parseInt(Integer.toString(secnbr, 16) + aprdi.getAPRDSTYP() + Integer.toString(aprdi.getAPRDSQTK(), 16), 16);
						PFD2 scPFD2 = dbrmPFD2.getFromHSH1(sechash);
						if (scPFD2 != null) {
							scPFD2.setPFD2ETOD(UPD2BEGN);
							scPFD2.setPFD2LTOD(UPD2BEGN);
						}
					}
				}
			}
		}
		// Does event activate a SQL process flow
		if (UPD2SQTK == 0) {
			return;
		}
		PFD2 sqlPFD2 = wuPFD2.getFromHSH2(UPD2SQTK);
		if (sqlPFD2 != null) {
			sqlPFD2.setPFD2ETOD(UPD2BEGN);
			sqlPFD2.setPFD2LTOD(UPD2BEGN);
		}
		return;
	}

//====================================================================================================
// UPD2LTOD ‐ Update last end times for interval between trace entries 
//	           ‐ USEX,SVC3 or USEX,SVC3 where he new ASID is BRPASID or SYSASID or PRIMASID
//	           ‐ Specifies new DSN and ZPRO for IBG request type
//====================================================================================================
	private void UPD2LTOD(THRDBLCK thrdblck, PFD2 wuPFD2) {
		if (newTTE.isTTEPF3CI()) {
			UPD2PRTK = newTTE.getTTESF5PR();
			UPD2SQTK = newTTE.getTTESF5SQ();
			UPD2RDTK = newTTE.getTTESF5RD();
		}
		// MVS event time of APDA takes precedence over time point in the trace table entry.
		// Most events update the APDA at end of processing TTE and will override a time obtained from TTE
		Long UPD2BEGN = myAPDA.getAPDATTOD();
		if (UPD2BEGN == 0) {
			UPD2BEGN = newTTE.getTTEPFXTM();
		}

		// This is beginning of the interval so close any active prior current process flow
		if (wuPFD2.getPFD2LTOD() > 0) {
			long elaps = UPD2BEGN - wuPFD2.getPFD2LTOD();
			elaps += wuPFD2.getPFD2ELAP();
			wuPFD2.setPFD2ELAP(elaps);
		}
		wuPFD2.setPFD2LTOD(UPD2BEGN);

		// This event activates an RDI process flow
		if (UPD2RDTK > 0) {
			APRDI aprdi = this.myAPAS.getByRDTK(UPD2RDTK);
			if (aprdi != null) {
				// This event activates a DBRM process flow
				int dbrmtkn = aprdi.getAPRDDBRT();
				if (dbrmtkn > 0) {
					PFD2 dbrmPFD2 = wuPFD2.getFromHSH1(dbrmtkn);
					if (dbrmPFD2 != null) {
						// close down prior DBRM process flow
						if (dbrmPFD2.getPFD2LTOD() > 0) {
							this.elaps = UPD2BEGN - dbrmPFD2.getPFD2LTOD();
							this.elaps += dbrmPFD2.getPFD2ELAP();
							dbrmPFD2.setPFD2ELAP(this.elaps);
						}
						// The new time point is set even when no prior time was added, so the next
						// entry measures from here.
						dbrmPFD2.setPFD2LTOD(UPD2BEGN);
						// This event activates an SEC process flow
						int secnbr = Integer.parseInt(aprdi.getAPRDSEC(), 16);
						// the same key UPPFD2BK files the section under: section, type and SQL token
						int sechash = Integer.parseInt(Integer.toString(secnbr, 16) + aprdi.getAPRDSTYP() + Integer.toString(aprdi.getAPRDSQTK(), 16), 16);
						PFD2 scPFD2 = dbrmPFD2.getFromHSH1(sechash);
						if (scPFD2 != null) {
							// close down prior SEC process flow
							if (scPFD2.getPFD2LTOD() > 0) {
								this.elaps = UPD2BEGN - scPFD2.getPFD2LTOD();
								this.elaps += scPFD2.getPFD2ELAP();
								scPFD2.setPFD2ELAP(this.elaps);
							}
							scPFD2.setPFD2LTOD(UPD2BEGN);
						}
					}
				}
				// use the parent SQL token if this event is an RDI entry/return pair
				if (UPD2SQTK == 0) {
					UPD2SQTK = aprdi.getAPRDSQTK();
				}
			}
		}
		// This event activates an SQL process flow
		if (UPD2SQTK == 0) {
			return;
		}
		PFD2 sqlPFD2 = wuPFD2.getFromHSH2(UPD2SQTK);
		if (sqlPFD2 != null) {
			// close down prior SQL process flow
			if (sqlPFD2.getPFD2LTOD() > 0) {
				this.elaps = UPD2BEGN - sqlPFD2.getPFD2LTOD();
				this.elaps += sqlPFD2.getPFD2ELAP();
				sqlPFD2.setPFD2ELAP(this.elaps);
			}
			sqlPFD2.setPFD2LTOD(UPD2BEGN);
		}
	}

//====================================================================================================
// UPD2CLOS ‐ Close all current process flows below process flow descriptor 
//	        	  ‐ new ASID, MSS, INT ‐ waitecb, svc 3 to xxx, all enqueue  
//	        		IUCV, HSERV, ENF, WSTOR, svc 195, 200 
//====================================================================================================
	private void UPD2CLOS(PFD2 wuPFD2) {
		// last end point of interval
		long elaps = 0;
		long etod = wuPFD2.getPFD2ETOD();

		// Assume therefore there are no current processes flows for this address space
		if (etod == 0) {
			return;
		}

		long ltod = wuPFD2.getPFD2LTOD();
		if (ltod == 0) {
			return;
		}
		if (this.UPD2BEGN > ltod) {
			elaps = this.UPD2BEGN - ltod;
			elaps += wuPFD2.getPFD2ELAP();
			wuPFD2.setPFD2ELAP(elaps);
		}
		wuPFD2.setPFD2LTOD(0);
		wuPFD2.setPFD2ETOD(0);

		// a new Current process flow is monitored, so close prior current and all lower level process flows
		PFD2 dbrmPFD2 = wuPFD2.getPFD2CRNT();
		if (dbrmPFD2 != null) {
			ltod = dbrmPFD2.getPFD2LTOD();
			if (this.UPD2BEGN > ltod) {
				elaps = UPD2BEGN - ltod;
				elaps += dbrmPFD2.getPFD2ELAP();
				dbrmPFD2.setPFD2ELAP(elaps);
			}
			dbrmPFD2.setPFD2LTOD(0);
			dbrmPFD2.setPFD2ETOD(0);

			// a new current process flow is monitored
			// so close prior current.
			PFD2 rdiPFD2 = dbrmPFD2.getPFD2CRNT();
			if (rdiPFD2 != null) {
				ltod = rdiPFD2.getPFD2LTOD();
				if (this.UPD2BEGN > ltod) {
					elaps = UPD2BEGN - ltod;
					elaps += rdiPFD2.getPFD2ELAP();
					rdiPFD2.setPFD2ELAP(elaps);
				}
				rdiPFD2.setPFD2LTOD(0);
				rdiPFD2.setPFD2ETOD(0);
			}
			dbrmPFD2.setPFD2CRNT(null);
		}
		wuPFD2.setPFD2CRNT(null);
		// SQL flows are closed only when a chain exists.
		if (wuPFD2.getPFD2SEQ2() != null) {
			UPD2CLSQ(wuPFD2);
		}
		return;
	}

//====================================================================================================
// UPD2CLSQ ‐ Close all SQL process flows below process flow descriptor 
//	        	 ‐ new ASID, MSS, INT ‐ waitecb, svc 3 to xxx, all enqueue  
//	        		IUCV, HSERV, ENF, WSTOR, svc 195, 200 
//====================================================================================================
	private void UPD2CLSQ(PFD2 wuPFD2) {
		if (wuPFD2 == null) {
			return;
		}
		PFD2 sqlPFD2 = wuPFD2.getPFD2SEQ2();
		if (sqlPFD2 == null) {
			return;
		}
		while (sqlPFD2 != null) {
			long etod = sqlPFD2.getPFD2ETOD();
			// Flows that were never entered only get their time point cleared; no time is added to
			// them.
			if (etod == 0) {
				sqlPFD2.setPFD2LTOD(0);
				sqlPFD2 = sqlPFD2.getPFD2NEXT();
				continue;
			}
			long elaps = UPD2BEGN - sqlPFD2.getPFD2LTOD();
			elaps += sqlPFD2.getPFD2ELAP();
			sqlPFD2.setPFD2ELAP(elaps);
			sqlPFD2.setPFD2ETOD(0);
			sqlPFD2.setPFD2LTOD(0);
			sqlPFD2 = sqlPFD2.getPFD2NEXT();
		}
		// TXD2 is cleared after every SQL flow in the chain has been closed.
		wuPFD2.setPFD2TXD2(null);
	}

	public boolean isExecuting() {
		return executing;
	}

	public void setExecuting(boolean executing) {
		this.executing = executing;
	}
	
	/**
	 * Logs errorMsg and shows it on panel1, then dumps every populated field of newTTE to the log
	 * between BEGIN and END banner lines. Any exception raised while dumping is caught here and
	 * reported to panel1 as a background thread error, so the caller never sees it.
	 */
	private void logTheError(String errorMsg)
	{
		myLogTask.writMessage(errorMsg);
		panel1.XMLerror(errorMsg);
		try {
			String t = "* * * * * BEGIN OF XML IN ERROR * * * * * * *";                   
			myLogTask.writMessage(t);
			
			// The no-thread-ID flag stays set for the whole dump and is cleared only after the END
			// banner. If an exception escapes to the catch block, the flag is left true.
			myAPPD.setNoThreadID(true);						
			
			// A fresh builder is used for each dump, so text from an earlier error is never
			// carried into this one.
			errorTTE = new StringBuilder();		
			
			long ttepfxtm = newTTE.getTTEPFXTM();
			if (ttepfxtm > 0) {
				errorTTE.append("TOD WHEN ENTRY PROFILED=");
				// The stored value is divided by 1000 and then read as epoch milliseconds, so it
				// is taken to be in microseconds. For example, 1700000000000000 becomes
				// 1700000000000 ms. The time is rendered in the JVM's default zone, as "date,
				// time".
				ttepfxtm = ttepfxtm/1000;
				Instant instant = Instant.ofEpochMilli(ttepfxtm);
				LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());		
				LocalDate ld = LocalDate.from(ldt);					
				String t1 = ld.toString() + ", ";					
				LocalTime lt = LocalTime.from(ldt);					
				String t2 = lt.toString();					
				errorTTE.append(t1 + t2);
			}
			
			// This local shadows the ttepfxpr field, so the field is left unchanged.
			int ttepfxpr = newTTE.getTTEPFXPR();
			errorTTE.append(",PROCESSOR NUMBER=");
			errorTTE.append(Integer.toString(ttepfxpr));
			
			if (newTTE.isTTEPFXCP()) {errorTTE.append(",PROFILE CODE COMPLETE");}
			if (newTTE.isTTEPFXAB()) {errorTTE.append(",PROFILE CODE ABENDED");}
			// chckLngh is called after each append, and sometimes twice with nothing appended in
			// between. Keep a call after every new append so that no step adds to the buffer
			// unchecked.
			chckLngh(errorTTE);

			if (newTTE.isTTEPFXLM()) {errorTTE.append(",PSW IDENTIFIED");}
			if (newTTE.isTTEPFXIM()) {errorTTE.append(",TTE IS IMPLICIT ENTRY");chckLngh(errorTTE);}
			if (newTTE.isTTEPFXWU()) {errorTTE.append(",IMPL TTE HAS WORK U ADDR IN SFX #2");chckLngh(errorTTE);}
			if (newTTE.isTTEPFXHA()) {errorTTE.append(",SFX #2, NAME FLD #1 HASN NAME");chckLngh(errorTTE);}
			chckLngh(errorTTE);
			
			if (newTTE.isTTEPFXPA()) {errorTTE.append(",SFX #2, NAME FLD #1 PASN NAME");chckLngh(errorTTE);}
			chckLngh(errorTTE);
			
			if (newTTE.isTTEPFXTQ()) {errorTTE.append(",SFX #2, NAME FLD #2 TQEASID NAME");chckLngh(errorTTE);}
			if (newTTE.isTTEPF2LF()) {errorTTE.append(",LOAD MODULE FOUND IN APLF TABLE");chckLngh(errorTTE);}
			if (newTTE.isTTEPF2SR()) {errorTTE.append(",TTE IS SRB MODE");chckLngh(errorTTE);}
			if (newTTE.isTTEPF2L1()) {errorTTE.append(",TTE HAS LOAD MODULE SUFFIX");chckLngh(errorTTE);}
			if (newTTE.isTTEPF2L2()) {errorTTE.append(",SFX #2 HAS BEEN ADDED TO TTE");chckLngh(errorTTE);}
			chckLngh(errorTTE);
			
			if (newTTE.isTTEPF2D2()) {errorTTE.append(",TTE HAS DB2 DATA");chckLngh(errorTTE);}
			chckLngh(errorTTE);
			
			if (newTTE.isTTEPF2CI()) {errorTTE.append(",LOAD MODULE IN CICS PROG TABLE");chckLngh(errorTTE);}
			chckLngh(errorTTE);

			if (newTTE.isTTEPF2LP()) {errorTTE.append(",TTE PSW IS IN LPA OR PLPA");chckLngh(errorTTE);}
			chckLngh(errorTTE);

			if (newTTE.isTTEPF2J2()) {errorTTE.append(",JES2 COMMON AREA MODULE");chckLngh(errorTTE);}
			chckLngh(errorTTE);

			if (newTTE.isTTEPF3PG()) {errorTTE.append(",RECORD IS A CICS PROGRAM DEFINITION");chckLngh(errorTTE);} 
			if (newTTE.isTTEPF3CI()) {errorTTE.append(",RECORD IS A CICS GLUE EXIT RECORD");chckLngh(errorTTE);} 
			if (newTTE.isTTEPF3TR()) {errorTTE.append(",RECORD IS A CICS TRUE EXIT RECORD");chckLngh(errorTTE);} 
			if (newTTE.isTTEPF3UT()) {errorTTE.append(",RECORD IS A ZXPFTRAC USER TRACE REC");chckLngh(errorTTE);} 
			
			int ttepfxnb = newTTE.getTTEPFXNB();
			errorTTE.append(",TTE COPIED NUMBER=" + Integer.toString(ttepfxnb));
			chckLngh(errorTTE);
	
			String t21 = "21";
			String t22 = "22";
			String t23 = "23";
			String t31 = "31";
			String t32 = "32";
			String t33 = "33";
			String t34 = "34";
			
			
			// A TTETYPE beginning with "7" marks an explicit entry. TTEXPID picks the interrupt
			// class, and TTEXPSID refines it where a case tests it. A TTEXPSID with no match adds
			// nothing, and an unmatched TTEXPID is logged as UNKNOWN.
			if (newTTE.getTTETYPE().startsWith("7")) {
				String TTEXPSID = newTTE.getTTEXPSID();
				String TTEXPID = newTTE.getTTEXPID();
				errorTTE.append(",TTE is EXPLICIT");
				errorTTE.append(",TTEXPSID=" + TTEXPSID);
				errorTTE.append(",TTEXPID=" + TTEXPID);
				chckLngh(errorTTE);
				// A null TTEXPID would throw a NullPointerException in this switch, and the catch
				// block would end the dump there.
				switch (TTEXPID) {
				case "01":
				case "03":
					if (TTEXPSID.equals("00")) {errorTTE.append(",General External Interrupt");chckLngh(errorTTE);}
					if (TTEXPSID.equals("01")) {errorTTE.append(",Emergency Signal Interrupt");chckLngh(errorTTE);}
					if (TTEXPSID.equals("02")) {errorTTE.append(",Service Signal Interrupt");chckLngh(errorTTE);}
					if (TTEXPSID.equals("03")) {errorTTE.append(",External Call/SIGP Interrupt");chckLngh(errorTTE);}
					if (TTEXPSID.equals("04")) {errorTTE.append(",Clock Comparator Interrupt");chckLngh(errorTTE);}
					break;
				case "05":
					if (TTEXPSID.equals("00")) {	
						String t5  = newTTE.getTTE005SN();
						errorTTE.append(",Enter SVC Number=" + t5);
						SVCTable svcTable = myAPPD.getSvcTable();		
						// The SVC number is parsed as hex text, so "0A" gives 10. Text that is not
						// valid hex throws NumberFormatException, which ends the dump in the catch
						// block.
						t5 = svcTable.getSVCName(Integer.parseInt(newTTE.getTTE005SN(), 16));
						errorTTE.append(",SVC=" + t5);
						chckLngh(errorTTE);
					}
					if (TTEXPSID.equals("01")) {	
						String t5  = newTTE.getTTE105SN();
						errorTTE.append(",Exit SVC Number=" + t5);
						SVCTable svcTable = myAPPD.getSvcTable();		
						t5 = svcTable.getSVCName(Integer.parseInt(newTTE.getTTE105SN(), 16));
						errorTTE.append(",SVC=" + t5);
						chckLngh(errorTTE);
					}
					if (TTEXPSID.equals("02")) {	
						String t5  = newTTE.getTTE205SI();
						errorTTE.append(",Br Enter System Srv=" + t5);
						chckLngh(errorTTE);
					}
					break;
				case "07":
					{errorTTE.append(",PGM Interrupt");chckLngh(errorTTE);}
					break;
				case "09":
					{errorTTE.append(",Slip/PER Interrupt");chckLngh(errorTTE);}	
					break;
				case "0B":
					{errorTTE.append(",I/O Interrupt");chckLngh(errorTTE);}
					break;
				case "0F":
					if (TTEXPSID.equals("00")) {errorTTE.append(",Task Dispatch");chckLngh(errorTTE);}
					if (TTEXPSID.equals("01")) {errorTTE.append(",SRB Dispatch");chckLngh(errorTTE);}
					if (TTEXPSID.equals("02")) {errorTTE.append(",SRB Re-Dispatch");chckLngh(errorTTE);}
					break;
				case "13":
					{errorTTE.append(",Machine Check Interrupt");chckLngh(errorTTE);}
					break;
				case "15":
					{errorTTE.append(",Restart Interrupt");chckLngh(errorTTE);}
					break;
				case "19":
					{errorTTE.append(",Lock Suspend");chckLngh(errorTTE);}
					break;
				default:
					errorTTE.append(",UNKNOWN TTEXPID=" + TTEXPID);
					chckLngh(errorTTE);
					break;
				}
			}	
			else if (newTTE.getTTETYPE().equals(t21) || 
					 newTTE.getTTETYPE().equals(t22) || 
					 newTTE.getTTETYPE().equals(t23) ) {
				String pcnbr = newTTE.getPCNMBR();	
				errorTTE.append(",Program call =" + newTTE.getTTETYPE());
				errorTTE.append(",PC Nbr = " + pcnbr);
				chckLngh(errorTTE);
				// Return addresses are printed as uppercase hex with no leading zeros, so 0x00AB12
				// becomes "AB12".
				String TTEPSW  = Integer.toHexString(newTTE.getPCRTNAD());
				TTEPSW = TTEPSW.toUpperCase();
				errorTTE.append(",Return address =" + TTEPSW);
				chckLngh(errorTTE); 
			}
			if (newTTE.getTTETYPE().equals(t31)) {
				String TTEPSW  = Integer.toHexString(newTTE.getPTRTNAD());
				TTEPSW = TTEPSW.toUpperCase();
				errorTTE.append(",Program Transfer =" + newTTE.getTTETYPE());
				errorTTE.append(",Return address =" + TTEPSW);
				chckLngh(errorTTE); 
			}	
			if (newTTE.getTTETYPE().equals(t32) || 
				newTTE.getTTETYPE().equals(t33) || 
				newTTE.getTTETYPE().equals(t34) ) {
				String TTEPSW  = Integer.toHexString(newTTE.getPRRTNAD());
				TTEPSW = TTEPSW.toUpperCase();
				errorTTE.append(",Program Return =" + newTTE.getTTETYPE());
				errorTTE.append(",Return address =" + TTEPSW);
				chckLngh(errorTTE);  
			}	
			String ttesf0wu = newTTE.getTTESF0WU();
			if (ttesf0wu != null)   {
				errorTTE.append(",WORK UNIT ADDRESS=" + ttesf0wu);
				chckLngh(errorTTE);			
			}
			
			long ttesfotm = newTTE.getTTESF0TM();
			if (ttesfotm > 0) {
				errorTTE.append(",TOD WHEN ENTRY PROFILED=");	
				ttesfotm = ttesfotm/1000;
				Instant instant = Instant.ofEpochMilli(ttesfotm);
				LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());		
				LocalDate ld = LocalDate.from(ldt);					
				String t1 = ld.toString() + ", ";					
				LocalTime lt = LocalTime.from(ldt);					
				String t2 = lt.toString();					
				errorTTE.append(t1 + t2);
				chckLngh(errorTTE);					
				
			}
			String ttesfxnm = newTTE.getTTESFXNM();
			if (ttesfxnm != null) {
				errorTTE.append(",LOAD MODULE NAME TO MATCH PSW=" + ttesfxnm);
				chckLngh(errorTTE);					 
			}			
			int ttesfxpw = newTTE.getTTESFXPW();
			if (ttesfxpw > 0) {
				String TTEPSW  = Integer.toHexString(ttesfxpw);
				TTEPSW = TTEPSW.toUpperCase();
				errorTTE.append(",PSW OFSET INTO LOAD MODULE=" + TTEPSW);
				chckLngh(errorTTE);			
			}			
			int ttesfxlf = newTTE.getTTESFXLF();
			if (ttesfxlf > 0) {
				errorTTE.append(",APLF OR PROG TOKEN=" + Integer.toString(ttesfxlf));
				chckLngh(errorTTE);			
			}			
			// These getters are called but their results are not used, so the second suffix names
			// never appear in the log.
			newTTE.getTTESF2NM();
			newTTE.getTTESF2N2();			
								
			int ttesf3pr = newTTE.getTTESF3PR();
			if (ttesf3pr > 0) {
				errorTTE.append(",PRH TOKEN=" + Integer.toString(ttesf3pr));
				chckLngh(errorTTE);	
				
				APPRH apprh = myAPAS.getAPASAPRH();
				// Walks the APPRH linked list from the APAS head until a token matches. If nothing
				// matches, apprh ends as null and no DB2 details are added.
				while(apprh != null) {
					if (ttesf3pr == apprh.getAPPRTOKN()) {
						break;
					}
					apprh = apprh.getAPPRNEXT();
				}
				if (apprh != null) {
					errorTTE.append(",DB2 =" + apprh.getAPPRSSNM());
					errorTTE.append(",TCB address =" + apprh.getAPPRTCBA());
					chckLngh(errorTTE);
				}
			}	
			
			int ttesf3rd = newTTE.getTTESF3RD();
			if (ttesf3rd > 0) {
				errorTTE.append(",RDI TOKEN=" + Integer.toString(ttesf3rd));
				chckLngh(errorTTE);			
				APRDI aprdi = myAPAS.getByRDTK(ttesf3rd);
				if (aprdi != null) {
					errorTTE.append(",Section nbr =" + aprdi.getAPRDSEC());
					chckLngh(errorTTE);
					// sqlDesc is the field here and is not assigned anywhere in this class.
					errorTTE.append(",Statement type =" + sqlDesc.getSqlRDIdesc(aprdi.getAPRDSTYP()));
					chckLngh(errorTTE);
				}					
			}	
			
			int ttesf3sq = newTTE.getTTESF3SQ();
			if (ttesf3sq > 0) {
				errorTTE.append(",SQL TOKEN=" + Integer.toString(ttesf3sq));
				chckLngh(errorTTE);			
				APSQL apsql = myAPAS.getBySQTK(ttesf3sq);
				if (apsql != null) {
					APSQLTXT apsqltxt = apsql.getAPSQTEXT();
					// If the SQL record has no text object, getText is called on null, and the
					// catch block takes over.
					String sqltxt = apsqltxt.getText();
					if (sqltxt != null && sqltxt.length() > 0) {
						// Before the SQL text is written, the fields gathered so far are flushed
						// as their own log line and the buffer is emptied. This keeps them ahead
						// of the SQL lines in the log.
						if (errorTTE.length() > 0) {
							String t1 = errorTTE.toString() + newln;
							myLogTask.writMessage(t1);	
							errorTTE.delete(0, errorTTE.length());
						}
						// long SQL text is logged in lines of 100 characters
						if (sqltxt.length() > 100) {
							// For 250 characters, this writes lines of 100, 100 and 50. The loop
							// stops on the final part of 100 or fewer characters.
							int bgn = 0;
							int len = sqltxt.length();
							while (len > 0) {
								if (len <= 100) {
									String t1 = sqltxt.substring(bgn) + newln;
									myLogTask.writMessage(t1);
									break;
								}
								int end = bgn + 100;
								String t1 = sqltxt.substring(bgn, end) + newln;
								myLogTask.writMessage(t1);
								bgn += 100;
								len -= 100;
							}
						}
						else {
							String t1 = sqltxt + newln;
							myLogTask.writMessage(t1);						
						}
					}
				}
			}	
			
			int ttesf4sr = newTTE.getTTESF4SR();
			if (ttesf4sr > 0) {
				errorTTE.append(",APSRB TOKEN=" + Integer.toString(ttesf4sr));
				chckLngh(errorTTE);		
			}
			
			long ttesf5ck = newTTE.getTTESF5CK();
			if (ttesf5ck > 0) {
				// This value is treated as microseconds, like the other times. Unlike them, it is
				// appended with no label and no leading comma.
				ttesf5ck = ttesf5ck/1000;
				Instant instant = Instant.ofEpochMilli(ttesf5ck);
				LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());		
				LocalDate ld = LocalDate.from(ldt);					
				String t1 = ld.toString() + ", ";					
				LocalTime lt = LocalTime.from(ldt);					
				String t2 = lt.toString();					
				errorTTE.append(t1 + t2);
				chckLngh(errorTTE);					
				
			}
			
			String ttesf5ha = newTTE.getTTESF5HA();
			if (ttesf5ha != null) {
				errorTTE.append(",HOME ASID=" + ttesf5ha);
				chckLngh(errorTTE);		
			}
			
			String ttesf5tb = newTTE.getTTESF5TB();
			if (ttesf5tb != null) {
				errorTTE.append(",TCB ADDRESS=" + ttesf5tb);
				chckLngh(errorTTE);		
			}
			
			String ttesf5tp = newTTE.getTTESF5TP();
			if (ttesf5tp != null) {
				errorTTE.append(",TCB TYPE=" + ttesf5tp);
				// The description is appended straight after the TCB type code, with no separator
				// between them.
				CITCBTYP citcbtyp = myAPPD.getCitcbtyp();			
				String type = citcbtyp.getDesc(ttesf5tp);
				errorTTE.append(type);
				chckLngh(errorTTE);		
			}

			String ttesf5ex = newTTE.getTTESF5EX();
			if (ttesf5ex != null) {
				errorTTE.append(",EXIT NBR CREATING RECORD=" + ttesf5ex);
				CICSEXTB cicsextb = myAPPD.getCicsextb();
				// The CICS exit name is added only when the exit table is present. A missing table
				// still leaves the exit number in the log.
				if (cicsextb != null) {
					String name = cicsextb.getExitName(ttesf5ex);
					errorTTE.append(",Name=" + name);				
				}
				chckLngh(errorTTE);		
			}

			int ttesf5tnbr = newTTE.getTTESF5Tnbr();
			if (ttesf5tnbr > 0) {
				errorTTE.append(",CICS TASK NUMBER (EIBTASKN)=" + Integer.toString(ttesf5tnbr));
				chckLngh(errorTTE);		
			}

			String ttesf5tr = newTTE.getTTESF5TR();
			if (ttesf5tr != null) {
				errorTTE.append(",CICS TRANSACTION ID (EIBTRNID)=" + ttesf5tr);
				chckLngh(errorTTE);		
			}

			long ttesf5uw = newTTE.getTTESF5UW();
			if (ttesf5uw > 0) {
				// The unit of work ID is shown as a date and time, after converting from
				// microseconds the same way as the other times.
				ttesf5uw = ttesf5uw/1000;
				Instant instant = Instant.ofEpochMilli(ttesf5uw);
				LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());		
				LocalDate ld = LocalDate.from(ldt);					
				String t1 = ld.toString() + ", ";					
				LocalTime lt = LocalTime.from(ldt);					
				String t2 = lt.toString();					
				errorTTE.append(",CICS UNIT OF WORK ID=" + t1 + t2);
				chckLngh(errorTTE);		
			}

			int ttesf5et = newTTE.getTTESF5ET();
			if (ttesf5et > 0) {
				errorTTE.append(",TRANSACTION START TIME (EIBTIME)=" + Integer.toString(ttesf5et));
				chckLngh(errorTTE);		
			}

			int ttesf5dt = newTTE.getTTESF5DT();
			if (ttesf5dt > 0) {
				errorTTE.append(",TRANSACTION START DATE (EIBDATE)=" + Integer.toString(ttesf5dt));
				chckLngh(errorTTE);		
			}

			String ttesf5us = newTTE.getTTESF5US();
			if (ttesf5us != null) {
				errorTTE.append(",USERID=" + ttesf5us);
				chckLngh(errorTTE);		
			}

			String ttesf5tm = newTTE.getTTESF5TM();
			if (ttesf5tm != null) {
				errorTTE.append(",TERMINAL NAME=" + ttesf5tm);
				chckLngh(errorTTE);		
			}

			String ttesf5pg = newTTE.getTTESF5PG();
			if (ttesf5pg != null) {
				errorTTE.append(",PROGRAM IN CONTROL WHEN EXIT INVOKED=" + ttesf5pg);
				chckLngh(errorTTE);		
			}

			int ttesf5pload = newTTE.getTTESF5PLoad();
			if (ttesf5pload > 0) {
				// Load point addresses are printed as lowercase hex, unlike the uppercase return
				// addresses above.
				errorTTE.append(",PROGRAM LOAD POINT/ADDRESS=" + Integer.toHexString(ttesf5pload));
				chckLngh(errorTTE);		
			}

			String ttesf5rs = newTTE.getTTESF5RS();
			if (ttesf5rs != null) {
				errorTTE.append(",EIBRESP=" + ttesf5rs);
				chckLngh(errorTTE);		
			}

			String ttesf5r2 = newTTE.getTTESF5R2();
			if (ttesf5r2 != null) {
				errorTTE.append(",EIBRESP2=" + ttesf5r2);
				chckLngh(errorTTE);		
			}

			String ttesf5rc = newTTE.getTTESF5RC();
			if (ttesf5rc != null) {
				errorTTE.append(",EIBRCODE=" + ttesf5rc);
				chckLngh(errorTTE);		
			}
						
			int ttesf5pr = newTTE.getTTESF5PR();
			if (ttesf5pr > 0) {
				errorTTE.append(",PRH TOKEN=" + Integer.toString(ttesf5pr));
				chckLngh(errorTTE);	
				
				APPRH apprh = myAPAS.getAPASAPRH();
				while(apprh != null) {
					if (ttesf5pr == apprh.getAPPRTOKN()) {
						break;
					}
					apprh = apprh.getAPPRNEXT();
				}
				if (apprh != null) {
					errorTTE.append(",DB2 =" + apprh.getAPPRSSNM());
					errorTTE.append(",TCB address =" + apprh.getAPPRTCBA());
					chckLngh(errorTTE);
				}
			}	
			
			int ttesf5db = newTTE.getTTESF5DB();
			if (ttesf5db > 0) {
				errorTTE.append(",DBRM TOKEN=" + Integer.toString(ttesf5db));
				chckLngh(errorTTE);	
				
				APDBRM apdbrm= myAPAS.getDBRM(ttesf5db);
				if (apdbrm != null) {
				errorTTE.append(",DBRM NAME=" + apdbrm.getAPDBNAME());	
				chckLngh(errorTTE);
				}
			}		
						
			int ttesf5rd = newTTE.getTTESF5RD();
			if (ttesf5rd > 0) {
				errorTTE.append(",RDI TOKEN=" + Integer.toString(ttesf5rd));
				chckLngh(errorTTE);			
				APRDI aprdi = myAPAS.getByRDTK(ttesf5rd);
				if (aprdi != null) {
					errorTTE.append(",Section nbr =" + aprdi.getAPRDSEC());
					chckLngh(errorTTE);
					errorTTE.append(",Statement type =" + sqlDesc.getSqlRDIdesc(aprdi.getAPRDSTYP()));
					chckLngh(errorTTE);
				}					
			}	
				
			int ttesf5sq = newTTE.getTTESF5SQ();
			if (ttesf5sq > 0) {
				APSQL apsql = myAPAS.getBySQTK(ttesf5sq);
				if (apsql != null) {
				APSQLTXT apsqltxt = apsql.getAPSQTEXT();
				String sqltxt = apsqltxt.getText();
					if (sqltxt != null && sqltxt.length() > 0) {
						if (errorTTE.length() > 0) {
							String t1 = errorTTE.toString() + newln;
							myLogTask.writMessage(t1);	
							errorTTE.delete(0, errorTTE.length());							
						}
						// long SQL text is logged in lines of 100 characters
						if (sqltxt.length() > 100) {
							int bgn = 0;
							int len = sqltxt.length();
							while (len > 0) {
								if (len <= 100) {
									String t1 = sqltxt.substring(bgn) + newln;
									myLogTask.writMessage(t1);
									break;
								}
								int end = bgn + 100;
								String t1 = sqltxt.substring(bgn, end) + newln;
								myLogTask.writMessage(t1);
								bgn += 100;
								len -= 100;
							}
						}
						else {
							String t1 = sqltxt + newln;
							myLogTask.writMessage(t1);						
						}
					}			
				}
					// This check runs whether or not any SQL text was written. No SQL token label
					// is appended in this block.
					chckLngh(errorTTE);			
			}		
			
			// The returned value is discarded, so the call adds nothing to the log.
			newTTE.getTTESF5TK();
			
			int ttesf5mt = newTTE.getTTESF5MT();	
			if (ttesf5mt > 0) {
				errorTTE.append(",MONITOR RECORD TOKEN=" + Integer.toString(ttesf5mt));
				chckLngh(errorTTE);					
			}

			String tte47fnnbr = newTTE.getTTE47FN(); 
			if (tte47fnnbr != null) {
				String fnname = null;
				String tslvl = myAPAS.getAPASTSLV();
				if (tslvl != null) {
					CI41FNTB ci41FNTB;
					CI42FNTB ci42FNTB;	
					CI51FNTB ci51FNTB;	
					CI52FNTB ci52FNTB;	
					CI53FNTB ci53FNTB;	
					CI54FNTB ci54FNTB;	
					CI55FNTB ci55FNTB;					
					CI56FNTB ci56FNTB;
					// The CICS function table is chosen by the APAS TS level. If no level is set,
					// fnname stays null and no API call name is logged.
					switch (tslvl) {
					case "0401":
						ci41FNTB = myAPPD.getCi41fntb();
				    	fnname = ci41FNTB.getDesc(tte47fnnbr);		
						break;
					case "0402":
						ci42FNTB = myAPPD.getCi42fntb();
				    	fnname = ci42FNTB.getDesc(tte47fnnbr);		
						break;
					case "0501":
						ci51FNTB = myAPPD.getCi51fntb();
				    	fnname = ci51FNTB.getDesc(tte47fnnbr);		
						break;
					case "0502":
						ci52FNTB = myAPPD.getCi52fntb();
				    	fnname = ci52FNTB.getDesc(tte47fnnbr);		
						break;
					case "0503":
						ci53FNTB = myAPPD.getCi53fntb();
				    	fnname = ci53FNTB.getDesc(tte47fnnbr);		
						break;
					case "0504":
						ci54FNTB = myAPPD.getCi54fntb();
				    	fnname = ci54FNTB.getDesc(tte47fnnbr);		
						break;
					case "0505":
						ci55FNTB = myAPPD.getCi55fntb();
						fnname = ci55FNTB.getDesc(tte47fnnbr);
						break;
					case "0506":
						ci56FNTB = myAPPD.getCi56fntb();
						fnname = ci56FNTB.getDesc(tte47fnnbr);
						break;
					case "0601":
						CI61FNTB ci61FNTB = myAPPD.getCi61fntb();
						fnname = ci61FNTB.getDesc(tte47fnnbr);
						break;	
					default:
						// unknown level: use the 6.1 table
						CI61FNTB dfltci61FNTB = myAPPD.getCi61fntb();
						fnname = dfltci61FNTB.getDesc(tte47fnnbr);
						break;
					}
				}
				if (fnname != null) {
					errorTTE.append(",CICS API Call=" + fnname);
					chckLngh(errorTTE);					
				}
			}
			
			// Only positive values are logged, so an address with its high-order bit set, which
			// reads as a negative int, is skipped. The same holds for every "> 0" test on an int
			// in this method.
			int tte47r14 = newTTE.getTTE47R14();
			if (tte47r14 > 0) {
				errorTTE.append(",R14 ADDRESS FROM UEPRSA PTR=" + Integer.toHexString(tte47r14));	
				chckLngh(errorTTE);
			}	
			
			String tte93pgn = newTTE.getTTE93PGN();
			if (tte93pgn != null) {
				errorTTE.append(",PROGRAM NAME=" + tte93pgn);
				chckLngh(errorTTE);
			}
			
			int tte93ldp = newTTE.getTTE93LDP();
			if (tte93ldp > 0) {
				errorTTE.append(",PROGRAM LOAD POINT=" + Integer.toHexString(tte93ldp));
				chckLngh(errorTTE);
			}
			
			int tte93pgl = newTTE.getTTE93PGL();
			if (tte93pgl > 0) {
				// The program length is also shown in hex, so a length of 4096 prints as "1000".
				errorTTE.append(",PROGRAM LENGTH=" + Integer.toHexString(tte93pgl));
				chckLngh(errorTTE);
			}
						
			long ttesf7uw = newTTE.getTTESF7UW();
			if (ttesf7uw > 0) {
				ttesf7uw = ttesf7uw/1000;
				Instant instant = Instant.ofEpochMilli(ttesf7uw);
				LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());		
				LocalDate ld = LocalDate.from(ldt);					
				String t1 = ld.toString() + ", ";					
				LocalTime lt = LocalTime.from(ldt);					
				String t2 = lt.toString();					
				errorTTE.append(",CICS UNIT OF WORK ID=" + t1 + t2);
				chckLngh(errorTTE);		
			}

			String ttesf7tr = newTTE.getTTESF7TR();
			if (ttesf7tr != null) {
				errorTTE.append(",CICS TRAN ID=" + ttesf7tr);
				chckLngh(errorTTE);		
			}

			// The END banner is written only when the whole dump completes. On an exception, the
			// log has a BEGIN banner with no matching END.
			t = "* * * * * * * * END OF XML IN ERROR * * * * * * * * * * * *";                   
			myLogTask.writMessage(t);
			myAPPD.setNoThreadID(false);						
			
		} catch (Exception ex1)
		{				
			myLogTask.dumpStackToLog(ex1);	
			String t1 = "Exception logging error TTE  ";
			String t2 = Thread.currentThread().getName();
			// The caught exception's message replaces the parameter. getMessage can return null,
			// and that value is what gets passed to panel1 and written to the log.
			errorMsg = ex1.getMessage();  
			//Report that we got an error to background thread
			panel1.backGroundThreadError(t1, t2, errorMsg); 
			myLogTask.writMessage(t1);
			myLogTask.writMessage(t2);			
			myLogTask.writMessage(errorMsg);						
		}
	}

    /*------------------------------------------------------------
    *    this method logs a summary line for the work unit (elapsed
    *    time, trace entry, PASN, InDB2), then a second line with
    *    the current DBRM and, below it, the current SQL statement
    *    with its elapsed time and the SQL text looked up by SQLTKN.
    *------------------------------------------------------------*/
    private void logSQL(PFD2 wuPFD2) {
        String type;   //TTE type
        StringBuilder sb = new StringBuilder("Work Unit=");
        String wu = this.myAPPD.getLogWU();
        sb.append(wu);
        elaps = wuPFD2.getPFD2ELAP();
        sb.append(",Elapsed =" + this.myAPPD.formatTime(elaps));
        //-------
        sb.append(",TTE=");
        int tte = this.newTTE.getTTEPFXNB();
        sb.append(tte);
        // Same value as tte, logged again in hex; for example 26 is appended as 26(1a).
        int hex = this.newTTE.getTTEPFXNB();
        String hexnbr = Integer.toHexString(hex);
        sb.append("(" + hexnbr + ")");
        sb.append(",TTE Type=");
        type = this.newTTE.getTTETYPE();
        sb.append(type);
        sb.append(",PASN=");
        sb.append(this.crntPASN);
        // Only trace entry types 21-23 carry a PC number and return address, and only 32-34 carry
        // a return address; other types add nothing here.
        switch (type) {
            case "21":
            case "22":
            case "23":
                sb.append(",PC=" + this.newTTE.getPCNMBR());
                String rtnaddr = Integer.toString(newTTE.getPCRTNAD());
                sb.append(",Rtn addr=" + rtnaddr);
                break;
            case "32":
            case "33":
            case "34":
                rtnaddr = Integer.toString(this.newTTE.getPRRTNAD());
                sb.append(",Rtn addr =" + rtnaddr);
                break;
            default:
                break;
        }
        sb.append(",InDB2=");
        if (this.crntWUTHRDBLCK.isRDS2NDB2()) {
            sb.append("true");
        } else {
            sb.append("false");
        }
        String logmsg = sb.toString();
        this.myLogTask.writMessage(logmsg);
        // The builder is reused for the second line, so it must be emptied after the summary line
        // is written or that line would be logged again.
        sb.delete(0, sb.length());
        //-------
        //DBRM=
        //Elapsed=
        //-------
        PFD2 dbrmPFD2 = wuPFD2.getPFD2CRNT();
        if (dbrmPFD2 != null) {
            sb.append("DBRM=");
            sb.append(dbrmPFD2.getPFD2DBNM());
            elaps = dbrmPFD2.getPFD2ELAP();
            sb.append(",Elapsed =" + this.myAPPD.formatTime(elaps));
            //-------
            // SQL=
            // SC Elapsed
            // SQL text from SQLTKN
            //-------
            PFD2 scPFD2 = dbrmPFD2.getPFD2CRNT();
            if (scPFD2 != null) {
                String sttp = scPFD2.getPFD2STTP(); //rdi cde
                // The raw statement type code is mapped to a readable name and trimmed before
                // logging.
                type = sqlDesc.getSqlRDIdesc(sttp); //descriptive
                type = type.trim();
                sb.append(", SQL=" + type);
                elaps = scPFD2.getPFD2ELAP();
                sb.append(",Elapsed =" + this.myAPPD.formatTime(elaps));
                //-------
                int sqltkn = scPFD2.getPFD2SQLT(); //get SQLTKN
                // Only a positive SQLTKN is looked up; zero or negative skips the text, leaving
                // the SQL type and elapsed time alone.
                if (sqltkn > 0) {
                    sb.append(",");
                    // These locals shadow the apsql and apsqltxt fields, so the fields are never
                    // set here.
                    APSQL apsql = this.myAPAS.getBySQTK(sqltkn);
                    APSQLTXT apsqltxt = apsql.getAPSQTEXT();
                    sb.append(apsqltxt.getText());
                }
            }
        }
        //-------
        if (sb.length() > 0) {
            logmsg = sb.toString();
            this.myLogTask.writMessage(logmsg);
        }
    }

    /*--------------------------------------------------
    *     this method checks to see if the message buffer
    *     is longer than 100 characters.  If so, it writes
    *     the buffer to the LogFile and clears it
    *--------------------------------------------------*/
    private void chckLngh(StringBuilder TTE) {
        if (TTE.length() > 100) {
            String TT = TTE.toString();
            this.myLogTask.writMessage(TT);
            TTE.delete(0, TTE.length());
        }
    }

    public TTE getNewTTE() {
        return this.newTTE;
    }//Run
}
//class SummaryDataThread
