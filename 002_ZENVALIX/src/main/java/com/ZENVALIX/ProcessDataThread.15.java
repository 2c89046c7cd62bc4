package com.ZENVALIX;

/**
 * A ProcessDataThread object processes a segment of Open XML data held in the
 * String array <code>newXML</code>, starting at <code>newXMLIndex</code>.
 * <p>
 * The <code>myTTE...</code> instance variables hold the field values parsed
 * from the XML data until they are copied into a trace entry.
 * <p>
 * The following fields are flags consulted during processing. They are set
 * true or false based on the processing state of prefix and exit data.
 * <pre>
 * <code>
 *      private boolean isPrefix;
 *      private boolean prefixCmpt;
 *      private boolean skipData;
 *      private boolean isCICSEXIT;
 * </code>
 * </pre>
 */
public class ProcessDataThread extends Thread {

    /**
     * Records of the XML data, one tag per element, usually in the form "NAME>value". Closing tags
     * start with '/'.
     */
    private String[] newXML;
    /**
     * Position of the current record in newXML. It is shared with the prefix processing and moved
     * by it.
     */
    private int      newXMLIndex;
    
    private boolean  isPrefix;
    private boolean  prefixCmpt;
    private boolean  skipData;
    private boolean  isCICSEXIT;

   
    /**
     * Holds the "NAME>" text used to find where a field value begins.
     */
    private String   skipXML;
    private String   myTTEPFXTM;
    private String   myTTEPFXPR;
    private String   myTTEPFXNB;

    private boolean  myTTEPFXCP;
    private boolean  myTTEPFXAB;
    private boolean  myTTEPFXLM;
    private boolean  myTTEPFXWU;
    private boolean  myTTEPFXHA;
    private boolean  myTTEPFXPA;
    private boolean  myTTEPFXTQ;
    private boolean  myTTEPF3CI;
    private boolean  myTTEPF3TR;
 
