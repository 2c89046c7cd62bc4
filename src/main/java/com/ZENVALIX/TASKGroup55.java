/*
 * Collects the timer readings of one DFHMNT55 record that have a count above zero into two
 * parallel lists of name/value entries, and returns both inside one outer list. buildList reads
 * each timer's count and elapsed pair from dfhmnt55 in a fixed order. It looks up a display name
 * from dfh55DSC and passes all three to addtolist. addtolist adds one SortStringByInt keyed by the
 * count and one SortStringByLong keyed by the elapsed value, each carrying the other number as its
 * attached object. The fields cnt and elps are scratch slots reused for every timer, while tot and
 * time are running sums kept across calls on the same instance.
 */
package com.ZENVALIX;

import java.util.LinkedList;

/**
 * Every buildList call overwrites the instance fields, so its results rely on one call finishing
 * before another begins on the same instance.
 */
public class TASKGroup55 {
	/**
	 * Entries keyed by each recorded timer's count, in the order buildList checks the timers; this
	 * is index 0 of the returned list.
	 */
	private LinkedList<SortStringByInt> cntList;
	/**
	 * Entries keyed by elapsed value, one per cntList entry and in the same order, so position i
	 * in both lists refers to the same timer; this is index 1 of the returned list.
	 */
	private LinkedList<SortStringByLong> timeList;
	/**
	 * Raw-typed outer list holding cntList then timeList; callers receive this object itself.
	 */
	private LinkedList<LinkedList> allOfIt;
	/**
	 * Count of the timer being examined; reassigned before each check and read again by addtolist
	 * when it attaches the count to the time entry.
	 */
	private int cnt = 0;
	/**
	 * Sum of every count passed to addtolist; buildList never clears it, so a second call on one
	 * instance adds onto the first call's total, and as an int it wraps negative past
	 * Integer.MAX_VALUE.
	 */
	private int tot = 0;
	/**
	 * Sum of every elapsed value passed to addtolist, kept across calls in the same way as tot.
	 */
	private long time = 0;
	/**
	 * Elapsed value of the timer being examined; inside addtolist the parameter of the same name
	 * hides this field.
	 */
	private long elps = 0;

	/**
	 * Records one timer in the sums and in both lists; for example, name X, count 3 and elps 500
	 * add 3 to tot and 500 to time, then append an int entry (3, X) carrying 500 and a long entry
	 * (500, X) carrying 3.
	 */
	private void addtolist(String name, int count, long elps) {
		tot = tot + count;
		time = time + elps;
		SortStringByInt n = new SortStringByInt(count,name);
		n.setObject(elps);
		cntList.add(n);
		SortStringByLong m = new SortStringByLong(elps,name);
		// Attaches the field cnt rather than the count parameter; each buildList block sets cnt to
		// the value it passes as count just before calling, so both hold the same number here.
		m.setObject(cnt);
		timeList.add(m);
	}

