package com.ZENVALIX;
import java.util.concurrent.LinkedBlockingQueue;

// This file is an excerpt of the ProcessDataThread class. It covers the parsing of the TTE prefix and suffix sections,
// the handling of trace entries, and the dispatch of environment data blocks to their handlers. The members used here
// but declared elsewhere in the class are:
//   private void logTheError(String errorMsg)
//   private void APTBTaskBlock()
//   private void APSRBBlock()
//   private void APLBLoadLibrary()
//   private void APLFLoadModule()
//   private void APMMMapBlock()
//   private void doDB2ANCHR()
//   private void MEPLLoadLibrary()
//   private void doAPPRH()
//   private void doAPDBRM()
//   private void doAPRDI()
//   private void doAPPKGE()
//   private void doAPPLAN()
//   private void doAPSQL()
//   private void ProgramCall()
//   private void NucleusLookUp()
//   private void PLPALookUp()
//   private void PLPACsectMapping()
//   private void addAPSD()
public class ProcessDataThread extends Thread {

    private Panel1 panel1;
    private String callType;
    private java.lang.Object summaryDataThread;
    /**
     * This is compared with the hexadecimal TTEPFXNB value only when it is positive.
     */
    private int stopOnTTE;
    private LinkedBlockingQueue<TTE> TTEOutQueue;
    /**
     * Each entry is a tag without its leading "<", followed by any value, for example
     * "TTEPFXPR>ABC". newXMLIndex is the next entry to read, and the parsers here only ever move
     * it forward.
     */
    private String[] newXML;
    private int newXMLIndex;
    private boolean isEnvrData;
    private boolean isPrefix;
    private boolean prefixCmpt;
    private boolean isSuffix;
    private boolean suffixCmpt;
    private boolean isTTE;

    private APAS myAPAS;
    private boolean isAPPCTB;
    /**
     * Set by these parsers when an entry is rejected.
     */
    private boolean skipData;
    private boolean isAPSD;
    private boolean isAPTB;
    private boolean isAPLF;
    private boolean isAPLB;
    private boolean isAPMM;
    private boolean isAPSRB;
    private boolean isNucleusLookup;
    private boolean isPLPALibrary;
    private boolean isPLPACsect;
    private boolean isDB2ANCHR;
    private boolean isMEPL;
    private boolean isAPPRH;
    private boolean isAPDBRM;
    private boolean isAPPKGE;
    private boolean isAPSQL;
    private boolean isAPRDI;
    private boolean isAPPLAN;
    private LogTask myLogTask;
    private APPD myAPPD;
    private String skipXML;

    private String myTTEPFXTM;
    private String myTTEPFXPR;
    private String myTTEPFXNB;
    private boolean myTTEPFXCP;
    private boolean myTTEPFXAB;
    private boolean myTTEPFXLM;
    private boolean myTTEPFXIM;
    private boolean myTTEPFXWU;
    private boolean myTTEPFXHA;
    private boolean myTTEPFXPA;
    private boolean myTTEPFXTQ;
    private boolean myTTEPF2LF;
    private boolean myTTEPF2SR;
    private boolean myTTEPF2L1;
    private boolean myTTEPF2L2;
    private boolean myTTEPF2D2;
    private boolean myTTEPF2CI;
    private boolean myTTEPF2LP;
    private boolean myTTEPF2J2;
    private boolean myTTEPF3PG;
    private boolean myTTEPF3CI;
    private boolean myTTEPF3TR;
    private boolean myTTEPF3UT;
    private TTE crntTTE;
    private String myTTETYPE;

    private SummaryDataThread mySummaryDataThread;


