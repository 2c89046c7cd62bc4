package com.ZENVALIX;

/** 
 * SortStringByInt is instantiated to use a LinkedList&lt;SortStringByInt&gt; to sort 
 * named entries (an SVC, a program call, a CICS API function, a TASK field) by an int count.
 * 
 */

public class SortStringByInt implements Comparable<Object> {
	
	private int number;
	private String name;
	/**
	 * object is an extra payload, separate from name, and plays no part in the ordering.
	 */
	private Object object;
	
	
	public SortStringByInt(int number, String name) {
		
		this.number = number;
		this.name = name;
		
		
	}/* End constructor */

	/**
	 * Any other type in the list makes the cast throw ClassCastException; entries with equal
	 * counts compare as 0, so a stable sort keeps their insertion order.
	 */
	public int compareTo(Object o) {
		
		SortStringByInt s = (SortStringByInt)o;
		// Ascending by number; Integer.compare keeps very large or negative keys in correct order.
		return Integer.compare(number, s.number);
		
	}/* End compareTo */

	public int getNumber() {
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
	
	
}/* End class SortStringByInt */
