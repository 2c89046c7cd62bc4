/*
 * ProfileRecords - the record generator of the z/OS agent stand-in (AgentStandIn). Not part of the
 * PC program: it makes, from a profile request, the text records the z/OS agent would send, in the
 * tag grammar the PC program's parser (ProcessDataThread) and summary engine (SummaryDataThread)
 * read:
 *   - iplLines(): the IPL data (storage boundaries, program-call table, nucleus and PLPA tables);
 *   - blockLines(): one profile's "<BLOCK>n</BLOCK>..." lines: the environment (tasks, load
 *     libraries, load modules and their CSECT maps, DB2 blocks), then the trace records in time
 *     order: CPU samples, SVC calls and returns, WAITs, ENQ/DEQ, lock suspends, program calls and
 *     returns (memory, service and DB2 PCs), DB2 calls carrying their RDI/SQL tokens, and for a CICS
 *     region the CICS exits (task start/end, program fetch, EXEC CICS calls, DB2 calls) and one
 *     monitor record (DFHMNTnn at the region's level) per task;
 *   - listing(member): an assembler-style listing of a CSECT (or of all CSECTs of a load module)
 *     of a generated profile, LOC offsets first, for the source listing view.
 * Nothing is canned: the job name and ASID seed the tasks, load modules, CSECTs, transactions and
 * SQL statements, and the duration scales the number of records. Times are microseconds since 1970
 * in hex; every PSW lies in a load module and CSECT of the profile or in a nucleus/PLPA module of the
 * IPL tables, every PC number is in the IPL program-call table, every TCB address has a task block.
 *
 * DB2 rule: a job (or CICS region) uses DB2 when its job name ends in a digit (PAYROLL1 does,
 * INVUPDT does not). Its profile then holds the DB2 anchor (subsystem DB2P), plan, DBRM, package,
 * RDI section and SQL blocks, and its main task (the QR TCB of a CICS region) calls DB2.
 */

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class ProfileRecords {

	static final String DB2_PC = "00001C05", MEM_PC = "0000030B", STG_PC = "00000311", ENQ_PC = "00000312", CSV_PC = "00000205";
	static final long IPL_MICROS = 1735711200_000000L; // the simulated IPL, 2025-01-01 06:00 UTC
	// nucleus modules: name, low, high
	static final String[][] NUC = { { "IEAVEDS0", "00F01000", "00F02FFF" }, { "IEAVESVC", "00F03000", "00F04FFF" },
			{ "IEAVEWAT", "00F05000", "00F05FFF" }, { "IGVVSM24", "00F06000", "00F07FFF" }, { "IARCP64", "00F08000", "00F09FFF" },
			{ "IGVVSM31", "00F0A000", "00F0BFFF" }, { "ISGGNQ00", "00F0C000", "00F0CFFF" }, { "CSVQUERY", "00F0D000", "00F0DFFF" } };
	// PLPA modules: name, load point, length
	static final String[][] PLPA = { { "IGG019AR", "00C10000", "3000" }, { "IGG0191A", "00C14000", "1800" },
			{ "IFG0196V", "00C18000", "2000" }, { "CEEPLPKA", "02100000", "8000" }, { "IEAVAR06", "02120000", "2000" } };
	// program calls: number, owner, entry, ASID, target, load module, CSECT, information
	static final String[][] PCS = { { MEM_PC, "RSM", "00F08000", "0000", "IARV64", "IARCP64", "IARCP64", "64-bit storage services" },
			{ STG_PC, "VSM", "00F0A000", "0000", "STORAGE", "IGVVSM31", "IGVVSM31", "STORAGE OBTAIN/RELEASE" },
			{ ENQ_PC, "GRS", "00F0C000", "0000", "ISGENQ", "ISGGNQ00", "ISGGNQ00", "ISGENQ serialization" },
			{ CSV_PC, "CSV", "00F0D000", "0000", "CSVQUERY", "CSVQUERY", "CSVQUERY", "contents query" },
			{ DB2_PC, "DB2P", "0B120000", "0026", "DSN3EPX", "DSN3EPX", "DSN3EPX", "DB2 call attachment" } };
	// EXEC CICS functions: code, CICS CSECT that serves it, monitor counter it feeds
	static final String[][] FNS = { { "0602", "DFHFCFS", "TMRFCGC" }, { "0604", "DFHFCFS", "TMRFCPC" }, { "0A02", "DFHTSQR", "TMRTSPAC" },
			{ "0A04", "DFHTSQR", "TMRTSGC" }, { "0C02", "DFHSMGF", "TMRSC31G" }, { "1002", "DFHEIP", null }, { "0404", "DFHEIP", "TMRBMOC" },
			{ "0E02", "DFHEIP", "TMRPCLIC" } };
	// SQL statements: type (hex of the DB2 statement type), text
	static final String[][] SQL = { { "E7", "SELECT NAME, DEPT, SALARY INTO :H FROM EMP WHERE EMPNO = :NO" },
			{ "3", "OPEN C1 FOR SELECT ORDNO, AMOUNT FROM ORDERS WHERE CUSTNO = :CUST" }, { "4", "FETCH C1 INTO :ORDNO, :AMOUNT" },
			{ "5", "CLOSE C1" }, { "EA", "UPDATE ACCOUNT SET BALANCE = BALANCE - :AMT WHERE ACCTNO = :ACCT" },
			{ "E8", "INSERT INTO HISTORY (ACCTNO, AMOUNT, TS) VALUES (:ACCT, :AMT, CURRENT TIMESTAMP)" } };

	private static final Map<String, Integer> CSECT_SIZES = new ConcurrentHashMap<>();
	private static final Map<String, List<String>> MODULE_CSECTS = new ConcurrentHashMap<>();

	static final class Cs {
		final String name;
		final int lo, hi;
		final int[] hot;
		Cs(String name, int lo, int size, Random r) {
			this.name = name;
			this.lo = lo;
			this.hi = lo + size - 1;
			hot = new int[] { r.nextInt(size / 4), r.nextInt(size / 4), r.nextInt(size / 4) };
		}
		int psw(Random r) { return lo + 4 * (r.nextInt(10) < 7 ? hot[r.nextInt(3)] : r.nextInt((hi - lo + 1) / 4)); }
	}

	static final class Md {
		final String name, dsn;
		final int lo, tok;
		int hi;
		final List<Cs> cs = new ArrayList<>();
		Md(String name, String dsn, int lo, int tok) {
			this.name = name; this.dsn = dsn; this.lo = lo; this.hi = lo - 1; this.tok = tok;
			MODULE_CSECTS.put(name, new java.util.concurrent.CopyOnWriteArrayList<>());
		}
		Cs add(String csName, int size, Random r) {
			Cs c = new Cs(csName, hi + 1, size, r);
			cs.add(c);
			hi = c.hi;
			CSECT_SIZES.put(csName, size);
			MODULE_CSECTS.get(name).add(csName);
			return c;
		}
	}

	static final class Tk {
		final String tcb, name, type;
		final int tok, cpu, weight;
		final List<Cs> pool = new ArrayList<>();
		long busyUntil;
		final StringBuilder todo = new StringBuilder();
		Tk(String tcb, String name, String type, int tok, int cpu, int weight) {
			this.tcb = tcb; this.name = name; this.type = type; this.tok = tok; this.cpu = cpu; this.weight = weight;
		}
	}

	final String job, asid, level, base, tslv;
	final long t0, span;
	final boolean db2;
	final int events;
	final Random rnd;
	final List<Md> mods = new ArrayList<>();
	final List<Tk> tasks = new ArrayList<>();
	final Map<String, Cs> csByName = new HashMap<>();
	final List<String[]> trans = new ArrayList<>(); // tran id, program
	final List<String> lines = new ArrayList<>();
	final List<Object[]> pending = new ArrayList<>(); // records written later: {Long time, Tk, String record}
	StringBuilder blk = new StringBuilder();
	int recs, seq;
	long now, lastT;
	String[] task; // the running CICS task: tran, program, uow, task nbr, token, steps, start
	final Map<String, Long> mon = new HashMap<>();

	public ProfileRecords(String jobName, String asid, int durationSeconds, String cicsLevel, long startMicros) {
		job = jobName.toUpperCase();
		this.asid = asid.toUpperCase();
		level = cicsLevel;
		tslv = cicsLevel == null ? null : cicsLevel.equals("0402") ? "42" : cicsLevel.startsWith("050") ? "5" + cicsLevel.charAt(3) : "61";
		int secs = durationSeconds > 0 ? durationSeconds : 60;
		span = secs * 1_000_000L;
		events = Math.min(6000, 300 + 25 * secs);
		t0 = startMicros;
		db2 = Character.isDigit(job.charAt(job.length() - 1));
		// The profile comes from a Random seeded by job name and ASID, so the same job, ASID,
		// duration and start time always give the same tasks, modules, CSECTs, SQL and trace. A
		// real z/OS agent reports what the address space actually ran, so its records differ from
		// run to run.
		rnd = new Random(job.hashCode() * 65_537L + this.asid.hashCode());
		String b = job.replaceAll("[^A-Z0-9@#$]", "") + "XXXX";
		base = b.substring(0, 4);
		if (level == null) buildBatch(); else buildCics();
	}

	// ---------------------------------------------------------------- the profile's environment

	private void buildBatch() {
		String lib = "PROD." + base + ".LOADLIB";
		List<String> tags = new ArrayList<>(Arrays.asList("CALC", "EDIT", "RPTG", "IOMG", "VALD", "XTRC", "SORT"));
		java.util.Collections.shuffle(tags, rnd);
		tags.add(0, "MAIN");
		int nm = 3 + rnd.nextInt(2);
		for (int i = 0; i < nm; i++) {
			Md m = new Md(base + tags.get(i), lib, i == 0 ? 0x00008000 : 0x2A400000 + i * 0x40000 + rnd.nextInt(16) * 0x1000, i + 1);
			int ncs = 2 + rnd.nextInt(2);
			for (int k = 1; k <= ncs; k++) m.add(base + tags.get(i).substring(0, 2) + "0" + k, 0x400 + rnd.nextInt(16) * 0x100, rnd);
			if (i == 0 && db2) m.add(base + "SQ01", 0x300, rnd);
			addMod(m);
		}
		if (db2) dsnModule(mods.size() + 1);
		int nt = 2 + rnd.nextInt(2);
		for (int i = 0; i < nt; i++) {
			Md m = mods.get(i == 0 ? 0 : 1 + (i - 1) % (nm - 1));
			Tk t = new Tk(String.format("007F%04X", 0xD0E8 - i * 0xD48 - rnd.nextInt(8) * 8), m.name, null, i + 1, i % 4, i == 0 ? 6 : 3);
			t.pool.addAll(m.cs);
			for (Md o : mods) if (o != m && !o.name.startsWith("DSN") && (i == 0 || rnd.nextBoolean())) t.pool.add(o.cs.get(0));
			tasks.add(t);
		}
	}

	private void buildCics() {
		Md sip = new Md("DFHSIP", "CICSTS61.CICS.SDFHLOAD", 0x24800000, 1);
		for (String c : new String[] { "DFHKETCB", "DFHDSDS3", "DFHEIP", "DFHFCFS", "DFHTSQR", "DFHSMGF" }) sip.add(c, 0x800, rnd);
		addMod(sip);
		if (db2) {
			Md att = new Md("DFHD2EX1", "CICSTS61.CICS.SDFHLOAD", 0x24880000, 2);
			att.add("DFHD2EX1", 0x600, rnd);
			addMod(att);
		}
		String lib = "PROD." + base + ".CICS.LOADLIB";
		int nt = 3 + rnd.nextInt(2);
		for (int i = 0; i < nt; i++) {
			String tran = base.substring(0, 2) + (char) ('A' + rnd.nextInt(26)) + (i + 1), prog = base + "P" + (i + 1) + "00";
			Md m = new Md(prog, lib, 0x2B000000 + i * 0x20000, mods.size() + 1);
			m.add("DFHEAI", 0x200, rnd);
			m.add(prog, 0x800 + rnd.nextInt(16) * 0x100, rnd);
			m.add("DFHEAI0", 0x100, rnd);
			addMod(m);
			trans.add(new String[] { tran, prog });
		}
		String[][] tcbs = { { "DFHSIP", null, "DFHKETCB" }, { "DFHKETCB", "QR", "DFHDSDS3" }, { "DFHKETCB", "RO", "DFHSMGF" },
				{ "DFHKETCB", "SO", "DFHDSDS3" } };
		for (int i = 0; i < tcbs.length; i++) {
			Tk t = new Tk(String.format("007F%04X", 0xD0E8 - i * 0x1B0 - rnd.nextInt(8) * 8), tcbs[i][0], tcbs[i][1], i + 1, i % 4,
					i == 1 ? 12 : 2);
			t.pool.add(csByName.get(tcbs[i][2]));
			t.pool.add(csByName.get("DFHKETCB"));
			tasks.add(t);
		}
	}

	private void dsnModule(int tok) {
		Md m = new Md("DSNELI", "DSNP10.SDSNLOAD", 0x2AF00000, tok);
		m.add("DSNELI", 0x400, rnd);
		m.add("DSNHLI", 0x600, rnd);
		addMod(m);
	}

	private void addMod(Md m) {
		mods.add(m);
		for (Cs c : m.cs) csByName.putIfAbsent(c.name, c);
	}

	private String envrdata() {
		StringBuilder e = new StringBuilder("<ENVRDATA>");
		long loaded = t0 - 5_000_000L;
		for (Tk t : tasks) {
			e.append("<APTB_TASK_BLOCK><APTBTCBA>0x").append(t.tcb).append("</APTBTCBA><APTBSTTK>").append(t.tok == 1 ? "0008" : "0000")
					.append("</APTBSTTK><APTBBTOD>").append(hex(loaded)).append("</APTBBTOD><APTBTNAM>").append(t.name)
					.append("</APTBTNAM><APTBTOKN>").append(t.tok).append("</APTBTOKN><APTBASID>").append(asid).append("</APTBASID>");
			if (t.type != null) e.append("<APTBTYPE>").append(t.type).append("</APTBTYPE>");
			e.append("</APTB_TASK_BLOCK>");
		}
		List<String> libs = new ArrayList<>();
		for (Md m : mods) if (!libs.contains(m.dsn)) libs.add(m.dsn);
		for (String l : libs) e.append("<APLB_LOAD_LIBRARY_BLOCK><APLBDSNM>").append(l).append("</APLBDSNM><APLBVOLS>")
				.append(l.startsWith("PROD") ? "PRD001" : "SYS001").append("</APLBVOLS><APLBASID>").append(asid)
				.append("</APLBASID><APLBASNM>").append(job).append("</APLBASNM>").append(l.startsWith("PROD") ? "</LBFGSTEP>" : "</LBFGTSKL>")
				.append("</APLB_LOAD_LIBRARY_BLOCK>");
		for (Md m : mods) {
			e.append("<APLF_LOAD_MODULE_FOUND_BLOCK><APLFLMNM>").append(m.name).append("</APLFLMNM><APLFLML2>").append(h8(m.lo))
					.append("</APLFLML2><APLFLMH2>").append(h8(m.hi)).append("</APLFLMH2><APLFTOKN>").append(hex(m.tok))
					.append("</APLFTOKN><APLFBTOD>").append(hex(loaded)).append("</APLFBTOD><APLFASID>").append(asid)
					.append("</APLFASID></APLF_LOAD_MODULE_FOUND_BLOCK>");
			e.append("<APMM_MAP_BLOCK><APMMNAME>").append(m.name).append("</APMMNAME><APMMSTCK>").append(hex(loaded))
					.append("</APMMSTCK><APMMSECnbr>").append(hex(m.cs.size())).append("</APMMSECnbr><APMMDSNM>").append(m.dsn)
					.append("</APMMDSNM><APMMVOLS>").append(m.dsn.startsWith("PROD") ? "PRD001" : "SYS001").append("</APMMVOLS><APMMNBR>")
					.append(hex(m.tok)).append("</APMMNBR><APMMMTHR>").append(hex(m.tok)).append("</APMMMTHR><APMMLOWA>0x").append(h8(m.lo))
					.append("</APMMLOWA><APMMHGHA>0x").append(h8(m.hi)).append("</APMMHGHA>");
			for (Cs c : m.cs) e.append("<APSC><APSCNAME>").append(c.name).append("</APSCNAME><APSCSCBG>0x").append(h8(c.lo))
					.append("</APSCSCBG><APSCSCND>0x").append(h8(c.hi)).append("</APSCSCND></APSC>");
			e.append("</APMM_MAP_BLOCK>");
		}
		if (db2) e.append(db2Blocks(loaded));
		return e.append("</ENVRDATA>").toString();
	}

	// DB2 subsystem DB2P: anchor, thread (process token 1), plan, DBRM 1 (the main program), package,
	// and one RDI section and SQL statement per entry of SQL (section s, RDI token 10+s, SQL token 20+s).
	private String db2Blocks(long stck) {
		String prog = level == null ? mods.get(0).name : trans.get(0)[1], qr = tasks.get(level == null ? 0 : 1).tcb;
		StringBuilder e = new StringBuilder("<DB2_ANCHOR_TABLE><DB2ANCHR><DB2ASSNM>DB2P</DB2ASSNM><DB2AVRSN>V13R1</DB2AVRSN><DB2APC>")
				.append(DB2_PC).append("</DB2APC></DB2ANCHR>");
		for (String[] a : new String[][] { { "DB2PMSTR", "0025", "MSTR" }, { "DB2PDBM1", "0026", "DBM1" }, { "DB2PDIST", "0027", "DIST" } })
			e.append("<DB2ANTRY><DB2ANAME>").append(a[0]).append("</DB2ANAME><DB2AASID>").append(a[1]).append("</DB2AASID><DB2ATP>")
					.append(a[2]).append("</DB2ATP></DB2ANTRY>");
		e.append("</DB2_ANCHOR_TABLE><DB2_APPRH_BLOCK><APPRTCBA>").append(qr).append("</APPRTCBA><APPRTOKN>1</APPRTOKN><APPRSTCK>")
				.append(hex(stck)).append("</APPRSTCK><APPRSSNM>DB2P</APPRSSNM><APPRDBTK>1</APPRDBTK></DB2_APPRH_BLOCK>");
		e.append("<DB2_APDBRM_BLOCK><APDBTOKN>1</APDBTOKN><APDBPRTK>1</APDBPRTK><APDBPLTK>1</APDBPLTK><APDBTMST>").append(hex(stck - 86_400_000_000L))
				.append("</APDBTMST><APDBPREC>DB2 COPROCESSOR</APDBPREC><APDBPDSN>PROD.").append(base).append(".DBRMLIB</APDBPDSN><APDBNAME>")
				.append(prog).append("</APDBNAME><APDBSTCK>").append(hex(stck)).append("</APDBSTCK><APDBPLAN>").append(base)
				.append("PLAN</APDBPLAN></DB2_APDBRM_BLOCK>");
		// The plan and package bind times, owner and qualifier are the same fixed values for every
		// job. Real DB2 blocks carry each plan's own bind data.
		e.append("<DB2_PLAN_BLOCK><APPLTOKN>1</APPLTOKN><APPLDPTK>1</APPLDPTK><APPLNAME>").append(base)
				.append("PLAN</APPLNAME><APPLTIME>2024-11-04-09.12.33</APPLTIME><APPLISOL>CS</APPLISOL><APPLRELS>COMMIT</APPLRELS>")
				.append("<APPLREOP>NONE</APPLREOP><APPLEXPL>NO</APPLEXPL><APPLOWNR>PRODADM</APPLOWNR><APPLBNBY>PRODADM</APPLBNBY>")
				.append("<APPLQUAL>PROD</APPLQUAL></DB2_PLAN_BLOCK>");
		e.append("<DB2_PACKAGE_BLOCK><APPKTOKN>1</APPKTOKN><APPKDPTK>1</APPKDPTK><APPKNAME>").append(prog)
				.append("</APPKNAME><APPKTIME>2024-11-04-09.12.31</APPKTIME><APPKBIND>2024-11-04-09.12.33</APPKBIND><APPKISQL>CS</APPKISQL>")
				.append("<APPKRELS>COMMIT</APPKRELS><APPKEXPL>YES</APPKEXPL><APPKREOP>NONE</APPKREOP><APPKTYPE>T</APPKTYPE>")
				.append("<APPKCLID>").append(base).append("COLL</APPKCLID><APPKOWNR>PRODADM</APPKOWNR><APPKCRTR>PRODADM</APPKCRTR></DB2_PACKAGE_BLOCK>");
		for (int s = 1; s <= SQL.length; s++) {
			e.append("<DB2_RDI_SECTION_BLOCK><APRDTOKN>").append(hex(0x10 + s)).append("</APRDTOKN><APRDDBRT>1</APRDDBRT><APRDSTMT>")
					.append(hex(100 + 37 * s)).append("</APRDSTMT><APRDSTYP>").append(SQL[s - 1][0]).append("</APRDSTYP><APRDSEC>")
					.append(hex(s)).append("</APRDSEC><APRDSQTK>").append(hex(0x20 + s)).append("</APRDSQTK><APRDPRTK>1</APRDPRTK><APRDAPTB>")
					.append(qr).append("</APRDAPTB><APRDSTCK>").append(hex(stck)).append("</APRDSTCK></DB2_RDI_SECTION_BLOCK>");
			e.append("<DB2_APSQL_BLOCK><APSQTOKN>").append(hex(0x20 + s)).append("</APSQTOKN><APSQSTCK>").append(hex(stck))
					.append("</APSQSTCK><APSQRDTK>").append(hex(0x10 + s)).append("</APSQRDTK><APSQTEXT>").append(SQL[s - 1][1])
					.append("</APSQTEXT></DB2_APSQL_BLOCK>");
		}
		return e.toString();
	}

	// ---------------------------------------------------------------- IPL data

	public static List<String> iplLines() {
		List<String> l = new ArrayList<>();
		// The storage boundaries are fixed here for every request. On a real system they come from
		// that system's own storage layout.
		l.add("<IPLDATABLOCK>1</IPLDATABLOCK><ENVRDATA><VRTL_STG_BOUNDARY><SDBGPRIV>0x00001000</SDBGPRIV><SDNDPRIV>0x009FFFFF</SDNDPRIV>"
				+ "<SDBGCSA>0x00A00000</SDBGCSA><SDBGLPA>0x00C00000</SDBGLPA><SDBGSQA>0x00E00000</SDBGSQA><SDBGNUC>0x00F00000</SDBGNUC>"
				+ "<SDBGESQA>0x01000000</SDBGESQA><SDBGELPA>0x02000000</SDBGELPA><SDBGECSA>0x03000000</SDBGECSA>"
				+ "<SDBGEPRV>0x20000000</SDBGEPRV><SDNDEPRV>0x7FFFF000</SDNDEPRV></VRTL_STG_BOUNDARY></ENVRDATA>");
		// The program-call table, nucleus table and PLPA table below are the same fixed sets for
		// every request. A real system's tables list the PCs and modules actually installed there.
		StringBuilder pc = new StringBuilder("<IPLDATABLOCK>2</IPLDATABLOCK><ENVRDATA><PROGRAM_CALL_DATA_TABLE><PCLXSTCK>")
				.append(hex(IPL_MICROS)).append("</PCLXSTCK><PCLXINTnbr>1</PCLXINTnbr><PCLXHIGH>").append(hex(PCS.length)).append("</PCLXHIGH>");
		for (String[] p : PCS) {
			int ent = Integer.parseInt(p[2], 16);
			pc.append("<PROGRAM_CALL><PCDTPCNBR>0x").append(p[0]).append("</PCDTPCNBR><PCDTOWNR>").append(p[1]).append("</PCDTOWNR><PCDTENT>0x")
					.append(p[2]).append("</PCDTENT><PCDTASID>0x").append(p[3]).append("</PCDTASID><PCDTTRGT>").append(p[4])
					.append("</PCDTTRGT><PCDTOWID>0x0001</PCDTOWID><PCDTLMNM>").append(p[5]).append("</PCDTLMNM><PCDTBGNA>0x").append(p[2])
					.append("</PCDTBGNA><PCDTENDA>0x").append(h8(ent + 0xFFF)).append("</PCDTENDA><PCDTCSCT>").append(p[6])
					.append("</PCDTCSCT><PCDTINFO>").append(p[7]).append("</PCDTINFO></PROGRAM_CALL>");
		}
		l.add(pc.append("</PROGRAM_CALL_DATA_TABLE></ENVRDATA>").toString());
		StringBuilder nuc = new StringBuilder("<IPLDATABLOCK>3</IPLDATABLOCK><ENVRDATA><NUCLEUS_LOAD_MODULE_LOOKUP_TABLE><APLMPGES>256</APLMPGES>")
				.append("<APLMLOW>").append(0x00F00000).append("</APLMLOW><APLMHIGH>").append(0x00FFFFFF).append("</APLMHIGH>");
		for (String[] n : NUC) nuc.append("<APLM><APLMPGNM>").append(n[0]).append("</APLMPGNM><APLMPGLO>0x").append(n[1])
				.append("</APLMPGLO><APLMPGHI>0x").append(n[2]).append("</APLMPGHI></APLM>");
		l.add(nuc.append("</NUCLEUS_LOAD_MODULE_LOOKUP_TABLE></ENVRDATA>").toString());
		StringBuilder lpa = new StringBuilder("<IPLDATABLOCK>4</IPLDATABLOCK><ENVRDATA><PLPA_LIBRARY_TABLE><APLPBLLO>00C00000</APLPBLLO>")
				.append("<APLPBLHG>00DFFFFF</APLPBLHG><APLPEXLO>02000000</APLPEXLO><APLPEXHG>02FFFFFF</APLPEXHG><APLPMOD_TOT>")
				.append(hex(PLPA.length)).append("</APLPMOD_TOT>");
		for (int i = 0; i < PLPA.length; i++) lpa.append("<APLP><APLPNAME>").append(PLPA[i][0]).append("</APLPNAME><APLPLDPT>").append(PLPA[i][1])
				.append("</APLPLDPT><APLPMDLN>").append(PLPA[i][2]).append("</APLPMDLN><APLPTOKN>").append(hex(i + 1))
				.append("</APLPTOKN><APLPMTTK>").append(hex(i + 1)).append("</APLPMTTK></APLP>");
		l.add(lpa.append("</PLPA_LIBRARY_TABLE></ENVRDATA>").toString());
		return l;
	}

	// ---------------------------------------------------------------- the trace records

	public synchronized List<String> blockLines() {
		if (!lines.isEmpty()) return new ArrayList<>(lines);
		lines.add("<BLOCK>1</BLOCK>" + envrdata());
		now = t0 + 1000;
		long step = Math.max(200, span / events);
		Tk first = tasks.get(level == null ? 0 : 1);
		// the first task's first episodes show every kind of record at least once
		first.todo.append(level == null ? (db2 ? "CMSWELD" : "CMSWEL") : "CMSW");
		if (level != null) { tasks.get(2).todo.append('E'); tasks.get(3).todo.append('L'); }
		while (seq < events || task != null) {
			flushPending();
			Tk t = pick();
			if (t == null) { if (pending.isEmpty()) break; now = (Long) pending.get(0)[0]; continue; }
			char k = t.todo.length() > 0 ? t.todo.charAt(0) : 'R';
			if (k != 'R') t.todo.deleteCharAt(0);
			else if ("QR".equals(t.type)) k = 'Q';
			else {
				int r = rnd.nextInt(100);
				k = r < 62 ? 'C' : r < 72 ? 'S' : r < 78 ? 'W' : r < 82 ? 'E' : r < 86 ? 'L' : r < 93 ? 'P' : db2 && t == first ? 'D' : 'C';
			}
			switch (k) {
				case 'C' -> cpu(t, 1 + rnd.nextInt(3));
				case 'M' -> pc(t, MEM_PC);
				case 'P' -> pc(t, new String[] { MEM_PC, STG_PC, STG_PC, CSV_PC }[rnd.nextInt(4)]);
				case 'S' -> svc(t, new int[] { 10, 120, 4, 5, 19, 20, 11, 8, 6, 18 }[rnd.nextInt(10)]);
				case 'W' -> waitEcb(t);
				case 'E' -> enq(t);
				case 'L' -> lock(t);
				case 'D' -> db2Call(t);
				default -> cicsStep(t);
			}
			// the records spread over the requested duration
			now = Math.max(now + 20, t0 + span * seq / events + rnd.nextInt((int) step));
		}
		now = Long.MAX_VALUE;
		flushPending();
		if (recs > 0) lines.add("<BLOCK>" + (lines.size() + 1) + "</BLOCK>" + blk);
		return new ArrayList<>(lines);
	}

	private Tk pick() {
		int tot = 0;
		for (Tk t : tasks) if (t.busyUntil <= now) tot += t.weight;
		if (tot == 0) return null;
		int r = rnd.nextInt(tot);
		for (Tk t : tasks) if (t.busyUntil <= now && (r -= t.weight) < 0) return t;
		return null;
	}

	private void flushPending() {
		pending.sort((a, b) -> Long.compare((Long) a[0], (Long) b[0]));
		while (!pending.isEmpty() && (Long) pending.get(0)[0] <= now) writePending(pending.remove(0));
	}

	private void writePending(Object[] p) {
		lastT = Math.max(lastT, (Long) p[0]);
		String rec = ((String) p[2]).replace("@T@", hex(lastT));
		for (int i; (i = rec.indexOf("@N@")) >= 0;) rec = rec.substring(0, i) + hex(++seq) + rec.substring(i + 3);
		for (String r : rec.split("(?=<EXPL_TRACE_RECORD>)")) if (!r.isEmpty()) emit(r);
	}

	private void emit(String rec) {
		blk.append(rec);
		if (++recs == 40) {
			lines.add("<BLOCK>" + (lines.size() + 1) + "</BLOCK>" + blk);
			blk = new StringBuilder();
			recs = 0;
		}
	}

	// time < 0: a record written later; its time (@T@) and number (@N@) are filled in then
	private String prefix(long t, int cpu, String flag) {
		lastT = Math.max(lastT, t);
		return "<TTE_PREFIX><TTEPFXTM>" + (t < 0 ? "@T@" : hex(t)) + "</TTEPFXTM><TTEPFXPR>" + cpu + "</TTEPFXPR><TTEPFXNB>"
				+ (t < 0 ? "@N@" : hex(++seq)) + "</TTEPFXNB>" + (flag == null ? "" : "</" + flag + ">") + "</TTE_PREFIX>";
	}

	// an explicit trace entry (type 70) of the given XPID/XPSID
	private String expl(Tk t, long time, String xpid, String xpsid, String body, String suffix) {
		String tm = time < 0 ? "@T@" : hex(time);
		return "<EXPL_TRACE_RECORD>" + prefix(time, t.cpu, null) + "<TTE><EXPLCNST><TTETYPE>70</TTETYPE><TTETOD>" + tm + "</TTETOD><TTEXPID>" + xpid + "</TTEXPID><TTEXPSID>" + xpsid
				+ "</TTEXPSID><TTETCB>" + t.tcb + "</TTETCB><TTEHASN>" + asid + "</TTEHASN></EXPLCNST>" + body + "</TTE><TTE_SUFFIX>"
				+ (suffix == null ? "" : suffix) + "</TTE_SUFFIX></EXPL_TRACE_RECORD>";
	}

	private String sample(Tk t, int psw, String suffix) {
		return expl(t, now, "03", "00", "<TTE003PA>" + asid + "</TTE003PA><TTE003CD>" + (rnd.nextInt(4) == 0 ? "1004" : "1005")
				+ "</TTE003CD><TTE003P4>" + h8(psw) + "</TTE003P4>", suffix);
	}

	private int sysPsw(boolean nuc) {
		String[] m = nuc ? NUC[rnd.nextInt(NUC.length)] : PLPA[rnd.nextInt(PLPA.length)];
		int lo = Integer.parseInt(m[1], 16), len = nuc ? Integer.parseInt(m[2], 16) - lo + 1 : Integer.parseInt(m[2], 16);
		return lo + 4 * rnd.nextInt(len / 4);
	}

	private void cpu(Tk t, int n) {
		for (int i = 0; i < n; i++) {
			int r = rnd.nextInt(100);
			emit(sample(t, r < 5 ? sysPsw(true) : r < 10 ? sysPsw(false) : t.pool.get(rnd.nextInt(t.pool.size())).psw(rnd), null));
			now += 40 + rnd.nextInt(200);
		}
	}

	private int callSite(Tk t) { return t.pool.get(rnd.nextInt(t.pool.size())).psw(rnd); }

	private String svcIn(Tk t, int svc, int psw, long time) {
		return expl(t, time, "05", "00", "<TTE005SN>" + svc + "</TTE005SN><TTE005P4>" + h8(psw) + "</TTE005P4>", null);
	}

	private String svcOut(Tk t, int svc, int psw, long time) {
		return expl(t, time, "05", "01", "<TTE105SN>" + svc + "</TTE105SN><TTE105P4>" + h8(psw) + "</TTE105P4>", null);
	}

	private String dispatch(Tk t, int psw) {
		return expl(t, -1, "0F", "00", "<TTE00FPA>" + asid + "</TTE00FPA><TTE00FP4>" + h8(psw) + "</TTE00FP4>", null);
	}

	private void later(Tk t, long at, String rec) {
		pending.add(new Object[] { at, t, rec });
		t.busyUntil = Math.max(t.busyUntil, at + 1);
	}

	private void svc(Tk t, int svc) {
		int psw = callSite(t);
		emit(svcIn(t, svc, psw, now));
		now += 15 + rnd.nextInt(300);
		emit(svcOut(t, svc, psw, now));
	}

	// SVC 1 WAIT: the task is dispatched again at the instruction after the SVC when its ECB is posted
	private void waitEcb(Tk t) {
		int psw = t.type != null ? csByName.get("DFHDSDS3").psw(rnd) : callSite(t);
		emit(svcIn(t, 1, psw, now));
		now += 10;
		emit(svcOut(t, 1, psw, now));
		later(t, now + 2_000 + rnd.nextInt(40_000), dispatch(t, psw));
	}

	// ENQ (SVC 56) returns when the resource is free, then DEQ (SVC 48)
	private void enq(Tk t) {
		Cs c = t.pool.get(rnd.nextInt(t.pool.size()));
		int psw = c.psw(rnd), deq = c.psw(rnd);
		emit(svcIn(t, 56, psw, now));
		long back = now + 300 + rnd.nextInt(6_000);
		later(t, back, svcOut(t, 56, psw, -1) + svcIn(t, 48, deq, -1) + svcOut(t, 48, deq, -1));
	}

	// suspended on a lock, dispatched again at the same instruction
	private void lock(Tk t) {
		int psw = callSite(t);
		emit(expl(t, now, "19", "00", "<TTE019RT>" + h8(psw) + "</TTE019RT>", null));
		later(t, now + 40 + rnd.nextInt(900), dispatch(t, psw));
	}

	private String impl(Tk t, long time, String type, String body, String suffix) {
		return "<IMPL_TRACE_RECORD>" + prefix(time, t.cpu, null) + "<TTE><TTETYPE>" + type + "</TTETYPE>" + body + "</TTE><TTE_SUFFIX><TTESF0WU>"
				+ t.tcb + "</TTESF0WU><TTESF0TM>" + hex(time) + "</TTESF0TM>" + (suffix == null ? "" : suffix) + "</TTE_SUFFIX></IMPL_TRACE_RECORD>";
	}

	// a program call from the task's code, some samples in the called routine, the program return
	private void pc(Tk t, String nbr) {
		int rtn = callSite(t) & ~1;
		emit(impl(t, now, "21", "<PCNMBR>0x" + nbr + "</PCNMBR><PCRTNAD>0x" + h8(rtn) + "</PCRTNAD>", null));
		for (String[] p : PCS) if (p[0].equals(nbr) && !p[3].equals("0026")) {
			now += 20 + rnd.nextInt(200);
			emit(sample(t, Integer.parseInt(p[2], 16) + 4 * rnd.nextInt(0x400), null));
		}
		now += 10 + rnd.nextInt(150);
		emit(impl(t, now, "33", "<PRRTNAD>0x" + h8(rtn) + "</PRRTNAD><PRPASN>0x" + asid + "</PRPASN>", null));
	}

	// an SQL call: PC to DB2 from the SQL routine, DB2 language-interface samples, the return
	private void db2Call(Tk t) {
		int s = sqlNbr(), rtn = csByName.get(base + "SQ01").lo + 0x40;
		String tk = "<TTESF3PR>1</TTESF3PR><TTESF3RD>" + hex(0x10 + s) + "</TTESF3RD><TTESF3SQ>" + hex(0x20 + s) + "</TTESF3SQ>";
		emit(impl(t, now, "21", "<PCNMBR>0x" + DB2_PC + "</PCNMBR><PCRTNAD>0x" + h8(rtn) + "</PCRTNAD>", tk));
		for (int i = 1 + rnd.nextInt(4); i > 0; i--) {
			now += 100 + rnd.nextInt(900);
			emit(sample(t, csByName.get(rnd.nextBoolean() ? "DSNELI" : "DSNHLI").psw(rnd), tk));
		}
		now += 50 + rnd.nextInt(400);
		emit(impl(t, now, "33", "<PRRTNAD>0x" + h8(rtn) + "</PRRTNAD><PRPASN>0x" + asid + "</PRPASN>", null));
	}

	private int sqlNbr() {
		int r = rnd.nextInt(10);
		return r < 4 ? 3 : r < 6 ? 1 : r < 7 ? 2 : r < 8 ? 4 : r < 9 ? 5 : 6;
	}

	// ---------------------------------------------------------------- CICS

	private String exit(Tk qr, String ex, String flag, String fields) {
		return "<CICS_EXIT>" + prefix(now, qr.cpu, flag) + "<TTESF5EX>" + ex + "</TTESF5EX><TTESF5TR>" + task[0] + "</TTESF5TR><TTESF5UW>" + task[2]
				+ "</TTESF5UW><TTESF5CK>" + hex(now) + "</TTESF5CK><TTESF5TB>" + qr.tcb + "</TTESF5TB><TTESF5HA>" + asid + "</TTESF5HA><TTESF5TP>QR"
				+ "</TTESF5TP><TTESF5PG>" + task[1] + "</TTESF5PG><TTESF5Tnbr>" + task[3] + "</TTESF5Tnbr><TTESF5US>CICSUSER</TTESF5US>" + fields
				+ "</CICS_EXIT>";
	}

	private void count(String f, long n) { if (f != null) mon.merge(f, n, Long::sum); }

	// one step of the QR TCB: idle wait, task start, a piece of the running task, or its end
	private void cicsStep(Tk qr) {
		if (task == null) {
			if (seq >= events || rnd.nextInt(3) == 0) { if (seq < events) waitEcb(qr); else qr.busyUntil = Long.MAX_VALUE; return; }
			String[] tr = trans.get(rnd.nextInt(10) < 5 ? 0 : rnd.nextInt(trans.size()));
			int nbr = 100 + seq;
			task = new String[] { tr[0], tr[1], hex(0xC1A0_0000_0000L + seq), Integer.toString(nbr), Integer.toString(seq + 1),
					Integer.toString(4 + rnd.nextInt(7)), Long.toString(now) };
			mon.clear();
			emit(exit(qr, "40", "TTEPF3TR", ""));
			Md m = module(task[1]);
			now += 30;
			emit(exit(qr, "17", "TTEPF3CI", "<TTE93PGN>" + m.name + "</TTE93PGN><TTE93LDP>" + h8(m.lo) + "</TTE93LDP><TTE93PGL>"
					+ h8(m.hi - m.lo + 1) + "</TTE93PGL>"));
			count("TMRDISTCNT", 1);
			return;
		}
		String uw = "<TTESF7UW>" + task[2] + "</TTESF7UW>";
		Cs main = csByName.get(task[1]);
		int steps = Integer.parseInt(task[5]);
		int r = rnd.nextInt(10);
		if (steps == 0) {
			long el = now - Long.parseLong(task[6]);
			emit(monitor(el));
			now += 20;
			emit(exit(qr, "80", "TTEPF3TR", "<TTESF5MT>" + task[4] + "</TTESF5MT>"));
			task = null;
			return;
		}
		task[5] = Integer.toString(steps - 1);
		if (r < 4) {
			for (int i = 1 + rnd.nextInt(3); i > 0; i--) { emit(sample(qr, (rnd.nextInt(5) == 0 ? module(task[1]).cs.get(0) : main).psw(rnd), uw));
				now += 50 + rnd.nextInt(300); count("TMRCPUTELPS", 250); }
		} else if (r < 9 || !db2) {
			int fi = rnd.nextInt(FNS.length);
			String[] f = FNS[fi];
			int r14 = main.lo + 0x100 + 0x18 * fi;
			String fn = "<TTE47FN>" + f[0] + "</TTE47FN><TTE47R14>" + h8(r14) + "</TTE47R14>";
			emit(exit(qr, "2F", "TTEPF3CI", fn));
			long in = now;
			for (int i = rnd.nextInt(3); i > 0; i--) { now += 40 + rnd.nextInt(250); emit(sample(qr, csByName.get(f[1]).psw(rnd), uw)); }
			now += 30 + rnd.nextInt(200);
			emit(exit(qr, "30", "TTEPF3CI", fn));
			count(f[2], 1);
			count("TMRSUSTCNT", 1);
			count("TMRSUSTELPS", now - in);
			count("TMRDISTCNT", 1);
		} else {
			int s = sqlNbr();
			String tk = "<TTESF5PR>1</TTESF5PR><TTESF5RD>" + hex(0x10 + s) + "</TTESF5RD><TTESF5SQ>" + hex(0x20 + s) + "</TTESF5SQ>";
			emit(exit(qr, "48", "TTEPF3CI", tk));
			long in = now;
			now += 100 + rnd.nextInt(500);
			emit(sample(qr, csByName.get("DFHD2EX1").psw(rnd), uw));
			now += 200 + rnd.nextInt(2000);
			emit(exit(qr, "49", "TTEPF3CI", tk));
			count("TMRDB2RC", 1);
			// only the 4.2 record has DB2 wait fields; later levels count the wait as a suspend
			count(tslv.equals("42") ? "TMRDB2WTCNT" : "TMRSUSTCNT", 1);
			count(tslv.equals("42") ? "TMRDB2WTELPS" : "TMRSUSTELPS", now - in);
		}
	}

	private Md module(String name) {
		for (Md m : mods) if (m.name.equals(name)) return m;
		return null;
	}

	// the task's monitoring record, from what the task did
	private String monitor(long elapsed) {
		String tag = "DFHMNT" + tslv;
		long cpu = mon.getOrDefault("TMRCPUTELPS", 0L) + 100, disp = mon.getOrDefault("TMRDISTCNT", 1L);
		mon.put("TMRCPUTELPS", cpu);
		mon.put("TMRCPUTCNT", disp);
		mon.put("TMRDISTELPS", Math.max(cpu, elapsed - mon.getOrDefault("TMRSUSTELPS", 0L) - mon.getOrDefault("TMRDB2WTELPS", 0L)));
		mon.put("TMRQRDSPCNT", disp);
		mon.put("TMRQRDSPELPS", mon.get("TMRDISTELPS"));
		mon.put("TMRQRCPUCNT", disp);
		mon.put("TMRQRCPUELPS", cpu);
		mon.put("TMRDWTCNT", disp - 1);
		mon.put("TMRDWTELPS", (disp - 1) * 15);
		StringBuilder m = new StringBuilder("<").append(tag).append("><APCMTOKN>").append(hex(Long.parseLong(task[4]))).append("</APCMTOKN><TMRTRID>")
				.append(task[0]).append("</TMRTRID><TMRTEID>T").append(task[3]).append("</TMRTEID><TMRUSID>CICSUSER</TMRUSID><TMRTRTY>TO</TMRTRTY>")
				.append("<TMRTRSN>").append(hex(Long.parseLong(task[3]))).append("</TMRTRSN><TMRPGNM>").append(task[1]).append("</TMRPGNM>");
		mon.entrySet().stream().sorted(Map.Entry.comparingByKey())
				.forEach(e -> m.append('<').append(e.getKey()).append('>').append(hex(e.getValue())).append("</").append(e.getKey()).append('>'));
		return m.append("</").append(tag).append('>').toString();
	}

	// ---------------------------------------------------------------- source listings

	public static List<String> listing(String member) {
		if (member == null) return null;
		String name = member.trim().toUpperCase();
		List<String> css = CSECT_SIZES.containsKey(name) ? List.of(name) : MODULE_CSECTS.get(name);
		if (css == null) return null;
		List<String> l = new ArrayList<>();
		l.add("  LOC  OBJECT CODE    ADDR1 ADDR2  STMT   SOURCE STATEMENT");
		String[] ops = { "L     R2,0(,R3)", "ST    R2,8(,R13)", "LA    R3,4(,R3)", "AR    R4,R2", "LTR   R15,R15", "BNZ   ERROR",
				"MVC   0(8,R5),0(R6)", "CLI   0(R2),X'40'", "BAL   R14,SUBRTN", "LH    R1,2(,R7)", "STH   R1,6(,R8)", "BCT   R9,LOOP" };
		int stmt = 1;
		for (String cs : css) {
			int size = CSECT_SIZES.get(cs);
			// The listing's object code and statements are random picks seeded by the CSECT name,
			// and are not assembled from any source. Only the CSECT names, the sizes and the
			// offset column match the generated profile. A real assembler listing shows the code
			// that was actually assembled.
			Random r = new Random(cs.hashCode());
			l.add(String.format("%06X %-14s %11s %5d %-8s CSECT", 0, "", "", stmt++, cs));
			l.add(String.format("%06X %-14s %11s %5d          STM   R14,R12,12(R13)", 0, "90EC D00C", "", stmt++));
			for (int off = 4; off < size; off += 4) {
				String op = ops[r.nextInt(ops.length)];
				l.add(String.format("%06X %04X %04X      %11s %5d %-8s %s", off, r.nextInt(0x10000), r.nextInt(0x10000), "", stmt++,
						off % 0x80 == 0 ? cs.substring(0, Math.min(4, cs.length())) + String.format("%04X", off) : "", op));
			}
		}
		return l;
	}

	// ---------------------------------------------------------------- helpers

	static String hex(long v) { return Long.toHexString(v).toUpperCase(); }

	static String h8(int v) { return String.format("%08X", v); }
}
