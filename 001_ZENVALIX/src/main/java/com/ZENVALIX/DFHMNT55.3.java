package com.ZENVALIX;

/**
 * Per-instance monitor timer counters and elapsed-time accumulators.
 */
public class DFHMNT55 {

    // ── Accessor methods ──

    public void setTMRKY8DSELPS(long v) {
        this.TMRKY8DSELPS = v;
    }

    public int getTMRKY8DSCNT() {
        return this.TMRKY8DSCNT;
    }

    public void setTMRKY8DSCNT(int v) {
        this.TMRKY8DSCNT = v;
    }

    public long getTMRKY8CPELPS() {
        return this.TMRKY8CPELPS;
    }

    public void setTMRKY8CPELPS(long v) {
        this.TMRKY8CPELPS = v;
    }

    public int getTMRKY8CPCNT() {
        return this.TMRKY8CPCNT;
    }

    public void setTMRKY8CPCNT(int v) {
        this.TMRKY8CPCNT = v;
    }

    public long getTMRKY9DSELPS() {
        return this.TMRKY9DSELPS;
    }

    public void setTMRKY9DSELPS(long v) {
        this.TMRKY9DSELPS = v;
    }

    public int getTMRKY9DSCNT() {
        return this.TMRKY9DSCNT;
    }

    public void setTMRKY9DSCNT(int v) {
        this.TMRKY9DSCNT = v;
    }

    public long getTMRKY9CPELPS() {
        return this.TMRKY9CPELPS;
    }

    public void setTMRKY9CPELPS(long v) {
        this.TMRKY9CPELPS = v;
    }

    public int getTMRKY9CPCNT() {
        return this.TMRKY9CPCNT;
    }

    public void setTMRKY9CPCNT(int v) {
        this.TMRKY9CPCNT = v;
    }

    public long getTMRL8CPUELPS() {
        return this.TMRL8CPUELPS;
    }

    public void setTMRL8CPUELPS(long v) {
        this.TMRL8CPUELPS = v;
    }

    public int getTMRL8CPUCNT() {
        return this.TMRL8CPUCNT;
    }

    public void setTMRL8CPUCNT(int v) {
        this.TMRL8CPUCNT = v;
    }

    public long getTMRL9CPUELPS() {
        return this.TMRL9CPUELPS;
    }

    public void setTMRL9CPUELPS(long v) {
        this.TMRL9CPUELPS = v;
    }

    public int getTMRL9CPUCNT() {
        return this.TMRL9CPUCNT;
    }

    public void setTMRL9CPUCNT(int v) {
        this.TMRL9CPUCNT = v;
    }

    public long getTMRS8CPUELPS() {
        return this.TMRS8CPUELPS;
    }

    public void setTMRS8CPUELPS(long v) {
        this.TMRS8CPUELPS = v;
    }

    public int getTMRS8CPUCNT() {
        return this.TMRS8CPUCNT;
    }

    public void setTMRS8CPUCNT(int v) {
        this.TMRS8CPUCNT = v;
    }

    public long getTMRX8CPUELPS() {
        return this.TMRX8CPUELPS;
    }

    public void setTMRX8CPUELPS(long v) {
        this.TMRX8CPUELPS = v;
    }

    public int getTMRX8CPUCNT() {
        return this.TMRX8CPUCNT;
    }

    public void setTMRX8CPUCNT(int v) {
        this.TMRX8CPUCNT = v;
    }

    public long getTMRX9CPUELPS() {
        return this.TMRX9CPUELPS;
    }

    public void setTMRX9CPUELPS(long v) {
        this.TMRX9CPUELPS = v;
    }

    public int getTMRX9CPUCNT() {
        return this.TMRX9CPUCNT;
    }

    public void setTMRX9CPUCNT(int v) {
        this.TMRX9CPUCNT = v;
    }

    public long getTMRT8CPUELPS() {
        return this.TMRT8CPUELPS;
    }

