package com.ZENVALIX;

// Timer statistics: paired elapsed-time and count fields for many timers,
// with a getter and setter for each.
public class DFHMNT56 {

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
	private int	TMRQRDLYCNT;
	private long TMROTDLYELPS;
	private int TMROTDLYCNT;
	private long TMRXTDLYELPS;
	private int	TMRXTDLYCNT;
	private long TMRSTDLYELPS;
	private int	TMRSTDLYCNT;
	private long TMRTTDLYELPS;
	private int	TMRTTDLYCNT;
	private long TMRDSMWTELPS;
	private int	TMRDSMWTCNT;
	private long TMRCMDLYELPS;
	private int	TMRCMDLYCNT;
	private long TMREXWTELPS;
	private int	TMREXWTCNT;
	private long TMRTCWTELPS;
	private int	TMRTCWTCNT;
	private long TMRFCWTELPS;
	private int	TMRFCWTCNT;
	private long TMRFCXWTELPS;
	private int	TMRFCXWTCNT;
	private long TMRFCSWTELPS;
	private int	TMRFCSWTCNT;
	private long TMRJCWTELPS;
	private int	TMRJCWTCNT;
	private long TMRTSWTELPS;
	private int TMRTSWTCNT;
	private long TMRIRWTELPS;
	private int	TMRIRWTCNT;
	private long TMRTDWTELPS;
	private int	TMRTDWTCNT;
	private long TMRPCLTELPS;
	private int	TMRPCLTCNT;
	private long TMRFDDLYELPS;
	private int	TMRFDDLYCNT;
	private long TMRFDTCLELPS;
	private int	TMRFDTCLCNT;
	private long TMRFDMXTELPS;
	private int	TMRFDMXTCNT;
	private long TMRNQDLYELPS;
	private int TMRNQDLYCNT;
	private long TMRGQDLYELPS;
	private int	TMRGQDLYCNT;
	private long TMR61WTELPS;
	private int TMR61WTCNT;
	private long TMR62WTELPS;
	private int	TMR62WTCNT;
	private long TMRSZWTELPS;
	private int	TMRSZWTCNT;
	private long TMRRMITELPS;
	private int TMRRMITCNT;
	private long TMRRMISELPS;
	private int TMRRMISCNT;
	private long TMRSYNCTELPS;
	private int	TMRSYNCTCNT;
	private long TMRRLSWTELPS;
	private int TMRRLSWTCNT;
	private long TMRRLSCPELPS;
	private int TMRRLSCPCNT;
	private long TMRLMDLYELPS;
	private int	TMRLMDLYCNT;
	private long TMRWTXWTELPS;
	private int TMRWTXWTCNT;
	private long TMRWCEWTELPS;
	private int TMRWCEWTCNT;
	private long TMRICDLYELPS;
	private int	TMRICDLYCNT;
	private long TMRGVPWTELPS;
	private int	TMRGVPWTCNT;
	private long TMRTSHWTELPS;
	
	public int getTMRKY9CPCNT() {
		return TMRKY9CPCNT;
	}


	public void setTMRKY9CPCNT(int key9CpuCount) {
		this.TMRKY9CPCNT = key9CpuCount;
	}

	public long getTMRL8CPUELPS() {
		return TMRL8CPUELPS;
	}

	
	public void setTMRL8CPUELPS(long l8CpuElapsed) {
		this.TMRL8CPUELPS = l8CpuElapsed;
	}

	public int getTMRL8CPUCNT() {
		return TMRL8CPUCNT;
	} 
	
	public void setTMRL8CPUCNT(int l8CpuCount) {
		this.TMRL8CPUCNT = l8CpuCount;
	}

	public long getTMRL9CPUELPS() {
		return TMRL9CPUELPS;
	} 
	
	public void setTMRL9CPUELPS(long TMRL9CPUELPS) {
		this.TMRL9CPUELPS = TMRL9CPUELPS;
	}

	public int getTMRL9CPUCNT() {
		return TMRL9CPUCNT;
	}

	
	public void setTMRL9CPUCNT(int l9CpuCount) {
		this.TMRL9CPUCNT = l9CpuCount;
	}

	public long getTMRS8CPUELPS() {
		return TMRS8CPUELPS;
	}

	
	public void setTMRS8CPUELPS(long s8CpuElapsed) {
		this.TMRS8CPUELPS = s8CpuElapsed;
	}

	public int getTMRS8CPUCNT() {
		return TMRS8CPUCNT;
	}

	
	public void setTMRS8CPUCNT(int s8CpuCount) {
		this.TMRS8CPUCNT = s8CpuCount;
	}

