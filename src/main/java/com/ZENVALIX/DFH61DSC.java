/*
 * Holds a fixed table of transaction performance fields and answers three kinds of lookup on it:
 * by short field name, by CICS field name, and through one getter per field. The constructor walks
 * the fieldDsc array twice. The first pass fills descMap with every entry, keyed by the text
 * before the first blank. The second pass fills fieldMap only for entries that contain a dash,
 * keyed by the trimmed text between that blank and the dash. getDesc and getName read descMap, and
 * getDescByField reads fieldMap. The per-field getters return separate string literals that
 * neither map ever touches, and no method changes either map after construction.
 */
package com.ZENVALIX;

import java.util.HashMap;

// 
// Table of transaction performance field labels
// 

public class DFH61DSC 
{
	/**
	 * Each entry joins a field name to text whose leading blanks pad it. The constructor treats
	 * the first blank as the end of the name, so a name may hold no blank and every entry needs at
	 * least one blank. The first dash, where present, ends the CICS name, and anything after it,
	 * further dashes included, is description. Entries that have only blanks before the dash get
	 * an empty CICS name. Order matters for fieldMap, because a CICS name that appears twice keeps
	 * the later entry's text. The trailing comma after the last entry is legal in a Java array
	 * initializer and adds no element.
	 */
	private String[] fieldDsc = 
	{
		// Field name, CICS field name and description
			
		"MNTLEN" +       "   Length of data", 
		"TMRTRID" +      "  TRAN     - Transaction identification", 
		"TMRTEID" +      "  TERM     - Terminal identification", 
		"TMRUSID" +      "  USERID   - User identification", 
		"TMRTRTY" +      "  TTYPE    - Transaction type", 
		"TMRATTT" +      "  START    - Task start time", 
		"TMRDETT" +      "  STOP     - Task stop time", 
		"TMRTRSN" +      "  TRANNUM  - Transaction sequence number", 
		"TMRTPRI" +      "  TRANPRI  - Transaction priority", 
		"TMRTCLSN" +     " TCLSNAME - Transaction class name", 
		"TMRLUNM" +      "  LUNAME   - VTAM logical unit name", 
		"TMRPGNM" +      "  PGMNAME  - First program name", 
		"TMRNETPX" +     " NETUOWPX - Network Unit-of-Work Netname", 
		"TMRNETSX" +     " NETUOWSX - Network Unit-of-Work Instance/Seqno", 
		"TMRRSYS" +      "  RSYSID   - Remote sysid routed to", 
		"TMRPRCNT" +     " PERRECNT - Performance record count", 
		"TMRRMUOW" +     " RMUOWID - Recovery Manager Unit-of-Work id", 
		"TMRSRVCL" +     " SRVCLSNM - Workload Manager service class name", 
		"TMRRPTCL" +     " RPTCLSNM - Workload Manager report class name", 
		"TMRFCTY" +      "  FCTYNAME - Transaction Facility name", 
		"TMRTRFL1" +     " Transaction Flag 1      ", 
		"TMRTRFL2" +     " Transaction Flag 2      ", 
		"TMRTRFL3" +     " Transaction Flag 3      ", 
		"TMRTRFL4" +     " Transaction Flag 4      ", 
		"TMRTRFL5" +     " Transaction Flag 5      ", 
		"TMRTRFL6" +     " Transaction Flag 6 - Reserved", 
		"TMRTRFL7" +     " Transaction Flag 7 - Reserved", 
		"TMRTRFL8" +     " Transaction Flag 8      ", 
		"TMRNATUR" +     " Nature                  ", 
		"TMRSESST" +     " Session Type            ", 
		"TMRACMTH" +     " Access method           ", 
		"TMRDVTCD" +     " Device type code        ", 
		"TMRTECNM" +     " TERMCONM - Terminal Connection name", 
		"TMRBTRID" +     " BRDGTRAN - Bridge Transaction id", 
		"TMRURID" +      "  RRMSURID - RRMS/MVS Unit of Recovery id", 
		"TMRPNAME" +     " PRCSNAME - Process name ", 
		"TMRPTYPE" +     " PRCSTYPE - Process type ", 
		"TMRPRCID" +     " PRCSID  - Process id    ", 
		"TMRACTID" +     " ACTVTYID - Activity id  ", 
		"TMRACTNM" +     " ACTVTYNM - Activity name", 
		"TMRCIPAD" +     " CLIPADDR - Client IP Address", 
		"TMRTGPID" +     " TRNGRPID - Transaction Group Id", 
		"TMRNETID" +     " NETID   - Network id    ", 
		"TMRRLUNM" +     " RLUNAME - Real Luname   ", 
		"TMRTCPSV" +     " TCPSRVCE - TCP/IP Service name", 
		"TMRPORTN" +     " PORTNUM - TCP/IP Service port number", 
		"TMROTSID" +     " OTSTID  - OTS Transaction id", 
		"TMRCIPOR" +     " CLIPPORT - Client IP Port", 
		"TMRISCNM" +     " ISIPICNM - IPCONN name  ", 
		"TMRONWID" +     " ONETWKID - Originating networkid", 
		"TMROAPID" +     " OAPPLID - Originating applid", 
		"TMROATTT" +     " OSTART  - Originating task start time", 
		"TMROTRSN" +     " OTRANNUM - Originating transaction seq no", 
		"TMROTRID" +     " OTRAN   - Originating transaction id", 
		"TMROUSID" +     " OUSERID - Originating userid", 
		"TMROUSRC" +     " OUSERCOR - Originating user specific data", 
		"TMROTCPS" +     " OTCPSVCE - Originating TCPIPSERVICE", 
		"TMROPRTN" +     " OPORTNUM - Originating portnumber", 
		"TMROCIPA" +     " OCLIPADR - Originating client IP address", 
		"TMROCPNO" +     " OCLIPORT - Originating client portnumber", 
		"TMROTRFG" +     " OTRANFLG - Originating transaction flags", 
		"TMROFCTY" +     " OFCTYNME - Originating facility name", 
		"TMRURIMN" +     " WBURIMNM - Urimap name  ", 
		"TMRPIPLN" +     " WBPIPLNM - Pipeline name", 
		"TMRATMSN" +     " WBATMSNM - Atomservice name", 
		"TMRWSVCN" +     " WBSVCENM - Webservice name", 
		"TMRWSOPN" +     " WBSVOPNM - Webservice operation name", 
		"TMRWPBMN" +     " WBPROGNM - Program name ", 
		"TMRPHNWD" +     " PHNTWKID - Previous Hop data networkid", 
		"TMRPHAPL" +     " PHAPPLID - Previous Hop data applid", 
		"TMRPHATT" +     " PHSTART - Previous Hop data task start time", 
		"TMRPHTSN" +     " PHTRANNO - Previous Hop data trans seq no", 
		"TMRPHTID" +     " PHTRAN  - Previous Hop data transaction id", 
		"TMRPHCNT" +     " PHCOUNT - Previous Hop data count", 
		"TMRADPID" +     " OADID   - Originating adapter id", 
		"TMRADPD1" +     " OADATA1 - Originating adapter data 1", 
		"TMRADPD2" +     " OADATA2 - Originating adapter data 2", 
		"TMRADPD3" +     " OADATA3 - Originating adapter data 3", 
		"TMRSOFLG" +     " SOFLAG  - Socket flags", 
		"TMRSOTLV" +     " SOTLSLVL - Inbound TLS level selected ", 
		"TMRSOCPH" +     " SOCIPHER - INBOUND CIPHER SELECTED", 
		"TMRCECTP" +     " CECMCHTP - CEC MACHINE TYPE", 
		"TMRCECID" +     " CECMDLID - CEC MODEL ID", 
		"TMRLPARN" +     " LPARNAME - LPAR name", 
		"TMRMTSKS" +     " MAXTASKS - MXT AT TRANSACTION ATTACH", 
		"TMRCTSKS" +     " CURTASKS - CURRENT TASKS AT TRAN ATTACH", 
		"TMRAPPLN" +     " ACAPPLNM - CURRENT APPLICATION NAME", 
		"TMRPLATN" +     " ACPLATNM - CURRENT PLATFORM NAME", 
		"TMRMAJVR" +     " ACMAJVER - APPLICATION MAJOR VERSION #", 
		"TMRMINVR" +     " ACMINVER - APPLICATION MINOR VERSION #", 
		"TMRMICVR" +     " ACMICVER - APPLICATION MICRO VERSION #", 
		"TMROPERN" +     " ACOPERNM - CURRENT OPERATION NAME", 
		"TMRPTATT" +     " PTSTART  - Previous Tran start time", 
		"TMRPTTSN" +     " PTTRANNO - Previous Tran trans seq no", 
		"TMRPTTID" +     " PTTRAN   - Previous Tran tran id", 
		"TMRPTCNT" +     " PTCOUNT  - Previous tran count", 
		"TMRERROR" +     " TASKFLAG - Transaction error flags", 
		"TMRABCDO" +     " ABCODEO - Original Transaction abend codes", 
		"TMRABCDC" +     " ABCODEC - Current Transaction abend code", 
		"TMRTYPE" +      "  RTYPE    - Record type  ", 
		"TMRPINMC" +     " TCMSGIN1 - Primary TC messages - in", 
		"TMRTCI1C" +     " TCCHRIN1 - Primary TC characters - in", 
		"TMRPOUMC" +     " TCMSGOU1 - Primary TC messages - out", 
		"TMRTCO1C" +     " TCCHROU1 - Primary TC characters - out", 
		"TMRSINMC" +     " TCMSGIN2 - Secondary TC messages - in", 
		"TMRTCI2C" +     " TCCHRIN2 - Secondary TC characters - in", 
		"TMRSOUMC" +     " TCMSGOU2 - Secondary TC messages - out", 
		"TMRTCO2C" +     " TCCHROU2 - Secondary TC characters - out", 
		"TMR62IMC" +     " TCM62IN2 - Secondary TC msgs for LU6.2. - in", 
		"TMR62ICH" +     " TCC62IN2 - Secondary TC chars for LU6.2. - in", 
		"TMR62OMC" +     " TCM62OU2 - Secondary TC msgs for LU6.2. - out", 
		"TMR62OCH" +     " TCC62OU2 - Secondary TC chars for LU6.2. - out", 
		"TMRTAC" +       "   TCALLOCT - No. TCTTE allocate requests", 
		"TMRSCUGB" +     " SCUGETCT - No. user storage getmains below line", 
		"TMRSCUGA" +     "          - No. user storage getmains above line", 
		"TMRSCCGB" +     " SCCGETCT - No. CDSA storage getmains below line", 
		"TMRSCCGA" +     "          - No. ECDSA storage getmains above line", 
		"TMRUSHWB" +     " SCUSRHWM - User task storage hwm below line", 
		"TMRUSHWA" +     "          - User task storage hwm above line", 
		"TMRCHWMB" +     " SC24CHWM - CDSA storage hwm below the line", 
		"TMRCHWMA" +     " SC31CHWM - ECDSA storage hwm above the line", 
		"TMRUTSOB" +     " SCUSRSTG - User task stge 'occupancy' below line", 
		"TMRUTSOA" +     "          - User task stge 'occupancy' above line", 
		"TMRCOCCB" +     " SC24COCC - CDSA storage 'occupancy' below line", 
		"TMRCOCCA" +     " SC31COCC - ECDSA storage 'occupancy' above line", 
		"TMRSC24S" +     " SC24SGCT - Shared stg getmain count below 16M", 
		"TMRSC24G" +     " SC24GSHR - Shared stg bytes getmain'd", 
		"TMRSC24F" +     " SC24FSHR - Shared stg bytes freemain'd", 
		"TMRSC31S" +     " SC31SGCT - Shared stg getmain count above 16M", 
		"TMRSC31G" +     " SC31GSHR - Shared stg bytes getmain'd", 
		"TMRSC31F" +     " SC31FSHR - Shared stg bytes freemain'd", 
		"TMRSCCGG" +     " SC64CGCT - No. GCDSA storage getmains", 
		"TMRCHWMG" +     " SC64CHWM - GCDSA storage hwm above 2G", 
		"TMRSCUGG" +     " SC64UGCT - No. GUDSA storage getmains", 
		"TMRUHWMG" +     " SC64UHWM - GUDSA storage hwm above 2G", 
		"TMRSC64S" +     " SC64SGCT - Shared stg getmains above 2G", 
		"TMRSC64G" +     " SC64GSHR - Shared stg bytes getmain", 
		"TMRSC64F" +     " SC64FSHR - Shared stg bytes freemain", 
		"TMRPCUSE" +     " PCSTGHWM - Program storage hwm", 
		"TMRPC31A" +     " PC31AHWM - Prog storage hwm above the line", 
		"TMRPCUSB" +     " PC24BHWM - Prog storage hwm below the line", 
		"TMRPCCAH" +     " PC31CHWM - ECDSA prog storage hwm above", 
		"TMRPCCBH" +     " PC24CHWM - CDSA prog storage hwm below", 
		"TMRPCRAH" +     " PC31RHWM - R/O prog storage hwm above", 
		"TMRPCRBH" +     " PC24RHWM - R/O prog storage hwm below", 
		"TMRPCSAH" +     " PC31SHWM - Shared prog storage hwm above", 
		"TMRPCSBH" +     " PC24SHWM - Shared prog storage hwm below", 
		"TMRFCGC" +      "  FCGETCT  - No. file gets ", 
		"TMRFCPC" +      "  FCPUTCT  - No. file puts ", 
		"TMRFCBC" +      "  FCBRWCT  - No. file browses", 
		"TMRFCAC" +      "  FCADDCT  - No. file adds ", 
		"TMRFCDC" +      "  FCDELCT  - No. file deletes", 
		"TMRFCTC" +      "  FCTOTCT  - Total FC requests", 
		"TMRFCAMC" +     " FCAMCT  - No. access method requests", 
		"TMRTDGC" +      "  TDGETCT  - No. transient data gets", 
		"TMRTDPC" +      "  TDPUTCT  - No. transient data puts", 
		"TMRTDRC" +      "  TDPURCT  - No. transient data purges", 
		"TMRTDTC" +      "  TDTOTCT  - Total TD requests", 
		"TMRTSGC" +      "  TSGETCT  - No. temp storage gets", 
		"TMRTSPAC" +     " TSPUTACT - No. temp storage puts - aux", 
		"TMRTSPMC" +     " TSPUTMCT - No. temp storage puts - main", 
		"TMRTSGSC" +     " TSGETSCT - No. temp storage gets - shr", 
		"TMRTSPSC" +     " TSPUTSCT - No. temp storage puts - shr", 
		"TMRTSTC" +      "  TSTOTCT  - Total TS requests", 
		"TMRBMMC" +      "  BMSMAPCT - No. BMS map requests", 
		"TMRBMIC" +      "  BMSINCT  - No. BMS in requests", 
		"TMRBMOC" +      "  BMSOUTCT - No. BMS out requests", 
		"TMRBMTC" +      "  BMSTOTCT - Total BMS requests", 
		"TMRPCLIC" +     " PCLINKCT - No. program links", 
		"TMRPCXC" +      "  PCXCTLCT - No. program xctls", 
		"TMRPCLOC" +     " PCLOADCT - No. program loads", 
		"TMRPCLUC" +     " PCLURMCT - No. program links to URMs", 
		"TMRPCDPL" +     " PCDPLCT - No. DPL program links", 
		"TMRPCDLL" +     " PCDLCSDL - DPL program links with channel", 
		"TMRPCDRL" +     " PCDLCRDL - DPL program returns with channel", 
		"TMRPCLCC" +     " PCLNKCCT - No. program links with channel option", 
		"TMRPCXCC" +     " PCXCLCCT - No. program xctls with channel option", 
		"TMRPCDCC" +     " PCDPLCCT - DPL program links with channel option", 
		"TMRPCRCC" +     " PCRTNCCT - No. program returns with channel", 
		"TMRPCRCL" +     " PCRTNCDL - No. program returns with channel", 
		"TMRJNLCT" +     " JNLWRTCT - No. journal write requests", 
		"TMRLGWCT" +     " LOGWRTCT - No. CICS logger write requests", 
		"TMRICC" +       "   ICPUINCT - No. interval control starts", 
		"TMRICTC" +      "  ICTOTCT  - Total interval control requests", 
		"TMRICSCC" +     " ICSTACCT - No. interval control start reqs", 
		"TMRICSCD" +     " ICSTACDL - Interval control start reqs with", 
		"TMRICSRC" +     " ICSTRCCT - No. interval control start reqs", 
		"TMRICSRD" +     " ICSTRCDL - Interval control start reqs with", 
		"TMRSPPC" +      "  SPSYNCCT - No. syncpoint requests", 
		"TMRCFACT" +     " CFCAPICT - No. OO Class Library API requests", 
		"TMRSZACT" +     " SZALLOCT - No. FEPI allocates", 
		"TMRSZRCT" +     " SZRCVCT - No. FEPI receives", 
		"TMRSZSCT" +     " SZSENDCT - No. FEPI sends", 
		"TMRSZTCT" +     " SZSTRTCT - No. FEPI starts", 
		"TMRSZCOT" +     " SZCHROUT - No. chars sent vai FEPI", 
		"TMRSZCIN" +     " SZCHRIN - No. chars received via FEPI", 
		"TMRSZATO" +     " SZALLCTO - No. FEPI allocate timeouts", 
		"TMRSZRTO" +     " SZRCVTO - No. FEPI receive timeouts", 
		"TMRSZTOT" +     " SZTOTCT - Total no. FEPI requests", 
		"TMRBARSC" +     " BARSYNCT - No. Run Process/Activity Sync", 
		"TMRBARAC" +     " BARASYCT - No. Run Process/Activity Async", 
		"TMRBALKC" +     " BALKPACT - No. Link Process/Activity reqs", 
		"TMRBADPC" +     " BADPROCT - No. Define Process requests", 
		"TMRBADAC" +     " BADACTCT - No. Define Activity requests", 
		"TMRBTPAC" +     " BARSPACT - No. Reset Process/Activity requests", 
		"TMRBSPAC" +     " BASUPACT - No. Suspend Process/Activity requests", 
		"TMRBRPAC" +     " BARMPACT - No. Resume Process/Activity requests", 
		"TMRBDCPC" +     " BADCPACT - No. Delete Activity and Cancel", 
		"TMRBAAPC" +     " BAACQPCT - No. Acquire Process requests", 
		"TMRBATPC" +     " BATOTPCT - Total No. Process/Activity requests", 
		"TMRBAPDC" +     " BAPRDCCT - No. Process Data Container requests", 
		"TMRBAADC" +     " BAACDCCT - No. Activity Data Container requests", 
		"TMRBATCC" +     " BATOTCCT - Total No. Data Container requests", 
		"TMRBAREC" +     " BARATECT - No. Retrieve Reattach Event requests", 
		"TMRBADIC" +     " BADFIECT - No. Define Input Event requests", 
		"TMRBATAC" +     " BATIAECT - No. Timer Associated Event requests", 
		"TMRBATEC" +     " BATOTECT - Total No. Event requests", 
		"TMRWBRCT" +     " WBRCVCT - No. WEB Receive requests", 
		"TMRWBCIN" +     " WBCHRIN - No. Characters received via WEB reqs", 
		"TMRWBSCT" +     " WBSENDCT - No. WEB Send requests", 
		"TMRWBCOT" +     " WBCHROUT - No. Characters sent via WEB requests", 
		"TMRWBTC" +      "  WBTOTCT  - Total No. WEB requests", 
		"TMRWBRPR" +     " WBREPRCT - No. Repository Reads", 
		"TMRWBRPW" +     " WBREPWCT - No. Repository Writes", 
		"TMRWBERC" +     " WBEXTRCT - No. WEB Extract requests", 
		"TMRWBBRC" +     " WBBRWCT - No. WEB Browse requests", 
		"TMRWBRRC" +     " WBREADCT - No. WEB Read requests", 
		"TMRWBWRC" +     " WBWRITET - No. WEB Write requests", 
		"TMRDHCRC" +     " DHCRECT - No. Document Create requests", 
		"TMRDHINC" +     " DHINSCT - No. Document Insert requests", 
		"TMRDHSTC" +     " DHSETCT - No. Document Set requests", 
		"TMRDHRTC" +     " DHRETCT - No. Document Retrieve requests", 
		"TMRDHDLC" +     " DHDELCT - No. Document Delete requests", 
		"TMRDHTC" +      "  DHTOTCT  - Total No. Document requests", 
		"TMRDHTDL" +     " DHTOTDCL - Total Document Created length", 
		"TMRSOBEN" +     " SOBYENCT - No. Bytes Encrypted", 
		"TMRSOBDE" +     " SOBYDECT - No. Bytes Decrypted", 
		"TMRSOERC" +     " SOEXTRCT - No. Extract TCP/IP and Extract", 
		"TMRSOCNS" +     " SOCNPSCT - No. Create Non-Persistent Socket reqs", 
		"TMRSOCPS" +     " SOCPSCT - No. Create Persistent Socket reqs", 
		"TMRSONHW" +     " SONPSHWM - Non-Persistent Socket HWM", 
		"TMRSOPHW" +     " SOPSHWM - Persistent Socket HWM", 
		"TMRSORCT" +     " SORCVCT - No. Socket Receive requests", 
		"TMRSOCIN" +     " SOCHRIN - No. Characters received", 
		"TMRSOSCT" +     " SOSENDCT - No. Socket Send requests", 
		"TMRSOCOT" +     " SOCHROUT - No. Characters sent", 
		"TMRSOTC" +      "  SOTOTCT  - Total No. Socket requests", 
		"TMRSOIMC" +     " SOMSGIN1 - No. Inbound Socket Receive reqs", 
		"TMRSOI1C" +     " SOCHRIN1 - No. Inbound Socket Characters rec'vd", 
		"TMRSOOMC" +     " SOMSGOU1 - No. Inbound Socket Send reqs", 
		"TMRSOO1C" +     " SOCHROU1 - No. Inbound Socket Characters sent", 
		"TMRIMSRC" +     " IMSREQCT - Total No. IMS requests", 
		"TMRDB2RC" +     " DB2REQCT - Total No. DB2 requests", 
		"TMRWMQRC" +     " WMQREQCT - Total No. WebSphere MQ requests", 
		"TMRTCBAC" +     " TCBATTCT - No. CICS Dispatcher TCB Attach's", 
		"TMRDSTHW" +     " DSTCBHWM - CICS Dispatcher TCB HWM", 
		"TMRWBROC" +     " WBREDOCT - No. Web Read requests", 
		"TMRWBWOC" +     " WBWRTOCT - No. Web Write requests", 
		"TMRWBIRC" +     " WBRCVIN1 - No. Web Receive requests", 
		"TMRWBI1C" +     " WBCHRIN1 - No. Bytes received by Web reqs", 
		"TMRWBOSC" +     " WBSNDOU1 - No. Web Send requests", 
		"TMRWBO1C" +     " WBCHROU1 - No. Bytes sent by Web send reqs", 
		"TMRWBPRC" +     " WBPARSCT - No. Web Parse requests", 
		"TMRWBBOC" +     " WBBRWOCT - No. Web Browse requests", 
		"TMRWBIWC" +     " WBIWBSCT - No. Invoke Webservice requests", 
		"TMRWBRDL" +     " WBREPRDL - Repository Read data length", 
		"TMRWBWDL" +     " WBREPWDL - Repository Write data length", 
		"TMRPGCTC" +     " PGTOTCCT - Total No. channel data container reqs", 
		"TMRPGBCC" +     " PGBRWCCT - No. Browse container channel requests", 
		"TMRPGGCC" +     " PGGETCCT - No. Get container channel requests", 
		"TMRPGPCC" +     " PGPUTCCT - No. Put container channel requests", 
		"TMRPGMCC" +     " PGMOVCCT - No. Move container channel requests", 
		"TMRPGGCL" +     " PGGETCDL - Get container channel data length", 
		"TMRPGPCL" +     " PGPUTCDL - Put container channel data length", 
		"TMRPGCCC" +     " PGCRECCT - No. Containers created", 
		"TMRPGCSH" +     " PGCSTHWM - Container Storage HWM", 
		"TMRISACT" +     " ISALLOCT - No. IPCONN allocate requests", 
		"TMREICTC" +     " EICTOTCT - Total No. EXEC CICS requests", 
		"TMRECSGE" +     " ECSIGECT - No. SIGNAL EVENT requests", 
		"TMRECFOC" +     " ECEFOPCT - No. Event Filter operations", 
		"TMRECEVC" +     " ECEVNTCT - No. EVENTs captured", 
		"TMRECSEC" +     " ECSEVCCT - No. synchronous emission EVENTs", 
		"TMRTIATC" +     " TIASKTCT - No. EXEC CICS ASKTIME requests", 
		"TMRTITC" +      "  TITOTCT  - Total No. EXEC xxxxxxTIME reqs", 
		"TMRBFDGC" +     " BFDGSTCT - No. BIF DIGEST requests", 
		"TMRBFTC" +      "  BFTOTCT  - Total No. BIF requests", 
		"TMRMLTDL" +     " MLXSSTDL - Total document length", 
		"TMRMLXTC" +     " MLXMLTCT - No. EXEC CICS TRANSFORM requests", 
		"TMRWSCBC" +     " WSACBLCT - No. WSACONTEXT BUILD requests", 
		"TMRWSCGC" +     " WSACGTCT - No. WSACONTEXT GET requests", 
		"TMRWSEPC" +     " WSAEPCCT - No. WSAEPR CREATE requests", 
		"TMRWSATC" +     " WSATOTCT - Total No. WS-Addressing requests", 
		"TMRWSFCC" +     " WBSFCRCT - No. SOAPFAULT CREATE requests", 
		"TMRWSFTC" +     " WBSFTOCT - Total No. SOAPFAULT requests", 
		"TMRWSSFC" +     " WBISSFCT - No. INVOKE xxxSERVICE SOAP faults", 
		"TMRWSQBL" +     " WBSREQBL - SOAP request body length", 
		"TMRWSRBL" +     " WBSRSPBL - SOAP response body length", 
		"TMRJSRQL" +     " WBJSNRPL - JSON response body length", 
		"TMRJSRPL" +     " WBJSNRPL - JSON response body length", 
		"TMRMPPTX" +     " MPPRTXCD - Managed Platform - Policy rule exceeded", 
		"TMRNCGET" +     " NCGETCT  - No. EXEC CICS GET COUNTER and DCOUNTER req", 
		"TMRASTC" +      "  ASTOTCT  - Total number of asynchronous API commands", 
		"TMRASRNC" +     " ASRUNCT  - No. EXEC CICS RUN TRANSID", 
		"TMRASFTC" +     " ASFTCHCT - No. EXEC CICS FETCH command", 
		"TMRASFRC" +     " ASFREECT - No. EXEC CICS FREE CHILD", 
		"TMRMPSRE" +     " MPSRECT  - No. system rule evaluations", 
		"TMRMPSRA" +     " MPSRACT  - No. system rule actions", 
		"TMRSOCNM" +     " SOCONMSG - Indicate first msg in conn", 
		"TMRDIST" +      "  USRDISPT - User task Dispatch time", 
		"TMRCPUT" +      "  USRCPUT  - User task Cpu time", 
		"TMRONCPT" +     " CPUTONCP - Cpu time on standard cp", 
		"TMROFCPT" +     " OFFLCPUT - Offload on standard cp", 
		"TMRSUST" +      "  SUSPTIME - Task Suspend time", 
		"TMRDWT" +       "   DISPWTT  - Dispatch Wait time", 
		"TMRQRDSP" +     " QRDISPT - User task QR Mode Dispatch time", 
		"TMRQRCPU" +     " QRCPUT  - User task QR Mode Cpu time", 
		"TMRMSDSP" +     " MSDISPT - User task Other Mode Dispatch time", 
		"TMRMSCPU" +     " MSCPUT  - User task Other Mode Cpu time", 
		"TMRRODSP" +     " RODISPT - User task RO Mode Dispatch time", 
		"TMRROCPU" +     " ROCPUT  - User task RO Mode Cpu time", 
		"TMRKY8DS" +     " KY8DISPT - User task Key 8 Mode Dispatch time", 
		"TMRKY8CP" +     " KY8CPUT - User task Key 8 Mode Cpu time", 
		"TMRKY9DS" +     " KY9DISPT - User task Key 9 Mode Dispatch time", 
		"TMRKY9CP" +     " KY9CPUT - User task Key 9 Mode Cpu time", 
		"TMRL8CPU" +     " L8CPUT  - User task L8 Mode Cpu time", 
		"TMRL9CPU" +     " L9CPUT  - User task L9 Mode Cpu time", 
		"TMRS8CPU" +     " S8CPUT  - User task S8 Mode Cpu time", 
		"TMRX8CPU" +     " X8CPUT  - User task X8 Mode Cpu time", 
		"TMRX9CPU" +     " X9CPUT  - User task X9 Mode Cpu time", 
		"TMRT8CPU" +     " T8CPUT  - User task T8 Mode Cpu time", 
		"TMRQRDLY" +     " QRMODDLY - QR Mode delay time", 
		"TMROTDLY" +     " MAXOTDLY - Max Open TCB delay time", 
		"TMRXTDLY" +     " MAXXTDLY - Max XPLink TCB delay time", 
		"TMRSTDLY" +     " MAXSTDLY - Max SSL TCB delay time", 
		"TMRTTDLY" +     " MAXTTDLY - Max Thrd TCB delay time", 
		"TMRDSMWT" +     " DSTCBMWT - Dispatcher TCB Mismatch wait time", 
		"TMRCMDLY" +     " DSCHMDLY - CICS TCB Change Mode delay time", 
		"TMREXWT" +      "  EXWTTIME - Exception wait time", 
		"TMRTCWT" +      "  TCIOWTT  - TC i/o wait time", 
		"TMRFCWT" +      "  FCIOWTT  - FC i/o wait time", 
		"TMRFCXWT" +     " FCXCWTT  - FC exclusive ctrl wait time", 
		"TMRFCSWT" +     " FCVSWTT  - FC VSAM string wait time", 
		"TMRJCWT" +      "  JCIOWTT  - JC i/o wait time", 
		"TMRTSWT" +      "  TSIOWTT  - TS i/o wait time", 
		"TMRIRWT" +      "  IRIOWTT  - IR i/o wait time", 
		"TMRTDWT" +      "  TDIOWTT  - TD i/o wait time", 
		"TMRPCLT" +      "  PCLOADTM - Program load time", 
		"TMRFDDLY" +     " DSPDELAY - 1st Dispatch delay - TCLASS,MXT,etc", 
		"TMRFDTCL" +     " TCLDELAY - 1st Dispatch delay due to TCLASS", 
		"TMRFDMXT" +     " MXTDELAY - 1st Dispatch delay due to MXT", 
		"TMRNQDLY" +     " ENQDELAY - Local ENQ delay time", 
		"TMRGQDLY" +     " GNQDELAY - Global ENQ delay time", 
		"TMR61WT" +      "  LU61WTT  - LU61 i/o wait time", 
		"TMR62WT" +      "  LU62WTT  - LU62 i/o wait time", 
		"TMRSZWT" +      "  SZWAIT   - FEPI suspend time", 
		"TMRRMIT" +      "  RMITIME  - Total RMI elapsed time", 
		"TMRRMIS" +      "  RMISUSP  - Total RMI suspend time", 
		"TMRSYNCT" +     " SYNCTIME - Syncpoint elapsed time", 
		"TMRRLSWT" +     " RLSWAIT - RLS wait time ", 
		"TMRRLSCP" +     " RLSCPUT - RLS SRB CPU time", 
		"TMRLMDLY" +     " LMDELAY - Lock Mgr delay time", 
		"TMRWTXWT" +     " WTEXWAIT - Wait External wait time", 
		"TMRWCEWT" +     " WTCEWAIT - Wait CICS/Event wait time", 
		"TMRICDLY" +     " ICDELAY - Interval control delay time", 
		"TMRGVPWT" +     " GVUPWAIT - Give up control wait time", 
		"TMRTSHWT" +     " TSSHWAIT - Shared TS wait time", 
		"TMRCDTWT" +     " CFDTWAIT - CF Data Table wait time", 
		"TMRSYWTT" +     " SRVSYWTT - Server Syncpoint wait time", 
		"TMRRRSWT" +     " RRMSWAIT - RRMS/MVS wait time", 
		"TMRRTRWT" +     " RUNTRWTT - Run Transaction wait time", 
		"TMRSYDLY" +     " SYNCDLY - Syncpoint delay time", 
		"TMRSOWT" +      "  SOIOWTT  - Socket I/O wait time", 
		"TMRIMSWT" +     " IMSWAIT - IMS wait time ", 
		"TMRRDQWT" +     " DB2RDYQW - DB2 Readyq wait time", 
		"TMRCONWT" +     " DB2CONWT - DB2 Connection wait time", 
		"TMRMQGWT" +     " WMQGETWT - WebSphere MQ Getwait wait time", 
		"TMRJVMT" +      "  JVMTIME  - Total JVM elapsed time", 
		"TMRJVMS" +      "  JVMSUSP  - Total JVM suspend time", 
		"TMRSOOWT" +     " SOOIOWTT - Outbound Socket I/O wait time", 
		"TMRRQRWT" +     " RQRWAIT - Request Receiver wait time", 
		"TMRRQPWT" +     " RQPWAIT - Request Processor wait time", 
		"TMROIDWT" +     " OTSINDWT - OTS Indoubt wait time", 
		"TMRJVMIT" +     " JVMITIME - JVM elapsed time - initialise", 
		"TMRJVMRT" +     " JVMRTIME - JVM elapsed time - resetting", 
		"TMRPTPWT" +     " PTPWAIT - Partner wait time", 
		"TMRDSCWT" +     " DSMMSCWT - DS storage constraint wait time", 
		"TMRISWT" +      "  ISIOWTT  - IS IPCONN I/O wait time", 
		"TMRJSTWT" +     " JVMTHDWT - JVMSERVER thread wait time", 
		"TMRMQAST" +     " WMQASRBT - WebSphere MQ API SRB time", 
		"TMRTDILW" +     " TDILWTT  - TD intra lock wait time", 
		"TMRTDELW" +     " TDELWTT  - TD extra lock wait time", 
		"TMRRODLY" +     " ROMODDLY - RO TCB Delay time", 
		"TMRSODLY" +     " SOMODDLY - SO TCB Delay time", 
		"TMRISAWT" +     " ISALWTT  - IS alloc wait time", 
		"TMRTCAWT" +     " TCALWTT  - TC alloc wait time", 
		"TMRDSAWT" +     " DSAPTHWT - DS allocate pthread wait", 
		"TMRASFWT" +     " ASFTCHWT - AS FETCH wait time", 
		"TMRASRWT" +     " ASRNATWT - AS RUN delayed time", 
		"TMRURIOP" +     " WBURIOPN - WEB OPEN elapse time", 
		"TMRURIRC" +     " WBURIRCV - WEB RECEIVE SESSTOKEN elap time", 
		"TMRURISN" +     " WBURISND - WEB SEND SESSTOKEN elap time", 
		"TMRWSINV" +     " WBSVINVK - INVOKE SERVICE elapse time",
	};
    
