/*
 * Holds one monitoring record as plain fields: text identifiers, int counters, a few long values,
 * and timers kept as a long elapsed value next to an int count. Setters store whatever they are
 * given and getters return it unchanged, so a record is filled field by field before it is merged
 * or read. rollupDFH55 merges a minor record into a major one. It adds only positive counts, and
 * it moves each timer's elapsed value only together with a positive count. The get...Group methods
 * each add a fixed list of int fields of the record passed in, with no positivity test, giving one
 * total per group.
 */
package com.ZENVALIX;

/*
 * Monitor record fields with their getters and setters.
 */
public class DFHMNT55 extends DFHMNT61 {

	/**
	 * Text fields start as null and stay null until their setters run. rollupDFH55 reads none of
	 * them, so a major record keeps its own identifying text through any number of merges and
	 * never takes the minor record's text.
	 */
	private String TMRTECNM ;
    private String TMRBTRID ;
	private String TMRURID  ;
	private String TMRPNAME ;
	private String TMRPTYPE ;
	private String TMRPRCID ;
	private String TMRACTID ;
	private String TMRACTNM ;
	private String TMRCIPAD ;
	private String TMRTGPID ;
	private String TMRNETID ;
	private String TMRRLUNM ;
	private String TMRTCPSV ;
	/**
	 * The numeric values in this identifying block, such as this int and the version trio further
	 * down, are never added by rollupDFH55. A merged record holds whatever was set on it directly,
	 * or zero if nothing was set.
	 */
	private int TMRPORTN ;
	private String TMROTSID ;
	private int TMRCIPOR ;
	private String TMRISCNM ;
	private String TMRONWID ;
	private String TMROAPID ;
	/**
	 * Declared long rather than int, so its getter and setter use long too. Like the rest of this
	 * block, it is left out of the merge and out of every group total.
	 */
	private long TMROATTT ;
	private int TMROTRSN ;
	private String TMROTRID ;
	private String TMROUSID ;
	private String TMROUSRC ;
	private String TMROTCPS ;
	private int TMROPRTN ;
	private String TMROCIPA ;
	private int TMROCPNO ;
	private String TMROTRFG ;
	private String TMROFCTY ;
	private String TMRURIMN ;
	private String TMRPIPLN ;
	private String TMRATMSN ;
	private String TMRWSVCN ;
	private String TMRWSOPN ;
	private String TMRWPBMN ;
	private String TMRPHNWD ;
	private String TMRPHAPL ;
	private long TMRPHATT ;
	private int TMRPHTSN ;
	private String TMRPHTID ;
	private int TMRPHCNT ;
	private String TMRADPID ;
	private String TMRADPD1 ;
	private String TMRADPD2 ;
	private String TMRADPD3 ;
	private String TMRSOCPH ;
	private String TMRCECTP ;
	private String TMRCECID ;
	private String TMRLPARN ;
	/**
	 * TMRMTSKS and TMRCTSKS are not merged by rollupDFH55, yet getTASKGroup adds both. On a major
	 * record that total therefore counts these two as set on the major alone, not summed over the
	 * minors merged into it.
	 */
	private int TMRMTSKS ;
	private int TMRCTSKS ;
	private String TMRAPPLN ;
	private String TMRPLATN ;
	
	/**
	 * The three version ints and the text field after them are plain stored values. Nothing in
	 * this class compares, merges or totals them.
	 */
	private int TMRMAJVR ;
	private int TMRMINVR ;
	private int TMRMICVR ;
	private String TMROPERN ;
	
	private long TMRPTATT ;
	private int TMRPTTSN ;
	private String TMRPTTID ;
	private int TMRPTCNT ;
	/**
	 * Touched only by its setter and getter. An empty string and null are both stored as given.
	 */
	private String TMRERROR ;
	
	private String TMRABCDO ;
	private String TMRABCDC ;
	private String TMRTYPE ;
	/**
	 * From here through TMRTAC, each int is merged by rollupDFH55 with the positive-only rule and
	 * is also added by getTERMGroup. Renaming or removing one means editing the declaration, its
	 * merge line and that group sum together.
	 */
	private int TMRPINMC ;
	private int TMRTCI1C ;
	private int TMRPOUMC ;
	private int TMRTCO1C ;
	private int TMRSINMC ;
	private int TMRTCI2C ;
	private int TMRSOUMC ;
	private int TMRTCO2C ;
	private int TMR62IMC ;
	private int TMR62ICH ;
	private int TMR62OMC ;
	private int TMR62OCH ;
	
	private int TMRTAC ;
	/**
	 * These eight ints, the TMRSC24S to TMRSC64G run below, TMRSC64F, and the TMRPC storage fields
	 * declared later are the values getSTORGroup adds. Each is also merged by rollupDFH55.
	 */
	private int TMRSCUGB ;
	private int TMRSCUGA ;
	private int TMRSCCGB ;
	private int TMRSCCGA ;
	private int TMRUSHWB ;
	private int TMRUSHWA ;
	private int TMRCHWMB ;
	private int TMRCHWMA ;
	/**
	 * These four longs are merged by rollupDFH55 with the same test against zero, but
	 * getSTORGroup, which adds only ints and returns an int, leaves them out. A storage total
	 * therefore never reflects them.
	 */
	private long TMRUTSOB ;
	private long TMRUTSOA ;
	private long TMRCOCCB ;
	private long TMRCOCCA ;
	
	/**
	 * The twelve ints from here to TMRSC64G are all in getSTORGroup's sum, in declaration order.
	 * Reordering them changes nothing, because integer addition gives the same result in any
	 * order.
	 */
	private int TMRSC24S ;
	private int TMRSC24G ;
	private int TMRSC24F ;
	private int TMRSC31S ;
	private int TMRSC31G ;
	private int TMRSC31F ;
	private int TMRSCCGG ;
	private int TMRCHWMG ;
	private int TMRSCUGG ;
	private int TMRUHWMG ;
	private int TMRSC64S ;
    private int TMRSC64G ;
	
	
	
	
	
	  
	/**
	 * Returns the stored reference exactly as set. A record whose setter never ran returns null.
	 */
	public String getTMRTECNM() {
		return TMRTECNM;
	}



	/**
	 * Stores the argument without trimming, length check or null check. Every setter in this class
	 * is the same kind of plain assignment.
	 */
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



	/**
	 * Returns 0 until the setter runs, since an int field starts at zero.
	 */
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



	/**
	 * Returns the long as stored. No method in this class changes it except its setter.
	 */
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



	/**
	 * Returns the stored value. getTASKGroup reads the field directly rather than through this
	 * getter, so it sees the same value.
	 */
	public int getTMRMTSKS() {
		return TMRMTSKS;
	}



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



	/**
	 * Returns the long value. After merges, it holds the major's own value plus every positive
	 * minor value rollupDFH55 added. Long addition wraps silently past Long.MAX_VALUE.
	 */
	public long getTMRUTSOB() {
		return TMRUTSOB;
	}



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
    /**
     * The parameter has the same name as the field, so the field must be qualified with this.
     * Without it, the parameter would be assigned to itself and the field would never change. The
     * setters after this one follow the same pattern.
     */
    public void setTMRSC64G (int TMRSC64G) {
        this.TMRSC64G = TMRSC64G;
    }

    /**
     * The explicit zero equals the default every int field gets anyway. From here on, each field
     * is declared next to its own getter and setter rather than in the block at the top.
     */
    private int TMRSC64F = 0;
    public int getTMRSC64F() {
        return TMRSC64F;
    }
    public void setTMRSC64F (int TMRSC64F) {
        this.TMRSC64F = TMRSC64F;
    }

    /**
     * TMRPCUSE through TMRPCSBH are the last eight values getSTORGroup adds, after the TMRSC
     * fields. rollupDFH55 merges each with the positive-only rule.
     */
    private int TMRPCUSE = 0;
    public int getTMRPCUSE() {
        return TMRPCUSE;
    }
    public void setTMRPCUSE (int TMRPCUSE) {
        this.TMRPCUSE = TMRPCUSE;
    }

    private int TMRPC31A = 0;
    public int getTMRPC31A() {
        return TMRPC31A;
    }
    public void setTMRPC31A (int TMRPC31A) {
        this.TMRPC31A = TMRPC31A;
    }

    private int TMRPCUSB = 0;
    public int getTMRPCUSB() {
        return TMRPCUSB;
    }
    public void setTMRPCUSB (int TMRPCUSB) {
        this.TMRPCUSB = TMRPCUSB;
    }

    private int TMRPCCAH = 0;
    public int getTMRPCCAH() {
        return TMRPCCAH;
    }
    public void setTMRPCCAH (int TMRPCCAH) {
        this.TMRPCCAH = TMRPCCAH;
    }

    private int TMRPCCBH = 0;
    public int getTMRPCCBH() {
        return TMRPCCBH;
    }
    public void setTMRPCCBH (int TMRPCCBH) {
        this.TMRPCCBH = TMRPCCBH;
    }

    private int TMRPCRAH = 0;
    public int getTMRPCRAH() {
        return TMRPCRAH;
    }
    public void setTMRPCRAH (int TMRPCRAH) {
        this.TMRPCRAH = TMRPCRAH;
    }

    private int TMRPCRBH = 0;
    public int getTMRPCRBH() {
        return TMRPCRBH;
    }
    public void setTMRPCRBH (int TMRPCRBH) {
        this.TMRPCRBH = TMRPCRBH;
    }

    private int TMRPCSAH = 0;
    public int getTMRPCSAH() {
        return TMRPCSAH;
    }
    public void setTMRPCSAH (int TMRPCSAH) {
        this.TMRPCSAH = TMRPCSAH;
    }

    private int TMRPCSBH = 0;
    public int getTMRPCSBH() {
        return TMRPCSBH;
    }
    public void setTMRPCSBH (int TMRPCSBH) {
        this.TMRPCSBH = TMRPCSBH;
    }

    /**
     * The seven TMRFC counters from here to TMRFCAMC open getFILEGroup's sum. That method then
     * adds six timer counts (TMRFCWTCNT, TMRFCXWTCNT, TMRFCSWTCNT, TMRRLSWTCNT, TMRRLSCPCNT,
     * TMRCDTWTCNT) but none of their elapsed values.
     */
    private int TMRFCGC = 0;
    public int getTMRFCGC() {
        return TMRFCGC;
    }
    public void setTMRFCGC (int TMRFCGC) {
        this.TMRFCGC = TMRFCGC;
    }

    private int TMRFCPC = 0;
    public int getTMRFCPC() {
        return TMRFCPC;
    }
    public void setTMRFCPC (int TMRFCPC) {
        this.TMRFCPC = TMRFCPC;
    }

    private int TMRFCBC = 0;
    public int getTMRFCBC() {
        return TMRFCBC;
    }
    public void setTMRFCBC (int TMRFCBC) {
        this.TMRFCBC = TMRFCBC;
    }

    private int TMRFCAC = 0;
    public int getTMRFCAC() {
        return TMRFCAC;
    }
    public void setTMRFCAC (int TMRFCAC) {
        this.TMRFCAC = TMRFCAC;
    }

    private int TMRFCDC = 0;
    public int getTMRFCDC() {
        return TMRFCDC;
    }
    public void setTMRFCDC (int TMRFCDC) {
        this.TMRFCDC = TMRFCDC;
    }

    private int TMRFCTC = 0;
    public int getTMRFCTC() {
        return TMRFCTC;
    }
    public void setTMRFCTC (int TMRFCTC) {
        this.TMRFCTC = TMRFCTC;
    }

    private int TMRFCAMC = 0;
    public int getTMRFCAMC() {
        return TMRFCAMC;
    }
    public void setTMRFCAMC (int TMRFCAMC) {
        this.TMRFCAMC = TMRFCAMC;
    }


    /**
     * These four TMRTD counters feed getDESTGroup, together with three timer counts: TMRTDWTCNT,
     * TMRTDILWCNT and TMRTDELWCNT.
     */
    private int TMRTDGC = 0;
    public int getTMRTDGC() {
        return TMRTDGC;
    }
    public void setTMRTDGC (int TMRTDGC) {
        this.TMRTDGC = TMRTDGC;
    }

    private int TMRTDPC = 0;
    public int getTMRTDPC() {
        return TMRTDPC;
    }
    public void setTMRTDPC (int TMRTDPC) {
        this.TMRTDPC = TMRTDPC;
    }

    private int TMRTDRC = 0;
    public int getTMRTDRC() {
        return TMRTDRC;
    }
    public void setTMRTDRC (int TMRTDRC) {
        this.TMRTDRC = TMRTDRC;
    }

    private int TMRTDTC = 0;
    public int getTMRTDTC() {
        return TMRTDTC;
    }
    public void setTMRTDTC (int TMRTDTC) {
        this.TMRTDTC = TMRTDTC;
    }


    /**
     * TMRTSGC through TMRTSTC are the six counters of getTEMPGroup, which adds two timer counts,
     * TMRTSWTCNT and TMRTSHWTCNT, to them.
     */
    private int TMRTSGC = 0;
    public int getTMRTSGC() {
        return TMRTSGC;
    }
    public void setTMRTSGC (int TMRTSGC) {
        this.TMRTSGC = TMRTSGC;
    }

    private int TMRTSPAC = 0;
    public int getTMRTSPAC() {
        return TMRTSPAC;
    }
    public void setTMRTSPAC (int TMRTSPAC) {
        this.TMRTSPAC = TMRTSPAC;
    }

    private int TMRTSPMC = 0;
    public int getTMRTSPMC() {
        return TMRTSPMC;
    }
    public void setTMRTSPMC (int TMRTSPMC) {
        this.TMRTSPMC = TMRTSPMC;
    }

