/*
 * Holds one data set entry (its name, volume, ASID, address-space name and eight boolean flags
 * fixed at construction) and links entries into one chain that the whole class shares. addToChain
 * appends through two static references, a head and a tail, so every instance sees the same chain.
 * Each entry's link to the one after it is read with getAPLBNEXT. Apart from that link, nothing in
 * an entry changes after construction.
 */
package com.ZENVALIX;

public class APLB
{
	/**
	 * First record appended; static, so every APLB shares it, and it is set only when the chain is
	 * empty.
	 */
	private static APLB APLBtoc;
	/**
	 * Last record appended, where addToChain hooks on the next one; null means the chain is empty.
	 */
	private static APLB APLBlic;
	/**
	 * Next record in the chain; stays null on the tail.
	 */
	private APLB APLBNEXT;
	private String       dsName;
	private String       APLBVOLS;
	private String       APLBASID;
	private String       APLBASNM;
	private boolean      stepFlag;
	private boolean      csvdFlag;
	private boolean      dfhrFlag;
	private boolean      openFlag;
	private boolean      allocFlag;
	private boolean      lpaFlag;
	private boolean      taskFlag;
	private boolean      isplFlag;

	public APLB(String dsName, String APLBVOLS, String APLBASID, String APLBASNM, boolean stepFlag, boolean csvdFlag,
			boolean dfhrFlag, boolean openFlag, boolean allocFlag, boolean lpaFlag, boolean taskFlag, boolean isplFlag)
	{
		this.dsName = dsName;
		this.APLBVOLS = APLBVOLS;
		this.APLBASID = APLBASID;
		this.APLBASNM = APLBASNM;
		this.stepFlag = stepFlag;
		this.csvdFlag = csvdFlag;
		this.dfhrFlag = dfhrFlag;
		this.openFlag = openFlag;
		this.allocFlag = allocFlag;
		this.lpaFlag = lpaFlag;
		this.taskFlag = taskFlag;
		this.isplFlag = isplFlag;
	}

	/**
	 * Appends aplb to the class-wide chain; the instance this is called on plays no part. On an
	 * empty chain aplb becomes both head and tail, otherwise the old tail's link points to it.
	 * Appending the current tail again links it to itself.
	 */
	public void addToChain(APLB aplb)
	{
		if (APLBlic == null)
		{
			APLBtoc = aplb;
			APLBlic = aplb;
		} else
		{
			APLB prev = APLBlic;
			prev.APLBNEXT = aplb;
			APLBlic = aplb;
		}
	}

	/**
	 * @return the APLBNEXT
	 */
	public APLB getAPLBNEXT()
	{
		return APLBNEXT;
	}

	public String getAPLBDSNM()
	{
		return dsName;
	}

	public String getAPLBVOLS()
	{
		return APLBVOLS;
	}

	public String getAPLBASID()
	{
		return APLBASID;
	}

	public String getAPLBASNM()
	{
		return APLBASNM;
	}

	/**
	 * @return the allocFlag
	 */
	public boolean isLBFGALOC()
	{
		return allocFlag;
	}

	/**
	 * @return the csvdFlag
	 */
	public boolean isLBFGCSVD()
	{
		return csvdFlag;
	}

	/**
	 * @return the dfhrFlag
	 */
	public boolean isLBFGDFHR()
	{
		return dfhrFlag;
	}

	/**
	 * @return the openFlag
	 */
	public boolean isLBFGOPNR()
	{
		return openFlag;
	}

	/**
	 * @return the stepFlag
	 */
	public boolean isLBFGSTEP()
	{
		return stepFlag;
	}

	/**
	 * @return the lpaFlag
	 */
	public boolean isLBFGLPA()
	{
		return lpaFlag;
	}

	/**
	 * @return the taskFlag
	 */
	public boolean isLBFGTSKL()
	{
		return taskFlag;
	}

	/**
	 * @return the isplFlag
	 */
	public boolean isLBFGISPL()
	{
		return isplFlag;
	}
}
