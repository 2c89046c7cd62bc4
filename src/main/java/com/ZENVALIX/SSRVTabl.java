/*
 * Maps four-character SSRV function IDs to a combined "function,type" string and returns the
 * function part of an entry on request. The constructor builds the map from paired function and
 * type fields, and getSSRVfnct splits the stored value at its first comma. The map is static and
 * is only created by the constructor. An instance must therefore be constructed before any lookup,
 * and each new instance replaces the map that all instances share.
 */
package com.ZENVALIX;

import java.util.HashMap;

/** table map for SSRV functions:

FUNCTION                    FUNCTION ID
---------                   -----------
WAIT                        0001
POST                        0002
GETMAIN                     0004
FREEMAIN                    0005
GETMAIN-FREEMN              000A
SYSEVENT                    005F
GETMAIN-FREEMN              0078
SPI--SPIINT                 007A
ETCON                       0100
ETCRE                       0101
ATSET                       0102
AXSET                       0103
AXEXT                       0104
AXFRE                       0105
AXRES                       0106
ETDES                       0107
ETDIS                       0108
LXFRE                       0109
LXRES                       010A
SUSPEND                     010E
RESUME                      010F
SCHEDULE                    0110
SCHEDULE                    0111
SCHEDULE                    0112
DSGNL                       0113
RISGNL                      0114
RPSGNL                      0115
SCHEDULE                    0116
SCHEDULE                    0117
SUSPEND                     0118
RESUME                      0119
RESUME                      011A
RESUME                      011B
SCHEDULE                    011C
IEAMSCHD                    011D
IEAVPSE/IEAVXFR             011E
IEAVRLS/IEAVXFR             011F
WAIT                        0128
POST                        0129
POST                        012A
POST                        012B
ASCBCHAP                    012C
STATUS                      012D
STATUS                      012E
STORAGE OBTAIN              0132
STORAGE RELEASE             0133
SPI--SPIINT                 0146
IARV64                      014B
ISGENQ                      014C
GRS PC ENQ                  014D
GRS PC DEQ                  014E
USS PC                      014F
RSM: IARST64                1000
RSM: IARCP64                1001
*/

public class SSRVTabl { 
	
	/**
	 * Public and shared by all instances, so other code in the program can read or alter it
	 * directly; keys are case-sensitive, so "000A" is found but "000a" is not.
	 */
	static public HashMap<String, String> ssrvmap;
	
