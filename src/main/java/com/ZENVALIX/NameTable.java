package com.ZENVALIX;

/**
 * Holds six string values passed in as given, with no checking; every field can be changed later
 * through its setter.
 */
public class NameTable {
	
	private String regName;
	private String applid;
	private String active;
	private String regstrd;
	private String strtable;
	private String asid;
	
	public NameTable(String regName, String applid, String active,
			String regstrd, String strtable, String asid) {
		super();
		this.regName = regName;
		this.applid = applid;
		this.active = active;
		this.regstrd = regstrd;
		this.strtable = strtable;
		this.asid = asid;
	}
	/**
	 * @return the regName
	 */
	public String getRegName() {
		return regName;
	}
	/**
	 * @param regName the regName to set
	 */
	public void setRegName(String regName) {
		this.regName = regName;
	}
	/**
	 * @return the applid
	 */
	public String getApplid() {
		return applid;
	}
	/**
	 * @param applid the applid to set
	 */
	public void setApplid(String applid) {
		this.applid = applid;
	}
	/**
	 * @return the active
	 */
	public String getActive() {
		return active;
	}
	/**
	 * @param active the active to set
	 */
	public void setActive(String active) {
		this.active = active;
	}
	/**
	 * @return the regstrd
	 */
	public String getRegstrd() {
		return regstrd;
	}
	/**
	 * @param regstrd the regstrd to set
	 */
	public void setRegstrd(String regstrd) {
		this.regstrd = regstrd;
	}
	/**
	 * @return the strtable
	 */
	public String getStrtable() {
		return strtable;
	}
	/**
	 * @param strtable the strtable to set
	 */
	public void setStrtable(String strtable) {
		this.strtable = strtable;
	}
	/**
	 * @return the asid
	 */
	public String getAsid() {
		return asid;
	}
	/**
	 * @param asid the asid to set
	 */
	public void setAsid(String asid) {
		this.asid = asid;
	}
}
