/*
 * Pairs a request id with the object that issued it and the StringBuilder holding its message
 * text, plus a sent flag that starts false and changes only through setSent. The builder is kept
 * by reference, so later appends by its owner show here.
 */
package com.ZENVALIX;

public class PC2PARMqueue {

	private String pc2preq;
	private Object crntClass;
	private StringBuilder crntPC2PARM;
	private boolean sent;
	
	public PC2PARMqueue(String crntPC2PREQ, Object crntClass,
			StringBuilder crntPC2PARM) {
		this.pc2preq = crntPC2PREQ;
		this.crntClass = crntClass;
		this.crntPC2PARM = crntPC2PARM;
		this.sent = false;
	}
	
	public String getCrntPC2PREQ() {
		return pc2preq;
	}
	public void setCrntPC2PREQ(String crntPC2PREQ) {
		this.pc2preq = crntPC2PREQ;
	}
	public Object getCrntClass() {
		return crntClass;
	}
	public void setCrntClass(Object crntClass) {
		this.crntClass = crntClass;
	}
	public StringBuilder getCrntPC2PARM() {
		return crntPC2PARM;
	}
	public void setCrntPC2PARM(StringBuilder crntPC2PARM) {
		this.crntPC2PARM = crntPC2PARM;
	}
	public boolean isSent() {
		return sent;
	}
	public void setSent(boolean sent) {
		this.sent = sent;
	}
	
	
}