    // Keyword = FieldName
    // Value = Description
    
	private HashMap<String,String> descMap = new HashMap<String,String>();
    
    // Keyword = CICS field name
    // Value = Description
    
	private HashMap<String,String> fieldMap;
	
	// Literals
	
	private String MNTLEN = "Length of data";       
	/**
	 * The string fields from here on hold each field's text without its field name and the padding
	 * after it. The getters below return these fields directly, not values read from descMap. An
	 * edit to a fieldDsc entry therefore changes what getDesc, getName and getDescByField return
	 * but not what the matching getter returns, and an edit here has no effect on the maps. Both
	 * copies must be changed together to stay in step.
	 */
	private String TMRTRID = "TRAN     - Transaction identification";      
	private String TMRTEID = "TERM     - Terminal identification";      
	private String TMRUSID = "USERID   - User identification";      
	private String TMRTRTY = "TTYPE    - Transaction type";      
	private String TMRATTT = "START    - Task start time";      
	private String TMRDETT = "STOP     - Task stop time";      
	private String TMRTRSN = "TRANNUM  - Transaction sequence number";      
	private String TMRTPRI = "TRANPRI  - Transaction priority";      
	private String TMRTCLSN = "TCLSNAME - Transaction class name";      
	private String TMRLUNM = "LUNAME   - VTAM logical unit name";      
	private String TMRPGNM = "PGMNAME  - First program name";      
	private String TMRNETPX = "NETUOWPX - Network Unit-of-Work Netname";      
	private String TMRNETSX = "NETUOWSX - Network Unit-of-Work Instance/Seqno";      
	private String TMRRSYS = "RSYSID   - Remote sysid routed to";      
	private String TMRPRCNT = "PERRECNT - Performance record count";      
	private String TMRRMUOW = "RMUOWID - Recovery Manager Unit-of-Work id";      
	private String TMRSRVCL = "SRVCLSNM - Workload Manager service class name";      
	private String TMRRPTCL = "RPTCLSNM - Workload Manager report class name";      
	private String TMRFCTY = "FCTYNAME - Transaction Facility name";      
	/**
	 * These flag, nature, session, access-method and device texts contain no dash. Their fieldDsc
	 * entries therefore reach descMap only and get no fieldMap key. getName("TMRTRFL1") returns
	 * "TMRTRFL1" itself because there is no dash to split on. The trailing blanks are part of the
	 * string and come back unchanged from both the getter and getDesc.
	 */
	private String TMRTRFL1 = "Transaction Flag 1      ";      
	private String TMRTRFL2 = "Transaction Flag 2      ";      
	private String TMRTRFL3 = "Transaction Flag 3      ";      
	private String TMRTRFL4 = "Transaction Flag 4      ";      
	private String TMRTRFL5 = "Transaction Flag 5      ";      
	/**
	 * Flags 6 and 7 do contain a dash, so the parsing in the constructor takes "Transaction Flag
	 * 6" as their CICS name. As a result, getName("TMRTRFL6") returns "Transaction Flag 6", and
	 * getDescByField("Transaction Flag 6") returns " Reserved" with the blank that followed the
	 * dash.
	 */
	private String TMRTRFL6 = "Transaction Flag 6 - Reserved";      
	private String TMRTRFL7 = "Transaction Flag 7 - Reserved";      
	private String TMRTRFL8 = "Transaction Flag 8      ";      
	private String TMRNATUR = "Nature                  ";      
	private String TMRSESST = "Session Type            ";      
	private String TMRACMTH = "Access method           ";      
	private String TMRDVTCD = "Device type code        ";      
	private String TMRTECNM = "TERMCONM - Terminal Connection name";      
	private String TMRBTRID = "BRDGTRAN - Bridge Transaction id";      
	private String TMRURID = "RRMSURID - RRMS/MVS Unit of Recovery id";      
	private String TMRPNAME = "PRCSNAME - Process name ";      
	private String TMRPTYPE = "PRCSTYPE - Process type ";      
	private String TMRPRCID = "PRCSID  - Process id    ";      
	private String TMRACTID = "ACTVTYID - Activity id  ";      
	private String TMRACTNM = "ACTVTYNM - Activity name";      
	private String TMRCIPAD = "CLIPADDR - Client IP Address";      
	private String TMRTGPID = "TRNGRPID - Transaction Group Id";      
	private String TMRNETID = "NETID   - Network id    ";      
	private String TMRRLUNM = "RLUNAME - Real Luname   ";      
	private String TMRTCPSV = "TCPSRVCE - TCP/IP Service name";      
	private String TMRPORTN = "PORTNUM - TCP/IP Service port number";      
	private String TMROTSID = "OTSTID  - OTS Transaction id";      
	private String TMRCIPOR = "CLIPPORT - Client IP Port";      
	private String TMRISCNM = "ISIPICNM - IPCONN name  ";      
	private String TMRONWID = "ONETWKID - Originating networkid";      
	private String TMROAPID = "OAPPLID - Originating applid";      
	private String TMROATTT = "OSTART  - Originating task start time";      
	private String TMROTRSN = "OTRANNUM - Originating transaction seq no";      
	private String TMROTRID = "OTRAN   - Originating transaction id";      
	private String TMROUSID = "OUSERID - Originating userid";      
	private String TMROUSRC = "OUSERCOR - Originating user specific data";      
	private String TMROTCPS = "OTCPSVCE - Originating TCPIPSERVICE";      
	private String TMROPRTN = "OPORTNUM - Originating portnumber";      
	private String TMROCIPA = "OCLIPADR - Originating client IP address";      
	private String TMROCPNO = "OCLIPORT - Originating client portnumber";      
	private String TMROTRFG = "OTRANFLG - Originating transaction flags";      
	private String TMROFCTY = "OFCTYNME - Originating facility name";      
	private String TMRURIMN = "WBURIMNM - Urimap name  ";      
	private String TMRPIPLN = "WBPIPLNM - Pipeline name";      
	private String TMRATMSN = "WBATMSNM - Atomservice name";      
	private String TMRWSVCN = "WBSVCENM - Webservice name";      
	private String TMRWSOPN = "WBSVOPNM - Webservice operation name";      
	private String TMRWPBMN = "WBPROGNM - Program name ";      
	private String TMRPHNWD = "PHNTWKID - Previous Hop data networkid";      
	private String TMRPHAPL = "PHAPPLID - Previous Hop data applid";      
	private String TMRPHATT = "PHSTART - Previous Hop data task start time";      
	private String TMRPHTSN = "PHTRANNO - Previous Hop data trans seq no";      
	private String TMRPHTID = "PHTRAN  - Previous Hop data transaction id";      
	private String TMRPHCNT = "PHCOUNT - Previous Hop data count";      
	private String TMRADPID = "OADID   - Originating adapter id";      
	private String TMRADPD1 = "OADATA1 - Originating adapter data 1";      
	private String TMRADPD2 = "OADATA2 - Originating adapter data 2";      
	private String TMRADPD3 = "OADATA3 - Originating adapter data 3";      
	/**
	 * getName trims whatever blanks sit between the CICS name and the dash, so "SOFLAG" comes back
	 * regardless of how much alignment padding the text carries. Padding width only matters to
	 * code that prints the whole text, such as the getter's result or getDesc's.
	 */
	private String TMRSOFLG = "SOFLAG   - Socket flags";      
	private String TMRSOTLV = "SOTLSLVL - Inbound TLS level selected";      
	private String TMRSOCPH = "SOCIPHER - INBOUND CIPHER SELECTED";      
	private String TMRCECTP = "CECMCHTP - CEC MACHINE TYPE";      
	private String TMRCECID = "CECMDLID - CEC MODEL ID";      
	private String TMRLPARN = "LPARNAME - LPAR name";      
	private String TMRMTSKS = "MAXTASKS - MXT AT TRANSACTION ATTACH";      
	private String TMRCTSKS = "CURTASKS - CURRENT TASKS AT TRAN ATTACH";      
	private String TMRAPPLN = "ACAPPLNM - CURRENT APPLICATION NAME";      
	private String TMRPLATN = "ACPLATNM - CURRENT PLATFORM NAME";      
	private String TMRMAJVR = "ACMAJVER - APPLICATION MAJOR VERSION #";      
	private String TMRMINVR = "ACMINVER - APPLICATION MINOR VERSION #";      
	private String TMRMICVR = "ACMICVER - APPLICATION MICRO VERSION #";      
	private String TMROPERN = "ACOPERNM - CURRENT OPERATION NAME";      
	private String TMRPTATT = "PTSTART  - Previous Tran start time";      
	private String TMRPTTSN = "PTTRANNO - Previous Tran trans seq no";      
	private String TMRPTTID = "PTTRAN   - Previous Tran tran id";      
	private String TMRPTCNT = "PTCOUNT  - Previous tran count";      
	private String TMRERROR = "TASKFLAG - Transaction error flags";      
	private String TMRABCDO = "ABCODEO - Original Transaction abend codes";      
	private String TMRABCDC = "ABCODEC - Current Transaction abend code";      
	private String TMRTYPE = "RTYPE    - Record type  ";      
	/**
	 * This and several later texts hold a second dash inside the description, as in "messages -
	 * in". fieldDsc parsing splits only at the first dash. So getName("TMRPINMC") returns
	 * "TCMSGIN1", and getDescByField("TCMSGIN1") returns " Primary TC messages - in" with the
	 * later dash kept.
	 */
	private String TMRPINMC = "TCMSGIN1 - Primary TC messages - in";      
	private String TMRTCI1C = "TCCHRIN1 - Primary TC characters - in";      
	private String TMRPOUMC = "TCMSGOU1 - Primary TC messages - out";      
	private String TMRTCO1C = "TCCHROU1 - Primary TC characters - out";      
	private String TMRSINMC = "TCMSGIN2 - Secondary TC messages - in";      
	private String TMRTCI2C = "TCCHRIN2 - Secondary TC characters - in";      
	private String TMRSOUMC = "TCMSGOU2 - Secondary TC messages - out";      
	private String TMRTCO2C = "TCCHROU2 - Secondary TC characters - out";      
	private String TMR62IMC = "TCM62IN2 - Secondary TC msgs for LU6.2. - in";      
	private String TMR62ICH = "TCC62IN2 - Secondary TC chars for LU6.2. - in";      
	private String TMR62OMC = "TCM62OU2 - Secondary TC msgs for LU6.2. - out";      
	private String TMR62OCH = "TCC62OU2 - Secondary TC chars for LU6.2. - out";      
	private String TMRTAC = "TCALLOCT - No. TCTTE allocate requests";      
	private String TMRSCUGB = "SCUGETCT - No. user storage getmains below line";      
	/**
	 * These above-the-line companions (TMRSCUGA, TMRSCCGA, TMRUSHWA, TMRUTSOA) start with blanks
	 * where the CICS name would be. In fieldDsc that gives them an empty CICS name, so getName
	 * returns the field name itself for each of them. The getters still return the text with its
	 * leading blanks.
	 */
	private String TMRSCUGA = "         - No. user storage getmains above line";      
	private String TMRSCCGB = "SCCGETCT - No. CDSA storage getmains below line";      
	private String TMRSCCGA = "         - No. ECDSA storage getmains above line";      
	private String TMRUSHWB = "SCUSRHWM - User task storage hwm below line";      
	private String TMRUSHWA = "         - User task storage hwm above line";      
	private String TMRCHWMB = "SC24CHWM - CDSA storage hwm below the line";      
	private String TMRCHWMA = "SC31CHWM - ECDSA storage hwm above the line";      
	private String TMRUTSOB = "SCUSRSTG - User task stge 'occupancy' below line";      
	private String TMRUTSOA = "         - User task stge 'occupancy' above line";      
	private String TMRCOCCB = "SC24COCC - CDSA storage 'occupancy' below line";      
	private String TMRCOCCA = "SC31COCC - ECDSA storage 'occupancy' above line";      
	private String TMRSC24S = "SC24SGCT - Shared stg getmain count below 16M";      
	private String TMRSC24G = "SC24GSHR - Shared stg bytes getmain'd";      
	private String TMRSC24F = "SC24FSHR - Shared stg bytes freemain'd";      
	private String TMRSC31S = "SC31SGCT - Shared stg getmain count above 16M";      
	private String TMRSC31G = "SC31GSHR - Shared stg bytes getmain'd";      
	private String TMRSC31F = "SC31FSHR - Shared stg bytes freemain'd";      
	private String TMRSCCGG = "SC64CGCT - No. GCDSA storage getmains";      
	private String TMRCHWMG = "SC64CHWM - GCDSA storage hwm above 2G";      
	private String TMRSCUGG = "SC64UGCT - No. GUDSA storage getmains";      
	private String TMRUHWMG = "SC64UHWM - GUDSA storage hwm above 2G";      
	private String TMRSC64S = "SC64SGCT - Shared stg getmains above 2G";      
	private String TMRSC64G = "SC64GSHR - Shared stg bytes getmain";      
	private String TMRSC64F = "SC64FSHR - Shared stg bytes freemain";      
	private String TMRPCUSE = "PCSTGHWM - Program storage hwm";      
	private String TMRPC31A = "PC31AHWM - Prog storage hwm above the line";      
	private String TMRPCUSB = "PC24BHWM - Prog storage hwm below the line";      
	private String TMRPCCAH = "PC31CHWM - ECDSA prog storage hwm above";      
	private String TMRPCCBH = "PC24CHWM - CDSA prog storage hwm below";      
	private String TMRPCRAH = "PC31RHWM - R/O prog storage hwm above";      
	private String TMRPCRBH = "PC24RHWM - R/O prog storage hwm below";      
	private String TMRPCSAH = "PC31SHWM - Shared prog storage hwm above";      
	private String TMRPCSBH = "PC24SHWM - Shared prog storage hwm below";      
	private String TMRFCGC = "FCGETCT  - No. file gets ";      
	private String TMRFCPC = "FCPUTCT  - No. file puts ";      
	private String TMRFCBC = "FCBRWCT  - No. file browses";      
	private String TMRFCAC = "FCADDCT  - No. file adds ";      
	private String TMRFCDC = "FCDELCT  - No. file deletes";      
	private String TMRFCTC = "FCTOTCT  - Total FC requests";      
	private String TMRFCAMC = "FCAMCT  - No. access method requests";      
	private String TMRTDGC = "TDGETCT  - No. transient data gets";      
	private String TMRTDPC = "TDPUTCT  - No. transient data puts";      
	private String TMRTDRC = "TDPURCT  - No. transient data purges";      
	private String TMRTDTC = "TDTOTCT  - Total TD requests";      
	private String TMRTSGC = "TSGETCT  - No. temp storage gets";      
	private String TMRTSPAC = "TSPUTACT - No. temp storage puts - aux";      
	private String TMRTSPMC = "TSPUTMCT - No. temp storage puts - main";      
	private String TMRTSGSC = "TSGETSCT - No. temp storage gets - shr";      
	private String TMRTSPSC = "TSPUTSCT - No. temp storage puts - shr";      
	private String TMRTSTC = "TSTOTCT  - Total TS requests";      
	private String TMRBMMC = "BMSMAPCT - No. BMS map requests";      
	private String TMRBMIC = "BMSINCT  - No. BMS in requests";      
	private String TMRBMOC = "BMSOUTCT - No. BMS out requests";      
	private String TMRBMTC = "BMSTOTCT - Total BMS requests";      
	private String TMRPCLIC = "PCLINKCT - No. program links";      
	private String TMRPCXC = "PCXCTLCT - No. program xctls";      
	private String TMRPCLOC = "PCLOADCT - No. program loads";      
	private String TMRPCLUC = "PCLURMCT - No. program links to URMs";      
	private String TMRPCDPL = "PCDPLCT - No. DPL program links";      
	private String TMRPCDLL = "PCDLCSDL - DPL program links with channel";      
	private String TMRPCDRL = "PCDLCRDL - DPL program returns with channel";      
	private String TMRPCLCC = "PCLNKCCT - No. program links with channel option";      
	private String TMRPCXCC = "PCXCLCCT - No. program xctls with channel option";      
	private String TMRPCDCC = "PCDPLCCT - DPL program links with channel option";      
	private String TMRPCRCC = "PCRTNCCT - No. program returns with channel";      
	private String TMRPCRCL = "PCRTNCDL - No. program returns with channel";      
	private String TMRJNLCT = "JNLWRTCT - No. journal write requests";      
	private String TMRLGWCT = "LOGWRTCT - No. CICS logger write requests";      
	private String TMRICC = "ICPUINCT - No. interval control starts";      
	private String TMRICTC = "ICTOTCT  - Total interval control requests";      
	private String TMRICSCC = "ICSTACCT - No. interval control start reqs";      
	private String TMRICSCD = "ICSTACDL - Interval control start reqs with";      
	private String TMRICSRC = "ICSTRCCT - No. interval control start reqs";      
	private String TMRICSRD = "ICSTRCDL - Interval control start reqs with";      
	private String TMRSPPC = "SPSYNCCT - No. syncpoint requests";      
	private String TMRCFACT = "CFCAPICT - No. OO Class Library API requests";      
	private String TMRSZACT = "SZALLOCT - No. FEPI allocates";      
	private String TMRSZRCT = "SZRCVCT - No. FEPI receives";      
	private String TMRSZSCT = "SZSENDCT - No. FEPI sends";      
	private String TMRSZTCT = "SZSTRTCT - No. FEPI starts";      
	private String TMRSZCOT = "SZCHROUT - No. chars sent vai FEPI";      
	private String TMRSZCIN = "SZCHRIN - No. chars received via FEPI";      
	private String TMRSZATO = "SZALLCTO - No. FEPI allocate timeouts";      
	private String TMRSZRTO = "SZRCVTO - No. FEPI receive timeouts";      
	private String TMRSZTOT = "SZTOTCT - Total no. FEPI requests";      
	private String TMRBARSC = "BARSYNCT - No. Run Process/Activity Sync";      
	private String TMRBARAC = "BARASYCT - No. Run Process/Activity Async";      
	private String TMRBALKC = "BALKPACT - No. Link Process/Activity reqs";      
	private String TMRBADPC = "BADPROCT - No. Define Process requests";      
	private String TMRBADAC = "BADACTCT - No. Define Activity requests";      
	private String TMRBTPAC = "BARSPACT - No. Reset Process/Activity requests";      
	private String TMRBSPAC = "BASUPACT - No. Suspend Process/Activity requests";      
	private String TMRBRPAC = "BARMPACT - No. Resume Process/Activity requests";      
	private String TMRBDCPC = "BADCPACT - No. Delete Activity and Cancel";      
	private String TMRBAAPC = "BAACQPCT - No. Acquire Process requests";      
	private String TMRBATPC = "BATOTPCT - Total No. Process/Activity requests";      
	private String TMRBAPDC = "BAPRDCCT - No. Process Data Container requests";      
	private String TMRBAADC = "BAACDCCT - No. Activity Data Container requests";      
	private String TMRBATCC = "BATOTCCT - Total No. Data Container requests";      
	private String TMRBAREC = "BARATECT - No. Retrieve Reattach Event requests";      
	private String TMRBADIC = "BADFIECT - No. Define Input Event requests";      
	private String TMRBATAC = "BATIAECT - No. Timer Associated Event requests";      
	private String TMRBATEC = "BATOTECT - Total No. Event requests";      
	private String TMRWBRCT = "WBRCVCT - No. WEB Receive requests";      
	private String TMRWBCIN = "WBCHRIN - No. Characters received via WEB reqs";      
	private String TMRWBSCT = "WBSENDCT - No. WEB Send requests";      
	private String TMRWBCOT = "WBCHROUT - No. Characters sent via WEB requests";      
	private String TMRWBTC = "WBTOTCT  - Total No. WEB requests";      
	private String TMRWBRPR = "WBREPRCT - No. Repository Reads";      
	private String TMRWBRPW = "WBREPWCT - No. Repository Writes";      
	private String TMRWBERC = "WBEXTRCT - No. WEB Extract requests";      
	private String TMRWBBRC = "WBBRWCT - No. WEB Browse requests";      
	private String TMRWBRRC = "WBREADCT - No. WEB Read requests";      
	private String TMRWBWRC = "WBWRITET - No. WEB Write requests";      
	private String TMRDHCRC = "DHCRECT - No. Document Create requests";      
	private String TMRDHINC = "DHINSCT - No. Document Insert requests";      
	private String TMRDHSTC = "DHSETCT - No. Document Set requests";      
	private String TMRDHRTC = "DHRETCT - No. Document Retrieve requests";      
	private String TMRDHDLC = "DHDELCT - No. Document Delete requests";      
	private String TMRDHTC = "DHTOTCT  - Total No. Document requests";      
	private String TMRDHTDL = "DHTOTDCL - Total Document Created length";      
	private String TMRSOBEN = "SOBYENCT - No. Bytes Encrypted";      
	private String TMRSOBDE = "SOBYDECT - No. Bytes Decrypted";      
	private String TMRSOERC = "SOEXTRCT - No. Extract TCP/IP and Extract";      
	private String TMRSOCNS = "SOCNPSCT - No. Create Non-Persistent Socket reqs";      
	private String TMRSOCPS = "SOCPSCT - No. Create Persistent Socket reqs";      
	private String TMRSONHW = "SONPSHWM - Non-Persistent Socket HWM";      
	private String TMRSOPHW = "SOPSHWM - Persistent Socket HWM";      
	private String TMRSORCT = "SORCVCT - No. Socket Receive requests";      
	private String TMRSOCIN = "SOCHRIN - No. Characters received";      
	private String TMRSOSCT = "SOSENDCT - No. Socket Send requests";      
	private String TMRSOCOT = "SOCHROUT - No. Characters sent";      
	private String TMRSOTC = "SOTOTCT  - Total No. Socket requests";      
	private String TMRSOIMC = "SOMSGIN1 - No. Inbound Socket Receive reqs";      
	private String TMRSOI1C = "SOCHRIN1 - No. Inbound Socket Characters rec'vd";      
	private String TMRSOOMC = "SOMSGOU1 - No. Inbound Socket Send reqs";      
	private String TMRSOO1C = "SOCHROU1 - No. Inbound Socket Characters sent";      
	private String TMRIMSRC = "IMSREQCT - Total No. IMS requests";      
	private String TMRDB2RC = "DB2REQCT - Total No. DB2 requests";      
	private String TMRWMQRC = "WMQREQCT - Total No. WebSphere MQ requests";      
	private String TMRTCBAC = "TCBATTCT - No. CICS Dispatcher TCB Attach's";      
	private String TMRDSTHW = "DSTCBHWM - CICS Dispatcher TCB HWM";      
	private String TMRWBROC = "WBREDOCT - No. Web Read requests";      
	private String TMRWBWOC = "WBWRTOCT - No. Web Write requests";      
	private String TMRWBIRC = "WBRCVIN1 - No. Web Receive requests";      
	private String TMRWBI1C = "WBCHRIN1 - No. Bytes received by Web reqs";      
	private String TMRWBOSC = "WBSNDOU1 - No. Web Send requests";      
	private String TMRWBO1C = "WBCHROU1 - No. Bytes sent by Web send reqs";      
	private String TMRWBPRC = "WBPARSCT - No. Web Parse requests";      
	private String TMRWBBOC = "WBBRWOCT - No. Web Browse requests";      
	private String TMRWBIWC = "WBIWBSCT - No. Invoke Webservice requests";      
	private String TMRWBRDL = "WBREPRDL - Repository Read data length";      
	private String TMRWBWDL = "WBREPWDL - Repository Write data length";      
	private String TMRPGCTC = "PGTOTCCT - Total No. channel data container reqs";      
	private String TMRPGBCC = "PGBRWCCT - No. Browse container channel requests";      
	private String TMRPGGCC = "PGGETCCT - No. Get container channel requests";      
	private String TMRPGPCC = "PGPUTCCT - No. Put container channel requests";      
	private String TMRPGMCC = "PGMOVCCT - No. Move container channel requests";      
	private String TMRPGGCL = "PGGETCDL - Get container channel data length";      
	private String TMRPGPCL = "PGPUTCDL - Put container channel data length";      
	private String TMRPGCCC = "PGCRECCT - No. Containers created";      
	private String TMRPGCSH = "PGCSTHWM - Container Storage HWM";      
	private String TMRISACT = "ISALLOCT - No. IPCONN allocate requests";      
	private String TMREICTC = "EICTOTCT - Total No. EXEC CICS requests";      
	private String TMRECSGE = "ECSIGECT - No. SIGNAL EVENT requests";      
	private String TMRECFOC = "ECEFOPCT - No. Event Filter operations";      
	private String TMRECEVC = "ECEVNTCT - No. EVENTs captured";      
	private String TMRECSEC = "ECSEVCCT - No. synchronous emission EVENTs";      
	private String TMRTIATC = "TIASKTCT - No. EXEC CICS ASKTIME requests";      
	private String TMRTITC = "TITOTCT  - Total No. EXEC xxxxxxTIME reqs";      
	private String TMRBFDGC = "BFDGSTCT - No. BIF DIGEST requests";      
	private String TMRBFTC = "BFTOTCT  - Total No. BIF requests";      
	private String TMRMLTDL = "MLXSSTDL - Total document length";      
	private String TMRMLXTC = "MLXMLTCT - No. EXEC CICS TRANSFORM requests";      
	private String TMRWSCBC = "WSACBLCT - No. WSACONTEXT BUILD requests";      
	private String TMRWSCGC = "WSACGTCT - No. WSACONTEXT GET requests";      
	private String TMRWSEPC = "WSAEPCCT - No. WSAEPR CREATE requests";      
	private String TMRWSATC = "WSATOTCT - Total No. WS-Addressing requests";      
	private String TMRWSFCC = "WBSFCRCT - No. SOAPFAULT CREATE requests";      
	private String TMRWSFTC = "WBSFTOCT - Total No. SOAPFAULT requests";      
	private String TMRWSSFC = "WBISSFCT - No. INVOKE xxxSERVICE SOAP faults";      
	private String TMRWSQBL = "WBSREQBL - SOAP request body length";      
	private String TMRWSRBL = "WBSRSPBL - SOAP response body length";      
	/**
	 * The two JSON literals share the CICS name WBJSNRPL and the same description, as do their
	 * fieldDsc entries. A lookup by that CICS name therefore cannot tell the two fields apart,
	 * while a lookup by field name can.
	 */
	private String TMRJSRQL = "WBJSNRPL - JSON response body length";      
	private String TMRJSRPL = "WBJSNRPL - JSON response body length";      
	private String TMRMPPTX = "MPPRTXCD - Managed Platform - Policy rule exceeded";      
	private String TMRNCGET = "NCGETCT  - No. EXEC CICS GET COUNTER and DCOUNTER";      
	private String TMRASTC = "ASTOTCT  - Total number of asynchronous API comman";      
	private String TMRASRNC = "ASRUNCT  - No. EXEC CICS RUN TRANSID";      
	private String TMRASFTC = "ASFTCHCT - No. EXEC CICS FETCH command";      
	private String TMRASFRC = "ASFREECT - No. EXEC CICS FREE CHILD";      
	private String TMRMPSRE = "MPSRECT  - No. system rule evaluations";      
	private String TMRMPSRA = "MPSRACT  - No. system rule actions";      
	private String TMRSOCNM = "SOCONMSG - Indicate first msg in conn";      
	private String TMRDIST = "USRDISPT - User task Dispatch time";      
	private String TMRCPUT = "USRCPUT  - User task Cpu time";      
	private String TMRONCPT = "CPUTONCP - Cpu time on standard cp";      
	private String TMROFCPT = "OFFLCPUT - Offload on standard cp";      
	private String TMRSUST = "SUSPTIME - Task Suspend time";      
	private String TMRDWT = "DISPWTT  - Dispatch Wait time";      
	private String TMRQRDSP = "QRDISPT - User task QR Mode Dispatch time";      
	private String TMRQRCPU = "QRCPUT  - User task QR Mode Cpu time";      
	private String TMRMSDSP = "MSDISPT - User task Other Mode Dispatch time";      
	private String TMRMSCPU = "MSCPUT  - User task Other Mode Cpu time";      
	private String TMRRODSP = "RODISPT - User task RO Mode Dispatch time";      
	private String TMRROCPU = "ROCPUT  - User task RO Mode Cpu time";      
	private String TMRKY8DS = "KY8DISPT - User task Key 8 Mode Dispatch time";      
	private String TMRKY8CP = "KY8CPUT - User task Key 8 Mode Cpu time";      
	private String TMRKY9DS = "KY9DISPT - User task Key 9 Mode Dispatch time";      
	private String TMRKY9CP = "KY9CPUT - User task Key 9 Mode Cpu time";      
	private String TMRL8CPU = "L8CPUT  - User task L8 Mode Cpu time";      
	private String TMRL9CPU = "L9CPUT  - User task L9 Mode Cpu time";      
	private String TMRS8CPU = "S8CPUT  - User task S8 Mode Cpu time";      
	private String TMRX8CPU = "X8CPUT  - User task X8 Mode Cpu time";      
	private String TMRX9CPU = "X9CPUT  - User task X9 Mode Cpu time";      
	private String TMRT8CPU = "T8CPUT  - User task T8 Mode Cpu time";      
	private String TMRQRDLY = "QRMODDLY - QR Mode delay time";      
	private String TMROTDLY = "MAXOTDLY - Max Open TCB delay time";      
	private String TMRXTDLY = "MAXXTDLY - Max XPLink TCB delay time";      
	private String TMRSTDLY = "MAXSTDLY - Max SSL TCB delay time";      
	private String TMRTTDLY = "MAXTTDLY - Max Thrd TCB delay time";      
	private String TMRDSMWT = "DSTCBMWT - Dispatcher TCB Mismatch wait time";      
	private String TMRCMDLY = "DSCHMDLY - CICS TCB Change Mode delay time";      
	private String TMREXWT = "EXWTTIME - Exception wait time";      
	private String TMRTCWT = "TCIOWTT  - TC i/o wait time";      
	private String TMRFCWT = "FCIOWTT  - FC i/o wait time";      
	private String TMRFCXWT = "FCXCWTT  - FC exclusive ctrl wait time";      
	private String TMRFCSWT = "FCVSWTT  - FC VSAM string wait time";      
	private String TMRJCWT = "JCIOWTT  - JC i/o wait time";      
	private String TMRTSWT = "TSIOWTT  - TS i/o wait time";      
	private String TMRIRWT = "IRIOWTT  - IR i/o wait time";      
	private String TMRTDWT = "TDIOWTT  - TD i/o wait time";      
	private String TMRPCLT = "PCLOADTM - Program load time";      
	/**
	 * Here the description carries its own dash before "TCLASS,MXT,etc". With the first-dash
	 * split, getName("TMRFDDLY") gives "DSPDELAY", and getDescByField("DSPDELAY") gives " 1st
	 * Dispatch delay - TCLASS,MXT,etc".
	 */
	private String TMRFDDLY = "DSPDELAY - 1st Dispatch delay - TCLASS,MXT,etc";      
	private String TMRFDTCL = "TCLDELAY - 1st Dispatch delay due to TCLASS";      
	private String TMRFDMXT = "MXTDELAY - 1st Dispatch delay due to MXT";      
	private String TMRNQDLY = "ENQDELAY - Local ENQ delay time";      
	private String TMRGQDLY = "GNQDELAY - Global ENQ delay time";      
	private String TMR61WT = "LU61WTT  - LU61 i/o wait time";      
	private String TMR62WT = "LU62WTT  - LU62 i/o wait time";      
	private String TMRSZWT = "SZWAIT   - FEPI suspend time";      
	private String TMRRMIT = "RMITIME  - Total RMI elapsed time";      
	private String TMRRMIS = "RMISUSP  - Total RMI suspend time";      
	private String TMRSYNCT = "SYNCTIME - Syncpoint elapsed time";      
	private String TMRRLSWT = "RLSWAIT - RLS wait time ";      
	private String TMRRLSCP = "RLSCPUT - RLS SRB CPU time";      
	private String TMRLMDLY = "LMDELAY - Lock Mgr delay time";      
	private String TMRWTXWT = "WTEXWAIT - Wait External wait time";      
	private String TMRWCEWT = "WTCEWAIT - Wait CICS/Event wait time";      
	private String TMRICDLY = "ICDELAY - Interval control delay time";      
	private String TMRGVPWT = "GVUPWAIT - Give up control wait time";      
	private String TMRTSHWT = "TSSHWAIT - Shared TS wait time";      
	private String TMRCDTWT = "CFDTWAIT - CF Data Table wait time";      
	private String TMRSYWTT = "SRVSYWTT - Server Syncpoint wait time";      
	private String TMRRRSWT = "RRMSWAIT - RRMS/MVS wait time";      
	private String TMRRTRWT = "RUNTRWTT - Run Transaction wait time";      
	private String TMRSYDLY = "SYNCDLY - Syncpoint delay time";      
	private String TMRSOWT = "SOIOWTT  - Socket I/O wait time";      
	private String TMRIMSWT = "IMSWAIT - IMS wait time ";      
	private String TMRRDQWT = "DB2RDYQW - DB2 Readyq wait time";      
	private String TMRCONWT = "DB2CONWT - DB2 Connection wait time";      
	private String TMRMQGWT = "WMQGETWT - WebSphere MQ Getwait wait time";      
	private String TMRJVMT = "JVMTIME  - Total JVM elapsed time";      
	private String TMRJVMS = "JVMSUSP  - Total JVM suspend time";      
	private String TMRSOOWT = "SOOIOWTT - Outbound Socket I/O wait time";      
	private String TMRRQRWT = "RQRWAIT - Request Receiver wait time";      
	private String TMRRQPWT = "RQPWAIT - Request Processor wait time";      
	private String TMROIDWT = "OTSINDWT - OTS Indoubt wait time";      
	private String TMRJVMIT = "JVMITIME - JVM elapsed time - initialise";      
	private String TMRJVMRT = "JVMRTIME - JVM elapsed time - resetting";      
	private String TMRPTPWT = "PTPWAIT - Partner wait time";      
	private String TMRDSCWT = "DSMMSCWT - DS storage constraint wait time";      
	private String TMRISWT = "ISIOWTT  - IS IPCONN I/O wait time";      
	private String TMRJSTWT = "JVMTHDWT - JVMSERVER thread wait time";      
	private String TMRMQAST = "WMQASRBT - WebSphere MQ API SRB time";      
	private String TMRTDILW = "TDILWTT  - TD intra lock wait time";      
	private String TMRTDELW = "TDELWTT  - TD extra lock wait time";      
	private String TMRRODLY = "ROMODDLY - RO TCB Delay time";      
	private String TMRSODLY = "SOMODDLY - SO TCB Delay time";      
	private String TMRISAWT = "ISALWTT  - IS alloc wait time";      
	private String TMRTCAWT = "TCALWTT  - TC alloc wait time";      
	private String TMRDSAWT = "DSAPTHWT - DS allocate pthread wait";      
	private String TMRASFWT = "ASFTCHWT - AS FETCH wait time";      
	private String TMRASRWT = "ASRNATWT - AS RUN delayed time";      
	private String TMRURIOP = "WBURIOPN - WEB OPEN elapse time";      
	private String TMRURIRC = "WBURIRCV - WEB RECEIVE SESSTOKEN elap time";      
	private String TMRURISN = "WBURISND - WEB SEND SESSTOKEN elap time";      
	/**
	 * This is the last literal and matches the last fieldDsc entry. A field added to the table
	 * needs its own literal and getter here, and an entry added to the maps alone is not reachable
	 * through any getter.
	 */
	private String TMRWSINV = "WBSVINVK - INVOKE SERVICE elapse time";      
	
