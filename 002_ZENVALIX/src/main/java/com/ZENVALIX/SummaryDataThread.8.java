package com.ZENVALIX;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

/**
 * Background thread that owns one trace entry (newTTE) and the lookup tables it is decoded
 * against; logTheError formats that entry into the log in pieces.
 */
public class SummaryDataThread extends Thread {

    private APAS myAPAS;
    private APPD myAPPD;
    private TTE newTTE;
    private LogTask myLogTask;
    private int ttepfxpr;
    private Panel1 panel1;
    private APRDI aprdi;
    private APPRH apprh;
    private APDBRM apdbrm;
    private APSQL apsql;
    private APSQLTXT apsqltxt;
    private String newln;
    private StringBuilder errorTTE;
    private SQLDesc sqlDesc;

    /**
     * Log the error TTE.
     *
     * @param errorMsg the reason why we are dumping this trace entry.
     */
        private void logTheError(String errorMsg) {

            // The reason is logged and shown on the panel before the try block, so it is reported
            // even if decoding the entry throws.
            myLogTask.writMessage(errorMsg);

            Panel1.XMLerror(errorMsg);
        try {
            {
                String eyeCatcher = "* * * * * BEGIN OF XML IN ERROR * * * * * * *";

                myLogTask.writMessage(eyeCatcher);

                // Thread ids are switched off for the whole dump and switched back on only at the
                // end of the try block; if an exception is caught, setNoThreadID(true) is left in
                // place because the catch does not reset it.
                myAPPD.setNoThreadID(true);
                // A fresh buffer per call. It is flushed to the log whenever it passes 100
                // characters, so the dump comes out as several lines rather than one.
                errorTTE = new StringBuilder();

                // do we have tod

                long ttepfxtm = newTTE.getTTEPFXTM();

                if (ttepfxtm > 0) {
                    errorTTE.append("TOD WHEN ENTRY PROFILED=");
                    // The stored value is divided by 1000 before use as epoch milliseconds, so it
                    // is treated as microseconds; for example 1,700,000,000,000,000 becomes
                    // 1,700,000,000,000 ms. A zero or negative value skips the timestamp entirely.
                    ttepfxtm = ttepfxtm / 1000;
                    Instant instant = Instant.ofEpochMilli(ttepfxtm);

                    // Converted in the JVM's default zone, so the same entry prints different
                    // wall-clock times on machines with different zone settings.
                    LocalDateTime ldt = LocalDateTime.ofInstant(instant,
                            ZoneId.systemDefault());
                    LocalDate ld = LocalDate.from(ldt);
                    // Output looks like "2023-11-14, 22:13:20"; LocalTime.toString drops seconds
                    // and fractions when they are zero.
                    String startDate = ld.toString() + ", ";

                    LocalTime lt = LocalTime.from(ldt);

                    String startTime = lt.toString();
                    errorTTE.append(startDate + startTime);
                }
                // This local shadows the ttepfxpr field; the field is not updated here.
                int ttepfxpr = newTTE.getTTEPFXPR();
                errorTTE.append(",PROCESSOR NUMBER=");
                errorTTE.append(Integer.toString(ttepfxpr));

                if (newTTE.isTTEPFXCP() == true) {
                    // cpu was complete
                    errorTTE.append(",PROFILE CODE COMPLETE");

                }
                if (newTTE.isTTEPFXAB() == true) {
                    // was processing ended by abend
                    errorTTE.append(",PROFILE CODE ABENDED");

                }

                // chckLngh only flushes once the buffer passes 100 characters, so calling it after
                // any append is harmless; the extra calls between flag tests change nothing beyond
                // where lines break.
                chckLngh(errorTTE);
                // last module recognized
                if (newTTE.isTTEPFXLM() == true) {
                    errorTTE.append(",PSW IDENTIFIED");

                }
                if (newTTE.isTTEPFXIM() == true) {
                    errorTTE.append(",TTE IS IMPLICIT ENTRY");
                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPFXWU() == true) {
                    errorTTE.append(",IMPL TTE HAS WORK U ADDR IN SFX #2");
                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPFXHA() == true) {
                    errorTTE.append(",SFX #2, NAME FLD #1 HASN NAME");
                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPFXPA() == true) {
                    errorTTE.append(",SFX #2, NAME FLD #1 PASN NAME");

                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPFXTQ() == true) {
                    errorTTE.append(",SFX #2, NAME FLD #2 TQEASID NAME");

                    chckLngh(errorTTE);

                }

                if (newTTE.isTTEPF2LF() == true) {
                    // was load module in aplf table

                    errorTTE.append(",LOAD MODULE FOUND IN APLF TABLE");

                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPF2SR() == true) {
                    { // was srb mode

                        errorTTE.append(",TTE IS SRB MODE");

                        chckLngh(errorTTE);

                    }
                }
                if (newTTE.isTTEPF2L1() == true) {
                    // as trace entry a load module suffix
                    errorTTE.append(",TTE HAS LOAD MODULE SUFFIX");

                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPF2L2() == true) {
                    errorTTE.append(",SFX #2 HAS BEEN ADDED TO TTE");

                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPF2D2() == true) {
                    errorTTE.append(",TTE HAS DB2 DATA");

                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPF2CI() == true) {
                    errorTTE.append(",LOAD MODULE IN CICS PROG TABLE");

                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPF2LP() == true) {
                    // psw is in LPA OR PLPA
                    errorTTE.append(",TTE PSW IS IN LPA OR PLPA");

                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPF2J2() == true) {
                    errorTTE.append(",JES2 COMMON AREA MODULE");

                    chckLngh(errorTTE);

                }
                chckLngh(errorTTE);
                if (newTTE.isTTEPF3PG() == true) {
                    // record is a cics program definition record
                    errorTTE.append(",RECORD IS A CICS PROGRAM DEFINITION");

                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPF3CI() == true) {
                    errorTTE.append(",RECORD IS A CICS GLUE EXIT RECORD");

                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPF3TR() == true) {
                    // record is a CICS true exit record
                    errorTTE.append(",RECORD IS A CICS TRUE EXIT RECORD");

                    chckLngh(errorTTE);

                }
                if (newTTE.isTTEPF3UT() == true) {
                    // record is a zxpftrac user trace
                    errorTTE.append(",RECORD IS A ZXPFTRAC USER TRACE REC");
                    chckLngh(errorTTE);

                }
                int ttepfxnb = newTTE.getTTEPFXNB();
                errorTTE.append(",TTE COPIED NUMBER=" + Integer.toString(ttepfxnb));
                chckLngh(errorTTE);

                // Only the first character of TTETYPE is tested, so any type starting with "7"
                // takes the explicit branch; every other type goes to the implicit branch, where
                // only the listed codes add text.
                if (newTTE.getTTETYPE().startsWith("7") == true) {
                    // explicit
                    String TTEXPSID = newTTE.getTTEXPSID();

                    String TTEXPID = newTTE.getTTEXPID();
                    errorTTE.append(",TTE is EXPLICIT");

                    errorTTE.append(",TTEXPSID=" + TTEXPSID);
                    errorTTE.append(",TTEXPID=" + TTEXPID);
                    chckLngh(errorTTE);

                    // TTEXPID is matched as a two-character uppercase hex string; "0b" would not
                    // match "0B" and would fall to the default case.
                    switch (TTEXPID) {

                        // 01 and 03 share the same subtype decoding. A subtype outside 00–04 adds
                        // nothing beyond the id already printed above.
                        case "01":
                        case "03":
                            if (TTEXPSID.equals("00")) {

                                errorTTE.append(",General External Interrupt");
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("01")) {

                                errorTTE.append(",Emergency Signal Interrupt");
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("02")) {

                                errorTTE.append(",Service Signal Interrupt");
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("03")) {

                                errorTTE.append(",External Call/SIGP Interrupt");
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("04")) {

                                errorTTE.append(",Clock Comparator Interrupt");
                                chckLngh(errorTTE);

                            }
                            break;

                        case "05":

                            if (TTEXPSID.equals("00")) {

                                String TTE005SN = newTTE.getTTE005SN();// enter
                                errorTTE.append(",Enter SVC Number=" + TTE005SN);
                                SVCTable svcTable = myAPPD.getSvcTable();
                                // The SVC number string is parsed as hex; a non-hex value throws
                                // NumberFormatException, which ends the dump in the catch block
                                // without the END eye-catcher.
                                errorTTE.append(",SVC=" + svcTable.getSVCName(Integer.parseInt(newTTE.getTTE005SN(), 16)));
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("01")) {
                                String TTE105SN = newTTE.getTTE105SN();// exit

                                errorTTE.append(",Exit SVC Number=" + TTE105SN);
                                SVCTable svcTable = myAPPD.getSvcTable();
                                errorTTE.append(",SVC=" + svcTable.getSVCName(Integer.parseInt(newTTE.getTTE105SN(), 16)));
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("02")) {
                                String TTE205SI = newTTE.getTTE205SI();

                                errorTTE.append(",Br Enter System Srv=" + TTE205SI);
                                chckLngh(errorTTE);

                            }
                            break;
                        case "07":
                            {
                            errorTTE.append(",PGM Interrupt");
                            chckLngh(errorTTE);
                            break;
                        }
                        case "09":
                            {
                            errorTTE.append(",Slip/PER Interrupt");
                            chckLngh(errorTTE);
                            break;
                            }
                        case "0B":
                            {
                            errorTTE.append(",I/O Interrupt");
                            chckLngh(errorTTE);
                            break;
                        }
                        case "0F":
                            if (TTEXPSID.equals("00")) {

                                errorTTE.append(",Task Dispatch");
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("01")) {

                                errorTTE.append(",SRB Dispatch");
                                chckLngh(errorTTE);

                            }
                            if (TTEXPSID.equals("02")) {

                                errorTTE.append(",SRB Re-Dispatch");
                                chckLngh(errorTTE);

                            }
                            break;
                        case "13":
                            {
                            errorTTE.append(",Machine Check Interrupt");
                            chckLngh(errorTTE);
                            break;
                        }
                        case "15":
                            {
                            errorTTE.append(",Restart Interrupt");
                            chckLngh(errorTTE);
                            break;
                        }
                        case "19":
                            {
                            errorTTE.append(",Lock Suspend");
                            chckLngh(errorTTE);
                            break;
                        }

                        default:
                            errorTTE.append(",UNKNOWN TTEXPID=" + TTEXPID);
                            chckLngh(errorTTE);
                            break;

                    }

                } else {
                    // implicit: program call, transfer or return
                    if (newTTE.getTTETYPE().equals("21") || newTTE.getTTETYPE().equals("22")
                            || newTTE.getTTETYPE().equals("23")) {
                        String pcnbr = newTTE.getPCNMBR();
                        errorTTE.append(",Program call =" + newTTE.getTTETYPE());
                        errorTTE.append(",PC Nbr = " + pcnbr);
                        chckLngh(errorTTE);

                        // Return addresses are printed as uppercase hex with no leading zeros; a
                        // negative int prints as its 32-bit two's-complement form, for example -1
                        // becomes FFFFFFFF.
                        String TTEPSW = Integer.toHexString(newTTE.getPCRTNAD());
                        TTEPSW = TTEPSW.toUpperCase();
                        errorTTE.append(",Return address =" + TTEPSW);
                        chckLngh(errorTTE);

                    }
                    if (newTTE.getTTETYPE().equals("31")) {
                        String TTEPSW = Integer.toHexString(newTTE.getPTRTNAD());
                        TTEPSW = TTEPSW.toUpperCase();
                        errorTTE.append(",Program Transfer =" + newTTE.getTTETYPE());
                        errorTTE.append(",Return address =" + TTEPSW);
                        chckLngh(errorTTE);

                    }
                    if (newTTE.getTTETYPE().equals("32") || newTTE.getTTETYPE().equals("33")
                            || newTTE.getTTETYPE().equals("34")) {
                        String TTEPSW = Integer.toHexString(newTTE.getPRRTNAD());
                        TTEPSW = TTEPSW.toUpperCase();
                        errorTTE.append(",Program Return =" + newTTE.getTTETYPE());
                        errorTTE.append(",Return address =" + TTEPSW);
                        chckLngh(errorTTE);

                    }
                }
                String ttesf0wu = newTTE.getTTESF0WU();
                // Null marks an absent string field; an empty string is still printed.
                if (ttesf0wu != null) {
                    errorTTE.append(",WORK UNIT ADDRESS=" + ttesf0wu);
                    chckLngh(errorTTE);

                }
                long ttesfotm = newTTE.getTTESF0TM();

                if (ttesfotm > 0) {
                    errorTTE.append(",TOD WHEN ENTRY PROFILED=");
                    ttesfotm = ttesfotm / 1000;
                    Instant instant = Instant.ofEpochMilli(ttesfotm);

                    LocalDateTime ldt = LocalDateTime.ofInstant(instant,
                            ZoneId.systemDefault());
                    LocalDate ld = LocalDate.from(ldt);
                    String startDate = ld.toString() + ", ";

                    LocalTime lt = LocalTime.from(ldt);

                    String startTime = lt.toString();
                    errorTTE.append(startDate + startTime);

                    chckLngh(errorTTE);

                }
                String ttesfxnm = newTTE.getTTESFXNM();
                if (ttesfxnm != null) {
                    errorTTE.append(",LOAD MODULE NAME TO MATCH PSW=" + ttesfxnm);
                    chckLngh(errorTTE);

                }
                int ttesfxpw = newTTE.getTTESFXPW();
                if (ttesfxpw > 0) {
                    String TTEPSW = Integer.toHexString(ttesfxpw);
                    TTEPSW = TTEPSW.toUpperCase();
                    errorTTE.append(",PSW OFSET INTO LOAD MODULE=" + TTEPSW);
                    chckLngh(errorTTE);

                }
                int ttesfxlf = newTTE.getTTESFXLF();
                if (ttesfxlf > 0) {
                    errorTTE.append(",APLF OR PROG TOKEN=" + Integer.toString(ttesfxlf));
                    chckLngh(errorTTE);

                }
                // These results are discarded; the calls only matter if the getters have side
                // effects.
                newTTE.getTTESF2NM();
                newTTE.getTTESF2N2();
                int ttesf3pr = newTTE.getTTESF3PR();
                if (ttesf3pr > 0) {
                    errorTTE.append(",PRH TOKEN=" + Integer.toString(ttesf3pr));
                    chckLngh(errorTTE);

                    // Walks the PRH chain linearly for the first node whose token matches; if none
                    // matches, only the token itself is logged.
                    APPRH apprh = myAPAS.getAPASAPRH();

                    while (apprh != null) {
                        if (ttesf3pr == apprh.getAPPRTOKN()) {
                            break;
                        }
                        apprh = apprh.getAPPRNEXT();
                    }
                    if (apprh != null) {
                        errorTTE.append(",DB2 =" + apprh.getAPPRSSNM());
                        errorTTE.append(",TCB address =" + apprh.getAPPRTCBA());
                        chckLngh(errorTTE);
                    }
                }

                int ttesf3rd = newTTE.getTTESF3RD();
                if (ttesf3rd > 0) {
                    errorTTE.append(",RDI TOKEN=" + Integer.toString(ttesf3rd));
                    chckLngh(errorTTE);
                    APRDI aprdi = myAPAS.getByRDTK(ttesf3rd);
                    if (aprdi != null) {
                        errorTTE.append(",Section nbr =" + aprdi.getAPRDSEC());
                        chckLngh(errorTTE);
                        // The statement type code is translated through sqlDesc, so sqlDesc must
                        // be set before this runs or a NullPointerException lands in the catch
                        // block.
                        errorTTE.append(",Statement type =" + sqlDesc.getSqlRDIdesc(aprdi.getAPRDSTYP()));
                        chckLngh(errorTTE);
                    }
                }
                int ttesf3sq = newTTE.getTTESF3SQ();
                if (ttesf3sq > 0) {
                    errorTTE.append(",SQL TOKEN=" + Integer.toString(ttesf3sq));
                    chckLngh(errorTTE);
                    APSQL apsql = myAPAS.getBySQTK(ttesf3sq);
                    if (apsql != null) {
                        // getAPSQTEXT is assumed non-null here; only the text it returns is
                        // null-checked.
                        APSQLTXT apsqltxt = apsql.getAPSQTEXT();
                        String sqltxt = apsqltxt.getText();
                        if (sqltxt != null) {
                            if (sqltxt.length() > 0) {
                                // Pending buffer content is flushed first so the SQL text starts
                                // on its own log line rather than being appended to the decoded
                                // fields.
                                if (errorTTE.length() > 0) {
                                    String TTE1 = errorTTE.toString() + newln;

                                    myLogTask.writMessage(TTE1);
                                    errorTTE.delete(0, errorTTE.length());
                                }
                                // long SQL text is logged in lines of 100 characters
                                if (sqltxt.length() > 100) {
                                    // Splits the text into 100-character lines; for 250 characters
                                    // this writes 0–99, 100–199, then 200–249. The remainder
                                    // branch always runs last and ends the loop, so len never has
                                    // to reach zero.
                                    int bgn = 0;
                                    int end = 0;

                                    int len = sqltxt.length();

                                    while (len > 0) {

                                        if (len > 100) {
                                            end = bgn + 100;
                                            String TTE1 = sqltxt.substring(bgn, end) + newln;

                                            myLogTask.writMessage(TTE1);
                                            bgn = end;
                                            len = len - 100;
                                        } else {
                                            String TTE1 = sqltxt.substring(bgn) + newln;

                                            myLogTask.writMessage(TTE1);
                                            break;
                                        }

                                    }
                                } else {
                                    // Text of 1 to 100 characters is written as a single line;
                                    // empty or null text writes nothing and leaves the buffer
                                    // untouched.
                                    String TTE1 = sqltxt + newln;

                                    myLogTask.writMessage(TTE1);

                                }

                            }
                        }
                    }

                }
                int ttesf4sr = newTTE.getTTESF4SR();
                if (ttesf4sr > 0) {
                    errorTTE.append(",APSRB TOKEN=" + Integer.toString(ttesf4sr));
                    chckLngh(errorTTE);

                }
                long ttesf5ck = newTTE.getTTESF5CK();
                if (ttesf5ck > 0) {
                    ttesf5ck = ttesf5ck / 1000;
                    Instant instant = Instant.ofEpochMilli(ttesf5ck);

                    LocalDateTime ldt = LocalDateTime.ofInstant(instant,
                            ZoneId.systemDefault());
                    LocalDate ld = LocalDate.from(ldt);
                    String startDate = ld.toString() + ", ";

                    LocalTime lt = LocalTime.from(ldt);

                    String startTime = lt.toString();
                    // Unlike the other timestamps, this one is appended with no label, so it
                    // follows the previous field directly.
                    errorTTE.append(startDate + startTime);

                    chckLngh(errorTTE);

                }
                String ttesf5ha = newTTE.getTTESF5HA();
                if (ttesf5ha != null) {
                    errorTTE.append(",HOME ASID=" + ttesf5ha);
                    chckLngh(errorTTE);

                }
                String ttesf5tb = newTTE.getTTESF5TB();
                if (ttesf5tb != null) {
                    errorTTE.append(",TCB ADDRESS=" + ttesf5tb);
                    chckLngh(errorTTE);

                }
                String ttesf5tp = newTTE.getTTESF5TP();
                if (ttesf5tp != null) {
                    errorTTE.append(",TCB TYPE=" + ttesf5tp);
                    CITCBTYP citcbTyp = myAPPD.getCitcbtyp();
                    // The returned description is appended with no separator, straight after the
                    // TCB type code.
                    String type = citcbTyp.getDesc(ttesf5tp);
                    errorTTE.append(type);
                    chckLngh(errorTTE);

                }
                String ttesf5ex = newTTE.getTTESF5EX();
                if (ttesf5ex != null) {
                    errorTTE.append(",EXIT NBR CREATING RECORD=" + ttesf5ex);
                    CICSEXTB cicsextb = myAPPD.getCicsextb();
                    // The exit table may be absent; the exit number is still logged without a
                    // name.
                    if (cicsextb != null) {
                        String name = cicsextb.getExitName(ttesf5ex);
                        errorTTE.append(",Name=" + name);
                    }

                    chckLngh(errorTTE);

                }
                int ttesf5tnbr = newTTE.getTTESF5Tnbr();
                if (ttesf5tnbr > 0) {
                    errorTTE.append(",CICS TASK NUMBER (EIBTASKN)=" + Integer.toString(ttesf5tnbr));
                    chckLngh(errorTTE);

                }
                String ttesf5tr = newTTE.getTTESF5TR();
                if (ttesf5tr != null) {
                    errorTTE.append(",CICS TRANSACTION ID (EIBTRNID)=" + ttesf5tr);
                    chckLngh(errorTTE);

                }
                long ttesf5uw = newTTE.getTTESF5UW();
                if (ttesf5uw > 0) {
                    ttesf5uw = ttesf5uw / 1000;
                    Instant instant = Instant.ofEpochMilli(ttesf5uw);

                    LocalDateTime ldt = LocalDateTime.ofInstant(instant,
                            ZoneId.systemDefault());
                    LocalDate ld = LocalDate.from(ldt);
                    String startDate = ld.toString() + ", ";

                    LocalTime lt = LocalTime.from(ldt);

                    String startTime = lt.toString();
                    // The unit-of-work value is shown as a date and time using the same
                    // microsecond-to-millisecond conversion as the other timestamps.
                    errorTTE.append(",CICS UNIT OF WORK ID=" + startDate + startTime);

                    chckLngh(errorTTE);

                }
                int ttesf5et = newTTE.getTTESF5ET();
                if (ttesf5et > 0) {
                    // EIBTIME and EIBDATE are printed as plain decimal ints and are not decoded.
                    errorTTE.append(",TRANSACTION START TIME (EIBTIME)=" + Integer.toString(ttesf5et));
                    chckLngh(errorTTE);

                }
                int ttesf5dt = newTTE.getTTESF5DT();
                if (ttesf5dt > 0) {
                    errorTTE.append(",TRANSACTION START DATE (EIBDATE)=" + Integer.toString(ttesf5dt));
                    chckLngh(errorTTE);

                }
                String ttesf5us = newTTE.getTTESF5US();
                if (ttesf5us != null) {
                    errorTTE.append(",USERID=" + ttesf5us);
                    chckLngh(errorTTE);

                }
                String ttesf5tm = newTTE.getTTESF5TM();
                if (ttesf5tm != null) {
                    errorTTE.append(",TERMINAL NAME=" + ttesf5tm);
                    chckLngh(errorTTE);

                }
                String ttesf5pg = newTTE.getTTESF5PG();
                if (ttesf5pg != null) {
                    errorTTE.append(",PROGRAM IN CONTROL WHEN EXIT INVOKED=" + ttesf5pg);
                    chckLngh(errorTTE);

                }
                int ttesf5pload = newTTE.getTTESF5PLoad();
                if (ttesf5pload > 0) {
                    // Unlike the PSW values above, this address is printed in lowercase hex.
                    errorTTE.append(",PROGRAM LOAD POINT/ADDRESS=" + Integer.toHexString(ttesf5pload));
                    chckLngh(errorTTE);

                }
                String ttesf5rs = newTTE.getTTESF5RS();
                if (ttesf5rs != null) {
                    errorTTE.append(",EIBRESP=" + ttesf5rs);
                    chckLngh(errorTTE);

                }
                String ttesf5r2 = newTTE.getTTESF5R2();
                if (ttesf5r2 != null) {
                    errorTTE.append(",EIBRESP2=" + ttesf5r2);
                    chckLngh(errorTTE);

                }
                String ttesf5rc = newTTE.getTTESF5RC();
                if (ttesf5rc != null) {
                    errorTTE.append(",EIBRCODE=" + ttesf5rc);
                    chckLngh(errorTTE);

                }
                int ttesf5pr = newTTE.getTTESF5PR();
                if (ttesf5pr > 0) {
                    errorTTE.append(",PRH TOKEN=" + Integer.toString(ttesf5pr));
                    chckLngh(errorTTE);
                    APPRH apprh = myAPAS.getAPASAPRH();

                    while (apprh != null) {
                        if (ttesf5pr == apprh.getAPPRTOKN()) {
                            break;
                        }
                        apprh = apprh.getAPPRNEXT();
                    }
                    if (apprh != null) {
                        errorTTE.append(",DB2 =" + apprh.getAPPRSSNM());
                        errorTTE.append(",TCB address =" + apprh.getAPPRTCBA());
                        chckLngh(errorTTE);
                    }
                }

                int ttesf5db = newTTE.getTTESF5DB();
                if (ttesf5db > 0) {
                    errorTTE.append(",DBRM TOKEN=" + Integer.toString(ttesf5db));
                    chckLngh(errorTTE);
                    APDBRM apdbrm = myAPAS.getDBRM(ttesf5db);

                    if (apdbrm != null) {
                        errorTTE.append(",DBRM NAME=" + apdbrm.getAPDBNAME());
                        chckLngh(errorTTE);
                    }
                }

                int ttesf5rd = newTTE.getTTESF5RD();
                if (ttesf5rd > 0) {
                    errorTTE.append(",RDI TOKEN=" + Integer.toString(ttesf5rd));
                    chckLngh(errorTTE);
                    APRDI aprdi = myAPAS.getByRDTK(ttesf5rd);
                    if (aprdi != null) {
                        errorTTE.append(",Section nbr =" + aprdi.getAPRDSEC());
                        chckLngh(errorTTE);
                        errorTTE.append(",Statement type =" + sqlDesc.getSqlRDIdesc(aprdi.getAPRDSTYP()));
                        chckLngh(errorTTE);
                    }
                }

                // Unlike the suffix 3 SQL block, the token itself is not logged, only the text
                // found through it.
                int ttesf5sq = newTTE.getTTESF5SQ();
                if (ttesf5sq > 0) {
                    APSQL apsql = myAPAS.getBySQTK(ttesf5sq);
                    if (apsql != null) {
                        APSQLTXT apsqltxt = apsql.getAPSQTEXT();
                        String sqltxt = apsqltxt.getText();
                        if (sqltxt != null) {
                            if (sqltxt.length() > 0) {
                                if (errorTTE.length() > 0) {
                                    String TTE1 = errorTTE.toString() + newln;

                                    myLogTask.writMessage(TTE1);
                                    errorTTE.delete(0, errorTTE.length());
                                }
                                // long SQL text is logged in lines of 100 characters
                                if (sqltxt.length() > 100) {
                                    int bgn = 0;
                                    int end = 0;

                                    int len = sqltxt.length();

                                    while (len > 0) {

                                        if (len > 100) {
                                            end = bgn + 100;
                                            String TTE1 = sqltxt.substring(bgn, end) + newln;

                                            myLogTask.writMessage(TTE1);
                                            bgn = end;
                                            len = len - 100;
                                        } else {
                                            String TTE1 = sqltxt.substring(bgn) + newln;

                                            myLogTask.writMessage(TTE1);
                                            break;
                                        }

                                    }
                                } else {
                                    String TTE1 = sqltxt + newln;

                                    myLogTask.writMessage(TTE1);

                                }

                            }
                        }
                    }

                    // The buffer was emptied before the SQL text, so this call usually has nothing
                    // to flush.
                    chckLngh(errorTTE);
                }
                // Result discarded.
                newTTE.getTTESF5TK();
                int ttesf5mt = newTTE.getTTESF5MT();
                if (ttesf5mt > 0) {
                    errorTTE.append(",MONITOR RECORD TOKEN=" + Integer.toString(ttesf5mt));
                    chckLngh(errorTTE);

                }

                String tte47fnnbr = newTTE.getTTE47FN();
                if (tte47fnnbr != null) {
                    String tslvl = myAPAS.getAPASTSLV();
                    String fnname = null;
                    // With no level, fnname stays null and the API call is skipped. Any level not
                    // listed, newer or older, uses the 5.5 table.
                    if (tslvl != null) {
                        // the function table depends on the CICS level
                        switch (tslvl) {
                            case "0401":
                                CI41FNTB ci41fntb = myAPPD.getCi41fntb();
                                fnname = ci41fntb.getDesc(tte47fnnbr);
                                break;

                            case "0402":
                                CI42FNTB ci42fntb = myAPPD.getCi42fntb();
                                fnname = ci42fntb.getDesc(tte47fnnbr);
                                break;

                            case "0501":
                                CI51FNTB ci51fntb = myAPPD.getCi51fntb();
                                fnname = ci51fntb.getDesc(tte47fnnbr);
                                break;

                            case "0502":
                                CI52FNTB ci52fntb = myAPPD.getCi52fntb();
                                fnname = ci52fntb.getDesc(tte47fnnbr);
                                break;

                            case "0503":
                                CI53FNTB ci53fntb = myAPPD.getCi53fntb();
                                fnname = ci53fntb.getDesc(tte47fnnbr);
                                break;

                            case "0504":
                                CI54FNTB ci54FNTB = myAPPD.getCi54fntb();
                                fnname = ci54FNTB.getDesc(tte47fnnbr);
                                break;

                            default:
                                CI55FNTB ci55FNTB = myAPPD.getCi55fntb();
                                fnname = ci55FNTB.getDesc(tte47fnnbr);
                                break;
                        }

                    }
                    if (fnname != null) {

                        errorTTE.append(",CICS API Call=" + fnname);
                        chckLngh(errorTTE);
                    }

                }

                int tte47r14 = newTTE.getTTE47R14();
                if (tte47r14 > 0) {
                    errorTTE.append(",R14 ADDRESS FROM UEPRSA PTR=" + Integer.toHexString(tte47r14));
                    chckLngh(errorTTE);

                }
                String tte93pgn = newTTE.getTTE93PGN();
                if (tte93pgn != null) {
                    errorTTE.append(",PROGRAM NAME=" + tte93pgn);
                    chckLngh(errorTTE);

                }
                int tte93ldp = newTTE.getTTE93LDP();
                if (tte93ldp > 0) {
                    errorTTE.append(",PROGRAM LOAD POINT=" + Integer.toHexString(tte93ldp));
                    chckLngh(errorTTE);

                }

                int tte93pgl = newTTE.getTTE93PGL();
                if (tte93pgl > 0) {
                    // Length is printed in hex, with no prefix marking it as hex.
                    errorTTE.append(",PROGRAM LENGTH=" + Integer.toHexString(tte93pgl));
                    chckLngh(errorTTE);

                }
                long ttesf7uw = newTTE.getTTESF7UW();
                if (ttesf7uw > 0) {
                    ttesf7uw = ttesf7uw / 1000;
                    Instant instant = Instant.ofEpochMilli(ttesf7uw);

                    LocalDateTime ldt = LocalDateTime.ofInstant(instant,
                            ZoneId.systemDefault());
                    LocalDate ld = LocalDate.from(ldt);
                    String startDate = ld.toString() + ", ";

                    LocalTime lt = LocalTime.from(ldt);

                    String startTime = lt.toString();
                    errorTTE.append(",CICS UNIT OF WORK ID=" + startDate + startTime);
                    chckLngh(errorTTE);

                }
                String ttesf7tr = newTTE.getTTESF7TR();
                if (ttesf7tr != null) {
                    errorTTE.append(",CICS TRAN ID=" + ttesf7tr);
                    chckLngh(errorTTE);

                }

                {
                    // Anything left in the buffer (100 characters or fewer) is never written
                    // before this end marker, so the tail of the decoded fields can be lost.
                    eyeCatcher = "* * * * * * * * END OF XML IN ERROR * * * * * * * * * * * *";
                    myLogTask.writMessage(eyeCatcher);

                    myAPPD.setNoThreadID(false);
                }
            }
        } catch (Exception ex) {
            // Any exception thrown during decoding is reported on the panel and in the log; the
            // rest of the entry and the END eye-catcher are skipped. ex.getMessage may be null,
            // and that null is passed on as is.
            myLogTask.dumpStackToLog(ex);
            String title="Exception logging error TTE  ";
            String header = Thread.currentThread().getName();
            String message=ex.getMessage();
            panel1.backGroundThreadError(title, header,message);

            myLogTask.writMessage(title);
            myLogTask.writMessage(header);
            myLogTask.writMessage(message);

        }
    }

    // Writes the buffer to the log and clears it once it grows past 100 characters.
    private void chckLngh(StringBuilder errorTTE) {
        // Flushes only once the length exceeds 100, so a written line can be longer than 100
        // characters, by up to the size of the last append. Unlike the SQL lines, no newline is
        // added here.
        if (errorTTE.length() > 100) {
            String TTE = errorTTE.toString();
            myLogTask.writMessage(TTE);
            errorTTE.delete(0, errorTTE.length());

        }
    }
}
