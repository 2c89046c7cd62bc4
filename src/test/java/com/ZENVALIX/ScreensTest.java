/*
 * Drives three pieces of the running program's screens through TestProgram's shared start: a
 * cancelled login, the F3 licence-code dialog, and the menu of the one-transaction window. Scene
 * lookups and button firing run only inside TestProgram.onFx, on the FX thread, while all waiting
 * happens on the test thread. The menu test builds a transaction major by hand: rollup attaches
 * one completed minor to it, and menu opens DisplayOneTran, reads its MenuButton and closes the
 * stage again.
 */
package com.ZENVALIX;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.control.MenuButton;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;
import javafx.stage.Window;

class ScreensTest {

	/** The first showing stage with this title, or null. */
	private static Stage showing(String title) {
		// Returns the first match in Window.getWindows order; every caller reaches it from the FX
		// thread, either through TestProgram.onFx or from code already running there.
		return (Stage) Window.getWindows().stream()
				.filter(w -> w.isShowing() && title.equals(((Stage) w).getTitle())).findFirst().orElse(null);
	}

	@Test
	void cancelledLoginGivesTheExitLiteralThatCommandsThreadTestsFor() throws Exception {
		APPD appd = TestProgram.start();
		// loginCreds runs asynchronously, and its answer is only read after Cancel has been fired
		// below, so this thread stays free to find and answer the dialog.
		CompletableFuture<String[]> creds = CompletableFuture.supplyAsync(() -> appd.getThePanel1().loginCreds());
		Stage login = null;
		// Polls up to 100 times at 100 ms, about ten seconds; if the stage never shows, found
		// stays null and the lookup below throws.
		for (int i = 0; i < 100 && login == null; i++) {
			Thread.sleep(100);
			login = TestProgram.onFx(() -> showing("z/OS Login"));
		}
		Stage found = login;
		TestProgram.onFx(() -> {
			((TextField) found.getScene().getRoot().lookup(".text-field")).setText("USER1");
			found.getScene().getRoot().lookupAll(".button").stream().map(b -> (Button) b)
					.filter(b -> b.getText().equals("Cancel")).findFirst().get().fire();
			return null;
		});
		String[] answer = creds.get(30, TimeUnit.SECONDS);
		// assertSame checks identity with the interned "exit" literal, not only equal text,
		// because the test name says the commands thread tests for that literal.
		assertSame("exit", answer[0]);
		assertEquals("", answer[1]);
	}

	@Test
	void f3OnTheMainWindowShowsTheFiveLicenceCodeValuesPanel1Passes() throws Exception {
		APPD appd = TestProgram.start();
		List<String> shown = TestProgram.onFx(() -> {
			// The same callable reads the dialog's fields right after the key event, so the dialog
			// must already be showing when the event returns.
			Event.fireEvent(appd.getPrimaryStage().getScene(), new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.F3, false, false, false, false));
			return showing("License Code").getScene().getRoot().lookupAll(".text-field").stream()
					.map(f -> ((TextField) f).getText()).collect(Collectors.toList());
		});
		// Dismisses the dialog with OK; the last assertion then proves it is no longer showing.
		TestProgram.answer("License Code", "OK");
		// the literals of Panel1.licenseKeyPressed
		assertEquals(List.of("C2C8", "3931", "09132024", "05312025", "PLXFB01"), shown);
		assertEquals(null, TestProgram.onFx(() -> showing("License Code")));
	}

	@Test
	void transactionMenuOffersOnlyTheDataTheTransactionHas() throws Exception {
		TestProgram.start();
		List<String> items = TestProgram.onFx(() -> {
			// A bare APAS with a Connection holding empty IPLData supplies what DisplayOneTran
			// reads; TTESF5TR "PAY1" becomes the button text "Tran ID PAY1".
			APAS apas = new APAS("CICSPROD", "0042", 0L, 0L, "1", null, null, null);
			Connection connection = new Connection("PLEX1");
			connection.setIPLData(new IPLData());
			apas.setConnection(connection);
			TTE tte = new TTE();
			tte.setTTESF5TR("PAY1");
			tte.setTTESF5EX(APPD.UERTSOTR);
			apas.setAPASTTE(tte);
			// as SummaryDataThread's SOTREXIT and EOTREXIT build a transaction major and roll up
			THRDBLCK majr = new THRDBLCK(apas);
			majr.setTRANMAJR(majr);
			majr.setTHRDAPCM(new DFHMNT61());
			// The first rollup carries no PFD2 and offers one item; the second carries one and
			// also runs ETRDB2CI, which adds the instance and DB2 items seen after "|".
			rollup(apas, majr, null);
			List<String> offered = menu(apas, majr);
			PFD2 pfd2 = new PFD2();
			pfd2.setWUPFD2(pfd2);
			rollup(apas, majr, pfd2);
			// A "|" separates the two readings, so one assertion compares both menus and their
			// order.
			offered.add("|");
			offered.addAll(menu(apas, majr));
			return offered;
		});
		assertEquals(List.of("View Tran Monitor Data", "|", "View Tran Monitor Data", "View Tran Instance",
				"View Tran DB2 Data"), items);
	}

	/**
	 * Creates a minor, links it to the major, then moves it from the major's minors to its
	 * completed ones; THRDTREX and the optional PFD2 are set before ETRPFDTD folds the minor in,
	 * and ETRDB2CI runs only when a PFD2 is given.
	 */
	private static void rollup(APAS apas, THRDBLCK majr, PFD2 pfd2) {
		THRDBLCK minr = new THRDBLCK(apas);
		minr.setTRANMINR(majr, minr);
		majr.removeTranMinor(majr, minr);
		minr.setTHRDTREX(1);
		minr.setTHRDPFD2(pfd2);
		majr.addToComplete(minr);
		majr.ETRPFDTD(minr, apas);
		if (pfd2 != null) {
			majr.ETRDB2CI(minr);
		}
	}

	/**
	 * Finds the new stage by the APAS main title and closes it before returning, so the second
	 * call finds only its own window.
	 */
	private static List<String> menu(APAS apas, THRDBLCK majr) {
		new DisplayOneTran(apas, majr).bldDisplay();
		Stage stage = showing(apas.getMainTitle());
		MenuButton button = (MenuButton) stage.getScene().getRoot().lookup(".menu-button");
		stage.close();
		assertEquals("Tran ID PAY1", button.getText());
		return button.getItems().stream().map(m -> m.getText()).collect(Collectors.toList());
	}
}
