/*
 * Tests the summary windows through real event flow. Loaded profiles are shown with
 * DisplayWUStats, and each drill-down is opened by firing press, release and click events at a pie
 * slice. The new window is found by comparing the window list before and after the event. nodes
 * flattens a scene, including tab and scroll-pane contents, and find, pie, slice and slices read
 * charts out of that list. Chart data is compared as "name=value" strings, so one assertion covers
 * order, names and values. Windows opened here stay open until closeWindows hides all of them
 * except the main stage.
 */
package com.ZENVALIX;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.PieChart;
import javafx.scene.control.Button;
import javafx.scene.control.DialogPane;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableView;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * The profile summary window and its drill-downs, on the shipped profiles PAYROLL1 (batch, DB2),
 * INVUPDT (batch) and CICSA1 (CICS 5.5 region), loaded as "Load Data" does. Counts are those of
 * the profile files, e.g. PAYROLL1 holds 112 explicit trace entries of TCB PAYRMAIN and 68 of
 * PAYREDIT.
 */
class SummaryViewsTest {

	/** Closes the windows the tests opened, so no showAndWait is left waiting at the end. */
	@AfterAll
	static void closeWindows() throws Exception {
		// The window list is copied before hiding, because hiding removes windows from
		// Window.getWindows while it is being streamed.
		TestProgram.onFx(() -> {
			new ArrayList<>(Window.getWindows()).stream().filter(w -> w != APPD.getInstance().getPrimaryStage()).forEach(Window::hide);
			return null;
		});
	}

	/** The nodes under n, tab and scroll pane contents included. */
	private static List<Node> nodes(Node n) {
		// Starts with n itself. TabPane and ScrollPane are tested before Parent because both are
		// Parents whose tab or scroll content need not be among their children, unselected tabs
		// above all.
		List<Node> l = new ArrayList<>(List.of(n));
		if (n instanceof TabPane) {
			((TabPane) n).getTabs().forEach(t -> l.addAll(nodes(t.getContent())));
		} else if (n instanceof ScrollPane) {
			l.addAll(nodes(((ScrollPane) n).getContent()));
		} else if (n instanceof Parent) {
			((Parent) n).getChildrenUnmodifiable().forEach(c -> l.addAll(nodes(c)));
		}
		return l;
	}

	private static <T> List<T> find(Window w, Class<T> type) throws Exception {
		// Runs on the FX thread and keeps the depth-first order of nodes, so get(0) means the
		// first such node in that walk.
		return TestProgram.onFx(() -> nodes(w.getScene().getRoot()).stream().filter(type::isInstance).map(type::cast)
				.collect(Collectors.toList()));
	}

