/*
 * Keeps one monitor record as a flat set of fields and offers two kinds of arithmetic over them.
 * rollupDFH61 folds a minor record into a major one. It adds each standalone counter of the minor
 * that is above zero, and for each paired ...ELPS long and ...CNT int it adds both values only
 * when the minor's count is above zero. The get...Group methods each read one record and return
 * the int sum of a fixed list of its counters and ...CNT fields; no ...ELPS value enters any
 * total. Neither rollupDFH61 nor the group methods read or write the receiver's own fields: they
 * work only on the records passed in, so the instance used to call them does not matter. String
 * fields, and numbers such as TMRATTT, TMRTRSN and TMRMAJVR, change only through their setters.
 */
package com.ZENVALIX;

/*
 * Monitor record common to the CICS levels: DFHMNT42 and DFHMNT51 to DFHMNT56 extend it. The
 * protected fields are those DFHMNT55 and DFHMNT56 use from here instead of declaring their own;
 * where they declare a field themselves, they also declare its getter and setter.
 */
public class DFHMNT61 {
	/**
	 * Every String field starts as null, and each String setter stores whatever reference it is
	 * given, null included. Apart from their getters, no method here reads a String field. So
	 * rollupDFH61 leaves the major record's strings exactly as they were, and no group total
	 * depends on them.
	 */
	private String TMRTRID;
	private String TMRTEID;
	private String TMRUSID;
	private String TMRTRTY;
	/**
	 * TMRATTT and TMRDETT are long values that take part in no arithmetic here. rollupDFH61
	 * neither sums nor copies them, so a major record keeps whatever values were last stored
	 * through their setters.
	 */
	private long TMRATTT;
	private long TMRDETT;
	/**
	 * TMRTRSN and TMRTPRI are ints that rollupDFH61 skips and that no group total reads. They
	 * differ from the counters declared further down, which are summed.
	 */
	private int TMRTRSN;
	private int TMRTPRI;
	private String TMRTCLSN;
	private String TMRLUNM;
	private String TMRPGNM;
	private String TMRNETPX;
	private String TMRNETSX;
	private String TMRRSYS;
	/**
	 * TMRPRCNT and TMRRMUOW, like TMRPORTN and TMRCIPOR below, are left out of both rollupDFH61
	 * and every group total. They change only through their setters.
	 */
	private int TMRPRCNT;
	private long TMRRMUOW;
	private String TMRSRVCL;
	private String TMRRPTCL;
	private String TMRFCTY;
	private String TMRTRFL1;
	private String TMRTRFL2;
	private String TMRTRFL3;
	private String TMRTRFL4;
	private String TMRTRFL5;
	private String TMRTRFL6;
	private String TMRTRFL7;
	private String TMRTRFL8;
	private String TMRNATUR;
	private String TMRSESST;
	private String TMRACMTH;
	private String TMRDVTCD;
	private String TMRTECNM;
	private String TMRBTRID;
	private String TMRURID;
	private String TMRPNAME;
	private String TMRPTYPE;
	private String TMRPRCID;
	private String TMRACTID;
	private String TMRACTNM;
	private String TMRCIPAD;
	private String TMRTGPID;
	private String TMRNETID;
	private String TMRRLUNM;
	private String TMRTCPSV;
	private int TMRPORTN;
	private String TMROTSID;
	private int TMRCIPOR;
	private String TMRISCNM;
	private String TMRONWID;
	private String TMROAPID;
	/**
	 * TMROATTT and TMROTRSN, together with TMROPRTN and TMROCPNO below, are numbers that
	 * rollupDFH61 does not sum and that no group method reads.
	 */
	private long TMROATTT;
	private int TMROTRSN;
	private String TMROTRID;
	private String TMROUSID;
	private String TMROUSRC;
	private String TMROTCPS;
	private int TMROPRTN;
	private String TMROCIPA;
	private int TMROCPNO;
	private String TMROTRFG;
	private String TMROFCTY;
	private String TMRURIMN;
	private String TMRPIPLN;
	private String TMRATMSN;
	private String TMRWSVCN;
	private String TMRWSOPN;
	private String TMRWPBMN;
	private String TMRPHNWD;
	private String TMRPHAPL;
	/**
	 * TMRPHATT, TMRPHTSN and TMRPHCNT, like TMRPTATT, TMRPTTSN and TMRPTCNT further down, are kept
	 * only for their accessors. Their names look like counts or totals, but no rollup or group
	 * arithmetic touches them.
	 */
	private long TMRPHATT;
	private int TMRPHTSN;
	private String TMRPHTID;
	private int TMRPHCNT;
	private String TMRADPID;
	private String TMRADPD1;
	private String TMRADPD2;
	private String TMRADPD3;
	private String TMRSOFLG;
	private String TMRSOTLV;
	private String TMRSOCPH;
	private String TMRCECTP;
	private String TMRCECID;
	private String TMRLPARN;
	/**
	 * TMRMTSKS and TMRCTSKS are the only fields in this leading block that any arithmetic reads:
	 * getTASKGroup adds both into its total. rollupDFH61 does not add them from a minor record, so
	 * the major's TASK total carries only the major's own values of these two.
	 */
	private int TMRMTSKS;
	private int TMRCTSKS;
	private String TMRAPPLN;
	private String TMRPLATN;
	/**
	 * TMRMAJVR, TMRMINVR and TMRMICVR are ints set and read only through their accessors. A rollup
	 * keeps the major record's values untouched.
	 */
	private int TMRMAJVR;
	private int TMRMINVR;
	private int TMRMICVR;
	private String TMROPERN;
	private long TMRPTATT;
	private int TMRPTTSN;
	private String TMRPTTID;
	private int TMRPTCNT;
	private String TMRERROR;
	private String TMRABCDO;
	private String TMRABCDC;
	private String TMRTYPE;
	/**
	 * From TMRPINMC through TMRMPSRA, each numeric field is a standalone counter. rollupDFH61 adds
	 * the minor's value into the major when that value is above zero. TMRPINMC through TMRTAC are
	 * the plain counters that getTERMGroup sums.
	 */
	private int TMRPINMC;
	private int TMRTCI1C;
	private int TMRPOUMC;
	private int TMRTCO1C;
	private int TMRSINMC;
	private int TMRTCI2C;
	private int TMRSOUMC;
	private int TMRTCO2C;
	private int TMR62IMC;
	private int TMR62ICH;
	private int TMR62OMC;
	private int TMR62OCH;
	/**
	 * TMRTAC is the last of the thirteen plain counters in getTERMGroup. The TERM total also takes
	 * five ...CNT fields from the pair block below.
	 */
	private int TMRTAC;
	/**
	 * TMRSCUGB through TMRSC64F, except the four long fields in the middle, are summed by
	 * getSTORGroup together with the TMRPC...H block that follows.
	 */
	private int TMRSCUGB;
	private int TMRSCUGA;
	private int TMRSCCGB;
	private int TMRSCCGA;
	private int TMRUSHWB;
	private int TMRUSHWA;
	private int TMRCHWMB;
	private int TMRCHWMA;
	/**
	 * TMRUTSOB, TMRUTSOA, TMRCOCCB and TMRCOCCA are long counters. rollupDFH61 sums them in long
	 * arithmetic. getSTORGroup reads the int fields on either side of them but leaves all four
	 * out, and no other group reads them either.
	 */
	private long TMRUTSOB;
	private long TMRUTSOA;
	private long TMRCOCCB;
	private long TMRCOCCA;
	private int TMRSC24S;
	private int TMRSC24G;
	private int TMRSC24F;
	private int TMRSC31S;
	private int TMRSC31G;
	private int TMRSC31F;
	private int TMRSCCGG;
	private int TMRCHWMG;
	private int TMRSCUGG;
	private int TMRUHWMG;
	private int TMRSC64S;
	private int TMRSC64G;
	private int TMRSC64F;
	/**
	 * TMRPCUSE through TMRPCSBH close the getSTORGroup list. That method therefore sums thirty int
	 * fields, and a change to any of them moves that one total.
	 */
	private int TMRPCUSE;
	private int TMRPC31A;
	private int TMRPCUSB;
	private int TMRPCCAH;
	private int TMRPCCBH;
	private int TMRPCRAH;
	private int TMRPCRBH;
	private int TMRPCSAH;
	private int TMRPCSBH;
	/**
	 * The seven TMRFC... counters are the plain part of getFILEGroup. That total also adds six
	 * ...CNT fields from the pair block: TMRFCWTCNT, TMRFCXWTCNT, TMRFCSWTCNT, TMRRLSWTCNT,
	 * TMRRLSCPCNT and TMRCDTWTCNT.
	 */
	private int TMRFCGC;
	private int TMRFCPC;
	private int TMRFCBC;
	private int TMRFCAC;
	private int TMRFCDC;
	private int TMRFCTC;
	private int TMRFCAMC;
	/**
	 * The four TMRTD... counters go into getDESTGroup, along with TMRTDWTCNT, TMRTDILWCNT and
	 * TMRTDELWCNT from the pairs below.
	 */
	private int TMRTDGC;
	private int TMRTDPC;
	private int TMRTDRC;
	private int TMRTDTC;
	/**
	 * The six TMRTS... counters go into getTEMPGroup, which also adds TMRTSWTCNT and TMRTSHWTCNT.
	 */
	private int TMRTSGC;
	private int TMRTSPAC;
	private int TMRTSPMC;
	private int TMRTSGSC;
	private int TMRTSPSC;
	private int TMRTSTC;
	/**
	 * The four TMRBM... counters make up the whole of getMAPPGroup.
	 */
	private int TMRBMMC;
	private int TMRBMIC;
	private int TMRBMOC;
	private int TMRBMTC;
	/**
	 * The twelve TMRPC... counters from TMRPCLIC to TMRPCRCL feed getPROGGroup. That method also
	 * adds TMRPCLTCNT, the count half of a pair, so its total has thirteen terms.
	 */
	private int TMRPCLIC;
	private int TMRPCXC;
	private int TMRPCLOC;
	private int TMRPCLUC;
	private int TMRPCDPL;
	private int TMRPCDLL;
	private int TMRPCDRL;
	private int TMRPCLCC;
	private int TMRPCXCC;
	private int TMRPCDCC;
	private int TMRPCRCC;
	private int TMRPCRCL;
	/**
	 * TMRJNLCT and TMRLGWCT, with TMRJCWTCNT from the pairs, are the three terms of getJOURGroup.
	 */
	private int TMRJNLCT;
	private int TMRLGWCT;
	/**
	 * The six TMRIC... counters are summed by getTASKGroup, which places them among its many
	 * ...CNT terms.
	 */
	private int TMRICC;
	private int TMRICTC;
	private int TMRICSCC;
	private int TMRICSCD;
	private int TMRICSRC;
	private int TMRICSRD;
	/**
	 * TMRSPPC is the only plain counter in getSYNCGroup. The other four terms of that total are
	 * ...CNT fields.
	 */
	private int TMRSPPC;
	/**
	 * TMRCFACT is summed by rollupDFH61 but appears in no group total.
	 */
	private int TMRCFACT;
	/**
	 * The nine TMRSZ... counters go into getFEPIGroup, along with TMRSZWTCNT.
	 */
	private int TMRSZACT;
	private int TMRSZRCT;
	private int TMRSZSCT;
	private int TMRSZTCT;
	private int TMRSZCOT;
	private int TMRSZCIN;
	private int TMRSZATO;
	private int TMRSZRTO;
	private int TMRSZTOT;
	/**
	 * TMRBARSC through TMRBATEC are the eighteen counters that getBTSGroup sums, and nothing else
	 * enters that total.
	 */
	private int TMRBARSC;
	private int TMRBARAC;
	private int TMRBALKC;
	private int TMRBADPC;
	private int TMRBADAC;
	private int TMRBTPAC;
	private int TMRBSPAC;
	private int TMRBRPAC;
	private int TMRBDCPC;
	private int TMRBAAPC;
	private int TMRBATPC;
	private int TMRBAPDC;
	private int TMRBAADC;
	private int TMRBATCC;
	private int TMRBAREC;
	private int TMRBADIC;
	private int TMRBATAC;
	private int TMRBATEC;
	/**
	 * TMRWBRCT through TMRWBWRC are the first eleven terms of getWEBBGroup.
	 */
	private int TMRWBRCT;
	private int TMRWBCIN;
	private int TMRWBSCT;
	private int TMRWBCOT;
	private int TMRWBTC;
	private int TMRWBRPR;
	private int TMRWBRPW;
	private int TMRWBERC;
	private int TMRWBBRC;
	private int TMRWBRRC;
	private int TMRWBWRC;
	/**
	 * The seven TMRDH... counters are the whole of getDOCHGroup.
	 */
	private int TMRDHCRC;
	private int TMRDHINC;
	private int TMRDHSTC;
	private int TMRDHRTC;
	private int TMRDHDLC;
	private int TMRDHTC;
	private int TMRDHTDL;
	/**
	 * The sixteen TMRSO... counters from TMRSOBEN to TMRSOO1C go into getSOCKGroup. Four ...CNT
	 * fields from the pair block are added to them.
	 */
	private int TMRSOBEN;
	private int TMRSOBDE;
	private int TMRSOERC;
	private int TMRSOCNS;
	private int TMRSOCPS;
	private int TMRSONHW;
	private int TMRSOPHW;
	private int TMRSORCT;
	private int TMRSOCIN;
	private int TMRSOSCT;
	private int TMRSOCOT;
	private int TMRSOTC;
	private int TMRSOIMC;
	private int TMRSOI1C;
	private int TMRSOOMC;
	private int TMRSOO1C;
	/**
	 * TMRIMSRC through TMRDSTHW are rolled up like the other counters but belong to no group
	 * total.
	 */
	private int TMRIMSRC;
	private int TMRDB2RC;
	private int TMRWMQRC;
	private int TMRTCBAC;
	private int TMRDSTHW;
	/**
	 * TMRWBROC through TMRWBWDL are rolled up, yet getWEBBGroup does not read any of them. Only
	 * the earlier TMRWB... run and the TMRWS..., TMRJS... and TMRML... fields enter the WEBB
	 * total.
	 */
	private int TMRWBROC;
	private int TMRWBWOC;
	/**
	 * Protected or private makes no difference to the arithmetic. rollupDFH61 and the group
	 * methods read these fields directly through DFHMNT61-typed references. Field access is bound
	 * to the declared type, so if a subclass declares a field of the same name, that field is not
	 * the one summed here.
	 */
	protected int TMRWBIRC;
	protected int TMRWBI1C;
	protected int TMRWBOSC;
	protected int TMRWBO1C;
	protected int TMRWBPRC;
	protected int TMRWBBOC;
	protected int TMRWBIWC;
	protected int TMRWBRDL;
	protected int TMRWBWDL;
	/**
	 * The nine TMRPG... counters are the whole of getCHNLGroup.
	 */
	private int TMRPGCTC;
	private int TMRPGBCC;
	private int TMRPGGCC;
	private int TMRPGPCC;
	private int TMRPGMCC;
	private int TMRPGGCL;
	private int TMRPGPCL;
	private int TMRPGCCC;
	private int TMRPGCSH;
	/**
	 * TMRISACT through TMRBFTC are rolled up but read by no group method.
	 */
	protected int TMRISACT;
	protected int TMREICTC;
	protected int TMRECSGE;
	protected int TMRECFOC;
	protected int TMRECEVC;
	protected int TMRECSEC;
	protected int TMRTIATC;
	protected int TMRTITC;
	protected int TMRBFDGC;
	protected int TMRBFTC;
	/**
	 * TMRMLTDL, TMRMLXTC and the TMRWS... counters, with TMRJSRQL and TMRJSRPL, make up the later
	 * thirteen terms of getWEBBGroup.
	 */
	protected int TMRMLTDL;
	protected int TMRMLXTC;
	protected int TMRWSCBC;
	protected int TMRWSCGC;
	protected int TMRWSEPC;
	protected int TMRWSATC;
	protected int TMRWSFCC;
	protected int TMRWSFTC;
	protected int TMRWSSFC;
	protected int TMRWSQBL;
	protected int TMRWSRBL;
	protected int TMRJSRQL;
	protected int TMRJSRPL;
	/**
	 * TMRMPPTX through TMRMPSRA are the last standalone counters that rollupDFH61 adds. None of
	 * them is in a group total.
	 */
	protected int TMRMPPTX;
	protected int TMRNCGET;
	protected int TMRASTC;
	protected int TMRASRNC;
	protected int TMRASFTC;
	protected int TMRASFRC;
	protected int TMRMPSRE;
	protected int TMRMPSRA;
	private String TMRSOCNM;
	/**
	 * From here on, fields come in pairs: a long ...ELPS followed by an int ...CNT. rollupDFH61
	 * tests only the minor's ...CNT, and when it is above zero it adds both halves. A minor with
	 * TMRDISTCNT 0 and TMRDISTELPS 900 therefore contributes nothing. Group methods read only the
	 * ...CNT half.
	 */
	protected long TMRDISTELPS;
	private int TMRDISTCNT;
	/**
	 * TMRCPUTCNT, like TMRDISTCNT, TMRONCPTCNT and TMROFCPTCNT, is one of the terms of
	 * getTASKGroup.
	 */
	protected long TMRCPUTELPS;
	private int TMRCPUTCNT;
	protected long TMRONCPTELPS;
	private int TMRONCPTCNT;
	protected long TMROFCPTELPS;
	private int TMROFCPTCNT;
	/**
	 * The TMRSUST and TMRDWT pairs are rolled up in the usual way, and their counts are TASK
	 * terms.
	 */
	protected long TMRSUSTELPS;
	private int TMRSUSTCNT;
	protected long TMRDWTELPS;
	private int TMRDWTCNT;
	/**
	 * The six protected pairs from TMRQRDSP to TMRROCPU all contribute their counts to
	 * getTASKGroup.
	 */
	protected long TMRQRDSPELPS;
	protected int TMRQRDSPCNT;
	protected long TMRQRCPUELPS;
	protected int TMRQRCPUCNT;
	protected long TMRMSDSPELPS;
	protected int TMRMSDSPCNT;
	protected long TMRMSCPUELPS;
	protected int TMRMSCPUCNT;
	protected long TMRRODSPELPS;
	protected int TMRRODSPCNT;
	protected long TMRROCPUELPS;
	protected int TMRROCPUCNT;
	/**
	 * The KY8, KY9, L8, L9, S8, X8, X9 and T8 pairs are private. Their ...CNT halves are all
	 * summed in getTASKGroup.
	 */
	private long TMRKY8DSELPS;
	private int TMRKY8DSCNT;
	private long TMRKY8CPELPS;
	private int TMRKY8CPCNT;
	private long TMRKY9DSELPS;
	private int TMRKY9DSCNT;
	private long TMRKY9CPELPS;
	private int TMRKY9CPCNT;
	private long TMRL8CPUELPS;
	private int TMRL8CPUCNT;
	private long TMRL9CPUELPS;
	private int TMRL9CPUCNT;
	private long TMRS8CPUELPS;
	private int TMRS8CPUCNT;
	private long TMRX8CPUELPS;
	private int TMRX8CPUCNT;
	private long TMRX9CPUELPS;
	private int TMRX9CPUCNT;
	private long TMRT8CPUELPS;
	private int TMRT8CPUCNT;
	/**
	 * The ...DLY pairs TMRQRDLY, TMROTDLY, TMRXTDLY, TMRSTDLY and TMRTTDLY give their counts to
	 * getTASKGroup.
	 */
	private long TMRQRDLYELPS;
	private int TMRQRDLYCNT;
	private long TMROTDLYELPS;
	private int TMROTDLYCNT;
	private long TMRXTDLYELPS;
	private int TMRXTDLYCNT;
	private long TMRSTDLYELPS;
	private int TMRSTDLYCNT;
	private long TMRTTDLYELPS;
	private int TMRTTDLYCNT;
	/**
	 * The TMRDSMWT and TMRCMDLY counts are likewise TASK terms.
	 */
	private long TMRDSMWTELPS;
	private int TMRDSMWTCNT;
	private long TMRCMDLYELPS;
	private int TMRCMDLYCNT;
	/**
	 * The TMREXWT pair is rolled up, but its count is read by no group method.
	 */
	private long TMREXWTELPS;
	private int TMREXWTCNT;
	/**
	 * TMRTCWTCNT is one of the five ...CNT terms of getTERMGroup.
	 */
	private long TMRTCWTELPS;
	private int TMRTCWTCNT;
	/**
	 * TMRFCWTCNT, TMRFCXWTCNT and TMRFCSWTCNT are the first ...CNT terms of getFILEGroup.
	 */
	private long TMRFCWTELPS;
	private int TMRFCWTCNT;
	private long TMRFCXWTELPS;
	private int TMRFCXWTCNT;
	private long TMRFCSWTELPS;
	private int TMRFCSWTCNT;
	/**
	 * TMRJCWTCNT is the only ...CNT term of getJOURGroup.
	 */
	private long TMRJCWTELPS;
	private int TMRJCWTCNT;
	/**
	 * TMRTSWTCNT is the first term added by getTEMPGroup.
	 */
	private long TMRTSWTELPS;
	private int TMRTSWTCNT;
	/**
	 * TMRIRWTCNT is a TERM term.
	 */
	private long TMRIRWTELPS;
	private int TMRIRWTCNT;
	/**
	 * TMRTDWTCNT is a DEST term.
	 */
	private long TMRTDWTELPS;
	private int TMRTDWTCNT;
	/**
	 * TMRPCLTCNT is the only ...CNT field that getPROGGroup reads.
	 */
	private long TMRPCLTELPS;
	private int TMRPCLTCNT;
	/**
	 * The TMRFDDLY, TMRFDTCL and TMRFDMXT counts, like TMRNQDLYCNT and TMRGQDLYCNT, are TASK
	 * terms.
	 */
	private long TMRFDDLYELPS;
	private int TMRFDDLYCNT;
	private long TMRFDTCLELPS;
	private int TMRFDTCLCNT;
	private long TMRFDMXTELPS;
	private int TMRFDMXTCNT;
	private long TMRNQDLYELPS;
	private int TMRNQDLYCNT;
	private long TMRGQDLYELPS;
	private int TMRGQDLYCNT;
	/**
	 * TMR61WTCNT and TMR62WTCNT are TERM terms.
	 */
	private long TMR61WTELPS;
	private int TMR61WTCNT;
	private long TMR62WTELPS;
	private int TMR62WTCNT;
	/**
	 * TMRSZWTCNT is the single ...CNT term of getFEPIGroup.
	 */
	private long TMRSZWTELPS;
	private int TMRSZWTCNT;
	/**
	 * The TMRRMIT and TMRRMIS counts are summed in getTASKGroup.
	 */
	private long TMRRMITELPS;
	private int TMRRMITCNT;
	private long TMRRMISELPS;
	private int TMRRMISCNT;
	/**
	 * TMRSYNCTCNT is a SYNC term.
	 */
	private long TMRSYNCTELPS;
	private int TMRSYNCTCNT;
	/**
	 * The TMRRLSWT and TMRRLSCP counts are FILE terms.
	 */
	private long TMRRLSWTELPS;
	private int TMRRLSWTCNT;
	private long TMRRLSCPELPS;
	private int TMRRLSCPCNT;
	/**
	 * The counts of TMRLMDLY, TMRWTXWT, TMRWCEWT, TMRICDLY and TMRGVPWT are TASK terms.
	 */
	private long TMRLMDLYELPS;
	private int TMRLMDLYCNT;
	private long TMRWTXWTELPS;
	private int TMRWTXWTCNT;
	private long TMRWCEWTELPS;
	private int TMRWCEWTCNT;
	private long TMRICDLYELPS;
	private int TMRICDLYCNT;
	private long TMRGVPWTELPS;
	private int TMRGVPWTCNT;
	/**
	 * In this pair the ...ELPS half is private and the ...CNT half protected. rollupDFH61 still
	 * treats them as one pair, and TMRTSHWTCNT is a TEMP term.
	 */
	private long TMRTSHWTELPS;
	protected int TMRTSHWTCNT;
	/**
	 * TMRCDTWTCNT is the last term of getFILEGroup.
	 */
	protected long TMRCDTWTELPS;
	private int TMRCDTWTCNT;
	/**
	 * TMRSYWTTCNT is a SYNC term.
	 */
	protected long TMRSYWTTELPS;
	private int TMRSYWTTCNT;
	/**
	 * The TMRRRSWT and TMRRTRWT counts are TASK terms.
	 */
	protected long TMRRRSWTELPS;
	protected int TMRRRSWTCNT;
	protected long TMRRTRWTELPS;
	protected int TMRRTRWTCNT;
	/**
	 * TMRSYDLYCNT is a SYNC term.
	 */
	protected long TMRSYDLYELPS;
	private int TMRSYDLYCNT;
	/**
	 * TMRSOWTCNT is the first term of getSOCKGroup.
	 */
	protected long TMRSOWTELPS;
	private int TMRSOWTCNT;
	/**
	 * The TMRIMSWT, TMRRDQWT, TMRCONWT and TMRMQGWT pairs are rolled up, but none of their counts
	 * is in a group total.
	 */
	protected long TMRIMSWTELPS;
	protected int TMRIMSWTCNT;
	protected long TMRRDQWTELPS;
	protected int TMRRDQWTCNT;
	protected long TMRCONWTELPS;
	protected int TMRCONWTCNT;
	protected long TMRMQGWTELPS;
	protected int TMRMQGWTCNT;
	/**
	 * The TMRJVMT and TMRJVMS counts are TASK terms.
	 */
	protected long TMRJVMTELPS;
	protected int TMRJVMTCNT;
	protected long TMRJVMSELPS;
	protected int TMRJVMSCNT;
	/**
	 * TMRSOOWTCNT is a SOCK term.
	 */
	protected long TMRSOOWTELPS;
	private int TMRSOOWTCNT;
	/**
	 * The TMRRQRWT and TMRRQPWT counts are TASK terms.
	 */
	protected long TMRRQRWTELPS;
	protected int TMRRQRWTCNT;
	protected long TMRRQPWTELPS;
	protected int TMRRQPWTCNT;
	/**
	 * TMROIDWTCNT is the last SYNC term.
	 */
	protected long TMROIDWTELPS;
	private int TMROIDWTCNT;
	/**
	 * The TMRJVMIT, TMRJVMRT, TMRPTPWT and TMRDSCWT counts are TASK terms.
	 */
	protected long TMRJVMITELPS;
	protected int TMRJVMITCNT;
	protected long TMRJVMRTELPS;
	protected int TMRJVMRTCNT;
	protected long TMRPTPWTELPS;
	protected int TMRPTPWTCNT;
	protected long TMRDSCWTELPS;
	protected int TMRDSCWTCNT;
	/**
	 * TMRISWTCNT is a SOCK term.
	 */
	protected long TMRISWTELPS;
	private int TMRISWTCNT;
	/**
	 * TMRJSTWTCNT is a TASK term.
	 */
	protected long TMRJSTWTELPS;
	protected int TMRJSTWTCNT;
	/**
	 * The TMRMQAST pair is rolled up but belongs to no group.
	 */
	protected long TMRMQASTELPS;
	protected int TMRMQASTCNT;
	/**
	 * TMRTDILWCNT and TMRTDELWCNT close the getDESTGroup list.
	 */
	protected long TMRTDILWELPS;
	private int TMRTDILWCNT;
	protected long TMRTDELWELPS;
	private int TMRTDELWCNT;
	/**
	 * The TMRRODLY and TMRSODLY counts are TASK terms.
	 */
	protected long TMRRODLYELPS;
	protected int TMRRODLYCNT;
	protected long TMRSODLYELPS;
	protected int TMRSODLYCNT;
	/**
	 * TMRISAWTCNT is the last SOCK term.
	 */
	protected long TMRISAWTELPS;
	private int TMRISAWTCNT;
	/**
	 * TMRTCAWTCNT is the last ...CNT term of getTERMGroup.
	 */
	protected long TMRTCAWTELPS;
	protected int TMRTCAWTCNT;
	/**
	 * The counts of TMRDSAWT, TMRASFWT, TMRASRWT, the three TMRURI... pairs and TMRWSINV are TASK
	 * terms.
	 */
	protected long TMRDSAWTELPS;
	protected int TMRDSAWTCNT;
	protected long TMRASFWTELPS;
	protected int TMRASFWTCNT;
	protected long TMRASRWTELPS;
	protected int TMRASRWTCNT;
	protected long TMRURIOPELPS;
	protected int TMRURIOPCNT;
	protected long TMRURIRCELPS;
	protected int TMRURIRCCNT;
	protected long TMRURISNELPS;
	protected int TMRURISNCNT;
	protected long TMRWSINVELPS;
	protected int TMRWSINVCNT;
	/**
	 * The four TMRXSV... pairs are rolled up but read by no group method.
	 */
	protected long TMRXSVPWELPS;
	protected int TMRXSVPWCNT;
	protected long TMRXSVKEELPS;
	protected int TMRXSVKECNT;
	protected long TMRXSVBAELPS;
	protected int TMRXSVBACNT;
	protected long TMRXSVJWELPS;
	protected int TMRXSVJWCNT;
	/**
	 * TMRSMMWT is the last pair that rollupDFH61 handles, and its count is in no group total.
	 */
	protected long TMRSMMWTELPS;
	protected int TMRSMMWTCNT;

	
	public String getTMRTRID() {
		return TMRTRID;
	}

