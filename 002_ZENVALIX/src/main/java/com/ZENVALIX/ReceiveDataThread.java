/*
 * Receives trace data for one application profile on a background thread, either by connecting to
 * the configured z/OS address or by accepting a connection on the profile's port, and reads the
 * stream line by line. Before reading, it creates the XML input and TTE output queues, stores them
 * on the profile, and starts a summary ProcessDataThread. Each "<BLOCK>" line that has a closing
 * tag is acknowledged back to the sender and passed to addToDataQueue, which puts it on the
 * profile's raw data queue and then on the XML queue. Keepalives are answered. A TIME_TO_TERMINATE
 * line, invalid data, an I/O error, end of stream or the shared terminate flag ends the session,
 * after which the sockets are closed and the profile summary is shown.
 */
package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.channels.IllegalBlockingModeException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * This class runs in the background as a thread and reads the trace data sent by z/XPF on z/OS over a socket.
 * Depending on the client flag it either connects to the z/OS address and port of the profile or listens on that
 * port. Each received block is passed on to the process data queues until a TIME_TO_TERMINATE token is received.
 *
 */
public class ReceiveDataThread extends Thread {
	
	/**
	 * Parsed from the profile's port string in the constructor, so a non-numeric port throws
	 * NumberFormatException when the thread is built rather than when it runs.
	 */
	private int portnbr;
	/**
	 * Used only in listening mode: created on the first accept pass, reused across passes and
	 * closed at exit.
	 */
	private ServerSocket dataSocket;
	private Socket socket;
	/**
	 * Static, so one value is shared by every instance of this class; it is set true before the
	 * read loop and false when TIME_TO_TERMINATE arrives.
	 */
	private static boolean executing;
	private APAS myAPAS;
	private String myLogMsg;
	private String newData;
	/**
	 * Holds the last non-null line read, so the diagnostic file can show it ahead of the current
	 * line.
	 */
	private String prevBlock; 
	private FileWriter dataBlockWriter;
	BufferedReader input;
	PrintWriter output;
	private String myThreadName;
	private LinkedBlockingQueue<String> XMLInQueue;
	private LinkedBlockingQueue<TTE> TTEOutQueue;
	/**
	 * Handed to the summary ProcessDataThread; in one-at-a-time mode this thread blocks on it
	 * after each block line until an entry is put on it.
	 */
	private LinkedBlockingQueue<String> blockCountQueue;
	/**
	 * Fetched lazily from the profile by addToProfDataIn and then cached.
	 */
	private LinkedBlockingQueue<String> profDataIn;
	private ProcessDataThread myProcessDataThread;
	private String blockCount;
	private String newln;
	private LogTask myLogTask;
	private APPD myAPPD;
	private int nullData;
	private boolean logIPLData;
	private BufferedReader br;
	private String dataBlockName;
	private Connection myConnection;
	/**
	 * Records that a TIME_TO_TERMINATE token has been queued, so the file-creation and
	 * close-failure paths do not queue a second one.
	 */
	private boolean termMsgSent;
	private ProcessDataThread processDataThread;
	private CommandsThread commandsThread;
	Thread myThread;
	ThreadGroup myThreadGroup;
	private Panel1 panel1;
	/**
	 * Set once the receive progress display is started; it gates progress updates and the closing
	 * of that display at exit.
	 */
	private boolean inprogress;
	/**
	 * True to connect out to the z/OS address, false to listen on the port and accept a
	 * connection.
	 */
	private boolean client;
	
	/**Constructor which sets the initial state of the thread based on a trace name and an application profile values.
	 * <br></br> The connection is taken from the application profile.
	 *  
	 * @param name
	 * @param apas
	 * @param commandsThread
	 * @param tg
	 * @param client
	 */
	
