package com.ZENVALIX;

/*
 * Thread that builds the summary data from the trace entries.
 */
public class SummaryDataThread extends Thread {

	private APAS myAPAS;
	private APDA myAPDA;
	private APPD myAPPD;
	private boolean skip;				//indicates trace entry is to be skipped
	private TTE newTTE;					//this new trace entry being processed
	private LogTask myLogTask;
	private int ttepfxpr;
	private String crntWUaddr;			//current Work Unit (WU) addr
	private int crntTTEPSWA;			//current PSW address in trace entry
	private String crntPASN;			//current Primary Address Space Number
	private APTB crntAPTB;				//current APTB
	private APSRB crntAPSRB;			//current APSRB
	private THRDBLCK crntWUTHRDBLCK;	//current Work Unit thread block
	private THRDBLCK crntLMTHRDBLCK;	//current Load Module thread block
	private THRDBLCK crntLMGLTHRDBLCK;	//current Load Module by PSW (PSW level) thread block
	private THRDBLCK crntCSTHRDBLCK;	//current CSECT thread block
	private THRDBLCK crntPSWTHRDBLCK;	//current PSW (CSECT PSW level) thread block
	private String crntLMODNM;			//current Load Module name
	private int crntLMOF;				//current Load Module offset
	private String crntCSECTNM;			//current CSECT name
	private int crntCSOF;				//current CSECT offset
	private String asid;				//ASID of trace entries to be processed
	private String tteInError;			//TTE in error message
	private String stopOnPCnbr;			//PC number to stop on
	private String stopOnWU;			//Workunit to stop on
	private int totinerr;				//TTEs in error
	private DB2ANCHR db2anchr;			//DB2 Anchor Block
	private APSQL apsql;				//current APSQL
	private int exitDB2;				//no of exits from DB2
	private int UPD2PRTK;				//PR token of the trace entry
	private int UPD2RDTK;				//RD token of the trace entry
	private int UPD2SQTK;				//SQ token of the trace entry
	private long UPD2BEGN;				//begin TOD of the DB2 request
	private long PROWTTOD = 0;			//PROW TOD Time of Day
	private int PROWPSWA = 0; 			//PROW dispatch address or PSW
	private String PROWTCBA;			//PROW TCB address
	private int PROWSRTK = 0;			//PROW SRB token
	private String PROWPASN;			//PROW primary address space number
	private String PROWHASN;			//PROW address space number used when the entry carries none

