/*
 * Holds the state of one profiled target and gives the rest of the program one place to file and
 * find the record blocks parsed for it. Most blocks go into hash maps keyed by token, address or
 * name. Many are also appended to singly linked chains, which keep a head pointer and a last-added
 * pointer so each append costs one step. Load-module blocks are indexed by 4096-byte page, so a
 * sampled PSW address resolves to the block whose range contains it. The object also tracks the
 * JavaFX stages opened for the target, so new windows are offset from the last one and all can be
 * closed together.
 */
package com.ZENVALIX;

import java.io.BufferedWriter;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;

import javafx.geometry.Rectangle2D;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class APAS {
	
	/**
	 * Link to the next APAS when several are kept in a chain; read and written through
	 * getNextInChain and setNextInChain.
	 */
	private APAS APASNEXT;
	private String APASJNAM;
	private String APASASID;
	/**
	 * Thread-number counter advanced by nextTHRDnbr; from the initial 0 the first number handed
	 * out is 1.
	 */
	private int APASTDS;
	/**
	 * Thread blocks stored at position thread number minus one, so number 1 is at index 0.
	 */
	private LinkedList<THRDBLCK> APAS_THRDBLCK_ByTokn;
	private long APASATOD;
	private long APASSTOD;
	private long APASUNIX;
	private long APASTIME;
	private long APASSTIM;
	private String APASSESnbr;
	private String APASMXRC;
	private String APASSYNM;
	private String APASVTAM;
	private String APASTSLV;
	private int APASTTEcnt;
	private int APASINTcnt;
	private String APASCML1;
	private APPD myAPPD;
	private LogTask myLogTask;
	private APSD APASAPSD;
	private APPCTB APASPCTB;
	private APLM APASAPLM;
	private APLP APASAPLP;
	private APLB APASAPLB;
	private APPFRQ APASPFRQ;
	private APLF APASAPLF;
	private APLF APASLFLA;
	/**
	 * Every APLF block keyed by its token; a later block with the same token replaces the earlier
	 * one.
	 */
	private HashMap<Integer, APLF> ALLAPLFS_By_Token;
	/**
	 * Page maps keyed by address/4096. They stay null until the first addToALLAPLFS call, and
	 * getAPLF_By_PSW treats that state as empty.
	 */
	private HashMap<Integer, APLF> APLF_PSW_Below;
	private HashMap<Integer, APLF> APLF_PSW_Above;
	private APTB APAS_TOC_APTB;
	private APTB APAS_LA_APTB;
	/**
	 * Token map whose collisions hang off the stored block's APTBSYNM chain rather than replacing
	 * it.
	 */
	private HashMap<Integer, APTB> APAS_Bytoken_ALLAPTBS;
	private HashMap<String, APTB> APAS_ByAddr_ALLAPTBS;
	private APTB[] APAS_ACTV_APTB;
	private APSRB APAS_TOC_APSR;
	private APSRB APAS_LA_APSR;
	private int APASSRBcnt;
	/**
	 * SRB blocks by token; same-token blocks are chained through APSRSYNM behind the stored one.
	 */
	private HashMap<Integer, APSRB> APAS_ALLAPSRBS;
	private HashMap<Integer, APSRB> APAS_WebAddrAPSRBS;
	private HashMap<String, THRDBLCK> APAS_WUTABLE_THRD;
	/**
	 * Keyed by the decimal string of a thread block's THRDCSGL value; see addToMostFreq and
	 * findMostFreq.
	 */
	private HashMap<String, THRDBLCK> APAS_MOSTFREQ_THRD;
	/**
	 * Head and tail of the chain that addToMostFreq builds through THRDNXAD.
	 */
	private THRDBLCK APAS_TOC_MOSTFREQ;
	private THRDBLCK APAS_LA_MOSTFREQ;
	private THRDBLCK APAS_TOC_WUTHRDBLCK;
	private THRDBLCK APAS_LA_WUTHRDBLCK;
	private APMM APAS_TOCPRIV_APMM;
	private APMM APAS_LAPRIV_APMM;
	private HashMap<String, APMM> APAS_PRIV_ALLAPMMS;
	private boolean DATTSRBM;
	private boolean DAF1GEND;
	private TTE APASTTE;
	private Connection connection;
	private APDA APASAPDA;
	private String APAS64PC;
	private String APASENQE;
	private String APASGRS;
	private LinkedBlockingQueue profDataIn;
	private LinkedBlockingQueue XMLInQueue;
	private LinkedBlockingQueue TTEOutQueue;
	private Detail detail;
	private boolean isForIPLData;
	private String mainTitle;
	/**
	 * Head and last-added entry of the open-stage chain linked through getDaughter; getStgX and
	 * getStgY place new windows relative to the last-added entry.
	 */
	private OpenStages Top_of_chain;
	private OpenStages LA_to_chain;
	private THRDBLCK mostFreqPSW;
	private THRDBLCK mostFreqCPU;
	private boolean summaryTerm;
	private BufferedWriter XMLBlockWriter;
	private String APASMVSN;
	private String APASPLEX;
	private String APASIPAD;
	private String APASPORT;
	private String APASLSTN;
	private APPRH APASAPRH;
	private HashMap<Integer, APDBRM> APASAPDB;
	private HashMap<Integer, APRDI> APASAPRD;
	private HashMap<Integer, APSQL> APASAPSQ;
	private HashMap<Integer, APPLAN> APASPLAN;
	private HashMap<Integer, APPKGE> APASPKGE;
	private HashMap<Integer, APPLDP> APASPKDP;
	private DB2ANCHR APASDB2A;
	private String APASD2PC;
	private int APASD2RT;
	private HashMap<Integer, DFHMNT42> APASMN42;
	private HashMap<Integer, DFHMNT51> APASMN51;
	private HashMap<Integer, DFHMNT52> APASMN52;
	private HashMap<Integer, DFHMNT53> APASMN53;
	private HashMap<Integer, DFHMNT54> APASMN54;
	private HashMap<Integer, DFHMNT55> APASMN55;
	private HashMap<Integer, DFHMNT56> APASMN56;
	private HashMap<Integer, DFHMNT61> APASMN61;
	/**
	 * Transaction blocks by THRDTRNM. APASTRAN and APASTRLA are the head and tail of the THRDNXTR
	 * chain built by addTranMajor.
	 */
	private HashMap<String, THRDBLCK> APASTRIX;
	private THRDBLCK APASTRAN;
	private THRDBLCK APASTRLA;
	private HashMap<String, THRDBLCK> APASPGIX;
	private DFH42DSC dfh42DSC;
	private DFH51DSC dfh51DSC;
	private DFH52DSC dfh52DSC;
	private DFH53DSC dfh53DSC;
	private DFH54DSC dfh54DSC;
	private DFH55DSC dfh55DSC;
	private DFH56DSC dfh56DSC;
	private DFH61DSC dfh61DSC;
	/**
	 * Transaction-minor blocks keyed by unit-of-work id (THRDTRUW) while they are live.
	 */
	private HashMap<Long, THRDBLCK> APAS_TRANMINR_THRD;
	private TTEList tteList;
	private XMLChain xmlChain;
	private boolean eofreached = false;
	/**
	 * Visual bounds of the primary screen, captured once in the constructor; window offsets are
	 * computed as 2 percent of their width and height.
	 */
	private Rectangle2D primaryScreenBounds;
	private double totWd;
	private double totHt;
	private int totTTE;
		
	/**
	 * Stores the identity values it is given and builds every map except the CICS monitor maps and
	 * the APLF page maps, which are created on first use. It also composes the window title and
	 * captures screen and logging handles, so it must run after the JavaFX toolkit and the APPD
	 * singleton exist.
	 */
	public APAS(String APASJNAM, String APASASID, 
			long APASATOD, long APASSTOD, String APASSESnbr,
			String APAS64PC, String APASENQE, String APASGRS) {
		super();
		this.APASJNAM = APASJNAM;
		this.APASASID = APASASID;
		this.APASATOD = APASATOD;
		this.APASSTOD = APASSTOD;
		this.APASSESnbr = APASSESnbr;
		this.APAS64PC = APAS64PC;
		this.APASENQE = APASENQE;
		this.APASGRS = APASGRS;
		this.APASAPLB = null;
		this.APASAPLF = null;
		this.APASLFLA = null;
		this.APAS_TOC_APTB = null;
		this.APAS_LA_APTB = null;
		// Fixed 64-slot array; no slot is filled here.
		this.APAS_ACTV_APTB = new APTB[64];
		this.APAS_Bytoken_ALLAPTBS = new HashMap<Integer, APTB>();
		this.APAS_ByAddr_ALLAPTBS = new HashMap<String, APTB>();
		this.APASINTcnt = 0;
		APAS_ALLAPSRBS = new HashMap<Integer, APSRB>();
		APAS_WebAddrAPSRBS = new HashMap<Integer, APSRB>();
		APAS_WUTABLE_THRD = new HashMap<String, THRDBLCK>();
		// Initial capacity of 200 entries for the most-frequent-thread map.
		APAS_MOSTFREQ_THRD = new HashMap<String, THRDBLCK>(200);
		this.APAS_PRIV_ALLAPMMS = new HashMap<String, APMM>();
		APAS_THRDBLCK_ByTokn = new LinkedList<THRDBLCK>();
		ALLAPLFS_By_Token = new HashMap<Integer, APLF>();
		StringBuilder sb = new StringBuilder();
		sb.append("Profile Target:");
		sb.append(this.APASJNAM);
		sb.append(", Profile Date: ");
		
		// APASSTOD is divided by 1000 before Instant.ofEpochMilli, so it is read as microseconds
		// since the Unix epoch. For example, 1,600,000,000,000,000 becomes 1,600,000,000,000 ms.
		// The date and time are rendered in the system default zone, giving a title of the form
		// "Profile Target:NAME, Profile Date: yyyy-mm-dd, hh:mm:ss".
		long long1 = APASSTOD;
		long1 = long1/1000;
		Instant instant = Instant.ofEpochMilli(long1);
		LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
		LocalDate ld = LocalDate.from(ldt);
		String startDate = ld.toString() + ", ";
		LocalTime lt = LocalTime.from(ldt);
		String startTime = lt.toString();
		sb.append(startDate + startTime);
 		mainTitle = sb.toString();
 		summaryTerm = false;	
 	APASAPDB = new HashMap<Integer, APDBRM>();
 	APASAPRD = new HashMap<Integer, APRDI>();
 	APASAPSQ = new HashMap<Integer, APSQL>();
 	APASPLAN = new HashMap<Integer, APPLAN>();
 	APASPKGE = new HashMap<Integer, APPKGE>();
 	APASPKDP = new HashMap<Integer, APPLDP>();
 	APASD2RT = 0;
 	APASTRIX = new HashMap<String, THRDBLCK>();
 	APASPGIX = new HashMap<String, THRDBLCK>();
 	
 	APAS_TRANMINR_THRD = new HashMap<Long, THRDBLCK>();
 	
		// Screen.getPrimary needs the JavaFX toolkit running; the width and height taken here feed
		// the window offsets.
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		
		totWd = primaryScreenBounds.getWidth();
		totHt = primaryScreenBounds.getHeight();
 	
		// The APPD singleton supplies the log task and the isLogAPLF switch used by addToALLAPLFS.
		myAPPD = APPD.getInstance();		 	
		myLogTask = myAPPD.getLogTask();
	}

	public String getMainTitle() {
		return mainTitle;
	}

	public void setAPASPCTB(APPCTB appctb) {
		this.APASPCTB = appctb;
		
	}
	public void setAPAS_WUTABLE_THRD(String wuAddr, THRDBLCK thrdblck) {
		APAS_WUTABLE_THRD.put(wuAddr,thrdblck);
		
	}
	public THRDBLCK getAPAS_WUTABLE_THRD(String wuAddr) {
		return APAS_WUTABLE_THRD.get(wuAddr);
	}
	public THRDBLCK getAPAS_TOC_WUTHRDBLCK() {
		return APAS_TOC_WUTHRDBLCK;
	}
	public void setAPAS_TOC_WUTHRDBLCK(THRDBLCK aPAS_TOC_WUTHRDBLCK) {
		APAS_TOC_WUTHRDBLCK = aPAS_TOC_WUTHRDBLCK;
	}
	public THRDBLCK getAPAS_LA_WUTHRDBLCK() {
		return APAS_LA_WUTHRDBLCK;
	}
	public void setAPAS_LA_WUTHRDBLCK(THRDBLCK lA_WUTHRDBLCK) {
		APAS_LA_WUTHRDBLCK = lA_WUTHRDBLCK;
	}
	/**
	 * The first non-null value wins. Once APASAPLB holds a block, later calls are ignored rather
	 * than replacing it.
	 */
	public void setAPASAPLB(APLB newAPASAPLB) {
		if (APASAPLB == null) {
			APASAPLB = newAPASAPLB;
		}
		
	}
	public APLB getAPASAPLB() {
		return APASAPLB;
	}
	
	public long getAPASTIME() {
		return APASTIME;
	}
	public void setAPASTIME(long aPASTIME) {
		APASTIME = aPASTIME;
	}
	public String getAPASMXRC() {
		return APASMXRC;
	}
	public void setAPASMXRC(String aPASMXRC) {
		APASMXRC = aPASMXRC;
	}
	public String getAPASSYNM() {
		return APASSYNM;
	}
	public void setAPASSYNM(String aPASSYNM) {
		APASSYNM = aPASSYNM;
	}
	public String getAPASVTAM() {
		return APASVTAM;
	}
	public void setAPASVTAM(String aPASVTAM) {
		APASVTAM = aPASVTAM;
	}
	public String getAPASCML1() {
		return APASCML1;
	}
	public void setAPASCML1(String aPASCML1) {
		APASCML1 = aPASCML1;
	}
	public String getAPASASID() {
		return APASASID;
	}

	public void setAPASASID(String aPASASID) {
		APASASID = aPASASID;
	}
	
	public APTB getAPAS_ByAddr_ALLAPTBS(String aptbAddr) {
		return APAS_ByAddr_ALLAPTBS.get(aptbAddr);
	}

	public void setAPAS_ByAddr_ALLAPTBS(String aptbAddr, APTB aptb) {
		this.APAS_ByAddr_ALLAPTBS.put(aptbAddr, aptb);
	}

	public APTB getAPAS_TOC_APTB() {
		if (this.APAS_TOC_APTB == null) return null;
		return this.APAS_TOC_APTB;
	}

	public APSRB getAPAS_TOC_APSR() {
		if (this.APAS_TOC_APSR == null) return null;
		return this.APAS_TOC_APSR;
	}
	
	public void setAPAS_TOC_APSR(APSRB SRB) {
		this.APAS_TOC_APSR = SRB;
	}
	
	public void setAPAS_LA_APSR(APSRB SRB) {
		this.APAS_LA_APSR = SRB;
	}
	
	public APSRB getAPAS_LA_APSR() {
		return this.APAS_LA_APSR;
	}
	public void addOneToSRBcnt() {
		this.APASSRBcnt++;
	}

	public boolean isDATTSRBM() {
		return DATTSRBM;
	}

	public void setDATTSRBM(boolean dATTSRBM) {
		DATTSRBM = dATTSRBM;
	}

	public TTE getAPASTTE() {
		return APASTTE;
	}

	public void setAPASTTE(TTE aPASTTE) {
		APASTTE = aPASTTE;
	}

	public boolean isDAF1GEND() {
		return this.DAF1GEND;
	}
	public void setDAF1GEND(boolean yes) {
		this.DAF1GEND = yes;
	}

	public Connection getConnection() {
		return connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}
	
	public String getAPASJNAM() {
		return APASJNAM;
	}


	public void setAPASJNAM(String aPASJNAM) {
		APASJNAM = aPASJNAM;
	}

	public long getAPASSTOD() {
		return APASSTOD;
	}

	public void setAPASSTOD(long aPASSTOD) {
		APASSTOD = aPASSTOD;
	}

	public long getAPASUNIX() {
		return APASUNIX;
	}

	public void setAPASUNIX(long aPASUNIX) {
		APASUNIX = aPASUNIX;
	}


	public APTB getAPAS_LA_APTB() {
		return APAS_LA_APTB;
	}

	public void setAPAS_LA_APTB(APTB aPAS_LA_APTB) {
		APAS_LA_APTB = aPAS_LA_APTB;
	}

	public void setAPAS_TOC_APTB(APTB aPAS_TOC_APTB2) {
		APAS_TOC_APTB = aPAS_TOC_APTB2;
	}

	/**
	 * Returns only the first block filed under the token; blocks added later with the same token
	 * are reached by walking getAPTBSYNM from it. Synchronized with the add method, so a lookup
	 * never sees a half-done insert.
	 */
	public synchronized APTB getALLAPTBS(int aptbtokn) {
		Integer integer = Integer.valueOf(aptbtokn);	
		return APAS_Bytoken_ALLAPTBS.get(integer);
	}

	/**
	 * The first block with a token goes into the map. Each later one is appended to the end of the
	 * stored block's synonym chain, so order of arrival is kept. For example, three blocks A, B, C
	 * with token 5 give map[5]=A, A→B, B→C.
	 */
	public synchronized void setAPAS_ByToken_ALLAPTBS(APTB aptb) {
		Integer integer = aptb.getAPTBTOKN();
		APTB intable = APAS_Bytoken_ALLAPTBS.get(integer);
		if (intable == null) {
			APAS_Bytoken_ALLAPTBS.put(integer, aptb); 
			
		} else {
			APTB synonym = intable.getAPTBSYNM();
			if (synonym == null) {
				intable.setAPTBSYNM(aptb);
			} else {
				APTB prevAPTB = synonym;
				while((synonym = synonym.getAPTBSYNM()) != null) {
					prevAPTB = synonym;
				}
				prevAPTB.setAPTBSYNM(aptb);
			}
		}
	}

	/**
	 * Same scheme as setAPAS_ByToken_ALLAPTBS: the map holds the first SRB for a token, and
	 * same-token arrivals are appended to the end of its APSRSYNM chain.
	 */
	public synchronized void setAllAPSRBS(APSRB apsrb, int apsrtokn) {
		Integer integer = Integer.valueOf(apsrtokn);
		APSRB inTable = APAS_ALLAPSRBS.get(integer);
		if (inTable == null) {
			APAS_ALLAPSRBS.put(integer, apsrb);
		} else {
			APSRB synonym = inTable.getAPSRSYNM();  
			if (synonym == null) {
				inTable.setAPSRSYNM(apsrb);
			} else {
				APSRB prevAPSRB = synonym;
				while((synonym = synonym.getAPSRSYNM()) != null) {
					prevAPSRB = synonym;
				}
				prevAPSRB.setAPSRSYNM(apsrb);
			}	
		}
	}
	
	public synchronized APSRB getALLAPSRBS(int apsrtokn) {
		Integer integer = Integer.valueOf(apsrtokn);
		return (APAS_ALLAPSRBS.get(integer));
	}
	
	/**
	 * Appends to the APMMNEXT chain, making the block the new tail and also the head if the chain
	 * was empty. The name map keeps the last block for a name, while the chain keeps every block,
	 * duplicates included.
	 */
	public void addToPrivAPMMs(APMM apmm) {
		APMM lastone = getLAPRIV_APMM();
		if (lastone == null) {
			APAS_TOCPRIV_APMM = apmm;
			APAS_LAPRIV_APMM = apmm;
		} else {
			lastone.setAPMMNEXT(apmm);
			APAS_LAPRIV_APMM = apmm;
		}
		String name = apmm.getAPMMNAME();
		APAS_PRIV_ALLAPMMS.put(name,apmm);
	}
	public APMM getFromAPAS_PRIV_ALLAPMMS(String name) {
		return APAS_PRIV_ALLAPMMS.get(name);
	}
	public APMM getTOCPRIV_APMM() {
		return APAS_TOCPRIV_APMM;
	}
	public APMM getLAPRIV_APMM() {
		return APAS_LAPRIV_APMM;
	}
	
	public APAS getNextInChain() {
		return APASNEXT;
	}
	public void setNextInChain(APAS nextAPAS) {
		APASNEXT = nextAPAS;
	}
	public int getAPASINTcnt() {
		return APASINTcnt;
	}
	public void setAPASINTcnt(int APSINTcnt) {
		APASINTcnt = APSINTcnt;
	}
	public int getAPASTTEcnt() {
		return APASTTEcnt;
	}
	public void setAPASTTEcnt(int aPASTTEcnt) {
		APASTTEcnt = aPASTTEcnt;
	}

	public APDA getAPASAPDA() {
		return APASAPDA;
	}

	public void setAPASAPDA(APDA aPASAPDA) {
		APASAPDA = aPASAPDA;
	}

	public String getAPAS64PC() {
		return APAS64PC;
	}

	public void setAPAS64PC(String aPAS64PC) {
		APAS64PC = aPAS64PC;
	}

	public String getAPASENQE() {
		return APASENQE;
	}

	public void setAPASENQE(String aPASENQE) {
		APASENQE = aPASENQE;
	}

	public String getAPASGRS() {
		return APASGRS;
	}

	public void setAPASGRS(String aPASGRS) {
		APASGRS = aPASGRS;
	}

	public APLF getAPASAPLF() {
		return APASAPLF;
	}
	
	/**
	 * Appends to the end of the APLFNEXT chain by walking from the head on every call, so the cost
	 * grows with chain length. The first call just sets the head.
	 */
	public void setAPASAPLF(APLF aplf) {
		APLF crntAPLF = this.APASAPLF;
		if (crntAPLF == null) {
			this.APASAPLF = aplf;
		} else {
			APLF prevAPLF = crntAPLF;
			while((crntAPLF = crntAPLF.getAPLFNEXT()) != null) {
				prevAPLF = crntAPLF;
			}
			prevAPLF.setAPLFNEXT(prevAPLF, aplf);
		}	
	}
	
	public APPFRQ getAPASPFRQ() {
		return APASPFRQ;
	}
	public void setAPASPFRQ(APPFRQ aPASPFRQ) {
		APASPFRQ = aPASPFRQ;
	}
	/**
	 * Pre-increments, so successive calls from a fresh object return 1, 2, 3. setAPASTDS can move
	 * the starting point.
	 */
	public int nextTHRDnbr() {
		this.APASTDS++;
		return (this.APASTDS);
	}
	public void setAPASTDS(int aPASTDS) {
		APASTDS = aPASTDS;
	}

	/**
	 * Thread numbers are 1-based, so the list index is one less. Numbers past the end return null.
	 * A number of 0 or less gives a negative index, which LinkedList.get rejects with
	 * IndexOutOfBoundsException.
	 */
	public THRDBLCK getAPAS_THRDBLCK_ByTokn(int THRDTDS) {
		int getat = THRDTDS;
		getat--;
		if (getat >= APAS_THRDBLCK_ByTokn.size()) {
			return null;
		}	
		return APAS_THRDBLCK_ByTokn.get(getat);
	}
	/**
	 * LinkedList.add(index, value) inserts and shifts later entries, and it accepts only indexes 0
	 * through size. Blocks must therefore arrive in number order 1, 2, 3…; for example, adding
	 * number 3 while the list holds one entry throws IndexOutOfBoundsException.
	 */
	public void setAPAS_THRDBLCK_ByTokn(THRDBLCK thrdblck, int thrdtds) {
		int addat = thrdtds;
		addat--;
		
		APAS_THRDBLCK_ByTokn.add(addat, thrdblck); 
	}
	
	/*
	 * This routine adds an incoming APLF record block to 
	 * a map that indexes addresses by 4K page.
	 * Some APLF records cover more than one page and are
	 * entered once for each page they touch.
	 * The block is also indexed by its token.
	 */
	public synchronized void addToALLAPLFS(APLF aplf) {
		// On the first call both maps are sized from the APSD private-area bounds as bytes/4096/4,
		// so APASAPSD must already be set. For example, an 8,388,608-byte range is 2048 pages,
		// giving an initial capacity of 512.
		int lowpages;
		int hghpages;
		if (APLF_PSW_Below == null) {
			lowpages = APASAPSD.getSDNDPRIV() - APASAPSD.getSDBGPRIV();
			lowpages = lowpages/4096;
			lowpages = lowpages/4;
			hghpages = APASAPSD.getSDNDEPRV() - APASAPSD.getSDBGEPRV();
			hghpages = hghpages/4096;
			hghpages = hghpages/4;
			APLF_PSW_Below = new HashMap<Integer, APLF>(lowpages);
			APLF_PSW_Above = new HashMap<Integer, APLF>(hghpages);
		}
		// The map is picked from the starting address only. A block that starts below 16,777,216
		// (2^24) files every page it covers in the Below map.
		int addr = aplf.getAPLFLML2();
		int page = addr/4096;
		HashMap map = null;
		if (addr < 16777216) {
			map = APLF_PSW_Below;
		} else {
			map = APLF_PSW_Above;
		}
		// Length is high minus low, and the loop runs while addr has not passed APLFLMH2, so the
		// page holding the high address is included.
		int length = aplf.getAPLFLMH2()-addr;
		while(addr <= aplf.getAPLFLMH2()) {
			APLF isthere = (APLF) map.get(page);
			if (isthere == null) {
				map.put(page, aplf);
				if (myAPPD.isLogAPLF()) {		
					String name = aplf.getAPLFLMNM() + " ";
					String index = "index =" + Integer.toString(page);
					String address = "address = " + Integer.toString(addr) + "," + Integer.toHexString(addr);
					String logmsg = myLogTask.getMessages(91);
					logmsg += name + index + address;
					myLogTask.writMessage(logmsg);
				}				
			} else {
				// When a page is already taken, the new block is appended to the end of that
				// page's synonym chain, unless it already ends it (reached from an earlier page).
				// Earlier entries keep their place, so lookups still see them first.
				APLF prev = isthere;
 				while ((isthere = isthere.getAPLFSYNM()) != null) {
					prev = isthere;
				}
 				if (prev != aplf) prev.setAPLFSYNM(aplf); 			
 				if (myAPPD.isLogAPLF()) {		
 					String name = aplf.getAPLFLMNM() + " ";
 					String index = "index =" + Integer.toString(page);
 					String address = "address = " + Integer.toString(addr) + "," + Integer.toHexString(addr);					
 					String logmsg = myLogTask.getMessages(91);
 					logmsg += name + index + address;
 					myLogTask.writMessage(logmsg);
 				}				
			}
			// A whole page of length left steps one page ahead. Otherwise addr steps by the
			// remainder and the loop stops if that stays on the same page. Example: low 4000, high
			// 4200 files page 0, then addr becomes 4200 on page 1 and files it, then 4400 is still
			// page 1, so the loop stops.
			if (length >= 4096) {
				addr += 4096;
				length -= 4096;
				page = addr/4096;
			} else {
				addr += length;
				int prevpage = page;
				page = addr/4096;
				if (prevpage == page) {
					break;
				}
			}
		}
		// The token index is updated after all pages, whatever the map held before.
		Integer intg = Integer.valueOf(aplf.getAPLFTOKN());
		ALLAPLFS_By_Token.put(intg,aplf);
		return;
	}
	
	/**
	 * Returns null until addToALLAPLFS has run once. Addresses of 2147483646 and up always return
	 * null.
	 */
	public APLF getAPLF_By_PSW(int psw) {
		APLF aplf = null;
		if (this.APLF_PSW_Below == null) return null;
		// A page entry's synonym chain can also hold blocks chained from other pages, because each
		// block has one APLFSYNM link. Each candidate's range is therefore checked as low ≤ psw <
		// high, and the first match in chain order wins.
		int page = psw/4096;
		if (psw < 16777216) {
			aplf = APLF_PSW_Below.get(page);
		} else if (psw >= 16777216 && psw < 2147483646) {
			aplf = APLF_PSW_Above.get(page);
		} else {
			aplf = null;
		}
		if (aplf == null) return null;
		for(; aplf != null; aplf = aplf.getAPLFSYNM()) {
			int lml2 = aplf.getAPLFLML2();
			int lmh2 = aplf.getAPLFLMH2();
			if(psw >= lml2 && psw < lmh2) {
					return aplf;
			}
		}
		return null;
	}
	/**
	 * Returns null when no block was filed under the token.
	 */
	public APLF getAPLF_By_Tokn(int token) {
		try {
	  	Integer intg = Integer.valueOf(token);
			return this.ALLAPLFS_By_Token.get(intg);
		} catch (IndexOutOfBoundsException XOB) {
			return null;
		}
	}

	public APSD getAPASAPSD() {
		return APASAPSD;
	}

	public void setAPASAPSD(APSD aPASAPSD) {
		APASAPSD = aPASAPSD;
	}

	public LinkedBlockingQueue getProfDataIn() {
		return profDataIn;
	}

	public void setProfDataIn(LinkedBlockingQueue profDataIn) {
		this.profDataIn = profDataIn;
	}

	public LinkedBlockingQueue getXMLInQueue() {
		return XMLInQueue;
	}

	public void setXMLInQueue(LinkedBlockingQueue xMLInQueue) {
		XMLInQueue = xMLInQueue;
	}

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	public LinkedBlockingQueue getTTEOutQueue() {
		return TTEOutQueue;
	}

	public void setTTEOutQueue(LinkedBlockingQueue tTEOutQueue) {
		TTEOutQueue = tTEOutQueue;
	}

	public APLP getAPASAPLP() {
		return APASAPLP;
	}

	public void setAPASAPLP(APLP aPASAPLP) {
		APASAPLP = aPASAPLP;
	}

	public boolean isForIPLData() {
		return isForIPLData;
	}

	public void setForIPLData(boolean isForIPLData) {
		this.isForIPLData = isForIPLData;
	}

	/**
	 * The map keeps only the last block for a given THRDCSGL value, but every block added is
	 * appended to the THRDNXAD chain, so the chain can hold duplicates the map does not.
	 */
	public void addToMostFreq(THRDBLCK thrdblck) {
		int addr = thrdblck.getTHRDCSGL();
		String psw = String.valueOf(addr);
		APAS_MOSTFREQ_THRD.put(psw,thrdblck);
		THRDBLCK la = APAS_LA_MOSTFREQ;
		if (la == null) {
			this.APAS_TOC_MOSTFREQ = thrdblck;
			this.APAS_LA_MOSTFREQ = thrdblck;
		} else {
			la.setTHRDNXAD(thrdblck);
			this.APAS_LA_MOSTFREQ = thrdblck;
		}

	}

	/**
	 * Looks up by the same decimal-string key that addToMostFreq builds; for example, address
	 * 305419896 becomes the key "305419896".
	 */
	public THRDBLCK findMostFreq(int crntTTEPSWA) {
		if (APAS_MOSTFREQ_THRD.size() == 0) return null;
		String psw = String.valueOf(crntTTEPSWA);
		if (APAS_MOSTFREQ_THRD.containsKey(psw)) {
			return APAS_MOSTFREQ_THRD.get(psw);
		} else return null;
	}

	public THRDBLCK getAPAS_TOC_MOSTFREQ() {
		return APAS_TOC_MOSTFREQ;
	}

	public void setAPAS_TOC_MOSTFREQ(THRDBLCK aPAS_TOC_MOSTFREQ) {
		APAS_TOC_MOSTFREQ = aPAS_TOC_MOSTFREQ;
	}

	public THRDBLCK getAPAS_LA_MOSTFREQ() {
		return APAS_LA_MOSTFREQ;
	}

	public void setAPAS_LA_MOSTFREQ(THRDBLCK aPAS_LA_MOSTFREQ) {
		APAS_LA_MOSTFREQ = aPAS_LA_MOSTFREQ;
	}

	public OpenStages getTop_of_chain() {
		return Top_of_chain;
	}

	/**
	 * Setting the head also resets the last-added pointer to it, starting a new chain of one
	 * stage.
	 */
	public void setTop_of_chain(OpenStages top_of_chain) {
		Top_of_chain = top_of_chain;
		LA_to_chain = top_of_chain;
	}

	public OpenStages getLA_to_chain() {
		return LA_to_chain;
	}

	public void setLA_to_chain(OpenStages openStages) {
		LA_to_chain = openStages;
	}
	
	/**
	 * Closes every stage from the head along getDaughter, then clears both pointers, so getStgX
	 * and getStgY fall back to the fixed offset from the screen edge.
	 */
	public void closeAllOpen() {
		
		for (OpenStages toc = Top_of_chain; toc != null; toc = toc.getDaughter()) {
			Stage stage = toc.getStage();
			stage.close();
		}
		Top_of_chain = null;
		LA_to_chain = null;		
	}

	public boolean isSummaryTerm() {
		return summaryTerm;
	}

	public void setSummaryTerm(boolean summaryTerm) {
		this.summaryTerm = summaryTerm;
	}

	public BufferedWriter getXMLBlockWriter() {
		return XMLBlockWriter;
	}

	public void setXMLBlockWriter(BufferedWriter xMLBlockWriter) {
		XMLBlockWriter = xMLBlockWriter;
	}

	public String getAPASMVSN() {
		return APASMVSN;
	}

	public void setAPASMVSN(String aPASMVSN) {
		APASMVSN = aPASMVSN;
	}

	public String getAPASPLEX() {
		return APASPLEX;
	}

	public void setAPASPLEX(String aPASPLEX) {
		APASPLEX = aPASPLEX;
	}

	public String getAPASIPAD() {
		return APASIPAD;
	}

	public void setAPASIPAD(String aPASIPAD) {
		APASIPAD = aPASIPAD;
	}

	public String getAPASPORT() {
		return APASPORT;
	}

	public void setAPASPORT(String aPASPORT) {
		APASPORT = aPASPORT;
	}

	public String getAPASLSTN() {
		return APASLSTN;
	}

	public void setAPASLSTN(String aPASLSTN) {
		APASLSTN = aPASLSTN;
	}

	public APPRH getAPASAPRH() {
		return APASAPRH;
	}

	public void setAPASAPRH(APPRH aPASAPRH) {
		APASAPRH = aPASAPRH;
	}

	public void addNewDBRM(APDBRM apdbrm) {
		Integer intg = Integer.valueOf(apdbrm.getAPDBTOKN());
		APASAPDB.put(intg,apdbrm);	
	}
	public APDBRM getDBRM(int tokn) {
		Integer intg = Integer.valueOf(tokn);		
		APDBRM apdbrm = this.APASAPDB.get(intg);
		return apdbrm;
	}
	/**
	 * The int is boxed to Integer, so this is the same lookup as getDBRM on the same map.
	 */
	public APDBRM getByDPTK(int dptk) {
		APDBRM apdbrm = this.APASAPDB.get(dptk);
		return apdbrm;
	}
	public void addNewSQLTEXT(APSQL apsql) {
		Integer intg = Integer.valueOf(apsql.getAPSQTOKN());
		APASAPSQ.put(intg,apsql);	
	}
	public APSQL getBySQTK(int sqtk) {
		Integer intg = Integer.valueOf(sqtk);
		return (APASAPSQ.get(intg));
	}

	public void addNewRDI(APRDI aprdi) {
		Integer intg = Integer.valueOf(aprdi.getAPRDTOKN());
		APASAPRD.put(intg,aprdi);	
	}
	public APRDI getByRDTK(int rdtk) {
		Integer intg = Integer.valueOf(rdtk);
		return (APASAPRD.get(intg));
	}

	public DB2ANCHR getAPASDB2A() {
		return APASDB2A;
	}

	public void setAPASDB2A(DB2ANCHR aPASDB2A) {
		APASDB2A = aPASDB2A;
	}

	public String getAPASD2PC() {
		return APASD2PC;
	}

	public void setAPASD2PC(String aPASD2PC) {
		APASD2PC = aPASD2PC;
	}

	public int getAPASD2RT() {
		return APASD2RT;
	}

	public void setAPASD2RT(int aPASD2RT) {
		APASD2RT = aPASD2RT;
	}

	public String getAPASTSLV() {
		return APASTSLV;
	}

	public void setAPASTSLV(String aPASTSLV) {
		APASTSLV = aPASTSLV;
	}

	/**
	 * Each monitor map is created on its first add. Before that the getter returns null, just as
	 * it does for a token that is absent.
	 */
	public void addToDFHMNT42(int token, DFHMNT42 dfhmnt42) {
		if (APASMN42 == null) APASMN42 = new HashMap<Integer, DFHMNT42>();
		Integer intg = Integer.valueOf(token);
		APASMN42.put(intg,dfhmnt42);	
	}
	public DFHMNT42 getDFHMNT42(int token) {
		if (APASMN42 == null) return null;
		Integer intg = Integer.valueOf(token);
		return APASMN42.get(intg);
	}

	public void addToDFHMNT51(int token, DFHMNT51 dfhmnt51) {
		if (APASMN51 == null) APASMN51 = new HashMap<Integer, DFHMNT51>();
		Integer intg = Integer.valueOf(token);
		APASMN51.put(intg,dfhmnt51);	
	}
	public DFHMNT51 getDFHMNT51(int token) {
		if (APASMN51 == null) return null;
		Integer intg = Integer.valueOf(token);
		return APASMN51.get(intg);
	}

	public void addToDFHMNT52(int token, DFHMNT52 dfhmnt52) {
		if (APASMN52 == null) APASMN52 = new HashMap<Integer, DFHMNT52>();
		Integer intg = Integer.valueOf(token);
		APASMN52.put(intg,dfhmnt52);	
	}
	public DFHMNT52 getDFHMNT52(int token) {
		if (APASMN52 == null) return null;
		Integer intg = Integer.valueOf(token);
		return APASMN52.get(intg);
	}

	public void addToDFHMNT53(int token, DFHMNT53 dfhmnt53) {
		if (APASMN53 == null) APASMN53 = new HashMap<Integer, DFHMNT53>();
		Integer intg = Integer.valueOf(token);
		APASMN53.put(intg,dfhmnt53);	
	}
	public DFHMNT53 getDFHMNT53(int token) {
		if (APASMN53 == null) return null;
		Integer intg = Integer.valueOf(token);
		return APASMN53.get(intg);
	}
	
	public void addToDFHMNT54(int token, DFHMNT54 dfhmnt54) {
		if (APASMN54 == null) APASMN54 = new HashMap<Integer, DFHMNT54>();
		Integer intg = Integer.valueOf(token);
		APASMN54.put(intg,dfhmnt54);	
	}
	public DFHMNT54 getDFHMNT54(int token) {
		if (APASMN54 == null) return null;
		Integer intg = Integer.valueOf(token);
		return APASMN54.get(intg);
	}
	
	public void addToDFHMNT55(int token, DFHMNT55 dfhmnt55) {
		if (APASMN55 == null) APASMN55 = new HashMap<Integer, DFHMNT55>();
		Integer intg = Integer.valueOf(token);
		APASMN55.put(intg,dfhmnt55);	
	}
	public DFHMNT55 getDFHMNT55(int token) {
		if (APASMN55 == null) return null;
		Integer intg = Integer.valueOf(token);
		return APASMN55.get(intg);
	}
	public void addToDFHMNT56(int token, DFHMNT56 dfhmnt56) {
		if (APASMN56 == null) APASMN56 = new HashMap<Integer, DFHMNT56>();
		Integer intg = Integer.valueOf(token);
		APASMN56.put(intg,dfhmnt56);	
	}
	public DFHMNT56 getDFHMNT56(int token) {
		if (APASMN56 == null) return null;
		Integer intg = Integer.valueOf(token);
		return APASMN56.get(intg);
	}
	
	public void addToDFHMNT61(int token, DFHMNT61 dfhmnt61) {
		if (APASMN61 == null) APASMN61 = new HashMap<Integer, DFHMNT61>();
		Integer intg = Integer.valueOf(token);
		APASMN61.put(intg,dfhmnt61);	
	}
	public DFHMNT61 getDFHMNT61(int token) {
		if (APASMN61 == null) return null;
		Integer intg = Integer.valueOf(token);
		return APASMN61.get(intg);
	}
	
	/**
	 * Indexed by transaction name, where a repeated name replaces the map entry, and appended to
	 * the THRDNXTR chain, where both entries stay.
	 */
	public void addTranMajor(THRDBLCK thrdblck) {
		String tran = thrdblck.getTHRDTRNM();
		APASTRIX.put(tran, thrdblck);
		if (this.APASTRAN == null) {
			this.APASTRAN = thrdblck;
			this.APASTRLA = thrdblck;
		} else {
			THRDBLCK la = APASTRLA;
			la.setTHRDNXTR(thrdblck);
			this.APASTRLA = thrdblck;
		}
	}
	public THRDBLCK getAPASTRAN() {
		return this.APASTRAN;
	}
	
	public THRDBLCK getTranMajor(String trid) {
		return APASTRIX.get(trid);
	}
	public HashMap<String, THRDBLCK> getAPASTRIX(){
		return APASTRIX;
	}

	/**
	 * Indexed by program name only; unlike addTranMajor, no chain is built, so a repeated name
	 * replaces the earlier block.
	 */
	public void addProgMajor(THRDBLCK thrdblck) {
		String prog = thrdblck.getTHRDLMNM();
		APASPGIX.put(prog, thrdblck);
	}
	public THRDBLCK getProgMajor(String prog) {
		return APASPGIX.get(prog);
	}
	public HashMap<String, THRDBLCK> getAPASPGIX(){
		return APASPGIX;
	}

	public DFH42DSC getDfh42DSC() {
		return dfh42DSC;
	}

	public void setDfh42DSC(DFH42DSC dfh42dsc) {
		dfh42DSC = dfh42dsc;
	}

	public DFH51DSC getDfh51DSC() {
		return dfh51DSC;
	}

	public void setDfh51DSC(DFH51DSC dfh51dsc) {
		dfh51DSC = dfh51dsc;
	}

	public DFH52DSC getDfh52DSC() {
		return dfh52DSC;
	}

	public void setDfh52DSC(DFH52DSC dfh52dsc) {
		dfh52DSC = dfh52dsc;
	}

	public DFH53DSC getDfh53DSC() {
		return dfh53DSC;
	}

	public void setDfh53DSC(DFH53DSC dfh53dsc) {
		dfh53DSC = dfh53dsc;
	}

	public DFH54DSC getDfh54DSC() {
		return dfh54DSC;
	}

	public void setDfh54DSC(DFH54DSC dfh54dsc) {
		dfh54DSC = dfh54dsc;
	}
	public DFH55DSC getDfh55DSC() {
		return dfh55DSC;
	}
	public void setDfh55DSC(DFH55DSC dfh55dsc) {
		dfh55DSC = dfh55dsc;
	}
	public DFH56DSC getDfh56DSC() {
		return dfh56DSC;
	}
	public void setDfh56DSC(DFH56DSC dfh56dsc) {
		dfh56DSC = dfh56dsc;
	}

	public DFH61DSC getDfh61DSC() {
		return dfh61DSC;
	}

	public void setDfh61DSC(DFH61DSC dfh61dsc) {
		dfh61DSC = dfh61dsc;
	}

	/**
	 * A block for a unit-of-work id replaces any earlier one with that id; delFromMinrHash removes
	 * the entry once it is no longer wanted.
	 */
	public void addToMinrhash(THRDBLCK tranMinr) {
		Long uowid = tranMinr.getTHRDTRUW();		
		APAS_TRANMINR_THRD.put(uowid, tranMinr);		
	}
	public THRDBLCK getFromMinrhash(long uowid) {
		Long hash = Long.valueOf(uowid);
		THRDBLCK tranMinr = APAS_TRANMINR_THRD.get(hash);
		return tranMinr;
	}
	public void delFromMinrHash(long uowid) {
		Long hash = Long.valueOf(uowid);
		APAS_TRANMINR_THRD.remove(hash);	
	}

	public TTEList getTTEList() {
		return tteList;
	}

	public void setTTEList(TTEList tteList) {
		this.tteList = tteList;
	}

	public XMLChain getXmlChain() {
		return xmlChain;
	}

	public void setXmlChain(XMLChain xmlChain) {
		this.xmlChain = xmlChain;
	}

	public boolean isEofreached() {
		return eofreached;
	}
	public void setEofreached(boolean eofreached) {
		this.eofreached = eofreached;
	}
	/**
	 * With no stage recorded, X is 2 percent of the screen width, for example 38.4 on a 1920-wide
	 * screen. Otherwise it is the last-added stage's X plus that amount, so each new window steps
	 * right of the previous one: 100 becomes 138.4.
	 */
	public double getStgX() {
		if (LA_to_chain == null) {
			double X = totWd/100*2; //2 percent
			return X;
		} else {
			OpenStages openStages = LA_to_chain;
			if (openStages == null) {
				double X = totWd/100*2; // 2 percent
				return X;
			} else {			
			  Stage stage = openStages.getStage();
			  double X = totWd/100*2; //2 percent
			  double XX = stage.getX();
			  XX += X;
			  return XX;
			}
		}
	}
	/**
	 * Mirrors getStgX vertically. A 1080-high screen gives 21.6 from the top, or the last-added
	 * stage's Y plus 21.6.
	 */
	public double getStgY() {
		if (LA_to_chain == null) {
			double Y = totHt/100*2; // 2 percent
			return Y;
		} else {
			OpenStages openStages = LA_to_chain;
			if (openStages == null) {
				double Y = totHt/100*2; // 2 percent
				return Y;
			} else {			
			  Stage stage = openStages.getStage();
			  double Y = totHt/100*2; // 2 percent
			  double YY = stage.getY();
			  YY += Y;
			  return YY;
			}
		}

	}
	public int getTotTTE() {
		return totTTE;
	}

	public void setTotTTE(int totTTE) {
		this.totTTE = totTTE;
	}
	
}
