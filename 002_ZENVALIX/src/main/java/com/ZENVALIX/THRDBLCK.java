/*
 * Builds and updates the profile nodes that trace processing hangs under an address space; this
 * one class serves as the work unit, LMOD, LMGR, CSECT, PSW, CICS transaction major and minor,
 * program, CSECT and PSW block, told apart by threadType and the kind flags. The set... builders
 * fill a block passed in as a parameter, and most of them read the address space's current trace
 * entry (getAPASTTE) and dispatch data, so that entry must be in place before they are called.
 * Several add and find methods keep singly linked chains, some ordered by PSW or CSECT begin
 * address, beside hash indexes by name or address. UPDTPFDT takes one trace entry and adds event,
 * interval, SVC, program call and CICS function counts to a chosen block. ETRPFDTD folds a
 * transaction minor's program, CSECT and PSW tree into its major, and each constructed block
 * registers itself with the address space under the next thread number.
 */
package com.ZENVALIX;

import java.util.HashMap;

/**
 * A thread groups the trace table entries of one work unit in an address
 * space. The thread block of the work unit anchors the chains of blocks that
 * are built beneath it.
 * 
 * Each Address Space thread chain for a defined Work Unit includes: Address
 * Space Thread Hierarchy 1 - Work Unit 2 - Load Module 3 - Control Section 4 -
 * PSW
 *
 * Transaction major and minor blocks hold CICS program, CSECT and PSW chains
 * in the same way.
 */
public class THRDBLCK {

	/**
	 * Address space this block belongs to; most builders read the current trace entry from it, so
	 * a block takes whatever entry the address space holds at the time of the call.
	 */
	private APAS addressSpace;
	private APDA dispatchData;
	private APPD perfContext;
	private LogTask logTask;
	/**
	 * Number obtained from the address space's nextTHRDnbr in the constructor and registered
	 * there; the ...Token fields of the chains copy this value beside each object link.
	 */
	private int blockIndex;
	private Connection connection;
	private IPLData iplData;
	private APSD systemData;
	private int seqCount;

	private int nextWuToken;
	/**
	 * Work unit that owns this block: a work unit points to itself, LMOD, LMGR, CSECT and PSW
	 * blocks inherit it from their parent, and transaction minors and programs point to the major
	 * or parent block.
	 */
	private THRDBLCK wuTable;
	/**
	 * Holds one of the TYPE_ constants below and stays null until a set... builder assigns it.
	 */
	private String threadType;

	// threadType values
	private static String TYPE_WU = "WRKU";
	/**
	 * setWUTHRDBLCK assigns TYPE_WU, setLMTHRDBLCK and setProgBlck TYPE_LMOD, setLMGRTHRDBLCK
	 * TYPE_LMGR, the CSECT builders TYPE_CSCT, the PSW builders TYPE_CSGR, the transaction
	 * builders TYPE_TRAN, setTRANPROG TYPE_PROG and setMOSTFREQTHRDBLCK TYPE_PSWU.
	 */
	private static String TYPE_LMOD = "LMOD";
	private static String TYPE_LMGR = "LMGR";
	private static String TYPE_CSCT = "CSCT";
	private static String TYPE_CSGR = "CSGR";
	private static String TYPE_TSEG = "TSEG";
	private static String TYPE_PROG = "PROG";
	private static String TYPE_TRAN = "TRAN";
	private static String TYPE_USER = "USER";
	private static String TYPE_LMWU = "LMWU";
	private static String TYPE_PSWU = "PSWU";

	// cicsKind values:
	private String cicsKind;
	/**
	 * cicsKind is CICS_TRMN on transaction minors and CICS_PROG on the program, CSECT and PSW
	 * blocks built for transactions; other blocks leave it null.
	 */
	private static String CICS_PROG = "PROG";
	private static String CICS_TRAN = "TRAN";
	private static String CICS_TRMN = "TRMN";
	private static String CICS_USER = "USER";
	private static String CICS_XRMI = "XRMI";

	// cicsTypeCode values
	private String cicsTypeCode;
	/**
	 * cicsTypeCode is copied from the task block's getAPTBTYPE in setWUTHRDBLCK and can be read or
	 * replaced through getTHRDTPCI and setTHRDTPCI.
	 */
	private static String TYPE_CIQR = "CIQR";
	private static String TYPE_CICO = "CICO";
	private static String TYPE_CIRO = "CIRO";
	private static String TYPE_CIFO = "CIFO";
	private static String TYPE_CISZ = "CISZ";
	private static String TYPE_CIRP = "CIRP";
	private static String TYPE_CIL8 = "CIL8";
	private static String TYPE_CIL9 = "CIL9";
	private static String TYPE_CISO = "CISO";
	private static String TYPE_CISL = "CISL";
	private static String TYPE_CISP = "CISP";
	private static String TYPE_CIS8 = "CIS8";
	private static String TYPE_CIX8 = "CIX8";
	private static String TYPE_CIX9 = "CIX9";
	private static String TYPE_CIJ8 = "CIJ8";
	private static String TYPE_CIJ9 = "CIJ9";
	private static String TYPE_CIJM = "CIJM";
	private static String TYPE_CID2 = "CID2";
	private static String TYPE_CIJS = "CIJS";

	// flags indicating the kind of thread block
	private boolean isTask;
	private boolean isSrb;
	private boolean isWuThread;
	private boolean isLmod;
	private boolean isCsect;

	// Thread event flags
	private boolean flagEnd;
	/**
	 * Except for flagEnd, these flags change only through the setRD... accessors; flagEnd comes
	 * from the address space's isDAF1GEND when an LMOD is built and is copied down to the LMGR,
	 * CSECT and PSW blocks beneath it.
	 */
	private boolean stLatch;
	private boolean stLatchPa;
	private boolean stIsgE;
	private boolean stIsgW;
	private boolean stEnq;
	private boolean stSuspend;
	private boolean stTimer;
	private boolean stWait;
	private boolean s2Pause;
	private boolean s2Svc;
	private boolean s2Intr;
	private boolean s2Dequeue;
	private boolean s2NoDb2;

	private boolean flagSotr;	// set when the CICS exit type is UERTSOTR
	private boolean flagXpcf;	// set when the CICS exit type is XPCFTCH

	/**
	 * Set on blocks built for CICS transaction programs, CSECTs and PSWs by setProgBlck,
	 * setTRANPROG, setTRANCSCT and setTRANPSW.
	 */
	private boolean isCiTran;
	private boolean s2Xein;
	
	/**
	 * Work unit address: from dispatch data for work units, from the trace entry's getTTESF5TB for
	 * transaction blocks, and copied from the parent for LMOD, LMGR, CSECT and PSW blocks.
	 */
	private String wuAddress;
	private APSRB srbRecord;
	private APTB taskBlock;
	private String wuToken;
	/**
	 * SRB token taken from the trace entry; it keeps that token even when setWUTHRDBLCK follows a
	 * duplicate link to another SRB record.
	 */
	private int srbToken;

	private String name;

	// Additional pointers to support the module Control section hierarchy
	private THRDBLCK nextLmod;
	private int nextLmodToken;
	private String asid;

	/**
	 * Tail of the LMOD chain, kept on the work unit block by addLMTHRDBLCK so an append does not
	 * walk the chain.
	 */
	private THRDBLCK lastLmod;
	private int lastLmodToken;
	
	// index of LMOD blocks by module name
	private HashMap<String,THRDBLCK> lmodIndex;

	// # Additional control items for Modules
	private THRDBLCK nextLmgr;
	/**
	 * Numbers (getTTEPFXNB) of the first and last trace entries a block covers; UPDTPFDT moves
	 * lastTte forward and mergeTotals widens both to cover the source block.
	 */
	private int firstTte;
	private int lastTte;
	/**
	 * Load frame; setTRANMINR copies the major's frame to each minor, and setTRANPROG reads module
	 * bounds from a program block's own frame.
	 */
	private APLF loadFrame;

	private String lmodName;
	private int lmodBegin;
	private int lmodEnd;
	/**
	 * PSW that identifies an LMGR block; addLMGL keeps the chain under an LMOD ascending on it and
	 * findLMGL matches it exactly.
	 */
	private int lmgrPsw;

	private APWT waitRecord;

	/**
	 * Contention record; mergeTotals creates one on the target when the source has one and sums
	 * its five time and count pairs.
	 */
	private APCN contentionTimes;

	private String rgId;

	/**
	 * Begin and end clock values: the prefix time (getTTEPFXTM) for work unit, LMOD, LMGR, CSECT
	 * and PSW blocks, and getTTESF5CK for transaction major and minor, program and transaction
	 * CSECT blocks.
	 */
	private long beginTod;
	private long endTod;

	private THRDBLCK nextCsect;
	private int nextCsectToken;
	/**
	 * Inclusive address range of a CSECT; findCSECT accepts an address equal to either end, and
	 * addCSECT and setTRANCSCT order their chains by csectBegin.
	 */
	private int csectBegin;
	private int csectEnd;
	private APSC csectInfo;
	private short csectNameLen;
	private String csectName;

	private THRDBLCK lastCsect;
	private int lastCsectToken;
	
	// index of CSECT blocks by CSECT name
	private HashMap<String,THRDBLCK> csectIndex;
	
	/**
	 * PSW group key; the PSW builders set it to the same dispatch PSW as pswLow and pswHigh.
	 */
	private int pswGroup;

	private int csectOffset;
	/**
	 * pswLow is the key for findPSW, addPSW, getTRANPSW and the ETRPFDTD PSW merge; every builder
	 * in this class sets pswHigh to the same value.
	 */
	private int pswLow;
	private int pswHigh;

	private THRDBLCK nextPsw;
	private int nextPswToken;
	private THRDBLCK lastPsw;
	private int lastPswToken;
	
	// index of PSW blocks by instruction address
	private HashMap<Integer,THRDBLCK> iaIndex;
	
	/**
	 * Parent block one level up: the work unit for an LMOD, the LMOD for LMGR and CSECT blocks,
	 * the CSECT for a PSW and the major for a transaction minor; addLMTHRDBLCK, addLMGL and addPSW
	 * reach the chain to update through it.
	 */
	private THRDBLCK masterBlock;

	// ===================================================
	// CICs related block data, many fields null for other
	// thread types
	// ===================================================

	private PFD2 pfd2Data;

	/**
	 * UOW id from the trace entry; getTRANMINR matches minors on it, and updateXeot matches
	 * function activities on the same trace field.
	 */
	private long uowId;

	private String tranName;

	private int taskNum;

	private long xpcfTime;

	private Object commandObject;

	private int trexCount;

	private int tsWaitCount;
	
	private THRDBLCK nextTran;
	private THRDBLCK lastTran;
	private long tranElapsed;

	private long lastUowId;
	// chain of completed transactions
	private THRDBLCK nextComplete;
	/**
	 * On the block that owns the completed list, nextComplete is the head and lastComplete the
	 * tail; on listed blocks nextComplete links to the next one, and addToComplete clears
	 * lastComplete on each block after the first.
	 */
	private THRDBLCK lastComplete;

	// fields for maintaining the tran chain associated with the primary tran thread
	private THRDBLCK tranChain;
	/**
	 * On a major, tranChain is the first minor and lastTranChain the last; on a minor, tranChain
	 * is the link to the next minor, so one field serves both roles.
	 */
	private THRDBLCK lastTranChain;

	private String userId;

	private String program;

	// ===========================================
	// CICS PROG/CSECT/PSW

	private THRDBLCK nextProgram;

	// performance counters

	private int perfTotalEvents;
	/**
	 * Event counters filled by updateEvents: perfEpeh when home equals the dispatch primary ASN
	 * and perfEpnh otherwise, each then split by PSW range into perfEprv, perfEnuc or perfEcmn for
	 * home and perfEphp, perfEnhp or perfEchp for non-home.
	 */
	private int perfEpeh;
	private int perfEpnh;
	private int perfEprv;
	private int perfEnuc;
	private int perfEcmn;
	private int perfEphp;
	private int perfEnhp;
	private int perfEchp;
	/**
	 * Interval counters filled by updateInterval with the same home and PSW range split under
	 * perfI... names; perfNsvi counts intervals whose exception ID is 05.
	 */
	private int perfTotalIntervals;
	private int perfNsvi;
	private int perfIpeh;
	private int perfIpnh;
	private int perfIprv;
	private int perfInuc;
	private int perfIcmn;
	private int perfIphp;
	private int perfInhp;
	private int perfIchp;
	private int perfIont;
	private int perfIoot;
	private int perfIonp;
	private int perfSsch;
	private int perfMsch;
	private int perfHsch;
	private int perfCsch;
	private int perfRsch;
	private int perfSiga;
	private int perfXsch;
	private int perfCcnp;
	private int perfCcot;
	/**
	 * Counts of exception ID 03 entries by sub ID: 00 adds to perfExGn, and to perfExCp as well
	 * when getTTE003CD is 1005, while sub IDs 01 to 04 add to perfExEs, perfExSs, perfExEc and
	 * perfExCc.
	 */
	private int perfExGn;
	private int perfExCp;
	private int perfExEs;
	private int perfExSs;
	private int perfExEc;
	private int perfExCc;
	/**
	 * Sum of the SVC elapsed times accepted at SVC exits in UPDTPFDT.
	 */
	private long perfTotalElapsed;
	private double perfSvcPercent;
	private int perfSvp;
	/**
	 * perfBgn and perfEnd count exception 05 entries with sub IDs 00 and 01 in updateIntervals.
	 */
	private int perfBgn;
	private int perfEnd;
	private SVCT svcHead; // chain of SVC entries with their activities
	private int perfSsr;
	private SVCT ssrvHead; // chain of system service requests
	private int perfPfNt;
	private int perfPgNt;
	private int perfSlnt;
	private int perfDstc;
	private int perfDssc;
	private int perfDssr;
	private int perfMcnt;
	private int perfRsnt;
	private int perfSusc;
	private int perfRcvy;   // not used
	private int perfSscn;
	/**
	 * perfPcCount counts program call entries (trace types 21 to 23), perfPtCount type 31 and
	 * perfPrCount types 32 to 34.
	 */
	private int perfPcCount;
	private int perfPtCount;
	private int perfPrCount;
	private int perfMsbr;
	private int perfBrsg;
	private PCBL pcTableHead; // linked list
	private PCBL pcTableLast;
	/**
	 * Open program call activations in the order they were opened; closeOutActv cuts the chain at
	 * the activation it closes and closes every one after it.
	 */
	private PCAC pcActiveHead;
	/**
	 * Sum of the elapsed times of activations closed directly by closeOutActv; nested activations
	 * that it closes along the way add only to their own PCBL.
	 */
	private long perfPcTime;
	/**
	 * Counted for SVC numbers 4, 5, 10 and 120 and for program calls 0000030B, 00000311 or the
	 * address space's getAPAS64PC value.
	 */
	private int perfMrmy;

	private int perfIpte;

	/**
	 * Set by UPDTPFDT on the object the method is called on, not on the block it updates;
	 * updateEvents, updateInterval, addActiv and closeOutActv read these values from this object.
	 */
	private String traceType;

	private int traceProcessor; // processor of the current trace entry
	private String homeAsid;
	private String primaryAsid;

	/**
	 * Chain of CICS function counters, appended in first-seen order by updateCics and mergeFunc.
	 */
	private FNCT funcHead;
	private FNCT funcLast; // last function block on the chain
	private long funcElapsed;

	/**
	 * Constructor for the address space work unit thread and all associated
	 * threads
	 * 
	 * @param addressSpace
	 */
	public THRDBLCK(APAS addressSpace) {
		this.addressSpace = addressSpace;
		dispatchData = addressSpace.getAPASAPDA();
		// Registers this block in the address space's table under a fresh number, so every block
		// built takes a slot, including those ETRPFDTD creates while merging.
		blockIndex = addressSpace.nextTHRDnbr();
		addressSpace.setAPAS_THRDBLCK_ByTokn(this, blockIndex);
		// The performance context is one shared instance; the log task, IPL data and system data
		// are cached here for the update methods.
		perfContext = APPD.getInstance();
		logTask = perfContext.getLogTask();
		
		connection = this.addressSpace.getConnection();
		iplData = connection.getIPLData();
		systemData = iplData.getAPSD();
	}

	// ==============================================================
	// Work Unit Thread
	// ==============================================================
	public String getTHRDWUAD() {
		return wuAddress;
	}

	public void setTHRDWUAD(String wuAddress) {
		this.wuAddress = wuAddress;
	}

	public String getTHRDWUTK() {
		return wuToken;
	}

	public void setTHRDWUTK(String wuToken) {
		this.wuToken = wuToken;
	}

	public THRDBLCK getNextWUTHRDBLCK() {
		return nextWuBlock;
	}

	public void setNextWUTHRDBLCK(THRDBLCK nextWu) {
		nextWuBlock = nextWu;
	}

	private THRDBLCK nextWuBlock;

