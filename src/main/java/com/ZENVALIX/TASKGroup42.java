/*
 * Turns one DFHMNT42 record into two parallel lists of named timers, one keyed by count and one
 * keyed by elapsed value, ready for a caller to sort by their Comparable keys. buildList creates
 * fresh lists, then hands each timer's key, count and elapsed value to addtolist. addtolist skips
 * timers with no count, resolves the display name through dfh42DSC and appends one entry to each
 * list. No sorting happens here: both lists keep call order. The lists live in fields between
 * calls, so addtolist only works once buildList has created them.
 */
package com.ZENVALIX;

import java.util.LinkedList;

/**
 * Builds, from one DFHMNT42 record, the count list and the elapsed list of every timer with a
 * positive count, for the same timers and in the same order as TASKGroup51 to TASKGroup53.
 */
public class TASKGroup42 {

	/**
	 * Entries keyed by each timer's count; filled only inside buildList and replaced on its next
	 * call.
	 */
	private LinkedList<SortStringByInt> cntList;

	/**
	 * Entries keyed by each timer's elapsed value, at the same positions and with the same names
	 * as cntList.
	 */
	private LinkedList<SortStringByLong> timeList;

	/**
	 * The holder that buildList returns; each call makes a new one, so a list already handed out
	 * keeps its entries.
	 */
	private LinkedList<LinkedList> allOfIt;

