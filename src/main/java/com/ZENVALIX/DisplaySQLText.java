/*
 * Builds and shows a JavaFX window describing one SQL statement record, obtained from
 * pfd2.getPFD2APRD(). The window lists the statement's type, first-seen time, source statement and
 * section number, its linked DBRM, package or plan attributes, and the statement text.
 * buildDisplay does all the work in one pass. It appends fixed-width rows to a shared
 * StringBuilder and counts them in linecnt, then sizes a scroll pane from that count and the
 * primary screen's visual bounds. Related records come through the APAS instance: the DBRM by
 * token, load modules through a linked chain, and SQL text through a chain keyed by the
 * statement's text token. The finished stage is registered with OpenStages before it is shown.
 */
package com.ZENVALIX;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.LinkedList;

import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.Screen;
import javafx.stage.Stage;

/**
 * One instance serves one window. The constructor only stores its collaborators; buildDisplay must
 * be called to build and show the window.
 */
public class DisplaySQLText {

	private PFD2 pfd2;
	private String newln;
	/**
	 * Collects every output row, each already ending in the line separator, so the whole display
	 * becomes a single Text node.
	 */
	private StringBuilder allofit;
	private Stage sqlTextStage;
	private Scene sqlTextScene;
	private double stgHght;
	private double stgWdth;
	private Rectangle2D primaryScreenBounds;
	/**
	 * Template of 80 dots filled in by buildDisplay. Each labelled row starts as a copy of it, so
	 * the gap between label and value shows as a dotted leader.
	 */
	private char[] oneline;
	private String thisline;
	/**
	 * Incremented once per appended row and later used to compute the window height. As a field it
	 * is not reset by buildDisplay, so a second call on the same instance starts from the previous
	 * count.
	 */
	private int linecnt;
	private APAS myAPAS;
	private APPD myAPPD;
	private SQLDesc sqlDesc;

	/**
	 * Row labels, written left-aligned at column zero of an 80-character row. The rdi*, apdb*,
	 * appk* and appl* groups serve the statement, DBRM, package and plan sections respectively.
	 */
	private String rdisttp = "Statement Type";
	private String rdistck = "Time first observed";
	private String rdistmt = "Statement number in program source";
	private String rdisec = "DBRM Section number";
	private String apdbpdsn = "DBRM source:";
	private String apdbprec = "DBRM Precompile timestamp:";
	private String apdbname = "DBRM name:";
	private String apdbplan = "Plan name opened on connection:";
	private String appkname = "PACKAGE name:";
	private String appkclid = "Collection ID:";
	private String appkownr = "Owner:";
	private String appkimql = "Implicit Qualifier:";
	private String appkcrtr = "Creator:";
	private String appktime = "Time Package Created:";
	private String appkbind = "Time Package Bound:";
	private String appklmod = "Csect with DBRM name identified in Load Module:";
	private String appkllib = "Load Library:";
	private String appkisol = "Isolation level at last bind:";
	private String appkrels = "Release value at last bind:";
	private String appkexpl = "EXPLAIN:";
	private String appkreop = "REOPTVAR value:";
	private String appkdpnd = "PACKAGE DEPENDENCY INFORMATION";
	private String appkdpnb = "Total number of dependency records:";
	private String appkauid = "Authorization ID of Owner:";
	private String applisol = "ISOLATION LEVEL";
	private String applrels = "RESOURE RELEASE";
	private String applexpl = "EXPLAIN OPTION Y/N";
	private String applreop = "REOPTVAR VALUE";
	private String appltime = "TIME WHEN PLAN WAS BOUND";
	private String applgrup = "GROUP MEMBER FOR BIND";
	private String applownr = "OWNER";
	private String applbnby = "BOUND BY";
	private String applqual = "IMPLICIT QUALIFER FOR NAMES";


	/**
	 * Keeps the PFD2 that supplies the statement record and the APAS used for lookups. The APPD
	 * from APPD.getInstance() later supplies the SqlDesc that turns the statement type code into
	 * text.
	 */
	public DisplaySQLText(PFD2 pfd2, APAS apas) {
		this.pfd2 = pfd2;
		this.myAPAS = apas;
		this.myAPPD = APPD.getInstance();
	}

