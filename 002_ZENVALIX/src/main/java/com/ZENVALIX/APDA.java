/*
 * Holds state for one asid value: load-module and csect begin, end and offset values, PSW values,
 * ASN strings, the current thread, table and SRB, and a set of 64-slot arrays indexed by processor
 * number. The constructor sizes two page maps from four APSD values and fills the per-processor
 * arrays with starting entries. addToALLAPLFS records each APLF in a page map (below or above
 * 16777216) and in a list indexed by token. getAPLF_By_PSW and getAPLF_By_Tokn read those two
 * structures back. Separately, setAPDAAPLF and getAPDAAPLF track only a first and a last APLF,
 * with no link between them.
 */
package com.ZENVALIX;

import java.util.ArrayList;
import java.util.HashMap;

public class APDA {

    private String asid;
    private String loadModuleName;
    private int loadModuleBegin;
    private int loadModuleEnd;
    private int loadModuleOffset;
    private int psw;
    private int csectNameLength;
    private String csectName;
    private int csectBegin;
    private int csectEnd;
    private int csectOffset;
    /**
     * nextLockFrame is read and written only through getAPDALFNT and setAPDALFNT; firstLockFrame
     * and lastLockFrame are maintained only by setAPDAAPLF.
     */
    private APLF nextLockFrame;
    private APLF firstLockFrame;
    private APLF lastLockFrame;
    /**
     * Both maps are keyed by page number, address / 4096. When a key is already taken, further
     * APLF entries for that page hang off the stored one through its APLFSYNM chain.
     */
    private HashMap<Integer, APLF> lockFramesBelow;
    private HashMap<Integer, APLF> lockFramesAbove;
    /**
     * Index token-1 holds the APLF with that token and unused slots are null. The list grows only
     * in addToALLAPLFS, never shrinks.
     */
    private ArrayList<APLF> allLockFramesByToken;
    private APSC csectServiceControl;
    private String primaryAsn;
    private String secondaryAsn;
    private String operatorAsn;
    private int operatorPsw;
    private long timeOfDay;
    private String homeAsn;
    private THRDBLCK thread;
    private APTB currentTable;
    private APSRB currentSrb;
    private String waitUnitAddr;
    private boolean srbMode;
    private boolean f1Ended;
    private THRDBLCK waitUnitTable;
    private String pcNumber;
    /**
     * Every per-processor array here has 64 slots, indexed 0 to 63. Every indexed setter throws
     * ArrayIndexOutOfBoundsException outside that range; only getAPDAPSWP and getAPDAPRWU catch it
     * on reads.
     */
    private int[] pswPages;
    private APPROW[] processorRows;
    private APPROW[] previousRows;
    private APPRWU[] processorRowUnits;
    private THRDBLCK[] prWaitUnitThreads;
    private THRDBLCK[] previousWaitUnits;
    private THRDBLCK[] previousLoadModules;
    private THRDBLCK[] previousCsects;
    private THRDBLCK[] previousCsectGroups;
    private APTB[] addressTables;
    private APSRB[] addressSrbs;
    private int pswAddress;
    private APMM memoryManager;
    private APSC serviceControl;
    private APPFRQ pageFaultRequest;
    private int generationNumber;
    private String pc64;
    private String signalEntry;
    private String grs;
    private TTE[] traceEntries;

// Constructors
    public APDA(String asid, APSD apsd) {
        this.asid = asid;
        primaryAsn = "0000";
        homeAsn = "0000";
        secondaryAsn = "0000";
        pswPages = new int[64];
        for (int counter = 0; counter < pswPages.length; counter++) {
            pswPages[counter] = 0;
        }
        // Each slot gets its own APPROW rather than null, so getAPDAPROW and getAPDAPREV hand back
        // non-null entries until a setter stores null.
        processorRows = new APPROW[64];
        for (int counter = 0; counter < processorRows.length; counter++) {
            APPROW approw = new APPROW(null, null);
            processorRows[counter] = approw;
        }
        previousRows = new APPROW[64];
        for (int counter = 0; counter < previousRows.length; counter++) {
            APPROW approw = new APPROW(null, null);
            previousRows[counter] = approw;
        }
        operatorAsn = "0000";

        // Initialize processor row units
        processorRowUnits = new APPRWU[64];
        // Row units are also created up front, each with PRWUAD, PRWUAPSR and PRWUAPTB set to
        // null.
        for (int counter = 0; counter < processorRowUnits.length; counter++) {
            APPRWU apprwu = new APPRWU(null);
            apprwu.setPRWUAD(null);
            apprwu.setPRWUAPSR(null);
            apprwu.setPRWUAPTB(null);
            processorRowUnits[counter] = apprwu;
        }

        prWaitUnitThreads = new THRDBLCK[64];
        for (int counter = 0; counter < prWaitUnitThreads.length; counter++) {
            prWaitUnitThreads[counter] = null;
        }

        previousWaitUnits = new THRDBLCK[64];
        for (int counter = 0; counter < previousWaitUnits.length; counter++) {
            previousWaitUnits[counter] = null;
        }

        previousLoadModules = new THRDBLCK[64];
        for (int counter = 0; counter < previousLoadModules.length; counter++) {
            previousLoadModules[counter] = null;
        }

        previousCsects = new THRDBLCK[64];
        for (int counter = 0; counter < previousCsects.length; counter++) {
            previousCsects[counter] = null;
        }

        previousCsectGroups = new THRDBLCK[64];
        for (int counter = 0; counter < previousCsectGroups.length; counter++) {
            previousCsectGroups[counter] = null;
        }
        // Initial capacity is the span divided by 4096 and then by 4 with integer division, a
        // quarter of the page count: a span of 1048576 gives 256 pages and capacity 64. A negative
        // span makes the HashMap constructor throw IllegalArgumentException.
        int lowpages = apsd.getSDNDPRIV() - apsd.getSDBGPRIV();
        lowpages /= 4096;
        lowpages /= 4;
        int hghpages = apsd.getSDNDEPRV() - apsd.getSDBGEPRV();
        hghpages /= 4096;
        hghpages /= 4;
        lockFramesBelow = new HashMap<Integer, APLF>(lowpages);
        lockFramesAbove = new HashMap<Integer, APLF>(hghpages);
        // The fifty null slots let getAPLF_By_Tokn return null, rather than throw, for tokens 1 to
        // 50 before any APLF is added.
        allLockFramesByToken = new ArrayList<APLF>(50);
        for (int i = 0; i < 50; i++) {
            allLockFramesByToken.add(i, null);
        }
        // addressTables and addressSrbs start with all slots null.
        addressTables = new APTB[64];
        addressSrbs = new APSRB[64];
        traceEntries = new TTE[64];
        for (int counter = 0; counter < traceEntries.length; counter++) {
            traceEntries[counter] = null;
        }
    }
    // Getters, Setters

