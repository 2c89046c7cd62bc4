/*
 * Holds one node of a singly linked list joined through PCBLNEXT, pairing a string code with
 * counters and timing values. The execution count starts at 1 in the constructor and grows only
 * through addOneToCount, and the elapsed total grows only through addToElaps, so both add up
 * across repeated hits on the same node. Links to APTB, APSRB, APLF and PCAC objects are set after
 * construction and stay null until then.
 */
package com.ZENVALIX;

public class PCBL {
	
	private PCBL PCBLNEXT;
	private int PCBLSEQ;
	private String PCBLPC;
	private int PCBLPCEX;
	private int PCBLPCPR;
	private int PCBLNOTM;
	private int PCBLPSWA;
	private long PCBLBEGN;
	private long PCBLEND;
	private long PCBLELAP;
	private APTB PCBLAPTB;
	private APSRB PCBLAPSR;
	private String PCBLPASN;
	private String PCBLTRGT;
	private PCAC PCBLPCAC;
	private int PCBLTTE;
	private APLF PCBLAPLF;

	public PCBL(String newPCNBR, int newPCBLPSWA, long newPCBLBEGN, int TTEnbr){
		this.PCBLPC = newPCNBR;
		this.PCBLPSWA = newPCBLPSWA;
		this.PCBLBEGN = newPCBLBEGN;
		// A new node counts its first occurrence, so a node seen three times reports 3 after two
		// addOneToCount calls.
		this.PCBLPCEX = 1;
		this.PCBLTTE = TTEnbr;
		this.PCBLTRGT = null;
	}
	
	public PCBL getPCBLNEXT() {
		return PCBLNEXT;
	}
	public void setPCBLNEXT(PCBL PCBLNEXT) {
		this.PCBLNEXT = PCBLNEXT;
	}
	public int getPCBLSEQ() {
		return PCBLSEQ;
	}
	public void setPCBLSEQ(int PCBLSEQ) {
		this.PCBLSEQ = PCBLSEQ;
	}
	public String getPCBLPC() {
		return PCBLPC;
	}
	public void setPCBLPC(String PCBLPC) {
		this.PCBLPC = PCBLPC;
	}
	public int getPCBLPCEX() {
		return PCBLPCEX;
	}
	public void addOneToCount(){
		this.PCBLPCEX++;
	}
	public int getPCBLPCPR() {
		return PCBLPCPR;
	}
	public void setPCBLPCPR(int PCBLPCPR) {
		this.PCBLPCPR = PCBLPCPR;
	}
	public int getPCBLNOTM() {
		return PCBLNOTM;
	}
	public void setPCBLNOTM(int PCBLNOTM) {
		this.PCBLNOTM = PCBLNOTM;
	}
	public int getPCBLPSWA() {
		return PCBLPSWA;
	}
	public void setPCBLPSWA(int PCBLPSWA) {
		this.PCBLPSWA = PCBLPSWA;
	}
	public long getPCBLBEGN() {
		return PCBLBEGN;
	}
	public void setPCBLBEGN(long PCBLBEGN) {
		this.PCBLBEGN = PCBLBEGN;
	}
	public long getPCBLELAP() {
		return PCBLELAP;
	}
	public void addToElaps(long elaps) {
		// This adds rather than replaces: starting from 0, calls with 150 and then 250 leave 400.
		this.PCBLELAP = this.PCBLELAP + elaps;
	}
	public APTB getPCBLAPTB() {
		if (PCBLAPTB == null) {return null;}
		return PCBLAPTB;
	}
	public void setPCBLAPTB(APTB PCBLAPTB) {
		this.PCBLAPTB = PCBLAPTB;
	}
	public String getPCBLPASN() {
		return PCBLPASN;
	}
	public void setPCBLPASN(String PCBLPASN) {
		this.PCBLPASN = PCBLPASN;
	}
	public String getPCBLTRGT() {
		return PCBLTRGT;
	}
	public void setPCBLTRGT(String PCBLTRGT) {
		this.PCBLTRGT = PCBLTRGT;
	}
	public APSRB getPCBLAPSR() {
		if (PCBLAPSR == null) {return null;}
		return PCBLAPSR;
	}
	public void setPCBLAPSR(APSRB PCBLAPSR) {
		this.PCBLAPSR = PCBLAPSR;
	}
	public int getPCBLTTE() {
		return PCBLTTE;
	}
	public APLF getPCBLAPLF() {
		return PCBLAPLF;
	}
	public void setPCBLAPLF(APLF PCBLAPLF) {
		this.PCBLAPLF = PCBLAPLF;
	}
	public PCAC getPCBLPCAC() {
		return PCBLPCAC;
	}
	public void setPCBLPCAC(PCAC PCBLPCAC) {
		this.PCBLPCAC = PCBLPCAC;
	}
	
}