	/**
	 * Adds one timer to both lists when its count is positive; each entry carries the other
	 * value as its object.
	 */
	private void addtolist(DFH42DSC dfh42DSC, String key, int cnt, long elps) {
		// A zero or negative count drops the timer from both lists together, so the two lists
		// always have equal length; for example, a count of 0 with an elapsed value of 200 adds
		// nothing.
		if (cnt > 0) {
			// The name is looked up once and shared by both entries, so each name pairs the same
			// count with the same elapsed value.
			String name = dfh42DSC.getName(key);
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			// The long is boxed to a Long here and the int below to an Integer, so a caller
			// reading getObject must cast to the matching wrapper; a count of 3 with elapsed 1500
			// gives a count entry (3, payload 1500L) and an elapsed entry (1500, payload 3).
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
	public LinkedList<LinkedList> buildList(DFHMNT42 dfhmnt42, DFH42DSC dfh42DSC) {
		// All three lists are recreated on each call, so entries from an earlier record never
		// carry into this one.
		this.cntList = new LinkedList();
		this.timeList = new LinkedList();
		this.allOfIt = new LinkedList();

		// The order of these calls sets the order of entries in both lists before any sort; keep
		// it matched to the other groups when a timer is added or moved.
		addtolist(dfh42DSC, "TMRDIST", dfhmnt42.getTMRDISTCNT(), dfhmnt42.getTMRDISTELPS());
		addtolist(dfh42DSC, "TMRCPUT", dfhmnt42.getTMRCPUTCNT(), dfhmnt42.getTMRCPUTELPS());
		addtolist(dfh42DSC, "TMRQRDSP", dfhmnt42.getTMRQRDSPCNT(), dfhmnt42.getTMRQRDSPELPS());
		addtolist(dfh42DSC, "TMRQRCPU", dfhmnt42.getTMRQRCPUCNT(), dfhmnt42.getTMRQRCPUELPS());
		addtolist(dfh42DSC, "TMRQRDLY", dfhmnt42.getTMRQRDLYCNT(), dfhmnt42.getTMRQRDLYELPS());
		addtolist(dfh42DSC, "TMROTDLY", dfhmnt42.getTMROTDLYCNT(), dfhmnt42.getTMROTDLYELPS());
		addtolist(dfh42DSC, "TMRSUST", dfhmnt42.getTMRSUSTCNT(), dfhmnt42.getTMRSUSTELPS());
		addtolist(dfh42DSC, "TMRDWT", dfhmnt42.getTMRDWTCNT(), dfhmnt42.getTMRDWTELPS());
		addtolist(dfh42DSC, "TMRGQDLY", dfhmnt42.getTMRGQDLYCNT(), dfhmnt42.getTMRGQDLYELPS());
		addtolist(dfh42DSC, "TMRFDDLY", dfhmnt42.getTMRFDDLYCNT(), dfhmnt42.getTMRFDDLYELPS());
		addtolist(dfh42DSC, "TMRFDTCL", dfhmnt42.getTMRFDTCLCNT(), dfhmnt42.getTMRFDTCLELPS());
		addtolist(dfh42DSC, "TMRFDMXT", dfhmnt42.getTMRFDMXTCNT(), dfhmnt42.getTMRFDMXTELPS());
		addtolist(dfh42DSC, "TMRLMDLY", dfhmnt42.getTMRLMDLYCNT(), dfhmnt42.getTMRLMDLYELPS());
		addtolist(dfh42DSC, "TMRNQDLY", dfhmnt42.getTMRNQDLYCNT(), dfhmnt42.getTMRNQDLYELPS());
		addtolist(dfh42DSC, "TMRRMIT", dfhmnt42.getTMRRMITCNT(), dfhmnt42.getTMRRMITELPS());
		addtolist(dfh42DSC, "TMRRMIS", dfhmnt42.getTMRRMISCNT(), dfhmnt42.getTMRRMISELPS());
		addtolist(dfh42DSC, "TMRWTXWT", dfhmnt42.getTMRWTXWTCNT(), dfhmnt42.getTMRWTXWTELPS());
		addtolist(dfh42DSC, "TMRWCEWT", dfhmnt42.getTMRWCEWTCNT(), dfhmnt42.getTMRWCEWTELPS());
		addtolist(dfh42DSC, "TMRICDLY", dfhmnt42.getTMRICDLYCNT(), dfhmnt42.getTMRICDLYELPS());
		addtolist(dfh42DSC, "TMRGVPWT", dfhmnt42.getTMRGVPWTCNT(), dfhmnt42.getTMRGVPWTELPS());
		addtolist(dfh42DSC, "TMRRRSWT", dfhmnt42.getTMRRRSWTCNT(), dfhmnt42.getTMRRRSWTELPS());
		addtolist(dfh42DSC, "TMRRQRWT", dfhmnt42.getTMRRQRWTCNT(), dfhmnt42.getTMRRQRWTELPS());
		addtolist(dfh42DSC, "TMRRQPWT", dfhmnt42.getTMRRQPWTCNT(), dfhmnt42.getTMRRQPWTELPS());
		addtolist(dfh42DSC, "TMRRTRWT", dfhmnt42.getTMRRTRWTCNT(), dfhmnt42.getTMRRTRWTELPS());
		addtolist(dfh42DSC, "TMRCMDLY", dfhmnt42.getTMRCMDLYCNT(), dfhmnt42.getTMRCMDLYELPS());
		addtolist(dfh42DSC, "TMRJVMT", dfhmnt42.getTMRJVMTCNT(), dfhmnt42.getTMRJVMTELPS());
		addtolist(dfh42DSC, "TMRJVMS", dfhmnt42.getTMRJVMSCNT(), dfhmnt42.getTMRJVMSELPS());
		addtolist(dfh42DSC, "TMRMSDSP", dfhmnt42.getTMRMSDSPCNT(), dfhmnt42.getTMRMSDSPELPS());
		addtolist(dfh42DSC, "TMRMSCPU", dfhmnt42.getTMRMSCPUCNT(), dfhmnt42.getTMRMSCPUELPS());
		addtolist(dfh42DSC, "TMRL8CPU", dfhmnt42.getTMRL8CPUCNT(), dfhmnt42.getTMRL8CPUELPS());
		addtolist(dfh42DSC, "TMRS8CPU", dfhmnt42.getTMRS8CPUCNT(), dfhmnt42.getTMRS8CPUELPS());
		addtolist(dfh42DSC, "TMRKY8DS", dfhmnt42.getTMRKY8DSCNT(), dfhmnt42.getTMRKY8DSELPS());
		addtolist(dfh42DSC, "TMRKY8CP", dfhmnt42.getTMRKY8CPCNT(), dfhmnt42.getTMRKY8CPELPS());
		addtolist(dfh42DSC, "TMRKY9DS", dfhmnt42.getTMRKY9DSCNT(), dfhmnt42.getTMRKY9DSELPS());
		addtolist(dfh42DSC, "TMRKY9CP", dfhmnt42.getTMRKY9CPCNT(), dfhmnt42.getTMRKY9CPELPS());
		addtolist(dfh42DSC, "TMRL9CPU", dfhmnt42.getTMRL9CPUCNT(), dfhmnt42.getTMRL9CPUELPS());
		addtolist(dfh42DSC, "TMRDSMWT", dfhmnt42.getTMRDSMWTCNT(), dfhmnt42.getTMRDSMWTELPS());
		addtolist(dfh42DSC, "TMRRODSP", dfhmnt42.getTMRRODSPCNT(), dfhmnt42.getTMRRODSPELPS());
		addtolist(dfh42DSC, "TMRROCPU", dfhmnt42.getTMRROCPUCNT(), dfhmnt42.getTMRROCPUELPS());
		addtolist(dfh42DSC, "TMRX8CPU", dfhmnt42.getTMRX8CPUCNT(), dfhmnt42.getTMRX8CPUELPS());
		addtolist(dfh42DSC, "TMRX9CPU", dfhmnt42.getTMRX9CPUCNT(), dfhmnt42.getTMRX9CPUELPS());
		addtolist(dfh42DSC, "TMRJVMIT", dfhmnt42.getTMRJVMITCNT(), dfhmnt42.getTMRJVMITELPS());
		addtolist(dfh42DSC, "TMRJVMRT", dfhmnt42.getTMRJVMRTCNT(), dfhmnt42.getTMRJVMRTELPS());
		addtolist(dfh42DSC, "TMRDSCWT", dfhmnt42.getTMRDSCWTCNT(), dfhmnt42.getTMRDSCWTELPS());
		addtolist(dfh42DSC, "TMRXTDLY", dfhmnt42.getTMRXTDLYCNT(), dfhmnt42.getTMRXTDLYELPS());
		addtolist(dfh42DSC, "TMRSTDLY", dfhmnt42.getTMRSTDLYCNT(), dfhmnt42.getTMRSTDLYELPS());
		addtolist(dfh42DSC, "TMRTTDLY", dfhmnt42.getTMRTTDLYCNT(), dfhmnt42.getTMRTTDLYELPS());
		addtolist(dfh42DSC, "TMRPTPWT", dfhmnt42.getTMRPTPWTCNT(), dfhmnt42.getTMRPTPWTELPS());
		addtolist(dfh42DSC, "TMRRODLY", dfhmnt42.getTMRRODLYCNT(), dfhmnt42.getTMRRODLYELPS());
		addtolist(dfh42DSC, "TMRSODLY", dfhmnt42.getTMRSODLYCNT(), dfhmnt42.getTMRSODLYELPS());
		addtolist(dfh42DSC, "TMRT8CPU", dfhmnt42.getTMRT8CPUCNT(), dfhmnt42.getTMRT8CPUELPS());
		addtolist(dfh42DSC, "TMRJSTWT", dfhmnt42.getTMRJSTWTCNT(), dfhmnt42.getTMRJSTWTELPS());
		addtolist(dfh42DSC, "TMRONCPT", dfhmnt42.getTMRONCPTCNT(), dfhmnt42.getTMRONCPTELPS());
		// The last timer; a timer left out of this sequence never appears in either list, whatever
		// its values in the record.
		addtolist(dfh42DSC, "TMROFCPT", dfhmnt42.getTMROFCPTCNT(), dfhmnt42.getTMROFCPTELPS());

		// The count list goes in first and the elapsed list second; callers pick them by position,
		// not by type.
		this.allOfIt.add(this.cntList);
		this.allOfIt.add(this.timeList);
		return allOfIt;
	}
}
