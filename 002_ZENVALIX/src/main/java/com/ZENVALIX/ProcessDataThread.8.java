package com.ZENVALIX;

import jdk.nashorn.internal.objects.NativeString;

/**
 * Walks newXML, one tag per element, through the shared cursor newXMLIndex. Each parse method
 * leaves the cursor just past the line where it stops.
 */
public class ProcessDataThread extends Thread {

	private String[] newXML;
	private int newXMLIndex;
	private APDA myAPDA;
	private APAS myAPAS;
	private String myAPLFLMNM;
	private int myAPLFLML2;
	private int myAPLFLMH2;
	private int myAPLFTOKN;
	private int myAPLFMPTK;
	private long myAPLFBTOD;
	private long myAPLFTTOD;
	private long myAPLFETOD;
	private String myAPLFASID;
	private boolean myLFFGLPA;
	private boolean myLFF2DYNL;
	private boolean myLFF2DYND;
	private boolean myLFF2DLTD;
	private boolean myLFF2CDE;
	private boolean myOGFLINIT;
	private boolean myOGFLQSTB;
	private boolean myOGFLQRTB;
	private boolean myOGFLOPTB;
	private boolean myOGFLOPRQ;
	private boolean myOGFLXLDL;
	private boolean myOGFLBNDR;
	private APLB myAPLB;
	private String myAPLBDSNM;
	private String myAPLBVOLS;
	private String myAPLBASID;
	private String myAPLBASNM;
	private boolean myLBFGSTEP;
	private boolean myLBFGCSVD;
	private boolean myLBFGDFHR;
	private boolean myLBFGOPNR;
	private boolean myLBFGALOC;
	private boolean myLBFGLPA;
	private boolean myLBFGTSKL;
	private boolean myLBFGISPL;
	private boolean isAPLF;
	private boolean isAPLB;
	private LogTask myLogTask;
	private APPD myAPPD;
	private String skipXML;
	
	private void APLBLoadLibrary() {
		String newAPLB;
		// The do-while reads before it checks the bound, so newXMLIndex must be below
		// newXML.length on entry. If the array runs out before a valid closing tag, nothing is
		// built.
		do {
			newAPLB = newXML[newXMLIndex];
			if (newAPLB.startsWith("APLB_LOAD_LIBRARY_BLOCK>")) {
				myAPLBDSNM = null;
				myAPLBVOLS = null;
				myAPLBASID = null;
				myAPLBASNM = null;
				myLBFGSTEP = false;
				myLBFGCSVD = false;
				myLBFGDFHR = false;
				myLBFGOPNR = false;
				myLBFGALOC = false;
				myLBFGLPA  = false;
				myLBFGTSKL = false;
				myLBFGISPL = false;
				newXMLIndex ++;
			}
			else  if ((newAPLB.startsWith("/APLB_LOAD_LIBRARY_BLOCK>"))
				&& (myAPLBDSNM != null)
			    && (myAPLBVOLS != null)) {
				myAPLB = new APLB(myAPLBDSNM, myAPLBVOLS, myAPLBASID, 
						  		  myAPLBASNM, myLBFGSTEP, myLBFGCSVD,
						  		  myLBFGDFHR, myLBFGOPNR, myLBFGALOC,
						  		  myLBFGLPA,  myLBFGTSKL, myLBFGISPL);
				myAPAS.setAPASAPLB(myAPLB);
				myAPLB.addToChain(myAPLB);
				if (myAPPD.isLogXML()) {
					String APLBLogMsg = myLogTask.getMessages(86);
					APLBLogMsg = APLBLogMsg.replace
							("&TYPE", "APLB Load Library Block");
					APLBLogMsg = APLBLogMsg.replace("&NAME", myAPLBDSNM);
					myLogTask.writMessage(APLBLogMsg);
				}
				newXMLIndex ++;
				isAPLB = false;
				return;
			}
			else if (newAPLB.startsWith("APLBDSNM>")) {
				// startsWith guarantees that indexOf is 0, so the value is the rest of the line:
				// "APLBDSNM>ABC" gives "ABC".
				String skipXML = "APLBDSNM>";
				myAPLBDSNM = newAPLB.substring(newAPLB.indexOf(skipXML) 
											   + skipXML.length());
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/APLB")) {
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("APLBVOLS>")) {
				String skipXML = "APLBVOLS>";
				myAPLBVOLS = newAPLB.substring(newAPLB.indexOf(skipXML) 
											   + skipXML.length());
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("APLBASID>")) {
				String skipXML = "APLBASID>";
				myAPLBASID = newAPLB.substring(newAPLB.indexOf(skipXML) 
											   + skipXML.length());
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("APLBASNM>")) {
				String skipXML = "APLBASNM>";
				myAPLBASNM = newAPLB.substring(newAPLB.indexOf(skipXML) 
											   + skipXML.length());
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGSTEP>")) {
				myLBFGSTEP = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGCSVD>")) {
				myLBFGCSVD = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGDFHR>")) {
				myLBFGDFHR = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGOPNR>")) {
				myLBFGOPNR = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGALOC>")) {
				myLBFGALOC = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGLPA>")) {
				myLBFGLPA = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGTSKL>")) {
				myLBFGTSKL = true;
				newXMLIndex ++;
			}
			else if (newAPLB.startsWith("/LBFGISPL>")) {
				myLBFGISPL = true;
				newXMLIndex ++;
			}
			else {
				newXMLIndex ++;
			}
		} while (newXMLIndex < newXML.length);
	}
	
