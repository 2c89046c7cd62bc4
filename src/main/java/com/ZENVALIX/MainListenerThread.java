/*
 * Runs the application's network listener. It takes shared objects from the APPD singleton,
 * installs a handler that logs uncaught errors, raises its own priority, registers itself with
 * APPD, logs the local IP address and binds a ServerSocket on the configured port. It polls accept
 * with a one-second timeout and checks APPD's terminate flag between tries. The first accepted
 * socket goes to a new CommandsThread, and then this thread sleeps until it is interrupted with
 * termination requested. On exit it closes the socket, logs termination and deregisters itself;
 * APPD's listening-on-port flag keeps a second bind from starting.
 */
package com.ZENVALIX;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedList;

public class MainListenerThread extends Thread {
		private boolean executing;
		/**
		 * mainSocket and myAPPD are static, so every instance of this thread shares them; run
		 * assigns both before using them.
		 */
		private static ServerSocket mainSocket;
		private static APPD myAPPD;
		private LogTask myLogTask;
		private int port;
		/**
		 * Holds each CommandsThread this listener starts; setStartedThreads removes entries by
		 * object identity.
		 */
		private LinkedList<Object> startedThreads = new LinkedList<Object>();
		private Panel1 panel1;

		public MainListenerThread(String threadName, ThreadGroup tg) {
		super(tg,threadName);
		}
		