    private int TMRTSGSC = 0;
    public int getTMRTSGSC() {
        return TMRTSGSC;
    }
    public void setTMRTSGSC (int TMRTSGSC) {
        this.TMRTSGSC = TMRTSGSC;
    }


    private int TMRTSPSC = 0;
    public int getTMRTSPSC() {
        return TMRTSPSC;
    }
    public void setTMRTSPSC (int TMRTSPSC) {
        this.TMRTSPSC = TMRTSPSC;
    }

    private int TMRTSTC = 0;
    public int getTMRTSTC() {
        return TMRTSTC;
    }
    public void setTMRTSTC (int TMRTSTC) {
        this.TMRTSTC = TMRTSTC;
    }

    /**
     * The four TMRBM counters make up the whole of getMAPPGroup. A record with all four at zero
     * gives a total of zero.
     */
    private int TMRBMMC = 0;
    public int getTMRBMMC() {
        return TMRBMMC;
    }
    public void setTMRBMMC (int TMRBMMC) {
        this.TMRBMMC = TMRBMMC;
    }

    private int TMRBMIC = 0;
    public int getTMRBMIC() {
        return TMRBMIC;
    }
    public void setTMRBMIC (int TMRBMIC) {
        this.TMRBMIC = TMRBMIC;
    }


    private int TMRBMOC = 0;
    public int getTMRBMOC() {
        return TMRBMOC;
    }
    public void setTMRBMOC (int TMRBMOC) {
        this.TMRBMOC = TMRBMOC;
    }

    private int TMRBMTC = 0;
    public int getTMRBMTC() {
        return TMRBMTC;
    }
    public void setTMRBMTC (int TMRBMTC) {
        this.TMRBMTC = TMRBMTC;
    }

    /**
     * TMRPCLIC through TMRPCRCL make up getPROGGroup. That method also adds the timer count
     * TMRPCLTCNT between TMRPCDPL and TMRPCDLL.
     */
    private int TMRPCLIC = 0;
    public int getTMRPCLIC() {
        return TMRPCLIC;
    }
    public void setTMRPCLIC (int TMRPCLIC) {
        this.TMRPCLIC = TMRPCLIC;
    }

    private int TMRPCXC = 0;
    public int getTMRPCXC() {
        return TMRPCXC;
    }
    public void setTMRPCXC (int TMRPCXC) {
        this.TMRPCXC = TMRPCXC;
    }

    private int TMRPCLOC = 0;
    public int getTMRPCLOC() {
        return TMRPCLOC;
    }
    public void setTMRPCLOC (int TMRPCLOC) {
        this.TMRPCLOC = TMRPCLOC;
    }


    private int TMRPCLUC = 0;
    public int getTMRPCLUC() {
        return TMRPCLUC;
    }
    public void setTMRPCLUC (int TMRPCLUC) {
        this.TMRPCLUC = TMRPCLUC;
    }


    private int TMRPCDPL = 0;
    public int getTMRPCDPL() {
        return TMRPCDPL;
    }
    public void setTMRPCDPL (int TMRPCDPL) {
        this.TMRPCDPL = TMRPCDPL;
    }

    private int TMRPCDLL = 0;
    public int getTMRPCDLL() {
        return TMRPCDLL;
    }
    public void setTMRPCDLL (int TMRPCDLL) {
        this.TMRPCDLL = TMRPCDLL;
    }


    private int TMRPCDRL = 0;
    public int getTMRPCDRL() {
        return TMRPCDRL;
    }
    public void setTMRPCDRL (int TMRPCDRL) {
        this.TMRPCDRL = TMRPCDRL;
    }


    private int TMRPCLCC = 0;
    public int getTMRPCLCC() {
        return TMRPCLCC;
    }
    public void setTMRPCLCC (int TMRPCLCC) {
        this.TMRPCLCC = TMRPCLCC;
    }

    private int TMRPCXCC = 0;
    public int getTMRPCXCC() {
        return TMRPCXCC;
    }
    public void setTMRPCXCC (int TMRPCXCC) {
        this.TMRPCXCC = TMRPCXCC;
    }

    private int TMRPCDCC = 0;
    public int getTMRPCDCC() {
        return TMRPCDCC;
    }
    public void setTMRPCDCC (int TMRPCDCC) {
        this.TMRPCDCC = TMRPCDCC;
    }

    private int TMRPCRCC = 0;
    public int getTMRPCRCC() {
        return TMRPCRCC;
    }
    public void setTMRPCRCC (int TMRPCRCC) {
        this.TMRPCRCC = TMRPCRCC;
    }


    private int TMRPCRCL = 0;
    public int getTMRPCRCL() {
        return TMRPCRCL;
    }
    public void setTMRPCRCL (int TMRPCRCL) {
        this.TMRPCRCL = TMRPCRCL;
    }


    /**
     * TMRJNLCT and TMRLGWCT, with the timer count TMRJCWTCNT, are the three values of
     * getJOURGroup.
     */
    private int TMRJNLCT = 0;
    public int getTMRJNLCT() {
        return TMRJNLCT;
    }
    public void setTMRJNLCT (int TMRJNLCT) {
        this.TMRJNLCT = TMRJNLCT;
    }

    private int TMRLGWCT = 0;
    public int getTMRLGWCT() {
        return TMRLGWCT;
    }
    public void setTMRLGWCT (int TMRLGWCT) {
        this.TMRLGWCT = TMRLGWCT;
    }

    /**
     * TMRICC, TMRICTC and the four TMRICS counters have no group of their own. getTASKGroup adds
     * all six, and rollupDFH55 merges each.
     */
    private int TMRICC = 0;
    public int getTMRICC() {
        return TMRICC;
    }
    public void setTMRICC (int TMRICC) {
        this.TMRICC = TMRICC;
    }


    private int TMRICTC = 0;
    public int getTMRICTC() {
        return TMRICTC;
    }
    public void setTMRICTC (int TMRICTC) {
        this.TMRICTC = TMRICTC;
    }

    private int TMRICSCC = 0;
    public int getTMRICSCC() {
        return TMRICSCC;
    }
    public void setTMRICSCC (int TMRICSCC) {
        this.TMRICSCC = TMRICSCC;
    }

    private int TMRICSCD = 0;
    public int getTMRICSCD() {
        return TMRICSCD;
    }
    public void setTMRICSCD(int TMRICSCD) {
        this.TMRICSCD = TMRICSCD;
    }

    private int TMRICSRC = 0;
    public int getTMRICSRC() {
        return TMRICSRC;
    }
    public void setTMRICSRC (int TMRICSRC) {
        this.TMRICSRC = TMRICSRC;
    }

    private int TMRICSRD = 0;
    public int getTMRICSRD() {
        return TMRICSRD;
    }
    public void setTMRICSRD (int TMRICSRD) {
        this.TMRICSRD = TMRICSRD;
    }

    /**
     * TMRSPPC is the only plain counter in getSYNCGroup. The other four values there are timer
     * counts.
     */
    private int TMRSPPC = 0;
    public int getTMRSPPC() {
        return TMRSPPC;
    }
    public void setTMRSPPC (int TMRSPPC) {
        this.TMRSPPC = TMRSPPC;
    }


    /**
     * rollupDFH55 merges TMRCFACT, but no group method adds it. Its value is read only through its
     * getter.
     */
    private int TMRCFACT = 0;
    public int getTMRCFACT() {
        return TMRCFACT;
    }
    public void setTMRCFACT (int TMRCFACT) {
        this.TMRCFACT = TMRCFACT;
    }

    /**
     * The nine TMRSZ counters from here to TMRSZTOT, plus the timer count TMRSZWTCNT, are the ten
     * values of getFEPIGroup.
     */
    private int TMRSZACT = 0;
    public int getTMRSZACT() {
        return TMRSZACT;
    }
    public void setTMRSZACT (int TMRSZACT) {
        this.TMRSZACT = TMRSZACT;
    }

    private int TMRSZRCT = 0;
    public int getTMRSZRCT() {
        return TMRSZRCT;
    }
    public void setTMRSZRCT (int TMRSZRCT) {
        this.TMRSZRCT = TMRSZRCT;
    }

    private int TMRSZSCT = 0;
    public int getTMRSZSCT() {
        return TMRSZSCT;
    }
    public void setTMRSZSCT (int TMRSZSCT) {
        this.TMRSZSCT = TMRSZSCT;
    }

    private int TMRSZTCT = 0;
    public int getTMRSZTCT() {
        return TMRSZTCT;
    }
    public void setTMRSZTCT (int TMRSZTCT) {
        this.TMRSZTCT = TMRSZTCT;
    }

    private int TMRSZCOT = 0;
    public int getTMRSZCOT() {
        return TMRSZCOT;
    }
    public void setTMRSZCOT (int TMRSZCOT) {
        this.TMRSZCOT = TMRSZCOT;
    }

    private int TMRSZCIN = 0;
    public int getTMRSZCIN() {
        return TMRSZCIN;
    }
    public void setTMRSZCIN (int TMRSZCIN) {
        this.TMRSZCIN = TMRSZCIN;
    }

    private int TMRSZATO = 0;
    public int getTMRSZATO() {
        return TMRSZATO;
    }
    public void setTMRSZATO (int TMRSZATO) {
        this.TMRSZATO = TMRSZATO;
    }

    private int TMRSZRTO = 0;
    public int getTMRSZRTO() {
        return TMRSZRTO;
    }
    public void setTMRSZRTO (int TMRSZRTO) {
        this.TMRSZRTO = TMRSZRTO;
    }

    private int TMRSZTOT = 0;
    public int getTMRSZTOT() {
        return TMRSZTOT;
    }
    public void setTMRSZTOT (int TMRSZTOT) {
        this.TMRSZTOT = TMRSZTOT;
    }

    /**
     * The eighteen fields from here to TMRBATEC are exactly the values getBTSGroup adds. Each is
     * also merged by rollupDFH55.
     */
    private int TMRBARSC = 0;
    public int getTMRBARSC() {
        return TMRBARSC;
    }
    public void setTMRBARSC (int TMRBARSC) {
        this.TMRBARSC = TMRBARSC;
    }

    private int TMRBARAC = 0;
    public int getTMRBARAC() {
        return TMRBARAC;
    }
    public void setTMRBARAC (int TMRBARAC) {
        this.TMRBARAC = TMRBARAC;
    }

    private int TMRBALKC = 0;
    public int getTMRBALKC() {
        return TMRBALKC;
    }
    public void setTMRBALKC (int TMRBALKC) {
        this.TMRBALKC = TMRBALKC;
    }

    private int TMRBADPC = 0;
    public int getTMRBADPC() {
        return TMRBADPC;
    }
    public void setTMRBADPC (int TMRBADPC) {
        this.TMRBADPC = TMRBADPC;
    }

    private int TMRBADAC = 0;
    public int getTMRBADAC() {
        return TMRBADAC;
    }
    public void setTMRBADAC (int TMRBADAC) {
        this.TMRBADAC = TMRBADAC;
    }

    private int TMRBTPAC = 0;
    public int getTMRBTPAC() {
        return TMRBTPAC;
    }
    public void setTMRBTPAC (int TMRBTPAC) {
        this.TMRBTPAC = TMRBTPAC;
    }

    private int TMRBSPAC = 0;
    public int getTMRBSPAC() {
        return TMRBSPAC;
    }
    public void setTMRBSPAC (int TMRBSPAC) {
        this.TMRBSPAC = TMRBSPAC;
    }

    private int TMRBRPAC = 0;
    public int getTMRBRPAC() {
        return TMRBRPAC;
    }
    public void setTMRBRPAC (int TMRBRPAC) {
        this.TMRBRPAC = TMRBRPAC;
    }

    private int TMRBDCPC = 0;
    public int getTMRBDCPC() {
        return TMRBDCPC;
    }
    public void setTMRBDCPC (int TMRBDCPC) {
        this.TMRBDCPC = TMRBDCPC;
    }

    private int TMRBAAPC = 0;
    public int getTMRBAAPC() {
        return TMRBAAPC;
    }
    public void setTMRBAAPC (int TMRBAAPC) {
        this.TMRBAAPC = TMRBAAPC;
    }

    private int TMRBATPC = 0;
    public int getTMRBATPC() {
        return TMRBATPC;
    }
    public void setTMRBATPC (int TMRBATPC) {
        this.TMRBATPC = TMRBATPC;
    }

    private int TMRBAPDC = 0;
    public int getTMRBAPDC() {
        return TMRBAPDC;
    }
    public void setTMRBAPDC (int TMRBAPDC) {
        this.TMRBAPDC = TMRBAPDC;
    }

    private int TMRBAADC = 0;
    public int getTMRBAADC() {
        return TMRBAADC;
    }
    public void setTMRBAADC (int TMRBAADC) {
        this.TMRBAADC = TMRBAADC;
    }

    private int TMRBATCC = 0;
    public int getTMRBATCC() {
        return TMRBATCC;
    }
    public void setTMRBATCC (int TMRBATCC) {
        this.TMRBATCC = TMRBATCC;
    }

    private int TMRBAREC = 0;
    public int getTMRBAREC() {
        return TMRBAREC;
    }
    public void setTMRBAREC (int TMRBAREC) {
        this.TMRBAREC = TMRBAREC;
    }

    private int TMRBADIC = 0;
    public int getTMRBADIC() {
        return TMRBADIC;
    }
    public void setTMRBADIC (int TMRBADIC) {
        this.TMRBADIC = TMRBADIC;
    }

    private int TMRBATAC = 0;
    public int getTMRBATAC() {
        return TMRBATAC;
    }
    public void setTMRBATAC (int TMRBATAC) {
        this.TMRBATAC = TMRBATAC;
    }

    private int TMRBATEC = 0;
    public int getTMRBATEC() {
        return TMRBATEC;
    }
    public void setTMRBATEC (int TMRBATEC) {
        this.TMRBATEC = TMRBATEC;
    }

