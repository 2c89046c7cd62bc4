/*
 * Declares XML-style opening and closing tag strings and numeric code strings for PC2PARM text, a
 * shared request counter, and finders that each pull one value out of a response string. nextPC2P
 * yields a fresh id on every call. Each finder splits the response on '<' and tests each piece for
 * a tag-name prefix, so closing tags, whose pieces begin with '/', never match. All methods are
 * static synchronized, so they share one lock on the class.
 */
package com.ZENVALIX;

public class PC2PARM {
	
	/**
	 * Starts at 0 and is incremented before it is read, so the first id handed out is "1".
	 */
	public static int requestNbr = 0;
	public static String PC2PBGN = "<PC2PARM>";
	public static String PC2PEND = "</PC2PARM>";
	public static String PC2PEYE = "<PC2PEYE>PC2P</PC2PEYE>";
	public static String PC2PREQ = "<PC2PREQ>";
	public static String PC2PREQend = "</PC2PREQ>";
	public static String PC2PCLTP = "<PC2PCLTP>";
	/**
	 * The codes from here to C2CLMAX sit between the PC2PCLTP opening and closing tags; C2CLMAX
	 * holds the same text as the highest code, "11".
	 */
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
	public static String C2CLMAX = "11";
	public static String PC2PCLTPend = "</PC2PCLTP>";
	public static String PC2PSUBT = "<PC2PSUBT>";
	/**
	 * The codes from here to C2SBMAX sit between the PC2PSUBT tags and run from "1" to "20"; they
	 * are numbered apart from the C2CL codes, so the same text, such as "1", occurs in both
	 * groups.
	 */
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
	private String C2SBMAX = "20";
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
	private String PC2PRTCD = "<PC2PRTCD>";
	private String C2RTINFO = "4";
	private String C2RTERR = "8";
	private String PC2PRTCDend = "</PC2PRTCD>";
	private String PC2PRSCD = "<PC2PRSCD>";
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
	private String PC2PRSCDend = "</PC2PRSCD>";
	private String PC2PMVER = "<PC2PMVER>";
	private String PC2PMVERend = "</PC2PMVER>";
	private String PC2PMVRS = "<PC2PMVRS>";
	private String PC2PMVRSend = "</PC2PMVRS>";
	public static String PC2PLMOD = "<PC2PLMOD>";
	public static String PC2PLMODend = "</PC2PLMOD>";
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
	
	/**
	 * The increment and the read both happen under the class lock, so two threads calling at once
	 * get "1" and "2", never the same value.
	 */
	public synchronized static String nextPC2P(){
		requestNbr++;
		return Integer.toString(requestNbr);
	}
	
	//each find method returns the text after the opening tag up to the next '<'
	public synchronized static String findRTCD(String zOSResponse){
		// Splitting "<PC2PRTCD>0</PC2PRTCD>" on '<' yields "", "PC2PRTCD>0" and "/PC2PRTCD>", and
		// only the middle piece starts with the searched prefix.
		String[] pc2pData = zOSResponse.split("<");
		for (int i = 0; i < pc2pData.length; i++){
			if (pc2pData[i].startsWith("PC2PRTCD>",0)){
				String XMLValue = pc2pData[i];
				String skipXML = "PC2PRTCD>";
				// Because the piece starts with the tag, indexOf returns 0 and the substring
				// begins right after the tag, giving "0" in the example; the value is not trimmed,
				// and an empty element yields "" rather than null.
				String pc2prtcd = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
				return pc2prtcd;
			}
		}
		// Null means the tag was absent; when the tag occurs more than once, the first occurrence
		// wins.
		return null;
	}
	
	/**
	 * Same scan as findRTCD, keyed on the PC2PRSCD tag.
	 */
	public synchronized static String findRSCD(String zOSResponse){
		String[] pc2pData = zOSResponse.split("<");
		for (int i = 0; i < pc2pData.length; i++){
			if (pc2pData[i].startsWith("PC2PRSCD>",0)){
				String XMLValue = pc2pData[i];
				String skipXML = "PC2PRSCD>";
				String pc2prscd = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
				return pc2prscd;
			}
		}
		return null;
	}
	
	/**
	 * Same scan keyed on PC2PREQ, so a response holding "<PC2PREQ>7</PC2PREQ>" yields "7".
	 */
	public synchronized static String findReqid(String zOSResponse){
		String[] pc2pData = zOSResponse.split("<");
		for (int i = 0; i < pc2pData.length; i++){
			if (pc2pData[i].startsWith("PC2PREQ>",0)){
				String XMLValue = pc2pData[i];
				String skipXML = "PC2PREQ>";
				String pc2preq = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
				return pc2preq;
			}
		}
		return null;
	}
	
	/**
	 * Same scan keyed on PC2PERMG, a tag that has no constant in this class.
	 */
	public synchronized static String findERMG(String zOSResponse){
		String[] pc2pData = zOSResponse.split("<");
		for (int i = 0; i < pc2pData.length; i++){
			if (pc2pData[i].startsWith("PC2PERMG>",0)){
				String XMLValue = pc2pData[i];
				String skipXML = "PC2PERMG>";
				String pc2ermg = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
				return pc2ermg;
			}
		}
		return null;
	}
	
	public synchronized static String[] findMSGS(String zOSResponse){
		// The array has 50 slots; matches fill it from index 0 in the order they appear, and the
		// remaining slots stay null, so callers should stop at the first null.
		String[] errmsgs = new String[50];
		String[] pc2pData = zOSResponse.split("<");
		int nbr = 0;
		for (int i = 0; i < pc2pData.length; i++){
			if (pc2pData[i].startsWith("ERROR_MSG>",0)){
				String XMLValue = pc2pData[i];
				String skipXML = "ERROR_MSG>";
				String pc2ermg = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
				errmsgs[nbr] = pc2ermg;
				nbr++;
			}
			// This test is separate because "DYNALLOC_ERROR_MSG>" does not start with
			// "ERROR_MSG>"; a piece can match at most one of the two prefixes, so no message is
			// stored twice.
			if (pc2pData[i].startsWith("DYNALLOC_ERROR_MSG>",0)){
				String XMLValue = pc2pData[i];
				String skipXML = "DYNALLOC_ERROR_MSG>";
				String pc2ermg = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
				errmsgs[nbr] = pc2ermg;
				nbr++;
			}
		}
		return errmsgs;
	}
	
	//the total is sent as a hexadecimal number
	public synchronized static int findPC2PTOT(String zOSResponse){
		String[] pc2pData = zOSResponse.split("<");
		for (int i = 0; i < pc2pData.length; i++){
			if (pc2pData[i].startsWith("PC2PTOT>",0)){
				String XMLValue = pc2pData[i];
				String skipXML = "PC2PTOT>";
				String pc2ptot = XMLValue.substring(XMLValue.indexOf(skipXML)+skipXML.length());
				// The text is parsed in base 16, so "1A" returns 26; text that is not valid hex,
				// including a value with trailing spaces, throws NumberFormatException.
				int tot = Integer.parseInt(pc2ptot,16);
				return tot;
			}
		}
		// Zero is returned when the tag is absent, and callers cannot tell that apart from an
		// explicit total of 0.
		return 0;
	}
	
	
}
