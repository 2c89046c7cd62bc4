package com.ZENVALIX;

/**
 * A list node reached through APSRNEXT, with an optional synonym link. Most numeric setters take
 * hex text and store the parsed value.
 */
public class APSRB {			

	private int APSRDSPA;
    private long bestTimeOfDay;
    private int APSRNTVnbr;
    private long APSRLRTM;
    private String APSRNAME;
    private int APSRBGNA;
    private int APSRENDA;
    private int APSRTOKN;
    private int APSRPRTK;
    private int APSRAPRH;
    private int APSRAPRL; 
    private boolean SRFLINCL;
    private boolean SRFLEXCL;
    private boolean APSRCPUnbr;
    private APSRB APSRNEXT; //pointer
    private APSRB synonym; //pointer
    private String webName;
    private int APSRDUPT;
    
    
	/**
	 * @return the aPSRDSPA
	 */
	public int getAPSRDSPA() {
		return APSRDSPA;
	}

	/**
	 * @param dsptAddr the aPSRDSPA to set, in hex
	 */
	public void setAPSRDSPA(String dsptAddr) {
		// The text must be hex that fits an int; a larger value or null throws
		// NumberFormatException and leaves the field as it was.
		APSRDSPA = Integer.parseInt(dsptAddr, 16);
	}

	/**
	 * @return the bestTimeOfDay
	 */
	public long getAPSRBTOD() {
		return bestTimeOfDay;
	}

	/**
	 * @param BTOD the bestTimeOfDay to set, in hex
	 */
	public void setAPSRBTOD(String BTOD) {
		// Parsed as a long, so up to 16 hex digits are accepted, but only up to 7FFFFFFFFFFFFFFF.
		// Anything above that throws.
		bestTimeOfDay = Long.parseLong(BTOD, 16);
	}

	/**
	 * @return the aPSRNTVnbr
	 */
	public int getAPSRNTVnbr() {
		return APSRNTVnbr;
	}

	/**
	 * @param NTVnbr the aPSRNTVnbr to set, in hex
	 */
	public void setAPSRNTVnbr(String NTVnbr) {
		APSRNTVnbr = Integer.parseInt(NTVnbr, 16);
	}

	/**
	 * @return the aPSRLRTM
	 */
	public long getAPSRLRTM() {
		return APSRLRTM;
	}

	/**
	 * @param LRTM the aPSRLRTM to set
	 */
	public void setAPSRLRTM(Long LRTM) {
		// The boxed Long is unboxed on assignment, so passing null throws NullPointerException.
		APSRLRTM = LRTM;
	}

	/**
	 * @return the aPSRNAME
	 */
	public String getAPSRNAME() {
		return APSRNAME;
	}

	/**
	 * @param APSRNAME the aPSRNAME to set
	 */
	public void setAPSRNAME(String APSRNAME) {
		this.APSRNAME = APSRNAME;
	}

	/**
	 * @return the aPSRBGNA
	 */
	public int getAPSRBGNA() {
		return APSRBGNA;
	}

	/**
	 * @param BGNA the aPSRBGNA to set, in hex
	 */
	public void setAPSRBGNA(String BGNA) {
		APSRBGNA = Integer.parseInt(BGNA, 16);
	}

	/**
	 * @return the aPSRENDA
	 */
	public int getAPSRENDA() {
		return APSRENDA;
	}

	/**
	 * @param ENDA the aPSRENDA to set, in hex
	 */
	public void setAPSRENDA(String ENDA) {
		APSRENDA = Integer.parseInt(ENDA, 16);
	}

	/**
	 * @param DUPT the aPSRDUPT to set, in hex
	 */
	public void setAPSRDUPT(String DUPT) {
		APSRDUPT = Integer.parseInt(DUPT, 16);
	}

	/**
	 * @return the aPSRDUPT
	 */
	public int getAPSRDUPT() {
		return APSRDUPT;
	}

	public int getAPSRTOKN () {
		return APSRTOKN;
	}
	
	public void setAPSRTOKN (String TOKN)
	{ 
		// The same hex rule as the other int setters: "1F" is stored as 31.
		APSRTOKN = Integer.parseInt(TOKN, 16);
	}
	
	/**
	 * @return the aPSRNEXT
	 */
	public APSRB getNextAPSRB() {
		// Returns null when this node is the tail.
		if (APSRNEXT == null) {return null;}
		else 
			return APSRNEXT;
	}

	/**
	 * @param SRB object pointer to set as APSRNEXT
	 */
    public void setAPSRNEXT(APSRB SRB) {
		APSRNEXT = SRB;
	}

	/**
	 * @return the synonym
	 */
	public APSRB getAPSRSYNM() {
		return synonym;
	}

	/**
	 * @param synonym the synonym to set
	 */
	public void setAPSRSYNM(APSRB synonym) {
		this.synonym = synonym;
	}

	/**
	 * @return the webName
	 */
	public String getAPSRWEB() {
		return webName;
	}

	/**
	 * @param webName the webName to set
	 */
	public void setAPSRWEB(String webName) {
		this.webName = webName;
	}

}
