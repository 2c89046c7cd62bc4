package com.ZENVALIX;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

	/**
	 * Worker thread for either one APAS or one Connection. Its XML input queue and TTE output
	 * queue come from the APAS when there is one, otherwise from the Connection.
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
					// Any starter other than ReceiveDataThread is treated as a CommandsThread.
					String simpleName = startingThread.getClass().getSimpleName();
					if (simpleName.equals("ReceiveDataThread")) {
		            	startingThread = (ReceiveDataThread)startingThread;
		            	((ReceiveDataThread)startingThread).setProcessDataThread(null);
					} else {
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
			myAPPD.addToAllThreads(myThread);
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
			} else {
				TTEOutQueue = myConnection.getTTEOutQueue();
				XMLinQueue = myConnection.getXMLInQueue();
			}
			// Valid on both paths because myConnection was set either in the constructor or just
			// above.
			myIPLData = myConnection.getIPLData();
			// Runs all processing on this thread. The shutdown steps below start only after it
			// returns.
			mainProcess();
			logMsg    = myLogTask.getMessages(58);
			logMsg    = logMsg.replace("&THREAD", ("Process Data Thread"));
			myLogTask.writMessage(logMsg);
			myAPPD.removeThreadInstance(myThread);
						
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
}
