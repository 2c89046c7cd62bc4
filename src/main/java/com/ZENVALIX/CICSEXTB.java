/*
 * Builds a lookup from exit number to exit name using a fixed table of "name,number" strings. The
 * constructor splits each entry at its first comma and stores the name under the number text.
 * Lookups must pass that exact decimal text, such as "7" and not "07" or " 7", and any unknown
 * number returns null.
 */
package com.ZENVALIX;

import java.util.HashMap;

/* Table of CICS exit names and their exit numbers.
 * Each entry is "name,number"; the map built from it is keyed by exit number.
 */
public class CICSEXTB {
	/**
	 * Every entry needs a comma, because indexOf returns -1 without one and substring(0,-1) then
	 * throws during construction. The numbers run from 1 to 118, and a repeated number would
	 * silently replace the earlier name.
	 */
	private String exittbl[] = {
			"XTCIN,1", 
			"XTCOUT,2", 
			"XTCATT,3", 
			"XTCTIN,4", 
			"XTCTOUT,5", 
			"XDSBWT,6", 
			"XDSAWT,7", 
			"XLGSTRM,8", 
			"XDUREQ,9", 
			"XDUCLSE,10", 
			"XDUOUT,11", 
			"XMEOUT,12", 
			"XFCREQ,13", 
			"XFCREQC,14", 
			"XTSPTOUT,15", 
			"XGMTEXT,16", 
			"XMNOUT,17", 
			"XRCINIT,18", 
			"XRCINPT,19", 
			"XICREQ,20", 
			"XICEXP,21", 
			"XISLCLQ,22", 
			"XPCFTCH,23", 
			"XPCHAIR,24", 
			"XPCTA,25", 
			"XPCABND,26", 
			"XPCREQ,27",
			"XPCREQC,28", 
			"XTDREQ,29", 
			"XTDIN,30", 
			"XTDOUT,31", 
			"XTSQRIN,32", 
			"XTSQROUT,33", 
			"XTSPTIN,34", 
			"XZCIN,35", 
			"XZCOUT,36", 
			"XZCATT,37", 
			"XZCOUT1,38", 
			"XXRSTAT,39", 
			"XXDFA,40", 
			"XXDFB,41", 
			"XXDTO,42", 
			"XSTOUT,43", 
			"XDLIPRE,44", 
			"XDLIPOST,45", 
			"XFCSREQ,46", 
			"XEIIN,47", 
			"XEIOUT,48", 
			"XALTENF,49", 
			"XICTENF,50", 
			"XDTAD,51", 
			"XDTRD,52", 
			"XDTLC,53", 
			"XSTERM,54", 
			"XSRAB,55", 
			"XFCSREQC,56", 
			"XSZBRQ,57", 
			"XSZARQ,58", 
			"XISCONA,59", 
			"XRSINDI,60", 
			"XXMATT,61", 
			"XZIQUE,62", 
			"XTSEREQ,63",
			"XTSEREQC,64", 
			"XTDEREQ,65", 
			"XTDEREQC,66", 
			"XICEREQ,67", 
			"XICEREQC,68", 
			"XALCAID,69", 
			"XSNON,70", 
			"XSNOFF,71", 
			"XRMIIN,72", 
			"XRMIOUT,73", 
			"XAKUSER,74", 
			"XFCNREC,75", 
			"XFCBFAIL,76", 
			"XFCLDEL,77", 
			"XFCBOVER,78", 
			"XFCBOUT,79",
			"XFCVSDS,80", 
			"XFCQUIS,81", 
			"XDUREQC,82", 
			"XFCAREQ,83", 
			"XFCAREQC,84", 
			"XEISPIN,85", 
			"XEISPOUT,86", 
			"XNQEREQ,87", 
			"XNQEREQC,88", 
			"XFAINTU,89", 
			"XBMIN,90", 
			"XBMOUT,91", 
			"XBADEACT,92", 
			"XLDLOAD,93", 
			"XLDELETE,94", 
			"XSNEX,95", 
			"XFCFRIN,96", 
			"XFCFROUT,97", 
			"XICERES,98",
			"XPCERES,99", 
			"XWBOPEN,100", 
			"XWBSNDO,101", 
			"XWBAUTH,102",
			"XAPADMGR,103", 
			"XISQUE,104", 
			"XWSPRROO,105", 
			"XWSPRRWI,106", 
			"XWSPRROI,107", 
			"XWSPRRWO,108", 
			"XWSRQRWO,109", 
			"XWSRQROO,110", 
			"XWSRQROI,111", 
			"XWSRQRWI,112", 
			"XWSSRRWO,113", 
			"XWSSRROO,114", 
			"XWSSRROI,115", 
			"XWSSRRWI,116",
			"XISQLCL,117",
			"XFCRLSCO,118"
			};
	
	// exit name keyed by exit number
	private HashMap<String,String> CIEXTBMap = new HashMap<String,String>();
	private String exitnbr;
	private String desc;
	
	public CICSEXTB() {
		// populate map from the exit table
		for (int i=0; i < exittbl.length; i++) {
			String allOfIt = exittbl[i];
			// For "XDSBWT,6", the comma is at index 6, so the name becomes "XDSBWT" and the number
			// "6".
			int comma = allOfIt.indexOf(",");
			String exitnm   = allOfIt.substring(0,comma);
			String exitnbr = allOfIt.substring(comma+1,allOfIt.length());
			CIEXTBMap.put(exitnbr, exitnm);
		}
	}
	
	public String getExitName(String nbr)
	{
		// HashMap.get returns null for a number that has no entry, so callers must handle null.
		return CIEXTBMap.get(nbr);
	}

}
