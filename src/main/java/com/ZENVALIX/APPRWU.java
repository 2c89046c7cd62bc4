package com.ZENVALIX;

/**
 * APPRWU is the work unit current on one processor in APDA: its address (PRWUAD) and its SRB
 * (PRWUAPSR) or task block (PRWUAPTB).
 */
public class APPRWU {

	private String	PRWUAD;									// work-unit address.
	private APSRB	PRWUAPSR;								// SRB of the work unit.
	private APTB	PRWUAPTB;								// task block of the work unit.

	/**
	 * Only the address is set here. The SRB and task block start null and are set only through
	 * their setters, so either may still be null when read.
	 */
	public APPRWU(String PRWUAD) {
		this.PRWUAD = PRWUAD;
	}

	public String getPRWUAD() {return PRWUAD;}
	public void setPRWUAD(String PRWUAD) {this.PRWUAD = PRWUAD;}
	public APSRB getPRWUAPSR() {return PRWUAPSR;}
	public void setPRWUAPSR(APSRB PRWUAPSR) {this.PRWUAPSR = PRWUAPSR;}
	public APTB getPRWUAPTB() {return PRWUAPTB;}
	public void setPRWUAPTB(APTB PRWUAPTB) {this.PRWUAPTB = PRWUAPTB;}

}/* End class APPRWU */
