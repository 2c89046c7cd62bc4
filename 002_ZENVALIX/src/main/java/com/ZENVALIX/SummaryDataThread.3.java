package com.ZENVALIX;

public class SummaryDataThread extends Thread {

	private APAS myAPAS;
	private APDA myAPDA;
 	
	private APPD myAPPD;
 
	private boolean skip;			// Whether or not to keep processing data
	
	private TTE newTTE;				// new TraceTableEntry
		
	private int ttepfxpr;			// which Processor this TTE is to
	
	private String crntWUaddr;		// WorkUnit from TTE
	
	private APLF    crntAPLF;		// APLF of current TTE
	private int crntTTEPSWA;
	private String crntPASN;
	
	private APTB crntAPTB;			// APTB of current Work Unit
	private APSRB crntAPSRB;		// SRB of current Work Unit
	
	private THRDBLCK crntWUTHRDBLCK;	// ThreadBlock of current WorkUnit
	private THRDBLCK crntLMTHRDBLCK;	// ThreadBlock of current LoadModule

	private THRDBLCK crntLMGLTHRDBLCK; // Thread for LM+Offset
	
	private THRDBLCK crntCSTHRDBLCK;	 // ThreadBlock of the current Control Section
	private THRDBLCK crntPSWTHRDBLCK; // Thread for the Bucket
	
	private String crntLMODNM;	// name of load module
	private int crntLMOF;		// offset into load module
		
	private String crntCSECTNM;	// name of control section
	private int crntCSOF;		// offset into control section

	private String stopOnPCnbr;	// what PCnbr to stop on for debugging
	private String stopOnWU;	// what WorkUnit to stop on for debugging
	
	private MEPL		myMEPL;
	
	private int enterDB2;
	private int exitDB2;
		
