/*
 * Models a node that carries a two-letter type code, timing, count and name fields, and references
 * to related tables. Each node holds three sets of token map, head and tail fields, and the first
 * two sets have add and lookup methods. Adding puts a child into a parent's map under an integer
 * token and appends it to that map's insertion-ordered chain, which is linked through each child's
 * next reference. Lookup by token goes through the map, while in-order traversal starts at the
 * head getter and follows getPFD2NEXT.
 */
package com.ZENVALIX;

import java.util.HashMap;

public class PFD2 {

	private PFD2 PFD2NEXT;
	private int sequenceNumber;

	private PFD2 PFD2SEQN;
	private int PFD2TOTE;
	
	private APDA PFD2APDA;
	
	private APPFRQ pfRequest;

	private String PFD2TYPE;
	
	/**
	 * These are the type codes written by the set...PFD2 methods. getPFD2TYPE returns one of them,
	 * or null if none has been applied.
	 */
	private static String typeSegment = "SG";
	private static String typeWorkUnit = "WU";
	private static String typeProgram = "PG";
	private static String typeApr = "PR";
	private static String typeDbrm = "DB";
	private static String typeSection = "SC";
	private static String typeCsect = "CS";
	private static String typeSql = "TX";
	
	
	/**
	 * Each map works with the head and tail fields that follow it. The map gives lookup by token,
	 * the head starts the chain in insertion order, and the tail lets an append run without
	 * walking the chain.
	 */
	private HashMap<Integer,PFD2> tokenMap1 = new HashMap<Integer, PFD2>();
	private PFD2 PFD2SEQ1;
	private PFD2 tail1;
	private HashMap<Integer,PFD2> tokenMap2 = new HashMap<Integer, PFD2>();
	private PFD2 PFD2SEQ2;
	private PFD2 tail2;
	private HashMap<Integer,PFD2> tokenMap3 = new HashMap<Integer, PFD2>();
	private PFD2 PFD2SEQ3;
	private PFD2 tail3;
	
	private PFD2 current;
	
	private PFD2 textNode;
	private String workUnit;
	private APTB PFD2APTB;
	private int dbRetCode;
	private int PFD2SEC;
	private String statementType;
	private int PFD2SCHI;
	private int PFD2SRC;
	private APRDI PFD2APRD;
	private String dbName;
	private String csectName;
	private String d2Name;
	private int sqlType;
	private boolean flagCsect2;
	private int entries;
	private long PFD2ETOD;
	private long PFD2LTOD;
	private long PFD2ELAP;
	private APWT waitTable;
	private APCN connTable;
	private int eventCount1;
	private long eventTime1;
	private long eventTimeLast;
	private int PFD2EVCL;
	private boolean PFD2NELP;
	
	
	/**
	 * A new node starts with empty maps, no chains, a null type, and zero counts and times.
	 */
	public PFD2() {
		super();
	}
	
	/**
	 * Writes the type code onto the argument, not onto this instance, so any node can tag another.
	 * A later call with a different type replaces the earlier code.
	 */
	public void setSegmentPFD2 (PFD2 sg) {
		sg.PFD2TYPE = typeSegment;
		return;
	}
	
	public void setWUPFD2 (PFD2 wu) {
		wu.PFD2TYPE = typeWorkUnit;
		return;
	}
	
	public void setProgramPFD2 (PFD2 pg) {
		pg.PFD2TYPE = typeProgram;
		return;
	}
	public void setAPRHPFD2 (PFD2 pr) {
		pr.PFD2TYPE = typeApr;
		return;
	}
	
	public void setDBRMPFD2 (PFD2 db) {
		db.PFD2TYPE = typeDbrm;
		return;
	}
	
	public void setSCTNPFD2 (PFD2 sc) {
		sc.PFD2TYPE = typeSection;
		return;
	}
	
	public void setCSCTPFD2 (PFD2 cs) {
		cs.PFD2TYPE = typeCsect;
		return;
	}
	
	public void setSQLTPFD2 (PFD2 tx) {
		tx.PFD2TYPE = typeSql;
		return;
	}

	public PFD2 getPFD2NEXT() {
		return PFD2NEXT;
	}

