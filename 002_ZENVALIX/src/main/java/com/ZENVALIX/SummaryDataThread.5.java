package com.ZENVALIX;

public class SummaryDataThread extends Thread {
	
	private String asid = null;                 // target address space id
	
	private APAS myAPAS = null;
	private APDA myAPDA = null;
	
	private APPFRQ myPFRQ = null;
	
	private APPD myAPPD = null;                 // parameter data
	private APSD myAPSD = null;                 // static system data
	
	// flags
	private boolean skip = false;               // skip TTE if problems detected
	
	// trace entries
	private TTE newTTE = null;                  // new current trace entry to process
	
	private LogTask myLogTask = null;
	private String tteInError = null;           // reason a trace entry is discarded
	
	private int ttepfxpr = 0;                   // prefix procid
	
	// counters
	private int totinerr = 0;                   // number tte in error
	
	// current tte fields
	private long crntTTETOD = 0L;              // trace entry timestamp (not adjusted)
	private int crntTTEPSWA = 0;                // current psw address
	private String crntPASN = null;             // current PASN
	private String crntHASN = null;             // current HASN
	private long crntTime = 0L;
	
	// current work unit
	private String crntWUaddr = null;           // current (after fix) wu addr in process (tcb or srb address)
	private THRDBLCK crntWUTHRDBLCK = null;     // current thread block associated with WU
	
	// current lmod
	private String crntLMODNM = null;           // current lmod name in process
	
	/**
	 * Checks that the work unit of the current entry can be found before any thread block is made.
	 * If it cannot, skip is set, totinerr goes up and the method returns without touching the
	 * chain. An SRB entry with a token of zero or less passes without a lookup and leaves the SRB
	 * mode flag as it was.
	 */
	private void newWorkUnit() {

		// a PF2SR trace entry belongs to an SRB work unit
		if (!newTTE.isTTEPF2SR()) {          // not PF2SR type trace entry         
			
			String tcbaddr = null;
			
			if (newTTE.isTTEPFXIM()) {       // hardware entry: work unit address from SF0WU
				tcbaddr = newTTE.getTTESF0WU();
			}
			else {                           // software entry: TCB address 
				tcbaddr = newTTE.getTTETCB();
			}
			// tcb address not present
			if (tcbaddr == null) {
				if (myAPPD.isLogTTEINERROR()) {
					tteInError = "no TCB address in current TTE";
					myLogTask.discardTTE(tteInError, newTTE);                                             
				}
				skip = true;
				totinerr++;
				return;
			}
		    // find APTB			
			APTB aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);          
			if (aptb == null) {
				if (myAPPD.isLogTTEINERROR()) {
					tteInError = "no APTB for current WU";
					myLogTask.discardTTE(tteInError, newTTE);                                              
				}
				skip = true;
				totinerr++;
				return;
			}
			
			myAPAS.setDATTSRBM(false);           // tcb work unit
			
		}
		else	{                                // PF2SR
			int srbtkn = newTTE.getTTESF4SR();
			if (srbtkn > 0) {
				APSRB apsrb = myAPAS.getALLAPSRBS(srbtkn);              
				if (apsrb == null) {
					if (myAPPD.isLogTTEINERROR()) {
						tteInError = "no APSRB for current WU";
						myLogTask.discardTTE(tteInError, newTTE);                                             
					}
					skip = true;
					totinerr++;
					return;
				}
				else	{
					myAPAS.setDATTSRBM(true);    // SRB work unit
				}
			}
		}      
		
		// create and add thread block to the list
		crntWUTHRDBLCK = new THRDBLCK(myAPAS);
		crntWUTHRDBLCK.setWUTHRDBLCK(crntWUTHRDBLCK);
		THRDBLCK lastAdded = myAPAS.getAPAS_LA_WUTHRDBLCK();
		
