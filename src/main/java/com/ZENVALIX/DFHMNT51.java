package com.ZENVALIX;

/*
 * CICS 5.1 monitor record: its fields are those of DFHMNT61 and roll up the same way.
 */
public class DFHMNT51 extends DFHMNT61 {

	/**
	 * The whole rollup is done by rollupDFH61, because this class declares no field of its own.
	 */
	public void rollupDFH51(DFHMNT51 mjr, DFHMNT51 mnr) {
		rollupDFH61(mjr, mnr);
	}
}
