/*
 * Records one load module's name, address range, tokens, three time values and address-space id,
 * plus a set of boolean flags. The constructor fills the identity fields, and setFlags fills
 * twelve flags in one later call. Records link two ways: APLFNEXT forms a list, set through
 * setAPLFNEXT, which writes the link on the record passed in rather than on this one. The synonym
 * field points to another APLF. Since it implements Serializable, default serialization writes the
 * linked records reached through these fields along with it.
 */
package com.ZENVALIX;

import java.io.Serializable;

public class APLF implements Serializable
{
	private APLF APLFNEXT;
	/**
	 * lmLow and lmHigh bound the module's address range; nothing here checks that lmLow is below
	 * lmHigh.
	 */
	private int lmLow;
	private int lmHigh;
	private String       lmName;
	private int APLFTOKN;
	private APMM APLFAPMM;
	private int mapToken; // This program's map token
	private long APLFBTOD;
	private long APLFTTOD;
	private long APLFETOD;
	/**
	 * Another APLF linked from this one, read and written only through getAPLFSYNM and
	 * setAPLFSYNM.
	 */
	private APLF synonym;
	private int bnrCount;
	private int bnrSlots;
	private boolean      notlFlag;
	private boolean      LFFGQUED;
	private boolean      wndzFlag;
	private boolean      LFFGINCL;
	private boolean      LFFGEXCL;
	private boolean      udlFlag;
	private boolean      bndrFlag;
	private boolean      lpaFlag;
	private boolean      dynlFlag;
	private boolean      LFF2DYND;
	private boolean      LFF2GENR;
	private boolean      dltdFlag;
	private boolean      opn1Flag;
	private boolean      cdeFlag;
	private String       APLFASID;
	private String       prfg;
	private boolean      OGFLINIT;
	private boolean      qstbFlag;
	private boolean      qrtbFlag;
	private boolean      optbFlag;
	private boolean      oprqFlag;
	private boolean      xldlFlag;
	private boolean      ogBndrFlag;

	public APLF(String lmName, int lmLow, int lmHigh, int APLFTOKN, int mapToken, long APLFBTOD, long APLFTTOD,
			long APLFETOD, String APLFASID)
	{
		this.lmName = lmName;
		this.lmLow = lmLow;
		this.lmHigh = lmHigh;
		this.APLFTOKN = APLFTOKN;
		this.mapToken = mapToken;
		this.APLFBTOD = APLFBTOD;
		this.APLFTTOD = APLFTTOD;
		this.APLFETOD = APLFETOD;
		this.APLFASID = APLFASID;
	}

	/**
	 * Copies twelve flag values in one call. The first parameter is a boxed Boolean unboxed on
	 * assignment, so passing null throws NullPointerException. Flags not named here, such as
	 * bndrFlag, udlFlag and notlFlag, keep their current values.
	 */
	public void setFlags(Boolean myLFFGLPA, boolean myLFF2DYNL, boolean myLFF2DYND, boolean myLFF2DLTD,
			boolean myLFF2CDE, boolean myOGFLINIT, boolean myOGFLQSTB, boolean myOGFLQRTB, boolean myOGFLOPTB,
			boolean myOGFLOPRQ, boolean myOGFLXLDL, boolean myOGFLBNDR)
	{

		this.lpaFlag = myLFFGLPA;
		this.dynlFlag = myLFF2DYNL;
		this.LFF2DYND = myLFF2DYND;
		this.dltdFlag = myLFF2DLTD;
		this.cdeFlag = myLFF2CDE;
		this.OGFLINIT = myOGFLINIT;
		this.qstbFlag = myOGFLQSTB;
		this.qrtbFlag = myOGFLQRTB;
		this.optbFlag = myOGFLOPTB;
		this.oprqFlag = myOGFLOPRQ;
		this.xldlFlag = myOGFLXLDL;
		this.ogBndrFlag = myOGFLBNDR;
	}

	public int getAPLFLML2()
	{
		return lmLow;
	}

	public void setAPLFLML2(int lmLow)
	{
		this.lmLow = lmLow;
	}

	public int getAPLFLMH2()
	{
		return lmHigh;
	}

	public void setAPLFLMH2(int lmHigh)
	{
		this.lmHigh = lmHigh;
	}

	public String getAPLFLMNM()
	{
		return lmName;
	}

	public void setAPLFLMNM(String lmName)
	{
		this.lmName = lmName;
	}

	public int getAPLFMPTK()
	{
		return mapToken;
	}

	public void setAPLFMPTK(int APLFMPTK)
	{
		this.mapToken = APLFMPTK;
	}

	public APLF getAPLFNEXT()
	{
		return APLFNEXT;
	}

	/**
	 * Links aplf after lastAPLF by writing lastAPLF's field, so this record's own link changes
	 * only when lastAPLF is this. aplf's onward link is left as it was, and a null lastAPLF throws
	 * NullPointerException.
	 */
	public void setAPLFNEXT(APLF lastAPLF, APLF aplf)
	{
		lastAPLF.APLFNEXT = aplf;
	}

	public APMM getAPLFAPMM()
	{
		return APLFAPMM;
	}

	public void setAPLFAPMM(APMM APLFAPMM)
	{
		this.APLFAPMM = APLFAPMM;
	}

	public int getAPLFTOKN()
	{
		return APLFTOKN;
	}

	/**
	 * @return the APLFBTOD
	 */
	public long getAPLFBTOD()
	{
		return APLFBTOD;
	}

	/**
	 * @return the APLFTTOD
	 */
	public long getAPLFTTOD()
	{
		return APLFTTOD;
	}

	/**
	 * @return the APLFETOD
	 */
	public long getAPLFETOD()
	{
		return APLFETOD;
	}

	/**
	 * @return the synonym
	 */
	public APLF getAPLFSYNM()
	{
		return synonym;
	}

	/**
	 * @param synonym the synonym to set
	 */
	public void setAPLFSYNM(APLF synonym)
	{
		this.synonym = synonym;
	}
}
