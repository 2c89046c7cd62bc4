package com.ZENVALIX;

public class DFHMNT56 {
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

    public void setTMRPC31A(int TMRPC31A) {
        this.TMRPC31A = TMRPC31A;
    }

    public int getTMRPCUSB() {
        return this.TMRPCUSB;
    }

    public void setTMRPCUSB(int TMRPCUSB) {
        this.TMRPCUSB = TMRPCUSB;
    }

    public int getTMRPCCAH() {
        return this.TMRPCCAH;
    }

    public void setTMRPCCAH(int TMRPCCAH) {
        this.TMRPCCAH = TMRPCCAH;
    }

    public int getTMRPCCBH() {
        return this.TMRPCCBH;
    }

    public void setTMRPCCBH(int TMRPCCBH) {
        this.TMRPCCBH = TMRPCCBH;
    }

    public int getTMRPCRAH() {
        return this.TMRPCRAH;
    }

    public void setTMRPCRAH(int TMRPCRAH) {
        this.TMRPCRAH = TMRPCRAH;
    }

    public int getTMRPCRBH() {
        return this.TMRPCRBH;
    }

    public void setTMRPCRBH(int TMRPCRBH) {
        this.TMRPCRBH = TMRPCRBH;
    }

    public int getTMRPCSAH() {
        return this.TMRPCSAH;
    }

    public void setTMRPCSAH(int TMRPCSAH) {
        this.TMRPCSAH = TMRPCSAH;
    }

    public int getTMRPCSBH() {
        return this.TMRPCSBH;
    }

    public void setTMRPCSBH(int TMRPCSBH) {
        this.TMRPCSBH = TMRPCSBH;
    }

    public int getTMRFCGC() {
        return this.TMRFCGC;
    }

    public void setTMRFCGC(int TMRFCGC) {
        this.TMRFCGC = TMRFCGC;
    }

    public int getTMRFCPC() {
        return this.TMRFCPC;
    }

    public void setTMRFCPC(int TMRFCPC) {
        this.TMRFCPC = TMRFCPC;
    }

    public int getTMRFCBC() {
        return this.TMRFCBC;
    }

    public void setTMRFCBC(int TMRFCBC) {
        this.TMRFCBC = TMRFCBC;
    }

    public int getTMRFCAC() {
        return this.TMRFCAC;
    }

    public void setTMRFCAC(int TMRFCAC) {
        this.TMRFCAC = TMRFCAC;
    }

    public int getTMRFCDC() {
        return this.TMRFCDC;
    }

    public void setTMRFCDC(int TMRFCDC) {
        this.TMRFCDC = TMRFCDC;
    }

    public int getTMRFCTC() {
        return this.TMRFCTC;
    }

    public void setTMRFCTC(int TMRFCTC) {
        this.TMRFCTC = TMRFCTC;
    }

    public int getTMRFCAMC() {
        return this.TMRFCAMC;
    }

    public void setTMRFCAMC(int TMRFCAMC) {
        this.TMRFCAMC = TMRFCAMC;
    }

    public int getTMRTDGC() {
        return this.TMRTDGC;
    }

    public void setTMRTDGC(int TMRTDGC) {
        this.TMRTDGC = TMRTDGC;
    }

    public int getTMRTDPC() {
        return this.TMRTDPC;
    }

    public void setTMRTDPC(int TMRTDPC) {
        this.TMRTDPC = TMRTDPC;
    }

    public int getTMRTDRC() {
        return this.TMRTDRC;
    }

    public void setTMRTDRC(int TMRTDRC) {
        this.TMRTDRC = TMRTDRC;
    }

    public int getTMRTDTC() {
        return this.TMRTDTC;
    }

    public void setTMRTDTC(int TMRTDTC) {
        this.TMRTDTC = TMRTDTC;
    }

    public int getTMRTSGC() {
        return this.TMRTSGC;
    }

    public void setTMRTSGC(int TMRTSGC) {
        this.TMRTSGC = TMRTSGC;
    }

    public int getTMRTSPAC() {
        return this.TMRTSPAC;
    }

    public void setTMRTSPAC(int TMRTSPAC) {
        this.TMRTSPAC = TMRTSPAC;
    }

