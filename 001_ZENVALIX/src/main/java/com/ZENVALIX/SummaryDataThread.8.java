package com.ZENVALIX;

public class SummaryDataThread extends Thread {
	private APAS myAPAS;
	private APDA myAPDA;
	private APSD myAPSD;
	private boolean executing = false;
	private TTE newTTE;
	private int crntTTEPSWA;
	private String crntPASN;
	private String crntLMODNM;
	private String asid;
	private long elaps;
	private APRDI aprdi;

	private int UPD2PRTK;					// Local parent RDI token
	private int UPD2RDTK;					// Local RDI token
	private int UPD2SQTK;					// Local SQL statement token
	private long UPD2BEGN;					// Global begin time of interval

//====================================================================================================
// UPD2ELAP ‐ Update elapsed times for process flow descriptors following a trace entry 
//	        		‐ An entry can represent 0,1 or 2 process flows 
//	        		‐ A process flow consists of a current & a low level flow 
//	        		‐ Low level process flows have parents & brothers in the process flow tree. 
//	        		‐ Only one trace entry is in control at any one time, 
//	        		‐ The process flow tree is built by processing trace entries in sequence 
//	        		‐ Ends of current process flows can be determined in sequence iff trace 
//	        		‐ entries are processed in sequence & all trace entries are inspected. 
//====================================================================================================
	private void UPD2ELAP(THRDBLCK thrdblck) {
		// Tokens are refreshed only for entries that carry them; otherwise the parent, SQL and RDI
		// tokens from the last such entry stay in force for every later entry.
		if (newTTE.isTTEPF3CI()) {
			UPD2PRTK = newTTE.getTTESF5PR();
			UPD2SQTK = newTTE.getTTESF5SQ();
			UPD2RDTK = newTTE.getTTESF5RD();
		}
		// Tokens are captured before this check, so they are kept even when the thread has no
		// process flow descriptor yet.
		PFD2 wuPFD2 = thrdblck.getTHRDPFD2();
		if (wuPFD2 == null) {
			return;
		}

//====================================================================================================
// This TTE is a DB2 write or a user switch‐out with DB2 pending reply. In either case, the
// DB2 jobs finishes and all current flows should cease.
//====================================================================================================
		if (myAPDA.isDAF1CDB2()) {
			// The flag is cleared straight after the close, so the DB2 close happens once per
			// flagged entry.
			UPD2CLOS(wuPFD2);
			myAPDA.setDAF1CDB2(false);
			return;
		}

//====================================================================================================
// This TTE is the entry to an interrupt process or MSS server task.
// so all current processes should freeze. This also covers the event of a wait ECB call
//====================================================================================================
		if (newTTE.isTTEPFXIM()) {
			String type = newTTE.getTTETYPE();
			// A null type would throw NullPointerException in a string switch.
			switch (type) {
				case "21":
				case "22":
				case "23":
					// Types 21 to 23 only advance the interval; the current flows keep running.
					UPD2LTOD(thrdblck, wuPFD2);
					return;
				case "31":
				case "32":
				case "33":
				case "34":
					// check interrupt is coming from DB2
					int psw = myAPDA.getAPDAPSW();
					int rtnDB2 = myAPAS.getAPASD2RT();
					// Only an interrupt returning to the DB2 return PSW ends the DB2 work; any
					// other PSW just advances the interval.
					if (Integer.compare(psw, rtnDB2) != 0) {
						UPD2LTOD(thrdblck, wuPFD2);
						return;
					}
					// An ETOD of zero means no flow is open, so there is nothing to end.
					if (wuPFD2.getPFD2ETOD() == 0) {
						return;
					}
					// record end point of the RDI process flow, as DB2 has finished work
					long ltod = wuPFD2.getPFD2LTOD();
					// Time is added only when the interval start is later than the last time
					// point, so elapsed time never goes down. For example, LTOD 1000, start 1600
					// and prior ELAP 200 give ELAP 800.
					if (Long.compare(UPD2BEGN, ltod) > 0) {
						long elaps = UPD2BEGN - ltod;
						elaps += wuPFD2.getPFD2ELAP();
						wuPFD2.setPFD2ELAP(elaps);
					}
					wuPFD2.setPFD2LTOD(0);
					wuPFD2.setPFD2ETOD(0);
					// record end point of the subroutine following DB2 module
					PFD2 rdiPFD2 = wuPFD2.getPFD2CRNT();
					if (rdiPFD2 != null) {
						ltod = rdiPFD2.getPFD2LTOD();
						if (Long.compare(UPD2BEGN, ltod) > 0) {
							long elaps = UPD2BEGN - ltod;
							elaps += rdiPFD2.getPFD2ELAP() ;
							rdiPFD2.setPFD2ELAP(elaps);
						}
						rdiPFD2.setPFD2ETOD(0);
						rdiPFD2.setPFD2LTOD(0);
						// record end point of the DB2 module
						PFD2 scPFD2 = rdiPFD2.getPFD2CRNT();
						if (scPFD2 != null) {
							ltod = scPFD2.getPFD2LTOD();
							if (Long.compare(UPD2BEGN, ltod) > 0) {
								long elaps = UPD2BEGN - ltod;
								elaps += scPFD2.getPFD2ELAP();
								scPFD2.setPFD2ELAP(elaps);
							}
							scPFD2.setPFD2LTOD(0);
							scPFD2.setPFD2ETOD(0);
						}
					}
					// SQL flows are ended with the DB2 work they ran under.
					UPD2CLSQ(wuPFD2);
					return;
				default:
					return;
			}
		}

//====================================================================================================
// Transfer control or normal return (SVC 3) to zAAS with the following scenarios:
//   1. Jump between distributed functions of the primary zAAS  ASIDs
//   2. This is an SVC 3 back to zAAS caused by a cross‐memory call eg:
//      (a) DB2 syscall
//      (b) Enqueue
//   3. This is an SVC 3 back to zAAS caused by a tcb entry its own memory. 
//   4. Change of ASID
//====================================================================================================
		if (!this.crntPASN.equals(this.asid)) {
			UPD2LTOD(thrdblck, wuPFD2);
			return;
		}

//====================================================================================================
// When control does not change ASIDs, the execution point is returned to the job for analysis.
// If the interim analysis determines a problem storage segment such as a DB2 system space,
// the current processes should close.  Only those executing in private zAAS memory 
// can continue to advance. Programs running in DB2 memory are covered in the prior Section
//====================================================================================================
		String location = myAPSD.idPSWLOC(this.crntTTEPSWA);  // xecr,elnk or eprv,link – or private in old money
		switch (location) {
			case "PRIVATE":  // old money
			case "EPRIV":
				// DSN load modules in private memory keep running. Other private code closes all
				// current flows.
				if (this.crntLMODNM.startsWith("DSN")) {
					UPD2LTOD(thrdblck, wuPFD2);
					return;
				}
				UPD2CLOS(wuPFD2);
				return;
			default:	
				UPD2LTOD(thrdblck, wuPFD2);
				return;
		}
	}

//====================================================================================================
// UPD2CLDB ‐ Close all current process flows below processflow descriptor
//	           ‐ New BRP eg xslb,sfid=5,ssawb=x'2c92000c',RBN=37b1f35
//         ‐ Not iBP
//====================================================================================================
	private void UPD2CLDB(THRDBLCK thrdblck) {
		PFD2 wuPFD2 = thrdblck.getTHRDPFD2();
		PFD2 dbrmPFD2 = wuPFD2.getPFD2SEQ1();
		while (dbrmPFD2 != null) {
			long etod = dbrmPFD2.getPFD2ETOD();
			long ltod = dbrmPFD2.getPFD2LTOD();
			if (etod > 0) {
				if (ltod == 0) {
					// When a flow was entered but never updated, its last time is put halfway
					// between entry and interval start. For example, ETOD 1000 and start 1600 give
					// LTOD 1300.
					ltod = this.UPD2BEGN - etod;
					ltod /= 2;
					ltod += etod;
					dbrmPFD2.setPFD2LTOD(ltod);
				}
				ltod = dbrmPFD2.getPFD2LTOD();
				ltod = etod;
				ltod = etod;
				dbrmPFD2.setPFD2ELAP(ltod);
			}
			// Every flow in the chain is zeroed, whether or not it was open.
			dbrmPFD2.setPFD2LTOD(0);
			dbrmPFD2.setPFD2ETOD(0);
			PFD2 scPFD2 = dbrmPFD2.getPFD2SEQ1();
			while (scPFD2 != null) {
				etod = scPFD2.getPFD2ETOD();
				ltod = scPFD2.getPFD2LTOD();
				if (etod > 0) {
					if (ltod == 0) {
						ltod = this.UPD2BEGN - etod;
						ltod /= 2;
						ltod += etod;
						scPFD2.setPFD2LTOD(ltod);
					}
					ltod = scPFD2.getPFD2LTOD();
					ltod = etod;
					ltod = etod;
					scPFD2.setPFD2ELAP(ltod);
				}
				scPFD2.setPFD2LTOD(0);
				scPFD2.setPFD2ETOD(0);
				scPFD2 = scPFD2.getPFD2NEXT();
			}
			dbrmPFD2 = dbrmPFD2.getPFD2NEXT();
		}
		return;
	}

//====================================================================================================
// UPD2ENTR ‐ First trace entry sets up the current and low level monitored process flows 
//====================================================================================================
	private void UPD2ENTR(THRDBLCK thyrdblck, PFD2 wuPFD2) {
		// obtain both RDI and SQL tokens if TTE SF‐5
		if (newTTE.isTTEPF3CI()) {
			UPD2PRTK = newTTE.getTTESF5PR();
			UPD2SQTK = newTTE.getTTESF5SQ();
			UPD2RDTK = newTTE.getTTESF5RD();
		}
		// Both times are set to the interval start, so the first elapsed interval is measured from
		// this entry.
		wuPFD2.setPFD2ETOD(this.UPD2BEGN);
		wuPFD2.setPFD2LTOD(this.UPD2BEGN);
		// Does event activate an RDI process flow
		if (UPD2RDTK > 0) {
			APRDI aprdi = this.myAPAS.getByRDTK(UPD2RDTK);
			if (aprdi != null) {
				// Does event activate a DBRM process flow
				int dbrmtkn = aprdi.getAPRDDBRT();
				if (dbrmtkn > 0) {
					PFD2 dbrmPFD2 = wuPFD2.getFromHSH1(dbrmtkn);
					if (dbrmPFD2 != null) {
						dbrmPFD2.setPFD2ETOD(UPD2BEGN);
						dbrmPFD2.setPFD2LTOD(UPD2BEGN);
						// Does event activate a SEC process flow
						int secnbr = Integer.parseInt(aprdi.getAPRDSEC(), 16);
						PFD2 scPFD2 = dbrmPFD2.getFromHSH1(secnbr);
						if (scPFD2 != null) {
							scPFD2.setPFD2ETOD(UPD2BEGN);
							scPFD2.setPFD2LTOD(UPD2BEGN);
						}
					}
				}
			}
		}
		// Does event activate a SQL process flow
		if (UPD2SQTK == 0) {
			return;
		}
		PFD2 sqlPFD2 = wuPFD2.getFromHSH2(UPD2SQTK);
		if (sqlPFD2 != null) {
			sqlPFD2.setPFD2ETOD(UPD2BEGN);
			sqlPFD2.setPFD2LTOD(UPD2BEGN);
		}
		return;
	}

//====================================================================================================
// UPD2LTOD ‐ Update last end times for interval between trace entries 
//	           ‐ USEX,SVC3 or USEX,SVC3 where he new ASID is BRPASID or SYSASID or PRIMASID
//	           ‐ Specifies new DSN and ZPRO for IBG request type
//====================================================================================================
	private void UPD2LTOD(THRDBLCK thrdblck, PFD2 wuPFD2) {
		if (newTTE.isTTEPF3CI()) {
			UPD2PRTK = newTTE.getTTESF5PR();
			UPD2SQTK = newTTE.getTTESF5SQ();
			UPD2RDTK = newTTE.getTTESF5RD();
		}
		// MVS event time of APDA takes precedence over time point in the trace table entry.
		// Most events update the APDA at end of processing TTE and will override a time obtained from TTE
		Long UPD2BEGN = myAPDA.getAPDATTOD();
		if (UPD2BEGN == 0) {
			UPD2BEGN = newTTE.getTTEPFXTM();
		}

		// This is beginning of the interval so close any active prior current process flow
		if (wuPFD2.getPFD2LTOD() > 0) {
			long elaps = UPD2BEGN - wuPFD2.getPFD2LTOD();
			elaps += wuPFD2.getPFD2ELAP();
			wuPFD2.setPFD2ELAP(elaps);
		}
		wuPFD2.setPFD2LTOD(UPD2BEGN);

		// This event activates an RDI process flow
		if (UPD2RDTK > 0) {
			APRDI aprdi = this.myAPAS.getByRDTK(UPD2RDTK);
			if (aprdi != null) {
				// This event activates a DBRM process flow
				int dbrmtkn = aprdi.getAPRDDBRT();
				if (dbrmtkn > 0) {
					PFD2 dbrmPFD2 = wuPFD2.getFromHSH1(dbrmtkn);
					if (dbrmPFD2 != null) {
						// close down prior DBRM process flow
						if (dbrmPFD2.getPFD2LTOD() > 0) {
							this.elaps = UPD2BEGN - dbrmPFD2.getPFD2LTOD();
							this.elaps += dbrmPFD2.getPFD2ELAP();
							dbrmPFD2.setPFD2ELAP(this.elaps);
						}
						// The new time point is set even when no prior time was added, so the next
						// entry measures from here.
						dbrmPFD2.setPFD2LTOD(UPD2BEGN);
						// This event activates an SEC process flow
						int secnbr = Integer.parseInt(aprdi.getAPRDSEC(), 16);
						PFD2 scPFD2 = dbrmPFD2.getFromHSH1(secnbr);
						if (scPFD2 != null) {
							// close down prior SEC process flow
							if (scPFD2.getPFD2LTOD() > 0) {
								this.elaps = UPD2BEGN - scPFD2.getPFD2LTOD();
								this.elaps += scPFD2.getPFD2ELAP();
								scPFD2.setPFD2ELAP(this.elaps);
							}
							scPFD2.setPFD2LTOD(UPD2BEGN);
						}
					}
				}
				// use the parent SQL token if this event is an RDI entry/return pair
				if (UPD2SQTK == 0) {
					UPD2SQTK = aprdi.getAPRDSQTK();
				}
			}
		}
		// This event activates an SQL process flow
		if (UPD2SQTK == 0) {
			return;
		}
		PFD2 sqlPFD2 = wuPFD2.getFromHSH2(UPD2SQTK);
		if (sqlPFD2 != null) {
			// close down prior SQL process flow
			if (sqlPFD2.getPFD2LTOD() > 0) {
				this.elaps = UPD2BEGN - sqlPFD2.getPFD2LTOD();
				this.elaps += sqlPFD2.getPFD2ELAP();
				sqlPFD2.setPFD2ELAP(this.elaps);
			}
			sqlPFD2.setPFD2LTOD(UPD2BEGN);
		}
	}

//====================================================================================================
// UPD2CLOS ‐ Close all current process flows below process flow descriptor 
//	        	  ‐ new ASID, MSS, INT ‐ waitecb, svc 3 to xxx, all enqueue  
//	        		IUCV, HSERV, ENF, WSTOR, svc 195, 200 
//====================================================================================================
	private void UPD2CLOS(PFD2 wuPFD2) {
		// last end point of interval
		long elaps = 0;
		long etod = wuPFD2.getPFD2ETOD();

		// Assume therefore there are no current processes flows for this address space
		if (etod == 0) {
			return;
		}

		long ltod = wuPFD2.getPFD2LTOD();
		if (ltod == 0) {
			return;
		}
		if (this.UPD2BEGN > ltod) {
			elaps = this.UPD2BEGN - ltod;
			elaps += wuPFD2.getPFD2ELAP();
			wuPFD2.setPFD2ELAP(elaps);
		}
		wuPFD2.setPFD2LTOD(0);
		wuPFD2.setPFD2ETOD(0);

		// a new Current process flow is monitored, so close prior current and all lower level process flows
		PFD2 dbrmPFD2 = wuPFD2.getPFD2CRNT();
		if (dbrmPFD2 != null) {
			ltod = dbrmPFD2.getPFD2LTOD();
			if (this.UPD2BEGN > ltod) {
				elaps = UPD2BEGN - ltod;
				elaps += dbrmPFD2.getPFD2ELAP();
				dbrmPFD2.setPFD2ELAP(elaps);
			}
			dbrmPFD2.setPFD2LTOD(0);
			dbrmPFD2.setPFD2ETOD(0);

			// a new current process flow is monitored
			// so close prior current.
			PFD2 rdiPFD2 = dbrmPFD2.getPFD2CRNT();
			if (rdiPFD2 != null) {
				ltod = rdiPFD2.getPFD2LTOD();
				if (this.UPD2BEGN > ltod) {
					elaps = UPD2BEGN - ltod;
					elaps += rdiPFD2.getPFD2ELAP();
					rdiPFD2.setPFD2ELAP(elaps);
				}
				rdiPFD2.setPFD2LTOD(0);
				rdiPFD2.setPFD2ETOD(0);
			}
			dbrmPFD2.setPFD2CRNT(null);
		}
		wuPFD2.setPFD2CRNT(null);
		// SQL flows are closed only when a chain exists.
		if (wuPFD2.getPFD2SEQ2() != null) {
			UPD2CLSQ(wuPFD2);
		}
		return;
	}

//====================================================================================================
// UPD2CLSQ ‐ Close all SQL process flows below process flow descriptor 
//	        	 ‐ new ASID, MSS, INT ‐ waitecb, svc 3 to xxx, all enqueue  
//	        		IUCV, HSERV, ENF, WSTOR, svc 195, 200 
//====================================================================================================
	private void UPD2CLSQ(PFD2 wuPFD2) {
		if (wuPFD2 == null) {
			return;
		}
		PFD2 sqlPFD2 = wuPFD2.getPFD2SEQ2();
		if (sqlPFD2 == null) {
			return;
		}
		while (sqlPFD2 != null) {
			long etod = sqlPFD2.getPFD2ETOD();
			// Flows that were never entered only get their time point cleared; no time is added to
			// them.
			if (etod == 0) {
				sqlPFD2.setPFD2LTOD(0);
				sqlPFD2 = sqlPFD2.getPFD2NEXT();
				continue;
			}
			long elaps = UPD2BEGN - sqlPFD2.getPFD2LTOD();
			elaps += sqlPFD2.getPFD2ELAP();
			sqlPFD2.setPFD2ELAP(elaps);
			sqlPFD2.setPFD2ETOD(0);
			sqlPFD2.setPFD2LTOD(0);
			sqlPFD2 = sqlPFD2.getPFD2NEXT();
		}
		// TXD2 is cleared after every SQL flow in the chain has been closed.
		wuPFD2.setPFD2TXD2(null);
	}

	public boolean isExecuting() {
		return executing;
	}

	public void setExecuting(boolean executing) {
		this.executing = executing;
	}
	
}
