package com.ZENVALIX;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;

/*****************************************************************************
 * 
 * Class SourceDataThread - accept source listing from z/XPF on z/OS and write
 * to the local source listing file
 * 
 * 
******************************************************************************/

public class SourceDataThread extends Thread { 
	private BufferedWriter bfw;
	private FileWriter myFileWriter = null;
	private APPD myAPPD;
	private LogTask myLogTask;
	private SourceListing sourceListing;
	private File sorcFile = null;
	private File sorcDir = null;
	private String newln = System.getProperty("line.separator");
	private int totLines = 0;
	private int linesSoFar;
	private int onePercent;
	private int nxtUpdt;
	private Panel1 panel1;
	private Connection myConnection;
	private StringBuilder thisPC2P;
	private LinkedList<PC2PARMqueue> PC2PARMQList;
	private LinkedList<String> sorcBlocks;
	private String rtcd;
	CommandsThread commandsThread = null;
	private String dataBlck = null;
	

	public SourceDataThread(Connection connection, SourceListing sourceListing, ThreadGroup tg, String myThreadName) {
		super(tg, myThreadName);
		this.myConnection = connection;
		this.sourceListing = sourceListing;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Thread#run()
	 * Pick off the LinkedList of Strings added through AddPull
	 * Process the lines looking for source listing XML lines and write into the dataset
	 */
	@Override
	public void run() {		
		// Shared objects are fetched here, on the thread's own start, so the constructor needs
		// only the connection and listing.
		myAPPD = APPD.getInstance();
		panel1 = myAPPD.getThePanel1();
		myLogTask = myAPPD.getLogTask();
		sorcBlocks = new LinkedList <String>();
		
		 	//Get our own Thread Object and instantiate an exception handler
		Thread myThread = Thread.currentThread();
		// Failures are logged with their full stack; the dialog is skipped once the application is
		// terminating.
		myThread.setUncaughtExceptionHandler(new UncaughtExceptionHandler() {
	        public void uncaughtException(Thread t, Throwable ex) {
	        	String title = "Uncaught exception";
	        	String header;
	        	header = myThread.getName();
	        	String errorMsg = ex.getMessage();
	        	if(myAPPD.isTerminate() == false){
	           		panel1.backGroundThreadError(title, header, errorMsg);
	        	}
	        	myLogTask.writMessage(errorMsg);
	   			StackTraceElement[] stack = ex.getStackTrace();
	   			for (int i=0;i<stack.length;i++) {
	   				String traceInfo; 
	   				traceInfo = stack[i].getClassName() + "." + stack[i].getMethodName() + ":" +
	   						stack[i].getFileName() + ":" + stack[i].getLineNumber();
	   				myLogTask.writMessage(traceInfo);
	   			}
	   			myLogTask.flushLogFile();
	        }
	    });
	   
		
		//Wait for CommandsThread to instantiate - wait for 60 seconds for its construction
	  	if(myConnection.getCmndsThread()==null){
	  		// The commands thread is checked once per second, giving up after about 60 seconds.
	  		for (int i=0;i<60;i++){
		  		try {
					Thread.sleep(1000);
				} catch (InterruptedException e2) {
					//Interrupted Exception - just continue
				}
		  		if(myConnection.getCmndsThread()!=null){
		  			break;
		  		}	 		
	  		}
	  		if(myConnection.getCmndsThread()==null) {
		  		String setTitle = "Connection to z/XPF on z/OS failed";
		  		String setHeaderText = "Connection request has waited over 60 seconds";
		  		String setContentText = "Cannot acquire source listing";
		  		panel1.backGroundThreadInfo(setTitle, setHeaderText, setContentText);
		  		return;
	  		}
	  	}
		commandsThread = myConnection.getCmndsThread();
	  	
	  	// The request must not be sent until the commands thread reports good IPL data; this waits
	  	// up to about 60 more seconds.
	  	if (commandsThread.isIplDataGood() == false){
	  		//wait until completed
	  		for (int i=0;i<60;i++){
	  			try {
	  				Thread.sleep(1000);
	  			} catch (InterruptedException e) {
	  				//No action required
	  			}
	  			if(commandsThread.isIplDataGood() == true){
	  				break;
	  			}	
	  		}
	  		if (commandsThread.isIplDataGood() == false) {
	  			//We have waited over 60 seconds - we still do not have the results from IPLParse
	  			//either something has failed or IPL Data is so big that it takes more than 60 seconds
			 	String setTitle = "ERROR"; //Title for error box
		 		String setHeaderText = "Commands Thread has not completed parse of IPL Data";
		 		String setContentText = "Try again after IPL parse complete";
		 		panel1.backGroundThreadError(setTitle, setHeaderText, setContentText);	
				return;
	  		}
	  	}
 	
	  	String dsName = sourceListing.getDsname();
		// validName consumes the first reply block from sorcBlocks, so the download loop below
		// sees only listing data.
		boolean goodtogo = validName(dsName);	//We have to do this before we create the files
		if (!goodtogo) {
			return;
		}
	  	sorcDir = this.sourceListing.getSorcDir();
	  	String newFile = sorcDir.getAbsolutePath() + File.separator + sourceListing.getSorcName();
	  	sorcFile = new File(newFile);	
	  	
	  	//Now we create the Source Listing file
	  	try {
	  			// createNewFile returns false if the file already exists, so an existing listing
	  			// is never overwritten.
	  			if(sorcFile.createNewFile() == false){
			  		String setTitle = "Error";
			  		String setHeaderText = "Java 'createNewFile' returned false";
			  		String setContentText = "file " + sorcFile.getName()+ " was not created";
			  		panel1.backGroundThreadErrorWait(setTitle, setHeaderText, setContentText);
			  		panel1.closeAllAlerts();
			  		return;	
	  			}
		} catch (IOException e1) {
			myLogTask.dumpStackToLog(e1);
	  		String setTitle = "Error";
	  		String setHeaderText = "IO error creating source file";
	  		String setContentText = "file " + sorcFile.getName()+ " was not created";
	  		panel1.backGroundThreadErrorWait(setTitle, setHeaderText, setContentText);
	  		panel1.closeAllAlerts();
	  		return;
	  		} catch (SecurityException secx){
	  			String setTitle = "SECURITY EXCEPTION Error";
	  			String setHeaderText = "Java 'createNewFile'";
	  			String setContentText = "file " + sorcFile.getName()+ " was not created";
	  			panel1.backGroundThreadErrorWait(setTitle, setHeaderText, setContentText);
	  			panel1.closeAllAlerts();
	  			return;
		}
	  		
	  	//The source listing file has been created - obtain buffered writer for it
	  	try {
			myFileWriter = new FileWriter(sorcFile);
		} catch (IOException ioex) {
			myLogTask.dumpStackToLog(ioex);
	  		String setTitle = "IO Exception";
	  		String setHeaderText = "Exception creating Java FileWriter";
	  		String setContentText = "file " + sorcFile.getName()+ " was not created";
	  		panel1.backGroundThreadErrorWait(setTitle, setHeaderText, setContentText);
	  		panel1.closeAllAlerts();
	  		return;
		}
	  	bfw = new BufferedWriter(myFileWriter);
	  		  	
	  	//Tell the user that the download is starting
	  	String title = "Starting download of source data listing from z/OS";
	  	String contentText = "Depending upon size, this could take some time to complete";
	  	panel1.backGroundThreadInfo(title, dsName, contentText);
	  	    	
    	boolean downloading = true;
    	String oneLine;
    	// Blocks are checked every 200 ms; the loop exits without writing further when the
    	// application terminates.
    	while(downloading){
	    	if(sorcBlocks.size() > 0){
	    		dataBlck = AddPull("pull",null); 
	    	}else{
	    		while(sorcBlocks.size() == 0){
	    			try {
						Thread.sleep(200);
					} catch (InterruptedException e1) {
						//May have been interrupted after a 200-ms wait - just continue
					}
	    			if(myAPPD.isTerminate()){
	    				downloading = false;
	    				break;
	    			}
	    		}
	    		if(!downloading){
	    			break;
	    		}
	    		dataBlck = AddPull("pull",null);
	    	}
	    	//We have the next block pulled from the source block list
	    	String [] sorcdata = dataBlck.split("<"); 
		    //At this point, the result is a String array of lines (separators removed)
	    	//The next step is loop through the lines
	     	for(int i = 0; i<sorcdata.length; i++ ) {
	     		oneLine = sorcdata[i];
		    	if(oneLine.startsWith("PC2PARM")){
		    		// nxtUpdt stays 0 until a total is read, so only the first PC2PARM carrying a
		    		// positive total sets up the progress bar.
		    		if (nxtUpdt == 0){
						//Find the total number of lines to be read
						totLines = PC2PARM.findPC2PTOT(dataBlck);
						if(totLines>0){
	  						title = "Total source" + " listing lines = "+ Integer.toString(totLines);	
							//Before we start the work, have the source listing create its progress bar	
							sourceListing.newProgressBar(title);
							// Sets the progress step to about one percent, e.g. 2500 lines gives a
							// step of 25; under 100 lines every line is a step.
							if(totLines >= 100){
								onePercent = totLines/100;
							}else{
								onePercent = 1;
							}
							nxtUpdt = onePercent;
						}
						
	    			}
	    	
	    		//else we ignore this string this cycle because we're for now, at least 
		    	//only interested in source listing starting and ending lines and XML lines
		    	//(and the starting PC2parm
	    		}else if(oneLine.isEmpty()){
	    			//We have something with nothing in it, probably whitespace
	    			//we can ignore this
	    		}else if(oneLine.startsWith("BEGIN_SOURCE_LISTING>")) {	
	    			// Just bypass this one, "we know the Source Begin is coming"
	    		} else if (oneLine.startsWith("/END_SOURCE_LISTING>")){
	    			//we have reached the end of the listing contained in this block
	    			sourceListing.closProg();//Update the progress bar as finished the close will remove it
	    			panel1.closeAllAlerts();//We should not have one
	    			try{
	    				bfw.close();
	    			}catch(IOException ioex){
	    				myLogTask.dumpStackToLog(ioex);
				  		String setTitle = "Error";
				  		String setHeaderText = "IO error closing source file";
				  		String setContentText = "file " + sorcFile.getName()+ " was not created";
				  		panel1.backGroundThreadError(setTitle, setHeaderText, setContentText);
	    			}
	    			//and we can display the listing
	    			if (linesSoFar > 0) {
		    			sourceListing.displaySorcListing(sorcFile);
	    			}
	    			downloading = false;
					break;		  
				} else if (oneLine.startsWith("/SOURCE_DATA>")){
    				//skip it (it means there was a null line in the source listing (good to know)
	    		} else if (oneLine.startsWith("SOURCE_DATA>")){
	    			String thisLine;
	    			// This is a line with source in it we need to write to the file
	    			//All XML will have been removed from it but we need it without the SOURCE_DATA lead-in
	    			String skipXML = "SOURCE_DATA>";
	    			// Text after the first "SOURCE_DATA>" is kept as is; the local separator
	    			// replaces the one removed by the transfer.
	    			thisLine = oneLine.substring(oneLine.indexOf(skipXML) + skipXML.length());
	    			thisLine = thisLine + newln; //Terminate with the local line separator
	    			try{
	    				bfw.write(thisLine);
	    			}catch(IOException ioex) {
	    				myLogTask.dumpStackToLog(ioex);
				  		String setTitle = "I/O Exception writing to Source Dataset";
				  		String setHeader = ioex.getMessage();
				  		String setContent = "Check z/XPF-PC log for error info";
				  		panel1.backGroundThreadErrorWait(setTitle, setHeader, setContent);	  
				  		break;
	    			}
	    			linesSoFar++;
	    			//update the progress bar, but only when we pass the threshold
					if (linesSoFar == nxtUpdt) {
						nxtUpdt = nxtUpdt + onePercent;
						double prog = (double)linesSoFar/totLines;		
						//update the progress bar
						sourceListing.updtProgBar(prog);
					}		
	    		}
	    		
	    	}
    	}
	     	
	    // Have to remove the PC2parmqueue for this request
    	if (thisPC2P != null) {
    		String reqid = PC2PARM.findReqid(thisPC2P.toString());    		
    		commandsThread.removePC2Parm(reqid);
    	}
	}  	
		
		/************************************************************
		 * validName method - call the CommandsThread to send PC2PARM to z/OS to validate the dataset name
		 * */
		
		private boolean validName(String dsName){
			//Send a PC2PARM Structure to the ZXPF Service Class on z/OS
			thisPC2P = new StringBuilder();//First, get the PC2P we're required to fill in
			thisPC2P.append(PC2PARM.PC2PBGN);
			thisPC2P.append(PC2PARM.PC2PEYE);
			thisPC2P.append(PC2PARM.PC2PREQ);
			String reqid = PC2PARM.nextPC2P();
			thisPC2P.append(reqid);
			thisPC2P.append(PC2PARM.PC2PREQend);
			thisPC2P.append(PC2PARM.PC2PCLTP);
			thisPC2P.append(PC2PARM.C2CLSORC);
			thisPC2P.append(PC2PARM.PC2PCLTPend);
			thisPC2P.append(PC2PARM.PC2PSUBT);
			thisPC2P.append("0");	
			thisPC2P.append(PC2PARM.PC2PSUBTend);
			thisPC2P.append(PC2PARM.PC2PDSNM);
			// Dataset and member names are sent in upper case.
			thisPC2P.append(dsName.toUpperCase());
			thisPC2P.append(PC2PARM.PC2PDSNMend);
			String member = sourceListing.getMember();
			// The member tag is sent only for a non-empty member.
			if ((member != null) && (member.length() > 0)) {
				thisPC2P.append(PC2PARM.PC2PLMOD);
				thisPC2P.append(member.toUpperCase());
				thisPC2P.append(PC2PARM.PC2PLMODend);
			}
			thisPC2P.append(PC2PARM.PC2PEND); 
			//We have a complete PC2Param structure to go
			PC2PARMQList= commandsThread.getPC2PARMqueueList();
			PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
			commandsThread.addToPC2Parm(pc2PARMqueue);
			//CommandsThread will send this. Wait here for up . . .
			String srcMsg = myLogTask.getMessages(126); 
			// The log line adds ".member" whenever member is non-null, even if it is empty.
			srcMsg = srcMsg.replace("&NAME", dsName.toUpperCase() + (member != null ? "." + member.toUpperCase() : ""));
			myLogTask.writMessage(srcMsg);
			
			String setTitle = "Validating the dataset name";
	  		String setContentText = "z/XPF-PC will wait for response";
	  		String setHeader = "";
	  		panel1.backGroundThreadInfo(setTitle, setHeader, setContentText);
			
			//Now wait (up to 30 seconds for a valid reply for  this name
			for(int i=0;i<30;i++){
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					//Zzzz
				}
				if(sorcBlocks.size()>0){
					break;
				}
			}
			// Closes the "validating" dialog whether or not a reply came.
			panel1.closeAllAlerts();//Previous alert is no longer useful
			if(sorcBlocks.size()==0){
				//Timed out waiting 30 seconds for the data block
				//Pop up the text from above saying that we've been waiting 30 seconds 
		  		String setTitle2 = "Timeout";
		  		String setHeaderText = "z/XPF on z/OS did not respond within 30 seconds";
		  		String setContentText2 = "z/XPF-PC terminating request for source listing";
		  		panel1.backGroundThreadError(setTitle2, setHeaderText, setContentText2);
		  		commandsThread.removePC2Parm(reqid);
		  		return false;
			}
			String mySorcDataset = AddPull("pull",null);
			// The reply must begin with the PC2PARM tag; anything else ends the request.
			if(!mySorcDataset.startsWith("<PC2PARM>")) {
				//Something is wrong with this block . . . 
				String setTitle2 = "Data Error";
				String setHeaderText = "z/XPF on z/OS did not respond with valid data for request";
				String setContentText2 = "z/XPF-PC terminating request for source listing";
				panel1.backGroundThreadError(setTitle2, setHeaderText, setContentText2);
				commandsThread.removePC2Parm(reqid);
		  		return false;
			}
				rtcd = PC2PARM.findRTCD(mySorcDataset);
			if(rtcd==null) {
				commandsThread.removePC2Parm(reqid);	
				return false;
			}
			// On success the request entry stays queued so listing blocks still reach this thread;
			// run removes it at the end.
			if(rtcd.equals("0")) {
				return true;
			} else if (rtcd.equals("8")){
				String errorMsg = PC2PARM.findERMG(mySorcDataset);
			    String [] dynalMgs = PC2PARM.findMSGS(mySorcDataset);
			    final StringBuilder msgs = new StringBuilder();
				if (errorMsg !=null) {
					errorMsg = errorMsg + newln;
					msgs.append(errorMsg);
				}
				for(int k=0;k<dynalMgs.length;k++) {
					if(dynalMgs[k]!=null && !dynalMgs[k].isEmpty()) {
						msgs.append(dynalMgs[k]+newln);
					}
				}
				String ermsgs=msgs.toString();
				setTitle = "Error locating source dataset";
				panel1.backGroundThreadErrorWait(setTitle, null, ermsgs);	
				commandsThread.removePC2Parm(reqid);
				return false;		
			}
			commandsThread.removePC2Parm(reqid);
			return false;
			
		}

		
	