    public int getAPDALMOF() {
        return loadModuleOffset;
    }

    public void setAPDALMOF(int loadModuleOffset) {
        this.loadModuleOffset = loadModuleOffset;
    }

    public int getAPDAPSW() {
        return psw;
    }

    public void setAPDAPSW(int psw) {
        this.psw = psw;
    }

    public int getAPDACSNL() {
        return csectNameLength;
    }

    public void setAPDACSNL(int csectNameLength) {
        this.csectNameLength = csectNameLength;
    }

    public APSC getAPDACSNT() {
        return csectServiceControl;
    }

    public void setAPDACSNT(APSC csectServiceControl) {
        this.csectServiceControl = csectServiceControl;
    }

    public String getAPDAPASN() {
        return primaryAsn;
    }

    public void setAPDAPASN(String primaryAsn) {
        this.primaryAsn = primaryAsn;
    }

    public String getAPDAOPSN() {
        return operatorAsn;
    }

    public void setAPDAOPSN(String operatorAsn) {
        this.operatorAsn = operatorAsn;
    }

    public String getAPDAHASN() {
        return homeAsn;
    }

    public void setAPDAHASN(String homeAsn) {
        this.homeAsn = homeAsn;
    }

    public boolean isDATTSRBM() {
        return srbMode;
    }

    public void setDATTSRBM(boolean srbMode) {
        this.srbMode = srbMode;
    }

    public boolean isDAF1GEND() {
        return f1Ended;
    }