    public void setTMRT8CPUELPS(long v) {
        this.TMRT8CPUELPS = v;
    }

    public int getTMRT8CPUCNT() {
        return this.TMRT8CPUCNT;
    }

    public void setTMRT8CPUCNT(int v) {
        this.TMRT8CPUCNT = v;
    }

    public long getTMRQRDLYELPS() {
        return this.TMRQRDLYELPS;
    }

    public void setTMRQRDLYELPS(long v) {
        this.TMRQRDLYELPS = v;
    }

    public int getTMRQRDLYCNT() {
        return this.TMRQRDLYCNT;
    }

    public void setTMRQRDLYCNT(int v) {
        this.TMRQRDLYCNT = v;
    }

    public long getTMROTDLYELPS() {
        return this.TMROTDLYELPS;
    }

    public void setTMROTDLYELPS(long v) {
        this.TMROTDLYELPS = v;
    }

    public int getTMROTDLYCNT() {
        return this.TMROTDLYCNT;
    }

    public void setTMROTDLYCNT(int v) {
        this.TMROTDLYCNT = v;
    }

    public long getTMRXTDLYELPS() {
        return this.TMRXTDLYELPS;
    }

    public void setTMRXTDLYELPS(long v) {
        this.TMRXTDLYELPS = v;
    }

    public int getTMRXTDLYCNT() {
        return this.TMRXTDLYCNT;
    }

    public void setTMRXTDLYCNT(int v) {
        this.TMRXTDLYCNT = v;
    }

    public long getTMRSTDLYELPS() {
        return this.TMRSTDLYELPS;
    }

    public void setTMRSTDLYELPS(long v) {
        this.TMRSTDLYELPS = v;
    }

    public int getTMRSTDLYCNT() {
        return this.TMRSTDLYCNT;
    }

    public void setTMRSTDLYCNT(int v) {
        this.TMRSTDLYCNT = v;
    }

    public long getTMRTTDLYELPS() {
        return this.TMRTTDLYELPS;
    }

    public void setTMRTTDLYELPS(long v) {
        this.TMRTTDLYELPS = v;
    }

    public int getTMRTTDLYCNT() {
        return this.TMRTTDLYCNT;
    }

    public void setTMRTTDLYCNT(int v) {
        this.TMRTTDLYCNT = v;
    }

    public long getTMRDSMWTELPS() {
        return this.TMRDSMWTELPS;
    }

    public void setTMRDSMWTELPS(long v) {
        this.TMRDSMWTELPS = v;
    }

    public int getTMRDSMWTCNT() {
        return this.TMRDSMWTCNT;
    }

    public void setTMRDSMWTCNT(int v) {
        this.TMRDSMWTCNT = v;
    }

    public long getTMRCMDLYELPS() {
        return this.TMRCMDLYELPS;
    }

    public void setTMRCMDLYELPS(long v) {
        this.TMRCMDLYELPS = v;
    }

    public int getTMRCMDLYCNT() {
        return this.TMRCMDLYCNT;
    }

    public void setTMRCMDLYCNT(int v) {
        this.TMRCMDLYCNT = v;
    }

    public long getTMREXWTELPS() {
        return this.TMREXWTELPS;
    }

    public void setTMREXWTELPS(long v) {
        this.TMREXWTELPS = v;
    }

    public int getTMREXWTCNT() {
        return this.TMREXWTCNT;
    }

    public void setTMREXWTCNT(int v) {
        this.TMREXWTCNT = v;
    }

    public long getTMRTCWTELPS() {
        return this.TMRTCWTELPS;
    }

    public void setTMRTCWTELPS(long v) {
        this.TMRTCWTELPS = v;
    }

    public int getTMRTCWTCNT() {
        return this.TMRTCWTCNT;
    }

    public void setTMRTCWTCNT(int v) {
        this.TMRTCWTCNT = v;
    }

    public long getTMRFCWTELPS() {
        return this.TMRFCWTELPS;
    }

