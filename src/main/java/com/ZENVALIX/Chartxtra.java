package com.ZENVALIX;

// holds a chart object together with a thread block
public class Chartxtra {
	
	private Object object;
	private THRDBLCK thrdblck;
	
	/**
	 * Either argument may be null; nothing is checked.
	 */
	public Chartxtra(Object object,THRDBLCK thrdblck ) {
		this.object   = object;
		this.thrdblck = thrdblck;
	}
	
	public Object getObject() {
		return object;
	}
	
	public THRDBLCK getThrdblck() {
		return thrdblck;	
	}

}
