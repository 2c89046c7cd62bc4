/*
 * Describes one named address range, low to high, and links to another APLMPG through APLMPGSY so
 * that several ranges can share one lookup slot. compareTo orders ranges by low address.
 */
package com.ZENVALIX;

class APLMPG implements Comparable<Object>
{
	private int APLMPGLO; // Low address
	private int APLMPGHI; // High address
	private String name; // Name of load module or other component
	private APLMPG APLMPGSY; // Synonym chain

	// Creator
	public APLMPG(int APLMPGLO, int APLMPGHI, String name)
	{
		this.APLMPGLO = APLMPGLO;
		this.APLMPGHI = APLMPGHI;
		this.name = name;
	}

	/* All of the getters and setters */
	public int getAPLMPGLO()
	{
		return APLMPGLO;
	}

	public void setAPLMPGLO(int aPLMPGLO)
	{
		APLMPGLO = aPLMPGLO;
	}

	public int getAPLMPGHI()
	{
		return APLMPGHI;
	}

	public void setAPLMPGHI(int aPLMPGHI)
	{
		APLMPGHI = aPLMPGHI;
	}

	public String getAPLMPGNM()
	{
		return name;
	}

	public void setAPLMPGNM(String name)
	{
		this.name = name;
	}

	public APLMPG getAPLMPGSY()
	{
		return APLMPGSY;
	}

	public void setAPLMPGSY(APLMPG aPLMPGSY)
	{
		APLMPGSY = aPLMPGSY;
	}

	@Override
	public int compareTo(Object o)
	{
		APLMPG mod = (APLMPG) o;
		return getAPLMPGLO() - mod.getAPLMPGLO();
	}

	/**
	 * Returns oldAPLMPG's link, null at the end of a chain; the receiver is not used.
	 */
	public APLMPG getSynonymChain(APLMPG oldAPLMPG)
	{
		if (oldAPLMPG.APLMPGSY == null)
		{
			return null;
		} else
		{
			return oldAPLMPG.APLMPGSY;
		}
	}

	/**
	 * Overwrites oldAPLMPG's link, so whatever it pointed to before drops off that chain unless
	 * newAPLMPG links onward to it.
	 */
	public void addToSynonymChain(APLMPG oldAPLMPG, APLMPG newAPLMPG)
	{
		oldAPLMPG.APLMPGSY = newAPLMPG;
		return;
	}
}
