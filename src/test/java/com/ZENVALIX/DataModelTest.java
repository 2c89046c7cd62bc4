/*
 * Builds saved profile data as text in memory, writes it where a saved profile of the job belongs
 * and loads it on a PrevProfThread, then checks the APAS that load adds to the display list. The
 * shared profile is loaded once by loadProfile; loadJob builds a one-off job for a single test,
 * and both go through loadSaved. Every time in the text is written as the placeholder T0 (or T3)
 * and swapped for hex microsecond stamps just before writing, so sample and PC table times can be
 * ordered against each other. The tests check which PC table wins, the CPU pie slices and how
 * sampled addresses are matched to load modules.
 */
package com.ZENVALIX;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import javafx.scene.chart.PieChart;
import javafx.scene.control.TabPane;
import javafx.scene.control.Tooltip;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Loads a saved profile of a DB2 module as "Load Statistics from Previous Profile Data" does: two PC
 * tables (the second taken during the samples) and CPU samples in two CSECTs of DSNALI, 2 in DSNALI
 * before 5 in DSNXOTHR.
 */
class DataModelTest {

	/**
	 * Shared by the tests that use the profile from loadProfile; written once before any test
	 * runs.
	 */
	private static APAS apas;
	/**
	 * Base time of every profile here: the wall clock in milliseconds times 1000, so later stamps
	 * are t0 plus small offsets.
	 */
	private static long t0;

	/** The handshake and IPL block 1 (the storage boundaries) of every profile loaded here. */
	private static final String IPL1 = "<HANDSHAKE><SYSPLEX>PLEX2</SYSPLEX><MVSNAME>SYSD</MVSNAME>"
			+ "<IPLDATE>2024002</IPLDATE><IPLTIME>0900</IPLTIME><ZXPFNAME>ZXPF</ZXPFNAME><ZXPFSTART>T0</ZXPFSTART>"
			+ "</HANDSHAKE>\n<IPLDATABLOCK>1</IPLDATABLOCK><ENVRDATA><VRTL_STG_BOUNDARY><SDBGPRIV>0x00001000</SDBGPRIV>"
			+ "<SDNDPRIV>0x009FFFFF</SDNDPRIV><SDBGCSA>0x00A00000</SDBGCSA><SDBGLPA>0x00C00000</SDBGLPA>"
			+ "<SDBGSQA>0x00E00000</SDBGSQA><SDBGNUC>0x00F00000</SDBGNUC><SDBGESQA>0x01000000</SDBGESQA>"
			+ "<SDBGELPA>0x02000000</SDBGELPA><SDBGECSA>0x03000000</SDBGECSA><SDBGEPRV>0x20000000</SDBGEPRV>"
			+ "<SDNDEPRV>0x7FFFF000</SDNDEPRV></VRTL_STG_BOUNDARY></ENVRDATA>\n";