	/**
	 * Both maps are filled here and nowhere else, so lookups reflect the table as it stood when
	 * the object was built. Any name absent from the table gives null from getDesc and
	 * getDescByField. Both maps are HashMap, so a key that occurs twice keeps the value from its
	 * last put.
	 */
	public DFH61DSC()
	{
		// HashMap keyword (FieldName) = value (Description)
		
		for (int i=0;i<fieldDsc.length;i++)
		{
			// The first pass keys every entry by the text before its first blank, whether or not
			// the entry has a dash. Example: "TMRTCLSN TCLSNAME - Transaction class name" has its
			// blank at index 8. That gives name "TMRTCLSN" and, after skipping that blank, the
			// description "TCLSNAME - Transaction class name".
			String allofit = fieldDsc[i];
			// indexOf returns -1 when an entry holds no blank, and substring(0, -1) then throws
			// StringIndexOutOfBoundsException from the constructor. Every table entry must contain
			// a blank after its name.
			int blank = allofit.indexOf(" ");      		
			String name = allofit.substring(0, blank);
			// Only the one blank that was found is skipped, so padded entries keep the rest of
			// their padding. "MNTLEN   Length of data" has its blank at 6 and stores "  Length of
			// data" with two leading blanks. getName copes with this by trimming.
			blank++;
			String desc = allofit.substring(blank, allofit.length());
				
			// A field name that repeated in the table would replace the earlier description here
			// without any error. The map would then hold fewer keys than fieldDsc has entries.
			descMap.put(name, desc);
		}
		
		// HashMap keyword (CICS field name) = value (Description)

		fieldMap = new HashMap<String,String>();
		
		// The second pass rereads the same entries with fresh indexes. It keys only the entries
		// that contain a dash, and the key is the CICS name rather than the field name.
		for (int i=0;i<fieldDsc.length;i++)
		{
			String allofit = fieldDsc[i];
			
			int blank = allofit.indexOf(" ");      		
			// indexOf finds the first dash, so a dash later in the description never moves the
			// split. Entries with no dash, such as MNTLEN and Transaction Flags 1 to 5 and 8, are
			// skipped and never reach fieldMap.
			int dash = allofit.indexOf("-");
			
			if (dash != -1)
			{
				// The slice starts at the blank itself and ends just before the dash, so it holds
				// padding on both sides, which trim removes. Example: "TMRTRID  TRAN     -
				// Transaction identification" has its blank at 7 and its dash at 18. The slice is
				// "  TRAN     " and the trimmed key is "TRAN".
				String name = allofit.substring(blank,dash);
				// When only blanks lie between the name and the dash, trim yields an empty string.
				// That empty key is still stored, so all such entries compete for the single key
				// "".
				name = name.trim();
				// Moving one past the dash means the stored description begins with the blank that
				// followed it. For TRAN the value is " Transaction identification", not
				// "Transaction identification".
				dash++;
				
				String desc = allofit.substring(dash, allofit.length());
				// A CICS name seen twice keeps its later description. WBJSNRPL is stored from
				// TMRJSRPL, which follows TMRJSRQL. The four blank-named storage entries end with
				// the empty key holding the TMRUTSOA text, " User task stge 'occupancy' above
				// line".
				fieldMap.put(name,desc);			
			}
		}
		
	}	
	
