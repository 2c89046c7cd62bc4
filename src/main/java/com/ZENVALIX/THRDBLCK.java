/*
 * Builds and fills a tree of profile blocks for one traced address space. A work unit (task or
 * SRB) or a CICS transaction sits at the top, with its load modules or programs on the THRDNXLM
 * chain and their entry points on THRDNXLG. CSECTs hang on THRDNXCS in ascending start order and
 * PSW groups on THRDNXAD in ascending PSW order; every level is this same class with the same
 * counters. Each set-up method reads the trace entry APAS holds and the values APDA decoded from
 * it, so it must run while that entry is current. Outside CICS a new block is mostly linked by a
 * separate call (addLMTHRDBLCK, addLMGL, addCSECT, addPSW), while setTRANMINR, setTRANPROG,
 * setTRANCSCT and setTRANPSW link their block themselves. UPDTPFDT updates one block's counters,
 * SVC and PC activation timings and CICS function timings for each entry; ETRPFDTD, ETRPROL1 and
 * ETRDB2CI roll a transaction minor's whole subtree into its major.
 */
package com.ZENVALIX;

import java.util.HashMap;

/**
 * Thread block for a work unit (TCB or SRB), load module, load module entry point,
 * CSECT, PSW group or CICS transaction/program, together with its profile counters.
 */
public class THRDBLCK {

  /**
   * THRDTDS - token of this block in the APAS block table
   */
  private int THRDTDS;

  /**
   * The address space this block belongs to: it hands out the token in the constructor and
   * supplies the current trace entry (getAPASTTE), the ASID and the SRB blocks that the set-up and
   * counting methods read.
   */
  private APAS myAPAS;
  /**
   * Per-entry decoded values (PSW, load module and CSECT names and bounds, home and primary ASIDs,
   * TOD) are read from here, so each result depends on which entry APDA last decoded.
   */
  private APDA myAPDA;
  private APPD myAPPD;
  private LogTask myLogTask;
  private Connection myConnection;
  private IPLData myIPLData;
  private APSD myAPSD;
  /**
   * Logging filters copied from APPD in the constructor, one per level (PC, work unit, load
   * module, CSECT, PSW group): "ALL" matches every name, and a null filter turns that level off in
   * logThisPCBL.
   */
  private String logPC;
  private String logWU;
  private String logLMOD;
  private String logCSCT;
  private String logCSCTGRP;
  /**
   * When one of these ONLY flags is set, logThisPCBL suppresses output at every other level, so
   * only the named level logs.
   */
  private boolean logWUONLY;
  private boolean logLMODONLY;
  private boolean logCSCTONLY;
  private boolean logCSCTGRPONLY;
  /**
   * Starts true; in this class it is only read and written through isAddtostgs and setAddtostgs.
   */
  private boolean addtostgs = true;
  private int THRDSQCN;

  /**
   * The next WU pointer
   */
  private THRDBLCK THRDNXWU;
  /**
   * The _tkn fields beside the links hold APAS block-table tokens; the insert methods store the
   * linked block's THRDTDS in them.
   */
  private int THRDNXWU_tkn;
  /**
   * THRDWUTB - pointer to the work unit representative
   */
  private THRDBLCK THRDWUTB;

  /**
   * THRDTPID - thread type id
   */
  private String THRDTPID;
  /**
   * THRDTPID values; downTheChain, logThisPCBL, logThisIntrpt and UPDTPFDT compare against the
   * same strings written as literals, so a change here has to be made there as well.
   */
  private static String THRDTPWU = "WRKU";   // WU TASK/SRB
  private static String THRDTPLM = "LMOD";   // load module
  private static String THRDTPLG = "LMGR";   // load module entry point
  private static String THRDTPCS = "CSCT";   // control section
  private static String THRDTPCG = "CSGR";   // PSW in a control section
  private static String THRDTPTS = "TSEG";
  private static String THRDTPPG = "PROG";   // CICS program
  private static String THRDTPTR = "TRAN";   // CICS transaction
  private static String THRDTPUS = "USER";
  private static String THRDTPLW = "LMWU";
  private static String THRDTPPW = "PSWU";   // most frequent PSW

  /**
   * THRDCICS - CICS related thread types
   */
  private String THRDCICS;
  /**
   * THRDCICS values: setTRANMAJR marks a major with the TRAN value and setTRANMINR marks a minor
   * with TRMN. The program, CSECT and PSW set-ups for CICS use PROG.
   */
  private static String THRDCIPG = "PROG";   // CICS PROGRAM level
  private static String THRDCITR = "TRAN";   // CICS TRAN level
  private static String THRDCITM = "TRMN";   // CICS TRAN minor level
  private static String THRDCIUS = "USER";   // CICS USER level
  private static String THRDCIRM = "XRMI";

  /**
   * THRDTPCI - CICS related thread data types
   */
  private String THRDTPCI;
  private static String THRDTPQR = "CIQR";
  private static String THRDTPCO = "CICO";
  private static String THRDTPRO = "CIRO";
  private static String THRDTPFO = "CIFO";
  private static String THRDTPSZ = "CISZ";
  private static String THRDTPRP = "CIRP";
  private static String THRDTPL8 = "CIL8";
  private static String THRDTPL9 = "CIL9";
  private static String THRDTPSO = "CISO";
  private static String THRDTPSL = "CISL";
  private static String THRDTPSP = "CISP";
  private static String THRDTPS8 = "CIS8";
  private static String THRDTPX8 = "CIX8";
  private static String THRDTPX9 = "CIX9";
  private static String THRDTPJ8 = "CIJ8";
  private static String THRDTPJ9 = "CIJ9";
  private static String THRDTPJM = "CIJM";
  private static String THRDTPD2 = "CID2";
  private static String THRDTPJS = "CIJS";

  /**
   * Thread flag fields
   */
  private boolean RDTYTASK;   // True if this is a TCB
  private boolean RDTYSRB;    // True if this is a SRB
  private boolean RDTYWUTH;   // True if this is the WU thread
  private boolean RDTYLMOD;   // True if this is a LMOD
  private boolean RDTYCSCT;   // True if this is a CSCT
  /**
   * RDFLGEND is taken from APAS isDAF1GEND when a load module block is set up, and it is copied
   * down to its entry point, CSECT and PSW blocks.
   */
  private boolean RDFLGEND;

  private boolean RDSTLTCH;   // latch
  private boolean RDSTLTPA;
  private boolean RDSTISGE;   // ISGENQ
  private boolean RDSTISGW;   // ISGENQ wait
  private boolean RDSTENQ;    // ENQ
  private boolean RDSTSUSP;   // suspend
  private boolean RDSTSTMR;
  private boolean RDSTWAIT;   // wait
  private boolean RDS2PAUS;   // pause
  private boolean RDS2SVCE;
  private boolean RDS2INTR;
  private boolean RDS2DEQ;    // DEQ
  private boolean RDS2NDB2;

  private boolean RDFLSOTR;
  private boolean RDFLXPCF;

  /**
   * RDTYCITR marks blocks of the CICS program tree; setProgBlck, setTRANPROG, setTRANCSCT and
   * setTRANPSW set it.
   */
  private boolean RDTYCITR;   // True CICS TRAN
  private boolean RDS2XEIN;

  /**
   * THRDWUAD - TCB address
   */
  private String THRDWUAD;

  // pointer to the SRB
  private APSRB THRDAPSR;

  // the APTB if this is a task
  private APTB THRDAPTB;

  /**
   * THRDWUTK - the token of the TCB
   * THRDSRTK - the token of the SRB
   */
  private String THRDWUTK;
  /**
   * The SRB token from the trace entry; it keeps the entry's own token even when THRDAPSR was
   * switched to the shared duplicate block.
   */
  private int THRDSRTK;

  /**
   * THRDNAME - the name of the work unit
   */
  private String THRDNAME;

  /**
   * THRDNXLM - link to the next load module / program record
   * THRDLMLA - link to the last load module record
   */
  private THRDBLCK THRDNXLM;
  private int THRDNXLM_tkn;
  /**
   * THRDASID comes from APDA's primary ASID for load module and PSW blocks and from the load
   * module for entry points and CSECTs. CICS blocks take the APAS ASID, either directly or copied
   * from their parent.
   */
  private String THRDASID;
  private THRDBLCK THRDLMLA;
  private int THRDLMLA_tkn;
  /**
   * THRDLMIX - HashMap for the load module index
   */
  private HashMap<String, THRDBLCK> THRDLMIX;

  /**
   * THRDNXLG - chain of load module entry points
   */
  private THRDBLCK THRDNXLG;

  /**
   * THRDFRST, THRDLAST - first and last trace entries
   */
  private int THRDFRST;
  /**
   * THRDFRST and THRDLAST bracket the trace entry numbers (TTEPFXNB) that touched this block. Both
   * start at the creating entry; UPDTPFDT moves THRDLAST forward and ETRPROL1 widens both when
   * merging.
   */
  private int THRDLAST;

  /**
   * THRDAPLF - link to the LFPD entry
   */
  private APLF THRDAPLF;
  /**
   * THRDLMNM - the name of the load module
   */
  private String THRDLMNM;

  /**
   * THRDLMBG - the start of this LM
   * THRDLMND - the end of this LM
   */
  private int THRDLMBG;
  /**
   * Load module bounds as APDA decoded them; CICS program blocks can take them from the APLF
   * instead (setTRANPROG).
   */
  private int THRDLMND;

  /**
   * THRDLMGL - the PSW of this LM entry point
   */
  private int THRDLMGL;

  /**
   * THRDAPWT - link to the WAIT statistics entry
   */
  private APWT THRDAPWT;
  /**
   * THRDAPCN - link to the contention accumulators
   */
  private APCN THRDAPCN;

  /**
   * The CICS set-ups fill THRDRGID with the APAS ASID, either directly or copied from the parent.
   */
  private String THRDRGID;

  /**
   * THRDBTOD - TOD of the first entry
   */
  private long THRDBTOD;
  /**
   * THRDETOD - TOD of the last entry
   */
  private long THRDETOD;

  /**
   * THRDNXCS - next CSCT thread block, in ascending start order
   */
  private THRDBLCK THRDNXCS;
  private int THRDNXCS_tkn;
  /**
   * THRDCSBG - start of the code section
   * THRDCSND - end of the code section
   */
  private int THRDCSBG;
  /**
   * Inclusive CSECT bounds: findCSECT treats a PSW equal to either one as inside.
   */
  private int THRDCSND;

  private APSC THRDAPSC;

  private short THRDCSNL;

  /**
   * THRDCSNM - the CSECT name
   */
  private String THRDCSNM;

  /**
   * THRDCSLA - the CSECT last added at the end of the chain
   */
  private THRDBLCK THRDCSLA;
  private int THRDCSLA_tkn;

  /**
   * THRDCSIX - index of CSECT names
   */
  private HashMap<String, THRDBLCK> THRDCSIX;

  /**
   * THRDCSGR holds the PSW that a group block was created for; logThisIntrpt prints its offset
   * from THRDCSBG.
   */
  private int THRDCSGR;
  private int THRDCSOF;

  /**
   * THRDCSGL THRDCSGH - the low and high PSW of this group
   */
  private int THRDCSGL;
  /**
   * THRDCSGL is the key that PSW chains are ordered and searched by; the set-ups give THRDCSGH the
   * same value.
   */
  private int THRDCSGH;

  /**
   * THRDNXAD - next PSW block, in ascending PSW order
   */
  private THRDBLCK THRDNXAD;
  private int THRDNXAD_tkn;

  /**
   * THRDNXLA - the PSW last added at the end of the chain
   */
  private THRDBLCK THRDNXLA;
  /**
   * addPSW moves THRDNXLA when it starts the chain or appends at the end, but not when a block
   * goes in at the head or in the middle.
   */
  private int THRDNXLA_tkn;

  /**
   * THRDIAIX - index of PSW blocks by PSW
   */
  private HashMap<Integer, THRDBLCK> THRDIAIX;

  /**
   * THRDMTHR - parent thread block
   */
  private THRDBLCK THRDMTHR;

  /**
   * THRDPFD2 - DB2 profile
   */
  private PFD2 THRDPFD2;
  /**
   * Unit-of-work id from the entry's SF5 section; getTRANMINR finds an active minor by it.
   */
  private long THRDTRUW;

  /******************
   * CICS transactions
   *******************/
  private String THRDTRNM;

  /**
   * THRDTASK is the CICS task number from the SF5 section.
   */
  private int THRDTASK;
  /**
   * THRDXPCF is set from the same SF5 clock value as the begin TOD.
   */
  private long THRDXPCF;
  private Object THRDAPCM;
  /**
   * THRDTREX and THRDTREL are summed in ETRPROL1 and otherwise only read and written through
   * accessors.
   */
  private int THRDTREX;
  /**
   * Raised one at a time by addtoTHRDTSWT.
   */
  private int THRDTSWT;   // count of task switches

  private long THRDTREL;
  private long THRDLSTU;
  /**
   * THRDTRAC - chain of active CICS transaction minors on the major
   * THRDACLA - the last active minor
   */
  private THRDBLCK THRDTRAC;
  /**
   * On a major, THRDTRAC is the head of the active minor chain and THRDACLA is its tail. On each
   * minor, the same THRDTRAC field links to the next active minor.
   */
  private THRDBLCK THRDACLA;
  /**
   * THRDCPTR - chain of completed transactions
   * THRDCPLA - the last entry
   */
  private THRDBLCK THRDCPTR;
  /**
   * The completed chain reuses its fields the same way: on the owning block THRDCPTR is the head
   * and THRDCPLA the tail, and on each minor THRDCPTR is the next link (addToComplete).
   */
  private THRDBLCK THRDCPLA;

  private THRDBLCK THRDNXTR;

  private THRDBLCK THRDTRLA;
  /**
   * THRDUSID - the CICS user id
   */
  private String THRDUSID;
  /**
   * THRDPROG - the CICS program id
   */
  private String THRDPROG;
  /**
   * THRDCPGM - chain of programs
   */
  private THRDBLCK THRDCPGM;

  // Total external events
  private int PFDTTOTE;
  private int PFDTEPEH; // external home
  private int PFDTEPNH; // external non-home
  private int PFDTEPRV; // external private
  private int PFDTENUC; // external nucleus
  private int PFDTECMN; // external common
  private int PFDTEPHP; // external non-home private
  private int PFDTENHP; // external non-home nucleus
  private int PFDTECHP; // external non-home common
  // Total interrupts
  private int PFDTTOTI;
  /**
   * PFDTNSVI counts the entries with interrupt id "05" that reach UPITUPDT.
   */
  private int PFDTNSVI;
  private int PFDTIPEH; // interrupt home
  private int PFDTIPNH; // interrupt non-home
  private int PFDTIPRV; // interrupt private
  private int PFDTINUC; // interrupt nucleus
  private int PFDTICMN; // interrupt common
  private int PFDTIPHP; // interrupt non-home private
  private int PFDTINHP; // interrupt non-home nucleus
  private int PFDTICHP; // interrupt non-home common

  // I/O interrupt detail
  private int PFDTIONT;
  /**
   * PFDTIONT counts I/O interrupt entries whose home ASID is this address space. Of those,
   * PFDTIOOT counts the ones whose TTE00BCA is present and not "0D0D0D0D"; PFDTIONP counts the
   * entries with a different home ASID.
   */
  private int PFDTIOOT;
  private int PFDTIONP;

  private int PFDTSSCH;
  private int PFDTMSCH;
  private int PFDTHSCH;
  private int PFDTCSCH;
  private int PFDTRSCH;
  private int PFDTSIGA;
  private int PFDTXSCH;

  private int PFDTCCNP;
  private int PFDTCCOT;

  // Exchange counters
  private int PFDTEXGN;
  /**
   * PFDTEXCP counts the subtype "00" exchanges whose TTE003CD is "1005", a subset of PFDTEXGN.
   */
  private int PFDTEXCP;
  private int PFDTEXES;
  private int PFDTEXSS;
  private int PFDTEXEC;
  private int PFDTEXCC;

  // SVC profile details
  private long PFDTTELP;
  private double PFDTSVCP;
  private int PFDTSVP;

  // SVC begin vs end counters
  private int PFDTBGN;
  /**
   * PFDTBGN counts SVC entries ("05"/"00"), and PFDTEND counts SVC exits ("05"/"01") except those
   * whose SVC number is "FF00". Both are raised in UPITCNTR.
   */
  private int PFDTEND;
  /**
   * PFDTTOPC heads a chain of SVCT blocks, one per SVC number. UPDTPFDT records each SVC entry on
   * it (addToSVCA) and removes that record at the matching exit (removeSVCA); new numbers go at
   * the end of the chain.
   */
  private SVCT PFDTTOPC;

  /**
   * PFDTSSR counts "05"/"02" entries. PFDTSSRV chains one SVCT per TTE205SI value, holding that
   * value's occurrence count.
   */
  private int PFDTSSR;
  private SVCT PFDTSSRV;
  /**
   * Program-check entries are split by TTE007CD: codes in the fixed list of ten count in PFDTPFNT,
   * and a null code or any other code counts in PFDTPGNT.
   */
  private int PFDTPFNT;
  private int PFDTPGNT;
  /**
   * PFDTSLNT counts entries with id "09".
   */
  private int PFDTSLNT;
  /**
   * PFDTDSTC, PFDTDSSC and PFDTDSSR count id "0F" entries with subtypes "00", "01" and "02".
   */
  private int PFDTDSTC;
  private int PFDTDSSC;
  private int PFDTDSSR;

  /**
   * PFDTMCNT counts id "13" entries plus "0F" entries of any other subtype, which fall through to
   * the "13" case.
   */
  private int PFDTMCNT;

  /**
   * PFDTRSNT counts entries with id "15".
   */
  private int PFDTRSNT;

  /**
   * PFDTSUSC counts entries with id "19".
   */
  private int PFDTSUSC;
  private int PFDTRCVY;
  private int PFDTSSCN;

  // PC, PT and PR counters
  private int PFDTPC;
  /**
   * PFDTPC counts entry types "21" to "23", PFDTPT counts type "31" and PFDTPR counts types "32"
   * to "34".
   */
  private int PFDTPT;
  private int PFDTPR;

  /**
   * PFDTMRMY is raised for SVC numbers "4", "5", "10" and "120", and for PC numbers "0000030B",
   * "00000311" and the APAS getAPAS64PC value.
   */
  private int PFDTMRMY;
  private int PFDTIPTE;

  // PC procedure chain and map
  private PCBL PFDTPCTB;
  /**
   * Maps a PC number to its one PCBL on this block; addPCBL puts each new PCBL both here and at
   * the end of PFDTPCTB. ETRPROL1 appends copies to PFDTPCTB only, so on a merged major the chain
   * can hold several blocks per PC number while this map does not contain them.
   */
  private HashMap<String, PCBL> PFDTPCMP;
  /**
   * PFDTPCTM sums the full end-minus-begin time of each activation that closeOutActv times, while
   * PCBLELAP may get only half of that time.
   */
  private long PFDTPCTM;

  // PC activation chain
  private PCAC PFDTPCAC;

  private int PFDTMSBR;
  private int PFDTBRSG;

  private String TTETYPE;
  /**
   * TTETYPE and TTEPFXPR are saved at the start of each UPDTPFDT on the block the method is called
   * on, not on the block being counted.
   */
  private int TTEPFXPR;

  /**
   * Home and primary ASIDs of the current entry. UPDTPFDT sets them first, and UPEVCNTR, UPITCNTR
   * and UPITUPDT read them, so those methods must not run before it.
   */
  private String crntHASN;
  private String crntPASN;

  /**
   * CICS function chain: UPDTCICS and ETRFUNC append new FNCT blocks at PFDTFNLA, one per function
   * number.
   */
  private FNCT PFDTFUNC;   // chain of functions
  private FNCT PFDTFNLA;   // last function in the chain

  /**
   * PFDTFELP is only summed, in ETRPROL1.
   */
  private long PFDTFELP;

  /**
   * @param crntAPAS - the current APAS block
   */
  public THRDBLCK(APAS crntAPAS) {
    // Needs an APAS with a current trace entry, because THRDFRST is read from that entry below.
    myAPAS = crntAPAS;

    myAPDA = myAPAS.getAPASAPDA();

    /**
     * get the next thread token number and add an entry
     */
    THRDTDS = myAPAS.nextTHRDnbr();
    // The fresh token is stored in THRDTDS, and the block is handed to APAS under it before any
    // link is made.
    myAPAS.setAPAS_THRDBLCK_ByTokn(this, THRDTDS);

    myAPPD = APPD.getInstance();
    myLogTask = myAPPD.getLogTask();
    myConnection = myAPAS.getConnection();
    myIPLData = myConnection.getIPLData();
    myAPSD = myIPLData.getAPSD();

    // set the first entry here
    TTE tte = myAPAS.getAPASTTE();
    // THRDFRST starts at the entry that is current at construction; the set-up methods overwrite
    // it.
    THRDFRST = tte.getTTEPFXNB();

    /**
     * Initialize logging pattern info
     */
    logPC = myAPPD.getLogPC();
    // The filter values are copied once here, and the logging methods use these copies rather than
    // APPD.
    logWU = myAPPD.getLogWU();
    logWUONLY = myAPPD.isLogWUONLY();
    logLMOD = myAPPD.getLogLMOD();
    logLMODONLY = myAPPD.isLogLMODONLY();
    logCSCT = myAPPD.getLogCSCT();
    logCSCTONLY = myAPPD.isLogCSCTONLY();
    logCSCTGRP = myAPPD.getLogCSCTGRP();
    logCSCTGRPONLY = myAPPD.isLogCSCTGRPONLY();

    /**
     * Initialize the procedure map
     */
    PFDTPCMP = new HashMap<>();

  }

  public THRDBLCK getTHRDNXTR() {
    return THRDNXTR;
  }


