package com.ZENVALIX;

//*******************************************
//* ZENVALIX - SummaryDataThread
//*******************************************
//*************************************************
//* SummaryDataThread - execution 
//*************************************************
public class SummaryDataThread extends Thread
{
private APAS myAPAS;
private APDA myAPDA;
private APPD myAPPD;
private TTE newTTE;
private LogTask myLogTask;
private int ttepfxpr;
private long crntTTETOD;
private int crntTTEPSWA;
private String crntPASN;
private String crntHASN;
private THRDBLCK crntWUTHRDBLCK;
private String crntLMODNM;
private String asid;

//****************************************************************
//* srchWULmods - Search all Work Units for the Last Module entry
//* that matches against current PASID and PSW address
//****************************************************************
private THRDBLCK srchWULmods()
  {
    //*** find the user work unit
    THRDBLCK wuTHRD = myAPAS.getAPAS_TOC_WUTHRDBLCK();
    //*** if zero, no work units found
    if (wuTHRD == null)
      return null;
    //*** process all workunits
    THRDBLCK lmTHRD = null;
    // The outer loop walks every work unit and the inner loop its chain of last-module entries;
    // the first entry whose range holds the PSW address and whose ASID equals the primary ASID
    // wins, so chain order decides ties.
    do
      {
      //*** get possible last module threads
      lmTHRD = wuTHRD.getTHRDNXLM();
      //*** process all last module References
      while (lmTHRD != null)
        {
        //*** if PSW address is in range for this
        //*** entry plus correct ASID return entry to caller
        if (crntTTEPSWA >= lmTHRD.getTHRDLMBG())
          if (crntTTEPSWA <= lmTHRD.getTHRDLMND())
            if (crntPASN.equals(lmTHRD.getTHRDASID()))
              return lmTHRD;
        //*** if not, get the next last module reference pointer
        //*** and try again
        lmTHRD = lmTHRD.getTHRDNXLM();
        }
      //*** get the next thread and try again
      wuTHRD = wuTHRD.getNextWUTHRDBLCK();
      } while (wuTHRD != null);
    //*** if no matches, make sure we return null
    return null;
  }     
 
//*****************************************************************
//* latchTim - Calculate CPU Latch Wait time
//*****************************************************************
private void latchTim()
{
	//*** get Trace Entry type
    String ttetype = newTTE.getTTETYPE();
	// Prefix-imaged entries only arm the latch flag and return; exception entries below do the
	// timing, so a latch can only be measured after a 21-23 entry in ISGLOBTS has set RDSTLTCH.
	if (newTTE.isTTEPFXIM() == true)
	{
		//*** on trace types 21-23
		if (ttetype.equals("21") == true ||
			ttetype.equals("22") == true ||
			ttetype.equals("23") == true)
		{
			//*** check for system new last module
			if (crntLMODNM.equals("ISGLOBTS") == true)
				//*** we have wait we can measure the time 
				crntWUTHRDBLCK.setRDSTLTCH (true);
		}
		//*** return to caller
		return;
	}
	//*** get exception ID
	String ttexpid = newTTE.getTTEXPID();
	//*** go off to calculate time
	switch (ttexpid)
	{
		// Most exception IDs reduce to mode-switch handling; only 05 (SVC) and 0F (dispatch) can
		// start or end a latch interval, and 17 is deliberately a no-op.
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
		default:
			break;
	}
}
//****************************************************************
//* LATCSVCT - check SVC trace entry for time start
//****************************************************************
private void LATCSVCT()
  {
	//*** get exception SVC ID
	String ttexpsid = newTTE.getTTEXPSID();
	//*** get possible mode switch type
    if (ttexpsid.equals("00") == true 
		|| ttexpsid.equals("01") == true)
		//*** just go back to process based mode
		LATCEXEC();
	else if (ttexpsid.equals("02") == true)
	{
		//*** get SVC interrupt code
		String tte205si = newTTE.getTTE205SI();
		//*** most cases we just switch modes
		if (tte205si.equals ("011E") == false)
			LATCEXEC();
		//*** check for new last module
		else if (crntWUTHRDBLCK.isRDSTLTCH() == false)
			LATCEXEC();
		else
		{
			//*** get Connection Table
			APCN thrdAPCN = crntWUTHRDBLCK.getTHRDAPCN();
			// The connection table is created lazily here so the start time below always has a
			// home; later code treats a missing table as nothing to time.
			if (thrdAPCN == null)
			{
				thrdAPCN = new APCN();
				crntWUTHRDBLCK.setTHRDAPCN(thrdAPCN);
			}
			//*** set new last module switch
			crntWUTHRDBLCK.setRDSTLTPA (true);
			//*** set SVC start time
			thrdAPCN.setAPCNLTST(newTTE.getTTETOD());
		}
    }
    // RDSTLTPA is set only on the 011E path with RDSTLTCH already on, so a dispatch can only close
    // an interval that an SVC opened.
    return;
  }
//*******************************************************
//* LATCDSPT - get dispatch run time
//*******************************************************
private void LATCDSPT()
  {
	//*** get exception SVC ID
	String ttexpsid = newTTE.getTTEXPSID();
	//*** if not switched to process than just return
	if (ttexpsid.equals("00") != true)
	{
      // Any dispatch not switched to process mode is treated as a plain mode switch, which clears
      // both latch flags and the start time.
      LATCEXEC();
      return;
	}
	//*** check for New Last Module switch
    if (crntWUTHRDBLCK.isRDSTLTPA() == false)
	{
      LATCEXEC();
      return;
	}
	//*** check if this is 'paused' processing
    if (crntLMODNM.equals("IEAVEPS1") == false)
	{
      LATCEXEC();
      return;
	}
	//*** get Connection Table
    APCN thrdAPCN = crntWUTHRDBLCK.getTHRDAPCN();
	//*** if null just return
    if (thrdAPCN == null)
      return;
	//*** if time not yet set just return
    if (thrdAPCN.getAPCNLTST() == 0)
      return;
	//*** calculate pause time and add to latch
    long paustim = crntTTETOD - thrdAPCN.getAPCNLTST();
    // The elapsed time is the current TOD minus the SVC start; for example a start of 1000 and a
    // current TOD of 1750 adds 750. The start is not reset here, so a second matching dispatch
    // before LATCEXEC would add again from the same start.
    thrdAPCN.addToLatch(paustim);
  }
//*******************************************************
//* LATCEXEC - process executing in system space
//*******************************************************
private void LATCEXEC()
  {
	//*** if home ASID is not ours then we don't care
	if (crntHASN.equals(asid) == false)
      return;
    //*** if Threadblock is in not in pause mode we don't care
    if (crntWUTHRDBLCK.isRDSTLTCH() == false)
      return;
    //*** if process in system program call we don't care
    if (crntPASN.equals(myAPAS.getAPASGRS()) == true)
      return;
    //*** we can now set the RD and AP not paused
    crntWUTHRDBLCK.setRDSTLTCH(false);
    // Both flags are cleared together so a later dispatch cannot close an interval whose start was
    // never recorded.
    crntWUTHRDBLCK.setRDSTLTPA(false);
    //*** get Connection Table
    APCN crntAPCN = crntWUTHRDBLCK.getTHRDAPCN();
    //*** if null, just return
    if (crntAPCN == null)
       return;
    //*** set paused time to zero for Connection Table
    //*** to indicate mode switch is recorded and ready 
    //*** for new timings
    crntAPCN.setAPCNLTST(0);
  }
//*****************************************************************
//* CPUCONTN - Calculate CPU run time
//*****************************************************************
private void CPUCONTN(THRDBLCK thrdblck)
{
	//***get the TTE type
    String ttetype = newTTE.getTTETYPE();
	//***check for type 7x entries only
	if (ttetype.startsWith("7") != true)
		return;
	//*** get exception ID
	String ttexpid = newTTE.getTTEXPID();
	//*** go off to calculate time
	switch (ttexpid) {
	// Only type 7x entries reach here; 03, 07, 09, 0B, 13, 15 and 19 open a run interval, 05 is
	// filtered by SVC number first, and 0F closes the interval.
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
	default:
		break;
	}
	return;
}
//*****************************************************************
//* CPUCSVCT - Calculate CPU run time SVC trace entry
//*****************************************************************
private void CPUCSVCT(THRDBLCK thrdblck)
  {
    //*** get exception SVC ID
    String ttexpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    // if SVC type is 0205 then we don't care
    if (ttexpid.equals("0205") == true)
      return;
    //*** get the SVC number on the trace entry
    String tte005sn = newTTE.getTTE005SN();
    //*** safety check be sure not null
    if (tte005sn == null)
       return;
    //*** If SVC number is one (wait) we don't care
    if (tte005sn.equals("1") == true)
      return;
    //*** ok we have a SVC and we have the SVC number - we can
    //*** can calculate the SVC time now
    CPUCNTRP(thrdblck);
  // SVC 1 (wait) and the 0205 form are excluded so wait time is not counted as CPU run time.
  return;
  }         

//*******************************************************
//* CPUCNTRP - process counter
//*******************************************************
private void CPUCNTRP(THRDBLCK thrdblck)
  {
    // The run interval start is the PSW address and TOD stored below; CPUCDSPT only closes an
    // interval when the dispatch PSW equals this saved address.
    APCN apcn;
    //*** get Connection Table
    apcn = thrdblck.getTHRDAPCN();
    //*** if zero create new entries
    if (apcn == null)
       {
       // A new table gets its activity pointer from the SRB or TCB array slot selected by
       // ttepfxpr, depending on the thread type; CPUCDSPT later compares against that same slot.
       apcn = new APCN();
       thrdblck.setTHRDAPCN(apcn);
       //get the action name - TCB or SRB
       //*** if SRB RDTYPE
       if (thrdblck.isRDTYSRB() == true)
            apcn.setAPCNAPTB(myAPDA.getAPDAAPSR(ttepfxpr));
       else
            apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));
       }
    //*** save the current PC/PSW in AP
    apcn.setAPCNCPAD(crntTTEPSWA);
    //*** save TOD also
    apcn.setAPCNCPST(crntTTETOD);
    //*** Check for Process logging
    if (myAPPD.isLogAPCN() == false)
       return;
    //*** get transaction ID in PD
    String tranid = myAPPD.getTranid();
    //*** if no transaction ID we are done
    if (tranid == null)
       return;
    //*** Get the transaction name attached to this thread
    String thrdtran = thrdblck.getTHRDTRNM();
    //*** if null we don't have logging
    if (thrdtran == null)
      return;
    //*** if the transactions do not match we are done
    if (tranid.equals(thrdtran) == false)
      return;
    //*** log Continuation
    myLogTask.logCntnStrt(thrdblck,newTTE);
  }
