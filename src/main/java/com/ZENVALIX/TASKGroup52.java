/*
 * Turns one DFHMNT52 record into two parallel lists of named timers, one keyed by count and one
 * keyed by elapsed value, for a caller to sort through their Comparable keys. buildList creates
 * fresh lists, then passes each timer's key, count and elapsed value to addtolist. addtolist skips
 * timers with no count, resolves the display name through dfh52DSC and appends one entry to each
 * list. Nothing is sorted here; both lists keep call order. The lists are held in fields between
 * calls, so addtolist only works after buildList has created them.
 */
package com.ZENVALIX;

import java.util.LinkedList;

/**
 * Builds, from one DFHMNT52 record, the count list and the elapsed list of every timer with a
 * positive count, for the same timers and in the same order as TASKGroup51 and TASKGroup53.
 */
public class TASKGroup52 {

	/**
	 * Entries keyed by each timer's count; built during buildList and replaced when it runs again.
	 */
	private LinkedList<SortStringByInt> cntList;

	/**
	 * Entries keyed by each timer's elapsed value, matching cntList position for position and name
	 * for name.
	 */
	private LinkedList<SortStringByLong> timeList;

	/**
	 * The returned holder; a new one is made per call, so lists returned earlier are left as they
	 * were.
	 */
	private LinkedList<LinkedList> allOfIt;

	/**
	 * Adds one timer to both lists when its count is positive; each entry carries the other
	 * value as its object.
	 */
	private void addtolist(DFH52DSC dfh52DSC, String key, int cnt, long elps) {
		// Both entries are skipped together when the count is zero or negative, keeping the lists
		// the same length; a count of 0 with elapsed 750 leaves both lists unchanged.
		if (cnt > 0) {
			// One lookup serves both entries, so the same name ties a count to its own elapsed
			// value.
			String name = dfh52DSC.getName(key);
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			// The elapsed value is stored as a boxed Long and the count below as a boxed Integer;
			// with count 5 and elapsed 900 the count entry is (5, payload 900L) and the elapsed
			// entry is (900, payload 5).
			sortStringByInt.setObject(elps);
			cntList.add(sortStringByInt);
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			sortStringByLong.setObject(cnt);
			timeList.add(sortStringByLong);
		}
	}

