package com.ZENVALIX;

/**
 * Holds one address space's name, ID, start time and duration as text, with an event count. No
 * values are checked or parsed.
 */
public class ActvDataCptr {
	
	private String addrSpName;
	private String asid;
	private String startTime;
	private String duration;
	private int cpuEvents;
	
	/**
	 * The event count is not a constructor argument, so it starts at 0 until setCpuEvents is
	 * called.
	 */
	public ActvDataCptr(String addrSpName, String asid, String startTime, String duration){
	
		this.addrSpName = addrSpName;
		this.asid = asid;
		this.startTime = startTime;
		this.duration = duration;
	}
	
	/**
	 * @return the addrSpName
	 */
	public String getAddrSpName() {
		return addrSpName;
	}
	/**
	 * @param addrSpName the addrSpName to set
	 */
	public void setAddrSpName(String addrSpName) {
		this.addrSpName = addrSpName;
	}
	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return startTime;
	}
	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	/**
	 * @return the duration
	 */
	public String getDuration() {
		return duration;
	}
	/**
	 * @param duration the duration to set
	 */
	public void setDuration(String duration) {
		this.duration = duration;
	}
	/**
	 * @return the cpuEvents
	 */
	public int getCpuEvents() {
		return cpuEvents;
	}
	/**
	 * @param cpuEvents the cpuEvents to set
	 */
	public void setCpuEvents(int cpuEvents) {
		this.cpuEvents = cpuEvents;
	}
	/**
	 * @return the asid
	 */
	public String getAsid() {
		return asid;
	}
	/**
	 * @param asid the asid to set
	 */
	public void setAsid(String asid) {
		this.asid = asid;
	}
	

}
