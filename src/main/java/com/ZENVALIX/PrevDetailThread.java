/*
 * Builds the trace-table detail view from a saved profile data file by reading that file four
 * times in one background thread. The first pass counts IPL data blocks to size the progress
 * steps. The second pass turns the handshake line into a Connection and APAS, then feeds IPL
 * blocks to a ProcessDataThread started in ENVRONLY mode. The third pass feeds the BLOCK lines to
 * that same thread. After setDetail has supplied the user's criteria, a second ProcessDataThread
 * in TTEONLY mode turns BLOCK lines into TTE objects, which are filtered and formatted into JavaFX
 * Text lines in the list shared with Detail. The two threads talk only through the input and
 * output queues held in fields and registered on the APAS, plus the eof flag set through setEof.
 */
package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;

import javafx.scene.text.Text;


/**
 *
 * Read the profile data file, build the environmental data for the detail view and
 * format the selected trace table entries into Text objects for display.
 *
 */
public class PrevDetailThread extends Thread {
	
	/**
	 * Built by findzOSBlock from the handshake line. It carries the queues to each
	 * ProcessDataThread and later supplies the APTB and APLF chains printed before the trace
	 * entries.
	 */
	private APAS myAPAS;
	/**
	 * Set from outside through setDetail. run polls until it is non-null and then uses it for
	 * every selection and filter decision.
	 */
	private Detail myDetail;
	
	private ThreadGroup tg;
	private APPD myAPPD;
	private LogTask myLogTask;
	private Thread myThread;
	private String myThreadName;
	private String newln;
	
	/**
	 * Opened from the start four separate times, once per pass, with one reader pair per pass.
	 */
	private File profData;
	/**
	 * Chosen in findzOSBlock by matching ZXPFNAME or MVSNAME against the existing chain, or
	 * created and appended when nothing matches.
	 */
	private Connection connection;								// Used to find current Connection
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
	
	/**
	 * The four APAS key values are copied from the handshake; APASSTOD and APASATOD both take
	 * ZXPFStart.
	 */
	private String APASJNAM;
	private long APASSTOD;
	private String APASASID;
	private long APASATOD;
	private String processDataThreadName;
	/**
	 * Lines for the processing thread. startProcessThread replaces it with a new queue on each
	 * call, so it is null until the first handshake has been seen.
	 */
	private LinkedBlockingQueue<String> XMLInQueue;	
	/**
	 * TTE objects produced by the processing thread; it is replaced together with XMLInQueue.
	 */
	private LinkedBlockingQueue<TTE> TTEOutQueue;
	/**
	 * Mode handed to the ProcessDataThread constructor: "ENVRONLY" for the environment passes,
	 * "TTEONLY" for the trace pass.
	 */
	private String callType;
	private LinkedBlockingQueue<String> blockCountQueue;
	private Thread thisProcessDataThread;

	/**
	 * fr and br serve both the counting pass and the final trace pass; fr1/br1 and fr2/br2 belong
	 * to the second and third passes.
	 */
	private FileReader fr = null;
	private FileReader fr1 = null;
	private FileReader fr2 = null;
	private BufferedReader br = null;
	private BufferedReader br1 = null;
	private BufferedReader br2 = null;
	
	/**
	 * Created in run and returned by getQueue; this class never takes anything from it.
	 */
	private LinkedBlockingQueue<String> fromJavaFX;
	/**
	 * Output of the trace pass. It is handed to Detail before any line is added, and each
	 * formatted entry appends several Text lines to it.
	 */
	private ArrayList<Text> textlist;
	private TTE dtlTTE;
	private LinkedList<Object> wuList;
	/**
	 * Set by processTTE once a TTE number passes the end of the selected range; it stops both TTE
	 * consumption loops.
	 */
	private boolean dtlCmplt;
	private SVCTable svcTable;
	private SSRVTabl ssrvTabl;
	/**
	 * Cleared before the final sentinel is queued; run waits until setEof(true) is called.
	 */
	private boolean eof;
	/**
	 * appctb, pclxtabl and pcidtbl are loaded together the first time doImplicit meets a
	 * program-call entry.
	 */
	private APPCTB appctb;
	private HashMap<String, PCDT> pclxtabl;
	private ProgCalls progCall;
	private PCIDTBL pcidtbl;
	private Panel1 panel1;
	private IPLData myIPLDATA;
		
	/**
	 * Only records the file and thread group and starts an empty wuList; all other state is set up
	 * in run.
	 */
	public PrevDetailThread(String name, File file, ThreadGroup tg, Panel1 panel) {
		super(tg, name);
		profData = file;
		this.tg = tg;
		panel1 = panel1;
		wuList = new LinkedList<Object>();
	}	//  PrevDetailThread Constructor

