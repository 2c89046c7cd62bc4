/*
 * Holds one record in a linked tree of profile records. Each record carries a two-letter type
 * code, plus counters, timestamps and links to related objects, mostly reached through plain
 * getters and setters. A parent record indexes its children in hash1 and hash2. Children that land
 * on the same key are chained through each record's next field, so a map value is the head of a
 * list. The type of both parent and child must be set through the tag methods before addToHSH1
 * runs, because that method calls equals on both type fields.
 */
package com.ZENVALIX;

import java.util.HashMap;

public class PFD2 {
	
	/**
	 * Link to the following record in a key chain of hash1 or hash2; null marks the end of the
	 * chain.
	 */
	private PFD2 next;
	private int seqNbr;
	private PFD2 seqRecord;
	private int totalEntries;
	private APDA apda;
	private APPFRQ perfFreq;
	/**
	 * Two-letter tag taken from the TYPE_ constants; it stays null until one of the tag methods
	 * sets it.
	 */
	private String type;
	private static String TYPE_SEGMENT = "SG";
	private static String TYPE_WORK_UNIT = "WU";
	private static String TYPE_PROGRAM = "PG";
	private static String TYPE_APRH = "PR";
	private static String TYPE_DBRM = "DB";
	private static String TYPE_SECTION = "SC";
	private static String TYPE_CSECT = "CS";
	private static String TYPE_SQL_TEXT = "TX";
	/**
	 * Child index keyed by DB root number, section number or CSECT name sum, depending on the
	 * types involved; see addToHSH1.
	 */
	private HashMap<Integer,PFD2> hash1 = new HashMap<>();
	/**
	 * Child index keyed by the child's sqlType; see addToHSH2.
	 */
	private HashMap<Integer,PFD2> hash2 = new HashMap<>();
	private HashMap<Integer,PFD2> hash3 = new HashMap<>();
	private PFD2 current;
	private PFD2 text;
	private String workUser;
	private APTB tableInfo;
	private int dbRoot;
	private int section;
	private String statementType;
	private int schemaId;
	private int sourceRef;
	private APRDI reader;
	private String dbName;
	private String csectName;
	private String d2Name;
	private int sqlType;
	private boolean csectFlag;
	private int entries;
	private long endTod;
	private long lastTod;
	private long elapsed;
	private APWT waitInfo;
	private APCN connInfo;
	private int eventCount1;
	private long eventTime1;
	private long eventTimeLast;
	private long eventCountLast;
	
	/**
	 * Each tag method sets the type of the record passed in, not of this record, so
	 * x.setSegmentPFD2(y) changes only y.
	 */
	public void setSegmentPFD2(PFD2 sg) {
		sg.type = TYPE_SEGMENT;
	}
	
	public void setWUPFD2(PFD2 wu) {
		wu.type = TYPE_WORK_UNIT;
	}
	
	public void setProgramPFD2(PFD2 pg) {
		pg.type = TYPE_PROGRAM;
	}
	
	public void setAPRHPFD2(PFD2 pr) {
		pr.type = TYPE_APRH;
	}
	
	public void setDBRMPFD2(PFD2 db) {
		db.type = TYPE_DBRM;
	}
	
	public void setSCTNPFD2(PFD2 sc) {
		sc.type = TYPE_SECTION;
	}
	
	public void setCSCTPFD2(PFD2 cs) {
		cs.type = TYPE_CSECT;
	}
	
	public void setSQLTPFD2(PFD2 tx) {
		tx.type = TYPE_SQL_TEXT;
	}

	public PFD2 getPFD2NEXT() {
		return next;
	}

	public void setPFD2NEXT(PFD2 next) {
		this.next = next;
	}

	public int getPFD2SEQnbr() {
		return seqNbr;
	}

	public void setPFD2SEQnbr(int seqNbr) {
		this.seqNbr = seqNbr;
	}

	public PFD2 getPFD2SEQN() {
		return seqRecord;
	}

	public void setPFD2SEQN(PFD2 seqRecord) {
		this.seqRecord = seqRecord;
	}

	public int getPFD2TOTE() {
		return totalEntries;
	}

	public void setPFD2TOTE(int totalEntries) {
		this.totalEntries = totalEntries;
	}

	public APDA getPFD2APDA() {
		return apda;
	}

	public void setPFD2APDA(APDA apda) {
		this.apda = apda;
	}

	public APPFRQ getPFD2PFRQ() {
		return perfFreq;
	}

	public void setPFD2PFRQ(APPFRQ perfFreq) {
		this.perfFreq = perfFreq;
	}

	public PFD2 getPFD2CRNT() {
		return current;
	}

	public void setPFD2CRNT(PFD2 current) {
		this.current = current;
	}

	public PFD2 getPFD2TXD2() {
		return text;
	}

	public void setPFD2TXD2(PFD2 text) {
		this.text = text;
	}

	public String getPFD2WRKU() {
		return workUser;
	}

	public void setPFD2WRKU(String workUser) {
		this.workUser = workUser;
	}

	public APTB getPFD2APTB() {
		return tableInfo;
	}

	public void setPFD2APTB(APTB tableInfo) {
		this.tableInfo = tableInfo;
	}

	public int getPFD2DBRT() {
		return dbRoot;
	}

	public void setPFD2DBRT(int dbRoot) {
		this.dbRoot = dbRoot;
	}

	public int getPFD2SEC() {
		return section;
	}

	public void setPFD2SEC(int section) {
		this.section = section;
	}

	public String getPFD2STTP() {
		return statementType;
	}

