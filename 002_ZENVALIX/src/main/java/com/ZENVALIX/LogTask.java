/*
 * Creates a timestamped text log file under the user directory's logs folder and writes to it
 * through a BufferedWriter that is shared by every instance of the class. Callers either pass
 * ready text, or pass a message number that selects a template from the messages array; they can
 * fetch a template with getMessages and fill its &-placeholders with String.replace before
 * writing. The two writMessage overloads add a timestamp and flush on every twentieth call, while
 * stack dumps and trace-entry dumps write raw lines through bfr or doTheIO. The trace-entry path,
 * logging, needs setAPAS first; it builds a line list in doPrefix, adds implicit or explicit
 * detail, adds suffix detail, and then writes the whole list. IO errors are reported to the panel
 * obtained from the application data object, so write methods never throw IOException to their
 * callers.
 */
package com.ZENVALIX;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.LinkedBlockingQueue;

import javafx.scene.control.Alert;

import jdk.nashorn.internal.objects.NativeString;

/**
 *
 * Implements all log writing
 * 
 */
public class LogTask
{

    /**
     * Full path of the log file, set in the constructor as the user directory, then "\logs\", then
     * "logfile.", the creation timestamp and ".txt".
     */
    private String fileName;
    /**
     * User directory returned by APPD.getUserDir; the constructor creates it if it is missing, and
     * it is the parent of the logs folder.
     */
    private String dirName;
    /**
     * Both writers are static, so they are shared by all LogTask instances. Constructing a second
     * LogTask replaces them for every instance, and closeLogFile on any instance closes the one
     * shared writer.
     */
    private static FileWriter myFileWriter = null;
    private static BufferedWriter bfr = null;

/**
 * uses the value of system line.separator property (i.e. x'0D0A', 
 * carriage return & line feed on MS Windows)
 */    
    private String newln = System.getProperty("line.separator");

    /**
     * Counts writMessage calls since the last periodic flush. Both writMessage overloads flush bfr
     * and reset the count to zero when it reaches 20. The raw writes in doTheIO and the stack
     * dumps do not change it.
     */
    private int writeCnt;

    /**
     * Application data singleton obtained in the constructor. It supplies the user directory, the
     * SVC, system-service and PC-id tables, the time formatting helpers and the panel used for
     * error reports.
     */
    private APPD myAPPD;
    /**
     * Cached on first use. logging fills it from myAPAS, and discardTTE fills it from the APAS
     * held by myAPPD. After that the cached object is reused by doImplicit, doExplicit and
     * doSuffix.
     */
    private APDA myAPDA;
    private Panel1 panel1;
    private LinkedBlockingQueue<String> MSGQueue;
    /**
     * Holds the output lines for one trace entry. doPrefix creates it on the first call and clears
     * it on later calls, so logging must run doPrefix before doImplicit, doExplicit or doSuffix
     * add to it.
     */
    private ArrayList<String> linelist;
    /**
     * Creation timestamp in the pattern yyyyMMdd_HHmmss (eight date digits, an underscore, six
     * time digits). It is used only to make the log file name.
     */
    private String ldt;
    private PCIDTBL pcidtbl;
    /**
     * IPL data cached on first need by doImplicit or doExplicit. It is taken from myConnection,
     * which is itself fetched from myAPAS when setMyConnection was not called.
     */
    private IPLData myIPLDATA;
    private APAS myAPAS;
    private Connection myConnection;
    /**
     * Twenty spaces used to indent the continuation lines of the multi-line templates 0 and 162,
     * so their text lines up under the message text.
     */
    private String whitespc = "                    ";
    /**
     * Template table whose index equals the message number in each template's XPF code. For
     * example, index 58 holds the XPF0058 template.
     */
    private String[] messages;
    
    // Messages by number
    private String logMessage0 = "XPF0000 Number of processors available is "
                             + "&CORES, " +newln+whitespc+ "Free memory is &FREMEM bytes, "+
                             newln+whitespc+"(an approximation"+
                             " to the total amount of memory currently available"+
                             " for future allocated objects)"+newln+whitespc+
                             "Total memory is &TOTMEM bytes,"+newln+whitespc+
                             "(the total amount of memory currently available"+
                             " for current and future objects)"+newln+whitespc+
                             "Max memory is &MAXMEM bytes"+newln+
                             whitespc+"(the maximum amount of memory that the"+
                             " virtual machine will attempt to use)";
    /**
     * Tokens that start with & (for example &THREAD, &DIR or &FILE) are placeholders that callers
     * replace with String.replace before writing. Templates 4 and 5 use %s slots meant for
     * String.format instead. The multi-line templates use newln and whitespc; this works only
     * because those fields are declared above, and Java runs instance field initializers in
     * textual order.
     */
    private String logMessage1 = "XPF0001 Server Started at ";
    private String logMessage2 = "XPF0002 Listening on port ";
    private String logMessage3 = "XPF0003 CLIENT has connected";
    private String logMessage4 = "XPF0004 Data Capture initialization for %s at %s ";
    private String logMessage5 = "XPF0005 Data Capture termination for %s at %s ";
    private String logMessage6 = "XPF0006 No StartUp file found in directory &DIR";
    private String logMessage7 = "XPF0007 IO Exception binding to port ";
    private String logMessage8 = "XPF0008 IO Exception, Commands Thread, reading socket ";
    private String logMessage9 = "XPF0009 IO Exception, Commands Thread, closing socket ";
    private String logMessage10 = "XPF0010 Main Listening port set to ";
    private String logMessage11 = "XPF0011 Cannot start communications. Port number not set";
    private String logMessage12 = "XPF0012 Communications already started";
    private String logMessage13 = "XPF0013 Starting a new Commands Thread";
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
    private String logMessage53 = "XPF0053 PLPA Module &LMOD will be added to"
                              + " table. Begin offset &BGNOFST, end offset &ENDOFST";
    private String logMessage54 = "XPF0054 PLPA &LOC index = &NBR ";
    private String logMessage55 = "XPF0055 Unknown Explicit Trace id = &TRCID";
    private String logMessage56 = "XPF0056 Trace Entry error. &ELEMENT not present";
    private String logMessage57 = "XPF0057 Trace Entry element &ELEMENT1 found, but &ERROR";
    private String logMessage58 = "XPF0058 &THREAD is terminating";
    private String logMessage59 = "XPF0059 Term flag set by &THREAD";
    private String logMessage60 = "XPF0060 Socket input.readline() completed,"
                             + " but newData = null. Count = &NULLCOUNT";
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
    private String logMessage89 = "XPF0089 Logic Error. Explicit trace instance not null "
                             + "while current processing indicates a new instance is needed";
    private String logMessage90 = "XPF0090 Runtime exception &EXCPTN";
    private String logMessage91 = "XPF0091 ";
    private String logMessage92 = "XPF0092 &THREAD has started";
    private String logMessage93 = "XPF0093 &THREAD started by &NAME";
    private String logMessage94 = "XPF0094 &THREAD waiting on &OTHERTHREAD to instantiate &QUEUE";
    private String logMessage95 = "XPF0095 &THREAD waiting on &QUEUE for response from put";
    private String logMessage96 = "XPF0096 Data capture termination message for &NAME received from &SYSTEM";
    private String logMessage97 = "XPF0097 &NAME priority changed from &OLD to &NEW ";
    private String logMessage98 = "XPF0098 PC2PARM error. &PARM error. &TEXT";
    private String logMessage99 = "XPF0099 PC2PARMQLock ";
    private String logMessage100 = "XPF0100 Last block processed &BLOCK";
    private String logMessage101 = "XPF0101 Socket receive buffer size is &SIZE";
    private String logMessage102 = "XPF0102 Error with APLF definition for &NAME";
    private String logMessage103 = "XPF0103 APSRB block added to table ";
    private String logMessage104 = "XPF0104 processing TTE rate per second = ";
    private String logMessage105 = "XPF0105 &THREAD waiting on Summary thread, TTE queue size = &SIZE ";
    private String logMessage106 = "XPF0106 &THREAD TTE queue size = &SIZE";
    private String logMessage107 = "XPF0107 Beginning serialization of &NUM &TYPE ";
    private String logMessage108 = "XPF0108 Map block for &NAME added to Map table";
    private String logMessage109 = "XPF0109 Csect block &CSCT add to Map block &NAME";
    private String logMessage110 = "XPF0110 Stack Trace for &THREAD";
    private String logMessage111 = "XPF0111 Waiting on Process Thread to terminate";
    private String logMessage112 = "XPF0112 Waiting on Process Thread. &BLOCKS in queue";
    private String logMessage113 = "XPF0113 &FIRST synonym chain points to &SCND";
    private String logMessage114 = "XPF0114 Total trace records processed &TOTTR";
    private String logMessage115 = "XPF0115 Total trace records discarded &TOTERR";
    private String logMessage116 = "XPF0116 Percent of total with errors &PCNT";
    private String logMessage117 = "XPF0117 Commands Thread received 'TIME_TO_TERMINATE'. "
                             +"Commands Thread terminating";
    private String logMessage118 = "XPF0118 Error encountered on socket connection. Commands thread terminating";
    private String logMessage119 = "XPF0119 Begin XML IPL Data for &FILE ";
    private String logMessage120 = "XPF0120 End XML IPL Data for &FILE";
    private String logMessage121 = "XPF0121 SERIOUS ERROR. Hard drive serial number could not be identified";
    private String logMessage122 = "";
    private String logMessage123 = "XPF0123 z/XPF on z/OS has requested IPLDATA file name";
    private String logMessage124 = "XPF0124 IPLDATA file is &FILE";
    private String logMessage125 = "XPF0125 z/XPF-PC path = &PATH";
    private String logMessage126 = "XPF0126 User requesting source listing for &NAME";
    private String logMessage127 = "XPF0127 &SYS = ";
    private String logMessage128 = "XPF0128 Hard Drive info = ";
    private String logMessage129 = "XPF0129 z/XPF-PC working directory = ";
    private String logMessage130 = "XPF0130 SocketData file is not in working "+
                              "directory. Will be created.";
    private String logMessage131 = "XPF0131 IO error creating SocketData text"
                              + " file. Cannot continue.";
    private String logMessage132 = "XPF0132 Error response from socket connect"
                              + " call to z/XPF z/OS started task";
    private String logMessage133 = "XPF0133 &THRD thread executing socket connect to &IPADDR, Port &PORT";
    private String logMessage134 = "XPF0134 &THRD thread socket is &STATUS";
    private String logMessage135 = "XPF0135 MainListener has closed listen socket";
    private String logMessage136 = "XPF0136 DB2 MEPL Header incorrect. Skipping MEPL data";
    private String logMessage137 = "XPF0137 DB2 MEPL data structure missing MEPL Header. Skipping MEPL data";
    private String logMessage138 = "XPF0138 DB2 MEPL Load Module structure incorrect. Skipping MEPL data";
    private String logMessage139 = "XPF0139 DB2 MEPL Csect missing Load Module structure. Skipping MEPL data";
    private String logMessage140 = "XPF0140 DB2 MEPL Csect structure incorrect. Skipping MEPC data";
    private String logMessage141 = "XPF0141 DB2 APPRH structure error. Skipping this APPRH.";
    private String logMessage142 = "XPF0142 No DB2 APPRH for DBRM &DBRM. Skipping this DBRM";
    private String logMessage143 = "XPF0143 DB2 APDBRM structure error. &DBRM. Skipping this DBRM";
    private String logMessage144 = "XPF0144 DB2 SQL Text block in error. Skipping this text block.";
    private String logMessage145 = "XPF0145 DB2 APRDI Section block in error. Skipping this block";
    private String logMessage146 = "XPF0146 DB2 APPKGE Package data error. No DBRM block to match token. Skipping this block";
    private String logMessage147 = "XPF0147 DB2 APPKGE Packge structure error. Skipping this block";
    private String logMessage148 = "XPF0148 DB2 APPLAN Plan data error. "
                                  +" No DBRM block to match token. Skipping this block";
    private String logMessage149 = "XPF0149 DB2 APPLAN Plan structure error. Skipping this block";
    private String logMessage150 = "XPF0150 DB2 Anchor entry structure error. DB2 Load Module and Csect data is not available";
    private String logMessage151 = "XPF0151 DB2 Address Space entry structure error. DB2 Load Module and Csect data is not available";
    private String logMessage152 = "XPF0152 DB2 MEPL table with &TOT entries successfully created for &REGION ";
    private String logMessage153 = "XPF0153 Expected data size in receive "
                                + "buffer &EXPCTD. Received &RCVD";
    private String logMessage154 = "XPF0154 Profile XML data structure "
                                  +"invalid. Expected = &EXPCTD , data = &DATA ";
    private String logMessage155 = "XPF0155 Null data receive block. "
                                 + "No data in buffer past PC2PARM XML elements";
    private String logMessage156 = "XPF0156 &FILE validated. "
                                   +"Data can be used for profiling";
    private String logMessage157 = "XPF0157 &FILE invalid. Data cannot be"
                                   +" used for profiling";
    private String logMessage158 = "XPF0158 &BLCKS data blocks added to &FILE";
            
