package com.ZENVALIX;

import java.util.HashMap;

/**
 * Holds modules by token in an array, plus two page maps: one for the range below blowHigh and one
 * for the range above. Collisions on a page are chained through synonym links.
 */
public class APLP
{
	private int APLPSIZE;
	private int moduleCount;
	private int APLPBLLO;
	private int blowHigh;
	private int blowPages;
	private int APLPEXLO;
	private int APLPEXHG;
	private int APLPEXPG;
	private int blowToken;
	private int APLPABTK;
	/**
	 * Fixed size; tokens must run from 1 to aplpmodtot or the array access throws.
	 */
	private APLPMOD[] plpaAPLPMODS;
	private HashMap<Integer, APLPMOD> blowMap;
	private HashMap<Integer, APLPMOD> abovMap;
	private APPD myAPPD;
	private LogTask myLogTask;

	public APLP(int bgnLow, int endLow, int bgnAbove, int endAbove, int aplpmodtot)
	{
		this.APLPBLLO = bgnLow;
		this.blowHigh = endLow;
		this.APLPEXLO = bgnAbove;
		this.APLPEXHG = endAbove;
		this.moduleCount = aplpmodtot;
		plpaAPLPMODS = new APLPMOD[aplpmodtot];
		blowMap = new HashMap<Integer, APLPMOD>((endLow - bgnLow) / 4096);
		abovMap = new HashMap<Integer, APLPMOD>((endAbove - bgnAbove) / 4096);
		myAPPD = APPD.getInstance();
		myLogTask = myAPPD.getLogTask();
		String APLPSizeMsg;
		APLPSizeMsg = myLogTask.getMessages(54); // LPA size message
		APLPSizeMsg = APLPSizeMsg.replaceFirst("&LOC", "Below the line");
		// Logs each range's size in whole 4096-byte pages, rounding down. Example: 0x5000 bytes
		// gives 5 pages.
		APLPSizeMsg = APLPSizeMsg.replaceFirst("&NBR", Integer.toString((endLow - bgnLow) / 4096));
		myLogTask.writMessage(APLPSizeMsg);
		APLPSizeMsg = myLogTask.getMessages(54); // LPA size message
		APLPSizeMsg = APLPSizeMsg.replaceFirst("&LOC", "Above the line");
		APLPSizeMsg = APLPSizeMsg.replaceFirst("&NBR", Integer.toString((endAbove - bgnAbove) / 4096));
		myLogTask.writMessage(APLPSizeMsg);
	}

	/**
	 * Token N is stored at index N-1. The module goes on every page from its start through start
	 * plus length, both ends included, so a module ending exactly on a page edge also claims the
	 * next page.
	 */
	public void addToAPLPMODS(APLPMOD newAPLPMOD)
	{
		int addat = newAPLPMOD.getAPLPTOKN();
		addat--;
		plpaAPLPMODS[addat] = newAPLPMOD; // added at a slot based on token
		int modBegin = newAPLPMOD.getAPLPLDPT();
		int modEnd = modBegin + newAPLPMOD.getAPLPMDLN();
		int highpg = 0;
		int lowpg = 0;
		HashMap<Integer, APLPMOD> oneToUse = null;
		// A module that starts below blowHigh goes entirely into the lower map, even if it runs
		// past the boundary.
		if (modBegin < blowHigh) // determine the below or above map to use
		{
			oneToUse = blowMap;
			lowpg = (modBegin - APLPBLLO) / 4096;
			highpg = (modEnd - APLPBLLO) / 4096;
		} else
		{
			oneToUse = abovMap;
			lowpg = (modBegin - APLPEXLO) / 4096;
			highpg = (modEnd - APLPEXLO) / 4096;
		}
		while (lowpg <= highpg)
		{
			if (oneToUse.get(lowpg) == null)
			{
				oneToUse.put(lowpg, newAPLPMOD);
				lowpg++;
			} else
			{
				APLPMOD inhash = oneToUse.get(lowpg);
				APLPMOD nextone = inhash.getAPLPSYNM();
				// Appends at the end of the chain without sorting. A module already on the
				// chain is not linked again.
				while (nextone != null && inhash != newAPLPMOD)
				{
					inhash = nextone;
					nextone = nextone.getAPLPSYNM();
				}
				if (inhash != newAPLPMOD)
				{
					inhash.setAPLPSYNM(newAPLPMOD);
				}
				lowpg++;
			}
		}
	}

	public APLPMOD findAPLPMOD(int crntPSWA)
	{
		HashMap<Integer, APLPMOD> oneToUse;
		int lowaddr = 0;
		// An address equal to blowHigh searches the lower map, while addToAPLPMODS places a module
		// starting there in the upper map. Lookups must use the same rule as insertion.
		if (crntPSWA > blowHigh)
		{
			oneToUse = abovMap;
			lowaddr = APLPEXLO;
		} else
		{
			oneToUse = blowMap;
			lowaddr = APLPBLLO;
		}
		int hashslot = (crntPSWA - lowaddr) / 4096;
		APLPMOD inhash = oneToUse.get(hashslot);
		if (inhash == null)
		{
			return null;
		} else
			while (inhash != null)
			{
				// The end is exclusive; the extra page claimed on insertion is harmless.
				if ((crntPSWA >= inhash.getAPLPLDPT())
						&& (crntPSWA < (inhash.getAPLPLDPT()) + inhash.getAPLPMDLN()))
				{
					return inhash;
				}
				inhash = inhash.getAPLPSYNM();
			}
		return null;
	}

	/**
	 * @return the plpaAPLPMODS
	 */
	public APLPMOD[] getPlpaAPLPMODS()
	{
		return plpaAPLPMODS;
	}

	/**
	 * @return the blowMap
	 */
	public HashMap<Integer, APLPMOD> getBlowMap()
	{
		return blowMap;
	}

	/**
	 * @return the abovMap
	 */
	public HashMap<Integer, APLPMOD> getAbovMap()
	{
		return abovMap;
	}

	/**
	 * @return the APLPBLLO
	 */
	public int getAPLPBLLO()
	{
		return APLPBLLO;
	}

	/**
	 * @return the blowHigh
	 */
	public int getAPLPBLHG()
	{
		return blowHigh;
	}

	/**
	 * @return the blowPages
	 */
	public int getAPLPBLPG()
	{
		// Never assigned in the code shown, so this always returns 0. The same is true of
		// APLPEXPG, blowToken and APLPABTK.
		return blowPages;
	}

	/**
	 * @return the APLPEXLO
	 */
	public int getAPLPEXLO()
	{
		return APLPEXLO;
	}

	/**
	 * @return the APLPEXHG
	 */
	public int getAPLPEXHG()
	{
		return APLPEXHG;
	}

	/**
	 * @return the APLPEXPG
	 */
	public int getAPLPEXPG()
	{
		return APLPEXPG;
	}

	/**
	 * @return the blowToken
	 */
	public int getAPLPBLTK()
	{
		return blowToken;
	}

	/**
	 * @return the APLPABTK
	 */
	public int getAPLPABTK()
	{
		return APLPABTK;
	}

	/**
	 * Token N is read from index N-1; a token of 0 or above the total throws
	 * ArrayIndexOutOfBoundsException, and a slot never filled returns null.
	 */
	public APLPMOD getByToken(int token)
	{
		token--;
		return plpaAPLPMODS[token];
	}
}
