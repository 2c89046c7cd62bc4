package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;

public class CommandsThread extends Thread {
	
    private Socket socket;
    /**
     * Created by connectTozOS the first time it runs and reused if it runs again.
     */
    private TCPIPConnection tcpIPConnection;
    /**
     * Port handed back in APAS_GOOD for the latest APAS, either parsed from APASPORT or taken from
     * APPD's next free port.
     */
    private int nextPort;
    /**
     * Outstanding requests added by other threads. The main loop sends each entry once, and its
     * sent flag stops a resend; the entry stays listed until a matching reply removes it or
     * removePC2Parm drops it. Every access shown here holds this list's monitor.
     */
    private LinkedList<PC2PARMqueue> PC2PARMqueueList;
    /**
     * Request id of the reply that pc2ParmData is routing.
     */
    private String pc2preqid;
    private APAS myAPAS;
    private StringBuilder apasSB;
    /**
     * Handshake element text, given to each ProfDataThread that newDataCapture starts; it stays
     * null if the handshake message had no closing tag.
     */
    private String handshake;
    private LinkedList<String> response;
    private String[] commands;
    private zXPFlog myzXPFlog;
    /**
     * Reply text that newDataCapture builds and the calltype 18 branch sends; the branch clears it
     * afterwards.
     */
    private String thisResponse;
    private String sendMsg;
    private String newln;
    private BufferedReader input;
    private PrintWriter output;
    private String cmdLogMsg;
    /**
     * The message being handled. pc2ParmData, newIPLData, IPLDataBlock, newDataCapture and the
     * error replies read this field, not a parameter, so it must hold the message from the latest
     * getSocketData call.
     */
    private String newSoktData;
    private String SYSPLEXName;
    private String MVSName;
    private String IPLDate;
    private String IPLTime;
    private String ZXPFName;
    /**
     * Handshake start value, parsed as hexadecimal; processIPLData divides it by 1000 and reads
     * the result as epoch milliseconds.
     */
    private long ZXPFStart;
    private String ZXPFVersn;
    private String ZXPFRlse;
    private String ZXPFModl;
    private String ZXPFAsid;
    private String ZXPFHlq;
    private String ZXPFPcql;
    /**
     * The main loop runs while this is true. It is set true only at the end of a successful setup
     * and is cleared by a failed ping, an IPL data error or an exception.
     */
    private boolean executing;
    /**
     * The APAS fields are filled by newDataCapture, one message at a time, and most are reset at
     * its start.
     */
    private String APASJNAM;
    private String APASASID;
    private long APASATOD;
    private long APASSTOD;
    private long APASTIME;
    private String APASSESnbr;
    private String APASMXRC;
    private String APASSYNM;
    private String APASVTAM; 
    private String APAS64PC;
    private String APASENQE;
    private String APASGRS;
    private String APASUNIX;
    private String APASMVSN;
    private String APASPLEX;
    private String APASIPAD;
    private String APASPORT;
    private String APASD2PC;
    private String APASTSLV;
    private LinkedBlockingQueue<String> profDataIn;
    private String myThreadName;
    private Connection connection;
    private IPLData myIPLData;
    private ReceiveDataThread dataThread;
    private ProfDataThread profData;
    private boolean isIplData;
    /**
     * Becomes true once a calltype 16 message has loaded the IPL data; pings start only after
     * that.
     */
    private boolean iplDataGood=false;
    /**
     * Open from a calltype 14 message until the end-of-data block of calltype 15 closes it;
     * IPLDataBlock writes every data block through it.
     */
    private FileWriter IPLDataWriter = null;
    private boolean iplDataError;
    /**
     * Ipldata folder set by findIPLData; newIPLData lists this field, so a calltype 13 request has
     * to arrive before calltype 14.
     */
    private File ipldata;
    /**
     * File most recently created by newIPLData; its name is logged and given to APPD when the data
     * ends.
     */
    private File iplDataCreated;
    private LogTask myLogTask;
    private APPD myAPPD;
    private long crntTime;
    /**
     * Ping deadline in milliseconds: 5 seconds after setup, then 30 seconds after each ping.
     */
    private long nextTime;
    private Thread myThread;
    private Panel1 panel1;
    private Object startedThread;
    /**
     * Progress step between block numbers, set by newIPLData. nxtUpdt is the block number that
     * triggers the next step and blkUpdt is the bar value.
     */
    private int increment=0;
    int nxtUpdt=0;
    /**
     * Set when z/OS sends TIME_TO_TERMINATE, so the end of run does not send one back.
     */
    private boolean shouldTerm;
    private double blkUpdt;
    private String userDir;
    /**
     * Port text kept as given; connectTozOS parses it and it is stored on the Connection.
     */
    private String cnctToPort;
    /**
     * Set true once connecting succeeds and passed to each ReceiveDataThread.
     */
    private boolean client;
    /**
     * Raw lines queued by other threads through addToDataTozOS; the main loop polls one per pass
     * while holding this list's monitor.
     */
    private LinkedList<String> dataTozOS;
    /**
     * Chain that processIPLData fills with the IPL file's lines and stores on the connection for
     * its ProcessDataThread.
     */
    private XMLChain xmlChain;

    /**
     * Only records the inputs and creates empty queues; the socket connection, the streams and the
     * login all happen later in run. The port text is not parsed until connectTozOS.
     */
    public CommandsThread (String name, Socket socket, Thread thread, ThreadGroup tg, String portnbr) {
       super(tg, name);
       blkUpdt=0;
       this.socket=socket;
       response = new LinkedList<String> ();
       PC2PARMqueueList = new LinkedList<PC2PARMqueue> ();
       executing=false;
       ZXPFName=null;
       myzXPFlog=null;
       cnctToPort=portnbr;
       dataTozOS = new LinkedList<String> ();
 	}
 	