    public int getTMRTSPMC() {
        return this.TMRTSPMC;
    }

    public void setTMRTSPMC(int TMRTSPMC) {
        this.TMRTSPMC = TMRTSPMC;
    }

    public int getTMRTSGSC() {
        return this.TMRTSGSC;
    }

    public void setTMRTSGSC(int TMRTSGSC) {
        this.TMRTSGSC = TMRTSGSC;
    }

    public int getTMRTSPSC() {
        return this.TMRTSPSC;
    }

    public void setTMRTSPSC(int TMRTSPSC) {
        this.TMRTSPSC = TMRTSPSC;
    }

    public int getTMRTSTC() {
        return this.TMRTSTC;
    }

    public void setTMRTSTC(int TMRTSTC) {
        this.TMRTSTC = TMRTSTC;
    }

    public int getTMRBMMC() {
        return this.TMRBMMC;
    }

    public void setTMRBMMC(int TMRBMMC) {
        this.TMRBMMC = TMRBMMC;
    }

    public int getTMRBMIC() {
        return this.TMRBMIC;
    }

    public void setTMRBMIC(int TMRBMIC) {
        this.TMRBMIC = TMRBMIC;
    }

    public int getTMRBMOC() {
        return this.TMRBMOC;
    }

    public void setTMRBMOC(int TMRBMOC) {
        this.TMRBMOC = TMRBMOC;
    }

    public int getTMRBMTC() {
        return this.TMRBMTC;
    }

    public void setTMRBMTC(int TMRBMTC) {
        this.TMRBMTC = TMRBMTC;
    }

    public int getTMRPCLIC() {
        return this.TMRPCLIC;
    }

    public void setTMRPCLIC(int TMRPCLIC) {
        this.TMRPCLIC = TMRPCLIC;
    }

    public int getTMRPCXC() {
        return this.TMRPCXC;
    }

    public void setTMRPCXC(int TMRPCXC) {
        this.TMRPCXC = TMRPCXC;
    }

    public int getTMRPCLOC() {
        return this.TMRPCLOC;
    }

    public void setTMRPCLOC(int TMRPCLOC) {
        this.TMRPCLOC = TMRPCLOC;
    }

    public int getTMRPCLUC() {
        return this.TMRPCLUC;
    }

    public void setTMRPCLUC(int TMRPCLUC) {
        this.TMRPCLUC = TMRPCLUC;
    }

    public int getTMRPCDPL() {
        return this.TMRPCDPL;
    }

    public void setTMRPCDPL(int TMRPCDPL) {
        this.TMRPCDPL = TMRPCDPL;
    }

    public int getTMRPCDLL() {
        return this.TMRPCDLL;
    }

    public void setTMRPCDLL(int TMRPCDLL) {
        this.TMRPCDLL = TMRPCDLL;
    }

    public int getTMRPCDRL() {
        return this.TMRPCDRL;
    }

    public void setTMRPCDRL(int TMRPCDRL) {
        this.TMRPCDRL = TMRPCDRL;
    }

    public int getTMRPCLCC() {
        return this.TMRPCLCC;
    }

    public void setTMRPCLCC(int TMRPCLCC) {
        this.TMRPCLCC = TMRPCLCC;
    }

    public int getTMRPCXCC() {
        return this.TMRPCXCC;
    }

    public void setTMRPCXCC(int TMRPCXCC) {
        this.TMRPCXCC = TMRPCXCC;
    }

    public int getTMRPCDCC() {
        return this.TMRPCDCC;
    }

    public void setTMRPCDCC(int TMRPCDCC) {
        this.TMRPCDCC = TMRPCDCC;
    }

    public int getTMRPCRCC() {
        return this.TMRPCRCC;
    }

    public void setTMRPCRCC(int TMRPCRCC) {
        this.TMRPCRCC = TMRPCRCC;
    }

    public int getTMRPCRCL() {
        return this.TMRPCRCL;
    }

    public void setTMRPCRCL(int TMRPCRCL) {
        this.TMRPCRCL = TMRPCRCL;
    }