	/**
	 * Each ID has three fields: the key, a function name that must end in a comma, and a type.
	 * getSSRVfnct cuts at that comma; a function string without one would make indexOf return -1
	 * and substring throw StringIndexOutOfBoundsException.
	 */
	private String ssrv0001 = "0001";
	private String ss0001fnct = "WAIT,";
	private String ss0001type = "TASK MANAGEMENT";
	private String ssrv0002 = "0002";
	private String ss0002fnct = "POST,";
	private String ss0002type = "TASK MANAGEMENT";
	private String ssrv0004 = "0004";
	private String ss0004fnct = "GETMAIN,";
	private String ss0004type = "VIRTUAL STORAGE MANAGEMENT";
	private String ssrv0005 = "0005";
	private String ss0005fnct = "FREEMAIN,";
	private String ss0005type = "VIRTUAL STORAGE MANAGEMENT";
	/**
	 * Letter digits in IDs are upper case, matching the table in the class comment.
	 */
	private String ssrv000a = "000A";
	private String ss000afnct = "GETMAIN-FREEMN,";
	private String ss000atype = "VIRTUAL STORAGE MANAGEMENT";
	private String ssrv005f = "005F";
	private String ss005ffnct = "SYSEVENT,";
	private String ss005ftype = "SYSTEM RESOURCE MANAGER";
	/**
	 * Function names may repeat across IDs: 000A and 0078 both yield GETMAIN-FREEMN, since only
	 * the key must be unique.
	 */
	private String ssrv0078 = "0078";
	private String ss0078fnct = "GETMAIN-FREEMN,";
	private String ss0078type = "VIRTUAL STORAGE MANAGEMENT";
	private String ssrv007a = "007A";
	private String ss007afnct = "SPI--SPIINT,";
	private String ss007atype = "SERVICE PROCESSOR INTERFACE";
	private String ssrv0100 = "0100";
	private String ss0100fnct = "ETCON,";
	private String ss0100type = "PC/AUTH";
	private String ssrv0101 = "0101";
	private String ss0101fnct = "ETCRE,";
	private String ss0101type = "PC/AUTH";
	private String ssrv0102 = "0102";
	private String ss0102fnct = "ATSET,";
	private String ss0102type = "PC/AUTH";
	private String ssrv0103 = "0103";
	private String ss0103fnct = "AXSET,";
	private String ss0103type = "PC/AUTH";
	private String ssrv0104 = "0104";
	private String ss0104fnct = "AXEXT,";
	private String ss0104type = "PC/AUTH";
	private String ssrv0105 = "0105";
	private String ss0105fnct = "AXFRE,";
	private String ss0105type = "PC/AUTH";
	private String ssrv0106 = "0106";
	private String ss0106fnct = "AXRES,";
	private String ss0106type = "PC/AUTH";
	private String ssrv0107 = "0107";
	private String ss0107fnct = "ETDES,";
	private String ss0107type = "PC/AUTH";
	private String ssrv0108 = "0108";
	private String ss0108fnct = "ETDIS,";
	private String ss0108type = "PC/AUTH";
	private String ssrv0109 = "0109";
	private String ss0109fnct = "LXFRE,";
	private String ss0109type = "PC/AUTH";
	private String ssrv010a = "010A";
	private String ss010afnct = "LXRES,";
	private String ss010atype = "PC/AUTH";
	private String ssrv010e = "010E";
	private String ss010efnct = "SUSPEND,";
	private String ss010etype = "SUPERVISOR CONTROL";
	private String ssrv010f = "010F";
	private String ss010ffnct = "RESUME,";
	private String ss010ftype = "SUPERVISOR CONTROL";
	/**
	 * 0110, 0111, 0112, 0116, 0117 and 011C all map to SCHEDULE, so the function name alone cannot
	 * tell them apart.
	 */
	private String ssrv0110 = "0110";
	private String ss0110fnct = "SCHEDULE,";
	private String ss0110type = "SUPERVISOR CONTROL";
	private String ssrv0111 = "0111";
	private String ss0111fnct = "SCHEDULE,";
	private String ss0111type = "SUPERVISOR CONTROL";
	private String ssrv0112 = "0112";
	private String ss0112fnct = "SCHEDULE,";
	private String ss0112type = "SUPERVISOR CONTROL";
	private String ssrv0113 = "0113";
	private String ss0113fnct = "DSGNL,";
	private String ss0113type = "SUPERVISOR CONTROL";
	private String ssrv0114 = "0114";
	private String ss0114fnct = "RISGNL,";
	private String ss0114type = "SUPERVISOR CONTROL";
	private String ssrv0115 = "0115";
	private String ss0115fnct = "RPSGNL,";
	private String ss0115type = "SUPERVISOR CONTROL";
	private String ssrv0116 = "0116";
	private String ss0116fnct = "SCHEDULE,";
	private String ss0116type = "SUPERVISOR CONTROL";
	private String ssrv0117 = "0117";
	private String ss0117fnct = "SCHEDULE,";
	private String ss0117type = "SUPERVISOR CONTROL";
	private String ssrv0118 = "0118";
	private String ss0118fnct = "SUSPEND,";
	private String ss0118type = "SUPERVISOR CONTROL";
	private String ssrv0119 = "0119";
	private String ss0119fnct = "RESUME,";
	private String ss0119type = "SUPERVISOR CONTROL";
	private String ssrv011a = "011A";
	private String ss011afnct = "RESUME,";
	private String ss011atype = "SUPERVISOR CONTROL";
	private String ssrv011b = "011B";
	private String ss011bfnct = "RESUME,";
	private String ss011btype = "SUPERVISOR CONTROL";
	private String ssrv011c = "011C";
	private String ss011cfnct = "SCHEDULE,";
	private String ss011ctype = "SUPERVISOR CONTROL";
	private String ssrv011d = "011D";
	private String ss011dfnct = "IEAMSCHD,";
	private String ss011dtype = "SUPERVISOR CONTROL";
	/**
	 * The slash stays in the result because only the comma separates function from type.
	 */
	private String ssrv011e = "011E";
	private String ss011efnct = "IEAVPSE/IEAVXFR,";
	private String ss011etype = "SUPERVISOR CONTROL";
	private String ssrv011f = "011F";
	private String ss011ffnct = "IEAVRLS/IEAVXFR,";
	private String ss011ftype = "SUPERVISOR CONTROL";
	private String ssrv0128 = "0128";
	private String ss0128fnct = "WAIT,";
	private String ss0128type = "TASK MANAGEMENT";
	private String ssrv0129 = "0129";
	private String ss0129fnct = "POST,";
	private String ss0129type = "TASK MANAGEMENT";
	private String ssrv012a = "012A";
	private String ss012afnct = "POST,";
	private String ss012atype = "TASK MANAGEMENT";
	private String ssrv012b = "012B";
	private String ss012bfnct = "POST,";
	private String ss012btype = "TASK MANAGEMENT";
	/**
	 * 012C is filed under TASK MANAGEMENT like the WAIT and POST entries around it, so its value
	 * reads "ASCBCHAP,TASK MANAGEMENT".
	 */
	private String ssrv012c = "012C";
	private String ss012cfnct = "ASCBCHAP,";
	private String ss012ctype = "TASK MANAGEMENT";
	private String ssrv012d = "012D";
	private String ss012dfnct = "STATUS,";
	private String ss012dtype = "TASK MANAGEMENT";
	private String ssrv012e = "012E";
	private String ss012efnct = "STATUS,";
	private String ss012etype = "TASK MANAGEMENT";
	/**
	 * Type text is stored as written for each entry, so 0132 reads VIRTUAL STORAGE MGMT while 0004
	 * reads VIRTUAL STORAGE MANAGEMENT.
	 */
	private String ssrv0132 = "0132";
	private String ss0132fnct = "STORAGE OBTAIN,";
	private String ss0132type = "VIRTUAL STORAGE MGMT";
	private String ssrv0133 = "0133";
	private String ss0133fnct = "STORAGE RELEASE,";
	private String ss0133type = "VIRTUAL STORAGE MGMT";
	/**
	 * 0146 repeats SPI--SPIINT from 007A but with the shorter type SRVC PROCESSOR INTERFACE; the
	 * double hyphen is part of the name.
	 */
	private String ssrv0146 = "0146";
	private String ss0146fnct = "SPI--SPIINT,";
	private String ss0146type = "SRVC PROCESSOR INTERFACE";
	private String ssrv014b = "014B";
	private String ss014bfnct = "IARV64,";
	private String ss014btype = "REAL STORAGE MANAGEMENT";
	private String ssrv014c = "014C";
	private String ss014cfnct = "ISGENQ,";
	/**
	 * Entries 014C to 014E share the short type GRS, giving values such as "ISGENQ,GRS".
	 */
	private String ss014ctype = "GRS";
	private String ssrv014d = "014D";
	private String ss014dfnct = "GRS PC ENQ,";
	private String ss014dtype = "GRS";
	private String ssrv014e = "014E";
	private String ss014efnct = "GRS PC DEQ,";
	private String ss014etype = "GRS";
	private String ssrv014f = "014F";
	private String ss014ffnct = "USS PC,";
	private String ss014ftype = "USS PC SYSCALLS";
	/**
	 * Spaces and the colon stay inside the function part, so getSSRVfnct for 1000 returns "RSM:
	 * IARST64".
	 */
	private String ssrv1000 = "1000";
	private String ss1000fnct = "RSM: IARST64,";
	private String ss1000type = "RSM SERVICES";
	/**
	 * 1000 and 1001 are the only IDs starting with 1, and they share the type RSM SERVICES.
	 */
	private String ssrv1001 = "1001";
	private String ss1001fnct = "RSM: IARCP64,";
	private String ss1001type = "RSM SERVICES";