    public void setDAF1GEND(boolean f1Ended) {
        this.f1Ended = f1Ended;
    }

    public THRDBLCK getAPDAWUTB() {
        return waitUnitTable;
    }

    public void setAPDAWUTB(THRDBLCK waitUnitTable) {
        this.waitUnitTable = waitUnitTable;
    }

    public String getAPDAPCnbr() {
        return pcNumber;
    }

    public void setAPDAPCnbr(String pcNumber) {
        this.pcNumber = pcNumber;
    }

    /**
     * An out-of-range processor number, negative included, reads as 0 instead of throwing;
     * setAPDAPSWP below has no such guard.
     */
    public int getAPDAPSWP(int prnbr) {
        try {
            return pswPages[prnbr];
        } catch (IndexOutOfBoundsException IOB) {
            return 0;
        }
    }

    public void setAPDAPSWP(int prnbr, int PSWA) {
        this.pswPages[prnbr] = PSWA;
    }

    public int getAPDAPSWA() {
        return pswAddress;
    }

    public void setAPDAPSWA(int pswAddress) {
        this.pswAddress = pswAddress;
    }

    public APLF getAPDALFNT() {
        return nextLockFrame;
    }

    public void setAPDALFNT(APLF nextLockFrame) {
        this.nextLockFrame = nextLockFrame;
    }

    public int getAPDALMBG() {
        return loadModuleBegin;
    }

    public void setAPDALMBG(int loadModuleBegin) {
        this.loadModuleBegin = loadModuleBegin;
    }

    public int getAPDALMND() {
        return loadModuleEnd;
    }

    public void setAPDALMND(int loadModuleEnd) {
        this.loadModuleEnd = loadModuleEnd;
    }

    public String getAPDALMNM() {
        return loadModuleName;
    }

    public void setAPDALMNM(String loadModuleName) {
        this.loadModuleName = loadModuleName;
    }

    public APMM getAPDAAPMM() {
        return memoryManager;
    }

    public void setAPDAAPMM(APMM memoryManager) {
        this.memoryManager = memoryManager;
    }

    public THRDBLCK getAPDATHRD() {
        return thread;
    }

    public void setAPDATHRD(THRDBLCK thread) {
        this.thread = thread;
    }

    public String getAPDAWUAD() {
        return waitUnitAddr;
    }

    public void setAPDAWUAD(String waitUnitAddr) {
        this.waitUnitAddr = waitUnitAddr;
    }

    public long getAPDATTOD() {
        return timeOfDay;
    }

