/*
 * Holds one trace entry as a mutable record whose fields callers fill one at a time through
 * setters, and links entries into a singly linked list through TTENext. Most setters take text:
 * hex text is parsed with radix 16 into int or long, a few fields are parsed as decimal, the three
 * return-address fields have their lowest bit cleared, and the rest is stored unchanged. TTETYPE
 * holds a four-character code that can be matched against the static type constants. Unset fields
 * read back as 0, false or null. The only coupling between calls is that setTTESF4SR also sets
 * TTEPF2SR to true.
 */
package com.ZENVALIX;

/**
 * <pre>
 * Class that maps the trace entries.
 * </pre>
 */

public class TTE {

    /**
     * Link to the following entry when entries are chained; null marks the last entry. The
     * constructor starts every entry with null, so a new entry stays a list tail until another
     * entry's setTTENext points at it.
     */
    private TTE TTENext;
    
    /**
     * Filled from hex text parsed as a long, so up to 16 hex digits fit; text of 16 digits whose
     * first digit is 8 to F exceeds Long.MAX_VALUE and makes Long.parseLong throw
     * NumberFormatException.
     */
    private long TTEPFXTM;

    /**
     * Unlike most numeric fields here, this one is parsed as decimal text, so hex letters in the
     * input are rejected.
     */
    private int TTEPFXPR;

    /**
     * First block of eight flags; their setters take booleans directly with no parsing, and each
     * flag stays false until its setter is called.
     */
    private boolean TTEPFXCP;
    private boolean TTEPFXAB;
    private boolean TTEPFXLM;
    private boolean TTEPFXIM;
    private boolean TTEPFXWU;
    private boolean TTEPFXHA;
    private boolean TTEPFXPA;
    private boolean TTEPFXTQ;

    /**
     * Second block of eight flags; TTEPF2SR is also switched on as a side effect of setTTESF4SR,
     * not only through its own setter.
     */
    private boolean TTEPF2LF;
    private boolean TTEPF2SR;
    private boolean TTEPF2L1;
    private boolean TTEPF2L2;
    private boolean TTEPF2D2;
    private boolean TTEPF2CI;
    private boolean TTEPF2LP;
    private boolean TTEPF2J2;

    /**
     * Third block of four flags, stored as given like the two blocks above.
     */
    private boolean TTEPF3PG;
    private boolean TTEPF3CI;
    private boolean TTEPF3TR;
    private boolean TTEPF3UT;

    /**
     * Count held as an int after radix 16 parsing in setTTEPFXNB.
     */
    private int TTEPFXNB;

    // Trace entry type, one of the type constants below
    private String TTETYPE;

    /**
     * Held as a long parsed from hex text, with the same 16-digit limit as TTEPFXTM.
     */
    private long TTETOD;

    /**
     * These identifier fields and TTETCB and TTEHASN below keep the input text exactly as passed,
     * with no parsing or trimming.
     */
    private String TTEXPSID;
    private String TTEXPID;

    private String TTETCB;

    private String TTEHASN;

    /**
     * Every field in this block is stored as given text. Its names carry the same digits as the
     * type constants 0001 through 0601. In this class only the AD fields of the block can be read
     * back through getters; the other fields are written only by their setters.
     */
    private String TTE001CC;
    private String TTE001DI;
    private String TTE001DN;
    private String TTE001T3;
    private String TTE001AD;
    private String TTE101CC;
    private String TTE101DN;
    private String TTE101T3;
    private String TTE101AD;
    private String TTE201CC;
    private String TTE201DI;
    private String TTE201DN;
    private String TTE201T3;
    private String TTE201AD;
    private String TTE301CC;
    private String TTE301DI;
    private String TTE301DN;
    private String TTE301T3;
    private String TTE301AD;
    private String TTE401CC;
    private String TTE401DI;
    private String TTE401DN;
    private String TTE401T3;
    private String TTE401AD;
    private String TTE501CC;
    private String TTE501FC;
    private String TTE501DN;
    private String TTE601CC;
    private String TTE601DI;
    private String TTE601DN;
    private String TTE601T3;
    private String TTE601AD;

    /**
     * In this block the P4 fields are ints parsed from hex text, and every other field keeps its
     * text unchanged.
     */
    private String TTE003PA;
    private String TTE003SA;
    private String TTE003CD;
    private String TTE003P1;
    private int TTE003P4;
    private String TTE103PA;
    private String TTE103SA;
    private String TTE103P1;
    private int TTE103P4;
    private String TTE203PA;
    /**
     * Backing field for getTTE203SA and setTTE203SA. Its spelling differs from the accessor names,
     * so a search for the TTE203SA field finds only the accessors.
     */
    private String TEE203SA;
    private String TTE203P1;
    private int TTE203P4;
    private String TTE303PA;
    private String TTE303SA;
    private String TTE303P1;
    private int TTE303P4;
    private String TTE403PA;
    private String TTE403SA;
    private String TTE403P1;
    private int TTE403P4;
    private String TTE403CD;
    private String TTE403TT;
    private String TTE403TA;

    /**
     * P4 fields here are parsed from hex text. TTE205CI is parsed from hex text as well, while
     * TTEF05SN is parsed as decimal into a short.
     */
    private String TTE005SN;
    private String TTE005P1;
    private int TTE005P4;
    private String TTE105SN;
    private String TTE105P1;
    private int TTE105P4;
    private String TTE205SI;
    private int TTE205CI;
    private String TTE205HA;
    /**
     * Being a short parsed as decimal, it accepts only -32768 to 32767; text such as 40000 or any
     * text with hex letters makes Short.parseShort throw NumberFormatException.
     */
    private short TTEF05SN;
    private String TTEF05PA;
    private String TTEF05SA;
    private String TTEF05P1;
    private int TTEF05P4;

    /**
     * In these two blocks P4 is an int from hex text, IL is a short from decimal text, and CD, ID,
     * PA, SA and P1 are kept as given text.
     */
    private String TTE007PA;
    private String TTE007SA;
    private String TTE007P1;
    private int TTE007P4;
    private short TTE007IL;
    private String TTE007CD;
    private String TTE009PA;
    private String TTE009SA;
    private String TTE009P1;
    private int TTE009P4;
    private short TTE009IL;
    private String TTE009CD;
    private String TTE009ID;

