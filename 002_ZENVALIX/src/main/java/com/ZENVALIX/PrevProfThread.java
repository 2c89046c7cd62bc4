package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;

public class PrevProfThread extends Thread {
	
	private APAS				myAPAS;
	private ThreadGroup			tg;
	private APPD				myAPPD;
	private LogTask				myLogTask;
	private Thread				myThread;
	private String				myThreadName;
	private String				newln;
	private File				profData;
	private Connection			connection;
	private String				SYSPLEXName;
	private String				MVSName;
	private String				IPLDate;
	private String				IPLTime;
	private String				ZXPFName;
	private Long				ZXPFStart;
	private String				ZXPFVersn;
	private String				ZXPFRlse;
	private String				ZXPFModl;
	private String				ZXPFAsid;
	private String				APASJNAM;
	private long				APASSTOD;
	private String				APASASID;
	private long				APASATOD;
	private long				APASTIME;
	private String				APASSESnbr;
	private String				APASMXRC;
	private String				APASSYNM;
	private String				APASTSLV;
	private String				APASVTAM;
	private String				APAS64PC;
	private String				APASENQE;
	private String				APASGRS;
	private String				APASUNIX;
	private String				APASIPAD;
	private String				APASPORT;
	private String				APASPLEX;
	private String				APASD2PC;
	private String				APASMVSN;
	private String				APASLSTN;
	private String				processDataThreadName;
	private LinkedBlockingQueue<String> 	XMLInQueue;
	private LinkedBlockingQueue<TTE> 	TTEOutQueue;
	private LinkedBlockingQueue<String> 	blockCountQueue;
	private Thread				thisProcessDataThread;
	private Panel1				panel1;
	private boolean				pass1;
	private FileReader			fr = null;
	private BufferedReader 		br   = null;
	private IPLData				myIPLData;

	public PrevProfThread(String name, File file, ThreadGroup tg, Panel1 panel1) {
		
		super(tg, name);
		
		this.profData = file;
		
		this.tg = tg;
		
		this.panel1 = panel1;

	}

