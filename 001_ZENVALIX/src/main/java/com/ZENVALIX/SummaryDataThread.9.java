package com.ZENVALIX;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

public class SummaryDataThread extends Thread 
{

	private APAS myAPAS; 

	private APPD myAPPD;

	private TTE newTTE;

	private LogTask myLogTask;

	private int  ttepfxpr;
	
	private Panel1 panel1;		

	private APRDI aprdi;

	private APPRH apprh;

	private APDBRM apdbrm;

	private APSQL apsql;

	private APSQLTXT apsqltxt;

	private String newln;

	private StringBuilder errorTTE;

	private SQLDesc      sqlDesc;
	
	/**
	 * Logs errorMsg and shows it on panel1, then dumps every populated field of newTTE to the log
	 * between BEGIN and END banner lines. Any exception raised while dumping is caught here and
	 * reported to panel1 as a background thread error, so the caller never sees it.
	 */
	private void logTheError(String errorMsg)
	{
		myLogTask.writMessage(errorMsg);
		panel1.XMLerror(errorMsg);
		try {
			String t = "* * * * * BEGIN OF XML IN ERROR * * * * * * *";                   
			myLogTask.writMessage(t);
			
			// The no-thread-ID flag stays set for the whole dump and is cleared only after the END
			// banner. If an exception escapes to the catch block, the flag is left true.
			myAPPD.setNoThreadID(true);						
			
			// A fresh builder is used for each dump, so text from an earlier error is never
			// carried into this one.
			errorTTE = new StringBuilder();		
			
			long ttepfxtm = newTTE.getTTEPFXTM();
			if (ttepfxtm > 0) {
				errorTTE.append("TOD WHEN ENTRY PROFILED=");
				// The stored value is divided by 1000 and then read as epoch milliseconds, so it
				// is taken to be in microseconds. For example, 1700000000000000 becomes
				// 1700000000000 ms. The time is rendered in the JVM's default zone, as "date,
				// time".
				ttepfxtm = ttepfxtm/1000;
				Instant instant = Instant.ofEpochMilli(ttepfxtm);
				LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());		
				LocalDate ld = LocalDate.from(ldt);					
				String t1 = ld.toString() + ", ";					
				LocalTime lt = LocalTime.from(ldt);					
				String t2 = lt.toString();					
				errorTTE.append(t1 + t2);
			}
			
			// This local shadows the ttepfxpr field, so the field is left unchanged.
			int ttepfxpr = newTTE.getTTEPFXPR();
			errorTTE.append(",PROCESSOR NUMBER=");
			errorTTE.append(Integer.toString(ttepfxpr));
			
			if (newTTE.isTTEPFXCP()) {errorTTE.append(",PROFILE CODE COMPLETE");}
			if (newTTE.isTTEPFXAB()) {errorTTE.append(",PROFILE CODE ABENDED");}
			// chckLngh is called after each append, and sometimes twice with nothing appended in
			// between. Keep a call after every new append so that no step adds to the buffer
			// unchecked.
			chckLngh(errorTTE);

			if (newTTE.isTTEPFXLM()) {errorTTE.append(",PSW IDENTIFIED");}
			if (newTTE.isTTEPFXIM()) {errorTTE.append(",TTE IS IMPLICIT ENTRY");chckLngh(errorTTE);}
			if (newTTE.isTTEPFXWU()) {errorTTE.append(",IMPL TTE HAS WORK U ADDR IN SFX #2");chckLngh(errorTTE);}
			if (newTTE.isTTEPFXHA()) {errorTTE.append(",SFX #2, NAME FLD #1 HASN NAME");chckLngh(errorTTE);}
			chckLngh(errorTTE);
			
			if (newTTE.isTTEPFXPA()) {errorTTE.append(",SFX #2, NAME FLD #1 PASN NAME");chckLngh(errorTTE);}
			chckLngh(errorTTE);
			
			if (newTTE.isTTEPFXTQ()) {errorTTE.append(",SFX #2, NAME FLD #2 TQEASID NAME");chckLngh(errorTTE);}
			if (newTTE.isTTEPF2LF()) {errorTTE.append(",LOAD MODULE FOUND IN APLF TABLE");chckLngh(errorTTE);}
			if (newTTE.isTTEPF2SR()) {errorTTE.append(",TTE IS SRB MODE");chckLngh(errorTTE);}
			if (newTTE.isTTEPF2L1()) {errorTTE.append(",TTE HAS LOAD MODULE SUFFIX");chckLngh(errorTTE);}
			if (newTTE.isTTEPF2L2()) {errorTTE.append(",SFX #2 HAS BEEN ADDED TO TTE");chckLngh(errorTTE);}
			chckLngh(errorTTE);
			
			if (newTTE.isTTEPF2D2()) {errorTTE.append(",TTE HAS DB2 DATA");chckLngh(errorTTE);}
			chckLngh(errorTTE);
			
			if (newTTE.isTTEPF2CI()) {errorTTE.append(",LOAD MODULE IN CICS PROG TABLE");chckLngh(errorTTE);}
			chckLngh(errorTTE);

			if (newTTE.isTTEPF2LP()) {errorTTE.append(",TTE PSW IS IN LPA OR PLPA");chckLngh(errorTTE);}
			chckLngh(errorTTE);

			if (newTTE.isTTEPF2J2()) {errorTTE.append(",JES2 COMMON AREA MODULE");chckLngh(errorTTE);}
			chckLngh(errorTTE);

			if (newTTE.isTTEPF3PG()) {errorTTE.append(",RECORD IS A CICS PROGRAM DEFINITION");chckLngh(errorTTE);} 
			if (newTTE.isTTEPF3CI()) {errorTTE.append(",RECORD IS A CICS GLUE EXIT RECORD");chckLngh(errorTTE);} 
			if (newTTE.isTTEPF3TR()) {errorTTE.append(",RECORD IS A CICS TRUE EXIT RECORD");chckLngh(errorTTE);} 
			if (newTTE.isTTEPF3UT()) {errorTTE.append(",RECORD IS A ZXPFTRAC USER TRACE REC");chckLngh(errorTTE);} 
			
			int ttepfxnb = newTTE.getTTEPFXNB();
			errorTTE.append(",TTE COPIED NUMBER=" + Integer.toString(ttepfxnb));
			chckLngh(errorTTE);
	
			String t21 = "21";
			String t22 = "22";
			String t23 = "23";
			String t31 = "31";
			String t32 = "32";
			String t33 = "33";
			String t34 = "34";
			
			
			// A TTETYPE beginning with "7" marks an explicit entry. TTEXPID picks the interrupt
			// class, and TTEXPSID refines it where a case tests it. A TTEXPSID with no match adds
			// nothing, and an unmatched TTEXPID is logged as UNKNOWN.
			if (newTTE.getTTETYPE().startsWith("7")) {
				String TTEXPSID = newTTE.getTTEXPSID();
				String TTEXPID = newTTE.getTTEXPID();
				errorTTE.append(",TTE is EXPLICIT");
				errorTTE.append(",TTEXPSID=" + TTEXPSID);
				errorTTE.append(",TTEXPID=" + TTEXPID);
				chckLngh(errorTTE);
				// A null TTEXPID would throw a NullPointerException in this switch, and the catch
				// block would end the dump there.
				switch (TTEXPID) {
				case "01":
				case "03":
					if (TTEXPSID.equals("00")) {errorTTE.append(",General External Interrupt");chckLngh(errorTTE);}
					if (TTEXPSID.equals("01")) {errorTTE.append(",Emergency Signal Interrupt");chckLngh(errorTTE);}
					if (TTEXPSID.equals("02")) {errorTTE.append(",Service Signal Interrupt");chckLngh(errorTTE);}
					if (TTEXPSID.equals("03")) {errorTTE.append(",External Call/SIGP Interrupt");chckLngh(errorTTE);}
					if (TTEXPSID.equals("04")) {errorTTE.append(",Clock Comparator Interrupt");chckLngh(errorTTE);}
					break;
				case "05":
					if (TTEXPSID.equals("00")) {	
						String t5  = newTTE.getTTE005SN();
						errorTTE.append(",Enter SVC Number=" + t5);
						SVCTable svcTable = myAPPD.getSvcTable();		
						// The SVC number is parsed as hex text, so "0A" gives 10. Text that is not
						// valid hex throws NumberFormatException, which ends the dump in the catch
						// block.
						t5 = svcTable.getSVCName(Integer.parseInt(newTTE.getTTE005SN(), 16));
						errorTTE.append(",SVC=" + t5);
						chckLngh(errorTTE);
					}
					if (TTEXPSID.equals("01")) {	
						String t5  = newTTE.getTTE105SN();
						errorTTE.append(",Exit SVC Number=" + t5);
						SVCTable svcTable = myAPPD.getSvcTable();		
						t5 = svcTable.getSVCName(Integer.parseInt(newTTE.getTTE105SN(), 16));
						errorTTE.append(",SVC=" + t5);
						chckLngh(errorTTE);
					}
					if (TTEXPSID.equals("02")) {	
						String t5  = newTTE.getTTE205SI();
						errorTTE.append(",Br Enter System Srv=" + t5);
						chckLngh(errorTTE);
					}
					break;
				case "07":
					{errorTTE.append(",PGM Interrupt");chckLngh(errorTTE);}
					break;
				case "09":
					{errorTTE.append(",Slip/PER Interrupt");chckLngh(errorTTE);}	
					break;
				case "0B":
					{errorTTE.append(",I/O Interrupt");chckLngh(errorTTE);}
					break;
				case "0F":
					if (TTEXPSID.equals("00")) {errorTTE.append(",Task Dispatch");chckLngh(errorTTE);}
					if (TTEXPSID.equals("01")) {errorTTE.append(",SRB Dispatch");chckLngh(errorTTE);}
					if (TTEXPSID.equals("02")) {errorTTE.append(",SRB Re-Dispatch");chckLngh(errorTTE);}
					break;
				case "13":
					{errorTTE.append(",Machine Check Interrupt");chckLngh(errorTTE);}
					break;
				case "15":
					{errorTTE.append(",Restart Interrupt");chckLngh(errorTTE);}
					break;
				case "19":
					{errorTTE.append(",Lock Suspend");chckLngh(errorTTE);}
					break;
				default:
					errorTTE.append(",UNKNOWN TTEXPID=" + TTEXPID);
					chckLngh(errorTTE);
					break;
				}
			}	
			else if (newTTE.getTTETYPE().equals(t21) || 
					 newTTE.getTTETYPE().equals(t22) || 
					 newTTE.getTTETYPE().equals(t23) ) {
				String pcnbr = newTTE.getPCNMBR();	
				errorTTE.append(",Program call =" + newTTE.getTTETYPE());
				errorTTE.append(",PC Nbr = " + pcnbr);
				chckLngh(errorTTE);
				// Return addresses are printed as uppercase hex with no leading zeros, so 0x00AB12
				// becomes "AB12".
				String TTEPSW  = Integer.toHexString(newTTE.getPCRTNAD());
				TTEPSW = TTEPSW.toUpperCase();
				errorTTE.append(",Return address =" + TTEPSW);
				chckLngh(errorTTE); 
			}
			if (newTTE.getTTETYPE().equals(t31)) {
				String TTEPSW  = Integer.toHexString(newTTE.getPTRTNAD());
				TTEPSW = TTEPSW.toUpperCase();
				errorTTE.append(",Program Transfer =" + newTTE.getTTETYPE());
				errorTTE.append(",Return address =" + TTEPSW);
				chckLngh(errorTTE); 
			}	
			if (newTTE.getTTETYPE().equals(t32) || 
				newTTE.getTTETYPE().equals(t33) || 
				newTTE.getTTETYPE().equals(t34) ) {
				String TTEPSW  = Integer.toHexString(newTTE.getPRRTNAD());
				TTEPSW = TTEPSW.toUpperCase();
				errorTTE.append(",Program Return =" + newTTE.getTTETYPE());
				errorTTE.append(",Return address =" + TTEPSW);
				chckLngh(errorTTE);  
			}	
			String ttesf0wu = newTTE.getTTESF0WU();
			if (ttesf0wu != null)   {
				errorTTE.append(",WORK UNIT ADDRESS=" + ttesf0wu);
				chckLngh(errorTTE);			
			}
			
			long ttesfotm = newTTE.getTTESF0TM();
			if (ttesfotm > 0) {
				errorTTE.append(",TOD WHEN ENTRY PROFILED=");	
				ttesfotm = ttesfotm/1000;
				Instant instant = Instant.ofEpochMilli(ttesfotm);
				LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());		
				LocalDate ld = LocalDate.from(ldt);					
				String t1 = ld.toString() + ", ";					
				LocalTime lt = LocalTime.from(ldt);					
				String t2 = lt.toString();					
				errorTTE.append(t1 + t2);
				chckLngh(errorTTE);					
				
			}
			String ttesfxnm = newTTE.getTTESFXNM();
			if (ttesfxnm != null) {
				errorTTE.append(",LOAD MODULE NAME TO MATCH PSW=" + ttesfxnm);
				chckLngh(errorTTE);					 
			}			
			int ttesfxpw = newTTE.getTTESFXPW();
			if (ttesfxpw > 0) {
				String TTEPSW  = Integer.toHexString(ttesfxpw);
				TTEPSW = TTEPSW.toUpperCase();
				errorTTE.append(",PSW OFSET INTO LOAD MODULE=" + TTEPSW);
				chckLngh(errorTTE);			
			}			
			int ttesfxlf = newTTE.getTTESFXLF();
			if (ttesfxlf > 0) {
				errorTTE.append(",APLF OR PROG TOKEN=" + Integer.toString(ttesfxlf));
				chckLngh(errorTTE);			
			}			
			// These getters are called but their results are not used, so the second suffix names
			// never appear in the log.
			newTTE.getTTESF2NM();
			newTTE.getTTESF2N2();			
								
