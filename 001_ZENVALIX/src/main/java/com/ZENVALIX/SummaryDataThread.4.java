package com.ZENVALIX;

// Members declared in other parts of this class and used here:
//   private void CPUCONTN(THRDBLCK thrdblck)
//   private void LOCKTIME(THRDBLCK thrdblck)
//   private void ENQUETIM(THRDBLCK thrdblck)
//   private void WAITPOST(THRDBLCK thrdblck)
//   private void UPPFD2BK(THRDBLCK thrdblck)
//   private void UPD2LTOD(THRDBLCK thrdblck, PFD2 wuPFD2)
public class SummaryDataThread extends Thread {
    private APAS myAPAS;
    private APDA myAPDA;
    private APPD myAPPD;
    private boolean skip;
    private TTE newTTE;
    private LogTask myLogTask;
    private APLF crntAPLF;
    private int crntTTEPSWA;
    private THRDBLCK crntWUTHRDBLCK;
    private String crntLMODNM;
    private String crntCSECTNM;
    private String stopOnPCnbr;
    private MEPC myMEPC;
    private int UPD2PRTK;
    private int UPD2RDTK;
    private int UPD2SQTK;
    private long UPD2BEGN;

    /**
     * Attributes the current TTE to the unit-of-work hierarchy of the thread in crntWUTHRDBLCK:
     * minor block, then program, then CSECT (or a bare address block), then the single PSW
     * address. Each level gets the same five updates, so a level that is skipped keeps no totals
     * for this entry.
     */
    private void CICSUPDT() {
        /***************************************************************************************\
        Find the Minor data block for this thread
        \***************************************************************************************/
        APTB aptb = crntWUTHRDBLCK.getTHRDAPTB();
        // Without an APTB there is nowhere to cache the minor block, so the entry is not
        // attributed to any transaction.
        if (aptb == null) return;
        THRDBLCK tranMinr = aptb.getAPTBTRAN();
        if (tranMinr == null) {
            // no data block, but can look one up now if the UOWID is available in TTE
            long uowid = newTTE.getTTESF7UW();
            if (uowid == 0) return;
            // A miss is stored too, so a later entry with the same null APTBTRAN repeats this
            // lookup until it succeeds.
            tranMinr = myAPAS.getFromMinrhash(uowid);
            aptb.setAPTBTRAN(tranMinr);
            if (tranMinr == null) return;   // UOWID not found in minor data block hash table
        }

        /********************Minor Data Block****************************\
        |       Update Minor Data Block from this TTE                   |
        \****************************************************************/
        tranMinr.UPDTPFDT(tranMinr, newTTE);
        CPUCONTN(tranMinr);
        LOCKTIME(tranMinr);
        ENQUETIM(tranMinr);
        WAITPOST(tranMinr);

        /********************Program****************************\
        |       Update Program Block from this TTE             |
        |       using the current load module name              |
        \******************************************************/
        if (crntLMODNM == null) return;
        // Program blocks are keyed by load module name, so entries from the same module under one
        // minor block share one set of accumulators.
        THRDBLCK tranProg = tranMinr.getTRANPROG(tranMinr, crntLMODNM);     // use current load module name
        if (tranProg == null) {
            tranProg = new THRDBLCK(myAPAS); // create new program data block
            // A program block created while crntAPLF is null has no APLF; XEOTEXIT then stops at
            // program level for it.
            if (crntAPLF != null) tranProg.setTHRDAPLF(crntAPLF);    // if APLF found set pointer in program block
            tranProg.setTRANPROG(tranMinr, tranProg);           // add program to minor linked list
            // Every new child copies the UOW marker of its parent, so all blocks built beneath one
            // minor block carry the same marker.
            tranProg.setTHRDTRUW(tranMinr.getTHRDTRUW());       // set UOW marker
        }

        // Debug hook only: the local flag is never read and nothing here changes the totals.
        if (newTTE.isTTEPFXIM()) {
            if (stopOnPCnbr != null) {        // place to set a breakpoint for a given PC number
                String thispcnbr = newTTE.getPCNMBR();
                if (thispcnbr != null)
                    if (stopOnPCnbr.equals(thispcnbr)) {
                        boolean debugbreak = true;          // Stop EXECUTION
                    }
            }
        }

        tranProg.UPDTPFDT(tranProg, newTTE);                    // update accumulators in program block
        CPUCONTN(tranProg);
        LOCKTIME(tranProg);
        ENQUETIM(tranProg);
        WAITPOST(tranProg);


        /********************Control Section CSECT******************\
        |       Update CSECT Block from this TTE                    |
        |       Use the current CSECT name, if available            |
        |       If not, check the APMM                              |
        \**********************************************************/
        THRDBLCK tranCsct = null;
        // With MEPC present the CSECT name is taken from crntCSECTNM, not resolved from the
        // address, and the APMM path below is skipped.
        if (myMEPC != null) {
            tranCsct = tranProg.getTRANCSCT(crntCSECTNM);      // use the current control section name
            if (tranCsct == null) {
                tranCsct = new THRDBLCK(myAPAS); // create new thread block for this control section
                tranCsct.setTRANCSCT(tranProg, tranCsct);            // and add it to list of CSECTs for this program
                tranCsct.setTHRDTRUW(tranProg.getTHRDTRUW());   // set the UOW marker
            }
        }
        // Reached when MEPC is absent; the CSECT must be found from the PSW address through the
        // APLF and its APMM.
        if (tranCsct == null) {
            // No CSECT block yet, check where address falls using APMM data block

            APMM progapmm = null;                   // to hold APMM of the program APLF block
            if (crntAPLF != null) progapmm = crntAPLF.getAPLFAPMM();
            if (progapmm == null) {                 // Can not determine CSECT name quit processing at program level
                // With no APMM the address itself becomes the finest level; a zero or negative
                // address gets no block, so only the program totals are kept.
                if (crntTTEPSWA > 0) {
                    THRDBLCK progOfst = tranProg.findLMGL(crntTTEPSWA);
                    if (progOfst == null) {
                        progOfst = new THRDBLCK(myAPAS);                 // new address block
                        progOfst.setLMGRTHRDBLCK(tranProg, progOfst);       // save this block in the list
                        // The LMGL entry keyed by address lets findLMGL return this block for the
                        // next entry at the same address instead of creating a duplicate.
                        tranProg.addLMGL(crntTTEPSWA, progOfst);         // add entry for faster recall when needed
                        progOfst.setTHRDTRUW(tranProg.getTHRDTRUW());   // set the UOW marker
                    }
                    progOfst.UPDTPFDT(progOfst, newTTE);
                    CPUCONTN(progOfst);
                    LOCKTIME(progOfst);
                    ENQUETIM(progOfst);
                    WAITPOST(progOfst);
                }
                // Returns before the CSECT and PSW updates because no CSECT block exists on this
                // path.
                return;      // can not find program address range
            } else {
                // At this point, both APLF and the APMM exist
                APSC progapsc = progapmm.getAPMMSECA(crntTTEPSWA);
                // An address outside every CSECT range of the APMM stops attribution at program
                // level.
                if (progapsc == null) return;
                String csctnm = progapsc.getAPSCNAME();
                tranCsct = tranProg.getTRANCSCT(csctnm);    // can we find the CSECT on the transactions data block list
                if (tranCsct == null) {
                    // not found create new control block to track resource usage against
                    // for control sections under program
                    tranCsct = new THRDBLCK(myAPAS); // create new thread block for this control section
                    tranCsct.setTRANCSCT(tranProg, tranCsct);            // and add it to list of CSECTs for this program
                    tranCsct.setTHRDTRUW(tranProg.getTHRDTRUW());   // set the UOW marker
                }
            }       // End of || if (progapmm == null)
        }       // End of || if (tranCsct == null)

        // At this point, a CSECT data block has been selected or built.
        tranCsct.UPDTPFDT(tranCsct, newTTE);
        CPUCONTN(tranCsct);
        LOCKTIME(tranCsct);
        ENQUETIM(tranCsct);
        WAITPOST(tranCsct);

        // Check for a PSW address for CSECT tracking
        if (crntTTEPSWA > 0) {
            THRDBLCK tranPSW = tranCsct.getTRANPSW(tranCsct, crntTTEPSWA);  // can we find this PSW on transactions data block
            if (tranPSW == null) {
                // not found create new control block to track resource usage against
                // for each address in the program under the CSECT
                tranPSW = new THRDBLCK(myAPAS);
                tranPSW.setTRANPSW(tranCsct, tranPSW, crntTTEPSWA);  // save this single address in block
                tranPSW.setTHRDTRUW(tranCsct.getTHRDTRUW());    // set the UOW marker
            }

            tranPSW.UPDTPFDT(tranPSW, newTTE);
            CPUCONTN(tranPSW);
            LOCKTIME(tranPSW);
            ENQUETIM(tranPSW);
            WAITPOST(tranPSW);
        }

        return;
    } // end of CICSUPDT()