	public long getTHRDBTOD() {
		return beginTod;
	}

	public long getTHRDETOD() {
		return endTod;
	}

	public int getTHRDFRST() {
		return firstTte;
	}

	public int getTHRDLAST() {
		return lastTte;
	}

	public void setTHRDETOD(long etod) {
		endTod = etod;
	}

	public void setTHRDLAST(int last) {
		lastTte = last;
	}

	public int getPFDTTOTE() {
		return perfTotalEvents;
	}

	public SVCT getPFDTTOPC() {
		return svcHead;
	}

	/**
	 * Initialize a work unit thread block from the current trace entry
	 * 
	 * @param wu
	 *            - the Thread Block of type "WU"
	 */
	public void setWUTHRDBLCK(THRDBLCK wu) {
		// Acts on the block passed in, which need not be this; the first and last entry numbers
		// and times all come from the current entry, so the block starts as a one-entry span.
		wu.threadType = TYPE_WU;

		TTE crntTTE = addressSpace.getAPASTTE();
		int processor = crntTTE.getTTEPFXPR();
		// The block is recorded as the dispatch data's current thread before the work unit address
		// is read from that same dispatch data.
		dispatchData.setAPDATHRD(wu);
		wu.wuAddress = dispatchData.getAPDAWUAD();
		wu.isWuThread = true;

		wu.firstTte = crntTTE.getTTEPFXNB();
		wu.lastTte = crntTTE.getTTEPFXNB();
		wu.beginTod = crntTTE.getTTEPFXTM();
		wu.endTod = crntTTE.getTTEPFXTM();
		// Only work unit blocks get an LMOD name index.
		wu.lmodIndex = new HashMap<String,THRDBLCK>();

		// isDATTSRBM false means task mode: the task block comes from the work unit entry that
		// dispatch data holds for the entry's processor.
		if (!addressSpace.isDATTSRBM()) {
			// task mode
			wu.isTask = true;
			wu.wuTable = wu;
			APPRWU apprwu = dispatchData.getAPDAPRWU(processor);
			APTB aptb = apprwu.getPRWUAPTB();
			wu.taskBlock = aptb;
			// Without a task block the method returns here and leaves wuToken, cicsTypeCode and
			// name unset.
			if (wu.taskBlock == null) {
				return;
			}
			wu.wuToken = taskBlock.getAPTBSTTK(taskBlock);
			wu.cicsTypeCode = taskBlock.getAPTBTYPE();
			wu.name = taskBlock.getAPTBTNAM();
		} else {
			// srb mode
			wu.isSrb = true;
			wu.wuTable = wu;
			// SRB mode: the entry's SRB token selects a record, and a positive duplicate number
			// redirects once to another record, e.g. token 7 whose record names duplicate 3 ends
			// with srbRecord set to record 3 and srbToken set to 7.
			int tokn = crntTTE.getTTESF4SR();
			APSRB apsrb = addressSpace.getALLAPSRBS(tokn);
			int dup = apsrb.getAPSRDUPT();
			if (dup > 0) {
				apsrb = addressSpace.getALLAPSRBS(dup);
			}
			wu.srbRecord = apsrb;
			wu.srbToken = tokn;
			wu.name = wu.srbRecord.getAPSRNAME();
		}
	}

	/**
	 * Links crnt as the next work unit and copies crnt's own nextWuToken rather than crnt's block
	 * index.
	 */
	public void setTHRDNXWU(THRDBLCK crnt) {
		nextWuBlock = crnt;
		nextWuToken = crnt.nextWuToken;
	}

	// ==============================================================
	// Load Module Library
	// ==============================================================
	public THRDBLCK getTHRDNXLM() {
		return nextLmod;
	}

	public void setTHRDNXLM(THRDBLCK next) {
		nextLmod = next;
		nextLmodToken = next.nextLmodToken;
	}

	/**
	 * Add thread block as last Lmod on the chain
	 * 
	 * @param nextLmod
	 */
	public void addLMTHRDBLCK(THRDBLCK nextLmod) {
		// Appends to the LMOD chain of the block's masterBlock and ignores this, so setLMTHRDBLCK,
		// which sets masterBlock, must run first; the lastLmod tail pointer keeps the append from
		// walking the chain.
		THRDBLCK wuBlock = nextLmod.masterBlock;
		// For the first LMOD the head and tail both point at it; setLMTHRDBLCK may already have
		// set the head to this same block.
		if (wuBlock.lastLmod == null) {
			wuBlock.nextLmod = nextLmod;
			wuBlock.nextLmodToken = nextLmod.blockIndex;
			wuBlock.lastLmod = nextLmod;
			wuBlock.lastLmodToken = nextLmod.blockIndex;
		} else {
			THRDBLCK lastLmodBlock = wuBlock.lastLmod;
			lastLmodBlock.nextLmod = nextLmod;
			lastLmodBlock.nextLmodToken = nextLmod.blockIndex;
			wuBlock.lastLmod = nextLmod;
			lastLmodBlock.lastLmodToken = nextLmod.blockIndex;
		}
	}
	
	/**
	 * The map holds index of LMOD thread blocks
	 * The lmodName is used to create an index entry
	 * @param lmodname
	 * @param thrdblck
	 */
	public void addToTHRDLMIX (String lmodname,THRDBLCK thrdblck) {
		// A second block under the same name replaces the first in the index.
		lmodIndex.put(lmodname, thrdblck);
	}
	
	/**
	 * Index keyed by LmodName provides lookup of corresponding THRDBLCK
	 * @param lmodname
	 * @return THRDBLCK
	 */
	public THRDBLCK getTHRDLMIX (String lmodname) {
		// Returns null both for an empty index and for a name that is not present.
		if (lmodIndex.isEmpty()) {
			return null;
		}
		else if (lmodIndex.containsKey(lmodname)) {
			return lmodIndex.get(lmodname);
		}
		return null;
	}
	
	/**
	 * Add to Csect Index, 
	 * @param csctname - key for the index
	 * @param thrdblck - value corresponding to key
	 */
	public void addtoTHRDCSIX (String csctname,THRDBLCK thrdblck) {
		// csectIndex is created only in setLMTHRDBLCK, so this index exists on LMOD blocks; a
		// duplicate name replaces the earlier entry.
		csectIndex.put(csctname, thrdblck);
	}
	
	public THRDBLCK getTHRDCSIX (String csctname) {
		if (csectIndex.isEmpty()) {
			return null;
		}
		else if (csectIndex.containsKey(csctname)) {
			return csectIndex.get(csctname);
		}
		return null;
	}

	/**
	 * Reads the LMGR link of the block passed in, not of this.
	 */
	public THRDBLCK getNextLMGRTHRDBLCK(THRDBLCK crntTHRDBLCK) {
		return crntTHRDBLCK.nextLmgr;
	}

	public int getTHRDLMGL() {
		return lmgrPsw;
	}
	
	// ==============================================================
	// Load module group of threads (LMOD / LMGR)
	// ==============================================================

	/**
	 * Used to initialize a thread for Lmod group
	 * 
	 * @param wu
	 * @param lm
	 */
	public void setLMTHRDBLCK(THRDBLCK wu, THRDBLCK lm) {

		// set to info from Work Unit block
		lm.wuTable = wu;
		lm.isSrb = wu.isSrb;
		lm.isTask = wu.isTask;
		lm.wuAddress = wu.wuAddress;
		lm.srbRecord = wu.srbRecord;
		lm.taskBlock = wu.taskBlock;
		lm.name = wu.name;
		// LMOD name, ASID and address range are read from dispatch data, not from the work unit.
		lm.lmodName = dispatchData.getAPDALMNM();

		TTE crntTTE = addressSpace.getAPASTTE();
		crntTTE.getTTEPFXPR();
		lm.asid = dispatchData.getAPDAPASN();
		lm.firstTte = crntTTE.getTTEPFXNB();
		lm.lastTte = crntTTE.getTTEPFXNB();
		lm.beginTod = crntTTE.getTTEPFXTM();
		lm.endTod = crntTTE.getTTEPFXTM();
		lm.lmodBegin = dispatchData.getAPDALMBG();
		lm.lmodEnd = dispatchData.getAPDALMND();
		lm.isWuThread = false;
		lm.isLmod = true;
		lm.threadType = TYPE_LMOD;
		lm.masterBlock = wu;
		// A new LMOD starts with no LMGR groups; addLMGL hangs them off it.
		lm.nextLmgr = null;

		// Only the first LMOD of a work unit is linked here; later ones reach the chain through
		// addLMTHRDBLCK.
		if (wu.nextLmod == null) {
			wu.nextLmod = lm;
			wu.nextLmodToken = lm.blockIndex;
		}

		// isDAF1GEND marks the LMOD with flagEnd, which the LMGR, CSECT and PSW blocks built
		// beneath it copy.
		if (addressSpace.isDAF1GEND()) {
			lm.flagEnd = true;
		}
		
		// initialize the index map
		lm.csectIndex = new HashMap<String,THRDBLCK>();
	}

	/**
	 * Chain of Lmgr nodes under the Lmod thread. This method returns the Lmgr
	 * for the current Psw.
	 * 
	 * @param crntTTEPSWA
	 * @return
	 */
	public THRDBLCK findLMGL(int crntTTEPSWA) {
		// Exact match on lmgrPsw along this LMOD's LMGR chain; returns null when the chain is
		// empty or no group has that PSW.
		THRDBLCK lmgl = nextLmgr;
		if (lmgl == null) {
			return lmgl;
		}

		for (; lmgl != null; lmgl = lmgl.nextLmgr) {
			int lmglpsw = lmgl.lmgrPsw;
			if (crntTTEPSWA == lmglpsw) {
				return lmgl;
			}
		}
		return null;
	}

	/**
	 * Insert an Lmgr block in the chain of its Lmod, ordered by PSW.
	 * 
	 * @param crntTTEPSWA
	 * @param crntLMGLTHRDBLCK
	 */
	public void addLMGL(int crntTTEPSWA, THRDBLCK crntLMGLTHRDBLCK) {
		// Comparisons use crntTTEPSWA, not the block's own lmgrPsw, so callers pass the PSW the
		// block was built for; the block goes on its masterBlock's chain.
		THRDBLCK mthr = crntLMGLTHRDBLCK.masterBlock;
		if (mthr.nextLmgr == null) {
			mthr.nextLmgr = crntLMGLTHRDBLCK;
			return;
		}
		THRDBLCK lmgl = mthr.nextLmgr;
		// A PSW strictly smaller than the head's makes the new block the head.
		if (crntTTEPSWA < lmgl.lmgrPsw) {
			crntLMGLTHRDBLCK.nextLmgr = lmgl;
			mthr.nextLmgr = crntLMGLTHRDBLCK;
			return;
		}
		THRDBLCK prevlmgl = lmgl;
		// Walk to the first group whose PSW is strictly greater and insert before it, so an equal
		// PSW lands after existing ones; with 100, 200, 300 a new 250 goes between 200 and 300,
		// and 400 runs off the end.
		while (lmgl != null) {
			if (crntTTEPSWA < lmgl.lmgrPsw) {
				prevlmgl.nextLmgr = crntLMGLTHRDBLCK;
				crntLMGLTHRDBLCK.nextLmgr = lmgl;
				break;
			}
			prevlmgl = lmgl;
			lmgl = lmgl.nextLmgr;
		}
		// No larger PSW was found, so the block is appended after the last group.
		if (lmgl == null) {
			prevlmgl.nextLmgr = crntLMGLTHRDBLCK;
		}
	}

	/**
	 * Returns the first CSECT in this block's chain whose inclusive range holds the address, e.g.
	 * begin 0x1000 and end 0x10FF match 0x10FF but not 0x1100; null if none does.
	 */
	public THRDBLCK findCSECT(int crntTTEPSWA) {
		THRDBLCK crntcsect = nextCsect;
		if (crntcsect == null)
			return null;
		while (crntcsect != null) {
			if (crntTTEPSWA >= crntcsect.csectBegin) {
				if (crntTTEPSWA <= crntcsect.csectEnd)
					return crntcsect;
			}
			crntcsect = crntcsect.nextCsect;
		}
		return null;
	}

	/**
	 * Inserts into this block's CSECT chain ordered by csectBegin, keeping each token field in
	 * step with its link.
	 */
	public void addCSECT(THRDBLCK crntCSTHRDBLCK) {
		THRDBLCK mthr = this;
		THRDBLCK topcsect = mthr.nextCsect;
		if (topcsect == null) { // chain is empty
			mthr.nextCsect = crntCSTHRDBLCK; // add at top of chain
			mthr.nextCsectToken = crntCSTHRDBLCK.blockIndex;
			return;
		}
		int addat = crntCSTHRDBLCK.csectBegin;
		int toppsw = topcsect.csectBegin;
		if (addat < toppsw) { // insert csect at top of chain
			mthr.nextCsect = crntCSTHRDBLCK;
			mthr.nextCsectToken = crntCSTHRDBLCK.blockIndex;
			crntCSTHRDBLCK.nextCsect = topcsect;
			crntCSTHRDBLCK.nextCsectToken = topcsect.blockIndex;
			return;
		}
		THRDBLCK prev = topcsect;
		THRDBLCK next = prev;
		// Skip every CSECT whose begin is less than or equal to the new one, so an equal begin
		// goes after existing entries.
		while (next != null) {
			int nextbgn = next.csectBegin;
			if (addat >= nextbgn) {
				prev = next;
				next = next.nextCsect;
				continue;
			} else {
				// add before the next
				prev.nextCsect = crntCSTHRDBLCK;
				prev.nextCsectToken = crntCSTHRDBLCK.blockIndex;
				crntCSTHRDBLCK.nextCsect = next;
				crntCSTHRDBLCK.nextCsectToken = next.blockIndex;
				return;
			}
		}
		// Appended at the end; only this path updates lastCsect and lastCsectToken.
		prev.nextCsect = crntCSTHRDBLCK;
		prev.nextCsectToken = crntCSTHRDBLCK.blockIndex;
		mthr.lastCsect = crntCSTHRDBLCK;
		mthr.lastCsectToken = crntCSTHRDBLCK.blockIndex;
	}

	public void setLMGRTHRDBLCK(THRDBLCK lm, THRDBLCK lmgr) {
		// Builds an LMGR block under an LMOD: identity, ASID, module range and flagEnd come from
		// the LMOD, times and entry numbers from the current trace entry, and lmgrPsw from the
		// current dispatch PSW.
		lmgr.wuTable = lm.wuTable;
		lmgr.isSrb = lm.isSrb;
		lmgr.isTask = lm.isTask;
		lmgr.wuAddress = lm.wuAddress;
		lmgr.srbRecord = lm.srbRecord;
		lmgr.taskBlock = lm.taskBlock;
		lmgr.name = lm.name;
		lmgr.lmodName = lm.lmodName;

		TTE crntTTE = addressSpace.getAPASTTE();
		crntTTE.getTTEPFXPR();
		lmgr.asid = lm.asid;
		lmgr.firstTte = crntTTE.getTTEPFXNB();
		lmgr.lastTte = crntTTE.getTTEPFXNB();
		lmgr.beginTod = crntTTE.getTTEPFXTM();
		lmgr.endTod = crntTTE.getTTEPFXTM();
		lmgr.isWuThread = false;
		lmgr.isLmod = true;
		lmgr.threadType = TYPE_LMGR;
		lmgr.masterBlock = lm;

		lmgr.flagEnd = lm.flagEnd; // from LMOD

		lmgr.lmgrPsw = dispatchData.getAPDAPSW();
		lmgr.lmodBegin = lm.lmodBegin;
		lmgr.lmodEnd = lm.lmodEnd;
	}

	public void setTHRDLMGL(int lmgrPsw) {
		this.lmgrPsw = lmgrPsw;
	}

	public THRDBLCK getTHRDNXLG() {
		return nextLmgr;
	}

	public THRDBLCK getnextCSTHRDBLCK(THRDBLCK crntTHRDBLCK) {
		return crntTHRDBLCK.nextCsect;
	}

	// ==============================================================
	// Csect group of threads (CSECT / CSGR)
	// ==============================================================

