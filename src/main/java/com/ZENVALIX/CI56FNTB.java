/*
 * Turns four-character hexadecimal function codes into readable command descriptions. The
 * constructor walks the fixed string table once, splits each entry at a fixed position into a code
 * and a description, and stores each pair in a hash map. getDesc then answers every lookup from
 * that map and returns "UNKNOWN" when the code is absent. The table is the only source of data, so
 * the map is complete once the constructor returns and is not changed afterwards by the shown
 * code. The two scratch fields, fnctCode and desc, are shared by the loading loop and the lookup,
 * so each one holds whatever the most recent step wrote into it.
 */
package com.ZENVALIX;

import java.util.HashMap;

/**
 * Each instance parses the whole table again in its own constructor and keeps its own map. One
 * instance can therefore serve any number of lookups, while every new instance repeats the full
 * parse and holds a separate copy of all pairs.
 */
public class CI56FNTB
{

  // each entry: four hex digit function code, a blank, then the command description
  private String[] descriptionTable = { 
       "0202 ADDRESS"
      ,"0204 HANDLE CONDITION"
      ,"0206 HANDLE AID"
      ,"0208 ASSIGN"
      ,"020A IGNORE CONDITION"
      ,"020C PUSH HANDLE"
      ,"020E POP HANDLE"
      ,"0210 ADDRESS SET"

      ,"0402 RECEIVE"
      ,"0404 SEND"
      ,"0406 CONVERSE"
      ,"0408 ISSUE EODS"
      ,"040A ISSUE COPY"
      ,"040C WAIT TERMINAL"
      ,"040E ISSUE LOAD"
      ,"0410 WAIT SIGNAL"
      ,"0412 ISSUE RESET"
      ,"0414 ISSUE DISCONNECT"
      ,"0416 ISSUE ENDOUTPUT"
      ,"0418 ISSUE ERASEAUP"
      ,"041A ISSUE ENDFILE"
      ,"041C ISSUE PRINT"
      ,"041E ISSUE SIGNAL"
      ,"0420 ALLOCATE"
      ,"0422 FREE"
      ,"0424 POINT"
      ,"0426 BUILD ATTACH"
      ,"0428 EXTRACT ATTACH"
      ,"042A EXTRACT TCT"
      ,"042C WAIT CONVID"
      ,"042E EXTRACT PROCESS"
      ,"0430 ISSUE ABEND"
      ,"0432 CONNECT PROCESS"
      ,"0434 ISSUE CONFIRMATION"
      ,"0436 ISSUE ERROR"
      ,"0438 ISSUE PREPARE"
      ,"043A ISSUE PASS"
      ,"043C EXTRACT LOGONMSG"
      ,"043E EXTRACT ATTRIBUTES"

      ,"0602 READ"
      ,"0604 WRITE"
      ,"0606 REWRITE"
      ,"0608 DELETE"
      ,"060A UNLOCK"
      ,"060C STARTBR"
      ,"060E READNEXT"
      ,"0610 READPREV"
      ,"0612 ENDBR"
      ,"0614 RESETBR"

      ,"0802 WRITEQ TD"
      ,"0804 READQ TD"
      ,"0806 DELETEQ TD"

      ,"0A02 WRITEQ TS"
      ,"0A04 READQ TS"
      ,"0A06 DELETEQ TS"

      ,"0C02 GETMAIN"
      ,"0C04 FREEMAIN"
      ,"0C12 GETMAIN64"
      ,"0C14 FREEMAIN64"

      ,"0E02 LINK"
      ,"0E04 XCTL"
      ,"0E06 LOAD"
      ,"0E08 RETURN"
      ,"0E0A RELEASE"
      ,"0E0C ABEND"
      ,"0E0E HANDLE ABEND"
      ,"0E10 INVOKE APPLICATION"

      ,"1002 ASKTIME"
      ,"1004 DELAY"
      ,"1006 POST"
      ,"1008 START"
      ,"100A RETRIEVE"
      ,"100C CANCEL"

      ,"1202 WAIT EVENT"
      ,"1204 ENQ"
      ,"1206 DEQ"
      ,"1208 SUSPEND"

      ,"1402 WRITE JOURNALNUM"
      ,"1404 WAIT JOURNALNUM"
      ,"1406 WRITE JOURNALNAME"
      ,"1408 WAIT JOURNALNAME"

      ,"1602 SYNCPOINT"
      ,"1604 RESYNC ENTRYNAME"

      ,"1802 RECEIVE MAP"
      ,"1804 SEND MAP"
      ,"1806 SEND TEXT"
      ,"1808 SEND PAGE"
      ,"180A PURGE MESSAGE"
      ,"180C ROUTE"
      ,"180E RECEIVE PARTN"
      ,"1810 SEND PARTNSET"
      ,"1812 SEND CONTROL"

      ,"1A02 TRACE"
      ,"1A04 ENTER TRACEID"

      ,"1C02 DUMP"

      ,"1E02 ISSUE ADD"
      ,"1E04 ISSUE ERASE"
      ,"1E06 ISSUE REPLACE"
      ,"1E08 ISSUE ABORT"
      ,"1E0A ISSUE QUERY"
      ,"1E0C ISSUE END"
      ,"1E0E ISSUE RECEIVE"
      ,"1E10 ISSUE NOTE"
      ,"1E12 ISSUE WAIT"
      ,"1E14 ISSUE SEND"

      ,"2002 BIF DEEDIT"
      ,"2004 DEFINE COUNTER"
      ,"2006 GET COUNTER"
      ,"2008 UPDATE COUNTER"
      ,"200A DELETE COUNTER"
      ,"200C REWIND COUNTER"
      ,"200E QUERY COUNTER"

      ,"2014 DEFINE DCOUNTER"
      ,"2016 GET DCOUNTER"
      ,"2018 UPDATE DCOUNTER"
      ,"201A DELETE DCOUNTER"
      ,"201C REWIND DCOUNTER"
      ,"201E QUERY DCOUNTER"

      ,"2020 BIF DIGEST"

      ,"2202 ENABLE PROGRAM"
      ,"2204 DISABLE"
      ,"2206 EXTRACT EXIT"

      ,"2402 ALLOCATE"
      ,"2404 ASSIGN"
      ,"2406 EXTRACT PROCESS"
      ,"2408 FREE"
      ,"240A ISSUE ABEND"
      ,"240C CONNECT PROCESS"
      ,"240E ISSUE CONFIRMATION"
      ,"2410 ISSUE ERROR"
      ,"2412 ISSUE SIGNAL"
      ,"2414 RECEIVE"
      ,"2416 SEND"
      ,"2418 WAIT"
      ,"241A ISSUE PREPARE"
      ,"241C EXTRACT ATTRIBUTES"

      ,"2602 TRANSFORM DATATOXML"
      ,"2604 TRANSFORM XMLTODATA"
      ,"2606 TRANSFORM DATATOJSON"
      ,"2608 TRANSFORM JSONTODATA"

      ,"2802 SIGNAL EVENT"

      ,"3002 CREATE PROGRAM"
      ,"3004 CREATE MAPSET"
      ,"3006 CREATE PARTITIONSET"
      ,"3008 CREATE TRANSACTION"
      ,"300A CREATE PROFILE"
      ,"300C CREATE TYPETERM"
      ,"300E CREATE CONNECTION"
      ,"3010 CREATE TERMINAL"
      ,"3012 CREATE SESSIONS"
      ,"3014 CREATE FILE"
      ,"3016 CREATE LSRPOOL"
      ,"3018 CREATE PARTNER"
      ,"301A CREATE TRANCLASS"
      ,"301C CREATE TDQUEUE"
      ,"301E CREATE JOURNALMODEL"
      ,"3020 CREATE DB2CONN"
      ,"3022 CREATE DB2ENTRY"
      ,"3024 CREATE DB2TRAN"
      ,"3026 CREATE PROCESSTYPE"
      ,"3028 CREATE TSMODEL"
      ,"302A CREATE ENQMODEL"
      ,"302C CREATE CREATE REQUESTMODEL"
      ,"302E CREATE DOCTEMPLATE"
      ,"3030 CREATE TCPIPSERVICE"
      ,"3032 CREATE CORBASERVER"
      ,"3034 CREATE DJAR"
      ,"3036 CREATE URIMAP"
      ,"3038 CREATE PIPELINE"
      ,"303A CREATE WEBSERVICE"
      ,"303C CREATE IPCONN"
      ,"303E CREATE LIBRARY"
      ,"3040 CREATE BUNDLE"
      ,"3042 CREATE ATOMSERVICE"
      ,"3044 CREATE MQCONN"
      ,"3046 CREATE JVMSERVER"
      ,"3048 CREATE MQMONITOR"
      ,"304A CREATE DUMPCODE"

      ,"3402 DEFINE ACTIVITY"
      ,"3404 DEFINE PROCESS"
      ,"3406 RUN ACTIVITY"
      ,"3408 RUN ACQPROCESS"
      ,"340E ACQUIRE PROCESS"
      ,"3410 ACQUIRE ACTIVITYID"
      ,"3412 DELETE CONTAINER"
      ,"3414 GET CONTAINER"
      ,"3416 PUT CONTAINER"
      ,"3418 RESET ACTIVITY"
      ,"341A CHECK ACTIVITY"
      ,"341C CANCEL ACTIVITY"
      ,"341E CANCEL ACQPROCESS"
      ,"3420 SUSPEND ACTIVITY"
      ,"3422 SUSPEND ACQPROCESS"
      ,"3424 RESUME ACTIVITY"
      ,"3426 RESUME ACQPROCESS"
      ,"3428 DELETE ACTIVITY"
      ,"342A LINK ACQPROCESS"
      ,"342C LINK ACTIVITY"
      ,"342E CANCEL ACQACTIVITY"
      ,"3430 RUN ACQACTIVITY"
      ,"3432 LINK ACQACTIVITY"
      ,"3434 SUSPEND ACQACTIVITY"
      ,"3436 RESUME ACQACTIVITY"
      ,"3438 CHECK ACQPROCESS"
      ,"343A CHECK ACQACTIVITY"
      ,"343C RESET ACQPROCESS"
      ,"343E RUN TRANSID"
      ,"3440 MOVE CONTAINER"
      ,"3442 FETCH CHILD"
      ,"3444 FETCH ANY"
      ,"3446 FREE CHILD"
      ,"3454 GET64 CONTAINER"
      ,"3456 PUT64 CONTAINER"
      ,"3458 DELETE CHANNEL"
      ,"345A QUERY CHANNEL"

      ,"3602 DEFINE INPUT EVENT"
      ,"3604 DELETE EVENT"
      ,"3608 ADD SUBEVENT"
      ,"360A REMOVE SUBEVENT"
      ,"360E TEST EVENT"
      ,"3610 RETRIEVE REATTACH EVENT"
      ,"3612 RETRIEVE SUBEVENT"
      ,"3614 DEFINE TIMER"
      ,"3616 DELETE TIMER"
      ,"3618 CHECK TIMER"
      ,"361A FORCE TIMER"

      ,"3802 WEB RECEIVE"
      ,"3804 WEB SEND"
      ,"3806 WEB READ"
      ,"3808 WEB STARTBROWSE"
      ,"380A WEB READNEXT"
      ,"380C WEB ENDBROWSE"
      ,"380E WEB WRITE HTTPHEADER"
      ,"3810 WEB EXTRACT"
      ,"3814 WEB RETRIEVE"
      ,"3816 WEB PARSE URL"
      ,"3818 WEB OPEN"
      ,"381A WEB CLOSE"
      ,"381C WEB CONVERSE"

      ,"3A02 INQUIRE RRMS"

      ,"3C02 DOCUMENT CREATE"
      ,"3C04 DOCUMENT INSERT"
      ,"3C06 DOCUMENT RETRIEVE"
      ,"3C08 DOCUMENT SET"
      ,"3C10 DOCUMENT DELETE"

      ,"3E0E EXTRACT TCPIP"
      ,"3E10 EXTRACT CERTIFICATE"

      ,"4202 INQUIRE AUTINSTMODEL"
      ,"4210 DISCARD AUTINSTMODEL"

      ,"4402 INQUIRE PARTNER"
      ,"4410 DISCARD PARTNER"

      ,"4602 INQUIRE PROFILE"
      ,"4610 DISCARD PROFILE"

      ,"4802 ENTER TRACENUM"
      ,"4804 MONITOR"

      ,"4A02 ASKTIME ABSTIME"
      ,"4A04 FORMATTIME"
      ,"4A06 CONVERTTIME"

      ,"4C02 INQUIRE FILE"
      ,"4C04 SET FILE"
      ,"4C10 DISCARD FILE"

      ,"4E02 INQUIRE PROGRAM"
      ,"4E04 SET PROGRAM"
      ,"4E10 DISCARD PROGRAM"

      ,"5002 INQUIRE TRANSACTION"
      ,"5004 SET TRANSACTION"
      ,"5010 DISCARD TRANSACTION"

      ,"5202 INQUIRE TERMINAL"
      ,"5204 SET TERMINAL"
      ,"5206 INQUIRE NETNAME"
      ,"5208 SET NETNAME"
      ,"5210 DISCARD TERMINAL"
      ,"5212 INQUIRE TERMINAL"
      ,"5214 SET TERMINAL"
      ,"5216 INQUIRE NETNAME"

      ,"5402 INQUIRE SYSTEM"
      ,"5404 SET SYSTEM"
      ,"5412 INQUIRE SYSTEM"

      ,"5602 SPOOLOPEN INPUT"
      ,"5604 SPOOLREAD"
      ,"5606 SPOOLWRITE"
      ,"5610 SPOOLCLOSE"

      ,"5802 INQUIRE CONNECTION"
      ,"5804 SET CONNECTION"
      ,"5806 PERFORM ENDAFFINITY"
      ,"5810 DISCARD CONNECTION"

      ,"5A02 INQUIRE MODENAME"
      ,"5A04 SET MODENAME"

      ,"5C02 INQUIRE TDQUEUE"
      ,"5C04 SET TDQUEUE"
      ,"5C10 DISCARD TDQUEUE"

      ,"5E02 INQUIRE TASK"
      ,"5E04 SET TASK"
      ,"5E06 CHANGE TASK"
      ,"5E08 INQUIRE STORAGE"
      ,"5E12 INQUIRE TCLASS"
      ,"5E14 SET TCLASS"
      ,"5E18 DISCARD TRANCLASS"
      ,"5E1A INQUIRE TRANCLASS"
      ,"5E1C SET TRANCLASS"
      ,"5E22 WAIT EXTERNAL"
      ,"5E32 WAITCICS"
      ,"5E42 INQUIRE SUBPOOL"

      ,"6002 INQUIRE JOURNALNUM"
      ,"6004 SET JOURNALNUM"
      ,"6010 DISCARD JOURNALNAME"
      ,"6012 INQUIRE JOURNALNAME"
      ,"6014 SET JOURNALNAME"

      ,"6202 INQUIRE VOLUME"
      ,"6204 SET VOLUME"

      ,"6402 PERFORM SECURITY"
      ,"6412 PERFORM SSL"

      ,"6602 INQUIRE DUMPDS"
      ,"6604 SET DUMPDS"
      ,"6612 INQUIRE TRANDUMPCODE"
      ,"6614 SET TRANDUMPCODE"
      ,"6622 INQUIRE SYSDUMPCODE"
      ,"6624 SET SYSDUMPCODE"

      ,"6802 INQUIRE VTAM 1"
      ,"6804 SET VTAM 1" 
      ,"6812 INQUIRE AUTOINSTALL" 
      ,"6814 SET AUTOINSTALL" 
      ,"6822 INQUIRE DELETSHIPPED" 
      ,"6824 SET DELETSHIPPED" 
      ,"6826 PERFORM DELETSHIPPED" 

      ,"6A02 QUERY SECURITY"

      ,"6C02 WRITE OPERATOR"
      ,"6C12 CICSMESSAGE" 

      ,"6E02 INQUIRE IRC"
      ,"6E04 SET IRC" 

      ,"7002 INQUIRE STATISTICS"
      ,"7004 SET STATISTICS"
      ,"7006 PERFORM STATISTICS" 
      ,"7008 COLLECT STATISTICS" 
      ,"7012 INQUIRE MONITOR" 
      ,"7014 SET MONITOR" 
      ,"7026 EXTRACT STATISTICS" 
      ,"7032 INQUIRE WLMHELTH" 
      ,"7034 SET WLMHELTH" 

      ,"7202 PERFORM RESETTIME"

      ,"7402 SIGNON"
      ,"7404 SIGNOFF"
      ,"7406 VERIFY PASSWORD" 
      ,"7408 CHANGE PASSWORD" 
      ,"740A VERIFY PHRASE" 
      ,"740C CHANGE PHRASE" 
      ,"740E VERIFY TOKEN" 
      ,"7410 REQUEST PASSTICKET" 
      ,"7414 REQUEST ENCRYPTPTKT" 

      ,"7602 PERFORM SHUTDOWN"

      ,"7802 INQUIRE TRACEDEST"
      ,"7804 SET TRACEDEST" 
      ,"7812 INQUIRE TRACEFLAG" 
      ,"7814 SET TRACEFLAG" 
      ,"7822 INQUIRE TRACETYPE" 
      ,"7824 SET TRACETYPE" 

      ,"7A02 INQUIRE DSNAME"
      ,"7A04 SET DSNAME" 

      ,"7C02 INQUIRE EXCI"

      ,"7E02 DUMP TRANSACTION"
      ,"7E04 PERFORM DUMP"

      ,"8002 INQUIRE TSQUEUE"
      ,"8004 SET TSQUEUE"
      ,"8012 INQUIRE TSQNAME"
      ,"8014 SET TSQNAME"
      ,"801A INQUIRE TSPOOL"
      ,"8022 INQUIRE TSMODEL"
      ,"8030 DISCARD TSMODEL"
      ,"8032 INQUIRE TEMPSTORAGE"
      ,"8034 SET TEMPSTORAGE"

      ,"820C REQUEST PASSTICKET"

      ,"820E AP"
      ,"8210 ALLOCATE POOL"
      ,"8212 CONVERSE FORMATTED"
      ,"8214 CONVERSE DATASTREAM"
      ,"8216 EXTRACT CONV"
      ,"8218 EXTRACT FIELD"
      ,"821A EXTRACT STSN"
      ,"821C FREE"
      ,"821E ISSUE"
      ,"8220 RECEIVE FORMATTED"
      ,"8222 RECEIVE DATASTREAM"
      ,"8224 SEND FORMATTED"
      ,"8226 SEND DATASTREAM"
      ,"8228 START"

      ,"8402 NORMAL SHUTDOWN"
      ,"8404 IMMEDIATE SHUTDOWN" 
      ,"8406 FORCED SHUTDOWN" 
      ,"8408 CICS END OF TASK" 
      ,"840E SP NOOP" 

      ,"8422 INQUIRE PROPERTYSET"

      ,"8428 INSTALL PROPERTYSET" 
      ,"8430 DISCARD PROPERTYSET" 
      ,"8442 INQUIRE NODE" 
      ,"8444 SET NODELIST" 
      ,"8448 INSTALL NODELIST" 
      ,"844A ADD POOL" 
      ,"844C DELETE POOL" 
      ,"8450 DISCARD NODELIST" 

      ,"8462 INQUIRE POOL"
      ,"8464 SET POOL" 
      ,"8468 INSTALL POOL" 
      ,"8470 DISCARD POOL" 
      ,"8482 INQUIRE TARGET" 
      ,"8484 SET TARGETLIST" 
      ,"8488 INSTALL TARGETLIST" 

      ,"8490 DISCARD TARGETLIST"
      ,"84A2 INQUIRE CONNECTION" 
      ,"84A4 SET CONNECTION"

      ,"8602 ACQUIRE TERMINAL"

      ,"8802 INQUIRE EXITPROGRAM"

      ,"8A02 INQUIRE REQID"

      ,"8C02 WRITE MESSAGE"


      ,"9002 INQUIRE UOW"
      ,"9004 SET UOW"
      ,"9022 INQUIRE ENQ"
      ,"9042 INQUIRE UOWLINK"
      ,"9044 SET UOWLINK"
      ,"9062 INQUIRE UOWDSNFAIL"
      ,"9082 INQUIRE ENQMODEL"
      ,"9084 SET ENQMODEL"
      ,"9090 DISCARD ENQMODEL"

      ,"9202 INQUIRE JOURNALMODEL"
      ,"9210 DISCARD JOURNALMODEL"
      ,"9212 INQUIRE STREAMNAME"

      ,"9402 INQUIRE DB2CONN"
      ,"9404 SET DB2CONN"
      ,"9410 DISCARD DB2CONN"
      ,"9422 INQUIRE DB2ENTRY"
      ,"9424 SET DB2ENTRY"
      ,"9430 DISCARD DB2ENTRY"
      ,"9442 INQUIRE DB2TRAN"
      ,"9444 SET DB2TRAN"
      ,"9450 DISCARD DB2TRAN"

      ,"9602 INQUIRE PROCESSTYPE"
      ,"9604 SET PROCESSTYPE"
      ,"9610 DISCARD PROCESSTYPE"
      ,"9612 INQUIRE ACTIVITYID"
      ,"9614 INQUIRE CONTAINER"
      ,"9616 INQUIRE EVENT"
      ,"9618 INQUIRE PROCESS"
      ,"9620 STARTBROWSE ACTIVITY"
      ,"9622 GETNEXT ACTIVITY"
      ,"9624 ENDBROWSE ACTIVITY"
      ,"9626 STARTBROWSE CONTAINER"
      ,"9628 GETNEXT CONTAINER"
      ,"962A ENDBROWSE CONTAINER"
      ,"962C STARTBROWSE EVENT"
      ,"962E GETNEXT EVENT"
      ,"9630 ENDBROWSE EVENT"
      ,"9632 STARTBROWSE PROCESS"
      ,"9634 GETNEXT PROCESS"
      ,"9636 ENDBROWSE PROCESS"
      ,"9638 INQUIRE TIMER"
      ,"963A STARTBROWSE TIMER"
      ,"963C GETNEXT TIMER"
      ,"963E ENDBROWSE TIMER"

      ,"9802 INQUIRE CFDTPOOL"
      ,"9A02 INQUIRE REQUESTMODEL"
      ,"9A10 DISCARD REQUESTMODEL"
      ,"9C02 INQUIRE TCPIPSERVICE"
      ,"9C04 SET TCPIPSERVICE"
      ,"9C10 DISCARD TCPIPSERVICE"
      ,"9C12 INQUIRE TCPIP"
      ,"9C14 SET TCPIP"

      ,"9C22 INQUIRE WEB"
      ,"9C24 SET WEB"

      ,"9E02 INQUIRE DOCTEMPLATE"
      ,"9E10 DISCARD DOCTEMPLATE"

      ,"A202 CSD ADD"
      ,"A204 CSD ALTER"
      ,"A206 CSD APPEND"
      ,"A208 CSD COPY"
      ,"A20A CSD DEFINE"
      ,"A20C CSD DELETE"
      ,"A20E CSD INSTALL"
      ,"A210 CSD LOCK"
      ,"A212 CSD REMOVE"
      ,"A214 CSD RENAME"
      ,"A216 CSD UNLOCK"
      ,"A218 CSD USERDEFINE"
      ,"A21A CSD INQUIREGROUP"
      ,"A21C CSD INQUIRELIST"
      ,"A21E CSD INQUIRERSRCE"

      ,"A220 CSD GETNEXTGROUP"
      ,"A222 CSD GETNEXTLIST"
      ,"A224 CSD GETNEXTSRCE"

      ,"A226 CSD STARTBRGROUP"
      ,"A228 CSD STARTBRLIST"
      ,"A22A CSD STARTBRSRCE"

      ,"A22C CSD ENDBRGROUP"
      ,"A22E CSD ENDBRLIST"
      ,"A230 CSD ENDBRRSRCE"
      ,"A232 CSD DISCONNECT"

      ,"B002 INQUIRE JVMPOOL"
      ,"B004 SET JVMPOOL"
      ,"B010 DISCARD JVMSERVER"
      ,"B012 INQUIRE JVMPROFILE"
      ,"B022 IQUIRE CLASSCACHE"
      ,"B024 SET CLASSCACHE"
      ,"B026 PERFORM CLASSCACHE"
      ,"B032 INQUIRE JVM"
      ,"B042 INQUIRE JVMSERVER"
      ,"B044 SET JVMSERVER"
      ,"B052 INQUIRE OSGIBUNDLE"
      ,"B062 INQUIRE OSGISERVICE"
      ,"B072 INQUIRE NODEJSAPP"

      ,"B202 INQUIRE CORBASERVER"
      ,"B204 SET CORBASERVER"             
      ,"B206 PERFORM CORBASERVER"             
      ,"B210 DISCARD CORBASERVER"             
      ,"B212 INQUIRE JVMENDPOINT"     
      ,"B214 SET JVMENDPOINT"     

      ,"B222 INQUIRE DJAR"  
      ,"B224 PERFORM DJAR"             
      ,"B230 DISCARD DJAR"
      ,"B242 INQUIRE BEAN"             

      ,"B402 INQUIRE BRFACILITY"             
      ,"B404 SET BRFACILITY"             

      ,"B602 INQUIRE DISPATCHER"             
      ,"B604 SET DISPATCHER"             
      ,"B612 INQUIRE MVSTCB"

      ,"B802 INQUIRE WORKREQUEST"             
      ,"B804 SET WORKREQUEST"             

      ,"BC02 INQUIRE PIPELINE"             
      ,"BC04 SET PIPELINE"             
      ,"BC06 PERFORM PIPELINE"             
      ,"BC10 DISCARD PIPELINE"             

      ,"BC22 INQUIRE WEBSERVICE"             
      ,"BC24 SET WEBSERVICE"             
      ,"BC30 DISCARD WEBSERVICE"             

      ,"BE02 INQUIRE URIMAP"             
      ,"BE04 SET URIMAP"             
      ,"BE10 DISCARD URIMAP"             
      ,"BE12 INQUIRE HOST"      
      ,"BE14 SET HOST"             

      ,"C002 INVOKE SERVICE"
      ,"C004 SOAPFAULT CREATE"             
      ,"C006 SOAPFAULT ADD"                
      ,"C008 SOAPFAULT DELETE"             
      ,"C00A WSACONTEXT BUILD"                 
      ,"C00C WSACONTEXT GET"               
      ,"C00D WSACONTEXT DELETE"              
      ,"C010 WSAEPR CREATE"
       
      ,"C202 INQUIRE IPCONN"             
      ,"C204 SET IPCONN"
      ,"C210 DISCARD IPCONN"
      ,"C212 INQUIRE IPFACILITY"             

      ,"C402 INQUIRE ASSOCIATION"

      ,"C602 INQUIRE LIBRARY"
      ,"C604 SET LIBRARY"
      ,"C610 DISCARD LIBRARY" 
       
      ,"C802 INQUIRE BUNDLE"
      ,"C804 SET BUNDLE"
      ,"C810 DISCARD BUNDLE" 
      ,"C812 INQUIRE BUNDLEPART" 
       
      ,"CA02 INQUIRE EVENTBINDING"
      ,"CA04 SET EVENTBINDING"
      ,"CA10 DISCARD EVENTBINDING" 

      ,"CA12 INQUIRE EVENTPROCESS"
      ,"CA14 SET EVENTPROCESS" 

      ,"CA22 INQUIRE CAPTURESPEC"
      ,"CA28 INQUIRE CAPOPTPRED"
      ,"CA2A INQUIRE CAPDATAPRED"
      ,"CA2C INQUIRE CAPINFOSRCE"

      ,"CA32 INQUIRE EPADAPTERSET" 
      ,"CA34 SET EPADAPTERSET" 
      ,"CA42 INQUIRE EPADAPTER" 
      ,"CA44 SET EPADAPTER" 

      ,"CA52 INQUIRE EPADAPTINSET" 

      ,"CC02 INQUIRE ATOMSERVICE"
      ,"CC04 SET ATOMSERVICE"
      ,"CC10 DISCARD ATOMSERVICE"

      ,"CE02 INQUIRE MQCONN"
      ,"CE04 SET MQCONN"
      ,"CE10 DISCARD MQCONN"
      ,"CE12 INQUIRE MQINI"

      ,"CE22 INQUIRE MQMONITOR"
      ,"CE24 SET MQMONITOR"
      ,"CE30 DISCARD MQMONITOR"

      ,"D002 INQUIRE XMLTRANSFORM" 
      ,"D004 SET XMLTRANSFORM" 

      ,"D202 INQUIRE FEATUREKEY" 

  };