	// Having established the Current WorkUnit, now go
	// ..and figure out about the current LoadModule
	private void THDABLKS() {

		crntWUaddr = myAPDA.getAPDAWUAD();
						
	// get Load Module and Control Section from APDA
		
		crntLMODNM = myAPDA.getAPDALMNM(); 	// Load Module Name
		crntLMOF   = myAPDA.getAPDALMOF();	// Offset into Load Module
		
		crntCSECTNM = myAPDA.getAPDACSNM();	// Control Section Name
		crntCSOF    = myAPDA.getAPDACSOF();	// Offset into Control Section
		 		
	// retrieve current ThreadBlock		
		
		crntWUTHRDBLCK = myAPAS.getAPAS_WUTABLE_THRD(crntWUaddr);
	
// If TTE is first one of the new WorkUnit, 
// create a new ThreadBlock for the WorkUnit		
		if(crntWUTHRDBLCK == null) {
		// a TTEPFXIM never creates a new WorkUnit
			if (newTTE.isTTEPFXIM()) {
				// A TTEPFXIM for an unknown WorkUnit is dropped before any APDA per-processor
				// state or log flags are touched.
				return;
			}
				
			newWorkUnit();
			
			// newWorkUnit may set skip, and in that case nothing from this TTE is accumulated.
			if (skip) return;
		}
		
		// Debugging need to be able to stop in here
		if(newTTE.isTTEPFXIM() && stopOnPCnbr != null) {
			String thispcnbr = newTTE.getPCNMBR();
			
			if (thispcnbr != null && thispcnbr.equals(stopOnPCnbr) && crntWUTHRDBLCK != null) {
				String wuName = crntWUTHRDBLCK.getTHRDNAME();

				if (stopOnWU != null && stopOnWU.equals(wuName))
					wuName = crntWUTHRDBLCK.getTHRDNAME();
				wuName = crntWUTHRDBLCK.getTHRDNAME();
			}
		}
		
		// Decide whether this TTE is to be logged
		myAPPD.setLogTTE(false);
		
		if (myAPPD.getWUName() != null && crntWUTHRDBLCK.getTHRDNAME().equals(myAPPD.getWUName())
				&& crntLMODNM != null && crntLMODNM.equals(myAPPD.getLMODName()))	{
			if (myAPPD.getLogSVC().equals(newTTE.getTTE005SN()))
				myAPPD.setLogTTE(true);
			else if(myAPPD.getLogSVC().equals(newTTE.getTTE105SN()))
				myAPPD.setLogTTE(true);
		}
		
		// update the right ThreadBlock in the APDA
		myAPDA.setAPDAPR_WUTHRD(ttepfxpr, crntWUTHRDBLCK);
		
		APPRWU apprwu = myAPDA.getAPDAPRWU(ttepfxpr);
		apprwu.setPRWUAD(crntWUaddr);
		
		myAPDA.setAPDAPRWU(ttepfxpr, apprwu);
		
		// Exactly one of SRB and TCB is current per processor. The other is nulled so stale
		// control blocks from the previous unit are not used.
		if(newTTE.isTTEPF2SR()) {  // on the SRB
			myAPDA.setAPDAAPSR(apprwu.getPRWUAPSR(), ttepfxpr);
			myAPDA.setAPDAAPTB(null, ttepfxpr);
			crntAPSRB = apprwu.getPRWUAPSR();
			crntAPTB = null;
		} else {  // on the TCB
			myAPDA.setAPDAAPTB(apprwu.getPRWUAPTB(), ttepfxpr);
			myAPDA.setAPDAAPSR(null, ttepfxpr);
			crntAPTB =  apprwu.getPRWUAPTB();
			crntAPSRB = null;
		}
// Zero latches
 	    if (newTTE.getTTESF5EX() == null) latchTim();
 	    
		String xpsidxpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
		String wuName = myAPPD.getWUName();
		String thisone = null;
	
		if (xpsidxpid.equals("0005")) thisone = newTTE.getTTE005SN();
		if (xpsidxpid.equals("0105")) thisone = newTTE.getTTE105SN();
				
		if (thisone != null) {
			// An SVC number "03" returns here, before the stop flag and before every summary
			// update. Such a TTE is never counted.
			if (thisone.equals("03")) return;
			
			String svcNbr = myAPPD.getLogSVC();
			
			// The stop flag is only set when a log SVC is configured. Then either no WorkUnit
			// filter is set, or this WorkUnit matches and the SVC number equals the configured
			// one.
			if (svcNbr != null && (wuName == null || (wuName.equals(crntWUTHRDBLCK.getTHRDNAME()) && thisone.equals(svcNbr)))) {
				myAPPD.setStopThisTTE(true);
			}
		}
		
		if (newTTE.isTTEPFXIM() && myAPPD.isLogPCTTEs()) {
			if (wuName != null) {
				if (wuName.equals(crntWUTHRDBLCK.getTHRDNAME())) myAPPD.setStopThisTTE(true);
			}
			else {
				myAPPD.setStopThisTTE(true);
			}
		}
		
		if (myAPPD.isLogTTE()) myAPPD.setLogTTE(true);

// Update starts here ===========================================================================
				
			// Update summary data
				crntWUTHRDBLCK.UPDTPFDT(crntWUTHRDBLCK, newTTE);	
			// Update CPU contention bucket for this ThreadBlock
			    if (newTTE.getTTESF5EX() == null) {
			    	 CPUCONTN(crntWUTHRDBLCK);
			    	 LOCKTIME(crntWUTHRDBLCK);
			    	 ENQUETIM(crntWUTHRDBLCK);
			    	 WAITPOST(crntWUTHRDBLCK);
			    }
			    
// DB2
		// type 01 entries stop here unless TTEPFXIM
				    if(!newTTE.isTTEPFXIM()) {
				    	String type = newTTE.getTTEXPID();
				          		
				        if(type.equals("01"))
				         return;
				       }
 	 		
		// looking for PFD2 events only
			if(myAPAS.getAPASDB2A() != null) {				// DB2 control blocks present	

					// entering and leaving DB2 is only checked for TTEPFXIM's
					if(newTTE.isTTEPFXIM() && myAPDA.getAPDAPCnbr() != null && myAPAS.getAPASD2PC() != null
							&& myAPDA.getAPDAPCnbr().equals(myAPAS.getAPASD2PC())) {	// Enter DB2		
						// On entry, any still-open PFD2 interval is closed first so time is not
						// merged across entries. Then the thread is marked as inside DB2.
						enterDB2++;
														
						if(crntWUTHRDBLCK.getTHRDPFD2() != null) 				
							UPD2CLOS(myAPDA.getAPDATTOD());
						if (newTTE.getTTESF3PR() > 0 || newTTE.getTTESF3RD() > 0 || newTTE.getTTESF3SQ() > 0)
							UPPFD2BK();
						crntWUTHRDBLCK.setRDS2NDB2(true);
					}	
					else if(newTTE.isTTEPFXIM() && ((newTTE.getTTETYPE()).equals("32") || (newTTE.getTTETYPE()).equals("33") || (newTTE.getTTETYPE()).equals("34")) 
							&& crntTTEPSWA == myAPAS.getAPASD2RT()) {	// Exit DB2
						exitDB2++;
						
							UPD2CLOS(myAPDA.getAPDATTOD());
									// on way out of DB2, set DB2 flag to false
								crntWUTHRDBLCK.setRDS2NDB2(false);			
					}
					else if(!crntPASN.equals(myAPAS.getAPASASID())) {		// if in another address space
						DB2ANCHR db2ANCHR = myAPAS.getAPASDB2A();
							DB2ANTRY db2ANTRY = db2ANCHR.getDB2NTRYS();		
								while(db2ANTRY != null) {						// check if current AS is one of the DB2 address spaces
									if(crntPASN.equals(db2ANTRY.getDB2AASID())) {														
												if (newTTE.getTTESF3PR() > 0 || newTTE.getTTESF3RD() > 0 || newTTE.getTTESF3SQ() > 0)
													UPPFD2BK();
												crntWUTHRDBLCK.setRDS2NDB2(true);
												break;
									}
									else db2ANTRY = db2ANTRY.getDB2ANEXT();
								}
					}		
					else {											// still local to the ADDRESS SPACE
						// While flagged in DB2, modules starting with "DSN" keep accumulating. Any
						// other module closes the interval, but only when myMEPL is null.
						if (crntWUTHRDBLCK.isRDS2NDB2() && crntLMODNM != null) {
							if (crntLMODNM.startsWith("DSN")) {
								if (newTTE.getTTESF3PR() > 0 || newTTE.getTTESF3RD() > 0 || newTTE.getTTESF3SQ() > 0)
									UPPFD2BK();
							} else if (myMEPL == null) {
								UPD2CLOS(myAPDA.getAPDATTOD());
								// on way out of DB2, set DB2 flag to false
								crntWUTHRDBLCK.setRDS2NDB2(false);
							} else {
								if (newTTE.getTTESF3PR() > 0 || newTTE.getTTESF3RD() > 0 || newTTE.getTTESF3SQ() > 0)
									UPPFD2BK();
							}
						} else if (newTTE.getTTESF3PR() != 0 || newTTE.getTTESF3RD() != 0 || newTTE.getTTESF3SQ() != 0) {
							if (newTTE.getTTESF3PR() > 0 || newTTE.getTTESF3RD() > 0 || newTTE.getTTESF3SQ() > 0)
								UPPFD2BK();
						}
					}
			}
	
			// A TTE with no load module name stops here. It is counted only at WorkUnit level,
			// with no most-frequent or CICS accounting.
			if(crntLMODNM == null || crntLMODNM.isEmpty()) return;
	// "Touch" the Load Module 		
			crntLMTHRDBLCK = crntWUTHRDBLCK.getTHRDLMIX(crntLMODNM);
		// ...and if not there yet, create a new ThreadBlock for
		// the LoadModule and link it to the WorkUnit's ThreadBlock
			if(crntLMTHRDBLCK == null) {
				crntLMTHRDBLCK = new THRDBLCK(myAPAS);
				// New load module blocks are linked to the WorkUnit and indexed by name, so later
				// TTEs for the same module find the same block.
				crntWUTHRDBLCK.setLMTHRDBLCK(crntWUTHRDBLCK, crntLMTHRDBLCK);
				crntWUTHRDBLCK.addToTHRDLMIX(crntLMODNM, crntLMTHRDBLCK);
				crntLMTHRDBLCK.addLMTHRDBLCK(crntLMTHRDBLCK);
			}	
				    
		// Update summary data
				crntLMTHRDBLCK.UPDTPFDT(crntLMTHRDBLCK, newTTE);	
					// Update CPU contention bucket for this Load module level ThreadBlock
					 if (newTTE.getTTESF5EX() == null) {
				     CPUCONTN(crntLMTHRDBLCK);
				     LOCKTIME(crntLMTHRDBLCK);
				     ENQUETIM(crntLMTHRDBLCK);
				     WAITPOST(crntLMTHRDBLCK);  	
					 }
				     
				     
       // Without a control section name, samples are grouped by PSW under the load module instead.
       if (crntCSECTNM == null) {
    	if (crntLMTHRDBLCK.getTHRDLMNM().equals("XPFCDRVR")) {
    		crntLMGLTHRDBLCK = crntLMTHRDBLCK.findLMGL(crntTTEPSWA);
        }
        else {   
        	 crntLMGLTHRDBLCK = crntLMTHRDBLCK.findLMGL(crntTTEPSWA);
        }
    	  
        if(crntLMGLTHRDBLCK == null) {
      	    crntLMGLTHRDBLCK = new THRDBLCK(myAPAS);
      		crntLMGLTHRDBLCK.setLMGRTHRDBLCK(crntLMTHRDBLCK, crntLMGLTHRDBLCK);
      		crntLMTHRDBLCK.addLMGL(crntTTEPSWA, crntLMGLTHRDBLCK);
        }

        crntLMGLTHRDBLCK.UPDTPFDT(crntLMGLTHRDBLCK, newTTE);
        if (newTTE.getTTESF5EX() == null) {
       	    CPUCONTN(crntLMGLTHRDBLCK);
       		LOCKTIME(crntLMGLTHRDBLCK);
       		ENQUETIM(crntLMGLTHRDBLCK);
       		WAITPOST(crntLMGLTHRDBLCK);
        }
       }
   
	// "Touch" the Control Section 
			if(crntCSECTNM != null) {
				// crntLMTHRDBLCK is set above whenever this point is reached, so lookup by section
				// name is possible.
				crntCSTHRDBLCK = crntLMTHRDBLCK.getTHRDCSIX(crntCSECTNM);
			// ...and if not there yet, create a new ThreadBlock for
			// the Control Section and link it to the Load Module
				if(crntCSTHRDBLCK == null) {
					crntCSTHRDBLCK = new THRDBLCK(myAPAS);
					crntCSTHRDBLCK.setCSTHRDBLCK(crntLMTHRDBLCK, crntCSTHRDBLCK);
					crntLMTHRDBLCK.addCSECT(crntCSTHRDBLCK);
					crntLMTHRDBLCK.addtoTHRDCSIX(crntCSECTNM, crntCSTHRDBLCK);
				}						
    		
		    // Update summary data
					crntCSTHRDBLCK.UPDTPFDT(crntCSTHRDBLCK, newTTE);	
				// Update CPU contention bucket for this CS level ThreadBlock
				 if (newTTE.getTTESF5EX() == null) {
			     CPUCONTN(crntCSTHRDBLCK);
			     LOCKTIME(crntCSTHRDBLCK);
			     ENQUETIM(crntCSTHRDBLCK);
			     WAITPOST(crntCSTHRDBLCK);
				 }
			// "Touch" the PSW bucket
			    crntPSWTHRDBLCK = crntCSTHRDBLCK.getTHRDIAIX(crntTTEPSWA);
			// ...and if not there yet, create a new ThreadBlock for
			// the PSW and link it to the Control Section
				if(crntPSWTHRDBLCK == null) {
					crntPSWTHRDBLCK = new THRDBLCK(myAPAS);
					crntPSWTHRDBLCK.setPSWTHRDBLCK(crntCSTHRDBLCK, crntPSWTHRDBLCK);
					crntCSTHRDBLCK.addPSW(crntPSWTHRDBLCK);
					crntCSTHRDBLCK.addtoTHRDIAIX(crntTTEPSWA, crntPSWTHRDBLCK);
				}
				
				 // Update summary data
						crntPSWTHRDBLCK.UPDTPFDT(crntPSWTHRDBLCK, newTTE);	
					// Update CPU contention bucket for this PSW level ThreadBlock
					 if (newTTE.getTTESF5EX() == null) {
					     CPUCONTN(crntPSWTHRDBLCK);
						 LOCKTIME(crntPSWTHRDBLCK);
						 ENQUETIM(crntPSWTHRDBLCK);
						 WAITPOST(crntPSWTHRDBLCK);      
					 }
			}
	 
		 //   Bucket the Most Frequently Called 
			THRDBLCK mostFreq = myAPAS.findMostFreq(crntTTEPSWA);
        
        	// crntLMGLTHRDBLCK is a field and may still hold a block from an earlier TTE. The
        	// parent chosen here depends on that value as well as on this TTE.
        	if(mostFreq == null) {
        		mostFreq =  new THRDBLCK(myAPAS);
        		if(crntLMGLTHRDBLCK != null) {		
            		mostFreq.setMOSTFREQTHRDBLCK(crntLMTHRDBLCK, mostFreq);
            	}
            	else {
            		mostFreq.setMOSTFREQTHRDBLCK(crntCSTHRDBLCK, mostFreq); 
            	}	
        		
        		myAPAS.addToMostFreq(mostFreq);
        	}
        	
        	mostFreq.UPDTPFDT(mostFreq, newTTE);
        	if (newTTE.getTTESF5EX() == null) {
        	     CPUCONTN(mostFreq);
        		 LOCKTIME(mostFreq);
        		 ENQUETIM(mostFreq);
        		 WAITPOST(mostFreq);
        	}
			// CICS accounting runs only for entries without TTESF5EX and with a positive
			// unit-of-work id.
			if (newTTE.getTTESF5EX() != null) return;
			if (newTTE.getTTESF7UW() > 0) CICSUPDT();
	}

