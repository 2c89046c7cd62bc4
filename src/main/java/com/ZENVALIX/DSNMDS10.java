package com.ZENVALIX;

import java.util.HashMap;

public class DSNMDS10 {
	
	/**
	 * Each entry is the DB2 load module name, one space, then the description. Only modules whose
	 * function is documented are listed: the DB2 language interface modules that an application
	 * links with for its attachment facility.
	 */
	private  String[] modDescriptions = {
	"DSNHLI DB2 language interface entry point for SQL calls",
	"DSNALI DB2 call attachment facility (CAF) language interface",
	"DSNRLI DB2 RRS attachment facility (RRSAF) language interface",
	"DSNELI DB2 TSO attachment facility language interface",
	"DSNCLI DB2 CICS attachment facility language interface",
	"DSNULI DB2 universal language interface",
	};
	
	private HashMap<String, String> DSNMap = new HashMap<>();   //key is the module name
	
	/**
	 * Splits every table entry at its first space into a module name and a description and loads
	 * them into the map.
	 */
	public DSNMDS10() {
		for (int i=0; i<modDescriptions.length; i++){
			String allOfIt = modDescriptions[i];
			// Every entry must contain a space. With none, indexOf gives -1 and substring(0, -1)
			// throws.
			int blank = allOfIt.indexOf(' ');
			// For example "DSNULI DB2 universal language interface" stores key "DSNULI". A
			// repeated module name would replace the earlier entry.
			DSNMap.put(allOfIt.substring(0, blank), allOfIt.substring(blank + 1).trim());
		}
	}//end of constructor
	
	/**
	 * Returns the description of a DB2 load module or CSECT name, or null when the name is not in
	 * the table.
	 */
	public String getModDesc(String name) {
		// The lookup is exact and case-sensitive, so "dsnhli" returns null.
		return DSNMap.get(name);
	}//end of getModDesc
}
