/*
 * Keeps one text log for the application and turns trace entries and thread blocks into readable
 * log records. Lines are built on the calling thread with a time stamp, optional caller details
 * and a trailing line separator, then handed to the private AddPull queue, whose synchronized add
 * and pull share this object's monitor with the writMessage methods and dumpStackToLog. Numbered
 * templates sit in messages at the index matching their field number, and callers fill their &
 * markers before logging them. The TTE formatters combine fields of the entry with lookup state
 * from APPD and with APAS, APDA and IPL data objects that setAPAS or setMyConnection must supply
 * before logging is called. The file writer exists only after run() has opened it, so flushLogFile
 * depends on that order.
 */
package com.ZENVALIX;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;

/**
 * Background writer for the log file. Callers on any thread queue formatted lines through
 * writMessage, and run() is the single consumer that writes them to disk. A queued line whose
 * text starts with "TIME_TO_TERMINATE" ends the writer loop.
 */
public class LogTask extends Thread  {
    /**
     * Full path of the log file, built in run() as the logs folder plus logfile.<ldt>.txt; also
     * shown in the dialog when creating the file fails.
     */
    private String fileName;
    /**
     * Base directory taken from APPD.getUserDir(); run() creates it when absent and puts a logs
     * subfolder under it.
     */
    private String dirName;
    /**
     * Static, so every LogTask instance shares this writer and bfr; run() assigns both when it
     * opens the file and closes both after the terminate line has been written.
     */
    private static FileWriter myFileWriter = null;
    /**
     * Buffered layer over myFileWriter that run() writes each queued line to; flushLogFile and
     * closeLogFile act on it from other threads and find it null until run() has opened the file.
     */
    private static BufferedWriter bfr = null;
    /**
     * Platform line separator, used both to end every queued line and to break long records into
     * indented continuation lines. It is declared before the message templates below because field
     * initialisers run in declaration order and those templates embed it.
     */
    private String newln = System.getProperty("line.separator");
    /**
     * Lines written since the last flush; run() flushes at 20 and resets it, so up to 19 lines can
     * sit in the buffer until the next flush or close.
     */
    private int writeCnt = 0;
    /**
     * Shared application object set in the constructor from APPD.getInstance(); source of the
     * panel, the directories, the lookup tables and time formatting.
     */
    private APPD myAPPD;
    /**
     * Cached on first use from myAPAS.getAPASAPDA() by logging, doImplicit and the contention
     * loggers; a later setAPAS does not replace it.
     */
    private APDA myAPDA;
    private CICSEXTB cicsextb;
    /**
     * Read from myAPPD at the start of run(); the error paths of the flush, close and write
     * helpers report through it, so they expect run() to have started.
     */
    private Panel1 panel1;
    private ArrayList <String> linelist;
    /**
     * Time stamp in the log file name, pattern YYYYMMdd_HHmmss: eight date digits, an underscore
     * and six time digits.
     */
    private String ldt;
    private PCIDTBL pcidtbl;
    /**
     * Fetched once through myConnection and kept; doImplicit and doExplicit read APSD and APPCTB
     * from it and expect logging to have set it first.
     */
    private IPLData myIPLDATA;
    /**
     * Supplied by setAPAS; logging, logThisPC callers and the contention loggers dereference it,
     * so it must be set before they run.
     */
    private APAS myAPAS;
    /**
     * Either set through setMyConnection or, when still null at the first logging call, taken from
     * myAPAS.getConnection().
     */
    private Connection myConnection;
    /**
     * Indent placed after each line break inside a record so continuation lines are set off from
     * the time-stamp column.
     */
    private String whitespc = "                                     ";
    /**
     * Set by run() when it sees the terminate line; the do-while ends after that line has been
     * written.
     */
    private boolean timeToTerm = false;
    /**
     * Producers append through AddPull(add) and run() removes from the head through AddPull(pull);
     * both go through the synchronized AddPull, so the list is only touched under this object's
     * monitor.
     */
    private LinkedList <String> msgsToWrite = new LinkedList<>(); // Add messages to this list. writMessage thread.
    /**
     * Set true by a pull that finds the queue empty and tells add to call notify(); nothing in
     * this class sets it back to false, so after the first empty pull every add notifies, and a
     * notify with no waiting thread has no effect.
     */
    private boolean waiting = false;
    /**
     * Template table filled by the constructor, where index n holds logMessageN; getMessages(n)
     * and writMessage(int) read it by that index.
     */
    private String [] messages;
    
    /**
     * Multi-line template whose &CORES, &FREMEM, &TOTMEM and &MAXMEM markers are left for the
     * caller to replace; newln and whitespc split it into indented lines.
     */
    private String logMessage0 = "XPF0000 Number of processors available is &CORES, "+ newln
            +whitespc+"Free memory is &FREMEM bytes, "+ newln
            +whitespc+"(an approximation to the total amount of memory "
            +"currently available for future allocated objects)"+newln
            +whitespc+"Total memory is &TOTMEM bytes," + newln
            +whitespc+"(the total amount of memory "
            +"currently available for current and future objects)"+newln
            +whitespc+"Max memory is &MAXMEM bytes"+newln
            +whitespc+"(the maximum amount of memory that the virtual machine will "
            +"attempt to use)";
    
    /**
     * Templates from here on are plain text or carry & markers that callers replace with
     * String.replace on the text from getMessages, as dumpStackToLog does with &EXCPTN; any marker
     * left unreplaced is written as it stands.
     */
    private String logMessage1  = "XPF0001 Server Started at ";
    private String logMessage2  = "XPF0002 Listening on port ";
    private String logMessage3  = "XPF0003 CLIENT has connected";
    /**
     * Messages 4 and 5 carry %s markers, which are String.format conversion specifiers rather than
     * text meant for replace.
     */
    private String logMessage4  = "XPF0004 Data Capture initialization for %s at %s ";
    private String logMessage5  = "XPF0005 Data Capture termination for %s at %s ";
    private String logMessage6  = "XPF0006 No StartUp file found in directory &DIR";
    private String logMessage7  = "XPF0007 IO Exception binding to port ";
    private String logMessage8  = "XPF0008 IO Exception, Commands Thread, reading socket ";
    private String logMessage9  = "XPF0009 IO Exception, Commands Thread, closing socket ";
    private String logMessage10  = "XPF0010 Main Listening port set to ";
    private String logMessage11  = "XPF0011 Cannot start communications. Port number not set";
    private String logMessage12  = "XPF0012 Communications already started";
    private String logMessage13  = "XPF0013 Starting a new Commands Thread";
    private String logMessage14 = "XPF0014 Could not identify host IP address. GetLocalHost threw exception";
    private String logMessage15 = "XPF0015 Host IP address is ";
    private String logMessage16 = "XPF0016 Expecting <HANDSHAKE>, received ";
    private String logMessage17 = "XPF0017 Logic error. Command thread will terminate";
    private String logMessage18 = "XPF0018 Error in <HANDSHAKE>, MVS name is null";
    private String logMessage19 = "XPF0019 Error in <HANDSHAKE>, zXPF server name is null";
    private String logMessage20 = "XPF0020 <HANDSHAKE> error, zXPF server with MVS Name already in connection list";
    private String logMessage21 = "XPF0021 IO Exception listening on port ";
    private String logMessage22 = "XPF0022 IO Exception creating socket Buffered Reader/Print Writer";
    private String logMessage23 = "XPF0023 Commands Thread terminating";
    private String logMessage24 = "XPF0024 DATA THREAD listening on port ";
    private String logMessage25 = "XPF0025 DATA THREAD connected ";
    private String logMessage26 = "XPF0026 DATA THREAD will terminate ";
    private String logMessage27 = "XPF0027 Unknown data ";
    private String logMessage28 = "XPF0028 Input";
    private String logMessage29 = "XPF0029 Input";
    private String logMessage30 = "XPF0030 Output";
    private String logMessage31 = "XPF0031 Output";
    private String logMessage32 = "XPF0032 PC2PARM error. Call type invalid";
    private String logMessage33 = "XPF0033 XML = ";
    private String logMessage34 = "XPF0034 Unknown XML element =";
    private String logMessage35 = "XPF0035 APSD Virtual Storage boundary table created";
    private String logMessage36 = "XPF0036 PCID System Service id table created";
    private String logMessage37 = "XPF0037 Error in XML data. ";    
    private String logMessage38 = "XPF0038 APPCTB Program Call look-up table created";    
    private String logMessage39 = "XPF0039 APLM Nucleus look-up table created";    
    private String logMessage40 = "XPF0040 APLP LPA look-up table created";    
    private String logMessage41 = "XPF0041 Starting build for ";
    private String logMessage42 = "XPF0042 Added to table ";
    /**
     * Message 43 holds only its code, so the caller appends the detail text after getMessages;
     * message 91 below is built the same way.
     */
    private String logMessage43 = "XPF0043 ";
    private String logMessage44 = "XPF0044 Process Data thread input queue is ";
    private String logMessage45 = "XPF0045 KeepAlive received ";
    private String logMessage46 = "XPF0046 Nucleus module &LMOD already in table. Duplicate XML element.";
    private String logMessage47 = "XPF0047 Error with XML to define PLPA look-up table.";
    private String logMessage48 = "XPF0048 PLPA module &LMOD already in table. Duplicate XML element.";
    private String logMessage49 = "XPF0049 PLPA module &LMOD added to table";
    private String logMessage50 = "XPF0050 PLPA Csect Maps created";
    private String logMessage51 = "XPF0051 APLF Load Module added to table";
    private String logMessage52 = "XPF0052 APTB Task block added to table";
    private String logMessage53 = "XPF0053 PLPA Module &LMOD will be added to table. Begin offset &BGNOFST, end offset &ENDOFST";
    private String logMessage54 = "XPF0054 PLPA &LOC index = &NBR ";    
    private String logMessage55 = "XPF0055 Unknown Explicit Trace id = &TRCID";    
    private String logMessage56 = "XPF0056 Trace Entry error. &ELEMENT not present";    
    private String logMessage57 = "XPF0057 Trace Entry element &ELEMENT1 found, but &ERROR";    
    private String logMessage58 = "XPF0058 &THREAD is terminating";
    private String logMessage59 = "XPF0059 Term flag set by &THREAD";
    private String logMessage60 = "XPF0060 Socket input.readline() completed, but newData = null. Count = &NULLCOUNT";
    private String logMessage61 = "XPF0061 &FOLDER folder created";
    private String logMessage62 = "XPF0062 Ipldata file for &MVS found";
    private String logMessage63 = "XPF0063 Ipldata folder empty. No IplData files in folder";
    private String logMessage64 = "XPF0064 LOGIC ERROR. &THREAD did not locate &MVSNAME in the IPL Data folder";
    private String logMessage65 = "XPF0065 Ipldata file for &MVS not found";
    private String logMessage66 = "XPF0066 I/O error reading Ipldata file for &MVS";
    private String logMessage67 = "XPF0067 &TYPE Ipldata file for &MVS";
    private String logMessage68 = "XPF0068 Connection entry for &MVS removed from list";
    private String logMessage69 = "XPF0069 Ipldata file &FILE deleted";
    private String logMessage70 = "XPF0070 Failed to delete Ipldata file &FILE";
    private String logMessage71 = "XPF0071 Ipldata file &FILE initialized";
    private String logMessage72 = "XPF0072 Ipldata file &FILE complete";
    private String logMessage73 = "XPF0073 Logic Error. Multiple IPLDATA files in directory";
    private String logMessage74 = "XPF0074 Could not create Nucleus look-up table. Error with XML definition";
    private String logMessage75 = "XPF0075 Initial control statement = &STMT";
    private String logMessage76 = "XPF0076 Invalid XML received. Data does not contain beginning '<BLOCK>' element";
    private String logMessage77 = "XPF0077 Invalid XML received. Data does not contain ending '</BLOCK>' element";
    private String logMessage78 = "XPF0078 Data size = &SIZE";
    private String logMessage79 = "XPF0079 Error creating &FILE";
    private String logMessage80 = "XPF0080 IO exception writing to &FILE file";
    private String logMessage81 = "XPF0081 &THREAD is starting";
    private String logMessage82 = "XPF0082 TTE Prefix error. &XML";
    private String logMessage83 = "XPF0083 Implicit TTE error. &XML";
    private String logMessage84 = "XPF0084 Explicit TTE error. &XML";
    private String logMessage85 = "XPF0085 &THREAD has terminated";
    private String logMessage86 = "XPF0086 &TYPE for &NAME, &LOW, &HIGH added to table";
    private String logMessage87 = "XPF0087 &THREAD failed removal from active list";
    private String logMessage88 = "XPF0088 Main waiting on &THREAD to terminate";
    private String logMessage89 = "XPF0089 Logic Error. Explicit trace instance not null while current processing indicates a new instance is needed";
    private String logMessage90 = "XPF0090 Runtime exception &EXCPTN";
    