    public int getTMRJNLCT() {
        return this.TMRJNLCT;
    }

    public void setTMRJNLCT(int TMRJNLCT) {
        this.TMRJNLCT = TMRJNLCT;
    }

    public int getTMRLGWCT() {
        return this.TMRLGWCT;
    }

    public void setTMRLGWCT(int TMRLGWCT) {
        this.TMRLGWCT = TMRLGWCT;
    }

    public int getTMRICC() {
        return this.TMRICC;
    }

    public void setTMRICC(int TMRICC) {
        this.TMRICC = TMRICC;
    }

    public int getTMRICTC() {
        return this.TMRICTC;
    }

    public void setTMRICTC(int TMRICTC) {
        this.TMRICTC = TMRICTC;
    }

    public int getTMRICSCC() {
        return this.TMRICSCC;
    }

    public void setTMRICSCC(int TMRICSCC) {
        this.TMRICSCC = TMRICSCC;
    }

    public int getTMRICSCD() {
        return this.TMRICSCD;
    }

    public void setTMRICSCD(int TMRICSCD) {
        this.TMRICSCD = TMRICSCD;
    }

    public int getTMRICSRC() {
        return this.TMRICSRC;
    }

    public void setTMRICSRC(int TMRICSRC) {
        this.TMRICSRC = TMRICSRC;
    }

    public int getTMRICSRD() {
        return this.TMRICSRD;
    }

    public void setTMRICSRD(int TMRICSRD) {
        this.TMRICSRD = TMRICSRD;
    }

    public int getTMRSPPC() {
        return this.TMRSPPC;
    }

    public void setTMRSPPC(int TMRSPPC) {
        this.TMRSPPC = TMRSPPC;
    }

    public int getTMRCFACT() {
        return this.TMRCFACT;
    }

    public void setTMRCFACT(int TMRCFACT) {
        this.TMRCFACT = TMRCFACT;
    }

    public int getTMRSZACT() {
        return this.TMRSZACT;
    }

    public void setTMRSZACT(int TMRSZACT) {
        this.TMRSZACT = TMRSZACT;
    }

    public int getTMRSZRCT() {
        return this.TMRSZRCT;
    }

    public void setTMRSZRCT(int TMRSZRCT) {
        this.TMRSZRCT = TMRSZRCT;
    }

    public int getTMRSZSCT() {
        return this.TMRSZSCT;
    }

    public void setTMRSZSCT(int TMRSZSCT) {
        this.TMRSZSCT = TMRSZSCT;
    }

    public int getTMRSZTCT() {
        return this.TMRSZTCT;
    }

    public void setTMRSZTCT(int TMRSZTCT) {
        this.TMRSZTCT = TMRSZTCT;
    }

    public int getTMRSZCOT() {
        return this.TMRSZCOT;
    }

    public void setTMRSZCOT(int TMRSZCOT) {
        this.TMRSZCOT = TMRSZCOT;
    }

    public int getTMRSZCIN() {
        return this.TMRSZCIN;
    }

    public void setTMRSZCIN(int TMRSZCIN) {
        this.TMRSZCIN = TMRSZCIN;
    }

    public int getTMRSZATO() {
        return this.TMRSZATO;
    }

    public void setTMRSZATO(int TMRSZATO) {
        this.TMRSZATO = TMRSZATO;
    }

    public int getTMRSZRTO() {
        return this.TMRSZRTO;
    }

    public void setTMRSZRTO(int TMRSZRTO) {
        this.TMRSZRTO = TMRSZRTO;
    }

    public int getTMRSZTOT() {
        return this.TMRSZTOT;
    }

    public void setTMRSZTOT(int TMRSZTOT) {
        this.TMRSZTOT = TMRSZTOT;
    }

    public int getTMRBARSC() {
        return this.TMRBARSC;
    }

    public void setTMRBARSC(int TMRBARSC) {
        this.TMRBARSC = TMRBARSC;
    }

    public int getTMRBARAC() {
        return this.TMRBARAC;
    }

    public void setTMRBARAC(int TMRBARAC) {
        this.TMRBARAC = TMRBARAC;
    }

    public int getTMRBALKC() {
        return this.TMRBALKC;
    }

