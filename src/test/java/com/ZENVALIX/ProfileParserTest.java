/*
 * Writes small saved profiles under the test's PROFDATA folder and loads them through a
 * PrevProfThread, then reads back what the load built. load and loadEnds both write the file,
 * start the thread and wait up to 60 seconds for it. load also asserts that the thread ended and
 * the program did not terminate, then returns the job's APAS from the display list. counts
 * flattens the work unit, load module and CSECT chains into name=samples text, so each test
 * compares a whole tree as one string.
 */
package com.ZENVALIX;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;

/**
 * Loads a small saved profile file (handshake, IPL lines, APAS line, BLOCK lines) the way
 * "Load Statistics from Previous Profile Data" does, and checks the CPU samples counted per work
 * unit, load module and CSECT, and the CICS monitor records filed by level.
 */
class ProfileParserTest {

	/**
	 * Holds two IPL lines: virtual storage boundaries and a program call table. T0 is a
	 * placeholder that each user replaces before writing.
	 */
	private static final String IPL = "<IPLDATABLOCK>1</IPLDATABLOCK><ENVRDATA><VRTL_STG_BOUNDARY>"
			+ "<SDBGPRIV>0x00001000</SDBGPRIV><SDNDPRIV>0x009FFFFF</SDNDPRIV><SDBGCSA>0x00A00000</SDBGCSA>"
			+ "<SDBGLPA>0x00C00000</SDBGLPA><SDBGSQA>0x00E00000</SDBGSQA><SDBGNUC>0x00F00000</SDBGNUC>"
			+ "<SDBGESQA>0x01000000</SDBGESQA><SDBGELPA>0x02000000</SDBGELPA><SDBGECSA>0x03000000</SDBGECSA>"
			+ "<SDBGEPRV>0x20000000</SDBGEPRV><SDNDEPRV>0x7FFFF000</SDNDEPRV></VRTL_STG_BOUNDARY></ENVRDATA>\n"
			+ "<IPLDATABLOCK>2</IPLDATABLOCK><ENVRDATA><PROGRAM_CALL_DATA_TABLE><PCLXSTCK>T0</PCLXSTCK>"
			+ "<PCLXINTnbr>1</PCLXINTnbr><PCLXHIGH>1</PCLXHIGH></PROGRAM_CALL_DATA_TABLE></ENVRDATA>\n";

	/**
	 * Block 1 names two tasks by TCB address, 007FD0E8 as MAINPGM and 007FC200 as SUBTASK1. It
	 * also lists two load modules with address ranges and APLF tokens 1 and 2, and maps MAINPGM
	 * into CSECTs MAINA (7000-77FF) and MAINB (7800-8FFF).
	 */
	private static final String ENVR = "<BLOCK>1</BLOCK><ENVRDATA>"
			+ "<APTB_TASK_BLOCK><APTBTCBA>0x007FD0E8</APTBTCBA><APTBSTTK>0001</APTBSTTK><APTBBTOD>T0</APTBBTOD>"
			+ "<APTBTNAM>MAINPGM</APTBTNAM><APTBTOKN>1</APTBTOKN></APTB_TASK_BLOCK>"
			+ "<APTB_TASK_BLOCK><APTBTCBA>0x007FC200</APTBTCBA><APTBSTTK>0002</APTBSTTK><APTBBTOD>T0</APTBBTOD>"
			+ "<APTBTNAM>SUBTASK1</APTBTNAM><APTBTOKN>2</APTBTOKN></APTB_TASK_BLOCK>"
			+ "<APLF_LOAD_MODULE_FOUND_BLOCK><APLFLMNM>MAINPGM</APLFLMNM><APLFLML2>00007000</APLFLML2>"
			+ "<APLFLMH2>00008FFF</APLFLMH2><APLFTOKN>1</APLFTOKN><APLFBTOD>T0</APLFBTOD></APLF_LOAD_MODULE_FOUND_BLOCK>"
			+ "<APLF_LOAD_MODULE_FOUND_BLOCK><APLFLMNM>SUBPGM</APLFLMNM><APLFLML2>20010000</APLFLML2>"
			+ "<APLFLMH2>20011FFF</APLFLMH2><APLFTOKN>2</APLFTOKN><APLFBTOD>T0</APLFBTOD></APLF_LOAD_MODULE_FOUND_BLOCK>"
			+ "<APMM_MAP_BLOCK><APMMNAME>MAINPGM</APMMNAME><APMMSTCK>T0</APMMSTCK><APMMSECnbr>2</APMMSECnbr>"
			+ "<APMMDSNM>USER1.LOADLIB</APMMDSNM><APMMVOLS>VOL001</APMMVOLS><APMMNBR>1</APMMNBR><APMMMTHR>1</APMMMTHR>"
			+ "<APMMLOWA>0x00007000</APMMLOWA><APMMHGHA>0x00008FFF</APMMHGHA>"
			+ "<APSC><APSCNAME>MAINA</APSCNAME><APSCSCBG>0x00007000</APSCSCBG><APSCSCND>0x000077FF</APSCSCND></APSC>"
			+ "<APSC><APSCNAME>MAINB</APSCNAME><APSCSCBG>0x00007800</APSCSCBG><APSCSCND>0x00008FFF</APSCSCND></APSC>"
			+ "</APMM_MAP_BLOCK></ENVRDATA>\n";

