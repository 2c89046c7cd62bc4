package com.ZENVALIX;
import java.util.concurrent.LinkedBlockingQueue;

//================================================================
//Pulls XML strings off the inbound queue, splits them into their
//elements and hands each element to the implicit trace, explicit trace,
//environment data, DFHMNT and CICS exit builders.
//<BR>
//Implicit TTEs are assembled here from their prefix, TTE and suffix
//elements and are then added to the summary.
//------------------------------------------------------------------

public class ProcessDataThread extends Thread {
    /**
     * callType is compared with "SUMMARY", "TTEONLY" and "ENVRONLY". SUMMARY and TTEONLY build
     * trace TTEs, while ENVRONLY only follows environment data. TTEONLY skips environment data and
     * signals end of file to the thread that started it.
     */
    private String callType;
    private boolean executing;
    private String myThreadName;
    private String newData;
    private int firstElement;
    private int prevBlockNbr;
    private String prevBlock;
    private String stopOnBlock;
    private LinkedBlockingQueue<String> XMLinQueue;
    private LinkedBlockingQueue<TTE> TTEOutQueue;
    private String[] newXML;
    private int newXMLIndex;
    private boolean isExplicit;
    private boolean isImplicit;
    private boolean isEnvrData;
    private boolean isPrefix;
    private boolean prefixCmpt;
    private boolean isSuffix;
    private boolean suffixCmpt;
    private boolean isTTE;
    private boolean TTECmpt;
    private APAS myAPAS;
    private boolean isAPPCTB;
    private boolean skipData;
    private boolean logError;
    private boolean isAPSD;
    private boolean isAPTB;
    private boolean isAPLB;
    private boolean isAPMM;
    private boolean isPLPALibrary;
    private boolean isPLPACsect;
    private boolean recComplete;
    private boolean isDB2ANCHR;
    private boolean isMEPL;
    private boolean isAPPRH;
    private boolean isAPDBRM;
    private boolean isAPPKGE;
    private boolean isAPSQL;
    private boolean isAPRDI;
    private boolean isAPPLAN;
    private boolean isCICSEXIT;
    private LogTask myLogTask;
    private APPD myAPPD;
    private String skipXML;
    private String myTTEPFXTM;
    private String myTTEPFXPR;
    private String myTTEPFXNB;
    private boolean myTTEPFXCP;
    private boolean myTTEPFXAB;
    private boolean myTTEPFXLM;
    private boolean myTTEPFXWU;
    private boolean myTTEPFXHA;
    private boolean myTTEPFXPA;
    private boolean myTTEPFXTQ;
    private String myTTETYPE;
    private String myPCNBR;
    private String myPCRTNAD;
    private String myPRRTNAD;
    private String myPRPASN;
    private String myPTRTNAD;
    private String myPTPASN;
    private TTE myImplicit;
    private TTE crntTTE;
    private SummaryDataThread mySummaryDataThread;
    private String blockCount;
    private boolean logIPLData;
    private String lastBlock;
    private Object startingThread;
    private Thread myThread;
    private int errorCount;

