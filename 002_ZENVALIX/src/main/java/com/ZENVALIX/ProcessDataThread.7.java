package com.ZENVALIX;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * Background thread that turns split XML records into APTB and APSRB objects attached to APAS,
 * reporting malformed input through logTheError.
 */
public class ProcessDataThread extends Thread {

	private Panel1 panel1;
	private int firstElement;
	private String prevBlock;
	private String newln;
	private String[] newXML;
	private int newXMLIndex;
	private APAS myAPAS;
	private APSD myAPSD;
	private APLP myAPLP;

	private APTB myAPTB;
	private String myAPTBTCBA;
	private String myAPTBSTTK;
	private long myAPTBBTOD;
	private long myAPTBETOD;
	private String myAPTBTNAM;
	private int myAPTBBGNA;
	private int myAPTBENDA;
	private int myAPTBTOKN;
	private int myAPTBNBAD;
	private int myAPTBNBRM;
	private int myAPTBPRTK;
	private String myAPTBASID;
	private String myAPTBTYPE;

	private APSRB myAPSRB;
	private String myAPSRDSPA;
	private String myAPSRBTOD;
	private String myAPSRNTVnbr;
	private String myAPSRLRTM;
	private String myAPSRNAME;
	private String myAPSRBGNA;
	private String myAPSRENDA;
	private String myAPSRTOKN;
	private String myAPSRWEB;
	private String myAPSRDUPT;

	private boolean isAPTB;

	private boolean isAPSRB;

	private LogTask myLogTask;

	private APPD myAPPD;

	private String skipXML;

	private IPLData myIPLData;

	/**
	 * Logs the message and shows it on screen. When LOG_XML_INERROR is set, it also writes the
	 * message and the surrounding XML records, between eye-catcher lines, to a per-job error file.
	 */
	private void logTheError(String errorMsg) {
		myLogTask.writMessage(errorMsg);
		Panel1.XMLerror(errorMsg);
		if (myAPPD.isLOG_XML_INERROR() == false) {
			return;
		} else // we have an XML error and have to write the XML in error to the error file
		{
			String dataBlockName;

			File file;
			// The error file is opened once per APAS and cached there; later errors in the same
			// run append to it.
			BufferedWriter errorFile = myAPAS.getXMLBlockWriter(); // maybe already open.
			if (errorFile == null) // not yet open so we have to open it
			{
				dataBlockName = myAPPD.getUserDir() + "\\ErrorXML\\ErrorXMLblocks.";
				dataBlockName += myAPAS.getAPASJNAM() + ".";

				// APASSTOD is divided by 1000 before use as epoch milliseconds, so it holds
				// microseconds, e.g. 1700000000123456 becomes 1700000000123 ms.
				long long1 = myAPAS.getAPASSTOD();
				long1 = long1 / 1000;

				Instant instant = Instant.ofEpochMilli(long1);
				LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
				int month = ldt.getMonthValue();
				int day = ldt.getDayOfMonth();
				int year = ldt.getYear();

				String mth = Integer.toString(month);
				if (mth.length() == 1) {
					mth = "0" + mth;
				}
				String dd = Integer.toString(day);
				if (dd.length() == 1) {
					dd = "0" + dd;
				}
				dataBlockName += "D" + mth + dd + Integer.toString(year);
				dataBlockName += ".";

				int hour = ldt.getHour();
				int min = ldt.getMinute();
				int secs = ldt.getSecond();
				// Hour, minute and second are not zero-padded, unlike month and day: 09:05:07
				// gives "T957".
				dataBlockName += "T" + Integer.toString(hour) + Integer.toString(min) + Integer.toString(secs);
				dataBlockName += ".txt";

				file = new File(dataBlockName);
				if (file.exists()) {
					// A file with the same name is removed so each run starts with an empty error
					// file.
					file.delete(); // delete if already exists.
				}

				try // open it
				{
					file.createNewFile();
					FileWriter fw = new FileWriter(file);
					BufferedWriter bw = new BufferedWriter(fw);
					myAPAS.setXMLBlockWriter(bw); // save it
					errorFile = bw;
				} catch (IOException IOex) {
					// If creating the file fails, the failure is logged and shown on screen, and
					// the cached writer stays unset.
					String logBlocksMsg = myLogTask.getMessages(79);
					logBlocksMsg = logBlocksMsg.replaceFirst("&FILE", dataBlockName);
					myLogTask.writMessage(logBlocksMsg);
					myLogTask.dumpStackToLog(IOex);
					String title = "IO exception creating/writing to Error XML file";
					String header = Thread.currentThread().getName();
					errorMsg = IOex.getMessage();
					panel1.backGroundThreadError(title, header, errorMsg); // log the error on screen
				}
			}

			errorMsg = errorMsg + newln;
			writErrorXML(errorFile, errorMsg);
			String eyeCatcher = "* * * * * BEGIN OF XML IN ERROR * * * * * * *" + newln; // $NON-NLS-1$
			writErrorXML(errorFile, eyeCatcher);

			String errorData = "";
			int bgnElement = firstElement;
			// When firstElement is past newXMLIndex, the failing block began in the previous
			// buffer, so its tail is re-split on "<" and written from firstElement before
			// continuing from record 0 of newXML.
			if (bgnElement > newXMLIndex) {
				String[] bgnData = prevBlock.split("<"); // $NON-NLS-1$
				do {
					errorData = errorData + bgnData[bgnElement] + newln;
					writErrorXML(errorFile, errorData);
					bgnElement++;
					// Cleared each pass so every record is written only once.
					errorData = "";
				} while (bgnElement < bgnData.length);
				bgnElement = 0;
			}
			do {
				errorData = errorData + newXML[bgnElement] + newln;
				writErrorXML(errorFile, errorData);
				bgnElement++;
				errorData = "";
			} while (bgnElement <= newXMLIndex + 1 && bgnElement < newXML.length);
			eyeCatcher = "* * * * * * * * END OF XML IN ERROR * * * * * * * * * * * *" + newln; // $NON-NLS-1$
			writErrorXML(errorFile, eyeCatcher);
			try {
				errorFile.flush();
			} catch (IOException IOex) {
				myLogTask.dumpStackToLog(IOex);
				String title = "IO exception writing to file "; // $NON-NLS-1$
				String header = Thread.currentThread().getName();
				errorMsg = IOex.getMessage();
				panel1.backGroundThreadError(title, header, errorMsg); // log the error on screen
			}
		}
	}