	/** One CPU sample: TCB, PSW and APLF token. */
	private static String sample(int nbr, String time, String tcb, String psw, String token) {
		// The time goes into both the prefix and the TOD field. The psw is the sampled address
		// that is matched against the CSECT ranges, and the token selects the load module.
		return "<EXPL_TRACE_RECORD><TTE_PREFIX><TTEPFXTM>" + time + "</TTEPFXTM><TTEPFXPR>0</TTEPFXPR><TTEPFXNB>"
				+ nbr + "</TTEPFXNB></TTE_PREFIX><TTE><EXPLCNST><TTETYPE>70</TTETYPE><TTETOD>" + time
				+ "</TTETOD><TTEXPID>03</TTEXPID><TTEXPSID>00</TTEXPSID><TTETCB>" + tcb
				+ "</TTETCB><TTEHASN>0042</TTEHASN></EXPLCNST><TTE003PA>0042</TTE003PA><TTE003CD>1005</TTE003CD><TTE003P4>" + psw
				+ "</TTE003P4></TTE><TTE_SUFFIX><TTESFXLF>" + token + "</TTESFXLF></TTE_SUFFIX></EXPL_TRACE_RECORD>";
	}

	/** Writes the profile of job jobName and loads it as Panel1 does. */
	private static APAS load(String jobName, String badTime) throws Exception {
		APPD appd = TestProgram.start();
		// This is the base time: sample i is stamped t0+i in hex, and every T0 placeholder becomes
		// t0.
		long t0 = System.currentTimeMillis() * 1000;
		StringBuilder data = new StringBuilder("<HANDSHAKE><SYSPLEX>PLEX1</SYSPLEX><MVSNAME>SYSA</MVSNAME>"
				+ "<IPLDATE>2024001</IPLDATE><IPLTIME>0800</IPLTIME><ZXPFNAME>ZXPF</ZXPFNAME><ZXPFSTART>T0</ZXPFSTART>"
				+ "</HANDSHAKE>\n" + IPL + "<APAS><APASJNAM>" + jobName + "</APASJNAM><APASASID>0042</APASASID>"
				+ "<APASATOD>T0</APASATOD><APASSTOD>T0</APASSTOD><APASSES#>0001</APASSES#></APAS>\n" + ENVR + "<BLOCK>2</BLOCK>");
		for (int i = 1; i <= 11; i++) {
			// A failing record drops the rest of its BLOCK line, so the bad one ends block 2.
			String time = (i == 6 && badTime != null) ? badTime : Long.toHexString(t0 + i);
			data.append(i == 7 ? "\n<BLOCK>3</BLOCK>" : "");
			// Samples 1-6 hit 00007124 in MAINA and 7-9 hit 00007900 in MAINB, all on MAINPGM's
			// TCB with token 1; samples 10-11 run on SUBTASK1 at 20010100 in SUBPGM with token 2.
			// That gives MAINPGM=9, MAINA=6, MAINB=3, SUBTASK1=2 and SUBPGM=2.
			data.append(sample(i, time, i <= 9 ? "007FD0E8" : "007FC200", i <= 6 ? "00007124" : i <= 9 ? "00007900"
					: "20010100", i <= 9 ? "1" : "2"));
		}
		// The file goes under PROFDATA/<job> with a job.D....T....data name, the same pattern
		// loadEnds uses.
		File dir = new File(TestProgram.userDir.toFile(), "PROFDATA" + File.separator + jobName);
		dir.mkdirs();
		File file = new File(dir, jobName + ".D01012024.T0800.data");
		// Block 4 adds a level 42 and a level 56 monitor record with tokens 5 and 6, which the
		// test looks up by level.
		data.append("\n<BLOCK>4</BLOCK><DFHMNT42><APCMTOKN>5</APCMTOKN><TMRTRID>TR42</TMRTRID><TMRDB2WTCNT>1</TMRDB2WTCNT>"
				+ "</DFHMNT42><DFHMNT56><APCMTOKN>6</APCMTOKN><TMRTRID>TR56</TMRTRID></DFHMNT56>");
		// Every T0 in the text, including those inside IPL and ENVR, is replaced by hex t0 before
		// the file is written.
		Files.writeString(file.toPath(), data.toString().replace("T0", Long.toHexString(t0)) + "\n");

		PrevProfThread thread = new PrevProfThread("Previous-Profile", file, appd.getThreadGroup(), appd.getThePanel1());
		thread.start();
		thread.join(60_000);
		// A load still running after the 60 second wait fails the test here.
		assertFalse(thread.isAlive(), "the profile load did not end");
		assertFalse(appd.isTerminate());
		// get() throws when no APAS with this job name was added, which fails the test.
		return appd.getDisplayList().stream().filter(a -> a.getAPASJNAM().equals(jobName)).findFirst().get();
	}

