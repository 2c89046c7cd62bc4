package com.ZENVALIX;

public class DFHMNT61 {
	private String TMRTRID;
	private String TMRTEID;
	private String TMRUSID;
	private String TMRTRTY;
	private long TMRATTT;
	private long TMRDETT;
	private int TMRTRSN;
	private int TMRTPRI;
	private String TMRTCLSN;
	private String TMRLUNM;
	private String TMRPGNM;
	private String TMRNETPX;
	private String TMRNETSX;
	private String TMRRSYS;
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
	private int TMRMTSKS;
	private int TMRCTSKS;
	private String TMRAPPLN;
	private String TMRPLATN;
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
	private int TMRTAC;
	private int TMRSCUGB;
	private int TMRSCUGA;
	private int TMRSCCGB;
	private int TMRSCCGA;
	private int TMRUSHWB;
	private int TMRUSHWA;
	private int TMRCHWMB;
	private int TMRCHWMA;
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
	private int TMRPCUSE;
	private int TMRPC31A;
	private int TMRPCUSB;
	private int TMRPCCAH;
	private int TMRPCCBH;
	private int TMRPCRAH;
	private int TMRPCRBH;
	private int TMRPCSAH;
	private int TMRPCSBH;
	private int TMRFCGC;
	private int TMRFCPC;
	private int TMRFCBC;
	private int TMRFCAC;
	private int TMRFCDC;
	private int TMRFCTC;
	private int TMRFCAMC;
	private int TMRTDGC;
	private int TMRTDPC;
	private int TMRTDRC;
	private int TMRTDTC;
	private int TMRTSGC;
	private int TMRTSPAC;
	private int TMRTSPMC;
	private int TMRTSGSC;
	private int TMRTSPSC;
	private int TMRTSTC;
	private int TMRBMMC;
	private int TMRBMIC;
	private int TMRBMOC;
	private int TMRBMTC;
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
	private int TMRJNLCT;
	private int TMRLGWCT;
	private int TMRICC;
	private int TMRICTC;
	private int TMRICSCC;
	private int TMRICSCD;
	private int TMRICSRC;
	private int TMRICSRD;
	private int TMRSPPC;
	private int TMRCFACT;
	private int TMRSZACT;
	private int TMRSZRCT;
	private int TMRSZSCT;
	private int TMRSZTCT;
	private int TMRSZCOT;
	private int TMRSZCIN;
	private int TMRSZATO;
	private int TMRSZRTO;
	private int TMRSZTOT;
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
	private int TMRDHCRC;
	private int TMRDHINC;
	private int TMRDHSTC;
	private int TMRDHRTC;
	private int TMRDHDLC;
	private int TMRDHTC;
	private int TMRDHTDL;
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
	private int TMRIMSRC;
	private int TMRDB2RC;
	private int TMRWMQRC;
	private int TMRTCBAC;
	private int TMRDSTHW;
	private int TMRWBROC;
	private int TMRWBWOC;
	private int TMRWBIRC;
	private int TMRWBI1C;
	private int TMRWBOSC;
	private int TMRWBO1C;
	private int TMRWBPRC;
	private int TMRWBBOC;
	private int TMRWBIWC;
	private int TMRWBRDL;
	private int TMRWBWDL;
	private int TMRPGCTC;
	private int TMRPGBCC;
	private int TMRPGGCC;
	private int TMRPGPCC;
	private int TMRPGMCC;
	private int TMRPGGCL;
	private int TMRPGPCL;
	private int TMRPGCCC;
	private int TMRPGCSH;
	private int TMRISACT;
	private int TMREICTC;
	private int TMRECSGE;
	private int TMRECFOC;
	private int TMRECEVC;
	private int TMRECSEC;
	private int TMRTIATC;
	private int TMRTITC;
	private int TMRBFDGC;
	private int TMRBFTC;
	private int TMRMLTDL;
	private int TMRMLXTC;
	private int TMRWSCBC;
	private int TMRWSCGC;
	private int TMRWSEPC;
	private int TMRWSATC;
	private int TMRWSFCC;
	private int TMRWSFTC;
	private int TMRWSSFC;
	private int TMRWSQBL;
	private int TMRWSRBL;
	private int TMRJSRQL;
	private int TMRJSRPL;
	private int TMRMPPTX;
	private int TMRNCGET;
	private int TMRASTC;
	private int TMRASRNC;
	private int TMRASFTC;
	private int TMRASFRC;
	private int TMRMPSRE;
	private int TMRMPSRA;
	private String TMRSOCNM;
	private long TMRDISTELPS;
	private int TMRDISTCNT;
	private long TMRCPUTELPS;
	private int TMRCPUTCNT;
	private long TMRONCPTELPS;
	private int TMRONCPTCNT;
	private long TMROFCPTELPS;
	private int TMROFCPTCNT;
	private long TMRSUSTELPS;
	private int TMRSUSTCNT;
	private long TMRDWTELPS;
	private int TMRDWTCNT;
	private long TMRQRDSPELPS;
	private int TMRQRDSPCNT;
	private long TMRQRCPUELPS;
	private int TMRQRCPUCNT;
	private long TMRMSDSPELPS;
	private int TMRMSDSPCNT;
	private long TMRMSCPUELPS;
	private int TMRMSCPUCNT;
	private long TMRRODSPELPS;
	private int TMRRODSPCNT;
	private long TMRROCPUELPS;
	private int TMRROCPUCNT;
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
	private long TMRDSMWTELPS;
	private int TMRDSMWTCNT;
	private long TMRCMDLYELPS;
	private int TMRCMDLYCNT;
	private long TMREXWTELPS;
	private int TMREXWTCNT;
	private long TMRTCWTELPS;
	private int TMRTCWTCNT;
	private long TMRFCWTELPS;
	private int TMRFCWTCNT;
	private long TMRFCXWTELPS;
	private int TMRFCXWTCNT;
	private long TMRFCSWTELPS;
	private int TMRFCSWTCNT;
	private long TMRJCWTELPS;
	private int TMRJCWTCNT;
	private long TMRTSWTELPS;
	private int TMRTSWTCNT;
	private long TMRIRWTELPS;
	private int TMRIRWTCNT;
	private long TMRTDWTELPS;
	private int TMRTDWTCNT;
	private long TMRPCLTELPS;
	private int TMRPCLTCNT;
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
	private long TMR61WTELPS;
	private int TMR61WTCNT;
	private long TMR62WTELPS;
	private int TMR62WTCNT;
	private long TMRSZWTELPS;
	private int TMRSZWTCNT;
	private long TMRRMITELPS;
	private int TMRRMITCNT;
	private long TMRRMISELPS;
	private int TMRRMISCNT;
	private long TMRSYNCTELPS;
	private int TMRSYNCTCNT;
	private long TMRRLSWTELPS;
	private int TMRRLSWTCNT;
	private long TMRRLSCPELPS;
	private int TMRRLSCPCNT;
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
	private long TMRTSHWTELPS;
	private int TMRTSHWTCNT;
	private long TMRCDTWTELPS;
	private int TMRCDTWTCNT;
	private long TMRSYWTTELPS;
	private int TMRSYWTTCNT;
	private long TMRRRSWTELPS;
	private int TMRRRSWTCNT;
	private long TMRRTRWTELPS;
	private int TMRRTRWTCNT;
	private long TMRSYDLYELPS;
	private int TMRSYDLYCNT;
	private long TMRSOWTELPS;
	private int TMRSOWTCNT;
	private long TMRIMSWTELPS;
	private int TMRIMSWTCNT;
	private long TMRRDQWTELPS;
	private int TMRRDQWTCNT;
	private long TMRCONWTELPS;
	private int TMRCONWTCNT;
	private long TMRMQGWTELPS;
	private int TMRMQGWTCNT;
	private long TMRJVMTELPS;
	private int TMRJVMTCNT;
	private long TMRJVMSELPS;
	private int TMRJVMSCNT;
	private long TMRSOOWTELPS;
	private int TMRSOOWTCNT;
	private long TMRRQRWTELPS;
	private int TMRRQRWTCNT;
	private long TMRRQPWTELPS;
	private int TMRRQPWTCNT;
	private long TMROIDWTELPS;
	private int TMROIDWTCNT;
	private long TMRJVMITELPS;
	private int TMRJVMITCNT;
	private long TMRJVMRTELPS;
	private int TMRJVMRTCNT;
	private long TMRPTPWTELPS;
	private int TMRPTPWTCNT;
	private long TMRDSCWTELPS;
	private int TMRDSCWTCNT;
	private long TMRISWTELPS;
	private int TMRISWTCNT;
	private long TMRJSTWTELPS;
	private int TMRJSTWTCNT;
	private long TMRMQASTELPS;
	private int TMRMQASTCNT;
	private long TMRTDILWELPS;
	private int TMRTDILWCNT;
	private long TMRTDELWELPS;
	private int TMRTDELWCNT;
	private long TMRRODLYELPS;
	private int TMRRODLYCNT;
	private long TMRSODLYELPS;
	private int TMRSODLYCNT;
	private long TMRISAWTELPS;
	private int TMRISAWTCNT;
	private long TMRTCAWTELPS;
	private int TMRTCAWTCNT;
	private long TMRDSAWTELPS;
	private int TMRDSAWTCNT;
	private long TMRASFWTELPS;
	private int TMRASFWTCNT;
	private long TMRASRWTELPS;
	private int TMRASRWTCNT;
	private long TMRURIOPELPS;
	private int TMRURIOPCNT;
	private long TMRURIRCELPS;
	private int TMRURIRCCNT;
	private long TMRURISNELPS;
	private int TMRURISNCNT;
	private long TMRWSINVELPS;
	private int TMRWSINVCNT;
	private long TMRXSVPWELPS;
	private int TMRXSVPWCNT;
	private long TMRXSVKEELPS;
	private int TMRXSVKECNT;
	private long TMRXSVBAELPS;
	private int TMRXSVBACNT;
	private long TMRXSVJWELPS;
	private int TMRXSVJWCNT;
	private long TMRSMMWTELPS;
	private int TMRSMMWTCNT;

	
	public String getTMRTRID() {
		return TMRTRID;
	}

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
	
}
