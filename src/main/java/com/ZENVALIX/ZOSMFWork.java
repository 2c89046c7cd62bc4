/*
 * Holds the numeric request-type codes 1 through 19, one for each named operation: connect,
 * command, syslog, dataset, job, login and logout actions. The fields are static but not final, so
 * any code can reassign them.
 */
package com.ZENVALIX;

public class ZOSMFWork {
	
	public static int Connect = 1;
	public static int Putcommand = 2;
	public static int Getresponse = 3;
	public static int Getsyslog = 4;
	public static int DSList = 5;
	public static int DSMembers = 6;
	public static int DSGet = 7;
	public static int DSWrite = 8;
	public static int DSCreate = 9;
	public static int DSDelete = 10;
	public static int DSDelmbr = 11;
	public static int Jesjobsubmit = 12;
	public static int JESjobstatus = 13;
	public static int JESjobspool = 14;
	public static int JESspoolget = 15;
	public static int JESjobcncl = 16;
	public static int JESjobprge = 17;
	public static int Login = 18;
	public static int Logout = 19;
	
	private int calltyp;
}
