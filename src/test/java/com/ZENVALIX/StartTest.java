/*
 * Covers both ways the program starts: with a user-directory argument, through TestProgram's
 * shared start, and with no argument at all, in a separate JVM. The first test checks the main
 * window's title suffix, two of its buttons, and that exactly one non-empty log file exists. The
 * second launches NoArgument as a child process. Its daemon thread answers whichever dialog shows
 * and prints that dialog's header, so the parent can read the message and the exit status.
 */
package com.ZENVALIX;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import javafx.application.Platform;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.stage.Window;

class StartTest {

	@Test
	void startOnUserDirOpensTheTitledMainWindowAndWritesTheLog() throws Exception {
		APPD appd = TestProgram.start();
		// TestProgram passes userDir + "-Tests" as the argument, and the title ending in " Tests"
		// shows that this suffix reaches the window.
		assertTrue(TestProgram.onFx(() -> appd.getPrimaryStage().getTitle()).endsWith(" Tests"));
		List<String> buttons = TestProgram.onFx(() -> appd.getPrimaryStage().getScene().getRoot()
				.lookupAll(".button").stream().map(b -> ((Button) b).getText()).collect(Collectors.toList()));
		assertTrue(buttons.contains("Immediate Start Profile Create"), buttons.toString());
		assertTrue(buttons.contains("Load Statistics from Previous Profile Data"), buttons.toString());
		File[] logs = TestProgram.userDir.resolve("logs").toFile().listFiles();
		// Exactly one log is expected, which holds because the shared temp user directory is
		// started only once per JVM.
		assertEquals(1, logs.length);
		assertTrue(logs[0].getName().startsWith("logfile.") && logs[0].length() > 0);
	}

	@Test
	void startWithNoArgumentShowsTheErrorAndEndsWithStatus8() throws Exception {
		// The child classpath is built from the code sources of the test, the program and the
		// JavaFX classes; distinct drops repeats when several share one jar or directory.
		String cp = Stream.of(StartTest.class, ZenvaLix.class, Platform.class, Alert.class, javafx.beans.Observable.class)
				.map(c -> new File(c.getProtectionDomain().getCodeSource().getLocation().getPath()).getPath())
				.distinct().collect(Collectors.joining(File.pathSeparator));
		Process start = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", cp,
				NoArgument.class.getName()).redirectErrorStream(true).start();
		// Allows up to 90 seconds for the child to end; the answering thread's OK click is what
		// lets it get past the error dialog.
		assertTrue(start.waitFor(90, TimeUnit.SECONDS));
		String out = new String(start.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(out.contains("No Argument Passed"), out);
		assertEquals(8, start.exitValue());
	}

	/** Starts the program with no argument; prints the header of the alert it shows, then answers it. */
	public static class NoArgument {
		public static void main(String[] args) {
			Thread answer = new Thread(() -> {
				while (true) {
					try {
						Thread.sleep(500);
						// Every half second, on the FX thread, answers the first showing
						// DialogPane; before the toolkit has started, Platform.runLater throws,
						// and the catch lets the loop retry.
						Platform.runLater(() -> Window.getWindows().stream()
								.filter(w -> w.isShowing() && w.getScene().getRoot() instanceof DialogPane).findFirst()
								.ifPresent(w -> {
									DialogPane pane = (DialogPane) w.getScene().getRoot();
									System.out.println(pane.getHeaderText());
									((Button) pane.lookupButton(ButtonType.OK)).fire();
								}));
					} catch (Exception e) {
						// the toolkit is not up yet
					}
				}
			});
			// Daemon, so the endless answering loop does not keep the child JVM alive once the
			// program ends.
			answer.setDaemon(true);
			answer.start();
			ZenvaLix.main(new String[0]);
		}
	}
}
