package com.ZENVALIX;

/*
 * CICS 5.4 monitor record: its fields are those of DFHMNT61 and roll up the same way.
 */
public class DFHMNT54 extends DFHMNT61 {

	/**
	 * The whole rollup is done by rollupDFH61, because this class declares no field of its own.
	 */
	public void rollupDFH54(DFHMNT54 mjr, DFHMNT54 mnr) {
		rollupDFH61(mjr, mnr);
	}
}