    private long     myTTESF5CK;
    private String   myTTESF5HA;
    private String   myTTESF5TB;
    private String   myTTESF5TP;
    private String   myTTESF5EX;
    private int      myTTESF5Tnbr;
    private String   myTTESF5TR;
    private long     myTTESF5UW;
    private int      myTTESF5ET;
    private int      myTTESF5DT;
    private String   myTTESF5US;
    private String   myTTESF5TM;
    private String   myTTESF5PG;
    private int      myTTESF5PLoad;
    private String   myTTESF5RS;
    private String   myTTESF5R2;
    private String   myTTESF5RC;
    private int      myTTESF5PR;
    private int      myTTESF5DB;
    private int      myTTESF5RD;
    private int      myTTESF5SQ;
    private int      myTTESF5TK;
    private int      myTTESF5MT;

    
    private String   myTTE47FN;
    private int      myTTE47R14;
    private String   myTTE93PGN;
    private int      myTTE93LDP;
    private int      myTTE93PGL;

    
    private TTE      myCicsExit;

/**
 * Parses the records of a CICS_EXIT entry. A CICS_EXIT tag resets the
 * parsed field values; the closing /CICS_EXIT tag builds the myCicsExit
 * entry from them and adds it to the summary.
 */
    private void CICSEXIT() {
        String newEXIT;

        // The first pass reads newXML[newXMLIndex] before any bound check, so the caller must
        // enter with newXMLIndex < newXML.length. If the array ends before a /CICS_EXIT record,
        // the loop exits and no entry is built or added.
        do {

            newEXIT = newXML[newXMLIndex];
            if (newEXIT.startsWith("CICS_EXIT")) {
                
                // The prefix values (myTTEPFX..., myTTEPF3...) are not reset here, so the built
                // entry carries whatever prefix values are held when /CICS_EXIT arrives.
                myCicsExit = null;
                
                // A new exit starts outside any prefix sub-structure.
                isPrefix = false;
                prefixCmpt = false;
                
                myTTESF5CK = 0;
                myTTESF5HA = null;
                myTTESF5TB = null;
                myTTESF5TP = null;
                myTTESF5EX = null;
                myTTESF5Tnbr = 0;
                myTTESF5TR = null;
                myTTESF5UW = 0;
                myTTESF5ET = 0;
                myTTESF5DT = 0;
                myTTESF5US = null;
                myTTESF5TM = null;
                myTTESF5PG = null;
                myTTESF5PLoad = 0;
                myTTESF5RS = null;
                myTTESF5R2 = null;
                myTTESF5RC = null;
                myTTESF5PR = 0;
                myTTESF5DB = 0;
                myTTESF5RD = 0;
                myTTESF5SQ = 0;
                myTTESF5TK = 0;
                myTTESF5MT = 0;

                myTTE47FN = null;                 
                myTTE47R14 = 0;
                myTTE93PGN = null;
                myTTE93LDP = 0;
                myTTE93PGL = 0;
    
                // Every branch that does not return moves the index forward or, in the prefix
                // branches, leaves its position to processPrefix. A branch that did neither would
                // reread the same record forever.
                newXMLIndex += 1;
                
            } else if (newEXIT.startsWith("/CICS_EXIT")) {

                // A new TTE is built for each closing tag, so later parsing does not change an
                // entry that was already added.
                myCicsExit = new TTE();
                
                myCicsExit.setTTEPFXPR(myTTEPFXPR);
                myCicsExit.setTTEPFXTM(myTTEPFXTM);
                myCicsExit.setTTEPFXAB(myTTEPFXAB);
                myCicsExit.setTTEPFXCP(myTTEPFXCP);
                myCicsExit.setTTEPFXHA(myTTEPFXHA);
                myCicsExit.setTTEPFXLM(myTTEPFXLM);
                myCicsExit.setTTEPFXNB(myTTEPFXNB);
                myCicsExit.setTTEPFXPA(myTTEPFXPA);
                myCicsExit.setTTEPFXTQ(myTTEPFXTQ);
                myCicsExit.setTTEPFXWU(myTTEPFXWU);
                
                myCicsExit.setTTESF5CK(myTTESF5CK);
                myCicsExit.setTTESF5HA(myTTESF5HA);
                myCicsExit.setTTESF5TB(myTTESF5TB);
                myCicsExit.setTTESF5TP(myTTESF5TP);
                myCicsExit.setTTESF5EX(myTTESF5EX);
                myCicsExit.setTTESF5Tnbr(myTTESF5Tnbr);
                myCicsExit.setTTESF5TR(myTTESF5TR);
                myCicsExit.setTTESF5UW(myTTESF5UW);
                myCicsExit.setTTESF5US(myTTESF5US);
                myCicsExit.setTTESF5TM(myTTESF5TM);
                myCicsExit.setTTESF5PG(myTTESF5PG);
                myCicsExit.setTTESF5PLoad(myTTESF5PLoad);
                myCicsExit.setTTESF5RS(myTTESF5RS);
                myCicsExit.setTTESF5R2(myTTESF5R2);
                myCicsExit.setTTESF5RC(myTTESF5RC);
                myCicsExit.setTTESF5PR(myTTESF5PR);
                myCicsExit.setTTESF5DB(myTTESF5DB);
                myCicsExit.setTTESF5RD(myTTESF5RD);
                myCicsExit.setTTESF5SQ(myTTESF5SQ);
                myCicsExit.setTTESF5MT(myTTESF5MT);

                myCicsExit.setTTE47FN(myTTE47FN);
                myCicsExit.setTTE47R14(myTTE47R14);
                myCicsExit.setTTE93PGN(myTTE93PGN);
                myCicsExit.setTTE93LDP(myTTE93LDP);
                myCicsExit.setTTE93PGL(myTTE93PGL);

                myCicsExit.setTTEPF3CI(myTTEPF3CI);
                myCicsExit.setTTEPF3TR(myTTEPF3TR);

                addToSummary(myCicsExit);
                
                // Cleared once the exit entry has been added to the summary.
                isCICSEXIT = false;

                // The index is not advanced here, so on return newXMLIndex still points at the
                // /CICS_EXIT record itself.
                return;
            } else if (newEXIT.startsWith("TTE_PREFIX")) {
                
                // Prefix values are set up again for each TTE_PREFIX record, so a second prefix
                // inside one exit starts from cleared fields.
                clrPrefixFields();
                
                /*
                 * Expect next record to be a prefix sub-structure
                 */
                isPrefix = true;
                prefixCmpt = false;
                
                /*
                 * Move to next record in queue
                 */
                newXMLIndex += 1;
                // The index was just advanced, so it may now equal the array length; the guard
                // keeps processPrefix from being called past the last record.
                if (newXMLIndex < newXML.length) {
                    processPrefix();
                }
                
                /*
                 * Stop when the data is to be skipped; step back one
                 * record when the prefix is complete.
                 */
                if (skipData)
                    return;
                if (prefixCmpt)
                    newXMLIndex -= 1;
                
            } else  if (isPrefix) {
                /*
                 * Still inside a prefix sub-structure.
                 */
                processPrefix();
                /*
                 * Stop when the data is to be skipped; step back one
                 * record when the prefix is complete.
                 */
                if (skipData)
                    return;
                if (prefixCmpt)
                    newXMLIndex -= 1;
                    
            } else if (newEXIT.startsWith("/TTE_PREFIX")) {
                // Reached only while isPrefix is false, because the branch above takes every such
                // record while isPrefix is true.
                isPrefix = false;
                newXMLIndex += 1;
                
            } else if (newEXIT.startsWith("/TTESF5")) {
                // Closing /TTESF5 records carry no value and are only stepped over.
                newXMLIndex += 1;
                
            } else {
                String fNam;
                int    idx;
                
                idx  = newEXIT.indexOf(">");
                // Every record reaching this branch must contain '>'; with none, indexOf returns
                // -1 and substring(0,-1) throws StringIndexOutOfBoundsException. The field name is
                // the text before the first '>', so "TTESF5CK>00FF" gives fNam "TTESF5CK".
                fNam = newEXIT.substring(0,idx);
                
                switch(fNam) {
                case "TTESF5CK" :
                    skipXML = new StringBuilder("TTESF5CK").append(">").toString();
                    // fNam is the text before the first '>', so indexOf finds "TTESF5CK>" at
                    // position 0 and the value is everything after it.
                    String myttesf5ck = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex, for example "00FF" gives 255. Long.parseLong throws
                    // NumberFormatException on empty text, non-hex digits or values above
                    // 7FFFFFFFFFFFFFFF.
                    myTTESF5CK = Long.parseLong(myttesf5ck,16);
                    newXMLIndex += 1;

                    break;

                case "TTESF5HA" :
                    skipXML = new StringBuilder("TTESF5HA").append(">").toString();
                    myTTESF5HA = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;

                case "TTESF5TB" :
                    skipXML = new StringBuilder("TTESF5TB").append(">").toString();
                    myTTESF5TB = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;

                case "TTESF5TP" :
                    skipXML = new StringBuilder("TTESF5TP").append(">").toString();
                    myTTESF5TP = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;
                    
                    break;

                case "TTESF5EX" :
                    skipXML = new StringBuilder("TTESF5EX").append(">").toString();
                    String ttesf5ex = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // The hex text is stored as a decimal string, for example "1F" becomes "31".
                    // Integer.parseInt with radix 16 throws NumberFormatException on empty or
                    // non-hex text or on values above 7FFFFFFF.
                    int cnvrt = Integer.parseInt(ttesf5ex,16);
                    myTTESF5EX = Integer.toString(cnvrt);
                    newXMLIndex += 1;

                    break;

                case "TTESF5Tnbr" :
                    skipXML = new StringBuilder("TTESF5Tnbr").append(">").toString();
                    String myttesf5tnbr = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Unlike most numeric fields here, this one is parsed as decimal, so "12"
                    // gives 12 and "0A" throws NumberFormatException.
                    myTTESF5Tnbr = Integer.parseInt(myttesf5tnbr);
                    newXMLIndex += 1;
                    
                    break;

                case "TTESF5TR" :
                    skipXML = new StringBuilder("TTESF5TR").append(">").toString();
                    myTTESF5TR = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;  
                    
                case "TTESF5UW" :
                    skipXML = new StringBuilder("TTESF5UW").append(">").toString();
                    String myttesf5uw = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex into a long, so values up to 7FFFFFFFFFFFFFFF fit.
                    myTTESF5UW = Long.parseLong(myttesf5uw,16);
                    newXMLIndex += 1;
                    
                    break;
                    
                case "TTESF5ET" :
                    skipXML = new StringBuilder("TTESF5ET").append(">").toString();
                    newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;
                    
                    break;

                case "TTESF5DT" :
                    skipXML = new StringBuilder("TTESF5DT").append(">").toString();
                    newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;
                    
                    break;
                    
                case "TTESF5US" :
                    skipXML = new StringBuilder("TTESF5US").append(">").toString();
                    myTTESF5US = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;
                    
                    break;
                    
                case "TTESF5TM" :
                    skipXML = new StringBuilder("TTESF5TM").append(">").toString();
                    myTTESF5TM = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;
                    
                    break;

                case "TTESF5PG" :
                    skipXML = new StringBuilder("TTESF5PG").append(">").toString();
                    myTTESF5PG = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;
                    
                    break;
                    
                case "TTESF5PLoad" :
                    skipXML = new StringBuilder("TTESF5PLoad").append(">").toString();
                    String myttesf5pload = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as decimal, not hex.
                    myTTESF5PLoad = Integer.parseInt(myttesf5pload);
                    newXMLIndex += 1;
                    
                    break;

                case "TTESF5RS" :
                    skipXML = new StringBuilder("TTESF5RS").append(">").toString();
                    myTTESF5RS = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;
                    
                case "TTESF5R2" :
                    skipXML = new StringBuilder("TTESF5R2").append(">").toString();
                    myTTESF5R2 = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;

                case "TTESF5RC" :
                    skipXML = new StringBuilder("TTESF5RC").append(">").toString();
                    myTTESF5RC = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;

                case "TTESF5PR" :
                    skipXML = new StringBuilder("TTESF5PR").append(">").toString();
                    String ttesf5pr = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex, for example "0A" gives 10.
                    myTTESF5PR = Integer.parseInt(ttesf5pr,16);
                    newXMLIndex += 1;

                    break;
                    
                case "TTESF5DB" : 
                    skipXML = new StringBuilder("TTESF5DB").append(">").toString();
                    String ttesf5db = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex.
                    myTTESF5DB = Integer.parseInt(ttesf5db,16);
                    newXMLIndex += 1;
                    break;
                    
                case "TTESF5RD" :
                    skipXML = new StringBuilder("TTESF5RD").append(">").toString();
                    String ttesf5rd = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex.
                    myTTESF5RD = Integer.parseInt(ttesf5rd,16);
                    newXMLIndex += 1;

                    break;
                    
                case "TTESF5SQ" :
                    skipXML = new StringBuilder("TTESF5SQ").append(">").toString();
                    String ttesf5sq = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex.
                    myTTESF5SQ = Integer.parseInt(ttesf5sq,16);
                    newXMLIndex += 1;

                    break;
                    
                case "TTESF5TK" :
                    skipXML = new StringBuilder("TTESF5TK").append(">").toString();
                    newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;
                    
                case "TTESF5MT" :
                    skipXML = new StringBuilder("TTESF5MT").append(">").toString();
                    String ttesf5mt = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as decimal, not hex.
                    myTTESF5MT = Integer.parseInt(ttesf5mt);
                    newXMLIndex += 1;

                    break;

                case "TTE47FN" :
                    skipXML = new StringBuilder("TTE47FN").append(">").toString();
                    // The text after "TTE47FN>" is stored unchanged, with no conversion.
                    myTTE47FN = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;
                
                case "TTE47R14" :
                    skipXML = new StringBuilder("TTE47R14").append(">").toString();
                    String tte47r14 = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex.
                    myTTE47R14 = Integer.parseInt(tte47r14,16);
                    newXMLIndex += 1;

                    break;
                    
                case "TTE93PGN" :
                    skipXML = new StringBuilder("TTE93PGN").append(">").toString();
                    myTTE93PGN = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    newXMLIndex += 1;

                    break;

                case "TTE93LDP" :
                    skipXML = new StringBuilder("TTE93LDP").append(">").toString();
                    String tte93ldp = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex.
                    myTTE93LDP = Integer.parseInt(tte93ldp,16);
                    newXMLIndex += 1;

                    break;

                case "TTE93PGL" :
                    skipXML = new StringBuilder("TTE93PGL").append(">").toString();
                    String tte93pgl = newEXIT.substring(newEXIT.indexOf(skipXML)+skipXML.length());
                    // Parsed as hex.
                    myTTE93PGL = Integer.parseInt(tte93pgl,16);
                    newXMLIndex += 1;

                    break;

                default :
                    // Unrecognised field names are stepped over, so new tags do not stop parsing.
                    newXMLIndex += 1;
                
                }  // switch
                
            }  // if - else
            
        } while (newXMLIndex < newXML.length);
        
    }

}
