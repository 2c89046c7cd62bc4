package com.ZENVALIX;

/**
 * Name, ID and start time kept as text. Only the start time has no setter, so it stays as it was
 * given at construction.
 */
public class AddrSpaces {
	
	 private String addrSpName=null;
	 private String addrSpID=null;
	 private String strtTime=null;
	 
	/**
	 * Arguments are stored as given, nulls included; the field initialisers to null have no effect
	 * after this.
	 */
	public AddrSpaces (String addrSpName, String addrSpID, String strtTime) {
		this.addrSpName = addrSpName;
		this.addrSpID   = addrSpID;
		this.strtTime   = strtTime;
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
	 * @return the addrSpID
	 */
	public String getAddrSpID() {
		return addrSpID;
	}
	/**
	 * @param addrSpID the addrSpID to set
	 */
	public void setAddrSpID(String addrSpID) {
		this.addrSpID = addrSpID;
	}
	/**
	 * @return the strtTime
	 */
	public String getStrtTime() {
		return strtTime;
	}
	
}
