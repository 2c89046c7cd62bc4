package com.ZENVALIX;

/**
 * APPRH is a DB2 thread block (DB2_APPRH_BLOCK of the profile data). The blocks of an address
 * space are chained by APPRNEXT from APAS.APASAPRH. APPRDBRM is the first and APPRDBRL the last
 * APDBRM of the thread.
 */
public class APPRH {

	private String	APPRTCBA;								// TCB address.
	private int		APPRTOKN;								// token.
	private long	APPRSTCK;								// STCK.
	private String	APPRSSNM;								// DB2 subsystem name.
	private int		APPRDBTK;								// DB2 token.
	private long	APPRTRUW;								// unit of work.
	private String	APPRTRID;								// transaction id.
	private APPRH	APPRNEXT;								// next thread block.
	private APDBRM	APPRDBRM;								// first DBRM.
	private APDBRM	APPRDBRL;								// last DBRM.

	public APPRH(String APPRTCBA, int APPRTOKN, long APPRSTCK, String APPRSSNM, int APPRDBTK, long APPRTRUW,
			String APPRTRID) {
		this.APPRTCBA = APPRTCBA;
		this.APPRTOKN = APPRTOKN;
		this.APPRSTCK = APPRSTCK;
		this.APPRSSNM = APPRSSNM;
		this.APPRDBTK = APPRDBTK;
		this.APPRTRUW = APPRTRUW;
		this.APPRTRID = APPRTRID;
	}

	public int getAPPRTOKN() {return APPRTOKN;}
	public String getAPPRTCBA() {return APPRTCBA;}
	public String getAPPRSSNM() {return APPRSSNM;}
	public APPRH getAPPRNEXT() {return APPRNEXT;}
	/**
	 * APPRNEXT starts null, so a new block ends the chain until this setter links it to another
	 * block.
	 */
	public void setAPPRNEXT(APPRH APPRNEXT) {this.APPRNEXT = APPRNEXT;}
	/**
	 * The first and last APDBRM links start null and change only through these setters; for a
	 * thread with one APDBRM, both name the same block.
	 */
	public APDBRM getAPPRDBRL() {return APPRDBRL;}
	public void setAPPRDBRL(APDBRM APPRDBRL) {this.APPRDBRL = APPRDBRL;}
	public void setAPPRDBRM(APDBRM APPRDBRM) {this.APPRDBRM = APPRDBRM;}

}/* End class APPRH */
