/*
 * Extends the DFHMNT61 monitor record with the fields only CICS 4.2 reports, each written once by
 * its setter, and merges one record into another through rollupDFH42, which rolls up the inherited
 * fields with rollupDFH61 and then adds the 4.2 counters. The major record mjr accumulates; the
 * minor record mnr is only read.
 */
package com.ZENVALIX;

/*
 * CICS 4.2 monitor record: the DFHMNT61 fields plus those only CICS 4.2 reports.
 */
public class DFHMNT42 extends DFHMNT61 {

	/**
	 * The only non-numeric 4.2 field; rollupDFH42 never touches it, so the major record keeps its
	 * own value.
	 */
	private String TMRCBRNM;
	private int TMREJBAC;
	private int TMREJBPC;
	private int TMREJBCC;
	private int TMREJBRC;
	private int TMREJMCT;
	private int TMREJBTC;
	private int TMRJ8CPUCNT;
	private long TMRJ8CPUELPS;
	private int TMRJ9CPUCNT;
	private long TMRJ9CPUELPS;
	private int TMRJTDLYCNT;
	private long TMRJTDLYELPS;
	private int TMRDB2WTCNT;
	private long TMRDB2WTELPS;
	private int TMRMLCTMCNT;
	private long TMRMLCTMELPS;

	public void setTMRCBRNM(String TMRCBRNM) {
		this.TMRCBRNM = TMRCBRNM;
	}

	public void setTMREJBAC(int TMREJBAC) {
		this.TMREJBAC = TMREJBAC;
	}

	public void setTMREJBPC(int TMREJBPC) {
		this.TMREJBPC = TMREJBPC;
	}

	public void setTMREJBCC(int TMREJBCC) {
		this.TMREJBCC = TMREJBCC;
	}

	public void setTMREJBRC(int TMREJBRC) {
		this.TMREJBRC = TMREJBRC;
	}

	public void setTMREJMCT(int TMREJMCT) {
		this.TMREJMCT = TMREJMCT;
	}

	public void setTMREJBTC(int TMREJBTC) {
		this.TMREJBTC = TMREJBTC;
	}

	public void setTMRJ8CPUCNT(int TMRJ8CPUCNT) {
		this.TMRJ8CPUCNT = TMRJ8CPUCNT;
	}

	public void setTMRJ8CPUELPS(long TMRJ8CPUELPS) {
		this.TMRJ8CPUELPS = TMRJ8CPUELPS;
	}

	public void setTMRJ9CPUCNT(int TMRJ9CPUCNT) {
		this.TMRJ9CPUCNT = TMRJ9CPUCNT;
	}

	public void setTMRJ9CPUELPS(long TMRJ9CPUELPS) {
		this.TMRJ9CPUELPS = TMRJ9CPUELPS;
	}

	public void setTMRJTDLYCNT(int TMRJTDLYCNT) {
		this.TMRJTDLYCNT = TMRJTDLYCNT;
	}

	public void setTMRJTDLYELPS(long TMRJTDLYELPS) {
		this.TMRJTDLYELPS = TMRJTDLYELPS;
	}

	public void setTMRDB2WTCNT(int TMRDB2WTCNT) {
		this.TMRDB2WTCNT = TMRDB2WTCNT;
	}

	public void setTMRDB2WTELPS(long TMRDB2WTELPS) {
		this.TMRDB2WTELPS = TMRDB2WTELPS;
	}

	public void setTMRMLCTMCNT(int TMRMLCTMCNT) {
		this.TMRMLCTMCNT = TMRMLCTMCNT;
	}

	public void setTMRMLCTMELPS(long TMRMLCTMELPS) {
		this.TMRMLCTMELPS = TMRMLCTMELPS;
	}

	// Adds the positive counters of mnr into mjr; each elapsed time goes along with its count.
	public void rollupDFH42(DFHMNT42 mjr, DFHMNT42 mnr) {
		// Inherited fields are merged first; DFHMNT51 through DFHMNT54 call only rollupDFH61, so a
		// change there reaches those versions too.
		rollupDFH61(mjr, mnr);
		// A zero or negative minor value is skipped: TMREJBAC 3 in mnr raises mjr by 3, while 0 or
		// -1 leaves it unchanged.
		if (mnr.TMREJBAC > 0) mjr.TMREJBAC += mnr.TMREJBAC;
		if (mnr.TMREJBPC > 0) mjr.TMREJBPC += mnr.TMREJBPC;
		if (mnr.TMREJBCC > 0) mjr.TMREJBCC += mnr.TMREJBCC;
		if (mnr.TMREJBRC > 0) mjr.TMREJBRC += mnr.TMREJBRC;
		if (mnr.TMREJMCT > 0) mjr.TMREJMCT += mnr.TMREJMCT;
		if (mnr.TMREJBTC > 0) mjr.TMREJBTC += mnr.TMREJBTC;
		// The elapsed time rides on its count: mnr with TMRJ8CPUCNT 0 and TMRJ8CPUELPS 500 adds
		// neither, so mjr never gains time without calls.
		if (mnr.TMRJ8CPUCNT > 0) {
			mjr.TMRJ8CPUCNT += mnr.TMRJ8CPUCNT;
			mjr.TMRJ8CPUELPS += mnr.TMRJ8CPUELPS;
		}
		if (mnr.TMRJ9CPUCNT > 0) {
			mjr.TMRJ9CPUCNT += mnr.TMRJ9CPUCNT;
			mjr.TMRJ9CPUELPS += mnr.TMRJ9CPUELPS;
		}
		if (mnr.TMRJTDLYCNT > 0) {
			mjr.TMRJTDLYCNT += mnr.TMRJTDLYCNT;
			mjr.TMRJTDLYELPS += mnr.TMRJTDLYELPS;
		}
		if (mnr.TMRDB2WTCNT > 0) {
			mjr.TMRDB2WTCNT += mnr.TMRDB2WTCNT;
			mjr.TMRDB2WTELPS += mnr.TMRDB2WTELPS;
		}
		if (mnr.TMRMLCTMCNT > 0) {
			mjr.TMRMLCTMCNT += mnr.TMRMLCTMCNT;
			mjr.TMRMLCTMELPS += mnr.TMRMLCTMELPS;
		}
	}
}
