/*
 * Turns a fixed table of "code name" strings into a HashMap when an instance is built, then
 * answers lookups from that map. The constructor walks the array once and splits each entry into a
 * four-character key and a trimmed name. getDesc reads the map and falls back to "UNKNOWN" when
 * the key is absent. The map is filled only in the constructor, so every lookup sees the whole
 * table. The code and description fields serve as scratch space for both methods.
 */
package com.ZENVALIX;

import java.util.HashMap;

/**
 * The table is an instance field, so each instance parses its own copy; building one instance and
 * reusing it avoids repeating that work.
 */
public class CI52FNTB {
	/**
	 * Each entry must hold the four-character code at positions 0 to 3, one separator at position
	 * 4 and the name from position 5 on. An entry shorter than five characters would make the
	 * constructor's substring call throw. Code 1008 appears three times, and each later entry
	 * replaces the earlier one in the map.
	 */
	private String[] commandDescriptions = new String[] {
		"0202 ADDRESS",
		"0204 HANDLE CONDITION",
		"0206 HANDLE AID",
		"0208 ASSIGN",
		"020A IGNORE CONDITION",
		"020C PUSH HANDLE",
		"020E POP HANDLE",
		"0210 ADDRESS SET",
		"0402 RECEIVE",
		"0404 SEND",
		"0406 CONVERSE",
		"0408 ISSUE EODS",
		"040A ISSUE COPY",
		"040C WAIT TERMINAL",
		"040E ISSUE LOAD",
		"0410 WAIT SIGNAL",
		"0412 ISSUE RESET",
		"0414 ISSUE DISCONNECT",
		"0416 ISSUE ENDOUTPUT",
		"0418 ISSUE ERASEAUP",
		"041A ISSUE ENDFILE",
		"041C ISSUE PRINT",
		"041E ISSUE SIGNAL",
		"0420 ALLOCATE",
		"0422 FREE",
		"0424 POINT",
		"0426 BUILD ATTACH",
		"0428 EXTRACT ATTACH",
		"042A EXTRACT TCT",
		"042C WAIT CONVID",
		"042E EXTRACT PROCESS",
		"0430 ISSUE ABEND",
		"0432 CONNECT PROCESS",
		"0434 ISSUE CONFIRMATION",
		"0436 ISSUE ERROR",
		"0438 ISSUE PREPARE",
		"043A ISSUE PASS",
		"043C EXTRACT LOGONMSG",
		"043E EXTRACT ATTRIBUTES",
		"0602 READ",
		"0604 WRITE",
		"0606 REWRITE",
		"0608 DELETE",
		"060A UNLOCK",
		"060C STARTBR",
		"060E READNEXT",
		"0610 READPREV",
		"0612 ENDBR",
		"0614 RESETBR",
		"0802 WRITEQ TD",
		"0804 READQ TD",
		"0806 DELETEQ TD",
		"0A02 WRITEQ TS",
		"0A04 READQ TS",
		"0A06 DELETEQ TS",
		"0C02 GETMAIN",
		"0C04 FREEMAIN",
		"0C12 GETMAIN64",
		"0C14 FREEMAIN64",
		"0E02 LINK",
		"0E04 XCTL",
		"0E06 LOAD",
		"0E08 RETURN",
		"0E0A RELEASE",
		"0E0C ABEND",
		"0E0E HANDLE ABEND",
		"0E10 INVOKE APPLICATION",
		"1002 ASKTIME",
		"1004 DELAY",
		"1006 POST",
		"1008 START",
		"1008 START ATTACH",
		"1008 START BREXIT",
		"100A RETRIEVE",
		"100C CANCEL",
		"1202 WAIT EVENT",
		"1204 ENQ",
		"1206 DEQ",
		"1208 SUSPEND",
		"1402 WRITE JOURNALNUM",
		"1404 WAIT JOURNALNUM",
		"1406 WRITE JOURNALNAME",
		"1408 WAIT JOURNALNAME",
		"1602 SYNCPOINT",
		"1802 RECEIVE MAP",
		"1804 SEND MAP",
		"1806 SEND TEXT",
		"1808 SEND PAGE",
		"180A PURGE MESSAGE",
		"180C ROUTE",
		"180E RECEIVE PARTN",
		"1810 SEND PARTNSET",
		"1812 SEND CONTROL",
		"1A02 TRACE",
		"1A04 ENTER TRACEID",
		"1C02 DUMP",
		"1E02 ISSUE ADD",
		"1E04 ISSUE ERASE",
		"1E06 ISSUE REPLACE",
		"1E08 ISSUE ABORT",
		"1E0A ISSUE QUERY",
		"1E0C ISSUE END",
		"1E0E ISSUE RECEIVE",
		"1E10 ISSUE NOTE",
		"1E12 ISSUE WAIT",
		"1E14 ISSUE SEND",
		"2002 BIF DEEDIT",
		"2004 DEFINE COUNTER",
		"2006 GET COUNTER",
		"2008 UPDATE COUNTER",
		"200A DELETE COUNTER",
		"200C REWIND COUNTER",
		"200E QUERY COUNTER",
		"2014 DEFINE DCOUNTER",
		"2016 GET DCOUNTER",
		"2018 UPDATE DCOUNTER",
		"201A DELETE DCOUNTER",
		"201C REWIND DCOUNTER",
		"201E QUERY DCOUNTER",
		"2020 BIF DIGEST",
		"2602 TRANSFORM DATATOXML",
		"2604 TRANSFORM XMLTODATA",
		"2802 SIGNAL EVENT",
		"3402 DEFINE ACTIVITY",
		"3404 DEFINE PROCESS",
		"3406 RUN ACTIVITY",
		"3408 RUN ACQPROCESS",
		"340E ACQUIRE PROCESS",
		"3410 ACQUIRE ACTIVITYID",
		"3412 DELETE CONTAINER",
		"3414 GET CONTAINER",
		"3416 PUT CONTAINER",
		"3418 RESET ACTIVITY",
		"341A CHECK ACTIVITY",
		"341C CANCEL ACTIVITY",
		"341E CANCEL ACQPROCESS",
		"3420 SUSPEND ACTIVITY",
		"3422 SUSPEND ACQPROCESS",
		"3424 RESUME ACTIVITY",
		"3426 RESUME ACQPROCESS",
		"3428 DELETE ACTIVITY",
		"342A LINK ACQPROCESS",
		"342C LINK ACTIVITY",
		"342E CANCEL ACQACTIVITY",
		"3430 RUN ACQACTIVITY",
		"3432 LINK ACQACTIVITY",
		"3434 SUSPEND ACQACTIVITY",
		"3436 RESUME ACQACTIVITY",
		"3438 CHECK ACQPROCESS",
		"343A CHECK ACQACTIVITY",
		"343C RESET ACQPROCESS",
		"3440 MOVE CONTAINER",
		"3454 GET64 CONTAINER",
		"3456 PUT64 CONTAINER",
		"3602 DEFINE EVENT",
		"3604 DELETE EVENT",
		"3608 ADD SUBEVENT",
		"360A REMOVE SUBEVENT",
		"360E TEST EVENT",
		"3610 RETRIEVE REATTACH EVENT",
		"3612 RETRIEVE SUBEVENT",
		"3614 DEFINE TIMER",
		"3616 DELETE TIMER",
		"3618 CHECK TIMER",
		"361A FORCE TIMER",
		"3802 WEB RECEIVE",
		"3804 WEB SEND",
		"3806 WEB READ",
		"3808 WEB STARTBROWSE",
		"380A WEB READNEXT",
		"380C WEB ENDBROWSE",
		"380E WEB WRITE HTTPHEADER",
		"3810 WEB EXTRACT",
		"3814 WEB RETRIEVE",
		"3816 WEB PARSE URL",
		"3818 WEB OPEN",
		"381A WEB CLOSE",
		"381C WEB CONVERSE",
		"3C02 DOCUMENT CREATE",
		"3C04 DOCUMENT INSERT",
		"3C06 DOCUMENT RETRIEVE",
		"3C08 DOCUMENT SET",
		"3C10 DOCUMENT DELETE",
		"3E0E EXTRACT TCPIP",
		"3E10 EXTRACT CERTIFICATE",
		"4802 ENTER TRACENUM",
		"4804 MONITOR",
		"4A02 ASKTIME ABSTIME",
		"4A04 FORMATTIME",
		"4A06 CONVERTTIME",
		"5602 SPOOLOPEN",
		"5604 SPOOLREAD",
		"5606 SPOOLWRITE",
		"5610 SPOOLCLOSE",
		"5E06 CHANGE TASK",
		"5E22 WAIT EXTERNAL",
		"5E32 WAITCICS",
		"6A02 QUERY SECURITY",
		"6C02 WRITE OPERATOR",
		"6C12 CICSMESSAGE",
		"7402 SIGNON",
		"7404 SIGNOFF",
		"7406 VERIFY PASSWORD",
		"7408 CHANGE PASSWORD",
		"740A VERIFY PHRASE",
		"740C CHANGE PHRASE",
		"740E VERIFY TOKEN",
		"7E02 DUMP TRANSACTION",
		"8C02 WRITE MESSAGE",
		"C002 INVOKE WEBSERVICE",
		"C004 SOAPFAULT CREATE",
		"C006 SOAPFAULT ADD",
		"C008 SOAPFAULT DELETE",
		"C00A WSACONTEXT BUILD",
		"C00C WSACONTEXT GET",
		"C00D WSACONTEXT DELETE",
		"C010 WSAEPR CREATE",
	};
	
