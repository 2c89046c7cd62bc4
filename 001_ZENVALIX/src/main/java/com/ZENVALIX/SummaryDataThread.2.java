package com.ZENVALIX;

public class SummaryDataThread extends Thread {
	private APAS myAPAS;
	private APDA myAPDA;
	private APPD myAPPD;
	private APSD myAPSD;
	private APLM myAPLM;
	private APLP myAPLP;
	private TTE newTTE;
	private LogTask myLogTask;
	private DB2ANCHR db2anchr;
	private MEPL myMEPL;
	private MEPC myMEPC;
	private APPROW approw;
	private APPRWU apprwu;
	private int ttepfxpr;
	private APLF crntAPLF;
	private APLPMOD crntAPLPMOD;
	private String crntTTESFXNM;
	private int crntTTEPSWA;
	private String crntPASN;
	private String crntHASN;
	private THRDBLCK crntWUTHRDBLCK;
	private boolean skip;
	private String crntLMODNM;
	private String crntCSECTNM;
	private int crntCSOF;
	private String tteInError;
	private int totinerr;
	private long PROWTTOD = 0;
	private int PROWPSWA = 0;
	private String PROWTCBA;
	private int PROWSRTK = 0;
	private boolean typecmpt = false;
	private String PROWPASN;
	private String PROWHASN;
	
	private void PROWCICS() {
		PROWTTOD = newTTE.getTTESF5CK();
		myAPDA.setAPDAHASN(newTTE.getTTESF5HA());
		PROWTCBA = newTTE.getTTESF5TB();
		PROWPASN = newTTE.getTTESF5HA();
		// Start and end of task entries carry no return PSW, so they stop here with PROWPSWA left
		// unchanged.
		if ((newTTE.getTTESF5EX().equals(APPD.UERTSOTR)) || (newTTE.getTTESF5EX().equals(APPD.UERTEOTR))) {
			return;
		}
		PROWPSWA = newTTE.getTTE47R14();
		// The fallback order for the PSW is R14, then the load point. Only when both are 0 is the
		// entry counted as in error.
		if (PROWPSWA == 0) {
			PROWPSWA = newTTE.getTTE93LDP();
		}
		if (PROWPSWA == 0) {
			skip = true;
			totinerr++;
			return;
		}
	}