		public void run() {
		myAPPD = APPD.getInstance();
		myLogTask = myAPPD.getLogTask();
		panel1=myAPPD.getThePanel1();
		Thread myThread = Thread.currentThread();
		// The handler logs the message, reports it to the panel, writes one line per stack frame
		// as class.method:file:line, then flushes so the trace reaches the log file.
		myThread.setUncaughtExceptionHandler (new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread t, Throwable ex) {
				String title = "Uncaught exception";
				String header = Thread.currentThread().getName();
				String errorMsg = ex.getMessage();
				myLogTask.writMessage(errorMsg);
				panel1.backGroundThreadError(title, header, errorMsg);
				StackTraceElement[] stack = ex.getStackTrace();
				for (int i=0; i<stack.length; i++) {
					String traceInfo = stack[i].getClassName()+"."+stack[i].getMethodName()+":"+
							stack[i].getFileName()+":"+stack[i].getLineNumber();
					myLogTask.writMessage(traceInfo);
				}
				myLogTask.flushLogFile();
			}
		});

			int priority=Thread.currentThread().getPriority();
			// Forces priority 8 and logs it first: message 97 is a template whose &NAME, &OLD and
			// &NEW placeholders are filled, so a thread at priority 5 logs old 5 and new 8.
			if (priority != 8) {
				String priorMsg = myLogTask.getMessages(97);
				priorMsg = priorMsg.replace("&NAME",Thread.currentThread().getName());
				priorMsg = priorMsg.replace("&OLD", Integer.toString(priority));
				priorMsg = priorMsg.replace("&NEW", "8");
				myLogTask.writMessage(priorMsg);
				myThread.setPriority(8);
				}
			// Registers this thread with APPD; the matching "pull" call comes after the accept
			// loop ends.
			myAPPD.addPullThreads("add",myThread);
			try {
		    	 // The address is only logged; if the local host can't be resolved, message 14 is
		    	 // logged and startup goes on.
		    	 String myIPaddr=InetAddress.getLocalHost().getHostAddress();
		    	 String thislogMsg = myLogTask.getMessages(15);
		    	 thislogMsg=thislogMsg+myIPaddr;
		    	 myLogTask.writMessage(thislogMsg);
		     } catch (UnknownHostException e) {
		    	 	myLogTask.writMessage(14);
		     	}
		   port = myAPPD.getListenPort();
		   // A zero port or an existing listener stops the thread before any socket is opened.
		   if (port == 0) {
			   myLogTask.writMessage(11);
			   return;
		   }
		   if (myAPPD.isListeningOnPort()){
			   myLogTask.writMessage(12);
			   return;
		   }
		   try{
			   // The listening flag is set only after the bind succeeds; on failure it is cleared,
			   // the stack is dumped, the panel shows the error and the thread returns.
			   mainSocket = new ServerSocket(port);
			   myAPPD.setListeningOnPort(true);
			   String mylogMsg = myLogTask.getMessages(2);
			   mylogMsg=mylogMsg+port;
			   myLogTask.writMessage(mylogMsg);
			   myLogTask.flushLogFile();
		   } catch (IOException IOex) {
			   String logMsg = myLogTask.getMessages(7);
			   logMsg=logMsg+IOex.getMessage();
			   myLogTask.writMessage(logMsg);
			   myAPPD.setListeningOnPort(false);
			   myLogTask.dumpStackToLog(IOex);
			   logMsg="IO exception closing file";
			   String header = Thread.currentThread().getName();
			   String errorMsg=IOex.getMessage();
			   panel1.backGroundThreadError(logMsg, header, errorMsg);
			   return;		   
		   }
		   executing=true;
		   while (executing) {
			   try{
				   // The one-second timeout makes accept return regularly; with the 5 s sleep
				   // below, an idle cycle takes about 6 s, so a terminate request is seen within
				   // that time unless an interrupt cuts the sleep short.
				   mainSocket.setSoTimeout(1000);
				   Socket socket = mainSocket.accept();
				   ThreadGroup tg = myAPPD.getThreadGroup();
				   // The accepted socket goes to a new CommandsThread that gets this listener as a
				   // back reference; APPD records it as the current commands thread.
				   CommandsThread CT = new CommandsThread("Commands Thread",socket,this,tg,null);
				   myAPPD.setCommandsThread(CT);
				   CT.start();
				   startedThreads.add(CT);
				   // idle until an interrupt arrives with termination requested
              	   for (;;) {
              		   if (!executing)
              			   break;
              		   try {
		                Thread.sleep(10*60*1000);
              		   } catch (InterruptedException IEex){
              			   if (myAPPD.isTerminate()) {
    					   executing = false;
    					   break; }
              		   }
              	   }
		   } catch (SocketTimeoutException STO) {
			   myLogTask.writMessage("accept timed out");
			   if (myAPPD.isTerminate()) {
				   executing = false;
			   } else {
				   try {
	                   Thread.sleep(5000);
				   } catch (InterruptedException ex) {
					   if (myAPPD.isTerminate()) {
						   executing = false;
					   }
				   }	   
			   }
		   } catch (IOException IOex) {
	    	   // Any other socket error ends the loop for good: the flag is cleared, the error
	    	   // goes to the panel's waiting call and the log is flushed.
	    	   String logMsg = myLogTask.getMessages(21);
	    	   logMsg=logMsg+IOex.getMessage();
	    	   myLogTask.writMessage(logMsg);
			   myAPPD.setListeningOnPort(false);
			   executing=false;
			   myLogTask.dumpStackToLog(IOex);
			   logMsg="IO exception listening on main socket";
			   String header = Thread.currentThread().getName();
			   String errorMsg=IOex.getMessage();
			   panel1.backGroundThreadErrorWait(logMsg, header, errorMsg);
			   myLogTask.flushLogFile();
			   break;

		   }
	   	    }	
		   try {
			   // The close runs on every path out of the loop; message 135 is logged only if the
			   // socket then reports closed.
			   mainSocket.close();
		   } catch (IOException IOex) {
			   myLogTask.dumpStackToLog(IOex);
			   String logMsg="IO exception closing main socket";
			   String header = Thread.currentThread().getName();
			   String errorMsg=IOex.getMessage();
			   panel1.backGroundThreadError(logMsg, header, errorMsg);
		   }
		   if (mainSocket.isClosed()) {
			   myLogTask.writMessage(135);
		   }
		   // Messages 58 and 87 both have the &THREAD placeholder, filled with "Main Listener",
		   // and they bracket the deregistration.
		   String termMsg = myLogTask.getMessages(58);
		   termMsg = termMsg.replace("&THREAD", "Main Listener");
		   myLogTask.writMessage(termMsg);
		   myAPPD.addPullThreads("pull",myThread);
		   termMsg = myLogTask.getMessages(87);
		   termMsg = termMsg.replace("&THREAD", "Main Listener");
		   myLogTask.writMessage(termMsg);
		}

		/**
		 * Returns the live list itself, so callers see and change the same entries.
		 */
		public LinkedList<Object> getStartedThreads() {
			return startedThreads;
		}

		/**
		 * Removes the first entry that is the same object (==) as theThread; an empty list or an
		 * absent thread leaves the list unchanged.
		 */
		public void setStartedThreads(Object theThread) {
			if (startedThreads.size()==0) return;
			for (int i=0;i<startedThreads.size();i++) {
				if (theThread==startedThreads.get(i)) {
					startedThreads.remove(i);
					break;
				}
			}
		}

	}
