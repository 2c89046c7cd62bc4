package com.ZENVALIX;

/**
 * One entry of the start-by-time profile queue, as shown in the ViewStartByTime table. The
 * getter names match the table's PropertyValueFactory names; apasatod is the key sent back to
 * z/OS to delete the entry.
 */
public class StartByTmRequests {

	private String jobName;
	private String stepName;
	private String procstep;
	private String date;
	private String startDate;
	private String duration;
	private String userid;
	private String apasatod;

	/**
	 * Arguments are stored as given, in field order. No value is checked, trimmed or parsed, so
	 * date, startDate and duration stay in whatever text form the caller supplied, and apasatod is
	 * returned unchanged by its getter.
	 */
	public StartByTmRequests(String jobName, String stepName, String procstep, String date,
			String startDate, String duration, String userid, String apasatod) {
		this.jobName = jobName;
		this.stepName = stepName;
		this.procstep = procstep;
		this.date = date;
		this.startDate = startDate;
		this.duration = duration;
		this.userid = userid;
		this.apasatod = apasatod;
	}

	public String getJobName() {
		return jobName;
	}

	public String getStepName() {
		return stepName;
	}

	public String getProcstep() {
		return procstep;
	}

	public String getDate() {
		return date;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getDuration() {
		return duration;
	}

	public String getUserid() {
		return userid;
	}

	public String getApasatod() {
		return apasatod;
	}
}
