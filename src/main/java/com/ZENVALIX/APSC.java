package com.ZENVALIX;

/**
 * APSC is one section (CSECT) of a module map (APMM): its name and its begin and end addresses.
 * APMM keeps the sections in begin-address order and links each to the next one.
 */
public class APSC {

	private String	APSCNAME;								// section name.
	private int		APSCSCBG;								// section begin.
	private int		APSCSCND;								// section end.
	/**
	 * APSCNEXT starts null and changes only through setNextAPSC, which may be called on any APSC
	 * to link a different one.
	 */
	private APSC	APSCNEXT;								// next section.

	public APSC(String APSCNAME, int APSCSCBG, int APSCSCND) {
		this.APSCNAME = APSCNAME;
		this.APSCSCBG = APSCSCBG;
		this.APSCSCND = APSCSCND;
	}

	public String getAPSCNAME() {return APSCNAME;}
	public int getAPSCSCBG() {return APSCSCBG;}
	public int getAPSCSCND() {return APSCSCND;}

	/**
	 * Writes the next link of thisAPSC, not of this object, as APMM calls it (and as APLF.setAPLFNEXT does).
	 */
	public void setNextAPSC(APSC thisAPSC, APSC nextAPSC) {
		thisAPSC.APSCNEXT = nextAPSC;
	}

}/* End class APSC */
