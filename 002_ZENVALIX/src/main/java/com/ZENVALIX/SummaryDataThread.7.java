package com.ZENVALIX;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SummaryDataThread extends Thread {

	private APAS myAPAS;
	private APDA myAPDA;
	private APPD myAPPD;
	private boolean executing;

	private TTE newTTE;
	private LogTask myLogTask;
	
	private String crntTCBA;
	private APTB crntAPTB;
	private THRDBLCK crntWUTHRDBLCK;
	private String crntCSECTNM;
	private long elaps;
	private APDBRM apdbrm;
	private int noRDI;
	


	/**
	 * Updates the profile tree for one DB2 trace entry: work unit, then DBRM, then section, then
	 * CSECT. A parallel SQL-token branch hangs under the work unit. It creates missing levels and
	 * bumps the counts and times on existing ones.
	 */
	private void UPPFD2BK() {

		int UPPFPRTK = 0;
		int UPPFRDTK = 0;
		int UPPFDBTK = 0;
		int UPPFSQTK = 0;
		long UPPFTIME = 0L;

		APSQL apsql = null;
		APRDI aprdi = null;
		PFD2 wuPFD2 = null;
		PFD2 dbrmPFD2 = null;
		PFD2 scPFD2 = null;
		PFD2 csPFD2 = null;
		PFD2 sqPFD2 = null;

		
		// Grab the program id token
		if (!newTTE.isTTEPF3CI() ) {
			UPPFPRTK = newTTE.getTTESF3PR();

			// Grab the SQL token
			UPPFSQTK = newTTE.getTTESF3SQ();
			
			//////////////////////////////////////////////////////////////////
			// Get the DB2 Resource Descriptor Table Token. This is used to //
			// find the current DB2 resource.                               //
			//////////////////////////////////////////////////////////////////
		
			UPPFRDTK = newTTE.getTTESF3RD();

			// Program-resource token 7 is counted in the APPD record count.
			if ( UPPFRDTK == 7) {
				myAPPD.addOneToReccount();
			}
			
		}

		//////////////////////////////////////////////////////////////////
		// Now let's get the time of this record. In cases where        //
		// we have no time, lets use the trace entry prefix time        //
		//////////////////////////////////////////////////////////////////

		if (newTTE.isTTEPFXIM()) {
			UPPFTIME = newTTE.getTTESF0TM();
		} else {
			UPPFTIME = newTTE.getTTETOD();
		}

		if (UPPFTIME == 0L) {
			UPPFTIME = newTTE.getTTEPFXTM();
		}

		//////////////////////////////////////////////////////////////////
		// Look up the SQL entry; if it is chained, follow the chain    //
		// token to the real SQL entry                                  //
		//////////////////////////////////////////////////////////////////

		if (UPPFSQTK > 0) {

			apsql = myAPAS.getBySQTK(UPPFSQTK);

			// A chained SQL entry is followed one step only. The chained target is not checked
			// again for the chain flag.
			if (apsql != null && apsql.isSQFLCHAN()) {
				int realapsql = apsql.getAPSQCHAN();
				apsql = myAPAS.getBySQTK(realapsql);
			}
		}

		//////////////////////////////////////////////////////////////////
		// Now lets create/update the profile records                   //
		//////////////////////////////////////////////////////////////////

		// Get existing PFD2 record, if none exist, build a new one

		wuPFD2 = crntWUTHRDBLCK.getTHRDPFD2();

		if (wuPFD2 == null) {

			wuPFD2 = new PFD2();
			wuPFD2.setWUPFD2(wuPFD2);
			crntWUTHRDBLCK.setTHRDPFD2(wuPFD2);

			wuPFD2.setPFD2APDA(myAPDA);
			wuPFD2.setPFD2WRKU(crntTCBA);
			wuPFD2.setPFD2APTB(crntAPTB);
			wuPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
			wuPFD2.setPFD2EVT1(UPPFTIME);
			wuPFD2.setPFD2TOTE(1);
			wuPFD2.setPFD2ENT(1);
			wuPFD2.setPFD2ETOD(UPPFTIME);
			wuPFD2.setPFD2LTOD(UPPFTIME);

		} else {

			int tote = wuPFD2.getPFD2TOTE();
			tote++;
			wuPFD2.setPFD2TOTE(tote);

			if (wuPFD2.getPFD2ETOD() == 0L) {
				wuPFD2.setPFD2ETOD(UPPFTIME);
			}

			wuPFD2.setPFD2LTOD(UPPFTIME);

			wuPFD2.setPFD2EVTL(UPPFTIME);
			wuPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());

		}
		
		//////////////////////////////////////////////
		// Now get the APRDI entry for the DBRM/SEC //
		//////////////////////////////////////////////

		// Do not process any entries which do not have a valid RDI pointer

		if (UPPFRDTK == 0) {
			noRDI++;
			if ( myAPPD.isDebugDB2() ) {
				myLogTask.logging(newTTE);
			}
			return;
		}

		// Get the RDI Entry via the token pointer

		aprdi = myAPAS.getByRDTK(UPPFRDTK);

		if (aprdi == null) {
			noRDI++;
			if ( myAPPD.isDebugDB2() ) {
				myLogTask.logging(newTTE);
			}
			return;
		}

		// Get current DBRM record (using pfd2 from wu pfd2)

		dbrmPFD2 = wuPFD2.getPFD2CRNT();

		// When the record belongs to a different DBRM than the current one, all open profiles are
		// closed at the APDA time first. This keeps elapsed time from running across DBRM
		// switches.
		if (dbrmPFD2 != null
				&& aprdi.getAPRDDBRT() != dbrmPFD2.getPFD2DBRT()) {
			UPD2CLOS(myAPDA.getAPDATTOD());
			wuPFD2.setPFD2CRNT(null);
			dbrmPFD2 = null;
		}

		int dbrmtkn = aprdi.getAPRDDBRT();

		if (dbrmtkn > 0) {

			// HSH1 buckets may hold several profiles chained through PFD2NEXT. The walk matches on
			// the DBRM token itself, not just on the bucket.
			dbrmPFD2 = wuPFD2.getFromHSH1(dbrmtkn);

			while (dbrmPFD2 != null) {

				if (aprdi.getAPRDDBRT() == dbrmPFD2.getPFD2DBRT()) {
					wuPFD2.setPFD2CRNT(dbrmPFD2);
					break;
				}

				dbrmPFD2 = dbrmPFD2.getPFD2NEXT();

			}

		}

		// If none found, create one

		if (dbrmPFD2 == null) {

			dbrmPFD2 = new PFD2();

			dbrmPFD2.setDBRMPFD2(dbrmPFD2);

			dbrmPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());

			dbrmPFD2.setPFD2APDA(myAPDA);

			dbrmPFD2.setPFD2TOTE(1);
			dbrmPFD2.setPFD2ENT(1);
			dbrmPFD2.setPFD2ETOD(UPPFTIME);
			dbrmPFD2.setPFD2LTOD(UPPFTIME);
			dbrmPFD2.setPFD2WRKU(crntTCBA);
			dbrmPFD2.setPFD2APTB(crntAPTB);

			APDBRM apdbrm = null;

			if (dbrmtkn > 0) {
				apdbrm = myAPAS.getDBRM(dbrmtkn);
			}

			// A new DBRM profile is only made current and stored in HSH1 when the DBRM lookup
			// succeeds. Otherwise it is used for this record alone and then dropped.
			if (apdbrm != null) {
				
				dbrmPFD2.setPFD2DBNM(apdbrm.getAPDBNAME());
				dbrmPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
				dbrmPFD2.setPFD2EVT1(UPPFTIME);
				wuPFD2.setPFD2CRNT(dbrmPFD2);
				wuPFD2.addToHSH1(wuPFD2,dbrmPFD2); 
			}

		} else {

			int tote = dbrmPFD2.getPFD2TOTE();
			tote++;
			dbrmPFD2.setPFD2TOTE(tote);

			dbrmPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());
			dbrmPFD2.setPFD2EVTL(UPPFTIME);

			if (dbrmPFD2.getPFD2ETOD() == 0L) {
				dbrmPFD2.setPFD2ETOD(UPPFTIME);
			}

			dbrmPFD2.setPFD2LTOD(UPPFTIME);

		}

		// Now get the section entry within the program, matched by
		// section number and statement type.

		scPFD2 = dbrmPFD2.getPFD2CRNT();
		
		// The section number is stored as a hexadecimal string. For example, "1A" parses to 26. A
		// value that is not hex throws NumberFormatException.
		int secnbr = Integer.parseInt(aprdi.getAPRDSEC(), 16);
		scPFD2 = dbrmPFD2.getFromHSH1(secnbr);

		int sec = Integer.parseInt(aprdi.getAPRDSEC(), 16);

		while (scPFD2 != null) {

			// Sections are matched on both section number and statement type, so one section
			// number can hold several profiles.
			if (scPFD2.getPFD2SEC() == sec
					&& scPFD2.getPFD2STTP().equals(aprdi.getAPRDSTYP())) {
				dbrmPFD2.setPFD2CRNT(scPFD2);
				break;
			}

			scPFD2 = scPFD2.getPFD2NEXT();

		}

		if (scPFD2 == null) {

			scPFD2 = new PFD2();
			scPFD2.setSCTNPFD2(scPFD2);

			scPFD2.setPFD2SEC(Integer.parseInt(aprdi.getAPRDSEC(), 16));
			scPFD2.setPFD2STTP(aprdi.getAPRDSTYP());
			scPFD2.setPFD2SRC(aprdi.getAPRDSTMT());
			scPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());
			scPFD2.setPFD2DBNM(dbrmPFD2.getPFD2DBNM());

			scPFD2.setPFD2SQLT(aprdi.getAPRDSQTK());
			scPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
			scPFD2.setPFD2EVT1(newTTE.getTTEPFXTM());

			scPFD2.setPFD2APDA(myAPDA);
			scPFD2.setPFD2APRD(aprdi);

			// Set the work unit / APTB

			scPFD2.setPFD2WRKU(crntTCBA);
			scPFD2.setPFD2APTB(crntAPTB);

			scPFD2.setPFD2TOTE(1);
			scPFD2.setPFD2ENT(1);
			scPFD2.setPFD2ETOD(UPPFTIME);
			scPFD2.setPFD2LTOD(UPPFTIME);
			dbrmPFD2.addToHSH1(dbrmPFD2,  scPFD2);
			dbrmPFD2.setPFD2CRNT(scPFD2);
			
		} else {

			int tot = scPFD2.getPFD2TOTE();
			tot++;
			scPFD2.setPFD2TOTE(tot);

			scPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());
			scPFD2.setPFD2EVTL(UPPFTIME);

			// A zero ETOD means this section was closed by UPD2CLOS. Reopening it sets a new start
			// time and resets the entry count to 1.
			if (scPFD2.getPFD2ETOD() == 0L) {
				scPFD2.setPFD2ETOD(UPPFTIME);
				scPFD2.setPFD2ENT(1);
			}

			scPFD2.setPFD2LTOD(UPPFTIME);
	
			// The SQL token is filled in later if the section was created before any RDI entry
			// carried one.
			if (scPFD2.getPFD2SQLT() == 0 && aprdi.getAPRDSQTK() > 0) {
				scPFD2.setPFD2SQLT(aprdi.getAPRDSQTK());
			}

		}

		// Was a CSECT name provided ?

		if (crntCSECTNM != null) {
			
			// Hash key is the sum of the characters of the trimmed name
			String trimname = crntCSECTNM;
			trimname = trimname.trim();
			char[] namearray = trimname.toCharArray();
			int hashname = 0;
			
			for(int i=0; i<namearray.length; i++) {  
				char ch = namearray[i];
				int charvalue = ch;
				hashname += charvalue;
			}

			csPFD2 = scPFD2.getFromHSH1(hashname);

			if (csPFD2 == null) {

				csPFD2 = new PFD2();

				csPFD2.setCSCTPFD2(csPFD2);
				csPFD2.setPFD2SEC(Integer.parseInt(aprdi.getAPRDSEC(), 16));
				csPFD2.setPFD2STTP(aprdi.getAPRDSTYP());
				csPFD2.setPFD2SRC(aprdi.getAPRDSTMT());
				csPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());
				csPFD2.setPFD2SQLT(aprdi.getAPRDSQTK());
				csPFD2.setPFD2CSNM(crntCSECTNM);
				csPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
				csPFD2.setPFD2EVT1(newTTE.getTTEPFXTM());
				csPFD2.setPFD2APDA(myAPDA);
				csPFD2.setPFD2APRD(aprdi);
				csPFD2.setPFD2WRKU(crntTCBA);
				csPFD2.setPFD2APTB(crntAPTB);

				// Set the start time

				csPFD2.setPFD2ETOD(UPPFTIME);
				csPFD2.setPFD2LTOD(UPPFTIME);
				scPFD2.addToHSH1(scPFD2, csPFD2);

			} else {

				// The CSECT total is taken from the section's TOTE plus one, not from the CSECT's
				// own count.
				int tot = scPFD2.getPFD2TOTE();
				tot++;
				csPFD2.setPFD2TOTE(tot);

				csPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());
				csPFD2.setPFD2EVTL(newTTE.getTTEPFXTM());

				// This resets the CSECT's start time on every hit, not only when it was closed.
				csPFD2.setPFD2ETOD(UPPFTIME);
				csPFD2.setPFD2LTOD(UPPFTIME);

			}

		} // CSECT name

		//////////////////////////////////////////////////////////
		// Code to accumulate the SQL functions begins here.    //
		//////////////////////////////////////////////////////////

		// If no SQL token, take it from the RDI entry

		if (UPPFSQTK == 0) {
			if ( aprdi == null) {
				return;
			}	else {
				UPPFSQTK = aprdi.getAPRDSQTK();
			}
		}

		if (UPPFSQTK > 0) {

			sqPFD2 = wuPFD2.getFromHSH2(UPPFSQTK);

			if (sqPFD2 == null) {

				sqPFD2 = new PFD2();
				sqPFD2.setSQLTPFD2(sqPFD2);

				// Only if an RDI entry is present

				if (aprdi != null) {
					sqPFD2.setPFD2SEC(Integer.parseInt(aprdi.getAPRDSEC(), 16));
					sqPFD2.setPFD2STTP(aprdi.getAPRDSTYP());
					sqPFD2.setPFD2SRC(aprdi.getAPRDSTMT());
					sqPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());
				}

				sqPFD2.setPFD2SQLT(UPPFSQTK);				
				sqPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
				sqPFD2.setPFD2EVT1(UPPFTIME);
				sqPFD2.setPFD2APDA(myAPDA);
				sqPFD2.setPFD2WRKU(crntTCBA);
				sqPFD2.setPFD2APTB(crntAPTB);

				sqPFD2.setPFD2TOTE(1);
				sqPFD2.setPFD2ENT(1);
				sqPFD2.setPFD2ETOD(UPPFTIME);
				sqPFD2.setPFD2LTOD(UPPFTIME);

				wuPFD2.addToHSH2(sqPFD2);
				wuPFD2.setPFD2TXD2(sqPFD2);

			} else {
				
				int tot = sqPFD2.getPFD2TOTE();
				tot++;
				sqPFD2.setPFD2TOTE(tot);
				sqPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());
				sqPFD2.setPFD2EVTL(UPPFTIME);

				if (sqPFD2.getPFD2ETOD() == 0L) {
					sqPFD2.setPFD2ETOD(UPPFTIME);
				}

				sqPFD2.setPFD2LTOD(UPPFTIME);
				
				
				// The SQL profile's ENT plus one is written to the section profile, not to the SQL
				// profile.
				tot = sqPFD2.getPFD2ENT();
				tot++;
				scPFD2.setPFD2ENT(tot);
	
			}

			if (crntCSECTNM != null) {
				
				String trimname = crntCSECTNM;
				trimname = trimname.trim();
				
				char[] namearray = trimname.toCharArray();
				int hashname = 0;
				
				for(int i=0; i<namearray.length; i++) {  
					char ch = namearray[i];
					int charvalue = ch;
					hashname = hashname + charvalue;
				}
				
				csPFD2 = sqPFD2.getFromHSH1(hashname);

				if (csPFD2 == null) {

					csPFD2 = new PFD2();

					csPFD2.setCSCTPFD2(csPFD2);
					csPFD2.setPFD2SEC(Integer.parseInt(aprdi.getAPRDSEC(), 16));
					csPFD2.setPFD2STTP(aprdi.getAPRDSTYP());
					csPFD2.setPFD2SRC(aprdi.getAPRDSTMT());
					csPFD2.setPFD2DBRT(aprdi.getAPRDDBRT());
					csPFD2.setPFD2SQLT(aprdi.getAPRDSQTK());
					csPFD2.setPFD2CSNM(crntCSECTNM);
					csPFD2.setPFD2EVC1(newTTE.getTTEPFXNB());
					csPFD2.setPFD2EVT1(newTTE.getTTEPFXTM());
					csPFD2.setPFD2APDA(myAPDA);
					csPFD2.setPFD2APRD(aprdi);
					csPFD2.setPFD2WRKU(crntTCBA);
					csPFD2.setPFD2APTB(crntAPTB);
					csPFD2.setPFD2LTOD(UPPFTIME);
					csPFD2.setPFD2ETOD(UPPFTIME);
					sqPFD2.addToHSH1(sqPFD2, csPFD2);

				} else {

					int tot = scPFD2.getPFD2TOTE();
					tot++;
					csPFD2.setPFD2TOTE(tot);

					csPFD2.setPFD2EVCL(newTTE.getTTEPFXNB());
					csPFD2.setPFD2EVTL(newTTE.getTTEPFXTM());

					csPFD2.setPFD2LTOD(UPPFTIME);

				}

			} // CSECT name

		} // SQL present

	}

	/**
	 * Closes the current work unit's profiles at the given time. It adds each open interval into
	 * ELAP and zeroes ETOD and LTOD, so the next record reopens them with a fresh start time.
	 */
	private void UPD2CLOS(long time) {

		long pfd2elap;
		PFD2 wuPFD2;
		PFD2 dbPFD2;
		PFD2 scPFD2;
		PFD2 sqPFD2;
		
		// Get the work unit processing parameters.
		// If none then just exit

		wuPFD2 = crntWUTHRDBLCK.getTHRDPFD2();

		if (wuPFD2 == null) {
			return;
		}

		if (wuPFD2.getPFD2ETOD() == 0L) {
			return;
		}

		// The work unit's elapsed time runs from its start to the close time passed in, not to its
		// last time. Example: ETOD 1000 and close at 1600 add 600 to ELAP.
		pfd2elap = time - wuPFD2.getPFD2ETOD();

		wuPFD2.setPFD2ELAP(wuPFD2.getPFD2ELAP() + pfd2elap);
		
	    wuPFD2.setPFD2ETOD(0L);
		wuPFD2.setPFD2LTOD(0L);

		//////////////////////////////////////
		// Close all DBRM profiles and      //
		// their section chains             //
		//////////////////////////////////////
		
		HashMap<Integer, PFD2> pfd2HSH1 = wuPFD2.getPFD2HSH1();
		
		if ( pfd2HSH1 != null && !pfd2HSH1.isEmpty()) {

			Iterator<Map.Entry<Integer, PFD2>> dbitr = pfd2HSH1.entrySet().iterator();
			
			while(dbitr.hasNext()) {
				Map.Entry<Integer, PFD2> dbentry = dbitr.next();
				dbPFD2 = dbentry.getValue();
							
		        // A DBRM profile with no start time was already closed. The continue skips both
		        // its elapsed update and the walk through its section chain.
		        if (dbPFD2.getPFD2ETOD() > 0L) {

		          // If a profile was opened but never given a last time, the close time stands in
		          // for it. Without this the elapsed time would come out negative.
		          if (dbPFD2.getPFD2LTOD() == 0L) {
		            dbPFD2.setPFD2LTOD(time);
		          }

		          // The DBRM's elapsed time runs from its first to its last record, plus what was
		          // gathered before. Example: ETOD 200, LTOD 900 and ELAP 50 give an ELAP of 750.
		          pfd2elap = dbPFD2.getPFD2LTOD() - dbPFD2.getPFD2ETOD();
		          pfd2elap += dbPFD2.getPFD2ELAP();

		          dbPFD2.setPFD2ELAP(pfd2elap);

		          dbPFD2.setPFD2LTOD(0L);
		          dbPFD2.setPFD2ETOD(0L);
		          dbPFD2.setPFD2CRNT(null);
		          
		        } else {
		          continue;
		        }

		        HashMap<Integer, PFD2> dbHSH1 = dbPFD2.getPFD2HSH1();
				
				if ( dbHSH1 != null && !dbHSH1.isEmpty()) {
					
					Iterator<Map.Entry<Integer, PFD2>> scitr = dbHSH1.entrySet().iterator();
					
					while(scitr.hasNext()) {
						Map.Entry<Integer, PFD2> scentry = scitr.next();
						scPFD2 = scentry.getValue();
											
						while (scPFD2 != null) {

							if (scPFD2.getPFD2ETOD() > 0L) {

								if (scPFD2.getPFD2LTOD() == 0L) {
									scPFD2.setPFD2LTOD(time);
								}

								pfd2elap = scPFD2.getPFD2LTOD()
											- scPFD2.getPFD2ETOD();
							
								pfd2elap += scPFD2.getPFD2ELAP();

								scPFD2.setPFD2ELAP(pfd2elap);

								scPFD2.setPFD2LTOD(0L);
								scPFD2.setPFD2ETOD(0L);

								break;
								
							}

							scPFD2 = scPFD2.getPFD2NEXT();

						} // sec search ends
				
					}	
				}
			
			}
		}
				
		HashMap<Integer, PFD2> map  = wuPFD2.getPFD2HSH2();
		
		// This calls size() on the SQL map without first checking it for null, unlike the DBRM map
		// above.
		if (map.size() > 0) {
			Iterator<Map.Entry<Integer, PFD2>> itr = map.entrySet().iterator();
			
			while (itr.hasNext()){
				Map.Entry<Integer,PFD2> entry = itr.next();
				sqPFD2 = entry.getValue();
				
				// An SQL profile with no start time only has its last time cleared. No elapsed
				// time is added for it.
				if (sqPFD2.getPFD2ETOD() == 0L) {
					sqPFD2.setPFD2LTOD(0L);
				} else {
					
					if (sqPFD2.getPFD2LTOD() == 0L) {
						sqPFD2.setPFD2LTOD(time);
					}
					
					long elaps = sqPFD2.getPFD2LTOD() - sqPFD2.getPFD2ETOD();
					
					elaps += sqPFD2.getPFD2ELAP();

					sqPFD2.setPFD2ELAP(elaps);

					sqPFD2.setPFD2LTOD(0L);
					sqPFD2.setPFD2ETOD(0L);
					
				}
			}
		}

	}

	public boolean isExecuting() {
		return executing;
	}

	public void setExecuting(boolean executing) {
		this.executing = executing;
	}

}
