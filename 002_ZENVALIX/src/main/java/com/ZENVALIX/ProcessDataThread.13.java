package com.ZENVALIX;

/**
 * Each entry of newXML holds one tag with its text, without the leading '<', so every parser below
 * matches tags with startsWith on that form.
 */
public class ProcessDataThread extends Thread {

	private Object summaryDataThread;
	
	private String[] newXML;
	
	/**
	 * Shared cursor into newXML. Each section parser advances it one entry per step and leaves it
	 * just past that section's closing tag.
	 */
	private int newXMLIndex;
	
	private APAS myAPAS;
	
	private APSD myAPSD;
	
	private String SDBGPRIV;
	
	private String SDNDPRIV;
	
	private String SDBGCSA;
	
	private String SDBGLPA;
	
	private String SDBGSQA;
	
	private String SDBGNUC;
	
	private String SDBGESQA;
	
	private String SDBGELPA;
	
	private String SDBGECSA;
	
	private String SDBGEPRV;
	
	private String SDNDEPRV;
	
	private APLP myAPLP;
	
	private int myAPLPBLLO;
	
	private int myAPLPBLHG;
	
	private int myAPLPEXLO;
	
	private int myAPLPEXHG;
	
	private APLPMOD myAPLPMOD;
	
	private int myAPLPLDPT;
	
	private int myAPLPMDLN;
	
	private String myAPLPNAME;
	
	private int myAPLPTOKN;
	
	private int myAPLPMTTK;
	
	private int myAPLPMODTOT;
	
	private APMM myAPMM;
	
	private String myAPMMNAME;
	
	private String myAPMMDSNM;
	
	private String myAPMMVOLS;
	
	private int myAPMMLOWA;
	
	private int myAPMMHGHA;
	
	private long myAPMMSTCK;
	
	private int myAPMMNBR;
	
	private int myAPMMMTHR;
	
	private int myAPMMSECnbr;
	
	private int myAPSCSCBG;
	
	private int myAPSCSCND;
	
	private String myAPSCNAME;
	
	private boolean skipData;
	
	/**
	 * isAPSD, isPLPALibrary and isPLPACsect are cleared only when the matching closing tag is
	 * read. If the array ends first, they stay true.
	 */
	private boolean isAPSD;
	
	private boolean isPLPALibrary;
	
	private boolean isPLPACsect;
	
	private LogTask myLogTask;
	
	private APPD myAPPD;
	
	private String skipXML;
	
	private IPLData myIPLData;
	
/*
 * We have a PLPA library table and need to process each APLP element until /PLPA_LIBRARY_TABLE>
 */	
	
