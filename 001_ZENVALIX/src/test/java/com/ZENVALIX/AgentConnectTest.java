package com.ZENVALIX;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * Connecting to the z/OS agent: the program's own connect path (port request, login dialog,
 * handshake, IPL data) against the stand-in in stubs/, which TestProgram compiles and starts.
 */
class AgentConnectTest {

	@Test
	void aWrongPasswordEndsInLoginFailedWithTheAgentsText() throws Exception {
		APPD appd = TestProgram.start();
		appd.setzOSAddr("127.0.0.1");
		// its own stand-in: the agent takes one PC at a time, so the shared connection stays up
		int cmdPort = TestProgram.freePort();
		Process standIn = TestProgram.standIn(TestProgram.freePort(), cmdPort);
		try {
			new CommandsThread("Commands Thread", null, null, appd.getThreadGroup(), Integer.toString(cmdPort)).start();
			TestProgram.login("tester", "wrong");
			String[] text = new String[1];
			TestProgram.waitFor(() -> (text[0] = TestProgram.answer("Login Failed", "OK")) != null);
			assertTrue(text[0].contains("LOGIN REJECTED"), text[0]);
		} finally {
			standIn.destroy();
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
}
