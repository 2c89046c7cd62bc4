package com.ZENVALIX;

import static com.ZENVALIX.TestProgram.alert;
import static com.ZENVALIX.TestProgram.rows;
import static com.ZENVALIX.TestProgram.select;
import static com.ZENVALIX.TestProgram.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.chart.PieChart;
import javafx.scene.control.Button;
import javafx.scene.control.Labeled;
import javafx.scene.control.ListView;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * The z/OS jobs "Profile a CICS Region/Transaction", the source listing of a sampled instruction
 * and "Download Profile Data from z/OS", each from its button against the stand-in. In order: the
 * CICS tests share the stand-in's regions, and the download lists the profiles made before.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CicsAndDownloadTest {

	/**
	 * Cached across the ordered tests and closed once in closeCics.
	 */
	static Stage cics;

	/** The window of "Profile a CICS Region/Transaction", opened once. */
	static Stage cics() throws Exception {
		if (cics == null) {
			press(TestProgram.connect().getPrimaryStage(), "Profile a CICS Region/Transaction");
			cics = window("Run/Execute a Transaction");
		}
		return cics;
	}

	@AfterAll
	static void closeCics() throws Exception {
		if (cics != null) close(cics);
	}

	/** Fires the button later on the FX thread: its handler waits in the window it opens. */
	static void press(Window w, String text) throws Exception {
		// The lookup runs on the FX thread. get() throws NoSuchElementException when no button has
		// that text.
		Button b = TestProgram.onFx(() -> (Button) w.getScene().getRoot().lookupAll(".button").stream()
				.filter(n -> text.equals(((Button) n).getText())).findFirst().get());
		Platform.runLater(b::fire);
	}

	/** A press and a click of the mouse on the node. */
	static void click(Node n, MouseButton button) {
		// Both events are synthesized, still since the press and not a popup trigger, at 1,1. Only
		// the button-down flag that matches the button is set.
		for (var type : List.of(MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_CLICKED))
			Platform.runLater(() -> Event.fireEvent(n, new MouseEvent(type, 1, 1, 1, 1, button, 1, false, false, false, false,
					button == MouseButton.PRIMARY, false, button == MouseButton.SECONDARY, true, false, true, null)));
	}

	static void close(Window w) throws Exception {
		TestProgram.onFx(() -> {
			((Stage) w).close();
			return null;
		});
	}

	/** Waits for the newest showing window (not the main one) whose title, buttons, labels or texts hold these texts. */
	static Stage window(String... text) throws Exception {
		// One-element array so the lambda can hand its result out.
		Stage[] found = new Stage[1];
		TestProgram.waitFor(() -> TestProgram.onFx(() -> {
			// The last match in Window.getWindows wins and is taken as the newest window.
			for (Window w : Window.getWindows())
				if (w instanceof Stage && w.isShowing() && w != APPD.getInstance().getPrimaryStage()
						&& List.of(text).stream().allMatch(texts(w)::contains))
					found[0] = (Stage) w;
			return found[0] != null;
		}));
		return found[0];
	}

	static String texts(Window w) {
		// valueOf turns a null title into the text "null" instead of throwing.
		StringBuilder sb = new StringBuilder(String.valueOf(((Stage) w).getTitle())).append('\n');
		// lookupAll("*") also returns the root; nodes that are neither Labeled nor Text add an
		// empty line.
		for (Node n : w.getScene().getRoot().lookupAll("*"))
			sb.append(n instanceof Labeled ? ((Labeled) n).getText() : n instanceof Text ? ((Text) n).getText() : "").append('\n');
		return sb.toString();
	}

	static Predicate<NameTable> region(String name) {
		return r -> r.getRegName().equals(name);
	}

	/** Clicks the pie slice of this name (null: the first slice) in the window, in its CPU Samples tab if it has one. */
	static Node slice(Window w, String name, MouseButton button) throws Exception {
		Node[] node = new Node[1];
		// The chart may not be built yet, so the lookup is retried until the slice node exists;
		// the assignment keeps it.
		TestProgram.waitFor(() -> (node[0] = TestProgram.onFx(() -> {
			Node root = w.getScene().getRoot(), tabs = root.lookup(".tab-pane");
			// If the window has tabs but no "CPU Samples" tab, the lookup gives null and the wait
			// goes on.
			Node in = tabs == null ? root : ((TabPane) tabs).getTabs().stream().filter(t -> t.getText().equals("CPU Samples")).findFirst().map(Tab::getContent).orElse(null);
			return in == null ? null : in.lookupAll(".chart").stream().filter(c -> c instanceof PieChart).flatMap(c -> ((PieChart) c).getData().stream())
					.filter(d -> name == null || d.getName().equals(name)).findFirst().map(PieChart.Data::getNode).orElse(null);
		})) != null);
		click(node[0], button);
		return node[0];
	}

	@Test
	@Order(1)
	void aTransactionDefinitionIsShownAndAnUnknownOneRefused() throws Exception {
		press(cics(), "Display/view Transaction definition");
		Stage view = window("Get Tran Data");
		select(view, region("CICSPRD1"));
		type(view, "cemt");
		press(view, "Get Tran Data");
		Stage tran = window("First Program");
		assertTrue(texts(tran).contains("Transaction Name") && texts(tran).contains("'DFHEMTP'"), texts(tran));
		close(tran);
		type(view, "zzzz");
		press(view, "Get Tran Data");
		assertEquals("ZXPF0541E TRANSACTION ZZZZ NOT FOUND IN REGION CICSPRD1", alert("Error"));
		close(view);
	}

	@Test
	@Order(2)
	void theMroConnectionsOfARegionAreShown() throws Exception {
		press(cics(), "Display MRO Region Connections");
		Stage view = window("VIEW CONNECTIONS");
		select(view, region("CICSPRD1"));
		press(view, "VIEW CONNECTIONS");
		String text = texts(window("Connection Name"));
		// one entry for each other region, acquired if it runs
		assertTrue(text.contains("Connection Name") && text.contains("PRD2") && text.contains("ACQUIRED") && text.contains("RELEASED"), text);
		// each block shows its own connection and network name, in the agent's order
		assertTrue(text.matches("(?s).*\\.PRD2\\R.*\\.TST1\\R.*\\.CICSTST1\\R.*\\.DEV1\\R.*\\.CICSDEV1\\R.*"), text);
		close(window("Connection Name"));
		close(view);
	}

	@Test
	@Order(3)
	void runningATransactionShowsItsResponse() throws Exception {
		press(cics(), "Run/Execute a Transaction");
		Stage view = window("Run Tran");
		select(view, region("CICSPRD1"));
		type(view, "cemt");
		press(view, "Run Tran");
		assertEquals("Successfully executed START TRANSID for CEMT", alert("RESP value 0"));
		type(view, "qqqq");
		press(view, "Run Tran");
		close(window("RESP 28 TRANSIDERR"));
		close(view);
	}

	/** Opens the name table, selects the region and presses the button. */
	static Stage nameTable(String region, String button) throws Exception {
		press(cics(), "Display CICS Regions in Name table");
		Stage table = window("ADD REGION");
		select(table, region(region));
		press(table, button);
		return table;
	}

	@Test
	@Order(4)
	void theNameTableAddsRegistersStartsAndDeregistersRegions() throws Exception {
		Stage table = nameTable("CICSPRD1", "ADD REGION");
		assertTrue(rows(table).size() >= 4);
		Stage add = window("Add CICS Region Name/APPLID to table");
		type(add, "CICSQA01", "CICSQA01");
		press(add, "Submit");
		alert("Name Table Add complete");
		// The old table must be gone first, or window("ADD REGION") could return it instead of the
		// redisplayed one.
		TestProgram.waitFor(() -> TestProgram.onFx(() -> !table.isShowing()));
		// redisplayed with the new region; a region the agent can't start is refused, another started
		select(window("ADD REGION"), region("CICSDEV1"));
		press(window("ADD REGION"), "START REGION");
		Stage dev = window("START CICSDEV1");
		// lookup returns the first .button in the START window.
		click(TestProgram.onFx(() -> dev.getScene().getRoot().lookup(".button")), MouseButton.PRIMARY);
		assertEquals("ZXPF0553E REGION CICSDEV1 CANNOT BE STARTED BY ZXPF", alert("Error starting region"));
		select(window("ADD REGION"), region("CICSTST1"));
		press(window("ADD REGION"), "START REGION");
		Stage tst = window("START CICSTST1");
		click(TestProgram.onFx(() -> tst.getScene().getRoot().lookup(".button")), MouseButton.PRIMARY);
		close(window("has executed a START command to start region CICSTST1"));
		assertTrue(rows(window("ADD REGION")).stream().anyMatch(r -> ((NameTable) r).getRegName().equals("CICSQA01")));
		close(window("ADD REGION"));
		// the table again: CICSTST1 runs now; it and CICSPRD2 are registered, then CICSPRD2 de-registered
		for (String[] step : new String[][] { { "CICSTST1", "REGISTER", "XPFS" }, { "CICSPRD2", "REGISTER", "XPFS" }, { "CICSPRD2", "DE-REGISTER", "XPFT" } }) {
			// step[2] is the transaction the confirmation names for this region and button.
			Stage again = nameTable(step[0], step[1]);
			close(window("executed the " + step[2] + " transaction in region " + step[0]));
			close(again);
		}
	}

	@Test
	@Order(5)
	void aRegisteredRegionsCaptureArrivesWithItsCicsTabsAndARegionIsDeregistered() throws Exception {
		press(cics(), "Display Registered CICS Regions");
		Stage regions = window("To start a data capture profiling session");
		// Depends on test 4, which registered CICSTST1 and de-registered CICSPRD2; the list order
		// is checked too.
		assertEquals(List.of("CICSPRD1", "CICSTST1"), rows(regions).stream().map(r -> ((RegRegions) r).getAddrSpName()).toList());
		select(regions, (RegRegions r) -> r.getAddrSpName().equals("CICSPRD1"));
		press(regions, "Start Data Capture");
		press(window("Immediate Start a Data Capture in CICS region CICSPRD1"), "SUBMIT");
		assertTrue(alert("CICSPRD1").contains("has been added to the Active Queue"));
		alert("Profile Data Receive Terminated");
		Stage summary = window("CICS Transactions by Execution Count");
		assertTrue(TestProgram.onFx(() -> ((TabPane) summary.getScene().getRoot().lookup(".tab-pane")).getTabs().stream()
				.map(Tab::getText).toList()).contains("CICS Transactions"));
		close(summary);
		select(regions, (RegRegions r) -> r.getAddrSpName().equals("CICSTST1"));
		press(regions, "De-register");
		close(window("executed the XPFT transaction in region CICSTST1"));
		press(cics(), "Display Registered CICS Regions");
		Stage again = window("To start a data capture profiling session");
		assertEquals(List.of("CICSPRD1"), rows(again).stream().map(r -> ((RegRegions) r).getAddrSpName()).toList());
		close(again);
	}

	/** Drills the newest summary of PAYROLL1 down to the offsets in its CSECT PAYRMA01 and right-clicks the first. */
	static THRDBLCK rightClickAnOffset() throws Exception {
		slice(window("Profile Target:PAYROLL1,", "View Work Units Identified during Data Capture"), "TCB PAYRMAIN", MouseButton.PRIMARY);
		slice(window("Load Modules with CPU Samples executing in Work Unit PAYRMAIN."), "PAYRMAIN", MouseButton.PRIMARY);
		slice(window("Csects with CPU Samples within Load Module PAYRMAIN."), "PAYRMA01", MouseButton.PRIMARY);
		return (THRDBLCK) slice(window("Activity by offset within CSECT PAYRMA01."), null, MouseButton.SECONDARY).getUserData();
	}

	/** Answers the source listing dialog with this data set and the member PAYRMA01. */
	static void ask(String dsn) throws Exception {
		Stage ask = window("Get Source Listing");
		type(ask, dsn, "payrma01");
		press(ask, "Get Source Listing");
	}

	/** Checks that the listing shown has the sampled offset's line, and only it, marked, and closes it. */
	static void shown(THRDBLCK psw) throws Exception {
		Stage shown = window("FIND/Repeat FIND");
		// The offset is the sampled address minus the CSECT start, as six upper-case hex digits;
		// 0x1A2 gives "0001A2".
		String offset = String.format("%06X", psw.getTHRDCSGL() - psw.getTHRDCSBG());
		// Only lines drawn in red count as marked.
		List<Text> red = TestProgram.onFx(() -> ((ListView<?>) shown.getScene().getRoot().lookup(".list-view")).getItems().stream()
				.map(t -> (Text) t).filter(t -> Color.RED.equals(t.getFill())).toList());
		assertTrue(red.size() == 1 && red.get(0).getText().startsWith(offset + " "), offset);
		close(shown);
	}

	/** The saved listing of PAYRMA01 for the profile: named by its start and the CSECT. */
	static File listing(APAS apas) {
		// APASSTOD / 1000 is used as epoch milliseconds, formatted in the default time zone into a
		// name such as PAYROLL1.D<yyyyMMdd>.T<HHmmss>.PAYRMA01.txt.
		return TestProgram.userDir.resolve("SorcList/PAYROLL1/PAYROLL1." + new SimpleDateFormat("'D'yyyyMMdd.'T'HHmmss")
				.format(new Date(apas.getAPASSTOD() / 1000)) + ".PAYRMA01.txt").toFile();
	}

	@Test
	@Order(6)
	void theSourceListingOfASampledInstructionIsDownloadedSavedAndShownMarked() throws Exception {
		APPD appd = TestProgram.connect();
		press(appd.getPrimaryStage(), "Immediate Start Profile Create");
		Stage start = window("View Active List");
		type(start, "PAYROLL1");
		press(start, "SUBMIT");
		alert("PAYROLL1");
		alert("Profile Data Receive Terminated");
		// findFirst takes the first PAYROLL1 profile in the display list.
		File file = listing(appd.getDisplayList().stream().filter(a -> a.getAPASJNAM().equals("PAYROLL1")).findFirst().get());
		// an unknown data set is refused with the agent's messages, and nothing is saved
		THRDBLCK psw = rightClickAnOffset();
		ask("prod.none.listing");
		assertTrue(alert("Error locating source dataset").contains("IKJ56228I DATA SET PROD.NONE.LISTING NOT IN CATALOG"));
		// A refused data set must leave no saved listing behind.
		assertTrue(!file.exists());
		// A second right-click reopens the source listing dialog.
		slice(window("Activity by offset within CSECT PAYRMA01."), null, MouseButton.SECONDARY);
		ask("prod.payr.listing");
		shown(psw);
		assertTrue(file.length() > 0, file.getName());
		// The window list is copied because closing a stage changes Window.getWindows while the
		// loop runs.
		for (Window w : TestProgram.onFx(() -> List.copyOf(Window.getWindows())))
			if (String.valueOf(((Stage) w).getTitle()).startsWith("Profile Target:PAYROLL1,")) close(w);
	}

	@Test
	@Order(7)
	void aDownloadedProfileIsSavedUnderANewProfdataLoadedAndItsListingFetched() throws Exception {
		APPD appd = TestProgram.connect();
		// a user directory with no PROFDATA yet
		String userDir = appd.getUserDir();
		Path fresh = Files.createTempDirectory("zenvalix");
		appd.setUserDir(fresh.toString());
		press(appd.getPrimaryStage(), "Download Profile Data from z/OS");
		Stage list = window("Get Data");
		// The user directory is restored once the list is shown, yet the download is still
		// expected under the temporary one.
		appd.setUserDir(userDir);
		List<DownloadProfData> profiles = rows(list);
		assertTrue(profiles.stream().map(DownloadProfData::getTarget).toList().containsAll(List.of("CICSPRD1", "PAYROLL1")));
		assertTrue(profiles.stream().allMatch(p -> p.getHlq1().equals("ZXPF") && p.getUserid().equals("TESTER")));
		select(list, (DownloadProfData p) -> p.getTarget().equals("PAYROLL1"));
		press(list, "Get Data");
		// The title must match the program's dialog text exactly as spelled.
		TestProgram.waitFor(() -> TestProgram.answer("Download Conmpleted", "OK") != null);
		File[] saved = fresh.resolve("PROFDATA/PAYROLL1").toFile().listFiles();
		// Exactly one file, named with D and 8 digits, then T and 4 digits.
		assertTrue(saved.length == 1 && saved[0].getName().matches("PAYROLL1\\.D\\d{8}\\.T\\d{4}\\.data"));
		assertTrue(Files.readAllLines(saved[0].toPath()).get(0).startsWith("<HANDSHAKE>"));
		// "Load Profile Data" opens its summary; its listing, loaded while connected, comes over that
		// connection, and the next time from the saved file
		TestProgram.waitFor(() -> appd.getDisplayList().stream().filter(a -> a.getAPASJNAM().equals("PAYROLL1")).count() == 2);
		// Deleting the saved listing makes the first fetch go over the connection; the second
		// right-click then reads the saved file.
		listing(appd.getDisplayList().stream().filter(a -> a.getAPASJNAM().equals("PAYROLL1")).findFirst().get()).delete();
		THRDBLCK psw = rightClickAnOffset();
		ask("prod.payr.listing");
		shown(psw);
		slice(window("Activity by offset within CSECT PAYRMA01."), null, MouseButton.SECONDARY);
		shown(psw);
	}

	@Test
	@Order(8)
	void aSavedListingWithTheOffsetOnTwoLinesMarksOneOfThem() throws Exception {
		APPD appd = TestProgram.connect();
		// the saved listing of PAYRMA01 holding two assemblies, so each offset starts two lines
		File file = listing(appd.getDisplayList().stream().filter(a -> a.getAPASJNAM().equals("PAYROLL1")).findFirst().get());
		List<String> lines = new ArrayList<>(Files.readAllLines(file.toPath()));
		// The listing is doubled, so every line and offset appears twice.
		lines.addAll(List.copyOf(lines));
		Files.write(file.toPath(), lines);
		shown(rightClickAnOffset());
	}
}
