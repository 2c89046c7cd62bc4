package com.ZENVALIX;

/**
 * A task entry chained through APTBNEXT, with an optional synonym link. Name, start token, TCB
 * address, start time and token are fixed at construction.
 */
public class APTB
{

	private String tcbAddress;
	private APTB APTBNEXT; 
	private APTB synonym;
	private String startToken;
	private long APTBBTOD; //The time when task started.
	private long APTBETOD; //The time when task ended.
	private int APTBNAAD;
	private int APTBNRMV;
	private String taskName;
	private int    APTBBGNA;
	private int    APTBENDA;
	private int    APTBTOKN;
	private int    APTBPRTK;
	private int    APTBAPRH;
	private int    APTBAPRL;
 	private boolean TBFLINCL;             
 	private boolean TBFLEXCL;             
 	private boolean TBFLTASK;             
 	private boolean TBFLSRCH;             
 	private boolean TBFLINEX;             
 	private boolean TBFLWNDZ;             
 	private boolean TBFLGLUE;             
 	private boolean TBFLRMOV;            
 	private String APTBASID;
 	private String APTBTYPE;
 	private String APTBCPUnbr;
 	private THRDBLCK APTBTRAN;
 	private THRDBLCK APTBPROG;
 	private long APTBTRON;
 	private long APTBTROF;
 	private String APTBUOWD;
 	private String APTBTRID;
	
	/**
	 * The TCB address and start token stay as text; the numeric values are already parsed by the
	 * caller.
	 */
	public APTB (String name, String startToken, String tcbAddr, long APTBBTOD, int APTBTOKN ){
		this.taskName = name;
		this.startToken = startToken;
		this.tcbAddress = tcbAddr;
		this.APTBBTOD = APTBBTOD;
		this.APTBTOKN = APTBTOKN;
	}

	/**
	 * @return the startToken
	 */
	public String getAPTBSTTK(APTB crntAPTB ) {
		return startToken;
	}

	/**
	 * @return the aPTBTNAM
	 */
	public String getAPTBTNAM() {
		return taskName;
	}

	/**
	 * @param name the aPTBTNAM to set
	 */
	public void setAPTBTNAM(String name) {
		taskName = name;
	}
	/**
	 * @return the aPTBTYPE
	 */
	public String getAPTBTYPE() {
		return APTBTYPE;
	}

	/**
	 * @param aPTBTYPE the aPTBTYPE to set
	 */
	public void setAPTBTYPE(String aPTBTYPE) {
		APTBTYPE = aPTBTYPE;
	}
	
    /**
     * @return the aPTBNEXT of the given entry
     */
    public APTB getAPTBNEXT(APTB aptb) {
            return aptb.APTBNEXT;
    }

    /**
     * @param aPTBNEXT the aPTBNEXT to set
     */
    public void setAPTBNEXT(APTB aPTBNEXT) {
            APTBNEXT = aPTBNEXT;
    }

	/**
	 * @return the tcbAddress
	 */
	public String getAPTBTCBA() {
		return tcbAddress;
	}

	/**
	 * @param tcbAddress the tcbAddress to set
	 */
	public void setAPTBTCBA(String tcbAddress) {
		this.tcbAddress = tcbAddress;
	}

	/**
	 * @return the synonym
	 */
	public APTB getAPTBSYNM() {
		return synonym;
	}

	/**
	 * @param synonym the synonym to set
	 */
	public void setAPTBSYNM(APTB synonym) {
		this.synonym = synonym;
	}

	/**
	 * @return the aPTBTOKN
	 */
	public int getAPTBTOKN() {
		return APTBTOKN;
	}

	/**
	 * @return the aPTBBTOD
	 */
	public long getAPTBBTOD() {
		return APTBBTOD;
	}

	/**
	 * @return the aPTBTRAN
	 */
	public THRDBLCK getAPTBTRAN() {
		return APTBTRAN;
	}

	/**
	 * @param aPTBTRAN the aPTBTRAN to set
	 */
	public void setAPTBTRAN(THRDBLCK aPTBTRAN) {
		APTBTRAN = aPTBTRAN;
	}

	/**
	 * @return the aPTBPROG
	 */
	public THRDBLCK getAPTBPROG() {
		return APTBPROG;
	}

	/**
	 * @param aPTBPROG the aPTBPROG to set
	 */
	public void setAPTBPROG(THRDBLCK aPTBPROG) {
		APTBPROG = aPTBPROG;
	}

	/**
	 * @return the aPTBETOD
	 */
	public long getAPTBETOD() {
		return APTBETOD;
	}

	/**
	 * @param aPTBETOD the aPTBETOD to set
	 */
	public void setAPTBETOD(long aPTBETOD) {
		APTBETOD = aPTBETOD;
	}

}