    /**
     * Takes blocks from XMLinQueue until the terminate sentinel, an interrupt or too many errors,
     * and dispatches each element by its tag. Parser state lives in fields, so a record may
     * continue across blocks.
     */
    private void mainProcess() {
        String skipBlock;
        String thisBlock;
        newData = "";
        while (executing) { 
            try {
                // prevBlock keeps the block before the one about to be taken, and prevBlockNbr
                // counts the nonempty blocks taken.
                if (!newData.equals("")){
                    prevBlock = newData;
                    prevBlockNbr = prevBlockNbr + 1;
                }
                // Stop producing TTEs for a while if there are too many on the Summary thread queue
                int wtforsummary  = TTEOutQueue.size();
                // This back-off applies in summary mode only. Above 2000 waiting TTEs, this thread
                // stops taking input and polls every half second until the summary thread has
                // drained the queue to 10 or fewer. An interrupt ends the wait early.
                if (wtforsummary > 2000 && callType.equals("SUMMARY") ) {
                    String waitmsg = myLogTask.getMessages(105);
                    waitmsg=waitmsg.replace("&THREAD",  myThreadName);
                    waitmsg=waitmsg.replace("&SIZE", Integer.toString(wtforsummary));
                    myLogTask.writMessage(waitmsg);
                    while ( wtforsummary  > 10 ) {
                        try {
                            sleep(500);  // sleep 1/2 second
                            } catch (InterruptedException inex) {
                            break;    // stop waiting if interrupted
                            }
                        wtforsummary  = TTEOutQueue.size();
                    }
                    // A terminate request raised during the wait is honoured before blocking on
                    // take() again.
                    if (myAPPD.isTerminate()) {
                        break; // get out of the main program loop
                    }
                    waitmsg = myLogTask.getMessages(106);
                    waitmsg=waitmsg.replace("&THREAD",  "Summary thread");
                    waitmsg=waitmsg.replace("&SIZE", Integer.toString(wtforsummary));
                    myLogTask.writMessage(waitmsg);
                }
                
                try {
                    newData = XMLinQueue.take();
                    if (newData.equals("")) {
                        // nothing to parse in an empty block
                        continue;
                    }
                    if (myAPPD.isLogBLOCKS() && newData.startsWith("<BLOCK>",0)) {
                        String logmsg = myLogTask.getMessages(43);
                        skipBlock = "</BLOCK>";
                        // This logs the block tag up to the end of its first "</BLOCK>". Without
                        // one, indexOf is -1 and only the seven characters "<BLOCK>" are logged.
                        blockCount = newData.substring(0,  newData.indexOf(skipBlock) + skipBlock.length());
                        logmsg = logmsg + "process data thread pulled "+ blockCount + " from data queue";
                        myLogTask.writMessage(logmsg);
                    }
                    if (logIPLData && newData.startsWith("<IPLDATABLOCK>")) {
                        String logmsg = myLogTask.getMessages(43);
                        int newdataend = newData.length();
                        // Only the first 74 characters of an IPL data block go to the log.
                        if ( newdataend  > 74 ) {
                            newdataend = 74;
                        }
                        logmsg = logmsg + "process data thread pulled"+ newData.substring(0, newdataend);
                        myLogTask.writMessage(logmsg);
                    }
                } catch (InterruptedException ex) {
                    // An interrupt during shutdown is the normal way out. Any other interrupt is
                    // logged and raises the terminate flag in APPD.
                    if ( myAPPD.isTerminate()){
                        executing = false;
                        break;
                    }
                    myLogTask.dumpStackToLog(ex);
                    myAPPD.setTerminate(true);
                    executing = false;
                    break;
                }
                // TIME_TO_TERMINATE is the sentinel string that ends the queue. The summary thread
                // is flagged and interrupted only when an APAS exists.
                if (newData.equals("TIME_TO_TERMINATE")) {
                    executing = false;
                    if (myAPAS != null) {
                        myAPAS.setSummaryTerm(true);
                        if (mySummaryDataThread != null) {
                            mySummaryDataThread.interrupt();
                        }
                    }
                    break;
                }
                // Splitting on "<" leaves the tag name with its ">" followed by the text. For
                // example "<BLOCK>7</BLOCK>" gives "", "BLOCK>7" and "/BLOCK>", and the leading
                // empty piece is skipped below.
                newXML = newData.split("<");
                newXMLIndex = 0;
                while (newXMLIndex <  newXML.length) {
                    if (newXML[newXMLIndex].equals("")) {
                        newXMLIndex++;
                        continue;
                    }
                    if (newXML[newXMLIndex].startsWith("BLOCK>")) {
                        if (stopOnBlock != null) {
                            thisBlock = "BLOCK>" + stopOnBlock;
                            thisBlock = thisBlock.trim();
                            if (thisBlock.equals(newXML[newXMLIndex])) {
                                thisBlock = thisBlock.trim();
                            }
                        }
                    } else
                        if (newXML[newXMLIndex].startsWith("/BLOCK") || newXML[newXMLIndex].startsWith ("IPLDATABLOCK>") || newXML[newXMLIndex].startsWith ("/IPLDATABLOCK>")) {
                            // block delimiters carry no data
                        }
                        else if (newXML[newXMLIndex].startsWith("IMPL_TRACE_RECORD>",0)) {
                           // In ENVRONLY mode trace records are only marked as skipped. The flag
                           // routes their elements to the isImplicit branch, where skipData keeps
                           // them from being parsed.
                           if (callType.equals("ENVRONLY")) {
                                skipData = true;
                                isImplicit = true; // Set so Envir only thread knows where it is
                            } else {
                                skipData = false;
                                firstElement = newXMLIndex;
                                if (callType.equals("SUMMARY")) {
                                    processImplicit();
                                }
                                if (callType.equals("TTEONLY")) {
                                    processImplicit();
                                }
                            }
                        }
                        else if (isImplicit) {
                            if (!skipData) {
                                if (callType.equals("SUMMARY")) {
                                    processImplicit();
                                }
                               else if (callType.equals("TTEONLY")) {
                                    processImplicit();
                                }    
                            }                               
                        } 
                        else if (newXML[newXMLIndex].startsWith("EXPL_TRACE_RECORD>",0)) {
                            if (callType.equals("ENVRONLY")) {
                                skipData = true;
                                isExplicit = true; // Set so Envir only thread knows where it is
                            } else {
                                skipData = false;
                                firstElement = newXMLIndex;
                                if (callType.equals("SUMMARY")) {
                                    processExplTrace();
                                }
                                if (callType.equals("TTEONLY")) {
                                    processExplTrace();
                                }
                            }
                        }
                        else if (isExplicit) {
                            if (!skipData) {
                                if (callType.equals("SUMMARY")) {
                                    processExplTrace();
                                }
                               else if (callType.equals("TTEONLY")) {
                                    processExplTrace();
                                }    
                            }                               
                        } 
                        else if (newXML[newXMLIndex].startsWith("ENVRDATA>")) {
                            isEnvrData = true;
                            skipData = false;
                            isAPTB = false;
                            isAPLB = false;
                            isAPMM = false;
                            isAPPCTB = false;
                            isPLPALibrary = false;
                            isPLPACsect = false;
                            isAPSD = false;
                            isDB2ANCHR = false;
                            isMEPL = false;
                            isAPPRH = false;
                            isAPDBRM = false;
                            isAPPKGE = false;
                            isAPSQL = false;
                            isAPRDI = false;
                            isAPPLAN = false;
                            isCICSEXIT = false;
                            firstElement = newXMLIndex;
                        } else if (isEnvrData) {
                            // TTEONLY mode never builds environment data.
                            if (!skipData && !callType.equals("TTEONLY")) {
                                processEnvrData();
                            }
                        } else if (skipData) {
                            // A skipped element outside any record is written to the log as it
                            // stands.
                            String skipXML = newXML[newXMLIndex];
                            myLogTask.writMessage(skipXML);
                        } else
                            if (newXML[newXMLIndex].startsWith("DFHMNT42>")) {
                                firstElement = newXMLIndex;
                                bldDFH42();
                            } else if (newXML[newXMLIndex].startsWith("DFHMNT51>")) {
                                firstElement = newXMLIndex;
                                bldDFH51();
                            } else if (newXML[newXMLIndex].startsWith("DFHMNT52>")) {
                                firstElement = newXMLIndex;
                                bldDFH52();
                            } else if (newXML[newXMLIndex].startsWith("DFHMNT53>")) {
                                firstElement = newXMLIndex;
                                bldDFH53();
                            } else if (newXML[newXMLIndex].startsWith("DFHMNT54>")) {
                                firstElement = newXMLIndex;
                                bldDFH54();
                            } else if (newXML[newXMLIndex].startsWith("CICS_EXIT>")) {
                                firstElement = newXMLIndex;
                                // As with ENVRDATA, the flag sends the following elements to
                                // CICSEXIT.
                                isCICSEXIT = true;
                                CICSEXIT();
                            } else if (isCICSEXIT) {
                                  // same logic as ENVRDATA
                                if (!skipData ) {
                                    CICSEXIT();
                                }
                            } else {
                                // Elements matching no known tag are reported as errors.
                                String logMsg = myLogTask.getMessages(34);
                                logMsg = logMsg + newXML[newXMLIndex];
                                logTheError(logMsg);
                            }
                       
                   newXMLIndex++;                
             }
            
        } catch (Exception ex) {
                errorCount++;
                myLogTask.dumpStackToLog(ex);
                String msg = ex.getMessage();
                myLogTask.writMessage(msg);
                msg = ex.toString();
                myLogTask.writMessage(msg);  
            // More than 5 caught exceptions end the thread, and one raised during shutdown ends it
            // at once.
            if (errorCount > 5 || !executing ) {
                break;
            }
            // After a failure the rest of the current record is ignored, and the next
            // IMPL_TRACE_RECORD start clears skipData again. The TTE number is held in hex, so
            // "1A" is logged as 26.
            skipData = true;
            if (myTTEPFXNB != null) {
                int pfxnb = Integer.parseInt(myTTEPFXNB, 16);
                String ttenbr = String.valueOf(pfxnb);  // convert TTE number from hex to decimal
                String thisTTE = "TTE Number = " + ttenbr;
                myLogTask.writMessage(thisTTE);
            }
        }
    }        
    if (newData.equals("TIME_TO_TERMINATE") ) {
        if (callType.equals("TTEONLY") ) {
            // In TTEONLY mode startingThread must be a PrevDetailThread, or this cast throws.
            PrevDetailThread caller = (PrevDetailThread)startingThread;
            caller.setEof(true);
        }
    }
    String termMsg = myLogTask.getMessages(100);
    // The completion message is written only once lastBlock has been set.
    if (lastBlock != null) {
        termMsg = termMsg.replace("&BLOCK", lastBlock );
        myLogTask.writMessage(termMsg);
    }
}
 
//----------------------------------------------------------------------
//Processes Implicit TTEs and builds the TTE object
//associated with them.
//
private void processImplicit () {
    String newIMPLTTE;
    int sep;
    String field;
    // This loop moves newXMLIndex itself and stops on the closing record tag or at the end of the
    // block. mainProcess then adds one more, which steps past the closing tag. The prefix and
    // suffix branches do not move the index, so processPrefix and processSuffix must advance it or
    // clear their flag, or this loop never ends.
    do {
        newIMPLTTE = newXML [newXMLIndex];
        if (newIMPLTTE.startsWith("IMPL_TRACE_RECORD>",0)) {
            if (myAPPD.isLogXML()) {
                String skipBlock = "IMPL_TRACE_RECORD>";
                String ImpLogMsg = myLogTask.getMessages(33);
                ImpLogMsg = ImpLogMsg + skipBlock;
                myLogTask.writMessage(ImpLogMsg);
            }
            // Starting a record resets the builder state and clears the PC and PR/PT values, so
            // nothing from the previous record is copied into this TTE.
            recComplete = false;
            isExplicit = false;
            skipData = false;
            isPrefix = false;
            isSuffix = false;
            logError = false;
            isImplicit = true;
            myImplicit = null;
            myPCNBR = null;
            myPCRTNAD = null;
            myPRRTNAD = null;
            myPRPASN = null;
            myPTRTNAD = null;
            myPTPASN = null;
            newXMLIndex = newXMLIndex + 1;
        } else if (newXML[newXMLIndex].startsWith("/IMPL_TRACE_RECORD>")) {
            recComplete = true;
            if (myAPPD.isLogXML()) {
                String skipBlock = "/IMPL_TRACE_RECORD>";
                String ImpLogMsg = myLogTask.getMessages(33);
                ImpLogMsg = ImpLogMsg + skipBlock;
                myLogTask.writMessage(ImpLogMsg);
            }
            // A record marked for skipping closes without adding anything to the summary.
            if (skipData) {
                return;
            }
            // The TTE is added only when prefix, body and suffix all completed. Otherwise the
            // error is logged and isImplicit stays set.
            if (prefixCmpt && TTECmpt && suffixCmpt) {
                if (myImplicit == null) {
                    String logMsg = myLogTask.getMessages(37);
                    logMsg = logMsg + "No instance of TTE ";
                    logTheError(logMsg);
                    return;
                }
                addToSummary(myImplicit);
                if (myPCNBR != null) {
                    // APASD2RT is set only once. It comes from the first completed implicit TTE
                    // whose PC number matches APASD2PC, and only while the stored value is still
                    // 0.
                    if (myAPAS.getAPASD2PC() != null) {
                        if (myAPAS.getAPASD2RT() == 0 ) {
                            if (myPCNBR.equals(myAPAS.getAPASD2PC())) {
                                myAPAS.setAPASD2RT(myImplicit.getPCRTNAD());
                            }
                        }
                    }
                }
                myImplicit = null;
            } else {
                String logMsg = myLogTask.getMessages(34);
                logMsg = logMsg + newXML[newXMLIndex];
                myLogTask.writMessage(logMsg);
                logTheError(logMsg);
                return;
            }
            isImplicit = false; 
                break;         
         } else if (newXML[newXMLIndex].equals("TTE_PREFIX>")) {
            if (myAPPD.isLogXML()) {
                String logMsg = myLogTask.getMessages(33);
                logMsg = logMsg + newXML[newXMLIndex];
                myLogTask.writMessage(logMsg);
            }
            clrPrefixFields();
            newXMLIndex = newXMLIndex + 1;
         } else if (isPrefix) {
            processPrefix();
         } else if (newIMPLTTE.startsWith("TTE>")) {
            // A TTE body needs a finished prefix because the prefix values are copied into the new
            // TTE here.
            if (!prefixCmpt) {
                String logMsg = myLogTask.getMessages(37);
                logMsg = logMsg + "Prefix not complete";
                logTheError(logMsg);
                skipData = true;
                return;
            }
            isTTE = true;
            myImplicit = new TTE();
            myImplicit.setTTEPFXIM(true);  // Set to implicit
            myImplicit.setTTEPFXPR(myTTEPFXPR);
            myImplicit.setTTEPFXTM(myTTEPFXTM);
            myImplicit.setTTEPFXAB(myTTEPFXAB);
            myImplicit.setTTEPFXCP(myTTEPFXCP);
            myImplicit.setTTEPFXHA(myTTEPFXHA);
            myImplicit.setTTEPFXLM(myTTEPFXLM);
            myImplicit.setTTEPFXNB(myTTEPFXNB);
            myImplicit.setTTEPFXPA(myTTEPFXPA);
            myImplicit.setTTEPFXTQ(myTTEPFXTQ);
            myImplicit.setTTEPFXWU(myTTEPFXWU);
            newXMLIndex = newXMLIndex + 1;
         } else if (isTTE) {
            // Closing tags other than /TTE> inside the body are stepped over.
            if (newIMPLTTE.startsWith("/")) {
                if (newIMPLTTE.startsWith("/TTE>")) {
                    // Body values are collected while parsing and applied only at /TTE>. Null
                    // values are not passed, so those setters are never called.
                    myImplicit.setTTETYPE(myTTETYPE);
                    if (myPCNBR != null) {
                        myImplicit.setPCNMBR(myPCNBR);
                    }
                    if (myPCRTNAD != null) {
                        myImplicit.setPCRTNAD(myPCRTNAD);
                    }
                    if (myPRRTNAD != null) {
                        myImplicit.setPRRTNAD(myPRRTNAD);
                    }
                    if (myPRPASN != null) {
                        myImplicit.setPRPASN(myPRPASN);
                    }
                    if (myPTRTNAD != null) {
                        myImplicit.setPTRTNAD(myPTRTNAD);
                    }
                    if (myPTPASN != null) {
                        myImplicit.setPTPASN(myPTPASN);
                    }
                    isTTE = false;
                    TTECmpt = true;
                }
                newXMLIndex = newXMLIndex + 1;
            } else {
                // field keeps the ">", so "PCNMBR>0x1A2B" gives field "PCNMBR>" and value "1A2B".
                // Every value except TTETYPE must carry the "0x" prefix, which is cut off together
                // with the tag.
                sep = newIMPLTTE.indexOf(">");
                field = newIMPLTTE.substring(0,sep+1);
                switch (field) {
                    case "TTETYPE>":
                        skipXML = "TTETYPE>";
                        myTTETYPE = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                    case "PCNMBR>":
                        skipXML = "PCNMBR>0x";
                        myPCNBR = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                    case "PCRTNAD>": {
                        String skipXML = "PCRTNAD>0x";
                        myPCRTNAD = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                    }
                    case "PRRTNAD>": {
                        String skipXML = "PRRTNAD>0x";
                        myPRRTNAD = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                    }
                     case "PRPASN>": {
                        String skipXML = "PRPASN>0x";
                        myPRPASN = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                     }
                     case "PTRTNAD>": {
                        String skipXML = "PTRTNAD>0x";
                        myPTRTNAD = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                     }
                     case "PTPASN>": {
                        String skipXML = "PTPASN>0x";
                        myPTPASN = newIMPLTTE.substring(newIMPLTTE.indexOf(skipXML) + skipXML.length());
                        newXMLIndex = newXMLIndex + 1;
                        break;
                     }
                    // Fields not listed are stepped over without being stored.
                    default:  // Data value field
                        newXMLIndex = newXMLIndex + 1;
                        break;
                }
            }
         } else if (newIMPLTTE.startsWith("TTE_SUFFIX>")) {
            // A suffix cannot start while the TTE body is still open.
            if (isTTE) {
                String logMsg = myLogTask.getMessages(37);
                logMsg = logMsg + "Implicit TTE not complete";
                logTheError(logMsg);
                skipData = true;
                return;
            }
            isSuffix = true;
            newXMLIndex = newXMLIndex + 1;
         } else if (isSuffix) {
            // crntTTE is pointed at the TTE under construction before each processSuffix call.
            crntTTE = myImplicit;
            processSuffix();
         } else {
            if (newIMPLTTE.startsWith("/TTE_SUFFIX>")) {
                isSuffix = false;
            }
            // Any element not expected at this point marks the rest of the record for skipping.
            String unknXML = myLogTask.getMessages(83);
            unknXML = unknXML.replace("&XML", newIMPLTTE);
            logTheError(unknXML);
            newXMLIndex = newXMLIndex + 1;
            skipData = true;
            return;
         }   
              
    } while (newXMLIndex <  newXML.length);
}

}
