/*
 * Holds the state kept for one address space: its identifiers and ASNs, the current load module
 * and CSECT bounds, and 64-slot tables keyed by processor number for PSWs, processor rows, work
 * units, thread blocks, task blocks, SRBs and trace entries. The constructor sets every PSW slot
 * to 0, fills both processor-row tables and the work-unit table with empty objects, and leaves the
 * other tables null. Readers can therefore get a row or work unit for any processor 0–63 without a
 * null check until a setter stores null, but must check the other tables. Setting the current PSW
 * also looks up its location through the symbol directory passed to the constructor.
 */
package com.ZENVALIX;

///////////////////////////////////////////////////////////////////////////////////////////////////////////////
//																						             		 //
//    APDA holds the flags, locations and per-processor lists (PSWs, processor rows, work units, thread      //
// blocks, task blocks, SRBs and trace entries) kept for one address space.                                  //
//																									         //
///////////////////////////////////////////////////////////////////////////////////////////////////////////////

public class APDA {

	//general.
	private APSD							symbolDirectory;
	private String							APDAASID;									//asid
	private String							APDALMNM;									//load module name.
	private int 							APDALMBG;									//load module begin.
	private int 							APDALMND;									//load module end.
	private int 							APDALMOF;									//load module offset.
	private int 							APDAPSW;									//current PSW.
	private int								csLevel;									//CSECT level.
	private String							csName;										//CSECT name.
	private int 							csBegin;									//CSECT begin.
	private int								APDACSND;									//CSECT end.
	private int								APDACSOF;									//CSECT offset.
	private APLF							APDALFNT;
	private APSC							APDACSNT;
	private String							APDAPASN;									//primary ASN.
	private String							opAsn;
	private int								opPsw;
	private String							APDASASN;									//secondary ASN.
	private String							APDAHASN;									//home ASN.
	/**
	 * Reached only through getAPDATHRD and setAPDATHRD, so it is a separate field from wuThread
	 * below, which getAPDAWUTB and setAPDAWUTB use.
	 */
	private THRDBLCK						APDAWUTHRD;
	private THRDBLCK						wuThread;									//work unit thread block.
	private String							pcNumber;
	private APTB							APDACRTB;
	private APSRB							APDACRSR;
	private String							APDAWUAD;
	private boolean							attachedSrbMode;
	private boolean							DAF1GEND;
	private boolean							f1Cdb2;
	
	private long							APDATTOD;
	
	////////////////Arrays indexed by processor number, 64 elements each.
	private int[]							pswByProcessor;								//PSW per processor.
	private APPROW[]						APDAPROW; 									//processor row per processor.
	/**
	 * A second 64-slot row table, filled with empty APPROW objects by the constructor and handed
	 * out whole by getAPDAPREV.
	 */
	private APPROW[]						APDAPREV;
	private APPRWU[]						prWorkUnits;								//work unit per processor.
	/**
	 * These five tables are allocated at declaration, so they exist before the constructor body
	 * runs; the constructor's loops only restate the default null in each slot.
	 */
	private THRDBLCK[]						APDAPR_WUTHRD =new THRDBLCK[64];			//work unit thread block per processor.
	private THRDBLCK[]						APDAPREV_WU= new THRDBLCK[64];				//reserved for the WU ThreadBlocks in each of several processors.
	private THRDBLCK[]						APDAPREV_LMOD= new THRDBLCK[64];			//reserved for the LMOD ThreadBlocks in each of several processors.
	private THRDBLCK[]						APDAPREV_CSCT= new THRDBLCK[64];			//reserved for the CSCT ThreadBlocks in each of several processors.
	private THRDBLCK[]						APDAPREV_CSGR= new THRDBLCK[64];			//reserved for the CSGR ThreadBlocks in each of several processors.
	private APTB[]							taskBlocks;									//APTB per processor.
	private APSRB[]							srbs;	                                    //APSR per processor.
	private APMM							memoryMap; 									//head of Memory Map.
	private APSC							addressRange;	 							//chain to APSCs to map the address ranges.
	
	private APPFRQ							perfRequest;
	private int 							genNumber;
	private String							APDA64PC;
	private String							APDAISGE;
	private String							APDAGRS;
	private TTE[]							APDAEXPL;									//trace entry per processor.
	private String							APDATTE_Loc;								//PSW location resolved from the symbol directory.
	
