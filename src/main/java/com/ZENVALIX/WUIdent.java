/*
 * Holds one work-unit table row as display-ready strings: name, TCB/SRB type, times of first and
 * last event, and total event and CPU-sample counts. WUIdentified builds these rows, and its
 * PropertyValueFactory names ("name", "type", "timefrst" and so on) resolve to these getters, so
 * renaming a getter empties its column.
 */
package com.ZENVALIX;

public class WUIdent {
	private String name;
	private String type;
	private String timefrst;
	private String timelst;
	private String totevents;
	private String totcpu;
	
	public WUIdent(String name, String type, String timefrst, String timelst, String totevents, String totcpu) {
		this.name = name;
		this.type = type;
		this.timefrst = timefrst;
		this.timelst = timelst;
		this.totevents = totevents;
		this.totcpu = totcpu;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTimefrst() {
		return timefrst;
	}

	public void setTimefrst(String timefrst) {
		this.timefrst = timefrst;
	}

	public String getTimelst() {
		return timelst;
	}

	public void setTimelst(String timelst) {
		this.timelst = timelst;
	}

	public String getTotevents() {
		return totevents;
	}

	public void setTotevents(String totevents) {
		this.totevents = totevents;
	}

	public String getTotcpu() {
		return totcpu;
	}

	public void setTotcpu(String totcpu) {
		this.totcpu = totcpu;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
