/*
 * Holds the identifying values and loaded structures of one IPL, and links to the next IPLData to
 * form a chain. It keeps two linked lists: APPCTB entries kept sorted by PCLXSTCK through
 * addNewAPPCTB, and APMM entries appended in arrival order through addToPLPAAPMMs, which also
 * indexes them by name.
 */
package com.ZENVALIX;

import java.util.HashMap;

public class IPLData {
	private String		IPLDate;
	private String		IPLTime;
	private String		MVSName;
	private String		SYSPLEXName;
	private String		zXPFName;
	private APSD		myAPSD = null;
	private APAS		myAPAS;
	private Connection	myConnection;
	private APPCTB		IPLPCTB = null;
	private IPLData		nextIPLData = null;
	private APLP		APLP = null;
	/**
	 * Head and tail of the APMM chain; keeping the tail lets addToPLPAAPMMs append without walking
	 * the chain.
	 */
	private APMM		TOCPLPA_APMM = null;
	private APMM		LAPLPA_APMM = null;
	/**
	 * Keyed by APMMNAME; a second entry with the same name replaces the map value, while both
	 * entries stay linked in the chain.
	 */
	private HashMap<String,APMM>	PLPA_ALLAPMMS = new HashMap<String,APMM>();
	private APLM		APLM = null;
	
	public String getIPLDate() {
		return IPLDate;
	}
	public void setIPLDate(String iPLDate) {
		IPLDate = iPLDate;
	}
	public String getIPLTime() {
		return IPLTime;
	}
	public void setIPLTime(String iPLTime) {
		IPLTime = iPLTime;
	}
	public String getMVSName() {
		return MVSName;
	}
	public void setMVSName(String mVSName) {
		MVSName = mVSName;
	}
	public String getSYSPLEXName() {
		return SYSPLEXName;
	}
	public void setSYSPLEXName(String sYSPLEXName) {
		SYSPLEXName = sYSPLEXName;
	}
	public String getzXPFName() {
		return zXPFName;
	}
	public void setzXPFName(String zXPFName) {
		this.zXPFName = zXPFName;
	}
	public APSD getAPSD() {
		return myAPSD;
	}
	public void setAPSD(APSD myAPSD) {
		this.myAPSD = myAPSD;
	}
	public IPLData getNextIPLData() {
		return nextIPLData;
	}
	public void setNextIPLData(IPLData nextIPLData) {
		this.nextIPLData = nextIPLData;
	}
	public APPCTB getAppctb() {
		return IPLPCTB;
	}
	public void setAppctb(APPCTB appctb) {
		this.IPLPCTB = appctb;
	}
	
	/**
	 * The list is ordered by PCLXSTCK. An entry earlier than the head becomes the new head. Any
	 * other entry is linked in after the last entry that is not later than it.
	 */
	public void addNewAPPCTB(APPCTB newAPPCTB) {
		long	crntstck;
		long	newstck;
		APPCTB	iplpctb = this.IPLPCTB;
		if (iplpctb == null) {
			this.IPLPCTB = newAPPCTB;
			return;
		}
		crntstck = iplpctb.getPCLXSTCK();
		newstck = newAPPCTB.getPCLXSTCK();
		// The strict comparison means an entry equal to the head does not become the head; the
		// walk below places it instead.
		if (newstck < crntstck) {
			// earlier entry becomes the new head, chained to the old one
			this.IPLPCTB = newAPPCTB;
			newAPPCTB.setPCLXNEXT(iplpctb);
			return;
		}
		// The walk passes entries with an equal stamp, so a new entry goes after its equals:
		// inserting 20 into 10, 20, 30 links it between the existing 20 and 30.
		while (iplpctb.getPCLXNEXT() != null && iplpctb.getPCLXNEXT().getPCLXSTCK() <= newstck) {
			iplpctb = iplpctb.getPCLXNEXT();
		}
		newAPPCTB.setPCLXNEXT(iplpctb.getPCLXNEXT());
		iplpctb.setPCLXNEXT(newAPPCTB);
	}
	
	public APLP getAPLP() {
		return APLP;
	}
	public void setAPLP(APLP aplp) {
		this.APLP = aplp;
	}
	public void addToPLPAAPMMs(APMM apmm) {
		APMM	lastone = this.getAPAS_LAPLPA_APMM();
		if (lastone == null) {
			this.TOCPLPA_APMM = apmm;
			this.LAPLPA_APMM = apmm;
		}
		else {
			lastone.setAPMMNEXT(apmm);
			this.LAPLPA_APMM = apmm;
		}
		String	name = apmm.getAPMMNAME();
		PLPA_ALLAPMMS.put(name, apmm);
	}
	public APMM getAPAS_LAPLPA_APMM() {
		return this.LAPLPA_APMM;
	}
	public APLM getAplm() {
		return this.APLM;
	}
	public void setAPLM(APLM aplm) {
		this.APLM = aplm;
	}
	/**
	 * Returns the same field as getAplm.
	 */
	public APLM getAPLM() {
		return this.APLM;
	}
}
