package com.ZENVALIX;

// This section of the thread class handles trace entries for transaction start and exit,
// the start of new work units, and the generation of load module names.
public class SummaryDataThread extends Thread {

    private APAS myAPAS;
    private APDA myAPDA;
    private APPFRQ myPFRQ;
    private APPD myAPPD;
    private APSD myAPSD;

    private boolean skip;
    private TTE newTTE;
    private LogTask myLogTask;

    private int ttepfxpr;
    private String crntWUaddr;
    private String crntPASN;
    private String crntHASN;
    private THRDBLCK crntWUTHRDBLCK;
    private String crntLMODNM;
    private String tteInError;
    private int totinerr;

    /**
     * Handles a transaction start trace entry. It makes sure a transaction major exists for the
     * trancode, then a minor for the unit of work, then program and CSECT blocks for the sampled
     * psw. Each missing lookup result ends the method early, and every block created before that
     * point stays in place.
     */
    private void SOTREXIT(TTE sotrTTE) {

        ttepfxpr = sotrTTE.getTTEPFXPR();

        /*
            See if a "major" matching the trancode has been created
            Create it if needed
        */

        String trid, tslv;
        trid = sotrTTE.getTTESF5TR();

        THRDBLCK tranMajr = null;
        tranMajr = myAPAS.getTranMajor(trid);
        // A new major is registered before its level-specific monitor object is chosen. If the
        // level is unknown, the major stays registered without one and the entry is marked to be
        // skipped.
        if (tranMajr == null) {
            // need to create major
            tranMajr = new THRDBLCK(myAPAS);
            tranMajr.setTRANMAJR(tranMajr);
            myAPAS.addTranMajor(tranMajr);
            Object DFHMNT = null;
            tslv = myAPAS.getAPASTSLV();
            // The level string picks which DFHMNT variant is attached. EOTREXIT casts the major's
            // object back to the variant for the same level, so the two switches must list the
            // same cases.
            switch (tslv) {
                case "0601" -> {
                    DFHMNT61 dfhmnt61 = new DFHMNT61();
                    DFHMNT = dfhmnt61;
                }
                case "0506" -> {
                    DFHMNT56 dfhmnt56 = new DFHMNT56();
                    DFHMNT = dfhmnt56;
                }
                case "0505" -> {
                    DFHMNT55 dfhmnt55 = new DFHMNT55();
                    DFHMNT = dfhmnt55;
                }
                case "0504" -> {
                    DFHMNT54 dfhmnt54 = new DFHMNT54();
                    DFHMNT = dfhmnt54;
                }
                case "0503" -> {
                    DFHMNT53 dfhmnt53 = new DFHMNT53();
                    DFHMNT = dfhmnt53;
                }
                case "0502" -> {
                    DFHMNT52 dfhmnt52 = new DFHMNT52();
                    DFHMNT = dfhmnt52;
                }
                case "0501" -> {
                    DFHMNT51 dfhmnt51 = new DFHMNT51();
                    DFHMNT = dfhmnt51;
                }
                case "0402" -> {
                    DFHMNT42 dfhmnt42 = new DFHMNT42();
                    DFHMNT = dfhmnt42;
                }
            }
            // No case matched the level, so the rest of this entry is not processed.
            if (DFHMNT == null) {
                skip = true;
                return;
            }
            tranMajr.setTHRDAPCM(DFHMNT);
        }

        // At this point we have a transaction major;
        // find or create the minor for this unit of work

        THRDBLCK tranMinr = null;
        if (newTTE.getTTESF5EX().equals(APPD.XPCFTCH)) {
            long uowid;
            uowid = newTTE.getTTESF5UW();
            // A zero unit-of-work id in the first field falls back to the second field. If both
            // are zero, the entry ends here, before any minor, program or CSECT block is built.
            if (uowid == 0) {
                uowid = newTTE.getTTESF7UW();
            }
            if (uowid == 0) {
                return;
            }
            tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
        }
        // No existing minor was found, or the exit type did not allow a lookup, so a fresh minor
        // is linked to the major and hashed.
        if (tranMinr == null) {
            tranMinr = new THRDBLCK(myAPAS);
            tranMinr.setTRANMINR(tranMajr, tranMinr);
            myAPAS.addToMinrhash(tranMinr);
        }

        // Link the TCB block of this work unit to the transaction minor

        String wuaddr;
        APTB aptb = null;
        wuaddr = sotrTTE.getTTESF5TB();

        // When a TCB block exists, it is pointed at this minor even when the method stops right
        // after.
        if (wuaddr != null) {
            aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(wuaddr);
            if (aptb != null) {
                aptb.setAPTBTRAN(tranMinr);
            }
        }

        // For this exit type, clear the program of the TCB block and stop here

        if (sotrTTE.getTTESF5EX().equals(APPD.UERTSOTR)) {
            if (aptb != null) {
                aptb.setAPTBPROG(null);
            }
            return;
        }

        String progName;
        progName = sotrTTE.getTTESF5PG();
        // The program name comes from the first field if set, otherwise from the alternate field.
        // With neither, no program block can be keyed.
        if (progName == null)
            progName = sotrTTE.getTTE93PGN();
        if (progName == null)
            return;

        int psw, aplftkn;
        aplftkn = sotrTTE.getTTESFXLF();
        APLF progaplf = null;

        psw = sotrTTE.getTTESFXPW();
        if (psw == 0)
            psw = sotrTTE.getTTE93LDP();


        // Check psw for non-zero.
        if (aplftkn > 0)
            progaplf = myAPAS.getAPLF_By_Tokn(aplftkn);

        if (psw == 0)
            return;
        // The psw lookup is only a fallback when the token gave no load module.
        if (progaplf == null)
            progaplf = myAPAS.getAPLF_By_PSW(psw);

        if (progaplf == null)
            return;

        // See if there's already a minr for progName
        THRDBLCK minrProg;
        minrProg = tranMinr.getTRANPROG(tranMinr, progName);
        // The program minor inherits the unit-of-work value of the transaction minor it hangs
        // under.
        if (minrProg == null) {
            // there is aplf, alas no minor
            minrProg = new THRDBLCK(myAPAS);
            minrProg.setTHRDAPLF(progaplf);
            minrProg.setTRANPROG(tranMinr, minrProg);
            minrProg.setTHRDTRUW(tranMinr.getTHRDTRUW());
        }

        // Set the DA pointers for the CSECT holding the psw, then
        // check for an existing minr for THIS CSECT used by this PROGRAM
        APSC progapsc = null;
        APMM progapmm;
        progapmm = progaplf.getAPLFAPMM();
        // Without a module map, no CSECT can be resolved and no program major is created for this
        // entry.
        if (progapmm == null)
            return;
        progapsc = progapmm.getAPMMSECA(psw);

        // The DA CSECT fields are set only when the psw falls inside a known CSECT. Otherwise they
        // keep whatever values they had before.
        if (progapsc != null) {
            myAPDA.setAPDAAPSC(progapsc);
            myAPDA.setAPDACSBG(progapsc.getAPSCSCBG());
            myAPDA.setAPDACSND(progapsc.getAPSCSCND());
            myAPDA.setAPDACSNM(progapsc.getAPSCNAME());

            String csctName;
            csctName = progapsc.getAPSCNAME();

            // See if there's already a minr for the Tran//Program//CSECT combination
            THRDBLCK minrCsct;
            minrCsct = minrProg.getTRANCSCT(csctName);
            if (minrCsct == null) {
                // first sample that landed on this CSECT
                minrCsct = new THRDBLCK(myAPAS);
                minrCsct.setTRANCSCT(minrProg, minrCsct);
            }
        }

        THRDBLCK progthrd;
        progthrd = myAPAS.getProgMajor(progName);
        // A program major is created only once per program name. Later entries for the same name
        // reuse it and do not relink it to their own minor.
        if (progthrd == null) {
            progthrd = new THRDBLCK(myAPAS);
            progthrd.setProgBlck(progthrd, minrProg);
            myAPAS.addProgMajor(progthrd);
        }
    }