	/**
	 * Returns the descMap text exactly as the constructor stored it, leading padding included, or
	 * null for a name not in the table. For example, getDesc("TMRTRID") gives " TRAN     -
	 * Transaction identification". HashMap accepts a null key, so a null argument also gives null
	 * rather than an exception.
	 */
	public String getDesc(String name)
	{	
		String desc = descMap.get(name);

		return desc;
	}
	
	/**
	 * Looks up by CICS name, not by field name. getDescByField("TRAN") works, while
	 * getDescByField("TMRTRID") gives null. The match is exact and case-sensitive, and the key
	 * must already be trimmed. Fields whose table text has no dash cannot be reached this way. A
	 * found value always begins with the character right after the dash, which in this table is a
	 * blank.
	 */
	public String getDescByField(String name)
	{	
		String desc = fieldMap.get(name);

		return desc;
	}
	
	/**
	 * Turns a field name into its CICS name by splitting the stored descMap text again at its
	 * first dash. It falls back to the argument itself when there is no entry or the text has no
	 * dash. Unlike getDesc, it never returns null for a non-null argument, so a caller can always
	 * use its result as a label.
	 */
	public String getName(String name)
	{	
		String allofit = descMap.get(name);	
		
		// An unknown name comes back as given. A null argument finds no entry and is returned as
		// null.
		if (allofit == null)
		{
			return name;
		}
		
		// contains and indexOf both look at the whole stored text, so a dash that belongs to the
		// description also counts. For TMRTRFL6 the text "Transaction Flag 6 - Reserved" yields
		// "Transaction Flag 6".
		if (allofit.contains("-") == true)
		{
			// Worked through for TMRTCLSN: the stored text "TCLSNAME - Transaction class name" has
			// its dash at index 9. The slice before it is "TCLSNAME ", and trimming gives
			// "TCLSNAME".
			int dash = allofit.indexOf("-");
			String dfhnm = allofit.substring(0, dash);
			// For entries with a blank CICS column, such as TMRSCUGA, the trim leaves an empty
			// string, and the field name is returned instead.
			dfhnm = dfhnm.trim();	

			return dfhnm.isEmpty() ? name : dfhnm;			
		}
		else
		{
			// Reached for dashless texts such as "Nature                  " stored for TMRNATUR.
			// The argument "TMRNATUR" is returned unchanged.
			return name;
		}
	}
	