    public void setTMRBALKC(int TMRBALKC) {
        this.TMRBALKC = TMRBALKC;
    }

    public int getTMRBADPC() {
        return this.TMRBADPC;
    }

    public void setTMRBADPC(int TMRBADPC) {
        this.TMRBADPC = TMRBADPC;
    }

    public int getTMRBADAC() {
        return this.TMRBADAC;
    }

    public void setTMRBADAC(int TMRBADAC) {
        this.TMRBADAC = TMRBADAC;
    }

    public int getTMRBTPAC() {
        return this.TMRBTPAC;
    }

    public void setTMRBTPAC(int TMRBTPAC) {
        this.TMRBTPAC = TMRBTPAC;
    }

    public int getTMRBSPAC() {
        return this.TMRBSPAC;
    }

    public void setTMRBSPAC(int TMRBSPAC) {
        this.TMRBSPAC = TMRBSPAC;
    }

    public int getTMRBRPAC() {
        return this.TMRBRPAC;
    }

    public void setTMRBRPAC(int TMRBRPAC) {
        this.TMRBRPAC = TMRBRPAC;
    }

    public int getTMRBDCPC() {
        return this.TMRBDCPC;
    }

    public void setTMRBDCPC(int TMRBDCPC) {
        this.TMRBDCPC = TMRBDCPC;
    }

    public int getTMRBAAPC() {
        return this.TMRBAAPC;
    }

    public void setTMRBAAPC(int TMRBAAPC) {
        this.TMRBAAPC = TMRBAAPC;
    }

    public int getTMRBATPC() {
        return this.TMRBATPC;
    }

    public void setTMRBATPC(int TMRBATPC) {
        this.TMRBATPC = TMRBATPC;
    }

    public int getTMRBAPDC() {
        return this.TMRBAPDC;
    }

    public void setTMRBAPDC(int TMRBAPDC) {
        this.TMRBAPDC = TMRBAPDC;
    }

    public int getTMRBAADC() {
        return this.TMRBAADC;
    }

    public void setTMRBAADC(int TMRBAADC) {
        this.TMRBAADC = TMRBAADC;
    }

    public int getTMRBATCC() {
        return this.TMRBATCC;
    }

    public void setTMRBATCC(int TMRBATCC) {
        this.TMRBATCC = TMRBATCC;
    }

    public int getTMRBAREC() {
        return this.TMRBAREC;
    }

    public void setTMRBAREC(int TMRBAREC) {
        this.TMRBAREC = TMRBAREC;
    }

    public int getTMRBADIC() {
        return this.TMRBADIC;
    }

    public void setTMRBADIC(int TMRBADIC) {
        this.TMRBADIC = TMRBADIC;
    }

    public int getTMRBATAC() {
        return this.TMRBATAC;
    }

    public void setTMRBATAC(int TMRBATAC) {
        this.TMRBATAC = TMRBATAC;
    }

    public int getTMRBATEC() {
        return this.TMRBATEC;
    }

    public void setTMRBATEC(int TMRBATEC) {
        this.TMRBATEC = TMRBATEC;
    }

    public int getTMRWBRCT() {
        return this.TMRWBRCT;
    }

    public void setTMRWBRCT(int TMRWBRCT) {
        this.TMRWBRCT = TMRWBRCT;
    }

    public int getTMRWBCIN() {
        return this.TMRWBCIN;
    }

    public void setTMRWBCIN(int TMRWBCIN) {
        this.TMRWBCIN = TMRWBCIN;
    }

    public int getTMRWBSCT() {
        return this.TMRWBSCT;
    }

    public void setTMRWBSCT(int TMRWBSCT) {
        this.TMRWBSCT = TMRWBSCT;
    }

    public int getTMRWBCOT() {
        return this.TMRWBCOT;
    }

    public void setTMRWBCOT(int TMRWBCOT) {
        this.TMRWBCOT = TMRWBCOT;
    }

    public int getTMRWBTC() {
        return this.TMRWBTC;
    }

    public void setTMRWBTC(int TMRWBTC) {
        this.TMRWBTC = TMRWBTC;
    }

