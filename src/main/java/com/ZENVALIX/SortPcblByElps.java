package com.ZENVALIX;

/** 
 * SortPcblByElps is instantiated to use a LinkedList&lt;SortPcblByElps&gt; to sort PCBL 
 * entries by elapsed time.
 */
public class SortPcblByElps implements Comparable<Object>{

	private PCBL pcbl;
	private long number;
	
	
	public SortPcblByElps(long elapsed, PCBL pcbl) {
		
		this.number = elapsed;
		this.pcbl = pcbl;
		
	}//End Constructor

	public int compareTo(Object o) {
		
		SortPcblByElps s = (SortPcblByElps)o;
		// Ascending by elapsed value; comparing with anything other than this type throws
		// ClassCastException.
		return Long.compare(number, s.number);
		
	}

	public PCBL getPcbl() {
		return pcbl;
	}
	
	public long getNumber() {
		return number;
	}
	
	
}/* End class SortPcblByElps */
