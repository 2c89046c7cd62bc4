package com.ZENVALIX;

/** 
 * SortSvctByElps is instantiated to use a LinkedList&lt;SortSvctByElps&gt; to sort SVCT records
 * by elapsed time.
 */
public class SortSvctByElps implements Comparable<Object>{

	private long number;
	private SVCT svct;

	public SortSvctByElps(long number, SVCT svct) {
		
		this.number = number;
		this.svct = svct;
		
	}/* End constructor */

	public int compareTo(Object o) {
		
		SortSvctByElps s = (SortSvctByElps)o;
		// Ascending by number using Long.compare, so extreme values cannot overflow the result.
		return Long.compare(number, s.number);
		
	}/* End compareTo */

	public long getNumber() {
		return number;
	}

	public void setNumber(long number) {
		this.number = number;
	}

	public SVCT getSvct() {
		return svct;
	}

	public void setSvct(SVCT svct) {
		this.svct = svct;
	}


	
}/* End class SortSvctByElps */