	/**
	 * Builds the two lists from one record and returns them as cntList followed by timeList. A
	 * count of zero or below drops the timer even when its elapsed value is non-zero. If no timer
	 * qualifies, both inner lists are empty, but the outer list still has two elements.
	 */
	public LinkedList<LinkedList> buildList(DFHMNT55 dfhmnt55,
			DFH55DSC dfh55DSC) {
		// Fresh lists on each call keep entries from an earlier record out; an outer list returned
		// earlier still points at the old inner lists.
		cntList = new LinkedList<SortStringByInt>();
		timeList = new LinkedList<SortStringByLong>();
		allOfIt = new LinkedList<LinkedList>();
		// Every timer with a non-zero count goes into both the count list and the time list
		cnt = dfhmnt55.getTMRDISTCNT();
		elps = dfhmnt55.getTMRDISTELPS();
		if (cnt > 0 ) {
			// Each block uses the same prefix for its two getters and its getName key, so adding a
			// timer means one more block of this shape.
			String name = dfh55DSC.getName("TMRDIST");
			addtolist(name, cnt, elps);
		}
		// Example on a fresh instance: if TMRDIST had count 2 and elapsed 40 and this timer has
		// count 0, only TMRDIST is recorded so far, with tot at 2 and time at 40.
		cnt = dfhmnt55.getTMRCPUTCNT();
		elps = dfhmnt55.getTMRCPUTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRCPUT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRQRDSPCNT();
		elps = dfhmnt55.getTMRQRDSPELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRQRDSP");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRQRCPUCNT();
		elps = dfhmnt55.getTMRQRCPUELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRQRCPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRQRDLYCNT();
		elps = dfhmnt55.getTMRQRDLYELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRQRDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMROTDLYCNT();
		elps = dfhmnt55.getTMROTDLYELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMROTDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRSUSTCNT();
		elps = dfhmnt55.getTMRSUSTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRSUST");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRDWTCNT();
		elps = dfhmnt55.getTMRDWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRDWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRGQDLYCNT();
		elps = dfhmnt55.getTMRGQDLYELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRGQDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRFDDLYCNT();
		elps = dfhmnt55.getTMRFDDLYELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRFDDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRFDTCLCNT();
		elps = dfhmnt55.getTMRFDTCLELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRFDTCL");
			addtolist(name, cnt, elps);
		}
		// The blocks do not depend on each other; their order only fixes where entries land in
		// both lists, and nothing in this method sorts them.
		cnt = dfhmnt55.getTMRFDMXTCNT();
		elps = dfhmnt55.getTMRFDMXTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRFDMXT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRLMDLYCNT();
		elps = dfhmnt55.getTMRLMDLYELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRLMDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRNQDLYCNT();
		elps = dfhmnt55.getTMRNQDLYELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRNQDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRRMITCNT();
		elps = dfhmnt55.getTMRRMITELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRRMIT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRRMISCNT();
		elps = dfhmnt55.getTMRRMISELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRRMIS");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRWTXWTCNT();
		elps = dfhmnt55.getTMRWTXWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRWTXWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRWCEWTCNT();
		elps = dfhmnt55.getTMRWCEWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRWCEWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRICDLYCNT();
		elps = dfhmnt55.getTMRICDLYELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRICDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRGVPWTCNT();
		elps = dfhmnt55.getTMRGVPWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRGVPWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRRRSWTCNT();
		elps = dfhmnt55.getTMRRRSWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRRRSWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRRQRWTCNT();
		elps = dfhmnt55.getTMRRQRWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRRQRWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRRQPWTCNT();
		elps = dfhmnt55.getTMRRQPWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRRQPWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRRTRWTCNT();
		elps = dfhmnt55.getTMRRTRWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRRTRWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRCMDLYCNT();
		elps = dfhmnt55.getTMRCMDLYELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRCMDLY");
			addtolist(name, cnt, elps);
		}
		// cnt and elps still hold the previous timer's values until these two reads replace them,
		// which is why each block reads both before testing cnt.
		cnt = dfhmnt55.getTMRJVMTCNT();
		elps = dfhmnt55.getTMRJVMTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRJVMT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRJVMSCNT();
		elps = dfhmnt55.getTMRJVMSELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRJVMS");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRMSDSPCNT();
		elps = dfhmnt55.getTMRMSDSPELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRMSDSP");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRMSCPUCNT();
		elps = dfhmnt55.getTMRMSCPUELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRMSCPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRL8CPUCNT();
		elps = dfhmnt55.getTMRL8CPUELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRL8CPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRS8CPUCNT();
		elps = dfhmnt55.getTMRS8CPUELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRS8CPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRKY8DSCNT();
		elps = dfhmnt55.getTMRKY8DSELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRKY8DS");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRKY8CPCNT();
		elps = dfhmnt55.getTMRKY8CPELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRKY8CP");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRKY9DSCNT();
		elps = dfhmnt55.getTMRKY9DSELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRKY9DS");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRKY9CPCNT();
		elps = dfhmnt55.getTMRKY9CPELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRKY9CP");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRL9CPUCNT();
		elps = dfhmnt55.getTMRL9CPUELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRL9CPU");
			addtolist(name, cnt, elps);
		}
		// A timer with a positive count but zero elapsed value is still added, giving a time entry
		// keyed by 0.
		cnt = dfhmnt55.getTMRDSMWTCNT();
		elps = dfhmnt55.getTMRDSMWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRDSMWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRRODSPCNT();
		elps = dfhmnt55.getTMRRODSPELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRRODSP");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRROCPUCNT();
		elps = dfhmnt55.getTMRROCPUELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRROCPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRX8CPUCNT();
		elps = dfhmnt55.getTMRX8CPUELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRX8CPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRX9CPUCNT();
		elps = dfhmnt55.getTMRX9CPUELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRX9CPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRJVMITCNT();
		elps = dfhmnt55.getTMRJVMITELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRJVMIT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRJVMRTCNT();
		elps = dfhmnt55.getTMRJVMRTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRJVMRT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRDSCWTCNT();
		elps = dfhmnt55.getTMRDSCWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRDSCWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRXTDLYCNT();
		elps = dfhmnt55.getTMRXTDLYELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRXTDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRSTDLYCNT();
		elps = dfhmnt55.getTMRSTDLYELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRSTDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRTTDLYCNT();
		elps = dfhmnt55.getTMRTTDLYELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRTTDLY");
			addtolist(name, cnt, elps);
		}
		// Negative counts fail the test below in the same way as zero, so they never reach tot.
		cnt = dfhmnt55.getTMRPTPWTCNT();
		elps = dfhmnt55.getTMRPTPWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRPTPWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRRODLYCNT();
		elps = dfhmnt55.getTMRRODLYELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRRODLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRSODLYCNT();
		elps = dfhmnt55.getTMRSODLYELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRSODLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRT8CPUCNT();
		elps = dfhmnt55.getTMRT8CPUELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRT8CPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRJSTWTCNT();
		elps = dfhmnt55.getTMRJSTWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRJSTWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRDSAWTCNT();
		elps = dfhmnt55.getTMRDSAWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRDSAWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRONCPTCNT();
		elps = dfhmnt55.getTMRONCPTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRONCPT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMROFCPTCNT();
		elps = dfhmnt55.getTMROFCPTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMROFCPT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRASFWTCNT();
		elps = dfhmnt55.getTMRASFWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRASFWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRASRWTCNT();
		elps = dfhmnt55.getTMRASRWTELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRASRWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRURIOPCNT();
		elps = dfhmnt55.getTMRURIOPELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRURIOP");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRURIRCCNT();
		elps = dfhmnt55.getTMRURIRCELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRURIRC");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt55.getTMRURISNCNT();
		elps = dfhmnt55.getTMRURISNELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRURISN");
			addtolist(name, cnt, elps);
		}
		// Last timer checked; an entry added here sits at the tail of both lists.
		cnt = dfhmnt55.getTMRWSINVCNT();
		elps = dfhmnt55.getTMRWSINVELPS();
		if (cnt > 0 ) {
			String name = dfh55DSC.getName("TMRWSINV");
			addtolist(name, cnt, elps);
		}

		// The add order fixes the positions, with count-keyed entries at index 0 and time-keyed
		// entries at index 1, so swapping these lines changes what a positional read returns.
		allOfIt.add(cntList);
		allOfIt.add(timeList);
		// The next buildList call assigns a new outer list to the field and leaves this returned
		// object unchanged.
		return allOfIt;
	}
}
