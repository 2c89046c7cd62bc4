/*
 * Drives the program's JavaFX windows as a user would and checks what they show. opens runs an
 * action on the JavaFX thread and waits for the new window it brings up. content flattens a
 * window's charts, table rows and texts into strings that the tests compare, and nodes, button and
 * clickSlice find and press controls. Profiles come either from TestProgram.loadProfile or from a
 * shipped resource copied under PROFDATA. Some tests rename the copied job so it loads as a
 * separate profile.
 */
package com.ZENVALIX;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Button;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Labeled;
import javafx.scene.control.ListView;
import javafx.scene.control.MenuButton;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * The jobs around a loaded profile: the saved profile list (load, refuse an open file, delete), a
 * file with failing records, the z/OS environment tables, the DB2 statement and work unit charts
 * with the SQL text, the windows of one CICS transaction and the PC log viewer.
 */
class ProfileToolsTest {

	/**
	 * Runs the action on the JavaFX thread without waiting for it (it may block in showAndWait) and
	 * returns the new window whose title starts with title (any title if null).
	 */
	private static Stage opens(String title, Runnable action) throws Exception {
		// Windows already open are recorded first, so an older window with the same title does not
		// count as the new one.
		List<Window> before = TestProgram.onFx(() -> new ArrayList<>(Window.getWindows()));
		Platform.runLater(action);
		Stage[] found = new Stage[1];
		// Polls on the JavaFX thread. When several new windows match, the last one in
		// Window.getWindows() is kept, and the one-element array lets the lambda store it. A null
		// title is matched as the text "null".
		TestProgram.waitFor(() -> TestProgram.onFx(() -> {
			Window.getWindows().stream().filter(w -> w instanceof Stage && w.isShowing() && !before.contains(w)
					&& (title == null || String.valueOf(((Stage) w).getTitle()).startsWith(title))).forEach(w -> found[0] = (Stage) w);
			return found[0] != null;
		}));
		return found[0];
	}

	/** The newest showing window of this title, or null (on the JavaFX thread). */
	private static Stage showing(String title) {
		Stage found = null;
		// Scans every window and keeps the last match, so with two showing windows of the same
		// title the later-listed one is returned.
		for (Window w : Window.getWindows()) {
			if (w instanceof Stage && w.isShowing() && title.equals(((Stage) w).getTitle())) {
				found = (Stage) w;
			}
		}
		return found;
	}

	/** The charts (name=value), table rows (cells) and texts of a window, in order. */
	private static List<String> content(Stage stage) throws Exception {
		List<String> out = new ArrayList<>();
		TestProgram.onFx(() -> collect(stage.getScene().getRoot(), out));
		return out;
	}

	private static List<String> collect(Node n, List<String> out) {
		// The chart and table cases come before the Parent case because those controls are Parents
		// too, and their skins would otherwise be walked node by node. A pie slice prints as
		// name=value with a double value, such as OPEN=8.0.
		if (n instanceof PieChart) {
			out.add(((PieChart) n).getData().stream().map(d -> d.getName() + "=" + d.getPieValue()).collect(Collectors.joining(", ")));
		} else if (n instanceof XYChart) {
			// Adds one line per series, with each point as x=y.
			for (XYChart.Series<?, ?> s : ((XYChart<?, ?>) n).getData()) {
				out.add(s.getData().stream().map(d -> d.getXValue() + "=" + d.getYValue()).collect(Collectors.joining(", ")));
			}
		} else if (n instanceof TableView) {
			TableView<?> t = (TableView<?>) n;
			for (int i = 0; i < t.getItems().size(); i++) {
				// The index is copied to an effectively final variable for the lambda. Each row
				// becomes its column cell values joined by |.
				int row = i;
				out.add(t.getColumns().stream().map(c -> String.valueOf(c.getCellData(row))).collect(Collectors.joining("|")));
			}
		} else if (n instanceof Text && !(n.getParent() instanceof Labeled)) {
			out.add(((Text) n).getText());
		} else if (n instanceof ScrollPane) {
			collect(((ScrollPane) n).getContent(), out);
		} else if (n instanceof TabPane) {
			// Only the selected tab is read, which is why summary selects a tab before content is
			// called.
			collect(((TabPane) n).getSelectionModel().getSelectedItem().getContent(), out);
		} else if (n instanceof Parent) {
			((Parent) n).getChildrenUnmodifiable().forEach(c -> collect(c, out));
		}
		return out;
	}

