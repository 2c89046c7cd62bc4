package com.ZENVALIX;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * SourceDataThread is instantiated to read from the LinkedBlockingQueue
 * sorcBlcks and write the elements to the BufferedWriter bw.
 *  
 *
 */

public class SourceDataThread extends Thread{	
	
	/* Instance Variables */
	private BufferedWriter bw;
	private LinkedBlockingQueue<String> sorcBlcks;
	private APPD myAPPD;
	private LogTask myLogTask;
	private SourceListing sourceListing;
	private String newln = System.getProperty("line.separator");
	private int totLines = 0;
	private int linesSoFar;
	private int onePercent;
	private int nxtUpdt;
	private Panel1 panel1;
	
	public SourceDataThread (BufferedWriter bw, 
			LinkedBlockingQueue<String> sorcBlcks, SourceListing sourceListing) {
		
		
		this.bw = bw;
		this.sorcBlcks = sorcBlcks;
		this.sourceListing = sourceListing;
		
	}

	@Override
	public void run() {
		
		
		myAPPD = APPD.getInstance();
		panel1 = myAPPD.getThePanel1();
		myLogTask = myAPPD.getLogTask();
		
		Thread myThread = Thread.currentThread();
		myThread.setUncaughtExceptionHandler(
		new UncaughtExceptionHandler() {

			@Override
			public void uncaughtException(Thread t, Throwable ex) {
				
				String title = "Uncaught exception";
				String header = Thread.currentThread().getName();
				
				String errorMsg = ex.getMessage();
				if(!myAPPD.isTerminate()) {
					panel1.backGroundThreadError(title,header,errorMsg);
				}

				myLogTask.writMessage(errorMsg);
				StackTraceElement[] stack = ex.getStackTrace();
	 			for (int i = 0; i < stack.length; i++) {
	 				
	 				/* Reformat each line and write to the log */
	 			String traceInfo = stack[i].getClassName() + "." + 	
	 							stack[i].getMethodName() + ":" +
	 							stack[i].getFileName() + ":" +
				                stack[i].getLineNumber();
	 			myLogTask.writMessage(traceInfo);
	 			}				
				myLogTask.flushLogFile();
			
			}/* End uncaughtException */
			
		});/* End setUncaughtExceptionHandler*/
		
		
		String dataBlck = null;
		String[] sorcdata;
	
		String title = null;
		
		
		
		// Runs until an END_SOURCE_LISTING marker or a write failure breaks out of the loop.
		while(true) {
		try {
			dataBlck = sorcBlcks.take();
			} /* End try*/
		catch (InterruptedException take) {
			}/* End catch */
		
		// Each block holds several tagged records; splitting on "<" leaves each tag name at the
		// start of its element.
		sorcdata = dataBlck.split("<");
		
		for(int i = 0;i<sorcdata.length;i++) {
			
			String oneLine = sorcdata[i];
	
			if (oneLine.startsWith("PC2PARM")) {
				
				// nxtUpdt is 0 only before the first PC2PARM is handled, so the totals are read
				// only once.
				if(nxtUpdt  == 0) {
				totLines = PC2PARM.findPC2PTOT(dataBlck);
			
				if (totLines>0) {
					
					title = "Total source listing lines = "
							+Integer.toString(totLines);
					sourceListing.newProgressBar(title);
					
					// Example: 2500 lines gives onePercent 25, so the bar updates every 25 lines;
					// under 100 lines it updates on every line.
					if (totLines>=100) {
						onePercent = totLines/100;
					} /* End if */else {
						onePercent = 1;
					}/* End else */
					
					nxtUpdt = onePercent;
					
				
				}/* End if */
				
				} /* End if */
				
				continue;	
				
			}/* End if */
			
			// oneLine is never null after split, so only the empty and begin-marker cases are
			// skipped.
			if (oneLine.isEmpty()
					|| oneLine == null
					|| oneLine.startsWith("BEGIN_SOURCE_LISTING>")){
				
				continue;
			}
			
			if (oneLine.startsWith("/END_SOURCE_LISTING>")) {
				sourceListing.closProg();
				sourceListing.closAlert(true);
				return;
			}/* End if */
			
			if(oneLine.startsWith("/SOURCE_DATA>")) {
				continue;
			}
			
			if (oneLine.startsWith("SOURCE_DATA>")) {
				
				String skipXML = "SOURCE_DATA>";
				// Keeps only the text after the SOURCE_DATA> tag and ends it with the platform
				// line separator.
				String thisLine = 
						oneLine.substring((oneLine.indexOf(skipXML)
								+skipXML.length())); 
				
				thisLine = thisLine + newln;
				
				try {
				/* Write this line to the BufferedWriter */
				bw.write(thisLine);
					
				} /* End try */
				catch(IOException ioex) {
					
					myLogTask.dumpStackToLog(ioex);
					sourceListing.IOerror();
					// This break leaves only the inner loop; the thread then waits on the queue
					// for the next block.
					break;
				} /* End catch */
				
				linesSoFar++;
				
				// While totLines is unknown nxtUpdt stays 0, and linesSoFar, counting from 1,
				// never equals it, so no updates are sent.
				if(linesSoFar==nxtUpdt) {
					
					nxtUpdt = nxtUpdt + onePercent;
					
					// This is lines written over total lines, so it rises toward 1.0 as the
					// listing completes; with 2500 total and 250 written it is 0.1.
					double prog = (double)linesSoFar/(double)totLines;
					
					sourceListing.updtProgBar(prog);
					
				}/* End if linesSoFar*/
				
			}/* End if */
			
		}/* End for dataBlck.length */
			
		}/* End while */
	
	}/* End public void run() */

}/* End class SourceDataThread */
