/*
 * Holds one module row as plain strings: the module name, two companion values, three timestamps,
 * an APMM value, a CSECT's name with its begin and end addresses, and optionally a data-set name.
 * Nothing is parsed or checked, so each value comes back exactly as it was passed in.
 */
package com.ZENVALIX;

public class LoadMods {

	private String moduleName;
	private String moduleL2;
	private String moduleH2;
	private String aplfbtod;
	private String aplfetod;
	private String aplfttod;
	private String aplfapmm;
	private String csectnm;
	private String csectBegin;
	private String csctend;
	/**
	 * Stays null when the ten-argument constructor is used; only the eleven-argument constructor
	 * sets it.
	 */
	private String dsn;
	
	/**
	 * Every parameter is a String, so the compiler cannot catch swapped arguments, and each getter
	 * returns whatever was passed in the matching position.
	 */
	public LoadMods(String aplflmnm, String aplflml2, String aplflmh2, String aplfbtod,
			String aplfetod, String aplfttod, String aplfapmm, String csctnm, String csctbgn, String csctend) {
		this.moduleName = aplflmnm;
		this.moduleL2 = aplflml2;
		this.moduleH2 = aplflmh2;
		this.aplfbtod = aplfbtod;
    	this.aplfetod = aplfetod;
    	this.aplfttod = aplfttod;
    	this.aplfapmm = aplfapmm;
    	this.csectnm = csctnm;
    	this.csectBegin = csctbgn;
    	this.csctend = csctend;
	}
	
	/**
	 * The same row with the data-set name of the module's map (zOSAPLFList's "DSN For Map").
	 */
	public LoadMods(String aplflmnm, String aplflml2, String aplflmh2, String aplfbtod,
			String aplfetod, String aplfttod, String aplfapmm, String csctnm, String csctbgn, String csctend,
			String dsn) {
		// Delegating keeps the ten shared assignments in one place, so a field added there reaches
		// both constructors.
		this(aplflmnm, aplflml2, aplflmh2, aplfbtod, aplfetod, aplfttod, aplfapmm, csctnm, csctbgn, csctend);
		this.dsn = dsn;
	}
	
	/**
	 *  APLFLMNM = Last module name 
	 */
	public String getAplflmnm() {
		return moduleName;
	}
	public void setAplflmnm(String value) {
		this.moduleName = value;
	}
	
	public String getAplflml2() {
		return moduleL2;
	}
	public void setAplflml2(String value) {
		this.moduleL2 = value;
	}
	
	public String getAplflmh2() {
		return moduleH2;
	}
	public void setAplflmh2(String value) {
		this.moduleH2 = value;
	}
	
	/**
	 *  APLFBTOD = Base date timestamp. 
	 * 
	 */
	public String getAplfbtod() {
		return aplfbtod;
	}
	public void setAplfbtod(String value) {
		this.aplfbtod = value;
	}
	
    /**
     * APLFETOD = End date timestamp
     */	
	public String getAplfetod() {
		return aplfetod;
	}
	public void setAplfetod(String value) {
		this.aplfetod = value;
	}
	
    /**
     * APLFTTOD = Total date timestamp
     */	
	public String getAplfttod() {
		return aplfttod;
	}
	public void setAplfttod(String value) {
		this.aplfttod = value;
	}
	
	public String getAplfapmm() {
		return aplfapmm;
	}
	public void setAplfapmm(String value) {
		this.aplfapmm = value;
	}

	/**
	 * The CSECT fields and dsn have no setters, so they cannot change after construction, unlike
	 * the first seven fields.
	 */
	public String getCsectnm() {
		return csectnm;
	}
	
	/**
	 * get the loadmods csect start address
	 */
	public String getCsctbgn() {
		return csectBegin;
	}
	
	/**
	 * get the loadmods csect end address
	 */
	public String getCsctend() {
		return csctend;
	}
	
	public String getDsn() {
		return dsn;
	}
}
