/*
 * Opens the client socket to a host: a plain TCP socket with a 30-second connect timeout, or, when
 * APPD asks for TLS, an SSLSocket limited to TLSv1.3. The TLS path loads a trust store, using the
 * JRE's cacerts when APPD holds none, and looks for the certificate under the configured alias. If
 * that certificate is missing, it writes and runs a Windows batch script that imports the
 * configured certificate file with keytool, then reloads the store and searches again. The trust
 * manager built from that store feeds an SSL context, and the context's socket factory is cached
 * in APPD. APPD is the shared state: it supplies the configuration and receives the trust store,
 * alias, factory and connect-error flag, while each failure is logged and shown on the panel.
 */
package com.ZENVALIX;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.channels.IllegalBlockingModeException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javafx.scene.control.Alert;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class TCPIPConnection {
	private APPD myAPPD = APPD.getInstance();
	/**
	 * The field initializers run when the instance is constructed, so the TLS choice, log task and
	 * panel are the ones APPD held at that moment; later changes in APPD do not reach an existing
	 * instance.
	 */
	private boolean ttls = myAPPD.isTtls();
	/**
	 * getConnected only tests this for null; while it is null, the trust store and SSL context
	 * setup runs.
	 */
	private SSLSocketFactory sslSocketFactory;
	private KeyStore trustStore;
	private LogTask myLogTask = myAPPD.getLogTask();
	private Panel1 panel1 = myAPPD.getThePanel1();
	private String newln = System.getProperty("line.separator");
	/**
	 * Overwritten on each getConnected call with the last address requested.
	 */
	private InetSocketAddress sockaddr;

	/**
	 * TCP IP Connection uses APPD to get configuration data
	 * 
	 */
	public TCPIPConnection() {
	}

	/**
	 * Accepts java.net.InetSocketAddress (IP Address & Port #), Returns
	 * java.net.Socket

	 * Instantiates a socket connection to host IP/port. Creates a SSL Socket if
	 * TTLS is requested in APPD, otherwise, creates a regular Socket
	 * 
	 * @param sockaddr
	 * 
	 * @return Socket
	 */
	public Socket getConnected(InetSocketAddress sockaddr) {
		Socket tozOS = null;
		SSLSocket clientSocket = null;
		this.sockaddr = sockaddr;
		// TLS path. Every failure below logs, tells the panel, and returns null, so callers must
		// test the result before using it.
		if (ttls) {
			// Starts as the factory cached in APPD by an earlier call. It is replaced at the end
			// of the setup block whenever that block runs.
			SSLSocketFactory factory = myAPPD.getSslSocketFactory();
			if (sslSocketFactory == null) {
				String jre = null;
				// TrustStore contains certificate, sent by server, and
				// required to establish trust
				KeyStore trustStore = myAPPD.getTrustStore();
				// APPD holds no store yet, so fall back to the cacerts file under java.home.
				if (trustStore == null) {
					jre = System.getProperty("java.home");
					jre = jre + File.separator + "lib" + File.separator + "security" + File.separator + "cacerts";
					// These JVM-wide properties are set only when no trust store property exists
					// yet, so a store chosen at launch is kept; loadTrustStore below reads the JRE
					// file in either case.
					String property = System.getProperty("javax.net.ssl.trustStore");
					if (property == null) {
				        System.setProperty("javax.net.ssl.trustStore", jre);
				        System.setProperty("javax.net.ssl.trustStorePassword","changeit");
					} 
					loadTrustStore(jre);
					trustStore = myAPPD.getTrustStore();
					// loadTrustStore leaves APPD without a store only when the KeyStore instance
					// itself could not be created.
					if (trustStore==null) {
						myAPPD.setConnectError(true);
						return null;
					}
					String trstmsg = myLogTask.getMessages(43) + "TrustStore loaded successfully!";
					myLogTask.writMessage(trstmsg);
				}
				String alias = myAPPD.getAlias();
				// search and log all aliases in TrustStore whether desired alias is contained,
				//  or NOT
				if (alias == null) {
					// A fixed default alias is used when none is configured. It is written back
					// because findCert reads the alias from APPD, not from this local.
					alias = "zxpfssl";
					myAPPD.setAlias(alias);
				}
				Certificate cert = null;
				// The flag only decides whether every alias that holds a certificate is logged
				// before the search; the result is the same either way.
				if (myAPPD.isLogalias()) {
					cert = findCert(trustStore, true);
				} else {
					cert = findCert(trustStore, false);
				}
				if (cert == null) {
					String title;
					String header;
					String content;
					// must amend alias parameter in APPD to specify alias which contains
					// certificate returned by server - within the TrustStore
					if (myAPPD.getCertPath()==null) {
						title = "Path to certificate not found!";
						header = "Cannot load certificate";
						content = "Add path to certificate file to continue";
						// BackgroundThreadErrorWait delivers error 
						// message to UI
						panel1.backGroundThreadErrorWait(title, header, content);
						return null;
					}
					// importCert changes cacerts on disk through keytool, so the store in memory
					// is stale. Reloading the JRE file is what lets the second search see the new
					// entry.
					importCert();
					// jre is still null here when APPD already held a store on entry, so the
					// cacerts path is rebuilt.
					if (jre == null) {
						jre = System.getProperty("java.home") + File.separator + "lib" + File.separator + "security" + File.separator + "cacerts";
					}
					loadTrustStore(jre);
					trustStore = myAPPD.getTrustStore();
					if (myAPPD.isLogalias()) {
						cert = findCert(trustStore, true);
					} else {
						cert = findCert(trustStore, false);
					}
					if (cert == null) {
						// cant recover from here
						title = "Certificate not loaded to TrustStore!";
						header = "Cannot proceed with socket connection.";
						content = "Fix the error, then retry the connection";
						panel1.backGroundThreadError(title,header,content);
						myAPPD.setConnectError(true);
						return null;
					}
				}
				String certtmsg = myLogTask.getMessages(43) + "Certificate for alias "
									+ alias + " is contained in truststore";
				myLogTask.writMessage(certtmsg);

				if (myAPPD.isDebugHandshake()) {
					String hndsmsg = myLogTask.getMessages(43) + "setting javax.net.debug to 'ssl:handshake";
					myLogTask.writMessage(hndsmsg);
					// A JVM-wide property, set before the SSL context below is created.
					System.setProperty("javax.net.debug","ssl:handshake");
				} 
				// continue setting up to establish SSL Connection
				TrustManagerFactory tmf = null;
				try {
					tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				} catch (Exception tmfex) {
					String tmfexmsg = myLogTask.getMessages(43) + tmfex.getMessage();
					myLogTask.writMessage(22);
					myLogTask.writMessage(tmfexmsg);
					String title = "ERROR getting TrustManagerFactory instance";
					String header = "Cannot connect to z/XPF on z/OS";
					String content = tmfex.getMessage();
					// BackgroundThreadError delivers error
					// message to UI, for resolution, otherwise returns
					panel1.backGroundThreadError(title,header,content);
					myAPPD.setConnectError(true);
					return null;
				}
				try {
					// The resulting trust managers accept only servers whose certificate chains to
					// an entry in this store.
					tmf.init(trustStore);
				} catch (Exception tmfex) {
					String tmfexmsg = myLogTask.getMessages(43) + tmfex.getMessage();
					myLogTask.writMessage(22);
					myLogTask.writMessage(tmfexmsg);
					String title = "ERROR initializing TrustManagerFactory instance";
					String header = "Cannot connect to z/XPF on z/OS";
					String content = tmfex.getMessage();
					// BackgroundThreadError delivers error
					// message to UI, for resolution, otherwise returns
					panel1.backGroundThreadError(title,header,content);
					myAPPD.setConnectError(true);
					return null;
				}
				String trstmsg = myLogTask.getMessages(43) + "TrustManagerFactory initialized with Truststore";
				myLogTask.writMessage(trstmsg);
				SSLContext sslContext = null;
				try {
					// Each SSLContext.getInstance call returns a new context, which stays unusable
					// until init succeeds.
					sslContext = SSLContext.getInstance("TLSv1.3");
				} catch (Exception sslcex) {
					String sslcexmsg = myLogTask.getMessages(43) + sslcex.getMessage();
					myLogTask.writMessage(22);
					myLogTask.writMessage(sslcexmsg);
					String title = "ERROR getting SSLContext instance";
					String header = "Cannot connect to z/XPF on z/OS";
					String content = sslcex.getMessage();
					// BackgroundThreadError delivers error
					// message to UI, for resolution, otherwise returns
					panel1.backGroundThreadError(title,header,content);
					myAPPD.setConnectError(true);
					return null;
				}
				try {
					// Null key managers mean no client certificate is offered. A null SecureRandom
					// selects the default source.
					sslContext.init(null, tmf.getTrustManagers(), null);
				} catch (Exception sslcex) {
					String sslcexmsg = myLogTask.getMessages(43) + sslcex.getMessage();
					myLogTask.writMessage(22);
					myLogTask.writMessage(sslcexmsg);
					String title = "ERROR initializing SSLContext nstance";
					String header = "Cannot connect to z/XPF on z/OS";
					String content = sslcex.getMessage();
					// BackgroundThreadError delivers error
					// message to UI, for resolution, otherwise returns
					panel1.backGroundThreadError(title,header,content);
					myAPPD.setConnectError(true);
					return null;
				}
				// The factory comes from the SSL context initialized above, so it trusts the
				// store that was just loaded and searched.
				factory = sslContext.getSocketFactory();

				myAPPD.setSSlSocketFactory(factory);
			}
			try {
				// Created unconnected so the enabled protocols can be narrowed before connect.
				clientSocket = (SSLSocket) factory.createSocket();
			} catch (IOException ioex) {
				String ioexmsg = myLogTask.getMessages(43) + ioex.getMessage();
				myLogTask.writMessage(22);
				myLogTask.writMessage(ioexmsg);
				String title = "ERROR CREATING SSL Socket";
				String header = "Cannot connect to z/XPF on z/OS";
				String content = ioex.getMessage();
				// BackgroundThreadError delivers error
				// message to UI, for resolution, otherwise returns
				panel1.backGroundThreadError(title,header,content);
				myAPPD.setConnectError(true);
				return null;
			}
				
			// The cypherlogged flag in APPD limits the cipher listing to one time, across
			// connections, for as long as the flag stays set.
			if (myAPPD.isLogcyphers() && !myAPPD.isCypherlogged()) {
				String logmsg = myLogTask.getMessages(43) + "Supported cipher types";
				myLogTask.writMessage(logmsg);
				String[] suprtcipher = factory.getSupportedCipherSuites();
				for (int i = 0; i < suprtcipher.length; i++) {
					String cipher = myLogTask.getMessages(43) + suprtcipher[i];
					myLogTask.writMessage(cipher);
				}
				myAPPD.setCypherlogged(true);
			}

			
			String tls13msg = myLogTask.getMessages(43) + "Setting socket protocol to TLSv1.3";
			myLogTask.writMessage(tls13msg);
			// Only TLSv1.3 is offered, so a server that cannot negotiate it fails in the handshake
			// below.
			clientSocket.setEnabledProtocols(new String[] { "TLSv1.3" });
			clientSocket.getEnabledProtocols();

			tls13msg = myLogTask.getMessages(43) + "Initiating TLS Handshake";
			myLogTask.writMessage(tls13msg);
			try {
				// No timeout is passed, so this blocks until the connection succeeds or fails. A
				// failure here is reported but does not return; isConnected is then false, the
				// handshake is skipped, and the check below returns null.
				clientSocket.connect(sockaddr);
			} catch (Exception cnex) {
				String hsexmsg = myLogTask.getMessages(43) + cnex.getMessage();
				myLogTask.writMessage(hsexmsg);
				String title = "ERROR connecting to " + sockaddr.toString();
				String header = "Cannot connect to z/XPF on z/OS";
				String content = cnex.getMessage();
				// BackgroundThreadError delivers error
				// message to UI, for resolution, otherwise returns
				panel1.backGroundThreadError(title,header,content);
				myAPPD.setConnectError(true);
			}

			if (clientSocket.isConnected()) {
				try {
					// An explicit handshake makes certificate and protocol errors show up here,
					// not on the first read or write.
					clientSocket.startHandshake();
				} catch (Exception hsex) {
					String hsexmsg = myLogTask.getMessages(43) + hsex.getMessage();
					myLogTask.writMessage(hsexmsg);
					String title = "ERROR Initiating HANDSHAKE";
					String header = "Cannot connect to z/XPF on z/OS";
					String content = hsex.getMessage();
					// BackgroundThreadError delivers error
					// message to UI, for resolution, otherwise returns
					panel1.backGroundThreadError(title,header,content);
					myAPPD.setConnectError(true);
					try {
						// Close failures are ignored because the socket is being discarded.
						clientSocket.close();
					} catch (IOException clex) {
					}
					panel1.closeConnectingStage();
					return null;
				}
			}
			tls13msg = myLogTask.getMessages(43) + "TSL Handshake complete";
			myLogTask.writMessage(tls13msg);

			if (clientSocket != null) {
				// The TLS path returns a socket only when it is connected and its handshake did
				// not throw.
				if (!clientSocket.isConnected()) {
					panel1.closeConnectingStage();
					myAPPD.setConnectError(true);
					return null;
				} else {
					return clientSocket;
				}
			} else {
				return null;
			}

		} else {					//no encryption requested
			// Plain path: no encryption and no trust store work.
			tozOS = new Socket();
			try {
				// 30000 ms gives the 30-second limit named in the header. SocketTimeoutException
				// is a subclass of IOException, so its catch must stay ahead of the IOException
				// catch.
				tozOS.connect(sockaddr, 30000);
			} catch (SocketTimeoutException soex) {
				// timeout. display message, and allow retry
				String logmsg = myLogTask.getMessages(91);
				logmsg = logmsg + "Timeout on Socket Connect to " + sockaddr.toString();
				myLogTask.writMessage(logmsg);
				String title = "ERROR CONNECTING TO z/XPF ON z/OS";
				String header = "30 second timeout on Socket.connect";
				String content = soex.getMessage();
				// didNotConnect delivers error
				// message to UI, for resolution.
				panel1.didNotConnect(title,header,content);
				myAPPD.setConnectError(true);
				return null;
			} catch (IllegalBlockingModeException ilex) {
				// Socket.connect throws this only when the socket has a channel in non-blocking
				// mode.
				String title = "ERROR CONNECTING TO z/XPF ON z/OS";
				String header = "IllegalBlockingModeException connecting to z/XPF on z/OS";
				String content = ilex.getMessage();
				// didNotConnect delivers error
				// message to UI, for resolution.
				panel1.didNotConnect(title,header,content);
				myAPPD.setConnectError(true);
				return null;
			} catch (IllegalArgumentException iaex) {
				// Socket.connect throws this for a null address or an address type it does not
				// support.
				String title = "ERROR CONNECTING TO z/XPF ON z/OS";
				String header = "IllegalArgumentException  connecting to z/XPF on z/OS";
				String content = iaex.getMessage();
				// didNotConnect delivers error
				// message to UI, for resolution.
				panel1.didNotConnect(title,header,content);
				myAPPD.setConnectError(true);
				return null;
			} catch (IOException ioex) {
				// Covers the other connect failures, such as a refused or unreachable host.
				String title = "ERROR CONNECTING TO z/XPF ON z/OS";
				String header = "IO error connecting to z/XPF on z/OS,"
								+ newln + " z/XPF server on z/OS more than likely, is not active ";
				String content = ioex.getMessage();
				// didNotConnect delivers error
				// message to UI, for resolution.
				panel1.didNotConnect(title,header,content);
				myAPPD.setConnectError(true);
				return null;
			}
		}
		// Reached only by the plain path with a connected socket, since the TLS path always
		// returns earlier.
		return tozOS;
	}

	/**
	 * Loads TrustStore from path specified (i.e. JRE certs)
	 * 
	 * @param path
	 */
	private void loadTrustStore(String path) {
		KeyStore trustStore = null;
		FileInputStream trustStoreStream;
		try {
			// The default keystore type comes from the security properties and decides how the
			// file is parsed.
			trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			trustStoreStream = null;
		} catch (KeyStoreException ksex) {
			String ksexmsg = myLogTask.getMessages(43) + ksex.getMessage();
			myLogTask.writMessage(22);
			myLogTask.writMessage(ksexmsg);
			String title = "ERROR CREATING KeyStore instance";
			String header = "Cannot connect to z/XPF on z/OS";
			String content = ksex.getMessage();
			// BackgroundThreadError delivers error
			// message to UI, for resolution, otherwise returns
			panel1.backGroundThreadError(title,header,content);
			// Returns before storing, so APPD keeps whatever store it held before, which is null
			// when called from getConnected's fallback.
			return;
		}
		try {
			trustStoreStream = new FileInputStream(path);
			// load checks the fixed store password against the file's integrity data.
			trustStore.load(trustStoreStream, "changeit".toCharArray());
			trustStoreStream.close();
		} catch (Exception fiex) {
			String fiexmsg = myLogTask.getMessages(43) + fiex.getMessage();
			myLogTask.writMessage(22);
			myLogTask.writMessage(fiexmsg);
			String title = "ERROR Loading truststore instance";
			String header = "Cannot connect to z/XPF on z/OS";
			String content = fiex.getMessage();
			// BackgroundThreadError delivers error
			// message to UI, for resolution, otherwise returns
			panel1.backGroundThreadError(title,header,content);
		}
		// Also reached after a load failure. APPD then holds an instance that was never loaded,
		// and findCert's call to aliases() on it throws and is reported there.
		myAPPD.setTrustStore(trustStore);
	}

	/**
	 * Find alias, i.e. find the certificate in TrustStore
	 * 
	 * @param trustStore
	 * @return certificate stored under the configured alias, or null
	 */
	private Certificate findCert(KeyStore trustStore, boolean logit) {
		Certificate cert;
		// A null alias never equals a stored alias, so the search then returns null.
		String zxpfalias = myAPPD.getAlias();
		try {
			if (logit) {
				// First pass, used only for logging: every alias that holds a certificate is
				// written to the log, matching or not.
				Enumeration<String> aliases = trustStore.aliases();
				while (aliases.hasMoreElements()) {
					String alias = aliases.nextElement();
					cert = trustStore.getCertificate(alias);
					if (cert != null) {
						String logmsg = myLogTask.getMessages(91);
						logmsg = logmsg + "Certificate for alias "
											+ alias;
						myLogTask.writMessage(logmsg);
					}
				}
			}
			// Second pass: an exact, case-sensitive match on the alias. Entries without a
			// certificate are skipped, and the first match is returned.
			Enumeration<String> aliases = trustStore.aliases();
			while (aliases.hasMoreElements()) {
				String alias = aliases.nextElement();
				cert = trustStore.getCertificate(alias);
				if (cert != null) {
					if (alias.equals(zxpfalias)) {
						return cert;
					}
				}
			}
		} catch (Exception alex) {
			// Reached, for example, when the store was never loaded, because aliases() then throws
			// KeyStoreException. The panel is told and null is returned below.
			String alexmsg = myLogTask.getMessages(43) + alex.getMessage();
			myLogTask.writMessage(alexmsg);
			String title = "ERROR searching truststore for alias "
							+ zxpfalias;
			String header = "Cannot connect to z/XPF on z/OS";
			String content = alex.getMessage();
			// BackgroundThreadError delivers error
			// message to UI, for resolution, otherwise returns
			panel1.backGroundThreadError(title,header,content);
		}
		return null;
	}


	/**
	 * Imports CERTIFICATE to TrustStore
	 * 
	 * @return boolean, true if successful
	 */
	private boolean importCert() {
		String certPath = myAPPD.getCertPath();
		// With no certificate file configured there is nothing to import.
		if (certPath == null) {
			return false;
		}
		FileInputStream certStream = null;
		CertificateFactory cf = null;
		X509Certificate cert = null;
		try {
			certStream = new FileInputStream(certPath);
		} catch (Exception fiex) {
			String fiexmsg = myLogTask.getMessages(43) + fiex.getMessage();
			myLogTask.writMessage(fiexmsg);
			String title = "ERROR creating FileInputStream for " + certPath;
			String header = "Cannot connect to z/XPF on z/OS";
			String content = fiex.getMessage();
			// BackgroundThreadError delivers error
			// message to UI, for resolution, otherwise returns
			panel1.backGroundThreadError(title,header,content);
			return false;
		}
		try {
			// Every error path below returns false before the batch script is written, so a bad
			// certificate file never reaches keytool.
			cf = CertificateFactory.getInstance("X.509");
		} catch (Exception cfex ) {
			String cfexmsg = myLogTask.getMessages(43) + cfex.getMessage();
			myLogTask.writMessage(cfexmsg);
			String title = "ERROR creating CertificateFactory";
			String header = "Cannot connect to z/XPF on z/OS";
			String content = cfex.getMessage();
			// BackgroundThreadError delivers error
			// message to UI, for resolution, otherwise returns
			panel1.backGroundThreadError(title,header,content);
			return false;
		}
		try {
			// generateCertificate reads the first certificate in the stream, DER or Base64
			// encoded. The cast holds because the factory is X.509.
			cert = (X509Certificate) cf.generateCertificate(certStream);
		} catch (Exception crtex) {
			String crtexmsg = myLogTask.getMessages(43) + crtex.getMessage();
			myLogTask.writMessage(crtexmsg);
			String title = "ERROR creating Certificate";
			String header = "Cannot connect to z/XPF on z/OS";
			String content = crtex.getMessage();
			// BackgroundThreadError delivers error
			// message to UI, for resolution, otherwise returns
			panel1.backGroundThreadError(title,header,content);
			return false;
		}
		// The type, the signature algorithm and the full text of the certificate go both to the
		// log and to standard error.
		String certmsg = myLogTask.getMessages(43) + "CERT TYPE " + cert.getType();
		myLogTask.writMessage(certmsg);

		certmsg = certmsg + newln;
		System.err.print(certmsg);

		certmsg = myLogTask.getMessages(43) + "CERT ALGORITHM " + cert.getSigAlgName();
		myLogTask.writMessage(certmsg);

		certmsg = certmsg + newln;
		System.err.print(certmsg);

		certmsg = cert.toString();
		System.err.println(certmsg);
		myLogTask.writMessage(certmsg);
		try {
			certStream.close();
		} catch (Exception cfex ) {
			String cfexmsg = myLogTask.getMessages(43) + cfex.getMessage();
			myLogTask.writMessage(cfexmsg);
			String title = "ERROR closing Certificate Stream" + certPath;
			String header = "Cannot connect to z/XPF on z/OS";
			String content = cfex.getMessage();
			// BackgroundThreadError delivers error
			// message to UI, for resolution, otherwise returns
			panel1.backGroundThreadError(title,header,content);
			return false;
		}
		
		// These pieces are used only in the log output when the process cannot be started; the
		// batch file builds its own keytool command below.
		String keytool = "keytool -importcert -v -alias "
							+ myAPPD.getAlias();
		String certfile = " -file "
							+ "C:\\Users\\appuser\\zxpf.certfct.certb64";
		String jre = System.getProperty("java.home");
		jre = jre + "\\lib\\security\\cacerts";
		String keystore = " -keystore \"" + jre + "\"";
		String storepass = " -storepass changeit";

		StringBuffer sb = new StringBuffer();

			// Builds a Windows batch script that makes sure it runs with administrator rights,
			// imports the certificate, then lists the new entry.
			sb.append("@echo off" + newln);
			sb.append("TITLE Import Certificate:" + certfile + newln); 
			sb.append(":: BatchGotAdmin"+ newln); 
			sb.append("::-------------------------------------"+ newln);
			sb.append("REM  --> Check for permissions"+ newln);
			// Probes for administrator rights by reading the system configuration with cacls, on
			// the 64-bit or 32-bit path. A non-zero errorlevel means access was denied.
			sb.append("IF \"%PROCESSOR_ARCHITECTURE%\" EQU \"amd64\" ( "+ newln); 
			sb.append(">nul 2>&1 \"%SYSTEMROOT%\\SysWOW64\\cacls.exe\" \"%SYSTEMROOT%\\SysWOW64\\config\\system\" "+ newln); 
			sb.append(") ELSE ("+ newln); 
			sb.append(">nul 2>&1 \"%SYSTEMROOT%\\system32\\cacls.exe\" \"%SYSTEMROOT%\\system32\\config\\system\" "+ newln); 
			sb.append(")"+ newln); 
			sb.append("REM --> If error flag set, we do not have admin."+ newln);
			sb.append("if '%errorlevel%' NEQ '0' ( "+ newln); 
			sb.append("goto :getAdmin"+ newln); 
			sb.append(") else goto :gotAdmin"+ newln); 
			sb.append(":getAdmin"+ newln); 
			sb.append("echo Requesting administrative privileges..."+ newln);
			sb.append("PAUSE"+ newln);
			// Writes a VBScript that relaunches this same batch file (%~s0) with its arguments
			// through the runas verb, which asks the user for elevation. It runs that script,
			// deletes it, and exits the copy that has no rights.
			sb.append("echo Set UAC = CreateObject^(\"Shell.Application\"^) > \"%temp%\\getadmin.vbs\" "+newln);
			sb.append("set params= %*"+ newln);
			sb.append("echo UAC.ShellExecute \"cmd.exe\", \"/c \"\"%~s0\"\" %params:\"=\"\"%\", \"\", \"runas\", 1 >> \"%temp%\\getadmin.vbs\" "+newln);
			sb.append("cscript \"%temp%\\getadmin.vbs\" "+newln);
			sb.append("del \"%temp%\\getadmin.vbs\" "+newln);
			sb.append("Exit /B");
			sb.append("::"+newln); 
			sb.append(":: function to execute the keytool command"+newln); 
			// Elevated copy: switches to the script's own directory before running keytool.
			sb.append(":gotAdmin"+ newln); 
			sb.append("pushd \"%CD%\" "+newln);
			sb.append("CD /D \"%~dp0\" "+newln);
			sb.append("::-------------------------------------"+newln);
			// Imports the configured certificate file into the JRE cacerts under the APPD alias.
			// -noprompt skips keytool's trust confirmation.
			sb.append("start /b keytool -importcert -alias ");
			sb.append(myAPPD.getAlias() +" -noprompt -file ");
			sb.append(myAPPD.getCertPath());
			sb.append(" -keystore ");
			sb.append("\"");
			sb.append(jre);
			sb.append("\"");
			sb.append(" -storepass changeit"+newln);
			sb.append("echo depress any key to view certificate"+newln);
			sb.append("PAUSE"+newln);
			// Lists the entry under the same alias so the user can see the import took effect.
			sb.append("keytool -list -alias ");
			sb.append(myAPPD.getAlias());
			sb.append(" -keystore ");
			sb.append("\"");
			sb.append(jre);
			sb.append("\"");
			sb.append(" -storepass changeit"+newln);
			sb.append("PAUSE"+newln);
			sb.append("Exit /B");

		String filename = "imprtcert.bat";
		String filepath = myAPPD.getUserDir() + File.separator; 
		
		File file = new File(filepath+filename);
		// An existing script is replaced. If it cannot be deleted, the import stops.
		if (file.exists()) {
			if (!file.delete()) {
				String title = "ERROR deleting existing .bat file";
				String header = filepath+filename;
				String content = "Cannot import certificate";
				// BackgroundThreadError delivers error
				// message to UI, for resolution, otherwise returns
				panel1.backGroundThreadError(title,header,content);
				return false;
			}
			file = new File(filepath+filename);
		}
		FileOutputStream fos = null;
		try {
			 fos = new FileOutputStream(file);
		} catch (Exception ex) {
			String exmsg = myLogTask.getMessages(43) + ex.getMessage();
			myLogTask.writMessage(exmsg);
			String title = "ERROR creating FileOutputStream";
			String header = "Cannot import certificate";
			String content = ex.getMessage();
			// BackgroundThreadError delivers error
			// message to UI, for resolution, otherwise returns
			panel1.backGroundThreadError(title,header,content);
			return false;
		}
		DataOutputStream dos = new DataOutputStream(fos);
		try {
			// writeBytes keeps only the low eight bits of each character, so the script text must
			// stay within single-byte characters.
			for (int i=0; i<sb.length(); i++) {
				String line = sb.substring(i, i+1).toString();
				dos.writeBytes(line);
			}
		} catch (Exception ex) {
			String exmsg = myLogTask.getMessages(43) + ex.getMessage();
			myLogTask.writMessage(exmsg);
			String title = "ERROR writing keytool command to .bat file";
			String header = "Cannot import certificate";
			String content = ex.getMessage();
			// BackgroundThreadError delivers error
			// message to UI, for resolution, otherwise returns
			panel1.backGroundThreadError(title,header,content);
			return false;
		}
		try {
			// Closing the file output stream also completes the script on disk before cmd runs it.
			fos.close();
		} catch (Exception ex) {
			String exmsg = myLogTask.getMessages(43) + ex.getMessage();
			myLogTask.writMessage(exmsg);
			String title = "ERROR closing .bat file " + filename;
			String header = "Cannot import certificate";
			String content = ex.getMessage();
			// BackgroundThreadError delivers error
			// message to UI, for resolution, otherwise returns
			panel1.backGroundThreadError(title,header,content);
			return false;
		}
		// wait while trying/success to import certificate
		panel1.setOKToProceed();
		boolean oktogo = panel1.getOKToProceed();
		if (!oktogo) {
			return false;
		}

		try {
            ProcessBuilder pb = new ProcessBuilder("cmd.exe", "/c", "start /wait", filename);  // activates pop-up console
            // The working directory is the user directory, so the bare file name resolves to the
            // script just written.
            pb.directory(new File(filepath));
            
            Process process = pb.start();
            // waitFor blocks this thread until cmd exits. Only exit code 0 counts as success.
            int exitCode = process.waitFor();

            if (exitCode == 0) {
            	return true;
            } else {
            	return false;
            }
		} catch (IOException e) {
			// Logs the pieces of the keytool command and flushes the log so these entries reach
			// the file.
			String logmsg = e.getMessage();
			myLogTask.writMessage(logmsg);
			myLogTask.writMessage("keytool="+keytool);
			myLogTask.writMessage("keystore="+keystore);
			myLogTask.writMessage("certfile="+certfile);
			myLogTask.writMessage("storepass="+storepass);
			myLogTask.flushLogFile();
			myAPPD.setConnectError(true);
			return false;
		} catch (InterruptedException e) {
			// Interruption while waiting is logged with its stack and marked as a connect error.
			myLogTask.dumpStackToLog(e);
			myAPPD.setConnectError(true);
			return false;
		}
	}

}
