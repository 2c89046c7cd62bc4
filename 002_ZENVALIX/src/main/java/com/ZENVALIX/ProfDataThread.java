/*
 * Runs as a named thread in the caller's group and writes one profile data file per job. It builds
 * the file under PROFDATA\<job name>, writes a handshake record, copies IPL data and appends
 * connection details. It then drains a queue of text records into the file until a
 * TIME_TO_TERMINATE record arrives. The queue is created here and handed to the APAS object, which
 * is how producers reach this thread. Setup failures are reported on the panel, and most of them
 * set the shared terminate flag. Each failure then falls through to close the writer and
 * unregister the thread.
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

public class ProfDataThread extends Thread {

	private String profDataName;
	private APAS myAPAS;
	private String apasSB;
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
	private LinkedBlockingQueue<String> profDataIn;
	private FileWriter myFileWriter;
	private BufferedWriter bfrw;
	private String userDir;

	/**
	 * Only stores the arguments; all work, including reading shared state from APPD, happens in
	 * run on the new thread. handshake and apasSB become the first two records written to the
	 * file.
	 */
	public ProfDataThread(String profDataName, APAS myAPAS, String apasSB, String handshake, ThreadGroup tg) {
		super(tg, profDataName);
		this.profDataName = profDataName;
		this.myAPAS = myAPAS;
		this.apasSB = apasSB;
		this.handshake = handshake;
		this.tg = tg;
	}

	public void run() {
		myAPPD = APPD.getInstance();
		this.panel1 = myAPPD.getThePanel1();
		this.userDir = myAPPD.getUserDir();
		myLogTask = myAPPD.getLogTask();
		myThread = Thread.currentThread();
		myAPPD.addToAllThreads(myThread);
		String logMsg = myLogTask.getMessages(92);
		logMsg = logMsg.replace("&THREAD", Thread.currentThread().getName());
		myLogTask.writMessage(logMsg);
		// Any priority other than 3 is logged with message 97 and reset to 3.
		int priority = Thread.currentThread().getPriority();
		if (priority < 3 || priority > 3) {
			String priorMsg = myLogTask.getMessages(97);
			priorMsg = priorMsg.replace("&NAME", Thread.currentThread().getName());
			priorMsg = priorMsg.replace("&OLD", Integer.toString(priority));
			priorMsg = priorMsg.replace("&NEW", "3");
			myLogTask.writMessage(priorMsg);
			myThread.setPriority(3);
		}
		myThreadName = Thread.currentThread().getName();
		// The JVM runs this handler on the thread whose exception escaped, so currentThread names
		// this thread. The handler shows the message, logs the stack one frame per line, flushes
		// the log and sets the shared terminate flag.
		myThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable ex) {
				String title = "Uncaught exception";
				String header = Thread.currentThread().getName();
				String errorMsg = ex.getMessage();
				panel1.backGroundThreadError(title, header, errorMsg);
				myLogTask.writMessage(errorMsg);
				StackTraceElement[] stack = ex.getStackTrace();
				for (int i = 0; i < stack.length; i++) {
					String traceInfo = stack[i].getClassName() + "." + stack[i].getMethodName() + ":"
							+ stack[i].getFileName() + ":" + stack[i].getLineNumber();
					myLogTask.writMessage(traceInfo);
				}
				myLogTask.flushLogFile();
				myAPPD.setTerminate(true);
			}
		});
		myAPPD.addToAllThreads(myThread);
		this.newln = System.getProperty("line.separator");
		this.profdata = userDir + "\\PROFDATA";
		File PROFDATAdir = new File(profdata);
		// didmake starts true so an existing PROFDATA passes the check below. executing gates each
		// later step; once it is false, the rest of setup and the read loop are skipped.
		boolean didmake = true;
		boolean executing = true;
		if (executing) {
			/*
			 * All of the profile data files are located in the PROFDATA dir
			 * and grouped by a sub dir named after the job name
			 */
			if (!PROFDATAdir.exists()) {
				didmake = PROFDATAdir.mkdir();
			}
			if (!didmake) {
				panel1.backGroundThreadErrorWait("Error creating Directory", profdata, "Data Capture Terminating");
				myAPPD.setTerminate(true);
				executing = false;
			} else {
				File targetdir = null;
				// An existing subdirectory whose name equals the job name is reused; the first
				// match wins.
				File[] files = PROFDATAdir.listFiles();
				for (int i = 0; i < files.length; i++) {
					File dir = files[i];
					if (dir.isDirectory()) {
						if (dir.getName().equals(myAPAS.getAPASJNAM())) {
							targetdir = dir;
							break;
						}
					}
				}
				if (targetdir == null) {
					this.newProfDir = profdata + "\\" + myAPAS.getAPASJNAM();
					targetdir = new File(newProfDir);
					didmake = targetdir.mkdir();
					if (!didmake) {
						panel1.backGroundThreadErrorWait("Error creating Directory", newProfDir,
								"Data Capture Terminating");
						myAPPD.setTerminate(true);
						executing = false;
					}
				}
				if (executing) {
					String sorcName = myAPAS.getAPASJNAM() + ".D";
					long apasstod = myAPAS.getAPASSTOD();
					// APASSTOD is divided by 1000 before being read as epoch milliseconds, so it
					// is taken to be in microseconds; the result is shown in the local time zone.
					apasstod = apasstod / 1000;
					Instant instant = Instant.ofEpochMilli(apasstod);
					LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
					int mth = ldt.getMonthValue();
					int day = ldt.getDayOfMonth();
					int yr = ldt.getYear();
					String month = Integer.toString(mth);
					// Single-digit fields get a leading zero, so month 3 becomes 03. Likewise hour
					// 9 and minute 7 end the name with .T0907.data, after JOBNAME.D and the
					// MMDDYYYY date.
					if (month.length() == 1) {
						month = "0" + month;
					}
					String dayof = Integer.toString(day);
					if (dayof.length() == 1) {
						dayof = "0" + dayof;
					}
					String year = Integer.toString(yr);
					sorcName = sorcName + month + dayof + year + ".T";
					int hr = ldt.getHour();
					String hour = Integer.toString(hr);
					if (hour.length() == 1) {
						hour = "0" + hour;
					}
					int mm = ldt.getMinute();
					String min = Integer.toString(mm);
					if (min.length() == 1) {
						min = "0" + min;
					}
					sorcName = sorcName + hour + min + ".data";
					String newFile = targetdir + "\\" + sorcName;
					File sorcFile = new File(newFile);
					try {
						// createNewFile returns false rather than throwing when the file exists,
						// and FileWriter then truncates it. Two runs for the same job in the same
						// minute therefore write to one name.
						sorcFile.createNewFile();
						this.myFileWriter = new FileWriter(sorcFile);
						bfrw = new BufferedWriter(myFileWriter);
					} catch (IOException e) {
						myLogTask.dumpStackToLog(e);
						String errTitle = "Error creating Profile Data File";
						String header = "No data file created for " + myAPAS.getAPASJNAM();
						String errorMsg = "Check log file for error information";
						panel1.backGroundThreadErrorWait(errTitle, header, errorMsg);
						myAPPD.setTerminate(true);
						executing = false;
					}
					if (executing) {
						/*
						 * The handshake record is the first record of the profile data
						 */
						this.handshake = handshake + newln;
						try {
							bfrw.write(handshake);
						} catch (IOException ioex) {
							myLogTask.dumpStackToLog(ioex);
							String errTitle = "Error writing to Profile Data File";
							String header = "Data file for " + myAPAS.getAPASJNAM() + " had an IO error";
							String errorMsg = "Check log file for error information";
							panel1.backGroundThreadErrorWait(errTitle, header, errorMsg);
							myAPPD.setTerminate(true);
							executing = false;
						}
					}
					if (executing) {
						/*
						 * Create the queue the profile data arrives on
						 */
						this.profDataIn = new LinkedBlockingQueue<>();
						myAPAS.setProfDataIn(profDataIn);
						/*
						 * Copy the first file of the IplData dir into the profile data
						 */
						File iplData = new File(userDir + "\\IplData");
						// A missing, non-directory or empty IplData only logs message 63 and stops
						// this thread; unlike the other failures, it leaves the terminate flag
						// alone.
						if(!iplData.exists()) {
							myLogTask.writMessage(63);
							executing = false;
						}
						if(executing) {
							if(!iplData.isDirectory()) {
								myLogTask.writMessage(63);
								executing = false;
							}
							if(executing) {
								File[] iplFiles = iplData.listFiles();
								if(iplFiles.length == 0) {
									myLogTask.writMessage(63);
									executing = false;
								} else {
									// listFiles returns entries in no guaranteed order, so which
									// file counts as first depends on the file system.
									File iplFile = iplFiles[0];
									FileReader myFileReader = null;
									BufferedReader bfrr = null;
									String line = null;
						 			try {
										myFileReader = new FileReader(iplFile);
										bfrr = new BufferedReader (myFileReader);
									} catch (IOException ioex) {
										myLogTask.dumpStackToLog(ioex);
										String errTitle = "Error opening Ipldata File";
										String header = "Cannot continue profiling data for "+myAPAS.getAPASJNAM();
										String errorMsg = "Check log file for error information";
										panel1.backGroundThreadErrorWait(errTitle,header,errorMsg);
										myAPPD.setTerminate(true);
										executing = false;
									}
									if(executing) {
										try {
											// Each line is rewritten with the platform line
											// separator, since readLine strips the original
											// ending.
											while((line=bfrr.readLine()) != null) {
												line = line+newln;
												bfrw.write(line);
											}
										} catch (IOException ioex) {
											myLogTask.dumpStackToLog(ioex);
											String errTitle = "Error writing Ipldata to Profile Data File";
											String header = "Cannot continue profiling data for "+myAPAS.getAPASJNAM();
											String errorMsg = "Check log file for error information";
											panel1.backGroundThreadErrorWait(errTitle,header,errorMsg);
											myAPPD.setTerminate(true);
											executing = false;
										}
									}
									if(executing) {
										try {
											myFileReader.close();
										} catch (IOException ioex) {
											myLogTask.dumpStackToLog(ioex);
											String errTitle = "Error closing Ipldata File";
											String header = "Cannot continue profiling data for "+myAPAS.getAPASJNAM();
											String errorMsg = "Check log file for error information";
											panel1.backGroundThreadErrorWait(errTitle,header,errorMsg);
											myAPPD.setTerminate(true);
											executing = false;
										}
									}
									// The connection tags are appended to apasSB, so that record
									// ends with the z/OS address, the z/OS port and the local
									// listen port.
									Connection myConnection;
									if(executing) {
										myConnection = myAPAS.getConnection();
										String tcpip = "<APASIPAD>"+myConnection.getzOSIPADDR()+"</APASIPAD>";
										String zOSPort = "<APASPORT>"+myConnection.getzOSPORT()+"</APASPORT>";
										String pcPort = "<APASLSTN>"+myConnection.getPORT()+"</APASLSTN>";
										this.apasSB = apasSB + tcpip + zOSPort + pcPort + newln;
										try {
											bfrw.write(apasSB);
										} catch (IOException ioex) {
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
					}
				} /* targetdir exists */
			} /* didmake */
		}

		String newData = null;
		// One-second polls let the loop wait for records without blocking forever. A timeout
		// returns null and, like an empty string, just loops again.
		while (executing) {
			/*
			 * Poll to see if data is available
			 */
			try {
				newData = profDataIn.poll(1000, TimeUnit.MILLISECONDS);
			} catch (InterruptedException e) {
			}

			/*
			 * If newData == null timeout has occurred. Just work around the loop again
			 */
			if (newData == null) {
				continue;
			}
			if(newData.isEmpty()) {
				continue;
			}
			// Any record starting with TIME_TO_TERMINATE ends the loop without being written.
			if (newData.startsWith("TIME_TO_TERMINATE")) {
				break;
			}
			newData = newData + newln;
			try {
				bfrw.write(newData);
				// A successful write continues the loop. Only a failed write reaches the break
				// below, after reporting the error and setting terminate.
				continue;
			} catch (IOException ioex) {
				myLogTask.dumpStackToLog(ioex);
				String errTitle = "Error writing to Profile Data File";
				String header = "Data file for " + myAPAS.getAPASJNAM() + " had an IO error";
				String errorMsg = "Check log file for error information";
				panel1.backGroundThreadErrorWait(errTitle, header, errorMsg);
				myAPPD.setTerminate(true);
			}
			break;
		} /* While loop executing while waiting for a queue entry */
		/********************
		 * 
		 * Time to close the profdata file
		 * 
		 ************************/
		try {
			// This runs even when setup failed. bfrw is null if it was never created, for example
			// when the directory could not be made, and then there is nothing to close.
			if (bfrw != null) {
				bfrw.flush();
				bfrw.close();
			}
		} catch (IOException ioex) {
			myLogTask.dumpStackToLog(ioex);
			String errTitle = "Error closing Profile Data File";
			String header = "Data file for " + myAPAS.getAPASJNAM() + " had an IO error";
			String errorMsg = "Check log file for error information";
			panel1.backGroundThreadErrorWait(errTitle, header, errorMsg);
			myAPPD.setTerminate(true);
		}

		// Message 58 logs the thread's end, and the thread is removed from APPD's list on every
		// path that reaches here.
		String termMsg = myLogTask.getMessages(58);
		termMsg = termMsg.replace("&THREAD", Thread.currentThread().getName());
		myLogTask.writMessage(termMsg);
		myAPPD.removeThreadInstance(myThread);

	}  /* run */
}
