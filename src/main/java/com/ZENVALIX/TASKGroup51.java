/*
 * Builds two parallel lists from one monitoring record. For each of 54 fixed keys whose count from
 * the DFHMNT51 object is positive, it adds a count entry and an elapsed entry, both labelled with
 * the name the DFH51DSC object returns for that key. Keys are checked in a fixed order, so the
 * entry at any index in one list belongs to the same key as the entry at that index in the other.
 * Once every key is checked, each entry is linked to its partner's value. The two lists are then
 * returned together in one outer list, counts first. The three fields are replaced on every call
 * and always point at the most recent result.
 */
package com.ZENVALIX;

import java.util.LinkedList;

/**
 * An instance keeps no state other than the lists of the latest buildList call, and its fields
 * stay null until buildList has run once.
 */
public class TASKGroup51 {

	/**
	 * Count entries of the latest call, one per included key, in key order; kept index-aligned
	 * with timeList.
	 */
	private LinkedList<SortStringByInt> cntList;

	/**
	 * Elapsed entries of the latest call, each created in the same block as the count entry at the
	 * same index, so both lists always end with the same size.
	 */
	private LinkedList<SortStringByLong> timeList;

	/**
	 * Outer list handed back to the caller, with cntList at position 0 and timeList at position 1;
	 * the inner type is raw, so readers have to cast elements back to the entry types.
	 */
	private LinkedList<LinkedList> allOfIt;

