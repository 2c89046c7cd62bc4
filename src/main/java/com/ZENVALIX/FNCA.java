package com.ZENVALIX;

/**
 * FNCA is one active CICS API call: the return PSW and unit of work that its end is matched by,
 * its begin clock, and the transaction, task, TCB, trace record and function number of the call.
 * The active calls of a function (FNCT) are chained by FNCANEXT.
 */
public class FNCA {

	private int		FNCAPSWA;								// return PSW address.
	private String	FNCATRAN;								// transaction id.
	private int		FNCATSK;								// task number.
	private long	FNCAUWID;								// unit of work id.
	private long	FNCABGN;								// begin clock.
	private int		FNCAREC;								// trace record number.
	private String	FNCATCB;								// TCB address.
	private String	FNCANBR;								// function number.
	private FNCA	FNCANEXT;								// next active call.

	public int getFNCAPSWA() {return FNCAPSWA;}
	public void setFNCAPSWA(int FNCAPSWA) {this.FNCAPSWA = FNCAPSWA;}
	public void setFNCATRAN(String FNCATRAN) {this.FNCATRAN = FNCATRAN;}
	public void setFNCATSK(int FNCATSK) {this.FNCATSK = FNCATSK;}
	public long getFNCAUWID() {return FNCAUWID;}
	public void setFNCAUWID(long FNCAUWID) {this.FNCAUWID = FNCAUWID;}
	public long getFNCABGN() {return FNCABGN;}
	public void setFNCABGN(long FNCABGN) {this.FNCABGN = FNCABGN;}
	public void setFNCAREC(int FNCAREC) {this.FNCAREC = FNCAREC;}
	public void setFNCATCB(String FNCATCB) {this.FNCATCB = FNCATCB;}
	public void setFNCANBR(String FNCANBR) {this.FNCANBR = FNCANBR;}
	public FNCA getFNCANEXT() {return FNCANEXT;}
	public void setFNCANEXT(FNCA FNCANEXT) {this.FNCANEXT = FNCANEXT;}

}/* End class FNCA */
