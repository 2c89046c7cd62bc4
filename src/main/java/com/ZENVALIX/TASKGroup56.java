/*
 * Turns one DFHMNT56 record's timer fields into two parallel entry lists, pairing each field's
 * count with its elapsed value under a name from DFH56DSC. buildList reads the count and elapsed
 * getters of each timer field in a fixed order, skips any field whose count is not above zero, and
 * hands the rest to addtolist. addtolist appends one count-keyed entry and one elapsed-keyed entry
 * for that field. The two lists are returned together in one outer list, count list first.
 * Instance fields carry the current pair between the two methods and keep running totals, so calls
 * on one instance share that state.
 */
package com.ZENVALIX;

import java.util.LinkedList;

/**
 * The list fields are null until buildList runs, and addtolist depends on the cnt field having
 * already been set to the count it is given.
 */
public class TASKGroup56 {

    // for sorting purposes
    private LinkedList<SortStringByInt> cntList;
    /**
     * Runs parallel to cntList, with the same length and order; each entry is keyed by elapsed
     * value and carries the count as its attached object.
     */
    private LinkedList<SortStringByLong> timeList;

    // both sorted lists in one list
    private LinkedList<LinkedList> allOfIt;

    // running values and totals of the timer fields
    private int cnt = 0;
    /**
     * total and time add up the counts and elapsed values of every accepted field. buildList never
     * resets them, so on a reused instance they keep growing across calls, and the int total can
     * wrap past Integer.MAX_VALUE.
     */
    private int total = 0;
    private long time = 0;
    /**
     * cnt and elps are overwritten by each field block in buildList and are read by addtolist, so
     * they always hold the most recently read field.
     */
    private long elps = 0;

    // add one entry to our two lists
    private void addtolist(String name, int count, long elps) {
        total += count;
        // The elps here is the parameter, which shadows the field of the same name; buildList
        // passes the field's own value, so the two agree.
        time += elps;
        SortStringByInt e = new SortStringByInt(count, name);
        e.setObject(elps);
        cntList.add(e);
        SortStringByLong x = new SortStringByLong(elps, name);
        // This reads the cnt field, not the count parameter. They match because buildList sets cnt
        // and then passes it as count; a call passing any other count would give the two entries
        // different counts.
        x.setObject(cnt);
        timeList.add(x);
    }

    // build list of every timer field with a non-zero count
    public LinkedList<LinkedList> buildList(DFHMNT56 t, DFH56DSC key) {

        // New lists are made on each call, so lists returned by an earlier call are not changed by
        // later ones; total and time are not reset here.
        cntList = new LinkedList<>();
        timeList = new LinkedList<>();
        allOfIt = new LinkedList<>();

        // Each block reads one timer field's count and elapsed value into the shared fields, then
        // adds the pair only when the count is above zero. Example: count 0 with elapsed 20 is
        // dropped, as is any negative count, while count 3 with elapsed 500 is added.
        cnt = t.getTMRDISTCNT();
        elps = t.getTMRDISTELPS();        //time
        if (cnt > 0) {
        	// The name is looked up only for accepted fields, and the string passed is the same
        	// prefix used in that block's getter names.
        	String name = key.getName("TMRDIST");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRCPUTCNT();
        elps = t.getTMRCPUTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRCPUT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRQRDSPCNT();
        elps = t.getTMRQRDSPELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRQRDSP");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRQRCPUCNT();
        elps = t.getTMRQRCPUELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRQRCPU");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRQRDLYCNT();
        elps = t.getTMRQRDLYELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRQRDLY");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMROTDLYCNT();
        elps = t.getTMROTDLYELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMROTDLY");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRSUSTCNT();
        elps = t.getTMRSUSTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRSUST");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRDWTCNT();
        elps = t.getTMRDWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRDWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRGQDLYCNT();
        elps = t.getTMRGQDLYELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRGQDLY");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRFDDLYCNT();
        elps = t.getTMRFDDLYELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRFDDLY");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRFDTCLCNT();
        elps = t.getTMRFDTCLELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRFDTCL");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRFDMXTCNT();
        elps = t.getTMRFDMXTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRFDMXT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRLMDLYCNT();
        elps = t.getTMRLMDLYELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRLMDLY");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRNQDLYCNT();
        elps = t.getTMRNQDLYELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRNQDLY");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRRMITCNT();
        elps = t.getTMRRMITELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRRMIT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRRMISCNT();
        elps = t.getTMRRMISELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRRMIS");
            addtolist(name, cnt, elps);
        }


        // Blocks run in a fixed sequence that becomes the entry order of both lists, so moving a
        // block moves its entry in the result.
        cnt = t.getTMRWTXWTCNT();
        elps = t.getTMRWTXWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRWTXWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRWCEWTCNT();
        elps = t.getTMRWCEWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRWCEWT");
            addtolist(name, cnt, elps);
        }


