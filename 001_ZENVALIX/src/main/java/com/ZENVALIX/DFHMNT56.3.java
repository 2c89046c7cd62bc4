package com.ZENVALIX;

// Monitoring counters and elapsed times, each held in a plain field with its accessors.
public class DFHMNT56 {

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



    public void setTMRSORCT (int value ) {
        TMRSORCT = value ;
    }

    public int getTMRSOCIN ( ) {
        return TMRSOCIN ;
    }

    public void setTMRSOCIN (int value ) {
        TMRSOCIN = value ;
    }

    public int getTMRSOSCT ( ) {
        return TMRSOSCT ;
    }

    public void setTMRSOSCT (int value ) {
        TMRSOSCT = value ;
    }

    public int getTMRSOCOT ( ) {
        return TMRSOCOT ;
    }

    public void setTMRSOCOT (int value ) {
        TMRSOCOT = value ;
    }

    public int getTMRSOTC ( ) {
        return TMRSOTC ;
    }

    public void setTMRSOTC (int value ) {
        TMRSOTC = value ;
    }

    public int getTMRSOIMC ( ) {
        return TMRSOIMC ;
    }

    public void setTMRSOIMC (int value ) {
        TMRSOIMC = value ;
    }

    public int getTMRSOI1C ( ) {
        return TMRSOI1C ;
    }

    public void setTMRSOI1C (int value ) {
        TMRSOI1C = value ;
    }

    public int getTMRSOOMC ( ) {
        return TMRSOOMC ;
    }

    public void setTMRSOOMC (int value ) {
        TMRSOOMC = value ;
    }

    public int getTMRSOO1C ( ) {
        return TMRSOO1C ;
    }

    public void setTMRSOO1C (int value ) {
        TMRSOO1C = value ;
    }

    public int getTMRIMSRC ( ) {
        return TMRIMSRC ;
    }

    public void setTMRIMSRC (int value ) {
        TMRIMSRC = value ;
    }

    public int getTMRDB2RC ( ) {
        return TMRDB2RC ;
    }

    public void setTMRDB2RC (int value ) {
        TMRDB2RC = value ;
    }

    public int getTMRWMQRC ( ) {
        return TMRWMQRC ;
    }

    public void setTMRWMQRC (int value ) {
        TMRWMQRC = value ;
    }

    public int getTMRTCBAC ( ) {
        return TMRTCBAC ;
    }

    public void setTMRTCBAC (int value ) {
        TMRTCBAC = value ;
    }

    public int getTMRDSTHW ( ) {
        return TMRDSTHW ;
    }

    public void setTMRDSTHW (int value ) {
        TMRDSTHW = value ;
    }

    public int getTMRWBROC ( ) {
        return TMRWBROC ;
    }

    public void setTMRWBROC (int value ) {
        TMRWBROC = value ;
    }

    public int getTMRWBWOC ( ) {
        return TMRWBWOC ;
    }

    public void setTMRWBWOC (int value ) {
        TMRWBWOC = value ;
    }

    public int getTMRWBIRC ( ) {
        return TMRWBIRC ;
    }

    public void setTMRWBIRC (int value ) {
        TMRWBIRC = value ;
    }

    public int getTMRWBI1C ( ) {
        return TMRWBI1C ;
    }

    public void setTMRWBI1C (int value ) {
        TMRWBI1C = value ;
    }

    public int getTMRWBOSC ( ) {
        return TMRWBOSC ;
    }

    public void setTMRWBOSC (int value ) {
        TMRWBOSC = value ;
    }

    public int getTMRWBO1C ( ) {
        return TMRWBO1C ;
    }

    public void setTMRWBO1C (int value ) {
        TMRWBO1C = value ;
    }

    public int getTMRWBPRC ( ) {
        return TMRWBPRC ;
    }

    public void setTMRWBPRC (int value ) {
        TMRWBPRC = value ;
    }

    public int getTMRWBBOC ( ) {
        return TMRWBBOC ;
    }

    public void setTMRWBBOC (int value ) {
        TMRWBBOC = value ;
    }

    public int getTMRWBIWC ( ) {
        return TMRWBIWC ;
    }

    public void setTMRWBIWC (int value ) {
        TMRWBIWC = value ;
    }

    public int getTMRWBRDL ( ) {
        return TMRWBRDL ;
    }

    public void setTMRWBRDL (int value ) {
        TMRWBRDL = value ;
    }

