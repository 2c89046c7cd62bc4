package com.ZENVALIX;

public class SummaryDataThread extends Thread {
	private APAS myAPAS;
	private APDA myAPDA;
	private APPD myAPPD;
	private boolean skip;
	private TTE newTTE;

	/* ******************************************************** */
	private void XEINEXIT(
			TTE newTraceEntry)	{
		String fnctn = newTraceEntry.getTTE47FN();
		if (fnctn == null)	{
			return;							/* no function name */
		}
		String exit = newTraceEntry.getTTESF5EX();
		if (exit == null)	{
			return;							/* no exit name */
		}
		if (!exit.equals(myAPPD.XEIIN))	{
			return;							/* wrong exit */
		}		
		if (newTraceEntry.getTTESF5PG().startsWith("XPFTRU"))	{	
			return;
		}
		
		if (newTraceEntry.getTTESF5PG().startsWith("XPFEXI"))	{
			return;
		}
		String tranid = newTraceEntry.getTTESF5TR();
		if (tranid == null)	{
			return;
		} else {
			tranid = tranid.trim();
			if (tranid.isEmpty())	{
				return;
			}
		}
		
		// The major is registered before the unit of work is checked, so an entry rejected for a
		// zero unit of work can still leave an empty major behind.
		THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
		if (tranMajr == null)	{
			tranMajr = new THRDBLCK(myAPAS);
			tranMajr.setTRANMAJR(tranMajr);
			myAPAS.addTranMajor(tranMajr);
		}

		long uowid = newTraceEntry.getTTESF5UW();
		if (uowid == 0)	{
			return;
		}
		THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
		if (tranMinr == null)	{
			tranMinr = new THRDBLCK(myAPAS);
			tranMinr.setTRANMINR(tranMajr, tranMinr);
		}
		// Both the home and the primary address space are taken from the same entry field.
		myAPDA.setAPDAHASN(newTraceEntry.getTTESF5HA());
		myAPDA.setAPDAPASN(newTraceEntry.getTTESF5HA());	
		
		int psw = newTraceEntry.getTTE47R14();
		if (psw == 0)	{
			return;
		}
		myAPDA.setAPDAPSW(psw);
		tranMinr.UPDTPFDT(tranMinr, newTraceEntry);
		APTB aptb = tranMinr.getTHRDAPTB();
		String tcbaddr = newTraceEntry.getTTESF5TB();
		if ( (aptb == null) && (tcbaddr != null) )	{
			aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);
			if (aptb != null)	{
				tranMinr.setTHRDAPTB(aptb);
			}
		}
		if (aptb != null)	{
			// Entry clears the work unit's current transaction and program. The matching exit sets
			// them again to this minor and program.
			aptb.setAPTBTRAN(null);
			if (tcbaddr != null)	{
				// A different work unit address from the one last recorded counts as a task
				// switch.
				if (!tcbaddr.equals(aptb.getAPTBTCBA()))	{
					tranMinr.addtoTHRDTSWT();
				}
				String type = newTraceEntry.getTTESF5TP();
				if (type != null)	{
					THRDBLCK task = myAPAS.getAPAS_WUTABLE_THRD(tcbaddr);
					if (task != null)	{				/* update task type */
						// A task type is only filled in once, and the first type seen is kept.
						if (task.getTHRDTPCI() == null)	{
							task.setTHRDTPCI(type);
						}
					}
					if (aptb.getAPTBTYPE() == null)	{
						aptb.setAPTBTYPE(type);
					}
				}
			}
		}
		tranMinr.setRDS2XEIN(true);
		String prognm = newTraceEntry.getTTESF5PG();
		if (prognm == null)	{
			return;
		}
		int aplftkn = newTraceEntry.getTTESFXLF();
		APLF progaplf = null;
		if (aplftkn > 0)	{
			progaplf = myAPAS.getALLAPLFS(aplftkn);
		}
		// A load token is tried first, then the program is resolved from the PSW. With neither,
		// nothing below the minor is recorded.
		if ( (progaplf == null) && (psw > 0) )	{
			progaplf = myAPAS.getAPLF_By_PSW(psw);
		}

