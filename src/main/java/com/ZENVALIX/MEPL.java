package com.ZENVALIX;

import java.util.HashMap;
import java.util.LinkedList;

/**
 *  Module eligibility list: an address range and the MEPC entries within it.
 */
public class MEPL {
	private String MEPLNAME;
	private int MEPLEPLO;
	private int MEPLEPHI;
	private String MEPLASID;
	private int MEPLCCNT;
	private String pcLx;
	
	private MEPL MEPLNEXT;
	private LinkedList<MEPC> MEPLMEPC;
	private HashMap<Integer, MEPC> MEPCMAP;

	public MEPL(String mEPLNAME, int mEPLEPLO, int mEPLEPHI, String mEPLASID,
			int mEPLCCNT, String pcLx) {
		MEPLNAME = mEPLNAME;
		MEPLEPLO = mEPLEPLO;
		MEPLEPHI = mEPLEPHI;
		MEPLASID = mEPLASID;
		MEPLCCNT = mEPLCCNT;
		this.pcLx = pcLx;
		MEPLMEPC = new LinkedList<MEPC>();
		// Integer division gives page numbers. For example, EPLO 65536 is page 16 and EPHI 131072
		// is page 32, so 16 pages. That is more than 5, so the map is created with capacity 18.
		// With 5 or fewer pages the map stays null and the linked list is used instead.
		int lowpage = MEPLEPLO / 4096;
		int highpage = MEPLEPHI / 4096;
		int pages = highpage - lowpage;
		
		if ( pages > 5 ) {
			pages = pages + 2;
			MEPCMAP = new HashMap<Integer, MEPC>(pages);
		}
	}

	public String getMEPLNAME() {
		return MEPLNAME;
	}

	public int getMEPLEPLO() {
		return MEPLEPLO;
	}

	public int getMEPLEPHI() {
		return MEPLEPHI;
	}

	public String getMEPLASID() {
		return MEPLASID;
	}

	public int getMEPLCCNT() {
		return MEPLCCNT;
	}

	public String getMEPLPCLX() {
		return pcLx;
	}

	public MEPL getMEPLNEXT() {
		return MEPLNEXT;
	}

	public void setMEPLNEXT(MEPL mepl) {
		MEPLNEXT = mepl;
	}
	
	/**
	 * When the list spans more than five pages, entries are indexed in
	 * MEPCMAP by page number (address / 4096, 256 pages a megabyte). Each
	 * page holds a chain of MEPC objects linked through MEPLCHAN, because
	 * each page may have more than one possible eligibility list entry.
	 * Otherwise the entries are kept in a plain list.
	 * 
	 * @param mepc MEPC for the module
	 */ 
	public void addMEPC(MEPC mepc) {
		if (MEPCMAP != null) {
			int page = mepc.getMEPLCEPA();
			page = page / 4096;
			int lowaddr = page * 4096;
			// The entry is added to each page from its EPA's page while lowaddr stays below END.
			// For example, EPA 8192 and END 12000 store it on page 2 only. If END is not above
			// the start of the EPA's page, nothing is stored in map mode.
			while (lowaddr < mepc.getMEPLCEND()) {
				MEPC isthere = MEPCMAP.get(page);
				if (isthere == null) {
					MEPCMAP.put(page, mepc);
					page++;
					lowaddr = lowaddr + 4096;
					continue;
				}
				MEPC next = isthere.getMEPLCHAN();
				if (next == null) {
					isthere.setMEPLCHAN(mepc);
					page++;
					lowaddr = lowaddr + 4096;
					continue;
				}
				// The new entry is appended at the end of the page's chain, so entries on a page
				// stay in the order they were added.
				MEPC prev = next;
				next = next.getMEPLCHAN();
				while (next != null) {
					prev = next;
					next = next.getMEPLCHAN();
				}
				if (prev != mepc) {
					prev.setMEPLCHAN(mepc);
				}
				page++;
				lowaddr = lowaddr + 4096;
			}
		} else {
			MEPLMEPC.add(mepc);
		}
	}

	/**
	 * Search through the records looking for the psw address of execution
	 * 
	 * @param psw address to look up
	 * @return the matching MEPC, or null if none contains the address
	 */
	public MEPC getMEPC(int psw) {
		// If the page has no entries, the lookup returns null without checking any neighbouring
		// pages.
		if (MEPCMAP != null) {
			int page = psw / 4096;
			MEPC mepc = MEPCMAP.get(page);
			if (mepc == null) {
				return null;
			}
			// The chain is searched in order, skipping entries that start above the address
			// or end below it. Both bounds are inclusive.
			while (psw < mepc.getMEPLCEPA() || psw > mepc.getMEPLCEND()) {
				mepc = mepc.getMEPLCHAN();
				if (mepc == null) {
					return null;
				}
			}
			while (psw > mepc.getMEPLCEND()) {
				mepc = mepc.getMEPLCHAN();
				if (mepc == null) {
					return null;
				}
			}
			return mepc;
		} else {
			// Without the map this is a linear scan, and the first entry in insertion order that
			// contains the address wins.
			for (int i = 0; i < MEPLMEPC.size(); ++i) {
				MEPC mepc = MEPLMEPC.get(i);
				if (psw >= mepc.getMEPLCEPA() && psw <=mepc.getMEPLCEND()) {
					return mepc;
				}
			}
		}
		return null;
	}
}
