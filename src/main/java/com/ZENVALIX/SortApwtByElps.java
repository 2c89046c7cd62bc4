package com.ZENVALIX;

/** 
 * SortApwtByElps is instantiated to use a LinkedList&lt;SortApwtByElps&gt; to sort APWT
 * records by Elapsed time.
 */
public class SortApwtByElps implements Comparable<Object>{
	
	private long number;
	private APWT apwt;
	private String wttype;
	
	/**
	 * number is the sort key; the wait record and wttype travel with it unchanged.
	 */
	public SortApwtByElps(long number, APWT waitRecord, String wttype) {
		this.number = number;
		apwt = waitRecord;
		this.wttype = wttype;
	}
	
	public int compareTo(Object o) {
		
		// Throws ClassCastException if compared with any other type; ordering is ascending by
		// number.
		SortApwtByElps s = (SortApwtByElps)o;
		return Long.compare(number, s.number);
		
		
	}

	public long getNumber() {
		return number;
	}

	public void setNumber(long number) {
		this.number = number;
	}

	public APWT getApwt() {
		return apwt;
	}

	public void setApwt(APWT apwt) {
		this.apwt = apwt;
	}

	public String getWttype() {
		return wttype;
	}

	
}/* End class SortApwtByElps */