	public void setCSTHRDBLCK(THRDBLCK lm, THRDBLCK cs) {
		// Builds a CSECT block under an LMOD from the current entry; its name, range and section
		// descriptor come from dispatch data.
		cs.wuTable = lm.wuTable;
		cs.isSrb = lm.isSrb;
		cs.isTask = lm.isTask;
		cs.wuAddress = lm.wuAddress;
		cs.srbRecord = lm.srbRecord;
		cs.taskBlock = lm.taskBlock;
		cs.name = lm.name;
		cs.lmodName = lm.lmodName;

		TTE crntTTE = addressSpace.getAPASTTE();
		crntTTE.getTTEPFXPR();
		cs.asid = lm.asid;
		cs.firstTte = crntTTE.getTTEPFXNB();
		cs.lastTte = crntTTE.getTTEPFXNB();
		cs.beginTod = crntTTE.getTTEPFXTM();
		cs.endTod = crntTTE.getTTEPFXTM();
		cs.isWuThread = false;
		cs.isLmod = false;
		cs.isCsect = true;
		cs.threadType = TYPE_CSCT;
		cs.masterBlock = lm;

		cs.flagEnd = lm.flagEnd; // from LMOD

		// supplemental setup of the Csect data
		cs.csectName = dispatchData.getAPDACSNM();
		cs.csectBegin = dispatchData.getAPDACSBG();
		cs.csectEnd = dispatchData.getAPDACSND();
		cs.csectInfo = dispatchData.getAPDAAPSC();
		
		// Only CSECT blocks get the instruction address index used by addtoTHRDIAIX and
		// getTHRDIAIX.
		cs.iaIndex = new HashMap<Integer,THRDBLCK>();
	}

	public String getTHRDCSNM() {
		return csectName;
	}

	// =====================================================
	// Psw/Group 
	//     GROUP higher granularity, contains one or more PSWs
	// =====================================================
	
	/**
	 * Index of PSW blocks by instruction address
	 * @param psw
	 * @param thrdblck
	 */
	public void addtoTHRDIAIX (int psw, THRDBLCK thrdblck) {
		// The int is boxed so the map is keyed by value; a repeated address replaces the earlier
		// block.
		Integer iaddr = psw;
		iaIndex.put(iaddr, thrdblck);
	}
	
	public THRDBLCK getTHRDIAIX (int psw) {
		if (iaIndex.isEmpty()) {
			return null;
		}
		Integer iaddr = psw;
		if (iaIndex.containsKey(iaddr)) {
			return iaIndex.get(iaddr);
		}
		
		return null;
	}
	
	/**
	 * Linear search of this CSECT's PSW chain for an exact pswLow match; null if the chain is
	 * empty or the value is absent.
	 */
	public THRDBLCK findPSW ( int crntTTEPSWA ) {
		if (nextPsw == null) return null;

		THRDBLCK crntblck = nextPsw;
		while (crntblck != null) {
			if (crntblck.pswLow == crntTTEPSWA) {
				return crntblck;
			}
			crntblck = crntblck.nextPsw;
		}
		return null;
	}

	public void addPSW ( THRDBLCK crntPSWTHRDBLCK) {
		// Inserts into the chain of the block's masterBlock, its CSECT, in ascending pswLow order;
		// lastPsw is set on the first insert and whenever the block is appended at the end.
		THRDBLCK csctblck = crntPSWTHRDBLCK.masterBlock;
		if (csctblck.nextPsw == null) {
			// first PSW block under this CSECT
			csctblck.nextPsw = crntPSWTHRDBLCK;
			csctblck.lastPsw = crntPSWTHRDBLCK;
			csctblck.nextPswToken = crntPSWTHRDBLCK.blockIndex;
			return;
		}
		THRDBLCK tocblck = csctblck.nextPsw;
		int newpsw = crntPSWTHRDBLCK.pswLow;
		int prevpsw = tocblck.pswLow;
		// Smaller than the first entry: the block becomes the new head and the tail does not
		// change.
		if (newpsw < prevpsw) {
			csctblck.nextPsw = crntPSWTHRDBLCK;
			csctblck.nextPswToken = crntPSWTHRDBLCK.blockIndex;
			crntPSWTHRDBLCK.nextPsw = tocblck;
			crntPSWTHRDBLCK.nextPswToken = tocblck.blockIndex;
			return;
		}
		THRDBLCK prevblck = csctblck.nextPsw;
		THRDBLCK nextBlck;
		int nextpsw;
		nextBlck = prevblck;
		// prev and next start on the same block, so the first pass only advances; a block goes
		// where prev < new < next, so with 10, 30 a new 20 goes between them, while a value equal
		// to an existing pswLow finds no strict gap and is appended at the tail.
		while (nextBlck != null) {
			prevpsw = prevblck.pswLow;
			nextpsw = nextBlck.pswLow;
			if (newpsw > prevpsw) {
				if (newpsw < nextpsw) {
					crntPSWTHRDBLCK.nextPsw = nextBlck;
					crntPSWTHRDBLCK.nextPswToken = nextBlck.blockIndex;
					prevblck.nextPsw = crntPSWTHRDBLCK;
					prevblck.nextPswToken = crntPSWTHRDBLCK.blockIndex;
					return;
				}
			}
			prevblck = nextBlck;
			nextBlck = nextBlck.nextPsw;
		}
		csctblck.lastPsw = crntPSWTHRDBLCK;
		csctblck.lastPswToken = crntPSWTHRDBLCK.blockIndex;
		prevblck.nextPsw = crntPSWTHRDBLCK;
		prevblck.nextPswToken = crntPSWTHRDBLCK.blockIndex;
	}

	public THRDBLCK getTHRDNXAD() {
		return nextPsw;
	}

	public void setTHRDNXAD(THRDBLCK thrdnxad) {
		nextPsw = thrdnxad;
	}

	// ==============================================================
	// Psw group of threads (PSW)
	// ==============================================================

	public void setPSWTHRDBLCK(THRDBLCK CS, THRDBLCK PSW) {
		// Builds a PSW block under a CSECT: identity and CSECT data come from the CSECT, the ASID
		// from the dispatch primary ASN, and pswGroup, pswLow and pswHigh all from the current
		// dispatch PSW.
		PSW.wuTable = CS.wuTable;
		PSW.isSrb = CS.isSrb;
		PSW.isTask = CS.isTask;
		PSW.wuAddress = CS.wuAddress;
		PSW.srbRecord = CS.srbRecord;
		PSW.taskBlock = CS.taskBlock;
		PSW.name = CS.name;
		PSW.lmodName = CS.lmodName;

		TTE crntTTE = addressSpace.getAPASTTE();
		crntTTE.getTTEPFXPR();
		PSW.asid = dispatchData.getAPDAPASN();
		PSW.firstTte = crntTTE.getTTEPFXNB();
		PSW.lastTte = crntTTE.getTTEPFXNB();
		PSW.beginTod = crntTTE.getTTEPFXTM();
		PSW.endTod = crntTTE.getTTEPFXTM();
		PSW.isWuThread = false;
		PSW.isLmod = false;
		PSW.isCsect = false;
		PSW.threadType = TYPE_CSGR;
		PSW.masterBlock = CS;

		PSW.flagEnd = CS.flagEnd; // from LMOD

		// supplemental setup of the Csect data
		PSW.csectName = CS.csectName;
		PSW.csectBegin = CS.csectBegin;
		PSW.csectEnd = CS.csectEnd;
		PSW.csectInfo = CS.csectInfo;
		// isCsect was cleared above and is set again here, so a PSW block ends with isCsect true.
		PSW.isCsect = true;
		PSW.pswGroup = dispatchData.getAPDAPSW();
		PSW.masterBlock = CS;

		PSW.pswLow = dispatchData.getAPDAPSW();
		PSW.pswHigh = dispatchData.getAPDAPSW();
	}
	
	/**
	 * Initialize a block for the most frequently executed PSW location
	 * @param CS
	 * @param mostfreq
	 */
	public void setMOSTFREQTHRDBLCK (THRDBLCK CS, THRDBLCK mostfreq) {
		
		// Same shape as a PSW block but typed TYPE_PSWU; it also carries the CSECT block's LMOD
		// range and lmgrPsw, and it does not set wuTable.
		mostfreq.isSrb = CS.isSrb;
		mostfreq.isTask = CS.isTask;
		mostfreq.wuAddress = CS.wuAddress;
		mostfreq.srbRecord = CS.srbRecord;
		mostfreq.taskBlock = CS.taskBlock;

		mostfreq.name = CS.name;
		mostfreq.lmodName = CS.lmodName;

		TTE crntTTE = addressSpace.getAPASTTE();
		mostfreq.asid = dispatchData.getAPDAPASN();
		mostfreq.firstTte = crntTTE.getTTEPFXNB();
		mostfreq.lastTte = crntTTE.getTTEPFXNB();
		mostfreq.beginTod = crntTTE.getTTEPFXTM();
		mostfreq.endTod = crntTTE.getTTEPFXTM();
		mostfreq.isWuThread = false;
		mostfreq.isLmod = false;
		mostfreq.isCsect = false;
		mostfreq.threadType = TYPE_PSWU;

		mostfreq.flagEnd = CS.flagEnd; // from LMOD

		// supplemental setup of the Csect data
		mostfreq.lmodBegin = CS.lmodBegin;
		mostfreq.lmodEnd = CS.lmodEnd;
		mostfreq.lmgrPsw = CS.lmgrPsw;

		mostfreq.csectName = CS.csectName;
		mostfreq.csectBegin = CS.csectBegin;
		mostfreq.csectEnd = CS.csectEnd;
		mostfreq.csectInfo = CS.csectInfo;

		mostfreq.isCsect = true;
		mostfreq.pswGroup = dispatchData.getAPDAPSW();
		mostfreq.masterBlock = CS;

		mostfreq.pswLow = dispatchData.getAPDAPSW();
		mostfreq.pswHigh = dispatchData.getAPDAPSW();
	}

	// ===========================================================
	// Transaction thread group
	// ===========================================================

	public void setTRANMAJR(THRDBLCK tranmajr) {

		TTE tranTTE = addressSpace.getAPASTTE();

		// Name and program come from the CICS fields of the entry, and the begin and end times
		// from getTTESF5CK rather than the prefix time; asid and rgId are both the profiled
		// address space's ASID.
		tranmajr.threadType = TYPE_TRAN;
		tranmajr.asid = addressSpace.getAPASASID();
		tranmajr.rgId = addressSpace.getAPASASID();
		tranmajr.name = tranTTE.getTTESF5TR(); // TRANNAME
		tranmajr.lmodName = tranTTE.getTTESF5PG();
		tranmajr.firstTte = tranTTE.getTTEPFXNB();
		tranmajr.lastTte = tranTTE.getTTEPFXNB();
		tranmajr.tranName = tranTTE.getTTESF5TR(); // TRANNAME
		tranmajr.program = tranTTE.getTTESF5PG();
		tranmajr.beginTod = tranTTE.getTTESF5CK();
		tranmajr.endTod = tranTTE.getTTESF5CK();
	}

	/**
	 * Initialize a transaction minor thread from the current trace entry and
	 * chain it to the tranChain of the major thread.
	 * 
	 * @param tranMajr
	 * @param tranMinr
	 */
	public void setTRANMINR(THRDBLCK tranMajr, THRDBLCK tranMinr) {

		TTE tranTTE = addressSpace.getAPASTTE();

		// A minor carries its task number, task block address, user, UOW id and the major's load
		// frame, and both wuTable and masterBlock point at the major.
		tranMinr.wuTable = tranMajr;
		tranMinr.masterBlock = tranMajr;
		tranMinr.threadType = TYPE_TRAN;
		tranMinr.cicsKind = CICS_TRMN;
		tranMinr.name = tranTTE.getTTESF5TR(); // TRANNAME
		tranMinr.lmodName = tranTTE.getTTESF5PG();
		tranMinr.asid = addressSpace.getAPASASID();
		tranMinr.rgId = addressSpace.getAPASASID();
		tranMinr.firstTte = tranTTE.getTTEPFXNB();
		tranMinr.lastTte = tranTTE.getTTEPFXNB();
		tranMinr.beginTod = tranTTE.getTTESF5CK();
		tranMinr.endTod = tranTTE.getTTESF5CK();
		
		tranMinr.tranName = tranTTE.getTTESF5TR(); // TRANNAME
		tranMinr.taskNum = tranTTE.getTTESF5Tnbr();
		tranMinr.xpcfTime = tranTTE.getTTESF5CK();
		tranMinr.wuAddress = tranTTE.getTTESF5TB();
		tranMinr.userId = tranTTE.getTTESF5US();
		tranMinr.uowId = tranTTE.getTTESF5UW();
		tranMinr.loadFrame = tranMajr.loadFrame;
		
		if (tranTTE.getTTESF5EX().equals(APPD.UERTSOTR)) {
			tranMinr.flagSotr = true;
		}
		
		if (tranTTE.getTTESF5EX().equals(APPD.XPCFTCH)) {
			tranMinr.flagXpcf = true;
		}
		
		// chain the minor to the major
		THRDBLCK lic = tranMajr.lastTranChain;
		// lastTranChain lets the append skip a walk; the old tail's tranChain field becomes the
		// link to the new minor.
		if (lic == null) {
			tranMajr.tranChain = tranMinr;
			tranMajr.lastTranChain = tranMinr;
		}
		else {
			lic.tranChain = tranMinr;
			tranMajr.lastTranChain = tranMinr;
		}
	}

	/**
	 * Search the tranChain hanging from the Major thread. The UOWID is used to
	 * locate the minor being returned.
	 * 
	 * @param tranMajr
	 *            the major thread block
	 * @param uowid
	 *            the identifier being sought
	 * @return minor thread block or null
	 */
	public THRDBLCK getTRANMINR(THRDBLCK tranMajr,long uowid) {
		// The first minor in chain order with an equal UOW id wins; null when the major has no
		// minors or none matches.
		THRDBLCK tranMinr = tranMajr.tranChain;
		if (tranMinr == null) {
			return null;
		}
		while (tranMinr != null) {
			if (tranMinr.uowId == uowid) {
				return tranMinr;
			}
			tranMinr = tranMinr.tranChain;
		}
		return null;
	}
	
	public long getTHRDTRUW () {
		return uowId;
	}
	
	/**
	 * If location in tranChain for the minor is found, remove it from the chain.
	 * 
	 * @param tranMajr
	 * @param tranMinr
	 */
	public void removeTranMinor (THRDBLCK tranMajr, THRDBLCK tranMinr) {
		THRDBLCK actv = tranMajr.tranChain;
		if (actv == null) return;
		
		// Removing the head moves the major's tranChain to the next minor; if the head was also
		// the tail, the chain is now empty.
		if (tranMinr == actv) {
			// remove the 1st entry in chain
			tranMajr.tranChain = tranMinr.tranChain;
			if (tranMajr.lastTranChain == tranMinr) {
				tranMajr.lastTranChain = null; 
				return;
			}
		}
		// Otherwise walk with prev one step behind: on a match prev is linked past the minor, and
		// when the minor was the tail, prev becomes the new tail; a minor not on the chain leaves
		// it unchanged.
		THRDBLCK prev = actv;
		while (actv != null) {
			actv = actv.tranChain;
			if (actv != tranMinr) {
				prev = actv;
				continue;
			}
			prev.tranChain = actv.tranChain;
			if (actv == tranMajr.lastTranChain) {
				tranMajr.lastTranChain = prev;
				prev.tranChain = null;
				break;
			}
		}
	}
	
	/**
	 * Append a transaction thread to the chain of completed transactions.
	 * 
	 * @param tranMinr  the transaction thread to be added to the complete chain
	 */
	public void addToComplete (THRDBLCK tranMinr) {
		// Appends to the completed list owned by this block; the first block appended becomes both
		// head and tail.
		THRDBLCK lic = lastComplete;
		if (lic == null) {
			nextComplete = tranMinr;
			lastComplete = tranMinr;
			return;
		}
		lastComplete = tranMinr;
		lic.nextComplete = tranMinr;
		tranMinr.lastComplete = null;
		tranMinr.nextComplete = null;
	}
	
	public THRDBLCK getTHRDCPTR () {
		return nextComplete;
	}