	public ReceiveDataThread(String name,APAS apas,CommandsThread commandsThread,ThreadGroup tg,boolean client) {
		super(tg,name);
		myAPAS = apas;
		portnbr = Integer.parseInt(myAPAS.getAPASPORT());
		newln = System.getProperty("line.separator");
		nullData = 0;
		this.commandsThread = commandsThread;
		this.client = client;
		myConnection = myAPAS.getConnection();
		
	}
	/**Main method of the class. Before looping for incoming data it issues its startup message to the log file.
	 * It also starts the Summary Process data thread with the application profile and thread as parameters,
	 * connects to or listens on the data port and reads the incoming blocks, acknowledging each block received.
	 * <br></br>On exit the data thread sends a termination token to the Process Data Thread and does the same when
	 * a time to terminate is seen in the received data. It also closes the connection with the z/XPF 
	 * server on z/OS and issues its own terminate message to the log file.
	 */ 
	@Override
	public void run() {
		myAPPD = APPD.getInstance();
		panel1 = myAPPD.getThePanel1();
		myLogTask = myAPPD.getLogTask();
		myThread = Thread.currentThread();
		myAPPD.addToAllThreads(myThread);
		String logMsg = myLogTask.getMessages(92);
		logMsg = logMsg.replace("&THREAD", "Receive Data Thread");
		myLogTask.writMessage(logMsg);
		// set up a new APDA setting the ASID to the target address space in the trace profile
		String trgtASID = myAPAS.getAPASASID();
		// The APDA is built from the target ASID and the APSD of the connection's IPL data, and is
		// stored on the profile before the summary thread is created.
		IPLData iplData = myConnection.getIPLData();
		APSD apsd = iplData.getAPSD();
		APDA myAPDA = new APDA(trgtASID,apsd);
		myAPAS.setAPASAPDA(myAPDA);
		int priority = Thread.currentThread().getPriority();
		// Any priority other than 7 is logged with message 97, showing the old and new values, and
		// then forced to 7.
		if(priority < 7 || priority > 7) {
			String priorMsg = myLogTask.getMessages(97);
			priorMsg = priorMsg.replace("&NAME", Thread.currentThread().getName());
			priorMsg = priorMsg.replace("&OLD", Integer.toString(priority));
			priorMsg = priorMsg.replace("&NEW", "7");
			myLogTask.writMessage(priorMsg);
			myThread.setPriority(7);
		}
		myThreadName = Thread.currentThread().getName();
		// The handler runs on the failing thread. It shows the error on the panel, logs each stack
		// frame as class.method:file:line, flushes the log and sets the shared terminate flag.
		myThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
						
			@Override
			public void uncaughtException(Thread t, Throwable ex) {
				String title = "Uncaught exception";
				String header = Thread.currentThread().getName();
				String errorMsg = ex.getMessage();
				panel1.backGroundThreadError(title, header, errorMsg);
				myLogTask.writMessage(errorMsg);
				StackTraceElement[] stack = ex.getStackTrace();
				for(int i=0; i<stack.length; i++) {
					String traceInfo = stack[i].getClassName() + "." + stack[i].getMethodName() + ":" + 
				                       stack[i].getFileName() + ":" + stack[i].getLineNumber();
					myLogTask.writMessage(traceInfo);
				}
				myLogTask.flushLogFile();
				myAPPD.setTerminate(true);
			}
				
		});
		// set up the start up log message
		myLogMsg = myLogTask.getMessages(24);
		String replaceLogMsg = myLogMsg;
		replaceLogMsg = replaceLogMsg.replaceFirst("DATA THREAD", myThreadName);
		replaceLogMsg = replaceLogMsg + " " + Integer.toString(portnbr);
		myLogTask.writMessage(replaceLogMsg);
		logIPLData = myAPPD.isLogIPLData();
        // create a summary process data thread for this address space
		String processDataThreadName = "ProcessData-";
		processDataThreadName = processDataThreadName + myAPAS.getMainTitle();
		// Both queues are stored on the profile, and the raw queue's owner is noted on the log
		// task, before the summary thread is started.
		this.XMLInQueue = new LinkedBlockingQueue<String>();
		myAPAS.setXMLInQueue(XMLInQueue);
		this.TTEOutQueue = new LinkedBlockingQueue<TTE>();
		myAPAS.setTTEOutQueue(TTEOutQueue);
		String callType = "SUMMARY";
		blockCountQueue = new LinkedBlockingQueue<String>();
		ThreadGroup myThreadGroup = myAPPD.getThreadGroup();
		myProcessDataThread = new ProcessDataThread(processDataThreadName,myAPAS,blockCountQueue,this,myThreadGroup,callType);
		this.processDataThread = myProcessDataThread;
		myLogTask.setAPAS(myAPAS);
		myProcessDataThread.start();
		
		boolean running = true;
		// Each shown exit path leaves through this label. If the read loop ends without breaking,
		// another connect or accept pass begins.
		ServerOuterLoop:
		while (running) {
			if(client) {
				String zOSAddr = myAPPD.getzOSAddr();
				String logmsg = myLogTask.getMessages(133);
				logmsg = logmsg.replace("&THRD", "Receive Data");
				logmsg = logmsg.replace("&IPADDR", zOSAddr);
				logmsg = logmsg.replace("&PORT", Integer.toString(portnbr));
				myLogTask.writMessage(logmsg);
				// Up to 12 attempts are made, each with a 5-second connect timeout. After a
				// refusal or other I/O error the thread sleeps 5 seconds, so 12 refusals take
				// about a minute.
				int wait = 5000;
				int refused = 0;
				InetSocketAddress sockaddr = new InetSocketAddress(zOSAddr,portnbr);
				do {
				    try {
				        socket = new Socket();
				        socket.connect(sockaddr,5000);
				   }catch(SocketTimeoutException soex) {
					   myLogTask.dumpStackToLog(soex);
					   String setTitle = "Error. CONNECT timed out after 5 seconds";
					   String setHeaderText = "z/OS address = " + zOSAddr + " Port = " + Integer.toString(portnbr);				
					   String setContentText = soex.getMessage();
					   panel1.backGroundThreadError(setTitle, setHeaderText, setContentText);
					   myLogTask.writMessage(setContentText);
					   refused++;
					   // In a do-while, continue jumps to the refused < 12 test, so a timed-out
					   // attempt retries at once without the 5-second pause.
					   continue;
				   }catch(IllegalBlockingModeException ilex) {
					   myLogTask.dumpStackToLog(ilex);
					   String setTitle = "Error";
					   String setHeaderText = "IllegalBlockingModeException connecting to z/XPF on z/OS";				
					   String setContentText = ilex.getMessage();
					   panel1.backGroundThreadError(setTitle, setHeaderText, setContentText);
					   myLogTask.writMessage(setContentText);
					   break ServerOuterLoop;
				   }catch(IllegalArgumentException iaex) {
					   myLogTask.dumpStackToLog(iaex);
					   String setTitle = "Error";
					   String setHeaderText = "IllegalArgumentException  connecting to z/XPF on z/OS";				
					   String setContentText = iaex.getMessage();
					   panel1.backGroundThreadError(setTitle, setHeaderText, setContentText);
					   myLogTask.writMessage(setContentText);
					   break ServerOuterLoop;
				   }catch(IOException ioex) {
					   myLogTask.dumpStackToLog(ioex);
					   String setTitle = "Error";
					   String setHeaderText = "IO error connecting to z/XPF on z/OS," + newln + 
							   						 " z/XPF server on z/OS more than likely, is not active";				
					   String setContentText = ioex.getMessage();
					   panel1.backGroundThreadError(setTitle, setHeaderText, setContentText);
					   myLogTask.writMessage(setContentText);
					   refused++;
					   try {
						   // If the sleep is interrupted, the loop is left only when the terminate
						   // flag is set; otherwise the next attempt follows.
						   Thread.sleep(wait);
					   } catch(InterruptedException inex) {
						   if(myAPPD.isTerminate()) break ServerOuterLoop;
					   } 
				   }
				   // This break leaves only the retry loop; the connected check below decides
				   // whether to go on.
				   if(socket.isConnected()) break;
			   }while (refused < 12);
				// Reached after 12 failed attempts or a successful connect; message 134 logs
				// which, and a failure ends the thread.
				if(!socket.isConnected()) {
					logmsg = myLogTask.getMessages(134);
					logmsg = logmsg.replace("&THRD", "Receive Data");
					logmsg = logmsg.replace("&STATUS", "not connected");
					myLogTask.writMessage(logmsg);
					break ServerOuterLoop;
				} else {
					logmsg = myLogTask.getMessages(134);
					logmsg = logmsg.replace("&THRD", "Receive Data");
					logmsg = logmsg.replace("&STATUS", "connected");
					myLogTask.writMessage(logmsg);
				}
			} else {
				SocketOuterLoop:
				while(true) {
					try {
				    	// The ServerSocket is created on the first pass and reused. Accept waits 1 second and
				    	// then the thread sleeps 2 seconds, so the terminate flag is checked about
				    	// every 3 seconds.
				    	if(dataSocket == null) dataSocket = new ServerSocket(portnbr);
				        dataSocket.setSoTimeout(1000);
				        socket = dataSocket.accept();
					} catch (SocketTimeoutException stex) {
						try {
							// A normal sleep falls through to the connected test below. An
							// interrupted sleep either ends the thread, if terminate is set, or
							// retries the accept.
							Thread.sleep(2000);
						} catch(InterruptedException inex) {
							if(myAPPD.isTerminate()) break ServerOuterLoop;
							continue SocketOuterLoop;
						}
				    } catch(IllegalBlockingModeException ilex) {
						myLogTask.dumpStackToLog(ilex);
						String setTitle = "Error";
						String setHeaderText = "IllegalBlockingModeException on socket accept";
						String setContentText = ilex.getMessage();
						panel1.backGroundThreadError(setTitle, setHeaderText, setContentText);
						myLogTask.writMessage(setContentText);
						break ServerOuterLoop;
			        } catch (IllegalArgumentException iaex) {
			        	myLogTask.dumpStackToLog(iaex);
			        	String setTitle = "Error";
			        	String setHeaderText = "IllegalArgumentException on socket accept";
			        	String setContentText = iaex.getMessage();
			        	panel1.backGroundThreadError(setTitle, setHeaderText, setContentText);
			        	myLogTask.writMessage(setContentText);
			        	break ServerOuterLoop;
			        } catch (SecurityException sex) {
			        	myLogMsg = sex.getMessage();
				        myLogTask.writMessage(myLogMsg);
				        myLogMsg = myLogTask.getMessages(21);
				        myLogMsg = myLogMsg + Integer.toString(portnbr);
			        	myLogTask.writMessage(myLogMsg);
						myLogTask.dumpStackToLog(sex);
						String title = "Secutity exception on socket accept";
						String header = Thread.currentThread().getName();
						String errorMsg = sex.getMessage();
						panel1.backGroundThreadErrorWait(title, header, errorMsg);
						break ServerOuterLoop;
			        }catch(IOException IOex) {
			        	myLogMsg = IOex.getMessage();
				        myLogTask.writMessage(myLogMsg);
				        myLogMsg = myLogTask.getMessages(21);
				        myLogMsg = myLogMsg + Integer.toString(portnbr);
				        myLogTask.writMessage(myLogMsg);
			            myLogTask.dumpStackToLog(IOex);
					    String title = "IO exception setting up reader for socket";
					    String header = Thread.currentThread().getName();
					    String errorMsg = IOex.getMessage();
					    panel1.backGroundThreadErrorWait(title, header, errorMsg);
			            break ServerOuterLoop;
			        }
			        if(socket.isConnected()) {
				        myLogMsg = myLogTask.getMessages(25);
				        replaceLogMsg = myLogMsg.replaceFirst("DATA THREAD", myThreadName);
				        myLogTask.writMessage(replaceLogMsg);
				        break;
			        }
		        }
			}
	        // The receive buffer size is read only to log it with message 101; failure to read it
	        // ends the thread.
	        int recbfrsiz = 0;
			try {
				recbfrsiz = socket.getReceiveBufferSize();
			} catch(SocketException sex) {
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
				break ServerOuterLoop;
			}
			String bfrsiz = myLogTask.getMessages(101);
			bfrsiz = bfrsiz.replace("&SIZE", Integer.toString(recbfrsiz));
			myLogTask.writMessage(bfrsiz);
		    try {
			    input = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			    // Autoflush is on, so each println below is sent at once.
			    output = new PrintWriter(socket.getOutputStream(),true);
			} catch(IOException IOex) {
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
			    break ServerOuterLoop;
		    }
		    if(client) {
				// working on a client connection now
				String ready = "<APASJNAM>" + myAPAS.getAPASJNAM() + "</APASJNAM>" + newln;
				output.print(ready);
				myLogTask.writMessage(ready);
				output.flush();
			}
		    executing = true;
			// Starting with an empty string means the first pass stores "" as the previous block.
			newData = "";
			String line1 = "Data Capture in Progress";
			String line2 = "Downloading Trace Data for " + myAPAS.getAPASJNAM();
			String line3 = " ";
			panel1.strtRcvProgress(line1, line2, line3);
			inprogress = true;
			double progbar = 0.0d;
			while (executing) {
				if(newData != null) prevBlock = newData;
				newData = null;
				try {
					// The timeout is applied on every pass. A timeout leaves newData null, so the
					// pass skips to the socket-state test and then continues, letting the loop
					// wake every second.
					socket.setSoTimeout(1000);
					newData = input.readLine();
					// A null from readLine means the peer closed the stream; the thread ends
					// without queueing a token here.
					if(newData == null) break ServerOuterLoop;
				} catch(SocketTimeoutException e) {
				} catch(IOException IOex) {
					String logmsg = IOex.getMessage();
					myLogTask.writMessage(logmsg);
					myAPPD.setListeningOnPort(false);
					newData = "TIME_TO_TERMINATE";
					addToDataQueue(newData);
					termMsgSent = true;
					String title = "IO exception setting up reader for socket";
					String header = Thread.currentThread().getName();
					String errorMsg = IOex.getMessage();
					panel1.backGroundThreadError(title, header, errorMsg);
					myLogTask.dumpStackToLog(IOex);
					break ServerOuterLoop;
				    
				}
				if(socket.isClosed() || socket.isInputShutdown() || !socket.isConnected()) break ServerOuterLoop;
				if (newData == null || newData.equals("")) continue;
				// "INVALID DATA" from z/OS is handled like a read error: the flag is cleared, the
				// token is queued, and the line is shown on the panel.
				if(newData.startsWith("INVALID DATA")) {
					// system came back with invalid data
					// so switch off the listening port flag, add a TIME_TO_TERMINATE to the queue, and close down
					String logmsg = newData;
					myLogTask.writMessage(logmsg);
					myAPPD.setListeningOnPort(false);
					newData = "TIME_TO_TERMINATE";
					addToDataQueue(newData);
					termMsgSent = true;
					String title = "Invalid data received from z/XPF on z/OS";
					String header = Thread.currentThread().getName();
					panel1.backGroundThreadError(title, header, newData);
					break ServerOuterLoop;
				}
				// The shared terminate flag is tested only after a non-empty line arrives. The
				// token is queued before leaving.
				if (myAPPD.isTerminate()) {
					newData = "TIME_TO_TERMINATE";
					termMsgSent = true;
					addToDataQueue(newData);
					break ServerOuterLoop;
				}
				// A line starting "</KEEPALIVE" is answered with "</KEEPALIV>" and the line
				// separator through println, so the reply ends with an extra blank line. It can be
				// logged with message 45, and it is never queued.
				if(newData.startsWith("</KEEPALIVE", 0)) {
				    String keepAlive = "</KEEPALIV>" + newln;
				    output.println(keepAlive);
				    if(myAPPD.isLogKeepAliv()) {
				    	myLogMsg= null;
				    	myLogMsg = myLogTask.getMessages(45);
						myLogMsg = myLogMsg + myThreadName;
				    	myLogTask.writMessage(myLogMsg);
				    }
				    continue;
				}
				// In one-at-a-time mode the get-next-block flag is cleared for each data line
				// before it is handled.
				if(myAPPD.isOneAtATime()) {
					myAPPD.setGetNextBlock(false);
				}
				// The token is queued, logged with message 96, echoed to the sender (println adds
				// a second line break) and reported to the panel as profile complete.
				if(newData.startsWith("TIME_TO_TERMINATE")) {
					newData = null;
					newData = "TIME_TO_TERMINATE";
					addToDataQueue(newData);
					termMsgSent = true;
				    executing = false;
					String termMsg = myLogTask.getMessages(96);
					termMsg = termMsg.replace("&NAME", myAPAS.getAPASJNAM());
					termMsg = termMsg.replace("&SYSTEM", myConnection.getZXPFNAME());
					myLogTask.writMessage(termMsg);
					output.println(newData + newln);
					output.flush();
					panel1.profileComplete(termMsg);
				    break ServerOuterLoop;
				}
				// Lines not starting with "<BLOCK>" are logged and not queued. A line of 250
				// characters is logged as message 76 with only its first 100 characters.
				if(!newData.startsWith("<BLOCK>")) {
					if(dataBlockWriter != null) {
						String seperator = "Previous Block" + newln;
						wrtDataBlocks(seperator);
						prevBlock = prevBlock + newln;
						wrtDataBlocks(prevBlock);
						seperator = "Current Block" + newln;
						wrtDataBlocks(seperator);
						newData = newData + newln;
				    	wrtDataBlocks(newData);
					}
					String logMSG = myLogTask.getMessages(76);
					if (newData.length() < 100) {
						logMSG = logMSG + " " + newData;
					} else {
						logMSG = logMSG + " " + newData.substring(0, 100);
					}
                    myLogTask.writMessage(logMSG);
                    continue;
				}
				// The scan moves i one character at a time to the first "</BLOCK>". For
				// "<BLOCK>17</BLOCK><X>" the acknowledgement is "<BLOCK>17</BLOCK>" plus a line
				// separator, while the whole line is queued. With no closing tag, i ends equal to
				// the length.
				int i = 0;
				blockCountLoop:
				while (i < newData.length()) {
					if (!newData.substring(i).startsWith("</BLOCK>")) {i++; continue;}
					String skipBlock = "</BLOCK>";
					blockCount = newData.substring(0, newData.indexOf(skipBlock) + skipBlock.length()) + newln;
					// Acknowledgement precedes queueing, so the sender sees the block confirmed
					// even while addToDataQueue waits for the XML queue to drain.
					if (socket != null) {
						output.println(blockCount);
						output.flush();
					}
					if (myAPPD.isLogBLOCKS()) {
						String logmsg = myLogTask.getMessages(43);
						logmsg = logmsg + "receive data thread added " + blockCount + " to data queue";
						myLogTask.writMessage(logmsg);
					}
					addToDataQueue(newData);
					if(inprogress) {
						// The bar advances 0.01 per queued block and, after about 98 blocks
						// reaching 0.98, restarts at 0.01.
						if(progbar >= 0.98d) {
							progbar = 0.01;
							panel1.updtRcvBar(progbar);
						}else {
							progbar = progbar + 0.01;
							panel1.updtRcvBar(progbar);
						}
					}
					break blockCountLoop;
				}
				// in one-at-a-time mode wait for the process data thread to release the next block
				if(myAPPD.isOneAtATime()) {
					try {
						// Taken once per "<BLOCK>" line, including one with no closing tag. An
						// interrupt ends the wait, and processing carries on.
						blockCountQueue.take();
					} catch(InterruptedException ie){
					}
				}
				// A block line with no closing tag is logged with message 77. On first use this
				// creates a file named from the start timestamp under DataBlocks and hands its
				// writer to the application. A creation failure queues the token if it is not yet
				// sent and ends the thread.
				if(i >= newData.length()) {
					if(dataBlockName == null) {
						String ldt = myAPPD.getStartLDT();
						String saveDataName = "DataBlocks";
						dataBlockName = saveDataName + "\\";
						dataBlockName = dataBlockName + "datablocks." + ldt + ".txt";
						try {
							File file = new File(dataBlockName);
				        	file.createNewFile();
				        	FileWriter dataBlockWriter = new FileWriter(file);
				        	myAPPD.setDataBlockWriter(dataBlockWriter);
						} catch (IOException IOex) {
							logMsg = myLogTask.getMessages(79);
							logMsg = logMsg.replaceFirst("&FILE", dataBlockName);
							myLogTask.writMessage(logMsg);
							String title = "IO exception creating file";
							String header = Thread.currentThread().getName();
							logMsg = IOex.getMessage();
							panel1.backGroundThreadError(title, header, logMsg);
							myLogTask.dumpStackToLog(IOex);
							if(!termMsgSent) {
								String termMsg = "TIME_TO_TERMINATE";
								addToDataQueue(termMsg);
								termMsgSent = true;
							}
					    	break ServerOuterLoop;
						}
					}
					if(dataBlockWriter != null) {
						String seperator = "Previous Block" + newln;
						wrtDataBlocks(seperator);
						prevBlock = prevBlock + newln;
						wrtDataBlocks(prevBlock);
						seperator = "Current Block" + newln;
						wrtDataBlocks(seperator);
						newData = newData + newln;
				    	wrtDataBlocks(newData);
					}
				
					String logMSG = myLogTask.getMessages(77);
					if (newData.length() < 100) {
						logMSG = logMSG + newData;
					} else {
						logMSG = logMSG + newData.substring(0, 100);
					}
                    myLogTask.writMessage(logMSG);
                
				}
			}
		}
		// Only this close-failure path queues a token. A successful close logs message 43 and adds
		// nothing to the queues.
		try {
			if(socket != null) socket.close();
			if(dataSocket != null) dataSocket.close();
			String closeMsg = myLogTask.getMessages(43);
			closeMsg = closeMsg + myThreadName + " has closed its connection";
			myLogTask.writMessage(closeMsg);
		} catch(IOException IOex) {
			logMsg = IOex.getMessage();
			String title = "IO exception closing socket";
			String header = Thread.currentThread().getName();
			panel1.backGroundThreadError(title, header, logMsg);
			myLogTask.dumpStackToLog(IOex);
			if(!termMsgSent) {
				String termMsg = "TIME_TO_TERMINATE";
				addToDataQueue(termMsg);
				termMsgSent = true;
			}
		}
		// The thread is removed from the application's thread list. The progress display is closed
		// only if it was opened, and the profile summary is shown on every exit.
		String termMsg = myLogTask.getMessages(58);
		termMsg = termMsg.replace("&THREAD", "Receive Data Thread");
		myLogTask.writMessage(termMsg);
		myAPPD.removeThreadInstance(myThread);
		if(inprogress) {
			panel1.closRcvAlert();
		}
		panel1.showSummary(myAPAS);
	}
	/**
	 * Method used to write the data blocks received to a text file.
	 * <br/>
	 * This is primarily to support diagnosing problems with the program.
	 * @param dataBlock
	 */
		private void wrtDataBlocks(String dataBlock) {
			// Writes the string as given, adding no separator. A write failure logs message 80 and
			// sets the shared terminate flag, but does not throw, so callers continue.
			try {
				dataBlockWriter.write(dataBlock);
			} catch(IOException ex) {
				String logMSG = myLogTask.getMessages(80);
				logMSG = logMSG.replace("&FILE", "DataBlocks");
				myLogTask.writMessage(logMSG);
				myAPPD.setTerminate(true);
			}
		}

	/**
	 * The raw queue gets the data first. Then, if the XML queue holds more than 50 entries, the
	 * size is logged and checked once a second until it falls to 5 or less. For example, 51
	 * entries wait until the consumer has drained 46. If terminate is set during the wait, the
	 * method returns and the data reaches only the raw queue.
	 */
	private void addToDataQueue(String data) {
		addToProfDataIn(data);
		int XMLInQueueSize = XMLInQueue.size();
		if(XMLInQueueSize > 50)  {
			String logmsg = myLogTask.getMessages(43);
			logmsg = logmsg + "Process Data Queue size = " + Integer.toString(XMLInQueueSize);
			myLogTask.writMessage(logmsg);
			while(XMLInQueueSize > 5) {
				try {
					 sleep(1000);
				} catch(InterruptedException ie) {
				}
				if(myAPPD.isTerminate()) return;
				XMLInQueueSize = XMLInQueue.size();
			}
			logmsg = myLogTask.getMessages(43);
			logmsg = logmsg + "Process Data Queue size = " + Integer.toString(XMLInQueueSize);
			myLogTask.writMessage(logmsg);
		}
		try {
			// The queue is unbounded, so put does not wait. A null element makes it throw
			// NullPointerException, which sets the terminate flag.
			XMLInQueue.put(data);
		} catch(InterruptedException ex) {
			if(!myAPPD.isTerminate()) {
				myLogTask.dumpStackToLog(ex);
				myAPPD.setTerminate(true);
		    }
		} catch (NullPointerException np) {
			myLogTask.dumpStackToLog(np);
			myAPPD.setTerminate(true);
		}
	}
	
	private void addToProfDataIn(String rawData) {
		// Until the profile supplies its raw data queue, message 94 is logged and the lookup
		// retried each second. An interrupt returns without queueing the data and sets terminate
		// if it is not already set.
		while(profDataIn == null) {
			profDataIn = myAPAS.getProfDataIn();
			if(profDataIn != null) break;
			String logMsg = myLogTask.getMessages(94);
			logMsg = logMsg.replace("&THREAD",myThreadName);
			logMsg = logMsg.replace("&OTHERTHREAD", "ProfileDataThread");
			logMsg = logMsg.replace("&QUEUE", "Profile Data Queue");
			myLogTask.writMessage(logMsg);
			try {
				sleep(1000);
			} catch(InterruptedException inex) {
				if(myAPPD.isTerminate()) {
					return;
				} else {
					myLogTask.dumpStackToLog(inex);
					myAPPD.setTerminate(true);
					return;
				}
			}
		}
		try {
			// An interrupt or null data here sets the shared terminate flag unless the application
			// is already terminating.
			profDataIn.put(rawData);
		} catch(InterruptedException ex) {
			if(!myAPPD.isTerminate()) {
				myLogTask.dumpStackToLog(ex);
				myAPPD.setTerminate(true);
		    }
		} catch (NullPointerException np) {
			myLogTask.dumpStackToLog(np);
			myAPPD.setTerminate(true);
		}
	}

	/**
	 * @return the processDataThread
	 */
	public ProcessDataThread getProcessDataThread() {
		return processDataThread;
	}

	/**
	 * @param processDataThread the processDataThread to set
	 */
	public void setProcessDataThread(ProcessDataThread processDataThread) {
		// run assigns this reference itself when it starts the summary thread, so a value set
		// before run is replaced.
		this.processDataThread = processDataThread;
	}
}
