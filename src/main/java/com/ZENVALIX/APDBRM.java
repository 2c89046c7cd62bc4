package com.ZENVALIX;

/*
 * This class contains a record of one program's DB2 activity
 */
public class APDBRM
{
	/**
	 * Identifier passed at construction and returned by getAPDBTOKN; the constructor is the only
	 * place that sets it.
	 */
	private int                           token;
	/**
	 * Singly linked; the chain ends where this is null. The record never sets it itself: whoever
	 * builds the chain calls setAPDBNEXT.
	 */
	private APDBRM                        APDBNEXT; // points to next in chain
	private int                           nextToken;
	/**
	 * Stored exactly as passed to the constructor, with no conversion or check.
	 */
	private long                          APDBSTCK; // store clock value
	private int                           procToken;
	private APAC                          APDBAPAC;
	private APDBRM                        APDBACCH;
	private int                           APDBACTK;
	private APDBRM                        forward;
	private APDBRM                        APDBBACK;
	private APRDI[]                       readTable;
	private boolean                       privFlag;
	private boolean                       DBFLPLAN;
	private boolean                       DBFLPACK;
	private boolean                       DBFLCATS;
	private String                        APDBPLAN;
	private int                           planToken;
	/**
	 * Stays null until setAPDBAPPLAN is called, so callers must allow for a record with no plan
	 * attached.
	 */
	private APPLAN                        APDBAPPLAN; // points to the plan
	private APPKGE                        pkg;
	private long                          timestamp;
	private long                          countToken;
	private String                        APDBPREC;
	private String                        pdsName;
	private int                           readToken;
	private APRDI                         readItem;
	private int                           sqlIndex;
	private long                          sqlToken;
	private String                        APDBNAME;

	/**
	 * Only the name, tokens, plan name, clock values and the three strings are set here. The
	 * links, the plan and package objects and every flag keep Java defaults (null, 0, false) until
	 * their setters run.
	 */
	public APDBRM(String APDBNAME, int token, long APDBSTCK, int procToken, String APDBPLAN, int planToken,
			long timestamp, String APDBPREC, String pdsName)
	{
		this.token = token;
		this.APDBSTCK = APDBSTCK;
		this.procToken = procToken;
		this.APDBPLAN = APDBPLAN;
		this.planToken = planToken;
		this.timestamp = timestamp;
		this.APDBPREC = APDBPREC;
		this.pdsName = pdsName;
		this.APDBNAME = APDBNAME;
	}

	/**
	 * @return APDBRM the next record
	 */
	public APDBRM getAPDBNEXT()
	{
		return APDBNEXT;
	}

	/**
	 * @param APDBNEXT the next record to set
	 */
	public void setAPDBNEXT(APDBRM APDBNEXT)
	{
		// Replaces any existing successor without relinking it, so setting this on a record
		// already in the middle of a chain cuts off the records after it.
		this.APDBNEXT = APDBNEXT;
	}

	/**
	 * @return int the token for this program
	 */
	public int getAPDBTOKN()
	{
		return token;
	}

	/**
	 * @return APPLAN the APDBAPPLAN
	 */
	public APPLAN getAPDBAPPLAN()
	{
		return APDBAPPLAN;
	}

	/**
	 * @param APDBAPPLAN the APDBAPPLAN to set
	 */
	public void setAPDBAPPLAN(APPLAN APDBAPPLAN)
	{
		this.APDBAPPLAN = APDBAPPLAN;
	}

	/**
	 * @return the APDBAPPKGE
	 */
	public APPKGE getAPDBAPPKGE()
	{
		// The getter and setter names say APDBAPPKGE, but the value is the pkg field. It is null
		// until setAPDBAPPKGE is called.
		return pkg;
	}

	/**
	 * @param pkg the pkg to set
	 */
	public void setAPDBAPPKGE(APPKGE pkg)
	{
		this.pkg = pkg;
	}

	/**
	 * @return the DBFLPLAN
	 */
	public boolean isDBFLPLAN()
	{
		return DBFLPLAN;
	}

	/**
	 * @param DBFLPLAN the DBFLPLAN to set
	 */
	public void setDBFLPLAN(boolean DBFLPLAN)
	{
		this.DBFLPLAN = DBFLPLAN;
	}

	/**
	 * @return the DBFLPACK
	 */
	public boolean isDBFLPACK()
	{
		return DBFLPACK;
	}

	/**
	 * @param DBFLPACK the DBFLPACK to set
	 */
	public void setDBFLPACK(boolean DBFLPACK)
	{
		this.DBFLPACK = DBFLPACK;
	}

	/**
	 * @return the planToken
	 */
	public int getAPDBPLTK()
	{
		return planToken;
	}

	/**
	 * @param planToken the planToken to set
	 */
	public void setAPDBPLTK(int planToken)
	{
		this.planToken = planToken;
	}

	/**
	 * @return the APDBNAME
	 */
	public String getAPDBNAME()
	{
		return APDBNAME;
	}

	/**
	 * @return the APDBPLAN
	 */
	public String getAPDBPLAN()
	{
		return APDBPLAN;
	}

	/**
	 * @return the APDBPREC
	 */
	public String getAPDBPREC()
	{
		return APDBPREC;
	}

	/**
	 * @return the pdsName
	 */
	public String getAPDBPDSN()
	{
		return pdsName;
	}
}