	/**
	 * Merge the performance data of a transaction minor thread, with its
	 * programs, CSECTs and PSWs, into this major thread.
	 * 
	 * @param tranMinr
	 * @param addressSpace
	 */
	public void ETRPFDTD (THRDBLCK tranMinr,APAS addressSpace) {
		
		THRDBLCK minorProg;
		THRDBLCK majorProg;
		THRDBLCK majr = this;
		
		// The merge runs top down: transaction totals and functions first, then for each minor
		// program, CSECT and PSW the matching major block is found or created and its totals and
		// functions are merged.
		mergeTotals(tranMinr,majr); // totals for the tran
		if (tranMinr.funcHead != null) {
			mergeFunc(tranMinr,majr); // merge functs at tran level
		}
		
		// The minor's programs hang on its nextLmod chain.
		minorProg = tranMinr.nextLmod;
		
		while (minorProg != null) {
			majorProg = majr.nextLmod;
			String progName = minorProg.program;
			// The major has no programs yet, so the copy becomes its first, with masterBlock and
			// wuTable taken from the major.
			if (majorProg == null) {
    			majorProg = new THRDBLCK(addressSpace);
    			majorProg.setProgBlck(majorProg,minorProg);
    			majr.nextLmod = majorProg; 
    			majorProg.masterBlock  = majr;
    			majorProg.wuTable  = majr.wuTable;
			} else {
				
    			THRDBLCK crnt = majorProg;
    			// Programs match on the program field; crnt trails one behind so a missing program
    			// is appended at the tail.
    			while (majorProg != null) {
    				if (progName.equals(majorProg.program)) {
    					break;
    				}
    				crnt = majorProg;
    				majorProg = majorProg.nextLmod;
    			}
    			
    			if (majorProg == null) {
    				majorProg = new THRDBLCK(addressSpace);
    				majorProg.setProgBlck(majorProg,minorProg);
    				crnt.nextLmod = majorProg;
	                majorProg.masterBlock = majr;
	                majorProg.wuTable = majr.wuTable;
    			}
			}
			// totals to lmod level
			mergeTotals(minorProg,majorProg);
			
			if (minorProg.funcHead != null) {
				mergeFunc(minorProg,majorProg); // merge in the functions
			}
			
			THRDBLCK minorCsct = minorProg.nextCsect;
			while (minorCsct != null) {
				String csctName = minorCsct.getTHRDCSNM();
				// CSECTs match by name along the major program's nextCsect chain.
				THRDBLCK majorCsct = majorProg.getTHRDNXCS();
				
				while (majorCsct != null) {
					if (csctName.equals(majorCsct.getTHRDCSNM())) {
						break;
					}
					majorCsct = majorCsct.getTHRDNXCS();
				}
				// A new major CSECT is built and inserted by setTRANCSCT, which reads the current
				// trace entry and orders the block by the begin address it resolves from that
				// entry; the minor's name then replaces whatever name was resolved.
				if (majorCsct == null) {
					majorCsct = new THRDBLCK(addressSpace);
					majorCsct.setTRANCSCT(majorProg, majorCsct);
					majorCsct.csectName = csctName;
				}
				
				// totals to Csect level
				mergeTotals(minorCsct,majorCsct);
				
				if (minorCsct.funcHead != null) {
					mergeFunc(minorCsct,majorCsct); // merge in the functions
				}
				
				THRDBLCK minorPSW = minorCsct.nextPsw;
				while (minorPSW != null) {
					int psw = minorPSW.pswLow;
					// PSWs match on pswLow.
					THRDBLCK majorPSW = majorCsct.nextPsw;
					
					while (majorPSW != null) {
						if (psw == majorPSW.pswLow) {
							break;
						}
						majorPSW = majorPSW.nextPsw;
					}
					
					if (majorPSW == null) {
						// insert this psw in ordinal loc in maj csect
						majorPSW = new THRDBLCK(addressSpace);
						majorPSW.setTRANPSW(minorCsct, majorPSW);
						majorPSW.pswLow = psw;
						majorPSW.pswHigh = psw;
						
						// crnt starts at the CSECT itself, whose nextPsw field heads the chain, so
						// an insert before the first PSW updates the CSECT; with major PSWs 0x100
						// and 0x300 a new 0x200 fails the test against 0x100, passes against 0x300
						// and lands between them, and a PSW above all of them is appended.
						THRDBLCK nextPSW = majorCsct.nextPsw;
						THRDBLCK crnt = majorCsct;
						while (nextPSW != null) {
							if (psw < nextPSW.pswLow) {
								crnt.nextPsw = majorPSW;
								majorPSW.nextPsw = nextPSW;
								break;
							}
							crnt = nextPSW;
							nextPSW = nextPSW.nextPsw;
						}
						if (nextPSW == null) {
							crnt.nextPsw = majorPSW;
						}
					}
					// totals to Psw level
					mergeTotals(minorPSW,majorPSW);
					
					if (minorPSW.funcHead != null) {
						mergeFunc(minorPSW,majorPSW); // merge in the functions
					}
					minorPSW = minorPSW.nextPsw;
				}
				minorCsct = minorCsct.nextCsect;
			}
			minorProg = minorProg.nextLmod; // get next program from tran profile
		}
	}
	
	/**
	 * Add the function counts and elapsed times of one thread to another.
	 * @param from - minor tran
	 * @param to - major tran
	 */
	private void mergeFunc (THRDBLCK from, THRDBLCK to) {

		// Functions match on number; a missing one is appended with the source's name, then the
		// source's elapsed time and exit count are added, e.g. 1000 and 3 plus 500 and 2 give 1500
		// and 5.
		FNCT fromFNCT = from.funcHead;
		FNCT toFNCT;
		String fnctNbr;
		String fnctName;
		
		while (fromFNCT != null) {
		    fnctName = fromFNCT.getFNCTNAME();
			fnctNbr = fromFNCT.getFNCTNBR();
			toFNCT = to.funcHead;
			
			while (toFNCT != null) {
				if (fnctNbr.equals(toFNCT.getFNCTNBR())) {
					break;
				}
				toFNCT = toFNCT.getFNCTNEXT();
			}
			if (toFNCT == null) {
				// insert link at end of chain
				toFNCT = new FNCT(fnctNbr,fnctName);
				// funcLast null means the target chain is empty, so the new entry becomes both
				// head and tail.
				if (to.funcLast != null) {
					FNCT last = to.funcLast;
					last.setFNCTNEXT(toFNCT);
					to.funcLast = toFNCT;
				}
				else {
					to.funcHead = toFNCT;
					to.funcLast = toFNCT;
				}
			}
			
			long elps = toFNCT.getFNCTELPS();
			elps += fromFNCT.getFNCTELPS();
			toFNCT.setFNCTELPS(elps);
			int exc = toFNCT.getFNCTEXC();
			exc += fromFNCT.getFNCTEXC();
			toFNCT.setFNCTEXC(exc);
			fromFNCT = fromFNCT.getFNCTNEXT();
		}
	}
	
	private void mergeTotals( THRDBLCK from, THRDBLCK to ) {
		// Only the counters listed here are summed; others such as perfIonp, perfSsr, perfMcnt,
		// perfRsnt and perfPcTime, and the SVC and PC chains, do not reach the target, and
		// beginTod is left as it was.
		to.perfTotalEvents += from.perfTotalEvents;

		to.perfEpeh += from.perfEpeh;
		to.perfEpnh += from.perfEpnh;
		to.perfEprv += from.perfEprv;
		to.perfEnuc += from.perfEnuc;
		to.perfEcmn += from.perfEcmn;
		to.perfEphp += from.perfEphp;
		to.perfEnhp += from.perfEnhp;
		to.perfEchp += from.perfEchp;

		to.perfTotalIntervals += from.perfTotalIntervals;
		to.perfNsvi += from.perfNsvi;
		to.perfIpeh += from.perfIpeh;
		to.perfIpnh += from.perfIpnh;
		to.perfIprv += from.perfIprv;
		to.perfInuc += from.perfInuc;
		to.perfIcmn += from.perfIcmn;
		to.perfIphp += from.perfIphp;
		to.perfInhp += from.perfInhp;
		to.perfIchp += from.perfIchp;
		to.perfIont += from.perfIont;
		to.perfIoot += from.perfIoot;
		to.perfCcnp += from.perfCcnp;
		to.perfCcot += from.perfCcot;

		to.perfExGn += from.perfExGn;
		to.perfExCp += from.perfExCp;
		to.perfExEs += from.perfExEs;
		to.perfExSs += from.perfExSs;
		to.perfExEc += from.perfExEc;
		to.perfExCc += from.perfExCc;
		to.perfTotalElapsed += from.perfTotalElapsed;
		to.perfSvcPercent += from.perfSvcPercent;
		to.perfSvp += from.perfSvp;
		to.perfBgn += from.perfBgn;
		to.perfEnd += from.perfEnd; 
		to.perfPfNt += from.perfPfNt;
		to.perfPgNt += from.perfPgNt;
		to.perfSlnt += from.perfSlnt;
		to.perfDstc += from.perfDstc;
		to.perfDssc += from.perfDssc;
		to.perfDssr += from.perfDssr;
		to.perfSusc += from.perfSusc;

		to.perfPcCount += from.perfPcCount;
		to.perfPtCount += from.perfPtCount;
		to.perfPrCount += from.perfPrCount;
		to.perfMrmy += from.perfMrmy;
		to.funcElapsed += from.funcElapsed;
		to.tranElapsed += from.tranElapsed;
		to.trexCount += from.trexCount;

		// The larger end time is kept, and the first and last entry numbers below take the widest
		// range.
		if (from.endTod > to.endTod) {
			to.endTod = from.endTod;
		}
		if (from.firstTte < to.firstTte) {
			to.firstTte = from.firstTte;
		}
		if (from.lastTte > to.lastTte) {
			to.lastTte = from.lastTte;
		}

		long prevtm = 0l;
		long time = 0l;
		int prevcnt = 0;

		// The target's contention record is created on first need, and each pair is added only
		// when the source time is positive, so a count whose time is zero is not carried; latch
		// time 40 with count 2 merged into 100 and 5 gives 140 and 7.
		if (from.contentionTimes != null) {
			if (to.contentionTimes == null) {
				APCN apcn = new APCN();
				to.contentionTimes = apcn;
			}
			APCN fromapcn = from.contentionTimes;
			APCN toapcn = to.contentionTimes;
			time = fromapcn.getAPCNLTCH();
			if (time > 0) {
				prevtm = toapcn.getAPCNLTCH();
				prevtm += time;
				toapcn.setAPCNLTCH(prevtm);
				prevcnt = toapcn.getAPCNLATnbr();
				prevcnt += fromapcn.getAPCNLATnbr();
				toapcn.setAPCNLATnbr(prevcnt);
			}
			time = fromapcn.getAPCNENQT();
			if (time > 0) {
				prevtm = toapcn.getAPCNENQT();
				prevtm += time;
				toapcn.setAPCNENQT(prevtm);
				prevcnt = toapcn.getAPCNNQSnbr();
				prevcnt += fromapcn.getAPCNNQSnbr();
				toapcn.setAPCNNQSnbr(prevcnt);
			}
			time = fromapcn.getAPCNISGT();
			if (time > 0) {
				prevtm = toapcn.getAPCNISGT();
				prevtm += time;
				toapcn.setAPCNISGT(prevtm);
				prevcnt = toapcn.getAPCNISGnbr();
				prevcnt += fromapcn.getAPCNISGnbr();
				toapcn.setAPCNISGnbr(prevcnt);
			}
			time = fromapcn.getAPCNLOCK();
			if (time > 0) {
				prevtm = toapcn.getAPCNLOCK();
				prevtm += time;
				toapcn.setAPCNLOCK(prevtm);
				prevcnt = toapcn.getAPCNLCKnbr();
				prevcnt += fromapcn.getAPCNLCKnbr();
				toapcn.setAPCNLCKnbr(prevcnt);
			}
			time = fromapcn.getAPCNCPUT();
			if (time > 0) {
				prevtm = toapcn.getAPCNCPUT();
				prevtm += time;
				toapcn.setAPCNCPUT(prevtm);
				prevcnt = toapcn.getAPCNCPUnbr();
				prevcnt += fromapcn.getAPCNCPUnbr();
				toapcn.setAPCNCPUnbr(prevcnt);
			}
		}
		// Wait record pairs follow the same rule; the first pair also carries the SVC count with
		// it.
		if (from.waitRecord != null) {
			if (to.waitRecord == null) {
				APWT apwt = new APWT();
				to.waitRecord = apwt;
			}
			APWT fromapwt = from.waitRecord;
			APWT toapwt = to.waitRecord;

			time = fromapwt.getAPWTWTTM();
			if (time > 0) {
				prevtm = toapwt.getAPWTWTTM();
				prevtm += time;
				toapwt.setAPWTWTTM(prevtm);
				prevcnt = toapwt.getAPWTWTnbr();
				prevcnt += fromapwt.getAPWTWTnbr();
				toapwt.setAPWTWTnbr(prevcnt);
				prevcnt = toapwt.getAPWTSVCnbr();
				prevcnt += fromapwt.getAPWTSVCnbr();
				toapwt.setAPWTSVCnbr(prevcnt);
			}
			time = fromapwt.getAPWTBRTM();
			if (time > 0) {
				prevtm = toapwt.getAPWTBRTM();
				prevtm += time;
				toapwt.setAPWTBRTM(prevtm);
				prevcnt = toapwt.getAPWTBRnbr();
				prevcnt += fromapwt.getAPWTBRnbr();
				toapwt.setAPWTBRnbr(prevcnt);
			}
			time = fromapwt.getAPWTPATM();
			if (time > 0) {
				prevtm = toapwt.getAPWTPATM();
				prevtm += time;
				toapwt.setAPWTPATM(prevtm);
				prevcnt = toapwt.getAPWTPAUnbr();
				prevcnt += fromapwt.getAPWTPAUnbr();
				toapwt.setAPWTPAUnbr(prevcnt);
			}
			time = fromapwt.getAPWTSTTM();
			if (time > 0) {
				prevtm = toapwt.getAPWTSTTM();
				prevtm += time;
				toapwt.setAPWTSTTM(prevtm);
				prevcnt = toapwt.getAPWTSTMnbr();
				prevcnt += fromapwt.getAPWTSTMnbr();
				toapwt.setAPWTSTMnbr(prevcnt);
			}
		}
	}

	// =============================================
	// CICS program thread blocks
	// =============================================

	/**
	 * Copy the program data of a minor program block into a major program
	 * block.
	 * @param majorProg
	 * @param minorProg
	 */
	public void setProgBlck ( THRDBLCK majorProg, THRDBLCK minorProg ) {

		// Copies identity and span fields only; the counters start at zero and ETRPFDTD fills them
		// with mergeTotals after this call. The type is TYPE_LMOD, not the TYPE_PROG that
		// setTRANPROG assigns.
		majorProg.threadType = TYPE_LMOD;
		majorProg.cicsKind = CICS_PROG;
		majorProg.isTask = true;
		majorProg.isCiTran = true;

		majorProg.name = minorProg.name; // TRANNAME
		majorProg.lmodName = minorProg.lmodName;
		majorProg.program = minorProg.program;
		majorProg.asid = minorProg.asid;
		majorProg.rgId = minorProg.rgId;
		majorProg.firstTte = minorProg.firstTte;
		majorProg.lastTte = minorProg.lastTte;
		majorProg.beginTod = minorProg.beginTod;
		majorProg.endTod = minorProg.endTod;
		majorProg.tranName = minorProg.tranName; // TRANNAME
		majorProg.taskNum = minorProg.taskNum;
		majorProg.xpcfTime = minorProg.xpcfTime;
		majorProg.wuAddress = minorProg.wuAddress;
	}

	public void setTRANPROG(THRDBLCK thrdblck, THRDBLCK tranProg) {

		TTE tranTTE = addressSpace.getAPASTTE();

		// Builds a program block under thrdblck from the current entry.
		tranProg.wuTable = thrdblck;
		tranProg.masterBlock = thrdblck;
		tranProg.threadType = TYPE_PROG;
		tranProg.cicsKind = CICS_PROG;
		tranProg.isTask = true;
		tranProg.isCiTran = true;

		tranProg.name = tranTTE.getTTESF5TR(); // TRANNAME
		String prognm = tranTTE.getTTESF5PG();
		// The program name falls back from getTTESF5PG to getTTE93PGN to getTTESFXNM, taking the
		// first value that is not null.
		if (prognm == null) {
			prognm = tranTTE.getTTE93PGN();
		}
		if (prognm == null) {
			prognm = tranTTE.getTTESFXNM();
		}
		tranProg.lmodName = prognm;
		tranProg.program = prognm;

		tranProg.asid = addressSpace.getAPASASID();
		tranProg.rgId = addressSpace.getAPASASID();
		tranProg.firstTte = tranTTE.getTTEPFXNB();
		tranProg.lastTte = tranTTE.getTTEPFXNB();
		tranProg.beginTod = tranTTE.getTTESF5CK();
		tranProg.endTod = tranTTE.getTTESF5CK();

		tranProg.tranName = tranTTE.getTTESF5TR();
		tranProg.taskNum = tranTTE.getTTESF5Tnbr();
		tranProg.wuAddress = tranTTE.getTTESF5TB();
		
		// The bounds are read from tranProg's own load frame, so they stay zero unless a frame was
		// attached with setTHRDAPLF before this call.
		APLF aplf = tranProg.loadFrame;
		
		if (aplf != null) {
			tranProg.lmodBegin = aplf.getAPLFLML2();
			tranProg.lmodEnd = aplf.getAPLFLMH2();
		}

		THRDBLCK next;
		THRDBLCK prev;
		THRDBLCK crnt = thrdblck.nextLmod;
		// Appended at the end of thrdblck's LMOD chain; when that chain was empty the method
		// returns here and leaves the nextProgram chain as it was.
		if (crnt == null) {
			thrdblck.nextLmod = tranProg;
			return;
		}
		next = crnt;
		while (next != null) {
			crnt = next;
			next = crnt.nextLmod;
		}
		crnt.nextLmod = tranProg;

		// chain of programs of the transaction
		crnt = thrdblck.nextProgram;
		if (crnt == null) {
			thrdblck.nextProgram = tranProg;
			return;
		}
		prev = crnt;
		while (crnt != null) {
			prev = crnt;
			crnt = crnt.nextProgram;
		}
		prev.nextProgram = tranProg;
	}