	/**
	 * Protected, so only this package or subclasses can create the table; each call assigns a new
	 * map to the static field and discards any earlier one.
	 */
	protected SSRVTabl() {
		// create Hash map from SSRV id to "function,type"
		// i.e., the SSRV TABLE
		ssrvmap = new HashMap<String, String>();
		// Concatenation adds no space after the comma: "WAIT," + "TASK MANAGEMENT" gives
		// "WAIT,TASK MANAGEMENT". All 54 keys are distinct, so no put overwrites another and the
		// order of these calls does not matter.
		ssrvmap.put(ssrv0001,ss0001fnct+ss0001type);
		ssrvmap.put(ssrv0002,ss0002fnct+ss0002type);
		ssrvmap.put(ssrv0004,ss0004fnct+ss0004type);
		ssrvmap.put(ssrv0005,ss0005fnct+ss0005type);
		ssrvmap.put(ssrv000a,ss000afnct+ss000atype);
		ssrvmap.put(ssrv005f,ss005ffnct+ss005ftype);
		ssrvmap.put(ssrv0078,ss0078fnct+ss0078type);
		ssrvmap.put(ssrv007a,ss007afnct+ss007atype);
		ssrvmap.put(ssrv0100,ss0100fnct+ss0100type);
		ssrvmap.put(ssrv0101,ss0101fnct+ss0101type);
		ssrvmap.put(ssrv0102,ss0102fnct+ss0102type);
		ssrvmap.put(ssrv0103,ss0103fnct+ss0103type);
		ssrvmap.put(ssrv0104,ss0104fnct+ss0104type);
		ssrvmap.put(ssrv0105,ss0105fnct+ss0105type);
		ssrvmap.put(ssrv0106,ss0106fnct+ss0106type);
		ssrvmap.put(ssrv0107,ss0107fnct+ss0107type);
		ssrvmap.put(ssrv0108,ss0108fnct+ss0108type);
		ssrvmap.put(ssrv0109,ss0109fnct+ss0109type);
		ssrvmap.put(ssrv010a,ss010afnct+ss010atype);
		ssrvmap.put(ssrv010e,ss010efnct+ss010etype);
		ssrvmap.put(ssrv010f,ss010ffnct+ss010ftype);
		ssrvmap.put(ssrv0110,ss0110fnct+ss0110type);
		ssrvmap.put(ssrv0111,ss0111fnct+ss0111type);
		ssrvmap.put(ssrv0112,ss0112fnct+ss0112type);
		ssrvmap.put(ssrv0113,ss0113fnct+ss0113type);
		ssrvmap.put(ssrv0114,ss0114fnct+ss0114type);
		ssrvmap.put(ssrv0115,ss0115fnct+ss0115type);
		ssrvmap.put(ssrv0116,ss0116fnct+ss0116type);
		ssrvmap.put(ssrv0117,ss0117fnct+ss0117type);
		ssrvmap.put(ssrv0118,ss0118fnct+ss0118type);
		ssrvmap.put(ssrv0119,ss0119fnct+ss0119type);
		ssrvmap.put(ssrv011a,ss011afnct+ss011atype);
		ssrvmap.put(ssrv011b,ss011bfnct+ss011btype);
		ssrvmap.put(ssrv011c,ss011cfnct+ss011ctype);
		ssrvmap.put(ssrv011d,ss011dfnct+ss011dtype);
		ssrvmap.put(ssrv011e,ss011efnct+ss011etype);
		ssrvmap.put(ssrv011f,ss011ffnct+ss011ftype);
		ssrvmap.put(ssrv0128,ss0128fnct+ss0128type);
		ssrvmap.put(ssrv0129,ss0129fnct+ss0129type);
		ssrvmap.put(ssrv012a,ss012afnct+ss012atype);
		ssrvmap.put(ssrv012b,ss012bfnct+ss012btype);
		ssrvmap.put(ssrv012c,ss012cfnct+ss012ctype);
		ssrvmap.put(ssrv012d,ss012dfnct+ss012dtype);
		ssrvmap.put(ssrv012e,ss012efnct+ss012etype);
		ssrvmap.put(ssrv0132,ss0132fnct+ss0132type);
		ssrvmap.put(ssrv0133,ss0133fnct+ss0133type);
		ssrvmap.put(ssrv0146,ss0146fnct+ss0146type);
		ssrvmap.put(ssrv014b,ss014bfnct+ss014btype);
		ssrvmap.put(ssrv014c,ss014cfnct+ss014ctype);
		ssrvmap.put(ssrv014d,ss014dfnct+ss014dtype);
		ssrvmap.put(ssrv014e,ss014efnct+ss014etype);
		ssrvmap.put(ssrv014f,ss014ffnct+ss014ftype);		
		ssrvmap.put(ssrv1000,ss1000fnct+ss1000type);
		// Adding an ID means adding its three fields above and one more put here; fields without a
		// put never reach the map.
		ssrvmap.put(ssrv1001,ss1001fnct+ss1001type);
		}
	
	/**
	 * Returns the function name for an ID. For example, "0132" maps to "STORAGE OBTAIN,VIRTUAL
	 * STORAGE MGMT", the comma sits at index 14, and substring(0,14) gives "STORAGE OBTAIN".
	 */
	public String getSSRVfnct(String nbr) {
		String fnct;
		// Unknown IDs return null rather than throwing. This includes wrong-case or unpadded IDs
		// such as "1" for "0001", and a null ID, since no key is null.
		if (!ssrvmap.containsKey(nbr)) { return null; }
		String fncttype = ssrvmap.get(nbr);
		// Only the first comma counts, and the type after it is dropped; this class offers no
		// accessor for the type part.
		int ndexof = fncttype.indexOf(",");                        // function ends at the ,
		// Every value the constructor puts has a comma in its function field, so ndexof is not -1
		// for those keys; values put into the public map by other code carry no such guarantee.
		fnct = fncttype.substring(0,ndexof);
		return fnct;
		}
}
