/*
 * Holds one record of strings, two ints and boolean flags, filled field by field through setters
 * and read back through getters. PCDTBGNA and PCDTENDA arrive as hexadecimal text and are parsed
 * on the way in, while every other setter stores its argument unchanged. The class has package
 * access, so only code in com.ZENVALIX can use it.
 */
package com.ZENVALIX;

class PCDT {
	private String PCDTPCnbr;
	private int PCDTETO;
	private String PCDTOWNR;
	private String PCDTENT;
	private String PCDTASID;
	private String PCDTTRGT;
	private String PCDTOWID;
	private String PCDTLMNM;
	private int PCDTBGNA;
	private int PCDTENDA;
	private String PCDTCSCT;
	//flags
	private boolean DTFLENTP;
	private boolean DTFLMEPS;
	private boolean DTFLMEPL;
	private boolean DTFLDB2S;
	private boolean DTFLDSNM;
	private boolean DTFLSYST;
	private boolean DTFLSYSS;
	private boolean DTFLCMNC;
	//flag3s
	private boolean DTF3INCL;
	private boolean DTF3DB2E;
	private boolean DTF3NVLD;
	private boolean DTF3CICS;
	
	private String PCDTINFO;
	
	public void setPCDTPCnbr(String PCDTPCnbr) {
		this.PCDTPCnbr = PCDTPCnbr;
	}
	public void setPCDTOWNR(String PCDTOWNR) {
		this.PCDTOWNR = PCDTOWNR;
	}
	public void setPCDTENT(String PCDTENT) {
		this.PCDTENT = PCDTENT;
	}
	public void setPCDTASID(String PCDTASID) {
		this.PCDTASID = PCDTASID;
	}
	public void setPCDTTRGT(String PCDTTRGT) {
		this.PCDTTRGT = PCDTTRGT;
	}
	public void setPCDTOWID(String PCDTOWID) {
		this.PCDTOWID = PCDTOWID;
	}
	public void setPCDTLMNM(String PCDTLMNM) {
		this.PCDTLMNM = PCDTLMNM;
	}
	public void setPCDTBGNA(String PCDTBGNA) {
		// The text is parsed in base 16, so "7F" stores 127. Text with non-hex characters throws
		// NumberFormatException, as does a null argument, and so does any value above 7FFFFFFF,
		// because the result must fit a signed int.
		this.PCDTBGNA = Integer.parseInt(PCDTBGNA,16);
	}
	public void setPCDTENDA(String PCDTENDA) {
		// Parsed the same way as setPCDTBGNA, so "FF" stores 255.
		this.PCDTENDA = Integer.parseInt(PCDTENDA,16);
	}
	public void setPCDTCSCT(String PCDTCSCT) {
		this.PCDTCSCT = PCDTCSCT;
	}
	public void setPCDTINFO(String PCDTINFO) {
		this.PCDTINFO = PCDTINFO;
	}
	public void setDTFLENTP(boolean DTFLENTP) {
		this.DTFLENTP = DTFLENTP;
	}
	public void setDTFLMEPS(boolean DTFLMEPS) {
		this.DTFLMEPS = DTFLMEPS;
	}
	public void setDTFLMEPL(boolean DTFLMEPL) {
		this.DTFLMEPL = DTFLMEPL;
	}
	public void setDTFLDB2S(boolean DTFLDB2S) {
		this.DTFLDB2S = DTFLDB2S;
	}
	public void setDTFLDSNM(boolean DTFLDSNM) {
		this.DTFLDSNM = DTFLDSNM;
	}
	public void setDTFLSYST(boolean DTFLSYST) {
		this.DTFLSYST = DTFLSYST;
	}
	public void setDTFLSYSS(boolean DTFLSYSS) {
		this.DTFLSYSS = DTFLSYSS;
	}
	public void setDTFLCMNC(boolean DTFLCMNC) {
		this.DTFLCMNC = DTFLCMNC;
	}
	public void setDTF3INCL(boolean DTF3INCL) {
		this.DTF3INCL = DTF3INCL;
	}
	public void setDTF3DB2E(boolean DTF3DB2E) {
		this.DTF3DB2E = DTF3DB2E;
	}
	public void setDTF3NVLD(boolean DTF3NVLD) {
		this.DTF3NVLD = DTF3NVLD;
	}
	public void setDTF3CICS(boolean DTF3CICS) {
		this.DTF3CICS = DTF3CICS;
	}
	
	//getter methods
	public String getPCDTPCnbr(){
		return this.PCDTPCnbr;
	}
	public String getPCDTOWNR(){
		return this.PCDTOWNR;
	}
	public String getPCDTTRGT(){
		return this.PCDTTRGT;
	}
	public String getPCDTASID(){
		return this.PCDTASID;
	}
	public String getPCDTENT(){
		return this.PCDTENT;
	}
	public String getPCDTLMNM(){
		return this.PCDTLMNM;
	}
	public int getPCDTBGNA(){
		return this.PCDTBGNA;
	}
	public String getPCDTCSCT(){
		return this.PCDTCSCT;
	}	
	public String getPCDTINFO(){
		return this.PCDTINFO;
	}


}