	private void PROWIMPL() {
		if (newTTE.getTTESF0TM() > 0) {
			PROWTTOD = newTTE.getTTESF0TM();
		} else {
			PROWTTOD = newTTE.getTTEPFXTM(); 
		}
		
		if (newTTE.getTTESF0WU() != null) {
			PROWTCBA = newTTE.getTTESF0WU();
		}
		
		if (newTTE.getTTESF4SR() > 0) {
			PROWSRTK = newTTE.getTTESF4SR();
			// SRB token 1 is kept only when the work unit has no APTB. If a TCB is current, the
			// token is cleared along with the entry's SRB flag, so the entry is treated as TCB
			// work further on.
			if (PROWSRTK == 1) {
				// special handling for srb token 001
				APTB prvaptb = apprwu.getPRWUAPTB();
				// if wu is a tcb then ignore srb token
				if (prvaptb != null) {
					PROWSRTK = 0;
					newTTE.setTTEPF2SR(false);
				}
			}
		}
		
		// program call entries take the PC return address
		switch (newTTE.getTTETYPE()) {
			case "21":
			case "22":
			case "23":
				PROWPSWA = newTTE.getPCRTNAD();
				String pcnbr = newTTE.getPCNMBR();
				myAPDA.setAPDAPCnbr(pcnbr);
				typecmpt = true;
				break;
			// PR/PT entries take the PR/PT return address and PASN
			case "31":
			case "32":
			case "33":
			case "34":
				// The PR address is checked after the PT address, so when both are nonzero the PR
				// value wins. For PASN the PT value is checked last and so wins over PR.
				if (newTTE.getPTRTNAD() > 0) {
					PROWPSWA = newTTE.getPTRTNAD();
				}
				if (newTTE.getPRRTNAD() > 0) {
					PROWPSWA = newTTE.getPRRTNAD();
				}
				if (newTTE.getPRPASN() != null) {
					PROWPASN = newTTE.getPRPASN();
				}
				if (newTTE.getPTPASN() != null) {
					PROWPASN = newTTE.getPTPASN();
				}
				
				// The current program's return address is resolved only when the entry's PASN is
				// unknown or differs from this address space. In that case the work unit's PCBL
				// chain must hold a block whose PSW matches PROWPSWA, and that block supplies the
				// PASN.
				if ((PROWPASN == null) || (!PROWPASN.equals(myAPDA.getAPDAASID()))) {
					crntWUTHRDBLCK = myAPDA.getAPDAPR_WUTHRD(ttepfxpr);
					if (crntWUTHRDBLCK == null) {
						if (myAPPD.isLogTTEINERROR()) { tteInError = "cannot identify current WU"; myLogTask.discardTTE(tteInError, newTTE); }
						skip = true;
						totinerr++;
						return;
					}
					PCBL crntPCBL = 	crntWUTHRDBLCK.getPFDTPCTB();
					if (crntPCBL == null) {
						if (myAPPD.isLogTTEINERROR()) { tteInError = "no PCBL for current WU"; myLogTask.discardTTE(tteInError, newTTE); }
						skip = true;
						totinerr++;
						return;
					}
					
					// PROWPSWA has return address of old program
					while (crntPCBL != null) {
						// A matching PCBL with begin time 0 discards the entry instead of taking
						// that block's PASN.
						if (PROWPSWA == crntPCBL.getPCBLPSWA()) {
							if (crntPCBL.getPCBLBEGN() == 0) {
								if (myAPPD.isLogTTEINERROR()) { tteInError = "PCBL begin time 0's"; myLogTask.discardTTE(tteInError, newTTE);}
								skip = true;
								totinerr++;
								return;
							}
							break;
						}
						crntPCBL = crntPCBL.getPCBLNEXT();
					}
					
					// When the walk reaches the end of the chain with no PSW match, crntPCBL is
					// null and the entry is dropped.
					if (crntPCBL == null) {
						skip = true;
						totinerr++;
						return;
					}
					
					if ((PROWPASN == null) || (!PROWPASN.equals(crntPCBL.getPCBLPASN()))) {
						PROWPASN = crntPCBL.getPCBLPASN();;
					}
					
					if (myAPDA.getAPDAASID().equals(approw.getPROWPASN())) {
						skip = true;
						totinerr++;
						return;
					}
				}
				typecmpt = true;
				break;
			default:
				if (myAPPD.isLogTTEINERROR()) { tteInError = "invalid TTETYPE"; myLogTask.discardTTE(tteInError, newTTE); }
				skip = true;
				totinerr++;
				return;
		}
		
		// typecmpt is set only by the "21"-"23" and "31"-"34" cases, and the default case already
		// returns, so reaching here with false means the flag was left set or cleared elsewhere.
		// PROWNRST clears it after each entry.
		if (!typecmpt) {
			tteInError = "invalid TTETYPE"; myLogTask.discardTTE(tteInError, newTTE); 
			skip = true;
			totinerr++;
			return;
		}
		
		if ((!newTTE.isTTEPF2SR()) && (PROWTCBA == null) && (apprwu.getPRWUAD() == null)) {
			skip = true;
			totinerr++;
			return;
		}
		
		if (PROWPSWA == 0) {
			skip = true;
			totinerr++;
			return;
		}		
	}