	/**
	 * Runs the passes in a fixed order, because the TTE pass needs the APAS built by the handshake
	 * and the environmental data queued in the earlier passes. Any IO error reports to the panel
	 * and returns without starting later passes.
	 */
	public void run() {

		myAPPD = APPD.getInstance();
		
		myLogTask = myAPPD.getLogTask();
		panel1 = myAPPD.getThePanel1();
		svcTable = myAPPD.getSvcTable();
		ssrvTabl = myAPPD.getSSRVTabl();
		myThread = Thread.currentThread();
		myAPPD.addPullThreads("add", myThread);					// Register this thread
		String logMsg = myLogTask.getMessages(92);				// Load log message
		logMsg = logMsg.replace("&THREAD", "PrevProfThread");
		myLogTask.writMessage(logMsg);							// Log thread name
		fromJavaFX = new LinkedBlockingQueue<String>();
		int priority = Thread.currentThread().getPriority();
		// Any priority other than 4 is logged with its old and new values and reset. For example,
		// a priority of 5 produces a message with &OLD=5 and &NEW=4.
		if (priority < 4 || priority > 4) {
			String priorMsg = myLogTask.getMessages(97);		// Log change priority
			priorMsg = priorMsg.replace("&NAME", Thread.currentThread().getName());
			priorMsg = priorMsg.replace("&OLD", Integer.toString(priority));
			priorMsg = priorMsg.replace("&NEW", "4");
			myLogTask.writMessage(priorMsg);				
			myThread.setPriority(4);							// Set priority to 4
		}
		myThreadName = Thread.currentThread().getName();		// Save current name

		// Shows the error on the panel, then logs the message and each stack frame as
		// class.method:file:line. It flushes the log and sets the global terminate flag, which the
		// polling loops in this and other threads check.
		myThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

			public void uncaughtException(Thread t, Throwable ex) {

				String title = "Uncaught exception";
				String header = Thread.currentThread().getName();
				String errorMsg = ex.getMessage();
				panel1.backGroundThreadError(title, header, errorMsg);
				myLogTask.writMessage(errorMsg);

				StackTraceElement[] stack = ex.getStackTrace();
				for (int i = 0; i < stack.length; i++) {
					String traceInfo = stack[i].getClassName() + "." + stack[i].getMethodName() + ":" + stack[i].getFileName()
					+ ":" + stack[i].getLineNumber();
					myLogTask.writMessage(traceInfo);
				}
				myLogTask.flushLogFile();
				myAPPD.setTerminate(true);
			}	// uncaughtException()
		});	// UncaughtExceptionHandler()

		newln = System.getProperty("line.separator");
		// allocate file reader and buffered reader
		myLogTask.writMessage(logMsg);
		eof = false;
		String dataLine;
		// Kept as a double so that iplcount/100*2 below yields a fractional step size.
		double iplcount;
		
		try {
			fr = new FileReader(profData);
			br = new BufferedReader(fr);
			dataLine = null;
		    iplcount = 0.0;
		}	// try
		catch (IOException ioex) {
			myLogTask.dumpStackToLog(ioex);
			String title = "IO exception establishing buffered reader ";	// log message
			String header = Thread.currentThread().getName();
			String errorMsg = ioex.getMessage();
			panel1.backGroundThreadError(title, header, errorMsg);
			return;
		}	// catch
					
		// ############################################################################
		//
		// count the IPL Blocks as they will be processed later
		//
		// ############################################################################
		try {
			// Counting pass: only IPLDATABLOCK lines before the first BLOCK line are counted. The
			// count serves only to size the progress steps of the next pass.
			while ((dataLine = br.readLine()) != null) {	
				
				if (dataLine.startsWith("<HANDSHAKE>")) {
					continue;
				}
				else if (dataLine.startsWith("<IPLDATABLOCK>")) {
					iplcount ++;									// count Blocks
				}
				else if (dataLine.startsWith("<BLOCK>")) 
					break;											// done with IPL Blocks
			}
		}	// try
		catch (IOException ioex) {
			String title = "IO exception reading from file ";	// log message
			String header = Thread.currentThread().getName();
			String errorMsg = ioex.getMessage();
			panel1.backGroundThreadError(title, header, errorMsg);
			closeTheFile(fr);
			return;
		}	// catch	
		
		String title = "Processing IPL data. ";
		panel1.strtDtlProgress(title, null, null);		
		closeTheFile(fr);									// End of file, close
		br = null;											// GC
		fr = null;
		
		// allocate file reader and buffered reader again for second pass
		double increment;
		double nxtUpdt;
		double current;
		double amtRead;
		try {
			fr1 = new FileReader(profData);
			br1 = new BufferedReader(fr1);
			dataLine = null;
		    // Number of IPL blocks per 2% progress step. With 250 blocks the increment is 5.0, so
		    // after blocks 5, 10, 15 and so on the indicator rises by 0.02.
		    increment = iplcount/100*2;
		    nxtUpdt = increment;
			current = 0;
			amtRead = 0;
		}	// try
		catch (IOException ioex) {
			myLogTask.dumpStackToLog(ioex);
			title = "IO exception establishing buffered reader ";	// log message
			String header = Thread.currentThread().getName();
			String errorMsg = ioex.getMessage();
			panel1.backGroundThreadError(title, header, errorMsg);
			return;
		}	// catch
					
		// ############################################################################
		//
		// build the zOS Environmental data to be used with the detail lines
		//
		// ############################################################################
		try {
			// A handshake line must come before any IPL block, because it creates the APAS and
			// starts the thread whose queue addtoProcess writes to.
			while ((dataLine = br1.readLine()) != null) {	
				
				if (dataLine.startsWith("<HANDSHAKE>")) {
					findzOSBlock(dataLine);							// Construct zOS Block in temp APAS
					callType = "ENVRONLY";
					startProcessThread();
					continue;
				}
				else if (dataLine.startsWith("<IPLDATABLOCK>")) {
					addtoProcess(dataLine);
					// Checked after each queued block so that a terminate request ends this pass
					// early.
					if (myAPPD.isTerminate())
						break;
					amtRead = amtRead + 1;
					if (amtRead >= nxtUpdt) {
						current = current + .02;
						updtprog(current);
						nxtUpdt = nxtUpdt + increment;
					}
				}
				else if (dataLine.startsWith("<BLOCK>")) 
					break;											// done with IPL Blocks
			}
		}	// try
		catch (IOException ioex) {
			title = "IO exception reading from file ";	// log message
			String header = Thread.currentThread().getName();
			String errorMsg = ioex.getMessage();
			panel1.backGroundThreadError(title, header, errorMsg);
			closeTheFile(fr1);
			return;
		}	// catch
		closeTheFile(fr1);												// End of file, close
		// Closes the progress dialog opened for the IPL pass before the next one is opened.
		panel1.closDetailAlert();
		br1 = null;
		fr1 = null;														// GC
		
		// allocate file reader and buffered reader again for third pass
		try {
			fr2 = new FileReader(profData);
			br2 = new BufferedReader(fr2);
		}	// try
		catch (IOException ioex) {
			myLogTask.dumpStackToLog(ioex);
			title = "IO exception establishing buffered reader ";	// log message
			String header = Thread.currentThread().getName();
			String errorMsg = ioex.getMessage();
			panel1.backGroundThreadError(title, header, errorMsg);
			return;
		}	// catch	
					
		// ############################################################################
		//
		// build the other environmental data to be used with the detail lines
		//
		// ############################################################################
		double fileSize = profData.length();
		increment = fileSize / 100 * 2;
		nxtUpdt = increment;
		current = 0;
		amtRead = 0;
		title = "Creating Environmental data. ";
		panel1.strtDtlProgress(title, null, null);
		try {
			// Third pass: only BLOCK lines go to the still-running ENVRONLY thread; handshake and
			// IPL lines are skipped.
			while ((dataLine = br2.readLine()) != null) {
				
				if (dataLine.startsWith("<HANDSHAKE>")) {
					continue;
				}
				else if (dataLine.startsWith("<IPLDATABLOCK>")) {
					continue;
				}
				else if (dataLine.startsWith("<BLOCK>")) {
					addtoProcess(dataLine);
					amtRead = amtRead + dataLine.length();
					if (amtRead >= nxtUpdt) {
						current = current + .02;
						updtprog(current);
						nxtUpdt = nxtUpdt + increment;					
					}
				}
				if (myAPPD.isTerminate())
					break;
			}
		}	// try
		catch (IOException ioex) {
			title = "IO exception reading from file ";	// log message
			String header = Thread.currentThread().getName();
			String errorMsg = ioex.getMessage();
			panel1.backGroundThreadError(title, header, errorMsg);
			closeTheFile(fr2);
			return;
		}	// catch
		
		panel1.closDetailAlert();		

		// signal end of input to the processing thread

		dataLine = "TIME_TO_TERMINATE";
		addtoProcess(dataLine);
		if (myAPPD.isTerminate()) {
			if (fr2 != null) 
				closeTheFile(fr2);
			return;
		}
		closeTheFile(fr2);									// close input file
		fr2 = null;												// GC
		br2 = null;												// GC
		
		// wait until the Detail has been set
		
		while (myDetail == null) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException inex) {
				if (myAPPD.isTerminate()) {
					closeTheFile(fr2);	
					return;
				}
			}
		}
								
		increment = fileSize / 100 * 2;
		title = "Matching user selection criteria to Trace Table data. File size is " + Double.toString(fileSize);
		panel1.strtDtlProgress(title, null, null);
		textlist = new ArrayList<Text>();
		
		// Hands the list to Detail before any line exists; every Text added during the trace pass
		// goes into this same list object.
		myDetail.setDtlData(textlist);

		// wait until the environmental data is processed
		
		while (XMLInQueue.size() > 0) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException inex) {
				if (myAPPD.isTerminate()) {	
					closeTheFile(fr2);	
					return;
				}
			}
		}
		// Detaches the old queues from the APAS; startProcessThread then installs new ones for the
		// TTEONLY thread.
		myAPAS.setXMLInQueue(null);
		myAPAS.setTTEOutQueue(null);

		wuList = myDetail.getWuList();
		
		// The second thread shares the same APAS, so it sees the environmental data built from the
		// earlier passes.
		callType = "TTEONLY";
		startProcessThread();									// Start processing thread		

		nxtUpdt = increment;
		current = 0;
		amtRead = 0;
		try {
			fr = new FileReader(profData);
			br = new BufferedReader(fr);
		}	// try
		catch (IOException ioex) {
			myLogTask.dumpStackToLog(ioex);
			title = "IO exception establishing buffered reader ";	// log message
			String header = Thread.currentThread().getName();
			String errorMsg = ioex.getMessage();
			panel1.backGroundThreadError(title, header, errorMsg);
			return;
		}	// catch
					
		// ############################################################################
		//
		// process the Blocks into Text objects
		//
		// ############################################################################
		dataLine = null;
		// The task (APTB) and load module (APLF) summaries are written at the top of the list,
		// ahead of any trace entry.
		doAPTBs();
		doAPLFs();
		
		try {

			// The label lets an interrupt inside the nested throttle loop end the whole read loop.
			readLoop:
			while ((dataLine = br.readLine()) != null) {
				
				if (dataLine.startsWith("<HANDSHAKE>")) {
					continue;
				}
				else if (dataLine.startsWith("<IPLDATABLOCK>")) {
					continue;
				}
				else if (dataLine.startsWith("<BLOCK>")) {

					amtRead = amtRead + dataLine.length();
					if (amtRead >= nxtUpdt) {
						current = current + .02;
						updtprog(current);
						nxtUpdt = nxtUpdt + increment;					
					}

					// Extra throttle on top of addtoProcess: it sleeps in 1-second steps while
					// more than 50 lines are waiting.
					while (XMLInQueue.size() > 50) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException inex) {
							if (myAPPD.isTerminate()) 
								break readLoop;
						}
					}
					addtoProcess(dataLine);
					// At most one TTE is taken per BLOCK line, and only when one is already
					// waiting, so take never blocks here. Any backlog is drained after the end of
					// the file.
					if (TTEOutQueue.size() == 0)
						continue;
					if (TTEOutQueue.size() > 0) {
						try {
							dtlTTE = TTEOutQueue.take();
						}
						catch (InterruptedException inex) {
								if (myAPPD.isTerminate())
									break;				
						}
						processTTE(dtlTTE);
						// This break leaves the read loop, so no further lines are read once the
						// range end has been passed.
						if (dtlCmplt)
							break;
					}
				}
				if (myAPPD.isTerminate())
					break;
			}
		}	// try
		catch (IOException ioex) {
			title = "IO exception reading from file ";	// log message
			String header = Thread.currentThread().getName();
			String errorMsg = ioex.getMessage();
			panel1.backGroundThreadError(title, header, errorMsg);
			closeTheFile(fr);
			return;
		}	// catch
		// eof is cleared before the sentinel so that the wait below lasts until setEof(true) is
		// called after this point.
		eof = false;															
		String termMsg = "TIME_TO_TERMINATE";
		addtoProcess(termMsg);		

		while (eof == false) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException inex) {
				if (myAPPD.isTerminate())
					break;
			}
		}
		// Formats the TTEs still queued after the file ended, stopping early when the range end is
		// reached.
		while (TTEOutQueue.size() > 0) {
			try {
				dtlTTE = TTEOutQueue.take();
			}
			catch (InterruptedException inex) {
					if (myAPPD.isTerminate())
						break;				
			}
			processTTE(dtlTTE);
			if (dtlCmplt)
				break;
		}
		panel1.closDetailAlert();
		logMsg = myLogTask.getMessages(58);						// Notify thread termination
		logMsg = logMsg.replace("&THREAD", Thread.currentThread().getName());
		myLogTask.writMessage(logMsg);	
		return;
	}	// run

	/**
	 * Passes the cumulative fraction, which grows in 0.02 steps, to the panel's detail indicator.
	 */
	private void updtprog(double current) {
		// Update the detail progress indicator
		panel1.updtDtlIndc(current);
		return;
	}	//updtprog	
	
	/**
	 * Closing the FileReader releases the file under its BufferedReader. A close failure is only
	 * shown on the panel and does not stop the caller.
	 */
	private void closeTheFile(FileReader fr) {
		try {
			fr.close();																// End of file, close
		}	//try
		catch (IOException ioex) {
			String title = "IO exception closing  file";	// log message
			String header = Thread.currentThread().getName();
			String errorMsg = ioex.getMessage();
			panel1.backGroundThreadError(title, header, errorMsg);
		}	// catch
	return;
	}	//closeTheFile
	
	/**
	 * Back-pressure for the processing thread: it sleeps 500 ms at a time while more than 5 lines
	 * are queued. The queue has no capacity bound, so put does not wait for space. An interrupt
	 * leaves the wait loop only when termination has been requested; otherwise the loop keeps
	 * polling.
	 */
	private void addtoProcess(String dataLine) {

		// Control the background text input queue
		
		while (XMLInQueue.size() > 5) {						// Wait if more the 5 entries queued
			try {
				Thread.sleep(500);
			} catch (InterruptedException inex) {
				if (myAPPD.isTerminate()) 
					return;
			}
		}
		/**
		 * If interrupted, return only when processing is being terminated.
		 */
		try {
			XMLInQueue.put(dataLine);					// Add current Block to input queue.
		} catch (InterruptedException inex) {
				if (myAPPD.isTerminate())
					return;
		}
	return;
	}	//addtoProcess	

	/**
	 * Builds a thread name such as "ProcessData-ABC-ABC-255" for ZXPFName "ABC" and start value
	 * 255; APASJNAM equals ZXPFName, so the name repeats. It makes fresh in and out queues, stores
	 * them both in fields and on the APAS, and starts the thread in the APPD thread group with the
	 * current callType.
	 */
	private void startProcessThread() {	
	
		processDataThreadName = "ProcessData-";
		processDataThreadName = processDataThreadName + ZXPFName + "-";										
		processDataThreadName = processDataThreadName + APASJNAM + "-";										
		processDataThreadName = processDataThreadName + APASSTOD;											
		XMLInQueue = new LinkedBlockingQueue<String>();
		myAPAS.setXMLInQueue(XMLInQueue);									// Set Queue in APAS
		TTEOutQueue = new LinkedBlockingQueue<TTE>();						// Trace Table Entry output from process data thread	
		myAPAS.setTTEOutQueue(TTEOutQueue);									// Set Queue in APAS
		ThreadGroup myThreadGroup = myAPPD.getThreadGroup();
		thisProcessDataThread = new ProcessDataThread(processDataThreadName, myAPAS, this, myThreadGroup, callType);
		thisProcessDataThread.start();

		return;
	
	}	// startProcessThread() 

	/**
	 * Splitting on "<" leaves pieces like "MVSNAME>SYS1" and "/MVSNAME>". The text after the tag's
	 * ">" is the value, closing tags are skipped, and any unrecognised or empty piece is ignored.
	 * ZXPFSTART must be present, because APASSTOD below unboxes ZXPFStart.
	 */
	private void findzOSBlock(String dataLine) {				// Scan handshake information and build an APAS

		String[] handshake = dataLine.split("<");
		for (int i = 0; i < handshake.length; i++) {
			if (handshake[i].startsWith("HANDSHAKE>", 0))
				continue;
			if (handshake[i].startsWith("/", 0))
				continue;

			else if (handshake[i].startsWith("SYSPLEX>", 0)) {
				String XMLValue = handshake[i];
				String skipXML = "SYSPLEX>";									// Skip XML header
				SYSPLEXName = (XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length()));
				continue;
			}
			else if (handshake[i].startsWith("MVSNAME>", 0)) {
				String XMLValue = handshake[i];
				String skipXML = "MVSNAME>";									// Skip XML header
				MVSName = (XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length()));
				continue;
			}
			else if (handshake[i].startsWith("IPLDATE>", 0)) {
				String XMLValue = handshake[i];
				String skipXML = "IPLDATE>";									// Skip XML header
				IPLDate = (XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length()));
				continue;
			}
			else if (handshake[i].startsWith("IPLTIME>", 0)) {
				String XMLValue = handshake[i];
				String skipXML = "IPLTIME>";									// Skip XML header
				IPLTime = (XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length()));
				continue;
			}
			else if (handshake[i].startsWith("ZXPFNAME>", 0)) {
				String XMLValue = handshake[i];
				String skipXML = "ZXPFNAME>";									// Skip XML header
				ZXPFName = (XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length()));
				continue;
			}
			else if (handshake[i].startsWith("ZXPFSTART>", 0)) {
				String XMLValue = handshake[i];
				String skipXML = "ZXPFSTART>";									// Skip XML header
				String zxpfstart = (XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length()));
				// Read as hexadecimal, so "1F" gives 31.
				ZXPFStart = Long.parseLong(zxpfstart, 16);
				continue;
			}
			else if (handshake[i].startsWith("ZXPFVERSN>", 0)) {
				String XMLValue = handshake[i];
				String skipXML = "ZXPFVERSN>";									// Skip XML header
				ZXPFVersn = (XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length()));
				continue;
			}
			else if (handshake[i].startsWith("ZXPFRLSE>", 0)) {
				String XMLValue = handshake[i];
				String skipXML = "ZXPFRLSE>";									// Skip XML header
				ZXPFRlse = (XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length()));
				continue;
			}
			else if (handshake[i].startsWith("ZXPFMODL>", 0)) {
				String XMLValue = handshake[i];
				String skipXML = "ZXPFMODL>";									// Skip XML header
				ZXPFModl = (XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length()));
				continue;
			}
			else if (handshake[i].startsWith("ZXPFASID>", 0)) {
				String XMLValue = handshake[i];
				String skipXML = "ZXPFASID>";									// Skip XML header
				ZXPFAsid = (XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length()));
				continue;
			}
		}
		
		//setup Connection Attributes
		
		connection = myAPPD.getFirstConnection();
		while (connection != null) {										// find the current connection if it exists
			String connName = connection.getZXPFNAME();
			String connMVS = connection.getMVSNAME();
			// A connection matches on either the ZXPFNAME or the MVS name; the first match in the
			// chain wins.
			if (connName.equals(ZXPFName) || connMVS.equals(MVSName))
				break;
			else
				connection = connection.getNextConnection();
		}
		// The new connection gets the IPL date and time prefixed with "D" and "T", a thread group
		// named MVSName plus ZXPFName, and is appended at the tail of the APPD chain, or becomes
		// its head when the chain is empty.
		if (connection == null) {									// A new connection to a new zSeries Box
			connection = new Connection(SYSPLEXName);
			connection.setMVSNAME(MVSName);
			String ipldate = "D" + IPLDate;
			connection.setIPLDATE(ipldate);
			String ipltime = "T" + IPLTime;
			connection.setIPLTIME(ipltime);
			connection.setZXPFNAME(ZXPFName);
			connection.setZXPFSTART(ZXPFStart);
			connection.setZXPFVERSN(ZXPFVersn);
			connection.setZXPFRLSE(ZXPFRlse);
			connection.setZXPFMODL(ZXPFModl);
			connection.crtThreadGroup((String)MVSName + ZXPFName);
			Connection prevConnection = myAPPD.getFirstConnection();
			Connection crntConnection;
			if (prevConnection == null) {
				myAPPD.setFirstConnection(connection);		// set First Connection			
			}
			else {
				crntConnection = prevConnection;  
				while (crntConnection != null) {
					prevConnection = crntConnection;
					crntConnection = crntConnection.getNextConnection();
				}
				prevConnection.setNextConnection(connection);
			}
		}
		// The APAS is keyed from the handshake values, and its remaining four fields are filled
		// with zero strings. Connection and APAS are linked both ways, so a matched connection's
		// APAS is replaced by this one.
		APASJNAM = ZXPFName;											// Used to link the current APAS
		APASSTOD = ZXPFStart;
		APASASID = ZXPFAsid;
		APASATOD = ZXPFStart;
		String APASSESnbr = "0000";
		String APAS64PC = "00000000";
		String APASENQE = "00000000";
		String APASGRS = "0000";
		myAPAS = new APAS(APASJNAM, APASASID, APASATOD, APASSTOD, APASSESnbr, APAS64PC, APASENQE, APASGRS);	// Create a new APAS		
		myAPAS.setConnection(connection);				// Set the Connection in the new APAS
		connection.setAPAS(myAPAS);
		return;
		
	}	// findzOSBlock	

	public LinkedBlockingQueue getQueue() {
		return fromJavaFX;
	}
	
	public APAS getAPAS() {
		return myAPAS;
	}
	
	/**
	 * Releases run from its wait loop; the Detail supplies all selection criteria and receives the
	 * output list.
	 */
	public void setDetail(Detail detail) {
		myDetail = detail;
	}

	/**
	 * Checks run in this order: TTE number range, then task selection, then the implicit/explicit
	 * split. For a range of 100–200, entry 99 is skipped, 150 is formatted, and 201 sets dtlCmplt
	 * so reading stops. Implicit entries depend only on isImplicit and bypass chckFltrs; explicit
	 * ones must pass chckFltrs. Each kept entry starts with the blank and CPU lines from doPrefix.
	 */
	private void processTTE(TTE thisTTE) {
		
		// select the TTE only if it is within the selection criteria
		
		// if selection is by TTE numbers, make sure it qualifies.
		
		if (myDetail.isByTTEnbr()) {
			int TTEnbr = thisTTE.getTTEPFXNB();
			if (TTEnbr < myDetail.getBgnTTEnbr())
				return;
			if (TTEnbr > myDetail.getEndTTEnbr()) {
				dtlCmplt = true;
				return;
			}
		}				

		// if selection is by tasks, make sure it qualifies
		if (myDetail.isTasks()) {
			boolean keep = chckWU(thisTTE);
			if (!keep)
				return;
		} 

		boolean gonogo;
		
		if (thisTTE.isTTEPFXIM()) {							// if implicit
			if (myDetail.isImplicit()) {					// and we want implicit
				doPrefix(thisTTE);							// do a common prefix
				doImplicit(thisTTE);						// do an Implicit record		
				doSuffix(thisTTE);							// do a common suffix
			}
			return;
		}
		
		// this is an explicit save	
		gonogo = chckFltrs(thisTTE);						// check the user filters
		if (gonogo == false)
			return;											
		
		// create common prefix
		
		doPrefix(thisTTE);
		
		// create the explicit entry

		doExplicit(thisTTE);
		
		// create the common suffix
		
		doSuffix(thisTTE);
			
		return;
	}	// processTTE()
	
	
	/**
	 * Program-call types 21–23 first get their own lines (number and time, owner and module from
	 * the LX table, PCINFO, return address, load module). Because that block sits inside the
	 * implicit branch, execution then continues into the shared lines, so those entries also get
	 * the transfer/return, PASN, return address and work-unit lines.
	 */
	private void doImplicit(TTE thisTTE) {
		
		StringBuilder line2 = new StringBuilder("EVENT=");
		if (thisTTE.isTTEPFXIM()) {
			if (thisTTE.getTTETYPE().equals("21") || thisTTE.getTTETYPE().equals("22") || thisTTE.getTTETYPE().equals("23")) {
				line2.append("PROG CALL(");
				line2.append(thisTTE.getPCNMBR()+")");			// program call nbr follows
				line2.append(",TIME=");
				long btod = thisTTE.getTTEPFXTM();
				// The stored value is divided by 1000 and read as epoch milliseconds. For example,
				// 1,000,000 becomes 1000 ms and prints as 1970-01-01T00:00:01Z in Instant's
				// ISO-8601 form.
				btod = btod / 1000;								// microseconds to milliseconds
				Instant frstTime = Instant.ofEpochMilli(btod);
				String timeFrst = frstTime.toString();
				line2.append(timeFrst);
				String l2 = line2.toString();
				Text t2 = new Text(l2);
				textlist.add(t2);
				int line2l = line2.length();
				line2.delete(0, line2l);
				// Loaded once, on the first program-call entry, and kept for all later ones.
				if (appctb == null) {
					appctb = myIPLDATA.getAppctb();
					pclxtabl = appctb.getPCLXTABL();
					pcidtbl = myAPPD.getPcidtbl();					// load PCID table
				}
				String pcnbr = thisTTE.getPCNMBR();					// Get the PC call number						
				String pcinfo = pcidtbl.getPCIDDesc(pcnbr);			// Describe the program call

				int nbr = Integer.parseInt(pcnbr, 16);				// lookup program call in LXTAB
				// The LX table is keyed by the PC number string as stored in the TTE. With no
				// entry, only the PCINFO from the PCID table is shown.
				PCDT pcdt = pclxtabl.get(pcnbr);
				if (pcdt != null) {
					line2.append("OWNER=");
					String owner = pcdt.getPCDTOWNR();
					line2.append(owner);
					line2.append(",MODULE=");
					String modname = pcdt.getPCDTLMNM();
					line2.append(modname);
					line2.append(",TYPE =");
					String spcswtch = pcdt.getPCDTASID();
					// An ASID field of "00" is labelled CRNT/PR; every other value is labelled
					// SPC/SWTCH.
					if (spcswtch.equals("00"))
						line2.append("CRNT/PR");
					else
						line2.append("SPC/SWTCH");
					String target = pcdt.getPCDTTRGT();
					if (target != null)
						line2.append(",New PASN =" + target);
					pcdt.getPCDTENT();
					String bgnaddr = Integer.toHexString(pcdt.getPCDTBGNA());
					bgnaddr = bgnaddr.toUpperCase();
					pcdt.getPCDTCSCT();
					if (pcinfo == null)
						pcinfo = pcdt.getPCDTINFO();
				}
				l2 = line2.toString();
				t2 = new Text(l2);
				textlist.add(t2);
				line2l = line2.length();
				line2.delete(0, line2l);
				line2.append("PCINFO=" + pcinfo);
				l2 = line2.toString();
				t2.setText(l2);
				line2l = line2.length();
				line2.delete(0, line2l);
				line2.append("PASN AT TIME OF PROG CALL=");
				l2 = line2.toString();
				t2 = new Text(l2);
				textlist.add(t2);
				line2l = line2.length();
				line2.delete(0, line2l);
				line2.append("RTN ADDR LOC=");
				line2.append(",RTN ADDR=");
				String rtnaddr = Integer.toHexString(thisTTE.getPCRTNAD());
				if (rtnaddr == null)
					rtnaddr = Integer.toHexString(thisTTE.getPRRTNAD());
				if (rtnaddr == null)
					rtnaddr = Integer.toHexString(thisTTE.getPTRTNAD());
				rtnaddr = rtnaddr.toUpperCase();
				line2.append(rtnaddr);					
				line2.append(",LM=");
				String lm = thisTTE.getTTESFXNM();
				line2.append(lm);
				line2.append(",OFFSET=");
				String ofst = Integer.toHexString(thisTTE.getTTESFXPW());
				if (ofst != null)
					ofst = ofst.toUpperCase();
				line2.append(ofst);
				// A positive token links the entry to an APLF. If the load module's time in
				// milliseconds is at or after the TTE time, the line says the TTE came before the
				// APLF was identified.
				if (thisTTE.getTTESFXLF() > 0) {
					int tokn = thisTTE.getTTESFXLF();
					APLF aplf = myAPAS.getAPLF_By_Tokn(tokn);
					long aplfBtod = aplf.getAPLFBTOD();
					aplfBtod = aplfBtod / 1000;				// Microseconds to milliseconds
					if (aplfBtod >= btod) 
						line2.append("TTE added BEFORE APLF ID'd ");
					else 
						line2.append("TTE added AFTER APLF ID'd");
				}
				l2 = line2.toString();
				t2 = new Text(l2);
				textlist.add(t2);
			}
			int line2l = line2.length();
			line2.delete(0, line2l);
			if (thisTTE.getTTETYPE().equals("31"))
				line2.append("PROG TRANSFER,");
			if (thisTTE.getTTETYPE().equals("32") || thisTTE.getTTETYPE().equals("33")
					|| thisTTE.getTTETYPE().equals("34"))
				line2.append("PROG RTN,");
			line2.append("TIME=");
			String l2 = line2.toString();
			Text t2 = new Text(l2);
			textlist.add(t2);
			line2l = line2.length();
			line2.delete(0, line2l);
			line2.append(",PASN AT TIME OF EVENT=");
			line2.append(",NEW PASN=");
			l2 = line2.toString();
			t2 = new Text(l2);
			textlist.add(t2);
			line2l = line2.length();
			line2.delete(0, line2l);
			line2.append(",RTN ADDR LOC=");
			l2 = line2.toString();
			t2 = new Text(l2);
			textlist.add(t2);
			line2l = line2.length();
			line2.delete(0, line2l);
			line2.append(",RTN ADDR=");
			// Uses the first nonzero of the PC, PR and PT return addresses. Integer.toHexString(0)
			// is "0", so if all three are zero the field is left empty.
			String addr = Integer.toHexString(thisTTE.getPCRTNAD());
			if (addr.equals("0"))
				addr = Integer.toHexString(thisTTE.getPRRTNAD());
			if (addr.equals("0"))
				addr = Integer.toHexString(thisTTE.getPTRTNAD());
			if (!addr.equals("0")) {
				addr = addr.toUpperCase();
				line2.append(addr);
			}
			line2.append(",TO LMOD=");
			if (thisTTE.getTTESFXNM() != null)
			line2.append(thisTTE.getTTESFXNM());
			line2.append(",OFFSET=");
			// The offset is printed only when positive, so a zero offset leaves the field blank.
			if (thisTTE.getTTESFXPW() > 0) {
				String ofst = Integer.toHexString(thisTTE.getTTESFXPW());
				ofst = ofst.toUpperCase();
				line2.append(ofst);
			}
			l2 = line2.toString();
			t2 = new Text(l2);
			textlist.add(t2);
			line2l = line2.length();
			line2.delete(0, line2l);
			line2.append(",WORK UNIT=");
			// The work unit address is resolved to the APTB's task name when the APAS knows it;
			// otherwise the raw address is shown in upper case.
			if (thisTTE.getTTESF0WU() != null) {
				String wu = thisTTE.getTTESF0WU();
				APTB crntAPTB;
				crntAPTB = (APTB) myAPAS.getAPAS_ByAddr_ALLAPTBS(wu);
				if (crntAPTB != null) {
					line2.append(crntAPTB.getAPTBTNAM());
				}
				else
					line2.append(wu.toUpperCase());
			}	
		}
		
		// Appends whatever is left in the builder, which for implicit entries is the WORK UNIT
		// line.
		String l2 = line2.toString();
		Text t2 = new Text(l2);
		textlist.add(t2);	
		return;
	}

	/**
	 * The first switch on TTEXPID picks the event label and which TTE fields supply PASN and PSW;
	 * subtypes refine both. A second pass adds the EVENT TYPE detail, then the HASN/PASN/PSW,
	 * key/state, load-module and work-unit lines follow. TTEXPID must not be null, because a
	 * switch on a null String throws.
	 */
	private void doExplicit(TTE thisTTE) {
		StringBuilder line2 = new StringBuilder("EVENT=");
		String TTEXPID = thisTTE.getTTEXPID();			// find the explicit id
		String TTEXPSID = thisTTE.getTTEXPSID();		// and the explicit type
		String hasn = thisTTE.getTTEHASN();
		String pasn = null;
		String psw = null;
		switch (TTEXPID) {
		case "01":
			line2.append("SUB-CHANNEL");
			break;
		case "03":
			line2.append("EXTERNAL INTERRUPT");
			break;
		case "05":
			if (TTEXPSID.equals("00")) {
				line2.append("ENTER SVC");
				pasn = hasn;										// PASN is the same as the HASN
				// The PSW is shown as unsigned hex of the int, so 0x80 gives "80" and a negative
				// value gives eight digits.
				psw = Integer.toHexString(thisTTE.getTTE005P4());			
				break;
			}
			if (TTEXPSID.equals("01")) {
				line2.append("SVC RETURN");
				psw = Integer.toHexString(thisTTE.getTTE105P4());	// PASN is the same as the HASN
				pasn = hasn;
				break;
				}
			if (TTEXPSID.equals("02")) {
				line2.append("BR ENTER SYSTEM SERVICE");
				psw = Integer.toHexString(thisTTE.getTTE205CI());
				hasn = thisTTE.getTTE205HA();
				break;
				}
			if (TTEXPSID.equals("0F")) {
				line2.append("SVC ERROR");
				pasn = hasn;										// PASN is the same as the HASN
				break;
			}
			line2.append("UNKNOWN TYPE");
			break;
		case "07":
			line2.append("PROGRAM INTERRUPT");
			pasn = thisTTE.getTTE007PA();
			psw = Integer.toHexString(thisTTE.getTTE007P4());
			break;
		case "09":
			line2.append("SLIP/PER");
			pasn = thisTTE.getTTE009PA();
			psw = Integer.toHexString(thisTTE.getTTE009P4());
			break;
		case "0B":
			line2.append("I/O INTERRUPT");
			pasn = thisTTE.getTTE00BPA();
			psw = Integer.toHexString(thisTTE.getTTE00BP4());
			break;
		case "0F":
			line2.append("DISPATCH");
			if (TTEXPSID.equals("00")) {
				pasn = thisTTE.getTTE00FPA();
				psw = Integer.toHexString(thisTTE.getTTE00FP4());
				break;
			}
			if (TTEXPSID.equals("01"))	{
				pasn = thisTTE.getTTE10FAP();
				psw = Integer.toHexString(thisTTE.getTTE10FP2());
				break;
			}
			if (TTEXPSID.equals("02")) {
				pasn = thisTTE.getTTE20FPA();
				psw = Integer.toHexString(thisTTE.getTTE20FP4());
				break;					
			}
			line2.append("UNKNOWN TYPE");
			break;
		case "13":
			line2.append("MACHINE CHECK INTERRUPT");
			break;
		case "15":
			line2.append("RESTART INTERRUPT");
			break;
		case "19":
			line2.append("LOCK SUSPENSION");
			pasn = hasn;
			psw = Integer.toHexString(thisTTE.getTTE019RT());
			break;
		// Unknown IDs still produce a full entry; PASN and PSW then stay null.
		default:
			line2.append("UNKNOWN TTEXPID EVENT " + TTEXPID);
		}
		line2.append(",TIME=");
		long btod = thisTTE.getTTETOD();
		btod = btod / 1000;								// microseconds to milliseconds
		Instant frstTime = Instant.ofEpochMilli(btod);
		String timeFrst = frstTime.toString();
		line2.append(timeFrst);
		line2.append(",EVENT TYPE=");
		// External interrupt subtypes 00–04 set both the label and the PSW field; until this point
		// PSW is null for ID 03.
		if (TTEXPID.equals("03")) {
			switch (TTEXPSID) {
			case "00":
				line2.append("GENERAL EXTERNAL INTERRUPT");
				psw = Integer.toHexString(thisTTE.getTTE003P4());			
				break;
			case "01":
				line2.append("EMERGENCY SIGNAL EXTERNAL INTERRUPT");
				psw = Integer.toHexString(thisTTE.getTTE103P4());					
				break;				
			case "02":
				line2.append("SERVICE SIGNAL EXTERNAL INTERRUPT");
				psw = Integer.toHexString(thisTTE.getTTE203P4());					
				break;
			case "03":
				line2.append("EXTERNAL CALL EXTERNAL INTERRUPT ");
				psw = Integer.toHexString(thisTTE.getTTE303P4());					
				break;
			case "04":
				line2.append("CLOCK COMPARATOR EXTERNAL INTERRUPT");
				psw = Integer.toHexString(thisTTE.getTTE403P4());					
				break;			
			default:
				line2.append("UNKNOWN TYPE");		
			}
		}
		if (TTEXPID.equals("05")) {
			if (TTEXPSID.equals("00")) {
				String svcnbr = thisTTE.getTTE005SN();
				if (svcnbr != null) {
					// The SVC number is parsed as decimal, and only numbers up to 255 are looked
					// up. The name follows "EVENT TYPE=" directly.
					int SVCnbr = Integer.parseInt(svcnbr);
					String name;
					if (SVCnbr <= 255) {
						name = svcTable.getSVCName(SVCnbr);
						line2.append(name);
					}
				}
			}
			if (TTEXPSID.equals("01")) {
				String svcnbr = thisTTE.getTTE105SN();
				if (svcnbr != null) {
					int SVCnbr = Integer.parseInt(svcnbr);
					String name;
					if (SVCnbr <= 255) {
						name = svcTable.getSVCName(SVCnbr);
						line2.append(name);
					}
				}
			}
			if (TTEXPSID.equals("02")) {
				String ssrvnbr = thisTTE.getTTE205SI();
				String name = ssrvTabl.getSSRVfnct(ssrvnbr);
				line2.append(name);
			}	
		}
		if (TTEXPID.equals("0F")) {
			if (TTEXPSID.equals("00"))
				line2.append("TASK DISPATCH");
			if (TTEXPSID.equals("01"))
				line2.append("SRB DISPATCH");	
			if (TTEXPSID.equals("02"))
				line2.append("SRB RE-DISPATCH");	
		}
		String l2 = line2.toString();
		Text t2 = new Text(l2);
		textlist.add(t2);		
		int line2l = line2.length();
		line2.delete(0, line2l);
		// String concatenation prints any null HASN, PASN or PSW as the text "null".
		line2.append("HASN=" + hasn);
		line2.append(",PASN=" + pasn);
		if (psw != null) 
			psw = psw.toUpperCase();
		line2.append(",PSW=" + psw);
		line2.append(",LOC=");
		l2 = line2.toString();
		t2 = new Text(l2);
		textlist.add(t2);				
		line2l = line2.length();
		line2.delete(0, line2l);
		line2.append("KEY=");
		line2.append(",STATE=");
		line2.append(",ASC=");
		line2.append(",MODE=");
		line2.append(",INSTR ADDR=");
		l2 = line2.toString();
		t2 = new Text(l2);
		textlist.add(t2);		
		line2l = line2.length();
		line2.delete(0, line2l);
		line2.append("LM=");
		if (thisTTE.getTTESFXNM() != null)
			line2.append(thisTTE.getTTESFXNM());
		line2.append(",OFFSET=");
		if (thisTTE.getTTESFXPW() > 0) 
			line2.append(Integer.toHexString(thisTTE.getTTESFXPW()).toUpperCase());		
		// Same APLF timing comparison as in doImplicit, against this entry's TTETOD time.
		if (thisTTE.getTTESFXLF() > 0) {
			int tokn = thisTTE.getTTESFXLF();
			APLF aplf = myAPAS.getAPLF_By_Tokn(tokn);
			long aplfBtod = aplf.getAPLFBTOD();
			aplfBtod = aplfBtod / 1000;							// Microseconds to milliseconds
			if (aplfBtod >= btod) 
				line2.append("TTE added BEFORE APLF ID'd ");
			else 
				line2.append("TTE added AFTER APLF ID'd");
	}
	line2.append(",CSECT=");
	line2.append(",OFFSET=");
	l2 = line2.toString();
	t2 = new Text(l2);
	textlist.add(t2);			
	line2l = line2.length();
	line2.delete(0, line2l);
	line2.append("WORK UNIT=");
	// The TCB address is resolved to a task name through the APAS, falling back to the upper-case
	// address.
	if (thisTTE.getTTETCB() != null) {
		String tcb = thisTTE.getTTETCB();
		APTB crntAPTB;
		crntAPTB = (APTB) myAPAS.getAPAS_ByAddr_ALLAPTBS(tcb);
		if (crntAPTB != null) {
			line2.append(crntAPTB.getAPTBTNAM());
		}
		else
			line2.append(tcb.toUpperCase());
	}
	l2 = line2.toString();
	t2 = new Text(l2);
	textlist.add(t2);		
	return;
}	

	/**
	 * Starts each entry with a blank spacer line, then CPU, recorded time, record number and, when
	 * the TTE is flagged, CMPT'D.
	 */
	private void doPrefix(TTE thisTTE) {

		String l0 = "  ";
		Text t0 = new Text(l0);
		textlist.add(t0);		
		
		StringBuilder line1 = new StringBuilder("CPU=");
		String pr = Integer.toString(thisTTE.getTTEPFXPR());
		line1.append(pr);
		String timeRcd = ",Time Recorded=";
		line1.append(timeRcd);
		long btod = thisTTE.getTTEPFXTM();
		btod = btod / 1000;							// microseconds to milliseconds
		Instant frstTime = Instant.ofEpochMilli(btod);
		String timeFrst = frstTime.toString();
		line1.append(timeFrst);						// starting time of record
		String recnum = (",Record nbr = " + Integer.toString(thisTTE.getTTEPFXNB()) + ",");
		line1.append(recnum);								
		if (thisTTE.isTTEPFXCP())
			line1.append(",CMPT'D,");
		String l1 = line1.toString();
		Text t1 = new Text(l1);
		textlist.add(t1);
		
		return;
		
	}	// doPrefix()
	
	/**
	 * Adds no lines, so each entry ends with the last line its body wrote.
	 */
	private void doSuffix(TTE thisTTE) {
		return;
	}
	
	/**
	 * Returns true for every entry, so task selection never drops a TTE.
	 */
	private boolean chckWU(TTE ttedata) {
		return true;
	}
	
	/**
	 * Maps each explicit ID to one Detail flag. Sub-channel and any unlisted ID always pass. For
	 * SVCs, "all" passes everything; without by-number selection nothing passes; otherwise
	 * TTE005SN is checked against the user's table for every SVC subtype.
	 */
	private boolean chckFltrs(TTE thisTTE) {
	
		String ttexpid = thisTTE.getTTEXPID();
		String ttexpsid = thisTTE.getTTEXPSID();
		switch (ttexpid) {
		case "01":											// Sub-channel
			return true;
		case "03":											// External Interrupt
			return myDetail.isExtIntrpts();
		case "05":											// SVC Type
			if (myDetail.isAllSVCs()) {
				return true;
			}
			else if (!myDetail.isSVCsByMbr()) {	
				return false;	
			}
			else {
				String svcNbr = thisTTE.getTTE005SN();
				return myDetail.svcInTbl(svcNbr);
			}
		case "07":											// Program Interrupt
			return myDetail.isProgIntrpts();
		case "09":											// Slip/Per
			return myDetail.isSlipIntrpts();
		case "0B":											// I/O Interrupt
			return myDetail.isIoIntrpts();
		case "0F":											// Dispatch Type
			return myDetail.isDispatch();
		case "19":											// Lock Suspension
			return myDetail.isLockSuspend();
		}
		return true;
	}
	
	/**
	 * run waits on this flag after queuing the final sentinel of the trace pass.
	 */
	public void setEof(boolean flag) {
		eof = flag;
	}
	
	/**
	 * Walks the APTB chain from the APAS table of contents; each task gives a blank line and one
	 * line with name, address, time added and token.
	 */
	private void doAPTBs() {
		APTB aptb = myAPAS.getAPAS_TOC_APTB();
		while (aptb != null) {
			String l0 = "  ";
			Text t0 = new Text(l0);
			textlist.add(t0);		
			
		StringBuilder line1 = new StringBuilder("TCB=" + aptb.getAPTBTNAM());
		line1.append(", TCBADDR=");
		String tcbaddr = aptb.getAPTBTCBA();
		tcbaddr = tcbaddr.toUpperCase();
		line1.append(tcbaddr);
		long btod = aptb.getAPTBBTOD();
		btod = btod / 1000;							// microseconds to milliseconds
		Instant frstTime = Instant.ofEpochMilli(btod);
		String timeFrst = frstTime.toString();
		line1.append(", TIME ADDED=" + timeFrst);
		line1.append(", TOKEN=" + Integer.toString(aptb.getAPTBTOKN()));
		String l1 = line1.toString();
		Text t1 = new Text(l1);
		textlist.add(t1);
		int size = line1.length();
		line1.delete(0, size);
		aptb = aptb.getAPTBNEXT(aptb);
		}
		return;
	}
	
	/**
	 * Walks the APLF chain; each load module gives a blank line and one line with its name, low
	 * and high addresses in upper-case hex, and the time it was added.
	 */
	private void doAPLFs() {
		
		APLF aplf = myAPAS.getAPASAPLF();
		while (aplf != null) {
		
			String l0 = "  ";
			Text t0 = new Text(l0);
			textlist.add(t0);		
			
			StringBuilder line1 = new StringBuilder("Load Mod Name =" + aplf.getAPLFLMNM());
			line1.append(", Low Addr =");
			String lowa = Integer.toHexString(aplf.getAPLFLML2());
			lowa = lowa.toUpperCase();
			line1.append(lowa);
			line1.append(", High Addr =");
			String hgha = Integer.toHexString(aplf.getAPLFLMH2());
			hgha = hgha.toUpperCase();
			line1.append(hgha);
			long btod = aplf.getAPLFBTOD();
			btod = btod / 1000;
			Instant frstTime = Instant.ofEpochMilli(btod);
			String timeFrst = frstTime.toString();
			line1.append(", TIME ADDED=" + timeFrst);
			String l1 = line1.toString();
			Text t1 = new Text(l1);
			textlist.add(t1);
			int size = line1.length();
			line1.delete(0, size);
			aplf = aplf.getAPLFNEXT();
			}
		return;
	}

}	// PrevDetailThread