	public long getTMRX8CPUELPS() {
		return TMRX8CPUELPS;
	}

	
	public void setTMRX8CPUELPS(long x8CpuElapsed) {
		this.TMRX8CPUELPS = x8CpuElapsed;
	}

	public int getTMRX8CPUCNT() {
		return TMRX8CPUCNT;
	}

	
	public void setTMRX8CPUCNT(int timerX8CpuCount) {
		this.TMRX8CPUCNT = timerX8CpuCount;
	}

	public long getTMRX9CPUELPS() {
		return TMRX9CPUELPS;
	}

	
	public void setTMRX9CPUELPS(long x9CpuElapsed) {
		this.TMRX9CPUELPS = x9CpuElapsed;
	}

	public int getTMRX9CPUCNT() {
		return TMRX9CPUCNT;
	}

	
	public void setTMRX9CPUCNT(int timerX9CpuCount) {
		this.TMRX9CPUCNT = timerX9CpuCount;
	}

	public long getTMRT8CPUELPS() {
		return TMRT8CPUELPS;
	}

	public void setTMRT8CPUELPS(long t8CpuElapsed) {
		this.TMRT8CPUELPS = t8CpuElapsed;
	}

	public int getTMRT8CPUCNT() {
		return TMRT8CPUCNT;
	} 
	
	public void setTMRT8CPUCNT(int t8CpuCount) {
		this.TMRT8CPUCNT = t8CpuCount;
	}

	public long getTMRQRDLYELPS() {
		return TMRQRDLYELPS;
	} 
	
	public void setTMRQRDLYELPS(long qrDelayElapsed) {
		this.TMRQRDLYELPS = qrDelayElapsed;
	}

	public int getTMRQRDLYCNT() {
		return TMRQRDLYCNT;
	}

	public void setTMRQRDLYCNT(int qrDelayCount) {
		this.TMRQRDLYCNT = qrDelayCount;
	}

	public long getTMROTDLYELPS() {
		return TMROTDLYELPS;
	} 
	
	public void setTMROTDLYELPS(long otDelayElapsed) {
		this.TMROTDLYELPS = otDelayElapsed;
	}

	public int getTMROTDLYCNT() {
		return TMROTDLYCNT;
	}

	
	public void setTMROTDLYCNT(int otDelayCount) {
		this.TMROTDLYCNT = otDelayCount;
	}

	public long getTMRXTDLYELPS() {
		return TMRXTDLYELPS;
	}

	
	public void setTMRXTDLYELPS(long xtDelayElapsed) {
		this.TMRXTDLYELPS = xtDelayElapsed;
	}

	public int getTMRXTDLYCNT() {
		return TMRXTDLYCNT;
	}

	
	public void setTMRXTDLYCNT(int xtDelayCount) {
		this.TMRXTDLYCNT = xtDelayCount;
	}

	public long getTMRSTDLYELPS() {
		return TMRSTDLYELPS;
	}

	
	public void setTMRSTDLYELPS(long stDelayElapsed) {
		this.TMRSTDLYELPS = stDelayElapsed;
	}

	public int getTMRSTDLYCNT() {
		return TMRSTDLYCNT;
	}

	
	public void setTMRSTDLYCNT(int stDelayCount) {
		this.TMRSTDLYCNT = stDelayCount;
	}

	public long getTMRTTDLYELPS() {
		return TMRTTDLYELPS;
	}

	public void setTMRTTDLYELPS(long ttDelayElapsed) {
		this.TMRTTDLYELPS = ttDelayElapsed;
	} 
	
	public int getTMRTTDLYCNT() {
		return TMRTTDLYCNT;
	}

	
	public void setTMRTTDLYCNT(int ttDelayCount) {
		this.TMRTTDLYCNT = ttDelayCount;
	}

	public long getTMRDSMWTELPS() {
		return TMRDSMWTELPS;
	}

	
	public void setTMRDSMWTELPS(long dsmWaitElapsed) {
		this.TMRDSMWTELPS = dsmWaitElapsed;
	}

	public int getTMRDSMWTCNT() {
		return TMRDSMWTCNT;
	}

	
	public void setTMRDSMWTCNT(int dsmWaitCount) {
		this.TMRDSMWTCNT = dsmWaitCount;
	}

	public long getTMRCMDLYELPS() {
		return TMRCMDLYELPS;
	}

	
	public void setTMRCMDLYELPS(long cmDelayElapsed) {
		this.TMRCMDLYELPS = cmDelayElapsed;
	}