	/**
	 * Every labelled row is built the same way: start from 80 dots, overwrite the first
	 * label-length characters with the label, then overwrite the last value-length characters with
	 * the value. For "Statement Type" (14 chars) and a 6-char value, positions 0-13 hold the
	 * label, 14-73 stay dots and 74-79 hold the value. A value longer than the space after its
	 * label overwrites the label's end. The arithmetic assumes no value exceeds 80 characters.
	 */
	public void buildDisplay() {

		// Visual bounds exclude reserved desktop areas. Both the pane size and the stage size are
		// later derived from them.
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		sqlTextStage = new Stage();
		newln = System.getProperty("line.separator");
		stgWdth = primaryScreenBounds.getWidth();
		stgHght = primaryScreenBounds.getHeight();

		oneline = new char[80];				// 80 is the max line length for SQL text
		for (int i=0; i < oneline.length; i++) {
			oneline[i] = '.';
		}

	// ============================================================
	//
	//	Build the screen display
	//
	// ============================================================

		allofit = new StringBuilder();		// this stringbuilder will hold all of the output rows
		// One StringBuffer is reused for every row: it is cleared with delete, refilled and
		// appended to allofit. The append copies its current contents, so later reuse does not
		// alter rows already added.
		StringBuffer sb;
		int len;
		int bgn, end;

		APRDI aprdi = pfd2.getPFD2APRD();
		// With no statement record nothing is appended, and an empty window of the minimum
		// computed height is still shown.
		if (aprdi != null) {

			sb = new StringBuffer();
			for (int i=0; i < oneline.length; i++) {
				sb.append(oneline[i]);
			}
			len = rdisttp.length();
			sb.replace(0, len, rdisttp);
			sqlDesc = myAPPD.getSqlDesc();
			String type = aprdi.getAPRDSTYP();
			// The type code is translated through SqlDesc and trimmed, so trailing blanks do not
			// push the readable text left of the row's end.
			String desc = sqlDesc.getSqlRDIdesc(type);
			desc = desc.trim();
			len = desc.length();
			bgn = sb.length() - len;
			end = sb.length();
			sb.replace(bgn, end, desc);
			sb.append(newln);
			allofit.append(sb);
			linecnt++;

			//
			// Timestamp
			//
			sb.delete(0, sb.length());
			for (int i=0; i < oneline.length; i++) {
				sb.append(oneline[i]);
			}
			len = rdistck.length();
			sb.replace(0, len, rdistck);

			long stck = aprdi.getAPRDSTCK();			// getting month-day from here
			// Integer division drops the sub-millisecond part, e.g. 1,234,567,890 microseconds
			// becomes 1,234,567 milliseconds.
			stck = stck / 1000;						// coming in as microsec
			Instant instant = Instant.ofEpochMilli(stck);
			// Converted in the machine's default time zone, so the same record shows different
			// wall-clock times on hosts in different zones.
			LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
			LocalDate ld = LocalDate.from(ldt);
			// The value is the ISO date, a comma and space, then LocalTime's ISO text. That text
			// omits seconds when they and the fraction are zero, and shows only as many fraction
			// digits as needed.
			String startDate = ld.toString() + ", ";
			LocalTime lt = LocalTime.from(ldt);
			String startTime = lt.toString();
			startDate = startDate + startTime;

			len = startDate.length();
			bgn = sb.length() - len;
			end = sb.length();
			sb.replace(bgn, end, startDate);
			sb.append(newln);
			allofit.append(sb);
			linecnt++;

			//
			// statement number in the program source
			//
			sb.delete(0, sb.length());
			for (int i=0; i < oneline.length; i++) {
				sb.append(oneline[i]);
			}
			len = rdistmt.length();
			sb.replace(0, len, rdistmt);
			// The statement number is printed in plain decimal, so its width, and thus the dot
			// leader length, varies with the number of digits.
			String stmtnbr = Integer.toString(aprdi.getAPRDSTMT());
			len = stmtnbr.length();
			bgn = sb.length() - len;
			end = sb.length();
			sb.replace(bgn, end, stmtnbr);
			sb.append(newln);
			allofit.append(sb);
			linecnt++;

			//
			// DBRM Section number
			//
			sb.delete(0, sb.length());
			for (int i=0; i < oneline.length; i++) {
				sb.append(oneline[i]);
			}
			len = rdisec.length();
			sb.replace(0, len, rdisec);
			String secnbr = aprdi.getAPRDSEC();
			len = secnbr.length();
			bgn = sb.length() - len;
			end = sb.length();
			sb.replace(bgn, end, secnbr);
			sb.append(newln);
			allofit.append(sb);
			linecnt++;

		//
		// DBRM info
		//
			int dbrmtkn = aprdi.getAPRDDBRT();
			// A token of zero or less means no DBRM lookup is made. apdbrm then stays null, which
			// also suppresses the DBRM, package and plan sections below.
			APDBRM apdbrm = null;
			if (dbrmtkn > 0) {
				apdbrm = myAPAS.getDBRM(dbrmtkn);
			}
			if (apdbrm != null) {
				//
				// DBRM Source
				//
				sb.delete(0, sb.length());
				for (int i=0; i < oneline.length; i++) {
					sb.append(oneline[i]);
				}
				len = apdbpdsn.length();
				sb.replace(0, len, apdbpdsn);
				String pdsn = apdbrm.getAPDBPDSN();
				len = pdsn.length();
				bgn = sb.length() - len;
				end = sb.length();
				sb.replace(bgn, end, pdsn);
				sb.append(newln);
				allofit.append(sb);
				linecnt++;

				//
				// DBRM Precompile timestamp
				//
				sb.delete(0, sb.length());
				for (int i=0; i < oneline.length; i++) {
					sb.append(oneline[i]);
				}
				len = apdbprec.length();
				sb.replace(0, len, apdbprec);
				String prec = apdbrm.getAPDBPREC();
				len = prec.length();
				bgn = sb.length() - len;
				end = sb.length();
				sb.replace(bgn, end, prec);
				sb.append(newln);
				allofit.append(sb);
				linecnt++;

				//
				// DBRM name
				//
				sb.delete(0, sb.length());
				for (int i=0; i < oneline.length; i++) {
					sb.append(oneline[i]);
				}
				len = apdbname.length();
				sb.replace(0, len, apdbname);
				String name = apdbrm.getAPDBNAME();
				len = name.length();
				bgn = sb.length() - len;
				end = sb.length();
				sb.replace(bgn, end, name);
				sb.append(newln);
				allofit.append(sb);
				linecnt++;
			}

		//
		// Package
		//
			// Name:

			if (apdbrm != null && apdbrm.isDBFLPACK()) {
				APPKGE appkge = apdbrm.getAPDBAPPKGE();
				// A flagged DBRM may still have no package object. In that case the whole package
				// block is skipped, including the load module search.
				if (appkge != null) {
					String name = appkge.getAPPKNAME();
					if (name != null && name.length() > 0) {
						sb.delete(0, sb.length());
						for (int i=0; i < oneline.length; i++) {
							sb.append(oneline[i]);
						}
						len = appkname.length();
						sb.replace(0, len, appkname);
						len = name.length();
						bgn = sb.length() - len;
						end = sb.length();
						sb.replace(bgn, end, name);
						sb.append(newln);
						allofit.append(sb);
						linecnt++;
					}

				//
				// Collection ID
				//
					String clid = appkge.getAPPKCLID();
					if (clid != null && clid.length() > 0) {
						sb.delete(0, sb.length());
						for (int i=0; i < oneline.length; i++) {
							sb.append(oneline[i]);
						}
						len = appkclid.length();
						sb.replace(0, len, appkclid);
						len = clid.length();
						bgn = sb.length() - len;
						end = sb.length();
						sb.replace(bgn, end, clid);
						sb.append(newln);
						allofit.append(sb);
						linecnt++;
					}

				//
				// Owner
				//
					String ownr = appkge.getAPPKOWNR();
					if (ownr != null && ownr.length() > 0) {
						sb.delete(0, sb.length());
						for (int i=0; i < oneline.length; i++) {
							sb.append(oneline[i]);
						}
						len = appkownr.length();
						sb.replace(0, len, appkownr);
						len = ownr.length();
						bgn = sb.length() - len;
						end = sb.length();
						sb.replace(bgn, end, ownr);
						sb.append(newln);
						allofit.append(sb);
						linecnt++;
					}

				//
				// Implicit qualifier
				//
					String imql = appkge.getAPPKIMQL();
					if (imql != null && imql.length() > 0) {
						sb.delete(0, sb.length());
						for (int i=0; i < oneline.length; i++) {
							sb.append(oneline[i]);
						}
						len = appkimql.length();
						sb.replace(0, len, appkimql);
						len = imql.length();
						bgn = sb.length() - len;
						end = sb.length();
						sb.replace(bgn, end, imql);
						sb.append(newln);
						allofit.append(sb);
						linecnt++;
					}

				//
				// Creator
				//
					String crtr = appkge.getAPPKCRTR();
					if (crtr != null && crtr.length() > 0) {
						sb.delete(0, sb.length());
						for (int i=0; i < oneline.length; i++) {
							sb.append(oneline[i]);
						}
						len = appkcrtr.length();
						sb.replace(0, len, appkcrtr);
						len = crtr.length();
						bgn = sb.length() - len;
						end = sb.length();
						sb.replace(bgn, end, crtr);
						sb.append(newln);
						allofit.append(sb);
						linecnt++;
					}

				//
				// Time
				//
					String time = appkge.getAPPKTIME();
					if (time != null && time.length() > 0) {
						sb.delete(0, sb.length());
						for (int i=0; i < oneline.length; i++) {
							sb.append(oneline[i]);
						}
						len = appktime.length();
						sb.replace(0, len, appktime);
						len = time.length();
						bgn = sb.length() - len;
						end = sb.length();
						sb.replace(bgn, end, time);
						sb.append(newln);
						allofit.append(sb);
						linecnt++;
					}

				//
				// BIND time value
				//
					String bind = appkge.getAPPKBIND();
					if (bind != null && bind.length() > 0) {
						sb.delete(0, sb.length());
						for (int i=0; i < oneline.length; i++) {
							sb.append(oneline[i]);
						}
						len = appkbind.length();
						sb.replace(0, len, appkbind);
						len = bind.length();
						bgn = sb.length() - len;
						end = sb.length();
						sb.replace(bgn, end, bind);
						sb.append(newln);
						allofit.append(sb);
						linecnt++;
					}

				//
				// Load module holding a csect named like the DBRM
				//
					APMM apmm = myAPAS.getTOCPRIV_APMM();
					boolean found = false;
					while (apmm != null) {
						LinkedList apscs = apmm.getAPMMAPSC();
						for (int i=0; i < apscs.size(); i++) {
							// The list is raw, so each element is cast to APSC before its name is
							// read.
							APSC apsc = (APSC) apscs.get(i);
							String apscname = apsc.getAPSCNAME();
							if (apscname.equals(apdbrm.getAPDBNAME())) {
								found = true;
								break;
							}
						}
						if (found) {
							break;
						}
						apmm = apmm.getAPMMNEXT();
					}
					// apmm is non-null here only when a match was found, because otherwise the
					// loop runs until getAPMMNEXT yields null.
					if (apmm != null) {
						sb.delete(0, sb.length());
						for (int i=0; i < oneline.length; i++) {
							sb.append(oneline[i]);
						}
						len = appklmod.length();
						sb.replace(0, len, appklmod);
						String lmname = apmm.getAPMMNAME();
						len = lmname.length();
						bgn = sb.length() - len;
						end = sb.length();
						sb.replace(bgn, end, lmname);
						sb.append(newln);
						allofit.append(sb);
						linecnt++;

						sb.delete(0, sb.length());
						for (int i=0; i < oneline.length; i++) {
							sb.append(oneline[i]);
						}
						len = appklmod.length();
						sb.replace(0, len, appklmod);
					}

				//
				// Isolation level
				//
					String isol = appkge.getAPPKISOL();
					if (isol != null && isol.length() > 0) {
						sb.delete(0, sb.length());
						for (int i=0; i < oneline.length; i++) {
							sb.append(oneline[i]);
						}
						len = appkisol.length();
						sb.replace(0, len, appkisol);
						len = isol.length();
						bgn = sb.length() - len;
						end = sb.length();
						sb.replace(bgn, end, isol);
						sb.append(newln);
						allofit.append(sb);
						linecnt++;
					}

				//
				// Release
				//
					String rels = appkge.getAPPKRELS();
					if (rels != null && rels.length() > 0) {
						sb.delete(0, sb.length());
						for (int i=0; i < oneline.length; i++) {
							sb.append(oneline[i]);
						}
						len = appkrels.length();
						sb.replace(0, len, appkrels);
						len = rels.length();
						bgn = sb.length() - len;
						end = sb.length();
						sb.replace(bgn, end, rels);
						sb.append(newln);
						allofit.append(sb);
						linecnt++;
					}

				//
				// Explain
				//
					String expl = appkge.getAPPKEXPL();
					if (expl != null && expl.length() > 0) {
						sb.delete(0, sb.length());
						for (int i=0; i < oneline.length; i++) {
							sb.append(oneline[i]);
						}
						len = appkexpl.length();
						sb.replace(0, len, appkexpl);
						len = expl.length();
						bgn = sb.length() - len;
						end = sb.length();
						sb.replace(bgn, end, expl);
						sb.append(newln);
						allofit.append(sb);
						linecnt++;
					}

				//
				// Reoptvar
				//
					String reop = appkge.getAPPKREOP();
					if (reop != null && reop.length() > 0) {
						sb.delete(0, sb.length());
						for (int i=0; i < oneline.length; i++) {
							sb.append(oneline[i]);
						}
						len = appkreop.length();
						sb.replace(0, len, appkreop);
						len = reop.length();
						bgn = sb.length() - len;
						end = sb.length();
						sb.replace(bgn, end, reop);
						sb.append(newln);
						allofit.append(sb);
						linecnt++;
					}

				//
				// Package Dependencies
				//
					APPLDP appldp = appkge.getAPPKDEP();
					if (appldp != null) {
						depblock(appldp);
					}
				} //appkge != null
			} // package info

		//
		// Plan
		//
			if (apdbrm != null && apdbrm.isDBFLPLAN()) {
				APPLAN applan = apdbrm.getAPDBAPPLAN();
				if (applan != null) {

					//
					// Isolation level
					//
						String isol = applan.getAPPLISOL();
						if (isol != null && isol.length() > 0) {
							sb.delete(0, sb.length());
							for (int i=0; i < oneline.length; i++) {
								sb.append(oneline[i]);
							}
							len = applisol.length();
							sb.replace(0, len, applisol);
							len = isol.length();
							bgn = sb.length() - len;
							end = sb.length();
							sb.replace(bgn, end, isol);
							sb.append(newln);
							allofit.append(sb);
							linecnt++;
						}

					//
					// Release
					//
						String rels = applan.getAPPLRELS();
						if (rels != null && rels.length() > 0) {
							sb.delete(0, sb.length());
							for (int i=0; i < oneline.length; i++) {
								sb.append(oneline[i]);
							}
							len = applrels.length();
							sb.replace(0, len, applrels);
							len = rels.length();
							bgn = sb.length() - len;
							end = sb.length();
							sb.replace(bgn, end, rels);
							sb.append(newln);
							allofit.append(sb);
							linecnt++;
						}

					//
					// Explain
					//
						String expl = applan.getAPPLEXPL();
						if (expl != null && expl.length() > 0) {
							sb.delete(0, sb.length());
							for (int i=0; i < oneline.length; i++) {
								sb.append(oneline[i]);
							}
							len = applexpl.length();
							sb.replace(0, len, applexpl);
							len = expl.length();
							bgn = sb.length() - len;
							end = sb.length();
							sb.replace(bgn, end, expl);
							sb.append(newln);
							allofit.append(sb);
							linecnt++;
						}

					//
					// Reoptvar
					//
						String reop = applan.getAPPLREOP();
						if (reop != null && reop.length() > 0) {
							sb.delete(0, sb.length());
							for (int i=0; i < oneline.length; i++) {
								sb.append(oneline[i]);
							}
							len = applreop.length();
							sb.replace(0, len, applreop);
							len = reop.length();
							bgn = sb.length() - len;
							end = sb.length();
							sb.replace(bgn, end, reop);
							sb.append(newln);
							allofit.append(sb);
							linecnt++;
						}

					//
					// Time
					//
						String time = applan.getAPPLTIME();
						if (time != null && time.length() > 0) {
							sb.delete(0, sb.length());
							for (int i=0; i < oneline.length; i++) {
								sb.append(oneline[i]);
							}
							len = appltime.length();
							sb.replace(0, len, appltime);
							len = time.length();
							bgn = sb.length() - len;
							end = sb.length();
							sb.replace(bgn, end, time);
							sb.append(newln);
							allofit.append(sb);
							linecnt++;
						}

					//
					// Group
					//
						String grup = applan.getAPPLGRUP();
						if (grup != null && grup.length() > 0) {
							sb.delete(0, sb.length());
							for (int i=0; i < oneline.length; i++) {
								sb.append(oneline[i]);
							}
							len = applgrup.length();
							sb.replace(0, len, applgrup);
							len = grup.length();
							bgn = sb.length() - len;
							end = sb.length();
							sb.replace(bgn, end, grup);
							sb.append(newln);
							allofit.append(sb);
							linecnt++;
						}

					//
					// Owner
					//
						String ownr = applan.getAPPLOWNR();
						if (ownr != null && ownr.length() > 0) {
							sb.delete(0, sb.length());
							for (int i=0; i < oneline.length; i++) {
								sb.append(oneline[i]);
							}
							len = applownr.length();
							sb.replace(0, len, applownr);
							len = ownr.length();
							bgn = sb.length() - len;
							end = sb.length();
							sb.replace(bgn, end, ownr);
							sb.append(newln);
							allofit.append(sb);
							linecnt++;
						}

					//
					// Bound by
					//
						String bnby = applan.getAPPLBNBY();
						if (bnby != null && bnby.length() > 0) {
							sb.delete(0, sb.length());
							for (int i=0; i < oneline.length; i++) {
								sb.append(oneline[i]);
							}
							len = applbnby.length();
							sb.replace(0, len, applbnby);
							len = bnby.length();
							bgn = sb.length() - len;
							end = sb.length();
							sb.replace(bgn, end, bnby);
							sb.append(newln);
							allofit.append(sb);
							linecnt++;
						}

					//
					// Qual
					//
						String qual = applan.getAPPLQUAL();
						if (qual != null && qual.length() > 0) {
							sb.delete(0, sb.length());
							for (int i=0; i < oneline.length; i++) {
								sb.append(oneline[i]);
							}
							len = applqual.length();
							sb.replace(0, len, applqual);
							len = qual.length();
							bgn = sb.length() - len;
							end = sb.length();
							sb.replace(bgn, end, qual);
							sb.append(newln);
							allofit.append(sb);
							linecnt++;
						}

					//
					// Plan Dependencies
					//
						APPLDP appldp = applan.getAPPLDEP();
						if (appldp != null) {
							depblock(appldp);
						}
				} // applan
			} // Plan

		//
		// SQL Text
		//
			int sqltkn = aprdi.getAPRDSQTK();

			// The statement text is held as a chain of APSQL entries starting from the one found
			// by the token. Each entry with a text object is printed in chain order, and entries
			// without one are passed over.
			APSQL apsql = myAPAS.getBySQTK(sqltkn);
			while (apsql != null) {
				APSQLTXT apsqltxt = apsql.getAPSQTEXT();

				if (apsqltxt != null) {
					String text = apsqltxt.getText();
					int totlen = text.length();
					int linelen = oneline.length;
					bgn = 0;

					// A row of 80 spaces separates each text piece from what precedes it. It
					// counts toward linecnt like any other row.
					sb.delete(0, sb.length());
					for (int i=0; i < oneline.length; i++) {
						sb.append(" ");
					}
					sb.append(newln);
					allofit.append(sb);
					linecnt++;

					// Splits the text into 80-character rows. For 170 characters: 170 > 80 writes
					// 0-79, leaving 90 at offset 80; 90 > 80 writes 80-159, leaving 10 at 160; 10
					// <= 80 writes 160-169 and breaks. Empty text skips the loop, leaving only the
					// blank separator row.
					while (totlen > 0) {
						if (totlen <= oneline.length) {
							sb.delete(0, sb.length());
							// On the freshly emptied buffer, replace at index zero just inserts
							// the substring. The last row is therefore only as long as the
							// remaining text, not padded to 80.
							sb.replace(0, totlen, text.substring(bgn, (bgn+totlen)));
							sb.append(newln);
							allofit.append(sb);
							linecnt++;
							break;
						} else {
							sb.delete(0, sb.length());
							sb.replace(0, linelen, text.substring(bgn, (bgn+linelen)));
							sb.append(newln);
							allofit.append(sb);
							linecnt++;
						}
						totlen = totlen - linelen;
						bgn = bgn + linelen;
					}
				}
				// Advancing before the loop test lets the chain end naturally when getAPSQNEXT
				// returns null.
				apsql = apsql.getAPSQNEXT();
			}
		} // aprdi


		//
		// Create the Stage
		//

		String toDisplay = allofit.toString();
		Text text = new Text();
		text.setText(toDisplay);
		// A monospaced font gives every character the same width, so labels, dot leaders and
		// right-aligned values line up in columns.
		text.setFont(Font.font("monospaced", FontWeight.BLACK, 16));
		HBox hbox = new HBox(text);
        hbox.setStyle("-fx-padding: 10;" +
                "-fx-border-style: solid inside;" +
                "-fx-border-width: 2;" +
                "-fx-border-insets: 5;" +
                "-fx-border-radius: 5;" +
                "-fx-border-color: blue;");

		ScrollPane sqlPane = new ScrollPane();
		// Four extra rows of height are added beyond the counted rows, leaving room for the
		// padding, border and scroll pane around the text.
		linecnt = linecnt+4;
		double wdth = primaryScreenBounds.getWidth();
		double hgth = primaryScreenBounds.getHeight();
		// Each row gets 2.5% of the screen's visual height, plus 10 pixels overall. On a
		// 1000-pixel-high screen with 20 rows, linecnt becomes 24 and the height is 25 * 24 + 10 =
		// 610. The height grows linearly with the row count.
		hgth = hgth/100 *2.5;
		hgth = hgth * linecnt + 10;
		sqlPane.setPrefHeight(hgth);
		sqlPane.setMinHeight(hgth);
		// Width is 45% of the visual width, e.g. 864 pixels on a 1920-pixel screen. Content wider
		// than that is reached by scrolling sideways.
		wdth = wdth/100 * 45;
		sqlPane.setPrefWidth(wdth);
		sqlPane.setMinWidth(wdth);
		sqlPane.setContent(hbox);

		sqlTextScene = new Scene(sqlPane);
		sqlTextStage.setScene(sqlTextScene);
		// The stage gets the same size as the pane's minimum and preferred size, so the window
		// opens fitted to the content area.
		sqlTextStage.setHeight(hgth);
		sqlTextStage.setWidth(wdth);
		// The stage is registered with OpenStages under 1 and the name "SQL", along with the APAS,
		// before it is shown.
		OpenStages thisOpenStage = new OpenStages(1, "SQL", sqlTextStage, myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
		sqlTextStage.show();

	} 		// end buildDisplay

	// ============================================================
	//
	//	Package dependency subroutine
	//
	// ============================================================

	private void depblock(APPLDP appldp) {

	}

} 			// end outer class
