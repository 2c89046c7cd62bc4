package com.ZENVALIX;

// This file shows part of the class SummaryDataThread. This part handles wait-state tracking
// for thread blocks and records process-flow data for SQL and DBRM entries.
// Members used here but declared in other parts:
//   private void UPD2CLOS(PFD2 wuPFD2)
public class SummaryDataThread extends Thread {

	private APAS myAPAS;
	private APDA myAPDA;
	private TTE newTTE;
	private LogTask myLogTask ;
	private String crntTCBA;
	private APTB crntAPTB;
	private long elaps ;
	private APDBRM apdbrm = null;

	private int  noRDI = 0;
	
	private int UPD2PRTK; //     Process token
	private int UPD2RDTK; //      RDI token
	private int UPD2SQTK; //      SQL token
	private long UPD2BEGN; //     Begin timestamp

	/*
	 *  process the service task end..
	 *
	 */
	private void  waitsvnd(THRDBLCK  thrdblck) {
		long apwtstst = 0;
		String tte105sn = newTTE.getTTE105SN();
		// Service 1 is a start, not an end, so it goes to the start handler.
		if( tte105sn.equals("1")) {      //  start service
			this.waitstrt(thrdblck);
			return;
		}
		if( !tte105sn.equals("47")) {  // service not dispatch related...  so exit !
			this.waitexec(thrdblck);
			return;
		}
		/*
		 *  second level of end service info ...  process for dispatches end...
		 */
		APWT apwt = thrdblck.getTHRDAPWT();
		if( apwt == null ) {
			return;
		}
		int apwtstad = apwt.getAPWTSTAD();       // service address
		if( apwtstad == 0 ) {
			return;
		}
		// An end for a service other than the one being timed drops the wait state.
		if (apwtstad != newTTE.getTTE105P4()) {
			this.waitexec(thrdblck);
			return;
		}
		thrdblck.setRDSTSTMR(false);
		apwtstst = apwt.getAPWTSTST();
		if (apwtstst == 0) {
			this.waitexec(thrdblck);
			return;
		}
		// The stimer count rises only when both the address and start of the open service match;
		// both are then cleared.
		apwt.addOneToStimer(newTTE);
		apwt.setAPWTSTAD(0);
		apwt.setAPWTSTST(0) ;
	}

	/*
	 *    branch wait processing...
	 *
	 */
	private void waitbntr(THRDBLCK thrdblck) {
		String tte205si = newTTE.getTTE205SI();
		if( tte205si.equals("011E")) {
			this.waitpaus(thrdblck);
			return;
		}
		// Only these two branch types open a branch wait; every other type is ignored.
		if (tte205si.equals("0001") || tte205si.equals("0128")) {
		}
		else {
			return;
		}
		// No branch wait is started while an enqueue, stimer or dequeue state is already set.
		if (thrdblck.isRDSTENQ()) {
			return;
		}
		if(thrdblck.isRDSTSTMR()) {
			return;
		}
		if(thrdblck.isRDS2DEQ()) {
			return;
		}
		APWT apwt = thrdblck.getTHRDAPWT() ;
		if( apwt == null) {
			apwt = new APWT() ;
			thrdblck.setTHRDAPWT(apwt);
		}
		apwt.setAPWTBRST(newTTE.getTTETOD());
		apwt.addOneToBrwt();
		apwt.setAPWTBRAD(newTTE.getTTE205CI());
		return;
	}

