package com.ZENVALIX;

/******************************************************************
 * Thread that process data
*******************************************************************/
public class ProcessDataThread extends Thread 
{

    /**
     * One tag per entry, each starting with the tag name and '>' with no leading '<', for example
     * "MEPHMCNT>1A".
     */
    private String[]                newXML;

    /**
     * Shared cursor into newXML. Each parser leaves it just past the last line it consumed, except
     * where it returns early without advancing.
     */
    private int                     newXMLIndex;

    private APAS                    myAPAS; 

    private DB2ANCHR                myDB2ANCHR = null;

    private DB2ANTRY                myDB2ANTRY = null;

    private MEPHEAD                 myMEPHEAD = null;
    private int                     myMEPHMCNT;                 
    private int                     myMEPHTCNT;                  
    private String                  DB2ASSNM;            
    private String                  DB2AVRSN;

    private MEPL                    myMEPL = null;
    private String                  myMEPLNAME;                    
    private int                     myMEPLEPLO;                     
    private int                     myMEPLEPHI;                     
    private String                  myMEPLASID;                   
    private int                     myMEPLCCNT;                      
    private String                  myMEPLPCLX;                 

    private MEPC                    myMEPC = null; 
    private int                     myMEPLCEPA;                     
    private int                     myMEPLCEND;                  
    private String                  myMEPLCNAM;                   
    private String                  myMEPLCASM;                   
    private String                  myMEPLCLVL;                  
    private String                  myMEPLPCEX;                  
    private boolean                 myMEPLXFLG;            

    private APPRH                   myAPPRH;
    private String                  myAPPRTCBA;
    private int                     myAPPRTOKN;
    private long                    myAPPRSTCK;
    private String                  myAPPRSSNM;
    private int                     myAPPRDBTK;
    private long                    myAPPRTRUW;
    private String                  myAPPRTRID;    

    private APDBRM                  myAPDBRM;
    private int                     myAPDBTOKN;
    private int                     myAPDBPRTK;
    private APPLAN                  myAPDPPLANptr;
    private int                     myAPDBPLTK;
    private long                    myAPDBTMST;
    private String                  myAPDBPREC;
    private String                  myAPDBPDSN;
    private String                  myAPDBNAME;
    private long                    myAPDBSTCK;
    private String                  myAPDBPLAN;    

    /**
     * Set to true by the errors below that end a pass; nothing in this file sets it back to false.
     */
    private boolean                 skipData;                   
    private boolean                 isMEPL;
    /**
     * Set when the block's opening tag is read, and cleared when the block ends or is rejected.
     */
    private boolean                 isAPPRH;
    private boolean                 isAPDBRM;
    
