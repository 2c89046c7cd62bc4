package com.ZENVALIX;

/**
 * APPLAN is a DB2 plan block (APPLAN element of the profile data), attached to the APDBRM whose
 * placement token is APPLDPTK.
 */
public class APPLAN {

	/**
	 * APPLTOKN identifies this plan block itself; APPLDPTK is a different token that names the
	 * APDBRM the plan belongs to.
	 */
	private int		APPLTOKN;								// token.
	private int		APPLDPTK;								// placement token of the APDBRM.
	private String	APPLNAME;								// plan name.
	private String	APPLTIME;								// timestamp.
	private String	APPLISOL;								// isolation level.
	private String	APPLRELS;								// release option.
	private String	APPLREOP;								// reoptimize option.
	private String	APPLEXPL;								// explain option.
	private String	APPLGRUP;								// group member.
	private String	APPLOWNR;								// owner.
	private String	APPLQUAL;								// qualifier.
	private String	APPLBNBY;								// bound by.
	private APPLDP	APPLDEP;								// dependencies.

	/**
	 * The twelve arguments follow the field order, and ten of them are Strings, so two swapped
	 * String arguments still compile. APPLDEP is not among the arguments.
	 */
	public APPLAN(int APPLTOKN, int APPLDPTK, String APPLNAME, String APPLTIME, String APPLISOL, String APPLRELS,
			String APPLREOP, String APPLEXPL, String APPLGRUP, String APPLOWNR, String APPLQUAL, String APPLBNBY) {
		this.APPLTOKN = APPLTOKN;
		this.APPLDPTK = APPLDPTK;
		this.APPLNAME = APPLNAME;
		this.APPLTIME = APPLTIME;
		this.APPLISOL = APPLISOL;
		this.APPLRELS = APPLRELS;
		this.APPLREOP = APPLREOP;
		this.APPLEXPL = APPLEXPL;
		this.APPLGRUP = APPLGRUP;
		this.APPLOWNR = APPLOWNR;
		this.APPLQUAL = APPLQUAL;
		this.APPLBNBY = APPLBNBY;
	}

	public String getAPPLISOL() {return APPLISOL;}
	public String getAPPLRELS() {return APPLRELS;}
	public String getAPPLEXPL() {return APPLEXPL;}
	public String getAPPLREOP() {return APPLREOP;}
	public String getAPPLTIME() {return APPLTIME;}
	public String getAPPLGRUP() {return APPLGRUP;}
	public String getAPPLOWNR() {return APPLOWNR;}
	public String getAPPLBNBY() {return APPLBNBY;}
	public String getAPPLQUAL() {return APPLQUAL;}
	public APPLDP getAPPLDEP() {return APPLDEP;}

}/* End class APPLAN */
