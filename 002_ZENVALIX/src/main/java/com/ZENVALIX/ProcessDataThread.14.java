package com.ZENVALIX;

/**
 * Thread subclass that walks a line-split record stream held in newXML and files each parsed
 * DFHMNT42 record with myAPAS. Parsing state lives in fields, so the cursor position carries over
 * from one call to the next.
 */
public class ProcessDataThread extends Thread {
	/**
	 * One tag per element. Field lines have the form "TAG>value", the record opens with a line
	 * starting "DFHMNT42" and closes with one starting "/DFHMNT42". Elements must be non-null,
	 * because each one is tested with startsWith before anything else.
	 */
	private String[] newXML;
	/**
	 * Cursor into newXML that bldDFH42 both reads and advances. After a record is filed it still
	 * points at the "/DFHMNT42" line. If no closing line is found it ends at newXML.length.
	 */
	private int newXMLIndex;
	/**
	 * Receives each finished record, keyed by its APCMTOKN value.
	 */
	private APAS myAPAS;
	/**
	 * Holds the "TAG>" prefix of the line being handled. Each case sets it before reading it, so a
	 * value left over from an earlier line or call never affects parsing.
	 */
	private String skipXML;

	// Reads one DFHMNT42 record from newXML up to its closing tag and files it
	// with myAPAS under the record's APCM token.
	private void bldDFH42() {
		// Stays null until a line starting "DFHMNT42" is seen. Any value-storing case reached
		// before that throws NullPointerException. The skip-only cases never touch this object, so
		// they are safe while it is still null.
		DFHMNT42 myDFHMNT42 = null;
		// Local to one call and starts at 0. A value of 0 at the closing tag means no usable token
		// was seen, and the record is then not filed.
		int APCMTOKN = 0;
		// This is a do-while, so the body reads newXML[newXMLIndex] before any bound check. The
		// caller must enter with newXMLIndex < newXML.length; an empty array or a cursor already
		// at the end throws ArrayIndexOutOfBoundsException. Every branch except the closing tag
		// must advance the cursor, or the same line is read again forever.
		do {
			String newDFH = newXML[newXMLIndex];
			// Closing field tags start with "/TMR" and are skipped here. This test runs before the
			// field branch, so those lines never reach the '>' split at the bottom.
			if (newDFH.startsWith("/TMR")) {
				newXMLIndex++;
			} else if (newDFH.startsWith("DFHMNT42")) {
				myDFHMNT42 = new DFHMNT42();
				newXMLIndex++;
			} else if (newDFH.startsWith("/DFHMNT42")) {
				// The record is filed only when the token is positive. A record with no APCMTOKN
				// line, with only empty APCMTOKN values, or with a token of 0 is dropped together
				// with every field parsed into it. Since parseInt below rejects hex above
				// 7FFFFFFF, a token that reaches this test is either positive or an explicit
				// negative value, which is also dropped.
				if (APCMTOKN > 0) {
					myAPAS.addToDFHMNT42(APCMTOKN, myDFHMNT42);
				}
				// Leaves newXMLIndex on the "/DFHMNT42" line. A caller reading the next record
				// must step past it. Calling again at the same index returns at once without
				// filing anything, because the fresh local state has a null record and a token of
				// 0.
				break;
			} else if (newDFH.startsWith("/APCM")) {
				newXMLIndex++;
			} else {
				// APCMTOKN is read here, outside the switch. The same line then continues into the
				// switch, matches no case, and is advanced once by the default branch. Example:
				// "APCMTOKN>1A" gives a token of 26.
				if (newDFH.startsWith("APCMTOKN>")) {
					skipXML = "APCMTOKN>";
					// The line starts with "APCMTOKN>", so the value begins at index 9, the length
					// of that prefix.
					String token = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					// An empty value leaves the token unchanged: 0 if this is the first APCMTOKN
					// line, otherwise the earlier value. When several non-empty APCMTOKN lines
					// appear, the last one before the closing tag wins.
					if (token.length() > 0) {
						// The token is parsed as base-16 into an int, for example "1A" gives 26
						// and "7FFFFFFF" gives 2147483647. "80000000" or larger, or any non-hex
						// character, throws NumberFormatException, which ends the call with
						// nothing filed.
						APCMTOKN = Integer.parseInt(token, 16);
					}
				}
				// Every line that reaches this point must contain '>'. A blank line, or any line
				// without one, makes sep -1, and substring(0, -1) then throws
				// StringIndexOutOfBoundsException.
				int sep = newDFH.indexOf(">");
				// The field name is the text before the first '>', for example "TMRTRID>ABCD"
				// gives "TMRTRID". Because of this, the line always starts with field + ">", and
				// each case's indexOf(skipXML) finds its prefix at index 0.
				String field = newDFH.substring(0, sep);
				// A String switch matches with equals, so tag names must match exactly, including
				// case. Names with no case fall to default and are skipped, so unknown tags do not
				// stop the parse. Each case must advance newXMLIndex exactly once, or the loop
				// re-reads the same line.
				switch (field) {
				// MNTLEN is consumed without reading its value and without touching myDFHMNT42.
				case "MNTLEN":
					// In every case skipXML must equal the case label plus ">". If the two differ,
					// indexOf returns -1 and the value would start at skipXML.length() - 1, one
					// character too early and inside the tag name.
					skipXML = "MNTLEN>";
					newXMLIndex++;
					break;
				// Text fields store everything after the prefix, unparsed and untrimmed. Example:
				// "TMRTRID>ABCD" has an 8-character prefix, so the value is "ABCD". An empty value
				// is stored as the empty string, and trailing spaces are kept.
				case "TMRTRID":
					skipXML = "TMRTRID>";
					String TMRTRID = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRTRID(TMRTRID);
					newXMLIndex++;
					break;
				case "TMRTEID":
					skipXML = "TMRTEID>";
					String TMRTEID = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRTEID(TMRTEID);
					newXMLIndex++;
					break;
				case "TMRUSID":
					skipXML = "TMRUSID>";
					String TMRUSID = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRUSID(TMRUSID);
					newXMLIndex++;
					break;
				case "TMRTRTY":
					skipXML = "TMRTRTY>";
					String TMRTRTY = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRTRTY(TMRTRTY);
					newXMLIndex++;
					break;
				// Hex fields parsed into a long. Example: "TMRATTT>1F" gives 31, and "FFFFFFFF"
				// gives 4294967295. Unlike APCMTOKN, there is no empty check, so "TMRATTT>" with
				// no value throws NumberFormatException. The limit is 7FFFFFFFFFFFFFFF; a
				// sixteen-digit value with the top bit set throws.
				case "TMRATTT":
					skipXML = "TMRATTT>";
					String MYTMRATTT = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					long TMRATTT = Long.parseLong(MYTMRATTT, 16);
					myDFHMNT42.setTMRATTT(TMRATTT);
					newXMLIndex++;
					break;
				// Same long hex parsing as TMRATTT, with the same failure on an empty or
				// over-range value.
				case "TMRDETT":
					skipXML = "TMRDETT>";
					String MYTMRDETT = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					long TMRDETT = Long.parseLong(MYTMRDETT, 16);
					myDFHMNT42.setTMRDETT(TMRDETT);
					newXMLIndex++;
					break;
				// Hex fields parsed into an int. Example: "TMRTRSN>FF" gives 255. The limit is
				// 7FFFFFFF, so "FFFFFFFF" throws NumberFormatException here even though it would
				// parse as a long in the TMRATTT case.
				case "TMRTRSN":
					skipXML = "TMRTRSN>";
					String MYTMRTRSN = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					int TMRTRSN = Integer.parseInt(MYTMRTRSN, 16);
					myDFHMNT42.setTMRTRSN(TMRTRSN);
					newXMLIndex++;
					break;
				// Same int hex rule as TMRTRSN.
				case "TMRTPRI":
					skipXML = "TMRTPRI>";
					String MYTMRTPRI = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					int TMRTPRI = Integer.parseInt(MYTMRTPRI, 16);
					myDFHMNT42.setTMRTPRI(TMRTPRI);
					newXMLIndex++;
					break;
				// Stored as text; the value is not converted.
				case "TMRTCLSN":
					skipXML = "TMRTCLSN>";
					String TMRTCLSN = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRTCLSN(TMRTCLSN);
					newXMLIndex++;
					break;
				case "TMRLUNM":
					skipXML = "TMRLUNM>";
					String TMRLUNM = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRLUNM(TMRLUNM);
					newXMLIndex++;
					break;
				case "TMRPGNM":
					skipXML = "TMRPGNM>";
					String TMRPGNM = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRPGNM(TMRPGNM);
					newXMLIndex++;
					break;
				case "TMRNETPX":
					skipXML = "TMRNETPX>";
					String TMRNETPX = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRNETPX(TMRNETPX);
					newXMLIndex++;
					break;
				case "TMRNETSX":
					skipXML = "TMRNETSX>";
					String TMRNETSX = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRNETSX(TMRNETSX);
					newXMLIndex++;
					break;
				case "TMRRSYS":
					skipXML = "TMRRSYS>";
					String TMRRSYS = newDFH.substring(newDFH.indexOf(skipXML)
							+ skipXML.length());
					myDFHMNT42.setTMRRSYS(TMRRSYS);
					newXMLIndex++;
					break;
				// Parsed as int hex, between neighbouring fields that are stored as text.
				case "TMRPRCNT":
					skipXML = "TMRPRCNT>";
					String MYTMRPRCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPRCNT = Integer.parseInt(MYTMRPRCNT, 16);
					myDFHMNT42.setTMRPRCNT(TMRPRCNT);
					newXMLIndex++;
					break;
				// Parsed as a long, unlike the int counts around it. Up to sixteen hex digits are
				// accepted as long as the top bit is clear.
				case "TMRRMUOW":
					skipXML = "TMRRMUOW>";
					String MYTMRRMUOW = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRMUOW = Long.parseLong(MYTMRRMUOW, 16);
					myDFHMNT42.setTMRRMUOW(TMRRMUOW);
					newXMLIndex++;
					break;
				case "TMRSRVCL":
					skipXML = "TMRSRVCL>";
					String TMRSRVCL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRSRVCL(TMRSRVCL);
					newXMLIndex++;
					break;
				case "TMRRPTCL":
					skipXML = "TMRRPTCL>";
					String TMRRPTCL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRRPTCL(TMRRPTCL);
					newXMLIndex++;
					break;
				case "TMRFCTY":
					skipXML = "TMRFCTY>";
					String TMRFCTY = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRFCTY(TMRFCTY);
					newXMLIndex++;
					break;
				// The eight TMRTRFL lines are consumed without reading their values. Like MNTLEN,
				// they leave myDFHMNT42 untouched, so they cannot fail while it is still null.
				case "TMRTRFL1":
					skipXML = "TMRTRFL1>";
					newXMLIndex++;
					break;
				case "TMRTRFL2":
					skipXML = "TMRTRFL2>";
					newXMLIndex++;
					break;
				case "TMRTRFL3":
					skipXML = "TMRTRFL3>";
					newXMLIndex++;
					break;
				case "TMRTRFL4":
					skipXML = "TMRTRFL4>";
					newXMLIndex++;
					break;
				case "TMRTRFL5":
					skipXML = "TMRTRFL5>";
					newXMLIndex++;
					break;
				case "TMRTRFL6":
					skipXML = "TMRTRFL6>";
					newXMLIndex++;
					break;
				case "TMRTRFL7":
					skipXML = "TMRTRFL7>";
					newXMLIndex++;
					break;
				case "TMRTRFL8":
					skipXML = "TMRTRFL8>";
					newXMLIndex++;
					break;
				// TMRNATUR, TMRSESST and TMRACMTH are skipped in the same way as the TMRTRFL
				// lines.
				case "TMRNATUR":
					skipXML = "TMRNATUR>";
					newXMLIndex++;
					break;
				case "TMRSESST":
					skipXML = "TMRSESST>";
					newXMLIndex++;
					break;
				case "TMRACMTH":
					skipXML = "TMRACMTH>";
					newXMLIndex++;
					break;
				// Text storage resumes here after the skipped block. The same null-record rule
				// applies, so a record needs its opening tag before this line.
				case "TMRDVTCD":
					skipXML = "TMRDVTCD>";
					String TMRDVTCD = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRDVTCD(TMRDVTCD);
					newXMLIndex++;
					break;
				case "TMRTECNM":
					skipXML = "TMRTECNM>";
					String TMRTECNM = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRTECNM(TMRTECNM);
					newXMLIndex++;
					break;
				case "TMRBTRID":
					skipXML = "TMRBTRID>";
					String TMRBTRID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRBTRID(TMRBTRID);
					newXMLIndex++;
					break;
				case "TMRURID":
					skipXML = "TMRURID>";
					String TMRURID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRURID(TMRURID);
					newXMLIndex++;
					break;
				case "TMRPNAME":
					skipXML = "TMRPNAME>";
					String TMRPNAME = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPNAME(TMRPNAME);
					newXMLIndex++;
					break;
				case "TMRPTYPE":
					skipXML = "TMRPTYPE>";
					String TMRPTYPE = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPTYPE(TMRPTYPE);
					newXMLIndex++;
					break;
				case "TMRPRCID":
					skipXML = "TMRPRCID>";
					String TMRPRCID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPRCID(TMRPRCID);
					newXMLIndex++;
					break;
				case "TMRACTID":
					skipXML = "TMRACTID>";
					String TMRACTID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRACTID(TMRACTID);
					newXMLIndex++;
					break;
				case "TMRACTNM":
					skipXML = "TMRACTNM>";
					String TMRACTNM = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRACTNM(TMRACTNM);
					newXMLIndex++;
					break;
				case "TMRCIPAD":
					skipXML = "TMRCIPAD>";
					String TMRCIPAD = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRCIPAD(TMRCIPAD);
					newXMLIndex++;
					break;
				case "TMRTGPID":
					skipXML = "TMRTGPID>";
					String TMRTGPID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRTGPID(TMRTGPID);
					newXMLIndex++;
					break;
				case "TMRNETID":
					skipXML = "TMRNETID>";
					String TMRNETID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRNETID(TMRNETID);
					newXMLIndex++;
					break;
				case "TMRRLUNM":
					skipXML = "TMRRLUNM>";
					String TMRRLUNM = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRRLUNM(TMRRLUNM);
					newXMLIndex++;
					break;
				case "TMRTCPSV":
					skipXML = "TMRTCPSV>";
					String TMRTCPSV = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRTCPSV(TMRTCPSV);
					newXMLIndex++;
					break;
				// Parsed as int hex. Example: "TMRPORTN>1F90" gives 8080.
				case "TMRPORTN":
					skipXML = "TMRPORTN>";
					String MYTMRPORTN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPORTN = Integer.parseInt(MYTMRPORTN, 16);
					myDFHMNT42.setTMRPORTN(TMRPORTN);
					newXMLIndex++;
					break;
				case "TMROTSID":
					skipXML = "TMROTSID>";
					String TMROTSID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROTSID(TMROTSID);
					newXMLIndex++;
					break;
				case "TMRCBRNM":
					skipXML = "TMRCBRNM>";
					String TMRCBRNM = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRCBRNM(TMRCBRNM);
					newXMLIndex++;
					break;
				// Same int hex parsing as TMRPORTN.
				case "TMRCIPOR":
					skipXML = "TMRCIPOR>";
					String MYTMRCIPOR = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCIPOR = Integer.parseInt(MYTMRCIPOR, 16);
					myDFHMNT42.setTMRCIPOR(TMRCIPOR);
					newXMLIndex++;
					break;
				case "TMRISCNM":
					skipXML = "TMRISCNM>";
					String TMRISCNM = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRISCNM(TMRISCNM);
					newXMLIndex++;
					break;
				case "TMRONWID":
					skipXML = "TMRONWID>";
					String TMRONWID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRONWID(TMRONWID);
					newXMLIndex++;
					break;
				case "TMROAPID":
					skipXML = "TMROAPID>";
					String TMROAPID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROAPID(TMROAPID);
					newXMLIndex++;
					break;
				// Parsed as a long, like TMRATTT. Neighbouring numeric fields here are ints.
				case "TMROATTT":
					skipXML = "TMROATTT>";
					String MYTMROATTT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMROATTT = Long.parseLong(MYTMROATTT, 16);
					myDFHMNT42.setTMROATTT(TMROATTT);
					newXMLIndex++;
					break;
				// Back to int hex, with a limit of 7FFFFFFF.
				case "TMROTRSN":
					skipXML = "TMROTRSN>";
					String MYTMROTRSN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMROTRSN = Integer.parseInt(MYTMROTRSN, 16);
					myDFHMNT42.setTMROTRSN(TMROTRSN);
					newXMLIndex++;
					break;
				case "TMROTRID":
					skipXML = "TMROTRID>";
					String TMROTRID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROTRID(TMROTRID);
					newXMLIndex++;
					break;
				case "TMROUSID":
					skipXML = "TMROUSID>";
					String TMROUSID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROUSID(TMROUSID);
					newXMLIndex++;
					break;
				case "TMROUSRC":
					skipXML = "TMROUSRC>";
					String TMROUSRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROUSRC(TMROUSRC);
					newXMLIndex++;
					break;
				case "TMROTCPS":
					skipXML = "TMROTCPS>";
					String TMROTCPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROTCPS(TMROTCPS);
					newXMLIndex++;
					break;
				// Int hex, the same rule as TMRPORTN.
				case "TMROPRTN":
					skipXML = "TMROPRTN>";
					String MYTMROPRTN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMROPRTN = Integer.parseInt(MYTMROPRTN, 16);
					myDFHMNT42.setTMROPRTN(TMROPRTN);
					newXMLIndex++;
					break;
				case "TMROCIPA":
					skipXML = "TMROCIPA>";
					String TMROCIPA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROCIPA(TMROCIPA);
					newXMLIndex++;
					break;
				// Int hex; an empty value throws NumberFormatException.
				case "TMROCPNO":
					skipXML = "TMROCPNO>";
					String MYTMROCPNO = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMROCPNO = Integer.parseInt(MYTMROCPNO, 16);
					myDFHMNT42.setTMROCPNO(TMROCPNO);
					newXMLIndex++;
					break;
				// Consumed without reading its value.
				case "TMROTRFG":
					skipXML = "TMROTRFG>";
					newXMLIndex++;
					break;
				case "TMROFCTY":
					skipXML = "TMROFCTY>";
					String TMROFCTY = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMROFCTY(TMROFCTY);
					newXMLIndex++;
					break;
				case "TMRURIMN":
					skipXML = "TMRURIMN>";
					String TMRURIMN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRURIMN(TMRURIMN);
					newXMLIndex++;
					break;
				case "TMRPIPLN":
					skipXML = "TMRPIPLN>";
					String TMRPIPLN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPIPLN(TMRPIPLN);
					newXMLIndex++;
					break;
				case "TMRATMSN":
					skipXML = "TMRATMSN>";
					String TMRATMSN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRATMSN(TMRATMSN);
					newXMLIndex++;
					break;
				case "TMRWSVCN":
					skipXML = "TMRWSVCN>";
					String TMRWSVCN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRWSVCN(TMRWSVCN);
					newXMLIndex++;
					break;
				case "TMRWSOPN":
					skipXML = "TMRWSOPN>";
					String TMRWSOPN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRWSOPN(TMRWSOPN);
					newXMLIndex++;
					break;
				case "TMRWPBMN":
					skipXML = "TMRWPBMN>";
					String TMRWPBMN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRWPBMN(TMRWPBMN);
					newXMLIndex++;
					break;
				case "TMRPHNWD":
					skipXML = "TMRPHNWD>";
					String TMRPHNWD = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPHNWD(TMRPHNWD);
					newXMLIndex++;
					break;
				case "TMRPHAPL":
					skipXML = "TMRPHAPL>";
					String TMRPHAPL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPHAPL(TMRPHAPL);
					newXMLIndex++;
					break;
				// Parsed as a long. TMRPHTSN and TMRPHCNT just below are ints.
				case "TMRPHATT":
					skipXML = "TMRPHATT>";
					String MYTMRPHATT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRPHATT = Long.parseLong(MYTMRPHATT, 16);
					myDFHMNT42.setTMRPHATT(TMRPHATT);
					newXMLIndex++;
					break;
				// Int hex; "FFFFFFFF" throws here.
				case "TMRPHTSN":
					skipXML = "TMRPHTSN>";
					String MYTMRPHTSN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPHTSN = Integer.parseInt(MYTMRPHTSN, 16);
					myDFHMNT42.setTMRPHTSN(TMRPHTSN);
					newXMLIndex++;
					break;
				case "TMRPHTID":
					skipXML = "TMRPHTID>";
					String TMRPHTID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRPHTID(TMRPHTID);
					newXMLIndex++;
					break;
				case "TMRPHCNT":
					skipXML = "TMRPHCNT>";
					String MYTMRPHCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPHCNT = Integer.parseInt(MYTMRPHCNT, 16);
					myDFHMNT42.setTMRPHCNT(TMRPHCNT);
					newXMLIndex++;
					break;
				case "TMRADPID":
					skipXML = "TMRADPID>";
					String TMRADPID = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRADPID(TMRADPID);
					newXMLIndex++;
					break;
				case "TMRADPD1":
					skipXML = "TMRADPD1>";
					String TMRADPD1 = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRADPD1(TMRADPD1);
					newXMLIndex++;
					break;
				case "TMRADPD2":
					skipXML = "TMRADPD2>";
					String TMRADPD2 = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRADPD2(TMRADPD2);
					newXMLIndex++;
					break;
				case "TMRADPD3":
					skipXML = "TMRADPD3>";
					String TMRADPD3 = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRADPD3(TMRADPD3);
					newXMLIndex++;
					break;
				// Consumed without reading its value; the record keeps whatever it already holds
				// for this field.
				case "TMRERROR":
					skipXML = "TMRERROR>";
					newXMLIndex++;
					break;
				// The two TMRABC values that follow are stored as text, not parsed.
				case "TMRABCDO":
					skipXML = "TMRABCDO>";
					String TMRABCDO = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRABCDO(TMRABCDO);
					newXMLIndex++;
					break;
				case "TMRABCDC":
					skipXML = "TMRABCDC>";
					String TMRABCDC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRABCDC(TMRABCDC);
					newXMLIndex++;
					break;
				case "TMRTYPE":
					skipXML = "TMRTYPE>";
					String TMRTYPE = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					myDFHMNT42.setTMRTYPE(TMRTYPE);
					newXMLIndex++;
					break;
				// From here on, most fields are counts parsed as base-16 ints. Each one throws
				// NumberFormatException on an empty value, a non-hex character, or anything above
				// 7FFFFFFF, and that ends the call with the record unfiled.
				case "TMRPINMC":
					skipXML = "TMRPINMC>";
					String MYTMRPINMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPINMC = Integer.parseInt(MYTMRPINMC, 16);
					myDFHMNT42.setTMRPINMC(TMRPINMC);
					newXMLIndex++;
					break;
				case "TMRTCI1C":
					skipXML = "TMRTCI1C>";
					String MYTMRTCI1C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTCI1C = Integer.parseInt(MYTMRTCI1C, 16);
					myDFHMNT42.setTMRTCI1C(TMRTCI1C);
					newXMLIndex++;
					break;
				case "TMRPOUMC":
					skipXML = "TMRPOUMC>";
					String MYTMRPOUMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPOUMC = Integer.parseInt(MYTMRPOUMC, 16);
					myDFHMNT42.setTMRPOUMC(TMRPOUMC);
					newXMLIndex++;
					break;
				case "TMRTCO1C":
					skipXML = "TMRTCO1C>";
					String MYTMRTCO1C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTCO1C = Integer.parseInt(MYTMRTCO1C, 16);
					myDFHMNT42.setTMRTCO1C(TMRTCO1C);
					newXMLIndex++;
					break;
				case "TMRSINMC":
					skipXML = "TMRSINMC>";
					String MYTMRSINMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSINMC = Integer.parseInt(MYTMRSINMC, 16);
					myDFHMNT42.setTMRSINMC(TMRSINMC);
					newXMLIndex++;
					break;
				case "TMRTCI2C":
					skipXML = "TMRTCI2C>";
					String MYTMRTCI2C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTCI2C = Integer.parseInt(MYTMRTCI2C, 16);
					myDFHMNT42.setTMRTCI2C(TMRTCI2C);
					newXMLIndex++;
					break;
				case "TMRSOUMC":
					skipXML = "TMRSOUMC>";
					String MYTMRSOUMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOUMC = Integer.parseInt(MYTMRSOUMC, 16);
					myDFHMNT42.setTMRSOUMC(TMRSOUMC);
					newXMLIndex++;
					break;
				case "TMRTCO2C":
					skipXML = "TMRTCO2C>";
					String MYTMRTCO2C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTCO2C = Integer.parseInt(MYTMRTCO2C, 16);
					myDFHMNT42.setTMRTCO2C(TMRTCO2C);
					newXMLIndex++;
					break;
				case "TMR62IMC":
					skipXML = "TMR62IMC>";
					String MYTMR62IMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMR62IMC = Integer.parseInt(MYTMR62IMC, 16);
					myDFHMNT42.setTMR62IMC(TMR62IMC);
					newXMLIndex++;
					break;
				case "TMR62ICH":
					skipXML = "TMR62ICH>";
					String MYTMR62ICH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMR62ICH = Integer.parseInt(MYTMR62ICH, 16);
					myDFHMNT42.setTMR62ICH(TMR62ICH);
					newXMLIndex++;
					break;
				case "TMR62OMC":
					skipXML = "TMR62OMC>";
					String MYTMR62OMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMR62OMC = Integer.parseInt(MYTMR62OMC, 16);
					myDFHMNT42.setTMR62OMC(TMR62OMC);
					newXMLIndex++;
					break;
				case "TMR62OCH":
					skipXML = "TMR62OCH>";
					String MYTMR62OCH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMR62OCH = Integer.parseInt(MYTMR62OCH, 16);
					myDFHMNT42.setTMR62OCH(TMR62OCH);
					newXMLIndex++;
					break;
				case "TMRTAC":
					skipXML = "TMRTAC>";
					String MYTMRTAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTAC = Integer.parseInt(MYTMRTAC, 16);
					myDFHMNT42.setTMRTAC(TMRTAC);
					newXMLIndex++;
					break;
				case "TMRSCUGB":
					skipXML = "TMRSCUGB>";
					String MYTMRSCUGB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSCUGB = Integer.parseInt(MYTMRSCUGB, 16);
					myDFHMNT42.setTMRSCUGB(TMRSCUGB);
					newXMLIndex++;
					break;
				case "TMRSCUGA":
					skipXML = "TMRSCUGA>";
					String MYTMRSCUGA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSCUGA = Integer.parseInt(MYTMRSCUGA, 16);
					myDFHMNT42.setTMRSCUGA(TMRSCUGA);
					newXMLIndex++;
					break;
				case "TMRSCCGB":
					skipXML = "TMRSCCGB>";
					String MYTMRSCCGB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSCCGB = Integer.parseInt(MYTMRSCCGB, 16);
					myDFHMNT42.setTMRSCCGB(TMRSCCGB);
					newXMLIndex++;
					break;
				case "TMRSCCGA":
					skipXML = "TMRSCCGA>";
					String MYTMRSCCGA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSCCGA = Integer.parseInt(MYTMRSCCGA, 16);
					myDFHMNT42.setTMRSCCGA(TMRSCCGA);
					newXMLIndex++;
					break;
				case "TMRUSHWB":
					skipXML = "TMRUSHWB>";
					String MYTMRUSHWB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRUSHWB = Integer.parseInt(MYTMRUSHWB, 16);
					myDFHMNT42.setTMRUSHWB(TMRUSHWB);
					newXMLIndex++;
					break;
				case "TMRUSHWA":
					skipXML = "TMRUSHWA>";
					String MYTMRUSHWA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRUSHWA = Integer.parseInt(MYTMRUSHWA, 16);
					myDFHMNT42.setTMRUSHWA(TMRUSHWA);
					newXMLIndex++;
					break;
				case "TMRCHWMB":
					skipXML = "TMRCHWMB>";
					String MYTMRCHWMB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCHWMB = Integer.parseInt(MYTMRCHWMB, 16);
					myDFHMNT42.setTMRCHWMB(TMRCHWMB);
					newXMLIndex++;
					break;
				case "TMRCHWMA":
					skipXML = "TMRCHWMA>";
					String MYTMRCHWMA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCHWMA = Integer.parseInt(MYTMRCHWMA, 16);
					myDFHMNT42.setTMRCHWMA(TMRCHWMA);
					newXMLIndex++;
					break;
				// These four fields, TMRUTSOB, TMRUTSOA, TMRCOCCB and TMRCOCCA, are parsed as
				// long. They accept values such as "100000000" (4294967296) that the int cases
				// around them would reject.
				case "TMRUTSOB":
					skipXML = "TMRUTSOB>";
					String MYTMRUTSOB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRUTSOB = Long.parseLong(MYTMRUTSOB, 16);
					myDFHMNT42.setTMRUTSOB(TMRUTSOB);
					newXMLIndex++;
					break;
				case "TMRUTSOA":
					skipXML = "TMRUTSOA>";
					String MYTMRUTSOA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRUTSOA = Long.parseLong(MYTMRUTSOA, 16);
					myDFHMNT42.setTMRUTSOA(TMRUTSOA);
					newXMLIndex++;
					break;
				case "TMRCOCCB":
					skipXML = "TMRCOCCB>";
					String MYTMRCOCCB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRCOCCB = Long.parseLong(MYTMRCOCCB, 16);
					myDFHMNT42.setTMRCOCCB(TMRCOCCB);
					newXMLIndex++;
					break;
				case "TMRCOCCA":
					skipXML = "TMRCOCCA>";
					String MYTMRCOCCA = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRCOCCA = Long.parseLong(MYTMRCOCCA, 16);
					myDFHMNT42.setTMRCOCCA(TMRCOCCA);
					newXMLIndex++;
					break;
				// Back to int hex for the remaining counts up to the paired fields further down.
				case "TMRSC24S":
					skipXML = "TMRSC24S>";
					String MYTMRSC24S = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSC24S = Integer.parseInt(MYTMRSC24S, 16);
					myDFHMNT42.setTMRSC24S(TMRSC24S);
					newXMLIndex++;
					break;
				case "TMRSC24G":
					skipXML = "TMRSC24G>";
					String MYTMRSC24G = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSC24G = Integer.parseInt(MYTMRSC24G, 16);
					myDFHMNT42.setTMRSC24G(TMRSC24G);
					newXMLIndex++;
					break;
				case "TMRSC24F":
					skipXML = "TMRSC24F>";
					String MYTMRSC24F = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSC24F = Integer.parseInt(MYTMRSC24F, 16);
					myDFHMNT42.setTMRSC24F(TMRSC24F);
					newXMLIndex++;
					break;
				case "TMRSC31S":
					skipXML = "TMRSC31S>";
					String MYTMRSC31S = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSC31S = Integer.parseInt(MYTMRSC31S, 16);
					myDFHMNT42.setTMRSC31S(TMRSC31S);
					newXMLIndex++;
					break;
				case "TMRSC31G":
					skipXML = "TMRSC31G>";
					String MYTMRSC31G = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSC31G = Integer.parseInt(MYTMRSC31G, 16);
					myDFHMNT42.setTMRSC31G(TMRSC31G);
					newXMLIndex++;
					break;
				case "TMRSC31F":
					skipXML = "TMRSC31F>";
					String MYTMRSC31F = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSC31F = Integer.parseInt(MYTMRSC31F, 16);
					myDFHMNT42.setTMRSC31F(TMRSC31F);
					newXMLIndex++;
					break;
				case "TMRPCUSE":
					skipXML = "TMRPCUSE>";
					String MYTMRPCUSE = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCUSE = Integer.parseInt(MYTMRPCUSE, 16);
					myDFHMNT42.setTMRPCUSE(TMRPCUSE);
					newXMLIndex++;
					break;
				case "TMRPC31A":
					skipXML = "TMRPC31A>";
					String MYTMRPC31A = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPC31A = Integer.parseInt(MYTMRPC31A, 16);
					myDFHMNT42.setTMRPC31A(TMRPC31A);
					newXMLIndex++;
					break;
				case "TMRPCUSB":
					skipXML = "TMRPCUSB>";
					String MYTMRPCUSB = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCUSB = Integer.parseInt(MYTMRPCUSB, 16);
					myDFHMNT42.setTMRPCUSB(TMRPCUSB);
					newXMLIndex++;
					break;
				case "TMRPCCAH":
					skipXML = "TMRPCCAH>";
					String MYTMRPCCAH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCCAH = Integer.parseInt(MYTMRPCCAH, 16);
					myDFHMNT42.setTMRPCCAH(TMRPCCAH);
					newXMLIndex++;
					break;
				case "TMRPCCBH":
					skipXML = "TMRPCCBH>";
					String MYTMRPCCBH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCCBH = Integer.parseInt(MYTMRPCCBH, 16);
					myDFHMNT42.setTMRPCCBH(TMRPCCBH);
					newXMLIndex++;
					break;
				case "TMRPCRAH":
					skipXML = "TMRPCRAH>";
					String MYTMRPCRAH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCRAH = Integer.parseInt(MYTMRPCRAH, 16);
					myDFHMNT42.setTMRPCRAH(TMRPCRAH);
					newXMLIndex++;
					break;
				case "TMRPCRBH":
					skipXML = "TMRPCRBH>";
					String MYTMRPCRBH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCRBH = Integer.parseInt(MYTMRPCRBH, 16);
					myDFHMNT42.setTMRPCRBH(TMRPCRBH);
					newXMLIndex++;
					break;
				case "TMRPCSAH":
					skipXML = "TMRPCSAH>";
					String MYTMRPCSAH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCSAH = Integer.parseInt(MYTMRPCSAH, 16);
					myDFHMNT42.setTMRPCSAH(TMRPCSAH);
					newXMLIndex++;
					break;
				case "TMRPCSBH":
					skipXML = "TMRPCSBH>";
					String MYTMRPCSBH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCSBH = Integer.parseInt(MYTMRPCSBH, 16);
					myDFHMNT42.setTMRPCSBH(TMRPCSBH);
					newXMLIndex++;
					break;
				case "TMRFCGC":
					skipXML = "TMRFCGC>";
					String MYTMRFCGC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCGC = Integer.parseInt(MYTMRFCGC, 16);
					myDFHMNT42.setTMRFCGC(TMRFCGC);
					newXMLIndex++;
					break;
				case "TMRFCPC":
					skipXML = "TMRFCPC>";
					String MYTMRFCPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCPC = Integer.parseInt(MYTMRFCPC, 16);
					myDFHMNT42.setTMRFCPC(TMRFCPC);
					newXMLIndex++;
					break;
				case "TMRFCBC":
					skipXML = "TMRFCBC>";
					String MYTMRFCBC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCBC = Integer.parseInt(MYTMRFCBC, 16);
					myDFHMNT42.setTMRFCBC(TMRFCBC);
					newXMLIndex++;
					break;
				case "TMRFCAC":
					skipXML = "TMRFCAC>";
					String MYTMRFCAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCAC = Integer.parseInt(MYTMRFCAC, 16);
					myDFHMNT42.setTMRFCAC(TMRFCAC);
					newXMLIndex++;
					break;
				case "TMRFCDC":
					skipXML = "TMRFCDC>";
					String MYTMRFCDC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCDC = Integer.parseInt(MYTMRFCDC, 16);
					myDFHMNT42.setTMRFCDC(TMRFCDC);
					newXMLIndex++;
					break;
				case "TMRFCTC":
					skipXML = "TMRFCTC>";
					String MYTMRFCTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCTC = Integer.parseInt(MYTMRFCTC, 16);
					myDFHMNT42.setTMRFCTC(TMRFCTC);
					newXMLIndex++;
					break;
				case "TMRFCAMC":
					skipXML = "TMRFCAMC>";
					String MYTMRFCAMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCAMC = Integer.parseInt(MYTMRFCAMC, 16);
					myDFHMNT42.setTMRFCAMC(TMRFCAMC);
					newXMLIndex++;
					break;
				case "TMRTDGC":
					skipXML = "TMRTDGC>";
					String MYTMRTDGC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTDGC = Integer.parseInt(MYTMRTDGC, 16);
					myDFHMNT42.setTMRTDGC(TMRTDGC);
					newXMLIndex++;
					break;
				case "TMRTDPC":
					skipXML = "TMRTDPC>";
					String MYTMRTDPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTDPC = Integer.parseInt(MYTMRTDPC, 16);
					myDFHMNT42.setTMRTDPC(TMRTDPC);
					newXMLIndex++;
					break;
				case "TMRTDRC":
					skipXML = "TMRTDRC>";
					String MYTMRTDRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTDRC = Integer.parseInt(MYTMRTDRC, 16);
					myDFHMNT42.setTMRTDRC(TMRTDRC);
					newXMLIndex++;
					break;
				case "TMRTDTC":
					skipXML = "TMRTDTC>";
					String MYTMRTDTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTDTC = Integer.parseInt(MYTMRTDTC, 16);
					myDFHMNT42.setTMRTDTC(TMRTDTC);
					newXMLIndex++;
					break;
				case "TMRTSGC":
					skipXML = "TMRTSGC>";
					String MYTMRTSGC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTSGC = Integer.parseInt(MYTMRTSGC, 16);
					myDFHMNT42.setTMRTSGC(TMRTSGC);
					newXMLIndex++;
					break;
				case "TMRTSPAC":
					skipXML = "TMRTSPAC>";
					String MYTMRTSPAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTSPAC = Integer.parseInt(MYTMRTSPAC, 16);
					myDFHMNT42.setTMRTSPAC(TMRTSPAC);
					newXMLIndex++;
					break;
				case "TMRTSPMC":
					skipXML = "TMRTSPMC>";
					String MYTMRTSPMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTSPMC = Integer.parseInt(MYTMRTSPMC, 16);
					myDFHMNT42.setTMRTSPMC(TMRTSPMC);
					newXMLIndex++;
					break;
				case "TMRTSTC":
					skipXML = "TMRTSTC>";
					String MYTMRTSTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTSTC = Integer.parseInt(MYTMRTSTC, 16);
					myDFHMNT42.setTMRTSTC(TMRTSTC);
					newXMLIndex++;
					break;
				case "TMRBMMC":
					skipXML = "TMRBMMC>";
					String MYTMRBMMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBMMC = Integer.parseInt(MYTMRBMMC, 16);
					myDFHMNT42.setTMRBMMC(TMRBMMC);
					newXMLIndex++;
					break;
				case "TMRBMIC":
					skipXML = "TMRBMIC>";
					String MYTMRBMIC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBMIC = Integer.parseInt(MYTMRBMIC, 16);
					myDFHMNT42.setTMRBMIC(TMRBMIC);
					newXMLIndex++;
					break;
				case "TMRBMOC":
					skipXML = "TMRBMOC>";
					String MYTMRBMOC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBMOC = Integer.parseInt(MYTMRBMOC, 16);
					myDFHMNT42.setTMRBMOC(TMRBMOC);
					newXMLIndex++;
					break;
				case "TMRBMTC":
					skipXML = "TMRBMTC>";
					String MYTMRBMTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBMTC = Integer.parseInt(MYTMRBMTC, 16);
					myDFHMNT42.setTMRBMTC(TMRBMTC);
					newXMLIndex++;
					break;
				case "TMRPCLIC":
					skipXML = "TMRPCLIC>";
					String MYTMRPCLIC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCLIC = Integer.parseInt(MYTMRPCLIC, 16);
					myDFHMNT42.setTMRPCLIC(TMRPCLIC);
					newXMLIndex++;
					break;
				case "TMRPCXC":
					skipXML = "TMRPCXC>";
					String MYTMRPCXC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCXC = Integer.parseInt(MYTMRPCXC, 16);
					myDFHMNT42.setTMRPCXC(TMRPCXC);
					newXMLIndex++;
					break;
				case "TMRPCLOC":
					skipXML = "TMRPCLOC>";
					String MYTMRPCLOC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCLOC = Integer.parseInt(MYTMRPCLOC, 16);
					myDFHMNT42.setTMRPCLOC(TMRPCLOC);
					newXMLIndex++;
					break;
				case "TMRPCLUC":
					skipXML = "TMRPCLUC>";
					String MYTMRPCLUC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCLUC = Integer.parseInt(MYTMRPCLUC, 16);
					myDFHMNT42.setTMRPCLUC(TMRPCLUC);
					newXMLIndex++;
					break;
				case "TMRPCDPL":
					skipXML = "TMRPCDPL>";
					String MYTMRPCDPL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCDPL = Integer.parseInt(MYTMRPCDPL, 16);
					myDFHMNT42.setTMRPCDPL(TMRPCDPL);
					newXMLIndex++;
					break;
				case "TMRPCDLL":
					skipXML = "TMRPCDLL>";
					String MYTMRPCDLL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCDLL = Integer.parseInt(MYTMRPCDLL, 16);
					myDFHMNT42.setTMRPCDLL(TMRPCDLL);
					newXMLIndex++;
					break;
				case "TMRPCDRL":
					skipXML = "TMRPCDRL>";
					String MYTMRPCDRL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCDRL = Integer.parseInt(MYTMRPCDRL, 16);
					myDFHMNT42.setTMRPCDRL(TMRPCDRL);
					newXMLIndex++;
					break;
				case "TMRPCLCC":
					skipXML = "TMRPCLCC>";
					String MYTMRPCLCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCLCC = Integer.parseInt(MYTMRPCLCC, 16);
					myDFHMNT42.setTMRPCLCC(TMRPCLCC);
					newXMLIndex++;
					break;
				case "TMRPCXCC":
					skipXML = "TMRPCXCC>";
					String MYTMRPCXCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCXCC = Integer.parseInt(MYTMRPCXCC, 16);
					myDFHMNT42.setTMRPCXCC(TMRPCXCC);
					newXMLIndex++;
					break;
				case "TMRPCDCC":
					skipXML = "TMRPCDCC>";
					String MYTMRPCDCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCDCC = Integer.parseInt(MYTMRPCDCC, 16);
					myDFHMNT42.setTMRPCDCC(TMRPCDCC);
					newXMLIndex++;
					break;
				case "TMRPCRCC":
					skipXML = "TMRPCRCC>";
					String MYTMRPCRCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCRCC = Integer.parseInt(MYTMRPCRCC, 16);
					myDFHMNT42.setTMRPCRCC(TMRPCRCC);
					newXMLIndex++;
					break;
				case "TMRPCRCL":
					skipXML = "TMRPCRCL>";
					String MYTMRPCRCL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCRCL = Integer.parseInt(MYTMRPCRCL, 16);
					myDFHMNT42.setTMRPCRCL(TMRPCRCL);
					newXMLIndex++;
					break;
				case "TMRJNLCT":
					skipXML = "TMRJNLCT>";
					String MYTMRJNLCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJNLCT = Integer.parseInt(MYTMRJNLCT, 16);
					myDFHMNT42.setTMRJNLCT(TMRJNLCT);
					newXMLIndex++;
					break;
				case "TMRLGWCT":
					skipXML = "TMRLGWCT>";
					String MYTMRLGWCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRLGWCT = Integer.parseInt(MYTMRLGWCT, 16);
					myDFHMNT42.setTMRLGWCT(TMRLGWCT);
					newXMLIndex++;
					break;
				case "TMRICC":
					skipXML = "TMRICC>";
					String MYTMRICC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICC = Integer.parseInt(MYTMRICC, 16);
					myDFHMNT42.setTMRICC(TMRICC);
					newXMLIndex++;
					break;
				case "TMRICTC":
					skipXML = "TMRICTC>";
					String MYTMRICTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICTC = Integer.parseInt(MYTMRICTC, 16);
					myDFHMNT42.setTMRICTC(TMRICTC);
					newXMLIndex++;
					break;
				case "TMRICSCC":
					skipXML = "TMRICSCC>";
					String MYTMRICSCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICSCC = Integer.parseInt(MYTMRICSCC, 16);
					myDFHMNT42.setTMRICSCC(TMRICSCC);
					newXMLIndex++;
					break;
				case "TMRICSCD":
					skipXML = "TMRICSCD>";
					String MYTMRICSCD = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICSCD = Integer.parseInt(MYTMRICSCD, 16);
					myDFHMNT42.setTMRICSCD(TMRICSCD);
					newXMLIndex++;
					break;
				case "TMRICSRC":
					skipXML = "TMRICSRC>";
					String MYTMRICSRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICSRC = Integer.parseInt(MYTMRICSRC, 16);
					myDFHMNT42.setTMRICSRC(TMRICSRC);
					newXMLIndex++;
					break;
				case "TMRICSRD":
					skipXML = "TMRICSRD>";
					String MYTMRICSRD = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICSRD = Integer.parseInt(MYTMRICSRD, 16);
					myDFHMNT42.setTMRICSRD(TMRICSRD);
					newXMLIndex++;
					break;
				case "TMRSPPC":
					skipXML = "TMRSPPC>";
					String MYTMRSPPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSPPC = Integer.parseInt(MYTMRSPPC, 16);
					myDFHMNT42.setTMRSPPC(TMRSPPC);
					newXMLIndex++;
					break;
				case "TMRCFACT":
					skipXML = "TMRCFACT>";
					String MYTMRCFACT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCFACT = Integer.parseInt(MYTMRCFACT, 16);
					myDFHMNT42.setTMRCFACT(TMRCFACT);
					newXMLIndex++;
					break;
				case "TMRSZACT":
					skipXML = "TMRSZACT>";
					String MYTMRSZACT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZACT = Integer.parseInt(MYTMRSZACT, 16);
					myDFHMNT42.setTMRSZACT(TMRSZACT);
					newXMLIndex++;
					break;
				case "TMRSZRCT":
					skipXML = "TMRSZRCT>";
					String MYTMRSZRCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZRCT = Integer.parseInt(MYTMRSZRCT, 16);
					myDFHMNT42.setTMRSZRCT(TMRSZRCT);
					newXMLIndex++;
					break;
				case "TMRSZSCT":
					skipXML = "TMRSZSCT>";
					String MYTMRSZSCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZSCT = Integer.parseInt(MYTMRSZSCT, 16);
					myDFHMNT42.setTMRSZSCT(TMRSZSCT);
					newXMLIndex++;
					break;
				case "TMRSZTCT":
					skipXML = "TMRSZTCT>";
					String MYTMRSZTCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZTCT = Integer.parseInt(MYTMRSZTCT, 16);
					myDFHMNT42.setTMRSZTCT(TMRSZTCT);
					newXMLIndex++;
					break;
				case "TMRSZCOT":
					skipXML = "TMRSZCOT>";
					String MYTMRSZCOT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZCOT = Integer.parseInt(MYTMRSZCOT, 16);
					myDFHMNT42.setTMRSZCOT(TMRSZCOT);
					newXMLIndex++;
					break;
				case "TMRSZCIN":
					skipXML = "TMRSZCIN>";
					String MYTMRSZCIN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZCIN = Integer.parseInt(MYTMRSZCIN, 16);
					myDFHMNT42.setTMRSZCIN(TMRSZCIN);
					newXMLIndex++;
					break;
				case "TMRSZATO":
					skipXML = "TMRSZATO>";
					String MYTMRSZATO = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZATO = Integer.parseInt(MYTMRSZATO, 16);
					myDFHMNT42.setTMRSZATO(TMRSZATO);
					newXMLIndex++;
					break;
				case "TMRSZRTO":
					skipXML = "TMRSZRTO>";
					String MYTMRSZRTO = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZRTO = Integer.parseInt(MYTMRSZRTO, 16);
					myDFHMNT42.setTMRSZRTO(TMRSZRTO);
					newXMLIndex++;
					break;
				case "TMRSZTOT":
					skipXML = "TMRSZTOT>";
					String MYTMRSZTOT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZTOT = Integer.parseInt(MYTMRSZTOT, 16);
					myDFHMNT42.setTMRSZTOT(TMRSZTOT);
					newXMLIndex++;
					break;
				case "TMRBARSC":
					skipXML = "TMRBARSC>";
					String MYTMRBARSC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBARSC = Integer.parseInt(MYTMRBARSC, 16);
					myDFHMNT42.setTMRBARSC(TMRBARSC);
					newXMLIndex++;
					break;
				case "TMRBARAC":
					skipXML = "TMRBARAC>";
					String MYTMRBARAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBARAC = Integer.parseInt(MYTMRBARAC, 16);
					myDFHMNT42.setTMRBARAC(TMRBARAC);
					newXMLIndex++;
					break;
				case "TMRBALKC":
					skipXML = "TMRBALKC>";
					String MYTMRBALKC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBALKC = Integer.parseInt(MYTMRBALKC, 16);
					myDFHMNT42.setTMRBALKC(TMRBALKC);
					newXMLIndex++;
					break;
				case "TMRBADPC":
					skipXML = "TMRBADPC>";
					String MYTMRBADPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBADPC = Integer.parseInt(MYTMRBADPC, 16);
					myDFHMNT42.setTMRBADPC(TMRBADPC);
					newXMLIndex++;
					break;
				case "TMRBADAC":
					skipXML = "TMRBADAC>";
					String MYTMRBADAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBADAC = Integer.parseInt(MYTMRBADAC, 16);
					myDFHMNT42.setTMRBADAC(TMRBADAC);
					newXMLIndex++;
					break;
				case "TMRBTPAC":
					skipXML = "TMRBTPAC>";
					String MYTMRBTPAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBTPAC = Integer.parseInt(MYTMRBTPAC, 16);
					myDFHMNT42.setTMRBTPAC(TMRBTPAC);
					newXMLIndex++;
					break;
				case "TMRBSPAC":
					skipXML = "TMRBSPAC>";
					String MYTMRBSPAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBSPAC = Integer.parseInt(MYTMRBSPAC, 16);
					myDFHMNT42.setTMRBSPAC(TMRBSPAC);
					newXMLIndex++;
					break;
				case "TMRBRPAC":
					skipXML = "TMRBRPAC>";
					String MYTMRBRPAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBRPAC = Integer.parseInt(MYTMRBRPAC, 16);
					myDFHMNT42.setTMRBRPAC(TMRBRPAC);
					newXMLIndex++;
					break;
				case "TMRBDCPC":
					skipXML = "TMRBDCPC>";
					String MYTMRBDCPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBDCPC = Integer.parseInt(MYTMRBDCPC, 16);
					myDFHMNT42.setTMRBDCPC(TMRBDCPC);
					newXMLIndex++;
					break;
				case "TMRBAAPC":
					skipXML = "TMRBAAPC>";
					String MYTMRBAAPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBAAPC = Integer.parseInt(MYTMRBAAPC, 16);
					myDFHMNT42.setTMRBAAPC(TMRBAAPC);
					newXMLIndex++;
					break;
				case "TMRBATPC":
					skipXML = "TMRBATPC>";
					String MYTMRBATPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBATPC = Integer.parseInt(MYTMRBATPC, 16);
					myDFHMNT42.setTMRBATPC(TMRBATPC);
					newXMLIndex++;
					break;
				case "TMRBAPDC":
					skipXML = "TMRBAPDC>";
					String MYTMRBAPDC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBAPDC = Integer.parseInt(MYTMRBAPDC, 16);
					myDFHMNT42.setTMRBAPDC(TMRBAPDC);
					newXMLIndex++;
					break;
				case "TMRBAADC":
					skipXML = "TMRBAADC>";
					String MYTMRBAADC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBAADC = Integer.parseInt(MYTMRBAADC, 16);
					myDFHMNT42.setTMRBAADC(TMRBAADC);
					newXMLIndex++;
					break;
				case "TMRBATCC":
					skipXML = "TMRBATCC>";
					String MYTMRBATCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBATCC = Integer.parseInt(MYTMRBATCC, 16);
					myDFHMNT42.setTMRBATCC(TMRBATCC);
					newXMLIndex++;
					break;
				case "TMRBAREC":
					skipXML = "TMRBAREC>";
					String MYTMRBAREC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBAREC = Integer.parseInt(MYTMRBAREC, 16);
					myDFHMNT42.setTMRBAREC(TMRBAREC);
					newXMLIndex++;
					break;
				case "TMRBADIC":
					skipXML = "TMRBADIC>";
					String MYTMRBADIC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBADIC = Integer.parseInt(MYTMRBADIC, 16);
					myDFHMNT42.setTMRBADIC(TMRBADIC);
					newXMLIndex++;
					break;
				case "TMRBATAC":
					skipXML = "TMRBATAC>";
					String MYTMRBATAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBATAC = Integer.parseInt(MYTMRBATAC, 16);
					myDFHMNT42.setTMRBATAC(TMRBATAC);
					newXMLIndex++;
					break;
				case "TMRBATEC":
					skipXML = "TMRBATEC>";
					String MYTMRBATEC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBATEC = Integer.parseInt(MYTMRBATEC, 16);
					myDFHMNT42.setTMRBATEC(TMRBATEC);
					newXMLIndex++;
					break;
				case "TMRWBRCT":
					skipXML = "TMRWBRCT>";
					String MYTMRWBRCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBRCT = Integer.parseInt(MYTMRWBRCT, 16);
					myDFHMNT42.setTMRWBRCT(TMRWBRCT);
					newXMLIndex++;
					break;
				case "TMRWBCIN":
					skipXML = "TMRWBCIN>";
					String MYTMRWBCIN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBCIN = Integer.parseInt(MYTMRWBCIN, 16);
					myDFHMNT42.setTMRWBCIN(TMRWBCIN);
					newXMLIndex++;
					break;
				case "TMRWBSCT":
					skipXML = "TMRWBSCT>";
					String MYTMRWBSCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBSCT = Integer.parseInt(MYTMRWBSCT, 16);
					myDFHMNT42.setTMRWBSCT(TMRWBSCT);
					newXMLIndex++;
					break;
				case "TMRWBCOT":
					skipXML = "TMRWBCOT>";
					String MYTMRWBCOT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBCOT = Integer.parseInt(MYTMRWBCOT, 16);
					myDFHMNT42.setTMRWBCOT(TMRWBCOT);
					newXMLIndex++;
					break;
				case "TMRWBTC":
					skipXML = "TMRWBTC>";
					String MYTMRWBTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBTC = Integer.parseInt(MYTMRWBTC, 16);
					myDFHMNT42.setTMRWBTC(TMRWBTC);
					newXMLIndex++;
					break;
				case "TMRWBRPR":
					skipXML = "TMRWBRPR>";
					String MYTMRWBRPR = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBRPR = Integer.parseInt(MYTMRWBRPR, 16);
					myDFHMNT42.setTMRWBRPR(TMRWBRPR);
					newXMLIndex++;
					break;
				case "TMRWBRPW":
					skipXML = "TMRWBRPW>";
					String MYTMRWBRPW = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBRPW = Integer.parseInt(MYTMRWBRPW, 16);
					myDFHMNT42.setTMRWBRPW(TMRWBRPW);
					newXMLIndex++;
					break;
				case "TMRWBERC":
					skipXML = "TMRWBERC>";
					String MYTMRWBERC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBERC = Integer.parseInt(MYTMRWBERC, 16);
					myDFHMNT42.setTMRWBERC(TMRWBERC);
					newXMLIndex++;
					break;
				case "TMRWBBRC":
					skipXML = "TMRWBBRC>";
					String MYTMRWBBRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBBRC = Integer.parseInt(MYTMRWBBRC, 16);
					myDFHMNT42.setTMRWBBRC(TMRWBBRC);
					newXMLIndex++;
					break;
				case "TMRWBRRC":
					skipXML = "TMRWBRRC>";
					String MYTMRWBRRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBRRC = Integer.parseInt(MYTMRWBRRC, 16);
					myDFHMNT42.setTMRWBRRC(TMRWBRRC);
					newXMLIndex++;
					break;
				case "TMRWBWRC":
					skipXML = "TMRWBWRC>";
					String MYTMRWBWRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBWRC = Integer.parseInt(MYTMRWBWRC, 16);
					myDFHMNT42.setTMRWBWRC(TMRWBWRC);
					newXMLIndex++;
					break;
				case "TMRDHCRC":
					skipXML = "TMRDHCRC>";
					String MYTMRDHCRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHCRC = Integer.parseInt(MYTMRDHCRC, 16);
					myDFHMNT42.setTMRDHCRC(TMRDHCRC);
					newXMLIndex++;
					break;
				case "TMRDHINC":
					skipXML = "TMRDHINC>";
					String MYTMRDHINC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHINC = Integer.parseInt(MYTMRDHINC, 16);
					myDFHMNT42.setTMRDHINC(TMRDHINC);
					newXMLIndex++;
					break;
				case "TMRDHSTC":
					skipXML = "TMRDHSTC>";
					String MYTMRDHSTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHSTC = Integer.parseInt(MYTMRDHSTC, 16);
					myDFHMNT42.setTMRDHSTC(TMRDHSTC);
					newXMLIndex++;
					break;
				case "TMRDHRTC":
					skipXML = "TMRDHRTC>";
					String MYTMRDHRTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHRTC = Integer.parseInt(MYTMRDHRTC, 16);
					myDFHMNT42.setTMRDHRTC(TMRDHRTC);
					newXMLIndex++;
					break;
				case "TMRDHDLC":
					skipXML = "TMRDHDLC>";
					String MYTMRDHDLC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHDLC = Integer.parseInt(MYTMRDHDLC, 16);
					myDFHMNT42.setTMRDHDLC(TMRDHDLC);
					newXMLIndex++;
					break;
				case "TMRDHTC":
					skipXML = "TMRDHTC>";
					String MYTMRDHTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHTC = Integer.parseInt(MYTMRDHTC, 16);
					myDFHMNT42.setTMRDHTC(TMRDHTC);
					newXMLIndex++;
					break;
				case "TMRDHTDL":
					skipXML = "TMRDHTDL>";
					String MYTMRDHTDL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDHTDL = Integer.parseInt(MYTMRDHTDL, 16);
					myDFHMNT42.setTMRDHTDL(TMRDHTDL);
					newXMLIndex++;
					break;
				case "TMRSOBEN":
					skipXML = "TMRSOBEN>";
					String MYTMRSOBEN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOBEN = Integer.parseInt(MYTMRSOBEN, 16);
					myDFHMNT42.setTMRSOBEN(TMRSOBEN);
					newXMLIndex++;
					break;
				case "TMRSOBDE":
					skipXML = "TMRSOBDE>";
					String MYTMRSOBDE = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOBDE = Integer.parseInt(MYTMRSOBDE, 16);
					myDFHMNT42.setTMRSOBDE(TMRSOBDE);
					newXMLIndex++;
					break;
				case "TMRSOERC":
					skipXML = "TMRSOERC>";
					String MYTMRSOERC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOERC = Integer.parseInt(MYTMRSOERC, 16);
					myDFHMNT42.setTMRSOERC(TMRSOERC);
					newXMLIndex++;
					break;
				case "TMRSOCNS":
					skipXML = "TMRSOCNS>";
					String MYTMRSOCNS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOCNS = Integer.parseInt(MYTMRSOCNS, 16);
					myDFHMNT42.setTMRSOCNS(TMRSOCNS);
					newXMLIndex++;
					break;
				case "TMRSOCPS":
					skipXML = "TMRSOCPS>";
					String MYTMRSOCPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOCPS = Integer.parseInt(MYTMRSOCPS, 16);
					myDFHMNT42.setTMRSOCPS(TMRSOCPS);
					newXMLIndex++;
					break;
				case "TMRSONHW":
					skipXML = "TMRSONHW>";
					String MYTMRSONHW = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSONHW = Integer.parseInt(MYTMRSONHW, 16);
					myDFHMNT42.setTMRSONHW(TMRSONHW);
					newXMLIndex++;
					break;
				case "TMRSOPHW":
					skipXML = "TMRSOPHW>";
					String MYTMRSOPHW = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOPHW = Integer.parseInt(MYTMRSOPHW, 16);
					myDFHMNT42.setTMRSOPHW(TMRSOPHW);
					newXMLIndex++;
					break;
				case "TMRSORCT":
					skipXML = "TMRSORCT>";
					String MYTMRSORCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSORCT = Integer.parseInt(MYTMRSORCT, 16);
					myDFHMNT42.setTMRSORCT(TMRSORCT);
					newXMLIndex++;
					break;
				case "TMRSOCIN":
					skipXML = "TMRSOCIN>";
					String MYTMRSOCIN = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOCIN = Integer.parseInt(MYTMRSOCIN, 16);
					myDFHMNT42.setTMRSOCIN(TMRSOCIN);
					newXMLIndex++;
					break;
				case "TMRSOSCT":
					skipXML = "TMRSOSCT>";
					String MYTMRSOSCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOSCT = Integer.parseInt(MYTMRSOSCT, 16);
					myDFHMNT42.setTMRSOSCT(TMRSOSCT);
					newXMLIndex++;
					break;
				case "TMRSOCOT":
					skipXML = "TMRSOCOT>";
					String MYTMRSOCOT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOCOT = Integer.parseInt(MYTMRSOCOT, 16);
					myDFHMNT42.setTMRSOCOT(TMRSOCOT);
					newXMLIndex++;
					break;
				case "TMRSOTC":
					skipXML = "TMRSOTC>";
					String MYTMRSOTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOTC = Integer.parseInt(MYTMRSOTC, 16);
					myDFHMNT42.setTMRSOTC(TMRSOTC);
					newXMLIndex++;
					break;
				case "TMRSOIMC":
					skipXML = "TMRSOIMC>";
					String MYTMRSOIMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOIMC = Integer.parseInt(MYTMRSOIMC, 16);
					myDFHMNT42.setTMRSOIMC(TMRSOIMC);
					newXMLIndex++;
					break;
				case "TMRSOI1C":
					skipXML = "TMRSOI1C>";
					String MYTMRSOI1C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOI1C = Integer.parseInt(MYTMRSOI1C, 16);
					myDFHMNT42.setTMRSOI1C(TMRSOI1C);
					newXMLIndex++;
					break;
				case "TMRSOOMC":
					skipXML = "TMRSOOMC>";
					String MYTMRSOOMC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOOMC = Integer.parseInt(MYTMRSOOMC, 16);
					myDFHMNT42.setTMRSOOMC(TMRSOOMC);
					newXMLIndex++;
					break;
				case "TMRSOO1C":
					skipXML = "TMRSOO1C>";
					String MYTMRSOO1C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOO1C = Integer.parseInt(MYTMRSOO1C, 16);
					myDFHMNT42.setTMRSOO1C(TMRSOO1C);
					newXMLIndex++;
					break;
				case "TMRIMSRC":
					skipXML = "TMRIMSRC>";
					String MYTMRIMSRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRIMSRC = Integer.parseInt(MYTMRIMSRC, 16);
					myDFHMNT42.setTMRIMSRC(TMRIMSRC);
					newXMLIndex++;
					break;
				// Int hex, the same rule as the other counts.
				case "TMRDB2RC":
					skipXML = "TMRDB2RC>";
					String MYTMRDB2RC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDB2RC = Integer.parseInt(MYTMRDB2RC, 16);
					myDFHMNT42.setTMRDB2RC(TMRDB2RC);
					newXMLIndex++;
					break;
				case "TMRWMQRC":
					skipXML = "TMRWMQRC>";
					String MYTMRWMQRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWMQRC = Integer.parseInt(MYTMRWMQRC, 16);
					myDFHMNT42.setTMRWMQRC(TMRWMQRC);
					newXMLIndex++;
					break;
				case "TMRTCBAC":
					skipXML = "TMRTCBAC>";
					String MYTMRTCBAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTCBAC = Integer.parseInt(MYTMRTCBAC, 16);
					myDFHMNT42.setTMRTCBAC(TMRTCBAC);
					newXMLIndex++;
					break;
				case "TMRDSTHW":
					skipXML = "TMRDSTHW>";
					String MYTMRDSTHW = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDSTHW = Integer.parseInt(MYTMRDSTHW, 16);
					myDFHMNT42.setTMRDSTHW(TMRDSTHW);
					newXMLIndex++;
					break;
				case "TMREJBAC":
					skipXML = "TMREJBAC>";
					String MYTMREJBAC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREJBAC = Integer.parseInt(MYTMREJBAC, 16);
					myDFHMNT42.setTMREJBAC(TMREJBAC);
					newXMLIndex++;
					break;
				case "TMREJBPC":
					skipXML = "TMREJBPC>";
					String MYTMREJBPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREJBPC = Integer.parseInt(MYTMREJBPC, 16);
					myDFHMNT42.setTMREJBPC(TMREJBPC);
					newXMLIndex++;
					break;
				case "TMREJBCC":
					skipXML = "TMREJBCC>";
					String MYTMREJBCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREJBCC = Integer.parseInt(MYTMREJBCC, 16);
					myDFHMNT42.setTMREJBCC(TMREJBCC);
					newXMLIndex++;
					break;
				case "TMREJBRC":
					skipXML = "TMREJBRC>";
					String MYTMREJBRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREJBRC = Integer.parseInt(MYTMREJBRC, 16);
					myDFHMNT42.setTMREJBRC(TMREJBRC);
					newXMLIndex++;
					break;
				case "TMREJMCT":
					skipXML = "TMREJMCT>";
					String MYTMREJMCT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREJMCT = Integer.parseInt(MYTMREJMCT, 16);
					myDFHMNT42.setTMREJMCT(TMREJMCT);
					newXMLIndex++;
					break;
				case "TMREJBTC":
					skipXML = "TMREJBTC>";
					String MYTMREJBTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREJBTC = Integer.parseInt(MYTMREJBTC, 16);
					myDFHMNT42.setTMREJBTC(TMREJBTC);
					newXMLIndex++;
					break;
				case "TMRWBROC":
					skipXML = "TMRWBROC>";
					String MYTMRWBROC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBROC = Integer.parseInt(MYTMRWBROC, 16);
					myDFHMNT42.setTMRWBROC(TMRWBROC);
					newXMLIndex++;
					break;
				case "TMRWBWOC":
					skipXML = "TMRWBWOC>";
					String MYTMRWBWOC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBWOC = Integer.parseInt(MYTMRWBWOC, 16);
					myDFHMNT42.setTMRWBWOC(TMRWBWOC);
					newXMLIndex++;
					break;
				case "TMRWBIRC":
					skipXML = "TMRWBIRC>";
					String MYTMRWBIRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBIRC = Integer.parseInt(MYTMRWBIRC, 16);
					myDFHMNT42.setTMRWBIRC(TMRWBIRC);
					newXMLIndex++;
					break;
				case "TMRWBI1C":
					skipXML = "TMRWBI1C>";
					String MYTMRWBI1C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBI1C = Integer.parseInt(MYTMRWBI1C, 16);
					myDFHMNT42.setTMRWBI1C(TMRWBI1C);
					newXMLIndex++;
					break;
				case "TMRWBOSC":
					skipXML = "TMRWBOSC>";
					String MYTMRWBOSC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBOSC = Integer.parseInt(MYTMRWBOSC, 16);
					myDFHMNT42.setTMRWBOSC(TMRWBOSC);
					newXMLIndex++;
					break;
				case "TMRWBO1C":
					skipXML = "TMRWBO1C>";
					String MYTMRWBO1C = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBO1C = Integer.parseInt(MYTMRWBO1C, 16);
					myDFHMNT42.setTMRWBO1C(TMRWBO1C);
					newXMLIndex++;
					break;
				case "TMRWBPRC":
					skipXML = "TMRWBPRC>";
					String MYTMRWBPRC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBPRC = Integer.parseInt(MYTMRWBPRC, 16);
					myDFHMNT42.setTMRWBPRC(TMRWBPRC);
					newXMLIndex++;
					break;
				case "TMRWBBOC":
					skipXML = "TMRWBBOC>";
					String MYTMRWBBOC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBBOC = Integer.parseInt(MYTMRWBBOC, 16);
					myDFHMNT42.setTMRWBBOC(TMRWBBOC);
					newXMLIndex++;
					break;
				case "TMRWBIWC":
					skipXML = "TMRWBIWC>";
					String MYTMRWBIWC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBIWC = Integer.parseInt(MYTMRWBIWC, 16);
					myDFHMNT42.setTMRWBIWC(TMRWBIWC);
					newXMLIndex++;
					break;
				case "TMRWBRDL":
					skipXML = "TMRWBRDL>";
					String MYTMRWBRDL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBRDL = Integer.parseInt(MYTMRWBRDL, 16);
					myDFHMNT42.setTMRWBRDL(TMRWBRDL);
					newXMLIndex++;
					break;
				case "TMRWBWDL":
					skipXML = "TMRWBWDL>";
					String MYTMRWBWDL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWBWDL = Integer.parseInt(MYTMRWBWDL, 16);
					myDFHMNT42.setTMRWBWDL(TMRWBWDL);
					newXMLIndex++;
					break;
				case "TMRPGCTC":
					skipXML = "TMRPGCTC>";
					String MYTMRPGCTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGCTC = Integer.parseInt(MYTMRPGCTC, 16);
					myDFHMNT42.setTMRPGCTC(TMRPGCTC);
					newXMLIndex++;
					break;
				case "TMRPGBCC":
					skipXML = "TMRPGBCC>";
					String MYTMRPGBCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGBCC = Integer.parseInt(MYTMRPGBCC, 16);
					myDFHMNT42.setTMRPGBCC(TMRPGBCC);
					newXMLIndex++;
					break;
				case "TMRPGGCC":
					skipXML = "TMRPGGCC>";
					String MYTMRPGGCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGGCC = Integer.parseInt(MYTMRPGGCC, 16);
					myDFHMNT42.setTMRPGGCC(TMRPGGCC);
					newXMLIndex++;
					break;
				case "TMRPGPCC":
					skipXML = "TMRPGPCC>";
					String MYTMRPGPCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGPCC = Integer.parseInt(MYTMRPGPCC, 16);
					myDFHMNT42.setTMRPGPCC(TMRPGPCC);
					newXMLIndex++;
					break;
				case "TMRPGMCC":
					skipXML = "TMRPGMCC>";
					String MYTMRPGMCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGMCC = Integer.parseInt(MYTMRPGMCC, 16);
					myDFHMNT42.setTMRPGMCC(TMRPGMCC);
					newXMLIndex++;
					break;
				case "TMRPGGCL":
					skipXML = "TMRPGGCL>";
					String MYTMRPGGCL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGGCL = Integer.parseInt(MYTMRPGGCL, 16);
					myDFHMNT42.setTMRPGGCL(TMRPGGCL);
					newXMLIndex++;
					break;
				case "TMRPGPCL":
					skipXML = "TMRPGPCL>";
					String MYTMRPGPCL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGPCL = Integer.parseInt(MYTMRPGPCL, 16);
					myDFHMNT42.setTMRPGPCL(TMRPGPCL);
					newXMLIndex++;
					break;
				case "TMRPGCCC":
					skipXML = "TMRPGCCC>";
					String MYTMRPGCCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGCCC = Integer.parseInt(MYTMRPGCCC, 16);
					myDFHMNT42.setTMRPGCCC(TMRPGCCC);
					newXMLIndex++;
					break;
				case "TMRPGCSH":
					skipXML = "TMRPGCSH>";
					String MYTMRPGCSH = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPGCSH = Integer.parseInt(MYTMRPGCSH, 16);
					myDFHMNT42.setTMRPGCSH(TMRPGCSH);
					newXMLIndex++;
					break;
				case "TMRISACT":
					skipXML = "TMRISACT>";
					String MYTMRISACT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRISACT = Integer.parseInt(MYTMRISACT, 16);
					myDFHMNT42.setTMRISACT(TMRISACT);
					newXMLIndex++;
					break;
				case "TMREICTC":
					skipXML = "TMREICTC>";
					String MYTMREICTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREICTC = Integer.parseInt(MYTMREICTC, 16);
					myDFHMNT42.setTMREICTC(TMREICTC);
					newXMLIndex++;
					break;
				case "TMRECSGE":
					skipXML = "TMRECSGE>";
					String MYTMRECSGE = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRECSGE = Integer.parseInt(MYTMRECSGE, 16);
					myDFHMNT42.setTMRECSGE(TMRECSGE);
					newXMLIndex++;
					break;
				case "TMRECFOC":
					skipXML = "TMRECFOC>";
					String MYTMRECFOC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRECFOC = Integer.parseInt(MYTMRECFOC, 16);
					myDFHMNT42.setTMRECFOC(TMRECFOC);
					newXMLIndex++;
					break;
				case "TMRECEVC":
					skipXML = "TMRECEVC>";
					String MYTMRECEVC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRECEVC = Integer.parseInt(MYTMRECEVC, 16);
					myDFHMNT42.setTMRECEVC(TMRECEVC);
					newXMLIndex++;
					break;
				case "TMRECSEC":
					skipXML = "TMRECSEC>";
					String MYTMRECSEC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRECSEC = Integer.parseInt(MYTMRECSEC, 16);
					myDFHMNT42.setTMRECSEC(TMRECSEC);
					newXMLIndex++;
					break;
				case "TMRTIATC":
					skipXML = "TMRTIATC>";
					String MYTMRTIATC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTIATC = Integer.parseInt(MYTMRTIATC, 16);
					myDFHMNT42.setTMRTIATC(TMRTIATC);
					newXMLIndex++;
					break;
				case "TMRTITC":
					skipXML = "TMRTITC>";
					String MYTMRTITC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTITC = Integer.parseInt(MYTMRTITC, 16);
					myDFHMNT42.setTMRTITC(TMRTITC);
					newXMLIndex++;
					break;
				case "TMRBFDGC":
					skipXML = "TMRBFDGC>";
					String MYTMRBFDGC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBFDGC = Integer.parseInt(MYTMRBFDGC, 16);
					myDFHMNT42.setTMRBFDGC(TMRBFDGC);
					newXMLIndex++;
					break;
				case "TMRBFTC":
					skipXML = "TMRBFTC>";
					String MYTMRBFTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRBFTC = Integer.parseInt(MYTMRBFTC, 16);
					myDFHMNT42.setTMRBFTC(TMRBFTC);
					newXMLIndex++;
					break;
				case "TMRMLTDL":
					skipXML = "TMRMLTDL>";
					String MYTMRMLTDL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMLTDL = Integer.parseInt(MYTMRMLTDL, 16);
					myDFHMNT42.setTMRMLTDL(TMRMLTDL);
					newXMLIndex++;
					break;
				case "TMRMLXTC":
					skipXML = "TMRMLXTC>";
					String MYTMRMLXTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMLXTC = Integer.parseInt(MYTMRMLXTC, 16);
					myDFHMNT42.setTMRMLXTC(TMRMLXTC);
					newXMLIndex++;
					break;
				case "TMRWSCBC":
					skipXML = "TMRWSCBC>";
					String MYTMRWSCBC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSCBC = Integer.parseInt(MYTMRWSCBC, 16);
					myDFHMNT42.setTMRWSCBC(TMRWSCBC);
					newXMLIndex++;
					break;
				case "TMRWSCGC":
					skipXML = "TMRWSCGC>";
					String MYTMRWSCGC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSCGC = Integer.parseInt(MYTMRWSCGC, 16);
					myDFHMNT42.setTMRWSCGC(TMRWSCGC);
					newXMLIndex++;
					break;
				case "TMRWSEPC":
					skipXML = "TMRWSEPC>";
					String MYTMRWSEPC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSEPC = Integer.parseInt(MYTMRWSEPC, 16);
					myDFHMNT42.setTMRWSEPC(TMRWSEPC);
					newXMLIndex++;
					break;
				case "TMRWSATC":
					skipXML = "TMRWSATC>";
					String MYTMRWSATC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSATC = Integer.parseInt(MYTMRWSATC, 16);
					myDFHMNT42.setTMRWSATC(TMRWSATC);
					newXMLIndex++;
					break;
				case "TMRWSFCC":
					skipXML = "TMRWSFCC>";
					String MYTMRWSFCC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSFCC = Integer.parseInt(MYTMRWSFCC, 16);
					myDFHMNT42.setTMRWSFCC(TMRWSFCC);
					newXMLIndex++;
					break;
				case "TMRWSFTC":
					skipXML = "TMRWSFTC>";
					String MYTMRWSFTC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSFTC = Integer.parseInt(MYTMRWSFTC, 16);
					myDFHMNT42.setTMRWSFTC(TMRWSFTC);
					newXMLIndex++;
					break;
				case "TMRWSSFC":
					skipXML = "TMRWSSFC>";
					String MYTMRWSSFC = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSSFC = Integer.parseInt(MYTMRWSSFC, 16);
					myDFHMNT42.setTMRWSSFC(TMRWSSFC);
					newXMLIndex++;
					break;
				case "TMRWSQBL":
					skipXML = "TMRWSQBL>";
					String MYTMRWSQBL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSQBL = Integer.parseInt(MYTMRWSQBL, 16);
					myDFHMNT42.setTMRWSQBL(TMRWSQBL);
					newXMLIndex++;
					break;
				case "TMRWSRBL":
					skipXML = "TMRWSRBL>";
					String MYTMRWSRBL = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWSRBL = Integer.parseInt(MYTMRWSRBL, 16);
					myDFHMNT42.setTMRWSRBL(TMRWSRBL);
					newXMLIndex++;
					break;
				// The fields from here to the end come in pairs. The ...CNT member is parsed as an
				// int, and the matching ...ELPS member as a long. Example: "TMRDISTCNT>1F" gives
				// 31, and "TMRDISTELPS>100000000" gives 4294967296. That ELPS value would throw if
				// it were parsed into an int.
				case "TMRDISTCNT":
					skipXML = "TMRDISTCNT>";
					String MYTMRDISTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDISTCNT = Integer.parseInt(MYTMRDISTCNT, 16);
					myDFHMNT42.setTMRDISTCNT(TMRDISTCNT);
					newXMLIndex++;
					break;
				// Long hex; only values with the top bit set, sixteen digits long, are rejected.
				case "TMRDISTELPS":
					skipXML = "TMRDISTELPS>";
					String MYTMRDISTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRDISTELPS = Long.parseLong(MYTMRDISTELPS, 16);
					myDFHMNT42.setTMRDISTELPS(TMRDISTELPS);
					newXMLIndex++;
					break;
				case "TMRCPUTCNT":
					skipXML = "TMRCPUTCNT>";
					String MYTMRCPUTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCPUTCNT = Integer.parseInt(MYTMRCPUTCNT, 16);
					myDFHMNT42.setTMRCPUTCNT(TMRCPUTCNT);
					newXMLIndex++;
					break;
				case "TMRCPUTELPS":
					skipXML = "TMRCPUTELPS>";
					String MYTMRCPUTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRCPUTELPS = Long.parseLong(MYTMRCPUTELPS, 16);
					myDFHMNT42.setTMRCPUTELPS(TMRCPUTELPS);
					newXMLIndex++;
					break;
				case "TMRSUSTCNT":
					skipXML = "TMRSUSTCNT>";
					String MYTMRSUSTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSUSTCNT = Integer.parseInt(MYTMRSUSTCNT, 16);
					myDFHMNT42.setTMRSUSTCNT(TMRSUSTCNT);
					newXMLIndex++;
					break;
				case "TMRSUSTELPS":
					skipXML = "TMRSUSTELPS>";
					String MYTMRSUSTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSUSTELPS = Long.parseLong(MYTMRSUSTELPS, 16);
					myDFHMNT42.setTMRSUSTELPS(TMRSUSTELPS);
					newXMLIndex++;
					break;
				case "TMRDWTCNT":
					skipXML = "TMRDWTCNT>";
					String MYTMRDWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDWTCNT = Integer.parseInt(MYTMRDWTCNT, 16);
					myDFHMNT42.setTMRDWTCNT(TMRDWTCNT);
					newXMLIndex++;
					break;
				case "TMRDWTELPS":
					skipXML = "TMRDWTELPS>";
					String MYTMRDWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRDWTELPS = Long.parseLong(MYTMRDWTELPS, 16);
					myDFHMNT42.setTMRDWTELPS(TMRDWTELPS);
					newXMLIndex++;
					break;
				case "TMRQRDSPCNT":
					skipXML = "TMRQRDSPCNT>";
					String MYTMRQRDSPCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRQRDSPCNT = Integer.parseInt(MYTMRQRDSPCNT, 16);
					myDFHMNT42.setTMRQRDSPCNT(TMRQRDSPCNT);
					newXMLIndex++;
					break;
				case "TMRQRDSPELPS":
					skipXML = "TMRQRDSPELPS>";
					String MYTMRQRDSPELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRQRDSPELPS = Long.parseLong(MYTMRQRDSPELPS, 16);
					myDFHMNT42.setTMRQRDSPELPS(TMRQRDSPELPS);
					newXMLIndex++;
					break;
				case "TMRQRCPUCNT":
					skipXML = "TMRQRCPUCNT>";
					String MYTMRQRCPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRQRCPUCNT = Integer.parseInt(MYTMRQRCPUCNT, 16);
					myDFHMNT42.setTMRQRCPUCNT(TMRQRCPUCNT);
					newXMLIndex++;
					break;
				case "TMRQRCPUELPS":
					skipXML = "TMRQRCPUELPS>";
					String MYTMRQRCPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRQRCPUELPS = Long.parseLong(MYTMRQRCPUELPS, 16);
					myDFHMNT42.setTMRQRCPUELPS(TMRQRCPUELPS);
					newXMLIndex++;
					break;
				case "TMRMSDSPCNT":
					skipXML = "TMRMSDSPCNT>";
					String MYTMRMSDSPCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMSDSPCNT = Integer.parseInt(MYTMRMSDSPCNT, 16);
					myDFHMNT42.setTMRMSDSPCNT(TMRMSDSPCNT);
					newXMLIndex++;
					break;
				case "TMRMSDSPELPS":
					skipXML = "TMRMSDSPELPS>";
					String MYTMRMSDSPELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRMSDSPELPS = Long.parseLong(MYTMRMSDSPELPS, 16);
					myDFHMNT42.setTMRMSDSPELPS(TMRMSDSPELPS);
					newXMLIndex++;
					break;
				case "TMRMSCPUCNT":
					skipXML = "TMRMSCPUCNT>";
					String MYTMRMSCPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMSCPUCNT = Integer.parseInt(MYTMRMSCPUCNT, 16);
					myDFHMNT42.setTMRMSCPUCNT(TMRMSCPUCNT);
					newXMLIndex++;
					break;
				case "TMRMSCPUELPS":
					skipXML = "TMRMSCPUELPS>";
					String MYTMRMSCPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRMSCPUELPS = Long.parseLong(MYTMRMSCPUELPS, 16);
					myDFHMNT42.setTMRMSCPUELPS(TMRMSCPUELPS);
					newXMLIndex++;
					break;
				case "TMRRODSPCNT":
					skipXML = "TMRRODSPCNT>";
					String MYTMRRODSPCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRODSPCNT = Integer.parseInt(MYTMRRODSPCNT, 16);
					myDFHMNT42.setTMRRODSPCNT(TMRRODSPCNT);
					newXMLIndex++;
					break;
				case "TMRRODSPELPS":
					skipXML = "TMRRODSPELPS>";
					String MYTMRRODSPELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRODSPELPS = Long.parseLong(MYTMRRODSPELPS, 16);
					myDFHMNT42.setTMRRODSPELPS(TMRRODSPELPS);
					newXMLIndex++;
					break;
				case "TMRROCPUCNT":
					skipXML = "TMRROCPUCNT>";
					String MYTMRROCPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRROCPUCNT = Integer.parseInt(MYTMRROCPUCNT, 16);
					myDFHMNT42.setTMRROCPUCNT(TMRROCPUCNT);
					newXMLIndex++;
					break;
				case "TMRROCPUELPS":
					skipXML = "TMRROCPUELPS>";
					String MYTMRROCPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRROCPUELPS = Long.parseLong(MYTMRROCPUELPS, 16);
					myDFHMNT42.setTMRROCPUELPS(TMRROCPUELPS);
					newXMLIndex++;
					break;
				// The KY8 and KY9 pairs follow the same int/long split as the pairs above.
				case "TMRKY8DSCNT":
					skipXML = "TMRKY8DSCNT>";
					String MYTMRKY8DSCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRKY8DSCNT = Integer.parseInt(MYTMRKY8DSCNT, 16);
					myDFHMNT42.setTMRKY8DSCNT(TMRKY8DSCNT);
					newXMLIndex++;
					break;
				case "TMRKY8DSELPS":
					skipXML = "TMRKY8DSELPS>";
					String MYTMRKY8DSELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRKY8DSELPS = Long.parseLong(MYTMRKY8DSELPS, 16);
					myDFHMNT42.setTMRKY8DSELPS(TMRKY8DSELPS);
					newXMLIndex++;
					break;
				case "TMRKY8CPCNT":
					skipXML = "TMRKY8CPCNT>";
					String MYTMRKY8CPCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRKY8CPCNT = Integer.parseInt(MYTMRKY8CPCNT, 16);
					myDFHMNT42.setTMRKY8CPCNT(TMRKY8CPCNT);
					newXMLIndex++;
					break;
				case "TMRKY8CPELPS":
					skipXML = "TMRKY8CPELPS>";
					String MYTMRKY8CPELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRKY8CPELPS = Long.parseLong(MYTMRKY8CPELPS, 16);
					myDFHMNT42.setTMRKY8CPELPS(TMRKY8CPELPS);
					newXMLIndex++;
					break;
				case "TMRKY9DSCNT":
					skipXML = "TMRKY9DSCNT>";
					String MYTMRKY9DSCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRKY9DSCNT = Integer.parseInt(MYTMRKY9DSCNT, 16);
					myDFHMNT42.setTMRKY9DSCNT(TMRKY9DSCNT);
					newXMLIndex++;
					break;
				case "TMRKY9DSELPS":
					skipXML = "TMRKY9DSELPS>";
					String MYTMRKY9DSELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRKY9DSELPS = Long.parseLong(MYTMRKY9DSELPS, 16);
					myDFHMNT42.setTMRKY9DSELPS(TMRKY9DSELPS);
					newXMLIndex++;
					break;
				case "TMRKY9CPCNT":
					skipXML = "TMRKY9CPCNT>";
					String MYTMRKY9CPCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRKY9CPCNT = Integer.parseInt(MYTMRKY9CPCNT, 16);
					myDFHMNT42.setTMRKY9CPCNT(TMRKY9CPCNT);
					newXMLIndex++;
					break;
				case "TMRKY9CPELPS":
					skipXML = "TMRKY9CPELPS>";
					String MYTMRKY9CPELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRKY9CPELPS = Long.parseLong(MYTMRKY9CPELPS, 16);
					myDFHMNT42.setTMRKY9CPELPS(TMRKY9CPELPS);
					newXMLIndex++;
					break;
				// The L8, L9, J8, S8, J9, X8, X9 and T8 pairs all use the int-count and
				// long-elapsed split.
				case "TMRL8CPUCNT":
					skipXML = "TMRL8CPUCNT>";
					String MYTMRL8CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRL8CPUCNT = Integer.parseInt(MYTMRL8CPUCNT, 16);
					myDFHMNT42.setTMRL8CPUCNT(TMRL8CPUCNT);
					newXMLIndex++;
					break;
				case "TMRL8CPUELPS":
					skipXML = "TMRL8CPUELPS>";
					String MYTMRL8CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRL8CPUELPS = Long.parseLong(MYTMRL8CPUELPS, 16);
					myDFHMNT42.setTMRL8CPUELPS(TMRL8CPUELPS);
					newXMLIndex++;
					break;
				case "TMRL9CPUCNT":
					skipXML = "TMRL9CPUCNT>";
					String MYTMRL9CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRL9CPUCNT = Integer.parseInt(MYTMRL9CPUCNT, 16);
					myDFHMNT42.setTMRL9CPUCNT(TMRL9CPUCNT);
					newXMLIndex++;
					break;
				case "TMRL9CPUELPS":
					skipXML = "TMRL9CPUELPS>";
					String MYTMRL9CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRL9CPUELPS = Long.parseLong(MYTMRL9CPUELPS, 16);
					myDFHMNT42.setTMRL9CPUELPS(TMRL9CPUELPS);
					newXMLIndex++;
					break;
				case "TMRJ8CPUCNT":
					skipXML = "TMRJ8CPUCNT>";
					String MYTMRJ8CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJ8CPUCNT = Integer.parseInt(MYTMRJ8CPUCNT, 16);
					myDFHMNT42.setTMRJ8CPUCNT(TMRJ8CPUCNT);
					newXMLIndex++;
					break;
				case "TMRJ8CPUELPS":
					skipXML = "TMRJ8CPUELPS>";
					String MYTMRJ8CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJ8CPUELPS = Long.parseLong(MYTMRJ8CPUELPS, 16);
					myDFHMNT42.setTMRJ8CPUELPS(TMRJ8CPUELPS);
					newXMLIndex++;
					break;
				case "TMRS8CPUCNT":
					skipXML = "TMRS8CPUCNT>";
					String MYTMRS8CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRS8CPUCNT = Integer.parseInt(MYTMRS8CPUCNT, 16);
					myDFHMNT42.setTMRS8CPUCNT(TMRS8CPUCNT);
					newXMLIndex++;
					break;
				case "TMRS8CPUELPS":
					skipXML = "TMRS8CPUELPS>";
					String MYTMRS8CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRS8CPUELPS = Long.parseLong(MYTMRS8CPUELPS, 16);
					myDFHMNT42.setTMRS8CPUELPS(TMRS8CPUELPS);
					newXMLIndex++;
					break;
				case "TMRJ9CPUCNT":
					skipXML = "TMRJ9CPUCNT>";
					String MYTMRJ9CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJ9CPUCNT = Integer.parseInt(MYTMRJ9CPUCNT, 16);
					myDFHMNT42.setTMRJ9CPUCNT(TMRJ9CPUCNT);
					newXMLIndex++;
					break;
				case "TMRJ9CPUELPS":
					skipXML = "TMRJ9CPUELPS>";
					String MYTMRJ9CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJ9CPUELPS = Long.parseLong(MYTMRJ9CPUELPS, 16);
					myDFHMNT42.setTMRJ9CPUELPS(TMRJ9CPUELPS);
					newXMLIndex++;
					break;
				case "TMRX8CPUCNT":
					skipXML = "TMRX8CPUCNT>";
					String MYTMRX8CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRX8CPUCNT = Integer.parseInt(MYTMRX8CPUCNT, 16);
					myDFHMNT42.setTMRX8CPUCNT(TMRX8CPUCNT);
					newXMLIndex++;
					break;
				case "TMRX8CPUELPS":
					skipXML = "TMRX8CPUELPS>";
					String MYTMRX8CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRX8CPUELPS = Long.parseLong(MYTMRX8CPUELPS, 16);
					myDFHMNT42.setTMRX8CPUELPS(TMRX8CPUELPS);
					newXMLIndex++;
					break;
				case "TMRX9CPUCNT":
					skipXML = "TMRX9CPUCNT>";
					String MYTMRX9CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRX9CPUCNT = Integer.parseInt(MYTMRX9CPUCNT, 16);
					myDFHMNT42.setTMRX9CPUCNT(TMRX9CPUCNT);
					newXMLIndex++;
					break;
				case "TMRX9CPUELPS":
					skipXML = "TMRX9CPUELPS>";
					String MYTMRX9CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRX9CPUELPS = Long.parseLong(MYTMRX9CPUELPS, 16);
					myDFHMNT42.setTMRX9CPUELPS(TMRX9CPUELPS);
					newXMLIndex++;
					break;
				case "TMRT8CPUCNT":
					skipXML = "TMRT8CPUCNT>";
					String MYTMRT8CPUCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRT8CPUCNT = Integer.parseInt(MYTMRT8CPUCNT, 16);
					myDFHMNT42.setTMRT8CPUCNT(TMRT8CPUCNT);
					newXMLIndex++;
					break;
				case "TMRT8CPUELPS":
					skipXML = "TMRT8CPUELPS>";
					String MYTMRT8CPUELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRT8CPUELPS = Long.parseLong(MYTMRT8CPUELPS, 16);
					myDFHMNT42.setTMRT8CPUELPS(TMRT8CPUELPS);
					newXMLIndex++;
					break;
				// These delay pairs keep the same split: the count is an int and the elapsed value
				// is a long.
				case "TMRQRDLYCNT":
					skipXML = "TMRQRDLYCNT>";
					String MYTMRQRDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRQRDLYCNT = Integer.parseInt(MYTMRQRDLYCNT, 16);
					myDFHMNT42.setTMRQRDLYCNT(TMRQRDLYCNT);
					newXMLIndex++;
					break;
				case "TMRQRDLYELPS":
					skipXML = "TMRQRDLYELPS>";
					String MYTMRQRDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRQRDLYELPS = Long.parseLong(MYTMRQRDLYELPS, 16);
					myDFHMNT42.setTMRQRDLYELPS(TMRQRDLYELPS);
					newXMLIndex++;
					break;
				case "TMROTDLYCNT":
					skipXML = "TMROTDLYCNT>";
					String MYTMROTDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMROTDLYCNT = Integer.parseInt(MYTMROTDLYCNT, 16);
					myDFHMNT42.setTMROTDLYCNT(TMROTDLYCNT);
					newXMLIndex++;
					break;
				case "TMROTDLYELPS":
					skipXML = "TMROTDLYELPS>";
					String MYTMROTDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMROTDLYELPS = Long.parseLong(MYTMROTDLYELPS, 16);
					myDFHMNT42.setTMROTDLYELPS(TMROTDLYELPS);
					newXMLIndex++;
					break;
				case "TMRJTDLYCNT":
					skipXML = "TMRJTDLYCNT>";
					String MYTMRJTDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJTDLYCNT = Integer.parseInt(MYTMRJTDLYCNT, 16);
					myDFHMNT42.setTMRJTDLYCNT(TMRJTDLYCNT);
					newXMLIndex++;
					break;
				case "TMRJTDLYELPS":
					skipXML = "TMRJTDLYELPS>";
					String MYTMRJTDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJTDLYELPS = Long.parseLong(MYTMRJTDLYELPS, 16);
					myDFHMNT42.setTMRJTDLYELPS(TMRJTDLYELPS);
					newXMLIndex++;
					break;
				case "TMRXTDLYCNT":
					skipXML = "TMRXTDLYCNT>";
					String MYTMRXTDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRXTDLYCNT = Integer.parseInt(MYTMRXTDLYCNT, 16);
					myDFHMNT42.setTMRXTDLYCNT(TMRXTDLYCNT);
					newXMLIndex++;
					break;
				case "TMRXTDLYELPS":
					skipXML = "TMRXTDLYELPS>";
					String MYTMRXTDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRXTDLYELPS = Long.parseLong(MYTMRXTDLYELPS, 16);
					myDFHMNT42.setTMRXTDLYELPS(TMRXTDLYELPS);
					newXMLIndex++;
					break;
				case "TMRSTDLYCNT":
					skipXML = "TMRSTDLYCNT>";
					String MYTMRSTDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSTDLYCNT = Integer.parseInt(MYTMRSTDLYCNT, 16);
					myDFHMNT42.setTMRSTDLYCNT(TMRSTDLYCNT);
					newXMLIndex++;
					break;
				case "TMRSTDLYELPS":
					skipXML = "TMRSTDLYELPS>";
					String MYTMRSTDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSTDLYELPS = Long.parseLong(MYTMRSTDLYELPS, 16);
					myDFHMNT42.setTMRSTDLYELPS(TMRSTDLYELPS);
					newXMLIndex++;
					break;
				case "TMRTTDLYCNT":
					skipXML = "TMRTTDLYCNT>";
					String MYTMRTTDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTTDLYCNT = Integer.parseInt(MYTMRTTDLYCNT, 16);
					myDFHMNT42.setTMRTTDLYCNT(TMRTTDLYCNT);
					newXMLIndex++;
					break;
				case "TMRTTDLYELPS":
					skipXML = "TMRTTDLYELPS>";
					String MYTMRTTDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRTTDLYELPS = Long.parseLong(MYTMRTTDLYELPS, 16);
					myDFHMNT42.setTMRTTDLYELPS(TMRTTDLYELPS);
					newXMLIndex++;
					break;
				// Wait pairs from here on: an int count followed by a long elapsed value, each
				// parsed as base 16.
				case "TMRDSMWTCNT":
					skipXML = "TMRDSMWTCNT>";
					String MYTMRDSMWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDSMWTCNT = Integer.parseInt(MYTMRDSMWTCNT, 16);
					myDFHMNT42.setTMRDSMWTCNT(TMRDSMWTCNT);
					newXMLIndex++;
					break;
				case "TMRDSMWTELPS":
					skipXML = "TMRDSMWTELPS>";
					String MYTMRDSMWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRDSMWTELPS = Long.parseLong(MYTMRDSMWTELPS, 16);
					myDFHMNT42.setTMRDSMWTELPS(TMRDSMWTELPS);
					newXMLIndex++;
					break;
				case "TMRCMDLYCNT":
					skipXML = "TMRCMDLYCNT>";
					String MYTMRCMDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCMDLYCNT = Integer.parseInt(MYTMRCMDLYCNT, 16);
					myDFHMNT42.setTMRCMDLYCNT(TMRCMDLYCNT);
					newXMLIndex++;
					break;
				case "TMRCMDLYELPS":
					skipXML = "TMRCMDLYELPS>";
					String MYTMRCMDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRCMDLYELPS = Long.parseLong(MYTMRCMDLYELPS, 16);
					myDFHMNT42.setTMRCMDLYELPS(TMRCMDLYELPS);
					newXMLIndex++;
					break;
				case "TMREXWTCNT":
					skipXML = "TMREXWTCNT>";
					String MYTMREXWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMREXWTCNT = Integer.parseInt(MYTMREXWTCNT, 16);
					myDFHMNT42.setTMREXWTCNT(TMREXWTCNT);
					newXMLIndex++;
					break;
				case "TMREXWTELPS":
					skipXML = "TMREXWTELPS>";
					String MYTMREXWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMREXWTELPS = Long.parseLong(MYTMREXWTELPS, 16);
					myDFHMNT42.setTMREXWTELPS(TMREXWTELPS);
					newXMLIndex++;
					break;
				case "TMRTCWTCNT":
					skipXML = "TMRTCWTCNT>";
					String MYTMRTCWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTCWTCNT = Integer.parseInt(MYTMRTCWTCNT, 16);
					myDFHMNT42.setTMRTCWTCNT(TMRTCWTCNT);
					newXMLIndex++;
					break;
				case "TMRTCWTELPS":
					skipXML = "TMRTCWTELPS>";
					String MYTMRTCWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRTCWTELPS = Long.parseLong(MYTMRTCWTELPS, 16);
					myDFHMNT42.setTMRTCWTELPS(TMRTCWTELPS);
					newXMLIndex++;
					break;
				case "TMRFCWTCNT":
					skipXML = "TMRFCWTCNT>";
					String MYTMRFCWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFCWTCNT = Integer.parseInt(MYTMRFCWTCNT, 16);
					myDFHMNT42.setTMRFCWTCNT(TMRFCWTCNT);
					newXMLIndex++;
					break;
				case "TMRFCWTELPS":
					skipXML = "TMRFCWTELPS>";
					String MYTMRFCWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRFCWTELPS = Long.parseLong(MYTMRFCWTELPS, 16);
					myDFHMNT42.setTMRFCWTELPS(TMRFCWTELPS);
					newXMLIndex++;
					break;
				case "TMRJCWTCNT":
					skipXML = "TMRJCWTCNT>";
					String MYTMRJCWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJCWTCNT = Integer.parseInt(MYTMRJCWTCNT, 16);
					myDFHMNT42.setTMRJCWTCNT(TMRJCWTCNT);
					newXMLIndex++;
					break;
				case "TMRJCWTELPS":
					skipXML = "TMRJCWTELPS>";
					String MYTMRJCWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJCWTELPS = Long.parseLong(MYTMRJCWTELPS, 16);
					myDFHMNT42.setTMRJCWTELPS(TMRJCWTELPS);
					newXMLIndex++;
					break;
				case "TMRTSWTCNT":
					skipXML = "TMRTSWTCNT>";
					String MYTMRTSWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTSWTCNT = Integer.parseInt(MYTMRTSWTCNT, 16);
					myDFHMNT42.setTMRTSWTCNT(TMRTSWTCNT);
					newXMLIndex++;
					break;
				case "TMRTSWTELPS":
					skipXML = "TMRTSWTELPS>";
					String MYTMRTSWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRTSWTELPS = Long.parseLong(MYTMRTSWTELPS, 16);
					myDFHMNT42.setTMRTSWTELPS(TMRTSWTELPS);
					newXMLIndex++;
					break;
				case "TMRIRWTCNT":
					skipXML = "TMRIRWTCNT>";
					String MYTMRIRWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRIRWTCNT = Integer.parseInt(MYTMRIRWTCNT, 16);
					myDFHMNT42.setTMRIRWTCNT(TMRIRWTCNT);
					newXMLIndex++;
					break;
				case "TMRIRWTELPS":
					skipXML = "TMRIRWTELPS>";
					String MYTMRIRWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRIRWTELPS = Long.parseLong(MYTMRIRWTELPS, 16);
					myDFHMNT42.setTMRIRWTELPS(TMRIRWTELPS);
					newXMLIndex++;
					break;
				case "TMRTDWTCNT":
					skipXML = "TMRTDWTCNT>";
					String MYTMRTDWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTDWTCNT = Integer.parseInt(MYTMRTDWTCNT, 16);
					myDFHMNT42.setTMRTDWTCNT(TMRTDWTCNT);
					newXMLIndex++;
					break;
				case "TMRTDWTELPS":
					skipXML = "TMRTDWTELPS>";
					String MYTMRTDWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRTDWTELPS = Long.parseLong(MYTMRTDWTELPS, 16);
					myDFHMNT42.setTMRTDWTELPS(TMRTDWTELPS);
					newXMLIndex++;
					break;
				case "TMRPCLTCNT":
					skipXML = "TMRPCLTCNT>";
					String MYTMRPCLTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPCLTCNT = Integer.parseInt(MYTMRPCLTCNT, 16);
					myDFHMNT42.setTMRPCLTCNT(TMRPCLTCNT);
					newXMLIndex++;
					break;
				case "TMRPCLTELPS":
					skipXML = "TMRPCLTELPS>";
					String MYTMRPCLTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRPCLTELPS = Long.parseLong(MYTMRPCLTELPS, 16);
					myDFHMNT42.setTMRPCLTELPS(TMRPCLTELPS);
					newXMLIndex++;
					break;
				case "TMRFDDLYCNT":
					skipXML = "TMRFDDLYCNT>";
					String MYTMRFDDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFDDLYCNT = Integer.parseInt(MYTMRFDDLYCNT, 16);
					myDFHMNT42.setTMRFDDLYCNT(TMRFDDLYCNT);
					newXMLIndex++;
					break;
				case "TMRFDDLYELPS":
					skipXML = "TMRFDDLYELPS>";
					String MYTMRFDDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRFDDLYELPS = Long.parseLong(MYTMRFDDLYELPS, 16);
					myDFHMNT42.setTMRFDDLYELPS(TMRFDDLYELPS);
					newXMLIndex++;
					break;
				case "TMRFDTCLCNT":
					skipXML = "TMRFDTCLCNT>";
					String MYTMRFDTCLCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFDTCLCNT = Integer.parseInt(MYTMRFDTCLCNT, 16);
					myDFHMNT42.setTMRFDTCLCNT(TMRFDTCLCNT);
					newXMLIndex++;
					break;
				case "TMRFDTCLELPS":
					skipXML = "TMRFDTCLELPS>";
					String MYTMRFDTCLELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRFDTCLELPS = Long.parseLong(MYTMRFDTCLELPS, 16);
					myDFHMNT42.setTMRFDTCLELPS(TMRFDTCLELPS);
					newXMLIndex++;
					break;
				case "TMRFDMXTCNT":
					skipXML = "TMRFDMXTCNT>";
					String MYTMRFDMXTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRFDMXTCNT = Integer.parseInt(MYTMRFDMXTCNT, 16);
					myDFHMNT42.setTMRFDMXTCNT(TMRFDMXTCNT);
					newXMLIndex++;
					break;
				case "TMRFDMXTELPS":
					skipXML = "TMRFDMXTELPS>";
					String MYTMRFDMXTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRFDMXTELPS = Long.parseLong(MYTMRFDMXTELPS, 16);
					myDFHMNT42.setTMRFDMXTELPS(TMRFDMXTELPS);
					newXMLIndex++;
					break;
				case "TMRNQDLYCNT":
					skipXML = "TMRNQDLYCNT>";
					String MYTMRNQDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRNQDLYCNT = Integer.parseInt(MYTMRNQDLYCNT, 16);
					myDFHMNT42.setTMRNQDLYCNT(TMRNQDLYCNT);
					newXMLIndex++;
					break;
				case "TMRNQDLYELPS":
					skipXML = "TMRNQDLYELPS>";
					String MYTMRNQDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRNQDLYELPS = Long.parseLong(MYTMRNQDLYELPS, 16);
					myDFHMNT42.setTMRNQDLYELPS(TMRNQDLYELPS);
					newXMLIndex++;
					break;
				case "TMRGQDLYCNT":
					skipXML = "TMRGQDLYCNT>";
					String MYTMRGQDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRGQDLYCNT = Integer.parseInt(MYTMRGQDLYCNT, 16);
					myDFHMNT42.setTMRGQDLYCNT(TMRGQDLYCNT);
					newXMLIndex++;
					break;
				case "TMRGQDLYELPS":
					skipXML = "TMRGQDLYELPS>";
					String MYTMRGQDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRGQDLYELPS = Long.parseLong(MYTMRGQDLYELPS, 16);
					myDFHMNT42.setTMRGQDLYELPS(TMRGQDLYELPS);
					newXMLIndex++;
					break;
				case "TMR61WTCNT":
					skipXML = "TMR61WTCNT>";
					String MYTMR61WTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMR61WTCNT = Integer.parseInt(MYTMR61WTCNT, 16);
					myDFHMNT42.setTMR61WTCNT(TMR61WTCNT);
					newXMLIndex++;
					break;
				case "TMR61WTELPS":
					skipXML = "TMR61WTELPS>";
					String MYTMR61WTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMR61WTELPS = Long.parseLong(MYTMR61WTELPS, 16);
					myDFHMNT42.setTMR61WTELPS(TMR61WTELPS);
					newXMLIndex++;
					break;
				case "TMR62WTCNT":
					skipXML = "TMR62WTCNT>";
					String MYTMR62WTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMR62WTCNT = Integer.parseInt(MYTMR62WTCNT, 16);
					myDFHMNT42.setTMR62WTCNT(TMR62WTCNT);
					newXMLIndex++;
					break;
				case "TMR62WTELPS":
					skipXML = "TMR62WTELPS>";
					String MYTMR62WTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMR62WTELPS = Long.parseLong(MYTMR62WTELPS, 16);
					myDFHMNT42.setTMR62WTELPS(TMR62WTELPS);
					newXMLIndex++;
					break;
				case "TMRSZWTCNT":
					skipXML = "TMRSZWTCNT>";
					String MYTMRSZWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSZWTCNT = Integer.parseInt(MYTMRSZWTCNT, 16);
					myDFHMNT42.setTMRSZWTCNT(TMRSZWTCNT);
					newXMLIndex++;
					break;
				case "TMRSZWTELPS":
					skipXML = "TMRSZWTELPS>";
					String MYTMRSZWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSZWTELPS = Long.parseLong(MYTMRSZWTELPS, 16);
					myDFHMNT42.setTMRSZWTELPS(TMRSZWTELPS);
					newXMLIndex++;
					break;
				case "TMRRMITCNT":
					skipXML = "TMRRMITCNT>";
					String MYTMRRMITCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRMITCNT = Integer.parseInt(MYTMRRMITCNT, 16);
					myDFHMNT42.setTMRRMITCNT(TMRRMITCNT);
					newXMLIndex++;
					break;
				case "TMRRMITELPS":
					skipXML = "TMRRMITELPS>";
					String MYTMRRMITELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRMITELPS = Long.parseLong(MYTMRRMITELPS, 16);
					myDFHMNT42.setTMRRMITELPS(TMRRMITELPS);
					newXMLIndex++;
					break;
				case "TMRRMISCNT":
					skipXML = "TMRRMISCNT>";
					String MYTMRRMISCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRMISCNT = Integer.parseInt(MYTMRRMISCNT, 16);
					myDFHMNT42.setTMRRMISCNT(TMRRMISCNT);
					newXMLIndex++;
					break;
				case "TMRRMISELPS":
					skipXML = "TMRRMISELPS>";
					String MYTMRRMISELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRMISELPS = Long.parseLong(MYTMRRMISELPS, 16);
					myDFHMNT42.setTMRRMISELPS(TMRRMISELPS);
					newXMLIndex++;
					break;
				case "TMRSYNCTCNT":
					skipXML = "TMRSYNCTCNT>";
					String MYTMRSYNCTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSYNCTCNT = Integer.parseInt(MYTMRSYNCTCNT, 16);
					myDFHMNT42.setTMRSYNCTCNT(TMRSYNCTCNT);
					newXMLIndex++;
					break;
				case "TMRSYNCTELPS":
					skipXML = "TMRSYNCTELPS>";
					String MYTMRSYNCTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSYNCTELPS = Long.parseLong(MYTMRSYNCTELPS, 16);
					myDFHMNT42.setTMRSYNCTELPS(TMRSYNCTELPS);
					newXMLIndex++;
					break;
				case "TMRRLSWTCNT":
					skipXML = "TMRRLSWTCNT>";
					String MYTMRRLSWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRLSWTCNT = Integer.parseInt(MYTMRRLSWTCNT, 16);
					myDFHMNT42.setTMRRLSWTCNT(TMRRLSWTCNT);
					newXMLIndex++;
					break;
				case "TMRRLSWTELPS":
					skipXML = "TMRRLSWTELPS>";
					String MYTMRRLSWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRLSWTELPS = Long.parseLong(MYTMRRLSWTELPS, 16);
					myDFHMNT42.setTMRRLSWTELPS(TMRRLSWTELPS);
					newXMLIndex++;
					break;
				case "TMRRLSCPCNT":
					skipXML = "TMRRLSCPCNT>";
					String MYTMRRLSCPCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRLSCPCNT = Integer.parseInt(MYTMRRLSCPCNT, 16);
					myDFHMNT42.setTMRRLSCPCNT(TMRRLSCPCNT);
					newXMLIndex++;
					break;
				case "TMRRLSCPELPS":
					skipXML = "TMRRLSCPELPS>";
					String MYTMRRLSCPELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRLSCPELPS = Long.parseLong(MYTMRRLSCPELPS, 16);
					myDFHMNT42.setTMRRLSCPELPS(TMRRLSCPELPS);
					newXMLIndex++;
					break;
				case "TMRLMDLYCNT":
					skipXML = "TMRLMDLYCNT>";
					String MYTMRLMDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRLMDLYCNT = Integer.parseInt(MYTMRLMDLYCNT, 16);
					myDFHMNT42.setTMRLMDLYCNT(TMRLMDLYCNT);
					newXMLIndex++;
					break;
				case "TMRLMDLYELPS":
					skipXML = "TMRLMDLYELPS>";
					String MYTMRLMDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRLMDLYELPS = Long.parseLong(MYTMRLMDLYELPS, 16);
					myDFHMNT42.setTMRLMDLYELPS(TMRLMDLYELPS);
					newXMLIndex++;
					break;
				case "TMRWTXWTCNT":
					skipXML = "TMRWTXWTCNT>";
					String MYTMRWTXWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWTXWTCNT = Integer.parseInt(MYTMRWTXWTCNT, 16);
					myDFHMNT42.setTMRWTXWTCNT(TMRWTXWTCNT);
					newXMLIndex++;
					break;
				case "TMRWTXWTELPS":
					skipXML = "TMRWTXWTELPS>";
					String MYTMRWTXWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRWTXWTELPS = Long.parseLong(MYTMRWTXWTELPS, 16);
					myDFHMNT42.setTMRWTXWTELPS(TMRWTXWTELPS);
					newXMLIndex++;
					break;
				case "TMRWCEWTCNT":
					skipXML = "TMRWCEWTCNT>";
					String MYTMRWCEWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRWCEWTCNT = Integer.parseInt(MYTMRWCEWTCNT, 16);
					myDFHMNT42.setTMRWCEWTCNT(TMRWCEWTCNT);
					newXMLIndex++;
					break;
				case "TMRWCEWTELPS":
					skipXML = "TMRWCEWTELPS>";
					String MYTMRWCEWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRWCEWTELPS = Long.parseLong(MYTMRWCEWTELPS, 16);
					myDFHMNT42.setTMRWCEWTELPS(TMRWCEWTELPS);
					newXMLIndex++;
					break;
				case "TMRICDLYCNT":
					skipXML = "TMRICDLYCNT>";
					String MYTMRICDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRICDLYCNT = Integer.parseInt(MYTMRICDLYCNT, 16);
					myDFHMNT42.setTMRICDLYCNT(TMRICDLYCNT);
					newXMLIndex++;
					break;
				case "TMRICDLYELPS":
					skipXML = "TMRICDLYELPS>";
					String MYTMRICDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRICDLYELPS = Long.parseLong(MYTMRICDLYELPS, 16);
					myDFHMNT42.setTMRICDLYELPS(TMRICDLYELPS);
					newXMLIndex++;
					break;
				case "TMRGVPWTCNT":
					skipXML = "TMRGVPWTCNT>";
					String MYTMRGVPWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRGVPWTCNT = Integer.parseInt(MYTMRGVPWTCNT, 16);
					myDFHMNT42.setTMRGVPWTCNT(TMRGVPWTCNT);
					newXMLIndex++;
					break;
				case "TMRGVPWTELPS":
					skipXML = "TMRGVPWTELPS>";
					String MYTMRGVPWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRGVPWTELPS = Long.parseLong(MYTMRGVPWTELPS, 16);
					myDFHMNT42.setTMRGVPWTELPS(TMRGVPWTELPS);
					newXMLIndex++;
					break;
				case "TMRTSHWTCNT":
					skipXML = "TMRTSHWTCNT>";
					String MYTMRTSHWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRTSHWTCNT = Integer.parseInt(MYTMRTSHWTCNT, 16);
					myDFHMNT42.setTMRTSHWTCNT(TMRTSHWTCNT);
					newXMLIndex++;
					break;
				case "TMRTSHWTELPS":
					skipXML = "TMRTSHWTELPS>";
					String MYTMRTSHWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRTSHWTELPS = Long.parseLong(MYTMRTSHWTELPS, 16);
					myDFHMNT42.setTMRTSHWTELPS(TMRTSHWTELPS);
					newXMLIndex++;
					break;
				case "TMRCDTWTCNT":
					skipXML = "TMRCDTWTCNT>";
					String MYTMRCDTWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCDTWTCNT = Integer.parseInt(MYTMRCDTWTCNT, 16);
					myDFHMNT42.setTMRCDTWTCNT(TMRCDTWTCNT);
					newXMLIndex++;
					break;
				case "TMRCDTWTELPS":
					skipXML = "TMRCDTWTELPS>";
					String MYTMRCDTWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRCDTWTELPS = Long.parseLong(MYTMRCDTWTELPS, 16);
					myDFHMNT42.setTMRCDTWTELPS(TMRCDTWTELPS);
					newXMLIndex++;
					break;
				case "TMRSYWTTCNT":
					skipXML = "TMRSYWTTCNT>";
					String MYTMRSYWTTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSYWTTCNT = Integer.parseInt(MYTMRSYWTTCNT, 16);
					myDFHMNT42.setTMRSYWTTCNT(TMRSYWTTCNT);
					newXMLIndex++;
					break;
				case "TMRSYWTTELPS":
					skipXML = "TMRSYWTTELPS>";
					String MYTMRSYWTTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSYWTTELPS = Long.parseLong(MYTMRSYWTTELPS, 16);
					myDFHMNT42.setTMRSYWTTELPS(TMRSYWTTELPS);
					newXMLIndex++;
					break;
				case "TMRRRSWTCNT":
					skipXML = "TMRRRSWTCNT>";
					String MYTMRRRSWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRRSWTCNT = Integer.parseInt(MYTMRRRSWTCNT, 16);
					myDFHMNT42.setTMRRRSWTCNT(TMRRRSWTCNT);
					newXMLIndex++;
					break;
				case "TMRRRSWTELPS":
					skipXML = "TMRRRSWTELPS>";
					String MYTMRRRSWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRRSWTELPS = Long.parseLong(MYTMRRRSWTELPS, 16);
					myDFHMNT42.setTMRRRSWTELPS(TMRRRSWTELPS);
					newXMLIndex++;
					break;
				case "TMRRTRWTCNT":
					skipXML = "TMRRTRWTCNT>";
					String MYTMRRTRWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRTRWTCNT = Integer.parseInt(MYTMRRTRWTCNT, 16);
					myDFHMNT42.setTMRRTRWTCNT(TMRRTRWTCNT);
					newXMLIndex++;
					break;
				case "TMRRTRWTELPS":
					skipXML = "TMRRTRWTELPS>";
					String MYTMRRTRWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRTRWTELPS = Long.parseLong(MYTMRRTRWTELPS, 16);
					myDFHMNT42.setTMRRTRWTELPS(TMRRTRWTELPS);
					newXMLIndex++;
					break;
				case "TMRSYDLYCNT":
					skipXML = "TMRSYDLYCNT>";
					String MYTMRSYDLYCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSYDLYCNT = Integer.parseInt(MYTMRSYDLYCNT, 16);
					myDFHMNT42.setTMRSYDLYCNT(TMRSYDLYCNT);
					newXMLIndex++;
					break;
				case "TMRSYDLYELPS":
					skipXML = "TMRSYDLYELPS>";
					String MYTMRSYDLYELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSYDLYELPS = Long.parseLong(MYTMRSYDLYELPS, 16);
					myDFHMNT42.setTMRSYDLYELPS(TMRSYDLYELPS);
					newXMLIndex++;
					break;
				case "TMRSOWTCNT":
					skipXML = "TMRSOWTCNT>";
					String MYTMRSOWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOWTCNT = Integer.parseInt(MYTMRSOWTCNT, 16);
					myDFHMNT42.setTMRSOWTCNT(TMRSOWTCNT);
					newXMLIndex++;
					break;
				case "TMRSOWTELPS":
					skipXML = "TMRSOWTELPS>";
					String MYTMRSOWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSOWTELPS = Long.parseLong(MYTMRSOWTELPS, 16);
					myDFHMNT42.setTMRSOWTELPS(TMRSOWTELPS);
					newXMLIndex++;
					break;
				case "TMRIMSWTCNT":
					skipXML = "TMRIMSWTCNT>";
					String MYTMRIMSWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRIMSWTCNT = Integer.parseInt(MYTMRIMSWTCNT, 16);
					myDFHMNT42.setTMRIMSWTCNT(TMRIMSWTCNT);
					newXMLIndex++;
					break;
				case "TMRIMSWTELPS":
					skipXML = "TMRIMSWTELPS>";
					String MYTMRIMSWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRIMSWTELPS = Long.parseLong(MYTMRIMSWTELPS, 16);
					myDFHMNT42.setTMRIMSWTELPS(TMRIMSWTELPS);
					newXMLIndex++;
					break;
				case "TMRRDQWTCNT":
					skipXML = "TMRRDQWTCNT>";
					String MYTMRRDQWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRDQWTCNT = Integer.parseInt(MYTMRRDQWTCNT, 16);
					myDFHMNT42.setTMRRDQWTCNT(TMRRDQWTCNT);
					newXMLIndex++;
					break;
				case "TMRRDQWTELPS":
					skipXML = "TMRRDQWTELPS>";
					String MYTMRRDQWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRDQWTELPS = Long.parseLong(MYTMRRDQWTELPS, 16);
					myDFHMNT42.setTMRRDQWTELPS(TMRRDQWTELPS);
					newXMLIndex++;
					break;
				case "TMRCONWTCNT":
					skipXML = "TMRCONWTCNT>";
					String MYTMRCONWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRCONWTCNT = Integer.parseInt(MYTMRCONWTCNT, 16);
					myDFHMNT42.setTMRCONWTCNT(TMRCONWTCNT);
					newXMLIndex++;
					break;
				case "TMRCONWTELPS":
					skipXML = "TMRCONWTELPS>";
					String MYTMRCONWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRCONWTELPS = Long.parseLong(MYTMRCONWTELPS, 16);
					myDFHMNT42.setTMRCONWTELPS(TMRCONWTELPS);
					newXMLIndex++;
					break;
				case "TMRDB2WTCNT":
					skipXML = "TMRDB2WTCNT>";
					String MYTMRDB2WTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDB2WTCNT = Integer.parseInt(MYTMRDB2WTCNT, 16);
					myDFHMNT42.setTMRDB2WTCNT(TMRDB2WTCNT);
					newXMLIndex++;
					break;
				case "TMRDB2WTELPS":
					skipXML = "TMRDB2WTELPS>";
					String MYTMRDB2WTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRDB2WTELPS = Long.parseLong(MYTMRDB2WTELPS, 16);
					myDFHMNT42.setTMRDB2WTELPS(TMRDB2WTELPS);
					newXMLIndex++;
					break;
				case "TMRMQGWTCNT":
					skipXML = "TMRMQGWTCNT>";
					String MYTMRMQGWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMQGWTCNT = Integer.parseInt(MYTMRMQGWTCNT, 16);
					myDFHMNT42.setTMRMQGWTCNT(TMRMQGWTCNT);
					newXMLIndex++;
					break;
				case "TMRMQGWTELPS":
					skipXML = "TMRMQGWTELPS>";
					String MYTMRMQGWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRMQGWTELPS = Long.parseLong(MYTMRMQGWTELPS, 16);
					myDFHMNT42.setTMRMQGWTELPS(TMRMQGWTELPS);
					newXMLIndex++;
					break;
				case "TMRJVMTCNT":
					skipXML = "TMRJVMTCNT>";
					String MYTMRJVMTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJVMTCNT = Integer.parseInt(MYTMRJVMTCNT, 16);
					myDFHMNT42.setTMRJVMTCNT(TMRJVMTCNT);
					newXMLIndex++;
					break;
				case "TMRJVMTELPS":
					skipXML = "TMRJVMTELPS>";
					String MYTMRJVMTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJVMTELPS = Long.parseLong(MYTMRJVMTELPS, 16);
					myDFHMNT42.setTMRJVMTELPS(TMRJVMTELPS);
					newXMLIndex++;
					break;
				case "TMRJVMSCNT":
					skipXML = "TMRJVMSCNT>";
					String MYTMRJVMSCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJVMSCNT = Integer.parseInt(MYTMRJVMSCNT, 16);
					myDFHMNT42.setTMRJVMSCNT(TMRJVMSCNT);
					newXMLIndex++;
					break;
				case "TMRJVMSELPS":
					skipXML = "TMRJVMSELPS>";
					String MYTMRJVMSELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJVMSELPS = Long.parseLong(MYTMRJVMSELPS, 16);
					myDFHMNT42.setTMRJVMSELPS(TMRJVMSELPS);
					newXMLIndex++;
					break;
				case "TMRSOOWTCNT":
					skipXML = "TMRSOOWTCNT>";
					String MYTMRSOOWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRSOOWTCNT = Integer.parseInt(MYTMRSOOWTCNT, 16);
					myDFHMNT42.setTMRSOOWTCNT(TMRSOOWTCNT);
					newXMLIndex++;
					break;
				case "TMRSOOWTELPS":
					skipXML = "TMRSOOWTELPS>";
					String MYTMRSOOWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRSOOWTELPS = Long.parseLong(MYTMRSOOWTELPS, 16);
					myDFHMNT42.setTMRSOOWTELPS(TMRSOOWTELPS);
					newXMLIndex++;
					break;
				case "TMRRQRWTCNT":
					skipXML = "TMRRQRWTCNT>";
					String MYTMRRQRWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRQRWTCNT = Integer.parseInt(MYTMRRQRWTCNT, 16);
					myDFHMNT42.setTMRRQRWTCNT(TMRRQRWTCNT);
					newXMLIndex++;
					break;
				case "TMRRQRWTELPS":
					skipXML = "TMRRQRWTELPS>";
					String MYTMRRQRWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRQRWTELPS = Long.parseLong(MYTMRRQRWTELPS, 16);
					myDFHMNT42.setTMRRQRWTELPS(TMRRQRWTELPS);
					newXMLIndex++;
					break;
				case "TMRRQPWTCNT":
					skipXML = "TMRRQPWTCNT>";
					String MYTMRRQPWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRRQPWTCNT = Integer.parseInt(MYTMRRQPWTCNT, 16);
					myDFHMNT42.setTMRRQPWTCNT(TMRRQPWTCNT);
					newXMLIndex++;
					break;
				case "TMRRQPWTELPS":
					skipXML = "TMRRQPWTELPS>";
					String MYTMRRQPWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRRQPWTELPS = Long.parseLong(MYTMRRQPWTELPS, 16);
					myDFHMNT42.setTMRRQPWTELPS(TMRRQPWTELPS);
					newXMLIndex++;
					break;
				case "TMROIDWTCNT":
					skipXML = "TMROIDWTCNT>";
					String MYTMROIDWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMROIDWTCNT = Integer.parseInt(MYTMROIDWTCNT, 16);
					myDFHMNT42.setTMROIDWTCNT(TMROIDWTCNT);
					newXMLIndex++;
					break;
				case "TMROIDWTELPS":
					skipXML = "TMROIDWTELPS>";
					String MYTMROIDWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMROIDWTELPS = Long.parseLong(MYTMROIDWTELPS, 16);
					myDFHMNT42.setTMROIDWTELPS(TMROIDWTELPS);
					newXMLIndex++;
					break;
				case "TMRJVMITCNT":
					skipXML = "TMRJVMITCNT>";
					String MYTMRJVMITCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJVMITCNT = Integer.parseInt(MYTMRJVMITCNT, 16);
					myDFHMNT42.setTMRJVMITCNT(TMRJVMITCNT);
					newXMLIndex++;
					break;
				case "TMRJVMITELPS":
					skipXML = "TMRJVMITELPS>";
					String MYTMRJVMITELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJVMITELPS = Long.parseLong(MYTMRJVMITELPS, 16);
					myDFHMNT42.setTMRJVMITELPS(TMRJVMITELPS);
					newXMLIndex++;
					break;
				case "TMRJVMRTCNT":
					skipXML = "TMRJVMRTCNT>";
					String MYTMRJVMRTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJVMRTCNT = Integer.parseInt(MYTMRJVMRTCNT, 16);
					myDFHMNT42.setTMRJVMRTCNT(TMRJVMRTCNT);
					newXMLIndex++;
					break;
				case "TMRJVMRTELPS":
					skipXML = "TMRJVMRTELPS>";
					String MYTMRJVMRTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJVMRTELPS = Long.parseLong(MYTMRJVMRTELPS, 16);
					myDFHMNT42.setTMRJVMRTELPS(TMRJVMRTELPS);
					newXMLIndex++;
					break;
				case "TMRPTPWTCNT":
					skipXML = "TMRPTPWTCNT>";
					String MYTMRPTPWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRPTPWTCNT = Integer.parseInt(MYTMRPTPWTCNT, 16);
					myDFHMNT42.setTMRPTPWTCNT(TMRPTPWTCNT);
					newXMLIndex++;
					break;
				case "TMRPTPWTELPS":
					skipXML = "TMRPTPWTELPS>";
					String MYTMRPTPWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRPTPWTELPS = Long.parseLong(MYTMRPTPWTELPS, 16);
					myDFHMNT42.setTMRPTPWTELPS(TMRPTPWTELPS);
					newXMLIndex++;
					break;
				case "TMRDSCWTCNT":
					skipXML = "TMRDSCWTCNT>";
					String MYTMRDSCWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRDSCWTCNT = Integer.parseInt(MYTMRDSCWTCNT, 16);
					myDFHMNT42.setTMRDSCWTCNT(TMRDSCWTCNT);
					newXMLIndex++;
					break;
				case "TMRDSCWTELPS":
					skipXML = "TMRDSCWTELPS>";
					String MYTMRDSCWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRDSCWTELPS = Long.parseLong(MYTMRDSCWTELPS, 16);
					myDFHMNT42.setTMRDSCWTELPS(TMRDSCWTELPS);
					newXMLIndex++;
					break;
				case "TMRISWTCNT":
					skipXML = "TMRISWTCNT>";
					String MYTMRISWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRISWTCNT = Integer.parseInt(MYTMRISWTCNT, 16);
					myDFHMNT42.setTMRISWTCNT(TMRISWTCNT);
					newXMLIndex++;
					break;
				case "TMRISWTELPS":
					skipXML = "TMRISWTELPS>";
					String MYTMRISWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRISWTELPS = Long.parseLong(MYTMRISWTELPS, 16);
					myDFHMNT42.setTMRISWTELPS(TMRISWTELPS);
					newXMLIndex++;
					break;
				case "TMRMLCTMCNT":
					skipXML = "TMRMLCTMCNT>";
					String MYTMRMLCTMCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMLCTMCNT = Integer.parseInt(MYTMRMLCTMCNT, 16);
					myDFHMNT42.setTMRMLCTMCNT(TMRMLCTMCNT);
					newXMLIndex++;
					break;
				case "TMRMLCTMELPS":
					skipXML = "TMRMLCTMELPS>";
					String MYTMRMLCTMELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRMLCTMELPS = Long.parseLong(MYTMRMLCTMELPS, 16);
					myDFHMNT42.setTMRMLCTMELPS(TMRMLCTMELPS);
					newXMLIndex++;
					break;
				case "TMRJSTWTCNT":
					skipXML = "TMRJSTWTCNT>";
					String MYTMRJSTWTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRJSTWTCNT = Integer.parseInt(MYTMRJSTWTCNT, 16);
					myDFHMNT42.setTMRJSTWTCNT(TMRJSTWTCNT);
					newXMLIndex++;
					break;
				case "TMRJSTWTELPS":
					skipXML = "TMRJSTWTELPS>";
					String MYTMRJSTWTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRJSTWTELPS = Long.parseLong(MYTMRJSTWTELPS, 16);
					myDFHMNT42.setTMRJSTWTELPS(TMRJSTWTELPS);
					newXMLIndex++;
					break;
				// Last recognised pair. Any tag after it that has no case goes to default.
				case "TMRMQASTCNT":
					skipXML = "TMRMQASTCNT>";
					String MYTMRMQASTCNT = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					int TMRMQASTCNT = Integer.parseInt(MYTMRMQASTCNT, 16);
					myDFHMNT42.setTMRMQASTCNT(TMRMQASTCNT);
					newXMLIndex++;
					break;
				case "TMRMQASTELPS":
					skipXML = "TMRMQASTELPS>";
					String MYTMRMQASTELPS = newDFH.substring(newDFH
							.indexOf(skipXML) + skipXML.length());
					long TMRMQASTELPS = Long.parseLong(MYTMRMQASTELPS, 16);
					myDFHMNT42.setTMRMQASTELPS(TMRMQASTELPS);
					newXMLIndex++;
					break;
				// Advances past APCMTOKN lines, which were already parsed above, and past any tag
				// with no case of its own. Because of this, new or unexpected field lines are
				// skipped rather than stopping the parse.
				default:
					newXMLIndex++;
					break;
				}
			}
		} while (newXMLIndex < newXML.length);
	}
}
