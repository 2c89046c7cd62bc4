package com.ZENVALIX;

/**
 * One profile data set on z/OS that can be downloaded, as shown in the DownloadProfile table.
 * The getter names match the table's PropertyValueFactory names.
 */
public class DownloadProfData {

	/**
	 * The column factory "hlq1" reads this field through getHlq1, so the field and the getter must
	 * keep that name.
	 */
	private String hlq1;
	private String userid;
	private String target;
	private String date;
	private String time;

	/**
	 * The date arrives as mm-dd-20yy and the time as hh:mm. getThisProfile compares local file
	 * names against those exact forms.
	 */
	public DownloadProfData(String hlq1, String userid, String target, String date, String time) {
		this.hlq1 = hlq1;
		this.userid = userid;
		this.target = target;
		this.date = date;
		this.time = time;
	}

	public String getHlq1() {
		return hlq1;
	}

	public String getUserid() {
		return userid;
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
}
