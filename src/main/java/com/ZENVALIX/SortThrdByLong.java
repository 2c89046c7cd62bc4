package com.ZENVALIX;

/** 
 * SortThrdByLong is instantiated to use a LinkedList&lt;SortThrdByLong&gt; to sort 
 * THRDBLCK entries by a long value.
 * 
 */

public class SortThrdByLong implements Comparable<Object> {
	
	private long number;
	private THRDBLCK thrdblck;
	/**
	 * object is an extra payload, separate from thrdblck, and plays no part in the ordering.
	 */
	private Object object;
	
	
	public SortThrdByLong(long number, THRDBLCK thrdBlck) {
		
		this.number = number;
		this.thrdblck = thrdBlck;
		
		
	}/* End constructor */

	public int compareTo(Object o) {
		
		SortThrdByLong s = (SortThrdByLong)o;
		// Ascending by number; Long.compare keeps very large or negative keys in correct order.
		return Long.compare(number, s.number);
		
	}/* End compareTo */

	public long getNumber() {
		return number;
	}

	public void setNumber(long number) {
		this.number = number;
	}

	public THRDBLCK getThrdblck() {
		return thrdblck;
	}

	public void setThrdblck(THRDBLCK thrdblck) {
		this.thrdblck = thrdblck;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}
	
	
}/* End class SortThrdByLong */
