package com.ZENVALIX;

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
    }//Run
    
   }//class SummaryDataThread