	// Getters
	
	public String getTMRTRID() 
	{
		return TMRTRID;
	}

	/**
	 * Returns the literal, not the map value. getDesc("TMRTEID") differs by one leading blank, "
	 * TERM     - Terminal identification", because the table puts two blanks after this
	 * seven-letter name and the constructor skips only one.
	 */
	public String getTMRTEID() 
	{
		return TMRTEID;
	}

	public String getTMRUSID() 
	{
		return TMRUSID;
	}

	public String getTMRTRTY() 
	{
		return TMRTRTY;
	}

	public String getTMRATTT() 
	{
		return TMRATTT;
	}

	public String getTMRDETT() 
	{
		return TMRDETT;
	}

	public String getTMRTRSN() 
	{
		return TMRTRSN;
	}

	public String getTMRTPRI() 
	{
		return TMRTPRI;
	}

	/**
	 * An eight-letter name such as TMRTCLSN is followed by a single blank in fieldDsc. So this
	 * literal and getDesc("TMRTCLSN") hold the same text, "TCLSNAME - Transaction class name".
	 */
	public String getTMRTCLSN() 
	{
		return TMRTCLSN;
	}

	public String getTMRLUNM() 
	{
		return TMRLUNM;
	}

	public String getTMRPGNM() 
	{
		return TMRPGNM;
	}