	/***************************************************
	  * method AddPull
	  * add a string to the SourceBlocks list (if direction = "add")
	  * or
	  * obtain the next string from the SourceBlocks list (if direction = "pull")
	  */
	public synchronized String AddPull(String type, String oneBlock) {
		//Add or pull values from the linked list
		if(type.equals("add")){
			if(myAPPD.isLogpc2Chain()) {
				String logmsg = myLogTask.getMessages(43);
				// Logged text is limited to the first 256 characters; shorter blocks are logged
				// without their last character.
				if (oneBlock.length()>256){
					logmsg = logmsg + "ADD  " + oneBlock.substring(0, 256);
				}else{
					logmsg = logmsg + "ADD  " + oneBlock.substring(0, oneBlock.length()-1);
				}
				myLogTask.writMessage(logmsg);
			}
			sorcBlocks.add(oneBlock);
			return null;
		}else{
			// pop throws on an empty list, so callers check the size before pulling.
			dataBlck = sorcBlocks.pop();
			if(myAPPD.isLogpc2Chain()) {
				String logmsg = myLogTask.getMessages(43);
				if (dataBlck.length()>256){
					logmsg = logmsg + "PULL " + dataBlck.substring(0, 256);
				}else{
					logmsg = logmsg + "PULL " + dataBlck.substring(0, dataBlck.length()-1);
				}
				myLogTask.writMessage(logmsg);
			}
			return dataBlck;
		}
	}

}
