/*
 * Holds one mutable record built from a string number, an address and a table entry number,
 * together with counters, elapsed-time totals and references to related objects. Records can be
 * chained into a singly linked list through the next reference, which callers set and walk
 * themselves. Apart from the constructor and the two accumulating methods, each member reads or
 * writes a single field.
 */
package com.ZENVALIX;

public class PCBL {
	private PCBL PCBLNEXT;
	private int sequence;
	private String pcNumber;
	private int pcExecCount;
	private int pcPriorCount;
	private int notifyCount;
	private int pswAddress;
	private long beginTime;
	private long PCBLEND;
	private long PCBLELAP;
	private int PCBLENT;
	private String PCBLLOC;
	private String passName;
	private String target;
	private String PCBLASID;
	private String PCBLFROM;
	private String lmName;
	private int PCBLTTE;
	private int ttNumber;
	private APTB PCBLAPTB;
	private APSRB PCBLAPSR;
	
	private PCAC pcAccount;
		

	/**
	 * Only the number, address and table entry value are set here. Every other counter and time
	 * starts at zero and every other reference at null, so callers fill them in through the
	 * setters.
	 */
	public PCBL(String newPCNBR, int newPCBLPSWA, int TTEnbr) {
		pcNumber = newPCNBR;
		pswAddress = newPCBLPSWA;
		PCBLTTE = TTEnbr;
		target = null;
	}




	public PCBL getPCBLNEXT() {
		return PCBLNEXT;
	}




	/**
	 * Overwrites the link without looking at the old successor, so setting it on a record in the
	 * middle of a chain drops every record after it from that chain.
	 */
	public void setPCBLNEXT(PCBL pCBLNEXT) {
		PCBLNEXT = pCBLNEXT;
	}




	
	public int getPCBLSEQ() {
		return sequence;
	}

	public void setPCBLSEQ(int sequence) {
		this.sequence = sequence;
	}

	public String getPCBLPC() {
		return pcNumber;
	}

	public void setPCBLPC(String pcNumber) {
		this.pcNumber = pcNumber;
	}

	public int getPCBLPCEX() {
		return pcExecCount;
	}

	public void setPCBLPCEX(int pcExecCount) {
		this.pcExecCount = pcExecCount;
	}
	/**
	 * Raises the execution count by one, whereas setPCBLPCEX replaces it outright, so a reset must
	 * go through the setter. The field is an int, so incrementing past Integer.MAX_VALUE wraps to
	 * a negative value.
	 */
	public void addOneToCount () {
		pcExecCount++;
	}

	public int getPCBLPCPR() {
		return pcPriorCount;
	}

	public void setPCBLPCPR(int pcPriorCount) {
		this.pcPriorCount = pcPriorCount;
	}

	public int getPCBLNOTM() {
		return notifyCount;
	}

	public void setPCBLNOTM(int notifyCount) {
		this.notifyCount = notifyCount;
	}

	public int getPCBLPSWA() {
		return pswAddress;
	}

	public void setPCBLPSWA(int pswAddress) {
		this.pswAddress = pswAddress;
	}

	public long getPCBLBEGN() {
		return beginTime;
	}

	public void setPCBLBEGN(long beginTime) {
		this.beginTime = beginTime;
	}







	public long getPCBLELAP() {
		return PCBLELAP;
	}





	public void setPCBLELAP(long PCBLELAP) {
		this.PCBLELAP = PCBLELAP;
	}

	/**
	 * Adds to the running elapsed total instead of replacing it. For example, starting from 0,
	 * addToElaps(40) and then addToElaps(25) leaves 65, while setPCBLELAP(10) would leave 10.
	 */
	public void addToElaps(long elaps) {
		this.PCBLELAP += elaps;
	}


	



	/**
	 * Returns the stored reference either way, which is null until setPCBLAPTB has been called.
	 */
	public APTB getPCBLAPTB() {
		if (PCBLAPTB == null) return null;
		else return PCBLAPTB;
	}





	public void setPCBLAPTB(APTB PCBLAPTB) {
		this.PCBLAPTB = PCBLAPTB;
	}






	public String getPCBLPASN() {
		return passName;
	}




	public void setPCBLPASN(String passName) {
		this.passName = passName;
	}




	public String getPCBLTRGT() {
		return target;
	}




	public void setPCBLTRGT(String target) {
		this.target = target;
	}

	public String getPCBLASID() {
		return PCBLASID;
	}




	public void setPCBLASID(String PCBLASID) {
		this.PCBLASID = PCBLASID;
	}

	/**
	 * Like getPCBLAPTB, this yields null until setPCBLAPSR has stored a value.
	 */
	public APSRB getPCBLAPSR() {
		if (PCBLAPSR == null) return null;
		else return PCBLAPSR;
	}





	public void setPCBLAPSR(APSRB pCBLAPSR) {
		PCBLAPSR = pCBLAPSR;
	}

	public void setPCBLTTE(int PCBLTTE) {
		this.PCBLTTE = PCBLTTE;
	}

	public int getPCBLTTE() {
		return PCBLTTE;
	}

	public int getPCBLTTND() {
		return ttNumber;
	}



	public void setPCBLTTND(int ttNumber) {
		this.ttNumber = ttNumber;
	}




	public PCAC getPCBLPCAC() {
		return pcAccount;
	}

	public void setPCBLPCAC(PCAC pcAccount) {
		this.pcAccount = pcAccount;
	}

	public int getPCBLENT() {
		return PCBLENT;
	}



	public void setPCBLENT(int pCBLENT) {
		PCBLENT = pCBLENT;
	}



	public String getPCBLLOC() {
		return PCBLLOC;
	}



	public void setPCBLLOC(String pCBLLOC) {
		PCBLLOC = pCBLLOC;
	}



	public String getPCBLFROM() {
		return PCBLFROM;
	}



	public void setPCBLFROM(String pCBLFROM) {
		PCBLFROM = pCBLFROM;
	}



	public String getPCBLLMNM() {
		return lmName;
	}



	public void setPCBLLMNM(String pCBLLMNM) {
		lmName = pCBLLMNM;
	}

	

}
