package com.ZENVALIX;

/**
 * Walks the newXML element strings, each a tag name with its '<' removed (e.g. "TTE>" or
 * "TTETYPE>0A"), through one explicit trace record. Flags such as isPrefix, isTTE, isSuffix and
 * isExplBgn choose how the next element is read.
 */
public class ProcessDataThread
	extends Thread {
	// thread to process XML data

	// Instance variables
	private String[] newXML; // XML elements array
	private int newXMLIndex; // index into array
	private boolean isExplicit; // is the data explicit or implicit
	private boolean isImplicit; // is the data explicit or implicit
	private boolean isPrefix; // is this the prefix?
	private boolean prefixCmpt; // prefix is completed
 	private boolean isSuffix; // is in Suffix record
	private boolean isTTE; // is this a trace table entry
	private boolean isExplBgn; // is this a explicit begin data

	private boolean TTECmpt; // is TTE complete

	private boolean skipData; // skip the current data
	private boolean logError; // should processing look for a error
	private boolean recComplete; // we completed a record

	private LogTask myLogTask; // log task
	private APPD myAPPD; // application data object

	private String skipXML; // tag to skip

	private String myTTEPFXTM; // current entry prefix tod
	private String myTTEPFXPR; // current entry prefix process seq
	private String myTTEPFXNB; // current entry prefix cpu
	private boolean myTTEPFXCP; // current entry prefix completed
	private boolean myTTEPFXAB; // current entry prefix abort
	private boolean myTTEPFXLM; // current entry prefix limited
	private boolean myTTEPFXIM; // current entry prefix terminate on error
	private boolean myTTEPFXWU; // current entry prefix WU flag
	private boolean myTTEPFXHA; // current entry prefix hard wait
	private boolean myTTEPFXPA; // current entry prefix Post WAIT remote page fault
	private boolean myTTEPFXTQ; // current entry prefix time quantum expire
	private boolean myTTEPF2LF; // current entry prefix LMS portion encountered an error
	private boolean myTTEPF2SR; // current entry prefix Storage/Record length wrong
	private boolean myTTEPF2L1; //	current entry prefix insufficient space to format an entire trace entry, even a dummy trace entry
	private boolean myTTEPF2L2; //	current entry prefix insufficient space to format all except the explicit constants
	private boolean myTTEPF2D2; //	current entry prefix insufficient space to format an entire second task block
	private boolean myTTEPF2CI; //	current entry prefix copy second CSIA invaild X'0020'
	private boolean myTTEPF2LP; //	current entry prefix LP flag
	private boolean myTTEPF2J2; //	current entry prefix a JOBLIST portion of the log was not formatted
	private boolean myTTEPF3PG; //	current entry prefix GPR entries available
	private boolean myTTEPF3CI; //	current entry prefix CSIA invalid
	private boolean myTTEPF3TR; //	current entry prefix obtaining a trace entry was successful
	private boolean myTTEPF3UT; // current entry prefix atree could not be formatted
	private String myTTETYPE; // current trace table type
	private String myTTETOD; // current trace table TOD
	private String myTTETCB; // current trace table TCB
	private String myTTEXPID; // current explicit constant type
	private String myTTEXPSID; // current explicit constant subtype
	private String myTTEHASN; // current explicit constant HASN
	private String myPCNBR; // current explicit PC numbered
	private String myPCRTNAD; // current explicit PC to address
	private String myPRRTNAD; // current PCCA return address
	private String myPRPASN; // current PCCA ASID
	private String myPTRTNAD; // current PRCA return address
	private String myPTPASN; // current PRCA ASID

	private TTE myExplicitTTE; // Explicit data trace entry
	private TTE crntTTE; // current trace entry

	//process explicit data from the XML string
	
	private void processExplTrace() {
		// This is a do-while, so newXMLIndex must already be below newXML.length on entry or the
		// first read throws. Every path returns early on an error or on the record's end tag.
		do {
			if(newXML[newXMLIndex].startsWith("EXPL_TRACE_RECORD>", 0)) {
				// EXPL_TRACE_RECORD is the wrapper tag around all of the prefix, tte, and other stuff.
				// Begin new Explicit Trace Record
				// Need to write to the log if user wants
				if(myAPPD.isLogXML() == true) {
					String skipBlock = "EXPL_TRACE_RECORD>";
					String ImpLogMsg = myLogTask.getMessages(33); // get message template
					ImpLogMsg = ImpLogMsg + skipBlock;
					myLogTask.writMessage(ImpLogMsg);
				}
				// Resets all state so nothing from an earlier record, including a half-built
				// myExplicitTTE, carries into this one.
				recComplete = false;
				isExplicit = true;
				skipData = false;
				isPrefix = false;
				isSuffix = false;
				logError = false;
				isImplicit = false;
				clrExplicitFields();
				myExplicitTTE = null;
				newXMLIndex++;	
				// explicit fields cleared, ready for the next element.
			} else if(newXML[newXMLIndex].equals("TTE_PREFIX>")) {
				// Begin TTE Prefix
				// Need to write to the log if user wants
				if((myAPPD.isLogXML() == true)) {
					String logMsg = myLogTask.getMessages(33); // get message template
					logMsg = logMsg + newXML[newXMLIndex];
					myLogTask.writMessage(logMsg);
				}
				// Also sets isPrefix, so every later element goes to processPrefix until that flag
				// is cleared.
				clrPrefixFields();
				newXMLIndex = newXMLIndex + 1;
			} else if(isPrefix) {
				// This branch does not advance newXMLIndex itself, so the loop only moves on if
				// processPrefix consumes elements.
				processPrefix();
				if(skipData) {
					// an error occurred
					return;
				}
			} else if(newXML[newXMLIndex].startsWith("TTE>")) {
				// Begin TTE Body
				// Need to check Prefix is closed
				if(!prefixCmpt) {
					String logMsg = myLogTask.getMessages(37); // get message template
					logMsg = logMsg + "Prefix not complete";
					logTheError(logMsg);
					skipData = true;
					newXMLIndex++;
					return;
				}
				TTECmpt = false;
				isPrefix = false;
				isTTE = true;
				// Clears the type, TOD and constant ids left by any earlier body, so the dispatch
				// below only fires on values read in this body. TCB and HASN are not cleared here.
				myTTETYPE = null;
				myTTETOD = null;
				myTTEXPID = null;
				myTTEXPSID = null;
				newXMLIndex++;
			} else {
				if(isTTE) {
					// Process TTE
					if(newXML[newXMLIndex].startsWith("/TTE>")) {
						// End TTE Body
						isTTE = false;
						TTECmpt = true;
						newXMLIndex++;
						if(skipData) {
							// an error has occurred
							return;
						}
						continue;
					} else if(newXML[newXMLIndex].startsWith("EXPLCNST>", 0)) {
						// set inside EXPLICIT Constant
						isExplBgn = true;
						newXMLIndex++;
						continue;
					} else if(newXML[newXMLIndex].startsWith("/EXPLCNST>")) {
						// End of Explicit Constant
						isExplBgn = false;
						// isExplBgn must be false before this call, because creatExplicit refuses
						// to build while it is set.
						creatExplicit();
						newXMLIndex++;
						if(skipData) {
							// an error has occurred
							return;
						}
						continue;
					} else if(isExplBgn) {
						// no new field group created, just processing the constant data
						doEXPLBgn();
						continue;
					} else if(myTTEXPID != null && myTTEXPSID != null && !isExplBgn) {
						// dispatch on the explicit constant type
						switch(myTTEXPID) {
							case "01":
								// SUBCHNL
								doSubChnl();
								continue;
							case "03":
								// EXTRNLINTRPTS
								doExtrnlIntrpts();
								continue;
							case "05":
								// SVCINTRPTS
								doSVCIntrpts();
								continue;
							case "07":
								// PGMINTRPTS
								doPGMIntrpts();
								continue;
							case "09":
								// SLIPTRAP
								doSLIPntrpts();
								continue;
							case "0B":
								// I/O INTRPT
								doIOIntrpts();
								continue;
							case "0F":
								// DISPATCHINTR
								doDISPIntrpts();
								continue;
							case "19":
								// LOCKSUSP
								doLOCKSusp();
								continue;
							default:
								// Unknown explicit constant type
								String logMsg = myLogTask.getMessages(34); // get message template
								logMsg = logMsg + newXML[newXMLIndex];
								logTheError(logMsg);
								skipData = true;
								return;
						}
					}
				}
				// not handled as TTE data, check for suffix and record end
				if(newXML[newXMLIndex].startsWith("TTE_SUFFIX>")) {
					// Begin TTE Suffix
					// Need to write to the log if user wants
					if((myAPPD.isLogXML() == true)) {
						String logMsg = myLogTask.getMessages(33); // get message template
						logMsg = logMsg + newXML[newXMLIndex];
						myLogTask.writMessage(logMsg);
					}
					// A suffix is accepted only after both a finished prefix and a closed body.
					if((!prefixCmpt) || (!TTECmpt)) {
						String logMsg = myLogTask.getMessages(37); // get message template
						logMsg += "begin Suffix processing, Prefix or TTE not complete ";
						logTheError(logMsg);
						skipData = true;
						return;
					}
					isSuffix = true;
					newXMLIndex++;
				} else if(isSuffix) {
					// Points processSuffix at the entry built for this record, which may still be
					// null.
					crntTTE = myExplicitTTE;
					processSuffix();
					if(skipData) {
						// an error has occurred
						return;
					}
				} else if(newXML[newXMLIndex].startsWith("/EXPL_TRACE_RECORD>", 0)) {
					recComplete = true;
					// Need to write to the log if user wants
					if(myAPPD.isLogXML() == true) {
						String ExpLogMsg = myLogTask.getMessages(33); // get message template
						ExpLogMsg = ExpLogMsg + newXML[newXMLIndex];
						myLogTask.writMessage(ExpLogMsg);
					}
					// Only a record that produced an entry is added to the summary. A record
					// without one ends with no summary entry and no error.
					if(myExplicitTTE != null) {
						// not null means we got prefix and data
						addToSummary(myExplicitTTE);
						skipData = false;
					}

					isExplicit = false;
					return;
				} else {
					// Unknown element
					String unknXML = myLogTask.getMessages(84); // get message template
					unknXML = unknXML.replace("&XML", newXML[newXMLIndex]);
					logTheError(unknXML);
					skipData = true;
					return;
				}
			}
		} while(newXMLIndex < newXML.length);
		return;
	}

	/**
	 * Starts a new prefix. It sets isPrefix, clears every prefix flag, and clears the PC/PR/PT
	 * fields and the trace type.
	 */
	private void clrPrefixFields() {
		isPrefix = true;
		isTTE = false;
		isSuffix = false;
		prefixCmpt = false;

		myTTEPFXTM = null;
		myTTEPFXPR = null;
		myTTEPFXNB = null;
		myTTEPFXCP = false;
		myTTEPFXAB = false;
		myTTEPFXLM = false;
		myTTEPFXIM = false;
		myTTEPFXWU = false;
		myTTEPFXHA = false;
		myTTEPFXPA = false;
		myTTEPFXTQ = false;

		myTTEPF2LF = false;
		myTTEPF2SR = false;
		myTTEPF2L1 = false;
		myTTEPF2L2 = false;
		myTTEPF2D2 = false;
		myTTEPF2CI = false;
		myTTEPF2LP = false;
		myTTEPF2J2 = false;

		myTTEPF3PG = false;
		myTTEPF3CI = false;
		myTTEPF3TR = false;
		myTTEPF3UT = false;
		this.myTTETYPE = null;
		this.myPCNBR = null;
		this.myPCRTNAD = null;
		this.myPRRTNAD = null;
		this.myPRPASN = null;
		this.myPTRTNAD = null;
		this.myPTPASN = null;
		return;
	}

	private void clrExplicitFields() {
		this.myTTETYPE = null;
		this.myTTETOD = null;
		this.myTTETCB = null;
		this.myTTEXPID = null;
		this.myTTEXPSID = null;
		this.myTTEHASN = null;
		this.myPCNBR = null;
		this.myPCRTNAD = null;
		this.myPRRTNAD = null;
		this.myPRPASN = null;
		this.myPTRTNAD = null;
		this.myPTPASN = null;
		return;
	}

	/**
	 * Copies the text after each known tag into its field, e.g. "TTEXPID>05" gives myTTEXPID =
	 * "05". Unknown tags are passed over.
	 */
	private void doEXPLBgn() {

		// process data in the EXPLBgn group
		String newEXPLdata;
		String field;
		int sep;
		do {
			newEXPLdata = newXML[newXMLIndex];
			sep = newEXPLdata.indexOf(">");
			// An element with no '>' gives sep = -1 and an empty field, which falls to default and
			// is skipped.
			field = newEXPLdata.substring(0, sep + 1);
			switch(field) {
				// The terminator is not consumed; the caller advances past it.
				case "/EXPLCNST>":
					// return to calling routine
					return;
				// Returns without consuming it, leaving the body start to the caller.
				case "TTE>":
					// return to calling routine
					return;
				case "TTETYPE>":
					// new data/element
					skipXML = "TTETYPE>";
					myTTETYPE = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					newXMLIndex++;
					break;
				case "TTETOD>":
					// new data/element
					skipXML = "TTETOD>";
					myTTETOD = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					newXMLIndex++;
					break;
				case "TTEXPID>":
					// new data/element
					skipXML = "TTEXPID>";
					myTTEXPID = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					newXMLIndex++;
					break;
				case "TTEXPSID>":
					// new data/element
					skipXML = "TTEXPSID>";
					myTTEXPSID = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					newXMLIndex++;
					break;
				case "TTETCB>":
					// new data/element
					String skipXML = "TTETCB>";
					myTTETCB = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					newXMLIndex++;
					break;
				case "TTEHASN>":
					// new data/element
					skipXML = "TTEHASN>";
					myTTEHASN = newEXPLdata.substring(newEXPLdata.indexOf(skipXML) + skipXML.length());
					newXMLIndex++;
					break;
				default:
					// no matches so just continue
					newXMLIndex++;
					break;
			}
		} while(newXMLIndex < newXML.length);
	}

	/**
	 * Builds the record's single explicit entry from the current prefix and constant fields.
	 */
	private void creatExplicit() {

		if(myExplicitTTE == null) {
			// Have nothing, so create
			if(isPrefix != true && prefixCmpt == true && isExplBgn != true) {
				// have both Prefix and data
				if(myTTETYPE == null) {
					// TTETYPE is null
					String errorMsg = myLogTask.getMessages(56);
					errorMsg = errorMsg.replace("&ELEMENT", "<TTETYPE>");
					logTheError(errorMsg);
					skipData = true;
					return;
				}
				if(myTTEXPID == null) {
					// TTEXPID is null
					String errorMsg = myLogTask.getMessages(56);
					errorMsg = errorMsg.replace("&ELEMENT", "<TTEXPID>");
					logTheError(errorMsg);
					skipData = true;
					return;
				}
				if(myTTEXPSID == null) {
					// TTEXPSID is null
					String errorMsg = myLogTask.getMessages(56);
					errorMsg = errorMsg.replace("&ELEMENT", "<TTEXPSID>");
					logTheError(errorMsg);
					skipData = true;
					return;
				}
				myExplicitTTE = new TTE();
				myExplicitTTE.setTTEPFXTM(myTTEPFXTM);
				myExplicitTTE.setTTEPFXPR(myTTEPFXPR);
				myExplicitTTE.setTTEPFXNB(myTTEPFXNB);

				myExplicitTTE.setTTETYPE(myTTETYPE);
				myExplicitTTE.setTTETOD(myTTETOD);
				myExplicitTTE.setTTEXPID(myTTEXPID);
				myExplicitTTE.setTTEXPSID(myTTEXPSID);
				myExplicitTTE.setTTETCB(myTTETCB);
				myExplicitTTE.setTTEHASN(myTTEHASN);

				myExplicitTTE.setTTEPFXCP(myTTEPFXCP);
				myExplicitTTE.setTTEPFXAB(myTTEPFXAB);
				myExplicitTTE.setTTEPFXLM(myTTEPFXLM);
				myExplicitTTE.setTTEPFXIM(myTTEPFXIM);
				myExplicitTTE.setTTEPFXWU(myTTEPFXWU);
				myExplicitTTE.setTTEPFXHA(myTTEPFXHA);
				myExplicitTTE.setTTEPFXPA(myTTEPFXPA);
				myExplicitTTE.setTTEPFXTQ(myTTEPFXTQ);

				myExplicitTTE.setTTEPF2LF(myTTEPF2LF);
				myExplicitTTE.setTTEPF2SR(myTTEPF2SR);
				myExplicitTTE.setTTEPF2L1(myTTEPF2L1);
				myExplicitTTE.setTTEPF2L2(myTTEPF2L2);
				myExplicitTTE.setTTEPF2D2(myTTEPF2D2);
				myExplicitTTE.setTTEPF2CI(myTTEPF2CI);
				myExplicitTTE.setTTEPF2LP(myTTEPF2LP);
				myExplicitTTE.setTTEPF2J2(myTTEPF2J2);

				myExplicitTTE.setTTEPF3PG(myTTEPF3PG);
				myExplicitTTE.setTTEPF3CI(myTTEPF3CI);
				myExplicitTTE.setTTEPF3TR(myTTEPF3TR);
				myExplicitTTE.setTTEPF3UT(myTTEPF3UT);
				return;
			}
			// no prefix found or not complete
			skipData = true;
			return;
		}
		// added an Explicit trace already this record so exit
		String errorMsg = myLogTask.getMessages(89);
		logTheError(errorMsg);
		skipData = true;
	}

} //ProcessDataThread