    private String logMessage91 = "XPF0091 ";
    private String logMessage92 = "XPF0092 &THREAD has started";
    private String logMessage93 = "XPF0093 &THREAD started by &NAME";
    private String logMessage94 = "XPF0094 &THREAD waiting on &OTHERTHREAD to instantiate &QUEUE";
    private String logMessage95 = "XPF0095 &THREAD waiting on &QUEUE for response from put";
    private String logMessage96 = "XPF0096 Data capture termination message for &NAME received from &SYSTEM";
    private String logMessage97="XPF0097 &NAME priority changed from &OLD to &NEW ";
    private String logMessage98="XPF0098 PC2PARM error. &PARM error. &TEXT";
    private String logMessage99="XPF0099 PC2PARMQLock ";
    private String logMessage100="XPF0100 Last block processed &BLOCK";
    private String logMessage101="XPF0101 Socket receive buffer size is &SIZE";
    private String logMessage102="XPF0102 Error with APLF definition for &NAME";
    private String logMessage103="XPF0103 APSRB block added to table ";
    private String logMessage104="XPF0104 processing TTE rate per second = ";
    private String logMessage105="XPF0105 &THREAD waiting on Summary thread, TTE queue size = &SIZE ";
    private String logMessage106="XPF0106 &THREAD TTE queue size = &SIZE";
    /**
     * Spans two lines; the second begins with whitespc after newln so it lines up with other
     * continuation lines.
     */
    private String logMessage107="XPF0107 Beginning serialization of &NUM &TYPE ";
    private String logMessage108="XPF0108 Map block for &NAME added to Map table";
    private String logMessage109="XPF0109 Csect block &CSCT add to Map block &NAME";
    private String logMessage110="XPF0110 Stack Trace for &THREAD";
    private String logMessage111="XPF0111 &THRD1 Waiting on &THRD2 to terminate";
    private String logMessage112="XPF0112 Waiting on Process Thread. &BLOCKS in queue";
    private String logMessage113="XPF0113 &FIRST synonym chain points to &SCND";
    private String logMessage114="XPF0114 &THRD Total trace records processed &TOTTR";
    private String logMessage115="XPF0115 &THRD Total trace records discarded &TOTERR";
    private String logMessage116="XPF0116 Percent of total with errors &PCNT";
    
    private String logMessage117="XPF0117 Commands Thread received 'TIME_TO_TERMINATE'. Commands Thread terminating";
    private String logMessage118="XPF0118 Error encountered on socket connection. Commands thread terminating";
    private String logMessage119="XPF0119 Begin XML IPL Data for &FILE ";
    private String logMessage120="XPF0120 End XML IPL Data for &FILE";
    private String logMessage121="XPF0121 SERIOUS ERROR. Hard drive serial number could not be identified";
    /**
     * Index 122 is an empty template, so writMessage(122) queues a line holding only the time
     * stamp and two blanks.
     */
    private String logMessage122="";
    private String logMessage123="XPF0123 z/XPF on z/OS has requested IPLDATA file name";
    private String logMessage124="XPF0124 IPLDATA file is &FILE";
    private String logMessage125="XPF0125 z/XPF-PC path = &PATH";
    private String logMessage126="XPF0126 User requesting source listing for &NAME";
    private String logMessage127="XPF0127 &SYS = ";
    private String logMessage128="XPF0128 Hard Drive info = ";
    private String logMessage129="XPF0129 z/XPF-PC working directory = ";
    private String logMessage130="XPF0130 SocketData file is not in working directory. Will be created.";
    private String logMessage131="XPF0131 IO error creating SocketData text file. Cannot continue.";
    private String logMessage132="XPF0132 Error response from socket connect call to z/XPF z/OS started task";
    private String logMessage133="XPF0133 &THRD executing socket connect to &IPADDR, Port &PORT";
    private String logMessage134="XPF0134 &THRD socket is &STATUS";
    private String logMessage135="XPF0135 MainListener has closed listen socket";
    private String logMessage136="XPF0136 DB2 MEPL Header incorrect. Skipping MEPL data";
    private String logMessage137="XPF0137 DB2 MEPL data structure missing MEPL Header. Skipping MEPL data";
    private String logMessage138="XPF0138 DB2 MEPL Load Module structure incorrect. Skipping MEPL data";
    private String logMessage139="XPF0139 DB2 MEPL Csect missing Load Module structure. Skipping MEPL data";
    private String logMessage140="XPF0140 DB2 MEPL Csect structure incorrect. Skipping MEPC data";
    private String logMessage141="XPF0141 DB2 APPRH structure error. Skipping this APPRH.";
    private String logMessage142="XPF0142 No DB2 APPRH for DBRM &DBRM. Skipping this DBRM";
    private String logMessage143="XPF0143 DB2 APDBRM structure error. &DBRM. Skipping this DBRM";
    private String logMessage144="XPF0144 DB2 SQL Text block in error. Skipping this text block.";
    private String logMessage145="XPF0145 DB2 APRDI Section block in error. Skipping this block";
    private String logMessage146="XPF0146 DB2 APPKGE Package data error. No DBRM block to match token. Skipping this block";    
    private String logMessage147="XPF0147 DB2 APPKGE Packge structure error. Skipping this block";    
    private String logMessage148="XPF0148 DB2 APPLAN Plan data error.  No DBRM block to match token. Skipping this block";
    private String logMessage149="XPF0149 DB2 APPLAN Plan structure error. Skipping this block";
    private String logMessage150="XPF0150 DB2 Anchor entry structure error. DB2 Load Module and Csect data is not available";
    private String logMessage151="XPF0151 DB2 Address Space entry structure error. DB2 Load Module and Csect data is not available";
    private String logMessage152="XPF0152 DB2 MEPL table with &TOT entries successfully created for &REGION ";
    private String logMessage153="XPF0153 Expected data size in receive buffer &EXPCTD. Received &RCVD";
    private String logMessage154="XPF0154 Profile XML data structure invalid. Expected = &EXPCTD , data = &DATA ";
    private String logMessage155="XPF0155 Null data receive block. No data in buffer past PC2PARM XML elements";
    private String logMessage156="XPF0156 &FILE validated. Data can be used for profiling";
    private String logMessage157="XPF0157 &FILE invalid. Data cannot be used for profiling";
    private String logMessage158="XPF0158 &BLCKS data blocks added to &FILE";
    private String logMessage159="XPF0159 APRDI for DBRM section &SCTN,Token &TKN, type &TYPE(&DESC), source stmt &SOURCE"+newln
                                 + whitespc + " added to APAS hashmap";
    private String logMessage160="XPF0160 &FILE invalid. XML element <APAS> not found in file";
    private String logMessage161="XPF0161 End Of File reached on &FILE";
    /**
     * Same layout as message 0 without the processor count, with its markers likewise left for the
     * caller.
     */
    private String logMessage162="XPF0162 Free memory is &FREMEM bytes, "+newln
            +whitespc +"(an approximation to the total amount of memory"
            +" currently available for future allocated objects" + newln
            +whitespc +"Total memory is &TOTMEM bytes," + newln
            +whitespc +"(the total amount of memory" 
            +" currently available for current and future objects" 
            +newln + whitespc + "Max memory is &MAXMEM bytes" + newln
            +whitespc +"(the maximum amount of memory that the virtual machine will " 
            +"attempt to use)";   
    private String logMessage163 = "XPF0163 Adding TTE to TTE chain. Total in chain is &TOT";
    private String logMessage164 = "XPF0164 Waiting flag is true. Executing Notify";
    private String logMessage165 = "XPF0165 TTE chain is nulls. Set Waiting flag true. Executing Wait";
    private String logMessage166 = "XPF0166 Wait is complete. Set Waiting flag false";
    private String logMessage167 = "XPF0167 Cleared TTE chain. Total in chain is &TOT";
    private String logMessage168 = "XPF0168 Adding XML block to XML chain. Total in chain is &TOT";
    private String logMessage169 = "XPF0169 XML chain is nulls. Set Waiting flag true. Executing Wait";
    private String logMessage170 = "XPF0170 Cleared XML chain. Total in chain is &TOT";
    /**
     * Four-line banner; every line after the first begins with whitespc.
     */
    private String logMessage171 = "XPF0171 L O G I C  E R R O R ******* L O G I C  E R R O R"+newln
                                  +whitespc+"SummaryDataThread returned from TTEList pull with null TTE"+newln
                                  +whitespc+"Profiling will terminate"+newln
                                  +whitespc+"L O G I C  E R R O R ******* L O G I C  E R R O R";   
    private String logMessage172 = "XPF0172 &THRD removed itself from the allThreads list"; 
    private String logMessage173 = "XPF0173 &THRD1 term routine found &THRD2 in allThreads list"; 
    private String logMessage174 = "XPF0174 &THRD1 starting &THRD2"; 
    private String logMessage175 = "XPF0175 Transaction logic error. Tran id &TRANID does not contain a DBRM token";   
    private String logMessage176 = "XPF0176 Transaction logic error. Tran id &TRANID does not contain a DBRM record for DBRM token &TOKEN";
    private String logMessage177 = "XPF0177 Transaction logic error. Tran id &TRANID, DBRM &DBRM record does not contain RDI section";    
    private String logMessage178 = "XPF0178 Load Module entry for &LMOD previously defined. Skipping APLF data";    
    private String logMessage179 = "XPF0179 Logic Error. No PCDT data block for PC &PCNBR.";    
    private String logMessage180 = "XPF0180 Last TTE processed &NBR";    
    private String logMessage181 = "XPF0181 &THRD state is &STATE";
    private String logMessage182 = "XPF0182 APMM map block for Load Module &LMODNM added to APLF and APAS";    
    private String logMessage183 = "XPF0183 Csect &CSCTNM starts at &CSCTBGN";
    private String logMessage184 = "XPF0184 &BLKNUM last data block received";
    private String logMessage185 = "XPF0185 Stderr re-direct file is not in working directory. Will be created.";
    private String logMessage186 = "XPF0186 IO error creating Stderr re-direct text file. Cannot continue.";
    