	@BeforeAll
	static void loadProfile() throws Exception {
		APPD appd = TestProgram.start();
		// Taken after start so each T0 and T3 in the text becomes a stamp from this run.
		t0 = System.currentTimeMillis() * 1000;
		// IPL block 2 holds two PC tables, at t0 and at t0 + 3, which puts the second one among
		// the samples that follow.
		StringBuilder data = new StringBuilder(IPL1
				+ "<IPLDATABLOCK>2</IPLDATABLOCK><ENVRDATA>" + pcTable("T0", "OLDTGT") + pcTable("T3", "NEWTGT")
				+ "</ENVRDATA>\n<APAS><APASJNAM>DB2JOB</APASJNAM><APASASID>0042</APASASID><APASATOD>T0</APASATOD>"
				+ "<APASSTOD>T0</APASSTOD><APASSES#>0001</APASSES#></APAS>\n<BLOCK>1</BLOCK><ENVRDATA><APTB_TASK_BLOCK>"
				+ "<APTBTCBA>0x007FD0E8</APTBTCBA><APTBSTTK>0001</APTBSTTK><APTBBTOD>T0</APTBBTOD><APTBTNAM>DB2JOB</APTBTNAM>"
				+ "<APTBTOKN>1</APTBTOKN></APTB_TASK_BLOCK><APLF_LOAD_MODULE_FOUND_BLOCK><APLFLMNM>DSNALI</APLFLMNM>"
				+ "<APLFLML2>00007000</APLFLML2><APLFLMH2>00008FFF</APLFLMH2><APLFTOKN>1</APLFTOKN><APLFBTOD>T0</APLFBTOD>"
				+ "</APLF_LOAD_MODULE_FOUND_BLOCK><APMM_MAP_BLOCK><APMMNAME>DSNALI</APMMNAME><APMMSTCK>T0</APMMSTCK>"
				+ "<APMMSECnbr>2</APMMSECnbr><APMMDSNM>DSN.SDSNLOAD</APMMDSNM><APMMVOLS>VOL001</APMMVOLS><APMMNBR>1</APMMNBR>"
				+ "<APMMMTHR>1</APMMMTHR><APMMLOWA>0x00007000</APMMLOWA><APMMHGHA>0x00008FFF</APMMHGHA>"
				+ "<APSC><APSCNAME>DSNALI</APSCNAME><APSCSCBG>0x00007000</APSCSCBG><APSCSCND>0x000077FF</APSCSCND></APSC>"
				+ "<APSC><APSCNAME>DSNXOTHR</APSCNAME><APSCSCBG>0x00007800</APSCSCBG><APSCSCND>0x00008FFF</APSCSCND></APSC>"
				+ "</APMM_MAP_BLOCK></ENVRDATA>\n<BLOCK>2</BLOCK>");
		// Seven samples at t0 + 2, t0 + 4 … t0 + 14. Samples 1 and 2 have PSW 00007124, inside the
		// DSNALI CSECT (0x7000 to 0x77FF); samples 3 to 7 have 00007900, inside DSNXOTHR (0x7800
		// to 0x8FFF). That gives the 2 and 5 counts the pie test expects.
		for (int i = 1; i <= 7; i++) {
			// Steps of 2 leave odd offsets such as t0 + 3 free, so a PC table time falls between
			// two samples and never on one.
			String time = Long.toHexString(t0 + 2 * i);
			data.append("<EXPL_TRACE_RECORD><TTE_PREFIX><TTEPFXTM>" + time + "</TTEPFXTM><TTEPFXPR>0</TTEPFXPR><TTEPFXNB>"
					+ i + "</TTEPFXNB></TTE_PREFIX><TTE><EXPLCNST><TTETYPE>70</TTETYPE><TTETOD>" + time
					+ "</TTETOD><TTEXPID>03</TTEXPID><TTEXPSID>00</TTEXPSID><TTETCB>007FD0E8</TTETCB><TTEHASN>0042</TTEHASN>"
					+ "</EXPLCNST><TTE003PA>0042</TTE003PA><TTE003CD>0000</TTE003CD><TTE003P4>" + (i <= 2 ? "00007124" : "00007900")
					+ "</TTE003P4></TTE><TTE_SUFFIX><TTESFXLF>1</TTESFXLF></TTE_SUFFIX></EXPL_TRACE_RECORD>");
		}
		// T3 is replaced after T0, but the text has no T0 that runs into a T3, so the order of the
		// two replacements changes nothing.
		apas = loadSaved(appd, "DB2JOB", data.toString().replace("T0", Long.toHexString(t0))
				.replace("T3", Long.toHexString(t0 + 3)));
	}

	/** Writes text as the saved profile of job and loads it as "Load Statistics from Previous Profile Data" does. */
	private static APAS loadSaved(APPD appd, String job, String text) throws Exception {
		// Kept under the test program's user directory in PROFDATA/<job>, next to files of the
		// same job from other tests.
		File dir = new File(TestProgram.userDir.toFile(), "PROFDATA" + File.separator + job);
		dir.mkdirs();
		File file = new File(dir, job + ".D01022024.T0900.data");
		Files.writeString(file.toPath(), text + "\n");
		// Loads on its own thread as the menu action does, so join waits for the whole parse and
		// summary build.
		PrevProfThread thread = new PrevProfThread("Previous-Profile", file, appd.getThreadGroup(), appd.getThePanel1());
		thread.start();
		// The 60-second limit keeps a stuck load from hanging the suite; the assertion then fails
		// it.
		thread.join(60_000);
		assertFalse(thread.isAlive(), "the profile load did not end");
		// Picks the first loaded profile with this job name; get throws if the load added none.
		return appd.getDisplayList().stream().filter(a -> a.getAPASJNAM().equals(job)).findFirst().get();
	}

	/** A PC table taken at stck that defines PC number 42 with the given target. */
	private static String pcTable(String stck, String target) {
		// PC number 42 appears twice, once in decimal in PCLXHIGH and once as the hex word
		// 0x00000042. The tests look it up with the key 00000042.
		return "<PROGRAM_CALL_DATA_TABLE><PCLXSTCK>" + stck + "</PCLXSTCK><PCLXINTnbr>1</PCLXINTnbr><PCLXHIGH>42</PCLXHIGH>"
				+ "<PROGRAM_CALL><PCDTPCNBR>0x00000042</PCDTPCNBR><PCDTTRGT>" + target + "</PCDTTRGT></PROGRAM_CALL>"
				+ "</PROGRAM_CALL_DATA_TABLE>";
	}