//*******************************************************
//* CPUCDSPT - run dispatch
//*******************************************************
private void CPUCDSPT(THRDBLCK thrdblck)
  {
    // The dispatch is timed only if the table's activity pointer is the very object held in the
    // APDA slot for this processor, which is an identity comparison rather than equals.
    APCN apcn;
    //*** check for Connection Table
    apcn = thrdblck.getTHRDAPCN();
    //*** if no Connection Table entry we are done
    if (apcn == null)
       return;
    //*** if the name is null we can't do the search
    Object object = apcn.getAPCNAPTB();
    //*** so if not found just return to caller
    if (object == null)
      return;
    //*** entry must match the address space activity data array (APDA)

    if (thrdblck.isRDTYSRB() == true)
      {       
      // A mismatched activity pointer returns without clearing the saved address and time, so the
      // open interval can still be closed by a later matching dispatch.
      if (object != myAPDA.getAPDAAPSR(ttepfxpr))
        {
        return;
        }
      }
      else
        {
        if (object != myAPDA.getAPDAAPTB(ttepfxpr))
          return;
        }
    //*** if WAIT or 'pause time we are done
    //*** get exception name
    String ttexpsid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    //*** check for wait interrupt
    if (ttexpsid.equals(TTE.TTETWAIT) == true)
          return;
    //*** check for SRB entry
    if (ttexpsid.equals(TTE.TTETSRB) == true)
    	return;
    //**** if run counter address does not match PSW 
    //*** do not record times - run interval was not recorded
    boolean logrun = crntTTEPSWA == apcn.getAPCNCPAD();
    // On a PSW mismatch the interval is discarded and the address, start time and record number
    // are zeroed, so no elapsed time is added.
    if (logrun == false)
      {
      //*** set current pc/psw to zero
      apcn.setAPCNCPAD(0);
      //*** set run pause TOD to zero
      apcn.setAPCNCPST(0);
      //*** set SVC number to zero
      apcn.setAPCNRECnbr(0);
      return;
      }
    //*** ok, we have a match so calculate elapse time
    long crntTime = crntTTETOD;
    //*** subract dispatched time from paused time to get elapsed time
	crntTime = crntTime - apcn.getAPCNCPST();
    //*** add elapsed time to log entry
	apcn.addToAPCNCPUT(crntTime);
    //*** Check for Process logging
    if (myAPPD.isLogAPCN() == false)
       return;
    //*** get transaction ID in PD
    String tranid = myAPPD.getTranid();
    //*** log Continuation Stop if the transaction attached
    //*** to this thread matches
    if (tranid != null)
      {
      // The stop is logged only when logging is on, the PD transaction ID is set and the thread
      // carries the same transaction name, which mirrors the start check in CPUCNTRP.
      String thrdtran = thrdblck.getTHRDTRNM();
      if (thrdtran != null && tranid.equals(thrdtran))
        myLogTask.logCntnStop(thrdblck, newTTE);
      }
    //*** set current pc/psw to zero
    apcn.setAPCNCPAD(0);
    //*** set run pause TOD to zero
    apcn.setAPCNCPST(0);
    //*** set SVC number to zero
    apcn.setAPCNRECnbr(0);
  }