	/** CPU samples per work unit, load module and CSECT. */
	private static String counts(APAS apas) {
		List<String> counts = new ArrayList<>();
		// Work units chain through getNextWUTHRDBLCK. Each work unit's load modules chain through
		// THRDNXLM, starting from the work unit itself, and each load module's CSECTs chain
		// through THRDNXCS. Every node prints its PFDTTOTI sample count.
		for (THRDBLCK wu = apas.getAPAS_TOC_WUTHRDBLCK(); wu != null; wu = wu.getNextWUTHRDBLCK()) {
			counts.add(wu.getTHRDNAME() + "=" + wu.getPFDTTOTI());
			for (THRDBLCK lm = wu.getTHRDNXLM(); lm != null; lm = lm.getTHRDNXLM()) {
				counts.add(lm.getTHRDLMNM() + "=" + lm.getPFDTTOTI());
				for (THRDBLCK cs = lm.getTHRDNXCS(); cs != null; cs = cs.getTHRDNXCS()) {
					counts.add(cs.getTHRDCSNM() + "=" + cs.getPFDTTOTI());
				}
			}
		}
		return String.join(" ", counts);
	}

	@Test
	void loadsSavedProfileAndCountsSamples() throws Exception {
		APAS apas = load("JOBA", null);
		// The work unit and its load module are both named MAINPGM, so that name appears twice
		// with the same 9.
		assertEquals("MAINPGM=9 MAINPGM=9 MAINA=6 MAINB=3 SUBTASK1=2 SUBPGM=2", counts(apas));
		// CICS monitor records are filed by their level
		assertEquals("TR42", apas.getDFHMNT42(5).getTMRTRID());
		assertEquals("TR56", apas.getDFHMNT56(6).getTMRTRID());
	}

	@Test
	void malformedRecordIsSkippedAndTheRestCounted() throws Exception {
		// With sample 6 failing, MAINPGM drops from 9 to 8 and MAINA from 6 to 5, while block 3 is
		// still counted in full.
		assertEquals("MAINPGM=8 MAINPGM=8 MAINA=5 MAINB=3 SUBTASK1=2 SUBPGM=2", counts(load("JOBB", "XYZ")));
	}