    public void setAPDATTOD(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public String getAPDACSNM() {
        return csectName;
    }

    public void setAPDACSNM(String csectName) {
        this.csectName = csectName;
    }

    public int getAPDACSBG() {
        return csectBegin;
    }

    public void setAPDACSBG(int csectBegin) {
        this.csectBegin = csectBegin;
    }

    public int getAPDACSND() {
        return csectEnd;
    }

    public void setAPDACSND(int csectEnd) {
        this.csectEnd = csectEnd;
    }

    public APSC getAPDAAPSC() {
        return serviceControl;
    }

    public void setAPDAAPSC(APSC serviceControl) {
        this.serviceControl = serviceControl;
    }

    public int getAPDACSOF() {
        return csectOffset;
    }

    public void setAPDACSOF(int csectOffset) {
        this.csectOffset = csectOffset;
    }

    public int getAPDAOPSW() {
        return operatorPsw;
    }

    public void setAPDAOPSW(int operatorPsw) {
        this.operatorPsw = operatorPsw;
    }

    /**
     * An out-of-range index gives null here, so null means either an empty slot or a bad index.
     */
    public APPRWU getAPDAPRWU(int TTEPFXPR) {
        try {
            return processorRowUnits[TTEPFXPR];
        } catch (IndexOutOfBoundsException IOB) {
            return null;
        }
    }

    public void setAPDAPRWU(int TTEPFXPR, APPRWU apprwu) {
        this.processorRowUnits[TTEPFXPR] = apprwu;
    }

    public APTB getAPDACRTB() {
        return currentTable;
    }

    public void setAPDACRTB(APTB currentTable) {
        this.currentTable = currentTable;
    }

    public APSRB getAPDACRSR() {
        return currentSrb;
    }

    public void setAPDACRSR(APSRB currentSrb) {
        this.currentSrb = currentSrb;
    }

    public APPFRQ getAPDAPFRQ() {
        return pageFaultRequest;
    }

    public void setAPDAPFRQ(APPFRQ pageFaultRequest) {
        this.pageFaultRequest = pageFaultRequest;
    }

    /**
     * No range guard here, unlike getAPDAPRWU: an index of 64 or more, or a negative one, throws.
     */
    public APPROW getAPDAPROW(int TTEPFXPR) {
        return processorRows[TTEPFXPR];
    }

    public void setAPDAPROW(APPROW approw, int TTEPFXPR) {
        this.processorRows[TTEPFXPR] = approw;
    }

    /**
     * Returns the field's own array, so slot changes a caller makes are seen by this object.
     */
    public APPROW[] getAPDAPREV() {
        return this.previousRows;
    }

    public void setAPDAPREV(int pr, APPROW approw) {
        this.previousRows[pr] = approw;
    }

    public String getAPDAASID() {
        return asid;
    }

    public void setAPDAASID(String asid) {
        this.asid = asid;
    }

    public APTB getAPDAAPTB(int processor) {
        APTB aptb = addressTables[processor];
        return aptb;
    }

    public void setAPDAAPTB(APTB aptb, int processor) {
        this.addressTables[processor] = aptb;
    }

    public APSRB getAPDAAPSR(int processor) {
        return addressSrbs[processor];
    }

    public void setAPDAAPSR(APSRB apsrb, int processor) {
        this.addressSrbs[processor] = apsrb;
    }

    public APLF getAPDALFLA() {
        return lastLockFrame;
    }

    /**
     * The first call, made while firstLockFrame is null, sets both ends to aplf. Every later call
     * moves only lastLockFrame, so firstLockFrame keeps the first value stored.
     */
    public void setAPDAAPLF(APLF aplf) {
        APLF crntAPLF = this.firstLockFrame;
        if (crntAPLF == null) {
            this.firstLockFrame = aplf;
            this.lastLockFrame = aplf;
            return;
        } else {
            this.lastLockFrame = aplf;
            return;
        }
    }

    /**
     * Both branches yield firstLockFrame, so this is null until setAPDAAPLF has stored a non-null
     * frame first.
     */
    public APLF getAPDAAPLF() {
        if (firstLockFrame == null) {
            return null;
        } else {
            return firstLockFrame;
        }
    }

    /**
     * Finds the lock frame covering an address: below 16777216 it uses the below map, and at or
     * above it the above map, keyed by 4 KB page; psw 20480 gives page 5. The synonym
     * chain is then followed until LML2 <= psw <= LMH2.
     */
    public APLF getAPLF_By_PSW(int psw) {
        APLF aplf = null;
        int page = 0;
        // 16777216 is 4096 * 4096, so keys in the below map run from 0 to 4095.
        if (psw < 16777216) {
            page = psw / 4096;
            aplf = lockFramesBelow.get(page);
            if (aplf == null) {
                return null;
            }
        } else {
            page = psw / 4096;
            aplf = lockFramesAbove.get(page);
            if (aplf == null) {
                return null;
            }
        }
        // Each loop steps along APLFSYNM and returns null if the chain ends. The first loop skips
        // entries whose APLFLML2 lies above psw; the second skips entries whose APLFLMH2 lies
        // below it.
        while (psw < aplf.getAPLFLML2()) {
            aplf = aplf.getAPLFSYNM();
            if (aplf == null) {
                return null;
            }
        }
        while (psw > aplf.getAPLFLMH2()) {
            aplf = aplf.getAPLFSYNM();
            if (aplf == null) {
                return null;
            }
        }
        return aplf;
    }

    /**
     * Tokens start at 1: token 1 reads index 0. Token 0 or less, or a token past the list's end,
     * is caught and gives null.
     */
    public APLF getAPLF_By_Tokn(int token) {
        try {
            return allLockFramesByToken.get(token - 1);
        } catch (IndexOutOfBoundsException XOB) {
            return null;
        }
    }

    /**
     * Registers aplf on each 4096-byte page, starting from the page of APLFLML2, while page * 4096
     * < APLFLMH2, then stores it in the token list. With LML2 8200 and LMH2 12300, pages 2 (8192 <
     * 12300) and 3 (12288 < 12300) are registered and page 4 ends the loop. With LMH2 12288, page
     * 3 fails the test and only page 2 is registered.
     */
    public synchronized void addToALLAPLFS(APLF aplf) {
        int addr = aplf.getAPLFLML2();
        int page = addr / 4096;
        HashMap map = null;
        // The map is chosen once, from APLFLML2 alone, so every page of the frame goes into the
        // same map even when its range reaches past 16777216.
        if (addr < 16777216) {
            map = lockFramesBelow;
        } else {
            map = lockFramesAbove;
        }
        // The long cast keeps page * 4096 from overflowing int when the page number gets high.
        while ((long) page * 4096 < aplf.getAPLFLMH2()) {
            APLF isthere = (APLF) map.get(page);
            if (isthere == null) {
                map.put(page, aplf);
                addr += 4096;
                page += 1;
                continue;
            } else {
                // An occupied page keeps its head entry. The loop walks to the tail of its chain
                // and appends aplf there only if aplf is not already on that chain, so adding the
                // same frame twice does not append it twice to one page's chain.
                APLF prev = isthere;
                boolean linked = false;
                for (; isthere != null; isthere = isthere.getAPLFSYNM()) {
                    if (isthere == aplf) {
                        linked = true;
                    }
                    prev = isthere;
                }
                if (!linked) {
                    prev.setAPLFSYNM(aplf);
                }
                addr += 4096;
                page += 1;
                continue;
            }
        }
        // For example, token 60 with 50 entries adds ten nulls, the size becomes 60, and the frame
        // lands at index 59. Token 0 or less reaches set with a negative index and throws
        // IndexOutOfBoundsException, after the page maps have already been updated.
        int token = aplf.getAPLFTOKN();
        // ensureCapacity does not change the list size, so the list is padded with nulls up to
        // the token.
        if (token > allLockFramesByToken.size()) {
            allLockFramesByToken.ensureCapacity(token);
        }
        while (token > allLockFramesByToken.size()) {
            allLockFramesByToken.add(null);
        }
        token--;
        // List.set replaces the entry at token-1 and leaves the other entries in place.
        allLockFramesByToken.set(token, aplf);
    }

    public int getAPDAGNNM() {
        return generationNumber;
    }

    public void setAPDAGNNM(int generationNumber) {
        this.generationNumber = generationNumber;
    }

    public THRDBLCK getAPDAPR_WUTHRD(int pr) {
        return prWaitUnitThreads[pr];
    }

    public void setAPDAPR_WUTHRD(int pr, THRDBLCK WUTHRD) {
        this.prWaitUnitThreads[pr] = WUTHRD;
    }

    public TTE getAPDAEXPL(int prnbr) {
        return traceEntries[prnbr];
    }

    public void setAPDAEXPL(int prnbr, TTE tte) {
        this.traceEntries[prnbr] = tte;
    }

    /**
     * The four previous-entry arrays start all null and are written and read only through these
     * pr-indexed setter and getter pairs.
     */
    public void setAPDAPREV_WU(THRDBLCK thrdblck, int pr) {
        previousWaitUnits[pr] = thrdblck;
    }

    public void setAPDAPREV_LMOD(THRDBLCK thrdblck, int pr) {
        previousLoadModules[pr] = thrdblck;
    }

    public void setAPDAPREV_CSCT(THRDBLCK thrdblck, int pr) {
        previousCsects[pr] = thrdblck;
    }

    public void setAPDAPREV_CSGR(THRDBLCK thrdblck, int pr) {
        previousCsectGroups[pr] = thrdblck;
    }

    public THRDBLCK getAPDAPREV_WU(int pr) {
        return previousWaitUnits[pr];
    }

    public THRDBLCK getAPDAPREV_LMOD(int pr) {
        return previousLoadModules[pr];
    }

    public THRDBLCK getAPDAPREV_CSCT(int pr) {
        return previousCsects[pr];
    }

    public THRDBLCK getAPDAPREV_CSGR(int pr) {
        return previousCsectGroups[pr];
    }
}