	public void run(){
		
		this.myAPPD			= APPD.getInstance();
		this.myLogTask 		= myAPPD.getLogTask();	
		
		this.myThread = Thread.currentThread();
		this.myAPPD.addToAllThreads(myThread);
		String logMsg			= myLogTask.getMessages(92);					//	&THREAD started
		logMsg					= logMsg.replace("&THREAD", myThread.getName());
		myLogTask.writMessage(logMsg);
		/*
		 *if thread priority is not 3, then force to 3. 
		 */
		int priority = Thread.currentThread().getPriority();
		// Any priority other than 3 is logged with its old and new values and then reset to 3.
		if(priority < 3 || priority > 3){	
			String priorMsg			= myLogTask.getMessages(97);
			priorMsg				= priorMsg.replace("&NAME", Thread.currentThread().getName());
			priorMsg				= priorMsg.replace("&OLD",  Integer.toString(priority));
			priorMsg				= priorMsg.replace("&NEW", "3");
			this.myLogTask.writMessage(priorMsg);
			this.myThread.setPriority(3);
		}
		this.myThreadName 		= Thread.currentThread().getName();
		
		// Any uncaught exception in this thread is shown on the panel, its stack trace is written
		// to the log, and the whole application is flagged to terminate.
		this.myThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable ex) {
				String title 		= "Uncaught exception";
				String header		= Thread.currentThread().getName();
				String errorMsg		= ex.getMessage();
				panel1.backGroundThreadError(title, header, errorMsg);
				myLogTask.writMessage(errorMsg);
				StackTraceElement[] stack;
				stack				= ex.getStackTrace();
				for(int i = 0; i < stack.length; i++){
					String traceInfo	=stack[i].getClassName() + "."
									    + stack[i].getMethodName() + ":"
									    + stack[i].getFileName() + ":"
									    + stack[i].getLineNumber();
					myLogTask.writMessage(traceInfo);
				}
				myLogTask.flushLogFile();
				myAPPD.setTerminate(true);
			}
		});
		/*
		 *set up the DSNMDS10 dsect if not already present
		 */
			if(this.myAPPD.getDsnmds10() == null){
				DSNMDS10 newDSNMDS10 = new DSNMDS10();
				this.myAPPD.setDsnmds10(newDSNMDS10);
			}
		
		/*
		 * initialize local variables
		 */
			this.newln 				= System.getProperty("line.separator");
			/*
			 * get a handle for the file in buffer reader to be read line by line
			 */
			try{
				fr = new FileReader(profData);
				br = new BufferedReader(fr);
			}catch(IOException ioex){
				this.myLogTask.dumpStackToLog(ioex);
				String title = "IO exception establishing buffered reader ";
				String header = Thread.currentThread().getName();
				String errorMsg = ioex.getMessage();
				this.panel1.backGroundThreadError(title, header, errorMsg);
			}
			/*
			 * Set up the progress bar, setting the next update to 1% of the profile size.
			 */
			double fileSize				= this.profData.length();
			// One percent of the profile size, used as the step for the detail bar. For example, a
			// 500,000 byte file gives an increment of 5,000, and the bar moves by 0.01 each time
			// the amount read passes the next 5,000 mark.
			double increment			= fileSize / 100;
			double nxtUpdt				= increment;
			double current				= 0;
			double amtRead				= 0;
			/*
			 * read the first block, expecting this to be the handshake
			 */
			String dataLine		= getNextBlock(); 			
			/*
			 * loop to process the handshake and IPL data blocks at the start of the file.
			 * Stop at the first block of any other kind.
			 */
			while(dataLine != null){
				if (dataLine.startsWith("<HANDSHAKE>")){
					crtConnection(dataLine);
					if(connection != null){
						/* create a processdata thread for this IPL section.
						 */
						startProcessThread(connection);
						// The handshake produced a connection, so move on. A handshake that yields
						// no connection ends the header loop.
						dataLine	= getNextBlock(); 				//	read next block
						this.pass1 = true;
						String bgnmsg	= (myLogTask.getMessages(119));
						bgnmsg		= bgnmsg.replace("&FILE", this.profData.getName());
						myLogTask.writMessage(bgnmsg);
					}else{
						break;
					}
				}else if(dataLine.startsWith("<IPLDATABLOCK>")){
	            	if(myAPPD.isLogIPLData()){
	     				String logmsg	= myLogTask.getMessages(43);
	    				int newdataend	= dataLine.length();
	    				// Only the first 74 characters of the IPL data block go into the log
	    				// message.
	    				if(newdataend		> 74)newdataend = 74;
	    				logmsg			= logmsg + "PrevProfthread pulled" + dataLine.substring(0, newdataend);
	    				myLogTask.writMessage(logmsg);
	            	}
	            	/*
	            	 *send the Iplblock to the processdata thread to process. When the method returns 
	            	 *control returns here to process the rest of the data.
	            	 */
					addtoProcess(dataLine);			
					// Stop reading once termination has been flagged, even if more IPL blocks
					// follow.
					if(!myAPPD.isTerminate()){
						dataLine	= getNextBlock();
					}else{
						break;
					}
				}else{
					break;
				}
			}
			/*
			 * without a handshake no processdata thread was started: nothing to terminate or wait for.
			 */
			if(connection == null){
				try {
					fr.close();
				} catch (IOException ioex) {
					this.myLogTask.dumpStackToLog(ioex);
				}
				String termMsg	= myLogTask.getMessages(58);	// &THREAD terminating
				termMsg			= termMsg.replace("&THREAD", "PrevProfThread");
				myLogTask.writMessage(termMsg);
				this.myAPPD.removeThreadInstance(this.myThread);
				return;
			}
			/*
			 * terminate the processdata thread and wait for it to complete processing queued IPL data.
			 */
			termProcessThread();
			boolean msg = false;
			// termProcessThread only waits for the queue to drain and for the thread to leave the
			// APPD thread list. Processing is complete only when the connection reports its IPL
			// data as done, so keep polling once a second and log the wait a single time.
			while(!connection.isIPLDtcmpt()){
				if(!msg){
					myLogTask.writMessage("waiting for IPL data to be processed");
					msg = true;
				}
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
					// just drop thru to recheck the loop condition for connection.isIPLDtcmpt()
				}
			}
			 // 
			// Load the APAS record back in if found
			 //
			String endmsg	= myLogTask.getMessages(120);
			endmsg			= endmsg.replace("&FILE", this.profData.getName());
			myLogTask.writMessage(endmsg);
			// The APAS block must come straight after the handshake and IPL data blocks, because
			// the loop above stops at the first block of any other kind and leaves it in dataLine.
			// If it is missing, dataLine is set to null and no BLOCK data is read at all.
			if (dataLine != null && dataLine.startsWith("<APAS>")) { 	//  <APAS>
		            int bgn		= dataLine.indexOf("<APAS>");
		            int end		= dataLine.indexOf("</APAS>");
		            end			= end + "</APAS>".length();
		            String apasSB	= dataLine.substring(bgn, end);
		            String[] commands = apasSB.split("<");

		            newDataCapture(commands);
		            // Drop the references to the IPL-phase thread and queues before starting a new
		            // ProcessData thread for the APAS section. startProcessThread then builds
		            // fresh queues and hands them to myAPAS instead of the connection.
		            thisProcessDataThread	= null;
		            this.XMLInQueue 		= null;
		            this.TTEOutQueue		= null;
		            /* setup a processData thread with this apas file as input.
		             */
		            startProcessThread(this.myAPAS);
					dataLine = getNextBlock();
			} else {				//	 block not found
				String errmsg		= myLogTask.getMessages(160);
				errmsg 				= errmsg.replace("&FILE", this.profData.getName());
				this.myLogTask.writMessage(errmsg);
				dataLine 			= null;
			}
			/*
			 * open the detail progress bar for the first block and populate the labels
			 */
			if(dataLine != null) {
				String line1 = this.myAPAS.getMainTitle();
				/*
				 * get the filesize for this APAS stint to display in the detail progresss bar frame
				 */
				NumberFormat nbrfmt = new DecimalFormat("###,000,000");
				String totdata		= nbrfmt.format(fileSize);
				String line2		= "Total data to process " + totdata;
				this.panel1.strtDtlProgress("Reading Profile Data ", line1, line2);
			}
			/*
			 * Read the profile and pass each BLOCK to the process data thread for processing
			 */
			 
			while(dataLine != null  && dataLine.startsWith("<BLOCK>")){
				if(myAPPD.isLogBLOCKS()){
					String logmsg		= myLogTask.getMessages(43);
					String skipBlock	= "</BLOCK>";
					// The logged text runs from the start of the line to the end of its first
					// </BLOCK> tag.
					String blockCount	= dataLine.substring(0, 
							                dataLine.indexOf(skipBlock)
					                        + skipBlock.length());
					logmsg				=  logmsg + "PrevProfThread" + blockCount + " from data queue";
					myLogTask.writMessage(logmsg);
				}
				this.addtoProcess(dataLine);
 				dataLine			= getNextBlock();
				int blocks			= this.XMLInQueue.size();
				int secs			= 0;
				int blkswt			= blocks;
				/*
				 * As a process data thread consumes blocks from the xmlInqueue and creates trace entries
				 * the quantity of blocks in the queue should reduce. If blocks are not going down then
				 * the processdata thread might be waiting for an IO to complete so do an interrupt to tell
				 * it to get back to work. Stop waiting if this thread is interrupted.
				 */
				while(blocks > 5){
					try {
						Thread.sleep(1000L);
					} catch (InterruptedException ex) {
						break;
					}
					secs++;
					blocks		= this.XMLInQueue.size();
					if(blkswt	<= blocks && secs > 2){ 
						this.thisProcessDataThread.interrupt();
						secs	= 0;
					}
				}
				/*
				 * update the detail progress bar
				 */
				if(dataLine	!= null){
					// The length counted here is of the line just read, and the bar advances by at
					// most 0.01 per block. A block much longer than the increment therefore moves
					// the bar less than its share.
					amtRead		+= dataLine.length();
					if (amtRead >= nxtUpdt) {
						current	+= .01;
						this.panel1.updtDtlBar(current);
						nxtUpdt	+= increment;
					}
				}else{
					String logmsg	= myLogTask.getMessages(161);
					logmsg			= logmsg.replace("&FILE", this.profData.getName());
					myLogTask.writMessage(logmsg);
				}
				// A termination request stops the reader after the current block is queued. The
				// sentinel and drain steps below still run.
				if(this.myAPPD.isTerminate()){
					break;
				}
				
			}
			try {
				fr.close();
			} catch (IOException ioex) {
				String title = "IO exception closing  file";
				String header = Thread.currentThread().getName();
				String errorMsg = ioex.getMessage();
				this.panel1.backGroundThreadError(title, header, errorMsg);
			}
			/*
			 * wait for the processdata thread to finish processing this section of the trace
			 */
			String termmsg	= "TIME_TO_TERMINATE";
			// TIME_TO_TERMINATE is the sentinel that tells the ProcessData thread no more input
			// follows. It must be queued after the last BLOCK so that every data block ahead of it
			// is processed first. Without an APAS block no thread reads the queue any more.
			if(this.myAPAS != null){
				this.addtoProcess(termmsg);
			}
			int blocks		= this.XMLInQueue.size();
			while(blocks > 0){
				String blckmsg	= myLogTask.getMessages(112);	//	&BLOCKS blocks left to be resolved
				String nbrblks	= Integer.toString(blocks);
				blckmsg			= blckmsg.replace("&BLOCKS", nbrblks);
				myLogTask.writMessage(blckmsg);

				try {
					Thread.sleep(1000L);
				} catch (InterruptedException inex) {
					// An interrupt only ends the wait when termination has been flagged. Otherwise
					// the queue size is checked again.
					if(myAPPD.isTerminate()){
						break;
					}
				}
				blocks			= this.XMLInQueue.size();
			}
			this.myLogTask.flushLogFile();
			/*
			 *wait for the processdata thread to finish processing its queue of input
			 */
			int loopctr			= 0;
			// The ProcessData thread is treated as finished once it no longer appears in the APPD
			// all-threads list. Message 111 is logged and the log flushed every five one-second
			// waits.
			while(this.thisProcessDataThread != null){
					try {
						Thread.sleep(1000L);
					} catch (InterruptedException inex) {
						if(myAPPD.isTerminate() == true){
							break;
						}
					}
					loopctr++;
					if(loopctr == 5){
						this.myLogTask.writMessage(111);
						loopctr = 0;
						this.myLogTask.flushLogFile();
					}
					/*
					 * test for thread in process to terminate. We look thru the All Threads list
					 * in APPD until we find this thread still running. If the thread is no longer
					 * listed then stop waiting.
					 */
					LinkedList<Thread> allThreads = this.myAPPD.getAllThreads();
					Thread matched = null;
					for(int i = 0; i < allThreads.size(); i++){
						Thread thisThread = allThreads.get(i);
						if(thisThread == this.thisProcessDataThread){
							matched = thisThread;
							break;
						}
					}
					if(matched == null){
						this.thisProcessDataThread = null;
						break;
					}
			}
			
			// Close the detail progress bar before the memory summary and the final summary view.
			this.panel1.closDetailAlert();

		String termMsg	= myLogTask.getMessages(58);	// &THREAD terminating
		termMsg			= termMsg.replace("&THREAD", "PrevProfThread");
		myLogTask.writMessage(termMsg);
		this.myAPPD.removeThreadInstance(this.myThread);
			// print memory counts
		Runtime crntRunTime		= Runtime.getRuntime();
		long freeMem 			= crntRunTime.freeMemory();
		long totMem				= crntRunTime.totalMemory();
		long maxMem				= crntRunTime.maxMemory(); 
		String lastMessage		= myLogTask.getMessages(162);							
		NumberFormat formatter	= new DecimalFormat("##,###,###,###");   
		lastMessage				= lastMessage.replace("&FREMEM", formatter.format(freeMem));
		lastMessage				= lastMessage.replace("&TOTMEM", formatter.format(totMem));
		lastMessage				= lastMessage.replace("&MAXMEM", formatter.format(maxMem));
		this.myLogTask.writMessage(lastMessage);

		/*
		 * show the summary section once all trace from top to bottom has been resolved
		 */
		if(this.myAPAS != null){
			this.panel1.showSummary(this.myAPAS);
		}
		this.myLogTask.flushLogFile();
	}
	/*
	 * this private method is used to read the next line from the profile data.
	 */
	private String getNextBlock() {
		String thisLine = null;
		try {
			thisLine = this.br.readLine();
		} catch (IOException ioex) {
			String title	= "IO exception reading from file ";
			String header	= Thread.currentThread().getName();
			String errorMsg	= ioex.getMessage();
			this.panel1.backGroundThreadError(title, header, errorMsg);
			this.myAPPD.setTerminate(true);
			return null;
		}
		return thisLine;
	}
	/**
	 * Sends the terminate sentinel to the IPL-phase ProcessData thread. It then waits first for
	 * XMLInQueue to empty and then for the thread to leave the APPD thread list. This is the same
	 * sequence used at the end of run for the APAS phase.
	 */
	private void termProcessThread() {

			String termmsg		= "TIME_TO_TERMINATE";
			this.addtoProcess(termmsg);		
			int blocks			= this.XMLInQueue.size();
			while(blocks > 0){
				String blckmsg	= myLogTask.getMessages(112);	//	&BLOCKS blocks left to be resolved
				String nbrblks	= Integer.toString(blocks);
				blckmsg			= blckmsg.replace("&BLOCKS", nbrblks);
				myLogTask.writMessage(blckmsg);

				try {
					Thread.sleep(1000L);
				} catch (InterruptedException inex) {
					if(myAPPD.isTerminate()){
						break;
					}
				}
				blocks			= this.XMLInQueue.size();
			}
			this.myLogTask.flushLogFile();
			/*
			 *wait for the processdata thread to finish processing its queue of input
			 */
			int loopctr			= 0;
			while(this.thisProcessDataThread != null){
					try {
						Thread.sleep(1000L);
					} catch (InterruptedException inex) {
						if(myAPPD.isTerminate() == true){
							break;
						}
					}
					loopctr++;
					if(loopctr == 5){
						this.myLogTask.writMessage(111);
						loopctr = 0;
						this.myLogTask.flushLogFile();
					}
					/*
					 * test for thread in process to terminate. We look thru the All Threads list
					 * until we find this thread still running.
					 */
					LinkedList<Thread> allThreads = this.myAPPD.getAllThreads();
					Thread matched = null;
					for(int i = 0; i < allThreads.size(); i++){
						Thread thisThread = allThreads.get(i);
						if(thisThread == this.thisProcessDataThread){
							matched = thisThread;
							break;
						}
					}
					if(matched == null){
						this.thisProcessDataThread = null;
						break;
					}
			}
		
	}

	/**
	 * Queues one line for the current ProcessData thread. The queue is unbounded, so put blocks
	 * only if interrupted, and in that case the line is not queued.
	 */
	private void addtoProcess(String dataLine) {
		/* 
		 * send the IPL block to the processData thread 
		 */
				try {
					this.XMLInQueue.put(dataLine);
				} catch (InterruptedException inex) {
					if(this.myAPPD.isTerminate()){
						return;
					}
				}	
	}
	/**
	 * Creates new in and out queues for each ProcessData thread. The owner gets them according to
	 * the simple class name of the object: a Connection takes them for the IPL phase, and anything
	 * else is treated as myAPAS. The thread name uses ZXPFName, so the handshake must have been
	 * parsed first.
	 */
	private void startProcessThread(Object object) {
			this.processDataThreadName 		= "ProcessData-";
			this.processDataThreadName		= this.processDataThreadName + this.ZXPFName;
			/* setup thread and methods to communicate with thread*/
						
			this.XMLInQueue					= new LinkedBlockingQueue<> ();
			this.TTEOutQueue				= new LinkedBlockingQueue<> ();
			if(object.getClass().getSimpleName().equals("Connection")){
				this.connection.setXMLInQueue(this.XMLInQueue);
				this.connection.setTTEOutQueue(this.TTEOutQueue);
			}else{
				this.myAPAS.setXMLInQueue(this.XMLInQueue);
				this.myAPAS.setTTEOutQueue(this.TTEOutQueue);
			}
			/*
			 * set calltype to SUMMARY, used by ProcessDataThread to honor the type of trace
			 */
			String calltype					= "SUMMARY";
			/*
			 * BlockCountQueue is used to keep track of how many blocks each processdatathread is processing
			 */
			this.blockCountQueue			= new LinkedBlockingQueue<> ();
			// ProcessData threads run in the APPD thread group, not in the group passed to this
			// thread.
			ThreadGroup myThreadGroup		= this.myAPPD.getThreadGroup();
			this.thisProcessDataThread 		= new ProcessDataThread(        
				this.processDataThreadName,
				object,
				this.blockCountQueue,
				this,
				myThreadGroup,
				calltype);	
			this.thisProcessDataThread.start();
	
	}
	/**
	 * Splitting on "<" leaves elements such as "SYSPLEX>value" and "/SYSPLEX>". Closing tags and
	 * the HANDSHAKE opener are skipped, and any unknown tag is ignored. A field absent from the
	 * handshake keeps whatever value this object last held.
	 */
	private void crtConnection(String dataLine) {
		/*
		 * parse the handshake and build the connection object
		 */
		String[] handshake = dataLine.split("<");
		for(int i = 0; i < handshake.length; i++){
			if(handshake[i].startsWith("HANDSHAKE>", 0)){
				continue;
			}else if(handshake[i].startsWith("/", 0)){
				continue;
			}else if(handshake[i].startsWith("SYSPLEX>", 0)){
				String XMLValue	= handshake[i];
				String skipXML	= "SYSPLEX>";
	    		this.SYSPLEXName = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}else if(handshake[i].startsWith("MVSNAME>", 0)){
				String XMLValue	= handshake[i];
				String skipXML	= "MVSNAME>";
	    		this.MVSName = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}else if(handshake[i].startsWith("IPLDATE>", 0)){
				String XMLValue	= handshake[i];
				String skipXML	= "IPLDATE>";
	    		this.IPLDate = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}else if(handshake[i].startsWith("IPLTIME>", 0)){
				String XMLValue	= handshake[i];
				String skipXML	= "IPLTIME>";
	    		this.IPLTime = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}else if(handshake[i].startsWith("ZXPFNAME>", 0)){
				String XMLValue	= handshake[i];
				String skipXML	= "ZXPFNAME>";
	    		this.ZXPFName = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}else if(handshake[i].startsWith("ZXPFSTART>", 0)){
				String XMLValue	= handshake[i];
				String skipXML	= "ZXPFSTART>";
				String zxpfstart = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				// ZXPFSTART is hexadecimal, for example "1F" parses to 31. A non-hex value throws
				// NumberFormatException and reaches the uncaught exception handler.
				this.ZXPFStart = Long.parseLong(zxpfstart, 16);
			}else if(handshake[i].startsWith("ZXPFVERSN>", 0)){
				String XMLValue	= handshake[i];
				String skipXML	= "ZXPFVERSN>";
	    		this.ZXPFVersn = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}else if(handshake[i].startsWith("ZXPFRLSE>", 0)){
				String XMLValue	= handshake[i];
				String skipXML	= "ZXPFRLSE>";
	    		this.ZXPFRlse = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}else if(handshake[i].startsWith("ZXPFMODL>", 0)){
				String XMLValue	= handshake[i];
				String skipXML	= "ZXPFMODL>";
	    		this.ZXPFModl = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}else if(handshake[i].startsWith("ZXPFASID>", 0)){
				String XMLValue	= handshake[i];
				String skipXML	= "ZXPFASID>";
	    		this.ZXPFAsid = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
		}
        /*
         * create the connection object
         */
        this.connection	= new Connection(this.SYSPLEXName);
        this.connection.setMVSNAME(MVSName);
        // Date and time are stored with a "D" and a "T" prefix, and the IPLData entry below uses
        // the same form.
        this.connection.setIPLDATE("D" + this.IPLDate);
        this.connection.setIPLTIME("T" + this.IPLTime);
        this.connection.setZXPFNAME(ZXPFName);
        this.connection.setZXPFSTART(ZXPFStart);
        this.connection.setZXPFVERSN(ZXPFVersn);
        this.connection.setZXPFRLSE(ZXPFRlse);
        this.connection.setZXPFMODL(ZXPFModl);
        this.connection.setPrev(true);
        this.connection.crtThreadGroup(this.MVSName + this.ZXPFName);
        //
        // add this new connection to the chain of connections already established if any
        //
        Connection prevConnection 	= this.myAPPD.getFirstConnection();
        Connection crntConnection	= prevConnection;
        if(prevConnection == null){					//this is the first connection
        	this.myAPPD.setFirstConnection(this.connection);
        }else{                                      //find last connection in chain and add our connection there
        	while(crntConnection != null){
        		prevConnection = crntConnection;
        		crntConnection = crntConnection.getNextConnection();
        	}
        	prevConnection.setNextConnection(this.connection);
        }
        // create IPLData object and add to the chain
        this.myIPLData = new IPLData();
        this.myIPLData.setMVSName(MVSName);
        this.myIPLData.setIPLDate("D" + this.IPLDate);
        this.myIPLData.setIPLTime("T" + this.IPLTime);
        this.myIPLData.setzXPFName(ZXPFName);
        this.connection.setIPLData(myIPLData);
        // The IPLData chain is extended at its tail in the same way as the connection chain.
        IPLData prevIPLData		= this.myAPPD.getFrstIPLData();
        IPLData nextIPLData		= prevIPLData;
        if(prevIPLData == null){
        	this.myAPPD.setFrstIPLData(this.myIPLData);
        }else{
        	while(nextIPLData != null){
        		prevIPLData	= nextIPLData;
        		nextIPLData	= prevIPLData.getNextIPLData();
        	}
        	prevIPLData.setNextIPLData(this.myIPLData);
        }
    	
	}
	/**
	 * Builds myAPAS from the tag fragments of the APAS block and links it with the current
	 * connection and IPL data. Every field is reset first so values from an earlier APAS block
	 * cannot carry over.
	 */
	private void newDataCapture(String[] commands) {
		/*
		 * Load the APAS field and build an APAS structure.
		 */
		this.APASJNAM			= null;			
		this.APASASID			= null;			
		this.APASATOD			= 0; 			
		this.APASSTOD			= 0; 			
		this.APASTIME			= 0; 			
		this.APASSESnbr			= null;			
		this.APASMXRC			= null; 		
		this.APASSYNM			= null;			
		this.APASVTAM			= null;			
		this.APAS64PC			= null;	
		this.APASENQE			= null;	
		this.APASGRS			= null;	
		this.APASUNIX			= null;	
		this.APASIPAD			= null;	
		this.APASPORT			= null;	
		this.APASPLEX			= null;	
		this.APASMVSN			= null;	
		this.APASLSTN			= null;	
		this.APASD2PC			= null;	
		this.APASTSLV			= null;	
		for(int i = 0; i < commands.length;i++){
			if(commands[i].startsWith("APAS>", 0)){
				continue;			//	don't test for this
			}else if(commands[i].startsWith("APASJNAM>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASJNAM>";
				this.APASJNAM	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASJNAM	= this.APASJNAM.trim();
			}else if(commands[i].startsWith("APASASID>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASASID>";
				this.APASASID	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASASID	= this.APASASID.trim();
			}else if(commands[i].startsWith("APASATOD>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASATOD>";
				String apasatod	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				apasatod		= apasatod.trim();
				// ATOD, STOD and a numeric TIME are parsed as hexadecimal after trimming.
				this.APASATOD	= Long.parseLong(apasatod, 16);
			}else if(commands[i].startsWith("APASSTOD>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASSTOD>";
				String apasstod	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				apasstod		= apasstod.trim();
				this.APASSTOD	= Long.parseLong(apasstod, 16);
			}else if(commands[i].startsWith("APASUNIX>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASUNIX>";
				this.APASUNIX	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASUNIX	= this.APASUNIX.trim();
			}else if(commands[i].startsWith("APASTIME>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASTIME>";
				String apastime	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				apastime		= apastime.trim();
				// A TIME of "STEP" leaves APASTIME at 0, and setAPASTIME is then skipped below.
				if(apastime.equals("STEP")){
					;
				}else{
					this.APASTIME	= Long.parseLong(apastime, 16);
				}
			}else if(commands[i].startsWith("APASSES#>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASSES#>";
				this.APASSESnbr	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASSESnbr	= this.APASSESnbr.trim();
			}else if(commands[i].startsWith("APASMXRC>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASMXRC>";
				this.APASMXRC	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASMXRC	= this.APASMXRC.trim();
			}else if(commands[i].startsWith("APASSYNM>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASSYNM>";
				this.APASSYNM	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASSYNM	= this.APASSYNM.trim();
			}else if(commands[i].startsWith("APASTSLV>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASTSLV>";
				this.APASTSLV	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASTSLV	= this.APASTSLV.trim();
			}else if(commands[i].startsWith("APASVTAM>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASVTAM>";
				this.APASVTAM	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASVTAM	= this.APASVTAM.trim();
			}else if(commands[i].startsWith("APAS64PC>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APAS64PC>";
				this.APAS64PC	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APAS64PC	= this.APAS64PC.trim();
			}else if(commands[i].startsWith("APASENQE>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASENQE>";
				this.APASENQE	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASENQE	= this.APASENQE.trim();
			}else if(commands[i].startsWith("APASGRS>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASGRS>";
				this.APASGRS	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASGRS	= this.APASGRS.trim();
			}else if(commands[i].startsWith("APASIPAD>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASIPAD>";
				this.APASIPAD	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASIPAD	= this.APASIPAD.trim();
			}else if(commands[i].startsWith("APASPORT>", 0)){
				String XMLValue = commands[i];
				String skipXML	= "APASPORT>";
				this.APASPORT	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASPORT	= this.APASPORT.trim();
			}else if(commands[i].startsWith("APASPLEX>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASPLEX>";
				this.APASPLEX	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASPLEX	= this.APASPLEX.trim();
			}else if(commands[i].startsWith("APASD2PC>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASD2PC>";
				this.APASD2PC	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASD2PC	= this.APASD2PC.trim();
			}else if(commands[i].startsWith("APASMVSN>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASMVSN>";
				this.APASMVSN	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASMVSN	= this.APASMVSN.trim();
			}else if(commands[i].startsWith("APASLSTN>", 0)){
				String XMLValue	= commands[i];
				String skipXML	= "APASLSTN>";
				this.APASLSTN	= XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
				this.APASLSTN	= this.APASLSTN.trim();
			}
		}
		this.myAPAS	= new APAS(this.APASJNAM,
					  this.APASASID,
					  this.APASATOD,
					  this.APASSTOD,
					  this.APASSESnbr,
					  this.APAS64PC,
					  this.APASENQE,
					  this.APASGRS);
		this.myAPAS.setAPASPLEX(this.APASPLEX);
		this.myAPAS.setAPASMVSN(this.APASMVSN);
		this.myAPAS.setAPASPORT(this.APASPORT);
		this.myAPAS.setAPASIPAD(this.APASIPAD);
		this.myAPAS.setAPASLSTN(this.APASLSTN);
		this.myAPAS.setAPASD2PC(this.APASD2PC);
		this.myAPAS.setAPASTSLV(this.APASTSLV);
        /*
         * create the DFHxx DSC object matching the APASTSLV level, if any
         */
		if(this.APASTSLV != null){
			switch(this.APASTSLV){
			case "0402":
				DFH42DSC dfh42DSC = new DFH42DSC();
				this.myAPAS.setDfh42DSC(dfh42DSC);
				break;
			case "0501":
				DFH51DSC dfh51DSC = new DFH51DSC();
				this.myAPAS.setDfh51DSC(dfh51DSC);
				break;
			case "0502":
				DFH52DSC dfh52DSC = new DFH52DSC();
				this.myAPAS.setDfh52DSC(dfh52DSC);
				break;
			case "0503":
				DFH53DSC dfh53DSC = new DFH53DSC();
				this.myAPAS.setDfh53DSC(dfh53DSC);
				break;
			case "0504":
				DFH54DSC dfh54DSC = new DFH54DSC();
				this.myAPAS.setDfh54DSC(dfh54DSC);
				break;
			}
		}
		
		this.myAPAS.setConnection(this.connection);
		this.connection.setAPAS(this.myAPAS);
		this.connection.setzOSIPADDR(this.APASIPAD);
		this.connection.setzOSPORT(this.APASPORT);
		this.connection.setPORT(this.APASLSTN);
        this.connection.setPrev(true);
        /*
         * point to the APLP and APPC table  and set PC info for PCs identified in the backup state.
         */
		APLP myAPLP		= this.myIPLData.getAPLP();
		this.myAPAS.setAPASAPLP(myAPLP);
		APPCTB myAPPCTB	= this.myIPLData.getAppctb();
		this.myAPAS.setAPASPCTB(myAPPCTB);
		APPCTB appctb	= myAPPCTB;
		while(appctb != null){
			if(this.APASD2PC != null){
				PCDT pcdt	= appctb.getPCDT(this.APASD2PC);
				if(pcdt != null){
					pcdt.setPCDTINFO("Entry To DB2");
				}
			}
			if(this.APAS64PC != null){
				PCDT pcdt	= appctb.getPCDT(this.APAS64PC);
				if(pcdt != null){
					pcdt.setPCDTINFO("IARV64 Above The Bar Vrtl Storage PC");
				}
			}
			if(this.APASENQE != null){
				PCDT pcdt	= appctb.getPCDT(this.APASENQE);
				if(pcdt != null){
					pcdt.setPCDTINFO("ISGENQ PC Functions");
				}
			}
			appctb = appctb.getPCLXNEXT();
		}
		if(this.APASMXRC != null){
			this.myAPAS.setAPASMXRC(this.APASMXRC);
		}
		// A zero APASTIME means it was absent or given as STEP.
		if(this.APASTIME != 0){
			this.myAPAS.setAPASTIME(this.APASTIME);
		}
		// APASSYNM is passed on only when APASVTAM is present.
		if(this.APASVTAM != null){
			this.myAPAS.setAPASVTAM(this.APASVTAM);
        	this.myAPAS.setAPASSYNM(this.APASSYNM);
		}
	}
}
