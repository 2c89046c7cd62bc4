/*
 * Holds eight strings for one entry: aplpname, aplpldpt, aplpndpt, mapped, csectnm, csectbgn,
 * csectend and library. Only the first three can be changed afterwards through setters; the other
 * five are read-only once built.
 */
package com.ZENVALIX;

public class PLPAMods {

	private String aplpname;
	private String aplpldpt;
	private String aplpndpt;
	private String mapped;
	private String csectnm;
	private String csectbgn;
	private String csectend;
	private String library;

	/**
	 * Stores each argument as given, in field order; no value is checked or trimmed.
	 */
	public PLPAMods(String aplpname,String aplpldpt,String aplpndpt,String mapped,String csectnm,String csectbgn,
			        String csectend,String library) {
		this.aplpname = aplpname;
		this.aplpldpt = aplpldpt;
		this.aplpndpt = aplpndpt;
		this.mapped = mapped;
		this.csectnm = csectnm;
		this.csectbgn = csectbgn;
		this.csectend = csectend;
		this.library = library;
	}

	public String getAplpname() {
		return aplpname;
	}

	public void setAplpname(String aplpname) {
		this.aplpname = aplpname;
	}

	public String getAplpldpt() {
		return aplpldpt;
	}

	public void setAplpldpt(String aplpldpt) {
		this.aplpldpt = aplpldpt;
	}

	public String getAplpndpt() {
		return aplpndpt;
	}

	public void setAplpndpt(String aplpndpt) {
		this.aplpndpt = aplpndpt;
	}

	public String getMapped() {
		return mapped;
	}


	public String getCsectnm() {
		return csectnm;
	}


	public String getCsectbgn() {
		return csectbgn;
	}

	public String getCsectend() {
		return csectend;
	}


	public String getLibrary() {
		return library;
	}

}