		if (lastAdded == null) {
			myAPAS.setAPAS_TOC_WUTHRDBLCK(crntWUTHRDBLCK);
			myAPAS.setAPAS_LA_WUTHRDBLCK(crntWUTHRDBLCK);
		}
		else {
			myAPAS.setAPAS_LA_WUTHRDBLCK(crntWUTHRDBLCK);
			lastAdded.setTHRDNXWU(crntWUTHRDBLCK);
		}
		// The block is recorded under crntWUaddr, which must already hold the address of the work
		// unit in process.
		myPFRQ.addToPFRQTAHS(crntWUTHRDBLCK, crntWUaddr);
		
		myAPAS.setAPAS_WUTABLE_THRD(crntWUaddr, crntWUTHRDBLCK);
		
	}

	// generate load module name from TTE PSW address
	private void genName() {
		
		String theName = null;
		int lmodbgn = 0;
		int lmodend = 0;
		String toHex = null;
		
		String location = myAPSD.idPSWLOC(crntTTEPSWA);            // find location from TTE PSW address
		
		switch(location) {
		case "PRIVATE":
			theName = "PRV";
			// name is derived from address bits
			lmodbgn = crntTTEPSWA - 0x1770;                        // first lmod in address range: $00001770
			// Integer division truncates toward zero, so the 4 KiB slot is anchored at 0x1770, not
			// at a page boundary; for PSW 0x3A00: (0x3A00-0x1770)=0x2290, /0x1000*0x1000=0x2000,
			// +0x1770 gives a begin of 0x3770 and an end of 0x476F.
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 + 0x1770;        // round address as multiple of $1000
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "CSA":
			theName = "CSA";
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGCSA();           // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                // round address as multiple of $1000    
					  myAPSD.getSDBGCSA();
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "PLPA":
			theName = "LPA";
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGLPA();            // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                    // round address as a multiple of $1000
					  myAPSD.getSDBGLPA();         
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "NUC":
			theName = "NUC";
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGNUC();            // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                    // round address as a multiple of $1000
					  myAPSD.getSDBGNUC();         
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "ESQA":
			theName = "ESQ";
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGESQA();            // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                    // round address as a multiple of $1000
					  myAPSD.getSDBGESQA();         
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "EPLPA":
			theName = "EPLP";
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGELPA();            // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                    // round address as a multiple of $1000
					  myAPSD.getSDBGELPA();         
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "ECSA":
			theName = "ECS";
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGECSA();            // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                    // round address as a multiple of $1000
					  myAPSD.getSDBGECSA();         
			lmodend = lmodbgn + 0x0FFF;
			break;
		case "EPRIV":
			theName = "EPR";
			lmodbgn = crntTTEPSWA - myAPSD.getSDBGEPRV();            // first lmod begins where base location begins
			lmodbgn = (lmodbgn / 0x1000) * 0x1000 +                    // round address as a multiple of $1000
					  myAPSD.getSDBGEPRV();         
			lmodend = lmodbgn + 0x0FFF;
			break;
		default:            // location is unknown
			theName = "DFT";
			// The 16777216 split is 0x1000000 (16 MiB): at or above it, 4 KiB slots are counted
			// from 0x1000000; below it they are counted from 0x1770 as in the private case.
			if (crntTTEPSWA >= 16777216) {
				lmodbgn = crntTTEPSWA - 16777216;
				lmodbgn = (lmodbgn / 0x1000) * 0x1000 + 16777216;
				lmodend = lmodbgn + 0x0FFF;

			}
			else {
				lmodbgn = crntTTEPSWA - 0x1770;                        // first lmod in address range: $00001770
				lmodbgn = (lmodbgn / 0x1000) * 0x1000 + 0x1770;        // round address as multiple of $1000	
				lmodend = lmodbgn + 0x0FFF;
			}
			break;
		}
		
		toHex = Integer.toHexString(lmodbgn);
		toHex = toHex.toUpperCase();
		
		// Short hex strings are left-padded to five digits; longer ones keep only their leading
		// five digits, so two ranges that differ only in the low digits get the same name.
		while (toHex.length() < 5) {                // pad to 5 hex digits
			toHex = "0" + toHex;
		}
		if ( toHex.length() > 5) {
			toHex = toHex.substring(0, 5);
		}
		
		theName = theName + toHex;                  // concatenate identifier with hex load module begin address
		// Prefixes are three or four characters, so with five hex digits the name is eight or nine
		// characters; it is cut to eight here.
		if (theName.length() > 8) {                 // truncate name if size is > than 8 characters
			theName = theName.substring(0, 8);
		}
		
		// primary address space differs from home address space (PNEH)
		if (!crntPASN.equals(crntHASN)) {
			// When PASN and HASN differ, the name is rebuilt from characters 4 to 6 of the built
			// name and the "PNEH" prefix, seven characters in all; a null crntPASN throws here.
			theName = "PNEH"  + theName.substring(4, 7);
		}
	
		// The name, range and offset go to the work area before crntLMODNM is set, so later latch
		// checks compare against the same name.
		myAPDA.setAPDALMNM(theName);
		myAPDA.setAPDALMBG(lmodbgn);
		myAPDA.setAPDALMND(lmodend);
		// The offset is the PSW address minus the slot begin, normally 0 to 0xFFF.
		myAPDA.setAPDALMOF(crntTTEPSWA - lmodbgn);
		myAPAS.setDAF1GEND(true);		            // flag work area	
		
		crntLMODNM = theName;
		
	}

	/**
	 * Returns the first load module block whose begin-to-end range holds the current PSW address
	 * and whose ASID equals the current PASN. Work units are scanned in chain order, from the top
	 * of chain, and each one's load module list in turn. Returns null if the chain is empty or
	 * nothing matches.
	 */
	private THRDBLCK srchWULmods() {

		THRDBLCK wuTHRD = myAPAS.getAPAS_TOC_WUTHRDBLCK();           // top of chain
		
		if (wuTHRD == null) {
			return null;
		}
		
		THRDBLCK lmTHRD = null;
		
		while (wuTHRD != null) {
			lmTHRD =  wuTHRD.getTHRDNXLM();
			while (lmTHRD != null) {         // address range and ASID must match
				if (
						crntTTEPSWA >= lmTHRD.getTHRDLMBG()
						&&
						crntTTEPSWA <= lmTHRD.getTHRDLMND() 
						&&
						crntPASN.equals(lmTHRD.getTHRDASID())
						) {
						return lmTHRD;
				}
				lmTHRD = lmTHRD.getTHRDNXLM();
			}
			wuTHRD = wuTHRD.getNextWUTHRDBLCK();		
		}		
		
		return null;
	}
	
	/**
	 * Types 21-23 seen in ISGLOBTS open a latch window on the current work unit. Other entries are
	 * routed by their ID to the exec, SVC or dispatch latch handlers; ID 17 and unlisted IDs do
	 * nothing.
	 */
	private void latchTim() {
		
		String ttetype = newTTE.getTTETYPE();
		
		// special processing for interrupt trace entries
		if (newTTE.isTTEPFXIM()) {
		
			// types 21, 22 and 23 in ISGLOBTS open a latch window
			if (
					    (ttetype.equals("21") || ttetype.equals("22") || ttetype.equals("23"))
					    &&
					    (crntLMODNM.equals("ISGLOBTS"))
			   ) {
					crntWUTHRDBLCK.setRDSTLTCH(true);
			}
			return;
		}
		
		String ttexpid = newTTE.getTTEXPID();
		
		switch(ttexpid) {
		case "03":
			LATCEXEC();    
			break;
		case "05":
			LATCSVCT();
			break;
		case "07":
			LATCEXEC(); 
			break;
		case "09":
			LATCEXEC(); 
			break;
		case "0B":
			LATCEXEC();    
			break;
		case "0F":
			LATCDSPT();
			break;
		case "13":
			LATCEXEC(); 
			break;
		case "15":
			LATCEXEC();       
			break;
		case "17":
			break;
		case "19":
			LATCEXEC(); 
			break;
		case "1D":
			LATCEXEC();
			break;
		}
		
	}
	
	private void LATCSVCT() {
		
		String ttexpsid = newTTE.getTTEXPSID();
		
		switch(ttexpsid) {             
		case "00":
			LATCEXEC();
			return;
		case "01":
			LATCEXEC(); 
			return;
		case "02":
			// additional checking needed
			break;
		default:
			return;
		}
		
		// Only sub ID 02 reaches this point. A pause starts only for SVC 011E inside an open latch
		// window; any other case counts as executing, which closes the window.
		String tte205si = newTTE.getTTE205SI();
		
		if (!tte205si.equals("011E")) {
			LATCEXEC(); 
			return;
		}
		
		if (!crntWUTHRDBLCK.isRDSTLTCH()) {     // must be a stlatch window
			LATCEXEC(); 
			return;
		}		
		
		// a stlatch window is active start pausing
		APCN thrdAPCN = crntWUTHRDBLCK.getTHRDAPCN();
		
		if (thrdAPCN == null) {                // create perf accum if not exist
			thrdAPCN = new APCN();
			crntWUTHRDBLCK.setTHRDAPCN(thrdAPCN);
		}
		
		crntWUTHRDBLCK.setRDSTLTPA(true);
		// The pause start comes from the entry's own TOD, and LATCDSPT later subtracts it from
		// crntTTETOD; a start of zero is read there as no pause.
		thrdAPCN.setAPCNLTST(newTTE.getTTETOD());

	}

	private void LATCDSPT() {
		
		String ttexpsid = newTTE.getTTEXPSID();
		
		if (!ttexpsid.equals("00")) {
			LATCEXEC();
			return;
		}
		if (!crntWUTHRDBLCK.isRDSTLTPA()) {
			LATCEXEC();
			return;
		}
		if (!crntLMODNM.equals("IEAVEPS1")) {
			LATCEXEC();
			return;
		}
		APCN thrdAPCN = crntWUTHRDBLCK.getTHRDAPCN();
		
		if (thrdAPCN == null) {               // should never happen (bug)
			return;
		}
		if (thrdAPCN.getAPCNLTST() == 0L) {   // should never happen (bug)
			return;
		}
		
		// The pause time is never reset here, so a second matching dispatch adds the same start
		// time again.
		long paustim = crntTTETOD - thrdAPCN.getAPCNLTST();
		thrdAPCN.addToLatch(paustim);

	}

	/**
	 * The window is closed only for the target home address space, and not while the primary
	 * address space is the global resource manager.
	 */
	private void LATCEXEC() {                 // executing while latched in the target address space      
		
		if (!crntHASN.equals(asid)) {         // HASN differs from target asid
			return;
		}

		if (!crntWUTHRDBLCK.isRDSTLTCH()) {    // there is no latch window to pause
			return;
		}
		
		if (crntPASN.equals(myAPAS.getAPASGRS())) {             // if executing in global resource manager
			return;
		}
		
		crntWUTHRDBLCK.setRDSTLTCH(false);    // reset latch state
		crntWUTHRDBLCK.setRDSTLTPA(false);    // reset pause state
		APCN crntAPCN = crntWUTHRDBLCK.getTHRDAPCN();
		if (crntAPCN == null) {               // should never happen (bug)
			return;
		}
		
		crntAPCN.setAPCNLTST(0L);             // reset latch start timeStamp
	
	}

	/**
	 * Only type 7x entries are timed. SVC, dispatch and the other listed IDs start or end a CPU
	 * interval; unlisted IDs are ignored.
	 */
	private void CPUCONTN(THRDBLCK thrdblck) {
		
		String ttetype = newTTE.getTTETYPE();
		
		if (!ttetype.startsWith("7")) {
			return;
		}
		
		String ttexpid = newTTE.getTTEXPID();
		
		switch(ttexpid) {
		case "03":
			CPUCNTRP(thrdblck);    
			break;
		case "05":
			CPUCSVCT(thrdblck);
			break;
		case "07":
			CPUCNTRP(thrdblck); 
			break;
		case "09":
			CPUCNTRP(thrdblck); 
			break;
		case "0B":
			CPUCNTRP(thrdblck);    
			break;
		case "0F":
			CPUCDSPT(thrdblck);
			break;
		case "13":
			CPUCNTRP(thrdblck); 
			break;
		case "15":
			CPUCNTRP(thrdblck);       
			break;
		case "19":
			CPUCNTRP(thrdblck); 
			break;
		}
		
	}

	private void CPUCSVCT(THRDBLCK thrdblck) {
		
		// Sub ID 02 with ID 05, and entries whose 005SN is missing or "1", do not start an
		// interval.
		String ttexpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
		
		if (ttexpid.equals("0205")) {
			return;
		}
		
		String tte005sn = newTTE.getTTE005SN();
		
		if (tte005sn == null) {
			return;
		}
		
		if (tte005sn.equals("1")) {
			return;
		}
		
		CPUCNTRP(thrdblck);

	}

	private void CPUCNTRP(THRDBLCK thrdblck) {
		
		APCN apcn = thrdblck.getTHRDAPCN();
		
		if (apcn == null) {
			apcn = new APCN();
			thrdblck.setTHRDAPCN(apcn);
			if (thrdblck.isRDTYSRB()) {
				apcn.setAPCNAPTB(myAPDA.getAPDAAPSR(ttepfxpr));    // set pointer to APSR
			}
			else {
				apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));    // set pointer to APTB
			}
		}

		// Each qualifying entry overwrites the saved address and time, so the interval always runs
		// from the latest start.
		apcn.setAPCNCPAD(crntTTEPSWA);                            // current psw address
		apcn.setAPCNCPST(crntTTETOD);                             // current timeStamp
		
	}

	private void CPUCDSPT(THRDBLCK thrdblck) {
		
		APCN apcn = thrdblck.getTHRDAPCN();
		
		if (apcn == null) {
			return;
		}
		if (apcn.getAPCNAPTB() == null) {
			return;
		}
		
		/* work unit type is srb but current processor prefix is not pointer to its APSR list
		   or work unit type is tcb but current processor prefix is not pointer to its APTB list */
		if (thrdblck.isRDTYSRB()) {
			// These are reference comparisons: the block counts time only when the saved table is
			// the same object this processor prefix maps to now.
			if (apcn.getAPCNAPTB() != myAPDA.getAPDAAPSR(ttepfxpr)) {      // compare pointers to APSR tables
				return;
			}
		} else {
			if (apcn.getAPCNAPTB() != myAPDA.getAPDAAPTB(ttepfxpr)) {      // compare pointers to APTB tables
				return;
			}
		}
		
		// wait and SRB dispatch entries are ignored
		String ttexpsid = newTTE.getTTEXPSID()+ newTTE.getTTEXPID();
		if (ttexpsid.equals(TTE.TTETWAIT) || ttexpsid.equals(TTE.TTETSRB)) {
			return;
		}
			
		// Time is added only when the dispatch resumes at the saved PSW address. Either way the
		// saved state is cleared, so each start is counted at most once.
		boolean exitInst = (crntTTEPSWA == apcn.getAPCNCPAD());
		
		// dispatch is not at the saved psw address
		if (!exitInst) {
			apcn.setAPCNCPAD(0);             // reset current address
			apcn.setAPCNCPST(0L);            // reset current timeStamp
			apcn.setAPCNRECnbr(0);           // reset record number
			return;
		}
		
		// add the elapsed time since the saved timeStamp
		long crntTime = crntTTETOD;
		crntTime = crntTime - apcn.getAPCNCPST();
		apcn.addToAPCNCPUT(crntTime);        // add elapsed time to total cpu time
		
		apcn.setAPCNCPAD(0);                 // reset current address
		apcn.setAPCNCPST(0L);                // reset current timeStamp
		apcn.setAPCNRECnbr(0);               // reset record number
		
	}
	
	/**
	 * Any interrupt entry cancels a pending lock request without adding time. ID 19 saves a lock
	 * request and ID 0F may end one.
	 */
	private void LOCKTIME(THRDBLCK thrdblck) {
		
		// special processing for interrupt trace entries
		if (newTTE.isTTEPFXIM()) {
		
			if (!thrdblck.isRDSTSUSP()) {
				return;
			}			
			// there is a lock request pending for this work unit
			thrdblck.setRDSTSUSP(false);
			APCN apcn = thrdblck.getTHRDAPCN();
			boolean perfacum = (apcn == null);
			if (perfacum) {   // should never happen
				return;
			}
			apcn.setAPCNLKST(0L);      // reset lock request timeStamp
			apcn.setAPCNLKAD(0);       // reset lock request address			
			return;
		}
		
		String ttexpid = newTTE.getTTEXPID();
		if (ttexpid.equals("19")) {
			LOCKSUSP(thrdblck);
			return;
		}
		if (ttexpid.equals("0F")) {
			LOCKDSPT(thrdblck);
			return;
		}		

	}

	private void LOCKSUSP(THRDBLCK thrdblck) {
		
		APCN apcn = thrdblck.getTHRDAPCN();
		
		if (apcn == null) {
			apcn = new APCN();
			thrdblck.setTHRDAPCN(apcn); 
			if (thrdblck.isRDTYSRB()) {
				apcn.setAPCNAPTB(myAPDA.getAPDAAPSR(ttepfxpr));    // set pointer to APSR table
			}
			else {
				apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));    // set pointer to APTB table
			}
		}
		
		thrdblck.setRDSTSUSP(true);              // there is a lock request pending
		
		apcn.setAPCNLKAD(crntTTEPSWA);                      // save psw address of lock request
		apcn.setAPCNLKST(crntTTETOD);                       // save timestamp of lock request
		
	}
	
	private void LOCKDSPT(THRDBLCK thrdblck) {
		
		APCN apcn = thrdblck.getTHRDAPCN();
		
		boolean b = (apcn == null);
		if (b) {    // should never happen (bug)
			return;
		}
		
		b = (!thrdblck.isRDSTSUSP());   // there is no lock request pending
		if ( b ) {
			return;
		}
		
		long MYlkst = apcn.getAPCNLKST();
		
		b = (MYlkst == 0L);
		if (b) {    // should never happen (bug)
			return;
		}
		
		// dispatch is not at the saved lock request address
		b = (apcn.getAPCNLKAD() != crntTTEPSWA);
		if ( b ) {
			LOCKEXEC(thrdblck);    // cleanup pending lock request
			return;
		}
		
		// end of pause for lock
		long susptime = crntTTETOD - MYlkst;
		apcn.addToLock(susptime);                // add elapsed time to lock pause sum
		apcn.addToAPCNLCKnbr(1);                 // count this pause for lock request
			
		apcn.setAPCNLKST(0L);                    // reset lock pause timestamp
		apcn.setAPCNLKAD(0);                     // reset lock pause address
		thrdblck.setRDSTSUSP(false);             // reset pause for lock state

	}
	
	private void LOCKEXEC(THRDBLCK thrdblck) {     // executing in lock request 
		
		if (!crntHASN.equals(asid)) {        // HASN differs from target asid
			return;
		}
		
		if (!thrdblck.isRDSTSUSP()) {    // no lock pause
			return;
		}
		
		// current work unit is pausing for lock - pause is terminated
		
		thrdblck.setRDSTSUSP(false);
		APCN apcn = thrdblck.getTHRDAPCN();
		if (apcn == null) {   // should never happen - bug
			return;
		}
		apcn.setAPCNLKST(0L);                // reset timestamp for lock 
		apcn.setAPCNLKAD(0);                 // reset address of lock request

	}
}
