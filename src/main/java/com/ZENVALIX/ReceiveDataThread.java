package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Pulls trace data lines from a socket, hands complete <BLOCK> lines to the profile data queue and
 * the XML chain, and starts the ProcessDataThread that consumes them. On exit it always queues
 * "TIME_TO_TERMINATE" so the consumer learns that no more data will come.
 */
public class ReceiveDataThread extends Thread {

	private int portnbr;
	private TCPIPConnection tcpipConnection;
	private Socket socket;
	private boolean executing;
	private APAS myAPAS;
	private String myLogMsg; 
	private String newData;
	private String prevBlock;
	private FileWriter dataBlockWriter;
	BufferedReader input;
	PrintWriter output;
	private String myThreadName;
	private XMLChain xmlChain;
	private LinkedBlockingQueue<TTE> TTEOutQueue;
	private LinkedBlockingQueue<String> profDataIn;
	private String blockCount;
	private String newln;
	private LogTask myLogTask;
	private APPD myAPPD;
	private int nullData;
	private boolean logIPLData;
	private BufferedReader br;
	private String dataBlockName;
	private Connection myConnection;
	private boolean termMsgSent;
	private ProcessDataThread processDataThread;
	private CommandsThread commandsThread;
	Thread myThread;
	ThreadGroup myThreadGroup;
	private Panel1 panel1;
	private boolean inprogup;
	private boolean inprogdn;
	private boolean client;
	
	public ReceiveDataThread(String name, APAS apas, CommandsThread commandsThread,
							 ThreadGroup tg, boolean client){
		super(tg,name);
		myAPAS = apas;
		// Throws NumberFormatException while the object is being built if the configured port
		// string is not numeric.
		portnbr = Integer.parseInt(myAPAS.getAPASPORT());
		newln = java.lang.System.getProperty("line.separator");
		nullData = 0;
		this.commandsThread = commandsThread;
		this.client = client;
		myConnection  = myAPAS.getConnection();
	}
	