    public int getTMRWBWDL ( ) {
        return TMRWBWDL ;
    }

    public void setTMRWBWDL (int value ) {
        TMRWBWDL = value ;
    }

    public int getTMRPGCTC ( ) {
        return TMRPGCTC ;
    }

    public void setTMRPGCTC (int value ) {
        TMRPGCTC = value ;
    }

    public int getTMRPGBCC ( ) {
        return TMRPGBCC ;
    }

    public void setTMRPGBCC (int value ) {
        TMRPGBCC = value ;
    }

    public int getTMRPGGCC ( ) {
        return TMRPGGCC ;
    }

    public void setTMRPGGCC (int value ) {
        TMRPGGCC = value ;
    }

    public int getTMRPGPCC ( ) {
        return TMRPGPCC ;
    }

    public void setTMRPGPCC (int value ) {
        TMRPGPCC = value ;
    }

    public int getTMRPGMCC ( ) {
        return TMRPGMCC ;
    }

    public void setTMRPGMCC (int value ) {
        TMRPGMCC = value ;
    }

    public int getTMRPGGCL ( ) {
        return TMRPGGCL ;
    }

    public void setTMRPGGCL (int value ) {
        TMRPGGCL = value ;
    }

    public int getTMRPGPCL ( ) {
        return TMRPGPCL ;
    }

    public void setTMRPGPCL (int value ) {
        TMRPGPCL = value ;
    }

    public int getTMRPGCCC ( ) {
        return TMRPGCCC ;
    }

    public void setTMRPGCCC (int value ) {
        TMRPGCCC = value ;
    }

    public int getTMRPGCSH ( ) {
        return TMRPGCSH ;
    }

    public void setTMRPGCSH (int value ) {
        TMRPGCSH = value ;
    }

    public int getTMRISACT ( ) {
        return TMRISACT ;
    }

    public void setTMRISACT (int value ) {
        TMRISACT = value ;
    }

    public int getTMREICTC ( ) {
        return TMREICTC ;
    }

    public void setTMREICTC (int value ) {
        TMREICTC = value ;
    }

    public int getTMRECSGE ( ) {
        return TMRECSGE ;
    }

    public void setTMRECSGE (int value ) {
        TMRECSGE = value ;
    }

    public int getTMRECFOC ( ) {
        return TMRECFOC ;
    }

    public void setTMRECFOC (int value ) {
        TMRECFOC = value ;
    }

    public int getTMRECEVC ( ) {
        return TMRECEVC ;
    }

    public void setTMRECEVC (int value ) {
        TMRECEVC = value ;
    }

    public int getTMRECSEC ( ) {
        return TMRECSEC ;
    }

    public void setTMRECSEC (int value ) {
        TMRECSEC = value ;
    }

    public int getTMRTIATC ( ) {
        return TMRTIATC ;
    }

    public void setTMRTIATC (int value ) {
        TMRTIATC = value ;
    }

    public int getTMRTITC ( ) {
        return TMRTITC ;
    }

    public void setTMRTITC (int value ) {
        TMRTITC = value ;
    }

    public int getTMRBFDGC ( ) {
        return TMRBFDGC ;
    }

    public void setTMRBFDGC (int value ) {
        TMRBFDGC = value ;
    }

    public int getTMRBFTC ( ) {
        return TMRBFTC ;
    }

    public void setTMRBFTC (int value ) {
        TMRBFTC = value ;
    }

    public int getTMRMLTDL ( ) {
        return TMRMLTDL ;
    }

    public void setTMRMLTDL (int value ) {
        TMRMLTDL = value ;
    }

    public int getTMRMLXTC ( ) {
        return TMRMLXTC ;
    }

    public void setTMRMLXTC (int value ) {
        TMRMLXTC = value ;
    }

    public int getTMRWSCBC ( ) {
        return TMRWSCBC ;
    }

    public void setTMRWSCBC (int value ) {
        TMRWSCBC = value ;
    }

    public int getTMRWSCGC ( ) {
        return TMRWSCGC ;
    }

    public void setTMRWSCGC (int value ) {
        TMRWSCGC = value ;
    }

    public int getTMRWSEPC ( ) {
        return TMRWSEPC ;
    }

    public void setTMRWSEPC (int value ) {
        TMRWSEPC = value ;
    }

    public int getTMRWSATC ( ) {
        return TMRWSATC ;
    }

    public void setTMRWSATC (int value ) {
        TMRWSATC = value ;
    }