//*****************************************************************
//* LOCKTIME - Calculate LOCK Wait time
//*****************************************************************
private void LOCKTIME(THRDBLCK thrdblck)
{
	//*** get Trace Entry type
    if (newTTE.isTTEPFXIM() == true)
    {
		//*** if suspend bit not set we don't care
		if (thrdblck.isRDSTSUSP() != true)
			return;
		//*** reset if supended
		thrdblck.setRDSTSUSP(false);
		//*** get address space data
		APCN apcn = thrdblck.getTHRDAPCN();
		//*** if null just return
		if (apcn == null == true)
			return;
		//*** init the time and pc/psw pair
		apcn.setAPCNLKST(0);
		// A prefix-imaged entry on a suspended thread cancels the pending lock interval without
		// adding any time.
		apcn.setAPCNLKAD(0);
		//*** return to caller
		return;
    }
    else
    {
		//*** get exception Id
		String ttexpid = newTTE.getTTEXPID();
		//*** 19 starts a suspend, 0F is a dispatch
		if (ttexpid.equals("19") == true)
			LOCKSUSP(thrdblck);
		else if (ttexpid.equals("0F") == true)
			LOCKDSPT(thrdblck);
		// Only 19 (suspend) and 0F (dispatch) affect lock timing; other exception IDs are ignored.
		return;
    }
}             
//*******************************************************
//* LOCKSUSP - process suspend trace entry
//*******************************************************
private void LOCKSUSP(THRDBLCK thrdblck)
  {
    //*** get current address space being tracked
    APCN apcn;
    //*** get address space data
    apcn = thrdblck.getTHRDAPCN();
    //*** if null then we need a new address space entry
    if (apcn == null)
    {
       //*** create new entry
       apcn = new APCN();
       // A new table takes its activity pointer from the SRB or TCB slot for this processor, the
       // same way as in CPUCNTRP.
       thrdblck.setTHRDAPCN(apcn);
       if (thrdblck.isRDTYSRB() == true)
           apcn.setAPCNAPTB(myAPDA.getAPDAAPSR(ttepfxpr));
       else
           apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));
     }
    //*** set TCB suspend bit for process on
    thrdblck.setRDSTSUSP(true);
    //*** save the PSW address suspended on
    apcn.setAPCNLKAD(crntTTEPSWA);
    //*** get the suspend time for the log
    apcn.setAPCNLKST(crntTTETOD);
    // The saved PSW address is later matched against the dispatch PSW, and the TOD becomes the
    // start of the suspend interval.
    return;
  }