	/*
	 *  some service task can populate THRDAPWT
	 *  if start is found
	 */
	private void  waitstrt(THRDBLCK thrdblck) {
		// The key joins the prefix and the ID, e.g. "00" and "05" give "0005".
		String psidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID() ;
		APWT apwt ;
		apwt = thrdblck.getTHRDAPWT();
		if( psidpid.equals( "0005")) {
			if( apwt == null) {
				apwt = new APWT() ;
				thrdblck.setTHRDAPWT(apwt);
				apwt.setAPWTWTST( newTTE.getTTETOD() );
				thrdblck.setRDSTWAIT(true);
				apwt.addOneToSVCwt();
				apwt.setAPWTWTAD(newTTE.getTTE005P4());
				return;
			}
			/*
			 *  found existing apwt record... just mark service start..
			 */
			thrdblck.setRDSTWAIT(true);
			apwt.addOneToSVCwt();
			apwt.setAPWTWTAD(newTTE.getTTE005P4());
			apwt.setAPWTWTST( newTTE.getTTETOD() );
			return;
		}
		/*
		 *  here is the 105 dispatch
		 */
		if (psidpid.equals("0105")) {
			if( apwt != null) {
				// A repeated 105 dispatch for the address already being waited on is ignored, so
				// the wait start time is kept.
				if(apwt.getAPWTWTAD() == newTTE.getTTE105P4() )  {
					return;
				}
				apwt.addOneToSVCwt();
				apwt.setAPWTWTAD(newTTE.getTTE105P4());
				apwt.setAPWTWTST( newTTE.getTTETOD() );
			    thrdblck.setRDSTWAIT(true);
			    return;
			}
			apwt = new APWT() ;
			thrdblck.setTHRDAPWT(apwt);
			apwt.setAPWTWTST( newTTE.getTTETOD() );
			thrdblck.setRDSTWAIT(true);
			apwt.addOneToSVCwt();
			apwt.setAPWTWTAD(newTTE.getTTE105P4());
			return;
		}
		/*
		 * this routine only deals with 0005 and 0105 starts
		 */
		return;
	}

	/*
	 * mark the thread block paused and start the pause interval
	 */
	private void waitpaus(THRDBLCK thrdblck) {
		thrdblck.setRDS2PAUS(true);
		APWT apwt = thrdblck.getTHRDAPWT();
		if( apwt == null ) {
			apwt = new APWT() ;
			thrdblck.setTHRDAPWT(apwt);
		}
		apwt.addOneToPause();
		apwt.setAPWTPAST( newTTE.getTTETOD());
		return;
	}

	/*
	 *		a 000F dispatch ends the open wait, branch or pause interval
	 */
	private void waitdspt(THRDBLCK thrdblck ) {
		APWT apwt = thrdblck.getTHRDAPWT() ;
		if( apwt == null ) {
			return;                // no wait record set...
		}
		String psidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID() ;
		if( !psidpid.equals("000F")) {
			return;        // only deal with 00F...
		}
		long elps;
		/*
		 *  wt is still set
		 */
		if( apwt.getAPWTWTST() > 0 ) {
			int apwtwtad = apwt.getAPWTWTAD() ;
			// A dispatch for a different address drops every open interval without adding any
			// elapsed time.
			if( apwtwtad != newTTE.getTTE00FP4()) {     // wrong service...
				this.waitexec(thrdblck);   //  break out of old service
				return;   //  no need to save anything ...
			}
			elps = newTTE.getTTETOD() - apwt.getAPWTWTST();
			apwt.addToAPWTWTTM(elps);
			apwt.addOneToWait();
			apwt.setAPWTWTST(0L);
			apwt.setAPWTWTAD(0);
			thrdblck.setRDSTWAIT( false);
			return;
		}     //  if wait start...
		if( apwt.getAPWTBRST() > 0 ) {
			int apwtbrad = apwt.getAPWTBRAD() ;
			if( apwtbrad != newTTE.getTTE00FP4()) {
				this.waitexec(thrdblck);   //  break out of old service or job
				return;
			}
			elps = newTTE.getTTETOD() - apwt.getAPWTBRST();
			apwt.addToAPWTBRTM(elps);
			apwt.addOneToBrDsp();
			apwt.setAPWTBRST(0L);
			apwt.setAPWTBRAD(0);
			thrdblck.setRDSTWAIT( false);
			return;
		}   //  wait and branch start are both 0L
		if( apwt.getAPWTPAST() == 0L ) {
			return;  //  no pause in progress...
		}
		else {
			elps = newTTE.getTTETOD() - apwt.getAPWTPAST();
			// Pause time adds up across intervals in PATM.
			elps = elps + apwt.getAPWTPATM() ;
			apwt.setAPWTPATM(elps);
			apwt.setAPWTPAST(0L);
			return;
		}
	}

