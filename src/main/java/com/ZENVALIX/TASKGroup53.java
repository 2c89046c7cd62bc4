/*
 * Turns one DFHMNT53 record into two lists of paired entries for the caller. buildList reads a
 * fixed series of counters from the record in source order. Each counter whose count is positive
 * gets a display name from DFH53DSC, then one count entry and one elapsed entry. Because both
 * lists grow together, an index names the same counter in both, and the final loop depends on
 * that. The three fields hold only the lists from the most recent call, and each call replaces
 * them.
 */
package com.ZENVALIX;

import java.util.LinkedList;

/**
 * Has no constructor or setup step, so buildList can be called on a new instance; its state lives
 * only in the three list fields, which each call reassigns.
 */
public class TASKGroup53 {

	/**
	 * One SortStringByInt per counter that passed the count test, in the order the blocks appear
	 * below; index i always matches index i of timeList.
	 */
	private LinkedList<SortStringByInt> cntList;
	/**
	 * Parallel to cntList: the elapsed entry for the same counter, holding the same name, added in
	 * the same branch so the two sizes are always equal.
	 */
	private LinkedList<SortStringByLong> timeList;
	/**
	 * Raw LinkedList of the two lists above, counts at index 0 and elapsed entries at index 1;
	 * callers must know this order and cast the elements themselves.
	 */
	private LinkedList<LinkedList> allOfIt;
	
	
	/*
	 * Returns two lists: the counts of every non-zero TASK53 counter and
	 * the elapsed times of the same counters, each paired with its name.
	 */
	public LinkedList<LinkedList> buildList( DFHMNT53 dfhmnt53,  DFH53DSC fieldDescriptions) {
		
		// Fresh lists on every call, so lists returned by an earlier call are not changed when the
		// same instance is used again; the fields are simply pointed at the new lists.
		cntList = new LinkedList<SortStringByInt>();
		timeList = new LinkedList<SortStringByLong>();
		allOfIt = new LinkedList<LinkedList>();

		
		// cnt is reused by every block for the current counter's count; tot and time sum the
		// counts and elapsed values of the counters that pass the test, and elps holds the current
		// elapsed value.
		int  cnt=0;
		int  tot=0;
		long time=0L;
		long elps=0L;
		

		// Each block below follows one template: read the count, and only if it is positive, look
		// up the name, add the count entry, read the elapsed value, add the elapsed entry and add
		// it to the running sum.
		cnt		= dfhmnt53.getTMRDISTCNT();			//  TMRDIST
		// The test is strictly greater than zero, so a count of 0 or a negative count adds nothing
		// to either list, and that counter's elapsed getter is never called.
		if (cnt > 0) {
			tot+=cnt;
			// The key passed to getName is the counter's own code, the same text as the getter
			// stem; the one String it returns is shared by the count entry and the elapsed entry.
			String name = fieldDescriptions.getName("TMRDIST");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			// The elapsed value is read only inside the branch, so a counter with a zero count but
			// a non-zero elapsed value is left out of the result entirely.
			elps	= dfhmnt53.getTMRDISTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			// Here the sum is taken before the entry is added, while later blocks add first; the
			// two steps are independent, so this order changes neither list.
			time+=elps;
			timeList.add(sortStringByLong);
		}

		// Worked case: TMRDIST count 3 and elapsed 500, TMRCPUT count 0, then TMRQRDSP count 2 and
		// elapsed 120 give cntList entries (3, DIST name) and (2, QRDSP name), and timeList
		// entries (500, DIST name) and (120, QRDSP name).
		cnt		= dfhmnt53.getTMRCPUTCNT();			//  TMRCPUT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRCPUT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);

			elps	= dfhmnt53.getTMRCPUTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		// A skipped counter leaves no gap: the next accepted counter takes the next index in both
		// lists, so list positions do not map to fixed counters.
		cnt		= dfhmnt53.getTMRQRDSPCNT();			//  TMRQRDSP
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRQRDSP");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);

			elps	= dfhmnt53.getTMRQRDSPELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		// When adding or editing a block, keep both add calls inside the same if; if one list gets
		// an entry the other lacks, the final loop pairs the wrong counters or throws
		// IndexOutOfBoundsException on timeList.
		cnt		= dfhmnt53.getTMRQRCPUCNT();			//  TMRQRCPU
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRQRCPU");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);

			elps	= dfhmnt53.getTMRQRCPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRQRDLYCNT();			//  TMRQRDLY
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRQRDLY");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRQRDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMROTDLYCNT();			//  TMROTDLY
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMROTDLY");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMROTDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		// A negative count, such as -1, fails the test just like zero, so its name and elapsed
		// value never reach the output.
		cnt		= dfhmnt53.getTMRSUSTCNT();			//  TMRSUST
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRSUST");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRSUSTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		// The order of the blocks is the order of the output entries, so moving a block changes
		// where that counter appears in both returned lists.
		cnt		= dfhmnt53.getTMRDWTCNT();			//  TMRDWT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRDWT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRDWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRGQDLYCNT();			//  TMRGQDLY
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRGQDLY");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRGQDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRFDDLYCNT();			//  TMRFDDLY
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRFDDLY");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRFDDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRFDTCLCNT();			//  TMRFDTCL
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRFDTCL");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRFDTCLELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRFDMXTCNT();			//  TMRFDMXT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRFDMXT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRFDMXTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRLMDLYCNT();			//  TMRLMDLY
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRLMDLY");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRLMDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		// The lists do not check for repeated names; if two keys resolve to the same name through
		// getName, both entries stay as separate elements.
		cnt		= dfhmnt53.getTMRNQDLYCNT();			//  TMRNQDLY
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRNQDLY");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRNQDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRRMITCNT();			//  TMRRMIT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRRMIT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRRMITELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRRMISCNT();			//  TMRRMIS
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRRMIS");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRRMISELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRWTXWTCNT();			//  TMRWTXWT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRWTXWT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRWTXWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRWCEWTCNT();			//  TMRWCEWT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRWCEWT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRWCEWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRICDLYCNT();			//  TMRICDLY
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRICDLY");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRICDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRGVPWTCNT();			//  TMRGVPWT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRGVPWT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRGVPWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRRRSWTCNT();			//  TMRRRSWT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRRRSWT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRRRSWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRRQRWTCNT();			//  TMRRQRWT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRRQRWT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRRQRWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRRQPWTCNT();			//  TMRRQPWT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRRQPWT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRRQPWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRRTRWTCNT();			//  TMRRTRWT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRRTRWT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRRTRWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRCMDLYCNT();			//  TMRCMDLY
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRCMDLY");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRCMDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		// The count getter runs once per counter and the elapsed getter at most once, in block
		// order, so each value comes from the record as it stands at that call.
		cnt		= dfhmnt53.getTMRJVMTCNT();			//  TMRJVMT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRJVMT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRJVMTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRJVMSCNT();			//  TMRJVMS
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRJVMS");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRJVMSELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRMSDSPCNT();			//  TMRMSDSP
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRMSDSP");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRMSDSPELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRMSCPUCNT();			//  TMRMSCPU
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRMSCPU");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRMSCPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRL8CPUCNT();			//  TMRL8CPU
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRL8CPU");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRL8CPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRS8CPUCNT();			//  TMRS8CPU
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRS8CPU");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRS8CPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		cnt		= dfhmnt53.getTMRKY8DSCNT();			//  TMRKY8DS
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRKY8DS");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRKY8DSELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRKY8CPCNT();			//  TMRKY8CP
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRKY8CP");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRKY8CPELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRKY9DSCNT();			//  TMRKY9DS
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRKY9DS");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRKY9DSELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRKY9CPCNT();			//  TMRKY9CP
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRKY9CP");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRKY9CPELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRL9CPUCNT();			//  TMRL9CPU
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRL9CPU");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRL9CPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		// A positive count with an elapsed value of 0 still yields both entries, the elapsed one
		// holding 0; only the count decides inclusion.
		cnt		= dfhmnt53.getTMRDSMWTCNT();			//  TMRDSMWT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRDSMWT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRDSMWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRRODSPCNT();			//  TMRRODSP
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRRODSP");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRRODSPELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRROCPUCNT();			//  TMRROCPU
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRROCPU");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRROCPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRX8CPUCNT();			//  TMRX8CPU
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRX8CPU");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRX8CPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}
		

		cnt		= dfhmnt53.getTMRX9CPUCNT();			//  TMRX9CPU
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRX9CPU");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRX9CPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		// tot is an int summed from int counts and time a long summed from long elapsed values,
		// each growing only inside passing branches.
		cnt		= dfhmnt53.getTMRJVMITCNT();			//  TMRJVMIT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRJVMIT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRJVMITELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		cnt		= dfhmnt53.getTMRJVMRTCNT();			//  TMRJVMRT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRJVMRT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRJVMRTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		cnt		= dfhmnt53.getTMRDSCWTCNT();			//  TMRDSCWT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRDSCWT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRDSCWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		cnt		= dfhmnt53.getTMRXTDLYCNT();			//  TMRXTDLY
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRXTDLY");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRXTDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		cnt		= dfhmnt53.getTMRSTDLYCNT();			//  TMRSTDLY
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRSTDLY");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRSTDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		cnt		= dfhmnt53.getTMRTTDLYCNT();			//  TMRTTDLY
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRTTDLY");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRTTDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		cnt		= dfhmnt53.getTMRPTPWTCNT();			//  TMRPTPWT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRPTPWT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRPTPWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		cnt		= dfhmnt53.getTMRRODLYCNT();			//  TMRRODLY
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRRODLY");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRRODLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		cnt		= dfhmnt53.getTMRSODLYCNT();			//  TMRSODLY
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRSODLY");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRSODLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		cnt		= dfhmnt53.getTMRT8CPUCNT();			//  TMRT8CPU
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRT8CPU");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRT8CPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		cnt		= dfhmnt53.getTMRJSTWTCNT();			//  TMRJSTWT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRJSTWT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRJSTWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		cnt		= dfhmnt53.getTMRONCPTCNT();			//  TMRONCPT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMRONCPT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMRONCPTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time+=elps;
		}