	/*
	 *  This method will handle data received from the mainframe
	 */
	@Override
	public void run() {
		
		// Get the instance of the global object table
		myAPPD = APPD.getInstance();
		panel1 = myAPPD.getThePanel1();
		
		// Get instance of LogTask
		myLogTask = myAPPD.getLogTask();
		
		myThread = Thread.currentThread();
		// Get the thread name
		myThreadName = myThread.getName();
		
		// Add this thread to the pull threads list
		myAPPD.addPullThreads("add",myThread);
		
		// Write log entry
		String logMsg= myLogTask.getMessages(92);
		logMsg = logMsg.replace("&THREAD", "Receive Data Thread");
		myLogTask.writMessage(logMsg);
		
		// Set up APDA
		// Get target ASID and APSD
		String trgtASID = myAPAS.getAPASASID();
		IPLData iplData = myConnection.getIPLData();
		APSD apsd = iplData.getAPSD();
		APDA myAPDA = new APDA(trgtASID,apsd);
		myAPAS.setAPASAPDA(myAPDA);
		
		// Change the priority if necessary
		int priority = Thread.currentThread().getPriority();
		// Any priority other than 7 is logged and then forced to 7.
		if ( priority < 7 || priority > 7 ){
			// Log the changing of priority
			String priorMsg = myLogTask.getMessages(97);
			priorMsg = priorMsg.replace("&NAME", Thread.currentThread().getName());
			priorMsg = priorMsg.replace("&OLD", Integer.toString(priority));
			priorMsg = priorMsg.replace("&NEW", "7");
			myLogTask.writMessage(priorMsg);
			myThread.setPriority(7);
		}
				
		myLogMsg = myLogTask.getMessages(24);
		String replaceLogMsg = myLogMsg;
		replaceLogMsg = replaceLogMsg.replaceFirst("DATA THREAD", myThreadName);
		
		replaceLogMsg = replaceLogMsg + " " + Integer.toString(portnbr);
		myLogTask.writMessage(replaceLogMsg);
		logIPLData = myAPPD.isLogIPLData();
		
		String processDataThreadName = "ProcessData-";
		processDataThreadName = processDataThreadName + myAPAS.getMainTitle();
		xmlChain = new XMLChain();
		myAPAS.setXmlChain(xmlChain);
		
		// Create and start ProcessDataThread
		String callType = "SUMMARY";
		ThreadGroup myThreadGroup = myAPPD.getThreadGroup();
		processDataThread = new ProcessDataThread(processDataThreadName,myAPAS,this,myThreadGroup,callType);
		myLogTask.setAPAS(myAPAS);
		
		String strtmsg = myLogTask.getMessages(174);
		strtmsg = strtmsg.replace("&THRD1", myThreadName);
		strtmsg = strtmsg.replace("&THRD2", processDataThreadName);
		myLogTask.writMessage(strtmsg);
			
		processDataThread.start();
		
		// Main loop
		l1: while (true) {
			
			String zOSAddr = myAPPD.getzOSAddr();
			// Log attempt to connect
			String logmsg = myLogTask.getMessages(133);
			logmsg = logmsg.replace("&THRD", "Receive Data");
			logmsg = logmsg.replace("&IPADDR", zOSAddr);
			logmsg = logmsg.replace("&PORT", Integer.toString(portnbr));
			myLogTask.writMessage(logmsg);
				
			int refused = 0;

			InetSocketAddress sockaddr = new InetSocketAddress(zOSAddr,portnbr);
			if (tcpipConnection == null) {
				tcpipConnection = new TCPIPConnection();
			}
			// The connect runs on a helper thread, but join() waits for it to finish, so this
			// thread still blocks until getConnected returns. The field socket is written on the
			// helper thread and read here only after the join.
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					socket = tcpipConnection.getConnected(sockaddr);
				}
			});
			thread.start();
			try {
				thread.join();
			} catch (InterruptedException e) { }
			// A null socket means the connect failed. The outer loop is left and the shutdown
			// path below still runs.
			if (socket != null) {
				logmsg = myLogTask.getMessages(134);
				logmsg = logmsg.replace("&THRD", "Receive Data");
				logmsg = logmsg.replace("&STATUS", "connected");
				myLogTask.writMessage(logmsg);
			} else {
				break;
			}

			// Get receive buffer size
			int recbfrsiz = 0;
			try {
				recbfrsiz = socket.getReceiveBufferSize();
			} catch (SocketException sex){
				myLogMsg = sex.getMessage();
				myLogTask.writMessage(myLogMsg);
				myLogMsg = myLogTask.getMessages(21);
			
				myLogMsg = myLogMsg + Integer.toString(portnbr);
				myLogTask.writMessage(myLogMsg);
				myLogTask.dumpStackToLog(sex);
				
				String title = "Socket exception getting buffersize value";
				String header = Thread.currentThread().getName();
				String errorMsg = sex.getMessage();
				panel1.backGroundThreadErrorWait(title, header, errorMsg);
				break;
			}
			
			String bfrsiz = myLogTask.getMessages(101);
			bfrsiz = bfrsiz.replace("&SIZE", Integer.toString(recbfrsiz));
			myLogTask.writMessage(bfrsiz);
			
			// Create reader and writers
			try {
				input = new BufferedReader(new InputStreamReader(socket.getInputStream()));
				output = new PrintWriter(socket.getOutputStream(),true);

			} catch (IOException IOex){
				myLogMsg = IOex.getMessage();
				myLogTask.writMessage(myLogMsg);
				myLogMsg = myLogTask.getMessages(21);
				
				myLogMsg = myLogMsg + Integer.toString(portnbr);
				myLogTask.writMessage(myLogMsg);
				myLogTask.dumpStackToLog(IOex);

				String title = "IO exception creating reader and writer for socket";
				String header = Thread.currentThread().getName();
				String errorMsg = IOex.getMessage();
				panel1.backGroundThreadErrorWait(title, header, errorMsg);
				break;
			}
			
			// Send jobname to server
			if (client) {
				String ready = "<APASJNAM>" + myAPAS.getAPASJNAM() + "</APASJNAM>" + newln;
				output.print(ready);
				myLogTask.writMessage(ready);
				output.flush();
			}
			
			// Add APAS to the interface
			myAPPD.addToDisplay(myAPAS);
		
			// Start main loop
			executing = true;
			// Starts as empty rather than null so the prevBlock check at the top of the loop is
			// skipped on the first pass.
			newData = "";
			// Set up the receive icon
			String line1 = "Data Capture in Progress";
			String line2 = "Downloading Trace Data for " + myAPAS.getAPASJNAM();
			String line3 = " ";
			panel1.strtRcvProgress(line1, line2, line3);
			inprogup = true;
			inprogdn = false;
			double progbar = 0.0;
			while (executing){
				
				// Remembers the last <BLOCK> line before newData is overwritten. That lets an
				// error record show the block that came before the bad line.
				if( newData != null && !newData.isEmpty() && newData.startsWith("<BLOCK>")){
					prevBlock = newData;
				}
				newData = null;
				try {	
					// A one-second read timeout lets the loop come back often enough to check the
					// termination flag. A timeout leaves newData null and the loop simply goes
					// round again.
					socket.setSoTimeout(1000);
					newData = input.readLine();
					if (newData == null) {
						// End of stream: the peer has closed its connection
						break l1;
					}
				} catch (SocketTimeoutException st){
				}  catch (IOException IOex) {
					logmsg = IOex.getMessage();
					myLogTask.writMessage(logmsg);
					// Set listening on port to false as a reminder that socket
					// was not set up correctly
					myAPPD.setListeningOnPort(false);

					String title = "IO exception setting up reader for socket";
					String header = Thread.currentThread().getName();
					String errorMsg = IOex.getMessage();
					panel1.didNotConnect(title, header, errorMsg);
					break l1;
				}
				
				// A closed or shut-down socket ends both loops. Everything after the outer loop
				// still runs, including queuing the termination marker.
				if( socket.isClosed() ||
					socket.isInputShutdown() ||
					!socket.isConnected() ) {	
					break l1;
				}
				if ( myAPPD.isTerminate() ) {
					break l1;
				}
				if (newData == null) {
					continue;
				}
				if (newData.equals("")){
					continue;
				}	
				if (newData.startsWith("INVALID DATA")) {
					logmsg = newData;
					myLogTask.writMessage(logmsg);
					// Set listening on port to false as a reminder that socket
					// was not set up correctly
					myAPPD.setListeningOnPort(false);

					String title = "Invalid data received from z/XPF on z/OS";
					String header = Thread.currentThread().getName();
					panel1.didNotConnect(title, header, newData);
					break l1;
				}
				
				// Stop if termination was requested
				if ( myAPPD.isTerminate() ) {
					break l1;
				}
				
				// Keep the connection alive
				if ( newData.startsWith("</KEEPALIVE",0) ) {

					// Respond with </KEEPALIV>
					String keepAlive = "</KEEPALIV>" + newln;
					output.println(keepAlive);
					if ( myAPPD.isLogKeepAliv() ){
					
						myLogMsg=null;
						myLogMsg = myLogTask.getMessages(45);
						myLogMsg = myLogMsg + myThreadName;
						myLogTask.writMessage(myLogMsg);
					}
					// Go back to Receiving data	
					continue;
				}
				
				// When one-at-a-time mode is on, every line received past this point clears the
				// get-next-block flag, whether or not it is a block.
				if( myAPPD.isOneAtATime() ) {
					
					// Turn off flag for processing the next block
					myAPPD.setGetNextBlock(false);
				}
				
				// "TIME_TO_TERMINATE" from the peer marks the normal end of the data. Breaking out
				// of l1 leads into the shared shutdown path below.
				if ( newData.startsWith("TIME_TO_TERMINATE") ){
				
					// Stop receiving data
					newData = null;
					executing = false;
					
					String termMsg = myLogTask.getMessages(96);
					termMsg = termMsg.replace("&NAME", myAPAS.getAPASJNAM());
					termMsg = termMsg.replace("&SYSTEM", myConnection.getZXPFNAME());
					myLogTask.writMessage(termMsg);
					
					panel1.profileComplete(termMsg);
					
					break l1;
				} 
				
				// If not a data block, write it to the data block file
				if ( !newData.startsWith("<BLOCK>") ) {
					
					String seperator;
					// The dataBlockWriter field is never assigned in this class; the writer
					// created below goes to myAPPD. Because of that, this branch and the one like
					// it further down run only if the field gets set somewhere else.
					if ( dataBlockWriter != null ) {
						seperator = "Previous Block" + newln;
						wrtDataBlocks(seperator);
						// Go write previous block
						prevBlock = prevBlock + newln;
						wrtDataBlocks(prevBlock);
						
						seperator = "Current Block" + newln;
						wrtDataBlocks(seperator);
						// Go write whatever this block is
						newData = newData + newln;
						wrtDataBlocks(newData);
					}
					
					String logMSG = myLogTask.getMessages(76);
					// At most 100 characters of the line go into the log. For example, a
					// 250-character line logs characters 0 to 99.
					if ( newData.length() < 100){
						logMSG = logMSG + " " + newData;
					} else {
						logMSG = logMSG + " " + newData.substring(0,100);
					}
					myLogTask.writMessage(logMSG);
					
					continue;
				}
				
				int i = 0;
				// Stops at the first "</BLOCK>". If the loop runs to the end without finding one,
				// i equals newData.length(), and the check after the loop uses that.
				for (i = 0; i < newData.length(); i++){
					if ( newData.substring(i).startsWith("</BLOCK>")){
						
						// We have a whole block ready
						String skipBlock = "</BLOCK>";
						// blockCount is everything up to and including the first "</BLOCK>". For
						// "<BLOCK>12</BLOCK>xyz" it is "<BLOCK>12</BLOCK>" followed by a newline.
						blockCount = newData.substring(0, newData.indexOf(skipBlock) + skipBlock.length()) + newln;
						
						if ( socket != null ){
						}
						
						if ( myAPPD.isLogBLOCKS() ) {
							logmsg = myLogTask.getMessages(43);
							logmsg = logmsg + "receive data thread added " + blockCount + " to data queue";
							myLogTask.writMessage(logmsg);
						}
						// The whole line is queued, including any text after "</BLOCK>".
						addToDataQueue(newData);
						
						// The receive bar moves 0.01 for each block and bounces between about 0.02
						// and 0.98. When it reaches an end, the direction flips and it steps back
						// in the same call.
						if (inprogup) {
							if (progbar >= 0.98) {
								inprogup = false;
								inprogdn = true;
								progbar = progbar - .01;
								panel1.updtRcvBar(progbar);
							} else {
								progbar = progbar + .01;
								panel1.updtRcvBar(progbar);
							}
						}
						if (inprogdn) {
							if (progbar <= .02) {
								inprogdn = false;
								inprogup = true;
								progbar = progbar + .01;
								panel1.updtRcvBar(progbar);
							} else {
								progbar = progbar - .01;
								panel1.updtRcvBar(progbar);
							}
						}		
						break;
					}	
				}
				
				// Check for no block terminator and empty string which
				// could be repeating of a block already sent
				if ( i >= newData.length() ) {
					
					// The record file name is worked out only once per thread, from the start
					// timestamp. It uses a path under DataBlocks, and that directory
					// must already exist or createNewFile throws.
					if ( dataBlockName == null ) {
						// Make a dataBlockName
						String ldt = myAPPD.getStartLDT();
						String saveDataName = "DataBlocks";
						dataBlockName = saveDataName + File.separator;
						dataBlockName = dataBlockName + "datablocks"  + "." +  ldt + ".txt"; 
						
						File file = null;
						// Go create the file for it
						try {
							file = new File(dataBlockName);
							file.createNewFile();
							// This local variable hides the field of the same name. The field
							// stays null, and the writer is only handed to myAPPD.
							FileWriter dataBlockWriter = new FileWriter(file);
							myAPPD.setDataBlockWriter(dataBlockWriter);
						} catch (IOException IOex) {
							logMsg = myLogTask.getMessages(79);
							logMsg = logMsg.replaceFirst("&FILE",dataBlockName);
							myLogTask.writMessage(logMsg);
							
							String title = "IO exception creating file";
							String header = Thread.currentThread().getName();
							logMsg = IOex.getMessage(); 
							panel1.didNotConnect(title, header, logMsg);
							break l1;
						}
					}
					
					String seperator;
					if ( dataBlockWriter != null ) {
						seperator = "Previous Block" + newln;
						wrtDataBlocks(seperator);
						// Go write previous block
						prevBlock = prevBlock + newln;
						wrtDataBlocks(prevBlock);
						
						seperator = "Current Block" + newln;
						wrtDataBlocks(seperator);
						// Go write whatever this block is
						newData = newData + newln;
						wrtDataBlocks(newData);
					}
					
					String logMSG = myLogTask.getMessages(77);
					if ( newData.length() < 100){
						logMSG = logMSG + newData;
					} else {
						logMSG = logMSG + newData.substring(0,100);
					}
					myLogTask.writMessage(logMSG);
					
				}
			}
		}
			
		// Close out socket
		try{
			if (socket != null) socket.close();
			String closeMsg = myLogTask.getMessages(43);
			closeMsg = closeMsg + myThreadName + " has closed its connection";
			myLogTask.writMessage(closeMsg);
		} catch (IOException IOex){
			logMsg = IOex.getMessage();
			String title = "IO exception closing socket";
			String header = Thread.currentThread().getName();
			panel1.didNotConnect(title, header, logMsg);
		} 
		
		panel1.closRcvAlert();
		
		String termMsg = "TIME_TO_TERMINATE";
		// Signal the end of the data through the queue
		addToDataQueue(termMsg);
		
		// Log the number of the last block received
		if ( prevBlock != null && prevBlock.length() > 0 ) {
			String skipBlock = "<BLOCK>";
			// Takes the text between the first <BLOCK> and the first </BLOCK> of the last good
			// block as its number. For "<BLOCK>42</BLOCK>" that gives "42".
			int bgnnbr = prevBlock.indexOf(skipBlock) + skipBlock.length();
			skipBlock = "</BLOCK>";
			int endnbr = prevBlock.indexOf(skipBlock);
			String blks = endnbr >= bgnnbr ? prevBlock.substring(bgnnbr, endnbr) : prevBlock.substring(bgnnbr);
			
			String blkmsg = myLogTask.getMessages(184);
			blkmsg = blkmsg.replace("&BLKNUM", blks);
			myLogTask.writMessage(blkmsg);
			
		}
		
		// Before this thread dies, take note whether the
		// Process Data thread is in a chain pull waiting 
		// for more data that never came.
		if ( processDataThread != null){
			ChainBlock matched;
			matched = myAPPD.addPullThreads("inchain",processDataThread);
			// Waits for ProcessDataThread to leave the chain wait. Each second it wakes the XML
			// chain if the chain is waiting. An interrupt breaks out early only when termination
			// has been requested.
			while(matched != null) {
				// Give it a little time to wind up on its own
				try{
					sleep(1000);
				}catch (InterruptedException inex) {
					if ( myAPPD.isTerminate() ){
						break;
					}
				}
				// Pull it
				String logmsg = myLogTask.getMessages(111);
				logmsg = logmsg.replace("&THRD1", myThreadName);
				logmsg = logmsg.replace("&THRD2", processDataThread.getName());
				myLogTask.writMessage(logmsg);
				
				myLogTask.flushLogFile();
				if ( xmlChain.getWaiting() ){
					xmlChain.wakeHimUp();
				}
				
				// See if it is still in the chain
				matched = myAPPD.addPullThreads("inchain",processDataThread);
				
			} 
		}
		
		//remove self from pullThreads buffer just before I die
		myAPPD.addPullThreads("pull", myThread);	
		
		termMsg = null;
		termMsg = myLogTask.getMessages(58);
		termMsg = termMsg.replace("&THREAD", "Receive Data Thread");
		myLogTask.writMessage(termMsg);
		
		panel1.showSummary(myAPAS);
	}
	
	private void wrtDataBlocks(String dataBlock){
		
		try {
			dataBlockWriter.write(dataBlock);
		} catch (IOException ex ) {
			String logMSG = myLogTask.getMessages(80);
			logMSG = logMSG.replace("&FILE", "DataBlocks");
			myLogTask.writMessage(logMSG);
			// A failed write requests termination of the whole run, not just this thread.
			myAPPD.setTerminate(true);
		}
		return;
	}
	
	/**
	 * Rule for callers: the raw line always goes to the profile data queue first. After that, if
	 * more than 50 blocks are chained, the call blocks and checks again every second until 5 or
	 * fewer remain, then appends to the chain. A termination request during that wait returns
	 * without chaining the data.
	 */
	private void addToDataQueue(String data) {
		// Write data to Profile Data Queue
		addToProfDataIn(data);
		int XMLInQueueSize = xmlChain.getTotChained();
		if ( XMLInQueueSize > 50 ){
			String logmsg = myLogTask.getMessages(43);
			logmsg = logmsg + "Process Data Queue size = " + Integer.toString(XMLInQueueSize);
			myLogTask.writMessage(logmsg);
			while(true){
				if ( XMLInQueueSize > 5 ){
					try {
						this.sleep(1000);
					} catch (InterruptedException e) {
					}
					if ( myAPPD.isTerminate() ) {
						// Just go since termination has been requested
						return;
					}
					XMLInQueueSize = xmlChain.getTotChained();
					continue;
				} else {
					logmsg = myLogTask.getMessages(43);
					logmsg = logmsg + "Process Data Queue size = " + Integer.toString(XMLInQueueSize);
					myLogTask.writMessage(logmsg);
					break;
				}
			}
		}
	 
		ChainBlock chainBlock = new ChainBlock();
		chainBlock.setBlock(data);
		xmlChain.Add(chainBlock);
			
		return;
	}
	
	private void addToProfDataIn(String rawData) {
		
		
		// Waits once a second until the APAS supplies the queue, and logs each wait. An interrupt
		// here, or during put, sets terminate unless termination was already requested.
		while ( profDataIn == null ) {
			
			profDataIn = myAPAS.getProfDataIn();
			if ( profDataIn != null ) break;
			
			String logMsg = myLogTask.getMessages(94);
			logMsg = logMsg.replace("&THREAD", myThreadName);
			logMsg = logMsg.replace("&OTHERTHREAD", "ProfileDataThread");
			logMsg = logMsg.replace("&QUEUE", "Profile Data Queue");
			myLogTask.writMessage(logMsg);
			try{
				sleep(1000);
			}catch (InterruptedException inex){
				if (myAPPD.isTerminate()) return;
				myLogTask.dumpStackToLog(inex);
				myAPPD.setTerminate(true);
				return;
			}	
		}
		
		try{
			// put on a LinkedBlockingQueue blocks only if the queue was created with a capacity
			// and is full.
			profDataIn.put(rawData);
		} catch (InterruptedException ex){
			if (myAPPD.isTerminate()) return;
			myLogTask.dumpStackToLog(ex);
			myAPPD.setTerminate(true);
			return;
		} catch (NullPointerException np){
			myLogTask.dumpStackToLog(np);
			myAPPD.setTerminate(true);
			return;
		}
		
		return;
	}

	public ProcessDataThread getProcessDataThread() {
		return processDataThread;
	}

	public void setProcessDataThread(ProcessDataThread processDataThread) {
		this.processDataThread = processDataThread;
	}
}