	/*
	 *  clear the wait state of the thread block
	 */
	private void  waitexec(THRDBLCK thrdblck) {
		APWT apwt = thrdblck.getTHRDAPWT() ;
		if( apwt == null ) {
			return;  //  no wait record for this tcb...
		}
		thrdblck.setRDSTISGW(false);
		thrdblck.setRDSTWAIT(false);
		thrdblck.setRDSTSTMR(false);
		String psidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID() ;
		/*
		 *    just clear the current wait intervals...
		 */
		if( apwt.getAPWTPAST() > 0L ||
			apwt.getAPWTWTST() > 0L ||
			apwt.getAPWTWTAD() > 0 ||
			apwt.getAPWTSTAD() > 0 ||
			apwt.getAPWTSTST() > 0L  ||
			apwt.getAPWTBRAD() > 0 ||
			apwt.getAPWTBRST() > 0L)    {
				apwt.setAPWTPAST(0L);
				apwt.setAPWTWTST(0L);
				apwt.setAPWTWTAD(0);
				apwt.setAPWTSTAD(0);
				apwt.setAPWTBRAD(0);
				apwt.setAPWTBRST(0L);
			}
		return;  //  exit waitexec...
	}
	/*
	 *     this is for the internal pfd2 wait summary && DBRM summary
	 */
	private void  UPPFD2BK(THRDBLCK thrdblck ) {
		APSQL apsql =  null;
		APRDI aprdi = null;
		PFD2 wuPFD2 = null;
		PFD2 dbrmPFD2 = null;
		PFD2 crntdbPFD2 = null;
		PFD2 scPFD2 = null ;
		PFD2 crntscPFD2 = null ;
		PFD2 sqPFD2 = null ;
		PFD2 crntsqPFD2 = null ;
		// Tokens come only from PF3CI events; otherwise the values kept from an earlier event are
		// used again.
		if (this.newTTE.isTTEPF3CI()) {
			this.UPD2PRTK = newTTE.getTTESF5PR(); //     Process token
			this.UPD2SQTK = newTTE.getTTESF5SQ(); ; //      SQL token
			this.UPD2RDTK = this.newTTE.getTTESF5RD(); //      RDI token
		}
/************************************************************************
*    a channelled sql token is replaced by the real one
************************************************************************/
		if(UPD2SQTK > 0) {
			apsql = myAPAS.getBySQTK(UPD2SQTK);
			if( apsql != null && apsql.isSQFLCHAN()) {
				// A channelled SQL entry points to the real SQL token, which replaces it for the
				// lookup.
				int realapsql = apsql.getAPSQCHAN() ;
				apsql = myAPAS.getBySQTK(realapsql);
			}
		}
/************************************************************************
*    current wu (last) is avail to accept the new value
*
************************************************************************/
		wuPFD2 = thrdblck.getTHRDPFD2() ;
		if( wuPFD2 == null ) {
			// The first event on a thread block creates its work-unit record, with one entry
			// started at this event's begin time.
			wuPFD2 = new PFD2();
			wuPFD2.setWUPFD2(wuPFD2);
			wuPFD2.setPFD2APDA(myAPDA);
			wuPFD2.setPFD2WRKU(crntTCBA);
			wuPFD2.setPFD2APTB(crntAPTB);
			wuPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
			wuPFD2.setPFD2EVT1( UPD2BEGN );
			wuPFD2.setPFD2ENT(1);
			wuPFD2.setPFD2ETOD(UPD2BEGN);
			wuPFD2.setPFD2LTOD(UPD2BEGN);
			thrdblck.setTHRDPFD2(wuPFD2);
		}
		int tote = wuPFD2.getPFD2TOTE() ;
		tote += 1 ;
		wuPFD2.setPFD2TOTE(tote);              //   add one to total event count
		// ETOD of zero means no open interval; this event opens one and counts another entry.
		if( wuPFD2.getPFD2ETOD() == 0L) {
			wuPFD2.setPFD2ETOD(UPD2BEGN);
	        wuPFD2.setPFD2LTOD(UPD2BEGN);
		    tote = wuPFD2.getPFD2ENT();
		    tote += 1;
		    wuPFD2.setPFD2ENT(tote);
		}
		wuPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());  //   reset last event seen
		wuPFD2.setPFD2EVTL(this.UPD2BEGN);
/************************************************************************
*
*  This is a dbrm context.. establish current if not
*
************************************************************************/
		if( UPD2RDTK > 0 ) {
			aprdi = myAPAS.getByRDTK(this.UPD2RDTK );
			if( aprdi == null ) {
				noRDI++ ;
				myLogTask.logging("RDI not in Table ",newTTE );
				// An RDI token missing from the table ends all processing for this event after the
				// count is bumped and logged, so no DBRM, section or SQL record is touched.
				return;
			}
		}
		if( aprdi != null) {
			int dbrmtkn = aprdi.getAPRDDBRT() ;
			if( dbrmtkn != 0 ) {
				crntdbPFD2 = wuPFD2.getPFD2CRNT() ;
				if( crntdbPFD2 != null) {
					int crntdbrmtkn = crntdbPFD2.getPFD2DBRT() ;
					// A different DBRM token closes the open DBRM interval before the new one
					// becomes current.
					if( Integer.compare(crntdbrmtkn, dbrmtkn) != 0 ) {
						this.UPD2CLOS(wuPFD2) ;
						wuPFD2.setPFD2CRNT(null) ;
					}
				}    //   if crntdbPFD2 is not null...
				dbrmPFD2 = wuPFD2.getFromHSH1(dbrmtkn);
				if( dbrmPFD2 == null) {
					dbrmPFD2 = new PFD2();
					dbrmPFD2.setDBRMPFD2( dbrmPFD2 );
					dbrmPFD2.setPFD2DBRT(dbrmtkn);
					dbrmPFD2.setPFD2APDA(myAPDA);
					dbrmPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
					dbrmPFD2.setPFD2EVT1( UPD2BEGN );
					dbrmPFD2.setPFD2ENT(1);
					dbrmPFD2.setPFD2TOTE(1);
					dbrmPFD2.setPFD2ETOD(UPD2BEGN);
					dbrmPFD2.setPFD2LTOD(UPD2BEGN);
					dbrmPFD2.setPFD2WRKU(crntTCBA) ;
					dbrmPFD2.setPFD2APTB(crntAPTB) ;
					APDBRM apdbrm = null;
					apdbrm = myAPAS.getDBRM(dbrmtkn) ;
					if( apdbrm == null ) {
						myLogTask.logging("DBRM not in Table ",newTTE );
						// The new DBRM record is left out of HSH1 when the DBRM is not in the
						// table, so the next event for this token builds it again.
						return;
					}
					dbrmPFD2.setPFD2DBNM(apdbrm.getAPDBNAME());
					wuPFD2.addToHSH1(wuPFD2,dbrmPFD2,dbrmtkn);
					wuPFD2.setPFD2CRNT(dbrmPFD2);
				}
				else {
/*************************************************************************
*                                                                        *
*         this is a restart of dbrm dbrmPFD2 ... just save stuff          *
*                                                                        *
*************************************************************************/
					tote = dbrmPFD2.getPFD2TOTE() ;
					tote += 1 ;
					dbrmPFD2.setPFD2TOTE(tote) ;
					dbrmPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());  //   reset last event seen
					dbrmPFD2.setPFD2EVTL(this.UPD2BEGN);
					if( dbrmPFD2.getPFD2ETOD() == 0L) {
						dbrmPFD2.setPFD2ETOD(UPD2BEGN);
					    dbrmPFD2.setPFD2LTOD(UPD2BEGN);
						tote = dbrmPFD2.getPFD2ENT() ;
						tote += 1;
						dbrmPFD2.setPFD2ENT(tote);
					}
					wuPFD2.setPFD2CRNT(dbrmPFD2);
				}
/*************************************************************************
*                                                                        *
*          section, sql or statement have to be defined now              *
*                                                                        *
*************************************************************************/
				scPFD2 = dbrmPFD2.getPFD2CRNT() ;    //  should be SC token
				if( scPFD2 != null ) {
					StringBuilder scb = new StringBuilder();
					scb.append( Integer.toString(scPFD2.getPFD2SEC(),16));
					scb.append( scPFD2.getPFD2STTP() ) ;
					scb.append( Integer.toString(scPFD2.getPFD2SQLT(),16));
					// Leading zeros are stripped so the key matches the hex-parsed section number
					// used for lookup below; a string made only of '0' characters would be emptied
					// and charAt(0) would then throw.
					while( scb.charAt(0) == '0') {
						scb.deleteCharAt(0);
					}
					String schash = scb.toString() ;
					schash = schash.trim() ;
					StringBuilder rdb = new StringBuilder();
					// The RDI section is appended as its stored text while the current section
					// number was converted to hex, so both sides match only when that text is
					// already hex without leading zeros.
					rdb.append(aprdi.getAPRDSEC());
					rdb.append(aprdi.getAPRDSTYP() );
					rdb.append(Integer.toString(aprdi.getAPRDSQTK(),16));
					while( rdb.charAt(0) == '0') {
						rdb.deleteCharAt(0);
					}
					String rdihash = rdb.toString() ;
					rdihash = rdihash.trim() ;
					// A section key that differs from the current RDI means the open section is
					// closed before the matching one is looked up or created below.
					if( !schash.equals(rdihash)) {
						this.UPD2CLOS(wuPFD2);  // close the current
						dbrmPFD2.setPFD2CRNT(null) ;
						wuPFD2.setPFD2CRNT(dbrmPFD2);  //  now the dbrm object is current
					}
				}
    			/*
				 *    now find the section containing that sql (section #,type, sqlt )
				 */
				int secnbr = Integer.parseInt(aprdi.getAPRDSEC(), 16);
				if( secnbr != 0) { //  not interested in rds with section 0
					StringBuilder hsb = new StringBuilder();    //   get the hash1 value for the section
					hsb.append( Integer.toString(secnbr,16) ) ;
					hsb.append( aprdi.getAPRDSTYP() ) ;
					hsb.append( Integer.toString(aprdi.getAPRDSQTK(),16));
					while( hsb.charAt(0) == '0') {
						hsb.deleteCharAt(0) ;
					}
					String hash = hsb.toString() ;
					hash = hash.trim() ;
					// The hex text of section, type and SQL token becomes the int key in the
					// DBRM's HSH1 map; a key longer than eight hex digits, or a type with non-hex
					// characters, makes parseInt throw.
					int sechash = Integer.parseInt(hash,16) ;
					scPFD2 = dbrmPFD2.getFromHSH1(sechash);
					if( scPFD2 == null ) {
						scPFD2 = new PFD2() ;
						scPFD2.setSCTNPFD2(scPFD2);
						scPFD2.setPFD2SEC( Integer.parseInt(aprdi.getAPRDSEC(), 16));
						scPFD2.setPFD2STTP( aprdi.getAPRDSTYP() ) ;
						scPFD2.setPFD2SRC(aprdi.getAPRDSTMT());
						scPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());
						scPFD2.setPFD2SQLT(aprdi.getAPRDSQTK() );
						scPFD2.setPFD2DBNM( dbrmPFD2.getPFD2DBNM() );
						scPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
						scPFD2.setPFD2EVT1(newTTE.getTTEPFXTM());
						scPFD2.setPFD2TOTE(1);
						scPFD2.setPFD2ENT(1);
						scPFD2.setPFD2ETOD(UPD2BEGN);
						scPFD2.setPFD2LTOD(UPD2BEGN);
						scPFD2.setPFD2APDA( myAPDA );
						scPFD2.setPFD2APRD( aprdi );
						scPFD2.setPFD2WRKU(crntTCBA);
						scPFD2.setPFD2APTB(crntAPTB);
						dbrmPFD2.addToHSH1(dbrmPFD2,scPFD2,sechash);
						dbrmPFD2.setPFD2CRNT(scPFD2) ;  //  sc token is current...
					}
					else {
						/*
						 *   this is a repeat of a prior scpfd2 object
						 */
						tote = scPFD2.getPFD2TOTE() ;
						tote += 1 ;
						scPFD2.setPFD2TOTE(tote) ;
						scPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());  //   reset last event seen
						scPFD2.setPFD2EVTL(this.UPD2BEGN);
						if( scPFD2.getPFD2ETOD() == 0L) {
							scPFD2.setPFD2ETOD(UPD2BEGN);
							int entry = scPFD2.getPFD2ENT() ;
							entry += 1 ;
							scPFD2.setPFD2ENT(entry);
							scPFD2.setPFD2LTOD(UPD2BEGN);
						}
						dbrmPFD2.setPFD2CRNT(scPFD2);
					}
				}    //  if secnbr != 0
			}// if dbrmtkn != 0
		}    //  if aprdi is not null