			int ttesf3pr = newTTE.getTTESF3PR();
			if (ttesf3pr > 0) {
				errorTTE.append(",PRH TOKEN=" + Integer.toString(ttesf3pr));
				chckLngh(errorTTE);	
				
				APPRH apprh = myAPAS.getAPASAPRH();
				// Walks the APPRH linked list from the APAS head until a token matches. If nothing
				// matches, apprh ends as null and no DB2 details are added.
				while(apprh != null) {
					if (ttesf3pr == apprh.getAPPRTOKN()) {
						break;
					}
					apprh = apprh.getAPPRNEXT();
				}
				if (apprh != null) {
					errorTTE.append(",DB2 =" + apprh.getAPPRSSNM());
					errorTTE.append(",TCB address =" + apprh.getAPPRTCBA());
					chckLngh(errorTTE);
				}
			}	
			
			int ttesf3rd = newTTE.getTTESF3RD();
			if (ttesf3rd > 0) {
				errorTTE.append(",RDI TOKEN=" + Integer.toString(ttesf3rd));
				chckLngh(errorTTE);			
				APRDI aprdi = myAPAS.getByRDTK(ttesf3rd);
				if (aprdi != null) {
					errorTTE.append(",Section nbr =" + aprdi.getAPRDSEC());
					chckLngh(errorTTE);
					// sqlDesc is the field here and is not assigned anywhere in this class.
					errorTTE.append(",Statement type =" + sqlDesc.getSqlRDIdesc(aprdi.getAPRDSTYP()));
					chckLngh(errorTTE);
				}					
			}	
			