    public int getTMRWSFCC ( ) {
        return TMRWSFCC ;
    }

    public void setTMRWSFCC (int value ) {
        TMRWSFCC = value ;
    }

    public int getTMRWSFTC ( ) {
        return TMRWSFTC ;
    }

    public void setTMRWSFTC (int value ) {
        TMRWSFTC = value ;
    }

    public int getTMRWSSFC ( ) {
        return TMRWSSFC ;
    }

    public void setTMRWSSFC (int value ) {
        TMRWSSFC = value ;
    }

    public int getTMRWSQBL ( ) {
        return TMRWSQBL ;
    }

    public void setTMRWSQBL (int value ) {
        TMRWSQBL = value ;
    }

    public int getTMRWSRBL ( ) {
        return TMRWSRBL ;
    }

    public void setTMRWSRBL (int value ) {
        TMRWSRBL = value ;
    }

    public int getTMRJSRQL ( ) {
        return TMRJSRQL ;
    }

    public void setTMRJSRQL (int value ) {
        TMRJSRQL = value ;
    }

    public int getTMRJSRPL ( ) {
        return TMRJSRPL ;
    }

    public void setTMRJSRPL (int value ) {
        TMRJSRPL = value ;
    }

    public int getTMRMPPTX ( ) {
        return TMRMPPTX ;
    }

    public void setTMRMPPTX (int value ) {
        TMRMPPTX = value ;
    }

    public int getTMRNCGET ( ) {
        return TMRNCGET ;
    }

    public void setTMRNCGET (int value ) {
        TMRNCGET = value ;
    }

    public int getTMRASTC ( ) {
        return TMRASTC ;
    }

    public void setTMRASTC (int value ) {
        TMRASTC = value ;
    }

    public int getTMRASRNC ( ) {
        return TMRASRNC ;
    }

    public void setTMRASRNC (int value ) {
        TMRASRNC = value ;
    }

    public int getTMRASFTC ( ) {
        return TMRASFTC ;
    }

    public void setTMRASFTC (int value ) {
        TMRASFTC = value ;
    }

    public int getTMRASFRC ( ) {
        return TMRASFRC ;
    }

    public void setTMRASFRC (int value ) {
        TMRASFRC = value ;
    }

    public int getTMRMPSRE ( ) {
        return TMRMPSRE ;
    }

    public void setTMRMPSRE (int value ) {
        TMRMPSRE = value ;
    }

    public int getTMRMPSRA ( ) {
        return TMRMPSRA ;
    }

    public void setTMRMPSRA (int value ) {
        TMRMPSRA = value ;
    }

    public long getTMRDISTELPS ( ) {
        return TMRDISTELPS ;
    }

    public void setTMRDISTELPS (long value ) {
        TMRDISTELPS = value ;
    }

    public int getTMRDISTCNT ( ) {
        return TMRDISTCNT ;
    }

    public void setTMRDISTCNT (int value ) {
        TMRDISTCNT = value ;
    }

    public long getTMRCPUTELPS ( ) {
        return TMRCPUTELPS ;
    }

    public void setTMRCPUTELPS (long value ) {
        TMRCPUTELPS = value ;
    }

    public int getTMRCPUTCNT ( ) {
        return TMRCPUTCNT ;
    }

    public void setTMRCPUTCNT (int value ) {
        TMRCPUTCNT = value ;
    }

    public long getTMRONCPTELPS ( ) {
        return TMRONCPTELPS ;
    }

    public void setTMRONCPTELPS (long value ) {
        TMRONCPTELPS = value ;
    }

    public int getTMRONCPTCNT ( ) {
        return TMRONCPTCNT ;
    }

    public void setTMRONCPTCNT (int value ) {
        TMRONCPTCNT = value ;
    }

    public long getTMROFCPTELPS ( ) {
        return TMROFCPTELPS ;
    }

    public void setTMROFCPTELPS (long value ) {
        TMROFCPTELPS = value ;
    }

    public int getTMROFCPTCNT ( ) {
        return TMROFCPTCNT ;
    }

    public void setTMROFCPTCNT (int value ) {
        TMROFCPTCNT = value ;
    }

    public long getTMRSUSTELPS ( ) {
        return TMRSUSTELPS ;
    }

    public void setTMRSUSTELPS (long value ) {
        TMRSUSTELPS = value ;
    }