	/** All nodes of a window of this class, in order. */
	private static <T> List<T> nodes(Node n, Class<T> type, List<T> out) {
		// The node itself is added before its descendants, so results come in tree order.
		if (type.isInstance(n)) {
			out.add(type.cast(n));
		}
		// Unlike collect, this searches the content of every tab, not just the selected one, and
		// passes over a ScrollPane with no content.
		if (n instanceof ScrollPane && ((ScrollPane) n).getContent() != null) {
			nodes(((ScrollPane) n).getContent(), type, out);
		} else if (n instanceof TabPane) {
			((TabPane) n).getTabs().forEach(t -> nodes(t.getContent(), type, out));
		} else if (n instanceof Parent) {
			((Parent) n).getChildrenUnmodifiable().forEach(c -> nodes(c, type, out));
		}
		return out;
	}

	/** The button of this text in a window (on the JavaFX thread). */
	private static Button button(Stage stage, String text) {
		// Matches on the end of the button text and takes the first match in tree order; get
		// throws if none matches.
		return nodes(stage.getScene().getRoot(), Button.class, new ArrayList<>()).stream().filter(b -> b.getText().endsWith(text)).findFirst().get();
	}

	/** A left click on the first pie slice of this name, as its handler receives it. */
	private static Stage clickSlice(Stage stage, String name) throws Exception {
		// Fires a click. The overload lets a test fire MOUSE_PRESSED instead for handlers that
		// react to a press.
		return clickSlice(stage, name, MouseEvent.MOUSE_CLICKED);
	}

	private static Stage clickSlice(Stage stage, String name, javafx.event.EventType<MouseEvent> type) throws Exception {
		// The slice is looked up on the JavaFX thread, using the first slice of that name across
		// all pie charts in the window.
		Node slice = TestProgram.onFx(() -> nodes(stage.getScene().getRoot(), PieChart.class, new ArrayList<>()).stream()
				.flatMap(p -> p.getData().stream()).filter(d -> d.getName().equals(name)).findFirst().get().getNode());
		// A synthetic primary-button event with click count 1 and primary button down. It is fired
		// through opens so the handler may block while its window shows.
		return opens(null, () -> slice.fireEvent(new MouseEvent(type, 0, 0, 0, 0, MouseButton.PRIMARY, 1, false, false,
				false, false, true, false, false, false, false, true, null)));
	}

	/** The summary window of a loaded profile, with this tab selected. */
	private static Stage summary(APAS apas, String tab) throws Exception {
		return TestProgram.onFx(() -> {
			for (Window w : Window.getWindows()) {
				// Only Stages have their TabPanes collected. The window must be showing, carry the
				// profile's main title and contain a tab pane.
				List<TabPane> panes = w instanceof Stage ? nodes(w.getScene().getRoot(), TabPane.class, new ArrayList<>()) : List.of();
				if (w.isShowing() && apas.getMainTitle().equals(((Stage) w).getTitle()) && !panes.isEmpty()) {
					// Selects the first tab pane's tab named tab so content reads that tab; an
					// unknown name leaves the selection unchanged.
					panes.get(0).getTabs().stream().filter(t -> t.getText().equals(tab)).forEach(t -> panes.get(0).getSelectionModel().select(t));
					return (Stage) w;
				}
			}
			// Returns null when no summary window with that title is showing.
			return null;
		});
	}

	/** The header of the alert of this title, once it shows; the alert is closed with OK. */
	private static String alert(String title) throws Exception {
		// Waits for the alert to appear, reads its header, then answers OK through
		// TestProgram.answer so the blocked action can continue.
		TestProgram.waitFor(() -> TestProgram.onFx(() -> showing(title) != null));
		String header = TestProgram.onFx(() -> ((DialogPane) showing(title).getScene().getRoot()).getHeaderText());
		TestProgram.answer(title, "OK");
		return header;
	}