    /**
     * The eleven counters from here to TMRWBWRC open getWEBBGroup's sum. TMRWBROC and TMRWBWOC,
     * declared later, are merged by rollupDFH55 but are not part of that total.
     */
    private int TMRWBRCT = 0;
    public int getTMRWBRCT() {
        return TMRWBRCT;
    }
    public void setTMRWBRCT (int TMRWBRCT) {
        this.TMRWBRCT = TMRWBRCT;
    }

    private int TMRWBCIN = 0;
    public int getTMRWBCIN() {
        return TMRWBCIN;
    }
    public void setTMRWBCIN (int TMRWBCIN) {
        this.TMRWBCIN = TMRWBCIN;
    }

    private int TMRWBSCT = 0;
    public int getTMRWBSCT() {
        return TMRWBSCT;
    }
    public void setTMRWBSCT (int TMRWBSCT) {
        this.TMRWBSCT = TMRWBSCT;
    }

    private int TMRWBCOT = 0;
    public int getTMRWBCOT() {
        return TMRWBCOT;
    }
    public void setTMRWBCOT (int TMRWBCOT) {
        this.TMRWBCOT = TMRWBCOT;
    }

    private int TMRWBTC = 0;
    public int getTMRWBTC() {
        return TMRWBTC;
    }
    public void setTMRWBTC (int TMRWBTC) {
        this.TMRWBTC = TMRWBTC;
    }

    private int TMRWBRPR = 0;
    public int getTMRWBRPR() {
        return TMRWBRPR;
    }
    public void setTMRWBRPR (int TMRWBRPR) {
        this.TMRWBRPR = TMRWBRPR;
    }

    private int TMRWBRPW = 0;
    public int getTMRWBRPW() {
        return TMRWBRPW;
    }
    public void setTMRWBRPW (int TMRWBRPW) {
        this.TMRWBRPW = TMRWBRPW;
    }

    private int TMRWBERC = 0;
    public int getTMRWBERC() {
        return TMRWBERC;
    }
    public void setTMRWBERC (int TMRWBERC) {
        this.TMRWBERC = TMRWBERC;
    }

    private int TMRWBBRC = 0;
    public int getTMRWBBRC() {
        return TMRWBBRC;
    }
    public void setTMRWBBRC (int TMRWBBRC) {
        this.TMRWBBRC = TMRWBBRC;
    }

    private int TMRWBRRC = 0;
    public int getTMRWBRRC() {
        return TMRWBRRC;
    }
    public void setTMRWBRRC (int TMRWBRRC) {
        this.TMRWBRRC = TMRWBRRC;
    }

    private int TMRWBWRC = 0;
    public int getTMRWBWRC() {
        return TMRWBWRC;
    }
    public void setTMRWBWRC (int TMRWBWRC) {
        this.TMRWBWRC = TMRWBWRC;
    }

    /**
     * The seven TMRDH counters from here to TMRDHTDL make up the whole of getDOCHGroup.
     */
    private int TMRDHCRC = 0;
    public int getTMRDHCRC() {
        return TMRDHCRC;
    }
    public void setTMRDHCRC (int TMRDHCRC) {
        this.TMRDHCRC = TMRDHCRC;
    }

    private int TMRDHINC = 0;
    public int getTMRDHINC() {
        return TMRDHINC;
    }
    public void setTMRDHINC (int TMRDHINC) {
        this.TMRDHINC = TMRDHINC;
    }

    private int TMRDHSTC = 0;
    public int getTMRDHSTC() {
        return TMRDHSTC;
    }
    public void setTMRDHSTC (int TMRDHSTC) {
        this.TMRDHSTC = TMRDHSTC;
    }

    private int TMRDHRTC = 0;
    public int getTMRDHRTC() {
        return TMRDHRTC;
    }
    public void setTMRDHRTC (int TMRDHRTC) {
        this.TMRDHRTC = TMRDHRTC;
    }

    private int TMRDHDLC = 0;
    public int getTMRDHDLC() {
        return TMRDHDLC;
    }
    public void setTMRDHDLC (int TMRDHDLC) {
        this.TMRDHDLC = TMRDHDLC;
    }

    private int TMRDHTC = 0;
    public int getTMRDHTC() {
        return TMRDHTC;
    }
    public void setTMRDHTC (int TMRDHTC) {
        this.TMRDHTC = TMRDHTC;
    }

    private int TMRDHTDL = 0;
    public int getTMRDHTDL() {
        return TMRDHTDL;
    }
    public void setTMRDHTDL (int TMRDHTDL) {
        this.TMRDHTDL = TMRDHTDL;
    }

    /**
     * TMRSOBEN and TMRSOBDE are the first plain counters getSOCKGroup adds, after its four timer
     * counts.
     */
    private int TMRSOBEN = 0;
    public int getTMRSOBEN() {
        return TMRSOBEN;
    }
    public void setTMRSOBEN (int TMRSOBEN) {
        this.TMRSOBEN = TMRSOBEN;
    }

    private int TMRSOBDE = 0;
    public int getTMRSOBDE() {
        return TMRSOBDE;
    }
    public void setTMRSOBDE (int TMRSOBDE) {
        this.TMRSOBDE = TMRSOBDE;
    }

    // ── Accessor methods ──

    public void setTMRKY8DSELPS(long v) {
        // Sets the elapsed half of a timer pair. rollupDFH55 carries this value into a major only
        // when the minor's TMRKY8DSCNT is above zero, so an elapsed value set without a count is
        // dropped on merge.
        this.TMRKY8DSELPS = v;
    }

    /**
     * This count is the half of the pair that rollupDFH55 tests and that getTASKGroup adds. The
     * elapsed half enters no group total.
     */
    public int getTMRKY8DSCNT() {
        return this.TMRKY8DSCNT;
    }

    /**
     * Any int is accepted. Setting zero or a negative number makes rollupDFH55 skip the whole pair
     * when this record is the minor.
     */
    public void setTMRKY8DSCNT(int v) {
        this.TMRKY8DSCNT = v;
    }

    public long getTMRKY8CPELPS() {
        return this.TMRKY8CPELPS;
    }

    /**
     * Elapsed values are longs, counts are ints. The class does not convert between them or check
     * that an elapsed value fits its count.
     */
    public void setTMRKY8CPELPS(long v) {
        this.TMRKY8CPELPS = v;
    }

    public int getTMRKY8CPCNT() {
        return this.TMRKY8CPCNT;
    }

    public void setTMRKY8CPCNT(int v) {
        this.TMRKY8CPCNT = v;
    }

    public long getTMRKY9DSELPS() {
        return this.TMRKY9DSELPS;
    }

    public void setTMRKY9DSELPS(long v) {
        this.TMRKY9DSELPS = v;
    }

    public int getTMRKY9DSCNT() {
        return this.TMRKY9DSCNT;
    }

    public void setTMRKY9DSCNT(int v) {
        this.TMRKY9DSCNT = v;
    }

    public long getTMRKY9CPELPS() {
        return this.TMRKY9CPELPS;
    }

    public void setTMRKY9CPELPS(long v) {
        this.TMRKY9CPELPS = v;
    }

    public int getTMRKY9CPCNT() {
        return this.TMRKY9CPCNT;
    }

    public void setTMRKY9CPCNT(int v) {
        this.TMRKY9CPCNT = v;
    }

    /**
     * Returns the elapsed value as stored or as accumulated by merges into this record.
     */
    public long getTMRL8CPUELPS() {
        return this.TMRL8CPUELPS;
    }

    public void setTMRL8CPUELPS(long v) {
        this.TMRL8CPUELPS = v;
    }

    /**
     * getTASKGroup adds this count, as it does the other CPU-style counts in this run:
     * TMRL9CPUCNT, TMRS8CPUCNT, TMRX8CPUCNT, TMRX9CPUCNT and TMRT8CPUCNT.
     */
    public int getTMRL8CPUCNT() {
        return this.TMRL8CPUCNT;
    }

    public void setTMRL8CPUCNT(int v) {
        this.TMRL8CPUCNT = v;
    }

    public long getTMRL9CPUELPS() {
        return this.TMRL9CPUELPS;
    }

    public void setTMRL9CPUELPS(long v) {
        this.TMRL9CPUELPS = v;
    }

    public int getTMRL9CPUCNT() {
        return this.TMRL9CPUCNT;
    }

    public void setTMRL9CPUCNT(int v) {
        this.TMRL9CPUCNT = v;
    }

    public long getTMRS8CPUELPS() {
        return this.TMRS8CPUELPS;
    }

    public void setTMRS8CPUELPS(long v) {
        this.TMRS8CPUELPS = v;
    }

    public int getTMRS8CPUCNT() {
        return this.TMRS8CPUCNT;
    }

    public void setTMRS8CPUCNT(int v) {
        this.TMRS8CPUCNT = v;
    }

    public long getTMRX8CPUELPS() {
        return this.TMRX8CPUELPS;
    }

    public void setTMRX8CPUELPS(long v) {
        this.TMRX8CPUELPS = v;
    }

    public int getTMRX8CPUCNT() {
        return this.TMRX8CPUCNT;
    }

    public void setTMRX8CPUCNT(int v) {
        this.TMRX8CPUCNT = v;
    }

    public long getTMRX9CPUELPS() {
        return this.TMRX9CPUELPS;
    }

    public void setTMRX9CPUELPS(long v) {
        this.TMRX9CPUELPS = v;
    }

    public int getTMRX9CPUCNT() {
        return this.TMRX9CPUCNT;
    }

    public void setTMRX9CPUCNT(int v) {
        this.TMRX9CPUCNT = v;
    }

    public long getTMRT8CPUELPS() {
        return this.TMRT8CPUELPS;
    }

    public void setTMRT8CPUELPS(long v) {
        this.TMRT8CPUELPS = v;
    }

    public int getTMRT8CPUCNT() {
        return this.TMRT8CPUCNT;
    }

    public void setTMRT8CPUCNT(int v) {
        this.TMRT8CPUCNT = v;
    }

    /**
     * The five delay pairs from here to TMRTTDLY all have their counts in getTASKGroup. Their
     * elapsed values stay readable only through the getters.
     */
    public long getTMRQRDLYELPS() {
        return this.TMRQRDLYELPS;
    }

    public void setTMRQRDLYELPS(long v) {
        this.TMRQRDLYELPS = v;
    }

    public int getTMRQRDLYCNT() {
        return this.TMRQRDLYCNT;
    }

    public void setTMRQRDLYCNT(int v) {
        this.TMRQRDLYCNT = v;
    }

    public long getTMROTDLYELPS() {
        return this.TMROTDLYELPS;
    }

    public void setTMROTDLYELPS(long v) {
        this.TMROTDLYELPS = v;
    }

    public int getTMROTDLYCNT() {
        return this.TMROTDLYCNT;
    }

    public void setTMROTDLYCNT(int v) {
        this.TMROTDLYCNT = v;
    }

    public long getTMRXTDLYELPS() {
        return this.TMRXTDLYELPS;
    }

    public void setTMRXTDLYELPS(long v) {
        this.TMRXTDLYELPS = v;
    }

    public int getTMRXTDLYCNT() {
        return this.TMRXTDLYCNT;
    }

    public void setTMRXTDLYCNT(int v) {
        this.TMRXTDLYCNT = v;
    }

    public long getTMRSTDLYELPS() {
        return this.TMRSTDLYELPS;
    }

    public void setTMRSTDLYELPS(long v) {
        this.TMRSTDLYELPS = v;
    }

    public int getTMRSTDLYCNT() {
        return this.TMRSTDLYCNT;
    }

    public void setTMRSTDLYCNT(int v) {
        this.TMRSTDLYCNT = v;
    }

    public long getTMRTTDLYELPS() {
        return this.TMRTTDLYELPS;
    }

    public void setTMRTTDLYELPS(long v) {
        this.TMRTTDLYELPS = v;
    }

    public int getTMRTTDLYCNT() {
        return this.TMRTTDLYCNT;
    }

    public void setTMRTTDLYCNT(int v) {
        this.TMRTTDLYCNT = v;
    }

    /**
     * getTASKGroup also adds this count, while its elapsed partner is only summed by rollupDFH55.
     */
    public long getTMRDSMWTELPS() {
        return this.TMRDSMWTELPS;
    }

    public void setTMRDSMWTELPS(long v) {
        this.TMRDSMWTELPS = v;
    }

    public int getTMRDSMWTCNT() {
        return this.TMRDSMWTCNT;
    }

    public void setTMRDSMWTCNT(int v) {
        this.TMRDSMWTCNT = v;
    }

    public long getTMRCMDLYELPS() {
        return this.TMRCMDLYELPS;
    }

    public void setTMRCMDLYELPS(long v) {
        this.TMRCMDLYELPS = v;
    }

    public int getTMRCMDLYCNT() {
        return this.TMRCMDLYCNT;
    }

    public void setTMRCMDLYCNT(int v) {
        this.TMRCMDLYCNT = v;
    }

    /**
     * rollupDFH55 merges the TMREXWT pair, but its count is in no group total.
     */
    public long getTMREXWTELPS() {
        return this.TMREXWTELPS;
    }

    public void setTMREXWTELPS(long v) {
        this.TMREXWTELPS = v;
    }

    public int getTMREXWTCNT() {
        return this.TMREXWTCNT;
    }

    public void setTMREXWTCNT(int v) {
        this.TMREXWTCNT = v;
    }

    /**
     * getTERMGroup adds the TMRTCWT count, alongside TMRIRWTCNT, TMR61WTCNT, TMR62WTCNT and
     * TMRTCAWTCNT.
     */
    public long getTMRTCWTELPS() {
        return this.TMRTCWTELPS;
    }

