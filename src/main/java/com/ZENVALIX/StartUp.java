/*
 * Performs application startup inside a single constructor and stores what it learns in the shared
 * APPD object returned by APPD.getInstance(). It logs processor and memory figures, makes sure an
 * Ipldata folder and a stderr folder exist under the user directory, and sends System.err to a new
 * timestamped file there. It then reads key=value lines from SocketData.txt for connection
 * settings, marks startup complete, and builds the working-storage table objects. Last, it reads
 * optional Initial.txt lines that set flags, limits and names in APPD. The steps run in this order
 * and several failures return early, so the startComplete and noStartUpFile flags in APPD show how
 * far it got.
 */
package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.prefs.Preferences;

import javafx.scene.control.Alert;

public class StartUp {

    /**
     * Reader reused for two files in turn, first SocketData.txt and then Initial.txt; on the
     * normal path each file is closed after its read loop, before the field is reassigned.
     */
    private BufferedReader           br;
    /**
     * Holds the line being processed by both read loops; once a loop ends normally it is null.
     */
    String                           line;
    private String                   fileName;
    /**
     * Full path of the stderr folder, made of the user directory, the separator and stderr; it is
     * also shown in the error dialog and used to build the redirect file name.
     */
    private String                   dirName;
    /**
     * Timestamp text in the pattern yyyyMMdd_HHmmss. It is stored in APPD as the start time and
     * then recomputed right before the stderr file is named, so the two values can differ by a
     * second.
     */
    private String                   ldt;
    
    private Preferences              userPref;
    private String                   connectToKey;
    private String                   connectToVal;
    private String                   connectPortKey;
    private String                   connectPortVal;
    private String                   listenPortKey;
    private String                   listenPortVal;