	/**
	 * This same field is the link used by the chains that addToHSH1 and addToHSH2 build, so
	 * changing it here reroutes or cuts those chains.
	 */
	public void setPFD2NEXT(PFD2 PFD2NEXT) {
		this.PFD2NEXT = PFD2NEXT;
	}

	public int getPFD2SEQnbr() {
		return sequenceNumber;
	}

	public void setPFD2SEQnbr(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	
	public PFD2 getPFD2SEQN() {
		return PFD2SEQN;
	}

	public void setPFD2SEQN(PFD2 PFD2SEQN) {
		this.PFD2SEQN = PFD2SEQN;
	}

	public int getPFD2TOTE() {
		return PFD2TOTE;
	}

	public void setPFD2TOTE(int PFD2TOTE) {
		this.PFD2TOTE = PFD2TOTE;
	}

	public APDA getPFD2APDA() {
		return PFD2APDA;
	}

	public void setPFD2APDA(APDA PFD2APDA) {
		this.PFD2APDA = PFD2APDA;
	}

	public APPFRQ getPFD2PFRQ() {
		return pfRequest;
	}

	public void setPFD2PFRQ(APPFRQ pfRequest) {
		this.pfRequest = pfRequest;
	}


	public PFD2 getPFD2CRNT() {
		return current;
	}



	public void setPFD2CRNT(PFD2 current) {
		this.current = current;
	}



	public PFD2 getPFD2TXD2() {
		return textNode;
	}



	public void setPFD2TXD2(PFD2 textNode) {
		this.textNode = textNode;
	}



	public String getPFD2WRKU() {
		return workUnit;
	}



	public void setPFD2WRKU(String workUnit) {
		this.workUnit = workUnit;
	}



	public APTB getPFD2APTB() {
		return PFD2APTB;
	}



	public void setPFD2APTB(APTB pFD2APTB) {
		PFD2APTB = pFD2APTB;
	}



	public int getPFD2DBRT() {
		return dbRetCode;
	}



	public void setPFD2DBRT(int dbRetCode) {
		this.dbRetCode = dbRetCode;
	}



	public int getPFD2SEC() {
		return PFD2SEC;
	}



	public void setPFD2SEC(int pFD2SEC) {
		PFD2SEC = pFD2SEC;
	}



	public String getPFD2STTP() {
		return statementType;
	}



	public void setPFD2STTP(String statmentType) {
		this.statementType = statmentType;
	}



	public int getPFD2SCHI() {
		return PFD2SCHI;
	}



	public void setPFD2SCHI(int pFD2SCHI) {
		PFD2SCHI = pFD2SCHI;
	}



	public int getPFD2SRC() {
		return PFD2SRC;
	}



	public void setPFD2SRC(int pFD2SRC) {
		PFD2SRC = pFD2SRC;
	}



	public APRDI getPFD2APRD() {
		return PFD2APRD;
	}



	public void setPFD2APRD(APRDI pFD2APRD) {
		PFD2APRD = pFD2APRD;
	}



	public String getPFD2DBNM() {
		return dbName;
	}



	public void setPFD2DBNM(String dbName) {
		this.dbName = dbName;
	}



	public String getPFD2CSNM() {
		return csectName;
	}



	public void setPFD2CSNM(String csectName) {
		this.csectName = csectName;
	}



	public String getPFD2D2NM() {
		return d2Name;
	}



	public void setPFD2D2NM(String d2Name) {
		this.d2Name = d2Name;
	}



	public int getPFD2SQLT() {
		return sqlType;
	}



	public void setPFD2SQLT(int sqlType) {
		this.sqlType = sqlType;
	}



	public boolean isD2FLCSN2() {
		return flagCsect2;
	}



	public void setD2FLCSN2(boolean d2FLCSN2) {
		flagCsect2 = d2FLCSN2;
	}



	public int getPFD2ENT() {
		return entries;
	}



	public void setPFD2ENT(int entries) {
		this.entries = entries;
	}



	public long getPFD2ETOD() {
		return PFD2ETOD;
	}



	public void setPFD2ETOD(long pFD2ETOD) {
		PFD2ETOD = pFD2ETOD;
	}



	public long getPFD2LTOD() {
		return PFD2LTOD;
	}



	public void setPFD2LTOD(long pFD2LTOD) {
		PFD2LTOD = pFD2LTOD;
	}



	public long getPFD2ELAP() {
		return PFD2ELAP;
	}



	public void setPFD2ELAP(long pFD2ELAP) {
		PFD2ELAP = pFD2ELAP;
	}



	public APWT getPFD2APWT() {
		return waitTable;
	}



	public void setPFD2APWT(APWT waitTable) {
		this.waitTable = waitTable;
	}



	public APCN getPFD2APCN() {
		return connTable;
	}



	public void setPFD2APCN(APCN connTable) {
		this.connTable = connTable;
	}



	public int getPFD2EVC1() {
		return eventCount1;
	}



	public void setPFD2EVC1(int pFD2EVC1) {
		eventCount1 = pFD2EVC1;
	}



	public long getPFD2EVT1() {
		return eventTime1;
	}



	public void setPFD2EVT1(long pFD2EVT1) {
		eventTime1 = pFD2EVT1;
	}



	public long getPFD2EVTL() {
		return eventTimeLast;
	}



	public void setPFD2EVTL(long pFD2EVTL) {
		eventTimeLast = pFD2EVTL;
	}



	/**
	 * Widens the stored int to long on return, although the setter takes an int.
	 */
	public long getPFD2EVCL() {
		return PFD2EVCL;
	}



	public void setPFD2EVCL(int PFD2EVCL) {
		this.PFD2EVCL = PFD2EVCL;
	}

	
	// Adds the node to addto's first map under intg and appends it to that map's linked sequence.
	
	public void addToHSH1 (PFD2 addto,
			PFD2 pfd2, Integer intg) {
		// If intg is already a key, put replaces the mapped node but the new node is still
		// appended. The chain then holds both nodes while the map holds only the latest.
		addto.tokenMap1.put(intg, pfd2);
				PFD2 la = addto.tail1;
				// On an empty chain the node becomes both head and tail; otherwise the old tail
				// links to it. For example, adding a under 5 and then b under 7 gives head a, a's
				// next b, and tail b.
				if (la == null) {
					addto.tail1 = pfd2;
					addto.PFD2SEQ1 = pfd2;			
				} else {
					// The appended node's own next is left as it was, so a node that already has a
					// successor carries that link into this chain. A node placed in both the first
					// and second chains shares one next field between them.
					la.PFD2NEXT = pfd2;
					addto.tail1 = pfd2;
				}
			return;
	}
	
	// This Gets a Node from the first map by token
	
	public PFD2 getFromHSH1 (int token) {
				// Looks in this instance's map, so call it on the node that was passed as addto.
				// It returns null when the token has no entry.
				Integer intg = new Integer(token);
				return tokenMap1.get(intg);	
	}
	
	public PFD2 getPFD2SEQ1 () {
		return PFD2SEQ1;
	}
	
	/**
	 * Returns the live map, so entries changed through it do not update the chain, its head or its
	 * tail.
	 */
	public HashMap<Integer,PFD2> getPFD2HSH1 () {
		return tokenMap1;		
	}
	
public HashMap<Integer,PFD2> getPFD2HSH2 () {
	return tokenMap2;		
}
	
	public void addToHSH2 (PFD2 addto,
			PFD2 pfd2, Integer intg) {
		// Follows the same steps as addToHSH1 on the second map and chain. Duplicate tokens and
		// shared next links behave the same way.
		addto.tokenMap2.put(intg, pfd2);
				PFD2 la = addto.tail2;
				if (la == null) {
					addto.tail2 = pfd2;
					addto.PFD2SEQ2 = pfd2;			
				} else {
					la.PFD2NEXT = pfd2;
					addto.tail2 = pfd2;
				}
			return;
	}
	
	// This Gets a Node from the second map by token
	
	public PFD2 getFromHSH2 (int token) {
				// Reads this instance's second map and returns null when the token is absent.
				Integer intg = new Integer(token);
				return tokenMap2.get(intg);	
	}
	
	/**
	 * This is the head of the second chain; follow getPFD2NEXT from it to visit nodes in the order
	 * they were added.
	 */
	public PFD2 getPFD2SEQ2 () {
		return PFD2SEQ2;
	}
	
	public String getPFD2TYPE() {
		return PFD2TYPE;
	}

	public boolean isPFD2NELP() {
		return PFD2NELP;
	}

	public void setPFD2NELP(boolean pFD2NELP) {
		PFD2NELP = pFD2NELP;
	}
	
	


}
