package com.ZENVALIX;

import java.io.BufferedWriter;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Consumer thread: drains the address space's TTE out-queue until terminate, a summary-term
 * request or the TIME_TO_TERMINATE marker, then closes every work unit thread block's PFD2 and
 * writes the totals.
 */
public class SummaryDataThread extends Thread
{
  // The private fields for class SummaryDataThread
  private APAS myAPAS;
  private APDA myAPDA;
  private APPFRQ myPFRQ;
  private APPD myAPPD;
  private APSD myAPSD;
  private APLM myAPLM;
  private APLP myAPLP;
  private LinkedBlockingQueue<TTE>TTEQueue;    // Queue of TTEs for analysis
  private boolean executing;
  private boolean skip;
  private TTE newTTE;
  private LogTask myLogTask;
  private String crntTTETYPE;               // Trace entry type
  private  boolean TTEPF3CI;                // Cross identifier
  private  boolean TTEPF3TR;                // Task switch
  private  int ttepfxpr;                    // Address of the processor block
  private  int TTESF4SR;                    // SRMB backpoint - next SRMB
  private  long crntTTETOD;
  private  String crntTTETCB;
  private  String crntTTEXPSID;
  private  String crntTTEXPID;
  private  String crntTTEPSW1;
  private  String crntWUaddr;
  private  int crntAPLFTokn;
  private  APLF crntAPLF;
  private  APLPMOD crntAPLPMOD;
  private  String  crntTTESFXNM;            // Name for type x'0A' and x'0C'
  private  int  crntTTESFXPW;               // Pswa of a trace entry
  private  int crntTTEPSWA;
  private  String crntPASN;
  private  String crntSASN;
  private  String crntHASN;
  private  String crntTCBA;
  private  boolean crntTTEPF2SR;             // Supervisor state flag from type x'03'
  private  APTB crntAPTB;
  private  APSRB crntAPSRB;                  // Current SRB record
  private  int crntSRTK;
  private  int crntTTESFXLF;                 // Outstanding SVC count for units of work
  private THRDBLCK frstTHRDBLCK = null;      // first WUTHRDBLCK
  private  THRDBLCK crntWUTHRDBLCK;          // The current WUTHRDBLCK
  private  THRDBLCK crntLMTHRDBLCK;
  private  THRDBLCK crntLMGLTHRDBLCK;
  private  THRDBLCK crntCSTHRDBLCK;
  private  THRDBLCK crntPSWTHRDBLCK;
  private  String crntLMODNM;
  private  String crntPSWLOC;
  private  int crntLMOF;
  private  String crntCSECTNM;
  private  int crntCSOF;
  private  int genNameCtr;
  private  boolean logTTE;
  private  int intrpts;
  private  int tteCnt;
  private  String asid;
  String   myThreadName;
  private  String tteInError;
  private  int stopOnTTE;
  private  String stopOnPCnbr;
  private  String stopOnWU;
  private  long crntTime;
  private  long endTime;
  private  long elaps;
  private  int strtCnt;
  private  int endCnt;
  private  double rate;
  private  ProcessDataThread processDataThread;
  private  Connection myConnection;
  private  IPLData myIPLData;
  private  String stopthiswrku;
  private  int stopthispsw;
  private  int totinerr;
  private  Panel1 panel1;
  private APRDI aprdi;
  private APPRH apprh;
  private APDBRM apdbrm;
  private APPLAN applan;
  private APPKGE appkge;
  private APSQL apsql;
  private APSQLTXT apsqltxt;
  private MEPL myMEPL;
  private int enterDB2;
  private int exitDB2;
  private int noRDI;
  private String newln;
  private BufferedWriter errorFile;
  private StringBuilder errorTTE;           // Contains a TTE in error
  private SQLDesc sqlDesc;
  private APPROW approw;
  private APPRWU apprwu;
  private int startLogging;
  private int stopLogging;
  private String logwu;
  private String loglmod;
  private String logcsct;
  private int logpsw;
  

  // The methods for class SummaryDataThread
  
