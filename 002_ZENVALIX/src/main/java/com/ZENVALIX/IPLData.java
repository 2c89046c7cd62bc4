package com.ZENVALIX;

import java.util.HashMap;

/**
* IPL data records are linked together like a chain, if there is more than one.
* 
* Also supports the SEVERAL sub records that are created for each IPL.
* 
*/
public class IPLData {

	private String IPLDate;

	private String IPLTime;
	
	private String MVSName;

	private String SYSPLEXName;

	private String zXPFName;

	private APSD   myAPSD;
	
	private APAS   myAPAS;
	
	private Connection myConnection;
	
	private APPCTB programControlTable;
	
	private IPLData nextIPLData; 
	
	private APLP APLP;
	
	private APMM TOCPLPA_APMM;   // first one in the chain
	private APMM LAPLPA_APMM;   // LAST one in the chain
	
	private HashMap<String, APMM> PLPA_ALLAPMMS = new HashMap<String, APMM>();
	
	private APLM APLM;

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

	public void setAPSD(APSD aPSD) {
		myAPSD = aPSD;
	}

	public IPLData getNextIPLData() {
		return nextIPLData;
	}

	public void setNextIPLData(IPLData nextIPLData) {
		this.nextIPLData = nextIPLData;
	}

	public APPCTB getAppctb() {
		return programControlTable;
	}

	public void setAppctb(APPCTB appctb) {
		this.programControlTable = appctb;
	}
	
	/**
	 * Appends to the end of the PCLXNEXT chain, walking the whole chain each time. Using setAppctb
	 * instead replaces the head and drops the existing chain.
	 */
	public void addNewAPPCTB(APPCTB newAPPCTB) {
		if (programControlTable == null) {
			programControlTable = newAPPCTB;
			return;
		}
		APPCTB prevAPPCTB = programControlTable;
		APPCTB nextAPPCTB = prevAPPCTB.getPCLXNEXT();
		while (nextAPPCTB != null) {
			prevAPPCTB = nextAPPCTB;
			nextAPPCTB = nextAPPCTB.getPCLXNEXT();
		}
		prevAPPCTB.setPCLXNEXT(newAPPCTB);
	}

	/**
	 * @return the aPLP
	 */
	public APLP getAPLP() {
		return APLP;
	}

	/**
	 * @param aPLP the aPLP to set
	 */
	public void setAPLP(APLP aPLP) {
		APLP = aPLP;
	}
	
	/**
	 * Links the APMM after the current last one and moves the tail pointer, so TOCPLPA_APMM stays
	 * the first one added. The apmm must not be null because its name is read for the map.
	 */
	public void addToPLPAAPMMs(APMM apmm) {
		APMM lastone = getAPAS_LAPLPA_APMM();
		if (lastone == null) {
			TOCPLPA_APMM = apmm;
			LAPLPA_APMM = apmm;
		} else {
			lastone.setAPMMNEXT(apmm);
			LAPLPA_APMM = apmm;
		}
        String name = apmm.getAPMMNAME();
        // The map is keyed by name. A duplicate name replaces the earlier map entry, but both
        // APMMs stay linked in the chain.
        PLPA_ALLAPMMS.put(name, apmm);
	}

	/**
	 * @return the last APMM in the PLPA chain
	 */
	public APMM getAPAS_LAPLPA_APMM() {
		return LAPLPA_APMM;
	}

	/**
	 * @return the aPLM
	 */
	public APLM getAplm() {
		return APLM;
	}

	/**
	 * @param APLM the APLM to set
	 */
	public void setAPLM(APLM APLM) {
		this.APLM = APLM;
	}

	public APLM getAPLM() {
		return APLM;
	}

}