	public APDA(String asid, APSD Symbols) {
		
		this.symbolDirectory=Symbols;
		this.APDAASID=asid;
		// The ASNs start as "0000" rather than null, so their getters return a string even before
		// any setter has run.
		this.APDAPASN="0000";
		this.APDAHASN="0000";
		this.APDASASN="0000";
		
		this.pswByProcessor=new int[64];
		// Every slot starts at 0, the same value getAPDAPSWP returns for a processor number
		// outside the table, so callers cannot tell an unset slot from a bad index.
		for(int i=0; i<pswByProcessor.length; i++){pswByProcessor[i]=0;}
		
		this.APDAPROW= new APPROW[64];
		for(int i=0; i<this.APDAPROW.length; i++){
			APPROW approw;
			// Empty rows, so getAPDAPROW returns an object for processors 0–63 until setAPDAPROW
			// stores something else.
			approw=new APPROW(null,null);
			this.APDAPROW[i]= approw;
		}
		this.APDAPREV= new APPROW[64];
		for(int i=0; i<this.APDAPREV.length;i++){
			APPROW approw;
			approw=new APPROW(null,null);
			this.APDAPREV[i]= approw;
		}
		this.opAsn="0000";
	
		this.prWorkUnits= new APPRWU[64];
		for(int i=0; i<prWorkUnits.length; i++){
			APPRWU apprwu;
			// Each processor gets a work unit whose address, SRB and task block are null, so
			// getAPDAPRWU returns this empty unit, not null, for a valid processor that was never
			// set.
			apprwu= new APPRWU(null);
			apprwu.setPRWUAD(null);
			apprwu.setPRWUAPSR(null);
			apprwu.setPRWUAPTB(null);
			this.prWorkUnits[i]= apprwu;
		}
		for(int i=0; i<APDAPR_WUTHRD.length; i++){APDAPR_WUTHRD[i]=null;}
		for(int i=0; i<APDAPREV_WU.length; i++){APDAPREV_WU[i]=null;}	
		for(int i=0; i<APDAPREV_LMOD.length; i++){APDAPREV_LMOD[i]=null;}
		for(int i=0; i<APDAPREV_CSCT.length; i++){APDAPREV_CSCT[i]=null;}
		for(int i=0; i<APDAPREV_CSGR.length; i++){APDAPREV_CSGR[i]=null;}
		// Task blocks, SRBs and trace entries have no defaults, so their getters return null until
		// the matching setter fills the slot.
		this.taskBlocks= new APTB[64];
		this.srbs=new APSRB[64];
		this.APDAEXPL=new TTE[64];
		for(int i=0; i<this.APDAEXPL.length; i++){this.APDAEXPL[i]=null;}
	}
    
    public int getAPDALMOF() {
		return APDALMOF;
	}
	public void setAPDALMOF(int aPDALMOF) {
		APDALMOF = aPDALMOF;
	}
	public int getAPDAPSW() {
		return APDAPSW;
	}
	public void setAPDAPSW(int aPDAPSW) {
		this.APDAPSW = aPDAPSW;
		// The location is recomputed on each call, so getAPDATTE_Loc follows the latest PSW unless
		// setAPDATTE_Loc is called afterwards.
		String loc=symbolDirectory.idPSWLOC(aPDAPSW);		//resolve the PSW location from the symbol directory.
		this.APDATTE_Loc=loc;
	}
	 
	public int getAPDACSNL() {return csLevel;}
	public void setAPDACSNL(int aPDACSNL) {csLevel = aPDACSNL;}
	public APSC getAPDACSNT() {return APDACSNT;}
	public void setAPDACSNT(APSC aPDACSNT) {APDACSNT = aPDACSNT;}
    
	
	public String getAPDAPASN() {return APDAPASN;}
	public void setAPDAPASN(String aPDAPASN) {APDAPASN = aPDAPASN;}
	/**
	 * Backed by opAsn, which starts at "0000" like the other ASNs and is set only through this
	 * pair.
	 */
	public String getAPDAOPSN() {return opAsn;}
	public void setAPDAOPSN(String aPDAOPSN) {opAsn = aPDAOPSN;}
	public String getAPDAHASN() {return APDAHASN;}
	public void setAPDAHASN(String aPDAHASN) {APDAHASN = aPDAHASN;}
	public boolean isDATTSRBM() {return attachedSrbMode;}
	public void setDATTSRBM(boolean DATTSRBM) {attachedSrbMode = DATTSRBM;}

