/*
 * Maps two-character CICS TCB type codes to readable descriptions using a fixed-width table. Each
 * entry holds the code in columns 0 and 1, two spaces, then the description, which keeps its
 * trailing padding. For example, "QR  QUASI-REENTRANT (QR) TCB " stores "QUASI-REENTRANT (QR) TCB
 * " with its trailing space under "QR". getDesc returns null for a code that is not in the table.
 */
package com.ZENVALIX;

import java.util.HashMap;

public class CITCBTYP {
	
	// TCB type code (first 2 chars) followed by its description
	private String[] citcbtyp = {
			"QR  QUASI-REENTRANT (QR) TCB ",
			"CO  CONCURRENT (CO) TCB      ",
			"RO  RESOURCE_OWNING (RO) TCB ",
			"FO  FILE_OWNING (FO) TCB     ",
			"SZ  FEPI (SZ) TCB            ",
			"RP  RP MODE TCB              ",
			"L8  AN OPEN TCB, CICS KEY    ",
			"L9  AN OPEN TCB, USER KEY    ",
			"SO  SOCKETS TCB              ",
			"SL  SOCKETS LISTENER TCB     ",
			"SP  SSL PTHREAD OWNING TCB   ",
			"S8  SSL TCB                  ",
			"X8  XPLINK TCB,  CICS KEY    ",
			"X9  XPLINK TCB,  USER KEY    ",
			"J8  A JAVA TCB,  CICS KEY    ",
			"J9  A JAVA TCB,  USER KEY    ",
			"JM  A MASTER JVM TCB         ",
			"D2  CICS-DB2 HOUSEKEEPING TCB",
			"JS  JOBSTEP TCB              "
	};

	private String allOfIt;
	private String type;
	private String desc;
	private HashMap<String,String> CITCBTYPES = new HashMap<String, String>();
	
	public CITCBTYP() {
		for (int i=0; i < citcbtyp.length; i++) {
			String allOfIt = citcbtyp[i];
			type = allOfIt.substring(0, 2);
			desc = allOfIt.substring(4, allOfIt.length());
			CITCBTYPES.put(type, desc);
		}
	}
	
	public String getDesc(String thisType)
	{
		desc = CITCBTYPES.get(thisType); // map is keyed by TCB type code
		return desc;
	}
}