	/**
	 * Classifies one trace entry (newTTE) for its processor: resolves PASN/HASN, return PSW, work
	 * unit and load module/CSECT, and stores the results in myAPDA and the processor's PROW/PRWU
	 * blocks. Sets skip when the entry is not to be summarised; most such paths also bump
	 * totinerr.
	 */
	private void PROWNRST() {

		// This flag is cleared for every entry, so the CSECT lookup at the end runs unless
		// something sets it again before then.
		myAPAS.setDAF1GEND(false);
		
		ttepfxpr = newTTE.getTTEPFXPR();
		approw = myAPDA.getAPDAPROW(ttepfxpr);

		myAPDA.setAPDAHASN(approw.getPROWHASN());
		
		PROWPASN = approw.getPROWPASN();
		PROWHASN = approw.getPROWHASN();

		apprwu = myAPDA.getAPDAPRWU(ttepfxpr);
		
		PROWTCBA = null;
		if (apprwu != null) {
			PROWTCBA = apprwu.getPRWUAD();
		}
		
		if (newTTE.isTTEPF3CI() || newTTE.isTTEPF3TR()) {
			PROWCICS();		
		} else {
			
			PROWSRTK = 0;
			if (newTTE.getTTESF4SR() > 0) {
				PROWSRTK = newTTE.getTTESF4SR();
			}
			// Only an implicit entry can set skip on this path, so the check is made just after
			// PROWIMPL. An explicit entry always goes on to the checks below.
			if (newTTE.isTTEPFXIM()) {
				PROWIMPL();
				if (skip) {
					return;
				}
			} else {
				PROWEXPL();
			}
	
			if (PROWPASN == null) {
				PROWPASN = myAPDA.getAPDAASID();			
			}
		
			if (PROWHASN == null) {
				PROWHASN = myAPDA.getAPDAASID();
			}	
	
			myAPDA.setAPDAHASN(PROWHASN);			
			// The previous PROW is recorded before the skip checks. Entries dropped further down
			// still update it.
			myAPDA.setAPDAPREV(ttepfxpr, approw);

			typecmpt = false;
			
			if (PROWHASN == null) {
				skip = true;
				return;
			}
			
			if (PROWPSWA == 0) {
				tteInError = "PSW 0's"; myLogTask.discardTTE(tteInError, newTTE);
				skip = true;
				totinerr++;
				return;
			}
			
			// An entry whose home space is another address space only records PASN, HASN, time and
			// PSW for the processor and is skipped, so the PROW and work unit below are updated
			// only for the address space in myAPDA.
			if (!PROWHASN.equals(myAPDA.getAPDAASID())) {
				myAPDA.setAPDAPASN(PROWPASN);
				myAPDA.setAPDAHASN(PROWHASN);
				myAPDA.setAPDATTOD(PROWTTOD);
				myAPDA.setAPDAOPSN(approw.getPROWPASN());
				myAPDA.setAPDAPSWP(ttepfxpr, PROWPSWA);			
				skip = true;
				return;
			}
			
			myAPDA.setAPDAOPSN(approw.getPROWPASN());
			
			if (PROWPASN != null) {
				approw.setPROWPASN(PROWPASN);
			}
			approw.setPROWHASN(PROWHASN);

			myAPDA.setAPDAPASN(approw.getPROWPASN());
			myAPDA.setAPDAHASN(approw.getPROWHASN());
			myAPDA.setAPDATTOD(PROWTTOD);
			crntPASN = approw.getPROWPASN();
			crntHASN = approw.getPROWHASN(); 

			// The processor's previous PSW moves into OPSW before it is replaced. Swapping these
			// two calls would make OPSW equal the new PSW.
			myAPDA.setAPDAOPSW(myAPDA.getAPDAPSWP(ttepfxpr));
			myAPDA.setAPDAPSWP(ttepfxpr, PROWPSWA);
			myAPDA.setAPDAPSW(PROWPSWA);
			
			if (PROWSRTK > 0) {

				//   update ...PROW...WUAD if SRB
				myAPDA.setAPDAWUAD(String.valueOf(PROWSRTK));
				APSRB apsrb = myAPAS.getALLAPSRBS(PROWSRTK);
				if (apsrb != null) {
					// if APSRDUPT > 0 then point to apsrb referenced by APSRDUPT field 
					if (apsrb.getAPSRDUPT() > 0) {	
						int dup = apsrb.getAPSRDUPT();
						apsrb = myAPAS.getALLAPSRBS(dup);
					}
				} else {
					// if the token's APSRB is missing, fall back to token 001
					apsrb = myAPAS.getALLAPSRBS(1);
				}
				
				if (apsrb == null) {
					if (myAPPD.isLogTTEINERROR()) {
						tteInError = "no APSRB block for processor"; myLogTask.discardTTE(tteInError, newTTE);
					}
					skip = true;
					totinerr++;
					return;				
				}		
				
				// Token 1 is the catch-all SRB. A later block on the chain with the entry's name
				// and a range that holds the PSW takes its place. Both bounds are inclusive: with
				// range 0x1000-0x1FFF, a PSW of 0x1FFF matches.
				if (apsrb.getAPSRTOKN() == 1) {
					// look for a named APSRB whose address range holds the PSW
					String name = newTTE.getTTESFXNM();
					if (name != null) {
						APSRB looking = apsrb.getNextAPSRB();
						while (looking != null) {
							if (name.equals(looking.getAPSRNAME())) {
								if ((PROWPSWA >= looking.getAPSRBGNA()) &&
									(PROWPSWA <= looking.getAPSRENDA())) {
									apsrb = looking;
									break;
								}
							}
							looking = looking.getNextAPSRB();
						}
					}			
		
				}
				myAPDA.setAPDAWUAD(String.valueOf(apsrb.getAPSRTOKN()));
				myAPDA.setAPDACRSR(apsrb);
				apprwu.setPRWUAPSR(apsrb);
				myAPDA.setAPDACRTB(null);
				
			} else {
				//   update ...PROW...WUAD if TCB
				if (PROWTCBA == null) {
					myAPDA.setAPDAWUAD(apprwu.getPRWUAD());
					myAPDA.setAPDACRTB(apprwu.getPRWUAPTB());
					myAPDA.setAPDACRSR(null);
				} else {
					apprwu.setPRWUAD(PROWTCBA);	
					apprwu.setPRWUAPTB(null);
					myAPDA.setAPDACRTB(null);
					myAPDA.setAPDAWUAD(PROWTCBA);
				}
				
				APTB aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(PROWTCBA);
				if (aptb == null) {
					if (myAPPD.isLogTTEINERROR()) { tteInError = "no APTB blockfor processor"; myLogTask.discardTTE(tteInError, newTTE); }
					skip = true;
					totinerr++;
					return;								
				}
				
				myAPDA.setAPDACRTB(aptb);
				apprwu.setPRWUAPTB(aptb);
				apprwu.setPRWUAPSR(null);

				myAPDA.setAPDAPRWU(ttepfxpr, apprwu);
			}

			if (newTTE.getTTESFXNM() != null) {
				// Entries whose name starts with "XPFINIT" are dropped without counting an error,
				// after the work unit has already been updated.
				if (newTTE.getTTESFXNM().startsWith("XPFINIT")) {
					skip = true;
					return;
				}

				if (newTTE.getTTESFXNM().startsWith("CDE NT F")) {
					myAPDA.setAPDAPSW(PROWPSWA);
					crntTTEPSWA = PROWPSWA;
				}
			}
			
			myAPDA.setAPDAPSW(PROWPSWA);
			String loc = myAPSD.idPSWLOC(PROWPSWA);
			
			APLF PROWAPLF = null;
			
		
			int ofset;
			if (newTTE.getTTESFXLF() > 0) {
				PROWAPLF = myAPAS.getAPLF_By_Tokn(newTTE.getTTESFXLF());
				if (PROWAPLF != null) {
					// The load-module token is used only when the PSW lies inside that module's
					// inclusive range. Example: with bounds 0x20000-0x2FFFF and a PSW of 0x20340,
					// the offset is 0x340.
					if ((PROWPSWA >= PROWAPLF.getAPLFLML2()) && (PROWPSWA <= PROWAPLF.getAPLFLMH2())) {
						myAPDA.setAPDALMNM(PROWAPLF.getAPLFLMNM());
						myAPDA.setAPDALMBG(PROWAPLF.getAPLFLML2());
						myAPDA.setAPDALMND(PROWAPLF.getAPLFLMH2());
						ofset = PROWPSWA - PROWAPLF.getAPLFLML2();
						myAPDA.setAPDALMOF(ofset);
						myAPDA.setAPDALFNT(PROWAPLF);					
						crntLMODNM = PROWAPLF.getAPLFLMNM();
						crntAPLF = PROWAPLF;
					} else {
						PROWAPLF = null;	
					}				
				}
			}
			
			if (PROWAPLF == null) {
				if (PROWPASN.equals(myAPDA.getAPDAASID())) {
					APLMPG crntAPLMPG = null;
					switch (loc) {
					case "PRIVATE":
					case "EPRIV":
						PROWAPLF = myAPAS.getAPLF_By_PSW(PROWPSWA);
						
						if (PROWAPLF != null) {
							myAPDA.setAPDALMNM(PROWAPLF.getAPLFLMNM());
							myAPDA.setAPDALMBG(PROWAPLF.getAPLFLML2());
							myAPDA.setAPDALMND(PROWAPLF.getAPLFLMH2());
							ofset = (PROWPSWA - PROWAPLF.getAPLFLML2());
							myAPDA.setAPDALMOF(ofset);
							myAPDA.setAPDALFNT(PROWAPLF);					
							crntLMODNM = PROWAPLF.getAPLFLMNM();
							crntAPLF = PROWAPLF;
						}				
						break;
					case "NUC":
						crntAPLMPG = myAPLM.findAPLMPG(PROWPSWA);
						if (crntAPLMPG != null) {			
							crntTTESFXNM = crntAPLMPG.getAPLMPGNM();
							myAPDA.setAPDALMNM(crntTTESFXNM);
							myAPDA.setAPDALMBG(crntAPLMPG.getAPLMPGLO());
							myAPDA.setAPDALMND(crntAPLMPG.getAPLMPGHI());
							ofset = PROWPSWA - crntAPLMPG.getAPLMPGLO();
							myAPDA.setAPDALMOF(ofset);
							crntLMODNM = crntAPLMPG.getAPLMPGNM();
						}
						break;
					case "PLPA":
					case "EPLPA":
						crntAPLPMOD = myAPLP.findAPLPMOD(PROWPSWA);
						if (crntAPLPMOD != null) {
							myAPDA.setAPDALMNM(crntAPLPMOD.getAPLPNAME());
							myAPDA.setAPDALMBG(crntAPLPMOD.getAPLPLDPT());
							// For PLPA modules the end is computed as load point plus length.
							// Example: load point 0x8000 and length 0x200 give an end of 0x8200.
							int lmnd = crntAPLPMOD.getAPLPLDPT() + crntAPLPMOD.getAPLPMDLN();
							myAPDA.setAPDALMND(lmnd);
							ofset = PROWPSWA - crntAPLPMOD.getAPLPLDPT();
							myAPDA.setAPDALMOF(ofset);
							crntLMODNM = crntAPLPMOD.getAPLPNAME();
						}
						
						break;
					default:
						THRDBLCK lmod;
						crntTTEPSWA = PROWPSWA;
						lmod = srchWULmods();
						if (lmod != null) {			
							myAPDA.setAPDALMBG(lmod.getTHRDLMBG());
							myAPDA.setAPDALMND(lmod.getTHRDLMND());
							myAPDA.setAPDALMOF(crntTTEPSWA - lmod.getTHRDLMBG());
							myAPDA.setAPDALMNM(lmod.getTHRDLMNM());
							crntLMODNM = lmod.getTHRDLMNM();
						} 
						else {
							genName();
						}
						break;
					}
				} else {
					
					// not in myAPDA.getAPDAASID() space 
					if (db2anchr != null) {
						String db2asid = db2anchr.getDB2ASID(PROWPASN);
						if (db2asid != null) {
							myMEPL = db2anchr.getMEPL(PROWPSWA);
							if (myMEPL == null) {
								// When the anchor has no MEPL for this PSW, the lookup falls back
								// to the DB2 entry for the PASN.
								DB2ANTRY db2ANTRY = db2anchr.getDB2ANTRY(PROWPASN);
								myMEPL = db2ANTRY.getMEPL(PROWPSWA);
							}
							
							if (myMEPL != null) {
								myAPDA.setAPDALMBG(myMEPL.getMEPLEPLO());
								myAPDA.setAPDALMND(myMEPL.getMEPLEPHI());
								myAPDA.setAPDALMOF(PROWPSWA - myMEPL.getMEPLEPLO());
								myAPDA.setAPDALMNM(myMEPL.getMEPLNAME());
								crntLMODNM = myMEPL.getMEPLNAME();
								myMEPC = myMEPL.getMEPC(PROWPSWA);
								if (myMEPC != null) {
									crntCSECTNM = myMEPC.getMEPLCNAM();
									crntCSOF = PROWPSWA - myMEPC.getMEPLCEPA();
									myAPDA.setAPDACSNM(myMEPC.getMEPLCNAM());
									myAPDA.setAPDACSNL(myMEPC.getMEPLCNAM().length());
									myAPDA.setAPDACSBG(myMEPC.getMEPLCEPA());
									myAPDA.setAPDACSND(myMEPC.getMEPLCEND());
									myAPDA.setAPDACSOF(crntCSOF);
									crntTTEPSWA = PROWPSWA;
								}
								// A DB2 module match returns straight away, so it skips both
								// genName and the CSECT lookup at the end.
								return;
							}
						}
					} 
					THRDBLCK lmod;
					crntTTEPSWA = PROWPSWA;
					lmod = srchWULmods();
					if (lmod != null) {			
						myAPDA.setAPDALMBG(lmod.getTHRDLMBG());
						myAPDA.setAPDALMND(lmod.getTHRDLMND());
						myAPDA.setAPDALMOF(crntTTEPSWA - lmod.getTHRDLMBG());
						myAPDA.setAPDALMNM(lmod.getTHRDLMNM());
						crntLMODNM = lmod.getTHRDLMNM();
					}
					
				}
			}

			if (crntLMODNM == null) {
				genName();
			}
			
			crntTTEPSWA = PROWPSWA;
			// The CSECT lookup needs a map (APMM) from either the load-module block or the PLPA
			// module. With neither, it returns with no CSECT set.
			if (!myAPAS.isDAF1GEND()) {
				APMM crntAPMM;
				if (crntAPLF != null) {
					crntAPMM = crntAPLF.getAPLFAPMM();
					if (crntAPMM == null) {
						return;
					}
				} else {
					if (crntAPLPMOD != null) {
						crntAPMM = crntAPLPMOD.getAPLPAPMM();
						if (crntAPMM == null) {
							return;
						}
					} else {
						return;
					}
				}
				APSC crntAPSC = crntAPMM.getAPMMSECA(crntTTEPSWA);
				if (crntAPSC == null) {
					return;
				}
				myAPDA.setAPDACSNM(crntAPSC.getAPSCNAME());
				myAPDA.setAPDACSNL(crntAPSC.getAPSCNAME().length());
				myAPDA.setAPDACSBG(crntAPSC.getAPSCSCBG());
				myAPDA.setAPDACSND(crntAPSC.getAPSCSCND());
				myAPDA.setAPDACSOF(crntTTEPSWA - crntAPSC.getAPSCSCBG());
			}
		}
	}
}