	public boolean isDAF1GEND() {
		return DAF1GEND;
	}
	public void setDAF1GEND(boolean dAF1GEND) {
		DAF1GEND = dAF1GEND;
	}
	public THRDBLCK getAPDAWUTB() {return wuThread;}
	public void setAPDAWUTB(THRDBLCK aPDAWUTB) {wuThread = aPDAWUTB;}
	public String getAPDAPCnbr() {return pcNumber;}
	public void setAPDAPCnbr(String aPDAPCnbr) {pcNumber = aPDAPCnbr;}
    
	//returns 0 for a processor number outside the table.
	public int getAPDAPSWP(int prnbr){
		// This default is kept when the index is out of range; for example, prnbr 64 or -1 raises
		// ArrayIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException, so 0 comes
		// back.
		int i=0;
		try{
			i = pswByProcessor[prnbr];
		}
			catch(IndexOutOfBoundsException ex){
		}
		return i;
	}
	/**
	 * Unlike the getter, this setter has no guard, so a processor number outside 0–63 throws here.
	 */
	public void setAPDAPSWP(int prnbr, int PSWA) {pswByProcessor[prnbr] = PSWA;}    
	public APLF getAPDALFNT() {return APDALFNT;}
	public void setAPDALFNT(APLF aPDALFNT) {APDALFNT = aPDALFNT;}
	public int getAPDALMBG() {return APDALMBG;}
	public void setAPDALMBG(int aPDALMBG) {APDALMBG = aPDALMBG;}
	public int getAPDALMND() {return APDALMND;}
	public void setAPDALMND(int aPDALMND) {APDALMND = aPDALMND;}
	public String getAPDALMNM() {return APDALMNM;}
	public void setAPDALMNM(String aPDALMNM) {APDALMNM = aPDALMNM;}
	public APMM getAPDAAPMM() {return memoryMap;}
	public void setAPDAAPMM(APMM aPDAAPMM) {memoryMap = aPDAAPMM;}
	public THRDBLCK getAPDATHRD() {return APDAWUTHRD;}
	public void setAPDATHRD(THRDBLCK aPDATHRD) {APDAWUTHRD = aPDATHRD;}
	public String getAPDAWUAD() {return APDAWUAD;}
	public void setAPDAWUAD(String aPDAWUAD) {APDAWUAD = aPDAWUAD;}	
	
	public long getAPDATTOD() {return APDATTOD;}
	public void setAPDATTOD(long aPDATTOD) {APDATTOD = aPDATTOD;}
	public String getAPDACSNM() {return csName;}
	public void setAPDACSNM(String aPDACSNM) {csName = aPDACSNM;}
	public int getAPDACSBG() {return csBegin;}
	public void setAPDACSBG(int aPDACSBG) {this.csBegin = aPDACSBG;}
	
	public int getAPDACSND() {return APDACSND;}
	public void setAPDACSND(int aPDACSND) {APDACSND = aPDACSND;}
	public APSC getAPDAAPSC() {return addressRange;}
	public void setAPDAAPSC(APSC aPDAAPSC) {addressRange = aPDAAPSC;}
	public int getAPDACSOF() {return APDACSOF;}
	public void setAPDACSOF(int aPDACSOF) {APDACSOF = aPDACSOF;}
	/**
	 * Plain storage, so setting it does not resolve a location as setAPDAPSW does.
	 */
	public int getAPDAOPSW() {return opPsw;}
	public void setAPDAOPSW(int aPDAOPSW) {opPsw = aPDAOPSW;}
	
	//returns null for a processor number outside the table.
	public APPRWU getAPDAPRWU(int TTEPFXPR){APPRWU prnbr=null;
		// As with the PSW table, an index outside 0–63 is caught and null is returned.
		try{prnbr=prWorkUnits[TTEPFXPR];}
			catch(IndexOutOfBoundsException ex){}
		return prnbr;
	}
	/**
	 * This can store null, after which getAPDAPRWU also returns null for a valid processor.
	 */
	public void setAPDAPRWU(int TTEPFXPR, APPRWU apprwu ) {prWorkUnits[TTEPFXPR] = apprwu;}
	
