/*
 * Holds one activity entry (a PSW address, a begin value, a record number and a task string) plus
 * a link to the following entry, so entries form a singly linked chain walked until a null link.
 */
package com.ZENVALIX;

import java.io.Serializable;

/**
* Activity entry of an SVCT, chained to the next SVCA
* 
* */

public class SVCA implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private int SVCAPSWA;		// PSW address
	private long SVCABGN;
	private int SVCAREC;
	private String SVCATCBA;
	private SVCA SVCANEXT;
	
	public SVCA(int SVCAPSWA, long SVCABGN, int SVCAREC, String SVCATCBA) {
		super();
		this.SVCAPSWA = SVCAPSWA;
		this.SVCABGN = SVCABGN;
		this.SVCAREC = SVCAREC;
		this.SVCATCBA = SVCATCBA;
	}
	
	/**
	 * Reads the link of crntSVCA rather than of this object, so any node can serve as receiver;
	 * null means crntSVCA is last.
	 */
	public SVCA getNextSVCA(SVCA crntSVCA) {
		if (crntSVCA.SVCANEXT == null) return null;
		return crntSVCA.SVCANEXT;
		
		}



	public void addToNextInChain(SVCA crntSVCA, SVCA nextSVCA) {
		crntSVCA.SVCANEXT =  nextSVCA;
	}

	public int getSVCAPSWA() {
		return SVCAPSWA;
	}

	public void setSVCAPSWA(int SVCAPSWA) {
		this.SVCAPSWA = SVCAPSWA;
	}

	public long getSVCABGN() {
		return SVCABGN;
	}

	public void setSVCABGN(long SVCABGN) {
		this.SVCABGN = SVCABGN;
	}

	public void nullSVCANEXT(SVCA crntSVCA) {   // set next as null
		crntSVCA.SVCANEXT = null;
		
	}


	public void setSVCANEXT(SVCA svca) {		// use to remove svca
		SVCANEXT = svca;
		
	}

	
	
}
