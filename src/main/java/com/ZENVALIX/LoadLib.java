package com.ZENVALIX;

/**
 * Holds one library's attributes, keyed by the APLF field names noted on each getter. Every value
 * is kept as the string it was given, with no parsing or checks, so empty or null values pass
 * through unchanged.
 */
public class LoadLib {

	private String datasetName;
	private String VOLSER;
	private String ASID;
	private String addressSpaceName;
	private String STEP;
	private String csvDataset;
	private String dfhrDataset;
	private String lpaFlag;
	private String taskLibrary;
	private String ISPL;
	
	/**
	 *   APLFDSNM = the DATASET Name of the library 
	 */  
	public String getDSNM() {
		return datasetName;
	}
	/**
	 * Nothing here rejects null or blank names. Callers that compare names must allow for that.
	 */
	public void setDSNM(String value) {
		this.datasetName = value;
	}
	
	/**
	 *  APLFVOLS = Volume Serial of the library 
	 */
	public String getVOLSER() {
		return VOLSER;
	}
	public void setVOLSER(String value) {
		this.VOLSER = value;
	}
	
	/**
	 *   APLFASID = ASID Number 
	 */
	public String getASID() {
		return ASID;
	}
	public void setASID(String value) {
		this.ASID = value;
	}
	
	/**
	 *   APLFADSP = ASNAME where libraries are allocated to 
	 */
	public String getASNM() {
		return addressSpaceName;
	}
	public void setASNM(String value) {
		this.addressSpaceName = value;
	}
	
	/**
	 *   APLFSTEP = Stepname the library is allocated to 
	 */
	public String getSTEP() {
		return STEP;
	}
	public void setSTEP(String value) {
		this.STEP = value;
	}
	
	/**
	 *   APLFCVSD = Dataset for CSDs 
	 */
	public String getCSVD() {
		return csvDataset;
	}
	public void setCSVD(String value) {
		this.csvDataset = value;
	}
	
	/**
	 *   APLFDFHR = Dataset for DFHRPL 
	 */
	public String getDFHR() {
		return dfhrDataset;
	}
	public void setDFHR(String value) {
		this.dfhrDataset = value;
	}
	
	/**
	 *  APLFLPAF = LPA/APF Eligible flags 
	 */
	public String getLPA() {
		return lpaFlag;
	}
	/**
	 * The LPA and APF flags are kept together as one raw string and are not split into separate
	 * fields.
	 */
	public void setLPA(String value) {
		this.lpaFlag = value;
	}

	/**
	 *  APLFTSKL = Dataset part of Task Library concatenation 
	 */
	public String getTSKL() {
		return taskLibrary;
	}
	public void setTSKL(String value) {
		this.taskLibrary = value;
	}
	
	/**
	 *    APLFISPL = Dataset part of ISPLLIB concatenation 
	 */
	public String getISPL() {
		return ISPL;
	}
	public void setISPL(String value) {
		this.ISPL = value;
	}
	
}
