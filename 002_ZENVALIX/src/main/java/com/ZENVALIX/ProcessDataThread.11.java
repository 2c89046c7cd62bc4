package com.ZENVALIX;

// Parses the DB2 RDI section block, package block and plan block elements from
// the XML lines and attaches the resulting records to the matching program records.
public class ProcessDataThread extends Thread {

	private String[] newXML;
	private int newXMLIndex;

	private APAS myAPAS;

	private APPKGE myAPPKGE;
	private int myAPPKTOKN;
	private int myAPPKDPTK;
	private String myAPPKTIME;
	private String myAPPKBIND;
	private String myAPPKISQL;
	private String myAPPKRELS;
	private String myAPPKEXPL;
	private String myAPPKREOP;
	private String myAPPKTYPE;
	private String myAPPKNAME;
	private String myAPPKIMQL;
	private String myAPPKCLID;
	private String myAPPKOWNR;
	private String myAPPKCRTR;

	private APPLAN myAPPLAN;
	private int myAPPLTOKN;
	private int myAPPLDPTK;
	private String myAPPLISOL;
	private String myAPPLRELS;
	private String myAPPLREOP;
	private String myAPPLEXPL;
	private String myAPPLTIME;
	private String myAPPLNAME;

	private String myAPPLGRUP;
	private String myAPPLOWNR;
	private String myAPPLBNBY;
	private String myAPPLQUAL;

	private APRDI myAPRDI;
	/**
	 * The long fields hold hex values of up to 16 digits. The int fields hold up to 8 digits below
	 * 80000000.
	 */
	private long myAPRDSTCK;
	private int myAPRDTOKN;
	private int myAPRDDBRT;
	private int myAPRDSTMT;
	private String myAPRDSEC;
	private int myAPRDSQTK;
	private int myAPRDSQL;
	private long myAPRDSQTM;
	private long myAPRDUOWD;
	private String myAPRDAPTB;
	private int myAPRDPRTK;
	private long myAPRDBEGN;
	private String myAPRDSTYP;

	private boolean isAPPKGE = false;
	private boolean isAPRDI = false;
	private boolean isAPPLAN = false;