	/** Saves a profile under PROFDATA and loads it as Panel1's "Load Data" does. */
	private static APAS load(String job, String text) throws Exception {
		APPD appd = TestProgram.start();
		// The name fixes the profile's date and time parts, D03102025 and T0930.
		File file = new File(TestProgram.userDir.toFile(), "PROFDATA/" + job + "/" + job + ".D03102025.T0930.data");
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
		PrevProfThread thread = new PrevProfThread("Previous-Profile", file, appd.getThreadGroup(), appd.getThePanel1());
		thread.start();
		thread.join(60_000);
		// Only the end of the thread is asserted here; the program's terminate flag is not
		// checked.
		assertFalse(thread.isAlive(), "the load of " + job + " did not end");
		return appd.getDisplayList().stream().filter(a -> a.getAPASJNAM().equals(job)).findFirst().get();
	}

	private static String shipped(String job) throws Exception {
		// Searches the profiles resource folder beside TestProgram and returns the text of the
		// first file whose name starts with job.D, or null when none matches.
		for (File f : Paths.get(TestProgram.class.getResource("profiles").toURI()).toFile().listFiles()) {
			if (f.getName().startsWith(job + ".D")) {
				return Files.readString(f.toPath());
			}
		}
		return null;
	}

	/** Opens "Load Statistics from Previous Profile Data" and selects the row of this file. */
	private static Stage profileList(String fileName) throws Exception {
		APPD appd = TestProgram.start();
		// The list window is opened from the primary stage's button and recognised by its title.
		Stage list = opens("Existing Profile Data", () -> button(appd.getPrimaryStage(), "Load Statistics from Previous Profile Data").fire());
		TestProgram.onFx(() -> {
			TableView<?> table = nodes(list.getScene().getRoot(), TableView.class, new ArrayList<>()).get(0);
			// The row index is the file's position when PROFDATA's job folders, and then their
			// files, are listed in turn. It matches the table only if the table lists files in
			// that order, and indexOf gives -1 when the file is absent.
			File[] dirs = new File(TestProgram.userDir.toFile(), "PROFDATA").listFiles();
			List<String> names = new ArrayList<>();
			for (File dir : dirs) {
				for (File f : dir.listFiles()) {
					names.add(f.getName());
				}
			}
			table.getSelectionModel().select(names.indexOf(fileName));
			return null;
		});
		return list;
	}

	@Test
	void loadDataListsTheSavedProfilesAndRefusesAFileAlreadyOpen() throws Exception {
		APPD appd = TestProgram.start();
		Files.createDirectories(TestProgram.userDir.resolve("PROFDATA/INVUPDT"));
		// The shipped INVUPDT profile is copied under the name that produces the row checked next.
		Files.writeString(TestProgram.userDir.resolve("PROFDATA/INVUPDT/INVUPDT.D03102025.T0945.data"), shipped("INVUPDT"));
		Stage list = profileList("INVUPDT.D03102025.T0945.data");
		assertTrue(content(list).contains("INVUPDT|03-10-2025|09:45|88,724"));
		// Loading opens the summary titled with the target, and the file name is recorded among
		// the open files.
		Stage summary = opens("Profile Target:INVUPDT", () -> button(list, "Load Data").fire());
		assertEquals("Profile Target:INVUPDT, Profile Date: 2025-03-10, 09:45", summary.getTitle());
		assertTrue(appd.getOpenProfFiles().contains("INVUPDT.D03102025.T0945.data"));

		Stage again = profileList("INVUPDT.D03102025.T0945.data");
		// Fired without waiting because the Error alert blocks the button's handler until alert
		// answers it.
		Platform.runLater(() -> button(again, "Load Data").fire());
		assertEquals("File is currently open", alert("Error"));
		TestProgram.onFx(() -> {
			nodes(again.getScene().getRoot(), TableView.class, new ArrayList<>()).get(0).getSelectionModel().clearSelection();
			again.close();
			return null;
		});
	}