	public String getTMRNETPX() 
	{
		return TMRNETPX;
	}

	public String getTMRNETSX() 
	{
		return TMRNETSX;
	}

	public String getTMRRSYS() 
	{
		return TMRRSYS;
	}

	public String getTMRPRCNT() 
	{
		return TMRPRCNT;
	}

	public String getTMRRMUOW() 
	{
		return TMRRMUOW;
	}

	public String getTMRSRVCL() 
	{
		return TMRSRVCL;
	}

	public String getTMRRPTCL() 
	{
		return TMRRPTCL;
	}

	public String getTMRFCTY() 
	{
		return TMRFCTY;
	}

	/**
	 * The returned text keeps its trailing blanks. There is no CICS name to look this field up by,
	 * since its table entry has no dash.
	 */
	public String getTMRTRFL1() 
	{
		return TMRTRFL1;
	}

	public String getTMRTRFL2() 
	{
		return TMRTRFL2;
	}

	public String getTMRTRFL3() 
	{
		return TMRTRFL3;
	}

	public String getTMRTRFL4() 
	{
		return TMRTRFL4;
	}

	public String getTMRTRFL5() 
	{
		return TMRTRFL5;
	}

	public String getTMRTRFL6() 
	{
		return TMRTRFL6;
	}

	public String getTMRTRFL7() 
	{
		return TMRTRFL7;
	}

	public String getTMRTRFL8() 
	{
		return TMRTRFL8;
	}

	public String getTMRNATUR() 
	{
		return TMRNATUR;
	}

	public String getTMRSESST() 
	{
		return TMRSESST;
	}

	public String getTMRACMTH() 
	{
		return TMRACMTH;
	}

	public String getTMRDVTCD() 
	{
		return TMRDVTCD;
	}

	public String getTMRTECNM() 
	{
		return TMRTECNM;
	}

	public String getTMRBTRID() 
	{
		return TMRBTRID;
	}

	public String getTMRURID() 
	{
		return TMRURID;
	}

	public String getTMRPNAME() 
	{
		return TMRPNAME;
	}

	public String getTMRPTYPE() 
	{
		return TMRPTYPE;
	}

	public String getTMRPRCID() 
	{
		return TMRPRCID;
	}

	public String getTMRACTID() 
	{
		return TMRACTID;
	}

	public String getTMRACTNM() 
	{
		return TMRACTNM;
	}

	/**
	 * For this field getName("TMRCIPAD") returns "CLIPADDR". getDescByField("CLIPADDR") returns "
	 * Client IP Address", which is this literal minus its CICS name, plus the blank after the
	 * dash.
	 */
	public String getTMRCIPAD() 
	{
		return TMRCIPAD;
	}

	public String getTMRTGPID() 
	{
		return TMRTGPID;
	}

	/**
	 * Trailing blanks survive every path here. getDescByField("NETID") returns " Network id    ",
	 * and getName("TMRNETID") trims the three blanks before the dash to give "NETID".
	 */
	public String getTMRNETID() 
	{
		return TMRNETID;
	}

	public String getTMRRLUNM() 
	{
		return TMRRLUNM;
	}

	public String getTMRTCPSV() 
	{
		return TMRTCPSV;
	}

	public String getTMRPORTN() 
	{
		return TMRPORTN;
	}

	public String getTMROTSID() 
	{
		return TMROTSID;
	}

	public String getTMRCIPOR() 
	{
		return TMRCIPOR;
	}

	public String getTMRISCNM() 
	{
		return TMRISCNM;
	}

	public String getTMRONWID() 
	{
		return TMRONWID;
	}

	public String getTMROAPID() 
	{
		return TMROAPID;
	}

	public String getTMROATTT() 
	{
		return TMROATTT;
	}

	public String getTMROTRSN() 
	{
		return TMROTRSN;
	}

	public String getTMROTRID() 
	{
		return TMROTRID;
	}

	public String getTMROUSID() 
	{
		return TMROUSID;
	}

	public String getTMROUSRC() 
	{
		return TMROUSRC;
	}

	public String getTMROTCPS() 
	{
		return TMROTCPS;
	}

	public String getTMROPRTN() 
	{
		return TMROPRTN;
	}

	public String getTMROCIPA() 
	{
		return TMROCIPA;
	}

	public String getTMROCPNO() 
	{
		return TMROCPNO;
	}

	public String getTMROTRFG() 
	{
		return TMROTRFG;
	}

	public String getTMROFCTY() 
	{
		return TMROFCTY;
	}

	public String getTMRURIMN() 
	{
		return TMRURIMN;
	}

	public String getTMRPIPLN() 
	{
		return TMRPIPLN;
	}

	public String getTMRATMSN() 
	{
		return TMRATMSN;
	}

	public String getTMRWSVCN() 
	{
		return TMRWSVCN;
	}

	public String getTMRWSOPN() 
	{
		return TMRWSOPN;
	}

	public String getTMRWPBMN() 
	{
		return TMRWPBMN;
	}

	public String getTMRPHNWD() 
	{
		return TMRPHNWD;
	}

	public String getTMRPHAPL() 
	{
		return TMRPHAPL;
	}

	public String getTMRPHATT() 
	{
		return TMRPHATT;
	}

	public String getTMRPHTSN() 
	{
		return TMRPHTSN;
	}

	public String getTMRPHTID() 
	{
		return TMRPHTID;
	}

	public String getTMRPHCNT() 
	{
		return TMRPHCNT;
	}

	public String getTMRADPID() 
	{
		return TMRADPID;
	}

	public String getTMRADPD1() 
	{
		return TMRADPD1;
	}

	public String getTMRADPD2() 
	{
		return TMRADPD2;
	}

	public String getTMRADPD3() 
	{
		return TMRADPD3;
	}

	/**
	 * The literal matches the table text for this eight-letter field exactly. getName("TMRSOCPH")
	 * gives "SOCIPHER", and the description keeps its upper-case wording.
	 */
	public String getTMRSOCPH() 
	{
		return TMRSOCPH;
	}

	public String getTMRCECTP() 
	{
		return TMRCECTP;
	}

	public String getTMRCECID() 
	{
		return TMRCECID;
	}

	public String getTMRLPARN() 
	{
		return TMRLPARN;
	}