	/**
	 * Stores the reference as given, null included. No other method here reads this field, and a
	 * rollup never replaces the major record's value.
	 */
	public void setTMRTRID(String tMRTRID) {
		TMRTRID = tMRTRID;
	}

	public String getTMRTEID() {
		return TMRTEID;
	}

	public void setTMRTEID(String tMRTEID) {
		TMRTEID = tMRTEID;
	}

	public String getTMRUSID() {
		return TMRUSID;
	}

	public void setTMRUSID(String tMRUSID) {
		TMRUSID = tMRUSID;
	}

	public String getTMRTRTY() {
		return TMRTRTY;
	}

	public void setTMRTRTY(String tMRTRTY) {
		TMRTRTY = tMRTRTY;
	}

	public long getTMRATTT() {
		return TMRATTT;
	}

	/**
	 * Stored as given. rollupDFH61 does not add or copy this value, so on a major record it stays
	 * whatever was last set here.
	 */
	public void setTMRATTT(long tMRATTT) {
		TMRATTT = tMRATTT;
	}

	public long getTMRDETT() {
		return TMRDETT;
	}

	public void setTMRDETT(long tMRDETT) {
		TMRDETT = tMRDETT;
	}

	public int getTMRTRSN() {
		return TMRTRSN;
	}

	public void setTMRTRSN(int tMRTRSN) {
		TMRTRSN = tMRTRSN;
	}

	public int getTMRTPRI() {
		return TMRTPRI;
	}

	public void setTMRTPRI(int tMRTPRI) {
		TMRTPRI = tMRTPRI;
	}

	public String getTMRTCLSN() {
		return TMRTCLSN;
	}

	public void setTMRTCLSN(String tMRTCLSN) {
		TMRTCLSN = tMRTCLSN;
	}

	public String getTMRLUNM() {
		return TMRLUNM;
	}

	public void setTMRLUNM(String tMRLUNM) {
		TMRLUNM = tMRLUNM;
	}

	public String getTMRPGNM() {
		return TMRPGNM;
	}

	public void setTMRPGNM(String tMRPGNM) {
		TMRPGNM = tMRPGNM;
	}

	public String getTMRNETPX() {
		return TMRNETPX;
	}

	public void setTMRNETPX(String tMRNETPX) {
		TMRNETPX = tMRNETPX;
	}

	public String getTMRNETSX() {
		return TMRNETSX;
	}

	public void setTMRNETSX(String tMRNETSX) {
		TMRNETSX = tMRNETSX;
	}

	public String getTMRRSYS() {
		return TMRRSYS;
	}

	public void setTMRRSYS(String tMRRSYS) {
		TMRRSYS = tMRRSYS;
	}

	public int getTMRPRCNT() {
		return TMRPRCNT;
	}

	public void setTMRPRCNT(int tMRPRCNT) {
		TMRPRCNT = tMRPRCNT;
	}

	public long getTMRRMUOW() {
		return TMRRMUOW;
	}

	public void setTMRRMUOW(long tMRRMUOW) {
		TMRRMUOW = tMRRMUOW;
	}

	public String getTMRSRVCL() {
		return TMRSRVCL;
	}

	public void setTMRSRVCL(String tMRSRVCL) {
		TMRSRVCL = tMRSRVCL;
	}

	public String getTMRRPTCL() {
		return TMRRPTCL;
	}

	public void setTMRRPTCL(String tMRRPTCL) {
		TMRRPTCL = tMRRPTCL;
	}

	public String getTMRFCTY() {
		return TMRFCTY;
	}

	public void setTMRFCTY(String tMRFCTY) {
		TMRFCTY = tMRFCTY;
	}

	public String getTMRTRFL1() {
		return TMRTRFL1;
	}

	public void setTMRTRFL1(String tMRTRFL1) {
		TMRTRFL1 = tMRTRFL1;
	}

	public String getTMRTRFL2() {
		return TMRTRFL2;
	}

	public void setTMRTRFL2(String tMRTRFL2) {
		TMRTRFL2 = tMRTRFL2;
	}

	public String getTMRTRFL3() {
		return TMRTRFL3;
	}

	public void setTMRTRFL3(String tMRTRFL3) {
		TMRTRFL3 = tMRTRFL3;
	}

	public String getTMRTRFL4() {
		return TMRTRFL4;
	}

	public void setTMRTRFL4(String tMRTRFL4) {
		TMRTRFL4 = tMRTRFL4;
	}

	public String getTMRTRFL5() {
		return TMRTRFL5;
	}

	public void setTMRTRFL5(String tMRTRFL5) {
		TMRTRFL5 = tMRTRFL5;
	}

	public String getTMRTRFL6() {
		return TMRTRFL6;
	}

	public void setTMRTRFL6(String tMRTRFL6) {
		TMRTRFL6 = tMRTRFL6;
	}

	public String getTMRTRFL7() {
		return TMRTRFL7;
	}

	public void setTMRTRFL7(String tMRTRFL7) {
		TMRTRFL7 = tMRTRFL7;
	}

	public String getTMRTRFL8() {
		return TMRTRFL8;
	}

	public void setTMRTRFL8(String tMRTRFL8) {
		TMRTRFL8 = tMRTRFL8;
	}

	public String getTMRNATUR() {
		return TMRNATUR;
	}

	public void setTMRNATUR(String tMRNATUR) {
		TMRNATUR = tMRNATUR;
	}

	public String getTMRSESST() {
		return TMRSESST;
	}

	public void setTMRSESST(String tMRSESST) {
		TMRSESST = tMRSESST;
	}

	public String getTMRACMTH() {
		return TMRACMTH;
	}

	public void setTMRACMTH(String tMRACMTH) {
		TMRACMTH = tMRACMTH;
	}

	public String getTMRDVTCD() {
		return TMRDVTCD;
	}

	public void setTMRDVTCD(String tMRDVTCD) {
		TMRDVTCD = tMRDVTCD;
	}

	public String getTMRTECNM() {
		return TMRTECNM;
	}

	public void setTMRTECNM(String tMRTECNM) {
		TMRTECNM = tMRTECNM;
	}
	public String getTMRBTRID() {
		return TMRBTRID;
	}
	public void setTMRBTRID(String tMRBTRID) {
		TMRBTRID = tMRBTRID;
	}
	public String getTMRURID() {
		return TMRURID;
	}
	public void setTMRURID(String tMRURID) {
		TMRURID = tMRURID;
	}
	public String getTMRPNAME() {
		return TMRPNAME;
	}
	public void setTMRPNAME(String tMRPNAME) {
		TMRPNAME = tMRPNAME;
	}
	public String getTMRPTYPE() {
		return TMRPTYPE;
	}
	public void setTMRPTYPE(String tMRPTYPE) {
		TMRPTYPE = tMRPTYPE;
	}
	public String getTMRPRCID() {
		return TMRPRCID;
	}
	public void setTMRPRCID(String tMRPRCID) {
		TMRPRCID = tMRPRCID;
	}
	public String getTMRACTID() {
		return TMRACTID;
	}
	public void setTMRACTID(String tMRACTID) {
		TMRACTID = tMRACTID;
	}
	public String getTMRACTNM() {
		return TMRACTNM;
	}
	public void setTMRACTNM(String tMRACTNM) {
		TMRACTNM = tMRACTNM;
	}
	public String getTMRCIPAD() {
		return TMRCIPAD;
	}
	public void setTMRCIPAD(String tMRCIPAD) {
		TMRCIPAD = tMRCIPAD;
	}
	public String getTMRTGPID() {
		return TMRTGPID;
	}
	public void setTMRTGPID(String tMRTGPID) {
		TMRTGPID = tMRTGPID;
	}
	public String getTMRNETID() {
		return TMRNETID;
	}
	public void setTMRNETID(String tMRNETID) {
		TMRNETID = tMRNETID;
	}
	public String getTMRRLUNM() {
		return TMRRLUNM;
	}
	public void setTMRRLUNM(String tMRRLUNM) {
		TMRRLUNM = tMRRLUNM;
	}
	public String getTMRTCPSV() {
		return TMRTCPSV;
	}
	public void setTMRTCPSV(String tMRTCPSV) {
		TMRTCPSV = tMRTCPSV;
	}
	public int getTMRPORTN() {
		return TMRPORTN;
	}
	public void setTMRPORTN(int tMRPORTN) {
		TMRPORTN = tMRPORTN;
	}
	public String getTMROTSID() {
		return TMROTSID;
	}
	public void setTMROTSID(String tMROTSID) {
		TMROTSID = tMROTSID;
	}
	public int getTMRCIPOR() {
		return TMRCIPOR;
	}
	public void setTMRCIPOR(int tMRCIPOR) {
		TMRCIPOR = tMRCIPOR;
	}
	public String getTMRISCNM() {
		return TMRISCNM;
	}
	public void setTMRISCNM(String tMRISCNM) {
		TMRISCNM = tMRISCNM;
	}
	public String getTMRONWID() {
		return TMRONWID;
	}
	public void setTMRONWID(String tMRONWID) {
		TMRONWID = tMRONWID;
	}
	public String getTMROAPID() {
		return TMROAPID;
	}
	public void setTMROAPID(String tMROAPID) {
		TMROAPID = tMROAPID;
	}
	public long getTMROATTT() {
		return TMROATTT;
	}
	public void setTMROATTT(long tMROATTT) {
		TMROATTT = tMROATTT;
	}
	public int getTMROTRSN() {
		return TMROTRSN;
	}
	public void setTMROTRSN(int tMROTRSN) {
		TMROTRSN = tMROTRSN;
	}
	public String getTMROTRID() {
		return TMROTRID;
	}
	public void setTMROTRID(String tMROTRID) {
		TMROTRID = tMROTRID;
	}
	public String getTMROUSID() {
		return TMROUSID;
	}
	public void setTMROUSID(String tMROUSID) {
		TMROUSID = tMROUSID;
	}
	public String getTMROUSRC() {
		return TMROUSRC;
	}
	public void setTMROUSRC(String tMROUSRC) {
		TMROUSRC = tMROUSRC;
	}
	public String getTMROTCPS() {
		return TMROTCPS;
	}
	public void setTMROTCPS(String tMROTCPS) {
		TMROTCPS = tMROTCPS;
	}
	public int getTMROPRTN() {
		return TMROPRTN;
	}
	public void setTMROPRTN(int tMROPRTN) {
		TMROPRTN = tMROPRTN;
	}
	public String getTMROCIPA() {
		return TMROCIPA;
	}
	public void setTMROCIPA(String tMROCIPA) {
		TMROCIPA = tMROCIPA;
	}
	public int getTMROCPNO() {
		return TMROCPNO;
	}
	public void setTMROCPNO(int tMROCPNO) {
		TMROCPNO = tMROCPNO;
	}
	public String getTMROTRFG() {
		return TMROTRFG;
	}
	public void setTMROTRFG(String tMROTRFG) {
		TMROTRFG = tMROTRFG;
	}
	public String getTMROFCTY() {
		return TMROFCTY;
	}
	public void setTMROFCTY(String tMROFCTY) {
		TMROFCTY = tMROFCTY;
	}
	public String getTMRURIMN() {
		return TMRURIMN;
	}
	public void setTMRURIMN(String tMRURIMN) {
		TMRURIMN = tMRURIMN;
	}
	public String getTMRPIPLN() {
		return TMRPIPLN;
	}
	public void setTMRPIPLN(String tMRPIPLN) {
		TMRPIPLN = tMRPIPLN;
	}
	public String getTMRATMSN() {
		return TMRATMSN;
	}
	public void setTMRATMSN(String tMRATMSN) {
		TMRATMSN = tMRATMSN;
	}
	public String getTMRWSVCN() {
		return TMRWSVCN;
	}
	public void setTMRWSVCN(String tMRWSVCN) {
		TMRWSVCN = tMRWSVCN;
	}
	public String getTMRWSOPN() {
		return TMRWSOPN;
	}
	public void setTMRWSOPN(String tMRWSOPN) {
		TMRWSOPN = tMRWSOPN;
	}
	public String getTMRWPBMN() {
		return TMRWPBMN;
	}
	public void setTMRWPBMN(String tMRWPBMN) {
		TMRWPBMN = tMRWPBMN;
	}
	public String getTMRPHNWD() {
		return TMRPHNWD;
	}
	public void setTMRPHNWD(String tMRPHNWD) {
		TMRPHNWD = tMRPHNWD;
	}
	public String getTMRPHAPL() {
		return TMRPHAPL;
	}
	public void setTMRPHAPL(String tMRPHAPL) {
		TMRPHAPL = tMRPHAPL;
	}
	public long getTMRPHATT() {
		return TMRPHATT;
	}
	public void setTMRPHATT(long tMRPHATT) {
		TMRPHATT = tMRPHATT;
	}
	public int getTMRPHTSN() {
		return TMRPHTSN;
	}
	public void setTMRPHTSN(int tMRPHTSN) {
		TMRPHTSN = tMRPHTSN;
	}
	public String getTMRPHTID() {
		return TMRPHTID;
	}
	public void setTMRPHTID(String tMRPHTID) {
		TMRPHTID = tMRPHTID;
	}
	public int getTMRPHCNT() {
		return TMRPHCNT;
	}
	public void setTMRPHCNT(int tMRPHCNT) {
		TMRPHCNT = tMRPHCNT;
	}
	public String getTMRADPID() {
		return TMRADPID;
	}
	public void setTMRADPID(String tMRADPID) {
		TMRADPID = tMRADPID;
	}
	public String getTMRADPD1() {
		return TMRADPD1;
	}
	public void setTMRADPD1(String tMRADPD1) {
		TMRADPD1 = tMRADPD1;
	}
	public String getTMRADPD2() {
		return TMRADPD2;
	}
	public void setTMRADPD2(String tMRADPD2) {
		TMRADPD2 = tMRADPD2;
	}
	public String getTMRADPD3() {
		return TMRADPD3;
	}
	public void setTMRADPD3(String tMRADPD3) {
		TMRADPD3 = tMRADPD3;
	}
	public String getTMRSOFLG() {
		return TMRSOFLG;
	}
	public void setTMRSOFLG(String tMRSOFLG) {
		TMRSOFLG = tMRSOFLG;
	}
	public String getTMRSOTLV() {
		return TMRSOTLV;
	}
	public void setTMRSOTLV(String tMRSOTLV) {
		TMRSOTLV = tMRSOTLV;
	}
	public String getTMRSOCPH() {
		return TMRSOCPH;
	}
	public void setTMRSOCPH(String tMRSOCPH) {
		TMRSOCPH = tMRSOCPH;
	}
	public String getTMRCECTP() {
		return TMRCECTP;
	}
	public void setTMRCECTP(String tMRCECTP) {
		TMRCECTP = tMRCECTP;
	}
	public String getTMRCECID() {
		return TMRCECID;
	}
	public void setTMRCECID(String tMRCECID) {
		TMRCECID = tMRCECID;
	}
	public String getTMRLPARN() {
		return TMRLPARN;
	}
	public void setTMRLPARN(String tMRLPARN) {
		TMRLPARN = tMRLPARN;
	}
	public int getTMRMTSKS() {
		return TMRMTSKS;
	}
	/**
	 * The value stored here goes straight into getTASKGroup. Because rollupDFH61 does not add it
	 * from minor records, a major's TASK total counts only its own value.
	 */
	public void setTMRMTSKS(int tMRMTSKS) {
		TMRMTSKS = tMRMTSKS;
	}
	public int getTMRCTSKS() {
		return TMRCTSKS;
	}
	public void setTMRCTSKS(int tMRCTSKS) {
		TMRCTSKS = tMRCTSKS;
	}
	public String getTMRAPPLN() {
		return TMRAPPLN;
	}
	public void setTMRAPPLN(String tMRAPPLN) {
		TMRAPPLN = tMRAPPLN;
	}
	public String getTMRPLATN() {
		return TMRPLATN;
	}
	public void setTMRPLATN(String tMRPLATN) {
		TMRPLATN = tMRPLATN;
	}
	public int getTMRMAJVR() {
		return TMRMAJVR;
	}
	public void setTMRMAJVR(int tMRMAJVR) {
		TMRMAJVR = tMRMAJVR;
	}
	public int getTMRMINVR() {
		return TMRMINVR;
	}
	public void setTMRMINVR(int tMRMINVR) {
		TMRMINVR = tMRMINVR;
	}
	public int getTMRMICVR() {
		return TMRMICVR;
	}
	public void setTMRMICVR(int tMRMICVR) {
		TMRMICVR = tMRMICVR;
	}
	public String getTMROPERN() {
		return TMROPERN;
	}
	public void setTMROPERN(String tMROPERN) {
		TMROPERN = tMROPERN;
	}
	public long getTMRPTATT() {
		return TMRPTATT;
	}
	public void setTMRPTATT(long tMRPTATT) {
		TMRPTATT = tMRPTATT;
	}
	public int getTMRPTTSN() {
		return TMRPTTSN;
	}
	public void setTMRPTTSN(int tMRPTTSN) {
		TMRPTTSN = tMRPTTSN;
	}
	public String getTMRPTTID() {
		return TMRPTTID;
	}
	public void setTMRPTTID(String tMRPTTID) {
		TMRPTTID = tMRPTTID;
	}
	public int getTMRPTCNT() {
		return TMRPTCNT;
	}
	public void setTMRPTCNT(int tMRPTCNT) {
		TMRPTCNT = tMRPTCNT;
	}
	public String getTMRERROR() {
		return TMRERROR;
	}
	public void setTMRERROR(String tMRERROR) {
		TMRERROR = tMRERROR;
	}
	public String getTMRABCDO() {
		return TMRABCDO;
	}
	public void setTMRABCDO(String tMRABCDO) {
		TMRABCDO = tMRABCDO;
	}
	public String getTMRABCDC() {
		return TMRABCDC;
	}
	public void setTMRABCDC(String tMRABCDC) {
		TMRABCDC = tMRABCDC;
	}
	public String getTMRTYPE() {
		return TMRTYPE;
	}
	public void setTMRTYPE(String tMRTYPE) {
		TMRTYPE = tMRTYPE;
	}
	public int getTMRPINMC() {
		return TMRPINMC;
	}
	/**
	 * A value above zero set here on a minor record is added into the major by rollupDFH61. Zero
	 * or negative values are not added, yet getTERMGroup still sums them as stored, so a negative
	 * value lowers the TERM total.
	 */
	public void setTMRPINMC(int tMRPINMC) {
		TMRPINMC = tMRPINMC;
	}
	public int getTMRTCI1C() {
		return TMRTCI1C;
	}
	public void setTMRTCI1C(int tMRTCI1C) {
		TMRTCI1C = tMRTCI1C;
	}
	public int getTMRPOUMC() {
		return TMRPOUMC;
	}
	public void setTMRPOUMC(int tMRPOUMC) {
		TMRPOUMC = tMRPOUMC;
	}
	public int getTMRTCO1C() {
		return TMRTCO1C;
	}
	public void setTMRTCO1C(int tMRTCO1C) {
		TMRTCO1C = tMRTCO1C;
	}
	public int getTMRSINMC() {
		return TMRSINMC;
	}
	public void setTMRSINMC(int tMRSINMC) {
		TMRSINMC = tMRSINMC;
	}
	public int getTMRTCI2C() {
		return TMRTCI2C;
	}
	public void setTMRTCI2C(int tMRTCI2C) {
		TMRTCI2C = tMRTCI2C;
	}
	public int getTMRSOUMC() {
		return TMRSOUMC;
	}
	public void setTMRSOUMC(int tMRSOUMC) {
		TMRSOUMC = tMRSOUMC;
	}
	public int getTMRTCO2C() {
		return TMRTCO2C;
	}
	public void setTMRTCO2C(int tMRTCO2C) {
		TMRTCO2C = tMRTCO2C;
	}
	public int getTMR62IMC() {
		return TMR62IMC;
	}
	public void setTMR62IMC(int tMR62IMC) {
		TMR62IMC = tMR62IMC;
	}
	public int getTMR62ICH() {
		return TMR62ICH;
	}
	public void setTMR62ICH(int tMR62ICH) {
		TMR62ICH = tMR62ICH;
	}
	public int getTMR62OMC() {
		return TMR62OMC;
	}
	public void setTMR62OMC(int tMR62OMC) {
		TMR62OMC = tMR62OMC;
	}
	public int getTMR62OCH() {
		return TMR62OCH;
	}
	public void setTMR62OCH(int tMR62OCH) {
		TMR62OCH = tMR62OCH;
	}
	public int getTMRTAC() {
		return TMRTAC;
	}
	/**
	 * Last of the plain counters read by getTERMGroup. It is rolled up only when above zero.
	 */
	public void setTMRTAC(int tMRTAC) {
		TMRTAC = tMRTAC;
	}
	public int getTMRSCUGB() {
		return TMRSCUGB;
	}
	public void setTMRSCUGB(int tMRSCUGB) {
		TMRSCUGB = tMRSCUGB;
	}
	public int getTMRSCUGA() {
		return TMRSCUGA;
	}
	public void setTMRSCUGA(int tMRSCUGA) {
		TMRSCUGA = tMRSCUGA;
	}
	public int getTMRSCCGB() {
		return TMRSCCGB;
	}
	public void setTMRSCCGB(int tMRSCCGB) {
		TMRSCCGB = tMRSCCGB;
	}
	public int getTMRSCCGA() {
		return TMRSCCGA;
	}
	public void setTMRSCCGA(int tMRSCCGA) {
		TMRSCCGA = tMRSCCGA;
	}
	public int getTMRUSHWB() {
		return TMRUSHWB;
	}
	public void setTMRUSHWB(int tMRUSHWB) {
		TMRUSHWB = tMRUSHWB;
	}
	public int getTMRUSHWA() {
		return TMRUSHWA;
	}
	public void setTMRUSHWA(int tMRUSHWA) {
		TMRUSHWA = tMRUSHWA;
	}
	public int getTMRCHWMB() {
		return TMRCHWMB;
	}
	public void setTMRCHWMB(int tMRCHWMB) {
		TMRCHWMB = tMRCHWMB;
	}
	public int getTMRCHWMA() {
		return TMRCHWMA;
	}
	public void setTMRCHWMA(int tMRCHWMA) {
		TMRCHWMA = tMRCHWMA;
	}
	public long getTMRUTSOB() {
		return TMRUTSOB;
	}
	/**
	 * A long counter: rollupDFH61 adds it without int wraparound, but no group total includes it.
	 */
	public void setTMRUTSOB(long tMRUTSOB) {
		TMRUTSOB = tMRUTSOB;
	}
	public long getTMRUTSOA() {
		return TMRUTSOA;
	}
	public void setTMRUTSOA(long tMRUTSOA) {
		TMRUTSOA = tMRUTSOA;
	}
	public long getTMRCOCCB() {
		return TMRCOCCB;
	}
	public void setTMRCOCCB(long tMRCOCCB) {
		TMRCOCCB = tMRCOCCB;
	}
	public long getTMRCOCCA() {
		return TMRCOCCA;
	}
	public void setTMRCOCCA(long tMRCOCCA) {
		TMRCOCCA = tMRCOCCA;
	}
	public int getTMRSC24S() {
		return TMRSC24S;
	}
	/**
	 * Feeds getSTORGroup and is rolled up only when above zero.
	 */
	public void setTMRSC24S(int tMRSC24S) {
		TMRSC24S = tMRSC24S;
	}
	public int getTMRSC24G() {
		return TMRSC24G;
	}
	public void setTMRSC24G(int tMRSC24G) {
		TMRSC24G = tMRSC24G;
	}
	public int getTMRSC24F() {
		return TMRSC24F;
	}
	public void setTMRSC24F(int tMRSC24F) {
		TMRSC24F = tMRSC24F;
	}
	public int getTMRSC31S() {
		return TMRSC31S;
	}
	public void setTMRSC31S(int tMRSC31S) {
		TMRSC31S = tMRSC31S;
	}
	public int getTMRSC31G() {
		return TMRSC31G;
	}
	public void setTMRSC31G(int tMRSC31G) {
		TMRSC31G = tMRSC31G;
	}
	public int getTMRSC31F() {
		return TMRSC31F;
	}
	public void setTMRSC31F(int tMRSC31F) {
		TMRSC31F = tMRSC31F;
	}
	public int getTMRSCCGG() {
		return TMRSCCGG;
	}
	public void setTMRSCCGG(int tMRSCCGG) {
		TMRSCCGG = tMRSCCGG;
	}
	public int getTMRCHWMG() {
		return TMRCHWMG;
	}
	public void setTMRCHWMG(int tMRCHWMG) {
		TMRCHWMG = tMRCHWMG;
	}
	public int getTMRSCUGG() {
		return TMRSCUGG;
	}
	public void setTMRSCUGG(int tMRSCUGG) {
		TMRSCUGG = tMRSCUGG;
	}
	public int getTMRUHWMG() {
		return TMRUHWMG;
	}
	public void setTMRUHWMG(int tMRUHWMG) {
		TMRUHWMG = tMRUHWMG;
	}
	public int getTMRSC64S() {
		return TMRSC64S;
	}
	public void setTMRSC64S(int tMRSC64S) {
		TMRSC64S = tMRSC64S;
	}
	public int getTMRSC64G() {
		return TMRSC64G;
	}
	public void setTMRSC64G(int tMRSC64G) {
		TMRSC64G = tMRSC64G;
	}
	public int getTMRSC64F() {
		return TMRSC64F;
	}
	public void setTMRSC64F(int tMRSC64F) {
		TMRSC64F = tMRSC64F;
	}
	public int getTMRPCUSE() {
		return TMRPCUSE;
	}

