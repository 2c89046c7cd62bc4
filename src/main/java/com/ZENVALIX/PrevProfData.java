package com.ZENVALIX;

/**
 * One profile data file on the PC, as shown in the FindPrevProfFile table. The getter names
 * match the table's PropertyValueFactory names.
 */
public class PrevProfData {

	/**
	 * Set only by the constructor and never changed, so each table row shows the values it was
	 * built with.
	 */
	private String target;
	private String date;
	private String time;
	private String size;

	public PrevProfData(String target, String date, String time, String size) {
		this.target = target;
		this.date = date;
		this.time = time;
		this.size = size;
	}

	public String getTarget() {
		return target;
	}

	public String getDate() {
		return date;
	}

	public String getTime() {
		return time;
	}

	public String getSize() {
		return size;
	}
}