	/*
		Uses the trace entry's XPID and XPSID to set the PROW fields.
	*/
	private void PROWEXPL() {

		PROWTTOD = newTTE.getTTETOD();
		if(newTTE.getTTETCB()!=null){
			PROWTCBA = newTTE.getTTETCB();
		}
		String xpid = newTTE.getTTEXPID();
		switch (xpid) {
			case "01": 
				skip = true;
				break;
			case "03":
				String xpsid = newTTE.getTTEXPSID();
				switch (xpsid) {
					case "00":
						PROWPASN = newTTE.getTTE003PA();
						PROWPSWA = newTTE.getTTE003P4();
						break;
					case "01":
						PROWPASN = newTTE.getTTE103PA();
						PROWPSWA = newTTE.getTTE103P4();
						break;
					case "02":
						PROWPASN = newTTE.getTTE203PA();
						PROWPSWA = newTTE.getTTE203P4();
						break;
					case "03":
						PROWPASN = newTTE.getTTE303PA();
						PROWPSWA = newTTE.getTTE303P4();
						break;
					case "04":
						PROWPASN = newTTE.getTTE403PA();
						PROWPSWA = newTTE.getTTE403P4();
						break;
					// An unknown XPSID discards the entry through the log task, marks it skipped
					// and counts it in totinerr; the PROW TOD and TCB set above are left as they
					// are.
					default:
						tteInError = "invalid TTEXPSID";
						myLogTask.discardTTE(tteInError,newTTE);
						this.skip = true;
						this.totinerr++;
						return;		
				}
				break;
			case "05":
				xpsid = newTTE.getTTEXPSID();
				switch (xpsid) {
					case "00":
						PROWPSWA = newTTE.getTTE005P4();
						break;
					case "01":
						// Entries whose 105 SVC field is "FF00" are dropped before any PROW field
						// but the TOD and TCB is touched, so those two may already hold this
						// entry's values.
						if(newTTE.getTTE105SN().equals("FF00")){
							skip = true;
							return;
						} else {
							PROWPSWA = newTTE.getTTE105P4();
							// PROWHASN stands in here because this entry type supplies no primary
							// address space number of its own.
							PROWPASN = PROWHASN;
						}
						break;
					case "02":
						PROWPSWA = newTTE.getTTE205CI();
						PROWPASN = PROWHASN;
						break;
					case "0F":
						PROWPSWA = newTTE.getTTEF05P4();
						break;
					default:
						tteInError = "invalid TTEXPSID";
						myLogTask.discardTTE(tteInError,newTTE);
						this.skip = true;
						this.totinerr++;
						return;		
				}
				break;
			case "07":
				PROWPSWA = newTTE.getTTE007P4();
				PROWPASN = newTTE.getTTE007PA();
				break;
			case "09":
				PROWPSWA = newTTE.getTTE009P4();
				PROWPASN = newTTE.getTTE009PA();
				break;
			case "0B":
				PROWPSWA = newTTE.getTTE00BP4();
				PROWPASN = newTTE.getTTE00BPA();
				break;
			case "0F":
				xpsid = newTTE.getTTEXPSID();
				switch (xpsid) {
					case "00":
						PROWPSWA = newTTE.getTTE00FP4();
						PROWPASN = newTTE.getTTE00FPA();
						break;
					case "01":
						PROWPSWA = newTTE.getTTE10FP2();
						PROWPASN = PROWHASN;
						PROWSRTK = newTTE.getTTESF4SR();
						break;
					case "02":
						PROWPSWA = newTTE.getTTE20FP4();
						PROWPASN = PROWHASN;
						break;
					default:
						tteInError = "invalid TTEXPSID";
						myLogTask.discardTTE(tteInError,newTTE);
						this.skip = true;
						this.totinerr++;
						return;		
				}
				break;
			// XPIDs 13, 15 and 17, like 01, are skipped without being counted as errors; only
			// unknown XPID or XPSID values raise totinerr.
			case "13":
				skip = true;
				return;
			case "15":
				skip = true;
				return;
			case "17":
				skip = true;
				return;
			case "19":
				PROWPSWA = newTTE.getTTE019RT();
				PROWPASN = PROWHASN;
				// PROWTCBA is only set when the entry carries a TCB, so it can still be null here
				// on the first entry and startsWith would throw.
				if(PROWTCBA.startsWith("8")){
					// A TCB address starting with "8" has its first two characters replaced by
					// "00", e.g. "8ABC1234" becomes "00BC1234", and the entry is then marked as
					// TCB work rather than SRB work.
					PROWTCBA = "00" + PROWTCBA.substring(2,PROWTCBA.length());
					newTTE.setTTEPF2SR(false);	// TCB, not SRB
				}
				break;
			default:
				tteInError = "invalid TTEXPID";
				myLogTask.discardTTE(tteInError,newTTE);
				this.skip = true;
				this.totinerr++;
				return;		
		}

	} // end of private void PROWEXPL()