  public void setTHRDNXTR(THRDBLCK THRDNXTR) {
    this.THRDNXTR = THRDNXTR;
  }


  public String getTHRDWUAD() {
    return THRDWUAD;
  }


  public void setTHRDWUAD(String THRDWUAD) {
    this.THRDWUAD = THRDWUAD;
  }


  public String getTHRDWUTK() {
    return THRDWUTK;
  }


  public void setTHRDWUTK(String THRDWUTK) {
    this.THRDWUTK = THRDWUTK;
  }

  public THRDBLCK getNextWUTHRDBLCK() {
    return THRDNXWU;
  }

  public void setNextWUTHRDBLCK(THRDBLCK nextTHRDBLCK) {
    this.THRDNXWU = nextTHRDBLCK;
  }

  /**
   * @return the THRDBTOD
   */
  public long getTHRDBTOD() {
    return THRDBTOD;
  }

  /**
   * @return the THRDETOD
   */
  public long getTHRDETOD() {
    return THRDETOD;
  }

  public int getTHRDFRST() {
    return THRDFRST;
  }

  public int getTHRDLAST() {
    return THRDLAST;
  }

  public void setTHRDETOD(long etod) {
   THRDETOD = etod;
  }

 public void setTHRDLAST(int last) {
    THRDLAST = last;
  }

  public int getPFDTTOTE() {
    return PFDTTOTE;
  }

  public SVCT getPFDTTOPC() {
    return PFDTTOPC;
  }

  public void setPFDTTOPC(SVCT PFDTTOPC) {
    this.PFDTTOPC = PFDTTOPC;
  }

  public PCAC getPFDTPCAC() {
    return PFDTPCAC;
  }

  /**
   * Set up the work unit thread block for a TCB or SRB
   * @param WU
   */
  public void setWUTHRDBLCK(THRDBLCK WU) {
    // Fills WU while reading this block's APAS and APDA; WU may be this same block. The range and
    // times come from the current trace entry.
    WU.THRDTPID = THRDTPWU;
    TTE crntTTE = myAPAS.getAPASTTE();
    int TTEPFXPR = crntTTE.getTTEPFXPR();

    myAPDA.setAPDATHRD(WU);
    WU.THRDWUAD = myAPDA.getAPDAWUAD();

    WU.RDTYWUTH = true;

    /**
     * Range
     */
    WU.THRDFRST = crntTTE.getTTEPFXNB();
    WU.THRDLAST = crntTTE.getTTEPFXNB();

    // Begin and end TOD both start at the entry's prefix time; UPDTPFDT later advances THRDETOD.
    WU.THRDBTOD = crntTTE.getTTEPFXTM();
    WU.THRDETOD = crntTTE.getTTEPFXTM();

    // The load module index is created only here, so addToTHRDLMIX and getTHRDLMIX work only on
    // work unit blocks.
    WU.THRDLMIX = new HashMap<>();

   // APAS isDATTSRBM selects the SRB branch. Otherwise the block is a task, with its APTB taken
   // from the APPRWU for the entry's TTEPFXPR.
   if ( !myAPAS.isDATTSRBM() ) {
      WU.RDTYTASK = true;
      WU.THRDWUTB = WU;
      APPRWU apprwu = myAPDA.getAPDAPRWU(TTEPFXPR);
      APTB aptb = apprwu.getPRWUAPTB();
      WU.THRDAPTB = aptb;
      // Without an APTB the method stops here, leaving THRDWUTK, THRDTPCI and THRDNAME unset.
      if (WU.THRDAPTB == null ) {
        return;
      }


      WU.THRDWUTK = THRDAPTB.getAPTBSTTK(THRDAPTB);
      WU.THRDTPCI = THRDAPTB.getAPTBTYPE();
      WU.THRDNAME = THRDAPTB.getAPTBTNAM();
    } else {
      WU.RDTYSRB = true;
      WU.THRDWUTB = WU;
      int tokn = crntTTE.getTTESF4SR();                    // the SRB token
      APSRB apsrb = myAPAS.getALLAPSRBS(tokn);
      // A positive APSRDUPT names another SRB token, whose block is used instead. For example,
      // entry token 7 whose block has APSRDUPT 3 puts block 3 in THRDAPSR, while THRDSRTK stays 7.
      int dup  = apsrb.getAPSRDUPT();
      if ( dup > 0) {
        apsrb = myAPAS.getALLAPSRBS(dup);                    // use the shared token
      }
      WU.THRDAPSR = apsrb;
      WU.THRDSRTK = tokn;
      WU.THRDNAME = WU.THRDAPSR.getAPSRNAME();
    }

  }

  public void setTHRDNXWU(THRDBLCK crnt) {
    this.THRDNXWU = crnt;
    this.THRDNXWU_tkn = crnt.THRDNXWU_tkn;
  }

  public THRDBLCK getTHRDNXLM() {
   return THRDNXLM;
  }

  public void setTHRDNXLM(THRDBLCK next) {
    THRDNXLM = next;
    THRDNXLM_tkn = next.THRDNXLM_tkn;
   }

  /**
   * Add a load module block to the end of its parent's load module chain
   * @param nextTHRDBLCK
   */
  public void addLMTHRDBLCK(THRDBLCK nextTHRDBLCK) {
    // The parent comes from the new block's THRDMTHR, so setLMTHRDBLCK must run first; this block
    // itself is not changed.
    THRDBLCK wuTHRDBLCK = nextTHRDBLCK.THRDMTHR;

    // With no tail recorded the chain is empty, and the new block becomes both head and tail.
    // Otherwise it is linked after the tail and becomes the new tail.
    if ( wuTHRDBLCK.THRDLMLA == null) {
      wuTHRDBLCK.THRDNXLM = nextTHRDBLCK;
      wuTHRDBLCK.THRDNXLM_tkn = nextTHRDBLCK.THRDTDS;
      wuTHRDBLCK.THRDLMLA = nextTHRDBLCK;
      wuTHRDBLCK.THRDLMLA_tkn = nextTHRDBLCK.THRDTDS;
    } else {
      THRDBLCK laTHRDBLCK = wuTHRDBLCK.THRDLMLA;
      laTHRDBLCK.THRDNXLM = nextTHRDBLCK;
      laTHRDBLCK.THRDNXLM_tkn = nextTHRDBLCK.THRDTDS;
      wuTHRDBLCK.THRDLMLA = nextTHRDBLCK;
      laTHRDBLCK.THRDLMLA_tkn = nextTHRDBLCK.THRDTDS;
    }
  }

  /**
   * A later put under the same load module name replaces the earlier block.
   */
  public void addToTHRDLMIX(String lmodname, THRDBLCK thrdblck) {
    THRDLMIX.put(lmodname, thrdblck);
  }

  /**
   * Returns null for an empty index or an unknown name; otherwise returns the block stored under
   * lmodname.
   */
  public THRDBLCK getTHRDLMIX(String lmodname) {
    if (THRDLMIX.isEmpty()) {
      return null;
    }
    THRDBLCK thrdblck = null;
    if (THRDLMIX.containsKey(lmodname)) {
      thrdblck = THRDLMIX.get(lmodname);
      return thrdblck;
    } else {
      return null;
    }
  }

  /**
   * THRDCSIX is created by setLMTHRDBLCK, so only load module blocks hold a CSECT index. A second
   * put under the same name replaces the first block.
   */
  public void addtoTHRDCSIX(String csctname, THRDBLCK thrdblck) {
    THRDCSIX.put(csctname, thrdblck);
  }

  /**
   * Returns null for an empty index or an unknown CSECT name.
   */
  public THRDBLCK getTHRDCSIX(String csctname) {
    if (THRDCSIX.isEmpty()) {
      return null;
    }
    THRDBLCK thrdblck = null;
    if (THRDCSIX.containsKey(csctname)) {
      thrdblck = THRDCSIX.get(csctname);
      return thrdblck;
    } else {
      return null;
    }
  }


  /**
   * @return the THRDLMGL
   */
  public int getTHRDLMGL() {
    return THRDLMGL;
  }

  /**
   * Set up a load module thread block under a work unit
   * @param WU
   * @param LM
   */
  public void setLMTHRDBLCK(THRDBLCK WU, THRDBLCK LM) {
    // The load module inherits the work unit's type flags, TCB address, SRB or APTB, and name.
    LM.THRDWUTB = WU;
    LM.RDTYSRB = WU.RDTYSRB;
    LM.RDTYTASK = WU.RDTYTASK;
    LM.THRDWUAD = WU.THRDWUAD;
    LM.THRDAPSR = WU.THRDAPSR;
    LM.THRDAPTB = WU.THRDAPTB;
    LM.THRDNAME = WU.THRDNAME;

    // Name, primary ASID and bounds come from what APDA decoded for the current entry.
    LM.THRDLMNM = myAPDA.getAPDALMNM();

    TTE crntTTE = myAPAS.getAPASTTE();
    crntTTE.getTTEPFXPR();

    /**
     * ASID
     */
    LM.THRDASID = myAPDA.getAPDAPASN();

    /**
     * Range
     */
    LM.THRDFRST = crntTTE.getTTEPFXNB();
    LM.THRDLAST = crntTTE.getTTEPFXNB();
    LM.THRDBTOD = crntTTE.getTTEPFXTM();
    LM.THRDETOD = crntTTE.getTTEPFXTM();
    LM.THRDLMBG = myAPDA.getAPDALMBG();
    LM.THRDLMND = myAPDA.getAPDALMND();

    /**
     * TYPEs and Boolean
     */
    LM.RDTYWUTH = false;
    LM.RDTYLMOD = true;
    LM.THRDTPID = THRDTPLM;

    LM.THRDMTHR = WU;

    // A new load module has no entry points; addLMGL builds that chain.
    LM.THRDNXLG = null;

        // LM becomes the head of WU's load module chain only when WU has none yet; any later load
        // module is linked by addLMTHRDBLCK.
        if (WU.THRDNXLM == null) {
          WU.THRDNXLM = LM;
          WU.THRDNXLM_tkn = LM.THRDTDS;
        }
      if ( myAPAS.isDAF1GEND() ) {
        LM.RDFLGEND = true;
      }
    // Each load module gets its own CSECT index.
    LM.THRDCSIX = new HashMap<>();
  }

  /**
   * Find the load module entry point block for a PSW
   * @param crntTTEPSWA
   * @return
   */
  public THRDBLCK findLMGL(int crntTTEPSWA) {
    // Searches this block's entry point chain linearly for an exact PSW match and returns null
    // when the chain is empty or nothing matches. The chain is kept ascending by addLMGL, but the
    // search does not stop early.
    THRDBLCK lmgl = THRDNXLG;
    if (lmgl == null) {
      return lmgl;
    }
    while (lmgl != null) {
      int lmglpsw = lmgl.THRDLMGL;
      if (crntTTEPSWA == lmglpsw) {
        break;
      } else {
        lmgl = lmgl.THRDNXLG;
      }
    }
    return lmgl;
  }
  /**
   * Insert a load module entry point block in ascending PSW order on its parent
   * @param crntTTEPSWA
   * @param crntLMGLTHRDBLCK
   */
  public void addLMGL(int crntTTEPSWA, THRDBLCK crntLMGLTHRDBLCK) {

    // Links into the chain of the new block's THRDMTHR, not this block's chain. The key compared
    // is crntTTEPSWA; in ETRPFDTD this is the value then stored in THRDLMGL.
    THRDBLCK mthr = crntLMGLTHRDBLCK.THRDMTHR;

    if (mthr.THRDNXLG == null) {
      mthr.THRDNXLG = crntLMGLTHRDBLCK;
      return;
    } else {

      THRDBLCK lmgl = mthr.THRDNXLG;
      int nextTHRDLMGL = lmgl.THRDLMGL;
      // A PSW below the head's PSW makes the new block the head.
      if (crntTTEPSWA < nextTHRDLMGL) {
        crntLMGLTHRDBLCK.THRDNXLG = lmgl;
        mthr.THRDNXLG = crntLMGLTHRDBLCK;
        return;
      } else {
          // Walks from the head, testing the head again, and inserts before the first block with a
          // larger PSW, so equal PSWs go after existing ones. Example: chain 100, 300 plus PSW 200
          // gives 100, 200, 300, and adding PSW 300 then gives 100, 200, 300, 300.
          THRDBLCK prevlmgl = lmgl;
          while (lmgl != null) {
            nextTHRDLMGL = lmgl.THRDLMGL;
            if (crntTTEPSWA < nextTHRDLMGL) {
              prevlmgl.THRDNXLG = crntLMGLTHRDBLCK;
              crntLMGLTHRDBLCK.THRDNXLG = lmgl;
              return;
            }
            prevlmgl = lmgl;
            lmgl = lmgl.THRDNXLG;
          }
          // A PSW larger than or equal to every PSW on the chain is appended after the last block.
          prevlmgl.THRDNXLG = crntLMGLTHRDBLCK;

      }

    }
  }

  /**
   * Find the CSECT whose range covers the PSW
   * @param crntTTEPSWA
   * @return
   */
  public THRDBLCK findCSECT(int crntTTEPSWA) {
    // Returns the first CSECT in start order whose inclusive range holds the PSW, or null.
    // Example: with CSECTs 0x100-0x1FF and 0x200-0x2FF, PSW 0x200 finds the second and 0x300 finds
    // none.
    THRDBLCK crntcsect = THRDNXCS;
    if (crntcsect == null) {
      return null;
    } else {
      while (crntcsect != null) {
        if ( ( crntTTEPSWA >= crntcsect.THRDCSBG ) &&
                ( crntTTEPSWA <= crntcsect.THRDCSND ) ) {
          break;
        }
        crntcsect = crntcsect.THRDNXCS;

      }
    }
    return crntcsect;
    }

  /**
   * Insert a CSECT block in ascending start order
   * @param crntCSTHRDBLCK
   */
  public void addCSECT(THRDBLCK crntCSTHRDBLCK) {

    // Inserts into this block's own chain, unlike addLMGL and addPSW, which use the new block's
    // THRDMTHR.
    THRDBLCK mthr = this;
    THRDBLCK topcsect = mthr.THRDNXCS;
    if (topcsect == null) {
      mthr.THRDNXCS = crntCSTHRDBLCK;
      mthr.THRDNXCS_tkn = crntCSTHRDBLCK.THRDTDS;
      return;
    } else {
      int addat = crntCSTHRDBLCK.THRDCSBG;
      int toppsw = topcsect.THRDCSBG;
      // A strictly lower start becomes the new head, and THRDCSLA is not moved in this case.
      if ( addat < toppsw ) {
        mthr.THRDNXCS = crntCSTHRDBLCK;
        mthr.THRDNXCS_tkn = crntCSTHRDBLCK.THRDTDS;
        // point the new top to the previous top
        crntCSTHRDBLCK.THRDNXCS = topcsect;
        crntCSTHRDBLCK.THRDNXCS_tkn = topcsect.THRDTDS;
      } else {
          THRDBLCK prev = topcsect;
          int nextbgn = 0;
          // The first pass compares the head again, which is never lower; the walk then inserts
          // before the first block with a larger start, so equal starts go after existing ones.
          // Example: starts 0x100, 0x400 plus a new 0x200 give 0x100, 0x200, 0x400.
          for ( THRDBLCK next = prev; next != null; next = next.THRDNXCS) {
             nextbgn = next.THRDCSBG;
             if (addat < nextbgn) {
                prev.THRDNXCS = crntCSTHRDBLCK;
                prev.THRDNXCS_tkn = crntCSTHRDBLCK.THRDTDS;
                crntCSTHRDBLCK.THRDNXCS = next;
                crntCSTHRDBLCK.THRDNXCS_tkn = next.THRDTDS;
                return;
             } else {
               prev = next;
             }
          }
          // ADD to the bottom
            prev.THRDNXCS = crntCSTHRDBLCK;
            prev.THRDNXCS_tkn = crntCSTHRDBLCK.THRDTDS;
            // Only this end-append sets THRDCSLA; the first insert and any head or middle insert
            // leave it as it was.
            mthr.THRDCSLA = crntCSTHRDBLCK;
            mthr.THRDCSLA_tkn = crntCSTHRDBLCK.THRDTDS;


        }

    }
  }


  /**
   * Set up a load module entry point block under a load module
   * @param LM
   * @param LMGR
   */
  public void setLMGRTHRDBLCK(THRDBLCK LM, THRDBLCK LMGR) {
    // The entry point inherits identity, name, ASID, bounds and RDFLGEND from the load module;
    // only its range, TOD and THRDLMGL come from the current entry.
    LMGR.THRDWUTB = LM.THRDWUTB;
    LMGR.RDTYSRB = LM.RDTYSRB;
    LMGR.RDTYTASK = LM.RDTYTASK;
    LMGR.THRDWUAD = LM.THRDWUAD;
    LMGR.THRDAPSR = LM.THRDAPSR;
    LMGR.THRDAPTB = LM.THRDAPTB;
    LMGR.THRDNAME = LM.THRDNAME;

    LMGR.THRDLMNM = LM.THRDLMNM;

    TTE crntTTE = myAPAS.getAPASTTE();
    crntTTE.getTTEPFXPR();

    /**
     * ASID
     */
    LMGR.THRDASID = LM.THRDASID;

    /**
     * Range
     */
    LMGR.THRDFRST = crntTTE.getTTEPFXNB();
    LMGR.THRDLAST = crntTTE.getTTEPFXNB();
    LMGR.THRDBTOD = crntTTE.getTTEPFXTM();
    LMGR.THRDETOD = crntTTE.getTTEPFXTM();


    /**
     * TYPEs and Boolean
     */
    LMGR.RDTYWUTH = false;
    // Entry points carry RDTYLMOD like their load module, with the type id LMGR.
    LMGR.RDTYLMOD = true;
    LMGR.THRDTPID = THRDTPLG;

    LMGR.THRDMTHR = LM;

    LMGR.RDFLGEND= LM.RDFLGEND;
    // This is the key used by findLMGL and addLMGL: APDA's PSW for the current entry. ETRPFDTD
    // replaces it with the minor's value after linking.
    LMGR.THRDLMGL = myAPDA.getAPDAPSW();
    LMGR.THRDLMBG = LM.THRDLMBG;
    LMGR.THRDLMND = LM.THRDLMND;
  }

  public void setTHRDLMGL(int THRDLMGL) {
    this.THRDLMGL = THRDLMGL;
  }

  /**
   * @return the THRDNXLG
   */
  public THRDBLCK getTHRDNXLG() {
    return THRDNXLG;
  }

  /**
   * The CSECT inherits identity, load module name and ASID from the load module, while its name,
   * bounds and APSC come from APDA for the current entry. Linking is left to addCSECT.
   */
  public void setCSTHRDBLCK(THRDBLCK LM, THRDBLCK CS) {
    CS.THRDWUTB = LM.THRDWUTB;
    CS.RDTYSRB = LM.RDTYSRB;
    CS.RDTYTASK = LM.RDTYTASK;
    CS.THRDWUAD = LM.THRDWUAD;
    CS.THRDAPSR = LM.THRDAPSR;
    CS.THRDAPTB = LM.THRDAPTB;
    CS.THRDNAME = LM.THRDNAME;

    CS.THRDLMNM = LM.THRDLMNM;

    TTE crntTTE = myAPAS.getAPASTTE();
    crntTTE.getTTEPFXPR();

    /**
     * ASID
     */
    CS.THRDASID = LM.THRDASID;

    /**
     * Range
     */
    CS.THRDFRST = crntTTE.getTTEPFXNB();
    CS.THRDLAST = crntTTE.getTTEPFXNB();
    CS.THRDBTOD = crntTTE.getTTEPFXTM();
    CS.THRDETOD = crntTTE.getTTEPFXTM();


    /**
     * TYPEs and Boolean
     */
    CS.RDTYWUTH = false;
    CS.RDTYLMOD = false;
    CS.RDTYCSCT = true;
    CS.THRDTPID = THRDTPCS;

    CS.THRDMTHR = LM;
    CS.RDFLGEND= LM.RDFLGEND;
    CS.THRDCSNM = myAPDA.getAPDACSNM();
    CS.THRDCSBG = myAPDA.getAPDACSBG();
    CS.THRDCSND = myAPDA.getAPDACSND();
    CS.THRDAPSC = myAPDA.getAPDAAPSC();
    // Each CSECT gets its own PSW index, used by addtoTHRDIAIX and getTHRDIAIX.
    CS.THRDIAIX = new HashMap<>();

  }


  /**
   * @return the THRDCSNM
   */
  public String getTHRDCSNM() {
    return THRDCSNM;
  }

  /**
   * Boxes the PSW as the map key. THRDIAIX exists only on CSECT blocks from setCSTHRDBLCK, and a
   * second put for the same PSW replaces the first.
   */
  public void addtoTHRDIAIX(int psw, THRDBLCK thrdblck) {
    Integer iaddr = psw;
    THRDIAIX.put( iaddr, thrdblck);
  }

  /**
   * @param psw
   * @return thrdblck
   */
  public THRDBLCK getTHRDIAIX(int psw) {
    // Returns null for an empty index or a PSW that has no block.
    if (THRDIAIX.isEmpty()) {
      return null;
    }
    THRDBLCK thrdblck = null;
    Integer iaddr = psw;
    if (THRDIAIX.containsKey(iaddr)) {
      thrdblck = THRDIAIX.get(iaddr);
      return thrdblck;
    } else {
      return null;
    }
  }

  /**
   * Find the PSW block with this exact PSW in the CSECT
   * @param crntTTEPSWA The exact PSW
   * @return
   */
  public THRDBLCK findPSW(int crntTTEPSWA) {
    // Searches this CSECT's PSW chain linearly for a block whose THRDCSGL equals the PSW; returns
    // null if none does.
    if (THRDNXAD == null) {
       return null;
    } else {
      THRDBLCK crntblck = THRDNXAD;
      while (crntblck != null) {
        if (crntblck.THRDCSGL == crntTTEPSWA) {
          return crntblck;
        } else {
          crntblck = crntblck.THRDNXAD;
        }
      }
      return null;
    }

  }