	public APTB getAPDACRTB() {return APDACRTB;}
	public void setAPDACRTB(APTB aPDACRTB) {APDACRTB = aPDACRTB;}
	public APSRB getAPDACRSR() {return APDACRSR;}
	public void setAPDACRSR(APSRB aPDACRSR) {APDACRSR = aPDACRSR;}
	public APPFRQ getAPDAPFRQ() {return perfRequest;}
	public void setAPDAPFRQ(APPFRQ aPDAPFRQ) {perfRequest = aPDAPFRQ;}
	/**
	 * Not guarded, so an index outside 0–63 throws, unlike the PSW and work-unit getters.
	 */
	public APPROW getAPDAPROW(int TTEPFXPR){
		return APDAPROW[TTEPFXPR];
	}
	public void setAPDAPROW(APPROW approw, int TTEPFXPR) {APDAPROW[TTEPFXPR] = approw;}
	/**
	 * Returns the live array, so a caller's writes into it change this address space's rows
	 * directly.
	 */
	public APPROW[] getAPDAPREV() {return APDAPREV;}
	public void setAPDAPREV(int pr, APPROW approw) {this.APDAPREV[pr] = approw;}
	public String getAPDAASID() {return APDAASID;}
	public void setAPDAASID(String aPDAASID) {APDAASID = aPDAASID;}
	/**
	 * Not guarded, and it returns null for a processor whose task block was never set.
	 */
	public APTB getAPDAAPTB(int processor) {
		return this.taskBlocks[processor];
	}
	public void setAPDAAPTB(APTB aptb, int processor) {
		  this.taskBlocks[processor]=aptb;
	}
	public APSRB getAPDAAPSR(int processor) {return this.srbs[processor];}
	public void setAPDAAPSR(APSRB apsrb, int processor) {
		  this.srbs[processor]=apsrb;
	}
	public int getAPDAGNNM() {return genNumber;}
	public void setAPDAGNNM(int aPDAGNNM) {genNumber = aPDAGNNM;}
	/**
	 * This table and the four thread-block tables below are unguarded and start null, so check for
	 * null before using a result.
	 */
	public THRDBLCK getAPDAPR_WUTHRD(int pr) {return APDAPR_WUTHRD[pr];}
	public void setAPDAPR_WUTHRD(int pr, THRDBLCK WUTHRD) {APDAPR_WUTHRD[pr] = WUTHRD;}

	/**
	 * Returns the trace entry last stored for the processor by setAPDAEXPL, or null if none was
	 * stored; an index outside 0–63 throws.
	 */
	public TTE getAPDAEXPL(int prnbr){
		return this.APDAEXPL[prnbr];
	}
	
	public void setAPDAEXPL(int prnbr, TTE tte){
		this.APDAEXPL[prnbr]=tte;
	}
	
	public void setAPDAPREV_WU(THRDBLCK thrdblck, int pr) {
		  this.APDAPREV_WU[pr]=thrdblck;
	}
	public void setAPDAPREV_LMOD(THRDBLCK thrdblck, int pr) {
		  this.APDAPREV_LMOD[pr]=thrdblck;
	}
	public void setAPDAPREV_CSCT(THRDBLCK thrdblck, int pr) {
		  this.APDAPREV_CSCT[pr]=thrdblck;
	}
	public void setAPDAPREV_CSGR(THRDBLCK thrdblck, int pr) {
		  this.APDAPREV_CSGR[pr]=thrdblck;
	}
	public THRDBLCK getAPDAPREV_WU(int pr) {return this.APDAPREV_WU[pr];}
	public THRDBLCK getAPDAPREV_LMOD(int pr) {return this.APDAPREV_LMOD[pr];}
	public THRDBLCK getAPDAPREV_CSCT(int pr) {return this.APDAPREV_CSCT[pr];}
	public THRDBLCK getAPDAPREV_CSGR(int pr) {return this.APDAPREV_CSGR[pr];}
	
	public boolean isDAF1CDB2() {
		return f1Cdb2;
	}
	public void setDAF1CDB2(boolean dAF1CDB2) {
		f1Cdb2 = dAF1CDB2;
	}
	public String getAPDATTE_Loc() {
		return APDATTE_Loc;
	}
	/**
	 * This overrides the location computed by setAPDAPSW, but only until the next setAPDAPSW call
	 * replaces it.
	 */
	public void setAPDATTE_Loc(String aPDATTE_Loc) {
		APDATTE_Loc = aPDATTE_Loc;
	}
}
