/*
 * Runs as a named background thread that builds one profile data file for a job, then copies
 * queued text lines into it until told to stop. On start it registers itself with the shared APPD
 * instance, sets its priority to 3 and installs a handler that reports any uncaught exception. It
 * makes sure PROFDATA and a subfolder named after the job exist under the user directory, then
 * creates a time-stamped .data file. It writes the handshake, the full text of the first Ipldata
 * file and the apasSB record with connection details. Only when all of that succeeds does it drain
 * the queue it gave to APAS; a failure skips the loop and goes to closing the file and
 * deregistering.
 */
package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ProfDataThread extends Thread
	{
	private String profDataName;
	private APAS myAPAS;
	/**
	 * Record text that gets the three connection tags and a line separator appended before it is
	 * written as the file's third section.
	 */
	private String apasSB;
	/**
	 * First text written to the new data file, with a line separator added in run.
	 */
	private String handshake;
	private ThreadGroup tg;
	private APPD myAPPD;
	private LogTask myLogTask;  
	private Thread myThread;
	private String myThreadName;
	private String newln;
	private Panel1 panel1;
	private String profdata;
	private String newProfDir;
	/**
	 * Created in run and handed to APAS through setProfDataIn, so producers can only enqueue after
	 * the data file has been opened and the handshake written.
	 */
	private LinkedBlockingQueue<String> profDataIn;
	private FileWriter myFileWriter;
	/**
	 * Wraps myFileWriter and stays null when file creation fails, which the close step checks
	 * before flushing.
	 */
	private BufferedWriter bfrw;
	private String userDir;

	/**
	 * This thread reads messages from a
	 * queue and writes them to the profile data file.  
	 */
	public ProfDataThread(String profDataName, APAS myAPAS, String apasSB, String handshake, ThreadGroup tg)
		{
		// Placing the thread in the caller's group under profDataName means the name read back
		// through currentThread in run and in the log messages is this value.
		super(tg, profDataName);                                  
		this.profDataName = profDataName;                                                 
		this.myAPAS = myAPAS;
		this.apasSB = apasSB;
		this.handshake = handshake;
		this.tg = tg;                                                                              
		}
	public void run()                                                   //ProfDataThread
		{
		myAPPD = APPD.getInstance();
		panel1 = myAPPD.getThePanel1();
		userDir = myAPPD.getUserDir();
		myLogTask = myAPPD.getLogTask();
		myThread = Thread.currentThread();               
		// Registers this thread with APPD under "add"; the matching "pull" call at the end of run
		// is reached on every path that does not throw.
		myAPPD.addPullThreads("add",myThread);                           
                                                                               
		String logMsg = myLogTask.getMessages(92);                 //log thread start
		logMsg = logMsg.replace("&THREAD",Thread.currentThread().getName());
		myLogTask.writMessage(logMsg);
		                                                                                
		int priority = Thread.currentThread().getPriority();                          
		// Any priority other than 3 is logged with message 97 (old and new values filled in) and
		// then reset to 3.
		if (priority < 3 || priority > 3)
			{
			String priorMsg = myLogTask.getMessages(97);
			priorMsg = priorMsg.replace("&NAME",Thread.currentThread().getName());
			priorMsg = priorMsg.replace("&OLD",Integer.toString(priority));
			priorMsg = priorMsg.replace("&NEW","3");
			myLogTask.writMessage(priorMsg);
			myThread.setPriority(3);
			}                          
		myThreadName = Thread.currentThread().getName();
		
		// Reports the exception message to the panel, logs each stack frame as
		// class.method:file:line, flushes the log and sets the shared terminate flag.
		myThread.setUncaughtExceptionHandler(new UncaughtExceptionHandler()
			{
			public void uncaughtException(Thread t, Throwable ex)                     
				{                 
				String title = "Uncaught exception";
				String header = Thread.currentThread().getName();
				String errorMsg = ex.getMessage();
				
				panel1.backGroundThreadError(title,header,errorMsg);
				myLogTask.writMessage(errorMsg);
				StackTraceElement[] stack = ex.getStackTrace();
				for (int i = 0; i < stack.length; i++)
					{
					String traceInfo = stack[i].getClassName() + "." 
										+ stack[i].getMethodName() + ":" 
										+ stack[i].getFileName() + ":" 
										+ stack[i].getLineNumber();
					myLogTask.writMessage(traceInfo);
					}                                                               
				myLogTask.flushLogFile();
				myAPPD.setTerminate(true);
				} 
			});

		newln = System.getProperty("line.separator");
		profdata = userDir+File.separator+"PROFDATA";
		File PROFDATAdir = new File(profdata);
		// The executing flag carries success from step to step; each failure clears it so later
		// steps and the queue loop are skipped, while the close and deregister code still runs.
		boolean executing = true;
		boolean didmake = true;
		if (executing)
			{
			if (!PROFDATAdir.exists())
				{
				didmake = PROFDATAdir.mkdir();
				}
			if (!didmake)
				{
				panel1.backGroundThreadErrorWait("Error creating Directory",profdata,"Data Capture Terminating");
				myAPPD.setTerminate(true);
				executing = false;
				}
			else
				{
				File targetdir = null;
				// Finds an existing subfolder whose name equals the job name exactly; the folder
				// is created only when none is found.
				File [] files = PROFDATAdir.listFiles();
				
				for (int i=0;i<files.length;i++)
					{
					File dir = files[i];
					if (dir.isDirectory()
					&&	dir.getName().equals(myAPAS.getAPASJNAM()))
						{
						targetdir = dir;
						break;
						}
					}
				if (targetdir == null)
					{
					newProfDir = profdata + File.separator + myAPAS.getAPASJNAM();
					targetdir = new File(newProfDir);
					didmake = targetdir.mkdir();
					if (!didmake)
						{
						panel1.backGroundThreadErrorWait("Error creating Directory",newProfDir,"Data Capture Terminating");
						myAPPD.setTerminate(true);
						executing = false;
						}
					}
				if (executing)
					{
					String sorcName = myAPAS.getAPASJNAM() + ".D";
					long apasstod = myAPAS.getAPASSTOD();
					// The stored value is divided by 1000 before being read as epoch milliseconds,
					// and the date parts come from the system default zone.
					apasstod = apasstod/ 1000;
					Instant instant = Instant.ofEpochMilli(apasstod);
					LocalDateTime ldt = LocalDateTime.ofInstant(instant,ZoneId.systemDefault());
					int mth = ldt.getMonthValue();
					int day = ldt.getDayOfMonth();
					int yr = ldt.getYear();
					String month = Integer.toString(mth);
					// Month, day, hour and minute are each zero-padded to two digits. For example,
					// job JOBA at month 3, day 5, 9:07 gives JOBA.D0305 followed by the four-digit
					// year, then .T0907.data.
					if (month.length()==1)
						{
						month = "0" + month;
						}
					String dayof = Integer.toString(day);
					if (dayof.length() == 1)
						{
						dayof = "0" + dayof;
						}
					String year = Integer.toString(yr);
					sorcName = sorcName + month + dayof + year + ".T";
					int hr = ldt.getHour();
					String hour = Integer.toString(hr);
					if (hour.length()==1)
						{
						hour = "0" + hour;
						}
					int mm = ldt.getMinute();
					String min = Integer.toString(mm);
					if (min.length()==1)
						{
						min = "0"+min;
						}
					sorcName = sorcName +hour +min + ".data";
					String newFile = targetdir + File.separator + sorcName;
					File sorcFile = new File(newFile);
					try
						{
						// The FileWriter opened next truncates any file of the same name, so a
						// second run for the same job and minute starts that file afresh.
						sorcFile.createNewFile();
						myFileWriter = new FileWriter(sorcFile);
						bfrw = new BufferedWriter(myFileWriter);
						}
					catch (IOException e)
						{
						myLogTask.dumpStackToLog(e);
						String errTitle = "Error creating Profile Data File";
						String header = "No data file created for " + myAPAS.getAPASJNAM();
						String errorMsg = "Check log file for error information";
						panel1.backGroundThreadErrorWait(errTitle, header, errorMsg);
						myAPPD.setTerminate(true);
						executing = false;
						}
					if (executing)
						{
						// The separator is added to the stored field itself, so handshake holds
						// the terminated text from here on.
						handshake = handshake + newln;	
						try
							{
							bfrw.write(handshake);
							}
						catch (IOException ioex)
							{
							myLogTask.dumpStackToLog(ioex);
							String errTitle = "Error writing to Profile Data File";
							String header = "Data file for " + myAPAS.getAPASJNAM() + " had an IO error";
							String errorMsg = "Check log file for error information";
							panel1.backGroundThreadErrorWait(errTitle, header, errorMsg);
							myAPPD.setTerminate(true);
							executing = false;
							}
						}
					}
				}
			}
		if (executing)
			{
			profDataIn = new LinkedBlockingQueue<String>();
			// The queue is published before the Ipldata checks, so a failure there can leave
			// producers with a queue that nothing drains.
			myAPAS.setProfDataIn(profDataIn);
			File iplData = new File(userDir, "Ipldata");
			if (!iplData.exists())
				{
				// A missing, non-directory or empty Ipldata only logs message 63 and stops this
				// thread. Unlike the other failures, it sets no terminate flag and shows no
				// dialog.
				myLogTask.writMessage(63);
				executing = false;
				}
			else if (!iplData.isDirectory())
				{
				myLogTask.writMessage(63);
				executing = false;
				}
			else
				{
				File [] iplFiles = iplData.listFiles();
				if (iplFiles.length == 0)
					{
					myLogTask.writMessage(63);
					executing = false;
					}
				else
					{
					// Only the first entry returned by listFiles is copied, and the order of that
					// list is not specified by File.
					File iplFile = iplFiles[0];
					FileReader myFileReader= null;
					BufferedReader bfrr = null;
					String line = null;
					try
						{
						myFileReader = new FileReader(iplFile);
						bfrr = new BufferedReader(myFileReader);
						}
					catch (IOException ioex)
						{
						myLogTask.dumpStackToLog(ioex);
						String errTitle = "Error opening Ipldata File";
						String header = "Cannot continue profiling data for " + myAPAS.getAPASJNAM();
						String errorMsg = "Check log file for error information";
						panel1.backGroundThreadErrorWait(errTitle, header, errorMsg);
						myAPPD.setTerminate(true);
						executing = false;
						}
					if (executing)
						{	
						try
							{
							// Lines are copied one by one with the platform separator, so the
							// original line endings in the Ipldata file are normalised.
							while((line = bfrr.readLine()) != null)
								{
								line = line + newln;
								bfrw.write(line);
								}
							}
						catch (IOException ioex)
							{
							myLogTask.dumpStackToLog(ioex);
							String errTitle = "Error writing Ipldata to Profile Data File";
							String header = "Cannot continue profiling data for " + myAPAS.getAPASJNAM();
							String errorMsg = "Check log file for error information";
							panel1.backGroundThreadErrorWait(errTitle, header, errorMsg);
							myAPPD.setTerminate(true);
							executing = false;
						
							}
						}
					if (executing)
						{
						try
							{
							// Closing the FileReader also ends the file handle held by the
							// BufferedReader that wraps it.
							myFileReader.close();
							}
						catch (IOException ioex)
							{
							myLogTask.dumpStackToLog(ioex);
							String errTitle = "Error closing Ipldata File";
							String header = "Cannot continue profiling data for " + myAPAS.getAPASJNAM();
							String errorMsg = "Check log file for error information";
							panel1.backGroundThreadErrorWait(errTitle, header, errorMsg);
							myAPPD.setTerminate(true);
							executing = false;
							}
						}
					if (executing)
						{
						// Appends the zOS address, zOS port and local listen port from the job's
						// Connection as APASIPAD, APASPORT and APASLSTN tags to apasSB.
						Connection myConnection = myAPAS.getConnection();
						String tcpip = "<APASIPAD>" + myConnection.getzOSIPADDR() + "</APASIPAD>";
						String zOSPort = "<APASPORT>" + myConnection.getzOSPORT() + "</APASPORT>";
						String pcPort = "<APASLSTN>" + myConnection.getPORT() + "</APASLSTN>";
						apasSB = apasSB + tcpip + zOSPort + pcPort + newln;
						try
							{
							bfrw.write(apasSB);
							}
						catch (IOException ioex)
							{	
							myLogTask.dumpStackToLog(ioex);
							String errTitle = "Error writing to Profile Data File";
							String header = "Data file for " + myAPAS.getAPASJNAM() + " had an IO error";
							String errorMsg = "Check log file for error information";
							panel1.backGroundThreadErrorWait(errTitle, header, errorMsg);
							myAPPD.setTerminate(true);
							executing = false;
							}
					}
				}
			}
		}
		String newData = null;
		// Each poll waits up to one second, so the loop wakes at least once a second even when the
		// queue stays empty.
		while (executing)
			{
			try
				{
				// An interrupt leaves newData with its previous value, which the checks below then
				// see again.
				newData = profDataIn.poll(1000,TimeUnit.MILLISECONDS);
				}                  	
			catch (InterruptedException e)
				{
				}                                                   
			if (newData != null
			&&	!newData.isEmpty())
				{
				// A message beginning with TIME_TO_TERMINATE ends the loop and is not written;
				// empty strings and timeouts are skipped.
				if (newData.startsWith("TIME_TO_TERMINATE"))
					{
					break;
					}
				else
					{                   
					newData = newData + newln;
					try
						{
						bfrw.write(newData);
						}
					catch (IOException ioex)
						{
						myLogTask.dumpStackToLog(ioex);
						String errTitle = "Error writing to Profile Data File";
						String header = "Data file for " + myAPAS.getAPASJNAM() + " had an IO error";
						String errorMsg = "Check log file for error information";
						panel1.backGroundThreadErrorWait(errTitle, header, errorMsg);
						myAPPD.setTerminate(true);
						// A write failure sets the global terminate flag and leaves the loop,
						// going straight to the close step.
						break;

						}
					}
				}
			}  
		try                                                
			{                  
			// Flushing the BufferedWriter first pushes its buffered text into myFileWriter, which
			// is then flushed and closed; without that order the tail of the data would be lost.
			if (bfrw != null)
				{
				bfrw.flush();
				myFileWriter.flush();
				myFileWriter.close();
				}
			}
		catch (IOException ioex)
			{
			myLogTask.dumpStackToLog(ioex);
			String errTitle = "Error closing Profile Data File";
			String header = "Data file for " + myAPAS.getAPASJNAM() + " had an IO error";
			String errorMsg = "Check log file for error information";
			panel1.backGroundThreadErrorWait(errTitle, header, errorMsg);
			myAPPD.setTerminate(true);
			}
		
		// Message 58 is logged with the thread name on every path that reaches here, including the
		// early failures.
		String termMsg = myLogTask.getMessages(58);
		termMsg = termMsg.replace("&THREAD",Thread.currentThread().getName());
		myLogTask.writMessage(termMsg);    
		// Removes this thread from APPD's list, pairing with the "add" made at the start of run.
		myAPPD.addPullThreads("pull",myThread);      
		}
	}