    public void setTMRTCWTELPS(long v) {
        this.TMRTCWTELPS = v;
    }

    public int getTMRTCWTCNT() {
        return this.TMRTCWTCNT;
    }

    public void setTMRTCWTCNT(int v) {
        this.TMRTCWTCNT = v;
    }

    /**
     * getFILEGroup adds this count and the next two file wait counts. It does not add their
     * elapsed values.
     */
    public long getTMRFCWTELPS() {
        return this.TMRFCWTELPS;
    }

    public void setTMRFCWTELPS(long v) {
        this.TMRFCWTELPS = v;
    }

    public int getTMRFCWTCNT() {
        return this.TMRFCWTCNT;
    }

    public void setTMRFCWTCNT(int v) {
        this.TMRFCWTCNT = v;
    }

    /**
     * Elapsed half of another file wait pair. It moves only when TMRFCXWTCNT on the minor is
     * positive.
     */
    public long getTMRFCXWTELPS() {
        return this.TMRFCXWTELPS;
    }

    public void setTMRFCXWTELPS(long v) {
        this.TMRFCXWTELPS = v;
    }

    public int getTMRFCXWTCNT() {
        return this.TMRFCXWTCNT;
    }

    public void setTMRFCXWTCNT(int v) {
        this.TMRFCXWTCNT = v;
    }

    public long getTMRFCSWTELPS() {
        return this.TMRFCSWTELPS;
    }

    public void setTMRFCSWTELPS(long v) {
        this.TMRFCSWTELPS = v;
    }

    public int getTMRFCSWTCNT() {
        return this.TMRFCSWTCNT;
    }

    public void setTMRFCSWTCNT(int v) {
        this.TMRFCSWTCNT = v;
    }

    public long getTMRJCWTELPS() {
        return this.TMRJCWTELPS;
    }

    public void setTMRJCWTELPS(long v) {
        this.TMRJCWTELPS = v;
    }

    public int getTMRJCWTCNT() {
        return this.TMRJCWTCNT;
    }

    public void setTMRJCWTCNT(int v) {
        this.TMRJCWTCNT = v;
    }

    /**
     * getTEMPGroup adds the TMRTSWT count, together with TMRTSHWTCNT.
     */
    public long getTMRTSWTELPS() {
        return this.TMRTSWTELPS;
    }

    public void setTMRTSWTELPS(long v) {
        this.TMRTSWTELPS = v;
    }

    public int getTMRTSWTCNT() {
        return this.TMRTSWTCNT;
    }

    public void setTMRTSWTCNT(int v) {
        this.TMRTSWTCNT = v;
    }

    public long getTMRIRWTELPS() {
        return this.TMRIRWTELPS;
    }

    public void setTMRIRWTELPS(long v) {
        this.TMRIRWTELPS = v;
    }

    public int getTMRIRWTCNT() {
        return this.TMRIRWTCNT;
    }

    public void setTMRIRWTCNT(int v) {
        this.TMRIRWTCNT = v;
    }

    public long getTMRTDWTELPS() {
        return this.TMRTDWTELPS;
    }

    public void setTMRTDWTELPS(long v) {
        this.TMRTDWTELPS = v;
    }

    public int getTMRTDWTCNT() {
        return this.TMRTDWTCNT;
    }

    public void setTMRTDWTCNT(int v) {
        this.TMRTDWTCNT = v;
    }

    /**
     * getPROGGroup adds the TMRPCLT count, making it the only timer count in that group.
     */
    public long getTMRPCLTELPS() {
        return this.TMRPCLTELPS;
    }

    public void setTMRPCLTELPS(long v) {
        this.TMRPCLTELPS = v;
    }

    public int getTMRPCLTCNT() {
        return this.TMRPCLTCNT;
    }

    public void setTMRPCLTCNT(int v) {
        this.TMRPCLTCNT = v;
    }

    public long getTMRFDDLYELPS() {
        return this.TMRFDDLYELPS;
    }

    public void setTMRFDDLYELPS(long v) {
        this.TMRFDDLYELPS = v;
    }

    public int getTMRFDDLYCNT() {
        return this.TMRFDDLYCNT;
    }

    public void setTMRFDDLYCNT(int v) {
        this.TMRFDDLYCNT = v;
    }

    public long getTMRFDTCLELPS() {
        return this.TMRFDTCLELPS;
    }

    public void setTMRFDTCLELPS(long v) {
        this.TMRFDTCLELPS = v;
    }

    public int getTMRFDTCLCNT() {
        return this.TMRFDTCLCNT;
    }

    public void setTMRFDTCLCNT(int v) {
        this.TMRFDTCLCNT = v;
    }

    public long getTMRFDMXTELPS() {
        return this.TMRFDMXTELPS;
    }

    public void setTMRFDMXTELPS(long v) {
        this.TMRFDMXTELPS = v;
    }

    public int getTMRFDMXTCNT() {
        return this.TMRFDMXTCNT;
    }

    public void setTMRFDMXTCNT(int v) {
        this.TMRFDMXTCNT = v;
    }

    /**
     * getTASKGroup adds both the TMRNQDLY and TMRGQDLY counts.
     */
    public long getTMRNQDLYELPS() {
        return this.TMRNQDLYELPS;
    }

    public void setTMRNQDLYELPS(long v) {
        this.TMRNQDLYELPS = v;
    }

    public int getTMRNQDLYCNT() {
        return this.TMRNQDLYCNT;
    }

    public void setTMRNQDLYCNT(int v) {
        this.TMRNQDLYCNT = v;
    }

    public long getTMRGQDLYELPS() {
        return this.TMRGQDLYELPS;
    }

    public void setTMRGQDLYELPS(long v) {
        this.TMRGQDLYELPS = v;
    }

    public int getTMRGQDLYCNT() {
        return this.TMRGQDLYCNT;
    }

    public void setTMRGQDLYCNT(int v) {
        this.TMRGQDLYCNT = v;
    }

    /**
     * getTERMGroup adds both TMR61WTCNT and TMR62WTCNT.
     */
    public long getTMR61WTELPS() {
        return this.TMR61WTELPS;
    }

    public void setTMR61WTELPS(long v) {
        this.TMR61WTELPS = v;
    }

    public int getTMR61WTCNT() {
        return this.TMR61WTCNT;
    }

    public void setTMR61WTCNT(int v) {
        this.TMR61WTCNT = v;
    }

    public long getTMR62WTELPS() {
        return this.TMR62WTELPS;
    }

    public void setTMR62WTELPS(long v) {
        this.TMR62WTELPS = v;
    }

    public int getTMR62WTCNT() {
        return this.TMR62WTCNT;
    }

    public void setTMR62WTCNT(int v) {
        this.TMR62WTCNT = v;
    }

    /**
     * getFEPIGroup adds this count after its nine counters.
     */
    public long getTMRSZWTELPS() {
        return this.TMRSZWTELPS;
    }

    public void setTMRSZWTELPS(long v) {
        this.TMRSZWTELPS = v;
    }

    public int getTMRSZWTCNT() {
        return this.TMRSZWTCNT;
    }

    public void setTMRSZWTCNT(int v) {
        this.TMRSZWTCNT = v;
    }

    public long getTMRRMITELPS() {
        return this.TMRRMITELPS;
    }

    public void setTMRRMITELPS(long v) {
        this.TMRRMITELPS = v;
    }

    public int getTMRRMITCNT() {
        return this.TMRRMITCNT;
    }

    public void setTMRRMITCNT(int v) {
        this.TMRRMITCNT = v;
    }

    /**
     * getTASKGroup adds the TMRRMIS count, just as it adds TMRRMITCNT. Both pairs are merged with
     * the count test.
     */
    public long getTMRRMISELPS() {
        return this.TMRRMISELPS;
    }

    public void setTMRRMISELPS(long v) {
        this.TMRRMISELPS = v;
    }

    public int getTMRRMISCNT() {
        return this.TMRRMISCNT;
    }

    public void setTMRRMISCNT(int v) {
        this.TMRRMISCNT = v;
    }

    /**
     * getSYNCGroup adds the TMRSYNCT count, alongside TMRSYWTTCNT, TMRSYDLYCNT and TMROIDWTCNT.
     */
    public long getTMRSYNCTELPS() {
        return this.TMRSYNCTELPS;
    }

    public void setTMRSYNCTELPS(long v) {
        this.TMRSYNCTELPS = v;
    }

    public int getTMRSYNCTCNT() {
        return this.TMRSYNCTCNT;
    }

    public void setTMRSYNCTCNT(int v) {
        this.TMRSYNCTCNT = v;
    }

    /**
     * getFILEGroup adds both the TMRRLSWT and TMRRLSCP counts.
     */
    public long getTMRRLSWTELPS() {
        return this.TMRRLSWTELPS;
    }

    public void setTMRRLSWTELPS(long v) {
        this.TMRRLSWTELPS = v;
    }

    public int getTMRRLSWTCNT() {
        return this.TMRRLSWTCNT;
    }

    public void setTMRRLSWTCNT(int v) {
        this.TMRRLSWTCNT = v;
    }

    public long getTMRRLSCPELPS() {
        return this.TMRRLSCPELPS;
    }

    public void setTMRRLSCPELPS(long v) {
        this.TMRRLSCPELPS = v;
    }

    public int getTMRRLSCPCNT() {
        return this.TMRRLSCPCNT;
    }

    public void setTMRRLSCPCNT(int v) {
        this.TMRRLSCPCNT = v;
    }

    public long getTMRLMDLYELPS() {
        return this.TMRLMDLYELPS;
    }

    public void setTMRLMDLYELPS(long v) {
        this.TMRLMDLYELPS = v;
    }

    public int getTMRLMDLYCNT() {
        return this.TMRLMDLYCNT;
    }

    public void setTMRLMDLYCNT(int v) {
        this.TMRLMDLYCNT = v;
    }

    // ── Elapsed-time and count pairs, one per timer ──

    private long TMRKY8DSELPS;
    /**
     * Each long ELPS field is paired with the int CNT field declared right after it. rollupDFH55
     * relies on that pairing: it tests the CNT and then adds both. A new timer needs both fields
     * plus a matching if block in the merge, or its values never accumulate.
     */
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
  /**
   * This second run of pairs follows the same pattern, and rollupDFH55 merges every one with the
   * count test. Five of their counts are in no group total: TMRIMSWTCNT, TMRRDQWTCNT, TMRCONWTCNT,
   * TMRMQGWTCNT and TMRMQASTCNT.
   */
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