    /**
     * Fills messages so that index n refers to logMessageN; getMessages and writMessage(int) rely
     * on that mapping, and an index outside 0 to 186 throws ArrayIndexOutOfBoundsException.
     * Building the object does not open any file; that happens only when the thread runs.
     */
    public LogTask() {
        // Length 187 matches logMessage0 through logMessage186; adding a template means growing
        // this size and adding its assignment below.
        messages = new String [187];  // make sure we have an element for every message
        messages[0] = logMessage0; 
        messages[1] = logMessage1; 
        messages[2] = logMessage2;
        messages[3] = logMessage3;
        messages[4] = logMessage4;
        messages[5] = logMessage5;
        messages[6] = logMessage6;        
        messages[7] = logMessage7;
        messages[8] = logMessage8;
        messages[9] = logMessage9;
        messages[10] = logMessage10;        
        messages[11] = logMessage11;        
        messages[12] = logMessage12;
        messages[13] = logMessage13;
        messages[14] = logMessage14;
        messages[15] = logMessage15;
        messages[16] = logMessage16;
        messages[17] = logMessage17;
        messages[18] = logMessage18;
        messages[19] = logMessage19;
        messages[20] = logMessage20;
        messages[21] = logMessage21;
        messages[22] = logMessage22;
        messages[23] = logMessage23;        
        messages[24] = logMessage24;        
        messages[25] = logMessage25;
        messages[26] = logMessage26;
        messages[27] = logMessage27;
        messages[28] = logMessage28;
        messages[29] = logMessage29;
        messages[30] = logMessage30;
        messages[31] = logMessage31;
        messages[32] = logMessage32;
        messages[33] = logMessage33;
        messages[34] = logMessage34;        
        messages[35] = logMessage35;
        messages[36] = logMessage36;
        messages[37] = logMessage37;
        messages[38] = logMessage38;        
        messages[39] = logMessage39;
        messages[40] = logMessage40;
        messages[41] = logMessage41;        
        messages[42] = logMessage42;
        messages[43] = logMessage43;
        messages[44] = logMessage44;
        messages[45] = logMessage45;
        messages[46] = logMessage46;
        messages[47] = logMessage47;
        messages[48] = logMessage48;
        messages[49] = logMessage49;
        messages[50] = logMessage50;
        messages[51] = logMessage51;
        messages[52] = logMessage52;
        messages[53] = logMessage53;
        messages[54] = logMessage54;
        messages[55] = logMessage55;
        messages[56] = logMessage56;
        messages[57] = logMessage57;
        messages[58] = logMessage58;
        messages[59] = logMessage59;
        messages[60] = logMessage60;
        messages[61] = logMessage61;
        messages[62] = logMessage62;
        messages[63] = logMessage63;
        messages[64] = logMessage64;
        messages[65] = logMessage65;
        messages[66] = logMessage66;
        messages[67] = logMessage67;
        messages[68] = logMessage68;
        messages[69] = logMessage69;
        messages[70] = logMessage70;
        messages[71] = logMessage71;
        messages[72] = logMessage72;
        messages[73] = logMessage73;
        messages[74] = logMessage74;
        messages[75] = logMessage75;
        messages[76] = logMessage76;
        messages[77] = logMessage77;
        messages[78] = logMessage78;
        messages[79] = logMessage79;
        messages[80] = logMessage80;
        messages[81] = logMessage81;
        messages[82] = logMessage82;
        messages[83] = logMessage83;
        messages[84] = logMessage84;
        messages[85] = logMessage85;
        messages[86] = logMessage86;
        messages[87] = logMessage87;
        messages[88] = logMessage88;
        messages[89] = logMessage89;
        messages[90] = logMessage90;        
        messages[91] = logMessage91;        
        messages[92] = logMessage92;        
        messages[93] = logMessage93;
        messages[94] = logMessage94;
        messages[95] = logMessage95;
        messages[96] = logMessage96;        
        messages[97] = logMessage97;
        messages[98] = logMessage98;
        messages[99] = logMessage99;
        messages[100] = logMessage100;
        messages[101] = logMessage101;
        messages[102] = logMessage102;        
        messages[103] = logMessage103;
        messages[104] = logMessage104;
        messages[105] = logMessage105;
        messages[106] = logMessage106;
        messages[107] = logMessage107;
        messages[108] = logMessage108;
        messages[109] = logMessage109;
        messages[110] = logMessage110;       
        messages[111] = logMessage111;
        messages[112] = logMessage112;
        messages[113] = logMessage113;
        messages[114] = logMessage114;
        messages[115] = logMessage115;
        messages[116] = logMessage116;
        messages[117] = logMessage117;
        messages[118] = logMessage118;
        messages[119] = logMessage119;
        messages[120] = logMessage120;
        messages[121] = logMessage121;
        messages[122] = logMessage122;
        messages[123] = logMessage123;
        messages[124] = logMessage124;        
        messages[125] = logMessage125;        
        messages[126] = logMessage126;        
        messages[127] = logMessage127;
        messages[128] = logMessage128;
        messages[129] = logMessage129;
        messages[130] = logMessage130;        
        messages[131] = logMessage131;
        messages[132] = logMessage132;
        messages[133] = logMessage133;
        messages[134] = logMessage134;
        messages[135] = logMessage135;
        messages[136] = logMessage136;
        messages[137] = logMessage137;
        messages[138] = logMessage138;
        messages[139] = logMessage139;
        messages[140] = logMessage140;        
        messages[141] = logMessage141;            
        messages[142] = logMessage142;        
        messages[143] = logMessage143;
        messages[144] = logMessage144;
        messages[145] = logMessage145;
        messages[146] = logMessage146;
        messages[147] = logMessage147;
        messages[148] = logMessage148;
        messages[149] = logMessage149;
        messages[150] = logMessage150;
        messages[151] = logMessage151;
        messages[152] = logMessage152;   
        messages[153] = logMessage153 ;
        messages[154] = logMessage154 ;
        messages[155] = logMessage155 ;
        messages[156] = logMessage156 ;
        messages[157] = logMessage157 ;
        messages[158] = logMessage158 ;
        messages[159] = logMessage159 ;
        messages[160] = logMessage160 ;
        messages[161] = logMessage161 ;
        messages[162] = logMessage162 ;
        messages[163] = logMessage163 ;
        messages[164] = logMessage164 ;
        messages[165] = logMessage165 ;
        messages[166] = logMessage166 ;
        messages[167] = logMessage167 ;
        messages[168] = logMessage168 ;
        messages[169] = logMessage169 ;
        messages[170] = logMessage170 ;
        messages[171] = logMessage171 ;
        messages[172] = logMessage172 ;
        messages[173] = logMessage173 ;
        messages[174] = logMessage174 ;
        messages[175] = logMessage175 ;
        messages[176] = logMessage176 ;
        messages[177] = logMessage177 ;
        messages[178] = logMessage178 ;
        messages[179] = logMessage179 ;
        messages[180] = logMessage180 ;
        messages[181] = logMessage181 ;
        messages[182] = logMessage182 ;
        messages[183] = logMessage183 ;
        messages[184] = logMessage184 ;
        messages[185] = logMessage185 ;
        messages[186] = logMessage186 ;
        // The singleton reference is read once here; run() and every formatter use this same
        // object.
        myAPPD = APPD.getInstance();
    }
    /**
     * Opens the log file and then drains the queue until the terminate line. Every path through
     * the outer loop body leaves it by break, return or executing set false, so the body runs
     * once; any failure before the file is open is reported through panel1 and followed by
     * setLogFileStarted(false).
     */
    @Override
    public void run() {
        boolean executing = true;
        while (executing) {
            // panel1 is read before any check because every failure branch below reports through
            // it.
            panel1 = myAPPD.getThePanel1();
            
            // File-name stamp taken once, so each run produces one file named from its start time.
            ldt = new SimpleDateFormat("YYYYMMdd_HHmmss").format(Calendar.getInstance().getTime());
            dirName = myAPPD.getUserDir();
            File dir = new File (dirName);
            boolean logdir = true;
            // Creating the base directory is announced in a dialog; logdir keeps the mkdir result
            // and stays true when the directory already existed.
            if (!dir.exists()) {
                String title = "Logs directory not in file system";
                String HeaderText = "about to make new directory for Log files";
                String ContentText = "dirName = "+ dirName;
                panel1.backGroundThreadInfo(title,HeaderText,ContentText);
                logdir = dir.mkdir();
            }
            // Without the base directory no logs folder can be made, so run() ends here before any
            // file is opened and queued lines are never written.
            if (!logdir) {
                String Title = "mkdir for 'zXPF' directory failed";
                String HeaderText = "directory = "+ dirName;
                String ContentText = "Check write authority on folder, and restart";
                panel1.backGroundThreadInfo(Title, HeaderText, ContentText);
                myAPPD.setLogFileStarted(false);  // No log created
                break;
            }
            String logsName = dirName + File.separator + "logs";
            File logs = new File(logsName);
            // logdir is reused: it now tells whether the logs subfolder is present, either from
            // before or through this mkdir.
            if (!logs.exists()) {
                logdir = logs.mkdir();
            }
            if (logdir) {
                fileName = logsName + File.separator;
                fileName = fileName + "logfile." + ldt + ".txt";
                File file = new File(fileName);
                // createNewFile returns false without error when the file already exists; the
                // FileWriter(File) constructor then opens it and replaces its contents.
                try {
                    file.createNewFile();
                    myFileWriter = new FileWriter(file);
                    bfr = new BufferedWriter(myFileWriter);
                }
                catch (IOException e) {
                    String Title = "Could not create Log File, IO Exception";
                    String HeaderText = e.getMessage();
                    String ContentText = fileName;
                    panel1.backGroundThreadInfo(Title, HeaderText, ContentText);
                    myAPPD.setLogFileStarted(false);
                    return;
                }    
                catch (SecurityException scex) {
                    String Title = "Could not create Log File, Security Exception";
                    String HeaderText = scex.getMessage();
                    String ContentText = fileName;
                    panel1.backGroundThreadInfo(Title, HeaderText, ContentText);
                    myAPPD.setLogFileStarted(false);
                    return;
                }
                // Tells other components the file is open. Lines queued before this point are not
                // lost; they wait in msgsToWrite, which exists from construction.
                myAPPD.setLogFileStarted(true);
                Thread myThread = Thread.currentThread();
                String currthr = myThread.getName();
                // Raises the writer thread's priority to 8, above Thread.NORM_PRIORITY of 5.
                Thread.currentThread().setPriority(8);

                // Add messages to msgsToWrite, and pull them before write to file.

                do { 
                    // Blocks inside AddPull until a line is queued, so the loop does not spin on
                    // an empty queue; lines come out in the order producers queued them.
                    String logmsg = AddPull("pull",null);

                    // This inner loop handles exactly one line: logmsg is set to null at its end,
                    // and the outer do-while pulls the next one.
                    while (logmsg != null) {
                        // The terminate line is still written to the file before the loop exits.
                        // writMessage puts its time stamp before the text, so the text is looked
                        // for after the two blanks that follow the time stamp.
                        if (logmsg.startsWith("  TIME_TO_TERMINATE", logmsg.indexOf("  ", 2))) {timeToTerm = true;}

                        try {
                            // A write failure is reported and ends this inner loop, but the
                            // do-while keeps pulling until timeToTerm is set.
                            bfr.write(logmsg);
                        } catch (IOException IOex) {
                            String title = "IO exception writing to log file ";
                            String header = Thread.currentThread().getName();
                            String errorMsg = IOex.getMessage(); 
                            panel1.backGroundThreadError(title, header, errorMsg);   
                            executing = false;
                            break;
                        } 

                        writeCnt++;
                        if (writeCnt == 20) {   

                            try {
                                bfr.flush();  
                                writeCnt = 0;
                            } catch (IOException IOex) {
                                String title = "IO exception writing to log file ";
                                String header = Thread.currentThread().getName();
                                String errorMsg = IOex.getMessage(); 
                                panel1.backGroundThreadError(title, header, errorMsg);                          
                            }
                        }
                        logmsg = null;
                    } // end while logmsg != null
                }while (!timeToTerm);
                // Reached only after the terminate line has been written; closing bfr flushes
                // whatever the 20-line rule left in the buffer, and errors on close are ignored.
                executing = false;
                try {  
                    bfr.close();
                    myFileWriter.close();
                } catch (IOException e) {}   
            } 
            else {
                // The logs subfolder could not be made; the same dialog as for the base directory
                // is shown and run() ends with no file.
                String Title = "mkdir for 'zXPF' directory failed";
                String HeaderText = "directory = "+ dirName;
                String ContentText = "Check write authority on folder, and restart";
                panel1.backGroundThreadInfo(Title, HeaderText, ContentText);
                myAPPD.setLogFileStarted(false);
                break;
            } 
        }   // while (executing)   
    }       // end run()
    /**
     * Returns the raw template, markers included; callers that fill & markers work on the returned
     * string, since String.replace returns a new string and leaves messages unchanged.
     */
    public String getMessages(int msgnbr) {
        return messages[msgnbr];
    }
    /**
     * Single synchronized entry to the queue, chosen by type: add appends messg and wakes a
     * waiting puller, while pull returns the head, waiting first when the list is empty. Any type
     * other than add is treated as a pull and messg is then ignored. It shares this object's
     * monitor with writMessage and dumpStackToLog, so their calls into it reenter the lock they
     * already hold.
     */
    private synchronized String AddPull(String type,String messg) {
        String newmsg = null; 
        // If add, add messg to list
        if (type.equals("add")) {
            msgsToWrite.add(messg);
            if (waiting) { // There is a call waiting for input
                // notify wakes one waiting thread; the only pull call is the one in run(), so one
                // is enough.
                notify();
            }
            return null;
        }
        // Pull called.  If there is anything in the list, return it
        if (msgsToWrite.isEmpty()) {
            // wait() releases the monitor, which is what lets an add enter this synchronized
            // method while the puller sleeps; an InterruptedException is swallowed and execution
            // falls through to pop.
            try {
                waiting = true;
                wait();
            } catch (InterruptedException ex) {
            }
        }
        // pop removes and returns the first element of the LinkedList, giving first-in first-out
        // order.
        newmsg = msgsToWrite.pop() ;
        return (newmsg);
    }

