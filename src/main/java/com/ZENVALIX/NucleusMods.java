package com.ZENVALIX;

/**
 * A value holder for three strings taken as given; the lo/hi pair is stored as text with no range
 * checking.
 */
public class NucleusMods {
	
	private	String aplmpgnm;
	private	String aplmpglo;
	private	String aplmpghi;
	
	public NucleusMods(String aplmpgnm, String aplmpglo, String aplmpghi) {
		super();
		this.aplmpgnm = aplmpgnm;
		this.aplmpglo = aplmpglo;
		this.aplmpghi = aplmpghi;
	}
	/**
	 * @return the aplmpgnm
	 */
	public String getAplmpgnm() {
		return aplmpgnm;
	}
	/**
	 * @param aplmpgnm the aplmpgnm to set
	 */
	public void setAplmpgnm(String aplmpgnm) {
		this.aplmpgnm = aplmpgnm;
	}
	/**
	 * @return the aplmpglo
	 */
	public String getAplmpglo() {
		return aplmpglo;
	}
	/**
	 * @param aplmpglo the aplmpglo to set
	 */
	public void setAplmpglo(String aplmpglo) {
		this.aplmpglo = aplmpglo;
	}
	/**
	 * @return the aplmpghi
	 */
	public String getAplmpghi() {
		return aplmpghi;
	}
	/**
	 * @param aplmpghi the aplmpghi to set
	 */
	public void setAplmpghi(String aplmpghi) {
		this.aplmpghi = aplmpghi;
	}
 
}