    public int getTMRSUSTCNT ( ) {
        return TMRSUSTCNT ;
    }

    public void setTMRSUSTCNT (int value ) {
        TMRSUSTCNT = value ;
    }

    public long getTMRDWTELPS ( ) {
        return TMRDWTELPS ;
    }

    public void setTMRDWTELPS (long value ) {
        TMRDWTELPS = value ;
    }

    public int getTMRDWTCNT ( ) {
        return TMRDWTCNT ;
    }

    public void setTMRDWTCNT (int value ) {
        TMRDWTCNT = value ;
    }

    public long getTMRQRDSPELPS ( ) {
        return TMRQRDSPELPS ;
    }

    public void setTMRQRDSPELPS (long value ) {
        TMRQRDSPELPS = value ;
    }

    public int getTMRQRDSPCNT ( ) {
        return TMRQRDSPCNT ;
    }

    public void setTMRQRDSPCNT (int value ) {
        TMRQRDSPCNT = value ;
    }

    public long getTMRQRCPUELPS ( ) {
        return TMRQRCPUELPS ;
    }

    public void setTMRQRCPUELPS (long value ) {
        TMRQRCPUELPS = value ;
    }

    public int getTMRQRCPUCNT ( ) {
        return TMRQRCPUCNT ;
    }

    public void setTMRQRCPUCNT (int value ) {
        TMRQRCPUCNT = value ;
    }

    public long getTMRMSDSPELPS ( ) {
        return TMRMSDSPELPS ;
    }

    public void setTMRMSDSPELPS (long value ) {
        TMRMSDSPELPS = value ;
    }

    public int getTMRMSDSPCNT ( ) {
        return TMRMSDSPCNT ;
    }

    public void setTMRMSDSPCNT (int value ) {
        TMRMSDSPCNT = value ;
    }

    public long getTMRMSCPUELPS ( ) {
        return TMRMSCPUELPS ;
    }

    public void setTMRMSCPUELPS (long value ) {
        TMRMSCPUELPS = value ;
    }

    public int getTMRMSCPUCNT ( ) {
        return TMRMSCPUCNT ;
    }

    public void setTMRMSCPUCNT (int value ) {
        TMRMSCPUCNT = value ;
    }

    public long getTMRRODSPELPS ( ) {
        return TMRRODSPELPS ;
    }

    public void setTMRRODSPELPS (long value ) {
        TMRRODSPELPS = value ;
    }

    public int getTMRRODSPCNT ( ) {
        return TMRRODSPCNT ;
    }

    public void setTMRRODSPCNT (int value ) {
        TMRRODSPCNT = value ;
    }

    public long getTMRROCPUELPS ( ) {
        return TMRROCPUELPS ;
    }

    public void setTMRROCPUELPS (long value ) {
        TMRROCPUELPS = value ;
    }

    public int getTMRROCPUCNT ( ) {
        return TMRROCPUCNT ;
    }

    public void setTMRROCPUCNT (int value ) {
        TMRROCPUCNT = value ;
    }

    public long getTMRKY8DSELPS ( ) {
        return TMRKY8DSELPS ;
    }

    public void setTMRKY8DSELPS (long value ) {
        TMRKY8DSELPS = value ;
    }

    public int getTMRKY8DSCNT ( ) {
        return TMRKY8DSCNT ;
    }

    public void setTMRKY8DSCNT (int value ) {
        TMRKY8DSCNT = value ;
    }

    public long getTMRKY8CPELPS ( ) {
        return TMRKY8CPELPS ;
    }

    public void setTMRKY8CPELPS (long value ) {
        TMRKY8CPELPS = value ;
    }

    public int getTMRKY8CPCNT ( ) {
        return TMRKY8CPCNT ;
    }

    public void setTMRKY8CPCNT (int value ) {
        TMRKY8CPCNT = value ;
    }

    public long getTMRKY9DSELPS ( ) {
        return TMRKY9DSELPS ;
    }

    public void setTMRKY9DSELPS (long value ) {
        TMRKY9DSELPS = value ;
    }

    public int getTMRKY9DSCNT ( ) {
        return TMRKY9DSCNT ;
    }

    public void setTMRKY9DSCNT (int value ) {
        TMRKY9DSCNT = value ;
    }

    public long getTMRKY9CPELPS ( ) {
        return TMRKY9CPELPS ;
    }

    public void setTMRKY9CPELPS (long value ) {
        TMRKY9CPELPS = value ;
    }

}