		if (progaplf == null)	{
			return;
		}
		
		THRDBLCK tranProg = tranMinr.getTRANPROG(tranMinr, prognm);
		if (tranProg == null)	{
			tranProg = new THRDBLCK(myAPAS);
			tranProg.setTHRDAPLF(progaplf);
			tranProg.setTRANPROG(tranMinr, tranProg);
		}
		
		tranProg.UPDTPFDT(tranProg, newTraceEntry);
		if (aptb != null)	{
			aptb.setAPTBPROG(null);
		}
		String csctnm;
		APSC progapsc = null;
		APMM progapmm = progaplf.getAPLFAPMM();
		// With no module map, the PSW is recorded as an offset inside the logical module and no
		// control section is built.
		if (progapmm == null)	{
	
					/* put the offset into the logical module */
			THRDBLCK progOfst = tranProg.findLMGL(psw);	
			if (progOfst == null)	{
				progOfst = new THRDBLCK(myAPAS);				/* create new lmgl block */
				progOfst.setLMGRTHRDBLCK(tranProg, progOfst);
				progOfst.setTHRDLMGL(psw);					/* set lmglow offset */
			} 
			progOfst.UPDTPFDT(progOfst, newTraceEntry);
			return;
		}
		progapsc = progapmm.getAPMMSECA(psw);			/* if module, add psw to csct */
		if (progapsc == null)	{
			return;
		}
		csctnm = progapsc.getAPSCNAME();
		THRDBLCK tranCsct = tranProg.getTRANCSCT(csctnm);
		if (tranCsct == null)	{
			tranCsct = new THRDBLCK(myAPAS);
			tranCsct.setTRANCSCT(tranProg, tranCsct);
		}
		tranCsct.UPDTPFDT(tranCsct, newTraceEntry);
	
