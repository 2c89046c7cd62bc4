package com.ZENVALIX;

/**
 * Ordering uses load points only; the subtraction in compareTo can overflow for load points far
 * apart.
 */
class APLPMOD implements Comparable<Object>
{
	/**
	 * Next module sharing a page slot in APLP, in the order the modules were added; null ends the
	 * chain.
	 */
	private APLPMOD synonym;
	private String APLPNAME;
	private int APLPLDPT;
	private int length;
	private String majorName;
	private APMM APLPAPMM;
	private int APLPTOKN;
	private int mmToken;

	// Creator
	public APLPMOD(String APLPAME, int APLPLDPT, int length, int APLPTOKN, int mmToken)
	{
		this.APLPNAME = APLPAME;
		this.APLPLDPT = APLPLDPT;
		this.length = length;
		this.APLPTOKN = APLPTOKN;
		this.mmToken = mmToken;
	}

	@Override
	public int compareTo(Object o)
	{
		APLPMOD mod = (APLPMOD) o;
		return getAPLPLDPT() - mod.getAPLPLDPT();
	}

	/* All of the getters and setters */
	/**
	 * A synonym in the hash chain in case more than one program on hash slot
	 * 
	 * @return the APLPSYNM
	 */
	public APLPMOD getAPLPSYNM()
	{
		return synonym;
	}

	/**
	 * A synonym in the hash chain in case more than one program on hash slot
	 * 
	 * @param synonym
	 *            APLPMOD
	 */
	public void setAPLPSYNM(APLPMOD synonym)
	{
		this.synonym = synonym;
	}

	/**
	 * name of the load module
	 * 
	 * @return the APLPNAME
	 */
	public String getAPLPNAME()
	{
		return APLPNAME;
	}

	/**
	 * name of the load module
	 * 
	 * @param APLPNAME
	 *            String
	 */
	public void setAPLPNAME(String APLPNAME)
	{
		this.APLPNAME = APLPNAME;
	}

	/**
	 * Load point within LPA
	 * 
	 * @return the APLPLDPT
	 */
	public int getAPLPLDPT()
	{
		return APLPLDPT;
	}

	/**
	 * Load point within LPA
	 * 
	 * @param APLPLDPT
	 *            int
	 */
	public void setAPLPLDPT(int APLPLDPT)
	{
		this.APLPLDPT = APLPLDPT;
	}

	/**
	 * Length of the module
	 * 
	 * @return the APLPMDLN
	 */
	public int getAPLPMDLN()
	{
		return length;
	}

	/**
	 * Length of the module
	 * 
	 * @param length
	 *            int
	 */
	public void setAPLPMDLN(int length)
	{
		this.length = length;
	}

	/**
	 * Works on the argument, not on this object; equal to oldAPLPMOD.getAPLPSYNM().
	 */
	public APLPMOD getSynonymChain(APLPMOD oldAPLPMOD)
	{
		if (oldAPLPMOD.synonym == null) // Check if there is even a synonym chain
		{
			return null; // if not, return null to show this
		} else
		{
			return oldAPLPMOD.synonym; // else just return existing chain
		}
	}

	/**
	 * Replaces the argument's link rather than appending, so anything chained after it is lost.
	 */
	public void addToSynonymChain(APLPMOD oldAPLPMOD, APLPMOD newAPLPMOD)
	{
		oldAPLPMOD.synonym = newAPLPMOD;
		return;
	}

	/**
	 * @return the APLPTOKN
	 */
	public int getAPLPTOKN()
	{
		return APLPTOKN;
	}

	/**
	 * @param APLPTOKN
	 *            the APLPTOKN to set
	 */
	public void setAPLPTOKN(int APLPTOKN)
	{
		// APLP uses this value as the array slot (token minus 1), so changing it after the module
		// is added leaves it stored under the old slot.
		this.APLPTOKN = APLPTOKN;
	}

	/**
	 * @return the mmToken
	 */
	public int getAPLPMMTK()
	{
		return mmToken;
	}

	/**
	 * @param mmToken
	 *            the mmToken to set
	 */
	public void setAPLPMMTK(int mmToken)
	{
		this.mmToken = mmToken;
	}

	/**
	 * @return the APLPAPMM
	 */
	public APMM getAPLPAPMM()
	{
		return APLPAPMM;
	}

	/**
	 * @param APLPAPMM
	 *            the APLPAPMM to set
	 */
	public void setAPLPAPMM(APMM APLPAPMM)
	{
		this.APLPAPMM = APLPAPMM;
	}
}