	private LogTask myLogTask;
	private String skipXML;

//////////////////////////////////////////////////////////////////////////////
//	Process the fields of the current DB2_RDI_SECTION_BLOCK. Numeric
//	values are given in hexadecimal. On the closing tag a new RDI is
//	added when token, runtime token, section and placement token are set.
//////////////////////////////////////////////////////////////////////////////
	private void doAPRDI() {
		// Assumes newXMLIndex already points inside newXML. An empty array or an index at the end
		// throws ArrayIndexOutOfBoundsException before any check runs. Every branch advances the
		// index, so the loop ends either on the closing tag or at the end of the array.
		do {
			String newAPRDI = newXML[newXMLIndex];
			if (newAPRDI.startsWith("DB2_RDI_SECTION_BLOCK>")) {
				// Every field is reset on the opening tag, so a value from the previous block
				// cannot carry into this one when its tag is absent.
				myAPRDI = null;
				myAPRDSTCK = 0;
				myAPRDTOKN = 0;
				myAPRDDBRT = 0;
				myAPRDSTMT = 0;
				myAPRDSEC = null;
				myAPRDSQTK = 0;
				myAPRDSQL = 0;
				myAPRDSQTM = 0;
				myAPRDUOWD = 0;
				myAPRDAPTB = null;
				myAPRDPRTK = 0;
				myAPRDBEGN = 0;
				myAPRDSTYP = null;
				newXMLIndex++;
			} else if (newAPRDI.startsWith("/DB2_RDI_SECTION_BLOCK>")) {
				// The section is stored only when token, runtime token, section and placement
				// token are all set. A block missing any of them is reported with message 145 and
				// dropped, never partly stored.
				if (myAPRDTOKN > 0 && myAPRDDBRT > 0 && myAPRDSEC != null && myAPRDPRTK > 0) {
					myAPRDI = new APRDI(myAPRDTOKN, myAPRDPRTK, myAPRDSQTK, myAPRDSEC, myAPRDPRTK, myAPRDDBRT,
							myAPRDSTCK, myAPRDSTMT, myAPRDUOWD, myAPRDAPTB, myAPRDBEGN, myAPRDSTYP);
					myAPAS.addNewRDI(myAPRDI);
					String logmsg = myLogTask.getMessages(159);
					logmsg = logmsg.replace("&SCTN", myAPRDSEC);
					logmsg = logmsg.replace("&TYPE", myAPRDSTYP);
					myLogTask.writMessage(logmsg);
				} else {
					String errmsg = myLogTask.getMessages(145);
					logTheError(errmsg);
				}
				// The flag is cleared only on the closing tag. If the lines run out first, the
				// block is neither stored nor reported and the flag stays set.
				isAPRDI = false;
				newXMLIndex++;
				return;
			} else if (newAPRDI.startsWith("APRDSTCK>")) {
				// This local shadows the field skipXML, which is left unchanged.
				String skipXML = "APRDSTCK>";
				// The line was matched with startsWith, so indexOf returns 0 and the value is
				// everything after the tag name and '>'.
				String aprdstck = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdstck = aprdstck.trim();
				if (aprdstck.length() > 0) {
					// Long.parseLong with radix 16 takes values up to 7FFFFFFFFFFFFFFF. A larger
					// or non-hex value throws NumberFormatException out of the loop.
					myAPRDSTCK = Long.parseLong(aprdstck, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDTOKN>")) {
				String skipXML = "APRDTOKN>";
				String aprdtokn = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdtokn = aprdtokn.trim();
				if (aprdtokn.length() > 0) {
					// Integer.parseInt with radix 16 accepts only the signed range, so a token of
					// 80000000 or more throws NumberFormatException instead of wrapping negative.
					// An empty value leaves the token at zero, which then fails the check on the
					// closing tag.
					myAPRDTOKN = Integer.parseInt(aprdtokn, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDDBRT>")) {
				String skipXML = "APRDDBRT>";
				String aprddbrt = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprddbrt = aprddbrt.trim();
				if (aprddbrt.length() > 0) {
					myAPRDDBRT = Integer.parseInt(aprddbrt, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDSTMT>")) {
				String skipXML = "APRDSTMT>";
				String aprdstmt = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdstmt = aprdstmt.trim();
				if (aprdstmt.length() > 0) {
					myAPRDSTMT = Integer.parseInt(aprdstmt, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDSTYP>")) {
				String skipXML = "APRDSTYP>";
				String aprdstyp = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				if (aprdstyp.length() > 0) {
					int type = Integer.parseInt(aprdstyp, 16);
					// statement type as a decimal string padded to four digits
					String stype = Integer.toString(type);
					stype = stype.trim();
					// For example, APRDSTYP>1A parses to 26 and is stored as "0026". Values of
					// five or more decimal digits are kept unpadded.
					while (stype.length() < 4) {
						stype = "0" + stype;
					}
					myAPRDSTYP = stype;
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDSEC>")) {
				String skipXML = "APRDSEC>";
				myAPRDSEC = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				myAPRDSEC = myAPRDSEC.trim();
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDSQTK>")) {
				String skipXML = "APRDSQTK>";
				String aprdsqtk = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdsqtk = aprdsqtk.trim();
				if (aprdsqtk.length() > 0) {
					myAPRDSQTK = Integer.parseInt(aprdsqtk, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDSQL_CNT>")) {
				String skipXML = "APRDSQL_CNT>";
				String aprdsql = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdsql = aprdsql.trim();
				if (aprdsql.length() > 0) {
					myAPRDSQL = Integer.parseInt(aprdsql, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDSQTM>")) {
				String skipXML = "APRDSQTM>";
				String aprdsqtm = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdsqtm = aprdsqtm.trim();
				if (aprdsqtm.length() > 0) {
					myAPRDSQTM = Long.parseLong(aprdsqtm, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDUOWD>")) {
				String skipXML = "APRDUOWD>";
				String aprduowd = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprduowd = aprduowd.trim();
				if (aprduowd.length() > 0) {
					myAPRDUOWD = Long.parseLong(aprduowd, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDAPTB>")) {
				String skipXML = "APRDAPTB>";
				myAPRDAPTB = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				myAPRDAPTB = myAPRDAPTB.trim();
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDPRTK>")) {
				String skipXML = "APRDPRTK>";
				String aprdprtk = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdprtk = aprdprtk.trim();
				if (aprdprtk.length() > 0) {
					myAPRDPRTK = Integer.parseInt(aprdprtk, 16);
				}
				newXMLIndex++;
			} else if (newAPRDI.startsWith("APRDBEGN>")) {
				String skipXML = "APRDBEGN>";
				String aprdbegn = newAPRDI.substring(newAPRDI.indexOf(skipXML) + skipXML.length());
				aprdbegn = aprdbegn.trim();
				if (aprdbegn.length() > 0) {
					myAPRDBEGN = Long.parseLong(aprdbegn, 16);
				}
				newXMLIndex++;
			} else {
				// unknown tag - ignore
				newXMLIndex++;
			}
		} while (newXMLIndex < newXML.length);
	}

/////////////////////////////////////////////////////////////////////////////
//	Process the fields of the DB2_PACKAGE_BLOCK and attach the package
//	to the program record found by its dependent placement token.
/////////////////////////////////////////////////////////////////////////////
	private void doAPPKGE() {
		do {
			String newAPPKGE = newXML[newXMLIndex];
			if (newAPPKGE.startsWith("DB2_PACKAGE_BLOCK>")) {
				// Reset on the opening tag so that fields missing from this block do not keep
				// values from the previous package.
				myAPPKGE = null;
				myAPPKTOKN = 0;
				myAPPKDPTK = 0;
				myAPPKTIME = null;
				myAPPKBIND = null;
				myAPPKISQL = null;
				myAPPKRELS = null;
				myAPPKEXPL = null;
				myAPPKREOP = null;
				myAPPKTYPE = null;
				myAPPKNAME = null;
				myAPPKIMQL = null;
				myAPPKCLID = null;
				myAPPKOWNR = null;
				myAPPKCRTR = null;
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("/DB2_PACKAGE_BLOCK>")) {
				// Both tokens must be positive and a name must be present. Otherwise message 147
				// is logged and nothing is attached.
				if (myAPPKNAME != null && myAPPKTOKN > 0 && myAPPKDPTK > 0) {
					myAPPKGE = new APPKGE(myAPPKTOKN, myAPPKDPTK, myAPPKNAME, myAPPKTIME, myAPPKBIND, myAPPKISQL,
							myAPPKRELS, myAPPKEXPL, myAPPKREOP, myAPPKTYPE, myAPPKIMQL, myAPPKCLID, myAPPKOWNR,
							myAPPKCRTR);
					// The package is attached to the program record whose placement token equals
					// APPKDPTK. With no such record it is reported with message 146 and discarded.
					APDBRM programRecord = myAPAS.getByDPTK(myAPPKDPTK);
					if (programRecord != null) {
						programRecord.setAPDBAPPKGE(myAPPKGE);
						programRecord.setDBFLPACK(true);
					} else {
						String errmsg = myLogTask.getMessages(146);
						logTheError(errmsg);
					}
				} else {
					String errmsg = myLogTask.getMessages(147);
					logTheError(errmsg);
				}
				// As in the section block, this flag is cleared only when the closing tag is
				// reached.
				isAPPKGE = false;
				newXMLIndex++;
				return;
			} else if (newAPPKGE.startsWith("APPKTOKN>")) {
				String skipXML = "APPKTOKN>";
				String appktokn = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				// Unlike the section block, the value is neither trimmed nor checked for empty, so
				// a blank or space-padded token throws NumberFormatException.
				myAPPKTOKN = Integer.parseInt(appktokn, 16);
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKDPTK>")) {
				String skipXML = "APPKDPTK>";
				String appkdbtk = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				myAPPKDPTK = Integer.parseInt(appkdbtk, 16);
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKTIME>")) {
				String skipXML = "APPKTIME>";
				// Text fields of the package and plan keep the raw text after the tag, including
				// any surrounding spaces.
				myAPPKTIME = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKBIND>")) {
				String skipXML = "APPKBIND>";
				myAPPKBIND = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKISQL>")) {
				String skipXML = "APPKISQL>";
				myAPPKISQL = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKRELS>")) {
				String skipXML = "APPKRELS>";
				myAPPKRELS = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKEXPL>")) {
				String skipXML = "APPKEXPL>";
				myAPPKEXPL = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKREOP>")) {
				String skipXML = "APPKREOP>";
				myAPPKREOP = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKTYPE>")) {
				String skipXML = "APPKTYPE>";
				myAPPKTYPE = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKNAME>")) {
				String skipXML = "APPKNAME>";
				myAPPKNAME = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKIMQL>")) {
				String skipXML = "APPKIMQL>";
				myAPPKIMQL = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKCLID>")) {
				String skipXML = "APPKCLID>";
				myAPPKCLID = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKOWNR>")) {
				String skipXML = "APPKOWNR>";
				myAPPKOWNR = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPKGE.startsWith("APPKCRTR>")) {
				String skipXML = "APPKCRTR>";
				myAPPKCRTR = newAPPKGE.substring(newAPPKGE.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else {
				// unknown tag - ignore
				newXMLIndex++;
			}
		} while (newXMLIndex < newXML.length);
	}

/////////////////////////////////////////////////////////////////////////////
//	Process the fields of the DB2_PLAN_BLOCK and attach the plan to the
//	program record found by its dependent placement token.
/////////////////////////////////////////////////////////////////////////////
	private void doAPPLAN() {
		do {
			String newAPPLAN = newXML[newXMLIndex];
			if (newAPPLAN.startsWith("DB2_PLAN_BLOCK>")) {
				// Reset on the opening tag so that fields missing from this block do not keep
				// values from the previous plan.
				myAPPLAN = null;
				myAPPLTOKN = 0;
				myAPPLDPTK = 0;
				myAPPLISOL = null;
				myAPPLRELS = null;
				myAPPLREOP = null;
				myAPPLEXPL = null;
				myAPPLTIME = null;
				myAPPLNAME = null;
				myAPPLGRUP = null;
				myAPPLOWNR = null;
				myAPPLBNBY = null;
				myAPPLQUAL = null;
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("/DB2_PLAN_BLOCK>")) {
				// A plan also needs APPLTIME. Without it, message 149 is logged even when the
				// tokens and name are present.
				if (myAPPLTOKN > 0 && myAPPLDPTK > 0 && myAPPLNAME != null && myAPPLTIME != null) {
					myAPPLAN = new APPLAN(myAPPLTOKN, myAPPLDPTK, myAPPLNAME, myAPPLTIME, myAPPLISOL, myAPPLRELS,
							myAPPLREOP, myAPPLEXPL, myAPPLGRUP, myAPPLOWNR, myAPPLQUAL, myAPPLBNBY);
					// The plan is attached by APPLDPTK. When no program record has that token,
					// message 148 is logged and the plan is discarded.
					APDBRM programRecord = myAPAS.getByDPTK(myAPPLDPTK);
					if (programRecord != null) {
						programRecord.setAPDBAPPLAN(myAPPLAN);
						programRecord.setDBFLPLAN(true);
					} else {
						String errmsg = myLogTask.getMessages(148);
						logTheError(errmsg);
					}
				} else {
					String errmsg = myLogTask.getMessages(149);
					logTheError(errmsg);
				}
				isAPPLAN = false;
				newXMLIndex++;
				return;
			} else if (newAPPLAN.startsWith("APPLTOKN>")) {
				String skipXML = "APPLTOKN>";
				String appltokn = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				// Not trimmed or checked for empty, so a blank value throws NumberFormatException,
				// as do hex values of 80000000 or more.
				myAPPLTOKN = Integer.parseInt(appltokn, 16);
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLDPTK>")) {
				String skipXML = "APPLDPTK>";
				String appldbtk = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				myAPPLDPTK = Integer.parseInt(appldbtk, 16);
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLISOL>")) {
				String skipXML = "APPLISOL>";
				myAPPLISOL = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLRELS>")) {
				String skipXML = "APPLRELS>";
				myAPPLRELS = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLREOP>")) {
				String skipXML = "APPLREOP>";
				myAPPLREOP = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLEXPL>")) {
				String skipXML = "APPLEXPL>";
				myAPPLEXPL = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLTIME>")) {
				String skipXML = "APPLTIME>";
				myAPPLTIME = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLNAME>")) {
				String skipXML = "APPLNAME>";
				myAPPLNAME = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLGRUP>")) {
				String skipXML = "APPLGRUP>";
				myAPPLGRUP = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLOWNR>")) {
				String skipXML = "APPLOWNR>";
				myAPPLOWNR = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLBNBY>")) {
				String skipXML = "APPLBNBY>";
				myAPPLBNBY = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else if (newAPPLAN.startsWith("APPLQUAL>")) {
				String skipXML = "APPLQUAL>";
				myAPPLQUAL = newAPPLAN.substring(newAPPLAN.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			} else {
				// unknown tag - ignore
				newXMLIndex++;
			}
		} while (newXMLIndex < newXML.length);
	}

}
