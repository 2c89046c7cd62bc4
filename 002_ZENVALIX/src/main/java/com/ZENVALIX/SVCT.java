package com.ZENVALIX;

/**
* Entry in the SVC table, identified by SVCTNBR,
* holding the chain of active SVCA entries
* 
* */

public class SVCT {
	
	private String SVCTNBR;
	private SVCT SVCTNEXT;
	private int SVCTSVC;
	private long SVCTELPS;
	private SVCA SVCTActive;
	
	/**
	 * Starts with an empty active chain and zero counters.
	 */
	public SVCT(String SVCTNBR) {
		super();
		this.SVCTNBR = SVCTNBR;
	}

	/**
	 * Appends in arrival order, walking the whole chain, so each append takes time proportional to
	 * the chain length. Appending an entry that is already in the chain would create a cycle, and
	 * the next walk would never end.
	 */
	public void addToSVCA(SVCA newSVCA) {
		// add new SVCA entry at end of chain
		if (SVCTActive == null) {
			SVCTActive = newSVCA;		// this will put the first one in here
		}
		else {		// move to end of chain
			SVCA prevSVCA;
			SVCA crntSVCA = SVCTActive;
			prevSVCA = crntSVCA;	// use this to add to end
			// The loop ends with prevSVCA on the last entry, because crntSVCA becomes null only
			// after it moves past the tail.
			while (crntSVCA != null) {
				prevSVCA = crntSVCA;
				crntSVCA = prevSVCA.getNextSVCA(crntSVCA);                }
		prevSVCA.addToNextInChain(prevSVCA,newSVCA);       // last entry points to newSVCA
       }
	}

    /**
     * Unlinks svca by identity, not by equality. If svca is not in the chain, nothing changes. An
     * empty chain with a non-null svca throws NullPointerException when toc is dereferenced. The
     * removed entry keeps its own link to the next entry.
     */
    public void removeSVCA(SVCA svca) {
    	SVCA toc = SVCTActive;   //top of chain svc entries active
    	if (toc == svca) {
    		   SVCTActive = svca.getNextSVCA(svca);		// then set active w/ next svca -- or null
    	} else {
    	SVCA prev = toc;
    	SVCA next = toc.getNextSVCA(toc);       
    	while (next != null) {
   		  if (next == svca) {
    		  SVCA next2 = svca.getNextSVCA(svca);
    		  prev.setSVCANEXT(next2);
    		  return;
    	  }
    	  prev = next;
    	  next = next.getNextSVCA(next);
    	  }
    		
    		}
    }


	public String getSVCTNBR() {
		return SVCTNBR;
	}



	/**
	 * Like SVCA.getNextSVCA, this reads the link of the argument, not of this object.
	 */
	public SVCT getSVCTNEXT(SVCT crntSVCT) {
		if (crntSVCT.SVCTNEXT == null) return null;
		return crntSVCT.SVCTNEXT;
	}



	public void setSVCTNEXT(SVCT SVCTNEXT) {
		this.SVCTNEXT = SVCTNEXT;
	}



	public SVCA getSVCTActive() {
		if (SVCTActive == null) return null;
		return SVCTActive;
	}



	public void setSVCTActive(SVCA SVCTActive) {
		this.SVCTActive = SVCTActive;
	}
	public void addToSVCTSVC() {
		SVCTSVC = SVCTSVC + 1;
	}
	
	/**
	 * Adds the given amount to the running total and does not replace it. There is no reset, so
	 * totals accumulate for the life of the object.
	 */
	public void addToSVCTELPS(long SVCTELPS) {
		this.SVCTELPS += SVCTELPS;
	}
	public int getSVCTSVC() {
		return SVCTSVC;
	}
	public long getSVCTELPS() {
		return SVCTELPS;
	}


}