	private void PLPALookUp() {
		// Needs newXMLIndex < newXML.length on entry, since the do-while reads an entry before
		// testing the bound.
		do {
			String newPLPAMod = newXML[newXMLIndex];
			
			if (newPLPAMod.startsWith("PLPA_LIBRARY_TABLE>")) {
				myAPLP = null;
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("/PLPA_LIBRARY_TABLE>")) {
				if (myAPPD.isLogXML()) {
					String ImpLogMsg = myLogTask.getMessages(33);
					ImpLogMsg = ImpLogMsg +newXML[newXMLIndex];
					myLogTask.writMessage(ImpLogMsg);
				}
				
				isPLPALibrary = false;
				newXMLIndex += 1;
				return;
			}
			else if (newPLPAMod.startsWith("APLP>")) {
				
				// Per-module values are reset at each APLP> so a module cannot inherit fields from
				// the previous one.
				myAPLPMOD = null;
				myAPLPNAME = null;
				myAPLPLDPT = 0;
				myAPLPMDLN = 0;
				myAPLPTOKN = 0;
				myAPLPMTTK = 0;
				
				// The APLP container is built once and reused for later APLP> elements. Its bounds
				// and APLPMOD_TOT are only read here, so they must appear in the stream before the
				// first APLP>.
				myAPLP = myIPLData.getAPLP();
				if (myAPLP == null) {
					if (myAPLPBLLO <= 0 || myAPLPBLHG <= 0 ||
						myAPLPEXLO <= 0 || myAPLPEXHG <= 0) {
						// A zero or negative bound ends the parse. The cursor stays on the APLP>
						// entry.
						logTheError(myLogTask.getMessages(47));
						myAPPD.setTerminate(true);
						return;
					}
					else {
						myAPLP = new APLP(myAPLPBLLO,
								          myAPLPBLHG,
								          myAPLPEXLO,
								          myAPLPEXHG,
								          myAPLPMODTOT);
						myIPLData.setAPLP(myAPLP);
						if (myAPAS != null)
						    myAPAS.setAPASAPLP(myAPLP);
						
						newXMLIndex += 1;
					}
				}
				else {
					newXMLIndex += 1;	
				}
			}
			else if (newPLPAMod.startsWith("APLPNAME>")) {
				String skipXML = "APLPNAME>";
				// The value runs to the end of the entry; closing tags arrive as separate entries.
				myAPLPNAME = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("/APLP>")) {
				// A module needs a name and a positive load point and length.
				if (myAPLPMOD != null || myAPLPNAME == null || myAPLPLDPT <= 0 || myAPLPMDLN <= 0) {
					myLogTask.writMessage(47);
					String logmsg = myLogTask.getMessages(37);
					logmsg = logmsg +
							 "end element '/APLP>' for PLPA module definition found, but module definition null";
					logTheError(logmsg);
					myAPPD.setTerminate(true);
					// The cursor is not advanced, so the /APLP> entry is still current on return.
					skipData = true;
					return;
				}
				else {
					APLPMOD myAPLPMOD = new APLPMOD(myAPLPNAME,myAPLPLDPT,myAPLPMDLN,myAPLPTOKN,myAPLPMTTK);
					myAPLP.addToAPLPMODS(myAPLPMOD);
					newXMLIndex += 1;
				}
			}
			else if (newPLPAMod.startsWith("/APLPEXHG>")) {
				if (newPLPAMod.startsWith("/APLPEXHG>")) {}
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("/APLP")) {
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPLDPT>")) {
				String skipXML = "APLPLDPT>";
				String aplpldpt = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				// Plain hex with no "0x" prefix, e.g. "1A" gives 26. Values above 7FFFFFFF or
				// non-hex text throw NumberFormatException.
				myAPLPLDPT = Integer.parseInt(aplpldpt, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPMDLN>")) {
				String skipXML = "APLPMDLN>";
				String aplpmdln = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPMDLN = Integer.parseInt(aplpmdln, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPTOKN>")) {
				String skipXML = "APLPTOKN>";
				String aplptokn = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPTOKN = Integer.parseInt(aplptokn, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPMTTK>")) {
				String skipXML = "APLPMTTK>";
				String aplpmttk = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPMTTK = Integer.parseInt(aplpmttk, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPBLLO>")) {
				String skipXML = "APLPBLLO>";
				String aplpbllo = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPBLLO = Integer.parseInt(aplpbllo, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPBLHG>")) {
				String skipXML = "APLPBLHG>";
				String aplpblhg = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPBLHG = Integer.parseInt(aplpblhg, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPEXLO>")) {
				String skipXML = "APLPEXLO>";
				String aplpexlo = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPEXLO = Integer.parseInt(aplpexlo, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPEXHG>")) {
				String skipXML = "APLPEXHG>";
				String aplpexhg = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPEXHG = Integer.parseInt(aplpexhg, 16);
				newXMLIndex += 1;
			}
			else if (newPLPAMod.startsWith("APLPMOD_TOT>")) {
				String skipXML = "APLPMOD_TOT>";
				String aplpmodtot = newPLPAMod.substring(newPLPAMod.indexOf(skipXML)+skipXML.length());
				myAPLPMODTOT = Integer.parseInt(aplpmodtot, 16);
				newXMLIndex += 1;
			}
			else {
				newXMLIndex += 1;
			}
		} while (newXMLIndex < newXML.length);
	}
	
	/*
	 * Maps the load modules and their CSECTs of the PLPA library table
	 * until /PLPA_LIBRARY_TABLE_CSECT_MAPPING>
	 */
	private void PLPACsectMapping() {

		do {
			String newPLPACsect = newXML[newXMLIndex];

			if (newPLPACsect.startsWith("PLPA_LIBRARY_TABLE_CSECT_MAPPING>")) {
				newXMLIndex += 1;
			} else if (newPLPACsect.startsWith("/PLPA_LIBRARY_TABLE_CSECT_MAPPING>")) {
				if (myAPPD.isLogXML()) {
					String ImpLogMsg = myLogTask.getMessages(33);
					ImpLogMsg = ImpLogMsg + newXML[newXMLIndex];
					myLogTask.writMessage(ImpLogMsg);
				}

				isPLPACsect = false;
				newXMLIndex += 1;
				return;
			} else if (newPLPACsect.startsWith("LOAD_MODULE>")) {
				// Resets the load-module values for each LOAD_MODULE>.
				myAPMM = null;
				myAPMMNAME = null;
				myAPMMDSNM = null;
				myAPMMVOLS = null;
				myAPMMNBR = 0;
				myAPMMMTHR = 0;
				myAPMMLOWA = 0;
				myAPMMHGHA = 0;
				myAPMMSTCK = 0;

				newXMLIndex += 1;
			} 

			else if (newPLPACsect.startsWith("/APMM")) {
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("APMM")) {
				if (newPLPACsect.startsWith("APMMNAME>")) {
					String skipXML = "APMMNAME>";
					myAPMMNAME = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMLOWA>0x")) {
					String skipXML = "APMMLOWA>0x";
					String apmmlowa = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					myAPMMLOWA = Integer.parseInt(apmmlowa, 16);
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMHGHA>0x")) {
					String skipXML = "APMMHGHA>0x";
					String apmmhgha = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					myAPMMHGHA = Integer.parseInt(apmmhgha, 16);
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMSTCK>")) {
					String skipXML = "APMMSTCK>";
					String apmmSTCK = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					// Parsed as decimal, unlike the hex fields around it.
					myAPMMSTCK = Long.parseLong(apmmSTCK);
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMDSNM>")) {
					String skipXML = "APMMDSNM>";
					myAPMMDSNM = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMVOLS>")) {
					String skipXML = "APMMVOLS>";
					myAPMMVOLS = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMNBR>")) {
					String skipXML = "APMMNBR>";
					String apmmnbr = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					myAPMMNBR = Integer.parseInt(apmmnbr, 16);
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMMTHR>")) {
					String skipXML = "APMMMTHR>";
					String apmmmthr = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					// An empty value leaves MTHR at 0, which fails the check at LOAD_MOD_CSECTS>.
					if (apmmmthr.equals("")) {
						newXMLIndex += 1;
						continue;
					}
					myAPMMMTHR = Integer.parseInt(apmmmthr, 16);
					newXMLIndex += 1;
				} else if (newPLPACsect.startsWith("APMMSECnbr>")) {
					String skipXML = "APMMMSECnbr>";
					String apmmsecnbr = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
					myAPMMSECnbr = Integer.parseInt(apmmsecnbr, 16);
					newXMLIndex += 1;
				} else {
					newXMLIndex += 1;
				}
			}

			else if (newPLPACsect.startsWith("LOAD_MOD_CSECTS>")) {
				// Every field but VOLS must be set and positive. Otherwise myAPMM stays null, and
				// the first /CSECT> of this module stops the mapping.
				if (myAPMMMTHR > 0 && myAPMMNBR > 0 && myAPMMSECnbr > 0 && myAPMMLOWA > 0 && myAPMMHGHA > 0
						&& myAPMMDSNM != null && myAPMMNAME != null && myAPMMSTCK > 0) {

					myAPMM = new APMM(myAPMMNAME, myAPMMSTCK, myAPMMSECnbr, myAPMMDSNM, myAPMMVOLS, myAPMMNBR,
							myAPMMMTHR, myAPMMLOWA, myAPMMHGHA);

					APLPMOD aplpmod = null;

					// Needs the APLP built by PLPALookUp; this section must follow the PLPA
					// library table.
					APLP aplp = myIPLData.getAPLP();

					// APMMMTHR is matched against the module token of the APLP entries.
					aplpmod = aplp.getByToken(myAPMMMTHR);

					// myAPMM is already built, so its CSECTs are still collected and added at
					// /LOAD_MOD_CSECTS>. Only the link to an APLPMOD is missing.
					if (aplpmod == null) {
						String logMsg = "No APLPMOD for " +myAPMMNAME;
						logTheError(logMsg);
						newXMLIndex += 1;
						continue;
					}

					aplpmod.setAPLPAPMM(myAPMM);
					// The module's token is set from APMMNBR.
					aplpmod.setAPLPMMTK(myAPMMNBR);
				}
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("CSECT>")) {
				myAPSCNAME = null;
				myAPSCSCBG = 0;
				myAPSCSCND = 0;
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("/APSC")) {
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("APSCNAME>")) {
				String skipXML = "APSCNAME>";
				myAPSCNAME = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("APSCSCBG>0x")) {
				String skipXML = "APSCSCBG>0x";
				String apscscbg = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
				myAPSCSCBG = Integer.parseInt(apscscbg, 16);
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("APSCSCND>0x")) {
				String skipXML = "APSCSCND>0x";
				String apscscnd = newPLPACsect.substring(newPLPACsect.indexOf(skipXML) + skipXML.length());
				myAPSCSCND = Integer.parseInt(apscscnd, 16);
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("/CSECT>")) {

			    // One incomplete CSECT stops the whole mapping. The cursor is not advanced and
			    // isPLPACsect stays true.
			    if (myAPMM == null || 
			        myAPSCNAME == null || myAPSCSCBG <= 0 || myAPSCSCND <= 0) {
			        skipData = true;
			        return;
			    }

			    APSC newAPSC = new APSC(myAPSCNAME, myAPSCSCBG, myAPSCSCND);

				myAPMM.addToAPSC(newAPSC);
				
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("/LOAD_MOD_CSECTS>")) {
				// Adds one APMM per LOAD_MOD_CSECTS section; nothing is added when the checks at
				// LOAD_MOD_CSECTS> failed.
				if (myAPMM != null)
				    myIPLData.addToPLPAAPMMs(myAPMM);
				newXMLIndex += 1;
			}

			else if (newPLPACsect.startsWith("/LOAD_MODULE>")) {
				newXMLIndex += 1;
			} 
			
			else {
				newXMLIndex += 1;
			}
		} while (newXMLIndex < newXML.length);
	}

	/*
	 * DB2 MEPL: only logged when XML logging is on
	 */
	private void DB2MeplList(String newMepl) {
		if (myAPPD.isLogXML()) {
			String MeplLogMsg = myLogTask.getMessages(33);
			MeplLogMsg = MeplLogMsg +newMepl;
			myLogTask.writMessage(MeplLogMsg);
		}
	}
	/*
	 * DSNW modules: only logged when XML logging is on
	 */
	private void DSNWMODS(String newDSNWMod) {
		if (myAPPD.isLogXML()) {
			String DSNWModLogMsg = myLogTask.getMessages(33);
			DSNWModLogMsg = DSNWModLogMsg +newDSNWMod;
			myLogTask.writMessage(DSNWModLogMsg);
		}
	}

	/*
	 * Collects the virtual storage boundaries until /VRTL_STG_BOUNDARY> and builds the APSD
	 */
	private void addAPSD() {

		// Needs newXMLIndex < newXML.length on entry. Boundaries are kept as hex strings without
		// "0x" and are not parsed here.
		do {
			String newAPSD = newXML[newXMLIndex];

			if (newAPSD.startsWith("VRTL_STG_BOUNDARY>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGPRIV>0x", 0)) {
				// skipXML here is the field, not a local as in the other parsers.
				skipXML = "SDBGPRIV>0x";
				SDBGPRIV = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGPRIV>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDNDPRIV>0x", 0)) {
				skipXML = "SDNDPRIV>0x";
				SDNDPRIV = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDNDPRIV>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGCSA>0x", 0)) {
				skipXML = "SDBGCSA>0x";
				SDBGCSA = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGCSA>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGLPA>0x", 0)) {
				skipXML = "SDBGLPA>0x";
				SDBGLPA = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGLPA>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGSQA>0x", 0)) {
				skipXML = "SDBGSQA>0x";
				SDBGSQA = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGSQA>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGNUC>0x", 0)) {
				skipXML = "SDBGNUC>0x";
				SDBGNUC = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGNUC>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGESQA>0x", 0)) {
				skipXML = "SDBGESQA>0x";
				SDBGESQA = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGESQA>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGELPA>0x", 0)) {
				skipXML = "SDBGELPA>0x";
				SDBGELPA = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGELPA>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGECSA>0x", 0)) {
				skipXML = "SDBGECSA>0x";
				SDBGECSA = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGECSA>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDBGEPRV>0x", 0)) {
				skipXML = "SDBGEPRV>0x";
				SDBGEPRV = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDBGEPRV>", 0)) {
				newXMLIndex += 1;
			} else if (newAPSD.startsWith("SDNDEPRV>0x", 0)) {
				skipXML = "SDNDEPRV>0x";
				SDNDEPRV = newAPSD.substring(newAPSD.indexOf(skipXML) + skipXML.length());
				newXMLIndex += 1;
			}

			else if (newAPSD.startsWith("/SDNDEPRV>", 0)) {
				newXMLIndex += 1;
			} 
			else if (newAPSD.startsWith("/VRTL_STG_BOUNDARY>", 0)) {
				// The boundary fields are not reset per call, so a missing element keeps its
				// earlier value, or null the first time. The APSD is built only when the closing
				// tag is reached.
				myAPSD = new APSD(
						  SDBGPRIV,
						  SDNDPRIV,
						  SDBGCSA,
						  SDBGLPA,
						  SDBGSQA,
						  SDBGNUC,
						  SDBGESQA,
						  SDBGELPA,
						  SDBGECSA,
						  SDBGEPRV,
						  SDNDEPRV);
				
				myIPLData.setAPSD(myAPSD);
				if (myAPPD.isLogXML()) {
					String ImpLogMsg = myLogTask.getMessages(33);
					ImpLogMsg = ImpLogMsg +newXML[newXMLIndex];
					myLogTask.writMessage(ImpLogMsg);
				}
				
				newXMLIndex += 1;
				isAPSD = false;
				return;
			}

			
			else
			    newXMLIndex += 1;

		} while (newXMLIndex < newXML.length);

	}

	public Object getSummaryDataThread() {
		return summaryDataThread;
	}

	public void setSummaryDataThread(Object summaryDataThread) {
		this.summaryDataThread = summaryDataThread;
	}

}