    /**
     * The P4 and TTE10FP2 values are ints from hex text, TTE10FFN is a short from decimal text,
     * and the remaining fields of these four blocks are kept as text.
     */
    private String TTE00BPA;
    private String TTE00BSA;
    private String TTE00BCA;
    private String TTE00BP1;
    private int TTE00BP4;
    private String TTE00FPA;
    private String TTE00FSA;
    private String TTE00FP1;
    private int TTE00FP4;
    private String TTE10FP1;
    private int TTE10FP2;
    private short TTE10FFN;
    private String TTE10FAP;
    private String TTE20FPA;
    private String TTE20FSA;
    private String TTE20FP1;
    private int TTE20FP4;
    private String TTE20FPT;

    /**
     * The P4 values are ints from hex text and the other fields are text, as in the earlier
     * blocks.
     */
    private String TTE013PA;
    private String TTE013SA;
    private String TTE013P1;
    private int TTE013P4;
    private String TTE015PA;
    private String TTE015SA;
    private String TTE015P1;
    private int TTE015P4;

    /**
     * TTE019RT is an int parsed from hex text; TTE019SI is text.
     */
    private int TTE019RT;
    private String TTE019SI;

    /**
     * PCRTNAD is stored with its lowest bit cleared, as worked through in setPCRTNAD.
     */
    private String PCNMBR;
    private int PCRTNAD;

    /**
     * Both addresses are stored with the lowest bit cleared; PTRTNAD is also lowered by 4 after
     * that, so these two fields differ for the same input text.
     */
    private int PRRTNAD;
    private String PRPASN;
    private int PTRTNAD;
    private String PTPASN;

    /**
     * TTESF0TM is a long from hex text. TTESFXNM, TTESFXPW and TTESFXLF are adjusted by their
     * accessors: an empty name reads as null, an out-of-range PW is stored as 0, and a
     * non-positive LF reads as 0.
     */
    private String TTESF0WU;
    private long TTESF0TM;
    private String TTESFXNM;
    private int TTESFXPW;
    private int TTESFXLF;
    private String TTESF2NM;
    private String TTESF2N2;

    /**
     * The three SF3 fields and TTESF4SR are ints from hex text. The explicit 0 on TTESF4SR matches
     * the default int value.
     */
    private int TTESF3PR;
    private int TTESF3RD;
    private int TTESF3SQ;
    private int TTESF4SR = 0;

    /**
     * The setters of this block take values that are already long or int where the field is
     * numeric, so any conversion from text has to happen before the call.
     */
    private long TTESF5CK;
    private String TTESF5HA;
    private String TTESF5TB;
    private String TTESF5TP;
    private String TTESF5EX;
    private int TTESF5Tnbr;
    private String TTESF5TR;
    private long TTESF5UW;
    private int TTESF5ET;
    private int TTESF5DT;
    private String TTESF5US;
    private String TTESF5TM;
    private String TTESF5PG;
    private int TTESF5PLoad;
    private String TTESF5RS;
    private String TTESF5R2;
    private String TTESF5RC;
    private int TTESF5PR;
    private int TTESF5DB;
    private int TTESF5RD;
    private int TTESF5SQ;
    private int TTESF5TK;
    private int TTESF5MT;

    /**
     * The setter of TTE47R14 takes an int directly, with no text parsing.
     */
    private String TTE47FN;
    private int TTE47R14;
    
    /**
     * The setters of these fields take a String and ints already converted by the caller.
     */
    private String TTE93PGN;
    private int TTE93LDP;   
    private int TTE93PGL;

    /**
     * The setter of TTESF7UW takes a long directly, with no parsing, unlike the hex text setters
     * earlier in the class.
     */
    private long TTESF7UW;
    private String TTESF7TR;

    /**
     * Each type constant is a four-character hex code held as a String, so matching TTETYPE
     * against one needs equals rather than ==. Related codes share their last two digits and
     * differ in the first two, as 0001 through 0601 do here.
     */
    public static String TTETSSCH = "0001";
    public static String TTETMSCH = "0101";
    public static String TTETHSCH = "0201";
    public static String TTETCSCH = "0301";
    public static String TTETRSCH = "0401";
    public static String TTETSIGA = "0501";
    public static String TTETXSCH = "0601";

    /**
     * Codes ending in 03; the field block with 003 to 403 in its names carries the same digits.
     */
    public static String TTETEXT  = "0003";
    public static String TTETEMS  = "0103";
    public static String TTETSS   = "0203";
    public static String TTETCALL = "0303";
    public static String TTETCLKC = "0403";

    /**
     * Codes ending in 05, including 0F05 with a letter in the first two digits; the F05 fields
     * carry the same digits.
     */
    public static String TTETSVC  = "0005";
    public static String TTETSVCR = "0105";
        public static String TTETSSRV = "0205";
    public static String TTETSVCE = "0F05";

    /**
     * 000F, 010F and 020F share their last two digits with 0F0F, like the 05 group above.
     */
    public static String TTETPGM  = "0007";
    public static String TTETSPER = "0009";
    public static String TTETIO   = "000B";
    public static String TTETDSP  = "000F";
    public static String TTETSRB  = "010F";
    public static String TTETSSRB = "020F";
    public static String TTETWAIT = "0F0F";

    /**
     * Codes from 0013 to 001F with 00 as the first two digits.
     */
    public static String TTETMCH  = "0013";
    public static String TTETRST  = "0015";
    public static String TTETACR  = "0017";
    public static String TTETSUSP = "0019";
    public static String TTETALTR = "001B";
    public static String TTETRCVY = "001D";
    public static String TTETSPIN = "001E";
    public static String TTETTIME = "001F";



    /**
     * Constructor
     * Sets the next entry of the linked list to null
     */
    public TTE(){
        // Only the link is set here. Every other field keeps its Java default until a setter runs,
        // so a fresh entry reads as 0, false or null everywhere.
        this.TTENext = null;
    }

