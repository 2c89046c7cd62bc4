package com.ZENVALIX;

public class SummaryDataThread extends Thread {

  private APAS myAPAS;
  private APDA myAPDA;
  private TTE newTTE;
  private int ttepfxpr;
  private long crntTTETOD;
  private String crntPASN;
  private String crntHASN;
  private String asid;

  /* Track enqueue and suspend-lock wait time for the thread */
  private void ENQUETIM(THRDBLCK thrdblck) {
    if (newTTE.isTTEPFXIM()) {
      String type = newTTE.getTTETYPE();
      if (type.equals("21") || type.equals("22") || type.equals("23")) {
        // Only the PC number that matches the enqueue routine opens a suspend-lock wait. The APCN
        // is created lazily, and its table comes from the SRB or TCB side depending on the thread.
        if (newTTE.getPCNMBR().equals(myAPAS.getAPASENQE())) {
          APCN apcn = thrdblck.getTHRDAPCN();
          if (apcn == null) {
            apcn = new APCN();
            thrdblck.setTHRDAPCN(apcn);
            if (thrdblck.isRDTYSRB()) {
              apcn.setAPCNAPTB(myAPDA.getAPDAAPSR(ttepfxpr));
            } else {
              apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));
            }
          }
          thrdblck.setRDSTISGW(true);
          long start = newTTE.getTTESF0TM();
          // A zero TTESF0TM is treated as absent, and the prefix time is used instead. The end
          // side at line 61 uses the same fallback, so both ends come from matching clocks.
          if (start == 0L) {
            start = newTTE.getTTEPFXTM();
          }
          apcn.setAPCNSGST(start);
          apcn.setAPCNSGAD(newTTE.getPCRTNAD());
          return;
        }
        APCN apcn = thrdblck.getTHRDAPCN();
        if (apcn == null) {
          return;
        }
        // Another type 21-23 entry, whose PC number is not the enqueue one, cancels an open wait
        // without adding any time.
        if (apcn.getAPCNSGST() > 0L) {
          apcn.setAPCNSGAD(0);
          apcn.setAPCNSGST(0L);
          thrdblck.setRDSTISGW(false);
          return;
        }
      }
      if (type.equals("32") || type.equals("33") || type.equals("34")) {
        APCN apcn = thrdblck.getTHRDAPCN();
        if (apcn == null) {
          return;
        }
        int sgad = apcn.getAPCNSGAD();
        if (sgad == 0) {
          return;
        }
        // Reached only when a wait start was recorded, so the elapsed time runs from APCNSGST to
        // this entry's time.
        if (sgad == apcn.getAPCNSGAD()) {
          long elps = newTTE.getTTESF0TM();
          if (elps == 0L) {
            elps = newTTE.getTTEPFXTM();
          }
          // Worked example: a start of 1000 and an end of 1600 add 600 to the wait total. The end
          // time uses TTESF0TM, or TTEPFXTM when that is zero, the same rule used for the start.
          elps -= apcn.getAPCNSGST();
          apcn.addToAPCNISGT(elps);
          apcn.setAPCNSGAD(0);
          apcn.setAPCNSGST(0L);
          thrdblck.setRDSTISGW(false);
          return;
        }
      }
      return;
    }
    if (newTTE.getTTEXPID().equals("05")) {
      ENQUSVCT(thrdblck);
      return;
    }
    if (newTTE.getTTEXPID().equals("0F")) {
      ENQUDSPT(thrdblck);
      return;
    }
  }

  private void ENQUSVCT(THRDBLCK thrdblck) {
    String ttexpsid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    if (ttexpsid.equals(TTE.TTETSVC)) {
      ENQUSTRT(thrdblck);
      return;
    }
    if (ttexpsid.equals(TTE.TTETSVCR)) {
      ENQUSVND(thrdblck);
      return;
    }
    if (!ttexpsid.equals(TTE.TTETSSRV)) {
      return;
    }
    // Only subfunction 0001 of a branch entry can end the enqueue. A thread that is not in a
    // suspend-lock wait and not enqueued gets its state reset.
    if (!newTTE.getTTE205SI().equals("0001")) {
      return;
    }
    if (!thrdblck.isRDSTISGW()) {
      if (thrdblck.isRDSTENQ()) {
        return;
      }
      ENQUEXEC(thrdblck);
      return;
    }
  }

  private void ENQUSTRT(THRDBLCK thrdblck) {
    String tte005sn = newTTE.getTTE005SN();
    // SVC 56 opens an enqueue and stamps its start TOD. SVC 48 only marks a pending dequeue. Any
    // other SVC resets the enqueue state.
    if (tte005sn.equals("56")) {
      thrdblck.setRDSTENQ(true);
      APCN apcn = thrdblck.getTHRDAPCN();
      if (apcn == null) {
        apcn = new APCN();
        thrdblck.setTHRDAPCN(apcn);
        apcn.setAPCNAPTB(myAPDA.getAPDAAPTB(ttepfxpr));
      }
      apcn.setAPCNNQST(newTTE.getTTETOD());
      return;
    }
    if (tte005sn.equals("48")) {
      thrdblck.setRDS2DEQ(true);
      return;
    }
    ENQUEXEC(thrdblck);
  }

  private void ENQUSVND(THRDBLCK thrdblck) {
    String tte105sn = newTTE.getTTE105SN();
    // The SVC return closes an interval only if the matching start flag is set. That is RDSTENQ
    // for 56 and RDS2DEQ for 48.
    if (tte105sn.equals("56")) {
      if (!thrdblck.isRDSTENQ()) {
        return;
      }
    } else {
      if (!tte105sn.equals("48")) {
        ENQUEXEC(thrdblck);
        return;
      }
      if (!thrdblck.isRDS2DEQ()) {
        return;
      }
    }
    APCN apcn = thrdblck.getTHRDAPCN();
    if (apcn == null) {
      return;
    }
    long apcnnqst = apcn.getAPCNNQST();
    // A zero start means no enqueue is open, so nothing is added and no negative span is counted.
    if (apcnnqst == 0L) {
      return;
    }
    // Enqueue time is the current entry's TOD minus the start recorded by ENQUSTRT. For example,
    // 5000 - 4200 adds 800.
    long enqutim = crntTTETOD - apcnnqst;
    apcn.addToAPCNENQT(enqutim);
    apcn.setAPCNNQST(0L);
    thrdblck.setRDSTENQ(false);
  }

  /**
   * A dispatch with no APCN resets the state. Otherwise only a dispatch of an enqueued thread,
   * outside an ISGE wait or a suspend-lock wait, triggers the reset.
   */
  private void ENQUDSPT(THRDBLCK thrdblck) {
    APCN apcn = thrdblck.getTHRDAPCN();
    if (apcn == null) {
      ENQUEXEC(thrdblck);
      return;
    }
    String ttexpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    if (!ttexpid.equals(TTE.TTETDSP)) {
      return;
    }
    if (thrdblck.isRDSTISGW()) {
      return;
    }
    if (!thrdblck.isRDSTENQ()) {
      return;
    }
    if (!thrdblck.isRDSTISGE()) {
      ENQUEXEC(thrdblck);
      return;
    }
  }

  /* Reset the enqueue state of the thread */
  private void ENQUEXEC(THRDBLCK thrdblck) {
    // Reset only applies when the home address space is this one. It is skipped while the primary
    // address space is the GRS one, so a thread inside serialization keeps its state.
    if (!crntHASN.equals(asid)) {
      return;
    }
    // With neither enqueue nor ISGE set, there is nothing to clear.
    if (!thrdblck.isRDSTENQ() && !thrdblck.isRDSTISGE()) {
      return;
    }
    if (crntPASN.equals(myAPAS.getAPASGRS())) {
      return;
    }
    thrdblck.setRDSTISGE(false);
    thrdblck.setRDSTISGW(false);
    APCN apcn = thrdblck.getTHRDAPCN();
    if (apcn == null) {
      return;
    }
    apcn.setAPCNNQST(0L);
    apcn.setAPCNSGST(0L);
    apcn.setAPCNSGAD(0);
  }

  /* Track wait, stimer, branch-entry and pause time for the thread */
  private void WAITPOST(THRDBLCK thrdblck) {
    if (newTTE.isTTEPFXIM()) {
      // On a PC-prefixed entry, any open wait is reset. Flags left without an APWT are simply
      // cleared.
      if (thrdblck.isRDSTISGW() || thrdblck.isRDSTWAIT()) {
        APWT apwt = thrdblck.getTHRDAPWT();
        if (apwt == null) {
          thrdblck.setRDSTISGW(false);
          thrdblck.setRDSTWAIT(false);
          return;
        }
        waitexec(thrdblck);
      }
      return;
    }
    String xpidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    if (xpidpid.equals("0005")) {
      if (newTTE.getTTE005SN().equals("1")) {
        waitsvct(thrdblck);
        return;
      }
      if (newTTE.getTTE005SN().equals("47")) {
        waitsvct(thrdblck);
      }
      return;
    }
    if (xpidpid.equals("0105")) {
      if (newTTE.getTTE105SN().equals("1")) {
        waitsvnd(thrdblck);
        return;
      }
      if (newTTE.getTTE105SN().equals("47")) {
        waitsvnd(thrdblck);
      }
      return;
    }
    if (xpidpid.equals("0205")) {
      waitbntr(thrdblck);
      return;
    }
    APWT apwt = thrdblck.getTHRDAPWT();
    if (apwt == null) {
      return;
    }
    // On a dispatch, an open wait or branch wait is closed by waitdspt before any stimer is
    // counted.
    if (xpidpid.equals("000F")) {
      if (apwt.getAPWTWTST() > 0L) {
        waitdspt(thrdblck);
        return;
      }
      if (apwt.getAPWTBRST() > 0L) {
        waitdspt(thrdblck);
        return;
      }
      if (apwt.getAPWTSTST() > 0L) {
        apwt.addOneToStimer(newTTE);
        apwt.setAPWTSTAD(0);
        apwt.setAPWTSTST(0L);
        thrdblck.setRDSTSTMR(false);
        return;
      }
    }
    // Any other entry counts an open stimer once and clears it. Otherwise it resets an open wait
    // or branch wait.
    if (apwt.getAPWTSTST() > 0L) {
      apwt.addOneToStimer(newTTE);
      apwt.setAPWTSTAD(0);
      apwt.setAPWTSTST(0L);
      thrdblck.setRDSTSTMR(false);
      return;
    }
    if (apwt.getAPWTWTST() > 0L) {
      waitexec(thrdblck);
      return;
    }
    if (apwt.getAPWTBRST() > 0L) {
      waitexec(thrdblck);
    }
  }

  private void waitsvct(THRDBLCK thrdblck) {
    if (newTTE.getTTE005SN().equals("1")) {
      waitstrt(thrdblck);
      return;
    }
    if (newTTE.getTTE005SN().equals("47")) {
      APWT apwt = thrdblck.getTHRDAPWT();
      if (apwt == null) {
        apwt = new APWT();
        thrdblck.setTHRDAPWT(apwt);
      }
      apwt.setAPWTSTST(newTTE.getTTETOD());
      apwt.setAPWTSTAD(newTTE.getTTE005P4());
      thrdblck.setRDSTSTMR(true);
    }
  }

  private void waitsvnd(THRDBLCK thrdblck) {
    String tte105sn = newTTE.getTTE105SN();
    if (tte105sn.equals("1")) {
      waitstrt(thrdblck);
      return;
    }
    if (!tte105sn.equals("47")) {
      waitexec(thrdblck);
      return;
    }
    APWT apwt = thrdblck.getTHRDAPWT();
    if (apwt == null) {
      return;
    }
    int apwtstad = apwt.getAPWTSTAD();
    if (apwtstad == 0) {
      return;
    }
    // The stimer return must carry the same parameter address recorded at its start. A mismatch or
    // a zero start resets the wait state instead of counting.
    if (apwtstad != newTTE.getTTE105P4()) {
      waitexec(thrdblck);
      return;
    }
    thrdblck.setRDSTSTMR(false);
    long apwtstst = apwt.getAPWTSTST();
    if (apwtstst == 0L) {
      waitexec(thrdblck);
      return;
    }
    apwt.addOneToStimer(newTTE);
    apwt.setAPWTSTAD(0);
    apwt.setAPWTSTST(0L);
  }

  private void waitbntr(THRDBLCK thrdblck) {
    String tte205si = newTTE.getTTE205SI();
    if (tte205si.equals("011E")) {
      waitpaus(thrdblck);
      return;
    }
    // A branch-entry wait is not opened while an enqueue, stimer or pending dequeue is active, so
    // the same time is never counted twice.
    if (tte205si.equals("0001") || tte205si.equals("0128")) {
      if (thrdblck.isRDSTENQ()) {
        return;
      }
      if (thrdblck.isRDSTSTMR()) {
        return;
      }
      if (thrdblck.isRDS2DEQ()) {
        return;
      }
      APWT apwt = thrdblck.getTHRDAPWT();
      if (apwt == null) {
        apwt = new APWT();
        thrdblck.setTHRDAPWT(apwt);
      }
      apwt.setAPWTBRST(newTTE.getTTETOD());
      apwt.addOneToBrwt();
      apwt.setAPWTBRAD(newTTE.getTTE205CI());
    }
  }

  private void waitstrt(THRDBLCK thrdblck) {
    String psidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    APWT apwt = thrdblck.getTHRDAPWT();
    if (psidpid.equals("0005")) {
      if (apwt == null) {
        apwt = new APWT();
        thrdblck.setTHRDAPWT(apwt);
        apwt.setAPWTWTST(newTTE.getTTETOD());
        thrdblck.setRDSTWAIT(true);
        apwt.addOneToSVCwt();
        apwt.setAPWTWTAD(newTTE.getTTE005P4());
        return;
      }
      thrdblck.setRDSTWAIT(true);
      apwt.addOneToSVCwt();
      apwt.setAPWTWTAD(newTTE.getTTE005P4());
      apwt.setAPWTWTST(newTTE.getTTETOD());
      return;
    }
    if (psidpid.equals("0105")) {
      if (apwt != null) {
        // A repeated SVC 1 return with the same address as the open wait is ignored, so the count
        // is not raised twice.
        if (apwt.getAPWTWTAD() == newTTE.getTTE105P4()) {
          return;
        }
        apwt.addOneToSVCwt();
        apwt.setAPWTWTAD(newTTE.getTTE105P4());
        apwt.setAPWTWTST(newTTE.getTTETOD());
        thrdblck.setRDSTWAIT(true);
        return;
      }
      apwt = new APWT();
      thrdblck.setTHRDAPWT(apwt);
      apwt.setAPWTWTST(newTTE.getTTETOD());
      thrdblck.setRDSTWAIT(true);
      apwt.addOneToSVCwt();
      apwt.setAPWTWTAD(newTTE.getTTE105P4());
    }
  }

  private void waitpaus(THRDBLCK thrdblck) {
    thrdblck.setRDS2PAUS(true);
    APWT apwt = thrdblck.getTHRDAPWT();
    if (apwt == null) {
      apwt = new APWT();
      thrdblck.setTHRDAPWT(apwt);
    }
    apwt.addOneToPause();
    apwt.setAPWTPAST(newTTE.getTTETOD());
  }

  private void waitdspt(THRDBLCK thrdblck) {
    APWT apwt = thrdblck.getTHRDAPWT();
    if (apwt == null) {
      return;
    }
    String psidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    if (!psidpid.equals("000F")) {
      return;
    }
    if (apwt.getAPWTWTST() > 0L) {
      int apwtwtad = apwt.getAPWTWTAD();
      // A dispatch closes the wait only when its parameter address matches the one recorded. A
      // mismatch resets all wait state.
      if (apwtwtad != newTTE.getTTE00FP4()) {
        waitexec(thrdblck);
        return;
      }
      long elps = newTTE.getTTETOD() - apwt.getAPWTWTST();
      apwt.addToAPWTWTTM(elps);
      apwt.addOneToWait();
      apwt.setAPWTWTST(0L);
      apwt.setAPWTWTAD(0);
      thrdblck.setRDSTWAIT(false);
      return;
    }
    if (apwt.getAPWTBRST() > 0L) {
      int apwtbrad = apwt.getAPWTBRAD();
      if (apwtbrad != newTTE.getTTE00FP4()) {
        waitexec(thrdblck);
        return;
      }
      long elps = newTTE.getTTETOD() - apwt.getAPWTBRST();
      apwt.addToAPWTBRTM(elps);
      apwt.addOneToBrDsp();
      apwt.setAPWTBRST(0L);
      apwt.setAPWTBRAD(0);
      thrdblck.setRDSTWAIT(false);
      return;
    }
    if (apwt.getAPWTPAST() == 0L) {
      return;
    }
    // Pause time accumulates: the new span is added to APWTPATM rather than replacing it.
    long elps = newTTE.getTTETOD() - apwt.getAPWTPAST();
    elps += apwt.getAPWTPATM();
    apwt.setAPWTPATM(elps);
    apwt.setAPWTPAST(0L);
  }

  /* Reset the wait state of the thread */
  private void waitexec(THRDBLCK thrdblck) {
    // All flags and start/address fields are cleared together, so the next start opens from a zero
    // state. The accumulated totals are kept.
    APWT apwt = thrdblck.getTHRDAPWT();
    if (apwt == null) {
      return;
    }
    thrdblck.setRDSTISGW(false);
    thrdblck.setRDSTWAIT(false);
    thrdblck.setRDSTSTMR(false);
    String psidpid = newTTE.getTTEXPSID() + newTTE.getTTEXPID();
    if (apwt.getAPWTPAST() > 0L || apwt.getAPWTWTST() > 0L || apwt.getAPWTWTAD() > 0 || apwt.getAPWTSTAD() > 0
        || apwt.getAPWTSTST() > 0L || apwt.getAPWTBRAD() > 0 || apwt.getAPWTBRST() > 0L) {
      apwt.setAPWTPAST(0L);
      apwt.setAPWTWTST(0L);
      apwt.setAPWTWTAD(0);
      apwt.setAPWTSTAD(0);
      apwt.setAPWTBRAD(0);
      apwt.setAPWTBRST(0L);
    }
  }
}
