/*
 * Drives the main window's profile request buttons and the queue windows they open, then checks
 * the alerts, table rows and saved files that come back. Buttons are fired later on the FX thread
 * through press, and each test waits for the next window with window or for a message with alert,
 * so the steps run in order. summary waits for a profile to arrive and checks that its summary
 * window opens and its data file is saved. Several tests add entries to a z/OS queue and remove
 * them before ending, so the next test finds the queue as it expects.
 */
package com.ZENVALIX;

import static com.ZENVALIX.TestProgram.alert;
import static com.ZENVALIX.TestProgram.rows;
import static com.ZENVALIX.TestProgram.select;
import static com.ZENVALIX.TestProgram.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.stage.Stage;
import javafx.scene.text.Text;
import javafx.stage.Window;

/**
 * The main window's z/OS profile requests and queues (Immediate Start, Start-by-Jobname,
 * Start-by-Time, Active/Term, z/OS log), each from its button against the stand-in.
 */
class ProfileRequestsTest {

	/** Fires the button later on the FX thread: its handler waits for the window it opens. */
	static void press(Window w, String text) {
		Platform.runLater(() -> button(w, text).fire());
	}

	static void press(String text) throws Exception {
		press(TestProgram.connect().getPrimaryStage(), text);
	}

	static Button button(Window w, String text) {
		// Matches on the end of the button text, so a label with a prefix still matches; gives
		// null when the window has no such button.
		return (Button) w.getScene().getRoot().lookupAll(".button").stream().filter(b -> ((Button) b).getText().endsWith(text)).findFirst().orElse(null);
	}

	/** Waits for the showing window that has a button of this text. */
	static Stage window(String buttonText) throws Exception {
		// A one-element array lets the lambda hand the stage it finds back out.
		Stage[] found = new Stage[1];
		TestProgram.waitFor(() -> TestProgram.onFx(() -> {
			// Skips the main window, so buttons on it never count; if several windows match, the
			// last one in the list is kept.
			for (Window w : Window.getWindows())
				if (w instanceof Stage && w.isShowing() && w != APPD.getInstance().getPrimaryStage() && button(w, buttonText) != null)
					found[0] = (Stage) w;
			return found[0] != null;
		}));
		return found[0];
	}

	@Test
	void immediateStartProfilesTheJobPickedFromTheActiveListAndShowsItsSummary() throws Exception {
		APPD appd = TestProgram.connect();
		press("Immediate Start Profile Create");
		// The Immediate Start screen is the window that has a View Active List button.
		Stage start = window("View Active List");
		type(start, "9BAD");
		press(start, "SUBMIT");
		assertEquals("Job Name cannot begin with a numeric value", alert("Error"));
		// After the numeric-name error the screen stays open and is reused.
		press(start, "View Active List");
		Stage list = window("Select");
		List<AddrSpaces> spaces = rows(list);
		// The active list must hold more than four address spaces, including PAYROLL1 at ASID
		// 0042.
		assertTrue(spaces.size() > 4 && spaces.stream().anyMatch(a -> a.getAddrSpName().equals("PAYROLL1") && a.getAddrSpID().equals("0042")));
		select(list, (AddrSpaces a) -> a.getAddrSpName().equals("BILLING2"));
		press(list, "Select");
		// Waits until the list has closed before typing again, as choosing a row fills in the job
		// name on the start screen.
		TestProgram.waitFor(() -> TestProgram.onFx(() -> !list.isShowing()));
		// Only the fifth field is typed; the four nulls leave the earlier fields as they are,
		// including the job name chosen from the list.
		type(start, null, null, null, null, "5K");
		press(start, "SUBMIT");
		assertTrue(alert("BILLING2").contains("has been added to the Active Queue"));
		// the profile arrives (20 s, the job step), is saved and its summary opens
		APAS apas = summary(appd, "BILLING2");
		assertEquals("0043", apas.getAPASASID());
		// The 5K typed earlier is stored as 5000 in APASMXRC.
		assertEquals("5000", apas.getAPASMXRC());
	}