	public APLF getTHRDAPLF() {
		return loadFrame;
	}

	public void setTHRDAPLF(APLF loadFrame) {
		this.loadFrame = loadFrame;
	}

	/**
	 * Matches on lmodName along the nextLmod chain; setTRANPROG stores the same name in lmodName
	 * and program.
	 */
	public THRDBLCK getTRANPROG(THRDBLCK thrdblck,String progname) {
		THRDBLCK crnt = thrdblck.getTHRDNXLM();
		while (crnt != null) {
			if (crnt.getTHRDLMNM().equals(progname)) {
				return crnt;
			}
			crnt = crnt.getTHRDNXLM();
		}
		return null;
	}

	public void setTRANCSCT(THRDBLCK tranprog, THRDBLCK trancsct) {

		TTE tranTTE = addressSpace.getAPASTTE();

		// Builds a transaction CSECT under a program block and inserts it; identity comes from the
		// program and times from the entry's getTTESF5CK.
		trancsct.wuTable = tranprog.wuTable;
		trancsct.masterBlock = tranprog;
		trancsct.threadType = TYPE_CSCT;
		trancsct.cicsKind = CICS_PROG;
		trancsct.setRDTYTASK(true);
		trancsct.setRDTYCITR(true);

		trancsct.name = tranTTE.getTTESF5TR(); // TRANNAME
		trancsct.lmodName = tranprog.lmodName;
		trancsct.program = tranprog.program;
		trancsct.asid = tranprog.asid;
		trancsct.rgId = tranprog.rgId;
		trancsct.firstTte = tranTTE.getTTEPFXNB();
		trancsct.lastTte = tranTTE.getTTEPFXNB();
		trancsct.beginTod = tranTTE.getTTESF5CK();
		trancsct.endTod = tranTTE.getTTESF5CK();

		trancsct.tranName = tranTTE.getTTESF5TR();
		trancsct.taskNum = tranTTE.getTTESF5Tnbr();
		trancsct.xpcfTime = tranTTE.getTTESF5CK();
		trancsct.wuAddress = tranTTE.getTTESF5TB();
		// need to stay within range of the phase
		trancsct.lmodBegin = tranprog.lmodBegin;
		trancsct.lmodEnd = tranprog.lmodEnd;

		// try to resolve Csect name
		int psw = tranTTE.getTTESFXPW();
		if (psw == 0) {
			psw = tranTTE.getTTE47R14();
		}
		if (psw == 0) {
			psw = tranTTE.getTTE93LDP();
		}
		if (psw > 0) {
			APMM apmm = addressSpace.getFromAPAS_PRIV_ALLAPMMS(trancsct.program);
			if (apmm != null) {
				// adjust the psw for offset within Lmod
				if (psw < tranprog.lmodBegin) {
					psw += tranprog.lmodBegin;
				}
				APSC apsc = apmm.getAPMMSECA(psw);
				if (apsc != null) {
					trancsct.csectName = apsc.getAPSCNAME();
					trancsct.csectBegin = apsc.getAPSCSCBG();
					trancsct.csectEnd = apsc.getAPSCSCND();
				}
			}
		}

		// Ordered insert by csectBegin, with prev starting at the program block so a new head
		// updates the program's nextCsect; equal begins go after existing ones, so unresolved
		// CSECTs with begin 0 line up at the front in arrival order.
		if (tranprog.nextCsect == null) {
			// chain to lmod
			tranprog.nextCsect = trancsct;
			return;
		} else {
			// insert in the chain ordered by the Csect begin address
			THRDBLCK next = tranprog.nextCsect;
			THRDBLCK prev = tranprog;
			while (next != null) {
				if (trancsct.csectBegin < next.csectBegin) {
					if (prev == tranprog) {
						// add new csect to top of chain
						trancsct.nextCsect = tranprog.nextCsect;
						tranprog.nextCsect = trancsct;
						return;
					} else {
						// add new csect in chain at location before the next
						trancsct.nextCsect = next;
						prev.nextCsect = trancsct;
						return;
					}
				}
				prev = next;
				next = next.nextCsect;
			}
			// add to end of chain at prev
			prev.nextCsect = trancsct;
		}
	}

	/**
	 * Name match along this block's CSECT chain; null if none matches.
	 */
	public THRDBLCK getTRANCSCT(String csctnm) {
		THRDBLCK csct = nextCsect;
		while (csct != null) {
			if (csct.csectName.equals(csctnm)) {
				return csct;
			}
			csct = csct.nextCsect;
		}
		return null;
	}

	public void setTRANPSW(THRDBLCK trancsct, THRDBLCK tranpsw) {

		TTE tranTTE = addressSpace.getAPASTTE();

		// Builds a transaction PSW block from its CSECT; unlike the CSECT, its times come from the
		// prefix time, and pswLow and pswHigh are left for the caller to set.
		tranpsw.wuTable = trancsct.wuTable;
		tranpsw.masterBlock = trancsct;
		tranpsw.threadType = TYPE_CSGR;
		tranpsw.cicsKind = CICS_PROG;
		tranpsw.setRDTYTASK(true);
		tranpsw.setRDTYCITR(true);

		tranpsw.name = trancsct.name; // TRANNAME
		tranpsw.lmodName = trancsct.lmodName;
		tranpsw.program = trancsct.program;
		tranpsw.asid = trancsct.asid;
		tranpsw.rgId = trancsct.rgId;
		tranpsw.firstTte = tranTTE.getTTEPFXNB();
		tranpsw.lastTte = tranTTE.getTTEPFXNB();
		tranpsw.beginTod = tranTTE.getTTEPFXTM();
		tranpsw.endTod = tranTTE.getTTEPFXTM();

		tranpsw.tranName = trancsct.tranName;
		tranpsw.taskNum = trancsct.taskNum;
		tranpsw.xpcfTime = trancsct.xpcfTime;
		tranpsw.wuAddress = trancsct.wuAddress;
		tranpsw.uowId = trancsct.uowId;

		// need to stay within range of the phase
		tranpsw.lmodBegin = trancsct.lmodBegin;
		tranpsw.lmodEnd = trancsct.lmodEnd;
		tranpsw.csectName = trancsct.csectName;
		tranpsw.csectBegin = trancsct.csectBegin;
		tranpsw.csectEnd = trancsct.csectEnd;
	}

	/**
	 * Exact pswLow match on the CSECT's PSW chain; null if the chain is empty or nothing matches.
	 */
	public THRDBLCK getTRANPSW(THRDBLCK trancsct,int psw) {
		THRDBLCK nxad = trancsct.nextPsw;
		if (nxad == null) {
			return nxad;
		}
		while (nxad != null) {
			if (psw == nxad.pswLow) {
				return nxad;
			}
			nxad = nxad.nextPsw;
		}
		return null;
	}

	public void setProgMajr(THRDBLCK prog, APLF aplf) {
	}

	public int getTHRDCSBG () {
		return this.csectBegin;
	}
	
	public boolean isRDTYTASK() {
		return isTask;
	}

	public void setRDTYTASK(boolean isTask) {
		this.isTask = isTask;
	}

	public APTB getTHRDAPTB() {
		return taskBlock;
	}

	public void setTHRDAPTB(APTB taskBlock) {
		this.taskBlock = taskBlock;
	}

	public boolean isRDTYSRB() {
		return isSrb;
	}

	public void setRDTYSRB(boolean isSrb) {
		this.isSrb = isSrb;
	}

	public APSRB getTHRDAPSR() {
		return srbRecord;
	}

	public void setTHRDAPSR(APSRB crntAPSRB) {
		this.srbRecord = crntAPSRB;
	}

	public String getTHRDNAME() {
		return name;
	}

	public void setTHRDNAME(TTE crntTTE) {
		String crntTHRDNAME = crntTTE.getTTESFXNM();
		name = crntTHRDNAME;
	}

	public boolean isRDFLGEND() {
		return flagEnd;
	}

	public void setRDSTLTCH(boolean flag) {
		stLatch = flag;
	}

	public boolean isRDSTLTCH() {
		return stLatch;
	}

	public THRDBLCK getTHRDLMLA() {
		return lastLmod;
	}

	public String getTHRDLMNM() {
		return lmodName;
	}

	public int getTHRDLMBG() {
		return lmodBegin;
	}

	public void setTHRDLMBG(int lmodBegin) {
		this.lmodBegin = lmodBegin;
	}

	public int getTHRDLMND() {
		return lmodEnd;
	}

	public void setTHRDLMND(int lmodEnd) {
		this.lmodEnd = lmodEnd;
	}

	public int getTHRDCSGL() {
		return pswLow;
	}

	public void setTHRDCSGL(int pswLow) {
		this.pswLow = pswLow;
	}

	public int getTHRDCSGH() {
		return pswHigh;
	}

	public void setTHRDCSGH(int pswHigh) {
		this.pswHigh = pswHigh;
	}

	public THRDBLCK getTHRDWUTB() {
		return wuTable;
	}