/************************************************************************
*                                                                       *
*   One record for each unique SQLT field can be found in the pfd2 block *
*                                                                       *
************************************************************************/
/************************************************************************
*    accumulate elapsed time in prior statement
*    no statement present...we will use the RDI value
************************************************************************/
		if( this.UPD2SQTK == 0 ) {
			if( aprdi != null ) {
				// Without an SQL token on the event, the RDI's token is used, so RDI-only events
				// still feed the per-statement records.
				this.UPD2SQTK = aprdi.getAPRDSQTK();
			}
		}
		PFD2 lastsqlPFD2 = wuPFD2.getPFD2TXD2() ;
		if( lastsqlPFD2 != null && this.UPD2SQTK > 0) {
			int lasttkn = lastsqlPFD2.getPFD2SQLT();
			if( Integer.compare(this.UPD2SQTK, lasttkn) != 0) {
				long elaps ;
				long etod = lastsqlPFD2.getPFD2ETOD() ;
				if( etod > 0L) {
					long ltod = lastsqlPFD2.getPFD2LTOD() ;
					if( ltod == 0L ) {
						// With no last timestamp, the statement is taken to end halfway between
						// its entry and this event, e.g. ETOD 1000 and UPD2BEGN 1400 give an end
						// of 1200 and 200 of elapsed time.
						ltod = this.UPD2BEGN - etod ;
						ltod = ltod / 2 ;
						ltod = etod + ltod ;
					}
					elaps = ltod - etod;
					elaps += lastsqlPFD2.getPFD2ELAP();
					lastsqlPFD2.setPFD2ELAP(elaps);
					// Zeroing ETOD marks the statement as closed, so its next use counts a new
					// entry instead of extending this interval.
					lastsqlPFD2.setPFD2ETOD(0L);
					lastsqlPFD2.setPFD2LTOD(0L);
				}
			}
		}
		if( this.UPD2SQTK > 0 ) {
			sqPFD2 = wuPFD2.getFromHSH2(UPD2SQTK);
			if( sqPFD2 == null ) {
				sqPFD2 = new PFD2() ;
				sqPFD2.setSQLTPFD2( sqPFD2 );
				// aprdi is dereferenced here, so a new SQL record needs an RDI on the event.
				sqPFD2.setPFD2SEC( Integer.parseInt(aprdi.getAPRDSEC(), 16));
				sqPFD2.setPFD2STTP( aprdi.getAPRDSTYP() );
				sqPFD2.setPFD2SRC(aprdi.getAPRDSTMT());
				sqPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());
				sqPFD2.setPFD2SQLT( UPD2SQTK );
				sqPFD2.setPFD2EVC1( newTTE.getTTEPFXNB() ) ;
				sqPFD2.setPFD2EVT1( UPD2BEGN ) ;
				sqPFD2.setPFD2APDA(myAPDA);
				sqPFD2.setPFD2WRKU(crntTCBA);
				sqPFD2.setPFD2APTB(crntAPTB);
				wuPFD2.addToHSH2(wuPFD2,sqPFD2,UPD2SQTK );
			}
			int tot = sqPFD2.getPFD2TOTE() ;
			tot += 1 ;
			sqPFD2.setPFD2TOTE(tot);
			sqPFD2.setPFD2EVCL(this.newTTE.getTTEPFXNB());  //   event number
			sqPFD2.setPFD2EVTL(UPD2BEGN);     //  begin timestamp
			if( sqPFD2.getPFD2ETOD() == 0L) {
				sqPFD2.setPFD2ETOD(UPD2BEGN);
				tot = sqPFD2.getPFD2ENT();
				tot += 1;
				sqPFD2.setPFD2ENT(tot);
				sqPFD2.setPFD2LTOD(UPD2BEGN);
			}
			// TXD2 keeps the last SQL record so the next different token can close its interval
			// above.
			wuPFD2.setPFD2TXD2(sqPFD2);
			return;
		}  //  if UPD2SQTK > 0
		return;
	}

}