  /**
   * Field initializers run in declaration order, so descriptionTable is already assigned when this
   * runs and the length comes from the filled array. The constructor assigns the same value again
   * before looping, so the loop bound always equals the table size.
   */
  private int                 nbrOfDesc = descriptionTable.length;

  /**
   * Keys are the exact four-character code strings as written in the table, with uppercase
   * hexadecimal letters, for example "0A02". Values are the trimmed descriptions. HashMap.put
   * replaces any earlier value for a key, so if a code were listed twice, the entry nearer the end
   * of the table would be the one returned.
   */
  private HashMap<String, String> CI56Map    = new HashMap<String, String>();
  /**
   * Scratch holder for the code of the entry being loaded. Only the constructor loop writes and
   * reads it, and after construction it keeps the code of the last table entry.
   */
  private String fnctCode;
  /**
   * Written by both the constructor loop and getDesc. Each lookup overwrites it with the map's
   * result, which is null on a miss. Its value therefore reflects only the most recent load step
   * or lookup, not any particular code.
   */
  private String desc;

  /**
   * Builds the map before any lookup can happen. Every entry must be at least five characters
   * long, with the code in its first four characters and a separator at index 4. A shorter entry
   * makes substring throw StringIndexOutOfBoundsException, and the object is then never created.
   */
  public CI56FNTB()
  {
      // Gives the same value as the field initializer. It sets how many entries the loop below
      // reads, one per table element.
      nbrOfDesc        = descriptionTable.length;
      // Entries are stored in table order with one put each. The order only matters if a code
      // repeats, because the later entry then replaces the earlier one.
      for (int i = 0; i < nbrOfDesc; i++)   // place all the function codes and description into Hashmap
      {
          String allOfIt = descriptionTable[i];
          // substring(0,4) takes the characters at indices 0 to 3, so "0E02 LINK" gives "0E02". A
          // code written with more or fewer than four characters would be cut off or would take in
          // the separator, and lookups for it would then fail.
          fnctCode       = allOfIt.substring(0,4);
          // Starts at index 5, which skips the separator at index 4, and keeps everything to the
          // end of the string. So "0E02 LINK" gives "LINK", and "5602 SPOOLOPEN INPUT" gives
          // "SPOOLOPEN INPUT" with its inner blank kept.
          desc           = allOfIt.substring(5,allOfIt.length());
          // Removes leading and trailing whitespace, so extra blanks after the separator or at the
          // end of a literal never reach the stored value. For example, "0E02  LINK" would give "
          // LINK" from the substring and "LINK" after the trim.
          desc           = desc.trim();
          // Stores the pair under the code as the key. Because both values come from substring and
          // trim, neither the key nor the value is ever null.
          CI56Map.put(fnctCode, desc);

      }
  }

  /**
   * Looks up a description by an exact, case-sensitive match on the whole argument. For example,
   * "0A02" returns "WRITEQ TS", but "0a02", "A02" and "0A02 " all return "UNKNOWN". The method
   * never returns null and never throws for a missing code.
   */
  public String getDesc (String fnct)
  {
      // HashMap.get returns null for a key that is absent. It also returns null for a null
      // argument, since no null key is ever stored, so getDesc(null) ends up returning "UNKNOWN".
      // The result is also left in the shared desc field.
      desc    = CI56Map.get(fnct);
      // A null result can only mean a miss, because every stored value comes from substring and
      // trim and is never null.
      if (desc == null)
      {
          // A fixed placeholder for any code that is not in the table, so callers can use the
          // result without checking for null. No table entry has "UNKNOWN" as its description, so
          // this string always means the lookup missed.
          return "UNKNOWN";
      }
      // Returns the stored, trimmed description. Different codes can share a description, for
      // example "5202" and "5212" both give "INQUIRE TERMINAL", so the text alone does not
      // identify which code was looked up.
      return  desc;

  }

}