    /**
     * Builds a line as two blanks, the time stamp, two blanks and the text, optionally adds the
     * caller's thread, method and line number, makes sure it ends in newln and queues it. It
     * returns once the line is queued; the file write happens later on the run() thread.
     */
    public synchronized void writMessage (String mymsg) {
    StringBuilder sb = new StringBuilder();
    // SS formats milliseconds; SimpleDateFormat pads them to two digits but does not cut values of
    // 100 or more, so the part after the last dot has two or three characters.
    String thisMsg = new SimpleDateFormat("YYYY.MM.dd HH:mm:ss.SS").format(Calendar.getInstance().getTime());

    // Counts the characters after the last dot and appends a zero when there are fewer than three,
    // giving every stamp the same width: a fraction of 45 becomes 450, while 345 stays as it is.
    int lastpd = thisMsg.lastIndexOf(".");
    int len = thisMsg.length();
    len--;
    len = len - lastpd;
    if (len < 3) {
        thisMsg = thisMsg + "0";
    }
    // The two leading blanks are what run() skips over when it looks for the terminate text.
    sb.append ("  " + thisMsg + "  ");
    sb.append(mymsg);
    // Stack index 2 is the caller of writMessage: index 0 is getStackTrace itself and index 1 is
    // this method; the suffix reads " (thread,method,line)".
    if (myAPPD.isAddmethodtolog()) {
        String thrdname = Thread.currentThread().getName() +",";
        String method = Thread.currentThread().getStackTrace()[2].getMethodName()+",";
        String linnbr = Thread.currentThread().getStackTrace()[2].getLineNumber()+")";
        sb.append(" ("+thrdname+method+linnbr);
    }

    // Compares the final character with newln. Where newln is one character, a message already
    // ending in it gets no second one; where newln is two characters, the one-character substring
    // never equals it and newln is always appended.
    int sblen = sb.length();
    sblen--;
    // if the last character of the string is not a terminator, add one
    if (!sb.substring(sblen).equals(newln)) {
        sb.append(newln);
    }
    mymsg = sb.toString();

    // Queued under the monitor this method already holds, since synchronized locks in Java are
    // reentrant.
    AddPull("add",mymsg);

    return;
    }
    /**
     * Queues template mymsgnbr unchanged, markers and all, after a time stamp and two blanks.
     * Unlike the String form it has no leading blanks and no fraction padding, and it always
     * appends newln; an index outside 0 to 186 throws before anything is queued.
     */
    public synchronized void writMessage(int mymsgnbr) {
        StringBuilder sb = new StringBuilder();
        sb.append(new SimpleDateFormat("YYYY.MM.dd HH:mm:ss.SS").format(Calendar.getInstance().getTime()));
        sb.append("  ");
        sb.append(messages[mymsgnbr]);   
        // Same caller suffix as the String form; stack index 2 is the code that called
        // writMessage(int).
        if (myAPPD.isAddmethodtolog()) {
            String thrdname = Thread.currentThread().getName() +",";
            String method = Thread.currentThread().getStackTrace()[2].getMethodName()+",";
            String linnbr = Thread.currentThread().getStackTrace()[2].getLineNumber()+")";
            sb.append(" ("+thrdname+method+linnbr);
        }
        String thisMsg = sb.toString() + newln;
        AddPull("add", thisMsg); 
    }
    /**
     * Closes the shared buffered writer, which flushes it, when run() has created one. It does not
     * stop run(); only the terminate line ends that loop, and a BufferedWriter rejects writes
     * after close with an IOException that run() reports through panel1.
     */
    public void closeLogFile() {
        if (bfr != null) {
            try {
                bfr.close();
            } catch (IOException e) {
                String title = "IO exception closinglog file ";
                String header = Thread.currentThread().getName();
                String errorMsg = e.getMessage(); 
                panel1.backGroundThreadError(title, header, errorMsg);   
                }
        }
    }
    /**
     * Writes message 90 with &EXCPTN replaced by ex.toString(), then one line per stack frame.
     * Holding this object's monitor for the whole method keeps the frames of one exception
     * together, because any other thread queuing a line must wait for the same monitor.
     */
    public synchronized void dumpStackToLog(Exception ex)  {

        StackTraceElement[] stack = ex.getStackTrace();
        String theTrace = "";
        
        String logMsg = getMessages(90);    // runtime exception msg
        // Throwable.toString gives the class name, followed by a colon and the message when there
        // is one, for example java.lang.NullPointerException.
        String exmsg = ex.toString();
        if (exmsg != null) {
            logMsg = logMsg.replace("&EXCPTN", exmsg);
        }
        else {
            logMsg = logMsg.replace("&EXCPTN", "UNKNOWN");
        }
        // The leading newln puts the exception text on its own line below the time stamp.
        logMsg = newln + logMsg;
        writMessage(logMsg);
        String both = "";

        // Each frame is queued separately and so gets its own time stamp.
        for (int i = 0; i < stack.length; i++) {
            theTrace = stack[i].toString();
            writMessage(theTrace);
        }
    }
    /**
     * Logs a snapshot of another thread's stack headed by message 110 with &THREAD replaced by
     * that thread's name. It is not synchronized, so lines from other writers can fall between the
     * frames, and Thread.getStackTrace returns an empty array for a thread that has not started or
     * has ended, leaving only the header.
     */
    public void dumpThreadStack(Thread thread) {
        StackTraceElement[] stack = thread.getStackTrace();
        String theTrace = "";
        
        String logMsg = getMessages(110);   // stack trace message for...
        logMsg = logMsg.replace("&THREAD",thread.getName());
        writMessage(logMsg);
        String both = "";
        
        for (int i = 0; i < stack.length; i++) {
            theTrace = stack[i].toString();
            writMessage(theTrace);
        }  
    }
    /**
     * Pushes buffered lines to the file at once rather than waiting for the 20-line rule. It
     * expects run() to have opened the file, since bfr is null before that; a failure is shown
     * through panel1.
     */
    public synchronized void flushLogFile() {
        try {
            bfr.flush();
        } catch (IOException IOex) {
            String title = "IO exception writing to log file ";
            String header = Thread.currentThread().getName();
            String errorMsg = IOex.getMessage(); 
            panel1.backGroundThreadError(title, header, errorMsg);                          
            }  
    }
    /* Discarding a TTE for some reason. */
    public void discardTTE(String discMsg,TTE newTTE) {
    
        // What are you doing here?
        StringBuilder sb1 = new StringBuilder("Discarding TTE. "+discMsg+newln);
        // The first line holds the reason, then the caller's thread, method and line number; stack
        // index 2 is the method that called discardTTE.
        sb1.append("Thread " + Thread.currentThread().getName() + ",");
        sb1.append("Method " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",");
        sb1.append("Line "   + Thread.currentThread().getStackTrace()[2].getLineNumber());
        String line1 = sb1.toString();
        
        // What TTE has been discarded?
        sb1.delete(0, sb1.length());
        // Second line: CPU number, then the record number in decimal and upper-case hex, for
        // example 300 and 12C, then the type.
        sb1.append ("PR=" + Integer.toString(newTTE.getTTEPFXPR()));
        sb1.append(",TTEPFXNB=" + Integer.toString(newTTE.getTTEPFXNB()));
        String hex = Integer.toHexString(newTTE.getTTEPFXNB());
        hex = hex.toUpperCase();
        sb1.append(",HEX "+hex);
        sb1.append(",TTETYPE "+ newTTE.getTTETYPE());
        // Implicit entries show the work-unit address from TTESF0WU, left empty when it is null;
        // the others show the explicit ids, TCB and HASN.
        if (newTTE.isTTEPFXIM()) {
            sb1.append(",TTETCB=");
            String tcbaddr = newTTE.getTTESF0WU();
            if (tcbaddr != null) {
                sb1.append(tcbaddr);
            }          
        } 
        else {
            sb1.append(",TTEXPSID " + newTTE.getTTEXPSID() + ",TTEXPID " + newTTE.getTTEXPID());
            sb1.append(",TTETCB " + newTTE.getTTETCB() + ",TTEHASN " + newTTE.getTTEHASN());
        }
        // Both parts go out as one queued message, so a single stamp heads them and whitespc
        // indents the second.
        String line2 = newln+whitespc+sb1.toString();
        String thismsg = line1.toString() + line2.toString();
        
        writMessage(thismsg);
    }
    /**
     * Joins XMLData from bgnndx up to but not including endndx into one logged line; bgnndx 2 and
     * endndx 5 join elements 2, 3 and 4, and equal indices log an empty message with only the
     * stamp.
     */
    public void writXMLTTE (String[] XMLData,int bgnndx,int endndx) {
        StringBuilder sb = new StringBuilder();
        for (int i = bgnndx; i < endndx; i++) {
            sb.append(XMLData[i]);
        }
        String XMLString = sb.toString();
        writMessage(XMLString);
    }
    /**
     * One-line summary of a TTE with the caller's method and line from stack index 2. Types
     * starting with 7 show the explicit ids and TCB, all others the work unit.
     */
    public void logThisTTE(int psw,TTE newTTE) {
        StringBuilder sb = new StringBuilder();
        sb.append("Method = "+Thread.currentThread().getStackTrace()[2].getMethodName()+",");
        sb.append("Line = "+Thread.currentThread().getStackTrace()[2].getLineNumber()+",");
        sb.append("TTEPFXNB "+Integer.toString(newTTE.getTTEPFXNB()));
        String hex = Integer.toHexString(newTTE.getTTEPFXNB());
        hex = hex.toUpperCase();
        sb.append(",HEX "+hex);
        sb.append(",TTETYPE "+ newTTE.getTTETYPE());
        if (newTTE.getTTETYPE().startsWith("7")) {
            sb.append(",TTEXPSID "+newTTE.getTTEXPSID()+",TTEXPID "+newTTE.getTTEXPID());
            sb.append(",TTETCB "+newTTE.getTTETCB());
        }
        else {
            sb.append(",Work Unit "+newTTE.getTTESF0WU());
        }
        sb.append(",TTESFXNM "+newTTE.getTTESFXNM());
        // toHexString treats psw as unsigned, so a psw of -1 prints as FFFFFFFF.
        String ttepsw = Integer.toHexString(psw);
        ttepsw = ttepsw.toUpperCase();
        sb.append(",TTEPSW "+ttepsw);
        String thisTTE = sb.toString();
        writMessage(thisTTE);
    }
    /**
     * Logs an SVC count change against the current thread block. The SVC number string is parsed
     * as decimal, so a non-numeric value throws NumberFormatException before anything is logged.
     */
    public void logThisSVC(SVCT svct,TTE crntTTE,THRDBLCK crntTHRDBLCK) {
        StringBuilder sb = new StringBuilder();
        int svcnbr = Integer.parseInt(svct.getSVCTNBR());
        SVCTable svcTable = myAPPD.getSvcTable();
        String svcName = svcTable.getSVCName(svcnbr);
        sb.append(svcName);
        // XPSID followed by XPID; 0005 is XPSID 00 with XPID 05, the pair doExplicit labels ENTER
        // SVC, and every other pair is logged as a removal.
        String spidpid = crntTTE.getTTEXPSID() + crntTTE.getTTEXPID(); 
        if (spidpid.equals("0005")) {   // an SVC entry
            sb.append(" Added to ");
        }
        else {  // anything but an SVC entry
            sb.append(" Removed from ");
        }
        // THRDTPID decides how the owner is named; values other than the five tested add no owner
        // text.
        if (crntTHRDBLCK.getTHRDTPID().equals("WRKU")) {
            THRDBLCK wuBlck = crntTHRDBLCK.getTHRDWUTB();
            sb.append("Work Unit" + wuBlck.getTHRDNAME());
        }
        if (crntTHRDBLCK.getTHRDTPID().equals("LMOD")) {
            sb.append("Load Mod " + crntTHRDBLCK.getTHRDLMNM());
        }
        if (crntTHRDBLCK.getTHRDTPID().equals("CSCT")) {
            sb.append("Load Mod " + crntTHRDBLCK.getTHRDLMNM());
            sb.append("Csect " + crntTHRDBLCK.getTHRDCSNM());
        }
        if (crntTHRDBLCK.getTHRDTPID().equals("CSGR")) {
            sb.append("Load Mod " + crntTHRDBLCK.getTHRDLMNM());
            sb.append("Csect " + crntTHRDBLCK.getTHRDCSNM());
            sb.append("Offset " + Integer.toString(crntTHRDBLCK.getTHRDCSGL()));
        }
        if (crntTHRDBLCK.getTHRDTPID().equals("PSWU")) {
            sb.append("PSW Block " + crntTHRDBLCK.getTHRDCSNM());
        }
        sb.append(", SVC Count = "+Integer.toString(svct.getSVCTSVC()));
        
        // Elapsed time is formatted through APPD.getLocalTime like the other time fields.
        long mics = svct.getSVCTELPS();   
        String elaps = myAPPD.getLocalTime(mics);
        sb.append(", Elapsed = "+elaps);
        String thisTTE = sb.toString();

        writMessage(thisTTE);  
    }
    /**
     * Writes two lines for a program-call event: counters and owner first, then elapsed time and
     * time of day. Types 21, 22 and 23 are the ones doImplicit labels PROG CALL and are logged as
     * additions; any other type is logged as a PR/PT completion.
     */
    public void logThisPC(PCBL pcbl,TTE crntTTE,THRDBLCK crntTHRDBLCK,APAS myAPAS) {
        StringBuilder sb = new StringBuilder();
        sb.append("TTEPFXNB ");
        String hex = Integer.toHexString(crntTTE.getTTEPFXNB());
        hex = hex.toUpperCase();
        sb.append(hex);
        sb.append(", "+ Integer.toString(crntTTE.getTTEPFXNB()));
        String pcnbr = pcbl.getPCBLPC();
        if (!crntTTE.getTTETYPE().equals("21") && 
            !crntTTE.getTTETYPE().equals("22") && 
            !crntTTE.getTTETYPE().equals("23")) {
            sb.append(" PR/PT "+pcnbr+" Completing  ");
        }
        else {
            sb.append(" PC "+pcnbr+" Added to ");
        }
        // getTHRDWUTB is dereferenced without a check, so the thread block must carry a work-unit
        // block.
        THRDBLCK wuBlck = crntTHRDBLCK.getTHRDWUTB();
        sb.append("Work Unit " + wuBlck.getTHRDNAME());
        if (crntTHRDBLCK.getTHRDTPID().equals("LMOD")) {
            sb.append(", Load Mod " + crntTHRDBLCK.getTHRDLMNM());
        }
        if (crntTHRDBLCK.getTHRDTPID().equals("CSCT")) {
            sb.append(", Load Mod " + crntTHRDBLCK.getTHRDLMNM());
            sb.append(", Csect " + crntTHRDBLCK.getTHRDCSNM());
        }
        if (crntTHRDBLCK.getTHRDTPID().equals("CSGR")) {
            sb.append(", Load Mod " + crntTHRDBLCK.getTHRDLMNM());
            sb.append(", Csect " + crntTHRDBLCK.getTHRDCSNM());
            sb.append(", Offset " + Integer.toString(crntTHRDBLCK.getTHRDCSGL()));
        }
        sb.append(", PC Count = "+Integer.toString(pcbl.getPCBLPCEX()));
        
        String thisTTE = sb.toString();
        writMessage(thisTTE);
        
        // The builder is cleared and reused for the second message, which is queued separately
        // with its own stamp.
        sb.delete(0, sb.length());
        sb.append("elaps = ");
        String elps = myAPPD.getLocalTime(pcbl.getPCBLELAP());
        sb.append(elps);
        sb.append(", TOD = "); 
        String mmssmics = myAPPD.getLocalTime(crntTTE.getTTEPFXTM());        
        sb.append(mmssmics);
        thisTTE = sb.toString();
        writMessage(thisTTE);      
    }
     /**
      * Logs a readable dump of a TTE followed by the calling thread's stack. It first caches
      * myAPDA and myIPLDATA, which needs myAPAS set through setAPAS, then joins why, the prefix,
      * the part chosen by the entry kind and the suffix into one message.
      */
     public void logging(String why,TTE tte) {
        if (myAPDA == null) {
            myAPDA = myAPAS.getAPASAPDA();
        }
        // IPL data is fetched once; a connection set through setMyConnection wins over the one
        // from myAPAS.
        if (myIPLDATA == null) {
            if (myConnection == null) {
                myConnection = myAPAS.getConnection();
            }
            myIPLDATA = myConnection.getIPLData();
        }
        String prefix = doPrefix(tte);
        String implicit  = null;
        String cicsxit   = null;
        String explicit  = null;
        String suffix = null;
        // Exactly one of the three middle parts is built: implicit entries first, then entries
        // flagged TTEPF3CI or TTEPF3TR, then all the rest.
        if (tte.isTTEPFXIM()) {
            implicit = doImplicit(tte);
        }
        else {
            if (tte.isTTEPF3CI() || tte.isTTEPF3TR()) {
                cicsxit = doCICSexit(tte);
            }
            else {
                explicit = doExplicit(tte);
            }
        }
        suffix = doSuffix(tte);
        // why comes first, then the record on an indented line below it.
        String line = why + newln+whitespc +prefix+implicit+cicsxit+explicit+suffix;
        if (line != null) {writMessage(line);}

        // The whole current stack is logged after the record, one line per frame, starting with
        // the getStackTrace frame itself.
        Thread thread = Thread.currentThread();
        StackTraceElement[] stack = thread.getStackTrace();
        String theTrace = "";
        
        for (int i = 0; i < stack.length; i++) {
            theTrace = stack[i].toString();
            writMessage(theTrace);
        }  
    }
    /**
     * First line of the record: CPU in two-digit lower-case hex, the time through getLocalTime,
     * the record number as decimal/hex, and CMPT'D when flagged. CPU 10 gives a, padded to 0a, and
     * record 300 gives 300/12c.
     */
    private String doPrefix(TTE thisTTE) {
        StringBuilder line1 = new StringBuilder();
        
        line1.append(" CPU=");
        String pr = Integer.toHexString(thisTTE.getTTEPFXPR());
        if (pr.length() != 2) {pr = "0"+pr;}
        line1.append(pr);
        line1.append(",Time Recorded=");
        String time = myAPPD.getLocalTime(thisTTE.getTTEPFXTM());
        line1.append(time);
        
        String recnum = ",Record nbr = "+Integer.toString(thisTTE.getTTEPFXNB());
        recnum = recnum + "/"+Integer.toHexString(thisTTE.getTTEPFXNB());
              
        line1.append(recnum);
        if (thisTTE.isTTEPFXCP()) {
            line1.append(",CMPT'D,");
        }
        
        String l1 = line1.toString();
        return l1;
    }
    /**
     * Middle part for implicit entries. Types 21 to 23 take the program-call path below; the
     * others describe a transfer or return with PASN, return-address location, target module and
     * CSECT. Both paths read myAPDA and myIPLDATA, which logging has set.
     */
    private String doImplicit(TTE thisTTE) {
        StringBuilder line2 = new StringBuilder(newln+whitespc+" EVENT=");
        if (!thisTTE.getTTETYPE().equals("21") && 
            !thisTTE.getTTETYPE().equals("22") && 
            !thisTTE.getTTETYPE().equals("23")) {
            // Not a Program Call event
            if (thisTTE.getTTETYPE().equals("31")) {line2.append(" PROG TRANSFER,");}
            // 31 is labelled a transfer and 32 to 34 a return; other non-call types print no event
            // word before the PASN.
            if (thisTTE.getTTETYPE().equals("32") || 
                thisTTE.getTTETYPE().equals("33") || 
                thisTTE.getTTETYPE().equals("34")) {line2.append(" PROG RTN,");}
            line2.append("PASN AT TIME OF EVENT=");
            // Fetched here as well in case doImplicit runs while myAPDA is still unset.
            if (myAPDA == null) {
                myAPDA = myAPAS.getAPASAPDA();
            }
            // The APDA row is chosen by the CPU number of the entry.
            APPROW approw = myAPDA.getAPDAPROW(thisTTE.getTTEPFXPR());
            line2.append(approw.getPROWPASN());
            line2.append(",NEW PASN=");
            String newpasn = thisTTE.getPRPASN();
            line2.append(newpasn);
            
            line2.append(newln+whitespc);
            line2.append(" RTN ADDR LOC=");
            APSD apsd = myIPLDATA.getAPSD();
            String loc = apsd.idPSWLOC(thisTTE.getPCRTNAD());
            line2.append(loc);
            line2.append(",RTN ADDR=");
            // PRRTNAD is used when non-zero, else PTRTNAD, and the address is left out when both
            // are zero; with PRRTNAD 0 and PTRTNAD 0x1a2b the text is 1A2B.
            String addr = Integer.toHexString(thisTTE.getPRRTNAD());
            if (addr.equals("0")) {
                addr = Integer.toHexString(thisTTE.getPTRTNAD());
            }
            if (!addr.equals("0")) {
                addr = addr.toUpperCase();
                line2.append(addr);
            }
            line2.append(", TO LMOD=");
            if (thisTTE.getTTESFXNM() != null) {line2.append(thisTTE.getTTESFXNM());}
            line2.append(",OFFSET=");
            // The offset is printed only when positive; zero leaves OFFSET= empty.
            if (thisTTE.getTTESFXPW() > 0) {
                String ofst = Integer.toHexString(thisTTE.getTTESFXPW());
                ofst = ofst.toUpperCase();
                line2.append(ofst);
            }
            
            line2.append(newln+whitespc);
            line2.append(" CSECT=");
            String csct = myAPDA.getAPDACSNM();
            line2.append(csct);
            line2.append(",OFFSET=");
            String ofst = Integer.toHexString(myAPDA.getAPDACSOF()).toUpperCase();
            line2.append(ofst);
            String l2 = line2.toString();
            return l2;
        }
        // Program-call path: the description comes from the PCID table first and falls back to the
        // PCDT entry from the IPL data's APPCTB.
        line2.append("PROG CALL(");
        line2.append(thisTTE.getPCNMBR() + ")");
        
        pcidtbl = myAPPD.getPcidtbl();
        String pcinfo = pcidtbl.getPCIDDesc(thisTTE.getPCNMBR());
        
        APPCTB appctb = myIPLDATA.getAppctb();
        PCDT pcdt = appctb.getPCDT(thisTTE.getPCNMBR());
        if (pcinfo == null && !(pcdt == null) ) {  // not in table, check program call data
            pcinfo = pcdt.getPCDTINFO();            
        }   
        // Owner, module and type appear only when APPCTB holds a PCDT for this number; ASID 0000
        // is shown as CRNT/PR and any other value as SPC/SWTCH.
        if (!(pcdt == null) ) {
            line2.append("OWNER=");
            String owner = pcdt.getPCDTOWNR();
            line2.append(owner);
            line2.append(",MODULE=");
            String modname = pcdt.getPCDTLMNM();
            line2.append(modname);
            line2.append(",TYPE=");
            String spcswtch = pcdt.getPCDTASID();
            if (spcswtch.equals("0000"))  { line2.append("CRNT/PR");}
            else {line2.append("SPC/SWTCH");}
        }
        line2.append(newln+whitespc);
        line2.append(" PCINFO="+pcinfo);
        
        line2.append(newln+whitespc);
        line2.append(" PASN AT TIME OF PROG CALL=");
        APPROW approw = myAPDA.getAPDAPROW(thisTTE.getTTEPFXPR());
        line2.append(approw.getPROWPASN());
        // The new PASN is printed only when the PCDT names a target.
        if (!(pcdt == null) ) {
            String target = pcdt.getPCDTTRGT();
            if (target != null ) {
                line2.append(",New PASN ="+pcdt.getPCDTASID());
            }
        }
        
        line2.append(newln+whitespc);
        line2.append(" RTN ADDR LOC=");
        APSD apsd = myIPLDATA.getAPSD();
        String loc = apsd.idPSWLOC(thisTTE.getPCRTNAD());
        line2.append(loc);
        line2.append(",RTN ADDR=");
        String rtnaddr = Integer.toHexString(thisTTE.getPCRTNAD());
        if (rtnaddr == null) { 
            rtnaddr = Integer.toHexString(thisTTE.getPRRTNAD()); 
        }
        if (rtnaddr == null) { 
            rtnaddr = Integer.toHexString(thisTTE.getPTRTNAD()); 
        }
        rtnaddr = rtnaddr.toUpperCase();
        line2.append(rtnaddr);
        
        // LM, CSECT and their offsets come from the APDA state, not from the TTE; the CSECT line
        // is added only when a name is set.
        line2.append(",LM=");
        String lm = myAPDA.getAPDALMNM();
        line2.append(lm);
        line2.append(",OFFSET=");
        String ofst = Integer.toHexString(myAPDA.getAPDALMOF());
        if (ofst != null) {
            ofst = ofst.toUpperCase();
            line2.append(ofst);
        }

        String csct = myAPDA.getAPDACSNM();
        if (csct != null ) {
            line2.append(newln+whitespc);
            line2.append(" CSECT=");
            line2.append(csct);
            line2.append(",OFFSET=");
            ofst = Integer.toHexString(myAPDA.getAPDACSOF());
            if (ofst != null) {
                ofst = ofst.toUpperCase();
                line2.append(ofst);
            }
        }
        // With a load-module token, the APLF found by that token is compared with the entry time:
        // BTOD is divided by 1000, dropping the remainder, and a result at or above TTEPFXTM
        // prints BEFORE. BTOD 5,000,999 gives 5,000, so a TTE time of 5,000 prints BEFORE and
        // 5,001 prints AFTER.
        if (thisTTE.getTTESFXLF() > 0) {
            int tokn = thisTTE.getTTESFXLF();
            APLF aplf = myAPAS.getAPLF_By_Tokn(tokn);
            long aplfBtod = aplf.getAPLFBTOD();
            aplfBtod = aplfBtod / 1000;
            line2.append(newln+whitespc);
            if (aplfBtod >= thisTTE.getTTEPFXTM()) {line2.append(" TTE added BEFORE APLF ID'd ");}
            else {line2.append(" TTE added AFTER APLF ID'd");}
        }
        String l2 = line2.toString();
        return l2;
    }
    /**
     * Middle part for entries flagged TTEPF3CI or TTEPF3TR. Transaction entries show start or end
     * by exit code 40; other exits get a name from the cicsextb table when APPD has one. It then
     * adds tran id, time, tokens, the program in control and the API function.
     */
    private String doCICSexit(TTE thisTTE) {
        StringBuilder line2 = new StringBuilder();
        line2.append(newln+whitespc);
        line2.append (" EVENT=CICS EXIT ");
        if (thisTTE.isTTEPF3TR()) {
            if (thisTTE.getTTESF5EX().equals("40"))  {line2.append(",TRAN START");}
            else {line2.append(",TRAN END");}
        }
        else {
            CICSEXTB cicsextb = myAPPD.getCicsextb();
            if (cicsextb != null) {
                String ttesf5ex = thisTTE.getTTESF5EX();
                String name = cicsextb.getExitName(ttesf5ex);
                line2.append(",Name="+name);
            }
        }
        
 
        String tranid = thisTTE.getTTESF5TR();
        line2.append(",TRANID="+tranid);
        String hasn = thisTTE.getTTEHASN();
        String pasn = null;
        String psw = null;
        line2.append(",TIME=");
        // The time is printed only when the clock value is positive.
        if (thisTTE.getTTESF5CK() > 0) {
            String timeFrst = myAPPD.getLocalTime(thisTTE.getTTESF5CK());
            line2.append(timeFrst);
        }
        
        if (thisTTE.getTTESF5EX().equals("72") || thisTTE.getTTESF5EX().equals("73")) {
            // RDI and SQL tokens
            line2.append("RDI Token = "+Integer.toHexString(thisTTE.getTTESF5RD()));
            line2.append(",SQL Token = "+Integer.toHexString(thisTTE.getTTESF3SQ()));
        }
        line2.append(newln+whitespc +"Program in control at time of exit ");
        line2.append(thisTTE.getTTESF5PG());
        
        // The function number is turned into a description through the table matching the TS level
        // from myAPAS; an unlisted level prints UNKNOWN, not in table, and a null level adds no
        // API text.
        String tte47fnnbr = thisTTE.getTTE47FN();
   
        if (tte47fnnbr != null) {      
            String tslvl = myAPAS.getAPASTSLV();
            String fnname = null; 
            if (tslvl != null) {
                switch (tslvl) {
                    case "0401":
                        CI41FNTB ci41FNTB = myAPPD.getCi41fntb();
                        fnname = ci41FNTB.getDesc(tte47fnnbr);
                        break;
                    case "0402":
                        CI42FNTB ci42FNTB = myAPPD.getCi42fntb();
                        fnname = ci42FNTB.getDesc(tte47fnnbr);
                        break;
                    case "0501":
                        CI51FNTB ci51FNTB = myAPPD.getCi51fntb();
                        fnname = ci51FNTB.getDesc(tte47fnnbr);
                        break;
                    case "0502":
                        CI52FNTB ci52FNTB = myAPPD.getCi52fntb();
                        fnname = ci52FNTB.getDesc(tte47fnnbr);
                        break;
                    case "0503":
                        CI53FNTB ci53FNTB = myAPPD.getCi53fntb();
                        fnname = ci53FNTB.getDesc(tte47fnnbr);
                        break;
                    case "0504":
                        CI54FNTB ci54FNTB = myAPPD.getCi54fntb();
                        fnname = ci54FNTB.getDesc(tte47fnnbr);
                        break;  
                    case "0505":
                        CI55FNTB ci55FNTB = myAPPD.getCi55fntb();
                        fnname = ci55FNTB.getDesc(tte47fnnbr);
                        break;
                    case "0506":
                        CI56FNTB ci56FNTB = myAPPD.getCi56fntb();
                        fnname = ci56FNTB.getDesc(tte47fnnbr);
                        break;
                    case "0601":
                        CI61FNTB ci61FNTB = myAPPD.getCi61fntb();
                        fnname = ci61FNTB.getDesc(tte47fnnbr);
                        break;
                    default:
                        fnname = "UNKNOWN, not in table";
                        break;
                }
            }
            if (fnname != null) {
                line2.append(",CICS API Call="+fnname);
            }
        }
        // R14 is printed in upper-case hex only when it is greater than zero as a signed int.
        int tte47r14 = thisTTE.getTTE47R14();
        if (tte47r14 > 0) {
            line2.append(",R14 ADDRESS FROM UEPRSA PTR=");
            String r14 = Integer.toHexString(tte47r14);
            r14 = r14.trim();
            r14 = r14.toUpperCase();
            line2.append(r14);
        }
        String l2 = line2.toString();
        return l2;
    }
    /**
     * Middle part for explicit entries. A first switch on TTEXPID picks the event label and, for
     * most ids, which TTE fields supply PASN and PSW; a second pass adds the event type and fills
     * PASN and PSW for external interrupts. The tail shows HASN, PASN, PSW and its location,
     * module, CSECT and work unit.
     */
    private String doExplicit(TTE thisTTE) {
        StringBuilder line2 = new StringBuilder();
        line2.append(newln+whitespc);
        line2.append (" EVENT=");
        
        String TTEXPID = thisTTE.getTTEXPID();
        String TTEXPSID = thisTTE.getTTEXPSID();
        String hasn = thisTTE.getTTEHASN();
        String pasn = null;
        String psw = null;
        
        // A null TTEXPID leaves EVENT= and EVENT TYPE= empty and PASN and PSW unset.
        if (TTEXPID != null) {
            switch (TTEXPID) {
                case "01":
                    line2.append ("SUB-CHANNEL");
                    break;
                case "03":
                    line2.append ("EXTERNAL INTERRUPT");
                    break;
                // Subtype 02 replaces hasn with TTE205HA, so the HASN line shows that value; 0F
                // sets PASN but no PSW.
                case "05":
                    if (TTEXPSID.equals("00"))  {   // SVC type
                        line2.append("ENTER SVC");
                        pasn = hasn;                        
                        psw = Integer.toHexString(thisTTE.getTTE005P4());
                        }
                    else if (TTEXPSID.equals("01")) {   
                        line2.append("SVC RETURN");
                        psw = Integer.toHexString(thisTTE.getTTE105P4());
                        pasn = hasn;
                        }
                    else if (TTEXPSID.equals("02")) {
                        line2.append("BR ENTER SYSTEM SERVICE");
                        psw = Integer.toHexString(thisTTE.getTTE205CI());
                        hasn = thisTTE.getTTE205HA();
                        }
                    else if (TTEXPSID.equals("0F")) {
                        line2.append("SVC ERROR");
                        pasn = hasn;
                        }
                    else { line2.append ("UNKNOWN TYPE"); }
                    break;
                case "07":
                    line2.append ("PROGRAM INTERRUPT");
                    pasn = thisTTE.getTTE007PA();
                    psw = Integer.toHexString(thisTTE.getTTE007P4());
                    break;
                case "09":
                    line2.append ("SLIP/PER");
                    pasn = thisTTE.getTTE009PA();
                    psw = Integer.toHexString(thisTTE.getTTE009P4());
                    break;
                case "0B":
                    line2.append ("I/O INTERRUPT");
                    pasn = thisTTE.getTTE00BPA();
                    psw = Integer.toHexString(thisTTE.getTTE00BP4());
                    break;
                // Dispatch reads PASN and PSW from fields that depend on the subtype; an unknown
                // subtype adds UNKNOWN TYPE.
                case "0F":
                    line2.append("DISPATCH");
                    if (TTEXPSID.equals("00"))  {   
                        pasn = thisTTE.getTTE00FPA();
                        psw = Integer.toHexString(thisTTE.getTTE00FP4());
                    }
                    else if (TTEXPSID.equals("01")) {
                        pasn = thisTTE.getTTE10FAP();
                        psw = Integer.toHexString(thisTTE.getTTE10FP2());
                    }
                    else if (TTEXPSID.equals("02")) {
                        pasn = thisTTE.getTTE20FPA();
                        psw = Integer.toHexString(thisTTE.getTTE20FP4());
                        }
                    else {line2.append ("UNKNOWN TYPE"); }
                    break;
                case "13":
                    line2.append ("MACHINE CHECK INTERRUPT");
                    break;
                case "15":
                    line2.append ("RESTART INTERRUPT");
                    break;
                case "19":
                    line2.append ("LOCK SUSPENSION");
                    pasn = hasn;
                    psw = Integer.toHexString(thisTTE.getTTE019RT());
                    break;                    
                default:
                    line2.append ("UNKNOWN TTEXPID EVENT "+TTEXPID);
                    break;
            }    
        }
            
        line2.append(",TIME=");
        if (thisTTE.getTTETOD() > 0)  {
            String timeFrst = myAPPD.getLocalTime(thisTTE.getTTETOD());
            line2.append(timeFrst);
        }
            
        line2.append(",EVENT TYPE=");
        if (TTEXPID != null) {
            // External-interrupt subtypes each have their own PASN and PSW fields, which are
            // filled only here.
            if (TTEXPID.equals ("03"))  { /////// EXTERNAL INTERRUPT ////////////////////////////////////
                switch (TTEXPSID) {
                    case "00":
                        line2.append ("GENERAL EXTERNAL INTERRUPT");
                        pasn = thisTTE.getTTE003PA();
                        psw = Integer.toHexString(thisTTE.getTTE003P4());
                        break;
                    case "01":
                        line2.append ("EMERGENCY SIGNAL EXTERNAL INTERRUPT");
                        pasn = thisTTE.getTTE103PA();
                        psw = Integer.toHexString(thisTTE.getTTE103P4());
                        break;
                    case "02":
                        line2.append ("SERVICE SIGNAL EXTERNAL INTERRUPT");
                        pasn = thisTTE.getTTE203PA();
                        psw = Integer.toHexString(thisTTE.getTTE203P4());
                        break;
                    case "03":
                        line2.append ("EXTERNAL CALL EXTERNAL INTERRUPT ");
                        pasn = thisTTE.getTTE303PA();
                        psw = Integer.toHexString(thisTTE.getTTE303P4());
                        break;
                    case "04":
                        line2.append ("CLOCK COMPARATOR EXTERNAL INTERRUPT");
                        pasn = thisTTE.getTTE403PA();
                        psw = Integer.toHexString(thisTTE.getTTE403P4());
                        break;
                    default:
                        line2.append("UNKNOWN TYPE");
                        break;                    
                }  //TTEXPSID                    
            }
            // SVC numbers are parsed as decimal and named only up to 255; larger numbers add no
            // name.
            if (TTEXPID.equals ("05"))  { // SVC Type
                SVCTable svcTable = myAPPD.getSvcTable();
                SSRVTabl ssrvTabl = myAPPD.getSSRVTabl();
                if (TTEXPSID.equals("00"))  {   // SVC type
                    String svcnbr = thisTTE.getTTE005SN();
                    if (svcnbr != null) {
                        int SVCnbr = Integer.parseInt(svcnbr);
                        if (SVCnbr <= 255) {
                            String name = svcTable.getSVCName(SVCnbr);
                            line2.append(name);                       
                        }
                    }
                }
                if (TTEXPSID.equals("01"))  {   
                    String svcnbr = thisTTE.getTTE105SN();
                    if (svcnbr != null) {
                        int SVCnbr = Integer.parseInt(svcnbr);
                        if (SVCnbr <= 255) {
                            String name = svcTable.getSVCName(SVCnbr);
                            line2.append(name);
                        }
                    }
                }
                // A branch entry names the system service through SSRVTabl using TTE205SI.
                if (TTEXPSID.equals("02"))  {   // branch entry to System Service
                    String ssrvnbr = thisTTE.getTTE205SI();
                    String name = ssrvTabl.getSSRVfnct(ssrvnbr);
                    line2.append(name);
                }
            }
            if (TTEXPID.equals("0F")) {
                if (TTEXPSID.equals("00"))  {   
                    line2.append("TASK DISPATCH");
                }
                if (TTEXPSID.equals("01"))  {   
                    line2.append("SRB DISPATCH");
                }
                if (TTEXPSID.equals("02"))  {   
                    line2.append("SRB RE-DISPATCH");
                }
            }
        }
        
        line2.append(newln+whitespc);
        line2.append (" HASN="+hasn);
        
        line2.append(",PASN="+pasn);
        
        if (psw != null) {psw = psw.toUpperCase();}
        line2.append(",PSW="+psw);
        line2.append(",LOC=");
        APSD apsd = myIPLDATA.getAPSD();
        // parseUnsignedInt is needed because toHexString wrote the value unsigned: 80000000 is
        // above Integer.MAX_VALUE and would make parseInt throw, while parseUnsignedInt returns
        // the same 32 bits, -2147483648.
        if (psw != null) {
            // psw holds the hex form of the address
            String loc = apsd.idPSWLOC((Integer.parseUnsignedInt(psw, 16)));
            line2.append(loc);  
        }

        line2.append(newln+whitespc);       
        line2.append(" LM=");
        if (thisTTE.getTTESFXNM() != null) {line2.append(thisTTE.getTTESFXNM());}
        line2.append(",OFFSET=");
        if (thisTTE.getTTESFXPW() > 0) {
            line2.append(Integer.toHexString(thisTTE.getTTESFXPW()).toUpperCase());
        }
        line2.append(",CSECT=");
        // CSECT name and offset come from the APDA state rather than from the TTE.
        String csct = myAPDA.getAPDACSNM();
        line2.append(csct);

        line2.append(",OFFSET=");
        String ofst = Integer.toHexString(myAPDA.getAPDACSOF()).toUpperCase();
        line2.append(ofst);
        
        line2.append(newln+whitespc);
        line2.append(" WORK UNIT=");
        // The task name is added when APAS knows a task block at this TCB address; otherwise the
        // parentheses stay empty.
        if (thisTTE.getTTETCB() != null) {
            String tcb = thisTTE.getTTETCB();
            line2.append(tcb+"(");
            APTB crntAPTB = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcb);
            if (crntAPTB != null) {
                line2.append(crntAPTB.getAPTBTNAM());
            }
            line2.append(")");
        }
        
