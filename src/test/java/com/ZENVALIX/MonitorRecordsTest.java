/*
 * Checks how CICS monitor records turn into task-group count lists: a level 55 record parsed from
 * XML by a running ProcessDataThread and filed on its APAS, and level 51 records rolled into a
 * major directly.
 */
package com.ZENVALIX;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.LinkedList;

import org.junit.jupiter.api.Test;

class MonitorRecordsTest {

	/** The names, counts and attached elapsed times of a TASK group's count list. */
	private static String counts(LinkedList<LinkedList> lists) {
		StringBuilder sb = new StringBuilder();
		// Only the first list is read, and each entry prints as name=count/elapsed.
		for (Object o : lists.get(0)) {
			SortStringByInt e = (SortStringByInt) o;
			sb.append(e.getName()).append('=').append(e.getNumber()).append('/').append(e.getObject()).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	void aLevel55RecordIsParsedIntoItsTaskGroup() throws Exception {
		APPD appd = TestProgram.start();
		Connection connection = new Connection("PLEX");
		connection.setIPLData(new IPLData());
		APAS apas = new APAS("CICSTST1", "0042", 0L, 0L, "1", null, null, null);
		apas.setConnection(connection);
		XMLChain chain = new XMLChain();
		apas.setXmlChain(chain);
		ProcessDataThread parser = new ProcessDataThread("MonitorRecordsTest", apas, this, appd.getThreadGroup(), "SUMMARY");
		// The thread is started before blocks are queued, and the TIME_TO_TERMINATE block after
		// the record lets it end within the join's 30 seconds.
		parser.start();
		for (String data : new String[] { "<BLOCK>1</BLOCK><DFHMNT55><APCMTOKN>1A</APCMTOKN><TMRTRID>PAY1</TMRTRID>"
				+ "<TMRDISTCNT>3</TMRDISTCNT><TMRDISTELPS>1F4</TMRDISTELPS><TMRRQRWTCNT>2</TMRRQRWTCNT>"
				+ "<TMRRQRWTELPS>64</TMRRQRWTELPS></DFHMNT55>", "TIME_TO_TERMINATE" }) {
			ChainBlock block = new ChainBlock();
			block.setBlock(data);
			chain.Add(block);
		}
		parser.join(30_000);
		// Token 1A is looked up as 0x1A; the elapsed fields 1F4 and 64 are hex too, which gives
		// the 500 and 100 expected below.
		DFHMNT55 record = apas.getDFHMNT55(0x1A);
		assertNotNull(record);
		assertEquals("PAY1", record.getTMRTRID());
		assertEquals(5, record.getTASKGroup(record));
		assertEquals("USRDISPT=3/500 RQRWAIT=2/100", counts(new TASKGroup55().buildList(record, new DFH55DSC())));
	}

	@Test
	void level51RecordsRollUpIntoTheMajorAsTheSummaryDoes() {
		DFHMNT51 major = new DFHMNT51();
		for (int i = 1; i <= 2; i++) {
			DFHMNT51 minor = new DFHMNT51();
			minor.setTMRDISTCNT(i);
			minor.setTMRDISTELPS(100 * i);
			minor.setTMRSUSTCNT(i - 1);
			minor.setTMRSUSTELPS(40);
			// The two minors sum to a dispatch count of 1+2=3 and an elapsed time of 100+200=300.
			minor.rollupDFH51(major, minor);
		}
		assertEquals(4, major.getTASKGroup(major));
		LinkedList<LinkedList> lists = new TASKGroup51().buildList(major, new DFH51DSC());
		assertEquals("USRDISPT=3/300 SUSPTIME=1/40", counts(lists));
		// The second list holds elapsed 300 as the number and count 3 as the attached object.
		SortStringByLong time = (SortStringByLong) lists.get(1).get(0);
		assertEquals(300L, time.getNumber());
		assertEquals(3, (int) time.getObject());
	}
}
