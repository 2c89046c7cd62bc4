package com.ZENVALIX;

public class ProcessDataThread extends Thread
{
    private String[] newXML;                            // Fully loaded XML contents
    private int newXMLIndex;                            // Current index in new XML record
    private APAS myAPAS;
    private APMM myAPMM;
    private String myAPMMNAME;
    private String myAPMMDSNM;
    private String myAPMMVOLS;
    private int myAPMMLOWA;
    private int myAPMMHGHA;
    private long myAPMMSTCK;
    private int myAPMMNBR;
    private int  myAPMMMTHR;
    private int myAPMMSECnbr;
    private int myAPSCSCBG;
    private int myAPSCSCND;
    private String myAPSCNAME;
    private DB2ANCHR myDB2ANCHR;
    private String myDB2ASSNM;
    private String myDB2AVRSN;
    private DB2ANTRY myDB2ANTRY;
    private String myDB2ANAME;
    private String myDB2AASID;
    private String myDB2ATP;
    private String myDB2APC;
    private boolean skipData;
    private boolean isAPMM;
    private boolean isDB2ANCHR;
    private LogTask myLogTask;
    private APPD myAPPD;
    private String skipXML;

    /**
     * Consumes one APMM map block starting at newXMLIndex, which must be below newXML.length
     * because the do-while reads before it tests. Every branch advances the index by one. The
     * method returns just past "/APMM_MAP_BLOCK>", or at the end of the array with isAPMM still
     * true if that tag never comes.
     */
    private void APMMMapBlock()
    {
        String newAPMM;

        // Read from the APPD until I get the end of block we are looking for
        do
        {
            // Get the next field in the file
            newAPMM = newXML[newXMLIndex];
            // Order matters: "APMM_MAP_BLOCK>" also starts with "APMM" and "/APMM_MAP_BLOCK>" with
            // "/APMM", so these checks must stay ahead of the generic APMM branches.
            if (newAPMM.startsWith("APMM_MAP_BLOCK>"))
            {
                // Start of the APMM Map Block clear all elements
                myAPMM = null;
                myAPMMNAME = null;
                myAPMMDSNM = null;
                myAPMMVOLS = null;
                myAPMMLOWA = 0;
                myAPMMHGHA = 0;
                myAPMMSTCK = 0;
                myAPMMNBR = 0;
                myAPMMMTHR = 0;
                myAPMMSECnbr = 0;
                isAPMM = true;
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("/APMM_MAP_BLOCK>"))
            {
                // End of the APMM we have everything for this one
                // Make Sure we have and APMM before we add it to the APAS
                if (myAPMM != null)
                {
                    // Create in the log that we have something for the APMM
                    if (myAPPD.isLogXML())
                    {
                        // myAPMMNAME is non-null here because myAPMM is only built once the name
                        // is set, so the replace calls get a real value.
                        String APMMLogMsg = myLogTask.getMessages(86);
                        APMMLogMsg = APMMLogMsg.replace("&TYPE", "APMM Map Block");
                        APMMLogMsg = APMMLogMsg.replace("&NAME", myAPMMNAME);
                        myLogTask.writMessage(APMMLogMsg);
                    }

                    // Add the APMM to the APAS
                    myAPAS.addToPrivAPMMs(myAPMM);

                    // Make sure we know this was added.
                    if (myAPPD.isLogXML())
                    {
                        String logmsg = myLogTask.getMessages(108);
                        logmsg = logmsg.replace("&NAME", myAPMMNAME);
                        myLogTask.writMessage(logmsg);
                    }

                    // Now we need add the APMM and APMMNBR to the correct APLF
                    if (myAPMMMTHR > 0)
                    {
                        // Find the APLF that should have this APMM
                        APLF aplf = myAPAS.getALLAPLFS(myAPMMMTHR);
                        // When no APLF matches myAPMMMTHR, the APMM still stays in the APAS but is
                        // not linked to any APLF.
                        if (aplf != null)
                        {
                            aplf.setAPLFAPMM(myAPMM);
                            aplf.setAPLFMPTK(myAPMMNBR);
                        }
                    }
                }
                // Stepping past the end tag lets the caller resume at the next record.
                newXMLIndex++;
                isAPMM = false;
                return;
            }
            else if (newAPMM.startsWith("/APMM"))
            {
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("/APSC>"))
            {
                // Determine if we have all the data
                if (myAPMM != null && myAPSCNAME != null && myAPSCSCBG > 0 && myAPSCSCND > 0)
                {
                    // We should do this.  Now create and add the APSC to the APMM
                    APSC newAPSC = new APSC(myAPSCNAME, myAPSCSCBG, myAPSCSCND);
                    myAPMM.addToAPSC(newAPSC);
                    if (myAPPD.isLogXML())
                    {
                        String logmsg = myLogTask.getMessages(109);
                        logmsg = logmsg.replace("&CSCT", myAPSCNAME);
                        logmsg = logmsg.replace("&NAME", myAPMMNAME);
                        myLogTask.writMessage(logmsg);
                    }
                }
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("/APSC"))
            {
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("APMM", 0))
            {
                // These are the APMM fields such as APMMNAME, APMMDSNM, APMMVOLS,
                // APMMSTCK or APMMSECnbr
                if (newAPMM.startsWith("APMMNAME>"))
                {
                    String skipXML = "APMMNAME>";
                    // startsWith already put the tag at index 0, so this keeps everything after
                    // the tag. For example, "APMMNAME>ABC" gives "ABC".
                    myAPMMNAME = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMSTCK>"))
                {
                    String skipXML = "APMMSTCK>";
                    String apmmstck = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    // The value is bare hex without "0x", for example "1F" gives 31. A value that
                    // is empty, not hex, or above 7FFFFFFFFFFFFFFF throws NumberFormatException.
                    myAPMMSTCK = Long.parseLong(apmmstck, 16);
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMSECnbr>"))
                {
                    String skipXML = "APMMSECnbr>";
                    String apmmsecnbr = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    // Integer.parseInt with radix 16 throws for values above 7FFFFFFF, for example
                    // "80000000", and for an empty string. Only APMMNBR guards against the empty
                    // case.
                    myAPMMSECnbr = Integer.parseInt(apmmsecnbr, 16);
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMDSNM>"))
                {
                    String skipXML = "APMMDSNM>";
                    myAPMMDSNM = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMVOLS>"))
                {
                    String skipXML = "APMMVOLS>";
                    myAPMMVOLS = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMNBR>"))
                {
                    String skipXML = "APMMNBR>";
                    String apmmnbr = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    if (apmmnbr.equals(""))
                    {
                        // Something bad happened
                        logTheError("APMMNBR is null");
                    }
                    else
                    {
                        myAPMMNBR = Integer.parseInt(apmmnbr, 16);
                    }
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMMTHR>"))
                {
                    String skipXML = "APMMMTHR>";
                    String apmmmthr = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    myAPMMMTHR = Integer.parseInt(apmmmthr, 16);
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMLOWA>0x"))
                {
                    String skipXML = "APMMLOWA>0x";
                    String apmmlowa = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    myAPMMLOWA = Integer.parseInt(apmmlowa, 16);
                    newXMLIndex++;
                }
                else if (newAPMM.startsWith("APMMHGHA>0x"))
                {
                    String skipXML = "APMMHGHA>0x";
                    String apmmhgha = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                    myAPMMHGHA = Integer.parseInt(apmmhgha, 16);
                    newXMLIndex++;
                }
                else
                {
                    // Unknown APMM field just read again.
                    newXMLIndex++;
                }
            }
            else if (newAPMM.startsWith("APSC>"))
            {
                // Start gathering data for the the APSC.  But first clear out the old stuff
                myAPSCSCBG = 0;
                // Clearing these here stops values from the previous section being reused when a
                // field is absent.
                myAPSCSCND = 0;
                myAPSCNAME = null;

                // Make sure that the APMM exists
                if (myAPMM == null)
                {
                    // We have not been created before so create it
                    // Make Sure we have all the element we need to create this APMM
                    if (myAPMMNAME != null && myAPMMDSNM != null && myAPMMLOWA > 0 && myAPMMHGHA > 0
                            && myAPMMSTCK > 0 && myAPMMNBR > 0 && myAPMMMTHR > 0 && myAPMMSECnbr > 0)
                    {
                        // We should have everyone so create this APMM
                        myAPMM = new APMM(myAPMMNAME, myAPMMSTCK, myAPMMSECnbr, myAPMMDSNM, myAPMMVOLS
                                , myAPMMNBR, myAPMMMTHR, myAPMMLOWA, myAPMMHGHA);
                    }
                }

                // Always bump to the next entry.
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("APSCNAME>"))
            {
                String skipXML = "APSCNAME>";
                myAPSCNAME = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("APSCSCBG>0x"))
            {
                String skipXML = "APSCSCBG>0x";
                String apscscbg = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                myAPSCSCBG = Integer.parseInt(apscscbg, 16);
                newXMLIndex++;
            }
            else if (newAPMM.startsWith("APSCSCND>0x"))
            {
                String skipXML = "APSCSCND>0x";
                String apscscnd = newAPMM.substring(newAPMM.indexOf(skipXML) + skipXML.length());
                myAPSCSCND = Integer.parseInt(apscscnd, 16);
                newXMLIndex++;
            }
            else
            {
                // We should not get here but if we do just read again.
                newXMLIndex++;
            }
        } while (newXMLIndex < newXML.length);
    }
    /**
     * Consumes one DB2 anchor table from newXMLIndex up to and past "/DB2_ANCHOR_TABLE>". The
     * "/DB2ANCHR>" segment must close before any "/DB2ANTRY>", since entries are attached to the
     * anchor built there.
     */
    private void doDB2ANCHR()
    {
        String newDB2A;

        // Read from the APPD utility until we find the next end of block we are looking for
        do
        {
            // Get the next field in the file
            newDB2A = newXML[newXMLIndex];
            if (newDB2A.startsWith("DB2_ANCHOR_TABLE>"))
            {
                // Start of the DB2ANCHR
                myDB2ANCHR = null;
                myDB2ASSNM = null;
                myDB2AVRSN = null;
                myDB2ANTRY = null;
                newXMLIndex++;
                // The entry fields are not cleared here. They are reset at each "DB2ANTRY>".
                myDB2APC = null;
            }
            else if (newDB2A.startsWith("/DB2_ANCHOR_TABLE>"))
            {
                // End of the DB2ANCHR
                newXMLIndex++;
                isDB2ANCHR = false;
                return;
            }
            else if (newDB2A.startsWith("DB2ANCHR>"))
            {
                // XML segment start just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2ASSNM>"))
            {
                String skipXML = "DB2ASSNM>";
                myDB2ASSNM = newDB2A.substring(newDB2A.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2ASSNM>"))
            {
                // XML segment end just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2AVRSN>"))
            {
                String skipXML = "DB2AVRSN>";
                myDB2AVRSN = newDB2A.substring(newDB2A.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2AVRSN>"))
            {
                // XML segment end just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2APC>"))
            {
                String skipXML = "DB2APC>";
                myDB2APC = newDB2A.substring(newDB2A.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2APC>"))
            {
                // XML segment end just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2ANCHR>"))
            {
                // If I/we have both the SSNM and the AVRSN create the DB2ANCHR
                if (myDB2ASSNM != null && myDB2AVRSN != null)
                {
                    // We should do this.  Now create the DB2ANCHR and set it in the APAS
                    myDB2ANCHR = new DB2ANCHR(myDB2ASSNM, myDB2AVRSN);
                    // The anchor is published as soon as its segment closes. Entries added later
                    // reach the APAS through this same object.
                    myAPAS.setAPASDB2A(myDB2ANCHR);
                    // This may be null when no DB2APC tag came before "/DB2ANCHR>".
                    myAPAS.setAPASD2PC(myDB2APC);
                }
                // Close the XML segment and move to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2ANTRY>"))
            {
                // Start of a DB2ANTRY, clear the working elements
                myDB2ANTRY = null;
                myDB2ANAME = null;
                myDB2AASID = null;
                myDB2ATP = null;
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2ANAME>"))
            {
                String skipXML = "DB2ANAME>";
                myDB2ANAME = newDB2A.substring(newDB2A.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2ANAME>"))
            {
                // XML segment end just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2AASID>"))
            {
                String skipXML = "DB2AASID>";
                myDB2AASID = newDB2A.substring(newDB2A.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2AASID>"))
            {
                // XML segment end just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("DB2ATP>"))
            {
                String skipXML = "DB2ATP>";
                myDB2ATP = newDB2A.substring(newDB2A.indexOf(skipXML) + skipXML.length());
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2ATP>"))
            {
                // XML segment end just bump to the next entry
                newXMLIndex++;
            }
            else if (newDB2A.startsWith("/DB2ANTRY>"))
            {
                // All the parts have been populated we need to create the DB2ANTRY
                // and add it to the DB2ANCHR

                // First Validate the DB2ANCHR has been populated
                if (myDB2ANCHR == null)
                {
                    // Without an anchor no entry can be stored. The method returns right after
                    // this tag and leaves isDB2ANCHR unchanged and the rest of the table unread.
                    String errmsg = myLogTask.getMessages(150);
                    logTheError(errmsg);
                    skipData = true;
                    newXMLIndex++;
                    return;
                }

                // We have passed the above test now validate the DB2ANTRY
                if (myDB2ANAME != null && myDB2AASID != null && myDB2ATP != null)
                {
                    // We are good to go
                    myDB2ANTRY = new DB2ANTRY(myDB2ANAME, null, myDB2AASID, myDB2ATP);
                    // Add the DB2ANTRY to the DB2ANCHR
                    myDB2ANCHR.addToDB2NTRYS(myDB2ANTRY);
                }
                else
                {
                    // The DB2ANTRY is invalid
                    String errmsg = myLogTask.getMessages(151);
                    // An incomplete entry is logged and marked with skipData, but parsing goes on
                    // with the next entry.
                    logTheError(errmsg);
                    skipData = true;
                }
                newXMLIndex++;
            }
            else
            {
                // We should not get here but if we do just read again.
                newXMLIndex++;
            }
        } while (newXMLIndex < newXML.length);
    }

}