    /**
     * Handles a task-related exit entry of type XEIIN. It creates the major and minor transaction
     * blocks when they are missing, which the XEIOT and XRMI handlers depend on, since they only
     * look blocks up.
     */
    private void XEINEXIT(TTE xeinTTE) {
        String fnctn = xeinTTE.getTTE47FN();
        if (fnctn == null) return;

        String exit = xeinTTE.getTTESF5EX();
        if (exit == null) return;
        if (!exit.equals(APPD.XEIIN)) return;

        String prgrmNM = xeinTTE.getTTESF5PG();
        // Entries for programs whose names start with these prefixes are ignored before any block
        // is created. The name is not null-checked here.
        if (prgrmNM.startsWith("XPFTRU")) return;
        if (prgrmNM.startsWith("XPFEXI")) return;

        String tranid = xeinTTE.getTTESF5TR();
        if (tranid == null) return;
        tranid = tranid.trim();
        // A transaction id of only blanks is dropped, so no major block is created under an empty
        // key.
        if (tranid.isEmpty()) return;

        THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
        if (tranMajr == null) {
            tranMajr = new THRDBLCK(myAPAS);     // create new type Major for this transaction
            tranMajr.setTRANMAJR(tranMajr);
            // The major block is registered before the UOWID check, so an entry without a UOWID
            // still leaves a major block behind.
            myAPAS.addTranMajor(tranMajr);
        }

        long uowid = xeinTTE.getTTESF5UW();
        // A zero UOWID means the entry has no unit of work to count against.
        if (uowid == 0) return;             // no UOWID value in this TTE
        THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
        if (tranMinr == null) {
            tranMinr = new THRDBLCK(myAPAS);             // create new type Minor for this task
            tranMinr.setTRANMINR(tranMajr, tranMinr);
        }

        myAPDA.setAPDAHASN(xeinTTE.getTTESF5HA());      // APDA address space id
        myAPDA.setAPDAPASN(xeinTTE.getTTESF5HA());
        int psw = xeinTTE.getTTE47R14();
        // With no R14 value there is no address to resolve, so the minor totals are not updated
        // for this entry.
        if (psw == 0) return;
        myAPDA.setAPDAPSW(psw);                         // save this PSW in the APDA

        tranMinr.UPDTPFDT(tranMinr, xeinTTE);           // update this Trace entry totals in minor data block

        // Find the APTB data block for this UOW
        APTB aptb = tranMinr.getTHRDAPTB();             // see if APTB already linked to minor data block
        String tcbaddr = xeinTTE.getTTESF5TB();

        if (aptb == null) {
            // See if it can be located in the APAS by TCB address.
            if (tcbaddr != null) {
                aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);
                if (aptb != null)
                    tranMinr.setTHRDAPTB(aptb);         // save APTB into minor data block for future quick access
            }
        }
        if (aptb != null) {
            // Clearing APTBTRAN makes CICSUPDT look the minor block up again by UOWID rather than
            // use a cached one; XEOTEXIT sets it again on return.
            aptb.setAPTBTRAN(null);

            if (tcbaddr != null) {
                // A TCB address different from the one recorded in the APTB counts as a switch to
                // another TCB for this task.
                if (!tcbaddr.equals(aptb.getAPTBTCBA())) {
                    tranMinr.addtoTHRDTSWT();           // increment TCB switch counter
                }
                String type = xeinTTE.getTTESF5TP();
                if (type != null) {
                    THRDBLCK task = myAPAS.getAPAS_WUTABLE_THRD(tcbaddr);    // locate existing TCB in WUTABLE
                    if (task != null) {
                        // Only the first reported type is kept; later entries never overwrite it.
                        if (task.getTHRDTPCI() == null) {       // set type of that tcb in WUTABLE
                            task.setTHRDTPCI(type);
                        }
                    }

                    if (aptb.getAPTBTYPE() == null)
                        aptb.setAPTBTYPE(type);         // set type of this APTB
                }
            }
        }