    public void setTMRFCWTELPS(long v) {
        this.TMRFCWTELPS = v;
    }

    public int getTMRFCWTCNT() {
        return this.TMRFCWTCNT;
    }

    public void setTMRFCWTCNT(int v) {
        this.TMRFCWTCNT = v;
    }

    public long getTMRFCXWTELPS() {
        return this.TMRFCXWTELPS;
    }

    public void setTMRFCXWTELPS(long v) {
        this.TMRFCXWTELPS = v;
    }

    public int getTMRFCXWTCNT() {
        return this.TMRFCXWTCNT;
    }

    public void setTMRFCXWTCNT(int v) {
        this.TMRFCXWTCNT = v;
    }

    public long getTMRFCSWTELPS() {
        return this.TMRFCSWTELPS;
    }

    public void setTMRFCSWTELPS(long v) {
        this.TMRFCSWTELPS = v;
    }

    public int getTMRFCSWTCNT() {
        return this.TMRFCSWTCNT;
    }

    public void setTMRFCSWTCNT(int v) {
        this.TMRFCSWTCNT = v;
    }

    public long getTMRJCWTELPS() {
        return this.TMRJCWTELPS;
    }

    public void setTMRJCWTELPS(long v) {
        this.TMRJCWTELPS = v;
    }

    public int getTMRJCWTCNT() {
        return this.TMRJCWTCNT;
    }

    public void setTMRJCWTCNT(int v) {
        this.TMRJCWTCNT = v;
    }

    public long getTMRTSWTELPS() {
        return this.TMRTSWTELPS;
    }

    public void setTMRTSWTELPS(long v) {
        this.TMRTSWTELPS = v;
    }

    public int getTMRTSWTCNT() {
        return this.TMRTSWTCNT;
    }

    public void setTMRTSWTCNT(int v) {
        this.TMRTSWTCNT = v;
    }

    public long getTMRIRWTELPS() {
        return this.TMRIRWTELPS;
    }

    public void setTMRIRWTELPS(long v) {
        this.TMRIRWTELPS = v;
    }

    public int getTMRIRWTCNT() {
        return this.TMRIRWTCNT;
    }

    public void setTMRIRWTCNT(int v) {
        this.TMRIRWTCNT = v;
    }

    public long getTMRTDWTELPS() {
        return this.TMRTDWTELPS;
    }

    public void setTMRTDWTELPS(long v) {
        this.TMRTDWTELPS = v;
    }

    public int getTMRTDWTCNT() {
        return this.TMRTDWTCNT;
    }

    public void setTMRTDWTCNT(int v) {
        this.TMRTDWTCNT = v;
    }

    public long getTMRPCLTELPS() {
        return this.TMRPCLTELPS;
    }

    public void setTMRPCLTELPS(long v) {
        this.TMRPCLTELPS = v;
    }

    public int getTMRPCLTCNT() {
        return this.TMRPCLTCNT;
    }

    public void setTMRPCLTCNT(int v) {
        this.TMRPCLTCNT = v;
    }

    public long getTMRFDDLYELPS() {
        return this.TMRFDDLYELPS;
    }

    public void setTMRFDDLYELPS(long v) {
        this.TMRFDDLYELPS = v;
    }

    public int getTMRFDDLYCNT() {
        return this.TMRFDDLYCNT;
    }

    public void setTMRFDDLYCNT(int v) {
        this.TMRFDDLYCNT = v;
    }

    public long getTMRFDTCLELPS() {
        return this.TMRFDTCLELPS;
    }

    public void setTMRFDTCLELPS(long v) {
        this.TMRFDTCLELPS = v;
    }

    public int getTMRFDTCLCNT() {
        return this.TMRFDTCLCNT;
    }

    public void setTMRFDTCLCNT(int v) {
        this.TMRFDTCLCNT = v;
    }

    public long getTMRFDMXTELPS() {
        return this.TMRFDMXTELPS;
    }

