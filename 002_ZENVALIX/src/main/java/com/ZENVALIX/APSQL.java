/*
 * Records one captured statement: the constructor stores its token, clock value, counters, timing
 * and text. APSQNEXT links records into a singly linked chain that is walked through getAPSQNEXT.
 * Only five values can be read back.
 */
package com.ZENVALIX;

public class APSQL {
	
	/**
	 * Stays null until setAPSQNEXT is called, so a null value marks the end of the chain.
	 */
	private APSQL APSQNEXT;
	private int APSQNXTK;
	private APSQL APSQACCH;
	private int APSQACTK;
	private int APSQTOKN;
	private long APSQSTCK;
	private APSQLTXT APSQTEXT;
    private int APSQTXLN;
	private boolean SQFLCHAN;
	private boolean SQFLDONE;
	private boolean SQFLCTLG;
	private boolean SQFLXRMI;
	private boolean SQFLCPTR;
	private int APSQRDTK;
	private int APSQEXC;
	private long APSQEXTM;
	private long APSQBEGN;
	private long APSQPRTM;
	private int APSQPRE;
	private int APSQCHAN;
	
	/**
	 * Fields not taken here, such as APSQACCH, APSQTXLN and the remaining flags, keep Java
	 * defaults of null, zero or false.
	 */
	public APSQL(int APSQTOKN, long APSQSTCK,
			     int APSQRDTK, int APSQEXC, long APSQEXTM,
			     int APSQPRE, APSQLTXT APSQTEXT, boolean SQFLCHAN,
			     int APSQCHAN){
		this.APSQTOKN = APSQTOKN;
		this.APSQSTCK = APSQSTCK;		
		this.APSQRDTK = APSQRDTK;
		this.APSQEXC = APSQEXC;
		this.APSQEXTM = APSQEXTM;
		this.APSQPRE = APSQPRE;
		this.APSQTEXT = APSQTEXT;
		this.SQFLCHAN = SQFLCHAN;
		this.APSQCHAN = APSQCHAN;
	}

	/**
	 * @return the aPSQTOKN
	 */
	public int getAPSQTOKN() {
		return APSQTOKN;
	}

	/**
	 * @return the sQFLCHAN
	 */
	public boolean isSQFLCHAN() {
		return SQFLCHAN;
	}

	/**
	 * @return the aPSQCHAN
	 */
	public int getAPSQCHAN() {
		return APSQCHAN;
	}

	/**
	 * @return the aPSQTEXT
	 */
	public APSQLTXT getAPSQTEXT() {
		return APSQTEXT;
	}
	
	/**
	 * @return the aPSQNEXT
	 */
	public APSQL getAPSQNEXT() {
		return APSQNEXT;
	}

	/**
	 * @param aPSQNEXT the aPSQNEXT to set
	 */
	public void setAPSQNEXT(APSQL aPSQNEXT) {
		APSQNEXT = aPSQNEXT;
	}
}