        // Set before the program checks, so the flag is on even when program resolution below
        // fails.
        tranMinr.setRDS2XEIN(true);         // this transaction has XEIIN exit points

        String prognm = xeinTTE.getTTESF5PG();
        if (prognm == null) return;

        THRDBLCK tranProg = tranMinr.getTRANPROG(tranMinr, prognm);  // locate existing program block
        APLF progaplf = null;   // use APLF of this program
        if (tranProg == null) {
            // no totals for this program for this transaction, locate in APAS
            int aplftkn = xeinTTE.getTTESFXLF();      // does trace provide token for APLF?

            // The APLF token is tried first, then the PSW address; if both fail, no program block
            // is created and later XEOTEXIT entries for this program are logged and skipped.
            if (aplftkn > 0) progaplf = myAPAS.getAPLF_By_Tokn(aplftkn);
            if (progaplf == null) {
                if (psw > 0) progaplf = myAPAS.getAPLF_By_PSW(psw);     // try and locate the module using PSW address
                if (progaplf == null) {
                    return;     // no APLF for this program so quit processing this transaction
                }
            }

            tranProg = new THRDBLCK(myAPAS);         // create new program block on minor list
            tranProg.setTHRDAPLF(progaplf);
            myAPDA.setAPDALMNM(prognm);
            // The load module bounds are copied into the APDA only when a program block is first
            // created, not for later entries.
            myAPDA.setAPDALMBG(progaplf.getAPLFLML2());
            myAPDA.setAPDALMND(progaplf.getAPLFLMH2());
            tranProg.setTRANPROG(tranMinr, tranProg);
            tranProg.setTHRDTRUW(tranMinr.getTHRDTRUW());       // set the UOW marker
        } else {
            // An existing program block may have been built by CICSUPDT without an APLF, so
            // progaplf can be null on this path.
            progaplf = tranProg.getTHRDAPLF();
        }