    private void processPrefix() {

        // newXMLIndex must be below newXML.length on entry, because the body runs before the loop
        // test. If the entries run out before "/TTE_PREFIX>", the method returns with isPrefix
        // still true.
        do {

            String newTTE = newXML[newXMLIndex];

            if (newTTE.startsWith("/TTE_PREFIX>")) {

                // When XML logging is on, message 33 is prefixed to the raw entry and written out.
                // The same pattern marks each section boundary below.
                if (myAPPD.isLogXML()) {
                    String logMsg = myLogTask.getMessages(33);
                    logMsg = logMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(logMsg);
                }

                isPrefix = false;
                prefixCmpt = true;
                newXMLIndex++;
                return;
            }

            int sep = newTTE.indexOf(">");
            // An entry with no ">" gives sep -1 and an empty field. It reaches the switch only if
            // it starts with "/TTEP", and there the default case skips it.
            String field = newTTE.substring(0, sep + 1);

            // Entries that do not start with "/TTEP" are opening tags. Only TTEPFXTM, TTEPFXPR and
            // TTEPFXNB carry values here. An opening entry for a flag field, such as "TTEPFXCP>",
            // takes the error path below.
            if (!newTTE.startsWith("/TTEP")) {

                // Value fields carry their value after the opening tag
                if (newTTE.startsWith("TTEPFX")) {
                    if (newTTE.startsWith("TTEPFXTM>")) {
                        String skipXML = "TTEPFXTM>";
                        // The value is everything after the tag, so "TTEPFXPR>ABC" yields "ABC"
                        // and a bare "TTEPFXPR>" yields "".
                        myTTEPFXTM = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        newXMLIndex++;
                        continue;
                    }
                    if (newTTE.startsWith("TTEPFXPR>")) {
                        String skipXML = "TTEPFXPR>";
                        myTTEPFXPR = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        newXMLIndex++;
                        continue;
                    }
                    if (newTTE.startsWith("TTEPFXNB")) {

                        String skipXML = "TTEPFXNB>";
                        myTTEPFXNB = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());

                        if (stopOnTTE > 0) {

                            // The number is parsed only when stopOnTTE is positive, and it is read
                            // as hexadecimal, so "TTEPFXNB>1A" gives 26. An empty or non-hex value
                            // throws NumberFormatException.
                            int thisTTE = Integer.parseInt(myTTEPFXNB, 16);

                            if (thisTTE == stopOnTTE) {
                                newXMLIndex++;
                                continue;
                            }

                        }

                        newXMLIndex++;
                        continue;
                    }
                }

                // Any other opening tag is unexpected inside the prefix
                String prefErrMsg = myLogTask.getMessages(82);
                prefErrMsg = prefErrMsg.replace("&XML", newTTE);
                logTheError(prefErrMsg);
                newXMLIndex++;
                // On this exit isPrefix stays true and prefixCmpt is left unchanged. The offending
                // entry is consumed and skipData is set.
                skipData = true;
                return;

            }

            // Closing tags of the flag fields mark the flag as set
            switch (field) {

               // TTEPFXTM's value was already taken from its opening entry, so its closing tag is
               // consumed with no effect.
               case "/TTEPFXTM>":
                    newXMLIndex++;
                   break;

                // Flags are recognised only by their closing entry, so "/TTEPFXCP>" sets
                // myTTEPFXCP. This method sets flags but never clears them.
                case "/TTEPFXCP>":
                    myTTEPFXCP = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXAB>":
                    myTTEPFXAB = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXLM>":
                    myTTEPFXLM = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXIM>":
                    myTTEPFXIM = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXWU>":
                    myTTEPFXWU = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXHA>":
                    myTTEPFXHA = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXPA>":
                    myTTEPFXPA = true;
                    newXMLIndex++;
                    break;
                case "/TTEPFXTQ>":
                    myTTEPFXTQ = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2LF>":
                    myTTEPF2LF = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2SR>":
                    myTTEPF2SR = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2L1>":
                    myTTEPF2L1 = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2L2>":
                    myTTEPF2L2 = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2D2>":
                    myTTEPF2D2 = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2CI>":
                    myTTEPF2CI = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2LP>":
                    myTTEPF2LP = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF2J2>":
                    myTTEPF2J2 = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF3PG>":
                    myTTEPF3PG = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF3CI>":
                    myTTEPF3CI = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF3TR>":
                    myTTEPF3TR = true;
                    newXMLIndex++;
                    break;
                case "/TTEPF3UT>":
                    myTTEPF3UT = true;
                    newXMLIndex++;
                    break;
                default:
                    newXMLIndex++;
                    break;

            }

        } while (newXMLIndex < newXML.length);
    }//End processPrefix


    private void processSuffix() {

        // newXMLIndex must be below newXML.length on entry, because the body runs before the loop
        // test.
        do {

            String newTTE = newXML[newXMLIndex];

            // The tag is matched with equals, so nothing may follow its ">". The prefix check runs
            // before the TTETYPE check, so an incomplete prefix is the error reported when both
            // fail. Either failure consumes the entry, sets skipData and leaves isSuffix
            // unchanged.
            if (newTTE.equals("TTE_SUFFIX>")) {
                if (!prefixCmpt) {
                    String errorMsg = myLogTask.getMessages(57);
                    errorMsg = errorMsg.replace("&ELEMENT1", "<TTE_SUFFIX>");
                    errorMsg = errorMsg.replace("&ERROR", "Prefix not complete");
                    myLogTask.writMessage(errorMsg);
                    skipData = true;
                    newXMLIndex++;
                    return;
                }
                if (myTTETYPE == null) {
                    String errorMsg = myLogTask.getMessages(56);
                    errorMsg = errorMsg.replace("&ELEMENT", "<TTETYPE>");
                    myLogTask.writMessage(errorMsg);
                    skipData = true;
                    newXMLIndex++;
                    return;
                }

                isTTE = false;
                isSuffix = true;
                suffixCmpt = false;
                // There is no return here, so the suffix fields that follow are parsed in this
                // same call.
                newXMLIndex++;

            } else if (newTTE.equals("/TTE_SUFFIX>")) {

                if (myAPPD.isLogXML()) {
                    String logMsg = myLogTask.getMessages(33);
                    logMsg = logMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(logMsg);
                }

                isSuffix = false;
                suffixCmpt = true;
                newXMLIndex++;
                return;

            } else if (newTTE.startsWith("/TTESF")) {

                // Closing tags of suffix fields carry no data and are only skipped.
                newXMLIndex++;

            } else {

                // The field cases do not check isSuffix and write straight into crntTTE, so
                // crntTTE must be non-null by the time they run.
                int sep = newTTE.indexOf(">");
                String field = newTTE.substring(0, sep + 1);

                switch (field) {

                    case "TTESFXNM>":
                        this.skipXML = "TTESFXNM>";
                        String TTESFXNM = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        crntTTE.setTTESFXNM(TTESFXNM);
                        newXMLIndex++;
                        break;
                    case "TTESFXPW>":

                        this.skipXML = "TTESFXPW>";
                        String TTESFXPW = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        crntTTE.setTTESFXPW(TTESFXPW);
                        newXMLIndex++;
                        break;
                    case "TTESFXLF>":

                        this.skipXML = "TTESFXLF>";
                        String TTESFXLF = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        // Empty values are not stored, so a TTESFXLF already on crntTTE is kept.
                        // TTESF3PR, TTESF3RD and TTESF3SQ follow the same rule. The other suffix
                        // fields are stored even when empty.
                        if (!TTESFXLF.equals("") && !TTESFXLF.equals(null)) {
                            crntTTE.setTTESFXLF(TTESFXLF);
                        }
                        newXMLIndex++;
                        break;

                    case "TTESF0WU>":

                        this.skipXML = "TTESF0WU>";
                        String TTESF0WU = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        crntTTE.setTTESF0WU(TTESF0WU);
                        newXMLIndex++;
                        break;
                    case "TTESF0TM>":
                        this.skipXML = "TTESF0TM>";
                        String TTESF0TM = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        crntTTE.setTTESF0TM(TTESF0TM);
                        newXMLIndex++;
                        break;

                    case "TTESF2NM>":
                        this.skipXML = "TTESF2NM>";
                        String TTESF2NM = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        crntTTE.setTTESF2NM(TTESF2NM);
                        newXMLIndex++;
                        break;
                    case "TTESF2N2>":
                        this.skipXML = "TTESF2N2>";
                        String TTESF2N2 = newTTE.substring(newTTE.indexOf(this.skipXML)+this.skipXML.length());
                        crntTTE.setTTESF2N2(TTESF2N2);
                        newXMLIndex++;
                        break;

                    case "TTESF3PR>":
                        // This declares a local skipXML that stays in scope for the rest of this
                        // switch. The cases from TTESF3RD on assign that local, not the field
                        // this.skipXML, which keeps whatever an earlier case stored.
                        String skipXML = "TTESF3PR>";
                        String TTESF3PR = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        if (TTESF3PR.length() > 0) {
                            crntTTE.setTTESF3PR(TTESF3PR);
                        }
                        newXMLIndex++;
                        break;
                    case "TTESF3RD>":
                        skipXML = "TTESF3RD>";
                        String TTESF3RD = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        if (TTESF3RD.length() > 0) {
                            crntTTE.setTTESF3RD(TTESF3RD);
                        }
                        newXMLIndex++;
                        break;
                    case "TTESF3SQ>":
                        skipXML = "TTESF3SQ>";
                        String TTESF3SQ = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        if (TTESF3SQ.length() > 0) {
                            crntTTE.setTTESF3SQ(TTESF3SQ);
                        }
                         newXMLIndex++;
                        break;

                    case "TTESF4SR>":
                        skipXML = "TTESF4SR>";
                        String TTESF4SR = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        crntTTE.setTTESF4SR(TTESF4SR);
                        newXMLIndex++;
                        break;

                    case "TTESF7UW>":

                        skipXML = "TTESF7UW>";
                        String TTESF7UW = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        // The value is hexadecimal, so "TTESF7UW>1F" stores 31. An empty or
                        // non-hex value throws NumberFormatException, which this method does not
                        // catch.
                        crntTTE.setTTESF7UW(Long.parseLong(TTESF7UW, 16));
                        newXMLIndex++;
                        break;
                    case "TTESF7TR>":

                        skipXML = "TTESF7TR>";
                        String TTESF7TR = newTTE.substring(newTTE.indexOf(skipXML)+skipXML.length());
                        crntTTE.setTTESF7TR(TTESF7TR);
                        newXMLIndex++;
                        break;

                    default:
                        newXMLIndex++;
                        break;

                }

            }
        } while (newXMLIndex < newXML.length);

    }//End processSuffix

    private void addToSummary(TTE myTTE) {

        // The summary thread is created and started once, on the first TTE of a SUMMARY run. After
        // that mySummaryDataThread is non-null and this block is skipped. summaryDataThread refers
        // to the same thread.
        if (callType.equals("SUMMARY") && mySummaryDataThread == null) {

            //make sure thread is started
            String summaryDataThreadName = "SummaryData--";

            ThreadGroup myThreadGroup = myAPPD.getThreadGroup();

            mySummaryDataThread = new SummaryDataThread(summaryDataThreadName, myAPAS, this, myThreadGroup);

            summaryDataThread = mySummaryDataThread;

            mySummaryDataThread.start();

        }

        // TTEs are queued for every call type, not only SUMMARY. If the queue was given a
        // capacity, put waits while it is full. An interrupt during that wait drops the TTE, and
        // the interrupt status, which put clears when it throws, is not restored.
        try {
            // Insert the Item into the Queue
            TTEOutQueue.put(myTTE);

        } catch (InterruptedException ex) {
        } catch (NullPointerException NPex) {

            // put throws this for a null myTTE or a null TTEOutQueue. The TTE is not queued, and
            // the error is logged and reported through panel1.
            myLogTask.dumpStackToLog(NPex);

            String title = "IO exception reading from socket ";
            String header = Thread.currentThread().getName();
            String errorMsg = NPex.getMessage();
            panel1.backGroundThreadError(title, header, errorMsg);

        }
   }


    private void processEnvrData() {
        do {
            if (newXML[newXMLIndex].startsWith("/ENVRDATA>", 0)) {

                isEnvrData = false;
                // The closing "/ENVRDATA>" entry is not consumed, so newXMLIndex still points at
                // it on return. This test comes first, so it also ends the section while a block
                // flag is still true, and that flag stays set.
                return;

            } else if (newXML[newXMLIndex].startsWith("APTB_TASK_BLOCK>", 0)) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                // Setting the flag sends every following entry to APTBTaskBlock through the branch
                // below, because each block's flag is tested before any later opening tag. Another
                // block's opening tag is recognised only after that flag is cleared. The same
                // holds for every block flag in this chain.
                isAPTB = true;
                APTBTaskBlock();

            } else if (isAPTB) {

                APTBTaskBlock();

            } else if (newXML[newXMLIndex].startsWith("APSRB_SRB_BLOCK>", 0)) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                isAPSRB = true;
                APSRBBlock();

            } else if (isAPSRB) {

                APSRBBlock();

            } else if (newXML[newXMLIndex].startsWith("APLB_LOAD_LIBRARY_BLOCK>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                isAPLB = true;
                APLBLoadLibrary();

            } else if (isAPLB) {

                APLBLoadLibrary();

            } else if (newXML[newXMLIndex].startsWith("APLF_LOAD_MODULE_FOUND_BLOCK>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                isAPLF = true;
                APLFLoadModule();

            } else if (isAPLF) {

                APLFLoadModule();

            } else if (newXML[newXMLIndex].startsWith("APMM_MAP_BLOCK>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                isAPMM = true;
                APMMMapBlock();

            } else if (isAPMM) {

                APMMMapBlock();

            } else if (newXML[newXMLIndex].startsWith("PROGRAM_CALL_DATA_TABLE>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }
                // Unlike the other blocks, isAPPCTB is not set here, so the continuation branch
                // below runs only if isAPPCTB becomes true elsewhere.
                ProgramCall();


            } else if (isAPPCTB) {

                ProgramCall();


            } else if (newXML[newXMLIndex].startsWith("PLPA_LIBRARY_TABLE>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                // The trailing ">" in each tag keeps the prefix tests apart.
                // "PLPA_LIBRARY_TABLE_CSECT_MAPPING>" does not start with "PLPA_LIBRARY_TABLE>",
                // so the order of these two tests does not matter.
                isPLPALibrary = true;
                PLPALookUp();


            } else if (isPLPALibrary) {

                PLPALookUp();

            } else if (newXML[newXMLIndex].startsWith("PLPA_LIBRARY_TABLE_CSECT_MAPPING>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                isPLPACsect = true;

                PLPACsectMapping();

            } else if (isPLPACsect) {

                PLPACsectMapping();

            } else if (newXML[newXMLIndex].startsWith("NUCLEUS_LOAD_MODULE_LOOKUP_TABLE>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }

                isNucleusLookup = true;

                NucleusLookUp();

            } else if (isNucleusLookup) {

                NucleusLookUp();

            } else if (newXML[newXMLIndex].startsWith("DB2_ANCHOR_TABLE>")) {

                isDB2ANCHR = true;

                doDB2ANCHR();

            } else if (isDB2ANCHR) {

                doDB2ANCHR();

            } else if (newXML[newXMLIndex].startsWith("DB2_MEPL_LIST>")) {

                isMEPL = true;

                MEPLLoadLibrary();

            } else if (isMEPL) {

                MEPLLoadLibrary();

            } else if (newXML[newXMLIndex].startsWith("DB2_APPRH_BLOCK>")) {

               isAPPRH = true;

                doAPPRH();

            } else if (isAPPRH) {

                doAPPRH();

            } else if (newXML[newXMLIndex].startsWith("DB2_APDBRM_BLOCK>")) {

                isAPDBRM = true;

                doAPDBRM();

            } else if (isAPDBRM) {

                doAPDBRM();

            } else if (newXML[newXMLIndex].startsWith("DB2_PACKAGE_BLOCK>")) {
                isAPPKGE = true;
                doAPPKGE();

            } else if (isAPPKGE) {
                doAPPKGE();

            } else if (newXML[newXMLIndex].startsWith("DB2_PLAN_BLOCK>")) {

                isAPPLAN=true;

                doAPPLAN();

            } else if (isAPPLAN) {

                doAPPLAN();

            } else if (newXML[newXMLIndex].startsWith("DB2_RDI_SECTION_BLOCK>")) {

                isAPRDI=true;
                doAPRDI();

            } else if (isAPRDI) {
                doAPRDI();

            } else if (newXML[newXMLIndex].startsWith("DB2_APSQL_BLOCK>")) {

                isAPSQL=true;
                doAPSQL();

            } else if (isAPSQL) {
                doAPSQL();

            } else if (newXML[newXMLIndex].startsWith("VRTL_STG_BOUNDARY>")) {
                if (myAPPD.isLogXML()) {
                    String ImpLogMsg = myLogTask.getMessages(33);
                    ImpLogMsg = ImpLogMsg+newXML[newXMLIndex];
                    myLogTask.writMessage(ImpLogMsg);
                }
                isAPSD = true;
                addAPSD();

            } else if (isAPSD) {

                addAPSD();

            } else {

                // This is the only branch where the loop advances newXMLIndex itself. In every
                // other branch, progress depends on the handler that is called.
                newXMLIndex++;
            }

        } while (newXMLIndex < newXML.length);
    }//End processEnvrData



}//End class definition
