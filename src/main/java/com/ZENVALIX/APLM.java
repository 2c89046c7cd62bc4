package com.ZENVALIX;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Maps each 4096-byte page inside a nucleus range to the entries that cover it. Entries that share
 * a page hang off the page's entry through synonym links, kept in ascending low-address order.
 */
public class APLM
{
	private int APLMPGES;
	private int APLMSIZE;
	/**
	 * Static, so every new APLM overwrites the range bounds for all instances, and the static
	 * getters report the range of the most recently built one.
	 */
	private static int APLMLOW;
	private static int APLMHIGH;
	private String APLMTYPE;
	private HashMap<Integer, APLMPG> APLMHASH;
	private LinkedList<APLMPG> aplmpgList;
	private APPD myAPPD;
	private LogTask myLogTask;
	private APLMPG APLMTABL[];

	public APLM(int APLMPGES, int bgnNuc, int endNuc)
	{
		this.APLMPGES = APLMPGES;
		APLMLOW = bgnNuc;
		APLMHIGH = endNuc;
		// The capacity is only a sizing hint; the map is not limited to APLMPGES pages.
		APLMHASH = new HashMap<Integer, APLMPG>(APLMPGES);
		APLMTABL = new APLMPG[APLMPGES];
		myAPPD = APPD.getInstance();
		myLogTask = myAPPD.getLogTask();

		aplmpgList = new LinkedList<APLMPG>();
	}

	/**
	 * Registers the entry on every page from its low address up to but excluding its high address,
	 * one step per page. Example: with APLMLOW 0x10000, an entry from 0x12000 to 0x14000 fills
	 * page slots 2 and 3. If low is not below high, the entry goes only on the list and on no
	 * page.
	 */
	public void addToAPLMHASH(APLMPG newAPLMPG)
	{
		aplmpgList.add(newAPLMPG);
		int lowaddr = newAPLMPG.getAPLMPGLO();
		int highaddr = newAPLMPG.getAPLMPGHI();
		int lowpg = lowaddr;
		lowpg -= APLMLOW; // Fix to be relative to bgn of nucleus
		lowpg /= 4096; // Should give low page number for this one
		if (lowaddr < highaddr)
			lowaddr -= (lowaddr - APLMLOW) % 4096; // start of the low page
		while (lowaddr < highaddr)
		{
			if (APLMHASH.get(lowpg) == null) // if there is nothing at this
												// hash slot
			{
				APLMHASH.put(lowpg, newAPLMPG); // then it goes there
				lowaddr += 4096;
				lowpg++;
			} else
			{
				APLMPG inhash = APLMHASH.get(lowpg);
				int inhashlow = inhash.getAPLMPGLO();
				int onetoaddlow = newAPLMPG.getAPLMPGLO();
				// A lower-starting entry becomes the page head and keeps the old head as its
				// successor, so ascending order is kept.
				if (onetoaddlow < inhashlow)
				{
					APLMHASH.remove(lowpg, inhash);
					APLMHASH.put(lowpg, newAPLMPG);
					newAPLMPG.setAPLMPGSY(inhash);
					lowaddr += 4096;
					lowpg++;
				} else // walk the synonym chain, kept in low address order
				{
					APLMPG nextone = inhash.getAPLMPGSY();
					while (nextone != null)
					{
						if (nextone == newAPLMPG) // already chained from an earlier page
						{
							lowaddr += 4096;
							lowpg++;
							break;
						}
						int nextonelow = nextone.getAPLMPGLO();
						// Equal low addresses go after the existing entries, so among ties the
						// earliest added stays first.
						if (onetoaddlow >= nextonelow)
						{
							inhash = nextone;
							nextone = nextone.getAPLMPGSY();
						} else
						{
							inhash.setAPLMPGSY(newAPLMPG);
							newAPLMPG.setAPLMPGSY(nextone);
							lowaddr += 4096;
							lowpg++;
							break;
						}
					}
					if (nextone == null) // reached the end of the chain
					{
						inhash.setAPLMPGSY(newAPLMPG);
						lowaddr += 4096;
						lowpg++;
					}
				}
			}
		}
	}

	/**
	 * Returns the first chained entry whose range contains the address, both ends included, or
	 * null. An address below APLMLOW can give a negative or wrong slot, because integer division
	 * rounds toward zero.
	 */
	public APLMPG findAPLMPG(int crntPSWA)
	{
		int lowpg = crntPSWA - APLMLOW;
		lowpg /= 4096; // Which slot to start with
		APLMPG inhash = APLMHASH.get(lowpg);
		if (inhash == null)
		{
			return null;
		} // cannot find program here
		else
		{
			while (inhash != null)
			{
				if ((crntPSWA >= inhash.getAPLMPGLO()) && (crntPSWA <= inhash.getAPLMPGHI()))
				{
					return inhash;
				}
				inhash = inhash.getAPLMPGSY();
			}
		}
		return null;
	}

	/**
	 * @return the APLMHASH
	 */
	public HashMap<Integer, APLMPG> getAPLMHASH()
	{
		return APLMHASH;
	}

	/**
	 * @return the APLMLOW
	 */
	public static int getAPLMLOW()
	{
		return APLMLOW;
	}

	/**
	 * @return the APLMHIGH
	 */
	public static int getAPLMHIGH()
	{
		return APLMHIGH;
	}

	/**
	 * @return the aplmpgList
	 */
	public LinkedList<APLMPG> getAplmpgList()
	{
		return aplmpgList;
	}
}