//*******************************************************
//* LOCKDSPT - process dispatch/execute trace type
//*******************************************************
private void LOCKDSPT(THRDBLCK thrdblck)
  {
    //*** get current address space being tracked
    APCN apcn;
    //*** get address space data
    apcn = thrdblck.getTHRDAPCN();
    //*** if null then we cannot do the lock time calculation
    if (apcn == null == true)
      return;
    //*** if not in supspend mode just return to caller
    if (thrdblck.isRDSTSUSP() != true)
    	return;
    //*** get the last susepnd time
    long startsusp = apcn.getAPCNLKST();
    //*** if zero just return for safety check
    if (startsusp  == 0 == true)
      return;
    //*** checkt to see if same address was recorded for
    //*** the suspend - if not we can't do the calculation
    if (apcn.getAPCNLKAD() != crntTTEPSWA)
      {
      //*** assume there is nothing to calcualte
      //*** so we just do standard mode switch processing
      LOCKEXEC(thrdblck);
      // A different resume address means the suspend cannot be paired, so it is cleared through
      // LOCKEXEC, which still requires our home ASID and leaves the state alone for other address
      // spaces.
      return;
      }
    //*** ok, we can calculate the wait time in user space
    long susptime = crntTTETOD - startsusp;
    // The lock wait is the dispatch TOD minus the suspend TOD; for example 5000 minus 4200 adds
    // 800 and counts one lock.
    apcn.addToLock(susptime);
    //*** add one to locks
    apcn.addToAPCNLCKnbr(1);
    //*** set suspend address to zero and time also
    apcn.setAPCNLKST(0);
    apcn.setAPCNLKAD(0);
	//*** turn off suspended flag
	thrdblck.setRDSTSUSP(false);
}			
//*******************************************************
//* LOCKEXEC - program operation in system space
//*           (Includes Program Operation in system only)
//*******************************************************
private void LOCKEXEC(THRDBLCK thrdblck)
  {
	//*** if home ASID is not ours then we don't care
	if (crntHASN.equals(asid) == false)
		return;
	//*** if process not in suspend we don't care
	if (thrdblck.isRDSTSUSP() == false)
		return;
	//*** try to reset suspend here
	thrdblck.setRDSTSUSP(false);
	//***get the address space
	APCN apcn = thrdblck.getTHRDAPCN();
	//*** if null then just return
	if (apcn == null)
		return;
	//*** set values in AP
	apcn.setAPCNLKST(0);
	// Zeroing the start time makes any later dispatch fail the nonzero check in LOCKDSPT.
	apcn.setAPCNLKAD(0);
    //*** done with mode change so we return
    return;
  }