	/**
	 * Reads a count getter for every key from dfhmnt51, but reads the elapsed getter and the label
	 * from dfh51DSC only for keys with a positive count. A null dfhmnt51 throws
	 * NullPointerException at the first getter. Example: counts 3, 0 and 2 for TMRDIST, TMRCPUT
	 * and TMRQRDSP, with elapsed 500, 40 and 120, give two entries per list, for TMRDIST then
	 * TMRQRDSP. The 40 for TMRCPUT is never read, because its getter sits inside the skipped
	 * block. When no count is positive, the result holds two empty inner lists.
	 */
	public LinkedList<LinkedList> buildList(DFHMNT51 dfhmnt51, DFH51DSC dfh51DSC) {
		// New lists are made on every call, so a result returned earlier keeps its own lists and
		// is neither cleared nor changed by a later call; only the fields move to the new ones.
		// The raw constructors rely on unchecked conversion to the declared element types.
		this.cntList = new LinkedList();
		this.timeList = new LinkedList();
		this.allOfIt = new LinkedList();
		// Both totals start at zero on each call. tot adds the included counts as an int, so it
		// wraps if they sum past Integer.MAX_VALUE, while time adds elapsed values as a long. With
		// the example counts 3 and 2 and elapsed 500 and 120, tot ends at 5 and time at 620.
		int cnt = 0, tot = 0;
		long time = 0, elps = 0;
		
		// cnt is overwritten by each block's getter before it is tested, so a value from an
		// earlier key never carries over.
		cnt = dfhmnt51.getTMRDISTCNT();
		// Only a strictly positive count includes a key. A zero or negative count skips the whole
		// block, so that key adds no entry to either list and nothing to either total, whatever
		// its elapsed value.
		if(cnt > 0) {
			tot += cnt;
			// The key string is the only input to the label, and the same name object labels both
			// entries of this key.
			String name = dfh51DSC.getName("TMRDIST");
			// Count entry; its object is left unset here and is filled in by the loop after all
			// blocks.
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			// elps is read only right after this assignment, so a value left from an earlier
			// included block never leaks into a later one.
			elps = dfhmnt51.getTMRDISTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			// Here the total is updated before the add, while later blocks add first. The two
			// steps do not depend on each other, so the order does not change the result.
			time += elps;
			timeList.add(sortStringByLong);
		}
		
		// Every block has the same shape: a count getter, a key string and an elapsed getter
		// sharing one stem. Adding a key means copying a block with all three in step and keeping
		// both adds inside the if. Otherwise the lists drift out of alignment and the final loop
		// pairs the wrong entries.
		cnt = dfhmnt51.getTMRCPUTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRCPUT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRCPUTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		// Position in the lists follows block order, not the values: if TMRDIST and TMRCPUT were
		// both skipped and this key is included, its entries sit at index 0 of both lists.
		cnt = dfhmnt51.getTMRQRDSPCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRQRDSP");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRQRDSPELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRQRCPUCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRQRCPU");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRQRCPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRQRDLYCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRQRDLY");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRQRDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMROTDLYCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMROTDLY");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			 cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMROTDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRSUSTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRSUST");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			 cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRSUSTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRDWTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRDWT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRDWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRGQDLYCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRGQDLY");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRGQDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRFDDLYCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRFDDLY");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRFDDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRFDTCLCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRFDTCL");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRFDTCLELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRFDMXTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRFDMXT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRFDMXTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRLMDLYCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRLMDLY");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRLMDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRNQDLYCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRNQDLY");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRNQDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		// Including or skipping one key shifts the index of every later included key by one in
		// both lists at once. A given key therefore has no fixed index across calls; its position
		// depends on how many earlier keys had positive counts.
		cnt = dfhmnt51.getTMRRMITCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRRMIT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRRMITELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRRMISCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRRMIS");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRRMISELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRWTXWTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRWTXWT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRWTXWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRWCEWTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRWCEWT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRWCEWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRICDLYCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRICDLY");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRICDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRGVPWTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRGVPWT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRGVPWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRRRSWTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRRRSWT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRRRSWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRRQRWTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRRQRWT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRRQRWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRRQPWTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRRQPWT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRRQPWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRRTRWTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRRTRWT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRRTRWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRCMDLYCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRCMDLY");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRCMDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRJVMTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRJVMT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRJVMTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRJVMSCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRJVMS");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRJVMSELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRMSDSPCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRMSDSP");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRMSDSPELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRMSCPUCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRMSCPU");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRMSCPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRL8CPUCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRL8CPU");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRL8CPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRS8CPUCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRS8CPU");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRS8CPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRKY8DSCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRKY8DS");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRKY8DSELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRKY8CPCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRKY8CP");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRKY8CPELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRKY9DSCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRKY9DS");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRKY9DSELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRKY9CPCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRKY9CP");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRKY9CPELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRL9CPUCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRL9CPU");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRL9CPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRDSMWTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRDSMWT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRDSMWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRRODSPCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRRODSP");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRRODSPELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRROCPUCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRROCPU");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRROCPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRX8CPUCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRX8CPU");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRX8CPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRX9CPUCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRX9CPU");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRX9CPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRJVMITCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRJVMIT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRJVMITELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRJVMRTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRJVMRT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRJVMRTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRDSCWTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRDSCWT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRDSCWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRXTDLYCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRXTDLY");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRXTDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRSTDLYCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRSTDLY");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRSTDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRTTDLYCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRTTDLY");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRTTDLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRPTPWTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRPTPWT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRPTPWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRRODLYCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRRODLY");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRRODLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRSODLYCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRSODLY");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRSODLYELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRT8CPUCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRT8CPU");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRT8CPUELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRJSTWTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRJSTWT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRJSTWTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt = dfhmnt51.getTMRONCPTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMRONCPT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMRONCPTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		// Last of the 54 blocks. When it finishes, cntList and timeList have the same size,
		// anywhere from 0 to 54, and no entry has its object set yet.
		cnt = dfhmnt51.getTMROFCPTCNT();
		if(cnt > 0) {
			tot += cnt;
			String name = dfh51DSC.getName("TMROFCPT");
			SortStringByInt sortStringByInt = new SortStringByInt(cnt, name);
			cntList.add(sortStringByInt);
			elps = dfhmnt51.getTMROFCPTELPS();
			SortStringByLong sortStringByLong = new SortStringByLong(elps, name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		// Each entry carries the other list's value as its object, as TASKGroup54's addtolist does:
		// the count entry its elapsed time, the elapsed entry its count.
		for (int i = 0; i < cntList.size(); i++) {
			// The loop bound comes from cntList alone, which works only because both lists grew
			// together; timeList.get(i) would throw IndexOutOfBoundsException if it were shorter.
			// In the example, the TMRDIST count entry at index 0 receives 500 and the TMRQRDSP one
			// at index 1 receives 120. LinkedList.get walks the nodes, but with at most 54 entries
			// the cost stays small.
			cntList.get(i).setObject(timeList.get(i).getNumber());
			// The elapsed entry gets the count read from its partner, so in the example the
			// TMRDIST elapsed entry receives 3 and the TMRQRDSP one receives 2; both entries are
			// changed in place, not copied.
			timeList.get(i).setObject(cntList.get(i).getNumber());
		}

		// The add order fixes the layout the caller sees: counts at index 0, elapsed entries at
		// index 1.
		this.allOfIt.add(this.cntList);
		this.allOfIt.add(this.timeList);
		// The returned list and its inner lists are the same objects the fields point to. Changes
		// made by the caller are therefore seen through this instance until the next buildList
		// call replaces the fields.
		return allOfIt;
	}
}