		cnt		= dfhmnt53.getTMROFCPTCNT();			//  TMROFCPT
		if (cnt > 0) {
			tot+=cnt;
			String name = fieldDescriptions.getName("TMROFCPT");	
			SortStringByInt sortStringByInt = new SortStringByInt( cnt, name );
			cntList.add(sortStringByInt);
			
			elps	= dfhmnt53.getTMROFCPTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			// This is the last block, so if its count is positive its entries are the final
			// element of each list; with no positive counts, both lists stay empty.
			time+=elps;
		}

		// Each entry carries the other list's value as its object, as TASKGroup54's addtolist does:
		// the count entry its elapsed time, the elapsed entry its count.
		for (int i = 0; i < cntList.size(); i++) {
			// The loop bound is cntList.size(), which is valid for timeList because both lists
			// grew together; with empty lists the body never runs and no objects are set.
			cntList.get(i).setObject(timeList.get(i).getNumber());
			// Reads getNumber from the cntList entry at the same index i, so entries at position 0
			// of both lists refer to each other, as do those at position 1, and so on.
			timeList.get(i).setObject(cntList.get(i).getNumber());
		}

		// The counts list must be added first: callers take element 0 as counts and element 1 as
		// elapsed entries, so swapping these two lines swaps what they read.
		allOfIt.add(cntList);
		allOfIt.add(timeList);

		// Returns the object held in the allOfIt field, which always has two elements, even when
		// both inner lists are empty; the next call builds a new outer list rather than clearing
		// this one.
		return allOfIt;
	}
	
}
