/*
 * Defines the element tags and code values of a tag-delimited request and response structure, and
 * static finders that pull values out of a response string. Each field has an opening tag and a
 * matching closing tag, and codes are kept as decimal strings. Each finder splits the response on
 * '<' and returns the text after the first segment that starts with its element name. nextPC2P
 * hands out request numbers from one shared counter.
 */
package com.ZENVALIX;

/**
 * references to fields and values in the PC2PARM structure.
 */
public class PC2PARM {
	
	/**
	 * Shared counter behind nextPC2P; because it is static, every caller draws from one sequence.
	 */
	public static int requestNbr;
	/**
	 * Begin and end tags of the whole structure; each field below has an opening tag and an "end"
	 * closing tag.
	 */
	public static String PC2PBGN = "<PC2PARM>";
	public static String PC2PEND = "</PC2PARM>";
	//        Eye Catcher
	public static String  PC2PEYE = "<PC2PEYE>PC2P</PC2PEYE>";
	public static String PC2PREQ = "<PC2PREQ>";
	public static String PC2PREQend = "</PC2PREQ>";
	
	public static String PC2PCLTP = "<PC2PCLTP>";
	//        Client Types
	public static String C2CLADD = "1";
	public static String C2CLREMV = "2";
	public static String C2CLSTOP = "3";
	public static String C2CLDISP = "4";
	public static String C2CLRGNS = "5";
	public static String C2CLHNSK = "6";
	public static String C2CLASCB = "7";
	public static String C2CLSORC = "8";
	public static String C2CLBNDR = "9";
	public static String C2CLXMLD = "10";
	public static String C2CLREGN = "11";
	public static String C2CLLGIN = "12";
	public static String C2CLIPLD = "13";
	public static String C2CLNEWD = "14";
	public static String C2CLIPDT = "15";
	public static String C2CLWTWK = "16";
	public static String C2CLLOGM = "17";
	public static String C2CLNEWP = "18";
	public static String C2CLMAX = "18";			                    	/* Maximum */
	public static String PC2PCLTPend = "</PC2PCLTP>";
	public static String PC2PSUBT = "<PC2PSUBT>";
	//        Client Subtypes
	public static String C2SBSTRT = "1";
	public static String C2SBSTAC = "2";
	public static String C2SBDSAC = "3";
	public static String C2SBADJQ = "4";
	public static String C2SBRMJQ = "5";
	public static String C2SBDSJQ = "6";
	public static String C2SBADTQ = "7";
	public static String C2SBRMTQ = "8";
	public static String C2SBDSTQ = "9";
	public static String C2SBSORC = "10";
	public static String C2SBXMLL = "11";
	public static String C2SBXMLD = "12";
	public static String C2CSGTNM = "13";
	public static String C2CSADNM = "14";
	public static String C2CSXPFS = "15";
	public static String C2CSDYPR = "16";
	public static String C2CSGETC = "17";
	public static String C2CSTRAN = "18";
	public static String C2CSSTRT = "19";
	public static String C2CSRGNM = "20";
	private String C2SBMAX = "20";			                    	/* Maximum                    */
	public static String PC2PSUBTend = "</PC2PSUBT>";
	public static String PC2PJNAM = "<PC2PJNAM>";
	public static String PC2PJNAMend = "</PC2PJNAM>";
	public static String PC2PPRNM = "<PC2PPRNM>";
	public static String PC2PPRNMend = "</PC2PPRNM>";
	public static String PC2PSNAM = "<PC2PSNAM>";
	public static String PC2PSNAMend = "</PC2PSNAM>";
	public static String PC2PVTAM = "<PC2PVTAM>";
	public static String PC2PVTAMend = "</PC2PVTAM>";
	public static String PC2PASID = "<PC2PASID>";
	public static String PC2PASIDend = "</PC2PASID>";
	public static String PC2PFLAG = "<PC2PFLAG>";
	//        Flag Word
	public static String C2FLIGNP = "</C2FLIGNP>";
	private String C2FLNOSW = "</C2FLNOSW>";
	private String C2FLCONT = "</C2FLCONT>";
	private String C2FLNOEX = "</C2FLNOEX>";
	public static String C2FLNDFH = "</C2FLNDFH>";
	public static String PC2PFLAGend = "</PC2PFLAG>";
	public static String PC2PSTTM = "<PC2PSTTM>"; 
	public static String PC2PSTTMend = "</PC2PSTTM>"; 
	public static String PC2PDURV = "<PC2PDURV>"; 
	public static String PC2PDURVend = "</PC2PDURV>"; 
	public static String PC2PATOD = "<PC2PATOD>"; 
	public static String PC2PATODend = "</PC2PATOD>"; 
	public static String PC2PSES = "<PC2PSES#>"; 
	public static String PC2PSESend = "</PC2PSES#>"; 
	public static String PC2PUSER = "<PC2PUSER>"; 
	public static String PC2PUSERend = "</PC2PUSER>"; 
	public static String PC2PRTCD = "<PC2PRTCD>"; 
	//        Return Codes
	private String C2RTINFO = "4";
	private String C2RTERR = "8";
	public static String PC2PRTCDend = "</PC2PRTCD>"; 
	private String PC2PRSCD = "<PC2PRSCD>"; 
	//        Reason Codes
	private String C2RSPARM = "4";
	private String C2RSNACT = "8";
	private String C2RSRLSE = "12";
	private String C2RSRACF = "16";
	private String C2RSNOCI = "20";
	private String C2RSDYNA = "24";
	private String C2RSSTGO = "28";
	private String C2RSOPEN = "32";
	private String C2RSNMER = "36";
	private String C2RSSTRD = "40";
	private String C2RSCRTW = "44";
	private String C2RSBINC = "48";
	private String C2RSNDTA = "56";
	private String C2RSNJVM = "60";
	private String C2RSUSID = "64";
	private String C2RSPSWD = "64";
	private String PC2PRSCDend = "</PC2PRSCD>"; 
	private String PC2PMVER = "<PC2PMVER>"; 
	private String PC2PMVERend = "</PC2PMVER>"; 
	private String PC2PMVRS = "<PC2PMVRS>"; 
	private String PC2PMVRSend = "</PC2PMVRS>"; 
	public static String PC2PLMOD = "<PC2PLMOD>";
	public static String PC2PLMODend = "</PC2PLMOD>";
	