	public int getTMRCMDLYCNT() {
		return TMRCMDLYCNT;
	}

	
	public void setTMRCMDLYCNT(int cmDelayCount) {
		this.TMRCMDLYCNT = cmDelayCount;
	}

	public long getTMREXWTELPS() {
		return TMREXWTELPS;
	} 
	
	
	public void setTMREXWTELPS(long exWaitElapsed) {
		this.TMREXWTELPS = exWaitElapsed;
	}

	public int getTMREXWTCNT() {
		return TMREXWTCNT;
	}

	
	public void setTMREXWTCNT(int exWaitCount) {
		this.TMREXWTCNT = exWaitCount;
	}

	public long getTMRTCWTELPS() {
		return TMRTCWTELPS;
	} 
	
	public void setTMRTCWTELPS(long tcWaitElapsed) {
		this.TMRTCWTELPS = tcWaitElapsed;
	}
	
	public int getTMRTCWTCNT() {
		return TMRTCWTCNT;
	}

	
	public void setTMRTCWTCNT(int termWaitCount) {
		this.TMRTCWTCNT = termWaitCount;
	}

	public long getTMRFCWTELPS() {
		return TMRFCWTELPS;
	} 
	
	public void setTMRFCWTELPS(long timerFcWaitElapsed) {
		this.TMRFCWTELPS = timerFcWaitElapsed;
	}
	
	public int getTMRFCWTCNT() {
		return TMRFCWTCNT;
	}

	
	public void setTMRFCWTCNT(int timerFcWaitCount) {
		this.TMRFCWTCNT = timerFcWaitCount;
	}

	public long getTMRFCXWTELPS() {
		return TMRFCXWTELPS;
	} 
	
	public void setTMRFCXWTELPS(long timerFcxWaitElapsed) {
		this.TMRFCXWTELPS = timerFcxWaitElapsed;
	}
	
	public int getTMRFCXWTCNT() {
		return TMRFCXWTCNT;
	}

	
	public void setTMRFCXWTCNT(int timerFcxWaitCount) {
		this.TMRFCXWTCNT = timerFcxWaitCount;
	}

	public long getTMRFCSWTELPS() {
		return TMRFCSWTELPS;
	} 
	
	public void setTMRFCSWTELPS(long timerFcsWaitElapsed) {
		this.TMRFCSWTELPS = timerFcsWaitElapsed;
	}

	public int getTMRFCSWTCNT() {
		return TMRFCSWTCNT;
	}

	
	public void setTMRFCSWTCNT(int timerFcsWaitCount) {
		this.TMRFCSWTCNT = timerFcsWaitCount;
	}

	public long getTMRJCWTELPS() {
		return TMRJCWTELPS;
	} 
	
	public void setTMRJCWTELPS(long timerJcWaitElapsed) {
		this.TMRJCWTELPS = timerJcWaitElapsed;
	}

	public int getTMRJCWTCNT() {
		return TMRJCWTCNT;
	}

	
	public void setTMRJCWTCNT(int timerJcWaitCount) {
		this.TMRJCWTCNT = timerJcWaitCount;
	}

	public long getTMRTSWTELPS() {
		return TMRTSWTELPS;
	} 
	
	
	public void setTMRTSWTELPS(long timerTsWaitElapsed) {
		this.TMRTSWTELPS = timerTsWaitElapsed;
	}

	public int getTMRTSWTCNT() {
		return TMRTSWTCNT;
	} 
	
	public void setTMRTSWTCNT(int tempWaitCount) {
		this.TMRTSWTCNT = tempWaitCount;
	}
	
	public long getTMRIRWTELPS() {
		return TMRIRWTELPS;
	}

	
	public void setTMRIRWTELPS(long timerIrWaitElapsed) {
		this.TMRIRWTELPS = timerIrWaitElapsed;
	}

	public int getTMRIRWTCNT() {
		return TMRIRWTCNT;
	}
	
	public void setTMRIRWTCNT(int timerIrWaitCount) {
		this.TMRIRWTCNT = timerIrWaitCount;
	}

	
	public long getTMRTDWTELPS() {
		return TMRTDWTELPS;
	} 
	
	public void setTMRTDWTELPS(long timerTdWaitElapsed) {
		this.TMRTDWTELPS = timerTdWaitElapsed;
	}

	public int getTMRTDWTCNT() {
		return TMRTDWTCNT;
	}

	
	public void setTMRTDWTCNT(int timerTdWaitCount) {
		this.TMRTDWTCNT = timerTdWaitCount;
	}

	public long getTMRPCLTELPS() {
		return TMRPCLTELPS;
	} 
	
