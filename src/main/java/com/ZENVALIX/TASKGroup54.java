/*
 * Turns one record's timer fields into two lists of named entries and returns them together. For
 * each timer, buildList reads a count and an elapsed value from the DFHMNT54 record and skips the
 * timer unless the count is positive. For an included timer it looks up a display name in DFH54DSC
 * and hands all three values to addtolist. addtolist appends one entry to each list, so position i
 * in both lists always describes the same timer. The fields cnt and elps are scratch state that
 * each timer block overwrites before testing.
 */
package com.ZENVALIX;

import java.util.LinkedList;

public class TASKGroup54
{
	/**
	 * Entries keyed by a timer's count, each carrying that timer's elapsed value as its attached
	 * object; filled in the order the timers are checked, not sorted here.
	 */
	private LinkedList<SortStringByInt> cntList;
	/**
	 * Entries keyed by a timer's elapsed value, each carrying its count as the attached object;
	 * built alongside cntList, one entry for one entry.
	 */
	private LinkedList<SortStringByLong> timeList;
	/**
	 * Outer list returned by buildList; it holds exactly two elements, cntList then timeList.
	 */
	private LinkedList<LinkedList> allOfIt;
	/**
	 * Count of the timer pair buildList is examining; addtolist's parameter of the same name
	 * shadows this field inside that method.
	 */
	private int cnt=0;
	private int tot=0;

	private long time=0;
	/**
	 * Elapsed value of the timer pair being examined, paired with cnt; also shadowed by the
	 * addtolist parameter.
	 */
	private long elps=0;

	/**
	 * Adds one timer to both lists in a fixed order, so the two lists stay the same length and
	 * index-aligned. Each entry pairs one value as the key with the name and attaches the other
	 * value through setObject.
	 */
	private void addtolist(String name, int cnt, long elps) {
			tot = tot + cnt;
			time = time + elps;
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			sortStringByInt.setObject(elps);
			// The count-keyed entry goes in first; timeList receives its twin below, so both lists
			// grow by exactly one per call.
			cntList.add(sortStringByInt);
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			sortStringByLong.setObject(cnt);
			timeList.add(sortStringByLong);
	}

