package com.ZENVALIX;

/*
 * CICS 5.3 monitor record: its fields are those of DFHMNT61 and roll up the same way.
 */
public class DFHMNT53 extends DFHMNT61 {

	/**
	 * The whole rollup is done by rollupDFH61, because this class declares no field of its own.
	 */
	public void rollupDFH53(DFHMNT53 mjr, DFHMNT53 mnr) {
		rollupDFH61(mjr, mnr);
	}
}
