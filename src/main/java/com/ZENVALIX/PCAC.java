/*
 * Holds one record made of a long, two strings, an int and a PCBL reference, linked to the next
 * record through PCACNEXT to form a singly linked list; every member is a plain getter or setter.
 */
package com.ZENVALIX;

public class PCAC {
	private long PCACTOD;
	private String PCACASID;
	private PCBL PCACPCBL;
	private int PCACPSWA;
	private PCAC PCACNEXT;
	private String PCACPC;
	
	/**
	 * The constructor leaves PCACPC and PCACNEXT null until their setters are called.
	 */
	public PCAC(long TOD, String ASID, PCBL PCBLK, int SWA) {
		this.PCACTOD = TOD;
		this.PCACASID = ASID;
		this.PCACPCBL = PCBLK;
		this.PCACPSWA = SWA;
	}
	
	public long getPCACTOD() {
		return PCACTOD;
	}
	public void setPCACTOD(long tod) {
		PCACTOD = tod;
	}
	public String getPCACASID() {
		return PCACASID;
	}
	public void setPCACASID(String asid) {
		PCACASID = asid;
	}
	public PCBL getPCACPCBL() {
		return PCACPCBL;
	}
	public void setPCACPCBL(PCBL pcbl) {
		PCACPCBL = pcbl;
	}
	public int getPCACPSWA() {
		return PCACPSWA;
	}
	public void setPCACPSWA(int swa) {
		PCACPSWA = swa;
	}
	public String getPCACPC() {
		return PCACPC;
	}
	public void setPCACPC(String pc) {
		PCACPC = pc;
	}
	public PCAC getPCACNEXT() {
		return PCACNEXT;
	}
	public void setPCACNEXT(PCAC next) {
		PCACNEXT = next;
	}

	
	
}