	@Test
	void deleteFileRemovesTheProfileFromTheList() throws Exception {
		TestProgram.start();
		Files.createDirectories(TestProgram.userDir.resolve("PROFDATA/INVUPDT"));
		File old = TestProgram.userDir.resolve("PROFDATA/INVUPDT/INVUPDT.D01022024.T0800.data").toFile();
		// The content does not matter; the file only has to be listed and then deleted.
		Files.writeString(old.toPath(), "old");
		Stage list = profileList(old.getName());
		Platform.runLater(() -> button(list, "Delete File").fire());
		TestProgram.waitFor(() -> TestProgram.onFx(() -> showing("CONFIRM DELETE") != null));
		// The confirm dialog is awaited by title before its OK is pressed. OK both deletes the
		// file and reopens the list, which opens waits for.
		Stage relisted = opens("Existing Profile Data", () -> button(showing("CONFIRM DELETE"), "OK").fire());
		assertFalse(old.exists());
		// The row prefix checked is the one the deleted D01022024 file would produce.
		assertFalse(content(relisted).stream().anyMatch(r -> r.startsWith("INVUPDT|01-02-2024")));
		TestProgram.onFx(() -> {
			relisted.close();
			return null;
		});
	}

	@Test
	void aFileWithMoreThanFiveFailingRecordsEndsItsLoad() throws Exception {
		// The work unit sample total of a normal INVUPDT load, which the broken copy must match.
		int samples = TestProgram.loadProfile("INVUPDT").getAPAS_TOC_WUTHRDBLCK().getPFDTTOTI();
		// the parser stops at the sixth failing record, the records before them counted, while more blocks follow
		StringBuilder text = new StringBuilder(shipped("INVUPDT").replace("<APASJNAM>INVUPDT<", "<APASJNAM>BADRECS<"));
		Matcher record = Pattern.compile("<EXPL_TRACE_RECORD>.*?</EXPL_TRACE_RECORD>").matcher(text);
		record.find();
		// Only the first record's prefix time is replaced, with XYZ, which makes that record fail
		// when read.
		String bad = record.group().replaceFirst("<TTEPFXTM>\\w+<", "<TTEPFXTM>XYZ<");
		for (int i = 0; i < 30; i++) {
			// Blocks 20 to 25 each carry the failing record and blocks 26 to 49 are empty. No
			// appended block adds a sample, so the total must stay the same.
			text.append("<BLOCK>").append(20 + i).append("</BLOCK>").append(i < 6 ? bad : "").append("\n");
		}
		// load also asserts that parsing ended within 60 seconds.
		assertEquals(samples, load("BADRECS", text.toString()).getAPAS_TOC_WUTHRDBLCK().getPFDTTOTI());
	}

