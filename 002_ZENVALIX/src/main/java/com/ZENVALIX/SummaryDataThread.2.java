package com.ZENVALIX;

public class SummaryDataThread extends Thread {
    private APAS                   myAPAS;      //  pointer to APAS object
    private APDA                   myAPDA;
    private APPD                   myAPPD;
    private APSD                  myAPSD; 
    private APLM                   myAPLM;
    private APLP                   myAPLP;
 
    private boolean                skip;
    private TTE                    newTTE;
    private LogTask                myLogTask;
    private boolean                TTEPF3CI;
    private boolean                TTEPF3TR;

    private int ttepfxpr;
    private APLF               crntAPLF;
    private APLPMOD            crntAPLPMOD;

    private String   crntTTESFXNM;
    
    private int          crntTTEPSWA;
    private String       crntPASN;
    private String       crntHASN;

    private THRDBLCK     crntWUTHRDBLCK;

    private String       crntLMODNM; 
    private String       crntCSECTNM; 
    private int          crntCSOF; 

    private String               tteInError;
    private int                   totinerr; // count of discarded TTEs

    private MEPL                 myMEPL;
    
    private APPROW               approw;
    private APPRWU               apprwu;

    
    /**
     * Reads the current TTE and updates the row, work unit and module data of its processor. Every
     * early return sets skip; totinerr is raised only on discards counted as errors.
     */
    private void PROWNRST() {  
        // Cleared for each TTE. The CSECT search at the end runs only while this stays false.
        myAPAS.setDAF1GEND(false);        

        // locate the row for the processor of this TTE
        ttepfxpr = newTTE.getTTEPFXPR();
        approw    = myAPDA.getAPDAPROW(ttepfxpr);             // current row
        

        // Placeholder only. It is overwritten a few lines down by the home name or the address
        // space id.
        myAPDA.setAPDAHASN(approw.getPROWPASN());         // default; may be replaced             
        
        String PROWPASN   = approw.getPROWPASN();         // Primary Address Space Name
        // A row with no primary name falls back to the own address space id, so later equals calls
        // on PROWPASN start from a non-null value.
        if (PROWPASN == null) PROWPASN = myAPDA.getAPDAASID();
        
        String PROWHASN   = approw.getPROWHASN();         // Home Address Space Name
        
        if (PROWHASN   == null) PROWHASN   = myAPDA.getAPDAASID();
        
        myAPDA.setAPDAHASN(PROWHASN);
 
        // Stores the row before any field of it is changed, so the previous state of the processor
        // is kept.
        myAPDA.setAPDAPREV(ttepfxpr, approw);            


        // locate the work unit of the row
        apprwu = myAPDA.getAPDAPRWU(ttepfxpr);

        // build row data from the TTE
        String PROWTCBA = null;    // TCB address string
        if (apprwu != null) PROWTCBA = apprwu.getPRWUAD();
        // Only a positive TTESF4SR replaces the 0. The SRB branch later turns 0 into token 1.
        int PROWSRTK = 0; // current SRB token, 0 = none
        long PROWTTOD = 0L;  // time stamp

        int PROWPSWA = 0;        // PSW address of the TTE
        
        boolean typecmpt = false;     // set TRUE once the TTE type has been handled
 
        // These are the instance flags. The block near the end tests the TTE's own flags, and its
        // values replace whatever this block sets.
        if (!TTEPF3CI && !TTEPF3TR) {

            if (newTTE.getTTESF4SR() > 0 )         // SRB token present > update token
                PROWSRTK = newTTE.getTTESF4SR();
      
            if (newTTE.isTTEPFXIM()) {
                PROWTTOD = newTTE.getTTEPFXTM();
                // A positive TTESF0TM replaces both the time stamp and the work unit address from
                // the prefix.
                if (newTTE.getTTESF0TM() > 0) {
                    PROWTTOD = newTTE.getTTESF0TM();
                    PROWTCBA = newTTE.getTTESF0WU();
                }
              
                String pctype = newTTE.getTTETYPE();
                switch (pctype) {
                    case "31":
                    case "32":
                    case "33":
                    case "34":
                        // When both return addresses are positive, PRRTNAD wins because it is
                        // applied second.
                        if (newTTE.getPTRTNAD() > 0)
                            PROWPSWA = newTTE.getPTRTNAD();
                        if (newTTE.getPRRTNAD() > 0) {
                            PROWPSWA    = newTTE.getPRRTNAD();
                        }
          
                        // When both names are present, PTPASN wins because it is applied second.
                        if (newTTE.getPRPASN() != null) PROWPASN = newTTE.getPRPASN();
                        if (newTTE.getPTPASN() != null) PROWPASN = newTTE.getPTPASN();
        
                        // Only a primary space other than our own needs the PCBL chain of the
                        // current work unit.
                        if (PROWPASN == null || !PROWPASN.equals(myAPDA.getAPDAASID())) { // check for cross-memory
           
                            crntWUTHRDBLCK = myAPDA.getAPDAPR_WUTHRD(ttepfxpr);    // find the work unit thread block of the processor
                            if (crntWUTHRDBLCK == null) {
               
                                if (myAPPD.isLogTTEINERROR()) {
                                    tteInError = "cannot identify current WU";
                                    myLogTask.discardTTE(tteInError, newTTE);
                                }
                                skip = true; totinerr++;
                                return;
                            }

                            PCBL crntPCBL = crntWUTHRDBLCK.getPFDTPCTB();
                            if (crntPCBL == null) {
          
                                if (myAPPD.isLogTTEINERROR()) {
                                    tteInError = "no PCBL for current WU";
                                    myLogTask.discardTTE(tteInError, newTTE);
                                }
                                skip = true;  totinerr++;
                                return;
                            }
           
                            // Stops at the first PCBL whose PSW address equals PROWPSWA. If none
                            // matches, crntPCBL ends as null.
                            while (crntPCBL != null) {
                                if (PROWPSWA != crntPCBL.getPCBLPSWA()) 
                                    crntPCBL = crntPCBL.getPCBLNEXT();      // chain for correct PCBL entry
                                else
                                    break;
                            }  
                            if (crntPCBL == null) {    // no PCBL entry for the PSW - discard TTE 
                                skip = true;  totinerr++;
                                return;
                            }

                            // The matching PCBL entry decides the primary space name.
                            if (!PROWPASN.equals(crntPCBL.getPCBLPASN()))
                                PROWPASN = crntPCBL.getPCBLPASN();             
      
                            // Compares the row's stored primary name, not PROWPASN. A row that
                            // still shows our own space is discarded.
                            if (myAPDA.getAPDAASID().equals(approw.getPROWPASN())) {  
                                skip = true;  totinerr++;
                                return;
                            }           
                        }
                        typecmpt = true;
                        break;

                    case "21":
                    case "22":
                    case "23":
                        // Program call types take the PSW from the PC return address with no
                        // positive check. A zero is caught by the PSW test below.
                        PROWPSWA = newTTE.getPCRTNAD();
                        
                        String pcnbr = newTTE.getPCNMBR();  
                        myAPDA.setAPDAPCnbr(pcnbr);
                        typecmpt = true;
                        break;
      
                    default:
                        if (myAPPD.isLogTTEINERROR()) {
                            tteInError = "invalid TTETYPE";
                            myLogTask.discardTTE(tteInError, newTTE);
                        }
                        skip = true;  totinerr++;
                        return;
                }  //    end  PCTYPE switch

                
                if (typecmpt == false) {    // unknown type, discard
                    tteInError = "invalid TTETYPE";
                    myLogTask.discardTTE(tteInError, newTTE);
                    skip = true;  totinerr++;
                    return;
                }
 
                // A TCB work unit with no address from the TTE and none saved on the work unit
                // cannot be placed.
                if (!newTTE.isTTEPF2SR() && PROWTCBA == null && apprwu.getPRWUAD() == null) {
                   skip = true;  totinerr++;
                   return;
                }
                
                // A zero PSW cannot be mapped to a module.
                if (PROWPSWA == 0) {   // PSW of zero
                    skip = true;  totinerr++;
                    return;    
                }
                
                
            } else {
                // Non-immediate TTEs take their time from TTETOD. The TCB field replaces the row's
                // address only when present.
                PROWTTOD    = newTTE.getTTETOD();
                if (newTTE.getTTETCB() != null)
                    PROWTCBA    = newTTE.getTTETCB();

                String xpid = newTTE.getTTEXPID();
              
                switch (xpid) {
                    // Type 01 is skipped without counting as an error. Types 13, 15 and 17 below
                    // are the same.
                    case "01":         
                        skip =true;
                        return;
                    // For types 03, 05 and 0F the sub id selects which TTE fields hold the PSW and
                    // the primary name.
                    case "03":
                        String xpsid = newTTE.getTTEXPSID();
                        switch (xpsid) {
                            case "00":
                                PROWPASN  = newTTE.getTTE003PA();
                                PROWPSWA = newTTE.getTTE003P4();
                                break;
                            case "01":
                                PROWPASN  = newTTE.getTTE103PA();
                                PROWPSWA = newTTE.getTTE103P4();
                                break;
                            case "02":
                                PROWPASN  = newTTE.getTTE203PA();
                                PROWPSWA = newTTE.getTTE203P4();
                                break;
                            case "03":
                                PROWPASN  = newTTE.getTTE303PA();
                                PROWPSWA = newTTE.getTTE303P4();
                                break;
                            case "04":
                                PROWPASN  = newTTE.getTTE403PA();
                                PROWPSWA = newTTE.getTTE403P4();
                                break;
                            default:
                                tteInError = "invalid TTEXPSID";
                                myLogTask.discardTTE(tteInError, newTTE);
                                skip = true;  totinerr++;
                                return;
                        }  //   end subid switch
                        
                        break;
                    case "05":
                        xpsid = newTTE.getTTEXPSID();
                        switch (xpsid) {
                            case "00":
                                PROWPSWA = newTTE.getTTE005P4();
                                break;
                            case "01":
                                PROWPSWA = newTTE.getTTE105P4();
                                break;
                            case "02":
                                PROWPSWA = newTTE.getTTE205CI();
                                // This sub id has no primary name of its own, so the home name is
                                // used.
                                PROWPASN  = PROWHASN;
                            break;
                            // The type 05 sub id switch also accepts "0F", besides 00 to 02.
                            case "0F":
                                PROWPSWA = newTTE.getTTEF05P4();
                                break;
                            default:
                                tteInError = "invalid TTEXPSID";
                                myLogTask.discardTTE(tteInError, newTTE);
                                skip = true;  totinerr++;
                                return;
                        }  //   end subid switch
                        break;
            
                    case "07":
                        PROWPSWA   = newTTE.getTTE007P4();
                        PROWPASN   = newTTE.getTTE007PA();
                        break;

                    case "09":
                        PROWPSWA    = newTTE.getTTE009P4();
                        PROWPASN    = newTTE.getTTE009PA();
                        break;

                    case "0B":
                        PROWPSWA      = newTTE.getTTE00BP4();
                        PROWPASN      = newTTE.getTTE00BPA();
                        break;

                    case "0F":
                        xpsid = newTTE.getTTEXPSID();
                        switch (xpsid) {
                            case "00":
                                PROWPSWA   = newTTE.getTTE00FP4();
                                PROWPASN = newTTE.getTTE00FPA();
                                break;
                            case "01":
                                PROWPSWA = newTTE.getTTE10FP2();
                                PROWPASN = PROWHASN;
                                break;
                            case "02":
                               PROWPSWA = newTTE.getTTE20FP4();
                               PROWPASN = PROWHASN;
                               break;
                            default:
                                tteInError = "invalid TTEXPSID";
                                myLogTask.discardTTE(tteInError, newTTE);
                                skip = true;  totinerr++;
                                return;
                        }
                        break;   
                    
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
                        // The PSW comes from TTE019RT and the primary space is the home space.
                        PROWPSWA = newTTE.getTTE019RT();
                        PROWPASN = PROWHASN;
                        
                        // An address starting with "8" has its first two characters replaced by
                        // "00", keeping its length. "8ABC1234" becomes "00BC1234". The TTE is then
                        // treated as a TCB, not an SRB.
                        if (PROWTCBA.startsWith("8")) {
                            PROWTCBA = "00" + PROWTCBA.substring(2, PROWTCBA.length());
                            newTTE.setTTEPF2SR(false);
                        }

                        break;

                    default:
                        tteInError = "invalid TTEXPID";
                        myLogTask.discardTTE(tteInError, newTTE);
                        skip = true;  totinerr++;
                        return;  
                } // end   switch
            }
        } //  end    !TTEPF3CI && !TTEPF3TR
            
        // Checked on the TTE flags. Time, TCB, primary name and PSW all come from the SF5 fields,
        // replacing values set above.
        if (newTTE.isTTEPF3CI() || newTTE.isTTEPF3TR()) { 
            PROWTTOD = newTTE.getTTESF5CK();
            myAPDA.setAPDAHASN(newTTE.getTTESF5HA());         // default; may be replaced    
            PROWTCBA = newTTE.getTTESF5TB();   
            PROWPASN = newTTE.getTTESF5HA(); 
            PROWPSWA = newTTE.getTTE47R14();
            // R14 is tried first. A zero falls back to TTE93LDP, and if both are zero the TTE is
            // discarded.
            if (PROWPSWA == 0) PROWPSWA = newTTE.getTTE93LDP();
            if (PROWPSWA == 0 ) {  // no PSW, skip TTE
                skip = true;  totinerr++;
                return;
            }

        }
        
        // A missing home name skips the TTE without counting it as an error.
        if (PROWHASN == null) {
            skip = true;
            return;
        }
        
        // A home space other than our own is only recorded: names, time, old PASN and this
        // processor's PSW. It is then skipped, so the row itself is left unchanged.
        if (!PROWHASN.equals(myAPDA.getAPDAASID())) {            // cross Address Space 

            myAPDA.setAPDAPASN(PROWPASN);            
            myAPDA.setAPDAHASN(PROWHASN);
            myAPDA.setAPDATTOD(PROWTTOD);
            myAPDA.setAPDAOPSN(approw.getPROWPASN());
            myAPDA.setAPDAPSWP(ttepfxpr, PROWPSWA);
 
            skip = true;
            return;        
        }
        
        
        // The old primary name is saved before the row is updated.
        myAPDA.setAPDAOPSN(approw.getPROWPASN());
    
        // A null PASN keeps the row's old primary name.
        if (PROWPASN != null) approw.setPROWPASN(PROWPASN);
        
        approw.setPROWHASN(PROWHASN);
        
        myAPDA.setAPDAPASN(approw.getPROWPASN());        
        myAPDA.setAPDAHASN(approw.getPROWHASN());
        
        myAPDA.setAPDATTOD(PROWTTOD);
        
        crntPASN = approw.getPROWPASN();
        crntHASN = approw.getPROWHASN();
        // The previous PSW of the processor must be read before the next line overwrites it.
        myAPDA.setAPDAOPSW(myAPDA.getAPDAPSWP(ttepfxpr)) ;   // remember old PSWA
        myAPDA.setAPDAPSWP(ttepfxpr, PROWPSWA);    // set new PSWA  
        myAPDA.setAPDAPSW(PROWPSWA);     
        // SRB work units are found by token. TCB work units are found by address.
        if (newTTE.isTTEPF2SR())  {     // SRB work unit

            myAPDA.setAPDAWUAD("1");  
            // With a zero token promoted to 1, the token branch runs for any non-negative token.
            // Only a negative token reaches the saved-SRB branch.
            if (PROWSRTK == 0) PROWSRTK = 1;    // default to first SRB
        
            if (PROWSRTK > 0) {     // have SRB token
                myAPDA.setAPDAWUAD(String.valueOf(PROWSRTK));
                APSRB apsrb = myAPAS.getALLAPSRBS(PROWSRTK); // get SRB by token
            
                if (apsrb != null) {
                    // A positive APSRDUPT marks a duplicate. Its value is the token of the entry
                    // to use instead.
                    if (apsrb.getAPSRDUPT() > 0) {       // duplicate entry > use master token
                        int dup = apsrb.getAPSRDUPT();
                        apsrb = myAPAS.getALLAPSRBS(dup);
                    }
                } else {    // fall back to first SRB
                    // An unknown token falls back to SRB 1.
                    apsrb = myAPAS.getALLAPSRBS(1);
                }
            
             
                // Token 1 is the catch-all. A later SRB with the same name whose range holds the
                // PSW, both ends included, is taken instead.
                if (apsrb.getAPSRTOKN() == 1) {   // first SRB > look for a match by name and address range
              
                   String name = newTTE.getTTESFXNM();
                   if (name != null)  {
                
                       APSRB looking = apsrb.getNextAPSRB();
                       while (looking != null) {
                            if (name.equals(looking.getAPSRNAME()))
                            if (PROWPSWA >= looking.getAPSRBGNA() && PROWPSWA <= looking.getAPSRENDA()) {
                                apsrb = looking;
                                break;
                            } 
                            looking = looking.getNextAPSRB();
                       }
                   }
                }
                // The printed work unit is the token of the SRB finally chosen, which may differ
                // from PROWSRTK.
                myAPDA.setAPDAWUAD(String.valueOf(apsrb.getAPSRTOKN()));
                myAPDA.setAPDACRSR(apsrb);                                    //    current SRB
                apprwu.setPRWUAPSR(apsrb);
                 
                // SRB and TCB are exclusive, so the current TCB is cleared.
                myAPDA.setAPDACRTB(null);
            }
            else if (apprwu.getPRWUAPSR() != null) {
                APSRB apsrb = apprwu.getPRWUAPSR();
                 myAPDA.setAPDAWUAD(String.valueOf(apsrb.getAPSRTOKN()));
                 myAPDA.setAPDACRSR(apsrb);                                    //    current SRB
                 myAPDA.setAPDACRTB(null);
            }
        }     
          
        
        else { // TCB work unit
            // With no address from the TTE, the address saved on the work unit is printed and its
            // TCB block is reused.
            if (PROWTCBA == null ) {
                myAPDA.setAPDAWUAD(apprwu.getPRWUAD());          // WU address string for print 
                myAPDA.setAPDACRTB(apprwu.getPRWUAPTB());
                myAPDA.setAPDACRSR(null);                        // no SRB  
            }
            else {      // save current work unit
                // A new address replaces the saved one, and its cached TCB block is dropped until
                // it is looked up below.
                apprwu.setPRWUAD(PROWTCBA);                      //  save current work unit address
                apprwu.setPRWUAPTB(null);
                myAPDA.setAPDACRTB(null);
                myAPDA.setAPDAWUAD(PROWTCBA);                    // address string for print
            }
            
            // find the TCB block at PROWTCBA
            APTB aptb = myAPAS.getAPAS_ByAddr_ALLAPTBS(PROWTCBA);
            if (aptb == null ) {  
               if (myAPPD.isLogTTEINERROR()) {
                  tteInError = "no APTB blockfor processor";
                  myLogTask.discardTTE(tteInError, newTTE);
                }
               
               skip = true;  totinerr++;
               return;
               } 
 
            myAPDA.setAPDACRTB(aptb); 
            // Ties the TCB block to the work unit, clears any SRB and stores the work unit back
            // for this processor.
            apprwu.setPRWUAPTB(aptb); 
            apprwu.setPRWUAPSR(null);
            myAPDA.setAPDAPRWU(ttepfxpr, apprwu);
        }
           
        if (PROWPSWA == 0) {             // discard TTE
           tteInError = "PSW 0's";
           myLogTask.discardTTE(tteInError, newTTE);
           skip = true;  totinerr++;
           return;    
        }
        
        if (newTTE.getTTESFXNM() != null) { 
                           // Names starting with "XPFINIT" are skipped without counting as an
                           // error.
                           if (newTTE.getTTESFXNM().startsWith("XPFINIT")) { 
                               skip = true;
                               return;
                           }
            else if (newTTE.getTTESFXNM().startsWith("CDE NT F")) {
                   myAPDA.setAPDAPSW(PROWPSWA);
                   crntTTEPSWA = PROWPSWA;
                   genName();
                   
                   }
        }
        if (PROWPSWA == 0) {
            skip = true;
            return;
        }
 
        myAPDA.setAPDAPSW(PROWPSWA);                 // current PSW
        
        // The area name of the PSW picks the lookup used when the primary space is our own.
        String loc = myAPSD.idPSWLOC(PROWPSWA);   // psw location NUC etc
        
        APLF PROWAPLF = null;

        // use the load module token of the TTE first
        if (newTTE.getTTESFXLF() > 0 && (PROWAPLF = myAPDA.getAPLF_By_Tokn(newTTE.getTTESFXLF())) != null) {
                myAPDA.setAPDALMNM(PROWAPLF.getAPLFLMNM());        // MODULE NAME
                myAPDA.setAPDALMBG(PROWAPLF.getAPLFLML2());
                myAPDA.setAPDALMND(PROWAPLF.getAPLFLMH2());
                int ofset = PROWPSWA - PROWAPLF.getAPLFLML2();
                myAPDA.setAPDALMOF(ofset);
                myAPDA.setAPDALFNT(PROWAPLF);
                 crntLMODNM = PROWAPLF.getAPLFLMNM();        
                crntAPLF = PROWAPLF;
        }
                   
        // own PASN > use the PSW location to find the load module
        else if (PROWPASN.equals(myAPDA.getAPDAASID())) {
            switch (loc) {
                case "PRIVATE": 
                case "EPRIV":
                    PROWAPLF = myAPDA.getAPLF_By_PSW(PROWPSWA);
                    if (PROWAPLF != null) {
                        myAPDA.setAPDALMNM(PROWAPLF.getAPLFLMNM());        
                        myAPDA.setAPDALMBG(PROWAPLF.getAPLFLML2());
                        myAPDA.setAPDALMND(PROWAPLF.getAPLFLMH2());
                        int ofset = PROWPSWA - PROWAPLF.getAPLFLML2();
                        myAPDA.setAPDALMOF(ofset);
                        myAPDA.setAPDALFNT(PROWAPLF);
                        crntLMODNM = PROWAPLF.getAPLFLMNM();        
                        crntAPLF = PROWAPLF;
                    }
                    break;

                case "NUC":
                    // NUC: Resident Nucleus
                    APLMPG crntAPLMPG = null;
                    crntAPLMPG = myAPLM.findAPLMPG(PROWPSWA);       
                    if (crntAPLMPG != null){       
                        crntTTESFXNM = crntAPLMPG.getAPLMPGNM();
                        myAPDA.setAPDALMNM(crntTTESFXNM);          // MODULE NAME
                        myAPDA.setAPDALMBG(crntAPLMPG.getAPLMPGLO());
                        myAPDA.setAPDALMND(crntAPLMPG.getAPLMPGHI());
                        // The offset is taken from the field crntTTEPSWA, not from PROWPSWA.
                        int ofset = crntTTEPSWA - crntAPLMPG.getAPLMPGLO(); 
                        myAPDA.setAPDALMOF(ofset);
                        crntLMODNM = crntAPLMPG.getAPLMPGNM();  
                    }   
                    break;

                    case "PLPA":
                    case "EPLPA":
                        crntAPLPMOD = myAPLP.findAPLPMOD(PROWPSWA);
                        if (crntAPLPMOD != null) {
                            myAPDA.setAPDALMNM(crntAPLPMOD.getAPLPNAME());          // MODULE NAME
                            myAPDA.setAPDALMBG(crntAPLPMOD.getAPLPLDPT());
                            // The module end is the load point plus the length. A load point of
                            // 0x2000 with length 0x300 gives 0x2300.
                            int lmnd = crntAPLPMOD.getAPLPLDPT() + crntAPLPMOD.getAPLPMDLN(); 
                            myAPDA.setAPDALMND(lmnd);
                            int ofset = PROWPSWA - crntAPLPMOD.getAPLPLDPT();
                            myAPDA.setAPDALMOF(ofset);
                            crntLMODNM = crntAPLPMOD.getAPLPNAME();
                        }
                        break;

                    default:
                        // search the load modules of the work unit
                        crntTTEPSWA = PROWPSWA;
                        // srchWULmods reads crntTTEPSWA, which is set on the line above.
                        THRDBLCK lmod = srchWULmods();
                        if (lmod != null) {
                            myAPDA.setAPDALMBG(lmod.getTHRDLMBG());
                            myAPDA.setAPDALMND(lmod.getTHRDLMND());
                            myAPDA.setAPDALMOF(crntTTEPSWA - lmod.getTHRDLMBG());
                            myAPDA.setAPDALMNM(lmod.getTHRDLMNM());
                            crntLMODNM = lmod.getTHRDLMNM();
                            break;
                        }
                        else {     // default to generated name
                            genName();
                            break;     
                        }      
                }
        }
        else {      // PASN not own
            // For a foreign primary space, the DB2 module tables are tried before the work unit's
            // modules.
            DB2ANCHR db2ANCHR = myAPAS.getAPASDB2A();
            if (db2ANCHR != null) {
                String db2asid = db2ANCHR.getDB2ASID(PROWPASN);
                if (db2asid != null) {
                    // Lookup by PSW in the anchor first, then in the entry of that address space.
                    myMEPL = db2ANCHR.getMEPL(PROWPSWA);
                    if (myMEPL == null) {
                        DB2ANTRY db2ANTRY = db2ANCHR.getDB2ANTRY(PROWPASN);
                        myMEPL = db2ANTRY.getMEPL(PROWPSWA);
                    }    
                    if (myMEPL != null) {    
                        myAPDA.setAPDALMBG(myMEPL.getMEPLEPLO());
                        myAPDA.setAPDALMND(myMEPL.getMEPLEPHI());
                        myAPDA.setAPDALMOF(PROWPSWA - myMEPL.getMEPLEPLO());
                        myAPDA.setAPDALMNM(myMEPL.getMEPLNAME());
                        crntLMODNM = myMEPL.getMEPLNAME();
                        
                        MEPC mepc = myMEPL.getMEPC(PROWPSWA);      // CSECT entry for the PSW, may be null
                        if (mepc != null) {
                            crntCSECTNM = mepc.getMEPLCNAM();
                            crntCSOF = PROWPSWA - mepc.getMEPLCEPA();
                            
                            myAPDA.setAPDACSNM(mepc.getMEPLCNAM());
                            myAPDA.setAPDACSNL(mepc.getMEPLCNAM().length()); 
                            myAPDA.setAPDACSBG(mepc.getMEPLCEPA());
                            myAPDA.setAPDACSND(mepc.getMEPLCEND());
                            myAPDA.setAPDACSOF(crntCSOF);
                            
                        }
                        // A DB2 module match returns at once, skipping genName and the CSECT
                        // search below.
                        return;
                    }
                }
            }
            
            crntTTEPSWA = PROWPSWA;
            THRDBLCK lmod = srchWULmods();
            if (lmod != null) {
                myAPDA.setAPDALMBG(lmod.getTHRDLMBG());
                myAPDA.setAPDALMND(lmod.getTHRDLMND());
                myAPDA.setAPDALMOF(crntTTEPSWA - lmod.getTHRDLMBG());
                myAPDA.setAPDALMNM(lmod.getTHRDLMNM());
                crntLMODNM = lmod.getTHRDLMNM();
            }
        
        } 

        // crntLMODNM is a field, so the name fallback only runs when no lookup in this method or
        // before it set it.
        if (crntLMODNM == null )  genName();  // default to generated name
        
        crntTTEPSWA =  PROWPSWA;
        // The CSECT search uses crntAPLF before crntAPLPMOD. Without either, or without section
        // data, the method ends with no CSECT set.
        if ( ! myAPAS.isDAF1GEND()) {   // name not generated > find the CSECT
           APMM crntAPMM;
           if (crntAPLF != null) {
               crntAPMM = crntAPLF.getAPLFAPMM();
           }
           else if (crntAPLPMOD != null) {
               crntAPMM = crntAPLPMOD.getAPLPAPMM();
           }
           else return;                  
        
           if (crntAPMM == null) return;    // no control section data
        
           // find the section that holds the PSW
           APSC crntAPSC = crntAPMM.getAPMMSECA(crntTTEPSWA);
           if (crntAPSC == null) return;
           myAPDA.setAPDACSNM(crntAPSC.getAPSCNAME());
           myAPDA.setAPDACSNL(crntAPSC.getAPSCNAME().length()); 
           myAPDA.setAPDACSBG(crntAPSC.getAPSCSCBG());
           myAPDA.setAPDACSND(crntAPSC.getAPSCSCND());
           // The CSECT offset is the PSW minus the section start, for example 0x1050 - 0x1040 =
           // 0x10.
           myAPDA.setAPDACSOF(crntTTEPSWA - crntAPSC.getAPSCSCBG());
           
        }
   
   
        return;
    }  //    end  PROWNRST()
}