//*****************************************************************
//* ENQUETIM - Calculate ENQ time and ISGENQ wait time
//*******************************************************
private void ENQUETIM(THRDBLCK thrdblck)
  {
    //*** get Trace Entry type
    if (newTTE.isTTEPFXIM() == true)
    {
		//*** decide if we have ISGENQUEUE
		String type = newTTE.getTTETYPE();
		//*** if ISGENQUEUE
		if (type.equals("21") == true || type.equals("22") == true
			|| type.equals("23") == true)
		{
			//*** get PC number for trace entry
			if (newTTE.getPCNMBR().equals(myAPAS.getAPASENQE()) == true)
			{
				//*** in ISGENQ mode, so we want to see what response to call we got
				//*** and we want to init the suspend state
				APCN apcn = thrdblck.getTHRDAPCN();
				// The table is created on an ISGENQ PC call so that the start time and return
				// address can be stored for the response entry.
				if (apcn == null)
				{
					//*** not allocated so let's get a new Connection Table
					apcn = new APCN();
					//*** set into task
					thrdblck.setTHRDAPCN(apcn);
					//*** means we need the apds area
					if (thrdblck.isRDTYSRB() == true)
						apcn.setAPCNAPTB (myAPDA.getAPDAAPSR(ttepfxpr));
					else
						apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));
				}
				//*** set flag to indicate we are waiting for a response
				thrdblck.setRDSTISGW (true);
				//*** get possible start time
				long start = newTTE.getTTESF0TM();
				//*** if zero then we should use TTEPFXTM for the start
				if (start == 0)
					start = newTTE.getTTEPFXTM();
				//*** set into table
				apcn.setAPCNSGST(start);
				//*** save address to see if we have a match when we see response
				apcn.setAPCNSGAD(newTTE.getPCRTNAD());
			}
			else
			{
				//*** non ISGENQ PC so we now check the process data area
				APCN apcn = thrdblck.getTHRDAPCN();
				//*** if we did not set this up we have nothing to do
				if (apcn == null)
					return;
				//*** only way start time is zero, is if the resource returned
				//*** with last ISGENQ so we are done
				if (apcn.getAPCNSGST() > 0)
				{
					//*** now just clean up;
					apcn.setAPCNSGAD(0);
					// A non-ISGENQ PC while a start time is pending cancels the ISGENQ interval.
					apcn.setAPCNSGST(0);
					thrdblck.setRDSTISGW (false);
				}
			}
		}
		//*** now check the response
		if (type.equals("32") == true || type.equals("33") == true 
			|| type.equals("34") == true)
		{
			//*** get TCB we set up previously
			APCN apcn = thrdblck.getTHRDAPCN();
			//*** if we did not set this up, we have nothing to do
			if (apcn == null)
				return;
			//*** return address should be set to non-zero, and must match
			int sgad = apcn.getAPCNSGAD();
			//*** if zero just return
			if (sgad == 0)
				return;
			//*** now does the start address match the return address
			if (sgad == apcn.getAPCNSGAD())
			{
				//*** it does, so we can calculate elapse time so
				//*** lets begin by getting the best return time
				long elps = newTTE.getTTESF0TM();
				//*** if not set, we use PFX time
				if (elps == 0)
					elps = newTTE.getTTEPFXTM();
				//*** subract start from end to get elapse time
				elps = elps - apcn.getAPCNSGST();
				//*** now we can set the elapse time
				apcn.addToAPCNISGT (elps);
				//*** and now reset values
				apcn.setAPCNSGAD(0);
				// ISGENQ time is taken from the SF0 time when it is nonzero, otherwise from the
				// prefix time; for example an end of 900 and a start of 600 adds 300.
				apcn.setAPCNSGST(0);
				//*** turn off waiting flag
				thrdblck.setRDSTISGW (false);
			}
		}
		// Prefix-imaged entries never reach the SVC or dispatch handling below.
		return;
    }
    else
    {
      //*** check for SVC supervisor calls
      if (newTTE.getTTEXPID().equals("05") == true)
      {
        // The SVC and dispatch handlers are tried in this order; an entry matches at most one of
        // them.
        ENQUSVCT(thrdblck);
        return;
      }
    	//*** check for dispatch
	if(newTTE.getTTEXPID().equals("0F") == true)
	{
		ENQUDSPT(thrdblck);
		return;
	}
    }
    return;
  }             
            