	/**
	 * Rebuilds both lists from scratch on every call and returns them wrapped in allOfIt. Example:
	 * TMRDIST has count 3 and elapsed 500, and every other count is 0. cntList then holds one
	 * entry keyed 3 with 500 attached, timeList holds one entry keyed 500 with 3 attached, and
	 * both carry the TMRDIST name.
	 */
	public LinkedList<LinkedList> buildList(DFHMNT54 dfhmnt54, DFH54DSC dfh54DSC)
	{
		// New list objects on each call mean a list returned earlier is no longer referenced here
		// and receives nothing from later calls.
		cntList = new  LinkedList();
		timeList = new  LinkedList();
		allOfIt = new  LinkedList();

		// Each block reads a count and an elapsed value into the shared fields before testing
		// them, so a skipped timer leaves nothing behind for the next block.
		cnt = dfhmnt54.getTMRDISTCNT();
		elps = dfhmnt54.getTMRDISTELPS();
		// Only a positive count admits a timer; a zero or negative count drops it even when its
		// elapsed value is nonzero.
		if (cnt > 0)
		{
			// The name is looked up only for timers that pass the count test, keyed by the timer's
			// field label string.
			String name = dfh54DSC.getName("TMRDIST");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRCPUTCNT();
		elps = dfhmnt54.getTMRCPUTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRCPUT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRQRDSPCNT();
		elps = dfhmnt54.getTMRQRDSPELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRQRDSP");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRQRCPUCNT();
		elps = dfhmnt54.getTMRQRCPUELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRQRCPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRQRDLYCNT();
		elps = dfhmnt54.getTMRQRDLYELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRQRDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMROTDLYCNT();
		elps = dfhmnt54.getTMROTDLYELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMROTDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRSUSTCNT();
		elps = dfhmnt54.getTMRSUSTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRSUST");
			addtolist(name, cnt, elps);
		}
		// The list order is the order of these blocks, so moving or inserting a block changes
		// where its entry appears in both lists.
		cnt = dfhmnt54.getTMRDWTCNT();
		elps = dfhmnt54.getTMRDWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRDWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRGQDLYCNT();
		elps = dfhmnt54.getTMRGQDLYELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRGQDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRFDDLYCNT();
		elps = dfhmnt54.getTMRFDDLYELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRFDDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRFDTCLCNT();
		elps = dfhmnt54.getTMRFDTCLELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRFDTCL");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRFDMXTCNT();
		elps = dfhmnt54.getTMRFDMXTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRFDMXT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRLMDLYCNT();
		elps = dfhmnt54.getTMRLMDLYELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRLMDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRNQDLYCNT();
		elps = dfhmnt54.getTMRNQDLYELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRNQDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRRMITCNT();
		elps = dfhmnt54.getTMRRMITELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRRMIT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRRMISCNT();
		elps = dfhmnt54.getTMRRMISELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRRMIS");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRWTXWTCNT();
		elps = dfhmnt54.getTMRWTXWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRWTXWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRWCEWTCNT();
		elps = dfhmnt54.getTMRWCEWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRWCEWT");
			addtolist(name, cnt, elps);
		}
		// Count and elapsed values are always read in matched pairs with the same label; a block
		// that mixed labels would pair one timer's count with another timer's elapsed value.
		cnt = dfhmnt54.getTMRICDLYCNT();
		elps = dfhmnt54.getTMRICDLYELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRICDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRGVPWTCNT();
		elps = dfhmnt54.getTMRGVPWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRGVPWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRRRSWTCNT();
		elps = dfhmnt54.getTMRRRSWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRRRSWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRRQRWTCNT();
		elps = dfhmnt54.getTMRRQRWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRRQRWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRRQPWTCNT();
		elps = dfhmnt54.getTMRRQPWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRRQPWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRRTRWTCNT();
		elps = dfhmnt54.getTMRRTRWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRRTRWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRCMDLYCNT();
		elps = dfhmnt54.getTMRCMDLYELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRCMDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRJVMTCNT();
		elps = dfhmnt54.getTMRJVMTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRJVMT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRJVMSCNT();
		elps = dfhmnt54.getTMRJVMSELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRJVMS");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRMSDSPCNT();
		elps = dfhmnt54.getTMRMSDSPELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRMSDSP");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRMSCPUCNT();
		elps = dfhmnt54.getTMRMSCPUELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRMSCPU");
			addtolist(name, cnt, elps);
		}
		// Timers whose count is 0 in the record, as may happen for many of these labels, add no
		// entry, so list length varies from record to record.
		cnt = dfhmnt54.getTMRL8CPUCNT();
		elps = dfhmnt54.getTMRL8CPUELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRL8CPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRS8CPUCNT();
		elps = dfhmnt54.getTMRS8CPUELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRS8CPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRKY8DSCNT();
		elps = dfhmnt54.getTMRKY8DSELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRKY8DS");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRKY8CPCNT();
		elps = dfhmnt54.getTMRKY8CPELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRKY8CP");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRKY9DSCNT();
		elps = dfhmnt54.getTMRKY9DSELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRKY9DS");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRKY9CPCNT();
		elps = dfhmnt54.getTMRKY9CPELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRKY9CP");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRL9CPUCNT();
		elps = dfhmnt54.getTMRL9CPUELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRL9CPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRDSMWTCNT();
		elps = dfhmnt54.getTMRDSMWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRDSMWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRRODSPCNT();
		elps = dfhmnt54.getTMRRODSPELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRRODSP");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRROCPUCNT();
		elps = dfhmnt54.getTMRROCPUELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRROCPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRX8CPUCNT();
		elps = dfhmnt54.getTMRX8CPUELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRX8CPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRX9CPUCNT();
		elps = dfhmnt54.getTMRX9CPUELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRX9CPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRJVMITCNT();
		elps = dfhmnt54.getTMRJVMITELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRJVMIT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRJVMRTCNT();
		elps = dfhmnt54.getTMRJVMRTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRJVMRT");
			addtolist(name, cnt, elps);
		}
		// Every remaining block follows the same read, test and add pattern, so each timer
		// contributes at most one entry per list.
		cnt = dfhmnt54.getTMRDSCWTCNT();
		elps = dfhmnt54.getTMRDSCWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRDSCWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRXTDLYCNT();
		elps = dfhmnt54.getTMRXTDLYELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRXTDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRSTDLYCNT();
		elps = dfhmnt54.getTMRSTDLYELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRSTDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRTTDLYCNT();
		elps = dfhmnt54.getTMRTTDLYELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRTTDLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRPTPWTCNT();
		elps = dfhmnt54.getTMRPTPWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRPTPWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRRODLYCNT();
		elps = dfhmnt54.getTMRRODLYELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRRODLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRSODLYCNT();
		elps = dfhmnt54.getTMRSODLYELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRSODLY");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRT8CPUCNT();
		elps = dfhmnt54.getTMRT8CPUELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRT8CPU");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRJSTWTCNT();
		elps = dfhmnt54.getTMRJSTWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRJSTWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRDSAWTCNT();
		elps = dfhmnt54.getTMRDSAWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRDSAWT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRONCPTCNT();
		elps = dfhmnt54.getTMRONCPTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRONCPT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMROFCPTCNT();
		elps = dfhmnt54.getTMROFCPTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMROFCPT");
			addtolist(name, cnt, elps);
		}
		cnt = dfhmnt54.getTMRASFWTCNT();
		elps = dfhmnt54.getTMRASFWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRASFWT");
			addtolist(name, cnt, elps);
		}
		// Last timer checked; its entry, if any, ends up at the tail of both lists.
		cnt = dfhmnt54.getTMRASRWTCNT();
		elps = dfhmnt54.getTMRASRWTELPS();
		if (cnt > 0)
		{
			String name = dfh54DSC.getName("TMRASRWT");
			addtolist(name, cnt, elps);
		}

		// The count list must go in first: callers find it at index 0 and the elapsed list at
		// index 1. When no count is positive, both inner lists are empty but still present, so the
		// outer list always has two elements.
		allOfIt.add(cntList);
		allOfIt.add(timeList);

		// Returns the field itself, so the caller gets the same object this instance holds until
		// the next buildList call replaces it.
		return allOfIt;

	}

}