    /**
     * Handles transaction end: closes the unit-of-work minor and rolls its timings, counters,
     * monitor data and CPU time into the transaction major. The transaction entry is taken from
     * the address space, not from the exit entry.
     */
    private void EOTREXIT(TTE eotrTTE) {

        ttepfxpr = eotrTTE.getTTEPFXPR();

        /*
        We now need to roll-up the uow minor to the transaction major block
         */
        String trid;
        TTE tranTTE = myAPAS.getAPASTTE();
        trid = tranTTE.getTTESF5TR();
        if (trid == null) return;
        THRDBLCK tranMajr = null, tranMinr;

        if (trid.equals("XPFD") || trid.equals("DRVR")) {
            tranMajr = myAPAS.getTranMajor(trid);
        } else {
            tranMajr = myAPAS.getTranMajor(trid);
        }
        if (tranMajr == null)
            return;

        long uowid;
        uowid = tranTTE.getTTESF5UW();
        if (uowid == 0)
            return;
        tranMinr = tranMajr.getTRANMINR(tranMajr, uowid);
        if (tranMinr == null)
            return;

        // The minor is unlinked from the major and from the minor hash before rollup. A second end
        // entry for the same unit of work then finds no minor and returns.
        tranMajr.removeTranMinor(tranMajr, tranMinr);
        myAPAS.delFromMinrHash(uowid);
        tranMinr.setTHRDETOD(tranTTE.getTTESF5CK());
        tranMinr.setTHRDLAST(tranTTE.getTTEPFXNB());


        // Elapsed time of the minor
        long etod;
        etod = tranTTE.getTTESF5CK();
        // Elapsed time is the end clock minus the minor's begin clock. For example, begin 1000 and
        // end 1750 give an elapsed time of 750.
        etod = etod - tranMinr.getTHRDBTOD();
        tranMinr.setTHRDTREL(etod);

        int cnt;
        cnt = tranMinr.getTHRDTREX();
        cnt++;
        tranMinr.setTHRDTREX(cnt);


        // Roll up the minor into the major
        tranMajr.addToComplete(tranMinr);
        tranMajr.ETRPFDTD(tranMinr, myAPAS);
        // The DB2 rollup runs only when the minor carries PFD2 data.
        if(tranMinr.getTHRDPFD2() != null) {
            tranMajr.ETRDB2CI(tranMinr);
        }
        // CICS/DB2 rollup only when PFD2 initialized
        // Plus DFH minor/ Major rollup
        if (tranTTE.getTTESF5MT() > 0) {
            int tokn = tranTTE.getTTESF5MT();
            String tslv = myAPAS.getAPASTSLV();

            switch (tslv) {
                // Inside these arrow cases, break leaves the whole switch when no record exists
                // for the token. The major's object is cast to the level's variant and is created
                // on first use. The minor keeps the record it was rolled up from.
                case ("0402") -> {
                    DFHMNT42 dfhmnt42 = myAPAS.getDFHMNT42(tokn);
                    if (dfhmnt42 == null)
                        break;
                    DFHMNT42 mjrDFHMNT42 = (DFHMNT42) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT42 == null) {
                        mjrDFHMNT42 = new DFHMNT42();
                        tranMajr.setTHRDAPCM(mjrDFHMNT42);
                    }
                    tranMinr.setTHRDAPCM(dfhmnt42);
                    dfhmnt42.rollupDFH42(mjrDFHMNT42, dfhmnt42);
                }
                case ("0501") -> {
                    DFHMNT51 dfhmnt51 = myAPAS.getDFHMNT51(tokn);
                    if (dfhmnt51 == null)
                        break;
                    DFHMNT51 mjrDFHMNT51 = (DFHMNT51) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT51 == null) {
                        mjrDFHMNT51 = new DFHMNT51();
                        tranMajr.setTHRDAPCM(mjrDFHMNT51);
                    }

                    tranMinr.setTHRDAPCM(dfhmnt51);
                    dfhmnt51.rollupDFH51(mjrDFHMNT51, dfhmnt51);
                }
                case ("0502") -> {
                    DFHMNT52 dfhmnt52 = myAPAS.getDFHMNT52(tokn);
                    if (dfhmnt52 == null)
                        break;
                    DFHMNT52 mjrDFHMNT52 = (DFHMNT52) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT52 == null) {
                        mjrDFHMNT52 = new DFHMNT52();
                        tranMajr.setTHRDAPCM(mjrDFHMNT52);
                    }

                    tranMinr.setTHRDAPCM(dfhmnt52);
                    dfhmnt52.rollupDFH52(mjrDFHMNT52, dfhmnt52);
                }
                case ("0503") -> {
                    DFHMNT53 dfhmnt53 = myAPAS.getDFHMNT53(tokn);
                    if (dfhmnt53 == null)
                        break;
                    DFHMNT53 mjrDFHMNT53 = (DFHMNT53) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT53 == null) {
                        mjrDFHMNT53 = new DFHMNT53();
                        tranMajr.setTHRDAPCM(mjrDFHMNT53);
                    }
                    tranMinr.setTHRDAPCM(dfhmnt53);
                    dfhmnt53.rollupDFH53(mjrDFHMNT53, dfhmnt53);
                }
                case ("0504") -> {
                    DFHMNT54 dfhmnt54 = myAPAS.getDFHMNT54(tokn);
                    if (dfhmnt54 == null)
                        break;
                    DFHMNT54 mjrDFHMNT54 = (DFHMNT54) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT54 == null) {
                        mjrDFHMNT54 = new DFHMNT54();
                        tranMajr.setTHRDAPCM(mjrDFHMNT54);
                    }
                    tranMinr.setTHRDAPCM(dfhmnt54);
                    dfhmnt54.rollupDFH54(mjrDFHMNT54, dfhmnt54);
                }
                case ("0505") -> {
                    DFHMNT55 dfhmnt55 = myAPAS.getDFHMNT55(tokn);
                    if (dfhmnt55 == null)
                        break;
                    DFHMNT55 mjrDFHMNT55 = (DFHMNT55) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT55 == null) {
                        mjrDFHMNT55 = new DFHMNT55();
                        tranMajr.setTHRDAPCM(mjrDFHMNT55);
                    }
                    tranMinr.setTHRDAPCM(dfhmnt55);
                    dfhmnt55.rollupDFH55(mjrDFHMNT55, dfhmnt55);
                }

                case ("0506") -> {
                    DFHMNT56 dfhmnt56 = myAPAS.getDFHMNT56(tokn);
                    if (dfhmnt56 == null)
                        break;
                    DFHMNT56 mjrDFHMNT56 = (DFHMNT56) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT56 == null) {
                        mjrDFHMNT56 = new DFHMNT56();
                        tranMajr.setTHRDAPCM(mjrDFHMNT56);
                    }
                    tranMinr.setTHRDAPCM(dfhmnt56);
                    dfhmnt56.rollupDFH56(mjrDFHMNT56, dfhmnt56);
                }
                case ("0601") -> {
                    DFHMNT61 dfhmnt61 = myAPAS.getDFHMNT61(tokn);
                    if (dfhmnt61 == null)
                        break;
                    DFHMNT61 mjrDFHMNT61 = (DFHMNT61) tranMajr.getTHRDAPCM();
                    if (mjrDFHMNT61 == null) {
                        mjrDFHMNT61 = new DFHMNT61();
                        tranMajr.setTHRDAPCM(mjrDFHMNT61);
                    }
                    tranMinr.setTHRDAPCM(dfhmnt61);
                    dfhmnt61.rollupDFH61(mjrDFHMNT61, dfhmnt61);
                }
            }
        }

        // Roll up the connection table CPU time

        APCN mnrAPCN, mjrAPCN;
        // If the minor has no connection table, no CPU time is rolled up. When the major has none
        // yet, its table is created from the minor's values before the minor's CPU time is added.
        mnrAPCN = tranMinr.getTHRDAPCN();
        mjrAPCN = tranMajr.getTHRDAPCN();
        if (mnrAPCN != null) {
            if (mjrAPCN == null) {
                mjrAPCN = new APCN();
                tranMajr.setTHRDAPCN(mjrAPCN);
                // need to copy first time
                mjrAPCN.setAPCNCPUT(mnrAPCN.getAPCNCPUT());
                mjrAPCN.setAPCNCPUnbr(mnrAPCN.getAPCNCPUnbr());
            }
            long cput;
            cput = mnrAPCN.getAPCNCPUT();
            mjrAPCN.addToAPCNCPUT(cput);
        }

    }

    /**
     * Starts a new work unit. It checks that a TCB or SRB block backs the entry, then appends a
     * block to the address space's work-unit list and indexes it under the current work-unit
     * address.
     */
    private void newWorkUnit() {
         // First ascertain that we are in SRB or TCB mode
         // if the entry ttepf2sr, its an SRB TYPE TTE
         // if not, its a TCB type
        String tcbaddr;
        int srbtkn;
        APTB aptb = null;

        if (!newTTE.isTTEPF2SR()) {
            tcbaddr = null;
            // For old-style IM entries, the TCB address is carried in the work-unit field.
            if (newTTE.isTTEPFXIM())
            { // Old style Im has tcb in wu field
                tcbaddr = newTTE.getTTESF0WU();
            } else {
                tcbaddr = newTTE.getTTETCB();
            }

            // Each failure path logs only when error logging is on. It always marks the entry to
            // be skipped and counts it in the error total.
            if (tcbaddr == null) {
                if (myAPPD.isLogTTEINERROR()) {
                    tteInError = "no TCB address in current TTE";
                    myLogTask.discardTTE(tteInError, newTTE);
                }
                skip = true;
                totinerr++;
                return;
            }
            aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(tcbaddr);
            if (aptb == null) {
                if (myAPPD.isLogTTEINERROR()) {
                    tteInError = "no APTB for current WU";
                    myLogTask.discardTTE(tteInError, newTTE);
                }
                skip = true;
                totinerr++;
                return;
            }
            myAPAS.setDATTSRBM(false);
        } else {
            srbtkn = newTTE.getTTESF4SR();
            // A zero SRB token skips the lookup and leaves the SRB mode flag as it was.
            if (srbtkn > 0) {
                APSRB apsrb = null;
                apsrb = myAPAS.getALLAPSRBS(srbtkn);
                if (apsrb == null) {
                    if (myAPPD.isLogTTEINERROR()) {
                        tteInError = "no APSRB for current WU";
                        myLogTask.discardTTE(tteInError, newTTE);
                    }
                    skip = true;
                    totinerr++;
                    return;
                }
                myAPAS.setDATTSRBM(true);
            }
        }
        // Create a new WUTABLE object and add to linked list
        crntWUTHRDBLCK = new THRDBLCK(myAPAS);
        crntWUTHRDBLCK.setWUTHRDBLCK(crntWUTHRDBLCK);
        THRDBLCK lastAdded = myAPAS.getAPAS_LA_WUTHRDBLCK();
        // The first block becomes both the head and the tail of the list. Later blocks are chained
        // after the old tail and then become the new tail.
        if (lastAdded == null) {
            myAPAS.setAPAS_TOC_WUTHRDBLCK(crntWUTHRDBLCK);
            myAPAS.setAPAS_LA_WUTHRDBLCK(crntWUTHRDBLCK);
        } else {
            myAPAS.setAPAS_LA_WUTHRDBLCK(crntWUTHRDBLCK);
            lastAdded.setTHRDNXWU(crntWUTHRDBLCK);

        }
        myPFRQ.addToPFRQTAHS(crntWUTHRDBLCK, crntWUaddr );
        myAPAS.setAPAS_WUTABLE_THRD(crntWUaddr, crntWUTHRDBLCK);
    }

    /**
     * Builds a generic load module name for a psw that no module covers. The name is the area's
     * prefix plus the 4K page start in hex, and the page bounds and offset are stored in DA.
     */
    private void genName() {
        String theName;
        int lmodbgn, lmodend, psw;
        String toHex, location;

        theName = null;
        lmodbgn = 0;
        lmodend = 0;
        toHex = null;

        location = myAPSD.idPSWLOC(myAPDA.getAPDAPSW());
        psw = myAPDA.getAPDAPSW();

        // Build a generic name from the storage area and the 4K page holding the psw
        switch (location) {
            case ("PRIVATE"):
            {
                theName = "PRV";
                lmodbgn = psw - 6000;;
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + 6000;
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("CSA"):
            {
                theName = "CSA";
                // The psw is rounded down to a 4K page measured from the area's base. For example,
                // with base B and psw B+0x2345, the start is B+0x2000, the end is B+0x2FFF, and
                // the offset is 0x345.
                lmodbgn = psw - myAPSD.getSDBGCSA();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGCSA();
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("PLPA"):
            {
                theName = "LPA";
                lmodbgn = psw - myAPSD.getSDBGLPA();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGLPA();
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("NUC"):
            {
                theName = "NUC";
                lmodbgn = psw - myAPSD.getSDBGNUC();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGNUC();
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("ESQA"):
            {
                theName = "ESQ";
                lmodbgn = psw - myAPSD.getSDBGESQA();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGESQA();
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("EPLPA"):
            {
                theName = "EPLP";
                lmodbgn = psw - myAPSD.getSDBGELPA();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGELPA();
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("ECSA"):
            {
                theName = "ECS";
                lmodbgn = psw - myAPSD.getSDBGECSA();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGECSA();
                lmodend = lmodbgn + 4095;
                break;
            }
            case ("EPRIV"):
            {
                theName = "EPR";
                lmodbgn = psw - myAPSD.getSDBGEPRV();
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + myAPSD.getSDBGEPRV();
                lmodend = lmodbgn + 4095;
                break;
            }
            default:
            {
                theName = "DFT";
                // A psw of 0x1000000 or above uses that value as its page base. For example,
                // 0x1234567 gives a start of 0x1234000.
                if (psw >= 0x1000000) {
                    lmodbgn = psw - 0x1000000;
                    lmodbgn = lmodbgn / 4096;
                    lmodbgn = lmodbgn * 4096 + 0x1000000;
                    lmodend = lmodbgn + 4095;
                    break;
                }
                lmodbgn = psw - 6000;
                lmodbgn = lmodbgn / 4096;
                lmodbgn = lmodbgn * 4096 + 6000;
                lmodend = lmodbgn + 4095;
            }

        }
        toHex = Integer.toHexString(lmodbgn);
        toHex = toHex.toUpperCase();
        // The hex form of the start address is padded with zeros or cut to exactly 5 characters.
        // For example, 0x2000 becomes "02000", and 0x1234000 keeps its leading "12340".
        while (toHex.length() < 5) {
            toHex = "0" + toHex;
        }
        if (toHex.length() > 5) {
            toHex = toHex.substring(0,5);
        }
        theName = theName + toHex;
        // Names are limited to 8 characters. For example, "EPLP" plus 5 hex digits is 9
        // characters, so the last digit is dropped.
        if (theName.length() > 8) {
            theName = theName.substring(0,8);
        }
        // When the primary and home ASIDs differ, the name becomes "PNEH" followed by the three
        // characters at positions 4 to 6 of the generated name.
        if (!crntPASN.equals(crntHASN)) {
            theName = "PNEH" + theName.substring(4,7);
        }
        myAPDA.setAPDALMNM(theName);
        myAPDA.setAPDALMBG(lmodbgn);
        myAPDA.setAPDALMND(lmodend);
        myAPDA.setAPDALMOF(psw - lmodbgn);
        // Marks in the address space that a generated name is in DA, and keeps that name as the
        // current load module name.
        myAPAS.setDAF1GEND(true);
        crntLMODNM = theName;
    }

}