  /**
   * Getters and setters in this run work like the earlier ones. They read or overwrite one field
   * with no checks, so a setter call after a merge replaces the accumulated value.
   */
  public long getTMRWTXWTELPS() {
    return this.TMRWTXWTELPS;
  }
  public void setTMRWTXWTELPS( long value ) {
    this.TMRWTXWTELPS = value;
  }
  public int getTMRWTXWTCNT() {
    return this.TMRWTXWTCNT;
  }
  public void setTMRWTXWTCNT( int value ) {
    this.TMRWTXWTCNT = value;
  }
  public long getTMRWCEWTELPS() {
    return this.TMRWCEWTELPS;
  }
  public void setTMRWCEWTELPS( long value ) {
    this.TMRWCEWTELPS = value;
  }
  public int getTMRWCEWTCNT() {
    return this.TMRWCEWTCNT;
  }
  public void setTMRWCEWTCNT( int value ) {
    this.TMRWCEWTCNT = value;
  }
  /**
   * getTASKGroup adds the TMRICDLY count, and the TMRGVPWT count that follows.
   */
  public long getTMRICDLYELPS() {
    return this.TMRICDLYELPS;
  }
  public void setTMRICDLYELPS( long value ) {
    this.TMRICDLYELPS = value;
  }
  public int getTMRICDLYCNT() {
    return this.TMRICDLYCNT;
  }
  public void setTMRICDLYCNT( int value ) {
    this.TMRICDLYCNT = value;
  }
  public long getTMRGVPWTELPS() {
    return this.TMRGVPWTELPS;
  }
  public void setTMRGVPWTELPS( long value ) {
    this.TMRGVPWTELPS = value;
  }
  public int getTMRGVPWTCNT() {
    return this.TMRGVPWTCNT;
  }
  public void setTMRGVPWTCNT( int value ) {
    this.TMRGVPWTCNT = value;
  }
  public long getTMRTSHWTELPS() {
    return this.TMRTSHWTELPS;
  }
  public void setTMRTSHWTELPS( long value ) {
    this.TMRTSHWTELPS = value;
  }
  public int getTMRTSHWTCNT() {
    return this.TMRTSHWTCNT;
  }
  public void setTMRTSHWTCNT( int value ) {
    this.TMRTSHWTCNT = value;
  }
  public long getTMRCDTWTELPS() {
    return this.TMRCDTWTELPS;
  }
  public void setTMRCDTWTELPS( long value ) {
    this.TMRCDTWTELPS = value;
  }
  public int getTMRCDTWTCNT() {
    return this.TMRCDTWTCNT;
  }
  public void setTMRCDTWTCNT( int value ) {
    this.TMRCDTWTCNT = value;
  }
  public long getTMRSYWTTELPS() {
    return this.TMRSYWTTELPS;
  }
  public void setTMRSYWTTELPS( long value ) {
    this.TMRSYWTTELPS = value;
  }
  public int getTMRSYWTTCNT() {
    return this.TMRSYWTTCNT;
  }
  public void setTMRSYWTTCNT( int value ) {
    this.TMRSYWTTCNT = value;
  }
  public long getTMRRRSWTELPS() {
    return this.TMRRRSWTELPS;
  }
  public void setTMRRRSWTELPS( long value ) {
    this.TMRRRSWTELPS = value;
  }
  public int getTMRRRSWTCNT() {
    return this.TMRRRSWTCNT;
  }
  public void setTMRRRSWTCNT( int value ) {
    this.TMRRRSWTCNT = value;
  }
  public long getTMRRTRWTELPS() {
    return this.TMRRTRWTELPS;
  }
  public void setTMRRTRWTELPS( long value ) {
    this.TMRRTRWTELPS = value;
  }
  public int getTMRRTRWTCNT() {
    return this.TMRRTRWTCNT;
  }
  public void setTMRRTRWTCNT( int value ) {
    this.TMRRTRWTCNT = value;
  }
  public long getTMRSYDLYELPS() {
    return this.TMRSYDLYELPS;
  }
  public void setTMRSYDLYELPS( long value ) {
    this.TMRSYDLYELPS = value;
  }
  public int getTMRSYDLYCNT() {
    return this.TMRSYDLYCNT;
  }
  public void setTMRSYDLYCNT( int value ) {
    this.TMRSYDLYCNT = value;
  }
  public long getTMRSOWTELPS() {
    return this.TMRSOWTELPS;
  }
  public void setTMRSOWTELPS( long value ) {
    this.TMRSOWTELPS = value;
  }
  public int getTMRSOWTCNT() {
    return this.TMRSOWTCNT;
  }
  public void setTMRSOWTCNT( int value ) {
    this.TMRSOWTCNT = value;
  }
  /**
   * No group total includes the TMRIMSWT count. The pair still accumulates through rollupDFH55.
   */
  public long getTMRIMSWTELPS() {
    return this.TMRIMSWTELPS;
  }
  public void setTMRIMSWTELPS( long value ) {
    this.TMRIMSWTELPS = value;
  }
  public int getTMRIMSWTCNT() {
    return this.TMRIMSWTCNT;
  }
  public void setTMRIMSWTCNT( int value ) {
    this.TMRIMSWTCNT = value;
  }
  public long getTMRRDQWTELPS() {
    return this.TMRRDQWTELPS;
  }
  public void setTMRRDQWTELPS( long value ) {
    this.TMRRDQWTELPS = value;
  }
  public int getTMRRDQWTCNT() {
    return this.TMRRDQWTCNT;
  }
  public void setTMRRDQWTCNT( int value ) {
    this.TMRRDQWTCNT = value;
  }
  public long getTMRCONWTELPS() {
    return this.TMRCONWTELPS;
  }
  public void setTMRCONWTELPS( long value ) {
    this.TMRCONWTELPS = value;
  }
  public int getTMRCONWTCNT() {
    return this.TMRCONWTCNT;
  }
  public void setTMRCONWTCNT( int value ) {
    this.TMRCONWTCNT = value;
  }
  /**
   * The TMRMQGWT pair is merged but is in no group total.
   */
  public long getTMRMQGWTELPS() {
    return this.TMRMQGWTELPS;
  }
  public void setTMRMQGWTELPS( long value ) {
    this.TMRMQGWTELPS = value;
  }
  public int getTMRMQGWTCNT() {
    return this.TMRMQGWTCNT;
  }
  public void setTMRMQGWTCNT( int value ) {
    this.TMRMQGWTCNT = value;
  }
  public long getTMRJVMTELPS() {
    return this.TMRJVMTELPS;
  }
  public void setTMRJVMTELPS( long value ) {
    this.TMRJVMTELPS = value;
  }
  public int getTMRJVMTCNT() {
    return this.TMRJVMTCNT;
  }
  public void setTMRJVMTCNT( int value ) {
    this.TMRJVMTCNT = value;
  }
  public long getTMRJVMSELPS() {
    return this.TMRJVMSELPS;
  }
  public void setTMRJVMSELPS( long value ) {
    this.TMRJVMSELPS = value;
  }
  public int getTMRJVMSCNT() {
    return this.TMRJVMSCNT;
  }
  public void setTMRJVMSCNT( int value ) {
    this.TMRJVMSCNT = value;
  }
  public long getTMRSOOWTELPS() {
    return this.TMRSOOWTELPS;
  }
  public void setTMRSOOWTELPS( long value ) {
    this.TMRSOOWTELPS = value;
  }
  public int getTMRSOOWTCNT() {
    return this.TMRSOOWTCNT;
  }
  public void setTMRSOOWTCNT( int value ) {
    this.TMRSOOWTCNT = value;
  }
  public long getTMRRQRWTELPS() {
    return this.TMRRQRWTELPS;
  }
  public void setTMRRQRWTELPS( long value ) {
    this.TMRRQRWTELPS = value;
  }
  public int getTMRRQRWTCNT() {
    return this.TMRRQRWTCNT;
  }
  public void setTMRRQRWTCNT( int value ) {
    this.TMRRQRWTCNT = value;
  }
  public long getTMRRQPWTELPS() {
    return this.TMRRQPWTELPS;
  }
  public void setTMRRQPWTELPS( long value ) {
    this.TMRRQPWTELPS = value;
  }
  public int getTMRRQPWTCNT() {
    return this.TMRRQPWTCNT;
  }
  public void setTMRRQPWTCNT( int value ) {
    this.TMRRQPWTCNT = value;
  }
  public long getTMROIDWTELPS() {
    return this.TMROIDWTELPS;
  }
  public void setTMROIDWTELPS( long value ) {
    this.TMROIDWTELPS = value;
  }
  public int getTMROIDWTCNT() {
    return this.TMROIDWTCNT;
  }
  public void setTMROIDWTCNT( int value ) {
    this.TMROIDWTCNT = value;
  }
  public long getTMRJVMITELPS() {
    return this.TMRJVMITELPS;
  }
  public void setTMRJVMITELPS( long value ) {
    this.TMRJVMITELPS = value;
  }
  public int getTMRJVMITCNT() {
    return this.TMRJVMITCNT;
  }
  public void setTMRJVMITCNT( int value ) {
    this.TMRJVMITCNT = value;
  }
  public long getTMRJVMRTELPS() {
    return this.TMRJVMRTELPS;
  }
  public void setTMRJVMRTELPS( long value ) {
    this.TMRJVMRTELPS = value;
  }
  public int getTMRJVMRTCNT() {
    return this.TMRJVMRTCNT;
  }
  public void setTMRJVMRTCNT( int value ) {
    this.TMRJVMRTCNT = value;
  }
  public long getTMRPTPWTELPS() {
    return this.TMRPTPWTELPS;
  }
  public void setTMRPTPWTELPS( long value ) {
    this.TMRPTPWTELPS = value;
  }
  public int getTMRPTPWTCNT() {
    return this.TMRPTPWTCNT;
  }
  public void setTMRPTPWTCNT( int value ) {
    this.TMRPTPWTCNT = value;
  }
  public long getTMRDSCWTELPS() {
    return this.TMRDSCWTELPS;
  }
  public void setTMRDSCWTELPS( long value ) {
    this.TMRDSCWTELPS = value;
  }
  public int getTMRDSCWTCNT() {
    return this.TMRDSCWTCNT;
  }
  public void setTMRDSCWTCNT( int value ) {
    this.TMRDSCWTCNT = value;
  }
  public long getTMRISWTELPS() {
    return this.TMRISWTELPS;
  }
  public void setTMRISWTELPS( long value ) {
    this.TMRISWTELPS = value;
  }
  public int getTMRISWTCNT() {
    return this.TMRISWTCNT;
  }
  public void setTMRISWTCNT( int value ) {
    this.TMRISWTCNT = value;
  }
  public long getTMRJSTWTELPS() {
    return this.TMRJSTWTELPS;
  }
  public void setTMRJSTWTELPS( long value ) {
    this.TMRJSTWTELPS = value;
  }
  public int getTMRJSTWTCNT() {
    return this.TMRJSTWTCNT;
  }
  public void setTMRJSTWTCNT( int value ) {
    this.TMRJSTWTCNT = value;
  }
  /**
   * The TMRMQAST pair is merged but is in no group total.
   */
  public long getTMRMQASTELPS() {
    return this.TMRMQASTELPS;
  }
  public void setTMRMQASTELPS( long value ) {
    this.TMRMQASTELPS = value;
  }
  public int getTMRMQASTCNT() {
    return this.TMRMQASTCNT;
  }
  public void setTMRMQASTCNT( int value ) {
    this.TMRMQASTCNT = value;
  }
  public long getTMRTDILWELPS() {
    return this.TMRTDILWELPS;
  }
  public void setTMRTDILWELPS( long value ) {
    this.TMRTDILWELPS = value;
  }
  public int getTMRTDILWCNT() {
    return this.TMRTDILWCNT;
  }
  public void setTMRTDILWCNT( int value ) {
    this.TMRTDILWCNT = value;
  }
  public long getTMRTDELWELPS() {
    return this.TMRTDELWELPS;
  }
  public void setTMRTDELWELPS( long value ) {
    this.TMRTDELWELPS = value;
  }
  public int getTMRTDELWCNT() {
    return this.TMRTDELWCNT;
  }
  public void setTMRTDELWCNT( int value ) {
    this.TMRTDELWCNT = value;
  }
  public long getTMRRODLYELPS() {
    return this.TMRRODLYELPS;
  }
  public void setTMRRODLYELPS( long value ) {
    this.TMRRODLYELPS = value;
  }
  public int getTMRRODLYCNT() {
    return this.TMRRODLYCNT;
  }
  public void setTMRRODLYCNT( int value ) {
    this.TMRRODLYCNT = value;
  }
  public long getTMRSODLYELPS() {
    return this.TMRSODLYELPS;
  }
  public void setTMRSODLYELPS( long value ) {
    this.TMRSODLYELPS = value;
  }
  public int getTMRSODLYCNT() {
    return this.TMRSODLYCNT;
  }
  public void setTMRSODLYCNT( int value ) {
    this.TMRSODLYCNT = value;
  }
  public long getTMRISAWTELPS() {
    return this.TMRISAWTELPS;
  }
  public void setTMRISAWTELPS( long value ) {
    this.TMRISAWTELPS = value;
  }
  public int getTMRISAWTCNT() {
    return this.TMRISAWTCNT;
  }
  public void setTMRISAWTCNT( int value ) {
    this.TMRISAWTCNT = value;
  }
  public long getTMRTCAWTELPS() {
    return this.TMRTCAWTELPS;
  }
  public void setTMRTCAWTELPS( long value ) {
    this.TMRTCAWTELPS = value;
  }
  public int getTMRTCAWTCNT() {
    return this.TMRTCAWTCNT;
  }
  public void setTMRTCAWTCNT( int value ) {
    this.TMRTCAWTCNT = value;
  }
  public long getTMRDSAWTELPS() {
    return this.TMRDSAWTELPS;
  }
  public void setTMRDSAWTELPS( long value ) {
    this.TMRDSAWTELPS = value;
  }
  public int getTMRDSAWTCNT() {
    return this.TMRDSAWTCNT;
  }
  public void setTMRDSAWTCNT( int value ) {
    this.TMRDSAWTCNT = value;
  }
  public long getTMRASFWTELPS() {
    return this.TMRASFWTELPS;
  }
  public void setTMRASFWTELPS( long value ) {
    this.TMRASFWTELPS = value;
  }
  public int getTMRASFWTCNT() {
    return this.TMRASFWTCNT;
  }
  public void setTMRASFWTCNT( int value ) {
    this.TMRASFWTCNT = value;
  }
  public long getTMRASRWTELPS() {
    return this.TMRASRWTELPS;
  }
  public void setTMRASRWTELPS( long value ) {
    this.TMRASRWTELPS = value;
  }
  public int getTMRASRWTCNT() {
    return this.TMRASRWTCNT;
  }
  public void setTMRASRWTCNT( int value ) {
    this.TMRASRWTCNT = value;
  }
  public long getTMRURIOPELPS() {
    return this.TMRURIOPELPS;
  }
  public void setTMRURIOPELPS( long value ) {
    this.TMRURIOPELPS = value;
  }
  public int getTMRURIOPCNT() {
    return this.TMRURIOPCNT;
  }
  public void setTMRURIOPCNT( int value ) {
    this.TMRURIOPCNT = value;
  }
  public long getTMRURIRCELPS() {
    return this.TMRURIRCELPS;
  }
  public void setTMRURIRCELPS( long value ) {
    this.TMRURIRCELPS = value;
  }
  public int getTMRURIRCCNT() {
    return this.TMRURIRCCNT;
  }
  public void setTMRURIRCCNT( int value ) {
    this.TMRURIRCCNT = value;
  }
  public long getTMRURISNELPS() {
    return this.TMRURISNELPS;
  }
  public void setTMRURISNELPS( long value ) {
    this.TMRURISNELPS = value;
  }
  public int getTMRURISNCNT() {
    return this.TMRURISNCNT;
  }
  public void setTMRURISNCNT( int value ) {
    this.TMRURISNCNT = value;
  }
  /**
   * getTASKGroup adds the TMRWSINV count, the last term of its sum. rollupDFH55 merges this pair
   * last.
   */
  public long getTMRWSINVELPS() {
    return this.TMRWSINVELPS;
  }
  public void setTMRWSINVELPS( long value ) {
    this.TMRWSINVELPS = value;
  }
  public int getTMRWSINVCNT() {
    return this.TMRWSINVCNT;
  }
  public void setTMRWSINVCNT( int value ) {
    this.TMRWSINVCNT = value;
  }
    /**
     * The sixteen socket counters from here to TMRSOO1C are merged by rollupDFH55. getSOCKGroup
     * adds all of them, after TMRSOBEN and TMRSOBDE.
     */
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
     * TMRIMSRC through TMRWBWOC are merged by rollupDFH55 with the positive-only rule. None of
     * these seven is added by any group method.
     */
    private int TMRIMSRC;
    private int TMRDB2RC;
    private int TMRWMQRC;
    private int TMRTCBAC;
    private int TMRDSTHW;
    private int TMRWBROC;
    private int TMRWBWOC;