	// ===========================================================
	// Maintain performance data for the active thread
	// ===========================================================
	public void UPDTPFDT(THRDBLCK crntTHRDBLCK,TTE crntTTE) {

		// Records the entry's type, processor and ASIDs on this object, then extends the updated
		// block's last entry and end time before any counting.
		this.traceType = crntTTE.getTTETYPE();
		this.traceProcessor = crntTTE.getTTEPFXPR();
		this.homeAsid = dispatchData.getAPDAHASN();
		this.primaryAsid = dispatchData.getAPDAPASN();
		crntTHRDBLCK.lastTte = crntTTE.getTTEPFXNB();
		crntTHRDBLCK.endTod = crntTTE.getTTEPFXTM();
		dispatchData.getAPDALFNT();

		// Events are counted only while the home ASID is the profiled address space.
		if (this.homeAsid.equals(addressSpace.getAPASASID())) {
			updateEvents(crntTHRDBLCK,crntTTE);
		}

		// CICS entries: XEIIN opens a function activity, XEIOT closes one, any other exit ID is
		// ignored, and no further counting happens for these entries.
		if (crntTTE.isTTEPF3CI()) {
			String exid = crntTTE.getTTESF5EX();
			if (exid.equals(APPD.XEIIN)) {
				// CICS events are handled separately
				updateCics(crntTHRDBLCK,crntTTE);
				return;
			}
			if (exid.equals(APPD.XEIOT)) {
				updateXeot(crntTHRDBLCK,crntTTE);
			}
			return;
		}

		// Types starting with 7 are counted by exception ID below; all other types are program
		// call, transfer and return entries handled in the else branch.
		if (traceType.startsWith("7")) {
			String target;
			PCAC crntPCAC = crntTHRDBLCK.pcActiveHead;
			// First decide whether the oldest open program call has ended: a PC number starting
			// 0000030D is always closed, one whose PCBL has a target only when primary equals
			// home, and otherwise one listed in the PC id table only when idPSWLOC places the
			// current PSW in PRIVATE or EPRIV.
			if (crntPCAC != null) {
				String pcnbr = crntPCAC.getPCACPC();
				long ttetod = crntTTE.getTTETOD();
				// The entry's TOD is the end time, falling back to the prefix time when it is
				// zero.
				if (ttetod == 0) {
					ttetod = crntTTE.getTTEPFXTM();
				}
				if (pcnbr.startsWith("0000030D")) {
					PCBL crntPCBL = crntPCAC.getPCACPCBL();
					closeOutActv(crntTHRDBLCK,crntPCBL, ttetod);
				} else {
					PCBL crntPCBL = crntPCAC.getPCACPCBL();
					target = crntPCBL.getPCBLTRGT();
					if (target != null) {
						if (primaryAsid.equals(homeAsid)) {
							closeOutActv(crntTHRDBLCK,crntPCBL, ttetod);
						}
					} else {
						PCIDTBL pcIdTable = perfContext.getPcidtbl();
						String desc = pcIdTable.getPCIDDesc(pcnbr);
						if (desc != null) {
							int psw = dispatchData.getAPDAPSW();
							String location = systemData.idPSWLOC(psw);
							if (location.equals("PRIVATE") || location.equals("EPRIV")) {
								closeOutActv(crntTHRDBLCK,crntPCBL, ttetod);
							}
						}
					}
				}
			}

			String exSid = crntTTE.getTTEXPSID();
			String exId = crntTTE.getTTEXPID();
			SVCT crntSVCT;
			String crntSVCNBR;
			String crntTTE005SN;
			SVCT prevSVCT;
			int crntSVCPSW;
			long crntSVCBGN;
			int crntSVCAREC;
			long endSVCA;
			long elps;
			String profASID = addressSpace.getAPASASID();

			// Interval counting runs for every exception entry before the per-ID counters below;
			// updateIntervals does its own filtering.
			updateIntervals(crntTHRDBLCK,crntTTE);

			switch (exId) {
			case ("01"): {
				break;
			}
			case ("03"): {
				if (exSid.equals("00")) {
					crntTHRDBLCK.perfExGn++;
					if (crntTTE.getTTE003CD().equals("1005")) {
						crntTHRDBLCK.perfExCp++;
					}
					break;
				}
				if (exSid.equals("01")) {
					crntTHRDBLCK.perfExEs++;
					break;
				}
				if (exSid.equals("02")) {
					crntTHRDBLCK.perfExSs++;
					break;
				}
				if (exSid.equals("03")) {
					crntTHRDBLCK.perfExEc++;
					break;
				}
				if (exSid.equals("04")) {
					crntTHRDBLCK.perfExCc++;
					break;
				}
			}
			case ("05"): {
				// SVC entry: find or append the SVCT for this SVC number and add an open activity
				// holding the PSW, start TOD, entry number and TCB.
				if (exSid.equals("00")) {
					String sn005 = crntTTE.getTTE005SN();
					if (sn005.equals("4")) {
						crntTHRDBLCK.perfMrmy++;
					}
					if (sn005.equals("5")) {
						crntTHRDBLCK.perfMrmy++;
					}
					if (sn005.equals("10")) {
						crntTHRDBLCK.perfMrmy++;
					}
					if (sn005.equals("120")) {
						crntTHRDBLCK.perfMrmy++;
					}
					crntSVCT = null;
					if (crntTHRDBLCK.svcHead != null) {
						crntSVCT = crntTHRDBLCK.svcHead;
						prevSVCT = crntSVCT;
						while (crntSVCT != null) {
							crntTTE005SN = crntSVCT.getSVCTNBR();
							if (sn005.equals(crntTTE005SN)) {
								break;
							}
							prevSVCT = crntSVCT;
							crntSVCT = crntSVCT.getSVCTNEXT(crntSVCT);
						}
						if (crntSVCT == null) {
							crntSVCT = new SVCT(sn005);
							prevSVCT.setSVCTNEXT(crntSVCT);
						}
					} else {
						// first entry of the chain
						crntSVCT = new SVCT(sn005);
						crntTHRDBLCK.svcHead = crntSVCT;
					}
					crntSVCPSW = crntTTE.getTTE005P4();
					crntSVCBGN = crntTTE.getTTETOD();
					crntSVCAREC = crntTTE.getTTEPFXNB();
					String crntSVCATCBA = crntTTE.getTTETCB();
					SVCA crntSVCA = null;
					if (sn005.equals("1")) {
						crntSVCA = new SVCA(crntSVCPSW, crntSVCBGN,
								crntSVCAREC, crntSVCATCBA);
					} else {
						crntSVCA = new SVCA(crntSVCPSW, crntSVCBGN,
								crntSVCAREC, crntSVCATCBA);
					}
					crntSVCT.addToSVCA(crntSVCA);
					if (perfContext.isStopThisTTE()) {
					}
					break;
				}
				// SVC exit: search the SVCTs with this number that have an open activity, then
				// that SVCT's activities for the first whose PSW equals the exit's getTTE105P4;
				// SVCTs without an open activity are skipped.
				if (exSid.equals("01")) {
					String sn105 = crntTTE.getTTE105SN();
					int p4105 = 0;
					if (sn105.equals("1")) {
						p4105 = crntTTE.getTTE105P4();
					} else {
						p4105 = crntTTE.getTTE105P4();
					}
					crntSVCT = crntTHRDBLCK.svcHead;
					if (crntSVCT == null) {
						break;
					}
					while (crntSVCT != null) {
						if (sn105.equals(crntSVCT.getSVCTNBR())) {
							SVCA crntSVCA = crntSVCT.getSVCTActive();
							if (crntSVCA == null) {
								crntSVCT = crntSVCT.getSVCTNEXT(crntSVCT);
								continue;
							}
							int crntSVCAPSWA = crntSVCA.getSVCAPSWA();
							// The exit is paired with the first open activity whose PSW equals the
							// exit's PSW; each activity's own PSW is compared in turn.
							while (crntSVCA != null) {
								crntSVCAPSWA = crntSVCA.getSVCAPSWA();
								if (crntSVCAPSWA == p4105) {
									break;
								}
								crntSVCA = crntSVCA.getNextSVCA(crntSVCA);
							}
							if (crntSVCA != null) {
								crntSVCT.addToSVCTSVC();
								long bgnSVCABGN = crntSVCA.getSVCABGN();
								endSVCA = crntTTE.getTTETOD();
								// Elapsed is the exit TOD minus the activity's start; for SVC 4,
								// 5, 10, 120 and 1 a value above 1000000 removes the activity
								// without adding any time.
								elps = endSVCA - bgnSVCABGN;

								crntSVCNBR = crntSVCT.getSVCTNBR();
								if (crntSVCNBR.equals("4")
										|| crntSVCNBR.equals("5")
										|| crntSVCNBR.equals("10")
										|| crntSVCNBR.equals("120")) {
									if (elps > 1000000) {
										crntSVCT.removeSVCA(crntSVCA);
										break;
									}
								}
								if (crntSVCNBR.equals("1")) {
									if (elps > 1000000) {
										crntSVCT.removeSVCA(crntSVCA);
										break;
									}
								}
								// Accepted times go to the SVCT and perfTotalElapsed; the average
								// is the SVCT total over its count, e.g. 9000 over 3 gives 3000,
								// and for SVC 1 an average above 5000 writes the entry and the SVC
								// to the log.
								crntSVCT.addToSVCTELPS(elps);
								crntTHRDBLCK.perfTotalElapsed += elps;
								elps = crntSVCT.getSVCTELPS();
								long count = crntSVCT.getSVCTSVC();
								long avg = elps / count;
								if (sn105.equals("1")) {
									if (avg > 5000) {
										logTask.logThisTTE(crntTTE.getTTEPFXPR(), crntTTE);
										logTask.logThisSVC(crntSVCT,crntTTE, crntTHRDBLCK);
									}
								}
								// The matched activity is removed once timed, so a later exit with
								// the same PSW matches the next open activity.
								crntSVCT.removeSVCA(crntSVCA);
								if (perfContext.isLogTTE()) {
									logTask.logThisSVC(crntSVCT,crntTTE, crntTHRDBLCK);
								}
								if (perfContext.isStopThisTTE()) {
								}
								break;
							}
						}
						crntSVCT = crntSVCT.getSVCTNEXT(crntSVCT);
					}
					break;
				}
				if (exSid.equals("02")) {
					// System service requests only count occurrences per getTTE205SI value; no
					// time is kept for them.
					crntTHRDBLCK.perfSsr++;
					// SYSTEM SERVICE REQUEST
					String si205 = crntTTE.getTTE205SI();
					crntSVCT = crntTHRDBLCK.ssrvHead;
					if (crntSVCT == null) {
						// first entry of the chain
						crntSVCT = new SVCT(si205);
						crntSVCT.addToSVCTSVC();
						crntTHRDBLCK.ssrvHead = crntSVCT;
						break;
					}
					prevSVCT = crntSVCT;
					while (crntSVCT != null) {
						if (si205.equals(crntSVCT.getSVCTNBR())) {
							crntSVCT.addToSVCTSVC();
							break;
						}
						prevSVCT = crntSVCT;
						crntSVCT = crntSVCT.getSVCTNEXT(crntSVCT);
					}
					if (crntSVCT == null) {
						// not found, append to the chain
						crntSVCT = new SVCT(si205);
						crntSVCT.addToSVCTSVC();
						prevSVCT.setSVCTNEXT(crntSVCT);
					}
					break;
				}
			}
			case ("07"): {
				// Entries with no code count in perfPgNt; the listed codes count in perfPfNt and
				// any other code in perfPgNt.
				String code007 = crntTTE.getTTE007CD();
				if (code007 == null) {
					crntTHRDBLCK.perfPgNt++;
					break;
				}
				if (code007.equals("0011") || code007.equals("0091")
						|| code007.equals("0010") || code007.equals("0090")
						|| code007.equals("0039") || code007.equals("00B9")
						|| code007.equals("003A") || code007.equals("00BA")
						|| code007.equals("003B") || code007.equals("00BB")) {
					crntTHRDBLCK.perfPfNt++;
					break;
				} else {
					crntTHRDBLCK.perfPgNt++;
					break;
				}
			}
			case ("09"): {
				crntTHRDBLCK.perfSlnt++;
				break;
			}
			case ("0B"): {
				// I/O whose home is the profiled ASID counts in perfIont, and also in perfIoot
				// unless getTTE00BCA is null or 0D0D0D0D; I/O for another home counts in perfIonp.
				profASID = addressSpace.getAPASASID();
				String homeAsidTte = crntTTE.getTTEHASN();
				if (homeAsidTte.equals(profASID)) {
					crntTHRDBLCK.perfIont++;
					if (crntTTE.getTTE00BCA() == null) {
						break;
					}
					if (crntTTE.getTTE00BCA().equals("0D0D0D0D")) {
						break;
					} else {
						crntTHRDBLCK.perfIoot++;
					}
				} else {
					// io for a non-home address space
					crntTHRDBLCK.perfIonp++;
				}
				break;
			}
			case ("0F"): {
				if (exSid.equals("00")) {
					crntTHRDBLCK.perfDstc++;
					break;
				}
				if (exSid.equals("01")) {
					crntTHRDBLCK.perfDssc++;
					break;
				}
				if (exSid.equals("02")) {
					crntTHRDBLCK.perfDssr++;
					break;
				}
			}
			case ("13"): {
				crntTHRDBLCK.perfMcnt++;
				break;
			}
			case ("15"): {
				crntTHRDBLCK.perfRsnt++;
				break;
			}
			case ("19"): {
				crntTHRDBLCK.perfSusc++;
				break;
			}
			}

		} else {
			APPROW approw = dispatchData.getAPDAPROW(this.traceProcessor);
			approw.getPROWPASN();
			// Dispatch TOD, used below as the end time when a program call closes an earlier
			// activation.
			long sf0Tod = dispatchData.getAPDATTOD();

			if (perfContext.isLogPCTTEs() && crntTHRDBLCK.getTHRDTPID().equals(TYPE_WU)) {
				String wuname = perfContext.getWUName();
				boolean skipit = true;
				if (wuname != null && crntTHRDBLCK.name.startsWith(wuname)) {
					skipit = false;
				}
				if (! skipit) {
					skipit = true;
				}
			}

			// =====================================================
			// Program Transfer / Program Return
			// =====================================================
			if (!traceType.equals("21") && !traceType.equals("22") && !traceType.equals("23")) {
				// Every type other than 21, 22 and 23 ends in this block: 31 reads the transfer
				// return address, 32 to 34 read the return address with a fallback to the transfer
				// one, and any other type leaves 0 and returns at once.
				int instAddr = 0;
				if (traceType.equals("31")) {
					crntTHRDBLCK.perfPtCount++;
					instAddr = crntTTE.getPTRTNAD();
				}
				if (traceType.equals("32") || traceType.equals("33") || traceType.equals("34")) {
					crntTHRDBLCK.perfPrCount++;
					instAddr = crntTTE.getPRRTNAD();
					if (instAddr == 0) instAddr = crntTTE.getPTRTNAD();
				}

				if (instAddr == 0) return;

				// PC logging runs only for work unit blocks whose name starts with the configured
				// work unit name.
				if (perfContext.isLogPCTTEs() && crntTHRDBLCK.threadType.equals(TYPE_WU)) {
					
					String wuname = perfContext.getWUName();
					boolean skipit = true;
					if (wuname != null ) {
						if (crntTHRDBLCK.name.startsWith(wuname)) {
							skipit = false;
						}
					}
					if (! skipit) {
						
						logTask.writMessage(" ");
		    			String pfxnb = Integer.toHexString(crntTTE.getTTEPFXNB());
		    			pfxnb = pfxnb.toUpperCase();
		    			String psw = Integer.toHexString(instAddr);
		    			psw = psw.toUpperCase();
		    			StringBuilder sb = new StringBuilder();
		    			sb.append("TTEPFXNB " + pfxnb);
		    			sb.append(", " + Integer.toString(crntTTE.getTTEPFXNB()));
		    			sb.append(", TTETYPE " + traceType);
		    			sb.append(", Instaddr " + psw);
		    			String msg = sb.toString();
		    			logTask.writMessage(msg);

					}
				}
				
				// An open activation is closed when its PSW equals the return address, ending at
				// getTTESF0TM or at the prefix time when that is zero; with no open activation or
				// no match nothing changes beyond the counts above and logging.
				PCAC crntPCAC = crntTHRDBLCK.pcActiveHead;
				if (crntPCAC == null) {
					
					if (perfContext.isLogPCTTEs() && crntTHRDBLCK.threadType.equals(TYPE_WU)) {
        				
						String wuname = perfContext.getWUName();
						boolean skipit = true;
						if (wuname != null && crntTHRDBLCK.name.startsWith(wuname) ) {
									skipit = false;
						}
						if (! skipit) {
							logTask.writMessage(" ");
							String msg = "No Active PCAC chained to thread block for TTE, " + crntTHRDBLCK.name;
						    logTask.writMessage(msg);

							String pfxnb = Integer.toHexString(crntTTE.getTTEPFXNB());
			    			pfxnb = pfxnb.toUpperCase();
			    			String psw = Integer.toHexString(instAddr);
			    			psw = psw.toUpperCase();
			    			StringBuilder sb = new StringBuilder();
			    			sb.append("TTEPFXNB " + pfxnb);
			    			sb.append(", " + Integer.toString(crntTTE.getTTEPFXNB()));
			    			sb.append(", TTETYPE " + traceType);
			    			sb.append(", Instaddr " + psw);
			    			msg = sb.toString();
			    			logTask.writMessage(msg);
						}
					}
					return;
				}
				while (crntPCAC != null) {
					if (instAddr != crntPCAC.getPCACPSW()) {
						crntPCAC = crntPCAC.getPCACNEXT();
						continue;
					}
					else {
						PCBL crntPCBL = crntPCAC.getPCACPCBL();
						long pcblEnd = crntTTE.getTTESF0TM();
						if (pcblEnd == 0) {
							pcblEnd = crntTTE.getTTEPFXTM();
						}
						closeOutActv(crntTHRDBLCK,crntPCBL,pcblEnd); // close the matching activity
						
						if (perfContext.isLogPCTTEs() && crntTHRDBLCK.getTHRDTPID().equals(TYPE_WU)) {
							String wuname = perfContext.getWUName();
							boolean skipit = true;
							if (wuname != null && crntTHRDBLCK.name.startsWith(wuname)) {
								skipit = false;
							}
						
							if (! skipit) {
								String pfxnb = Integer.toHexString(crntTTE.getTTEPFXNB());
								pfxnb = pfxnb.toUpperCase();
								String psw = Integer.toHexString(instAddr);
								psw = psw.toUpperCase();
								StringBuilder sb = new StringBuilder();
								sb.append("TTEPFXNB " + pfxnb);
								sb.append(", " + Integer.toString(crntTTE.getTTEPFXNB()));
								sb.append(", TTETYPE " + traceType);
								sb.append(", Instaddr " + psw);
								String msg = sb.toString();
								logTask.writMessage(msg);
								logActive(crntTHRDBLCK);
							}
						}
						
						return;
					}
				}
				
				// no active PC matched the return address
				if (perfContext.isLogPCTTEs() && crntTHRDBLCK.getTHRDTPID().equals(TYPE_WU)) {
					String wuname = perfContext.getWUName();
					if (wuname != null && crntTHRDBLCK.getTHRDNAME().equals(wuname)) {
						logTask.writMessage(" ");
						logTask.writMessage("Nothing to do for this TTE " + crntTHRDBLCK.threadType + " "
								+ crntTHRDBLCK.name + " TTE " + Integer.toString(crntTTE.getTTEPFXNB()));
						String psw = Integer.toHexString(instAddr);
						psw = psw.toUpperCase();
						StringBuilder sb = new StringBuilder();
						String pfxnb = Integer.toHexString(crntTTE.getTTEPFXNB());
		    			sb.append("TTEPFXNB " + pfxnb);
		    			sb.append(", " + Integer.toString(crntTTE.getTTEPFXNB()));
						sb.append(", TTETYPE " + traceType);
		    			sb.append(", Instaddr " + psw);
		    			String msg = sb.toString();
		    			logTask.writMessage(msg);
						
						logActive( crntTHRDBLCK);
					}
				}
				return;
			}

			// =====================================================
			// Program Call
			// =====================================================
			crntTHRDBLCK.perfPcCount++;

			// Program call: the PC number selects the PCBL that totals that PC's activations.
			String pcnbr = crntTTE.getPCNMBR();
			
			if (pcnbr.equals("0000030B") ||
			  pcnbr.equals("00000311") || pcnbr.equals(this.addressSpace.getAPAS64PC())) {
				crntTHRDBLCK.perfMrmy++;
			}
			int instAddr = crntTTE.getPCRTNAD();
			
			if (perfContext.isLogPCTTEs() && crntTHRDBLCK.getTHRDTPID().equals(TYPE_WU)) {
				String wuname = perfContext.getWUName();
				boolean skipit = true;
				if (wuname != null && crntTHRDBLCK.name.startsWith(wuname)) {
					skipit = false;
				}
				if (! skipit) {
					logTask.writMessage(" ");
	    			String pfxnb = Integer.toHexString(crntTTE.getTTEPFXNB());
	    			pfxnb = pfxnb.toUpperCase();
	    			String psw = Integer.toHexString(instAddr);
	    			psw = psw.toUpperCase();
	    			StringBuilder sb = new StringBuilder();
	    			sb.append("TTEPFXNB " + pfxnb + ", " + Integer.toString(crntTTE.getTTEPFXNB()));
	    			sb.append(", TTETYPE " + traceType);
	    			sb.append(", Instaddr " + psw);
	    			sb.append(", " + crntTTE.getPCNMBR()); 
	    			String msg = sb.toString();
	    			logTask.writMessage(msg);
				}
			}
			
			// An open activation on the most recently created PCBL whose number starts 0000030D is
			// closed first, at the dispatch TOD.
			PCBL nextPCBL = crntTHRDBLCK.pcTableLast;
			if ((nextPCBL != null) && nextPCBL.getPCBLPC().startsWith("0000030D")) {
				if (nextPCBL.getPCBLBEGN() > 0)
						closeOutActv(crntTHRDBLCK,nextPCBL, sf0Tod);
			}
			// Three outcomes: an unseen PC number gets a new PCBL with an open activation; a known
			// one whose begin is 0 gets a new activation; a known one still open is closed at the
			// dispatch TOD and reopened, so re-entry starts a fresh interval.
			PCBL crntPCBL = crntTHRDBLCK.pcTableHead;
			while (crntPCBL != null) {
				if (pcnbr.equals(crntPCBL.getPCBLPC())) {
					break;
				}
				crntPCBL = crntPCBL.getPCBLNEXT();
			}
			if (crntPCBL == null) {
				addPCBL(crntTHRDBLCK,crntTTE); 
				
				if (perfContext.isLogPCTTEs() && crntTHRDBLCK.getTHRDTPID().equals(TYPE_WU)) {
					String wuname = perfContext.getWUName();
					boolean skipit = true;
					if (wuname != null && crntTHRDBLCK.name.startsWith(wuname)) {
						skipit = false;
					}
					if (! skipit) {
						crntPCBL = crntTHRDBLCK.pcTableLast;
						logTask.logThisPC(crntPCBL, crntTTE, crntTHRDBLCK,this.addressSpace);
						logActive(crntTHRDBLCK);
					}
				}
				return;
			}
			
			if (crntPCBL.getPCBLBEGN() == 0) {
				addActiv(crntTHRDBLCK,crntPCBL, crntTTE);
				
				if (perfContext.isLogPCTTEs() && crntTHRDBLCK.getTHRDTPID().equals(TYPE_WU)) {
					String wuname = perfContext.getWUName();
					boolean skipit = true;
					if (wuname != null && crntTHRDBLCK.name.startsWith(wuname)) {
						skipit = false;
					}
					if (! skipit) {
						logTask.logThisPC(crntPCBL, crntTTE,crntTHRDBLCK,this.addressSpace);
						logActive(crntTHRDBLCK);
					}
				}
				return;
			}
			closeOutActv(crntTHRDBLCK,crntPCBL, sf0Tod);
			if (perfContext.isLogPCTTEs() && crntTHRDBLCK.getTHRDTPID().equals(TYPE_WU)) {
				String wuname = perfContext.getWUName();
				boolean skipit = true;
				if (wuname != null && crntTHRDBLCK.name.startsWith(wuname)) {
					skipit = false;
				}
				if (! skipit) {
					logActive(crntTHRDBLCK);
				}
			}
			addActiv(crntTHRDBLCK,crntPCBL, crntTTE);
			
			if (perfContext.isLogPCTTEs() && crntTHRDBLCK.getTHRDTPID().equals(TYPE_WU)) {
				String wuname = perfContext.getWUName();
				boolean skipit = true;
				if (wuname != null && crntTHRDBLCK.name.startsWith(wuname)) {
					skipit = false;
				}
				if (! skipit) {
					logTask.logThisPC(crntPCBL, crntTTE, crntTHRDBLCK,this.addressSpace);
					logActive(crntTHRDBLCK);
				}
			}
		}
	}

