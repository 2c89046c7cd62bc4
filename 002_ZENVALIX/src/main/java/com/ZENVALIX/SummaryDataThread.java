/*
 * Runs as a background thread that drains trace entries (TTEs) for one APAS from a blocking queue
 * and folds each entry that passes its filters into nested summary blocks. For each entry,
 * PROWNRST resolves the processor row, work unit, address spaces, PSW address, load module and
 * CSECT into shared crnt* fields and the APDA. THDABLKS then uses those values to update the
 * work-unit, load-module, offset, CSECT, PSW and most-frequent THRDBLCK buckets, along with CPU,
 * lock, enqueue, wait, latch, DB2 profile and CICS transaction figures. CICS exit records go to
 * SOTREXIT, EOTREXIT, XEINEXIT and XEOTEXIT, which keep transaction major and minor blocks. The
 * per-entry fields and the skip flag are reset in run before each entry and must be filled by
 * PROWNRST before THDABLKS reads them; when the loop ends, open DB2 profiles are closed and totals
 * are logged.
 */
package com.ZENVALIX;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import java.io.BufferedWriter;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * One instance serves one APAS: it reads that APAS's TTE out-queue, and every helper method works
 * on the single entry held in newTTE, so the methods are not meant to be called from any other
 * thread.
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
  /**
   * Loop control for run. It is cleared by the termination marker, by an APPD termination request
   * or by the APAS summary-termination flag, and it can also be read and set through isExecuting
   * and setExecuting.
   */
  private boolean executing;
  /**
   * Set by PROWNRST, newWorkUnit or SOTREXIT when the current entry must not reach the summary
   * buckets. run resets it to false before each entry and tests it after PROWNRST and inside
   * THDABLKS.
   */
  private boolean skip;
  /**
   * Entry being processed. Every helper reads this field directly instead of taking the entry as a
   * parameter, and the uncaught-exception handler discards it when it is non-null.
   */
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
  /**
   * Work-unit address string copied from the APDA at the start of THDABLKS. It keys the APAS
   * work-unit table and the PFRQ registration in newWorkUnit.
   */
  private  String crntWUaddr;
  private  int crntAPLFTokn;
  private  APLF crntAPLF;
  private  APLPMOD crntAPLPMOD;
  private  String  crntTTESFXNM;            // Name for type x'0A' and x'0C'
  private  int  crntTTESFXPW;               // Pswa of a trace entry
  /**
   * PSW address of the current entry as resolved by PROWNRST. It keys the offset, PSW and
   * most-frequent buckets, and it is the address the CPU, lock and DB2-exit matchers compare
   * against.
   */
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
  /**
   * Offset-range bucket under the load module, filled only when the entry has no CSECT name.
   * Whether it is non-null decides which parent the most-frequent bucket is linked to.
   */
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
  /**
   * Running entry count. Before each increment it is read from the APAS and then written back
   * there; message 114 reports it when the loop ends.
   */
  private  int tteCnt;
  private  String asid;
  String   myThreadName;
  private  String tteInError;
  private  int stopOnTTE;
  private  String stopOnPCnbr;
  private  String stopOnWU;
  /**
   * Wall-clock start of a five-second window. It is set once, together with strtCnt and endTime,
   * on the first entry that gets past PROWNRST.
   */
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
  /**
   * Count of entries discarded as in error, reported by message 115. Entries dropped on purpose
   * without an increment, such as explicit types 01, 13, 15 and 17, are not included.
   */
  private  int totinerr;
  private  Panel1 panel1;
  private APRDI aprdi;
  private APPRH apprh;
  private APDBRM apdbrm;
  private APPLAN applan;
  private APPKGE appkge;
  private APSQL apsql;
  private APSQLTXT apsqltxt;
  /**
   * DB2 module entry found for the PSW when the primary address space is a DB2 one. run resets it
   * per entry, and THDABLKS reads it to decide whether running outside DSN modules ends the DB2
   * interval.
   */
  private MEPL myMEPL;
  /**
   * Counts of PC entries into DB2, returns from DB2, and DB2 profile updates that found no RDI
   * entry. They are logged after the loop only when enterDB2 is above zero.
   */
  private int enterDB2;
  private int exitDB2;
  private int noRDI;
  private String newln;
  private BufferedWriter errorFile;
  private StringBuilder errorTTE;           // Contains a TTE in error
  private SQLDesc sqlDesc;
  /**
   * Processor row for the current entry's processor, fetched in PROWNRST. run writes it back to
   * the APDA before the next take and after any PASN change.
   */
  private APPROW approw;
  /**
   * Work-unit record of the processor row, fetched in PROWNRST. Its address and its APTB or APSRB
   * are updated there and read again in THDABLKS.
   */
  private APPRWU apprwu;
  /**
   * Entry-number window for detailed logging, read from the APPD when run starts; see the range
   * check after the summary update in run.
   */
  private int startLogging;
  private int stopLogging;
  /**
   * Optional log filters. A null value matches any work unit, load module or CSECT, and a logpsw
   * of zero or less matches any PSW.
   */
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
    // The constructor caches the queue, connection, IPL data and the APSD, APLM and APLP tables
    // once, so run never looks them up again. executing starts true.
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
    // APPD is fetched as a process-wide instance. The panel, log task, SQL descriptions and
    // logging window all come from it, and they are fetched on the worker thread at start of run
    // rather than in the constructor.
    myAPPD = APPD.getInstance();
    panel1 = myAPPD.getThePanel1();
    newln=System.getProperty("line.separator");
    myLogTask=myAPPD.getLogTask();
    // The shared log task is given this APAS and connection only when no APAS has been set yet, so
    // the first summary thread to reach this point supplies them.
    if (myLogTask.getAPAS()==null) {
      myLogTask.setAPAS(myAPAS);
      myLogTask.setMyConnection(myAPAS.getConnection());
    } // if myLogTask.getAPAS()==null
    sqlDesc=myAPPD.getSqlDesc();
    Thread myThread=Thread.currentThread();
    myThreadName=myThread.getName();
    // The thread is registered with the APPD here and again after the priority check. The APAS is
    // also added to the display and made the APPD's current APAS.
    myAPPD.addToAllThreads(myThread);
    myAPPD.addToDisplay(myAPAS);
    myAPPD.setAPPDAPAS(myAPAS);
    startLogging = myAPPD.getStartLogging();
    stopLogging  =  myAPPD.getStopLogging();
    // A throwable that escapes run is handled here. Its message and every stack frame are logged,
    // the current entry is discarded, the panel is told unless termination is under way, and the
    // owning ProcessDataThread's reference to this thread is cleared.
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
    // Debug stop settings: an entry number, a PC number and a work-unit name, all read once from
    // the APPD.
    stopOnTTE = myAPPD.getStopSummaryTTe();
    stopOnPCnbr = myAPPD.getStopPCnbr();
    stopOnWU = myAPPD.getWUName();
    // Set thread priority to 5 if it is set at something else
    int priority = Thread.currentThread().getPriority();
    // Any priority other than 5 is logged through message 97, with &NAME, &OLD and &NEW filled in,
    // and then reset. For example, a thread at 7 logs OLD 7 and NEW 5.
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
        // Termination is checked before blocking and again after take returns, because take can
        // wait indefinitely on an empty queue.
        if (myAPPD.isTerminate()) executing=false;
        else {
        // Allow most routines which are in error to have access to the trace entry which is in error
          if (myAPPD.isLogTTEINERROR()) {
            if (!(newTTE==null) && !newTTE.isTTEPFXIM()
                    && !newTTE.getTTEXPID().equals("01")) {
                String xpsid = newTTE.getTTEXPSID()+newTTE.getTTEXPID();
                if (!xpsid.equals("0205")) myAPDA.setAPDAEXPL(newTTE.getTTEPFXPR(),newTTE);
            } // if newTTE!=null && !newTTE.isTTEPFXIM()

          } // if myAPPD.isLogTTEInError()
           // The row changed by the previous entry is stored back for its processor before the
           // next entry is taken. At this point ttepfxpr still holds that previous entry's
           // processor.
           if (approw!=null) myAPDA.setAPDAPROW(approw,ttepfxpr);
           try{
          // take blocks until an entry is queued. A NullPointerException raised here starts the
          // next pass of the loop.
          newTTE=TTEQueue.take(); // Take the next TTE from the outqueue
            } catch (InterruptedException ie) {
            } catch (NullPointerException np){
            continue;
           } // catch (NullPointerException np)
        if (myAPPD.isTerminate()) executing=false;
        else if (myAPAS.isSummaryTerm()) executing=false;
        else {
          // Marker entries are recognised through TTE.equals: an empty marker is passed over, and
          // the termination marker ends the loop.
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
            // Every per-entry field is cleared so values resolved for the previous entry cannot
            // leak into this one. A value of -1 or null means not yet resolved for this entry.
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
            if (stopOnTTE > 0) {
              int thisTTE = newTTE.getTTEPFXNB();
              if (thisTTE == stopOnTTE) skip=false;
            } // stopOnTTE > 0
            // The APDA's per-entry load-module, CSECT, address-space, PSW and work-unit fields are
            // cleared, so PROWNRST and the helpers start from zero or null.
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
            // The APAS keeps this entry as its current one, and EOTREXIT reads it back from there,
            // so this must happen before the exit dispatch below.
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
            // Cross-identifier records dispatch on their exit code. Unlike task records above,
            // they then continue to PROWNRST and THDABLKS, so their PSW is also counted in the
            // work-unit and module buckets.
            if (newTTE.isTTEPF3CI()) {
              String exit = newTTE.getTTESF5EX();
              if (exit.equals(APPD.XEIIN))XEINEXIT(newTTE);
              else if (exit.equals(APPD.XEIOT))XEOTEXIT(newTTE);
              else if (exit.equals(APPD.XPCFTCH)) SOTREXIT(newTTE);
            }
            // PROWNRST may set skip. A skipped entry is neither counted nor summarised.
            PROWNRST();
            if (skip) continue;
            // crntTime is zero only before the first counted entry, so the window start, start
            // count and end time are set exactly once.
            if (crntTime == 0) {
              crntTime = System.currentTimeMillis();
              strtCnt=tteCnt;
              endTime = crntTime+5000;
            } // currentTime == 0
            // The count is kept in the APAS and incremented here, so it counts only entries that
            // got past PROWNRST.
            tteCnt=myAPAS.getAPASTTEcnt();
            tteCnt++;
            myAPAS.setAPASTTEcnt(tteCnt);
            // The entry's time comes from the exit clock for CICS exit records, from the explicit
            // TOD for types beginning with 7, and from the prefix time otherwise. The CPU, lock,
            // enqueue and latch intervals all subtract values taken from this field.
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
            // THDABLKS must follow PROWNRST because it reads the load module, CSECT and work-unit
            // address that PROWNRST put into the APDA.
            if (!skip) THDABLKS();
            
            // Go to next TTE if processing an extended TTE
            if (!(newTTE.getTTESF5EX()==null)) continue;
            int ttepfxnb = newTTE.getTTEPFXNB();
            // The else pairs with the inner if. Entry numbers from startLogging up to stopLogging
            // turn logging on, higher numbers turn it off, and numbers below startLogging leave
            // the flag as it was; with 100 and 200, entry 150 logs, 201 stops logging, and 50
            // changes nothing. The filter test that follows is not part of this if and runs for
            // every entry.
            if (ttepfxnb >= startLogging)
              if (ttepfxnb > stopLogging) myAPPD.setLogging(false);
              else myAPPD.setLogging(true);
                 // An entry is logged only while logging is on and it passes every filter. The
                 // module filter value GENERATED matches load-module blocks flagged as having
                 // generated names rather than a literal name.
                 if (myAPPD.isLogging() &&
                 ((logwu==null || logwu.equals(crntWUTHRDBLCK.getTHRDNAME())) &&
                  (loglmod == null || (loglmod.equals("GENERATED") ? crntLMTHRDBLCK.isRDFLGEND() :
                    loglmod.equals(crntLMODNM))) &&
                  (logcsct == null || logcsct.equals(crntCSECTNM)) &&
                  (logpsw <= 0 || logpsw == crntTTEPSWA))) {
                 	myLogTask.logging(newTTE);
                 }
            // For program calls, the primary ASID after the call is looked up in the PC tables
            // that were in force at the entry's time.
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
              // A missing PCDT entry, a missing ASID or an ASID of 0000 leaves the row's PASN
              // unchanged.
              if (pcdt == null) continue;
              String newPASN = pcdt.getPCDTASID();
              if (newPASN == null) continue;
              if (newPASN.equals("0000")) continue;
              else {
                // The PC target's ASID becomes the row's primary, so the next entry on this
                // processor starts from it in PROWNRST.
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
                // Type 31 takes the transfer PASN, type 32 takes the return PASN or falls back to
                // the transfer PASN, and types 33 and 34 take the return PASN.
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
               // A new PASN of 0000 sends the row back to the home ASID resolved for this entry.
               if (newPASN.equals("0000")) {
                 approw.setPROWPASN(crntHASN);
                 myAPDA.setAPDAPROW(approw,ttepfxpr);
               } else {
                 approw.setPROWPASN(newPASN);
                 myAPDA.setAPDAPROW(approw,ttepfxpr);
               } // not "0000"
            } else if (newTTE.getTTETYPE().startsWith("7")){
              // When the home ASID is this APAS's own ASID, an explicit entry sets the row's
              // primary back to the PASN that PROWNRST resolved for this entry.
              if (crntHASN.equals(asid)) {
                approw.setPROWPASN(crntPASN);
                myAPDA.setAPDAPROW(approw,ttepfxpr);
              } // crntHASN.equals(asid)
            } //begins with a 7
          } // Process this trace entry
        } // if not terminate
        }
      } catch  (Exception ex) {
        // Any exception while handling one entry is logged with the entry's number and type and a
        // stack dump, so a single bad entry does not end the thread.
        String excptn = "**** Runtime Exception in Summary Data thread ****";
        myLogTask.writMessage(excptn);
        excptn = "TTE nbr = " + Integer.toString(newTTE.getTTEPFXNB());
        excptn = excptn + ", type = " + newTTE.getTTETYPE();
        myLogTask.writMessage(excptn);
        myLogTask.dumpStackToLog(ex);
        // While still executing, the loop goes on with the next entry. newTTE is cleared so the
        // error-logging step at the top of the loop passes over it.
        if (executing) {
          excptn = ex.toString();
          myLogTask.writMessage(excptn);
          newTTE=null;
          continue;
        } else break;
      }
    } // while executing
  // DB2 counters are reported only when at least one DB2 entry was seen.
  if (enterDB2 > 0) {
    String excptn = "Entry to DB2 =" + Integer.toString(enterDB2);
    myLogTask.writMessage(excptn);
    excptn = "Exit from DB2 = " + Integer.toString(exitDB2);
    myLogTask.writMessage(excptn);
    excptn = "Exit update no RDI = " + Integer.toString(noRDI);
    myLogTask.writMessage(excptn);
  }
  // Each work unit with a DB2 profile is closed at the last TOD the APDA holds. The field
  // crntWUTHRDBLCK walks the chain, not a local, because UPD2CLOS reads the work unit from that
  // field.
  crntWUTHRDBLCK = myAPAS.getAPAS_TOC_WUTHRDBLCK();
  while (crntWUTHRDBLCK != null) {
    PFD2 wuPFD2 = crntWUTHRDBLCK.getTHRDPFD2();
    if (wuPFD2 != null) {
      UPD2CLOS(myAPDA.getAPDATTOD());
    } // if wuPFD2 != null
    crntWUTHRDBLCK = crntWUTHRDBLCK.getNextWUTHRDBLCK();
  } // crntWUTHRDBLCK != null
  // Messages 114 and 115 report the entry and error totals with thousands separators, and message
  // 58 reports the thread's end.
  String exitmessage = myLogTask.getMessages(114);
  exitmessage = exitmessage.replace("&TOTTR",String.format("%,d",tteCnt));
  myLogTask.writMessage(exitmessage);
  exitmessage = myLogTask.getMessages(115);
  exitmessage = exitmessage.replace("&TOTERR",String.format("%,d",totinerr));
  myLogTask.writMessage(exitmessage);
  exitmessage = myLogTask.getMessages(116);
  exitmessage = myLogTask.getMessages(58);
  exitmessage=exitmessage.replace("&THREAD","Summary DataThread");
  myLogTask.writMessage(exitmessage);
  // The thread and its APAS are removed from the APPD's thread list and display.
  myAPPD.removeThreadInstance(myThread);
  myAPPD.removeFromDisplay(myAPAS);
  return;
  }

    
    private void PROWNRST() {  
        // The generated-name flag is cleared first, so the CSECT lookup at the end of this method
        // runs unless genName sets the flag again for this entry.
        myAPAS.setDAF1GEND(false);        

        // locate the row for the processor of this TTE
        ttepfxpr = newTTE.getTTEPFXPR();
        // The processor number in the entry's prefix selects the APDA row that carries state
        // between consecutive entries on that processor.
        approw    = myAPDA.getAPDAPROW(ttepfxpr);             // current row
        

        myAPDA.setAPDAHASN(approw.getPROWPASN());         // default; may be replaced             
        
        String PROWPASN   = approw.getPROWPASN();         // Primary Address Space Name
        // When the row has no primary or home ASID yet, both default to the APDA's own ASID.
        if (PROWPASN == null) PROWPASN = myAPDA.getAPDAASID();
        
        String PROWHASN   = approw.getPROWHASN();         // Home Address Space Name
        
        if (PROWHASN   == null) PROWHASN   = myAPDA.getAPDAASID();
        
        myAPDA.setAPDAHASN(PROWHASN);
 
        // The row is saved as the processor's previous state before this entry changes it.
        myAPDA.setAPDAPREV(ttepfxpr, approw);            


        // locate the work unit of the row
        apprwu = myAPDA.getAPDAPRWU(ttepfxpr);

        // build row data from the TTE
        String PROWTCBA = null;    // TCB address string
        if (apprwu != null) PROWTCBA = apprwu.getPRWUAD();
        int PROWSRTK = 0; // current SRB token, 0 = none
        long PROWTTOD = 0L;  // time stamp

        int PROWPSWA = 0;        // PSW address of the TTE
        
        boolean typecmpt = false;     // set TRUE once the TTE type has been handled
 
        // These are the TTE's own flags. Exit records skip this block, and the block near the end
        // takes their values from the SF5 fields.
        if (!newTTE.isTTEPF3CI() && !newTTE.isTTEPF3TR()) {

            // Only a positive SRB token in the entry replaces the default of 0.
            if (newTTE.getTTESF4SR() > 0 )         // SRB token present > update token
                PROWSRTK = newTTE.getTTESF4SR();
      
            // Implicit entries take their time from the prefix, or from suffix 0 when that suffix
            // carries a time; in that case the suffix-0 work-unit address also replaces the stored
            // TCB address.
            if (newTTE.isTTEPFXIM()) {
                PROWTTOD = newTTE.getTTEPFXTM();
                if (newTTE.getTTESF0TM() > 0) {
                    PROWTTOD = newTTE.getTTESF0TM();
                    PROWTCBA = newTTE.getTTESF0WU();
                }
              
                String pctype = newTTE.getTTETYPE();
                // Implicit entries are program transfers and returns (31 to 34) or program calls
                // (21 to 23). Any other type is discarded and counted in error.
                switch (pctype) {
                    case "31":
                    case "32":
                    case "33":
                    case "34":
                        // A return address, when present, overrides a transfer address, and a
                        // transfer PASN overrides a return PASN, because each later assignment
                        // overwrites the earlier one.
                        if (newTTE.getPTRTNAD() > 0)
                            PROWPSWA = newTTE.getPTRTNAD();
                        if (newTTE.getPRRTNAD() > 0) {
                            PROWPSWA    = newTTE.getPRRTNAD();
                        }
          
                        if (newTTE.getPRPASN() != null) PROWPASN = newTTE.getPRPASN();
                        if (newTTE.getPTPASN() != null) PROWPASN = newTTE.getPTPASN();
        
                        // A primary that is not this APAS's own ASID is checked against the
                        // processor's work-unit PCBL chain to find the ASID that the return
                        // actually goes to.
                        if (PROWPASN == null || !PROWPASN.equals(myAPDA.getAPDAASID())) { // check for cross-memory
           
                            crntWUTHRDBLCK = myAPDA.getAPDAPR_WUTHRD(ttepfxpr);    // find the work unit thread block of the processor
                            if (crntWUTHRDBLCK == null) {
               
                                if (myAPPD.isLogTTEINERROR()) {
                                    tteInError = "cannot identify current WU";
                                    myLogTask.discardTTE(tteInError, newTTE);
                                }
                                skip = true; totinerr++;
                                return;
                            }

                            PCBL crntPCBL = crntWUTHRDBLCK.getPFDTPCTB();
                            if (crntPCBL == null) {
          
                                if (myAPPD.isLogTTEINERROR()) {
                                    tteInError = "no PCBL for current WU";
                                    myLogTask.discardTTE(tteInError, newTTE);
                                }
                                skip = true;  totinerr++;
                                return;
                            }
           
                            // The PCBL chain is searched for the entry whose PSW equals the return
                            // address. For example, with PCBLs at 0x1200 and 0x1480 and a return
                            // to 0x1480, the second PCBL is used; a return to 0x1500 finds none
                            // and the entry is discarded.
                            while (crntPCBL != null) {
                                if (PROWPSWA != crntPCBL.getPCBLPSWA()) 
                                    crntPCBL = crntPCBL.getPCBLNEXT();      // chain for correct PCBL entry
                                else
                                    break;
                            }  
                            if (crntPCBL == null) {    // no PCBL entry for the PSW - discard TTE 
                                skip = true;  totinerr++;
                                return;
                            }

                            // The matched PCBL's PASN replaces the one from the entry.
                            if (!PROWPASN.equals(crntPCBL.getPCBLPASN()))
                                PROWPASN = crntPCBL.getPCBLPASN();             
      
                            // If the row already shows this APAS's own ASID as primary, the entry
                            // is dropped and counted in error.
                            if (myAPDA.getAPDAASID().equals(approw.getPROWPASN())) {  
                                skip = true;  totinerr++;
                                return;
                            }           
                        }
                        typecmpt = true;
                        break;

                    case "21":
                    case "22":
                    case "23":
                        // For program calls, the PSW is the PC return address, and the PC number
                        // is stored in the APDA for THDABLKS's DB2-entry test.
                        PROWPSWA = newTTE.getPCRTNAD();
                        
                        String pcnbr = newTTE.getPCNMBR();  
                        myAPDA.setAPDAPCnbr(pcnbr);
                        typecmpt = true;
                        break;
      
                    default:
                        if (myAPPD.isLogTTEINERROR()) {
                            tteInError = "invalid TTETYPE";
                            myLogTask.discardTTE(tteInError, newTTE);
                        }
                        skip = true;  totinerr++;
                        return;
                }  //    end  PCTYPE switch

                
                // typecmpt is set only by the 31 to 34 and 21 to 23 branches.
                if (typecmpt == false) {    // unknown type, discard
                    tteInError = "invalid TTETYPE";
                    myLogTask.discardTTE(tteInError, newTTE);
                    skip = true;  totinerr++;
                    return;
                }
 
                // An implicit entry without the PF2SR flag must carry a TCB address or inherit one
                // from the work-unit record.
                if (!newTTE.isTTEPF2SR() && PROWTCBA == null && apprwu.getPRWUAD() == null) {
                   skip = true;  totinerr++;
                   return;
                }
                
                // An implicit entry with no PSW address cannot be placed in any bucket.
                if (PROWPSWA == 0) {   // PSW of zero
                    skip = true;  totinerr++;
                    return;    
                }
                
                
            } else {
                // Explicit entries use their own TOD and, when present, their TCB address.
                PROWTTOD    = newTTE.getTTETOD();
                if (newTTE.getTTETCB() != null)
                    PROWTCBA    = newTTE.getTTETCB();

                String xpid = newTTE.getTTEXPID();
              
                // Each explicit type reads its PSW address, and its PASN where the entry carries
                // one, from type-specific fields. Subtypes without a PASN field run in the home
                // ASID, and types 05/00 and 05/01 keep the row's primary.
                switch (xpid) {
                    // Type 01 is dropped without counting an error, as are types 13, 15 and 17
                    // below; only invalid types and subtypes increment totinerr.
                    case "01":         
                        skip =true;
                        return;
                    case "03":
                        // Subtypes 00 to 04 of type 03 each have their own PASN and PSW fields.
                        String xpsid = newTTE.getTTEXPSID();
                        switch (xpsid) {
                            case "00":
                                PROWPASN  = newTTE.getTTE003PA();
                                PROWPSWA = newTTE.getTTE003P4();
                                break;
                            case "01":
                                PROWPASN  = newTTE.getTTE103PA();
                                PROWPSWA = newTTE.getTTE103P4();
                                break;
                            case "02":
                                PROWPASN  = newTTE.getTTE203PA();
                                PROWPSWA = newTTE.getTTE203P4();
                                break;
                            case "03":
                                PROWPASN  = newTTE.getTTE303PA();
                                PROWPSWA = newTTE.getTTE303P4();
                                break;
                            case "04":
                                PROWPASN  = newTTE.getTTE403PA();
                                PROWPSWA = newTTE.getTTE403P4();
                                break;
                            default:
                                tteInError = "invalid TTEXPSID";
                                myLogTask.discardTTE(tteInError, newTTE);
                                skip = true;  totinerr++;
                                return;
                        }  //   end subid switch
                        
                        break;
                    case "05":
                        xpsid = newTTE.getTTEXPSID();
                        switch (xpsid) {
                            case "00":
                                PROWPSWA = newTTE.getTTE005P4();
                                break;
                            case "01":
                                PROWPSWA = newTTE.getTTE105P4();
                                break;
                            case "02":
                                // Subtype 02 takes its PSW from the CI field and runs in the home
                                // ASID.
                                PROWPSWA = newTTE.getTTE205CI();
                                PROWPASN  = PROWHASN;
                            break;
                            case "0F":
                                PROWPSWA = newTTE.getTTEF05P4();
                                break;
                            default:
                                tteInError = "invalid TTEXPSID";
                                myLogTask.discardTTE(tteInError, newTTE);
                                skip = true;  totinerr++;
                                return;
                        }  //   end subid switch
                        break;
            
                    case "07":
                        PROWPSWA   = newTTE.getTTE007P4();
                        PROWPASN   = newTTE.getTTE007PA();
                        break;

                    case "09":
                        PROWPSWA    = newTTE.getTTE009P4();
                        PROWPASN    = newTTE.getTTE009PA();
                        break;

                    case "0B":
                        PROWPSWA      = newTTE.getTTE00BP4();
                        PROWPASN      = newTTE.getTTE00BPA();
                        break;

                    case "0F":
                        // Type 0F subtype 00 carries its own PASN, while subtypes 01 and 02 run in
                        // the home ASID.
                        xpsid = newTTE.getTTEXPSID();
                        switch (xpsid) {
                            case "00":
                                PROWPSWA   = newTTE.getTTE00FP4();
                                PROWPASN = newTTE.getTTE00FPA();
                                break;
                            case "01":
                                PROWPSWA = newTTE.getTTE10FP2();
                                PROWPASN = PROWHASN;
                                break;
                            case "02":
                               PROWPSWA = newTTE.getTTE20FP4();
                               PROWPASN = PROWHASN;
                               break;
                            default:
                                tteInError = "invalid TTEXPSID";
                                myLogTask.discardTTE(tteInError, newTTE);
                                skip = true;  totinerr++;
                                return;
                        }
                        break;   
                    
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
                        // For type 19, which the error log labels lock suspend, a TCB address
                        // beginning with 8 has its first two characters replaced by 00 and the
                        // PF2SR flag cleared. For example, 8F001234 becomes 00001234 and is then
                        // treated as a TCB work unit.
                        PROWPSWA = newTTE.getTTE019RT();
                        PROWPASN = PROWHASN;
                        
                        if (PROWTCBA.startsWith("8")) {
                            PROWTCBA = "00" + PROWTCBA.substring(2, PROWTCBA.length());
                            newTTE.setTTEPF2SR(false);
                        }

                        break;

                    // Unknown explicit types are discarded and counted in error.
                    default:
                        tteInError = "invalid TTEXPID";
                        myLogTask.discardTTE(tteInError, newTTE);
                        skip = true;  totinerr++;
                        return;  
                } // end   switch
            }
        } //  end    !TTEPF3CI && !TTEPF3TR
            
        // CICS exit records take time, home ASID, TCB and primary from the suffix-5 fields. The
        // primary is set to the home ASID, and the PSW is R14 or, failing that, the program load
        // point.
        if (newTTE.isTTEPF3CI() || newTTE.isTTEPF3TR()) { 
            PROWTTOD = newTTE.getTTESF5CK();
            myAPDA.setAPDAHASN(newTTE.getTTESF5HA());         // default; may be replaced    
            PROWTCBA = newTTE.getTTESF5TB();   
            PROWPASN = newTTE.getTTESF5HA(); 
            PROWPSWA = newTTE.getTTE47R14();
            if (PROWPSWA == 0) PROWPSWA = newTTE.getTTE93LDP();
            if (PROWPSWA == 0 ) {  // no PSW, skip TTE
                skip = true;  totinerr++;
                return;
            }

        }
        
        // The home ASID is null only when neither the row nor the APDA supplies one.
        if (PROWHASN == null) {
            skip = true;
            return;
        }
        
        // Entries whose home ASID is another address space only record their PASN, home, time and
        // PSW in the APDA and are then skipped, without counting an error.
        if (!PROWHASN.equals(myAPDA.getAPDAASID())) {            // cross Address Space 

            myAPDA.setAPDAPASN(PROWPASN);            
            myAPDA.setAPDAHASN(PROWHASN);
            myAPDA.setAPDATTOD(PROWTTOD);
            myAPDA.setAPDAOPSN(approw.getPROWPASN());
            myAPDA.setAPDAPSWP(ttepfxpr, PROWPSWA);
 
            skip = true;
            return;        
        }
        
        
        // The APDA keeps the row's primary from before this entry as the old PASN; then the row
        // takes the new primary and home, and both are copied to the APDA.
        myAPDA.setAPDAOPSN(approw.getPROWPASN());
    
        if (PROWPASN != null) approw.setPROWPASN(PROWPASN);
        
        approw.setPROWHASN(PROWHASN);
        
        myAPDA.setAPDAPASN(approw.getPROWPASN());        
        myAPDA.setAPDAHASN(approw.getPROWHASN());
        
        myAPDA.setAPDATTOD(PROWTTOD);
        
        // crntPASN and crntHASN are set here because genName, srchWULmods and the latch and
        // enqueue helpers compare against them later for this entry.
        crntPASN = approw.getPROWPASN();
        crntHASN = approw.getPROWHASN();
        // The processor's previous PSW is kept as the old PSW before the new one is stored per
        // processor and as the current one.
        myAPDA.setAPDAOPSW(myAPDA.getAPDAPSWP(ttepfxpr)) ;   // remember old PSWA
        myAPDA.setAPDAPSWP(ttepfxpr, PROWPSWA);    // set new PSWA  
        myAPDA.setAPDAPSW(PROWPSWA);     
        // SRB work units are identified by token, while TCB work units are identified by address
        // in the else branch.
        if (newTTE.isTTEPF2SR())  {     // SRB work unit

            myAPDA.setAPDAWUAD("1");  
            // An entry without an SRB token is charged to token 1, the first SRB.
            if (PROWSRTK == 0) PROWSRTK = 1;    // default to first SRB
        
            if (PROWSRTK > 0) {     // have SRB token
                myAPDA.setAPDAWUAD(String.valueOf(PROWSRTK));
                // A token marked as a duplicate is replaced by its master token. An unknown token
                // falls back to token 1.
                APSRB apsrb = myAPAS.getALLAPSRBS(PROWSRTK); // get SRB by token
            
                if (apsrb != null) {
                    if (apsrb.getAPSRDUPT() > 0) {       // duplicate entry > use master token
                        int dup = apsrb.getAPSRDUPT();
                        apsrb = myAPAS.getALLAPSRBS(dup);
                    }
                } else {    // fall back to first SRB
                    apsrb = myAPAS.getALLAPSRBS(1);
                }
            
             
                // Token 1 is refined by name and address range. If its chain holds an SRB named as
                // in the entry's suffix with range 0x2000 to 0x2FFF, a PSW of 0x2400 selects that
                // SRB, while 0x3100 stays on token 1.
                if (apsrb.getAPSRTOKN() == 1) {   // first SRB > look for a match by name and address range
              
                   String name = newTTE.getTTESFXNM();
                   if (name != null)  {
                
                       APSRB looking = apsrb.getNextAPSRB();
                       while (looking != null) {
                            if (name.equals(looking.getAPSRNAME()))
                            if (PROWPSWA >= looking.getAPSRBGNA() && PROWPSWA <= looking.getAPSRENDA()) {
                                apsrb = looking;
                                break;
                            } 
                            looking = looking.getNextAPSRB();
                       }
                   }
                }
                // The chosen SRB's own token, not the entry's, becomes the printed work-unit
                // address, and the work-unit record remembers it for THDABLKS. The current TCB is
                // cleared because SRB and TCB are exclusive.
                myAPDA.setAPDAWUAD(String.valueOf(apsrb.getAPSRTOKN()));
                myAPDA.setAPDACRSR(apsrb);                                    //    current SRB
                apprwu.setPRWUAPSR(apsrb);
                 
                myAPDA.setAPDACRTB(null);
            }
            else if (apprwu.getPRWUAPSR() != null) {
                APSRB apsrb = apprwu.getPRWUAPSR();
                 myAPDA.setAPDAWUAD(String.valueOf(apsrb.getAPSRTOKN()));
                 myAPDA.setAPDACRSR(apsrb);                                    //    current SRB
                 myAPDA.setAPDACRTB(null);
            }
        }     
          
        
        else { // TCB work unit
            // With no TCB address in the entry, the work-unit record's previous address and APTB
            // carry over. Otherwise the new address is saved and the cached APTB is dropped until
            // it is looked up below.
            if (PROWTCBA == null ) {
                myAPDA.setAPDAWUAD(apprwu.getPRWUAD());          // WU address string for print 
                myAPDA.setAPDACRTB(apprwu.getPRWUAPTB());
                myAPDA.setAPDACRSR(null);                        // no SRB  
            }
            else {      // save current work unit
                apprwu.setPRWUAD(PROWTCBA);                      //  save current work unit address
                apprwu.setPRWUAPTB(null);
                myAPDA.setAPDACRTB(null);
                myAPDA.setAPDAWUAD(PROWTCBA);                    // address string for print
            }
            
            // find the TCB block at PROWTCBA
            APTB aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(PROWTCBA);
            if (aptb == null ) {  
               if (myAPPD.isLogTTEINERROR()) {
                  tteInError = "no APTB blockfor processor";
                  myLogTask.discardTTE(tteInError, newTTE);
                }
               
               skip = true;  totinerr++;
               return;
               } 
 
            myAPDA.setAPDACRTB(aptb); 
            apprwu.setPRWUAPTB(aptb); 
            apprwu.setPRWUAPSR(null);
            myAPDA.setAPDAPRWU(ttepfxpr, apprwu);
        }
           
        // A PSW of zero is discarded here and logged, unlike the earlier zero checks which do not
        // log.
        if (PROWPSWA == 0) {             // discard TTE
           tteInError = "PSW 0's";
           myLogTask.discardTTE(tteInError, newTTE);
           skip = true;  totinerr++;
           return;    
        }
        
        // Records whose suffix name begins with XPFINIT are skipped without counting an error.
        // Names beginning with CDE NT F get a generated load-module name straight away.
        if (newTTE.getTTESFXNM() != null) { 
                           if (newTTE.getTTESFXNM().startsWith("XPFINIT")) { 
                               skip = true;
                               return;
                           }
            else if (newTTE.getTTESFXNM().startsWith("CDE NT F")) {
                   // crntTTEPSWA is set before genName because genName derives the name and range
                   // from it, and it relies on crntPASN and crntHASN set above.
                   myAPDA.setAPDAPSW(PROWPSWA);
                   crntTTEPSWA = PROWPSWA;
                   genName();
                   
                   }
        }
        if (PROWPSWA == 0) {
            skip = true;
            return;
        }
 
        myAPDA.setAPDAPSW(PROWPSWA);                 // current PSW
        
        // The PSW location class, such as PRIVATE or NUC, selects how the load module is found
        // when the entry carries no module token.
        String loc = myAPSD.idPSWLOC(PROWPSWA);   // psw location NUC etc
        
        APLF PROWAPLF = null;

        // use the load module token of the TTE first
        if (newTTE.getTTESFXLF() > 0 && (PROWAPLF = myAPDA.getAPLF_By_Tokn(newTTE.getTTESFXLF())) != null) {
                myAPDA.setAPDALMNM(PROWAPLF.getAPLFLMNM());        // MODULE NAME
                myAPDA.setAPDALMBG(PROWAPLF.getAPLFLML2());
                myAPDA.setAPDALMND(PROWAPLF.getAPLFLMH2());
                int ofset = PROWPSWA - PROWAPLF.getAPLFLML2();
                myAPDA.setAPDALMOF(ofset);
                myAPDA.setAPDALFNT(PROWAPLF);
                 crntLMODNM = PROWAPLF.getAPLFLMNM();        
                crntAPLF = PROWAPLF;
        }
                   
        // own PASN > use the PSW location to find the load module
        else if (PROWPASN.equals(myAPDA.getAPDAASID())) {
            switch (loc) {
                case "PRIVATE": 
                case "EPRIV":
                    // Private-area PSWs are matched to a loaded module by address through the
                    // APDA.
                    PROWAPLF = myAPDA.getAPLF_By_PSW(PROWPSWA);
                    if (PROWAPLF != null) {
                        myAPDA.setAPDALMNM(PROWAPLF.getAPLFLMNM());        
                        myAPDA.setAPDALMBG(PROWAPLF.getAPLFLML2());
                        myAPDA.setAPDALMND(PROWAPLF.getAPLFLMH2());
                        int ofset = PROWPSWA - PROWAPLF.getAPLFLML2();
                        myAPDA.setAPDALMOF(ofset);
                        myAPDA.setAPDALFNT(PROWAPLF);
                        crntLMODNM = PROWAPLF.getAPLFLMNM();        
                        crntAPLF = PROWAPLF;
                    }
                    break;

                case "NUC":
                    // NUC: Resident Nucleus
                    APLMPG crntAPLMPG = null;
                    // Nucleus PSWs are matched in the APLM page table. The name goes to
                    // crntTTESFXNM as well as the APDA, and no APLF or APLP module is set, so the
                    // CSECT step below returns early.
                    crntAPLMPG = myAPLM.findAPLMPG(PROWPSWA);       
                    if (crntAPLMPG != null){       
                        crntTTESFXNM = crntAPLMPG.getAPLMPGNM();
                        myAPDA.setAPDALMNM(crntTTESFXNM);          // MODULE NAME
                        myAPDA.setAPDALMBG(crntAPLMPG.getAPLMPGLO());
                        myAPDA.setAPDALMND(crntAPLMPG.getAPLMPGHI());
                        // The offset is taken from the PSW of this entry.
                        int ofset = PROWPSWA - crntAPLMPG.getAPLMPGLO(); 
                        myAPDA.setAPDALMOF(ofset);
                        crntLMODNM = crntAPLMPG.getAPLMPGNM();  
                    }   
                    break;

                    case "PLPA":
                    case "EPLPA":
                        // PLPA PSWs are matched in the APLP table. The end is load point plus
                        // length, so a load point of 0x8000 and length 0x400 give an end of
                        // 0x8400.
                        crntAPLPMOD = myAPLP.findAPLPMOD(PROWPSWA);
                        if (crntAPLPMOD != null) {
                            myAPDA.setAPDALMNM(crntAPLPMOD.getAPLPNAME());          // MODULE NAME
                            myAPDA.setAPDALMBG(crntAPLPMOD.getAPLPLDPT());
                            int lmnd = crntAPLPMOD.getAPLPLDPT() + crntAPLPMOD.getAPLPMDLN(); 
                            myAPDA.setAPDALMND(lmnd);
                            int ofset = PROWPSWA - crntAPLPMOD.getAPLPLDPT();
                            myAPDA.setAPDALMOF(ofset);
                            crntLMODNM = crntAPLPMOD.getAPLPNAME();
                        }
                        break;

                    default:
                        // search the load modules of the work unit
                        crntTTEPSWA = PROWPSWA;
                        THRDBLCK lmod = srchWULmods();
                        if (lmod != null) {
                            myAPDA.setAPDALMBG(lmod.getTHRDLMBG());
                            myAPDA.setAPDALMND(lmod.getTHRDLMND());
                            myAPDA.setAPDALMOF(crntTTEPSWA - lmod.getTHRDLMBG());
                            myAPDA.setAPDALMNM(lmod.getTHRDLMNM());
                            crntLMODNM = lmod.getTHRDLMNM();
                            break;
                        }
                        else {     // default to generated name
                            genName();
                            break;     
                        }      
                }
        }
        else {      // PASN not own
            // When the primary is a DB2 address space known to the APAS, the PSW is matched first
            // to the anchor's MEPL and then to that space's own MEPL entry.
            DB2ANCHR db2ANCHR = myAPAS.getAPASDB2A();
            if (db2ANCHR != null) {
                String db2asid = db2ANCHR.getDB2ASID(PROWPASN);
                if (db2asid != null) {
                    myMEPL = db2ANCHR.getMEPL(PROWPSWA);
                    if (myMEPL == null) {
                        DB2ANTRY db2ANTRY = db2ANCHR.getDB2ANTRY(PROWPASN);
                        myMEPL = db2ANTRY.getMEPL(PROWPSWA);
                    }    
                    if (myMEPL != null) {    
                        myAPDA.setAPDALMBG(myMEPL.getMEPLEPLO());
                        myAPDA.setAPDALMND(myMEPL.getMEPLEPHI());
                        myAPDA.setAPDALMOF(PROWPSWA - myMEPL.getMEPLEPLO());
                        myAPDA.setAPDALMNM(myMEPL.getMEPLNAME());
                        crntLMODNM = myMEPL.getMEPLNAME();
                        
                        // A CSECT within the DB2 module is taken from its MEPC entry, when one
                        // covers the PSW.
                        MEPC mepc = myMEPL.getMEPC(PROWPSWA);      // CSECT entry for the PSW, may be null
                        if (mepc != null) {
                            crntCSECTNM = mepc.getMEPLCNAM();
                            crntCSOF = PROWPSWA - mepc.getMEPLCEPA();
                            
                            myAPDA.setAPDACSNM(mepc.getMEPLCNAM());
                            myAPDA.setAPDACSNL(mepc.getMEPLCNAM().length()); 
                            myAPDA.setAPDACSBG(mepc.getMEPLCEPA());
                            myAPDA.setAPDACSND(mepc.getMEPLCEND());
                            myAPDA.setAPDACSOF(crntCSOF);
                            
                        }
                        // A DB2 module match returns here, so the APMM-based CSECT lookup below is
                        // not used for it.
                        return;
                    }
                }
            }
            
            crntTTEPSWA = PROWPSWA;
            // Outside DB2, another primary space is searched through the work units' load modules
            // only; a miss leaves the name for the generated-name fallback below.
            THRDBLCK lmod = srchWULmods();
            if (lmod != null) {
                myAPDA.setAPDALMBG(lmod.getTHRDLMBG());
                myAPDA.setAPDALMND(lmod.getTHRDLMND());
                myAPDA.setAPDALMOF(crntTTEPSWA - lmod.getTHRDLMBG());
                myAPDA.setAPDALMNM(lmod.getTHRDLMNM());
                crntLMODNM = lmod.getTHRDLMNM();
            }
        
        } 

        // crntLMODNM was reset in run for this entry, so a null here means no lookup above found a
        // module.
        if (crntLMODNM == null )  genName();  // default to generated name
        
        crntTTEPSWA =  PROWPSWA;
        // Generated names have no module map, so the CSECT step runs only for modules found
        // through an APLF or APLP entry. Nucleus, DB2-less and work-unit matches return because
        // neither is set.
        if ( ! myAPAS.isDAF1GEND()) {   // name not generated > find the CSECT
           APMM crntAPMM;
           if (crntAPLF != null) {
               crntAPMM = crntAPLF.getAPLFAPMM();
           }
           else if (crntAPLPMOD != null) {
               crntAPMM = crntAPLPMOD.getAPLPAPMM();
           }
           else return;                  
        
           if (crntAPMM == null) return;    // no control section data
        
           // find the section that holds the PSW
           APSC crntAPSC = crntAPMM.getAPMMSECA(crntTTEPSWA);
           // The CSECT offset is the PSW minus the section start. For example, a PSW of 0x1A40 in
           // a section starting at 0x1A00 gives 0x40.
           if (crntAPSC == null) return;
           myAPDA.setAPDACSNM(crntAPSC.getAPSCNAME());
           myAPDA.setAPDACSNL(crntAPSC.getAPSCNAME().length()); 
           myAPDA.setAPDACSBG(crntAPSC.getAPSCSCBG());
           myAPDA.setAPDACSND(crntAPSC.getAPSCSCND());
           myAPDA.setAPDACSOF(crntTTEPSWA - crntAPSC.getAPSCSCBG());
           
        }
   
   
        return;
    }
		
	// Having established the Current WorkUnit, now go
	// ..and figure out about the current LoadModule
	private void THDABLKS() {

		// The work-unit address, the module and CSECT names, and the offsets that PROWNRST left in
		// the APDA become the crnt* fields used by the bucket updates below.
		crntWUaddr = myAPDA.getAPDAWUAD();
						
	// get Load Module and Control Section from APDA
		
		crntLMODNM = myAPDA.getAPDALMNM(); 	// Load Module Name
		crntLMOF   = myAPDA.getAPDALMOF();	// Offset into Load Module
		
		crntCSECTNM = myAPDA.getAPDACSNM();	// Control Section Name
		crntCSOF    = myAPDA.getAPDACSOF();	// Offset into Control Section
		 		
	// retrieve current ThreadBlock		
		
		crntWUTHRDBLCK = myAPAS.getAPAS_WUTABLE_THRD(crntWUaddr);
	
// If TTE is first one of the new WorkUnit, 
// create a new ThreadBlock for the WorkUnit		
		if(crntWUTHRDBLCK == null) {
		// a TTEPFXIM never creates a new WorkUnit
			if (newTTE.isTTEPFXIM()) {
				// An implicit entry whose work unit has not been seen does not create one, so
				// nothing is summarised for it.
				return;
			}
				
			// newWorkUnit sets skip when it cannot validate the TCB or SRB, and then no block is
			// created.
			newWorkUnit();
			
			if (skip) return;
		}
		
		// Debugging need to be able to stop in here
		if(newTTE.isTTEPFXIM() && stopOnPCnbr != null) {
			String thispcnbr = newTTE.getPCNMBR();
			
			if (thispcnbr != null && thispcnbr.equals(stopOnPCnbr) && crntWUTHRDBLCK != null) {
				String wuName = crntWUTHRDBLCK.getTHRDNAME();

				if (stopOnWU != null && stopOnWU.equals(wuName))
					wuName = crntWUTHRDBLCK.getTHRDNAME();
				wuName = crntWUTHRDBLCK.getTHRDNAME();
			}
		}
		
		// Decide whether this TTE is to be logged
		myAPPD.setLogTTE(false);
		
		// Per-entry logging is switched on when the work unit and load module match the configured
		// ones and the SVC number in the entry or exit field matches the configured SVC.
		if (myAPPD.getWUName() != null && crntWUTHRDBLCK.getTHRDNAME().equals(myAPPD.getWUName())
				&& crntLMODNM != null && crntLMODNM.equals(myAPPD.getLMODName()))	{
			if (myAPPD.getLogSVC().equals(newTTE.getTTE005SN()))
				myAPPD.setLogTTE(true);
			else if(myAPPD.getLogSVC().equals(newTTE.getTTE105SN()))
				myAPPD.setLogTTE(true);
		}
		
		// update the right ThreadBlock in the APDA
		myAPDA.setAPDAPR_WUTHRD(ttepfxpr, crntWUTHRDBLCK);
		
		APPRWU apprwu = myAPDA.getAPDAPRWU(ttepfxpr);
		apprwu.setPRWUAD(crntWUaddr);
		
		myAPDA.setAPDAPRWU(ttepfxpr, apprwu);
		
		// The processor's current APSRB or APTB is set from the work-unit record, and the other is
		// cleared, because CPU, lock and enqueue tracking compare against these per-processor
		// pointers.
		if(newTTE.isTTEPF2SR()) {  // on the SRB
			myAPDA.setAPDAAPSR(apprwu.getPRWUAPSR(), ttepfxpr);
			myAPDA.setAPDAAPTB(null, ttepfxpr);
			crntAPSRB = apprwu.getPRWUAPSR();
			crntAPTB = null;
		} else {  // on the TCB
			myAPDA.setAPDAAPTB(apprwu.getPRWUAPTB(), ttepfxpr);
			myAPDA.setAPDAAPSR(null, ttepfxpr);
			crntAPTB =  apprwu.getPRWUAPTB();
			crntAPSRB = null;
		}
// Zero latches
 	    if (newTTE.getTTESF5EX() == null) latchTim();
 	    
		// For SVC entry (0005) or exit (0105) records, the SVC number decides the debug stop. An
		// SVC number of 03 ends THDABLKS here, before any summary bucket is updated.
		String xpsidxpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
		String wuName = myAPPD.getWUName();
		String thisone = null;
	
		if (xpsidxpid.equals("0005")) thisone = newTTE.getTTE005SN();
		if (xpsidxpid.equals("0105")) thisone = newTTE.getTTE105SN();
				
		if (thisone != null) {
			if (thisone.equals("03")) return;
			
			String svcNbr = myAPPD.getLogSVC();
			
			if (svcNbr != null && (wuName == null || (wuName.equals(crntWUTHRDBLCK.getTHRDNAME()) && thisone.equals(svcNbr)))) {
				// The stop flag is raised for the configured SVC, limited to the configured work
				// unit when one is set. It is also raised when no work unit is configured.
				myAPPD.setStopThisTTE(true);
			}
		}
		
		// When PC logging is on, implicit entries raise the stop flag, limited to the configured
		// work unit if one is set.
		if (newTTE.isTTEPFXIM() && myAPPD.isLogPCTTEs()) {
			if (wuName != null) {
				if (wuName.equals(crntWUTHRDBLCK.getTHRDNAME())) myAPPD.setStopThisTTE(true);
			}
			else {
				myAPPD.setStopThisTTE(true);
			}
		}
		
		if (myAPPD.isLogTTE()) myAPPD.setLogTTE(true);

// Update starts here ===========================================================================
				
			// Update summary data
				crntWUTHRDBLCK.UPDTPFDT(crntWUTHRDBLCK, newTTE);	
			// Update CPU contention bucket for this ThreadBlock
			    if (newTTE.getTTESF5EX() == null) {
			    	 // Contention, lock, enqueue and wait tracking run only for records that are
			    	 // not CICS exit records. The same four run in this order at every bucket
			    	 // level below, each with its own per-block state.
			    	 CPUCONTN(crntWUTHRDBLCK);
			    	 LOCKTIME(crntWUTHRDBLCK);
			    	 ENQUETIM(crntWUTHRDBLCK);
			    	 WAITPOST(crntWUTHRDBLCK);
			    }
			    
// DB2
		// type 01 entries stop here unless TTEPFXIM
				    if(!newTTE.isTTEPFXIM()) {
				    	// Explicit type 01 entries end here for non-implicit records, before the
				    	// DB2 and module updates.
				    	String type = newTTE.getTTEXPID();
				          		
				        if(type.equals("01"))
				         return;
				       }
 	 		
		// looking for PFD2 events only
			if(myAPAS.getAPASDB2A() != null) {				// DB2 control blocks present	

					// entering and leaving DB2 is only checked for TTEPFXIM's
					if(newTTE.isTTEPFXIM() && myAPDA.getAPDAPCnbr() != null && myAPAS.getAPASD2PC() != null
							&& myAPDA.getAPDAPCnbr().equals(myAPAS.getAPASD2PC())) {	// Enter DB2		
						// Entering DB2 is an implicit call whose PC number equals the APAS's DB2
						// PC. Any open profile interval is closed at the APDA time, a new one is
						// started when the entry has any positive program, RDI or SQL token, and
						// the work unit is marked as inside DB2.
						enterDB2++;
														
						if(crntWUTHRDBLCK.getTHRDPFD2() != null) 				
							UPD2CLOS(myAPDA.getAPDATTOD());
						if (newTTE.getTTESF3PR() > 0 || newTTE.getTTESF3RD() > 0 || newTTE.getTTESF3SQ() > 0)
							UPPFD2BK();
						crntWUTHRDBLCK.setRDS2NDB2(true);
					}	
					else if(newTTE.isTTEPFXIM() && ((newTTE.getTTETYPE()).equals("32") || (newTTE.getTTETYPE()).equals("33") || (newTTE.getTTETYPE()).equals("34")) 
							&& crntTTEPSWA == myAPAS.getAPASD2RT()) {	// Exit DB2
						// Leaving DB2 is an implicit return (32 to 34) whose PSW equals the APAS's
						// DB2 return address. The open profile interval is closed and the
						// inside-DB2 mark is cleared.
						exitDB2++;
						
							UPD2CLOS(myAPDA.getAPDATTOD());
									// on way out of DB2, set DB2 flag to false
								crntWUTHRDBLCK.setRDS2NDB2(false);			
					}
					else if(!crntPASN.equals(myAPAS.getAPASASID())) {		// if in another address space
						// Running in another address space counts as DB2 activity only when that
						// space is one of the DB2 entries on the anchor's chain.
						DB2ANCHR db2ANCHR = myAPAS.getAPASDB2A();
							DB2ANTRY db2ANTRY = db2ANCHR.getDB2NTRYS();		
								while(db2ANTRY != null) {						// check if current AS is one of the DB2 address spaces
									if(crntPASN.equals(db2ANTRY.getDB2AASID())) {														
												if (newTTE.getTTESF3PR() > 0 || newTTE.getTTESF3RD() > 0 || newTTE.getTTESF3SQ() > 0)
													UPPFD2BK();
												crntWUTHRDBLCK.setRDS2NDB2(true);
												break;
									}
									else db2ANTRY = db2ANTRY.getDB2ANEXT();
								}
					}		
					else {											// still local to the ADDRESS SPACE
						// In the local space, a work unit marked inside DB2 stays inside while it
						// runs in DSN modules or in MEPL-matched code. Any other module ends the
						// DB2 interval.
						if (crntWUTHRDBLCK.isRDS2NDB2() && crntLMODNM != null) {
							if (crntLMODNM.startsWith("DSN")) {
								if (newTTE.getTTESF3PR() > 0 || newTTE.getTTESF3RD() > 0 || newTTE.getTTESF3SQ() > 0)
									UPPFD2BK();
							} else if (myMEPL == null) {
								UPD2CLOS(myAPDA.getAPDATTOD());
								// on way out of DB2, set DB2 flag to false
								crntWUTHRDBLCK.setRDS2NDB2(false);
							} else {
								if (newTTE.getTTESF3PR() > 0 || newTTE.getTTESF3RD() > 0 || newTTE.getTTESF3SQ() > 0)
									UPPFD2BK();
							}
						} else if (newTTE.getTTESF3PR() != 0 || newTTE.getTTESF3RD() != 0 || newTTE.getTTESF3SQ() != 0) {
							if (newTTE.getTTESF3PR() > 0 || newTTE.getTTESF3RD() > 0 || newTTE.getTTESF3SQ() > 0)
								UPPFD2BK();
						}
					}
			}
	
			// Without a module name there is nothing to bucket below the work-unit level.
			if(crntLMODNM == null || crntLMODNM.isEmpty()) return;
	// "Touch" the Load Module 		
			crntLMTHRDBLCK = crntWUTHRDBLCK.getTHRDLMIX(crntLMODNM);
		// ...and if not there yet, create a new ThreadBlock for
		// the LoadModule and link it to the WorkUnit's ThreadBlock
			if(crntLMTHRDBLCK == null) {
				// A new load-module block is linked under the work unit, indexed by name, and
				// registered as a load-module block.
				crntLMTHRDBLCK = new THRDBLCK(myAPAS);
				crntWUTHRDBLCK.setLMTHRDBLCK(crntWUTHRDBLCK, crntLMTHRDBLCK);
				crntWUTHRDBLCK.addToTHRDLMIX(crntLMODNM, crntLMTHRDBLCK);
				crntLMTHRDBLCK.addLMTHRDBLCK(crntLMTHRDBLCK);
			}	
				    
		// Update summary data
				crntLMTHRDBLCK.UPDTPFDT(crntLMTHRDBLCK, newTTE);	
					// Update CPU contention bucket for this Load module level ThreadBlock
					 if (newTTE.getTTESF5EX() == null) {
				     CPUCONTN(crntLMTHRDBLCK);
				     LOCKTIME(crntLMTHRDBLCK);
				     ENQUETIM(crntLMTHRDBLCK);
				     WAITPOST(crntLMTHRDBLCK);  	
					 }
				     
				     
       if (crntCSECTNM == null) {
    	// With no CSECT, the PSW is bucketed in an offset-range block under the load module. Both
    	// branches perform the same lookup.
    	if (crntLMTHRDBLCK.getTHRDLMNM().equals("XPFCDRVR")) {
    		crntLMGLTHRDBLCK = crntLMTHRDBLCK.findLMGL(crntTTEPSWA);
        }
        else {   
        	 crntLMGLTHRDBLCK = crntLMTHRDBLCK.findLMGL(crntTTEPSWA);
        }
    	  
        if(crntLMGLTHRDBLCK == null) {
      	    // A new offset-range block is linked to its load module and indexed by this PSW.
      	    crntLMGLTHRDBLCK = new THRDBLCK(myAPAS);
      		crntLMGLTHRDBLCK.setLMGRTHRDBLCK(crntLMTHRDBLCK, crntLMGLTHRDBLCK);
      		crntLMTHRDBLCK.addLMGL(crntTTEPSWA, crntLMGLTHRDBLCK);
        }

        crntLMGLTHRDBLCK.UPDTPFDT(crntLMGLTHRDBLCK, newTTE);
        if (newTTE.getTTESF5EX() == null) {
       	    CPUCONTN(crntLMGLTHRDBLCK);
       		LOCKTIME(crntLMGLTHRDBLCK);
       		ENQUETIM(crntLMGLTHRDBLCK);
       		WAITPOST(crntLMGLTHRDBLCK);
        }
       }
   
	// "Touch" the Control Section 
			if(crntCSECTNM != null) {
				// With a CSECT, the entry is bucketed by CSECT name under the load module, and
				// then by exact PSW under the CSECT.
				crntCSTHRDBLCK = crntLMTHRDBLCK.getTHRDCSIX(crntCSECTNM);
			// ...and if not there yet, create a new ThreadBlock for
			// the Control Section and link it to the Load Module
				if(crntCSTHRDBLCK == null) {
					crntCSTHRDBLCK = new THRDBLCK(myAPAS);
					crntCSTHRDBLCK.setCSTHRDBLCK(crntLMTHRDBLCK, crntCSTHRDBLCK);
					crntLMTHRDBLCK.addCSECT(crntCSTHRDBLCK);
					crntLMTHRDBLCK.addtoTHRDCSIX(crntCSECTNM, crntCSTHRDBLCK);
				}						
    		
		    // Update summary data
					crntCSTHRDBLCK.UPDTPFDT(crntCSTHRDBLCK, newTTE);	
				// Update CPU contention bucket for this CS level ThreadBlock
				 if (newTTE.getTTESF5EX() == null) {
			     CPUCONTN(crntCSTHRDBLCK);
			     LOCKTIME(crntCSTHRDBLCK);
			     ENQUETIM(crntCSTHRDBLCK);
			     WAITPOST(crntCSTHRDBLCK);
				 }
			// "Touch" the PSW bucket
			    crntPSWTHRDBLCK = crntCSTHRDBLCK.getTHRDIAIX(crntTTEPSWA);
			// ...and if not there yet, create a new ThreadBlock for
			// the PSW and link it to the Control Section
				if(crntPSWTHRDBLCK == null) {
					// A new PSW block is linked under its CSECT and indexed by the PSW address.
					crntPSWTHRDBLCK = new THRDBLCK(myAPAS);
					crntPSWTHRDBLCK.setPSWTHRDBLCK(crntCSTHRDBLCK, crntPSWTHRDBLCK);
					crntCSTHRDBLCK.addPSW(crntPSWTHRDBLCK);
					crntCSTHRDBLCK.addtoTHRDIAIX(crntTTEPSWA, crntPSWTHRDBLCK);
				}
				
				 // Update summary data
						crntPSWTHRDBLCK.UPDTPFDT(crntPSWTHRDBLCK, newTTE);	
					// Update CPU contention bucket for this PSW level ThreadBlock
					 if (newTTE.getTTESF5EX() == null) {
					     CPUCONTN(crntPSWTHRDBLCK);
						 LOCKTIME(crntPSWTHRDBLCK);
						 ENQUETIM(crntPSWTHRDBLCK);
						 WAITPOST(crntPSWTHRDBLCK);      
					 }
			}
	 
		 //   Bucket the Most Frequently Called 
			THRDBLCK mostFreq = myAPAS.findMostFreq(crntTTEPSWA);
        
        	// The APAS keeps one most-frequent bucket per PSW address. A new one hangs off the
        	// load module when an offset-range block was used for this entry, and off the CSECT
        	// block otherwise.
        	if(mostFreq == null) {
        		mostFreq =  new THRDBLCK(myAPAS);
        		if(crntLMGLTHRDBLCK != null) {		
            		mostFreq.setMOSTFREQTHRDBLCK(crntLMTHRDBLCK, mostFreq);
            	}
            	else {
            		mostFreq.setMOSTFREQTHRDBLCK(crntCSTHRDBLCK, mostFreq); 
            	}	
        		
        		myAPAS.addToMostFreq(mostFreq);
        	}
        	
        	mostFreq.UPDTPFDT(mostFreq, newTTE);
        	if (newTTE.getTTESF5EX() == null) {
        	     CPUCONTN(mostFreq);
        		 LOCKTIME(mostFreq);
        		 ENQUETIM(mostFreq);
        		 WAITPOST(mostFreq);
        	}
			// CICS exit records stop here. Other entries with a suffix-7 unit of work are also
			// charged to their CICS transaction.
			if (newTTE.getTTESF5EX() != null) return;
			if (newTTE.getTTESF7UW() > 0) CICSUPDT();
	}

	private void CICSUPDT() {
		// The transaction minor for the work unit comes from the APTB first, where XEOTEXIT and
		// SOTREXIT put it, and otherwise from the APAS minor hash keyed by the entry's suffix-7
		// unit of work.
		APTB aptb = crntWUTHRDBLCK.getTHRDAPTB();
		THRDBLCK tranMinr = aptb.getAPTBTRAN();

		if (tranMinr == null) {
			long uowid = newTTE.getTTESF7UW();
			tranMinr = myAPAS.getFromMinrhash(uowid);
		}
		if (tranMinr == null) return;
		
        tranMinr.UPDTPFDT(tranMinr, newTTE);
		CPUCONTN(tranMinr);
		LOCKTIME(tranMinr);
		ENQUETIM(tranMinr);
		WAITPOST(tranMinr);
		
		// The program name comes from the exit's program field, or from the load-module suffix
		// name.
		String progname = newTTE.getTTESF5PG();
		
		if (progname == null) {
			progname = newTTE.getTTESFXNM();
		}

		if (progname == null) {
			return;
		}
		
		// Names beginning with CDE N are left out after the transaction itself has been updated.
		if (progname.startsWith("CDE N")) {
			return;	//  Do not add to any summary data
		}
		
		// The APTB caches the program block. On a miss, the minor's load-module chain is searched
		// by the current APLF's name and the result is cached.
		THRDBLCK minrProg = aptb.getAPTBPROG();
		
		if(minrProg == null) {
			if (crntAPLF != null) {
				minrProg = tranMinr.getTHRDNXLM();
				while (minrProg != null) {
					if (minrProg.getTHRDLMNM().equals(crntAPLF.getAPLFLMNM())) break;
					minrProg = minrProg.getTHRDNXLM();
				}
			}
					
			if(minrProg != null) {
				aptb.setAPTBPROG(minrProg);
			}
		}
		
        // An unmatched program gets a new block under the minor, tied to the current APLF, which
        // may be null.
        if (minrProg == null) {
			// Create ThreadBlock Entry for the Program
			minrProg = new THRDBLCK(myAPAS);	
			// Associate current APLF with the Program 
			minrProg.setTHRDAPLF(crntAPLF);
			// Set values in Minor ThreadBlock
			minrProg.setTRANPROG(tranMinr, minrProg);
        }

		minrProg.UPDTPFDT(minrProg, newTTE);
        CPUCONTN(minrProg);
        LOCKTIME(minrProg);
        ENQUETIM(minrProg);
        WAITPOST(minrProg);
        
		int aplftkn = newTTE.getTTESFXLF();
		APLF progaplf = null;
		APMM progapmm = null;
		
		// The program's APLF is found by the entry's token or, failing that, by PSW address;
		// without one, only the program level is updated.
		if (aplftkn > 0) progaplf = myAPAS.getALLAPLFS(aplftkn);		
		if (progaplf == null && crntTTEPSWA > 0) progaplf = myAPAS.getAPLF_By_PSW(crntTTEPSWA);		
		if (progaplf == null) return;
		
		minrProg.setTHRDAPLF(progaplf);
		progapmm = progaplf.getAPLFAPMM();
		
		// Modules without a section map are bucketed by offset range under the program, and the
		// method returns.
		if (progapmm == null) {
			THRDBLCK progOfst = minrProg.findLMGL(crntTTEPSWA);
			if (progOfst == null) {
				progOfst = new THRDBLCK(myAPAS);
				progOfst.setLMGRTHRDBLCK(minrProg, progOfst);
				progOfst.setTHRDLMGL(crntTTEPSWA);
			}
			
			progOfst.UPDTPFDT(progOfst, newTTE);
			return;
		}
		
		// With a section map, the PSW's CSECT gets a bucket under the program, found or created by
		// name.
		APSC progapsc = progapmm.getAPMMSECA(crntTTEPSWA);		
		if (progapsc == null) return;			
		String csctnm = progapsc.getAPSCNAME();		
        THRDBLCK tranCsct = minrProg.getTRANCSCT(csctnm);
        
        if (tranCsct == null) {
	   		tranCsct = new THRDBLCK(myAPAS);			
	   		tranCsct.setTRANCSCT(minrProg, tranCsct);
        }
 
		tranCsct.UPDTPFDT(tranCsct, newTTE);
        CPUCONTN(tranCsct);
        LOCKTIME(tranCsct);
        ENQUETIM(tranCsct);
        WAITPOST(tranCsct);
		
        // PSW buckets under a transaction CSECT have low and high both set to the PSW. The chain
        // after the CSECT is kept in ascending PSW order.
        if (crntTTEPSWA > 0) {
			THRDBLCK tranPSW = tranCsct.getTRANPSW(tranCsct, crntTTEPSWA);
			
			if (tranPSW == null) {
				tranPSW = new THRDBLCK(myAPAS);			
				tranPSW.setTRANPSW(tranCsct, tranPSW);
				tranPSW.setTHRDCSGL(crntTTEPSWA); // for this buckets the GL and GH are the PSW
				tranPSW.setTHRDCSGH(crntTTEPSWA);
		        
				// insert the new bucket into the list kept in PSW order
				THRDBLCK nextPSW = tranCsct.getTHRDNXAD();								
				THRDBLCK crnt = tranCsct;
				
				// A new bucket goes before the first one with a higher PSW. For example, inserting
				// 0x200 into 0x100, 0x300 links it between them; inserting 0x400 appends it at the
				// end.
				while (nextPSW != null) {
					if (crntTTEPSWA < nextPSW.getTHRDCSGL()) {
						crnt.setTHRDNXAD(tranPSW);
						tranPSW.setTHRDNXAD(nextPSW);
						break;
					}		
					crnt = nextPSW;
					nextPSW = nextPSW.getTHRDNXAD();								
				}
				
				if (nextPSW == null)  {
					crnt.setTHRDNXAD(tranPSW);
				}
			}

			tranPSW.UPDTPFDT(tranPSW, newTTE);
			CPUCONTN(tranPSW);
			LOCKTIME(tranPSW);
			ENQUETIM(tranPSW);
			WAITPOST(tranPSW);
		}
	}

	/* ******************************************************** */
	private void XEINEXIT(
			TTE newTraceEntry)	{
		// The entry exit is processed only with a function name, the expected exit code and a
		// non-blank transaction id. Programs beginning with XPFTRU or XPFEXI are ignored.
		String fnctn = newTraceEntry.getTTE47FN();
		if (fnctn == null)	{
			return;							/* no function name */
		}
		String exit = newTraceEntry.getTTESF5EX();
		if (exit == null)	{
			return;							/* no exit name */
		}
		if (!exit.equals(myAPPD.XEIIN))	{
			return;							/* wrong exit */
		}		
		if (newTraceEntry.getTTESF5PG().startsWith("XPFTRU"))	{	
			return;
		}
		
		if (newTraceEntry.getTTESF5PG().startsWith("XPFEXI"))	{
			return;
		}
		String tranid = newTraceEntry.getTTESF5TR();
		if (tranid == null)	{
			return;
		} else {
			tranid = tranid.trim();
			if (tranid.isEmpty())	{
				return;
			}
		}
		
		// A transaction major is created on first sight of a transaction id and registered with
		// the APAS.
		THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
		if (tranMajr == null)	{
			tranMajr = new THRDBLCK(myAPAS);
			tranMajr.setTRANMAJR(tranMajr);
			myAPAS.addTranMajor(tranMajr);
		}

		// A unit of work of zero stops processing after the major exists. A new minor is created
		// under the major for an unseen unit of work.
		long uowid = newTraceEntry.getTTESF5UW();
		if (uowid == 0)	{
			return;
		}
		THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
		if (tranMinr == null)	{
			tranMinr = new THRDBLCK(myAPAS);
			tranMinr.setTRANMINR(tranMajr, tranMinr);
		}
		// The APDA's home and primary are set to the exit's home ASID before the R14 check, so
		// they change even when processing stops for a zero PSW.
		myAPDA.setAPDAHASN(newTraceEntry.getTTESF5HA());
		myAPDA.setAPDAPASN(newTraceEntry.getTTESF5HA());	
		
		int psw = newTraceEntry.getTTE47R14();
		if (psw == 0)	{
			return;
		}
		myAPDA.setAPDAPSW(psw);
		tranMinr.UPDTPFDT(tranMinr, newTraceEntry);
		// The minor is tied to the APTB at the exit's TCB address the first time one is found.
		APTB aptb = tranMinr.getTHRDAPTB();
		String tcbaddr = newTraceEntry.getTTESF5TB();
		if ( (aptb == null) && (tcbaddr != null) )	{
			aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);
			if (aptb != null)	{
				tranMinr.setTHRDAPTB(aptb);
			}
		}
		if (aptb != null)	{
			// The APTB's transaction link is cleared while inside the call; XEOTEXIT sets it again
			// on return, which is what CICSUPDT reads.
			aptb.setAPTBTRAN(null);
			if (tcbaddr != null)	{
				// A TCB address differing from the minor's APTB counts as a task switch.
				if (!tcbaddr.equals(aptb.getAPTBTCBA()))	{
					tranMinr.addtoTHRDTSWT();
				}
				// The task type is recorded on the work-unit block and the APTB only when each is
				// still unset.
				String type = newTraceEntry.getTTESF5TP();
				if (type != null)	{
					THRDBLCK task = myAPAS.getAPAS_WUTABLE_THRD(tcbaddr);
					if (task != null)	{				/* update task type */
						if (task.getTHRDTPCI() == null)	{
							task.setTHRDTPCI(type);
						}
					}
					if (aptb.getAPTBTYPE() == null)	{
						aptb.setAPTBTYPE(type);
					}
				}
			}
		}
		tranMinr.setRDS2XEIN(true);
		String prognm = newTraceEntry.getTTESF5PG();
		if (prognm == null)	{
			return;
		}
		// The program's APLF is found by token or by the R14 address; without one, the program
		// level is not updated.
		int aplftkn = newTraceEntry.getTTESFXLF();
		APLF progaplf = null;
		if (aplftkn > 0)	{
			progaplf = myAPAS.getALLAPLFS(aplftkn);
		}
		if ( (progaplf == null) && (psw > 0) )	{
			progaplf = myAPAS.getAPLF_By_PSW(psw);
		}

		if (progaplf == null)	{
			return;
		}
		
		THRDBLCK tranProg = tranMinr.getTRANPROG(tranMinr, prognm);
		if (tranProg == null)	{
			tranProg = new THRDBLCK(myAPAS);
			tranProg.setTHRDAPLF(progaplf);
			tranProg.setTRANPROG(tranMinr, tranProg);
		}
		
		tranProg.UPDTPFDT(tranProg, newTraceEntry);
		if (aptb != null)	{
			// The APTB's program link is cleared for the same reason as its transaction link
			// above.
			aptb.setAPTBPROG(null);
		}
		String csctnm;
		APSC progapsc = null;
		APMM progapmm = progaplf.getAPLFAPMM();
		// Modules without a section map are bucketed by offset range under the program, and the
		// method returns.
		if (progapmm == null)	{
	
					/* put the offset into the logical module */
			THRDBLCK progOfst = tranProg.findLMGL(psw);	
			if (progOfst == null)	{
				progOfst = new THRDBLCK(myAPAS);				/* create new lmgl block */
				progOfst.setLMGRTHRDBLCK(tranProg, progOfst);
				progOfst.setTHRDLMGL(psw);					/* set lmglow offset */
			} 
			progOfst.UPDTPFDT(progOfst, newTraceEntry);
			return;
		}
		progapsc = progapmm.getAPMMSECA(psw);			/* if module, add psw to csct */
		if (progapsc == null)	{
			return;
		}
		csctnm = progapsc.getAPSCNAME();
		THRDBLCK tranCsct = tranProg.getTRANCSCT(csctnm);
		if (tranCsct == null)	{
			tranCsct = new THRDBLCK(myAPAS);
			tranCsct.setTRANCSCT(tranProg, tranCsct);
		}
		tranCsct.UPDTPFDT(tranCsct, newTraceEntry);
	
		if (psw > 0)	{
			THRDBLCK tranPSW = tranCsct.getTRANPSW(tranCsct, psw);
			if (tranPSW == null)	{
				tranPSW = new THRDBLCK(myAPAS);
				tranPSW.setTRANPSW(tranCsct, tranPSW);
				tranPSW.setTHRDCSGL(psw);
				tranPSW.setTHRDCSGH(psw);
				// PSW buckets are kept in ascending order. An insert before an existing bucket
				// returns at once, so only an appended or already existing PSW bucket has its
				// totals updated for this entry.
				THRDBLCK nextPSW = tranCsct.getTHRDNXAD();
				THRDBLCK crnt = tranCsct;
				while (nextPSW != null)	{
					if (psw < nextPSW.getTHRDCSGL())	{
						crnt.setTHRDNXAD(tranPSW);
						tranPSW.setTHRDNXAD(nextPSW);
						return;
					}
					crnt = nextPSW;
					nextPSW = nextPSW.getTHRDNXAD();
				}
				if (nextPSW == null)	{
					crnt.setTHRDNXAD(tranPSW);
				}
			}
			tranPSW.UPDTPFDT(tranPSW, newTraceEntry);
		}
	}
	
	private void XEOTEXIT(TTE newTraceEntry)	{
	
		// The exit only looks up blocks that the entry exit created; any missing major, minor,
		// program, CSECT or PSW block stops the walk at that level.
		String exit = newTraceEntry.getTTESF5EX();
		if (exit == null)	{
			return;							/* no exit name */
		}
		if (!exit.equals(myAPPD.XEIOT))	{
			return;							/* wrong exit */
		}
		String fnctn = newTraceEntry.getTTE47FN();
		if (fnctn == null)	{
			return;							/* no function name */
		}
		if (newTraceEntry.getTTESF5PG().startsWith("XPFTRU"))	{	
			return;
		}
		
		if (newTraceEntry.getTTESF5PG().startsWith("XPFEXI"))	{
			return;
		}
		String tranid = newTraceEntry.getTTESF5TR();
		if (tranid == null)	{
			return;
		}
		
		THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
		if (tranMajr == null)	{
			return;
		}
		long uowid = newTraceEntry.getTTESF5UW();
		THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
		if (tranMinr == null)	{
			return;
		}
	
		int psw = newTraceEntry.getTTE47R14();
		if (psw == 0)	{
			return;
		}
		// The APDA's home, primary and PSW follow the exit before the minor is updated.
		myAPDA.setAPDAHASN(newTraceEntry.getTTESF5HA());
		myAPDA.setAPDAPASN(newTraceEntry.getTTESF5HA());	
		myAPDA.setAPDAPSW(psw);
		tranMinr.UPDTPFDT(tranMinr, newTraceEntry);
		
		String prog = newTraceEntry.getTTESF5PG();
		if (prog == null)	{
			return;
		}
		THRDBLCK tranProg = tranMinr.getTRANPROG(tranMinr, prog);
		if (tranProg == null)	{
			return;
		}
		
		tranProg.UPDTPFDT(tranProg, newTraceEntry);
		// The program's APLF was stored by XEINEXIT. Without it, or without a section map, the
		// APTB links below are not restored.
		APLF progaplf = tranProg.getTHRDAPLF();
		if (progaplf == null)	{
			return;
		}
		APSC progapsc = null;
		APMM progapmm = progaplf.getAPLFAPMM();
		if (progapmm == null)	{
			return;
		}
		 progapsc = progapmm.getAPMMSECA(psw);
		if (progapsc != null)	{
			String csctnm = progapsc.getAPSCNAME();				
			THRDBLCK tranCsct = tranProg.getTRANCSCT(csctnm);
			if (tranCsct != null)	{
				tranCsct.UPDTPFDT(tranCsct, newTraceEntry);
				if (psw > 0)	{
					THRDBLCK tranPSW = tranCsct.getTRANPSW(tranCsct, psw);
					if (tranPSW != null)	{
						tranPSW.UPDTPFDT(tranPSW, newTraceEntry);
					}
				}
			}
		}
		
		// Restoring the APTB's transaction and program links lets CICSUPDT charge later entries of
		// this TCB to the transaction.
		String tcbaddr = newTraceEntry.getTTESF5TB();
		if (tcbaddr == null)	{
			return;
		}
		APTB aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);
		if (aptb != null)	{
			aptb.setAPTBTRAN(tranMinr);
			aptb.setAPTBPROG(tranProg);
			String type = newTraceEntry.getTTESF5TP();
			if (type != null)	{
				THRDBLCK task = myAPAS.getAPAS_WUTABLE_THRD(tcbaddr);
				if (task != null)	{				/* update task type */
					if (task.getTHRDTPCI() == null)	{
						task.setTHRDTPCI(type);
					}
				}
			}
		}
	}
	
	private void SOTREXIT(TTE newTraceEntry)	{
	
		// A new major for an unseen transaction id gets a monitor object chosen by the CICS level
		// string from the APAS. An unrecognised level sets skip and creates no minor.
		String trid = newTraceEntry.getTTESF5TR();
		THRDBLCK tranMajr = myAPAS.getTranMajor(trid);
		if (tranMajr == null)	{				/* if no major block, create one */
			tranMajr = new THRDBLCK(myAPAS);	/* assign a new one */
			tranMajr.setTRANMAJR(tranMajr);		/* add address of major */
			myAPAS.addTranMajor(tranMajr);
			Object DFHMNT = null;
			String tslv = myAPAS.getAPASTSLV();
			switch (tslv)	{
				case "0504" : 
					DFHMNT54 dfhmnt54 = new DFHMNT54();
					DFHMNT = dfhmnt54;
					break;
				case "0503" : 
					DFHMNT53 dfhmnt53 = new DFHMNT53();
					DFHMNT = dfhmnt53;
					break;
				case "0502" : 
					DFHMNT52 dfhmnt52 = new DFHMNT52();
					DFHMNT = dfhmnt52;
					break;
				case "0501" : 
					DFHMNT51 dfhmnt51 = new DFHMNT51();
					DFHMNT = dfhmnt51;
					break;
				case "0402" : 
					DFHMNT42 dfhmnt42 = new DFHMNT42();
					DFHMNT = dfhmnt42;
					break;
				default : 
					DFHMNT = null;
			}
			if (DFHMNT == null)	{
				skip = true;
				return;
			}
			tranMajr.setTHRDAPCM(DFHMNT);
		}

		THRDBLCK tranMinr = null;
					/* look up the minor by unit of work from the current record */
		if (newTTE.getTTESF5EX().equals(myAPPD.XPCFTCH))	{
			long uowid = newTTE.getTTESF5UW();
			if (uowid == 0L)	{
				uowid = newTTE.getTTESF7UW();
			}
			if (uowid == 0L)	{
				return;
			}
			tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
		}

		if (tranMinr == null)	{
			tranMinr = new THRDBLCK(myAPAS);
			tranMinr.setTRANMINR(tranMajr, tranMinr);
			myAPAS.addToMinrhash(tranMinr);
		}

		// The APTB at the exit's TCB address is linked to this minor so later entries of that TCB
		// are charged to it.
		String wuaddr = newTraceEntry.getTTESF5TB();
		APTB aptb = null;
		if (wuaddr != null)	{
			aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(wuaddr);
			if (aptb != null)	{
				aptb.setAPTBTRAN(tranMinr);
			}
		}
		// A start-of-task exit only clears the APTB's program link; program data is added by fetch
		// exits.
		if (newTraceEntry.getTTESF5EX().equals(myAPPD.UERTSOTR))	{
			if (aptb != null)	{
				aptb.setAPTBPROG(null);
			}
			return;
		}
		String progName = null;		
		// The program name comes from the exit's program field, or from the fetched-program name.
		progName = newTraceEntry.getTTESF5PG();
		if (progName == null)	{
			progName = newTraceEntry.getTTE93PGN();
		} 
		if (progName == null)	{
			return;
		}
						/* set up the module */
		int aplftkn = newTraceEntry.getTTESFXLF();
		APLF progaplf = null;
		int psw = 0;
		// The PSW is the suffix PSW or the program load point; a zero stops processing before any
		// program block exists.
		psw = newTraceEntry.getTTESFXPW();
		if (psw == 0)	{
			psw = newTraceEntry.getTTE93LDP();
		}
		if (aplftkn > 0)	{
			progaplf = myAPAS.getALLAPLFS(aplftkn);
		}
		if (psw == 0)	{
			return;
		}
		if (progaplf == null)	{
			progaplf = myAPAS.getAPLF_By_PSW(psw);
		}
		if (progaplf == null)	{
			return;
		}
		// The program block under the minor is reused by name or created with this APLF.
		THRDBLCK minrProg = tranMinr.getTRANPROG(tranMinr, progName);
		if (minrProg == null)	{
			minrProg = new THRDBLCK(myAPAS);
			minrProg.setTHRDAPLF(progaplf);
			minrProg.setTRANPROG(tranMinr, minrProg);
		}
						/* put the psw in the control section */
		APSC progapsc = null;
		APMM progapmm = progaplf.getAPLFAPMM();
		if (progapmm == null)	{
			return;
		}
		 progapsc = progapmm.getAPMMSECA(psw);
		if (progapsc != null)	{
			// When the PSW lies in a mapped section, a new CSECT block and PSW block are created
			// under the program on each call, without a lookup; the PSW goes into its sorted
			// chain.
			THRDBLCK minrCsct = new THRDBLCK(myAPAS);
			minrCsct.setTRANCSCT(minrProg, minrCsct);
			THRDBLCK minrPSW = new THRDBLCK(myAPAS);
			minrPSW.setTRANPSW(minrCsct, minrPSW);
			minrPSW.setTHRDCSGL(psw);
			minrPSW.setTHRDCSGH(psw);
			THRDBLCK nextPSW = minrCsct.getTHRDNXAD();
			THRDBLCK crnt = minrCsct;
			while (nextPSW != null)	{
				if (psw < nextPSW.getTHRDCSGL())	{
					crnt.setTHRDNXAD(minrPSW);
					minrPSW.setTHRDNXAD(nextPSW);
					break;
				}
				crnt = nextPSW;
				nextPSW = nextPSW.getTHRDNXAD();
			}
			if (nextPSW == null)	{
				crnt.setTHRDNXAD(minrPSW);
			}
		}
		// The APAS keeps one program major per name, created here on first sight and tied to this
		// minor's program block.
		THRDBLCK progthrd = myAPAS.getProgMajor(progName);
		if (progthrd == null)	{
			progthrd = new THRDBLCK(myAPAS);
			progthrd.setProgBlck(progthrd, minrProg);
			myAPAS.addProgMajor(progthrd);
		}
	}
	
	private void EOTREXIT(TTE newTraceEntry)	{
	
		// run stored the current entry in the APAS before dispatch, so this is the same entry
		// passed in.
		TTE tranTraceEntry = myAPAS.getAPASTTE(); /* get the saved trace entry */
		String tranid = tranTraceEntry.getTTESF5TR();	/* get the transaction id from the unit of work */
		if (tranid == null)	{		/* if something wrong, get outta here */
			return;
		}
							/* find the major with the trans id */
		THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
									/* if major not found, something wrong */
		if (tranMajr == null)	{
			return;
		}
		
									/* find the minor with the unit of work */
		long uowid = tranTraceEntry.getTTESF5UW();
		if (uowid == 0L)	{
			return;
		}
		THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
		if (tranMinr == null)	{
			return;
		}
		
		// The completed minor leaves both the major's active list and the unit-of-work hash, so a
		// later start with the same id builds a fresh minor.
		tranMajr.removeTranMinor(tranMajr, tranMinr);	/* remove minor from tranid list */
		myAPAS.delFromMinrHash(uowid);					/* remove minor from unitofwork list */

		
									/* set end of tran data */
		tranMinr.setTHRDETOD(tranTraceEntry.getTTESF5CK());	/* save end store clock */
		tranMinr.setTHRDLAST(tranTraceEntry.getTTEPFXNB());	/* save last record number */
		
		// Elapsed time is end clock minus the minor's begin clock; for example, a begin of 5000
		// and an end of 8000 store 3000.
		long etod = tranTraceEntry.getTTESF5CK();			/* get the end store clock */
		etod -= tranMinr.getTHRDBTOD();						/* subtract off the beginning store clock */
		tranMinr.setTHRDTREL(etod);							/* save as tran elapsed */
		int cnt = tranMinr.getTHRDTREX();					/* count the completed tran */
		cnt++;
		tranMinr.setTHRDTREX(cnt);
		
		// The minor is added to the major's completed list, and ETRPFDTD folds its totals into the
		// major.
		tranMajr.addToComplete(tranMinr);			/* add the minor to the completed list */
		tranMajr.ETRPFDTD(tranMinr, myAPAS);
										/* if the APCM monitor there, load into the major */
		if ( tranTraceEntry.getTTESF5MT() > 0 )	{
			int tokn = tranTraceEntry.getTTESF5MT();
			String tslv = myAPAS.getAPASTSLV();
			switch (tslv)	{
				case "0504" : 
					DFHMNT54 dfhmnt54 = myAPAS.getDFHMNT54(tokn);
					if (dfhmnt54 == null)	{
						break;
					}
					DFHMNT54 mjrDFHMNT54 = (DFHMNT54) tranMajr.getTHRDAPCM();
					if (mjrDFHMNT54 == null)	{
						mjrDFHMNT54 = new DFHMNT54();
						tranMajr.setTHRDAPCM(mjrDFHMNT54);
					}
					tranMinr.setTHRDAPCM(dfhmnt54);
					dfhmnt54.rollupDFH54(mjrDFHMNT54, dfhmnt54);
					break;
				case "0503" : 
					DFHMNT53 dfhmnt53 = myAPAS.getDFHMNT53(tokn);
					if (dfhmnt53 == null)	{
						break;
					}
					DFHMNT53 mjrDFHMNT53 = (DFHMNT53) tranMajr.getTHRDAPCM();
					if (mjrDFHMNT53 == null)	{
						mjrDFHMNT53 = new DFHMNT53();
						tranMajr.setTHRDAPCM(mjrDFHMNT53);
					}
					tranMinr.setTHRDAPCM(dfhmnt53);
					dfhmnt53.rollupDFH53(mjrDFHMNT53, dfhmnt53);
					break;
				case "0502" : 
					DFHMNT52 dfhmnt52 = myAPAS.getDFHMNT52(tokn);
					if (dfhmnt52 == null)	{
						break;
					}
					DFHMNT52 mjrDFHMNT52 = (DFHMNT52) tranMajr.getTHRDAPCM();
					if (mjrDFHMNT52 == null)	{
						mjrDFHMNT52 = new DFHMNT52();
						tranMajr.setTHRDAPCM(mjrDFHMNT52);
					}
					tranMinr.setTHRDAPCM(dfhmnt52);
					dfhmnt52.rollupDFH52(mjrDFHMNT52, dfhmnt52);
					break;
				case "0501" : 
					DFHMNT51 dfhmnt51 = myAPAS.getDFHMNT51(tokn);
					if (dfhmnt51 == null)	{
						break;
					}
					DFHMNT51 mjrDFHMNT51 = (DFHMNT51) tranMajr.getTHRDAPCM();
					if (mjrDFHMNT51 == null)	{
						mjrDFHMNT51 = new DFHMNT51();
						tranMajr.setTHRDAPCM(mjrDFHMNT51);
					}
					tranMinr.setTHRDAPCM(dfhmnt51);
					dfhmnt51.rollupDFH51(mjrDFHMNT51, dfhmnt51);
					break;
				case "0402" : 
					DFHMNT42 dfhmnt42 = myAPAS.getDFHMNT42(tokn);
					if (dfhmnt42 == null)	{
						break;
					}
					DFHMNT42 mjrDFHMNT42 = (DFHMNT42) tranMajr.getTHRDAPCM();
					if (mjrDFHMNT42 == null)	{
						mjrDFHMNT42 = new DFHMNT42();
						tranMajr.setTHRDAPCM(mjrDFHMNT42);
					}
					tranMinr.setTHRDAPCM(dfhmnt42);
					dfhmnt42.rollupDFH42(mjrDFHMNT42, dfhmnt42);
					break;
				default :
					break;
			}
		}

		
		APCN mnrPerfCounters;		/* If performance counters are available for the minor */
		APCN mjrPerfCounters = null;
		mnrPerfCounters = tranMinr.getTHRDAPCN();
		// When the minor has performance counters, a missing major APCN is created and seeded from
		// the minor's CPU time and number, and then the minor's CPU time is added to the major.
		if (mnrPerfCounters != null)	{
			mjrPerfCounters = tranMajr.getTHRDAPCN();
			if (mjrPerfCounters == null)	{	/* if major perf counter doesn't exist */
				mjrPerfCounters = (new APCN());	/* create one */
				tranMajr.setTHRDAPCN(mjrPerfCounters);	/* and add it to tranMajor block */
				mjrPerfCounters.setAPCNCPUT(mnrPerfCounters.getAPCNCPUT());
				mjrPerfCounters.setAPCNCPUnbr(mnrPerfCounters.getAPCNCPUnbr());
			}
									/* add the minor perfcount to the major */
			long cput = mnrPerfCounters.getAPCNCPUT();
			mjrPerfCounters.addToAPCNCPUT(cput);
		}
	}           // current lmod name in process
	
	private void newWorkUnit() {

		// a PF2SR trace entry belongs to an SRB work unit
		if (!newTTE.isTTEPF2SR()) {          // not PF2SR type trace entry         
			
			// Work units that are not PF2SR are identified by the suffix-0 address for implicit
			// entries and by the TCB address for explicit ones. Both the address and its APTB must
			// exist.
			String tcbaddr = null;
			
			if (newTTE.isTTEPFXIM()) {       // hardware entry: work unit address from SF0WU
				tcbaddr = newTTE.getTTESF0WU();
			}
			else {                           // software entry: TCB address 
				tcbaddr = newTTE.getTTETCB();
			}
			// tcb address not present
			if (tcbaddr == null) {
				if (myAPPD.isLogTTEINERROR()) {
					tteInError = "no TCB address in current TTE";
					myLogTask.discardTTE(tteInError, newTTE);                                             
				}
				skip = true;
				totinerr++;
				return;
			}
		    // find APTB			
			APTB aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);          
			if (aptb == null) {
				if (myAPPD.isLogTTEINERROR()) {
					tteInError = "no APTB for current WU";
					myLogTask.discardTTE(tteInError, newTTE);                                              
				}
				skip = true;
				totinerr++;
				return;
			}
			
			myAPAS.setDATTSRBM(false);           // tcb work unit
			
		}
		else	{                                // PF2SR
			// For PF2SR entries, only a positive SRB token is checked. An entry without one
			// creates a work unit without that check.
			int srbtkn = newTTE.getTTESF4SR();
			if (srbtkn > 0) {
				APSRB apsrb = myAPAS.getALLAPSRBS(srbtkn);              
				if (apsrb == null) {
					if (myAPPD.isLogTTEINERROR()) {
						tteInError = "no APSRB for current WU";
						myLogTask.discardTTE(tteInError, newTTE);                                             
					}
					skip = true;
					totinerr++;
					return;
				}
				else	{
					myAPAS.setDATTSRBM(true);    // SRB work unit
				}
			}
		}      
		
		// create and add thread block to the list
		crntWUTHRDBLCK = new THRDBLCK(myAPAS);
		// The new work-unit block is appended to the APAS chain, becoming the top of chain when
		// the chain is empty, and the last-added pointer moves to it.
		crntWUTHRDBLCK.setWUTHRDBLCK(crntWUTHRDBLCK);
		THRDBLCK lastAdded = myAPAS.getAPAS_LA_WUTHRDBLCK();
		
		if (lastAdded == null) {
			myAPAS.setAPAS_TOC_WUTHRDBLCK(crntWUTHRDBLCK);
			myAPAS.setAPAS_LA_WUTHRDBLCK(crntWUTHRDBLCK);
		}
		else {
			myAPAS.setAPAS_LA_WUTHRDBLCK(crntWUTHRDBLCK);
			lastAdded.setTHRDNXWU(crntWUTHRDBLCK);
		}
		// The block is registered under crntWUaddr, the APDA address taken in THDABLKS, not under
		// the TCB address checked above.
		myPFRQ.addToPFRQTAHS(crntWUTHRDBLCK, crntWUaddr);
		
		myAPAS.setAPAS_WUTABLE_THRD(crntWUaddr, crntWUTHRDBLCK);
		
	}

	// generate load module name from TTE PSW address
	private void genName() {
		
		String theName = null;
		int lmodbgn = 0;
		int lmodend = 0;
		String toHex = null;
		
		// The name is a prefix for the PSW's location followed by five hex digits of a 4
		// KB-aligned start address, measured from that location's base.
		String location = myAPSD.idPSWLOC(crntTTEPSWA);            // find location from TTE PSW address
		
		switch(location) {
		case "PRIVATE":
			theName = "PRV";
			// name is derived from address bits
			lmodbgn = crntTTEPSWA - 0x1770;                        // first lmod in address range: $00001770
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 + 0x1770;        // round address as multiple of $1000
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "CSA":
			theName = "CSA";
			// The other locations use the same rounding from their own base address, taken from
			// the APSD.
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGCSA();           // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                // round address as multiple of $1000    
					  myAPSD.getSDBGCSA();
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "PLPA":
			theName = "LPA";
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGLPA();            // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                    // round address as a multiple of $1000
					  myAPSD.getSDBGLPA();         
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "NUC":
			theName = "NUC";
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGNUC();            // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                    // round address as a multiple of $1000
					  myAPSD.getSDBGNUC();         
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "ESQA":
			theName = "ESQ";
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGESQA();            // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                    // round address as a multiple of $1000
					  myAPSD.getSDBGESQA();         
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "EPLPA":
			theName = "EPLP";
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGELPA();            // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                    // round address as a multiple of $1000
					  myAPSD.getSDBGELPA();         
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "ECSA":
			theName = "ECS";
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGECSA();            // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                    // round address as a multiple of $1000
					  myAPSD.getSDBGECSA();         
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "EPRIV":
			theName = "EPR";
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGEPRV();            // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                    // round address as a multiple of $1000
					  myAPSD.getSDBGEPRV();         
			lmodend = lmodbgn + 0x0FFF;
			break;
		default:            // location is unknown
			theName = "DFT";
			// An unknown location is rounded from 16777216 for PSWs at or above it, and from
			// 0x1770 otherwise.
			if (crntTTEPSWA >= 16777216) {
				lmodbgn = crntTTEPSWA - 16777216;
				lmodbgn = (lmodbgn / 0x1000) * 0x1000 + 16777216;
				lmodend = lmodbgn + 0x0FFF;

			}
			else {
				lmodbgn = crntTTEPSWA - 0x1770;                        // first lmod in address range: $00001770
				lmodbgn = (lmodbgn / 0x1000) * 0x1000 + 0x1770;        // round address as multiple of $1000	
				lmodend = lmodbgn + 0x0FFF;
			}
			break;
		}
		
		// The start address is padded to five hex digits or cut to its first five. For example,
		// 0x5770 becomes 05770, and 0x1234770 becomes 12347.
		toHex = Integer.toHexString(lmodbgn);
		toHex = toHex.toUpperCase();
		
		while (toHex.length() < 5) {                // pad to 5 hex digits
			toHex = "0" + toHex;
		}
		if ( toHex.length() > 5) {
			toHex = toHex.substring(0, 5);
		}
		
		theName = theName + toHex;                  // concatenate identifier with hex load module begin address
		// Names are at most eight characters, so the four-letter EPLP prefix loses the last hex
		// digit; for example, EPLP12345 becomes EPLP1234.
		if (theName.length() > 8) {                 // truncate name if size is > than 8 characters
			theName = theName.substring(0, 8);
		}
		
		// primary address space differs from home address space (PNEH)
		if (!crntPASN.equals(crntHASN)) {
			// When primary and home differ, the name becomes PNEH plus characters four to six of
			// the generated name; for example, PRV05770 becomes PNEH577.
			theName = "PNEH"  + theName.substring(4, 7);
		}
	
		myAPDA.setAPDALMNM(theName);
		myAPDA.setAPDALMBG(lmodbgn);
		myAPDA.setAPDALMND(lmodend);
		myAPDA.setAPDALMOF(crntTTEPSWA - lmodbgn);
		// The flag tells PROWNRST to skip the CSECT lookup, since a generated name has no module
		// map.
		myAPAS.setDAF1GEND(true);		            // flag work area	
		
		crntLMODNM = theName;
		
	}

	private THRDBLCK srchWULmods() {

		// The search runs over every work unit's load-module chain from the top of the APAS chain.
		// The first module whose range covers the PSW and whose ASID equals the current primary is
		// returned.
		THRDBLCK wuTHRD = myAPAS.getAPAS_TOC_WUTHRDBLCK();           // top of chain
		
		if (wuTHRD == null) {
			return null;
		}
		
		THRDBLCK lmTHRD = null;
		
		while (wuTHRD != null) {
			lmTHRD =  wuTHRD.getTHRDNXLM();
			while (lmTHRD != null) {         // address range and ASID must match
				if (
						crntTTEPSWA >= lmTHRD.getTHRDLMBG()
						&&
						crntTTEPSWA <= lmTHRD.getTHRDLMND() 
						&&
						crntPASN.equals(lmTHRD.getTHRDASID())
						) {
						return lmTHRD;
				}
				lmTHRD = lmTHRD.getTHRDNXLM();
			}
			wuTHRD = wuTHRD.getNextWUTHRDBLCK();		
		}		
		
		return null;
	}
	
	private void latchTim() {
		
		// Only implicit calls to ISGLOBTS open a latch window. Explicit types then either pause it
		// or end it.
		String ttetype = newTTE.getTTETYPE();
		
		// special processing for interrupt trace entries
		if (newTTE.isTTEPFXIM()) {
		
			// types 21, 22 and 23 in ISGLOBTS open a latch window
			if (
					    (ttetype.equals("21") || ttetype.equals("22") || ttetype.equals("23"))
					    &&
					    (crntLMODNM.equals("ISGLOBTS"))
			   ) {
					// The latch window opens on the work unit when an implicit call (21 to 23) is
					// made in module ISGLOBTS.
					crntWUTHRDBLCK.setRDSTLTCH(true);
			}
			return;
		}
		
		String ttexpid = newTTE.getTTEXPID();
		
		// Explicit types not listed here, type 17 included, leave the latch state alone; the
		// others end the window through LATCEXEC, except SVC and dispatch types, which are checked
		// first.
		switch(ttexpid) {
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
		}
		
	}
	
	private void LATCSVCT() {
		
		// SVC entry and exit subtypes end the latch window. Subtype 02 pauses it only for service
		// 011E while a window is open.
		String ttexpsid = newTTE.getTTEXPSID();
		
		switch(ttexpsid) {             
		case "00":
			LATCEXEC();
			return;
		case "01":
			LATCEXEC(); 
			return;
		case "02":
			// additional checking needed
			break;
		default:
			return;
		}
		
		String tte205si = newTTE.getTTE205SI();
		
		if (!tte205si.equals("011E")) {
			LATCEXEC(); 
			return;
		}
		
		if (!crntWUTHRDBLCK.isRDSTLTCH()) {     // must be a stlatch window
			LATCEXEC(); 
			return;
		}		
		
		// a stlatch window is active start pausing
		APCN thrdAPCN = crntWUTHRDBLCK.getTHRDAPCN();
		
		if (thrdAPCN == null) {                // create perf accum if not exist
			thrdAPCN = new APCN();
			crntWUTHRDBLCK.setTHRDAPCN(thrdAPCN);
		}
		
		// The pause flag and its start TOD are recorded in the work unit's APCN, which is created
		// if missing.
		crntWUTHRDBLCK.setRDSTLTPA(true);
		thrdAPCN.setAPCNLTST(newTTE.getTTETOD());

	}

	private void LATCDSPT() {
		
		String ttexpsid = newTTE.getTTEXPSID();
		
		// A pause ends on a subtype-00 dispatch in IEAVEPS1. For example, a pause started at 3200
		// and ended at 4000 adds 800 to the latch total. The start TOD stays set until LATCEXEC
		// clears it.
		if (!ttexpsid.equals("00")) {
			LATCEXEC();
			return;
		}
		if (!crntWUTHRDBLCK.isRDSTLTPA()) {
			LATCEXEC();
			return;
		}
		if (!crntLMODNM.equals("IEAVEPS1")) {
			LATCEXEC();
			return;
		}
		APCN thrdAPCN = crntWUTHRDBLCK.getTHRDAPCN();
		
		if (thrdAPCN == null) {               // should never happen (bug)
			return;
		}
		if (thrdAPCN.getAPCNLTST() == 0L) {   // should never happen (bug)
			return;
		}
		
		long paustim = crntTTETOD - thrdAPCN.getAPCNLTST();
		thrdAPCN.addToLatch(paustim);

	}

	private void LATCEXEC() {                 // executing while latched in the target address space      
		
		// The window ends only for work in this APAS's home ASID, with a window open and a primary
		// other than the APAS's GRS ASID. All latch flags and the start time are then cleared.
		if (!crntHASN.equals(asid)) {         // HASN differs from target asid
			return;
		}

		if (!crntWUTHRDBLCK.isRDSTLTCH()) {    // there is no latch window to pause
			return;
		}
		
		if (crntPASN.equals(myAPAS.getAPASGRS())) {             // if executing in global resource manager
			return;
		}
		
		crntWUTHRDBLCK.setRDSTLTCH(false);    // reset latch state
		crntWUTHRDBLCK.setRDSTLTPA(false);    // reset pause state
		APCN crntAPCN = crntWUTHRDBLCK.getTHRDAPCN();
		if (crntAPCN == null) {               // should never happen (bug)
			return;
		}
		
		crntAPCN.setAPCNLTST(0L);             // reset latch start timeStamp
	
	}

	private void CPUCONTN(THRDBLCK thrdblck) {
		
		// CPU contention is measured only from explicit entries, those whose type begins with 7.
		String ttetype = newTTE.getTTETYPE();
		
		if (!ttetype.startsWith("7")) {
			return;
		}
		
		String ttexpid = newTTE.getTTEXPID();
		
		// Types that interrupt the work unit start a measurement, dispatch types may end one, and
		// SVC types start one unless filtered; 01, 17 and 1D do nothing.
		switch(ttexpid) {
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
		}
		
	}

	private void CPUCSVCT(THRDBLCK thrdblck) {
		
		// SVC subtype 02 is ignored, as are records without an entry SVC number and those with
		// entry SVC number 1; exit records carry no entry number and stop here.
		String ttexpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
		
		if (ttexpid.equals("0205")) {
			return;
		}
		
		String tte005sn = newTTE.getTTE005SN();
		
		if (tte005sn == null) {
			return;
		}
		
		if (tte005sn.equals("1")) {
			return;
		}
		
		CPUCNTRP(thrdblck);

	}

	private void CPUCNTRP(THRDBLCK thrdblck) {
		
		// The first measurement creates the block's APCN, owned by the processor's current APSRB
		// or APTB depending on the block's type. Later measurements keep that owner.
		APCN apcn = thrdblck.getTHRDAPCN();
		
		if (apcn == null) {
			apcn = new APCN();
			thrdblck.setTHRDAPCN(apcn);
			if (thrdblck.isRDTYSRB()) {
				apcn.setAPCNAPTB(myAPDA.getAPDAAPSR(ttepfxpr));    // set pointer to APSR
			}
			else {
				apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));    // set pointer to APTB
			}
		}

		// The PSW and TOD are recorded at the interruption. A later dispatch at the same PSW
		// closes the interval in CPUCDSPT.
		apcn.setAPCNCPAD(crntTTEPSWA);                            // current psw address
		apcn.setAPCNCPST(crntTTETOD);                             // current timeStamp
		
	}

	private void CPUCDSPT(THRDBLCK thrdblck) {
		
		APCN apcn = thrdblck.getTHRDAPCN();
		
		if (apcn == null) {
			return;
		}
		// Only an APCN with an owner can be closed. The owner must be the same object, compared
		// with != by reference, as the processor's current APSRB or APTB.
		if (apcn.getAPCNAPTB() == null) {
			return;
		}
		
		/* work unit type is srb but current processor prefix is not pointer to its APSR list
		   or work unit type is tcb but current processor prefix is not pointer to its APTB list */
		if (thrdblck.isRDTYSRB()) {
			if (apcn.getAPCNAPTB() != myAPDA.getAPDAAPSR(ttepfxpr)) {      // compare pointers to APSR tables
				return;
			}
		} else {
			if (apcn.getAPCNAPTB() != myAPDA.getAPDAAPTB(ttepfxpr)) {      // compare pointers to APTB tables
				return;
			}
		}
		
		// wait and SRB dispatch entries are ignored
		String ttexpsid = newTTE.getTTEXPSID()+ newTTE.getTTEXPID();
		// Wait and SRB dispatch subtype pairs, the TTETWAIT and TTETSRB constants, neither close
		// nor reset the interval.
		if (ttexpsid.equals(TTE.TTETWAIT) || ttexpsid.equals(TTE.TTETSRB)) {
			return;
		}
			
		// A dispatch at the saved PSW adds the elapsed time to CPU time; any other dispatch drops
		// the interval. For example, an interruption at 0x1A00 and TOD 1000 followed by a dispatch
		// at 0x1A00 and TOD 1600 adds 600.
		boolean exitInst = (crntTTEPSWA == apcn.getAPCNCPAD());
		
		// dispatch is not at the saved psw address
		if (!exitInst) {
			apcn.setAPCNCPAD(0);             // reset current address
			apcn.setAPCNCPST(0L);            // reset current timeStamp
			apcn.setAPCNRECnbr(0);           // reset record number
			return;
		}
		
		// add the elapsed time since the saved timeStamp
		long crntTime = crntTTETOD;
		crntTime = crntTime - apcn.getAPCNCPST();
		apcn.addToAPCNCPUT(crntTime);        // add elapsed time to total cpu time
		
		apcn.setAPCNCPAD(0);                 // reset current address
		apcn.setAPCNCPST(0L);                // reset current timeStamp
		apcn.setAPCNRECnbr(0);               // reset record number
		
	}
	
	private void LOCKTIME(THRDBLCK thrdblck) {
		
		// special processing for interrupt trace entries
		if (newTTE.isTTEPFXIM()) {
		
			// An implicit entry means the work unit runs again, so any pending lock request is
			// dropped without adding time.
			if (!thrdblck.isRDSTSUSP()) {
				return;
			}			
			// there is a lock request pending for this work unit
			thrdblck.setRDSTSUSP(false);
			APCN apcn = thrdblck.getTHRDAPCN();
			boolean perfacum = (apcn == null);
			if (perfacum) {   // should never happen
				return;
			}
			apcn.setAPCNLKST(0L);      // reset lock request timeStamp
			apcn.setAPCNLKAD(0);       // reset lock request address			
			return;
		}
		
		String ttexpid = newTTE.getTTEXPID();
		// Type 19 starts a lock pause and type 0F dispatch may end it; other explicit types leave
		// it alone.
		if (ttexpid.equals("19")) {
			LOCKSUSP(thrdblck);
			return;
		}
		if (ttexpid.equals("0F")) {
			LOCKDSPT(thrdblck);
			return;
		}		

	}

	private void LOCKSUSP(THRDBLCK thrdblck) {
		
		APCN apcn = thrdblck.getTHRDAPCN();
		
		// The APCN is created on first use, with the same processor-based owner rule as CPU
		// tracking.
		if (apcn == null) {
			apcn = new APCN();
			thrdblck.setTHRDAPCN(apcn); 
			if (thrdblck.isRDTYSRB()) {
				apcn.setAPCNAPTB(myAPDA.getAPDAAPSR(ttepfxpr));    // set pointer to APSR table
			}
			else {
				apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));    // set pointer to APTB table
			}
		}
		
		thrdblck.setRDSTSUSP(true);              // there is a lock request pending
		
		// The PSW and TOD of the lock request are kept to be matched by the next dispatch.
		apcn.setAPCNLKAD(crntTTEPSWA);                      // save psw address of lock request
		apcn.setAPCNLKST(crntTTETOD);                       // save timestamp of lock request
		
	}
	
	private void LOCKDSPT(THRDBLCK thrdblck) {
		
		APCN apcn = thrdblck.getTHRDAPCN();
		
		boolean b = (apcn == null);
		if (b) {    // should never happen (bug)
			return;
		}
		
		// Without a pending request or a recorded start, a dispatch has nothing to close.
		b = (!thrdblck.isRDSTSUSP());   // there is no lock request pending
		if ( b ) {
			return;
		}
		
		long MYlkst = apcn.getAPCNLKST();
		
		b = (MYlkst == 0L);
		if (b) {    // should never happen (bug)
			return;
		}
		
		// dispatch is not at the saved lock request address
		b = (apcn.getAPCNLKAD() != crntTTEPSWA);
		// A dispatch at a different PSW ends the pause without adding time, through LOCKEXEC.
		if ( b ) {
			LOCKEXEC(thrdblck);    // cleanup pending lock request
			return;
		}
		
		// end of pause for lock
		long susptime = crntTTETOD - MYlkst;
		apcn.addToLock(susptime);                // add elapsed time to lock pause sum
		apcn.addToAPCNLCKnbr(1);                 // count this pause for lock request
			
		apcn.setAPCNLKST(0L);                    // reset lock pause timestamp
		apcn.setAPCNLKAD(0);                     // reset lock pause address
		thrdblck.setRDSTSUSP(false);             // reset pause for lock state

	}
	
	private void LOCKEXEC(THRDBLCK thrdblck) {     // executing in lock request 
		
		// A pending lock pause is dropped only for work in this APAS's home ASID.
		if (!crntHASN.equals(asid)) {        // HASN differs from target asid
			return;
		}
		
		if (!thrdblck.isRDSTSUSP()) {    // no lock pause
			return;
		}
		
		// current work unit is pausing for lock - pause is terminated
		
		thrdblck.setRDSTSUSP(false);
		APCN apcn = thrdblck.getTHRDAPCN();
		if (apcn == null) {   // should never happen - bug
			return;
		}
		apcn.setAPCNLKST(0L);                // reset timestamp for lock 
		apcn.setAPCNLKAD(0);                 // reset address of lock request

	}

  /* Track enqueue and suspend-lock wait time for the thread */
  private void ENQUETIM(THRDBLCK thrdblck) {
    // Implicit calls to the APAS's enqueue PC number start an enqueue wait: the flag is set, the
    // start is the suffix-0 time or the prefix time, and the PC return address is recorded.
    if (newTTE.isTTEPFXIM()) {
      String type = newTTE.getTTETYPE();
      if (type.equals("21") || type.equals("22") || type.equals("23")) {
        if (newTTE.getPCNMBR().equals(myAPAS.getAPASENQE())) {
          APCN apcn = thrdblck.getTHRDAPCN();
          if (apcn == null) {
            apcn = new APCN();
            thrdblck.setTHRDAPCN(apcn);
            if (thrdblck.isRDTYSRB()) {
              apcn.setAPCNAPTB(myAPDA.getAPDAAPSR(ttepfxpr));
            } else {
              apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));
            }
          }
          thrdblck.setRDSTISGW(true);
          long start = newTTE.getTTESF0TM();
          if (start == 0L) {
            start = newTTE.getTTEPFXTM();
          }
          apcn.setAPCNSGST(start);
          apcn.setAPCNSGAD(newTTE.getPCRTNAD());
          return;
        }
        // Any other call while a wait start is recorded drops that wait.
        APCN apcn = thrdblck.getTHRDAPCN();
        if (apcn == null) {
          return;
        }
        if (apcn.getAPCNSGST() > 0L) {
          apcn.setAPCNSGAD(0);
          apcn.setAPCNSGST(0L);
          thrdblck.setRDSTISGW(false);
          return;
        }
      }
      if (type.equals("32") || type.equals("33") || type.equals("34")) {
        APCN apcn = thrdblck.getTHRDAPCN();
        if (apcn == null) {
          return;
        }
        int sgad = apcn.getAPCNSGAD();
        if (sgad == 0) {
          return;
        }
        // Reached only when this return goes back to the address recorded at the wait start, so
        // the elapsed time runs from APCNSGST to this entry's time.
        if (sgad == newTTE.getPRRTNAD()) {
          long elps = newTTE.getTTESF0TM();
          if (elps == 0L) {
            elps = newTTE.getTTEPFXTM();
          }
          elps -= apcn.getAPCNSGST();
          apcn.addToAPCNISGT(elps);
          apcn.setAPCNSGAD(0);
          apcn.setAPCNSGST(0L);
          thrdblck.setRDSTISGW(false);
          return;
        }
      }
      return;
    }
    // Explicit SVC types go to ENQUSVCT and dispatch types go to ENQUDSPT; other explicit types
    // leave the enqueue state alone.
    if (newTTE.getTTEXPID().equals("05")) {
      ENQUSVCT(thrdblck);
      return;
    }
    if (newTTE.getTTEXPID().equals("0F")) {
      ENQUDSPT(thrdblck);
      return;
    }
  }

  private void ENQUSVCT(THRDBLCK thrdblck) {
    // SVC entries start an enqueue, SVC exits may end one, and a branch entry to service 0001 ends
    // it only while neither an enqueue wait nor an SVC enqueue is pending.
    String ttexpsid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    if (ttexpsid.equals(TTE.TTETSVC)) {
      ENQUSTRT(thrdblck);
      return;
    }
    if (ttexpsid.equals(TTE.TTETSVCR)) {
      ENQUSVND(thrdblck);
      return;
    }
    if (!ttexpsid.equals(TTE.TTETSSRV)) {
      return;
    }
    if (!newTTE.getTTE205SI().equals("0001")) {
      return;
    }
    if (!thrdblck.isRDSTISGW()) {
      if (thrdblck.isRDSTENQ()) {
        return;
      }
      ENQUEXEC(thrdblck);
      return;
    }
  }

  private void ENQUSTRT(THRDBLCK thrdblck) {
    String tte005sn = newTTE.getTTE005SN();
    // An SVC entry numbered 56 records the enqueue start TOD, and one numbered 48 sets the DEQ
    // flag. Any other SVC entry ends the enqueue state through ENQUEXEC.
    if (tte005sn.equals("56")) {
      thrdblck.setRDSTENQ(true);
      APCN apcn = thrdblck.getTHRDAPCN();
      if (apcn == null) {
        apcn = new APCN();
        thrdblck.setTHRDAPCN(apcn);
        apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));
      }
      apcn.setAPCNNQST(newTTE.getTTETOD());
      return;
    }
    if (tte005sn.equals("48")) {
      thrdblck.setRDS2DEQ(true);
      return;
    }
    ENQUEXEC(thrdblck);
  }

  private void ENQUSVND(THRDBLCK thrdblck) {
    String tte105sn = newTTE.getTTE105SN();
    // An exit for SVC 56 requires the enqueue flag, and an exit for SVC 48 requires the DEQ flag;
    // other exits end the enqueue state. A recorded start is then closed, so an entry at 5000 and
    // an exit at 5300 add 300.
    if (tte105sn.equals("56")) {
      if (!thrdblck.isRDSTENQ()) {
        return;
      }
    } else {
      if (!tte105sn.equals("48")) {
        ENQUEXEC(thrdblck);
        return;
      }
      if (!thrdblck.isRDS2DEQ()) {
        return;
      }
    }
    APCN apcn = thrdblck.getTHRDAPCN();
    if (apcn == null) {
      return;
    }
    long apcnnqst = apcn.getAPCNNQST();
    if (apcnnqst == 0L) {
      return;
    }
    long enqutim = crntTTETOD - apcnnqst;
    apcn.addToAPCNENQT(enqutim);
    apcn.setAPCNNQST(0L);
    thrdblck.setRDSTENQ(false);
  }

  private void ENQUDSPT(THRDBLCK thrdblck) {
    // A work unit without an APCN ends the enqueue state at once. Otherwise only dispatch subtype
    // TTETDSP matters, and only while an SVC enqueue is pending with no enqueue wait.
    APCN apcn = thrdblck.getTHRDAPCN();
    if (apcn == null) {
      ENQUEXEC(thrdblck);
      return;
    }
    String ttexpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    if (!ttexpid.equals(TTE.TTETDSP)) {
      return;
    }
    if (thrdblck.isRDSTISGW()) {
      return;
    }
    if (!thrdblck.isRDSTENQ()) {
      return;
    }
    if (!thrdblck.isRDSTISGE()) {
      ENQUEXEC(thrdblck);
      return;
    }
  }

  /* Reset the enqueue state of the thread */
  private void ENQUEXEC(THRDBLCK thrdblck) {
    // The enqueue state is reset only for work in this APAS's home ASID, while something is
    // pending and the primary is not the APAS's GRS ASID. All three flags and the start fields are
    // cleared.
    if (!crntHASN.equals(asid)) {
      return;
    }
    if (!thrdblck.isRDSTENQ() && !thrdblck.isRDSTISGE()) {
      return;
    }
    if (crntPASN.equals(myAPAS.getAPASGRS())) {
      return;
    }
    thrdblck.setRDSTENQ(false);
    thrdblck.setRDSTISGE(false);
    thrdblck.setRDSTISGW(false);
    APCN apcn = thrdblck.getTHRDAPCN();
    if (apcn == null) {
      return;
    }
    apcn.setAPCNNQST(0L);
    apcn.setAPCNSGST(0L);
    apcn.setAPCNSGAD(0);
  }

  /* Track wait, stimer, branch-entry and pause time for the thread */
  private void WAITPOST(THRDBLCK thrdblck) {
    // An implicit entry means the work unit runs again, so a pending enqueue wait or SVC wait is
    // abandoned. The flags are simply cleared when no APWT exists.
    if (newTTE.isTTEPFXIM()) {
      if (thrdblck.isRDSTISGW() || thrdblck.isRDSTWAIT()) {
        APWT apwt = thrdblck.getTHRDAPWT();
        if (apwt == null) {
          thrdblck.setRDSTISGW(false);
          thrdblck.setRDSTWAIT(false);
          return;
        }
        waitexec(thrdblck);
      }
      return;
    }
    String xpidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    // SVC entries 1 and 47 may start a wait or timer, and the matching exits may end one. Branch
    // entries (0205) may start a branch wait or pause.
    if (xpidpid.equals("0005")) {
      if (newTTE.getTTE005SN().equals("1")) {
        waitsvct(thrdblck);
        return;
      }
      if (newTTE.getTTE005SN().equals("47")) {
        waitsvct(thrdblck);
      }
      return;
    }
    if (xpidpid.equals("0105")) {
      if (newTTE.getTTE105SN().equals("1")) {
        waitsvnd(thrdblck);
        return;
      }
      if (newTTE.getTTE105SN().equals("47")) {
        waitsvnd(thrdblck);
      }
      return;
    }
    if (xpidpid.equals("0205")) {
      waitbntr(thrdblck);
      return;
    }
    APWT apwt = thrdblck.getTHRDAPWT();
    if (apwt == null) {
      return;
    }
    // A task dispatch closes an open wait or branch wait through waitdspt, or otherwise counts a
    // pending timer.
    if (xpidpid.equals("000F")) {
      if (apwt.getAPWTWTST() > 0L) {
        waitdspt(thrdblck);
        return;
      }
      if (apwt.getAPWTBRST() > 0L) {
        waitdspt(thrdblck);
        return;
      }
      if (apwt.getAPWTSTST() > 0L) {
        apwt.addOneToStimer(newTTE);
        apwt.setAPWTSTAD(0);
        apwt.setAPWTSTST(0L);
        thrdblck.setRDSTSTMR(false);
        return;
      }
    }
    // Any other explicit entry counts a pending timer, or drops an open wait or branch wait
    // through waitexec.
    if (apwt.getAPWTSTST() > 0L) {
      apwt.addOneToStimer(newTTE);
      apwt.setAPWTSTAD(0);
      apwt.setAPWTSTST(0L);
      thrdblck.setRDSTSTMR(false);
      return;
    }
    if (apwt.getAPWTWTST() > 0L) {
      waitexec(thrdblck);
      return;
    }
    if (apwt.getAPWTBRST() > 0L) {
      waitexec(thrdblck);
    }
  }

  private void waitsvct(THRDBLCK thrdblck) {
    // SVC 1 starts a wait. SVC 47 records a timer start with its TOD and PSW address, creating the
    // APWT if needed.
    if (newTTE.getTTE005SN().equals("1")) {
      waitstrt(thrdblck);
      return;
    }
    if (newTTE.getTTE005SN().equals("47")) {
      APWT apwt = thrdblck.getTHRDAPWT();
      if (apwt == null) {
        apwt = new APWT();
        thrdblck.setTHRDAPWT(apwt);
      }
      apwt.setAPWTSTST(newTTE.getTTETOD());
      apwt.setAPWTSTAD(newTTE.getTTE005P4());
      thrdblck.setRDSTSTMR(true);
    }
  }

  private void waitsvnd(THRDBLCK thrdblck) {
    String tte105sn = newTTE.getTTE105SN();
    // An exit for SVC 1 goes to waitstrt. Exits for other SVCs than 47 drop any open wait.
    if (tte105sn.equals("1")) {
      waitstrt(thrdblck);
      return;
    }
    if (!tte105sn.equals("47")) {
      waitexec(thrdblck);
      return;
    }
    APWT apwt = thrdblck.getTHRDAPWT();
    if (apwt == null) {
      return;
    }
    int apwtstad = apwt.getAPWTSTAD();
    if (apwtstad == 0) {
      return;
    }
    // An SVC 47 exit counts a timer only when its PSW matches the recorded timer address and a
    // start TOD is present. A mismatch drops the open wait state.
    if (apwtstad != newTTE.getTTE105P4()) {
      waitexec(thrdblck);
      return;
    }
    thrdblck.setRDSTSTMR(false);
    long apwtstst = apwt.getAPWTSTST();
    if (apwtstst == 0L) {
      waitexec(thrdblck);
      return;
    }
    apwt.addOneToStimer(newTTE);
    apwt.setAPWTSTAD(0);
    apwt.setAPWTSTST(0L);
  }

  private void waitbntr(THRDBLCK thrdblck) {
    String tte205si = newTTE.getTTE205SI();
    // Service 011E starts a pause.
    if (tte205si.equals("011E")) {
      waitpaus(thrdblck);
      return;
    }
    // Services 0001 and 0128 start a branch wait, recording TOD, count and CI address, unless an
    // enqueue, timer or DEQ is pending.
    if (tte205si.equals("0001") || tte205si.equals("0128")) {
      if (thrdblck.isRDSTENQ()) {
        return;
      }
      if (thrdblck.isRDSTSTMR()) {
        return;
      }
      if (thrdblck.isRDS2DEQ()) {
        return;
      }
      APWT apwt = thrdblck.getTHRDAPWT();
      if (apwt == null) {
        apwt = new APWT();
        thrdblck.setTHRDAPWT(apwt);
      }
      apwt.setAPWTBRST(newTTE.getTTETOD());
      apwt.addOneToBrwt();
      apwt.setAPWTBRAD(newTTE.getTTE205CI());
    }
  }

  private void waitstrt(THRDBLCK thrdblck) {
    String psidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    APWT apwt = thrdblck.getTHRDAPWT();
    // An SVC entry records the wait start TOD, a count and the PSW address, creating the APWT if
    // needed.
    if (psidpid.equals("0005")) {
      if (apwt == null) {
        apwt = new APWT();
        thrdblck.setTHRDAPWT(apwt);
        apwt.setAPWTWTST(newTTE.getTTETOD());
        thrdblck.setRDSTWAIT(true);
        apwt.addOneToSVCwt();
        apwt.setAPWTWTAD(newTTE.getTTE005P4());
        return;
      }
      thrdblck.setRDSTWAIT(true);
      apwt.addOneToSVCwt();
      apwt.setAPWTWTAD(newTTE.getTTE005P4());
      apwt.setAPWTWTST(newTTE.getTTETOD());
      return;
    }
    // An SVC exit at the PSW already recorded leaves the wait as it is. A different PSW restarts
    // the wait at this entry's TOD and counts it.
    if (psidpid.equals("0105")) {
      if (apwt != null) {
        if (apwt.getAPWTWTAD() == newTTE.getTTE105P4()) {
          return;
        }
        apwt.addOneToSVCwt();
        apwt.setAPWTWTAD(newTTE.getTTE105P4());
        apwt.setAPWTWTST(newTTE.getTTETOD());
        thrdblck.setRDSTWAIT(true);
        return;
      }
      apwt = new APWT();
      thrdblck.setTHRDAPWT(apwt);
      apwt.setAPWTWTST(newTTE.getTTETOD());
      thrdblck.setRDSTWAIT(true);
      apwt.addOneToSVCwt();
      apwt.setAPWTWTAD(newTTE.getTTE105P4());
    }
  }

  private void waitpaus(THRDBLCK thrdblck) {
    // A pause sets its flag, counts one and records its start TOD.
    thrdblck.setRDS2PAUS(true);
    APWT apwt = thrdblck.getTHRDAPWT();
    if (apwt == null) {
      apwt = new APWT();
      thrdblck.setTHRDAPWT(apwt);
    }
    apwt.addOneToPause();
    apwt.setAPWTPAST(newTTE.getTTETOD());
  }

  private void waitdspt(THRDBLCK thrdblck) {
    APWT apwt = thrdblck.getTHRDAPWT();
    if (apwt == null) {
      return;
    }
    String psidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    // Only task dispatch (000F) closes waits, and only at the PSW the wait was recorded at; a
    // mismatch drops the wait. For example, a wait at 0x7F10 from TOD 2000 closed by a dispatch at
    // 0x7F10 at 2900 adds 900.
    if (!psidpid.equals("000F")) {
      return;
    }
    if (apwt.getAPWTWTST() > 0L) {
      int apwtwtad = apwt.getAPWTWTAD();
      if (apwtwtad != newTTE.getTTE00FP4()) {
        waitexec(thrdblck);
        return;
      }
      long elps = newTTE.getTTETOD() - apwt.getAPWTWTST();
      apwt.addToAPWTWTTM(elps);
      apwt.addOneToWait();
      apwt.setAPWTWTST(0L);
      apwt.setAPWTWTAD(0);
      thrdblck.setRDSTWAIT(false);
      return;
    }
    // A branch wait closes the same way against its own recorded address.
    if (apwt.getAPWTBRST() > 0L) {
      int apwtbrad = apwt.getAPWTBRAD();
      if (apwtbrad != newTTE.getTTE00FP4()) {
        waitexec(thrdblck);
        return;
      }
      long elps = newTTE.getTTETOD() - apwt.getAPWTBRST();
      apwt.addToAPWTBRTM(elps);
      apwt.addOneToBrDsp();
      apwt.setAPWTBRST(0L);
      apwt.setAPWTBRAD(0);
      thrdblck.setRDSTWAIT(false);
      return;
    }
    // A pause is added to the running pause total. Unlike the waits, no address check is made.
    if (apwt.getAPWTPAST() == 0L) {
      return;
    }
    long elps = newTTE.getTTETOD() - apwt.getAPWTPAST();
    elps += apwt.getAPWTPATM();
    apwt.setAPWTPATM(elps);
    apwt.setAPWTPAST(0L);
  }

  /* Reset the wait state of the thread */
  private void waitexec(THRDBLCK thrdblck) {
    APWT apwt = thrdblck.getTHRDAPWT();
    if (apwt == null) {
      return;
    }
    // All wait, timer and enqueue-wait flags are cleared, and every recorded start and address in
    // the APWT is zeroed.
    thrdblck.setRDSTISGW(false);
    thrdblck.setRDSTWAIT(false);
    thrdblck.setRDSTSTMR(false);
    String psidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    if (apwt.getAPWTPAST() > 0L || apwt.getAPWTWTST() > 0L || apwt.getAPWTWTAD() > 0 || apwt.getAPWTSTAD() > 0
        || apwt.getAPWTSTST() > 0L || apwt.getAPWTBRAD() > 0 || apwt.getAPWTBRST() > 0L) {
      apwt.setAPWTPAST(0L);
      apwt.setAPWTWTST(0L);
      apwt.setAPWTWTAD(0);
      apwt.setAPWTSTAD(0);
      apwt.setAPWTSTST(0L);
      apwt.setAPWTBRAD(0);
      apwt.setAPWTBRST(0L);
    }
  }
	


	private void UPPFD2BK() {

		int UPPFPRTK = 0;
		int UPPFRDTK = 0;
		int UPPFDBTK = 0;
		int UPPFSQTK = 0;
		long UPPFTIME = 0L;

		APSQL apsql = null;
		APRDI aprdi = null;
		PFD2 wuPFD2 = null;
		PFD2 dbrmPFD2 = null;
		PFD2 scPFD2 = null;
		PFD2 csPFD2 = null;
		PFD2 sqPFD2 = null;

		
		// Grab the program id token
		if (!newTTE.isTTEPF3CI() ) {
			UPPFPRTK = newTTE.getTTESF3PR();

			// Grab the SQL token
			UPPFSQTK = newTTE.getTTESF3SQ();
			
			//////////////////////////////////////////////////////////////////
			// Get the DB2 Resource Descriptor Table Token. This is used to //
			// find the current DB2 resource.                               //
			//////////////////////////////////////////////////////////////////
		
			UPPFRDTK = newTTE.getTTESF3RD();

			// An RDI token of 7 also increments the APPD's record count.
			if ( UPPFRDTK == 7) {
				myAPPD.addOneToReccount();
			}
			
		}

		//////////////////////////////////////////////////////////////////
		// Now let's get the time of this record. In cases where        //
		// we have no time, lets use the trace entry prefix time        //
		//////////////////////////////////////////////////////////////////

		if (newTTE.isTTEPFXIM()) {
			UPPFTIME = newTTE.getTTESF0TM();
		} else {
			UPPFTIME = newTTE.getTTETOD();
		}

		if (UPPFTIME == 0L) {
			UPPFTIME = newTTE.getTTEPFXTM();
		}

		//////////////////////////////////////////////////////////////////
		// Look up the SQL entry; if it is chained, follow the chain    //
		// token to the real SQL entry                                  //
		//////////////////////////////////////////////////////////////////

		if (UPPFSQTK > 0) {

			apsql = myAPAS.getBySQTK(UPPFSQTK);

			// A chained SQL entry points to the real one by token, and one step is followed.
			if (apsql != null && apsql.isSQFLCHAN()) {
				int realapsql = apsql.getAPSQCHAN();
				apsql = myAPAS.getBySQTK(realapsql);
			}
		}

		//////////////////////////////////////////////////////////////////
		// Now lets create/update the profile records                   //
		//////////////////////////////////////////////////////////////////

		// Get existing PFD2 record, if none exist, build a new one

		wuPFD2 = crntWUTHRDBLCK.getTHRDPFD2();

		// The work-unit profile is created on first DB2 activity with first-event number and time.
		// Later calls count the event, reopen the interval when it was closed, and move the last
		// time forward.
		if (wuPFD2 == null) {

			wuPFD2 = new PFD2();
			wuPFD2.setWUPFD2(wuPFD2);
			crntWUTHRDBLCK.setTHRDPFD2(wuPFD2);

			wuPFD2.setPFD2APDA(myAPDA);
			wuPFD2.setPFD2WRKU(crntTCBA);
			wuPFD2.setPFD2APTB(crntAPTB);
			wuPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
			wuPFD2.setPFD2EVT1(UPPFTIME);
			wuPFD2.setPFD2TOTE(1);
			wuPFD2.setPFD2ENT(1);
			wuPFD2.setPFD2ETOD(UPPFTIME);
			wuPFD2.setPFD2LTOD(UPPFTIME);

		} else {

			int tote = wuPFD2.getPFD2TOTE();
			tote++;
			wuPFD2.setPFD2TOTE(tote);

			if (wuPFD2.getPFD2ETOD() == 0L) {
				wuPFD2.setPFD2ETOD(UPPFTIME);
			}

			wuPFD2.setPFD2LTOD(UPPFTIME);

			wuPFD2.setPFD2EVTL(UPPFTIME);
			wuPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());

		}
		
		//////////////////////////////////////////////
		// Now get the APRDI entry for the DBRM/SEC //
		//////////////////////////////////////////////

		// Do not process any entries which do not have a valid RDI pointer

		if (UPPFRDTK == 0) {
			// Without an RDI token, or when the token has no entry, the event is counted only at
			// work-unit level and noRDI is incremented.
			noRDI++;
			if ( myAPPD.isDebugDB2() ) {
				myLogTask.logging(newTTE);
			}
			return;
		}

		// Get the RDI Entry via the token pointer

		aprdi = myAPAS.getByRDTK(UPPFRDTK);

		if (aprdi == null) {
			noRDI++;
			if ( myAPPD.isDebugDB2() ) {
				myLogTask.logging(newTTE);
			}
			return;
		}

		// Get current DBRM record (using pfd2 from wu pfd2)

		dbrmPFD2 = wuPFD2.getPFD2CRNT();

		// A change of DBRM token closes all open intervals of the work unit before the new DBRM is
		// made current.
		if (dbrmPFD2 != null
				&& aprdi.getAPRDDBRT() != dbrmPFD2.getPFD2DBRT()) {
			UPD2CLOS(myAPDA.getAPDATTOD());
			wuPFD2.setPFD2CRNT(null);
			dbrmPFD2 = null;
		}

		int dbrmtkn = aprdi.getAPRDDBRT();

		if (dbrmtkn > 0) {

			// DBRM profiles are hashed by token, and the bucket chain is walked for an exact token
			// match.
			dbrmPFD2 = wuPFD2.getFromHSH1(dbrmtkn);

			while (dbrmPFD2 != null) {

				if (aprdi.getAPRDDBRT() == dbrmPFD2.getPFD2DBRT()) {
					wuPFD2.setPFD2CRNT(dbrmPFD2);
					break;
				}

				dbrmPFD2 = dbrmPFD2.getPFD2NEXT();

			}

		}

		// If none found, create one

		if (dbrmPFD2 == null) {

			// A new DBRM profile is created with first-event data. It is added to the hash and
			// made current only when the APAS knows the DBRM.
			dbrmPFD2 = new PFD2();

			dbrmPFD2.setDBRMPFD2(dbrmPFD2);

			dbrmPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());

			dbrmPFD2.setPFD2APDA(myAPDA);

			dbrmPFD2.setPFD2TOTE(1);
			dbrmPFD2.setPFD2ENT(1);
			dbrmPFD2.setPFD2ETOD(UPPFTIME);
			dbrmPFD2.setPFD2LTOD(UPPFTIME);
			dbrmPFD2.setPFD2WRKU(crntTCBA);
			dbrmPFD2.setPFD2APTB(crntAPTB);

			APDBRM apdbrm = null;

			if (dbrmtkn > 0) {
				apdbrm = myAPAS.getDBRM(dbrmtkn);
			}

			if (apdbrm != null) {
				
				dbrmPFD2.setPFD2DBNM(apdbrm.getAPDBNAME());
				dbrmPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
				dbrmPFD2.setPFD2EVT1(UPPFTIME);
				wuPFD2.setPFD2CRNT(dbrmPFD2);
				wuPFD2.addToHSH1(wuPFD2,dbrmPFD2); 
			}

		} else {

			// An existing DBRM profile counts the event, and its interval reopens when it was
			// closed.
			int tote = dbrmPFD2.getPFD2TOTE();
			tote++;
			dbrmPFD2.setPFD2TOTE(tote);

			dbrmPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());
			dbrmPFD2.setPFD2EVTL(UPPFTIME);

			if (dbrmPFD2.getPFD2ETOD() == 0L) {
				dbrmPFD2.setPFD2ETOD(UPPFTIME);
			}

			dbrmPFD2.setPFD2LTOD(UPPFTIME);

		}

		// Now get the section entry within the program, matched by
		// section number and statement type.

		scPFD2 = dbrmPFD2.getPFD2CRNT();
		
		// The section key is the RDI section string read as hex, so 1A gives 26. A bucket chain
		// entry matches only when the statement type also matches.
		int secnbr = Integer.parseInt(aprdi.getAPRDSEC(), 16);
		scPFD2 = dbrmPFD2.getFromHSH1(secnbr);

		int sec = Integer.parseInt(aprdi.getAPRDSEC(), 16);

		while (scPFD2 != null) {

			if (scPFD2.getPFD2SEC() == sec
					&& scPFD2.getPFD2STTP().equals(aprdi.getAPRDSTYP())) {
				dbrmPFD2.setPFD2CRNT(scPFD2);
				break;
			}

			scPFD2 = scPFD2.getPFD2NEXT();

		}

		if (scPFD2 == null) {

			// A new section profile copies the section, statement type, statement, DBRM token and
			// name, and SQL token from the RDI entry. It is added under the DBRM and made current.
			scPFD2 = new PFD2();
			scPFD2.setSCTNPFD2(scPFD2);

			scPFD2.setPFD2SEC(Integer.parseInt(aprdi.getAPRDSEC(), 16));
			scPFD2.setPFD2STTP(aprdi.getAPRDSTYP());
			scPFD2.setPFD2SRC(aprdi.getAPRDSTMT());
			scPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());
			scPFD2.setPFD2DBNM(dbrmPFD2.getPFD2DBNM());

			scPFD2.setPFD2SQLT(aprdi.getAPRDSQTK());
			scPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
			scPFD2.setPFD2EVT1(newTTE.getTTEPFXTM());

			scPFD2.setPFD2APDA(myAPDA);
			scPFD2.setPFD2APRD(aprdi);

			// Set the work unit / APTB

			scPFD2.setPFD2WRKU(crntTCBA);
			scPFD2.setPFD2APTB(crntAPTB);

			scPFD2.setPFD2TOTE(1);
			scPFD2.setPFD2ENT(1);
			scPFD2.setPFD2ETOD(UPPFTIME);
			scPFD2.setPFD2LTOD(UPPFTIME);
			dbrmPFD2.addToHSH1(dbrmPFD2,  scPFD2);
			dbrmPFD2.setPFD2CRNT(scPFD2);
			
		} else {

			// An existing section profile counts the event, reopens when closed, and takes the
			// RDI's SQL token if it had none.
			int tot = scPFD2.getPFD2TOTE();
			tot++;
			scPFD2.setPFD2TOTE(tot);

			scPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());
			scPFD2.setPFD2EVTL(UPPFTIME);

			if (scPFD2.getPFD2ETOD() == 0L) {
				scPFD2.setPFD2ETOD(UPPFTIME);
				scPFD2.setPFD2ENT(1);
			}

			scPFD2.setPFD2LTOD(UPPFTIME);
	
			if (scPFD2.getPFD2SQLT() == 0 && aprdi.getAPRDSQTK() > 0) {
				scPFD2.setPFD2SQLT(aprdi.getAPRDSQTK());
			}

		}

		// Was a CSECT name provided ?

		if (crntCSECTNM != null) {
			
			// Hash key is the sum of the characters of the trimmed name
			String trimname = crntCSECTNM;
			// The CSECT key is the sum of the characters of the trimmed name. Names with the same
			// sum, such as AB and BA at 131, share one key.
			trimname = trimname.trim();
			char[] namearray = trimname.toCharArray();
			int hashname = 0;
			
			for(int i=0; i<namearray.length; i++) {  
				char ch = namearray[i];
				int charvalue = ch;
				hashname += charvalue;
			}

			csPFD2 = scPFD2.getFromHSH1(hashname);

			if (csPFD2 == null) {

				// A new CSECT profile under the section copies the RDI fields and the CSECT name,
				// and it opens at this entry's time.
				csPFD2 = new PFD2();

				csPFD2.setCSCTPFD2(csPFD2);
				csPFD2.setPFD2SEC(Integer.parseInt(aprdi.getAPRDSEC(), 16));
				csPFD2.setPFD2STTP(aprdi.getAPRDSTYP());
				csPFD2.setPFD2SRC(aprdi.getAPRDSTMT());
				csPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());
				csPFD2.setPFD2SQLT(aprdi.getAPRDSQTK());
				csPFD2.setPFD2CSNM(crntCSECTNM);
				csPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
				csPFD2.setPFD2EVT1(newTTE.getTTEPFXTM());
				csPFD2.setPFD2APDA(myAPDA);
				csPFD2.setPFD2APRD(aprdi);
				csPFD2.setPFD2WRKU(crntTCBA);
				csPFD2.setPFD2APTB(crntAPTB);

				// Set the start time

				csPFD2.setPFD2ETOD(UPPFTIME);
				csPFD2.setPFD2LTOD(UPPFTIME);
				scPFD2.addToHSH1(scPFD2, csPFD2);

			} else {

				// The CSECT total is the CSECT's own count plus one.
				int tot = csPFD2.getPFD2TOTE();
				tot++;
				csPFD2.setPFD2TOTE(tot);

				// An existing CSECT profile counts the event, and its open and last times are both
				// set to this entry's time.
				csPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());
				csPFD2.setPFD2EVTL(newTTE.getTTEPFXTM());

				csPFD2.setPFD2ETOD(UPPFTIME);
				csPFD2.setPFD2LTOD(UPPFTIME);

			}

		} // CSECT name

		//////////////////////////////////////////////////////////
		// Code to accumulate the SQL functions begins here.    //
		//////////////////////////////////////////////////////////

		// If no SQL token, take it from the RDI entry

		if (UPPFSQTK == 0) {
			if ( aprdi == null) {
				return;
			}	else {
				UPPFSQTK = aprdi.getAPRDSQTK();
			}
		}

		if (UPPFSQTK > 0) {

			// SQL profiles are kept in the work unit's second hash, keyed by SQL token, and the
			// newest one is also set as the work unit's text profile.
			sqPFD2 = wuPFD2.getFromHSH2(UPPFSQTK);

			if (sqPFD2 == null) {

				sqPFD2 = new PFD2();
				sqPFD2.setSQLTPFD2(sqPFD2);

				// Only if an RDI entry is present

				if (aprdi != null) {
					sqPFD2.setPFD2SEC(Integer.parseInt(aprdi.getAPRDSEC(), 16));
					sqPFD2.setPFD2STTP(aprdi.getAPRDSTYP());
					sqPFD2.setPFD2SRC(aprdi.getAPRDSTMT());
					sqPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());
				}

				sqPFD2.setPFD2SQLT(UPPFSQTK);				
				sqPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
				sqPFD2.setPFD2EVT1(UPPFTIME);
				sqPFD2.setPFD2APDA(myAPDA);
				sqPFD2.setPFD2WRKU(crntTCBA);
				sqPFD2.setPFD2APTB(crntAPTB);

				sqPFD2.setPFD2TOTE(1);
				sqPFD2.setPFD2ENT(1);
				sqPFD2.setPFD2ETOD(UPPFTIME);
				sqPFD2.setPFD2LTOD(UPPFTIME);

				wuPFD2.addToHSH2(sqPFD2);
				wuPFD2.setPFD2TXD2(sqPFD2);

			} else {
				
				// An existing SQL profile counts the event and reopens when closed.
				int tot = sqPFD2.getPFD2TOTE();
				tot++;
				sqPFD2.setPFD2TOTE(tot);
				sqPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());
				sqPFD2.setPFD2EVTL(UPPFTIME);

				if (sqPFD2.getPFD2ETOD() == 0L) {
					sqPFD2.setPFD2ETOD(UPPFTIME);
				}

				sqPFD2.setPFD2LTOD(UPPFTIME);
				
				
				tot = sqPFD2.getPFD2ENT();
				tot++;
				scPFD2.setPFD2ENT(tot);
	
			}

			if (crntCSECTNM != null) {
				
				// SQL profiles have their own CSECT children, keyed by the same character-sum hash
				// as above.
				String trimname = crntCSECTNM;
				trimname = trimname.trim();
				
				char[] namearray = trimname.toCharArray();
				int hashname = 0;
				
				for(int i=0; i<namearray.length; i++) {  
					char ch = namearray[i];
					int charvalue = ch;
					hashname = hashname + charvalue;
				}
				
				csPFD2 = sqPFD2.getFromHSH1(hashname);

				if (csPFD2 == null) {

					csPFD2 = new PFD2();

					csPFD2.setCSCTPFD2(csPFD2);
					csPFD2.setPFD2SEC(Integer.parseInt(aprdi.getAPRDSEC(), 16));
					csPFD2.setPFD2STTP(aprdi.getAPRDSTYP());
					csPFD2.setPFD2SRC(aprdi.getAPRDSTMT());
					csPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());
					csPFD2.setPFD2SQLT(aprdi.getAPRDSQTK());
					csPFD2.setPFD2CSNM(crntCSECTNM);
					csPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
					csPFD2.setPFD2EVT1(newTTE.getTTEPFXTM());
					csPFD2.setPFD2APDA(myAPDA);
					csPFD2.setPFD2APRD(aprdi);
					csPFD2.setPFD2WRKU(crntTCBA);
					csPFD2.setPFD2APTB(crntAPTB);
					csPFD2.setPFD2LTOD(UPPFTIME);
					csPFD2.setPFD2ETOD(UPPFTIME);
					sqPFD2.addToHSH1(sqPFD2, csPFD2);

				} else {

					int tot = scPFD2.getPFD2TOTE();
					tot++;
					csPFD2.setPFD2TOTE(tot);

					csPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());
					csPFD2.setPFD2EVTL(newTTE.getTTEPFXTM());

					csPFD2.setPFD2LTOD(UPPFTIME);

				}

			} // CSECT name

		} // SQL present

	}

	private void UPD2CLOS(long time) {

		long pfd2elap;
		PFD2 wuPFD2;
		PFD2 dbPFD2;
		PFD2 scPFD2;
		PFD2 sqPFD2;
		
		// Get the work unit processing parameters.
		// If none then just exit

		wuPFD2 = crntWUTHRDBLCK.getTHRDPFD2();

		// Nothing is closed unless the work-unit profile exists and is open.
		if (wuPFD2 == null) {
			return;
		}

		if (wuPFD2.getPFD2ETOD() == 0L) {
			return;
		}

		// The work-unit interval runs to the close time, while DBRM, section and SQL intervals
		// below run to their last activity when one is recorded. For example, a work unit opened
		// at 1000 and closed at 1800 adds 800, and a DBRM opened at 1100 with last activity at
		// 1700 adds 600.
		pfd2elap = time - wuPFD2.getPFD2ETOD();

		wuPFD2.setPFD2ELAP(wuPFD2.getPFD2ELAP() + pfd2elap);
		
	    wuPFD2.setPFD2ETOD(0L);
		wuPFD2.setPFD2LTOD(0L);

		//////////////////////////////////////
		// Close all DBRM profiles and      //
		// their section chains             //
		//////////////////////////////////////
		
		HashMap<Integer, PFD2> pfd2HSH1 = wuPFD2.getPFD2HSH1();
		
		if ( pfd2HSH1 != null && !pfd2HSH1.isEmpty()) {

			Iterator<Map.Entry<Integer, PFD2>> dbitr = pfd2HSH1.entrySet().iterator();
			
			while(dbitr.hasNext()) {
				Map.Entry<Integer, PFD2> dbentry = dbitr.next();
				dbPFD2 = dbentry.getValue();
							
		        // Only open DBRM profiles are closed, along with their current-section link.
		        // Closed ones are passed over together with their sections.
		        if (dbPFD2.getPFD2ETOD() > 0L) {

		          if (dbPFD2.getPFD2LTOD() == 0L) {
		            dbPFD2.setPFD2LTOD(time);
		          }

		          pfd2elap = dbPFD2.getPFD2LTOD() - dbPFD2.getPFD2ETOD();
		          pfd2elap += dbPFD2.getPFD2ELAP();

		          dbPFD2.setPFD2ELAP(pfd2elap);

		          dbPFD2.setPFD2LTOD(0L);
		          dbPFD2.setPFD2ETOD(0L);
		          dbPFD2.setPFD2CRNT(null);
		          
		        } else {
		          continue;
		        }

		        HashMap<Integer, PFD2> dbHSH1 = dbPFD2.getPFD2HSH1();
				
				if ( dbHSH1 != null && !dbHSH1.isEmpty()) {
					
					Iterator<Map.Entry<Integer, PFD2>> scitr = dbHSH1.entrySet().iterator();
					
					while(scitr.hasNext()) {
						Map.Entry<Integer, PFD2> scentry = scitr.next();
						scPFD2 = scentry.getValue();
											
						// In each section bucket chain, only the first open profile is closed
						// before moving to the next bucket.
						while (scPFD2 != null) {

							if (scPFD2.getPFD2ETOD() > 0L) {

								if (scPFD2.getPFD2LTOD() == 0L) {
									scPFD2.setPFD2LTOD(time);
								}

								pfd2elap = scPFD2.getPFD2LTOD()
											- scPFD2.getPFD2ETOD();
							
								pfd2elap += scPFD2.getPFD2ELAP();

								scPFD2.setPFD2ELAP(pfd2elap);

								scPFD2.setPFD2LTOD(0L);
								scPFD2.setPFD2ETOD(0L);

								break;
								
							}

							scPFD2 = scPFD2.getPFD2NEXT();

						} // sec search ends
				
					}	
				}
			
			}
		}
				
		HashMap<Integer, PFD2> map  = wuPFD2.getPFD2HSH2();
		
		if (map.size() > 0) {
			Iterator<Map.Entry<Integer, PFD2>> itr = map.entrySet().iterator();
			
			while (itr.hasNext()){
				Map.Entry<Integer,PFD2> entry = itr.next();
				sqPFD2 = entry.getValue();
				
				// SQL profiles that are already closed just have their last time cleared.
				if (sqPFD2.getPFD2ETOD() == 0L) {
					sqPFD2.setPFD2LTOD(0L);
				} else {
					
					if (sqPFD2.getPFD2LTOD() == 0L) {
						sqPFD2.setPFD2LTOD(time);
					}
					
					long elaps = sqPFD2.getPFD2LTOD() - sqPFD2.getPFD2ETOD();
					
					elaps += sqPFD2.getPFD2ELAP();

					sqPFD2.setPFD2ELAP(elaps);

					sqPFD2.setPFD2LTOD(0L);
					sqPFD2.setPFD2ETOD(0L);
					
				}
			}
		}

	}

	/**
	 * Lets the owner see whether the loop is still running.
	 */
	public boolean isExecuting() {
		return executing;
	}

	/**
	 * Clearing this ends the loop only after take returns with another entry, since the loop
	 * rechecks it at the top.
	 */
	public void setExecuting(boolean executing) {
		this.executing = executing;
	}

    /**
     * Log the error TTE.
     *
     * @param errorMsg the reason why we are dumping this trace entry.
     */
        private void logTheError(String errorMsg) {

            // The message goes to the log and to the panel's XML error display before the entry's
            // details are written between the eye-catchers.
            myLogTask.writMessage(errorMsg);

            Panel1.XMLerror(errorMsg);
        try {
            {
                String eyeCatcher = "* * * * * BEGIN OF XML IN ERROR * * * * * * *";

                myLogTask.writMessage(eyeCatcher);

                // The NoThreadID switch is set while the dump is written and cleared after the
                // closing eye-catcher.
                myAPPD.setNoThreadID(true);
                errorTTE = new StringBuilder();

                // do we have tod

                long ttepfxtm = newTTE.getTTEPFXTM();

                // The prefix time is divided by 1000 and read as epoch milliseconds in the local
                // zone, so the field is treated as microseconds; the suffix times below are shown
                // the same way.
                if (ttepfxtm > 0) {
                    errorTTE.append("TOD WHEN ENTRY PROFILED=");
                    ttepfxtm = ttepfxtm / 1000;
                    Instant instant = Instant.ofEpochMilli(ttepfxtm);

                    LocalDateTime ldt = LocalDateTime.ofInstant(instant,
                            ZoneId.systemDefault());
                    LocalDate ld = LocalDate.from(ldt);
                    String startDate = ld.toString() + ", ";

                    LocalTime lt = LocalTime.from(ldt);

                    String startTime = lt.toString();
                    errorTTE.append(startDate + startTime);
                }
                int ttepfxpr = newTTE.getTTEPFXPR();
                errorTTE.append(",PROCESSOR NUMBER=");
                errorTTE.append(Integer.toString(ttepfxpr));

                if (newTTE.isTTEPFXCP() == true) {
                    // cpu was complete
                    errorTTE.append(",PROFILE CODE COMPLETE");

                }
                if (newTTE.isTTEPFXAB() == true) {
                    // was processing ended by abend
                    errorTTE.append(",PROFILE CODE ABENDED");

                }

                // Each flag the entry carries adds a label, and chckLngh flushes the buffer to the
                // log whenever it passes 100 characters.
                chckLngh(errorTTE);
                // last module recognized
                if (newTTE.isTTEPFXLM() == true) {
                    errorTTE.append(",PSW IDENTIFIED");

                }
                if (newTTE.isTTEPFXIM() == true) {
                    errorTTE.append(",TTE IS IMPLICIT ENTRY");
                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPFXWU() == true) {
                    errorTTE.append(",IMPL TTE HAS WORK U ADDR IN SFX #2");
                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPFXHA() == true) {
                    errorTTE.append(",SFX #2, NAME FLD #1 HASN NAME");
                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPFXPA() == true) {
                    errorTTE.append(",SFX #2, NAME FLD #1 PASN NAME");

                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPFXTQ() == true) {
                    errorTTE.append(",SFX #2, NAME FLD #2 TQEASID NAME");

                    chckLngh(errorTTE);

                }

                if (newTTE.isTTEPF2LF() == true) {
                    // was load module in aplf table

                    errorTTE.append(",LOAD MODULE FOUND IN APLF TABLE");

                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPF2SR() == true) {
                    { // was srb mode

                        errorTTE.append(",TTE IS SRB MODE");

                        chckLngh(errorTTE);

                    }
                }
                if (newTTE.isTTEPF2L1() == true) {
                    // as trace entry a load module suffix
                    errorTTE.append(",TTE HAS LOAD MODULE SUFFIX");

                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPF2L2() == true) {
                    errorTTE.append(",SFX #2 HAS BEEN ADDED TO TTE");

                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPF2D2() == true) {
                    errorTTE.append(",TTE HAS DB2 DATA");

                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPF2CI() == true) {
                    errorTTE.append(",LOAD MODULE IN CICS PROG TABLE");

                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPF2LP() == true) {
                    // psw is in LPA OR PLPA
                    errorTTE.append(",TTE PSW IS IN LPA OR PLPA");

                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPF2J2() == true) {
                    errorTTE.append(",JES2 COMMON AREA MODULE");

                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPF3PG() == true) {
                    // record is a cics program definition record
                    errorTTE.append(",RECORD IS A CICS PROGRAM DEFINITION");

                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPF3CI() == true) {
                    errorTTE.append(",RECORD IS A CICS GLUE EXIT RECORD");

                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPF3TR() == true) {
                    // record is a CICS true exit record
                    errorTTE.append(",RECORD IS A CICS TRUE EXIT RECORD");

                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPF3UT() == true) {
                    // record is a zxpftrac user trace
                    errorTTE.append(",RECORD IS A ZXPFTRAC USER TRACE REC");
                    chckLngh(errorTTE);

                }
                int ttepfxnb = newTTE.getTTEPFXNB();
                errorTTE.append(",TTE COPIED NUMBER=" + Integer.toString(ttepfxnb));
                chckLngh(errorTTE);

                // Explicit entries, with a type beginning with 7, add their subtype pair and a
                // label for the type; SVC numbers are parsed as hex for the SVC table lookup.
                if (newTTE.getTTETYPE().startsWith("7") == true) {
                    // explicit
                    String TTEXPSID = newTTE.getTTEXPSID();

                    String TTEXPID = newTTE.getTTEXPID();
                    errorTTE.append(",TTE is EXPLICIT");

                    errorTTE.append(",TTEXPSID=" + TTEXPSID);
                    errorTTE.append(",TTEXPID=" + TTEXPID);
                    chckLngh(errorTTE);

                    switch (TTEXPID) {

                        case "01":
                        case "03":
                            if (TTEXPSID.equals("00")) {

                                errorTTE.append(",General External Interrupt");
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("01")) {

                                errorTTE.append(",Emergency Signal Interrupt");
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("02")) {

                                errorTTE.append(",Service Signal Interrupt");
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("03")) {

                                errorTTE.append(",External Call/SIGP Interrupt");
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("04")) {

                                errorTTE.append(",Clock Comparator Interrupt");
                                chckLngh(errorTTE);

                            }
                            break;

                        case "05":

                            if (TTEXPSID.equals("00")) {

                                String TTE005SN = newTTE.getTTE005SN();// enter
                                errorTTE.append(",Enter SVC Number=" + TTE005SN);
                                SVCTable svcTable = myAPPD.getSvcTable();
                                errorTTE.append(",SVC=" + svcTable.getSVCName(Integer.parseInt(newTTE.getTTE005SN(), 16)));
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("01")) {
                                String TTE105SN = newTTE.getTTE105SN();// exit

                                errorTTE.append(",Exit SVC Number=" + TTE105SN);
                                SVCTable svcTable = myAPPD.getSvcTable();
                                errorTTE.append(",SVC=" + svcTable.getSVCName(Integer.parseInt(newTTE.getTTE105SN(), 16)));
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("02")) {
                                String TTE205SI = newTTE.getTTE205SI();

                                errorTTE.append(",Br Enter System Srv=" + TTE205SI);
                                chckLngh(errorTTE);

                            }
                            break;
                        case "07":
                            {
                            errorTTE.append(",PGM Interrupt");
                            chckLngh(errorTTE);
                            break;
                        }
                        case "09":
                            {
                            errorTTE.append(",Slip/PER Interrupt");
                            chckLngh(errorTTE);
                            break;
                            }
                        case "0B":
                            {
                            errorTTE.append(",I/O Interrupt");
                            chckLngh(errorTTE);
                            break;
                        }
                        case "0F":
                            if (TTEXPSID.equals("00")) {

                                errorTTE.append(",Task Dispatch");
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("01")) {

                                errorTTE.append(",SRB Dispatch");
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("02")) {

                                errorTTE.append(",SRB Re-Dispatch");
                                chckLngh(errorTTE);

                            }
                            break;
                        case "13":
                            {
                            errorTTE.append(",Machine Check Interrupt");
                            chckLngh(errorTTE);
                            break;
                        }
                        case "15":
                            {
                            errorTTE.append(",Restart Interrupt");
                            chckLngh(errorTTE);
                            break;
                        }
                        case "19":
                            {
                            errorTTE.append(",Lock Suspend");
                            chckLngh(errorTTE);
                            break;
                        }

                        default:
                            errorTTE.append(",UNKNOWN TTEXPID=" + TTEXPID);
                            chckLngh(errorTTE);
                            break;

                    }

                } else {
                    // implicit: program call, transfer or return
                    if (newTTE.getTTETYPE().equals("21") || newTTE.getTTETYPE().equals("22")
                            || newTTE.getTTETYPE().equals("23")) {
                        String pcnbr = newTTE.getPCNMBR();
                        errorTTE.append(",Program call =" + newTTE.getTTETYPE());
                        errorTTE.append(",PC Nbr = " + pcnbr);
                        chckLngh(errorTTE);

                        String TTEPSW = Integer.toHexString(newTTE.getPCRTNAD());
                        TTEPSW = TTEPSW.toUpperCase();
                        errorTTE.append(",Return address =" + TTEPSW);
                        chckLngh(errorTTE);

                    }
                    if (newTTE.getTTETYPE().equals("31")) {
                        String TTEPSW = Integer.toHexString(newTTE.getPTRTNAD());
                        TTEPSW = TTEPSW.toUpperCase();
                        errorTTE.append(",Program Transfer =" + newTTE.getTTETYPE());
                        errorTTE.append(",Return address =" + TTEPSW);
                        chckLngh(errorTTE);

                    }
                    if (newTTE.getTTETYPE().equals("32") || newTTE.getTTETYPE().equals("33")
                            || newTTE.getTTETYPE().equals("34")) {
                        String TTEPSW = Integer.toHexString(newTTE.getPRRTNAD());
                        TTEPSW = TTEPSW.toUpperCase();
                        errorTTE.append(",Program Return =" + newTTE.getTTETYPE());
                        errorTTE.append(",Return address =" + TTEPSW);
                        chckLngh(errorTTE);

                    }
                }
                String ttesf0wu = newTTE.getTTESF0WU();
                if (ttesf0wu != null) {
                    errorTTE.append(",WORK UNIT ADDRESS=" + ttesf0wu);
                    chckLngh(errorTTE);

                }
                long ttesfotm = newTTE.getTTESF0TM();

                if (ttesfotm > 0) {
                    errorTTE.append(",TOD WHEN ENTRY PROFILED=");
                    ttesfotm = ttesfotm / 1000;
                    Instant instant = Instant.ofEpochMilli(ttesfotm);

                    LocalDateTime ldt = LocalDateTime.ofInstant(instant,
                            ZoneId.systemDefault());
                    LocalDate ld = LocalDate.from(ldt);
                    String startDate = ld.toString() + ", ";

                    LocalTime lt = LocalTime.from(ldt);

                    String startTime = lt.toString();
                    errorTTE.append(startDate + startTime);

                    chckLngh(errorTTE);

                }
                String ttesfxnm = newTTE.getTTESFXNM();
                if (ttesfxnm != null) {
                    errorTTE.append(",LOAD MODULE NAME TO MATCH PSW=" + ttesfxnm);
                    chckLngh(errorTTE);

                }
                int ttesfxpw = newTTE.getTTESFXPW();
                if (ttesfxpw > 0) {
                    String TTEPSW = Integer.toHexString(ttesfxpw);
                    TTEPSW = TTEPSW.toUpperCase();
                    errorTTE.append(",PSW OFSET INTO LOAD MODULE=" + TTEPSW);
                    chckLngh(errorTTE);

                }
                int ttesfxlf = newTTE.getTTESFXLF();
                if (ttesfxlf > 0) {
                    errorTTE.append(",APLF OR PROG TOKEN=" + Integer.toString(ttesfxlf));
                    chckLngh(errorTTE);

                }
                newTTE.getTTESF2NM();
                newTTE.getTTESF2N2();
                int ttesf3pr = newTTE.getTTESF3PR();
                if (ttesf3pr > 0) {
                    errorTTE.append(",PRH TOKEN=" + Integer.toString(ttesf3pr));
                    chckLngh(errorTTE);

                    // A positive program token is looked up by a linear walk of the APAS's PRH
                    // chain to show its DB2 name and TCB address.
                    APPRH apprh = myAPAS.getAPASAPRH();

                    while (apprh != null) {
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
                        String sqltxt = apsqltxt.getText();
                        if (sqltxt != null) {
                            if (sqltxt.length() > 0) {
                                // Before SQL text is written, the pending buffer is flushed so the
                                // text starts on its own line.
                                if (errorTTE.length() > 0) {
                                    String TTE1 = errorTTE.toString() + newln;

                                    myLogTask.writMessage(TTE1);
                                    errorTTE.delete(0, errorTTE.length());
                                }
                                // long SQL text is logged in lines of 100 characters
                                if (sqltxt.length() > 100) {
                                    int bgn = 0;
                                    int end = 0;

                                    int len = sqltxt.length();

                                    while (len > 0) {

                                        if (len > 100) {
                                            end = bgn + 100;
                                            String TTE1 = sqltxt.substring(bgn, end) + newln;

                                            myLogTask.writMessage(TTE1);
                                            bgn = end;
                                            len = len - 100;
                                        } else {
                                            String TTE1 = sqltxt.substring(bgn) + newln;

                                            myLogTask.writMessage(TTE1);
                                            break;
                                        }

                                    }
                                } else {
                                    String TTE1 = sqltxt + newln;

                                    myLogTask.writMessage(TTE1);

                                }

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
                    ttesf5ck = ttesf5ck / 1000;
                    Instant instant = Instant.ofEpochMilli(ttesf5ck);

                    LocalDateTime ldt = LocalDateTime.ofInstant(instant,
                            ZoneId.systemDefault());
                    LocalDate ld = LocalDate.from(ldt);
                    String startDate = ld.toString() + ", ";

                    LocalTime lt = LocalTime.from(ldt);

                    String startTime = lt.toString();
                    errorTTE.append(startDate + startTime);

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
                    CITCBTYP citcbTyp = myAPPD.getCitcbtyp();
                    String type = citcbTyp.getDesc(ttesf5tp);
                    errorTTE.append(type);
                    chckLngh(errorTTE);

                }
                String ttesf5ex = newTTE.getTTESF5EX();
                if (ttesf5ex != null) {
                    errorTTE.append(",EXIT NBR CREATING RECORD=" + ttesf5ex);
                    CICSEXTB cicsextb = myAPPD.getCicsextb();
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
                    ttesf5uw = ttesf5uw / 1000;
                    Instant instant = Instant.ofEpochMilli(ttesf5uw);

                    LocalDateTime ldt = LocalDateTime.ofInstant(instant,
                            ZoneId.systemDefault());
                    LocalDate ld = LocalDate.from(ldt);
                    String startDate = ld.toString() + ", ";

                    LocalTime lt = LocalTime.from(ldt);

                    String startTime = lt.toString();
                    errorTTE.append(",CICS UNIT OF WORK ID=" + startDate + startTime);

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

                    while (apprh != null) {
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
                    APDBRM apdbrm = myAPAS.getDBRM(ttesf5db);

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
                        if (sqltxt != null) {
                            if (sqltxt.length() > 0) {
                                if (errorTTE.length() > 0) {
                                    String TTE1 = errorTTE.toString() + newln;

                                    myLogTask.writMessage(TTE1);
                                    errorTTE.delete(0, errorTTE.length());
                                }
                                // long SQL text is logged in lines of 100 characters
                                if (sqltxt.length() > 100) {
                                    int bgn = 0;
                                    int end = 0;

                                    int len = sqltxt.length();

                                    while (len > 0) {

                                        if (len > 100) {
                                            end = bgn + 100;
                                            String TTE1 = sqltxt.substring(bgn, end) + newln;

                                            myLogTask.writMessage(TTE1);
                                            bgn = end;
                                            len = len - 100;
                                        } else {
                                            String TTE1 = sqltxt.substring(bgn) + newln;

                                            myLogTask.writMessage(TTE1);
                                            break;
                                        }

                                    }
                                } else {
                                    String TTE1 = sqltxt + newln;

                                    myLogTask.writMessage(TTE1);

                                }

                            }
                        }
                    }

                    chckLngh(errorTTE);
                }
                newTTE.getTTESF5TK();
                int ttesf5mt = newTTE.getTTESF5MT();
                if (ttesf5mt > 0) {
                    errorTTE.append(",MONITOR RECORD TOKEN=" + Integer.toString(ttesf5mt));
                    chckLngh(errorTTE);

                }

                String tte47fnnbr = newTTE.getTTE47FN();
                // The CICS function name is looked up in the table for the APAS's CICS level, and
                // any level not listed uses the newest table.
                if (tte47fnnbr != null) {
                    String tslvl = myAPAS.getAPASTSLV();
                    String fnname = null;
                    if (tslvl != null) {
                        // the function table depends on the CICS level
                        switch (tslvl) {
                            case "0401":
                                CI41FNTB ci41fntb = myAPPD.getCi41fntb();
                                fnname = ci41fntb.getDesc(tte47fnnbr);
                                break;

                            case "0402":
                                CI42FNTB ci42fntb = myAPPD.getCi42fntb();
                                fnname = ci42fntb.getDesc(tte47fnnbr);
                                break;

                            case "0501":
                                CI51FNTB ci51fntb = myAPPD.getCi51fntb();
                                fnname = ci51fntb.getDesc(tte47fnnbr);
                                break;

                            case "0502":
                                CI52FNTB ci52fntb = myAPPD.getCi52fntb();
                                fnname = ci52fntb.getDesc(tte47fnnbr);
                                break;

                            case "0503":
                                CI53FNTB ci53fntb = myAPPD.getCi53fntb();
                                fnname = ci53fntb.getDesc(tte47fnnbr);
                                break;

                            case "0504":
                                CI54FNTB ci54FNTB = myAPPD.getCi54fntb();
                                fnname = ci54FNTB.getDesc(tte47fnnbr);
                                break;

                            default:
                                CI55FNTB ci55FNTB = myAPPD.getCi55fntb();
                                fnname = ci55FNTB.getDesc(tte47fnnbr);
                                break;
                        }

                    }
                    if (fnname != null) {

                        errorTTE.append(",CICS API Call=" + fnname);
                        chckLngh(errorTTE);
                    }

                }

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
                    errorTTE.append(",PROGRAM LENGTH=" + Integer.toHexString(tte93pgl));
                    chckLngh(errorTTE);

                }
                long ttesf7uw = newTTE.getTTESF7UW();
                if (ttesf7uw > 0) {
                    ttesf7uw = ttesf7uw / 1000;
                    Instant instant = Instant.ofEpochMilli(ttesf7uw);

                    LocalDateTime ldt = LocalDateTime.ofInstant(instant,
                            ZoneId.systemDefault());
                    LocalDate ld = LocalDate.from(ldt);
                    String startDate = ld.toString() + ", ";

                    LocalTime lt = LocalTime.from(ldt);

                    String startTime = lt.toString();
                    errorTTE.append(",CICS UNIT OF WORK ID=" + startDate + startTime);
                    chckLngh(errorTTE);

                }
                String ttesf7tr = newTTE.getTTESF7TR();
                if (ttesf7tr != null) {
                    errorTTE.append(",CICS TRAN ID=" + ttesf7tr);
                    chckLngh(errorTTE);

                }

                {
                    eyeCatcher = "* * * * * * * * END OF XML IN ERROR * * * * * * * * * * * *";
                    myLogTask.writMessage(eyeCatcher);

                    myAPPD.setNoThreadID(false);
                }
            }
        } catch (Exception ex) {
            // A failure while writing the dump is logged with its stack and shown on the panel, so
            // the summary thread carries on.
            myLogTask.dumpStackToLog(ex);
            String title="Exception logging error TTE  ";
            String header = Thread.currentThread().getName();
            String message=ex.getMessage();
            panel1.backGroundThreadError(title, header,message);

            myLogTask.writMessage(title);
            myLogTask.writMessage(header);
            myLogTask.writMessage(message);

        }
    }

    // Writes the buffer to the log and clears it once it grows past 100 characters.
    private void chckLngh(StringBuilder errorTTE) {
        // Only a buffer longer than 100 characters is written and cleared; one of exactly 100
        // stays for more text.
        if (errorTTE.length() > 100) {
            String TTE = errorTTE.toString();
            myLogTask.writMessage(TTE);
            errorTTE.delete(0, errorTTE.length());

        }
    } // run
}
