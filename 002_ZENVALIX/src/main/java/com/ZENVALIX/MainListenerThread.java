package com.ZENVALIX;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedList;

/**
 * Opens the listen port, accepts one connection, hands it to a CommandsThread, then idles until
 * termination is requested. Later connections are not accepted.
 */
public class MainListenerThread extends Thread {
	
	private int port;
	private boolean executing;
	/**
	 * Static, so a second instance shares the same socket; the isListeningOnPort check stops a
	 * second open.
	 */
	private static ServerSocket mainSocket;
	
	private static APPD myAPPD;
	
	private LogTask    myLogTask;
	
	private LinkedList<Object> startedThreads = new LinkedList<Object>(); // holds started Commands Execution threads
	
	private Panel1 panel1;             // instance of panel1 
	
	public MainListenerThread(String threadName, ThreadGroup backGroundThreads) {
		super(backGroundThreads, threadName);		
	}
	
	@Override
	public void run() {
		myAPPD = APPD.getInstance();
		myLogTask = myAPPD.getLogTask();
		panel1 = myAPPD.getThePanel1();
		
		// Get the thread and declare an uncaught handler
		Thread myThread = Thread.currentThread();
		// Logs the message and full stack of any uncaught error, reports it on panel1, and flushes
		// so the log survives the thread's death.
		myThread.setUncaughtExceptionHandler(new UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread t, Throwable ex) { 
				String title = "Uncaught exception";
				String header = Thread.currentThread().getName();
                String errorMsg = ex.getMessage(); 
				myLogTask.writMessage(errorMsg);
				panel1.backGroundThreadError(title,header,errorMsg);
				StackTraceElement[] stack = ex.getStackTrace();
				for (int i = 0; i < stack.length; i++) {
					String traceInfo = stack[i].getClassName() + "." + stack[i].getMethodName() + ":" + stack[i].getFileName() + ":" + stack[i].getLineNumber();
					myLogTask.writMessage(traceInfo);
				} // end for
				myLogTask.flushLogFile();
			} // end uncaughtException
		}); // end setUncaughtExceptionHandler
		
		int priority = Thread.currentThread().getPriority();
		// The thread forces its priority to 8 and logs the old value when it differs.
		if (priority != 8) {
			String priorMsg = myLogTask.getMessages(97);
			priorMsg = priorMsg.replace("&NAME", Thread.currentThread().getName());
			priorMsg = priorMsg.replace("&OLD", Integer.toString(priority));
			priorMsg = priorMsg.replace("&NEW", "8");
			myLogTask.writMessage(priorMsg);
			myThread.setPriority(8);			
		} // end if
		
		// add this thread to the list of all threads
		myAPPD.addToAllThreads(myThread);
		
		// Get the server IP address
		try {
			String myIPaddr = InetAddress.getLocalHost().getHostAddress();
			String thislogMsg = myLogTask.getMessages(15);
			thislogMsg = thislogMsg + myIPaddr;
			myLogTask.writMessage(thislogMsg);			
		} catch (UnknownHostException e) {
			
			myLogTask.writMessage(14);
		} // end try

		// get the connection listen port
		port = myAPPD.getListenPort();
		// A port of 0 is treated as not configured, and the thread ends without opening a socket.
		if (port == 0) {
			myLogTask.writMessage(11);
			return;
		} // end if		
		
		if (myAPPD.isListeningOnPort()) {
			myLogTask.writMessage(12);
			return;
		} // endif
		
		// Open the listening port and set the listen flag and log message
		try {
			mainSocket = new ServerSocket(port);			
			// The flag is set only after the ServerSocket opens, so a failed open leaves it false.
			myAPPD.setListeningOnPort(true);
			String mylogMsg = myLogTask.getMessages(2);
			mylogMsg = mylogMsg + port;
			myLogTask.writMessage(mylogMsg);
			myLogTask.flushLogFile();
		} catch (IOException IOex) {			
			// Error on socket open - log message and return 
			String logMsg = myLogTask.getMessages(7);
			logMsg = logMsg + IOex.getMessage();
			myLogTask.writMessage(logMsg);
			myAPPD.setListeningOnPort(false);
			myLogTask.dumpStackToLog(IOex);
			logMsg = "IO exception closing file";
			String header = Thread.currentThread().getName();
	        String errorMsg = IOex.getMessage(); 
		    panel1.backGroundThreadError(logMsg, header, errorMsg);
			return;						
		} // end try..catch
		
		// Socket opened - start the listen loop		
		executing = true;		
		while (executing) {
			try {			
				// With a one-second accept timeout, the loop wakes often enough to notice
				// isTerminate().
				mainSocket.setSoTimeout(1000);				
				Socket socket = mainSocket.accept();				
										
				// socket accepted - start a command instance				
				ThreadGroup tg = myAPPD.getThreadGroup();
				CommandsThread commandsThread = new CommandsThread("Commands Thread", socket, this, tg, null);				
				myAPPD.setCommandsThread(commandsThread);
				commandsThread.start();	  // pass on socket connection to Commands Execution thread to process
				
				startedThreads.add(commandsThread); // add this thread to the list of started threads
				
				// wait until termination is requested
				while (executing) {
					try {						
						Thread.sleep(10*60*1000); // 10 minutes
					} catch(InterruptedException inex) {
						if (myAPPD.isTerminate()) {
							executing = false;
							break;
						}
					}
				} // end while executing
				
			} catch (SocketTimeoutException timeoutEx) {				
				// A timeout is logged every time, which comes to roughly one line per 6 seconds of
				// idle (1 s timeout plus 5 s sleep).
				myLogTask.writMessage("accept timed out");				
				
				if (myAPPD.isTerminate()) {				
					executing = false;
				} else {	
					try {
						Thread.sleep(5*1000); // 5 seconds
					} catch (InterruptedException inex) {					
						if (myAPPD.isTerminate()) {							
							executing = false;
						} // endif
					} // end try..catch InterruptedException
				} // end if
				
			} catch (IOException IOex) {
				// Error on socket accept - log message and return
				String logMsg = myLogTask.getMessages(21);
				logMsg = logMsg + IOex.getMessage();
				myLogTask.writMessage(logMsg);
				myAPPD.setListeningOnPort(false);
				executing = false;
				myLogTask.dumpStackToLog(IOex);
				logMsg = "IO exception listening on main socket";
				String header = Thread.currentThread().getName();
		        String errorMsg = IOex.getMessage(); 
			    panel1.backGroundThreadErrorWait(logMsg, header, errorMsg);
				myLogTask.flushLogFile();
				break;						
			} // end try..catch	
		} // end while executing
		
		// This is reached only after a successful open, because the open-failure path returns
		// early, so mainSocket is never null here.
		try {
			mainSocket.close();
		} catch (IOException IOex) {
			myLogTask.dumpStackToLog(IOex);
			String logMsg = "IO exception closing main socket";
			String header = Thread.currentThread().getName();
	        String errorMsg = IOex.getMessage(); 
		    panel1.backGroundThreadError(logMsg, header, errorMsg);
		} // end try..catch
		
		if (mainSocket.isClosed()) myLogTask.writMessage(135);
		
		String termMsg = myLogTask.getMessages(58);
		termMsg = termMsg.replace("&THREAD", "Main Listener");
		myLogTask.writMessage(termMsg);
		// Remove the thread from the list
		boolean rc = myAPPD.removeThreadInstance(myThread);  // check if thread instance removed - log failure
		if (!rc) {
			termMsg = myLogTask.getMessages(87);
			termMsg = termMsg.replace("&THREAD", "Main Listener");
			myLogTask.writMessage(termMsg);
		}
		return; // Main Listener thread terminating
		
	} // end run
	
	/**
	 * @return the startedThreads
	 */
	public LinkedList<Object> getStartedThreads() {		
		return startedThreads;
	}
	
	/**
	 * @param thread the thread to remove from startedThreads
	 */
	public void setStartedThreads(Object thread) {
		if (startedThreads.size() == 0) return;
		for (int i = 0; i < startedThreads.size(); i++) {
			if (thread == startedThreads.get(i)) {
				startedThreads.remove(i);			
				break;
			} // end if
		} // end for
	}

} // end MainListenerThread