	/**
	 * Field initializers run in the order written, so the array already exists when this reads its
	 * length; the constructor assigns the same value again.
	 */
	private int count = commandDescriptions.length;
	/**
	 * Keys are the exact strings from the table, so lookups are case-sensitive: "020a" does not
	 * find "020A".
	 */
	private HashMap<String, String> codeToDescription = new HashMap<String, String>();
	/**
	 * Scratch field for the key being parsed; after construction it keeps the last entry's code.
	 */
	private String code;
	/**
	 * Shared scratch field written by both the constructor and getDesc; it carries no meaning
	 * between calls.
	 */
	private String description;
	
	public CI52FNTB() {
		count = commandDescriptions.length;
		for (int i = 0; i < count; i++) {
			String entry = commandDescriptions[i];
			
			// Takes characters 0 to 3, for example "0E02" from "0E02 LINK".
			code = entry.substring(0,4);
			// Skips the separator at index 4, so "0E02 LINK" yields "LINK".
			description = entry.substring(5, entry.length());
			// Strips any stray spaces so they never reach the returned name.
			description = description.trim();

			// put overwrites a repeated key, so 1008 ends up mapped to "START BREXIT", the last of
			// its three entries.
			codeToDescription.put(code, description);
			
		}
	}
	
	/**
	 * Returns the name stored for the code, for example "0E04" gives "XCTL". An unknown code, a
	 * lower-case variant or null gives "UNKNOWN".
	 */
	public String getDesc(String functionCode) {
		description = codeToDescription.get(functionCode);
		
		// HashMap.get returns null both for a missing key and for a null argument, so callers get
		// the fixed text and never a null.
		if(description == null) return "UNKNOWN";
		
		return description;
	}

}