		if (psw > 0)	{
			THRDBLCK tranPSW = tranCsct.getTRANPSW(tranCsct, psw);
			if (tranPSW == null)	{
				tranPSW = new THRDBLCK(myAPAS);
				tranPSW.setTRANPSW(tranCsct, tranPSW);
				tranPSW.setTHRDCSGL(psw);
				tranPSW.setTHRDCSGH(psw);
				THRDBLCK nextPSW = tranCsct.getTHRDNXAD();
				// The PSW blocks hang off the control section in ascending order of low offset. A
				// new one goes before the first block with a larger low, so an equal low lands
				// after the existing one. For example, with 100 and 300 on the chain, 200 goes
				// between them.
				THRDBLCK crnt = tranCsct;
				while (nextPSW != null)	{
					if (psw < nextPSW.getTHRDCSGL())	{
						crnt.setTHRDNXAD(tranPSW);
						tranPSW.setTHRDNXAD(nextPSW);
						return;
					}
					crnt = nextPSW;
					nextPSW = nextPSW.getTHRDNXAD();
				}
				// This is only reached after the loop has run off the end, so the new block is
				// appended as the highest offset.
				if (nextPSW == null)	{
					crnt.setTHRDNXAD(tranPSW);
				}
			}
			tranPSW.UPDTPFDT(tranPSW, newTraceEntry);
		}
	}
	
	private void XEOTEXIT(TTE newTraceEntry)	{
	
		String exit = newTraceEntry.getTTESF5EX();
		if (exit == null)	{
			return;							/* no exit name */
		}
		if (!exit.equals(myAPPD.XEIOT))	{
			return;							/* wrong exit */
		}
		String fnctn = newTraceEntry.getTTE47FN();
		if (fnctn == null)	{
			return;							/* no function name */
		}
		if (newTraceEntry.getTTESF5PG().startsWith("XPFTRU"))	{	
			return;
		}
		
		if (newTraceEntry.getTTESF5PG().startsWith("XPFEXI"))	{
			return;
		}
		String tranid = newTraceEntry.getTTESF5TR();
		if (tranid == null)	{
			return;
		}
		
		// Exit never creates blocks. With no matching major, minor or program from a prior entry,
		// the exit is only partly recorded or not recorded at all.
		THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
		if (tranMajr == null)	{
			return;
		}
		long uowid = newTraceEntry.getTTESF5UW();
		THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
		if (tranMinr == null)	{
			return;
		}
	
		int psw = newTraceEntry.getTTE47R14();
		if (psw == 0)	{
			return;
		}
		myAPDA.setAPDAHASN(newTraceEntry.getTTESF5HA());
		myAPDA.setAPDAPASN(newTraceEntry.getTTESF5HA());	
		myAPDA.setAPDAPSW(psw);
		tranMinr.UPDTPFDT(tranMinr, newTraceEntry);
		
		String prog = newTraceEntry.getTTESF5PG();
		if (prog == null)	{
			return;
		}
		THRDBLCK tranProg = tranMinr.getTRANPROG(tranMinr, prog);
		if (tranProg == null)	{
			return;
		}
		
		tranProg.UPDTPFDT(tranProg, newTraceEntry);
		APLF progaplf = tranProg.getTHRDAPLF();
		if (progaplf == null)	{
			return;
		}
		APSC progapsc = null;
		APMM progapmm = progaplf.getAPLFAPMM();
		if (progapmm == null)	{
			return;
		}
		 progapsc = progapmm.getAPMMSECA(psw);
		if (progapsc != null)	{
			String csctnm = progapsc.getAPSCNAME();				
			THRDBLCK tranCsct = tranProg.getTRANCSCT(csctnm);
			if (tranCsct != null)	{
				tranCsct.UPDTPFDT(tranCsct, newTraceEntry);
				if (psw > 0)	{
					THRDBLCK tranPSW = tranCsct.getTRANPSW(tranCsct, psw);
					if (tranPSW != null)	{
						tranPSW.UPDTPFDT(tranPSW, newTraceEntry);
					}
				}
			}
		}
		
		// The work unit is looked up again here, so it is linked to this minor and program even if
		// entry never linked it.
		String tcbaddr = newTraceEntry.getTTESF5TB();
		if (tcbaddr == null)	{
			return;
		}
		APTB aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);
		if (aptb != null)	{
			aptb.setAPTBTRAN(tranMinr);
			aptb.setAPTBPROG(tranProg);
			String type = newTraceEntry.getTTESF5TP();
			if (type != null)	{
				THRDBLCK task = myAPAS.getAPAS_WUTABLE_THRD(tcbaddr);
				if (task != null)	{				/* update task type */
					if (task.getTHRDTPCI() == null)	{
						task.setTHRDTPCI(type);
					}
				}
			}
		}
	}
	
	private void SOTREXIT(TTE newTraceEntry)	{
	
		String trid = newTraceEntry.getTTESF5TR();
		THRDBLCK tranMajr = myAPAS.getTranMajor(trid);
		if (tranMajr == null)	{				/* if no major block, create one */
			tranMajr = new THRDBLCK(myAPAS);	/* assign a new one */
			tranMajr.setTRANMAJR(tranMajr);		/* add address of major */
			myAPAS.addTranMajor(tranMajr);
			Object DFHMNT = null;
			String tslv = myAPAS.getAPASTSLV();
			// The monitor block class depends on the address space level. An unrecognised level
			// sets skip and leaves the new major registered without a monitor block.
			switch (tslv)	{
				case "0504" : 
					DFHMNT54 dfhmnt54 = new DFHMNT54();
					DFHMNT = dfhmnt54;
					break;
				case "0503" : 
					DFHMNT53 dfhmnt53 = new DFHMNT53();
					DFHMNT = dfhmnt53;
					break;
				case "0502" : 
					DFHMNT52 dfhmnt52 = new DFHMNT52();
					DFHMNT = dfhmnt52;
					break;
				case "0501" : 
					DFHMNT51 dfhmnt51 = new DFHMNT51();
					DFHMNT = dfhmnt51;
					break;
				case "0402" : 
					DFHMNT42 dfhmnt42 = new DFHMNT42();
					DFHMNT = dfhmnt42;
					break;
				default : 
					DFHMNT = null;
			}
			if (DFHMNT == null)	{
				skip = true;
				return;
			}
			tranMajr.setTHRDAPCM(DFHMNT);
		}

		THRDBLCK tranMinr = null;
					/* look up the minor by unit of work from the current record */
		if (newTTE.getTTESF5EX().equals(myAPPD.XPCFTCH))	{
			long uowid = newTTE.getTTESF5UW();
			// A zero unit of work in the first field falls back to the second one. If both are
			// zero, nothing is recorded.
			if (uowid == 0L)	{
				uowid = newTTE.getTTESF7UW();
			}
			if (uowid == 0L)	{
				return;
			}
			tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
		}

		if (tranMinr == null)	{
			tranMinr = new THRDBLCK(myAPAS);
			tranMinr.setTRANMINR(tranMajr, tranMinr);
			myAPAS.addToMinrhash(tranMinr);
		}

		String wuaddr = newTraceEntry.getTTESF5TB();
		APTB aptb = null;
		if (wuaddr != null)	{
			aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(wuaddr);
			if (aptb != null)	{
				aptb.setAPTBTRAN(tranMinr);
			}
		}
		// For this exit only the transaction link is kept, and the program link is cleared.
		if (newTraceEntry.getTTESF5EX().equals(myAPPD.UERTSOTR))	{
			if (aptb != null)	{
				aptb.setAPTBPROG(null);
			}
			return;
		}
		String progName = null;		
		progName = newTraceEntry.getTTESF5PG();
		// The program name and PSW each fall back to a second field when the first is missing or
		// zero.
		if (progName == null)	{
			progName = newTraceEntry.getTTE93PGN();
		} 
		if (progName == null)	{
			return;
		}
						/* set up the module */
		int aplftkn = newTraceEntry.getTTESFXLF();
		APLF progaplf = null;
		int psw = 0;
		psw = newTraceEntry.getTTESFXPW();
		if (psw == 0)	{
			psw = newTraceEntry.getTTE93LDP();
		}
		if (aplftkn > 0)	{
			progaplf = myAPAS.getALLAPLFS(aplftkn);
		}
		if (psw == 0)	{
			return;
		}
		if (progaplf == null)	{
			progaplf = myAPAS.getAPLF_By_PSW(psw);
		}
		if (progaplf == null)	{
			return;
		}
		THRDBLCK minrProg = tranMinr.getTRANPROG(tranMinr, progName);
		if (minrProg == null)	{
			minrProg = new THRDBLCK(myAPAS);
			minrProg.setTHRDAPLF(progaplf);
			minrProg.setTRANPROG(tranMinr, minrProg);
		}
						/* put the psw in the control section */
		APSC progapsc = null;
		APMM progapmm = progaplf.getAPLFAPMM();
		if (progapmm == null)	{
			return;
		}
		 progapsc = progapmm.getAPMMSECA(psw);
		if (progapsc != null)	{
			// A new control section block is made on every call, so its PSW chain starts empty and
			// the PSW block is simply appended.
			THRDBLCK minrCsct = new THRDBLCK(myAPAS);
			minrCsct.setTRANCSCT(minrProg, minrCsct);
			THRDBLCK minrPSW = new THRDBLCK(myAPAS);
			minrPSW.setTRANPSW(minrCsct, minrPSW);
			minrPSW.setTHRDCSGL(psw);
			minrPSW.setTHRDCSGH(psw);
			THRDBLCK nextPSW = minrCsct.getTHRDNXAD();
			THRDBLCK crnt = minrCsct;
			while (nextPSW != null)	{
				if (psw < nextPSW.getTHRDCSGL())	{
					crnt.setTHRDNXAD(minrPSW);
					minrPSW.setTHRDNXAD(nextPSW);
					break;
				}
				crnt = nextPSW;
				nextPSW = nextPSW.getTHRDNXAD();
			}
			if (nextPSW == null)	{
				crnt.setTHRDNXAD(minrPSW);
			}
		}
		// A program major is added only the first time a name is seen. It is seeded from this
		// minor's program block.
		THRDBLCK progthrd = myAPAS.getProgMajor(progName);
		if (progthrd == null)	{
			progthrd = new THRDBLCK(myAPAS);
			progthrd.setProgBlck(progthrd, minrProg);
			myAPAS.addProgMajor(progthrd);
		}
	}
	
	private void EOTREXIT(TTE newTraceEntry)	{
	
		// This works from the transaction entry saved on the address space, not from the entry
		// passed in, so the id, unit of work, clock and monitor token all come from that saved
		// entry.
		TTE tranTraceEntry = myAPAS.getAPASTTE(); /* get the saved trace entry */
		String tranid = tranTraceEntry.getTTESF5TR();	/* get the transaction id from the unit of work */
		if (tranid == null)	{		/* if something wrong, get outta here */
			return;
		}
							/* find the major with the trans id */
		THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
									/* if major not found, something wrong */
		if (tranMajr == null)	{
			return;
		}
		
									/* find the minor with the unit of work */
		long uowid = tranTraceEntry.getTTESF5UW();
		if (uowid == 0L)	{
			return;
		}
		THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
		if (tranMinr == null)	{
			return;
		}
		
		// The minor is taken off both the transaction id list and the unit of work hash before it
		// is added to the completed list, so a later entry with the same unit of work builds a
		// fresh minor.
		tranMajr.removeTranMinor(tranMajr, tranMinr);	/* remove minor from tranid list */
		myAPAS.delFromMinrHash(uowid);					/* remove minor from unitofwork list */

		
									/* set end of tran data */
		tranMinr.setTHRDETOD(tranTraceEntry.getTTESF5CK());	/* save end store clock */
		tranMinr.setTHRDLAST(tranTraceEntry.getTTEPFXNB());	/* save last record number */
		
		long etod = tranTraceEntry.getTTESF5CK();			/* get the end store clock */
		etod -= tranMinr.getTHRDBTOD();						/* subtract off the beginning store clock */
		tranMinr.setTHRDTREL(etod);							/* save as tran elapsed */
		int cnt = tranMinr.getTHRDTREX();					/* count the completed tran */
		cnt++;
		tranMinr.setTHRDTREX(cnt);
		
		tranMajr.addToComplete(tranMinr);			/* add the minor to the completed list */
		tranMajr.ETRPFDTD(tranMinr, myAPAS);
										/* if the APCM monitor there, load into the major */
		if ( tranTraceEntry.getTTESF5MT() > 0 )	{
			int tokn = tranTraceEntry.getTTESF5MT();
			String tslv = myAPAS.getAPASTSLV();
			switch (tslv)	{
				case "0504" : 
					DFHMNT54 dfhmnt54 = myAPAS.getDFHMNT54(tokn);
					if (dfhmnt54 == null)	{
						break;
					}
					// The major accumulator is cast to the class chosen by the current level, so a
					// major's monitor block must always be of the same level class as the address
					// space.
					DFHMNT54 mjrDFHMNT54 = (DFHMNT54) tranMajr.getTHRDAPCM();
					if (mjrDFHMNT54 == null)	{
						mjrDFHMNT54 = new DFHMNT54();
						tranMajr.setTHRDAPCM(mjrDFHMNT54);
					}
					tranMinr.setTHRDAPCM(dfhmnt54);
					dfhmnt54.rollupDFH54(mjrDFHMNT54, dfhmnt54);
					break;
				case "0503" : 
					DFHMNT53 dfhmnt53 = myAPAS.getDFHMNT53(tokn);
					if (dfhmnt53 == null)	{
						break;
					}
					DFHMNT53 mjrDFHMNT53 = (DFHMNT53) tranMajr.getTHRDAPCM();
					if (mjrDFHMNT53 == null)	{
						mjrDFHMNT53 = new DFHMNT53();
						tranMajr.setTHRDAPCM(mjrDFHMNT53);
					}
					tranMinr.setTHRDAPCM(dfhmnt53);
					dfhmnt53.rollupDFH53(mjrDFHMNT53, dfhmnt53);
					break;
				case "0502" : 
					DFHMNT52 dfhmnt52 = myAPAS.getDFHMNT52(tokn);
					if (dfhmnt52 == null)	{
						break;
					}
					DFHMNT52 mjrDFHMNT52 = (DFHMNT52) tranMajr.getTHRDAPCM();
					if (mjrDFHMNT52 == null)	{
						mjrDFHMNT52 = new DFHMNT52();
						tranMajr.setTHRDAPCM(mjrDFHMNT52);
					}
					tranMinr.setTHRDAPCM(dfhmnt52);
					dfhmnt52.rollupDFH52(mjrDFHMNT52, dfhmnt52);
					break;
				case "0501" : 
					DFHMNT51 dfhmnt51 = myAPAS.getDFHMNT51(tokn);
					if (dfhmnt51 == null)	{
						break;
					}
					DFHMNT51 mjrDFHMNT51 = (DFHMNT51) tranMajr.getTHRDAPCM();
					if (mjrDFHMNT51 == null)	{
						mjrDFHMNT51 = new DFHMNT51();
						tranMajr.setTHRDAPCM(mjrDFHMNT51);
					}
					tranMinr.setTHRDAPCM(dfhmnt51);
					dfhmnt51.rollupDFH51(mjrDFHMNT51, dfhmnt51);
					break;
				case "0402" : 
					DFHMNT42 dfhmnt42 = myAPAS.getDFHMNT42(tokn);
					if (dfhmnt42 == null)	{
						break;
					}
					DFHMNT42 mjrDFHMNT42 = (DFHMNT42) tranMajr.getTHRDAPCM();
					if (mjrDFHMNT42 == null)	{
						mjrDFHMNT42 = new DFHMNT42();
						tranMajr.setTHRDAPCM(mjrDFHMNT42);
					}
					tranMinr.setTHRDAPCM(dfhmnt42);
					dfhmnt42.rollupDFH42(mjrDFHMNT42, dfhmnt42);
					break;
				default :
					break;
			}
		}

		
		APCN mnrPerfCounters;		/* If performance counters are available for the minor */
		APCN mjrPerfCounters = null;
		mnrPerfCounters = tranMinr.getTHRDAPCN();
		if (mnrPerfCounters != null)	{
			mjrPerfCounters = tranMajr.getTHRDAPCN();
			// The first time, the major counter takes the minor's CPU type and number before
			// adding the minor's CPU time.
			if (mjrPerfCounters == null)	{	/* if major perf counter doesn't exist */
				mjrPerfCounters = (new APCN());	/* create one */
				tranMajr.setTHRDAPCN(mjrPerfCounters);	/* and add it to tranMajor block */
				mjrPerfCounters.setAPCNCPUT(mnrPerfCounters.getAPCNCPUT());
				mjrPerfCounters.setAPCNCPUnbr(mnrPerfCounters.getAPCNCPUnbr());
			}
									/* add the minor perfcount to the major */
			long cput = mnrPerfCounters.getAPCNCPUT();
			mjrPerfCounters.addToAPCNCPUT(cput);
		}
	}
}