	/** Runs the action on the JavaFX thread and returns the window it opens. */
	private static Window opens(Runnable action) throws Exception {
		// Snapshot taken on the FX thread before the action; any showing window not in it
		// afterwards counts as opened by the action.
		Set<Window> before = new HashSet<>(TestProgram.onFx(() -> new ArrayList<>(Window.getWindows())));
		// runLater is used instead of onFx, because an action blocked in showAndWait would hold
		// onFx until its 60-second timeout.
		Platform.runLater(action); // may wait in showAndWait
		// Polls up to 300 times at 100 ms, about 30 seconds; if several new windows show, the last
		// one in the window list is returned.
		for (int i = 0; i < 300; i++) {
			List<Window> now = TestProgram.onFx(() -> Window.getWindows().stream().filter(w -> w.isShowing()
					&& !before.contains(w)).collect(Collectors.toList()));
			if (!now.isEmpty()) {
				return now.get(now.size() - 1);
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no window opened");
	}

	/** A mouse click on a chart node: press, release, click. */
	private static Window click(Node node, MouseButton button) throws Exception {
		return opens(() -> {
			for (var type : List.of(MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED)) {
				// Fires at x,y and screen 5,5 with click count 1 and no modifier keys. The primary
				// or secondary down flag matches the button, synthesized is true and
				// stillSincePress is true, so handlers see a plain click.
				Event.fireEvent(node, new MouseEvent(type, 5, 5, 5, 5, button, 1, false, false, false, false,
						button == MouseButton.PRIMARY, false, button == MouseButton.SECONDARY, true, false, true, null));
			}
		});
	}

	/** "name=value" of each slice of the window's first pie chart whose title holds title. */
	private static String slices(Window w, String title) throws Exception {
		// Values are rounded to whole numbers, so 112.0 reads "112"; tests that need fractions
		// format the values themselves.
		return pie(w, title).getData().stream().map(d -> d.getName() + "=" + Math.round(d.getPieValue()))
				.collect(Collectors.joining(" "));
	}

	private static PieChart pie(Window w, String title) throws Exception {
		// Matches on a substring of the title; get throws if no chart matches, which fails the
		// test.
		return find(w, PieChart.class).stream().filter(c -> c.getTitle().contains(title)).findFirst().get();
	}

	private static Node slice(Window w, String title, String name) throws Exception {
		// The slice's node is what click fires at, and it is also where the slice's Tooltip is
		// stored.
		return pie(w, title).getData().stream().filter(d -> d.getName().equals(name)).findFirst().get().getNode();
	}

	private static Stage summary(APAS apas) throws Exception {
		TestProgram.onFx(() -> {
			// bldDisplay runs on the FX thread; its stage is then read from the APAS chain top
			// rather than from the window list.
			new DisplayWUStats(apas).bldDisplay();
			return null;
		});
		return apas.getTop_of_chain().getStage();
	}

	private static List<String> tabs(Window w) throws Exception {
		return find(w, TabPane.class).get(0).getTabs().stream().map(Tab::getText).collect(Collectors.toList());
	}

	@Test
	void viewStatsShowsAlertSummaryOrLoadedList() throws Exception {
		// Each profile loads once per JVM and is shared with the other tests in this class.
		APAS pay = TestProgram.loadProfile("PAYROLL1");
		APAS inv = TestProgram.loadProfile("INVUPDT");
		APPD appd = APPD.getInstance();
		Button view = find(appd.getPrimaryStage(), Button.class).stream()
				.filter(b -> b.getText().equals("View Profile Summary Statistics")).findFirst().get();
		// The list is saved and restored in finally, because the three cases below set it to zero,
		// one and two entries.
		List<APAS> loaded = new ArrayList<>(appd.getDisplayList());
		try {
			appd.getDisplayList().clear();
			// An empty display list makes the button show an alert instead of any summary.
			Window alert = opens(view::fire);
			assertEquals("No Active Data Capture. ", find(alert, DialogPane.class).get(0).getHeaderText());
			TestProgram.onFx(() -> {
				((Stage) alert).close();
				return null;
			});

			appd.getDisplayList().add(pay);
			Window one = opens(view::fire);
			// With one entry, the button opens that profile's own summary stage directly, with no
			// list in between.
			assertSame(pay.getTop_of_chain().getStage(), one);

			appd.getDisplayList().add(inv);
			Window list = opens(view::fire);
			TableView<?> table = find(list, TableView.class).get(0);
			assertEquals(2, table.getItems().size());
			assertEquals(200, ((ActvDataCptr) table.getItems().get(0)).getCpuEvents()); // 5 BLOCK lines of 40 records
			Button viewData = find(list, Button.class).stream().filter(b -> b.getText().equals("View Data")).findFirst().get();
			// Selecting row 1 and pressing View Data must open INVUPDT's summary, so rows follow
			// the order in which the profiles were added.
			Window chosen = opens(() -> {
				table.getSelectionModel().select(1);
				viewData.fire();
			});
			assertSame(inv.getTop_of_chain().getStage(), chosen);
		} finally {
			// Restored on the FX thread, where the program's views read the list.
			TestProgram.onFx(() -> {
				appd.getDisplayList().clear();
				return appd.getDisplayList().addAll(loaded);
			});
		}
	}

	@Test
	void summaryTabsFollowTheProfileData() throws Exception {
		Stage pay = summary(TestProgram.loadProfile("PAYROLL1"));
		// PAYROLL1 carries DB2 data, so its tab list begins with "DB2 Activity"; INVUPDT below
		// lacks it and begins with CPU Samples.
		assertEquals(List.of("DB2 Activity", "CPU Samples", "Supervisor Calls(SVCs)", "Prog Calls(PCs)", "Total Wait Time",
				"Total Contention Time", "Memory Mgmt Events", "Most Obsv'd Instruction", "z/OS Environmental Data"), tabs(pay));
		assertEquals("TCB PAYRMAIN=112 TCB PAYREDIT=68", slices(pay, "CPU Samples by Work Unit"));
		Node main = slice(pay, "CPU Samples by Work Unit", "TCB PAYRMAIN");
		// The tooltip is read from the node property under which Tooltip.install stores it; 112 of
		// the 112 + 68 = 180 samples gives 62.22%.
		assertEquals("TCB PAYRMAIN=62.22%(112)", ((Tooltip) main.getProperties().get("javafx.scene.control.Tooltip")).getText());
		// no DB2 data, no DB2 tab; a CICS region opens on its transactions and has no DB2 tab
		assertEquals("CPU Samples", tabs(summary(TestProgram.loadProfile("INVUPDT"))).get(0));
		Stage region = summary(TestProgram.loadProfile("CICSA1"));
		List<String> cics = tabs(region);
		assertEquals("CICS Transactions", cics.get(0));
		assertTrue(!cics.contains("DB2 Activity"));
		// the Wait tab's bars: one per work unit, as the pie's slices, though three CICS TCBs are named DFHKETCB
		BarChart<String, Number> waits = find(region, BarChart.class).stream()
				.filter(c -> c.getTitle().contains("Load Module level Wait")).findFirst().get();
		// Values are joined unrounded here, so the bar series must hold exactly the same names and
		// values in the same order.
		String waitPie = pie(region, "Work Units with Wait Time").getData().stream().map(d -> d.getName() + "=" + d.getPieValue())
				.collect(Collectors.joining(" "));
		assertEquals("TCB RO-21=0.079356 TCB QR-6=0.065414 TCB DFHSIP=0.035793 TCB SO-40=0.029509", waitPie);
		assertEquals(waitPie, waits.getData().get(0).getData().stream().map(d -> d.getXValue() + "=" + d.getYValue())
				.collect(Collectors.joining(" ")));
		// Four axis categories, one for each of the four slices.
		assertEquals(4, ((CategoryAxis) waits.getXAxis()).getCategories().size());
	}

	private static String text(Window w) throws Exception {
		return find(w, Text.class).stream().map(Text::getText).collect(Collectors.joining("\n"));
	}

	@Test
	void drillDownFromWorkUnitToInstructionOffset() throws Exception {
		Stage pay = summary(TestProgram.loadProfile("PAYROLL1"));
		// Each click goes one level deeper: work unit to load modules, load module to csects,
		// csect to offsets, and offset to a text report.
		Window lmod = click(slice(pay, "CPU Samples by Work Unit", "TCB PAYRMAIN"), MouseButton.PRIMARY);
		// startsWith, because further load modules follow the four compared here.
		assertTrue(slices(lmod, "Load Modules with CPU Samples").startsWith("PAYRMAIN=46 PAYRXTRC=17 PAYRSORT=13 DSNELI=11"));
		Window csects = click(slice(lmod, "Load Modules with CPU Samples", "PAYRMAIN"), MouseButton.PRIMARY);
		assertEquals("PAYRMA02=18 PAYRSQ01=16 PAYRMA01=12", slices(csects, "Csects with CPU Samples"));
		Window psws = click(slice(csects, "Csects with CPU Samples", "PAYRMA02"), MouseButton.PRIMARY);
		PieChart elapsed = pie(psws, "Elapsed Time, by Offset");
		// Slice names span several lines, and only the first, the hex offset, is compared.
		assertEquals("Hex offset'534'", elapsed.getData().get(0).getName().split("\n")[0]);
		String offset = text(click(elapsed.getData().get(0).getNode(), MouseButton.PRIMARY));
		// at 8E34: four samples (two CPU timer), a lock suspend and its dispatch 804 microseconds later
		for (String line : List.of("Csect = .*PAYRMA02", "Csect offset = .*x'534'", "Lock Contention time\\.*00:00\\.000804",
				"Total CPU Sample count\\.*6", "003 GENERAL EXTERNAL CPU TIMER\\.*2")) {
			// Each pattern must match one whole report line; \\.* allows a run of literal padding
			// dots, and .* allows any text between a label and its value.
			assertTrue(offset.lines().anyMatch(l -> l.matches(line)), line);
		}
	}

	@Test
	void eventTypesThenOneEventAcrossThreads() throws Exception {
		APAS apas = TestProgram.loadProfile("PAYROLL1");
		Stage pay = summary(apas);
		Window svcs = click(slice(pay, "Work Units with an SVC Count", "TCB PAYRMAIN"), MouseButton.PRIMARY);
		assertEquals("01  WAIT=3 56  ENQ=3 48  DEQ=3 04  GETMAIN=2 11  TIME=1 06  LINK=1 18  BLDL-FIND=1",
				slices(svcs, "Total SVCs By Count"));
		// Drills from one SVC type into the modules that issued it; ENQ's 3 calls fall one each on
		// three load modules.
		Window enq = click(slice(svcs, "Total SVCs By Count", "56  ENQ"), MouseButton.PRIMARY);
		assertEquals("PAYRMAIN=1 PAYRXTRC=1 PAYRSORT=1", slices(enq, "SVC 56  ENQ in Load Modules"));

		Window pcs = click(slice(pay, "Work Units with Program Call count", "TCB PAYRMAIN"), MouseButton.PRIMARY);
		// The pie is found by its title "Total Count = 9", the sum 4 + 2 + 2 + 1 of its slices.
		assertEquals("00001C05=4 0000030B=2 00000205=2 00000311=1", slices(pcs, "Total Count = 9"));
		// slices matches the title by substring, so "Total" picks the first pie in the opened
		// window whose title contains it.
		assertEquals("PAYRMAIN=4", slices(click(slice(pcs, "Total Count = 9", "00001C05"), MouseButton.PRIMARY), "Total"));

		// Memory and contention pies name the work unit with two spaces after "TCB", unlike the
		// CPU, SVC, PC and wait pies.
		Window mmry = click(slice(pay, "Work Units with Memory Management Events", "TCB  PAYRMAIN"), MouseButton.PRIMARY);
		assertEquals("04  GETMAIN=2 0000030B=2 00000311=1", slices(mmry, "Total Memory Mgmt By Count"));
		// The GETMAIN drill-down names each slice by module, then the event in parentheses; its 2
		// events fall one each on PAYRMAIN and PAYRSORT.
		assertEquals("PAYRMAIN(04  GETMAIN)=1 PAYRSORT(04  GETMAIN)=1",
				slices(click(slice(mmry, "Total Memory Mgmt By Count", "04  GETMAIN"), MouseButton.PRIMARY), "04  GETMAIN"));

		Window waits = click(slice(pay, "Work Units with Wait Time", "TCB PAYRMAIN"), MouseButton.PRIMARY);
		assertEquals("PAYRMAIN=2 PAYRXTRC=1", slices(click(slice(waits, "Total Wait count", "Wait SVC"), MouseButton.PRIMARY), "Total Wait count"));

		Window cntn = click(slice(pay, "Work Units with Contention Time", "TCB  PAYRMAIN"), MouseButton.PRIMARY);
		Window enqs = click(slice(cntn, "Contention By Type", "SVC Enq Contention"), MouseButton.PRIMARY);
		// Values round to whole microseconds, 5032 + 1392 + 727 = 7151 in total.
		assertEquals("PAYRMAIN=5032 PAYRSORT=1392 PAYRXTRC=727", slices(enqs, "Contention By Type(SVC Enq Contention)"));
		// The first bar of the first series; its tooltip gives PAYRMAIN's share, 5032 of 7151,
		// which is 70.37%.
		Node bar = ((BarChart<?, ?>) find(enqs, BarChart.class).get(0)).getData().get(0).getData().get(0).getNode();
		assertEquals("PAYRMAIN=70.37%(00:00.005032)SVC Enq Contention",
				((Tooltip) bar.getProperties().get("javafx.scene.control.Tooltip")).getText());
	}

	@Test
	void execCicsCallsInProgramAndCsect() throws Exception {
		APAS apas = TestProgram.loadProfile("CICSA1");
		THRDBLCK tran = apas.getTranMajor("CIT1");
		Stage cics = summary(apas);
		// DisplayTranPgms is built in the summary stage's context, and opens catches the window it
		// shows.
		Window pgms = opens(() -> new DisplayTranPgms(tran, apas).buildDisplay(cics));
		// the two completed CIT1 tasks: WRITEQ TS twice; LINK, ASKTIME, READQ TS, WRITE, READ once
		String calls = "WRITEQ TS=2 LINK=1 ASKTIME=1 READQ TS=1 WRITE=1 READ=1";
		Node prog = slice(pgms, "Programs by event count", "CICSP100");
		// A secondary click on a program slice opens its API calls, while a primary click opens
		// its csects; both paths must give the same seven calls.
		assertEquals(calls, slices(click(prog, MouseButton.SECONDARY), "Total number of API calls  7"));
		Window csects = click(prog, MouseButton.PRIMARY);
		assertEquals(calls, slices(click(slice(csects, "Csects with events", "CICSP100"), MouseButton.SECONDARY),
				"Total number of API calls  7"));

		// The API view drills LINK through program, csect and offset, and each of those windows
		// has a pie titled "LINK by Count".
		Window api = opens(() -> new DisplayTranAPI(tran, apas).buildDisplay());
		Window inProg = click(slice(api, "CICS API by Count", "LINK"), MouseButton.PRIMARY);
		Window inCsect = click(slice(inProg, "LINK by Count", "CICSP100"), MouseButton.PRIMARY);
		Window atOffset = click(slice(inCsect, "LINK by Count", "CICSP100"), MouseButton.PRIMARY);
		assertEquals("x'1A8'=1", slices(atOffset, "LINK by Count")); // the LINK's return address in CICSP100
	}

	/** The tooltip text of a pie slice, its lines joined by " | ". */
	private static String tip(PieChart.Data d) {
		// Tooltip lines are split by the platform line separator, so replacing it yields one line
		// that can be compared on any system.
		return ((Tooltip) d.getNode().getProperties().get("javafx.scene.control.Tooltip")).getText().replace(System.lineSeparator(), " | ");
	}

	@Test
	void csectTimePiesNameTheCsectAndShowItsWholeTime() throws Exception {
		Stage pay = summary(TestProgram.loadProfile("PAYROLL1"));
		Window lmod = click(slice(pay, "CPU Samples by Work Unit", "TCB PAYRMAIN"), MouseButton.PRIMARY);
		Window csects = click(slice(lmod, "Load Modules with CPU Samples", "PAYRMAIN"), MouseButton.PRIMARY);
		List<String> tips = new ArrayList<>();
		for (String title : List.of("Csects with SVC Elapsed Time", "Csects with Wait Time", "Csects with Contention Time",
				"Csects with Memory Mgmt. Time")) {
			// Keeps each tooltip up to its first ')', which is name, percent and time, and drops
			// whatever follows.
			tips.add(pie(csects, title).getData().stream().map(d -> tip(d).substring(0, tip(d).indexOf(')') + 1))
					.collect(Collectors.joining(" ")));
		}
		// the slices' times add up to the titles' totals: 5407, 35848, 8894 and 522 microseconds
		assertEquals(List.of("PAYRSQ01=94.62%(00:00.005116) PAYRMA02=05.20%(00:00.000281) PAYRMA01=00.18%(00:00.000010)",
				"PAYRSQ01=56.45%(00:00.020235) PAYRMA01=43.55%(00:00.015613)",
				"PAYRSQ01=60.33%(00:00.005366) PAYRMA01=20.01%(00:00.001780) PAYRMA02=19.65%(00:00.001748)",
				"PAYRMA02=53.83%(00:00.000281) PAYRSQ01=46.17%(00:00.000241)"), tips);
		// Slices run in descending time, and PAYRMA02's 281 microseconds exceed PAYRSQ01's 241;
		// PAYRMA01 has no memory time and no slice.
		assertEquals(List.of("PAYRMA02", "PAYRSQ01"), pie(csects, "Csects with Memory Mgmt. Time").getData().stream()
				.map(PieChart.Data::getName).collect(Collectors.toList()));
	}

	@Test
	void theOffsetsOfACsectAreShownByCountAndByElapsedTime() throws Exception {
		APAS apas = TestProgram.loadProfile("CICSA1");
		THRDBLCK tran = apas.getTranMajor("CIT1");
		Stage cics = summary(apas);
		Window pgms = opens(() -> new DisplayTranPgms(tran, apas).buildDisplay(cics));
		Window csects = click(slice(pgms, "Programs by event count", "CICSP100"), MouseButton.PRIMARY);
		Window psws = click(slice(csects, "Csects with events", "CICSP100"), MouseButton.PRIMARY);
		List<PieChart> pies = find(psws, PieChart.class);
		// The offsets window holds two pies, by count and then by elapsed time; the second one is
		// the elapsed pie.
		assertEquals(2, pies.size());
		// each elapsed-time slice's tooltip starts with its own offset and describes that offset
		PieChart elapsed = pies.get(1);
		assertEquals(11, elapsed.getData().size());
		for (PieChart.Data d : elapsed.getData()) {
			// \\Q...\\E makes the slice name, quotes included, match literally; the pattern
			// continues with a percent, " | ", and either an API line or Interrupt.
			assertTrue(tip(d).matches("\\Q" + d.getName() + "\\E \\S+% \\| (CICS API \\S.*|Interrupt)"), tip(d));
		}
		assertTrue(elapsed.getData().stream().anyMatch(d -> d.getName().equals("Hex offset'1A8'") && tip(d).endsWith(" | CICS API LINK")));
	}

	/** The SVC, memory and PC windows round seconds and percents by formatting and parsing them back. */
	@Test
	void secondsAndPercentChartsOpenUnderACommaDecimalLocale() throws Exception {
		Stage pay = summary(TestProgram.loadProfile("PAYROLL1"));
		java.util.Locale locale = java.util.Locale.getDefault();
		try {
			// Set before the clicks because the windows compute their numbers when they open;
			// restored in finally because the default locale is JVM-wide.
			java.util.Locale.setDefault(java.util.Locale.GERMANY); // formats 7.36 as "7,36"
			Window svcs = click(slice(pay, "Work Units with an SVC Count", "TCB PAYRMAIN"), MouseButton.PRIMARY);
			BarChart<?, ?> pcnt = find(svcs, BarChart.class).stream().filter(c -> c.getTitle().contains("Percent of Total Elapsed")).findFirst().get();
			// The Y values must still be dot-decimal numbers such as 7.36, even though this locale
			// formats them with a comma.
			assertEquals("56  ENQ=89.06 04  GETMAIN=7.36 11  TIME=1.25 18  BLDL-FIND=1.03 06  LINK=0.92 01  WAIT=0.37", pcnt.getData().get(0)
					.getData().stream().map(d -> d.getXValue() + "=" + d.getYValue()).collect(Collectors.joining(" ")));
			Window mmry = click(slice(pay, "Work Units with Memory Management Events", "TCB  PAYRMAIN"), MouseButton.PRIMARY);
			// Exact doubles, rounded to six decimals, so 591 millionths compares as 5.91E-4.
			assertEquals(List.of(5.91E-4, 5.22E-4, 2.26E-4), pie(mmry, "Elapsed Time").getData().stream().map(PieChart.Data::getPieValue)
					.collect(Collectors.toList()));
			Window pcs = click(slice(pay, "Work Units with Program Call count", "TCB PAYRMAIN"), MouseButton.PRIMARY);
			Window pc = click(slice(pcs, "Total Count = 9", "00001C05"), MouseButton.PRIMARY);
			assertEquals(0.006677, pie(pc, "Total Program Call Elapsed").getData().get(0).getPieValue());
		} finally {
			java.util.Locale.setDefault(locale);
		}
	}
}
