/*
 * Holds one node of a singly linked chain: a status word, a begin time, the SVCAREC value and an
 * address string, plus the SVCANEXT link that SVCT follows to append and unlink nodes.
 */
package com.ZENVALIX;

public class SVCA {
	private int SVCAPSWA; //Program Status Word
	private long beginTime;
	private int SVCAREC;
	private String tcbAddress;
	private SVCA SVCANEXT; //Next SVC entry in chain
	
	public SVCA(int SVCAPSWA,long beginTime, int sVCAREC, String tcbAddress) {
		this.SVCAPSWA = SVCAPSWA;
		this.beginTime = beginTime;
		this.SVCAREC = sVCAREC;
		this.tcbAddress = tcbAddress;
	}
	
	/**
	 * Reads the link of the node passed in, not of this one, so callers pass the node twice; a
	 * null argument throws NullPointerException.
	 */
	public SVCA getNextSVCA(SVCA crntSVCA) {
		if(crntSVCA.SVCANEXT==null) {
			return null;
		} else {
			return crntSVCA.SVCANEXT;
		}
	}
	
	public void addToNextInChain(SVCA crntSVCA, SVCA nextSVCA) {
		crntSVCA.SVCANEXT = nextSVCA;
	}
	public int getSVCAPSWA() {
		return SVCAPSWA;
	}
	public void setSVCAPSWA(int sVCAPSWA) {
		SVCAPSWA = sVCAPSWA;
	}
	public long getSVCABGN() {
		return beginTime;
	}
	public void setSVCABGN(long sVCABGN) {
		beginTime = sVCABGN;
	}

	public void nullSVCANEXT(SVCA crntSVCA) {
		crntSVCA.SVCANEXT=null;		
	}

	public void setSVCANEXT(SVCA svca) {
		SVCANEXT = svca;
		
	}

}