	public void setPFD2STTP(String statementType) {
		this.statementType = statementType;
	}

	public int getPFD2SCHI() {
		return schemaId;
	}

	public void setPFD2SCHI(int schemaId) {
		this.schemaId = schemaId;
	}

	public int getPFD2SRC() {
		return sourceRef;
	}

	public void setPFD2SRC(int sourceRef) {
		this.sourceRef = sourceRef;
	}

	public APRDI getPFD2APRD() {
		return reader;
	}

	public void setPFD2APRD(APRDI reader) {
		this.reader = reader;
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
		return csectFlag;
	}

	public void setD2FLCSN2(boolean csectFlag) {
		this.csectFlag = csectFlag;
	}

	public int getPFD2ENT() {
		return entries;
	}

	public void setPFD2ENT(int entries) {
		this.entries = entries;
	}

	public long getPFD2ETOD() {
		return endTod;
	}

	public void setPFD2ETOD(long endTod) {
		this.endTod = endTod;
	}

	public long getPFD2LTOD() {
		return lastTod;
	}

	public void setPFD2LTOD(long lastTod) {
		this.lastTod = lastTod;
	}

	public long getPFD2ELAP() {
		return elapsed;
	}

	public void setPFD2ELAP(long elapsed) {
		this.elapsed = elapsed;
	}

	public APWT getPFD2APWT() {
		return waitInfo;
	}

	public void setPFD2APWT(APWT waitInfo) {
		this.waitInfo = waitInfo;
	}

	public APCN getPFD2APCN() {
		return connInfo;
	}

	public void setPFD2APCN(APCN connInfo) {
		this.connInfo = connInfo;
	}
	
	public int getPFD2EVC1() {
		return eventCount1;
	}

	public void setPFD2EVC1(int eventCount1) {
		this.eventCount1 = eventCount1;
	}

	public long getPFD2EVT1() {
		return eventTime1;
	}

	public void setPFD2EVT1(long eventTime1) {
		this.eventTime1 = eventTime1;
	}

	public long getPFD2EVTL() {
		return eventTimeLast;
	}

	public void setPFD2EVTL(long eventTimeLast) {
		this.eventTimeLast = eventTimeLast;
	}

	public long getPFD2EVCL() {
		return eventCountLast;
	}

	public void setPFD2EVCL(long eventCountLast) {
		this.eventCountLast = eventCountLast;
	}

	/**
	 * Files pfd2 in addto's hash1, not in this record's map. The key is picked in order: a work
	 * unit parent keys by the child's DB root, and a DBRM parent keys by the child's section. A
	 * CSECT child keys by its name sum, which overrides any earlier choice. If no case applies,
	 * the key stays null, which HashMap accepts as an ordinary key.
	 */
	public void addToHSH1(PFD2 addto, PFD2 pfd2) {
		Integer key = null;
		if(addto.type.equals(TYPE_WORK_UNIT)) {
			key = new Integer(pfd2.getPFD2DBRT());
		}
		if(addto.type.equals(TYPE_DBRM)) {
			key = new Integer (pfd2.getPFD2SEC());
		}
		if(pfd2.type.equals(TYPE_CSECT)) {
			/*
			 * A CSECT is keyed by the sum of the characters of its trimmed name
			 */
			String name = pfd2.csectName;
			// csectName must be set for a CSECT child, as trim is called on it directly. Example:
			// " AB " trims to AB, and 65 plus 66 gives key 131; the name BA also gives 131, so
			// those two records share a chain.
			name = name.trim();
			char [] namearray = name.toCharArray();
			int hashname = 0;
			for(int i=0;i<namearray.length;i++) {
				char ch = namearray[i];
				int charvalue = (int)ch;
				hashname += charvalue;
			}
			key = new Integer(hashname);
		}
        // The first record with a key becomes the map value, and each later one goes after it, so
        // each chain keeps insertion order.
        PFD2 old = addto.hash1.get(key);
        if(old == null) {
            addto.hash1.put(key,pfd2);
            return;
        }
        /*
         * Records with the same key are chained; append to the end of the chain
         */
        PFD2 next = old;
        // Walks to the tail; old ends on the last record, whose next is null.
        while(next != null) {
        	old = next;
        	next = next.getPFD2NEXT();
        }
        old.setPFD2NEXT(pfd2);
        return;
	}
	
	/**
	 * Returns only the head of the chain for token, or null if there is none; the rest is reached
	 * through getPFD2NEXT. For a CSECT, token must be the character sum, not the name.
	 */
	public PFD2 getFromHSH1(int token) {
		Integer key = new Integer(token);
        PFD2 recfnd = hash1.get(key);
        return recfnd;
	}

	public HashMap<Integer,PFD2> getPFD2HSH1() {
		return hash1;
	}

	public HashMap<Integer, PFD2> getPFD2HSH2() {
		return hash2;
	}
	
	/**
	 * Uses the same head-and-chain filing as addToHSH1, but always keys by the child's sqlType,
	 * files into this record's own hash2, and checks no types.
	 */
	public void addToHSH2(PFD2 pfd2) {
		Integer key = new Integer(pfd2.sqlType);
        PFD2 old = hash2.get(key);
        if(old == null) {
            hash2.put(key,pfd2);
            return;
        }
        PFD2 next = old;
        while(next != null) {
        	old = next;
        	next = next.getPFD2NEXT();
        }
        old.setPFD2NEXT(pfd2);
        return;
	}
	
	public PFD2 getFromHSH2(int token) {
		Integer key = new Integer(token);
        PFD2 recfnd = hash2.get(key);
        return recfnd;
	}

}