    private String logMessage159 = "XPF0159 APRDI for DBRM section &SCTN,"
                                   +" statement type &TYPE added to APAS hashmap"; 
    private String logMessage160 = "XPF0160 &FILE invalid. XML element <APAS> not found in file";
    private String logMessage161 = "XPF0161 End Of File reached on &FILE";
    private String logMessage162 = "XPF0162 Free memory is &FREMEM bytes, "
                            + newln+whitespc+"(an approximation"
                            + " to the total amount of memory currently available"
                            + " for future allocated objects"+newln+whitespc+ 
                             "Total memory is &TOTMEM bytes,"+newln+whitespc+
                             "(the total amount of memory currently available"+
                             " for current and future objects"+newln+whitespc+
                             "Max memory is &MAXMEM bytes"+newln+
                             whitespc+"(the maximum amount of memory that the"+
                             " virtual machine will attempt to use)";

    /**
     * Fills the template table, then creates the user directory and its logs subfolder if needed,
     * and opens a new log file. It records success or failure through APPD.setLogFileStarted, so
     * other code can check whether logging is available.
     */
    public LogTask() 
    {  
        // Size 163 covers message numbers 0 through 162. Adding a template needs a larger size
        // here as well as its own assignment below.
        this.messages = new String[163];
        this.messages[0] = logMessage0;
        this.messages[1] = logMessage1;
        this.messages[2] = logMessage2;
        this.messages[3] = logMessage3;
        this.messages[4] = logMessage4;
        this.messages[5] = logMessage5;
        this.messages[6] = logMessage6;
        this.messages[7] = logMessage7;
        this.messages[8] = logMessage8;
        this.messages[9] = logMessage9;
        this.messages[10] = logMessage10;
        this.messages[11] = logMessage11;
        this.messages[12] = logMessage12;
        this.messages[13] = logMessage13;
        this.messages[14] = logMessage14;
        this.messages[15] = logMessage15;
        this.messages[16] = logMessage16;
        this.messages[17] = logMessage17;
        this.messages[18] = logMessage18;
        this.messages[19] = logMessage19;
        this.messages[20] = logMessage20;
        this.messages[21] = logMessage21;
        this.messages[22] = logMessage22;
        this.messages[23] = logMessage23;
        this.messages[24] = logMessage24;
        this.messages[25] = logMessage25;
        this.messages[26] = logMessage26;
        this.messages[27] = logMessage27;
        this.messages[28] = logMessage28;
        this.messages[29] = logMessage29;
        this.messages[30] = logMessage30;
        this.messages[31] = logMessage31;
        this.messages[32] = logMessage32;
        this.messages[33] = logMessage33;
        this.messages[34] = logMessage34;
        this.messages[35] = logMessage35;
        this.messages[36] = logMessage36;
        this.messages[37] = logMessage37;
        this.messages[38] = logMessage38;
        this.messages[39] = logMessage39;
        this.messages[40] = logMessage40;
        this.messages[41] = logMessage41;
        this.messages[42] = logMessage42;
        this.messages[43] = logMessage43;
        this.messages[44] = logMessage44;
        this.messages[45] = logMessage45;
        this.messages[46] = logMessage46;
        this.messages[47] = logMessage47;
        this.messages[48] = logMessage48;
        this.messages[49] = logMessage49;
        this.messages[50] = logMessage50;
        this.messages[51] = logMessage51;
        this.messages[52] = logMessage52;
        this.messages[53] = logMessage53;
        this.messages[54] = logMessage54;
        this.messages[55] = logMessage55;
        this.messages[56] = logMessage56;
        this.messages[57] = logMessage57;
        this.messages[58] = logMessage58;
        this.messages[59] = logMessage59;
        this.messages[60] = logMessage60;
        this.messages[61] = logMessage61;
        this.messages[62] = logMessage62;
        this.messages[63] = logMessage63;
        this.messages[64] = logMessage64;
        this.messages[65] = logMessage65;
        this.messages[66] = logMessage66;
        this.messages[67] = logMessage67;
        this.messages[68] = logMessage68;
        this.messages[69] = logMessage69;
        this.messages[70] = logMessage70;
        this.messages[71] = logMessage71;
        this.messages[72] = logMessage72;
        this.messages[73] = logMessage73;
        this.messages[74] = logMessage74;
        this.messages[75] = logMessage75;
        this.messages[76] = logMessage76;
        this.messages[77] = logMessage77;
        this.messages[78] = logMessage78;
        this.messages[79] = logMessage79;
        this.messages[80] = logMessage80;
        this.messages[81] = logMessage81;
        this.messages[82] = logMessage82;
        this.messages[83] = logMessage83;
        this.messages[84] = logMessage84;
        this.messages[85] = logMessage85;
        this.messages[86] = logMessage86;
        this.messages[87] = logMessage87;
        this.messages[88] = logMessage88;
        this.messages[89] = logMessage89;
        this.messages[90] = logMessage90;
        this.messages[91] = logMessage91;
        this.messages[92] = logMessage92;
        this.messages[93] = logMessage93;
        this.messages[94] = logMessage94;
        this.messages[95] = logMessage95;
        this.messages[96] = logMessage96;
        this.messages[97] = logMessage97;
        this.messages[98] = logMessage98;
        this.messages[99] = logMessage99;
        this.messages[100] = logMessage100;
        this.messages[101] = logMessage101;
        this.messages[102] = logMessage102;
        this.messages[103] = logMessage103;
        this.messages[104] = logMessage104;
        this.messages[105] = logMessage105;
        this.messages[106] = logMessage106;
        this.messages[107] = logMessage107;
        this.messages[108] = logMessage108;
        this.messages[109] = logMessage109;
        this.messages[110] = logMessage110;
        this.messages[111] = logMessage111;
        this.messages[112] = logMessage112;
        this.messages[113] = logMessage113;
        this.messages[114] = logMessage114;
        this.messages[115] = logMessage115;
        this.messages[116] = logMessage116;
        this.messages[117] = logMessage117;
        this.messages[118] = logMessage118;
        this.messages[119] = logMessage119;
        this.messages[120] = logMessage120;
        this.messages[121] = logMessage121;
        this.messages[122] = logMessage122;
        this.messages[123] = logMessage123;
        this.messages[124] = logMessage124;
        this.messages[125] = logMessage125;
        this.messages[126] = logMessage126;
        this.messages[127] = logMessage127;
        this.messages[128] = logMessage128;
        this.messages[129] = logMessage129;
        this.messages[130] = logMessage130;
        this.messages[131] = logMessage131;
        this.messages[132] = logMessage132;
        this.messages[133] = logMessage133;
        this.messages[134] = logMessage134;
        this.messages[135] = logMessage135;
        this.messages[136] = logMessage136;
        this.messages[137] = logMessage137;
        this.messages[138] = logMessage138;
        this.messages[139] = logMessage139;
        this.messages[140] = logMessage140;
        this.messages[141] = logMessage141;
        this.messages[142] = logMessage142;
        this.messages[143] = logMessage143;
        this.messages[144] = logMessage144;
        this.messages[145] = logMessage145;
        this.messages[146] = logMessage146;
        this.messages[147] = logMessage147;
        this.messages[148] = logMessage148;
        this.messages[149] = logMessage149;
        this.messages[150] = logMessage150;
        this.messages[151] = logMessage151;
        this.messages[152] = logMessage152;
        this.messages[153] = logMessage153;
        this.messages[154] = logMessage154;
        this.messages[155] = logMessage155;
        this.messages[156] = logMessage156;
        this.messages[157] = logMessage157;
        this.messages[158] = logMessage158;
        this.messages[159] = logMessage159;
        this.messages[160] = logMessage160;
        this.messages[161] = logMessage161;
        this.messages[162] = logMessage162;
        
        // The periodic flush counter starts at zero, so the first automatic flush happens on the
        // twentieth writMessage call.
        this.writeCnt = 0;
        myAPPD = APPD.getInstance();

        // Seconds resolution only. Two LogTask objects created within the same second get the same
        // file name, and the second FileWriter truncates the file the first one opened.
        ldt = new SimpleDateFormat("yyyyMMdd_HHmmss")
                                    .format(Calendar.getInstance().getTime());
        dirName = myAPPD.getUserDir();
        File dir = new File(dirName);
        boolean logdir = true;
        
        // Alert.showAndWait blocks until the user closes the dialog, and JavaFX requires it to run
        // on the FX application thread. When the directory is missing, the constructor must
        // therefore be called on that thread.
        if (!dir.exists()) 
        {
            Alert alert = new Alert(Alert.AlertType.INFORMATION);
            alert.setHeaderText("about to make new directory");
            alert.setContentText("dirName = "+dirName);
            alert.showAndWait();           
            logdir = dir.mkdir();
        }
        // logdir stays true when the directory already existed and becomes false only when mkdir
        // fails. The early return skips the panel1 assignment at the end and leaves the static
        // writers unchanged.
        if(!logdir)  // just make sure
        {
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("mkdir for 'zXPF' directory failed");
            alert.setHeaderText("directory = "+dirName);
            alert.setContentText("Check write authority on folder, and restart");
            alert.showAndWait();
            myAPPD.setLogFileStarted(false);
            return;
        }
        // The subfolder path is built with a backslash separator, so the layout expects
        // Windows-style paths.
        String logsName = dirName+"\\logs";
        File logs = new File(logsName);
        // logdir is reused here. It is reassigned only when the logs folder had to be created, so
        // an existing folder leaves it true from the earlier check.
        if (!logs.exists() ) 
        {
            logdir = logs.mkdir();
        }
        if(!logdir)  // just make sure
        {
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("mkdir for 'logs' directory failed");
            alert.setHeaderText("directory = "+logs.getName());
            alert.setContentText("Check write authority on folder, and restart");
            alert.showAndWait();
            myAPPD.setLogFileStarted(false);
            return;
        }       
        // The file name is built in two steps: the logs folder with a trailing separator, then
        // "logfile.", the ldt timestamp and ".txt".
        fileName = logsName + "\\";
        fileName = fileName +"logfile."+ldt+".txt";
        File file = new File(fileName);
        
        try 
        {
            // createNewFile returns false when the file already exists. That case is not checked,
            // and FileWriter(File) then opens the existing file and truncates it, because no
            // append flag is given.
            file.createNewFile();
            myFileWriter = new FileWriter(file);
            bfr = new BufferedWriter(myFileWriter);
            // Logging is marked as started only after both writers are open. A failure in either
            // constructor falls through to a catch block that marks it not started.
            myAPPD.setLogFileStarted(true);
        } 
        catch (IOException e) 
        {
            // Reports go to standard output here because panel1, which every other error path
            // uses, is assigned only after this block.
            System.out.println("Could not create Log File, IO Exception");
            System.out.println(e.getMessage());
            System.out.println(e.getCause());
            System.out.println(fileName.toString());
            e.printStackTrace();
            myAPPD.setLogFileStarted(false);
        }
        catch(SecurityException scex) 
        {
            // SecurityException is unchecked but is caught separately, so a refused file creation
            // is reported the same way as an IO failure and does not escape the constructor.
            System.out.println("Could not create Log File, Security Exception");
            System.out.println(scex.getMessage());
            System.out.println(scex.getCause());
            System.out.println(fileName.toString());
            scex.printStackTrace();
            myAPPD.setLogFileStarted(false);
        }
        // Every IO error handler in the class calls backGroundThreadError on this panel, so it has
        // to be set before any write fails.
        panel1 = myAPPD.getThePanel1();        
    } 

