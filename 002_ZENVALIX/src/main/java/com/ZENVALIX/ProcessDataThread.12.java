package com.ZENVALIX;

/**
 * Walks the element lines in newXML through the shared cursor newXMLIndex. Each section method
 * reads from its start marker to its end marker and normally returns with the cursor just past the
 * end marker. Lines are matched by a leading tag name followed by '>'.
 */
public class ProcessDataThread extends Thread
{
	private LogTask myLogTask;
	private APPD myAPPD;
	  
	private String skipXML = null;
	
	private String[] newXML;
	private int newXMLIndex;
	
	private APAS myAPAS;
	
	private APPCTB myAPPCTB;
	private long newPCLXSTCK;
	private int newPCLXINTnbr;
	private int newPCLXHIGH;
	private PCDT newPCDT;
	private String newPCDTPCNBR;
	private boolean isAPPCTB;

	private APLM myAPLM;
	private APLMPG myAPLMPG;
	private String myAPLMPGNM;
	private int myAPLMPGLO;
	private int myAPLMPGHI;
	private APSQL myAPSQL;
	private int myAPSQTOKN;
	private long myAPSQSTCK;
	private int myAPSQRDTK;
	private int myAPSQEXC;
	private long myAPSQEXTM;
	private int myAPSQPRE;
	private boolean mySQFLCHAN;
	private APSQLTXT myAPSQTEXT;
	private int myAPSQCHAN;
	private boolean isPCIDTB;
	private boolean isNucleusLookup;
	private boolean isAPSQL;

	private boolean skipData;
	private IPLData myIPLData;

