package com.ZENVALIX;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import javafx.scene.control.Button;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Connecting to the z/OS agent: the program's own connect path (port request, login dialog,
 * handshake, IPL data) against the stand-in in stubs/, which this test compiles and starts.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AgentConnectTest {

	static Process standIn;
	static int ctlPort;

	@BeforeAll
	static void startStandIn() throws Exception {
		Path stubs = null;
		for (String from : new String[] { System.getProperty("user.dir"), System.getenv("OLDPWD") })
			for (Path p = from == null ? null : Paths.get(from).toAbsolutePath(); p != null && stubs == null; p = p.getParent())
				if (Files.exists(p.resolve("stubs/AgentStandIn.java"))) stubs = p.resolve("stubs");
		assertNotNull(stubs, "stubs/AgentStandIn.java not found from the working directory");
		Path classes = Files.createTempDirectory("standin");
		List<String> javac = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/javac").getPath(), "-d", classes.toString()));
		try (var files = Files.list(stubs)) {
			files.filter(f -> f.toString().endsWith(".java")).forEach(f -> javac.add(f.toString()));
		}
		Process compile = new ProcessBuilder(javac).inheritIO().start();
		assertEquals(0, compile.waitFor());
		ctlPort = freePort();
		standIn = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", classes.toString(),
				"AgentStandIn", Integer.toString(ctlPort), "tester", "secret", Integer.toString(freePort()), "0")
				.redirectErrorStream(true).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(standIn.getInputStream(), StandardCharsets.UTF_8));
		assertTrue(out.readLine().contains("listening"));
		Thread echo = new Thread(() -> out.lines().forEach(l -> System.out.println("stand-in: " + l)));
		echo.setDaemon(true);
		echo.start();
	}

	@AfterAll
	static void stopStandIn() throws Exception {
		standIn.destroy();
		standIn.waitFor(10, TimeUnit.SECONDS);
		// the agent says it is ending; the program's alert about it is answered
		waitFor(() -> answer("Termination Message Received", "OK") != null);
	}

	static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	static void waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 60_000;
		while (!done.call()) {
			assertTrue(System.currentTimeMillis() < end, "timed out");
			Thread.sleep(250);
		}
	}

	/** The text of the showing window with this title after firing its button of this text, or null if none shows. */
	static String answer(String title, String button) throws Exception {
		return TestProgram.onFx(() -> {
			for (Window w : Window.getWindows()) {
				if (!(w instanceof Stage) || !w.isShowing() || !title.equals(((Stage) w).getTitle())) continue;
				String text = w.getScene().getRoot() instanceof DialogPane ? ((DialogPane) w.getScene().getRoot()).getContentText() : "";
				w.getScene().getRoot().lookupAll(".button").stream().map(b -> (Button) b).filter(b -> b.getText().equals(button))
						.findFirst().get().fire();
				return text;
			}
			return null;
		});
	}

	/** Starts the connection as "OPEN SOCKET/CONNECT" does and logs in with these credentials. */
	static void connect(APPD appd, String user, String password) throws Exception {
		appd.setzOSAddr("127.0.0.1");
		appd.setzOSPort(Integer.toString(ctlPort));
		appd.setTtls(false);
		TestProgram.onFx(() -> appd.getThePanel1().startCommClicked());
		waitFor(() -> TestProgram.onFx(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof Stage && w.isShowing() && "z/OS Login".equals(((Stage) w).getTitle())) {
					Object[] fields = w.getScene().getRoot().lookupAll(".text-field").toArray();
					((TextField) fields[0]).setText(user);
					((TextField) fields[1]).setText(password);
					return true;
				}
			}
			return false;
		}));
		answer("z/OS Login", "Login");
	}

	@Test
	@Order(1)
	void aWrongPasswordEndsInLoginFailedWithTheAgentsText() throws Exception {
		connect(TestProgram.start(), "tester", "wrong");
		String[] text = new String[1];
		waitFor(() -> (text[0] = answer("Login Failed", "OK")) != null);
		assertTrue(text[0].contains("LOGIN REJECTED"), text[0]);
	}

	@Test
	@Order(2)
	void connectingLogsInAndLoadsTheIplData() throws Exception {
		APPD appd = TestProgram.start();
		connect(appd, "tester", "secret");
		waitFor(() -> appd.getCommandsThread() != null && appd.getCommandsThread().isIplDataGood()
				&& appd.getCommandsThread().getConnection().isIPLDtcmpt());
		Connection connection = appd.getCommandsThread().getConnection();
		assertEquals("SYSA", connection.getMVSNAME());
		assertNotNull(connection.getIPLData().getAPSD());
		File[] ipl = TestProgram.userDir.resolve("Ipldata").toFile().listFiles();
		assertEquals(1, ipl.length);
		assertTrue(ipl[0].getName().startsWith("SYSA.") && ipl[0].length() > 0);
		// the agent's log lines are kept for "View ... z/OS Log Data"
		waitFor(() -> {
			File[] logs = TestProgram.userDir.resolve("zXPFlogs").toFile().listFiles();
			return logs != null && logs.length == 1 && Files.readAllLines(logs[0].toPath()).stream().anyMatch(l -> l.startsWith("ZXPF0014I"));
		});
	}
}