  /**
   * This is the constructor for the SummaryDataThread class
   * 
   **/
  public     SummaryDataThread(String name, APAS thisAPAS,
                               ProcessDataThread processDataThread,
                               ThreadGroup  tg) {
    super(tg, name);
    myAPAS=thisAPAS;
    TTEQueue = myAPAS.getTTEOutQueue();
    executing=true;
    myConnection = myAPAS.getConnection();
    myIPLData=myConnection.getIPLData();
    myAPSD = myIPLData.getAPSD();
    myAPLM = myIPLData.getAPLM();
    myAPLP = myIPLData.getAPLP();
    asid=myAPAS.getAPASASID();
    myAPDA = myAPAS.getAPASAPDA();
    myPFRQ = myAPDA.getAPDAPFRQ();
    this.processDataThread = processDataThread;
    stopOnTTE = 0;
  } // Constructor for SummaryDataThread
  
  /**
   * This method processes the run method for the SummaryDataThread class. 
   */
  @Override
  public void run() {
    String priorMsg;
    String strtMessage;
    myAPPD = APPD.getInstance();
    panel1 = myAPPD.getThePanel1();
    newln=System.getProperty("line.separator");
    myLogTask=myAPPD.getLogTask();
    if (myLogTask.getAPAS()==null) {
      myLogTask.setAPAS(myAPAS);
      myLogTask.setMyConnection(myAPAS.getConnection());
    } // if myLogTask.getAPAS()==null
    sqlDesc=myAPPD.getSqlDesc();
    Thread myThread=Thread.currentThread();
    myThreadName=myThread.getName();
    myAPPD.addToAllThreads(myThread);
    myAPPD.addToDisplay(myAPAS);
    myAPPD.setAPPDAPAS(myAPAS);
    startLogging = myAPPD.getStartLogging();
    stopLogging  =  myAPPD.getStopLogging();
    // Reports failures that escape run: logs the message and stack, discards the current TTE,
    // shows a panel error unless shutting down, and detaches this thread from the process data
    // thread.
    myThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler(){
      @Override
      public void uncaughtException(Thread t, Throwable ex) {
        String title="Uncaught exception";
        String header=myThreadName;
        String errorMsg=ex.getMessage();
        myLogTask.writMessage(errorMsg);
        if (newTTE!=null) myLogTask.discardTTE(errorMsg,newTTE);
        StackTraceElement[] stack=ex.getStackTrace();
        String traceInfo;
        for (int i = 0; i < stack.length; i++) {
          traceInfo=stack[i].getClassName()+"."+stack[i].getMethodName()+":"+stack[i].getFileName()+":"+stack[i].getLineNumber();
          myLogTask.writMessage(traceInfo);
        } // 0<= i < length
        myLogTask.flushLogFile();
        if (!myAPPD.isTerminate()){
          panel1.backGroundThreadError(title,header,errorMsg);
        } // if !myAPPD.isTerminate()
        processDataThread.setSummaryDataThread(null);
      } // uncaughtException
    });
    stopOnTTE = myAPPD.getStopSummaryTTe();
    stopOnPCnbr = myAPPD.getStopPCnbr();
    stopOnWU = myAPPD.getWUName();
    // Set thread priority to 5 if it is set at something else
    int priority = Thread.currentThread().getPriority();
    // Forces normal priority 5 and logs the old value, so this consumer neither starves nor
    // starves the producer.
    if  (priority < 5 || priority > 5) {
      priorMsg = myLogTask.getMessages(97);
      priorMsg = priorMsg.replace("&NAME",Thread.currentThread().getName());
      priorMsg = priorMsg.replace("&OLD",Integer.toString(priority));
      priorMsg = priorMsg.replace("&NEW","5");
      myLogTask.writMessage(priorMsg);
      myThread.setPriority(5);
    } // if priority <5 or >5
    myAPPD.addToAllThreads(myThread);
    // Cache  indicator for whether to log TTEs
    logTTE = myAPPD.isLogTTE();
    // log initialization
     strtMessage=myLogTask.getMessages(92);
    strtMessage=strtMessage.replace("&THREAD","Summary DataThread");
    myLogTask.writMessage(strtMessage);
    //Cache what to log
    logwu = myAPPD.getLogWU();
    loglmod  = myAPPD.getLogLMOD();
    logcsct = myAPPD.getLogCSCT();
    logpsw = myAPPD.getLogPSW();
    // Loop until no more TTEs to process or a termination request has been issued
    executing=true;
    while (executing) {  // loop while TTEs are being processed
      try {
        if (myAPPD.isTerminate()) executing=false;
        else {
        // Allow most routines which are in error to have access to the trace entry which is in error
          if (myAPPD.isLogTTEINERROR()) {
            // Before taking the next entry, the entry just processed is handed to APDA for error
            // reporting. Type-01 entries, entries with TTEPFXIM set and subsystem/id 02/05 are
            // never recorded.
            if (!(newTTE==null) && !newTTE.isTTEPFXIM()
                    && !newTTE.getTTEXPID().equals("01")) {
                String xpsid = newTTE.getTTEXPSID()+newTTE.getTTEXPID();
                if (!xpsid.equals("0205")) myAPDA.setAPDAEXPL(newTTE.getTTEPFXPR(),newTTE);
            } // if newTTE!=null && !newTTE.isTTEPFXIM()

          } // if myAPPD.isLogTTEInError()
           // Re-publishes the current PROW on the processor of the previous entry before the next
           // take, so APDA sees the state left by the last PC or ASN switch.
           if (approw!=null) myAPDA.setAPDAPROW(approw,ttepfxpr);
           // take() blocks until an entry arrives, so the terminate flag is only seen after the
           // next entry or marker is queued. An interrupt leaves newTTE holding the previous
           // entry, which is then processed again.
           try{
          newTTE=TTEQueue.take(); // Take the next TTE from the outqueue
            } catch (InterruptedException ie) {
            } catch (NullPointerException np){
            continue;
           } // catch (NullPointerException np)
        if (myAPPD.isTerminate()) executing=false;
        else if (myAPAS.isSummaryTerm()) executing=false;
        else {
          // TTE is compared directly with a String here, so these two tests hold only if TTE's
          // equals accepts a String; otherwise both are false and the entry falls through to
          // normal processing.
          if (newTTE.equals("")) continue;  // Empty TTE go get the next one
          else if (newTTE.equals("TIME_TO_TERMINATE")){
            executing=false;
          } // else if newTTE is "time to terminate"
          else if (newTTE.getTTEXPID() != null &&
                  (newTTE.getTTEXPID().equals("01") ||
                  newTTE.getTTEXPID().equals("05") &&
                  newTTE.getTTEXPSID().equals("02"))) continue;
          else {  // Process this trace entry
            // Reset the fields for the new trace entry.
            ttepfxpr = -1;
            TTESF4SR = -1;
            crntTTETOD = -1;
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
            crntSRTK = -1;
            crntTTESFXLF = -1;
            crntWUTHRDBLCK = null;
            crntLMTHRDBLCK = null;
            crntLMGLTHRDBLCK = null;
            crntCSTHRDBLCK = null;
            crntPSWTHRDBLCK = null;
            crntLMODNM=null;
            crntLMOF = -1;
            crntCSECTNM=null;
            crntCSOF = -1;
            crntTTETYPE = null;
            myMEPL=null;
            skip=false;
            crntPSWLOC=null;
            // skip was set to false just above, so a matching stop number leaves it false.
            if (stopOnTTE > 0) {
              int thisTTE = newTTE.getTTEPFXNB();
              if (thisTTE == stopOnTTE) skip=false;
            } // stopOnTTE > 0
            myAPPD.setStopThisTTE(false);
            myAPDA.setAPDALMNM(null);
            myAPDA.setAPDALMBG(0);
            myAPDA.setAPDALMND(0);
            myAPDA.setAPDALMOF(0);
            myAPDA.setAPDAPSW(0);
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
            myAPAS.setAPASTTE(newTTE);
            // Dispatch start and end of task exits
            if (newTTE.isTTEPF3TR()) {
              String exit = newTTE.getTTESF5EX();
              if (!(newTTE.getTTESF5TR()==null)) {
                if (exit.equals(APPD.UERTSOTR)) {
                  SOTREXIT(newTTE);
                } // if exit.equals
                else if (exit.equals(APPD.UERTEOTR)) EOTREXIT(newTTE);
                continue;
              } // if there is a TTESF5TR
            }
            if (newTTE.isTTEPF3CI()) {
              String exit = newTTE.getTTESF5EX();
              if (exit.equals(APPD.XEIIN))XEINEXIT(newTTE);
              else if (exit.equals(APPD.XEIOT))XEOTEXIT(newTTE);
              else if (exit.equals(APPD.XPCFTCH)) SOTREXIT(newTTE);
            }
            PROWNRST();
            if (skip) continue;
            // A 5000 ms rate window opens on the first counted entry; for example, a start of
            // 1,000 ms gives an end time of 6,000 ms. crntTime is never reset here, so the window
            // opens only once.
            if (crntTime == 0) {
              crntTime = System.currentTimeMillis();
              strtCnt=tteCnt;
              endTime = crntTime+5000;
            } // currentTime == 0
            // The count lives on APAS and is read back each time, so it stays cumulative for the
            // address space.
            tteCnt=myAPAS.getAPASTTEcnt();
            tteCnt++;
            myAPAS.setAPASTTEcnt(tteCnt);
            // Time of day comes from the extended clock when the entry is extended, from TTETOD
            // for type 7x, and from the prefix time otherwise.
            if (!(newTTE.getTTESF5EX()==null)) {
              crntTTETOD = newTTE.getTTESF5CK();
            } else {
               if (newTTE.getTTETYPE().startsWith("7")){
                crntTTETOD = newTTE.getTTETOD();
              } else crntTTETOD = newTTE.getTTEPFXTM();
            }
            if (skip){
              tteInError="Skip flag set for ";
              myLogTask.discardTTE(tteInError,newTTE);
              myLogTask.flushLogFile();
	    } // if skip
            if (!skip) THDABLKS();
            
            // Go to next TTE if processing an extended TTE
            if (!(newTTE.getTTESF5EX()==null)) continue;
            int ttepfxnb = newTTE.getTTEPFXNB();
            // Without braces only the inner if/else depends on the start test. Below startLogging
            // the logging flag keeps its previous value, while the filter test that follows runs
            // for every entry.
            if (ttepfxnb >= startLogging)
              if (ttepfxnb > stopLogging) myAPPD.setLogging(false);
              else myAPPD.setLogging(true);
                 // A null filter matches everything, and a logpsw of zero or less disables the PSW
                 // filter. "GENERATED" matches load modules whose thread block is flagged as
                 // generated. crntWUTHRDBLCK and crntLMTHRDBLCK must be set once logwu or loglmod
                 // is given, or this throws.
                 if (myAPPD.isLogging() &&
                 ((logwu==null || logwu.equals(crntWUTHRDBLCK.getTHRDNAME())) &&
                  (loglmod == null || (loglmod.equals("GENERATED") ? crntLMTHRDBLCK.isRDFLGEND() :
                    loglmod.equals(crntLMODNM))) &&
                  (logcsct == null || logcsct.equals(crntCSECTNM)) &&
                  (logpsw <= 0 || logpsw == crntTTEPSWA))) {
                 	myLogTask.logging(newTTE);
                 }
            // Types 21 to 23 are program calls. The PC table chain is walked forward to the last
            // table whose activation clock is not newer than this entry. An unknown PC number, a
            // missing ASID or "0000" leaves the primary ASN unchanged.
            if (((newTTE.getTTETYPE().equals("21")  ||
                newTTE.getTTETYPE().equals("22") ||
                newTTE.getTTETYPE().equals("23")))) {
              // find PC in PC Index Table - then find the applicable table
              String pcNbr = newTTE.getPCNMBR();
              APPCTB appctb = myIPLData.getAppctb();
              long timactv = appctb.getPCLXSTCK();
              // find the current PC  Timestamp area based on timestamp
              while (crntTTETOD > timactv) {
                if (appctb.getPCLXNEXT() == null) break;
                appctb = appctb.getPCLXNEXT();
                timactv = appctb.getPCLXSTCK();
              }
              // find the entry for the program call number
              PCDT pcdt = appctb.getPCDT(pcNbr);
              if (pcdt == null) continue;
              String newPASN = pcdt.getPCDTASID();
              if (newPASN == null) continue;
              if (newPASN.equals("0000")) continue;
              else {
                approw.setPROWPASN(newPASN);
                myAPDA.setAPDAPROW(approw,ttepfxpr);
              }
            } // PC call
            else
              if (newTTE.getTTETYPE().equals("31") ||
                  newTTE.getTTETYPE().equals("32") ||
                  newTTE.getTTETYPE().equals("33") ||
                  newTTE.getTTETYPE().equals("34")) {
            // Types 31 to 34 carry the new primary ASN in the TTE
                String newPASN=null;
                // Type 32 prefers the PR ASN and falls back to the PT ASN; 33 and 34 use only the
                // PR ASN. A value of "0000" means the home ASN becomes primary.
                if (newTTE.getTTETYPE().equals("31"))
                  newPASN = newTTE.getPTPASN();
                if (newTTE.getTTETYPE().equals("32")){
                  newPASN = newTTE.getPRPASN();
                  if (newPASN == null) newPASN = newTTE.getPTPASN();
                } //TTE-32
                if (newTTE.getTTETYPE().equals("33") ||
                    newTTE.getTTETYPE().equals("34"))
                  newPASN = newTTE.getPRPASN();
               if (newPASN==null) continue;
               if (newPASN.equals("0000")) {
                 approw.setPROWPASN(crntHASN);
                 myAPDA.setAPDAPROW(approw,ttepfxpr);
               } else {
                 approw.setPROWPASN(newPASN);
                 myAPDA.setAPDAPROW(approw,ttepfxpr);
               } // not "0000"
            } else if (newTTE.getTTETYPE().startsWith("7")){
              // Type 7x entries restore the current PASN as primary only while the home ASN is
              // this address space.
              if (crntHASN.equals(asid)) {
                approw.setPROWPASN(crntPASN);
                myAPDA.setAPDAPROW(approw,ttepfxpr);
              } // crntHASN.equals(asid)
            } //begins with a 7
          } // Process this trace entry
        } // if not terminate
        }
      } catch  (Exception ex) {
        String excptn = "**** Runtime Exception in Summary Data thread ****";
        myLogTask.writMessage(excptn);
        excptn = "TTE nbr = " + Integer.toString(newTTE.getTTEPFXNB());
        excptn = excptn + ", type = " + newTTE.getTTETYPE();
        myLogTask.writMessage(excptn);
        myLogTask.dumpStackToLog(ex);
        if (executing) {
          excptn = ex.toString();
          myLogTask.writMessage(excptn);
          newTTE=null;
          continue;
        } else break;
      }
    } // while executing
  if (enterDB2 > 0) {
    String excptn = "Entry to DB2 =" + Integer.toString(enterDB2);
    myLogTask.writMessage(excptn);
    excptn = "Exit from DB2 = " + Integer.toString(exitDB2);
    myLogTask.writMessage(excptn);
    excptn = "Exit update no RDI = " + Integer.toString(noRDI);
    myLogTask.writMessage(excptn);
  }
  crntWUTHRDBLCK = myAPAS.getAPAS_TOC_WUTHRDBLCK();
  // Walks every work unit thread block from the top of chain. Each one holding a PFD2 triggers a
  // close at the last trace time recorded in APDA.
  while (crntWUTHRDBLCK != null) {
    PFD2 wuPFD2 = crntWUTHRDBLCK.getTHRDPFD2();
    if (wuPFD2 != null) {
      UPD2CLOS(myAPDA.getAPDATTOD());
    } // if wuPFD2 != null
    crntWUTHRDBLCK = crntWUTHRDBLCK.getNextWUTHRDBLCK();
  } // crntWUTHRDBLCK != null
  String exitmessage = myLogTask.getMessages(114);
  exitmessage = exitmessage.replace("&TOTTR",String.format("%,d",tteCnt));
  myLogTask.writMessage(exitmessage);
  exitmessage = myLogTask.getMessages(115);
  exitmessage = exitmessage.replace("&TOTERR",String.format("%,d",totinerr));
  myLogTask.writMessage(exitmessage);
  exitmessage = myLogTask.getMessages(116);
  // Message 116 is fetched and then replaced by 58 before being written, so only the end-of-thread
  // message is logged.
  exitmessage = myLogTask.getMessages(58);
  exitmessage=exitmessage.replace("&THREAD","Summary DataThread");
  myLogTask.writMessage(exitmessage);
  myAPPD.removeThreadInstance(myThread);
  myAPPD.removeFromDisplay(myAPAS);
  return;
  } // run
}