    public void setTMRPCUSE(int TMRPCUSE)
    {
        // One of the TMRPC...-prefixed STOR terms. It is summed in getSTORGroup, not in
        // getPROGGroup.
        this.TMRPCUSE = TMRPCUSE;
    }

    public int getTMRPC31A()
    {
        return TMRPC31A;
    }

    public void setTMRPC31A(int TMRPC31A)
    {
        this.TMRPC31A = TMRPC31A;
    }

    public int getTMRPCUSB()
    {
        return TMRPCUSB;
    }

    public void setTMRPCUSB(int TMRPCUSB)
    {
        this.TMRPCUSB = TMRPCUSB;
    }

    public int getTMRPCCAH()
    {
        return TMRPCCAH;
    }

    public void setTMRPCCAH(int TMRPCCAH)
    {
        this.TMRPCCAH = TMRPCCAH;
    }

    public int getTMRPCCBH()
    {
        return TMRPCCBH;
    }

    public void setTMRPCCBH(int TMRPCCBH)
    {
        this.TMRPCCBH = TMRPCCBH;
    }

    public int getTMRPCRAH()
    {
        return TMRPCRAH;
    }

    public void setTMRPCRAH(int TMRPCRAH)
    {
        this.TMRPCRAH = TMRPCRAH;
    }

    public int getTMRPCRBH()
    {
        return TMRPCRBH;
    }

    public void setTMRPCRBH(int TMRPCRBH)
    {
        this.TMRPCRBH = TMRPCRBH;
    }

    public int getTMRPCSAH()
    {
        return TMRPCSAH;
    }

    public void setTMRPCSAH(int TMRPCSAH)
    {
        this.TMRPCSAH = TMRPCSAH;
    }

    public int getTMRPCSBH()
    {
        return TMRPCSBH;
    }

    public void setTMRPCSBH(int TMRPCSBH)
    {
        this.TMRPCSBH = TMRPCSBH;
    }

    public int getTMRFCGC()
    {
        return TMRFCGC;
    }

    public void setTMRFCGC(int TMRFCGC)
    {
        // Feeds getFILEGroup, and rollupDFH61 adds it when above zero.
        this.TMRFCGC = TMRFCGC;
    }

    public int getTMRFCPC()
    {
        return TMRFCPC;
    }

    public void setTMRFCPC(int TMRFCPC)
    {
        this.TMRFCPC = TMRFCPC;
    }

    public int getTMRFCBC()
    {
        return TMRFCBC;
    }

    public void setTMRFCBC(int TMRFCBC)
    {
        this.TMRFCBC = TMRFCBC;
    }

    public int getTMRFCAC()
    {
        return TMRFCAC;
    }

    public void setTMRFCAC(int TMRFCAC)
    {
        this.TMRFCAC = TMRFCAC;
    }

    public int getTMRFCDC()
    {
        return TMRFCDC;
    }

    public void setTMRFCDC(int TMRFCDC)
    {
        this.TMRFCDC = TMRFCDC;
    }

    public int getTMRFCTC()
    {
        return TMRFCTC;
    }

    public void setTMRFCTC(int TMRFCTC)
    {
        this.TMRFCTC = TMRFCTC;
    }

    public int getTMRFCAMC()
    {
        return TMRFCAMC;
    }

    public void setTMRFCAMC(int TMRFCAMC)
    {
        this.TMRFCAMC = TMRFCAMC;
    }

    public int getTMRTDGC()
    {
        return TMRTDGC;
    }

    public void setTMRTDGC(int TMRTDGC)
    {
        // Feeds getDESTGroup.
        this.TMRTDGC = TMRTDGC;
    }

    public int getTMRTDPC()
    {
        return TMRTDPC;
    }

    public void setTMRTDPC(int TMRTDPC)
    {
        this.TMRTDPC = TMRTDPC;
    }

    public int getTMRTDRC()
    {
        return TMRTDRC;
    }

    public void setTMRTDRC(int TMRTDRC)
    {
        this.TMRTDRC = TMRTDRC;
    }

    public int getTMRTDTC()
    {
        return TMRTDTC;
    }

    public void setTMRTDTC(int TMRTDTC)
    {
        this.TMRTDTC = TMRTDTC;
    }

    public int getTMRTSGC()
    {
        return TMRTSGC;
    }

    public void setTMRTSGC(int TMRTSGC)
    {
        // Feeds getTEMPGroup.
        this.TMRTSGC = TMRTSGC;
    }

    public int getTMRTSPAC()
    {
        return TMRTSPAC;
    }

    public void setTMRTSPAC(int TMRTSPAC)
    {
        this.TMRTSPAC = TMRTSPAC;
    }

    public int getTMRTSPMC()
    {
        return TMRTSPMC;
    }

    public void setTMRTSPMC(int TMRTSPMC)
    {
        this.TMRTSPMC = TMRTSPMC;
    }

    public int getTMRTSGSC()
    {
        return TMRTSGSC;
    }

    public void setTMRTSGSC(int TMRTSGSC)
    {
        this.TMRTSGSC = TMRTSGSC;
    }

    public int getTMRTSPSC()
    {
        return TMRTSPSC;
    }

    public void setTMRTSPSC(int TMRTSPSC)
    {
        this.TMRTSPSC = TMRTSPSC;
    }

    public int getTMRTSTC()
    {
        return TMRTSTC;
    }

    public void setTMRTSTC(int TMRTSTC)
    {
        this.TMRTSTC = TMRTSTC;
    }

    public int getTMRBMMC()
    {
        return TMRBMMC;
    }

    public void setTMRBMMC(int TMRBMMC)
    {
        // Feeds getMAPPGroup.
        this.TMRBMMC = TMRBMMC;
    }

    public int getTMRBMIC()
    {
        return TMRBMIC;
    }

    public void setTMRBMIC(int TMRBMIC)
    {
        this.TMRBMIC = TMRBMIC;
    }

    public int getTMRBMOC()
    {
        return TMRBMOC;
    }

    public void setTMRBMOC(int TMRBMOC)
    {
        this.TMRBMOC = TMRBMOC;
    }

    public int getTMRBMTC()
    {
        return TMRBMTC;
    }

    public void setTMRBMTC(int TMRBMTC)
    {
        this.TMRBMTC = TMRBMTC;
    }

    public int getTMRPCLIC()
    {
        return TMRPCLIC;
    }

    public void setTMRPCLIC(int TMRPCLIC)
    {
        // Feeds getPROGGroup.
        this.TMRPCLIC = TMRPCLIC;
    }

    public int getTMRPCXC()
    {
        return TMRPCXC;
    }

    public void setTMRPCXC(int TMRPCXC)
    {
        this.TMRPCXC = TMRPCXC;
    }

    public int getTMRPCLOC()
    {
        return TMRPCLOC;
    }

    public void setTMRPCLOC(int TMRPCLOC)
    {
        this.TMRPCLOC = TMRPCLOC;
    }

    public int getTMRPCLUC()
    {
        return TMRPCLUC;
    }

    public void setTMRPCLUC(int TMRPCLUC)
    {
        this.TMRPCLUC = TMRPCLUC;
    }

    public int getTMRPCDPL()
    {
        return TMRPCDPL;
    }

    public void setTMRPCDPL(int TMRPCDPL)
    {
        this.TMRPCDPL = TMRPCDPL;
    }

    public int getTMRPCDLL()
    {
        return TMRPCDLL;
    }

    public void setTMRPCDLL(int TMRPCDLL)
    {
        this.TMRPCDLL = TMRPCDLL;
    }

    public int getTMRPCDRL()
    {
        return TMRPCDRL;
    }

    public void setTMRPCDRL(int TMRPCDRL)
    {
        this.TMRPCDRL = TMRPCDRL;
    }

    public int getTMRPCLCC()
    {
        return TMRPCLCC;
    }

    public void setTMRPCLCC(int TMRPCLCC)
    {
        this.TMRPCLCC = TMRPCLCC;
    }

    public int getTMRPCXCC()
    {
        return TMRPCXCC;
    }

    public void setTMRPCXCC(int TMRPCXCC)
    {
        this.TMRPCXCC = TMRPCXCC;
    }

    public int getTMRPCDCC()
    {
        return TMRPCDCC;
    }

    public void setTMRPCDCC(int TMRPCDCC)
    {
        this.TMRPCDCC = TMRPCDCC;
    }

    public int getTMRPCRCC()
    {
        return TMRPCRCC;
    }

    public void setTMRPCRCC(int TMRPCRCC)
    {
        this.TMRPCRCC = TMRPCRCC;
    }

    public int getTMRPCRCL()
    {
        return TMRPCRCL;
    }

    public void setTMRPCRCL(int TMRPCRCL)
    {
        this.TMRPCRCL = TMRPCRCL;
    }

    public int getTMRJNLCT()
    {
        return TMRJNLCT;
    }

    public void setTMRJNLCT(int TMRJNLCT)
    {
        // Feeds getJOURGroup.
        this.TMRJNLCT = TMRJNLCT;
    }

    public int getTMRLGWCT()
    {
        return TMRLGWCT;
    }

    public void setTMRLGWCT(int TMRLGWCT)
    {
        this.TMRLGWCT = TMRLGWCT;
    }

    public int getTMRICC()
    {
        return TMRICC;
    }

    public void setTMRICC(int TMRICC)
    {
        // Feeds getTASKGroup.
        this.TMRICC = TMRICC;
    }

    public int getTMRICTC()
    {
        return TMRICTC;
    }

    public void setTMRICTC(int TMRICTC)
    {
        this.TMRICTC = TMRICTC;
    }

    public int getTMRICSCC()
    {
        return TMRICSCC;
    }

    public void setTMRICSCC(int TMRICSCC)
    {
        this.TMRICSCC = TMRICSCC;
    }

    public int getTMRICSCD()
    {
        return TMRICSCD;
    }

    public void setTMRICSCD(int TMRICSCD)
    {
        this.TMRICSCD = TMRICSCD;
    }

    public int getTMRICSRC()
    {
        return TMRICSRC;
    }

    public void setTMRICSRC(int TMRICSRC)
    {
        this.TMRICSRC = TMRICSRC;
    }

    public int getTMRICSRD()
    {
        return TMRICSRD;
    }

    public void setTMRICSRD(int TMRICSRD)
    {
        this.TMRICSRD = TMRICSRD;
    }

    public int getTMRSPPC()
    {
        return TMRSPPC;
    }

    public void setTMRSPPC(int TMRSPPC)
    {
        // Feeds getSYNCGroup.
        this.TMRSPPC = TMRSPPC;
    }

    public int getTMRCFACT()
    {
        return TMRCFACT;
    }

    public void setTMRCFACT(int TMRCFACT)
    {
        // Rolled up when above zero, but read by no group method.
        this.TMRCFACT = TMRCFACT;
    }

    public int getTMRSZACT()
    {
        return TMRSZACT;
    }

    public void setTMRSZACT(int TMRSZACT)
    {
        // Feeds getFEPIGroup.
        this.TMRSZACT = TMRSZACT;
    }

    public int getTMRSZRCT()
    {
        return TMRSZRCT;
    }

    public void setTMRSZRCT(int TMRSZRCT)
    {
        this.TMRSZRCT = TMRSZRCT;
    }

    public int getTMRSZSCT()
    {
        return TMRSZSCT;
    }

    public void setTMRSZSCT(int TMRSZSCT)
    {
        this.TMRSZSCT = TMRSZSCT;
    }

    public int getTMRSZTCT()
    {
        return TMRSZTCT;
    }

    public void setTMRSZTCT(int TMRSZTCT)
    {
        this.TMRSZTCT = TMRSZTCT;
    }

    public int getTMRSZCOT()
    {
        return TMRSZCOT;
    }

    public void setTMRSZCOT(int TMRSZCOT)
    {
        this.TMRSZCOT = TMRSZCOT;
    }

    public int getTMRSZCIN()
    {
        return TMRSZCIN;
    }

    public void setTMRSZCIN(int TMRSZCIN)
    {
        this.TMRSZCIN = TMRSZCIN;
    }

    public int getTMRSZATO()
    {
        return TMRSZATO;
    }

    public void setTMRSZATO(int TMRSZATO)
    {
        this.TMRSZATO = TMRSZATO;
    }

    public int getTMRSZRTO()
    {
        return TMRSZRTO;
    }

    public void setTMRSZRTO(int TMRSZRTO)
    {
        this.TMRSZRTO = TMRSZRTO;
    }

    public int getTMRSZTOT()
    {
        return TMRSZTOT;
    }

    public void setTMRSZTOT(int TMRSZTOT)
    {
        this.TMRSZTOT = TMRSZTOT;
    }

    public int getTMRBARSC()
    {
        return TMRBARSC;
    }

    public void setTMRBARSC(int TMRBARSC)
    {
        // Feeds getBTSGroup.
        this.TMRBARSC = TMRBARSC;
    }

    public int getTMRBARAC()
    {
        return TMRBARAC;
    }

    public void setTMRBARAC(int TMRBARAC)
    {
        this.TMRBARAC = TMRBARAC;
    }

    public int getTMRBALKC()
    {
        return TMRBALKC;
    }

    public void setTMRBALKC(int TMRBALKC)
    {
        this.TMRBALKC = TMRBALKC;
    }

    public int getTMRBADPC()
    {
        return TMRBADPC;
    }

    public void setTMRBADPC(int TMRBADPC)
    {
        this.TMRBADPC = TMRBADPC;
    }

    public int getTMRBADAC()
    {
        return TMRBADAC;
    }

    public void setTMRBADAC(int TMRBADAC)
    {
        this.TMRBADAC = TMRBADAC;
    }

    public int getTMRBTPAC()
    {
        return TMRBTPAC;
    }

    public void setTMRBTPAC(int TMRBTPAC)
    {
        this.TMRBTPAC = TMRBTPAC;
    }

    public int getTMRBSPAC()
    {
        return TMRBSPAC;
    }

    public void setTMRBSPAC(int TMRBSPAC)
    {
        this.TMRBSPAC = TMRBSPAC;
    }

    public int getTMRBRPAC()
    {
        return TMRBRPAC;
    }

    public void setTMRBRPAC(int TMRBRPAC)
    {
        this.TMRBRPAC = TMRBRPAC;
    }

    public int getTMRBDCPC()
    {
        return TMRBDCPC;
    }

    public void setTMRBDCPC(int TMRBDCPC)
    {
        this.TMRBDCPC = TMRBDCPC;
    }

    public int getTMRBAAPC()
    {
        return TMRBAAPC;
    }

    public void setTMRBAAPC(int TMRBAAPC)
    {
        this.TMRBAAPC = TMRBAAPC;
    }

    public int getTMRBATPC()
    {
        return TMRBATPC;
    }

    public void setTMRBATPC(int TMRBATPC)
    {
        this.TMRBATPC = TMRBATPC;
    }

    public int getTMRBAPDC()
    {
        return TMRBAPDC;
    }

    public void setTMRBAPDC(int TMRBAPDC)
    {
        this.TMRBAPDC = TMRBAPDC;
    }

    public int getTMRBAADC()
    {
        return TMRBAADC;
    }

    public void setTMRBAADC(int TMRBAADC)
    {
        this.TMRBAADC = TMRBAADC;
    }

    public int getTMRBATCC()
    {
        return TMRBATCC;
    }

    public void setTMRBATCC(int TMRBATCC)
    {
        this.TMRBATCC = TMRBATCC;
    }

    public int getTMRBAREC()
    {
        return TMRBAREC;
    }

    public void setTMRBAREC(int TMRBAREC)
    {
        this.TMRBAREC = TMRBAREC;
    }

    public int getTMRBADIC()
    {
        return TMRBADIC;
    }

    public void setTMRBADIC(int TMRBADIC)
    {
        this.TMRBADIC = TMRBADIC;
    }

    public int getTMRBATAC()
    {
        return TMRBATAC;
    }

    public void setTMRBATAC(int TMRBATAC)
    {
        this.TMRBATAC = TMRBATAC;
    }

    public int getTMRBATEC()
    {
        return TMRBATEC;
    }

    public void setTMRBATEC(int TMRBATEC)
    {
        this.TMRBATEC = TMRBATEC;
    }

    public int getTMRWBRCT()
    {
        return TMRWBRCT;
    }

    public void setTMRWBRCT(int TMRWBRCT)
    {
        // Feeds getWEBBGroup.
        this.TMRWBRCT = TMRWBRCT;
    }

    public int getTMRWBCIN()
    {
        return TMRWBCIN;
    }

    public void setTMRWBCIN(int TMRWBCIN)
    {
        this.TMRWBCIN = TMRWBCIN;
    }

    public int getTMRWBSCT()
    {
        return TMRWBSCT;
    }

    public void setTMRWBSCT(int TMRWBSCT)
    {
        this.TMRWBSCT = TMRWBSCT;
    }

    public int getTMRWBCOT()
    {
        return TMRWBCOT;
    }

    public void setTMRWBCOT(int TMRWBCOT)
    {
        this.TMRWBCOT = TMRWBCOT;
    }

    public int getTMRWBTC()
    {
        return TMRWBTC;
    }

    public void setTMRWBTC(int TMRWBTC)
    {
        this.TMRWBTC = TMRWBTC;
    }

    public int getTMRWBRPR()
    {
        return TMRWBRPR;
    }

    public void setTMRWBRPR(int TMRWBRPR)
    {
        this.TMRWBRPR = TMRWBRPR;
    }

    public int getTMRWBRPW()
    {
        return TMRWBRPW;
    }

    public void setTMRWBRPW(int TMRWBRPW)
    {
        this.TMRWBRPW = TMRWBRPW;
    }

    public int getTMRWBERC()
    {
        return TMRWBERC;
    }

    public void setTMRWBERC(int TMRWBERC)
    {
        this.TMRWBERC = TMRWBERC;
    }

    public int getTMRWBBRC()
    {
        return TMRWBBRC;
    }

    public void setTMRWBBRC(int TMRWBBRC)
    {
        this.TMRWBBRC = TMRWBBRC;
    }

    public int getTMRWBRRC()
    {
        return TMRWBRRC;
    }

    public void setTMRWBRRC(int TMRWBRRC)
    {
        this.TMRWBRRC = TMRWBRRC;
    }

    public int getTMRWBWRC()
    {
        return TMRWBWRC;
    }

