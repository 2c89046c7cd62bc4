package com.ZENVALIX;

/**
 * FNCT holds the totals of one CICS API function (EXEC CICS) in a thread block: its number and
 * name, the calls ended (FNCTEXC) and their elapsed time (FNCTELPS), and the trace records of the
 * first and last call. The functions of a thread block are chained by FNCTNEXT from PFDTFUNC.
 * FNCTACTV and FNCTACLA are the first and last active (not yet ended) calls, chained by FNCANEXT.
 */
public class FNCT {

	private String	FNCTNBR;								// function number.
	private String	FNCTNAME;								// function name.
	private FNCT	FNCTNEXT;								// next function.
	private long	FNCTELPS;								// total elapsed of the ended calls.
	private int		FNCTEXC;								// number of ended calls.
	private int		FNCTFRST;								// record number of the first call.
	private int		FNCTLAST;								// record number of the last call or end.
	private FNCA	FNCTACTV;								// first active call.
	private FNCA	FNCTACLA;								// last active call.

	public FNCT(String FNCTNBR, String FNCTNAME) {
		this.FNCTNBR = FNCTNBR;
		this.FNCTNAME = FNCTNAME;
	}

	public String getFNCTNBR() {return FNCTNBR;}
	public String getFNCTNAME() {return FNCTNAME;}
	public FNCT getFNCTNEXT() {return FNCTNEXT;}
	public void setFNCTNEXT(FNCT FNCTNEXT) {this.FNCTNEXT = FNCTNEXT;}
	public long getFNCTELPS() {return FNCTELPS;}
	public void setFNCTELPS(long FNCTELPS) {this.FNCTELPS = FNCTELPS;}
	public int getFNCTEXC() {return FNCTEXC;}
	public void setFNCTEXC(int FNCTEXC) {this.FNCTEXC = FNCTEXC;}
	public void setFNCTFRST(int FNCTFRST) {this.FNCTFRST = FNCTFRST;}
	public void setFNCTLAST(int FNCTLAST) {this.FNCTLAST = FNCTLAST;}
	public FNCA getFNCTACTV() {return FNCTACTV;}
	public void setFNCTACTV(FNCA FNCTACTV) {this.FNCTACTV = FNCTACTV;}
	public FNCA getFNCTACLA() {return FNCTACLA;}
	public void setFNCTACLA(FNCA FNCTACLA) {this.FNCTACLA = FNCTACLA;}

}/* End class FNCT */
