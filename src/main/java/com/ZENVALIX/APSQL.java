package com.ZENVALIX;

//////////////////////////////////////////////////////////////////////////////////////////////////////////////
//																						             		//
//    APSQL is an SQL entry that references its SQL text and is chained to the next APSQL.                 //
//																						                	//
//////////////////////////////////////////////////////////////////////////////////////////////////////////////


 public class APSQL {
	 
	private APSQL        APSQNEXT;			//pointer to next APSQL in chain
	private int 		 nextToken;			//token of that chain.
	private APSQL        APSQACCH;
	private int 		 activeToken;
	private int 		 token;				//SQL token of APSQL
	private long 		 APSQSTCK;			//STCK
	private APSQLTXT     APSQTEXT;			//pointer to SQL text
	private int 		 textLength;		//Length of SQL txt
	private boolean		 SQFLCHAN;
	private boolean 	 SQFLDONE;
	private boolean 	 catalogFlag;
	private boolean 	 xrmiFlag;
	private boolean		 cursorFlag;
	private int 		 readToken;
	private int 		 executionCount;
	private long        executionTime;
	private long		 begin;
	private long		 prepTime;
	private int 		 APSQPRE;
	private int 		 APSQCHAN;
	private boolean 	 logged;
	
	
	/**
	 * The next pointer starts null and logged starts false, so a fresh entry ends its chain and
	 * counts as not yet logged.
	 */
	public APSQL(int apsqtokn,long apsqstck,int apsqrdtk,int apsqexc,long apsqextm,int apsqpre, APSQLTXT apsqtext,boolean sqflchan,int apsqchan){
		
		this.token			=apsqtokn;
		this.APSQSTCK		=apsqstck;	
		this.readToken		=apsqrdtk;				
		this.executionCount	=apsqexc;	
		this.executionTime	=apsqextm; 
		this.APSQPRE		=apsqpre;	
		this.APSQTEXT		=apsqtext;	
		this.SQFLCHAN		=sqflchan;	
		this.APSQCHAN		=apsqchan;	
		
	}
	 
	public int getAPSQTOKN() {return this.token;}
	public boolean isSQFLCHAN() {return SQFLCHAN;}
	public int getAPSQCHAN() {return APSQCHAN;}
	public APSQLTXT getAPSQTEXT() {return APSQTEXT;}
	/**
	 * Returns null at the end of the chain; the chain is built only through setAPSQNEXT.
	 */
	public APSQL getAPSQNEXT() {return APSQNEXT;}
	public void setAPSQNEXT(APSQL aPSQNEXT) {APSQNEXT = aPSQNEXT;}
	/**
	 * The logged flag lets a caller process an entry once; it changes only through setLogged.
	 */
	public boolean isLogged(){return this.logged;}
	public void setLogged(boolean TF){this.logged=TF;}

}
