package com.ZENVALIX;

/**
 * One entry of the start-by-jobname profile queue, as shown in the ViewStartByJob table. The
 * getter names match the table's PropertyValueFactory names.
 */
public class startByJobRequests {

	private String jobName;
	private String stepName;
	private String procstep;
	private String date;
	private String duration;
	private String userid;

	/**
	 * Values are stored as given, with no checks.
	 */
	public startByJobRequests(String jobName, String stepName, String procstep, String date,
			String duration, String userid) {
		this.jobName = jobName;
		this.stepName = stepName;
		this.procstep = procstep;
		this.date = date;
		this.duration = duration;
		this.userid = userid;
	}

	public String getJobName() {
		return jobName;
	}

	/**
	 * jobName is the only field with a setter; the others are fixed at construction.
	 */
	public void setJobName(String jobName) {
		this.jobName = jobName;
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

	public String getDuration() {
		return duration;
	}

	public String getUserid() {
		return userid;
	}
}
