package com.ZENVALIX;

/**
 * APPKGE is a DB2 package block (APPKGE element of the profile data), attached to the APDBRM whose
 * placement token is APPKDPTK. APPKISQL is the isolation level, read back by getAPPKISOL.
 */
public class APPKGE {

	private int		APPKTOKN;								// token.
	/**
	 * APPKTOKN is this block's own token and APPKDPTK points at the owning APDBRM. Both are
	 * adjacent ints in the constructor, so swapping them still compiles.
	 */
	private int		APPKDPTK;								// placement token of the APDBRM.
	private String	APPKNAME;								// package name.
	private String	APPKTIME;								// timestamp.
	private String	APPKBIND;								// bind time.
	private String	APPKISQL;								// isolation level.
	private String	APPKRELS;								// release option.
	private String	APPKEXPL;								// explain option.
	private String	APPKREOP;								// reoptimize option.
	private String	APPKTYPE;								// package type.
	private String	APPKIMQL;								// implicit qualifier.
	private String	APPKCLID;								// collection id.
	private String	APPKOWNR;								// owner.
	private String	APPKCRTR;								// creator.
	private APPLDP	APPKDEP;								// dependencies.

	/**
	 * All fourteen arguments are stored as given, without checks. Most are adjacent Strings, so a
	 * misordered call compiles and silently swaps fields.
	 */
	public APPKGE(int APPKTOKN, int APPKDPTK, String APPKNAME, String APPKTIME, String APPKBIND, String APPKISQL,
			String APPKRELS, String APPKEXPL, String APPKREOP, String APPKTYPE, String APPKIMQL, String APPKCLID,
			String APPKOWNR, String APPKCRTR) {
		this.APPKTOKN = APPKTOKN;
		this.APPKDPTK = APPKDPTK;
		this.APPKNAME = APPKNAME;
		this.APPKTIME = APPKTIME;
		this.APPKBIND = APPKBIND;
		this.APPKISQL = APPKISQL;
		this.APPKRELS = APPKRELS;
		this.APPKEXPL = APPKEXPL;
		this.APPKREOP = APPKREOP;
		this.APPKTYPE = APPKTYPE;
		this.APPKIMQL = APPKIMQL;
		this.APPKCLID = APPKCLID;
		this.APPKOWNR = APPKOWNR;
		this.APPKCRTR = APPKCRTR;
	}

	public String getAPPKNAME() {return APPKNAME;}
	public String getAPPKCLID() {return APPKCLID;}
	public String getAPPKOWNR() {return APPKOWNR;}
	public String getAPPKIMQL() {return APPKIMQL;}
	public String getAPPKCRTR() {return APPKCRTR;}
	public String getAPPKTIME() {return APPKTIME;}
	public String getAPPKBIND() {return APPKBIND;}
	/**
	 * This getter returns APPKISQL despite its ISOL name, so a rename must cover both.
	 */
	public String getAPPKISOL() {return APPKISQL;}
	public String getAPPKRELS() {return APPKRELS;}
	public String getAPPKEXPL() {return APPKEXPL;}
	public String getAPPKREOP() {return APPKREOP;}
	public APPLDP getAPPKDEP() {return APPKDEP;}

}/* End class APPKGE */