	@Test
	void summaryMovesOnToThePCTableTakenDuringTheSamples() {
		// PC tables at t0 and t0 + 3 with samples from t0 + 2 on: the table kept is the later one,
		// taken during the samples.
		APPCTB appctb = apas.getConnection().getIPLData().getAppctb();
		assertEquals(t0 + 3, appctb.getPCLXSTCK());
		assertEquals("NEWTGT", appctb.getPCDT("00000042").getPCDTTRGT());
	}

	@Test
	void aPcTableTakenBetweenTwoOthersIsKeptAndTheSummaryMovesOnToIt() throws Exception {
		// Block 2 has OLDTGT at t0; block 3 adds MIDTGT at t0 + 1 and LASTTGT at t0 + 5. The two
		// samples fall at t0 + 2 and t0 + 4, so MIDTGT, between the other two and before the
		// samples, is the one expected.
		APAS job = loadJob("PCTABLES", pcTable(Long.toHexString(t0 + 1), "MIDTGT") + pcTable(Long.toHexString(t0 + 5), "LASTTGT"),
				"", new String[][] { { "00007124", "0" }, { "00007124", "0" } });
		assertEquals("MIDTGT", job.getConnection().getIPLData().getAppctb().getPCDT("00000042").getPCDTTRGT());
	}

	@Test
	void pswPieListsTheMostSampledCsectFirstAndDescribesOnlyKnownDB2Modules() throws Exception {
		// Builds and reads the summary window on the FX thread, since JavaFX nodes may only be
		// used there.
		List<String> slices = TestProgram.onFx(() -> {
			new DisplayWUStats(apas).bldDisplay();
			// Finds the summary's stage by its title, which equals the profile's main title.
			Stage stage = (Stage) Window.getWindows().stream()
					.filter(w -> w.isShowing() && apas.getMainTitle().equals(((Stage) w).getTitle())).findFirst().get();
			// Looks in each tab's content for the first chart, keeping only the pie titled with
			// the top 20 PSWs.
			PieChart pie = ((TabPane) stage.getScene().getRoot().lookup(".tab-pane")).getTabs().stream()
					.map(t -> t.getContent().lookup(".chart")).filter(c -> c instanceof PieChart
							&& ((PieChart) c).getTitle().startsWith("CPU Samples, Top 20 PSW's"))
					.map(c -> (PieChart) c).findFirst().get();
			// Each slice is written as its name plus its tooltip text, with line breaks turned
			// into " | " so a tooltip with two lines fits in one string.
			return pie.getData().stream().map(d -> d.getName() + ": "
					+ ((Tooltip) d.getNode().getProperties().get("javafx.scene.control.Tooltip")).getText()
							.replace(System.lineSeparator(), " | "))
					.collect(Collectors.toList());
		});
		// 5 of 7 samples is 71.43% and 2 of 7 is 28.57%, so DSNXOTHR comes first. Names carry the
		// offset in the CSECT: 0x7900 − 0x7800 = x'100' and 0x7124 − 0x7000 = x'124'. Only DSNALI
		// gets a second line describing it.
		assertEquals(List.of("DSNXOTHR(x'100'): DSNXOTHR=71.43%(5)",
				"DSNALI(x'124'): DSNALI=28.57%(2) | DB2 call attachment facility (CAF) language interface"), slices);
	}

