package com.ZENVALIX;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import javafx.application.Platform;
import javafx.stage.Stage;

/**
 * Connecting to the z/OS agent: the program's own connect path (port request, login dialog,
 * handshake, IPL data) against the stand-in in stubs/, which TestProgram compiles and starts.
 */
class AgentConnectTest {

	@Test
	void aPortTypedInTheSettingsScreenIsUsedAtOnceAndAWrongPasswordEndsInLoginFailedWithTheAgentsText() throws Exception {
		APPD appd = TestProgram.start();
		CommandsThread shared = appd.getCommandsThread();
		String port = appd.getzOSPort();
		appd.setzOSAddr("127.0.0.1");
		appd.setzOSPort("");
		// its own stand-in: the agent takes one PC at a time, so the shared connection stays up;
		// the wrong password ends this second connection at its login
		int ctlPort = TestProgram.freePort();
		Process standIn = TestProgram.standIn(ctlPort, TestProgram.freePort());
		try {
			Platform.runLater(appd.getThePanel1()::startCommClicked);
			Stage settings = CicsAndDownloadTest.window("Add/Change Data values");
			TestProgram.type(settings, null, Integer.toString(ctlPort));
			CicsAndDownloadTest.press(settings, "Add/Change Data values");
			TestProgram.login("tester", "wrong");
			String text = TestProgram.alert("Login Failed");
			assertTrue(text.contains("LOGIN REJECTED"), text);
		} finally {
			standIn.destroy();
			appd.setCommandsThread(shared);
			appd.setzOSPort(port);
		}
	}

	@Test
	void connectingLogsInAndLoadsTheIplData() throws Exception {
		APPD appd = TestProgram.connect();
		Connection connection = appd.getCommandsThread().getConnection();
		assertEquals("SYSA", connection.getMVSNAME());
		assertNotNull(connection.getIPLData().getAPSD());
		File[] ipl = TestProgram.userDir.resolve("Ipldata").toFile().listFiles();
		assertEquals(1, ipl.length);
		assertTrue(ipl[0].getName().startsWith("SYSA.") && ipl[0].length() > 0);
		// the agent's log lines are kept for "View ... z/OS Log Data"
		TestProgram.waitFor(() -> {
			File[] logs = TestProgram.userDir.resolve("zXPFlogs").toFile().listFiles();
			return logs != null && logs.length == 1 && Files.readAllLines(logs[0].toPath()).stream().anyMatch(l -> l.startsWith("ZXPF0014I"));
		});
	}

	@Test
	void anAgentThatClosesThePortRequestUnansweredEndsTheConnectWithAnAlert() throws Exception {
		APPD appd = TestProgram.start();
		CommandsThread shared = appd.getCommandsThread();
		String addr = appd.getzOSAddr(), port = appd.getzOSPort();
		boolean ttls = appd.isTtls();
		// Port 0 picks a free port, with a backlog of one, on loopback only.
		try (ServerSocket agent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			Thread closer = new Thread(() -> {
				try (Socket s = agent.accept()) {
					s.getInputStream().read(); // the "PORT=" request, left unanswered
					// The socket stays open 1.5 s and then closes without a reply, which leads to
					// the "closed it before responding" alert.
					Thread.sleep(1500);
				} catch (Exception e) {
				}
			});
			// As a daemon, a thread stuck in accept cannot keep the JVM running.
			closer.setDaemon(true);
			closer.start();
			appd.setzOSAddr("127.0.0.1");
			appd.setzOSPort(Integer.toString(agent.getLocalPort()));
			// TLS is off because this fake agent speaks over a plain socket.
			appd.setTtls(false);
			Platform.runLater(appd.getThePanel1()::startCommClicked);
			assertTrue(TestProgram.alert("Error Connecting to z/XPF").contains("closed it before responding"));
		} finally {
			appd.setCommandsThread(shared);
			appd.setzOSAddr(addr);
			appd.setzOSPort(port);
			appd.setTtls(ttls);
		}
	}
}