	private void logActive (THRDBLCK crntTHRDBLCK) {
		
		// Writes one line per open activation, head first, then the block's accumulated PC time;
		// the text after '@' in each object's toString serves as its identifier.
		PCAC crntSVCA = crntTHRDBLCK.pcActiveHead;
		if (crntSVCA == null) return;
		
		StringBuilder sb = new StringBuilder(crntTHRDBLCK.name);
		String toc = crntSVCA.toString();
		int atsign = toc.indexOf("@");
        sb.append(" t-o-c PCAC" + toc.substring(atsign,toc.length()-1));
        sb.append(" " + crntSVCA.getPCACPC());
        long tocbgn = crntSVCA.getPCACBEGN();
        String lt = perfContext.getLocalTime(tocbgn);
        sb.append(", PCACBEGN=" + lt);
        String msg = sb.toString();
        logTask.writMessage(msg);
        PCAC nxic = crntSVCA.getPCACNEXT();
        while (nxic != null) {
        	sb.delete(0, sb.length());
        	sb.append("next PCAC");
        	String next = nxic.toString();
        	atsign = next.indexOf("@");
        	sb.append(next.substring(atsign,next.length()-1));
            sb.append(" " + nxic.getPCACPC());
            long nxtbgn = nxic.getPCACBEGN();
            lt = perfContext.getLocalTime(nxtbgn);
            sb.append(", PCACBEGN=" + lt);
            msg = sb.toString();
            logTask.writMessage(msg);
            sb.delete(0, sb.length());
            
        	nxic = nxic.getPCACNEXT();
        }
        sb.delete(0, sb.length());
        long pfdtpctm = crntTHRDBLCK.perfPcTime;
        String time = perfContext.formatTime(pfdtpctm); 
        sb.append(crntTHRDBLCK.name);
        String thrdnm = crntTHRDBLCK.toString();
        atsign = thrdnm.indexOf("@");
        sb.append(thrdnm.substring(atsign,thrdnm.length()-1));
        sb.append(" PFDTPCTM " + time);
        msg = sb.toString();
        logTask.writMessage(msg);
	}
	
	private void addActiv (THRDBLCK crntTHRDBLCK,PCBL crntPCBL, TTE crntTTE) {
		// Opens an activation: the start time (getTTESF0TM, or the prefix time when zero) becomes
		// the PCBL's begin, its count rises by one, and a new PCAC holding the processor's current
		// PSW is cross-linked with the PCBL and appended to the end of the active chain.
		String pcnbr = crntPCBL.getPCBLPC();
		int psw = dispatchData.getAPDAPSWP(this.traceProcessor); 
		long begn = crntTTE.getTTESF0TM();
		if (begn == 0l) begn = crntTTE.getTTEPFXTM();
		crntPCBL.setPCBLBEGN(begn);
		crntPCBL.addOneToCount();
		PCAC pcac = new PCAC(pcnbr,psw, begn, crntTTE.getTTEPFXPR());
		pcac.setPCACPCBL(crntPCBL);
		crntPCBL.setPCBLPCAC(pcac);
		PCAC prev = crntTHRDBLCK.pcActiveHead;
		if (prev == null) {
			crntTHRDBLCK.pcActiveHead = pcac;
			return;
		}
		PCAC next = prev;
		while (next != null) {
			prev = next;
			next = next.getPCACNEXT();
		}
		prev.setPCACNEXT(pcac);
	}

	private void addPCBL (THRDBLCK crntTHRDBLCK,TTE crntTTE) {
		// Creates the per-PC totals block and its first activation together; the PCBL is appended
		// through pcTableLast.
		PCBL prevPCBL = null;
		String crntPCNBR = crntTTE.getPCNMBR();
		int instAddr = crntTTE.getPCRTNAD();
		long sf0Tod = crntTTE.getTTESF0TM();
		if (sf0Tod == 0) {
			sf0Tod = crntTTE.getTTEPFXTM();
		}
		
		PCBL crntPCBL = new PCBL(crntPCNBR,instAddr,sf0Tod,crntTTE.getTTEPFXNB());
		crntPCBL.setPCBLAPLF(dispatchData.getAPDALFNT());
		int processor = crntTTE.getTTEPFXPR();
		APPROW approw = dispatchData.getAPDAPROW(processor);
		crntPCBL.setPCBLPASN(approw.getPROWPASN());
		APPCTB appctb = this.iplData.getAppctb();
		// The PC table entry, when present, supplies the target and the ASID.
		PCDT pcdt = appctb.getPCDT(crntPCNBR);
		if (pcdt == null) {
			crntPCBL.setPCBLTRGT(null);
		} else {
			crntPCBL.setPCBLTRGT(pcdt.getPCDTTRGT());
			crntPCBL.setPCBLPASN(pcdt.getPCDTASID());
		}
		if (crntTHRDBLCK.pcTableLast == null) {
			// add to threadblock
			crntTHRDBLCK.pcTableHead = crntPCBL;
			crntTHRDBLCK.pcTableLast = crntPCBL;
		} else {
			prevPCBL = crntTHRDBLCK.pcTableLast;
			prevPCBL.setPCBLNEXT(crntPCBL);
			crntTHRDBLCK.pcTableLast = crntPCBL;
		}
		// Unlike addActiv, this first activation holds the PC return address as its PSW, and the
		// return path compares that PSW with the return address of the entry.
		PCAC newpcac = new PCAC(crntPCNBR,
				instAddr,sf0Tod, crntTTE.getTTEPFXPR());
		newpcac.setPCACPCBL(crntPCBL);
		crntPCBL.setPCBLPCAC(newpcac);
		PCAC prevpcac = crntTHRDBLCK.pcActiveHead;
		if (prevpcac == null) {
			crntTHRDBLCK.pcActiveHead = newpcac;
		} else {
			// move to end of pc active chain
			PCAC crntpcac = prevpcac;
			while (crntpcac != null) {
				prevpcac = crntpcac;
				crntpcac = crntpcac.getPCACNEXT();
			}
			// building PC Activation chain
			prevpcac.setPCACNEXT(newpcac);
		}
		// Both branches set the PCBL's ASN last, from the dispatch data's primary ASN, so that is
		// the value the PCBL keeps.
		if (crntTTE.isTTEPF2SR()) {
			APSRB crntAPSRB = dispatchData.getAPDAAPSR(processor);
			crntPCBL.setPCBLAPSR(crntAPSRB);
			crntPCBL.setPCBLPASN(dispatchData.getAPDAPASN());
		} else {
			APTB crntAPTB = dispatchData.getAPDAAPTB(processor);
			crntPCBL.setPCBLAPTB(crntAPTB);
			crntPCBL.setPCBLPASN(dispatchData.getAPDAPASN());
		}
	}

	private void closeOutActv (THRDBLCK crntTHRDBLCK,PCBL crntPCBL,long pcblEnd) {
		TTE crntTTE = addressSpace.getAPASTTE();
		// Closing adds end minus begin to the PCBL and to perfPcTime and counts one return.
		long pcblElapsed = pcblEnd - crntPCBL.getPCBLBEGN();
		crntPCBL.addToElaps(pcblElapsed); // add to the running total
		crntTHRDBLCK.perfPcTime += pcblElapsed;
		int pcPr = crntPCBL.getPCBLPCPR();
		pcPr++; // count the return for this PC
		crntPCBL.setPCBLPCPR(pcPr);
		
		PCAC crntpcac = crntPCBL.getPCBLPCAC();
		PCAC next = crntpcac.getPCACNEXT();
		
		// Every activation opened after this one is closed at the same end time: its PCBL gets its
		// own elapsed and return count, is marked closed and is unlinked; with chain A, B, C,
		// closing B at 900 when B began at 700 and C at 850 adds 200 to B, 50 to C and 200 to
		// perfPcTime, leaving chain A.
		while (next != null) {
			PCBL nextpcbl = next.getPCACPCBL();
			if (nextpcbl != null) {
				pcblElapsed = pcblEnd - nextpcbl.getPCBLBEGN();
				nextpcbl.addToElaps(pcblElapsed);
				pcPr = nextpcbl.getPCBLPCPR();
				pcPr++; // count the return for this PC
				nextpcbl.setPCBLPCPR(pcPr);
				nextpcbl.setPCBLBEGN(0L);
				nextpcbl.setPCBLPCAC(null);
				if (perfContext.isLogPCTTEs() && crntTHRDBLCK.getTHRDTPID().equals(TYPE_WU)) {
					
					String wuname = perfContext.getWUName();
					boolean skipit = true;
					if (wuname != null) {
						if (crntTHRDBLCK.name.startsWith(wuname)) {
							skipit = false;
						}
					}
					
					if (! skipit) {
						StringBuilder sb = new StringBuilder("CLOSING OUT ACTIVE PC, Elaps = ");
						String elaps = perfContext.formatTime(pcblElapsed);
						sb.append(elaps);
						String msg = sb.toString();
						logTask.writMessage(msg);
						sb.delete(0, sb.length());
						
		    			String pfxnb = Integer.toHexString(crntTTE.getTTEPFXNB());
		    			pfxnb = pfxnb.toUpperCase();
		    			String psw = Integer.toHexString(dispatchData.getAPDAPSW());
		    			psw = psw.toUpperCase();
		    			sb.append("TTEPFXNB " + pfxnb + ", " + Integer.toString(crntTTE.getTTEPFXNB()));
		    			sb.append(", TTETYPE " + traceType);
		    			sb.append(", Instaddr " + psw);
		    			if (crntTTE.isTTEPFXIM()) {
		    				sb.append(", TTETYPE =" + crntTTE.getTTETYPE());
		    			}
		    			else {
		    				sb.append(",TTETYPE = " + crntTTE.getTTEXPSID() + crntTTE.getTTEXPID());
		    			}
		    			msg = sb.toString();
		                logTask.writMessage(msg);
					}
				}
			}
			PCAC following = next.getPCACNEXT();
			next.setPCACNEXT(null);
			next = following;
		}
		crntPCBL.setPCBLPCAC(null);
		
		// The closed activation is then cut off: its predecessor's link is cleared, or the whole
		// chain is emptied when it was the head.
		if (crntTHRDBLCK.pcActiveHead != crntpcac) {
			PCAC tocpcac = crntTHRDBLCK.pcActiveHead;
			while (tocpcac != null) {
				if (tocpcac.getPCACNEXT() == crntpcac) {
					tocpcac.setPCACNEXT(null);
					break;
				}
				tocpcac = tocpcac.getPCACNEXT();
			}
		} else {
			crntTHRDBLCK.pcActiveHead = null;
		}
		
		if (perfContext.isLogPCTTEs() && crntTHRDBLCK.getTHRDTPID().equals(TYPE_WU)) {
			
			String wuname = perfContext.getWUName();
			boolean skipit = true;
			if (wuname != null) {
				if (crntTHRDBLCK.name.startsWith(wuname)) {
					skipit = false;
				}
			}
			if (! skipit) {
				StringBuilder sb = new StringBuilder("CLOSING OUT ACTIVE PC, Elaps = ");
				String elaps = perfContext.formatTime(pcblElapsed);
				sb.append(elaps);
				String msg = sb.toString();
				logTask.writMessage(msg);
				sb.delete(0, sb.length());
				
    			String pfxnb = Integer.toHexString(crntTTE.getTTEPFXNB());
    			pfxnb = pfxnb.toUpperCase();
    			String psw = Integer.toHexString(dispatchData.getAPDAPSW());
    			psw = psw.toUpperCase();
    			sb.append("TTEPFXNB " + pfxnb + ", " + Integer.toString(crntTTE.getTTEPFXNB()));
    			sb.append(", TTETYPE " + this.traceType);
    			sb.append(", Instaddr " + psw);
    			if (crntTTE.isTTEPFXIM()) {
    				sb.append(", TTETYPE =" + crntTTE.getTTETYPE());
    			}
    			else {
    				sb.append(",TTETYPE = " + crntTTE.getTTEXPSID() + crntTTE.getTTEXPID());
    			}
    			msg = sb.toString();
                logTask.writMessage(msg);
			}
		}
		
		// Elapsed values above 2000000 are logged for the selected work unit; skipit starts false
		// here, so a null work unit name also logs.
		if (pcblElapsed > 2000000) {
			if (perfContext.isLogPCTTEs() && crntTHRDBLCK.threadType.equals(TYPE_WU)) {
			
				boolean skipit = false;
				String wuname = perfContext.getWUName();
				if (wuname != null) {
					if (crntTHRDBLCK.name.startsWith(wuname)) {
						skipit = false;
					}
					else {
						skipit = true;
					}
				}
				if (! skipit) {
					StringBuilder sb = new StringBuilder("PCBL elapsed gr than 2 seconds");
					sb.append( "TTE = "  + Integer.toHexString(crntTTE.getTTEPFXNB()));
					sb.append("," + Integer.toString(crntTTE.getTTEPFXNB()));
					String elapsed = perfContext.formatTime(pcblElapsed);
					sb.append(", elapsed = " + elapsed);
					sb.append(", TTEPFXTM = " + perfContext.getLocalTime(crntTTE.getTTEPFXTM())); 
					String msg = sb.toString();
	                logTask.writMessage(msg);
	                sb.delete(0, sb.length());
	                String pcbl = crntPCBL.toString();
	                int atsign = pcbl.indexOf("@");
	                String crnt = pcbl.substring(atsign,pcbl.length()-1);
	                sb.append("PCBL" + crnt + ", " + crntPCBL.getPCBLPC() + ", "
	                +Integer.toHexString(crntPCBL.getPCBLPSWA()));
	                sb.append(", begin time=" + perfContext.getLocalTime(crntPCBL.getPCBLBEGN()));
	                sb.append(", PCBLTTE=" + Integer.toHexString(crntPCBL.getPCBLTTE()));
	                sb.append(", " + Integer.toString(crntPCBL.getPCBLTTE()));
	                msg = sb.toString();
	                logTask.writMessage(msg);
				}
			}
		}
		
		// A begin of 0 marks the PCBL closed, which is what UPDTPFDT tests before opening a new
		// activation.
		crntPCBL.setPCBLBEGN(0);
	}

	/**
	 * Update Thread Block to indicate events for the running work unit thread.
	 * 
	 * @param crntTHRDBLCK
	 * @param crntTTE
	 */
	private void updateEvents(THRDBLCK crntTHRDBLCK,TTE crntTTE) {
		// Entries with a zero PSW count nothing.
		if (dispatchData.getAPDAPSW() == 0) {
			return;
		}
		crntTHRDBLCK.perfTotalEvents += 1;

		// A PSW strictly between getSDNDPRIV and getSDBGEPRV is split further: from getSDBGNUC
		// inclusive to getSDBGESQA exclusive it counts as perfEnuc, elsewhere in that range as
		// perfEcmn, and outside the range as perfEprv; non-home entries use perfEnhp, perfEchp and
		// perfEphp the same way.
		if (homeAsid.equals(dispatchData.getAPDAPASN())) {
			crntTHRDBLCK.perfEpeh += 1;
			if (dispatchData.getAPDAPSW() > systemData.getSDNDPRIV() && dispatchData.getAPDAPSW() < systemData.getSDBGEPRV()) {
				if (dispatchData.getAPDAPSW() >= systemData.getSDBGNUC() && dispatchData.getAPDAPSW() < systemData.getSDBGESQA()) {
					crntTHRDBLCK.perfEnuc += 1;
				} else {
					crntTHRDBLCK.perfEcmn += 1;
				}
			} else {
				crntTHRDBLCK.perfEprv += 1;
			}
		} else {
			crntTHRDBLCK.perfEpnh += 1;
			if (dispatchData.getAPDAPSW() > systemData.getSDNDPRIV() && dispatchData.getAPDAPSW() < systemData.getSDBGEPRV()) {
				if (dispatchData.getAPDAPSW() >= systemData.getSDBGNUC() && dispatchData.getAPDAPSW() < systemData.getSDBGESQA()) {
					crntTHRDBLCK.perfEnhp += 1;
				} else {
					crntTHRDBLCK.perfEchp += 1;
				}
			} else {
				crntTHRDBLCK.perfEphp += 1;
			}
		}
	}

