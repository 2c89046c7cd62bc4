package com.ZENVALIX;

/** 
 * SortPFD2ByLong is instantiated to use a LinkedList&lt;SortPFD2ByLong&gt; to sort PFD2 records
 */

public class SortPFD2ByLong implements Comparable<Object> {
	
	private long number;
	private PFD2 pfd2;
	/**
	 * object is an extra payload not set by the constructor and never used in ordering.
	 */
	private Object object;

	public SortPFD2ByLong(long number, PFD2 pfd2) {
		
		this.number = number;
		this.pfd2 = pfd2;
		
	}/* End constructor */

	public int compareTo(Object o) {
		
		// Ascending by number; Long.compare avoids the overflow a subtraction of longs could give.
		SortPFD2ByLong s = (SortPFD2ByLong)o;
		return Long.compare(number, s.number);
		
	}/* End compareTo */

	public PFD2 getPFD2blck() {
		return pfd2;
	}
	
	public long getNumber() {
		return number;
	}

	public void setNumber(long number) {
		this.number = number;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}

}/* End class SortPFD2ByLong */
