package com.ZENVALIX;

public class DFHMNT55 {

    private int TMRSC64G = 0;
    public void setTMRSC64G (int TMRSC64G) {
        this.TMRSC64G = TMRSC64G;
    }

    private int TMRSC64F = 0;
    public int getTMRSC64F() {
        return TMRSC64F;
    }
    public void setTMRSC64F (int TMRSC64F) {
        this.TMRSC64F = TMRSC64F;
    }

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

    private int TMRSPPC = 0;
    public int getTMRSPPC() {
        return TMRSPPC;
    }
    public void setTMRSPPC (int TMRSPPC) {
        this.TMRSPPC = TMRSPPC;
    }


    private int TMRCFACT = 0;
    public int getTMRCFACT() {
        return TMRCFACT;
    }
    public void setTMRCFACT (int TMRCFACT) {
        this.TMRCFACT = TMRCFACT;
    }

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
}
