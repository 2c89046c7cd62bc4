package com.ZENVALIX;

/** 
 * SortThrdByInt is instantiated to use a LinkedList&lt;SortThrdByInt&gt; to sort 
 * THRDBLCK entries by an int value.
 * 
 */

public class SortThrdByInt implements Comparable<Object> {
	
	private int number;
	private THRDBLCK thrdblck;
	/**
	 * object is an extra payload, separate from thrdblck, and plays no part in the ordering.
	 */
	private Object object;
	
	
	public SortThrdByInt(int number, THRDBLCK thrdBlck) {
		
		this.number = number;
		this.thrdblck = thrdBlck;
		
		
	}/* End constructor */

	/**
	 * Any other type in the list makes the cast throw ClassCastException; entries with equal
	 * numbers compare as 0, so a stable sort keeps their insertion order.
	 */
	public int compareTo(Object o) {
		
		SortThrdByInt s = (SortThrdByInt)o;
		// Ascending by number; Integer.compare keeps very large or negative keys in correct order.
		return Integer.compare(number, s.number);
		
	}/* End compareTo */

	public int getNumber() {
		return number;
	}

	public THRDBLCK getThrdblck() {
		return thrdblck;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}
	
	
}/* End class SortThrdByInt */