    public void setTMRWBWRC(int TMRWBWRC)
    {
        this.TMRWBWRC = TMRWBWRC;
    }

    public int getTMRDHCRC()
    {
        return TMRDHCRC;
    }

    public void setTMRDHCRC(int TMRDHCRC)
    {
        // Feeds getDOCHGroup.
        this.TMRDHCRC = TMRDHCRC;
    }

    public int getTMRDHINC()
    {
        return TMRDHINC;
    }

    public void setTMRDHINC(int TMRDHINC)
    {
        this.TMRDHINC = TMRDHINC;
    }

    public int getTMRDHSTC()
    {
        return TMRDHSTC;
    }

    public void setTMRDHSTC(int TMRDHSTC)
    {
        this.TMRDHSTC = TMRDHSTC;
    }

    public int getTMRDHRTC()
    {
        return TMRDHRTC;
    }

    public void setTMRDHRTC(int TMRDHRTC)
    {
        this.TMRDHRTC = TMRDHRTC;
    }

    public int getTMRDHDLC()
    {
        return TMRDHDLC;
    }

    public void setTMRDHDLC(int TMRDHDLC)
    {
        this.TMRDHDLC = TMRDHDLC;
    }

    public int getTMRDHTC()
    {
        return TMRDHTC;
    }

    public void setTMRDHTC(int TMRDHTC)
    {
        this.TMRDHTC = TMRDHTC;
    }

    public int getTMRDHTDL()
    {
        return TMRDHTDL;
    }

    public void setTMRDHTDL(int TMRDHTDL)
    {
        this.TMRDHTDL = TMRDHTDL;
    }

    public int getTMRSOBEN()
    {
        return TMRSOBEN;
    }

    public void setTMRSOBEN(int TMRSOBEN)
    {
        // Feeds getSOCKGroup.
        this.TMRSOBEN = TMRSOBEN;
    }

    public int getTMRSOBDE()
    {
        return TMRSOBDE;
    }

    public void setTMRSOBDE(int TMRSOBDE)
    {
        this.TMRSOBDE = TMRSOBDE;
    }

    public int getTMRSOERC()
    {
        return TMRSOERC;
    }

    public void setTMRSOERC(int TMRSOERC)
    {
        this.TMRSOERC = TMRSOERC;
    }

    public int getTMRSOCNS()
    {
        return TMRSOCNS;
    }

    public void setTMRSOCNS(int TMRSOCNS)
    {
        this.TMRSOCNS = TMRSOCNS;
    }

    public int getTMRSOCPS()
    {
        return TMRSOCPS;
    }

    public void setTMRSOCPS(int TMRSOCPS)
    {
        this.TMRSOCPS = TMRSOCPS;
    }

    public int getTMRSONHW()
    {
        return TMRSONHW;
    }

    public void setTMRSONHW(int TMRSONHW)
    {
        this.TMRSONHW = TMRSONHW;
    }

    public int getTMRSOPHW()
    {
        return TMRSOPHW;
    }

    public void setTMRSOPHW(int TMRSOPHW)
    {
        this.TMRSOPHW = TMRSOPHW;
    }

    public long getTMRTSHWTELPS() {
        return TMRTSHWTELPS;
    }

    public void setTMRTSHWTELPS(long TMRTSHWTELPS) {
        // This value reaches a major record only when the same record's TMRTSHWTCNT is above zero.
        // Setting it without a positive count leaves it out of any rollup.
        this.TMRTSHWTELPS = TMRTSHWTELPS;
    }

    public int getTMRTSHWTCNT() {
        return TMRTSHWTCNT;
    }

    public void setTMRTSHWTCNT(int TMRTSHWTCNT) {
        // A positive count here carries both halves of the pair into a rollup, and the count
        // itself is a TEMP term.
        this.TMRTSHWTCNT = TMRTSHWTCNT;
    }

    public long getTMRSYWTTELPS() {
        return TMRSYWTTELPS;
    }

    public void setTMRSYWTTELPS(long TMRSYWTTELPS) {
        // Added to a major only alongside a positive TMRSYWTTCNT.
        this.TMRSYWTTELPS = TMRSYWTTELPS;
    }

    public int getTMRSYWTTCNT() {
        return TMRSYWTTCNT;
    }

    public void setTMRSYWTTCNT(int TMRSYWTTCNT) {
        this.TMRSYWTTCNT = TMRSYWTTCNT;
    }

    public long getTMRRRSWTELPS() {
        return TMRRRSWTELPS;
    }

    public void setTMRRRSWTELPS(long TMRRRSWTELPS) {
        this.TMRRRSWTELPS = TMRRRSWTELPS;
    }

    public int getTMRRRSWTCNT() {
        return TMRRRSWTCNT;
    }

    public void setTMRRRSWTCNT(int TMRRRSWTCNT) {
        this.TMRRRSWTCNT = TMRRRSWTCNT;
    }

    public long getTMRRTRWTELPS() {
        return TMRRTRWTELPS;
    }

    public void setTMRRTRWTELPS(long TMRRTRWTELPS) {
        this.TMRRTRWTELPS = TMRRTRWTELPS;
    }

    public int getTMRRTRWTCNT() {
        return TMRRTRWTCNT;
    }

    public void setTMRRTRWTCNT(int TMRRTRWTCNT) {
        this.TMRRTRWTCNT = TMRRTRWTCNT;
    }

    public long getTMRSYDLYELPS() {
        return TMRSYDLYELPS;
    }

    public void setTMRSYDLYELPS(long TMRSYDLYELPS) {
        this.TMRSYDLYELPS = TMRSYDLYELPS;
    }

    public int getTMRSYDLYCNT() {
        return TMRSYDLYCNT;
    }

    public void setTMRSYDLYCNT(int TMRSYDLYCNT) {
        this.TMRSYDLYCNT = TMRSYDLYCNT;
    }

    public long getTMRSOWTELPS() {
        return TMRSOWTELPS;
    }

    public void setTMRSOWTELPS(long TMRSOWTELPS) {
        this.TMRSOWTELPS = TMRSOWTELPS;
    }

    public int getTMRSOWTCNT() {
        return TMRSOWTCNT;
    }

    public void setTMRSOWTCNT(int TMRSOWTCNT) {
        // Gates the rollup of TMRSOWTELPS and is summed in getSOCKGroup.
        this.TMRSOWTCNT = TMRSOWTCNT;
    }

    public long getTMRCDTWTELPS() {
        return TMRCDTWTELPS;
    }

    public void setTMRCDTWTELPS(long TMRCDTWTELPS) {
        this.TMRCDTWTELPS = TMRCDTWTELPS;
    }

    public int getTMRCDTWTCNT() {
        return TMRCDTWTCNT;
    }

    public void setTMRCDTWTCNT(int TMRCDTWTCNT) {
        this.TMRCDTWTCNT = TMRCDTWTCNT;
    }

    public long getTMRJVMTELPS() {
        return TMRJVMTELPS;
    }

    public void setTMRJVMTELPS(long TMRJVMTELPS) {
        this.TMRJVMTELPS = TMRJVMTELPS;
    }

    public int getTMRJVMTCNT() {
        return TMRJVMTCNT;
    }

    public void setTMRJVMTCNT(int TMRJVMTCNT) {
        this.TMRJVMTCNT = TMRJVMTCNT;
    }

    public long getTMRJVMSELPS() {
        return TMRJVMSELPS;
    }

    public void setTMRJVMSELPS(long TMRJVMSELPS) {
        this.TMRJVMSELPS = TMRJVMSELPS;
    }

    public int getTMRJVMSCNT() {
        return TMRJVMSCNT;
    }

    public void setTMRJVMSCNT(int TMRJVMSCNT) {
        this.TMRJVMSCNT = TMRJVMSCNT;
    }

    public long getTMRIMSWTELPS() {
        return TMRIMSWTELPS;
    }

    public void setTMRIMSWTELPS(long TMRIMSWTELPS) {
        // Added in rollups only while TMRIMSWTCNT is above zero. Neither half of this pair is in
        // any group total.
        this.TMRIMSWTELPS = TMRIMSWTELPS;
    }

    public int getTMRIMSWTCNT() {
        return TMRIMSWTCNT;
    }

    public void setTMRIMSWTCNT(int TMRIMSWTCNT) {
        this.TMRIMSWTCNT = TMRIMSWTCNT;
    }

    public long getTMRSOOWTELPS() {
        return TMRSOOWTELPS;
    }

    public void setTMRSOOWTELPS(long TMRSOOWTELPS) {
        this.TMRSOOWTELPS = TMRSOOWTELPS;
    }

    public int getTMRSOOWTCNT() {
        return TMRSOOWTCNT;
    }

    public void setTMRSOOWTCNT(int TMRSOOWTCNT) {
        this.TMRSOOWTCNT = TMRSOOWTCNT;
    }

    public long getTMRRQRWTELPS() {
        return TMRRQRWTELPS;
    }

    public void setTMRRQRWTELPS(long TMRRQRWTELPS) {
        this.TMRRQRWTELPS = TMRRQRWTELPS;
    }

    public int getTMRRQRWTCNT() {
        return TMRRQRWTCNT;
    }

    public void setTMRRQRWTCNT(int TMRRQRWTCNT) {
        this.TMRRQRWTCNT = TMRRQRWTCNT;
    }

    public long getTMRRQPWTELPS() {
        return TMRRQPWTELPS;
    }

    public void setTMRRQPWTELPS(long TMRRQPWTELPS) {
        this.TMRRQPWTELPS = TMRRQPWTELPS;
    }

    public int getTMRRQPWTCNT() {
        return TMRRQPWTCNT;
    }

    public void setTMRRQPWTCNT(int TMRRQPWTCNT) {
        this.TMRRQPWTCNT = TMRRQPWTCNT;
    }

    public long getTMROIDWTELPS() {
        return TMROIDWTELPS;
    }

    public void setTMROIDWTELPS(long TMROIDWTELPS) {
        this.TMROIDWTELPS = TMROIDWTELPS;
    }

    public int getTMROIDWTCNT() {
        return TMROIDWTCNT;
    }

    public void setTMROIDWTCNT(int TMROIDWTCNT) {
        this.TMROIDWTCNT = TMROIDWTCNT;
    }

    public long getTMRJVMITELPS() {
        return TMRJVMITELPS;
    }

    public void setTMRJVMITELPS(long TMRJVMITELPS) {
        this.TMRJVMITELPS = TMRJVMITELPS;
    }

    public int getTMRJVMITCNT() {
        return TMRJVMITCNT;
    }

    public void setTMRJVMITCNT(int TMRJVMITCNT) {
        this.TMRJVMITCNT = TMRJVMITCNT;
    }

    public long getTMRJVMRTELPS() {
        return TMRJVMRTELPS;
    }

    public void setTMRJVMRTELPS(long TMRJVMRTELPS) {
        this.TMRJVMRTELPS = TMRJVMRTELPS;
    }

    public int getTMRJVMRTCNT() {
        return TMRJVMRTCNT;
    }

    public void setTMRJVMRTCNT(int TMRJVMRTCNT) {
        this.TMRJVMRTCNT = TMRJVMRTCNT;
    }

    public long getTMRPTPWTELPS() {
        return TMRPTPWTELPS;
    }

    public void setTMRPTPWTELPS(long TMRPTPWTELPS) {
        this.TMRPTPWTELPS = TMRPTPWTELPS;
    }

    public int getTMRPTPWTCNT() {
        return TMRPTPWTCNT;
    }

    public void setTMRPTPWTCNT(int TMRPTPWTCNT) {
        this.TMRPTPWTCNT = TMRPTPWTCNT;
    }

    public long getTMRDSCWTELPS() {
        return TMRDSCWTELPS;
    }

    public void setTMRDSCWTELPS(long TMRDSCWTELPS) {
        this.TMRDSCWTELPS = TMRDSCWTELPS;
    }

    public int getTMRDSCWTCNT() {
        return TMRDSCWTCNT;
    }

    public void setTMRDSCWTCNT(int TMRDSCWTCNT) {
        this.TMRDSCWTCNT = TMRDSCWTCNT;
    }

    public long getTMRISWTELPS() {
        return TMRISWTELPS;
    }

    public void setTMRISWTELPS(long TMRISWTELPS) {
        this.TMRISWTELPS = TMRISWTELPS;
    }

    public int getTMRISWTCNT() {
        return TMRISWTCNT;
    }

    public void setTMRISWTCNT(int TMRISWTCNT) {
        // Gates TMRISWTELPS in rollups and is a SOCK term.
        this.TMRISWTCNT = TMRISWTCNT;
    }

    public long getTMRJSTWTELPS() {
        return TMRJSTWTELPS;
    }

    public void setTMRJSTWTELPS(long TMRJSTWTELPS) {
        this.TMRJSTWTELPS = TMRJSTWTELPS;
    }

    public int getTMRJSTWTCNT() {
        return TMRJSTWTCNT;
    }

    public void setTMRJSTWTCNT(int TMRJSTWTCNT) {
        this.TMRJSTWTCNT = TMRJSTWTCNT;
    }

    public long getTMRMQASTELPS() {
        return TMRMQASTELPS;
    }

    public void setTMRMQASTELPS(long TMRMQASTELPS) {
        this.TMRMQASTELPS = TMRMQASTELPS;
    }

    public int getTMRMQASTCNT() {
        return TMRMQASTCNT;
    }

    public void setTMRMQASTCNT(int TMRMQASTCNT) {
        this.TMRMQASTCNT = TMRMQASTCNT;
    }

    public long getTMRTDILWELPS() {
        return TMRTDILWELPS;
    }

    public void setTMRTDILWELPS(long TMRTDILWELPS) {
        this.TMRTDILWELPS = TMRTDILWELPS;
    }

    public int getTMRTDILWCNT() {
        return TMRTDILWCNT;
    }

    public void setTMRTDILWCNT(int TMRTDILWCNT) {
        this.TMRTDILWCNT = TMRTDILWCNT;
    }

    public long getTMRTDELWELPS() {
        return TMRTDELWELPS;
    }

    public void setTMRTDELWELPS(long TMRTDELWELPS) {
        this.TMRTDELWELPS = TMRTDELWELPS;
    }

    public int getTMRTDELWCNT() {
        return TMRTDELWCNT;
    }

    public void setTMRTDELWCNT(int TMRTDELWCNT) {
        this.TMRTDELWCNT = TMRTDELWCNT;
    }

    public long getTMRRODLYELPS() {
        return TMRRODLYELPS;
    }

    public void setTMRRODLYELPS(long TMRRODLYELPS) {
        this.TMRRODLYELPS = TMRRODLYELPS;
    }

    public int getTMRRODLYCNT() {
        return TMRRODLYCNT;
    }

    public void setTMRRODLYCNT(int TMRRODLYCNT) {
        this.TMRRODLYCNT = TMRRODLYCNT;
    }

    public long getTMRSODLYELPS() {
        return TMRSODLYELPS;
    }

    public void setTMRSODLYELPS(long TMRSODLYELPS) {
        this.TMRSODLYELPS = TMRSODLYELPS;
    }

    public int getTMRSODLYCNT() {
        return TMRSODLYCNT;
    }

    public void setTMRSODLYCNT(int TMRSODLYCNT) {
        this.TMRSODLYCNT = TMRSODLYCNT;
    }

    public long getTMRRDQWTELPS() {
        return TMRRDQWTELPS;
    }

    public void setTMRRDQWTELPS(long TMRRDQWTELPS) {
        this.TMRRDQWTELPS = TMRRDQWTELPS;
    }

    public int getTMRRDQWTCNT() {
        return TMRRDQWTCNT;
    }

    public void setTMRRDQWTCNT(int TMRRDQWTCNT) {
        this.TMRRDQWTCNT = TMRRDQWTCNT;
    }

    public long getTMRCONWTELPS() {
        return TMRCONWTELPS;
    }

    public void setTMRCONWTELPS(long TMRCONWTELPS) {
        this.TMRCONWTELPS = TMRCONWTELPS;
    }

    public int getTMRCONWTCNT() {
        return TMRCONWTCNT;
    }

    public void setTMRCONWTCNT(int TMRCONWTCNT) {
        this.TMRCONWTCNT = TMRCONWTCNT;
    }

    public long getTMRMQGWTELPS() {
        return TMRMQGWTELPS;
    }

    public void setTMRMQGWTELPS(long TMRMQGWTELPS) {
        this.TMRMQGWTELPS = TMRMQGWTELPS;
    }

    public int getTMRMQGWTCNT() {
        return TMRMQGWTCNT;
    }

    public void setTMRMQGWTCNT(int TMRMQGWTCNT) {
        this.TMRMQGWTCNT = TMRMQGWTCNT;
    }

    public long getTMRISAWTELPS() {
        return TMRISAWTELPS;
    }

    public void setTMRISAWTELPS(long TMRISAWTELPS) {
        this.TMRISAWTELPS = TMRISAWTELPS;
    }

    public int getTMRISAWTCNT() {
        return TMRISAWTCNT;
    }

    public void setTMRISAWTCNT(int TMRISAWTCNT) {
        this.TMRISAWTCNT = TMRISAWTCNT;
    }

    public long getTMRTCAWTELPS() {
        return TMRTCAWTELPS;
    }

    public void setTMRTCAWTELPS(long TMRTCAWTELPS) {
        this.TMRTCAWTELPS = TMRTCAWTELPS;
    }

    public int getTMRTCAWTCNT() {
        return TMRTCAWTCNT;
    }

    public void setTMRTCAWTCNT(int TMRTCAWTCNT) {
        this.TMRTCAWTCNT = TMRTCAWTCNT;
    }

    public long getTMRDSAWTELPS() {
        return TMRDSAWTELPS;
    }

    public void setTMRDSAWTELPS(long TMRDSAWTELPS) {
        this.TMRDSAWTELPS = TMRDSAWTELPS;
    }

    public int getTMRDSAWTCNT() {
        return TMRDSAWTCNT;
    }

    public void setTMRDSAWTCNT(int TMRDSAWTCNT) {
        this.TMRDSAWTCNT = TMRDSAWTCNT;
    }

    public long getTMRASFWTELPS() {
        return TMRASFWTELPS;
    }

    public void setTMRASFWTELPS(long TMRASFWTELPS) {
        this.TMRASFWTELPS = TMRASFWTELPS;
    }

    public int getTMRASFWTCNT() {
        return TMRASFWTCNT;
    }

    public void setTMRASFWTCNT(int TMRASFWTCNT) {
        this.TMRASFWTCNT = TMRASFWTCNT;
    }

    public long getTMRASRWTELPS() {
        return TMRASRWTELPS;
    }

    public void setTMRASRWTELPS(long TMRASRWTELPS) {
        this.TMRASRWTELPS = TMRASRWTELPS;
    }

    public int getTMRASRWTCNT() {
        return TMRASRWTCNT;
    }

    public void setTMRASRWTCNT(int TMRASRWTCNT) {
        this.TMRASRWTCNT = TMRASRWTCNT;
    }

    public long getTMRURIOPELPS() {
        return TMRURIOPELPS;
    }

    public void setTMRURIOPELPS(long TMRURIOPELPS) {
        this.TMRURIOPELPS = TMRURIOPELPS;
    }

    public int getTMRURIOPCNT() {
        return TMRURIOPCNT;
    }

    public void setTMRURIOPCNT(int TMRURIOPCNT) {
        this.TMRURIOPCNT = TMRURIOPCNT;
    }

    public long getTMRURIRCELPS() {
        return TMRURIRCELPS;
    }

    public void setTMRURIRCELPS(long TMRURIRCELPS) {
        this.TMRURIRCELPS = TMRURIRCELPS;
    }

    public int getTMRURIRCCNT() {
        return TMRURIRCCNT;
    }

    public void setTMRURIRCCNT(int TMRURIRCCNT) {
        this.TMRURIRCCNT = TMRURIRCCNT;
    }

    public long getTMRURISNELPS() {
        return TMRURISNELPS;
    }

    public void setTMRURISNELPS(long TMRURISNELPS) {
        this.TMRURISNELPS = TMRURISNELPS;
    }

    public int getTMRURISNCNT() {
        return TMRURISNCNT;
    }

    public void setTMRURISNCNT(int TMRURISNCNT) {
        this.TMRURISNCNT = TMRURISNCNT;
    }

    public long getTMRWSINVELPS() {
        return TMRWSINVELPS;
    }

    public void setTMRWSINVELPS(long TMRWSINVELPS) {
        this.TMRWSINVELPS = TMRWSINVELPS;
    }

    public int getTMRWSINVCNT() {
        return TMRWSINVCNT;
    }

    public void setTMRWSINVCNT(int TMRWSINVCNT) {
        this.TMRWSINVCNT = TMRWSINVCNT;
    }

    public long getTMRXSVPWELPS() {
        return TMRXSVPWELPS;
    }

    public void setTMRXSVPWELPS(long TMRXSVPWELPS) {
        this.TMRXSVPWELPS = TMRXSVPWELPS;
    }

    public int getTMRXSVPWCNT() {
        return TMRXSVPWCNT;
    }

    public void setTMRXSVPWCNT(int TMRXSVPWCNT) {
        this.TMRXSVPWCNT = TMRXSVPWCNT;
    }

    public long getTMRXSVKEELPS() {
        return TMRXSVKEELPS;
    }

    public void setTMRXSVKEELPS(long TMRXSVKEELPS) {
        this.TMRXSVKEELPS = TMRXSVKEELPS;
    }

    public int getTMRXSVKECNT() {
        return TMRXSVKECNT;
    }

    public void setTMRXSVKECNT(int TMRXSVKECNT) {
        this.TMRXSVKECNT = TMRXSVKECNT;
    }

    public long getTMRXSVBAELPS() {
        return TMRXSVBAELPS;
    }

    public void setTMRXSVBAELPS(long TMRXSVBAELPS) {
        this.TMRXSVBAELPS = TMRXSVBAELPS;
    }

    public int getTMRXSVBACNT() {
        return TMRXSVBACNT;
    }

    public void setTMRXSVBACNT(int TMRXSVBACNT) {
        this.TMRXSVBACNT = TMRXSVBACNT;
    }

    public long getTMRXSVJWELPS() {
        return TMRXSVJWELPS;
    }

    public void setTMRXSVJWELPS(long TMRXSVJWELPS) {
        this.TMRXSVJWELPS = TMRXSVJWELPS;
    }

    public int getTMRXSVJWCNT() {
        return TMRXSVJWCNT;
    }

    public void setTMRXSVJWCNT(int TMRXSVJWCNT) {
        this.TMRXSVJWCNT = TMRXSVJWCNT;
    }

    public long getTMRSMMWTELPS() {
        return TMRSMMWTELPS;
    }

    public void setTMRSMMWTELPS(long TMRSMMWTELPS) {
        this.TMRSMMWTELPS = TMRSMMWTELPS;
    }

    public int getTMRSMMWTCNT() {
        return TMRSMMWTCNT;
    }

    public void setTMRSMMWTCNT(int TMRSMMWTCNT) {
        this.TMRSMMWTCNT = TMRSMMWTCNT;
    }

    public void setTMRSORCT(int TMRSORCT) {
        // Feeds getSOCKGroup and is rolled up when above zero.
        this.TMRSORCT = TMRSORCT;
    }

    public void setTMRSOCIN(int TMRSOCIN) {
        this.TMRSOCIN = TMRSOCIN;
    }

    public void setTMRSOSCT(int TMRSOSCT) {
        this.TMRSOSCT = TMRSOSCT;
    }

    public void setTMRSOCOT(int TMRSOCOT) {
        this.TMRSOCOT = TMRSOCOT;
    }

    public void setTMRSOTC(int TMRSOTC) {
        this.TMRSOTC = TMRSOTC;
    }

    public void setTMRSOIMC(int TMRSOIMC) {
        this.TMRSOIMC = TMRSOIMC;
    }

    public void setTMRSOI1C(int TMRSOI1C) {
        this.TMRSOI1C = TMRSOI1C;
    }

    public void setTMRSOOMC(int TMRSOOMC) {
        this.TMRSOOMC = TMRSOOMC;
    }

    public void setTMRSOO1C(int TMRSOO1C) {
        this.TMRSOO1C = TMRSOO1C;
    }

    public void setTMRIMSRC(int TMRIMSRC) {
        // Rolled up when above zero but in no group total.
        this.TMRIMSRC = TMRIMSRC;
    }