 	@Override
 	public void run() {
 		// Registers the thread with APPD under "add"; the return paths and the normal end below
 		// undo this with "pull".
 		myAPPD=APPD.getInstance();
 		myLogTask=myAPPD.getLogTask();
        myThread=Thread.currentThread();
        myThreadName=Thread.currentThread().getName();
        myAPPD.addPullThreads("add", myThread);
        String logMsg=myLogTask.getMessages(92);
        // newln is the platform line separator, appended to outgoing text and used in log lines.
        newln=System.getProperty("line.separator");
		logMsg=logMsg.replace("&THREAD", "Commands Thread");
		myLogTask.writMessage(logMsg);
		myLogTask.flushLogFile();
        panel1=myAPPD.getThePanel1();
        userDir=myAPPD.getUserDir();
        String calltype = null;
        

    	// Handles anything thrown outside the catch blocks. It logs the message and each stack
    	// frame as class.method:file:line, shows an error unless termination is already under way,
    	// and answers z/OS with a code 8 copy of the last message if one is held and the socket is
    	// connected. It then sets the global terminate flag and closes the socket.
    	myThread.setUncaughtExceptionHandler(new UncaughtExceptionHandler() {
  		 @Override 
		      public void uncaughtException(Thread t, Throwable ex) { 
		        String	title="Uncaught exception";
				String	header=myThreadName;
				String	errorMsg=ex.getMessage();
				    myLogTask.writMessage(errorMsg);
					StackTraceElement[] stack=ex.getStackTrace();
					for (int i=0; i < stack.length; i++) {
					    String traceInfo=stack[i].getClassName()+"."+stack[i].getMethodName()+":"+stack[i].getFileName()+":"+stack[i].getLineNumber();
						myLogTask.writMessage(traceInfo);
					}
				myLogTask.flushLogFile();
				if (!myAPPD.isTerminate()) panel1.backGroundThreadError(title, header, errorMsg);
				if (socket.isConnected()) sendPC2Perr(newSoktData, errorMsg);
		
				Panel1.closeAllAlerts();
				panel1.closDetailAlert();
				myAPPD.setTerminate(true);
				closeTheSocket(socket);
    	    } 
    	});  
        int priority=myThread.getPriority() ;
        // Any priority other than 8 is logged with its old and new values and then raised or
        // lowered to 8; for example, 5 becomes 8.
        if (priority < 8 || priority > 8) {
            logMsg=myLogTask.getMessages(97);
            logMsg=logMsg.replace("&NAME", Thread.currentThread().getName());
            logMsg=logMsg.replace("&OLD", Integer.toString(priority));
            logMsg=logMsg.replace("&NEW", "8");
            myLogTask.writMessage(logMsg);
            myThread.setPriority(8);

        }

		try { 
            
           String[] logincreds = new String[2];
           // Asks the panel for credentials until it returns an array that passes the check below.
           // Otherwise the user is asked whether to retry, and any answer but YES, in any case,
           // ends the thread before any connection is made.
           while (true)   {
               logincreds=getLoginCreds();
               if (logincreds.length!=0 && logincreds[0]!="exit") break;
			   String	title="Must have a Login ID and password";
			   String	header="z/XPF on z/OS requires a valid Login ID and password";
			   String	content="Try again?";
			   String yesno;
			   yesno= panel1.backGroundThreadCONFIRMATION(title, header, content);
			   yesno=yesno.toUpperCase();
			   if (!yesno.equals("YES")) {
				   executing=false;
	               myAPPD.addPullThreads("pull", myThread);				   
		           return;
			   }
           }

           // connectTozOS blocks until the connect attempt finishes. On failure message 118 is
           // logged and the thread ends with no socket streams created.
           boolean goNoGo = connectTozOS();
           client=true;
           if (goNoGo == false) {
        	   myLogTask.writMessage(118);
   
               executing = false;
               Panel1.closeAllAlerts();
               myAPPD.addPullThreads("pull", myThread);
               return;
           }
//         Create the BufferedReader and the PrintWriter to accommodate
//         reading and writing with the socket.
           try   {
              // The reader and writer wrap the socket streams. The writer autoflushes on println,
              // and every send below also calls flush.
              input=new BufferedReader(new InputStreamReader(socket.getInputStream()));
   	          output=new PrintWriter(socket.getOutputStream(), true);
           } catch (IOException ioex) {
        	   myLogTask.writMessage(22);
               myLogTask.writMessage(23);
               
               String  title="IO exception establishing buffered reader and print writer";
      		   String  header=Thread.currentThread().getName();
   			   String errorMsg=ioex.getMessage();
   			   panel1.backGroundThreadError(title, header, errorMsg);
   			 
               logIOException(ioex);
               closeTheSocket(socket);
               executing = false;
               Panel1.closeAllAlerts();
               myAPPD.addPullThreads("pull", myThread);
               return;
           }

// send login credentials to the server
           StringBuilder thisPC2P=new StringBuilder();
           // Builds the login request: begin marker, eye catcher, a fresh request id, call type
           // C2CLLGIN, user and password, then a command element that holds the hard drive info
           // when APPD obtained it, or an UNKNOWN id otherwise.
           thisPC2P.append(PC2PARM.PC2PBGN);
               thisPC2P.append(PC2PARM.PC2PEYE);
               thisPC2P.append(PC2PARM.PC2PREQ);
               String reqid = PC2PARM.nextPC2P();
               thisPC2P.append(reqid);
               thisPC2P.append(PC2PARM.PC2PREQend);
               thisPC2P.append(PC2PARM.PC2PCLTP);
               thisPC2P.append(PC2PARM.C2CLLGIN);
               thisPC2P.append(PC2PARM.PC2PCLTPend);
               thisPC2P.append(PC2PARM.PC2PUSER);
               thisPC2P.append(logincreds[0]);
               thisPC2P.append(PC2PARM.PC2PUSERend);
               thisPC2P.append(PC2PARM.PC2PPSWD);
               thisPC2P.append(logincreds[1]);
               thisPC2P.append(PC2PARM.PC2PPSWDend);
               thisPC2P.append(PC2PARM.PC2PCMND);
               if (myAPPD.getHDsuccess()) {
            	   String hdid;
            	   hdid="<HDID>"+myAPPD.getHardDriveInfo()+"</HDID>";
             	   thisPC2P.append(hdid);
               }
               else { 
            	   String id;
            	   id="<ID>UNKNOWN</ID>";
            	   thisPC2P.append(id);
               }
               thisPC2P.append(PC2PARM.PC2PCMNDend);
               thisPC2P.append(PC2PARM.PC2PEND);
               // With null data sendPC2Pok sends the text as it stands rather than as a reply to a
               // received message.
               sendPC2Pok(null, thisPC2P.toString());

// Wait for the login response

           do {
        	   // Waits in 30 second slices until a message arrives; the loop repeats on null and
        	   // leaves only if the global terminate flag is set.
        	   newSoktData=null;
	           newSoktData=getSocketData(30000);
                 
               if (myAPPD.isTerminate()) {
                  Panel1.closeAllAlerts();
                  myAPPD.addPullThreads("pull", myThread);
                  return;
               }
	    	} while (newSoktData==null);

           // A missing return code or any code but "0" counts as a failed login. The server's
           // error text has each "<>" turned into a line break for the dialog, and the socket is
           // closed without a reply.
           String rtcd = PC2PARM.findRTCD(newSoktData);
           if (rtcd == null || !rtcd.equals("0")) {
	    	   String	title="Login Failed";
	    	   String	header="Error with Login credentials";
	    	   String	content=PC2PARM.findERMG(newSoktData);;
	    	   content=content.replace("<>", newln);
	    	   panel1.backGroundThreadErrorWait(title, header, content);
	    	   closeTheSocket(socket);
	    	   myAPPD.addPullThreads("pull", myThread); 
	    	   return;
	       }
          
// Wait for the handshake message
 
	    	do {
       	       newSoktData=null;
	    	   // The second wait works like the login wait and expects the handshake.
	    	   newSoktData=getSocketData(30000);
	           if (myAPPD.isTerminate()) {
	              Panel1.closeAllAlerts();
	              myAPPD.addPullThreads("pull", myThread);
	              return;
	           }
	        } while (newSoktData==null);

       
	        // The handshake must be a PC2PARM message; anything else is logged, shown cut to 100
	        // characters, answered with code 8, and the socket is closed.
	        if (!newSoktData.startsWith("<PC2PARM")) {
		        String	title="Invalid Data Received.";
				String	header="Expected PC2PARM with HANDSHAKE request";
				if (newSoktData.length() > 100) newSoktData=newSoktData.substring(0,100);
				String	content="Received "+newSoktData;;
		        panel1.backGroundThreadErrorWait(title, header, content);
   	  	        String logmsg=myLogTask.getMessages(16);
	    	    logmsg=logmsg+newSoktData;	  	         
	    	    myLogTask.writMessage(logmsg);
	    	    sendPC2Perr(newSoktData, logmsg);
   	            closeTheSocket(socket);
                myAPPD.addPullThreads("pull", myThread); 
  	            return;
	        }
  	        // The call type must be C2CLHNSK; a null or different type is reported, answered with
  	        // code 8 and ends the thread.
  	        calltype = PC2PARM.findCLTP(newSoktData);
  
	    	if (calltype != null && calltype.equals(PC2PARM.C2CLHNSK)) {}
            else  {
                myLogTask.writMessage(32);
        	    String	title=myLogTask.getMessages(32);
        		String	header="Expexcted PC2PARM.C2CLHNSK";
        		String	content="Received "+calltype;
                panel1.backGroundThreadErrorWait(title, header, content);
              	sendPC2Perr(newSoktData, title+header+content);
        		closeTheSocket(socket);
                myAPPD.addPullThreads("pull", myThread); 
                return;
            }


	    	// Splitting on "<" leaves pieces such as "TAG>value" or "/TAG>". For example,
	    	// "<MVSNAME>SYSA</MVSNAME>" gives "MVSNAME>SYSA" and "/MVSNAME>", and newHandShake
	    	// reads these pieces.
	    	commands = newSoktData.split("<");
	    	String hndshk=null;
	    	for (int i = 0; i < commands.length; i++) {
	    		hndshk = commands[i];
	    		if (hndshk.equals("HANDSHAKE>")) break;
	    	}   
	    	if (hndshk == null) {
	           cmdLogMsg=null;
	    	   cmdLogMsg=myLogTask.getMessages(16);
	           cmdLogMsg=cmdLogMsg+commands[0]+newln;
	           myLogTask.writMessage(cmdLogMsg);
               cmdLogMsg=null;
               cmdLogMsg=myLogTask.getMessages(17);
	           cmdLogMsg=cmdLogMsg+newln;
	           myLogTask.writMessage(cmdLogMsg);
	    	   String	title="Invalid response from server";
	    	   if (newSoktData.length() > 20)	    	  
	    	       newSoktData=newSoktData.substring(0,20);
	    	   String	header="Expecting \"<HANDSHAKE\" received "+newSoktData;
	    	   String	content="Check ZXPFLOG on z/OS for error messages";
	    	   sendPC2Perr(newSoktData, title+header+content);
	    	   panel1.backGroundThreadErrorWait(title, header, content);
	    	   closeTheSocket(socket);
               myAPPD.addPullThreads("pull", myThread); 
	    	   return;
	    	}

            // The handshake text, from "<HANDSHAKE>" through its closing tag, heads each saved profile file.
            if (newSoktData.indexOf("<HANDSHAKE>") >= 0 && newSoktData.indexOf("</HANDSHAKE>") >= 0)
                handshake=newSoktData.substring(newSoktData.indexOf("<HANDSHAKE>"), newSoktData.indexOf("</HANDSHAKE>")+"</HANDSHAKE>".length());
            // Fills SYSPLEXName, MVSName, the IPL date and time, and the ZXPF fields. A missing
            // ZXPFNAME or MVSNAME element leaves that field null, and the checks below then refuse
            // the connection.
            newHandShake(commands);  // get handshake info
	    	if (ZXPFName == null) {
	           cmdLogMsg=null;
	    	   cmdLogMsg=myLogTask.getMessages(19);
	           cmdLogMsg=cmdLogMsg+newln;
	           myLogTask.writMessage(cmdLogMsg);
               sendPC2Perr(newSoktData, cmdLogMsg);
               cmdLogMsg=null;
               cmdLogMsg=myLogTask.getMessages(17);
	           cmdLogMsg=cmdLogMsg+newln;
	           myLogTask.writMessage(cmdLogMsg);
	    	   myLogTask.writMessage(23);
	    	   closeTheSocket(socket);
	           Panel1.closeAllAlerts();
               myAPPD.addPullThreads("pull", myThread); 
	    	   return;
	    	 }
	    	if (MVSName == null) {
	           cmdLogMsg=null;
	    	   cmdLogMsg=myLogTask.getMessages(18);
	           cmdLogMsg=cmdLogMsg+newln;
	           myLogTask.writMessage(cmdLogMsg);
               sendPC2Perr(newSoktData, cmdLogMsg);
               cmdLogMsg=null;
               cmdLogMsg=myLogTask.getMessages(17);
	           cmdLogMsg=cmdLogMsg+newln;
	           myLogTask.writMessage(cmdLogMsg);
               myLogTask.writMessage(23);
	    	   Panel1.closeAllAlerts();
		       closeTheSocket(socket);
               myAPPD.addPullThreads("pull", myThread); 
	    	   return;
	    	}
	    	
	  	    // Accepts the handshake by echoing the message back with return code 0 and
	  	    // "</HANDSHAKE_GOOD>" as its message text.
	  	    sendMsg="</HANDSHAKE_GOOD>";
            sendPC2Pok(newSoktData, sendMsg);
            
		/* The MVS Name plus the ZXPF Name identify a z/XPF on z/OS started
		 * task. A new connection is refused when an active connection
		 * already uses the same z/XPF name or MVS name.
		*/				
		
 		connection=myAPPD.getFirstConnection();
        // Remembers the first older connection (isPrev) whose names match, so the attach walk
        // below starts there rather than at the chain head.
        Connection prevConn=null;
		
		while (connection != null) {
			String connName=connection.getZXPFNAME();
			String connMVS=connection.getMVSNAME();
			// A match on either name is enough. The same z/XPF name on another system counts, and
			// so does the same system with a different z/XPF name.
			if (connName.equals(ZXPFName)|| connMVS.equals(MVSName)) {
                // A matching connection that is still live refuses this one. HANDSHAKE_ERROR with
                // message 20 is written raw, message 17 follows only if the writer shows no error,
                // and the thread ends.
                if (!(connection.isPrev())) {
    				cmdLogMsg=null;
   				    cmdLogMsg=myLogTask.getMessages(20);  // Duplicate name already exists
   				    cmdLogMsg=cmdLogMsg+newln;
   				    myLogTask.writMessage(cmdLogMsg);
   				    sendMsg="<HANDSHAKE_ERROR>";
   				    sendMsg=sendMsg+cmdLogMsg;
   				    sendMsg=sendMsg+"</HANDSHAKE_ERROR>";
   				    output.println(sendMsg);
   				    output.flush();
				    cmdLogMsg=null;
				    cmdLogMsg=myLogTask.getMessages(17);
	 	            cmdLogMsg=cmdLogMsg+newln;
	 	            myLogTask.writMessage(cmdLogMsg);
   				    if (!(output.checkError())) {
                        output.println(cmdLogMsg);
                        output.flush();	
   				    }

 	               myLogTask.writMessage(23);
   				   closeTheSocket(socket);
                   Panel1.closeAllAlerts();
                   myAPPD.addPullThreads("pull", myThread);
                   return;
                }
                if (prevConn == null) prevConn=connection;
			}
            connection=connection.getNextConnection(); 
 		}
		
// Attach this Commands Thread to any previous connections with matching names.

		while (prevConn != null) { 
			// From the remembered connection to the chain end, each older connection with a
			// matching name and no commands thread gets this thread and is marked connected. Older
			// connections that already have a thread are left as they are.
			String connName=prevConn.getZXPFNAME();
			String connMVS=prevConn.getMVSNAME();
			if (connName.equals(ZXPFName)  || connMVS.equals(MVSName)) {
                if (prevConn.isPrev()) {
                	if (prevConn.getCmndsThread() == null) {
                	   	prevConn.setCmndsThread(this);
                        prevConn.setConnected(true);
                	}
                }
            }
            prevConn = prevConn.getNextConnection();
 		}

		// New Connection for this started task. The IPL date and time are stored with "D" and "T"
		// prefixes, the same form used on the IPLData below, and the thread group is named by the
		// MVS name followed by the z/XPF name.
		connection = new Connection(SYSPLEXName);

		connection.setMVSNAME(MVSName);
		connection.setIPLDATE("D"+IPLDate);
		connection.setIPLTIME("T"+IPLTime);
		connection.setZXPFNAME(ZXPFName);
		connection.setZXPFSTART(ZXPFStart);
		connection.setZXPFVERSN(ZXPFVersn);
		connection.setZXPFRLSE(ZXPFRlse);
		connection.setZXPFMODL(ZXPFModl);
		connection.setzOSIPADDR(myAPPD.getzOSAddr());
		connection.setzOSPORT(cnctToPort);
	 	connection.setZXPFHLQ(ZXPFHlq);
		connection.setZXPFPCQL(ZXPFPcql);
		connection.crtThreadGroup(MVSName+ZXPFName);
	
		// Appends at the chain tail. When APPD has no chain the connection becomes its head;
		// otherwise the walk stops on the last node and links after it.
		prevConn=myAPPD.getFirstConnection();
		if (prevConn==null) { // this is the first connection
			myAPPD.setFirstConnection(connection);
		}
		else { 
			Connection crntConnection=prevConn;
			while (crntConnection != null) {
				prevConn=crntConnection;
				crntConnection = crntConnection.getNextConnection(); 
			}
			prevConn.setNextConnection(connection);
		}
		connection.setCmndsThread(this);
		connection.setConnected(true);
		
		// IPLData record with the same names and prefixed date and time, linked both to this
		// connection and to the tail of APPD's IPLData chain.
		myIPLData = new IPLData();
		myIPLData.setMVSName(MVSName);
		myIPLData.setIPLDate("D"+IPLDate);
		myIPLData.setIPLTime("T"+IPLTime);
		myIPLData.setzXPFName(ZXPFName);

		connection.setIPLData(myIPLData);
		IPLData prevIPLData=myAPPD.getFrstIPLData();
		if (prevIPLData==null) { 
			myAPPD.setFrstIPLData(myIPLData);
		}
		else { 
			IPLData nextIPLData=prevIPLData.getNextIPLData();
			while (nextIPLData != null) {
				prevIPLData=nextIPLData;
				nextIPLData = nextIPLData.getNextIPLData(); 
			}
			prevIPLData.setNextIPLData(myIPLData);
		}

		cmdLogMsg=null;
		cmdLogMsg=myLogTask.getMessages(3);
		String replaceData=SYSPLEXName+"-";
		replaceData=replaceData+MVSName+"-";
		replaceData=replaceData+ZXPFName+"-";
        // Message 3 has its first "CLIENT" replaced by "SYSPLEX-MVS-ZXPF-"; for example, PLX1,
        // SYSA and ZX01 give "PLX1-SYSA-ZX01-".
        String replaceLogMsg=cmdLogMsg.replaceFirst("CLIENT",replaceData);
		myLogTask.writMessage(replaceLogMsg);   
        
        panel1.newConnection(MVSName, ZXPFName);
		myAPPD.setCommIsActive(true);
	    crntTime=System.currentTimeMillis();
	    // The first ping falls 5 seconds from now, once IPL data is good; iszOSThere spaces later
	    // ones 30 seconds apart.
	    nextTime=crntTime+5000;
	    executing=true;
		// A writer already in error stops the main loop before it starts, but the end of run still
		// closes the socket and deletes the connection.
		if (output.checkError()) executing=false;
   
    }	catch (Exception ex) 	{	
         			 
		// Any exception during setup is logged with its stack and shown unless the thread is
		// terminating. A code 8 reply goes out if a message is held and the socket is connected,
		// and the global terminate flag is set. Clearing executing skips the main loop and leads
		// straight to the end-of-run cleanup.
		String	title="Exception";
		String	header=myThreadName;
		String	errorMsg=ex.getMessage();
		myLogTask.writMessage(errorMsg);
		StackTraceElement[] stack=ex.getStackTrace();
		for (int i=0; i < stack.length; i++) {
		    String traceInfo=stack[i].getClassName()+"."+stack[i].getMethodName()+":"+stack[i].getFileName()+":"+stack[i].getLineNumber();
			myLogTask.writMessage(traceInfo);
		}
		myLogTask.flushLogFile();
		if (!myAPPD.isTerminate()) panel1.backGroundThreadError(title, header, errorMsg);
		if (socket.isConnected()) sendPC2Perr(newSoktData, errorMsg);
		
		Panel1.closeAllAlerts();
		
		panel1.closDetailAlert();
        myAPPD.setTerminate(true);
        executing = false;
	}
       
// Loop until we are being terminated. Process any input coming from the z/OS back end.
       		
       while (executing) {

           // *******   ping z/OS periodically   ******** //  
		   
           crntTime=System.currentTimeMillis();

		   // Pings only after IPL data is loaded and while no download is running. iszOSThere can
		   // clear executing when the write fails, which ends the loop here.
		   if ( iplDataGood && !myAPPD.isDownloading()) {
			 if (crntTime > nextTime) {
				iszOSThere();
  				if (!executing) break;
			 }
		   }
		   
 //        Send any queued PC2PARM requests not yet sent   ******** //  
		   
           synchronized (PC2PARMqueueList) {
           // Sends, in queue order, every queued request not yet marked sent, holding the list
           // lock so that other threads cannot add meanwhile. For example, with entry A already
           // sent and B not, only B goes out and is then flagged.
           if (PC2PARMqueueList.size() > 0) {
              for (int i = 0; i < PC2PARMqueueList.size(); i++) {
                 PC2PARMqueue myPC2PARMqueue = PC2PARMqueueList.get(i);
                 if (!myPC2PARMqueue.isSent()) {
                 	StringBuilder myPC2PARM=myPC2PARMqueue.getCrntPC2PARM();
                    sendPC2Pok(null, myPC2PARM.toString());                 	
                    myPC2PARMqueue.setSent(true);
                 }
              }
           }
           }
           
	       String tozOS;
	       // Takes one queued raw line per pass. Any others are sent on the following passes,
	       // which come at once because getSocketData returns while dataTozOS is not empty.
	       synchronized (dataTozOS) { tozOS=dataTozOS.poll(); }
	       if (tozOS != null) {  //poll returns  null when queue is empty
	          // newln is appended here, then println adds a further separator.
	          tozOS=tozOS+newln;
		   	  output.println(tozOS);
		      output.flush();
		      if (myAPPD.isDebugTCPIP()) {
	             cmdLogMsg=null;
      	         cmdLogMsg=myLogTask.getMessages(30);
	             cmdLogMsg=cmdLogMsg+tozOS;
	             myLogTask.writMessage(cmdLogMsg);
		      }
	 	   }   
	    	   			                
// Get the next XML message or nothing if there is none.

		   newSoktData=null;
	       // Waits about 3 seconds. It returns null on timeout, when a request or raw line is
	       // waiting to be sent, or once the terminate flag is set.
	       newSoktData=getSocketData(3000);
	    	   
// When z/OS informs us it is terminating, we notify the user and leave the loop.	    
		       	
           if (!executing) break;   			                
	       if (myAPPD.isTerminate()) break;  		                

           if ((newSoktData == null)) continue;

           // Only messages starting with "<" reach the handlers; getSocketData has already dropped
           // the others.
           if (!newSoktData.startsWith("<")) continue;
	       // On termination from z/OS, message 117 is logged, shouldTerm stops the goodbye message
	       // at the end, and the user is told before the loop ends.
	       if (newSoktData.startsWith("<TIME_TO_TERMINATE")) {
        	  myLogTask.writMessage(117);
              shouldTerm=true;
              panel1.closDetailAlert();
	  	      String	title="Termination Message Received";
		  	  String	header="z/XPF started task on z/OS sent term msg";
		  	  String	content="Check log files on both PC and z/OS";
		  	  panel1.backGroundThreadErrorWait(title, header, content);
		  	  break;
   		   }
 	 	   
	       if (myAPPD.isTerminate()) {
                executing = false;
                break;
           }

           // Must find call type

			   calltype = PC2PARM.findCLTP(newSoktData);

			   // Types 1 to 5, 7, 8, 10 and 11 are replies to queued requests. Types 6 and 9 are
			   // ignored. Type 12 and unknown types are logged, cut to 150 characters, and
			   // answered with code 8. A message without a call type is dropped.
			   if (calltype != null) {
			      if (calltype.equals("1")) {
		    	 	  pc2ParmData();
			  	   }
			       else if (calltype.equals("2")) pc2ParmData();
			       else if (calltype.equals("3")) {
			    	   pc2ParmData();
		 		   }
		    	   else if (calltype.equals("4")) pc2ParmData();
		    	   else if (calltype.equals("5")) pc2ParmData();
		    	   else if (calltype.equals("6")) {
		    		   }
		    	   else if (calltype.equals("7"))  pc2ParmData();
		    	   else if (calltype.equals("8"))  { 
		    		   pc2ParmData();
		 		   }
		    	   else if (calltype.equals("9")) {
		    	   } 
		    	   else if (calltype.equals("10")) {
			    	   pc2ParmData();
		    	   }
		    	   else if (calltype.equals("11")) {
			    	   pc2ParmData();
		    	   }
		    		
		    	   else if (calltype.equals("12")) {
		               cmdLogMsg=myLogTask.getMessages(32);
		               if (newSoktData.length() > 150) {
		            	   cmdLogMsg=cmdLogMsg+newSoktData.substring(0,150);
		               }
		               else { 
  	 		               cmdLogMsg=cmdLogMsg+newSoktData;
		               }
		  	 		   myLogTask.writMessage(cmdLogMsg);
		  	           sendPC2Perr(newSoktData, cmdLogMsg);
		    	   }
		    	
		    	   else if (calltype.equals("13")) {  // Request is from client for IPL Data
		    		    // Type 13 replies with the name of the stored IPL file for this MVS name,
		    		    // or NONE, and sets the ipldata folder used by type 14.
		    		    String datetm=null;
		    		    datetm=findIPLData();  // Find IPL Data files
			    	    sendPC2Pok(newSoktData, datetm);
		    	   } 

		    	   else if (calltype.equals("14")) {  // Server sending new iPL data       		   
                       // Type 14 creates a new, empty IPL file and opens its writer; type 15
                       // messages then fill it.
                       newIPLData();	    		   
		    	   }	 
		    	
	   	    	   else if (calltype.equals("15")) {  // Start of a block for new IPL data capture
	    	           IPLDataBlock();  	
	    		   }
	    	
					else if (calltype.equals("16")) { //Server say we have ipl data       	
						// Earlier alerts are closed first, so the "ready" alert stays up.
	           			Panel1.closeAllAlerts();
						// Type 16 loads the stored IPL file into a new XMLChain. Pinging starts
						// only after this returns, because iplDataGood is set afterwards.
						processIPLData();
						iplDataGood=true;
					}
				   			
		    	   else if (calltype.equals("17")) {  // APLG with z/OS log messages
		    		   zXPFlogMsg(newSoktData);
		    	   } 
		    	
			 	   else if (calltype.equals("18")) {             
	                  // Type 18 announces a new APAS, and newDataCapture starts its threads and
	                  // sets the reply. A failed capture is answered with code 8 only when reply
	                  // text exists; an ERROR element leaves the text null, so no answer is sent.
	                  commands = newSoktData.split("<");
	                  boolean goodtogo=newDataCapture(commands);
	                  if (goodtogo == false) {      
	                     if (thisResponse != null && socket !=null) {
	                         sendPC2Perr(newSoktData, thisResponse);
	                  	 }
	                  }
	                  else {
	                     sendPC2Pok(newSoktData, thisResponse);
	                  }
                      if (myAPPD.isDebugTCPIP()) {
                    	  cmdLogMsg=null;
           		          cmdLogMsg=myLogTask.getMessages(30);
         	              cmdLogMsg=cmdLogMsg+thisResponse;
         	              myLogTask.writMessage(cmdLogMsg);
                      }
                      // Cleared so that the next capture starts without the previous reply.
                      thisResponse=null;
 		    	   }
			 	   
	               else {
		               cmdLogMsg=myLogTask.getMessages(32);
		               if (newSoktData.length() > 150) cmdLogMsg=cmdLogMsg+newSoktData.substring(0,150);
  	 		           else cmdLogMsg=cmdLogMsg+newSoktData;
		  	 		   myLogTask.writMessage(cmdLogMsg);
		  	           sendPC2Perr(newSoktData, cmdLogMsg);
	               }
               
			   }
			   // Creates the shared DSNMDS10 in APPD the first time a pass reaches this point
			   // after a message.
			   if (myAPPD.getDsnmds10() == null) {
				   DSNMDS10 newDSNMDS10 = new DSNMDS10();
				   myAPPD.setDsnmds10(newDSNMDS10); 
				   }
		}  // while loop back to next input

// Normal termination processing
       
        if (socket != null) {  
        	// Tells z/OS this side is ending, unless z/OS itself sent TIME_TO_TERMINATE; nothing
        	// is sent on a closed or unconnected socket.
        	if (!shouldTerm && socket.isConnected() && !socket.isClosed()) sendPC2Pok(null, "<TIME_TO_TERMINATE>" );
            Panel1.closeAllAlerts();
           	panel1.closDetailAlert();
        	closeTheSocket(socket);
        }
          
        if (connection !=  null) {
               // Removes this connection's record. This runs after any exit from the main loop,
               // including the setup exception path.
               connection.deleteConnection(connection);
        }
   
        
        cmdLogMsg=myLogTask.getMessages(58);
        cmdLogMsg=cmdLogMsg.replace("&THREAD", myThreadName);
        myLogTask.writMessage(cmdLogMsg);
        myAPPD.addPullThreads("pull", myThread);
		
  }