  /**
   * Returns the elapsed value of the TMRKY8DS pair. It is 0 until set or merged into.
   */
  public long getTMRKY8DSELPS() {
    return this.TMRKY8DSELPS;
  }
  /**
   * Each setter in this run overwrites one socket or resource counter with the value given.
   */
  public void setTMRSOERC( int value ) {
    this.TMRSOERC = value;
  }
  public void setTMRSOCNS( int value ) {
    this.TMRSOCNS = value;
  }
  public void setTMRSOCPS( int value ) {
    this.TMRSOCPS = value;
  }
  public void setTMRSONHW( int value ) {
    this.TMRSONHW = value;
  }
  public void setTMRSOPHW( int value ) {
    this.TMRSOPHW = value;
  }
  public void setTMRSORCT( int value ) {
    this.TMRSORCT = value;
  }
  public void setTMRSOCIN( int value ) {
    this.TMRSOCIN = value;
  }
  public void setTMRSOSCT( int value ) {
    this.TMRSOSCT = value;
  }
  public void setTMRSOCOT( int value ) {
    this.TMRSOCOT = value;
  }
  /**
   * Like its neighbours, this setter takes any int. Only positive values are added when this
   * record is merged as the minor.
   */
  public void setTMRSOTC( int value ) {
    this.TMRSOTC = value;
  }
  public void setTMRSOIMC( int value ) {
    this.TMRSOIMC = value;
  }
  public void setTMRSOI1C( int value ) {
    this.TMRSOI1C = value;
  }
  public void setTMRSOOMC( int value ) {
    this.TMRSOOMC = value;
  }
  public void setTMRSOO1C( int value ) {
    this.TMRSOO1C = value;
  }
  public void setTMRIMSRC( int value ) {
    this.TMRIMSRC = value;
  }
  /**
   * Stores a counter that rollupDFH55 merges but no group total reads.
   */
  public void setTMRDB2RC( int value ) {
    this.TMRDB2RC = value;
  }
  public void setTMRWMQRC( int value ) {
    this.TMRWMQRC = value;
  }
  public void setTMRTCBAC( int value ) {
    this.TMRTCBAC = value;
  }
  public void setTMRDSTHW( int value ) {
    this.TMRDSTHW = value;
  }
  public void setTMRWBROC( int value ) {
    this.TMRWBROC = value;
  }
  public void setTMRWBWOC( int value ) {
    this.TMRWBWOC = value;
  }
  /**
   * Writes a field declared near the end of the class. Java lets members appear in any order.
   * getCHNLGroup adds the nine TMRPG values set by this setter and the eight that follow.
   */
  public void setTMRPGCTC( int value ) {
    this.TMRPGCTC = value;
  }
  public void setTMRPGBCC( int value ) {
    this.TMRPGBCC = value;
  }
  public void setTMRPGGCC( int value ) {
    this.TMRPGGCC = value;
  }
  public void setTMRPGPCC( int value ) {
    this.TMRPGPCC = value;
  }
  public void setTMRPGMCC( int value ) {
    this.TMRPGMCC = value;
  }
  public void setTMRPGGCL( int value ) {
    this.TMRPGGCL = value;
  }
  public void setTMRPGPCL( int value ) {
    this.TMRPGPCL = value;
  }
  public void setTMRPGCCC( int value ) {
    this.TMRPGCCC = value;
  }
  public void setTMRPGCSH( int value ) {
    this.TMRPGCSH = value;
  }
  /**
   * The TMRDIST count decides whether its elapsed partner moves during a merge. getTASKGroup adds
   * the count as its first term.
   */
  public int getTMRDISTCNT() {
    return this.TMRDISTCNT;
  }
  public void setTMRDISTCNT( int value ) {
    this.TMRDISTCNT = value;
  }
  /**
   * getTASKGroup adds this CPU count as well. During a merge, TMRCPUTELPS moves with it only when
   * the minor's count is positive.
   */
  public int getTMRCPUTCNT() {
    return this.TMRCPUTCNT;
  }
  public void setTMRCPUTCNT( int value ) {
    this.TMRCPUTCNT = value;
  }
  public int getTMRONCPTCNT() {
    return this.TMRONCPTCNT;
  }
  public int getTMROFCPTCNT() {
    return this.TMROFCPTCNT;
  }
  public int getTMRSUSTCNT() {
    return this.TMRSUSTCNT;
  }
  /**
   * A zero or negative value here makes rollupDFH55 skip both this count and TMRSUSTELPS when this
   * record is the minor.
   */
  public void setTMRSUSTCNT( int value ) {
    this.TMRSUSTCNT = value;
  }
  public int getTMRDWTCNT() {
    return this.TMRDWTCNT;
  }
  public void setTMRDWTCNT( int value ) {
    this.TMRDWTCNT = value;
  }
  public int getTMRSOERC() {
    return this.TMRSOERC;
  }
  public int getTMRSOCNS() {
    return this.TMRSOCNS;
  }
  public int getTMRSOCPS() {
    return this.TMRSOCPS;
  }
  public int getTMRSONHW() {
    return this.TMRSONHW;
  }
  /**
   * Returns the stored socket counter. getSOCKGroup reads the field directly and gets the same
   * value.
   */
  public int getTMRSOPHW() {
    return this.TMRSOPHW;
  }

// Adds the positive counters of mnr into mjr; each elapsed time goes along with its count.
public void rollupDFH55(DFHMNT55 mjr, DFHMNT55 mnr) {
 // Every plain counter follows one rule: a minor value is added to the major only when it is above
 // zero. For example, a minor TMRPINMC of 7 on a major of 3 gives 10, while a minor of -2 leaves
 // 3. Only mjr is written, unless mnr is the same object, in which case each positive value
 // doubles. A null for either argument throws NullPointerException here.
 if (mnr.TMRPINMC > 0) mjr.TMRPINMC += mnr.TMRPINMC;
 if (mnr.TMRTCI1C > 0) mjr.TMRTCI1C += mnr.TMRTCI1C;
 if (mnr.TMRPOUMC > 0) mjr.TMRPOUMC += mnr.TMRPOUMC;
 if (mnr.TMRTCO1C > 0) mjr.TMRTCO1C += mnr.TMRTCO1C;
 if (mnr.TMRSINMC > 0) mjr.TMRSINMC += mnr.TMRSINMC;
 if (mnr.TMRTCI2C > 0) mjr.TMRTCI2C += mnr.TMRTCI2C;
 if (mnr.TMRSOUMC > 0) mjr.TMRSOUMC += mnr.TMRSOUMC;
 if (mnr.TMRTCO2C > 0) mjr.TMRTCO2C += mnr.TMRTCO2C;
 if (mnr.TMR62IMC > 0) mjr.TMR62IMC += mnr.TMR62IMC;
 if (mnr.TMR62ICH > 0) mjr.TMR62ICH += mnr.TMR62ICH;
 if (mnr.TMR62OMC > 0) mjr.TMR62OMC += mnr.TMR62OMC;
 if (mnr.TMR62OCH > 0) mjr.TMR62OCH += mnr.TMR62OCH;
 if (mnr.TMRTAC > 0) mjr.TMRTAC += mnr.TMRTAC;
 if (mnr.TMRSCUGB > 0) mjr.TMRSCUGB += mnr.TMRSCUGB;
 if (mnr.TMRSCUGA > 0) mjr.TMRSCUGA += mnr.TMRSCUGA;
 if (mnr.TMRSCCGB > 0) mjr.TMRSCCGB += mnr.TMRSCCGB;
 if (mnr.TMRSCCGA > 0) mjr.TMRSCCGA += mnr.TMRSCCGA;
 if (mnr.TMRUSHWB > 0) mjr.TMRUSHWB += mnr.TMRUSHWB;
 if (mnr.TMRUSHWA > 0) mjr.TMRUSHWA += mnr.TMRUSHWA;
 if (mnr.TMRCHWMB > 0) mjr.TMRCHWMB += mnr.TMRCHWMB;
 if (mnr.TMRCHWMA > 0) mjr.TMRCHWMA += mnr.TMRCHWMA;
 // These four longs use the same test against zero. Long addition wraps silently past
 // Long.MAX_VALUE, and the int counters wrap past Integer.MAX_VALUE, turning a large total
 // negative.
 if (mnr.TMRUTSOB > 0) mjr.TMRUTSOB += mnr.TMRUTSOB;
 if (mnr.TMRUTSOA > 0) mjr.TMRUTSOA += mnr.TMRUTSOA;
 if (mnr.TMRCOCCB > 0) mjr.TMRCOCCB += mnr.TMRCOCCB;
 if (mnr.TMRCOCCA > 0) mjr.TMRCOCCA += mnr.TMRCOCCA;
 if (mnr.TMRSC24S > 0) mjr.TMRSC24S += mnr.TMRSC24S;
 if (mnr.TMRSC24G > 0) mjr.TMRSC24G += mnr.TMRSC24G;
 if (mnr.TMRSC24F > 0) mjr.TMRSC24F += mnr.TMRSC24F;
 if (mnr.TMRSC31S > 0) mjr.TMRSC31S += mnr.TMRSC31S;
 if (mnr.TMRSC31G > 0) mjr.TMRSC31G += mnr.TMRSC31G;
 if (mnr.TMRSC31F > 0) mjr.TMRSC31F += mnr.TMRSC31F;
 if (mnr.TMRSCCGG > 0) mjr.TMRSCCGG += mnr.TMRSCCGG;
 if (mnr.TMRCHWMG > 0) mjr.TMRCHWMG += mnr.TMRCHWMG;
 if (mnr.TMRSCUGG > 0) mjr.TMRSCUGG += mnr.TMRSCUGG;
 if (mnr.TMRUHWMG > 0) mjr.TMRUHWMG += mnr.TMRUHWMG;
 if (mnr.TMRSC64S > 0) mjr.TMRSC64S += mnr.TMRSC64S;
 if (mnr.TMRSC64G > 0) mjr.TMRSC64G += mnr.TMRSC64G;
 // TMRSC64F and the TMRPC storage fields below use the same guard. Each if block touches one
 // field, so the order of these blocks does not affect the result.
 if (mnr.TMRSC64F > 0) mjr.TMRSC64F += mnr.TMRSC64F;
 if (mnr.TMRPCUSE > 0) mjr.TMRPCUSE += mnr.TMRPCUSE;
 if (mnr.TMRPC31A > 0) mjr.TMRPC31A += mnr.TMRPC31A;
 if (mnr.TMRPCUSB > 0) mjr.TMRPCUSB += mnr.TMRPCUSB;
 if (mnr.TMRPCCAH > 0) mjr.TMRPCCAH += mnr.TMRPCCAH;
 if (mnr.TMRPCCBH > 0) mjr.TMRPCCBH += mnr.TMRPCCBH;
 if (mnr.TMRPCRAH > 0) mjr.TMRPCRAH += mnr.TMRPCRAH;
 if (mnr.TMRPCRBH > 0) mjr.TMRPCRBH += mnr.TMRPCRBH;
 if (mnr.TMRPCSAH > 0) mjr.TMRPCSAH += mnr.TMRPCSAH;
 if (mnr.TMRPCSBH > 0) mjr.TMRPCSBH += mnr.TMRPCSBH;
 if (mnr.TMRFCGC > 0) mjr.TMRFCGC += mnr.TMRFCGC;
 if (mnr.TMRFCPC > 0) mjr.TMRFCPC += mnr.TMRFCPC;
 if (mnr.TMRFCBC > 0) mjr.TMRFCBC += mnr.TMRFCBC;
 if (mnr.TMRFCAC > 0) mjr.TMRFCAC += mnr.TMRFCAC;
 if (mnr.TMRFCDC > 0) mjr.TMRFCDC += mnr.TMRFCDC;
 if (mnr.TMRFCTC > 0) mjr.TMRFCTC += mnr.TMRFCTC;
 if (mnr.TMRFCAMC > 0) mjr.TMRFCAMC += mnr.TMRFCAMC;
 if (mnr.TMRTDGC > 0) mjr.TMRTDGC += mnr.TMRTDGC;
 if (mnr.TMRTDPC > 0) mjr.TMRTDPC += mnr.TMRTDPC;
 if (mnr.TMRTDRC > 0) mjr.TMRTDRC += mnr.TMRTDRC;
 if (mnr.TMRTDTC > 0) mjr.TMRTDTC += mnr.TMRTDTC;
 if (mnr.TMRTSGC > 0) mjr.TMRTSGC += mnr.TMRTSGC;
 if (mnr.TMRTSPAC > 0) mjr.TMRTSPAC += mnr.TMRTSPAC;
 if (mnr.TMRTSPMC > 0) mjr.TMRTSPMC += mnr.TMRTSPMC;
 if (mnr.TMRTSGSC > 0) mjr.TMRTSGSC += mnr.TMRTSGSC;
 if (mnr.TMRTSPSC > 0) mjr.TMRTSPSC += mnr.TMRTSPSC;
 if (mnr.TMRTSTC > 0) mjr.TMRTSTC += mnr.TMRTSTC;
 if (mnr.TMRBMMC > 0) mjr.TMRBMMC += mnr.TMRBMMC;
 if (mnr.TMRBMIC > 0) mjr.TMRBMIC += mnr.TMRBMIC;
 if (mnr.TMRBMOC > 0) mjr.TMRBMOC += mnr.TMRBMOC;
 if (mnr.TMRBMTC > 0) mjr.TMRBMTC += mnr.TMRBMTC;
 if (mnr.TMRPCLIC > 0) mjr.TMRPCLIC += mnr.TMRPCLIC;
 if (mnr.TMRPCXC > 0) mjr.TMRPCXC += mnr.TMRPCXC;
 if (mnr.TMRPCLOC > 0) mjr.TMRPCLOC += mnr.TMRPCLOC;
 if (mnr.TMRPCLUC > 0) mjr.TMRPCLUC += mnr.TMRPCLUC;
 if (mnr.TMRPCDPL > 0) mjr.TMRPCDPL += mnr.TMRPCDPL;
 if (mnr.TMRPCDLL > 0) mjr.TMRPCDLL += mnr.TMRPCDLL;
 if (mnr.TMRPCDRL > 0) mjr.TMRPCDRL += mnr.TMRPCDRL;
 if (mnr.TMRPCLCC > 0) mjr.TMRPCLCC += mnr.TMRPCLCC;
 if (mnr.TMRPCXCC > 0) mjr.TMRPCXCC += mnr.TMRPCXCC;
 if (mnr.TMRPCDCC > 0) mjr.TMRPCDCC += mnr.TMRPCDCC;
 if (mnr.TMRPCRCC > 0) mjr.TMRPCRCC += mnr.TMRPCRCC;
 if (mnr.TMRPCRCL > 0) mjr.TMRPCRCL += mnr.TMRPCRCL;
 if (mnr.TMRJNLCT > 0) mjr.TMRJNLCT += mnr.TMRJNLCT;
 if (mnr.TMRLGWCT > 0) mjr.TMRLGWCT += mnr.TMRLGWCT;
 if (mnr.TMRICC > 0) mjr.TMRICC += mnr.TMRICC;
 if (mnr.TMRICTC > 0) mjr.TMRICTC += mnr.TMRICTC;
 if (mnr.TMRICSCC > 0) mjr.TMRICSCC += mnr.TMRICSCC;
 if (mnr.TMRICSCD > 0) mjr.TMRICSCD += mnr.TMRICSCD;
 if (mnr.TMRICSRC > 0) mjr.TMRICSRC += mnr.TMRICSRC;
 if (mnr.TMRICSRD > 0) mjr.TMRICSRD += mnr.TMRICSRD;
 if (mnr.TMRSPPC > 0) mjr.TMRSPPC += mnr.TMRSPPC;
 // TMRCFACT is merged like its neighbours, though no group total reads it.
 if (mnr.TMRCFACT > 0) mjr.TMRCFACT += mnr.TMRCFACT;
 if (mnr.TMRSZACT > 0) mjr.TMRSZACT += mnr.TMRSZACT;
 if (mnr.TMRSZRCT > 0) mjr.TMRSZRCT += mnr.TMRSZRCT;
 if (mnr.TMRSZSCT > 0) mjr.TMRSZSCT += mnr.TMRSZSCT;
 if (mnr.TMRSZTCT > 0) mjr.TMRSZTCT += mnr.TMRSZTCT;
 if (mnr.TMRSZCOT > 0) mjr.TMRSZCOT += mnr.TMRSZCOT;
 if (mnr.TMRSZCIN > 0) mjr.TMRSZCIN += mnr.TMRSZCIN;
 if (mnr.TMRSZATO > 0) mjr.TMRSZATO += mnr.TMRSZATO;
 if (mnr.TMRSZRTO > 0) mjr.TMRSZRTO += mnr.TMRSZRTO;
 if (mnr.TMRSZTOT > 0) mjr.TMRSZTOT += mnr.TMRSZTOT;
 if (mnr.TMRBARSC > 0) mjr.TMRBARSC += mnr.TMRBARSC;
 if (mnr.TMRBARAC > 0) mjr.TMRBARAC += mnr.TMRBARAC;
 if (mnr.TMRBALKC > 0) mjr.TMRBALKC += mnr.TMRBALKC;
 if (mnr.TMRBADPC > 0) mjr.TMRBADPC += mnr.TMRBADPC;
 if (mnr.TMRBADAC > 0) mjr.TMRBADAC += mnr.TMRBADAC;
 if (mnr.TMRBTPAC > 0) mjr.TMRBTPAC += mnr.TMRBTPAC;
 if (mnr.TMRBSPAC > 0) mjr.TMRBSPAC += mnr.TMRBSPAC;
 if (mnr.TMRBRPAC > 0) mjr.TMRBRPAC += mnr.TMRBRPAC;
 if (mnr.TMRBDCPC > 0) mjr.TMRBDCPC += mnr.TMRBDCPC;
 if (mnr.TMRBAAPC > 0) mjr.TMRBAAPC += mnr.TMRBAAPC;
 if (mnr.TMRBATPC > 0) mjr.TMRBATPC += mnr.TMRBATPC;
 if (mnr.TMRBAPDC > 0) mjr.TMRBAPDC += mnr.TMRBAPDC;
 if (mnr.TMRBAADC > 0) mjr.TMRBAADC += mnr.TMRBAADC;
 if (mnr.TMRBATCC > 0) mjr.TMRBATCC += mnr.TMRBATCC;
 if (mnr.TMRBAREC > 0) mjr.TMRBAREC += mnr.TMRBAREC;
 if (mnr.TMRBADIC > 0) mjr.TMRBADIC += mnr.TMRBADIC;
 if (mnr.TMRBATAC > 0) mjr.TMRBATAC += mnr.TMRBATAC;
 if (mnr.TMRBATEC > 0) mjr.TMRBATEC += mnr.TMRBATEC;
 if (mnr.TMRWBRCT > 0) mjr.TMRWBRCT += mnr.TMRWBRCT;
 if (mnr.TMRWBCIN > 0) mjr.TMRWBCIN += mnr.TMRWBCIN;
 if (mnr.TMRWBSCT > 0) mjr.TMRWBSCT += mnr.TMRWBSCT;
 if (mnr.TMRWBCOT > 0) mjr.TMRWBCOT += mnr.TMRWBCOT;
 if (mnr.TMRWBTC > 0) mjr.TMRWBTC += mnr.TMRWBTC;
 if (mnr.TMRWBRPR > 0) mjr.TMRWBRPR += mnr.TMRWBRPR;
 if (mnr.TMRWBRPW > 0) mjr.TMRWBRPW += mnr.TMRWBRPW;
 if (mnr.TMRWBERC > 0) mjr.TMRWBERC += mnr.TMRWBERC;
 if (mnr.TMRWBBRC > 0) mjr.TMRWBBRC += mnr.TMRWBBRC;
 if (mnr.TMRWBRRC > 0) mjr.TMRWBRRC += mnr.TMRWBRRC;
 if (mnr.TMRWBWRC > 0) mjr.TMRWBWRC += mnr.TMRWBWRC;
 if (mnr.TMRDHCRC > 0) mjr.TMRDHCRC += mnr.TMRDHCRC;
 if (mnr.TMRDHINC > 0) mjr.TMRDHINC += mnr.TMRDHINC;
 if (mnr.TMRDHSTC > 0) mjr.TMRDHSTC += mnr.TMRDHSTC;
 if (mnr.TMRDHRTC > 0) mjr.TMRDHRTC += mnr.TMRDHRTC;
 if (mnr.TMRDHDLC > 0) mjr.TMRDHDLC += mnr.TMRDHDLC;
 if (mnr.TMRDHTC > 0) mjr.TMRDHTC += mnr.TMRDHTC;
 if (mnr.TMRDHTDL > 0) mjr.TMRDHTDL += mnr.TMRDHTDL;
 if (mnr.TMRSOBEN > 0) mjr.TMRSOBEN += mnr.TMRSOBEN;
 if (mnr.TMRSOBDE > 0) mjr.TMRSOBDE += mnr.TMRSOBDE;
 // These socket counters use the setters declared after the timer getters. getSOCKGroup adds every
 // one of them.
 if (mnr.TMRSOERC > 0) mjr.TMRSOERC += mnr.TMRSOERC;
 if (mnr.TMRSOCNS > 0) mjr.TMRSOCNS += mnr.TMRSOCNS;
 if (mnr.TMRSOCPS > 0) mjr.TMRSOCPS += mnr.TMRSOCPS;
 if (mnr.TMRSONHW > 0) mjr.TMRSONHW += mnr.TMRSONHW;
 if (mnr.TMRSOPHW > 0) mjr.TMRSOPHW += mnr.TMRSOPHW;
 if (mnr.TMRSORCT > 0) mjr.TMRSORCT += mnr.TMRSORCT;
 if (mnr.TMRSOCIN > 0) mjr.TMRSOCIN += mnr.TMRSOCIN;
 if (mnr.TMRSOSCT > 0) mjr.TMRSOSCT += mnr.TMRSOSCT;
 if (mnr.TMRSOCOT > 0) mjr.TMRSOCOT += mnr.TMRSOCOT;
 
 // The seven counters from TMRIMSRC to TMRWBWOC in this run are merged here but are added by no
 // group method.
 if (mnr.TMRSOTC > 0) mjr.TMRSOTC += mnr.TMRSOTC;
 if (mnr.TMRSOIMC > 0) mjr.TMRSOIMC += mnr.TMRSOIMC;
 if (mnr.TMRSOI1C > 0) mjr.TMRSOI1C += mnr.TMRSOI1C;
 if (mnr.TMRSOOMC > 0) mjr.TMRSOOMC += mnr.TMRSOOMC;
 if (mnr.TMRSOO1C > 0) mjr.TMRSOO1C += mnr.TMRSOO1C;
 if (mnr.TMRIMSRC > 0) mjr.TMRIMSRC += mnr.TMRIMSRC;
 if (mnr.TMRDB2RC > 0) mjr.TMRDB2RC += mnr.TMRDB2RC;
 if (mnr.TMRWMQRC > 0) mjr.TMRWMQRC += mnr.TMRWMQRC;
 if (mnr.TMRTCBAC > 0) mjr.TMRTCBAC += mnr.TMRTCBAC;
 if (mnr.TMRDSTHW > 0) mjr.TMRDSTHW += mnr.TMRDSTHW;
 if (mnr.TMRWBROC > 0) mjr.TMRWBROC += mnr.TMRWBROC;
 if (mnr.TMRWBWOC > 0) mjr.TMRWBWOC += mnr.TMRWBWOC;

 // These nine counters follow the same positive-only rule. None of them is in getWEBBGroup's
 // total, which stops at TMRWBWRC and then takes the TMRWS, TMRJS and TMRML fields.
 if (mnr.TMRWBIRC > 0) mjr.TMRWBIRC += mnr.TMRWBIRC;
 if (mnr.TMRWBI1C > 0) mjr.TMRWBI1C += mnr.TMRWBI1C;
 if (mnr.TMRWBOSC > 0) mjr.TMRWBOSC += mnr.TMRWBOSC;
 if (mnr.TMRWBO1C > 0) mjr.TMRWBO1C += mnr.TMRWBO1C;
 if (mnr.TMRWBPRC > 0) mjr.TMRWBPRC += mnr.TMRWBPRC;
 if (mnr.TMRWBBOC > 0) mjr.TMRWBBOC += mnr.TMRWBBOC;
 if (mnr.TMRWBIWC > 0) mjr.TMRWBIWC += mnr.TMRWBIWC;
 if (mnr.TMRWBRDL > 0) mjr.TMRWBRDL += mnr.TMRWBRDL;
 if (mnr.TMRWBWDL > 0) mjr.TMRWBWDL += mnr.TMRWBWDL;
 
 // The nine TMRPG counters merged here are the same nine getCHNLGroup adds.
 if (mnr.TMRPGCTC > 0) mjr.TMRPGCTC += mnr.TMRPGCTC;
 if (mnr.TMRPGBCC > 0) mjr.TMRPGBCC += mnr.TMRPGBCC;
 if (mnr.TMRPGGCC > 0) mjr.TMRPGGCC += mnr.TMRPGGCC;
 if (mnr.TMRPGPCC > 0) mjr.TMRPGPCC += mnr.TMRPGPCC;
 if (mnr.TMRPGMCC > 0) mjr.TMRPGMCC += mnr.TMRPGMCC;
 if (mnr.TMRPGGCL > 0) mjr.TMRPGGCL += mnr.TMRPGGCL;
 if (mnr.TMRPGPCL > 0) mjr.TMRPGPCL += mnr.TMRPGPCL;
 if (mnr.TMRPGCCC > 0) mjr.TMRPGCCC += mnr.TMRPGCCC;
 if (mnr.TMRPGCSH > 0) mjr.TMRPGCSH += mnr.TMRPGCSH;
 
 // TMRISACT, the TMREC counters and TMRTIATC and TMRTITC are merged here but appear in no group
 // total.
 if (mnr.TMRISACT > 0) mjr.TMRISACT += mnr.TMRISACT;
 
 if (mnr.TMREICTC > 0) mjr.TMREICTC += mnr.TMREICTC;
 if (mnr.TMRECSGE > 0) mjr.TMRECSGE += mnr.TMRECSGE;
 if (mnr.TMRECFOC > 0) mjr.TMRECFOC += mnr.TMRECFOC;
 if (mnr.TMRECEVC > 0) mjr.TMRECEVC += mnr.TMRECEVC;
 if (mnr.TMRECSEC > 0) mjr.TMRECSEC += mnr.TMRECSEC;
 
 if (mnr.TMRTIATC > 0) mjr.TMRTIATC += mnr.TMRTIATC;
 if (mnr.TMRTITC > 0) mjr.TMRTITC += mnr.TMRTITC;
 
 // TMRBFDGC and TMRBFTC are merged without feeding a group total. TMRMLTDL and TMRMLXTC below do
 // feed getWEBBGroup.
 if (mnr.TMRBFDGC > 0) mjr.TMRBFDGC += mnr.TMRBFDGC;
 if (mnr.TMRBFTC > 0) mjr.TMRBFTC += mnr.TMRBFTC;
 
 if (mnr.TMRMLTDL > 0) mjr.TMRMLTDL += mnr.TMRMLTDL;
 if (mnr.TMRMLXTC > 0) mjr.TMRMLXTC += mnr.TMRMLXTC;

 // All nine TMRWS counters here, and TMRJSRQL and TMRJSRPL after them, are added by getWEBBGroup.
 if (mnr.TMRWSCBC > 0) mjr.TMRWSCBC += mnr.TMRWSCBC;
 if (mnr.TMRWSCGC > 0) mjr.TMRWSCGC += mnr.TMRWSCGC;
 if (mnr.TMRWSEPC > 0) mjr.TMRWSEPC += mnr.TMRWSEPC;
 if (mnr.TMRWSATC > 0) mjr.TMRWSATC += mnr.TMRWSATC;
 if (mnr.TMRWSFCC > 0) mjr.TMRWSFCC += mnr.TMRWSFCC;
 if (mnr.TMRWSFTC > 0) mjr.TMRWSFTC += mnr.TMRWSFTC;
 if (mnr.TMRWSSFC > 0) mjr.TMRWSSFC += mnr.TMRWSSFC;
 if (mnr.TMRWSQBL > 0) mjr.TMRWSQBL += mnr.TMRWSQBL;
 if (mnr.TMRWSRBL > 0) mjr.TMRWSRBL += mnr.TMRWSRBL;
 
 if (mnr.TMRJSRQL > 0) mjr.TMRJSRQL += mnr.TMRJSRQL;
 if (mnr.TMRJSRPL > 0) mjr.TMRJSRPL += mnr.TMRJSRPL;
 
 // TMRMPPTX, TMRNCGET, the four TMRAS counters and TMRMPSRE and TMRMPSRA are merged but read by no
 // group method.
 if (mnr.TMRMPPTX > 0) mjr.TMRMPPTX += mnr.TMRMPPTX;
 
 if (mnr.TMRNCGET > 0) mjr.TMRNCGET += mnr.TMRNCGET;

 if (mnr.TMRASTC > 0) mjr.TMRASTC += mnr.TMRASTC;
 if (mnr.TMRASRNC > 0) mjr.TMRASRNC += mnr.TMRASRNC;
 if (mnr.TMRASFTC > 0) mjr.TMRASFTC += mnr.TMRASFTC;
 if (mnr.TMRASFRC > 0) mjr.TMRASFRC += mnr.TMRASFRC;
 
 if (mnr.TMRMPSRE > 0) mjr.TMRMPSRE += mnr.TMRMPSRE;
 if (mnr.TMRMPSRA > 0) mjr.TMRMPSRA += mnr.TMRMPSRA;
 
 // Timer pairs switch to a count test: when the minor's count is positive, the count and its
 // elapsed value are added together; otherwise neither moves. For example, a major at count 10,
 // elapsed 500 with a minor at count 4, elapsed 120 becomes 14 and 620. A minor at count 0,
 // elapsed 75 leaves 10 and 500. A negative elapsed value with a positive count is still added.
 if (mnr.TMRDISTCNT > 0) {
     mjr.TMRDISTCNT += mnr.TMRDISTCNT;
     mjr.TMRDISTELPS += mnr.TMRDISTELPS;
 }
 if (mnr.TMRCPUTCNT > 0) {
     mjr.TMRCPUTCNT += mnr.TMRCPUTCNT;
     mjr.TMRCPUTELPS += mnr.TMRCPUTELPS;
 }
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
 // The six dispatch and CPU pairs from TMRQRDSP to TMRROCPU follow the same rule. getTASKGroup
 // adds all six counts.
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
 
 // The four TMRKY pairs move only with a positive count, as above, and getTASKGroup adds each
 // count.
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

 // The six CPU-style pairs from TMRL8CPU to TMRT8CPU use the same count test. getTASKGroup adds
 // every one of these counts.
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
 // The TMREXWT pair is merged with the count test, but its count is in no group total.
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
 // getTERMGroup adds both of these counts after a merge, while their elapsed sums are kept only in
 // the ELPS fields.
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
 // The pairs from here on belong to the second field run and use the same count-then-both rule.
 // Each block updates only its own pair, so adding or moving a block leaves the others unchanged.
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
 if (mnr.TMRIMSWTCNT > 0) {
     mjr.TMRIMSWTCNT += mnr.TMRIMSWTCNT; 
     mjr.TMRIMSWTELPS += mnr.TMRIMSWTELPS;
 }
 // The TMRRDQWT and TMRCONWT pairs, like TMRIMSWT above and TMRMQGWT below, are merged but in no
 // group total.
 if (mnr.TMRRDQWTCNT > 0) {
     mjr.TMRRDQWTCNT += mnr.TMRRDQWTCNT;
     mjr.TMRRDQWTELPS += mnr.TMRRDQWTELPS;
 }
 if (mnr.TMRCONWTCNT > 0) {
     mjr.TMRCONWTCNT += mnr.TMRCONWTCNT;
     mjr.TMRCONWTELPS += mnr.TMRCONWTELPS;
 }
 //MQGWTCNT 
 if (mnr.TMRMQGWTCNT > 0) {
     mjr.TMRMQGWTCNT += mnr.TMRMQGWTCNT;
     mjr.TMRMQGWTELPS += mnr.TMRMQGWTELPS;
 }
 //JVMTCNT  JVMSCNT 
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
 //JVMITCNT 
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
 // The TMRMQAST pair is merged here, though no group method reads its count.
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
 
 // The last pair merged. The method returns nothing, so callers read the accumulated values back
 // from mjr through its getters or a group method.
 if (mnr.TMRWSINVCNT > 0) {
     mjr.TMRWSINVCNT += mnr.TMRWSINVCNT; 
     mjr.TMRWSINVELPS += mnr.TMRWSINVELPS;
 }
}