    public void setTMRDB2RC(int TMRDB2RC) {
        this.TMRDB2RC = TMRDB2RC;
    }

    public void setTMRWMQRC(int TMRWMQRC) {
        this.TMRWMQRC = TMRWMQRC;
    }

    public void setTMRTCBAC(int TMRTCBAC) {
        this.TMRTCBAC = TMRTCBAC;
    }

    public void setTMRDSTHW(int TMRDSTHW) {
        this.TMRDSTHW = TMRDSTHW;
    }

    public void setTMRWBROC(int TMRWBROC) {
        // Rolled up, but getWEBBGroup does not read it.
        this.TMRWBROC = TMRWBROC;
    }

    public void setTMRWBWOC(int TMRWBWOC) {
        this.TMRWBWOC = TMRWBWOC;
    }

    public void setTMRWBIRC(int TMRWBIRC) {
        this.TMRWBIRC = TMRWBIRC;
    }

    public void setTMRWBI1C(int TMRWBI1C) {
        this.TMRWBI1C = TMRWBI1C;
    }

    public void setTMRWBOSC(int TMRWBOSC) {
        this.TMRWBOSC = TMRWBOSC;
    }

    public void setTMRWBO1C(int TMRWBO1C) {
        this.TMRWBO1C = TMRWBO1C;
    }

    public void setTMRWBPRC(int TMRWBPRC) {
        this.TMRWBPRC = TMRWBPRC;
    }

    public void setTMRWBBOC(int TMRWBBOC) {
        this.TMRWBBOC = TMRWBBOC;
    }

    public void setTMRWBIWC(int TMRWBIWC) {
        this.TMRWBIWC = TMRWBIWC;
    }

    public void setTMRWBRDL(int TMRWBRDL) {
        this.TMRWBRDL = TMRWBRDL;
    }

    public void setTMRWBWDL(int TMRWBWDL) {
        this.TMRWBWDL = TMRWBWDL;
    }

    public void setTMRPGCTC(int TMRPGCTC) {
        // Feeds getCHNLGroup.
        this.TMRPGCTC = TMRPGCTC;
    }

    public void setTMRPGBCC(int TMRPGBCC) {
        this.TMRPGBCC = TMRPGBCC;
    }

    public void setTMRPGGCC(int TMRPGGCC) {
        this.TMRPGGCC = TMRPGGCC;
    }

    public void setTMRPGPCC(int TMRPGPCC) {
        this.TMRPGPCC = TMRPGPCC;
    }

    public void setTMRPGMCC(int TMRPGMCC) {
        this.TMRPGMCC = TMRPGMCC;
    }

    public void setTMRPGGCL(int TMRPGGCL) {
        this.TMRPGGCL = TMRPGGCL;
    }

    public void setTMRPGPCL(int TMRPGPCL) {
        this.TMRPGPCL = TMRPGPCL;
    }

    public void setTMRPGCCC(int TMRPGCCC) {
        this.TMRPGCCC = TMRPGCCC;
    }

    public void setTMRPGCSH(int TMRPGCSH) {
        this.TMRPGCSH = TMRPGCSH;
    }

    public void setTMRISACT(int TMRISACT) {
        // Rolled up but in no group total.
        this.TMRISACT = TMRISACT;
    }

    public void setTMREICTC(int TMREICTC) {
        this.TMREICTC = TMREICTC;
    }

    public void setTMRECSGE(int TMRECSGE) {
        this.TMRECSGE = TMRECSGE;
    }

    public void setTMRECFOC(int TMRECFOC) {
        this.TMRECFOC = TMRECFOC;
    }

    public void setTMRECEVC(int TMRECEVC) {
        this.TMRECEVC = TMRECEVC;
    }

    public void setTMRECSEC(int TMRECSEC) {
        this.TMRECSEC = TMRECSEC;
    }

    public void setTMRTIATC(int TMRTIATC) {
        this.TMRTIATC = TMRTIATC;
    }

    public void setTMRTITC(int TMRTITC) {
        this.TMRTITC = TMRTITC;
    }

    public void setTMRBFDGC(int TMRBFDGC) {
        this.TMRBFDGC = TMRBFDGC;
    }

    public void setTMRBFTC(int TMRBFTC) {
        this.TMRBFTC = TMRBFTC;
    }

    public void setTMRMLTDL(int TMRMLTDL) {
        // Feeds getWEBBGroup.
        this.TMRMLTDL = TMRMLTDL;
    }

    public void setTMRMLXTC(int TMRMLXTC) {
        this.TMRMLXTC = TMRMLXTC;
    }

    public void setTMRWSCBC(int TMRWSCBC) {
        this.TMRWSCBC = TMRWSCBC;
    }

    public void setTMRWSCGC(int TMRWSCGC) {
        this.TMRWSCGC = TMRWSCGC;
    }

    public void setTMRWSEPC(int TMRWSEPC) {
        this.TMRWSEPC = TMRWSEPC;
    }

    public void setTMRWSATC(int TMRWSATC) {
        this.TMRWSATC = TMRWSATC;
    }

    public void setTMRWSFCC(int TMRWSFCC) {
        // Feeds getWEBBGroup.
        this.TMRWSFCC = TMRWSFCC;
    }

    public void setTMRWSFTC(int TMRWSFTC) {
        this.TMRWSFTC = TMRWSFTC;
    }

    public void setTMRWSSFC(int TMRWSSFC) {
        this.TMRWSSFC = TMRWSSFC;
    }

    public void setTMRWSQBL(int TMRWSQBL) {
        this.TMRWSQBL = TMRWSQBL;
    }

    public void setTMRWSRBL(int TMRWSRBL) {
        this.TMRWSRBL = TMRWSRBL;
    }

    public long getTMRDISTELPS() {
        return TMRDISTELPS;
    }

    public void setTMRDISTELPS(long TMRDISTELPS) {
        // Added to a major only when TMRDISTCNT of the same record is above zero.
        this.TMRDISTELPS = TMRDISTELPS;
    }

    public int getTMRDISTCNT() {
        return TMRDISTCNT;
    }

    public void setTMRDISTCNT(int TMRDISTCNT) {
        // Gates the rollup of TMRDISTELPS and is a TASK term.
        this.TMRDISTCNT = TMRDISTCNT;
    }

    public long getTMRCPUTELPS() {
        return TMRCPUTELPS;
    }

    public void setTMRCPUTELPS(long TMRCPUTELPS) {
        this.TMRCPUTELPS = TMRCPUTELPS;
    }

    public int getTMRCPUTCNT() {
        return TMRCPUTCNT;
    }

    public void setTMRCPUTCNT(int TMRCPUTCNT) {
        this.TMRCPUTCNT = TMRCPUTCNT;
    }

    public long getTMRONCPTELPS() {
        return TMRONCPTELPS;
    }

    public int getTMRONCPTCNT() {
        return TMRONCPTCNT;
    }

    public long getTMROFCPTELPS() {
        return TMROFCPTELPS;
    }

    public int getTMROFCPTCNT() {
        return TMROFCPTCNT;
    }

    public long getTMRSUSTELPS() {
        return TMRSUSTELPS;
    }

    public void setTMRSUSTELPS(long TMRSUSTELPS) {
        this.TMRSUSTELPS = TMRSUSTELPS;
    }

    public int getTMRSUSTCNT() {
        return TMRSUSTCNT;
    }

    public void setTMRSUSTCNT(int TMRSUSTCNT) {
        this.TMRSUSTCNT = TMRSUSTCNT;
    }

    public long getTMRDWTELPS() {
        return TMRDWTELPS;
    }

    public void setTMRDWTELPS(long TMRDWTELPS) {
        this.TMRDWTELPS = TMRDWTELPS;
    }

    public int getTMRDWTCNT() {
        return TMRDWTCNT;
    }

    public void setTMRDWTCNT(int TMRDWTCNT) {
        this.TMRDWTCNT = TMRDWTCNT;
    }

    public long getTMRQRDSPELPS() {
        return TMRQRDSPELPS;
    }

    public void setTMRQRDSPELPS(long TMRQRDSPELPS) {
        // Added in rollups only with a positive TMRQRDSPCNT.
        this.TMRQRDSPELPS = TMRQRDSPELPS;
    }

    public int getTMRQRDSPCNT() {
        return TMRQRDSPCNT;
    }

    public void setTMRQRDSPCNT(int TMRQRDSPCNT) {
        this.TMRQRDSPCNT = TMRQRDSPCNT;
    }

    public long getTMRQRCPUELPS() {
        return TMRQRCPUELPS;
    }

    public void setTMRQRCPUELPS(long TMRQRCPUELPS) {
        this.TMRQRCPUELPS = TMRQRCPUELPS;
    }

    public int getTMRQRCPUCNT() {
        return TMRQRCPUCNT;
    }

    public void setTMRQRCPUCNT(int TMRQRCPUCNT) {
        this.TMRQRCPUCNT = TMRQRCPUCNT;
    }

    public long getTMRMSDSPELPS() {
        return TMRMSDSPELPS;
    }

    public void setTMRMSDSPELPS(long TMRMSDSPELPS) {
        this.TMRMSDSPELPS = TMRMSDSPELPS;
    }

    public int getTMRMSDSPCNT() {
        return TMRMSDSPCNT;
    }

    public void setTMRMSDSPCNT(int TMRMSDSPCNT) {
        this.TMRMSDSPCNT = TMRMSDSPCNT;
    }

    public long getTMRMSCPUELPS() {
        return TMRMSCPUELPS;
    }

    public void setTMRMSCPUELPS(long TMRMSCPUELPS) {
        this.TMRMSCPUELPS = TMRMSCPUELPS;
    }

    public int getTMRMSCPUCNT() {
        return TMRMSCPUCNT;
    }

    public void setTMRMSCPUCNT(int TMRMSCPUCNT) {
        this.TMRMSCPUCNT = TMRMSCPUCNT;
    }

    public long getTMRRODSPELPS() {
        return TMRRODSPELPS;
    }

    public void setTMRRODSPELPS(long TMRRODSPELPS) {
        this.TMRRODSPELPS = TMRRODSPELPS;
    }

    public int getTMRRODSPCNT() {
        return TMRRODSPCNT;
    }

    public void setTMRRODSPCNT(int TMRRODSPCNT) {
        this.TMRRODSPCNT = TMRRODSPCNT;
    }

    public long getTMRROCPUELPS() {
        return TMRROCPUELPS;
    }

    public void setTMRROCPUELPS(long TMRROCPUELPS) {
        this.TMRROCPUELPS = TMRROCPUELPS;
    }

    public int getTMRROCPUCNT() {
        return TMRROCPUCNT;
    }

    public void setTMRROCPUCNT(int TMRROCPUCNT) {
        this.TMRROCPUCNT = TMRROCPUCNT;
    }

    public long getTMRKY8DSELPS() {
        return TMRKY8DSELPS;
    }

    public void setTMRKY8DSELPS(long TMRKY8DSELPS) {
        // Added in rollups only with a positive TMRKY8DSCNT.
        this.TMRKY8DSELPS = TMRKY8DSELPS;
    }

    public int getTMRKY8DSCNT() {
        return TMRKY8DSCNT;
    }

    public void setTMRKY8DSCNT(int TMRKY8DSCNT) {
        this.TMRKY8DSCNT = TMRKY8DSCNT;
    }

    public long getTMRKY8CPELPS() {
        return TMRKY8CPELPS;
    }

    public void setTMRKY8CPELPS(long TMRKY8CPELPS) {
        this.TMRKY8CPELPS = TMRKY8CPELPS;
    }

    public int getTMRKY8CPCNT() {
        return TMRKY8CPCNT;
    }

    public void setTMRKY8CPCNT(int TMRKY8CPCNT) {
        this.TMRKY8CPCNT = TMRKY8CPCNT;
    }

    public long getTMRKY9DSELPS() {
        return TMRKY9DSELPS;
    }

    public void setTMRKY9DSELPS(long TMRKY9DSELPS) {
        this.TMRKY9DSELPS = TMRKY9DSELPS;
    }

    public int getTMRKY9DSCNT() {
        return TMRKY9DSCNT;
    }

    public void setTMRKY9DSCNT(int TMRKY9DSCNT) {
        this.TMRKY9DSCNT = TMRKY9DSCNT;
    }

    public long getTMRKY9CPELPS() {
        return TMRKY9CPELPS;
    }

    public void setTMRKY9CPELPS(long TMRKY9CPELPS) {
        this.TMRKY9CPELPS = TMRKY9CPELPS;
    }

    public int getTMRKY9CPCNT() {
        return TMRKY9CPCNT;
    }

    public void setTMRKY9CPCNT(int TMRKY9CPCNT) {
        this.TMRKY9CPCNT = TMRKY9CPCNT;
    }

    public long getTMRL8CPUELPS() {
        return TMRL8CPUELPS;
    }

    public void setTMRL8CPUELPS(long TMRL8CPUELPS) {
        this.TMRL8CPUELPS = TMRL8CPUELPS;
    }

    public int getTMRL8CPUCNT() {
        return TMRL8CPUCNT;
    }

    public void setTMRL8CPUCNT(int TMRL8CPUCNT) {
        this.TMRL8CPUCNT = TMRL8CPUCNT;
    }

    public long getTMRL9CPUELPS() {
        return TMRL9CPUELPS;
    }

    public void setTMRL9CPUELPS(long TMRL9CPUELPS) {
        this.TMRL9CPUELPS = TMRL9CPUELPS;
    }

    public int getTMRL9CPUCNT() {
        return TMRL9CPUCNT;
    }

    public void setTMRL9CPUCNT(int TMRL9CPUCNT) {
        this.TMRL9CPUCNT = TMRL9CPUCNT;
    }

    public long getTMRS8CPUELPS() {
        return TMRS8CPUELPS;
    }

    public void setTMRS8CPUELPS(long TMRS8CPUELPS) {
        this.TMRS8CPUELPS = TMRS8CPUELPS;
    }

    public int getTMRS8CPUCNT() {
        return TMRS8CPUCNT;
    }

    public void setTMRS8CPUCNT(int TMRS8CPUCNT) {
        this.TMRS8CPUCNT = TMRS8CPUCNT;
    }

    public long getTMRX8CPUELPS() {
        return TMRX8CPUELPS;
    }

    public void setTMRX8CPUELPS(long TMRX8CPUELPS) {
        this.TMRX8CPUELPS = TMRX8CPUELPS;
    }

    public int getTMRX8CPUCNT() {
        return TMRX8CPUCNT;
    }

    public void setTMRX8CPUCNT(int TMRX8CPUCNT) {
        this.TMRX8CPUCNT = TMRX8CPUCNT;
    }

    public long getTMRX9CPUELPS() {
        return TMRX9CPUELPS;
    }

    public void setTMRX9CPUELPS(long TMRX9CPUELPS) {
        this.TMRX9CPUELPS = TMRX9CPUELPS;
    }

    public int getTMRX9CPUCNT() {
        return TMRX9CPUCNT;
    }

    public void setTMRX9CPUCNT(int TMRX9CPUCNT) {
        this.TMRX9CPUCNT = TMRX9CPUCNT;
    }

    public long getTMRT8CPUELPS() {
        return TMRT8CPUELPS;
    }

    public void setTMRT8CPUELPS(long TMRT8CPUELPS) {
        this.TMRT8CPUELPS = TMRT8CPUELPS;
    }

    public int getTMRT8CPUCNT() {
        return TMRT8CPUCNT;
    }

    public void setTMRT8CPUCNT(int TMRT8CPUCNT) {
        this.TMRT8CPUCNT = TMRT8CPUCNT;
    }

    public long getTMRQRDLYELPS() {
        return TMRQRDLYELPS;
    }

    public void setTMRQRDLYELPS(long TMRQRDLYELPS) {
        // Added in rollups only with a positive TMRQRDLYCNT.
        this.TMRQRDLYELPS = TMRQRDLYELPS;
    }

    public int getTMRQRDLYCNT() {
        return TMRQRDLYCNT;
    }

    public void setTMRQRDLYCNT(int TMRQRDLYCNT) {
        this.TMRQRDLYCNT = TMRQRDLYCNT;
    }

    public long getTMROTDLYELPS() {
        return TMROTDLYELPS;
    }

    public void setTMROTDLYELPS(long TMROTDLYELPS) {
        this.TMROTDLYELPS = TMROTDLYELPS;
    }

    public int getTMROTDLYCNT() {
        return TMROTDLYCNT;
    }

    public void setTMROTDLYCNT(int TMROTDLYCNT) {
        this.TMROTDLYCNT = TMROTDLYCNT;
    }

    public long getTMRXTDLYELPS() {
        return TMRXTDLYELPS;
    }

    public void setTMRXTDLYELPS(long TMRXTDLYELPS) {
        this.TMRXTDLYELPS = TMRXTDLYELPS;
    }

    public int getTMRXTDLYCNT() {
        return TMRXTDLYCNT;
    }

    public void setTMRXTDLYCNT(int TMRXTDLYCNT) {
        this.TMRXTDLYCNT = TMRXTDLYCNT;
    }

    public long getTMRSTDLYELPS() {
        return TMRSTDLYELPS;
    }

    public void setTMRSTDLYELPS(long TMRSTDLYELPS) {
        this.TMRSTDLYELPS = TMRSTDLYELPS;
    }

    public int getTMRSTDLYCNT() {
        return TMRSTDLYCNT;
    }

    public void setTMRSTDLYCNT(int TMRSTDLYCNT) {
        this.TMRSTDLYCNT = TMRSTDLYCNT;
    }

    public long getTMRTTDLYELPS() {
        return TMRTTDLYELPS;
    }

    public void setTMRTTDLYELPS(long TMRTTDLYELPS) {
        this.TMRTTDLYELPS = TMRTTDLYELPS;
    }

    public int getTMRTTDLYCNT() {
        return TMRTTDLYCNT;
    }

    public void setTMRTTDLYCNT(int TMRTTDLYCNT) {
        this.TMRTTDLYCNT = TMRTTDLYCNT;
    }

    public long getTMRDSMWTELPS() {
        return TMRDSMWTELPS;
    }

    public void setTMRDSMWTELPS(long TMRDSMWTELPS) {
        this.TMRDSMWTELPS = TMRDSMWTELPS;
    }

    public int getTMRDSMWTCNT() {
        return TMRDSMWTCNT;
    }

    public void setTMRDSMWTCNT(int TMRDSMWTCNT) {
        this.TMRDSMWTCNT = TMRDSMWTCNT;
    }

    public long getTMRCMDLYELPS() {
        return TMRCMDLYELPS;
    }

    public void setTMRCMDLYELPS(long TMRCMDLYELPS) {
        this.TMRCMDLYELPS = TMRCMDLYELPS;
    }

    public int getTMRCMDLYCNT() {
        return TMRCMDLYCNT;
    }

    public void setTMRCMDLYCNT(int TMRCMDLYCNT) {
        this.TMRCMDLYCNT = TMRCMDLYCNT;
    }

    public void setTMREXWTELPS(long TMREXWTELPS) {
        // Added in rollups only with a positive TMREXWTCNT. Neither half of this pair reaches a
        // group total.
        this.TMREXWTELPS = TMREXWTELPS;
    }

    public void setTMREXWTCNT(int TMREXWTCNT) {
        this.TMREXWTCNT = TMREXWTCNT;
    }

    public void setTMRTCWTELPS(long TMRTCWTELPS) {
        // Added in rollups only with a positive TMRTCWTCNT.
        this.TMRTCWTELPS = TMRTCWTELPS;
    }

    public void setTMRTCWTCNT(int TMRTCWTCNT) {
        this.TMRTCWTCNT = TMRTCWTCNT;
    }

    public void setTMRFCWTELPS(long TMRFCWTELPS) {
        this.TMRFCWTELPS = TMRFCWTELPS;
    }

    public void setTMRFCWTCNT(int TMRFCWTCNT) {
        this.TMRFCWTCNT = TMRFCWTCNT;
    }

    public void setTMRJCWTELPS(long TMRJCWTELPS) {
        this.TMRJCWTELPS = TMRJCWTELPS;
    }

    public void setTMRJCWTCNT(int TMRJCWTCNT) {
        this.TMRJCWTCNT = TMRJCWTCNT;
    }

    public void setTMRTSWTELPS(long TMRTSWTELPS) {
        this.TMRTSWTELPS = TMRTSWTELPS;
    }

    public void setTMRTSWTCNT(int TMRTSWTCNT) {
        this.TMRTSWTCNT = TMRTSWTCNT;
    }

    public void setTMRIRWTELPS(long TMRIRWTELPS) {
        this.TMRIRWTELPS = TMRIRWTELPS;
    }

    public void setTMRIRWTCNT(int TMRIRWTCNT) {
        this.TMRIRWTCNT = TMRIRWTCNT;
    }

    public void setTMRTDWTELPS(long TMRTDWTELPS) {
        this.TMRTDWTELPS = TMRTDWTELPS;
    }

    public void setTMRTDWTCNT(int TMRTDWTCNT) {
        this.TMRTDWTCNT = TMRTDWTCNT;
    }

    public void setTMRPCLTELPS(long TMRPCLTELPS) {
        // Added in rollups only with a positive TMRPCLTCNT.
        this.TMRPCLTELPS = TMRPCLTELPS;
    }

    public void setTMRPCLTCNT(int TMRPCLTCNT) {
        // Gates TMRPCLTELPS in rollups and is the one ...CNT term of getPROGGroup.
        this.TMRPCLTCNT = TMRPCLTCNT;
    }

    public long getTMRFDDLYELPS() {
        return TMRFDDLYELPS;
    }

    public void setTMRFDDLYELPS(long TMRFDDLYELPS) {
        // Added in rollups only with a positive TMRFDDLYCNT.
        this.TMRFDDLYELPS = TMRFDDLYELPS;
    }

    public int getTMRFDDLYCNT() {
        return TMRFDDLYCNT;
    }

    public void setTMRFDDLYCNT(int TMRFDDLYCNT) {
        this.TMRFDDLYCNT = TMRFDDLYCNT;
    }

    public long getTMRFDTCLELPS() {
        return TMRFDTCLELPS;
    }

    public void setTMRFDTCLELPS(long TMRFDTCLELPS) {
        this.TMRFDTCLELPS = TMRFDTCLELPS;
    }

    public int getTMRFDTCLCNT() {
        return TMRFDTCLCNT;
    }

    public void setTMRFDTCLCNT(int TMRFDTCLCNT) {
        this.TMRFDTCLCNT = TMRFDTCLCNT;
    }

    public long getTMRFDMXTELPS() {
        return TMRFDMXTELPS;
    }

    public void setTMRFDMXTELPS(long TMRFDMXTELPS) {
        this.TMRFDMXTELPS = TMRFDMXTELPS;
    }

    public int getTMRFDMXTCNT() {
        return TMRFDMXTCNT;
    }

    public void setTMRFDMXTCNT(int TMRFDMXTCNT) {
        this.TMRFDMXTCNT = TMRFDMXTCNT;
    }

    public long getTMRNQDLYELPS() {
        return TMRNQDLYELPS;
    }

    public void setTMRNQDLYELPS(long TMRNQDLYELPS) {
        this.TMRNQDLYELPS = TMRNQDLYELPS;
    }

    public int getTMRNQDLYCNT() {
        return TMRNQDLYCNT;
    }

    public void setTMRNQDLYCNT(int TMRNQDLYCNT) {
        this.TMRNQDLYCNT = TMRNQDLYCNT;
    }

    public long getTMRGQDLYELPS() {
        return TMRGQDLYELPS;
    }

    public void setTMRGQDLYELPS(long TMRGQDLYELPS) {
        this.TMRGQDLYELPS = TMRGQDLYELPS;
    }

    public int getTMRGQDLYCNT() {
        return TMRGQDLYCNT;
    }

    public void setTMRGQDLYCNT(int TMRGQDLYCNT) {
        this.TMRGQDLYCNT = TMRGQDLYCNT;
    }

    public void setTMR61WTELPS(long TMR61WTELPS) {
        // Added in rollups only with a positive TMR61WTCNT.
        this.TMR61WTELPS = TMR61WTELPS;
    }

    public void setTMR61WTCNT(int TMR61WTCNT) {
        this.TMR61WTCNT = TMR61WTCNT;
    }

    public void setTMR62WTELPS(long TMR62WTELPS) {
        this.TMR62WTELPS = TMR62WTELPS;
    }

    public void setTMR62WTCNT(int TMR62WTCNT) {
        this.TMR62WTCNT = TMR62WTCNT;
    }