	/** Loads a profile of job (one TCB) with these IPL block 3 tables, APLF blocks and samples {psw, APLF token}. */
	private static APAS loadJob(String job, String ipl3, String aplfs, String[][] samples) throws Exception {
		APPD appd = TestProgram.start();
		StringBuilder data = new StringBuilder(IPL1
				+ "<IPLDATABLOCK>2</IPLDATABLOCK><ENVRDATA>" + pcTable("T0", "OLDTGT") + "</ENVRDATA>\n"
				+ "<IPLDATABLOCK>3</IPLDATABLOCK><ENVRDATA>" + ipl3 + "</ENVRDATA>\n<APAS><APASJNAM>" + job
				+ "</APASJNAM><APASASID>0042</APASASID><APASATOD>T0</APASATOD><APASSTOD>T0</APASSTOD><APASSES#>0001</APASSES#>"
				+ "</APAS>\n<BLOCK>1</BLOCK><ENVRDATA><APTB_TASK_BLOCK><APTBTCBA>0x007FD0E8</APTBTCBA><APTBSTTK>0001</APTBSTTK>"
				+ "<APTBBTOD>T0</APTBBTOD><APTBTNAM>" + job + "</APTBTNAM><APTBTOKN>1</APTBTOKN></APTB_TASK_BLOCK>" + aplfs
				+ "</ENVRDATA>\n<BLOCK>2</BLOCK>");
		for (int i = 0; i < samples.length; i++) {
			// Sample i is taken at t0 + 2i + 2: t0 + 2, t0 + 4 and so on, as in loadProfile.
			String time = Long.toHexString(t0 + 2 * i + 2);
			data.append("<EXPL_TRACE_RECORD><TTE_PREFIX><TTEPFXTM>" + time + "</TTEPFXTM><TTEPFXPR>0</TTEPFXPR><TTEPFXNB>"
					+ (i + 1) + "</TTEPFXNB></TTE_PREFIX><TTE><EXPLCNST><TTETYPE>70</TTETYPE><TTETOD>" + time
					+ "</TTETOD><TTEXPID>03</TTEXPID><TTEXPSID>00</TTEXPSID><TTETCB>007FD0E8</TTETCB><TTEHASN>0042</TTEHASN>"
					+ "</EXPLCNST><TTE003PA>0042</TTE003PA><TTE003CD>0000</TTE003CD><TTE003P4>" + samples[i][0]
					+ "</TTE003P4></TTE><TTE_SUFFIX><TTESFXLF>" + samples[i][1] + "</TTESFXLF></TTE_SUFFIX></EXPL_TRACE_RECORD>");
		}
		// Only T0 is replaced here, so ipl3 and aplfs must already carry real stamps or T0.
		return loadSaved(appd, job, data.toString().replace("T0", Long.toHexString(t0)));
	}

	/** The load modules of the work units and their CPU sample counts. */
	private static List<String> loadModules(APAS apas) {
		List<String> counts = new java.util.ArrayList<>();
		// Walks the chain of work units and, within each, its chain of load modules, recording the
		// name and sample total of each as name=count.
		for (THRDBLCK wu = apas.getAPAS_TOC_WUTHRDBLCK(); wu != null; wu = wu.getNextWUTHRDBLCK())
			for (THRDBLCK lm = wu.getTHRDNXLM(); lm != null; lm = lm.getTHRDNXLM())
				counts.add(lm.getTHRDLMNM() + "=" + lm.getPFDTTOTI());
		return counts;
	}

	private static String aplf(String name, String low, String high, int token) {
		return "<APLF_LOAD_MODULE_FOUND_BLOCK><APLFLMNM>" + name + "</APLFLMNM><APLFLML2>" + low + "</APLFLML2><APLFLMH2>"
				+ high + "</APLFLMH2><APLFTOKN>" + token + "</APLFTOKN><APLFBTOD>T0</APLFBTOD></APLF_LOAD_MODULE_FOUND_BLOCK>";
	}

	@Test
	void aModuleLoadedThreeTimesAtTheSameTwoPagesLoadsAndIsCounted() throws Exception {
		// Three APLF blocks load PAYCALC at the same range, 0x7000 to 0x8FFF (two 4 KB pages),
		// with tokens 1 to 3. Both samples carry token 3 and fall one on each page (0x7124 and
		// 0x8124), so the module must show up once with 2 samples.
		APAS job = loadJob("RELOADS", "", aplf("PAYCALC", "00007000", "00008FFF", 1) + aplf("PAYCALC", "00007000", "00008FFF", 2)
				+ aplf("PAYCALC", "00007000", "00008FFF", 3), new String[][] { { "00007124", "3" }, { "00008124", "3" } });
		assertEquals(List.of("PAYCALC=2"), loadModules(job));
	}

	@Test
	void aNucleusModuleStartingMidPageIsNamedForASampleOnItsLastPage() throws Exception {
		// The lookup table spans 256 pages from 15728640 (0xF00000) to 16777215 (0xFFFFFF).
		// IEANUC01 runs from 0xF00800, mid-page, to 0xF01400. The sample at 0xF01200 lies on the
		// page at 0xF01000, which is its last page.
		APAS job = loadJob("NUCJOB", "<NUCLEUS_LOAD_MODULE_LOOKUP_TABLE><APLMPGES>256</APLMPGES><APLMLOW>15728640</APLMLOW>"
				+ "<APLMHIGH>16777215</APLMHIGH><APLM><APLMPGNM>IEANUC01</APLMPGNM><APLMPGLO>0x00F00800</APLMPGLO>"
				+ "<APLMPGHI>0x00F01400</APLMPGHI></APLM></NUCLEUS_LOAD_MODULE_LOOKUP_TABLE>", "",
				new String[][] { { "00F01200", "0" } });
		// The sample is named IEANUC01 even with no APLF block (aplfs is empty), so the name comes
		// from the nucleus table alone.
		assertEquals(List.of("IEANUC01=1"), loadModules(job));
	}
}
