package com.ZENVALIX;

/** 
 * SortStringByLong is instantiated to use a LinkedList&lt;SortStringByLong&gt; to sort 
 * named entries (an SVC, a program call, a CICS API function, a TASK field) by a long value.
 * 
 */

public class SortStringByLong implements Comparable<Object> {
	
	private long number;
	private String name;
	/**
	 * object is an extra payload, separate from name, and plays no part in the ordering.
	 */
	private Object object;
	
	
	public SortStringByLong(long number, String name) {
		
		this.number = number;
		this.name = name;
		
		
	}/* End constructor */

	/**
	 * Any other type in the list makes the cast throw ClassCastException; entries with equal
	 * values compare as 0, so a stable sort keeps their insertion order.
	 */
	public int compareTo(Object o) {
		
		SortStringByLong s = (SortStringByLong)o;
		// Ascending by number; Long.compare keeps very large or negative keys in correct order.
		return Long.compare(number, s.number);
		
	}/* End compareTo */

	public long getNumber() {
		return number;
	}

	public String getName() {
		return name;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}
	
	
}/* End class SortStringByLong */