//*******************************************************
//* ENQUSVCT - ENQ SVCT code -'in user space)
//*******************************************************
private void ENQUSVCT(THRDBLCK thrdblck)
{
	// The sub ID and exception ID joined together pick between SVC call, SVC return and SVC
	// service; anything else is ignored.
	String ttexpsid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
	//*** SVC start
	if (ttexpsid.equals(TTE.TTETSVC) == true)
	{
		ENQUSTRT(thrdblck);
		return;
	}
	if (ttexpsid.equals(TTE.TTETSVCR) == true)
	{
		ENQUSVND(thrdblck);	
		return;
	}
	if (ttexpsid.equals(TTE.TTETSSRV) != true)
		//*** if we didn't see a mode switch to system than return
		return;
	// Only a service entry with interrupt code 0001 counts as a wait, and it only ends ENQ
	// tracking when neither an ISGENQ wait nor an ENQ wait is active.
	if (newTTE.getTTE205SI().equals("0001") != true)
		//*** if not an SVC 1 we can ignore;
		return;
	//*** check for ISGENQ involvement
	if (thrdblck.isRDSTISGW() == true)
	{
		//*** nothing to do while waiting for an ISGENQ response
	}
	else
	{
		//*** not ISGENQ involved so if already in queue - then we
		//*** do nothing here
		if (thrdblck.isRDSTENQ() == true)
			return;                         //*** we are processing ENQ in wait mode
		//*** if not already in ENQ wait mode, do the mode switch processing
		ENQUEXEC(thrdblck);
	}
	return;
}
//*******************************************************
//* ENQUSTRT - ENQ SVCT in user space
//*******************************************************
private void ENQUSTRT(THRDBLCK thrdblck)
  {
    //*** if event is ENQ we can start timing
    if (newTTE.getTTE005SN().equals("56") == true)
       {
       //*** set task condition
       thrdblck.setRDSTENQ(true);
       //*** get task data area
       APCN apcn = thrdblck.getTHRDAPCN();
       // ENQ tables always take the TCB slot, even for SRB threads.
       if (apcn == null == true)
         {
         //*** null, so create new process Connection Table
         apcn = new APCN();
         //*** set this into thread
         thrdblck.setTHRDAPCN(apcn);
         // The ENQ start time is cleared in ENQUSVND or ENQUEXEC, and a zero value means there is
         // no open interval.
         apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));
         }
       //*** set the start time
       apcn.setAPCNNQST(newTTE.getTTETOD());
       return;
       }
    // SVC 48 only marks a pending DEQ; no DEQ time is measured.
    if (newTTE.getTTE005SN().equals("48") == true)
      {
      //*** mark it as waiting for DEQ
      thrdblck.setRDS2DEQ(true);
      return;
      }
    // *** we were able to schedule resource immediately 
    ENQUEXEC(thrdblck);
    return;
 }