    private LogTask                 myLogTask;
    private String                  skipXML;
    
/***************************************
 * process MEPL data
***************************************/
    private void MEPLLoadLibrary()
    {
        // The first pass reads newXML[newXMLIndex] before any bounds check, so the caller must
        // enter with an index inside the array. The loop ends at /DB2_MEPL_LIST>, on an error, or
        // when the lines run out.
        do
        {
            String newMEPL = newXML[newXMLIndex];

            if (newMEPL.startsWith("DB2_MEPL_LIST>"))
            {
                
                // Header state is cleared only here, at the start of a list, not at MEPH>. A later
                // header in the same list keeps any values its own lines do not set.
                myMEPHEAD = null;               
                myMEPHMCNT = 0;                
                myMEPHTCNT = 0;               
                DB2ASSNM = null;           
                DB2AVRSN = null;

                myDB2ANCHR = myAPAS.getAPASDB2A();
                if (myDB2ANCHR == null)
                {
                    String errmsg = myLogTask.getMessages(150);
                    logTheError(errmsg);
                    newXMLIndex += 1;
                    isMEPL = false;
                    skipData = true;
                    return;
                }
                newXMLIndex += 1;
            }     /* end newMEPL = DB2_MEPL_LIST      */
            else if (newMEPL.startsWith("/DB2_MEPL_LIST>"))
            {
                myDB2ANCHR = myAPAS.getAPASDB2A();
                if (myDB2ANCHR == null)
                {
                    String errmsg = myLogTask.getMessages(150);
                    logTheError(errmsg);
                    // Here skipData is left unchanged, unlike the same failure at the start of the
                    // list.
                    newXMLIndex += 1;
                    isMEPL = false;
                    return;
                }
            /*******************************************
            * log the total Libraries processed        *
            *******************************************/
                int MEPLtot = myDB2ANCHR.getMEPLtot();
                // Message 152 carries &TOT and &REGION placeholders. One line is written for the
                // anchor, then one for each entry in its chain.
                String mepltot = Integer.toString(MEPLtot);
                String logmsg = myLogTask.getMessages(152);
                logmsg = logmsg.replace("&TOT",mepltot);
                logmsg = logmsg.replace("&REGION",myDB2ANCHR.getDB2ASSNM());
                myLogTask.writMessage(logmsg);
            /*******************************************
            * now go through the myDB2ANTRY(s) and      *
            * log out the processing information        *
            *******************************************/
                myDB2ANTRY = myDB2ANCHR.getDB2NTRYS();
                while (myDB2ANTRY != null)
                {
                    MEPLtot = myDB2ANTRY.getMEPLtot();
                    mepltot = Integer.toString(MEPLtot);
                    logmsg = myLogTask.getMessages(152);
                    logmsg = logmsg.replace("&TOT",mepltot);
                    logmsg = logmsg.replace("&REGION",myDB2ANTRY.getDB2ANAME());
                    myLogTask.writMessage(logmsg);
                    myDB2ANTRY = myDB2ANTRY.getDB2ANEXT();
                }                
                newXMLIndex +=1;
                isMEPL = false;
                return;
            }   
            else if (newMEPL.startsWith("MEPH>"))
            {
                // Only advances; the header is built from the collected values at /MEPH>.
                newXMLIndex += 1; 
            }     
            else if (newMEPL.startsWith("MEPHMCNT>"))
            {
                String skipXML = "MEPHMCNT>";
                // The line starts with the tag, so indexOf finds it at 0 and the value is
                // everything after the '>'. Any text after the value on the same line becomes part
                // of the value.
                String mephmcnt = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                // Values are hex text: "MEPHMCNT>1A" yields "1A" and then 26. Integer.parseInt
                // with radix 16 accepts at most 7FFFFFFF. A larger value such as 80000000, or any
                // non-hex character, throws NumberFormatException out of this method.
                myMEPHMCNT = Integer.parseInt(mephmcnt,16);
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPHTCNT>"))
            {
                String skipXML = "MEPHTCNT>";
                String mephtcnt = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                myMEPHTCNT = Integer.parseInt(mephtcnt,16);
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("DB2ASSNM>"))
            {
                String skipXML = "DB2ASSNM>";
                DB2ASSNM = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("DB2AVRSN>"))
            {
                String skipXML = "DB2AVRSN>";
                DB2AVRSN = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }   /* end DB2AVRSN>                    */
            else if (newMEPL.startsWith("/MEPH>"))
            {
                // Both counts must be positive and both names present; a zero count fails just as
                // a missing one does.
                if (myMEPHMCNT <= 0 || myMEPHTCNT <= 0 || DB2ASSNM == null || DB2AVRSN == null)
                {
                    String errmsg = myLogTask.getMessages(136);
                    logTheError(errmsg);
                    isMEPL = false;
                    skipData = true;
                    return;
                }
                myMEPHEAD = new MEPHEAD(DB2ASSNM,DB2AVRSN,myMEPHMCNT,myMEPHTCNT);
                myDB2ANCHR.setDB2AMEPH(myMEPHEAD);
                newXMLIndex += 1;
            }     /* end /MEPH>                       */
            else if (newMEPL.startsWith("MEPL>"))
            {
                // Resetting myMEPL to null means MEPC entries are rejected until this library is
                // completed at /MEPL>.
                myMEPL = null;               
                myMEPLNAME = null;                    
                myMEPLEPLO = 0;                     
                myMEPLEPHI = 0;                     
                myMEPLASID = null;                   
                myMEPLCCNT = 0;                      
                myMEPLPCLX = null;
                newXMLIndex += 1;                 
            }     /* end of MEPL>                     */            
            else if (newMEPL.startsWith("MEPLNAME>"))
            {
                String skipXML = "MEPLNAME>";
                myMEPLNAME = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPLEPLO>"))
            {
                String skipXML = "MEPLEPLO>";
                String mepleplo = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                myMEPLEPLO = Integer.parseInt(mepleplo,16);
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPLEPHI>"))
            {
                String skipXML = "MEPLEPHI>";
                String meplephi = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                myMEPLEPHI = Integer.parseInt(meplephi,16);
                newXMLIndex += 1;
            }   /* end MEPLEPHI>                    */ 
            else if (newMEPL.startsWith("MEPLCCNT>"))
            {
                String skipXML = "MEPLCCNT>";
                String meplccnt = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                myMEPLCCNT = Integer.parseInt(meplccnt,16);
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPLASID>"))
            {
                String skipXML = "MEPLASID>";
                myMEPLASID = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }     /* end of MEPLASID>                 */
            else if (newMEPL.startsWith("MEPLPCLX>"))
            {
                String skipXML = "MEPLPCLX>";
                myMEPLPCLX = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }     /* end of MEPLPCLX>                 */
            else if (newMEPL.startsWith("/MEPL>"))
            {
                // A library seen without a built header stops the whole MEPL pass and sets
                // skipData.
                if (myMEPHEAD == null)
                {
                    String errmsg = myLogTask.getMessages(137);
                    logTheError(errmsg);
                    isMEPL = false;
                    skipData = true;
                    return;
                }
                // An incomplete library is skipped, not fatal. myMEPL stays null from MEPL>, so
                // that library's MEPC entries are then rejected at /MEPC> with message 139.
                if (myMEPLNAME == null || myMEPLEPLO <= 0 || 
                    myMEPLEPHI <= 0 || myMEPLASID == null || myMEPLCCNT <= 0)
                {
                    String errmsg = myLogTask.getMessages(138);
                    logTheError(errmsg);
                    newXMLIndex += 1;
                    continue;
                }
                myMEPL = new MEPL(myMEPLNAME,myMEPLEPLO,myMEPLEPHI,
                    myMEPLASID,myMEPLCCNT,myMEPLPCLX);
                newXMLIndex += 1;
            /*******************************************
             * add this new MEPL to the anchor's map or *
             * to the map of the entry with its ASID    *
            *******************************************/
                DB2ANCHR db2ANCHR = myAPAS.getAPASDB2A();
                // ASID "0000" places the library in the anchor's own map; any other value goes to
                // the entry with that ASID.
                if (myMEPLASID.equals("0000"))
                {
                    db2ANCHR.addToMEPLMap(myMEPL);  
                }
                else
                {
                    // When no entry has this ASID, the library is built but added to no map.
                    DB2ANTRY db2ANTRY = db2ANCHR.getDB2ANTRY(myMEPLASID);
                    if (db2ANTRY != null)
                    {
                        db2ANTRY.addToMEPLMap(myMEPL); 
                    }
                }
            }     /* end of /MEPL>                    */
            else if (newMEPL.startsWith("MEPC>"))
            {
                myMEPC = null;                
                myMEPLCEPA = 0;                    
                myMEPLCEND = 0;                 
                myMEPLCNAM = null;                   
                myMEPLCASM = null;                   
                myMEPLCLVL = null;                  
                myMEPLPCEX = null;                  
                myMEPLXFLG = false;
                newXMLIndex += 1;
            }    /* end of MEPC>                    */
            else if (newMEPL.startsWith("/MEPC>"))
            {
                // myMEPL is null until a /MEPL> succeeds after the last MEPL>, so an MEPC
                // following a failed or unfinished library cannot be attached.
                if (myMEPL == null)
                {
                    String errmsg = myLogTask.getMessages(139);
                    logTheError(errmsg);
                    newXMLIndex += 1;
                    continue;
                }
                // MEPLPCEX and the flag are optional. The other five fields must be set, with the
                // two numeric ones positive.
                if (myMEPLCEPA <= 0 || myMEPLCEND <= 0 || 
                    myMEPLCNAM == null || myMEPLCASM == null || myMEPLCLVL == null)
                {
                    String errmsg = myLogTask.getMessages(140);
                    logTheError(errmsg);
                    newXMLIndex += 1;
                    continue;
                }
                myMEPC = new MEPC(myMEPLCEPA,myMEPLCEND,myMEPLCNAM,myMEPLCASM,myMEPLCLVL,myMEPLPCEX,myMEPLXFLG);
                myMEPL.addMEPC(myMEPC);
                newXMLIndex += 1;
            }  /* /MEPC>                             */
            else if (newMEPL.startsWith("MEPLCEPA>"))
            {
                String skipXML = "MEPLCEPA>";
                String meplcepa = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                myMEPLCEPA = Integer.parseInt(meplcepa,16);
                newXMLIndex += 1;
            }  /* end MEPLCEPA>                      */
            else if (newMEPL.startsWith("MEPLCEND>"))
            {
                String skipXML = "MEPLCEND>";
                String meplcend = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                myMEPLCEND = Integer.parseInt(meplcend,16);
                newXMLIndex += 1;
            } /* end MEPLCEND>                       */
            else if (newMEPL.startsWith("MEPLCNAM>"))
            {
                String skipXML = "MEPLCNAM>";
                myMEPLCNAM = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPLCASM>"))
            {
                String skipXML = "MEPLCASM>";
                myMEPLCASM = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPLCLVL>"))
            {
                String skipXML = "MEPLCLVL>";
                myMEPLCLVL = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("MEPLPCEX>"))
            {
                String skipXML = "MEPLPCEX>";
                myMEPLPCEX = newMEPL.substring(newMEPL.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }
            else if (newMEPL.startsWith("/MEPLXFPC>"))
            {
                // The flag is set by the presence of this line alone; it stays false for an MEPC
                // that has none.
                myMEPLXFLG = true;
                newXMLIndex += 1;
            } /* /MEPLXFPC> end                   */
            else
            {
                // Unrecognized lines are stepped over one at a time, so unknown tags are ignored.
                newXMLIndex += 1; 
            }     /* end XML MEPL data                */
        } while (newXMLIndex < newXML.length);
    }  /* end MEPLLoadLibrary                   */
    /**
     * Parses one DB2_APPRH_BLOCK from the current position and appends the resulting APPRH to the
     * chain held by myAPAS. The first read happens before any bounds check, so newXMLIndex must be
     * inside newXML on entry.
     */
    private void doAPPRH()
    {
    /***************************************
        process APPRH data
    ***************************************/
        while (true)
        {
            String newAPPRH = newXML[newXMLIndex];
            if (newAPPRH.startsWith("DB2_APPRH_BLOCK>"))
            {
                myAPPRH = null;   
                myAPPRTCBA = null;    
                myAPPRTOKN = 0;  
                myAPPRSTCK = 0; 
                myAPPRSSNM = null;
                myAPPRDBTK = 0;
                myAPPRTRUW = 0;
                myAPPRTRID = null;
                isAPPRH = true;
                newXMLIndex += 1;
            }   /* newAPPRH = DB2_APPRH_BLOCK       */
            else if (newAPPRH.startsWith("/DB2_APPRH_BLOCK>"))
            {
                // APPRTRUW and APPRTRID are not checked and may stay 0 or null.
                if (myAPPRTCBA == null || myAPPRTOKN <= 0 || myAPPRSTCK <= 0 || 
                    myAPPRSSNM == null || myAPPRDBTK <= 0)
                {
                    String errmsg = myLogTask.getMessages(141);
                    logTheError(errmsg);
                    // A rejected APPRH block is dropped without setting skipData, unlike the DBRM
                    // failures below.
                    isAPPRH = false;
                    newXMLIndex += 1;
                    return;
                }
                myAPPRH = new APPRH(myAPPRTCBA,myAPPRTOKN,myAPPRSTCK,myAPPRSSNM,myAPPRDBTK,myAPPRTRUW,myAPPRTRID);
                APPRH prevAPPRH = myAPAS.getAPASAPRH();
                if (prevAPPRH == null)
                {
                    myAPAS.setAPASAPRH(myAPPRH);
                }
                else
                /* get to last APPRH in chain */
                {
                    // Walks from the head to the tail on every append, which keeps the chain in
                    // input order. Each new block costs one pass over the whole chain.
                    APPRH nextAPPRH = prevAPPRH.getAPPRNEXT(); 
                    while (nextAPPRH != null)
                    {
                        prevAPPRH = nextAPPRH;
                        nextAPPRH = prevAPPRH.getAPPRNEXT();                      
                    }
                    prevAPPRH.setAPPRNEXT(myAPPRH);
                }
                isAPPRH = false;
                newXMLIndex += 1;
                return;
            }    /* end of /DB2_APPRH_BLOCK>         */
            else if (newAPPRH.startsWith("APPRTCBA>"))
            {
                String skipXML = "APPRTCBA>";
                myAPPRTCBA = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }     /* end of APPRTCBA>                 */
            else if (newAPPRH.startsWith("APPRTOKN>"))
            {
                String skipXML = "APPRTOKN>";
                String apprtokn = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                myAPPRTOKN = Integer.parseInt(apprtokn,16);
                newXMLIndex += 1;
            }     /* end of APPRTOKN>                 */
            else if (newAPPRH.startsWith("APPRSTCK>"))
            {
                String skipXML = "APPRSTCK>";
                String apprstck = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                // Long.parseLong with radix 16 accepts at most 7FFFFFFFFFFFFFFF, so a 16-digit
                // value with the top bit set throws NumberFormatException.
                myAPPRSTCK = Long.parseLong(apprstck,16);
                newXMLIndex += 1;
            }     /* end of APPRSTCK>                 */
            else if (newAPPRH.startsWith("APPRSSNM>"))
            {
                String skipXML = "APPRSSNM>";
                myAPPRSSNM = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            } 
            else if (newAPPRH.startsWith("APPRDBTK>"))
            {
                String skipXML = "APPRDBTK>";
                String apprdbtk = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                myAPPRDBTK = Integer.parseInt(apprdbtk,16);
                newXMLIndex += 1;
            }     /* end of APPRDBTK>                 */            
            else if (newAPPRH.startsWith("APPRTRUW>"))
            {
                String skipXML = "APPRTRUW>";
                String apprtruw = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                myAPPRTRUW = Long.parseLong(apprtruw,16);
                newXMLIndex += 1;
            }     /* end of APPRTRUW>                 */                  
            else if (newAPPRH.startsWith("APPRTRID>"))
            {
                String skipXML = "APPRTRID>";
                myAPPRTRID = newAPPRH.substring(newAPPRH.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }     /* end of APPRTRID>                 */                                                                                       
            else
            {
                newXMLIndex += 1; 
            }     /* end APPRH data                   */
            // If the lines run out before the closing tag, the method returns with no APPRH built
            // and isAPPRH still true.
            if (newXMLIndex >= newXML.length)
            {
                return;
            }
        }
    }  /* end doAPPRH                          */
    /**
     * Parses one DB2_APDBRM_BLOCK and links the DBRM to the APPRH whose token matches its
     * APDBPRTK. The first read happens before any bounds check, so newXMLIndex must be inside
     * newXML on entry.
     */
    private void doAPDBRM()
    {
    /***************************************
    * get DBRM data                        * 
    ***************************************/ 
        APDBRM apdbrm;
        while (true)
        {
            String newAPDBRM = newXML[newXMLIndex];
            if (newAPDBRM.startsWith("DB2_APDBRM_BLOCK>"))
            {
                myAPDBRM = null;   
                myAPDBTOKN = 0;   
                myAPDBPRTK = 0;   
                myAPDPPLANptr = null;
                myAPDBPLTK = 0;   
                myAPDBTMST = 0; 
                myAPDBPREC = null;
                myAPDBPDSN = null;
                myAPDBNAME = null;
                myAPDBSTCK = 0;
                myAPDBPLAN = null;
                isAPDBRM = true;
                newXMLIndex += 1;
            }   /* newAPDBRM = DB2_APDBRM_BLOCK     */
            else if (newAPDBRM.startsWith("/DB2_APDBRM_BLOCK>"))
            {
                // APDBSTCK and APDBPLAN are not checked. Every other field must be set, with the
                // three tokens and APDBTMST positive.
                if (myAPDBTOKN <= 0 || myAPDBPRTK <= 0 || myAPDBPLTK <= 0 || 
                    myAPDBTMST <= 0 || myAPDBPREC == null ||
                    myAPDBPDSN == null || myAPDBNAME == null)
                {
                    String errmsg = myLogTask.getMessages(143);
                    // String.valueOf turns a null name into the text "null", because
                    // String.replace throws NullPointerException on a null replacement. At message
                    // 142 below, the name has already passed validation.
                    errmsg = errmsg.replace("&DBRM",String.valueOf(myAPDBNAME));
                    logTheError(errmsg);
                    newXMLIndex += 1;
                    isAPDBRM = false;
                    skipData = true;
                    return ;
                }
            /*******************************************
             * create the new APDBRM                    *
            *******************************************/
                APDBRM myAPDBRM = new APDBRM(myAPDBNAME,myAPDBTOKN,myAPDBSTCK,
                        myAPDBPRTK,myAPDBPLAN,myAPDBPLTK,myAPDBTMST,
                        myAPDBPREC,myAPDBPDSN);
            /*******************************************
             * Put this new APDBRM into the APAS        *
            *******************************************/
                boolean foundIt = false;
                APPRH apprh = myAPAS.getAPASAPRH();
                while (apprh != null)
                {
                    // A DBRM joins the first APPRH in the chain whose APPRTOKN equals its
                    // APDBPRTK. Later APPRH with the same token never receive it.
                    if (myAPDBPRTK ==  apprh.getAPPRTOKN())
                    {
                        foundIt = true;
                        apdbrm = apprh.getAPPRDBRL();
                        if (apdbrm == null)
                        {
                        /*******************************************
                         * if this is first DBRM, set its address as*
                         * the DBRM pointer                         *
                        *******************************************/
                            apprh.setAPPRDBRM(myAPDBRM);
                            apprh.setAPPRDBRL(myAPDBRM);
                        }
                        else
                        /*******************************************
                         * this is NOT the first DBRM, chain it     *
                         * after the last one                       *
                        *******************************************/
                        {
                            // The old tail was saved in apdbrm before APPRDBRL moves to the new
                            // DBRM, so linking it afterwards still reaches the previous last
                            // entry. APPRDBRM stays the head of the list and APPRDBRL always names
                            // the tail.
                            apprh.setAPPRDBRL(myAPDBRM);
                            apdbrm.setAPDBNEXT(myAPDBRM);
                        }
                        // Besides the per-APPRH list, the DBRM is also registered with the APAS.
                        myAPAS.addNewDBRM(myAPDBRM);
                        newXMLIndex += 1;
                        isAPDBRM = false;
                        return ;
                    }
                    apprh = apprh.getAPPRNEXT();
                }
                // Reached only when no APPRH in the chain carries the token, so the APPRH block
                // must be loaded before any DBRM block that refers to it.
                if (foundIt == false)
                {
                    String errmsg = myLogTask.getMessages(142);
                    errmsg = errmsg.replace("&DBRM",myAPDBNAME);
                    logTheError(errmsg);
                    newXMLIndex += 1;
                    isAPDBRM = false;
                    skipData = true;
                    return ;
                }
            }    /* end of /DB2_APDBRM_BLOCK>        */
            else if (newAPDBRM.startsWith("APDBTOKN>"))
            {
                String skipXML = "APDBTOKN>";
                String apdbtokn = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                myAPDBTOKN = Integer.parseInt(apdbtokn,16);
                newXMLIndex += 1;
            }    /* end of APDBTOKN>                 */
            else if (newAPDBRM.startsWith("APDBPRTK>"))
            {
                String skipXML = "APDBPRTK>";
                String apdbprtk = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                myAPDBPRTK = Integer.parseInt(apdbprtk,16);
                newXMLIndex += 1;
            }    /* end of APDBPRTK>                 */
            else if (newAPDBRM.startsWith("APDBPLTK>"))
            {
                String skipXML = "APDBPLTK>";
                String apdbpltk = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                myAPDBPLTK = Integer.parseInt(apdbpltk,16);
                newXMLIndex += 1;
            }            
            else if (newAPDBRM.startsWith("APDBTMST"))
            {
                String skipXML = "APDBTMST>";
                String apdbtmst = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                myAPDBTMST = Long.parseLong(apdbtmst,16);
                newXMLIndex += 1;
            }    /* end of APDBTMST>                 */
            else if (newAPDBRM.startsWith("APDBPREC>"))
            {
                String skipXML = "APDBPREC>";
                myAPDBPREC = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }    /* end of APDBPREC>                 */
            else if (newAPDBRM.startsWith("APDBPDSN>"))
            {
                String skipXML = "APDBPDSN>";
                myAPDBPDSN = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }    /* end of APDBPDSN>                 */            
            else if (newAPDBRM.startsWith("APDBNAME>"))
            {
                String skipXML = "APDBNAME>";
                myAPDBNAME = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }    /* end of APDBNAME>                 */ 
            else if (newAPDBRM.startsWith("APDBSTCK>"))
            {
                String skipXML = "APDBSTCK>";
                String apdbstck = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                myAPDBSTCK = Long.parseLong(apdbstck,16);
                newXMLIndex += 1;
            }    /* end of APDBSTCK>                 */   
            else if (newAPDBRM.startsWith("APDBPLAN>"))
            {
                String skipXML = "APDBPLAN>";
                myAPDBPLAN = newAPDBRM.substring(newAPDBRM.indexOf(skipXML) 
                    + skipXML.length());
                newXMLIndex += 1;
            }    /* end of APDBPLAN>                 */                                                 
            else
            {
                newXMLIndex += 1; 
            }     /* end  of new APDBRM data               */
            // As in doAPPRH, running out of lines before the closing tag builds no DBRM and leaves
            // isAPDBRM true.
            if (newXMLIndex >= newXML.length)
            {
                return;
            }
        }
    }   /* end doAPDBRM                         */
}   /* end Process Data                         */