	@Test
	void environmentButtonsShowTheProfilesTables() throws Exception {
		APAS apas = TestProgram.loadProfile("PAYROLL1");
		Stage summary = summary(apas, "z/OS Environmental Data");
		// Each pair is a button on the environment tab and the start of a row that its table
		// window must show.
		String[][] expected = { { "View Work Units Identified during Data Capture", "PAYRMAIN|TCB|" },
				{ "View PLPA Load Modules", "IGG019AR|C10000|C13000|NO|null|null|null|null" },
				{ "View Nucleus Modules", "IEAVEDS0|F01000|F02FFF" },
				{ "View Program Call Entries", "00001C05|DB2P|0026|DSN3EPX|0B120000|DSN3EPX|B120000|" },
				{ "Load Modules identified during data capture", "PAYRMAIN|" },
				{ "Datasets in Joblib/Steplib and link list", "PROD.PAYR.LOADLIB|PRD001|0042|PAYROLL1|Yes|null|null|null|null" } };
		for (String[] job : expected) {
			Stage table = opens(null, () -> button(summary, job[0]).fire());
			List<String> rows = content(table);
			assertTrue(rows.stream().anyMatch(r -> r.startsWith(job[1])), job[0] + ": " + rows);
			if (job[0].startsWith("View Work Units")) {
				assertTrue(rows.get(0).endsWith("|130|112"), rows.get(0));
			}
			if (job[0].startsWith("Load Modules")) {
				assertTrue(rows.get(0).contains("|8000|92FF|MAPPED|PROD.PAYR.LOADLIB"), rows.get(0));
				assertTrue(rows.get(1).endsWith("|PAYRMA01|8000"), rows.get(1));
			}
			if (job[0].startsWith("View PLPA")) {
				TestProgram.onFx(() -> {
					// The search text is typed in lower case, and a mouse click event is fired on
					// Search. The check then expects the table's selection at index 3.
					nodes(table.getScene().getRoot(), TextField.class, new ArrayList<>()).get(0).setText("ceeplpka");
					Button search = button(table, "Search");
					search.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1, false, false, false,
							false, true, false, false, false, false, true, null));
					return null;
				});
				assertEquals(3, (int) TestProgram.onFx(
						() -> nodes(table.getScene().getRoot(), TableView.class, new ArrayList<>()).get(0).getSelectionModel().getSelectedIndex()));
			}
			// Each table window is closed before the next button is pressed.
			TestProgram.onFx(() -> {
				table.close();
				return null;
			});
		}
	}

	@Test
	void db2StatementChartsOpenTheSqlTextWithItsPlanAndPackage() throws Exception {
		Stage summary = summary(TestProgram.loadProfile("PAYROLL1"), "DB2 Activity");
		// The statement-type pie counts OPEN 8, SELECT 4 and UPDATE 3; clicking the OPEN slice
		// opens the SQL text window.
		assertTrue(content(summary).contains("OPEN=8.0, SELECT=4.0, UPDATE=3.0"));
		// All texts of the SQL window are joined so each dotted label and its value can be found
		// as one substring.
		String sql = String.join("", content(clickSlice(summary, "OPEN")));
		assertTrue(sql.contains("Statement Type..............................................................OPEN"), sql);
		assertTrue(sql.contains("PACKAGE name:...........................................................PAYRMAIN"), sql);
		assertTrue(sql.contains("Collection ID:..........................................................PAYRCOLL"), sql);
		assertTrue(sql.contains("OPEN C1 FOR SELECT ORDNO, AMOUNT FROM ORDERS WHERE CUSTNO = :CUST"), sql);
	}

	@Test
	void db2TotalsByWorkUnitOpenOneWorkUnitsStatements() throws Exception {
		// PAYROLL1 with every other DB2 call of its main task (PC to DB2 up to its return) made by PAYREDIT
		String text = shipped("PAYROLL1").replace("<APASJNAM>PAYROLL1<", "<APASJNAM>PAYSPLT1<");
		// The backreference makes each match end with the closing tag of the same kind, IMPL or
		// EXPL.
		Matcher m = Pattern.compile("<(IMPL|EXPL)_TRACE_RECORD>.*?</\\1_TRACE_RECORD>").matcher(text);
		StringBuilder split = new StringBuilder();
		int calls = 0;
		boolean moved = false;
		while (m.find()) {
			String r = m.group();
			// main marks records on the main task's TCB 007FD0E8, and calls counts those records
			// that name the PC entry 0x00001C05.
			boolean main = r.contains(">007FD0E8</TTE");
			calls += main && r.contains("0x00001C05") ? 1 : 0;
			// moved switches on at each even-numbered call, so calls 2, 4 and so on are moved
			// while calls 1, 3 and so on stay.
			moved = moved || main && r.contains("0x00001C05") && calls % 2 == 0;
			// While moved is on, the main task's records get TCB 007FC380, so PAYREDIT is credited
			// with them. quoteReplacement stops any $ or backslash in the record text from being
			// read as a group reference.
			m.appendReplacement(split, Matcher.quoteReplacement(moved && main ? r.replace(">007FD0E8</TTE", ">007FC380</TTE") : r));
			// moved is cleared only after the main task's type 33 record has been rewritten, so
			// that record moves with its call.
			moved = moved && !(main && r.contains("<TTETYPE>33<"));
		}
		// appendTail adds the text after the last record before the copy is loaded as PAYSPLT1.
		Stage summary = summary(load("PAYSPLT1", m.appendTail(split).toString()), "DB2 Activity");
		// Two charts of seconds and two of statement counts per work unit: PAYRMAIN keeps 8
		// statements and PAYREDIT gets 7.
		assertEquals(List.of("(TCB)PAYRMAIN=0.003353, (TCB)PAYREDIT=0.003324", "PAYRMAIN=0.003353, PAYREDIT=0.003324",
				"(TCB)PAYRMAIN=8.0, (TCB)PAYREDIT=7.0", "PAYRMAIN=8.0, PAYREDIT=7.0"), content(summary));
		// Clicking PAYREDIT's slice opens its own statements, 4 OPEN and 3 UPDATE for 7 in all,
		// with their seconds in the third content line.
		List<String> oneUnit = content(clickSlice(summary, "(TCB)PAYREDIT"));
		assertEquals("OPEN=4.0, UPDATE=3.0", oneUnit.get(0));
		assertEquals("UPDATE=0.001841, OPEN=0.001483", oneUnit.get(2));
	}

	@Test
	void transactionMenuOpensEachWindowWithTheTransactionsData() throws Exception {
		APAS apas = TestProgram.loadProfile("CICSA1");
		THRDBLCK cit1 = apas.getTranMajor("CIT1");
		// Each pair is a menu item and a text that one of its window's charts must contain.
		String[][] expected = { { "View Tran Monitor Data", "USRDISPT=97.62, USRCPUT=1.08, QRDISPT=97.62, QRCPUT=1.08, SUSPTIME=2.36, DISPWTT=0.05" },
				{ "View Tran Program Data", "CICSP100=22.0, " },
				{ "View Tran Instance", "=119753.0, CIT1 " },
				{ "View Tran CICS API Data", "WRITEQ TS=2.0, " },
				// DB2 time runs from the DB2 call exit to its return exit, filed by statement
				{ "View Tran DB2 Data", "INSERT=0.034305, FETCH=6.09E-4" } };
		for (String[] item : expected) {
			// The transaction window is rebuilt for each item because both it and the item's
			// window are closed at the end of every pass.
			Stage menu = opens(null, () -> new DisplayOneTran(apas, cit1).bldDisplay());
			Stage window = opens(null, () -> nodes(menu.getScene().getRoot(), MenuButton.class, new ArrayList<>()).get(0).getItems().stream()
					.filter(i -> i.getText().equals(item[0])).findFirst().get().fire());
			List<String> charts = content(window);
			assertTrue(charts.stream().anyMatch(c -> c.contains(item[1])), item[0] + ": " + charts);
			if (item[0].equals("View Tran Program Data")) { // a program opens its CSECTs
				// The program slice is pressed rather than clicked. The first two lines of the
				// CSECT window give 21 samples in CICSP100 and 1 in DFHEAI, first as double pie
				// values and then as integers.
				List<String> csects = content(clickSlice(window, "CICSP100", MouseEvent.MOUSE_PRESSED));
				assertEquals(List.of("CICSP100=21.0, DFHEAI=1.0", "CICSP100=21, DFHEAI=1"), csects.subList(0, 2));
			}
			TestProgram.onFx(() -> {
				window.close();
				menu.close();
				return null;
			});
		}
	}

	@Test
	void pcLogDataListsTheLogsAndShowsOne() throws Exception {
		APPD appd = TestProgram.start();
		Stage list = opens(null, () -> button(appd.getPrimaryStage(), "PC Log Data").fire());
		// logs[0] is taken to be the list's first row, following listFiles order.
		File[] logs = TestProgram.userDir.resolve("logs").toFile().listFiles();
		String name = logs[0].getName(); // logfile.yyyyMMdd_HHmmss.txt
		List<String> rows = content(list);
		// The list has one row per entry in the logs folder.
		assertEquals(logs.length, rows.size());
		// The row starts with the name's date as MM-dd-yyyy and its time as HH:mm:ss, so
		// logfile.YYYYMMDD_hhmmss.txt gives MM-DD-YYYY|hh:mm:ss|.
		assertTrue(rows.get(0).startsWith(name.substring(12, 14) + "-" + name.substring(14, 16) + "-" + name.substring(8, 12) + "|"
				+ name.substring(17, 19) + ":" + name.substring(19, 21) + ":" + name.substring(21, 23) + "|"), rows.get(0));
		TestProgram.onFx(() -> {
			nodes(list.getScene().getRoot(), TableView.class, new ArrayList<>()).get(0).getSelectionModel().select(0);
			return null;
		});
		Stage log = opens(null, () -> button(list, "Load Data").fire());
		// The log viewer's list holds Text nodes. Their texts must equal the file's first lines,
		// as many lines as the viewer shows.
		List<String> lines = TestProgram.onFx(() -> ((ListView<?>) nodes(log.getScene().getRoot(), ListView.class, new ArrayList<>()).get(0))
				.getItems().stream().map(t -> ((Text) t).getText()).collect(Collectors.toList()));
		assertEquals(Files.readAllLines(logs[0].toPath()).subList(0, lines.size()), lines);
		assertTrue(lines.stream().anyMatch(l -> l.contains("XPF0001 Server Started")));
		TestProgram.onFx(() -> {
			log.close();
			return null;
		});
	}

	/** The transaction's monitor and DB2 charts round percents and seconds by formatting and parsing them back. */
	@Test
	void transactionChartsOpenUnderACommaDecimalLocale() throws Exception {
		APAS apas = TestProgram.loadProfile("CICSA1");
		java.util.Locale locale = java.util.Locale.getDefault();
		try {
			java.util.Locale.setDefault(java.util.Locale.GERMANY); // formats 97.62 as "97,62"
			for (String[] item : new String[][] { { "View Tran Monitor Data", "USRDISPT=97.62, USRCPUT=1.08" },
					{ "View Tran DB2 Data", "INSERT=0.034305, FETCH=6.09E-4" } }) {
				Stage menu = opens(null, () -> new DisplayOneTran(apas, apas.getTranMajor("CIT1")).bldDisplay());
				Stage window = opens(null, () -> nodes(menu.getScene().getRoot(), MenuButton.class, new ArrayList<>()).get(0).getItems().stream()
						.filter(i -> i.getText().equals(item[0])).findFirst().get().fire());
				List<String> charts = content(window);
				assertTrue(charts.stream().anyMatch(c -> c.contains(item[1])), item[0] + ": " + charts);
				TestProgram.onFx(() -> {
					window.close();
					menu.close();
					return null;
				});
			}
		} finally {
			// The default locale is JVM-wide state, so it is restored even when the test fails.
			java.util.Locale.setDefault(locale);
		}
	}

	@Test
	void loadDataLoadsTheSelectedRowOfASortedList() throws Exception {
		APPD appd = TestProgram.start();
		String text = shipped("INVUPDT").replace("<APASJNAM>INVUPDT<", "<APASJNAM>SORTED1<");
		Files.createDirectories(TestProgram.userDir.resolve("PROFDATA/SORTED1"));
		for (String day : List.of("01", "02")) {
			// Two copies differ only in the date part of the name, so the list shows two SORTED1
			// rows with different dates.
			Files.writeString(TestProgram.userDir.resolve("PROFDATA/SORTED1/SORTED1.D03" + day + "2025.T0930.data"), text);
		}
		Stage list = opens("Existing Profile Data", () -> button(appd.getPrimaryStage(), "Load Statistics from Previous Profile Data").fire());
		TestProgram.onFx(() -> { // the user sorts by date, newest first, and picks the older SORTED1
			@SuppressWarnings("unchecked")
			TableView<PrevProfData> table = nodes(list.getScene().getRoot(), TableView.class, new ArrayList<>()).get(0);
			// The date column is sorted descending. The row is then selected by its item, by
			// target and date, so the sort cannot change which copy is picked.
			table.getColumns().get(1).setSortType(TableColumn.SortType.DESCENDING);
			table.getSortOrder().setAll(List.of(table.getColumns().get(1)));
			table.getSelectionModel().select(table.getItems().stream()
					.filter(r -> r.getTarget().equals("SORTED1") && r.getDate().equals("03-01-2025")).findFirst().get());
			return null;
		});
		opens("Profile Target:SORTED1", () -> button(list, "Load Data").fire());
		// The file recorded as open must be the selected older copy, D03012025.
		assertTrue(appd.getOpenProfFiles().contains("SORTED1.D03012025.T0930.data"), appd.getOpenProfFiles().toString());
	}

	@Test
	void pcLogDataSkipsAnEntryThatIsNoLog() throws Exception {
		APPD appd = TestProgram.start();
		// A subdirectory in logs is not a log file, so the list must show one row fewer than the
		// folder has entries.
		File archive = TestProgram.userDir.resolve("logs/archive").toFile();
		archive.mkdir();
		try {
			Stage list = opens(null, () -> button(appd.getPrimaryStage(), "PC Log Data").fire());
			assertEquals(TestProgram.userDir.resolve("logs").toFile().listFiles().length - 1, content(list).size());
			TestProgram.onFx(() -> {
				list.close();
				return null;
			});
		} finally {
			// The directory is removed even on failure so that other log tests count only files.
			archive.delete();
		}
	}
}