//*******************************************************
//* ENQUSVND - ENQ SVCT in user space
//*******************************************************
private void ENQUSVND(THRDBLCK thrdblck)
  {
    //*** check for restart if NOWAIT was used
    if (newTTE.getTTE105SN().equals("56") == true) 
      {
      // A return from SVC 56 or 48 is timed only if the matching call was recorded; otherwise it
      // is skipped rather than treated as a mode switch.
      if (thrdblck.isRDSTENQ() != true)
        return;
      }
     else if (newTTE.getTTE105SN().equals("48") == true) 
      {
      if (thrdblck.isRDS2DEQ() != true)
        return;
      }
      else
        {
        //*** any other SVC return goes off to mode switch processing
        ENQUEXEC(thrdblck);
        return;
        }
    //***we have restarted an ENQ call suspended earlier
    //*** so we calcuate the ENQ time
    APCN apcn = thrdblck.getTHRDAPCN();
    //*** if we don't have a structure we can't track this,
    //*** so just move along
    if (apcn == null)
      return;
    //*** if start time was not set we are done
    if (apcn.getAPCNNQST() == 0 == true)
      return;
    //*** we have the values so calculate the ENQ time
    long enqutim = crntTTETOD - apcn.getAPCNNQST();
    //*** add the time to the system total
    apcn.addToAPCNENQT(enqutim);
    //*** set ENQUE time TOD to zero
    apcn.setAPCNNQST(0);
    //*** no longer waiting for ENQ
    thrdblck.setRDSTENQ(false);
    // The ENQ time is the return TOD minus the ENQ start, and the start is reset to zero so it is
    // counted once. The RDS2DEQ flag is not cleared here.
    return;
   }
  //*******************************************************
//* ENQUDSPT - ENQ dispatch trace entry
//*******************************************************
private void ENQUDSPT(THRDBLCK thrdblck)
  {
  //*** check to make sure we have a connection record
    APCN apcn = thrdblck.getTHRDAPCN();
    //*** we don't have a connection record, so we just call
    //*** execution mode which checks the ENQ and ISGENQ switches
    if (apcn == null)
      {
      // With no table, ENQUEXEC can still clear the ENQ and ISGENQ flags.
      ENQUEXEC(thrdblck);
      return;
      }
      //*** get the exception name
      String ttexpsid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
      if (ttexpsid.equals(TTE.TTETDSP) == true)
		{
			//*** we can't do mode switch analysis
			if (thrdblck.isRDSTISGW() == true)
				return;
		} 
		else
		{
			//*** if not dispatch then there is nothing to do
			return;
		}
		// A dispatch ends an ENQ wait through ENQUEXEC unless an ISGENQ is pending.
		if(thrdblck.isRDSTENQ() == true)
		{
			if (thrdblck.isRDSTISGE() == true)
				//*** ISGENQ processing to deal with
				return;
			//*** Not ISGENQ so do the mode switch processing
			ENQUEXEC(thrdblck);
		}
	return;
}
//*******************************************************
//* ENQUEXEC - program operation in system space
//*           (Includes Program Operation in system only)
//*******************************************************
private void ENQUEXEC(THRDBLCK thrdblck)
  {
    //*** if home ASID is not ours then we don't care
    if (crntHASN.equals(asid) == false)
      return;
    //*** if not set to wait on ENQ or ISGENQ than we don't care
    if (thrdblck.isRDSTENQ() != true)
      if (thrdblck.isRDSTISGE() != true)
        return;
    //*** if process in system program call we don't care
    if (crntPASN.equals(myAPAS.getAPASGRS()) == true)
      return;
    //*** set to not waiting for ISGENQ
	thrdblck.setRDSTISGE (false);
	// RDSTENQ itself is not cleared here, only the ISGENQ flags and the start times.
	thrdblck.setRDSTISGW (false);
	//*** get Connection Table
	APCN apcn = thrdblck.getTHRDAPCN();
	//*** get out if we don't have a Connection Table
	if (apcn == null == true)
		return;
	//*** set ENQUE and ISGENQ times TOD to zero
	apcn.setAPCNNQST(0);
	apcn.setAPCNSGST(0);
	apcn.setAPCNSGAD(0);
  }  
            