	public String getTMRMTSKS() 
	{
		return TMRMTSKS;
	}

	public String getTMRCTSKS() 
	{
		return TMRCTSKS;
	}

	public String getTMRAPPLN() 
	{
		return TMRAPPLN;
	}

	public String getTMRPLATN() 
	{
		return TMRPLATN;
	}

	public String getTMRMAJVR() 
	{
		return TMRMAJVR;
	}

	public String getTMRMINVR() 
	{
		return TMRMINVR;
	}

	public String getTMRMICVR() 
	{
		return TMRMICVR;
	}

	public String getTMROPERN() 
	{
		return TMROPERN;
	}

	public String getTMRPTATT() 
	{
		return TMRPTATT;
	}

	public String getTMRPTTSN() 
	{
		return TMRPTTSN;
	}

	public String getTMRPTTID() 
	{
		return TMRPTTID;
	}

	public String getTMRPTCNT() 
	{
		return TMRPTCNT;
	}

	public String getTMRERROR() 
	{
		return TMRERROR;
	}

	public String getTMRABCDO() 
	{
		return TMRABCDO;
	}

	public String getTMRABCDC() 
	{
		return TMRABCDC;
	}

	/**
	 * In the table the seven-letter TMRTYPE carries one extra leading blank. getDesc("TMRTYPE") is
	 * " RTYPE    - Record type  ", while this getter returns the text without that blank.
	 * getDescByField("RTYPE") gives " Record type  ".
	 */
	public String getTMRTYPE() 
	{
		return TMRTYPE;
	}

	public String getTMRPINMC() 
	{
		return TMRPINMC;
	}

	public String getTMRTCI1C() 
	{
		return TMRTCI1C;
	}

	public String getTMRPOUMC() 
	{
		return TMRPOUMC;
	}

	public String getTMRTCO1C() 
	{
		return TMRTCO1C;
	}

	public String getTMRSINMC() 
	{
		return TMRSINMC;
	}

	public String getTMRTCI2C() 
	{
		return TMRTCI2C;
	}

	public String getTMRSOUMC() 
	{
		return TMRSOUMC;
	}

	public String getTMRTCO2C() 
	{
		return TMRTCO2C;
	}

	public String getTMR62IMC() 
	{
		return TMR62IMC;
	}

	public String getTMR62ICH() 
	{
		return TMR62ICH;
	}

	public String getTMR62OMC() 
	{
		return TMR62OMC;
	}

	public String getTMR62OCH() 
	{
		return TMR62OCH;
	}

	/**
	 * Six-letter names such as TMRTAC get three blanks in the table. The first is consumed as the
	 * separator, so getDesc("TMRTAC") starts with two blanks. getName still trims down to
	 * "TCALLOCT".
	 */
	public String getTMRTAC() 
	{
		return TMRTAC;
	}

	public String getTMRSCUGB() 
	{
		return TMRSCUGB;
	}

	/**
	 * The literal starts with blanks instead of a CICS name. getName("TMRSCUGA") returns
	 * "TMRSCUGA", so any label built from getName shows the field name for this row.
	 */
	public String getTMRSCUGA() 
	{
		return TMRSCUGA;
	}

	public String getTMRSCCGB() 
	{
		return TMRSCCGB;
	}

	public String getTMRSCCGA() 
	{
		return TMRSCCGA;
	}

	public String getTMRUSHWB() 
	{
		return TMRUSHWB;
	}

	public String getTMRUSHWA() 
	{
		return TMRUSHWA;
	}

	public String getTMRCHWMB() 
	{
		return TMRCHWMB;
	}

	public String getTMRCHWMA() 
	{
		return TMRCHWMA;
	}

	public String getTMRUTSOB() 
	{
		return TMRUTSOB;
	}

	public String getTMRUTSOA() 
	{
		return TMRUTSOA;
	}

	public String getTMRCOCCB() 
	{
		return TMRCOCCB;
	}

	public String getTMRCOCCA() 
	{
		return TMRCOCCA;
	}

	public String getTMRSC24S() 
	{
		return TMRSC24S;
	}

	public String getTMRSC24G() 
	{
		return TMRSC24G;
	}

	public String getTMRSC24F() 
	{
		return TMRSC24F;
	}

	public String getTMRSC31S() 
	{
		return TMRSC31S;
	}

	public String getTMRSC31G() 
	{
		return TMRSC31G;
	}

	public String getTMRSC31F() 
	{
		return TMRSC31F;
	}

	public String getTMRSCCGG() 
	{
		return TMRSCCGG;
	}

	public String getTMRCHWMG() 
	{
		return TMRCHWMG;
	}

	public String getTMRSCUGG() 
	{
		return TMRSCUGG;
	}

	public String getTMRUHWMG() 
	{
		return TMRUHWMG;
	}

	public String getTMRSC64S() 
	{
		return TMRSC64S;
	}

	public String getTMRSC64G() 
	{
		return TMRSC64G;
	}

	public String getTMRSC64F() 
	{
		return TMRSC64F;
	}

	/**
	 * getName("TMRPCUSE") returns "PCSTGHWM". The CICS name and the field name share no common
	 * stem here, so the two lookups cannot be derived from each other by string rules and must go
	 * through the table.
	 */
	public String getTMRPCUSE() 
	{
		return TMRPCUSE;
	}

	public String getTMRPC31A() 
	{
		return TMRPC31A;
	}

	public String getTMRPCUSB() 
	{
		return TMRPCUSB;
	}

	public String getTMRPCCAH() 
	{
		return TMRPCCAH;
	}

	public String getTMRPCCBH() 
	{
		return TMRPCCBH;
	}

	public String getTMRPCRAH() 
	{
		return TMRPCRAH;
	}

	public String getTMRPCRBH() 
	{
		return TMRPCRBH;
	}

	public String getTMRPCSAH() 
	{
		return TMRPCSAH;
	}

	public String getTMRPCSBH() 
	{
		return TMRPCSBH;
	}

	public String getTMRFCGC() 
	{
		return TMRFCGC;
	}

	public String getTMRFCPC() 
	{
		return TMRFCPC;
	}

	public String getTMRFCBC() 
	{
		return TMRFCBC;
	}

	public String getTMRFCAC() 
	{
		return TMRFCAC;
	}

	public String getTMRFCDC() 
	{
		return TMRFCDC;
	}

	public String getTMRFCTC() 
	{
		return TMRFCTC;
	}

	/**
	 * This CICS name is shorter than eight letters and is followed by two blanks before the dash
	 * in the table. trim removes them, so fieldMap holds the key "FCAMCT" and
	 * getDescByField("FCAMCT") returns " No. access method requests".
	 */
	public String getTMRFCAMC() 
	{
		return TMRFCAMC;
	}

	public String getTMRTDGC() 
	{
		return TMRTDGC;
	}

	public String getTMRTDPC() 
	{
		return TMRTDPC;
	}

	public String getTMRTDRC() 
	{
		return TMRTDRC;
	}

	public String getTMRTDTC() 
	{
		return TMRTDTC;
	}

	public String getTMRTSGC() 
	{
		return TMRTSGC;
	}

	public String getTMRTSPAC() 
	{
		return TMRTSPAC;
	}

	public String getTMRTSPMC() 
	{
		return TMRTSPMC;
	}

	public String getTMRTSGSC() 
	{
		return TMRTSGSC;
	}

	public String getTMRTSPSC() 
	{
		return TMRTSPSC;
	}

	public String getTMRTSTC() 
	{
		return TMRTSTC;
	}

	public String getTMRBMMC() 
	{
		return TMRBMMC;
	}

	public String getTMRBMIC() 
	{
		return TMRBMIC;
	}

	public String getTMRBMOC() 
	{
		return TMRBMOC;
	}

	public String getTMRBMTC() 
	{
		return TMRBMTC;
	}

	public String getTMRPCLIC() 
	{
		return TMRPCLIC;
	}

	public String getTMRPCXC() 
	{
		return TMRPCXC;
	}

	public String getTMRPCLOC() 
	{
		return TMRPCLOC;
	}

	public String getTMRPCLUC() 
	{
		return TMRPCLUC;
	}

	public String getTMRPCDPL() 
	{
		return TMRPCDPL;
	}

	public String getTMRPCDLL() 
	{
		return TMRPCDLL;
	}

	public String getTMRPCDRL() 
	{
		return TMRPCDRL;
	}

	public String getTMRPCLCC() 
	{
		return TMRPCLCC;
	}

	public String getTMRPCXCC() 
	{
		return TMRPCXCC;
	}

	public String getTMRPCDCC() 
	{
		return TMRPCDCC;
	}

	public String getTMRPCRCC() 
	{
		return TMRPCRCC;
	}

	public String getTMRPCRCL() 
	{
		return TMRPCRCL;
	}

	public String getTMRJNLCT() 
	{
		return TMRJNLCT;
	}

	public String getTMRLGWCT() 
	{
		return TMRLGWCT;
	}

	/**
	 * The table entry for TMRICC has three blanks after the name. getDesc("TMRICC") therefore
	 * returns "  ICPUINCT - No. interval control starts" with two leading blanks, while this
	 * getter returns the text without them.
	 */
	public String getTMRICC() 
	{
		return TMRICC;
	}

	public String getTMRICTC() 
	{
		return TMRICTC;
	}

	public String getTMRICSCC() 
	{
		return TMRICSCC;
	}

	public String getTMRICSCD() 
	{
		return TMRICSCD;
	}

	public String getTMRICSRC() 
	{
		return TMRICSRC;
	}

	public String getTMRICSRD() 
	{
		return TMRICSRD;
	}

	public String getTMRSPPC() 
	{
		return TMRSPPC;
	}

	public String getTMRCFACT() 
	{
		return TMRCFACT;
	}

	public String getTMRSZACT() 
	{
		return TMRSZACT;
	}

	public String getTMRSZRCT() 
	{
		return TMRSZRCT;
	}

	public String getTMRSZSCT() 
	{
		return TMRSZSCT;
	}

	public String getTMRSZTCT() 
	{
		return TMRSZTCT;
	}

	public String getTMRSZCOT() 
	{
		return TMRSZCOT;
	}

	public String getTMRSZCIN() 
	{
		return TMRSZCIN;
	}

	public String getTMRSZATO() 
	{
		return TMRSZATO;
	}

	public String getTMRSZRTO() 
	{
		return TMRSZRTO;
	}

	public String getTMRSZTOT() 
	{
		return TMRSZTOT;
	}

	public String getTMRBARSC() 
	{
		return TMRBARSC;
	}

	public String getTMRBARAC() 
	{
		return TMRBARAC;
	}

	public String getTMRBALKC() 
	{
		return TMRBALKC;
	}

	public String getTMRBADPC() 
	{
		return TMRBADPC;
	}

	public String getTMRBADAC() 
	{
		return TMRBADAC;
	}

	public String getTMRBTPAC() 
	{
		return TMRBTPAC;
	}

	public String getTMRBSPAC() 
	{
		return TMRBSPAC;
	}

	public String getTMRBRPAC() 
	{
		return TMRBRPAC;
	}

	public String getTMRBDCPC() 
	{
		return TMRBDCPC;
	}

	public String getTMRBAAPC() 
	{
		return TMRBAAPC;
	}

	public String getTMRBATPC() 
	{
		return TMRBATPC;
	}

	public String getTMRBAPDC() 
	{
		return TMRBAPDC;
	}

	public String getTMRBAADC() 
	{
		return TMRBAADC;
	}

	public String getTMRBATCC() 
	{
		return TMRBATCC;
	}

	public String getTMRBAREC() 
	{
		return TMRBAREC;
	}

	public String getTMRBADIC() 
	{
		return TMRBADIC;
	}

	public String getTMRBATAC() 
	{
		return TMRBATAC;
	}

	public String getTMRBATEC() 
	{
		return TMRBATEC;
	}

	public String getTMRWBRCT() 
	{
		return TMRWBRCT;
	}

	public String getTMRWBCIN() 
	{
		return TMRWBCIN;
	}

	public String getTMRWBSCT() 
	{
		return TMRWBSCT;
	}

	public String getTMRWBCOT() 
	{
		return TMRWBCOT;
	}

	/**
	 * getName("TMRWBTC") gives "WBTOTCT". That is the key for getDescByField, which returns "
	 * Total No. WEB requests".
	 */
	public String getTMRWBTC() 
	{
		return TMRWBTC;
	}

	public String getTMRWBRPR() 
	{
		return TMRWBRPR;
	}

	public String getTMRWBRPW() 
	{
		return TMRWBRPW;
	}

	public String getTMRWBERC() 
	{
		return TMRWBERC;
	}

	public String getTMRWBBRC() 
	{
		return TMRWBBRC;
	}

	public String getTMRWBRRC() 
	{
		return TMRWBRRC;
	}

	public String getTMRWBWRC() 
	{
		return TMRWBWRC;
	}

	public String getTMRDHCRC() 
	{
		return TMRDHCRC;
	}

	public String getTMRDHINC() 
	{
		return TMRDHINC;
	}

	public String getTMRDHSTC() 
	{
		return TMRDHSTC;
	}

	public String getTMRDHRTC() 
	{
		return TMRDHRTC;
	}

	public String getTMRDHDLC() 
	{
		return TMRDHDLC;
	}

	public String getTMRDHTC() 
	{
		return TMRDHTC;
	}

	public String getTMRDHTDL() 
	{
		return TMRDHTDL;
	}

	public String getTMRSOBEN() 
	{
		return TMRSOBEN;
	}

	public String getTMRSOBDE() 
	{
		return TMRSOBDE;
	}

	public String getTMRSOERC() 
	{
		return TMRSOERC;
	}

	public String getTMRSOCNS() 
	{
		return TMRSOCNS;
	}

	public String getTMRSOCPS() 
	{
		return TMRSOCPS;
	}

	public String getTMRSONHW() 
	{
		return TMRSONHW;
	}

	public String getTMRSOPHW() 
	{
		return TMRSOPHW;
	}

	public String getTMRSORCT() 
	{
		return TMRSORCT;
	}

	public String getTMRSOCIN() 
	{
		return TMRSOCIN;
	}