    public long getTTEPFXTM() {
        return TTEPFXTM;
    }
    public void setTTEPFXTM(String TTEPFXTM) {
        // Example: text "00000000000F4240" parses to 1000000. Letters may be upper or lower case,
        // and an empty string throws NumberFormatException.
        this.TTEPFXTM = Long.parseLong(TTEPFXTM, 16);
    }
    public int getTTEPFXPR() {
        return TTEPFXPR;
    }
    public void setTTEPFXPR(String TTEPFXPR) {
        // Decimal parse: "12" gives 12, while "0C" throws NumberFormatException even though it is
        // valid hex.
        this.TTEPFXPR = Integer.parseInt(TTEPFXPR);
    }
    public boolean isTTEPFXCP() {
        return TTEPFXCP;
    }
    public void setTTEPFXCP(boolean TTEPFXCP) {
        // Stored as passed; no other field changes when a prefix flag is set.
        this.TTEPFXCP = TTEPFXCP;
    }
    public boolean isTTEPFXAB() {
        return TTEPFXAB;
    }
    public void setTTEPFXAB(boolean TTEPFXAB) {
        this.TTEPFXAB = TTEPFXAB;
    }
    public boolean isTTEPFXLM() {
        return TTEPFXLM;
    }
    public void setTTEPFXLM(boolean TTEPFXLM) {
        this.TTEPFXLM = TTEPFXLM;
    }
    public boolean isTTEPFXIM() {
        return TTEPFXIM;
    }
    public void setTTEPFXIM(boolean TTEPFXIM) {
        this.TTEPFXIM = TTEPFXIM;
    }
    public boolean isTTEPFXWU() {
        return TTEPFXWU;
    }
    public void setTTEPFXWU(boolean TTEPFXWU) {
        this.TTEPFXWU = TTEPFXWU;
    }
    public boolean isTTEPFXHA() {
        return TTEPFXHA;
    }
    public void setTTEPFXHA(boolean TTEPFXHA) {
        this.TTEPFXHA = TTEPFXHA;
    }
    public boolean isTTEPFXPA() {
        return TTEPFXPA;
    }
    public void setTTEPFXPA(boolean TTEPFXPA) {
        this.TTEPFXPA = TTEPFXPA;
    }
    public boolean isTTEPFXTQ() {
        return TTEPFXTQ;
    }
    public void setTTEPFXTQ(boolean TTEPFXTQ) {
        this.TTEPFXTQ = TTEPFXTQ;
    }

    public boolean isTTEPF2LF() {
        return TTEPF2LF;
    }
    public void setTTEPF2LF(boolean TTEPF2LF) {
        // Plain assignment. A call with false after setTTESF4SR clears the flag that setTTESF4SR
        // turned on, while TTESF4SR keeps its value.
        this.TTEPF2LF = TTEPF2LF;
    }
    public boolean isTTEPF2SR() {
        return TTEPF2SR;
    }
    public void setTTEPF2SR(boolean TTEPF2SR) {
        this.TTEPF2SR = TTEPF2SR;
    }
    public boolean isTTEPF2L1() {
        return TTEPF2L1;
    }
    public void setTTEPF2L1(boolean TTEPF2L1) {
        this.TTEPF2L1 = TTEPF2L1;
    }
    public boolean isTTEPF2L2() {
        return TTEPF2L2;
    }
    public void setTTEPF2L2(boolean TTEPF2L2) {
        this.TTEPF2L2 = TTEPF2L2;
    }
    public boolean isTTEPF2D2() {
        return TTEPF2D2;
    }
    public void setTTEPF2D2(boolean TTEPF2D2) {
        this.TTEPF2D2 = TTEPF2D2;
    }
    public boolean isTTEPF2CI() {
        return TTEPF2CI;
    }
    public void setTTEPF2CI(boolean TTEPF2CI) {
        this.TTEPF2CI = TTEPF2CI;
    }
    public boolean isTTEPF2LP() {
        return TTEPF2LP;
    }
    public void setTTEPF2LP(boolean TTEPF2LP) {
        this.TTEPF2LP = TTEPF2LP;
    }
    public boolean isTTEPF2J2() {
        return TTEPF2J2;
    }
    public void setTTEPF2J2(boolean TTEPF2J2) {
        this.TTEPF2J2 = TTEPF2J2;
    }

    public boolean isTTEPF3PG() {
        return TTEPF3PG;
    }
    public void setTTEPF3PG(boolean TTEPF3PG) {
        this.TTEPF3PG = TTEPF3PG;
    }
    public boolean isTTEPF3CI() {
        return TTEPF3CI;
    }
    public void setTTEPF3CI(boolean TTEPF3CI) {
        this.TTEPF3CI = TTEPF3CI;
    }
    public boolean isTTEPF3TR() {
        return TTEPF3TR;
    }
    public void setTTEPF3TR(boolean TTEPF3TR) {
        this.TTEPF3TR = TTEPF3TR;
    }
    public boolean isTTEPF3UT() {
        return TTEPF3UT;
    }
    public void setTTEPF3UT(boolean TTEPF3UT) {
        this.TTEPF3UT = TTEPF3UT;
    }

    public int getTTEPFXNB() {
        return TTEPFXNB;
    }
    public void setTTEPFXNB(String TTEPFXNB) {
        // Hex parse: "1F" gives 31. Eight hex digits from 80000000 up exceed Integer.MAX_VALUE and
        // make Integer.parseInt throw.
        this.TTEPFXNB = Integer.parseInt(TTEPFXNB, 16);
    }

    public String getPCNMBR() {
        return PCNMBR;
    }
    public void setPCNMBR(String PCNMBR) {
        // Text is kept as given; only the address setters below convert their input.
        this.PCNMBR = PCNMBR;
    }

    public int getPCRTNAD() {
        return PCRTNAD;
    }
    public void setPCRTNAD(String PCRTNAD) {
        // Radix 16 parse into an int, so eight-digit text from 80000000 up throws
        // NumberFormatException before any field changes.
        int psw = Integer.parseInt(PCRTNAD, 16);
        // Clear the lowest bit of the address
        psw /= 2;
        // Integer division drops the remainder, so multiplying back gives an even value. Example:
        // "0001A3F7" is 107511; 107511 / 2 = 53755; 53755 * 2 = 107510, which is 0x1A3F6. Even
        // inputs come through unchanged. A negative input such as "-3" truncates toward zero and
        // gives -2.
        psw *= 2;
        this.PCRTNAD = psw;
    }

    public int getPRRTNAD() {
        return PRRTNAD;
    }
    public void setPRRTNAD(String PRRTNAD) {
        // Same parse and bit clearing as setPCRTNAD, with the same NumberFormatException on
        // eight-digit text from 80000000 up.
        int psw = Integer.parseInt(PRRTNAD, 16);
        // Clear the lowest bit of the address
        psw /= 2;
        psw *= 2;
        this.PRRTNAD = psw;
    }