    public void setTMRSZWTELPS(long TMRSZWTELPS) {
        // Added in rollups only with a positive TMRSZWTCNT.
        this.TMRSZWTELPS = TMRSZWTELPS;
    }

    public void setTMRSZWTCNT(int TMRSZWTCNT) {
        this.TMRSZWTCNT = TMRSZWTCNT;
    }

    public long getTMRRMITELPS() {
        return TMRRMITELPS;
    }

    public void setTMRRMITELPS(long TMRRMITELPS) {
        // Added in rollups only with a positive TMRRMITCNT.
        this.TMRRMITELPS = TMRRMITELPS;
    }

    public int getTMRRMITCNT() {
        return TMRRMITCNT;
    }

    public void setTMRRMITCNT(int TMRRMITCNT) {
        this.TMRRMITCNT = TMRRMITCNT;
    }

    public long getTMRRMISELPS() {
        return TMRRMISELPS;
    }

    public void setTMRRMISELPS(long TMRRMISELPS) {
        this.TMRRMISELPS = TMRRMISELPS;
    }

    public int getTMRRMISCNT() {
        return TMRRMISCNT;
    }

    public void setTMRRMISCNT(int TMRRMISCNT) {
        this.TMRRMISCNT = TMRRMISCNT;
    }

    public void setTMRSYNCTELPS(long TMRSYNCTELPS) {
        // Added in rollups only with a positive TMRSYNCTCNT.
        this.TMRSYNCTELPS = TMRSYNCTELPS;
    }

    public void setTMRSYNCTCNT(int TMRSYNCTCNT) {
        this.TMRSYNCTCNT = TMRSYNCTCNT;
    }

    public void setTMRRLSWTELPS(long TMRRLSWTELPS) {
        // Added in rollups only with a positive TMRRLSWTCNT.
        this.TMRRLSWTELPS = TMRRLSWTELPS;
    }

    public void setTMRRLSWTCNT(int TMRRLSWTCNT) {
        this.TMRRLSWTCNT = TMRRLSWTCNT;
    }

    public void setTMRRLSCPELPS(long TMRRLSCPELPS) {
        this.TMRRLSCPELPS = TMRRLSCPELPS;
    }

    public void setTMRRLSCPCNT(int TMRRLSCPCNT) {
        this.TMRRLSCPCNT = TMRRLSCPCNT;
    }

    public long getTMRLMDLYELPS() {
        return TMRLMDLYELPS;
    }

    public void setTMRLMDLYELPS(long TMRLMDLYELPS) {
        // Added in rollups only with a positive TMRLMDLYCNT.
        this.TMRLMDLYELPS = TMRLMDLYELPS;
    }

    public int getTMRLMDLYCNT() {
        return TMRLMDLYCNT;
    }

    public void setTMRLMDLYCNT(int TMRLMDLYCNT) {
        this.TMRLMDLYCNT = TMRLMDLYCNT;
    }

    public long getTMRWTXWTELPS() {
        return TMRWTXWTELPS;
    }

    public void setTMRWTXWTELPS(long TMRWTXWTELPS) {
        this.TMRWTXWTELPS = TMRWTXWTELPS;
    }

    public int getTMRWTXWTCNT() {
        return TMRWTXWTCNT;
    }

    public void setTMRWTXWTCNT(int TMRWTXWTCNT) {
        this.TMRWTXWTCNT = TMRWTXWTCNT;
    }

    public long getTMRWCEWTELPS() {
        return TMRWCEWTELPS;
    }

    public void setTMRWCEWTELPS(long TMRWCEWTELPS) {
        this.TMRWCEWTELPS = TMRWCEWTELPS;
    }

    public int getTMRWCEWTCNT() {
        return TMRWCEWTCNT;
    }

    public void setTMRWCEWTCNT(int TMRWCEWTCNT) {
        this.TMRWCEWTCNT = TMRWCEWTCNT;
    }

    public long getTMRICDLYELPS() {
        return TMRICDLYELPS;
    }

    public void setTMRICDLYELPS(long TMRICDLYELPS) {
        this.TMRICDLYELPS = TMRICDLYELPS;
    }

    public int getTMRICDLYCNT() {
        return TMRICDLYCNT;
    }

    public void setTMRICDLYCNT(int TMRICDLYCNT) {
        this.TMRICDLYCNT = TMRICDLYCNT;
    }

    public long getTMRGVPWTELPS() {
        return TMRGVPWTELPS;
    }

    public void setTMRGVPWTELPS(long TMRGVPWTELPS) {
        // Added in rollups only with a positive TMRGVPWTCNT.
        this.TMRGVPWTELPS = TMRGVPWTELPS;
    }

    public int getTMRGVPWTCNT() {
        return TMRGVPWTCNT;
    }

    public void setTMRGVPWTCNT(int TMRGVPWTCNT) {
        // The last TASK-term setter in the class. A positive value here also carries TMRGVPWTELPS
        // into rollups.
        this.TMRGVPWTCNT = TMRGVPWTCNT;
    }

