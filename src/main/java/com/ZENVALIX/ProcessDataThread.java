package com.ZENVALIX;
import java.io.File;
import java.io.FileWriter;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

	/**
	 * Worker thread for either one APAS or one Connection. Its XML input (the XMLChain) and TTE
	 * output (the APAS's TTEList) come from the APAS when there is one, otherwise from the
	 * Connection.
	 */
	public class ProcessDataThread extends Thread {
		
			private APPD myAPPD;
			private LogTask myLogTask;
			private String callType;
			private Panel1 panel1;
			private boolean executing;
			private String myThreadName;
			private String newData;
			private int firstElement;
			private int prevBlockNbr;
			private String prevBlock;
			private String newln;
			private Object summaryDataThread;
			private String stopOnBlock;
			private int stopOnTTE;
			private LinkedBlockingQueue<String> XMLinQueue;
			private  LinkedBlockingQueue<String> blockCountQueue;
			private  LinkedBlockingQueue<TTE>  TTEOutQueue;
			private XMLChain xmlChain;
			private ChainBlock nextBlock;
			private TTEList tteList;
			
			/**
			 * The uncaught-exception handler reads newXML, newXMLIndex and firstElement to log the
			 * XML elements around a failure, so they must reflect the element being worked on.
			 */
			private String newXML[];
			private int newXMLIndex;
			private int summaryExceptions;
			
			         int bgnnuc   = 0 ;
			         int endnuc   = 0;
			         int nucSize  = 0;
			private  String lastBlock;
			private APAS myAPAS;
			private Connection myConnection;
			
			private  APDA    myAPDA;

		private boolean isExplicit = false;
		private boolean isImplicit = false;
		private boolean isEnvrData;
		private boolean isPrefix;
		private boolean prefixCmpt;
		private boolean isSuffix;
		private boolean suffixCmpt;
		private boolean envrDataCmpt;
		private boolean isTTE;
		private boolean isExplBgn;
		private boolean TTECmpt;
		    
		private  String asid;
		    
		private  APSD myAPSD;
		
			//*-----------------------------------------------------------------*
			//*   declare new instances to store TTE entries                    *
			//*-----------------------------------------------------------------*
		private APPCTB myAPPCTB;
		private long newPCLXSTCK;
		private int newPCLXINTnbr;
		private int newPCLXHIGH;
		private PCDT newPCDT;
		private String newPCDTPCNBR;
		private boolean isAPPCTB = false;
		private String SDBGPRIV;
		private String SDNDPRIV;
		private String SDBGCSA;
		private String SDBGLPA;
		private String SDBGSQA;
		private String SDBGNUC;
		private String SDBGESQA;
		private String SDBGELPA;
		private String SDBGECSA;
		private String SDBGEPRV;
		private String SDNDEPRV;

		private APLM myAPLM;
		private APLMPG myAPLMPG;
		private String myAPLMPGNM;
		private int myAPLMPGLO;
		private int myAPLMPGHI;

		private APLP myAPLP;
		private int myAPLPMODnbr;
		private int myAPLPLOWA;
		private int myAPLPHGHA;
		private int myAPLPBLLO;
		private int myAPLPBLHG;
		private int myAPLPEXLO;
		private int myAPLPEXHG;
		private int myAPLPBLTK;
		private int myAPLPABTK;
		private APLPMOD myAPLPMOD;
		private int myAPLPLDPT;
		private int myAPLPMDLN;
		private String myAPLPNAME;
		private int myAPLPTOKN;
		private int myAPLPMTTK;
		private int myAPLPMODTOT;

		private APMM myAPMM;
		private String myAPMMNAME;
		private String myAPMMDSNM;
		private String myAPMMVOLS;
		private int myAPMMLOWA;
		private int myAPMMHGHA;
		private long myAPMMSTCK;
		private int myAPMMNBR;
		private int myAPMMMTHR;
		private int myAPMMSECnbr;
		private int myAPSCSCBG;
		private int myAPSCSCND;
		private String myAPSCNAME;

		private String myAPLFLMNM;
		private int myAPLFLML2;
		private int myAPLFLMH2;
		private int myAPLFTOKN;
		private int myAPLFMPTK;
		private long myAPLFBTOD;
		private long myAPLFTTOD;
		private long myAPLFETOD;
		private String myAPLFASID;
		private boolean myLFFGLPA;
		private boolean myLFF2DYNL;
		private boolean myLFF2DYND;
		private boolean myLFF2DLTD;
		private boolean myLFF2CDE;
		private boolean myOGFLINIT;
		private boolean myOGFLQSTB;
		private boolean myOGFLQRTB;
		private boolean myOGFLOPTB;
		private boolean myOGFLOPRQ;
		private boolean myOGFLXLDL;
		private boolean myOGFLBNDR;

		private APTB myAPTB;
		private String myAPTBTCBA;
		private String myAPTBSTTK;
		private long myAPTBBTOD;
		private long myAPTBETOD;
		private String myAPTBTNAM;
		private int myAPTBBGNA;
		private int myAPTBENDA;
		private int myAPTBTOKN;
		private int myAPTBNBAD;
		private int myAPTBNBRM;
		private int myAPTBPRTK;
		private String myAPTBASID;
		private String myAPTBTYPE;

		private APSRB myAPSRB;
		private String myAPSRDSPA;
		private String myAPSRBTOD;
		private String myAPSRNTVnbr;
		private String myAPSRLRTM;
		private String myAPSRNAME;
		private String myAPSRBGNA;
		private String myAPSRENDA;
		private String myAPSRTOKN;
		private String myAPSRWEB;
		private String myAPSRDUPT;

		private APLB myAPLB;
		private String myAPLBDSNM;
		private String myAPLBVOLS;
		private String myAPLBASID;
		private String myAPLBASNM;
		private boolean myLBFGSTEP;
		private boolean myLBFGCSVD;
		private boolean myLBFGDFHR;
		private boolean myLBFGOPNR;
		private boolean myLBFGALOC;
		private boolean myLBFGLPA;
		private boolean myLBFGTSKL;
		private boolean myLBFGISPL;

		private DB2ANCHR myDB2ANCHR;
		private String myDB2ASSNM;
		private String myDB2AVRSN;
		private DB2ANTRY myDB2ANTRY;
		private String myDB2ANAME;
		private String myDB2AASID;
		private String myDB2ATP;
		private MEPHEAD myMEPHEAD;
		private int myMEPHMCNT;
		private int myMEPHTCNT;
		private String DB2ASSNM;
		private String DB2AVRSN;
		private String myDB2APC;

		private MEPL myMEPL;
		private String myMEPLNAME;
		private int myMEPLEPLO;
		private int myMEPLEPHI;
		private String myMEPLASID;
		private int myMEPLCCNT;
		private String myMEPLPCLX;
		private MEPC myMEPC;
		private int myMEPLCEPA;
		private int myMEPLCEND;
		private String myMEPLCNAM;
		private String myMEPLCASM;
		private String myMEPLCLVL;
		private String myMEPLPCEX;
		private boolean myMEPLXFLG;

		private APPRH myAPPRH;
		private String myAPPRTCBA;
		private int myAPPRTOKN;
		private long myAPPRSTCK;
		private String myAPPRSSNM;
		private int myAPPRDBTK;
		private long myAPPRTRUW;
		private String myAPPRTRID;
		
		private APDBRM myAPDBRM;
		private int myAPDBTOKN;
		private int myAPDBPRTK;
		private APPLAN myAPDPPLANptr;
		private int myAPDBPLTK;
		private long myAPDBTMST;
		private String myAPDBPREC;
		private String myAPDBPDSN;
		private String myAPDBNAME;
		private int myAPDBSQLnbr;
		private long myAPDBSQLT;
		private long myAPDBSTCK;
		private String myAPDBPLAN;
		
		private APPKGE myAPPKGE;
		private int myAPPKTOKN;
		private int myAPPKDPTK;
		private String myAPPKTIME;
		private String myAPPKBIND;
		private String myAPPKISQL;
		private String myAPPKRELS;
		private String myAPPKEXPL;
		private String myAPPKREOP;
		private String myAPPKTYPE;
		private String myAPPKNAME;
		private String myAPPKIMQL;
		private String myAPPKCLID;
		private String myAPPKOWNR;
		private String myAPPKCRTR;
		
		private APPLAN myAPPLAN;
		private int myAPPLTOKN;
		private int myAPPLDPTK;
		private String myAPPLISOL;
		private String myAPPLRELS;
		private String myAPPLREOP;
		private String myAPPLEXPL;
		private String myAPPLTIME;
		private String myAPPLNAME;
		private String myAPPLGRUP;
		private String myAPPLOWNR;
		private String myAPPLBNBY;
		private String myAPPLQUAL;
		
		private APRDI myAPRDI;
		private long myAPRDSTCK;
		private int myAPRDTOKN;
		private int myAPRDDBRT;
		private int myAPRDSTMT;
		private String myAPRDSEC;
		private int myAPRDSQTK;
		private int myAPRDSQL;
		private long myAPRDSQTM;
		private long myAPRDUOWD;
		private String myAPRDAPTB;
		private int myAPRDPRTK;
		private long myAPRDBEGN;
		private String myAPRDSTYP;
		
		private APSQL myAPSQL;
		private int myAPSQTOKN;
		private long myAPSQSTCK;
		private int myAPSQRDTK;
		private int myAPSQEXC;
		private long myAPSQEXTM;
		private int myAPSQPRE;
		private boolean mySQFLCHAN;
		private APSQLTXT myAPSQTEXT;
		private int myAPSQCHAN;
	
		private boolean skipData;
		private boolean logError;
		private boolean isComment;
		private boolean isAPSD    ;
		private boolean isCICS    ;
		private boolean isAPTB    ;
		private boolean isAPLF    ;
		private boolean isAPLB    ;
		private boolean isAPLM    ;
		private boolean isAPMM    ;
		private boolean isAPLP    ;
		private boolean isAPSRB   ;
		private boolean isPCIDTB  ;
		private boolean isNucleusLookup;
		private boolean isPLPALibrary ;
		private boolean isPLPACsect     ;
		private boolean recComplete  ;
		private boolean isDB2ANCHR;
		private boolean isMEPL ;
		private boolean isAPPRH ;
		private boolean isAPDBRM ;
		private boolean isAPPKGE;
		private boolean isAPSQL;
		private boolean isAPRDI;
		private boolean isAPPLAN;
		private boolean isCICSEXIT;
		private boolean isDSNWMODS;
		 
		private String skipXML;
		private String myTTEPFXTM;
		private String myTTEPFXPR;
		private String myTTEPFXNB;
		private boolean myTTEPFXCP;
		private boolean myTTEPFXAB;
		private boolean myTTEPFXLM ;
		private boolean myTTEPFXIM ;
		private boolean myTTEPFXWU ;
		private boolean myTTEPFXHA ;
		private boolean myTTEPFXPA ;
		private boolean myTTEPFXTQ ;
		private boolean myTTEPF2LF ;
		private boolean myTTEPF2SR ;
		private boolean myTTEPF2L1 ;
		private boolean myTTEPF2L2 ;
		private boolean myTTEPF2D2 ;
		private boolean myTTEPF2CI ;
		private boolean myTTEPF2LP ;
		private boolean myTTEPF2J2 ;
		private boolean myTTEPF3PG ;
		private boolean myTTEPF3CI ;
		private boolean myTTEPF3TR ;
		private boolean myTTEPF3UT ;

		private String myTTETYPE;
		private String myTTETOD;
		private String myTTETCB;
		private String myTTEXPID;
		private String myTTEXPSID;
		private String myTTEHASN;

		private String myPCNBR;
		private String myPCRTNAD;
		private String myPRRTNAD;
		private String myPRPASN;
		private String myPTRTNAD;
		private String myPTPASN;
		private String myTTESFXNM;
		private String myTTESFXPW;
		private String myTTESFXLF;
		private String myTTESF2NM;
		private String myTTESF2N2;
		private String myTTESF3PR;
		private String myTTESF3RD;
		private String myTTESF3SQ;
		private String myTTESF4SR;
		private String myTTESF7UW;
		private String myTTESF7TR;
		private long myTTESF5CK;
		private String myTTESF5HA;
		private String myTTESF5TB;
		private String myTTESF5TP;
		private String myTTESF5EX;
		private int myTTESF5Tnbr;
		private String myTTESF5TR;
		private long myTTESF5UW;
		private int myTTESF5ET;
		private int myTTESF5DT;
		private String myTTESF5US;
		private String myTTESF5TM;
		private String myTTESF5PG;
		private int myTTESF5PLoad;
		private String myTTESF5RS;
		private String myTTESF5R2;
		private String myTTESF5RC;
		private int myTTESF5PR;
		private int myTTESF5DB;
		private int myTTESF5RD;
		private int myTTESF5SQ;
		private int myTTESF5TK;
		private int myTTESF5MT;
		private String myTTE47FN;
		private int myTTE47R14;
		private String myTTE93PGN;
		private int myTTE93LDP;
		private int myTTE93PGL;
		
		private TTE myExplicitTTE;
		private TTE myImplicit;
		private TTE crntTTE;
		private TTE myCicsExit;
		
		private SummaryDataThread mySummaryDataThread;

		private String blockCount;
		
		private boolean logIPLData;
		private boolean stopOnReturn;
		private boolean loglasttte ;
		private APPFRQ myPFRQ;

		
		private Object startingThread;
		
		private Thread myThread;

		private int errorCount;
		private IPLData myIPLData;

		/**
		 * threadObject is told apart by simple class name: "APAS" is kept as myAPAS, and any other
		 * object is cast to Connection, which throws ClassCastException if it is neither.
		 */
		public ProcessDataThread(String thName, Object threadObject, LinkedBlockingQueue submitBlockCnt, 
				Object passedFromthread,ThreadGroup theThreadGroup, String passedCallType){
			super (theThreadGroup, thName);
			blockCountQueue = submitBlockCnt;
			if (threadObject.getClass().getSimpleName().equals("APAS")){
				myAPAS = (APAS)threadObject;
			} else {
				myConnection = (Connection)threadObject;
			}
			// Every state flag starts false, so no record type is assumed to be open before the
			// first element arrives.
			callType = passedCallType;
			isExplicit = false;
			isImplicit = false;
			isComment = false;
			isAPSD    = false;
			isCICS    = false;
			isAPTB    = false; 
			isAPLF    = false; 
			isAPLB    = false; 
			isAPLM    = false; 
			isAPMM    = false; 
			isAPLP    = false; 
			isAPPCTB  = false; 
			isAPSRB   = false;
			isPCIDTB  = false;
			recComplete  = false;
			isDB2ANCHR = false;
			isMEPL     = false;
			isAPPRH    = false;
			isAPDBRM   = false;
			isAPPKGE   = false;
			isAPSQL    = false;
			isAPRDI    = false;
			isAPPLAN   = false;
			isCICSEXIT = false;
			newln          = System.getProperty("line.separator");
			summaryExceptions    = 0;
			loglasttte           = false;
			startingThread = passedFromthread;
			// Placeholder only; run() replaces it with the value from APPD before any processing.
			stopOnTTE = 0;
		}
		/**
		 * The form the callers use: the input comes from the XMLChain of the APAS or Connection.
		 */
		public ProcessDataThread(String thName, Object threadObject, Object passedFromthread,
				ThreadGroup theThreadGroup, String passedCallType){
			this(thName, threadObject, null, passedFromthread, theThreadGroup, passedCallType);
		}
		/**
		 * Order matters. The handler below uses myLogTask and panel1, so both are fetched before
		 * it is installed.
		 */
		public void run(){
			myAPPD = APPD.getInstance();
			myLogTask = myAPPD.getLogTask();
			myLogTask.setAPAS(myAPAS);
			
			panel1         = myAPPD.getThePanel1();
			myThread = Thread.currentThread();
			// Fires only if run() throws. It reports to the panel unless shutdown is already under
			// way, logs the stack, marks APPD as terminating and detaches this thread from the
			// thread that started it.
			myThread.setUncaughtExceptionHandler(new UncaughtExceptionHandler() {
				public void uncaughtException(Thread t, Throwable ex) {
					String title    = "Uncaught exception";
					String header   = Thread.currentThread().getName();
					String errorMsg = ex.getMessage();
					if (!myAPPD.isTerminate()){
						panel1.backGroundThreadError(title, header, errorMsg);
					}
					myLogTask.writMessage(errorMsg);
					StackTraceElement[] stack = ex.getStackTrace();
					for (int i = 0; i < stack.length; i++) {
						String traceInfo = stack[i].getClassName()+"."+stack[i].getMethodName()+":"+stack[i].getFileName()+":"+stack[i].getLineNumber();
						myLogTask.writMessage(traceInfo);
					}
					myLogTask.flushLogFile();
					// log the XML elements around the failing one
					if (newXML != null){
						// The logged window runs from firstElement up to 15 entries past the
						// current index, cut back near the end of the array. For example, with
						// index 10 and length 20, endloop becomes 19.
						int endloop = newXMLIndex + 15;
						if (endloop > newXML.length){
							endloop = newXML.length - 1;
						}
						String errordata = null ;
						for(int bgnloop = firstElement; bgnloop < endloop; bgnloop++){
							errordata = errordata + newXML[bgnloop];
						}                        
						myLogTask.writMessage(errordata);
						myLogTask.flushLogFile();
					}
					// Set after the isTerminate check above, so this failure still reaches the
					// panel. Failures that come after it are only logged.
					myAPPD.setTerminate(true);
					// A ReceiveDataThread or CommandsThread starter forgets this thread; the
					// PrevProfThread and PrevDetailThread starters keep no reference to clear.
					String simpleName = startingThread.getClass().getSimpleName();
					if (simpleName.equals("ReceiveDataThread")) {
		            	startingThread = (ReceiveDataThread)startingThread;
		            	((ReceiveDataThread)startingThread).setProcessDataThread(null);
					} else if (simpleName.equals("CommandsThread")) {
						startingThread = (CommandsThread)startingThread;
		            	((CommandsThread)startingThread).setStartedThread(null);
					}
				}
			});
			stopOnTTE = myAPPD.getStopProcessTTe();
			int priority = Thread.currentThread().getPriority();
			// Any priority other than 6 is logged with message 97 and then forced to 6. The
			// message fills in &NAME, &OLD and &NEW.
			if ((priority < 6) || (priority > 6)){
				    String priorMsg = myLogTask.getMessages(97);
				    priorMsg = priorMsg.replace("&NAME", (Thread.currentThread().getName()));
				    priorMsg = priorMsg.replace("&OLD", (Integer.toString(priority)));
				    priorMsg = priorMsg.replace("&NEW", "6");
				    myLogTask.writMessage(priorMsg);
				    myThread.setPriority(6);
			}  
			// Removed again at the end of run(), but only when mainProcess returns normally. The
			// exception handler does not remove it.
			myAPPD.addPullThreads("add", myThread);
			myThreadName  = Thread.currentThread().getName();
			executing    = true;
			logIPLData = myAPPD.isLogIPLData();
			stopOnBlock = myAPPD.getStopOnBlock();

			String logMsg    = myLogTask.getMessages(92);
			logMsg    = logMsg.replace("&THREAD", ("Process Data Thread"));
			myLogTask.writMessage(logMsg);

			// APAS path: builds this address space's APDA from its ASID and the IPL APSD, then
			// links APDA, APPFRQ and APAS to each other in both directions. Both queues are then
			// taken from the APAS, not the Connection.
			if (myAPAS != null){
				
				// myConnection is only null on this path until here, so this assignment must
				// precede the getIPLData call at the end of the branch.
				myConnection = myAPAS.getConnection();
				asid  =  myAPAS.getAPASASID();
				IPLData iplData = myConnection.getIPLData();
				
				APSD apsd  = iplData.getAPSD();
				myAPDA = new APDA(asid,apsd);
				myAPAS.setAPASAPDA(myAPDA);
				
				myPFRQ = new APPFRQ();
				myAPDA.setAPDAPFRQ(myPFRQ);
				myPFRQ.setPFRQAPDA(myAPDA);
				myAPAS.setAPASPFRQ(myPFRQ);
				myPFRQ.setPFRQAPAS(myAPAS);
	
				XMLinQueue = myAPAS.getXMLInQueue();
				TTEOutQueue = myAPAS.getTTEOutQueue();
				xmlChain = myAPAS.getXmlChain();
				if (myAPAS.getTTEList() == null) {
					myAPAS.setTTEList(new TTEList());
				}
				tteList = myAPAS.getTTEList();
			} else {
				TTEOutQueue = myConnection.getTTEOutQueue();
				XMLinQueue = myConnection.getXMLInQueue();
				xmlChain = myConnection.getXmlChain();
			}
			// Valid on both paths because myConnection was set either in the constructor or just
			// above.
			myIPLData = myConnection.getIPLData();
			// Runs all processing on this thread. The shutdown steps below start only after it
			// returns.
			mainProcess();
			// The starter shows the summary once this thread has left the APPD chain, so the
			// summary thread is let finish first; woken with its list empty, it ends.
			while (mySummaryDataThread != null && mySummaryDataThread.isAlive()) {
				myAPAS.setSummaryTerm(true);
				tteList.wakeHimUp();
				try {
					mySummaryDataThread.join(1000);
				} catch (InterruptedException ex) {
					break;
				}
			}
			logMsg    = myLogTask.getMessages(58);
			logMsg    = logMsg.replace("&THREAD", ("Process Data Thread"));
			myLogTask.writMessage(logMsg);
			myAPPD.addPullThreads("pull", myThread);
						
			if (myAPAS != null){
				// Only the APAS path has an XML block writer to close. A close failure is logged
				// and shown on the panel but does not stop the completion flag from being set.
				BufferedWriter errorFile = myAPAS.getXMLBlockWriter();
				if (errorFile != null){
					try {
						errorFile.close();
					} catch (IOException IOex) {
						myLogTask.dumpStackToLog(IOex);
						String header = Thread.currentThread().getName()  ; 
						logMsg = "IO exception closing file";
						    String errorMsg = IOex.getMessage();
						    panel1.backGroundThreadError(logMsg, header, errorMsg);
					}
				} 
			}
			// Reached after a normal return from mainProcess even if closing the writer failed. It
			// is not set when mainProcess throws.
			myConnection.setIPLDtcmpt(true);
		}

    /**
     * Takes blocks from the XMLChain until the terminate sentinel, an interrupt or too many errors,
     * and dispatches each element by its tag. Parser state lives in fields, so a record may
     * continue across blocks.
     */
    private void mainProcess() {
        String skipBlock;
        String thisBlock;
        newData = "";
        while (executing) { 
            try {
                // prevBlock keeps the block before the one about to be taken, and prevBlockNbr
                // counts the nonempty blocks taken.
                if (!newData.equals("")){
                    prevBlock = newData;
                    prevBlockNbr = prevBlockNbr + 1;
                }
                // Stop producing TTEs for a while if there are too many on the Summary thread queue
                int wtforsummary  = ttesWaiting();
                // This back-off applies in summary mode only. Above 2000 waiting TTEs, this thread
                // stops taking input and polls every half second until the summary thread has
                // drained the queue to 10 or fewer. An interrupt ends the wait early.
                if (wtforsummary > 2000 && callType.equals("SUMMARY") ) {
                    String waitmsg = myLogTask.getMessages(105);
                    waitmsg=waitmsg.replace("&THREAD",  myThreadName);
                    waitmsg=waitmsg.replace("&SIZE", Integer.toString(wtforsummary));
                    myLogTask.writMessage(waitmsg);
                    while ( wtforsummary  > 10 ) {
                        try {
                            sleep(500);  // sleep 1/2 second
                            } catch (InterruptedException inex) {
                            break;    // stop waiting if interrupted
                            }
                        wtforsummary  = ttesWaiting();
                    }
                    // A terminate request raised during the wait is honoured before blocking on
                    // take() again.
                    if (myAPPD.isTerminate()) {
                        break; // get out of the main program loop
                    }
                    waitmsg = myLogTask.getMessages(106);
                    waitmsg=waitmsg.replace("&THREAD",  "Summary thread");
                    waitmsg=waitmsg.replace("&SIZE", Integer.toString(wtforsummary));
                    myLogTask.writMessage(waitmsg);
                }
                
                try {
                    newData = takeBlock();
                    if (newData.equals("")) {
                        // nothing to parse in an empty block
                        continue;
                    }
                    if (myAPPD.isLogBLOCKS() && newData.startsWith("<BLOCK>",0)) {
                        String logmsg = myLogTask.getMessages(43);
                        skipBlock = "</BLOCK>";
                        // This logs the block tag up to the end of its first "</BLOCK>". Without
                        // one, indexOf is -1 and only the seven characters "<BLOCK>" are logged.
                        blockCount = newData.substring(0,  newData.indexOf(skipBlock) + skipBlock.length());
                        logmsg = logmsg + "process data thread pulled "+ blockCount + " from data queue";
                        myLogTask.writMessage(logmsg);
                    }
                    if (logIPLData && newData.startsWith("<IPLDATABLOCK>")) {
                        String logmsg = myLogTask.getMessages(43);
                        int newdataend = newData.length();
                        // Only the first 74 characters of an IPL data block go to the log.
                        if ( newdataend  > 74 ) {
                            newdataend = 74;
                        }
                        logmsg = logmsg + "process data thread pulled"+ newData.substring(0, newdataend);
                        myLogTask.writMessage(logmsg);
                    }
                } catch (InterruptedException ex) {
                    // An interrupt during shutdown is the normal way out. Any other interrupt is
                    // logged and raises the terminate flag in APPD.
                    if ( myAPPD.isTerminate()){
                        executing = false;
                        break;
                    }
                    myLogTask.dumpStackToLog(ex);
                    myAPPD.setTerminate(true);
                    executing = false;
                    break;
                }
                // TIME_TO_TERMINATE is the sentinel string that ends the queue. The summary thread
                // is flagged and interrupted only when an APAS exists.
                if (newData.equals("TIME_TO_TERMINATE")) {
                    executing = false;
                    if (myAPAS != null) {
                        myAPAS.setSummaryTerm(true);
                        if (mySummaryDataThread != null) {
                            mySummaryDataThread.interrupt();
                        }
                    }
                    break;
                }
                // Splitting on "<" leaves the tag name with its ">" followed by the text. For
                // example "<BLOCK>7</BLOCK>" gives "", "BLOCK>7" and "/BLOCK>", and the leading
                // empty piece is skipped below.
                newXML = newData.split("<");
                newXMLIndex = 0;
                while (newXMLIndex <  newXML.length) {
                    if (newXML[newXMLIndex].equals("")) {
                        newXMLIndex++;
                        continue;
                    }
                    if (newXML[newXMLIndex].startsWith("BLOCK>")) {
                        if (stopOnBlock != null) {
                            thisBlock = "BLOCK>" + stopOnBlock;
                            thisBlock = thisBlock.trim();
                            if (thisBlock.equals(newXML[newXMLIndex])) {
                                thisBlock = thisBlock.trim();
                            }
                        }
                    } else
                        if (newXML[newXMLIndex].startsWith("/BLOCK") || newXML[newXMLIndex].startsWith ("IPLDATABLOCK>") || newXML[newXMLIndex].startsWith ("/IPLDATABLOCK>")) {
                            // block delimiters carry no data
                        }
                        else if (newXML[newXMLIndex].startsWith("IMPL_TRACE_RECORD>",0)) {
                           // In ENVRONLY mode trace records are only marked as skipped. The flag
                           // routes their elements to the isImplicit branch, where skipData keeps
                           // them from being parsed.
                           if (callType.equals("ENVRONLY")) {
                                skipData = true;
                                isImplicit = true; // Set so Envir only thread knows where it is
                            } else {
                                skipData = false;
                                firstElement = newXMLIndex;
                                if (callType.equals("SUMMARY")) {
                                    processImplicit();
                                }
                                if (callType.equals("TTEONLY")) {
                                    processImplicit();
                                }
                            }
                        }
                        else if (isImplicit) {
                            if (!skipData) {
                                if (callType.equals("SUMMARY")) {
                                    processImplicit();
                                }
                               else if (callType.equals("TTEONLY")) {
                                    processImplicit();
                                }    
                            }                               
                        } 
                        else if (newXML[newXMLIndex].startsWith("EXPL_TRACE_RECORD>",0)) {
                            if (callType.equals("ENVRONLY")) {
                                skipData = true;
                                isExplicit = true; // Set so Envir only thread knows where it is
                            } else {
                                skipData = false;
                                firstElement = newXMLIndex;
                                if (callType.equals("SUMMARY")) {
                                    processExplTrace();
                                }
                                if (callType.equals("TTEONLY")) {
                                    processExplTrace();
                                }
                            }
                        }
                        else if (isExplicit) {
                            if (!skipData) {
                                if (callType.equals("SUMMARY")) {
                                    processExplTrace();
                                }
                               else if (callType.equals("TTEONLY")) {
                                    processExplTrace();
                                }    
                            }                               
                        } 
                        else if (newXML[newXMLIndex].startsWith("ENVRDATA>")) {
                            isEnvrData = true;
                            skipData = false;
                            isAPTB = false;
                            isAPLB = false;
                            isAPMM = false;
                            isAPPCTB = false;
                            isPLPALibrary = false;
                            isPLPACsect = false;
                            isAPSD = false;
                            isDB2ANCHR = false;
                            isMEPL = false;
                            isAPPRH = false;
                            isAPDBRM = false;
                            isAPPKGE = false;
                            isAPSQL = false;
                            isAPRDI = false;
                            isAPPLAN = false;
                            isCICSEXIT = false;
                            firstElement = newXMLIndex;
                        } else if (isEnvrData) {
                            // TTEONLY mode never builds environment data.
                            if (!skipData && !callType.equals("TTEONLY")) {
                                processEnvrData();
                            }
                        } else if (skipData) {
                            // A skipped element outside any record is written to the log as it
                            // stands.
                            String skipXML = newXML[newXMLIndex];
                            myLogTask.writMessage(skipXML);
                        } else
                            if (newXML[newXMLIndex].matches("DFHMNT(42|5[1-6]|61)>.*")) {
                                // every CICS monitor level goes through the same parser
                                firstElement = newXMLIndex;
                                bldDFH42();
                            } else if (newXML[newXMLIndex].startsWith("CICS_EXIT>")) {
                                firstElement = newXMLIndex;
                                // As with ENVRDATA, the flag sends the following elements to
                                // CICSEXIT.
                                isCICSEXIT = true;
                                CICSEXIT();
                            } else if (isCICSEXIT) {
                                  // same logic as ENVRDATA
                                if (!skipData ) {
                                    CICSEXIT();
                                }
                            } else {
                                // Elements matching no known tag are reported as errors.
                                String logMsg = myLogTask.getMessages(34);
                                logMsg = logMsg + newXML[newXMLIndex];
                                logTheError(logMsg);
                            }
                       
                   newXMLIndex++;                
             }
            
        } catch (Exception ex) {
                errorCount++;
                myLogTask.dumpStackToLog(ex);
                String msg = ex.getMessage();
                myLogTask.writMessage(msg);
                msg = ex.toString();
                myLogTask.writMessage(msg);  
            // More than 5 caught exceptions end the thread, and one raised during shutdown ends it
            // at once.
            if (errorCount > 5 || !executing ) {
                break;
            }
            // After a failure the rest of the current record is ignored, and the next
            // IMPL_TRACE_RECORD start clears skipData again. The TTE number is held in hex, so
            // "1A" is logged as 26.
            skipData = true;
            if (myTTEPFXNB != null) {
                int pfxnb = Integer.parseInt(myTTEPFXNB, 16);
                String ttenbr = String.valueOf(pfxnb);  // convert TTE number from hex to decimal
                String thisTTE = "TTE Number = " + ttenbr;
                myLogTask.writMessage(thisTTE);
            }
        }
    }        
    if (newData.equals("TIME_TO_TERMINATE") ) {
        if (callType.equals("TTEONLY") ) {
            // In TTEONLY mode startingThread must be a PrevDetailThread, or this cast throws.
            PrevDetailThread caller = (PrevDetailThread)startingThread;
            caller.setEof(true);
        }
    }
    String termMsg = myLogTask.getMessages(100);
    // The completion message is written only once lastBlock has been set.
    if (lastBlock != null) {
        termMsg = termMsg.replace("&BLOCK", lastBlock );
        myLogTask.writMessage(termMsg);
    }
}
 
//----------------------------------------------------------------------
//Processes Implicit TTEs and builds the TTE object
//associated with them.
//
private void processImplicit () {
    String newIMPLTTE;
    int sep;
    String field;
    // This loop moves newXMLIndex itself and stops on the closing record tag or at the end of the
    // block. mainProcess then adds one more, which steps past the closing tag. The prefix and
    // suffix branches do not move the index, so processPrefix and processSuffix must advance it or
    // clear their flag, or this loop never ends.
    do {
        newIMPLTTE = newXML [newXMLIndex];
        if (newIMPLTTE.startsWith("IMPL_TRACE_RECORD>",0)) {
            if (myAPPD.isLogXML()) {
                String skipBlock = "IMPL_TRACE_RECORD>";
                String ImpLogMsg = myLogTask.getMessages(33);
                ImpLogMsg = ImpLogMsg + skipBlock;
                myLogTask.writMessage(ImpLogMsg);
            }
            // Starting a record resets the builder state and clears the PC and PR/PT values, so
            // nothing from the previous record is copied into this TTE.
            recComplete = false;
            isExplicit = false;
            skipData = false;
            isPrefix = false;
            isSuffix = false;
            logError = false;
            isImplicit = true;
            myImplicit = null;
            myPCNBR = null;
            myPCRTNAD = null;
            myPRRTNAD = null;
            myPRPASN = null;
            myPTRTNAD = null;
            myPTPASN = null;
            newXMLIndex = newXMLIndex + 1;
        } else if (newXML[newXMLIndex].startsWith("/IMPL_TRACE_RECORD>")) {
            recComplete = true;
            if (myAPPD.isLogXML()) {
                String skipBlock = "/IMPL_TRACE_RECORD>";
                String ImpLogMsg = myLogTask.getMessages(33);
                ImpLogMsg = ImpLogMsg + skipBlock;
                myLogTask.writMessage(ImpLogMsg);
            }
            // A record marked for skipping closes without adding anything to the summary.
            if (skipData) {
                return;
            }
            // The TTE is added only when prefix, body and suffix all completed. Otherwise the
            // error is logged and isImplicit stays set.
            if (prefixCmpt && TTECmpt && suffixCmpt) {
                if (myImplicit == null) {
                    String logMsg = myLogTask.getMessages(37);
                    logMsg = logMsg + "No instance of TTE ";
                    logTheError(logMsg);
                    return;
                }
                addToSummary(myImplicit);
                if (myPCNBR != null) {
                    // APASD2RT is set only once. It comes from the first completed implicit TTE
                    // whose PC number matches APASD2PC, and only while the stored value is still
                    // 0.
                    if (myAPAS.getAPASD2PC() != null) {
                        if (myAPAS.getAPASD2RT() == 0 ) {
                            if (myPCNBR.equals(myAPAS.getAPASD2PC())) {
                                myAPAS.setAPASD2RT(myImplicit.getPCRTNAD());
                            }
                        }
                    }
                }
                myImplicit = null;
            } else {
                String logMsg = myLogTask.getMessages(34);
                logMsg = logMsg + newXML[newXMLIndex];
                myLogTask.writMessage(logMsg);
                logTheError(logMsg);
                return;
            }
            isImplicit = false; 
                break;         
         } else if (newXML[newXMLIndex].equals("TTE_PREFIX>")) {
            if (myAPPD.isLogXML()) {
                String logMsg = myLogTask.getMessages(33);
                logMsg = logMsg + newXML[newXMLIndex];
                myLogTask.writMessage(logMsg);
            }
            clrPrefixFields();
            newXMLIndex = newXMLIndex + 1;
         } else if (isPrefix) {
            processPrefix();
         } else if (newIMPLTTE.startsWith("TTE>")) {
            // A TTE body needs a finished prefix because the prefix values are copied into the new
            // TTE here.
            if (!prefixCmpt) {
                String logMsg = myLogTask.getMessages(37);
                logMsg = logMsg + "Prefix not complete";
                logTheError(logMsg);
                skipData = true;
                return;
            }
            isTTE = true;
            myImplicit = new TTE();
            myImplicit.setTTEPFXIM(true);  // Set to implicit
            myImplicit.setTTEPFXPR(myTTEPFXPR);
            myImplicit.setTTEPFXTM(myTTEPFXTM);
            myImplicit.setTTEPFXAB(myTTEPFXAB);
            myImplicit.setTTEPFXCP(myTTEPFXCP);
            myImplicit.setTTEPFXHA(myTTEPFXHA);
            myImplicit.setTTEPFXLM(myTTEPFXLM);
            myImplicit.setTTEPFXNB(myTTEPFXNB);
            myImplicit.setTTEPFXPA(myTTEPFXPA);
            myImplicit.setTTEPFXTQ(myTTEPFXTQ);
            myImplicit.setTTEPFXWU(myTTEPFXWU);
            newXMLIndex = newXMLIndex + 1;
         } else if (isTTE) {
            // Closing tags other than /TTE> inside the body are stepped over.
            if (newIMPLTTE.startsWith("/")) {
                if (newIMPLTTE.startsWith("/TTE>")) {
                    // Body values are collected while parsing and applied only at /TTE>. Null
                    // values are not passed, so those setters are never called.
                    myImplicit.setTTETYPE(myTTETYPE);
                    if (myPCNBR != null) {
                        myImplicit.setPCNMBR(myPCNBR);
                    }
                    if (myPCRTNAD != null) {
                        myImplicit.setPCRTNAD(myPCRTNAD);
                    }
                    if (myPRRTNAD != null) {
                        myImplicit.setPRRTNAD(myPRRTNAD);
                    }
                    if (myPRPASN != null) {
                        myImplicit.setPRPASN(myPRPASN);
                    }
                    if (myPTRTNAD != null) {
                        myImplicit.setPTRTNAD(myPTRTNAD);
                    }
                    if (myPTPASN != null) {
                        myImplicit.setPTPASN(myPTPASN);
                    }
                    isTTE = false;
                    TTECmpt = true;
                }
                newXMLIndex = newXMLIndex + 1;
            } else {
                // field keeps the ">", so "PCNMBR>0x1A2B" gives field "PCNMBR>" and value "1A2B".
                // Every value except TTETYPE must carry the "0x" prefix, which is cut off together
                // with the tag.
                sep = newIMPLTTE.indexOf(">");
                field = newIMPLTTE.substring(0,sep+1);
                switch (field) {
                    case "TTETYPE>":
                        skipXML = "TTETYPE>";
                        myTTETYPE = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                    case "PCNMBR>":
                        skipXML = "PCNMBR>0x";
                        myPCNBR = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                    case "PCRTNAD>": {
                        String skipXML = "PCRTNAD>0x";
                        myPCRTNAD = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                    }
                    case "PRRTNAD>": {
                        String skipXML = "PRRTNAD>0x";
                        myPRRTNAD = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                    }
                     case "PRPASN>": {
                        String skipXML = "PRPASN>0x";
                        myPRPASN = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                     }
                     case "PTRTNAD>": {
                        String skipXML = "PTRTNAD>0x";
                        myPTRTNAD = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                     }
                     case "PTPASN>": {
                        String skipXML = "PTPASN>0x";
                        myPTPASN = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                     }
                    // Fields not listed are stepped over without being stored.
                    default:  // Data value field
                        newXMLIndex = newXMLIndex + 1;
                        break;
                }
            }
         } else if (newIMPLTTE.startsWith("TTE_SUFFIX>")) {
            // A suffix cannot start while the TTE body is still open.
            if (isTTE) {
                String logMsg = myLogTask.getMessages(37);
                logMsg = logMsg + "Implicit TTE not complete";
                logTheError(logMsg);
                skipData = true;
                return;
            }
            isSuffix = true;
            newXMLIndex = newXMLIndex + 1;
         } else if (isSuffix) {
            // crntTTE is pointed at the TTE under construction before each processSuffix call.
            crntTTE = myImplicit;
            processSuffix();
         } else {
            if (newIMPLTTE.startsWith("/TTE_SUFFIX>")) {
                isSuffix = false;
            }
            // Any element not expected at this point marks the rest of the record for skipping.
            String unknXML = myLogTask.getMessages(83);
            unknXML = unknXML.replace("&XML", newIMPLTTE);
            logTheError(unknXML);
            newXMLIndex = newXMLIndex + 1;
            skipData = true;
            return;
         }   
              
    } while (newXMLIndex <  newXML.length);
} // current trace entry

	//process explicit data from the XML string
	
	private void processExplTrace() {
		// This is a do-while, so newXMLIndex must already be below newXML.length on entry or the
		// first read throws. Every path returns early on an error or on the record's end tag.
		do {
			if(newXML[newXMLIndex].startsWith("EXPL_TRACE_RECORD>", 0)) {
				// EXPL_TRACE_RECORD is the wrapper tag around all of the prefix, tte, and other stuff.
				// Begin new Explicit Trace Record
				// Need to write to the log if user wants
				if(myAPPD.isLogXML() == true) {
					String skipBlock = "EXPL_TRACE_RECORD>";
					String ImpLogMsg = myLogTask.getMessages(33); // get message template
					ImpLogMsg = ImpLogMsg + skipBlock;
					myLogTask.writMessage(ImpLogMsg);
				}
				// Resets all state so nothing from an earlier record, including a half-built
				// myExplicitTTE, carries into this one.
				recComplete = false;
				isExplicit = true;
				skipData = false;
				isPrefix = false;
				isSuffix = false;
				logError = false;
				isImplicit = false;
				clrExplicitFields();
				myExplicitTTE = null;
				newXMLIndex++;	
				// explicit fields cleared, ready for the next element.
			} else if(newXML[newXMLIndex].equals("TTE_PREFIX>")) {
				// Begin TTE Prefix
				// Need to write to the log if user wants
				if((myAPPD.isLogXML() == true)) {
					String logMsg = myLogTask.getMessages(33); // get message template
					logMsg = logMsg + newXML[newXMLIndex];
					myLogTask.writMessage(logMsg);
				}
				// Also sets isPrefix, so every later element goes to processPrefix until that flag
				// is cleared.
				clrPrefixFields();
				newXMLIndex = newXMLIndex + 1;
			} else if(isPrefix) {
				// This branch does not advance newXMLIndex itself, so the loop only moves on if
				// processPrefix consumes elements.
				processPrefix();
				if(skipData) {
					// an error occurred
					return;
				}
			} else if(newXML[newXMLIndex].startsWith("TTE>")) {
				// Begin TTE Body
				// Need to check Prefix is closed
				if(!prefixCmpt) {
					String logMsg = myLogTask.getMessages(37); // get message template
					logMsg = logMsg + "Prefix not complete";
					logTheError(logMsg);
					skipData = true;
					newXMLIndex++;
					return;
				}
				TTECmpt = false;
				isPrefix = false;
				isTTE = true;
				// Clears the type, TOD and constant ids left by any earlier body, so the dispatch
				// below only fires on values read in this body. TCB and HASN are not cleared here.
				myTTETYPE = null;
				myTTETOD = null;
				myTTEXPID = null;
				myTTEXPSID = null;
				newXMLIndex++;
			} else {
				if(isTTE) {
					// Process TTE
					if(newXML[newXMLIndex].startsWith("/TTE>")) {
						// End TTE Body
						isTTE = false;
						TTECmpt = true;
						newXMLIndex++;
						if(skipData) {
							// an error has occurred
							return;
						}
						continue;
					} else if(newXML[newXMLIndex].startsWith("EXPLCNST>", 0)) {
						// set inside EXPLICIT Constant
						isExplBgn = true;
						newXMLIndex++;
						continue;
					} else if(newXML[newXMLIndex].startsWith("/EXPLCNST>")) {
						// End of Explicit Constant
						isExplBgn = false;
						// isExplBgn must be false before this call, because creatExplicit refuses
						// to build while it is set.
						creatExplicit();
						newXMLIndex++;
						if(skipData) {
							// an error has occurred
							return;
						}
						continue;
					} else if(isExplBgn) {
						// no new field group created, just processing the constant data
						doEXPLBgn();
						continue;
					} else if(myTTEXPID != null && myTTEXPSID != null && !isExplBgn) {
						// dispatch on the explicit constant type
						switch(myTTEXPID) {
							case "01":
								// SUBCHNL
								doSubChnl();
								continue;
							case "03":
								// EXTRNLINTRPTS
								doExtrnlIntrpts();
								continue;
							case "05":
								// SVCINTRPTS
								doSVCIntrpts();
								continue;
							case "07":
								// PGMINTRPTS
								doPGMIntrpts();
								continue;
							case "09":
								// SLIPTRAP
								doSLIPntrpts();
								continue;
							case "0B":
								// I/O INTRPT
								doIOIntrpts();
								continue;
							case "0F":
								// DISPATCHINTR
								doDISPIntrpts();
								continue;
							case "19":
								// LOCKSUSP
								doLOCKSusp();
								continue;
							default:
								// Unknown explicit constant type
								String logMsg = myLogTask.getMessages(34); // get message template
								logMsg = logMsg + newXML[newXMLIndex];
								logTheError(logMsg);
								skipData = true;
								return;
						}
					}
				}
				// not handled as TTE data, check for suffix and record end
				if(newXML[newXMLIndex].startsWith("TTE_SUFFIX>")) {
					// Begin TTE Suffix
					// Need to write to the log if user wants
					if((myAPPD.isLogXML() == true)) {
						String logMsg = myLogTask.getMessages(33); // get message template
						logMsg = logMsg + newXML[newXMLIndex];
						myLogTask.writMessage(logMsg);
					}
					// A suffix is accepted only after both a finished prefix and a closed body.
					if((!prefixCmpt) || (!TTECmpt)) {
						String logMsg = myLogTask.getMessages(37); // get message template
						logMsg += "begin Suffix processing, Prefix or TTE not complete ";
						logTheError(logMsg);
						skipData = true;
						return;
					}
					isSuffix = true;
					newXMLIndex++;
				} else if(isSuffix) {
					// Points processSuffix at the entry built for this record, which may still be
					// null.
					crntTTE = myExplicitTTE;
					processSuffix();
					if(skipData) {
						// an error has occurred
						return;
					}
				} else if(newXML[newXMLIndex].startsWith("/EXPL_TRACE_RECORD>", 0)) {
					recComplete = true;
					// Need to write to the log if user wants
					if(myAPPD.isLogXML() == true) {
						String ExpLogMsg = myLogTask.getMessages(33); // get message template
						ExpLogMsg = ExpLogMsg + newXML[newXMLIndex];
						myLogTask.writMessage(ExpLogMsg);
					}
					// Only a record that produced an entry is added to the summary. A record
					// without one ends with no summary entry and no error.
					if(myExplicitTTE != null) {
						// not null means we got prefix and data
						addToSummary(myExplicitTTE);
						skipData = false;
					}

					isExplicit = false;
					return;
				} else {
					// Unknown element
					String unknXML = myLogTask.getMessages(84); // get message template
					unknXML = unknXML.replace("&XML", newXML[newXMLIndex]);
					logTheError(unknXML);
					skipData = true;
					return;
				}
			}
		} while(newXMLIndex < newXML.length);
		return;
	}

	/**
	 * Starts a new prefix. It sets isPrefix, clears every prefix flag, and clears the PC/PR/PT
	 * fields and the trace type.
	 */
	private void clrPrefixFields() {
		isPrefix = true;
		isTTE = false;
		isSuffix = false;
		prefixCmpt = false;

		myTTEPFXTM = null;
		myTTEPFXPR = null;
		myTTEPFXNB = null;
		myTTEPFXCP = false;
		myTTEPFXAB = false;
		myTTEPFXLM = false;
		myTTEPFXIM = false;
		myTTEPFXWU = false;
		myTTEPFXHA = false;
		myTTEPFXPA = false;
		myTTEPFXTQ = false;

		myTTEPF2LF = false;
		myTTEPF2SR = false;
		myTTEPF2L1 = false;
		myTTEPF2L2 = false;
		myTTEPF2D2 = false;
		myTTEPF2CI = false;
		myTTEPF2LP = false;
		myTTEPF2J2 = false;

		myTTEPF3PG = false;
		myTTEPF3CI = false;
		myTTEPF3TR = false;
		myTTEPF3UT = false;
		this.myTTETYPE = null;
		this.myPCNBR = null;
		this.myPCRTNAD = null;
		this.myPRRTNAD = null;
		this.myPRPASN = null;
		this.myPTRTNAD = null;
		this.myPTPASN = null;
		return;
	}

	private void clrExplicitFields() {
		this.myTTETYPE = null;
		this.myTTETOD = null;
		this.myTTETCB = null;
		this.myTTEXPID = null;
		this.myTTEXPSID = null;
		this.myTTEHASN = null;
		this.myPCNBR = null;
		this.myPCRTNAD = null;
		this.myPRRTNAD = null;
		this.myPRPASN = null;
		this.myPTRTNAD = null;
		this.myPTPASN = null;
		return;
	}

	/**
	 * Copies the text after each known tag into its field, e.g. "TTEXPID>05" gives myTTEXPID =
	 * "05". Unknown tags are passed over.
	 */
	private void doEXPLBgn() {

		// process data in the EXPLBgn group
		String newEXPLdata;
		String field;
		int sep;
		do {
			newEXPLdata = newXML[newXMLIndex];
			sep = newEXPLdata.indexOf(">");
			// An element with no '>' gives sep = -1 and an empty field, which falls to default and
			// is skipped.
			field = newEXPLdata.substring(0, sep + 1);
			switch(field) {
				// The terminator is not consumed; the caller advances past it.
				case "/EXPLCNST>":
					// return to calling routine
					return;
				// Returns without consuming it, leaving the body start to the caller.
				case "TTE>":
					// return to calling routine
					return;
				case "TTETYPE>":
					// new data/element
					skipXML = "TTETYPE>";
					myTTETYPE = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					newXMLIndex++;
					break;
				case "TTETOD>":
					// new data/element
					skipXML = "TTETOD>";
					myTTETOD = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					newXMLIndex++;
					break;
				case "TTEXPID>":
					// new data/element
					skipXML = "TTEXPID>";
					myTTEXPID = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					newXMLIndex++;
					break;
				case "TTEXPSID>":
					// new data/element
					skipXML = "TTEXPSID>";
					myTTEXPSID = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					newXMLIndex++;
					break;
				case "TTETCB>":
					// new data/element
					String skipXML = "TTETCB>";
					myTTETCB = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					newXMLIndex++;
					break;
				case "TTEHASN>":
					// new data/element
					skipXML = "TTEHASN>";
					myTTEHASN = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					newXMLIndex++;
					break;
				default:
					// no matches so just continue
					newXMLIndex++;
					break;
			}
		} while(newXMLIndex < newXML.length);
	}

	/**
	 * Builds the record's single explicit entry from the current prefix and constant fields.
	 */
	private void creatExplicit() {

		if(myExplicitTTE == null) {
			// Have nothing, so create
			if(isPrefix != true && prefixCmpt == true && isExplBgn != true) {
				// have both Prefix and data
				if(myTTETYPE == null) {
					// TTETYPE is null
					String errorMsg = myLogTask.getMessages(56);
					errorMsg = errorMsg.replace("&ELEMENT", "<TTETYPE>");
					logTheError(errorMsg);
					skipData = true;
					return;
				}
				if(myTTEXPID == null) {
					// TTEXPID is null
					String errorMsg = myLogTask.getMessages(56);
					errorMsg = errorMsg.replace("&ELEMENT", "<TTEXPID>");
					logTheError(errorMsg);
					skipData = true;
					return;
				}
				if(myTTEXPSID == null) {
					// TTEXPSID is null
					String errorMsg = myLogTask.getMessages(56);
					errorMsg = errorMsg.replace("&ELEMENT", "<TTEXPSID>");
					logTheError(errorMsg);
					skipData = true;
					return;
				}
				myExplicitTTE = new TTE();
				myExplicitTTE.setTTEPFXTM(myTTEPFXTM);
				myExplicitTTE.setTTEPFXPR(myTTEPFXPR);
				myExplicitTTE.setTTEPFXNB(myTTEPFXNB);

				myExplicitTTE.setTTETYPE(myTTETYPE);
				myExplicitTTE.setTTETOD(myTTETOD);
				myExplicitTTE.setTTEXPID(myTTEXPID);
				myExplicitTTE.setTTEXPSID(myTTEXPSID);
				myExplicitTTE.setTTETCB(myTTETCB);
				myExplicitTTE.setTTEHASN(myTTEHASN);

				myExplicitTTE.setTTEPFXCP(myTTEPFXCP);
				myExplicitTTE.setTTEPFXAB(myTTEPFXAB);
				myExplicitTTE.setTTEPFXLM(myTTEPFXLM);
				myExplicitTTE.setTTEPFXIM(myTTEPFXIM);
				myExplicitTTE.setTTEPFXWU(myTTEPFXWU);
				myExplicitTTE.setTTEPFXHA(myTTEPFXHA);
				myExplicitTTE.setTTEPFXPA(myTTEPFXPA);
				myExplicitTTE.setTTEPFXTQ(myTTEPFXTQ);

				myExplicitTTE.setTTEPF2LF(myTTEPF2LF);
				myExplicitTTE.setTTEPF2SR(myTTEPF2SR);
				myExplicitTTE.setTTEPF2L1(myTTEPF2L1);
				myExplicitTTE.setTTEPF2L2(myTTEPF2L2);
				myExplicitTTE.setTTEPF2D2(myTTEPF2D2);
				myExplicitTTE.setTTEPF2CI(myTTEPF2CI);
				myExplicitTTE.setTTEPF2LP(myTTEPF2LP);
				myExplicitTTE.setTTEPF2J2(myTTEPF2J2);

				myExplicitTTE.setTTEPF3PG(myTTEPF3PG);
				myExplicitTTE.setTTEPF3CI(myTTEPF3CI);
				myExplicitTTE.setTTEPF3TR(myTTEPF3TR);
				myExplicitTTE.setTTEPF3UT(myTTEPF3UT);
				return;
			}
			// no prefix found or not complete
			skipData = true;
			return;
		}
		// added an Explicit trace already this record so exit
		String errorMsg = myLogTask.getMessages(89);
		logTheError(errorMsg);
		skipData = true;
	}

//-----------------------------------------------------------------------
  /*
   * SubChannel processor
   */
//-----------------------------------------------------------------------
  			//Subchannel (SSCH)
	 private void doSubChnl() {

		 // Walks entries from newXMLIndex and copies the text of each tag accepted for myTTEXPSID
		 // into myExplicitTTE. The do-while reads before checking the bound, so newXMLIndex must
		 // be below newXML.length on entry or the first read throws
		 // ArrayIndexOutOfBoundsException. Without a "/TTE>" entry, the method ends with the
		 // cursor at newXML.length.
		 do {
			    String newSSCHdata=newXML[newXMLIndex];
			    //Closing TTE tag ends this entry
			    if (newSSCHdata.equals("/TTE>")) {return;}
			    // Closing tags of single fields, such as "/TTE001CC>", carry no data. They advance
			    // the cursor here and skip the increment at the bottom of the loop, so each entry
			    // moves the cursor exactly once.
			    if (newSSCHdata.startsWith("/TTE")) {
			    	newXMLIndex++;	//Past End Tag
			    }
			    else {
			    	// A null myTTEXPSID makes this String switch throw NullPointerException. An ID
			    	// with no case matches nothing, and the entry is only stepped over at the
			    	// bottom of the loop.
			    	switch (myTTEXPSID) {
	
			    	case "00":
			    			if (newSSCHdata.startsWith("TTE001CC>")) {
			    				String skipXML = "TTE001CC>";
							   	// The entry starts with the tag, so indexOf returns 0 and the
							   	// value begins at 0 + 9. "TTE001CC>ABC" yields "ABC", and a bare
							   	// "TTE001CC>" yields "".
							   	String TTE001CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
			    				if (TTE001CC!=null) {
			        			myExplicitTTE.setTTE001CC(TTE001CC);
			        			// This break leaves the switch, not the do-while, so the cursor
			        			// still advances at the bottom of the loop. It only skips the
			        			// remaining prefix tests.
			        			break;
			    				}
			    			}
			    			if (newSSCHdata.startsWith("TTE001DI>")) {
			    				String skipXML = "TTE001DI>";
							   	String TTE001DI=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
			    				if (TTE001DI!=null) {
			        			myExplicitTTE.setTTE001DI(TTE001DI);
			        			break;
			    				}
			    			}
			    			if (newSSCHdata.startsWith("TTE001DN>")) {
			    				String skipXML = "TTE001DN>";
							   	String TTE001DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
			    				if (TTE001DN!=null) {
			        			myExplicitTTE.setTTE001DN(TTE001DN);
			        			break;
			    				}
			    			}
			    			if (newSSCHdata.startsWith("TTE001T3>")) {
			    				String skipXML = "TTE001T3>";
							   	String TTE001T3=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
			    				if (TTE001T3!=null) {
			        			myExplicitTTE.setTTE001T3(TTE001T3);
			        			break;
			    				}
			    			}
			    			if (newSSCHdata.startsWith("TTE001AD>")) {
			    				String skipXML = "TTE001AD>";
							   	String TTE001AD=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
			    				if (TTE001AD!=null) {
			        			myExplicitTTE.setTTE001AD(TTE001AD);
			    				}
			    			}

			    		break;
	
			    	case "01":
		    			if (newSSCHdata.startsWith("TTE101CC>")) {
		    				String skipXML = "TTE101CC>";
						   	String TTE101CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE101CC!=null) {
		        			myExplicitTTE.setTTE101CC(TTE101CC);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE101DN>")) {
		    				String skipXML = "TTE101DN>";
						   	String TTE101DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE101DN!=null) {
		        			myExplicitTTE.setTTE101DN(TTE101DN);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE101T3>")) {
		    				String skipXML = "TTE101T3>";
						   	String TTE101T3=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE101T3!=null) {
		        			myExplicitTTE.setTTE101T3(TTE101T3);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE101AD>")) {
		    				String skipXML = "TTE101AD>";
						   	String TTE101AD=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE101AD!=null) {
		        			myExplicitTTE.setTTE101AD(TTE101AD);
		    				}
		    			}
	
		    		break;
	
			    	case "02":
		    			if (newSSCHdata.startsWith("TTE201CC>")) {
		    				String skipXML = "TTE201CC>";
						   	String TTE201CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE201CC!=null) {
		        			myExplicitTTE.setTTE201CC(TTE201CC);
		        			break;
		    				}
		    			}
		    			// ID "01" has no DI tag, while "00", "02", "03", "04" and "06" do.
		    			if (newSSCHdata.startsWith("TTE201DI>")) {
		    				String skipXML = "TTE201DI>";
						   	String TTE201DI=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE201DI!=null) {
		        			myExplicitTTE.setTTE201DI(TTE201DI);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE201DN>")) {
		    				String skipXML = "TTE201DN>";
						   	String TTE201DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE201DN!=null) {
		        			myExplicitTTE.setTTE201DN(TTE201DN);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE201T3>")) {
		    				String skipXML = "TTE201T3>";
						   	String TTE201T3=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE201T3!=null) {
		        			myExplicitTTE.setTTE201T3(TTE201T3);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE201AD>")) {
		    				String skipXML = "TTE201AD>";
						   	String TTE201AD=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE201AD!=null) {
		        			myExplicitTTE.setTTE201AD(TTE201AD);
		    				}
		    			}
	
		    		break;
	
			    	case "03":
		    			if (newSSCHdata.startsWith("TTE301CC>")) {
		    				String skipXML = "TTE301CC>";
						   	String TTE301CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE301CC!=null) {
		        			myExplicitTTE.setTTE301CC(TTE301CC);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE301DI>")) {
		    				String skipXML = "TTE301DI>";
						   	String TTE301DI=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE301DI!=null) {
		        			myExplicitTTE.setTTE301DI(TTE301DI);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE301DN>")) {
		    				String skipXML = "TTE301DN>";
						   	String TTE301DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE301DN!=null) {
		        			myExplicitTTE.setTTE301DN(TTE301DN);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE301T3>")) {
		    				String skipXML = "TTE301T3>";
						   	String TTE301T3=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE301T3!=null) {
		        			myExplicitTTE.setTTE301T3(TTE301T3);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE301AD>")) {
		    				String skipXML = "TTE301AD>";
						   	String TTE301AD=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE301AD!=null) {
		        			myExplicitTTE.setTTE301AD(TTE301AD);
		    				}
		    			}
	
		    		break;
	
			    	case "04":
		    			if (newSSCHdata.startsWith("TTE401CC>")) {
		    				String skipXML = "TTE401CC>";
						   	String TTE401CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE401CC!=null) {
		        			myExplicitTTE.setTTE401CC(TTE401CC);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE401DI>")) {
		    				String skipXML = "TTE401DI>";
						   	String TTE401DI=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE401DI!=null) {
		        			myExplicitTTE.setTTE401DI(TTE401DI);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE401DN>")) {
		    				String skipXML = "TTE401DN>";
						   	String TTE401DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE401DN!=null) {
		        			myExplicitTTE.setTTE401DN(TTE401DN);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE401T3>")) {
		    				String skipXML = "TTE401T3>";
						   	String TTE401T3=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE401T3!=null) {
		        			myExplicitTTE.setTTE401T3(TTE401T3);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE401AD>")) {
		    				String skipXML = "TTE401AD>";
						   	String TTE401AD=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE401AD!=null) {
		        			myExplicitTTE.setTTE401AD(TTE401AD);
		    				}
		    			}

			    		break;
	
			    	case "05":
		    			if (newSSCHdata.startsWith("TTE501CC>")) {
		    				String skipXML = "TTE501CC>";
						   	String TTE501CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE501CC!=null) {
		        			myExplicitTTE.setTTE501CC(TTE501CC);
		        			break;
		    				}
		    			}
		    			// ID "05" takes FC in place of DI, T3 and AD. Those tags are consumed here
		    			// without setting anything.
		    			if (newSSCHdata.startsWith("TTE501FC>")) {
		    				String skipXML = "TTE501FC>";
						   	String TTE501FC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE501FC!=null) {
		        			myExplicitTTE.setTTE501FC(TTE501FC);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE501DN>")) {
		    				String skipXML = "TTE501DN>";
						   	String TTE501DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE501DN!=null) {
		        			myExplicitTTE.setTTE501DN(TTE501DN);
		    				}
		    			}

			    		break;
	
			    	case "06":
		    			if (newSSCHdata.startsWith("TTE601CC>")) {
		    				String skipXML = "TTE601CC>";
						   	String TTE601CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE601CC!=null) {
		        			myExplicitTTE.setTTE601CC(TTE601CC);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE601DI>")) {
		    				String skipXML = "TTE601DI>";
						   	String TTE601DI=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE601DI!=null) {
		        			myExplicitTTE.setTTE601DI(TTE601DI);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE601DN>")) {
		    				String skipXML = "TTE601DN>";
						   	String TTE601DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE601DN!=null) {
		        			myExplicitTTE.setTTE601DN(TTE601DN);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE601T3>")) {
		    				String skipXML = "TTE601T3>";
						   	String TTE601T3=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE601T3!=null) {
		        			myExplicitTTE.setTTE601T3(TTE601T3);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE601AD>")) {
		    				String skipXML = "TTE601AD>";
						   	String TTE601AD=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE601AD!=null) {
		        			myExplicitTTE.setTTE601AD(TTE601AD);
		    				}
		    			}
	
		    		break;
	
			    	}
			    	// Every entry that is not a closing tag advances by one here, whether or not a
			    	// tag matched. Unknown tags are therefore passed over and cannot stall the
			    	// loop.
			    	newXMLIndex++;	//Bumper
			    }
		  	 } while (newXMLIndex < newXML.length);

	}
//-----------------------------------------------------------------------
  /*
   * External interrupt processor
   */
//-----------------------------------------------------------------------
	 private void doExtrnlIntrpts() {

		 // Same walk as doSubChnl, but it matches the exact tag name up to ">" instead of a prefix
		 // and handles IDs "00" to "04". The same entry precondition on newXMLIndex applies.
		 do {
			    String newEXPLdata=newXML[newXMLIndex];
			    //Closing TTE tag ends this entry
			    if (newEXPLdata.equals("/TTE>")) {return;}
			    if (newEXPLdata.startsWith("/TTE")) {
			    	newXMLIndex++;	//Past End Tag
			    }
			    else {
			    	String skipXML = null;
			    	// The tag name runs through the first ">", so "TTE003PA>1234" gives
			    	// "TTE003PA>". An entry without ">" gives indexOf -1, then substring(0, 0) is
			    	// "", and the entry falls to the default branch.
			    	String subswitch = newEXPLdata.substring(0, newEXPLdata.indexOf(">") + 1);

			    	switch (myTTEXPSID) {
	
			    	case "00":
			    		switch (subswitch) {
					       		case "TTE003PA>":
				    				skipXML = "TTE003PA>";
								   	// The exact match on subswitch puts the tag at index 0, so the
								   	// value starts right after its 9 characters. "TTE003PA>1234"
								   	// yields "1234".
								   	String TTE003PA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE003PA!=null) {
				        			myExplicitTTE.setTTE003PA(TTE003PA);
				    				}
						    		// Each branch here advances the cursor itself, because no
						    		// shared increment follows the outer switch as it does in
						    		// doSubChnl. Dropping one of these would read the same entry
						    		// forever.
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE003SA>":
				    				skipXML = "TTE003SA>";
								   	String TTE003SA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE003SA!=null) {
				        			myExplicitTTE.setTTE003SA(TTE003SA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE003CD>":
				    				skipXML = "TTE003CD>";
								   	String TTE003CD=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE003CD!=null) {
				        			myExplicitTTE.setTTE003CD(TTE003CD);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE003P1>":
				    				skipXML = "TTE003P1>";
								   	String TTE003P1=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE003P1!=null) {
				        			myExplicitTTE.setTTE003P1(TTE003P1);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE003P4>":
				    				skipXML = "TTE003P4>";
								   	String TTE003P4=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE003P4!=null) {
				        			myExplicitTTE.setTTE003P4(TTE003P4);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		// Tags not listed for this ID are consumed one entry at a time
					       		// without effect.
					       		default:
			    					newXMLIndex++;
						    		break;
			    		}
			    		break;
			    	// ID "01" has no CD tag, so "TTE103CD>" goes to the default branch and is
			    	// skipped.
			    	case "01":
			    		switch (subswitch) {
					       		case "TTE103PA>":
				    				skipXML = "TTE103PA>";
								   	String TTE103PA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE103PA!=null) {
				        			myExplicitTTE.setTTE103PA(TTE103PA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE103SA>":
				    				skipXML = "TTE103SA>";
								   	String TTE103SA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE103SA!=null) {
				        			myExplicitTTE.setTTE103SA(TTE103SA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE103P1>":
				    				skipXML = "TTE103P1>";
								   	String TTE103P1=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE103P1!=null) {
				        			myExplicitTTE.setTTE103P1(TTE103P1);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE103P4>":
				    				skipXML = "TTE103P4>";
								   	String TTE103P4=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE103P4!=null) {
				        			myExplicitTTE.setTTE103P4(TTE103P4);
				    				}
						    		newXMLIndex++;
					       			break;					       			
			    		default:
			    			newXMLIndex++;
			    			break;
			    			}
			    		break;
			    	case "02":
			    		switch (subswitch) {
					       		case "TTE203PA>":
				    				skipXML = "TTE203PA>";
								   	String TTE203PA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE203PA!=null) {
				        			myExplicitTTE.setTTE203PA(TTE203PA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE203SA>":
				    				skipXML = "TTE203SA>";
								   	String TTE203SA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE203SA!=null) {
				        			myExplicitTTE.setTTE203SA(TTE203SA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE203P1>":
				    				skipXML = "TTE203P1>";
								   	String TTE203P1=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE203P1!=null) {
				        			myExplicitTTE.setTTE203P1(TTE203P1);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE203P4>":
				    				skipXML = "TTE203P4>";
								   	String TTE203P4=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE203P4!=null) {
				        			myExplicitTTE.setTTE203P4(TTE203P4);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		default:
			    					newXMLIndex++;
						    		break;
			    		}
			    		break;
			    	case "03":
			    		switch (subswitch) {
					       		case "TTE303PA>":
				    				skipXML = "TTE303PA>";
								   	String TTE303PA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE303PA!=null) {
				        			myExplicitTTE.setTTE303PA(TTE303PA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE303SA>":
				    				skipXML = "TTE303SA>";
								   	String TTE303SA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE303SA!=null) {
				        			myExplicitTTE.setTTE303SA(TTE303SA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE303P1>":
				    				skipXML = "TTE303P1>";
								   	String TTE303P1=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE303P1!=null) {
				        			myExplicitTTE.setTTE303P1(TTE303P1);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE303P4>":
				    				skipXML = "TTE303P4>";
								   	String TTE303P4=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE303P4!=null) {
				        			myExplicitTTE.setTTE303P4(TTE303P4);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		default:
			    					newXMLIndex++;
						    		break;
			    		}
			    		break;
			    	case "04":
			    		switch (subswitch) {
					       		case "TTE403PA>":
				    				skipXML = "TTE403PA>";
								   	String TTE403PA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE403PA!=null) {
				        			myExplicitTTE.setTTE403PA(TTE403PA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE403SA>":
				    				skipXML = "TTE403SA>";
								   	String TTE403SA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE403SA!=null) {
				        			myExplicitTTE.setTTE403SA(TTE403SA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE403P1>":
				    				skipXML = "TTE403P1>";
								   	String TTE403P1=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE403P1!=null) {
				        			myExplicitTTE.setTTE403P1(TTE403P1);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE403P4>":
				    				skipXML = "TTE403P4>";
								   	String TTE403P4=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE403P4!=null) {
				        			myExplicitTTE.setTTE403P4(TTE403P4);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		default:
			    					newXMLIndex++;
						    		break;
			    		}
			    		break;
			    	default:
				    	newXMLIndex++;	//Bumper
			    		newXMLIndex++;
			    		break;
	
			    	}				    	
			    }
		  	 } while (newXMLIndex < newXML.length);

	}

	/*
	 * method to process SVC interrupt entries
	 */

	private void doSVCIntrpts() {
		// Write the XML data of this entry to the log, but only if the LogSVCTTE option
		// is active and the sub-id is not 02
		if (!myTTEXPSID.equals("02") && myAPPD.isLogSVCTTEs()) {
			/*
			 * Get end index of interrupt XML data. The end index value will be one past the
			 * index of the record containing the "/EXPL_TRACE_RECORD>" tag
			 */
			int endXML = newXMLIndex;
			// If no "/EXPL_TRACE_RECORD>" line follows, endXML stops at newXML.length and the log
			// gets every line to the end of the array.
			while (endXML < newXML.length) {
				String XMLData = newXML[endXML];
				if (XMLData.startsWith("/EXPL_TRACE_RECORD>")) {
					// The closing line itself is counted, so it falls inside the logged range.
					// With newXMLIndex at 10 and the tag at 14, endXML becomes 15.
					endXML++;
					break;
				}
				endXML++;
			}

			// The scan above uses its own index, so the field parsing below still starts at
			// newXMLIndex.
			myLogTask.writXMLTTE(newXML, newXMLIndex, endXML);
		}

		/*
		 * This routine processes the various fields found in the XML data for this entry.
		 */
		do {
			// The array is read before any bound check, so newXMLIndex must be below newXML.length
			// on entry. If no "/TTE>" line turns up, the loop ends with newXMLIndex equal to
			// newXML.length.
			String newEXPLdata = newXML[newXMLIndex];
			// This local hides the skipXML field, and the field is never changed here.
			String skipXML = "";
			String TTE205SI;
			String TTE205CI;
			String TTE205HA;

			// The "/TTE>" test must stay ahead of the "/TTE" test, because every "/TTE>" line also
			// starts with "/TTE". Breaking here leaves newXMLIndex on the "/TTE>" line, not past
			// it, so the caller sees the end marker.
			if (newEXPLdata.startsWith("/TTE>")) {
				break;
			} else if (newEXPLdata.startsWith("/TTE")) {
				newXMLIndex++;
				continue;

			} else if (myTTEXPSID.equals("00")) {

				// Each field tag is only matched under its own sub-id. A tag from another sub-id
				// drops to the plain increment at the end of the loop and is ignored.
				if (newEXPLdata.startsWith("TTE005SN>")) {
					skipXML = "TTE005SN>";
					// startsWith has already put the tag at index 0, so this keeps everything
					// after the tag. For example, "TTE005SN>1A2B" gives "1A2B", and a line holding
					// only the tag gives "".
					String TTE005SN = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE005SN != null)
						myExplicitTTE.setTTE005SN(TTE005SN);
					newXMLIndex++;
					continue;

				} else if (newEXPLdata.startsWith("TTE005P1>")) {
					skipXML = "TTE005P1>";
					String TTE005P1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE005P1 != null)
						myExplicitTTE.setTTE005P1(TTE005P1);
					newXMLIndex++;
					continue;

				} else if (newEXPLdata.startsWith("TTE005P4>")) {
					skipXML = "TTE005P4>";
					String TTE005P4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE005P4 != null)
						myExplicitTTE.setTTE005P4(TTE005P4);
					newXMLIndex++;
					continue;
				}
			} else if (myTTEXPSID.equals("01")) {

				if (newEXPLdata.startsWith("TTE105SN>")) {
					skipXML = "TTE105SN>";
					String TTE105SN = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE105SN != null)
						myExplicitTTE.setTTE105SN(TTE105SN);
					newXMLIndex++;
					continue;

				} else if (newEXPLdata.startsWith("TTE105P1>")) {
					skipXML = "TTE105P1>";
					String TTE105P1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE105P1 != null)
						myExplicitTTE.setTTE105P1(TTE105P1);
					newXMLIndex++;
					continue;

				} else if (newEXPLdata.startsWith("TTE105P4>")) {
					skipXML = "TTE105P4>";
					String TTE105P4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE105P4 != null)
						myExplicitTTE.setTTE105P4(TTE105P4);
					newXMLIndex++;
					continue;
				}
			} else if (myTTEXPSID.equals("02")) {

				if (newEXPLdata.startsWith("TTE205SI>")) {
					skipXML = "TTE205SI>";
					TTE205SI = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE205SI != null)
						myExplicitTTE.setTTE205SI(TTE205SI);
					newXMLIndex++;
					continue;
				} else if (newEXPLdata.startsWith("TTE205CI>")) {
					skipXML = "TTE205CI>";
					TTE205CI = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					if (TTE205CI != null)
						myExplicitTTE.setTTE205CI(TTE205CI);
					newXMLIndex++;
					continue;

				} else if (newEXPLdata.startsWith("TTE205HA>")) {
					skipXML = "TTE205HA>";
					TTE205HA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					// Unlike the other fields, an empty TTE205HA value is not stored, so any
					// earlier value on myExplicitTTE stays in place.
					if (!TTE205HA.equals(""))
						myExplicitTTE.setTTE205HA(TTE205HA);
					newXMLIndex++;
					continue;
				}
			}

			// Lines matching no branch are passed over silently.
			newXMLIndex++;
		} while (newXMLIndex < newXML.length);
	}

////////////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * method to process program interrupt entries
	 */

	private void doPGMIntrpts() {
		// The same scan rules apply as in doSVCIntrpts: start at newXMLIndex, stop on "/TTE>", and
		// store only the TTE007 tags.
		do {
			String newEXPLdata = newXML[newXMLIndex];
			String skipXML = "";
			if (newEXPLdata.startsWith("/TTE>")) {
				break;
			} else if (newEXPLdata.startsWith("/TTE")) {
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE007PA>")) {
				skipXML = "TTE007PA>";
				String TTE007PA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE007PA != null) {
					myExplicitTTE.setTTE007PA(TTE007PA);
				}
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE007SA>")) {
				skipXML = "TTE007SA>";
				String TTE007SA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE007SA != null)
					myExplicitTTE.setTTE007SA(TTE007SA);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE007P1>")) {
				skipXML = "TTE007P1>";
				String TTE007P1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE007P1 != null)
					myExplicitTTE.setTTE007P1(TTE007P1);
				newXMLIndex++;
				continue;
			} else if (newEXPLdata.startsWith("TTE007P4>")) {
				skipXML = "TTE007P4>";
				String TTE007P4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE007P4 != null)
					myExplicitTTE.setTTE007P4(TTE007P4);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE007IL>")) {
				skipXML = "TTE007IL>";
				String TTE007IL = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE007IL != null)
					myExplicitTTE.setTTE007IL(TTE007IL);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE007CD>")) {
				skipXML = "TTE007CD>";
				String TTE007CD = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE007CD != null)
					myExplicitTTE.setTTE007CD(TTE007CD);
				newXMLIndex++;
				continue;
			}

			newXMLIndex++;
		} while (newXMLIndex < newXML.length);
	}

///////////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * method to process SLIP interrupt entries
	 */

	private void doSLIPntrpts() {
		// The same scan rules apply: stop on "/TTE>" and store only the TTE009 tags listed below.
		do {
			String newEXPLdata = newXML[newXMLIndex];
			String skipXML = "";
			if (newEXPLdata.startsWith("/TTE>")) {
				break;
			} else if (newEXPLdata.startsWith("/TTE")) {
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009PA>")) {
				skipXML = "TTE009PA>";
				String TTE009PA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009PA != null)
					myExplicitTTE.setTTE009PA(TTE009PA);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009SA>")) {
				skipXML = "TTE009SA>";
				String TTE009SA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009SA != null)
					myExplicitTTE.setTTE009SA(TTE009SA);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009P1>")) {
				skipXML = "TTE009P1>";
				String TTE009P1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009P1 != null)
					myExplicitTTE.setTTE009P1(TTE009P1);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009P4>")) {
				skipXML = "TTE009P4>";
				String TTE009P4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009P4 != null)
					myExplicitTTE.setTTE009P4(TTE009P4);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009IL>")) {
				skipXML = "TTE009IL>";
				String TTE009IL = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009IL != null)
					myExplicitTTE.setTTE009IL(TTE009IL);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009CD>")) {
				skipXML = "TTE009CD>";
				String TTE009CD = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009CD != null)
					myExplicitTTE.setTTE009CD(TTE009CD);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE009ID>")) {
				skipXML = "TTE009ID>";
				String TTE009ID = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE009ID != null)
					myExplicitTTE.setTTE009ID(TTE009ID);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("/TTE009ID>")) {
				break;
			}

			newXMLIndex++;
		} while (newXMLIndex < newXML.length);
	}

///////////////////////////////////////////////////////////////////////////////

	/*
	 * method to process I/O interrupt entries
	 */

	private void doIOIntrpts() {
		// The same scan rules apply: stop on "/TTE>" and store only the TTE00B tags listed below.
		do {
			String newEXPLdata = newXML[newXMLIndex];
			String skipXML = "";
			if (newEXPLdata.startsWith("/TTE>")) {
				break;
			} else if (newEXPLdata.startsWith("/TTE")) {
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE00BPA>")) {
				skipXML = "TTE00BPA>";
				String TTE00BPA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE00BPA != null)
					myExplicitTTE.setTTE00BPA(TTE00BPA);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE00BSA>")) {
				skipXML = "TTE00BSA>";
				String TTE00BSA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE00BSA != null)
					myExplicitTTE.setTTE00BSA(TTE00BSA);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE00BP1>")) {
				skipXML = "TTE00BP1>";
				String TTE00BP1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE00BP1 != null)
					myExplicitTTE.setTTE00BP1(TTE00BP1);
				newXMLIndex++;
				continue;

			} else if (newEXPLdata.startsWith("TTE00BP4>")) {
				skipXML = "TTE00BP4>";
				String TTE00BP4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE00BP4 != null)
					myExplicitTTE.setTTE00BP4(TTE00BP4);
				newXMLIndex++;
				continue;
			}

			newXMLIndex++;
		} while (newXMLIndex < newXML.length);
	}

////////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * method to process dispatcher interrupt entries
	 */

	private void doDISPIntrpts() {
		do {
			String newEXPLdata = newXML[newXMLIndex];
			String skipXML = "";
			if (newEXPLdata.startsWith("/TTE>")) {
				break;
			} else if (newEXPLdata.startsWith("/TTE")) {
				newXMLIndex++;
				continue;
			} else {
				// Fields are only read when the id is "0F". Any other id skips every line up to
				// "/TTE>".
				if (myTTEXPID.equals("0F")) {

					// The three sub-id blocks are separate ifs, but at most one can match because
					// the sub-id holds only one value. A line that matches no tag in its block
					// drops to the increment.
					if (myTTEXPSID.equals("00")) {
						if (newEXPLdata.startsWith("TTE00FPA>")) {
							skipXML = "TTE00FPA>";
							String TTE00FPA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE00FPA != null)
								myExplicitTTE.setTTE00FPA(TTE00FPA);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE00FSA>")) {
							skipXML = "TTE00FSA>";
							String TTE00FSA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE00FSA != null)
								myExplicitTTE.setTTE00FSA(TTE00FSA);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE00FP1>")) {
							skipXML = "TTE00FP1>";
							String TTE00FP1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE00FP1 != null)
								myExplicitTTE.setTTE00FP1(TTE00FP1);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE00FP4>")) {
							skipXML = "TTE00FP4>";
							String TTE00FP4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE00FP4 != null)
								myExplicitTTE.setTTE00FP4(TTE00FP4);
							newXMLIndex++;
							continue;
						}
					}

					if (myTTEXPSID.equals("01")) {
						if (newEXPLdata.startsWith("TTE10FP1>")) {
							skipXML = "TTE10FP1>";
							String TTE10FP1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE10FP1 != null)
								myExplicitTTE.setTTE10FP1(TTE10FP1);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE10FP2>")) {
							skipXML = "TTE10FP2>";
							String TTE10FP2 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE10FP2 != null)
								myExplicitTTE.setTTE10FP2(TTE10FP2);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE10FAP>")) {
							skipXML = "TTE10FAP>";
							String TTE10FAP = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE10FAP != null)
								myExplicitTTE.setTTE10FAP(TTE10FAP);
							newXMLIndex++;
							continue;
						}
					}

					if (myTTEXPSID.equals("02")) {
						if (newEXPLdata.startsWith("TTE20FPA>")) {
							skipXML = "TTE20FPA>";
							String TTE20FPA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE20FPA != null)
								myExplicitTTE.setTTE20FPA(TTE20FPA);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE20FSA>")) {
							skipXML = "TTE20FSA>";
							String TTE20FSA = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE20FSA != null)
								myExplicitTTE.setTTE20FSA(TTE20FSA);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE20FP1>")) {
							skipXML = "TTE20FP1>";
							String TTE20FP1 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE20FP1 != null)
								myExplicitTTE.setTTE20FP1(TTE20FP1);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE20FP4>")) {
							skipXML = "TTE20FP4>";
							String TTE20FP4 = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE20FP4 != null)
								myExplicitTTE.setTTE20FP4(TTE20FP4);
							newXMLIndex++;
							continue;
						} else if (newEXPLdata.startsWith("TTE20FPT>")) {
							skipXML = "TTE20FPT>";
							String TTE20FPT = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
							if (TTE20FPT != null)
								myExplicitTTE.setTTE20FPT(TTE20FPT);
							newXMLIndex++;
							continue;
						}
					}
				}
			}

			newXMLIndex++;
		} while (newXMLIndex < newXML.length);
	}

////////////////////////////////////////////////////////////////////////////////

	private void doLOCKSusp() {
		// Reads TTE019RT and TTE019SI up to "/TTE>". Unlike the other scans, this one reports
		// every other non-closing line instead of passing over it.
		do {
			String newEXPLdata = newXML[newXMLIndex];
			String skipXML = "";
			if (newEXPLdata.startsWith("/TTE>")) {
				break;
			} else if (newEXPLdata.startsWith("/TTE")) {
				newXMLIndex++;
				continue;
			} else if (newEXPLdata.startsWith("TTE019RT>")) {
				skipXML = "TTE019RT>";
				String TTE019RT = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE019RT != null)
					myExplicitTTE.setTTE019RT(TTE019RT);
				newXMLIndex++;
				continue;
			} else if (newEXPLdata.startsWith("TTE019SI>")) {
				skipXML = "TTE019SI>";
				String TTE019SI = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
				if (TTE019SI != null)
					myExplicitTTE.setTTE019SI(TTE019SI);
				newXMLIndex++;
				continue;

			} else {

				// Any other field is not expected here, so log it
				String logMsg = myLogTask.getMessages(27) + newEXPLdata;
				// The text from getMessages(27) is followed by the raw line. The line is still
				// skipped afterwards, so one unexpected field does not stop the scan.
				myLogTask.writMessage(logMsg);
			}

			newXMLIndex++;
		} while (newXMLIndex < newXML.length);
	}


    private void processPrefix() {

        // newXMLIndex must be below newXML.length on entry, because the body runs before the loop
        // test. If the entries run out before "/TTE_PREFIX>", the method returns with isPrefix
        // still true.
        do {

            String newTTE = newXML[newXMLIndex];

            if (newTTE.startsWith("/TTE_PREFIX>")) {

                // When XML logging is on, message 33 is prefixed to the raw entry and written out.
                // The same pattern marks each section boundary below.
                if (myAPPD.isLogXML()) {
                    String logMsg = myLogTask.getMessages(33);
                    logMsg = logMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(logMsg);
                }

                isPrefix = false;
                prefixCmpt = true;
                newXMLIndex++;
                return;
            }

            int sep = newTTE.indexOf(">");
            // An entry with no ">" gives sep -1 and an empty field. It reaches the switch only if
            // it starts with "/TTEP", and there the default case skips it.
            String field = newTTE.substring(0, sep + 1);

            // Entries that do not start with "/TTEP" are opening tags. Only TTEPFXTM, TTEPFXPR and
            // TTEPFXNB carry values here. An opening entry for a flag field, such as "TTEPFXCP>",
            // takes the error path below.
            if (!newTTE.startsWith("/TTEP")) {

                // Value fields carry their value after the opening tag
                if (newTTE.startsWith("TTEPFX")) {
                    if (newTTE.startsWith("TTEPFXTM>")) {
                        String skipXML = "TTEPFXTM>";
                        // The value is everything after the tag, so "TTEPFXPR>ABC" yields "ABC"
                        // and a bare "TTEPFXPR>" yields "".
                        myTTEPFXTM = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        newXMLIndex++;
                        continue;
                    }
                    if (newTTE.startsWith("TTEPFXPR>")) {
                        String skipXML = "TTEPFXPR>";
                        myTTEPFXPR = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        newXMLIndex++;
                        continue;
                    }
                    if (newTTE.startsWith("TTEPFXNB")) {

                        String skipXML = "TTEPFXNB>";
                        myTTEPFXNB = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());

                        if (stopOnTTE > 0) {

                            // The number is parsed only when stopOnTTE is positive, and it is read
                            // as hexadecimal, so "TTEPFXNB>1A" gives 26. An empty or non-hex value
                            // throws NumberFormatException.
                            int thisTTE = Integer.parseInt(myTTEPFXNB, 16);

                            if (thisTTE == stopOnTTE) {
                                newXMLIndex++;
                                continue;
                            }

                        }

                        newXMLIndex++;
                        continue;
                    }
                }

                // Any other opening tag is unexpected inside the prefix
                String prefErrMsg = myLogTask.getMessages(82);
                prefErrMsg = prefErrMsg.replace("&XML", newTTE);
                logTheError(prefErrMsg);
                newXMLIndex++;
                // On this exit isPrefix stays true and prefixCmpt is left unchanged. The offending
                // entry is consumed and skipData is set.
                skipData = true;
                return;

            }

            // Closing tags of the flag fields mark the flag as set
            switch (field) {

               // TTEPFXTM's value was already taken from its opening entry, so its closing tag is
               // consumed with no effect.
               case "/TTEPFXTM>":
                    newXMLIndex++;
                   break;

                // Flags are recognised only by their closing entry, so "/TTEPFXCP>" sets
                // myTTEPFXCP. This method sets flags but never clears them.
                case "/TTEPFXCP>":
                    myTTEPFXCP = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXAB>":
                    myTTEPFXAB = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXLM>":
                    myTTEPFXLM = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXIM>":
                    myTTEPFXIM = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXWU>":
                    myTTEPFXWU = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXHA>":
                    myTTEPFXHA = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXPA>":
                    myTTEPFXPA = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXTQ>":
                    myTTEPFXTQ = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2LF>":
                    myTTEPF2LF = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2SR>":
                    myTTEPF2SR = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2L1>":
                    myTTEPF2L1 = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2L2>":
                    myTTEPF2L2 = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2D2>":
                    myTTEPF2D2 = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2CI>":
                    myTTEPF2CI = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2LP>":
                    myTTEPF2LP = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2J2>":
                    myTTEPF2J2 = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF3PG>":
                    myTTEPF3PG = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF3CI>":
                    myTTEPF3CI = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF3TR>":
                    myTTEPF3TR = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF3UT>":
                    myTTEPF3UT = true;
                    newXMLIndex++;
                    break;
                default:
                    newXMLIndex++;
                    break;

            }

        } while (newXMLIndex < newXML.length);
    }//End processPrefix


    private void processSuffix() {

        // newXMLIndex must be below newXML.length on entry, because the body runs before the loop
        // test.
        do {

            String newTTE = newXML[newXMLIndex];

            // The tag is matched with equals, so nothing may follow its ">". The prefix check runs
            // before the TTETYPE check, so an incomplete prefix is the error reported when both
            // fail. Either failure consumes the entry, sets skipData and leaves isSuffix
            // unchanged.
            if (newTTE.equals("TTE_SUFFIX>")) {
                if (!prefixCmpt) {
                    String errorMsg = myLogTask.getMessages(57);
                    errorMsg = errorMsg.replace("&ELEMENT1", "<TTE_SUFFIX>");
                    errorMsg = errorMsg.replace("&ERROR", "Prefix not complete");
                    myLogTask.writMessage(errorMsg);
                    skipData = true;
                    newXMLIndex++;
                    return;
                }
                if (myTTETYPE == null) {
                    String errorMsg = myLogTask.getMessages(56);
                    errorMsg = errorMsg.replace("&ELEMENT", "<TTETYPE>");
                    myLogTask.writMessage(errorMsg);
                    skipData = true;
                    newXMLIndex++;
                    return;
                }

                isTTE = false;
                isSuffix = true;
                suffixCmpt = false;
                // There is no return here, so the suffix fields that follow are parsed in this
                // same call.
                newXMLIndex++;

            } else if (newTTE.equals("/TTE_SUFFIX>")) {

                if (myAPPD.isLogXML()) {
                    String logMsg = myLogTask.getMessages(33);
                    logMsg = logMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(logMsg);
                }

                isSuffix = false;
                suffixCmpt = true;
                newXMLIndex++;
                return;

            } else if (newTTE.startsWith("/TTESF")) {

                // Closing tags of suffix fields carry no data and are only skipped.
                newXMLIndex++;

            } else {

                // The field cases do not check isSuffix and write straight into crntTTE, so
                // crntTTE must be non-null by the time they run.
                int sep = newTTE.indexOf(">");
                String field = newTTE.substring(0, sep + 1);

                switch (field) {

                    case "TTESFXNM>":
                        this.skipXML = "TTESFXNM>";
                        String TTESFXNM = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        crntTTE.setTTESFXNM(TTESFXNM);
                        newXMLIndex++;
                        break;
                    case "TTESFXPW>":

                        this.skipXML = "TTESFXPW>";
                        String TTESFXPW = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        crntTTE.setTTESFXPW(TTESFXPW);
                        newXMLIndex++;
                        break;
                    case "TTESFXLF>":

                        this.skipXML = "TTESFXLF>";
                        String TTESFXLF = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        // Empty values are not stored, so a TTESFXLF already on crntTTE is kept.
                        // TTESF3PR, TTESF3RD and TTESF3SQ follow the same rule. The other suffix
                        // fields are stored even when empty.
                        if (!TTESFXLF.equals("") && !TTESFXLF.equals(null)) {
                            crntTTE.setTTESFXLF(TTESFXLF);
                        }
                        newXMLIndex++;
                        break;

                    case "TTESF0WU>":

                        this.skipXML = "TTESF0WU>";
                        String TTESF0WU = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        crntTTE.setTTESF0WU(TTESF0WU);
                        newXMLIndex++;
                        break;
                    case "TTESF0TM>":
                        this.skipXML = "TTESF0TM>";
                        String TTESF0TM = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        crntTTE.setTTESF0TM(TTESF0TM);
                        newXMLIndex++;
                        break;

                    case "TTESF2NM>":
                        this.skipXML = "TTESF2NM>";
                        String TTESF2NM = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        crntTTE.setTTESF2NM(TTESF2NM);
                        newXMLIndex++;
                        break;
                    case "TTESF2N2>":
                        this.skipXML = "TTESF2N2>";
                        String TTESF2N2 = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        crntTTE.setTTESF2N2(TTESF2N2);
                        newXMLIndex++;
                        break;

                    case "TTESF3PR>":
                        // This declares a local skipXML that stays in scope for the rest of this
                        // switch. The cases from TTESF3RD on assign that local, not the field
                        // this.skipXML, which keeps whatever an earlier case stored.
                        String skipXML = "TTESF3PR>";
                        String TTESF3PR = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        if (TTESF3PR.length() > 0) {
                            crntTTE.setTTESF3PR(TTESF3PR);
                        }
                        newXMLIndex++;
                        break;
                    case "TTESF3RD>":
                        skipXML = "TTESF3RD>";
                        String TTESF3RD = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        if (TTESF3RD.length() > 0) {
                            crntTTE.setTTESF3RD(TTESF3RD);
                        }
                        newXMLIndex++;
                        break;
                    case "TTESF3SQ>":
                        skipXML = "TTESF3SQ>";
                        String TTESF3SQ = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        if (TTESF3SQ.length() > 0) {
                            crntTTE.setTTESF3SQ(TTESF3SQ);
                        }
                         newXMLIndex++;
                        break;

                    case "TTESF4SR>":
                        skipXML = "TTESF4SR>";
                        String TTESF4SR = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        crntTTE.setTTESF4SR(TTESF4SR);
                        newXMLIndex++;
                        break;

                    case "TTESF7UW>":

                        skipXML = "TTESF7UW>";
                        String TTESF7UW = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        // The value is hexadecimal, so "TTESF7UW>1F" stores 31. An empty or
                        // non-hex value throws NumberFormatException, which this method does not
                        // catch.
                        crntTTE.setTTESF7UW(Long.parseLong(TTESF7UW, 16));
                        newXMLIndex++;
                        break;
                    case "TTESF7TR>":

                        skipXML = "TTESF7TR>";
                        String TTESF7TR = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        crntTTE.setTTESF7TR(TTESF7TR);
                        newXMLIndex++;
                        break;

                    default:
                        newXMLIndex++;
                        break;

                }

            }
        } while (newXMLIndex < newXML.length);

    }//End processSuffix

    /**
     * Next block from the XMLChain the feeder fills (a queue when the feeder gave one). Pull hands
     * over the whole chain, which is then worked through a block at a time. A Pull woken with
     * nothing chained is repeated, unless termination was requested.
     */
    private String takeBlock() throws InterruptedException {
        if (xmlChain == null) {
            return XMLinQueue.take();
        }
        while (nextBlock == null) {
            nextBlock = xmlChain.Pull();
            if (nextBlock == null && myAPPD.isTerminate()) {
                throw new InterruptedException();
            }
        }
        String block = (String)nextBlock.getBlock();
        nextBlock = nextBlock.getNextChain();
        return block;
    }

    private int ttesWaiting() {
        if (TTEOutQueue != null) {
            return TTEOutQueue.size();
        }
        return (tteList == null) ? 0 : tteList.getTotChained();
    }

    private void addToSummary(TTE myTTE) {

        // The summary thread is created and started once, on the first TTE of a SUMMARY run. After
        // that mySummaryDataThread is non-null and this block is skipped. summaryDataThread refers
        // to the same thread.
        if (callType.equals("SUMMARY") && mySummaryDataThread == null) {

            //make sure thread is started
            String summaryDataThreadName = "SummaryData--";

            ThreadGroup myThreadGroup = myAPPD.getThreadGroup();

            mySummaryDataThread = new SummaryDataThread(summaryDataThreadName, myAPAS, this, myThreadGroup);

            summaryDataThread = mySummaryDataThread;

            mySummaryDataThread.start();

        }

        // TTEs are queued for every call type, not only SUMMARY. If the queue was given a
        // capacity, put waits while it is full. An interrupt during that wait drops the TTE, and
        // the interrupt status, which put clears when it throws, is not restored.
        try {
            // Insert the Item into the Queue, or into the APAS's TTEList that the summary reads
            if (TTEOutQueue == null) {
                tteList.Add(myTTE);
            } else {
                TTEOutQueue.put(myTTE);
            }

        } catch (InterruptedException ex) {
        } catch (NullPointerException NPex) {

            // put throws this for a null myTTE or a null TTEOutQueue. The TTE is not queued, and
            // the error is logged and reported through panel1.
            myLogTask.dumpStackToLog(NPex);

            String title = "IO exception reading from socket ";
            String header = Thread.currentThread().getName();
            String errorMsg = NPex.getMessage();
            panel1.backGroundThreadError(title, header, errorMsg);

        }
   }


    private void processEnvrData() {
        do {
            if (newXML[newXMLIndex].startsWith("/ENVRDATA>", 0)) {

                isEnvrData = false;
                // The closing "/ENVRDATA>" entry is not consumed, so newXMLIndex still points at
                // it on return. This test comes first, so it also ends the section while a block
                // flag is still true, and that flag stays set.
                return;

            } else if (newXML[newXMLIndex].startsWith("APTB_TASK_BLOCK>", 0)) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                // Setting the flag sends every following entry to APTBTaskBlock through the branch
                // below, because each block's flag is tested before any later opening tag. Another
                // block's opening tag is recognised only after that flag is cleared. The same
                // holds for every block flag in this chain.
                isAPTB = true;
                APTBTaskBlock();

            } else if (isAPTB) {

                APTBTaskBlock();

            } else if (newXML[newXMLIndex].startsWith("APSRB_SRB_BLOCK>", 0)) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                isAPSRB = true;
                APSRBBlock();

            } else if (isAPSRB) {

                APSRBBlock();

            } else if (newXML[newXMLIndex].startsWith("APLB_LOAD_LIBRARY_BLOCK>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                isAPLB = true;
                APLBLoadLibrary();

            } else if (isAPLB) {

                APLBLoadLibrary();

            } else if (newXML[newXMLIndex].startsWith("APLF_LOAD_MODULE_FOUND_BLOCK>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                isAPLF = true;
                APLFLoadModule();

            } else if (isAPLF) {

                APLFLoadModule();

            } else if (newXML[newXMLIndex].startsWith("APMM_MAP_BLOCK>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                isAPMM = true;
                APMMMapBlock();

            } else if (isAPMM) {

                APMMMapBlock();

            } else if (newXML[newXMLIndex].startsWith("PROGRAM_CALL_DATA_TABLE>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }
                // Unlike the other blocks, isAPPCTB is not set here, so the continuation branch
                // below runs only if isAPPCTB becomes true elsewhere.
                ProgramCall();


            } else if (isAPPCTB) {

                ProgramCall();


            } else if (newXML[newXMLIndex].startsWith("PLPA_LIBRARY_TABLE>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                // The trailing ">" in each tag keeps the prefix tests apart.
                // "PLPA_LIBRARY_TABLE_CSECT_MAPPING>" does not start with "PLPA_LIBRARY_TABLE>",
                // so the order of these two tests does not matter.
                isPLPALibrary = true;
                PLPALookUp();


            } else if (isPLPALibrary) {

                PLPALookUp();

            } else if (newXML[newXMLIndex].startsWith("PLPA_LIBRARY_TABLE_CSECT_MAPPING>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                isPLPACsect = true;

                PLPACsectMapping();

            } else if (isPLPACsect) {

                PLPACsectMapping();

            } else if (newXML[newXMLIndex].startsWith("NUCLEUS_LOAD_MODULE_LOOKUP_TABLE>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                isNucleusLookup = true;

                NucleusLookUp();

            } else if (isNucleusLookup) {

                NucleusLookUp();

            } else if (newXML[newXMLIndex].startsWith("DB2_ANCHOR_TABLE>")) {

                isDB2ANCHR = true;

                doDB2ANCHR();

            } else if (isDB2ANCHR) {

                doDB2ANCHR();

            } else if (newXML[newXMLIndex].startsWith("DB2_MEPL_LIST>")) {

                isMEPL = true;

                MEPLLoadLibrary();

            } else if (isMEPL) {

                MEPLLoadLibrary();

            } else if (newXML[newXMLIndex].startsWith("DB2_APPRH_BLOCK>")) {

               isAPPRH = true;

                doAPPRH();

            } else if (isAPPRH) {

                doAPPRH();

            } else if (newXML[newXMLIndex].startsWith("DB2_APDBRM_BLOCK>")) {

                isAPDBRM = true;

                doAPDBRM();

            } else if (isAPDBRM) {

                doAPDBRM();

            } else if (newXML[newXMLIndex].startsWith("DB2_PACKAGE_BLOCK>")) {
                isAPPKGE = true;
                doAPPKGE();

            } else if (isAPPKGE) {
                doAPPKGE();

            } else if (newXML[newXMLIndex].startsWith("DB2_PLAN_BLOCK>")) {

                isAPPLAN=true;

                doAPPLAN();

            } else if (isAPPLAN) {

                doAPPLAN();

            } else if (newXML[newXMLIndex].startsWith("DB2_RDI_SECTION_BLOCK>")) {

                isAPRDI=true;
                doAPRDI();

            } else if (isAPRDI) {
                doAPRDI();

            } else if (newXML[newXMLIndex].startsWith("DB2_APSQL_BLOCK>")) {

                isAPSQL=true;
                doAPSQL();

            } else if (isAPSQL) {
                doAPSQL();

            } else if (newXML[newXMLIndex].startsWith("VRTL_STG_BOUNDARY>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }
                isAPSD = true;
                addAPSD();

            } else if (isAPSD) {

                addAPSD();

            } else {

                // This is the only branch where the loop advances newXMLIndex itself. In every
                // other branch, progress depends on the handler that is called.
                newXMLIndex++;
            }

        } while (newXMLIndex < newXML.length);
    }

	/**
	 * Logs the message and shows it on screen. When LOG_XML_INERROR is set, it also writes the
	 * message and the surrounding XML records, between eye-catcher lines, to a per-job error file.
	 */
	private void logTheError(String errorMsg) {
		myLogTask.writMessage(errorMsg);
		Panel1.XMLerror(errorMsg);
		if (myAPPD.isLOG_XML_INERROR() == false) {
			return;
		} else // we have an XML error and have to write the XML in error to the error file
		{
			String dataBlockName;

			File file;
			// The error file is opened once per APAS and cached there; later errors in the same
			// run append to it.
			BufferedWriter errorFile = myAPAS.getXMLBlockWriter(); // maybe already open.
			if (errorFile == null) // not yet open so we have to open it
			{
				dataBlockName = myAPPD.getUserDir() + File.separator + "ErrorXML" + File.separator + "ErrorXMLblocks.";
				dataBlockName += myAPAS.getAPASJNAM() + ".";

				// APASSTOD is divided by 1000 before use as epoch milliseconds, so it holds
				// microseconds, e.g. 1700000000123456 becomes 1700000000123 ms.
				long long1 = myAPAS.getAPASSTOD();
				long1 = long1 / 1000;

				Instant instant = Instant.ofEpochMilli(long1);
				LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
				int month = ldt.getMonthValue();
				int day = ldt.getDayOfMonth();
				int year = ldt.getYear();

				String mth = Integer.toString(month);
				if (mth.length() == 1) {
					mth = "0" + mth;
				}
				String dd = Integer.toString(day);
				if (dd.length() == 1) {
					dd = "0" + dd;
				}
				dataBlockName += "D" + mth + dd + Integer.toString(year);
				dataBlockName += ".";

				int hour = ldt.getHour();
				int min = ldt.getMinute();
				int secs = ldt.getSecond();
				// Hour, minute and second are not zero-padded, unlike month and day: 09:05:07
				// gives "T957".
				dataBlockName += "T" + Integer.toString(hour) + Integer.toString(min) + Integer.toString(secs);
				dataBlockName += ".txt";

				file = new File(dataBlockName);
				if (file.exists()) {
					// A file with the same name is removed so each run starts with an empty error
					// file.
					file.delete(); // delete if already exists.
				}

				try // open it
				{
					file.createNewFile();
					FileWriter fw = new FileWriter(file);
					BufferedWriter bw = new BufferedWriter(fw);
					myAPAS.setXMLBlockWriter(bw); // save it
					errorFile = bw;
				} catch (IOException IOex) {
					// If creating the file fails, the failure is logged and shown on screen, and
					// the cached writer stays unset.
					String logBlocksMsg = myLogTask.getMessages(79);
					logBlocksMsg = logBlocksMsg.replaceFirst("&FILE", dataBlockName);
					myLogTask.writMessage(logBlocksMsg);
					myLogTask.dumpStackToLog(IOex);
					String title = "IO exception creating/writing to Error XML file";
					String header = Thread.currentThread().getName();
					errorMsg = IOex.getMessage();
					panel1.backGroundThreadError(title, header, errorMsg); // log the error on screen
				}
			}

			errorMsg = errorMsg + newln;
			writErrorXML(errorFile, errorMsg);
			String eyeCatcher = "* * * * * BEGIN OF XML IN ERROR * * * * * * *" + newln; // $NON-NLS-1$
			writErrorXML(errorFile, eyeCatcher);

			String errorData = "";
			int bgnElement = firstElement;
			// When firstElement is past newXMLIndex, the failing block began in the previous
			// buffer, so its tail is re-split on "<" and written from firstElement before
			// continuing from record 0 of newXML.
			if (bgnElement > newXMLIndex) {
				String[] bgnData = prevBlock.split("<"); // $NON-NLS-1$
				do {
					errorData = errorData + bgnData[bgnElement] + newln;
					writErrorXML(errorFile, errorData);
					bgnElement++;
					// Cleared each pass so every record is written only once.
					errorData = "";
				} while (bgnElement < bgnData.length);
				bgnElement = 0;
			}
			do {
				errorData = errorData + newXML[bgnElement] + newln;
				writErrorXML(errorFile, errorData);
				bgnElement++;
				errorData = "";
			} while (bgnElement <= newXMLIndex + 1 && bgnElement < newXML.length);
			eyeCatcher = "* * * * * * * * END OF XML IN ERROR * * * * * * * * * * * *" + newln; // $NON-NLS-1$
			writErrorXML(errorFile, eyeCatcher);
			try {
				errorFile.flush();
			} catch (IOException IOex) {
				myLogTask.dumpStackToLog(IOex);
				String title = "IO exception writing to file "; // $NON-NLS-1$
				String header = Thread.currentThread().getName();
				errorMsg = IOex.getMessage();
				panel1.backGroundThreadError(title, header, errorMsg); // log the error on screen
			}
		}
	}

	/**
	 * A write failure is logged and shown on screen, not thrown, so dumping continues with the
	 * next record.
	 */
	private void writErrorXML(BufferedWriter bw, String XMLData) {
		try {
			bw.write(XMLData);
		} catch (IOException IOex) {
			myLogTask.dumpStackToLog(IOex);
			String title = "IO exception writing to file "; // $NON-NLS-1$
			String header = Thread.currentThread().getName();
			String errorMsg = IOex.getMessage();
			panel1.backGroundThreadError(title, header, errorMsg); // log the error on screen
		}
	}

	/**
	 * Only logs the record, and only when XML logging is on.
	 */
	private void CICSExit(String newCICSRecord) {
		if (myAPPD.isLogXML() == true) {
			String CICSLogMsg = myLogTask.getMessages(33);
			CICSLogMsg += newCICSRecord;
			myLogTask.writMessage(CICSLogMsg);
		}
		return;
	}

	/**
	 * Parses one task block from the records split on "<", each "TAG>value", starting at
	 * newXMLIndex. It returns after a complete closing tag and clears isAPTB.
	 */
	private void APTBTaskBlock() {
		do {
			String newAPTBRecord = newXML[newXMLIndex];
			if (newAPTBRecord.startsWith("APTB_TASK_BLOCK>")) // $NON-NLS-1$
			{ // start of new APTB - the APTB instance is created at /APTB

				if (myAPPD.isLogAPTB() == true) {
					String ImpLogMsg = myLogTask.getMessages(33);
					ImpLogMsg += newXML[newXMLIndex];
					myLogTask.writMessage(ImpLogMsg);
				}

				// Resets the fields the closing tag depends on so values from the previous block
				// are not reused; BGNA, ENDA, NBAD and NBRM are not reset here.
				myAPTB = null; // APTB object
				myAPTBTCBA = null; // required TCB address
				myAPTBSTTK = null; // required StorageKey
				myAPTBBTOD = 0; // required
				myAPTBETOD = 0;
				myAPTBTNAM = null; // required name
				myAPTBTOKN = 0;
				myAPTBPRTK = 0;
				myAPTBASID = null;
				myAPTBTYPE = null; // type

				newXMLIndex++;
			} else {
				// The closing tag builds an APTB only when TCBA, STTK, a nonzero BTOD and TNAM
				// were all seen. This test must come before the "/APTB" prefix test below, because
				// that prefix also matches this tag; an incomplete block's closing tag falls
				// through there and the loop keeps going.
				if (newAPTBRecord.startsWith("/APTB_TASK_BLOCK>") && myAPTBTCBA != null && myAPTBSTTK != null && myAPTBBTOD > 0 && myAPTBTNAM != null) // $NON-NLS-1$
				{ // end of APTB
					myAPTB = new APTB(myAPTBTNAM, myAPTBSTTK, myAPTBTCBA, myAPTBBTOD, myAPTBTOKN);
					if (myAPTBTYPE != null) {
						myAPTB.setAPTBTYPE(myAPTBTYPE);
					}
					if (myAPTBETOD > 0) {
						myAPTB.setAPTBETOD(myAPTBETOD);
					}
					// Blocks form a singly linked list: the first becomes both TOC and LA, and
					// each later one is chained through NEXT from the previous last.
					APTB lastAPTB = myAPAS.getAPAS_LA_APTB();
					if (lastAPTB == null) {
						myAPAS.setAPAS_LA_APTB(myAPTB);
						myAPAS.setAPAS_TOC_APTB(myAPTB);
					} else {
						myAPAS.setAPAS_LA_APTB(myAPTB);
						lastAPTB.setAPTBNEXT(myAPTB);
					}
					// TCBA is stored without its "0x" prefix and used as the lookup key.
					myAPAS.setAPAS_ByAddr_ALLAPTBS(myAPTBTCBA, myAPTB); // tcb address in hex...
					myAPAS.setAPAS_ByToken_ALLAPTBS(myAPTB);

					if (myAPPD.isLogAPTB() == true) {
						String logAPTBMsg = myLogTask.getMessages(86);
						logAPTBMsg = logAPTBMsg.replace("&TYPE", "APTB Task Block"); // $NON-NLS-1$ // $NON-NLS-2$
						logAPTBMsg = logAPTBMsg.replace("&NAME", myAPTBTNAM);
						logAPTBMsg = logAPTBMsg.replace("&LOW", myAPTBTCBA); // $NON-NLS-1$
						logAPTBMsg = logAPTBMsg.replace("&HIGH", myAPPD.getLocalTime(myAPTBBTOD)); // $NON-NLS-1$
						myLogTask.writMessage(logAPTBMsg);
					}

					newXMLIndex++;
					isAPTB = false;
					return;
				} else {
					if (newAPTBRecord.startsWith("/APTB")) // $NON-NLS-1$
					{
						newXMLIndex++;
					} else {
						if (newAPTBRecord.startsWith("APTBTCBA>0x")) { // $NON-NLS-1$
							String skipXML = "APTBTCBA>0x"; // $NON-NLS-1$
							myAPTBTCBA = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
							newXMLIndex++;
						} else {
							if (newAPTBRecord.startsWith("APTBSTTK>")) // $NON-NLS-1$
							{
								String skipXML = "APTBSTTK>"; // $NON-NLS-1$
								myAPTBSTTK = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
								newXMLIndex++;
							} else {
								if (newAPTBRecord.startsWith("APTBBTOD>")) // $NON-NLS-1$
								{
									String skipXML = "APTBBTOD>"; // $NON-NLS-1$
									String aptbbtod = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
									if (!aptbbtod.isEmpty()) {
										// BTOD also seeds ETOD, so ETOD defaults to the begin
										// time. An APTBETOD record overrides it only if it comes
										// after APTBBTOD. An empty value leaves BTOD at 0, which
										// blocks creation. Radix-16 parsing into a long throws
										// NumberFormatException for 16 digits with the top bit
										// set.
										myAPTBBTOD = Long.parseLong(aptbbtod, 16);
										myAPTBETOD = Long.parseLong(aptbbtod, 16);
									}
									newXMLIndex++;
								} else {
									if (newAPTBRecord.startsWith("APTBETOD>")) // $NON-NLS-1$
									{
										String skipXML = "APTBETOD>"; // $NON-NLS-1$
										String aptbetod = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
										if (aptbetod.isEmpty() == false) {
											myAPTBETOD = Long.parseLong(aptbetod, 16);
										}
										newXMLIndex++;
									} else {
										if (newAPTBRecord.startsWith("APTBTNAM>")) // $NON-NLS-1$
										{
											String skipXML = "APTBTNAM>"; // $NON-NLS-1$
											myAPTBTNAM = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
											newXMLIndex++;
										} else {
											if (newAPTBRecord.startsWith("APTBBGNA>0x")) // $NON-NLS-1$
											{
												String skipXML = "APTBBGNA>0x"; // $NON-NLS-1$
												String aptbbgna = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
												myAPTBBGNA = Integer.parseInt(aptbbgna, 16);
												newXMLIndex++;
											} else {
												if (newAPTBRecord.startsWith("APTBENDA>0x")) // $NON-NLS-1$
												{
													String skipXML = "APTBENDA>0x"; // $NON-NLS-1$
													String aptbenda = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
													myAPTBENDA = Integer.parseInt(aptbenda, 16);
													newXMLIndex++;
												} else {
													if (newAPTBRecord.startsWith("APTBNBAD>")) // $NON-NLS-1$
													{
														String skipXML = "APTBNBAD>"; // $NON-NLS-1$
														String aptbnbad = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
														myAPTBNBAD = Integer.parseInt(aptbnbad);
														newXMLIndex++;
													} else {
														if (newAPTBRecord.startsWith("APTBNBRM>")) // $NON-NLS-1$
														{
															String skipXML = "APTBNBRM>"; // $NON-NLS-1$
															String aptbnbrm = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
															myAPTBNBRM = Integer.parseInt(aptbnbrm);
															newXMLIndex++;
														} else {
															if (newAPTBRecord.startsWith("APTBTOKN>")) // $NON-NLS-1$
															{
																String skipXML = "APTBTOKN>"; // $NON-NLS-1$
																String aptbtokn = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
																// TOKN, NBAD, NBRM and PRTK are parsed as decimal,
																// while BGNA, ENDA and the TODs are hex.
																myAPTBTOKN = Integer.parseInt(aptbtokn);
																newXMLIndex++;
															} else {
																if (newAPTBRecord.startsWith("APTBPRTK>")) // $NON-NLS-1$
																{
																	String skipXML = "APTBPRTK>"; // $NON-NLS-1$
																	String aptbprtk = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
																	myAPTBPRTK = Integer.parseInt(aptbprtk);
																	newXMLIndex++;
																} else {
																	if (newAPTBRecord.startsWith("APTBASID")) // $NON-NLS-1$
																	{
																		String skipXML = "APTBASID>"; // $NON-NLS-1$
																		myAPTBASID = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
																		newXMLIndex++;
																	} else {
																		if (newAPTBRecord.startsWith("APTBTYPE>")) // $NON-NLS-1$
																		{
																			String skipXML = "APTBTYPE>"; // $NON-NLS-1$
																			myAPTBTYPE = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
																			newXMLIndex++;
																		} else {
																			// Unknown records are skipped without logging, so
																			// the loop always advances and ends at the array
																			// end.
																			newXMLIndex++;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} while (newXMLIndex < newXML.length);
		return;
	}

	/**
	 * Parses one SRB block the same way as the task block parser, adding the result to APAS's SRB
	 * chain and token table.
	 */
	private void APSRBBlock() { // APSRB is part of APAS
		String skipXML;
		boolean added;
		// Start index of this block, kept so the raw records can be logged once the block closes.
		int bgnNdx = newXMLIndex;
		do {
			String newAPSRBrecord = newXML[newXMLIndex];
			if (newAPSRBrecord.startsWith("APSRB_SRB_BLOCK>")) { // $NON-NLS-1$
				myAPSRB = null;
				myAPSRNAME = null;
				myAPSRDSPA = null;
				myAPSRBTOD = null;
				myAPSRNTVnbr = null;
				myAPSRLRTM = null;
				myAPSRBGNA = null;
				myAPSRENDA = null;
				myAPSRTOKN = null;
				myAPSRWEB = null;
				myAPSRDUPT = null;
				newXMLIndex++;
			} else {
				if (newAPSRBrecord.startsWith("/APSRB_SRB_BLOCK>")) // $NON-NLS-1$
				{ // end of APSRB - we create APSRB and add to APAS...
					added = false;
					if (added == false) // we haven't added this APSRB to APAS
					{
						// An SRB is created only when DSPA, NTVA, TOKN and BTOD are all present
						// and non-empty. Otherwise the closing tag still clears isAPSRB and
						// returns with nothing added.
						if ((myAPSRDSPA != null && myAPSRDSPA.equals("") == false) && (myAPSRNTVnbr != null && myAPSRNTVnbr.equals("") == false) && (myAPSRTOKN != null && myAPSRTOKN.equals("") == false) && (myAPSRBTOD != null && myAPSRBTOD.equals("") == false)) // $NON-NLS-1$
						{
							myAPSRB = new APSRB();
							myAPSRB.setAPSRDSPA(myAPSRDSPA);
							myAPSRB.setAPSRBTOD(myAPSRBTOD);
							myAPSRB.setAPSRNTVnbr(myAPSRNTVnbr);
							if (myAPSRNAME != null) {
								myAPSRB.setAPSRNAME(myAPSRNAME);
							}
							if (myAPSRBGNA != null && (myAPSRBGNA.equals("") == false)) // $NON-NLS-1$
							{
								myAPSRB.setAPSRBGNA(myAPSRBGNA);
							}
							if (myAPSRENDA != null && (myAPSRENDA.equals("") == false)) // $NON-NLS-1$
							{
								myAPSRB.setAPSRENDA(myAPSRENDA);
							}
							// A missing WEB defaults to eight zeros.
							if (myAPSRWEB == null) {
								myAPSRWEB = "00000000"; // $NON-NLS-1$
							}

							if (myAPSRLRTM != null) {
								myAPSRB.setAPSRLRTM(Long.parseLong(myAPSRLRTM, 16));
							}
							myAPSRB.setAPSRWEB(myAPSRWEB);
							myAPSRB.setAPSRTOKN(myAPSRTOKN);
							if (myAPSRDUPT != null) {
								myAPSRB.setAPSRDUPT(myAPSRDUPT);
							}

							APSRB lastAPSRB = myAPAS.getAPAS_LA_APSR();
							if (lastAPSRB == null) {
								myAPAS.setAPAS_TOC_APSR(myAPSRB);
								myAPAS.setAPAS_LA_APSR(myAPSRB);
							} else {
								myAPAS.setAPAS_LA_APSR(myAPSRB);
								lastAPSRB.setAPSRNEXT(myAPSRB);
							}
							// The token is hex and keys the APAS table of all SRBs.
							int srbTokn = Integer.parseInt(myAPSRTOKN, 16);
							myAPAS.setAllAPSRBS(myAPSRB, srbTokn); // token is in hex..
							added = true;
						}
					}
					newXMLIndex++;
					isAPSRB = false;
					// The raw block is logged only when APTB logging is on and an SRB was actually
					// added.
					if (myAPPD.isLogAPTB() == false) {
						return;
					}
					if (added == false) {
						return;
					}

					String APSRBLogMsg = myLogTask.getMessages(103);
					APSRBLogMsg += myAPSRNAME;
					myLogTask.writMessage(APSRBLogMsg);
					if (bgnNdx >= newXMLIndex) {
						break;
					}

					StringBuilder sb = new StringBuilder();
					for (int i = bgnNdx; i < newXMLIndex; i++) {
						sb.append(newXML[i]);
					}
					APSRBLogMsg = sb.toString();
					myLogTask.writMessage(APSRBLogMsg);
					return;
				} else {
					if (newAPSRBrecord.startsWith("/APSR")) // $NON-NLS-1$
					{
						newXMLIndex++;
					} else {
						if (newAPSRBrecord.startsWith("APSRDSPA>")) // $NON-NLS-1$
						{
							skipXML = "APSRDSPA>"; // $NON-NLS-1$
							myAPSRDSPA = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
							newXMLIndex++; // skip over APSRDSPA
							// The dispatch address is parsed as a hex int and must not exceed
							// 7FFFFFFF. It is mapped to the owning module: private areas are left
							// alone, nucleus addresses use APLM, and others use APLP.
							int dsptaddr = Integer.parseInt(myAPSRDSPA, 16);
							myAPSD = myIPLData.getAPSD();
							// confirm if associated with PRIV (private area of program)
							String loc = myAPSD.idPSWLOC(dsptaddr);
							if (loc.equals("PRIVATE") || loc.equals("EPRIV")) { // do nothing //$NON-NLS-1$ //$NON-NLS-2$
							} else {
								if (loc.equals("NUC")) {
									APLM aplm = myIPLData.getAPLM();
									APLMPG crntAPLMPG = aplm.findAPLMPG(dsptaddr);
									if (crntAPLMPG != null) {
										myAPSRNAME = crntAPLMPG.getAPLMPGNM();
										myAPSRBGNA = Integer.toHexString(crntAPLMPG.getAPLMPGLO());
										myAPSRENDA = Integer.toHexString(crntAPLMPG.getAPLMPGHI());
									}
								} // not nucleus
								else {
									if (myAPLP == null) {
										myAPLP = myIPLData.getAPLP();
									}
									APLPMOD crntAPLPMOD = myAPLP.findAPLPMOD(dsptaddr);
									if (crntAPLPMOD != null) {
										myAPSRNAME = crntAPLPMOD.getAPLPNAME();
										myAPSRBGNA = Integer.toHexString(crntAPLPMOD.getAPLPLDPT());
										// The end address is load point plus module length, e.g.
										// 0x1000 + 0x200 gives "1200". toHexString gives lowercase
										// with no "0x" and no leading zeros.
										int enda = (crntAPLPMOD.getAPLPLDPT() + crntAPLPMOD.getAPLPMDLN());
										myAPSRENDA = Integer.toHexString(enda);
									}
								}
							}
						} else {
							if (newAPSRBrecord.startsWith("APSRBTOD>")) // $NON-NLS-1$
							{
								skipXML = "APSRBTOD>"; // $NON-NLS-1$
								myAPSRBTOD = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
								newXMLIndex++;
							} else {
								if (newAPSRBrecord.startsWith("APSRNTVA>")) // $NON-NLS-1$
								{
									skipXML = "APSRNTVA>"; // $NON-NLS-1$
									myAPSRNTVnbr = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
									newXMLIndex++;
								} else {
									if (newAPSRBrecord.startsWith("APSRLRTM>")) // $NON-NLS-1$
									{
										skipXML = "APSRLRTM>"; // $NON-NLS-1$
										myAPSRLRTM = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
										newXMLIndex++;
									} else {
										if (newAPSRBrecord.startsWith("APSRNAME>")) // $NON-NLS-1$
										{
											skipXML = "APSRNAME>"; // $NON-NLS-1$
											// A name, begin or end already derived from APSRDSPA
											// wins over these records, but only when APSRDSPA
											// appears before them.
											if (myAPSRNAME != null) {
												newXMLIndex++; // skip after name already picked up
											} else {
												myAPSRNAME = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
												newXMLIndex++; // skip past APSRNAME
											}
										} else {
											if (newAPSRBrecord.startsWith("APSRBGNA>")) // $NON-NLS-1$
											{
												skipXML = "APSRBGNA>"; // $NON-NLS-1$
												newXMLIndex++; // skip past APSRBGNA
												if (myAPSRBGNA == null) {
													myAPSRBGNA = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
												}
											} else {
												if (newAPSRBrecord.startsWith("APSRENDA>")) // $NON-NLS-1$
												{
													newXMLIndex++; // skip past APSRENDA
													skipXML = "APSRENDA>"; // $NON-NLS-1$
													if (myAPSRENDA == null) {
														myAPSRENDA = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
													}
												} else {
													if (newAPSRBrecord.startsWith("APSRTOKN>")) // $NON-NLS-1$
													{
														skipXML = "APSRTOKN>"; // $NON-NLS-1$
														myAPSRTOKN = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
														newXMLIndex++;
													} else {
														if (newAPSRBrecord.startsWith("APSRWEB>")) // $NON-NLS-1$
														{
															skipXML = "APSRWEB>"; // $NON-NLS-1$
															myAPSRWEB = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
															newXMLIndex++;
														} else {
															if (newAPSRBrecord.startsWith("APSRDUPT>")) // $NON-NLS-1$
															{
																skipXML = "APSRDUPT>"; // $NON-NLS-1$
																myAPSRDUPT = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
																newXMLIndex++;
															} else {
																// Unlike the task block parser, an unknown record
																// here is reported as an XML error and dumped to the
																// error file, and parsing continues.
																String logMsg = myLogTask.getMessages(34);
																logMsg += newXML[newXMLIndex];
																logTheError(logMsg);
																newXMLIndex++;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} while (newXMLIndex < newXML.length);
		return;
	}
	
	private void APLBLoadLibrary() {
		String newAPLB;
		// The do-while reads before it checks the bound, so newXMLIndex must be below
		// newXML.length on entry. If the array runs out before a valid closing tag, nothing is
		// built.
		do {
			newAPLB = newXML[newXMLIndex];
			if (newAPLB.startsWith("APLB_LOAD_LIBRARY_BLOCK>")) {
				myAPLBDSNM = null;
				myAPLBVOLS = null;
				myAPLBASID = null;
				myAPLBASNM = null;
				myLBFGSTEP = false;
				myLBFGCSVD = false;
				myLBFGDFHR = false;
				myLBFGOPNR = false;
				myLBFGALOC = false;
				myLBFGLPA  = false;
				myLBFGTSKL = false;
				myLBFGISPL = false;
				newXMLIndex ++;
			}
			else  if ((newAPLB.startsWith("/APLB_LOAD_LIBRARY_BLOCK>"))
				&& (myAPLBDSNM != null)
			    && (myAPLBVOLS != null)) {
				myAPLB = new APLB(myAPLBDSNM, myAPLBVOLS, myAPLBASID, 
						  		  myAPLBASNM, myLBFGSTEP, myLBFGCSVD,
						  		  myLBFGDFHR, myLBFGOPNR, myLBFGALOC,
						  		  myLBFGLPA,  myLBFGTSKL, myLBFGISPL);
				myAPAS.setAPASAPLB(myAPLB);
				myAPLB.addToChain(myAPLB);
				if (myAPPD.isLogXML()) {
					String APLBLogMsg = myLogTask.getMessages(86);
					APLBLogMsg = APLBLogMsg.replace
							("&TYPE", "APLB Load Library Block");
					APLBLogMsg = APLBLogMsg.replace("&NAME", myAPLBDSNM);
					myLogTask.writMessage(APLBLogMsg);
				}
				newXMLIndex ++;
				isAPLB = false;
				return;
			}
			else if (newAPLB.startsWith("APLBDSNM>")) {
				// startsWith guarantees that indexOf is 0, so the value is the rest of the line:
				// "APLBDSNM>ABC" gives "ABC".
				String skipXML = "APLBDSNM>";
				myAPLBDSNM = newAPLB.substring(newAPLB.indexOf(skipXML) 
											   + skipXML.length());
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/APLB")) {
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("APLBVOLS>")) {
				String skipXML = "APLBVOLS>";
				myAPLBVOLS = newAPLB.substring(newAPLB.indexOf(skipXML) 
											   + skipXML.length());
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("APLBASID>")) {
				String skipXML = "APLBASID>";
				myAPLBASID = newAPLB.substring(newAPLB.indexOf(skipXML) 
											   + skipXML.length());
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("APLBASNM>")) {
				String skipXML = "APLBASNM>";
				myAPLBASNM = newAPLB.substring(newAPLB.indexOf(skipXML) 
											   + skipXML.length());
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGSTEP>")) {
				myLBFGSTEP = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGCSVD>")) {
				myLBFGCSVD = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGDFHR>")) {
				myLBFGDFHR = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGOPNR>")) {
				myLBFGOPNR = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGALOC>")) {
				myLBFGALOC = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGLPA>")) {
				myLBFGLPA = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGTSKL>")) {
				myLBFGTSKL = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGISPL>")) {
				myLBFGISPL = true;
				newXMLIndex ++;
			}
			else {
				newXMLIndex ++;
			}
		} while (newXMLIndex < newXML.length);
	}
	
	private void APLFLoadModule() {
		String newAPLF;
		// Remembered so that a rejected or failing block can be dumped from its first line.
		int bgnNdx = newXMLIndex;
		// Same precondition as the library parse. A continue in a do-while still runs the bound
		// check, so skipped lines cannot overrun the array.
		do {
			try {
				newAPLF = newXML[newXMLIndex];
				if (newAPLF.isEmpty()) {
					// empty string
					newXMLIndex ++;
					continue;
				}
				if (newAPLF.length() == 0) {
					// also empty string
					newXMLIndex ++;
					continue;
				}
				if (newAPLF.equals("")) {
					// also empty string
					newXMLIndex ++;
					continue;
				}
				// The name and TTOD are not cleared here, so they keep whatever an earlier block
				// last set.
				if (newAPLF.startsWith("APLF_LOAD_MODULE_FOUND_BLOCK>")) {
					isAPLF = true;
					myAPLFLML2 = 0;
					myAPLFLMH2 = 0;
					myAPLFTOKN = 0;
					myAPLFMPTK = 0;
					myAPLFBTOD = 0;
					myAPLFETOD = 0;
					myAPLFASID = null;
					myLFFGLPA  = false;
					myLFF2DYNL = false;
					myLFF2DYND = false;
					myLFF2DLTD = false;
					myLFF2CDE  = false;
					myOGFLINIT = false;
					myOGFLQSTB = false;
					myOGFLQRTB = false;
					myOGFLOPTB = false;
					myOGFLOPRQ = false;
					myOGFLXLDL = false;
					myOGFLBNDR = false;
					newXMLIndex ++;
					continue;
				}
				else  if (newAPLF.startsWith("/APLF_LOAD_MODULE_FOUND_BLOCK>")) {
					// Name, both hex bounds, token and BTOD must all be set and positive, or the
					// block is dropped. The lines from bgnNdx up to but not including this closing
					// tag are then logged.
					if ((myAPLFLMNM == null)
					||  (myAPLFLML2 <= 0)
					||  (myAPLFLMH2 <= 0)
					||  (myAPLFTOKN <= 0)
					||  (myAPLFBTOD <= 0)) {
						StringBuilder sb = new StringBuilder();
						String APLFLogMsg = myLogTask.getMessages
								(102);
						APLFLogMsg = APLFLogMsg.replace("&NAME", myAPLFLMNM);
						myLogTask.writMessage(APLFLogMsg);
						if (bgnNdx < newXMLIndex) {
							for (int i = bgnNdx; i < newXMLIndex; i ++ ) {
								sb.append(newXML[i]);
							}
							APLFLogMsg = sb.toString();
							myLogTask.writMessage(APLFLogMsg);
						}
						// skip this one
						isAPLF = false;
						newXMLIndex ++;
						return;
					}
					APLF myAPLF = new APLF (myAPLFLMNM,
									  	    myAPLFLML2,
									  	    myAPLFLMH2,
									  	    myAPLFTOKN,
									  	    myAPLFMPTK, 
									  	    myAPLFBTOD,
									  	    myAPLFTTOD,
									  	    myAPLFETOD,
									  	    myAPLFASID);
					myAPLF.setFlags(myLFFGLPA,
									myLFF2DYNL,
									myLFF2DYND,
									myLFF2DLTD,
									myLFF2CDE,
									myOGFLINIT,
									myOGFLQSTB,
									myOGFLQRTB,
									myOGFLOPTB,
									myOGFLOPRQ,
									myOGFLXLDL,
									myOGFLBNDR);
					myAPAS.setAPASAPLF(myAPLF);
					if (myAPLFTOKN > 0) {
						myAPAS.addToALLAPLFS(myAPLF);
					}
					if (myAPPD.isLogAPLF()) {
					String APLFLogMsg = myLogTask.getMessages
							(86);
					APLFLogMsg = APLFLogMsg.replace
							("&TYPE", "APLF Load Module Block");
					APLFLogMsg = APLFLogMsg.replace("&NAME", myAPLFLMNM);
					// Printed back as uppercase hex, so 26 shows as "1A", matching the input form.
					APLFLogMsg = APLFLogMsg.replace
							("&LOW", Integer.toHexString
											(myAPLFLML2).toUpperCase());
					APLFLogMsg = APLFLogMsg.replace
							("&HIGH", Integer.toHexString
											(myAPLFLMH2).toUpperCase());
					myLogTask.writMessage(APLFLogMsg);
					}
					isAPLF = false;
					newXMLIndex ++;
					return;
				}
				else if (newAPLF.startsWith("/APLF"))  {
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFLMNM>")) {
					String skipXML = "APLFLMNM>";
					myAPLFLMNM  = newAPLF.substring(newAPLF.indexOf(skipXML)
												  	+ skipXML.length());
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFLML2>")) {
					String skipXML = "APLFLML2>";
					String APLFLML2 = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					// The value is read as hex: "1A" becomes 26. Values above 7FFFFFFF throw and
					// are handled by the catch below.
					myAPLFLML2 = Integer.parseInt(APLFLML2, 16);
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFLMH2>")) {
					String skipXML = "APLFLMH2>";
					String APLFLMH2 = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					myAPLFLMH2 = Integer.parseInt(APLFLMH2, 16);
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFTOKN>")) {
					String skipXML = "APLFTOKN>";
					String APLFTOKN = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					myAPLFTOKN = Integer.parseInt(APLFTOKN, 16);
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFMPTK>")) {
					String skipXML = "APLFMPTK>";
					String APLFMPTK = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					myAPLFMPTK = Integer.parseInt(APLFMPTK, 16);
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFBTOD>")) {
					String skipXML = "APLFBTOD>";
					String APLFBTOD = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					// The TOD fields are parsed as long, so they take up to 16 hex digits.
					myAPLFBTOD = Long.parseLong(APLFBTOD, 16);
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFETOD>")) {
					String skipXML = "APLFETOD>";
					String APLFETOD = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					// An empty ETOD is logged and leaves the field at the 0 set by the opening
					// tag.
					if (APLFETOD.isEmpty()) {
						logTheError("APLFETOD null");
					} else {
						myAPLFETOD = Long.parseLong(APLFETOD, 16);
					}
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFASID>")) {
					String skipXML = "APLFASID>";
					myAPLFASID = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/LFFGLPA>")) {
					myLFFGLPA = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/LFF2DYNL>")) {
					myLFF2DYNL = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/LFF2DYND>")) {
					myLFF2DYND = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/LFF2DLTD>")) {
					myLFF2DLTD = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/LFF2CDE>")) {
					myLFF2CDE = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/OGFLINIT>")) {
					myOGFLINIT = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/OGFLQSTB>")) {
					myOGFLQSTB = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/OGFLQRTB>")) {
					myOGFLQRTB = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/OGFLOPTB>")) {
					myOGFLOPTB = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/OGFLOPRQ>")) {
					myOGFLOPRQ = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/OGFLBNDR>")) {
					myOGFLBNDR = true;
					newXMLIndex ++;
					continue;
				}
			} catch  (Exception ex) {
				myLogTask.dumpStackToLog(ex);
				int endNdx = newXMLIndex;
				endNdx = endNdx + 2;
				if (endNdx > newXML.length) {
					endNdx = newXML.length;
				}
				for (int i = bgnNdx; i < endNdx; i++) {
					if (i == newXMLIndex) {
						String thisOne = "***********XML ELEMENT IN ERROR NEXT IN LOG**********";
						myLogTask.writMessage(thisOne);
					}
					String error = newXML[i];
					myLogTask.writMessage(error);
					if (i == newXMLIndex) {
						String thisOne = "***********XML ELEMENT IN ERROR Previous IN LOG*******";
						myLogTask.writMessage(thisOne);
					}
				}
				myLogTask.flushLogFile();
				isAPLF = false;
				newXMLIndex++;
				return;
			}
			// Reached only by lines that match no branch; those are stepped over one at a time.
			newXMLIndex ++;
		} while (newXMLIndex < newXML.length);
	}

    /**
     * Consumes one APMM map block starting at newXMLIndex, which must be below newXML.length
     * because the do-while reads before it tests. Every branch advances the index by one. The
     * method returns just past "/APMM_MAP_BLOCK>", or at the end of the array with isAPMM still
     * true if that tag never comes.
     */
    private void APMMMapBlock()
    {
        String newAPMM;

        // Read from the APPD until I get the end of block we are looking for
        do
        {
            // Get the next field in the file
            newAPMM = newXML[newXMLIndex];
            // Order matters: "APMM_MAP_BLOCK>" also starts with "APMM" and "/APMM_MAP_BLOCK>" with
            // "/APMM", so these checks must stay ahead of the generic APMM branches.
            if (newAPMM.startsWith("APMM_MAP_BLOCK>"))
            {
                // Start of the APMM Map Block clear all elements
                myAPMM = null;
                myAPMMNAME = null;
                myAPMMDSNM = null;
                myAPMMVOLS = null;
                myAPMMLOWA = 0;
                myAPMMHGHA = 0;
                myAPMMSTCK = 0;
                myAPMMNBR = 0;
                myAPMMMTHR = 0;
                myAPMMSECnbr = 0;
                isAPMM = true;
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("/APMM_MAP_BLOCK>"))
            {
                // End of the APMM we have everything for this one
                // Make Sure we have and APMM before we add it to the APAS
                if (myAPMM != null)
                {
                    // Create in the log that we have something for the APMM
                    if (myAPPD.isLogXML())
                    {
                        // myAPMMNAME is non-null here because myAPMM is only built once the name
                        // is set, so the replace calls get a real value.
                        String APMMLogMsg = myLogTask.getMessages(86);
                        APMMLogMsg = APMMLogMsg.replace("&TYPE", "APMM Map Block");
                        APMMLogMsg = APMMLogMsg.replace("&NAME", myAPMMNAME);
                        myLogTask.writMessage(APMMLogMsg);
                    }

                    // Add the APMM to the APAS
                    myAPAS.addToPrivAPMMs(myAPMM);

                    // Make sure we know this was added.
                    if (myAPPD.isLogXML())
                    {
                        String logmsg = myLogTask.getMessages(108);
                        logmsg = logmsg.replace("&NAME", myAPMMNAME);
                        myLogTask.writMessage(logmsg);
                    }

                    // Now we need add the APMM and APMMNBR to the correct APLF
                    if (myAPMMMTHR > 0)
                    {
                        // Find the APLF that should have this APMM
                        APLF aplf = myAPAS.getAPLF_By_Tokn(myAPMMMTHR);
                        // When no APLF matches myAPMMMTHR, the APMM still stays in the APAS but is
                        // not linked to any APLF.
                        if (aplf != null)
                        {
                            aplf.setAPLFAPMM(myAPMM);
                            aplf.setAPLFMPTK(myAPMMNBR);
                        }
                    }
                }
                // Stepping past the end tag lets the caller resume at the next record.
                newXMLIndex++;
                isAPMM = false;
                return;
            }
            else if (newAPMM.startsWith("/APMM"))
            {
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("/APSC>"))
            {
                // Determine if we have all the data
                if (myAPMM != null && myAPSCNAME != null && myAPSCSCBG > 0 && myAPSCSCND > 0)
                {
                    // We should do this.  Now create and add the APSC to the APMM
                    APSC newAPSC = new APSC(myAPSCNAME, myAPSCSCBG, myAPSCSCND);
                    myAPMM.addToAPSC(newAPSC);
                    if (myAPPD.isLogXML())
                    {
                        String logmsg = myLogTask.getMessages(109);
                        logmsg = logmsg.replace("&CSCT", myAPSCNAME);
                        logmsg = logmsg.replace("&NAME", myAPMMNAME);
                        myLogTask.writMessage(logmsg);
                    }
                }
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("/APSC"))
            {
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("APMM", 0))
            {
                // These are the APMM fields such as APMMNAME, APMMDSNM, APMMVOLS,
                // APMMSTCK or APMMSECnbr
                if (newAPMM.startsWith("APMMNAME>"))
                {
                    String skipXML = "APMMNAME>";
                    // startsWith already put the tag at index 0, so this keeps everything after
                    // the tag. For example, "APMMNAME>ABC" gives "ABC".
                    myAPMMNAME = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMSTCK>"))
                {
                    String skipXML = "APMMSTCK>";
                    String apmmstck = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    // The value is bare hex without "0x", for example "1F" gives 31. A value that
                    // is empty, not hex, or above 7FFFFFFFFFFFFFFF throws NumberFormatException.
                    myAPMMSTCK = Long.parseLong(apmmstck, 16);
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMSECnbr>"))
                {
                    String skipXML = "APMMSECnbr>";
                    String apmmsecnbr = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    // Integer.parseInt with radix 16 throws for values above 7FFFFFFF, for example
                    // "80000000", and for an empty string. Only APMMNBR guards against the empty
                    // case.
                    myAPMMSECnbr = Integer.parseInt(apmmsecnbr, 16);
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMDSNM>"))
                {
                    String skipXML = "APMMDSNM>";
                    myAPMMDSNM = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMVOLS>"))
                {
                    String skipXML = "APMMVOLS>";
                    myAPMMVOLS = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMNBR>"))
                {
                    String skipXML = "APMMNBR>";
                    String apmmnbr = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    if (apmmnbr.equals(""))
                    {
                        // Something bad happened
                        logTheError("APMMNBR is null");
                    }
                    else
                    {
                        myAPMMNBR = Integer.parseInt(apmmnbr, 16);
                    }
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMMTHR>"))
                {
                    String skipXML = "APMMMTHR>";
                    String apmmmthr = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    myAPMMMTHR = Integer.parseInt(apmmmthr, 16);
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMLOWA>0x"))
                {
                    String skipXML = "APMMLOWA>0x";
                    String apmmlowa = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    myAPMMLOWA = Integer.parseInt(apmmlowa, 16);
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMHGHA>0x"))
                {
                    String skipXML = "APMMHGHA>0x";
                    String apmmhgha = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    myAPMMHGHA = Integer.parseInt(apmmhgha, 16);
                    newXMLIndex++;
                }
                else
                {
                    // Unknown APMM field just read again.
                    newXMLIndex++;
                }
            }
            else if (newAPMM.startsWith("APSC>"))
            {
                // Start gathering data for the the APSC.  But first clear out the old stuff
                myAPSCSCBG = 0;
                // Clearing these here stops values from the previous section being reused when a
                // field is absent.
                myAPSCSCND = 0;
                myAPSCNAME = null;

                // Make sure that the APMM exists
                if (myAPMM == null)
                {
                    // We have not been created before so create it
                    // Make Sure we have all the element we need to create this APMM
                    if (myAPMMNAME != null && myAPMMDSNM != null && myAPMMLOWA > 0 && myAPMMHGHA > 0
                            && myAPMMSTCK > 0 && myAPMMNBR > 0 && myAPMMMTHR > 0 && myAPMMSECnbr > 0)
                    {
                        // We should have everyone so create this APMM
                        myAPMM = new APMM(myAPMMNAME, myAPMMSTCK, myAPMMSECnbr, myAPMMDSNM, myAPMMVOLS
                                , myAPMMNBR, myAPMMMTHR, myAPMMLOWA, myAPMMHGHA);
                    }
                }

                // Always bump to the next entry.
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("APSCNAME>"))
            {
                String skipXML = "APSCNAME>";
                myAPSCNAME = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("APSCSCBG>0x"))
            {
                String skipXML = "APSCSCBG>0x";
                String apscscbg = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                myAPSCSCBG = Integer.parseInt(apscscbg, 16);
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("APSCSCND>0x"))
            {
                String skipXML = "APSCSCND>0x";
                String apscscnd = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                myAPSCSCND = Integer.parseInt(apscscnd, 16);
                newXMLIndex++;
            }
            else
            {
                // We should not get here but if we do just read again.
                newXMLIndex++;
            }
        } while (newXMLIndex < newXML.length);
    }
    /**
     * Consumes one DB2 anchor table from newXMLIndex up to and past "/DB2_ANCHOR_TABLE>". The
     * "/DB2ANCHR>" segment must close before any "/DB2ANTRY>", since entries are attached to the
     * anchor built there.
     */
    private void doDB2ANCHR()
    {
        String newDB2A;

        // Read from the APPD utility until we find the next end of block we are looking for
        do
        {
            // Get the next field in the file
            newDB2A = newXML[newXMLIndex];
            if (newDB2A.startsWith("DB2_ANCHOR_TABLE>"))
            {
                // Start of the DB2ANCHR
                myDB2ANCHR = null;
                myDB2ASSNM = null;
                myDB2AVRSN = null;
                myDB2ANTRY = null;
                newXMLIndex++;
                // The entry fields are not cleared here. They are reset at each "DB2ANTRY>".
                myDB2APC = null;
            }
            else if (newDB2A.startsWith("/DB2_ANCHOR_TABLE>"))
            {
                // End of the DB2ANCHR
                newXMLIndex++;
                isDB2ANCHR = false;
                return;
            }
            else if (newDB2A.startsWith("DB2ANCHR>"))
            {
                // XML segment start just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2ASSNM>"))
            {
                String skipXML = "DB2ASSNM>";
                myDB2ASSNM = newDB2A.substring(newDB2A.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2ASSNM>"))
            {
                // XML segment end just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2AVRSN>"))
            {
                String skipXML = "DB2AVRSN>";
                myDB2AVRSN = newDB2A.substring(newDB2A.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2AVRSN>"))
            {
                // XML segment end just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2APC>"))
            {
                String skipXML = "DB2APC>";
                myDB2APC = newDB2A.substring(newDB2A.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2APC>"))
            {
                // XML segment end just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2ANCHR>"))
            {
                // If I/we have both the SSNM and the AVRSN create the DB2ANCHR
                if (myDB2ASSNM != null && myDB2AVRSN != null)
                {
                    // We should do this.  Now create the DB2ANCHR and set it in the APAS
                    myDB2ANCHR = new DB2ANCHR(myDB2ASSNM, myDB2AVRSN);
                    // The anchor is published as soon as its segment closes. Entries added later
                    // reach the APAS through this same object.
                    myAPAS.setAPASDB2A(myDB2ANCHR);
                    // This may be null when no DB2APC tag came before "/DB2ANCHR>".
                    myAPAS.setAPASD2PC(myDB2APC);
                }
                // Close the XML segment and move to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2ANTRY>"))
            {
                // Start of a DB2ANTRY, clear the working elements
                myDB2ANTRY = null;
                myDB2ANAME = null;
                myDB2AASID = null;
                myDB2ATP = null;
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2ANAME>"))
            {
                String skipXML = "DB2ANAME>";
                myDB2ANAME = newDB2A.substring(newDB2A.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2ANAME>"))
            {
                // XML segment end just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2AASID>"))
            {
                String skipXML = "DB2AASID>";
                myDB2AASID = newDB2A.substring(newDB2A.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2AASID>"))
            {
                // XML segment end just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2ATP>"))
            {
                String skipXML = "DB2ATP>";
                myDB2ATP = newDB2A.substring(newDB2A.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2ATP>"))
            {
                // XML segment end just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2ANTRY>"))
            {
                // All the parts have been populated we need to create the DB2ANTRY
                // and add it to the DB2ANCHR

                // First Validate the DB2ANCHR has been populated
                if (myDB2ANCHR == null)
                {
                    // Without an anchor no entry can be stored. The method returns right after
                    // this tag and leaves isDB2ANCHR unchanged and the rest of the table unread.
                    String errmsg = myLogTask.getMessages(150);
                    logTheError(errmsg);
                    skipData = true;
                    newXMLIndex++;
                    return;
                }

                // We have passed the above test now validate the DB2ANTRY
                if (myDB2ANAME != null && myDB2AASID != null && myDB2ATP != null)
                {
                    // We are good to go
                    myDB2ANTRY = new DB2ANTRY(myDB2ANAME, null, myDB2AASID, myDB2ATP);
                    // Add the DB2ANTRY to the DB2ANCHR
                    myDB2ANCHR.addToDB2NTRYS(myDB2ANTRY);
                }
                else
                {
                    // The DB2ANTRY is invalid
                    String errmsg = myLogTask.getMessages(151);
                    // An incomplete entry is logged and marked with skipData, but parsing goes on
                    // with the next entry.
                    logTheError(errmsg);
                    skipData = true;
                }
                newXMLIndex++;
            }
            else
            {
                // We should not get here but if we do just read again.
                newXMLIndex++;
            }
        } while (newXMLIndex < newXML.length);
    }
    
/***************************************
 * process MEPL data
***************************************/
    private void MEPLLoadLibrary()
    {
        // The first pass reads newXML[newXMLIndex] before any bounds check, so the caller must
        // enter with an index inside the array. The loop ends at /DB2_MEPL_LIST>, on an error, or
        // when the lines run out.
        do
        {
            String newMEPL = newXML[newXMLIndex];

            if (newMEPL.startsWith("DB2_MEPL_LIST>"))
            {
                
                // Header state is cleared only here, at the start of a list, not at MEPH>. A later
                // header in the same list keeps any values its own lines do not set.
                myMEPHEAD = null;               
                myMEPHMCNT = 0;                
                myMEPHTCNT = 0;               
                DB2ASSNM = null;           
                DB2AVRSN = null;

                myDB2ANCHR = myAPAS.getAPASDB2A();
                if (myDB2ANCHR == null)
                {
                    String errmsg = myLogTask.getMessages(150);
                    logTheError(errmsg);
                    newXMLIndex += 1;
                    isMEPL = false;
                    skipData = true;
                    return;
                }
                newXMLIndex += 1;
            }     /* end newMEPL = DB2_MEPL_LIST      */
            else if (newMEPL.startsWith("/DB2_MEPL_LIST>"))
            {
                myDB2ANCHR = myAPAS.getAPASDB2A();
                if (myDB2ANCHR == null)
                {
                    String errmsg = myLogTask.getMessages(150);
                    logTheError(errmsg);
                    // Here skipData is left unchanged, unlike the same failure at the start of the
                    // list.
                    newXMLIndex += 1;
                    isMEPL = false;
                    return;
                }
            /*******************************************
            * log the total Libraries processed        *
            *******************************************/
                int MEPLtot = myDB2ANCHR.getMEPLtot();
                // Message 152 carries &TOT and &REGION placeholders. One line is written for the
                // anchor, then one for each entry in its chain.
                String mepltot = Integer.toString(MEPLtot);
                String logmsg = myLogTask.getMessages(152);
                logmsg = logmsg.replace("&TOT",mepltot);
                logmsg = logmsg.replace("&REGION",myDB2ANCHR.getDB2ASSNM());
                myLogTask.writMessage(logmsg);
            /*******************************************
            * now go through the myDB2ANTRY(s) and      *
            * log out the processing information        *
            *******************************************/
                myDB2ANTRY = myDB2ANCHR.getDB2NTRYS();
                while (myDB2ANTRY != null)
                {
                    MEPLtot = myDB2ANTRY.getMEPLtot();
                    mepltot = Integer.toString(MEPLtot);
                    logmsg = myLogTask.getMessages(152);
                    logmsg = logmsg.replace("&TOT",mepltot);
                    logmsg = logmsg.replace("&REGION",myDB2ANTRY.getDB2ANAME());
                    myLogTask.writMessage(logmsg);
                    myDB2ANTRY = myDB2ANTRY.getDB2ANEXT();
                }                
                newXMLIndex +=1;
                isMEPL = false;
                return;
            }   
            else if (newMEPL.startsWith("MEPH>"))
            {
                // Only advances; the header is built from the collected values at /MEPH>.
                newXMLIndex += 1; 
            }     
            else if (newMEPL.startsWith("MEPHMCNT>"))
            {
                String skipXML = "MEPHMCNT>";
                // The line starts with the tag, so indexOf finds it at 0 and the value is
                // everything after the '>'. Any text after the value on the same line becomes part
                // of the value.
                String mephmcnt = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                // Values are hex text: "MEPHMCNT>1A" yields "1A" and then 26. Integer.parseInt
                // with radix 16 accepts at most 7FFFFFFF. A larger value such as 80000000, or any
                // non-hex character, throws NumberFormatException out of this method.
                myMEPHMCNT = Integer.parseInt(mephmcnt,16);
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPHTCNT>"))
            {
                String skipXML = "MEPHTCNT>";
                String mephtcnt = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                myMEPHTCNT = Integer.parseInt(mephtcnt,16);
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("DB2ASSNM>"))
            {
                String skipXML = "DB2ASSNM>";
                DB2ASSNM = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("DB2AVRSN>"))
            {
                String skipXML = "DB2AVRSN>";
                DB2AVRSN = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }   /* end DB2AVRSN>                    */
            else if (newMEPL.startsWith("/MEPH>"))
            {
                // Both counts must be positive and both names present; a zero count fails just as
                // a missing one does.
                if (myMEPHMCNT <= 0 || myMEPHTCNT <= 0 || DB2ASSNM == null || DB2AVRSN == null)
                {
                    String errmsg = myLogTask.getMessages(136);
                    logTheError(errmsg);
                    isMEPL = false;
                    skipData = true;
                    return;
                }
                myMEPHEAD = new MEPHEAD(DB2ASSNM,DB2AVRSN,myMEPHMCNT,myMEPHTCNT);
                myDB2ANCHR.setDB2AMEPH(myMEPHEAD);
                newXMLIndex += 1;
            }     /* end /MEPH>                       */
            else if (newMEPL.startsWith("MEPL>"))
            {
                // Resetting myMEPL to null means MEPC entries are rejected until this library is
                // completed at /MEPL>.
                myMEPL = null;               
                myMEPLNAME = null;                    
                myMEPLEPLO = 0;                     
                myMEPLEPHI = 0;                     
                myMEPLASID = null;                   
                myMEPLCCNT = 0;                      
                myMEPLPCLX = null;
                newXMLIndex += 1;                 
            }     /* end of MEPL>                     */            
            else if (newMEPL.startsWith("MEPLNAME>"))
            {
                String skipXML = "MEPLNAME>";
                myMEPLNAME = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPLEPLO>"))
            {
                String skipXML = "MEPLEPLO>";
                String mepleplo = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                myMEPLEPLO = Integer.parseInt(mepleplo,16);
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPLEPHI>"))
            {
                String skipXML = "MEPLEPHI>";
                String meplephi = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                myMEPLEPHI = Integer.parseInt(meplephi,16);
                newXMLIndex += 1;
            }   /* end MEPLEPHI>                    */ 
            else if (newMEPL.startsWith("MEPLCCNT>"))
            {
                String skipXML = "MEPLCCNT>";
                String meplccnt = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                myMEPLCCNT = Integer.parseInt(meplccnt,16);
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPLASID>"))
            {
                String skipXML = "MEPLASID>";
                myMEPLASID = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }     /* end of MEPLASID>                 */
            else if (newMEPL.startsWith("MEPLPCLX>"))
            {
                String skipXML = "MEPLPCLX>";
                myMEPLPCLX = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }     /* end of MEPLPCLX>                 */
            else if (newMEPL.startsWith("/MEPL>"))
            {
                // A library seen without a built header stops the whole MEPL pass and sets
                // skipData.
                if (myMEPHEAD == null)
                {
                    String errmsg = myLogTask.getMessages(137);
                    logTheError(errmsg);
                    isMEPL = false;
                    skipData = true;
                    return;
                }
                // An incomplete library is skipped, not fatal. myMEPL stays null from MEPL>, so
                // that library's MEPC entries are then rejected at /MEPC> with message 139.
                if (myMEPLNAME == null || myMEPLEPLO <= 0 || 
                    myMEPLEPHI <= 0 || myMEPLASID == null || myMEPLCCNT <= 0)
                {
                    String errmsg = myLogTask.getMessages(138);
                    logTheError(errmsg);
                    newXMLIndex += 1;
                    continue;
                }
                myMEPL = new MEPL(myMEPLNAME,myMEPLEPLO,myMEPLEPHI,
                    myMEPLASID,myMEPLCCNT,myMEPLPCLX);
                newXMLIndex += 1;
            /*******************************************
             * add this new MEPL to the anchor's map or *
             * to the map of the entry with its ASID    *
            *******************************************/
                DB2ANCHR db2ANCHR = myAPAS.getAPASDB2A();
                // ASID "0000" places the library in the anchor's own map; any other value goes to
                // the entry with that ASID.
                if (myMEPLASID.equals("0000"))
                {
                    db2ANCHR.addToMEPLMap(myMEPL);  
                }
                else
                {
                    // When no entry has this ASID, the library is built but added to no map.
                    DB2ANTRY db2ANTRY = db2ANCHR.getDB2ANTRY(myMEPLASID);
                    if (db2ANTRY != null)
                    {
                        db2ANTRY.addToMEPLMap(myMEPL); 
                    }
                }
            }     /* end of /MEPL>                    */
            else if (newMEPL.startsWith("MEPC>"))
            {
                myMEPC = null;                
                myMEPLCEPA = 0;                    
                myMEPLCEND = 0;                 
                myMEPLCNAM = null;                   
                myMEPLCASM = null;                   
                myMEPLCLVL = null;                  
                myMEPLPCEX = null;                  
                myMEPLXFLG = false;
                newXMLIndex += 1;
            }    /* end of MEPC>                    */
            else if (newMEPL.startsWith("/MEPC>"))
            {
                // myMEPL is null until a /MEPL> succeeds after the last MEPL>, so an MEPC
                // following a failed or unfinished library cannot be attached.
                if (myMEPL == null)
                {
                    String errmsg = myLogTask.getMessages(139);
                    logTheError(errmsg);
                    newXMLIndex += 1;
                    continue;
                }
                // MEPLPCEX and the flag are optional. The other five fields must be set, with the
                // two numeric ones positive.
                if (myMEPLCEPA <= 0 || myMEPLCEND <= 0 || 
                    myMEPLCNAM == null || myMEPLCASM == null || myMEPLCLVL == null)
                {
                    String errmsg = myLogTask.getMessages(140);
                    logTheError(errmsg);
                    newXMLIndex += 1;
                    continue;
                }
                myMEPC = new MEPC(myMEPLCEPA,myMEPLCEND,myMEPLCNAM,myMEPLCASM,myMEPLCLVL,myMEPLPCEX,myMEPLXFLG);
                myMEPL.addMEPC(myMEPC);
                newXMLIndex += 1;
            }  /* /MEPC>                             */
            else if (newMEPL.startsWith("MEPLCEPA>"))
            {
                String skipXML = "MEPLCEPA>";
                String meplcepa = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                myMEPLCEPA = Integer.parseInt(meplcepa,16);
                newXMLIndex += 1;
            }  /* end MEPLCEPA>                      */
            else if (newMEPL.startsWith("MEPLCEND>"))
            {
                String skipXML = "MEPLCEND>";
                String meplcend = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                myMEPLCEND = Integer.parseInt(meplcend,16);
                newXMLIndex += 1;
            } /* end MEPLCEND>                       */
            else if (newMEPL.startsWith("MEPLCNAM>"))
            {
                String skipXML = "MEPLCNAM>";
                myMEPLCNAM = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPLCASM>"))
            {
                String skipXML = "MEPLCASM>";
                myMEPLCASM = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPLCLVL>"))
            {
                String skipXML = "MEPLCLVL>";
                myMEPLCLVL = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPLPCEX>"))
            {
                String skipXML = "MEPLPCEX>";
                myMEPLPCEX = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("/MEPLXFPC>"))
            {
                // The flag is set by the presence of this line alone; it stays false for an MEPC
                // that has none.
                myMEPLXFLG = true;
                newXMLIndex += 1;
            } /* /MEPLXFPC> end                   */
            else
            {
                // Unrecognized lines are stepped over one at a time, so unknown tags are ignored.
                newXMLIndex += 1; 
            }     /* end XML MEPL data                */
        } while (newXMLIndex < newXML.length);
    }  /* end MEPLLoadLibrary                   */
    /**
     * Parses one DB2_APPRH_BLOCK from the current position and appends the resulting APPRH to the
     * chain held by myAPAS. The first read happens before any bounds check, so newXMLIndex must be
     * inside newXML on entry.
     */
    private void doAPPRH()
    {
    /***************************************
        process APPRH data
    ***************************************/
        while (true)
        {
            String newAPPRH = newXML[newXMLIndex];
            if (newAPPRH.startsWith("DB2_APPRH_BLOCK>"))
            {
                myAPPRH = null;   
                myAPPRTCBA = null;    
                myAPPRTOKN = 0;  
                myAPPRSTCK = 0; 
                myAPPRSSNM = null;
                myAPPRDBTK = 0;
                myAPPRTRUW = 0;
                myAPPRTRID = null;
                isAPPRH = true;
                newXMLIndex += 1;
            }   /* newAPPRH = DB2_APPRH_BLOCK       */
            else if (newAPPRH.startsWith("/DB2_APPRH_BLOCK>"))
            {
                // APPRTRUW and APPRTRID are not checked and may stay 0 or null.
                if (myAPPRTCBA == null || myAPPRTOKN <= 0 || myAPPRSTCK <= 0 || 
                    myAPPRSSNM == null || myAPPRDBTK <= 0)
                {
                    String errmsg = myLogTask.getMessages(141);
                    logTheError(errmsg);
                    // A rejected APPRH block is dropped without setting skipData, unlike the DBRM
                    // failures below.
                    isAPPRH = false;
                    newXMLIndex += 1;
                    return;
                }
                myAPPRH = new APPRH(myAPPRTCBA,myAPPRTOKN,myAPPRSTCK,myAPPRSSNM,myAPPRDBTK,myAPPRTRUW,myAPPRTRID);
                APPRH prevAPPRH = myAPAS.getAPASAPRH();
                if (prevAPPRH == null)
                {
                    myAPAS.setAPASAPRH(myAPPRH);
                }
                else
                /* get to last APPRH in chain */
                {
                    // Walks from the head to the tail on every append, which keeps the chain in
                    // input order. Each new block costs one pass over the whole chain.
                    APPRH nextAPPRH = prevAPPRH.getAPPRNEXT(); 
                    while (nextAPPRH != null)
                    {
                        prevAPPRH = nextAPPRH;
                        nextAPPRH = prevAPPRH.getAPPRNEXT();                      
                    }
                    prevAPPRH.setAPPRNEXT(myAPPRH);
                }
                isAPPRH = false;
                newXMLIndex += 1;
                return;
            }    /* end of /DB2_APPRH_BLOCK>         */
            else if (newAPPRH.startsWith("APPRTCBA>"))
            {
                String skipXML = "APPRTCBA>";
                myAPPRTCBA = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }     /* end of APPRTCBA>                 */
            else if (newAPPRH.startsWith("APPRTOKN>"))
            {
                String skipXML = "APPRTOKN>";
                String apprtokn = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                myAPPRTOKN = Integer.parseInt(apprtokn,16);
                newXMLIndex += 1;
            }     /* end of APPRTOKN>                 */
            else if (newAPPRH.startsWith("APPRSTCK>"))
            {
                String skipXML = "APPRSTCK>";
                String apprstck = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                // Long.parseLong with radix 16 accepts at most 7FFFFFFFFFFFFFFF, so a 16-digit
                // value with the top bit set throws NumberFormatException.
                myAPPRSTCK = Long.parseLong(apprstck,16);
                newXMLIndex += 1;
            }     /* end of APPRSTCK>                 */
            else if (newAPPRH.startsWith("APPRSSNM>"))
            {
                String skipXML = "APPRSSNM>";
                myAPPRSSNM = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            } 
            else if (newAPPRH.startsWith("APPRDBTK>"))
            {
                String skipXML = "APPRDBTK>";
                String apprdbtk = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                myAPPRDBTK = Integer.parseInt(apprdbtk,16);
                newXMLIndex += 1;
            }     /* end of APPRDBTK>                 */            
            else if (newAPPRH.startsWith("APPRTRUW>"))
            {
                String skipXML = "APPRTRUW>";
                String apprtruw = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                myAPPRTRUW = Long.parseLong(apprtruw,16);
                newXMLIndex += 1;
            }     /* end of APPRTRUW>                 */                  
            else if (newAPPRH.startsWith("APPRTRID>"))
            {
                String skipXML = "APPRTRID>";
                myAPPRTRID = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }     /* end of APPRTRID>                 */                                                                                       
            else
            {
                newXMLIndex += 1; 
            }     /* end APPRH data                   */
            // If the lines run out before the closing tag, the method returns with no APPRH built
            // and isAPPRH still true.
            if (newXMLIndex >= newXML.length)
            {
                return;
            }
        }
    }  /* end doAPPRH                          */
    /**
     * Parses one DB2_APDBRM_BLOCK and links the DBRM to the APPRH whose token matches its
     * APDBPRTK. The first read happens before any bounds check, so newXMLIndex must be inside
     * newXML on entry.
     */
    private void doAPDBRM()
    {
    /***************************************
    * get DBRM data                        * 
    ***************************************/ 
        APDBRM apdbrm;
        while (true)
        {
            String newAPDBRM = newXML[newXMLIndex];
            if (newAPDBRM.startsWith("DB2_APDBRM_BLOCK>"))
            {
                myAPDBRM = null;   
                myAPDBTOKN = 0;   
                myAPDBPRTK = 0;   
                myAPDPPLANptr = null;
                myAPDBPLTK = 0;   
                myAPDBTMST = 0; 
                myAPDBPREC = null;
                myAPDBPDSN = null;
                myAPDBNAME = null;
                myAPDBSTCK = 0;
                myAPDBPLAN = null;
                isAPDBRM = true;
                newXMLIndex += 1;
            }   /* newAPDBRM = DB2_APDBRM_BLOCK     */
            else if (newAPDBRM.startsWith("/DB2_APDBRM_BLOCK>"))
            {
                // APDBSTCK and APDBPLAN are not checked. Every other field must be set, with the
                // three tokens and APDBTMST positive.
                if (myAPDBTOKN <= 0 || myAPDBPRTK <= 0 || myAPDBPLTK <= 0 || 
                    myAPDBTMST <= 0 || myAPDBPREC == null ||
                    myAPDBPDSN == null || myAPDBNAME == null)
                {
                    String errmsg = myLogTask.getMessages(143);
                    // String.valueOf turns a null name into the text "null", because
                    // String.replace throws NullPointerException on a null replacement. At message
                    // 142 below, the name has already passed validation.
                    errmsg = errmsg.replace("&DBRM",String.valueOf(myAPDBNAME));
                    logTheError(errmsg);
                    newXMLIndex += 1;
                    isAPDBRM = false;
                    skipData = true;
                    return ;
                }
            /*******************************************
             * create the new APDBRM                    *
            *******************************************/
                APDBRM myAPDBRM = new APDBRM(myAPDBNAME,myAPDBTOKN,myAPDBSTCK,
                        myAPDBPRTK,myAPDBPLAN,myAPDBPLTK,myAPDBTMST,
                        myAPDBPREC,myAPDBPDSN);
            /*******************************************
             * Put this new APDBRM into the APAS        *
            *******************************************/
                boolean foundIt = false;
                APPRH apprh = myAPAS.getAPASAPRH();
                while (apprh != null)
                {
                    // A DBRM joins the first APPRH in the chain whose APPRTOKN equals its
                    // APDBPRTK. Later APPRH with the same token never receive it.
                    if (myAPDBPRTK ==  apprh.getAPPRTOKN())
                    {
                        foundIt = true;
                        apdbrm = apprh.getAPPRDBRL();
                        if (apdbrm == null)
                        {
                        /*******************************************
                         * if this is first DBRM, set its address as*
                         * the DBRM pointer                         *
                        *******************************************/
                            apprh.setAPPRDBRM(myAPDBRM);
                            apprh.setAPPRDBRL(myAPDBRM);
                        }
                        else
                        /*******************************************
                         * this is NOT the first DBRM, chain it     *
                         * after the last one                       *
                        *******************************************/
                        {
                            // The old tail was saved in apdbrm before APPRDBRL moves to the new
                            // DBRM, so linking it afterwards still reaches the previous last
                            // entry. APPRDBRM stays the head of the list and APPRDBRL always names
                            // the tail.
                            apprh.setAPPRDBRL(myAPDBRM);
                            apdbrm.setAPDBNEXT(myAPDBRM);
                        }
                        // Besides the per-APPRH list, the DBRM is also registered with the APAS.
                        myAPAS.addNewDBRM(myAPDBRM);
                        newXMLIndex += 1;
                        isAPDBRM = false;
                        return ;
                    }
                    apprh = apprh.getAPPRNEXT();
                }
                // Reached only when no APPRH in the chain carries the token, so the APPRH block
                // must be loaded before any DBRM block that refers to it.
                if (foundIt == false)
                {
                    String errmsg = myLogTask.getMessages(142);
                    errmsg = errmsg.replace("&DBRM",myAPDBNAME);
                    logTheError(errmsg);
                    newXMLIndex += 1;
                    isAPDBRM = false;
                    skipData = true;
                    return ;
                }
            }    /* end of /DB2_APDBRM_BLOCK>        */
            else if (newAPDBRM.startsWith("APDBTOKN>"))
            {
                String skipXML = "APDBTOKN>";
                String apdbtokn = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                myAPDBTOKN = Integer.parseInt(apdbtokn,16);
                newXMLIndex += 1;
            }    /* end of APDBTOKN>                 */
            else if (newAPDBRM.startsWith("APDBPRTK>"))
            {
                String skipXML = "APDBPRTK>";
                String apdbprtk = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                myAPDBPRTK = Integer.parseInt(apdbprtk,16);
                newXMLIndex += 1;
            }    /* end of APDBPRTK>                 */
            else if (newAPDBRM.startsWith("APDBPLTK>"))
            {
                String skipXML = "APDBPLTK>";
                String apdbpltk = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                myAPDBPLTK = Integer.parseInt(apdbpltk,16);
                newXMLIndex += 1;
            }            
            else if (newAPDBRM.startsWith("APDBTMST"))
            {
                String skipXML = "APDBTMST>";
                String apdbtmst = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                myAPDBTMST = Long.parseLong(apdbtmst,16);
                newXMLIndex += 1;
            }    /* end of APDBTMST>                 */
            else if (newAPDBRM.startsWith("APDBPREC>"))
            {
                String skipXML = "APDBPREC>";
                myAPDBPREC = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }    /* end of APDBPREC>                 */
            else if (newAPDBRM.startsWith("APDBPDSN>"))
            {
                String skipXML = "APDBPDSN>";
                myAPDBPDSN = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }    /* end of APDBPDSN>                 */            
            else if (newAPDBRM.startsWith("APDBNAME>"))
            {
                String skipXML = "APDBNAME>";
                myAPDBNAME = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }    /* end of APDBNAME>                 */ 
            else if (newAPDBRM.startsWith("APDBSTCK>"))
            {
                String skipXML = "APDBSTCK>";
                String apdbstck = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                myAPDBSTCK = Long.parseLong(apdbstck,16);
                newXMLIndex += 1;
            }    /* end of APDBSTCK>                 */   
            else if (newAPDBRM.startsWith("APDBPLAN>"))
            {
                String skipXML = "APDBPLAN>";
                myAPDBPLAN = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }    /* end of APDBPLAN>                 */                                                 
            else
            {
                newXMLIndex += 1; 
            }     /* end  of new APDBRM data               */
            // As in doAPPRH, running out of lines before the closing tag builds no DBRM and leaves
            // isAPDBRM true.
            if (newXMLIndex >= newXML.length)
            {
                return;
            }
        }
    }

//////////////////////////////////////////////////////////////////////////////
//	Process the fields of the current DB2_RDI_SECTION_BLOCK. Numeric
//	values are given in hexadecimal. On the closing tag a new RDI is
//	added when token, runtime token, section and placement token are set.
//////////////////////////////////////////////////////////////////////////////
	private void doAPRDI() {
		// Assumes newXMLIndex already points inside newXML. An empty array or an index at the end
		// throws ArrayIndexOutOfBoundsException before any check runs. Every branch advances the
		// index, so the loop ends either on the closing tag or at the end of the array.
		do {
			String newAPRDI = newXML[newXMLIndex];
			if (newAPRDI.startsWith("DB2_RDI_SECTION_BLOCK>")) {
				// Every field is reset on the opening tag, so a value from the previous block
				// cannot carry into this one when its tag is absent.
				myAPRDI = null;
				myAPRDSTCK = 0;
				myAPRDTOKN = 0;
				myAPRDDBRT = 0;
				myAPRDSTMT = 0;
				myAPRDSEC = null;
				myAPRDSQTK = 0;
				myAPRDSQL = 0;
				myAPRDSQTM = 0;
				myAPRDUOWD = 0;
				myAPRDAPTB = null;
				myAPRDPRTK = 0;
				myAPRDBEGN = 0;
				myAPRDSTYP = null;
				newXMLIndex++;
			} else if (newAPRDI.startsWith("/DB2_RDI_SECTION_BLOCK>")) {
				// The section is stored only when token, runtime token, section and placement
				// token are all set. A block missing any of them is reported with message 145 and
				// dropped, never partly stored.
				if (myAPRDTOKN > 0 && myAPRDDBRT > 0 && myAPRDSEC != null && myAPRDPRTK > 0) {
					myAPRDI = new APRDI(myAPRDTOKN, myAPRDPRTK, myAPRDSQTK, myAPRDSEC, myAPRDPRTK, myAPRDDBRT,
							myAPRDSTCK, myAPRDSTMT, myAPRDUOWD, myAPRDAPTB, myAPRDBEGN, myAPRDSTYP);
					myAPAS.addNewRDI(myAPRDI);
					String logmsg = myLogTask.getMessages(159);
					logmsg = logmsg.replace("&SCTN", myAPRDSEC);
					logmsg = logmsg.replace("&TYPE", myAPRDSTYP);
					myLogTask.writMessage(logmsg);
				} else {
					String errmsg = myLogTask.getMessages(145);
					logTheError(errmsg);
				}
				// The flag is cleared only on the closing tag. If the lines run out first, the
				// block is neither stored nor reported and the flag stays set.
				isAPRDI = false;
				newXMLIndex++;
				return;
			} else if (newAPRDI.startsWith("APRDSTCK>")) {
				// This local shadows the field skipXML, which is left unchanged.
				String skipXML = "APRDSTCK>";
				// The line was matched with startsWith, so indexOf returns 0 and the value is
				// everything after the tag name and '>'.
				String aprdstck = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdstck = aprdstck.trim();
				if (aprdstck.length() > 0) {
					// Long.parseLong with radix 16 takes values up to 7FFFFFFFFFFFFFFF. A larger
					// or non-hex value throws NumberFormatException out of the loop.
					myAPRDSTCK = Long.parseLong(aprdstck, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDTOKN>")) {
				String skipXML = "APRDTOKN>";
				String aprdtokn = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdtokn = aprdtokn.trim();
				if (aprdtokn.length() > 0) {
					// Integer.parseInt with radix 16 accepts only the signed range, so a token of
					// 80000000 or more throws NumberFormatException instead of wrapping negative.
					// An empty value leaves the token at zero, which then fails the check on the
					// closing tag.
					myAPRDTOKN = Integer.parseInt(aprdtokn, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDDBRT>")) {
				String skipXML = "APRDDBRT>";
				String aprddbrt = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprddbrt = aprddbrt.trim();
				if (aprddbrt.length() > 0) {
					myAPRDDBRT = Integer.parseInt(aprddbrt, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDSTMT>")) {
				String skipXML = "APRDSTMT>";
				String aprdstmt = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdstmt = aprdstmt.trim();
				if (aprdstmt.length() > 0) {
					myAPRDSTMT = Integer.parseInt(aprdstmt, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDSTYP>")) {
				String skipXML = "APRDSTYP>";
				String aprdstyp = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				if (aprdstyp.length() > 0) {
					int type = Integer.parseInt(aprdstyp, 16);
					// statement type as a decimal string padded to four digits
					String stype = Integer.toString(type);
					stype = stype.trim();
					// For example, APRDSTYP>1A parses to 26 and is stored as "0026". Values of
					// five or more decimal digits are kept unpadded.
					while (stype.length() < 4) {
						stype = "0" + stype;
					}
					myAPRDSTYP = stype;
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDSEC>")) {
				String skipXML = "APRDSEC>";
				myAPRDSEC = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				myAPRDSEC = myAPRDSEC.trim();
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDSQTK>")) {
				String skipXML = "APRDSQTK>";
				String aprdsqtk = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdsqtk = aprdsqtk.trim();
				if (aprdsqtk.length() > 0) {
					myAPRDSQTK = Integer.parseInt(aprdsqtk, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDSQL_CNT>")) {
				String skipXML = "APRDSQL_CNT>";
				String aprdsql = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdsql = aprdsql.trim();
				if (aprdsql.length() > 0) {
					myAPRDSQL = Integer.parseInt(aprdsql, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDSQTM>")) {
				String skipXML = "APRDSQTM>";
				String aprdsqtm = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdsqtm = aprdsqtm.trim();
				if (aprdsqtm.length() > 0) {
					myAPRDSQTM = Long.parseLong(aprdsqtm, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDUOWD>")) {
				String skipXML = "APRDUOWD>";
				String aprduowd = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprduowd = aprduowd.trim();
				if (aprduowd.length() > 0) {
					myAPRDUOWD = Long.parseLong(aprduowd, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDAPTB>")) {
				String skipXML = "APRDAPTB>";
				myAPRDAPTB = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				myAPRDAPTB = myAPRDAPTB.trim();
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDPRTK>")) {
				String skipXML = "APRDPRTK>";
				String aprdprtk = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdprtk = aprdprtk.trim();
				if (aprdprtk.length() > 0) {
					myAPRDPRTK = Integer.parseInt(aprdprtk, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDBEGN>")) {
				String skipXML = "APRDBEGN>";
				String aprdbegn = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdbegn = aprdbegn.trim();
				if (aprdbegn.length() > 0) {
					myAPRDBEGN = Long.parseLong(aprdbegn, 16);
				}
				newXMLIndex++;
			} else {
				// unknown tag - ignore
				newXMLIndex++;
			}
		} while (newXMLIndex < newXML.length);
	}

/////////////////////////////////////////////////////////////////////////////
//	Process the fields of the DB2_PACKAGE_BLOCK and attach the package
//	to the program record found by its dependent placement token.
/////////////////////////////////////////////////////////////////////////////
	private void doAPPKGE() {
		do {
			String newAPPKGE = newXML[newXMLIndex];
			if (newAPPKGE.startsWith("DB2_PACKAGE_BLOCK>")) {
				// Reset on the opening tag so that fields missing from this block do not keep
				// values from the previous package.
				myAPPKGE = null;
				myAPPKTOKN = 0;
				myAPPKDPTK = 0;
				myAPPKTIME = null;
				myAPPKBIND = null;
				myAPPKISQL = null;
				myAPPKRELS = null;
				myAPPKEXPL = null;
				myAPPKREOP = null;
				myAPPKTYPE = null;
				myAPPKNAME = null;
				myAPPKIMQL = null;
				myAPPKCLID = null;
				myAPPKOWNR = null;
				myAPPKCRTR = null;
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("/DB2_PACKAGE_BLOCK>")) {
				// Both tokens must be positive and a name must be present. Otherwise message 147
				// is logged and nothing is attached.
				if (myAPPKNAME != null && myAPPKTOKN > 0 && myAPPKDPTK > 0) {
					myAPPKGE = new APPKGE(myAPPKTOKN, myAPPKDPTK, myAPPKNAME, myAPPKTIME, myAPPKBIND, myAPPKISQL,
							myAPPKRELS, myAPPKEXPL, myAPPKREOP, myAPPKTYPE, myAPPKIMQL, myAPPKCLID, myAPPKOWNR,
							myAPPKCRTR);
					// The package is attached to the program record whose placement token equals
					// APPKDPTK. With no such record it is reported with message 146 and discarded.
					APDBRM programRecord = myAPAS.getByDPTK(myAPPKDPTK);
					if (programRecord != null) {
						programRecord.setAPDBAPPKGE(myAPPKGE);
						programRecord.setDBFLPACK(true);
					} else {
						String errmsg = myLogTask.getMessages(146);
						logTheError(errmsg);
					}
				} else {
					String errmsg = myLogTask.getMessages(147);
					logTheError(errmsg);
				}
				// As in the section block, this flag is cleared only when the closing tag is
				// reached.
				isAPPKGE = false;
				newXMLIndex++;
				return;
			} else if (newAPPKGE.startsWith("APPKTOKN>")) {
				String skipXML = "APPKTOKN>";
				String appktokn = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				// Unlike the section block, the value is neither trimmed nor checked for empty, so
				// a blank or space-padded token throws NumberFormatException.
				myAPPKTOKN = Integer.parseInt(appktokn, 16);
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKDPTK>")) {
				String skipXML = "APPKDPTK>";
				String appkdbtk = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				myAPPKDPTK = Integer.parseInt(appkdbtk, 16);
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKTIME>")) {
				String skipXML = "APPKTIME>";
				// Text fields of the package and plan keep the raw text after the tag, including
				// any surrounding spaces.
				myAPPKTIME = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKBIND>")) {
				String skipXML = "APPKBIND>";
				myAPPKBIND = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKISQL>")) {
				String skipXML = "APPKISQL>";
				myAPPKISQL = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKRELS>")) {
				String skipXML = "APPKRELS>";
				myAPPKRELS = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKEXPL>")) {
				String skipXML = "APPKEXPL>";
				myAPPKEXPL = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKREOP>")) {
				String skipXML = "APPKREOP>";
				myAPPKREOP = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKTYPE>")) {
				String skipXML = "APPKTYPE>";
				myAPPKTYPE = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKNAME>")) {
				String skipXML = "APPKNAME>";
				myAPPKNAME = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKIMQL>")) {
				String skipXML = "APPKIMQL>";
				myAPPKIMQL = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKCLID>")) {
				String skipXML = "APPKCLID>";
				myAPPKCLID = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKOWNR>")) {
				String skipXML = "APPKOWNR>";
				myAPPKOWNR = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKCRTR>")) {
				String skipXML = "APPKCRTR>";
				myAPPKCRTR = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else {
				// unknown tag - ignore
				newXMLIndex++;
			}
		} while (newXMLIndex < newXML.length);
	}

/////////////////////////////////////////////////////////////////////////////
//	Process the fields of the DB2_PLAN_BLOCK and attach the plan to the
//	program record found by its dependent placement token.
/////////////////////////////////////////////////////////////////////////////
	private void doAPPLAN() {
		do {
			String newAPPLAN = newXML[newXMLIndex];
			if (newAPPLAN.startsWith("DB2_PLAN_BLOCK>")) {
				// Reset on the opening tag so that fields missing from this block do not keep
				// values from the previous plan.
				myAPPLAN = null;
				myAPPLTOKN = 0;
				myAPPLDPTK = 0;
				myAPPLISOL = null;
				myAPPLRELS = null;
				myAPPLREOP = null;
				myAPPLEXPL = null;
				myAPPLTIME = null;
				myAPPLNAME = null;
				myAPPLGRUP = null;
				myAPPLOWNR = null;
				myAPPLBNBY = null;
				myAPPLQUAL = null;
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("/DB2_PLAN_BLOCK>")) {
				// A plan also needs APPLTIME. Without it, message 149 is logged even when the
				// tokens and name are present.
				if (myAPPLTOKN > 0 && myAPPLDPTK > 0 && myAPPLNAME != null && myAPPLTIME != null) {
					myAPPLAN = new APPLAN(myAPPLTOKN, myAPPLDPTK, myAPPLNAME, myAPPLTIME, myAPPLISOL, myAPPLRELS,
							myAPPLREOP, myAPPLEXPL, myAPPLGRUP, myAPPLOWNR, myAPPLQUAL, myAPPLBNBY);
					// The plan is attached by APPLDPTK. When no program record has that token,
					// message 148 is logged and the plan is discarded.
					APDBRM programRecord = myAPAS.getByDPTK(myAPPLDPTK);
					if (programRecord != null) {
						programRecord.setAPDBAPPLAN(myAPPLAN);
						programRecord.setDBFLPLAN(true);
					} else {
						String errmsg = myLogTask.getMessages(148);
						logTheError(errmsg);
					}
				} else {
					String errmsg = myLogTask.getMessages(149);
					logTheError(errmsg);
				}
				isAPPLAN = false;
				newXMLIndex++;
				return;
			} else if (newAPPLAN.startsWith("APPLTOKN>")) {
				String skipXML = "APPLTOKN>";
				String appltokn = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				// Not trimmed or checked for empty, so a blank value throws NumberFormatException,
				// as do hex values of 80000000 or more.
				myAPPLTOKN = Integer.parseInt(appltokn, 16);
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLDPTK>")) {
				String skipXML = "APPLDPTK>";
				String appldbtk = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				myAPPLDPTK = Integer.parseInt(appldbtk, 16);
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLISOL>")) {
				String skipXML = "APPLISOL>";
				myAPPLISOL = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLRELS>")) {
				String skipXML = "APPLRELS>";
				myAPPLRELS = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLREOP>")) {
				String skipXML = "APPLREOP>";
				myAPPLREOP = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLEXPL>")) {
				String skipXML = "APPLEXPL>";
				myAPPLEXPL = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLTIME>")) {
				String skipXML = "APPLTIME>";
				myAPPLTIME = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLNAME>")) {
				String skipXML = "APPLNAME>";
				myAPPLNAME = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLGRUP>")) {
				String skipXML = "APPLGRUP>";
				myAPPLGRUP = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLOWNR>")) {
				String skipXML = "APPLOWNR>";
				myAPPLOWNR = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLBNBY>")) {
				String skipXML = "APPLBNBY>";
				myAPPLBNBY = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLQUAL>")) {
				String skipXML = "APPLQUAL>";
				myAPPLQUAL = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else {
				// unknown tag - ignore
				newXMLIndex++;
			}
		} while (newXMLIndex < newXML.length);
	}

	private void doAPSQL()
	{
		// A do-while runs the body before checking, so newXMLIndex must already be inside newXML
		// on entry.
		do
		{
			String newAPSQL = newXML[newXMLIndex];
			if(newAPSQL.startsWith("DB2_APSQL_BLOCK>"))
			{
				// A new block resets every collected field, so values from the previous SQL block
				// cannot carry over into this one.
				myAPSQL = null;
				myAPSQTOKN = 0;
				myAPSQSTCK = 0;
				myAPSQRDTK = 0;
				myAPSQEXC = 0;
				myAPSQEXTM = 0;
				myAPSQPRE = 0;
				myAPSQTEXT = null;
				mySQFLCHAN=false;
				myAPSQCHAN = 0;
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("/DB2_APSQL_BLOCK>"))
			{
				// An entry is stored only when token, STCK and RDTK are all nonzero. Otherwise
				// message 144 is logged and skipData is set, and the block is dropped.
				if(myAPSQTOKN >0 && myAPSQSTCK > 0 && myAPSQRDTK>0)
				{
					myAPSQL = new APSQL(myAPSQTOKN,myAPSQSTCK,myAPSQRDTK,myAPSQEXC,myAPSQEXTM,myAPSQPRE,myAPSQTEXT,mySQFLCHAN,myAPSQCHAN);
					//Need a hash table for the SQL DB2 data
					myAPAS.addNewSQLTEXT(myAPSQL);
				}
				else
				{
					String errmsg = myLogTask.getMessages(144);
					logTheError(errmsg);
					skipData=true;
				}
				isAPSQL = false;
				newXMLIndex++;
				return;
			}
			else if(newAPSQL.startsWith("APSQTOKN>"))
			{
				String skipXML = "APSQTOKN>";
				String apsqtokn = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
				apsqtokn=apsqtokn.trim();
				if(apsqtokn.length()>0)
				{
					// Parsed as hex. A blank value leaves the zero set at block start, which later
					// fails the check at the block end. A value above 7FFFFFFF throws
					// NumberFormatException in Integer.parseInt.
					myAPSQTOKN = Integer.parseInt(apsqtokn,16);
				}  //Here is where I will pull the data out of the element from teh XML
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("APSQSTCK>"))
			{
				String skipXML = "APSQSTCK>";
				String apsqstck = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
				apsqstck=apsqstck.trim();
				if(apsqstck.length()>0)
				{
					myAPSQSTCK = Long.parseLong(apsqstck,16);
				}
				//Here is where I will pull the data out of the element from teh XML
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("APSQRDTK>"))
			{
				String skipXML = "APSQRDTK>";
				String apsqrdtk = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
				apsqrdtk=apsqrdtk.trim();
				if(apsqrdtk.length()>0)
				{
					myAPSQRDTK = Integer.parseInt(apsqrdtk,16);
				}  //Here is where I will pull the data out of the element from teh XML
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("APSQEXC_CNT>"))
			{
				String skipXML = "APSQEXC_CNT>";
				String apsqexc = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
				apsqexc=apsqexc.trim();
				if(apsqexc.length()>0)
				{
					myAPSQEXC = Integer.parseInt(apsqexc,16);
				}
				//Here is where I will pull the data out of the element from teh XML
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("APSQEXTM>"))
			{
				String skipXML = "APSQEXTM>";
				String apsqextm = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
				apsqextm=apsqextm.trim();
				if(apsqextm.length()>0)
				{
					myAPSQEXTM = Long.parseLong(apsqextm,16);
				}  //Here is where I will pull the data out of the element from teh XML
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("APSQPRE_CNT>"))
			{
				String skipXML = "APSQPRE_CNT>";
				String apsqpre = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
				apsqpre=apsqpre.trim();
				if(apsqpre.length()>0)
				{
					myAPSQPRE = Integer.parseInt(apsqpre,16);
				}
				//Here is where I will pull the data out of the element from teh XML
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("/SQFLCHAN>"))
			{
				// This flag must be seen before APSQTEXT>, because APSQTEXT> uses it to choose
				// between channel-number and inline-text parsing.
				mySQFLCHAN=true;
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("APSQTEXT>"))
			{
				String skipXML = "APSQTEXT>";
				//This one is different because we have to check to see if a channel was set or not, and if not
				//walk thru all the lines of SQL test, and append the lines together for one long String of SQL.
				if(!mySQFLCHAN)
				{
					//We will walk thru the String list lines appending to the main SQL statement until /APSQTEXT> terminator line is reached;
					int bgntext = newAPSQL.indexOf(skipXML) + skipXML.length();
					// The SQL text lines are joined with no separator, so any word break has to be
					// present in the data itself.
					StringBuilder sb = new StringBuilder(newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length()));
					String endSQL;
					while(true)
					{
						// Reads forward until a /APSQTEXT> line. That terminator must exist before
						// the end of newXML, or the index runs past the array.
						newXMLIndex++;
						endSQL = newXML[newXMLIndex];
						if(endSQL.startsWith("/APSQTEXT>"))
						{
							break;
						}
						else
						{
							bgntext = endSQL.indexOf(skipXML) + skipXML.length();
							sb.append(endSQL.substring(endSQL.indexOf(skipXML) + skipXML.length()));
						}
					}
					//Then we will create a APSQTEXT object to hold it.
					APSQLTXT apsqltxt = new APSQLTXT(sb.toString());
					myAPSQTEXT = apsqltxt;
				}  //else it will be a /SQFLCHAN element encountered before hand, so the switch will be set and handled in there
				else
				{
					// In channel mode the value is not trimmed and is parsed as hex.
					String apsqtext = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
					myAPSQCHAN = Integer.parseInt(apsqtext,16);
				}
				//Here is where I will pull the data out of the element from the XML
				newXMLIndex++;
			}
			else  //So all the other elements are side elements of the whole
			{
				newXMLIndex++;
			}//end of if statement
		}while(newXMLIndex < newXML.length);
	}

	private void ProgramCall()
	{
		do
		{
			String newProgCall = newXML[newXMLIndex];
			if(newProgCall.startsWith("PROGRAM_CALL_DATA_TABLE>"))
			{
				myAPPCTB = null;
				isAPPCTB = true;
				newXMLIndex++;
			}
			else if(newProgCall.startsWith("/PROGRAM_CALL_DATA_TABLE>"))
			{
				if(myAPPD.isLogXML())
				{
					String ImpLogMsg =myLogTask.getMessages(33);
					ImpLogMsg = ImpLogMsg + newXML[newXMLIndex];
					myLogTask.writMessage(ImpLogMsg);
				}
				// myAPPCTB is handed over as is. It is null if no PCLXHIGH> line appeared in this
				// table.
				myIPLData.addNewAPPCTB(myAPPCTB);
				//Here is where we have to ensure the entry-to-DB2 is identified.
				if(myAPAS != null)
				{
					// The PC number recorded in myAPAS marks which entry is labelled as the entry
					// to DB2. A missing number or a missing entry leaves every entry unchanged.
					String ntrytoDB2 = myAPAS.getAPASD2PC();
					if(ntrytoDB2 != null)
					{
						//This will be the DB2 Entry point pointer...
						PCDT pcdt = myAPPCTB.getPCDT(ntrytoDB2);
						if(pcdt != null)
						{
							pcdt.setPCDTINFO("Entry To DB2");
						}
					}
					myAPAS.getAPAS64PC();
					myAPAS.getAPASENQE();
				}
				myAPPCTB = null;
				isAPPCTB = false;
				newXMLIndex++;
				return;
			}//A lot of these elemets can be just consumed by bypassing them...
			else if(newProgCall.startsWith("/PCLX"))
			{
				newXMLIndex++;
			}
			else if(newProgCall.startsWith("PCLXSTCK>"))
			{
				String skipXML = "PCLXSTCK>";
				String PCLXSTCK = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
				newPCLXSTCK = Long.parseLong(PCLXSTCK,16);
				newXMLIndex++;
			}
			else if(newProgCall.startsWith("PCLXINTnbr>"))
			{
				String skipXML = "PCLXINTnbr>";
				String thisPCLXINTnbr = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
				newPCLXINTnbr = Integer.parseInt(thisPCLXINTnbr,16);
				newXMLIndex++;
			}
			else if(newProgCall.startsWith("PCLXHIGH>"))
			{
				String skipXML = "PCLXHIGH>";
				String thisPCLXHIGH = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
				// The table header is built here from the PCLXSTCK and PCLXINTnbr values already
				// read, so those two lines must come before PCLXHIGH>.
				newPCLXHIGH = Integer.parseInt(thisPCLXHIGH,16);
				myAPPCTB = new APPCTB(newPCLXSTCK,newPCLXINTnbr,newPCLXHIGH);
				newXMLIndex++;
			}
			else if(newProgCall.startsWith("PROGRAM_CALL>"))
			{
				// An entry before the table header ends the section at once with skipData set.
				if(myAPPCTB == null)
				{
					String ProgCallLogMsg = myLogTask.getMessages(37);
					ProgCallLogMsg = ProgCallLogMsg + newProgCall;
					ProgCallLogMsg = ProgCallLogMsg + "Program Call data table invalid.  Cannot proceed.";
					logTheError(ProgCallLogMsg);
					newPCDT = null;
					isPCIDTB = false;
					skipData=true;
					newXMLIndex++;
					return;
				}
				newPCDT = myAPPCTB.createNewPCDT();
				newXMLIndex++;
			}
			else if(newPCDT != null)
			{
				if(newProgCall.startsWith("/PROGRAM_CALL>")  && myAPPCTB != null)
				{
					// Stored under the last PCDTPCNBR read. That value is not cleared between
					// entries, so an entry without its own number reuses the previous one.
					myAPPCTB.addToPCLXTABL(newPCDTPCNBR,newPCDT);
					newPCDT = null;
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTPCNBR>0x"))
				{
					String skipXML = "PCDTPCNBR>0x";
					// The "0x" prefix is part of the matched tag, so only the hex digits are kept.
					// A value written without "0x" is not recognised.
					newPCDTPCNBR = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTPCnbr(newPCDTPCNBR);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("/PCDT"))
				{
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTOWNR>"))
				{
					String skipXML = "PCDTOWNR>";
					String newPCDTOWNR=newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTOWNR(newPCDTOWNR);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTENT>0x"))
				{
					String skipXML = "PCDTENT>0x";
					String newPCDTENT = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTENT(newPCDTENT);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTASID>0x"))
				{
					String skipXML = "PCDTASID>0x";
					String newPCDTASID = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTASID(newPCDTASID);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTTRGT>"))
				{
					String skipXML = "PCDTTRGT>";
					String newPCDTTRGT = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					int trgtlen = newPCDTTRGT.length();
					// An empty target is stored as null instead of an empty string.
					if(newPCDTTRGT.length()>0)
					{
						newPCDT.setPCDTTRGT(newPCDTTRGT);
					}
					else
					{
						newPCDT.setPCDTTRGT(null);
					}
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTOWID>0x"))
				{
					String skipXML = "PCDTOWID>0x";
					String newPCDTOWID = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTOWID(newPCDTOWID);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTLMNM>"))
				{
					String skipXML = "PCDTLMNM>";
					String newPCDTLMNM = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTLMNM(newPCDTLMNM);

					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTBGNA>0x"))
				{
					String skipXML = "PCDTBGNA>0x";
					String newPCDTBGNA = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());

					newPCDT.setPCDTBGNA(newPCDTBGNA);

					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTENDA>0x"))
				{
					String skipXML = "PCDTENDA>0x";
					String newPCDTENDA = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTENDA(newPCDTENDA);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTCSCT>"))
				{
					String skipXML = "PCDTCSCT>";
					String newPCDTCSCT = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTCSCT(newPCDTCSCT);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTINFO>"))
				{
					String skipXML = "PCDTINFO>";
					String newPCDTINFO = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTINFO(newPCDTINFO);
					newXMLIndex++;
				}
				else
				{
					newXMLIndex++;
				}
			}
			else   //Else that is not a supported tag, go to the next test
			{
				newXMLIndex++;
			}//end of if statement
		}while(newXMLIndex < newXML.length );
	}
	private void NucleusLookUp()
	{
		do
		{
			String newNucMod = newXML[newXMLIndex];
			if(newNucMod.startsWith("NUCLEUS_LOAD_MODULE_LOOKUP_TABLE>"))
			{
				isNucleusLookup=true;
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("/NUCLEUS_LOAD_MODULE_LOOKUP_TABLE>"))
			{
				if(myAPPD.isLogXML())
				{
					String ImpLogMsg =myLogTask.getMessages(33);
					ImpLogMsg = ImpLogMsg + newXML[newXMLIndex];
					myLogTask.writMessage(ImpLogMsg);
				}
				// The header was already given to myIPLData when /APLMHIGH> was read, so clearing
				// it here only ends the local reference.
				myAPLM = null;
				newXMLIndex++;
				isNucleusLookup=false;
				return;
			}//Just absorbing the garbage
			else if(newNucMod.startsWith("/APLMPGES>"))
			{
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("/APLMLOW>"))
			{
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLMPGES>"))
			{
				String skipXML = "APLMPGES>";
				String aplmpges = newNucMod.substring(newNucMod.indexOf(skipXML) + skipXML.length());
				nucSize =Integer.parseInt( aplmpges );
				// The stored size is the page count plus one; for example, APLMPGES>4 gives
				// nucSize 5. Unlike the hex fields, this is parsed as decimal.
				nucSize++;
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLMLOW>"))
			{
				String skipXML = "APLMLOW>";
				String aplmlow=newNucMod.substring(newNucMod.indexOf(skipXML) + skipXML.length());
				bgnnuc = Integer.parseInt(aplmlow);
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLMHIGH>"))
			{
				String skipXML="APLMHIGH>";
				String aplmhigh=newNucMod.substring(newNucMod.indexOf(skipXML) + skipXML.length());
				endnuc = Integer.parseInt(aplmhigh);
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("/APLMHIGH>"))
			{
				// All three header values must be positive. Otherwise termination is requested and
				// the section stops.
				if(nucSize > 0 && bgnnuc > 0 && endnuc >0)
				{
					myAPLM = new APLM(nucSize,bgnnuc,endnuc);
					myIPLData.setAPLM(myAPLM);
					if(myAPPD.isLogXML())
					{
						String APLMLogMsg = myLogTask.getMessages(41);
						APLMLogMsg = APLMLogMsg + "APLM Nucleus Load Module look-up table";
						myLogTask.writMessage(APLMLogMsg);
					}
				}
				else
				{
					logTheError(myLogTask.getMessages(74));
					myAPPD.setTerminate(true);
					newXMLIndex++;
					skipData=true;
					return;
				}
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLM>"))
			{
				// Returns without advancing the cursor, and leaves it to skipData and the
				// terminate request to stop further processing.
				if(myAPLM == null)
				{
					String logmsg = myLogTask.getMessages(37);
					logmsg = logmsg + "Nucleus Load Module element encontered, but APLM header not instantiated";
					logTheError(logmsg);
					skipData=true;
					myAPPD.setTerminate(true);
					return;  //This is hopeless, we have to stop.
				}
				// Only the page object is cleared. Name, low and high are kept from the previous
				// entry, so a missing field inherits the earlier value.
				myAPLMPG = null;
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("/APLMP")) //This is to /APLMPG for the element
			{
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLMPGNM>"))
			{
				String skipXML = "APLMPGNM>";
				myAPLMPGNM = newNucMod.substring(newNucMod.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLMPGLO>0x"))
			{
				String skipXML = "APLMPGLO>0x";
				String aplmpglo = newNucMod.substring(newNucMod.indexOf(skipXML) + skipXML.length());
				// A value above 7FFFFFFF throws NumberFormatException, because the result must fit
				// a signed int.
				myAPLMPGLO = Integer.parseInt(aplmpglo,16);
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLMPGHI>0x"))
			{
				String skipXML = "APLMPGHI>0x";
				String aplmpghi = newNucMod.substring(newNucMod.indexOf(skipXML) + skipXML.length());
				myAPLMPGHI =Integer.parseInt(aplmpghi,16);
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("/APLM>"))  //Needs both the /APLM> and /APLMPG> checks
			{
				if(myAPLM == null)
				{
					String logmsg = myLogTask.getMessages(37);
					logmsg = logmsg + "Nucleus Load Module end element(/APLM>) encontered, but APLM header not instantiated";
					logTheError(logmsg);
					skipData=true;
					myAPPD.setTerminate(true);
					return;  //This is hopeless, we have to stop.
				}
				// The entry is created at its closing tag, after its name, low and high lines have
				// been read.
				myAPLMPG = new APLMPG(myAPLMPGLO,myAPLMPGHI,myAPLMPGNM);
				if(bgnnuc == 0)
				{
					// Returns without adding the entry and without advancing the cursor.
					return;
				}
				myAPLM.addToAPLMHASH(myAPLMPG);
				newXMLIndex++;
			}
			else //Else that is not a supported tag, go to the next test
			{
				newXMLIndex++;
			}//end of if statement
		}while(newXMLIndex < newXML.length);
	}
	
/*
 * We have a PLPA library table and need to process each APLP element until /PLPA_LIBRARY_TABLE>
 */	
	
	private void PLPALookUp() {
		// Needs newXMLIndex < newXML.length on entry, since the do-while reads an entry before
		// testing the bound.
		do {
			String newPLPAMod = newXML[newXMLIndex];
			
			if (newPLPAMod.startsWith("PLPA_LIBRARY_TABLE>")) {
				myAPLP = null;
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("/PLPA_LIBRARY_TABLE>")) {
				if (myAPPD.isLogXML()) {
					String ImpLogMsg = myLogTask.getMessages(33);
					ImpLogMsg = ImpLogMsg +newXML[newXMLIndex];
					myLogTask.writMessage(ImpLogMsg);
				}
				
				isPLPALibrary = false;
				newXMLIndex += 1;
				return;
			}
			else if (newPLPAMod.startsWith("APLP>")) {
				
				// Per-module values are reset at each APLP> so a module cannot inherit fields from
				// the previous one.
				myAPLPMOD = null;
				myAPLPNAME = null;
				myAPLPLDPT = 0;
				myAPLPMDLN = 0;
				myAPLPTOKN = 0;
				myAPLPMTTK = 0;
				
				// The APLP container is built once and reused for later APLP> elements. Its bounds
				// and APLPMOD_TOT are only read here, so they must appear in the stream before the
				// first APLP>.
				myAPLP = myIPLData.getAPLP();
				if (myAPLP == null) {
					if (myAPLPBLLO <= 0 || myAPLPBLHG <= 0 ||
						myAPLPEXLO <= 0 || myAPLPEXHG <= 0) {
						// A zero or negative bound ends the parse. The cursor stays on the APLP>
						// entry.
						logTheError(myLogTask.getMessages(47));
						myAPPD.setTerminate(true);
						return;
					}
					else {
						myAPLP = new APLP(myAPLPBLLO,
								          myAPLPBLHG,
								          myAPLPEXLO,
								          myAPLPEXHG,
								          myAPLPMODTOT);
						myIPLData.setAPLP(myAPLP);
						if (myAPAS != null)
						    myAPAS.setAPASAPLP(myAPLP);
						
						newXMLIndex += 1;
					}
				}
				else {
					newXMLIndex += 1;	
				}
			}
			else if (newPLPAMod.startsWith("APLPNAME>")) {
				String skipXML = "APLPNAME>";
				// The value runs to the end of the entry; closing tags arrive as separate entries.
				myAPLPNAME = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("/APLP>")) {
				// A module needs a name and a positive load point and length.
				if (myAPLPMOD != null || myAPLPNAME == null || myAPLPLDPT <= 0 || myAPLPMDLN <= 0) {
					myLogTask.writMessage(47);
					String logmsg = myLogTask.getMessages(37);
					logmsg = logmsg +
							 "end element '/APLP>' for PLPA module definition found, but module definition null";
					logTheError(logmsg);
					myAPPD.setTerminate(true);
					// The cursor is not advanced, so the /APLP> entry is still current on return.
					skipData = true;
					return;
				}
				else {
					APLPMOD myAPLPMOD = new APLPMOD(myAPLPNAME,myAPLPLDPT,myAPLPMDLN,myAPLPTOKN,myAPLPMTTK);
					myAPLP.addToAPLPMODS(myAPLPMOD);
					newXMLIndex += 1;
				}
			}
			else if (newPLPAMod.startsWith("/APLPEXHG>")) {
				if (newPLPAMod.startsWith("/APLPEXHG>")) {}
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("/APLP")) {
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPLDPT>")) {
				String skipXML = "APLPLDPT>";
				String aplpldpt = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				// Plain hex with no "0x" prefix, e.g. "1A" gives 26. Values above 7FFFFFFF or
				// non-hex text throw NumberFormatException.
				myAPLPLDPT = Integer.parseInt(aplpldpt, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPMDLN>")) {
				String skipXML = "APLPMDLN>";
				String aplpmdln = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPMDLN = Integer.parseInt(aplpmdln, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPTOKN>")) {
				String skipXML = "APLPTOKN>";
				String aplptokn = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPTOKN = Integer.parseInt(aplptokn, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPMTTK>")) {
				String skipXML = "APLPMTTK>";
				String aplpmttk = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPMTTK = Integer.parseInt(aplpmttk, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPBLLO>")) {
				String skipXML = "APLPBLLO>";
				String aplpbllo = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPBLLO = Integer.parseInt(aplpbllo, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPBLHG>")) {
				String skipXML = "APLPBLHG>";
				String aplpblhg = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPBLHG = Integer.parseInt(aplpblhg, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPEXLO>")) {
				String skipXML = "APLPEXLO>";
				String aplpexlo = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPEXLO = Integer.parseInt(aplpexlo, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPEXHG>")) {
				String skipXML = "APLPEXHG>";
				String aplpexhg = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPEXHG = Integer.parseInt(aplpexhg, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPMOD_TOT>")) {
				String skipXML = "APLPMOD_TOT>";
				String aplpmodtot = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPMODTOT = Integer.parseInt(aplpmodtot, 16);
				newXMLIndex += 1;
			}
			else {
				newXMLIndex += 1;
			}
		} while (newXMLIndex < newXML.length);
	}
	
	/*
	 * Maps the load modules and their CSECTs of the PLPA library table
	 * until /PLPA_LIBRARY_TABLE_CSECT_MAPPING>
	 */
	private void PLPACsectMapping() {

		do {
			String newPLPACsect = newXML[newXMLIndex];

			if (newPLPACsect.startsWith("PLPA_LIBRARY_TABLE_CSECT_MAPPING>")) {
				newXMLIndex += 1;
			} else if (newPLPACsect.startsWith("/PLPA_LIBRARY_TABLE_CSECT_MAPPING>")) {
				if (myAPPD.isLogXML()) {
					String ImpLogMsg = myLogTask.getMessages(33);
					ImpLogMsg = ImpLogMsg + newXML[newXMLIndex];
					myLogTask.writMessage(ImpLogMsg);
				}

				isPLPACsect = false;
				newXMLIndex += 1;
				return;
			} else if (newPLPACsect.startsWith("LOAD_MODULE>")) {
				// Resets the load-module values for each LOAD_MODULE>.
				myAPMM = null;
				myAPMMNAME = null;
				myAPMMDSNM = null;
				myAPMMVOLS = null;
				myAPMMNBR = 0;
				myAPMMMTHR = 0;
				myAPMMLOWA = 0;
				myAPMMHGHA = 0;
				myAPMMSTCK = 0;

				newXMLIndex += 1;
			} 

			else if (newPLPACsect.startsWith("/APMM")) {
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("APMM")) {
				if (newPLPACsect.startsWith("APMMNAME>")) {
					String skipXML = "APMMNAME>";
					myAPMMNAME = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMLOWA>0x")) {
					String skipXML = "APMMLOWA>0x";
					String apmmlowa = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					myAPMMLOWA = Integer.parseInt(apmmlowa, 16);
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMHGHA>0x")) {
					String skipXML = "APMMHGHA>0x";
					String apmmhgha = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					myAPMMHGHA = Integer.parseInt(apmmhgha, 16);
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMSTCK>")) {
					String skipXML = "APMMSTCK>";
					String apmmSTCK = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					// Parsed as decimal, unlike the hex fields around it.
					myAPMMSTCK = Long.parseLong(apmmSTCK);
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMDSNM>")) {
					String skipXML = "APMMDSNM>";
					myAPMMDSNM = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMVOLS>")) {
					String skipXML = "APMMVOLS>";
					myAPMMVOLS = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMNBR>")) {
					String skipXML = "APMMNBR>";
					String apmmnbr = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					myAPMMNBR = Integer.parseInt(apmmnbr, 16);
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMMTHR>")) {
					String skipXML = "APMMMTHR>";
					String apmmmthr = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					// An empty value leaves MTHR at 0, which fails the check at LOAD_MOD_CSECTS>.
					if (apmmmthr.equals("")) {
						newXMLIndex += 1;
						continue;
					}
					myAPMMMTHR = Integer.parseInt(apmmmthr, 16);
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMSECnbr>")) {
					String skipXML = "APMMMSECnbr>";
					String apmmsecnbr = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					myAPMMSECnbr = Integer.parseInt(apmmsecnbr, 16);
					newXMLIndex += 1;
				} else {
					newXMLIndex += 1;
				}
			}

			else if (newPLPACsect.startsWith("LOAD_MOD_CSECTS>")) {
				// Every field but VOLS must be set and positive. Otherwise myAPMM stays null, and
				// the first /CSECT> of this module stops the mapping.
				if (myAPMMMTHR > 0 && myAPMMNBR > 0 && myAPMMSECnbr > 0 && myAPMMLOWA > 0 && myAPMMHGHA > 0
						&& myAPMMDSNM != null && myAPMMNAME != null && myAPMMSTCK > 0) {

					myAPMM = new APMM(myAPMMNAME, myAPMMSTCK, myAPMMSECnbr, myAPMMDSNM, myAPMMVOLS, myAPMMNBR,
							myAPMMMTHR, myAPMMLOWA, myAPMMHGHA);

					APLPMOD aplpmod = null;

					// Needs the APLP built by PLPALookUp; this section must follow the PLPA
					// library table.
					APLP aplp = myIPLData.getAPLP();

					// APMMMTHR is matched against the module token of the APLP entries.
					aplpmod = aplp.getByToken(myAPMMMTHR);

					// myAPMM is already built, so its CSECTs are still collected and added at
					// /LOAD_MOD_CSECTS>. Only the link to an APLPMOD is missing.
					if (aplpmod == null) {
						String logMsg = "No APLPMOD for " +myAPMMNAME;
						logTheError(logMsg);
						newXMLIndex += 1;
						continue;
					}

					aplpmod.setAPLPAPMM(myAPMM);
					// The module's token is set from APMMNBR.
					aplpmod.setAPLPMMTK(myAPMMNBR);
				}
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("CSECT>")) {
				myAPSCNAME = null;
				myAPSCSCBG = 0;
				myAPSCSCND = 0;
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("/APSC")) {
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("APSCNAME>")) {
				String skipXML = "APSCNAME>";
				myAPSCNAME = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("APSCSCBG>0x")) {
				String skipXML = "APSCSCBG>0x";
				String apscscbg = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
				myAPSCSCBG = Integer.parseInt(apscscbg, 16);
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("APSCSCND>0x")) {
				String skipXML = "APSCSCND>0x";
				String apscscnd = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
				myAPSCSCND = Integer.parseInt(apscscnd, 16);
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("/CSECT>")) {

			    // One incomplete CSECT stops the whole mapping. The cursor is not advanced and
			    // isPLPACsect stays true.
			    if (myAPMM == null || 
			        myAPSCNAME == null || myAPSCSCBG <= 0 || myAPSCSCND <= 0) {
			        skipData = true;
			        return;
			    }

			    APSC newAPSC = new APSC(myAPSCNAME, myAPSCSCBG, myAPSCSCND);

				myAPMM.addToAPSC(newAPSC);
				
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("/LOAD_MOD_CSECTS>")) {
				// Adds one APMM per LOAD_MOD_CSECTS section; nothing is added when the checks at
				// LOAD_MOD_CSECTS> failed.
				if (myAPMM != null)
				    myIPLData.addToPLPAAPMMs(myAPMM);
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("/LOAD_MODULE>")) {
				newXMLIndex += 1;
			} 
			
			else {
				newXMLIndex += 1;
			}
		} while (newXMLIndex < newXML.length);
	}

	/*
	 * DB2 MEPL: only logged when XML logging is on
	 */
	private void DB2MeplList(String newMepl) {
		if (myAPPD.isLogXML()) {
			String MeplLogMsg = myLogTask.getMessages(33);
			MeplLogMsg = MeplLogMsg +newMepl;
			myLogTask.writMessage(MeplLogMsg);
		}
	}
	/*
	 * DSNW modules: only logged when XML logging is on
	 */
	private void DSNWMODS(String newDSNWMod) {
		if (myAPPD.isLogXML()) {
			String DSNWModLogMsg = myLogTask.getMessages(33);
			DSNWModLogMsg = DSNWModLogMsg +newDSNWMod;
			myLogTask.writMessage(DSNWModLogMsg);
		}
	}

	/*
	 * Collects the virtual storage boundaries until /VRTL_STG_BOUNDARY> and builds the APSD
	 */
	private void addAPSD() {

		// Needs newXMLIndex < newXML.length on entry. Boundaries are kept as hex strings without
		// "0x" and are not parsed here.
		do {
			String newAPSD = newXML[newXMLIndex];

			if (newAPSD.startsWith("VRTL_STG_BOUNDARY>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGPRIV>0x", 0)) {
				// skipXML here is the field, not a local as in the other parsers.
				skipXML = "SDBGPRIV>0x";
				SDBGPRIV = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGPRIV>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDNDPRIV>0x", 0)) {
				skipXML = "SDNDPRIV>0x";
				SDNDPRIV = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDNDPRIV>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGCSA>0x", 0)) {
				skipXML = "SDBGCSA>0x";
				SDBGCSA = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGCSA>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGLPA>0x", 0)) {
				skipXML = "SDBGLPA>0x";
				SDBGLPA = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGLPA>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGSQA>0x", 0)) {
				skipXML = "SDBGSQA>0x";
				SDBGSQA = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGSQA>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGNUC>0x", 0)) {
				skipXML = "SDBGNUC>0x";
				SDBGNUC = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGNUC>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGESQA>0x", 0)) {
				skipXML = "SDBGESQA>0x";
				SDBGESQA = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGESQA>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGELPA>0x", 0)) {
				skipXML = "SDBGELPA>0x";
				SDBGELPA = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGELPA>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGECSA>0x", 0)) {
				skipXML = "SDBGECSA>0x";
				SDBGECSA = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGECSA>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGEPRV>0x", 0)) {
				skipXML = "SDBGEPRV>0x";
				SDBGEPRV = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGEPRV>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDNDEPRV>0x", 0)) {
				skipXML = "SDNDEPRV>0x";
				SDNDEPRV = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDNDEPRV>", 0)) {
				newXMLIndex += 1;
			} 
			else if (newAPSD.startsWith("/VRTL_STG_BOUNDARY>", 0)) {
				// The boundary fields are not reset per call, so a missing element keeps its
				// earlier value, or null the first time. The APSD is built only when the closing
				// tag is reached.
				myAPSD = new APSD(
						  SDBGPRIV,
						  SDNDPRIV,
						  SDBGCSA,
						  SDBGLPA,
						  SDBGSQA,
						  SDBGNUC,
						  SDBGESQA,
						  SDBGELPA,
						  SDBGECSA,
						  SDBGEPRV,
						  SDNDEPRV);
				
				myIPLData.setAPSD(myAPSD);
				if (myAPPD.isLogXML()) {
					String ImpLogMsg = myLogTask.getMessages(33);
					ImpLogMsg = ImpLogMsg +newXML[newXMLIndex];
					myLogTask.writMessage(ImpLogMsg);
				}
				
				newXMLIndex += 1;
				isAPSD = false;
				return;
			}

			
			else
			    newXMLIndex += 1;

		} while (newXMLIndex < newXML.length);

	}

	public Object getSummaryDataThread() {
		return summaryDataThread;
	}

	public void setSummaryDataThread(Object summaryDataThread) {
		this.summaryDataThread = summaryDataThread;
	}

	// Reads one DFHMNT42, DFHMNT51..56 or DFHMNT61 record from newXML up to its
	// closing tag and files it with myAPAS, by level, under the record's APCM token.
	private void bldDFH42() {
		// Stays null until an opening "DFHMNTnn" line is seen. Any value-storing case reached
		// before that throws NullPointerException. The skip-only cases never touch this object, so
		// they are safe while it is still null.
		DFHMNT61 myDFHMNT42 = null;
		String level = null;
		// Local to one call and starts at 0. A value of 0 at the closing tag means no usable token
		// was seen, and the record is then not filed.
		int APCMTOKN = 0;
		// This is a do-while, so the body reads newXML[newXMLIndex] before any bound check. The
		// caller must enter with newXMLIndex < newXML.length; an empty array or a cursor already
		// at the end throws ArrayIndexOutOfBoundsException. Every branch except the closing tag
		// must advance the cursor, or the same line is read again forever.
		do {
			String newDFH = newXML[newXMLIndex];
			// Closing field tags start with "/TMR" and are skipped here. This test runs before the
			// field branch, so those lines never reach the '>' split at the bottom.
			if (newDFH.startsWith("/TMR")) {
				newXMLIndex++;
			} else if (newDFH.startsWith("DFHMNT")) {
				level = newDFH.substring(6, 8);
				switch (level) {
				case "42": myDFHMNT42 = new DFHMNT42(); break;
				case "51": myDFHMNT42 = new DFHMNT51(); break;
				case "52": myDFHMNT42 = new DFHMNT52(); break;
				case "53": myDFHMNT42 = new DFHMNT53(); break;
				case "54": myDFHMNT42 = new DFHMNT54(); break;
				case "55": myDFHMNT42 = new DFHMNT55(); break;
				case "56": myDFHMNT42 = new DFHMNT56(); break;
				default:   myDFHMNT42 = new DFHMNT61(); break;
				}
				newXMLIndex++;
			} else if (newDFH.startsWith("/DFHMNT")) {
				// The record is filed only when the token is positive. A record with no APCMTOKN
				// line, with only empty APCMTOKN values, or with a token of 0 is dropped together
				// with every field parsed into it. Since parseInt below rejects hex above
				// 7FFFFFFF, a token that reaches this test is either positive or an explicit
				// negative value, which is also dropped.
				if (APCMTOKN > 0) {
					switch (level) {
					case "42": myAPAS.addToDFHMNT42(APCMTOKN, (DFHMNT42)myDFHMNT42); break;
					case "51": myAPAS.addToDFHMNT51(APCMTOKN, (DFHMNT51)myDFHMNT42); break;
					case "52": myAPAS.addToDFHMNT52(APCMTOKN, (DFHMNT52)myDFHMNT42); break;
					case "53": myAPAS.addToDFHMNT53(APCMTOKN, (DFHMNT53)myDFHMNT42); break;
					case "54": myAPAS.addToDFHMNT54(APCMTOKN, (DFHMNT54)myDFHMNT42); break;
					case "55": myAPAS.addToDFHMNT55(APCMTOKN, (DFHMNT55)myDFHMNT42); break;
					case "56": myAPAS.addToDFHMNT56(APCMTOKN, (DFHMNT56)myDFHMNT42); break;
					default:   myAPAS.addToDFHMNT61(APCMTOKN, myDFHMNT42); break;
					}
				}
				// Leaves newXMLIndex on the closing "/DFHMNTnn" line. A caller reading the next record
				// must step past it. Calling again at the same index returns at once without
				// filing anything, because the fresh local state has a null record and a token of
				// 0.
				break;
			} else if (newDFH.startsWith("/APCM")) {
				newXMLIndex++;
			} else {
				// APCMTOKN is read here, outside the switch. The same line then continues into the
				// switch, matches no case, and is advanced once by the default branch. Example:
				// "APCMTOKN>1A" gives a token of 26.
				if (newDFH.startsWith("APCMTOKN>")) {
					skipXML = "APCMTOKN>";
					// The line starts with "APCMTOKN>", so the value begins at index 9, the length
					// of that prefix.
					String token = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					// An empty value leaves the token unchanged: 0 if this is the first APCMTOKN
					// line, otherwise the earlier value. When several non-empty APCMTOKN lines
					// appear, the last one before the closing tag wins.
					if (token.length() > 0) {
						// The token is parsed as base-16 into an int, for example "1A" gives 26
						// and "7FFFFFFF" gives 2147483647. "80000000" or larger, or any non-hex
						// character, throws NumberFormatException, which ends the call with
						// nothing filed.
						APCMTOKN = Integer.parseInt(token, 16);
					}
				}
				// Every line that reaches this point must contain '>'. A blank line, or any line
				// without one, makes sep -1, and substring(0, -1) then throws
				// StringIndexOutOfBoundsException.
				int sep = newDFH.indexOf(">");
				// The field name is the text before the first '>', for example "TMRTRID>ABCD"
				// gives "TMRTRID". Because of this, the line always starts with field + ">", and
				// each case's indexOf(skipXML) finds its prefix at index 0.
				String field = newDFH.substring(0, sep);
				// A String switch matches with equals, so tag names must match exactly, including
				// case. Names with no case fall to default and are skipped, so unknown tags do not
				// stop the parse. Each case must advance newXMLIndex exactly once, or the loop
				// re-reads the same line.
				switch (field) {
				// MNTLEN is consumed without reading its value and without touching myDFHMNT42.
				case "MNTLEN":
					// In every case skipXML must equal the case label plus ">". If the two differ,
					// indexOf returns -1 and the value would start at skipXML.length() - 1, one
					// character too early and inside the tag name.
					skipXML = "MNTLEN>";
					newXMLIndex++;
					break;
				// Text fields store everything after the prefix, unparsed and untrimmed. Example:
				// "TMRTRID>ABCD" has an 8-character prefix, so the value is "ABCD". An empty value
				// is stored as the empty string, and trailing spaces are kept.
				case "TMRTRID":
					skipXML = "TMRTRID>";
					String TMRTRID = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRTRID(TMRTRID);
					newXMLIndex++;
					break;
				case "TMRTEID":
					skipXML = "TMRTEID>";
					String TMRTEID = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRTEID(TMRTEID);
					newXMLIndex++;
					break;
				case "TMRUSID":
					skipXML = "TMRUSID>";
					String TMRUSID = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRUSID(TMRUSID);
					newXMLIndex++;
					break;
				case "TMRTRTY":
					skipXML = "TMRTRTY>";
					String TMRTRTY = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRTRTY(TMRTRTY);
					newXMLIndex++;
					break;
				// Hex fields parsed into a long. Example: "TMRATTT>1F" gives 31, and "FFFFFFFF"
				// gives 4294967295. Unlike APCMTOKN, there is no empty check, so "TMRATTT>" with
				// no value throws NumberFormatException. The limit is 7FFFFFFFFFFFFFFF; a
				// sixteen-digit value with the top bit set throws.
				case "TMRATTT":
					skipXML = "TMRATTT>";
					String MYTMRATTT = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					long TMRATTT = Long.parseLong(MYTMRATTT, 16);
					myDFHMNT42.setTMRATTT(TMRATTT);
					newXMLIndex++;
					break;
				// Same long hex parsing as TMRATTT, with the same failure on an empty or
				// over-range value.
				case "TMRDETT":
					skipXML = "TMRDETT>";
					String MYTMRDETT = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					long TMRDETT = Long.parseLong(MYTMRDETT, 16);
					myDFHMNT42.setTMRDETT(TMRDETT);
					newXMLIndex++;
					break;
				// Hex fields parsed into an int. Example: "TMRTRSN>FF" gives 255. The limit is
				// 7FFFFFFF, so "FFFFFFFF" throws NumberFormatException here even though it would
				// parse as a long in the TMRATTT case.
				case "TMRTRSN":
					skipXML = "TMRTRSN>";
					String MYTMRTRSN = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					int TMRTRSN = Integer.parseInt(MYTMRTRSN, 16);
					myDFHMNT42.setTMRTRSN(TMRTRSN);
					newXMLIndex++;
					break;
				// Same int hex rule as TMRTRSN.
				case "TMRTPRI":
					skipXML = "TMRTPRI>";
					String MYTMRTPRI = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					int TMRTPRI = Integer.parseInt(MYTMRTPRI, 16);
					myDFHMNT42.setTMRTPRI(TMRTPRI);
					newXMLIndex++;
					break;
				// Stored as text; the value is not converted.
				case "TMRTCLSN":
					skipXML = "TMRTCLSN>";
					String TMRTCLSN = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRTCLSN(TMRTCLSN);
					newXMLIndex++;
					break;
				case "TMRLUNM":
					skipXML = "TMRLUNM>";
					String TMRLUNM = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRLUNM(TMRLUNM);
					newXMLIndex++;
					break;
				case "TMRPGNM":
					skipXML = "TMRPGNM>";
					String TMRPGNM = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRPGNM(TMRPGNM);
					newXMLIndex++;
					break;
				case "TMRNETPX":
					skipXML = "TMRNETPX>";
					String TMRNETPX = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRNETPX(TMRNETPX);
					newXMLIndex++;
					break;
				case "TMRNETSX":
					skipXML = "TMRNETSX>";
					String TMRNETSX = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRNETSX(TMRNETSX);
					newXMLIndex++;
					break;
				case "TMRRSYS":
					skipXML = "TMRRSYS>";
					String TMRRSYS = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRRSYS(TMRRSYS);
					newXMLIndex++;
					break;
				// Parsed as int hex, between neighbouring fields that are stored as text.
				case "TMRPRCNT":
					skipXML = "TMRPRCNT>";
					String MYTMRPRCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPRCNT = Integer.parseInt(MYTMRPRCNT, 16);
					myDFHMNT42.setTMRPRCNT(TMRPRCNT);
					newXMLIndex++;
					break;
				// Parsed as a long, unlike the int counts around it. Up to sixteen hex digits are
				// accepted as long as the top bit is clear.
				case "TMRRMUOW":
					skipXML = "TMRRMUOW>";
					String MYTMRRMUOW = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRMUOW = Long.parseLong(MYTMRRMUOW, 16);
					myDFHMNT42.setTMRRMUOW(TMRRMUOW);
					newXMLIndex++;
					break;
				case "TMRSRVCL":
					skipXML = "TMRSRVCL>";
					String TMRSRVCL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRSRVCL(TMRSRVCL);
					newXMLIndex++;
					break;
				case "TMRRPTCL":
					skipXML = "TMRRPTCL>";
					String TMRRPTCL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRRPTCL(TMRRPTCL);
					newXMLIndex++;
					break;
				case "TMRFCTY":
					skipXML = "TMRFCTY>";
					String TMRFCTY = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRFCTY(TMRFCTY);
					newXMLIndex++;
					break;
				// The eight TMRTRFL lines are consumed without reading their values. Like MNTLEN,
				// they leave myDFHMNT42 untouched, so they cannot fail while it is still null.
				case "TMRTRFL1":
					skipXML = "TMRTRFL1>";
					newXMLIndex++;
					break;
				case "TMRTRFL2":
					skipXML = "TMRTRFL2>";
					newXMLIndex++;
					break;
				case "TMRTRFL3":
					skipXML = "TMRTRFL3>";
					newXMLIndex++;
					break;
				case "TMRTRFL4":
					skipXML = "TMRTRFL4>";
					newXMLIndex++;
					break;
				case "TMRTRFL5":
					skipXML = "TMRTRFL5>";
					newXMLIndex++;
					break;
				case "TMRTRFL6":
					skipXML = "TMRTRFL6>";
					newXMLIndex++;
					break;
				case "TMRTRFL7":
					skipXML = "TMRTRFL7>";
					newXMLIndex++;
					break;
				case "TMRTRFL8":
					skipXML = "TMRTRFL8>";
					newXMLIndex++;
					break;
				// TMRNATUR, TMRSESST and TMRACMTH are skipped in the same way as the TMRTRFL
				// lines.
				case "TMRNATUR":
					skipXML = "TMRNATUR>";
					newXMLIndex++;
					break;
				case "TMRSESST":
					skipXML = "TMRSESST>";
					newXMLIndex++;
					break;
				case "TMRACMTH":
					skipXML = "TMRACMTH>";
					newXMLIndex++;
					break;
				// Text storage resumes here after the skipped block. The same null-record rule
				// applies, so a record needs its opening tag before this line.
				case "TMRDVTCD":
					skipXML = "TMRDVTCD>";
					String TMRDVTCD = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRDVTCD(TMRDVTCD);
					newXMLIndex++;
					break;
				case "TMRTECNM":
					skipXML = "TMRTECNM>";
					String TMRTECNM = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRTECNM(TMRTECNM);
					newXMLIndex++;
					break;
				case "TMRBTRID":
					skipXML = "TMRBTRID>";
					String TMRBTRID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRBTRID(TMRBTRID);
					newXMLIndex++;
					break;
				case "TMRURID":
					skipXML = "TMRURID>";
					String TMRURID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRURID(TMRURID);
					newXMLIndex++;
					break;
				case "TMRPNAME":
					skipXML = "TMRPNAME>";
					String TMRPNAME = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPNAME(TMRPNAME);
					newXMLIndex++;
					break;
				case "TMRPTYPE":
					skipXML = "TMRPTYPE>";
					String TMRPTYPE = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPTYPE(TMRPTYPE);
					newXMLIndex++;
					break;
				case "TMRPRCID":
					skipXML = "TMRPRCID>";
					String TMRPRCID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPRCID(TMRPRCID);
					newXMLIndex++;
					break;
				case "TMRACTID":
					skipXML = "TMRACTID>";
					String TMRACTID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRACTID(TMRACTID);
					newXMLIndex++;
					break;
				case "TMRACTNM":
					skipXML = "TMRACTNM>";
					String TMRACTNM = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRACTNM(TMRACTNM);
					newXMLIndex++;
					break;
				case "TMRCIPAD":
					skipXML = "TMRCIPAD>";
					String TMRCIPAD = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRCIPAD(TMRCIPAD);
					newXMLIndex++;
					break;
				case "TMRTGPID":
					skipXML = "TMRTGPID>";
					String TMRTGPID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRTGPID(TMRTGPID);
					newXMLIndex++;
					break;
				case "TMRNETID":
					skipXML = "TMRNETID>";
					String TMRNETID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRNETID(TMRNETID);
					newXMLIndex++;
					break;
				case "TMRRLUNM":
					skipXML = "TMRRLUNM>";
					String TMRRLUNM = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRRLUNM(TMRRLUNM);
					newXMLIndex++;
					break;
				case "TMRTCPSV":
					skipXML = "TMRTCPSV>";
					String TMRTCPSV = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRTCPSV(TMRTCPSV);
					newXMLIndex++;
					break;
				// Parsed as int hex. Example: "TMRPORTN>1F90" gives 8080.
				case "TMRPORTN":
					skipXML = "TMRPORTN>";
					String MYTMRPORTN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPORTN = Integer.parseInt(MYTMRPORTN, 16);
					myDFHMNT42.setTMRPORTN(TMRPORTN);
					newXMLIndex++;
					break;
				case "TMROTSID":
					skipXML = "TMROTSID>";
					String TMROTSID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROTSID(TMROTSID);
					newXMLIndex++;
					break;
				case "TMRCBRNM":
					skipXML = "TMRCBRNM>";
					String TMRCBRNM = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					((DFHMNT42)myDFHMNT42).setTMRCBRNM(TMRCBRNM);
					newXMLIndex++;
					break;
				// Same int hex parsing as TMRPORTN.
				case "TMRCIPOR":
					skipXML = "TMRCIPOR>";
					String MYTMRCIPOR = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCIPOR = Integer.parseInt(MYTMRCIPOR, 16);
					myDFHMNT42.setTMRCIPOR(TMRCIPOR);
					newXMLIndex++;
					break;
				case "TMRISCNM":
					skipXML = "TMRISCNM>";
					String TMRISCNM = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRISCNM(TMRISCNM);
					newXMLIndex++;
					break;
				case "TMRONWID":
					skipXML = "TMRONWID>";
					String TMRONWID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRONWID(TMRONWID);
					newXMLIndex++;
					break;
				case "TMROAPID":
					skipXML = "TMROAPID>";
					String TMROAPID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROAPID(TMROAPID);
					newXMLIndex++;
					break;
				// Parsed as a long, like TMRATTT. Neighbouring numeric fields here are ints.
				case "TMROATTT":
					skipXML = "TMROATTT>";
					String MYTMROATTT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMROATTT = Long.parseLong(MYTMROATTT, 16);
					myDFHMNT42.setTMROATTT(TMROATTT);
					newXMLIndex++;
					break;
				// Back to int hex, with a limit of 7FFFFFFF.
				case "TMROTRSN":
					skipXML = "TMROTRSN>";
					String MYTMROTRSN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMROTRSN = Integer.parseInt(MYTMROTRSN, 16);
					myDFHMNT42.setTMROTRSN(TMROTRSN);
					newXMLIndex++;
					break;
				case "TMROTRID":
					skipXML = "TMROTRID>";
					String TMROTRID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROTRID(TMROTRID);
					newXMLIndex++;
					break;
				case "TMROUSID":
					skipXML = "TMROUSID>";
					String TMROUSID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROUSID(TMROUSID);
					newXMLIndex++;
					break;
				case "TMROUSRC":
					skipXML = "TMROUSRC>";
					String TMROUSRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROUSRC(TMROUSRC);
					newXMLIndex++;
					break;
				case "TMROTCPS":
					skipXML = "TMROTCPS>";
					String TMROTCPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROTCPS(TMROTCPS);
					newXMLIndex++;
					break;
				// Int hex, the same rule as TMRPORTN.
				case "TMROPRTN":
					skipXML = "TMROPRTN>";
					String MYTMROPRTN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMROPRTN = Integer.parseInt(MYTMROPRTN, 16);
					myDFHMNT42.setTMROPRTN(TMROPRTN);
					newXMLIndex++;
					break;
				case "TMROCIPA":
					skipXML = "TMROCIPA>";
					String TMROCIPA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROCIPA(TMROCIPA);
					newXMLIndex++;
					break;
				// Int hex; an empty value throws NumberFormatException.
				case "TMROCPNO":
					skipXML = "TMROCPNO>";
					String MYTMROCPNO = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMROCPNO = Integer.parseInt(MYTMROCPNO, 16);
					myDFHMNT42.setTMROCPNO(TMROCPNO);
					newXMLIndex++;
					break;
				// Consumed without reading its value.
				case "TMROTRFG":
					skipXML = "TMROTRFG>";
					newXMLIndex++;
					break;
				case "TMROFCTY":
					skipXML = "TMROFCTY>";
					String TMROFCTY = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROFCTY(TMROFCTY);
					newXMLIndex++;
					break;
				case "TMRURIMN":
					skipXML = "TMRURIMN>";
					String TMRURIMN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRURIMN(TMRURIMN);
					newXMLIndex++;
					break;
				case "TMRPIPLN":
					skipXML = "TMRPIPLN>";
					String TMRPIPLN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPIPLN(TMRPIPLN);
					newXMLIndex++;
					break;
				case "TMRATMSN":
					skipXML = "TMRATMSN>";
					String TMRATMSN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRATMSN(TMRATMSN);
					newXMLIndex++;
					break;
				case "TMRWSVCN":
					skipXML = "TMRWSVCN>";
					String TMRWSVCN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRWSVCN(TMRWSVCN);
					newXMLIndex++;
					break;
				case "TMRWSOPN":
					skipXML = "TMRWSOPN>";
					String TMRWSOPN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRWSOPN(TMRWSOPN);
					newXMLIndex++;
					break;
				case "TMRWPBMN":
					skipXML = "TMRWPBMN>";
					String TMRWPBMN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRWPBMN(TMRWPBMN);
					newXMLIndex++;
					break;
				case "TMRPHNWD":
					skipXML = "TMRPHNWD>";
					String TMRPHNWD = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPHNWD(TMRPHNWD);
					newXMLIndex++;
					break;
				case "TMRPHAPL":
					skipXML = "TMRPHAPL>";
					String TMRPHAPL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPHAPL(TMRPHAPL);
					newXMLIndex++;
					break;
				// Parsed as a long. TMRPHTSN and TMRPHCNT just below are ints.
				case "TMRPHATT":
					skipXML = "TMRPHATT>";
					String MYTMRPHATT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRPHATT = Long.parseLong(MYTMRPHATT, 16);
					myDFHMNT42.setTMRPHATT(TMRPHATT);
					newXMLIndex++;
					break;
				// Int hex; "FFFFFFFF" throws here.
				case "TMRPHTSN":
					skipXML = "TMRPHTSN>";
					String MYTMRPHTSN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPHTSN = Integer.parseInt(MYTMRPHTSN, 16);
					myDFHMNT42.setTMRPHTSN(TMRPHTSN);
					newXMLIndex++;
					break;
				case "TMRPHTID":
					skipXML = "TMRPHTID>";
					String TMRPHTID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPHTID(TMRPHTID);
					newXMLIndex++;
					break;
				case "TMRPHCNT":
					skipXML = "TMRPHCNT>";
					String MYTMRPHCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPHCNT = Integer.parseInt(MYTMRPHCNT, 16);
					myDFHMNT42.setTMRPHCNT(TMRPHCNT);
					newXMLIndex++;
					break;
				case "TMRADPID":
					skipXML = "TMRADPID>";
					String TMRADPID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRADPID(TMRADPID);
					newXMLIndex++;
					break;
				case "TMRADPD1":
					skipXML = "TMRADPD1>";
					String TMRADPD1 = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRADPD1(TMRADPD1);
					newXMLIndex++;
					break;
				case "TMRADPD2":
					skipXML = "TMRADPD2>";
					String TMRADPD2 = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRADPD2(TMRADPD2);
					newXMLIndex++;
					break;
				case "TMRADPD3":
					skipXML = "TMRADPD3>";
					String TMRADPD3 = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRADPD3(TMRADPD3);
					newXMLIndex++;
					break;
				// Consumed without reading its value; the record keeps whatever it already holds
				// for this field.
				case "TMRERROR":
					skipXML = "TMRERROR>";
					newXMLIndex++;
					break;
				// The two TMRABC values that follow are stored as text, not parsed.
				case "TMRABCDO":
					skipXML = "TMRABCDO>";
					String TMRABCDO = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRABCDO(TMRABCDO);
					newXMLIndex++;
					break;
				case "TMRABCDC":
					skipXML = "TMRABCDC>";
					String TMRABCDC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRABCDC(TMRABCDC);
					newXMLIndex++;
					break;
				case "TMRTYPE":
					skipXML = "TMRTYPE>";
					String TMRTYPE = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRTYPE(TMRTYPE);
					newXMLIndex++;
					break;
				// From here on, most fields are counts parsed as base-16 ints. Each one throws
				// NumberFormatException on an empty value, a non-hex character, or anything above
				// 7FFFFFFF, and that ends the call with the record unfiled.
				case "TMRPINMC":
					skipXML = "TMRPINMC>";
					String MYTMRPINMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPINMC = Integer.parseInt(MYTMRPINMC, 16);
					myDFHMNT42.setTMRPINMC(TMRPINMC);
					newXMLIndex++;
					break;
				case "TMRTCI1C":
					skipXML = "TMRTCI1C>";
					String MYTMRTCI1C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTCI1C = Integer.parseInt(MYTMRTCI1C, 16);
					myDFHMNT42.setTMRTCI1C(TMRTCI1C);
					newXMLIndex++;
					break;
				case "TMRPOUMC":
					skipXML = "TMRPOUMC>";
					String MYTMRPOUMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPOUMC = Integer.parseInt(MYTMRPOUMC, 16);
					myDFHMNT42.setTMRPOUMC(TMRPOUMC);
					newXMLIndex++;
					break;
				case "TMRTCO1C":
					skipXML = "TMRTCO1C>";
					String MYTMRTCO1C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTCO1C = Integer.parseInt(MYTMRTCO1C, 16);
					myDFHMNT42.setTMRTCO1C(TMRTCO1C);
					newXMLIndex++;
					break;
				case "TMRSINMC":
					skipXML = "TMRSINMC>";
					String MYTMRSINMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSINMC = Integer.parseInt(MYTMRSINMC, 16);
					myDFHMNT42.setTMRSINMC(TMRSINMC);
					newXMLIndex++;
					break;
				case "TMRTCI2C":
					skipXML = "TMRTCI2C>";
					String MYTMRTCI2C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTCI2C = Integer.parseInt(MYTMRTCI2C, 16);
					myDFHMNT42.setTMRTCI2C(TMRTCI2C);
					newXMLIndex++;
					break;
				case "TMRSOUMC":
					skipXML = "TMRSOUMC>";
					String MYTMRSOUMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOUMC = Integer.parseInt(MYTMRSOUMC, 16);
					myDFHMNT42.setTMRSOUMC(TMRSOUMC);
					newXMLIndex++;
					break;
				case "TMRTCO2C":
					skipXML = "TMRTCO2C>";
					String MYTMRTCO2C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTCO2C = Integer.parseInt(MYTMRTCO2C, 16);
					myDFHMNT42.setTMRTCO2C(TMRTCO2C);
					newXMLIndex++;
					break;
				case "TMR62IMC":
					skipXML = "TMR62IMC>";
					String MYTMR62IMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMR62IMC = Integer.parseInt(MYTMR62IMC, 16);
					myDFHMNT42.setTMR62IMC(TMR62IMC);
					newXMLIndex++;
					break;
				case "TMR62ICH":
					skipXML = "TMR62ICH>";
					String MYTMR62ICH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMR62ICH = Integer.parseInt(MYTMR62ICH, 16);
					myDFHMNT42.setTMR62ICH(TMR62ICH);
					newXMLIndex++;
					break;
				case "TMR62OMC":
					skipXML = "TMR62OMC>";
					String MYTMR62OMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMR62OMC = Integer.parseInt(MYTMR62OMC, 16);
					myDFHMNT42.setTMR62OMC(TMR62OMC);
					newXMLIndex++;
					break;
				case "TMR62OCH":
					skipXML = "TMR62OCH>";
					String MYTMR62OCH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMR62OCH = Integer.parseInt(MYTMR62OCH, 16);
					myDFHMNT42.setTMR62OCH(TMR62OCH);
					newXMLIndex++;
					break;
				case "TMRTAC":
					skipXML = "TMRTAC>";
					String MYTMRTAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTAC = Integer.parseInt(MYTMRTAC, 16);
					myDFHMNT42.setTMRTAC(TMRTAC);
					newXMLIndex++;
					break;
				case "TMRSCUGB":
					skipXML = "TMRSCUGB>";
					String MYTMRSCUGB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSCUGB = Integer.parseInt(MYTMRSCUGB, 16);
					myDFHMNT42.setTMRSCUGB(TMRSCUGB);
					newXMLIndex++;
					break;
				case "TMRSCUGA":
					skipXML = "TMRSCUGA>";
					String MYTMRSCUGA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSCUGA = Integer.parseInt(MYTMRSCUGA, 16);
					myDFHMNT42.setTMRSCUGA(TMRSCUGA);
					newXMLIndex++;
					break;
				case "TMRSCCGB":
					skipXML = "TMRSCCGB>";
					String MYTMRSCCGB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSCCGB = Integer.parseInt(MYTMRSCCGB, 16);
					myDFHMNT42.setTMRSCCGB(TMRSCCGB);
					newXMLIndex++;
					break;
				case "TMRSCCGA":
					skipXML = "TMRSCCGA>";
					String MYTMRSCCGA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSCCGA = Integer.parseInt(MYTMRSCCGA, 16);
					myDFHMNT42.setTMRSCCGA(TMRSCCGA);
					newXMLIndex++;
					break;
				case "TMRUSHWB":
					skipXML = "TMRUSHWB>";
					String MYTMRUSHWB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRUSHWB = Integer.parseInt(MYTMRUSHWB, 16);
					myDFHMNT42.setTMRUSHWB(TMRUSHWB);
					newXMLIndex++;
					break;
				case "TMRUSHWA":
					skipXML = "TMRUSHWA>";
					String MYTMRUSHWA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRUSHWA = Integer.parseInt(MYTMRUSHWA, 16);
					myDFHMNT42.setTMRUSHWA(TMRUSHWA);
					newXMLIndex++;
					break;
				case "TMRCHWMB":
					skipXML = "TMRCHWMB>";
					String MYTMRCHWMB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCHWMB = Integer.parseInt(MYTMRCHWMB, 16);
					myDFHMNT42.setTMRCHWMB(TMRCHWMB);
					newXMLIndex++;
					break;
				case "TMRCHWMA":
					skipXML = "TMRCHWMA>";
					String MYTMRCHWMA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCHWMA = Integer.parseInt(MYTMRCHWMA, 16);
					myDFHMNT42.setTMRCHWMA(TMRCHWMA);
					newXMLIndex++;
					break;
				// These four fields, TMRUTSOB, TMRUTSOA, TMRCOCCB and TMRCOCCA, are parsed as
				// long. They accept values such as "100000000" (4294967296) that the int cases
				// around them would reject.
				case "TMRUTSOB":
					skipXML = "TMRUTSOB>";
					String MYTMRUTSOB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRUTSOB = Long.parseLong(MYTMRUTSOB, 16);
					myDFHMNT42.setTMRUTSOB(TMRUTSOB);
					newXMLIndex++;
					break;
				case "TMRUTSOA":
					skipXML = "TMRUTSOA>";
					String MYTMRUTSOA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRUTSOA = Long.parseLong(MYTMRUTSOA, 16);
					myDFHMNT42.setTMRUTSOA(TMRUTSOA);
					newXMLIndex++;
					break;
				case "TMRCOCCB":
					skipXML = "TMRCOCCB>";
					String MYTMRCOCCB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRCOCCB = Long.parseLong(MYTMRCOCCB, 16);
					myDFHMNT42.setTMRCOCCB(TMRCOCCB);
					newXMLIndex++;
					break;
				case "TMRCOCCA":
					skipXML = "TMRCOCCA>";
					String MYTMRCOCCA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRCOCCA = Long.parseLong(MYTMRCOCCA, 16);
					myDFHMNT42.setTMRCOCCA(TMRCOCCA);
					newXMLIndex++;
					break;
				// Back to int hex for the remaining counts up to the paired fields further down.
				case "TMRSC24S":
					skipXML = "TMRSC24S>";
					String MYTMRSC24S = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSC24S = Integer.parseInt(MYTMRSC24S, 16);
					myDFHMNT42.setTMRSC24S(TMRSC24S);
					newXMLIndex++;
					break;
				case "TMRSC24G":
					skipXML = "TMRSC24G>";
					String MYTMRSC24G = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSC24G = Integer.parseInt(MYTMRSC24G, 16);
					myDFHMNT42.setTMRSC24G(TMRSC24G);
					newXMLIndex++;
					break;
				case "TMRSC24F":
					skipXML = "TMRSC24F>";
					String MYTMRSC24F = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSC24F = Integer.parseInt(MYTMRSC24F, 16);
					myDFHMNT42.setTMRSC24F(TMRSC24F);
					newXMLIndex++;
					break;
				case "TMRSC31S":
					skipXML = "TMRSC31S>";
					String MYTMRSC31S = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSC31S = Integer.parseInt(MYTMRSC31S, 16);
					myDFHMNT42.setTMRSC31S(TMRSC31S);
					newXMLIndex++;
					break;
				case "TMRSC31G":
					skipXML = "TMRSC31G>";
					String MYTMRSC31G = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSC31G = Integer.parseInt(MYTMRSC31G, 16);
					myDFHMNT42.setTMRSC31G(TMRSC31G);
					newXMLIndex++;
					break;
				case "TMRSC31F":
					skipXML = "TMRSC31F>";
					String MYTMRSC31F = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSC31F = Integer.parseInt(MYTMRSC31F, 16);
					myDFHMNT42.setTMRSC31F(TMRSC31F);
					newXMLIndex++;
					break;
				case "TMRPCUSE":
					skipXML = "TMRPCUSE>";
					String MYTMRPCUSE = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCUSE = Integer.parseInt(MYTMRPCUSE, 16);
					myDFHMNT42.setTMRPCUSE(TMRPCUSE);
					newXMLIndex++;
					break;
				case "TMRPC31A":
					skipXML = "TMRPC31A>";
					String MYTMRPC31A = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPC31A = Integer.parseInt(MYTMRPC31A, 16);
					myDFHMNT42.setTMRPC31A(TMRPC31A);
					newXMLIndex++;
					break;
				case "TMRPCUSB":
					skipXML = "TMRPCUSB>";
					String MYTMRPCUSB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCUSB = Integer.parseInt(MYTMRPCUSB, 16);
					myDFHMNT42.setTMRPCUSB(TMRPCUSB);
					newXMLIndex++;
					break;
				case "TMRPCCAH":
					skipXML = "TMRPCCAH>";
					String MYTMRPCCAH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCCAH = Integer.parseInt(MYTMRPCCAH, 16);
					myDFHMNT42.setTMRPCCAH(TMRPCCAH);
					newXMLIndex++;
					break;
				case "TMRPCCBH":
					skipXML = "TMRPCCBH>";
					String MYTMRPCCBH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCCBH = Integer.parseInt(MYTMRPCCBH, 16);
					myDFHMNT42.setTMRPCCBH(TMRPCCBH);
					newXMLIndex++;
					break;
				case "TMRPCRAH":
					skipXML = "TMRPCRAH>";
					String MYTMRPCRAH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCRAH = Integer.parseInt(MYTMRPCRAH, 16);
					myDFHMNT42.setTMRPCRAH(TMRPCRAH);
					newXMLIndex++;
					break;
				case "TMRPCRBH":
					skipXML = "TMRPCRBH>";
					String MYTMRPCRBH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCRBH = Integer.parseInt(MYTMRPCRBH, 16);
					myDFHMNT42.setTMRPCRBH(TMRPCRBH);
					newXMLIndex++;
					break;
				case "TMRPCSAH":
					skipXML = "TMRPCSAH>";
					String MYTMRPCSAH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCSAH = Integer.parseInt(MYTMRPCSAH, 16);
					myDFHMNT42.setTMRPCSAH(TMRPCSAH);
					newXMLIndex++;
					break;
				case "TMRPCSBH":
					skipXML = "TMRPCSBH>";
					String MYTMRPCSBH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCSBH = Integer.parseInt(MYTMRPCSBH, 16);
					myDFHMNT42.setTMRPCSBH(TMRPCSBH);
					newXMLIndex++;
					break;
				case "TMRFCGC":
					skipXML = "TMRFCGC>";
					String MYTMRFCGC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCGC = Integer.parseInt(MYTMRFCGC, 16);
					myDFHMNT42.setTMRFCGC(TMRFCGC);
					newXMLIndex++;
					break;
				case "TMRFCPC":
					skipXML = "TMRFCPC>";
					String MYTMRFCPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCPC = Integer.parseInt(MYTMRFCPC, 16);
					myDFHMNT42.setTMRFCPC(TMRFCPC);
					newXMLIndex++;
					break;
				case "TMRFCBC":
					skipXML = "TMRFCBC>";
					String MYTMRFCBC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCBC = Integer.parseInt(MYTMRFCBC, 16);
					myDFHMNT42.setTMRFCBC(TMRFCBC);
					newXMLIndex++;
					break;
				case "TMRFCAC":
					skipXML = "TMRFCAC>";
					String MYTMRFCAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCAC = Integer.parseInt(MYTMRFCAC, 16);
					myDFHMNT42.setTMRFCAC(TMRFCAC);
					newXMLIndex++;
					break;
				case "TMRFCDC":
					skipXML = "TMRFCDC>";
					String MYTMRFCDC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCDC = Integer.parseInt(MYTMRFCDC, 16);
					myDFHMNT42.setTMRFCDC(TMRFCDC);
					newXMLIndex++;
					break;
				case "TMRFCTC":
					skipXML = "TMRFCTC>";
					String MYTMRFCTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCTC = Integer.parseInt(MYTMRFCTC, 16);
					myDFHMNT42.setTMRFCTC(TMRFCTC);
					newXMLIndex++;
					break;
				case "TMRFCAMC":
					skipXML = "TMRFCAMC>";
					String MYTMRFCAMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCAMC = Integer.parseInt(MYTMRFCAMC, 16);
					myDFHMNT42.setTMRFCAMC(TMRFCAMC);
					newXMLIndex++;
					break;
				case "TMRTDGC":
					skipXML = "TMRTDGC>";
					String MYTMRTDGC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTDGC = Integer.parseInt(MYTMRTDGC, 16);
					myDFHMNT42.setTMRTDGC(TMRTDGC);
					newXMLIndex++;
					break;
				case "TMRTDPC":
					skipXML = "TMRTDPC>";
					String MYTMRTDPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTDPC = Integer.parseInt(MYTMRTDPC, 16);
					myDFHMNT42.setTMRTDPC(TMRTDPC);
					newXMLIndex++;
					break;
				case "TMRTDRC":
					skipXML = "TMRTDRC>";
					String MYTMRTDRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTDRC = Integer.parseInt(MYTMRTDRC, 16);
					myDFHMNT42.setTMRTDRC(TMRTDRC);
					newXMLIndex++;
					break;
				case "TMRTDTC":
					skipXML = "TMRTDTC>";
					String MYTMRTDTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTDTC = Integer.parseInt(MYTMRTDTC, 16);
					myDFHMNT42.setTMRTDTC(TMRTDTC);
					newXMLIndex++;
					break;
				case "TMRTSGC":
					skipXML = "TMRTSGC>";
					String MYTMRTSGC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTSGC = Integer.parseInt(MYTMRTSGC, 16);
					myDFHMNT42.setTMRTSGC(TMRTSGC);
					newXMLIndex++;
					break;
				case "TMRTSPAC":
					skipXML = "TMRTSPAC>";
					String MYTMRTSPAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTSPAC = Integer.parseInt(MYTMRTSPAC, 16);
					myDFHMNT42.setTMRTSPAC(TMRTSPAC);
					newXMLIndex++;
					break;
				case "TMRTSPMC":
					skipXML = "TMRTSPMC>";
					String MYTMRTSPMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTSPMC = Integer.parseInt(MYTMRTSPMC, 16);
					myDFHMNT42.setTMRTSPMC(TMRTSPMC);
					newXMLIndex++;
					break;
				case "TMRTSTC":
					skipXML = "TMRTSTC>";
					String MYTMRTSTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTSTC = Integer.parseInt(MYTMRTSTC, 16);
					myDFHMNT42.setTMRTSTC(TMRTSTC);
					newXMLIndex++;
					break;
				case "TMRBMMC":
					skipXML = "TMRBMMC>";
					String MYTMRBMMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBMMC = Integer.parseInt(MYTMRBMMC, 16);
					myDFHMNT42.setTMRBMMC(TMRBMMC);
					newXMLIndex++;
					break;
				case "TMRBMIC":
					skipXML = "TMRBMIC>";
					String MYTMRBMIC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBMIC = Integer.parseInt(MYTMRBMIC, 16);
					myDFHMNT42.setTMRBMIC(TMRBMIC);
					newXMLIndex++;
					break;
				case "TMRBMOC":
					skipXML = "TMRBMOC>";
					String MYTMRBMOC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBMOC = Integer.parseInt(MYTMRBMOC, 16);
					myDFHMNT42.setTMRBMOC(TMRBMOC);
					newXMLIndex++;
					break;
				case "TMRBMTC":
					skipXML = "TMRBMTC>";
					String MYTMRBMTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBMTC = Integer.parseInt(MYTMRBMTC, 16);
					myDFHMNT42.setTMRBMTC(TMRBMTC);
					newXMLIndex++;
					break;
				case "TMRPCLIC":
					skipXML = "TMRPCLIC>";
					String MYTMRPCLIC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCLIC = Integer.parseInt(MYTMRPCLIC, 16);
					myDFHMNT42.setTMRPCLIC(TMRPCLIC);
					newXMLIndex++;
					break;
				case "TMRPCXC":
					skipXML = "TMRPCXC>";
					String MYTMRPCXC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCXC = Integer.parseInt(MYTMRPCXC, 16);
					myDFHMNT42.setTMRPCXC(TMRPCXC);
					newXMLIndex++;
					break;
				case "TMRPCLOC":
					skipXML = "TMRPCLOC>";
					String MYTMRPCLOC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCLOC = Integer.parseInt(MYTMRPCLOC, 16);
					myDFHMNT42.setTMRPCLOC(TMRPCLOC);
					newXMLIndex++;
					break;
				case "TMRPCLUC":
					skipXML = "TMRPCLUC>";
					String MYTMRPCLUC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCLUC = Integer.parseInt(MYTMRPCLUC, 16);
					myDFHMNT42.setTMRPCLUC(TMRPCLUC);
					newXMLIndex++;
					break;
				case "TMRPCDPL":
					skipXML = "TMRPCDPL>";
					String MYTMRPCDPL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCDPL = Integer.parseInt(MYTMRPCDPL, 16);
					myDFHMNT42.setTMRPCDPL(TMRPCDPL);
					newXMLIndex++;
					break;
				case "TMRPCDLL":
					skipXML = "TMRPCDLL>";
					String MYTMRPCDLL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCDLL = Integer.parseInt(MYTMRPCDLL, 16);
					myDFHMNT42.setTMRPCDLL(TMRPCDLL);
					newXMLIndex++;
					break;
				case "TMRPCDRL":
					skipXML = "TMRPCDRL>";
					String MYTMRPCDRL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCDRL = Integer.parseInt(MYTMRPCDRL, 16);
					myDFHMNT42.setTMRPCDRL(TMRPCDRL);
					newXMLIndex++;
					break;
				case "TMRPCLCC":
					skipXML = "TMRPCLCC>";
					String MYTMRPCLCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCLCC = Integer.parseInt(MYTMRPCLCC, 16);
					myDFHMNT42.setTMRPCLCC(TMRPCLCC);
					newXMLIndex++;
					break;
				case "TMRPCXCC":
					skipXML = "TMRPCXCC>";
					String MYTMRPCXCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCXCC = Integer.parseInt(MYTMRPCXCC, 16);
					myDFHMNT42.setTMRPCXCC(TMRPCXCC);
					newXMLIndex++;
					break;
				case "TMRPCDCC":
					skipXML = "TMRPCDCC>";
					String MYTMRPCDCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCDCC = Integer.parseInt(MYTMRPCDCC, 16);
					myDFHMNT42.setTMRPCDCC(TMRPCDCC);
					newXMLIndex++;
					break;
				case "TMRPCRCC":
					skipXML = "TMRPCRCC>";
					String MYTMRPCRCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCRCC = Integer.parseInt(MYTMRPCRCC, 16);
					myDFHMNT42.setTMRPCRCC(TMRPCRCC);
					newXMLIndex++;
					break;
				case "TMRPCRCL":
					skipXML = "TMRPCRCL>";
					String MYTMRPCRCL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCRCL = Integer.parseInt(MYTMRPCRCL, 16);
					myDFHMNT42.setTMRPCRCL(TMRPCRCL);
					newXMLIndex++;
					break;
				case "TMRJNLCT":
					skipXML = "TMRJNLCT>";
					String MYTMRJNLCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJNLCT = Integer.parseInt(MYTMRJNLCT, 16);
					myDFHMNT42.setTMRJNLCT(TMRJNLCT);
					newXMLIndex++;
					break;
				case "TMRLGWCT":
					skipXML = "TMRLGWCT>";
					String MYTMRLGWCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRLGWCT = Integer.parseInt(MYTMRLGWCT, 16);
					myDFHMNT42.setTMRLGWCT(TMRLGWCT);
					newXMLIndex++;
					break;
				case "TMRICC":
					skipXML = "TMRICC>";
					String MYTMRICC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICC = Integer.parseInt(MYTMRICC, 16);
					myDFHMNT42.setTMRICC(TMRICC);
					newXMLIndex++;
					break;
				case "TMRICTC":
					skipXML = "TMRICTC>";
					String MYTMRICTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICTC = Integer.parseInt(MYTMRICTC, 16);
					myDFHMNT42.setTMRICTC(TMRICTC);
					newXMLIndex++;
					break;
				case "TMRICSCC":
					skipXML = "TMRICSCC>";
					String MYTMRICSCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICSCC = Integer.parseInt(MYTMRICSCC, 16);
					myDFHMNT42.setTMRICSCC(TMRICSCC);
					newXMLIndex++;
					break;
				case "TMRICSCD":
					skipXML = "TMRICSCD>";
					String MYTMRICSCD = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICSCD = Integer.parseInt(MYTMRICSCD, 16);
					myDFHMNT42.setTMRICSCD(TMRICSCD);
					newXMLIndex++;
					break;
				case "TMRICSRC":
					skipXML = "TMRICSRC>";
					String MYTMRICSRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICSRC = Integer.parseInt(MYTMRICSRC, 16);
					myDFHMNT42.setTMRICSRC(TMRICSRC);
					newXMLIndex++;
					break;
				case "TMRICSRD":
					skipXML = "TMRICSRD>";
					String MYTMRICSRD = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICSRD = Integer.parseInt(MYTMRICSRD, 16);
					myDFHMNT42.setTMRICSRD(TMRICSRD);
					newXMLIndex++;
					break;
				case "TMRSPPC":
					skipXML = "TMRSPPC>";
					String MYTMRSPPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSPPC = Integer.parseInt(MYTMRSPPC, 16);
					myDFHMNT42.setTMRSPPC(TMRSPPC);
					newXMLIndex++;
					break;
				case "TMRCFACT":
					skipXML = "TMRCFACT>";
					String MYTMRCFACT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCFACT = Integer.parseInt(MYTMRCFACT, 16);
					myDFHMNT42.setTMRCFACT(TMRCFACT);
					newXMLIndex++;
					break;
				case "TMRSZACT":
					skipXML = "TMRSZACT>";
					String MYTMRSZACT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZACT = Integer.parseInt(MYTMRSZACT, 16);
					myDFHMNT42.setTMRSZACT(TMRSZACT);
					newXMLIndex++;
					break;
				case "TMRSZRCT":
					skipXML = "TMRSZRCT>";
					String MYTMRSZRCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZRCT = Integer.parseInt(MYTMRSZRCT, 16);
					myDFHMNT42.setTMRSZRCT(TMRSZRCT);
					newXMLIndex++;
					break;
				case "TMRSZSCT":
					skipXML = "TMRSZSCT>";
					String MYTMRSZSCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZSCT = Integer.parseInt(MYTMRSZSCT, 16);
					myDFHMNT42.setTMRSZSCT(TMRSZSCT);
					newXMLIndex++;
					break;
				case "TMRSZTCT":
					skipXML = "TMRSZTCT>";
					String MYTMRSZTCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZTCT = Integer.parseInt(MYTMRSZTCT, 16);
					myDFHMNT42.setTMRSZTCT(TMRSZTCT);
					newXMLIndex++;
					break;
				case "TMRSZCOT":
					skipXML = "TMRSZCOT>";
					String MYTMRSZCOT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZCOT = Integer.parseInt(MYTMRSZCOT, 16);
					myDFHMNT42.setTMRSZCOT(TMRSZCOT);
					newXMLIndex++;
					break;
				case "TMRSZCIN":
					skipXML = "TMRSZCIN>";
					String MYTMRSZCIN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZCIN = Integer.parseInt(MYTMRSZCIN, 16);
					myDFHMNT42.setTMRSZCIN(TMRSZCIN);
					newXMLIndex++;
					break;
				case "TMRSZATO":
					skipXML = "TMRSZATO>";
					String MYTMRSZATO = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZATO = Integer.parseInt(MYTMRSZATO, 16);
					myDFHMNT42.setTMRSZATO(TMRSZATO);
					newXMLIndex++;
					break;
				case "TMRSZRTO":
					skipXML = "TMRSZRTO>";
					String MYTMRSZRTO = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZRTO = Integer.parseInt(MYTMRSZRTO, 16);
					myDFHMNT42.setTMRSZRTO(TMRSZRTO);
					newXMLIndex++;
					break;
				case "TMRSZTOT":
					skipXML = "TMRSZTOT>";
					String MYTMRSZTOT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZTOT = Integer.parseInt(MYTMRSZTOT, 16);
					myDFHMNT42.setTMRSZTOT(TMRSZTOT);
					newXMLIndex++;
					break;
				case "TMRBARSC":
					skipXML = "TMRBARSC>";
					String MYTMRBARSC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBARSC = Integer.parseInt(MYTMRBARSC, 16);
					myDFHMNT42.setTMRBARSC(TMRBARSC);
					newXMLIndex++;
					break;
				case "TMRBARAC":
					skipXML = "TMRBARAC>";
					String MYTMRBARAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBARAC = Integer.parseInt(MYTMRBARAC, 16);
					myDFHMNT42.setTMRBARAC(TMRBARAC);
					newXMLIndex++;
					break;
				case "TMRBALKC":
					skipXML = "TMRBALKC>";
					String MYTMRBALKC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBALKC = Integer.parseInt(MYTMRBALKC, 16);
					myDFHMNT42.setTMRBALKC(TMRBALKC);
					newXMLIndex++;
					break;
				case "TMRBADPC":
					skipXML = "TMRBADPC>";
					String MYTMRBADPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBADPC = Integer.parseInt(MYTMRBADPC, 16);
					myDFHMNT42.setTMRBADPC(TMRBADPC);
					newXMLIndex++;
					break;
				case "TMRBADAC":
					skipXML = "TMRBADAC>";
					String MYTMRBADAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBADAC = Integer.parseInt(MYTMRBADAC, 16);
					myDFHMNT42.setTMRBADAC(TMRBADAC);
					newXMLIndex++;
					break;
				case "TMRBTPAC":
					skipXML = "TMRBTPAC>";
					String MYTMRBTPAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBTPAC = Integer.parseInt(MYTMRBTPAC, 16);
					myDFHMNT42.setTMRBTPAC(TMRBTPAC);
					newXMLIndex++;
					break;
				case "TMRBSPAC":
					skipXML = "TMRBSPAC>";
					String MYTMRBSPAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBSPAC = Integer.parseInt(MYTMRBSPAC, 16);
					myDFHMNT42.setTMRBSPAC(TMRBSPAC);
					newXMLIndex++;
					break;
				case "TMRBRPAC":
					skipXML = "TMRBRPAC>";
					String MYTMRBRPAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBRPAC = Integer.parseInt(MYTMRBRPAC, 16);
					myDFHMNT42.setTMRBRPAC(TMRBRPAC);
					newXMLIndex++;
					break;
				case "TMRBDCPC":
					skipXML = "TMRBDCPC>";
					String MYTMRBDCPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBDCPC = Integer.parseInt(MYTMRBDCPC, 16);
					myDFHMNT42.setTMRBDCPC(TMRBDCPC);
					newXMLIndex++;
					break;
				case "TMRBAAPC":
					skipXML = "TMRBAAPC>";
					String MYTMRBAAPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBAAPC = Integer.parseInt(MYTMRBAAPC, 16);
					myDFHMNT42.setTMRBAAPC(TMRBAAPC);
					newXMLIndex++;
					break;
				case "TMRBATPC":
					skipXML = "TMRBATPC>";
					String MYTMRBATPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBATPC = Integer.parseInt(MYTMRBATPC, 16);
					myDFHMNT42.setTMRBATPC(TMRBATPC);
					newXMLIndex++;
					break;
				case "TMRBAPDC":
					skipXML = "TMRBAPDC>";
					String MYTMRBAPDC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBAPDC = Integer.parseInt(MYTMRBAPDC, 16);
					myDFHMNT42.setTMRBAPDC(TMRBAPDC);
					newXMLIndex++;
					break;
				case "TMRBAADC":
					skipXML = "TMRBAADC>";
					String MYTMRBAADC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBAADC = Integer.parseInt(MYTMRBAADC, 16);
					myDFHMNT42.setTMRBAADC(TMRBAADC);
					newXMLIndex++;
					break;
				case "TMRBATCC":
					skipXML = "TMRBATCC>";
					String MYTMRBATCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBATCC = Integer.parseInt(MYTMRBATCC, 16);
					myDFHMNT42.setTMRBATCC(TMRBATCC);
					newXMLIndex++;
					break;
				case "TMRBAREC":
					skipXML = "TMRBAREC>";
					String MYTMRBAREC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBAREC = Integer.parseInt(MYTMRBAREC, 16);
					myDFHMNT42.setTMRBAREC(TMRBAREC);
					newXMLIndex++;
					break;
				case "TMRBADIC":
					skipXML = "TMRBADIC>";
					String MYTMRBADIC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBADIC = Integer.parseInt(MYTMRBADIC, 16);
					myDFHMNT42.setTMRBADIC(TMRBADIC);
					newXMLIndex++;
					break;
				case "TMRBATAC":
					skipXML = "TMRBATAC>";
					String MYTMRBATAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBATAC = Integer.parseInt(MYTMRBATAC, 16);
					myDFHMNT42.setTMRBATAC(TMRBATAC);
					newXMLIndex++;
					break;
				case "TMRBATEC":
					skipXML = "TMRBATEC>";
					String MYTMRBATEC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBATEC = Integer.parseInt(MYTMRBATEC, 16);
					myDFHMNT42.setTMRBATEC(TMRBATEC);
					newXMLIndex++;
					break;
				case "TMRWBRCT":
					skipXML = "TMRWBRCT>";
					String MYTMRWBRCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBRCT = Integer.parseInt(MYTMRWBRCT, 16);
					myDFHMNT42.setTMRWBRCT(TMRWBRCT);
					newXMLIndex++;
					break;
				case "TMRWBCIN":
					skipXML = "TMRWBCIN>";
					String MYTMRWBCIN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBCIN = Integer.parseInt(MYTMRWBCIN, 16);
					myDFHMNT42.setTMRWBCIN(TMRWBCIN);
					newXMLIndex++;
					break;
				case "TMRWBSCT":
					skipXML = "TMRWBSCT>";
					String MYTMRWBSCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBSCT = Integer.parseInt(MYTMRWBSCT, 16);
					myDFHMNT42.setTMRWBSCT(TMRWBSCT);
					newXMLIndex++;
					break;
				case "TMRWBCOT":
					skipXML = "TMRWBCOT>";
					String MYTMRWBCOT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBCOT = Integer.parseInt(MYTMRWBCOT, 16);
					myDFHMNT42.setTMRWBCOT(TMRWBCOT);
					newXMLIndex++;
					break;
				case "TMRWBTC":
					skipXML = "TMRWBTC>";
					String MYTMRWBTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBTC = Integer.parseInt(MYTMRWBTC, 16);
					myDFHMNT42.setTMRWBTC(TMRWBTC);
					newXMLIndex++;
					break;
				case "TMRWBRPR":
					skipXML = "TMRWBRPR>";
					String MYTMRWBRPR = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBRPR = Integer.parseInt(MYTMRWBRPR, 16);
					myDFHMNT42.setTMRWBRPR(TMRWBRPR);
					newXMLIndex++;
					break;
				case "TMRWBRPW":
					skipXML = "TMRWBRPW>";
					String MYTMRWBRPW = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBRPW = Integer.parseInt(MYTMRWBRPW, 16);
					myDFHMNT42.setTMRWBRPW(TMRWBRPW);
					newXMLIndex++;
					break;
				case "TMRWBERC":
					skipXML = "TMRWBERC>";
					String MYTMRWBERC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBERC = Integer.parseInt(MYTMRWBERC, 16);
					myDFHMNT42.setTMRWBERC(TMRWBERC);
					newXMLIndex++;
					break;
				case "TMRWBBRC":
					skipXML = "TMRWBBRC>";
					String MYTMRWBBRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBBRC = Integer.parseInt(MYTMRWBBRC, 16);
					myDFHMNT42.setTMRWBBRC(TMRWBBRC);
					newXMLIndex++;
					break;
				case "TMRWBRRC":
					skipXML = "TMRWBRRC>";
					String MYTMRWBRRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBRRC = Integer.parseInt(MYTMRWBRRC, 16);
					myDFHMNT42.setTMRWBRRC(TMRWBRRC);
					newXMLIndex++;
					break;
				case "TMRWBWRC":
					skipXML = "TMRWBWRC>";
					String MYTMRWBWRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBWRC = Integer.parseInt(MYTMRWBWRC, 16);
					myDFHMNT42.setTMRWBWRC(TMRWBWRC);
					newXMLIndex++;
					break;
				case "TMRDHCRC":
					skipXML = "TMRDHCRC>";
					String MYTMRDHCRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHCRC = Integer.parseInt(MYTMRDHCRC, 16);
					myDFHMNT42.setTMRDHCRC(TMRDHCRC);
					newXMLIndex++;
					break;
				case "TMRDHINC":
					skipXML = "TMRDHINC>";
					String MYTMRDHINC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHINC = Integer.parseInt(MYTMRDHINC, 16);
					myDFHMNT42.setTMRDHINC(TMRDHINC);
					newXMLIndex++;
					break;
				case "TMRDHSTC":
					skipXML = "TMRDHSTC>";
					String MYTMRDHSTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHSTC = Integer.parseInt(MYTMRDHSTC, 16);
					myDFHMNT42.setTMRDHSTC(TMRDHSTC);
					newXMLIndex++;
					break;
				case "TMRDHRTC":
					skipXML = "TMRDHRTC>";
					String MYTMRDHRTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHRTC = Integer.parseInt(MYTMRDHRTC, 16);
					myDFHMNT42.setTMRDHRTC(TMRDHRTC);
					newXMLIndex++;
					break;
				case "TMRDHDLC":
					skipXML = "TMRDHDLC>";
					String MYTMRDHDLC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHDLC = Integer.parseInt(MYTMRDHDLC, 16);
					myDFHMNT42.setTMRDHDLC(TMRDHDLC);
					newXMLIndex++;
					break;
				case "TMRDHTC":
					skipXML = "TMRDHTC>";
					String MYTMRDHTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHTC = Integer.parseInt(MYTMRDHTC, 16);
					myDFHMNT42.setTMRDHTC(TMRDHTC);
					newXMLIndex++;
					break;
				case "TMRDHTDL":
					skipXML = "TMRDHTDL>";
					String MYTMRDHTDL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHTDL = Integer.parseInt(MYTMRDHTDL, 16);
					myDFHMNT42.setTMRDHTDL(TMRDHTDL);
					newXMLIndex++;
					break;
				case "TMRSOBEN":
					skipXML = "TMRSOBEN>";
					String MYTMRSOBEN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOBEN = Integer.parseInt(MYTMRSOBEN, 16);
					myDFHMNT42.setTMRSOBEN(TMRSOBEN);
					newXMLIndex++;
					break;
				case "TMRSOBDE":
					skipXML = "TMRSOBDE>";
					String MYTMRSOBDE = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOBDE = Integer.parseInt(MYTMRSOBDE, 16);
					myDFHMNT42.setTMRSOBDE(TMRSOBDE);
					newXMLIndex++;
					break;
				case "TMRSOERC":
					skipXML = "TMRSOERC>";
					String MYTMRSOERC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOERC = Integer.parseInt(MYTMRSOERC, 16);
					myDFHMNT42.setTMRSOERC(TMRSOERC);
					newXMLIndex++;
					break;
				case "TMRSOCNS":
					skipXML = "TMRSOCNS>";
					String MYTMRSOCNS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOCNS = Integer.parseInt(MYTMRSOCNS, 16);
					myDFHMNT42.setTMRSOCNS(TMRSOCNS);
					newXMLIndex++;
					break;
				case "TMRSOCPS":
					skipXML = "TMRSOCPS>";
					String MYTMRSOCPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOCPS = Integer.parseInt(MYTMRSOCPS, 16);
					myDFHMNT42.setTMRSOCPS(TMRSOCPS);
					newXMLIndex++;
					break;
				case "TMRSONHW":
					skipXML = "TMRSONHW>";
					String MYTMRSONHW = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSONHW = Integer.parseInt(MYTMRSONHW, 16);
					myDFHMNT42.setTMRSONHW(TMRSONHW);
					newXMLIndex++;
					break;
				case "TMRSOPHW":
					skipXML = "TMRSOPHW>";
					String MYTMRSOPHW = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOPHW = Integer.parseInt(MYTMRSOPHW, 16);
					myDFHMNT42.setTMRSOPHW(TMRSOPHW);
					newXMLIndex++;
					break;
				case "TMRSORCT":
					skipXML = "TMRSORCT>";
					String MYTMRSORCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSORCT = Integer.parseInt(MYTMRSORCT, 16);
					myDFHMNT42.setTMRSORCT(TMRSORCT);
					newXMLIndex++;
					break;
				case "TMRSOCIN":
					skipXML = "TMRSOCIN>";
					String MYTMRSOCIN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOCIN = Integer.parseInt(MYTMRSOCIN, 16);
					myDFHMNT42.setTMRSOCIN(TMRSOCIN);
					newXMLIndex++;
					break;
				case "TMRSOSCT":
					skipXML = "TMRSOSCT>";
					String MYTMRSOSCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOSCT = Integer.parseInt(MYTMRSOSCT, 16);
					myDFHMNT42.setTMRSOSCT(TMRSOSCT);
					newXMLIndex++;
					break;
				case "TMRSOCOT":
					skipXML = "TMRSOCOT>";
					String MYTMRSOCOT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOCOT = Integer.parseInt(MYTMRSOCOT, 16);
					myDFHMNT42.setTMRSOCOT(TMRSOCOT);
					newXMLIndex++;
					break;
				case "TMRSOTC":
					skipXML = "TMRSOTC>";
					String MYTMRSOTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOTC = Integer.parseInt(MYTMRSOTC, 16);
					myDFHMNT42.setTMRSOTC(TMRSOTC);
					newXMLIndex++;
					break;
				case "TMRSOIMC":
					skipXML = "TMRSOIMC>";
					String MYTMRSOIMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOIMC = Integer.parseInt(MYTMRSOIMC, 16);
					myDFHMNT42.setTMRSOIMC(TMRSOIMC);
					newXMLIndex++;
					break;
				case "TMRSOI1C":
					skipXML = "TMRSOI1C>";
					String MYTMRSOI1C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOI1C = Integer.parseInt(MYTMRSOI1C, 16);
					myDFHMNT42.setTMRSOI1C(TMRSOI1C);
					newXMLIndex++;
					break;
				case "TMRSOOMC":
					skipXML = "TMRSOOMC>";
					String MYTMRSOOMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOOMC = Integer.parseInt(MYTMRSOOMC, 16);
					myDFHMNT42.setTMRSOOMC(TMRSOOMC);
					newXMLIndex++;
					break;
				case "TMRSOO1C":
					skipXML = "TMRSOO1C>";
					String MYTMRSOO1C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOO1C = Integer.parseInt(MYTMRSOO1C, 16);
					myDFHMNT42.setTMRSOO1C(TMRSOO1C);
					newXMLIndex++;
					break;
				case "TMRIMSRC":
					skipXML = "TMRIMSRC>";
					String MYTMRIMSRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRIMSRC = Integer.parseInt(MYTMRIMSRC, 16);
					myDFHMNT42.setTMRIMSRC(TMRIMSRC);
					newXMLIndex++;
					break;
				// Int hex, the same rule as the other counts.
				case "TMRDB2RC":
					skipXML = "TMRDB2RC>";
					String MYTMRDB2RC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDB2RC = Integer.parseInt(MYTMRDB2RC, 16);
					myDFHMNT42.setTMRDB2RC(TMRDB2RC);
					newXMLIndex++;
					break;
				case "TMRWMQRC":
					skipXML = "TMRWMQRC>";
					String MYTMRWMQRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWMQRC = Integer.parseInt(MYTMRWMQRC, 16);
					myDFHMNT42.setTMRWMQRC(TMRWMQRC);
					newXMLIndex++;
					break;
				case "TMRTCBAC":
					skipXML = "TMRTCBAC>";
					String MYTMRTCBAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTCBAC = Integer.parseInt(MYTMRTCBAC, 16);
					myDFHMNT42.setTMRTCBAC(TMRTCBAC);
					newXMLIndex++;
					break;
				case "TMRDSTHW":
					skipXML = "TMRDSTHW>";
					String MYTMRDSTHW = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDSTHW = Integer.parseInt(MYTMRDSTHW, 16);
					myDFHMNT42.setTMRDSTHW(TMRDSTHW);
					newXMLIndex++;
					break;
				case "TMREJBAC":
					skipXML = "TMREJBAC>";
					String MYTMREJBAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREJBAC = Integer.parseInt(MYTMREJBAC, 16);
					((DFHMNT42)myDFHMNT42).setTMREJBAC(TMREJBAC);
					newXMLIndex++;
					break;
				case "TMREJBPC":
					skipXML = "TMREJBPC>";
					String MYTMREJBPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREJBPC = Integer.parseInt(MYTMREJBPC, 16);
					((DFHMNT42)myDFHMNT42).setTMREJBPC(TMREJBPC);
					newXMLIndex++;
					break;
				case "TMREJBCC":
					skipXML = "TMREJBCC>";
					String MYTMREJBCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREJBCC = Integer.parseInt(MYTMREJBCC, 16);
					((DFHMNT42)myDFHMNT42).setTMREJBCC(TMREJBCC);
					newXMLIndex++;
					break;
				case "TMREJBRC":
					skipXML = "TMREJBRC>";
					String MYTMREJBRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREJBRC = Integer.parseInt(MYTMREJBRC, 16);
					((DFHMNT42)myDFHMNT42).setTMREJBRC(TMREJBRC);
					newXMLIndex++;
					break;
				case "TMREJMCT":
					skipXML = "TMREJMCT>";
					String MYTMREJMCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREJMCT = Integer.parseInt(MYTMREJMCT, 16);
					((DFHMNT42)myDFHMNT42).setTMREJMCT(TMREJMCT);
					newXMLIndex++;
					break;
				case "TMREJBTC":
					skipXML = "TMREJBTC>";
					String MYTMREJBTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREJBTC = Integer.parseInt(MYTMREJBTC, 16);
					((DFHMNT42)myDFHMNT42).setTMREJBTC(TMREJBTC);
					newXMLIndex++;
					break;
				case "TMRWBROC":
					skipXML = "TMRWBROC>";
					String MYTMRWBROC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBROC = Integer.parseInt(MYTMRWBROC, 16);
					myDFHMNT42.setTMRWBROC(TMRWBROC);
					newXMLIndex++;
					break;
				case "TMRWBWOC":
					skipXML = "TMRWBWOC>";
					String MYTMRWBWOC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBWOC = Integer.parseInt(MYTMRWBWOC, 16);
					myDFHMNT42.setTMRWBWOC(TMRWBWOC);
					newXMLIndex++;
					break;
				case "TMRWBIRC":
					skipXML = "TMRWBIRC>";
					String MYTMRWBIRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBIRC = Integer.parseInt(MYTMRWBIRC, 16);
					myDFHMNT42.setTMRWBIRC(TMRWBIRC);
					newXMLIndex++;
					break;
				case "TMRWBI1C":
					skipXML = "TMRWBI1C>";
					String MYTMRWBI1C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBI1C = Integer.parseInt(MYTMRWBI1C, 16);
					myDFHMNT42.setTMRWBI1C(TMRWBI1C);
					newXMLIndex++;
					break;
				case "TMRWBOSC":
					skipXML = "TMRWBOSC>";
					String MYTMRWBOSC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBOSC = Integer.parseInt(MYTMRWBOSC, 16);
					myDFHMNT42.setTMRWBOSC(TMRWBOSC);
					newXMLIndex++;
					break;
				case "TMRWBO1C":
					skipXML = "TMRWBO1C>";
					String MYTMRWBO1C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBO1C = Integer.parseInt(MYTMRWBO1C, 16);
					myDFHMNT42.setTMRWBO1C(TMRWBO1C);
					newXMLIndex++;
					break;
				case "TMRWBPRC":
					skipXML = "TMRWBPRC>";
					String MYTMRWBPRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBPRC = Integer.parseInt(MYTMRWBPRC, 16);
					myDFHMNT42.setTMRWBPRC(TMRWBPRC);
					newXMLIndex++;
					break;
				case "TMRWBBOC":
					skipXML = "TMRWBBOC>";
					String MYTMRWBBOC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBBOC = Integer.parseInt(MYTMRWBBOC, 16);
					myDFHMNT42.setTMRWBBOC(TMRWBBOC);
					newXMLIndex++;
					break;
				case "TMRWBIWC":
					skipXML = "TMRWBIWC>";
					String MYTMRWBIWC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBIWC = Integer.parseInt(MYTMRWBIWC, 16);
					myDFHMNT42.setTMRWBIWC(TMRWBIWC);
					newXMLIndex++;
					break;
				case "TMRWBRDL":
					skipXML = "TMRWBRDL>";
					String MYTMRWBRDL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBRDL = Integer.parseInt(MYTMRWBRDL, 16);
					myDFHMNT42.setTMRWBRDL(TMRWBRDL);
					newXMLIndex++;
					break;
				case "TMRWBWDL":
					skipXML = "TMRWBWDL>";
					String MYTMRWBWDL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBWDL = Integer.parseInt(MYTMRWBWDL, 16);
					myDFHMNT42.setTMRWBWDL(TMRWBWDL);
					newXMLIndex++;
					break;
				case "TMRPGCTC":
					skipXML = "TMRPGCTC>";
					String MYTMRPGCTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGCTC = Integer.parseInt(MYTMRPGCTC, 16);
					myDFHMNT42.setTMRPGCTC(TMRPGCTC);
					newXMLIndex++;
					break;
				case "TMRPGBCC":
					skipXML = "TMRPGBCC>";
					String MYTMRPGBCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGBCC = Integer.parseInt(MYTMRPGBCC, 16);
					myDFHMNT42.setTMRPGBCC(TMRPGBCC);
					newXMLIndex++;
					break;
				case "TMRPGGCC":
					skipXML = "TMRPGGCC>";
					String MYTMRPGGCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGGCC = Integer.parseInt(MYTMRPGGCC, 16);
					myDFHMNT42.setTMRPGGCC(TMRPGGCC);
					newXMLIndex++;
					break;
				case "TMRPGPCC":
					skipXML = "TMRPGPCC>";
					String MYTMRPGPCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGPCC = Integer.parseInt(MYTMRPGPCC, 16);
					myDFHMNT42.setTMRPGPCC(TMRPGPCC);
					newXMLIndex++;
					break;
				case "TMRPGMCC":
					skipXML = "TMRPGMCC>";
					String MYTMRPGMCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGMCC = Integer.parseInt(MYTMRPGMCC, 16);
					myDFHMNT42.setTMRPGMCC(TMRPGMCC);
					newXMLIndex++;
					break;
				case "TMRPGGCL":
					skipXML = "TMRPGGCL>";
					String MYTMRPGGCL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGGCL = Integer.parseInt(MYTMRPGGCL, 16);
					myDFHMNT42.setTMRPGGCL(TMRPGGCL);
					newXMLIndex++;
					break;
				case "TMRPGPCL":
					skipXML = "TMRPGPCL>";
					String MYTMRPGPCL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGPCL = Integer.parseInt(MYTMRPGPCL, 16);
					myDFHMNT42.setTMRPGPCL(TMRPGPCL);
					newXMLIndex++;
					break;
				case "TMRPGCCC":
					skipXML = "TMRPGCCC>";
					String MYTMRPGCCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGCCC = Integer.parseInt(MYTMRPGCCC, 16);
					myDFHMNT42.setTMRPGCCC(TMRPGCCC);
					newXMLIndex++;
					break;
				case "TMRPGCSH":
					skipXML = "TMRPGCSH>";
					String MYTMRPGCSH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGCSH = Integer.parseInt(MYTMRPGCSH, 16);
					myDFHMNT42.setTMRPGCSH(TMRPGCSH);
					newXMLIndex++;
					break;
				case "TMRISACT":
					skipXML = "TMRISACT>";
					String MYTMRISACT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRISACT = Integer.parseInt(MYTMRISACT, 16);
					myDFHMNT42.setTMRISACT(TMRISACT);
					newXMLIndex++;
					break;
				case "TMREICTC":
					skipXML = "TMREICTC>";
					String MYTMREICTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREICTC = Integer.parseInt(MYTMREICTC, 16);
					myDFHMNT42.setTMREICTC(TMREICTC);
					newXMLIndex++;
					break;
				case "TMRECSGE":
					skipXML = "TMRECSGE>";
					String MYTMRECSGE = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRECSGE = Integer.parseInt(MYTMRECSGE, 16);
					myDFHMNT42.setTMRECSGE(TMRECSGE);
					newXMLIndex++;
					break;
				case "TMRECFOC":
					skipXML = "TMRECFOC>";
					String MYTMRECFOC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRECFOC = Integer.parseInt(MYTMRECFOC, 16);
					myDFHMNT42.setTMRECFOC(TMRECFOC);
					newXMLIndex++;
					break;
				case "TMRECEVC":
					skipXML = "TMRECEVC>";
					String MYTMRECEVC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRECEVC = Integer.parseInt(MYTMRECEVC, 16);
					myDFHMNT42.setTMRECEVC(TMRECEVC);
					newXMLIndex++;
					break;
				case "TMRECSEC":
					skipXML = "TMRECSEC>";
					String MYTMRECSEC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRECSEC = Integer.parseInt(MYTMRECSEC, 16);
					myDFHMNT42.setTMRECSEC(TMRECSEC);
					newXMLIndex++;
					break;
				case "TMRTIATC":
					skipXML = "TMRTIATC>";
					String MYTMRTIATC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTIATC = Integer.parseInt(MYTMRTIATC, 16);
					myDFHMNT42.setTMRTIATC(TMRTIATC);
					newXMLIndex++;
					break;
				case "TMRTITC":
					skipXML = "TMRTITC>";
					String MYTMRTITC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTITC = Integer.parseInt(MYTMRTITC, 16);
					myDFHMNT42.setTMRTITC(TMRTITC);
					newXMLIndex++;
					break;
				case "TMRBFDGC":
					skipXML = "TMRBFDGC>";
					String MYTMRBFDGC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBFDGC = Integer.parseInt(MYTMRBFDGC, 16);
					myDFHMNT42.setTMRBFDGC(TMRBFDGC);
					newXMLIndex++;
					break;
				case "TMRBFTC":
					skipXML = "TMRBFTC>";
					String MYTMRBFTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBFTC = Integer.parseInt(MYTMRBFTC, 16);
					myDFHMNT42.setTMRBFTC(TMRBFTC);
					newXMLIndex++;
					break;
				case "TMRMLTDL":
					skipXML = "TMRMLTDL>";
					String MYTMRMLTDL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMLTDL = Integer.parseInt(MYTMRMLTDL, 16);
					myDFHMNT42.setTMRMLTDL(TMRMLTDL);
					newXMLIndex++;
					break;
				case "TMRMLXTC":
					skipXML = "TMRMLXTC>";
					String MYTMRMLXTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMLXTC = Integer.parseInt(MYTMRMLXTC, 16);
					myDFHMNT42.setTMRMLXTC(TMRMLXTC);
					newXMLIndex++;
					break;
				case "TMRWSCBC":
					skipXML = "TMRWSCBC>";
					String MYTMRWSCBC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSCBC = Integer.parseInt(MYTMRWSCBC, 16);
					myDFHMNT42.setTMRWSCBC(TMRWSCBC);
					newXMLIndex++;
					break;
				case "TMRWSCGC":
					skipXML = "TMRWSCGC>";
					String MYTMRWSCGC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSCGC = Integer.parseInt(MYTMRWSCGC, 16);
					myDFHMNT42.setTMRWSCGC(TMRWSCGC);
					newXMLIndex++;
					break;
				case "TMRWSEPC":
					skipXML = "TMRWSEPC>";
					String MYTMRWSEPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSEPC = Integer.parseInt(MYTMRWSEPC, 16);
					myDFHMNT42.setTMRWSEPC(TMRWSEPC);
					newXMLIndex++;
					break;
				case "TMRWSATC":
					skipXML = "TMRWSATC>";
					String MYTMRWSATC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSATC = Integer.parseInt(MYTMRWSATC, 16);
					myDFHMNT42.setTMRWSATC(TMRWSATC);
					newXMLIndex++;
					break;
				case "TMRWSFCC":
					skipXML = "TMRWSFCC>";
					String MYTMRWSFCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSFCC = Integer.parseInt(MYTMRWSFCC, 16);
					myDFHMNT42.setTMRWSFCC(TMRWSFCC);
					newXMLIndex++;
					break;
				case "TMRWSFTC":
					skipXML = "TMRWSFTC>";
					String MYTMRWSFTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSFTC = Integer.parseInt(MYTMRWSFTC, 16);
					myDFHMNT42.setTMRWSFTC(TMRWSFTC);
					newXMLIndex++;
					break;
				case "TMRWSSFC":
					skipXML = "TMRWSSFC>";
					String MYTMRWSSFC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSSFC = Integer.parseInt(MYTMRWSSFC, 16);
					myDFHMNT42.setTMRWSSFC(TMRWSSFC);
					newXMLIndex++;
					break;
				case "TMRWSQBL":
					skipXML = "TMRWSQBL>";
					String MYTMRWSQBL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSQBL = Integer.parseInt(MYTMRWSQBL, 16);
					myDFHMNT42.setTMRWSQBL(TMRWSQBL);
					newXMLIndex++;
					break;
				case "TMRWSRBL":
					skipXML = "TMRWSRBL>";
					String MYTMRWSRBL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSRBL = Integer.parseInt(MYTMRWSRBL, 16);
					myDFHMNT42.setTMRWSRBL(TMRWSRBL);
					newXMLIndex++;
					break;
				// The fields from here to the end come in pairs. The ...CNT member is parsed as an
				// int, and the matching ...ELPS member as a long. Example: "TMRDISTCNT>1F" gives
				// 31, and "TMRDISTELPS>100000000" gives 4294967296. That ELPS value would throw if
				// it were parsed into an int.
				case "TMRDISTCNT":
					skipXML = "TMRDISTCNT>";
					String MYTMRDISTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDISTCNT = Integer.parseInt(MYTMRDISTCNT, 16);
					myDFHMNT42.setTMRDISTCNT(TMRDISTCNT);
					newXMLIndex++;
					break;
				// Long hex; only values with the top bit set, sixteen digits long, are rejected.
				case "TMRDISTELPS":
					skipXML = "TMRDISTELPS>";
					String MYTMRDISTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRDISTELPS = Long.parseLong(MYTMRDISTELPS, 16);
					myDFHMNT42.setTMRDISTELPS(TMRDISTELPS);
					newXMLIndex++;
					break;
				case "TMRCPUTCNT":
					skipXML = "TMRCPUTCNT>";
					String MYTMRCPUTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCPUTCNT = Integer.parseInt(MYTMRCPUTCNT, 16);
					myDFHMNT42.setTMRCPUTCNT(TMRCPUTCNT);
					newXMLIndex++;
					break;
				case "TMRCPUTELPS":
					skipXML = "TMRCPUTELPS>";
					String MYTMRCPUTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRCPUTELPS = Long.parseLong(MYTMRCPUTELPS, 16);
					myDFHMNT42.setTMRCPUTELPS(TMRCPUTELPS);
					newXMLIndex++;
					break;
				case "TMRSUSTCNT":
					skipXML = "TMRSUSTCNT>";
					String MYTMRSUSTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSUSTCNT = Integer.parseInt(MYTMRSUSTCNT, 16);
					myDFHMNT42.setTMRSUSTCNT(TMRSUSTCNT);
					newXMLIndex++;
					break;
				case "TMRSUSTELPS":
					skipXML = "TMRSUSTELPS>";
					String MYTMRSUSTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSUSTELPS = Long.parseLong(MYTMRSUSTELPS, 16);
					myDFHMNT42.setTMRSUSTELPS(TMRSUSTELPS);
					newXMLIndex++;
					break;
				case "TMRDWTCNT":
					skipXML = "TMRDWTCNT>";
					String MYTMRDWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDWTCNT = Integer.parseInt(MYTMRDWTCNT, 16);
					myDFHMNT42.setTMRDWTCNT(TMRDWTCNT);
					newXMLIndex++;
					break;
				case "TMRDWTELPS":
					skipXML = "TMRDWTELPS>";
					String MYTMRDWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRDWTELPS = Long.parseLong(MYTMRDWTELPS, 16);
					myDFHMNT42.setTMRDWTELPS(TMRDWTELPS);
					newXMLIndex++;
					break;
				case "TMRQRDSPCNT":
					skipXML = "TMRQRDSPCNT>";
					String MYTMRQRDSPCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRQRDSPCNT = Integer.parseInt(MYTMRQRDSPCNT, 16);
					myDFHMNT42.setTMRQRDSPCNT(TMRQRDSPCNT);
					newXMLIndex++;
					break;
				case "TMRQRDSPELPS":
					skipXML = "TMRQRDSPELPS>";
					String MYTMRQRDSPELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRQRDSPELPS = Long.parseLong(MYTMRQRDSPELPS, 16);
					myDFHMNT42.setTMRQRDSPELPS(TMRQRDSPELPS);
					newXMLIndex++;
					break;
				case "TMRQRCPUCNT":
					skipXML = "TMRQRCPUCNT>";
					String MYTMRQRCPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRQRCPUCNT = Integer.parseInt(MYTMRQRCPUCNT, 16);
					myDFHMNT42.setTMRQRCPUCNT(TMRQRCPUCNT);
					newXMLIndex++;
					break;
				case "TMRQRCPUELPS":
					skipXML = "TMRQRCPUELPS>";
					String MYTMRQRCPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRQRCPUELPS = Long.parseLong(MYTMRQRCPUELPS, 16);
					myDFHMNT42.setTMRQRCPUELPS(TMRQRCPUELPS);
					newXMLIndex++;
					break;
				case "TMRMSDSPCNT":
					skipXML = "TMRMSDSPCNT>";
					String MYTMRMSDSPCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMSDSPCNT = Integer.parseInt(MYTMRMSDSPCNT, 16);
					myDFHMNT42.setTMRMSDSPCNT(TMRMSDSPCNT);
					newXMLIndex++;
					break;
				case "TMRMSDSPELPS":
					skipXML = "TMRMSDSPELPS>";
					String MYTMRMSDSPELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRMSDSPELPS = Long.parseLong(MYTMRMSDSPELPS, 16);
					myDFHMNT42.setTMRMSDSPELPS(TMRMSDSPELPS);
					newXMLIndex++;
					break;
				case "TMRMSCPUCNT":
					skipXML = "TMRMSCPUCNT>";
					String MYTMRMSCPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMSCPUCNT = Integer.parseInt(MYTMRMSCPUCNT, 16);
					myDFHMNT42.setTMRMSCPUCNT(TMRMSCPUCNT);
					newXMLIndex++;
					break;
				case "TMRMSCPUELPS":
					skipXML = "TMRMSCPUELPS>";
					String MYTMRMSCPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRMSCPUELPS = Long.parseLong(MYTMRMSCPUELPS, 16);
					myDFHMNT42.setTMRMSCPUELPS(TMRMSCPUELPS);
					newXMLIndex++;
					break;
				case "TMRRODSPCNT":
					skipXML = "TMRRODSPCNT>";
					String MYTMRRODSPCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRODSPCNT = Integer.parseInt(MYTMRRODSPCNT, 16);
					myDFHMNT42.setTMRRODSPCNT(TMRRODSPCNT);
					newXMLIndex++;
					break;
				case "TMRRODSPELPS":
					skipXML = "TMRRODSPELPS>";
					String MYTMRRODSPELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRODSPELPS = Long.parseLong(MYTMRRODSPELPS, 16);
					myDFHMNT42.setTMRRODSPELPS(TMRRODSPELPS);
					newXMLIndex++;
					break;
				case "TMRROCPUCNT":
					skipXML = "TMRROCPUCNT>";
					String MYTMRROCPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRROCPUCNT = Integer.parseInt(MYTMRROCPUCNT, 16);
					myDFHMNT42.setTMRROCPUCNT(TMRROCPUCNT);
					newXMLIndex++;
					break;
				case "TMRROCPUELPS":
					skipXML = "TMRROCPUELPS>";
					String MYTMRROCPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRROCPUELPS = Long.parseLong(MYTMRROCPUELPS, 16);
					myDFHMNT42.setTMRROCPUELPS(TMRROCPUELPS);
					newXMLIndex++;
					break;
				// The KY8 and KY9 pairs follow the same int/long split as the pairs above.
				case "TMRKY8DSCNT":
					skipXML = "TMRKY8DSCNT>";
					String MYTMRKY8DSCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRKY8DSCNT = Integer.parseInt(MYTMRKY8DSCNT, 16);
					myDFHMNT42.setTMRKY8DSCNT(TMRKY8DSCNT);
					newXMLIndex++;
					break;
				case "TMRKY8DSELPS":
					skipXML = "TMRKY8DSELPS>";
					String MYTMRKY8DSELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRKY8DSELPS = Long.parseLong(MYTMRKY8DSELPS, 16);
					myDFHMNT42.setTMRKY8DSELPS(TMRKY8DSELPS);
					newXMLIndex++;
					break;
				case "TMRKY8CPCNT":
					skipXML = "TMRKY8CPCNT>";
					String MYTMRKY8CPCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRKY8CPCNT = Integer.parseInt(MYTMRKY8CPCNT, 16);
					myDFHMNT42.setTMRKY8CPCNT(TMRKY8CPCNT);
					newXMLIndex++;
					break;
				case "TMRKY8CPELPS":
					skipXML = "TMRKY8CPELPS>";
					String MYTMRKY8CPELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRKY8CPELPS = Long.parseLong(MYTMRKY8CPELPS, 16);
					myDFHMNT42.setTMRKY8CPELPS(TMRKY8CPELPS);
					newXMLIndex++;
					break;
				case "TMRKY9DSCNT":
					skipXML = "TMRKY9DSCNT>";
					String MYTMRKY9DSCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRKY9DSCNT = Integer.parseInt(MYTMRKY9DSCNT, 16);
					myDFHMNT42.setTMRKY9DSCNT(TMRKY9DSCNT);
					newXMLIndex++;
					break;
				case "TMRKY9DSELPS":
					skipXML = "TMRKY9DSELPS>";
					String MYTMRKY9DSELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRKY9DSELPS = Long.parseLong(MYTMRKY9DSELPS, 16);
					myDFHMNT42.setTMRKY9DSELPS(TMRKY9DSELPS);
					newXMLIndex++;
					break;
				case "TMRKY9CPCNT":
					skipXML = "TMRKY9CPCNT>";
					String MYTMRKY9CPCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRKY9CPCNT = Integer.parseInt(MYTMRKY9CPCNT, 16);
					myDFHMNT42.setTMRKY9CPCNT(TMRKY9CPCNT);
					newXMLIndex++;
					break;
				case "TMRKY9CPELPS":
					skipXML = "TMRKY9CPELPS>";
					String MYTMRKY9CPELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRKY9CPELPS = Long.parseLong(MYTMRKY9CPELPS, 16);
					myDFHMNT42.setTMRKY9CPELPS(TMRKY9CPELPS);
					newXMLIndex++;
					break;
				// The L8, L9, J8, S8, J9, X8, X9 and T8 pairs all use the int-count and
				// long-elapsed split.
				case "TMRL8CPUCNT":
					skipXML = "TMRL8CPUCNT>";
					String MYTMRL8CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRL8CPUCNT = Integer.parseInt(MYTMRL8CPUCNT, 16);
					myDFHMNT42.setTMRL8CPUCNT(TMRL8CPUCNT);
					newXMLIndex++;
					break;
				case "TMRL8CPUELPS":
					skipXML = "TMRL8CPUELPS>";
					String MYTMRL8CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRL8CPUELPS = Long.parseLong(MYTMRL8CPUELPS, 16);
					myDFHMNT42.setTMRL8CPUELPS(TMRL8CPUELPS);
					newXMLIndex++;
					break;
				case "TMRL9CPUCNT":
					skipXML = "TMRL9CPUCNT>";
					String MYTMRL9CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRL9CPUCNT = Integer.parseInt(MYTMRL9CPUCNT, 16);
					myDFHMNT42.setTMRL9CPUCNT(TMRL9CPUCNT);
					newXMLIndex++;
					break;
				case "TMRL9CPUELPS":
					skipXML = "TMRL9CPUELPS>";
					String MYTMRL9CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRL9CPUELPS = Long.parseLong(MYTMRL9CPUELPS, 16);
					myDFHMNT42.setTMRL9CPUELPS(TMRL9CPUELPS);
					newXMLIndex++;
					break;
				case "TMRJ8CPUCNT":
					skipXML = "TMRJ8CPUCNT>";
					String MYTMRJ8CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJ8CPUCNT = Integer.parseInt(MYTMRJ8CPUCNT, 16);
					((DFHMNT42)myDFHMNT42).setTMRJ8CPUCNT(TMRJ8CPUCNT);
					newXMLIndex++;
					break;
				case "TMRJ8CPUELPS":
					skipXML = "TMRJ8CPUELPS>";
					String MYTMRJ8CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJ8CPUELPS = Long.parseLong(MYTMRJ8CPUELPS, 16);
					((DFHMNT42)myDFHMNT42).setTMRJ8CPUELPS(TMRJ8CPUELPS);
					newXMLIndex++;
					break;
				case "TMRS8CPUCNT":
					skipXML = "TMRS8CPUCNT>";
					String MYTMRS8CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRS8CPUCNT = Integer.parseInt(MYTMRS8CPUCNT, 16);
					myDFHMNT42.setTMRS8CPUCNT(TMRS8CPUCNT);
					newXMLIndex++;
					break;
				case "TMRS8CPUELPS":
					skipXML = "TMRS8CPUELPS>";
					String MYTMRS8CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRS8CPUELPS = Long.parseLong(MYTMRS8CPUELPS, 16);
					myDFHMNT42.setTMRS8CPUELPS(TMRS8CPUELPS);
					newXMLIndex++;
					break;
				case "TMRJ9CPUCNT":
					skipXML = "TMRJ9CPUCNT>";
					String MYTMRJ9CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJ9CPUCNT = Integer.parseInt(MYTMRJ9CPUCNT, 16);
					((DFHMNT42)myDFHMNT42).setTMRJ9CPUCNT(TMRJ9CPUCNT);
					newXMLIndex++;
					break;
				case "TMRJ9CPUELPS":
					skipXML = "TMRJ9CPUELPS>";
					String MYTMRJ9CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJ9CPUELPS = Long.parseLong(MYTMRJ9CPUELPS, 16);
					((DFHMNT42)myDFHMNT42).setTMRJ9CPUELPS(TMRJ9CPUELPS);
					newXMLIndex++;
					break;
				case "TMRX8CPUCNT":
					skipXML = "TMRX8CPUCNT>";
					String MYTMRX8CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRX8CPUCNT = Integer.parseInt(MYTMRX8CPUCNT, 16);
					myDFHMNT42.setTMRX8CPUCNT(TMRX8CPUCNT);
					newXMLIndex++;
					break;
				case "TMRX8CPUELPS":
					skipXML = "TMRX8CPUELPS>";
					String MYTMRX8CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRX8CPUELPS = Long.parseLong(MYTMRX8CPUELPS, 16);
					myDFHMNT42.setTMRX8CPUELPS(TMRX8CPUELPS);
					newXMLIndex++;
					break;
				case "TMRX9CPUCNT":
					skipXML = "TMRX9CPUCNT>";
					String MYTMRX9CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRX9CPUCNT = Integer.parseInt(MYTMRX9CPUCNT, 16);
					myDFHMNT42.setTMRX9CPUCNT(TMRX9CPUCNT);
					newXMLIndex++;
					break;
				case "TMRX9CPUELPS":
					skipXML = "TMRX9CPUELPS>";
					String MYTMRX9CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRX9CPUELPS = Long.parseLong(MYTMRX9CPUELPS, 16);
					myDFHMNT42.setTMRX9CPUELPS(TMRX9CPUELPS);
					newXMLIndex++;
					break;
				case "TMRT8CPUCNT":
					skipXML = "TMRT8CPUCNT>";
					String MYTMRT8CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRT8CPUCNT = Integer.parseInt(MYTMRT8CPUCNT, 16);
					myDFHMNT42.setTMRT8CPUCNT(TMRT8CPUCNT);
					newXMLIndex++;
					break;
				case "TMRT8CPUELPS":
					skipXML = "TMRT8CPUELPS>";
					String MYTMRT8CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRT8CPUELPS = Long.parseLong(MYTMRT8CPUELPS, 16);
					myDFHMNT42.setTMRT8CPUELPS(TMRT8CPUELPS);
					newXMLIndex++;
					break;
				// These delay pairs keep the same split: the count is an int and the elapsed value
				// is a long.
				case "TMRQRDLYCNT":
					skipXML = "TMRQRDLYCNT>";
					String MYTMRQRDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRQRDLYCNT = Integer.parseInt(MYTMRQRDLYCNT, 16);
					myDFHMNT42.setTMRQRDLYCNT(TMRQRDLYCNT);
					newXMLIndex++;
					break;
				case "TMRQRDLYELPS":
					skipXML = "TMRQRDLYELPS>";
					String MYTMRQRDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRQRDLYELPS = Long.parseLong(MYTMRQRDLYELPS, 16);
					myDFHMNT42.setTMRQRDLYELPS(TMRQRDLYELPS);
					newXMLIndex++;
					break;
				case "TMROTDLYCNT":
					skipXML = "TMROTDLYCNT>";
					String MYTMROTDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMROTDLYCNT = Integer.parseInt(MYTMROTDLYCNT, 16);
					myDFHMNT42.setTMROTDLYCNT(TMROTDLYCNT);
					newXMLIndex++;
					break;
				case "TMROTDLYELPS":
					skipXML = "TMROTDLYELPS>";
					String MYTMROTDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMROTDLYELPS = Long.parseLong(MYTMROTDLYELPS, 16);
					myDFHMNT42.setTMROTDLYELPS(TMROTDLYELPS);
					newXMLIndex++;
					break;
				case "TMRJTDLYCNT":
					skipXML = "TMRJTDLYCNT>";
					String MYTMRJTDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJTDLYCNT = Integer.parseInt(MYTMRJTDLYCNT, 16);
					((DFHMNT42)myDFHMNT42).setTMRJTDLYCNT(TMRJTDLYCNT);
					newXMLIndex++;
					break;
				case "TMRJTDLYELPS":
					skipXML = "TMRJTDLYELPS>";
					String MYTMRJTDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJTDLYELPS = Long.parseLong(MYTMRJTDLYELPS, 16);
					((DFHMNT42)myDFHMNT42).setTMRJTDLYELPS(TMRJTDLYELPS);
					newXMLIndex++;
					break;
				case "TMRXTDLYCNT":
					skipXML = "TMRXTDLYCNT>";
					String MYTMRXTDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRXTDLYCNT = Integer.parseInt(MYTMRXTDLYCNT, 16);
					myDFHMNT42.setTMRXTDLYCNT(TMRXTDLYCNT);
					newXMLIndex++;
					break;
				case "TMRXTDLYELPS":
					skipXML = "TMRXTDLYELPS>";
					String MYTMRXTDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRXTDLYELPS = Long.parseLong(MYTMRXTDLYELPS, 16);
					myDFHMNT42.setTMRXTDLYELPS(TMRXTDLYELPS);
					newXMLIndex++;
					break;
				case "TMRSTDLYCNT":
					skipXML = "TMRSTDLYCNT>";
					String MYTMRSTDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSTDLYCNT = Integer.parseInt(MYTMRSTDLYCNT, 16);
					myDFHMNT42.setTMRSTDLYCNT(TMRSTDLYCNT);
					newXMLIndex++;
					break;
				case "TMRSTDLYELPS":
					skipXML = "TMRSTDLYELPS>";
					String MYTMRSTDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSTDLYELPS = Long.parseLong(MYTMRSTDLYELPS, 16);
					myDFHMNT42.setTMRSTDLYELPS(TMRSTDLYELPS);
					newXMLIndex++;
					break;
				case "TMRTTDLYCNT":
					skipXML = "TMRTTDLYCNT>";
					String MYTMRTTDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTTDLYCNT = Integer.parseInt(MYTMRTTDLYCNT, 16);
					myDFHMNT42.setTMRTTDLYCNT(TMRTTDLYCNT);
					newXMLIndex++;
					break;
				case "TMRTTDLYELPS":
					skipXML = "TMRTTDLYELPS>";
					String MYTMRTTDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRTTDLYELPS = Long.parseLong(MYTMRTTDLYELPS, 16);
					myDFHMNT42.setTMRTTDLYELPS(TMRTTDLYELPS);
					newXMLIndex++;
					break;
				// Wait pairs from here on: an int count followed by a long elapsed value, each
				// parsed as base 16.
				case "TMRDSMWTCNT":
					skipXML = "TMRDSMWTCNT>";
					String MYTMRDSMWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDSMWTCNT = Integer.parseInt(MYTMRDSMWTCNT, 16);
					myDFHMNT42.setTMRDSMWTCNT(TMRDSMWTCNT);
					newXMLIndex++;
					break;
				case "TMRDSMWTELPS":
					skipXML = "TMRDSMWTELPS>";
					String MYTMRDSMWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRDSMWTELPS = Long.parseLong(MYTMRDSMWTELPS, 16);
					myDFHMNT42.setTMRDSMWTELPS(TMRDSMWTELPS);
					newXMLIndex++;
					break;
				case "TMRCMDLYCNT":
					skipXML = "TMRCMDLYCNT>";
					String MYTMRCMDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCMDLYCNT = Integer.parseInt(MYTMRCMDLYCNT, 16);
					myDFHMNT42.setTMRCMDLYCNT(TMRCMDLYCNT);
					newXMLIndex++;
					break;
				case "TMRCMDLYELPS":
					skipXML = "TMRCMDLYELPS>";
					String MYTMRCMDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRCMDLYELPS = Long.parseLong(MYTMRCMDLYELPS, 16);
					myDFHMNT42.setTMRCMDLYELPS(TMRCMDLYELPS);
					newXMLIndex++;
					break;
				case "TMREXWTCNT":
					skipXML = "TMREXWTCNT>";
					String MYTMREXWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREXWTCNT = Integer.parseInt(MYTMREXWTCNT, 16);
					myDFHMNT42.setTMREXWTCNT(TMREXWTCNT);
					newXMLIndex++;
					break;
				case "TMREXWTELPS":
					skipXML = "TMREXWTELPS>";
					String MYTMREXWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMREXWTELPS = Long.parseLong(MYTMREXWTELPS, 16);
					myDFHMNT42.setTMREXWTELPS(TMREXWTELPS);
					newXMLIndex++;
					break;
				case "TMRTCWTCNT":
					skipXML = "TMRTCWTCNT>";
					String MYTMRTCWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTCWTCNT = Integer.parseInt(MYTMRTCWTCNT, 16);
					myDFHMNT42.setTMRTCWTCNT(TMRTCWTCNT);
					newXMLIndex++;
					break;
				case "TMRTCWTELPS":
					skipXML = "TMRTCWTELPS>";
					String MYTMRTCWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRTCWTELPS = Long.parseLong(MYTMRTCWTELPS, 16);
					myDFHMNT42.setTMRTCWTELPS(TMRTCWTELPS);
					newXMLIndex++;
					break;
				case "TMRFCWTCNT":
					skipXML = "TMRFCWTCNT>";
					String MYTMRFCWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCWTCNT = Integer.parseInt(MYTMRFCWTCNT, 16);
					myDFHMNT42.setTMRFCWTCNT(TMRFCWTCNT);
					newXMLIndex++;
					break;
				case "TMRFCWTELPS":
					skipXML = "TMRFCWTELPS>";
					String MYTMRFCWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRFCWTELPS = Long.parseLong(MYTMRFCWTELPS, 16);
					myDFHMNT42.setTMRFCWTELPS(TMRFCWTELPS);
					newXMLIndex++;
					break;
				case "TMRJCWTCNT":
					skipXML = "TMRJCWTCNT>";
					String MYTMRJCWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJCWTCNT = Integer.parseInt(MYTMRJCWTCNT, 16);
					myDFHMNT42.setTMRJCWTCNT(TMRJCWTCNT);
					newXMLIndex++;
					break;
				case "TMRJCWTELPS":
					skipXML = "TMRJCWTELPS>";
					String MYTMRJCWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJCWTELPS = Long.parseLong(MYTMRJCWTELPS, 16);
					myDFHMNT42.setTMRJCWTELPS(TMRJCWTELPS);
					newXMLIndex++;
					break;
				case "TMRTSWTCNT":
					skipXML = "TMRTSWTCNT>";
					String MYTMRTSWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTSWTCNT = Integer.parseInt(MYTMRTSWTCNT, 16);
					myDFHMNT42.setTMRTSWTCNT(TMRTSWTCNT);
					newXMLIndex++;
					break;
				case "TMRTSWTELPS":
					skipXML = "TMRTSWTELPS>";
					String MYTMRTSWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRTSWTELPS = Long.parseLong(MYTMRTSWTELPS, 16);
					myDFHMNT42.setTMRTSWTELPS(TMRTSWTELPS);
					newXMLIndex++;
					break;
				case "TMRIRWTCNT":
					skipXML = "TMRIRWTCNT>";
					String MYTMRIRWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRIRWTCNT = Integer.parseInt(MYTMRIRWTCNT, 16);
					myDFHMNT42.setTMRIRWTCNT(TMRIRWTCNT);
					newXMLIndex++;
					break;
				case "TMRIRWTELPS":
					skipXML = "TMRIRWTELPS>";
					String MYTMRIRWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRIRWTELPS = Long.parseLong(MYTMRIRWTELPS, 16);
					myDFHMNT42.setTMRIRWTELPS(TMRIRWTELPS);
					newXMLIndex++;
					break;
				case "TMRTDWTCNT":
					skipXML = "TMRTDWTCNT>";
					String MYTMRTDWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTDWTCNT = Integer.parseInt(MYTMRTDWTCNT, 16);
					myDFHMNT42.setTMRTDWTCNT(TMRTDWTCNT);
					newXMLIndex++;
					break;
				case "TMRTDWTELPS":
					skipXML = "TMRTDWTELPS>";
					String MYTMRTDWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRTDWTELPS = Long.parseLong(MYTMRTDWTELPS, 16);
					myDFHMNT42.setTMRTDWTELPS(TMRTDWTELPS);
					newXMLIndex++;
					break;
				case "TMRPCLTCNT":
					skipXML = "TMRPCLTCNT>";
					String MYTMRPCLTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCLTCNT = Integer.parseInt(MYTMRPCLTCNT, 16);
					myDFHMNT42.setTMRPCLTCNT(TMRPCLTCNT);
					newXMLIndex++;
					break;
				case "TMRPCLTELPS":
					skipXML = "TMRPCLTELPS>";
					String MYTMRPCLTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRPCLTELPS = Long.parseLong(MYTMRPCLTELPS, 16);
					myDFHMNT42.setTMRPCLTELPS(TMRPCLTELPS);
					newXMLIndex++;
					break;
				case "TMRFDDLYCNT":
					skipXML = "TMRFDDLYCNT>";
					String MYTMRFDDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFDDLYCNT = Integer.parseInt(MYTMRFDDLYCNT, 16);
					myDFHMNT42.setTMRFDDLYCNT(TMRFDDLYCNT);
					newXMLIndex++;
					break;
				case "TMRFDDLYELPS":
					skipXML = "TMRFDDLYELPS>";
					String MYTMRFDDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRFDDLYELPS = Long.parseLong(MYTMRFDDLYELPS, 16);
					myDFHMNT42.setTMRFDDLYELPS(TMRFDDLYELPS);
					newXMLIndex++;
					break;
				case "TMRFDTCLCNT":
					skipXML = "TMRFDTCLCNT>";
					String MYTMRFDTCLCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFDTCLCNT = Integer.parseInt(MYTMRFDTCLCNT, 16);
					myDFHMNT42.setTMRFDTCLCNT(TMRFDTCLCNT);
					newXMLIndex++;
					break;
				case "TMRFDTCLELPS":
					skipXML = "TMRFDTCLELPS>";
					String MYTMRFDTCLELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRFDTCLELPS = Long.parseLong(MYTMRFDTCLELPS, 16);
					myDFHMNT42.setTMRFDTCLELPS(TMRFDTCLELPS);
					newXMLIndex++;
					break;
				case "TMRFDMXTCNT":
					skipXML = "TMRFDMXTCNT>";
					String MYTMRFDMXTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFDMXTCNT = Integer.parseInt(MYTMRFDMXTCNT, 16);
					myDFHMNT42.setTMRFDMXTCNT(TMRFDMXTCNT);
					newXMLIndex++;
					break;
				case "TMRFDMXTELPS":
					skipXML = "TMRFDMXTELPS>";
					String MYTMRFDMXTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRFDMXTELPS = Long.parseLong(MYTMRFDMXTELPS, 16);
					myDFHMNT42.setTMRFDMXTELPS(TMRFDMXTELPS);
					newXMLIndex++;
					break;
				case "TMRNQDLYCNT":
					skipXML = "TMRNQDLYCNT>";
					String MYTMRNQDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRNQDLYCNT = Integer.parseInt(MYTMRNQDLYCNT, 16);
					myDFHMNT42.setTMRNQDLYCNT(TMRNQDLYCNT);
					newXMLIndex++;
					break;
				case "TMRNQDLYELPS":
					skipXML = "TMRNQDLYELPS>";
					String MYTMRNQDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRNQDLYELPS = Long.parseLong(MYTMRNQDLYELPS, 16);
					myDFHMNT42.setTMRNQDLYELPS(TMRNQDLYELPS);
					newXMLIndex++;
					break;
				case "TMRGQDLYCNT":
					skipXML = "TMRGQDLYCNT>";
					String MYTMRGQDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRGQDLYCNT = Integer.parseInt(MYTMRGQDLYCNT, 16);
					myDFHMNT42.setTMRGQDLYCNT(TMRGQDLYCNT);
					newXMLIndex++;
					break;
				case "TMRGQDLYELPS":
					skipXML = "TMRGQDLYELPS>";
					String MYTMRGQDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRGQDLYELPS = Long.parseLong(MYTMRGQDLYELPS, 16);
					myDFHMNT42.setTMRGQDLYELPS(TMRGQDLYELPS);
					newXMLIndex++;
					break;
				case "TMR61WTCNT":
					skipXML = "TMR61WTCNT>";
					String MYTMR61WTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMR61WTCNT = Integer.parseInt(MYTMR61WTCNT, 16);
					myDFHMNT42.setTMR61WTCNT(TMR61WTCNT);
					newXMLIndex++;
					break;
				case "TMR61WTELPS":
					skipXML = "TMR61WTELPS>";
					String MYTMR61WTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMR61WTELPS = Long.parseLong(MYTMR61WTELPS, 16);
					myDFHMNT42.setTMR61WTELPS(TMR61WTELPS);
					newXMLIndex++;
					break;
				case "TMR62WTCNT":
					skipXML = "TMR62WTCNT>";
					String MYTMR62WTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMR62WTCNT = Integer.parseInt(MYTMR62WTCNT, 16);
					myDFHMNT42.setTMR62WTCNT(TMR62WTCNT);
					newXMLIndex++;
					break;
				case "TMR62WTELPS":
					skipXML = "TMR62WTELPS>";
					String MYTMR62WTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMR62WTELPS = Long.parseLong(MYTMR62WTELPS, 16);
					myDFHMNT42.setTMR62WTELPS(TMR62WTELPS);
					newXMLIndex++;
					break;
				case "TMRSZWTCNT":
					skipXML = "TMRSZWTCNT>";
					String MYTMRSZWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZWTCNT = Integer.parseInt(MYTMRSZWTCNT, 16);
					myDFHMNT42.setTMRSZWTCNT(TMRSZWTCNT);
					newXMLIndex++;
					break;
				case "TMRSZWTELPS":
					skipXML = "TMRSZWTELPS>";
					String MYTMRSZWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSZWTELPS = Long.parseLong(MYTMRSZWTELPS, 16);
					myDFHMNT42.setTMRSZWTELPS(TMRSZWTELPS);
					newXMLIndex++;
					break;
				case "TMRRMITCNT":
					skipXML = "TMRRMITCNT>";
					String MYTMRRMITCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRMITCNT = Integer.parseInt(MYTMRRMITCNT, 16);
					myDFHMNT42.setTMRRMITCNT(TMRRMITCNT);
					newXMLIndex++;
					break;
				case "TMRRMITELPS":
					skipXML = "TMRRMITELPS>";
					String MYTMRRMITELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRMITELPS = Long.parseLong(MYTMRRMITELPS, 16);
					myDFHMNT42.setTMRRMITELPS(TMRRMITELPS);
					newXMLIndex++;
					break;
				case "TMRRMISCNT":
					skipXML = "TMRRMISCNT>";
					String MYTMRRMISCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRMISCNT = Integer.parseInt(MYTMRRMISCNT, 16);
					myDFHMNT42.setTMRRMISCNT(TMRRMISCNT);
					newXMLIndex++;
					break;
				case "TMRRMISELPS":
					skipXML = "TMRRMISELPS>";
					String MYTMRRMISELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRMISELPS = Long.parseLong(MYTMRRMISELPS, 16);
					myDFHMNT42.setTMRRMISELPS(TMRRMISELPS);
					newXMLIndex++;
					break;
				case "TMRSYNCTCNT":
					skipXML = "TMRSYNCTCNT>";
					String MYTMRSYNCTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSYNCTCNT = Integer.parseInt(MYTMRSYNCTCNT, 16);
					myDFHMNT42.setTMRSYNCTCNT(TMRSYNCTCNT);
					newXMLIndex++;
					break;
				case "TMRSYNCTELPS":
					skipXML = "TMRSYNCTELPS>";
					String MYTMRSYNCTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSYNCTELPS = Long.parseLong(MYTMRSYNCTELPS, 16);
					myDFHMNT42.setTMRSYNCTELPS(TMRSYNCTELPS);
					newXMLIndex++;
					break;
				case "TMRRLSWTCNT":
					skipXML = "TMRRLSWTCNT>";
					String MYTMRRLSWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRLSWTCNT = Integer.parseInt(MYTMRRLSWTCNT, 16);
					myDFHMNT42.setTMRRLSWTCNT(TMRRLSWTCNT);
					newXMLIndex++;
					break;
				case "TMRRLSWTELPS":
					skipXML = "TMRRLSWTELPS>";
					String MYTMRRLSWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRLSWTELPS = Long.parseLong(MYTMRRLSWTELPS, 16);
					myDFHMNT42.setTMRRLSWTELPS(TMRRLSWTELPS);
					newXMLIndex++;
					break;
				case "TMRRLSCPCNT":
					skipXML = "TMRRLSCPCNT>";
					String MYTMRRLSCPCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRLSCPCNT = Integer.parseInt(MYTMRRLSCPCNT, 16);
					myDFHMNT42.setTMRRLSCPCNT(TMRRLSCPCNT);
					newXMLIndex++;
					break;
				case "TMRRLSCPELPS":
					skipXML = "TMRRLSCPELPS>";
					String MYTMRRLSCPELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRLSCPELPS = Long.parseLong(MYTMRRLSCPELPS, 16);
					myDFHMNT42.setTMRRLSCPELPS(TMRRLSCPELPS);
					newXMLIndex++;
					break;
				case "TMRLMDLYCNT":
					skipXML = "TMRLMDLYCNT>";
					String MYTMRLMDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRLMDLYCNT = Integer.parseInt(MYTMRLMDLYCNT, 16);
					myDFHMNT42.setTMRLMDLYCNT(TMRLMDLYCNT);
					newXMLIndex++;
					break;
				case "TMRLMDLYELPS":
					skipXML = "TMRLMDLYELPS>";
					String MYTMRLMDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRLMDLYELPS = Long.parseLong(MYTMRLMDLYELPS, 16);
					myDFHMNT42.setTMRLMDLYELPS(TMRLMDLYELPS);
					newXMLIndex++;
					break;
				case "TMRWTXWTCNT":
					skipXML = "TMRWTXWTCNT>";
					String MYTMRWTXWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWTXWTCNT = Integer.parseInt(MYTMRWTXWTCNT, 16);
					myDFHMNT42.setTMRWTXWTCNT(TMRWTXWTCNT);
					newXMLIndex++;
					break;
				case "TMRWTXWTELPS":
					skipXML = "TMRWTXWTELPS>";
					String MYTMRWTXWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRWTXWTELPS = Long.parseLong(MYTMRWTXWTELPS, 16);
					myDFHMNT42.setTMRWTXWTELPS(TMRWTXWTELPS);
					newXMLIndex++;
					break;
				case "TMRWCEWTCNT":
					skipXML = "TMRWCEWTCNT>";
					String MYTMRWCEWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWCEWTCNT = Integer.parseInt(MYTMRWCEWTCNT, 16);
					myDFHMNT42.setTMRWCEWTCNT(TMRWCEWTCNT);
					newXMLIndex++;
					break;
				case "TMRWCEWTELPS":
					skipXML = "TMRWCEWTELPS>";
					String MYTMRWCEWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRWCEWTELPS = Long.parseLong(MYTMRWCEWTELPS, 16);
					myDFHMNT42.setTMRWCEWTELPS(TMRWCEWTELPS);
					newXMLIndex++;
					break;
				case "TMRICDLYCNT":
					skipXML = "TMRICDLYCNT>";
					String MYTMRICDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICDLYCNT = Integer.parseInt(MYTMRICDLYCNT, 16);
					myDFHMNT42.setTMRICDLYCNT(TMRICDLYCNT);
					newXMLIndex++;
					break;
				case "TMRICDLYELPS":
					skipXML = "TMRICDLYELPS>";
					String MYTMRICDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRICDLYELPS = Long.parseLong(MYTMRICDLYELPS, 16);
					myDFHMNT42.setTMRICDLYELPS(TMRICDLYELPS);
					newXMLIndex++;
					break;
				case "TMRGVPWTCNT":
					skipXML = "TMRGVPWTCNT>";
					String MYTMRGVPWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRGVPWTCNT = Integer.parseInt(MYTMRGVPWTCNT, 16);
					myDFHMNT42.setTMRGVPWTCNT(TMRGVPWTCNT);
					newXMLIndex++;
					break;
				case "TMRGVPWTELPS":
					skipXML = "TMRGVPWTELPS>";
					String MYTMRGVPWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRGVPWTELPS = Long.parseLong(MYTMRGVPWTELPS, 16);
					myDFHMNT42.setTMRGVPWTELPS(TMRGVPWTELPS);
					newXMLIndex++;
					break;
				case "TMRTSHWTCNT":
					skipXML = "TMRTSHWTCNT>";
					String MYTMRTSHWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTSHWTCNT = Integer.parseInt(MYTMRTSHWTCNT, 16);
					myDFHMNT42.setTMRTSHWTCNT(TMRTSHWTCNT);
					newXMLIndex++;
					break;
				case "TMRTSHWTELPS":
					skipXML = "TMRTSHWTELPS>";
					String MYTMRTSHWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRTSHWTELPS = Long.parseLong(MYTMRTSHWTELPS, 16);
					myDFHMNT42.setTMRTSHWTELPS(TMRTSHWTELPS);
					newXMLIndex++;
					break;
				case "TMRCDTWTCNT":
					skipXML = "TMRCDTWTCNT>";
					String MYTMRCDTWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCDTWTCNT = Integer.parseInt(MYTMRCDTWTCNT, 16);
					myDFHMNT42.setTMRCDTWTCNT(TMRCDTWTCNT);
					newXMLIndex++;
					break;
				case "TMRCDTWTELPS":
					skipXML = "TMRCDTWTELPS>";
					String MYTMRCDTWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRCDTWTELPS = Long.parseLong(MYTMRCDTWTELPS, 16);
					myDFHMNT42.setTMRCDTWTELPS(TMRCDTWTELPS);
					newXMLIndex++;
					break;
				case "TMRSYWTTCNT":
					skipXML = "TMRSYWTTCNT>";
					String MYTMRSYWTTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSYWTTCNT = Integer.parseInt(MYTMRSYWTTCNT, 16);
					myDFHMNT42.setTMRSYWTTCNT(TMRSYWTTCNT);
					newXMLIndex++;
					break;
				case "TMRSYWTTELPS":
					skipXML = "TMRSYWTTELPS>";
					String MYTMRSYWTTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSYWTTELPS = Long.parseLong(MYTMRSYWTTELPS, 16);
					myDFHMNT42.setTMRSYWTTELPS(TMRSYWTTELPS);
					newXMLIndex++;
					break;
				case "TMRRRSWTCNT":
					skipXML = "TMRRRSWTCNT>";
					String MYTMRRRSWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRRSWTCNT = Integer.parseInt(MYTMRRRSWTCNT, 16);
					myDFHMNT42.setTMRRRSWTCNT(TMRRRSWTCNT);
					newXMLIndex++;
					break;
				case "TMRRRSWTELPS":
					skipXML = "TMRRRSWTELPS>";
					String MYTMRRRSWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRRSWTELPS = Long.parseLong(MYTMRRRSWTELPS, 16);
					myDFHMNT42.setTMRRRSWTELPS(TMRRRSWTELPS);
					newXMLIndex++;
					break;
				case "TMRRTRWTCNT":
					skipXML = "TMRRTRWTCNT>";
					String MYTMRRTRWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRTRWTCNT = Integer.parseInt(MYTMRRTRWTCNT, 16);
					myDFHMNT42.setTMRRTRWTCNT(TMRRTRWTCNT);
					newXMLIndex++;
					break;
				case "TMRRTRWTELPS":
					skipXML = "TMRRTRWTELPS>";
					String MYTMRRTRWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRTRWTELPS = Long.parseLong(MYTMRRTRWTELPS, 16);
					myDFHMNT42.setTMRRTRWTELPS(TMRRTRWTELPS);
					newXMLIndex++;
					break;
				case "TMRSYDLYCNT":
					skipXML = "TMRSYDLYCNT>";
					String MYTMRSYDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSYDLYCNT = Integer.parseInt(MYTMRSYDLYCNT, 16);
					myDFHMNT42.setTMRSYDLYCNT(TMRSYDLYCNT);
					newXMLIndex++;
					break;
				case "TMRSYDLYELPS":
					skipXML = "TMRSYDLYELPS>";
					String MYTMRSYDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSYDLYELPS = Long.parseLong(MYTMRSYDLYELPS, 16);
					myDFHMNT42.setTMRSYDLYELPS(TMRSYDLYELPS);
					newXMLIndex++;
					break;
				case "TMRSOWTCNT":
					skipXML = "TMRSOWTCNT>";
					String MYTMRSOWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOWTCNT = Integer.parseInt(MYTMRSOWTCNT, 16);
					myDFHMNT42.setTMRSOWTCNT(TMRSOWTCNT);
					newXMLIndex++;
					break;
				case "TMRSOWTELPS":
					skipXML = "TMRSOWTELPS>";
					String MYTMRSOWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSOWTELPS = Long.parseLong(MYTMRSOWTELPS, 16);
					myDFHMNT42.setTMRSOWTELPS(TMRSOWTELPS);
					newXMLIndex++;
					break;
				case "TMRIMSWTCNT":
					skipXML = "TMRIMSWTCNT>";
					String MYTMRIMSWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRIMSWTCNT = Integer.parseInt(MYTMRIMSWTCNT, 16);
					myDFHMNT42.setTMRIMSWTCNT(TMRIMSWTCNT);
					newXMLIndex++;
					break;
				case "TMRIMSWTELPS":
					skipXML = "TMRIMSWTELPS>";
					String MYTMRIMSWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRIMSWTELPS = Long.parseLong(MYTMRIMSWTELPS, 16);
					myDFHMNT42.setTMRIMSWTELPS(TMRIMSWTELPS);
					newXMLIndex++;
					break;
				case "TMRRDQWTCNT":
					skipXML = "TMRRDQWTCNT>";
					String MYTMRRDQWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRDQWTCNT = Integer.parseInt(MYTMRRDQWTCNT, 16);
					myDFHMNT42.setTMRRDQWTCNT(TMRRDQWTCNT);
					newXMLIndex++;
					break;
				case "TMRRDQWTELPS":
					skipXML = "TMRRDQWTELPS>";
					String MYTMRRDQWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRDQWTELPS = Long.parseLong(MYTMRRDQWTELPS, 16);
					myDFHMNT42.setTMRRDQWTELPS(TMRRDQWTELPS);
					newXMLIndex++;
					break;
				case "TMRCONWTCNT":
					skipXML = "TMRCONWTCNT>";
					String MYTMRCONWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCONWTCNT = Integer.parseInt(MYTMRCONWTCNT, 16);
					myDFHMNT42.setTMRCONWTCNT(TMRCONWTCNT);
					newXMLIndex++;
					break;
				case "TMRCONWTELPS":
					skipXML = "TMRCONWTELPS>";
					String MYTMRCONWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRCONWTELPS = Long.parseLong(MYTMRCONWTELPS, 16);
					myDFHMNT42.setTMRCONWTELPS(TMRCONWTELPS);
					newXMLIndex++;
					break;
				case "TMRDB2WTCNT":
					skipXML = "TMRDB2WTCNT>";
					String MYTMRDB2WTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDB2WTCNT = Integer.parseInt(MYTMRDB2WTCNT, 16);
					((DFHMNT42)myDFHMNT42).setTMRDB2WTCNT(TMRDB2WTCNT);
					newXMLIndex++;
					break;
				case "TMRDB2WTELPS":
					skipXML = "TMRDB2WTELPS>";
					String MYTMRDB2WTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRDB2WTELPS = Long.parseLong(MYTMRDB2WTELPS, 16);
					((DFHMNT42)myDFHMNT42).setTMRDB2WTELPS(TMRDB2WTELPS);
					newXMLIndex++;
					break;
				case "TMRMQGWTCNT":
					skipXML = "TMRMQGWTCNT>";
					String MYTMRMQGWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMQGWTCNT = Integer.parseInt(MYTMRMQGWTCNT, 16);
					myDFHMNT42.setTMRMQGWTCNT(TMRMQGWTCNT);
					newXMLIndex++;
					break;
				case "TMRMQGWTELPS":
					skipXML = "TMRMQGWTELPS>";
					String MYTMRMQGWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRMQGWTELPS = Long.parseLong(MYTMRMQGWTELPS, 16);
					myDFHMNT42.setTMRMQGWTELPS(TMRMQGWTELPS);
					newXMLIndex++;
					break;
				case "TMRJVMTCNT":
					skipXML = "TMRJVMTCNT>";
					String MYTMRJVMTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJVMTCNT = Integer.parseInt(MYTMRJVMTCNT, 16);
					myDFHMNT42.setTMRJVMTCNT(TMRJVMTCNT);
					newXMLIndex++;
					break;
				case "TMRJVMTELPS":
					skipXML = "TMRJVMTELPS>";
					String MYTMRJVMTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJVMTELPS = Long.parseLong(MYTMRJVMTELPS, 16);
					myDFHMNT42.setTMRJVMTELPS(TMRJVMTELPS);
					newXMLIndex++;
					break;
				case "TMRJVMSCNT":
					skipXML = "TMRJVMSCNT>";
					String MYTMRJVMSCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJVMSCNT = Integer.parseInt(MYTMRJVMSCNT, 16);
					myDFHMNT42.setTMRJVMSCNT(TMRJVMSCNT);
					newXMLIndex++;
					break;
				case "TMRJVMSELPS":
					skipXML = "TMRJVMSELPS>";
					String MYTMRJVMSELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJVMSELPS = Long.parseLong(MYTMRJVMSELPS, 16);
					myDFHMNT42.setTMRJVMSELPS(TMRJVMSELPS);
					newXMLIndex++;
					break;
				case "TMRSOOWTCNT":
					skipXML = "TMRSOOWTCNT>";
					String MYTMRSOOWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOOWTCNT = Integer.parseInt(MYTMRSOOWTCNT, 16);
					myDFHMNT42.setTMRSOOWTCNT(TMRSOOWTCNT);
					newXMLIndex++;
					break;
				case "TMRSOOWTELPS":
					skipXML = "TMRSOOWTELPS>";
					String MYTMRSOOWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSOOWTELPS = Long.parseLong(MYTMRSOOWTELPS, 16);
					myDFHMNT42.setTMRSOOWTELPS(TMRSOOWTELPS);
					newXMLIndex++;
					break;
				case "TMRRQRWTCNT":
					skipXML = "TMRRQRWTCNT>";
					String MYTMRRQRWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRQRWTCNT = Integer.parseInt(MYTMRRQRWTCNT, 16);
					myDFHMNT42.setTMRRQRWTCNT(TMRRQRWTCNT);
					newXMLIndex++;
					break;
				case "TMRRQRWTELPS":
					skipXML = "TMRRQRWTELPS>";
					String MYTMRRQRWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRQRWTELPS = Long.parseLong(MYTMRRQRWTELPS, 16);
					myDFHMNT42.setTMRRQRWTELPS(TMRRQRWTELPS);
					newXMLIndex++;
					break;
				case "TMRRQPWTCNT":
					skipXML = "TMRRQPWTCNT>";
					String MYTMRRQPWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRQPWTCNT = Integer.parseInt(MYTMRRQPWTCNT, 16);
					myDFHMNT42.setTMRRQPWTCNT(TMRRQPWTCNT);
					newXMLIndex++;
					break;
				case "TMRRQPWTELPS":
					skipXML = "TMRRQPWTELPS>";
					String MYTMRRQPWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRQPWTELPS = Long.parseLong(MYTMRRQPWTELPS, 16);
					myDFHMNT42.setTMRRQPWTELPS(TMRRQPWTELPS);
					newXMLIndex++;
					break;
				case "TMROIDWTCNT":
					skipXML = "TMROIDWTCNT>";
					String MYTMROIDWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMROIDWTCNT = Integer.parseInt(MYTMROIDWTCNT, 16);
					myDFHMNT42.setTMROIDWTCNT(TMROIDWTCNT);
					newXMLIndex++;
					break;
				case "TMROIDWTELPS":
					skipXML = "TMROIDWTELPS>";
					String MYTMROIDWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMROIDWTELPS = Long.parseLong(MYTMROIDWTELPS, 16);
					myDFHMNT42.setTMROIDWTELPS(TMROIDWTELPS);
					newXMLIndex++;
					break;
				case "TMRJVMITCNT":
					skipXML = "TMRJVMITCNT>";
					String MYTMRJVMITCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJVMITCNT = Integer.parseInt(MYTMRJVMITCNT, 16);
					myDFHMNT42.setTMRJVMITCNT(TMRJVMITCNT);
					newXMLIndex++;
					break;
				case "TMRJVMITELPS":
					skipXML = "TMRJVMITELPS>";
					String MYTMRJVMITELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJVMITELPS = Long.parseLong(MYTMRJVMITELPS, 16);
					myDFHMNT42.setTMRJVMITELPS(TMRJVMITELPS);
					newXMLIndex++;
					break;
				case "TMRJVMRTCNT":
					skipXML = "TMRJVMRTCNT>";
					String MYTMRJVMRTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJVMRTCNT = Integer.parseInt(MYTMRJVMRTCNT, 16);
					myDFHMNT42.setTMRJVMRTCNT(TMRJVMRTCNT);
					newXMLIndex++;
					break;
				case "TMRJVMRTELPS":
					skipXML = "TMRJVMRTELPS>";
					String MYTMRJVMRTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJVMRTELPS = Long.parseLong(MYTMRJVMRTELPS, 16);
					myDFHMNT42.setTMRJVMRTELPS(TMRJVMRTELPS);
					newXMLIndex++;
					break;
				case "TMRPTPWTCNT":
					skipXML = "TMRPTPWTCNT>";
					String MYTMRPTPWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPTPWTCNT = Integer.parseInt(MYTMRPTPWTCNT, 16);
					myDFHMNT42.setTMRPTPWTCNT(TMRPTPWTCNT);
					newXMLIndex++;
					break;
				case "TMRPTPWTELPS":
					skipXML = "TMRPTPWTELPS>";
					String MYTMRPTPWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRPTPWTELPS = Long.parseLong(MYTMRPTPWTELPS, 16);
					myDFHMNT42.setTMRPTPWTELPS(TMRPTPWTELPS);
					newXMLIndex++;
					break;
				case "TMRDSCWTCNT":
					skipXML = "TMRDSCWTCNT>";
					String MYTMRDSCWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDSCWTCNT = Integer.parseInt(MYTMRDSCWTCNT, 16);
					myDFHMNT42.setTMRDSCWTCNT(TMRDSCWTCNT);
					newXMLIndex++;
					break;
				case "TMRDSCWTELPS":
					skipXML = "TMRDSCWTELPS>";
					String MYTMRDSCWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRDSCWTELPS = Long.parseLong(MYTMRDSCWTELPS, 16);
					myDFHMNT42.setTMRDSCWTELPS(TMRDSCWTELPS);
					newXMLIndex++;
					break;
				case "TMRISWTCNT":
					skipXML = "TMRISWTCNT>";
					String MYTMRISWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRISWTCNT = Integer.parseInt(MYTMRISWTCNT, 16);
					myDFHMNT42.setTMRISWTCNT(TMRISWTCNT);
					newXMLIndex++;
					break;
				case "TMRISWTELPS":
					skipXML = "TMRISWTELPS>";
					String MYTMRISWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRISWTELPS = Long.parseLong(MYTMRISWTELPS, 16);
					myDFHMNT42.setTMRISWTELPS(TMRISWTELPS);
					newXMLIndex++;
					break;
				case "TMRMLCTMCNT":
					skipXML = "TMRMLCTMCNT>";
					String MYTMRMLCTMCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMLCTMCNT = Integer.parseInt(MYTMRMLCTMCNT, 16);
					((DFHMNT42)myDFHMNT42).setTMRMLCTMCNT(TMRMLCTMCNT);
					newXMLIndex++;
					break;
				case "TMRMLCTMELPS":
					skipXML = "TMRMLCTMELPS>";
					String MYTMRMLCTMELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRMLCTMELPS = Long.parseLong(MYTMRMLCTMELPS, 16);
					((DFHMNT42)myDFHMNT42).setTMRMLCTMELPS(TMRMLCTMELPS);
					newXMLIndex++;
					break;
				case "TMRJSTWTCNT":
					skipXML = "TMRJSTWTCNT>";
					String MYTMRJSTWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJSTWTCNT = Integer.parseInt(MYTMRJSTWTCNT, 16);
					myDFHMNT42.setTMRJSTWTCNT(TMRJSTWTCNT);
					newXMLIndex++;
					break;
				case "TMRJSTWTELPS":
					skipXML = "TMRJSTWTELPS>";
					String MYTMRJSTWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJSTWTELPS = Long.parseLong(MYTMRJSTWTELPS, 16);
					myDFHMNT42.setTMRJSTWTELPS(TMRJSTWTELPS);
					newXMLIndex++;
					break;
				// Last recognised pair. Any tag after it that has no case goes to default.
				case "TMRMQASTCNT":
					skipXML = "TMRMQASTCNT>";
					String MYTMRMQASTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMQASTCNT = Integer.parseInt(MYTMRMQASTCNT, 16);
					myDFHMNT42.setTMRMQASTCNT(TMRMQASTCNT);
					newXMLIndex++;
					break;
				case "TMRMQASTELPS":
					skipXML = "TMRMQASTELPS>";
					String MYTMRMQASTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRMQASTELPS = Long.parseLong(MYTMRMQASTELPS, 16);
					myDFHMNT42.setTMRMQASTELPS(TMRMQASTELPS);
					newXMLIndex++;
					break;
				// Advances past APCMTOKN lines, which were already parsed above, and past any tag
				// with no case of its own. Because of this, new or unexpected field lines are
				// skipped rather than stopping the parse.
				default:
					newXMLIndex++;
					break;
				}
			}
		} while (newXMLIndex < newXML.length);
	}

/**
 * Parses the records of a CICS_EXIT entry. A CICS_EXIT tag resets the
 * parsed field values; the closing /CICS_EXIT tag builds the myCicsExit
 * entry from them and adds it to the summary.
 */
    private void CICSEXIT() {
        String newEXIT;

        // The first pass reads newXML[newXMLIndex] before any bound check, so the caller must
        // enter with newXMLIndex < newXML.length. If the array ends before a /CICS_EXIT record,
        // the loop exits and no entry is built or added.
        do {

            newEXIT = newXML[newXMLIndex];
            if (newEXIT.startsWith("CICS_EXIT")) {
                
                // The prefix values (myTTEPFX..., myTTEPF3...) are not reset here, so the built
                // entry carries whatever prefix values are held when /CICS_EXIT arrives.
                myCicsExit = null;
                
                // A new exit starts outside any prefix sub-structure.
                isPrefix = false;
                prefixCmpt = false;
                
                myTTESF5CK = 0;
                myTTESF5HA = null;
                myTTESF5TB = null;
                myTTESF5TP = null;
                myTTESF5EX = null;
                myTTESF5Tnbr = 0;
                myTTESF5TR = null;
                myTTESF5UW = 0;
                myTTESF5ET = 0;
                myTTESF5DT = 0;
                myTTESF5US = null;
                myTTESF5TM = null;
                myTTESF5PG = null;
                myTTESF5PLoad = 0;
                myTTESF5RS = null;
                myTTESF5R2 = null;
                myTTESF5RC = null;
                myTTESF5PR = 0;
                myTTESF5DB = 0;
                myTTESF5RD = 0;
                myTTESF5SQ = 0;
                myTTESF5TK = 0;
                myTTESF5MT = 0;

                myTTE47FN = null;                 
                myTTE47R14 = 0;
                myTTE93PGN = null;
                myTTE93LDP = 0;
                myTTE93PGL = 0;
    
                // Every branch that does not return moves the index forward or, in the prefix
                // branches, leaves its position to processPrefix. A branch that did neither would
                // reread the same record forever.
                newXMLIndex += 1;
                
            } else if (newEXIT.startsWith("/CICS_EXIT")) {

                // A new TTE is built for each closing tag, so later parsing does not change an
                // entry that was already added.
                myCicsExit = new TTE();
                
                myCicsExit.setTTEPFXPR(myTTEPFXPR);
                myCicsExit.setTTEPFXTM(myTTEPFXTM);
                myCicsExit.setTTEPFXAB(myTTEPFXAB);
                myCicsExit.setTTEPFXCP(myTTEPFXCP);
                myCicsExit.setTTEPFXHA(myTTEPFXHA);
                myCicsExit.setTTEPFXLM(myTTEPFXLM);
                myCicsExit.setTTEPFXNB(myTTEPFXNB);
                myCicsExit.setTTEPFXPA(myTTEPFXPA);
                myCicsExit.setTTEPFXTQ(myTTEPFXTQ);
                myCicsExit.setTTEPFXWU(myTTEPFXWU);
                
                myCicsExit.setTTESF5CK(myTTESF5CK);
                myCicsExit.setTTESF5HA(myTTESF5HA);
                myCicsExit.setTTESF5TB(myTTESF5TB);
                myCicsExit.setTTESF5TP(myTTESF5TP);
                myCicsExit.setTTESF5EX(myTTESF5EX);
                myCicsExit.setTTESF5Tnbr(myTTESF5Tnbr);
                myCicsExit.setTTESF5TR(myTTESF5TR);
                myCicsExit.setTTESF5UW(myTTESF5UW);
                myCicsExit.setTTESF5US(myTTESF5US);
                myCicsExit.setTTESF5TM(myTTESF5TM);
                myCicsExit.setTTESF5PG(myTTESF5PG);
                myCicsExit.setTTESF5PLoad(myTTESF5PLoad);
                myCicsExit.setTTESF5RS(myTTESF5RS);
                myCicsExit.setTTESF5R2(myTTESF5R2);
                myCicsExit.setTTESF5RC(myTTESF5RC);
                myCicsExit.setTTESF5PR(myTTESF5PR);
                myCicsExit.setTTESF5DB(myTTESF5DB);
                myCicsExit.setTTESF5RD(myTTESF5RD);
                myCicsExit.setTTESF5SQ(myTTESF5SQ);
                myCicsExit.setTTESF5MT(myTTESF5MT);

                myCicsExit.setTTE47FN(myTTE47FN);
                myCicsExit.setTTE47R14(myTTE47R14);
                myCicsExit.setTTE93PGN(myTTE93PGN);
                myCicsExit.setTTE93LDP(myTTE93LDP);
                myCicsExit.setTTE93PGL(myTTE93PGL);

                myCicsExit.setTTEPF3CI(myTTEPF3CI);
                myCicsExit.setTTEPF3TR(myTTEPF3TR);

                addToSummary(myCicsExit);
                
                // Cleared once the exit entry has been added to the summary.
                isCICSEXIT = false;

                // The index is not advanced here, so on return newXMLIndex still points at the
                // /CICS_EXIT record itself.
                return;
            } else if (newEXIT.startsWith("TTE_PREFIX")) {
                
                // Prefix values are set up again for each TTE_PREFIX record, so a second prefix
                // inside one exit starts from cleared fields.
                clrPrefixFields();
                
                /*
                 * Expect next record to be a prefix sub-structure
                 */
                isPrefix = true;
                prefixCmpt = false;
                
                /*
                 * Move to next record in queue
                 */
                newXMLIndex += 1;
                // The index was just advanced, so it may now equal the array length; the guard
                // keeps processPrefix from being called past the last record.
                if (newXMLIndex < newXML.length) {
                    processPrefix();
                }
                
                /*
                 * Stop when the data is to be skipped; step back one
                 * record when the prefix is complete.
                 */
                if (skipData)
                    return;
                if (prefixCmpt)
                    newXMLIndex -= 1;
                
            } else  if (isPrefix) {
                /*
                 * Still inside a prefix sub-structure.
                 */
                processPrefix();
                /*
                 * Stop when the data is to be skipped; step back one
                 * record when the prefix is complete.
                 */
                if (skipData)
                    return;
                if (prefixCmpt)
                    newXMLIndex -= 1;
                    
            } else if (newEXIT.startsWith("/TTE_PREFIX")) {
                // Reached only while isPrefix is false, because the branch above takes every such
                // record while isPrefix is true.
                isPrefix = false;
                newXMLIndex += 1;
                
            } else if (newEXIT.startsWith("/TTESF5")) {
                // Closing /TTESF5 records carry no value and are only stepped over.
                newXMLIndex += 1;
                
            } else {
                String fNam;
                int    idx;
                
                idx  = newEXIT.indexOf(">");
                // Every record reaching this branch must contain '>'; with none, indexOf returns
                // -1 and substring(0,-1) throws StringIndexOutOfBoundsException. The field name is
                // the text before the first '>', so "TTESF5CK>00FF" gives fNam "TTESF5CK".
                fNam = newEXIT.substring(0,idx);
                
                switch(fNam) {
                case "TTESF5CK" :
                    skipXML = new StringBuilder("TTESF5CK").append(">").toString();
                    // fNam is the text before the first '>', so indexOf finds "TTESF5CK>" at
                    // position 0 and the value is everything after it.
                    String myttesf5ck = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex, for example "00FF" gives 255. Long.parseLong throws
                    // NumberFormatException on empty text, non-hex digits or values above
                    // 7FFFFFFFFFFFFFFF.
                    myTTESF5CK = Long.parseLong(myttesf5ck,16);
                    newXMLIndex += 1;

                    break;

                case "TTESF5HA" :
                    skipXML = new StringBuilder("TTESF5HA").append(">").toString();
                    myTTESF5HA = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;

                case "TTESF5TB" :
                    skipXML = new StringBuilder("TTESF5TB").append(">").toString();
                    myTTESF5TB = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;

                case "TTESF5TP" :
                    skipXML = new StringBuilder("TTESF5TP").append(">").toString();
                    myTTESF5TP = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;
                    
                    break;

                case "TTESF5EX" :
                    skipXML = new StringBuilder("TTESF5EX").append(">").toString();
                    String ttesf5ex = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // The hex text is stored as a decimal string, for example "1F" becomes "31".
                    // Integer.parseInt with radix 16 throws NumberFormatException on empty or
                    // non-hex text or on values above 7FFFFFFF.
                    int cnvrt = Integer.parseInt(ttesf5ex,16);
                    myTTESF5EX = Integer.toString(cnvrt);
                    newXMLIndex += 1;

                    break;

                case "TTESF5Tnbr" :
                    skipXML = new StringBuilder("TTESF5Tnbr").append(">").toString();
                    String myttesf5tnbr = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Unlike most numeric fields here, this one is parsed as decimal, so "12"
                    // gives 12 and "0A" throws NumberFormatException.
                    myTTESF5Tnbr = Integer.parseInt(myttesf5tnbr);
                    newXMLIndex += 1;
                    
                    break;

                case "TTESF5TR" :
                    skipXML = new StringBuilder("TTESF5TR").append(">").toString();
                    myTTESF5TR = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;  
                    
                case "TTESF5UW" :
                    skipXML = new StringBuilder("TTESF5UW").append(">").toString();
                    String myttesf5uw = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex into a long, so values up to 7FFFFFFFFFFFFFFF fit.
                    myTTESF5UW = Long.parseLong(myttesf5uw,16);
                    newXMLIndex += 1;
                    
                    break;
                    
                case "TTESF5ET" :
                    skipXML = new StringBuilder("TTESF5ET").append(">").toString();
                    newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;
                    
                    break;

                case "TTESF5DT" :
                    skipXML = new StringBuilder("TTESF5DT").append(">").toString();
                    newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;
                    
                    break;
                    
                case "TTESF5US" :
                    skipXML = new StringBuilder("TTESF5US").append(">").toString();
                    myTTESF5US = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;
                    
                    break;
                    
                case "TTESF5TM" :
                    skipXML = new StringBuilder("TTESF5TM").append(">").toString();
                    myTTESF5TM = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;
                    
                    break;

                case "TTESF5PG" :
                    skipXML = new StringBuilder("TTESF5PG").append(">").toString();
                    myTTESF5PG = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;
                    
                    break;
                    
                case "TTESF5PLoad" :
                    skipXML = new StringBuilder("TTESF5PLoad").append(">").toString();
                    String myttesf5pload = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as decimal, not hex.
                    myTTESF5PLoad = Integer.parseInt(myttesf5pload);
                    newXMLIndex += 1;
                    
                    break;

                case "TTESF5RS" :
                    skipXML = new StringBuilder("TTESF5RS").append(">").toString();
                    myTTESF5RS = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;
                    
                case "TTESF5R2" :
                    skipXML = new StringBuilder("TTESF5R2").append(">").toString();
                    myTTESF5R2 = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;

                case "TTESF5RC" :
                    skipXML = new StringBuilder("TTESF5RC").append(">").toString();
                    myTTESF5RC = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;

                case "TTESF5PR" :
                    skipXML = new StringBuilder("TTESF5PR").append(">").toString();
                    String ttesf5pr = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex, for example "0A" gives 10.
                    myTTESF5PR = Integer.parseInt(ttesf5pr,16);
                    newXMLIndex += 1;

                    break;
                    
                case "TTESF5DB" : 
                    skipXML = new StringBuilder("TTESF5DB").append(">").toString();
                    String ttesf5db = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex.
                    myTTESF5DB = Integer.parseInt(ttesf5db,16);
                    newXMLIndex += 1;
                    break;
                    
                case "TTESF5RD" :
                    skipXML = new StringBuilder("TTESF5RD").append(">").toString();
                    String ttesf5rd = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex.
                    myTTESF5RD = Integer.parseInt(ttesf5rd,16);
                    newXMLIndex += 1;

                    break;
                    
                case "TTESF5SQ" :
                    skipXML = new StringBuilder("TTESF5SQ").append(">").toString();
                    String ttesf5sq = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex.
                    myTTESF5SQ = Integer.parseInt(ttesf5sq,16);
                    newXMLIndex += 1;

                    break;
                    
                case "TTESF5TK" :
                    skipXML = new StringBuilder("TTESF5TK").append(">").toString();
                    newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;
                    
                case "TTESF5MT" :
                    skipXML = new StringBuilder("TTESF5MT").append(">").toString();
                    String ttesf5mt = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as decimal, not hex.
                    myTTESF5MT = Integer.parseInt(ttesf5mt);
                    newXMLIndex += 1;

                    break;

                case "TTE47FN" :
                    skipXML = new StringBuilder("TTE47FN").append(">").toString();
                    // The text after "TTE47FN>" is stored unchanged, with no conversion.
                    myTTE47FN = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;
                
                case "TTE47R14" :
                    skipXML = new StringBuilder("TTE47R14").append(">").toString();
                    String tte47r14 = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex.
                    myTTE47R14 = Integer.parseInt(tte47r14,16);
                    newXMLIndex += 1;

                    break;
                    
                case "TTE93PGN" :
                    skipXML = new StringBuilder("TTE93PGN").append(">").toString();
                    myTTE93PGN = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;

                case "TTE93LDP" :
                    skipXML = new StringBuilder("TTE93LDP").append(">").toString();
                    String tte93ldp = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex.
                    myTTE93LDP = Integer.parseInt(tte93ldp,16);
                    newXMLIndex += 1;

                    break;

                case "TTE93PGL" :
                    skipXML = new StringBuilder("TTE93PGL").append(">").toString();
                    String tte93pgl = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex.
                    myTTE93PGL = Integer.parseInt(tte93pgl,16);
                    newXMLIndex += 1;

                    break;

                default :
                    // Unrecognised field names are stepped over, so new tags do not stop parsing.
                    newXMLIndex += 1;
                
                }  // switch
                
            }  // if - else
            
        } while (newXMLIndex < newXML.length);
        
    }
}