    public String getPRPASN() {
        return PRPASN;
    }
    public void setPRPASN(String PRPASN) {
        this.PRPASN = PRPASN;
    }

    public int getPTRTNAD() {
        return PTRTNAD;
    }
    public void setPTRTNAD(String PTRTNAD) {
        int psw = Integer.parseInt(PTRTNAD, 16);
        // Clear the lowest bit of the address, then step back 4 bytes
        psw /= 2;
        psw *= 2;
        // Worked example: "0001A3F7" is 107511, cleared to 107510, stored as 107506 (0x1A3F2). An
        // input below 4, such as "3", is cleared to 2 and stored as -2.
        this.PTRTNAD = psw - 4;
    }

    public String getPTPASN() {
        return PTPASN;
    }
    public void setPTPASN(String PTPASN) {
        this.PTPASN = PTPASN;
    }

    public String getTTETYPE() {
        return TTETYPE;
    }
    public void setTTETYPE(String TTETYPE) {
        // No check against the type constants; any text, including null, is stored.
        this.TTETYPE = TTETYPE;
    }

    public long getTTETOD() {
        return TTETOD;
    }
    public void setTTETOD(String TTETOD) {
        // Parsed like TTEPFXTM: up to 16 hex digits into a long, and an empty string throws
        // NumberFormatException.
        this.TTETOD = Long.parseLong(TTETOD, 16);
    }

    public String getTTEXPSID() {
        return TTEXPSID;
    }
    public void setTTEXPSID(String TTEXPSID) {
        this.TTEXPSID = TTEXPSID;
    }

    public String getTTEXPID() {
        return TTEXPID;
    }
    public void setTTEXPID(String TTEXPID) {
        this.TTEXPID = TTEXPID;
    }

    public String getTTETCB() {
        return TTETCB;
    }
    public void setTTETCB(String TTETCB) {
        this.TTETCB = TTETCB;
    }

    public String getTTEHASN() {
        return TTEHASN;
    }
    public void setTTEHASN(String TTEHASN) {
        this.TTEHASN = TTEHASN;
    }

    public String getTTE003PA() {
        return TTE003PA;
    }
    public void setTTE003PA(String TTE003PA) {
        this.TTE003PA = TTE003PA;
    }
    public String getTTE003SA() {
        return TTE003SA;
    }
    public void setTTE003SA(String TTE003SA) {
        this.TTE003SA = TTE003SA;
    }
    public String getTTE003P1() {
        return TTE003P1;
    }
    public String getTTE003CD() {
        return TTE003CD;
    }
    public void setTTE003CD(String TTE003CD) {
        this.TTE003CD = TTE003CD;
    }
    public void setTTE003P1(String TTE003P1) {
        this.TTE003P1 = TTE003P1;
    }
    public int getTTE003P4() {
        return TTE003P4;
    }
    public void setTTE003P4(String TTE003P4) {
        // Example: "000000FF" gives 255. "FFFFFFFF" throws NumberFormatException because it
        // exceeds Integer.MAX_VALUE, and the field keeps its earlier value.
        this.TTE003P4 = Integer.parseInt(TTE003P4, 16);
    }

    public String getTTE103PA() {
        return TTE103PA;
    }
    public void setTTE103PA(String TTE103PA) {
        this.TTE103PA = TTE103PA;
    }
    public String getTTE103SA() {
        return TTE103SA;
    }
    public void setTTE103SA(String TTE103SA) {
        this.TTE103SA = TTE103SA;
    }
    public String getTTE103P1() {
        return TTE103P1;
    }
    public void setTTE103P1(String TTE103P1) {
        this.TTE103P1 = TTE103P1;
    }
    public int getTTE103P4() {
        return TTE103P4;
    }
    public void setTTE103P4(String TTE103P4) {
        this.TTE103P4 = Integer.parseInt(TTE103P4, 16);
    }

    public String getTTE203PA() {
        return TTE203PA;
    }
    public void setTTE203PA(String TTE203PA) {
        this.TTE203PA = TTE203PA;
    }
    public String getTTE203SA() {
        // Reads the field spelled TEE203SA, which is the one setTTE203SA writes.
        return TEE203SA;
    }
    public void setTTE203SA(String TEE203SA) {
        // Writes TEE203SA, so getTTE203SA returns this value.
        this.TEE203SA = TEE203SA;
    }
    public String getTTE203P1() {
        return TTE203P1;
    }
    public void setTTE203P1(String TTE203P1) {
        this.TTE203P1 = TTE203P1;
    }
    public int getTTE203P4() {
        return TTE203P4;
    }
    public void setTTE203P4(String TTE203P4) {
        this.TTE203P4 = Integer.parseInt(TTE203P4, 16);
    }

    public String getTTE303PA() {
        return TTE303PA;
    }
    public void setTTE303PA(String TTE303PA) {
        this.TTE303PA = TTE303PA;
    }
    public String getTTE303SA() {
        return TTE303SA;
    }
    public void setTTE303SA(String TTE303SA) {
        this.TTE303SA = TTE303SA;
    }
    public String getTTE303P1() {
        return TTE303P1;
    }
    public void setTTE303P1(String TTE303P1) {
        this.TTE303P1 = TTE303P1;
    }
    public int getTTE303P4() {
        return TTE303P4;
    }
    public void setTTE303P4(String TTE303P4) {
        this.TTE303P4 = Integer.parseInt(TTE303P4, 16);
    }

    public String getTTE403PA() {
        return TTE403PA;
    }
    public void setTTE403PA(String TTE403PA) {
        this.TTE403PA = TTE403PA;
    }
    public String getTTE403SA() {
        return TTE403SA;
    }
    public void setTTE403SA(String TTE403SA) {
        this.TTE403SA = TTE403SA;
    }
    public String getTTE403P1() {
        return TTE403P1;
    }
    public void setTTE403P1(String TTE403P1) {
        this.TTE403P1 = TTE403P1;
    }
    public int getTTE403P4() {
        return TTE403P4;
    }
    public void setTTE403P4(String TTE403P4) {
        // Same radix 16 int parse as the other P4 setters, with the same upper limit of 7FFFFFFF.
        this.TTE403P4 = Integer.parseInt(TTE403P4, 16);
    }
    public String getTTE403CD() {
        return TTE403CD;
    }
    public void setTTE403CD(String TTE403CD) {
        this.TTE403CD = TTE403CD;
    }
    public String getTTE403TT() {
        return TTE403TT;
    }
    public void setTTE403TT(String TTE403TT) {
        this.TTE403TT = TTE403TT;
    }
    public String getTTE403TA() {
        return TTE403TA;
    }
    public void setTTE403TA(String TTE403TA) {
        this.TTE403TA = TTE403TA;
    }