	// Adds every positive counter of mnr into mjr; timed counters also carry their elapsed totals
	public void rollupDFH61(DFHMNT61 mjr, DFHMNT61 mnr) {
		// mnr is dereferenced here first, so a null mnr throws NullPointerException before
		// anything changes. mjr is dereferenced only inside a taken branch, so a null mjr throws
		// only once some value of mnr is above zero; if every tested value is zero or below, the
		// call returns having done nothing. Zero and negative values of mnr are skipped: mnr
		// TMRPINMC -2 leaves mjr's value as it was.
		if (mnr.TMRPINMC > 0) {
			// Int sums wrap on overflow. For example, mjr 2147483000 plus mnr 1000 gives
			// -2147483296, and later rollups keep adding to that negative value, because only
			// mnr's side is tested.
			mjr.TMRPINMC += mnr.TMRPINMC;
		}
		if (mnr.TMRTCI1C > 0) {
			mjr.TMRTCI1C += mnr.TMRTCI1C;
		}
		if (mnr.TMRPOUMC > 0) {
			mjr.TMRPOUMC += mnr.TMRPOUMC;
		}
		if (mnr.TMRTCO1C > 0) {
			mjr.TMRTCO1C += mnr.TMRTCO1C;
		}
		if (mnr.TMRSINMC > 0) {
			mjr.TMRSINMC += mnr.TMRSINMC;
		}
		if (mnr.TMRTCI2C > 0) {
			mjr.TMRTCI2C += mnr.TMRTCI2C;
		}
		if (mnr.TMRSOUMC > 0) {
			mjr.TMRSOUMC += mnr.TMRSOUMC;
		}
		if (mnr.TMRTCO2C > 0) {
			mjr.TMRTCO2C += mnr.TMRTCO2C;
		}
		// If the same object is passed as both mjr and mnr, each positive counter is added to
		// itself: TMR62IMC 4 becomes 8. A counter at zero or below stays where it is.
		if (mnr.TMR62IMC > 0) {
			mjr.TMR62IMC += mnr.TMR62IMC;
		}
		if (mnr.TMR62ICH > 0) {
			mjr.TMR62ICH += mnr.TMR62ICH;
		}
		if (mnr.TMR62OMC > 0) {
			mjr.TMR62OMC += mnr.TMR62OMC;
		}
		if (mnr.TMR62OCH > 0) {
			mjr.TMR62OCH += mnr.TMR62OCH;
		}
		// With this step all thirteen plain TERM counters are rolled. After a rollup, the major's
		// TERM total grows only by the minor's positive TERM values, not by any negative ones.
		if (mnr.TMRTAC > 0) {
			mjr.TMRTAC += mnr.TMRTAC;
		}
		if (mnr.TMRSCUGB > 0) {
			mjr.TMRSCUGB += mnr.TMRSCUGB;
		}
		if (mnr.TMRSCUGA > 0) {
			mjr.TMRSCUGA += mnr.TMRSCUGA;
		}
		if (mnr.TMRSCCGB > 0) {
			mjr.TMRSCCGB += mnr.TMRSCCGB;
		}
		if (mnr.TMRSCCGA > 0) {
			mjr.TMRSCCGA += mnr.TMRSCCGA;
		}
		if (mnr.TMRUSHWB > 0) {
			mjr.TMRUSHWB += mnr.TMRUSHWB;
		}
		if (mnr.TMRUSHWA > 0) {
			mjr.TMRUSHWA += mnr.TMRUSHWA;
		}
		if (mnr.TMRCHWMB > 0) {
			mjr.TMRCHWMB += mnr.TMRCHWMB;
		}
		if (mnr.TMRCHWMA > 0) {
			mjr.TMRCHWMA += mnr.TMRCHWMA;
		}
		// These four steps add longs on both sides, so no int limit applies: 3000000000 plus
		// 3000000000 gives 6000000000.
		if (mnr.TMRUTSOB > 0) {
			mjr.TMRUTSOB += mnr.TMRUTSOB;
		}
		if (mnr.TMRUTSOA > 0) {
			mjr.TMRUTSOA += mnr.TMRUTSOA;
		}
		if (mnr.TMRCOCCB > 0) {
			mjr.TMRCOCCB += mnr.TMRCOCCB;
		}
		if (mnr.TMRCOCCA > 0) {
			mjr.TMRCOCCA += mnr.TMRCOCCA;
		}
		if (mnr.TMRSC24S > 0) {
			mjr.TMRSC24S += mnr.TMRSC24S;
		}
		if (mnr.TMRSC24G > 0) {
			mjr.TMRSC24G += mnr.TMRSC24G;
		}
		if (mnr.TMRSC24F > 0) {
			mjr.TMRSC24F += mnr.TMRSC24F;
		}
		if (mnr.TMRSC31S > 0) {
			mjr.TMRSC31S += mnr.TMRSC31S;
		}
		if (mnr.TMRSC31G > 0) {
			mjr.TMRSC31G += mnr.TMRSC31G;
		}
		if (mnr.TMRSC31F > 0) {
			mjr.TMRSC31F += mnr.TMRSC31F;
		}
		if (mnr.TMRSCCGG > 0) {
			mjr.TMRSCCGG += mnr.TMRSCCGG;
		}
		if (mnr.TMRCHWMG > 0) {
			mjr.TMRCHWMG += mnr.TMRCHWMG;
		}
		if (mnr.TMRSCUGG > 0) {
			mjr.TMRSCUGG += mnr.TMRSCUGG;
		}
		if (mnr.TMRUHWMG > 0) {
			mjr.TMRUHWMG += mnr.TMRUHWMG;
		}
		if (mnr.TMRSC64S > 0) {
			mjr.TMRSC64S += mnr.TMRSC64S;
		}
		if (mnr.TMRSC64G > 0) {
			mjr.TMRSC64G += mnr.TMRSC64G;
		}
		if (mnr.TMRSC64F > 0) {
			mjr.TMRSC64F += mnr.TMRSC64F;
		}
		// The TMRPC...H run rolled here belongs to getSTORGroup, as do the TMRSC... counters just
		// above.
		if (mnr.TMRPCUSE > 0) {
			mjr.TMRPCUSE += mnr.TMRPCUSE;
		}
		if (mnr.TMRPC31A > 0) {
			mjr.TMRPC31A += mnr.TMRPC31A;
		}
		if (mnr.TMRPCUSB > 0) {
			mjr.TMRPCUSB += mnr.TMRPCUSB;
		}
		if (mnr.TMRPCCAH > 0) {
			mjr.TMRPCCAH += mnr.TMRPCCAH;
		}
		if (mnr.TMRPCCBH > 0) {
			mjr.TMRPCCBH += mnr.TMRPCCBH;
		}
		if (mnr.TMRPCRAH > 0) {
			mjr.TMRPCRAH += mnr.TMRPCRAH;
		}
		if (mnr.TMRPCRBH > 0) {
			mjr.TMRPCRBH += mnr.TMRPCRBH;
		}
		if (mnr.TMRPCSAH > 0) {
			mjr.TMRPCSAH += mnr.TMRPCSAH;
		}
		if (mnr.TMRPCSBH > 0) {
			mjr.TMRPCSBH += mnr.TMRPCSBH;
		}
		// Only the plain FILE counters are rolled here. The six FILE ...CNT terms are handled with
		// their pairs further down.
		if (mnr.TMRFCGC > 0) {
			mjr.TMRFCGC += mnr.TMRFCGC;
		}
		if (mnr.TMRFCPC > 0) {
			mjr.TMRFCPC += mnr.TMRFCPC;
		}
		if (mnr.TMRFCBC > 0) {
			mjr.TMRFCBC += mnr.TMRFCBC;
		}
		if (mnr.TMRFCAC > 0) {
			mjr.TMRFCAC += mnr.TMRFCAC;
		}
		if (mnr.TMRFCDC > 0) {
			mjr.TMRFCDC += mnr.TMRFCDC;
		}
		if (mnr.TMRFCTC > 0) {
			mjr.TMRFCTC += mnr.TMRFCTC;
		}
		if (mnr.TMRFCAMC > 0) {
			mjr.TMRFCAMC += mnr.TMRFCAMC;
		}
		if (mnr.TMRTDGC > 0) {
			mjr.TMRTDGC += mnr.TMRTDGC;
		}
		if (mnr.TMRTDPC > 0) {
			mjr.TMRTDPC += mnr.TMRTDPC;
		}
		if (mnr.TMRTDRC > 0) {
			mjr.TMRTDRC += mnr.TMRTDRC;
		}
		if (mnr.TMRTDTC > 0) {
			mjr.TMRTDTC += mnr.TMRTDTC;
		}
		if (mnr.TMRTSGC > 0) {
			mjr.TMRTSGC += mnr.TMRTSGC;
		}
		if (mnr.TMRTSPAC > 0) {
			mjr.TMRTSPAC += mnr.TMRTSPAC;
		}
		if (mnr.TMRTSPMC > 0) {
			mjr.TMRTSPMC += mnr.TMRTSPMC;
		}
		if (mnr.TMRTSGSC > 0) {
			mjr.TMRTSGSC += mnr.TMRTSGSC;
		}
		if (mnr.TMRTSPSC > 0) {
			mjr.TMRTSPSC += mnr.TMRTSPSC;
		}
		if (mnr.TMRTSTC > 0) {
			mjr.TMRTSTC += mnr.TMRTSTC;
		}
		if (mnr.TMRBMMC > 0) {
			mjr.TMRBMMC += mnr.TMRBMMC;
		}
		if (mnr.TMRBMIC > 0) {
			mjr.TMRBMIC += mnr.TMRBMIC;
		}
		if (mnr.TMRBMOC > 0) {
			mjr.TMRBMOC += mnr.TMRBMOC;
		}
		if (mnr.TMRBMTC > 0) {
			mjr.TMRBMTC += mnr.TMRBMTC;
		}
		if (mnr.TMRPCLIC > 0) {
			mjr.TMRPCLIC += mnr.TMRPCLIC;
		}
		if (mnr.TMRPCXC > 0) {
			mjr.TMRPCXC += mnr.TMRPCXC;
		}
		if (mnr.TMRPCLOC > 0) {
			mjr.TMRPCLOC += mnr.TMRPCLOC;
		}
		if (mnr.TMRPCLUC > 0) {
			mjr.TMRPCLUC += mnr.TMRPCLUC;
		}
		if (mnr.TMRPCDPL > 0) {
			mjr.TMRPCDPL += mnr.TMRPCDPL;
		}
		if (mnr.TMRPCDLL > 0) {
			mjr.TMRPCDLL += mnr.TMRPCDLL;
		}
		if (mnr.TMRPCDRL > 0) {
			mjr.TMRPCDRL += mnr.TMRPCDRL;
		}
		if (mnr.TMRPCLCC > 0) {
			mjr.TMRPCLCC += mnr.TMRPCLCC;
		}
		if (mnr.TMRPCXCC > 0) {
			mjr.TMRPCXCC += mnr.TMRPCXCC;
		}
		if (mnr.TMRPCDCC > 0) {
			mjr.TMRPCDCC += mnr.TMRPCDCC;
		}
		if (mnr.TMRPCRCC > 0) {
			mjr.TMRPCRCC += mnr.TMRPCRCC;
		}
		if (mnr.TMRPCRCL > 0) {
			mjr.TMRPCRCL += mnr.TMRPCRCL;
		}
		// TMRJNLCT and TMRLGWCT roll here, while TMRJCWTCNT, the third JOUR term, rolls with its
		// pair.
		if (mnr.TMRJNLCT > 0) {
			mjr.TMRJNLCT += mnr.TMRJNLCT;
		}
		if (mnr.TMRLGWCT > 0) {
			mjr.TMRLGWCT += mnr.TMRLGWCT;
		}
		if (mnr.TMRICC > 0) {
			mjr.TMRICC += mnr.TMRICC;
		}
		if (mnr.TMRICTC > 0) {
			mjr.TMRICTC += mnr.TMRICTC;
		}
		if (mnr.TMRICSCC > 0) {
			mjr.TMRICSCC += mnr.TMRICSCC;
		}
		if (mnr.TMRICSCD > 0) {
			mjr.TMRICSCD += mnr.TMRICSCD;
		}
		if (mnr.TMRICSRC > 0) {
			mjr.TMRICSRC += mnr.TMRICSRC;
		}
		if (mnr.TMRICSRD > 0) {
			mjr.TMRICSRD += mnr.TMRICSRD;
		}
		if (mnr.TMRSPPC > 0) {
			mjr.TMRSPPC += mnr.TMRSPPC;
		}
		// TMRCFACT is summed even though no group total reads it.
		if (mnr.TMRCFACT > 0) {
			mjr.TMRCFACT += mnr.TMRCFACT;
		}
		if (mnr.TMRSZACT > 0) {
			mjr.TMRSZACT += mnr.TMRSZACT;
		}
		if (mnr.TMRSZRCT > 0) {
			mjr.TMRSZRCT += mnr.TMRSZRCT;
		}
		if (mnr.TMRSZSCT > 0) {
			mjr.TMRSZSCT += mnr.TMRSZSCT;
		}
		if (mnr.TMRSZTCT > 0) {
			mjr.TMRSZTCT += mnr.TMRSZTCT;
		}
		if (mnr.TMRSZCOT > 0) {
			mjr.TMRSZCOT += mnr.TMRSZCOT;
		}
		if (mnr.TMRSZCIN > 0) {
			mjr.TMRSZCIN += mnr.TMRSZCIN;
		}
		if (mnr.TMRSZATO > 0) {
			mjr.TMRSZATO += mnr.TMRSZATO;
		}
		if (mnr.TMRSZRTO > 0) {
			mjr.TMRSZRTO += mnr.TMRSZRTO;
		}
		if (mnr.TMRSZTOT > 0) {
			mjr.TMRSZTOT += mnr.TMRSZTOT;
		}
		if (mnr.TMRBARSC > 0) {
			mjr.TMRBARSC += mnr.TMRBARSC;
		}
		if (mnr.TMRBARAC > 0) {
			mjr.TMRBARAC += mnr.TMRBARAC;
		}
		if (mnr.TMRBALKC > 0) {
			mjr.TMRBALKC += mnr.TMRBALKC;
		}
		if (mnr.TMRBADPC > 0) {
			mjr.TMRBADPC += mnr.TMRBADPC;
		}
		if (mnr.TMRBADAC > 0) {
			mjr.TMRBADAC += mnr.TMRBADAC;
		}
		if (mnr.TMRBTPAC > 0) {
			mjr.TMRBTPAC += mnr.TMRBTPAC;
		}
		if (mnr.TMRBSPAC > 0) {
			mjr.TMRBSPAC += mnr.TMRBSPAC;
		}
		if (mnr.TMRBRPAC > 0) {
			mjr.TMRBRPAC += mnr.TMRBRPAC;
		}
		if (mnr.TMRBDCPC > 0) {
			mjr.TMRBDCPC += mnr.TMRBDCPC;
		}
		if (mnr.TMRBAAPC > 0) {
			mjr.TMRBAAPC += mnr.TMRBAAPC;
		}
		if (mnr.TMRBATPC > 0) {
			mjr.TMRBATPC += mnr.TMRBATPC;
		}
		if (mnr.TMRBAPDC > 0) {
			mjr.TMRBAPDC += mnr.TMRBAPDC;
		}
		if (mnr.TMRBAADC > 0) {
			mjr.TMRBAADC += mnr.TMRBAADC;
		}
		if (mnr.TMRBATCC > 0) {
			mjr.TMRBATCC += mnr.TMRBATCC;
		}
		if (mnr.TMRBAREC > 0) {
			mjr.TMRBAREC += mnr.TMRBAREC;
		}
		if (mnr.TMRBADIC > 0) {
			mjr.TMRBADIC += mnr.TMRBADIC;
		}
		if (mnr.TMRBATAC > 0) {
			mjr.TMRBATAC += mnr.TMRBATAC;
		}
		if (mnr.TMRBATEC > 0) {
			mjr.TMRBATEC += mnr.TMRBATEC;
		}
		if (mnr.TMRWBRCT > 0) {
			mjr.TMRWBRCT += mnr.TMRWBRCT;
		}
		if (mnr.TMRWBCIN > 0) {
			mjr.TMRWBCIN += mnr.TMRWBCIN;
		}
		if (mnr.TMRWBSCT > 0) {
			mjr.TMRWBSCT += mnr.TMRWBSCT;
		}
		if (mnr.TMRWBCOT > 0) {
			mjr.TMRWBCOT += mnr.TMRWBCOT;
		}
		if (mnr.TMRWBTC > 0) {
			mjr.TMRWBTC += mnr.TMRWBTC;
		}
		if (mnr.TMRWBRPR > 0) {
			mjr.TMRWBRPR += mnr.TMRWBRPR;
		}
		if (mnr.TMRWBRPW > 0) {
			mjr.TMRWBRPW += mnr.TMRWBRPW;
		}
		if (mnr.TMRWBERC > 0) {
			mjr.TMRWBERC += mnr.TMRWBERC;
		}
		if (mnr.TMRWBBRC > 0) {
			mjr.TMRWBBRC += mnr.TMRWBBRC;
		}
		if (mnr.TMRWBRRC > 0) {
			mjr.TMRWBRRC += mnr.TMRWBRRC;
		}
		if (mnr.TMRWBWRC > 0) {
			mjr.TMRWBWRC += mnr.TMRWBWRC;
		}
		if (mnr.TMRDHCRC > 0) {
			mjr.TMRDHCRC += mnr.TMRDHCRC;
		}
		if (mnr.TMRDHINC > 0) {
			mjr.TMRDHINC += mnr.TMRDHINC;
		}
		if (mnr.TMRDHSTC > 0) {
			mjr.TMRDHSTC += mnr.TMRDHSTC;
		}
		if (mnr.TMRDHRTC > 0) {
			mjr.TMRDHRTC += mnr.TMRDHRTC;
		}
		if (mnr.TMRDHDLC > 0) {
			mjr.TMRDHDLC += mnr.TMRDHDLC;
		}
		if (mnr.TMRDHTC > 0) {
			mjr.TMRDHTC += mnr.TMRDHTC;
		}
		if (mnr.TMRDHTDL > 0) {
			mjr.TMRDHTDL += mnr.TMRDHTDL;
		}
		if (mnr.TMRSOBEN > 0) {
			mjr.TMRSOBEN += mnr.TMRSOBEN;
		}
		if (mnr.TMRSOBDE > 0) {
			mjr.TMRSOBDE += mnr.TMRSOBDE;
		}
		if (mnr.TMRSOERC > 0) {
			mjr.TMRSOERC += mnr.TMRSOERC;
		}
		if (mnr.TMRSOCNS > 0) {
			mjr.TMRSOCNS += mnr.TMRSOCNS;
		}
		if (mnr.TMRSOCPS > 0) {
			mjr.TMRSOCPS += mnr.TMRSOCPS;
		}
		if (mnr.TMRSONHW > 0) {
			mjr.TMRSONHW += mnr.TMRSONHW;
		}
		if (mnr.TMRSOPHW > 0) {
			mjr.TMRSOPHW += mnr.TMRSOPHW;
		}
		if (mnr.TMRSORCT > 0) {
			mjr.TMRSORCT += mnr.TMRSORCT;
		}
		if (mnr.TMRSOCIN > 0) {
			mjr.TMRSOCIN += mnr.TMRSOCIN;
		}
		if (mnr.TMRSOSCT > 0) {
			mjr.TMRSOSCT += mnr.TMRSOSCT;
		}
		if (mnr.TMRSOCOT > 0) {
			mjr.TMRSOCOT += mnr.TMRSOCOT;
		}
		if (mnr.TMRSOTC > 0) {
			mjr.TMRSOTC += mnr.TMRSOTC;
		}
		if (mnr.TMRSOIMC > 0) {
			mjr.TMRSOIMC += mnr.TMRSOIMC;
		}
		if (mnr.TMRSOI1C > 0) {
			mjr.TMRSOI1C += mnr.TMRSOI1C;
		}
		if (mnr.TMRSOOMC > 0) {
			mjr.TMRSOOMC += mnr.TMRSOOMC;
		}
		if (mnr.TMRSOO1C > 0) {
			mjr.TMRSOO1C += mnr.TMRSOO1C;
		}
		// TMRIMSRC through TMRDSTHW are summed on the same rule but appear in no group.
		if (mnr.TMRIMSRC > 0) {
			mjr.TMRIMSRC += mnr.TMRIMSRC;
		}
		if (mnr.TMRDB2RC > 0) {
			mjr.TMRDB2RC += mnr.TMRDB2RC;
		}
		if (mnr.TMRWMQRC > 0) {
			mjr.TMRWMQRC += mnr.TMRWMQRC;
		}
		if (mnr.TMRTCBAC > 0) {
			mjr.TMRTCBAC += mnr.TMRTCBAC;
		}
		if (mnr.TMRDSTHW > 0) {
			mjr.TMRDSTHW += mnr.TMRDSTHW;
		}
		if (mnr.TMRWBROC > 0) {
			mjr.TMRWBROC += mnr.TMRWBROC;
		}
		if (mnr.TMRWBWOC > 0) {
			mjr.TMRWBWOC += mnr.TMRWBWOC;
		}
		// Protected fields are reached exactly like private ones through the mnr and mjr
		// references.
		if (mnr.TMRWBIRC > 0) {
			mjr.TMRWBIRC += mnr.TMRWBIRC;
		}
		if (mnr.TMRWBI1C > 0) {
			mjr.TMRWBI1C += mnr.TMRWBI1C;
		}
		if (mnr.TMRWBOSC > 0) {
			mjr.TMRWBOSC += mnr.TMRWBOSC;
		}
		if (mnr.TMRWBO1C > 0) {
			mjr.TMRWBO1C += mnr.TMRWBO1C;
		}
		if (mnr.TMRWBPRC > 0) {
			mjr.TMRWBPRC += mnr.TMRWBPRC;
		}
		if (mnr.TMRWBBOC > 0) {
			mjr.TMRWBBOC += mnr.TMRWBBOC;
		}
		if (mnr.TMRWBIWC > 0) {
			mjr.TMRWBIWC += mnr.TMRWBIWC;
		}
		if (mnr.TMRWBRDL > 0) {
			mjr.TMRWBRDL += mnr.TMRWBRDL;
		}
		if (mnr.TMRWBWDL > 0) {
			mjr.TMRWBWDL += mnr.TMRWBWDL;
		}
		if (mnr.TMRPGCTC > 0) {
			mjr.TMRPGCTC += mnr.TMRPGCTC;
		}
		if (mnr.TMRPGBCC > 0) {
			mjr.TMRPGBCC += mnr.TMRPGBCC;
		}
		if (mnr.TMRPGGCC > 0) {
			mjr.TMRPGGCC += mnr.TMRPGGCC;
		}
		if (mnr.TMRPGPCC > 0) {
			mjr.TMRPGPCC += mnr.TMRPGPCC;
		}
		if (mnr.TMRPGMCC > 0) {
			mjr.TMRPGMCC += mnr.TMRPGMCC;
		}
		if (mnr.TMRPGGCL > 0) {
			mjr.TMRPGGCL += mnr.TMRPGGCL;
		}
		if (mnr.TMRPGPCL > 0) {
			mjr.TMRPGPCL += mnr.TMRPGPCL;
		}
		if (mnr.TMRPGCCC > 0) {
			mjr.TMRPGCCC += mnr.TMRPGCCC;
		}
		if (mnr.TMRPGCSH > 0) {
			mjr.TMRPGCSH += mnr.TMRPGCSH;
		}
		// TMRISACT through TMRBFTC are summed but have no group.
		if (mnr.TMRISACT > 0) {
			mjr.TMRISACT += mnr.TMRISACT;
		}
		if (mnr.TMREICTC > 0) {
			mjr.TMREICTC += mnr.TMREICTC;
		}
		if (mnr.TMRECSGE > 0) {
			mjr.TMRECSGE += mnr.TMRECSGE;
		}
		if (mnr.TMRECFOC > 0) {
			mjr.TMRECFOC += mnr.TMRECFOC;
		}
		if (mnr.TMRECEVC > 0) {
			mjr.TMRECEVC += mnr.TMRECEVC;
		}
		if (mnr.TMRECSEC > 0) {
			mjr.TMRECSEC += mnr.TMRECSEC;
		}
		if (mnr.TMRTIATC > 0) {
			mjr.TMRTIATC += mnr.TMRTIATC;
		}
		if (mnr.TMRTITC > 0) {
			mjr.TMRTITC += mnr.TMRTITC;
		}
		if (mnr.TMRBFDGC > 0) {
			mjr.TMRBFDGC += mnr.TMRBFDGC;
		}
		if (mnr.TMRBFTC > 0) {
			mjr.TMRBFTC += mnr.TMRBFTC;
		}
		if (mnr.TMRMLTDL > 0) {
			mjr.TMRMLTDL += mnr.TMRMLTDL;
		}
		if (mnr.TMRMLXTC > 0) {
			mjr.TMRMLXTC += mnr.TMRMLXTC;
		}
		if (mnr.TMRWSCBC > 0) {
			mjr.TMRWSCBC += mnr.TMRWSCBC;
		}
		if (mnr.TMRWSCGC > 0) {
			mjr.TMRWSCGC += mnr.TMRWSCGC;
		}
		if (mnr.TMRWSEPC > 0) {
			mjr.TMRWSEPC += mnr.TMRWSEPC;
		}
		if (mnr.TMRWSATC > 0) {
			mjr.TMRWSATC += mnr.TMRWSATC;
		}
		if (mnr.TMRWSFCC > 0) {
			mjr.TMRWSFCC += mnr.TMRWSFCC;
		}
		if (mnr.TMRWSFTC > 0) {
			mjr.TMRWSFTC += mnr.TMRWSFTC;
		}
		if (mnr.TMRWSSFC > 0) {
			mjr.TMRWSSFC += mnr.TMRWSSFC;
		}
		if (mnr.TMRWSQBL > 0) {
			mjr.TMRWSQBL += mnr.TMRWSQBL;
		}
		if (mnr.TMRWSRBL > 0) {
			mjr.TMRWSRBL += mnr.TMRWSRBL;
		}
		if (mnr.TMRJSRQL > 0) {
			mjr.TMRJSRQL += mnr.TMRJSRQL;
		}
		if (mnr.TMRJSRPL > 0) {
			mjr.TMRJSRPL += mnr.TMRJSRPL;
		}
		// TMRMPPTX through TMRMPSRA, the last standalone counters, are summed but have no group.
		if (mnr.TMRMPPTX > 0) {
			mjr.TMRMPPTX += mnr.TMRMPPTX;
		}
		if (mnr.TMRNCGET > 0) {
			mjr.TMRNCGET += mnr.TMRNCGET;
		}
		if (mnr.TMRASTC > 0) {
			mjr.TMRASTC += mnr.TMRASTC;
		}
		if (mnr.TMRASRNC > 0) {
			mjr.TMRASRNC += mnr.TMRASRNC;
		}
		if (mnr.TMRASFTC > 0) {
			mjr.TMRASFTC += mnr.TMRASFTC;
		}
		if (mnr.TMRASFRC > 0) {
			mjr.TMRASFRC += mnr.TMRASFRC;
		}
		if (mnr.TMRMPSRE > 0) {
			mjr.TMRMPSRE += mnr.TMRMPSRE;
		}
		if (mnr.TMRMPSRA > 0) {
			mjr.TMRMPSRA += mnr.TMRMPSRA;
		}
		// For pairs, only mnr's count is tested, and when it passes, both halves are added. With
		// mjr at CNT 2, ELPS 2500 and mnr at CNT 3, ELPS 1500, mjr becomes 5 and 4000. An mnr at
		// CNT 0, ELPS 700 changes nothing. An mnr at CNT 1, ELPS -50 lowers mjr's ELPS by 50,
		// since the long is not tested.
		if (mnr.TMRDISTCNT > 0) {
			mjr.TMRDISTCNT += mnr.TMRDISTCNT;
			mjr.TMRDISTELPS += mnr.TMRDISTELPS;
		}
		if (mnr.TMRCPUTCNT > 0) {
			mjr.TMRCPUTCNT += mnr.TMRCPUTCNT;
			mjr.TMRCPUTELPS += mnr.TMRCPUTELPS;
		}
		// Both TMRONCPTCNT and TMROFCPTCNT are TASK terms, so these two steps raise the major's
		// TASK total by the minor's positive counts.
		if (mnr.TMRONCPTCNT > 0) {
			mjr.TMRONCPTCNT += mnr.TMRONCPTCNT;
			mjr.TMRONCPTELPS += mnr.TMRONCPTELPS;
		}
		if (mnr.TMROFCPTCNT > 0) {
			mjr.TMROFCPTCNT += mnr.TMROFCPTCNT;
			mjr.TMROFCPTELPS += mnr.TMROFCPTELPS;
		}
		if (mnr.TMRSUSTCNT > 0) {
			mjr.TMRSUSTCNT += mnr.TMRSUSTCNT;
			mjr.TMRSUSTELPS += mnr.TMRSUSTELPS;
		}
		if (mnr.TMRDWTCNT > 0) {
			mjr.TMRDWTCNT += mnr.TMRDWTCNT;
			mjr.TMRDWTELPS += mnr.TMRDWTELPS;
		}
		if (mnr.TMRQRDSPCNT > 0) {
			mjr.TMRQRDSPCNT += mnr.TMRQRDSPCNT;
			mjr.TMRQRDSPELPS += mnr.TMRQRDSPELPS;
		}
		if (mnr.TMRQRCPUCNT > 0) {
			mjr.TMRQRCPUCNT += mnr.TMRQRCPUCNT;
			mjr.TMRQRCPUELPS += mnr.TMRQRCPUELPS;
		}
		if (mnr.TMRMSDSPCNT > 0) {
			mjr.TMRMSDSPCNT += mnr.TMRMSDSPCNT;
			mjr.TMRMSDSPELPS += mnr.TMRMSDSPELPS;
		}
		if (mnr.TMRMSCPUCNT > 0) {
			mjr.TMRMSCPUCNT += mnr.TMRMSCPUCNT;
			mjr.TMRMSCPUELPS += mnr.TMRMSCPUELPS;
		}
		if (mnr.TMRRODSPCNT > 0) {
			mjr.TMRRODSPCNT += mnr.TMRRODSPCNT;
			mjr.TMRRODSPELPS += mnr.TMRRODSPELPS;
		}
		if (mnr.TMRROCPUCNT > 0) {
			mjr.TMRROCPUCNT += mnr.TMRROCPUCNT;
			mjr.TMRROCPUELPS += mnr.TMRROCPUELPS;
		}
		if (mnr.TMRKY8DSCNT > 0) {
			mjr.TMRKY8DSCNT += mnr.TMRKY8DSCNT;
			mjr.TMRKY8DSELPS += mnr.TMRKY8DSELPS;
		}
		if (mnr.TMRKY8CPCNT > 0) {
			mjr.TMRKY8CPCNT += mnr.TMRKY8CPCNT;
			mjr.TMRKY8CPELPS += mnr.TMRKY8CPELPS;
		}
		if (mnr.TMRKY9DSCNT > 0) {
			mjr.TMRKY9DSCNT += mnr.TMRKY9DSCNT;
			mjr.TMRKY9DSELPS += mnr.TMRKY9DSELPS;
		}
		if (mnr.TMRKY9CPCNT > 0) {
			mjr.TMRKY9CPCNT += mnr.TMRKY9CPCNT;
			mjr.TMRKY9CPELPS += mnr.TMRKY9CPELPS;
		}
		if (mnr.TMRL8CPUCNT > 0) {
			mjr.TMRL8CPUCNT += mnr.TMRL8CPUCNT;
			mjr.TMRL8CPUELPS += mnr.TMRL8CPUELPS;
		}
		if (mnr.TMRL9CPUCNT > 0) {
			mjr.TMRL9CPUCNT += mnr.TMRL9CPUCNT;
			mjr.TMRL9CPUELPS += mnr.TMRL9CPUELPS;
		}
		if (mnr.TMRS8CPUCNT > 0) {
			mjr.TMRS8CPUCNT += mnr.TMRS8CPUCNT;
			mjr.TMRS8CPUELPS += mnr.TMRS8CPUELPS;
		}
		if (mnr.TMRX8CPUCNT > 0) {
			mjr.TMRX8CPUCNT += mnr.TMRX8CPUCNT;
			mjr.TMRX8CPUELPS += mnr.TMRX8CPUELPS;
		}
		if (mnr.TMRX9CPUCNT > 0) {
			mjr.TMRX9CPUCNT += mnr.TMRX9CPUCNT;
			mjr.TMRX9CPUELPS += mnr.TMRX9CPUELPS;
		}
		if (mnr.TMRT8CPUCNT > 0) {
			mjr.TMRT8CPUCNT += mnr.TMRT8CPUCNT;
			mjr.TMRT8CPUELPS += mnr.TMRT8CPUELPS;
		}
		if (mnr.TMRQRDLYCNT > 0) {
			mjr.TMRQRDLYCNT += mnr.TMRQRDLYCNT;
			mjr.TMRQRDLYELPS += mnr.TMRQRDLYELPS;
		}
		if (mnr.TMROTDLYCNT > 0) {
			mjr.TMROTDLYCNT += mnr.TMROTDLYCNT;
			mjr.TMROTDLYELPS += mnr.TMROTDLYELPS;
		}
		if (mnr.TMRXTDLYCNT > 0) {
			mjr.TMRXTDLYCNT += mnr.TMRXTDLYCNT;
			mjr.TMRXTDLYELPS += mnr.TMRXTDLYELPS;
		}
		if (mnr.TMRSTDLYCNT > 0) {
			mjr.TMRSTDLYCNT += mnr.TMRSTDLYCNT;
			mjr.TMRSTDLYELPS += mnr.TMRSTDLYELPS;
		}
		if (mnr.TMRTTDLYCNT > 0) {
			mjr.TMRTTDLYCNT += mnr.TMRTTDLYCNT;
			mjr.TMRTTDLYELPS += mnr.TMRTTDLYELPS;
		}
		if (mnr.TMRDSMWTCNT > 0) {
			mjr.TMRDSMWTCNT += mnr.TMRDSMWTCNT;
			mjr.TMRDSMWTELPS += mnr.TMRDSMWTELPS;
		}
		if (mnr.TMRCMDLYCNT > 0) {
			mjr.TMRCMDLYCNT += mnr.TMRCMDLYCNT;
			mjr.TMRCMDLYELPS += mnr.TMRCMDLYELPS;
		}
		// The TMREXWT pair is rolled here although neither half is in any group.
		if (mnr.TMREXWTCNT > 0) {
			mjr.TMREXWTCNT += mnr.TMREXWTCNT;
			mjr.TMREXWTELPS += mnr.TMREXWTELPS;
		}
		if (mnr.TMRTCWTCNT > 0) {
			mjr.TMRTCWTCNT += mnr.TMRTCWTCNT;
			mjr.TMRTCWTELPS += mnr.TMRTCWTELPS;
		}
		if (mnr.TMRFCWTCNT > 0) {
			mjr.TMRFCWTCNT += mnr.TMRFCWTCNT;
			mjr.TMRFCWTELPS += mnr.TMRFCWTELPS;
		}
		if (mnr.TMRFCXWTCNT > 0) {
			mjr.TMRFCXWTCNT += mnr.TMRFCXWTCNT;
			mjr.TMRFCXWTELPS += mnr.TMRFCXWTELPS;
		}
		if (mnr.TMRFCSWTCNT > 0) {
			mjr.TMRFCSWTCNT += mnr.TMRFCSWTCNT;
			mjr.TMRFCSWTELPS += mnr.TMRFCSWTELPS;
		}
		if (mnr.TMRJCWTCNT > 0) {
			mjr.TMRJCWTCNT += mnr.TMRJCWTCNT;
			mjr.TMRJCWTELPS += mnr.TMRJCWTELPS;
		}
		if (mnr.TMRTSWTCNT > 0) {
			mjr.TMRTSWTCNT += mnr.TMRTSWTCNT;
			mjr.TMRTSWTELPS += mnr.TMRTSWTELPS;
		}
		if (mnr.TMRIRWTCNT > 0) {
			mjr.TMRIRWTCNT += mnr.TMRIRWTCNT;
			mjr.TMRIRWTELPS += mnr.TMRIRWTELPS;
		}
		if (mnr.TMRTDWTCNT > 0) {
			mjr.TMRTDWTCNT += mnr.TMRTDWTCNT;
			mjr.TMRTDWTELPS += mnr.TMRTDWTELPS;
		}
		if (mnr.TMRPCLTCNT > 0) {
			mjr.TMRPCLTCNT += mnr.TMRPCLTCNT;
			mjr.TMRPCLTELPS += mnr.TMRPCLTELPS;
		}
		if (mnr.TMRFDDLYCNT > 0) {
			mjr.TMRFDDLYCNT += mnr.TMRFDDLYCNT;
			mjr.TMRFDDLYELPS += mnr.TMRFDDLYELPS;
		}
		if (mnr.TMRFDTCLCNT > 0) {
			mjr.TMRFDTCLCNT += mnr.TMRFDTCLCNT;
			mjr.TMRFDTCLELPS += mnr.TMRFDTCLELPS;
		}
		if (mnr.TMRFDMXTCNT > 0) {
			mjr.TMRFDMXTCNT += mnr.TMRFDMXTCNT;
			mjr.TMRFDMXTELPS += mnr.TMRFDMXTELPS;
		}
		if (mnr.TMRNQDLYCNT > 0) {
			mjr.TMRNQDLYCNT += mnr.TMRNQDLYCNT;
			mjr.TMRNQDLYELPS += mnr.TMRNQDLYELPS;
		}
		if (mnr.TMRGQDLYCNT > 0) {
			mjr.TMRGQDLYCNT += mnr.TMRGQDLYCNT;
			mjr.TMRGQDLYELPS += mnr.TMRGQDLYELPS;
		}
		if (mnr.TMR61WTCNT > 0) {
			mjr.TMR61WTCNT += mnr.TMR61WTCNT;
			mjr.TMR61WTELPS += mnr.TMR61WTELPS;
		}
		if (mnr.TMR62WTCNT > 0) {
			mjr.TMR62WTCNT += mnr.TMR62WTCNT;
			mjr.TMR62WTELPS += mnr.TMR62WTELPS;
		}
		if (mnr.TMRSZWTCNT > 0) {
			mjr.TMRSZWTCNT += mnr.TMRSZWTCNT;
			mjr.TMRSZWTELPS += mnr.TMRSZWTELPS;
		}
		// The TMRRMIT and TMRRMIS counts rolled here are read by getTASKGroup.
		if (mnr.TMRRMITCNT > 0) {
			mjr.TMRRMITCNT += mnr.TMRRMITCNT;
			mjr.TMRRMITELPS += mnr.TMRRMITELPS;
		}
		if (mnr.TMRRMISCNT > 0) {
			mjr.TMRRMISCNT += mnr.TMRRMISCNT;
			mjr.TMRRMISELPS += mnr.TMRRMISELPS;
		}
		if (mnr.TMRSYNCTCNT > 0) {
			mjr.TMRSYNCTCNT += mnr.TMRSYNCTCNT;
			mjr.TMRSYNCTELPS += mnr.TMRSYNCTELPS;
		}
		if (mnr.TMRRLSWTCNT > 0) {
			mjr.TMRRLSWTCNT += mnr.TMRRLSWTCNT;
			mjr.TMRRLSWTELPS += mnr.TMRRLSWTELPS;
		}
		if (mnr.TMRRLSCPCNT > 0) {
			mjr.TMRRLSCPCNT += mnr.TMRRLSCPCNT;
			mjr.TMRRLSCPELPS += mnr.TMRRLSCPELPS;
		}
		if (mnr.TMRLMDLYCNT > 0) {
			mjr.TMRLMDLYCNT += mnr.TMRLMDLYCNT;
			mjr.TMRLMDLYELPS += mnr.TMRLMDLYELPS;
		}
		if (mnr.TMRWTXWTCNT > 0) {
			mjr.TMRWTXWTCNT += mnr.TMRWTXWTCNT;
			mjr.TMRWTXWTELPS += mnr.TMRWTXWTELPS;
		}
		if (mnr.TMRWCEWTCNT > 0) {
			mjr.TMRWCEWTCNT += mnr.TMRWCEWTCNT;
			mjr.TMRWCEWTELPS += mnr.TMRWCEWTELPS;
		}
		if (mnr.TMRICDLYCNT > 0) {
			mjr.TMRICDLYCNT += mnr.TMRICDLYCNT;
			mjr.TMRICDLYELPS += mnr.TMRICDLYELPS;
		}
		if (mnr.TMRGVPWTCNT > 0) {
			mjr.TMRGVPWTCNT += mnr.TMRGVPWTCNT;
			mjr.TMRGVPWTELPS += mnr.TMRGVPWTELPS;
		}
		// The two halves differ in visibility, which makes no difference here: the count still
		// gates the private ...ELPS long.
		if (mnr.TMRTSHWTCNT > 0) {
			mjr.TMRTSHWTCNT += mnr.TMRTSHWTCNT;
			mjr.TMRTSHWTELPS += mnr.TMRTSHWTELPS;
		}
		if (mnr.TMRCDTWTCNT > 0) {
			mjr.TMRCDTWTCNT += mnr.TMRCDTWTCNT;
			mjr.TMRCDTWTELPS += mnr.TMRCDTWTELPS;
		}
		if (mnr.TMRSYWTTCNT > 0) {
			mjr.TMRSYWTTCNT += mnr.TMRSYWTTCNT;
			mjr.TMRSYWTTELPS += mnr.TMRSYWTTELPS;
		}
		if (mnr.TMRRRSWTCNT > 0) {
			mjr.TMRRRSWTCNT += mnr.TMRRRSWTCNT;
			mjr.TMRRRSWTELPS += mnr.TMRRRSWTELPS;
		}
		if (mnr.TMRRTRWTCNT > 0) {
			mjr.TMRRTRWTCNT += mnr.TMRRTRWTCNT;
			mjr.TMRRTRWTELPS += mnr.TMRRTRWTELPS;
		}
		if (mnr.TMRSYDLYCNT > 0) {
			mjr.TMRSYDLYCNT += mnr.TMRSYDLYCNT;
			mjr.TMRSYDLYELPS += mnr.TMRSYDLYELPS;
		}
		if (mnr.TMRSOWTCNT > 0) {
			mjr.TMRSOWTCNT += mnr.TMRSOWTCNT;
			mjr.TMRSOWTELPS += mnr.TMRSOWTELPS;
		}
		// TMRIMSWT through TMRMQGWT are rolled like any pair but read by no group method.
		if (mnr.TMRIMSWTCNT > 0) {
			mjr.TMRIMSWTCNT += mnr.TMRIMSWTCNT;
			mjr.TMRIMSWTELPS += mnr.TMRIMSWTELPS;
		}
		if (mnr.TMRRDQWTCNT > 0) {
			mjr.TMRRDQWTCNT += mnr.TMRRDQWTCNT;
			mjr.TMRRDQWTELPS += mnr.TMRRDQWTELPS;
		}
		if (mnr.TMRCONWTCNT > 0) {
			mjr.TMRCONWTCNT += mnr.TMRCONWTCNT;
			mjr.TMRCONWTELPS += mnr.TMRCONWTELPS;
		}
		if (mnr.TMRMQGWTCNT > 0) {
			mjr.TMRMQGWTCNT += mnr.TMRMQGWTCNT;
			mjr.TMRMQGWTELPS += mnr.TMRMQGWTELPS;
		}
		if (mnr.TMRJVMTCNT > 0) {
			mjr.TMRJVMTCNT += mnr.TMRJVMTCNT;
			mjr.TMRJVMTELPS += mnr.TMRJVMTELPS;
		}
		if (mnr.TMRJVMSCNT > 0) {
			mjr.TMRJVMSCNT += mnr.TMRJVMSCNT;
			mjr.TMRJVMSELPS += mnr.TMRJVMSELPS;
		}
		if (mnr.TMRSOOWTCNT > 0) {
			mjr.TMRSOOWTCNT += mnr.TMRSOOWTCNT;
			mjr.TMRSOOWTELPS += mnr.TMRSOOWTELPS;
		}
		if (mnr.TMRRQRWTCNT > 0) {
			mjr.TMRRQRWTCNT += mnr.TMRRQRWTCNT;
			mjr.TMRRQRWTELPS += mnr.TMRRQRWTELPS;
		}
		if (mnr.TMRRQPWTCNT > 0) {
			mjr.TMRRQPWTCNT += mnr.TMRRQPWTCNT;
			mjr.TMRRQPWTELPS += mnr.TMRRQPWTELPS;
		}
		if (mnr.TMROIDWTCNT > 0) {
			mjr.TMROIDWTCNT += mnr.TMROIDWTCNT;
			mjr.TMROIDWTELPS += mnr.TMROIDWTELPS;
		}
		if (mnr.TMRJVMITCNT > 0) {
			mjr.TMRJVMITCNT += mnr.TMRJVMITCNT;
			mjr.TMRJVMITELPS += mnr.TMRJVMITELPS;
		}
		if (mnr.TMRJVMRTCNT > 0) {
			mjr.TMRJVMRTCNT += mnr.TMRJVMRTCNT;
			mjr.TMRJVMRTELPS += mnr.TMRJVMRTELPS;
		}
		if (mnr.TMRPTPWTCNT > 0) {
			mjr.TMRPTPWTCNT += mnr.TMRPTPWTCNT;
			mjr.TMRPTPWTELPS += mnr.TMRPTPWTELPS;
		}
		if (mnr.TMRDSCWTCNT > 0) {
			mjr.TMRDSCWTCNT += mnr.TMRDSCWTCNT;
			mjr.TMRDSCWTELPS += mnr.TMRDSCWTELPS;
		}
		if (mnr.TMRISWTCNT > 0) {
			mjr.TMRISWTCNT += mnr.TMRISWTCNT;
			mjr.TMRISWTELPS += mnr.TMRISWTELPS;
		}
		if (mnr.TMRJSTWTCNT > 0) {
			mjr.TMRJSTWTCNT += mnr.TMRJSTWTCNT;
			mjr.TMRJSTWTELPS += mnr.TMRJSTWTELPS;
		}
		if (mnr.TMRMQASTCNT > 0) {
			mjr.TMRMQASTCNT += mnr.TMRMQASTCNT;
			mjr.TMRMQASTELPS += mnr.TMRMQASTELPS;
		}
		if (mnr.TMRTDILWCNT > 0) {
			mjr.TMRTDILWCNT += mnr.TMRTDILWCNT;
			mjr.TMRTDILWELPS += mnr.TMRTDILWELPS;
		}
		if (mnr.TMRTDELWCNT > 0) {
			mjr.TMRTDELWCNT += mnr.TMRTDELWCNT;
			mjr.TMRTDELWELPS += mnr.TMRTDELWELPS;
		}
		if (mnr.TMRRODLYCNT > 0) {
			mjr.TMRRODLYCNT += mnr.TMRRODLYCNT;
			mjr.TMRRODLYELPS += mnr.TMRRODLYELPS;
		}
		if (mnr.TMRSODLYCNT > 0) {
			mjr.TMRSODLYCNT += mnr.TMRSODLYCNT;
			mjr.TMRSODLYELPS += mnr.TMRSODLYELPS;
		}
		if (mnr.TMRISAWTCNT > 0) {
			mjr.TMRISAWTCNT += mnr.TMRISAWTCNT;
			mjr.TMRISAWTELPS += mnr.TMRISAWTELPS;
		}
		if (mnr.TMRTCAWTCNT > 0) {
			mjr.TMRTCAWTCNT += mnr.TMRTCAWTCNT;
			mjr.TMRTCAWTELPS += mnr.TMRTCAWTELPS;
		}
		if (mnr.TMRDSAWTCNT > 0) {
			mjr.TMRDSAWTCNT += mnr.TMRDSAWTCNT;
			mjr.TMRDSAWTELPS += mnr.TMRDSAWTELPS;
		}
		if (mnr.TMRASFWTCNT > 0) {
			mjr.TMRASFWTCNT += mnr.TMRASFWTCNT;
			mjr.TMRASFWTELPS += mnr.TMRASFWTELPS;
		}
		if (mnr.TMRASRWTCNT > 0) {
			mjr.TMRASRWTCNT += mnr.TMRASRWTCNT;
			mjr.TMRASRWTELPS += mnr.TMRASRWTELPS;
		}
		if (mnr.TMRURIOPCNT > 0) {
			mjr.TMRURIOPCNT += mnr.TMRURIOPCNT;
			mjr.TMRURIOPELPS += mnr.TMRURIOPELPS;
		}
		if (mnr.TMRURIRCCNT > 0) {
			mjr.TMRURIRCCNT += mnr.TMRURIRCCNT;
			mjr.TMRURIRCELPS += mnr.TMRURIRCELPS;
		}
		if (mnr.TMRURISNCNT > 0) {
			mjr.TMRURISNCNT += mnr.TMRURISNCNT;
			mjr.TMRURISNELPS += mnr.TMRURISNELPS;
		}
		if (mnr.TMRWSINVCNT > 0) {
			mjr.TMRWSINVCNT += mnr.TMRWSINVCNT;
			mjr.TMRWSINVELPS += mnr.TMRWSINVELPS;
		}
		// The four TMRXSV... pairs and TMRSMMWT are rolled but read by no group method.
		if (mnr.TMRXSVPWCNT > 0) {
			mjr.TMRXSVPWCNT += mnr.TMRXSVPWCNT;
			mjr.TMRXSVPWELPS += mnr.TMRXSVPWELPS;
		}
		if (mnr.TMRXSVKECNT > 0) {
			mjr.TMRXSVKECNT += mnr.TMRXSVKECNT;
			mjr.TMRXSVKEELPS += mnr.TMRXSVKEELPS;
		}
		if (mnr.TMRXSVBACNT > 0) {
			mjr.TMRXSVBACNT += mnr.TMRXSVBACNT;
			mjr.TMRXSVBAELPS += mnr.TMRXSVBAELPS;
		}
		if (mnr.TMRXSVJWCNT > 0) {
			mjr.TMRXSVJWCNT += mnr.TMRXSVJWCNT;
			mjr.TMRXSVJWELPS += mnr.TMRXSVJWELPS;
		}
		// The last pair. The method returns nothing; its only effect is on mjr, and mnr is never
		// written.
		if (mnr.TMRSMMWTCNT > 0) {
			mjr.TMRSMMWTCNT += mnr.TMRSMMWTCNT;
			mjr.TMRSMMWTELPS += mnr.TMRSMMWTELPS;
		}
	}