   /**
    * Writes a bare PING line. PrintWriter hides IO errors, so checkError is the only failure
    * signal. On failure the loop stops, and unless the thread is terminating a lost-connection
    * dialog is shown and no next ping is scheduled.
    */
   private void iszOSThere() {

		String PING="PING"+newln;
		output.print(PING);
		output.flush();
		if (output.checkError()) {
  	        executing=false;
            myLogTask.writMessage(118);
	  	    String	title="Socket Error";
		    String	header=Thread.currentThread().getName();
		    String errorMsg="Error attempting socket write.";
   		    if (!myAPPD.isTerminate()) {
   		       panel1.lostConnectionError(title, header, errorMsg); 
   		       return;
 		    }
	   }

	   crntTime=System.currentTimeMillis();
	   // For example, a ping sent at 100,000 ms schedules the next one for 130,000 ms.
	   nextTime=crntTime+30000; // Send PING to z/OS every 30 seconds
       
	} 

   /**
    * Logs message 9 followed by the socket's text form and the exception message, then the full
    * stack.
    */
   private void logIOException(IOException exc) {
	   
       cmdLogMsg=null;
	   cmdLogMsg=myLogTask.getMessages(9);
	   cmdLogMsg=cmdLogMsg+socket+exc.getMessage();
	   myLogTask.writMessage(cmdLogMsg);
	   myLogTask.dumpStackToLog(exc);
	}
	
