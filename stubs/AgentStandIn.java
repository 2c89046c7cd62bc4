/*
 * AgentStandIn - a stand-in for the z/OS agent (the profiler's started task on z/OS), for running the
 * PC program (com.ZENVALIX.ZenvaLix) on this machine, where no z/OS system can be had.
 *
 * It is not part of the PC program. It speaks the agent's TCP/IP protocol the way the PC program's
 * code speaks it, on loopback only:
 *   - the control port answers "PORT=" with "PORT=<commands port>";
 *   - the commands port carries the login, the handshake, the IPL data (call types 13-16), the z/OS
 *     log lines (17), a reply to every request of the PC (1-12) and the new-profile messages (18);
 *   - each profile gets its own data port, named in its new-profile message, on which its records
 *     are streamed while the capture runs.
 * Its state is kept in memory: a small simulated system (address spaces, CICS regions and their
 * transactions and connections), the start-by-jobname and start-by-time queues, the active
 * profiles, and the profiles it made, which stay listed for download. The IPL data, the profile
 * records and the source listings come from ProfileRecords.
 *
 * Start (from the repository root):
 *   javac -d target/stubs stubs/*.java && java -cp target/stubs AgentStandIn <ctlPort> <user> <password> [<cmdPort> [<dataPort>]]
 * <cmdPort> defaults to ctlPort+1; data ports are taken from <dataPort> (default ctlPort+2) upwards,
 * 0 takes any free port. Only <user> with <password> may log in.
 * The PC program's <userDir>/SocketData.txt then holds: zOSADDR=127.0.0.1, zOSPORT=<ctlPort>, TTLS=NO.
 */

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AgentStandIn {

	// The simulated system
	static final String SYSPLEX = "LOCALPLX";
	static final String MVSNAME = "SYSA";
	static final String ZXPFNAME = "ZXPF";
	static final String ZXPFASID = "0030";
	static final String HLQ = "ZXPF";
	static final String PCQL = "ZXPFPC";
	/** A job named in the start-by-jobname queue is submitted (starts) this long after it was queued. */
	static final long JOB_SUBMIT_DELAY_MS = 60_000;
	/** A profile with no duration lasts for the job step; the stand-in's job steps take this long. */
	static final int JOB_STEP_SECONDS = 20;
	/** The CICS level of a region added to the name table. */
	static final String DEFAULT_CICS_LEVEL = "0601";

	final int ctlPort;
	final int cmdPort;
	int nextDataPort;
	final String userId;
	final String password;
	final InetAddress loopback = InetAddress.getLoopbackAddress();

	final long agentStartMicros = System.currentTimeMillis() * 1000L;
	final List<String> iplLines = ProfileRecords.iplLines();
	final LocalDateTime iplTime;		// when the PC table was built: the system's IPL
	final Map<String, String> pcByTarget = new LinkedHashMap<>();	// the program-call table: PC number by target routine
	final String handshake;

	// State, guarded by this
	final Map<String, AddrSpace> addrSpaces = new LinkedHashMap<>();	// by ASID
	final Map<String, Region> regions = new LinkedHashMap<>();			// the CICS name/applid table
	final List<QueueEntry> jobQueue = new ArrayList<>();
	final List<QueueEntry> timeQueue = new ArrayList<>();
	final List<Capture> active = new ArrayList<>();
	final Map<String, Capture> profiles = new LinkedHashMap<>();		// made profiles by data set name
	final List<String> listingLibraries = new ArrayList<>();		// beside the load libraries of the profiled jobs
	int nextAsid = 0x60;
	int sessionNbr = 0;
	volatile Session session;

	public static void main(String[] args) throws Exception {
		if (args.length < 3) {
			System.err.println("usage: java AgentStandIn <ctlPort> <user> <password> [<cmdPort> [<dataPort>]]");
			System.exit(8);
		}
		int ctl = Integer.parseInt(args[0]);
		int cmd = args.length > 3 ? Integer.parseInt(args[3]) : ctl + 1;
		int data = args.length > 4 ? Integer.parseInt(args[4]) : ctl + 2;
		new AgentStandIn(ctl, cmd, data, args[1], args[2]).start();
	}

	AgentStandIn(int ctlPort, int cmdPort, int dataPort, String userId, String password) {
		this.ctlPort = ctlPort;
		this.cmdPort = cmdPort;
		this.nextDataPort = dataPort;
		this.userId = userId.toUpperCase();
		this.password = password;
		long ipl = agentStartMicros / 1000;
		for (String line : iplLines)
			if (tag(line, "PCLXSTCK") != null) ipl = Long.parseLong(tag(line, "PCLXSTCK"), 16) / 1000;
		iplTime = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ipl), ZoneId.systemDefault()).withNano(0);
		handshake = "<HANDSHAKE><SYSPLEX>" + SYSPLEX + "</SYSPLEX><MVSNAME>" + MVSNAME + "</MVSNAME>"
				+ "<IPLDATE>" + iplTime.format(DateTimeFormatter.ofPattern("yyyyDDD")) + "</IPLDATE>"
				+ "<IPLTIME>" + iplTime.format(DateTimeFormatter.ofPattern("HHmmss")) + "</IPLTIME>"
				+ "<ZXPFNAME>" + ZXPFNAME + "</ZXPFNAME><ZXPFSTART>" + Long.toHexString(agentStartMicros).toUpperCase() + "</ZXPFSTART>"
				+ "<ZXPFVERSN>1</ZXPFVERSN><ZXPFRLSE>0</ZXPFRLSE><ZXPFMODL>0</ZXPFMODL><ZXPFASID>" + ZXPFASID + "</ZXPFASID>"
				+ "<ZXPFHLQ>" + HLQ + "</ZXPFHLQ><ZXPFPCQL>" + PCQL + "</ZXPFPCQL></HANDSHAKE>";
		String[][] system = { { "*MASTER*", "0001" }, { "PCAUTH", "0002" }, { "RASP", "0003" }, { "TRACE", "0004" },
				{ "DUMPSRV", "0005" }, { "XCFAS", "0006" }, { "GRS", "0007" }, { "SMSPDSE", "0008" },
				{ "CONSOLE", "000A" }, { "WLM", "000B" }, { "ANTMAIN", "000C" }, { "OMVS", "000E" },
				{ "JES2", "0018" }, { "VTAM", "0019" }, { "TCPIP", "001E" }, { "RACF", "0020" },
				{ "DB2PMSTR", "0025" }, { "DB2PDBM1", "0026" }, { "DB2PDIST", "0027" }, { ZXPFNAME, ZXPFASID } };
		for (String[] s : system) addrSpaces.put(s[1], new AddrSpace(s[0], s[1], ipl + 1000L * Integer.parseInt(s[1], 16)));
		String[][] jobs = { { "PAYROLL1", "0042" }, { "BILLING2", "0043" }, { "INVUPDT", "0044" }, { "ORDENTRY", "0045" } };
		// the batch jobs and CICS regions started during the last hour
		long now = agentStartMicros / 1000;
		for (String[] s : jobs) addrSpaces.put(s[1], new AddrSpace(s[0], s[1], now - 60_000L * (0x60 - Integer.parseInt(s[1], 16))));
		// The CICS regions: name, applid, active ASID or null, startable by the agent, level
		String[][] cics = { { "CICSPRD1", "CICSPRD1", "0051", "YES", "0601" }, { "CICSPRD2", "CICSPRD2", "0052", "YES", "0506" },
				{ "CICSTST1", "CICSTST1", null, "YES", "0505" }, { "CICSDEV1", "CICSDEV1", null, "NO", "0402" } };
		for (String[] c : cics) {
			Region r = new Region(c[0], c[1], c[3], c[4]);
			if (c[2] != null) {
				r.activate(c[2]);
				addrSpaces.put(c[2], new AddrSpace(c[0], c[2], now - 60_000L * (0x60 - Integer.parseInt(c[2], 16))));
			}
			regions.put(r.name, r);
		}
		for (String line : iplLines)
			for (String pc : line.split("<PROGRAM_CALL>"))
				if (tag(pc, "PCDTTRGT") != null) pcByTarget.put(tag(pc, "PCDTTRGT"), tag(pc, "PCDTPCNBR").replace("0x", ""));
		Region prd1 = regions.get("CICSPRD1");
		prd1.registered = true;
		prd1.regMicros = agentStartMicros;
	}

	void start() throws IOException {
		ServerSocket ctl = new ServerSocket(ctlPort, 10, loopback);
		ServerSocket cmd = new ServerSocket(cmdPort, 10, loopback);
		log("ZXPF0001I agent stand-in " + MVSNAME + " listening on 127.0.0.1 control port " + ctl.getLocalPort()
				+ ", commands port " + cmd.getLocalPort() + "; login user " + userId);
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			Session s = session;
			if (s != null) s.send("<TIME_TO_TERMINATE>");
		}));
		thread("control listener", () -> {
			while (true) {
				try {
					Socket s = ctl.accept();
					thread("port request", () -> portRequest(s));
				} catch (IOException e) {
					log("ZXPF0002E control port: " + e.getMessage());
				}
			}
		});
		thread("scheduler", this::scheduler);
		while (true) {
			Socket s = cmd.accept();
			Session old = session;
			if (old != null) {		// one PC at a time: the older connection is ended the way the agent ends it
				old.send("<TIME_TO_TERMINATE>");
				old.close();
			}
			Session ns = new Session(s);
			session = ns;
			thread("session", ns::run);
		}
	}

	static void thread(String name, Runnable r) {
		Thread t = new Thread(r, name);
		t.setDaemon(!name.equals("control listener"));
		t.start();
	}

	static void log(String text) {
		System.out.println(new SimpleDateFormat("HH:mm:ss").format(new Date()) + " " + text);
		System.out.flush();
	}

	/** Writes a line to the agent's log and sends it to the PC as a call type 17 message. */
	void zlog(String text) {
		log(text);
		Session s = session;
		if (s != null && s.handshakeDone) s.send(env("0", "17", null, "0", null, null) + "<APLG>" + text + "</APLG>");
	}

	/** The control connection: "PORT=" is answered with the commands port. */
	void portRequest(Socket s) {
		try (Socket sock = s) {
			sock.setSoTimeout(30_000);
			BufferedReader in = new BufferedReader(new InputStreamReader(sock.getInputStream(), StandardCharsets.UTF_8));
			String line;
			while ((line = in.readLine()) != null) {
				if (line.trim().startsWith("PORT=")) {
					Writer w = new OutputStreamWriter(sock.getOutputStream(), StandardCharsets.UTF_8);
					w.write("PORT=" + cmdPort + "\n");
					w.flush();
					log("ZXPF0003I port request from " + sock.getInetAddress().getHostAddress() + " answered PORT=" + cmdPort);
					sock.shutdownOutput();
					while (in.readLine() != null) { }
					return;
				}
			}
		} catch (IOException e) {
			log("ZXPF0004W port request: " + e.getMessage());
		}
	}

	// ------------------------------------------------------------------------------------------
	// The message envelope
	// ------------------------------------------------------------------------------------------

	static String env(String req, String cltp, String subt, String rc, String rs, String ermg) {
		StringBuilder sb = new StringBuilder("<PC2PARM><PC2PEYE>PC2P</PC2PEYE><PC2PREQ>").append(req).append("</PC2PREQ>");
		sb.append("<PC2PCLTP>").append(cltp).append("</PC2PCLTP>");
		if (subt != null) sb.append("<PC2PSUBT>").append(subt).append("</PC2PSUBT>");
		sb.append("<PC2PRTCD>").append(rc).append("</PC2PRTCD>");
		if (rs != null) sb.append("<PC2PRSCD>").append(rs).append("</PC2PRSCD>");
		if (ermg != null) sb.append("<PC2PERMG>").append(ermg).append("</PC2PERMG>");
		return sb.append("</PC2PARM>").toString();
	}

	/** The value of a tag: the text after "<tag>" up to the next "<", or null if the tag is absent. */
	static String tag(String msg, String name) {
		int i = msg.indexOf("<" + name + ">");
		if (i < 0) return null;
		i += name.length() + 2;
		int e = msg.indexOf('<', i);
		return (e < 0 ? msg.substring(i) : msg.substring(i, e)).trim();
	}

	static String empty(String s) {
		return s == null || s.isEmpty() ? null : s;
	}

	static String hex(long v) {
		return Long.toHexString(v).toUpperCase();
	}

	static String dateText(long millis) {
		return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date(millis));
	}

	// ------------------------------------------------------------------------------------------
	// One PC connection on the commands port
	// ------------------------------------------------------------------------------------------

	class Session {
		final Socket sock;
		final BufferedReader in;
		final PrintWriter out;
		volatile boolean handshakeDone;
		volatile long readyAt = Long.MAX_VALUE;	// new-profile messages are sent from then on
		final List<String> pending = new ArrayList<>();

		Session(Socket s) throws IOException {
			sock = s;
			in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8));
		}

		/** Every message on the commands connection is one line ending in </ENDBLOCK>. */
		synchronized void send(String msg) {
			out.print(msg + "</ENDBLOCK>\n");
			out.flush();
		}

		void close() {
			try {
				sock.close();
			} catch (IOException e) {
			}
		}

		String next() throws IOException {
			String line;
			do {
				line = in.readLine();
				if (line == null) throw new IOException("connection closed by the PC");
				line = line.trim();
			} while (line.isEmpty());
			return line;
		}

		/** Reads until the PC's answer to a message of this call type; requests that come meanwhile wait. */
		String echo(String cltp) throws IOException {
			while (true) {
				String m = next();
				if (m.startsWith("<PC2PARM") && m.contains("<PC2PRTCD>") && cltp.equals(tag(m, "PC2PCLTP"))) return m;
				if (m.startsWith("<PC2PARM") && !m.contains("<PC2PRTCD>")) pending.add(m);
				else other(m);
			}
		}

		void run() {
			String peer = sock.getInetAddress().getHostAddress();
			try {
				// Login
				String m = next();
				while (!m.startsWith("<PC2PARM") || !"12".equals(tag(m, "PC2PCLTP"))) {
					log("ZXPF0010W before login, ignored: " + m);
					m = next();
				}
				String user = tag(m, "PC2PUSER");
				String pswd = tag(m, "PC2PPSWD");
				String id = m.contains("<HDID>") ? tag(m, "HDID") : tag(m, "ID");
				if (user == null || pswd == null || !user.toUpperCase().equals(userId) || !pswd.equals(password)) {
					log("ZXPF0012E login from " + peer + " refused for user " + user);
					send(env(tag(m, "PC2PREQ"), "12", null, "8", null,
							"ZXPF0012E LOGIN REJECTED - USER ID " + (user == null ? "" : user.toUpperCase()) + " OR PASSWORD NOT VALID"));
					// the PC reads the refusal and closes; what it still sends is read, so the reply is not lost to a reset
					sock.shutdownOutput();
					sock.setSoTimeout(10_000);
					while (in.readLine() != null) { }
					return;
				}
				send(env(tag(m, "PC2PREQ"), "12", null, "0", null, null));
				log("ZXPF0011I user " + userId + " logged in from " + peer + " (PC id " + id + ")");

				// Handshake
				send(env("0", "6", null, "0", null, null) + handshake);
				m = echo("6");
				if (!"0".equals(tag(m, "PC2PRTCD")) || !m.contains("HANDSHAKE_GOOD")) {
					log("ZXPF0013E handshake refused by the PC: " + tag(m, "PC2PERMG"));
					return;
				}
				handshakeDone = true;
				zlog("ZXPF0014I PC CONNECTION FROM " + peer + " ACCEPTED FOR USER " + userId + " ON " + MVSNAME);

				// IPL data; like the agent, the stand-in takes a moment to gather it
				Thread.sleep(1500);
				send(env("0", "13", null, "0", null, null));
				m = echo("13");
				String dateTime = iplTime.format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"));
				String has = tag(m, "IPLDATA");
				if ((MVSNAME + "." + dateTime + ".txt").equals(has)) {
					zlog("ZXPF0020I IPL DATA " + has + " ALREADY ON THE PC");
				} else {
					send(env("0", "14", null, "0", null, null) + "<NEWIPLDATA><DATETIME>" + dateTime
							+ "</DATETIME><BLOCKCOUNT>" + hex(iplLines.size()) + "</BLOCKCOUNT></NEWIPLDATA>");
					echo("14");
					for (String line : iplLines) {
						send(env("0", "15", null, "0", null, null) + line);
						echo("15");
					}
					send(env("0", "15", null, "0", null, null) + "</ENDIPLDATA>");
					zlog("ZXPF0021I IPL DATA OF " + MVSNAME + " " + dateTime + " SENT, " + iplLines.size() + " BLOCKS");
				}
				send(env("0", "16", null, "0", null, null));
				// The PC parses the IPL data now; a new profile is announced only after that.
				readyAt = System.currentTimeMillis() + 3000;

				for (String p : pending) request(p);
				pending.clear();
				while (true) {
					m = next();
					if (m.startsWith("<TIME_TO_TERMINATE")) {
						zlog("ZXPF0015I PC CONNECTION FROM " + peer + " ENDED BY THE PC");
						return;
					}
					if (m.startsWith("<PC2PARM") && !m.contains("<PC2PRTCD>")) request(m);
					else other(m);
				}
			} catch (IOException | InterruptedException e) {
				log("ZXPF0016I connection from " + peer + " ended: " + e.getMessage());
			} catch (RuntimeException e) {
				log("ZXPF0017E session error: " + e);
				e.printStackTrace();
			} finally {
				close();
				if (session == this) session = null;
			}
		}

		/** Answers to the agent's own messages, PINGs and the PC's plain text messages. */
		void other(String m) {
			if (m.equals("PING")) return;
			if (m.startsWith("<PC2PARM")) {
				String cltp = tag(m, "PC2PCLTP");
				if ("18".equals(cltp) && m.contains("</PC2PERMG>"))
					log("ZXPF0030I new profile answered: " + m.substring(m.indexOf("<PC2PERMG>") + 10, m.indexOf("</PC2PERMG>")));
				else if (!"0".equals(tag(m, "PC2PRTCD"))) log("ZXPF0031W the PC refused call type " + cltp + ": " + tag(m, "PC2PERMG"));
				return;
			}
			log("ZXPF0032I from the PC: " + m);
		}

		/** One request of the PC; each gets its replies with the request's id. */
		void request(String m) {
			try {
				Thread.sleep(300);	// the PC's dialogs clear their reply list just after queuing a request
			} catch (InterruptedException e) {
			}
			String req = tag(m, "PC2PREQ");
			String cltp = tag(m, "PC2PCLTP");
			String subt = tag(m, "PC2PSUBT");
			log("ZXPF0040I request " + req + " call type " + cltp + (subt == null ? "" : " subtype " + subt));
			Runnable after = null;
			String reply;
			synchronized (AgentStandIn.this) {
				switch (cltp == null ? "" : cltp) {
				case "1":
					if ("1".equals(subt)) {
						Object[] r = startNow(m, req);
						reply = (String) r[0];
						after = (Runnable) r[1];
					} else if ("4".equals(subt)) reply = addJobQueue(m, req);
					else if ("7".equals(subt)) reply = addTimeQueue(m, req);
					else reply = badSubtype(req, cltp, subt);
					break;
				case "2":
					if ("5".equals(subt)) reply = removeJobQueue(m, req);
					else if ("8".equals(subt)) reply = removeTimeQueue(m, req);
					else reply = badSubtype(req, cltp, subt);
					break;
				case "3":
					reply = stop(m, req);
					break;
				case "4":
					if ("3".equals(subt)) reply = listActive(req);
					else if ("6".equals(subt)) reply = listJobQueue(req);
					else if ("9".equals(subt)) reply = listTimeQueue(req);
					else reply = badSubtype(req, cltp, subt);
					break;
				case "5":
					reply = registeredRegions(req);
					break;
				case "7":
					reply = addressSpaces(req);
					break;
				case "8":
					reply = null;
					after = sourceListing(m, req, this);
					break;
				case "10":
					if ("11".equals(subt)) reply = profileList(m, req);
					else if ("12".equals(subt)) {
						reply = null;
						after = download(m, req, this);
					} else reply = badSubtype(req, cltp, subt);
					break;
				case "11":
					if ("13".equals(subt)) reply = nameTable(req);
					else if ("14".equals(subt)) reply = addRegion(m, req);
					else if ("15".equals(subt)) reply = runTran(m, req);
					else if ("17".equals(subt)) reply = connections(m, req);
					else if ("18".equals(subt)) reply = tranInfo(m, req);
					else if ("19".equals(subt)) {
						Object[] r = startRegion(m, req);
						reply = (String) r[0];
						after = (Runnable) r[1];
					} else reply = badSubtype(req, cltp, subt);
					break;
				case "12":
					reply = env(req, cltp, null, "8", null, "ZXPF0041E USER " + userId + " IS ALREADY LOGGED IN");
					break;
				default:
					reply = env(req, String.valueOf(cltp), subt, "8", null, "ZXPF0042E CALL TYPE " + cltp + " NOT SUPPORTED");
				}
			}
			if (reply != null) send(reply);
			if (after != null) after.run();
		}
	}

	static String badSubtype(String req, String cltp, String subt) {
		return env(req, cltp, subt, "8", null, "ZXPF0043E SUBTYPE " + subt + " NOT VALID FOR CALL TYPE " + cltp);
	}

	// ------------------------------------------------------------------------------------------
	// Profiles: immediate start, queues, stop, lists (callers hold the lock)
	// ------------------------------------------------------------------------------------------

	/** "HHMM" to seconds; 0 for none, -1 for a value that is not HHMM. */
	static int duration(String durv) {
		if (durv == null || durv.isEmpty()) return 0;
		if (!durv.matches("[0-9]{4}")) return -1;
		int hh = Integer.parseInt(durv.substring(0, 2)), mm = Integer.parseInt(durv.substring(2));
		if (mm > 59 || hh * 60 + mm == 0) return -1;
		return hh * 3600 + mm * 60;
	}

	AddrSpace findJob(String job) {
		for (AddrSpace a : addrSpaces.values()) if (a.name.equals(job)) return a;
		return null;
	}

	Capture activeFor(String asid) {
		for (Capture c : active) if (c.asid.equals(asid)) return c;
		return null;
	}

	/** 1/1: profile an active job now (also the CICS region capture). */
	Object[] startNow(String m, String req) {
		String job = empty(tag(m, "PC2PJNAM"));
		String asid = empty(tag(m, "PC2PASID"));
		String durv = empty(tag(m, "PC2PDURV"));
		int secs = duration(durv);
		if (job == null) return new Object[] { env(req, "1", "1", "8", null, "ZXPF0100E NO JOB NAME GIVEN"), null };
		job = job.toUpperCase();
		if (secs < 0) return new Object[] { env(req, "1", "1", "8", null, "ZXPF0101E DURATION " + durv + " IS NOT VALID, HHMM EXPECTED"), null };
		AddrSpace a;
		if (asid != null) {
			asid = asid.toUpperCase();
			while (asid.length() < 4) asid = "0" + asid;
			a = addrSpaces.get(asid);
			if (a == null || !a.name.equals(job))
				return new Object[] { env(req, "1", "1", "8", null, "ZXPF0102E JOB " + job + " IS NOT ACTIVE IN ASID " + asid), null };
		} else {
			a = findJob(job);
			if (a == null) return new Object[] { env(req, "1", "1", "8", null, "ZXPF0103E JOB " + job + " IS NOT ACTIVE"), null };
		}
		if (activeFor(a.asid) != null)
			return new Object[] { env(req, "1", "1", "8", null, "ZXPF0104E A DATA CAPTURE IS ALREADY ACTIVE FOR " + job + " ASID " + a.asid), null };
		Capture c = new Capture(a, secs, durv, empty(tag(m, "PC2PMXRC")), System.currentTimeMillis() * 1000L);
		active.add(c);
		return new Object[] { env(req, "1", "1", "0", null, null), (Runnable) () -> thread("capture " + c.job, c::run) };
	}

	/** 1/4: profile the job when it next starts. */
	String addJobQueue(String m, String req) {
		String job = empty(tag(m, "PC2PJNAM"));
		if (job == null) return env(req, "1", "4", "8", null, "ZXPF0110E NO JOB NAME GIVEN");
		job = job.toUpperCase();
		for (QueueEntry q : jobQueue)
			if (q.job.equals(job)) return env(req, "1", "4", "8", null, "ZXPF0111E JOB " + job + " IS ALREADY IN THE START-BY-JOBNAME QUEUE");
		String durv = empty(tag(m, "PC2PDURV"));
		if (duration(durv) < 0) return env(req, "1", "4", "8", null, "ZXPF0101E DURATION " + durv + " IS NOT VALID, HHMM EXPECTED");
		QueueEntry q = new QueueEntry(m, job, durv);
		// A CICS region of the name table starts when it is started; any other job is submitted
		// a minute after it was queued.
		q.dueMillis = regions.containsKey(job) ? 0 : System.currentTimeMillis() + JOB_SUBMIT_DELAY_MS;
		jobQueue.add(q);
		zlog("ZXPF0112I JOB " + job + " ADDED TO THE START-BY-JOBNAME QUEUE BY " + q.user);
		return env(req, "1", "4", "0", null, null);
	}

	/** 1/7: profile the job at a date and time ("MMDDYYYY,HHMM"). */
	String addTimeQueue(String m, String req) {
		String job = empty(tag(m, "PC2PJNAM"));
		String sttm = empty(tag(m, "PC2PSTTM"));
		if (job == null) return env(req, "1", "7", "8", null, "ZXPF0110E NO JOB NAME GIVEN");
		job = job.toUpperCase();
		LocalDateTime at;
		try {
			at = LocalDateTime.of(LocalDate.of(Integer.parseInt(sttm.substring(4, 8)), Integer.parseInt(sttm.substring(0, 2)),
					Integer.parseInt(sttm.substring(2, 4))), java.time.LocalTime.of(Integer.parseInt(sttm.substring(9, 11)),
					Integer.parseInt(sttm.substring(11, 13))));
		} catch (RuntimeException e) {
			return env(req, "1", "7", "8", null, "ZXPF0120E START DATE/TIME " + sttm + " IS NOT VALID, MMDDYYYY,HHMM EXPECTED");
		}
		if (at.isBefore(LocalDateTime.now().withSecond(0).withNano(0)))
			return env(req, "1", "7", "8", null, "ZXPF0121E START TIME " + sttm + " HAS ALREADY PASSED");
		String durv = empty(tag(m, "PC2PDURV"));
		if (duration(durv) < 0) return env(req, "1", "7", "8", null, "ZXPF0101E DURATION " + durv + " IS NOT VALID, HHMM EXPECTED");
		QueueEntry q = new QueueEntry(m, job, durv);
		q.dueMillis = at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
		timeQueue.add(q);
		zlog("ZXPF0122I JOB " + job + " ADDED TO THE START-BY-TIME QUEUE FOR " + dateText(q.dueMillis));
		return env(req, "1", "7", "0", null, null);
	}

	String removeJobQueue(String m, String req) {
		String job = String.valueOf(tag(m, "PC2PJNAM")).toUpperCase();
		for (QueueEntry q : jobQueue)
			if (q.job.equals(job)) {
				jobQueue.remove(q);
				zlog("ZXPF0113I JOB " + job + " REMOVED FROM THE START-BY-JOBNAME QUEUE");
				return env(req, "2", "5", "0", null, null);
			}
		return env(req, "2", "5", "8", null, "ZXPF0114E JOB " + job + " IS NOT IN THE START-BY-JOBNAME QUEUE");
	}

	String removeTimeQueue(String m, String req) {
		String job = String.valueOf(tag(m, "PC2PJNAM")).toUpperCase();
		String atod = tag(m, "PC2PATOD");
		for (QueueEntry q : timeQueue)
			if (q.job.equals(job) && hex(q.addedMicros).equals(atod)) {
				timeQueue.remove(q);
				zlog("ZXPF0123I JOB " + job + " REMOVED FROM THE START-BY-TIME QUEUE");
				return env(req, "2", "8", "0", null, null);
			}
		return env(req, "2", "8", "8", null, "ZXPF0124E JOB " + job + " ENTRY " + atod + " IS NOT IN THE START-BY-TIME QUEUE");
	}

	/** 3: end an active profile; its data stream ends and it is kept. */
	String stop(String m, String req) {
		String job = String.valueOf(tag(m, "PC2PJNAM")).toUpperCase();
		String asid = tag(m, "PC2PASID");
		for (Capture c : active)
			if (c.job.equals(job) && (asid == null || c.asid.equals(asid))) {
				c.stop();
				zlog("ZXPF0210I DATA CAPTURE FOR " + job + " ASID " + c.asid + " TERMINATED BY " + tag(m, "PC2PUSER"));
				return env(req, "3", null, "0", null, null);
			}
		return env(req, "3", null, "8", null, "ZXPF0211E NO ACTIVE DATA CAPTURE FOR " + job + " ASID " + asid);
	}

	String listActive(String req) {
		if (active.isEmpty()) return env(req, "4", "3", "8", "8", "ZXPF0130I NO DATA CAPTURE IS ACTIVE");
		StringBuilder sb = new StringBuilder("<ACTIVE_DATA_CAPTURE>");
		for (Capture c : active) {
			sb.append("<APAS><APASJNAM>").append(c.job).append("</APASJNAM><APASASID>").append(c.asid).append("</APASASID>");
			sb.append("<APASAMTH>").append(dateText(c.startMicros / 1000)).append("</APASAMTH>");
			if (c.durv != null) sb.append("<APASTIME>").append(c.durv).append("</APASTIME>");
			sb.append("</APAS>");
		}
		return env(req, "4", "3", "0", null, null) + sb.append("</ACTIVE_DATA_CAPTURE>");
	}

	String listJobQueue(String req) {
		if (jobQueue.isEmpty()) return env(req, "4", "6", "8", "8", "ZXPF0131I THE START-BY-JOBNAME QUEUE IS EMPTY");
		StringBuilder sb = new StringBuilder("<START_BY_JOBNAME_QUEUE>");
		for (QueueEntry q : jobQueue) sb.append(q.apas(false));
		return env(req, "4", "6", "0", null, null) + sb.append("</START_BY_JOBNAME_QUEUE>");
	}

	String listTimeQueue(String req) {
		if (timeQueue.isEmpty()) return env(req, "4", "9", "8", "8", "ZXPF0132I THE START-BY-TIME QUEUE IS EMPTY");
		StringBuilder sb = new StringBuilder("<START_BY_TIME_QUEUE>");
		for (QueueEntry q : timeQueue) sb.append(q.apas(true));
		return env(req, "4", "9", "0", null, null) + sb.append("</START_BY_TIME_QUEUE>");
	}

	String addressSpaces(String req) {
		StringBuilder sb = new StringBuilder("<ACTIVE_ADDR_SPACES>");
		for (AddrSpace a : addrSpaces.values()) {
			// STARTDATE is shown cut as [0,4) [4,9) [9,len-1): "yyyy MM/dd HH:mm:ss"
			sb.append("<NAME>").append(a.name).append("</NAME><ASID>").append(a.asid).append("</ASID><STARTDATE>")
					.append(new SimpleDateFormat("yyyyMM/ddHH:mm:ss").format(new Date(a.startMillis))).append(" </STARTDATE>");
		}
		return env(req, "7", null, "0", null, null) + sb.append("</ACTIVE_ADDR_SPACES>");
	}

	/** Once a second: queued jobs that came due start their profiles. */
	void scheduler() {
		while (true) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
			List<Capture> start = new ArrayList<>();
			synchronized (this) {
				long now = System.currentTimeMillis();
				for (QueueEntry q : new ArrayList<>(timeQueue)) {
					if (q.dueMillis > now) continue;
					timeQueue.remove(q);
					AddrSpace a = findJob(q.job);
					if (a == null) zlog("ZXPF0125W JOB " + q.job + " IS NOT ACTIVE AT ITS START TIME, START-BY-TIME ENTRY DROPPED");
					else if (activeFor(a.asid) != null) zlog("ZXPF0126W JOB " + q.job + " IS ALREADY BEING PROFILED, START-BY-TIME ENTRY DROPPED");
					else start.add(queued(q, a));
				}
				for (QueueEntry q : new ArrayList<>(jobQueue)) {
					if (q.dueMillis == 0 || q.dueMillis > now) continue;
					jobQueue.remove(q);
					AddrSpace a = newAddrSpace(q.job);
					a.endsWithProfile = true;
					zlog("ZXPF0115I JOB " + q.job + " STARTED IN ASID " + a.asid);
					start.add(queued(q, a));
				}
			}
			for (Capture c : start) thread("capture " + c.job, c::run);
		}
	}

	Capture queued(QueueEntry q, AddrSpace a) {
		Capture c = new Capture(a, duration(q.durv), q.durv, q.mxrc, q.addedMicros);
		active.add(c);
		return c;
	}

	AddrSpace newAddrSpace(String name) {
		String asid;
		do {
			asid = String.format("%04X", nextAsid++);
		} while (addrSpaces.containsKey(asid));
		AddrSpace a = new AddrSpace(name, asid, System.currentTimeMillis());
		addrSpaces.put(asid, a);
		return a;
	}

	// ------------------------------------------------------------------------------------------
	// A profile (data capture)
	// ------------------------------------------------------------------------------------------

	class Capture {
		final String job, asid, durv, mxrc;
		final int seconds;
		final long addedMicros, startMicros;
		final Region region;		// a registered CICS region, else null
		final AddrSpace space;
		String sessionNbr, apas, dsn, db2pc;
		final List<String> captured = new ArrayList<>();
		volatile boolean stopped;

		Capture(AddrSpace a, int seconds, String durv, String mxrc, long addedMicros) {
			space = a;
			job = a.name;
			asid = a.asid;
			this.durv = durv;
			this.seconds = seconds == 0 ? JOB_STEP_SECONDS : seconds;
			this.mxrc = mxrc;
			this.addedMicros = addedMicros;
			startMicros = System.currentTimeMillis() * 1000L;
			Region r = regions.get(job);
			region = r != null && r.registered && asid.equals(r.asid) ? r : null;
			sessionNbr = String.format("%04X", ++AgentStandIn.this.sessionNbr);
		}

		synchronized void stop() {
			stopped = true;
			notifyAll();
		}

		String apasFields(int port) {
			StringBuilder sb = new StringBuilder("<APAS><APASJNAM>").append(job).append("</APASJNAM><APASASID>").append(asid)
					.append("</APASASID><APASATOD>").append(hex(addedMicros)).append("</APASATOD><APASSTOD>").append(hex(startMicros))
					.append("</APASSTOD><APASTIME>").append(durv == null ? "STEP" : hex(seconds * 1_000_000L)).append("</APASTIME>")
					.append("<APASSES#>").append(sessionNbr).append("</APASSES#>");
			if (mxrc != null) sb.append("<APASMXRC>").append(mxrc).append("</APASMXRC>");
			// the system's program calls for 64-bit storage, ENQ and (if the job uses DB2) DB2, and the GRS address space
			if (pcByTarget.containsKey("IARV64")) sb.append("<APAS64PC>").append(pcByTarget.get("IARV64")).append("</APAS64PC>");
			if (pcByTarget.containsKey("ISGENQ")) sb.append("<APASENQE>").append(pcByTarget.get("ISGENQ")).append("</APASENQE>");
			AddrSpace grs = findJob("GRS");
			if (grs != null) sb.append("<APASGRS>").append(grs.asid).append("</APASGRS>");
			if (db2pc != null) sb.append("<APASD2PC>").append(db2pc).append("</APASD2PC>");
			if (region != null) sb.append("<APASVTAM>").append(region.applid).append("</APASVTAM><APASSYNM>").append(MVSNAME)
					.append("</APASSYNM><APASTSLV>").append(region.level).append("</APASTSLV>");
			if (port > 0) sb.append("<APASPORT>").append(port).append("</APASPORT>");
			return sb.toString();
		}

		void run() {
			List<String> lines = new ProfileRecords(job, asid, seconds, region == null ? null : region.level, startMicros).blockLines();
			synchronized (AgentStandIn.this) {
				for (String line : lines) {
					if (line.contains("<DB2_")) db2pc = pcByTarget.get("DSN3EPX");
					for (String lib : line.split("<APLBDSNM>"))
						if (lib.indexOf(".LOADLIB<") > 0) {
							String listing = lib.substring(0, lib.indexOf(".LOADLIB<")) + ".LISTING";
							if (!listingLibraries.contains(listing)) listingLibraries.add(listing);
						}
				}
			}
			zlog("ZXPF0200I DATA CAPTURE STARTED FOR " + job + " ASID " + asid + (region == null ? "" : " CICS " + region.applid)
					+ ", " + (durv == null ? "JOB STEP" : "DURATION " + durv));
			Socket data = null;
			ServerSocket ss = null;
			PrintWriter w = null;
			try {
				Session s = session;
				while (s != null && System.currentTimeMillis() < s.readyAt && !stopped) Thread.sleep(200);
				if (s != null && s == session && !stopped) {
					ss = openDataPort();
					s.send(env("0", "18", null, "0", null, null) + apasFields(ss.getLocalPort()) + "</APAS>");
					ss.setSoTimeout(30_000);
					try {
						data = ss.accept();
						data.setSoTimeout(30_000);
						String first = new BufferedReader(new InputStreamReader(data.getInputStream(), StandardCharsets.UTF_8)).readLine();
						log("ZXPF0201I data port " + ss.getLocalPort() + " connected for " + first);
						w = new PrintWriter(new OutputStreamWriter(data.getOutputStream(), StandardCharsets.UTF_8));
					} catch (SocketTimeoutException e) {
						zlog("ZXPF0202W THE PC DID NOT CONNECT TO DATA PORT " + ss.getLocalPort() + " FOR " + job + ", CAPTURE CONTINUES");
					}
				}
				long begin = System.currentTimeMillis();
				for (int i = 0; i < lines.size(); i++) {
					long due = begin + (long) seconds * 1000L * i / lines.size();
					synchronized (this) {
						while (!stopped && System.currentTimeMillis() < due) wait(Math.max(1, due - System.currentTimeMillis()));
					}
					if (stopped) break;
					captured.add(lines.get(i));
					if (w != null) {
						w.print(lines.get(i) + "\n");
						if (w.checkError()) {
							zlog("ZXPF0203W DATA PORT FOR " + job + " LOST, CAPTURE CONTINUES");
							w = null;
						}
					}
				}
				if (!stopped) {
					synchronized (this) {
						long end = begin + seconds * 1000L;
						while (!stopped && System.currentTimeMillis() < end) wait(Math.max(1, end - System.currentTimeMillis()));
					}
				}
				if (w != null) {
					w.print("TIME_TO_TERMINATE\n");
					w.flush();
				}
			} catch (IOException | InterruptedException e) {
				zlog("ZXPF0204W DATA PORT FOR " + job + ": " + e.getMessage());
			} finally {
				try {
					if (data != null) {
						Thread.sleep(500);
						data.close();
					}
					if (ss != null) ss.close();
				} catch (IOException | InterruptedException e) {
				}
				finish();
			}
		}

		void finish() {
			LocalDateTime st = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(startMicros / 1000), ZoneId.systemDefault());
			dsn = HLQ + "." + userId + "." + job + "." + st.format(DateTimeFormatter.ofPattern("'D'MMddyy.'T'HHmm")) + ".PRFL";
			apas = apasFields(0) + "<APASMVSN>" + MVSNAME + "</APASMVSN><APASPLEX>" + SYSPLEX + "</APASPLEX></APAS>";
			synchronized (AgentStandIn.this) {
				active.remove(this);
				profiles.put(dsn, this);
				if (space.endsWithProfile) addrSpaces.remove(asid);
			}
			zlog("ZXPF0205I DATA CAPTURE ENDED FOR " + job + " ASID " + asid + (stopped ? " (TERMINATED)" : "") + ", "
					+ captured.size() + " BLOCKS WRITTEN TO " + dsn);
		}
	}

	synchronized ServerSocket openDataPort() throws IOException {
		if (nextDataPort == 0) return new ServerSocket(0, 1, loopback);
		while (true) {
			int p = nextDataPort++;
			if (nextDataPort > 65535) nextDataPort = ctlPort + 2;
			try {
				return new ServerSocket(p, 1, loopback);
			} catch (IOException busy) {
			}
		}
	}

	// ------------------------------------------------------------------------------------------
	// Download of made profiles
	// ------------------------------------------------------------------------------------------

	/** 10/11: the profile data sets of a high-level qualifier. */
	String profileList(String m, String req) {
		String hlq = String.valueOf(tag(m, "PC2PUSER")).toUpperCase();
		StringBuilder sb = new StringBuilder("<PROFILEDATA>");
		int n = 0;
		for (String dsn : profiles.keySet())
			if (dsn.startsWith(hlq + ".")) {
				sb.append("<DATASETNAME>").append(dsn).append("</DATASETNAME>");
				n++;
			}
		if (n == 0) return env(req, "10", "11", "4", "56", "ZXPF0300I NO PROFILE DATA SETS FOUND FOR " + hlq);
		return env(req, "10", "11", "0", null, null) + sb.append("</PROFILEDATA>");
	}

	/** 10/12: one profile data set, one message per line, all with the request's id. */
	Runnable download(String m, String req, Session s) {
		String dsn = String.valueOf(tag(m, "PC2PDSNM")).toUpperCase();
		Capture c = profiles.get(dsn);
		if (c == null) {
			String msg = env(req, "10", "12", "8", "8", "ZXPF0301E PROFILE DATA SET " + dsn + " NOT FOUND");
			return () -> s.send(msg);
		}
		List<String> lines = new ArrayList<>();
		lines.add("<PROFILEDATA>" + handshake);
		lines.addAll(iplLines);
		lines.add(c.apas);
		lines.addAll(c.captured);
		lines.add("</PROFILEDATA>");
		return () -> {
			for (String line : lines) s.send(env(req, "10", "12", "0", null, null) + line);
			zlog("ZXPF0302I PROFILE DATA SET " + dsn + " SENT TO THE PC, " + c.captured.size() + " BLOCKS");
		};
	}

	// ------------------------------------------------------------------------------------------
	// Source listings
	// ------------------------------------------------------------------------------------------

	/** 8/0: the first reply says whether the data set is there, the next ones carry the listing. */
	Runnable sourceListing(String m, String req, Session s) {
		String dsn = String.valueOf(tag(m, "PC2PDSNM")).toUpperCase();
		String member = empty(tag(m, "PC2PLMOD"));
		if (dsn.endsWith(")") && dsn.indexOf('(') > 0) {
			member = dsn.substring(dsn.indexOf('(') + 1, dsn.length() - 1);
			dsn = dsn.substring(0, dsn.indexOf('('));
		}
		String reply;
		List<String> listing = null;
		if (!listingLibraries.contains(dsn)) {
			reply = env(req, "8", "0", "8", null, "ZXPF0400E SOURCE LISTING DATA SET " + dsn + " NOT AVAILABLE")
					+ "<DYNALLOC_ERROR_MSG>IKJ56228I DATA SET " + dsn + " NOT IN CATALOG OR CATALOG CAN NOT BE ACCESSED</DYNALLOC_ERROR_MSG>";
		} else if (member == null) {
			reply = env(req, "8", "0", "8", null, "ZXPF0401E " + dsn + " IS A PARTITIONED DATA SET, A MEMBER NAME IS REQUIRED");
		} else if ((listing = ProfileRecords.listing(member.toUpperCase())) == null) {
			reply = env(req, "8", "0", "8", null, "ZXPF0402E MEMBER " + member.toUpperCase() + " NOT FOUND IN " + dsn)
					+ "<ERROR_MSG>IEC143I 213-2C,MEMBER " + member.toUpperCase() + " NOT FOUND IN " + dsn + "</ERROR_MSG>";
		} else {
			reply = env(req, "8", "0", "0", null, null);
		}
		String first = reply;
		List<String> lines = listing;
		String name = dsn + "(" + member + ")";
		return () -> {
			s.send(first);
			if (lines == null) return;
			int chunk = 100;
			for (int i = 0; i < lines.size() || i == 0; i += chunk) {
				StringBuilder sb = new StringBuilder("<PC2PARM><PC2PEYE>PC2P</PC2PEYE><PC2PREQ>").append(req)
						.append("</PC2PREQ><PC2PCLTP>8</PC2PCLTP><PC2PSUBT>0</PC2PSUBT><PC2PTOT>").append(hex(lines.size()))
						.append("</PC2PTOT><PC2PRTCD>0</PC2PRTCD></PC2PARM>");
				if (i == 0) sb.append("<BEGIN_SOURCE_LISTING>");
				for (int j = i; j < Math.min(lines.size(), i + chunk); j++) sb.append("<SOURCE_DATA>").append(lines.get(j)).append("</SOURCE_DATA>");
				if (i + chunk >= lines.size()) sb.append("</END_SOURCE_LISTING>");
				s.send(sb.toString());
			}
			zlog("ZXPF0403I SOURCE LISTING " + name + " SENT, " + lines.size() + " LINES");
		};
	}

	// ------------------------------------------------------------------------------------------
	// CICS
	// ------------------------------------------------------------------------------------------

	String registeredRegions(String req) {
		StringBuilder sb = new StringBuilder("<CICS_REGISTERED_REGIONS>");
		int n = 0;
		for (Region r : regions.values())
			if (r.registered && r.asid != null) {
				sb.append("<REGION><APRGJOBN>").append(r.name).append("</APRGJOBN><APRGASID>").append(r.asid).append("</APRGASID><APRGSYNM>")
						.append(MVSNAME).append("</APRGSYNM><APRGVTAM>").append(r.applid).append("</APRGVTAM><APRGINTS>")
						.append(hex(r.regMicros)).append("</APRGINTS></REGION>");
				n++;
			}
		if (n == 0) return env(req, "5", null, "8", "8", "ZXPF0500I NO CICS REGION IS REGISTERED WITH " + ZXPFNAME);
		return env(req, "5", null, "0", null, null) + sb.append("</CICS_REGISTERED_REGIONS>");
	}

	String nameTable(String req) {
		if (regions.isEmpty()) return env(req, "11", "13", "8", "8", "ZXPF0501I THE CICS NAME/APPLID TABLE IS EMPTY");
		StringBuilder sb = new StringBuilder("<CICS_NAME_APPLID_TABLE>");
		for (Region r : regions.values()) {
			sb.append("<REGION><NAME>").append(r.name).append("</NAME><APPLID>").append(r.applid).append("</APPLID><ACTIVE>")
					.append(r.asid != null ? "YES" : "NO").append("</ACTIVE><REGISTERED>").append(r.registered ? "YES" : "NO")
					.append("</REGISTERED><STRTABLE>").append(r.startable).append("</STRTABLE>");
			if (r.asid != null) sb.append("<ASID>").append(r.asid).append("</ASID>");
			sb.append("</REGION>");
		}
		return env(req, "11", "13", "0", null, null) + sb.append("</CICS_NAME_APPLID_TABLE>");
	}

	String addRegion(String m, String req) {
		String name = String.valueOf(empty(tag(m, "PC2PJNAM"))).toUpperCase();
		String applid = empty(tag(m, "PC2PVTAM"));
		if (applid == null) return env(req, "11", "14", "8", null, "ZXPF0510E NO APPLID GIVEN FOR REGION " + name);
		if (regions.containsKey(name)) return env(req, "11", "14", "8", null, "ZXPF0511E REGION " + name + " IS ALREADY IN THE NAME/APPLID TABLE");
		Region r = new Region(name, applid.toUpperCase(), "YES", DEFAULT_CICS_LEVEL);
		AddrSpace a = findJob(name);
		if (a != null) r.activate(a.asid);
		regions.put(name, r);
		zlog("ZXPF0512I REGION " + name + " APPLID " + r.applid + " ADDED TO THE NAME/APPLID TABLE");
		return env(req, "11", "14", "0", null, null);
	}

	/** 11/15: XPFS registers the region with the agent, XPFT de-registers it, any other transaction is started. */
	String runTran(String m, String req) {
		String name = String.valueOf(tag(m, "PC2PJNAM")).toUpperCase();
		String tran = String.valueOf(tag(m, "PC2PTRN1")).toUpperCase();
		Region r = regions.get(name);
		if (r == null || r.asid == null) return env(req, "11", "15", "53", "1", "ZXPF0520E REGION " + name + " IS NOT ACTIVE");
		if (tran.equals("XPFS")) {
			if (!r.registered) r.regMicros = System.currentTimeMillis() * 1000L;
			r.registered = true;
			zlog("ZXPF0521I REGION " + name + " REGISTERED WITH " + ZXPFNAME);
			return env(req, "11", "15", "0", "0", null);
		}
		if (tran.equals("XPFT")) {
			r.registered = false;
			zlog("ZXPF0522I REGION " + name + " DE-REGISTERED FROM " + ZXPFNAME);
			return env(req, "11", "15", "0", "0", null);
		}
		Tran t = r.trans.get(tran);
		if (t == null) return env(req, "11", "15", "28", "1", "TRANSACTION " + tran + " IS NOT DEFINED IN " + name);
		zlog("ZXPF0523I EXEC CICS START TRANSID(" + tran + ") ISSUED IN " + name + ", PROGRAM " + t.program);
		return env(req, "11", "15", "0", "0", null);
	}

	String connections(String m, String req) {
		String name = String.valueOf(tag(m, "PC2PJNAM")).toUpperCase();
		Region r = regions.get(name);
		if (r == null || r.asid == null) return env(req, "11", "17", "8", null, "ZXPF0530E REGION " + name + " IS NOT ACTIVE");
		StringBuilder sb = new StringBuilder("<CICS_REGION_CONNECTIONS>");
		for (Region o : regions.values()) {
			if (o == r) continue;
			sb.append("<CONNECTION_ENTRY><CONNECTION>").append(o.sysid()).append("</CONNECTION><REMOTESYSTEM>").append(o.sysid())
					.append("</REMOTESYSTEM><ACCESSMETHOD>IRC</ACCESSMETHOD><CONSTATUS>").append(o.asid != null ? "ACQUIRED" : "RELEASED")
					.append("</CONSTATUS><LINKSYSTEM>").append(r.sysid()).append("</LINKSYSTEM><NETNAME>").append(o.applid)
					.append("</NETNAME><REMOTENAME>").append(o.sysid()).append("</REMOTENAME><REMOTESYSNET>").append(o.applid)
					.append("</REMOTESYSNET></CONNECTION_ENTRY>");
		}
		return env(req, "11", "17", "0", null, null) + sb.append("</CICS_REGION_CONNECTIONS>");
	}

	String tranInfo(String m, String req) {
		String name = String.valueOf(tag(m, "PC2PJNAM")).toUpperCase();
		String tran = String.valueOf(tag(m, "PC2PTRN1")).toUpperCase();
		Region r = regions.get(name);
		if (r == null || r.asid == null) return env(req, "11", "18", "8", null, "ZXPF0540E REGION " + name + " IS NOT ACTIVE");
		Tran t = r.trans.get(tran);
		if (t == null) return env(req, "11", "18", "13", "1", "ZXPF0541E TRANSACTION " + tran + " NOT FOUND IN REGION " + name);
		// a local transaction: no remote name or system
		return env(req, "11", "18", "0", null, null) + "<TRANINFO><NAME>" + t.name + "</NAME><PRIORITY>" + t.priority + "</PRIORITY>"
				+ "<ROUTING>DYNAMIC(NO)</ROUTING><ROUTESTATUS>NOTROUTABLE</ROUTESTATUS><PROGRAM>" + t.program + "</PROGRAM><STATUS>ENABLED</STATUS></TRANINFO>";
	}

	/** 11/19: start a region with "S name" or "START name..."; a queued start-by-jobname entry for it comes due. */
	Object[] startRegion(String m, String req) {
		String name = String.valueOf(tag(m, "PC2PJNAM")).toUpperCase();
		String cmnd = String.valueOf(tag(m, "PC2PCMND")).toUpperCase();
		Region r = regions.get(name);
		if (r == null) return new Object[] { env(req, "11", "19", "8", null, "ZXPF0550E REGION " + name + " IS NOT IN THE NAME/APPLID TABLE"), null };
		if (!cmnd.startsWith("S " + name) && !cmnd.startsWith("START " + name))
			return new Object[] { env(req, "11", "19", "8", null, "ZXPF0551E COMMAND " + cmnd + " DOES NOT START " + name), null };
		if (r.asid != null) return new Object[] { env(req, "11", "19", "8", null, "ZXPF0552E REGION " + name + " IS ALREADY ACTIVE IN ASID " + r.asid), null };
		if (!r.startable.equals("YES")) return new Object[] { env(req, "11", "19", "8", null, "ZXPF0553E REGION " + name + " CANNOT BE STARTED BY " + ZXPFNAME), null };
		AddrSpace a = newAddrSpace(name);
		r.activate(a.asid);
		zlog("ZXPF0554I " + cmnd + " ISSUED, REGION " + name + " ACTIVE IN ASID " + a.asid);
		Capture c = null;
		for (QueueEntry q : jobQueue)
			if (q.job.equals(name)) {
				jobQueue.remove(q);
				c = queued(q, a);
				break;
			}
		Capture run = c;
		return new Object[] { env(req, "11", "19", "0", null, null), run == null ? null : (Runnable) () -> thread("capture " + run.job, run::run) };
	}

	// ------------------------------------------------------------------------------------------
	// State records
	// ------------------------------------------------------------------------------------------

	static class AddrSpace {
		final String name, asid;
		final long startMillis;
		boolean endsWithProfile;	// a job the stand-in submitted ends with its job step

		AddrSpace(String name, String asid, long startMillis) {
			this.name = name;
			this.asid = asid;
			this.startMillis = startMillis;
		}
	}

	static class QueueEntry {
		final String job, step, procStep, durv, mxrc, user;
		final long addedMicros = System.currentTimeMillis() * 1000L;
		long dueMillis;

		QueueEntry(String m, String job, String durv) {
			this.job = job;
			this.durv = durv;
			step = empty(tag(m, "PC2PSNAM"));
			procStep = empty(tag(m, "PC2PPRNM"));
			mxrc = empty(tag(m, "PC2PMXRC"));
			String u = empty(tag(m, "PC2PUSER"));
			user = u == null ? "PC" : u;
		}

		String apas(boolean byTime) {
			StringBuilder sb = new StringBuilder("<APAS><APASJNAM>").append(job).append("</APASJNAM>");
			if (step != null) sb.append("<APASSNAM>").append(step).append("</APASSNAM>");
			if (procStep != null) sb.append("<APASPRNM>").append(procStep).append("</APASPRNM>");
			sb.append("<APASRMTH>").append(dateText(addedMicros / 1000)).append("</APASRMTH>");
			if (byTime) sb.append("<APASSMTH>").append(dateText(dueMillis)).append("</APASSMTH>");
			sb.append("<APASTIME>").append(durv == null ? "JobStep" : durv).append("</APASTIME>");
			sb.append("<APASUSER>").append(user).append("</APASUSER>");
			if (byTime) sb.append("<APASATOD>").append(hex(addedMicros)).append("</APASATOD>");
			return sb.append("</APAS>").toString();
		}
	}

	static class Region {
		final String name, applid, startable, level;
		String asid;			// null while not active
		boolean registered;
		long regMicros;
		final Map<String, Tran> trans = new LinkedHashMap<>();

		Region(String name, String applid, String startable, String level) {
			this.name = name;
			this.applid = applid;
			this.startable = startable;
			this.level = level;
			trans.put("CEMT", new Tran("CEMT", "DFHEMTP", 255));
			trans.put("CEDA", new Tran("CEDA", "DFHEDAP", 255));
			trans.put("CECI", new Tran("CECI", "DFHECIP", 255));
			trans.put("CESN", new Tran("CESN", "DFHSNP", 255));
			trans.put("CSMT", new Tran("CSMT", "DFHEMTP", 255));
			trans.put("XPFS", new Tran("XPFS", "ZXPFREGS", 200));
			trans.put("XPFT", new Tran("XPFT", "ZXPFDREG", 200));
		}

		/** The region runs in this ASID; its application transactions are the ones its profiles show. */
		void activate(String asid) {
			this.asid = asid;
			for (String line : new ProfileRecords(name, asid, 60, level, System.currentTimeMillis() * 1000L).blockLines())
				for (String exit : line.split("<CICS_EXIT>")) {
					String tran = tag(exit, "TTESF5TR"), program = tag(exit, "TTESF5PG");
					if (tran != null && program != null && !trans.containsKey(tran)) trans.put(tran, new Tran(tran, program, 100));
				}
		}

		/** The four-character system id of the region in its connections. */
		String sysid() {
			String s = name.startsWith("CICS") ? name.substring(4) : name;
			return s.length() > 4 ? s.substring(s.length() - 4) : s;
		}
	}

	static class Tran {
		final String name, program;
		final int priority;

		Tran(String name, String program, int priority) {
			this.name = name;
			this.program = program;
			this.priority = priority;
		}
	}
}
