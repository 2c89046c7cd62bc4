/*
 * Keeps running totals and counts per activity kind in plain fields. For latch, enqueue, signal
 * and CPU, one addTo call adds the passed value to the total and raises the count by one. For
 * locks, time and count are added by separate methods. Start values and addresses are only stored
 * and returned; they never enter a total here.
 */
package com.ZENVALIX;

/**
 *
 *    Counts and accumulated times for latch, enqueue, signal,
 *    lock and CPU activity
 */
public class APCN {
    
    private int sequenceNumber;
    /**
     * Typed as Object: getAPCNAPTB returns whatever setAPCNAPTB stored, so callers must cast it
     * themselves.
     */
    private Object pageTable;
    private Object nextTable;
    private int sequenceTableCount;
    /**
     * Each activity pairs a long total with a start value and an int count. The value later passed
     * to an addTo method is worked out by the caller, not derived from the start field.
     */
    private long latchTime;
    private long latchStart;
    private int latchCount;
    private long enqueueTime;
    private long enqueueStart;
    private int enqueueCount;
    private long signalTime;
    private long signalStart;
    private int signalAddr;
    private int signalCount;
    private long lockTime;
    private long lockStart;
    private int lockAddress;
    private int lockCount;
    private long cpuTime;
    private long cpuStart;
    private int cpuAddress;
    private int cpuCount;
    private int recordCount;
    
    //Constructor
    public APCN() {
        
    }

    public long getAPCNLTCH() {
        return latchTime;
    }

    public void setAPCNLTCH(long latchTime) {
        this.latchTime = latchTime;
    }

    public long getAPCNLTST() {
        return latchStart;
    }

    public void setAPCNLTST(long latchStart) {
        this.latchStart = latchStart;
    }

    public int getAPCNLATnbr() {
        return latchCount;
    }

    public void setAPCNLATnbr(int latchCount) {
        this.latchCount = latchCount;
    }
    
    /**
     * Latch total and count move together: after calls with 5 and 7, latchTime has grown by 12 and
     * latchCount by 2.
     */
    public void addToLatch(long paustim){
        latchTime = latchTime + paustim;
        latchCount++;
    }

    public Object getAPCNAPTB() {
        return pageTable;
    }

    public void setAPCNAPTB(Object object) {
        this.pageTable = object;
    }

    public long getAPCNCPST() {
        return cpuStart;
    }

    public void setAPCNCPST(long cpuStart) {
        this.cpuStart = cpuStart;
    }

    public int getAPCNCPAD() {
        return cpuAddress;
    }

    public void setAPCNCPAD(int cpuAddress) {
        this.cpuAddress = cpuAddress;
    }

    public int getAPCNRECnbr() {
        return recordCount;
    }

    public void setAPCNRECnbr(int recordCount) {
        this.recordCount = recordCount;
    }
    /**
     * The value passed is added to cpuTime as it is, not stored as a time of day, and cpuCount
     * rises by one per call.
     */
    public void addToAPCNCPUT(long crntTime){
        cpuTime = cpuTime + crntTime;
        cpuCount++;
    }
    public long getAPCNCPUT() {
        return cpuTime;
    }

    
    public void setAPCNLKST(long lockStart) {
        this.lockStart = lockStart;
    }

    public long getAPCNLKST() {
        return lockStart;
    }

    public void setAPCNLKAD(int lockAddress) {
        this.lockAddress = lockAddress;
    }

    public int getAPCNLKAD() {
        return lockAddress;
    }
    
    /**
     * Unlike the other addTo methods this leaves lockCount unchanged; addToAPCNLCKnbr adds nbr,
     * which may be zero or negative, to it separately.
     */
    public void addToLock(long susptime){
        lockTime = lockTime + susptime;
    }
    
    public void addToAPCNLCKnbr(int nbr){
        lockCount = lockCount + nbr;
    }

    public long getAPCNSGST() {
        return signalStart;
    }

    public void setAPCNSGST(long signalStart) {
        this.signalStart = signalStart;
    }

    public int getAPCNSGAD() {
        return signalAddr;
    }

    public void setAPCNSGAD(int signalAddr) {
        this.signalAddr = signalAddr;
    }
    
    /**
     * Adds the value to signalTime and counts one more signal.
     */
    public void addToAPCNISGT(long crnttime){
        signalTime = signalTime + crnttime;
        signalCount++;
    }

    
    public void setAPCNNQST(long enqueueStart) {
        this.enqueueStart = enqueueStart;
    }

    public long getAPCNNQST() {
        return enqueueStart;
    }
    /**
     * Adds the value to enqueueTime and counts one more enqueue.
     */
    public void addToAPCNENQT(long enqutim){
        enqueueTime = enqueueTime + enqutim;
        enqueueCount++;
    }

    public long getAPCNENQT() {
        return enqueueTime;
    }

    public void setAPCNENQT(long enqueueTime) {
        this.enqueueTime = enqueueTime;
    }

    public long getAPCNISGT() {
        return signalTime;
    }

    public void setAPCNISGT(long signalTime) {
        this.signalTime = signalTime;
    }

    public long getAPCNLOCK() {
        return lockTime;
    }

    public void setAPCNLOCK(long lockTime) {
        this.lockTime = lockTime;
    }

    public int getAPCNNQSnbr() {
        return enqueueCount;
    }

    public void setAPCNNQSnbr(int enqueueCount) {
        this.enqueueCount = enqueueCount;
    }

    public int getAPCNISGnbr() {
        return signalCount;
    }

    public void setAPCNISGnbr(int signalCount) {
        this.signalCount = signalCount;
    }

    /**
     * No setter or assignment exists for this count, so it returns 0 for every APCN.
     */
    public int getAPCNSQTnbr() {
        return sequenceTableCount;
    }


    public int getAPCNLCKnbr() {
        return lockCount;
    }

    public void setAPCNLCKnbr(int lockCount) {
        this.lockCount = lockCount;
    }

    public int getAPCNCPUnbr() {
        return cpuCount;
    }

    /**
     * Setters replace a total or count outright, which is how a caller resets one without going
     * through the addTo methods.
     */
    public void setAPCNCPUT(long cpuTime) {
        this.cpuTime = cpuTime;
    }

    public void setAPCNCPUnbr(int cpuCount) {
        this.cpuCount = cpuCount;
    }

}
