package com.ZENVALIX;

/**
 * Counters and accumulated times for waits, pauses, branches and timers. Counters start at 0 and
 * only increase through the addOne methods unless a setter overwrites them.
 */
public class APWT {
	
	private int APWTSEQnbr;
	private int APWTAPTB;
	private Object APWTNXTB;
	private int APWTNXTnbr;
	private int APWTSVCnbr;
	private long APWTWTST;
	private long waitTime;
	private int APWTWTAD;
	private int waitCount;
    private int APWTBRnbr;
    private long APWTBRST;
    private long brTime;
    private int APWTBRAD;
    private int APWTBRDS;
    private int APWTPAUnbr;
    private long APWTPAST;
    private long pauseTime;
    private int APWTSTMnbr;
    private int APWTSTAD;
    private long APWTSTST;
    private long stimerTime;
    private int APWTWPNE;
    private int APWTPPNE;
    private long APWTWPNT;
    private long APWTPPNT;
	
	/**
	 * @return the waitTime
	 */
	public long getAPWTWTTM() {
		return waitTime;
	}
	/**
	 * @param waitTime the waitTime to set
	 */
	public void setAPWTWTTM(long waitTime) {
		this.waitTime = waitTime;
	}
	/**
	 * Only the count changes here; the time must be added separately through addToAPWTWTTM.
	 */
	public void addOneToWait(){
		waitCount++;
	}
	/**
	 * Adds to the running total. Repeated calls can overflow a long and wrap negative without any
	 * error.
	 */
	public void addToAPWTWTTM(long waittm){
		waitTime += waittm;
	}
	/**
	 * @return the aPWTWTAD
	 */
	public int getAPWTWTAD() {
		return APWTWTAD;
	}
	/**
	 * @param aPWTWTAD the aPWTWTAD to set
	 */
	public void setAPWTWTAD(int aPWTWTAD) {
		APWTWTAD = aPWTWTAD;
	}
	/**
	 * @return the waitCount
	 */
	public int getAPWTWTnbr() {
		return waitCount;
	}
	/**
	 * @param waitCount the waitCount to set
	 */
	public void setAPWTWTnbr(int waitCount) {
		this.waitCount = waitCount;
	}
	public void addOneToSVCwt() {
		APWTSVCnbr ++;
	}
	/**
	 * Raises the same counter as addOneToBrWait, so calling both for one event counts it twice.
	 */
	public void addOneToBrwt() {
		APWTBRnbr++;
	}
	/**
	 * @return the aPWTBRnbr
	 */
	public int getAPWTBRnbr() {
		return APWTBRnbr;
	}
	/**
	 * @param aPWTBRnbr the aPWTBRnbr to set
	 */
	public void setAPWTBRnbr(int aPWTBRnbr) {
		APWTBRnbr = aPWTBRnbr;
	}
	/**
	 * @return the stimerTime
	 */
	public long getAPWTSTTM() {
		return stimerTime;
	}
	/**
	 * @param stimerTime the stimerTime to set
	 */
	public void setAPWTSTTM(long stimerTime) {
		this.stimerTime = stimerTime;
	}
	/**
	 * @return the aPWTSTMnbr
	 */
	public int getAPWTSTMnbr() {
		return APWTSTMnbr;
	}
	/**
	 * @param aPWTSTMnbr the aPWTSTMnbr to set
	 */
	public void setAPWTSTMnbr(int aPWTSTMnbr) {
		APWTSTMnbr = aPWTSTMnbr;
	}
	/**
	 * @return the pauseTime
	 */
	public long getAPWTPATM() {
		return pauseTime;
	}
	/**
	 * @param pauseTime the pauseTime to set
	 */
	public void setAPWTPATM(long pauseTime) {
		this.pauseTime = pauseTime;
	}
	/**
	 * @return the aPWTSTST
	 */
	public long getAPWTSTST() {
		return APWTSTST;
	}
	/**
	 * @param aPWTSTST the aPWTSTST to set
	 */
	public void setAPWTSTST(long aPWTSTST) {
		APWTSTST = aPWTSTST;
	}
	/**
	 * @return the aPWTSTAD
	 */
	public int getAPWTSTAD() {
		return APWTSTAD;
	}
	/**
	 * @param aPWTSTAD the aPWTSTAD to set
	 */
	public void setAPWTSTAD(int aPWTSTAD) {
		APWTSTAD = aPWTSTAD;
	}
	/**
	 * Requires setAPWTSTST to have recorded the start time first. If it is still 0, the whole tte
	 * timestamp is added. Example: start 1000 and tte time 1500 add 500 to stimerTime.
	 */
	public void addOneToStimer (TTE tte)
	{
		APWTSTMnbr++;
		long apwtstst = getAPWTSTST();
		// A tte time earlier than the start gives a negative elapsed value and lowers the total.
		long elaps = (tte.getTTETOD() - apwtstst);
		stimerTime += elaps;
	}
	
	/**
	 * @return the aPWTPAUnbr
	 */
	public int getAPWTPAUnbr() {
		return APWTPAUnbr;
	}
	/**
	 * @param aPWTPAUnbr the aPWTPAUnbr to set
	 */
	public void setAPWTPAUnbr(int aPWTPAUnbr) {
		APWTPAUnbr = aPWTPAUnbr;
	}
	/**
	 * @return the aPWTPAST
	 */
	public long getAPWTPAST() {
		return APWTPAST;
	}
	/**
	 * @param aPWTPAST the aPWTPAST to set
	 */
	public void setAPWTPAST(long aPWTPAST) {
		APWTPAST = aPWTPAST;
	}
	/**
	 * The pause time is not changed here; it is only set through setAPWTPATM.
	 */
	public void addOneToPause(){
		APWTPAUnbr++;
	}
	
	/**
	 * @return the aPWTWTST
	 */
	public long getAPWTWTST() {
		return APWTWTST;
	}
	/**
	 * @param aPWTWTST the aPWTWTST to set
	 */
	public void setAPWTWTST(long aPWTWTST) {
		APWTWTST = aPWTWTST;
	}
	/**
	 * @return the aPWTSVCnbr
	 */
	public int getAPWTSVCnbr() {
		return APWTSVCnbr;
	}
	/**
	 * @param aPWTSVCnbr the aPWTSVCnbr to set
	 */
	public void setAPWTSVCnbr(int aPWTSVCnbr) {
		APWTSVCnbr = aPWTSVCnbr;
	}
	/**
	 * @return the aPWTBRST
	 */
	public long getAPWTBRST() {
		return APWTBRST;
	}
	/**
	 * @param aPWTBRST the aPWTBRST to set
	 */
	public void setAPWTBRST(long aPWTBRST) {
		APWTBRST = aPWTBRST;
	}
	/**
	 * @return the aPWTBRAD
	 */
	public int getAPWTBRAD() {
		return APWTBRAD;
	}
	/**
	 * @param aPWTBRAD the aPWTBRAD to set
	 */
	public void setAPWTBRAD(int aPWTBRAD) {
		APWTBRAD = aPWTBRAD;
	}
	public void addToAPWTBRTM(long elps){
		brTime += elps;
	}
	
	/**
	 * @return the brTime
	 */
	public long getAPWTBRTM() {
		return brTime;
	}
	/**
	 * @param brTime the brTime to set
	 */
	public void setAPWTBRTM(long brTime) {
		this.brTime = brTime;
	}
	public void addOneToBrWait() {
		APWTBRnbr ++;
	}
	/**
	 * APWTBRDS has no getter, so this count cannot be read back.
	 */
	public void addOneToBrDsp() {
		APWTBRDS ++;
	}

}
