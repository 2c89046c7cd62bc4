/*
 * Holds one entry's start and end addresses as ints, its name, level and other strings, and a
 * flag. It also links to a further MEPC, so entries can form a chain.
 */
package com.ZENVALIX;

public class MEPC {
	private int MEPLCEPA;
	private int MEPLCEND;
	private String MEPLCNAM;
	private String MEPLCASM;
	private String level;
	private String MEPLPCEX;
	private boolean exFlag;
	
	/**
	 * Null until setMEPLCHAN is called; MEPL.addMEPC uses it to chain entries that share a page.
	 * All other fields are fixed by the constructor.
	 */
	private MEPC MEPLCHAN;

	public MEPC(int mEPLCEPA, int mEPLCEND, String mEPLCNAM, String mEPLCASM,String level, String mEPLPCEX, boolean exFlag) {
		MEPLCEPA = mEPLCEPA;
		MEPLCEND = mEPLCEND;
		MEPLCNAM = mEPLCNAM;
		MEPLCASM = mEPLCASM;
		this.level = level;
		MEPLPCEX = mEPLPCEX;
		this.exFlag = exFlag;
	}

	public int getMEPLCEPA() {
		return MEPLCEPA;
	}

	public int getMEPLCEND() {
		return MEPLCEND;
	}

	public String getMEPLCNAM() {
		return MEPLCNAM;
	}

	public String getMEPLCASM() {
		return MEPLCASM;
	}

	public String getMEPLCLVL() {
		return level;
	}
	
	public String getMEPLPCEX() {
		return MEPLPCEX;
	}

	public boolean isMEPLXFLG() {
		return exFlag;
	}

	public MEPC getMEPLCHAN() {
		return MEPLCHAN;
	}

	public void setMEPLCHAN(MEPC mEPLCHAN) {
		MEPLCHAN = mEPLCHAN;
	}
}
