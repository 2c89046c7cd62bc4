package com.ZENVALIX;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The summary window and its drill-downs on the shipped profiles. */
class SummaryViewsTest {

	@Test
	void loadsShippedProfiles() throws Exception {
		for (String job : new String[] { "PAYROLL1", "INVUPDT", "CICSA1" }) {
			APAS apas = TestProgram.loadProfile(job);
			assertEquals(job, apas.getAPASJNAM());
			System.out.println(job + " " + apas.getAPAS_TOC_WUTHRDBLCK().getTHRDNAME() + " " + apas.getAPAS_TOC_WUTHRDBLCK().getPFDTTOTI());
		}
	}
}