	/**
	 * Returns a two-element list: index 0 is the count list and index 1 is the elapsed list.
	 */
	public LinkedList<LinkedList> buildList(DFHMNT52 dfhmnt52, DFH52DSC dfh52DSC) {
		// Fresh lists on every call stop entries of a previous record from mixing with this one.
		this.cntList = new LinkedList();
		this.timeList = new LinkedList();
		this.allOfIt = new LinkedList();

		// These calls fix the order of entries in both lists before sorting; keep them in step
		// with the other groups when a timer changes.
		addtolist(dfh52DSC, "TMRDIST", dfhmnt52.getTMRDISTCNT(), dfhmnt52.getTMRDISTELPS());
		addtolist(dfh52DSC, "TMRCPUT", dfhmnt52.getTMRCPUTCNT(), dfhmnt52.getTMRCPUTELPS());
		addtolist(dfh52DSC, "TMRQRDSP", dfhmnt52.getTMRQRDSPCNT(), dfhmnt52.getTMRQRDSPELPS());
		addtolist(dfh52DSC, "TMRQRCPU", dfhmnt52.getTMRQRCPUCNT(), dfhmnt52.getTMRQRCPUELPS());
		addtolist(dfh52DSC, "TMRQRDLY", dfhmnt52.getTMRQRDLYCNT(), dfhmnt52.getTMRQRDLYELPS());
		addtolist(dfh52DSC, "TMROTDLY", dfhmnt52.getTMROTDLYCNT(), dfhmnt52.getTMROTDLYELPS());
		addtolist(dfh52DSC, "TMRSUST", dfhmnt52.getTMRSUSTCNT(), dfhmnt52.getTMRSUSTELPS());
		addtolist(dfh52DSC, "TMRDWT", dfhmnt52.getTMRDWTCNT(), dfhmnt52.getTMRDWTELPS());
		addtolist(dfh52DSC, "TMRGQDLY", dfhmnt52.getTMRGQDLYCNT(), dfhmnt52.getTMRGQDLYELPS());
		addtolist(dfh52DSC, "TMRFDDLY", dfhmnt52.getTMRFDDLYCNT(), dfhmnt52.getTMRFDDLYELPS());
		addtolist(dfh52DSC, "TMRFDTCL", dfhmnt52.getTMRFDTCLCNT(), dfhmnt52.getTMRFDTCLELPS());
		addtolist(dfh52DSC, "TMRFDMXT", dfhmnt52.getTMRFDMXTCNT(), dfhmnt52.getTMRFDMXTELPS());
		addtolist(dfh52DSC, "TMRLMDLY", dfhmnt52.getTMRLMDLYCNT(), dfhmnt52.getTMRLMDLYELPS());
		addtolist(dfh52DSC, "TMRNQDLY", dfhmnt52.getTMRNQDLYCNT(), dfhmnt52.getTMRNQDLYELPS());
		addtolist(dfh52DSC, "TMRRMIT", dfhmnt52.getTMRRMITCNT(), dfhmnt52.getTMRRMITELPS());
		addtolist(dfh52DSC, "TMRRMIS", dfhmnt52.getTMRRMISCNT(), dfhmnt52.getTMRRMISELPS());
		addtolist(dfh52DSC, "TMRWTXWT", dfhmnt52.getTMRWTXWTCNT(), dfhmnt52.getTMRWTXWTELPS());
		addtolist(dfh52DSC, "TMRWCEWT", dfhmnt52.getTMRWCEWTCNT(), dfhmnt52.getTMRWCEWTELPS());
		addtolist(dfh52DSC, "TMRICDLY", dfhmnt52.getTMRICDLYCNT(), dfhmnt52.getTMRICDLYELPS());
		addtolist(dfh52DSC, "TMRGVPWT", dfhmnt52.getTMRGVPWTCNT(), dfhmnt52.getTMRGVPWTELPS());
		addtolist(dfh52DSC, "TMRRRSWT", dfhmnt52.getTMRRRSWTCNT(), dfhmnt52.getTMRRRSWTELPS());
		addtolist(dfh52DSC, "TMRRQRWT", dfhmnt52.getTMRRQRWTCNT(), dfhmnt52.getTMRRQRWTELPS());
		addtolist(dfh52DSC, "TMRRQPWT", dfhmnt52.getTMRRQPWTCNT(), dfhmnt52.getTMRRQPWTELPS());
		addtolist(dfh52DSC, "TMRRTRWT", dfhmnt52.getTMRRTRWTCNT(), dfhmnt52.getTMRRTRWTELPS());
		addtolist(dfh52DSC, "TMRCMDLY", dfhmnt52.getTMRCMDLYCNT(), dfhmnt52.getTMRCMDLYELPS());
		addtolist(dfh52DSC, "TMRJVMT", dfhmnt52.getTMRJVMTCNT(), dfhmnt52.getTMRJVMTELPS());
		addtolist(dfh52DSC, "TMRJVMS", dfhmnt52.getTMRJVMSCNT(), dfhmnt52.getTMRJVMSELPS());
		addtolist(dfh52DSC, "TMRMSDSP", dfhmnt52.getTMRMSDSPCNT(), dfhmnt52.getTMRMSDSPELPS());
		addtolist(dfh52DSC, "TMRMSCPU", dfhmnt52.getTMRMSCPUCNT(), dfhmnt52.getTMRMSCPUELPS());
		addtolist(dfh52DSC, "TMRL8CPU", dfhmnt52.getTMRL8CPUCNT(), dfhmnt52.getTMRL8CPUELPS());
		addtolist(dfh52DSC, "TMRS8CPU", dfhmnt52.getTMRS8CPUCNT(), dfhmnt52.getTMRS8CPUELPS());
		addtolist(dfh52DSC, "TMRKY8DS", dfhmnt52.getTMRKY8DSCNT(), dfhmnt52.getTMRKY8DSELPS());
		addtolist(dfh52DSC, "TMRKY8CP", dfhmnt52.getTMRKY8CPCNT(), dfhmnt52.getTMRKY8CPELPS());
		addtolist(dfh52DSC, "TMRKY9DS", dfhmnt52.getTMRKY9DSCNT(), dfhmnt52.getTMRKY9DSELPS());
		addtolist(dfh52DSC, "TMRKY9CP", dfhmnt52.getTMRKY9CPCNT(), dfhmnt52.getTMRKY9CPELPS());
		addtolist(dfh52DSC, "TMRL9CPU", dfhmnt52.getTMRL9CPUCNT(), dfhmnt52.getTMRL9CPUELPS());
		addtolist(dfh52DSC, "TMRDSMWT", dfhmnt52.getTMRDSMWTCNT(), dfhmnt52.getTMRDSMWTELPS());
		addtolist(dfh52DSC, "TMRRODSP", dfhmnt52.getTMRRODSPCNT(), dfhmnt52.getTMRRODSPELPS());
		addtolist(dfh52DSC, "TMRROCPU", dfhmnt52.getTMRROCPUCNT(), dfhmnt52.getTMRROCPUELPS());
		addtolist(dfh52DSC, "TMRX8CPU", dfhmnt52.getTMRX8CPUCNT(), dfhmnt52.getTMRX8CPUELPS());
		addtolist(dfh52DSC, "TMRX9CPU", dfhmnt52.getTMRX9CPUCNT(), dfhmnt52.getTMRX9CPUELPS());
		addtolist(dfh52DSC, "TMRJVMIT", dfhmnt52.getTMRJVMITCNT(), dfhmnt52.getTMRJVMITELPS());
		addtolist(dfh52DSC, "TMRJVMRT", dfhmnt52.getTMRJVMRTCNT(), dfhmnt52.getTMRJVMRTELPS());
		addtolist(dfh52DSC, "TMRDSCWT", dfhmnt52.getTMRDSCWTCNT(), dfhmnt52.getTMRDSCWTELPS());
		addtolist(dfh52DSC, "TMRXTDLY", dfhmnt52.getTMRXTDLYCNT(), dfhmnt52.getTMRXTDLYELPS());
		addtolist(dfh52DSC, "TMRSTDLY", dfhmnt52.getTMRSTDLYCNT(), dfhmnt52.getTMRSTDLYELPS());
		addtolist(dfh52DSC, "TMRTTDLY", dfhmnt52.getTMRTTDLYCNT(), dfhmnt52.getTMRTTDLYELPS());
		addtolist(dfh52DSC, "TMRPTPWT", dfhmnt52.getTMRPTPWTCNT(), dfhmnt52.getTMRPTPWTELPS());
		addtolist(dfh52DSC, "TMRRODLY", dfhmnt52.getTMRRODLYCNT(), dfhmnt52.getTMRRODLYELPS());
		addtolist(dfh52DSC, "TMRSODLY", dfhmnt52.getTMRSODLYCNT(), dfhmnt52.getTMRSODLYELPS());
		addtolist(dfh52DSC, "TMRT8CPU", dfhmnt52.getTMRT8CPUCNT(), dfhmnt52.getTMRT8CPUELPS());
		addtolist(dfh52DSC, "TMRJSTWT", dfhmnt52.getTMRJSTWTCNT(), dfhmnt52.getTMRJSTWTELPS());
		addtolist(dfh52DSC, "TMRONCPT", dfhmnt52.getTMRONCPTCNT(), dfhmnt52.getTMRONCPTELPS());
		// Final timer in the sequence; a timer not called here is absent from both lists even when
		// the record holds values for it.
		addtolist(dfh52DSC, "TMROFCPT", dfhmnt52.getTMROFCPTCNT(), dfhmnt52.getTMROFCPTELPS());

		// Index 0 holds the count list and index 1 the elapsed list; callers rely on this
		// position.
		this.allOfIt.add(this.cntList);
		this.allOfIt.add(this.timeList);
		return allOfIt;
	}
}