    public int getTMRWBRPR() {
        return this.TMRWBRPR;
    }

    public void setTMRWBRPR(int TMRWBRPR) {
        this.TMRWBRPR = TMRWBRPR;
    }

    public int getTMRWBRPW() {
        return this.TMRWBRPW;
    }

    public void setTMRWBRPW(int TMRWBRPW) {
        this.TMRWBRPW = TMRWBRPW;
    }

    public int getTMRWBERC() {
        return this.TMRWBERC;
    }

    public void setTMRWBERC(int TMRWBERC) {
        this.TMRWBERC = TMRWBERC;
    }

    public int getTMRWBBRC() {
        return this.TMRWBBRC;
    }

    public void setTMRWBBRC(int TMRWBBRC) {
        this.TMRWBBRC = TMRWBBRC;
    }

    public int getTMRWBRRC() {
        return this.TMRWBRRC;
    }

    public void setTMRWBRRC(int TMRWBRRC) {
        this.TMRWBRRC = TMRWBRRC;
    }

    public int getTMRWBWRC() {
        return this.TMRWBWRC;
    }

    public void setTMRWBWRC(int TMRWBWRC) {
        this.TMRWBWRC = TMRWBWRC;
    }

    public int getTMRDHCRC() {
        return this.TMRDHCRC;
    }

    public void setTMRDHCRC(int TMRDHCRC) {
        this.TMRDHCRC = TMRDHCRC;
    }

    public int getTMRDHINC() {
        return this.TMRDHINC;
    }

    public void setTMRDHINC(int TMRDHINC) {
        this.TMRDHINC = TMRDHINC;
    }

    public int getTMRDHSTC() {
        return this.TMRDHSTC;
    }

    public void setTMRDHSTC(int TMRDHSTC) {
        this.TMRDHSTC = TMRDHSTC;
    }

    public int getTMRDHRTC() {
        return this.TMRDHRTC;
    }

    public void setTMRDHRTC(int TMRDHRTC) {
        this.TMRDHRTC = TMRDHRTC;
    }

    public int getTMRDHDLC() {
        return this.TMRDHDLC;
    }

    public void setTMRDHDLC(int TMRDHDLC) {
        this.TMRDHDLC = TMRDHDLC;
    }

    public int getTMRDHTC() {
        return this.TMRDHTC;
    }

    public void setTMRDHTC(int TMRDHTC) {
        this.TMRDHTC = TMRDHTC;
    }

    public int getTMRDHTDL() {
        return this.TMRDHTDL;
    }

    public void setTMRDHTDL(int TMRDHTDL) {
        this.TMRDHTDL = TMRDHTDL;
    }

    public int getTMRSOBEN() {
        return this.TMRSOBEN;
    }

    public void setTMRSOBEN(int TMRSOBEN) {
        this.TMRSOBEN = TMRSOBEN;
    }

    public int getTMRSOBDE() {
        return this.TMRSOBDE;
    }

    public void setTMRSOBDE(int TMRSOBDE) {
        this.TMRSOBDE = TMRSOBDE;
    }

    public int getTMRSOERC() {
        return this.TMRSOERC;
    }

    public void setTMRSOERC(int TMRSOERC) {
        this.TMRSOERC = TMRSOERC;
    }

    public int getTMRSOCNS() {
        return this.TMRSOCNS;
    }

    public void setTMRSOCNS(int TMRSOCNS) {
        this.TMRSOCNS = TMRSOCNS;
    }

    public int getTMRSOCPS() {
        return this.TMRSOCPS;
    }

    public void setTMRSOCPS(int TMRSOCPS) {
        this.TMRSOCPS = TMRSOCPS;
    }

    public int getTMRSONHW() {
        return this.TMRSONHW;
    }

    public void setTMRSONHW(int TMRSONHW) {
        this.TMRSONHW = TMRSONHW;
    }

    public int getTMRSOPHW() {
        return this.TMRSOPHW;
    }

    public void setTMRSOPHW(int TMRSOPHW) {
        this.TMRSOPHW = TMRSOPHW;
    }

    public int getTMRSORCT() {
        return this.TMRSORCT;
    }

}