	/**
	 * Accumulates a CICS TTE into transaction, program, control section and PSW buckets hanging
	 * off the current task's APTB.
	 */
	private void CICSUPDT() {
		APTB aptb = crntWUTHRDBLCK.getTHRDAPTB();
		THRDBLCK tranMinr = aptb.getAPTBTRAN();

		// When the task has no transaction block yet, it is looked up by unit-of-work id. If none
		// is found, nothing is recorded.
		if (tranMinr == null) {
			long uowid = newTTE.getTTESF7UW();
			tranMinr = myAPAS.getFromMinrhash(uowid);
		}
		if (tranMinr == null) return;
		
        tranMinr.UPDTPFDT(tranMinr, newTTE);
		CPUCONTN(tranMinr);
		LOCKTIME(tranMinr);
		ENQUETIM(tranMinr);
		WAITPOST(tranMinr);
		
		String progname = newTTE.getTTESF5PG();
		
		// The program name falls back from TTESF5PG to TTESFXNM. If both are null, only the
		// transaction totals are updated.
		if (progname == null) {
			progname = newTTE.getTTESFXNM();
		}

		if (progname == null) {
			return;
		}
		
		// Names beginning "CDE N" are excluded from program-level data, though transaction totals
		// were already updated above.
		if (progname.startsWith("CDE N")) {
			return;	//  Do not add to any summary data
		}
		
		THRDBLCK minrProg = aptb.getAPTBPROG();
		
		if(minrProg == null) {
			if (crntAPLF != null) {
				// Searches the transaction's load module chain for the current APLF's module name.
				// A match is cached on the APTB for later TTEs.
				minrProg = tranMinr.getTHRDNXLM();
				while (minrProg != null) {
					if (minrProg.getTHRDLMNM().equals(crntAPLF.getAPLFLMNM())) break;
					minrProg = minrProg.getTHRDNXLM();
				}
			}
					
			if(minrProg != null) {
				aptb.setAPTBPROG(minrProg);
			}
		}
		
        if (minrProg == null) {
			// Create ThreadBlock Entry for the Program
			minrProg = new THRDBLCK(myAPAS);	
			// Associate current APLF with the Program 
			minrProg.setTHRDAPLF(crntAPLF);
			// Set values in Minor ThreadBlock
			minrProg.setTRANPROG(tranMinr, minrProg);
        }

		minrProg.UPDTPFDT(minrProg, newTTE);
        CPUCONTN(minrProg);
        LOCKTIME(minrProg);
        ENQUETIM(minrProg);
        WAITPOST(minrProg);
        
		int aplftkn = newTTE.getTTESFXLF();
		APLF progaplf = null;
		APMM progapmm = null;
		
		// The APLF is found by token when positive, else by PSW when positive. With neither, the
		// program bucket stays without a resolved APLF.
		if (aplftkn > 0) progaplf = myAPAS.getALLAPLFS(aplftkn);		
		if (progaplf == null && crntTTEPSWA > 0) progaplf = myAPAS.getAPLF_By_PSW(crntTTEPSWA);		
		if (progaplf == null) return;
		
		minrProg.setTHRDAPLF(progaplf);
		progapmm = progaplf.getAPLFAPMM();
		
		// Without a module map, the sample is bucketed by PSW offset under the program. Control
		// section resolution is not possible.
		if (progapmm == null) {
			THRDBLCK progOfst = minrProg.findLMGL(crntTTEPSWA);
			if (progOfst == null) {
				progOfst = new THRDBLCK(myAPAS);
				progOfst.setLMGRTHRDBLCK(minrProg, progOfst);
				progOfst.setTHRDLMGL(crntTTEPSWA);
			}
			
			progOfst.UPDTPFDT(progOfst, newTTE);
			return;
		}
		
		APSC progapsc = progapmm.getAPMMSECA(crntTTEPSWA);		
		// A PSW not inside any mapped section is dropped below program level.
		if (progapsc == null) return;			
		String csctnm = progapsc.getAPSCNAME();		
        THRDBLCK tranCsct = minrProg.getTRANCSCT(csctnm);
        
        if (tranCsct == null) {
	   		tranCsct = new THRDBLCK(myAPAS);			
	   		tranCsct.setTRANCSCT(minrProg, tranCsct);
        }
 
		tranCsct.UPDTPFDT(tranCsct, newTTE);
        CPUCONTN(tranCsct);
        LOCKTIME(tranCsct);
        ENQUETIM(tranCsct);
        WAITPOST(tranCsct);
		
        if (crntTTEPSWA > 0) {
			// A PSW of zero or below gets no per-PSW bucket under the control section. The control
			// section totals above still include it.
			THRDBLCK tranPSW = tranCsct.getTRANPSW(tranCsct, crntTTEPSWA);
			
			if (tranPSW == null) {
				tranPSW = new THRDBLCK(myAPAS);			
				tranPSW.setTRANPSW(tranCsct, tranPSW);
				tranPSW.setTHRDCSGL(crntTTEPSWA); // for this buckets the GL and GH are the PSW
				tranPSW.setTHRDCSGH(crntTTEPSWA);
		        
				// insert the new bucket into the list kept in PSW order
				THRDBLCK nextPSW = tranCsct.getTHRDNXAD();								
				THRDBLCK crnt = tranCsct;
				
				while (nextPSW != null) {
					// The list after tranCsct is kept in ascending PSW order, and the new bucket
					// goes before the first entry with a higher PSW. For example, inserting 200
					// into 100 → 300 gives 100 → 200 → 300. An equal PSW is placed after the
					// existing entry.
					if (crntTTEPSWA < nextPSW.getTHRDCSGL()) {
						crnt.setTHRDNXAD(tranPSW);
						tranPSW.setTHRDNXAD(nextPSW);
						break;
					}		
					crnt = nextPSW;
					nextPSW = nextPSW.getTHRDNXAD();								
				}
				
				// Falling off the end means no entry had a higher PSW, so the new bucket is
				// appended at the tail. This also covers an empty list, where crnt is still
				// tranCsct.
				if (nextPSW == null)  {
					crnt.setTHRDNXAD(tranPSW);
				}
			}

			tranPSW.UPDTPFDT(tranPSW, newTTE);
			CPUCONTN(tranPSW);
			LOCKTIME(tranPSW);
			ENQUETIM(tranPSW);
			WAITPOST(tranPSW);
		}
	}
}