    public String getTTE005SN() {
        return TTE005SN;
    }
    public void setTTE005SN(String TTE005SN) {
        this.TTE005SN = TTE005SN;
    }
    public String getTTE005P1() {
        return TTE005P1;
    }
    public void setTTE005P1(String TTE005P1) {
        this.TTE005P1 = TTE005P1;
    }
    public int getTTE005P4() {
        return TTE005P4;
    }
    public void setTTE005P4(String TTE005P4) {
        // A parse failure throws before the assignment below, so the field keeps its previous
        // value.
        int tte005p4 = Integer.parseInt(TTE005P4, 16);
        this.TTE005P4 = tte005p4;
    }

    public String getTTE105SN() {
        return TTE105SN;
    }
    public void setTTE105SN(String TTE105SN) {
        this.TTE105SN = TTE105SN;
    }
    public String getTTE105P1() {
        return TTE105P1;
    }
    public void setTTE105P1(String TTE105P1) {
        this.TTE105P1 = TTE105P1;
    }
    public int getTTE105P4() {
        return TTE105P4;
    }
    public void setTTE105P4(String TTE105P4) {
        // Parsed and assigned in two steps like setTTE005P4, with the same effect as a one-line
        // parse.
        int tte105p4 = Integer.parseInt(TTE105P4, 16);
        this.TTE105P4 = tte105p4;
    }

    public String getTTE205SI() {
        return TTE205SI;
    }
    public void setTTE205SI(String TTE205SI) {
        this.TTE205SI = TTE205SI;
    }
    public int getTTE205CI() {
        return TTE205CI;
    }
    public void setTTE205CI(String TTE205CI) {
        // Hex parse: "0A" gives 10.
        this.TTE205CI = Integer.parseInt(TTE205CI, 16);
    }
    public String getTTE205HA() {
        return TTE205HA;
    }
    public void setTTE205HA(String TTE205HA) {
        this.TTE205HA = TTE205HA;
    }

    public short getTTEF05SN() {
        return TTEF05SN;
    }
    public void setTTEF05SN(String TTEF05SN) {
        // Decimal parse into a short: "15" gives 15, while "F" or "40000" throws
        // NumberFormatException.
        this.TTEF05SN = Short.parseShort(TTEF05SN);
    }
    public String getTTEF05PA() {
        return TTEF05PA;
    }
    public void setTTEF05PA(String TTEF05PA) {
        this.TTEF05PA = TTEF05PA;
    }
    public String getTTEF05SA() {
        return TTEF05SA;
    }
    public void setTTEF05SA(String TTEF05SA) {
        this.TTEF05SA = TTEF05SA;
    }
    public String getTTEF05P1() {
        return TTEF05P1;
    }
    public void setTTEF05P1(String TTEF05P1) {
        this.TTEF05P1 = TTEF05P1;
    }
    public int getTTEF05P4() {
        return TTEF05P4;
    }
    public void setTTEF05P4(String TTEF05P4) {
        // Same radix 16 int parse as the other P4 setters.
        this.TTEF05P4 = Integer.parseInt(TTEF05P4, 16);
    }

    public String getTTE007PA() {
        return TTE007PA;
    }
    public void setTTE007PA(String TTE007PA) {
        this.TTE007PA = TTE007PA;
    }
    public String getTTE007SA() {
        return TTE007SA;
    }
    public void setTTE007SA(String TTE007SA) {
        this.TTE007SA = TTE007SA;
    }
    public String getTTE007P1() {
        return TTE007P1;
    }
    public void setTTE007P1(String TTE007P1) {
        this.TTE007P1 = TTE007P1;
    }
    public int getTTE007P4() {
        return TTE007P4;
    }
    public void setTTE007P4(String TTE007P4) {
        this.TTE007P4 = Integer.parseInt(TTE007P4, 16);
    }
    public short getTTE007IL() {
        return TTE007IL;
    }
    public void setTTE007IL(String TTE007IL) {
        // Decimal short parse with the same limits as TTEF05SN: -32768 to 32767, with no hex
        // letters.
        this.TTE007IL = Short.parseShort(TTE007IL);
    }
    public String getTTE007CD() {
        return TTE007CD;
    }
    public void setTTE007CD(String TTE007CD) {
        this.TTE007CD = TTE007CD;
    }

    public String getTTE009PA() {
        return TTE009PA;
    }
    public void setTTE009PA(String TTE009PA) {
        this.TTE009PA = TTE009PA;
    }
    public String getTTE009SA() {
        return TTE009SA;
    }
    public void setTTE009SA(String TTE009SA) {
        this.TTE009SA = TTE009SA;
    }
    public String getTTE009P1() {
        return TTE009P1;
    }
    public void setTTE009P1(String TTE009P1) {
        this.TTE009P1 = TTE009P1;
    }
    public int getTTE009P4() {
        return TTE009P4;
    }
    public void setTTE009P4(String TTE009P4) {
        this.TTE009P4 = Integer.parseInt(TTE009P4, 16);
    }
    public short getTTE009IL() {
        return TTE009IL;
    }
    public void setTTE009IL(String TTE009IL) {
        // Decimal short parse, identical in range and failure behaviour to setTTE007IL.
        this.TTE009IL = Short.parseShort(TTE009IL);
    }
    public String getTTE009CD() {
        return TTE009CD;
    }
    public void setTTE009CD(String TTE009CD) {
        this.TTE009CD = TTE009CD;
    }
    public String getTTE009ID() {
        return TTE009ID;
    }
    public void setTTE009ID(String TTE009ID) {
        this.TTE009ID = TTE009ID;
    }

    public String getTTE00BPA() {
        return TTE00BPA;
    }
    public void setTTE00BPA(String TTE00BPA) {
        this.TTE00BPA = TTE00BPA;
    }
    public String getTTE00BSA() {
        return TTE00BSA;
    }
    public void setTTE00BSA(String TTE00BSA) {
        this.TTE00BSA = TTE00BSA;
    }
    public String getTTE00BCA() {
        return TTE00BCA;
    }
    public void setTTE00BCA(String TTE00BCA) {
        this.TTE00BCA = TTE00BCA;
    }
    public String getTTE00BP1() {
        return TTE00BP1;
    }
    public void setTTE00BP1(String TTE00BP1) {
        this.TTE00BP1 = TTE00BP1;
    }
    public int getTTE00BP4() {
        return TTE00BP4;
    }
    public void setTTE00BP4(String TTE00BP4) {
        // Hex int parse; text over 7FFFFFFF throws.
        this.TTE00BP4 = Integer.parseInt(TTE00BP4, 16);
    }

