package com.ZENVALIX;

/**
 * APPROW is the row of one processor in APDA: the primary (PROWPASN) and home (PROWHASN) ASN
 * current on that processor.
 */
public class APPROW {

	private String	PROWPASN;								// primary ASN.
	private String	PROWHASN;								// home ASN.

	/**
	 * Both ASNs can still be changed after construction through the setters below.
	 */
	public APPROW(String PROWPASN, String PROWHASN) {
		this.PROWPASN = PROWPASN;
		this.PROWHASN = PROWHASN;
	}

	public String getPROWPASN() {return PROWPASN;}
	public void setPROWPASN(String PROWPASN) {this.PROWPASN = PROWPASN;}
	public String getPROWHASN() {return PROWHASN;}
	public void setPROWHASN(String PROWHASN) {this.PROWHASN = PROWHASN;}

}/* End class APPROW */