	public String getTMRSOSCT() 
	{
		return TMRSOSCT;
	}

	public String getTMRSOCOT() 
	{
		return TMRSOCOT;
	}

	public String getTMRSOTC() 
	{
		return TMRSOTC;
	}

	public String getTMRSOIMC() 
	{
		return TMRSOIMC;
	}

	public String getTMRSOI1C() 
	{
		return TMRSOI1C;
	}

	public String getTMRSOOMC() 
	{
		return TMRSOOMC;
	}

	public String getTMRSOO1C() 
	{
		return TMRSOO1C;
	}

	public String getTMRIMSRC() 
	{
		return TMRIMSRC;
	}

	public String getTMRDB2RC() 
	{
		return TMRDB2RC;
	}

	public String getTMRWMQRC() 
	{
		return TMRWMQRC;
	}

	public String getTMRTCBAC() 
	{
		return TMRTCBAC;
	}

	public String getTMRDSTHW() 
	{
		return TMRDSTHW;
	}

	/**
	 * CICS-name keys are exact strings. "WBREDOCT" from this field and "WBREADCT" from TMRWBRRC
	 * are separate fieldMap keys with separate descriptions, although the wording is close.
	 */
	public String getTMRWBROC() 
	{
		return TMRWBROC;
	}

	public String getTMRWBWOC() 
	{
		return TMRWBWOC;
	}

	public String getTMRWBIRC() 
	{
		return TMRWBIRC;
	}

	public String getTMRWBI1C() 
	{
		return TMRWBI1C;
	}

	public String getTMRWBOSC() 
	{
		return TMRWBOSC;
	}

	public String getTMRWBO1C() 
	{
		return TMRWBO1C;
	}

	public String getTMRWBPRC() 
	{
		return TMRWBPRC;
	}

	public String getTMRWBBOC() 
	{
		return TMRWBBOC;
	}

	public String getTMRWBIWC() 
	{
		return TMRWBIWC;
	}

	public String getTMRWBRDL() 
	{
		return TMRWBRDL;
	}

	public String getTMRWBWDL() 
	{
		return TMRWBWDL;
	}

	public String getTMRPGCTC() 
	{
		return TMRPGCTC;
	}

	public String getTMRPGBCC() 
	{
		return TMRPGBCC;
	}

	public String getTMRPGGCC() 
	{
		return TMRPGGCC;
	}

	public String getTMRPGPCC() 
	{
		return TMRPGPCC;
	}

	public String getTMRPGMCC() 
	{
		return TMRPGMCC;
	}

	public String getTMRPGGCL() 
	{
		return TMRPGGCL;
	}

	public String getTMRPGPCL() 
	{
		return TMRPGPCL;
	}

	public String getTMRPGCCC() 
	{
		return TMRPGCCC;
	}

	public String getTMRPGCSH() 
	{
		return TMRPGCSH;
	}

	public String getTMRISACT() 
	{
		return TMRISACT;
	}

	public String getTMREICTC() 
	{
		return TMREICTC;
	}

	public String getTMRECSGE() 
	{
		return TMRECSGE;
	}

	public String getTMRECFOC() 
	{
		return TMRECFOC;
	}

	public String getTMRECEVC() 
	{
		return TMRECEVC;
	}

	public String getTMRECSEC() 
	{
		return TMRECSEC;
	}

	public String getTMRTIATC() 
	{
		return TMRTIATC;
	}

	public String getTMRTITC() 
	{
		return TMRTITC;
	}

	public String getTMRBFDGC() 
	{
		return TMRBFDGC;
	}

	public String getTMRBFTC() 
	{
		return TMRBFTC;
	}

	public String getTMRMLTDL() 
	{
		return TMRMLTDL;
	}

	public String getTMRMLXTC() 
	{
		return TMRMLXTC;
	}

	public String getTMRWSCBC() 
	{
		return TMRWSCBC;
	}

	public String getTMRWSCGC() 
	{
		return TMRWSCGC;
	}

	public String getTMRWSEPC() 
	{
		return TMRWSEPC;
	}

	public String getTMRWSATC() 
	{
		return TMRWSATC;
	}

	public String getTMRWSFCC() 
	{
		return TMRWSFCC;
	}

	public String getTMRWSFTC() 
	{
		return TMRWSFTC;
	}

	public String getTMRWSSFC() 
	{
		return TMRWSSFC;
	}

	public String getTMRWSQBL() 
	{
		return TMRWSQBL;
	}

	public String getTMRWSRBL() 
	{
		return TMRWSRBL;
	}

	/**
	 * getDescByField("WBJSNRPL") finds one entry, stored from TMRJSRPL. Looking up the field names
	 * TMRJSRQL and TMRJSRPL through getDesc returns two separate entries.
	 */
	public String getTMRJSRQL() 
	{
		return TMRJSRQL;
	}

	public String getTMRJSRPL() 
	{
		return TMRJSRPL;
	}

	public String getTMRMPPTX() 
	{
		return TMRMPPTX;
	}

	public String getTMRNCGET() 
	{
		return TMRNCGET;
	}

	public String getTMRASTC() 
	{
		return TMRASTC;
	}

	public String getTMRASRNC() 
	{
		return TMRASRNC;
	}

	public String getTMRASFTC() 
	{
		return TMRASFTC;
	}

	public String getTMRASFRC() 
	{
		return TMRASFRC;
	}

	public String getTMRMPSRE() 
	{
		return TMRMPSRE;
	}

	public String getTMRMPSRA() 
	{
		return TMRMPSRA;
	}

	/**
	 * The table entry for this seven-letter name has two blanks after it. getDesc("TMRDIST") is "
	 * USRDISPT - User task Dispatch time", with one leading blank, and getName gives "USRDISPT".
	 */
	public String getTMRDIST() 
	{
		return TMRDIST;
	}

	public String getTMRCPUT() 
	{
		return TMRCPUT;
	}

	public String getTMRONCPT() 
	{
		return TMRONCPT;
	}

	public String getTMROFCPT() 
	{
		return TMROFCPT;
	}

	public String getTMRSUST() 
	{
		return TMRSUST;
	}

	public String getTMRDWT() 
	{
		return TMRDWT;
	}

	public String getTMRQRDSP() 
	{
		return TMRQRDSP;
	}

	public String getTMRQRCPU() 
	{
		return TMRQRCPU;
	}

	public String getTMRMSDSP() 
	{
		return TMRMSDSP;
	}

	/**
	 * getName("TMRMSCPU") trims the two blanks after "MSCPUT" to give that name.
	 * getDescByField("MSCPUT") returns " User task Other Mode Cpu time".
	 */
	public String getTMRMSCPU() 
	{
		return TMRMSCPU;
	}

	public String getTMRRODSP() 
	{
		return TMRRODSP;
	}

	public String getTMRROCPU() 
	{
		return TMRROCPU;
	}

	public String getTMRKY8DS() 
	{
		return TMRKY8DS;
	}

	public String getTMRKY8CP() 
	{
		return TMRKY8CP;
	}

	public String getTMRKY9DS() 
	{
		return TMRKY9DS;
	}

	public String getTMRKY9CP() 
	{
		return TMRKY9CP;
	}

	public String getTMRL8CPU() 
	{
		return TMRL8CPU;
	}

	public String getTMRL9CPU() 
	{
		return TMRL9CPU;
	}

	public String getTMRS8CPU() 
	{
		return TMRS8CPU;
	}

	public String getTMRX8CPU() 
	{
		return TMRX8CPU;
	}

	public String getTMRX9CPU() 
	{
		return TMRX9CPU;
	}

	public String getTMRT8CPU() 
	{
		return TMRT8CPU;
	}

	public String getTMRQRDLY() 
	{
		return TMRQRDLY;
	}

	public String getTMROTDLY() 
	{
		return TMROTDLY;
	}

	public String getTMRXTDLY() 
	{
		return TMRXTDLY;
	}

	public String getTMRSTDLY() 
	{
		return TMRSTDLY;
	}

	public String getTMRTTDLY() 
	{
		return TMRTTDLY;
	}

	public String getTMRDSMWT() 
	{
		return TMRDSMWT;
	}

	public String getTMRCMDLY() 
	{
		return TMRCMDLY;
	}

	public String getTMREXWT() 
	{
		return TMREXWT;
	}

	public String getTMRTCWT() 
	{
		return TMRTCWT;
	}

	public String getTMRFCWT() 
	{
		return TMRFCWT;
	}

	public String getTMRFCXWT() 
	{
		return TMRFCXWT;
	}

	public String getTMRFCSWT() 
	{
		return TMRFCSWT;
	}

	public String getTMRJCWT() 
	{
		return TMRJCWT;
	}

	public String getTMRTSWT() 
	{
		return TMRTSWT;
	}

	public String getTMRIRWT() 
	{
		return TMRIRWT;
	}

	public String getTMRTDWT() 
	{
		return TMRTDWT;
	}

	public String getTMRPCLT() 
	{
		return TMRPCLT;
	}

	public String getTMRFDDLY() 
	{
		return TMRFDDLY;
	}

	public String getTMRFDTCL() 
	{
		return TMRFDTCL;
	}

	public String getTMRFDMXT() 
	{
		return TMRFDMXT;
	}

	public String getTMRNQDLY() 
	{
		return TMRNQDLY;
	}

	public String getTMRGQDLY() 
	{
		return TMRGQDLY;
	}

	/**
	 * A digit inside a field name is handled like any other character. getName("TMR61WT") gives
	 * "LU61WTT", and getDescByField("LU61WTT") gives " LU61 i/o wait time".
	 */
	public String getTMR61WT() 
	{
		return TMR61WT;
	}

	public String getTMR62WT() 
	{
		return TMR62WT;
	}

	public String getTMRSZWT() 
	{
		return TMRSZWT;
	}

	public String getTMRRMIT() 
	{
		return TMRRMIT;
	}

	public String getTMRRMIS() 
	{
		return TMRRMIS;
	}

	public String getTMRSYNCT() 
	{
		return TMRSYNCT;
	}

	public String getTMRRLSWT() 
	{
		return TMRRLSWT;
	}

	public String getTMRRLSCP() 
	{
		return TMRRLSCP;
	}

	public String getTMRLMDLY() 
	{
		return TMRLMDLY;
	}

	public String getTMRWTXWT() 
	{
		return TMRWTXWT;
	}

	public String getTMRWCEWT() 
	{
		return TMRWCEWT;
	}

	public String getTMRICDLY() 
	{
		return TMRICDLY;
	}

	public String getTMRGVPWT() 
	{
		return TMRGVPWT;
	}

	public String getTMRTSHWT() 
	{
		return TMRTSHWT;
	}

	public String getTMRCDTWT() 
	{
		return TMRCDTWT;
	}

	public String getTMRSYWTT() 
	{
		return TMRSYWTT;
	}

	public String getTMRRRSWT() 
	{
		return TMRRRSWT;
	}

	public String getTMRRTRWT() 
	{
		return TMRRTRWT;
	}

	public String getTMRSYDLY() 
	{
		return TMRSYDLY;
	}

	public String getTMRSOWT() 
	{
		return TMRSOWT;
	}

	public String getTMRIMSWT() 
	{
		return TMRIMSWT;
	}

	public String getTMRRDQWT() 
	{
		return TMRRDQWT;
	}

	public String getTMRCONWT() 
	{
		return TMRCONWT;
	}

	public String getTMRMQGWT() 
	{
		return TMRMQGWT;
	}

	/**
	 * getName("TMRJVMT") gives "JVMTIME", and getDescByField("JVMTIME") gives " Total JVM elapsed
	 * time". The getter itself returns the full literal, CICS name included.
	 */
	public String getTMRJVMT() 
	{
		return TMRJVMT;
	}

	public String getTMRJVMS() 
	{
		return TMRJVMS;
	}

	public String getTMRSOOWT() 
	{
		return TMRSOOWT;
	}

	public String getTMRRQRWT() 
	{
		return TMRRQRWT;
	}

	public String getTMRRQPWT() 
	{
		return TMRRQPWT;
	}

	public String getTMROIDWT() 
	{
		return TMROIDWT;
	}

	public String getTMRJVMIT() 
	{
		return TMRJVMIT;
	}

	public String getTMRJVMRT() 
	{
		return TMRJVMRT;
	}

	public String getTMRPTPWT() 
	{
		return TMRPTPWT;
	}

	public String getTMRDSCWT() 
	{
		return TMRDSCWT;
	}

	/**
	 * getDesc("TMRISWT") keeps one leading blank from the table's two-blank padding. getName
	 * returns "ISIOWTT", and the description after the dash keeps its mixed case, " IS IPCONN I/O
	 * wait time".
	 */
	public String getTMRISWT() 
	{
		return TMRISWT;
	}

	public String getTMRJSTWT() 
	{
		return TMRJSTWT;
	}

	public String getTMRMQAST() 
	{
		return TMRMQAST;
	}

	public String getTMRTDILW() 
	{
		return TMRTDILW;
	}

	public String getTMRTDELW() 
	{
		return TMRTDELW;
	}

	public String getTMRRODLY() 
	{
		return TMRRODLY;
	}

	public String getTMRSODLY() 
	{
		return TMRSODLY;
	}

	public String getTMRISAWT() 
	{
		return TMRISAWT;
	}

	public String getTMRTCAWT() 
	{
		return TMRTCAWT;
	}

	public String getTMRDSAWT() 
	{
		return TMRDSAWT;
	}

	public String getTMRASFWT() 
	{
		return TMRASFWT;
	}

	public String getTMRASRWT() 
	{
		return TMRASRWT;
	}

	public String getTMRURIOP() 
	{
		return TMRURIOP;
	}

	public String getTMRURIRC() 
	{
		return TMRURIRC;
	}

	public String getTMRURISN() 
	{
		return TMRURISN;
	}

	/**
	 * This is the last getter and matches the last fieldDsc entry. getName("TMRWSINV") gives
	 * "WBSVINVK", and getDescByField("WBSVINVK") gives " INVOKE SERVICE elapse time".
	 */
	public String getTMRWSINV() 
	{
		return TMRWSINV;
	}
}