	private void doAPSQL()
	{
		// A do-while runs the body before checking, so newXMLIndex must already be inside newXML
		// on entry.
		do
		{
			String newAPSQL = newXML[newXMLIndex];
			if(newAPSQL.startsWith("DB2_APSQL_BLOCK>"))
			{
				// A new block resets every collected field, so values from the previous SQL block
				// cannot carry over into this one.
				myAPSQL = null;
				myAPSQTOKN = 0;
				myAPSQSTCK = 0;
				myAPSQRDTK = 0;
				myAPSQEXC = 0;
				myAPSQEXTM = 0;
				myAPSQPRE = 0;
				myAPSQTEXT = null;
				mySQFLCHAN=false;
				myAPSQCHAN = 0;
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("/DB2_APSQL_BLOCK>"))
			{
				// An entry is stored only when token, STCK and RDTK are all nonzero. Otherwise
				// message 144 is logged and skipData is set, and the block is dropped.
				if(myAPSQTOKN >0 && myAPSQSTCK > 0 && myAPSQRDTK>0)
				{
					myAPSQL = new APSQL(myAPSQTOKN,myAPSQSTCK,myAPSQRDTK,myAPSQEXC,myAPSQEXTM,myAPSQPRE,myAPSQTEXT,mySQFLCHAN,myAPSQCHAN);
					//Need a hash table for the SQL DB2 data
					myAPAS.addNewSQLTEXT(myAPSQL);
				}
				else
				{
					String errmsg = myLogTask.getMessages(144);
					logTheError(errmsg);
					skipData=true;
				}
				isAPSQL = false;
				newXMLIndex++;
				return;
			}
			else if(newAPSQL.startsWith("APSQTOKN>"))
			{
				String skipXML = "APSQTOKN>";
				String apsqtokn = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
				apsqtokn=apsqtokn.trim();
				if(apsqtokn.length()>0)
				{
					// Parsed as hex. A blank value leaves the zero set at block start, which later
					// fails the check at the block end. A value above 7FFFFFFF throws
					// NumberFormatException in Integer.parseInt.
					myAPSQTOKN = Integer.parseInt(apsqtokn,16);
				}  //Here is where I will pull the data out of the element from teh XML
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("APSQSTCK>"))
			{
				String skipXML = "APSQSTCK>";
				String apsqstck = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
				apsqstck=apsqstck.trim();
				if(apsqstck.length()>0)
				{
					myAPSQSTCK = Long.parseLong(apsqstck,16);
				}
				//Here is where I will pull the data out of the element from teh XML
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("APSQRDTK>"))
			{
				String skipXML = "APSQRDTK>";
				String apsqrdtk = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
				apsqrdtk=apsqrdtk.trim();
				if(apsqrdtk.length()>0)
				{
					myAPSQRDTK = Integer.parseInt(apsqrdtk,16);
				}  //Here is where I will pull the data out of the element from teh XML
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("APSQEXC_CNT>"))
			{
				String skipXML = "APSQEXC_CNT>";
				String apsqexc = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
				apsqexc=apsqexc.trim();
				if(apsqexc.length()>0)
				{
					myAPSQEXC = Integer.parseInt(apsqexc,16);
				}
				//Here is where I will pull the data out of the element from teh XML
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("APSQEXTM>"))
			{
				String skipXML = "APSQEXTM>";
				String apsqextm = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
				apsqextm=apsqextm.trim();
				if(apsqextm.length()>0)
				{
					myAPSQEXTM = Long.parseLong(apsqextm,16);
				}  //Here is where I will pull the data out of the element from teh XML
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("APSQPRE_CNT>"))
			{
				String skipXML = "APSQPRE_CNT>";
				String apsqpre = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
				apsqpre=apsqpre.trim();
				if(apsqpre.length()>0)
				{
					myAPSQPRE = Integer.parseInt(apsqpre,16);
				}
				//Here is where I will pull the data out of the element from teh XML
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("/SQFLCHAN>"))
			{
				// This flag must be seen before APSQTEXT>, because APSQTEXT> uses it to choose
				// between channel-number and inline-text parsing.
				mySQFLCHAN=true;
				newXMLIndex++;
			}
			else if(newAPSQL.startsWith("APSQTEXT>"))
			{
				String skipXML = "APSQTEXT>";
				//This one is different because we have to check to see if a channel was set or not, and if not
				//walk thru all the lines of SQL test, and append the lines together for one long String of SQL.
				if(!mySQFLCHAN)
				{
					//We will walk thru the String list lines appending to the main SQL statement until /APSQTEXT> terminator line is reached;
					int bgntext = newAPSQL.indexOf(skipXML) + skipXML.length();
					// The SQL text lines are joined with no separator, so any word break has to be
					// present in the data itself.
					StringBuilder sb = new StringBuilder(newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length()));
					String endSQL;
					while(true)
					{
						// Reads forward until a /APSQTEXT> line. That terminator must exist before
						// the end of newXML, or the index runs past the array.
						newXMLIndex++;
						endSQL = newXML[newXMLIndex];
						if(endSQL.startsWith("/APSQTEXT>"))
						{
							break;
						}
						else
						{
							bgntext = endSQL.indexOf(skipXML) + skipXML.length();
							sb.append(endSQL.substring(endSQL.indexOf(skipXML) + skipXML.length()));
						}
					}
					//Then we will create a APSQTEXT object to hold it.
					APSQLTXT apsqltxt = new APSQLTXT(sb.toString());
					myAPSQTEXT = apsqltxt;
				}  //else it will be a /SQFLCHAN element encountered before hand, so the switch will be set and handled in there
				else
				{
					// In channel mode the value is not trimmed and is parsed as hex.
					String apsqtext = newAPSQL.substring(newAPSQL.indexOf(skipXML) + skipXML.length());
					myAPSQCHAN = Integer.parseInt(apsqtext,16);
				}
				//Here is where I will pull the data out of the element from the XML
				newXMLIndex++;
			}
			else  //So all the other elements are side elements of the whole
			{
				newXMLIndex++;
			}//end of if statement
		}while(newXMLIndex < newXML.length);
	}

	private void ProgramCall()
	{
		do
		{
			String newProgCall = newXML[newXMLIndex];
			if(newProgCall.startsWith("PROGRAM_CALL_DATA_TABLE>"))
			{
				myAPPCTB = null;
				isAPPCTB = true;
				newXMLIndex++;
			}
			else if(newProgCall.startsWith("/PROGRAM_CALL_DATA_TABLE>"))
			{
				if(myAPPD.isLogXML())
				{
					String ImpLogMsg =myLogTask.getMessages(33);
					ImpLogMsg = ImpLogMsg + newXML[newXMLIndex];
					myLogTask.writMessage(ImpLogMsg);
				}
				// myAPPCTB is handed over as is. It is null if no PCLXHIGH> line appeared in this
				// table.
				myIPLData.addNewAPPCTB(myAPPCTB);
				//Here is where we have to ensure the entry-to-DB2 is identified.
				if(myAPAS != null)
				{
					// The PC number recorded in myAPAS marks which entry is labelled as the entry
					// to DB2. A missing number or a missing entry leaves every entry unchanged.
					String ntrytoDB2 = myAPAS.getAPASD2PC();
					if(ntrytoDB2 != null)
					{
						//This will be the DB2 Entry point pointer...
						PCDT pcdt = myAPPCTB.getPCDT(ntrytoDB2);
						if(pcdt != null)
						{
							pcdt.setPCDTINFO("Entry To DB2");
						}
					}
					myAPAS.getAPAS64PC();
					myAPAS.getAPASENQE();
				}
				myAPPCTB = null;
				isAPPCTB = false;
				newXMLIndex++;
				return;
			}//A lot of these elemets can be just consumed by bypassing them...
			else if(newProgCall.startsWith("/PCLX"))
			{
				newXMLIndex++;
			}
			else if(newProgCall.startsWith("PCLXSTCK>"))
			{
				String skipXML = "PCLXSTCK>";
				String PCLXSTCK = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
				newPCLXSTCK = Long.parseLong(PCLXSTCK,16);
				newXMLIndex++;
			}
			else if(newProgCall.startsWith("PCLXINTnbr>"))
			{
				String skipXML = "PCLXINTnbr>";
				String thisPCLXINTnbr = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
				newPCLXINTnbr = Integer.parseInt(thisPCLXINTnbr,16);
				newXMLIndex++;
			}
			else if(newProgCall.startsWith("PCLXHIGH>"))
			{
				String skipXML = "PCLXHIGH>";
				String thisPCLXHIGH = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
				// The table header is built here from the PCLXSTCK and PCLXINTnbr values already
				// read, so those two lines must come before PCLXHIGH>.
				newPCLXHIGH = Integer.parseInt(thisPCLXHIGH,16);
				myAPPCTB = new APPCTB(newPCLXSTCK,newPCLXINTnbr,newPCLXHIGH);
				newXMLIndex++;
			}
			else if(newProgCall.startsWith("PROGRAM_CALL>"))
			{
				// An entry before the table header ends the section at once with skipData set.
				if(myAPPCTB == null)
				{
					String ProgCallLogMsg = myLogTask.getMessages(37);
					ProgCallLogMsg = ProgCallLogMsg + newProgCall;
					ProgCallLogMsg = ProgCallLogMsg + "Program Call data table invalid.  Cannot proceed.";
					logTheError(ProgCallLogMsg);
					newPCDT = null;
					isPCIDTB = false;
					skipData=true;
					newXMLIndex++;
					return;
				}
				newPCDT = myAPPCTB.createNewPCDT();
				newXMLIndex++;
			}
			else if(newPCDT != null)
			{
				if(newProgCall.startsWith("/PROGRAM_CALL>")  && myAPPCTB != null)
				{
					// Stored under the last PCDTPCNBR read. That value is not cleared between
					// entries, so an entry without its own number reuses the previous one.
					myAPPCTB.addToPCLXTABL(newPCDTPCNBR,newPCDT);
					newPCDT = null;
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTPCNBR>0x"))
				{
					String skipXML = "PCDTPCNBR>0x";
					// The "0x" prefix is part of the matched tag, so only the hex digits are kept.
					// A value written without "0x" is not recognised.
					newPCDTPCNBR = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTPCnbr(newPCDTPCNBR);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("/PCDT"))
				{
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTOWNR>"))
				{
					String skipXML = "PCDTOWNR>";
					String newPCDTOWNR=newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTOWNR(newPCDTOWNR);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTENT>0x"))
				{
					String skipXML = "PCDTENT>0x";
					String newPCDTENT = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTENT(newPCDTENT);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTASID>0x"))
				{
					String skipXML = "PCDTASID>0x";
					String newPCDTASID = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTASID(newPCDTASID);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTTRGT>"))
				{
					String skipXML = "PCDTTRGT>";
					String newPCDTTRGT = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					int trgtlen = newPCDTTRGT.length();
					// An empty target is stored as null instead of an empty string.
					if(newPCDTTRGT.length()>0)
					{
						newPCDT.setPCDTTRGT(newPCDTTRGT);
					}
					else
					{
						newPCDT.setPCDTTRGT(null);
					}
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTOWID>0x"))
				{
					String skipXML = "PCDTOWID>0x";
					String newPCDTOWID = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTOWID(newPCDTOWID);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTLMNM>"))
				{
					String skipXML = "PCDTLMNM>";
					String newPCDTLMNM = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTLMNM(newPCDTLMNM);

					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTBGNA>0x"))
				{
					String skipXML = "PCDTBGNA>0x";
					String newPCDTBGNA = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());

					newPCDT.setPCDTBGNA(newPCDTBGNA);

					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTENDA>0x"))
				{
					String skipXML = "PCDTENDA>0x";
					String newPCDTENDA = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTENDA(newPCDTENDA);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTCSCT>"))
				{
					String skipXML = "PCDTCSCT>";
					String newPCDTCSCT = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTCSCT(newPCDTCSCT);
					newXMLIndex++;
				}
				else if(newProgCall.startsWith("PCDTINFO>"))
				{
					String skipXML = "PCDTINFO>";
					String newPCDTINFO = newProgCall.substring(newProgCall.indexOf(skipXML) + skipXML.length());
					newPCDT.setPCDTINFO(newPCDTINFO);
					newXMLIndex++;
				}
				else
				{
					newXMLIndex++;
				}
			}
			else   //Else that is not a supported tag, go to the next test
			{
				newXMLIndex++;
			}//end of if statement
		}while(newXMLIndex < newXML.length );
	}

	/**
	 * These keep the lookup-table header values (begin, end, size) between loop passes and between
	 * calls.
	 */
	int bgnnuc = 0;
	int endnuc = 0;
	int nucSize =0;
	private void NucleusLookUp()
	{
		do
		{
			String newNucMod = newXML[newXMLIndex];
			if(newNucMod.startsWith("NUCLEUS_LOAD_MODULE_LOOKUP_TABLE>"))
			{
				isNucleusLookup=true;
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("/NUCLEUS_LOAD_MODULE_LOOKUP_TABLE>"))
			{
				if(myAPPD.isLogXML())
				{
					String ImpLogMsg =myLogTask.getMessages(33);
					ImpLogMsg = ImpLogMsg + newXML[newXMLIndex];
					myLogTask.writMessage(ImpLogMsg);
				}
				// The header was already given to myIPLData when /APLMHIGH> was read, so clearing
				// it here only ends the local reference.
				myAPLM = null;
				newXMLIndex++;
				isNucleusLookup=false;
				return;
			}//Just absorbing the garbage
			else if(newNucMod.startsWith("/APLMPGES>"))
			{
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("/APLMLOW>"))
			{
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLMPGES>"))
			{
				String skipXML = "APLMPGES>";
				String aplmpges = newNucMod.substring(newNucMod.indexOf(skipXML) + skipXML.length());
				nucSize =Integer.parseInt( aplmpges );
				// The stored size is the page count plus one; for example, APLMPGES>4 gives
				// nucSize 5. Unlike the hex fields, this is parsed as decimal.
				nucSize++;
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLMLOW>"))
			{
				String skipXML = "APLMLOW>";
				String aplmlow=newNucMod.substring(newNucMod.indexOf(skipXML) + skipXML.length());
				bgnnuc = Integer.parseInt(aplmlow);
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLMHIGH>"))
			{
				String skipXML="APLMHIGH>";
				String aplmhigh=newNucMod.substring(newNucMod.indexOf(skipXML) + skipXML.length());
				endnuc = Integer.parseInt(aplmhigh);
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("/APLMHIGH>"))
			{
				// All three header values must be positive. Otherwise termination is requested and
				// the section stops.
				if(nucSize > 0 && bgnnuc > 0 && endnuc >0)
				{
					myAPLM = new APLM(nucSize,bgnnuc,endnuc);
					myIPLData.setAPLM(myAPLM);
					if(myAPPD.isLogXML())
					{
						String APLMLogMsg = myLogTask.getMessages(41);
						APLMLogMsg = APLMLogMsg + "APLM Nucleus Load Module look-up table";
						myLogTask.writMessage(APLMLogMsg);
					}
				}
				else
				{
					logTheError(myLogTask.getMessages(74));
					myAPPD.setTerminate(true);
					newXMLIndex++;
					skipData=true;
					return;
				}
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLM>"))
			{
				// Returns without advancing the cursor, and leaves it to skipData and the
				// terminate request to stop further processing.
				if(myAPLM == null)
				{
					String logmsg = myLogTask.getMessages(37);
					logmsg = logmsg + "Nucleus Load Module element encontered, but APLM header not instantiated";
					logTheError(logmsg);
					skipData=true;
					myAPPD.setTerminate(true);
					return;  //This is hopeless, we have to stop.
				}
				// Only the page object is cleared. Name, low and high are kept from the previous
				// entry, so a missing field inherits the earlier value.
				myAPLMPG = null;
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("/APLMP")) //This is to /APLMPG for the element
			{
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLMPGNM>"))
			{
				String skipXML = "APLMPGNM>";
				myAPLMPGNM = newNucMod.substring(newNucMod.indexOf(skipXML) + skipXML.length());
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLMPGLO>0x"))
			{
				String skipXML = "APLMPGLO>0x";
				String aplmpglo = newNucMod.substring(newNucMod.indexOf(skipXML) + skipXML.length());
				// A value above 7FFFFFFF throws NumberFormatException, because the result must fit
				// a signed int.
				myAPLMPGLO = Integer.parseInt(aplmpglo,16);
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("APLMPGHI>0x"))
			{
				String skipXML = "APLMPGHI>0x";
				String aplmpghi = newNucMod.substring(newNucMod.indexOf(skipXML) + skipXML.length());
				myAPLMPGHI =Integer.parseInt(aplmpghi,16);
				newXMLIndex++;
			}
			else if(newNucMod.startsWith("/APLM>"))  //Needs both the /APLM> and /APLMPG> checks
			{
				if(myAPLM == null)
				{
					String logmsg = myLogTask.getMessages(37);
					logmsg = logmsg + "Nucleus Load Module end element(/APLM>) encontered, but APLM header not instantiated";
					logTheError(logmsg);
					skipData=true;
					myAPPD.setTerminate(true);
					return;  //This is hopeless, we have to stop.
				}
				// The entry is created at its closing tag, after its name, low and high lines have
				// been read.
				myAPLMPG = new APLMPG(myAPLMPGLO,myAPLMPGHI,myAPLMPGNM);
				if(bgnnuc == 0)
				{
					// Returns without adding the entry and without advancing the cursor.
					return;
				}
				myAPLM.addToAPLMHASH(myAPLMPG);
				newXMLIndex++;
			}
			else //Else that is not a supported tag, go to the next test
			{
				newXMLIndex++;
			}//end of if statement
		}while(newXMLIndex < newXML.length);
	}
}