    public String getTTE00FPA() {
        return TTE00FPA;
    }
    public void setTTE00FPA(String TTE00FPA) {
        this.TTE00FPA = TTE00FPA;
    }
    public String getTTE00FSA() {
        return TTE00FSA;
    }
    public void setTTE00FSA(String TTE00FSA) {
        this.TTE00FSA = TTE00FSA;
    }
    public String getTTE00FP1() {
        return TTE00FP1;
    }
    public void setTTE00FP1(String TTE00FP1) {
        this.TTE00FP1 = TTE00FP1;
    }
    public int getTTE00FP4() {
        return TTE00FP4;
    }
    public void setTTE00FP4(String TTE00FP4) {
        this.TTE00FP4 = Integer.parseInt(TTE00FP4, 16);
    }

    public String getTTE10FP1() {
        return TTE10FP1;
    }
    public void setTTE10FP1(String TTE10FP1) {
        this.TTE10FP1 = TTE10FP1;
    }
    public int getTTE10FP2() {
        return TTE10FP2;
    }
    public void setTTE10FP2(String TTE10FP2) {
        // Parsed with radix 16, unlike TTE10FFN below, which is decimal.
        this.TTE10FP2 = Integer.parseInt(TTE10FP2, 16);
    }
    public short getTTE10FFN() {
        return TTE10FFN;
    }
    public void setTTE10FFN(String TTE10FFN) {
        // Decimal short parse; hex letters or values above 32767 throw NumberFormatException.
        this.TTE10FFN = Short.parseShort(TTE10FFN);
    }
    public String getTTE10FAP() {
        return TTE10FAP;
    }
    public void setTTE10FAP(String TTE10FAP) {
        this.TTE10FAP = TTE10FAP;
    }

    public String getTTE20FPA() {
        return TTE20FPA;
    }
    public void setTTE20FPA(String TTE20FPA) {
        this.TTE20FPA = TTE20FPA;
    }
    public String getTTE20FSA() {
        return TTE20FSA;
    }
    public void setTTE20FSA(String TTE20FSA) {
        this.TTE20FSA = TTE20FSA;
    }
    public String getTTE20FP1() {
        return TTE20FP1;
    }
    public void setTTE20FP1(String TTE20FP1) {
        this.TTE20FP1 = TTE20FP1;
    }
    public int getTTE20FP4() {
        return TTE20FP4;
    }
    public void setTTE20FP4(String TTE20FP4) {
        this.TTE20FP4 = Integer.parseInt(TTE20FP4, 16);
    }
    public String getTTE20FPT() {
        return TTE20FPT;
    }
    public void setTTE20FPT(String TTE20FPT) {
        this.TTE20FPT = TTE20FPT;
    }

    public String getTTE013PA() {
        return TTE013PA;
    }
    public void setTTE013PA(String TTE013PA) {
        this.TTE013PA = TTE013PA;
    }
    public String getTTE013SA() {
        return TTE013SA;
    }
    public void setTTE013SA(String TTE013SA) {
        this.TTE013SA = TTE013SA;
    }
    public String getTTE013P1() {
        return TTE013P1;
    }
    public void setTTE013P1(String TTE013P1) {
        this.TTE013P1 = TTE013P1;
    }
    public int getTTE013P4() {
        return TTE013P4;
    }
    public void setTTE013P4(String TTE013P4) {
        // Same radix 16 int parse as the other P4 setters.
        this.TTE013P4 = Integer.parseInt(TTE013P4, 16);
    }

    public String getTTE015PA() {
        return TTE015PA;
    }
    public void setTTE015PA(String TTE015PA) {
        this.TTE015PA = TTE015PA;
    }
    public String getTTE015SA() {
        return TTE015SA;
    }
    public void setTTE015SA(String TTE015SA) {
        this.TTE015SA = TTE015SA;
    }
    public String getTTE015P1() {
        return TTE015P1;
    }
    public void setTTE015P1(String TTE015P1) {
        this.TTE015P1 = TTE015P1;
    }
    public int getTTE015P4() {
        return TTE015P4;
    }
    public void setTTE015P4(String TTE015P4) {
        this.TTE015P4 = Integer.parseInt(TTE015P4, 16);
    }

    public int getTTE019RT() {
        return TTE019RT;
    }
    public void setTTE019RT(String TTE019RT) {
        // Hex parse: "10" gives 16, not 10.
        this.TTE019RT = Integer.parseInt(TTE019RT, 16);
    }
    public String getTTE019SI() {
        return TTE019SI;
    }
    public void setTTE019SI(String TTE019SI) {
        this.TTE019SI = TTE019SI;
    }

    public String getTTESF0WU() {
        return TTESF0WU;
    }
    public void setTTESF0WU(String TTESF0WU) {
        this.TTESF0WU = TTESF0WU;
    }

    public long getTTESF0TM() {
        return TTESF0TM;
    }
    public void setTTESF0TM(String TTESF0TM) {
        // Long hex parse; up to 16 hex digits fit.
        this.TTESF0TM = Long.parseLong(TTESF0TM, 16);
    }
    // Returns null when no name is set
    public String getTTESFXNM() {
        // An empty string stored by the setter reads back as null, so callers have one marker for
        // no name. A string of spaces is not empty and is returned as it is.
        if(TTESFXNM != null && !TTESFXNM.equals("") && TTESFXNM != "") {
            return TTESFXNM;
        }
        return null;
    }
    public void setTTESFXNM(String TTESFXNM) {
        this.TTESFXNM = TTESFXNM;
    }

