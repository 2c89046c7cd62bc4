package com.ZENVALIX;

/**
 * One CICS region registered with z/OS, as shown in the ViewRegCICS table and handed to
 * StartByCICS. The getter names match the table's PropertyValueFactory names.
 */
public class RegRegions {

	private String addrSpName;
	private String asid;
	private String startTime;
	private String vtam;
	private String synm;

	/**
	 * Values are stored as passed, with no checks, so any of them may be null or empty when the
	 * table reads them.
	 */
	public RegRegions(String addrSpName, String asid, String startTime, String vtam, String synm) {
		this.addrSpName = addrSpName;
		this.asid = asid;
		this.startTime = startTime;
		this.vtam = vtam;
		this.synm = synm;
	}

	public String getAddrSpName() {
		return addrSpName;
	}

	public String getAsid() {
		return asid;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getVtam() {
		return vtam;
	}

	public String getSynm() {
		return synm;
	}
}