	public static String PC2PPSWD = "<PC2PPSWD>";
	public static String PC2PPSWDend = "</PC2PPSWD>";
	
	private String PC2PTXT1 = "<PC2PTXT1>"; 
	private String PC2PTXT1end = "</PC2PTXT1>"; 
	private String PC2PCICS = "<PC2PCICS>"; 
	private String PC2PCICSend = "</PC2PCICS>"; 
	public static String PC2PTRN1 = "<PC2PTRN1>";
	public static String PC2PTRN1end = "</PC2PTRN1>";
	public static String PC2PTR1L = "<PC2PTR1L>";
	public static String PC2PTR1Lend = "</PC2PTR1L>";
	public static String PC2PTRN2 = "<PC2PTRN2>";
	public static String PC2PTRN2end = "</PC2PTRN2>";
	public static String PC2PTR2L = "<PC2PTR2L>";
	public static String PC2PTR2Lend = "</PC2PTR2L>";
	public static String PC2PTRN3 = "<PC2PTRN3>";
	public static String PC2PTRN3end = "</PC2PTRN3>";
	public static String PC2PTR3L = "<PC2PTR3L>";
	public static String PC2PTR3Lend = "</PC2PTR3L>";
	public static String PC2PTRN4 = "<PC2PTRN4>";
	public static String PC2PTRN4end = "</PC2PTRN4>";
	public static String PC2PTR4L = "<PC2PTR4L>";
	public static String PC2PTR4Lend = "</PC2PTR4L>";
	public static String PC2PDSNM = "<PC2PDSNM>";
	public static String PC2PDSNMend = "</PC2PDSNM>";
	public static String PC2PMBR = "<PC2PMBR>";
	public static String PC2PMBRend = "</PC2PMBR>";
	public static String PC2PMXRC = "<PC2PMXRC>";
	public static String PC2PMXRCend = "</PC2PMXRC>";
	public static String PC2PCMND = "<PC2PCMND>";
	public static String PC2PCMNDend = "</PC2PCMND>";
	public static String PC2PERMG = "<PC2PERMG>";
	public static String PC2PERMGend = "</PC2PERMG>";
	
//	get reqid in new format
	public static synchronized String nextPC2P() {
		// Synchronized so that concurrent callers never get the same number; the first call
		// returns "1" and the next returns "2".
		requestNbr++;
		return Integer.toString(requestNbr);
	}
	
//	find the <PC2PRTCD> value
	public static synchronized String findRTCD(String zOSResponse) {
		// Splitting "<PC2PRTCD>8</PC2PRTCD>" on '<' gives "", "PC2PRTCD>8" and "/PC2PRTCD>";
		// closing tags start with '/', so only the opening segment matches and "8" is returned.
		// The first match wins, an absent tag gives null and a null response throws
		// NullPointerException.
		String[] pc2pData = zOSResponse.split("\\<");
		for (int i=0; i<pc2pData.length; i++) {
			if (pc2pData[i].startsWith("PC2PRTCD>", 0)) {
				String XMLValue = pc2pData[i];
				String skipXML = "PC2PRTCD>"; 
				// The segment starts with the tag name, so indexOf is 0 and the substring is all
				// text after the 9-character prefix, up to where the next '<' was cut.
				String pc2prtcd = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
			return pc2prtcd;
			} 
		}
		return null;
	}
//	find the <PC2PRSCD> value
	public static synchronized String findRSCD(String zOSResponse) {
		// Same scan as findRTCD, for the reason code.
		String[] pc2pData = zOSResponse.split("\\<");
		for (int i=0; i<pc2pData.length; i++) {
			if (pc2pData[i].startsWith("PC2PRSCD>", 0)) {
				String XMLValue = pc2pData[i];
				String skipXML = "PC2PRSCD>"; 
				String pc2prscd = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
			return pc2prscd;
			} 
		}
		return null;
	}
//	find the <PC2PREQ> value
	public static synchronized String findReqid(String zOSResponse) {
		// Returns the first request id in the response, or null if there is none.
		String[] pc2pData = zOSResponse.split("\\<");
		for (int i=0; i<pc2pData.length; i++) {
			if (pc2pData[i].startsWith("PC2PREQ>", 0)) {
				String XMLValue = pc2pData[i];
				String skipXML = "PC2PREQ>"; 
				String pc2preq = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
			return pc2preq;
			} 
		}
		return null;
	}
//	find the <PC2PERMG> value
	public static synchronized String findERMG(String zOSResponse) {
		// Returns the raw text of the first PC2PERMG element; nothing is unescaped or trimmed.
		String[] pc2pData = zOSResponse.split("\\<");
		for (int i=0; i<pc2pData.length; i++) {
			if (pc2pData[i].startsWith("PC2PERMG>", 0)) {
				String XMLValue = pc2pData[i];
				String skipXML = "PC2PERMG>"; 
				String pc2ermg = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
			return pc2ermg;
			} 
		}
		return null;
	}
//	find all the <ERROR_MSG> values
	public static synchronized String[] findMSGS(String zOSResponse) {
		// Collects every ERROR_MSG and DYNALLOC_ERROR_MSG value in document order into a fixed
		// 50-slot array; unused slots stay null, so the first null marks the end.
		String[] errmsgs = new String[50];
		String[] pc2pData = zOSResponse.split("\\<");
		int nbr=0;
		for (int i=0; i<pc2pData.length; i++) {
			if (pc2pData[i].startsWith("ERROR_MSG>", 0)) {
				String XMLValue = pc2pData[i];
				String skipXML="ERROR_MSG>";
				String pc2ermg = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
				errmsgs[nbr] = pc2ermg;
				nbr++;
			} 
			// A DYNALLOC_ERROR_MSG segment doesn't start with "ERROR_MSG>", so the first test
			// skips it and each message is stored once.
			if (pc2pData[i].startsWith("DYNALLOC_ERROR_MSG>", 0)) {
				String XMLValue = pc2pData[i];
				String skipXML="DYNALLOC_ERROR_MSG>";
				String pc2ermg = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
				errmsgs[nbr] = pc2ermg;
				nbr++;
			} 
		}
		return errmsgs;
	}
// 	find the <PC2PTOT> value, given in hex
	public static synchronized int findPC2PTOT(String zOSResponse) {
		String[] pc2pData = zOSResponse.split("\\<");
		for (int i=0; i<pc2pData.length; i++) {
			if (pc2pData[i].startsWith("PC2PTOT>", 0)) {
				String XMLValue = pc2pData[i];
				String skipXML = "PC2PTOT>"; 
				String pc2ptot = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
				// The text is parsed as hexadecimal, so "1A" gives 26; any non-hex text, including
				// whitespace, throws NumberFormatException.
				int tot = Integer.parseInt(pc2ptot,16);
			return tot;
			} 
		}
		// An absent tag gives 0, which is the same result as an explicit hex "0".
		return 0;
	}
//	find the <PC2PCLTP> value
	public static String findCLTP(String zOSResponse) {
		// Unlike the other finders this one isn't synchronized; it uses no shared state, so its
		// result is the same.
		String[] pc2pData = zOSResponse.split("\\<");
		for (int i=0; i<pc2pData.length; i++) {
			if (pc2pData[i].startsWith("PC2PCLTP>", 0)) {
				String XMLValue = pc2pData[i];
				String skipXML = "PC2PCLTP>"; 
				String pc2pcltp = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
			return pc2pcltp;
			} 
		}
		return null;
	}
	

}
