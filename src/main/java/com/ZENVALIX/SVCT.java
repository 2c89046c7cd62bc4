/*
 * Keeps, for one SVC number, a call count, an accumulated elapsed time, a link to the next SVCT
 * and the head of a chain of active SVCA nodes. addToSVCA appends to that chain and removeSVCA
 * unlinks from it.
 */
package com.ZENVALIX;

public class SVCT {
	private String number;
	private SVCT SVCTNEXT;
	private int svcCount;
	private long SVCTELPS; //Elapsed time
	private SVCA SVCTActive;
	
	public SVCT(String number) {
		this.number = number;
	}

	/**
	 * Walks from the head to the last node, so each append costs one step per node already
	 * chained; an empty chain takes the new node as its head.
	 */
	public void addToSVCA(SVCA newSVCA) {
		//find last entry in chain
		if(SVCTActive==null) {
			SVCTActive = newSVCA;
			return;
		}
		SVCA crntSVCA = this.SVCTActive;
		SVCA prevSVCA = crntSVCA;
		while(crntSVCA != null) {
			prevSVCA = crntSVCA;
			crntSVCA = prevSVCA.getNextSVCA(crntSVCA);
		}
		prevSVCA.addToNextInChain(prevSVCA,newSVCA);	
	}
	
	/**
	 * Matches by reference (==) and unlinks only the first match; a node not in the chain, or an
	 * empty chain, leaves everything unchanged.
	 */
	public void removeSVCA(SVCA svca) {
		SVCA toc = this.SVCTActive;
		if(toc==svca) {
			//First entry in  chain - just remove it
			SVCTActive=svca.getNextSVCA(svca); //parms include this in 1st position
		} else if(toc!=null) {
		    //Not 1st entry - need to find the predecessor in the chain
			SVCA prev = toc;
			SVCA next = toc.getNextSVCA(toc);
			while(next!=null) {
				if(next==svca) {
					// Splices the predecessor to the removed node's successor; the removed node
					// keeps its own SVCANEXT link.
					next = svca.getNextSVCA(svca);
					prev.setSVCANEXT(next);
					return;
				}
				prev = next;
				next = next.getNextSVCA(next);
			}
		}
	}
	
	public String getSVCTNBR() {
		return number;
	}

	public SVCT getSVCTNEXT(SVCT crntSVCT) {
		if(crntSVCT.SVCTNEXT == null) {
			return null;
		}
		return crntSVCT.SVCTNEXT;
	}

	public void setSVCTNEXT(SVCT sVCTNEXT) {
		SVCTNEXT = sVCTNEXT;
	}

	public SVCA getSVCTActive() {
		if(SVCTActive==null) {
			return null;
		}
		return SVCTActive;
	}

	public void setSVCTActive(SVCA sVCTActive) {
		SVCTActive = sVCTActive;
	}

	public void addToSVCTSVC() {
	 svcCount++;	
	}
	
	public void addToSVCTELPS(long addl) {
		SVCTELPS = SVCTELPS + addl;
	}
	public int getSVCTSVC() {
		return svcCount;
	}
	public long getSVCTELPS() {
		return SVCTELPS;
	}

	public void setSVCTSVC(int i) {
		svcCount = i;
		
	}

	public void setSVCTELPS(long l) {
		SVCTELPS = l;
		
	}
}