	/**
	 * Routes one trace entry into the thread-block tree of its work unit, then its load module,
	 * then either its PSW-level block or its CSECT and the PSW block under it, plus the global
	 * most-frequent block. Each level receives the same UPDTPFDT, CPU, lock, enqueue and wait-post
	 * updates.
	 */
	private void THDABLKS() {
		this.crntWUaddr = this.myAPDA.getAPDAWUAD();
		this.crntLMODNM = this.myAPDA.getAPDALMNM();
		this.crntLMOF = this.myAPDA.getAPDALMOF();
		this.crntCSECTNM = this.myAPDA.getAPDACSNM();
		this.crntCSOF = this.myAPDA.getAPDACSOF();
		this.crntWUTHRDBLCK = this.myAPAS.getAPAS_WUTABLE_THRD(this.crntWUaddr);

		// Implicit entries are only processed for types 21-23 and 31-34; any other implicit type
		// ends processing here.
		if (newTTE.isTTEPFXIM()) {
			switch (newTTE.getTTETYPE()) {
				case "21":
				case "22": 
				case "23":
				case "31":
				case "32":
				case "33":
				case "34":
					break;
				default:
					return; // unrecognized IMPLCT type
			}
		}
		// Trap no current workunit
		if (crntWUTHRDBLCK==null) {
			// An implicit entry never starts a work unit; only a non-implicit entry may create one
			// through newWorkUnit, which can set skip to reject it.
			if (newTTE.isTTEPFXIM()) {
				return;
			}
			newWorkUnit();
			if(skip) {
				return;
			}
		}
		if (newTTE.isTTEPFXIM()) {
			if (stopOnPCnbr != null) {
				String thispcnbr = newTTE.getPCNMBR();
				if (thispcnbr != null) {
					if (thispcnbr.equals(stopOnPCnbr)) {
						if(crntWUTHRDBLCK!=null) {
							String wuName = crntWUTHRDBLCK.getTHRDNAME();
							if (stopOnWU != null) {
								if (stopOnWU.equals(wuName)) {
									// means we're supposed to stop
									wuName = crntWUTHRDBLCK.getTHRDNAME();
								}
							}
							wuName = crntWUTHRDBLCK.getTHRDNAME();
						}
					}
				}
			}
		}
		String pgmName = this.crntLMODNM;

		//is this the one the user requested to be logged?
		myAPPD.setLogTTE(false);
		if (myAPPD.getWUName() != null) {
			// Work unit and load module names are compared only when a work unit to log is set;
			// getLogSVC must then be non-null or equals throws.
			if (crntWUTHRDBLCK.getTHRDNAME().equals(myAPPD.getWUName())) {
				if (pgmName.equals(myAPPD.getLMODName())) {
					if (myAPPD.getLogSVC().equals(this.newTTE.getTTE005SN())) {
						// matches our SVC number to log
						myAPPD.setLogTTE(true);
					} else if(myAPPD.getLogSVC().equals(this.newTTE.getTTE105SN())) {
						// matches our 105SN as to log
						myAPPD.setLogTTE(true);
					}
				}
			}
		}
			
		// The processor slot ttepfxpr is pointed at the current work unit before its APPRWU is
		// read back.
		myAPDA.setAPDAPR_WUTHRD(this.ttepfxpr, this.crntWUTHRDBLCK);

		APPRWU apprwu = myAPDA.getAPDAPRWU(this.ttepfxpr);
		apprwu.setPRWUAD(this.crntWUaddr);
		myAPDA.setAPDAPRWU(this.ttepfxpr, apprwu);

		// Only one of APSRB and APTB is current per processor: SRB entries clear the APTB and TCB
		// entries clear the APSRB.
		if (newTTE.isTTEPF2SR()) {
			myAPDA.setAPDAAPSR(apprwu.getPRWUAPSR(), this.ttepfxpr);
			myAPDA.setAPDAAPTB(null, this.ttepfxpr);
			this.crntAPSRB = apprwu.getPRWUAPSR();
			this.crntAPTB = null;
		} else {
			myAPDA.setAPDAAPTB(apprwu.getPRWUAPTB(), this.ttepfxpr);
			myAPDA.setAPDAAPSR(null, this.ttepfxpr);
			this.crntAPTB = apprwu.getPRWUAPTB();
			this.crntAPSRB = null;
		}
		latchTim(); 

		// Code to handle SVCs we want to log (regular Workunit)
		String xpsidxpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
		String wuName = myAPPD.getWUName();
		String thisone = null;
		if (xpsidxpid.equals("0005")) {
			thisone = this.newTTE.getTTE005SN();
		}
		if(xpsidxpid.equals("0105")) {
			thisone = this.newTTE.getTTE105SN();
		}
		if (thisone != null) {
			// SVC "03" ends the entry here, before any statistics or thread-block updates.
			if (thisone.equals("03")) {
				// nothing more to do for this entry
				return;
			} else {
				String svcNbr = myAPPD.getLogSVC();
				if (svcNbr != null) {
					// With no work unit name set, any logged SVC stops the entry; with a name,
					// only a matching work unit and SVC number do.
					if (wuName == null) {
						myAPPD.setStopThisTTE(true);	
					} else if (wuName.equals(crntWUTHRDBLCK.getTHRDNAME())) {
						if(thisone.equals(svcNbr)) {
							myAPPD.setStopThisTTE(true);
						}					
					}
				}
			}
		}
		if(newTTE.isTTEPFXIM() && myAPPD.isLogPCTTEs()) {
			if (wuName != null) {
				if (wuName.equals(crntWUTHRDBLCK.getTHRDNAME())) {
					myAPPD.setStopThisTTE(true);	
				}
			} else {
				myAPPD.setStopThisTTE(true);									
			}
		}
		if(myAPPD.isLogTTE()) {
			myAPPD.setLogTTE(true);
		}
		this.crntWUTHRDBLCK.UPDTPFDT(this.crntWUTHRDBLCK, this.newTTE);
		this.CPUCONTN(this.crntWUTHRDBLCK);
		this.LOCKTIME(this.crntWUTHRDBLCK);
		this.ENQUETIM(this.crntWUTHRDBLCK);
		this.WAITPOST(this.crntWUTHRDBLCK);
		// the rest doesn't apply to non-implicit entries with XPID 01
		if ( newTTE.isTTEPFXIM() || 
			 ! newTTE.getTTEXPID().equals("01") ) {

		if (this.db2anchr != null) {
			// DB2 tracking runs only when a DB2 anchor exists and the address space has no VTAM
			// block.
			if (myAPAS.getAPASVTAM() == null) {

				boolean logit = false;
				this.UPD2PRTK = this.newTTE.getTTESF3PR();
				this.UPD2RDTK = this.newTTE.getTTESF3RD();
				this.UPD2SQTK = this.newTTE.getTTESF3SQ();
				this.UPD2BEGN = this.myAPDA.getAPDATTOD();
				// A zero APDA TOD means no start time was kept, so the entry's own prefix time is
				// used as the DB2 begin time.
				if (UPD2BEGN == 0) {
					this.UPD2BEGN = this.newTTE.getTTEPFXTM();
				}

				if(this.newTTE.isTTEPFXIM()){
					// An implicit entry whose PC number equals the system DB2 PC opens a new PFD2;
					// any PFD2 still open on the work unit is closed first so two are never open
					// at once.
					if (myAPDA.getAPDAPCnbr()!=null && 
							myAPAS.getAPASD2PC()!=null && 
							myAPDA.getAPDAPCnbr().equals(myAPAS.getAPASD2PC())) {
						// close an older DB2 PFD2 if still outstanding
						if (this.crntWUTHRDBLCK.isRDS2NDB2()) {
							PFD2 alreadyin = this.crntWUTHRDBLCK.getTHRDPFD2();
							if (alreadyin != null) {
								this.UPD2CLOS(alreadyin);
							}
						}
						this.UPPFD2BK(this.crntWUTHRDBLCK);
						this.crntWUTHRDBLCK.setRDS2NDB2(true);
						logit = true;
					} else if (myAPDA.getAPDAPCnbr()!=null && this.crntWUTHRDBLCK.isRDS2NDB2()) {
						//
						// This is a situation where we have an APDA with a PCNUM
						// but it isn't the PC for DB2 for the system.
						//
						this.UPPFD2BK(this.crntWUTHRDBLCK);
						this.UPD2ELAP(this.crntWUTHRDBLCK);
						logit = true;
					} else if(this.newTTE.getTTETYPE().equals("32") || 
							this.newTTE.getTTETYPE().equals("33") || 
							this.newTTE.getTTETYPE().equals("34")) {
						// Check to see if this is a return from DB2.
						int rtnFrDB2 = myAPAS.getAPASD2RT();
						// A PSW equal to the DB2 return address marks leaving DB2; exitDB2 is
						// counted even when no PFD2 is open to close.
						if(Integer.compare(this.crntTTEPSWA, rtnFrDB2)==0) {
							// This is a return from DB2
							this.exitDB2++; // exit DB2 counter
							PFD2 wuPFD2 = this.crntWUTHRDBLCK.getTHRDPFD2();
							if (wuPFD2 != null) {
								this.UPD2CLOS(wuPFD2);
								this.crntWUTHRDBLCK.setRDS2NDB2(false);
								logit = true;
							}
						} else {
							PFD2 wuPFD2 = this.crntWUTHRDBLCK.getTHRDPFD2();
							if (wuPFD2 != null) {
								if (this.crntWUTHRDBLCK.isRDS2NDB2()) {
									this.UPPFD2BK(this.crntWUTHRDBLCK);
									this.UPD2ELAP(this.crntWUTHRDBLCK);
									logit = true;
								}
							}
						}
					}
				} else {
					// Not an implicit entry: use the DB2 tokens of the trace entry, if any.
					if (this.UPD2PRTK>0 || this.UPD2RDTK>0 || this.UPD2SQTK>0) {
						// This workunit definitely needs a DB2 dispatched PFD2
						this.UPPFD2BK(this.crntWUTHRDBLCK);
						this.UPD2ELAP(this.crntWUTHRDBLCK);
						this.crntWUTHRDBLCK.setRDS2NDB2(true);
						logit = true;
					} else {
						//	no token from TTE, so let's see...
						DB2ANTRY db2antry = null;
						// The PASN is only looked up in the DB2 anchor when it differs from the
						// ASID being traced; crntPASN must not be null here.
						if (!this.crntPASN.equals(this.asid)) {							
							db2antry = db2anchr.getDB2ANTRY(this.crntPASN);	
						}
						if (db2antry != null) {
							// It's from a DB2 instance, so let's assume we need the DB2 PFD2
							this.UPPFD2BK(this.crntWUTHRDBLCK);
							this.UPD2ELAP(this.crntWUTHRDBLCK);
							this.crntWUTHRDBLCK.setRDS2NDB2(true);
							logit = true;
						} else if (!this.crntPASN.equals(this.asid) && this.crntWUTHRDBLCK.isRDS2NDB2()) {
							// not a DB2 address space, but the work unit is still in DB2 mode
							this.UPD2ELAP(this.crntWUTHRDBLCK);
							this.crntWUTHRDBLCK.setRDS2NDB2(true);
							logit = true;
						} else if (this.crntWUTHRDBLCK.isRDS2NDB2()) {
							PFD2 wuPFD2 = crntWUTHRDBLCK.getTHRDPFD2();
							if (wuPFD2 != null) {
								this.UPD2CLOS(wuPFD2);
								// Stop DB2 Analysis on Task ==> put back in PFD mode
							}
							this.crntWUTHRDBLCK.setRDS2NDB2(false);
							logit = true;
						}
					}
				}
				if (myAPPD.isLogDB2()) {

					String wu = this.myAPPD.getLogWU();
					if (wu != null) {
						// log the SQL of the requested work unit
						if (wu.equals(this.crntWUTHRDBLCK.getTHRDNAME())) {
							PFD2 wuPFD2 = this.crntWUTHRDBLCK.getTHRDPFD2();
							if (wuPFD2 != null) {
								PFD2 sqlpfd2 = wuPFD2.getPFD2TXD2();
								if (sqlpfd2 != null) {
									APSQL apsql = myAPAS.getBySQTK(sqlpfd2.getPFD2SQLT());
									if (apsql != null) {
										// Each SQL statement is logged once; the logged flag on
										// the APSQL stops repeats.
										if (apsql.isLogged()) {
											// Already been logged, don't do again
										} else {
											this.logSQL(wuPFD2);
											apsql.setLogged(true);
										}
									}
								}
							}
						}
					}
				}
			}  // end of if (apasVTAM == null) {
		}
		// Module-level blocks are built only when a load module name is known and not empty.
		if (this.crntLMODNM != null && ! this.crntLMODNM.equals("")) {
			this.crntLMTHRDBLCK = this.crntWUTHRDBLCK.getTHRDLMIX(this.crntLMODNM);
			if ( this.crntLMTHRDBLCK == null ) {
				this.crntLMTHRDBLCK = new THRDBLCK(this.myAPAS);
				this.crntWUTHRDBLCK.setLMTHRDBLCK(this.crntWUTHRDBLCK, this.crntLMTHRDBLCK);
				this.crntWUTHRDBLCK.addToTHRDLMIX(this.crntLMODNM, this.crntLMTHRDBLCK);
				this.crntLMTHRDBLCK.addLMTHRDBLCK(this.crntLMTHRDBLCK);
			}

			this.crntLMTHRDBLCK.UPDTPFDT(this.crntLMTHRDBLCK, this.newTTE);
			this.CPUCONTN(this.crntLMTHRDBLCK);
			this.LOCKTIME(this.crntLMTHRDBLCK);
			this.ENQUETIM(this.crntLMTHRDBLCK);
			this.WAITPOST(this.crntLMTHRDBLCK);
			// Without a CSECT name, samples are grouped by PSW address directly under the load
			// module.
			if (this.crntCSECTNM == null) {
				// sort by PSW level
				if (this.crntLMTHRDBLCK.getTHRDLMNM().equals("XPFCDRVR")){
					this.crntLMGLTHRDBLCK = this.crntLMTHRDBLCK.findLMGL(this.crntTTEPSWA);
				}else{
					this.crntLMGLTHRDBLCK = this.crntLMTHRDBLCK.findLMGL(this.crntTTEPSWA);	
				}

				if (this.crntLMGLTHRDBLCK == null) {
					this.crntLMGLTHRDBLCK = new THRDBLCK(this.myAPAS);
					this.crntLMGLTHRDBLCK.setLMGRTHRDBLCK(this.crntLMTHRDBLCK, this.crntLMGLTHRDBLCK);
					this.crntLMTHRDBLCK.addLMGL(this.crntTTEPSWA, this.crntLMGLTHRDBLCK);
				}
				this.crntLMGLTHRDBLCK.UPDTPFDT(this.crntLMGLTHRDBLCK, this.newTTE);
				this.CPUCONTN(this.crntLMGLTHRDBLCK);
				this.LOCKTIME(this.crntLMGLTHRDBLCK);
				this.ENQUETIM(this.crntLMGLTHRDBLCK);
				this.WAITPOST(this.crntLMGLTHRDBLCK);

			}
			if (this.crntCSECTNM != null) {
				this.crntCSTHRDBLCK = this.crntLMTHRDBLCK.getTHRDCSIX(this.crntCSECTNM);
				if (this.crntCSTHRDBLCK == null) {
					this.crntCSTHRDBLCK = new THRDBLCK(this.myAPAS);
					this.crntCSTHRDBLCK.setCSTHRDBLCK(this.crntLMTHRDBLCK, this.crntCSTHRDBLCK);
					this.crntLMTHRDBLCK.addCSECT(this.crntCSTHRDBLCK);
					this.crntLMTHRDBLCK.addtoTHRDCSIX(this.crntCSECTNM, this.crntCSTHRDBLCK);
				}
				this.crntCSTHRDBLCK.UPDTPFDT(this.crntCSTHRDBLCK, this.newTTE);
				this.CPUCONTN(this.crntCSTHRDBLCK);
				this.LOCKTIME(this.crntCSTHRDBLCK);
				this.ENQUETIM(this.crntCSTHRDBLCK);
				this.WAITPOST(this.crntCSTHRDBLCK);

				this.crntPSWTHRDBLCK = this.crntCSTHRDBLCK.getTHRDIAIX(this.crntTTEPSWA);
				if (this.crntPSWTHRDBLCK == null) {
					this.crntPSWTHRDBLCK = new THRDBLCK(this.myAPAS);
					this.crntPSWTHRDBLCK.setPSWTHRDBLCK(this.crntCSTHRDBLCK, this.crntPSWTHRDBLCK);
					this.crntCSTHRDBLCK.addPSW(this.crntPSWTHRDBLCK);
					this.crntCSTHRDBLCK.addtoTHRDIAIX(this.crntTTEPSWA, this.crntPSWTHRDBLCK);
				}
				this.crntPSWTHRDBLCK.UPDTPFDT(this.crntPSWTHRDBLCK, this.newTTE);
				this.CPUCONTN(this.crntPSWTHRDBLCK);
				this.LOCKTIME(this.crntPSWTHRDBLCK);
				this.ENQUETIM(this.crntPSWTHRDBLCK);
				this.WAITPOST(this.crntPSWTHRDBLCK);
			}
			THRDBLCK mostFreq = this.myAPAS.findMostFreq(this.crntTTEPSWA);
			if (mostFreq == null) {
				mostFreq = new THRDBLCK(myAPAS);
				// A new most-frequent block is parented to the load module if a PSW-level block
				// exists, otherwise to the CSECT block. crntLMGLTHRDBLCK keeps its value between
				// entries, so an earlier entry can decide this.
				if (this.crntLMGLTHRDBLCK != null) {
					mostFreq.setMOSTFREQTHRDBLCK(this.crntLMTHRDBLCK, mostFreq);
				} else {
					mostFreq.setMOSTFREQTHRDBLCK(this.crntCSTHRDBLCK, mostFreq);
				}
				this.myAPAS.addToMostFreq(mostFreq);
			}
			mostFreq.UPDTPFDT(mostFreq, this.newTTE);
			this.CPUCONTN(mostFreq);
			this.LOCKTIME(mostFreq);
			this.ENQUETIM(mostFreq);
			this.WAITPOST(mostFreq);
			// CICS data is updated when the entry has a unit of work, or else when the current
			// APTB names a transaction.
			if (this.newTTE.getTTESF7UW() > 0) {
				this.CICSUPDT();
			} else {
				// no unit of work: update CICS only if the APTB has a transaction
				if (crntAPTB != null) { // may not have been created yet
					if (crntAPTB.getAPTBTRAN() != null) {
						this.CICSUPDT();
					}
				}
			}
		}
		}
	}

}
