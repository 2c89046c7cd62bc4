/*
 * Holds header values that the constructor sets once, two strings and two counts, which can only
 * be read back through getters.
 */
package com.ZENVALIX;

public class MEPHEAD {
	private String db2AssemblyName;
	private String db2Version;
	private int moduleCount;
	private int MEPHTCNT;
	
	
	public MEPHEAD(String db2AssemblyName, String db2Version,
			int moduleCount, int mEPHTCNT) {
		this.db2AssemblyName = db2AssemblyName;
		this.db2Version = db2Version;
		this.moduleCount = moduleCount;
		MEPHTCNT = mEPHTCNT;
	}
	
	public String getDB2ASSNM() {
		return db2AssemblyName;
	}
	public String getDB2AVRSN() {
		return db2Version;
	}
	/**
	 * Returns moduleCount, since the getter names follow a different scheme from the fields.
	 */
	public int getMEPHMCNT() {
		return moduleCount;
	}
	public int getMEPHTCNT() {
		return MEPHTCNT;
	}
}