  /**
   * Insert a PSW block in ascending PSW order on its CSECT
   * @param crntPSWTHRDBLCK
   */
  public void addPSW(THRDBLCK crntPSWTHRDBLCK) {
    THRDBLCK csctblck = crntPSWTHRDBLCK.THRDMTHR; // this is the CSECT for the new PSW
    // The first block becomes both head and tail.
    if (csctblck.THRDNXAD == null) {
      csctblck.THRDNXAD = crntPSWTHRDBLCK;
      csctblck.THRDNXLA = crntPSWTHRDBLCK;
      csctblck.THRDNXAD_tkn = crntPSWTHRDBLCK.THRDTDS;
    } else {
      THRDBLCK tocblck =  csctblck.THRDNXAD;
      int newpsw = crntPSWTHRDBLCK.THRDCSGL;
      int prevpsw = tocblck.THRDCSGL;
      // A PSW below the head's PSW becomes the head, and the tail stays where it was.
      if (newpsw < prevpsw) {
        // new top entry
        csctblck.THRDNXAD = crntPSWTHRDBLCK;
        csctblck.THRDNXAD_tkn = crntPSWTHRDBLCK.THRDTDS;
        // point to whatever was the previous top
        crntPSWTHRDBLCK.THRDNXAD = tocblck;
        crntPSWTHRDBLCK.THRDNXAD_tkn = tocblck.THRDTDS;
      } else {
        THRDBLCK prevblck =  csctblck.THRDNXAD;
        int nextpsw = 0;
        // Both cursors start on the head, and each pass tests whether the new PSW lies strictly
        // between prevblck and nextBlck. A PSW equal to one already present never passes and is
        // appended at the end. Example: 0x10, 0x30 plus 0x20 gives 0x10, 0x20, 0x30, and adding
        // 0x30 then gives 0x10, 0x20, 0x30, 0x30.
        for ( THRDBLCK nextBlck = prevblck; nextBlck !=null; nextBlck = nextBlck.THRDNXAD) {
          prevpsw = prevblck.THRDCSGL;
          nextpsw = nextBlck.THRDCSGL;
          if (newpsw > prevpsw && newpsw < nextpsw) {
            // chain this in
            crntPSWTHRDBLCK.THRDNXAD = nextBlck;
            crntPSWTHRDBLCK.THRDNXAD_tkn = nextBlck.THRDTDS;
            prevblck.THRDNXAD = crntPSWTHRDBLCK;
            prevblck.THRDNXAD_tkn = crntPSWTHRDBLCK.THRDTDS;
            return;
          } else {
          prevblck = nextBlck;
          }
        }
        // add at the end
        csctblck.THRDNXLA = crntPSWTHRDBLCK;
        // No larger PSW was found: prevblck is the last block, and the new one goes after it and
        // becomes THRDNXLA.
        csctblck.THRDNXLA_tkn = crntPSWTHRDBLCK.THRDTDS;
        prevblck.THRDNXAD = crntPSWTHRDBLCK;
        prevblck.THRDNXAD_tkn = crntPSWTHRDBLCK.THRDTDS;
      }

    }


  }

  /**
   * get/set THRDNXAD
   * @return
   */
  public THRDBLCK getTHRDNXAD() {
    return THRDNXAD;
  }

  public void setTHRDNXAD(THRDBLCK thrdnxad) {
    this.THRDNXAD = thrdnxad;
  }

  /**
   * Set up a PSW block under a CSECT
   */
  public void setPSWTHRDBLCK(THRDBLCK CS, THRDBLCK PSW) {
    // The PSW group inherits identity, load module name and CSECT data from the CSECT, while its
    // ASID, range and PSW come from the current entry.
    PSW.THRDWUTB = CS.THRDWUTB;
    PSW.RDTYSRB = CS.RDTYSRB;
    PSW.RDTYTASK = CS.RDTYTASK;
    PSW.THRDWUAD = CS.THRDWUAD;
    PSW.THRDAPSR = CS.THRDAPSR;
    PSW.THRDAPTB = CS.THRDAPTB;
    PSW.THRDNAME = CS.THRDNAME;
    PSW.THRDLMNM = CS.THRDLMNM;

    TTE crntTTE = myAPAS.getAPASTTE();
    crntTTE.getTTEPFXPR();

    /**
     * ASID
     */
    PSW.THRDASID = myAPDA.getAPDAPASN();

    /**
     * Range
     */
    PSW.THRDFRST = crntTTE.getTTEPFXNB();
    PSW.THRDLAST = crntTTE.getTTEPFXNB();
    PSW.THRDBTOD = crntTTE.getTTEPFXTM();
    PSW.THRDETOD = crntTTE.getTTEPFXTM();


    /**
     * TYPEs and Boolean
     */
    PSW.RDTYWUTH = false;
    PSW.RDTYLMOD = false;
    // RDTYCSCT is cleared here and set again below, so a PSW block ends up with it true.
    PSW.RDTYCSCT = false;
    PSW.THRDTPID = THRDTPCG;

    PSW.THRDMTHR = CS;
    PSW.RDFLGEND= CS.RDFLGEND;
    PSW.THRDCSNM = CS.THRDCSNM;
    PSW.THRDCSBG = CS.THRDCSBG;
    PSW.THRDCSND = CS.THRDCSND;
    PSW.THRDAPSC = CS.THRDAPSC;
    PSW.RDTYCSCT = true;
    // CSGR, CSGL and CSGH all take APDA's PSW, so a new group starts as a single address; addPSW
    // orders the chain by CSGL.
    PSW.THRDCSGR = myAPDA.getAPDAPSW();
    PSW.THRDMTHR = CS;
    PSW.THRDCSGL = myAPDA.getAPDAPSW();
    PSW.THRDCSGH = myAPDA.getAPDAPSW();

  }

  /**
   * Set up the most frequent PSW block under a CSECT
   * @param CS
   * @param mostfreq
   */
  public void setMOSTFREQTHRDBLCK(THRDBLCK CS, THRDBLCK mostfreq) {

    // The same set-up as setPSWTHRDBLCK, but with type PSWU and with the CSECT's load module
    // bounds and entry point also copied. UPDTPFDT skips downTheChain for PSWU blocks.
    mostfreq.RDTYSRB = CS.RDTYSRB;
    mostfreq.RDTYTASK = CS.RDTYTASK;
    mostfreq.THRDWUAD = CS.THRDWUAD;
    mostfreq.THRDAPSR = CS.THRDAPSR;
    mostfreq.THRDAPTB = CS.THRDAPTB;
    mostfreq.THRDNAME = CS.THRDNAME;
    mostfreq.THRDLMNM = CS.THRDLMNM;
    TTE crntTTE = myAPAS.getAPASTTE();

    /**
     * ASID
     */
    mostfreq.THRDASID = myAPDA.getAPDAPASN();
    /**
     * Range
     */
    mostfreq.THRDFRST = crntTTE.getTTEPFXNB();
    mostfreq.THRDLAST = crntTTE.getTTEPFXNB();
    mostfreq.THRDBTOD = crntTTE.getTTEPFXTM();
    mostfreq.THRDETOD = crntTTE.getTTEPFXTM();

    /**
     * TYPEs and Boolean
     */
    mostfreq.RDTYWUTH = false;
    mostfreq.RDTYLMOD = false;
    mostfreq.RDTYCSCT = false;
    mostfreq.THRDTPID = THRDTPPW;
    mostfreq.RDFLGEND= CS.RDFLGEND;
    mostfreq.THRDLMBG = CS.THRDLMBG;
    mostfreq.THRDLMND = CS.THRDLMND;
    mostfreq.THRDLMGL = CS.THRDLMGL;

    mostfreq.THRDCSNM = CS.THRDCSNM;
    mostfreq.THRDCSBG = CS.THRDCSBG;
    mostfreq.THRDCSND = CS.THRDCSND;
    mostfreq.THRDAPSC = CS.THRDAPSC;

    mostfreq.RDTYCSCT = true;
    mostfreq.THRDCSGR = myAPDA.getAPDAPSW();
    mostfreq.THRDMTHR = CS;

    mostfreq.THRDCSGL = myAPDA.getAPDAPSW();
    mostfreq.THRDCSGH = myAPDA.getAPDAPSW();

  }


  public void setTRANMAJR(THRDBLCK tranmajr ) {
    // Fills a transaction major from the SF5 section of the current entry: the transaction id
    // becomes both THRDNAME and THRDTRNM, and the program becomes THRDLMNM and THRDPROG. The major
    // gets no parent and is not linked here.
    TTE tranTTE = myAPAS.getAPASTTE();
    tranmajr.THRDTPID = THRDTPTR;
    tranmajr.THRDCICS = THRDCITR;
    tranmajr.THRDASID = myAPAS.getAPASASID();
    tranmajr.THRDRGID = myAPAS.getAPASASID();
    tranmajr.THRDNAME = tranTTE.getTTESF5TR();
    tranmajr.THRDLMNM = tranTTE.getTTESF5PG();
    tranmajr.THRDFRST = tranTTE.getTTEPFXNB();
    tranmajr.THRDLAST = tranTTE.getTTEPFXNB();
    tranmajr.THRDTRNM = tranTTE.getTTESF5TR();
    tranmajr.THRDPROG = tranTTE.getTTESF5PG();

    // Major and minor times use the SF5 clock (getTTESF5CK), not the prefix time used for non-CICS
    // blocks.
    tranmajr.THRDBTOD = tranTTE.getTTESF5CK();
    tranmajr.THRDETOD = tranTTE.getTTESF5CK();
  }

  public void setTRANMINR(THRDBLCK tranMajr, THRDBLCK tranMinr ) {
    TTE tranTTE = myAPAS.getAPASTTE();
    // The major is both the work unit representative and the parent of the minor.
    tranMinr.THRDWUTB = tranMajr;
    tranMinr.THRDMTHR = tranMajr;
    tranMinr.THRDTPID = THRDTPTR;
    tranMinr.THRDCICS = THRDCITM;
    tranMinr.THRDNAME = tranTTE.getTTESF5TR();
    tranMinr.THRDLMNM = tranTTE.getTTESF5PG();
    tranMinr.THRDASID = myAPAS.getAPASASID();
    tranMinr.THRDRGID = myAPAS.getAPASASID();
    tranMinr.THRDFRST = tranTTE.getTTEPFXNB();
    tranMinr.THRDLAST = tranTTE.getTTEPFXNB();
    tranMinr.THRDBTOD = tranTTE.getTTESF5CK();
    tranMinr.THRDETOD = tranTTE.getTTESF5CK();
    tranMinr.THRDTRNM = tranTTE.getTTESF5TR();
    tranMinr.THRDTASK = tranTTE.getTTESF5Tnbr();
    tranMinr.THRDXPCF = tranTTE.getTTESF5CK();
    tranMinr.THRDWUAD = tranTTE.getTTESF5TB();
    tranMinr.THRDUSID = tranTTE.getTTESF5US();
    // THRDTRUW is the unit-of-work key that getTRANMINR matches on.
    tranMinr.THRDTRUW = tranTTE.getTTESF5UW();

    // The minor refers to the same APLF as its major.
    tranMinr.THRDAPLF = tranMajr.THRDAPLF;

    // getTTESF5EX is compared without a null test, so this set-up expects the entry to carry it. A
    // match with APPD.UERTSOTR sets RDFLSOTR, and a match with APPD.XPCFTCH sets RDFLXPCF.
    if ( tranTTE.getTTESF5EX().equals(APPD.UERTSOTR) ) {
      tranMinr.RDFLSOTR = true;
    }
    if ( tranTTE.getTTESF5EX().equals(APPD.XPCFTCH) ) {
      tranMinr.RDFLXPCF = true;
    }

    // add to the end of the active chain on the major
    THRDBLCK lic = tranMajr.THRDACLA;
    // On an empty chain the minor becomes both head and tail. Otherwise the old tail's THRDTRAC
    // link points to the minor.
    if ( lic == null ) {
        tranMajr.THRDTRAC = tranMinr;
        tranMajr.THRDACLA = tranMinr;
    } else {
        lic.THRDTRAC = tranMinr;
        tranMajr.THRDACLA = tranMinr;
    }

  }

  /**
   *
   * @param tranMajr
   * @param uowid - unit of work id
   * @return
   */
  public THRDBLCK getTRANMINR(THRDBLCK tranMajr, long uowid ) {
      // Walks the active chain from the major and returns the first minor whose THRDTRUW equals
      // uowid, or null.
      THRDBLCK tranMinr = tranMajr.THRDTRAC;
      if ( tranMinr == null ) {
        return null;
      } else {
        while ( tranMinr != null ) {
          long onid = tranMinr.THRDTRUW;
          if ( onid == uowid ) {
            break;
          } else {
            tranMinr = tranMinr.THRDTRAC;
          }
        }
      }

    return tranMinr;
  }

  /**
   * @return the THRDTRUW
   */
  public long getTHRDTRUW() {
    return THRDTRUW;
  }

  /**
   * @param THRDTRUW the THRDTRUW to set
   */
  public void setTHRDTRUW(long THRDTRUW) {
    this.THRDTRUW = THRDTRUW;
  }

  /**
   * Remove a transaction minor from the active chain of the major
   * @param tranMajr
   * @param tranMinr
   */
  public void removeTranMinor(THRDBLCK tranMajr, THRDBLCK tranMinr ) {
    // Nothing changes when the chain is empty or tranMinr is not on it.
    THRDBLCK actv = tranMajr.THRDTRAC;
    if ( actv == null ) {
      return;
    } else {
      // Removing the head moves the major's head to the next minor; if the head was also the tail,
      // the chain is now empty.
      if ( tranMinr == actv ) {
        tranMajr.THRDTRAC = tranMinr.THRDTRAC;
        if ( tranMajr.THRDACLA == tranMinr ) {
          tranMajr.THRDACLA = null;
        }
      } else {
        // prev trails actv by one; when the removed minor is the tail, the tail moves back to
        // prev.
        THRDBLCK prev = actv;
        while ( actv != null ) {
            actv = actv.THRDTRAC;
            if ( actv == tranMinr) {
              prev.THRDTRAC = actv.THRDTRAC;
              if ( actv == tranMajr.THRDACLA ) {
                tranMajr.THRDACLA = prev;
                prev.THRDTRAC  = null;
              }
              return;
            }
            prev = actv;
        }
    }
  }
}

  /**
   * Appends tranMinr to this block's completed chain. THRDCPTR is the head here and the next link
   * on each minor, and THRDCPLA is the tail.
   */
  public void addToComplete(THRDBLCK tranMinr) {
    THRDBLCK lic = THRDCPLA;
    if (lic == null) {
      THRDCPTR = tranMinr;
      THRDCPLA = tranMinr;
    } else {
      // Later additions link after the tail and clear the new minor's own THRDCPLA and THRDCPTR,
      // so it ends the chain.
      THRDCPLA = tranMinr;
      lic.THRDCPTR = tranMinr;
      tranMinr.THRDCPLA = null;
      tranMinr.THRDCPTR = null;

    }
  }

  public THRDBLCK getTHRDCPTR() {
   return THRDCPTR;
  }

  /**
   * Add the profile of a transaction minor, its programs, CSECTs, PSWs and
   * entry points to this transaction major
   * @param tranMinr
   * @param apas
   */
  public void ETRPFDTD(THRDBLCK tranMinr, APAS apas) {
    // Rolls the minor into this major in a fixed order: the minor's own counters and functions
    // first. Then, for each program, the matching major program (by THRDPROG), its CSECTs (by
    // name), their PSW groups (by exact PSW) and its entry points (by PSW), creating any that are
    // missing.
    THRDBLCK tranmajr = this;
    ETRPROL1(tranMinr, tranmajr);
    if ( tranMinr.PFDTFUNC != null ) {
        ETRFUNC(tranMinr, tranmajr);
    }
    // The minor's programs are walked along THRDNXLM.
    for ( THRDBLCK minrProg = tranMinr.THRDNXLM; minrProg != null; minrProg = minrProg.getTHRDNXLM() ) {
        String progName = minrProg.THRDPROG;
        THRDBLCK majrProg = tranmajr.THRDNXLM;
        // For the major's first program, the new block becomes the head of the major's program
        // chain.
        if ( majrProg == null ) {
            majrProg = new THRDBLCK(apas);
            majrProg.setProgBlck(majrProg, minrProg);
            tranmajr.THRDNXLM = majrProg;
            majrProg.THRDMTHR = tranmajr;
            majrProg.THRDWUTB = tranmajr.THRDWUTB;
        } else {
            THRDBLCK crnt = majrProg;
            // Searches by program name, so progName must not be null. crnt ends on the last block
            // examined, so a miss appends the new block after it.
            while ( majrProg != null && !progName.equals(majrProg.THRDPROG) ) {
              crnt = majrProg;
                majrProg = majrProg.THRDNXLM;
            }
            if ( majrProg == null ) {  // not found yet
                majrProg = new THRDBLCK(apas);
                majrProg.setProgBlck(majrProg, minrProg);
                crnt.THRDNXLM = majrProg;
                majrProg.THRDMTHR = tranmajr;
                majrProg.THRDWUTB = tranmajr.THRDWUTB;
            }
        }

        ETRPROL1(minrProg, majrProg);
        if ( minrProg.PFDTFUNC != null ) {
            ETRFUNC(minrProg, majrProg);
        }
        for ( THRDBLCK minrCsct = minrProg.THRDNXCS; minrCsct != null; minrCsct = minrCsct.getTHRDNXCS() ) {
            String minrCSName = minrCsct.getTHRDCSNM();
            // getTRANCSCT looks for an exact name on the major program's CSECT chain.
            THRDBLCK majrCsct = majrProg.getTRANCSCT(minrCSName);
            if ( majrCsct == null ) {
                majrCsct = new THRDBLCK(apas);
                // setTRANCSCT inserts the new block in start order, using the start it loads from
                // APDA; the name and bounds are then replaced by the minor's values.
                majrCsct.setTRANCSCT(majrProg, majrCsct);
                majrCsct.THRDCSNM = minrCSName;
                majrCsct.THRDCSBG = minrCsct.THRDCSBG;
                majrCsct.THRDCSND = minrCsct.THRDCSND;
            }
            ETRPROL1(minrCsct, majrCsct);
            if ( minrCsct.PFDTFUNC != null ) {
                if ( minrCsct.THRDCSNM.equals("XPFDB2CI") ) {
                    ETRFUNC(minrCsct, majrCsct);
                } else {
                    ETRFUNC(minrCsct, majrCsct);
                }
            }

            for (THRDBLCK minrPSW = minrCsct.THRDNXAD; minrPSW != null; minrPSW = minrPSW.getTHRDNXAD()) {
                int psw = minrPSW.THRDCSGL;
                // Looks up the exact PSW on the major CSECT's group chain; a miss creates a group,
                // which setTRANPSW inserts in ascending order.
                THRDBLCK majrPSW = majrCsct.getTRANPSW(majrCsct, psw);
                if ( majrPSW == null ) {
                    majrPSW =  new THRDBLCK(apas);
                    majrPSW.setTRANPSW(majrCsct, majrPSW, psw);
                }
                ETRPROL1(minrPSW, majrPSW);
                if ( minrPSW.PFDTFUNC != null ) {
                    ETRFUNC(minrPSW, majrPSW);
                }
            }
        }

        for ( THRDBLCK lmgl = minrProg.getTHRDNXLG(); lmgl != null; lmgl = lmgl.getTHRDNXLG() ) {
          int psw = lmgl.getTHRDLMGL();

          // Major entry points are matched by exact THRDLMGL with a linear walk.
          THRDBLCK mjrlmgl = majrProg.getTHRDNXLG();
          while (mjrlmgl != null) {
            if (psw == mjrlmgl.getTHRDLMGL()) {
              break;
            } else {
              mjrlmgl = mjrlmgl.getTHRDNXLG();
            }
          }
          if ( mjrlmgl == null ) {
            mjrlmgl =  new THRDBLCK(apas);
            // setLMGRTHRDBLCK makes majrProg the parent, so addLMGL links into the major program's
            // chain; the bounds and key are then copied from the minor.
            mjrlmgl.setLMGRTHRDBLCK(majrProg, mjrlmgl);
            majrProg.addLMGL(psw, mjrlmgl);
            mjrlmgl.THRDLMBG = lmgl.THRDLMBG;
            mjrlmgl.THRDLMND = lmgl.THRDLMND;
            mjrlmgl.THRDLMGL = lmgl.THRDLMGL;
          }
          // Whether found or new, the entry point receives the minor entry point's counters.
          ETRPROL1(lmgl, mjrlmgl);
        }
    }

  }

  /**
   * For each function on from, finds the one with the same number on to by a linear walk, or
   * appends a new FNCT at to's tail. It then adds the elapsed time and execution count. Example:
   * from with 50 and 2 added to to with 100 and 3 gives 150 and 5.
   */
  private void ETRFUNC(THRDBLCK from, THRDBLCK to) {
    for ( FNCT fromFNCT = from.PFDTFUNC; fromFNCT != null; fromFNCT = fromFNCT.getFNCTNEXT() ) {
        String fnctName = fromFNCT.getFNCTNAME();
        String fnctNbr = fromFNCT.getFNCTNBR();

        FNCT toFNCT = to.PFDTFUNC;
        while ( toFNCT != null ) {
            if ( fnctNbr.equals(toFNCT.getFNCTNBR()) ) {
                break;
            }
            toFNCT = toFNCT.getFNCTNEXT();
        }


        if ( toFNCT == null ) {
            toFNCT = new FNCT(fnctNbr, fnctName);
            // A recorded tail means the chain is not empty, so the new function links after it.
            // Otherwise the new function becomes both head and tail.
            if ( to.PFDTFNLA != null ) {
                FNCT last = to.PFDTFNLA;
                last.setFNCTNEXT(toFNCT);
                to.PFDTFNLA = toFNCT;
            } else {
                to.PFDTFUNC = toFNCT;
                to.PFDTFNLA = toFNCT;
            }
        }

        long elps = toFNCT.getFNCTELPS();
        elps += fromFNCT.getFNCTELPS();
        toFNCT.setFNCTELPS(elps);
        // execution count
        int exc = toFNCT.getFNCTEXC();
        exc += fromFNCT.getFNCTEXC();
        toFNCT.setFNCTEXC(exc);
    }
  }