	public void setTMRPCLTELPS(long timerPcltWaitElapsed) {
		this.TMRPCLTELPS =  timerPcltWaitElapsed;
	}

	public int getTMRPCLTCNT() {
		return TMRPCLTCNT;
	}

	
	public void setTMRPCLTCNT(int progLoadWaitCount) {
		this.TMRPCLTCNT = progLoadWaitCount;
	}

	public long getTMRFDDLYELPS() {
		return TMRFDDLYELPS;
	} 
	
	public void setTMRFDDLYELPS(long fdDelayElapsed) {
		this.TMRFDDLYELPS = fdDelayElapsed;
	}
	
	public int getTMRFDDLYCNT() {
		return TMRFDDLYCNT;
	}

	
	public void setTMRFDDLYCNT(int fdDelayCount) {
		this.TMRFDDLYCNT = fdDelayCount;
	}

	public long getTMRFDTCLELPS() {
		return TMRFDTCLELPS;
	} 
	
	public void setTMRFDTCLELPS(long timerFdtclWaitElapsed) {
		this.TMRFDTCLELPS = timerFdtclWaitElapsed;
	}
	
	public int getTMRFDTCLCNT() {
		return TMRFDTCLCNT;
	}

	
	public void setTMRFDTCLCNT(int timerFdtclWaitCount) {
		this.TMRFDTCLCNT = timerFdtclWaitCount;
	}

	public long getTMRFDMXTELPS() {
		return TMRFDMXTELPS;
	} 
	
	public void setTMRFDMXTELPS(long timerFdmxtWaitElapsed) {
		this.TMRFDMXTELPS = timerFdmxtWaitElapsed;
	}
	
	public int getTMRFDMXTCNT() {
		return TMRFDMXTCNT;
	}

	
	public void setTMRFDMXTCNT(int timerFdmxtWaitCount) {
		this.TMRFDMXTCNT = timerFdmxtWaitCount;
	}

	public long getTMRNQDLYELPS() {
		return TMRNQDLYELPS;
	} 
	
	public void setTMRNQDLYELPS(long timerNqDelayElapsed) {
		this.TMRNQDLYELPS = timerNqDelayElapsed;
	}
	
	public int getTMRNQDLYCNT() {
		return TMRNQDLYCNT;
	}

	
	public void setTMRNQDLYCNT(int timerNqDelayCount) {
		this.TMRNQDLYCNT = timerNqDelayCount;
	}

	public long getTMRGQDLYELPS() {
		return TMRGQDLYELPS;
	} 
	
	
	public void setTMRGQDLYELPS(long gqDelayElapsed) {
		this.TMRGQDLYELPS = gqDelayElapsed;
	}

	public int getTMRGQDLYCNT() {
		return TMRGQDLYCNT;
	}

	
	public void setTMRGQDLYCNT(int gqDelayCount) {
		this.TMRGQDLYCNT = gqDelayCount;
	}
	
	public long getTMR61WTELPS() {
		return TMR61WTELPS;
	}

	
	public void setTMR61WTELPS(long termWaitElapsed) {
		this.TMR61WTELPS = termWaitElapsed;
	}

	public int getTMR61WTCNT() {
		return TMR61WTCNT;
	}

	
	public void setTMR61WTCNT(int termWaitCount) {
		this.TMR61WTCNT = termWaitCount;
	}

	public long getTMR62WTELPS() {
		return TMR62WTELPS;
	} 
	
	public void setTMR62WTELPS(long termWaitElapsed) {
		this.TMR62WTELPS = termWaitElapsed;
	}
	
	public int getTMR62WTCNT() {
		return TMR62WTCNT;
	}

	
	public void setTMR62WTCNT(int termWaitCount) {
		this.TMR62WTCNT = termWaitCount;
	}


	public long getTMRSZWTELPS() {
		return TMRSZWTELPS;
	} 
	
	
	public void setTMRSZWTELPS(long szWaitElapsed) {
		this.TMRSZWTELPS = szWaitElapsed;
	}
	
	public int getTMRSZWTCNT() {
		return TMRSZWTCNT;
	}

	
	public void setTMRSZWTCNT(int sessWaitCount) {
		this.TMRSZWTCNT = sessWaitCount;
	}

	public long getTMRRMITELPS() {
		return TMRRMITELPS;
	}

	
	public void setTMRRMITELPS(long remoteIntervalElapsed) {
		this.TMRRMITELPS = remoteIntervalElapsed;
	}

	public int getTMRRMITCNT() {
		return TMRRMITCNT;
	}

	
	public void setTMRRMITCNT(int remoteIntervalCount) {
		this.TMRRMITCNT = remoteIntervalCount;
	}

