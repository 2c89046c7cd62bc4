package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class PrevProfThread extends Thread {
	
	private APAS myAPAS;
	private ThreadGroup tg;
	private APPD myAPPD;
	private LogTask myLogTask;
	private Thread myThread;
	private String myThreadName;
	private String newln;
	private File profData;
	private Connection connection;
	private String SYSPLEXName;
	private String MVSName;
	private String IPLDate;
	private String IPLTime;
	private String ZXPFName;
	private Long ZXPFStart;
	private String ZXPFVersn;
	private String ZXPFRlse;
	private String ZXPFModl;
	private String ZXPFAsid;
	private String APASJNAM;
	private long APASSTOD;
	private String APASASID;
	private long APASATOD;
	private long APASTIME;
	private String APASSESnbr;
	private String APASMXRC;
	private String APASSYNM;
	private String APASTSLV;
	private String APASVTAM;
	private String APAS64PC;
	private String APASENQE;
	private String APASGRS;
	private String APASUNIX;
	private String APASIPAD;
	private String APASPORT;
	private String APASPLEX;
	private String APASD2PC;
	private String APASMVSN;
	private String APASLSTN;
	private String processDataThreadName;
	private Thread thisProcessDataThread;
	private Panel1 panel1;
	private boolean pass1;
	private FileReader fr = null;
	private BufferedReader br = null;
	private IPLData myIPLData;
	private XMLChain xmlChain;

	/**
	 * Constructor
	 */
	public PrevProfThread(String name, File file, ThreadGroup tg, Panel1 panel1) {
		super(tg, name);
		this.profData = file;
		this.tg = tg;
		this.panel1 = panel1;
	}
	
	public void run() {
		
		myAPPD = APPD.getInstance();
		myLogTask = myAPPD.getLogTask();
		myThread = Thread.currentThread();
		
		// Save the thread reference to APPD...
		myAPPD.addPullThreads("add", myThread);
		
		String logMsg = myLogTask.getMessages(92);
		logMsg = logMsg.replace("&THREAD", myThread.getName());
		myLogTask.writMessage(logMsg);
		
		/*
		 * Run this thread at priority 3.
		 */
		int priority = Thread.currentThread().getPriority();
		// Normalises the thread to priority 3, logging the old and new values whenever it differs.
		if (priority < 3 || priority > 3) {
			String priorMsg = myLogTask.getMessages(97);
			priorMsg = priorMsg.replace("&NAME", Thread.currentThread().getName());
			priorMsg = priorMsg.replace("&OLD", Integer.toString(priority));
			priorMsg = priorMsg.replace("&NEW", "3");
			myLogTask.writMessage(priorMsg);
			myThread.setPriority(3);
		}
		
		/*
		 * Capture this threads name assigned by Java for
		 * subsequent messages to logfile.
		 */
		myThreadName = Thread.currentThread().getName();
		
		/*
		 * Attach an uncaught exception handler to the thread.  If an uncaught 
		 * exception occurs, we want to put up an error message and the have 
		 * the processing terminated.
		 */
		myThread.setUncaughtExceptionHandler
		    ( new Thread.UncaughtExceptionHandler() {
			// Shows the error, logs the stack trace, then sets the APPD terminate flag. The loops
			// in this class check that flag and stop.
			public void uncaughtException(Thread t, Throwable ex) {
				
				// Control is returned here when an uncaught exception occurs
				String title = "Uncaught exception";
				String header = Thread.currentThread().getName();
				String errorMsg = ex.getMessage();
				panel1.backGroundThreadError(title, header, errorMsg);
				myLogTask.writMessage(errorMsg);
					
				StackTraceElement[] stack = ex.getStackTrace();
				for (int i = 0 ; i < stack.length ; i++) {
					
					// Build a string image of the stack trace element:
					String traceInfo = stack[i].getClassName() + "." +
							              stack[i].getMethodName() + ":" +
							              stack[i].getFileName() + ":" +
							              stack[i].getLineNumber();
					myLogTask.writMessage(traceInfo);			              
				}
				myLogTask.flushLogFile();
			    myAPPD.setTerminate(true);	
			}
		});
		
		
		// If DSNMDS10 does not exist, create it now...
		if (myAPPD.getDsnmds10() == null) {
			DSNMDS10 newDSNMDS10 = new DSNMDS10();
			myAPPD.setDsnmds10(newDSNMDS10);
		}
		
		newln = System.getProperty("line.separator");
		
		/*
		 * Open previously captured profile data.  Caller supplied us with File,
		 * we create the FileReader.  Exceptions are caught and the exception
		 * message is sent back to Panel1 as a backGroundThreadError.
		 */
		try {
			// If opening fails, only the error is reported. br stays null and the first
			// getNextBlock call then fails.
			fr = new FileReader(profData);
	        br = new BufferedReader(fr);
		} catch (IOException ioex) {
			myLogTask.dumpStackToLog(ioex);
			String title = "IO exception establishing buffered reader ";
			String header = Thread.currentThread().getName();
			String errorMsg = ioex.getMessage();
			panel1.backGroundThreadError(title, header, errorMsg);
		}
		
		/*
		 * Set up to display progress updates to the Panel1 detail progress
		 * indicator periodically as we process the profile data.
		 */
		double fileSize = profData.length();
		// One percent of the file size in characters. For example, a 500,000 byte file gives an
		// increment of 5,000, so the indicator advances 0.01 after roughly each 5,000 characters
		// read. Line separators are not counted, so the total reached stays below 1.0.
		double increment = fileSize / 100;
		double nxtUpdt = increment;
		double current = 0;
		double amtRead = 0;
		
		String dataLine = getNextBlock();
		String title = "Parsing IPL Data XML";
		panel1.strtDtlProgress(title, null, null);
		
		/*
		 * The first block of data read from the profile is a HANDSHAKE holding
		 * the connection information (SYSPLEX, MVSNAME, IPLDATE, IPLTIME,
		 * ZXPFNAME, ZXPFSTART, ZXPFVERSN, ZXPFRLSE, ZXPFMODL, ZXPFASID).
		 * 
		 * We call crtConnection to process this HANDSHAKE and create 
		 * a new Connection object for the profile.
		 */  		
		while (dataLine != null) {
			
			// A HANDSHAKE starts the IPL data phase with its own ProcessData thread. Without a
			// connection the loop is abandoned.
			if (dataLine.startsWith("<HANDSHAKE>")) {
				
				// Create connection and start ProcessData thread...
				crtConnection(dataLine);
				if (connection != null) {
					startProcessThread(connection);
					dataLine = getNextBlock();
					pass1 = true;		
					String bgnmsg = myLogTask.getMessages(119);
					bgnmsg = bgnmsg.replace("&FILE", profData.getName());
					myLogTask.writMessage(bgnmsg);
				    continue;
				} else {
					break;
				}
			}
			
			/*
			 * IPLDATABLOCKs are passed to ProcessData like BLOCKs, and
			 * written to the logfile first when IPL data logging is on.
			 */
			if (dataLine.startsWith("<IPLDATABLOCK>")) {
				if (myAPPD.isLogIPLData()) {
					String logmsg = myLogTask.getMessages(43);
					int newdataend = dataLine.length();
					// Only the first 74 characters of the block are logged.
					if (newdataend > 74) newdataend = 74;
					logmsg = logmsg + "PrevProfthread pulled" +
					        dataLine.substring(0, newdataend);
					myLogTask.writMessage(logmsg);
				}
				addtoProcess(dataLine);
				if (myAPPD.isTerminate()) break;
				dataLine = getNextBlock();
				if (dataLine != null) {
					amtRead += dataLine.length();
					// Update the progress indicator?
					if (amtRead >= nxtUpdt) {
						// Only one step is added per check even if a long line passes several
						// thresholds. Progress can therefore lag the true amount read.
						current += .01;
						panel1.updtDtlIndc(current);
						nxtUpdt += increment;
					}
				}
			} else {
				break;
			}
		}
		
		// Close the progress indicator
		panel1.closDetailAlert();
		if (connection == null) {
			try {
				fr.close();
			} catch (IOException ioex) {
				myLogTask.dumpStackToLog(ioex);
			}
			myLogTask.writMessage(myLogTask.getMessages(58).replace("&THREAD", "PrevProfThread"));
			myAPPD.addPullThreads("pull", myThread);
			myLogTask.flushLogFile();
			return;
		}
		termProcessThread();
		boolean msg = false;
		// Blocks until the connection reports its IPL data complete. There is no timeout and an
		// interrupt is ignored, so if that flag is never set this thread loops forever. This wait
		// happens after termProcessThread has already drained the chain.
		while (!connection.isIPLDtcmpt()) {
			if (!msg) {
				myLogTask.writMessage("waiting for IPL data to be processed");
				msg = true;
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
		}
		String endmsg = myLogTask.getMessages(120);
		endmsg = endmsg.replace("&FILE", profData.getName());
		myLogTask.writMessage(endmsg);

		/*
		 * The next block of data read from the profile holds the APAS
		 * block, which is split into its tags and passed to the
		 * newDataCapture method for processing.
		 */		
		
		if (dataLine != null && dataLine.startsWith("<APAS>")) {
			
			// Takes the APAS element through its closing tag. Anything after </APAS> on the same
			// line is dropped.
			int bgn = dataLine.indexOf("<APAS>");
			int end = dataLine.indexOf("</APAS>");
			end += "</APAS>".length();
			String apasSB = dataLine.substring(bgn,end);
			String[] commands = apasSB.split("<");
			newDataCapture(commands);
			
			/*
			 * Start a ProcessData thread for APAS data...
			 */
			thisProcessDataThread = null;
			startProcessThread(myAPAS);
			
			// Add APAS to the display now
			myAPPD.addToDisplay(myAPAS);
			dataLine = getNextBlock();
		} else {
			String errmsg = myLogTask.getMessages(160);
			errmsg = errmsg.replace("&FILE", profData.getName());
			myLogTask.writMessage(errmsg);
			dataLine = null;
		}
		
		if (dataLine != null) {	
			String line1 =  myAPAS.getMainTitle();
			NumberFormat nbrfmt = new DecimalFormat("###,000,000");
			String totdata = nbrfmt.format(fileSize);
			String line2 = totdata + " Bytes total XML data to process ";
			panel1.strtDtlProgress("Reading Profile Data ", line1, line2);
		}
	
		/*
		 * Keep passing BLOCK lines to ProcessDataThread to be processed.
		 * While more than 5 blocks are chained up, wait for ProcessData
		 * to catch up.  Stop at the first line that is not a BLOCK,
		 * at end of file, or when processing is terminated.
		 */
		while ((dataLine != null) && (dataLine.startsWith("<BLOCK>"))) {
			if (myAPPD.isLogBLOCKS()) {
				String logmsg = myLogTask.getMessages(43);
				String skipBlock = "</BLOCK>";
				String blockCount;
				// Logs the block up to and including its first </BLOCK>. This assumes the end tag
				// is present on the line.
				blockCount = dataLine.substring(0,dataLine.indexOf(skipBlock) +
						                                       skipBlock.length());
				logmsg = logmsg + "PrevProfThread" + blockCount + " from data queue";
				myLogTask.writMessage(logmsg);
			}
			addtoProcess(dataLine);
			dataLine = getNextBlock();
			
			// The count is taken after the next line has been read. That line is held in memory
			// but not yet chained, so up to six blocks can be pending at once.
			int blocks = xmlChain.getTotChained();
			int secs = 0;
			int blkswt = blocks;
			// Throttles reading so no more than about five blocks sit unprocessed in the XMLChain.
			// This bounds memory while ProcessData works through the backlog. An interrupt, or
			// ProcessData ending (it stops after more than 5 failing records), ends the wait early.
			while (blocks > 5 && thisProcessDataThread.isAlive()) {
				try {
					/* 
					 * wake up every 1000 ms (1 sec) to check how many elements
					 * are in XMLChain.
					 */
					Thread.sleep(1000);
				} catch (InterruptedException ex) {
					break;
				}
				secs++;
				blocks = xmlChain.getTotChained();
			}
			if (dataLine != null) {	
				amtRead += dataLine.length();
				// Update the progress indicator?
				if (amtRead >= nxtUpdt) {
					current += .01;
					panel1.updtDtlIndc(current);
					nxtUpdt += increment;
				}
			} else {
				String logmsg = myLogTask.getMessages(161);
				logmsg = logmsg.replace("&FILE", profData.getName());
				myLogTask.writMessage(logmsg);
			}
			
			/*
			 * Stop if processing has been terminated.
			 */
			if (myAPPD.isTerminate()) {
				break;
			}
		}
		
		// Close the profile file...
		try {
			fr.close();
		} catch (IOException ioex) {
			String IOerr = "IO exception closing  file";
			String header = Thread.currentThread().getName();
			String errorMsg = ioex.getMessage();
			panel1.backGroundThreadError(IOerr, header, errorMsg);
		}
		
		/*
		 * Send dummy data to terminate the ProcessData thread and mark
		 * the end of file as reached on the APAS.
		 */
		String termmsg = "TIME_TO_TERMINATE";
		// The terminate marker is chained after the last BLOCK so ProcessData sees it only once
		// all real blocks are queued. The APAS is then flagged as fully read.
		if (myAPAS != null) {
			addtoProcess(termmsg);
			myAPAS.setEofreached(true);
		}
		
		/*
		 * Wait until all the data that has been chained up has been
		 * processed, or ProcessDataThread has ended.  If it is waiting, wake it up.
		 */
		int blocks = xmlChain.getTotChained();
		int wait = 0;
		while (blocks > 0 && thisProcessDataThread.isAlive()) {
			String blckmsg = myLogTask.getMessages(112);
			String nbrblks = Integer.toString(blocks);
			blckmsg = blckmsg.replace("&BLOCKS", nbrblks);
			myLogTask.writMessage(blckmsg);
			try {
				Thread.sleep(2000);
			} catch (InterruptedException inex) {
				if (myAPPD.isTerminate()) {
					break;
				}
			}
			blocks = xmlChain.getTotChained();
			if (blocks == 0) {
				break;
			}
			// ProcessData may be parked waiting for new blocks. Waking it lets it drain the
			// remaining chain entries and the terminate marker.
			boolean waiting = xmlChain.getWaiting();
			if (waiting == true) {
				xmlChain.wakeHimUp();
			}
		}
		myLogTask.flushLogFile();

		/*
	     * Wait while thisProcessDataThread is still in the APPD thread chain...
		 */
		ChainBlock matched;
		// Holds until ProcessData has removed itself from the APPD thread list. Only then are the
		// summary and memory statistics produced, so they reflect completed processing.
		matched = myAPPD.addPullThreads("inchain", thisProcessDataThread);
		while (matched != null) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException inex) {
				if (myAPPD.isTerminate()) {
					break;
				}
			}
			String logmsg = myLogTask.getMessages(111);
			logmsg = logmsg.replace("&THRD1", myThreadName);	
			// The result is stored in logMsg, not logmsg, so the message written is the one built
			// here.
			logMsg = logmsg.replace("&THRD2", thisProcessDataThread.getName());
			myLogTask.writMessage(logMsg);
			myLogTask.flushLogFile();
			matched = myAPPD.addPullThreads("inchain", thisProcessDataThread);
		}

		/*
		 * Close the detail progress indicator.
		 */	
		panel1.closDetailAlert();
		
		/*
		 * Processing has ended for this pull thread, remove it from the
		 * APPD pull threads list
		 */
		String termMsg = myLogTask.getMessages(58);
		termMsg = termMsg.replace("&THREAD", "PrevProfThread");
		myLogTask.writMessage(termMsg);
		matched = myAPPD.addPullThreads("pull", myThread);
		
		/*
		 * Log memory utilization.
		 */
		Runtime crntRunTime = Runtime.getRuntime();				
		long freeMem = crntRunTime.freeMemory();
		long totMem = crntRunTime.totalMemory();
		long maxMem = crntRunTime.maxMemory();	
		String lastMessage = myLogTask.getMessages(162);
		NumberFormat formatter = new DecimalFormat("##,###,###,###");		
		lastMessage = lastMessage.replace("&FREMEM", formatter.format(freeMem));
		lastMessage = lastMessage.replace("&TOTMEM", formatter.format(totMem));
		lastMessage = lastMessage.replace("&MAXMEM", formatter.format(maxMem));
		myLogTask.writMessage(lastMessage);
		
		/*
		 * Show summary information for the APAS...
		 */
		if (myAPAS != null) {
			panel1.showSummary(myAPAS);
		}
		myLogTask.flushLogFile();
	}
	
	/**
	 * Returns the next line, or null at end of file. On a read error it reports the error, sets
	 * terminate and returns null.
	 */
	private String getNextBlock() {
		String thisLine = null;
		try {
			thisLine = br.readLine();
		} catch (IOException ioex) {
			String title = "IO exception reading from file ";
			String header = Thread.currentThread().getName();
			String errorMsg = ioex.getMessage();
			panel1.backGroundThreadError(title, header, errorMsg);
			myAPPD.setTerminate(true);
			return null;
		}
		return thisLine;		
	}
	
	/**
	 * Closes the IPL data phase. It queues the terminate marker, waits for the chain to empty,
	 * then waits for the ProcessData thread to leave the APPD list. It must run before the APAS
	 * phase reuses xmlChain and thisProcessDataThread.
	 */
	private void termProcessThread() {
		
		/*
		 * Send dummy data to terminate the ProcessData thread.
		 */
		String termmsg = "TIME_TO_TERMINATE";
		addtoProcess(termmsg);
		
		/*
		 * Wait until all the data that has been chained up has been
		 * processed.
		 */
		int blocks = xmlChain.getTotChained();
		while (blocks > 0 && thisProcessDataThread.isAlive()) {
			String blckmsg = myLogTask.getMessages(112);
			String nbrblks = Integer.toString(blocks);
			blckmsg = blckmsg.replace("&BLOCKS", nbrblks);
			myLogTask.writMessage(blckmsg);
			try {
				Thread.sleep(1000);
			} catch (InterruptedException inex) {
				if (myAPPD.isTerminate()) {
					break;
				}
			}
			blocks = xmlChain.getTotChained();
		}
		myLogTask.flushLogFile();
		ChainBlock matched;

		/*
	     * Wait while thisProcessDataThread is still in the APPD thread chain...
		 */
		matched = myAPPD.addPullThreads("inchain", thisProcessDataThread);
		while (matched != null) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException inex) {
				if (myAPPD.isTerminate()) {
					break;
				}
			}
			String logmsg = myLogTask.getMessages(111);
			logmsg = logmsg.replace("&THRD1", myThreadName);	
			logmsg = logmsg.replace("&THRD2", thisProcessDataThread.getName());
			myLogTask.writMessage(logmsg);
			myLogTask.flushLogFile();
			matched = myAPPD.addPullThreads("inchain", thisProcessDataThread);
		}
	}
	
	/**
	 * Wraps one line in a ChainBlock on the current xmlChain. Lines and the terminate marker share
	 * this path.
	 */
	private void addtoProcess(String dataLine) {
		/* 
		 * Add the data block to the XMLChain chain...
		 */
		ChainBlock chainBlock = new ChainBlock();
		chainBlock.setBlock(dataLine);
		xmlChain.Add(chainBlock);
	}
	
	private void startProcessThread(Object object) {
		String calltype;
		processDataThreadName = "ProcessData-";
		processDataThreadName = processDataThreadName + ZXPFName;
		
		/*
		 * Give the new ProcessData thread its own XMLChain, attached to
		 * the Connection or to the APAS it works on.
		 */
		xmlChain  = new XMLChain();
		// The chain is attached by class simple name. Any object other than a Connection is
		// treated as the APAS, so myAPAS must already be set before the call that passes it. Each
		// call replaces xmlChain, so later addtoProcess calls feed only the newest ProcessData
		// thread.
		if (object.getClass().getSimpleName().equals("Connection")) {
			connection.setXmlChain(xmlChain);
		} else {
			myAPAS.setXmlChain(xmlChain);
		} 
		
		calltype = "SUMMARY";
		ThreadGroup myThreadGroup = myAPPD.getThreadGroup();
		thisProcessDataThread = new ProcessDataThread(processDataThreadName,
		                                    object, this, myThreadGroup, calltype);
		String strtmsg = myLogTask.getMessages(174);
		strtmsg = strtmsg.replace("&THRD1", myThreadName);	
		strtmsg = strtmsg.replace("&THRD2", processDataThreadName);
		myLogTask.writMessage(strtmsg);
		thisProcessDataThread.start();
	}
	
	/**
	 * Parses the one-line HANDSHAKE by splitting on '<'. Each opening-tag fragment carries its
	 * value after the '>', and closing tags start with '/' and are skipped. Tags that are missing
	 * leave their fields at earlier values.
	 */
	private void crtConnection(String dataLine) {
			/*
			 * Split the HANDSHAKE block into its tags...
			 */
			String[] handshake = dataLine.split("<");
			int i;
			for (i = 0 ; i < handshake.length; i++) {
				if (handshake[i].startsWith("HANDSHAKE>", 0)) {
					continue;
				}
				if (handshake[i].startsWith("/", 0)) {
					continue;
				}
				if (handshake[i].startsWith("SYSPLEX>", 0)) {
					String XMLValue = handshake[i];
					String skipXML = "SYSPLEX>";
					SYSPLEXName = XMLValue.substring
					(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
				}
				if (handshake[i].startsWith("MVSNAME>", 0)) {
					String XMLValue = handshake[i];
					String skipXML = "MVSNAME>";
					MVSName = XMLValue.substring
					(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
				}
				if (handshake[i].startsWith("IPLDATE>", 0)) {
					String XMLValue = handshake[i];
					String skipXML = "IPLDATE>";
					IPLDate = XMLValue.substring
					(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
				}
				if (handshake[i].startsWith("IPLTIME>", 0)) {
					String XMLValue = handshake[i];
					String skipXML = "IPLTIME>";
					IPLTime = XMLValue.substring
					(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
				}
				if (handshake[i].startsWith("ZXPFNAME>", 0)) {
					String XMLValue = handshake[i];
					String skipXML = "ZXPFNAME>";
					ZXPFName = XMLValue.substring
					(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
				}
				if (handshake[i].startsWith("ZXPFSTART>", 0)) {
					String XMLValue = handshake[i];
					String skipXML = "ZXPFSTART>";
					String zxpfstart = XMLValue.substring
					(XMLValue.indexOf(skipXML) + skipXML.length());
					// ZXPFSTART is hex text. For example, "1F" gives 31. A non-hex value throws
					// NumberFormatException, which goes to the uncaught handler.
					ZXPFStart = Long.parseLong(zxpfstart, 16);
					continue;
				}
				if (handshake[i].startsWith("ZXPFVERSN>", 0)) {
					String XMLValue = handshake[i];
					String skipXML = "ZXPFVERSN>";
					ZXPFVersn = XMLValue.substring
					(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
				}
				if (handshake[i].startsWith("ZXPFRLSE>", 0)) {
					String XMLValue = handshake[i];
					String skipXML = "ZXPFRLSE>";
					ZXPFRlse = XMLValue.substring
					(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
				}
				if (handshake[i].startsWith("ZXPFMODL>", 0)) {
					String XMLValue = handshake[i];
					String skipXML = "ZXPFMODL>";
					ZXPFModl = XMLValue.substring
					(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
				}
				if (handshake[i].startsWith("ZXPFASID>", 0)) {
					String XMLValue = handshake[i];
					String skipXML = "ZXPFASID>";
					ZXPFAsid = XMLValue.substring
					(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
				}
			}
			
			/*
			 * Create a new connection for the profile and add it to the end
			 * of the APPD connection chain.
			 */
			connection = new Connection(SYSPLEXName);
			connection.setMVSNAME(MVSName);
			// The "D" and "T" prefixes are applied identically to the connection and the IPLData,
			// so both hold the same keys.
			connection.setIPLDATE("D" + IPLDate);
			connection.setIPLTIME("T" + IPLTime);
			connection.setZXPFNAME(ZXPFName);
			connection.setZXPFSTART(ZXPFStart);
			connection.setZXPFVERSN(ZXPFVersn);
			connection.setZXPFRLSE(ZXPFRlse);
			connection.setZXPFMODL(ZXPFModl);
			connection.setPrev(true);
			connection.crtThreadGroup(MVSName + ZXPFName);

			Connection prevConnection;
			prevConnection = myAPPD.getFirstConnection();
			if (prevConnection == null) {
				myAPPD.setFirstConnection(connection);
			} else {
				// Walks to the tail of the APPD connection chain so this connection is appended
				// last and earlier ones keep their order.
				Connection crntConnection = prevConnection;
				do {
					prevConnection = crntConnection;
					crntConnection = crntConnection.getNextConnection();
				} while (crntConnection != null);
				prevConnection.setNextConnection(connection);
			}
			
			myIPLData = new IPLData();
			myIPLData.setMVSName(MVSName);
			myIPLData.setIPLDate("D" + IPLDate);
			myIPLData.setIPLTime("T" + IPLTime);
			myIPLData.setzXPFName(ZXPFName);
			connection.setIPLData(myIPLData);
			
			IPLData prevIPLData;
			prevIPLData = myAPPD.getFrstIPLData();
			if (prevIPLData == null) {
				myAPPD.setFrstIPLData(myIPLData);
			} else {
				// Same tail append for the IPLData chain.
				IPLData nextIPLData = prevIPLData.getNextIPLData();
				while (nextIPLData != null) {
					prevIPLData = nextIPLData;
					nextIPLData = nextIPLData.getNextIPLData();
				}
				prevIPLData.setNextIPLData(myIPLData);
			}
    }
	
	/**
	 * Builds the APAS from the split APAS block. All fields are reset first, so any tag absent
	 * from this block stays null or 0 and is not carried over from an earlier call.
	 */
	private void newDataCapture(String[] commands) {
				
		/*
		 * Reset the APAS fields, they will be filled from the tags and
		 * passed as arguments to create the APAS object for this
		 * connection...
		 */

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
		APASIPAD = null;
		APASPORT = null;
		APASPLEX = null;
		APASMVSN = null;
		APASLSTN = null;
		APASD2PC = null;
		APASTSLV = null;
		
		int i;
		for (i = 0 ; i < commands.length; i++) {
			if (commands[i].startsWith("APAS>", 0)) {
				continue;
			}
			if (commands[i].startsWith("APASJNAM>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASJNAM>";
				APASJNAM = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASJNAM  = APASJNAM.trim();
				continue;
			}
			if (commands[i].startsWith("APASASID>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASASID>";
				APASASID = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASASID = APASASID.trim();
				continue;
			}	
			if (commands[i].startsWith("APASATOD>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASATOD>";
				String apasatod = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				apasatod = apasatod.trim();
				APASATOD = Long.parseLong(apasatod, 16);
				continue;
			}
			if (commands[i].startsWith("APASSTOD>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASSTOD>";
				String apasstod = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				apasstod = apasstod.trim();
				APASSTOD = Long.parseLong(apasstod, 16);
				continue;
			}
			if (commands[i].startsWith("APASUNIX>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASUNIX>";
				APASUNIX = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASUNIX = APASUNIX.trim();
				continue;
			}	
			if (commands[i].startsWith("APASTIME>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASTIME>";
				String apastime = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				apastime = apastime.trim();
				// The literal "STEP" leaves APASTIME at 0. Any other value is parsed as hex.
				if (apastime.equals("STEP")) {
				} else {
					APASTIME = Long.parseLong(apastime, 16);
				}
				continue;
			}
			// The tag contains '#', but the value is stored in APASSESnbr.
			if (commands[i].startsWith("APASSES#>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASSES#>";
				APASSESnbr = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASSESnbr = APASSESnbr.trim();
				continue;
			}
			if (commands[i].startsWith("APASMXRC>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASMXRC>";
				APASMXRC = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASMXRC = APASMXRC.trim();
				continue;
			}
			if (commands[i].startsWith("APASSYNM>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASSYNM>";
				APASSYNM = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASSYNM = APASSYNM.trim();
				continue;
			}		
			if (commands[i].startsWith("APASTSLV>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASTSLV>";
				APASTSLV = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASTSLV = APASTSLV.trim();
				continue;
			}	
			if (commands[i].startsWith("APASVTAM>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASVTAM>";
				APASVTAM = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASVTAM = APASVTAM.trim();
				continue;
			}	
			if (commands[i].startsWith("APAS64PC>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APAS64PC>";
				APAS64PC = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APAS64PC = APAS64PC.trim();
				continue;
			}          	
			if (commands[i].startsWith("APASENQE>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASENQE>";
				APASENQE = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASENQE = APASENQE.trim();
				continue;
			}	
			if (commands[i].startsWith("APASGRS>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASGRS>";
				APASGRS = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASGRS = APASGRS.trim();
				continue;
			}  
			if (commands[i].startsWith("APASIPAD>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASIPAD>";
				APASIPAD = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASIPAD = APASIPAD.trim();
				continue;
			}              
			if (commands[i].startsWith("APASPORT>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASPORT>";
				APASPORT = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASPORT = APASPORT.trim();
				continue;
			}
			if (commands[i].startsWith("APASPLEX>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASPLEX>";
				APASPLEX = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASPLEX = APASPLEX.trim();
				continue;
			}            
			if (commands[i].startsWith("APASD2PC>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASD2PC>";
				APASD2PC = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASD2PC = APASD2PC.trim();
				continue;
			}            
			if (commands[i].startsWith("APASMVSN>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASMVSN>";
				APASMVSN = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASMVSN = APASMVSN.trim();
				continue;
			}              
			if (commands[i].startsWith("APASLSTN>", 0)) {
				String XMLValue = commands[i];
				String skipXML = "APASLSTN>";
				APASLSTN = XMLValue.substring
				(XMLValue.indexOf(skipXML) + skipXML.length());
				APASLSTN = APASLSTN.trim();
				continue;
			}               
		}
		myAPAS = new APAS
		                   (APASJNAM, APASASID, APASATOD, APASSTOD, APASSESnbr,
		                    APAS64PC, APASENQE, APASGRS);
		myAPAS.setAPASPLEX(APASPLEX);
		myAPAS.setAPASMVSN(APASMVSN);
		myAPAS.setAPASPORT(APASPORT);
		myAPAS.setAPASIPAD(APASIPAD);
		myAPAS.setAPASLSTN(APASLSTN);		
		myAPAS.setAPASD2PC(APASD2PC);
		myAPAS.setAPASTSLV(APASTSLV);

		/*
		 * Create the DFH descriptions matching the transaction system level
		 */
		if (APASTSLV != null) {
			switch(APASTSLV) {
			case "0402" :
				DFH42DSC dfh42DSC;
				dfh42DSC = new DFH42DSC();
				myAPAS.setDfh42DSC(dfh42DSC);
				break;
			case "0501" :
				DFH51DSC dfh51DSC;
				dfh51DSC = new DFH51DSC();
				myAPAS.setDfh51DSC(dfh51DSC);
				break;
			case "0502" :
				DFH52DSC dfh52DSC;
				dfh52DSC = new DFH52DSC();
				myAPAS.setDfh52DSC(dfh52DSC);
				break;
			case "0503" :
				DFH53DSC dfh53DSC;
				dfh53DSC = new DFH53DSC();
				myAPAS.setDfh53DSC(dfh53DSC);
				break;
			case "0504" :
				DFH54DSC dfh54DSC;
				dfh54DSC = new DFH54DSC();
				myAPAS.setDfh54DSC(dfh54DSC);
				break;
			case "0505" :
				DFH55DSC dfh55DSC;
				dfh55DSC = new DFH55DSC();
				myAPAS.setDfh55DSC(dfh55DSC);
				break;
			case "0506" :
				DFH56DSC dfh56DSC;
				dfh56DSC = new DFH56DSC();
				myAPAS.setDfh56DSC(dfh56DSC);
				break;
			case "0601" :
				DFH61DSC dfh61DSC;
				dfh61DSC = new DFH61DSC();
				myAPAS.setDfh61DSC(dfh61DSC);
				break;
				}
		}
				
		/*
		 * Establish the necessary pointers and add it to the connection
		 */	
		myAPAS.setConnection(connection);
		connection.setAPAS(myAPAS);
		
		connection.setzOSIPADDR(APASIPAD);
		connection.setzOSPORT(APASPORT);
		connection.setPORT(APASLSTN);
		
		// Relies on crtConnection having attached myIPLData to this connection. The APSD, APLP and
		// PC table come from IPL data chained earlier.
		IPLData iplData = connection.getIPLData();
		APSD apsd = iplData.getAPSD();
		myAPAS.setAPASAPSD(apsd);
		
		connection.setPrev(true);
		
		APLP myAPLP = myIPLData.getAPLP();
		myAPAS.setAPASAPLP(myAPLP);
		
		APPCTB appctb = myIPLData.getAppctb();
		myAPAS.setAPASPCTB(appctb);
		
		/*
		 * Describe the DB2, IARV64 and ISGENQ PC entries in each PC table
		 */
		while (appctb != null) {
			if (APASD2PC != null) {
				PCDT pcdt;
				pcdt = appctb.getPCDT(APASD2PC);
				if (pcdt != null) {
					pcdt.setPCDTINFO("Entry To DB2");
				}
			}
			if (APAS64PC != null) {
				PCDT pcdt;
				pcdt = appctb.getPCDT(APAS64PC);
				if (pcdt != null) {
					pcdt.setPCDTINFO("IARV64 Above The Bar Vrtl Storage PC");
				}
			}
			if (APASENQE != null) {
				PCDT pcdt;
				pcdt = appctb.getPCDT(APASENQE);
				if (pcdt != null) {
					pcdt.setPCDTINFO("ISGENQ PC Functions");
				}
			}
			appctb = appctb.getPCLXNEXT();
		}
		
		if (APASMXRC != null) {
			myAPAS.setAPASMXRC(APASMXRC);
		}
		
		// A value of 0 means either the tag was absent or the value was "STEP". In both cases the
		// APAS keeps its own APASTIME.
		if (APASTIME != 0) {
			myAPAS.setAPASTIME(APASTIME);
		}
		
		// APASSYNM is stored only when APASVTAM is present.
		if (APASVTAM != null) {
			myAPAS.setAPASVTAM(APASVTAM);
			myAPAS.setAPASSYNM(APASSYNM);
		}
	}
}