    /**
     * Returns the raw template with its placeholders still in place; the caller fills them in. For
     * example, getMessages(58).replace("&THREAD", name) gives "XPF0058 <name> is terminating". A
     * number outside 0 to 162 throws ArrayIndexOutOfBoundsException.
     */
    public String getMessages(int msgnbr) 
    {
        return messages[msgnbr];        
    }
    /**
     * 
     * @param mymsg String message to be written to log
     */
    public synchronized void writMessage(String mymsg)
    {
       // Writes one line made of two spaces, the timestamp, two spaces, the caller's text and the
       // platform line separator. The method is synchronized on this instance, so lines from
       // different threads are never mixed within one write.
       StringBuilder sb = new StringBuilder();
        // SimpleDateFormat uses S for milliseconds, and SS sets a minimum of two digits. A
        // millisecond value of 7 prints as "07", and 123 prints as "123".
        String thisMsg = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SS")
                                       .format(Calendar.getInstance().getTime());
        sb.append("  "+thisMsg+"  ");
        sb.append(mymsg);
        mymsg = sb.toString()+newln;
        
        try 
        {
            // A failed write is reported but not retried. The counter below still advances, so the
            // failed line counts toward the next periodic flush.
            bfr.write(mymsg);
        } 
        catch (IOException IOex)
        {
                String title = "IO exception writing to log file ";
                String header = Thread.currentThread().getName();
                String errorMsg = IOex.getMessage();
                panel1.backGroundThreadError(title, header, errorMsg);
        }
        // Lines reach the disk only when bfr is flushed. This flush on every twentieth call bounds
        // how many lines can sit in the buffer; between these flushes, flushLogFile or
        // closeLogFile forces them out.
        writeCnt = writeCnt+1;
        if(writeCnt==20)
        {
            try 
            {
                bfr.flush();
                writeCnt = 0;
            } 
            catch (IOException IOex) 
            {
                String title = "IO exception writing to log file ";
                String header = Thread.currentThread().getName();
                String errorMsg = IOex.getMessage();
                panel1.backGroundThreadError(title, header, errorMsg);
            }
        }
    }
/**
 * Obtains the message for the input number from the Messages array
 * @param mymsgnbr int the message number to be written to the log
 */
    public synchronized void writMessage(int mymsgnbr)
    {
       // Unlike the String overload, this line has no leading spaces. It reads: timestamp, two
       // spaces, the template for the given number, then " (thread,method,line)", which names the
       // caller.
       StringBuilder sb = new StringBuilder();
       sb.append(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SS")
                                       .format(Calendar.getInstance().getTime()));
       sb.append("  ");
       // The template is written as stored, so any & placeholders appear literally. Callers that
       // need values filled in use getMessages and the String overload instead.
       sb.append(messages[mymsgnbr]);
       String thrdname = Thread.currentThread().getName().toString()+",";
       // In the array from Thread.getStackTrace, element 0 is getStackTrace itself and element 1
       // is this method, so element 2 is the frame that called writMessage. Adding another method
       // layer between the caller and here would shift that index.
       String method = Thread.currentThread().getStackTrace()[2]
                    .getMethodName()+",";
       String linnbr = Thread.currentThread().getStackTrace()[2]
                    .getLineNumber()+")";
       sb.append(" ("+thrdname+method+linnbr);
       String thisMsg = sb.toString()+newln;
       try 
       {
           bfr.write(thisMsg);
       } 
       catch (IOException IOex) 
       {
           String title = "IO exception writing to log file ";
           String header = Thread.currentThread().getName();
           String errorMsg = IOex.getMessage();
           panel1.backGroundThreadError(title, header, errorMsg);
       }
       writeCnt = writeCnt+1;
       // Same periodic flush as the String overload; both overloads share one writeCnt, so their
       // calls count together toward the twentieth write.
       if(writeCnt==20)
       {
           try 
           {
               bfr.flush();
               writeCnt = 0;
           } catch (IOException IOex) {
                String title = "IO exception writing to log file ";
               String header = Thread.currentThread().getName();
               String errorMsg = IOex.getMessage();
               panel1.backGroundThreadError(title, header, errorMsg);
           }
       }
    }
    /**
     * Closing the BufferedWriter also flushes any buffered lines first. This method is not
     * synchronized and does not set bfr to null.
     */
    public void closeLogFile()
    {
        if(bfr!=null)
        {
            try 
            {
                bfr.close();
            } 
            catch (IOException e) 
            {
                String title = "IO exception closinglog file ";
                String header = Thread.currentThread().getName();
                String errorMsg = e.getMessage();
                panel1.backGroundThreadError(title, header, errorMsg);
            }
        }          
    }
        public synchronized void dumpStackToLog(Exception ex)
        {
            // Writes message 90 with the exception's toString in place of &EXCPTN, then one raw
            // line for each stack frame (no timestamp), then flushes. The header goes through
            // writMessage and counts toward writeCnt; the frame lines do not.
            StackTraceElement[] stack = ex.getStackTrace();
            String theTrace = "";
            String logMsg = getMessages(90);
            String exmsg = ex.toString();
            if(exmsg!=null)
            {
                logMsg = logMsg.replace("&EXCPTN", exmsg);
            }
            else
            {
                logMsg = logMsg.replace("&EXCPTN", "UNKNOWN");
            }
            // Calling the synchronized writMessage from this synchronized method works because
            // Java monitors are reentrant for the thread that already holds them.
            writMessage(logMsg);
            String both = "";
            for (int i = 0; i<stack.length; i++)
            {
                theTrace=stack[i].toString();
                theTrace=theTrace+newln;
                try 
                {
                    bfr.write(theTrace);
                } 
                catch (IOException e) 
                {
                    String title = "IO exception writing to log file ";
                    String header = Thread.currentThread().getName();
                    String errorMsg = e.getMessage();
                    panel1.backGroundThreadError(title, header, errorMsg);
                }
            }
            // Flushing after the loop puts the whole trace on disk at once, without waiting for
            // the twentieth writMessage call.
            try 
            {
                bfr.flush();
            } 
            catch (IOException IOex) 
            {
                String title = "IO exception writing to log file ";
                String header = Thread.currentThread().getName();
                String errorMsg = IOex.getMessage();
                panel1.backGroundThreadError(title, header, errorMsg);
            }
        }
/**
 * Write stack trace for a specific thread to the log
 * @param thread Thread object for the thread being dumped
 */
    public void dumpThreadStack(Thread thread)
    {
        // Thread.getStackTrace returns an empty array for a thread that has not started or has
        // already ended. In that case only the XPF0110 header line is written.
        StackTraceElement[] stack = thread.getStackTrace();
        String theTrace = "";
        String logMsg = getMessages(110);
        // Template 110 has only the &THREAD placeholder, which is filled with the dumped thread's
        // name, not the name of the thread doing the dump.
        logMsg = logMsg.replace("&THREAD", thread.getName());
        writMessage(logMsg);
        String both = "";
        for (int i = 0; i<stack.length; i++)
        {
            theTrace=stack[i].toString();
            theTrace=theTrace+newln;
            try 
            {
                bfr.write(theTrace);
            } 
            catch (IOException e) 
            {
                String title = "IO exception writing to log file ";
                String header = Thread.currentThread().getName();
                String errorMsg = e.getMessage();
                panel1.backGroundThreadError(title, header, errorMsg);
            }
        }
        try 
        {
             bfr.flush();
        } 
        catch (IOException IOex) 
        {
            String title = "IO exception writing to log file ";
            String header = Thread.currentThread().getName();
            String errorMsg = IOex.getMessage();
            panel1.backGroundThreadError(title, header, errorMsg);
        }
    }
/**
 * Cause Logfile to be flushed to disk     
 */
    public synchronized void flushLogFile()
     {
        // Forces buffered lines to disk. It does not reset writeCnt, so the next periodic flush
        // still comes on the twentieth writMessage call after the last reset.
        try 
        {            
            bfr.flush();
        } 
        catch (IOException IOex) 
        {
            String title = "IO exception writing to log file ";
            String header = Thread.currentThread().getName();
            String errorMsg = IOex.getMessage();
            panel1.backGroundThreadError(title, header, errorMsg);
        }
    }
    public void discardTTE(String discMsg,TTE newTTE)
    {
        // Writes a record for a discarded trace entry as raw lines through doTheIO: a caller line,
        // a header line, and possibly a line for an earlier matching explicit entry. Nothing here
        // flushes or changes writeCnt, so the lines stay in the buffer until a later flush.
        StringBuilder sb1 = new StringBuilder();
        sb1.append("("+Thread.currentThread().getName()+",");
        // Element 2 of the stack trace is the method that called discardTTE, for the same reason
        // as in writMessage(int).
        sb1.append(Thread.currentThread().getStackTrace()[2].getMethodName()+
                                                                       ",");
        sb1.append(Thread.currentThread().getStackTrace()[2].getLineNumber()+
                                                                       ")");
        StringBuilder sb0 = new StringBuilder();
        sb0.append("  ");
        sb0.append(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SS")
                                           .format(Calendar.getInstance()
                                           .getTime()));
        sb0.append("  ");
        sb0.append(discMsg);
        sb0.append(sb1);
        String thismsg = sb0.toString()+newln;
        // The text is set to null and the builder cleared after each write, so sb0 can be reused
        // for the next line of the record.
        doTheIO(thismsg);
        thismsg = null;
        sb0.delete(0, sb0.length());
        /*
        * event record header
        */
        sb0.append("  ");
        // Processor and record number are shown in decimal, and the record number also in
        // uppercase hex. For example, a record number of 255 gives "TTEPFXNB=255,HEX FF".
        sb0.append("PR="+Integer.toString(newTTE.getTTEPFXPR()));
        sb0.append(",TTEPFXTM=");
        String ttepfxtm = myAPPD.getLocalTime(newTTE.getTTEPFXTM());
        sb0.append(ttepfxtm);
        sb0.append(",TTEPFXNB="+Integer.toString(newTTE.getTTEPFXNB()));
        String hex = Integer.toHexString(newTTE.getTTEPFXNB());
        hex = hex.toUpperCase();
        sb0.append(",HEX "+hex);
        sb0.append(",TTETYPE "+newTTE.getTTETYPE());
        // For an implicit entry the suffix time is shown only when positive. The TCB comes from
        // the suffix work unit; when that is null, the last explicit entry recorded in the APDA
        // for the same processor is written as an extra line instead.
        if(newTTE.isTTEPFXIM())
        {
            sb0.append(",TTESF0TM=");
            Long ttesf0tm = newTTE.getTTESF0TM();
            if(ttesf0tm>0)
            {
                sb0.append(myAPPD.getLocalTime(ttesf0tm));
            }
            sb0.append(",TTETCB=");
            String tcbaddr = newTTE.getTTESF0WU();
            if(tcbaddr != null)
            {
                sb0.append(tcbaddr);
            }
            else       // find previous match for bgn explicit
            { 
                // This local shadows the myAPAS field and takes the APAS from APPD rather than
                // from setAPAS. The APDA it returns is stored in the myAPDA field, so later
                // logging calls reuse it.
                APAS myAPAS = myAPPD.getAPPDAPAS();
                myAPDA = myAPAS.getAPASAPDA();
                TTE prevTTE = myAPDA.getAPDAEXPL(newTTE.getTTEPFXPR());
                if(prevTTE!=null)
                {
                    // The header built so far is written first, so the earlier explicit entry
                    // appears as its own line below it.
                    thismsg = sb0.toString()+newln;
                    doTheIO(thismsg);
                    thismsg = null;
                    sb0.delete(0, sb0.length()); 
                    sb0.append("  ");
                    sb0.append("PR="+Integer.toString(prevTTE.getTTEPFXPR()));
                    sb0.append(",TTETOD=");
                    ttepfxtm = myAPPD.getLocalTime(prevTTE.getTTETOD());
                    sb0.append(ttepfxtm);
                    sb0.append(",TTEPFXNB "+
                                    Integer.toString(prevTTE.getTTEPFXNB()));
                    hex = Integer.toHexString(prevTTE.getTTEPFXNB());
                    hex = hex.toUpperCase();
                    sb0.append(",HEX "+hex);
                    sb0.append(",TTETYPE "+prevTTE.getTTETYPE());
                    sb0.append(",TTEXPSID "+ prevTTE.getTTEXPSID()+
                               ",TTEXPID "+prevTTE.getTTEXPID());
                    sb0.append(",TTETCB "+prevTTE.getTTETCB()+",TTEHASN "+
                                                      prevTTE.getTTEHASN());
                }
            }
         }
        else // explicit prefix
        {
            // For explicit entries the sub-id, id, TCB and home ASN come straight from the entry
            // itself; no APDA lookup is needed.
            sb0.append(",TTEXPSID "+ newTTE.getTTEXPSID()+",TTEXPID "+
                                                     newTTE.getTTEXPID());
            sb0.append(",TTETCB "+newTTE.getTTETCB()+",TTEHASN "+
                                                      newTTE.getTTEHASN());
        }
        // Two line separators end the record, which leaves a blank line between discarded-entry
        // records.
        thismsg = sb0.toString()+newln+newln;   
        doTheIO(thismsg);
    }
    /**
     * Writes text exactly as given: no timestamp, no writeCnt change and no flush. The caller
     * supplies any line separators.
     */
    private void doTheIO(String msg)
    {
        try 
        {
            bfr.write(msg);
        }
        catch(IOException e)
        {
            String title = "IO exception writing to log file ";
            String header = Thread.currentThread().getName();
            String errorMsg = e.getMessage();
            panel1.backGroundThreadError(title, header, errorMsg);
        }        
    }
    