	/**
	 * The nine TMRPG fields are declared after the code that uses them, which Java allows for
	 * fields. Their setters appear earlier, and getCHNLGroup adds all nine.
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
	 * Count halves of the TMRDIST, TMRCPUT, TMRONCPT, TMROFCPT, TMRSUST and TMRDWT pairs.
	 * rollupDFH55 adds each together with its ELPS partner, and getTASKGroup adds each count.
	 */
	private int TMRDISTCNT;
	private int TMRCPUTCNT;
	private int TMRONCPTCNT;
	private int TMROFCPTCNT;
	private int TMRSUSTCNT;
	private int TMRDWTCNT;

/**
 * Adds the eighteen BTS-block ints of the record passed in, not those of this object. There is no
 * positivity test, so a negative value lowers the total, and int addition wraps past
 * Integer.MAX_VALUE. For example, TMRBARSC 2 and TMRBARAC 3 with the rest zero gives 5. A null
 * argument throws NullPointerException.
 */
public int getBTSGroup(DFHMNT55 mntr) {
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

		// The total exists only in this return value. Nothing is stored on the record, so each
		// call recomputes it from the current fields.
		return tot;
	}

/**
 * Adds the nine TMRPG ints. For example, TMRPGCTC 3 and TMRPGGCC 4 with the rest zero gives 7.
 * Called on a major after rollupDFH55, it covers the major's own values plus every positive value
 * merged in.
 */
public int getCHNLGroup(DFHMNT55 mntr) {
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
 * Adds four plain counters and three timer counts, never an elapsed value. For example, TMRTDGC 4
 * and TMRTDWTCNT 1 give 5.
 */
public int getDESTGroup(DFHMNT55 mntr) {
		int tot = 0;

		tot += mntr.TMRTDGC;
		tot += mntr.TMRTDPC;
		tot += mntr.TMRTDRC;
		tot += mntr.TMRTDTC;
		// These three timer counts come from pairs whose elapsed halves are left out, so the group
		// total mixes plain counters with numbers of timed events.
		tot += mntr.TMRTDWTCNT;
		tot += mntr.TMRTDILWCNT;
		tot += mntr.TMRTDELWCNT;

		return tot;
	}

/**
 * Adds the seven TMRDH ints of the record passed in. The sum is not guarded, so negative values
 * lower it.
 */
public int getDOCHGroup(DFHMNT55 mntr) {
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
 * Adds nine counters and one timer count, ten values in all. For example, TMRSZACT 2 and
 * TMRSZWTCNT 3 give 5.
 */
public int getFEPIGroup(DFHMNT55 mntr) {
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

		// TMRSZWTCNT is the only timer count here. Its elapsed partner TMRSZWTELPS is not added.
		tot += mntr.TMRSZWTCNT;

		return tot;
	}

/**
 * Adds seven file counters and six timer counts, thirteen values in all. For example, TMRFCGC 10,
 * TMRFCPC 2 and TMRFCWTCNT 1 give 13.
 */
public int getFILEGroup(DFHMNT55 mntr) {
		int tot = 0;

		tot += mntr.TMRFCGC;
		tot += mntr.TMRFCPC;
		tot += mntr.TMRFCBC;
		tot += mntr.TMRFCAC;
		tot += mntr.TMRFCDC;
		tot += mntr.TMRFCTC;
		tot += mntr.TMRFCAMC;

		// These six counts come from the timer pairs. TMRCDTWTCNT is in the second field run,
		// while the other five are in the first.
		tot += mntr.TMRFCWTCNT;
		tot += mntr.TMRFCXWTCNT;
		tot += mntr.TMRFCSWTCNT;
		tot += mntr.TMRRLSWTCNT;
		tot += mntr.TMRRLSCPCNT;
		tot += mntr.TMRCDTWTCNT;

		return tot;
	}

/**
 * Adds one timer count and two counters. For example, TMRJCWTCNT 1, TMRJNLCT 4 and TMRLGWCT 2 give
 * 7.
 */
public int getJOURGroup(DFHMNT55 mntr) {
		int tot = 0;

		tot += mntr.TMRJCWTCNT;
		tot += mntr.TMRJNLCT;
		tot += mntr.TMRLGWCT;

		return tot;
	}

/**
 * Adds the four TMRBM counters. For example, TMRBMMC 1, TMRBMIC 2 and TMRBMOC 3 give 6.
 */
public int getMAPPGroup(DFHMNT55 mntr) {
		int tot = 0;

		tot += mntr.TMRBMMC;
		tot += mntr.TMRBMIC;
		tot += mntr.TMRBMOC;
		tot += mntr.TMRBMTC;

		return tot;
	}

/**
 * Adds twelve program counters and the TMRPCLT timer count, thirteen values in all. For example,
 * TMRPCLIC 5 and TMRPCLTCNT 2 give 7.
 */
public int getPROGGroup(DFHMNT55 mntr) {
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

public int getRMIGroup(DFHMNT55 mntr) {
		int tot = 0;

		return tot;
	}

/**
 * Adds four timer counts and sixteen socket counters, twenty values in all. For example,
 * TMRSOWTCNT 2 and TMRSOTC 8 give 10.
 */
public int getSOCKGroup(DFHMNT55 mntr) {
		int tot = 0;

		// TMRSOWTCNT, TMRSOOWTCNT, TMRISWTCNT and TMRISAWTCNT are the count halves of second-run
		// pairs. Their elapsed halves are not added.
		tot += mntr.TMRSOWTCNT;
		tot += mntr.TMRSOOWTCNT;
		tot += mntr.TMRISWTCNT;
		tot += mntr.TMRISAWTCNT;

		// From here on, the values are plain counters, merged by rollupDFH55 with the
		// positive-only rule.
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
 * Adds thirty storage ints: the eight at the top of the class, the TMRSC run, TMRSC64F and the
 * eight TMRPC storage fields. The long fields TMRUTSOB, TMRUTSOA, TMRCOCCB and TMRCOCCA are not
 * included. With many large values, the int total can wrap.
 */
public int getSTORGroup(DFHMNT55 mntr) {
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
 * Adds TMRSPPC and four timer counts. For example, TMRSPPC 1 and TMRSYNCTCNT 2 give 3.
 */
public int getSYNCGroup(DFHMNT55 mntr) {
		int tot = 0;

		tot += mntr.TMRSPPC;
		tot += mntr.TMRSYNCTCNT;
		tot += mntr.TMRSYWTTCNT;
		tot += mntr.TMRSYDLYCNT;
		tot += mntr.TMROIDWTCNT;

		return tot;
	}

/**
 * Adds sixty-nine values, mostly timer counts plus the TMRIC counters. TMRMTSKS and TMRCTSKS are
 * included even though rollupDFH55 does not merge them. On a merged major, those two terms are the
 * major's own values while the rest are accumulated. No elapsed value is added.
 */
public int getTASKGroup(DFHMNT55 mntr) {
		int tot = 0;

		// The six counts declared near the end of the class come first. Their order does not
		// affect the sum.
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
		// TMRMTSKS and TMRCTSKS are set only through their setters, so they add whatever was
		// stored on this particular record.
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
 * Adds six temporary-storage counters and two timer counts, TMRTSWTCNT and TMRTSHWTCNT. For
 * example, TMRTSGC 3 and TMRTSWTCNT 1 give 4.
 */
public int getTEMPGroup(DFHMNT55 mntr) {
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
 * Adds five timer counts and thirteen counters, eighteen values in all. For example, TMRPINMC 4,
 * TMRPOUMC 4 and TMRTCWTCNT 2 give 10.
 */
public int getTERMGroup(DFHMNT55 mntr) {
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
 * Adds twenty-four counters: eleven TMRWB fields, then TMRWS, TMRJS and TMRML fields. None of
 * these is a timer count. The nine TMRWB counters merged after TMRWBWOC are not part of this sum.
 */
public int getWEBBGroup(DFHMNT55 mntr) {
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
		
		// Five TMRWS counters here and four more below are all merged by rollupDFH55 with the
		// positive-only rule before being totalled.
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

		// As in the other group methods, a null argument fails at the first field read, and an
		// all-zero record returns 0.
		return tot;
	}
}