	private void updateIntervals(THRDBLCK crntTHRDBLCK,TTE crntTTE) {
		// Decides by exception ID whether the entry counts as an interval: 05 sub 00 and 01 always
		// count and bump perfBgn or perfEnd, 05 sub 02 and ID 01 never count, 07 breaks out to the
		// home check at the end, 03, 09, 0B, 13, 15 and 19 count only when home is the profiled
		// address space, and unlisted IDs never count.
		String crntTTEXPID = crntTTE.getTTEXPID();
		String crntTTEXPSID = crntTTE.getTTEXPSID();

		switch (crntTTEXPID) {
		case ("01"): {
			return;
		}
		case ("03"): {
			if (homeAsid.equals(addressSpace.getAPASASID()))
				updateInterval(crntTHRDBLCK,crntTTE);
			return;
		}
		case ("05"): {
			if (crntTTEXPSID.equals("00")) {
				// begin system service interval
				crntTHRDBLCK.perfBgn++;
				updateInterval(crntTHRDBLCK,crntTTE);
				return;
			}
			if (crntTTEXPSID.equals("01")) {
				// end system service interval
				crntTHRDBLCK.perfEnd++;
				updateInterval(crntTHRDBLCK,crntTTE);
				return;
			}
			if (crntTTEXPSID.equals("02")) {
				return;
			}
			// Any other sub id reaches this point and is counted only when home is the profiled
			// address space.
			break;
		}
		case ("07"): {
			break;
		}
		case ("09"): {
			if (homeAsid.equals(addressSpace.getAPASASID()))
				updateInterval(crntTHRDBLCK,crntTTE);
			return;
		}
		case ("0B"): {
			if (homeAsid.equals(addressSpace.getAPASASID()))
				updateInterval(crntTHRDBLCK,crntTTE);
			return;
		}
		case ("13"): {
			if (homeAsid.equals(addressSpace.getAPASASID()))
				updateInterval(crntTHRDBLCK,crntTTE);
			return;
		}
		case ("15"): {
			if (homeAsid.equals(addressSpace.getAPASASID()))
				updateInterval(crntTHRDBLCK,crntTTE);
			return;
		}
		case ("19"): {
			if (homeAsid.equals(addressSpace.getAPASASID()))
				updateInterval(crntTHRDBLCK,crntTTE);
			return;
		}
		default:
			return;
		}
		if (homeAsid.equals(addressSpace.getAPASASID())) {
			updateInterval(crntTHRDBLCK,crntTTE);
		}
	}

	/**
	 * Update Thread Block from TTE Interval
	 */
	private void updateInterval(THRDBLCK crntTHRDBLCK,TTE crntTTE) {

		// Work unit blocks also add one to the address space's interval count.
		if (crntTHRDBLCK.threadType.equals(TYPE_WU)) {
			int intrtp = addressSpace.getAPASINTcnt();
			intrtp++;
			addressSpace.setAPASINTcnt(intrtp);
		}

		crntTHRDBLCK.perfTotalIntervals += 1;

		String crntTTEXPID = crntTTE.getTTEXPID();
		Connection connection = this.addressSpace.getConnection();
		IPLData iplData = connection.getIPLData();
		APSD systemData = iplData.getAPSD();

		if (crntTTEXPID.equals("05")) {
			crntTHRDBLCK.perfNsvi += 1;
		}

		// perfIpeh or perfIpnh counts before the PSW check, so an entry with a zero PSW is still
		// counted as an interval but placed in no PSW range.
		if (homeAsid.equals(primaryAsid)) {
			crntTHRDBLCK.perfIpeh += 1;
			if (dispatchData.getAPDAPSW() == 0) {
				return;
			}

			int crntPSWA = dispatchData.getAPDAPSW();
			// Within the split range, a PSW below getSDBGNUC or above getSDBGESQA counts as
			// perfIcmn and the rest as perfInuc, so a PSW equal to getSDBGESQA counts as perfInuc
			// here but as perfEcmn in updateEvents.
			if (crntPSWA > systemData.getSDNDPRIV() && dispatchData.getAPDAPSW() < systemData.getSDBGEPRV()) {
				if (crntPSWA < systemData.getSDBGNUC()) {
					crntTHRDBLCK.perfIcmn += 1;
				} else if (crntPSWA > systemData.getSDBGESQA()) {
					crntTHRDBLCK.perfIcmn += 1;
				} else {
					crntTHRDBLCK.perfInuc += 1;
				}
			} else {
				crntTHRDBLCK.perfIprv += 1;
			}
			return;
		}

		crntTHRDBLCK.perfIpnh += 1;
		if (dispatchData.getAPDAPSW() == 0) {
			return;
		}

		int crntPSWA = dispatchData.getAPDAPSW();
		if (crntPSWA > systemData.getSDNDPRIV() && dispatchData.getAPDAPSW() < systemData.getSDBGEPRV()) {
			if (crntPSWA < systemData.getSDBGNUC()) {
				crntTHRDBLCK.perfIchp += 1;
			} else if (crntPSWA > systemData.getSDBGESQA()) {
				crntTHRDBLCK.perfIchp += 1;
			} else {
				crntTHRDBLCK.perfInhp += 1;
			}
		} else {
			crntTHRDBLCK.perfIphp += 1;
		}
	}

	// ==============================================
	// CICS transaction Thread Block Updates for EXIN/EXOT
	// ==============================================

	/**
	 * Set up Function Block to record occurrences of this function number
	 * 
	 * @param thrd
	 *            - the thread block we update
	 * @param crntTTE
	 *            - the Trace Table Entry that triggered this call.
	 */
	private void updateCics(THRDBLCK thrd, TTE crntTTE) {
		// The description table is chosen by the address space's getAPASTSLV value: 0402, 0501,
		// 0502, 0503 and 0504 each select their own table, and any other value selects the
		// CI55FNTB table.
		String fnctNbr = crntTTE.getTTE47FN();
		String fnctNm = null;

		String tslvl = addressSpace.getAPASTSLV();

		// function name lookup by CICS level
		CI42FNTB ci42FNTB = null;
		CI51FNTB ci51FNTB = null;
		CI52FNTB ci52FNTB = null;
		CI53FNTB ci53FNTB = null;
		CI54FNTB ci54FNTB = null;
		CI55FNTB ci55FNTB = null;

		switch (tslvl) {
		case "0402": {
			ci42FNTB = perfContext.getCi42fntb();
			fnctNm = ci42FNTB.getDesc(fnctNbr);
			break;
		}
		case "0501": {
			ci51FNTB = perfContext.getCi51fntb();
			fnctNm = ci51FNTB.getDesc(fnctNbr);
			break;
		}
		case "0502": {
			ci52FNTB = perfContext.getCi52fntb();
			fnctNm = ci52FNTB.getDesc(fnctNbr);
			break;
		}
		case "0503": {
			ci53FNTB = perfContext.getCi53fntb();
			fnctNm = ci53FNTB.getDesc(fnctNbr);
			break;
		}
		case "0504": {
			ci54FNTB = perfContext.getCi54fntb();
			fnctNm = ci54FNTB.getDesc(fnctNbr);
			break;
		}
		default:
			ci55FNTB = perfContext.getCi55fntb();
			fnctNm = ci55FNTB.getDesc(fnctNbr);
			break;
		}

		// Functions are found by number; a new one records this entry as its first and is appended
		// at the tail.
		FNCT fnct = thrd.funcHead;
		while (fnct != null) {
			if (fnctNbr.equals(fnct.getFNCTNBR())) {
				break;
			}
			fnct = fnct.getFNCTNEXT();
		}

		if (fnct == null) {
			fnct = new FNCT(fnctNbr, fnctNm);
			fnct.setFNCTFRST(crntTTE.getTTEPFXNB());
			if (thrd.funcLast == null) {
				thrd.funcHead = fnct;
				thrd.funcLast = fnct;
			} else {
				FNCT lic = funcLast;
				thrd.funcLast = fnct;
				lic.setFNCTNEXT(fnct);
			}
		}
		fnct.setFNCTLAST(crntTTE.getTTEPFXNB());

		// Each entry opens an activity keyed by the R14 PSW and UOW id, which updateXeot matches
		// to close it; activities queue in arrival order, and the first one also becomes the
		// active head.
		FNCA fnca = new FNCA();
		fnca.setFNCAPSWA(crntTTE.getTTE47R14());
		fnca.setFNCATRAN(crntTTE.getTTESF5TR());
		fnca.setFNCATSK(crntTTE.getTTESF5Tnbr());
		fnca.setFNCAUWID(crntTTE.getTTESF5UW());
		fnca.setFNCABGN(crntTTE.getTTESF5CK());
		fnca.setFNCAREC(crntTTE.getTTEPFXNB());
		fnca.setFNCATCB(crntTTE.getTTESF5TB());
		fnca.setFNCANBR(fnctNbr);

		FNCA last = fnct.getFNCTACLA();
		if (last == null) {
			fnct.setFNCTACLA(fnca);
			fnct.setFNCTACTV(fnca);
		} else {
			fnct.setFNCTACLA(fnca);
			last.setFNCANEXT(fnca);
		}
	}

	private void updateXeot(THRDBLCK thrd, TTE crntTTE) {
		// Closes the first open activity of this function number whose R14 PSW and UOW id equal
		// the exit's; if the function or a matching activity is missing, nothing changes.
		String fnctnbr = crntTTE.getTTE47FN();
		long uowid = crntTTE.getTTESF5UW();
		crntTTE.getTTESF5TR();
		int psw = crntTTE.getTTE47R14();

		FNCT fnct = thrd.funcHead;
		if (fnct == null)
			return;

		while (fnct != null) {
			if (fnctnbr.equals(fnct.getFNCTNBR())) {
				break;
			}
			fnct = fnct.getFNCTNEXT();
		}

		if (fnct == null) {
			return;
		}
		FNCA fnca = fnct.getFNCTACTV();
		if (fnca == null)
			return;

		FNCA fncl = fnca;
		// locate the function activity block
		while (fnca != null) {
			if (psw == fnca.getFNCAPSWA() && uowid == fnca.getFNCAUWID()) {
				break;
			}
			fncl = fnca;
			fnca = fnca.getFNCANEXT();
		}
		if (fnca == null) {
			return;
		}

		// Unlink the activity, moving the ACTV head or ACLA tail pointer when it sits at either
		// end; fncl trails one behind for the middle and tail cases.
		if (fnca != null) {
			// identify adjacent fnca blocks
			if (fnca == fnct.getFNCTACTV()) {
				// check for only one in chain
				if (fnca == fnct.getFNCTACLA()) {
					fnct.setFNCTACTV(null);
					fnct.setFNCTACLA(null);
				} else {
					fnct.setFNCTACTV(fnca.getFNCANEXT());
				}
			} else {
				if (fnca == fnct.getFNCTACLA()) {
					fnct.setFNCTACLA(fncl);
					fncl.setFNCANEXT(null);
				} else {
					fncl.setFNCANEXT(fnca.getFNCANEXT());
				}
			}
		}

		// One more exit is counted and the clock difference is added to the function's elapsed,
		// e.g. begin 5000 and exit 5400 add 400.
		int count = fnct.getFNCTEXC(); // tally exec thru exit
		count++;
		fnct.setFNCTEXC(count);
		long elps = crntTTE.getTTESF5CK(); // factor the elapsed time
		elps -= fnca.getFNCABGN();
		long totelps = fnct.getFNCTELPS();
		totelps += elps;
		fnct.setFNCTELPS(totelps);

		fnct.setFNCTLAST(crntTTE.getTTEPFXNB());
	}

	public void addtoTHRDTSWT() {
		tsWaitCount++;
	}

	public int getPFDTTOTI() {
		return perfTotalIntervals;
	}

	public int getPFDTBGN() {
		return perfBgn;
	}

	public int getPFDTPC() {
		return perfPcCount;
	}

	public String getTHRDASID() {
		return asid;
	}

	public APCN getTHRDAPCN() {
		return contentionTimes;
	}

	public void setTHRDAPCN(APCN contentionTimes) {
		this.contentionTimes = contentionTimes;
	}

	public boolean isRDSTLTPA() {
		return stLatchPa;
	}

	public void setRDSTLTPA(boolean stLatchPa) {
		this.stLatchPa = stLatchPa;
	}

	public boolean isRDSTSUSP() {
		return stSuspend;
	}

	public void setRDSTSUSP(boolean flag) {
		stSuspend = flag;
	}

	public boolean isRDSTISGE() {
		return stIsgE;
	}

	public void setRDSTISGE(boolean stIsgE) {
		this.stIsgE = stIsgE;
	}

	public boolean isRDSTISGW() {
		return stIsgW;
	}

	public void setRDSTISGW(boolean stIsgW) {
		this.stIsgW = stIsgW;
	}

	public boolean isRDSTENQ() {
		return stEnq;
	}

	public void setRDSTENQ(boolean stEnq) {
		this.stEnq = stEnq;
	}

	public boolean isRDS2DEQ() {
		return s2Dequeue;
	}

	public void setRDS2DEQ(boolean s2Dequeue) {
		this.s2Dequeue = s2Dequeue;
	}

	public APWT getTHRDAPWT() {
		return this.waitRecord;
	}

	public void setTHRDAPWT(APWT waitRecord) {
		this.waitRecord = waitRecord;
	}

	public PCBL getPFDTPCTB() {
		return pcTableHead;
	}

	public Long getPFDTPCTM() {
		return perfPcTime;
	}

	public long getPFDTTELP() {
		return perfTotalElapsed;
	}

	public String getTHRDTPID() {
		return threadType;
	}

	/**
	 * Block number the constructor obtained and registered; setTHRDTDS changes only this field,
	 * not the address space registration.
	 */
	public int getTHRDTDS() {
		return blockIndex;
	}

	public void setTHRDTDS(int blockIndex) {
		this.blockIndex = blockIndex;
	}

	public THRDBLCK getTHRDNXCS() {
		return nextCsect;
	}

	public THRDBLCK getTHRDMTHR() {
		return masterBlock;
	}

	public int getPFDTMRMY() {
		return perfMrmy;
	}

	public boolean isRDSTSTMR() {
		return stTimer;
	}

	public void setRDSTSTMR(boolean stTimer) {
		this.stTimer = stTimer;
	}

	public boolean isRDS2PAUS() {
		return s2Pause;
	}

	public void setRDS2PAUS(boolean s2Pause) {
		this.s2Pause = s2Pause;
	}

	public boolean isRDSTWAIT() {
		return stWait;
	}

	public void setRDSTWAIT(boolean stWait) {
		this.stWait = stWait;
	}

	public int getPFDTDSTC() {
		return perfDstc;
	}

	public int getPFDTDSSC() {
		return perfDssc;
	}

	public int getPFDTDSSR() {
		return perfDssr;
	}

	public int getPFDTEXGN() {
		return perfExGn;
	}

	public int getPFDTEXCP() {
		return perfExCp;
	}

	public int getPFDTEXES() {
		return perfExEs;
	}

	public int getPFDTEXSS() {
		return perfExSs;
	}

	public int getPFDTEXEC() {
		return perfExEc;
	}

	public int getPFDTEXCC() {
		return perfExCc;
	}

	public int getPFDTIONT() {
		return perfIont;
	}

	public int getPFDTPFNT() {
		return perfPfNt;
	}

	public int getPFDTPGNT() {
		return perfPgNt;
	}

	public SVCT getPFDTSSRV() {
		return ssrvHead;
	}

	public boolean isRDS2NDB2() {
		return s2NoDb2;
	}

	public void setRDS2NDB2(boolean s2NoDb2) {
		this.s2NoDb2 = s2NoDb2;
	}

	public PFD2 getTHRDPFD2() {
		return pfd2Data;
	}

	public void setTHRDPFD2(PFD2 pfd2Data) {
		this.pfd2Data = pfd2Data;
	}

	public String getTHRDTRNM() {
		return tranName;
	}

	public void setTHRDTRNM(String tranname) {
		this.tranName = tranname;
	}

	public Object getTHRDAPCM() {
		return commandObject;
	}

	public void setTHRDAPCM(Object commandObject) {
		this.commandObject = commandObject;
	}

	public boolean isRDTYCITR() {
		return isCiTran;
	}

	public void setRDTYCITR(boolean isCiTran) {
		this.isCiTran = isCiTran;
	}

	public long getTHRDTREL() {
		return tranElapsed;
	}

	public void setTHRDTREL(long tranElapsed) {
		this.tranElapsed = tranElapsed;
	}

	public int getTHRDTREX() {
		return trexCount;
	}

	public void setTHRDTREX(int trexCount) {
		this.trexCount = trexCount;
	}

	public String getTHRDTPCI() {
		return cicsTypeCode;
	}

	public void setTHRDTPCI(String cicsTypeCode) {
		this.cicsTypeCode = cicsTypeCode;
	}
	
	public boolean isRDS2XEIN() {
		return s2Xein;
	}

	public void setRDS2XEIN(boolean s2Xein) {
		this.s2Xein = s2Xein;
	}
	
	public FNCT getPFDTFUNC() {
		return funcHead;
	}
}
