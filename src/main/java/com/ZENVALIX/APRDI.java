package com.ZENVALIX;

///////////////////////////////////////////////////////////////////////////////////////////////////////////////
//																						             		 //
//   APRDI holds one section/statement entry with its tokens, SQL text link and chain pointers.              //
//																							                 //
///////////////////////////////////////////////////////////////////////////////////////////////////////////////
 public class APRDI {
	 
	private APRDI			nextSection;
	private APRDI			nextStatement; 			//pointer to next statement.
	private APRDI			APRDACCH;
	private int 			APRDACTK;
	private long 			APRDSTCK;				//STCK.
	private int 			APRDTOKN;				//Token of the RDI.
	private APRDI       	APRDNEXT;				//pointer to the next section.
	private int 			nextToken; 				//token of the next section.
	private int 			APRDUSIN;
	private int 			sqlCount;
	private int 			APRDDBRT;
	private int 			APRDSTMT;				//Statement number in this section.
	private String			APRDSEC;				//Section of this statement.
	private String 			APRDSTYP;				//Type of the section.
	private APSQL			APRDSQLT;				//pointer to associated SQL text
	private int 			sqlToken;				//token of SQL text.
	private APSQL			dynamicSql;
	private int 			dynamicToken;
	private int 			APRDREQC;
	private boolean 		RDFLTEXT;
	private int 			APRDSQL;
	private APAC			APRDAPAC;
	private long			sqlTime;
	private long			APRDUOWD;
	private String 			APRDAPTB;
	private long 			APRDBEGN;
	private long 			APRDSYNM;
	private int 			APRDPRTK;
	
	
	/**
	 * The chain pointers, the SQL text link and the counters are not set here; they keep Java
	 * defaults of null or 0.
	 */
	public APRDI(int aprdtokn,int aprdrdtk,int aprdsqtk,String aprdsec,int aprdprtk, int aprddbrt,
			long aprdstck,int aprdstmt,long aprduowd,String aprdaptb,long aprdbegn,String aprdstyp){
		
		this.APRDTOKN=aprdtokn;
		this.sqlToken=aprdsqtk;
		this.APRDSEC=aprdsec;
		this.APRDPRTK=aprdprtk;
		this.APRDDBRT=aprddbrt;
		this.APRDSTCK=aprdstck;
		this.APRDSTMT=aprdstmt;
		this.APRDUOWD=aprduowd;
		this.APRDAPTB=aprdaptb;
		this.APRDBEGN=aprdbegn;
		this.APRDSTYP=aprdstyp;
		
	}
	
	
	public int getAPRDTOKN() {return this.APRDTOKN;}
	public int getAPRDDBRT() {return APRDDBRT;}
	public int getAPRDSTMT() {return APRDSTMT;}
	public String getAPRDSEC() {return APRDSEC;}
	public String getAPRDSTYP() {return APRDSTYP;}
	public int getAPRDSQTK() {return this.sqlToken;}
	public long getAPRDSTCK() {return this.APRDSTCK;}
	public APSQL  getAPRDSQLT() {return this.APRDSQLT;}
	/**
	 * Returns null until setAPRDNXST links a following statement.
	 */
	public APRDI  getAPRDNXST() {return this.nextStatement;}
	/**
	 * The caller builds the statement chain; nothing here checks for cycles or duplicates.
	 */
	public void setAPRDNXST(APRDI aPRDNXST) {nextStatement = aPRDNXST;}

}