    public int getTTESFXPW() {
        return TTESFXPW;
    }
    public void setTTESFXPW(String TTESFXPW) {
        // Parsing into a long lets eight-digit text above 7FFFFFFF parse without throwing, so the
        // range test below can handle it; text over 16 hex digits still throws.
        long ttesfxpw = Long.parseLong(TTESFXPW, 16);
        // Values that do not fit below the int maximum are stored as 0
        if (ttesfxpw < 2147483647L) {
            this.TTESFXPW = (int) ttesfxpw;
        } else {
            this.TTESFXPW = 0;
        }

    }
    public int getTTESFXLF() {
        // The stored value is not changed, only the value read back. A negative number, which
        // arises only from text with a leading minus sign such as "-1A" (-26), reads as 0, and so
        // does 0 itself.
        if (TTESFXLF > 0){
            return TTESFXLF;
        } else {
            return 0;
        }

    }
    public void setTTESFXLF(String TTESFXLF) {
        // Hex parse with no clamping here; negative values are only turned into 0 when read
        // through the getter.
        this.TTESFXLF = Integer.parseInt(TTESFXLF,16);
    }

    public String getTTESF2NM() {
        return TTESF2NM;
    }
    public void setTTESF2NM(String TTESF2NM) {
        this.TTESF2NM = TTESF2NM;
    }
    public String getTTESF2N2() {
        return TTESF2N2;
    }
    public void setTTESF2N2(String TTESF2N2) {
        this.TTESF2N2 = TTESF2N2;
    }

    public int getTTESF3PR() {
        return TTESF3PR;
    }
    public void setTTESF3PR(String TTESF3PR) {
        // The three SF3 setters parse hex text into ints, so "64" gives 100.
        this.TTESF3PR = Integer.parseInt(TTESF3PR, 16);
    }
    public int getTTESF3RD() {
        return TTESF3RD;
    }
    public void setTTESF3RD(String TTESF3RD) {
        this.TTESF3RD = Integer.parseInt(TTESF3RD, 16);
    }
    public int getTTESF3SQ() {
        return TTESF3SQ;
    }
    public void setTTESF3SQ(String TTESF3SQ) {
        this.TTESF3SQ = Integer.parseInt(TTESF3SQ, 16);
    }
    public int getTTESF4SR() {
        return TTESF4SR;
    }
    public void setTTESF4SR(String TTESF4SR) {
        // The parse runs first, so text that throws NumberFormatException leaves both this field
        // and TTEPF2SR unchanged.
        this.TTESF4SR = Integer.parseInt(TTESF4SR, 16);
        // Setting this value always turns TTEPF2SR on, so readers of the flag see true after any
        // successful call, including a call with "0".
        this.TTEPF2SR = true;
    }
    public long getTTESF5CK() {
        return TTESF5CK;
    }
    /**
     * Takes a long directly, so no hex conversion happens here, unlike setTTEPFXTM and setTTETOD.
     */
    public void setTTESF5CK(long TTESF5CK) {
        this.TTESF5CK = TTESF5CK;
    }
    public String getTTESF5HA() {
        return TTESF5HA;
    }
    public void setTTESF5HA(String TTESF5HA) {
        this.TTESF5HA = TTESF5HA;
    }
    public String getTTESF5TB() {
        return TTESF5TB;
    }
    public void setTTESF5TB(String TTESF5TB) {
        this.TTESF5TB = TTESF5TB;
    }
    public String getTTESF5TP() {
        return TTESF5TP;
    }
    public void setTTESF5TP(String TTESF5TP) {
        this.TTESF5TP = TTESF5TP;
    }
    public String getTTESF5EX() {
        return TTESF5EX;
    }
    public void setTTESF5EX(String TTESF5EX) {
        this.TTESF5EX = TTESF5EX;
    }
    public int getTTESF5Tnbr() {
        return TTESF5Tnbr;
    }
    /**
     * Stored as passed; the int setters of this block take any value, including negative ones,
     * with no range check.
     */
    public void setTTESF5Tnbr(int TTESF5Tnbr) {
        this.TTESF5Tnbr = TTESF5Tnbr;
    }
    public String getTTESF5TR() {
        return TTESF5TR;
    }
    public void setTTESF5TR(String TTESF5TR) {
        this.TTESF5TR = TTESF5TR;
    }
    public long getTTESF5UW() {
        return TTESF5UW;
    }
    /**
     * Raw long stored as passed, with no parsing.
     */
    public void setTTESF5UW(long TTESF5UW) {
        this.TTESF5UW = TTESF5UW;
    }
    public int getTTESF5ET() {
        return TTESF5ET;
    }
    public void setTTESF5ET(int TTESF5ET) {
        this.TTESF5ET = TTESF5ET;
    }
    public int getTTESF5DT() {
        return TTESF5DT;
    }
    public void setTTESF5DT(int TTESF5DT) {
        this.TTESF5DT = TTESF5DT;
    }
    public String getTTESF5US() {
        return TTESF5US;
    }
    public void setTTESF5US(String TTESF5US) {
        this.TTESF5US = TTESF5US;
    }
    public String getTTESF5TM() {
        return TTESF5TM;
    }
    public void setTTESF5TM(String TTESF5TM) {
        this.TTESF5TM = TTESF5TM;
    }
    public String getTTESF5PG() {
        return TTESF5PG;
    }
    public void setTTESF5PG(String TTESF5PG) {
        this.TTESF5PG = TTESF5PG;
    }
    public int getTTESF5PLoad() {
        return TTESF5PLoad;
    }
    /**
     * Stored as passed, like the other int setters of this block.
     */
    public void setTTESF5PLoad(int TTESF5PLoad) {
        this.TTESF5PLoad = TTESF5PLoad;
    }
    public String getTTESF5RS() {
        return TTESF5RS;
    }
    public void setTTESF5RS(String TTESF5RS) {
        this.TTESF5RS = TTESF5RS;
    }
    public String getTTESF5R2() {
        return TTESF5R2;
    }
    public void setTTESF5R2(String TTESF5R2) {
        this.TTESF5R2 = TTESF5R2;
    }
    public String getTTESF5RC() {
        return TTESF5RC;
    }
    public void setTTESF5RC(String TTESF5RC) {
        this.TTESF5RC = TTESF5RC;
    }
    public int getTTESF5PR() {
        return TTESF5PR;
    }
    public void setTTESF5PR(int TTESF5PR) {
        this.TTESF5PR = TTESF5PR;
    }
    public int getTTESF5DB() {
        return TTESF5DB;
    }
    public void setTTESF5DB(int TTESF5DB) {
        this.TTESF5DB = TTESF5DB;
    }
    public int getTTESF5RD() {
        return TTESF5RD;
    }
    public void setTTESF5RD(int TTESF5RD) {
        this.TTESF5RD = TTESF5RD;
    }
    public int getTTESF5SQ() {
        return TTESF5SQ;
    }
    public void setTTESF5SQ(int TTESF5SQ) {
        this.TTESF5SQ = TTESF5SQ;
    }
    public int getTTESF5TK() {
        return TTESF5TK;
    }
    public void setTTESF5TK(int TTESF5TK) {
        this.TTESF5TK = TTESF5TK;
    }
    public int getTTESF5MT() {
        return TTESF5MT;
    }
    public void setTTESF5MT(int TTESF5MT) {
        this.TTESF5MT = TTESF5MT;
    }