    /**
     * All startup work happens here and there are no other methods, so constructing the object is
     * what runs startup. Early returns leave later steps undone: the two stderr failure paths set
     * no completion flag, the socket-data failures set startComplete false, and the Initial.txt
     * failures set noStartUpFile true after startComplete has already been set true.
     */
    public StartUp() {
        APPD myAPPD = APPD.getInstance();
        LogTask myLogTask = myAPPD.getLogTask();
        
        // Runtime figures are read once, for the opening log message only. freeMemory and
        // totalMemory describe the current heap, and maxMemory is the most the JVM will try to
        // use, all in bytes.
        Runtime crntRunTime = Runtime.getRuntime();
        int     cores       = crntRunTime.availableProcessors();
        long    freeMem     = crntRunTime.freeMemory();
        long    totMem      = crntRunTime.totalMemory();
        long    maxMem      = crntRunTime.maxMemory();
        
        // Message 0 is a template whose placeholders &CORES, &FREMEM, &TOTMEM and &MAXMEM are
        // replaced below. replace swaps every occurrence, and a placeholder absent from the
        // template changes nothing.
        String  frstMessage = myLogTask.getMessages(0);
              
        frstMessage         = frstMessage.replace("&CORES", Integer.toString(cores));
        // The grouping pattern puts a separator every three digits, so 1073741824 bytes is written
        // as 1,073,741,824. DecimalFormat takes its grouping symbol from the default locale, which
        // may not be a comma.
        NumberFormat formatter = new DecimalFormat("##,###,###,###");
        frstMessage = frstMessage.replace("&FREMEM", formatter.format(freeMem));
        frstMessage = frstMessage.replace("&TOTMEM", formatter.format(totMem));
        frstMessage = frstMessage.replace("&MAXMEM", formatter.format(maxMem));

        myLogTask.writMessage(frstMessage);
               
        // The start timestamp uses fixed-width fields from the current local time, so names built
        // from it sort in time order.
        ldt = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
        myAPPD.setStartLDT(ldt);

        String userDir = myAPPD.getUserDir();
        
        // Ipldata is a folder under the user directory. If the folder exists but is empty, only
        // message 63 is logged; if it is missing, it is created.
        File ipldata = new File(userDir, "Ipldata");

        if (ipldata.exists() && ipldata.isDirectory()) {

            File[] files = ipldata.listFiles();

            int nbrOfFiles = files.length;

            if (nbrOfFiles == 0) {
            	myLogTask.writMessage(63);
            }
        } else {
            // mkdir creates only this last folder and returns false instead of throwing, for
            // example when the user directory itself is absent. Message 61 is logged after the
            // attempt, with &FOLDER replaced by Ipldata.
            ipldata.mkdir();
            String msg = myLogTask.getMessages(61);
            msg = msg.replace("&FOLDER","Ipldata"); 
            myLogTask.writMessage(msg);
        }
        
        // Open redirected standard err PrintStream
        ldt = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
        // The stderr folder sits beside Ipldata under the same user directory.
        dirName = myAPPD.getUserDir();
        dirName = dirName + File.separator + "stderr";
        File dir = new File(dirName);
        // Starts true so that an existing folder passes the check below; only when the folder is
        // missing does it take the result of mkdir.
        boolean stderrdir = true;
        if (!dir.exists()) {
        	// Message 43 serves as a prefix for three free-text lines that report the missing
        	// folder and the path about to be created.
        	String msg = myLogTask.getMessages(43);
        	msg += "stderr directory not in file system";
        	myLogTask.writMessage(msg);
        	msg = myLogTask.getMessages(43);
        	msg += "about to make new directory for standard err output";
        	myLogTask.writMessage(msg);
        	msg = myLogTask.getMessages(43);
        	msg += "dirName = " + dirName;
            myLogTask.writMessage(msg);
             stderrdir = dir.mkdir();
        }
        // If the folder cannot be made, an error dialog is shown and the constructor returns
        // before System.err is redirected and before any socket or startup data is read.
        // showAndWait blocks until the user closes the dialog, and JavaFX requires it to run on
        // the application thread.
        if (!stderrdir) {
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("mkdir for 'zXPF' directory failed");
            alert.setHeaderText("directory = " + dirName);
            alert.setContentText(
                    "Check write authority on folder, and restart");
            alert.showAndWait();
            return;
        }
        // PrintStream(String) creates the file, or truncates one of the same name, so each run
        // writes to its own .redirect.<timestamp>.txt file in the stderr folder.
        PrintStream stderr = null;
        try {
            stderr = new PrintStream(
                    dirName + File.separator + ".redirect." + ldt + ".txt");
            // System.setErr switches standard error for the whole JVM, so from here on stack
            // traces and other System.err output go to the file; the same stream is also stored in
            // APPD.
            System.setErr(stderr);
            myAPPD.setFileout(stderr);
        } catch (Exception e) {
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("Could not create stderrFile, IO Exception");
            alert.setHeaderText(e.getMessage());
            alert.setContentText(fileName);
            alert.showAndWait();
            return;

        }
                
        // Now read SocketData file
        
        File scktdata = new File(userDir, "SocketData.txt");

        // A missing SocketData.txt is created empty, so the read below finds no lines and sets
        // nothing. Only a failure to create the file stops startup, with startComplete set false.
        if (!scktdata.exists()) {
        	myLogTask.writMessage(130);  
            try {
				scktdata.createNewFile();
			} catch (IOException ioex) {
				// Message 131 is both logged and used as the dialog title; the stack trace goes to
				// the log before the dialog blocks.
				myLogTask.writMessage(131); 
				myLogTask.dumpStackToLog(ioex);
	            Alert alert = new Alert(Alert.AlertType.ERROR);
	            alert.setTitle(myLogTask.getMessages(131));
	            alert.setHeaderText("z/XPF-PC is terminating");
	            alert.setContentText(
	                    "Fix error preventing SocketData create, and retry ");
	            alert.showAndWait();
	            myAPPD.setStartComplete(false);
	            return;
			}
        }
        // FileReader decodes with the default charset. A FileNotFoundException here means the file
        // cannot be opened even though the existence step above succeeded.
        try {
            br = new BufferedReader(new FileReader(scktdata));
        } catch (FileNotFoundException e) {
        	myLogTask.dumpStackToLog(e);
        	myAPPD.setStartComplete(false);
            return;
        }
        // Read the startUp type cards
        try {
			// Each key must start at the first column and is case-sensitive; blank lines, lines
			// with leading spaces and lines with other text are ignored. A repeated key calls its
			// setter again with the later value.
			while ((line = br.readLine()) != null) {
			    if (line.startsWith("zOSADDR=",0)) {
			         String skipzOSADDR = "zOSADDR=";
			         // startsWith has just matched at index 0, so indexOf returns 0 and the value
			         // is everything after the prefix. For example, zOSPORT=1234 gives 1234, with
			         // no trimming. Every key below uses the same skip pattern.
			         String zOSADDR = line.substring(line.indexOf(skipzOSADDR) + skipzOSADDR.length());
			         myAPPD.setzOSAddr(zOSADDR);
			    } else if (line.startsWith("zOSPORT=",0)) {
			         String skipzOSPORT = "zOSPORT=";
			         String zOSPORT = line.substring(line.indexOf(skipzOSPORT) + skipzOSPORT.length());
			         myAPPD.setzOSPort(zOSPORT);
			    } else if (line.startsWith("ALIAS=", 0)) {
			         String skipAlias = "ALIAS=";
			         String alias = line.substring(line.indexOf(skipAlias) + skipAlias.length());
			         // An empty ALIAS= or PATH_TO_CERT= value is skipped, so the setter is not
			         // called for it.
			         if (alias.length() > 0) myAPPD.setAlias(alias);
				} else if (line.startsWith("PATH_TO_CERT=", 0)) {
				         String skipPath = "PATH_TO_CERT=";
				         String path = line.substring(line.indexOf(skipPath) + skipPath.length());
				         if (path.length() > 0) myAPPD.setCertPath(path);
				}       
				// TTLS is tested in its own if rather than the else-if chain; no other key here
				// begins with TTLS=, so the result is the same. Only the exact text YES turns it
				// on; yes, NO or a trailing space leave it unchanged, since nothing here sets it
				// false.
				if (line.startsWith("TTLS=", 0)) {
			         String skipttls = "TTLS=";
			         String ttls = line.substring(line.indexOf(skipttls) + skipttls.length());
			         if (ttls.length() > 0) {
                        if (ttls.equals("YES"))	 { 
                        	myAPPD.setTtls(true);
			        	 }
			        }			     
			    }  
			} 	
		} catch (IOException e) {
			// A read error logs the stack trace, marks startup incomplete and returns, so the
			// tables below are not created.
			myLogTask.dumpStackToLog(e);
			myAPPD.setStartComplete(false);
            return;
		}
        try {
        	// A close failure is only logged; the values already read stay in APPD and startup
        	// continues.
        	br.close();
        } catch (IOException ioex) {
        	myLogTask.dumpStackToLog(ioex);
        }
        
        // startComplete is set true here, once the socket data has been read. The Initial.txt
        // steps below can still return early, but they only set noStartUpFile.
        myAPPD.setStartComplete(true);
        myAPPD.setTimelimit(2000000L);
            
        // Create all Working Storage tables
        
        SQLDesc sqlDesc = new SQLDesc();
        // The working-storage table objects are built on every start and stored in APPD before
        // Initial.txt is looked at, so they exist even when that file is missing or unreadable.
        myAPPD.setSqlDesc(sqlDesc);
        
        CITCBTYP citcbtyp = new CITCBTYP();
        myAPPD.setCitcbtyp(citcbtyp);
        
        CI41FNTB ci41FNTB = new CI41FNTB();
        myAPPD.setCi41fntb(ci41FNTB);
        
        CI42FNTB ci42FNTB = new CI42FNTB();
        myAPPD.setCi42fntb(ci42FNTB);
        
        CI51FNTB ci51FNTB = new CI51FNTB();
        myAPPD.setCi51fntb(ci51FNTB);
        
        CI52FNTB ci52FNTB = new CI52FNTB();
        myAPPD.setCi52fntb(ci52FNTB);
        
        CI53FNTB ci53FNTB = new CI53FNTB();
        myAPPD.setCi53fntb(ci53FNTB);
        
        CI54FNTB ci54FNTB = new CI54FNTB();
        myAPPD.setCi54fntb(ci54FNTB);

        CI55FNTB ci55FNTB = new CI55FNTB();
        myAPPD.setCi55fntb(ci55FNTB);
        
        CI56FNTB ci56FNTB = new CI56FNTB();
        myAPPD.setCi56fntb(ci56FNTB);
        
        CI61FNTB ci61FNTB = new CI61FNTB();
        myAPPD.setCi61fntb(ci61FNTB); 
        
        CICSEXTB  cicsextb = new CICSEXTB();
        myAPPD.setCicsextb(cicsextb );
        
        File startUpFile = new File(userDir, "Initial.txt");

        // A missing Initial.txt is not treated as an error. Message 6 is logged with &DIR replaced
        // by the user directory, noStartUpFile is set, and the method returns, which also skips
        // the INCRX and INCRY defaults at the end.
        if (!startUpFile.exists()) {
        	String nostrtup = myLogTask.getMessages(6);
        	nostrtup = nostrtup.replace("&DIR", userDir);
        	myLogTask.writMessage(nostrtup);
        	myAPPD.setNoStartUpFile(true);
            return;
        }
        try {
            br = new BufferedReader(new FileReader(startUpFile));
        } catch (FileNotFoundException e) {
        	myLogTask.dumpStackToLog(e);
        	myAPPD.setNoStartUpFile(true);
            return;
        }
        // Read the startUp type cards
        try {
			// Each key below is tested with startsWith and includes its '=' where it has one, so
			// pairs such as LOGCSCT= and LOGCSCTONLY= cannot both match one line. Although the
			// tests are split over four separate if chains, any line triggers at most one branch.
			// Most branches first log message 75 with &STMT replaced by the whole line, echoing
			// the statement.
			while ((line = br.readLine()) != null) {
			  try {
			    // The two DEBUG tests are independent. TCP/IP is matched by prefix, so any text
			    // after it still counts, while DB2 must be the exact remainder: DEBUG=DB2 sets the
			    // DB2 flag, but DEBUG=DB2 with a trailing space sets nothing.
			    if (line.startsWith("DEBUG=",0)) {
			         String debugMsg = myLogTask.getMessages(75);
			           	debugMsg = debugMsg.replaceFirst("&STMT", line);
			           	myLogTask.writMessage(debugMsg);
			         String skipDebug = "DEBUG=";
			         String debug = line.substring(line.indexOf(skipDebug) + skipDebug.length());
			         if (debug.startsWith("TCP/IP",0)) {
					        myAPPD.setDebugTCPIP(true);
			         }
			         if (debug.equals("DB2")) {
					        myAPPD.setDebugDB2(true);
			         }
			    } else if (line.startsWith("oneAtATime",0)) {
			    	 String oneAtATimeMsg = myLogTask.getMessages(75);
			         oneAtATimeMsg = oneAtATimeMsg.replaceFirst("&STMT", line);
			         myLogTask.writMessage(oneAtATimeMsg);
					 myAPPD.setOneAtATime(true);
			    } else if (line.startsWith("LOGXML=YES",0)) {
			    	 String logXMLMsg = myLogTask.getMessages(75);
			         logXMLMsg = logXMLMsg.replaceFirst("&STMT", line);
			         myLogTask.writMessage(logXMLMsg);
					 myAPPD.setLogXML(true);
			    } else if (line.startsWith("LOGAPLM=YES",0)) {
			    	 String logAPLMMsg = myLogTask.getMessages(75);
			         logAPLMMsg = logAPLMMsg.replaceFirst("&STMT", line);
			         myLogTask.writMessage(logAPLMMsg);
					 myAPPD.setLogXML(true);
			    } else if (line.startsWith("LOG_KEEPALIVE=YES",0)) {
			    	 String logKeepAliveMsg = myLogTask.getMessages(75);
			    	   logKeepAliveMsg = logKeepAliveMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logKeepAliveMsg);
					 myAPPD.setLogKeepAliv(true);
			    } else if (line.startsWith("LOG_BLOCKS=YES",0)) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
					 myAPPD.setLogBLOCKS(true);
			    } else if (line.startsWith("LOGIPLDATA=YES",0)) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
					 myAPPD.setLogIPLData(true);
			    } else if (line.startsWith("LOGTTE=YES",0)) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
					 myAPPD.setLogTTE(true);
			    } else if (line.startsWith("LOG_XML_INERROR=YES",0)) {
			    	String logBlocksMsg = myLogTask.getMessages(75);
			    	logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	myLogTask.writMessage(logBlocksMsg);
			        // Create the Path if it does not exist
	                String saveDataName = File.separator + "ErrorXML";
	                // The ErrorXML folder under the user directory is created when this option is
	                // seen, before the flag is set. isDirectory is false both when the folder is
	                // missing and when a plain file has that name, and in the file case mkdir does
	                // not replace the file.
	                File dataDir = new File(userDir + saveDataName);
	                if (!dataDir.isDirectory()) {
		                   dataDir.mkdir();
	                }
				    myAPPD.setLOG_XML_INERROR(true);
			    } else if (line.startsWith("LOG_APTB=YES",0)) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
					 myAPPD.setLogAPTB(true);
			    } else if (line.startsWith("LOG_APLF=YES",0)) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
					 myAPPD.setLogAPLF(true);
			    } else if (line.startsWith("LOG_APMM=YES",0)) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
					 myAPPD.setLogAPMM(true);
			    } else if (line.startsWith("LOG_APCN=YES",0)) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
					 myAPPD.setLogAPCN(true);
			    } else if (line.startsWith("LOG_APIPCLNT_DATA=YES",0)) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
					 myAPPD.setLogAPIPCLNT(true);
			    } else if (line.startsWith("LOG_APIPWNDZ_DATA=YES",0)) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
					 myAPPD.setLogAPIPWNDZ(true);
			    } else if (line.startsWith("LOG_TTE_INERROR=YES",0)) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
					 myAPPD.setLogTTEINERROR(true);
			    } else if (line.startsWith("LOG_TTELIST=YES",0)) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
					 myAPPD.setLogTTEList(true);
			    } else if (line.startsWith("LOG_XMLCHAIN=YES",0)) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
					 myAPPD.setLogXMLChain(true);
			    } else if (line.startsWith("STOP_SUMMARYTTE=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "STOP_SUMMARYTTE=";
			         String stopTTE = line.substring(line.indexOf(skipit) + skipit.length());
			         // A non-numeric value throws NumberFormatException. It is logged and only
			         // this line is skipped; reading continues with the next line. The
			         // same applies to the other parseInt and parseDouble calls.
			         int TTEnbr = Integer.parseInt(stopTTE);
			         myAPPD.setStopSummaryTTe(TTEnbr);
			    } else if (line.startsWith("STOP_PROCESSTTE=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "STOP_PROCESSTTE=";
			         String stopTTE = line.substring(line.indexOf(skipit) + skipit.length());
			         int TTEnbr = Integer.parseInt(stopTTE);
			         myAPPD.setStopProcessTTe(TTEnbr);
			    } else if (line.startsWith("LOG_SVCTTES=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "LOG_SVCTTES=";
			         // Only the exact text YES, with no trimming or case change, sets the flag;
			         // any other value logs the line and changes nothing. LOG_PCTTES= below
			         // behaves the same way.
			         String yesno = line.substring(line.indexOf(skipit) + skipit.length());
			         if (yesno.equals("YES")) {
			        	 myAPPD.setLogSVCTTEs(true);
		         	 }
			    } else if (line.startsWith("LOG_PCTTES=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "LOG_PCTTES=";
			         String yesno = line.substring(line.indexOf(skipit) + skipit.length());
			         if (yesno.equals("YES")) {
			        	 myAPPD.setLogPCTTEs(true);
		         	 }
			    } else if (line.startsWith("LOG_BEGIN=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			           String skipit = "LOG_BEGIN=";
			           // ISO_TIME needs two-digit hours and minutes, with optional seconds,
			           // fraction and offset. So 08:30 and 08:30:15 parse, while 8:30 or a value
			           // with a trailing space throws.
			           String begin = line.substring(line.indexOf(skipit) + skipit.length());
			           // Must parse time
			           LocalTime lt = null;
			           try {
				           lt  = LocalTime.parse(begin, DateTimeFormatter.ISO_TIME);
			           } catch (DateTimeParseException dte) {
			        	   myLogTask.writMessage(dte.getMessage());
			           }
			           // On a parse error the message is logged, lt stays null, and setTTELogBegin
			           // is still called with null. The NumberFormatException catch below is not
			           // involved, because DateTimeParseException is handled here.
			           myAPPD.setTTELogBegin(lt);			    	
			    } 
				// LOG_END starts a new if rather than continuing the chain above. Its parsing and
				// its null result on error match LOG_BEGIN, and the value goes to setTTELogEnd.
				if (line.startsWith("LOG_END=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			           String skipit = "LOG_END=";
			           String end = line.substring(line.indexOf(skipit) + skipit.length());
			           // Must parse time
			           LocalTime lt = null;
			           try {
				           lt  = LocalTime.parse(end, DateTimeFormatter.ISO_TIME);
			           } catch (DateTimeParseException dte) {
			        	   myLogTask.writMessage(dte.getMessage());
			           }
			           myAPPD.setTTELogEnd(lt);			    	
			    } 
				// Another separate chain begins here. LOGSVC, LOGPC, STOP_ON_PC, WUNAME, TRANID,
				// LMOD and STOP_ON_BLOCK pass the text after '=' through unchanged as strings,
				// with spaces and case kept.
				if (line.startsWith("LOGSVC=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "LOGSVC=";
			         String SVCnbr = line.substring(line.indexOf(skipit) + skipit.length());
			         myAPPD.setLogSVC(SVCnbr);			    			    	
			    } else if (line.startsWith("LOGPC=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	           logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	           myLogTask.writMessage(logBlocksMsg);
			         String skipit = "LOGPC=";
			         String PCnbr = line.substring(line.indexOf(skipit) + skipit.length());
			         myAPPD.setLogPC(PCnbr);			    			    	
			    } else if (line.startsWith("STOP_ON_PC=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "STOP_ON_PC=";
			         String StopPCnbr = line.substring(line.indexOf(skipit) + skipit.length());
			         myAPPD.setStopPCnbr(StopPCnbr);			    			    	
			    } else if (line.startsWith("WUNAME=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "WUNAME=";
			         String wuName = line.substring(line.indexOf(skipit) + skipit.length());
			         myAPPD.setWUName(wuName);			    			    	
			    } else if (line.startsWith("TRANID=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "TRANID=";
			         String tranID = line.substring(line.indexOf(skipit) + skipit.length());
			         myAPPD.setTranid(tranID);			    			    	
			    } else if (line.startsWith("LMOD=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "LMOD=";
			         String LMODName = line.substring(line.indexOf(skipit) + skipit.length());
			         myAPPD.setLMODName(LMODName);			    			    	
			    } else if (line.startsWith("DUMP_STACK_ON_EXIT=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "DUMP_STACK_ON_EXIT=";
			         // As with LOG_SVCTTES, only the exact text YES sets the flag.
			         String yesno = line.substring(line.indexOf(skipit) + skipit.length());
			         if (yesno.equals("YES")) {
			        	 myAPPD.setDumpStack(true);
			         }
			    } else if (line.startsWith("STOP_ON_BLOCK=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "STOP_ON_BLOCK=";
			         String blocknbr = line.substring(line.indexOf(skipit) + skipit.length());
			         myAPPD.setStopOnBlock(blocknbr);			    			    	
			     } else if (line.startsWith("INCRX=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    	   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "INCRX=";
			         String incrxst =  line.substring(line.indexOf(skipit) + skipit.length());
			         // Double.parseDouble ignores leading and trailing spaces, unlike
			         // Integer.parseInt, so INCRX= 2.5 gives 2.5. A value of 0 is replaced by 3.0
			         // after the loop.
			         double incrx = Double.parseDouble(incrxst);
			         myAPPD.setIncrx(incrx);			    			    	
			     } else if (line.startsWith("INCRY=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    		   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    		   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "INCRY=";
			         String incryst =  line.substring(line.indexOf(skipit) + skipit.length());
			         double incry = Double.parseDouble(incryst);
			         myAPPD.setIncry(incry);			    			    	
			     } else if (line.startsWith("START_LOGINGTTE=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    		   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    		   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "START_LOGGINGTTE=";
			         String strtlog =  line.substring(line.indexOf(skipit) + skipit.length());
			         int strt = Integer.parseInt(strtlog);
			         myAPPD.setStartLogging(strt);			    			    	
			     } else if (line.startsWith("STOP_LOGINGTTE=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    		   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    		   myLogTask.writMessage(logBlocksMsg);
			         String skipit = "STOP_LOGGINGTTE=";
			         String strtlog =  line.substring(line.indexOf(skipit) + skipit.length());
			         int strt = Integer.parseInt(strtlog);
			         myAPPD.setStopLogging(strt);			    			    	
			     } else if (line.startsWith("LOGWU=")) {
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    		   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    		   myLogTask.writMessage(logBlocksMsg);
				         String skipit = "LOGWU=";
				         String logwu =  line.substring(line.indexOf(skipit) + skipit.length());
				         // LOGWU, LOGLMOD, LOGCSCT and LOGSQL values are upper-cased before being
				         // stored, so LOGWU=abc stores ABC. Of these four only LOGCSCTGRP-style
				         // trimming is absent, so surrounding spaces are kept.
				         logwu = logwu.toUpperCase();
				         myAPPD.setLogWU(logwu);			    			    	
				 } else if (line.startsWith("LOGLMOD=")) {      
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    		   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    		   myLogTask.writMessage(logBlocksMsg);
				         String skipit = "LOGLMOD=";
				         String loglmod =  line.substring(line.indexOf(skipit) + skipit.length());
				         loglmod = loglmod.toUpperCase();
				         myAPPD.setLogLMOD(loglmod);	
			     } else if (line.startsWith("LOGLMODONLY=")) {      
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    		   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    		   myLogTask.writMessage(logBlocksMsg);
				         String skipit = "LOGLMODONLY=";
				         String loglmodonly =  line.substring(line.indexOf(skipit) + skipit.length());
				         loglmodonly = loglmodonly.toUpperCase();
				         loglmodonly = loglmodonly.trim();	        
				         // The value is upper-cased and trimmed, so " yes " counts as YES. Unlike
				         // LOGCSCTONLY and LOGCSCTGRPONLY, any other value leaves the flag as it
				         // was instead of setting it false.
				         if (loglmodonly.equals("YES")) myAPPD.setLogLMODONLY(true);			    	
			     } else if (line.startsWith("LOGCSCT=")) {      
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    		   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    		   myLogTask.writMessage(logBlocksMsg);
				         String skipit = "LOGCSCT=";
				         String logcsct =  line.substring(line.indexOf(skipit) + skipit.length());
				         logcsct = logcsct.toUpperCase();
				         myAPPD.setLogCSCT(logcsct);			    			    	
			     } else if (line.startsWith("LOGCSCTONLY=")) {      
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    		   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    		   myLogTask.writMessage(logBlocksMsg);
				         String skipit = "LOGCSCTONLY=";
				         String logcsctonly =  line.substring(line.indexOf(skipit) + skipit.length());
				         logcsctonly = logcsctonly.toUpperCase();
				         logcsctonly = logcsctonly.trim();
				         // Both outcomes call the setter, so the last LOGCSCTONLY= line in the
				         // file decides the flag, and NO after an earlier YES turns it off again.
				         // LOGCSCTGRPONLY= below works the same way.
				         if (logcsctonly.equals("YES")) {
				        	 myAPPD.setLogCSCTONLY(true);
				         } else {
				        	 myAPPD.setLogCSCTONLY(false);
				         } 			    	
				 } else if (line.startsWith("LOGCSCTGRP=")) {      
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    		   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    		   myLogTask.writMessage(logBlocksMsg);
				         String skipit = "LOGCSCTGRP=";
				         String logcsctgrp =  line.substring(line.indexOf(skipit) + skipit.length());
				         logcsctgrp = logcsctgrp.toUpperCase();
				         logcsctgrp = logcsctgrp.trim();
				         myAPPD.setLogCSCTGRP(logcsctgrp);			    			    	
				 } else if (line.startsWith("LOGCSCTGRPONLY=")) {      
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    		   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    		   myLogTask.writMessage(logBlocksMsg);
				         String skipit = "LOGCSCTGRPONLY=";
				         String logcsctgrponly =  line.substring(line.indexOf(skipit) + skipit.length());
				       	 logcsctgrponly = logcsctgrponly.toUpperCase();
						 logcsctgrponly = logcsctgrponly.trim();	    	
						 if (logcsctgrponly.equals("YES")) {
				        	 myAPPD.setLogCSCTGRPONLY(true);
				         } else {
				        	 myAPPD.setLogCSCTGRPONLY(false);
				         }		    	 
				 } else if (line.startsWith("LOGINTRPTS=")) {      
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    		   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    		   myLogTask.writMessage(logBlocksMsg);
				         String skipit = "LOGINTRPTS=";
				         String logntrpt =  line.substring(line.indexOf(skipit) + skipit.length());
				         logntrpt = logntrpt.toUpperCase();
				         // LOGINTRPTS and LOGDB2 are upper-cased but not trimmed, so yes sets the
				         // flag while YES with a trailing space does not.
				         if (logntrpt.equals("YES")) myAPPD.setLogIntrpts(true); 
				 } else if (line.startsWith("LOGDB2=")) {      
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    		   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    		   myLogTask.writMessage(logBlocksMsg);
				         String skipit = "LOGDB2=";
				         String logdb2 =  line.substring(line.indexOf(skipit) + skipit.length());
				         logdb2 = logdb2.toUpperCase();
				         if (logdb2.equals("YES")) myAPPD.setLogDB2(true); 
			     } else if (line.startsWith("LOGSQL=")) {      
			    	 String logBlocksMsg = myLogTask.getMessages(75);
			    		   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			    		   myLogTask.writMessage(logBlocksMsg);
				         String skipit = "LOGSQL=";
				         String logsql =  line.substring(line.indexOf(skipit) + skipit.length());
				         logsql = logsql.toUpperCase();
				         myAPPD.setLogSQL(logsql);	
			    } else if (line.startsWith("ADDMETHODTOLOG=")) {      
			    	     // ADDMETHODTOLOG and LOG_PC2CHAIN trim the value without upper-casing, so
			    	     // " YES" counts but yes does not. These two log the statement after
			    	     // setting the flag, not before.
			    	     String skipit = "ADDMETHODTOLOG=";
				         String yesno =  line.substring(line.indexOf(skipit) + skipit.length());
			        	 yesno = yesno.trim();
			        	 if (yesno.equals("YES")) {
			        		 myAPPD.setAddmethodtolog(true);
				             }
			        	 String logBlocksMsg = myLogTask.getMessages(75);
			        	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
			        	   myLogTask.writMessage(logBlocksMsg);
			         
			    } 
			    if (line.startsWith("LOG_PC2CHAIN=")) {      
		    	     String skipit = "LOG_PC2CHAIN=";
			         String yesno =  line.substring(line.indexOf(skipit) + skipit.length());
		        	 yesno = yesno.trim();
		        	 if (yesno.equals("YES")) {
		        		 myAPPD.setLogpc2Chain(true);
			             }
		        	 String logBlocksMsg = myLogTask.getMessages(75);
		        	   logBlocksMsg = logBlocksMsg.replaceFirst("&STMT", line);
		        	   myLogTask.writMessage(logBlocksMsg);
		         
				} 
			    
			  } catch (NumberFormatException nfe) {
			      // Only the exception message is logged, for example For input string: "abc" for
			      // a non-numeric STOP_PROCESSTTE value.
			      myLogTask.writMessage(nfe.getMessage());
			  }
			} 
		} catch (IOException e) {
			// A read error part-way through leaves the options already applied in APPD, sets
			// noStartUpFile, and returns before the INCRX and INCRY defaults are applied.
			myLogTask.dumpStackToLog(e);
			myAPPD.setNoStartUpFile(true);
            return;
		}
	  	// The defaults apply only after a full read. A step size for which the getter returns 0,
	  	// because INCRY= or INCRX= was absent or set to 0, becomes 3.0, while INCRX=1.5 stays 1.5.
	  	if (myAPPD.getIncry() == 0) {
	  		myAPPD.setIncry(3.0);
	  	}
	  	if (myAPPD.getIncrx() == 0) {
	  		myAPPD.setIncrx(3.0);
	  	}
	  	try {
	  		// A close failure is only logged; by this point all options have already been stored.
	  		br.close();
        } catch (IOException ioex) {
        	myLogTask.dumpStackToLog(ioex);
        }
    }
	
	        
}
