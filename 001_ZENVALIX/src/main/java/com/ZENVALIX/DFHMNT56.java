package com.ZENVALIX;

public class DFHMNT56 {

  private String TMRTECNM;                // Transaction Name
  private String TMRBTRID;                // Batch Transaction ID
  private String TMRURID;                 // UserID

  private String TMRPNAME;                // Program Name
  private String TMRPTYPE;                // Program type - LINK/XCTL
  private String TMRPRCID;                // Process ID
  private String TMRACTID;                // Activity ID
  private String TMRACTNM;                // Activity Name
  private String TMRCIPAD;                // Peer IP Address

  private String TMRTGPID;                // Transaction Group ID
  private String TMRNETID;                // Logical Unit Name
  private String TMRRLUNM;                // Real LU Name
  private String TMRTCPSV;                // TCP/IP Service
  private int TMRPORTN;                // Port Number
  private String TMROTSID;                // Originating Terminal ID
  private int TMRCIPOR;
  private String TMRISCNM;                // Unique LU Name
  private String TMRONWID;                // Origin Network Identifier
  private String TMROAPID;                // Origin Appl Id
  private long TMROATTT;                // Origin Attach Time
  private int TMROTRSN;                // Originating Transaction Serial Number
  private String TMROTRID;                // Origin Transaction ID
  private String TMROUSID;                // Originating User ID
  private String TMROUSRC;                // Origin Originating UserID
  private String TMROTCPS;                // Originating TCP/IP Service
  private int TMROPRTN;                // Originating Port Number
  private String TMROCIPA;                // Originating TCP/IP Address
  private int TMROCPNO;
  private String TMROTRFG;                // Originating Transaction Flags
  private String TMROFCTY;
  private String TMRURIMN;
  private String TMRPIPLN;                // PIPELINE name
  private String TMRATMSN;                // ATOMSERVICE name
  private String TMRWSVCN;                // WEBSERVICE name
  private String TMRWSOPN;
  private String TMRWPBMN;
  private String TMRPHNWD;                // Network Identifier
  private String TMRPHAPL;                // Application Id
  private long TMRPHATT;
  private int TMRPHTSN;
  private String TMRPHTID;
  private int TMRPHCNT;
  private String TMRADPID;                // Adapter ID
  private String TMRADPD1;                // Adapter Data 1
  private String TMRADPD2;                // Adapter Data 2
  private String TMRADPD3;                // Adapter Data 3
  private String TMRSOCPH;
  private String TMRCECTP;                // Client Eye Catcher Type
  private String TMRCECID;                // Client Eye Catcher ID
  private String TMRLPARN;                // LPAR Name
  private int TMRMTSKS;                // MaxTask Count
  private int TMRCTSKS;                // CurrentTask Count
  private String TMRAPPLN;
  private String TMRPLATN;                // Plat Name
  private int TMRMAJVR;                // MAJOR Version
  private int TMRMINVR;                // MINOR Version
  private int TMRMICVR;                // MICRO Version
  private String TMROPERN;                // Operator Name
  private long TMRPTATT;
  private int TMRPTTSN;                // Partner Transaction Serial
  private String TMRPTTID;                // Partner Transaction Id
  private int TMRPTCNT;
  private String TMRERROR;                // ERROR Code
  private String TMRABCDO;                // ABEND Code
  private String TMRABCDC;                // ABEND Code
  private String TMRTYPE;                 // TYPE = T or G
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
  private long TMRUTSOB;                // CPU TIME Before
  private long TMRUTSOA;                // CPU TIME After
  private long TMRCOCCB;                // Clock Before
  private long TMRCOCCA;                // Clock After
  private int TMRSC24S;                    // CDSA 24 length
  private int TMRSC24G;                    // CDSA 24 GETMAINs
  private int TMRSC24F;                    // CDSA 24 FREEMAINs
  private int TMRSC31S;                    // CDSA 31 length
  private int TMRSC31G;                    // CDSA 31 GETMAINs
  private int TMRSC31F;                    // CDSA 31 FREEMAINs
  private int TMRSCCGG;
  private int TMRCHWMG;
  private int TMRSCUGG;
  private int TMRUHWMG;
  private int TMRSC64S;                    // CDSA 64 length
  private int TMRSC64G;                    // CDSA 64 GETMAINs
  private int TMRSC64F;                    // CDSA 64 FREEMAINs
  private int TMRPCUSE;
  private int TMRPC31A;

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
  public void setTMRPCUSE(int tMRPCUSE) {
    TMRPCUSE = tMRPCUSE;
  }
  public int getTMRPC31A() {
    return TMRPC31A;
  }

}