    public String getTTE47FN() {
        return TTE47FN;
    }
    public void setTTE47FN(String TTE47FN) {
        this.TTE47FN = TTE47FN;
    }
    public int getTTE47R14() {
        return TTE47R14;
    }
    public void setTTE47R14(int TTE47R14) {
        // Int stored directly; no bit clearing is applied, unlike the return-address setters.
        this.TTE47R14 = TTE47R14;
    }

    //TTE93
    public String getTTE93PGN() {
        return TTE93PGN;
    }
    public void setTTE93PGN(String TTE93PGN) {
        this.TTE93PGN = TTE93PGN;
    }
    public int getTTE93LDP() {
        return TTE93LDP;
    }
    public void setTTE93LDP(int TTE93LDP) {
        // Stored as passed; the two ints of this group are not checked against each other.
        this.TTE93LDP = TTE93LDP;
    }
    public int getTTE93PGL() {
        return TTE93PGL;
    }
    public void setTTE93PGL(int TTE93PGL) {
        this.TTE93PGL = TTE93PGL;
    }

    //TTESF7
    public long getTTESF7UW() {
        return TTESF7UW;
    }
    public void setTTESF7UW(long TTESF7UW) {
        // Raw long stored without conversion.
        this.TTESF7UW = TTESF7UW;
    }
    public String getTTESF7TR() {
        return TTESF7TR;
    }
    public void setTTESF7TR(String TTESF7TR) {
        this.TTESF7TR = TTESF7TR;
    }
    public void setTTE001CC(String TTE001CC) {
        // The setters of the 001 to 601 block store any text, including null, with no validation.
        this.TTE001CC = TTE001CC;
    }
    public void setTTE001DI(String TTE001DI) {
        this.TTE001DI = TTE001DI;
    }
    public void setTTE001DN(String TTE001DN) {
        this.TTE001DN = TTE001DN;
    }
    public void setTTE001T3(String TTE001T3) {
        this.TTE001T3 = TTE001T3;
    }
    public void setTTE101CC(String TTE101CC) {
        this.TTE101CC = TTE101CC;
    }
    public void setTTE101DN(String TTE101DN) {
        this.TTE101DN = TTE101DN;
    }
    public void setTTE101T3(String TTE101T3) {
        this.TTE101T3 = TTE101T3;
    }
    public void setTTE201CC(String TTE201CC) {
        this.TTE201CC = TTE201CC;
    }
    public void setTTE201DI(String TTE201DI) {
        this.TTE201DI = TTE201DI;
    }
    public void setTTE201DN(String TTE201DN) {
        this.TTE201DN = TTE201DN;
    }
    public void setTTE201T3(String TTE201T3) {
        this.TTE201T3 = TTE201T3;
    }
    public void setTTE301CC(String TTE301CC) {
        this.TTE301CC = TTE301CC;
    }
    public void setTTE301DI(String TTE301DI) {
        this.TTE301DI = TTE301DI;
    }
    public void setTTE301DN(String TTE301DN) {
        this.TTE301DN = TTE301DN;
    }
    public void setTTE301T3(String TTE301T3) {
        this.TTE301T3 = TTE301T3;
    }
    public void setTTE401CC(String TTE401CC) {
        this.TTE401CC = TTE401CC;
    }
    public void setTTE401DI(String TTE401DI) {
        this.TTE401DI = TTE401DI;
    }
    public void setTTE401DN(String TTE401DN) {
        this.TTE401DN = TTE401DN;
    }
    public void setTTE401T3(String TTE401T3) {
        this.TTE401T3 = TTE401T3;
    }
    public void setTTE501CC(String TTE501CC) {
        this.TTE501CC = TTE501CC;
    }
    public void setTTE501FC(String TTE501FC) {
        this.TTE501FC = TTE501FC;
    }
    public void setTTE501DN(String TTE501DN) {
        this.TTE501DN = TTE501DN;
    }
    public void setTTE601CC(String TTE601CC) {
        this.TTE601CC = TTE601CC;
    }
    public void setTTE601DI(String TTE601DI) {
        this.TTE601DI = TTE601DI;
    }
    public void setTTE601DN(String TTE601DN) {
        this.TTE601DN = TTE601DN;
    }
    public void setTTE601T3(String TTE601T3) {
        this.TTE601T3 = TTE601T3;
    }

    public void setTTE001AD(String TTE001AD) {
        // Stored as text, with no bit clearing or offset, unlike PCRTNAD, PRRTNAD and PTRTNAD.
        this.TTE001AD = TTE001AD;
    }
    public void setTTE101AD(String TTE101AD) {
        this.TTE101AD = TTE101AD;
    }
    public void setTTE201AD(String TTE201AD) {
        this.TTE201AD = TTE201AD;
    }
    public void setTTE301AD(String TTE301AD) {
        this.TTE301AD = TTE301AD;
    }
    public void setTTE401AD(String TTE401AD) {
        this.TTE401AD = TTE401AD;
    }
    public void setTTE601AD(String TTE601AD) {
        this.TTE601AD = TTE601AD;
    }

    public String getTTE001AD() {
        // Each AD getter returns null until its setter has been called.
        return TTE001AD;
    }
    public String getTTE101AD() {
        return TTE101AD;
    }
    public String getTTE201AD() {
        return TTE201AD;
    }
    public String getTTE301AD() {
        return TTE301AD;
    }
    public String getTTE401AD() {
        return TTE401AD;
    }
    public String getTTE601AD() {
        return TTE601AD;
    }

    public TTE getTTENext() {
        // A walk over the list follows this link until it returns null, which marks the last
        // entry.
        return TTENext;
    }

    public void setTTENext(TTE TTENext) {
        // Replaces the link rather than inserting: entries that followed this one are no longer
        // reachable from it, and passing null makes this entry the end of the list.
        this.TTENext = TTENext;
    }

}
