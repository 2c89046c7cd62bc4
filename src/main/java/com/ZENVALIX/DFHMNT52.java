package com.ZENVALIX;

/*
 * CICS 5.2 monitor record: its fields are those of DFHMNT61 and roll up the same way.
 */
public class DFHMNT52 extends DFHMNT61 {

	/**
	 * The whole rollup is done by rollupDFH61, because this class declares no field of its own.
	 */
	public void rollupDFH52(DFHMNT52 mjr, DFHMNT52 mnr) {
		rollupDFH61(mjr, mnr);
	}
}