//*****************************************************
//*      WAITPOST - process WAIT and POST trace entries
//*****************************************************
private void WAITPOST(THRDBLCK thrdblck)
  {
    // A prefix-imaged entry during an ISGENQ or WAIT wait closes the wait through waitexec; with
    // no wait record both flags are dropped so they do not stay set.
    if (newTTE.isTTEPFXIM() == true)
    {
	  if (thrdblck.isRDSTISGW() == true || thrdblck.isRDSTWAIT() == true)
	  {
  		APWT apwt = thrdblck.getTHRDAPWT();
	    //*** if we have non-processable trace entry then
	    //*** there is nothing we can do
	    if (apwt == null)
	    {
	    	thrdblck.setRDSTISGW(false);
	    	thrdblck.setRDSTWAIT(false);
	    	return;
	    }	    	
	    //*** if not zero we ended up with a WAIT
	  	waitexec(thrdblck);
	  }
      return;
    }
  	//*** get exception ID and sub ID
  	String xpidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
  	// SVC call entries 1 (WAIT) and 47 (STIMER) start timing, return entries end it, and 0205 goes
  	// to waitbntr; other SVC numbers are ignored.
  	if (xpidpid.equals("0005") == true)
  	{
  		//*** SVC 1 or 47
  	  	if (newTTE.getTTE005SN().equals("1") == true)
  		  waitsvct(thrdblck);
  	  	else if (newTTE.getTTE005SN().equals("47") == true)
  	  		waitsvct(thrdblck);
  		return;
  	}	
  	if (xpidpid.equals("0105") == true)
  	{
  		//*** SVC return 1 or 47
  	  	if (newTTE.getTTE105SN().equals("1") == true)
  		  waitsvnd(thrdblck);
  	  	else if (newTTE.getTTE105SN().equals("47") == true)
  	  		waitsvnd(thrdblck);
  		return;
  	}	
  	//*** for 0205
  	if (xpidpid.equals("0205") == true)	
  	{
  		waitbntr(thrdblck);
  		return;
  	}
  	      //*** get wait record
      APWT apwt = thrdblck.getTHRDAPWT();
      //*** if we have non-processable trace entry then
      //*** there is nothing we can do
      if (apwt == null)
        return;
      //*** check if we are coming off a DISPATCH type 000f
      if (xpidpid.equals("000F") == true)
      {
	      //*** goto check if we ended up with a wait time
    	  if (apwt.getAPWTWTST() > 0)
		  {
    	      // On a dispatch, a pending WAIT or branch wait is closed before STIMER is checked,
    	      // so a STIMER start is kept until no other wait is pending.
    	      waitdspt(thrdblck);	  
    	      return;
		  }
	  	  if (apwt.getAPWTBRST() > 0)
	  		{
	  			waitdspt(thrdblck);
	  	    	return;
	  		}
	      //*** check STIMER
	  	  if (apwt.getAPWTSTST() > 0)
	  	  {
	  	     // A completed STIMER counts one event and clears its address, start time and flag so
	  	     // it is counted only once.
	  	     apwt.addOneToStimer(newTTE);
			  apwt.setAPWTSTAD(0);
			  apwt.setAPWTSTST(0);
			  thrdblck.setRDSTSTMR (false);
			  return;
	  	  }
      }
      //*** check STIMER
  	  if (apwt.getAPWTSTST() > 0)
  	  {
   	     // This applies the same STIMER close to non-dispatch entries, so any later entry ends a
   	     // pending STIMER before WAIT handling runs.
   	     apwt.addOneToStimer(newTTE);
		  apwt.setAPWTSTAD(0);
		  apwt.setAPWTSTST(0);
		  thrdblck.setRDSTSTMR (false);
		  return;
  	  }
	  //*** if zero we did not end up with a WAIT end
      if (apwt.getAPWTWTST() > 0)
      {
		  // A pending WAIT is closed before a pending branch wait, and only one is handled per
		  // entry.
		  waitexec(thrdblck);	  
    	  return;
      }
  	  if (apwt.getAPWTBRST() > 0)
  		{
  	    	waitexec(thrdblck);
  	    	return;
  		}	   
  }  
            
//*******************************************************
//* waitsvct - WAIT or STIMER SVC call
//*******************************************************
private void waitsvct(THRDBLCK thrdblck)
  {
    // SVC 1 goes to waitstrt, while SVC 47 records the STIMER start TOD and the address from
    // parameter 4 of the entry.
    if (newTTE.getTTE005SN().equals("1") == true)
       {
    	   waitstrt(thrdblck);
    	   return;
       }
  	if (newTTE.getTTE005SN().equals("47") == true)
    {
	   //*** get current wait record
	   APWT apwt = thrdblck.getTHRDAPWT();
	   //*** if null then allocate new one
	   if (apwt == null == true)
	   {
	      // The wait record is created only for a STIMER; other paths return when it is missing.
	      apwt = new APWT();
	      thrdblck.setTHRDAPWT(apwt);
	   }
	   //*** set up into wait record
	   apwt.setAPWTSTST (newTTE.getTTETOD());
	   apwt.setAPWTSTAD (newTTE.getTTE005P4());
	   //*** save that we are waiting for a STIMER event
	   thrdblck.setRDSTSTMR (true);
	 }
  	return;
  }
}
