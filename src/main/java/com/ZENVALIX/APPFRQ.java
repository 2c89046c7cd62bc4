package com.ZENVALIX;

import java.util.HashMap;

/**
 * APPFRQ is the anchor of one profile request. It links the request's APDA and APAS, and keeps
 * the work-unit thread blocks (PFRQTAHS) by work-unit address.
 */
public class APPFRQ {

	private APDA	PFRQAPDA;
	private APAS	PFRQAPAS;
	private HashMap<String,THRDBLCK> PFRQTAHS = new HashMap<String,THRDBLCK>();	// work-unit THRDBLCKs by address.

	public void setPFRQAPDA(APDA PFRQAPDA) {
		this.PFRQAPDA = PFRQAPDA;
	}

	public void setPFRQAPAS(APAS PFRQAPAS) {
		this.PFRQAPAS = PFRQAPAS;
	}

	/**
	 * A second block put under the same work-unit address replaces the first, so each address
	 * keeps one block.
	 */
	public void addToPFRQTAHS(THRDBLCK wuThrdblck, String wuAddr) {
		PFRQTAHS.put(wuAddr, wuThrdblck);
	}

}/* End class APPFRQ */