	/**
	 * Closes the given socket and logs message 43 with this thread's name. An IOException is
	 * logged rather than thrown, so callers carry on with their cleanup.
	 */
	private void closeTheSocket(Socket socket) {
		
	    try   {
           socket.close();
           String	closeMsg=myLogTask.getMessages(43);
           closeMsg=closeMsg+myThreadName+" has closed its connection";
           myLogTask.writMessage(closeMsg);
        }   catch (IOException ex)  {
        	logIOException(ex);
        }       
	}   
		
	/**
	 * Reads an APAS announcement, already split on "<", into the APAS fields. When the job name,
	 * ASID, both TOD values and the session number are present, it builds an APAS, chains it in
	 * APPD, starts a ReceiveDataThread and a ProfDataThread for it, sets thisResponse to APAS_GOOD
	 * with the port and returns true. Missing fields give APAS_ERROR and false; an ERROR element
	 * gives false with no response.
	 */
	private boolean newDataCapture(String[] commands) {
		 
     	 // Clears the previous capture's values so that a field absent from this message is not
     	 // carried over; the MVS and sysplex names come from the handshake.
     	 APASJNAM=null;
     	 APASASID=null;
     	 APASATOD=0;
     	 APASSTOD=0;
     	 APASTIME=0;
     	 APASSESnbr=null;
     	 APASMXRC=null;
     	 APASSYNM=null;
    	 APASVTAM=null; 
     	 APAS64PC=null;
     	 APASENQE=null;
     	 APASGRS=null;
     	 APASUNIX=null;
       	 APASMVSN=MVSName;
       	 APASPLEX=SYSPLEXName;
       	 APASIPAD=null;
       	 APASPORT=null;
       	 APASD2PC=null;
     	 String errmsg=null;
     	 String apasatod;
    	 String apasstod;
    	 String apastime;
         thisResponse=null;
         // Closing pieces such as "/APASJNAM>" match no branch and are passed over.
         for (int i = 0; i < commands.length; i++) {
        	if (commands[i].startsWith("APAS>",0)) continue;
            if (commands[i].startsWith("APASJNAM>",0)) {
        	   String XMLValue=commands[i];
               String skipXML="APASJNAM>";
               APASJNAM=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
     	    }
     	    else if (commands[i].startsWith("APASASID>",0)) {
            	String XMLValue=commands[i];
     	 		String skipXML="APASASID>";
    			APASASID=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		} 
    	    else if (commands[i].startsWith("APASATOD>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASATOD>";
    			apasatod=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    			// Hexadecimal; for example, "APASATOD>1F" gives 31. A value that is not hex throws
    			// NumberFormatException.
    			APASATOD=Long.parseLong(apasatod, 16);
    		}
    		else if (commands[i].startsWith("APASSTOD>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASSTOD>";
    			apasstod=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
        		APASSTOD=Long.parseLong(apasstod, 16);
    		}
    		else if (commands[i].startsWith("APASUNIX>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASUNIX>";
        		APASUNIX=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
    		else if (commands[i].startsWith("APASTIME>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASTIME>";
    			apastime=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    			// A TIME of "STEP" leaves APASTIME at 0, so setAPASTIME is not called below.
    			if (apastime.equals("STEP")) continue;
     			APASTIME=Long.parseLong(apastime, 16);
    		}
    		else if (commands[i].startsWith("APASSES#>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASSES#>";
        		APASSESnbr=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
    		else if (commands[i].startsWith("APASMXRC>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASMXRC>";
        		APASMXRC=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
    		else if (commands[i].startsWith("APASSYNM>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASSYNM>";
        		APASSYNM=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
    		else if (commands[i].startsWith("APASVTAM>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASVTAM>";
        		APASVTAM=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
    		else if (commands[i].startsWith("APAS64PC>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APAS64PC>";
        		APAS64PC=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
    		else if (commands[i].startsWith("APASENQE>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASENQE>";
        		APASENQE=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
    		else if (commands[i].startsWith("APASGRS>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASGRS>";
        		APASGRS=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
    		else if (commands[i].startsWith("APASPORT>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASPORT>";
        		APASPORT=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
        		// Port and address text have surrounding blanks trimmed.
        		APASPORT=APASPORT.trim();
    		}
    		else if (commands[i].startsWith("APASIPAD>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASIPAD>";
        		APASIPAD=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
        		APASIPAD=APASIPAD.trim();
    		}
    		else if (commands[i].startsWith("APASD2PC>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASD2PC>";
        		APASD2PC=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
    		else if (commands[i].startsWith("APASTSLV>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="APASTSLV>";
    			APASTSLV=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
    	    else if (commands[i].startsWith("ERROR>",0)) {
        		String XMLValue=commands[i];
    			String skipXML="ERROR>";
        		errmsg=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		    myLogTask.writMessage(errmsg);
	            String	title="Error. z/XPF on z/OS unable to transfer profile data";
	            String	header="Target of profile = "+APASJNAM;
	            String	content=errmsg;
	            panel1.backGroundThreadErrorWait(title, header, content);
    			return false;
    		}
    	
        }

        
         // get next free port whenever the APAS block does not contain a port number
         
	     if (APASJNAM != null && APASASID != null && APASATOD !=0 && APASSTOD != 0 && APASSESnbr != null) {
	         
		    // With no port in the message, APPD's next free port is used; for example, 5001
		    // becomes APASPORT "5001". A given port text must parse as a decimal int.
		    if (APASPORT == null) {
		            nextPort = myAPPD.getNextPort();							
				    APASPORT = Integer.toString(nextPort);
	        } else {
		     	nextPort = Integer.parseInt(APASPORT);
		    }   
		  
	        // The constructor takes the required values plus the 64PC, ENQE and GRS texts, which
	        // may be null.
	        myAPAS = new APAS(APASJNAM, APASASID, APASATOD, APASSTOD, APASSESnbr, APAS64PC, APASENQE, APASGRS);
	        
	        myAPAS.setAPASMVSN(APASMVSN);
	        myAPAS.setAPASPLEX(APASPLEX);
	        myAPAS.setAPASIPAD(APASIPAD);
	        myAPAS.setAPASPORT(APASPORT);
	        myAPAS.setAPASD2PC(APASD2PC);
	        myAPAS.setAPASTSLV(APASTSLV);
	        // Ties the APAS to this connection and to the APSD of the connection's IPLData, which
	        // setup created.
	        myAPAS.setConnection(connection);
	        
	        IPLData iplData=connection.getIPLData();
	        APSD apsd = iplData.getAPSD();
	        myAPAS.setAPASAPSD(apsd);
	        // The optional values are set only when present; SYNM is stored only together with
	        // VTAM.
	        if (APASMXRC != null) myAPAS.setAPASMXRC(APASMXRC);
	        if (APASTIME != 0) myAPAS.setAPASTIME(APASTIME);
	        if (APASVTAM != null) {
	           myAPAS.setAPASVTAM(APASVTAM);
	           myAPAS.setAPASSYNM(APASSYNM);
	        }
	        if (APASTSLV != null) {
		        // The release code picks the descriptor object for that level. Codes other than
		        // the eight listed add none, and so does a null code.
		        switch (APASTSLV) {
					case "0501":
	            	    DFH51DSC dfh51DSC = new DFH51DSC();
	            		myAPAS.setDfh51DSC(dfh51DSC);
	            	    break;
					case "0601":
	            	    DFH61DSC dfh61DSC = new DFH61DSC();
	            		myAPAS.setDfh61DSC(dfh61DSC);
	            	    break;
				    case "0504":
		            	    DFH54DSC dfh54DSC = new DFH54DSC();
		            		myAPAS.setDfh54DSC(dfh54DSC);
	            	    break;
				    case "0503":
		            	    DFH53DSC dfh53DSC = new DFH53DSC();
		            		myAPAS.setDfh53DSC(dfh53DSC);
	            	    break;
				    case "0506":
		            	    DFH56DSC dfh56DSC = new DFH56DSC();
		            		myAPAS.setDfh56DSC(dfh56DSC);;
	            	    break;
				    case "0402":
		            	    DFH42DSC dfh42DSC = new DFH42DSC();
		            		myAPAS.setDfh42DSC(dfh42DSC);
	            	    break;
				    case "0502":
		            	    DFH52DSC dfh52DSC = new DFH52DSC();
		            	    myAPAS.setDfh52DSC(dfh52DSC);
	            	    break;
				    case "0505":
		            	    DFH55DSC dfh55DSC = new DFH55DSC();
		            		myAPAS.setDfh55DSC(dfh55DSC);
	            	    break;
			    }
	        }
	        // Appends at the tail of APPD's APAS chain, or makes the APAS the head when the chain
	        // is empty.
	        APAS tocAPAS=myAPPD.getAPPDAPAS();
	        if (tocAPAS == null) myAPPD.setAPPDAPAS(myAPAS);
	        else { 
	        	APAS licAPAS=tocAPAS;
                while (tocAPAS != null) {
                	licAPAS=tocAPAS; 
                    tocAPAS = tocAPAS.getNextInChain();
                }
                licAPAS.setNextInChain(myAPAS);
	        }
				           
		    // The receive thread is named after the z/XPF name and the APAS main title, and it
		    // joins APPD's thread group.
		    String dataThreadName = "ReceiveData-"+ZXPFName+"-"+myAPAS.getMainTitle(); 
		    ThreadGroup myThreadgroup=myAPPD.getThreadGroup(); 
		         
		    dataThread = new ReceiveDataThread(dataThreadName, myAPAS, this, myThreadgroup, client);	
		    startedThread=dataThread;
            dataThread.start();
		            
 		    // Copies the raw text from "<APAS>" up to just before "</APAS>", appends the MVS and
 		    // sysplex names and APPD's z/OS address and port, then closes the element.
 		    // ProfDataThread receives this text together with the handshake.
 		    int bgn=newSoktData.indexOf("<APAS>");
		    int end=newSoktData.indexOf("</APAS>");
		    apasSB=new StringBuilder(newSoktData.substring(bgn, end));
            apasSB.append("<APASMVSN>"+MVSName+"</APASMVSN>");
            apasSB.append("<APASPLEX>"+SYSPLEXName+"</APASPLEX>");
            apasSB.append("<APASIPAD>"+myAPPD.getzOSAddr()+"</APASIPAD>");
            apasSB.append("<APASPORT>"+myAPPD.getzOSPort()+"</APASPORT>");
            apasSB.append("</APAS>");
                             	    
		    String profDataName = "ProfSave-"+ZXPFName+"-"+APASJNAM; 
		    profData=new ProfDataThread(profDataName, myAPAS, apasSB.toString(), handshake, myThreadgroup );
            profData.start();
			// The reply carries the decimal port, for example
			// "<APAS_GOOD><PORT>5001</PORT></APAS_GOOD>". sendPC2Pok trims the trailing newln off
			// it.
			thisResponse="<APAS_GOOD><PORT>"+Integer.toString(nextPort)+"</PORT></APAS_GOOD>"+newln;
			return true;
		 }
         else {
  	        // The whole incoming message follows the error tag.
  	        thisResponse="<APAS_ERROR>"+newSoktData+newln;
	        return false;
         }
    }
		
    /**
     * Matching uses String.equals on the request id. The whole message goes to the first entry
     * whose id matches and whose stored object has exactly one of the listed classes; because
     * getClass() is compared, subclasses are not recognised. Some requesters have their entry
     * removed on reply, while the others keep it for further replies.
     */
    private void pc2ParmData() {
     // Here when z/OS is returning data from a PC2P request. The data is passed to 
     // the requester that is waiting for it. A response without a matching
     // request is logged and reported.
    	 String errTitle;
   	 	 String header;
   	 	 String errorMsg;
   	 	 String logmsg;
    	 
    	 // Without a request id, message 98 is logged with the full text and a dialog is shown.
    	 pc2preqid=PC2PARM.findReqid(newSoktData);
    	 if (pc2preqid == null) {
 			logmsg=myLogTask.getMessages(98);;
			logmsg=logmsg.replace("&PARM", "No Request ID");
			logmsg=logmsg.replace("&TEXT", newSoktData);
			myLogTask.writMessage(logmsg);
			myLogTask.flushLogFile();
     		errTitle="No Match On Response";
       		header="No Request ID";
			errorMsg="Contact Technical Support. Save z/XPF logs";
			panel1.backGroundThreadError(errTitle, header, errorMsg);
  			return;
    	 }
    	 
    	 // With an empty queue, message 98 is cut to 100 characters before it is logged.
    	 if (PC2PARMqueueList.size() == 0) {
			logmsg=myLogTask.getMessages(98);;
			logmsg=logmsg.replace("&PARM", "No Request in Queue");
			logmsg=logmsg.replace("&TEXT", newSoktData);
			if (logmsg.length() > 100) logmsg=logmsg.substring(0,100);
			myLogTask.writMessage(logmsg);
			myLogTask.flushLogFile();
     		errTitle="LOGIC ERROR";
       		header="Request queue is empty";
			errorMsg="Contact Technical Support. Save z/XPF logs";
			panel1.backGroundThreadError(errTitle, header, errorMsg);
   			return;

     	 }

    	 // loop through c2p requests to find a match
    	 
    	 boolean retn=false;
         // The list lock is held for the whole search, so other threads cannot add or remove
         // entries meanwhile.
         synchronized (PC2PARMqueueList) {
         for (int i = 0; i < PC2PARMqueueList.size(); i++) {
            PC2PARMqueue crntParmQitem = PC2PARMqueueList.get(i);
            String crntReqid=crntParmQitem.getCrntPC2PREQ();
            if (crntReqid.equals(pc2preqid)) {
            	Object crntClass=crntParmQitem.getCrntClass();
            	if (crntClass.getClass() == DownloadProfile.class) {
	            	DownloadProfile downloadProfile = (DownloadProfile) crntClass;
	            	downloadProfile.AddPull("add", newSoktData);
	            	retn=true;
            	}
	            else if (crntClass.getClass() == RunTran.class) {
	             	RunTran runTran = (RunTran) crntClass;
	             	runTran.fromzOS(newSoktData);
	            	retn=true;
	         	}
		        else if (crntClass.getClass() == SourceDataThread.class) {
		            SourceDataThread sourceDataThread = (SourceDataThread) crntClass;
		            sourceDataThread.AddPull("add", newSoktData);
	            	retn=true;
 		        }
		        else if (crntClass.getClass() == StartByCICS.class) {
		            StartByCICS startByCICS = (StartByCICS) crntClass;
		            startByCICS.fromzOS(newSoktData);
	            	retn=true;
 		        }
		        else if (crntClass.getClass() == StartByJob.class) {
		            StartByJob newjobn = (StartByJob) crntClass;
		            newjobn.fromzOS(newSoktData);
	                // One-shot requesters (StartByJob, StartByTime, StartImmediate, ViewActive,
	                // ViewStartByJob, ViewStartByTime and Panel1) lose their entry here. The
	                // return below follows at once, so the shifted indexes are never read.
	                PC2PARMqueueList.remove(i);
	            	retn=true;
		        }
		        else if (crntClass.getClass() == StartByTime.class) {
		            StartByTime newtime = (StartByTime) crntClass;
		            newtime.fromzOS(newSoktData);
	                PC2PARMqueueList.remove(i);
	            	retn=true;
		        }
		        else if (crntClass.getClass() == StartImmediate.class) {
		            StartImmediate startImmediate = (StartImmediate) crntClass;
		            startImmediate.fromzOS(newSoktData);
	                PC2PARMqueueList.remove(i);
	            	retn=true;
		        }
		        else if (crntClass.getClass() == ViewActive.class) {
		            ViewActive viewActive = (ViewActive) crntClass;
		            ViewActive.fromzOS(newSoktData);
	                PC2PARMqueueList.remove(i);
	            	retn=true;
		        }
		        else if (crntClass.getClass() == ViewMROCnnectns.class) {
		            ViewMROCnnectns viewMROCnnectns = (ViewMROCnnectns) crntClass;
		            ViewMROCnnectns.fromzOS(newSoktData);
	            	retn=true;
		        }
		        else if (crntClass.getClass() == ViewNameTbl.class) {
		            ViewNameTbl viewNameTbl = (ViewNameTbl) crntClass;
		            ViewNameTbl.fromzOS(newSoktData);
	            	retn=true;
		        }
		        else if (crntClass.getClass() == ViewRegCICS.class) {
		            ViewRegCICS viewRegCICS = (ViewRegCICS) crntClass;
		            ViewRegCICS.fromzOS(newSoktData);
	            	retn=true;
		        }
		        else if (crntClass.getClass() == ViewStartByJob.class) {
		            ViewStartByJob viewStartByJob = (ViewStartByJob) crntClass;
		            viewStartByJob.fromzOS(newSoktData);
	                PC2PARMqueueList.remove(i);
	            	retn=true;
		        }
		        else if (crntClass.getClass() == ViewStartByTime.class) {
		            ViewStartByTime viewstime = (ViewStartByTime) crntClass;
		            viewstime.fromzOS(newSoktData);
	                PC2PARMqueueList.remove(i);
	            	retn=true;
		        }
		        else if (crntClass.getClass() == ViewTranData.class) {
		            ViewTranData viewTranData = (ViewTranData) crntClass;
		            ViewTranData.fromzOS(newSoktData);
	            	retn=true;
		        }
		        else if (crntClass.getClass() == Panel1.class) {
		            Panel1 newpanel1 = (Panel1) crntClass;
		            Panel1.fromzOS(newSoktData);
	                PC2PARMqueueList.remove(i);
	            	retn=true;
		        }  
	            // Stops at the first handled entry. An entry whose id matches but whose class is
	            // none of these lets the search go on, and it can end in the not-found report.
	            if (retn) return;
            }
          }
          }
    
		  // Here if the REQID was not found in the current queue. Log and report it
		 
			logmsg=myLogTask.getMessages(98);;
			// The not-found report uses the same message 98, cut to 100 characters.
			logmsg=logmsg.replace("&PARM", "No Request in Queue");
			logmsg=logmsg.replace("&TEXT", newSoktData);
			if (logmsg.length() > 100) logmsg=logmsg.substring(0,100);
			myLogTask.writMessage(logmsg);
			myLogTask.flushLogFile();
     		errTitle="LOGIC ERROR";
       		header="No match on Request id in Request queue";
			errorMsg="Contact Technical Support. Save z/XPF logs";
			panel1.backGroundThreadError(errTitle, header, errorMsg);
   			return;

    }
    
    /**
     * Called by other threads; the main loop sends the entry on its next pass, and getSocketData
     * ends its wait early because the entry is unsent.
     */
    public void addToPC2Parm(PC2PARMqueue pc2PARMqueue) {
    	synchronized (PC2PARMqueueList) { PC2PARMqueueList.add(pc2PARMqueue); }
    }
    
    /**
     * Removes the first matching entry while holding the list lock; nothing happens when the list
     * is empty or nothing matches.
     */
    public void removePC2Parm(String reqid) {
    	synchronized (PC2PARMqueueList) {
    	if (PC2PARMqueueList.size() == 0) return;
        for (int i = 0; i < PC2PARMqueueList.size(); i++) {
            PC2PARMqueue crntParmQitem = PC2PARMqueueList.get(i);
            String crntReqid=crntParmQitem.getCrntPC2PREQ();
        	if (crntReqid == reqid) {
             	PC2PARMqueueList.remove(i);
             	return;
            }    		
    	}
    	}
    			
    }
    
	/**
	 * Opens the z/OS log writer on first use, named "ZXPFName.MVSName", and writes the text
	 * between <APLG> and </APLG>. Any exception, such as missing tags, takes the same path as a
	 * setup failure: logged, shown, answered with code 8, terminate flag set and loop stopped.
	 */
	private void zXPFlogMsg(String newSoktDatas) {
		
		try {
			if (myzXPFlog ==null) {
				String zXPFlogName=ZXPFName+"."+MVSName;
				myzXPFlog = new zXPFlog(zXPFlogName);
			}
            int bgnaplg=newSoktDatas.indexOf("<APLG>");
    	    // For example, "<APLG>hi</APLG>" gives a start of 6 and an end of 8, so "hi" is
    	    // written.
    	    bgnaplg+=("<APLG>").length();
    	    int endaplg=newSoktDatas.indexOf("</APLG>");
    	    String zXPFlog1=newSoktDatas.substring(bgnaplg, endaplg);
    	    myzXPFlog.writzXPFLog(zXPFlog1);
         
 
		}	catch (Exception ex) 	{	
			String	title="Exception";
			String	header=myThreadName;
			String	errorMsg=ex.getMessage();
			myLogTask.writMessage(errorMsg);
			StackTraceElement[] stack=ex.getStackTrace();
			for (int i=0; i < stack.length; i++) {
			    String traceInfo=stack[i].getClassName()+"."+stack[i].getMethodName()+":"+stack[i].getFileName()+":"+stack[i].getLineNumber();
				myLogTask.writMessage(traceInfo);
			}
			myLogTask.flushLogFile();
			if (!myAPPD.isTerminate()) panel1.backGroundThreadError(title, header, errorMsg);
			if (socket.isConnected()) sendPC2Perr(newSoktData, errorMsg);
			
			Panel1.closeAllAlerts();
			
			panel1.closDetailAlert();
	        myAPPD.setTerminate(true);
	        executing = false;
		}
			
	
	}


  /**
   * Sets the handshake fields from the split pieces. The opening HANDSHAKE piece and all closing
   * pieces are passed over, unknown tags are ignored, and a tag that appears twice keeps its later
   * value.
   */
  private void newHandShake(String[] commands) {
    	 
         for (int i = 0; i < commands.length; i++) {
        	if (commands[i].startsWith("HANDSHAKE>",0) || commands[i].startsWith("/",0)) continue;
            if (commands[i].startsWith("SYSPLEX>",0)) {
            	String XMLValue=commands[i];
                String skipXML="SYSPLEX>";
            	SYSPLEXName=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
	        }
    	    else if (commands[i].startsWith("MVSNAME>",0)) {
            	String XMLValue=commands[i];
    	 		String skipXML="MVSNAME>";
   				MVSName=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
			}
        	 else if (commands[i].startsWith("IPLDATE>",0)) {
         		String XMLValue=commands[i];
        	 	String skipXML="IPLDATE>";
    			IPLDate=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
        	 else if (commands[i].startsWith("IPLTIME>",0)) {
         		String XMLValue=commands[i];
        	 	String skipXML="IPLTIME>";
    			IPLTime=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
        	 else if (commands[i].startsWith("ZXPFNAME>",0)) {
         		String XMLValue=commands[i];
        	 	String skipXML="ZXPFNAME>";
    			ZXPFName=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
        	 else if (commands[i].startsWith("ZXPFSTART>",0)) {
         		String XMLValue=commands[i];
        	 	String skipXML="ZXPFSTART>";
        	 	String zxpfstart=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    			// Hexadecimal; for example, "3E8" gives 1000. A value that is not hex throws, and
    			// run's catch handles it.
    			ZXPFStart=Long.parseLong(zxpfstart, 16);
    		}
        	 else if (commands[i].startsWith("ZXPFVERSN>",0)) {
         		String XMLValue=commands[i];
        	 	String skipXML="ZXPFVERSN>";
    			ZXPFVersn=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
        	 else if (commands[i].startsWith("ZXPFRLSE>",0)) {
         		String XMLValue=commands[i];
        	 	String skipXML="ZXPFRLSE>";
    			ZXPFRlse=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
        	 else if (commands[i].startsWith("ZXPFMODL>",0)) {
         		String XMLValue=commands[i];
        	 	String skipXML="ZXPFMODL>";
    			ZXPFModl=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
        	 else if (commands[i].startsWith("ZXPFASID>",0)) {
        		String XMLValue=commands[i];
       	 		String skipXML="ZXPFASID>";
        	 	ZXPFAsid=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
       		}
        	 else if (commands[i].startsWith("ZXPFHLQ>",0)) {
          		String XMLValue=commands[i];
         	 	String skipXML="ZXPFHLQ>";
    			ZXPFHlq=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
    		}
         	else if (commands[i].startsWith("ZXPFPCQL>",0)) {
           		String XMLValue=commands[i];
          	 	String skipXML="ZXPFPCQL>";
     			ZXPFPcql=XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
     		}
        }

 	}

    /**
     * Names and starts a ProcessDataThread for the summary view, then streams the single file in
     * the Ipldata folder, line by line, into a new XMLChain stored on the connection that thread
     * was given. It updates a progress bar and ends the chain with a TIME_TO_TERMINATE line. A
     * missing folder or an empty one stops the main loop without a dialog.
     */
    private void processIPLData() { 
    	        
 		String processDataThreadName = "ProcessData-";
 		processDataThreadName=(processDataThreadName+ZXPFName+"-");
 		StringBuilder sb=new StringBuilder();
		sb.append("Profile Target:");
		sb.append(ZXPFName);
		sb.append(", Profile Date: ");
		long long1 = ZXPFStart;
		// For example, 1,700,000,000,000,000 divided by 1000 gives 1,700,000,000,000 ms; the date
		// and time in the local zone are appended to the thread name.
		long1=long1/1000;
        Instant instant = Instant.ofEpochMilli(long1);
        LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        LocalDate ld = LocalDate.from(ldt);
        String startDate=ld.toString()+", ";
        LocalTime lt = LocalTime.from(ldt);
        String startTime=lt.toString();
		sb.append(startDate+startTime);
		processDataThreadName=(processDataThreadName+sb.toString());
 	
        // The chain is stored on the connection before the thread starts, so the thread is created
        // with a connection that already holds it.
        xmlChain= new XMLChain(); 	
        connection.setXmlChain(xmlChain); 
       
 		String callType = "SUMMARY";  // Start with information on the summary screen

        ThreadGroup myThreadGroup=myAPPD.getThreadGroup();                 
        ProcessDataThread thisProcessDataThread = 
        		new ProcessDataThread( processDataThreadName, connection, this, myThreadGroup, callType ); 
        thisProcessDataThread.start();
  
 		String myLogMsg = null;
		BufferedReader br;
		String line;
 		// This local shadows the MVSName field. It comes from the connection just built.
 		String MVSName = connection.getMVSNAME();
 
 		File ipldata = new File(userDir, "Ipldata");
		if (!ipldata.exists()) {	              
			executing = false;
	        return;
	    }
		
	    if (!ipldata.isDirectory()) {               
			executing = false;
		    return;
		 }
			    
	    File[] files = ipldata.listFiles();
	    int nbrOfFiles = files.length;
	    
	    if (nbrOfFiles < 1) {             
		    executing = false;
			return;
 		 }
	     		 
		// Reads files[0]. listFiles guarantees no order, so the folder is expected to hold one
		// file; findIPLData deletes the files whenever it finds more than one.
		String iplFileName = files[0].getName(); 
	    
       	if (iplFileName == null) {
	 		myLogMsg = myLogTask.getMessages(65);
	 		myLogMsg =myLogMsg.replaceFirst("&MVS", MVSName);
	 		myLogTask.writMessage(myLogMsg);
	    	String	title="LOGIC ERROR";
			String	header=Thread.currentThread().getName();
	        panel1.backGroundThreadErrorWait(title, header, myLogMsg);
            myAPPD.setTerminate(true);
			executing = false;
			return; 	
       	}
  		
 		myLogMsg = myLogTask.getMessages(67);
 		myLogMsg = myLogMsg.replaceFirst("&TYPE", "Begin");
 		myLogMsg = myLogMsg.replaceFirst("&MVS", iplFileName);
 		
 		myLogTask.writMessage(myLogMsg);
			
		// Read the IPL Data File 
		
		String IplData = ipldata+File.separator+iplFileName;
		
		File iplDataFile = new File(IplData);
		br = null;
		try {
			// If the file cannot be opened, the terminate flag is set and the method returns
			// without sending an end line into the chain.
			br = new BufferedReader(new FileReader(iplDataFile));
		} catch (FileNotFoundException fnf) {   
            myAPPD.setTerminate(true);
		    return;
		}

		String title = "Parsing IPL Data XML";
 		panel1.strtDtlProgress(title, IplData, null);
    		
		long filesize = iplDataFile.length();
		long lastUpdt=0;
		// The bar rises by 0.01 each time the characters read pass another hundredth of the file
		// size. For example, a 10,000 byte file gives steps of 100, so steps happen after more
		// than 0, 100, 200 characters and so on. readLine drops line separators, so the bar ends
		// somewhat short of 1.0.
		long Updt=filesize/100;
		long nextUpdt=0;
		double panlUpdt = 0.00;
		String dataRead;
		int lgth;

		try {
			while ((line = br.readLine()) != null)  {
				
	   		   // With block logging on, each line is logged, cut to 75 characters.
	   		   if (myAPPD.isLogBLOCKS()) {
				 lgth=line.length();
		 		 if (lgth > 75) dataRead=line.substring(0,75);
		 		 else dataRead=line;
		 		 myLogMsg = myLogTask.getMessages(43); 
		 		 myLogMsg =myLogMsg+dataRead; 
		 		 myLogTask.writMessage(myLogMsg);
		 		}
		    	// addToDataQueue can block here while the consumer is behind.
		    	addToDataQueue(line);
	           	lastUpdt += line.length();
	           	if (lastUpdt > nextUpdt) {
	           		panlUpdt=panlUpdt+0.01;
 	                panel1.updtDtlIndc(panlUpdt);
 	                nextUpdt=nextUpdt+Updt;
	           	}
	   		}
	
	   		} catch (IOException ex) {
	   			
	   		String IOex=ex.getMessage(); 
	   		myLogMsg = myLogTask.getMessages(66);
	   		myLogMsg = myLogMsg.replaceFirst("&MVS",iplFileName);
	   		myLogTask.writMessage(myLogMsg);
	   		myLogMsg = myLogTask.getMessages(43);
	   		String addToMsg=myLogMsg+IOex;
	   		myLogTask.writMessage(addToMsg);
	   		// On a read error the consumer still gets the end line before the terminate flag is
	   		// set.
	   		line="TIME_TO_TERMINATE";
	   		addToDataQueue(line);
            myAPPD.setTerminate(true);
	   		return;
	   	}
    				
    	// Close the reader   	 
		
		try {
    		br.close();
		} catch ( IOException clex) {
            myAPPD.setTerminate(true);
	   		return;	
        }
		
		// The end line tells the chain's consumer that the file is finished; the dialog is then
		// closed and the panel is told this MVS is ready.
		line="TIME_TO_TERMINATE";
        addToDataQueue(line);
        
        // Tell the panel the IPL data is ready
        
    	panel1.closDetailAlert();
        panel1.readyToRoll(MVSName);
			
 		myLogMsg = myLogTask.getMessages(67);
 		myLogMsg = myLogMsg.replaceFirst("&TYPE", "End");
 		myLogMsg= myLogMsg.replaceFirst("&MVS", iplFileName);
 		myLogTask.writMessage(myLogMsg);
 		myLogTask.flushLogFile();
             	    	 
      	return;
    }

    /**
     * Applies back-pressure. When the chain holds more than 50 blocks, it logs the size once and
     * sleeps a second at a time until fewer than 11 remain; with 51 queued, reading pauses until
     * the consumer removes 41. If the terminate flag is set while waiting, it returns without
     * adding the line.
     */
    private void addToDataQueue(String data) {
    	
    	int dataQueueSize = xmlChain.getTotChained();
    	if (dataQueueSize > 50) {
    	   boolean logit=false;
		   for (;;) {	
			   if (logit == false) {
		    	   String logmsg=myLogTask.getMessages(43);
			       logmsg=logmsg+"Process Data Queue size = "+Integer.toString(dataQueueSize);
			       myLogTask.writMessage(logmsg);
			       logit=true;
			   }
   			   try {
   				 // An interrupt is ignored and only shortens that pause.
   				 this.sleep(1000);
			   }
   			   catch (InterruptedException ie) {
			   }	
               if (myAPPD.isTerminate()) return;
			   dataQueueSize = xmlChain.getTotChained();
	    	   if (dataQueueSize < 11) break;
		    }
    	}
  	    // Each line travels in its own ChainBlock.
  	    ChainBlock linkBlock = new ChainBlock();
    	linkBlock.setBlock(data);
    
    	xmlChain.Add(linkBlock);

        return;
     } 
    	
	/**
	 * Logs message 133 with the address, port and thread, then connects on a helper thread and
	 * joins it, so this thread waits for the attempt to finish. The helper stores its result in
	 * the socket field. Returns false when no connected socket came back.
	 */
	private boolean connectTozOS() {
		
	    String zOSAddr=myAPPD.getzOSAddr();
		String logmsg = myLogTask.getMessages(133);
		logmsg=logmsg.replace("&IPADDR", zOSAddr);
		logmsg=logmsg.replace("&PORT", cnctToPort);
		logmsg=logmsg.replace("&THRD", myThread.getName());
		myLogTask.writMessage(logmsg);
		myLogTask.flushLogFile();

		// The port text must be decimal. A NumberFormatException here reaches run's catch, because
		// run calls this method inside its try.
		int zOSPort=Integer.parseInt(cnctToPort);
		InetSocketAddress sockaddr = new InetSocketAddress(zOSAddr, zOSPort); 

		boolean cnctd=false;
		
		if (tcpIPConnection == null) {
		   tcpIPConnection	= new TCPIPConnection();
		}
			
		Thread thread = new Thread(new Runnable() {
		@Override
		public void run() {
			socket = tcpIPConnection.getConnected(sockaddr);
		}
		});
		thread.start();
		try {
			// An interrupt while waiting is ignored, and the socket field is read as the helper
			// left it.
			thread.join();
		}
		catch (InterruptedException ie) {
		} 
        	
		if (socket == null || !socket.isConnected()) {
    		cnctd = false;
 		    return cnctd;
		}
		
		// Reuses the same message with &STATUS set to CONNECTED.
		logmsg=logmsg.replace("&STATUS", "CONNECTED");
		logmsg=logmsg.replace("&THRD", Thread.currentThread().getName());
		myLogTask.writMessage(logmsg);
		myLogTask.flushLogFile();
		cnctd=true;
		return true;
	}
    
    /**
     * Called by other threads; the main loop sends one such line per pass, appending a line
     * separator.
     */
    public void addToDataTozOS(String data) {
        synchronized (dataTozOS) { dataTozOS.add(data); }
    }
 
    /**
     * Returns the live list that the main loop locks on; callers that iterate it should hold its
     * monitor too.
     */
    public LinkedList<PC2PARMqueue> getPC2PARMqueueList() {
    	return PC2PARMqueueList;
    	
    }
    
    /**
     * Replaces whatever newDataCapture last stored.
     */
    public void setStartedThread(Object startedThread) {
    	this.startedThread=startedThread;	
    }
    
    /**
     * Answers an IPL data query with "<IPLDATA>name</IPLDATA>" when exactly one stored file
     * belongs to this MVS name, and with NONE otherwise. It also sets the ipldata field that
     * newIPLData uses. A missing folder is created and NONE is returned.
     */
    private String findIPLData() {
    
	    myLogTask.writMessage(123);  // Check for IPL Data   
	    ipldata = new File(userDir, "Ipldata");
        if (!ipldata.exists() || !ipldata.isDirectory()) {
        	ipldata.mkdir();
    		myLogTask.writMessage(61);
    		String none = "<IPLDATA>NONE</IPLDATA>"+newln;
    		myLogTask.writMessage(63);  // IPL Data not found on client
    		return none;
    	}
	    
		File[] files = ipldata.listFiles();
	    int nbrOfFiles = files.length;
	    
	    // With more than one file, all are deleted and the count drops for each success; if every
	    // delete works, the count reaches 0 and NONE is returned.
	    if (nbrOfFiles > 1) {
	      boolean success=false;
	      for (int i=0; i<files.length; i++){ 
	    	String fileName=files[i].getName();
	        success=files[i].delete();
	        if (success) {	        
	          String logMessage=myLogTask.getMessages(69);
	          logMessage=logMessage.replace("&FILE", fileName);
	          myLogTask.writMessage(logMessage);
	          nbrOfFiles--;
	        }
	    	else {
	    	  String logMessage=myLogTask.getMessages(70);
	  	      logMessage=logMessage.replace("&FILE", fileName);
	  	      myLogTask.writMessage(logMessage);
	    	}
	      }      
	    }

	    if (nbrOfFiles == 1) {
	    	String fileName=files[0].getName();
	    	// The name has the form MVS.datetime.txt. For example, "SYSA.X1.txt" gives the MVS
	    	// part "SYSA" and a dateTime running from index 5 to the ".txt" at index 7, which is
	    	// "X1".
	    	String fileMVSName=fileName.substring(0,(fileName.indexOf(".")));
	    	int bgnDate = fileMVSName.length()+1;
            int endDate=fileName.indexOf(".txt");
	    	String dateTime=fileName.substring(bgnDate, endDate);
	    	// A file for another MVS name gives NONE, and the file is kept.
	    	if (fileMVSName.equals(MVSName)) {
 	          String response = "<IPLDATA>"+fileMVSName+"."+dateTime+".txt</IPLDATA>"+newln;    
              String logmsg = myLogTask.getMessages(124);
              String logMsg=logmsg.replace("&FILE", fileMVSName+"."+dateTime);
              myLogTask.writMessage(logMsg);
    		  return response;
	    	}
	    }
    	String none = "<IPLDATA>NONE</IPLDATA>"+newln;    
        String logmsg = myLogTask.getMessages(124);
        String logMsg=logmsg.replace("&FILE", "NONE");
        myLogTask.writMessage(logMsg);
        return none;
    }
    
    /**
     * Deletes any files in the Ipldata folder, reads DATETIME and the hex BLOCKCOUNT from the
     * message, creates MVS.datetime.txt, opens the writer and replies so that the server starts
     * sending blocks. It relies on the ipldata field set by an earlier calltype 13 request.
     */
    private void newIPLData() {
    	   
       File[] files = ipldata.listFiles();
	   int nbrOfFiles = files.length;
	    
	   if (nbrOfFiles != 0) {

		   for (int i=0; i<files.length; i++){ 
		        files[i].delete();
		   }
			
	   }
   		   
   	   String[] newIplData = newSoktData.split("<");
   	   String newDateTime = null;
   	   int blockCount=0;
       for (int i = 0; i < newIplData.length; i++) {
    		// Parsing stops at the closing NEWIPLDATA piece; closing DATETIME and BLOCKCOUNT
    		// pieces are passed over.
    		if (newIplData[i].startsWith("NEWIPLDATA>",0)) continue;
    		if (newIplData[i].startsWith("/NEWIPLDATA>",0)) break;
    		if (newIplData[i].startsWith("/DATETIME>",0)) continue;
    		if (newIplData[i].startsWith("/BLOCKCOUNT>",0)) continue;
    		
    	    if (newIplData[i].startsWith("DATETIME>",0)) {
       	        String skipXML="DATETIME>";
   			    newDateTime=newIplData[i].substring(newIplData[i].indexOf(skipXML)+skipXML.length());
    	    } 
    	    else if (newIplData[i].startsWith("BLOCKCOUNT>",0)) {
        		String skipXML="BLOCKCOUNT>";
  			    String blocks=newIplData[i].substring(newIplData[i].indexOf(skipXML)+skipXML.length());
   			    // Hexadecimal; for example, "1F4" gives 500.
   			    blockCount=Integer.parseInt(blocks, 16);  		
        	}  
   	   }
        
       String dirName = userDir+File.separator+"Ipldata"+File.separator;
       // For example, MVS "SYSA" and DATETIME "X1" give userDir/Ipldata/SYSA.X1.txt.
       String fileName = dirName + MVSName + "." + newDateTime + ".txt";
   
	   try {
		   File file=new File (fileName);
		   File baseDir=new File(dirName).getCanonicalFile();
		   // The file name is built from MVSName and DATETIME sent by the server. The canonical
		   // path must stay inside the Ipldata folder, or creation fails with an IOException.
		   if (!file.getCanonicalFile().toPath().startsWith(baseDir.toPath())) {
			   throw new IOException("IPL data file "+fileName+" is not within "+dirName);
		   }
		   // createNewFile just returns false for an existing file, and the FileWriter opened next
		   // starts the file empty either way.
		   file.createNewFile();
	       IPLDataWriter = new FileWriter(file);
	       iplDataCreated=file;
	       String logMessage = myLogTask.getMessages(71);
		   logMessage=logMessage.replace("&FILE", fileName);
		   myLogTask.writMessage(logMessage);
	   } catch (IOException e) {   
	       // On failure a code 8 reply is sent, the stack is logged, a dialog is shown, the flags
	       // are set, the global terminate flag is set and the loop stops.
	       String error="ERROR CREATING IPL DATA FILE";
	       sendPC2Perr(newSoktData, error);
		   myLogTask.dumpStackToLog(e);
		   String	title="Could not create IPL Data File";
		   String	header=Thread.currentThread().getName();
		   String errorMsg=e.getMessage();
		   panel1.backGroundThreadError(title, header, errorMsg);
		   isIplData=false;
		   iplDataError=true;
	       myAPPD.setTerminate(true);
   	       executing = false;
		   return;
       }
	       
	   isIplData=true;
	   
       // This reply's text is what the server waits for before sending blocks.
       String response = "IPL DATA FILE CREATED. SEND XML"+newln;    
       sendPC2Pok(newSoktData, response);
       
       // Integer division; for example, 500 blocks give 500/100*2 = 10, so the bar steps 0.02 at
       // blocks 10, 20 and so on, about 50 steps in all. Fewer than 100 blocks give 0, so every
       // block steps the bar.
       increment = blockCount/100*2;
       nxtUpdt=increment;
       String line1 = "z/OS mainframe IPL Data transfer in progress";
       String line2 = "This should only take a few seconds";
       panel1.strtDtlProgress("Receiving IPL Data", line1, line2);
    }
	    
    /**
     * Handles one block message. The header ends with </PC2PARM> and is followed either by
     * </ENDIPLDATA>, which closes the file, or by an <IPLDATABLOCK>n</IPLDATABLOCK> number element
     * and its data. The data is appended to the open IPL file, and the message is echoed with code
     * 0 and the number element as its text.
     */
    private void IPLDataBlock() {
  	    int crnt=0;
        int end=0;
  	    int soktDtlen=newSoktData.length();
  	    // Scans character by character for "</PC2PARM>"; crnt stops just past it, or at the text
  	    // length when it is absent.
  	    for (crnt=0; crnt < soktDtlen;crnt++) {
  	       if (newSoktData.substring(crnt).startsWith("</PC2PARM>")) {
 	    	   crnt+=("</PC2PARM>").length();
  	    	   break;
   	       }
        }
  	    if (crnt == soktDtlen) {
   	       String logmsg = myLogTask.getMessages(37);
 		   logmsg=logmsg+"</PC2PARM> element not found";
	 	   myLogTask.writMessage(logmsg);
	 	   sendPC2Perr(newSoktData, logmsg);
	 	   isIplData=false;
	 	   return;
  	    }
  	    // At the end marker the writer is flushed and closed, message 72 is logged and the file
  	    // name is given to APPD; the progress dialog closes even when no writer was open.
  	    if (newSoktData.substring(crnt).startsWith("</ENDIPLDATA>")) {
     		isIplData=false;
    	    if (IPLDataWriter != null) {
   				try {
   					IPLDataWriter.flush();
    	        	IPLDataWriter.close();
   				} catch (IOException ioex) {
     				logIOException(ioex);
     			} 	
    	        IPLDataWriter = null;
    	        String logmsg = myLogTask.getMessages(72);
    	        String fileName=iplDataCreated.getName();
   	       	    logmsg = logmsg.replace("&FILE", fileName);
    	        myLogTask.writMessage(logmsg);
    	        myAPPD.setFirstIplData(fileName);
    	   }
  	    panel1.closDetailAlert();
        return;  		   
  	    }
        // Any other content after the header is logged with up to 20 characters of it and answered
        // with code 8.
        if (!(newSoktData.substring(crnt).startsWith("<IPLDATABLOCK>"))) {
   	       String found = newSoktData.substring(crnt,crnt+20);
  	       String logmsg = myLogTask.getMessages(37);
	 	   logmsg=logmsg+"<IPLDATABLOCK> element not found. Received "+found;
          	myLogTask.writMessage(logmsg);
 	        sendPC2Perr(newSoktData, logmsg);
 	        isIplData=false;
 	        return;
  	    }
  	    // end moves to the first "</IPLDATABLOCK>"; thisBlock then holds the number element, for
  	    // example "<IPLDATABLOCK>12</IPLDATABLOCK>".
  	    for (end=crnt; end < soktDtlen; end++) {
     	   if (newSoktData.substring(end).startsWith("</IPLDATABLOCK>")) break;
        }
        if (!newSoktData.substring(end).startsWith("</IPLDATABLOCK>")) {
    	   String logmsg = myLogTask.getMessages(37);
    	   logmsg=logmsg+"<IPLDATABLOCK> element not found";
              myLogTask.writMessage(logmsg);
  	          sendPC2Perr(newSoktData, logmsg);
  	          isIplData=false;
  	          return;
        }
  	    end+="</IPLDATABLOCK>".length();
  	    String thisBlock=newSoktData.substring(crnt, end);
  	    // From crnt onward, each segment that starts at "<IPLDATABLOCK>" and runs up to the next
  	    // such tag, or to the end of the message, is written as one line; characters outside a tag
  	    // start are stepped over one at a time.
  	    while (crnt < soktDtlen) {
  	      if (newSoktData.startsWith("<IPLDATABLOCK>", crnt)) {
            end=crnt+"<IPLDATABOCK>".length();
      	    while (!newSoktData.startsWith("<IPLDATABLOCK>", end)) {
      		    end++;
      		    if (end > soktDtlen) {
      		        end--;
      		        break;
      		    }
      		} 
   	        String newIPLData=newSoktData.substring(crnt, end)+newln;
     	    try {
    		  // Writes through the writer that newIPLData opened.
    		  IPLDataWriter.write(newIPLData);
          	  crnt=end++;
          	  continue;
     	    } catch (IOException e) {
     	       myLogTask.dumpStackToLog(e);
   	   	   	   String	title="IO exception writing to IPL Data File";
   	   		   String	header=Thread.currentThread().getName();
   	   		   String errorMsg=e.getMessage();
   	   		   panel1.backGroundThreadError(title, header, errorMsg);
    	       myAPPD.setTerminate(true);
     	       executing = false;
   	           return;
     	    }
         }
         crnt++;
       }
  
  	   int nbr=("<IPLDATABLOCK>").length();
  	   int endnbr=thisBlock.indexOf("</IPLDATABLOCK>");
  	   // Decimal here, unlike the hex block count; for example, "12" gives 12.
  	   int blockNbr=Integer.parseInt(thisBlock.substring(nbr,endnbr));
  	   // For example, with increment 10 and nxtUpdt 10, block 12 steps the bar to blkUpdt 0.02 and
  	   // moves nxtUpdt to 20.
  	   if (blockNbr >= nxtUpdt) {
  		   blkUpdt=blkUpdt+0.02;
 	       panel1.updtDtlIndc(blkUpdt);
 	       nxtUpdt=nxtUpdt+increment;
  	   }
  	    // The echo tells the server that this block was stored, using the number element as the
  	    // reply text.
  	    sendPC2Pok(newSoktData, thisBlock);
    }
         
    /**
     * The connection built during setup; it is null until the handshake has been accepted.
     */
    public Connection getConnection() {
    	return connection;
    }
       
    /**
     * True once a calltype 16 message has loaded the IPL data.
     */
    public boolean isIplDataGood() {
    	return iplDataGood;
    }
    
    /**
     * Returns the panel's array unchanged; run decides whether it is usable.
     */
    private String[] getLoginCreds() {
	   
	   String[] creds = panel1.loginCreds();
	   return creds;
   }

    /**
     * Reads lines until one ends with </ENDBLOCK> and returns them joined, without separators and
     * without that marker. It returns null on timeout, at end of stream, on an IO error, when
     * there is something to send, or after terminate is set. A TIME_TO_TERMINATE message sets the
     * global flag and is returned.
     */
    private String getSocketData(long rtntime) {
    	String newData = null;
    	StringBuffer sb = new StringBuffer();
    	int recvsz=0;
    	int sentsz=0;
 	    long crntTime=System.currentTimeMillis();
  	    long goback = crntTime+rtntime;     
    	
        for (;;) {
           try {
        	  // A one second read timeout lets the terminate flag and pending sends be checked
        	  // each second while nothing arrives.
        	  socket.setSoTimeout(1000);
              newData = input.readLine();
           } catch (SocketTimeoutException e2) {
              if (myAPPD.isTerminate()) {
            	  myLogTask.writMessage(23); 
            	  return null;
              }
             	
          	  // Lines already buffered belong to a message still arriving, so reading goes on.
          	  if (sb.length() > 0) continue;
          	  // A positive rtntime sets a deadline. Zero or less waits until data arrives,
          	  // terminate is set, or something is queued to send.
          	  if (rtntime > 0) {
        	     crntTime=System.currentTimeMillis();
     	         if (crntTime >= goback) {
    	            return newData;
        	     }      
              }
        	  
        	  // Any request not yet marked sent ends the wait so that the main loop can send it.
        	  if (PC2PARMqueueList.size() > 0) {            	
                 synchronized (PC2PARMqueueList) {
                 for (int i = 0; i < PC2PARMqueueList.size(); i++) {
                    PC2PARMqueue pc2PARMqueue = PC2PARMqueueList.get(i);
                    if (pc2PARMqueue.isSent() == false) return newData;
                 }
                 }
        	  }
        	     
        	  if (dataTozOS.size() > 0) return newData;
        	  continue;
           } catch (IOException ste) { 
        	  // A read error is shown and logged, and it sets the global terminate flag.
        	  myLogTask.writMessage(23);
  		      String	title="IO exception reading socket";
		      String	header=Thread.currentThread().getName();
			  String errorMsg=ste.getMessage();
		      panel1.backGroundThreadError(title, header, errorMsg);
              logIOException(ste);
              myAPPD.setTerminate(true);
              return null;
           }
  
           // A null from readLine means the peer closed the stream, which also sets the terminate
           // flag.
           if (newData == null) {
              myLogTask.writMessage(23);
              myAPPD.setTerminate(true);
              return null;
           }
           // Blank lines are skipped and never join a message.
           if (newData.isEmpty()) continue;
                         
           
           // This takes the last "</ENDBLOCK>".length() characters as the tail. A line shorter
           // than the marker cannot hold it and is buffered as it stands.
           int endblk=newData.length() ;
           endblk=endblk-"</ENDBLOCK>".length();
           if (endblk < 0) {
              sb.append(newData);
              continue;
           }
           // For example, "abc</ENDBLOCK>" has length 14, so endblk is 3 and the tail is
           // "</ENDBLOCK>"; the line adds "abc" to the message.
           String temp=newData.substring(endblk, newData.length());
           if (!(temp.startsWith("</ENDBLOCK"))) {
              sb.append(newData);
              continue;
           }
          
           // The marker is cut off here. The value returned is the whole message gathered in sb.
           newData=newData.substring(0, endblk);
           sb.append(newData);
           newData=sb.toString();
                			
           // Debug logging shows the message length and up to its first 256 characters.
           if (myAPPD.isDebugTCPIP()) {
        	   int dataLength=newData.length();
        	   String data=null;
        	   if (dataLength > 256) {
        		   data=newData.substring(0, 256);
        	   } else data=newData;
        	  
           	   cmdLogMsg=null;
        	   cmdLogMsg=myLogTask.getMessages(28);
        	   cmdLogMsg=cmdLogMsg+" "+String.valueOf(dataLength);
        	   cmdLogMsg=cmdLogMsg+ " "+data;
        	   myLogTask.writMessage(cmdLogMsg); 
        	   myLogTask.flushLogFile();
           }
           // Sets the flag before returning, so the main loop's terminate checks see it even if
           // the message is not handled.
           if (newData.startsWith("TIME_TO_TERMINATE")) {
              myAPPD.setTerminate(true);
              return newData;
           }  
           // A message not starting with "<" is logged, with up to its first 100 characters, and
           // dropped; null is returned so that the caller waits again.
           if (!(newData.startsWith("<"))) {
         	  cmdLogMsg=myLogTask.getMessages(27);
        	  if (newData.length() <= 100) {
                  cmdLogMsg=cmdLogMsg+newData;
        	  } else {
        		  String shortOne=newData.substring(0,100);
                  cmdLogMsg=cmdLogMsg+shortOne;   
        	  }
              myLogTask.writMessage(cmdLogMsg);
              myLogTask.flushLogFile();
              return null;
           }
           
           return newData;
        }
    }
 
	/**
	 * Answers a received PC2PARM message with return code 8. The text up to and including
	 * "<PC2PRTCD>" is copied, "8</PC2PRTCD>" is written, the rest up to "</PC2PARM>" is copied
	 * after a fixed skip, and then come the error text in PC2PERMG tags and the closing tag. A
	 * null message sends nothing, and a null error text becomes empty.
	 */
	private void sendPC2Perr(String pc2perr, String errmsg) {
		if (pc2perr == null) return;
		if (errmsg == null) errmsg="";
		
  	    errmsg=errmsg.trim();
    	int bgn=0;
   	    int crnt =0;
    	StringBuffer sb = new StringBuffer();
   
        while (true) { 
        	if (pc2perr.substring(bgn).startsWith("<PC2PRTCD>")) break;
        	bgn++;
        	if (bgn >= pc2perr.length()) break;
        }
        
        bgn=bgn+"<PC2PRTCD>".length();
        sb.append(pc2perr.substring(0, bgn));
        sb.append("8</PC2PRTCD>");
        bgn=bgn+"8<PC2PRTCD>".length();
        crnt=bgn;
        while (true) {
            if (pc2perr.substring(bgn).startsWith("</PC2PARM>")) break;
            bgn++;
        	if (bgn >= pc2perr.length()) break;
        }
        sb.append(pc2perr.substring(crnt, bgn));
        sb.append(PC2PARM.PC2PERMG);
        sb.append(errmsg);
        sb.append(PC2PARM.PC2PERMGend);
        bgn=bgn+PC2PARM.PC2PERMG.length();
        bgn=bgn+errmsg.length();
        bgn=bgn+PC2PARM.PC2PERMG.length();
        sb.append("</PC2PARM>");
        sb.append(newln);
        
        String outgoing=sb.toString();

        // println adds a further line separator after the newln already appended.
        output.println(outgoing);
        output.flush();
          	    
  	    // Debug logging shows the length and up to the first 250 characters.
  	    if (myAPPD.isDebugTCPIP()) {
     	   int dataLength=outgoing.length();
     	   String data=null;
     	   if (dataLength > 250) {
     		   data=outgoing.substring(0, 250);
     	   } else data=outgoing;
        	  
           cmdLogMsg=null;
     	   cmdLogMsg=myLogTask.getMessages(30);
     	   cmdLogMsg=cmdLogMsg+" "+String.valueOf(dataLength);
     	   cmdLogMsg=cmdLogMsg+ " "+data;
    	   myLogTask.writMessage(cmdLogMsg); 
     	   myLogTask.flushLogFile();
        }

	}

    /**
     * With received data, works as sendPC2Perr but writes code 0 and skips 12 characters, the
     * length of "0</PC2PRTCD>". So "<PC2PRTCD>0</PC2PRTCD>" is rebuilt with the old value passed
     * over, and the text goes in PC2PERMG tags before "</PC2PARM>". With null data the trimmed
     * text alone is sent. The text must not be null.
     */
    private void sendPC2Pok(String pc2data, String errmsg) {
		
  	    // Trimming removes the newln that callers such as newDataCapture append to their response
  	    // text.
  	    errmsg=errmsg.trim();
    	int bgn=0;
   	    int crnt =0;
    	StringBuffer sb = new StringBuffer();
    	String outgoing = null;
    	if (pc2data != null) {   
           while (true) { 
        	   if (pc2data.substring(bgn).startsWith("<PC2PRTCD>")) break;
           	   bgn++;
           	   if (bgn >= pc2data.length()) break;
           }
        
           bgn=bgn+"<PC2PRTCD>".length();
           sb.append(pc2data.substring(0, bgn));
           sb.append("0</PC2PRTCD>");
           bgn=bgn+"0</PC2PRTCD>".length();
           crnt=bgn;
           while (true) { 
              if (pc2data.substring(bgn).startsWith("</PC2PARM>")) break;
              bgn++;
           	  if (bgn >= pc2data.length()) break;
           }
           sb.append(pc2data.substring(crnt, bgn));
           sb.append(PC2PARM.PC2PERMG);
           sb.append(errmsg);
           sb.append(PC2PARM.PC2PERMGend);
           bgn=bgn+PC2PARM.PC2PERMG.length();
           bgn=bgn+errmsg.length();
           bgn=bgn+PC2PARM.PC2PERMG.length();
           sb.append("</PC2PARM>");
           sb.append(newln);
           outgoing=sb.toString();
    	} else {
           // A plain send, used for the login request, the goodbye and other requests built
           // elsewhere.
           outgoing=errmsg+newln;
        }
               
        output.println(outgoing);
        output.flush();
          	    
  	    if (myAPPD.isDebugTCPIP()) {  	          	       
     	   int dataLength=outgoing.length();
     	   String data=null;
     	   if (dataLength > 250) {
     		   data=outgoing.substring(0, 250);
     	   } else data=outgoing;
        	  
           cmdLogMsg=null;
     	   cmdLogMsg=myLogTask.getMessages(30);
     	   cmdLogMsg=cmdLogMsg+" "+String.valueOf(dataLength);
     	   cmdLogMsg=cmdLogMsg+ " "+data;
    	   myLogTask.writMessage(cmdLogMsg); 
     	   myLogTask.flushLogFile();
        }

	}
	
   /**
    * For any type string, returns the chain block's content cast to PC2PARM; a block holding
    * another type makes the cast throw ClassCastException.
    */
   public PC2PARM AddPull(String type, ChainBlock chainBlock) {

	   if (type.equals("add")) {
	   }

	   if (type.equals("pull")) {
        }
	   
	   PC2PARM pc2PARM = (PC2PARM) chainBlock.getBlock();
	   return pc2PARM;
   }
}