        String l2 = line2.toString();
        return l2;
    }
    /**
     * Trailing part: work unit with its task or SRB name and time, then token details, SRB mode
     * and tran id. It returns the builder's text, which is empty when no section applies.
     */
    private String doSuffix(TTE thisTTE) {
        StringBuilder line2 = new StringBuilder();
        
        String l2 = null;
        if  (thisTTE.getTTESF0WU() != null) {
            line2.append(newln+whitespc+" Work Unit=");
            line2.append(thisTTE.getTTESF0WU());
            line2.append("(");
            //Add TCB name                      
            APTB aptb = myAPDA.getAPDAAPTB(thisTTE.getTTEPFXPR());
            if (aptb != null) {
                line2.append(aptb.getAPTBTNAM());
            }
            else {
                APSRB apsrb = myAPDA.getAPDAAPSR(thisTTE.getTTEPFXPR());
                line2.append(apsrb.getAPSRNAME());
            }
            line2.append("),Time Event Recorded=");
            Long tm = thisTTE.getTTESF0TM();   
            if ( tm > 0) {
                String time = myAPPD.getLocalTime(tm);
                line2.append(time);
            }
        }

        if (thisTTE.getTTESF2NM() != null) {
        }
        // The token section is built when any of the RDI, SQL or APPRH tokens is positive.
        if (thisTTE.getTTESF3RD() > 0 || thisTTE.getTTESF3SQ() > 0 || thisTTE.getTTESF3PR() > 0) {
            if (thisTTE.getTTESF3PR() > 0) {  // APPRH token 
                line2.append(newln+whitespc);
                int prhtkn = thisTTE.getTTESF3PR();
                APPRH apprh = myAPAS.getAPASAPRH();  // First one
                // Walks the chain to the entry whose token matches. With no match apprh ends
                // null and nothing is appended.
                while (apprh != null && prhtkn != apprh.getAPPRTOKN()) {apprh = apprh.getAPPRNEXT();}
                if (apprh != null) {
                    String tcbaddr = apprh.getAPPRTCBA();
                    if (tcbaddr != null) {
                        APTB aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);
                        if (aptb != null) {
                            line2.append("APPRH token ="+Integer.toString(prhtkn));
                            line2.append(",TCB = "+aptb.getAPTBTNAM());
                            line2.append(",DB2 System = "+apprh.getAPPRSSNM());
                        }
                    }
                }
            }
            // Without an RDI token the section says so; with one, the APRDI found by it adds its
            // DBRM and SQL tokens.
            if (thisTTE.getTTESF3RD() > 0) {
                line2.append(" "+newln+whitespc);
                int rdikn = thisTTE.getTTESF3RD();
                line2.append("APRDI token ="+Integer.toString(rdikn));
                APRDI aprdi = myAPAS.getByRDTK(rdikn);
                if (aprdi != null) {
                    int dbrmtkn = aprdi.getAPRDDBRT();
                    if (dbrmtkn == 0) {line2.append(", DBRM token(APRDDBRT) = 0");}
                    else {line2.append(", DBRM token(APRDDBRT) ="+ Integer.toString(dbrmtkn));}
                    int sqltkn = aprdi.getAPRDSQTK();
                    if (sqltkn == 0) {line2.append(", SQL token(APRDSQTK) = 0");}
                    else {line2.append(", SQL token(APRDSQTK = "+Integer.toString(sqltkn));}
                }
            }
            else {
                line2.append(newln+whitespc);
                line2.append("NO RDI Token");
            }
            
            // Get the SQL text and tokens
            if (thisTTE.getTTESF3SQ() == 0) {
                // A zero SQL token is stated outright; otherwise the token is printed and its
                // APSQL looked up.
                line2.append(" "+newln+whitespc);
                line2.append("NO SQL Token(TTESF3SQ=0");
            }
            else {
                line2.append(newln+whitespc);
                int sqltkn = thisTTE.getTTESF3SQ();
                line2.append("SQL token(TTESF3SQ) ="+Integer.toString(sqltkn));
                // When the APSQL is found without a text block the section says so; when no APSQL
                // is found nothing more is added.
                APSQL apsql = myAPAS.getBySQTK(sqltkn);
                if (apsql != null) {
                    APSQLTXT apsqltxt = apsql.getAPSQTEXT();
                    if (apsqltxt != null) {
                        String text = apsqltxt.getText();
                        int txtlength = text.length();
                        if (txtlength < 80) {  // no need to look at 80 character boundaries
                            line2.append(newln+whitespc);
                            line2.append(text);
                        }
                        else {
                            // split the text into 80 character lines
                            int bgn = 0;
                            // Cuts the text into 80-character pieces, each on its own indented
                            // line; 170 characters give pieces 0-80, 80-160 and 160-170, the last
                            // end being capped at the text length.
                            while(bgn < text.length()) {
                                int lineend = bgn + 80;
                                if (lineend > text.length()) {lineend = text.length();}
                                line2.append(newln+whitespc);
                                line2.append(text.substring(bgn,lineend));
                                bgn = bgn + 80;
                            }
                        }                    
                    }
                    else {line2.append("No SQL text block for token");}
                }
            }            
            l2 = line2.toString();
        }
        // These two lines are appended whether or not the token section ran.
        if (thisTTE.getTTESF4SR() > 0) {
            line2.append(newln+whitespc);
            line2.append("TTE is SRB Mode");
        }
        if (thisTTE.getTTESF7TR() != null) {
            line2.append(newln+whitespc);
            line2.append("Tran ID= "+thisTTE.getTTESF7TR());
        }
        l2 = line2.toString();
        return l2;
    }
    /**
     * Delegates to APPD.getLocalTime.
     */
    private String getTime(long btod) {
        return myAPPD.getLocalTime(btod);
    }
    public APAS getAPAS() {
        return myAPAS;
    }
    /**
     * Must be called before logging or the contention loggers, which dereference myAPAS. The
     * cached myAPDA and myIPLDATA are kept from first use, so an APAS set later does not change
     * them.
     */
    public void setAPAS(APAS myAPAS) {
        this.myAPAS = myAPAS;
    }
    public Connection getMyConnection() {
        return myConnection;
    }
    /**
     * Affects IPL data only when set before the first logging call, which fetches and keeps
     * myIPLDATA.
     */
    public void setMyConnection(Connection myConnection) {
        this.myConnection = myConnection;
    }
    /**
     * Logs the start of contention for a thread block: entry number, ids, the APDA PSW, TCB and
     * time, then type, start time, level, tran id and unit-of-work id. When the block has no APCN
     * it returns without queuing anything, dropping the part already built.
     */
    public void logCntnStrt(THRDBLCK thrdblck,TTE tte) {
        String type = thrdblck.getTHRDCICS();
        StringBuilder sb = new StringBuilder(newln);

        sb.append("TTE NBR =" + Integer.toString(tte.getTTEPFXNB()));
        sb.append(", XPID/PID " + tte.getTTEXPSID() + tte.getTTEXPID());

        if (myAPDA == null) {
            myAPDA = myAPAS.getAPASAPDA();
        }
        String psw = Integer.toHexString(myAPDA.getAPDAPSW());
        psw = psw.toUpperCase();
        sb.append("PSW =" + psw);
        sb.append(" TCB = " + tte.getTTETCB());
        sb.append (" TTETOD =" + myAPPD.getLocalTime(tte.getTTETOD()));
        sb.append(" START CONTENTION");
        sb.append(newln+"Type =");
        // Only PROG, TRAN and TRMN types add text; any other value leaves Type = empty.
        switch (type) {
            case "PROG":
                sb.append("PROGRAM "+thrdblck.getTHRDLMNM());
                break;
            case "TRAN":
                sb.append("TRAN MJR " + thrdblck.getTHRDTRNM());
                break;
            case "TRMN":
                sb.append("TRAN MNR " + thrdblck.getTHRDTRNM());
                break;
        }
        APCN apcn = thrdblck.getTHRDAPCN();
        if (apcn == null) {
            return;
        }
        sb.append(",Start Time =");
        // The contention start time comes from the APCN, not from this TTE.
        long ttetime = apcn.getAPCNCPST();          // Time contention started
        String strttm = myAPPD.getLocalTime(ttetime);
        sb.append(strttm);
        sb.append("  Level =");     // Level at which contention started
        String level = thrdblck.getTHRDTPID();      // Level contention started at
        // Level detail varies: LMOD and PROG add the load-module name, CSCT the CSECT name, CSGR
        // the name and the group start in hex, and unlisted levels print UNKNOWN.
        switch (level) {
            case "WRKU":
                sb.append("Work Unit");
                break;
            case "LMOD":
                sb.append("Load Mod " + thrdblck.getTHRDLMNM());
                break;
            case "LMGR":
                sb.append("Lmod Grp");
                break;
            case "CSCT":
                sb.append("Csect " + thrdblck.getTHRDCSNM());
                break;
            case "CSGR":
                sb.append("Csect Grp " + thrdblck.getTHRDCSNM()
                        + " " + Integer.toHexString(thrdblck.getTHRDCSBG()));
                break;
            case "PROG":
                sb.append("Program "+ thrdblck.getTHRDLMNM());
                break;
            case "TRAN":
                sb.append("Transaction");
                break;
            default:
                sb.append("UNKNOWN");
                break;             
        }
        sb.append("  TranID =" + thrdblck.getTHRDTRNM());
        long uow = thrdblck.getTHRDTRUW(); 
        // The unit-of-work value is formatted through getLocalTime like the times above.
        String uowid = myAPPD.getLocalTime(uow);
        sb.append("  UOWID ="+uowid);
        
        String line = sb.toString();
        writMessage(line);
    }
    /**
     * End-of-contention counterpart to logCntnStrt: the end time is this TTE's TTETOD and the
     * total is APCNCPUT formatted with formatTime. Levels print without names, an unlisted level
     * adds nothing, and a null APCN means nothing is logged.
     */
    public void logCntnStop(THRDBLCK thrdblck,TTE tte) {
        String type = thrdblck.getTHRDCICS();
        StringBuilder sb = new StringBuilder(newln);

        sb.append("TTE NBR =" + Integer.toString(tte.getTTEPFXNB()));
        sb.append(", XPID/PID " + tte.getTTEXPSID() + tte.getTTEXPID());

        if (myAPDA == null) {
            myAPDA = myAPAS.getAPASAPDA();
        }
        String psw = Integer.toHexString(myAPDA.getAPDAPSW());
        psw = psw.toUpperCase();
        sb.append("PSW =" + psw);
        sb.append(" TCB = " + tte.getTTETCB());
        sb.append (" TTETOD =" + myAPPD.getLocalTime(tte.getTTETOD()));
        sb.append(" E N D CONTENTION ");
        sb.append(newln+"Type =");
        switch (type) {
            case "PROG":
                sb.append("PROGRAM " + thrdblck.getTHRDLMNM());
                break;
            case "TRAN":
                sb.append("TRAN MJR"+ thrdblck.getTHRDTRNM());
                break;
            case "TRMN":
                sb.append("TRAN MNR"+ thrdblck.getTHRDTRNM());
                break;
        }
        sb.append("  Level =");     // Level
        String level = thrdblck.getTHRDTPID();
        switch (level) {
            case "WRKU":
                sb.append("Work Unit");
                break;
            case "LMOD":
                sb.append("Load Mod" );
                break;
            case "LMGR":
                sb.append("Lmod Grp");
                break;
            case "CSCT":
                sb.append("Csect");
                break;
            case "CSGR":
                sb.append("Csect Grp");
                break;
            case "PROG":
                sb.append("Program");
                break;
            case "TRAN":
                sb.append("Transaction");
                break;
        }
        APCN apcn = thrdblck.getTHRDAPCN();
        if (apcn == null) {
            return;
        }
        sb.append(",Start Time =");
        long ttetime = apcn.getAPCNCPST();  // Time CONTENTION started
        String strttm = myAPPD.getLocalTime(ttetime);
        sb.append(strttm);
        sb.append(", End Time =");
        ttetime = tte.getTTETOD();      // Time CONTENTION ended
        
        String endtime = myAPPD.getLocalTime(ttetime);
        sb.append(endtime);
        
        // Transaction ID, and unit of work ID
        sb.append("  TranID =" + thrdblck.getTHRDTRNM());
        long uow = thrdblck.getTHRDTRUW(); 
        String uowid = myAPPD.getLocalTime(uow);
        sb.append("  UOWID =" + uowid);
        // The total goes on a new line that starts with a comma.
        sb.append(newln);
        
        ttetime = apcn.getAPCNCPUT();
        String cputime = myAPPD.formatTime(ttetime);
        sb.append(",Tot Cntn =" + cputime);
         
        String line = sb.toString();
        writMessage(line);
    }
    /**
     * End-of-transaction total: type, level, tran id and APCNCPUT, here formatted with
     * getLocalTime. Only PROG and TRAN types and five levels are named, other values add nothing,
     * and a null APCN means nothing is logged.
     */
    public void logCntnTot(THRDBLCK thrdblck) {
        String type = thrdblck.getTHRDCICS();
        StringBuilder sb = new StringBuilder("End-Of-Tran. Type =");
        switch (type) {
            case "PROG":
                sb.append("PROGRAM");
                break;
            case "TRAN":
                sb.append("TRAN MJR");
                break;
        }
        sb.append(",Level =");     
        String level = thrdblck.getTHRDTPID();
        switch (level) {
            case "WRKU":
                sb.append("Work Unit");
                break;
            case "LMOD":
                sb.append("Load Mod");
                break;
            case "CSCT":
                sb.append("Csect");
                break;
            case "PROG":
                sb.append("Program");
                break;
            case "TRAN":
                sb.append("Transaction");
                break;
        }
        
        // Transaction ID, and unit of work ID
        sb.append(",TranID =" + thrdblck.getTHRDTRNM());
       
        APCN apcn = thrdblck.getTHRDAPCN();
        if (apcn == null) {
            return;
        }        
        long ttetime = apcn.getAPCNCPUT();
        String cputime = myAPPD.getLocalTime(ttetime);
        sb.append(",Tot Cntn =" + cputime);
         
        String line = sb.toString();
        writMessage(line);
    }

}