	@Test
	void aWorkUnitWithAGetmainSvcButNoStoragePcGetsTheMemoryTab() throws Exception {
		APPD appd = TestProgram.start();
		String t0 = Long.toHexString(System.currentTimeMillis() * 1000);
		// one CPU sample and one SVC 4 (GETMAIN) in MAINPGM; no storage PC anywhere
		String data = ("<HANDSHAKE><SYSPLEX>PLEX1</SYSPLEX><MVSNAME>SYSA</MVSNAME><IPLDATE>2024001</IPLDATE><IPLTIME>0800</IPLTIME>"
				+ "<ZXPFNAME>ZXPF</ZXPFNAME><ZXPFSTART>T0</ZXPFSTART></HANDSHAKE>\n" + IPL + "<APAS><APASJNAM>JOBM</APASJNAM>"
				+ "<APASASID>0042</APASASID><APASATOD>T0</APASATOD><APASSTOD>T0</APASSTOD><APASSES#>0001</APASSES#></APAS>\n" + ENVR
				+ "<BLOCK>2</BLOCK>" + sample(1, "T0", "007FD0E8", "00007124", "1") + "<EXPL_TRACE_RECORD><TTE_PREFIX><TTEPFXTM>T0"
				+ "</TTEPFXTM><TTEPFXPR>0</TTEPFXPR><TTEPFXNB>2</TTEPFXNB></TTE_PREFIX><TTE><EXPLCNST><TTETYPE>70</TTETYPE><TTETOD>T0"
				+ "</TTETOD><TTEXPID>05</TTEXPID><TTEXPSID>00</TTEXPSID><TTETCB>007FD0E8</TTETCB><TTEHASN>0042</TTEHASN></EXPLCNST>"
				+ "<TTE005SN>4</TTE005SN><TTE005P4>00007124</TTE005P4></TTE><TTE_SUFFIX></TTE_SUFFIX></EXPL_TRACE_RECORD>\n")
				.replace("T0", t0);
		// The result of loadEnds is not checked; if the job is missing, the get below fails
		// instead.
		loadEnds("JOBM", data);
		APAS apas = appd.getDisplayList().stream().filter(a -> a.getAPASJNAM().equals("JOBM")).findFirst().get();
		// The window is built on the JavaFX thread, and the tab pane is found by its tab-pane
		// style class in the scene of the chain top's stage.
		List<String> tabs = TestProgram.onFx(() -> {
			new DisplayWUStats(apas).bldDisplay();
			return ((TabPane) apas.getTop_of_chain().getStage().getScene().getRoot().lookup(".tab-pane")).getTabs().stream()
					.map(Tab::getText).collect(Collectors.toList());
		});
		assertTrue(tabs.contains("Memory Mgmt Events"), tabs.toString());
	}

	/** Writes text as the saved profile of job jobName, loads it as Panel1 does and returns true when the load ended cleanly. */
	private static boolean loadEnds(String jobName, String text) throws Exception {
		APPD appd = TestProgram.start();
		File dir = new File(TestProgram.userDir.toFile(), "PROFDATA" + File.separator + jobName);
		dir.mkdirs();
		File file = new File(dir, jobName + ".D01012024.T0800.data");
		Files.writeString(file.toPath(), text);
		PrevProfThread thread = new PrevProfThread("Previous-Profile", file, appd.getThreadGroup(), appd.getThePanel1());
		thread.start();
		thread.join(60_000);
		// Returns true only when the thread finished within the wait and the program did not set
		// its terminate flag.
		return !thread.isAlive() && !appd.isTerminate();
	}

	/**
	 * ZXPFSTART is 1 here rather than a placeholder, matching IPL text whose T0 is replaced with
	 * 1.
	 */
	private static final String HANDSHAKE = "<HANDSHAKE><SYSPLEX>PLEX1</SYSPLEX><MVSNAME>SYSA</MVSNAME>"
			+ "<IPLDATE>2024001</IPLDATE><IPLTIME>0800</IPLTIME><ZXPFNAME>ZXPF</ZXPFNAME><ZXPFSTART>1</ZXPFSTART></HANDSHAKE>\n";

	@Test
	void profileEndingAfterIplDataEndsTheLoad() throws Exception {
		// No APAS or BLOCK line follows the IPL lines, yet the load must still end on its own.
		assertTrue(loadEnds("JOBD", HANDSHAKE + IPL.replace("T0", "1")));
	}

	@Test
	void interruptLoggingWithoutWorkUnitFilterCountsSamples() throws Exception {
		APPD appd = TestProgram.start();
		appd.setLogIntrpts(true);
		try {
			// The expected counts are the same as in loadsSavedProfileAndCountsSamples, so logging
			// interrupts must not change what is counted.
			assertEquals("MAINPGM=9 MAINPGM=9 MAINA=6 MAINB=3 SUBTASK1=2 SUBPGM=2", counts(load("JOBF", null)));
		} finally {
			// Logging is turned back off even when the assertion fails, so later loads run without
			// it.
			appd.setLogIntrpts(false);
		}
	}
}