        tranProg.UPDTPFDT(tranProg, xeinTTE);           // update program totals
        // Clears the program cached by XEOTEXIT while this program runs.
        if (aptb != null)
            aptb.setAPTBPROG(null);

        // Only an existing program block without an APLF reaches here; the entry is then kept per
        // address under the program.
        if (progaplf == null) {
            // can not resolve the APMM CSECT, save on address level under the program
            THRDBLCK progOfst = tranProg.findLMGL(psw);
            if (progOfst == null) {
                progOfst = new THRDBLCK(myAPAS);                 // new address block
                progOfst.setLMGRTHRDBLCK(tranProg, progOfst);       // save this block in the list
                tranProg.addLMGL(psw, progOfst);         // add entry for faster recall when needed
                progOfst.setTHRDTRUW(tranProg.getTHRDTRUW());   // set the UOW marker
            }
            progOfst.UPDTPFDT(progOfst, xeinTTE);            // Update the accumulators in this block

            return;
        }

        // Check for CSECT under this program for the PSW
        APMM progapmm = progaplf.getAPLFAPMM();
        APSC progapsc = null;
        if (progapmm != null)
            progapsc = progapmm.getAPMMSECA(psw); // can we find which CSECT address range it is in
        if (progapsc == null) {
            // can not determine CSECT name - don't process at CSECT level
            return;
        } else {
            // found the control section in the APLF use the APSC name to locate CSECT on program block
            String csctnm = progapsc.getAPSCNAME();

            myAPDA.setAPDACSNM(csctnm);
            // The name and its length are stored together, so the APDA length always matches the
            // name set with it.
            myAPDA.setAPDACSNL(csctnm.length());
            myAPDA.setAPDACSBG(progapsc.getAPSCSCBG());
            myAPDA.setAPDACSND(progapsc.getAPSCSCND());

            THRDBLCK tranCsct = tranProg.getTRANCSCT(csctnm);     // can we find the CSECT on the transactions data block list
            if (tranCsct == null) {
                // not found create new control block to track resource usage against
                // for control sections under program
                tranCsct = new THRDBLCK(myAPAS); // create new thread block for this control section
                tranCsct.setTRANCSCT(tranProg, tranCsct);            // and add it to list of CSECTs for this program
                tranCsct.setTHRDTRUW(tranProg.getTHRDTRUW());   // set the UOW marker
            }

            // At this point, a CSECT data block has been selected or built.
            tranCsct.UPDTPFDT(tranCsct, xeinTTE);     //update CSECT with this trace information
            if (psw > 0) {
                THRDBLCK tranPSW = tranCsct.getTRANPSW(tranCsct, psw);  // can we find this PSW on transactions data block
                if (tranPSW == null) {
                    // not found create new control block to track resource usage against
                    // for each address in the program under the CSECT
                    tranPSW = new THRDBLCK(myAPAS);
                    tranPSW.setTRANPSW(tranCsct, tranPSW, psw);  // save this single address in block
                    tranPSW.setTHRDTRUW(tranCsct.getTHRDTRUW());    // set the UOW marker
                }

                // populate the PSW block
                tranPSW.UPDTPFDT(tranPSW, xeinTTE);     //update PSW block with this trace information
            }
        }