	/** Waits for the summary window of the job's profile, checks its saved file and returns it. */
	static APAS summary(APPD appd, String job) throws Exception {
		long since = System.currentTimeMillis();
		// The receive-terminated alert comes first; the summary window opens after it.
		alert("Profile Data Receive Terminated");
		TestProgram.waitFor(() -> TestProgram.onFx(() -> Window.getWindows().stream()
				.anyMatch(w -> w instanceof Stage && String.valueOf(((Stage) w).getTitle()).startsWith("Profile Target:" + job + ","))));
		// Keeps the last loaded profile of the job, so a profile of the same name loaded earlier
		// in the run is not picked.
		APAS apas = appd.getDisplayList().stream().filter(a -> a.getAPASJNAM().equals(job)).reduce((a, b) -> b).get();
		assertTrue(apas.getAPAS_TOC_WUTHRDBLCK().getPFDTTOTI() > 0);
		File[] saved = TestProgram.userDir.resolve("PROFDATA/" + job).toFile().listFiles();
		// The saved file must match job.Dnnnnnnnn.Tnnnn.data, be non-empty and have been changed
		// no more than 30 seconds before this call began.
		assertTrue(Arrays.stream(saved).anyMatch(f -> f.getName().matches(job + "\\.D\\d{8}\\.T\\d{4}\\.data") && f.lastModified() > since - 30_000 && f.length() > 0));
		return apas;
	}

	@Test
	void stopTerminateEndsAnActiveProfileWhichIsSaved() throws Exception {
		APPD appd = TestProgram.connect();
		press("View Active/Term Profile Create");
		// With nothing captured yet, the Active/Term button gives only a No Data alert.
		assertEquals("No active Data Capture running on z/OS at this time", alert("No Data"));
		// two at once: BILLING2 for its job step, ORDENTRY for a minute
		for (String[] job : new String[][] { { "BILLING2", "" }, { "ORDENTRY", "0001" } }) {
			press("Immediate Start Profile Create");
			Stage start = window("View Active List");
			// BILLING2's fourth field (duration) is left empty, while ORDENTRY is given 0001.
			type(start, job[0], null, null, job[1]);
			press(start, "SUBMIT");
			alert(job[0]);
		}
		press("View Active/Term Profile Create");
		Stage active = window("Stop/Terminate");
		List<ActvDataCptr> rows = rows(active);
		// The two captures are listed in the order they started, with ASIDs 0043 and 0045.
		assertEquals(List.of("BILLING2 0043", "ORDENTRY 0045"), rows.stream().map(r -> r.getAddrSpName() + " " + r.getAsid()).toList());
		select(active, (ActvDataCptr r) -> r.getAddrSpName().equals("ORDENTRY"));
		press(active, "Stop/Terminate");
		alert("Data Capture Terminated");
		// Only the stopped capture must end; the BILLING2 summary is awaited after it.
		summary(appd, "ORDENTRY");
		// the other profile's stream goes on to its end
		summary(appd, "BILLING2");
	}

	@Test
	void startByJobnameQueueAddsListsAndRemoves() throws Exception {
		press("View Start-by-Jobname Queue");
		assertTrue(alert("Error").endsWith("server on z/OS is empty, has no entires"));
		// Each row is a job and the alert title expected for it; adding NIGHTLY1 a second time
		// must be refused with an Error alert.
		String[][] adds = { { "NIGHTLY1", "NIGHTLY1" }, { "NIGHTLY2", "NIGHTLY2" }, { "NIGHTLY1", "Error" } };
		// Holds the text of the last alert, the refusal for the duplicate.
		String refused = null;
		for (String[] add : adds) {
			press("Add To Start-by-Jobname Profile Queue");
			Stage screen = window("SUBMIT");
			type(screen, add[0], "PROC1", "STEP2", "0005");
			press(screen, "SUBMIT");
			refused = alert(add[1]);
		}
		// the agent refuses the same job twice
		assertEquals("ZXPF0111E JOB NIGHTLY1 IS ALREADY IN THE START-BY-JOBNAME QUEUE", refused);
		// Reads the first row each time: NIGHTLY1 comes first and NIGHTLY2 is at the top after
		// NIGHTLY1 is removed.
		for (String job : new String[] { "NIGHTLY1", "NIGHTLY2" }) {
			press("View Start-by-Jobname Queue");
			Stage queue = window("Remove");
			List<startByJobRequests> rows = rows(queue);
			// The row shows step STEP2 and procstep PROC1, from the third and second values typed.
			startByJobRequests row = rows.get(0);
			assertEquals(List.of(job, "STEP2", "PROC1", "0005"), List.of(row.getJobName(), row.getStepName(), row.getProcstep(), row.getDuration()));
			select(queue, (startByJobRequests r) -> r.getJobName().equals(job));
			press(queue, "Remove");
			alert("Successful");
		}
		press("View Start-by-Jobname Queue");
		// Once both are removed the queue is empty again and gives the Error alert.
		alert("Error");
	}