	private void APLFLoadModule() {
		String newAPLF;
		// Remembered so that a rejected or failing block can be dumped from its first line.
		int bgnNdx = newXMLIndex;
		// Same precondition as the library parse. A continue in a do-while still runs the bound
		// check, so skipped lines cannot overrun the array.
		do {
			try {
				newAPLF = newXML[newXMLIndex];
				if (newAPLF.isEmpty()) {
					// empty string
					newXMLIndex ++;
					continue;
				}
				if (newAPLF.length() == 0) {
					// also empty string
					newXMLIndex ++;
					continue;
				}
				if (newAPLF.equals("")) {
					// also empty string
					newXMLIndex ++;
					continue;
				}
				// The name and TTOD are not cleared here, so they keep whatever an earlier block
				// last set.
				if (newAPLF.startsWith("APLF_LOAD_MODULE_FOUND_BLOCK>")) {
					isAPLF = true;
					myAPLFLML2 = 0;
					myAPLFLMH2 = 0;
					myAPLFTOKN = 0;
					myAPLFMPTK = 0;
					myAPLFBTOD = 0;
					myAPLFETOD = 0;
					myAPLFASID = null;
					myLFFGLPA  = false;
					myLFF2DYNL = false;
					myLFF2DYND = false;
					myLFF2DLTD = false;
					myLFF2CDE  = false;
					myOGFLINIT = false;
					myOGFLQSTB = false;
					myOGFLQRTB = false;
					myOGFLOPTB = false;
					myOGFLOPRQ = false;
					myOGFLXLDL = false;
					myOGFLBNDR = false;
					newXMLIndex ++;
					continue;
				}
				else  if (newAPLF.startsWith("/APLF_LOAD_MODULE_FOUND_BLOCK>")) {
					// Name, both hex bounds, token and BTOD must all be set and positive, or the
					// block is dropped. The lines from bgnNdx up to but not including this closing
					// tag are then logged.
					if ((myAPLFLMNM == null)
					||  (myAPLFLML2 <= 0)
					||  (myAPLFLMH2 <= 0)
					||  (myAPLFTOKN <= 0)
					||  (myAPLFBTOD <= 0)) {
						StringBuilder sb = new StringBuilder();
						String APLFLogMsg = myLogTask.getMessages
								(102);
						APLFLogMsg = APLFLogMsg.replace("&NAME", myAPLFLMNM);
						myLogTask.writMessage(APLFLogMsg);
						if (bgnNdx < newXMLIndex) {
							for (int i = bgnNdx; i < newXMLIndex; i ++ ) {
								sb.append(newXML[i]);
							}
							APLFLogMsg = sb.toString();
							myLogTask.writMessage(APLFLogMsg);
						}
						// skip this one
						isAPLF = false;
						newXMLIndex ++;
						return;
					}
					APLF myAPLF = new APLF (myAPLFLMNM,
									  	    myAPLFLML2,
									  	    myAPLFLMH2,
									  	    myAPLFTOKN,
									  	    myAPLFMPTK, 
									  	    myAPLFBTOD,
									  	    myAPLFTTOD,
									  	    myAPLFETOD,
									  	    myAPLFASID);
					myAPLF.setFlags(myLFFGLPA,
									myLFF2DYNL,
									myLFF2DYND,
									myLFF2DLTD,
									myLFF2CDE,
									myOGFLINIT,
									myOGFLQSTB,
									myOGFLQRTB,
									myOGFLOPTB,
									myOGFLOPRQ,
									myOGFLXLDL,
									myOGFLBNDR);
					myAPAS.setAPASAPLF(myAPLF);
					myAPDA.setAPDAAPLF(myAPLF);
					myAPDA.addToALLAPLFS(myAPLF);
					if (myAPLFTOKN > 0) {
						myAPAS.addToALLAPLFS(myAPLF, myAPLFTOKN);
					}
					if (myAPPD.isLogAPLF()) {
					String APLFLogMsg = myLogTask.getMessages
							(86);
					APLFLogMsg = APLFLogMsg.replace
							("&TYPE", "APLF Load Module Block");
					APLFLogMsg = APLFLogMsg.replace("&NAME", myAPLFLMNM);
					// Printed back as uppercase hex, so 26 shows as "1A", matching the input form.
					APLFLogMsg = APLFLogMsg.replace
							("&LOW", NativeString.toUpperCase
									(Integer.toHexString
											(myAPLFLML2)));
					APLFLogMsg = APLFLogMsg.replace
							("&HIGH", NativeString.toUpperCase
									(Integer.toHexString
											(myAPLFLMH2)));
					myLogTask.writMessage(APLFLogMsg);
					}
					isAPLF = false;
					newXMLIndex ++;
					return;
				}
				else if (newAPLF.startsWith("/APLF"))  {
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFLMNM>")) {
					String skipXML = "APLFLMNM>";
					myAPLFLMNM  = newAPLF.substring(newAPLF.indexOf(skipXML)
												  	+ skipXML.length());
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFLML2>")) {
					String skipXML = "APLFLML2>";
					String APLFLML2 = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					// The value is read as hex: "1A" becomes 26. Values above 7FFFFFFF throw and
					// are handled by the catch below.
					myAPLFLML2 = Integer.parseInt(APLFLML2, 16);
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFLMH2>")) {
					String skipXML = "APLFLMH2>";
					String APLFLMH2 = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					myAPLFLMH2 = Integer.parseInt(APLFLMH2, 16);
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFTOKN>")) {
					String skipXML = "APLFTOKN>";
					String APLFTOKN = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					myAPLFTOKN = Integer.parseInt(APLFTOKN, 16);
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFMPTK>")) {
					String skipXML = "APLFMPTK>";
					String APLFMPTK = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					myAPLFMPTK = Integer.parseInt(APLFMPTK, 16);
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFBTOD>")) {
					String skipXML = "APLFBTOD>";
					String APLFBTOD = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					// The TOD fields are parsed as long, so they take up to 16 hex digits.
					myAPLFBTOD = Long.parseLong(APLFBTOD, 16);
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFETOD>")) {
					String skipXML = "APLFETOD>";
					String APLFETOD = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					// An empty ETOD is logged and leaves the field at the 0 set by the opening
					// tag.
					if (APLFETOD.isEmpty()) {
						logTheError("APLFETOD null");
					} else {
						myAPLFETOD = Long.parseLong(APLFETOD, 16);
					}
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("APLFASID>")) {
					String skipXML = "APLFASID>";
					myAPLFASID = 
						newAPLF.substring(newAPLF.indexOf(skipXML)
										  + skipXML.length());
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/LFFGLPA>")) {
					myLFFGLPA = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/LFF2DYNL>")) {
					myLFF2DYNL = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/LFF2DYND>")) {
					myLFF2DYND = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/LFF2DLTD>")) {
					myLFF2DLTD = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/LFF2CDE>")) {
					myLFF2CDE = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/OGFLINIT>")) {
					myOGFLINIT = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/OGFLQSTB>")) {
					myOGFLQSTB = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/OGFLQRTB>")) {
					myOGFLQRTB = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/OGFLOPTB>")) {
					myOGFLOPTB = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/OGFLOPRQ>")) {
					myOGFLOPRQ = true;
					newXMLIndex ++;
					continue;
				}
				else if (newAPLF.startsWith("/OGFLBNDR>")) {
					myOGFLBNDR = true;
					newXMLIndex ++;
					continue;
				}
			} catch  (Exception ex) {
				myLogTask.dumpStackToLog(ex);
				int endNdx = newXMLIndex;
				endNdx = endNdx + 2;
				if (endNdx > newXML.length) {
					endNdx = newXML.length;
				}
				for (int i = bgnNdx; i < endNdx; i++) {
					if (i == newXMLIndex) {
						String thisOne = "***********XML ELEMENT IN ERROR NEXT IN LOG**********";
						myLogTask.writMessage(thisOne);
					}
					String error = newXML[i];
					myLogTask.writMessage(error);
					if (i == newXMLIndex) {
						String thisOne = "***********XML ELEMENT IN ERROR Previous IN LOG*******";
						myLogTask.writMessage(thisOne);
					}
				}
				myLogTask.flushLogFile();
				isAPLF = false;
				newXMLIndex++;
				return;
			}
			// Reached only by lines that match no branch; those are stepped over one at a time.
			newXMLIndex ++;
		} while (newXMLIndex < newXML.length);
	}
	
}