        return;
    }       // end of XEINEXIT()



    /**
     * Handles an XEIOT exit entry. It only updates blocks built on entry and never creates any. At
     * the end it records the transaction and program as active on the TCB, for use by CICSUPDT.
     */
    private void XEOTEXIT(TTE xeotTTE) {
        String exit = xeotTTE.getTTESF5EX();
        if (exit == null) return;
        if (!exit.equals(APPD.XEIOT)) return;

        String fnctn = xeotTTE.getTTE47FN();
        if (fnctn == null) return;

        // Ignore calls for these programs
        String prgrmNM = xeotTTE.getTTESF5PG();
        if (prgrmNM.startsWith("XPFTRU")) return;
        if (prgrmNM.startsWith("XPFEXI")) return;

        String tranid = xeotTTE.getTTESF5TR();
        if (tranid == null) return;
        THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
        // Unlike XEIINEXIT, the transaction id is not trimmed, so it must match the stored key
        // exactly.
        if (tranMajr == null) return;       // transaction not found


        long uowid = xeotTTE.getTTESF5UW();
        THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
        if (tranMinr == null) return;       // UOWID of this transaction not found

        int psw = xeotTTE.getTTE47R14();
        if (psw == 0) return;

        myAPDA.setAPDAHASN(xeotTTE.getTTESF5HA());
        myAPDA.setAPDAPASN(xeotTTE.getTTESF5HA());
        myAPDA.setAPDAPSW(psw);                         // save this PSW in the APDA

        tranMinr.UPDTPFDT(tranMinr, xeotTTE);     //update minor data with this trace information



        /**************************************************************************************\
                         Find the Program block for this transaction
        \**************************************************************************************/
        String prog = xeotTTE.getTTESF5PG();
        if (prog == null) return;

        THRDBLCK tranProg = tranMinr.getTRANPROG(tranMinr, prog); // does the program block exist
        if (tranProg == null) {
            // no program block was built for this program on entry
            myLogTask.logging("NO PROGRAM THREAD BLOCK", xeotTTE);
            // Sets skip before returning; the active-TCB record below is then not updated for this
            // entry.
            skip = true;
            return;
        }

        tranProg.UPDTPFDT(tranProg, xeotTTE);     //update program with this trace information

        // Check the APLF to look for Control section on Program block
        APLF progaplf = tranProg.getTHRDAPLF();     // use APLF of this program
        if (progaplf == null)
            return;     // no APLF found

        String csctnm = null;
        THRDBLCK tranCsct = null;
        APSC progapsc = null;

        APMM progapmm = progaplf.getAPLFAPMM();
        if (progapmm == null) {
            // Without an APMM, the active-TCB record at the end is not updated either.
            return;
        } else {
            progapsc = progapmm.getAPMMSECA(psw);
            if (progapsc != null)
                csctnm = progapsc.getAPSCNAME();
        }
        if (csctnm != null)
            tranCsct = tranProg.getTRANCSCT(csctnm);     // locate existing control section block

        if (tranCsct != null)
            tranCsct.UPDTPFDT(tranCsct, xeotTTE);     //update CSECT with this trace information

        if (psw > 0 && tranCsct != null) {
            THRDBLCK tranPSW = tranCsct.getTRANPSW(tranCsct, psw); // locate this address block
            if (tranPSW != null)
                tranPSW.UPDTPFDT(tranPSW, xeotTTE);   // update accumulators in this address block
        }

        /*********************|
            Save the active transaction and program for this tcb in the APAS
        \*********************/
        String tcbaddr = xeotTTE.getTTESF5TB();
        if (tcbaddr == null) return;
        APTB aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);
        if (aptb != null) {
            // These values let CICSUPDT and XEIINEXIT find the current transaction and program for
            // this TCB without another lookup.
            aptb.setAPTBTRAN(tranMinr);
            aptb.setAPTBPROG(tranProg);
            String type = xeotTTE.getTTESF5TP();
            if (type != null) {
                THRDBLCK task = myAPAS.getAPAS_WUTABLE_THRD(tcbaddr);    // locate existing TCB in WUTABLE
                if (task != null) {
                    if (task.getTHRDTPCI() == null) {       // set type of that tcb
                        task.setTHRDTPCI(type);
                    }
                }
            }

        }

        return;
    }       // end of XEOTEXIT()

    /**
     * Handles an XRMIIN entry: records the start time and tokens of a resource manager call. The
     * tokens and TOD are read from newTTE, not from the xrmiTTE parameter.
     */
    private void XRMIEXIT(TTE xrmiTTE) {
        String exit = xrmiTTE.getTTESF5EX();
        if (exit == null) return;
        if (!exit.equals(APPD.XRMIIN)) return;

        String tranid = xrmiTTE.getTTESF5TR();
        if (tranid == null) return;

        THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
        if (tranMajr == null) return;       // transaction not found

        long uowid = xrmiTTE.getTTESF5UW();
        THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
        if (tranMinr == null) return;       // UOWID of this transaction not found

        myAPDA.setAPDATTOD(newTTE.getTTESF5CK());   // update TOD clock in APDA
        UPD2PRTK = newTTE.getTTESF5PR();            // pr/rd/sq tokens
        UPD2RDTK = newTTE.getTTESF5RD();
        UPD2SQTK = newTTE.getTTESF5SQ();
        UPD2BEGN = myAPDA.getAPDATTOD(); // begin time, falling back to the TTE time when no TOD is set
        // Example: with an APDA TOD of 0, UPD2BEGN falls back to the TTE prefix time; otherwise it
        // uses the TOD just set.
        if (UPD2BEGN == 0) UPD2BEGN = newTTE.getTTEPFXTM();

        // If all three tokens are zero or negative, the begin values are kept but no PFD2 block is
        // updated.
        if (UPD2PRTK > 0 || UPD2RDTK > 0 || UPD2SQTK > 0) { // update when any token is set
            UPPFD2BK(tranMinr);
        }
    }   // end of XRMIEXIT()

    /**
     * Handles an XRMIOT entry: closes the resource manager interval begun in XRMIEXIT on the minor
     * block's PFD2, if one exists.
     */
    private void XRMOEXIT(TTE xrmoTTE) {
        String exit = xrmoTTE.getTTESF5EX();
        if (exit == null) return;
        if (!exit.equals(APPD.XRMIOT)) return;

        String tranid = xrmoTTE.getTTESF5TR();
        if (tranid == null) return;
        THRDBLCK tranMajr = myAPAS.getTranMajor(tranid);
        if (tranMajr == null) return;       // transaction not found

        long uowid = xrmoTTE.getTTESF5UW();
        THRDBLCK tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
        if (tranMinr == null) return;       // UOWID of this transaction not found

        myAPDA.setAPDATTOD(newTTE.getTTESF5CK());  // update the APDA TOD clock

        /***************************************************************************\
        | Update the PFD2 block of this minor data block, if it has one
        \***************************************************************************/
        PFD2 pfd2 = tranMinr.getTHRDPFD2();
        // Changes the thread block that CICSUPDT works on, even when there is no PFD2.
        crntWUTHRDBLCK = tranMinr;
        if (pfd2 != null) {
            UPD2LTOD(tranMinr, pfd2);
        }
    }       // end of XRMOEXIT()


}