  /**
   * Add the counters of one thread block to another
   * @param from
   * @param to
   */
  private void ETRPROL1(THRDBLCK from, THRDBLCK to) {
    // Adds from's counters field by field into to; fields not listed keep to's own value.
    to.PFDTTOTE += from.PFDTTOTE;

    to.PFDTEPEH += from.PFDTEPEH;
    to.PFDTEPNH += from.PFDTEPNH;
    to.PFDTEPRV += from.PFDTEPRV;
    to.PFDTENUC += from.PFDTENUC;
    to.PFDTECMN += from.PFDTECMN;
    to.PFDTEPHP += from.PFDTEPHP;
    to.PFDTENHP += from.PFDTENHP;
    to.PFDTECHP += from.PFDTECHP;

    to.PFDTTOTI += from.PFDTTOTI;
    to.PFDTNSVI += from.PFDTNSVI;
    to.PFDTIPEH += from.PFDTIPEH;
    to.PFDTIPNH += from.PFDTIPNH;

    to.PFDTIPRV += from.PFDTIPRV;
    to.PFDTINUC += from.PFDTINUC;
    to.PFDTICMN += from.PFDTICMN;
    to.PFDTIPHP += from.PFDTIPHP;
    to.PFDTINHP += from.PFDTINHP;
    to.PFDTICHP += from.PFDTICHP;

    to.PFDTIONT += from.PFDTIONT;
    to.PFDTIOOT += from.PFDTIOOT;


    to.PFDTCCNP += from.PFDTCCNP;
    to.PFDTCCOT += from.PFDTCCOT;

    to.PFDTEXGN += from.PFDTEXGN;
    to.PFDTEXCP += from.PFDTEXCP;
    to.PFDTEXES += from.PFDTEXES;
    to.PFDTEXSS += from.PFDTEXSS;
    to.PFDTEXEC += from.PFDTEXEC;
    to.PFDTEXCC += from.PFDTEXCC;

    to.PFDTTELP += from.PFDTTELP;
    to.PFDTSVCP += from.PFDTSVCP;
    to.PFDTSVP += from.PFDTSVP;

    to.PFDTBGN += from.PFDTBGN;
    to.PFDTEND += from.PFDTEND;

    to.PFDTPFNT += from.PFDTPFNT;
    to.PFDTPGNT += from.PFDTPGNT;
    to.PFDTSLNT += from.PFDTSLNT;

    to.PFDTDSTC += from.PFDTDSTC;
    to.PFDTDSSC += from.PFDTDSSC;
    to.PFDTDSSR += from.PFDTDSSR;
    to.PFDTSUSC += from.PFDTSUSC;

    to.PFDTPCTM += from.PFDTPCTM;
    to.PFDTPC += from.PFDTPC;
    to.PFDTPT += from.PFDTPT;
    to.PFDTPR += from.PFDTPR;

    to.PFDTMRMY += from.PFDTMRMY;

    to.PFDTFELP += from.PFDTFELP;

    to.THRDTREL += from.THRDTREL;
    to.THRDTREX += from.THRDTREX;

    // The end TOD keeps the larger of the two values.
    if ( from.THRDETOD > to.THRDETOD ) {
      to.THRDETOD = from.THRDETOD;
    }
    // The entry range widens to the smallest first and the largest last. Example: to 40-90 and
    // from 10-60 leave to at 10-90.
    if ( from.THRDFRST < to.THRDFRST ) {
      to.THRDFRST = from.THRDFRST;
    }
    if ( from.THRDLAST > to.THRDLAST ) {
      to.THRDLAST = from.THRDLAST;
    }

    /**
     * THRDAPCN - contention accumulators
     */
    long prevtm = 0;
    long time = 0;
    int prevcnt = 0;
    // For contention totals, the target APCN is created when first needed. Each category adds time
    // and count only when from's time is positive, so a count with zero time is not carried over.
    if ( from.THRDAPCN != null ) {
        if ( to.THRDAPCN == null ) {
            APCN apcn = new APCN();
            to.THRDAPCN = apcn;
        }
        APCN fromapcn = from.THRDAPCN;
        APCN toapcn = to.THRDAPCN;
        time = fromapcn.getAPCNLTCH();
        if ( time > 0 ) {
            prevtm = toapcn.getAPCNLTCH();
            prevtm += time;
            toapcn.setAPCNLTCH(prevtm);
            prevcnt = toapcn.getAPCNLATnbr();
            prevcnt += fromapcn.getAPCNLATnbr();
            toapcn.setAPCNLATnbr(prevcnt);
        }
        time = fromapcn.getAPCNENQT();
        if ( time > 0 ) {
            prevtm = toapcn.getAPCNENQT();
            prevtm += time;
            toapcn.setAPCNENQT(prevtm);
            prevcnt = toapcn.getAPCNNQSnbr();
            prevcnt += fromapcn.getAPCNNQSnbr();
            toapcn.setAPCNNQSnbr(prevcnt);
        }
        time = fromapcn.getAPCNISGT();
        if ( time > 0 ) {
            prevtm = toapcn.getAPCNISGT();
            prevtm += time;
            toapcn.setAPCNISGT(prevtm);
            prevcnt = toapcn.getAPCNISGnbr();
            prevcnt += fromapcn.getAPCNISGnbr();
            toapcn.setAPCNISGnbr(prevcnt);
        }
        time = fromapcn.getAPCNLOCK();
        if ( time > 0 ) {
            prevtm = toapcn.getAPCNLOCK();
            prevtm += time;
            toapcn.setAPCNLOCK(prevtm);
            prevcnt = toapcn.getAPCNLCKnbr();
            prevcnt += fromapcn.getAPCNLCKnbr();
            toapcn.setAPCNLCKnbr(prevcnt);
        }
        time = fromapcn.getAPCNCPUT();
        if ( time > 0 ) {
            prevtm = toapcn.getAPCNCPUT();
            prevtm += time;
            toapcn.setAPCNCPUT(prevtm);
            prevcnt = toapcn.getAPCNCPUnbr();
            prevcnt += fromapcn.getAPCNCPUnbr();
            toapcn.setAPCNCPUnbr(prevcnt);
            // With APCN logging on, to's running totals are logged when APPD's transaction id
            // equals to's THRDTRNM.
            if ( myAPPD.isLogAPCN() ) {
               String tranid = myAPPD.getTranid();
               if ( tranid != null) {
                 String thrdtran = to.THRDTRNM;
                 if ( thrdtran != null) {
                   if ( tranid.equals(thrdtran) ) {
                     myLogTask.logCntnTot(to);
                   }
                 }
               }
            }

        }
    }

    /**
     * THRDAPWT - WAIT statistics
     */
    if ( from.THRDAPWT != null ) {
        // WAIT statistics follow the same rule, and the wait category also carries the SVC count.
        if ( to.THRDAPWT == null ) {
            APWT apwt = new APWT();
            to.THRDAPWT = apwt;
        }
        APWT fromapwt = from.THRDAPWT;
        APWT toapwt = to.THRDAPWT;
        time = fromapwt.getAPWTWTTM();
        if ( time > 0 ) {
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
        if ( time > 0 ) {
            prevtm = toapwt.getAPWTBRTM();
            prevtm += time;
            toapwt.setAPWTBRTM(prevtm);
            prevcnt = toapwt.getAPWTBRnbr();
            prevcnt += fromapwt.getAPWTBRnbr();
            toapwt.setAPWTBRnbr(prevcnt);
        }
        time = fromapwt.getAPWTPATM();
        if ( time > 0 ) {
            prevtm = toapwt.getAPWTPATM();
            prevtm += time;
            toapwt.setAPWTPATM(prevtm);
            prevcnt = toapwt.getAPWTPAUnbr();
            prevcnt += fromapwt.getAPWTPAUnbr();
            toapwt.setAPWTPAUnbr(prevcnt);
        }
        time = fromapwt.getAPWTSTTM();
        if ( time > 0 ) {
            prevtm = toapwt.getAPWTSTTM();
            prevtm += time;
            toapwt.setAPWTSTTM(prevtm);
            prevcnt = toapwt.getAPWTSTMnbr();
            prevcnt += fromapwt.getAPWTSTMnbr();
            toapwt.setAPWTSTMnbr(prevcnt);
        }
    }
    // SVC counters
    SVCT svct = from.getPFDTTOPC();
    SVCT prevsvct = null;
    // For each source SVC number, finds the same number on to's chain, or appends a new SVCT after
    // the last one examined (or as the head). It then adds SVCTSVC and SVCTELPS; open entries are
    // not carried over.
    while ( svct != null ) {
       SVCT tosvct = to.getPFDTTOPC();
       prevsvct = null;
       while ( tosvct != null && !svct.getSVCTNBR().equals(tosvct.getSVCTNBR()) ) {
           prevsvct = tosvct;
           tosvct = tosvct.getSVCTNEXT(tosvct);
       }
       if ( tosvct == null ) {
           tosvct = new SVCT(svct.getSVCTNBR());
           if ( prevsvct == null ) {
               to.setPFDTTOPC(tosvct);
           } else {
               prevsvct.setSVCTNEXT(tosvct);
           }
       }
       tosvct.setSVCTSVC(tosvct.getSVCTSVC() + svct.getSVCTSVC());
       tosvct.addToSVCTELPS(svct.getSVCTELPS());

        svct = svct.getSVCTNEXT(svct);
    }
    // PC procedure blocks
    PCBL pcbl = from.getPFDTPCTB();
    // Each source PC block is copied into a new PCBL and appended at the end of to's chain, with
    // no matching by PC number and no entry in to's PFDTPCMP.
    while ( pcbl != null ) {
        String pcnbr = pcbl.getPCBLPC();
        int pswa = pcbl.getPCBLPSWA();
        pcbl.getPCBLBEGN();
        int ttenbr = pcbl.getPCBLTTE();
        PCBL topcbl = new PCBL(pcnbr, pswa, ttenbr);
                topcbl.setPCBLPCEX(pcbl.getPCBLPCEX());
                topcbl.setPCBLPCPR(pcbl.getPCBLPCPR());
                topcbl.setPCBLELAP(pcbl.getPCBLELAP());
                topcbl.setPCBLTRGT(pcbl.getPCBLTRGT());
                topcbl.setPCBLPASN(pcbl.getPCBLPASN());
        PCBL prev = to.PFDTPCTB;
        if ( prev == null ) {
            to.PFDTPCTB = topcbl;

        } else {
            for ( PCBL next = prev; next != null; next = next.getPCBLNEXT()) {
                prev = next;
            }
            prev.setPCBLNEXT(topcbl);

        }
        pcbl = pcbl.getPCBLNEXT();
    }
  }

  /**
   * Set up a major program block from a minor program block
   * @param MJPG
   * @param MNPG
   */
  public void setProgBlck(THRDBLCK MJPG, THRDBLCK MNPG) {
    // Makes MJPG a CICS program-level major that copies MNPG's identity and range. Its type id is
    // LMOD, which downTheChain and logThisPCBL treat like PROG. The caller links it.
    MJPG.THRDTPID = THRDTPLM;
    MJPG.THRDCICS = THRDCIPG;
    MJPG.RDTYTASK = true;
    MJPG.RDTYCITR = true;
    MJPG.THRDNAME = MNPG.THRDNAME;
    MJPG.THRDLMNM = MNPG.THRDLMNM;
    MJPG.THRDPROG = MNPG.THRDPROG;
    MJPG.THRDAPLF = MNPG.THRDAPLF;
    MJPG.THRDASID = MNPG.THRDASID;
    MJPG.THRDRGID = MNPG.THRDRGID;
    MJPG.THRDFRST = MNPG.THRDFRST;
    MJPG.THRDLAST = MNPG.THRDLAST;
    MJPG.THRDBTOD = MNPG.THRDBTOD;
    MJPG.THRDETOD = MNPG.THRDETOD;
    MJPG.THRDTRNM = MNPG.THRDTRNM;
    MJPG.THRDTASK = MNPG.THRDTASK;
    MJPG.THRDXPCF = MNPG.THRDXPCF;
    MJPG.THRDWUAD = MNPG.THRDWUAD;
  }

   public void setTRANPROG(THRDBLCK thrdblck, THRDBLCK tranProg) {
    TTE tranTTE = myAPAS.getAPASTTE();
    // thrdblck is both parent and work unit representative, and the program takes the transaction
    // id as its name.
    tranProg.THRDWUTB = thrdblck;
    tranProg.THRDMTHR = thrdblck;
    tranProg.THRDTPID = THRDTPPG;
    tranProg.THRDCICS = THRDCIPG;
    tranProg.RDTYTASK = true;
    tranProg.RDTYCITR = true;
    tranProg.THRDNAME = thrdblck.THRDTRNM;
    tranProg.THRDTRNM = thrdblck.THRDTRNM;

    // The program name is chosen in this order: the APLF name when APDA has a load module name and
    // the block already has an APLF, otherwise APDA's name. Then come TTE93PGN and TTESFXNM; a
    // null or "CDE NT F" result falls back to APDA's name.
    APLF aplf = tranProg.THRDAPLF;
    String prognm = myAPDA.getAPDALMNM();
    if ( prognm != null) {
      if ( aplf != null ) {
        prognm = aplf.getAPLFLMNM();
      }
    }
    if ( prognm == null ) {
      prognm = tranTTE.getTTE93PGN();
    }
    if ( prognm == null ) {
      prognm = tranTTE.getTTESFXNM();
    }
    if (prognm == null || prognm.equals("CDE NT F")) {
      prognm = myAPDA.getAPDALMNM();
      tranProg.THRDLMBG = myAPDA.getAPDALMBG();
      tranProg.THRDLMND = myAPDA.getAPDALMND();
    }

    tranProg.THRDLMNM = prognm;
    tranProg.THRDPROG = prognm;
    // The bounds are taken from APDA here, whichever name was chosen.
    tranProg.THRDLMBG = myAPDA.getAPDALMBG();
    tranProg.THRDLMND = myAPDA.getAPDALMND();
    tranProg.THRDASID = myAPAS.getAPASASID();
    tranProg.THRDRGID = myAPAS.getAPASASID();
    tranProg.THRDFRST = tranTTE.getTTEPFXNB();
    tranProg.THRDLAST = tranTTE.getTTEPFXNB();

    // With an SF5 section, begin and end TOD, task and TCB address come from it. Otherwise the
    // begin TOD is SF0TM for TTEPFXIM entries and TTETOD for others, using the prefix time when
    // that is zero, and the TCB address comes from the APTB for the entry's TTEPFXPR.
    if ( tranTTE.getTTESF5EX() != null ) {
        tranProg.THRDBTOD = tranTTE.getTTESF5CK();
        tranProg.THRDETOD = tranTTE.getTTESF5CK();
        tranProg.THRDTASK = tranTTE.getTTESF5Tnbr();
        tranProg.THRDWUAD = tranTTE.getTTESF5TB();
    } else {
        long btod = 0;
        if ( tranTTE.isTTEPFXIM() ) {
            btod = tranTTE.getTTESF0TM();
        } else {
            btod = tranTTE.getTTETOD();
        }
        if ( btod == 0 ) {
          btod = tranTTE.getTTEPFXTM();
        }

        tranProg.THRDBTOD = btod;
        tranProg.THRDETOD = btod;
        final int TTEPFXPR = tranTTE.getTTEPFXPR();
        APTB aptb = myAPDA.getAPDAAPTB(TTEPFXPR);

        tranProg.THRDWUAD = aptb.getAPTBTCBA();
    }

    // A zero start from APDA is replaced by the APLF bounds when an APLF is present.
    if ( tranProg.THRDLMBG == 0 ) {
      if (aplf != null ) {
        tranProg.THRDLMBG = aplf.getAPLFLML2();
        tranProg.THRDLMND = aplf.getAPLFLMH2();
      }

    }

    /**
     * Add to the end of the program chain
     */
    THRDBLCK crnt = thrdblck.THRDNXLM;
    // The program is appended at the end of the parent's program chain.
    if ( crnt == null ) {
      thrdblck.THRDNXLM = tranProg;
      // When this is the parent's first program the method returns here, so that program is not
      // put on the THRDCPGM chain; later programs are.
      return;
    }
    THRDBLCK next = crnt;
    while ( next != null ) {
      crnt = next;
      next = crnt.THRDNXLM;
    }
    crnt.THRDNXLM = tranProg;
    /**
     * Chain the PROG blocks
     */
    crnt = thrdblck.THRDCPGM;
    // THRDCPGM is the head on the parent and the next link on each program; new programs go at its
    // end.
    if ( crnt == null ) {
      thrdblck.THRDCPGM = tranProg;
    } else {
      THRDBLCK prev = crnt;
      while ( crnt != null ) {
        prev = crnt;
        crnt = crnt.THRDCPGM;
      }
      prev.THRDCPGM = tranProg;
    }

  }

    /**
     * THRDAPLF - link to the LFPD entry
     * @return the THRDAPLF
     */
    public APLF getTHRDAPLF() {
      return THRDAPLF;
    }

    /**
     * @param THRDAPLF the THRDAPLF to set
     */
    public void setTHRDAPLF(APLF THRDAPLF) {
        this.THRDAPLF = THRDAPLF;
    }


  /**
   * Searches the parent's program chain linearly by THRDLMNM. A block with a null name raises a
   * NullPointerException, which is logged with the current entry before the search moves on.
   * Returns null when nothing matches.
   */
  public THRDBLCK getTRANPROG(THRDBLCK thrdblck, String progname) {
    for ( THRDBLCK crnt = thrdblck.getTHRDNXLM(); crnt != null; crnt = crnt.getTHRDNXLM() ) {
      try {
        if ( crnt.getTHRDLMNM().equals(progname) ) {
          return crnt;
        }
      } catch (NullPointerException np) {
        TTE ttecrnt = myAPAS.getAPASTTE();
        myLogTask.logging("Null Pointer Exception", ttecrnt);
      }
    }
    return null;
  }

  /**
   * Set up a CSECT block under a CICS program and insert it in ascending start order
   * @param tranprog
   * @param trancsct
   */
  public void setTRANCSCT(THRDBLCK tranprog, THRDBLCK trancsct ) {
    TTE tranTTE = myAPAS.getAPASTTE();
    // Copies identity, program and load module data from the program. Times follow the same
    // SF5-or-fallback rule as setTRANPROG, and the name and bounds come from APDA.
    trancsct.THRDWUTB = tranprog.THRDWUTB;
    trancsct.THRDMTHR = tranprog;
    trancsct.THRDTPID = THRDTPCS;
    trancsct.THRDCICS = THRDCIPG;
    trancsct.setRDTYTASK(true);
    trancsct.setRDTYCITR(true);
    trancsct.THRDNAME = tranprog.THRDNAME;
    trancsct.THRDTRNM = tranprog.THRDTRNM;
    trancsct.THRDLMNM = tranprog.THRDLMNM;
    trancsct.THRDLMBG = tranprog.THRDLMBG;
    trancsct.THRDLMND = tranprog.THRDLMND;
    trancsct.THRDPROG = tranprog.THRDPROG;
    trancsct.THRDASID = tranprog.THRDASID;
    trancsct.THRDRGID = tranprog.THRDRGID;
    trancsct.THRDFRST = tranTTE.getTTEPFXNB();
    trancsct.THRDLAST = tranTTE.getTTEPFXNB();
    if ( tranTTE.getTTESF5EX() != null ) {
        trancsct.THRDBTOD = tranTTE.getTTESF5CK();
        trancsct.THRDETOD = tranTTE.getTTESF5CK();
        trancsct.THRDTASK = tranTTE.getTTESF5Tnbr();
        trancsct.THRDXPCF = tranTTE.getTTESF5CK();
        trancsct.THRDWUAD = tranTTE.getTTESF5TB();
    } else {
        long btod = 0;
        if ( tranTTE.isTTEPFXIM() ) {
            btod = tranTTE.getTTESF0TM();
        } else {
            btod = tranTTE.getTTETOD();
        }
        if ( btod == 0 ) {
          btod = tranTTE.getTTEPFXTM();
        }
        trancsct.THRDBTOD = btod;
        trancsct.THRDETOD = btod;

        final int TTEPFXPR = tranTTE.getTTEPFXPR();
        APTB aptb = myAPDA.getAPDAAPTB(TTEPFXPR);
        trancsct.THRDWUAD = aptb.getAPTBTCBA();
    }
    trancsct.THRDCSNM = myAPDA.getAPDACSNM();
    trancsct.THRDCSBG = myAPDA.getAPDACSBG();
    trancsct.THRDCSND = myAPDA.getAPDACSND();

    // Inserts into the program's CSECT chain in ascending start order. prev starts at the program,
    // so a head insert rewrites the program's own link, and equal starts go after existing ones.
    // Example: starts 0x100, 0x300 plus a new 0x200 give 0x100, 0x200, 0x300.
    THRDBLCK crnt = tranprog.THRDNXCS;
    if ( crnt == null ) {
      tranprog.THRDNXCS = trancsct;
    } else {
      THRDBLCK prev = tranprog;
      THRDBLCK next = tranprog.THRDNXCS;
      while ( next != null ) {
        if ( trancsct.THRDCSBG < next.THRDCSBG) {
          THRDBLCK tempthd = prev;
          if ( tempthd == tranprog ) {
            // we are adding at the top
            trancsct.THRDNXCS = tranprog.THRDNXCS;
            tranprog.THRDNXCS = trancsct;
          } else {
            // we are adding in the middle
            trancsct.THRDNXCS = next;
            prev.THRDNXCS = trancsct;
          }
          break;
        }
        prev = next;
        next = next.THRDNXCS;
      }
      // we are adding at the bottom
      if ( next == null ) {
        // next is null only when no larger start was found, because the break leaves next on the
        // block the new one was put before.
        prev.THRDNXCS = trancsct;
      }
    }

  }

  /**
   * Searches this block's CSECT chain for an exact name; returns null when none matches.
   */
  public THRDBLCK getTRANCSCT(String csctnm) {
    THRDBLCK crnt = this.THRDNXCS;
    while ( crnt != null ) {
        if ( crnt.THRDCSNM.equals(csctnm)) {
          break;
        } else {
          crnt = crnt.THRDNXCS;
        }
    }
    return crnt;
  }

  public void setTRANPSW(THRDBLCK trancsct, THRDBLCK tranpsw, int psw) {
    TTE tranTTE = myAPAS.getAPASTTE();
    // The group copies everything except its range and TOD from the CSECT; the range and TOD come
    // from the current entry's prefix.
    tranpsw.THRDWUTB = trancsct.THRDWUTB;
    tranpsw.THRDMTHR = trancsct;
    tranpsw.THRDTPID = THRDTPCG;
    tranpsw.THRDCICS = THRDCIPG;
    tranpsw.setRDTYTASK(true);
    tranpsw.setRDTYCITR(true);
    tranpsw.THRDNAME = trancsct.THRDNAME;
    tranpsw.THRDLMNM = trancsct.THRDLMNM;
    tranpsw.THRDPROG = trancsct.THRDPROG;
    tranpsw.THRDASID = trancsct.THRDASID;
    tranpsw.THRDRGID = trancsct.THRDRGID;
    tranpsw.THRDFRST = tranTTE.getTTEPFXNB();
    tranpsw.THRDLAST = tranTTE.getTTEPFXNB();
    tranpsw.THRDBTOD = tranTTE.getTTEPFXTM();
    tranpsw.THRDETOD = tranTTE.getTTEPFXTM();

    tranpsw.THRDTRNM = trancsct.THRDTRNM;
    tranpsw.THRDTASK = trancsct.THRDTASK;
    tranpsw.THRDXPCF = trancsct.THRDXPCF;
    tranpsw.THRDWUAD = trancsct.THRDWUAD;

    tranpsw.THRDTRUW = trancsct.THRDTRUW;

    tranpsw.THRDLMBG = trancsct.THRDLMBG;
    tranpsw.THRDLMND = trancsct.THRDLMND;

    tranpsw.THRDCSNM = trancsct.THRDCSNM;
    tranpsw.THRDCSBG = trancsct.THRDCSBG;
    tranpsw.THRDCSND = trancsct.THRDCSND;

    tranpsw.setTHRDCSGL(psw);
    tranpsw.setTHRDCSGH(psw);

    // insert in ascending PSW order
    THRDBLCK pswentry = trancsct.THRDNXAD;
    // crnt starts at the CSECT, so a PSW below the first group becomes the CSECT's head. Each PSW
    // goes before the first larger one, and equal PSWs go after existing ones.
    THRDBLCK crnt = trancsct;
    while ( pswentry != null ) {
      int nextpsw = pswentry.getTHRDCSGL();
      if ( psw < nextpsw ) {
        crnt.setTHRDNXAD(tranpsw);
        tranpsw.setTHRDNXAD(pswentry);
        break;
      }
      crnt = pswentry;
      pswentry = pswentry.getTHRDNXAD();
    }
    // With no larger PSW, the group is appended after the last group, or becomes the only one.
    if ( pswentry == null ) {
      crnt.setTHRDNXAD(tranpsw);
    }

  }

  /**
   * Returns the first group on the CSECT's chain whose THRDCSGL equals psw, or null.
   */
  public THRDBLCK getTRANPSW(THRDBLCK trancsct, int psw) {
    THRDBLCK   tranpsw = null;
    THRDBLCK crnt = trancsct.THRDNXAD;
    while ( crnt != null ) {
      int crntpsw = crnt.THRDCSGL;
      if ( psw == crntpsw ) {
        tranpsw = crnt;
        break;
      } else {
        crnt = crnt.THRDNXAD;
      }
    }
    return tranpsw;
  }

  public void setProgMajr(THRDBLCK prog, APLF aplf) {
  }

  /**
   * @return the THRDCSBG
   */
  public int getTHRDCSBG() {
    return THRDCSBG;
  }

  /**
   * @return the RDTYTASK
   */
  public boolean isRDTYTASK() {
    return RDTYTASK;
  }

  /**
   * @param RDTYTASK the RDTYTASK to set
   */
  public void setRDTYTASK(boolean RDTYTASK) {
    this.RDTYTASK = RDTYTASK;
  }

  /**
   * @return the THRDAPTB
   */
  public APTB getTHRDAPTB() {
    return THRDAPTB;
  }

  /**
   * @param THRDAPTB the THRDAPTB to set
   */
  public void setTHRDAPTB(APTB THRDAPTB) {
    this.THRDAPTB = THRDAPTB;
  }

  /**
   * @return the RDTYSRB
   */
  public boolean isRDTYSRB() {
    return RDTYSRB;
  }

  /**
   * @param RDTYSRB the RDTYSRB to set
   */
  public void setRDTYSRB(boolean RDTYSRB) {
    this.RDTYSRB = RDTYSRB;
  }

  /**
   * @return the THRDAPSR
   */
  public APSRB getTHRDAPSR() {
    return THRDAPSR;
  }

  /**
   * @param crntAPSRB the THRDAPSR
   */
  public void setTHRDAPSR(APSRB crntAPSRB) {
    this.THRDAPSR = crntAPSRB;
  }

  /**
   * @return the THRDNAME
   */
  public String getTHRDNAME() {
    return THRDNAME;
  }

  /**
   * @param crntTTE the trace entry holding the name
   */
  public void setTHRDNAME(TTE crntTTE) {
    String crntTHRDNAME = crntTTE.getTTESFXNM();
    this.THRDNAME = crntTHRDNAME;
  }

  /**
   * @return the RDFLGEND
   */
  public boolean isRDFLGEND() {
    return RDFLGEND;
  }


  /**
   * @param flag
   */
  public void setRDSTLTCH(boolean flag) {
    this.RDSTLTCH = flag;
  }

  /**
   * @return the RDSTLTCH
   */
  public boolean isRDSTLTCH() {
    return RDSTLTCH;
  }

  /**
   * @return the THRDLMLA
   */
  public THRDBLCK getTHRDLMLA() {
    return THRDLMLA;
  }

  /**
   * @return the THRDLMNM
   */
  public String getTHRDLMNM() {
    return THRDLMNM;
  }


  /**
   * @return the THRDLMBG
   */
  public int getTHRDLMBG() {
    return THRDLMBG;
  }


  /**
   * @param THRDLMBG the THRDLMBG to set
   */
  public void setTHRDLMBG(int THRDLMBG) {
    this.THRDLMBG = THRDLMBG;
  }

  /**
   * @return the THRDLMND
   */
  public int getTHRDLMND() {
    return THRDLMND;
  }


  /**
   * @param THRDLMND the THRDLMND to set
   */

  public void setTHRDLMND(int THRDLMND) {
    this.THRDLMND = THRDLMND;
  }

  /**
   * @return the THRDCSGL
   */
  public int getTHRDCSGL() {
    return THRDCSGL;
  }

  /**
   * @param THRDCSGL the THRDCSGL to set
   */
  public void setTHRDCSGL(int THRDCSGL) {
    this.THRDCSGL = THRDCSGL;
  }

  /**
   * @return the THRDCSGH
   */
  public int getTHRDCSGH() {
    return THRDCSGH;
  }

  /**
   * @param THRDCSGH the THRDCSGH to set
   */
  public void setTHRDCSGH(int THRDCSGH) {
    this.THRDCSGH = THRDCSGH;
  }

  public THRDBLCK getTHRDWUTB() {
    return THRDWUTB;
  }


  /**
   * Update the profile counters of a thread block for a trace entry
   * @param crntTHRDBLCK - the thread
   * @param crntTTE - the trace entry
   */
  public void UPDTPFDT(THRDBLCK crntTHRDBLCK, TTE crntTTE) {

    // TTETYPE and TTEPFXPR are stored on this block, while the counters below go on crntTHRDBLCK;
    // the two can be different blocks.
    this.TTETYPE = crntTTE.getTTETYPE();
    this.TTEPFXPR = crntTTE.getTTEPFXPR();

    // These must be set before UPEVCNTR and the interrupt path, which compare the two ASIDs.
    crntHASN = myAPDA.getAPDAHASN();
    crntPASN = myAPDA.getAPDAPASN();

    // Every entry moves the block's last entry number and end TOD forward, whatever else is
    // counted.
    crntTHRDBLCK.THRDLAST = crntTTE.getTTEPFXNB();
    crntTHRDBLCK.THRDETOD = myAPDA.getAPDATTOD();
    myAPDA.getAPDALFNT();

    // Event counters count only the entries whose home ASID is this address space.
    if ( crntHASN.equals(myAPAS.getAPASASID() ) ) {
      UPEVCNTR(crntTHRDBLCK, crntTTE);
    }

    // For CICS entries, an SF5EX of XEIIN opens a function activation and XEIOT closes one. Every
    // CICS entry stops here, without interrupt or PC counting.
    if (crntTTE.isTTEPF3CI()) {
      if ( crntTTE.getTTESF5EX().equals(APPD.XEIIN)) {
        UPDTCICS(crntTHRDBLCK, crntTTE);
      } else if ( crntTTE.getTTESF5EX().equals(APPD.XEIOT)) {
        UPDTXEOT(crntTHRDBLCK, crntTTE);
      }
      return;
    }

    // Types beginning with "7" are handled by TTEXPID and TTEXPSID: UPITCNTR updates the interrupt
    // counters first, then the switch counts the specific kind.
    if ( TTETYPE.startsWith("7") ) {
        String TTEXPSID = crntTTE.getTTEXPSID();
        String TTEXPID = crntTTE.getTTEXPID();

        /**
         * UPDATE the INTERRUPT profile
         */
        String profASID = myAPAS.getAPASASID();

        UPITCNTR(crntTHRDBLCK, crntTTE);
        switch (TTEXPID) {
            case "01":
                return;
            case "03":
                // Exchange
                if ( TTEXPSID.equals("00") ) {
                    // Subtypes "00" to "04" each have their own counter, and "00" also counts
                    // PFDTEXCP when TTE003CD is "1005". Any other subtype breaks out to the
                    // program-check count below.
                    crntTHRDBLCK.PFDTEXGN += 1;
                    if ( crntTTE.getTTE003CD().equals("1005")) {
                        crntTHRDBLCK.PFDTEXCP += 1;
                    }
                    return;
                } else if ( TTEXPSID.equals("01") ) {
                    crntTHRDBLCK.PFDTEXES += 1;
                    return;
                } else if ( TTEXPSID.equals("02") ) {
                    crntTHRDBLCK.PFDTEXSS += 1;
                    return;
                } else if ( TTEXPSID.equals("03") ) {
                    crntTHRDBLCK.PFDTEXEC += 1;
                    return;
                } else if ( TTEXPSID.equals("04") ) {
                    crntTHRDBLCK.PFDTEXCC += 1;
                    return;
                }
                break;
            case "05":
                if ( TTEXPSID.equals("00") ) {
                    // SVC entry
                    String TTE005SN = crntTTE.getTTE005SN();

                    // SVC numbers "4", "5", "10" and "120" also raise PFDTMRMY.
                    if ( TTE005SN.equals("4") ) {
                        crntTHRDBLCK.PFDTMRMY += 1;
                    }

                    if ( TTE005SN.equals("5") ) {
                        crntTHRDBLCK.PFDTMRMY += 1;
                    }

                    if ( TTE005SN.equals("10") || TTE005SN.equals("120") ) {
                        crntTHRDBLCK.PFDTMRMY += 1;
                    }

                    // Finds this SVC number's SVCT, or appends a new one after the last (or starts
                    // the chain), then records an open entry on it.
                    SVCT crntSVCT = null;
                    if ( crntTHRDBLCK.PFDTTOPC != null ) {
                        crntSVCT = crntTHRDBLCK.PFDTTOPC;
                        SVCT prevSVCT = crntSVCT;
                        while ( crntSVCT != null ) {
                            String crntTTE005SN = crntSVCT.getSVCTNBR();
                            if ( TTE005SN.equals(crntTTE005SN) ) {
                                break;
                            } else {
                                prevSVCT = crntSVCT;
                                crntSVCT = crntSVCT.getSVCTNEXT(crntSVCT);
                            }
                        }
                        // didn't find it ADD
                        if ( crntSVCT == null ) {
                            crntSVCT = new SVCT(TTE005SN);
                            prevSVCT.setSVCTNEXT(crntSVCT);
                        }
                    } else {
                        crntSVCT = new SVCT(TTE005SN);
                        crntTHRDBLCK.PFDTTOPC = crntSVCT;
                    }
                    // The open entry keeps the SVC PSW (TTE005P4), entry TOD, entry number and
                    // TCB; the exit is matched to it by PSW.
                    int crntSVCPSW = crntTTE.getTTE005P4();
                    long crntSVCBGN = crntTTE.getTTETOD();
                    int crntSVCAREC = crntTTE.getTTEPFXNB();
                    String crntSVCATCBA = crntTTE.getTTETCB();

                    SVCA crntSVCA = null;

                    if ( TTE005SN.equals("99") ) {
                        crntSVCA = new SVCA(crntSVCPSW, crntSVCBGN, crntSVCAREC, crntSVCATCBA);
                    } else {
                        crntSVCA = new SVCA(crntSVCPSW, crntSVCBGN, crntSVCAREC, crntSVCATCBA);
                    }

                    crntSVCT.addToSVCA(crntSVCA);
                    if ( myAPPD.isStopThisTTE() ) {
                    }
                    return;
                } else if ( TTEXPSID.equals("01") ) {
                    // SVC exit
                    String TTE105SN = crntTTE.getTTE105SN();
                    int TTE105P4 = 0;
                    if ( TTE105SN.equals("1") ) {
                        TTE105P4 = crntTTE.getTTE105P4();
                    } else {
                        TTE105P4 = crntTTE.getTTE105P4();
                    }

                    // For an SVC exit with no SVCT chain, or with no open entry matching both
                    // number and PSW, nothing is counted.
                    SVCT crntSVCT = crntTHRDBLCK.PFDTTOPC;
                    if ( crntSVCT == null ) {
                        return;
                    }
                    while ( crntSVCT != null ) {
                        if ( TTE105SN.equals(crntSVCT.getSVCTNBR()) ) {
                            // find the active entry with the exit PSW
                            for ( SVCA crntSVCA = crntSVCT.getSVCTActive(); crntSVCA != null; crntSVCA = crntSVCA.getNextSVCA(crntSVCA) ) {
                                int crntSVCAPSWA = crntSVCA.getSVCAPSWA();
                                if ( crntSVCAPSWA == TTE105P4 ) {

                                    // addToSVCTSVC runs before the length check below, so an entry
                                    // dropped as too long still passes through it, while its
                                    // elapsed time is not added.
                                    crntSVCT.addToSVCTSVC();

                                    long bgnSVCABGN = crntSVCA.getSVCABGN();
                                    long endSVCA = crntTTE.getTTETOD();
                                    long elps = endSVCA - bgnSVCABGN;

                                    String crntSVCNBR = crntSVCT.getSVCTNBR();
                                    // SVC numbers "4", "5", "10", "120" and "1" with an elapsed
                                    // value above 1000000 are dropped from the open list without
                                    // timing.
                                    if ( ( crntSVCNBR.equals("4") || crntSVCNBR.equals("5") ||
                                            crntSVCNBR.equals("10") || crntSVCNBR.equals("120") ) &&
                                            elps > 1000000 ) {
                                        // take it off the stack
                                        crntSVCT.removeSVCA(crntSVCA);
                                        return;
                                    } else if ( crntSVCNBR.equals("1") && elps > 1000000 ) {
                                        crntSVCT.removeSVCA(crntSVCA);
                                        return;
                                    } else {
                                        // Otherwise the elapsed time goes to the SVCT and to the
                                        // block's PFDTTELP, and the average is SVCTELPS divided by
                                        // SVCTSVC. Example: 12000 over 2 gives 6000, which is
                                        // above 5000, so an SVC "1" exit logs both the entry and
                                        // the SVC.
                                        crntSVCT.addToSVCTELPS(elps);
                                        crntTHRDBLCK.PFDTTELP += elps;
                                        elps = crntSVCT.getSVCTELPS();
                                        long count = crntSVCT.getSVCTSVC();
                                        long avg = elps / count;

                                        if ( TTE105SN.equals("1") ) {
                                            if ( avg > 5000  ) {
                                                myLogTask.logThisTTE(crntTTE.getTTEPFXPR(), crntTTE);
                                                myLogTask.logThisSVC(crntSVCT, crntTTE, crntTHRDBLCK);
                                            }
                                        }
                                        crntSVCT.removeSVCA(crntSVCA);
                                        if ( myAPPD.isLogTTE() ) {
                                            myLogTask.logThisSVC(crntSVCT, crntTTE, crntTHRDBLCK);
                                        }
                                        if ( myAPPD.isStopThisTTE() ) {
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                        crntSVCT = crntSVCT.getSVCTNEXT(crntSVCT);
                    }
                    return;
                } else if ( TTEXPSID.equals("02") ) {

                    // Subtype "02" counts the entry and the occurrences of its TTE205SI value,
                    // appending a new SVCT at the end for a new value.
                    crntTHRDBLCK.PFDTSSR += 1;

                    String TTE205SI = crntTTE.getTTE205SI();
                    SVCT crntSVCT = crntTHRDBLCK.PFDTSSRV;

                    if ( crntSVCT == null ) {
                        crntSVCT = new SVCT(TTE205SI);
                        crntSVCT.addToSVCTSVC();
                        crntTHRDBLCK.PFDTSSRV = crntSVCT;
                    } else {
                        SVCT prevSVCT = crntSVCT;
                        while ( crntSVCT != null ) {
                            String crntTTE205SI = crntSVCT.getSVCTNBR();
                            if ( TTE205SI.equals(crntTTE205SI) ) {
                                crntSVCT.addToSVCTSVC();
                                return;
                            } else {
                                prevSVCT = crntSVCT;
                                crntSVCT = crntSVCT.getSVCTNEXT(crntSVCT);
                            }
                        }
                        // didn't find it ADD
                        crntSVCT = new SVCT(TTE205SI);
                        crntSVCT.addToSVCTSVC();
                        prevSVCT.setSVCTNEXT(crntSVCT);
                    }
                    return;
                }
                break;
            case "07":
                // Id "07" falls out of the switch to the program-check count.
                break;
            case "09":
                crntTHRDBLCK.PFDTSLNT += 1;
                return;
            case "0B":
                // I/O interrupt
                profASID = myAPAS.getAPASASID();
                // An I/O interrupt counts in PFDTIONT when its home ASID is this address space,
                // and also in PFDTIOOT when TTE00BCA is present and not "0D0D0D0D". Otherwise it
                // counts in PFDTIONP.
                String TTEHASN = crntTTE.getTTEHASN();

                if ( TTEHASN.equals(profASID) ) {
                    crntTHRDBLCK.PFDTIONT += 1;

                    if (crntTTE.getTTE00BCA() == null) {
                         return;
                    } else if (crntTTE.getTTE00BCA().equals("0D0D0D0D")) {
                         return;
                    }
                    crntTHRDBLCK.PFDTIOOT += 1;
                } else {
                    crntTHRDBLCK.PFDTIONP += 1;
                }
                return;
            case "0F":
                if ( TTEXPSID.equals("00") ) {
                    crntTHRDBLCK.PFDTDSTC += 1;
                    return;
                } else if ( TTEXPSID.equals("01") ) {
                    crntTHRDBLCK.PFDTDSSC += 1;
                    return;
                } else if ( TTEXPSID.equals("02") ) {
                    crntTHRDBLCK.PFDTDSSR += 1;
                    return;
                }
                // other subtypes are counted with "13"
            case "13":
                crntTHRDBLCK.PFDTMCNT += 1;
                return;
            case "15":
                crntTHRDBLCK.PFDTRSNT += 1;
                return;
            case "19":
                crntTHRDBLCK.PFDTSUSC += 1;
                return;
            default:
                return;

        }

        // program check counters
        String TTE007CD = crntTTE.getTTE007CD();
        // Reached only when the switch breaks: for id "07", or for an "03" or "05" entry whose
        // subtype matched none of the branches above. Codes in the listed set count in PFDTPFNT; a
        // null code or any other code counts in PFDTPGNT.
        if ( TTE007CD == null ) {
          crntTHRDBLCK.PFDTPGNT++;
        } else if ( TTE007CD.equals("0011") ||
          TTE007CD.equals("0091") ||
          TTE007CD.equals("0010") ||
          TTE007CD.equals("0090") ||
          TTE007CD.equals("0039") ||
          TTE007CD.equals("00B9") ||
          TTE007CD.equals("003A") ||
          TTE007CD.equals("00BA") ||
          TTE007CD.equals("003B") ||
          TTE007CD.equals("00BB") )
        {
            crntTHRDBLCK.PFDTPFNT++;
        } else {
            crntTHRDBLCK.PFDTPGNT++;
        }
        return;
    }

    APPROW approw = myAPDA.getAPDAPROW(TTEPFXPR);
    approw.getPROWPASN();
    String ttetype = crntTTE.getTTETYPE();

    // For entries of other types, the PSW is read from APDA before the switch, because the return
    // test after the switch needs it.
    int TTEPSW = myAPDA.getAPDAPSW();
    // Types "21"-"23" are PCs, "31" counts a PT and "32"-"34" a PR; any other type returns with
    // nothing more counted.
    switch (ttetype) {
      case "21":
      case "22":
      case "23": {
        // PC
        crntTHRDBLCK.PFDTPC++;

        String pcnbr = crntTTE.getPCNMBR();

        // Two fixed PC numbers and the APAS getAPAS64PC value also raise PFDTMRMY.
        if (pcnbr.equals("0000030B") || pcnbr.equals("00000311") || pcnbr.equals(myAPAS.getAPAS64PC())) {
          crntTHRDBLCK.PFDTMRMY++;
        }
        PCAC crntPCAC;
        PCBL crntPCBL = null;

        // drop activations without a PC block
        for ( crntPCAC = crntTHRDBLCK.PFDTPCAC; crntPCAC != null; crntPCAC = crntPCAC.getPCACNEXT() ) {
          crntPCBL = crntPCAC.getPCACPCBL();
          if ( crntPCBL == null ) {
           removePCAC(crntTHRDBLCK, crntPCAC);
           crntPCAC = crntTHRDBLCK.PFDTPCAC;
          }
        }
        // The newest open activation is at the end of the chain. If its PC number begins with
        // "0000030D", it is timed and logged when its PC block has a begin time, then removed
        // before this PC is handled.
        crntPCAC = crntTHRDBLCK.PFDTPCAC;
        if ( crntPCAC != null ) {
          PCAC licPCAC = crntPCAC;

         while ( crntPCAC != null ) {
           licPCAC = crntPCAC;
           crntPCAC = crntPCAC.getPCACNEXT();
         }
          if (licPCAC.getPCACPC().startsWith("0000030D") ) {

            // control has been returned
            crntPCBL = licPCAC.getPCACPCBL();
            if (crntPCBL != null) {
              if (crntPCBL.getPCBLBEGN() > 0) {
                closeOutActv(crntTHRDBLCK, crntPCBL);
                if (logPC != null) {
                  if ( crntPCBL.getPCBLPC().equals(logPC) || logPC.equals("ALL") ) {
                    logThisPCBL(crntPCBL, crntTTE);
                  }
                }
              }
            }
            removePCAC(crntTHRDBLCK, licPCAC);
            }
        }

         // Each PC number has one PCBL per block, created by addPCBL the first time the number is
         // seen.
         crntPCBL = crntTHRDBLCK.PFDTPCMP.get(pcnbr);
         if ( crntPCBL == null ) {
           addPCBL(crntTHRDBLCK, crntTTE);
           crntPCBL = crntTHRDBLCK.PFDTPCMP.get(pcnbr);
         }

          // A PC with no open activation simply starts one.
          if ( crntPCBL.getPCBLPCAC() == null ) {
            addActiv(crntTHRDBLCK, crntPCBL, crntTTE);
            if (logPC != null) {
                if ( crntPCBL.getPCBLPC().equals(logPC) || logPC.equals("ALL") ) {
                  logThisPCBL(crntPCBL, crntTTE);
                }
            }
            return;
          }

          // PC already active: drop the activations that followed it
          crntPCAC = crntPCBL.getPCBLPCAC();
          // crntPCAC's successor is read again on each pass, because removePCAC relinks crntPCAC
          // past the removed entry.
          PCAC nextPCAC = crntPCAC.getPCACNEXT();
          while (nextPCAC != null) {
            PCBL nextPCBL = nextPCAC.getPCACPCBL();
            if ( nextPCBL != null ) {
              if (logPC != null) {
                if ( nextPCBL.getPCBLPC().equals(logPC) || logPC.equals("ALL") ) {
                  logThisPCBL(nextPCBL, crntTTE);
                }
              }
              removePCAC(crntTHRDBLCK, nextPCAC);
            }
            nextPCAC = crntPCAC.getPCACNEXT();
          }
          if (logPC != null) {
            if ( crntPCBL.getPCBLPC().equals(logPC) || logPC.equals("ALL") ) {
              logThisPCBL(crntPCBL, crntTTE);
            }
          }

          // The earlier activation is removed without timing; addActiv below restarts it with this
          // entry's time and raises PCBLPCEX again.
          removePCAC(crntTHRDBLCK, crntPCAC);

          // Subordinate blocks drop their activations that followed this PC, except when this is a
          // PSWU block.
          if ( !crntTHRDBLCK.getTHRDTPID().equals("PSWU") ) {
            downTheChain(crntTHRDBLCK, crntPCBL);
          }

          addActiv(crntTHRDBLCK, crntPCBL, crntTTE);

          if (logPC != null) {
            if ( crntPCBL.getPCBLPC().equals(logPC) || logPC.equals("ALL") ) {
              logThisPCBL(crntPCBL, crntTTE);
            }
          }

          return;
      }
      case "31":
          crntTHRDBLCK.PFDTPT++;
          break;
      case "32":
      case "33":
      case "34":
          crntTHRDBLCK.PFDTPR++;
          break;
      default:
          return;
    }

    // PT and PR entries with a zero PSW stop here.
    if ( TTEPSW == 0 ) {
      return;
    }
    // close out the activation returned to
    for ( PCAC actvPCAC = crntTHRDBLCK.PFDTPCAC; actvPCAC != null; actvPCAC = actvPCAC.getPCACNEXT() ) {
      // The first open activation whose recorded PSW equals the current PSW is the one returned
      // to: it is timed by closeOutActv, logged and removed. An activation without a PC block is
      // only removed.
      if ( TTEPSW == actvPCAC.getPCACPSWA() ) {
        PCBL actvPCBL = actvPCAC.getPCACPCBL();
        if ( actvPCBL == null ) {
          removePCAC(crntTHRDBLCK, actvPCAC);
          if ( !actvPCAC.getPCACPC().equals(logPC) && logPC.equals("ALL") ) {
          }
          return;
        }
        closeOutActv(crntTHRDBLCK, actvPCBL);
        if (logPC != null) {
          if ( actvPCBL.getPCBLPC().equals(logPC) || logPC.equals("ALL") ) {
            logThisPCBL(actvPCBL, crntTTE);
          }
        }
        removePCAC(crntTHRDBLCK, actvPCAC);
        return;
      }
    }

  }

  /**
   * Drop the activations that follow this PC on the subordinate thread blocks
   */
  private void downTheChain(THRDBLCK thrdblck, PCBL pcbl) {
      // Trims the blocks below this one. For a WRKU or TRAN block that is every load module, its
      // CSECTs and their PSW groups; for LMOD or PROG its CSECTs and groups; for CSCT its groups.
      // On each block, every activation after one with the same PC number is removed.
      String type = thrdblck.getTHRDTPID();
      String PC = pcbl.getPCBLPC();
      switch(type) {
          case "WRKU":
          case "TRAN":
              for ( THRDBLCK lmodthrd = thrdblck.THRDNXLM; lmodthrd != null; lmodthrd = lmodthrd.THRDNXLM ) {
                for (PCAC pcac = lmodthrd.PFDTPCAC; pcac != null; pcac = pcac.getPCACNEXT() ) {
                  if (pcac.getPCACPC().equals(PC)) {
                    PCAC nextPCAC = pcac.getPCACNEXT();
                    while (nextPCAC  != null) {
                      nextPCAC.getPCACPCBL();
                      // The next entry is saved before removePCAC unlinks nextPCAC.
                      PCAC nextone = nextPCAC.getPCACNEXT();
                      removePCAC(lmodthrd, nextPCAC);
                      nextPCAC = nextone;
                    }
                  }
                }
                  // CSECTS
                  for ( THRDBLCK csctthrd = lmodthrd.THRDNXCS; csctthrd != null; csctthrd = csctthrd.THRDNXCS  ) {
                       for (PCAC pcac = csctthrd.PFDTPCAC; pcac != null; pcac = pcac.getPCACNEXT() ) {
                         if (pcac.getPCACPC().equals(PC)) {
                           PCAC nextPCAC = pcac.getPCACNEXT();
                           while (nextPCAC  != null) {
                             nextPCAC.getPCACPCBL();
                             PCAC nextone = nextPCAC.getPCACNEXT();
                             removePCAC(csctthrd, nextPCAC);
                             nextPCAC = nextone;
                           }
                         }
                       }
                      // PSW groups
                      for ( THRDBLCK csgrthrd = csctthrd.THRDNXAD; csgrthrd != null; csgrthrd = csgrthrd.THRDNXAD  ) {
                           PCAC pcac = csgrthrd.PFDTPCAC;
                           while (pcac != null) {
                             if (pcac.getPCACPC().equals(PC)) {
                               PCAC nextPCAC = pcac.getPCACNEXT();
                               while (nextPCAC  != null) {
                                 nextPCAC.getPCACPCBL();
                                 PCAC nextone = nextPCAC.getPCACNEXT();
                                 removePCAC(csgrthrd, nextPCAC);
                                 nextPCAC = nextone;
                               }
                               // At PSW-group level under a work unit or transaction, the matching
                               // activation itself is also removed when it has a PC block, and the
                               // walk of that group stops.
                               PCBL csgrPCBL = pcac.getPCACPCBL();
                               if ( csgrPCBL != null ) {
                                 removePCAC(csgrthrd, pcac);
                               }
                               break;
                             } else {
                               pcac = pcac.getPCACNEXT();
                             }

                           }
                      }
                  }

              }
              return;

          // LMOD and PROG blocks get the same trimming on each CSECT and on each of its PSW
          // groups, keeping the matching activation itself.
          case "LMOD":
          case  "PROG":
            // CSECTS
            for ( THRDBLCK csctthrd = thrdblck.THRDNXCS; csctthrd != null; csctthrd = csctthrd.THRDNXCS  ) {
                 for (PCAC pcac = csctthrd.PFDTPCAC; pcac != null; pcac = pcac.getPCACNEXT() ) {
                   if (pcac.getPCACPC().equals(PC)) {
                     PCAC nextPCAC = pcac.getPCACNEXT();
                     while (nextPCAC  != null) {
                       nextPCAC.getPCACPCBL();
                       PCAC nextone = nextPCAC.getPCACNEXT();
                       removePCAC(csctthrd, nextPCAC);
                       nextPCAC = nextone;
                     }
                   }
                 }
                for ( THRDBLCK csgrthrd = csctthrd.THRDNXAD; csgrthrd != null; csgrthrd = csgrthrd.THRDNXAD  ) {
                     for (PCAC pcac = csgrthrd.PFDTPCAC; pcac != null; pcac = pcac.getPCACNEXT() ) {
                       if (pcac.getPCACPC().equals(PC)) {
                         PCAC nextPCAC = pcac.getPCACNEXT();
                         while (nextPCAC  != null) {
                           nextPCAC.getPCACPCBL();
                           PCAC nextone = nextPCAC.getPCACNEXT();
                           removePCAC(csgrthrd, nextPCAC);
                           nextPCAC = nextone;
                         }
                       }
                     }
                }
            }
            return;

          // CSCT blocks trim only their PSW groups.
          case "CSCT":
            // PSW groups
            for ( THRDBLCK csgrthrd = thrdblck.THRDNXAD; csgrthrd != null; csgrthrd = csgrthrd.THRDNXAD  ) {
                 for (PCAC pcac = csgrthrd.PFDTPCAC; pcac != null; pcac = pcac.getPCACNEXT() ) {
                   if (pcac.getPCACPC().equals(PC)) {
                     PCAC nextPCAC = pcac.getPCACNEXT();
                     while (nextPCAC  != null) {
                       nextPCAC.getPCACPCBL();
                       PCAC nextone = nextPCAC.getPCACNEXT();
                       removePCAC(csgrthrd, nextPCAC);
                       nextPCAC = nextone;
                     }
                   }
                 }
            }
            return;

          default:
              return;
      }
  }


  private void removePCAC(THRDBLCK crntTHRDBLCK, PCAC actvPCAC) {
    // The PC block's back-link is cleared first, so UPDTPFDT sees the PC as inactive next time,
    // even when the activation is not found on this block's chain.
    PCBL crntPCBL = actvPCAC.getPCACPCBL();
    if ( crntPCBL != null ) {
      crntPCBL.setPCBLPCAC(null);
    }
    // Unlinks the entry from this block's chain whether it is the head, the second entry or a
    // later one; the removed entry keeps its own next link.
    PCAC tocPCAC = crntTHRDBLCK.PFDTPCAC;
    if ( tocPCAC == null ) {
      return;
    } else {
      if ( tocPCAC == actvPCAC ) {
        crntTHRDBLCK.PFDTPCAC = actvPCAC.getPCACNEXT();
        return;
      } else {
        PCAC nextPCAC = tocPCAC.getPCACNEXT();
        if ( nextPCAC == null) {
          return;
        } else {
          if ( nextPCAC == actvPCAC ) {
            tocPCAC.setPCACNEXT(actvPCAC.getPCACNEXT());
            return;
          } else {
            PCAC prevPCAC = nextPCAC;
            while ( nextPCAC != null ) {
              if ( nextPCAC == actvPCAC ) {
                prevPCAC.setPCACNEXT(actvPCAC.getPCACNEXT());
                if ( actvPCAC.getPCACNEXT() == null ) {
                  return;
                }
                return;
              } else {
                prevPCAC = nextPCAC;
                nextPCAC = nextPCAC.getPCACNEXT();
              }
            }
          }
        }
      }
    }
  }

  private void addActiv(THRDBLCK crntTHRDBLCK, PCBL crntPCBL, TTE crntTTE) {
    // The begin time is SF0TM, or the prefix time when SF0TM is zero.
    long begn = crntTTE.getTTESF0TM();
    if ( begn == 0) {
      begn = crntTTE.getTTEPFXTM();
    }
    crntPCBL.setPCBLBEGN(begn);
    crntPCBL.setPCBLTTE(crntTTE.getTTEPFXNB());
    String lmodname = myAPDA.getAPDALMNM();
    crntPCBL.setPCBLLMNM(lmodname);
    // PCBLPCEX counts the activations started.
    int count = crntPCBL.getPCBLPCEX();
    count++;
    crntPCBL.setPCBLPCEX(count);
    // The PSW is stored both on the PC block and on the activation built below. UPDTPFDT matches a
    // PT or PR against the activation's copy, and closeOutActv compares the PC block's copy to
    // decide whether to halve.
    int psw = myAPDA.getAPDAPSW();
    crntPCBL.setPCBLPSWA(psw);
    String loc = myAPSD.idPSWLOC(psw);
    crntPCBL.setPCBLFROM(loc);
    crntPCBL.setPCBLPASN(myAPDA.getAPDAPASN());
    // TTEPF2SR entries attach the block's SRB; other entries attach its APTB.
    if ( crntTTE.isTTEPF2SR() ) {
      APSRB apsrb = crntTHRDBLCK.THRDAPSR;
      crntPCBL.setPCBLAPSR(apsrb);
    } else {
      APTB aptb = crntTHRDBLCK.THRDAPTB;
      crntPCBL.setPCBLAPTB(aptb);
    }
    String asid = crntPCBL.getPCBLASID();
    // setPCBLPCAC links the PC block to the new activation, which is appended at the end of the
    // block's chain, so the chain runs oldest first.
    PCAC actvPCAC = new PCAC(begn , asid, crntPCBL, psw);
    actvPCAC.setPCACPC(crntPCBL.getPCBLPC());
    crntPCBL.setPCBLPCAC(actvPCAC);
    PCAC prevPCAC = crntTHRDBLCK.PFDTPCAC;
    if ( prevPCAC == null ) {
      crntTHRDBLCK.PFDTPCAC = actvPCAC;
    } else {
      PCAC nextPCAC = prevPCAC;
      while ( nextPCAC != null ) {
        prevPCAC = nextPCAC;
        nextPCAC = prevPCAC.getPCACNEXT();
      }
      prevPCAC.setPCACNEXT(actvPCAC);
    }
  }

  private void addPCBL(THRDBLCK crntTHRDBLCK, TTE crntTTE) {
    // Creates the PC block keyed by PC number, with PCRTNAD as its PSW and the current entry
    // number.
    String crntPCNBR = crntTTE.getPCNMBR();
    int TTEPSW = crntTTE.getPCRTNAD();
    PCBL crntPCBL = new PCBL(crntPCNBR, TTEPSW, crntTTE.getTTEPFXNB());
    String lmodname = myAPDA.getAPDALMNM();
    crntPCBL.setPCBLLMNM(lmodname);
    int TTEPFXPR = crntTTE.getTTEPFXPR();

    APPROW approw = myAPDA.getAPDAPROW(TTEPFXPR);
    crntPCBL.setPCBLPASN(approw.getPROWPASN());

    // set the PC target from the PC table
    APPCTB appctb = myIPLData.getAppctb();
    PCDT pcdt = appctb.getPCDT(crntPCNBR);
    if ( pcdt == null ) {
      crntPCBL.setPCBLTRGT(null);
      String logmsg = myLogTask.getMessages(179);
      logmsg = logmsg.replace("&PCNBR", crntPCNBR);
      myLogTask.writMessage(logmsg);
    } else {
      crntPCBL.setPCBLTRGT(pcdt.getPCDTTRGT());
      crntPCBL.setPCBLASID(pcdt.getPCDTASID());
      String pcdtent = pcdt.getPCDTENT();
      if ( pcdtent != null ) {
        // The table entry is parsed as hex, so "1A2B" gives 6699; a non-hex value throws
        // NumberFormatException.
        int ent = Integer.parseInt(pcdtent, 16);
        crntPCBL.setPCBLENT(ent);
        String loc = myAPSD.idPSWLOC(ent);
        crntPCBL.setPCBLLOC(loc);
      }
    }
    // The block is appended at the end of the chain and put in the map, so both find it.
    PCBL toc = crntTHRDBLCK.PFDTPCTB;
    if ( toc == null ) {
      crntTHRDBLCK.PFDTPCTB = crntPCBL;
    } else {
      PCBL prev = toc;
      PCBL next = prev;
      while ( next != null ) {
        prev = next;
        next = next.getPCBLNEXT();
      }
      prev.setPCBLNEXT(crntPCBL);
    }
    crntTHRDBLCK.PFDTPCMP.put(crntPCNBR, crntPCBL);
    crntPCBL.setPCBLFROM(myAPSD.idPSWLOC(TTEPSW));
    // The owner is chosen by TTEPF2SR as in addActiv, and both branches replace the APPROW PASN
    // set above with APDA's.
    if ( crntTTE.isTTEPF2SR() ) {
      APSRB crntAPSRB = myAPDA.getAPDAAPSR(TTEPFXPR);
      crntPCBL.setPCBLAPSR(crntAPSRB);
      crntPCBL.setPCBLPASN(myAPDA.getAPDAPASN());
    } else {
      APTB crntAPTB = myAPDA.getAPDAAPTB(TTEPFXPR);
      crntPCBL.setPCBLAPTB(crntAPTB);
      crntPCBL.setPCBLPASN(myAPDA.getAPDAPASN());
    }
  }

  private void closeOutActv(THRDBLCK crntTHRDBLCK, PCBL crntPCBL) {
    // The end time is APDA's TOD for the current entry.
    long end = myAPDA.getAPDATTOD();
    TTE crntTTE = myAPAS.getAPASTTE();
    if ( logPC != null) {
      if ( crntPCBL.getPCBLPC().equals(logPC) ) {
        crntTTE = myAPAS.getAPASTTE();
      }
    }
    // An end that is not after the begin resets the PC block without timing and without counting a
    // return.
    if ( end <= crntPCBL.getPCBLBEGN() ) {
      // not later than the begin: reset without timing
      crntPCBL.setPCBLBEGN(0);
      crntPCBL.setPCBLPCAC(null);
      crntPCBL.setPCBLTTND(crntTTE.getTTEPFXNB());
      crntPCBL.setPCBLPASN(null);
      crntPCBL.setPCBLFROM(null);
      crntPCBL.setPCBLLMNM(null);
      crntPCBL.setPCBLLOC(null);
    } else {
      int psw = myAPDA.getAPDAPSW();
      long elaps = 0;
      // For "7" entries, half the interval goes to PCBLELAP and the full interval to the block's
      // PFDTPCTM, and no return is counted. Otherwise the interval is halved only when the current
      // PSW differs from the activation's PSW, and the return is counted. Example: begin 1000, end
      // 1600 with a different PSW adds 300 to PCBLELAP and 600 to PFDTPCTM.
      if ( crntTTE.getTTETYPE().startsWith("7") ) {
        elaps = (end - crntPCBL.getPCBLBEGN());
        elaps = (elaps / 2);
        elaps = elaps + crntPCBL.getPCBLELAP();
        crntPCBL.setPCBLELAP(elaps);
        elaps = (end - crntPCBL.getPCBLBEGN());
        elaps = elaps + crntTHRDBLCK.PFDTPCTM;
        crntTHRDBLCK.PFDTPCTM = elaps;
        crntPCBL.setPCBLBEGN(0);
        crntPCBL.setPCBLPCAC(null);
      } else {
        elaps = (end - crntPCBL.getPCBLBEGN());
        if (psw != crntPCBL.getPCBLPSWA()) {
          elaps = (elaps / 2);
        }
        elaps = elaps + crntPCBL.getPCBLELAP();
        crntPCBL.setPCBLELAP(elaps);
        elaps = (end - crntPCBL.getPCBLBEGN());
        elaps = elaps + crntTHRDBLCK.PFDTPCTM;
        crntTHRDBLCK.PFDTPCTM = elaps;
        crntPCBL.setPCBLBEGN(0);
        crntPCBL.setPCBLPCAC(null);
        int count = crntPCBL.getPCBLPCPR();
        count++;
        crntPCBL.setPCBLPCPR(count);
        crntPCBL.setPCBLTTND(crntTTE.getTTEPFXNB());
        crntPCBL.setPCBLPASN(null);
        crntPCBL.setPCBLFROM(null);
      }
    }
  }

  private void UPEVCNTR(THRDBLCK crntTHRDBLCK, TTE crntTTE) {
    // A zero PSW is not counted at all.
    if ( myAPDA.getAPDAPSW() == 0 ) {
      return;
    }
    crntTHRDBLCK.PFDTTOTE += 1;

    // The entry is home when the home ASID equals the primary. A PSW strictly between SDNDPRIV and
    // SDBGEPRV is nucleus when it lies in [SDBGNUC, SDBGESQA) and common otherwise; outside that
    // band it is private. Example with bounds 100, 900, 400, 600: PSW 500 is nucleus, 200 is
    // common and 50 is private.
    if ( crntHASN.equals(myAPDA.getAPDAPASN() ) ) {
        crntTHRDBLCK.PFDTEPEH += 1;

          if ( myAPDA.getAPDAPSW() > myAPSD.getSDNDPRIV() && myAPDA.getAPDAPSW() < myAPSD.getSDBGEPRV()) {
              if (myAPDA.getAPDAPSW() >= myAPSD.getSDBGNUC() && myAPDA.getAPDAPSW() < myAPSD.getSDBGESQA()) {
                crntTHRDBLCK.PFDTENUC += 1;
              } else {
                crntTHRDBLCK.PFDTECMN += 1;
              }
          } else {
              crntTHRDBLCK.PFDTEPRV += 1;
          }

    } else {
        crntTHRDBLCK.PFDTEPNH += 1;

          if (myAPDA.getAPDAPSW() > myAPSD.getSDNDPRIV()  && myAPDA.getAPDAPSW() < myAPSD.getSDBGEPRV()) {
              if (myAPDA.getAPDAPSW() >= myAPSD.getSDBGNUC() && myAPDA.getAPDAPSW() < myAPSD.getSDBGESQA()) {
                crntTHRDBLCK.PFDTENHP += 1;
              } else {
                crntTHRDBLCK.PFDTECHP += 1;
              }
          } else {
              crntTHRDBLCK.PFDTEPHP += 1;
          }
    }

  }

  private void UPITCNTR(THRDBLCK crntTHRDBLCK, TTE crntTTE) {
    // Decides which interrupt-style entries reach UPITUPDT. SVC entries always do, counting
    // PFDTBGN, and SVC exits do unless their number is "FF00", counting PFDTEND. Other "05"
    // subtypes, "03" and the listed ids do only when the home ASID is this address space; "01" and
    // unlisted ids never do.
    String crntTTEXPID = crntTTE.getTTEXPID();
    String crntTTEXPSID = crntTTE.getTTEXPSID();

    switch (crntTTEXPID) {
        case "01":
            break;
        case "03":
            if ( crntHASN.equals(myAPAS.getAPASASID())) {
                UPITUPDT(crntTHRDBLCK, crntTTE);
            }
            break;
        case "05":
            if ( crntTTEXPSID.equals("00")) {
              crntTHRDBLCK.PFDTBGN += 1;
              UPITUPDT(crntTHRDBLCK, crntTTE);
            } else if ( crntTTEXPSID.equals("01")) {
              String TTE105SN = crntTTE.getTTE105SN();
              // A "05" SVC return entry (subtype "01") counts as an end, unless its SVC number is
              // "FF00".
              if (!TTE105SN.equals("FF00")) {
                 crntTHRDBLCK.PFDTEND += 1;
                 UPITUPDT(crntTHRDBLCK, crntTTE);
              }
            } else if ( crntHASN.equals(myAPAS.getAPASASID()) ) {
              UPITUPDT(crntTHRDBLCK, crntTTE);
            }
            break;
        case "07":
        case "09":
        case "0B":
        case "0F":
        case "13":
        case "15":
        case "19":
            if ( crntHASN.equals(myAPAS.getAPASASID())) {
                UPITUPDT(crntTHRDBLCK, crntTTE);
            }
            break;
        default:
            break;
    }
  }

  /**
   * The interrupt counters
   * @param crntTHRDBLCK
   * @param crntTTE
   */
  private void UPITUPDT(THRDBLCK crntTHRDBLCK, TTE crntTTE) {

    // Work unit blocks also raise the APAS interrupt count.
    if (crntTHRDBLCK.THRDTPID.equals(THRDTPWU)) {
       int intrtp = myAPAS.getAPASINTcnt();
       myAPAS.setAPASINTcnt(++intrtp);
    }
    crntTHRDBLCK.PFDTTOTI += 1;
    if (myAPPD.isLogIntrpts()) {
      logThisIntrpt(crntTTE);
    }

    String crntTTEXPID = crntTTE.getTTEXPID();
    // A local APSD is fetched through the connection for the range tests below.
    Connection connection = myAPAS.getConnection();
    IPLData iplData = connection.getIPLData();
    APSD myAPSD = iplData.getAPSD();

    if ( crntTTEXPID.equals("05") ) {
          crntTHRDBLCK.PFDTNSVI += 1;
    }


    // The entry is home when HASN equals PASN. With a zero PSW, the location split below is
    // skipped.
    if ( crntHASN.equals(crntPASN) ) {
        // home
        crntTHRDBLCK.PFDTIPEH += 1;
        if ( myAPDA.getAPDAPSW() == 0 ) {
          return;
        }
        int crntPSWA = myAPDA.getAPDAPSW();
        // Inside (SDNDPRIV, SDBGEPRV), a PSW below SDBGNUC or above SDBGESQA counts as common and
        // anything else as nucleus; outside that band it is private. A PSW equal to SDBGESQA
        // counts as nucleus here, but as common in UPEVCNTR.
        if (crntPSWA > myAPSD.getSDNDPRIV() && myAPDA.getAPDAPSW() < myAPSD.getSDBGEPRV()) {
            if ( crntPSWA < myAPSD.getSDBGNUC() ) {
              crntTHRDBLCK.PFDTICMN += 1;
            } else if ( crntPSWA > myAPSD.getSDBGESQA() ) {
              crntTHRDBLCK.PFDTICMN += 1;
            } else {
              crntTHRDBLCK.PFDTINUC += 1;
            }
        } else {
            crntTHRDBLCK.PFDTIPRV += 1;
        }

    } else {
        // non-home
        crntTHRDBLCK.PFDTIPNH += 1;
        if ( myAPDA.getAPDAPSW() == 0 ) {
          return;
        }
        int crntPSWA = myAPDA.getAPDAPSW();
        if (crntPSWA > myAPSD.getSDNDPRIV() && myAPDA.getAPDAPSW() < myAPSD.getSDBGEPRV() ) {
              if (crntPSWA < myAPSD.getSDBGNUC() ) {
                crntTHRDBLCK.PFDTICHP += 1;
              } else if (crntPSWA > myAPSD.getSDBGESQA() ) {
                crntTHRDBLCK.PFDTICHP += 1;
              } else {
                crntTHRDBLCK.PFDTINHP += 1;
              }
        } else {
            crntTHRDBLCK.PFDTIPHP += 1;
        }
    }


  }

  private void UPDTCICS(THRDBLCK thrd, TTE crntTTE) {
     // The function number comes from TTE47FN, and its description is looked up in the table for
     // the APAS TSLV level; any other level uses the 0601 table.
     String fnctnbr = crntTTE.getTTE47FN();
     String fnctnm = null;

     String tslvl = myAPAS.getAPASTSLV();

     CI42FNTB ci42FNTB = null;
     CI51FNTB ci51FNTB = null;
     CI52FNTB ci52FNTB = null;
     CI53FNTB ci53FNTB = null;
     CI54FNTB ci54FNTB = null;
     CI55FNTB ci55FNTB = null;
     CI56FNTB ci56FNTB = null;
     CI61FNTB ci61FNTB = null;

     switch (tslvl) {
        case "0402":
          ci42FNTB = myAPPD.getCi42fntb();
          fnctnm  = ci42FNTB.getDesc(fnctnbr);
          break;
        case "0501":
          ci51FNTB = myAPPD.getCi51fntb();
          fnctnm  = ci51FNTB.getDesc(fnctnbr);
          break;
        case "0502":
          ci52FNTB = myAPPD.getCi52fntb();
          fnctnm  = ci52FNTB.getDesc(fnctnbr);
          break;
        case "0503":
          ci53FNTB = myAPPD.getCi53fntb();
          fnctnm  = ci53FNTB.getDesc(fnctnbr);
          break;
        case "0504":
          ci54FNTB = myAPPD.getCi54fntb();
          fnctnm  = ci54FNTB.getDesc(fnctnbr);
          break;
        case "0505":
          ci55FNTB = myAPPD.getCi55fntb();
          fnctnm  = ci55FNTB.getDesc(fnctnbr);
          break;
        case "0506":
          ci56FNTB = myAPPD.getCi56fntb();
          fnctnm  = ci56FNTB.getDesc(fnctnbr);
          break;
        case "0601":
          ci61FNTB = myAPPD.getCi61fntb();
          fnctnm  = ci61FNTB.getDesc(fnctnbr);
          break;
        default:
          ci61FNTB = myAPPD.getCi61fntb();
          fnctnm  = ci61FNTB.getDesc(fnctnbr);
          break;
     }

     // Finds the FNCT for this number, or appends a new one that records this entry as its first.
     FNCT fnct = thrd.PFDTFUNC;

     while (fnct != null) {
        if ( fnctnbr.equals(fnct.getFNCTNBR()) ) {
          break;
        } else {
          fnct = fnct.getFNCTNEXT();
        }
     }

     if ( fnct == null ) {
        fnct = new FNCT(fnctnbr, fnctnm);
        fnct.setFNCTFRST(crntTTE.getTTEPFXNB());
        if ( thrd.PFDTFNLA == null ) {
          thrd.PFDTFUNC = fnct;
          thrd.PFDTFNLA = fnct;
        } else {
          FNCT lic = PFDTFNLA;
          thrd.PFDTFNLA = fnct;
          lic.setFNCTNEXT(fnct);
        }
     }

     // Every start moves the function's last entry number forward.
     fnct.setFNCTLAST(crntTTE.getTTEPFXNB());

     // The open activation records the return PSW (TTE47R14), transaction, task, unit of work, SF5
     // clock, entry number and TCB; UPDTXEOT matches on PSW and unit of work.
     FNCA fnca = new FNCA();
     fnca.setFNCAPSWA(crntTTE.getTTE47R14());
     fnca.setFNCATRAN(crntTTE.getTTESF5TR());
     fnca.setFNCATSK(crntTTE.getTTESF5Tnbr()); // task number
     fnca.setFNCAUWID(crntTTE.getTTESF5UW());
     fnca.setFNCABGN(crntTTE.getTTESF5CK());
     fnca.setFNCAREC(crntTTE.getTTEPFXNB());
     fnca.setFNCATCB(crntTTE.getTTESF5TB());
     fnca.setFNCANBR(fnctnbr);

     // The activation is appended at the end of the function's open list, where FNCTACTV is the
     // head and FNCTACLA the tail.
     FNCA last = fnct.getFNCTACLA();
     if ( last == null ) {
        fnct.setFNCTACLA(fnca);
        fnct.setFNCTACTV(fnca);
     } else {
        fnct.setFNCTACLA(fnca);
        last.setFNCANEXT(fnca);
     }

  }

  private void UPDTXEOT(THRDBLCK thrd, TTE crntTTE) {
    // An end with no known function, or with no open activation matching both the return PSW and
    // the unit of work, changes nothing.
    String fnctnbr = crntTTE.getTTE47FN();
    long uowid = crntTTE.getTTESF5UW();
    crntTTE.getTTESF5TR();
    int psw = crntTTE.getTTE47R14();    // return location

    FNCT fnct = thrd.PFDTFUNC;

    if ( fnct == null ) {
      return;
    }

    while (fnct != null) {
      if ( fnctnbr.equals(fnct.getFNCTNBR()) ) {
        break;
      } else {
        fnct = fnct.getFNCTNEXT();
      }
    }

    if ( fnct == null ) {
      return;
    }

    // find the active entry for this return location and unit of work
    FNCA fnca = fnct.getFNCTACTV();
    if ( fnca == null ) {
      return;
    }

    // fncl trails fnca by one, so the matching entry can be unlinked.
    FNCA fncl = fnca;
    while ( fnca != null && ( psw != fnca.getFNCAPSWA() || uowid != fnca.getFNCAUWID() ) ) {
      fncl = fnca;
      fnca = fnca.getFNCANEXT();
    }

    if ( fnca == null ) {
      return;
    } else {
      // Unlinks the entry in four cases: the only entry, the head, the tail (the tail moves back)
      // and the middle.
      if ( fnca != null ) {
        if ( fnca == fnct.getFNCTACTV() ) {
          if ( fnca == fnct.getFNCTACLA() ) {
            fnct.setFNCTACTV(null);
            fnct.setFNCTACLA(null);
          } else {
            fnct.setFNCTACTV(fnca.getFNCANEXT());
          }
        } else {
          if ( fnca == fnct.getFNCTACLA() ) {
            fnct.setFNCTACLA(fncl);
            fncl.setFNCANEXT(null);
          } else {
            fncl.setFNCANEXT(fnca.getFNCANEXT());
          }
        }
      }
    }

    // Counts one execution and adds the SF5 clock difference. Example: begin 5000 and end 5800 add
    // 800 to FNCTELPS.
    int count = fnct.getFNCTEXC();
    count++;
    fnct.setFNCTEXC(count);
    long elps = crntTTE.getTTESF5CK();
    elps -= fnca.getFNCABGN();

    long totelps = fnct.getFNCTELPS();
    totelps += elps;
    fnct.setFNCTELPS(totelps);

    fnct.setFNCTLAST(crntTTE.getTTEPFXNB());
  }

  public void addtoTHRDTSWT() {
   THRDTSWT += 1;
  }
  public int getPFDTTOTI() {
    return PFDTTOTI;
  }

  public int getPFDTBGN() {
    return PFDTBGN;
  }

  public int getPFDTPC() {
    return PFDTPC;
  }

  public String getTHRDASID() {
    return THRDASID;
  }

  public APCN getTHRDAPCN() {
    return THRDAPCN;
  }

  public void setTHRDAPCN(APCN THRDAPCN) {
    this.THRDAPCN = THRDAPCN;
  }

  public boolean isRDSTLTPA() {
    return RDSTLTPA;
  }

  public void setRDSTLTPA(boolean RDSTLTPA) {
    this.RDSTLTPA = RDSTLTPA;
  }

  public boolean isRDSTSUSP() {
    return RDSTSUSP;
  }

  public void setRDSTSUSP(boolean flag) {
    this.RDSTSUSP = flag;
  }

  public boolean isRDSTISGE() {
    return RDSTISGE;
  }

  public void setRDSTISGE(boolean RDSTISGE) {
    this.RDSTISGE = RDSTISGE;
  }

  public boolean isRDSTISGW() {
    return RDSTISGW;
  }

  public void setRDSTISGW(boolean RDSTISGW) {
    this.RDSTISGW = RDSTISGW;
  }

  public boolean isRDSTENQ() {
    return RDSTENQ;
  }

  public void setRDSTENQ(boolean RDSTENQ) {
    this.RDSTENQ = RDSTENQ;
  }

  public boolean isRDS2DEQ() {
    return RDS2DEQ;
  }

  public void setRDS2DEQ(boolean RDS2DEQ) {
    this.RDS2DEQ = RDS2DEQ;
  }

  public APWT getTHRDAPWT() {
    return THRDAPWT;
  }

  public void setTHRDAPWT(APWT THRDAPWT) {
    this.THRDAPWT = THRDAPWT;
  }



  public PCBL getPFDTPCTB() {
    return PFDTPCTB;
  }

  public void setPFDTPCTB(PCBL PFDTPCTB) {
    this.PFDTPCTB = PFDTPCTB;
  }

  public Long getPFDTPCTM() {
    return PFDTPCTM;
  }
  public long getPFDTTELP() {
    return PFDTTELP;
  }

  /**
   * @return the THRDTPID
   */
  public String getTHRDTPID() {
    return THRDTPID;
  }

  /**
   * @return the THRDTDS
   */
  public int getTHRDTDS() {
    return THRDTDS;
  }

  /**
   * @param THRDTDS the THRDTDS to set
   */
  public void setTHRDTDS(int THRDTDS) {
    this.THRDTDS = THRDTDS;
  }

  public THRDBLCK getTHRDNXCS() {
    return THRDNXCS;
  }

  public THRDBLCK getTHRDMTHR() {
    return THRDMTHR;
  }

  public int getPFDTMRMY() {
    return PFDTMRMY;
  }

  public boolean isRDSTSTMR() {
    return RDSTSTMR;
  }

  public void setRDSTSTMR(boolean RDSTSTMR) {
    this.RDSTSTMR = RDSTSTMR;
  }

  public boolean isRDS2PAUS() {
    return RDS2PAUS;
  }

  public void setRDS2PAUS(boolean RDS2PAUS) {
    this.RDS2PAUS = RDS2PAUS;
  }

  public boolean isRDSTWAIT() {
    return RDSTWAIT;
  }

  public void setRDSTWAIT(boolean RDSTWAIT) {
    this.RDSTWAIT = RDSTWAIT;
  }

  public int getPFDTDSTC() {
    return PFDTDSTC;
  }

  public int getPFDTDSSC() {
    return PFDTDSSC;
  }

  public int getPFDTDSSR() {
    return PFDTDSSR;
  }

  public int getPFDTEXGN() {
    return PFDTEXGN;
  }

  public int getPFDTEXCP() {
    return PFDTEXCP;
  }

  public int getPFDTEXES() {
    return PFDTEXES;
  }

  public int getPFDTEXSS() {
    return PFDTEXSS;
  }

  public int getPFDTEXEC() {
    return PFDTEXEC;
  }

  public int getPFDTEXCC() {
    return PFDTEXCC;
  }

  public int getPFDTIONT() {
    return PFDTIONT;
  }

  public int getPFDTPFNT() {
    return PFDTPFNT;
  }

  public int getPFDTPGNT() {
    return PFDTPGNT;
  }

  public SVCT getPFDTSSRV() {
    return PFDTSSRV;
  }

  /**
   * @return the RDS2NDB2
   */
  public boolean isRDS2NDB2() {
    return RDS2NDB2;
  }

  /**
   * @param RDS2NDB2 the RDS2NDB2 to set
   */
  public void setRDS2NDB2(boolean RDS2NDB2) {
    this.RDS2NDB2 = RDS2NDB2;
  }

  /**
   * @return the THRDPFD2
   */
  public PFD2 getTHRDPFD2() {
    return THRDPFD2;
  }

  public void setTHRDPFD2(PFD2 THRDPFD2) {
    this.THRDPFD2 = THRDPFD2;
  }

  /**
   * @return the THRDTRNM
   */
  public String getTHRDTRNM() {
    return THRDTRNM;
  }

  /**
   * @param tranname the THRDTRNM to set
   */
  public void setTHRDTRNM(String tranname) {
    this.THRDTRNM = tranname;
  }

  /**
   * @return the THRDAPCM
   */
  public Object getTHRDAPCM() {
    return THRDAPCM;
  }

  public void setTHRDAPCM(Object THRDAPCM) {
    this.THRDAPCM = THRDAPCM;
  }

  /**
   * @return the RDTYCITR
   */
  public boolean isRDTYCITR() {
    return RDTYCITR;
  }

  /**
   * @param RDTYCITR the RDTYCITR to set
   */
  public void setRDTYCITR(boolean RDTYCITR) {
    this.RDTYCITR = RDTYCITR;
  }

  /**
   * @return the RDS2XEIN
   */
  public boolean isRDS2XEIN() {
    return RDS2XEIN;
  }

  /**
   * @param RDS2XEIN the RDS2XEIN to set
   */
  public void setRDS2XEIN(boolean RDS2XEIN) {
    this.RDS2XEIN = RDS2XEIN;
  }

  /**
   * @return the THRDTREL
   */

  public long getTHRDTREL() {
    return THRDTREL;
  }

  /**
   * @param THRDTREL the THRDTREL to set
   */
  public void setTHRDTREL(long THRDTREL) {
    this.THRDTREL = THRDTREL;
  }

  /**
   * @return the THRDTREX
   */
  public int getTHRDTREX() {
    return THRDTREX;
  }

  /**
   * @param THRDTREX the THRDTREX to set
   */
  public void setTHRDTREX(int THRDTREX) {
    this.THRDTREX = THRDTREX;
  }

  /**
   * @return the THRDTPCI
   */
  public String getTHRDTPCI() {
    return THRDTPCI;
  }

  /**
   * @param THRDTPCI the THRDTPCI to set
   */
  public void setTHRDTPCI(String THRDTPCI) {
    this.THRDTPCI = THRDTPCI;
  }

  /**
   * @return the THRDCICS
   */
  public String getTHRDCICS() {
    return THRDCICS;
  }

  public boolean isAddtostgs() {
    return addtostgs;
  }

  public void setAddtostgs(boolean addtostgs) {
    this.addtostgs = addtostgs;
  }

  /**
   * @return the PFDTFUNC
   */
  public FNCT getPFDTFUNC() {
    return PFDTFUNC;
  }

/**
 * Add the DB2 profile (DBRMs and their sections) of a minor to this major
 * @param minr
 */
  public void ETRDB2CI(THRDBLCK minr) {
      // Rolls the minor's DB2 profile into this major: the totals first, then each DBRM by token,
      // then each section by number, creating major entries where they are missing. The minor's
      // THRDPFD2 must be present.
      THRDBLCK majr = this;
      PFD2 majrPFD2 = majr.THRDPFD2;
      PFD2 minrPFD2 = minr.THRDPFD2;
      // On first use, the major's profile copies APDA and APTB from the minor and the TCB address
      // from the major.
      if ( majrPFD2 == null ) {
        majrPFD2 = new PFD2();
        majr.THRDPFD2 = majrPFD2;
        majrPFD2.setWUPFD2(majrPFD2);
        majrPFD2.setPFD2APDA(minrPFD2.getPFD2APDA());
        majrPFD2.setPFD2WRKU(majr.THRDWUAD);
        majrPFD2.setPFD2APTB(minr.THRDAPTB);
      }
      int tote = majrPFD2.getPFD2TOTE();
      tote += minrPFD2.getPFD2TOTE();
      majrPFD2.setPFD2TOTE(tote);
      long elap = majrPFD2.getPFD2ELAP();
      elap += minrPFD2.getPFD2ELAP();
      majrPFD2.setPFD2ELAP(elap);

      // first DBRM
      PFD2 mnrdbrmPFD2 = minrPFD2.getPFD2SEQ1();
      // A minor with no DBRM writes message 175 with its transaction id and stops, after the
      // totals above were already added.
      if (mnrdbrmPFD2 == null ) {
        String errmsg = myLogTask.getMessages(175);
        errmsg = errmsg.replace("&TRANID", minr.THRDTRNM);
        myLogTask.writMessage(errmsg);
        return;
      }

      while (mnrdbrmPFD2 != null ) {
        int dbrmtkn = mnrdbrmPFD2.getPFD2DBRT();   // DBRM
        // DBRMs are merged by token through the major profile's HSH1.
        PFD2 dbrmPFD2 = majrPFD2.getFromHSH1(dbrmtkn);
        if ( dbrmPFD2 == null ) {
          dbrmPFD2 = new PFD2();
          dbrmPFD2.setDBRMPFD2(dbrmPFD2);
          dbrmPFD2.setPFD2APDA(minrPFD2.getPFD2APDA());
          dbrmPFD2.setPFD2WRKU(minr.THRDWUAD);
          dbrmPFD2.setPFD2APTB(minr.THRDAPTB);
          dbrmPFD2.setPFD2DBNM(minrPFD2.getPFD2DBNM());
          majrPFD2.addToHSH1(majrPFD2, dbrmPFD2, dbrmtkn);
        }
        tote = dbrmPFD2.getPFD2TOTE();
        tote += mnrdbrmPFD2.getPFD2TOTE();
        dbrmPFD2.setPFD2TOTE(tote);
        elap = mnrdbrmPFD2.getPFD2ELAP();
        elap += dbrmPFD2.getPFD2ELAP();
        dbrmPFD2.setPFD2ELAP(elap);
        // sections of this DBRM
        PFD2 mnrsctPFD2 = mnrdbrmPFD2.getPFD2SEQ1();
        // A DBRM with no sections writes message 177 with the transaction and DBRM names and moves
        // on to the next DBRM.
        if (mnrsctPFD2 == null ) {
          String errmsg = myLogTask.getMessages(177);
          errmsg = errmsg.replace("&TRANID", minr.THRDTRNM);
          errmsg = errmsg.replace("&DBRM", dbrmPFD2.getPFD2DBNM());
          myLogTask.writMessage(errmsg);
          mnrdbrmPFD2 = mnrdbrmPFD2.getPFD2NEXT();
          continue;
        }
        while (mnrsctPFD2 != null ) {
          int scttkn = mnrsctPFD2.getPFD2SEC();  // section number
          // Sections are merged by number within the DBRM; a new section copies the minor
          // section's descriptive fields and this block's APDA.
          PFD2 mjrsctPFD2 = dbrmPFD2.getFromHSH1(scttkn);
          if ( mjrsctPFD2 == null ) {
            mjrsctPFD2 = new PFD2();
            mjrsctPFD2.setSCTNPFD2(mjrsctPFD2);
            mjrsctPFD2.setPFD2SEC(scttkn);
            mjrsctPFD2.setPFD2STTP(mnrsctPFD2.getPFD2STTP());
            mjrsctPFD2.setPFD2SRC(mnrsctPFD2.getPFD2SRC());
            mjrsctPFD2.setPFD2DBRT(mnrsctPFD2.getPFD2DBRT());
            mjrsctPFD2.setPFD2DBNM(mnrdbrmPFD2.getPFD2DBNM());
            mjrsctPFD2.setPFD2SQLT(mnrsctPFD2.getPFD2SQLT());
            mjrsctPFD2.setPFD2EVC1(mnrsctPFD2.getPFD2EVC1());
            mjrsctPFD2.setPFD2EVT1(mnrsctPFD2.getPFD2EVT1());
            mjrsctPFD2.setPFD2APDA(myAPDA);
            mjrsctPFD2.setPFD2APRD(mnrsctPFD2.getPFD2APRD());
            mjrsctPFD2.setPFD2WRKU(mnrsctPFD2.getPFD2WRKU());
            mjrsctPFD2.setPFD2APTB(mnrsctPFD2.getPFD2APTB());
            mjrsctPFD2.setPFD2ETOD(mnrsctPFD2.getPFD2ETOD());
            dbrmPFD2.addToHSH1(dbrmPFD2, mjrsctPFD2, scttkn);
          }
          // Counts and elapsed time add into the major section.
          tote = mnrsctPFD2.getPFD2TOTE();
          tote += mjrsctPFD2.getPFD2TOTE();
          mjrsctPFD2.setPFD2TOTE(tote);
          elap = mnrsctPFD2.getPFD2ELAP();
          elap += mjrsctPFD2.getPFD2ELAP();
          mjrsctPFD2.setPFD2ELAP(elap);

          mnrsctPFD2 = mnrsctPFD2.getPFD2NEXT();

        }
        mnrdbrmPFD2 = mnrdbrmPFD2.getPFD2NEXT();
      }
  }

  private void logPCBLActv(PCBL pcbl, TTE tte) {
    // Writes one line whose trailing names grow with the level: the work unit name; plus the load
    // module; plus the CSECT. Other types write nothing.
    String type = this.getTHRDTPID();
    if ( type.equals("WRKU") || type.equals("TRAN") ) {
      StringBuilder sb = new StringBuilder("THRD = " + type + ",");

      sb.append("TTE type = " + tte.getTTETYPE() + ",");
      sb.append("PC = " + pcbl.getPCBLPC() + ",");
      sb.append("PCBLELAP = " + myAPPD.formatTime(pcbl.getPCBLELAP()) + ",");
      sb.append("Begin TTE = " + Integer.toString(pcbl.getPCBLTTE()) + ",");

      sb.append(THRDNAME + ",");

      String logmsg = sb.toString();
      myLogTask.writMessage(logmsg);
    } else if ( type.equals("LMOD") || type.equals("PROG") ) {
      StringBuilder sb = new StringBuilder("THRD = " + type + ",");

      sb.append("TTE type = " + tte.getTTETYPE() + ",");
      sb.append("PC = " + pcbl.getPCBLPC() + ",");
      sb.append("PCBLELAP = " + myAPPD.formatTime(pcbl.getPCBLELAP()) + ",");
      sb.append("Begin TTE = " + Integer.toString(pcbl.getPCBLTTE()) + ",");

      sb.append(THRDNAME + "," + THRDLMNM + ",");

      String logmsg = sb.toString();
      myLogTask.writMessage(logmsg);
    } else if ( type.equals("CSCT") ) {
      StringBuilder sb = new StringBuilder("THRD = " + type + ",");

      sb.append("TTE type = " + tte.getTTETYPE() + ",");
      sb.append("PC = " + pcbl.getPCBLPC() + ",");
      sb.append("PCBLELAP = " + myAPPD.formatTime(pcbl.getPCBLELAP()) + ",");
      sb.append("Begin TTE = " + Integer.toString(pcbl.getPCBLTTE()) + ",");

      sb.append(THRDNAME + "," + THRDLMNM + "," + THRDCSNM);

      String logmsg = sb.toString();
      myLogTask.writMessage(logmsg);
    }
  }

  private void logThisPCAC(PCAC pcac) {
    String type = this.getTHRDTPID();
    // Logs only for work unit and transaction blocks whose name matches logWU, or when logWU is
    // "ALL". The line includes object hash codes and the calling method's name and source position
    // from the stack trace.
    if ( type.equals("WRKU") || type.equals("TRAN") ) {
        if (THRDNAME.equals(logWU) || logWU.equals("ALL")  ) {

          TTE tte = myAPAS.getAPASTTE();
          StringBuilder sb = new StringBuilder("THRD = " + type + ",");

          int hashcode = pcac.hashCode();
          sb.append("PCAC = " + Integer.toHexString(hashcode) + ",");
          sb.append("PC = " + pcac.getPCACPC() + ",");
          sb.append("PSW = " + Integer.toHexString(myAPDA.getAPDAPSW()) + ",");
          sb.append("TTE type = " + tte.getTTETYPE() + ",");
          sb.append("Method = " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",");
          sb.append("Line = " + Thread.currentThread().getStackTrace()[2].getLineNumber() + ",");
          if ( pcac.getPCACPCBL() != null ) {
            sb.append("PCBL = " + Integer.toHexString(pcac.getPCACPCBL().hashCode()) + ",");
          } else {
            sb.append("PCBL = null,");
          }

          sb.append(THRDNAME + ",");

          String logmsg = sb.toString();
          myLogTask.writMessage(logmsg);
        }
    }

  }

  /**
   * Log a PC block when it matches the logging filters for this thread type
   * @param pcbl
   * @param tte
   */
  private void logThisPCBL(PCBL pcbl, TTE tte) {
    // Applies the logging filters for this block's level. The level's own filter must be set, no
    // other level's ONLY flag may be on, and each higher filter must be null, "ALL" or equal to
    // the name. PSWU blocks and any other type write nothing.
    String type = this.getTHRDTPID();
    StringBuilder sb = new StringBuilder();
    String logmsg = null;
    THRDBLCK wu = null;
    PCBL wuPCBL = null;
    THRDBLCK lmod = null;
    PCBL lmodPCBL = null;
    THRDBLCK csct = null;
    PCBL csctPCBL = null;
    THRDBLCK mthr = null;
    PCBL mthrPCBL = null;

    switch (type) {
        case "WRKU":
        case "TRAN":
          if ( logWU == null ) {
            return;
          }
          if ( logLMODONLY ) {
            return;
          }
          if ( logCSCTONLY ) {
            return;
          }
          if ( logCSCTGRPONLY ) {
            return;
          }
          if ( THRDNAME.equals(logWU) || logWU.equals("ALL") ) {
            logWUPCBL(this, pcbl, tte);
          }
          break;
        case "LMOD":
        case "PROG":
          if ( logLMOD == null ) {
            return;
          }
          if ( logWUONLY ) {
            return;
          }
          if ( logCSCTONLY ) {
            return;
          }
          if ( logCSCTGRPONLY ) {
            return;
          }
          if ( logLMOD.equals("ALL") || THRDLMNM.equals(logLMOD) ) {
            if ( logWU == null || logWU.equals("ALL") || THRDNAME.equals(logWU) ) {
              // A matching load module or program first logs its parent's PC block whose number
              // equals logPC, then its own.
              mthr = this.getTHRDMTHR();
              mthrPCBL = mthr.PFDTPCTB;
              while (mthrPCBL != null) {
                if ( mthrPCBL.getPCBLPC().equals(this.logPC) ) {
                  logWUPCBL(mthr, mthrPCBL, tte);
                  break;
                } else {
                  mthrPCBL = mthrPCBL.getPCBLNEXT();
                }
              }
              logLMODPCBL(this, pcbl, tte);
            }
          }
          break;
        case "CSCT":
          if ( logCSCT == null ) {
            return;
          }
          if ( logLMODONLY ) {
            return;
          }
          if ( logWUONLY ) {
            return;
          }
          if ( logCSCTGRPONLY ) {
            return;
          }
          if ( logCSCT.equals("ALL") || THRDCSNM.equals(logCSCT) ) {
            if ( logLMOD == null || logLMOD.equals("ALL") || THRDLMNM.equals(logLMOD) ) {
              if ( logWU == null || logWU.equals("ALL") || THRDNAME.equals(logWU) ) {
                logCSCTPCBL(this, pcbl, tte);
              }
            }
          }
          break;
        case "CSGR":
          if ( logCSCTGRP == null ) {
            return;
          }
          if ( logWUONLY ) {
            return;
          }
          if ( logLMODONLY ) {
            return;
          }
          if ( logCSCTONLY ) {
            return;
          }
          if ( logCSCT == null || logCSCT.equals("ALL") || THRDCSNM.equals(logCSCT) ) {
            if ( logLMOD == null || logLMOD.equals("ALL") || THRDLMNM.equals(logLMOD) ) {
              if ( logWU == null || logWU.equals("ALL") || THRDNAME.equals(logWU) ) {
                // The group is named by its PSW offset from the CSECT start in upper-case hex: PSW
                // 0x1A30 in a CSECT starting at 0x1A00 gives "30", which is matched against
                // logCSCTGRP and appended as ,X'30.
                String csgr = Integer.toHexString(pcbl.getPCBLPSWA() - this.THRDCSBG);
                csgr = csgr.trim();
                csgr = csgr.toUpperCase();
                if ( logCSCTGRP.equals("ALL") || logCSCTGRP.equals(csgr) ) {

                  sb.append("THRD = " + type + ",");
                  sb.append("TTE type = " + tte.getTTETYPE() + ",");
                  sb.append("PC = " + pcbl.getPCBLPC() + ",");
                  sb.append("PCBLELAP = " + myAPPD.formatTime(pcbl.getPCBLELAP()) + ",");
                  sb.append("Begin TTE = " + Integer.toString(pcbl.getPCBLTTE()) + ",");
                  // End TTE is left out for type "21" entries.
                  if ( !tte.getTTETYPE().equals("21") ) {
                    sb.append("End TTE = " + Integer.toString(pcbl.getPCBLTTND()) + ",");
                  }

                  sb.append(THRDNAME + "," + THRDLMNM + "," + THRDCSNM);
                  csgr = ",X'" + csgr;
                  sb.append(csgr);

                  logmsg = sb.toString();
                  myLogTask.writMessage(logmsg);
                }
              }
            }
          }
          break;
    }
  }
  /** Assumes Filter done
   *
   * @param pcbl
   * @param tte
   */
  private void logWUPCBL(THRDBLCK thrdblck, PCBL pcbl, TTE tte) {
    // Writes the PC block with its hash code, the current PSW in hex and its open activation, then
    // a second line with this block's PFDTPCTM.
    StringBuilder sb = new StringBuilder();
    String logmsg = null;
    String type = thrdblck.getTHRDTPID();
    sb.append("THRD = " + type + ",");

    int hashcode = pcbl.hashCode();
    sb.append("PCBL = " + Integer.toHexString(hashcode) + ",");
    sb.append("PC = " + pcbl.getPCBLPC() + ",");
    sb.append("PSW = " + Integer.toHexString(myAPDA.getAPDAPSW()) + ",");
    sb.append("TTE type = " + tte.getTTETYPE() + ",");

    PCAC pcac = pcbl.getPCBLPCAC();
    if (pcac != null) {
      hashcode = pcac.hashCode();
      sb.append("PCAC = " + Integer.toHexString(hashcode));
    } else {
      sb.append("PCAC = null");
    }
    sb.append(",PCBLELAP = " + myAPPD.formatTime(pcbl.getPCBLELAP()) + ",");
    sb.append("PCBLBEGN = " + myAPPD.formatTime(pcbl.getPCBLBEGN()) + ",");
    sb.append("Begin TTE = " + Integer.toString(pcbl.getPCBLTTE()) + ",");
    if ( !tte.getTTETYPE().equals("21") ) {
      sb.append("End TTE = " + Integer.toString(pcbl.getPCBLTTND()) + ",");
    }
    sb.append(THRDNAME + ",");
    logmsg = sb.toString();
    myLogTask.writMessage(logmsg);

    String logmsg1 = "Work Unit PC elapsed = " + myAPPD.formatTime(PFDTPCTM);
    myLogTask.writMessage(logmsg1);

  }
  /** Assumes Filter done
   *
   * @param thrdblck
   * @param pcbl
   * @param tte
   */
  private void logLMODPCBL(THRDBLCK thrdblck, PCBL pcbl, TTE tte) {
    // Writes one line with the PC, elapsed time, begin entry and (except for type "21") end entry,
    // followed by this block's work unit and load module names.
    StringBuilder sb = new StringBuilder();
    String logmsg = null;
    String type = thrdblck.getTHRDTPID();
    sb.append("THRD = " + type + ",");

    sb.append("TTE type = " + tte.getTTETYPE() + ",");
    sb.append("PC = " + pcbl.getPCBLPC() + ",");
    sb.append("PCBLELAP = " + myAPPD.formatTime(pcbl.getPCBLELAP()) + ",");
    sb.append("Begin TTE = " + Integer.toString(pcbl.getPCBLTTE()) + ",");
    if ( !tte.getTTETYPE().equals("21") ) {
      sb.append("End TTE = " + Integer.toString(pcbl.getPCBLTTND()) + ",");
    }

    sb.append(THRDNAME + "," + THRDLMNM);
    logmsg = sb.toString();
    myLogTask.writMessage(logmsg);
  }
  /** Assumes Filter done
   *
   * @param thrdblck
   * @param pcbl
   * @param tte
   */
  private void logCSCTPCBL(THRDBLCK thrdblck, PCBL pcbl, TTE tte) {
    // Writes the same line as logLMODPCBL with the CSECT name added at the end.
    StringBuilder sb = new StringBuilder();
    String logmsg = null;
    String type = thrdblck.getTHRDTPID();
    sb.append("THRD = " + type + ",");

    sb.append("TTE type = " + tte.getTTETYPE() + ",");
    sb.append("PC = " + pcbl.getPCBLPC() + ",");
    sb.append("PCBLELAP = " + myAPPD.formatTime(pcbl.getPCBLELAP()) + ",");
    sb.append("Begin TTE = " + Integer.toString(pcbl.getPCBLTTE()) + ",");
    if ( !tte.getTTETYPE().equals("21") ) {
      sb.append("End TTE = " + Integer.toString(pcbl.getPCBLTTND()) + ",");
    }
    sb.append(THRDNAME + "," + THRDLMNM + "," + THRDCSNM);
    logmsg = sb.toString();
    myLogTask.writMessage(logmsg);
  }
/**
 * Log an interrupt when it matches the logging filters for this thread type
 * @param tte
 */
  private void logThisIntrpt(TTE tte) {

    // The TTE type printed is the subtype followed by the id.
    String type = this.getTHRDTPID();
    String crntTTEXPSID = tte.getTTEXPSID();
    String crntTTEXPID = tte.getTTEXPID();
    if ( type.equals("WRKU") || type.equals("TRAN") ) {
        // Work unit and transaction blocks log when logWU matches or is "ALL"; "ALL".equals keeps
        // a null logWU from throwing here.
        if (THRDNAME.equals(logWU) || "ALL".equals(logWU)  ) {
          StringBuilder sb = new StringBuilder("THRD = " + type + ",");
          sb.append("TTE type = " + crntTTEXPSID + crntTTEXPID + ",");
          sb.append("Total Intrpts = " + Integer.toString(PFDTTOTI) + ",");
          sb.append("TTE number = " + Integer.toString(tte.getTTEPFXNB()) + ",");

          sb.append(THRDNAME);

          String logmsg = sb.toString();
          myLogTask.writMessage(logmsg);
        }

    } else if ( type.equals("LMOD") || type.equals("PROG") ) {
        // Lower levels also need the load module filter to match the name or be "ALL", and the
        // CSECT and group levels need the CSECT filter to do the same.
        if ( (THRDNAME.equals(logWU) || "ALL".equals(logWU)) &&
                  (THRDLMNM.equals(logLMOD) || logLMOD.equals("ALL")) ) {
          StringBuilder sb = new StringBuilder("THRD = " + type + ",");
          sb.append("TTE type = " + crntTTEXPSID + crntTTEXPID + ",");
          sb.append("Total Intrpts = " + Integer.toString(PFDTTOTI) + ",");
          sb.append("TTE number = " + Integer.toString(tte.getTTEPFXNB()) + ",");

          sb.append(THRDNAME + "," + THRDLMNM);

          String logmsg = sb.toString();
          myLogTask.writMessage(logmsg);
        }
    } else if ( type.equals("CSCT") ) {

        if ( (THRDNAME.equals(logWU) || "ALL".equals(logWU)) &&
                  (THRDLMNM.equals(logLMOD) || logLMOD.equals("ALL")) &&
                     (THRDCSNM.equals(logCSCT) || logCSCT.equals("ALL"))) {
          StringBuilder sb = new StringBuilder("THRD = " + type + ",");
          sb.append("TTE type = " + crntTTEXPSID + crntTTEXPID + ",");
          sb.append("Total Intrpts = " + Integer.toString(PFDTTOTI) + ",");
          sb.append("TTE number = " + Integer.toString(tte.getTTEPFXNB()) + ",");

          sb.append(THRDNAME + "," + THRDLMNM + "," + THRDCSNM);

          String logmsg = sb.toString();
          myLogTask.writMessage(logmsg);
        }
    } else if ( type.equals("CSGR") ) {

        if ( (THRDNAME.equals(logWU) || "ALL".equals(logWU)) &&
                  (THRDLMNM.equals(logLMOD) || logLMOD.equals("ALL")) &&
                     (THRDCSNM.equals(logCSCT) || logCSCT.equals("ALL"))) {
          StringBuilder sb = new StringBuilder("THRD = " + type + ",");
          sb.append("TTE type = " + crntTTEXPSID + crntTTEXPID + ",");
          sb.append("Total Intrpts = " + Integer.toString(PFDTTOTI) + ",");
          sb.append("TTE number = " + Integer.toString(tte.getTTEPFXNB()) + ",");

          sb.append(THRDNAME + "," + THRDLMNM + "," + THRDCSNM);

          // The group offset is printed in lower-case hex: THRDCSGR 0x1A30 with THRDCSBG 0x1A00
          // appends ,X'30.
          String csgr = Integer.toHexString(this.THRDCSGR - this.THRDCSBG);
          csgr = ",X'" + csgr;
          sb.append(csgr);

          String logmsg = sb.toString();
          myLogTask.writMessage(logmsg);
        }
    }


  }

}