    public void writXMLTTE(String[] XMLData,int bgnndx,int endndx)
    {
        // endndx is exclusive, and the elements are joined with no separators. For example, bgnndx
        // 2 and endndx 5 concatenate elements 2, 3 and 4; when bgnndx is not less than endndx, a
        // timestamped empty line is written.
        StringBuilder sb = new StringBuilder();
        for(int i = bgnndx;i<endndx;i++)
        {
            sb.append(XMLData[i]);
        }
        String XMLString = sb.toString();
        writMessage(XMLString);
    }
    public void logThisTTE(int psw,TTE newTTE)
    {
        StringBuilder sb = new StringBuilder();
        // Element 2 of the stack trace names the method and line that called logThisTTE.
        sb.append("Method = "+Thread.currentThread().getStackTrace()[2].
                                        getMethodName()+",");
        sb.append("Line = "+Thread.currentThread().getStackTrace()[2].
                                        getLineNumber()+",");
        sb.append("TTEPFXNB "+Integer.toString(newTTE.getTTEPFXNB()));
        String hex = Integer.toHexString(newTTE.getTTEPFXNB());
        hex = hex.toUpperCase();
        sb.append(",HEX "+hex);
        sb.append(",TTETYPE "+newTTE.getTTETYPE());
        // A type code starting with "7" is printed with explicit-style fields (sub-id, id, TCB).
        // Any other type prints the suffix work unit instead.
        if(newTTE.getTTETYPE().startsWith("7"))
        {
            sb.append(",TTEXPSID "+ newTTE.getTTEXPSID()+
                               ",TTEXPID "+newTTE.getTTEXPID());
            sb.append(",TTETCB "+newTTE.getTTETCB());
        }
        else
        {
            sb.append(",Work Unit "+newTTE.getTTESF0WU());
        }
        sb.append(",TTESFXNM "+newTTE.getTTESFXNM());
        // Integer.toHexString treats the value as unsigned. For example, a psw of -1 prints as
        // FFFFFFFF and 255 prints as FF.
        String ttepsw = Integer.toHexString(psw);
        ttepsw = ttepsw.toUpperCase();
        sb.append(",TTEPSW "+ttepsw);
        String thisTTE = sb.toString();
        writMessage(thisTTE);    
    }
    public void logThisSVC(SVCT svct,TTE crntTTE,THRDBLCK crntTHRDBLCK)
    {
        StringBuilder sb = new StringBuilder();
        // The SVC number string is parsed as decimal and used to look up the SVC name. A
        // non-numeric value throws NumberFormatException.
        int svcnbr = Integer.parseInt(svct.getSVCTNBR());
        SVCTable svcTable = myAPPD.getSvcTable();
        String svcName = svcTable.getSVCName(svcnbr);
        sb.append(svcName);
        // The sub-id and id are concatenated. For example, sub-id "00" and id "05" give "0005",
        // which reads "Added to"; any other pair reads "Removed from".
        String spidpid = crntTTE.getTTEXPSID()+crntTTE.getTTEXPID();
        if(spidpid.equals("0005"))
        {
            sb.append(" Added to ");
        }
        else
        {
            sb.append(" Removed from ");
        }
        // The type checks are separate ifs on one value, so at most one matches and each adds its
        // own fields. A type other than WRKU, LMOD, CSCT, CSGR or PSWU adds nothing before the
        // count.
        if(crntTHRDBLCK.getTHRDTPID().equals("WRKU"))
        {
            THRDBLCK wuBlck = crntTHRDBLCK.getTHRDWUTB();
            sb.append("Work Unit"+ wuBlck.getTHRDNAME());
        }
        if(crntTHRDBLCK.getTHRDTPID().equals("LMOD"))
        {
            sb.append("Load Mod "+crntTHRDBLCK.getTHRDLMNM());
        }
        if(crntTHRDBLCK.getTHRDTPID().equals("CSCT"))
        {
            sb.append("Load Mod "+crntTHRDBLCK.getTHRDLMNM());
            sb.append("Csect "+crntTHRDBLCK.getTHRDCSNM()); 
        }
        if(crntTHRDBLCK.getTHRDTPID().equals("CSGR"))
        {
            sb.append("Load Mod "+crntTHRDBLCK.getTHRDLMNM());
            sb.append("Csect "+crntTHRDBLCK.getTHRDCSNM()); 
            sb.append("Offset "+Integer.toString(
                       crntTHRDBLCK.getTHRDCSGL()));
        }
        if(crntTHRDBLCK.getTHRDTPID().equals("PSWU"))
        {
            sb.append("PSW Block "+crntTHRDBLCK.getTHRDCSNM());
        }
        sb.append(", SVC Count = "+Integer.toString(svct.getSVCTSVC()));
        // The elapsed value is passed to APPD.formatTime, which turns it into text.
        long mics = svct.getSVCTELPS();
        String elaps = myAPPD.formatTime(mics);
        sb.append(", Elapsed = "+elaps);
        String thisTTE = sb.toString();
        writMessage(thisTTE);        
    }
    public void logThisPC(PCBL pcbl,TTE crntTTE,
                                    THRDBLCK crntTHRDBLCK,APAS myAPAS)
    {
        // Writes two timestamped lines through writMessage. The first names the PC and where it
        // was added or completed, and the second gives the elapsed time and time of day.
        StringBuilder sb = new StringBuilder();
        sb.append("TTEPFXNB ");
        // The record number is shown in uppercase hex and then decimal. For example, 26 gives
        // "TTEPFXNB 1A, 26".
        String hex = Integer.toHexString(crntTTE.getTTEPFXNB());
        hex = hex.toUpperCase();
        sb.append(hex);
        sb.append(", "+Integer.toString(crntTTE.getTTEPFXNB()));
        String pcnbr = pcbl.getPCBLPC();
        // Types 21, 22 and 23 are reported as a PC being added. Every other type is reported as a
        // PR/PT completing.
        if( (crntTTE.getTTETYPE().equals("21")) || 
            (crntTTE.getTTETYPE().equals("22")) || 
            (crntTTE.getTTETYPE().equals("23")) )
        {
            sb.append(" PC "+ pcnbr+" Added to ");
        }
        else
        {
            sb.append(" PR/PT "+ pcnbr+" Completing  ");
        }
        // Unlike logThisSVC, the work-unit block is read for every thread-block type, so it must
        // be present whenever this method is called.
        THRDBLCK wuBlck = crntTHRDBLCK.getTHRDWUTB();
        sb.append("Work Unit "+ wuBlck.getTHRDNAME());
        if(crntTHRDBLCK.getTHRDTPID().equals("LMOD"))
        {
            sb.append(", Load Mod "+crntTHRDBLCK.getTHRDLMNM());
        }
        if(crntTHRDBLCK.getTHRDTPID().equals("CSCT"))
        {
            sb.append(", Load Mod "+crntTHRDBLCK.getTHRDLMNM());
            sb.append(", Csect "+crntTHRDBLCK.getTHRDCSNM()); 
        }
        if(crntTHRDBLCK.getTHRDTPID().equals("CSGR"))
        {
            sb.append(", Load Mod "+crntTHRDBLCK.getTHRDLMNM());
            sb.append(", Csect "+crntTHRDBLCK.getTHRDCSNM()); 
            sb.append(", Offset "+Integer.toString(
                       crntTHRDBLCK.getTHRDCSGL())); 
        }    
        sb.append(", PC Count = "+Integer.toString(pcbl.getPCBLPCEX()));
        String thisTTE = sb.toString();
        writMessage(thisTTE);
        sb.delete(0, sb.length());
        sb.append("elaps = ");
        String elps = myAPPD.formatTime(pcbl.getPCBLELAP());
        sb.append(elps);
        sb.append(", TOD = ");
        String mmssmics = myAPPD.getLocalTime(crntTTE.getTTEPFXTM());
        sb.append(mmssmics);
        thisTTE = sb.toString();
        writMessage(thisTTE);      
    }
    /**
     * Writes TTE information to the log file
     * @param tte TTE containing the trace entry to be logged
     */
    public void logging(TTE tte)
    {
        // The APDA is fetched from myAPAS on the first call and cached. setAPAS must therefore be
        // called before logging.
        if(myAPDA==null)
        {
            myAPDA = myAPAS.getAPASAPDA();
        }
        // doPrefix must run first because it creates or clears linelist. The implicit flag then
        // picks one detail builder, and doSuffix adds the suffix lines last.
        doPrefix(tte);
        if(tte.isTTEPFXIM())
        {                                                                       
            doImplicit(tte);
        }
        else
        {
            doExplicit(tte);
        }
        doSuffix(tte);
        // The collected lines are written raw through doTheIO, and null entries are skipped.
        // Nothing is flushed here, so the entry reaches the disk only on a later flush.
        if(linelist.size()>0)
        {
            String line = null;
            for(int i = 0;i<linelist.size();i++)
            {
                line = linelist.get(i);
                if(line!=null)
                {
                  doTheIO(line);
                }
            } 
        }
    }
    private void doPrefix(TTE thisTTE)
    {
        // The list is reused across entries; clearing it drops the previous entry's lines, which
        // logging has already written.
        if (linelist != null)
        {
            linelist.clear();
        }
        else
        {
            linelist = new ArrayList<>();
        }
        StringBuilder line1 = new StringBuilder();
        // Each entry starts with two lines holding a single space, which separates entries in the
        // log.
        line1.append(" "+newln+" "+newln);
        line1.append(" CPU=");
        // The processor number is shown in hex, padded to two digits when it has one. For example,
        // 5 gives "05" and 0x1A stays "1A".
        String pr = Integer.toHexString(thisTTE.getTTEPFXPR());
        if(pr.length()!=2)
        {
            pr = "0"+pr;
        }
        line1.append(pr);
        line1.append(",Time Recorded=");
        // The prefix time is formatted by getTime as hours, minutes, seconds and six fractional
        // digits.
        String time = getTime(thisTTE.getTTEPFXTM());            
        line1.append(time);
        String recnum = ",Record nbr = "+Integer.toString(thisTTE
                                                    .getTTEPFXNB());
        line1.append(recnum);
        // When isTTEPFXCP is true, the marker ",CMPT'D," is appended to the end of the first line.
        if (thisTTE.isTTEPFXCP())
        {
            line1.append(",CMPT'D,");
        }
        String l1 = line1.toString();
        linelist.add(l1);
        
    }
    private void doImplicit(TTE thisTTE)
    {
        // IPL data is looked up once and cached. When setMyConnection was not used, the connection
        // is taken from myAPAS, so setAPAS must have been called.
        if(myIPLDATA==null)
        {
            if(myConnection==null)
            {
                myConnection = myAPAS.getConnection();
            }
            myIPLDATA = myConnection.getIPLData();
        }
        StringBuilder line2 = new StringBuilder(" "+newln+" EVENT=");
        // Types 21, 22 and 23 take the program-call layout. Every other implicit type takes the
        // transfer or return layout in the else branch.
        if( thisTTE.getTTETYPE().equals("21") ||
            thisTTE.getTTETYPE().equals("22") ||
            thisTTE.getTTETYPE().equals("23"))
        {
            line2.append("PROG CALL(");
            line2.append(thisTTE.getPCNMBR()+")");
            pcidtbl = myAPPD.getPcidtbl();
            // The description comes from the PC-id table first, and from the PCDT entry only when
            // the table has none. When both are missing, the line shows "PCINFO=null".
            String pcinfo = pcidtbl.getPCIDDesc(thisTTE.getPCNMBR());
            APPCTB appctb = myIPLDATA.getAppctb();
            PCDT pcdt = appctb.getPCDT(thisTTE.getPCNMBR());
            if(pcinfo==null)
            {
                if(pcdt!=null)
                {
                    pcinfo = pcdt.getPCDTINFO();
                }
            }
            if(pcdt!=null)
            {
                line2.append("OWNER=");    
                String owner = pcdt.getPCDTOWNR();
                line2.append(owner);
                line2.append(",MODULE=");    
                String modname = pcdt.getPCDTLMNM();
                line2.append(modname);
                line2.append(",TYPE=");
                String spcswtch = pcdt.getPCDTASID();
                // An ASID of "0000" is shown as CRNT/PR; any other value is shown as SPC/SWTCH.
                if(spcswtch.equals("0000"))
                {
                    line2.append("CRNT/PR");
                }
                else
                {
                    line2.append("SPC/SWTCH");
                }
            }
            String l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
            line2.append(newln+" PCINFO="+pcinfo);
            l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
            line2.append(newln+" PASN AT TIME OF PROG CALL=");
            // The primary ASN is read from the APDA's row for the entry's processor, not from the
            // entry itself.
            APPROW approw = 
                    myAPDA.getAPDAPROW(thisTTE.getTTEPFXPR());
            line2.append(approw.getPROWPASN());
            if(pcdt!=null)
            {
                String target = pcdt.getPCDTTRGT();
                // The new PASN is shown only when the PCDT has a target, and the value printed is
                // the PCDT's ASID.
                if(target != null)
                {
                    line2.append(",New PASN ="+pcdt.getPCDTASID());
                }
            }       
            l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
            line2.append(newln+" RTN ADDR LOC=");
            // The location is classified by APSD.idPSWLOC from the PC return address.
            APSD apsd = myIPLDATA.getAPSD();
            String loc = apsd.idPSWLOC(thisTTE.getPCRTNAD());
            line2.append(loc);
            line2.append(",RTN ADDR=");
            String rtnaddr = Integer.toHexString(thisTTE.getPCRTNAD());
            if(rtnaddr==null)
            {
                rtnaddr = Integer.toHexString(thisTTE.getPRRTNAD());
            }
            if(rtnaddr==null)
            {
                rtnaddr = Integer.toHexString(thisTTE.getPTRTNAD());
            }
            rtnaddr = rtnaddr.toUpperCase();
            line2.append(rtnaddr);
            line2.append(",LM=");
            // The load module name and offset come from the APDA's current state, not from the
            // trace entry.
            String lm = myAPDA.getAPDALMNM();
            line2.append(lm);
            line2.append(",OFFSET=");
            String ofst = Integer.toHexString(myAPDA.getAPDALMOF());
            if(ofst != null)
            {
                ofst = ofst.toUpperCase();
                line2.append(ofst);
            }
            l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
            // When no CSECT name is known, line2 stays empty, and the empty string added below
            // writes nothing.
            String csct = myAPDA.getAPDACSNM();
            if(csct!=null)
            {
                line2.append(newln+" CSECT=");
                line2.append(csct);
                line2.append(",OFFSET=");
                ofst = Integer.toHexString(myAPDA.getAPDACSOF());
                if(ofst != null)
                {
                    ofst = ofst.toUpperCase();
                    line2.append(ofst);
                }
            }
            l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
            // Only entries with a positive APLF token are compared. The APLF time divided by 1000
            // is compared with the prefix time: when it is equal or later, the line reads BEFORE,
            // otherwise AFTER.
            if(thisTTE.getTTESFXLF()>0)
            {
                int tokn = thisTTE.getTTESFXLF();
                APLF aplf = myAPAS.getALLAPLFS(tokn);
                long aplfBtod = aplf.getAPLFBTOD();
                aplfBtod = aplfBtod/1000;
                line2.append(newln);
                if(aplfBtod>=thisTTE.getTTEPFXTM())
                {
                    line2.append(" TTE added BEFORE APLF ID'd ");
                }
                else
                {
                    line2.append(" TTE added AFTER APLF ID'd");
                }
            }
            l2 = line2.toString();
            linelist.add(l2);
        }    
        else
        {
            line2.delete(0, line2.length());
            line2.append(newln);
            // Type 31 is labelled PROG TRANSFER and types 32 to 34 PROG RTN. Any other implicit
            // type gets no label before the PASN text.
            if(thisTTE.getTTETYPE().equals("31"))
            {
                line2.append(" PROG TRANSFER,");
            }
            if(thisTTE.getTTETYPE().equals("32") ||
               thisTTE.getTTETYPE().equals("33") ||
               thisTTE.getTTETYPE().equals("34"))
            {
                line2.append(" PROG RTN,");
            }
            line2.append("PASN AT TIME OF EVENT=");
            if(myAPDA==null)
            {
                myAPDA = myAPAS.getAPASAPDA();
            }
            // As in the program-call branch, the old PASN comes from the APDA row for this
            // processor, and the new PASN from the entry's PR field.
            APPROW approw = 
                    myAPDA.getAPDAPROW(thisTTE.getTTEPFXPR());
            line2.append(approw.getPROWPASN());
            line2.append(",NEW PASN=");
            String newpasn = thisTTE.getPRPASN();
            line2.append(newpasn);
            String l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
            line2.append(newln);
            line2.append(" RTN ADDR LOC=");
            APSD apsd = myIPLDATA.getAPSD();
            String loc = apsd.idPSWLOC(thisTTE.getPCRTNAD());
            line2.append(loc);
            line2.append(",RTN ADDR=");
            // The PR return address is used first, and the PT address is tried when the PR address
            // is zero. For example, PR 0 and PT 0x1A2B print "1A2B"; when both are zero, nothing
            // follows "RTN ADDR=".
            String addr = Integer.toHexString(thisTTE.getPRRTNAD());
            if(addr.equals("0"))
            {
                addr = Integer.toHexString(thisTTE.getPTRTNAD());
            }
            if(!addr.equals("0"))
            {
                addr = addr.toUpperCase();
                line2.append(addr);
            }
            line2.append(", TO LMOD=");
            if(thisTTE.getTTESFXNM()!=null)
            {
                line2.append(thisTTE.getTTESFXNM());
            }
            line2.append(",OFFSET=");
            // The suffix offset is printed only when positive, so a zero offset leaves "OFFSET="
            // empty.
            if(thisTTE.getTTESFXPW()>0)
            {
                String ofst = Integer.toHexString(thisTTE.getTTESFXPW());
                ofst = ofst.toUpperCase();
                line2.append(ofst);
            }
            l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
            line2.append(newln);
            line2.append(" CSECT=");
            // Unlike the program-call branch, this CSECT line is always added. A null name
            // therefore prints as "CSECT=null".
            String csct = myAPDA.getAPDACSNM();
            line2.append(csct);
            line2.append(",OFFSET=");
            String ofst = NativeString.toUpperCase(
                                Integer.toHexString(myAPDA.getAPDACSOF()));
            line2.append(ofst);
            l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
        }
    }
    private void doExplicit(TTE thisTTE)
    {
        // Builds up to four lines for an explicit entry: event name, time and type; HASN, PASN,
        // PSW and location; load module and CSECT; and work unit when a TCB is present.
        StringBuilder line2 = new StringBuilder();
        
            /*
            * Determine event name, and event type
            */

        line2.append(newln+" EVENT=");
        String TTEXPID = thisTTE.getTTEXPID();
        String TTEXPSID = thisTTE.getTTEXPSID();
        String hasn = thisTTE.getTTEHASN();
        String pasn = null;
        String psw = null;
        // The id selects the event name and, for most events, which entry fields supply the PASN
        // and PSW. Ids with no field source here, such as 01, 13 and 15, leave pasn and psw null.
        switch (TTEXPID)
        {
            case "01":
                line2.append("SUB-CHANNEL");
                break;
            case "03":
                line2.append("EXTERNAL INTERRUPT");
                break;
            case "05":
                if(TTEXPSID.equals("00"))
                {
                    line2.append("ENTER SVC");
                    // SVC entry, return and error use the home ASN as the PASN. A branch entry to
                    // a system service replaces hasn with its own field and leaves pasn null.
                    pasn = hasn;
                    psw = Integer.toHexString(thisTTE.getTTE005P4());                
                }
                else if(TTEXPSID.equals("01"))
                {
                    line2.append("SVC RETURN");
                    psw = Integer.toHexString(thisTTE.getTTE105P4());                
                    pasn = hasn;
                }
                else if(TTEXPSID.equals("02"))
                {
                    line2.append("BR ENTER SYSTEM SERVICE");
                    psw = Integer.toHexString(thisTTE.getTTE205CI());                
                    hasn = thisTTE.getTTE205HA();
                }
                else if(TTEXPSID.equals("0F"))
                {
                    line2.append("SVC ERROR");
                    pasn = hasn;
                }
                else
                {
                    line2.append("UNKNOWN TYPE");
                }
                break;
            case "07":
                line2.append("PROGRAM INTERRUPT");
                pasn = thisTTE.getTTE007PA();
                psw = Integer.toHexString(thisTTE.getTTE007P4());                
                break;
            case "09":
                line2.append("SLIP/PER");
                pasn = thisTTE.getTTE009PA();
                psw = Integer.toHexString(thisTTE.getTTE009P4());                
                break;
            case "0B":
                line2.append("I/O INTERRUPT");
                pasn = thisTTE.getTTE00BPA();
                psw = Integer.toHexString(thisTTE.getTTE00BP4());                
                break;
            case "0F":
                line2.append("DISPATCH");
                // An unknown dispatch sub-id appends "UNKNOWN TYPE" after DISPATCH and leaves pasn
                // and psw null.
                if(TTEXPSID.equals("00"))
                {
                    pasn = thisTTE.getTTE00FPA();
                    psw = Integer.toHexString(thisTTE.getTTE00FP4());                
                }
                else if(TTEXPSID.equals("01"))
                {
                    pasn = thisTTE.getTTE10FAP();
                    psw = Integer.toHexString(thisTTE.getTTE10FP2());                
                }
                else if(TTEXPSID.equals("02"))
                {
                    pasn = thisTTE.getTTE20FPA();
                    psw = Integer.toHexString(thisTTE.getTTE20FP4());                
                }
                else
                {
                    line2.append("UNKNOWN TYPE");
                }
                break;
            case "13":
                line2.append("MACHINE CHECK INTERRUPT");
                break;
            case "15":
                line2.append("RESTART INTERRUPT");
                break;
            case "19":
                line2.append("LOCK SUSPENSION");
                pasn = hasn;
                psw = Integer.toHexString(thisTTE.getTTE019RT());
                break;
            default:
                line2.append("UNKNOWN TTEXPID EVENT "+ TTEXPID);
                break;
        }
        line2.append(",TIME=");
        // The explicit time comes from TTETOD, not from the prefix time used in doPrefix.
        String timeFrst = getTime(thisTTE.getTTETOD());
        line2.append(timeFrst);
        line2.append(",EVENT TYPE=");
        // For external interrupts, the PASN and PSW are set here by sub-id, because the first
        // switch did not set them for id 03.
        if(TTEXPID.equals("03"))
        {
            switch (TTEXPSID)
            {
                case "00":
                    line2.append("GENERAL EXTERNAL INTERRUPT");
                    pasn = thisTTE.getTTE003PA();
                    psw = Integer.toHexString(thisTTE.getTTE003P4());                
                    break;
                case "01":
                    line2.append("EMERGENCY SIGNAL EXTERNAL INTERRUPT");
                    pasn = thisTTE.getTTE103PA();
                    psw = Integer.toHexString(thisTTE.getTTE103P4());                
                    break;
                case "02":
                     line2.append("SERVICE SIGNAL EXTERNAL INTERRUPT");
                    pasn = thisTTE.getTTE203PA();
                    psw = Integer.toHexString(thisTTE.getTTE203P4());                
                    break;
                case "03":
                    line2.append("EXTERNAL CALL EXTERNAL INTERRUPT ");
                    pasn = thisTTE.getTTE303PA();
                    psw = Integer.toHexString(thisTTE.getTTE303P4());                 
                    break;
                case "04":
                    line2.append("CLOCK COMPARATOR EXTERNAL INTERRUPT");
                    pasn = thisTTE.getTTE403PA();
                    psw = Integer.toHexString(thisTTE.getTTE403P4());                
                    break;
                default:
                    line2.append("UNKNOWN TYPE");
                    break;
            }
        }
        // SVC names are looked up only for sub-ids 00 and 01, with the number parsed as decimal
        // and no greater than 255. Sub-id 02 is named from the system-service table using the
        // entry's service id string.
        if(TTEXPID.equals("05"))
        {
            // SVC and system service names
            SVCTable svcTable = myAPPD.getSvcTable();
            SSRVTabl ssrvTabl = myAPPD.getSSRVTabl();
            if(TTEXPSID.equals("00"))
            {
                String svcnbr = thisTTE.getTTE005SN();
                if(svcnbr!=null)
                {
                    int SVCnbr = Integer.parseInt(svcnbr);
                    if(SVCnbr<=255)
                    {
                        String name = svcTable.getSVCName(SVCnbr);
                        line2.append(name);
                    }
                }
            }
            if(TTEXPSID.equals("01"))
            {
                String svcnbr = thisTTE.getTTE105SN();
                if(svcnbr!=null)
                {
                    int SVCnbr = Integer.parseInt(svcnbr);
                    if(SVCnbr<=255)
                    {
                        String name = svcTable.getSVCName(SVCnbr);
                        line2.append(name);
                    }
                }
            }
            if(TTEXPSID.equals("02"))
            {
                String ssrvnbr = thisTTE.getTTE205SI();
                String name = ssrvTabl.getSSRVfnct(ssrvnbr);
                line2.append(name); 
            }
        }
        // Dispatch sub-ids 00, 01 and 02 add a readable event type; any other sub-id adds nothing
        // after "EVENT TYPE=".
        if(TTEXPID.equals("0F"))
        {
            if(TTEXPSID.equals("00"))
            {
                line2.append("TASK DISPATCH");
            }
            if(TTEXPSID.equals("01"))
            {
                line2.append("SRB DISPATCH");
            }
            if(TTEXPSID.equals("02"))
            {
                line2.append("SRB RE-DISPATCH");
            }
        }
        String l2 = line2.toString();
        linelist.add(l2);
        line2.delete(0, line2.length());
        
        /*
        * second line of events, hasn, pasn, psw, location
        */
        line2.append(newln);
        // String concatenation prints a null hasn, pasn or psw as the text "null". Only psw is
        // uppercased, and only when it is set.
        line2.append(" HASN="+hasn);
        line2.append(",PASN="+pasn);      
        if(psw!=null)
        {
            psw = psw.toUpperCase();
        }
        line2.append(",PSW="+psw);
        line2.append(",LOC=");
        // The IPL data is looked up and cached here too when doImplicit has not yet cached it.
        if(myIPLDATA==null)
        {
            if(myConnection==null)
            {
                myConnection = myAPAS.getConnection();
            }
            myIPLDATA = myConnection.getIPLData();
        }
        APSD apsd = myIPLDATA.getAPSD();
        // The location uses the PC return address field, as the implicit layouts do.
        String loc = apsd.idPSWLOC(thisTTE.getPCRTNAD());
        line2.append(loc);
        l2 = line2.toString();
        linelist.add(l2);
        line2.delete(0, line2.length());
                   
        /*
        * third explicit line, Load Module, Offset, Csect, offset
        */
        line2.append(newln);
        line2.append(" LM=");
        // The load module name and offset come from the entry's suffix; the offset appears only
        // when positive.
        if(thisTTE.getTTESFXNM()!=null)
        {
            line2.append(thisTTE.getTTESFXNM());
        }
        line2.append(",OFFSET=");
        if(thisTTE.getTTESFXPW()>0)
        {
            line2.append(NativeString.toUpperCase(Integer.toHexString(thisTTE.
                                                    getTTESFXPW())));
        }
        line2.append(",CSECT=");
        // The CSECT name and offset come from the APDA's current state.
        String csct = myAPDA.getAPDACSNM();
        line2.append(csct);
        line2.append(",OFFSET=");
        String ofst = NativeString.toUpperCase(
                                Integer.toHexString(myAPDA.getAPDACSOF()));
        line2.append(ofst);
        l2 = line2.toString();
        linelist.add(l2);
        line2.delete(0, line2.length());         
    
        /*
        * line 4, work unit (TCB)
        */
        line2.append(newln);
        line2.append(" WORK UNIT="); 
        // The work-unit line is added only when a TCB address is present. The task name is found
        // through APTB by address, and the parentheses stay empty when no APTB matches.
        if(thisTTE.getTTETCB()!=null)
        {
            String tcb = thisTTE.getTTETCB();
            line2.append(tcb+"(");
            APTB crntAPTB = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcb);
            if(crntAPTB!=null)
            {
                line2.append(crntAPTB.getAPTBTNAM());
            }
            line2.append(")");
            l2 = line2.toString();
            linelist.add(l2);  
        }  
    }    
    private void doSuffix(TTE thisTTE)
    {
        // Adds the suffix lines. line2 is shared by all the sections below, so text left in it by
        // one section carries into the next line another section adds.
        StringBuilder line2 = new StringBuilder();
        String l2 = null;
        Long tm = 0L;
        String time = "";
    
    /*
    *  line 1, Work Unit
    */   
        if(thisTTE.getTTESF0WU()!=null)
        {
            // The work-unit name is taken from the APTB for the processor; when there is none, it
            // comes from the APSRB, which is then required.
            line2.append(newln+" Work Unit=");
            line2.append(thisTTE.getTTESF0WU());
            line2.append("(");
            APTB aptb = 
                    myAPDA.getAPDAAPTB(thisTTE.getTTEPFXPR());
            if(aptb!=null)
            {
                line2.append(aptb.getAPTBTNAM());
            }
            else
            {
                APSRB apsrb = 
                            myAPDA.getAPDAAPSR(thisTTE.getTTEPFXPR());
                line2.append(apsrb.getAPSRNAME());
            }
            line2.append("),Time Event Recorded=");
            tm = thisTTE.getTTESF0TM();
            // The work-unit line is added only when the recorded time is positive. With a zero
            // time the text stays in line2 and becomes the start of the next line added.
            if(tm>0)
            {
                time = getTime(tm);
                line2.append(time); 
                l2 = line2.toString();
                linelist.add(l2);
                line2.delete(0, line2.length());
            }
            // This separator stays in line2 and is emitted at the front of the next section's
            // line.
            line2.append(" "+newln);
        }
    
    /*
    * line 2, LCS
    */  
       if(thisTTE.getTTESF2NM()!=null)
        {
            // The LCS section adds only a separator line and no values.
            line2.append(" "+newln);
            
            l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
        }
    
    /*
    * DB2 prefix, RDI and SQL token info
    */
        if((thisTTE.getTTESF3RD()>0)        ||
           (thisTTE.getTTESF3SQ()>0)        ||
           (thisTTE.getTTESF3PR()>0))
        {
           
            // The DB2 section runs when any of the RDI, SQL or prefix tokens is positive.
            if(thisTTE.getTTESF3PR()>0)
             {
                 line2.append(" "+newln);
                 int prhtkn = thisTTE.getTTESF3PR();
                 APPRH apprh = myAPAS.getAPASAPRH();
                 String tcbaddr;
                 APTB aptb;
                 // Walks the APPRH chain until the token matches, then stops at that first match.
                 // A line is added only when the matched header's TCB address resolves to an APTB.
                 while(apprh!=null)    // DB2 Prefix chain
                 {
                     if(prhtkn!=apprh.getAPPRTOKN())
                     {
                         apprh = apprh.getAPPRNEXT();
                         continue;
                     }
                     tcbaddr = apprh.getAPPRTCBA();
                     if(tcbaddr!=null)
                     {
                         aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);
                         if(aptb!=null)
                         {
                             line2.append("APPRH token ="+Integer.toString(prhtkn));
                             line2.append(",TCB = "+aptb.getAPTBTNAM());
                             line2.append(",DB2 Ssytem = "+apprh.getAPPRSSNM());
                             l2 = line2.toString();
                             linelist.add(l2);
                             line2.delete(0, line2.length());
                         }              
                     }
                     break;
                 }
             }
             // The RDI line always shows the token. The DBRM and SQL tokens are added only when an
             // APRDI is found for it, and a zero token is printed as "= 0".
             if(thisTTE.getTTESF3RD()>0)        // get APRDI data
            {
                line2.append(" "+newln);
                int rdikn = thisTTE.getTTESF3RD();
                APRDI aprdi;
                line2.append("APRDI token ="+Integer.toString(rdikn));
                aprdi = myAPAS.getByRDTK(rdikn);
                if(aprdi!=null)
                {
                    int dbrmtkn = aprdi.getAPRDDBRT();
                    if(dbrmtkn==0)
                    {
                        line2.append(", DBRM token(APRDDBRT) = 0");
                    }
                    else
                    {
                        line2.append(", DBRM token(APRDDBRT) ="+
                                                       Integer.toString(dbrmtkn));
                    }
                    int sqltkn = aprdi.getAPRDSQTK();
                    if(sqltkn==0)
                    {
                        line2.append(", SQL token(APRDSQTK) = 0");
                    }
                    else
                    {
                        line2.append(", SQL token(APRDSQTK = "+
                                                       Integer.toString(sqltkn));
                    }
                }
            }
            else
            {
                line2.append(" "+newln);
                line2.append("NO RDI Token");
            }
            l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
            if(thisTTE.getTTESF3SQ()<=0)
            {
                line2.append(" "+newln);
                line2.append("NO RDI Token");
            }
            l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
        
            // With an SQL token, a token line is added, and then the SQL text of the matching
            // APSQL when it has a text block.
            if(thisTTE.getTTESF3SQ()>0)
            {
                /* 
            * if SQL Token, write it, and the SQL text
            */
                line2.append(" "+newln);
                int sqltkn = thisTTE.getTTESF3SQ();
                APSQL apsql;
                APSQLTXT apsqltxt;
                String text;
                int txtlength;
                line2.append("SQL token(TTESF3SQ) ="+
                                               Integer.toString(sqltkn));
                l2 = line2.toString();
                linelist.add(l2);
                line2.delete(0, line2.length());
                line2.append(" "+newln);
                apsql = myAPAS.getBySQTK(sqltkn);
                if(apsql !=null)
                {
                    apsqltxt = apsql.getAPSQTEXT();
                    if(apsqltxt != null)
                    {
                        text = apsqltxt.getText();
                        txtlength = text.length();
                        // Text shorter than 80 characters is one line; longer text is cut into
                        // 80-character lines. For example, 200 characters give lines of 80, 80 and
                        // 40, and exactly 80 characters give one line.
                        if(txtlength<80)
                        {
                            line2.append(text);
                            l2 = line2.toString();
                            linelist.add(l2);
                            line2.delete(0, line2.length());
                        }
                        else
                        {
                            // split the text into lines of 80 characters
                            txtlength = 0;
                            while(txtlength<text.length())
                            {
                                int lineend = txtlength+80;
                                if(lineend>text.length())
                                {
                                    lineend = text.length();
                                }
                                line2.append(text.substring(txtlength, lineend));
                                txtlength=txtlength+80;
                                l2 = line2.toString();
                                linelist.add(l2);
                                line2.delete(0, line2.length());
                            }
                        }
                       
                    }
                    else
                    {
                        // These texts remain in line2 and are emitted only as the start of a line
                        // added by a later section of this method.
                        line2.append("No SQL text block for token");
                        line2.append("NO SQL Token(TTESF3SQ)");
                    }
                    
                }
                
            }
            else
            {
                // This text is also left in line2 and appears only if a later section adds a line.
                line2.append(" "+newln);
                line2.append("NO SQL Token(TTESF3SQ)");
            }            
        }
        // The SF4, SF5 and SF7 sections each add only a separator line, together with any text
        // carried in line2.
        if(thisTTE.getTTESF4SR()>0)
        {
            line2.append(" "+newln);
            l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
        }
        if(thisTTE.getTTESF5EX()!= null)
        {
            line2.append(" "+newln);
            l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
        }
        if(thisTTE.getTTESF7TR() != null)
        {
            line2.append(" "+newln);
            l2 = line2.toString();
            linelist.add(l2);
            line2.delete(0, line2.length());
        }
    } 
    /**
     * Treats btod as microseconds since the epoch and formats it as HH:MM:SS followed by six
     * fractional digits, in the system time zone.
     */
    private String getTime(long btod)
    {
        // The remainder gives the microseconds within the second, and dividing by 1000 gives epoch
        // milliseconds. For example, 1,000,000,123,456 gives a remainder of 123456 and
        // 1,000,000,123 milliseconds.
        long rmdr = btod%1000000;
        btod = btod/1000;
        Instant frstTime = Instant.ofEpochMilli(btod);            
        LocalDateTime ldt = LocalDateTime.ofInstant(frstTime, 
                                           ZoneId.systemDefault());
        int hh = ldt.getHour();
        int mins = ldt.getMinute();
        int secs = ldt.getSecond();
        String HH = Integer.toString(hh);
        if(HH.length()<2)
        {
            HH = "0"+HH;
        }
        String MINS = Integer.toString(mins);
        if(MINS.length()<2)
        {
            MINS = "0"+MINS;
        }
        String SECS = Integer.toString(secs);
        if(SECS.length()<2)
        {
            SECS = "0"+SECS;
        }
        String MICS = Long.toString(rmdr);
        // The microseconds are padded to six digits. For example, 42 becomes "000042", so
        // "12:05:09.000042".
        while(MICS.length()<6)
        {
            MICS = "0"+MICS;
        }
        MICS = MICS.substring(0, 6);
        String time = HH+":"+MINS+":"+SECS+"."+MICS;
        return time;
    }

    /**
     * Returns the APAS last given to setAPAS, or null before that.
     */
    public APAS getAPAS() {
        return myAPAS;
    }

    /**
     * Must be called before logging, which reads myAPAS to fetch the APDA, the connection, and the
     * APLF, APTB, DB2 and SQL lookups.
     */
    public void setAPAS(APAS myAPAS) {
        this.myAPAS = myAPAS;
    }

    /**
     * Returns the connection set by setMyConnection or fetched lazily from myAPAS, or null before
     * either.
     */
    public Connection getMyConnection() {
        return myConnection;
    }

    /**
     * Optional; when it is not called, doImplicit and doExplicit fetch the connection from myAPAS
     * the first time they need IPL data.
     */
    public void setMyConnection(Connection myConnection) {
        this.myConnection = myConnection;
    }
    
             
}
