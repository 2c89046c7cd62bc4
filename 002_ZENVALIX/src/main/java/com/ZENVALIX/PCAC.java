/*
 * Holds one node of a singly linked list chained through PCACNEXT, carrying a string code, an int,
 * a long start value and a count. A PCBL can be attached after construction through setPCACPCBL.
 */
package com.ZENVALIX;

public class PCAC {
	
	private String PCACPC;
	private int PCACPSW; 
	private PCAC PCACNEXT;
	private long PCACBEGN;
	private PCBL PCACPCBL;
	/**
	 * This is the only field without a setter, so it keeps the value given to the constructor.
	 */
	private int PCACPRnbr;

	public PCAC(String PCACPC, int PCACPSW, long PCACBEGN, int PCACPRnbr){
		this.PCACPC = PCACPC;
		this.PCACPSW = PCACPSW;
		this.PCACBEGN = PCACBEGN;
		this.PCACPRnbr = PCACPRnbr;
	}
	//getters and setters
	public String getPCACPC() {
		return PCACPC;
	}
	public void setPCACPC(String PCACPC) {
		this.PCACPC = PCACPC;
	}
	public int getPCACPSW() {
		return PCACPSW;
	}
	public void setPCACPSW(int PCACPSW) {
		this.PCACPSW = PCACPSW;
	}
	public PCAC getPCACNEXT() {
		return PCACNEXT;
	}
	public void setPCACNEXT(PCAC PCACNEXT) {
		this.PCACNEXT = PCACNEXT;
	}
	public long getPCACBEGN() {
		return PCACBEGN;
	}
	public void setPCACBEGN(long PCACBEGN) {
		this.PCACBEGN = PCACBEGN;
	}
	public PCBL getPCACPCBL() {
		return PCACPCBL;
	}
	public void setPCACPCBL(PCBL PCACPCBL) {
		this.PCACPCBL = PCACPCBL;
	}
	public int getPCACPRnbr() {
		return PCACPRnbr;
	}
}
