package com.ZENVALIX;

/** 
 * SortPFD2ByInt is instantiated to use a LinkedList&lt;SortPFD2ByInt&gt; to sort PFD2 records
 */

public class SortPFD2ByInt implements Comparable<Object> {
	
	private int number;
	private PFD2 pfd2;
	/**
	 * object is an extra payload not set by the constructor and never used in ordering.
	 */
	private Object object;

	public SortPFD2ByInt(int number, PFD2 pfd2) {
		
		this.number = number;
		this.pfd2 = pfd2;
		
	}/* End constructor */

	/**
	 * Any other type in the list makes the cast throw ClassCastException; equal numbers compare as
	 * 0, so a stable sort such as Collections.sort keeps their insertion order.
	 */
	public int compareTo(Object o) {
		
		// Ascending by number; Integer.compare avoids the overflow a subtraction of ints could give.
		SortPFD2ByInt s = (SortPFD2ByInt)o;
		return Integer.compare(number, s.number);
		
	}/* End compareTo */

	public PFD2 getPFD2blck() {
		return pfd2;
	}
	
	public int getNumber() {
		return number;
	}

	/**
	 * Changing number after the list is sorted does not reorder it; the list must be sorted again.
	 */
	public void setNumber(int number) {
		this.number = number;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}

}/* End class SortPFD2ByInt */
