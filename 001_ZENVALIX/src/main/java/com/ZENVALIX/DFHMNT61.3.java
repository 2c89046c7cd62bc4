package com.ZENVALIX;

/**
 * Holds a set of private int counter fields, each with a getter and a setter.
 */
public class DFHMNT61
{
    private int TMRPCUSE;
    private int TMRPC31A, TMRPCUSB, TMRPCCAH, TMRPCCBH, TMRPCRAH, TMRPCRBH;
    private int TMRPCSAH, TMRPCSBH, TMRFCGC, TMRFCPC, TMRFCBC, TMRFCAC, TMRFCDC;
    private int TMRFCTC, TMRFCAMC, TMRTDGC, TMRTDPC, TMRTDRC, TMRTDTC, TMRTSGC;
    private int TMRTSPAC, TMRTSPMC, TMRTSGSC, TMRTSPSC, TMRTSTC, TMRBMMC;
    private int TMRBMIC, TMRBMOC, TMRBMTC, TMRPCLIC, TMRPCXC, TMRPCLOC, TMRPCLUC;
    private int TMRPCDPL, TMRPCDLL, TMRPCDRL, TMRPCLCC, TMRPCXCC, TMRPCDCC;
    private int TMRPCRCC, TMRPCRCL, TMRJNLCT, TMRLGWCT, TMRICC, TMRICTC, TMRICSCC;
    private int TMRICSCD, TMRICSRC, TMRICSRD, TMRSPPC, TMRCFACT, TMRSZACT, TMRSZRCT;
    private int TMRSZSCT, TMRSZTCT, TMRSZCOT, TMRSZCIN, TMRSZATO, TMRSZRTO, TMRSZTOT;
    private int TMRBARSC, TMRBARAC, TMRBALKC, TMRBADPC, TMRBADAC, TMRBTPAC, TMRBSPAC;
    private int TMRBRPAC, TMRBDCPC, TMRBAAPC, TMRBATPC, TMRBAPDC, TMRBAADC, TMRBATCC;
    private int TMRBAREC, TMRBADIC, TMRBATAC, TMRBATEC, TMRWBRCT, TMRWBCIN, TMRWBSCT;
    private int TMRWBCOT, TMRWBTC, TMRWBRPR, TMRWBRPW, TMRWBERC, TMRWBBRC, TMRWBRRC;
    private int TMRWBWRC, TMRDHCRC, TMRDHINC, TMRDHSTC, TMRDHRTC, TMRDHDLC, TMRDHTC;
    private int TMRDHTDL, TMRSOBEN, TMRSOBDE, TMRSOERC, TMRSOCNS, TMRSOCPS;
    private int TMRSONHW, TMRSOPHW;

    public void setTMRPCUSE(int TMRPCUSE)
    {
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
        this.TMRSPPC = TMRSPPC;
    }

    public int getTMRCFACT()
    {
        return TMRCFACT;
    }

    public void setTMRCFACT(int TMRCFACT)
    {
        this.TMRCFACT = TMRCFACT;
    }

    public int getTMRSZACT()
    {
        return TMRSZACT;
    }

    public void setTMRSZACT(int TMRSZACT)
    {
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
}
