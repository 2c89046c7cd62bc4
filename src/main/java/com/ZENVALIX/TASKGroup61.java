/*
 * Turns one set of per-timer statistics from a DFHMNT61 object into two parallel lists of named
 * entries, one built around each timer's count and one around its elapsed value. buildList walks a
 * fixed sequence of timers and reads each timer's count and elapsed value. For every timer with a
 * positive count, it looks up a name through a DFH61DSC object and passes all three values to
 * addtolist. addtolist appends one entry to each list and adds to running totals held in fields.
 * Both lists are returned together in an outer list, with the count list first.
 */
package com.ZENVALIX;

import java.util.LinkedList;

public class TASKGroup61 {
	/**
	 * One entry per reported timer, built from its count and name, with the elapsed value attached
	 * as a boxed Long. Each buildList call creates a fresh list.
	 */
	private LinkedList<SortStringByInt> cntList ;
	/**
	 * Matches cntList entry for entry, with the same timers in the same order. Each entry is built
	 * from the elapsed value and name, with the count attached as a boxed Integer.
	 */
	private LinkedList<SortStringByLong> timeList ;
	/**
	 * Outer result holding cntList at index 0 and timeList at index 1. The element type is a raw
	 * LinkedList, so callers pick each inner list by position and cast it themselves.
	 */
	private LinkedList<LinkedList> allOfIt;
	/**
	 * Count of the timer that buildList is currently processing. addtolist reads it back, so it
	 * must be set before each addtolist call.
	 */
	private int cnt = 0;
	/**
	 * Running sum of every count passed to addtolist. buildList never assigns it, so the sum
	 * carries over across calls on the same instance.
	 */
	private int tot = 0;
	/**
	 * Running sum of every elapsed value passed to addtolist, kept the same way as tot.
	 */
	private long time = 0L;
	/**
	 * Elapsed value of the timer being processed. Inside addtolist, the parameter of the same name
	 * shadows this field.
	 */
	private long elps = 0L;

	/**
	 * Records one timer in both lists. For count 3 and elapsed 1500, cntList gains an entry of (3,
	 * name) carrying Long 1500, and timeList gains (1500, name) carrying Integer 3. tot rises by 3
	 * and time by 1500. No check on count is made here, because buildList filters out non-positive
	 * counts before calling.
	 */
	private void addtolist(String name, int count, long elps) { 
		// This is plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative value
		// without an error.
		tot = tot + count;
		time = time + elps;
		SortStringByInt tcnt = new SortStringByInt(count,name);
		// This elps is the parameter, boxed to Long, so the count entry also carries the timer's
		// elapsed value.
		tcnt.setObject((Object) elps);
		cntList.add(tcnt);
		SortStringByLong telps = new SortStringByLong(elps,name);
		// This reads the field this.cnt rather than the count parameter. The two agree only
		// because buildList stores the count in cnt just before calling.
		telps.setObject((Object)this.cnt);            // count of the current timer
		timeList.add(telps);
	}


	/**
	 * Builds fresh result lists from stats and uses dict only to turn each timer key into a name.
	 * stats and dict must be non-null, since methods are called on both. Entries appear in the
	 * fixed order of the blocks below and are not sorted here.
	 */
	public LinkedList<LinkedList> buildList(DFHMNT61 stats, DFH61DSC dict) {
		cntList = new LinkedList<SortStringByInt>();
		timeList = new LinkedList<SortStringByLong>();
		allOfIt = new LinkedList<LinkedList>();

		// Each block follows the same steps: store the timer's count and elapsed value in the
		// fields, then add the timer only if the count is positive.
		cnt = stats.getTMRDISTCNT();
		elps = stats.getTMRDISTELPS();
		// Timers with a count of zero or less are left out of both lists and both totals, even if
		// their elapsed value is nonzero. For example, count 0 with elapsed 250 changes nothing.
		if (cnt > 0) {
			// The key passed to getName is the getter name without the get prefix and the CNT or
			// ELPS suffix. A new timer needs its own block with the count getter, elapsed getter
			// and key all kept in step.
			String name = dict.getName("TMRDIST");
			addtolist(name, cnt, elps);
		}
		
		cnt = stats.getTMRCPUTCNT(); 
		elps = stats.getTMRCPUTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRCPUT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRQRDSPCNT(); 
		elps = stats.getTMRQRDSPELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRQRDSP");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRQRCPUCNT(); 
		elps = stats.getTMRQRCPUELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRQRCPU");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRQRDLYCNT(); 
		elps = stats.getTMRQRDLYELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRQRDLY");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMROTDLYCNT(); 
		elps = stats.getTMROTDLYELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMROTDLY");
			addtolist(name, cnt, elps);
		}
		