	@Test
	void startByTimeQueueAddsListsAndDeletes() throws Exception {
		// Five minutes ahead, so the time is still in the future when the agent checks it.
		LocalDateTime at = LocalDateTime.now().plusMinutes(5);
		press("Add To Start-by-Time Profile Queue");
		Stage add = window("SUBMIT");
		type(add, "PAYROLL1", null, null, null, at.format(DateTimeFormatter.ofPattern("MMddyyyy")), at.format(DateTimeFormatter.ofPattern("HHmm")), "0002");
		press(add, "SUBMIT");
		alert("PAYROLL1");
		// a time that has passed is refused
		press("Add To Start-by-Time Profile Queue");
		add = window("SUBMIT");
		// Same time of day but one day earlier, so the agent sees a time that has already passed.
		type(add, "BILLING2", null, null, null, at.minusDays(1).format(DateTimeFormatter.ofPattern("MMddyyyy")), at.format(DateTimeFormatter.ofPattern("HHmm")));
		press(add, "SUBMIT");
		assertTrue(alert("Error").contains("HAS ALREADY PASSED"));
		press("View Start-by-Time Queue");
		Stage queue = window("Delete");
		List<StartByTmRequests> rows = rows(queue);
		// Only PAYROLL1 is queued; the refused BILLING2 is not.
		assertEquals(1, rows.size());
		assertEquals("0002", rows.get(0).getDuration());
		select(queue, (StartByTmRequests r) -> r.getJobName().equals("PAYROLL1"));
		press(queue, "Delete");
		alert("Successful");
		press("View Start-by-Time Queue");
		alert("Error");
	}

	@Test
	void zosLogDataShowsTheAgentsLogLines() throws Exception {
		press("z/OS Log Data");
		Stage files = window("Load Data");
		// Selects a log file by accepting any row.
		select(files, r -> true);
		press(files, "Load Data");
		Stage log = window("FIND");
		// The log window shows its lines as Text items in a ListView; they are read on the FX
		// thread.
		List<String> lines = TestProgram.onFx(() -> ((ListView<Text>) log.getScene().getRoot().lookup(".list-view")).getItems().stream().map(Text::getText).toList());
		assertTrue(lines.stream().anyMatch(l -> l.startsWith("ZXPF0014I PC CONNECTION FROM 127.0.0.1 ACCEPTED FOR USER TESTER")), lines.toString());
		// The window is closed on the FX thread; onFx needs a value, so null is returned.
		TestProgram.onFx(() -> { log.close(); return null; });
	}

	@Test
	void endOnTheStartByJobnameQueueLeavesTheSelectedJobQueued() throws Exception {
		press("Add To Start-by-Jobname Profile Queue");
		Stage screen = window("SUBMIT");
		type(screen, "NIGHTLY3", "PROC1", "STEP2", "0005");
		press(screen, "SUBMIT");
		alert("NIGHTLY3");
		press("View Start-by-Jobname Queue");
		Stage queue = window("Remove");
		select(queue, (startByJobRequests r) -> r.getJobName().equals("NIGHTLY3"));
		// END closes the queue window without acting on the selected row.
		press(queue, "END");
		TestProgram.waitFor(() -> TestProgram.onFx(() -> !queue.isShowing()));
		press("View Start-by-Jobname Queue");
		Stage again = window("Remove");
		List<startByJobRequests> rows = rows(again);
		// NIGHTLY3 is still queued after END.
		assertEquals(List.of("NIGHTLY3"), rows.stream().map(startByJobRequests::getJobName).toList());
		// Removing it leaves the queue empty, as startByJobnameQueueAddsListsAndRemoves expects at
		// its start.
		select(again, (startByJobRequests r) -> true);
		press(again, "Remove");
		alert("Successful");
	}

	@Test
	void aDurationShorterThanHhmmIsRefusedWithAMessage() throws Exception {
		press("Add To Start-by-Jobname Profile Queue");
		Stage screen = window("SUBMIT");
		// Durations of one and two digits are both refused with the same HHMM message, and the
		// screen stays open between tries.
		for (String duration : new String[] { "1", "12" }) {
			type(screen, "NIGHTLY4", null, null, duration);
			press(screen, "SUBMIT");
			assertEquals("Duration value must be numeric, specified as HHMM", alert("Error"));
		}
		TestProgram.onFx(() -> { screen.close(); return null; });
	}

	@Test
	void immediateStartWithTheCpuCountClearedIsSent() throws Exception {
		press("Immediate Start Profile Create");
		Stage start = window("View Active List");
		// The fifth field, which took 5K in the first test, is typed empty here.
		type(start, "NOSUCHJB", null, null, null, "");
		press(start, "SUBMIT");
		// The error comes from the agent (ZXPF0103E) and not from the screen's own checks, which
		// shows that the request with an empty count was sent.
		assertEquals("ZXPF0103E JOB NOSUCHJB IS NOT ACTIVE", alert("Error"));
		TestProgram.onFx(() -> { start.close(); return null; });
	}
}
