/*
 * Checks that five socket settings round-trip through SocketData.txt in the shared user directory.
 * Panel1's writeSocketData, reached by reflection, writes the address, port, TLS flag, alias and
 * certificate path, and constructing StartUp reads them back into APPD. The settings are blanked
 * in between, so each assertion proves its value came from the file.
 */
package com.ZENVALIX;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class SocketSettingsTest {

	@Test
	void socketSettingsWrittenAtCloseAreReadBackAtStart() throws Exception {
		APPD appd = TestProgram.start();
		String addr = appd.getzOSAddr(), port = appd.getzOSPort(), alias = appd.getAlias(), cert = appd.getCertPath();
		boolean ttls = appd.isTtls();
		try {
			writeAndReadBack(appd);
		} finally { // the other tests share this program and its connection settings
			appd.setzOSAddr(addr);
			appd.setzOSPort(port);
			appd.setTtls(ttls);
			appd.setAlias(alias);
			appd.setCertPath(cert);
		}
	}

	private static void writeAndReadBack(APPD appd) throws Exception {
		appd.setzOSAddr("127.0.0.1");
		appd.setzOSPort("4711");
		appd.setTtls(true);
		appd.setAlias("myalias");
		appd.setCertPath("/tmp/cert.b64");
		// Panel1's own writer, as at close and after the settings dialog
		Method write = Panel1.class.getDeclaredMethod("writeSocketData");
		write.setAccessible(true);
		TestProgram.onFx(() -> write.invoke(appd.getThePanel1()));
		assertTrue(Files.isRegularFile(TestProgram.userDir.resolve("SocketData.txt")));

		appd.setzOSAddr("");
		appd.setzOSPort("");
		appd.setTtls(false);
		// Null alias and certificate path ensure those two values can come back only from the
		// file.
		appd.setAlias(null);
		appd.setCertPath(null);
		TestProgram.onFx(StartUp::new); // the reader, as at the next start
		assertEquals("127.0.0.1", appd.getzOSAddr());
		assertEquals("4711", appd.getzOSPort());
		assertTrue(appd.isTtls());
		assertEquals("myalias", appd.getAlias());
		assertEquals("/tmp/cert.b64", appd.getCertPath());
	}
}