    public void setTMRFDMXTELPS(long v) {
        this.TMRFDMXTELPS = v;
    }

    public int getTMRFDMXTCNT() {
        return this.TMRFDMXTCNT;
    }

    public void setTMRFDMXTCNT(int v) {
        this.TMRFDMXTCNT = v;
    }

    public long getTMRNQDLYELPS() {
        return this.TMRNQDLYELPS;
    }

    public void setTMRNQDLYELPS(long v) {
        this.TMRNQDLYELPS = v;
    }

    public int getTMRNQDLYCNT() {
        return this.TMRNQDLYCNT;
    }

    public void setTMRNQDLYCNT(int v) {
        this.TMRNQDLYCNT = v;
    }

    public long getTMRGQDLYELPS() {
        return this.TMRGQDLYELPS;
    }

    public void setTMRGQDLYELPS(long v) {
        this.TMRGQDLYELPS = v;
    }

    public int getTMRGQDLYCNT() {
        return this.TMRGQDLYCNT;
    }

    public void setTMRGQDLYCNT(int v) {
        this.TMRGQDLYCNT = v;
    }

    public long getTMR61WTELPS() {
        return this.TMR61WTELPS;
    }

    public void setTMR61WTELPS(long v) {
        this.TMR61WTELPS = v;
    }

    public int getTMR61WTCNT() {
        return this.TMR61WTCNT;
    }

    public void setTMR61WTCNT(int v) {
        this.TMR61WTCNT = v;
    }

    public long getTMR62WTELPS() {
        return this.TMR62WTELPS;
    }

    public void setTMR62WTELPS(long v) {
        this.TMR62WTELPS = v;
    }

    public int getTMR62WTCNT() {
        return this.TMR62WTCNT;
    }

    public void setTMR62WTCNT(int v) {
        this.TMR62WTCNT = v;
    }

    public long getTMRSZWTELPS() {
        return this.TMRSZWTELPS;
    }

    public void setTMRSZWTELPS(long v) {
        this.TMRSZWTELPS = v;
    }

    public int getTMRSZWTCNT() {
        return this.TMRSZWTCNT;
    }

    public void setTMRSZWTCNT(int v) {
        this.TMRSZWTCNT = v;
    }

    public long getTMRRMITELPS() {
        return this.TMRRMITELPS;
    }

    public void setTMRRMITELPS(long v) {
        this.TMRRMITELPS = v;
    }

    public int getTMRRMITCNT() {
        return this.TMRRMITCNT;
    }

    public void setTMRRMITCNT(int v) {
        this.TMRRMITCNT = v;
    }

    public long getTMRRMISELPS() {
        return this.TMRRMISELPS;
    }

    public void setTMRRMISELPS(long v) {
        this.TMRRMISELPS = v;
    }

    public int getTMRRMISCNT() {
        return this.TMRRMISCNT;
    }

    public void setTMRRMISCNT(int v) {
        this.TMRRMISCNT = v;
    }

    public long getTMRSYNCTELPS() {
        return this.TMRSYNCTELPS;
    }

    public void setTMRSYNCTELPS(long v) {
        this.TMRSYNCTELPS = v;
    }

    public int getTMRSYNCTCNT() {
        return this.TMRSYNCTCNT;
    }

    public void setTMRSYNCTCNT(int v) {
        this.TMRSYNCTCNT = v;
    }

    public long getTMRRLSWTELPS() {
        return this.TMRRLSWTELPS;
    }

    public void setTMRRLSWTELPS(long v) {
        this.TMRRLSWTELPS = v;
    }

    public int getTMRRLSWTCNT() {
        return this.TMRRLSWTCNT;
    }

    public void setTMRRLSWTCNT(int v) {
        this.TMRRLSWTCNT = v;
    }

    public long getTMRRLSCPELPS() {
        return this.TMRRLSCPELPS;
    }

    public void setTMRRLSCPELPS(long v) {
        this.TMRRLSCPELPS = v;
    }