			int ttesf3sq = newTTE.getTTESF3SQ();
			if (ttesf3sq > 0) {
				errorTTE.append(",SQL TOKEN=" + Integer.toString(ttesf3sq));
				chckLngh(errorTTE);			
				APSQL apsql = myAPAS.getBySQTK(ttesf3sq);
				if (apsql != null) {
					APSQLTXT apsqltxt = apsql.getAPSQTEXT();
					// If the SQL record has no text object, getText is called on null, and the
					// catch block takes over.
					String sqltxt = apsqltxt.getText();
					if (sqltxt != null && sqltxt.length() > 0) {
						// Before the SQL text is written, the fields gathered so far are flushed
						// as their own log line and the buffer is emptied. This keeps them ahead
						// of the SQL lines in the log.
						if (errorTTE.length() > 0) {
							String t1 = errorTTE.toString() + newln;
							myLogTask.writMessage(t1);	
							errorTTE.delete(0, errorTTE.length());
						}
						// long SQL text is logged in lines of 100 characters
						if (sqltxt.length() > 100) {
							// For 250 characters, this writes lines of 100, 100 and 50. The loop
							// stops on the final part of 100 or fewer characters.
							int bgn = 0;
							int len = sqltxt.length();
							while (len > 0) {
								if (len <= 100) {
									String t1 = sqltxt.substring(bgn) + newln;
									myLogTask.writMessage(t1);
									break;
								}
								int end = bgn + 100;
								String t1 = sqltxt.substring(bgn, end) + newln;
								myLogTask.writMessage(t1);
								bgn += 100;
								len -= 100;
							}
						}
						else {
							String t1 = sqltxt + newln;
							myLogTask.writMessage(t1);						
						}
					}
				}
			}	
			
