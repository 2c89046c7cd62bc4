package com.ZENVALIX;

/** 
 * SortPcblByCnt is instantiated to use a LinkedList&lt;SortPcblByCnt&gt; to sort PCBL 
 * entries by occurrence count.
 */
public class SortPcblByCnt implements Comparable<Object>{

	private int number;
	private PCBL pcbl;
	
	
	public SortPcblByCnt(int nbrCalls, PCBL pcbl) {
		this.number = nbrCalls;
		this.pcbl = pcbl;
	}//End Constructor

	public int compareTo(Object o) {
		
		SortPcblByCnt s = (SortPcblByCnt)o;
		// Ascending by count; the subtraction stays correct while counts are non-negative ints.
		return number - s.number;
	}

	public int getNumber() {
		return number;
	}
	
	public PCBL getPcbl() {
		return pcbl;
	}
	
	
}/* End class SortPcblByCnt */