    public int getTMRRLSCPCNT() {
        return this.TMRRLSCPCNT;
    }

    public void setTMRRLSCPCNT(int v) {
        this.TMRRLSCPCNT = v;
    }

    public long getTMRLMDLYELPS() {
        return this.TMRLMDLYELPS;
    }

    public void setTMRLMDLYELPS(long v) {
        this.TMRLMDLYELPS = v;
    }

    public int getTMRLMDLYCNT() {
        return this.TMRLMDLYCNT;
    }

    public void setTMRLMDLYCNT(int v) {
        this.TMRLMDLYCNT = v;
    }

    // ── Elapsed-time and count pairs, one per timer ──

    private long TMRKY8DSELPS;
    private int TMRKY8DSCNT;
    private long TMRKY8CPELPS;
    private int TMRKY8CPCNT;
    private long TMRKY9DSELPS;
    private int TMRKY9DSCNT;
    private long TMRKY9CPELPS;
    private int TMRKY9CPCNT;
    private long TMRL8CPUELPS;
    private int TMRL8CPUCNT;
    private long TMRL9CPUELPS;
    private int TMRL9CPUCNT;
    private long TMRS8CPUELPS;
    private int TMRS8CPUCNT;
    private long TMRX8CPUELPS;
    private int TMRX8CPUCNT;
    private long TMRX9CPUELPS;
    private int TMRX9CPUCNT;
    private long TMRT8CPUELPS;
    private int TMRT8CPUCNT;
    private long TMRQRDLYELPS;
    private int TMRQRDLYCNT;
    private long TMROTDLYELPS;
    private int TMROTDLYCNT;
    private long TMRXTDLYELPS;
    private int TMRXTDLYCNT;
    private long TMRSTDLYELPS;
    private int TMRSTDLYCNT;
    private long TMRTTDLYELPS;
    private int TMRTTDLYCNT;
    private long TMRDSMWTELPS;
    private int TMRDSMWTCNT;
    private long TMRCMDLYELPS;
    private int TMRCMDLYCNT;
    private long TMREXWTELPS;
    private int TMREXWTCNT;
    private long TMRTCWTELPS;
    private int TMRTCWTCNT;
    private long TMRFCWTELPS;
    private int TMRFCWTCNT;
    private long TMRFCXWTELPS;
    private int TMRFCXWTCNT;
    private long TMRFCSWTELPS;
    private int TMRFCSWTCNT;
    private long TMRJCWTELPS;
    private int TMRJCWTCNT;
    private long TMRTSWTELPS;
    private int TMRTSWTCNT;
    private long TMRIRWTELPS;
    private int TMRIRWTCNT;
    private long TMRTDWTELPS;
    private int TMRTDWTCNT;
    private long TMRPCLTELPS;
    private int TMRPCLTCNT;
    private long TMRFDDLYELPS;
    private int TMRFDDLYCNT;
    private long TMRFDTCLELPS;
    private int TMRFDTCLCNT;
    private long TMRFDMXTELPS;
    private int TMRFDMXTCNT;
    private long TMRNQDLYELPS;
    private int TMRNQDLYCNT;
    private long TMRGQDLYELPS;
    private int TMRGQDLYCNT;
    private long TMR61WTELPS;
    private int TMR61WTCNT;
    private long TMR62WTELPS;
    private int TMR62WTCNT;
    private long TMRSZWTELPS;
    private int TMRSZWTCNT;
    private long TMRRMITELPS;
    private int TMRRMITCNT;
    private long TMRRMISELPS;
    private int TMRRMISCNT;
    private long TMRSYNCTELPS;
    private int TMRSYNCTCNT;
    private long TMRRLSWTELPS;
    private int TMRRLSWTCNT;
    private long TMRRLSCPELPS;
    private int TMRRLSCPCNT;
    private long TMRLMDLYELPS;
    private int TMRLMDLYCNT;

}