        cnt = t.getTMRICDLYCNT();
        elps = t.getTMRICDLYELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRICDLY");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRGVPWTCNT();
        elps = t.getTMRGVPWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRGVPWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRRRSWTCNT();
        elps = t.getTMRRRSWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRRRSWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRRQRWTCNT();
        elps = t.getTMRRQRWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRRQRWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRRQPWTCNT();
        elps = t.getTMRRQPWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRRQPWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRRTRWTCNT();
        elps = t.getTMRRTRWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRRTRWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRCMDLYCNT();
        elps = t.getTMRCMDLYELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRCMDLY");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRJVMTCNT();
        elps = t.getTMRJVMTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRJVMT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRJVMSCNT();
        elps = t.getTMRJVMSELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRJVMS");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRMSDSPCNT();
        elps = t.getTMRMSDSPELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRMSDSP");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRMSCPUCNT();
        elps = t.getTMRMSCPUELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRMSCPU");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRL8CPUCNT();
        elps = t.getTMRL8CPUELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRL8CPU");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRS8CPUCNT();
        elps = t.getTMRS8CPUELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRS8CPU");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRKY8DSCNT();
        elps = t.getTMRKY8DSELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRKY8DS");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRKY8CPCNT();
        elps = t.getTMRKY8CPELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRKY8CP");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRKY9DSCNT();
        elps = t.getTMRKY9DSELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRKY9DS");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRKY9CPCNT();
        elps = t.getTMRKY9CPELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRKY9CP");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRL9CPUCNT();
        elps = t.getTMRL9CPUELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRL9CPU");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRDSMWTCNT();
        elps = t.getTMRDSMWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRDSMWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRRODSPCNT();
        elps = t.getTMRRODSPELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRRODSP");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRROCPUCNT();
        elps = t.getTMRROCPUELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRROCPU");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRX8CPUCNT();
        elps = t.getTMRX8CPUELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRX8CPU");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRX9CPUCNT();
        elps = t.getTMRX9CPUELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRX9CPU");
            addtolist(name, cnt, elps);
        }

        // A new timer field needs a whole block: both getters, the matching prefix for getName,
        // and the positive-count check. Leaving out the check would add zero-count entries to both
        // lists.
        cnt = t.getTMRJVMITCNT();
        elps = t.getTMRJVMITELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRJVMIT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRJVMRTCNT();
        elps = t.getTMRJVMRTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRJVMRT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRDSCWTCNT();
        elps = t.getTMRDSCWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRDSCWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRXTDLYCNT();
        elps = t.getTMRXTDLYELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRXTDLY");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRSTDLYCNT();
        elps = t.getTMRSTDLYELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRSTDLY");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRTTDLYCNT();
        elps = t.getTMRTTDLYELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRTTDLY");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRPTPWTCNT();
        elps = t.getTMRPTPWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRPTPWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRRODLYCNT();
        elps = t.getTMRRODLYELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRRODLY");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRSODLYCNT();
        elps = t.getTMRSODLYELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRSODLY");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRT8CPUCNT();
        elps = t.getTMRT8CPUELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRT8CPU");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRJSTWTCNT();
        elps = t.getTMRJSTWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRJSTWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRDSAWTCNT();
        elps = t.getTMRDSAWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRDSAWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRONCPTCNT();
        elps = t.getTMRONCPTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRONCPT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMROFCPTCNT();
        elps = t.getTMROFCPTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMROFCPT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRASFWTCNT();
        elps = t.getTMRASFWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRASFWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRASRWTCNT();
        elps = t.getTMRASRWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRASRWT");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRURIOPCNT();
        elps = t.getTMRURIOPELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRURIOP");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRURIRCCNT();
        elps = t.getTMRURIRCELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRURIRC");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRURISNCNT();
        elps = t.getTMRURISNELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRURISN");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRWSINVCNT();
        elps = t.getTMRWSINVELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRWSINV");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRXSVPWCNT();
        elps = t.getTMRXSVPWELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRXSVPW");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRXSVKECNT();
        elps = t.getTMRXSVKEELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRXSVKE");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRXSVBACNT();
        elps = t.getTMRXSVBAELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRXSVBA");
            addtolist(name, cnt, elps);
        }

        cnt = t.getTMRXSVJWCNT();
        elps = t.getTMRXSVJWELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRXSVJW");
            addtolist(name, cnt, elps);
        }

        // This is the last field read; after this block cnt and elps keep its values even when its
        // count is zero and nothing was added.
        cnt = t.getTMRSMMWTCNT();
        elps = t.getTMRSMMWTELPS();        //time
        if (cnt > 0) {
        	String name = key.getName("TMRSMMWT");
            addtolist(name, cnt, elps);
        }

        // The outer list has no other marker of which inner list is which, so position alone tells
        // them apart; swapping these two lines swaps what each index returns.
        allOfIt.add(cntList);
        allOfIt.add(timeList);
        // When no field has a positive count, the result still holds two inner lists, both empty,
        // and total and time are unchanged.
        return allOfIt;
    }


}