	/**
	 * A write failure is logged and shown on screen, not thrown, so dumping continues with the
	 * next record.
	 */
	private void writErrorXML(BufferedWriter bw, String XMLData) {
		try {
			bw.write(XMLData);
		} catch (IOException IOex) {
			myLogTask.dumpStackToLog(IOex);
			String title = "IO exception writing to file "; // $NON-NLS-1$
			String header = Thread.currentThread().getName();
			String errorMsg = IOex.getMessage();
			panel1.backGroundThreadError(title, header, errorMsg); // log the error on screen
		}
	}

	/**
	 * Only logs the record, and only when XML logging is on.
	 */
	private void CICSExit(String newCICSRecord) {
		if (myAPPD.isLogXML() == true) {
			String CICSLogMsg = myLogTask.getMessages(33);
			CICSLogMsg += newCICSRecord;
			myLogTask.writMessage(CICSLogMsg);
		}
		return;
	}

	/**
	 * Parses one task block from the records split on "<", each "TAG>value", starting at
	 * newXMLIndex. It returns after a complete closing tag and clears isAPTB.
	 */
	private void APTBTaskBlock() {
		do {
			String newAPTBRecord = newXML[newXMLIndex];
			if (newAPTBRecord.startsWith("APTB_TASK_BLOCK>")) // $NON-NLS-1$
			{ // start of new APTB - the APTB instance is created at /APTB

				if (myAPPD.isLogAPTB() == true) {
					String ImpLogMsg = myLogTask.getMessages(33);
					ImpLogMsg += newXML[newXMLIndex];
					myLogTask.writMessage(ImpLogMsg);
				}

				// Resets the fields the closing tag depends on so values from the previous block
				// are not reused; BGNA, ENDA, NBAD and NBRM are not reset here.
				myAPTB = null; // APTB object
				myAPTBTCBA = null; // required TCB address
				myAPTBSTTK = null; // required StorageKey
				myAPTBBTOD = 0; // required
				myAPTBETOD = 0;
				myAPTBTNAM = null; // required name
				myAPTBTOKN = 0;
				myAPTBPRTK = 0;
				myAPTBASID = null;
				myAPTBTYPE = null; // type

				newXMLIndex++;
			} else {
				// The closing tag builds an APTB only when TCBA, STTK, a nonzero BTOD and TNAM
				// were all seen. This test must come before the "/APTB" prefix test below, because
				// that prefix also matches this tag; an incomplete block's closing tag falls
				// through there and the loop keeps going.
				if (newAPTBRecord.startsWith("/APTB_TASK_BLOCK>") && myAPTBTCBA != null && myAPTBSTTK != null && myAPTBBTOD > 0 && myAPTBTNAM != null) // $NON-NLS-1$
				{ // end of APTB
					myAPTB = new APTB(myAPTBTNAM, myAPTBSTTK, myAPTBTCBA, myAPTBBTOD, myAPTBTOKN);
					if (myAPTBTYPE != null) {
						myAPTB.setAPTBTYPE(myAPTBTYPE);
					}
					if (myAPTBETOD > 0) {
						myAPTB.setAPTBETOD(myAPTBETOD);
					}
					// Blocks form a singly linked list: the first becomes both TOC and LA, and
					// each later one is chained through NEXT from the previous last.
					APTB lastAPTB = myAPAS.getAPAS_LA_APTB();
					if (lastAPTB == null) {
						myAPAS.setAPAS_LA_APTB(myAPTB);
						myAPAS.setAPAS_TOC_APTB(myAPTB);
					} else {
						myAPAS.setAPAS_LA_APTB(myAPTB);
						lastAPTB.setAPTBNEXT(myAPTB);
					}
					// TCBA is stored without its "0x" prefix and used as the lookup key.
					myAPAS.setAPAS_ByAddr_ALLAPTBS(myAPTBTCBA, myAPTB); // tcb address in hex...
					myAPAS.setAPAS_ByToken_ALLAPTBS(myAPTB);

					if (myAPPD.isLogAPTB() == true) {
						String logAPTBMsg = myLogTask.getMessages(86);
						logAPTBMsg = logAPTBMsg.replace("&TYPE", "APTB Task Block"); // $NON-NLS-1$ // $NON-NLS-2$
						logAPTBMsg = logAPTBMsg.replace("&NAME", myAPTBTNAM);
						logAPTBMsg = logAPTBMsg.replace("&LOW", myAPTBTCBA); // $NON-NLS-1$
						logAPTBMsg = logAPTBMsg.replace("&HIGH", myAPPD.getLocalTime(myAPTBBTOD)); // $NON-NLS-1$
						myLogTask.writMessage(logAPTBMsg);
					}

					newXMLIndex++;
					isAPTB = false;
					return;
				} else {
					if (newAPTBRecord.startsWith("/APTB")) // $NON-NLS-1$
					{
						newXMLIndex++;
					} else {
						if (newAPTBRecord.startsWith("APTBTCBA>0x")) { // $NON-NLS-1$
							String skipXML = "APTBTCBA>0x"; // $NON-NLS-1$
							myAPTBTCBA = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
							newXMLIndex++;
						} else {
							if (newAPTBRecord.startsWith("APTBSTTK>")) // $NON-NLS-1$
							{
								String skipXML = "APTBSTTK>"; // $NON-NLS-1$
								myAPTBSTTK = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
								newXMLIndex++;
							} else {
								if (newAPTBRecord.startsWith("APTBBTOD>")) // $NON-NLS-1$
								{
									String skipXML = "APTBBTOD>"; // $NON-NLS-1$
									String aptbbtod = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
									if (!aptbbtod.isEmpty()) {
										// BTOD also seeds ETOD, so ETOD defaults to the begin
										// time. An APTBETOD record overrides it only if it comes
										// after APTBBTOD. An empty value leaves BTOD at 0, which
										// blocks creation. Radix-16 parsing into a long throws
										// NumberFormatException for 16 digits with the top bit
										// set.
										myAPTBBTOD = Long.parseLong(aptbbtod, 16);
										myAPTBETOD = Long.parseLong(aptbbtod, 16);
									}
									newXMLIndex++;
								} else {
									if (newAPTBRecord.startsWith("APTBETOD>")) // $NON-NLS-1$
									{
										String skipXML = "APTBETOD>"; // $NON-NLS-1$
										String aptbetod = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
										if (aptbetod.isEmpty() == false) {
											myAPTBETOD = Long.parseLong(aptbetod, 16);
										}
										newXMLIndex++;
									} else {
										if (newAPTBRecord.startsWith("APTBTNAM>")) // $NON-NLS-1$
										{
											String skipXML = "APTBTNAM>"; // $NON-NLS-1$
											myAPTBTNAM = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
											newXMLIndex++;
										} else {
											if (newAPTBRecord.startsWith("APTBBGNA>0x")) // $NON-NLS-1$
											{
												String skipXML = "APTBBGNA>0x"; // $NON-NLS-1$
												String aptbbgna = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
												myAPTBBGNA = Integer.parseInt(aptbbgna, 16);
												newXMLIndex++;
											} else {
												if (newAPTBRecord.startsWith("APTBENDA>0x")) // $NON-NLS-1$
												{
													String skipXML = "APTBENDA>0x"; // $NON-NLS-1$
													String aptbenda = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
													myAPTBENDA = Integer.parseInt(aptbenda, 16);
													newXMLIndex++;
												} else {
													if (newAPTBRecord.startsWith("APTBNBAD>")) // $NON-NLS-1$
													{
														String skipXML = "APTBNBAD>"; // $NON-NLS-1$
														String aptbnbad = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
														myAPTBNBAD = Integer.parseInt(aptbnbad);
														newXMLIndex++;
													} else {
														if (newAPTBRecord.startsWith("APTBNBRM>")) // $NON-NLS-1$
														{
															String skipXML = "APTBNBRM>"; // $NON-NLS-1$
															String aptbnbrm = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
															myAPTBNBRM = Integer.parseInt(aptbnbrm);
															newXMLIndex++;
														} else {
															if (newAPTBRecord.startsWith("APTBTOKN>")) // $NON-NLS-1$
															{
																String skipXML = "APTBTOKN>"; // $NON-NLS-1$
																String aptbtokn = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
																// TOKN, NBAD, NBRM and PRTK are parsed as decimal,
																// while BGNA, ENDA and the TODs are hex.
																myAPTBTOKN = Integer.parseInt(aptbtokn);
																newXMLIndex++;
															} else {
																if (newAPTBRecord.startsWith("APTBPRTK>")) // $NON-NLS-1$
																{
																	String skipXML = "APTBPRTK>"; // $NON-NLS-1$
																	String aptbprtk = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
																	myAPTBPRTK = Integer.parseInt(aptbprtk);
																	newXMLIndex++;
																} else {
																	if (newAPTBRecord.startsWith("APTBASID")) // $NON-NLS-1$
																	{
																		String skipXML = "APTBASID>"; // $NON-NLS-1$
																		myAPTBASID = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
																		newXMLIndex++;
																	} else {
																		if (newAPTBRecord.startsWith("APTBTYPE>")) // $NON-NLS-1$
																		{
																			String skipXML = "APTBTYPE>"; // $NON-NLS-1$
																			myAPTBTYPE = newAPTBRecord.substring(newAPTBRecord.indexOf(skipXML) + skipXML.length());
																			newXMLIndex++;
																		} else {
																			// Unknown records are skipped without logging, so
																			// the loop always advances and ends at the array
																			// end.
																			newXMLIndex++;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} while (newXMLIndex < newXML.length);
		return;
	}

	/**
	 * Parses one SRB block the same way as the task block parser, adding the result to APAS's SRB
	 * chain and token table.
	 */
	private void APSRBBlock() { // APSRB is part of APAS
		String skipXML;
		boolean added;
		// Start index of this block, kept so the raw records can be logged once the block closes.
		int bgnNdx = newXMLIndex;
		do {
			String newAPSRBrecord = newXML[newXMLIndex];
			if (newAPSRBrecord.startsWith("APSRB_SRB_BLOCK>")) { // $NON-NLS-1$
				myAPSRB = null;
				myAPSRNAME = null;
				myAPSRDSPA = null;
				myAPSRBTOD = null;
				myAPSRNTVnbr = null;
				myAPSRLRTM = null;
				myAPSRBGNA = null;
				myAPSRENDA = null;
				myAPSRTOKN = null;
				myAPSRWEB = null;
				myAPSRDUPT = null;
				newXMLIndex++;
			} else {
				if (newAPSRBrecord.startsWith("/APSRB_SRB_BLOCK>")) // $NON-NLS-1$
				{ // end of APSRB - we create APSRB and add to APAS...
					added = false;
					if (added == false) // we haven't added this APSRB to APAS
					{
						// An SRB is created only when DSPA, NTVA, TOKN and BTOD are all present
						// and non-empty. Otherwise the closing tag still clears isAPSRB and
						// returns with nothing added.
						if ((myAPSRDSPA != null && myAPSRDSPA.equals("") == false) && (myAPSRNTVnbr != null && myAPSRNTVnbr.equals("") == false) && (myAPSRTOKN != null && myAPSRTOKN.equals("") == false) && (myAPSRBTOD != null && myAPSRBTOD.equals("") == false)) // $NON-NLS-1$
						{
							myAPSRB = new APSRB();
							myAPSRB.setAPSRDSPA(myAPSRDSPA);
							myAPSRB.setAPSRBTOD(myAPSRBTOD);
							myAPSRB.setAPSRNTVnbr(myAPSRNTVnbr);
							if (myAPSRNAME != null) {
								myAPSRB.setAPSRNAME(myAPSRNAME);
							}
							if (myAPSRBGNA != null && (myAPSRBGNA.equals("") == false)) // $NON-NLS-1$
							{
								myAPSRB.setAPSRBGNA(myAPSRBGNA);
							}
							if (myAPSRENDA != null && (myAPSRENDA.equals("") == false)) // $NON-NLS-1$
							{
								myAPSRB.setAPSRENDA(myAPSRENDA);
							}
							// A missing WEB defaults to eight zeros.
							if (myAPSRWEB == null) {
								myAPSRWEB = "00000000"; // $NON-NLS-1$
							}

							if (myAPSRLRTM != null) {
								myAPSRB.setAPSRLRTM(Long.parseLong(myAPSRLRTM, 16));
							}
							myAPSRB.setAPSRWEB(myAPSRWEB);
							myAPSRB.setAPSRTOKN(myAPSRTOKN);
							if (myAPSRDUPT != null) {
								myAPSRB.setAPSRDUPT(myAPSRDUPT);
							}

							APSRB lastAPSRB = myAPAS.getAPAS_LA_APSR();
							if (lastAPSRB == null) {
								myAPAS.setAPAS_TOC_APSR(myAPSRB);
								myAPAS.setAPAS_LA_APSR(myAPSRB);
							} else {
								myAPAS.setAPAS_LA_APSR(myAPSRB);
								lastAPSRB.setAPSRNEXT(myAPSRB);
							}
							// The token is hex and keys the APAS table of all SRBs.
							int srbTokn = Integer.parseInt(myAPSRTOKN, 16);
							myAPAS.setAllAPSRBS(myAPSRB, srbTokn); // token is in hex..
							added = true;
						}
					}
					newXMLIndex++;
					isAPSRB = false;
					// The raw block is logged only when APTB logging is on and an SRB was actually
					// added.
					if (myAPPD.isLogAPTB() == false) {
						return;
					}
					if (added == false) {
						return;
					}

					String APSRBLogMsg = myLogTask.getMessages(103);
					APSRBLogMsg += myAPSRNAME;
					myLogTask.writMessage(APSRBLogMsg);
					if (bgnNdx >= newXMLIndex) {
						break;
					}

					StringBuilder sb = new StringBuilder();
					for (int i = bgnNdx; i < newXMLIndex; i++) {
						sb.append(newXML[i]);
					}
					APSRBLogMsg = sb.toString();
					myLogTask.writMessage(APSRBLogMsg);
					return;
				} else {
					if (newAPSRBrecord.startsWith("/APSR")) // $NON-NLS-1$
					{
						newXMLIndex++;
					} else {
						if (newAPSRBrecord.startsWith("APSRDSPA>")) // $NON-NLS-1$
						{
							skipXML = "APSRDSPA>"; // $NON-NLS-1$
							myAPSRDSPA = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
							newXMLIndex++; // skip over APSRDSPA
							// The dispatch address is parsed as a hex int and must not exceed
							// 7FFFFFFF. It is mapped to the owning module: private areas are left
							// alone, nucleus addresses use APLM, and others use APLP.
							int dsptaddr = Integer.parseInt(myAPSRDSPA, 16);
							myAPSD = myIPLData.getAPSD();
							// confirm if associated with PRIV (private area of program)
							String loc = myAPSD.idPSWLOC(dsptaddr);
							if (loc.equals("PRIVATE") || loc.equals("EPRIV")) { // do nothing //$NON-NLS-1$ //$NON-NLS-2$
							} else {
								if (loc.equals("NUC")) {
									APLM aplm = myIPLData.getAPLM();
									APLMPG crntAPLMPG = aplm.findAPLMPG(dsptaddr);
									if (crntAPLMPG != null) {
										myAPSRNAME = crntAPLMPG.getAPLMPGNM();
										myAPSRBGNA = Integer.toHexString(crntAPLMPG.getAPLMPGLO());
										myAPSRENDA = Integer.toHexString(crntAPLMPG.getAPLMPGHI());
									}
								} // not nucleus
								else {
									if (myAPLP == null) {
										myAPLP = myIPLData.getAPLP();
									}
									APLPMOD crntAPLPMOD = myAPLP.findAPLPMOD(dsptaddr);
									if (crntAPLPMOD != null) {
										myAPSRNAME = crntAPLPMOD.getAPLPNAME();
										myAPSRBGNA = Integer.toHexString(crntAPLPMOD.getAPLPLDPT());
										// The end address is load point plus module length, e.g.
										// 0x1000 + 0x200 gives "1200". toHexString gives lowercase
										// with no "0x" and no leading zeros.
										int enda = (crntAPLPMOD.getAPLPLDPT() + crntAPLPMOD.getAPLPMDLN());
										myAPSRENDA = Integer.toHexString(enda);
									}
								}
							}
						} else {
							if (newAPSRBrecord.startsWith("APSRBTOD>")) // $NON-NLS-1$
							{
								skipXML = "APSRBTOD>"; // $NON-NLS-1$
								myAPSRBTOD = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
								newXMLIndex++;
							} else {
								if (newAPSRBrecord.startsWith("APSRNTVA>")) // $NON-NLS-1$
								{
									skipXML = "APSRNTVA>"; // $NON-NLS-1$
									myAPSRNTVnbr = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
									newXMLIndex++;
								} else {
									if (newAPSRBrecord.startsWith("APSRLRTM>")) // $NON-NLS-1$
									{
										skipXML = "APSRLRTM>"; // $NON-NLS-1$
										myAPSRLRTM = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
										newXMLIndex++;
									} else {
										if (newAPSRBrecord.startsWith("APSRNAME>")) // $NON-NLS-1$
										{
											skipXML = "APSRNAME>"; // $NON-NLS-1$
											// A name, begin or end already derived from APSRDSPA
											// wins over these records, but only when APSRDSPA
											// appears before them.
											if (myAPSRNAME != null) {
												newXMLIndex++; // skip after name already picked up
											} else {
												myAPSRNAME = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
												newXMLIndex++; // skip past APSRNAME
											}
										} else {
											if (newAPSRBrecord.startsWith("APSRBGNA>")) // $NON-NLS-1$
											{
												skipXML = "APSRBGNA>"; // $NON-NLS-1$
												newXMLIndex++; // skip past APSRBGNA
												if (myAPSRBGNA == null) {
													myAPSRBGNA = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
												}
											} else {
												if (newAPSRBrecord.startsWith("APSRENDA>")) // $NON-NLS-1$
												{
													newXMLIndex++; // skip past APSRENDA
													skipXML = "APSRENDA>"; // $NON-NLS-1$
													if (myAPSRENDA == null) {
														myAPSRENDA = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
													}
												} else {
													if (newAPSRBrecord.startsWith("APSRTOKN>")) // $NON-NLS-1$
													{
														skipXML = "APSRTOKN>"; // $NON-NLS-1$
														myAPSRTOKN = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
														newXMLIndex++;
													} else {
														if (newAPSRBrecord.startsWith("APSRWEB>")) // $NON-NLS-1$
														{
															skipXML = "APSRWEB>"; // $NON-NLS-1$
															myAPSRWEB = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
															newXMLIndex++;
														} else {
															if (newAPSRBrecord.startsWith("APSRDUPT>")) // $NON-NLS-1$
															{
																skipXML = "APSRDUPT>"; // $NON-NLS-1$
																myAPSRDUPT = newAPSRBrecord.substring(newAPSRBrecord.indexOf(skipXML) + skipXML.length());
																newXMLIndex++;
															} else {
																// Unlike the task block parser, an unknown record
																// here is reported as an XML error and dumped to the
																// error file, and parsing continues.
																String logMsg = myLogTask.getMessages(34);
																logMsg += newXML[newXMLIndex];
																logTheError(logMsg);
																newXMLIndex++;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} while (newXMLIndex < newXML.length);
		return;
	}
}