   /**
    * Get BTS Group counts
    **/
    
   public int getBTSGroup( DFHMNT61 mntr)
   {
      // Sums the eighteen BTS counters of mntr as stored, negatives included, with int wraparound
      // past 2147483647. A null mntr throws NullPointerException at the first addition. For
      // example, TMRBARSC 3 and TMRBATEC 2 with the rest zero give 5.
      int tot = 0;

      tot += mntr.TMRBARSC;
      tot += mntr.TMRBARAC;
      tot += mntr.TMRBALKC;
      tot += mntr.TMRBADPC;
      tot += mntr.TMRBADAC;
      tot += mntr.TMRBTPAC;
      tot += mntr.TMRBSPAC;
      tot += mntr.TMRBRPAC;
      tot += mntr.TMRBDCPC;
      tot += mntr.TMRBAAPC;
      tot += mntr.TMRBATPC;
      tot += mntr.TMRBAPDC;
      tot += mntr.TMRBAADC;
      tot += mntr.TMRBATCC;
      tot += mntr.TMRBAREC;
      tot += mntr.TMRBADIC;
      tot += mntr.TMRBATAC;
      tot += mntr.TMRBATEC;

      // Only mntr's fields are read, so calling this on one instance with another as argument
      // totals the argument.
      return tot;
   }
   /**
    * Get CHNL Group counts
    **/
    
   public int getCHNLGroup( DFHMNT61 mntr)
   {
      // Adds the nine TMRPG... counters. With TMRPGCTC 4, TMRPGCSH 1 and the rest zero, the result
      // is 5.
      int tot = 0;

      tot += mntr.TMRPGCTC;
      tot += mntr.TMRPGBCC;
      tot += mntr.TMRPGGCC;
      tot += mntr.TMRPGPCC;
      tot += mntr.TMRPGMCC;
      tot += mntr.TMRPGGCL;
      tot += mntr.TMRPGPCL;
      tot += mntr.TMRPGCCC;
      tot += mntr.TMRPGCSH;

      return tot;
   }
   /**
    * Get DEST Group counts
    **/
    
   public int getDESTGroup( DFHMNT61 mntr)
   {
      // Adds four plain TD counters and three ...CNT fields, never their ...ELPS halves. With
      // TMRTDGC 4, TMRTDWTCNT 2 and TMRTDWTELPS 9000, the result is 6.
      int tot = 0;

      tot += mntr.TMRTDGC;
      tot += mntr.TMRTDPC;
      tot += mntr.TMRTDRC;
      tot += mntr.TMRTDTC;
      tot += mntr.TMRTDWTCNT;
      tot += mntr.TMRTDILWCNT;
      tot += mntr.TMRTDELWCNT;

      return tot;
   }
   /**
    * Get DOCH Group counts
    **/
    
   public int getDOCHGroup( DFHMNT61 mntr)
   {
      // Adds the seven TMRDH... counters with no filtering, so a negative value lowers the total.
      int tot = 0;

      tot += mntr.TMRDHCRC;
      tot += mntr.TMRDHINC;
      tot += mntr.TMRDHSTC;
      tot += mntr.TMRDHRTC;
      tot += mntr.TMRDHDLC;
      tot += mntr.TMRDHTC;
      tot += mntr.TMRDHTDL;

      return tot;
   }
   /**
    * Get FEPI Group counts
    **/
    
   public int getFEPIGroup( DFHMNT61 mntr)
   {
      // Adds nine TMRSZ... counters plus the TMRSZWTCNT count. With TMRSZACT 2 and TMRSZWTCNT 3,
      // the result is 5.
      int tot = 0;

      tot += mntr.TMRSZACT;
      tot += mntr.TMRSZRCT;
      tot += mntr.TMRSZSCT;
      tot += mntr.TMRSZTCT;
      tot += mntr.TMRSZCOT;
      tot += mntr.TMRSZCIN;
      tot += mntr.TMRSZATO;
      tot += mntr.TMRSZRTO;
      tot += mntr.TMRSZTOT;
      tot += mntr.TMRSZWTCNT;

      return tot;
   }
   /**
    * Get FILE Group counts
    **/
    
   public int getFILEGroup( DFHMNT61 mntr)
   {
      // Adds seven plain TMRFC... counters and six ...CNT fields. With TMRFCGC 10, TMRFCWTCNT 4
      // and TMRCDTWTCNT 1, the result is 15.
      int tot = 0;

      tot += mntr.TMRFCGC;
      tot += mntr.TMRFCPC;
      tot += mntr.TMRFCBC;
      tot += mntr.TMRFCAC;
      tot += mntr.TMRFCDC;
      tot += mntr.TMRFCTC;
      tot += mntr.TMRFCAMC;
      tot += mntr.TMRFCWTCNT;
      tot += mntr.TMRFCXWTCNT;
      tot += mntr.TMRFCSWTCNT;
      tot += mntr.TMRRLSWTCNT;
      tot += mntr.TMRRLSCPCNT;
      tot += mntr.TMRCDTWTCNT;

      return tot;
   }
   /**
    * Get JOUR Group counts
    **/
    
   public int getJOURGroup( DFHMNT61 mntr)
   {
      // Three terms. With TMRJCWTCNT 2, TMRJNLCT 5 and TMRLGWCT 1, the result is 8.
      int tot = 0;

      tot += mntr.TMRJCWTCNT;
      tot += mntr.TMRJNLCT;
      tot += mntr.TMRLGWCT;

      return tot;
   }
   /**
    * Get MAPP Group counts
    **/
    
   public int getMAPPGroup( DFHMNT61 mntr)
   {
      // Sums the four TMRBM... counters, for example 1, 2, 3 and 0 giving 6.
      int tot = 0;

      tot += mntr.TMRBMMC;
      tot += mntr.TMRBMIC;
      tot += mntr.TMRBMOC;
      tot += mntr.TMRBMTC;

      return tot;
   }
   /**
    * Get PROG Group counts
    **/
    
   public int getPROGGroup( DFHMNT61 mntr)
   {
      // Twelve plain TMRPC... counters plus TMRPCLTCNT, so a record with TMRPCLIC 7 and TMRPCLTCNT
      // 3 gives 10.
      int tot = 0;

      tot += mntr.TMRPCLIC;
      tot += mntr.TMRPCXC;
      tot += mntr.TMRPCLOC;
      tot += mntr.TMRPCLUC;
      tot += mntr.TMRPCDPL;
      tot += mntr.TMRPCLTCNT;
      tot += mntr.TMRPCDLL;
      tot += mntr.TMRPCDRL;
      tot += mntr.TMRPCLCC;
      tot += mntr.TMRPCXCC;
      tot += mntr.TMRPCDCC;
      tot += mntr.TMRPCRCC;
      tot += mntr.TMRPCRCL;

      return tot;
   }
   /**
    * Get RMI Group counts
    **/
    
   public int getRMIGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      return tot;
   }
   /**
    * Get SOCK Group counts
    **/
    
   public int getSOCKGroup( DFHMNT61 mntr)
   {
      // Four ...CNT fields come first, then the sixteen TMRSO... counters, for twenty terms. With
      // TMRSOWTCNT 1 and TMRSOTC 6, the result is 7.
      int tot = 0;

      tot += mntr.TMRSOWTCNT;
      tot += mntr.TMRSOOWTCNT;
      tot += mntr.TMRISWTCNT;
      tot += mntr.TMRISAWTCNT;
      tot += mntr.TMRSOBEN;
      tot += mntr.TMRSOBDE;
      tot += mntr.TMRSOERC;
      tot += mntr.TMRSOCNS;
      tot += mntr.TMRSOCPS;
      tot += mntr.TMRSONHW;
      tot += mntr.TMRSOPHW;
      tot += mntr.TMRSORCT;
      tot += mntr.TMRSOCIN;
      tot += mntr.TMRSOSCT;
      tot += mntr.TMRSOCOT;
      tot += mntr.TMRSOTC;
      tot += mntr.TMRSOIMC;
      tot += mntr.TMRSOI1C;
      tot += mntr.TMRSOOMC;
      tot += mntr.TMRSOO1C;

      return tot;
   }
   /**
    * Get STOR Group counts
    **/
    
   public int getSTORGroup( DFHMNT61 mntr)
   {
      // Thirty int terms. The four long counters in the same block, TMRUTSOB, TMRUTSOA, TMRCOCCB
      // and TMRCOCCA, are not part of this sum.
      int tot = 0;

      tot += mntr.TMRSCUGB;
      tot += mntr.TMRSCUGA;
      tot += mntr.TMRSCCGB;
      tot += mntr.TMRSCCGA;
      tot += mntr.TMRUSHWB;
      tot += mntr.TMRUSHWA;
      tot += mntr.TMRCHWMB;
      tot += mntr.TMRCHWMA;
      tot += mntr.TMRSC24S;
      tot += mntr.TMRSC24G;
      tot += mntr.TMRSC24F;
      tot += mntr.TMRSC31S;
      tot += mntr.TMRSC31G;
      tot += mntr.TMRSC31F;
      tot += mntr.TMRSCCGG;
      tot += mntr.TMRCHWMG;
      tot += mntr.TMRSCUGG;
      tot += mntr.TMRUHWMG;
      tot += mntr.TMRSC64S;
      tot += mntr.TMRSC64G;
      tot += mntr.TMRSC64F;
      tot += mntr.TMRPCUSE;
      tot += mntr.TMRPC31A;
      tot += mntr.TMRPCUSB;
      tot += mntr.TMRPCCAH;
      tot += mntr.TMRPCCBH;
      tot += mntr.TMRPCRAH;
      tot += mntr.TMRPCRBH;
      tot += mntr.TMRPCSAH;
      tot += mntr.TMRPCSBH;

      return tot;
   }
   /**
    * Get SYNC Group counts
    **/
    
   public int getSYNCGroup( DFHMNT61 mntr)
   {
      // TMRSPPC plus four ...CNT fields. With TMRSPPC 2 and TMRSYNCTCNT 5, the result is 7.
      int tot = 0;

      tot += mntr.TMRSPPC;
      tot += mntr.TMRSYNCTCNT;
      tot += mntr.TMRSYWTTCNT;
      tot += mntr.TMRSYDLYCNT;
      tot += mntr.TMROIDWTCNT;

      return tot;
   }
   /**
    * Get TASK Group counts
    **/
    
   public int getTASKGroup( DFHMNT61 mntr)
   {
      // Sixty-nine terms, all int, summed with wraparound. Most are ...CNT halves of pairs, plus
      // the TMRIC... counters and TMRMTSKS and TMRCTSKS. After rollupDFH61(mjr, mnr), mjr's TASK
      // total grows by the minor's positive TASK values except these two task fields, which the
      // rollup does not add.
      int tot = 0;

      tot += mntr.TMRDISTCNT;
      tot += mntr.TMRCPUTCNT;
      tot += mntr.TMRSUSTCNT;
      tot += mntr.TMRICC;
      tot += mntr.TMRICSCC;
      tot += mntr.TMRICTC;
      tot += mntr.TMRDWTCNT;
      tot += mntr.TMRGQDLYCNT;
      tot += mntr.TMRFDDLYCNT;
      tot += mntr.TMRFDTCLCNT;
      tot += mntr.TMRFDMXTCNT;
      tot += mntr.TMRLMDLYCNT;
      tot += mntr.TMRNQDLYCNT;
      tot += mntr.TMRRMITCNT;
      tot += mntr.TMRRMISCNT;
      tot += mntr.TMRWTXWTCNT;
      tot += mntr.TMRWCEWTCNT;
      tot += mntr.TMRICDLYCNT;
      tot += mntr.TMRGVPWTCNT;
      tot += mntr.TMRRRSWTCNT;
      tot += mntr.TMRRQRWTCNT;
      tot += mntr.TMRRQPWTCNT;
      tot += mntr.TMRRTRWTCNT;
      tot += mntr.TMRCMDLYCNT;
      tot += mntr.TMRQRDLYCNT;
      tot += mntr.TMROTDLYCNT;
      tot += mntr.TMRJVMTCNT;
      tot += mntr.TMRJVMSCNT;
      tot += mntr.TMRQRDSPCNT;
      tot += mntr.TMRQRCPUCNT;
      tot += mntr.TMRMSDSPCNT;
      tot += mntr.TMRMSCPUCNT;
      tot += mntr.TMRL8CPUCNT;
      tot += mntr.TMRS8CPUCNT;
      tot += mntr.TMRKY8DSCNT;
      tot += mntr.TMRKY8CPCNT;
      tot += mntr.TMRKY9DSCNT;
      tot += mntr.TMRKY9CPCNT;
      tot += mntr.TMRL9CPUCNT;
      tot += mntr.TMRDSMWTCNT;
      tot += mntr.TMRRODSPCNT;
      tot += mntr.TMRROCPUCNT;
      tot += mntr.TMRX8CPUCNT;
      tot += mntr.TMRX9CPUCNT;
      tot += mntr.TMRJVMITCNT;
      tot += mntr.TMRJVMRTCNT;
      tot += mntr.TMRDSCWTCNT;
      tot += mntr.TMRXTDLYCNT;
      tot += mntr.TMRSTDLYCNT;
      tot += mntr.TMRTTDLYCNT;
      tot += mntr.TMRPTPWTCNT;
      tot += mntr.TMRICSCD;
      tot += mntr.TMRICSRC;
      tot += mntr.TMRICSRD;
      tot += mntr.TMRRODLYCNT;
      tot += mntr.TMRSODLYCNT;
      tot += mntr.TMRT8CPUCNT;
      tot += mntr.TMRJSTWTCNT;
      tot += mntr.TMRDSAWTCNT;
      // These two fields come from the leading block. They count here even though rollupDFH61
      // skips them.
      tot += mntr.TMRMTSKS;
      tot += mntr.TMRCTSKS;
      tot += mntr.TMRONCPTCNT;
      tot += mntr.TMROFCPTCNT;
      tot += mntr.TMRASFWTCNT;
      tot += mntr.TMRASRWTCNT;
      tot += mntr.TMRURIOPCNT;
      tot += mntr.TMRURIRCCNT;
      tot += mntr.TMRURISNCNT;
      tot += mntr.TMRWSINVCNT;

      return tot;
   }
   /**
    * Get TEMP Group counts
    **/
    
   public int getTEMPGroup( DFHMNT61 mntr)
   {
      // Six plain TMRTS... counters plus TMRTSWTCNT and TMRTSHWTCNT. With TMRTSGC 3 and
      // TMRTSHWTCNT 1, the result is 4.
      int tot = 0;

      tot += mntr.TMRTSWTCNT;
      tot += mntr.TMRTSGC;
      tot += mntr.TMRTSPAC;
      tot += mntr.TMRTSPMC;
      tot += mntr.TMRTSGSC;
      tot += mntr.TMRTSPSC;
      tot += mntr.TMRTSTC;
      tot += mntr.TMRTSHWTCNT;

      return tot;
   }
   /**
    * Get TERM Group counts
    **/
    
   public int getTERMGroup( DFHMNT61 mntr)
   {
      // Five ...CNT fields and thirteen plain counters. With TMRTCWTCNT 2 and TMRTAC 9, the result
      // is 11.
      int tot = 0;

      tot += mntr.TMRTCWTCNT;
      tot += mntr.TMRIRWTCNT;
      tot += mntr.TMR61WTCNT;
      tot += mntr.TMR62WTCNT;
      tot += mntr.TMRTCAWTCNT;
      tot += mntr.TMRPINMC;
      tot += mntr.TMRTCI1C;
      tot += mntr.TMRPOUMC;
      tot += mntr.TMRTCO1C;
      tot += mntr.TMRSINMC;
      tot += mntr.TMRTCI2C;
      tot += mntr.TMRSOUMC;
      tot += mntr.TMRTCO2C;
      tot += mntr.TMR62IMC;
      tot += mntr.TMR62ICH;
      tot += mntr.TMR62OMC;
      tot += mntr.TMR62OCH;
      tot += mntr.TMRTAC;

      return tot;
   }
   /**
    * Get WEBB Group counts
    **/
    
   public int getWEBBGroup( DFHMNT61 mntr)
   {
      // Twenty-four terms: eleven TMRWB... counters from TMRWBRCT to TMRWBWRC, then the TMRWS...,
      // TMRJS... and TMRML... counters. TMRWBROC through TMRWBWDL are not included.
      int tot = 0;

      tot += mntr.TMRWBRCT;
      tot += mntr.TMRWBCIN;
      tot += mntr.TMRWBSCT;
      tot += mntr.TMRWBCOT;
      tot += mntr.TMRWBTC;
      tot += mntr.TMRWBRPR;
      tot += mntr.TMRWBRPW;
      tot += mntr.TMRWBERC;
      tot += mntr.TMRWBBRC;
      tot += mntr.TMRWBRRC;
      tot += mntr.TMRWBWRC;
      tot += mntr.TMRWSFCC;
      tot += mntr.TMRWSFTC;
      tot += mntr.TMRWSSFC;
      tot += mntr.TMRWSQBL;
      tot += mntr.TMRWSRBL;
      tot += mntr.TMRJSRQL;
      tot += mntr.TMRJSRPL;
      tot += mntr.TMRMLTDL;
      tot += mntr.TMRMLXTC;
      tot += mntr.TMRWSCBC;
      tot += mntr.TMRWSCGC;
      tot += mntr.TMRWSEPC;
      tot += mntr.TMRWSATC;

      // Returns the raw int sum, which can be negative if any term is negative or the sum
      // overflows.
      return tot;
   }
}