		cnt = stats.getTMRSUSTCNT(); 
		elps = stats.getTMRSUSTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRSUST");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRDWTCNT(); 
		elps = stats.getTMRDWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRDWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRGQDLYCNT(); 
		elps = stats.getTMRGQDLYELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRGQDLY");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRFDDLYCNT(); 
		elps = stats.getTMRFDDLYELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRFDDLY");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRFDTCLCNT(); 
		elps = stats.getTMRFDTCLELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRFDTCL");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRFDMXTCNT(); 
		elps = stats.getTMRFDMXTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRFDMXT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRLMDLYCNT(); 
		elps = stats.getTMRLMDLYELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRLMDLY");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRNQDLYCNT(); 
		elps = stats.getTMRNQDLYELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRNQDLY");
			addtolist(name, cnt, elps);
		}
	
		// The blocks run one after another with no early exit. A timer skipped by its count test
		// does not stop later timers from being checked.
		cnt = stats.getTMRRMITCNT(); 
		elps = stats.getTMRRMITELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRRMIT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRRMISCNT(); 
		elps = stats.getTMRRMISELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRRMIS");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRWTXWTCNT(); 
		elps = stats.getTMRWTXWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRWTXWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRWCEWTCNT(); 
		elps = stats.getTMRWCEWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRWCEWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRICDLYCNT();
		elps = stats.getTMRICDLYELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRICDLY");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRGVPWTCNT(); 
		elps = stats.getTMRGVPWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRGVPWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRRRSWTCNT();
		elps = stats.getTMRRRSWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRRRSWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRRQRWTCNT();
		elps = stats.getTMRRQRWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRRQRWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRRQPWTCNT();
		elps = stats.getTMRRQPWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRRQPWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRRTRWTCNT();
		elps = stats.getTMRRTRWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRRTRWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRCMDLYCNT();
		elps = stats.getTMRCMDLYELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRCMDLY");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRJVMTCNT();
		elps = stats.getTMRJVMTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRJVMT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRJVMSCNT();
		elps = stats.getTMRJVMSELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRJVMS");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRMSDSPCNT();
		elps = stats.getTMRMSDSPELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRMSDSP");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRMSCPUCNT();
		elps = stats.getTMRMSCPUELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRMSCPU");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRL8CPUCNT();
		elps = stats.getTMRL8CPUELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRL8CPU");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRS8CPUCNT();
		elps = stats.getTMRS8CPUELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRS8CPU");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRKY8DSCNT();
		elps = stats.getTMRKY8DSELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRKY8DS");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRKY8CPCNT();
		elps = stats.getTMRKY8CPELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRKY8CP");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRKY9DSCNT();
		elps = stats.getTMRKY9DSELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRKY9DS");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRKY9CPCNT();
		elps = stats.getTMRKY9CPELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRKY9CP");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRL9CPUCNT();
		elps = stats.getTMRL9CPUELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRL9CPU");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRDSMWTCNT();
		elps = stats.getTMRDSMWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRDSMWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRRODSPCNT();
		elps = stats.getTMRRODSPELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRRODSP");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRROCPUCNT();
		elps = stats.getTMRROCPUELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRROCPU");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRX8CPUCNT();
		elps = stats.getTMRX8CPUELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRX8CPU");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRX9CPUCNT();
		elps = stats.getTMRX9CPUELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRX9CPU");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRJVMITCNT();
		elps = stats.getTMRJVMITELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRJVMIT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRJVMRTCNT();
		elps = stats.getTMRJVMRTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRJVMRT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRDSCWTCNT();
		elps = stats.getTMRDSCWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRDSCWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRXTDLYCNT();
		elps = stats.getTMRXTDLYELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRXTDLY");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRSTDLYCNT();
		elps = stats.getTMRSTDLYELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRSTDLY");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRTTDLYCNT();
		elps = stats.getTMRTTDLYELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRTTDLY");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRPTPWTCNT();
		elps = stats.getTMRPTPWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRPTPWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRRODLYCNT();
		elps = stats.getTMRRODLYELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRRODLY");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRSODLYCNT();
		elps = stats.getTMRSODLYELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRSODLY");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRT8CPUCNT();
		elps = stats.getTMRT8CPUELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRT8CPU");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRJSTWTCNT();
		elps = stats.getTMRJSTWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRJSTWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRDSAWTCNT();
		elps = stats.getTMRDSAWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRDSAWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRONCPTCNT();
		elps = stats.getTMRONCPTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRONCPT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMROFCPTCNT();
		elps = stats.getTMROFCPTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMROFCPT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRASFWTCNT();
		elps = stats.getTMRASFWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRASFWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRASRWTCNT();
		elps = stats.getTMRASRWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRASRWT");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRURIOPCNT();
		elps = stats.getTMRURIOPELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRURIOP");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRURIRCCNT();
		elps = stats.getTMRURIRCELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRURIRC");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRURISNCNT();
		elps = stats.getTMRURISNELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRURISN");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRWSINVCNT();
		elps = stats.getTMRWSINVELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRWSINV");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRXSVPWCNT();
		elps = stats.getTMRXSVPWELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRXSVPW");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRXSVKECNT();
		elps = stats.getTMRXSVKEELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRXSVKE");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRXSVBACNT();
		elps = stats.getTMRXSVBAELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRXSVBA");
			addtolist(name, cnt, elps);
		}

		cnt = stats.getTMRXSVJWCNT();
		elps = stats.getTMRXSVJWELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRXSVJW");
			addtolist(name, cnt, elps);
		}

		// This is the last timer checked. Afterwards, cnt and elps hold this timer's values rather
		// than totals, whether or not it was added.
		cnt = stats.getTMRSMMWTCNT();
		elps = stats.getTMRSMMWTELPS(); 
		if (cnt > 0) {
			String name = dict.getName("TMRSMMWT");
			addtolist(name, cnt, elps);
		}
		
		// cntList goes in first and timeList second. Both have the same length and order, so index
		// i in one list refers to the same timer as index i in the other.
		allOfIt.add(cntList);
		allOfIt.add(timeList);

		// If every count is zero, the outer list still holds two empty lists. A later call assigns
		// new lists to the fields, so the lists returned here are not changed by that call.
		return allOfIt;
	}
}
