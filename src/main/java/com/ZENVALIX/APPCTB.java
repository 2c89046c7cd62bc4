package com.ZENVALIX;

import java.util.HashMap;

/**
 * APPCTB is the Program Call table of one IPL, as the agent sends it in a PROGRAM_CALL_DATA_TABLE:
 * its PCDT entries keyed by PC number (the hex digits of PCDTPCNBR). The tables of one IPL are
 * chained by PCLXNEXT in PCLXSTCK order (IPLData.addNewAPPCTB).
 */
public class APPCTB {

	private long	PCLXSTCK;								// STCK when the table was taken.
	private int		PCLXINTnbr;								// number of entries in the table.
	private int		PCLXHIGH;								// highest PC number.
	private APPCTB	PCLXNEXT = null;						// next (later) table.
	private HashMap<String,PCDT> PCLXTABL = new HashMap<String,PCDT>();

	public APPCTB(long PCLXSTCK, int PCLXINTnbr, int PCLXHIGH) {
		this.PCLXSTCK = PCLXSTCK;
		this.PCLXINTnbr = PCLXINTnbr;
		this.PCLXHIGH = PCLXHIGH;
	}

	public PCDT createNewPCDT() {
		// The new entry is not put in the table. It reaches PCLXTABL only through addToPCLXTABL.
		return new PCDT();
	}

	public void addToPCLXTABL(String PCnbr, PCDT pcdt) {
		// A second entry with the same PC number replaces the first.
		PCLXTABL.put(PCnbr, pcdt);
	}

	// returns the entry of the PC number, or null.
	public PCDT getPCDT(String PCnbr) {
		return PCLXTABL.get(PCnbr);
	}

	public HashMap<String,PCDT> getPCLXTABL() {
		return PCLXTABL;
	}

	public long getPCLXSTCK() {
		return PCLXSTCK;
	}

	public APPCTB getPCLXNEXT() {
		return PCLXNEXT;
	}

	public void setPCLXNEXT(APPCTB PCLXNEXT) {
		this.PCLXNEXT = PCLXNEXT;
	}

}/* End class APPCTB */