	public long getTMRRMISELPS() {
		return TMRRMISELPS;
	}

	
	public void setTMRRMISELPS(long remoteIntervalSetElapsed) {
		this.TMRRMISELPS = remoteIntervalSetElapsed;
	}

	public int getTMRRMISCNT() {
		return TMRRMISCNT;
	}

	
	public void setTMRRMISCNT(int remoteIntervalSetCount) {
		this.TMRRMISCNT = remoteIntervalSetCount;
	}

	public long getTMRSYNCTELPS() {
		return TMRSYNCTELPS;
	} 
	
	public void setTMRSYNCTELPS(long syncTotalElapsed) {
		this.TMRSYNCTELPS = syncTotalElapsed;
	}
	
	public int getTMRSYNCTCNT() {
		return TMRSYNCTCNT;
	}

	public void setTMRSYNCTCNT(int syncTotalCount) {
		this.TMRSYNCTCNT = syncTotalCount;
	}

	
	public long getTMRRLSWTELPS() {
		return TMRRLSWTELPS;
	} 
	
	public void setTMRRLSWTELPS(long rlsWaitElapsed) {
		this.TMRRLSWTELPS = rlsWaitElapsed;
	}
	
	public int getTMRRLSWTCNT() {
		return TMRRLSWTCNT;
	}

	
	public void setTMRRLSWTCNT(int releaseWaitCount) {
		this.TMRRLSWTCNT = releaseWaitCount;
	}

	public long getTMRRLSCPELPS() {
		return TMRRLSCPELPS;
	} 
	
	public void setTMRRLSCPELPS(long rlsCpElapsed) {
		this.TMRRLSCPELPS = rlsCpElapsed;
	}
	
	public int getTMRRLSCPCNT() {
		return TMRRLSCPCNT;
	}

	
	public void setTMRRLSCPCNT(int releaseCpuCount) {
		this.TMRRLSCPCNT = releaseCpuCount;
	}

	public long getTMRLMDLYELPS() {
		return TMRLMDLYELPS;
	} 
	
	
	public void setTMRLMDLYELPS(long lmDelayElapsed) {
		this.TMRLMDLYELPS = lmDelayElapsed;
	}

	public int getTMRLMDLYCNT() {
		return TMRLMDLYCNT;
	}

	
	public void setTMRLMDLYCNT(int lmDelayCount) {
		this.TMRLMDLYCNT = lmDelayCount;
	}
	
	public long getTMRWTXWTELPS() {
		return TMRWTXWTELPS;
	}

	public void setTMRWTXWTELPS(long timerWtxWaitElapsed) {
		this.TMRWTXWTELPS = timerWtxWaitElapsed;
	}

	public int getTMRWTXWTCNT() {
		return TMRWTXWTCNT;
	}

	
	public void setTMRWTXWTCNT(int timerWtxWaitCount) {
		this.TMRWTXWTCNT = timerWtxWaitCount;
	}

	
	public long getTMRWCEWTELPS() {
		return TMRWCEWTELPS;
	} 
	
	public void setTMRWCEWTELPS(long timerWceWaitElapsed) {
		this.TMRWCEWTELPS = timerWceWaitElapsed;
	}
	
	public int getTMRWCEWTCNT() {
		return TMRWCEWTCNT;
	}

	
	public void setTMRWCEWTCNT(int timerWceWaitCount) {
		this.TMRWCEWTCNT = timerWceWaitCount;
	}

	public long getTMRICDLYELPS() {
		return TMRICDLYELPS;
	} 
	
	public void setTMRICDLYELPS(long timerIcDelayElapsed) {
		this.TMRICDLYELPS = timerIcDelayElapsed;
	}

	public int getTMRICDLYCNT() {
		return TMRICDLYCNT;
	}

	
	public void setTMRICDLYCNT(int icDelayCount) {
		this.TMRICDLYCNT = icDelayCount;
	}

	
	public long getTMRGVPWTELPS() {
		return TMRGVPWTELPS;
	} 
	
	public void setTMRGVPWTELPS(long timerGvpWaitElapsed) {
		this.TMRGVPWTELPS = timerGvpWaitElapsed;
	}
	
	public int getTMRGVPWTCNT() {
		return TMRGVPWTCNT;
	}

	
	public void setTMRGVPWTCNT(int gvpWaitCount) {
		this.TMRGVPWTCNT = gvpWaitCount;
	}

	public long getTMRTSHWTELPS() {
		return TMRTSHWTELPS;
	} 
}