			int ttesf4sr = newTTE.getTTESF4SR();
			if (ttesf4sr > 0) {
				errorTTE.append(",APSRB TOKEN=" + Integer.toString(ttesf4sr));
				chckLngh(errorTTE);		
			}
			
			long ttesf5ck = newTTE.getTTESF5CK();
			if (ttesf5ck > 0) {
				// This value is treated as microseconds, like the other times. Unlike them, it is
				// appended with no label and no leading comma.
				ttesf5ck = ttesf5ck/1000;
				Instant instant = Instant.ofEpochMilli(ttesf5ck);
				LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());		
				LocalDate ld = LocalDate.from(ldt);					
				String t1 = ld.toString() + ", ";					
				LocalTime lt = LocalTime.from(ldt);					
				String t2 = lt.toString();					
				errorTTE.append(t1 + t2);
				chckLngh(errorTTE);					
				
			}
			
			String ttesf5ha = newTTE.getTTESF5HA();
			if (ttesf5ha != null) {
				errorTTE.append(",HOME ASID=" + ttesf5ha);
				chckLngh(errorTTE);		
			}
			
			String ttesf5tb = newTTE.getTTESF5TB();
			if (ttesf5tb != null) {
				errorTTE.append(",TCB ADDRESS=" + ttesf5tb);
				chckLngh(errorTTE);		
			}
			
			String ttesf5tp = newTTE.getTTESF5TP();
			if (ttesf5tp != null) {
				errorTTE.append(",TCB TYPE=" + ttesf5tp);
				// The description is appended straight after the TCB type code, with no separator
				// between them.
				CITCBTYP citcbtyp = myAPPD.getCitcbtyp();			
				String type = citcbtyp.getDesc(ttesf5tp);
				errorTTE.append(type);
				chckLngh(errorTTE);		
			}

			String ttesf5ex = newTTE.getTTESF5EX();
			if (ttesf5ex != null) {
				errorTTE.append(",EXIT NBR CREATING RECORD=" + ttesf5ex);
				CICSEXTB cicsextb = myAPPD.getCicsextb();
				// The CICS exit name is added only when the exit table is present. A missing table
				// still leaves the exit number in the log.
				if (cicsextb != null) {
					String name = cicsextb.getExitName(ttesf5ex);
					errorTTE.append(",Name=" + name);				
				}
				chckLngh(errorTTE);		
			}

			int ttesf5tnbr = newTTE.getTTESF5Tnbr();
			if (ttesf5tnbr > 0) {
				errorTTE.append(",CICS TASK NUMBER (EIBTASKN)=" + Integer.toString(ttesf5tnbr));
				chckLngh(errorTTE);		
			}

			String ttesf5tr = newTTE.getTTESF5TR();
			if (ttesf5tr != null) {
				errorTTE.append(",CICS TRANSACTION ID (EIBTRNID)=" + ttesf5tr);
				chckLngh(errorTTE);		
			}

			long ttesf5uw = newTTE.getTTESF5UW();
			if (ttesf5uw > 0) {
				// The unit of work ID is shown as a date and time, after converting from
				// microseconds the same way as the other times.
				ttesf5uw = ttesf5uw/1000;
				Instant instant = Instant.ofEpochMilli(ttesf5uw);
				LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());		
				LocalDate ld = LocalDate.from(ldt);					
				String t1 = ld.toString() + ", ";					
				LocalTime lt = LocalTime.from(ldt);					
				String t2 = lt.toString();					
				errorTTE.append(",CICS UNIT OF WORK ID=" + t1 + t2);
				chckLngh(errorTTE);		
			}

			int ttesf5et = newTTE.getTTESF5ET();
			if (ttesf5et > 0) {
				errorTTE.append(",TRANSACTION START TIME (EIBTIME)=" + Integer.toString(ttesf5et));
				chckLngh(errorTTE);		
			}

			int ttesf5dt = newTTE.getTTESF5DT();
			if (ttesf5dt > 0) {
				errorTTE.append(",TRANSACTION START DATE (EIBDATE)=" + Integer.toString(ttesf5dt));
				chckLngh(errorTTE);		
			}

			String ttesf5us = newTTE.getTTESF5US();
			if (ttesf5us != null) {
				errorTTE.append(",USERID=" + ttesf5us);
				chckLngh(errorTTE);		
			}

			String ttesf5tm = newTTE.getTTESF5TM();
			if (ttesf5tm != null) {
				errorTTE.append(",TERMINAL NAME=" + ttesf5tm);
				chckLngh(errorTTE);		
			}

			String ttesf5pg = newTTE.getTTESF5PG();
			if (ttesf5pg != null) {
				errorTTE.append(",PROGRAM IN CONTROL WHEN EXIT INVOKED=" + ttesf5pg);
				chckLngh(errorTTE);		
			}

			int ttesf5pload = newTTE.getTTESF5PLoad();
			if (ttesf5pload > 0) {
				// Load point addresses are printed as lowercase hex, unlike the uppercase return
				// addresses above.
				errorTTE.append(",PROGRAM LOAD POINT/ADDRESS=" + Integer.toHexString(ttesf5pload));
				chckLngh(errorTTE);		
			}

			String ttesf5rs = newTTE.getTTESF5RS();
			if (ttesf5rs != null) {
				errorTTE.append(",EIBRESP=" + ttesf5rs);
				chckLngh(errorTTE);		
			}

			String ttesf5r2 = newTTE.getTTESF5R2();
			if (ttesf5r2 != null) {
				errorTTE.append(",EIBRESP2=" + ttesf5r2);
				chckLngh(errorTTE);		
			}

			String ttesf5rc = newTTE.getTTESF5RC();
			if (ttesf5rc != null) {
				errorTTE.append(",EIBRCODE=" + ttesf5rc);
				chckLngh(errorTTE);		
			}
						
			int ttesf5pr = newTTE.getTTESF5PR();
			if (ttesf5pr > 0) {
				errorTTE.append(",PRH TOKEN=" + Integer.toString(ttesf5pr));
				chckLngh(errorTTE);	
				
				APPRH apprh = myAPAS.getAPASAPRH();
				while(apprh != null) {
					if (ttesf5pr == apprh.getAPPRTOKN()) {
						break;
					}
					apprh = apprh.getAPPRNEXT();
				}
				if (apprh != null) {
					errorTTE.append(",DB2 =" + apprh.getAPPRSSNM());
					errorTTE.append(",TCB address =" + apprh.getAPPRTCBA());
					chckLngh(errorTTE);
				}
			}	
			
			int ttesf5db = newTTE.getTTESF5DB();
			if (ttesf5db > 0) {
				errorTTE.append(",DBRM TOKEN=" + Integer.toString(ttesf5db));
				chckLngh(errorTTE);	
				
				APDBRM apdbrm= myAPAS.getDBRM(ttesf5db);
				if (apdbrm != null) {
				errorTTE.append(",DBRM NAME=" + apdbrm.getAPDBNAME());	
				chckLngh(errorTTE);
				}
			}		
						
			int ttesf5rd = newTTE.getTTESF5RD();
			if (ttesf5rd > 0) {
				errorTTE.append(",RDI TOKEN=" + Integer.toString(ttesf5rd));
				chckLngh(errorTTE);			
				APRDI aprdi = myAPAS.getByRDTK(ttesf5rd);
				if (aprdi != null) {
					errorTTE.append(",Section nbr =" + aprdi.getAPRDSEC());
					chckLngh(errorTTE);
					errorTTE.append(",Statement type =" + sqlDesc.getSqlRDIdesc(aprdi.getAPRDSTYP()));
					chckLngh(errorTTE);
				}					
			}	
				
			int ttesf5sq = newTTE.getTTESF5SQ();
			if (ttesf5sq > 0) {
				APSQL apsql = myAPAS.getBySQTK(ttesf5sq);
				if (apsql != null) {
				APSQLTXT apsqltxt = apsql.getAPSQTEXT();
				String sqltxt = apsqltxt.getText();
					if (sqltxt != null && sqltxt.length() > 0) {
						if (errorTTE.length() > 0) {
							String t1 = errorTTE.toString() + newln;
							myLogTask.writMessage(t1);	
							errorTTE.delete(0, errorTTE.length());							
						}
						// long SQL text is logged in lines of 100 characters
						if (sqltxt.length() > 100) {
							int bgn = 0;
							int len = sqltxt.length();
							while (len > 0) {
								if (len <= 100) {
									String t1 = sqltxt.substring(bgn) + newln;
									myLogTask.writMessage(t1);
									break;
								}
								int end = bgn + 100;
								String t1 = sqltxt.substring(bgn, end) + newln;
								myLogTask.writMessage(t1);
								bgn += 100;
								len -= 100;
							}
						}
						else {
							String t1 = sqltxt + newln;
							myLogTask.writMessage(t1);						
						}
					}			
				}
					// This check runs whether or not any SQL text was written. No SQL token label
					// is appended in this block.
					chckLngh(errorTTE);			
			}		
			
			// The returned value is discarded, so the call adds nothing to the log.
			newTTE.getTTESF5TK();
			
			int ttesf5mt = newTTE.getTTESF5MT();	
			if (ttesf5mt > 0) {
				errorTTE.append(",MONITOR RECORD TOKEN=" + Integer.toString(ttesf5mt));
				chckLngh(errorTTE);					
			}

			String tte47fnnbr = newTTE.getTTE47FN(); 
			if (tte47fnnbr != null) {
				String fnname = null;
				String tslvl = myAPAS.getAPASTSLV();
				if (tslvl != null) {
					CI41FNTB ci41FNTB;
					CI42FNTB ci42FNTB;	
					CI51FNTB ci51FNTB;	
					CI52FNTB ci52FNTB;	
					CI53FNTB ci53FNTB;	
					CI54FNTB ci54FNTB;	
					CI55FNTB ci55FNTB;					
					CI56FNTB ci56FNTB;
					// The CICS function table is chosen by the APAS TS level. If no level is set,
					// fnname stays null and no API call name is logged.
					switch (tslvl) {
					case "0401":
						ci41FNTB = myAPPD.getCi41fntb();
				    	fnname = ci41FNTB.getDesc(tte47fnnbr);		
						break;
					case "0402":
						ci42FNTB = myAPPD.getCi42fntb();
				    	fnname = ci42FNTB.getDesc(tte47fnnbr);		
						break;
					case "0501":
						ci51FNTB = myAPPD.getCi51fntb();
				    	fnname = ci51FNTB.getDesc(tte47fnnbr);		
						break;
					case "0502":
						ci52FNTB = myAPPD.getCi52fntb();
				    	fnname = ci52FNTB.getDesc(tte47fnnbr);		
						break;
					case "0503":
						ci53FNTB = myAPPD.getCi53fntb();
				    	fnname = ci53FNTB.getDesc(tte47fnnbr);		
						break;
					case "0504":
						ci54FNTB = myAPPD.getCi54fntb();
				    	fnname = ci54FNTB.getDesc(tte47fnnbr);		
						break;
					case "0505":
						ci55FNTB = myAPPD.getCi55fntb();
						fnname = ci55FNTB.getDesc(tte47fnnbr);
						break;
					case "0506":
						ci56FNTB = myAPPD.getCi56fntb();
						fnname = ci56FNTB.getDesc(tte47fnnbr);
						break;
					case "0601":
						CI61FNTB ci61FNTB = myAPPD.getCi61fntb();
						fnname = ci61FNTB.getDesc(tte47fnnbr);
						break;	
					default:
						// unknown level: use the 6.1 table
						CI61FNTB dfltci61FNTB = myAPPD.getCi61fntb();
						fnname = dfltci61FNTB.getDesc(tte47fnnbr);
						break;
					}
				}
				if (fnname != null) {
					errorTTE.append(",CICS API Call=" + fnname);
					chckLngh(errorTTE);					
				}
			}
			
			// Only positive values are logged, so an address with its high-order bit set, which
			// reads as a negative int, is skipped. The same holds for every "> 0" test on an int
			// in this method.
			int tte47r14 = newTTE.getTTE47R14();
			if (tte47r14 > 0) {
				errorTTE.append(",R14 ADDRESS FROM UEPRSA PTR=" + Integer.toHexString(tte47r14));	
				chckLngh(errorTTE);
			}	
			
			String tte93pgn = newTTE.getTTE93PGN();
			if (tte93pgn != null) {
				errorTTE.append(",PROGRAM NAME=" + tte93pgn);
				chckLngh(errorTTE);
			}
			
			int tte93ldp = newTTE.getTTE93LDP();
			if (tte93ldp > 0) {
				errorTTE.append(",PROGRAM LOAD POINT=" + Integer.toHexString(tte93ldp));
				chckLngh(errorTTE);
			}
			
			int tte93pgl = newTTE.getTTE93PGL();
			if (tte93pgl > 0) {
				// The program length is also shown in hex, so a length of 4096 prints as "1000".
				errorTTE.append(",PROGRAM LENGTH=" + Integer.toHexString(tte93pgl));
				chckLngh(errorTTE);
			}
						
			long ttesf7uw = newTTE.getTTESF7UW();
			if (ttesf7uw > 0) {
				ttesf7uw = ttesf7uw/1000;
				Instant instant = Instant.ofEpochMilli(ttesf7uw);
				LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());		
				LocalDate ld = LocalDate.from(ldt);					
				String t1 = ld.toString() + ", ";					
				LocalTime lt = LocalTime.from(ldt);					
				String t2 = lt.toString();					
				errorTTE.append(",CICS UNIT OF WORK ID=" + t1 + t2);
				chckLngh(errorTTE);		
			}

			String ttesf7tr = newTTE.getTTESF7TR();
			if (ttesf7tr != null) {
				errorTTE.append(",CICS TRAN ID=" + ttesf7tr);
				chckLngh(errorTTE);		
			}

			// The END banner is written only when the whole dump completes. On an exception, the
			// log has a BEGIN banner with no matching END.
			t = "* * * * * * * * END OF XML IN ERROR * * * * * * * * * * * *";                   
			myLogTask.writMessage(t);
			myAPPD.setNoThreadID(false);						
			
		} catch (Exception ex1)
		{				
			myLogTask.dumpStackToLog(ex1);	
			String t1 = "Exception logging error TTE  ";
			String t2 = Thread.currentThread().getName();
			// The caught exception's message replaces the parameter. getMessage can return null,
			// and that value is what gets passed to panel1 and written to the log.
			errorMsg = ex1.getMessage();  
			//Report that we got an error to background thread
			panel1.backGroundThreadError(t1, t2, errorMsg); 
			myLogTask.writMessage(t1);
			myLogTask.writMessage(t2);			
			myLogTask.writMessage(errorMsg);						
		}
	}
}
