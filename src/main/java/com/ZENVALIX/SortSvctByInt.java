package com.ZENVALIX;

/** 
 * SortSvctByInt is instantiated to use a LinkedList&lt;SortSvctByInt&gt; to sort SVCT records
 * in ascending order by an int value.
 */
public class SortSvctByInt implements Comparable<Object>{

	private int number;
	private SVCT svct;
	
	
	public SortSvctByInt(int number, SVCT svct) {
		
		this.number = number;
		this.svct = svct;
		
	}/* End constructor */

	public int compareTo(Object o) {
		
		SortSvctByInt s = (SortSvctByInt)o;
		// Ascending by number; the subtraction stays correct while both values are non-negative.
		return number - s.number;
		
	}/* End compareTo */

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public SVCT getSvct() {
		return svct;
	}

	public void setSvct(SVCT svct) {
		this.svct = svct;
	}

	
}/* End class SortSvctByInt*/
