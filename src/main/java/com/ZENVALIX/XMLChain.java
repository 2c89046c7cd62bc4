package com.ZENVALIX;

/**
*	This class links XML from z/OS that is in more than one block
*/

public class XMLChain {

  /**
   * TOCBlock is the first block and LICBlock the last; both are null when the chain is empty.
   */
  private ChainBlock TOCBlock = null;
  private ChainBlock LICBlock = null;
  private int totChained = 0;
  private ChainBlock OUTBlock;
  private Boolean waiting = false;
  private APPD myAPPD = APPD.getInstance();
  private Boolean logging;
  private LogTask myLogTask = myAPPD.getLogTask();


  public XMLChain() {
		logging = myAPPD.isLogXMLChain();
  }	// end constructor

				// Adds block to chain and wakes a waiting Pull
  public synchronized void Add(ChainBlock chainBlock) {
  	if (LICBlock == null) {
  		TOCBlock = chainBlock;
  		LICBlock = chainBlock;
  	} else {
  		// Appends at the tail so blocks keep arrival order.
  		LICBlock.setNextChain(chainBlock);
  		LICBlock = chainBlock;
  	}
  	totChained++;
	if (logging) {
		String logmsg = myLogTask.getMessages(168);
		String tot = Integer.toString(totChained);
		logmsg = logmsg.replace("&TOT",tot);
		myLogTask.writMessage(logmsg);
	}
	// Wakes Pull only when it is blocked; notifyAll wakes every waiter.
	if (waiting) {
		if (logging) myLogTask.writMessage(164);
  		notifyAll();
  	}
  }	// end Add method

				// Takes the whole chain, waiting if it is empty
  public synchronized ChainBlock Pull() {

  	// Waits at most once; after a wakeHimUp or interrupt with nothing added, it returns null.
  	if (TOCBlock == null) {
		if (logging) myLogTask.writMessage(169);
  		try {
  			waiting = true;
  			wait();
  		} catch (InterruptedException i) {}
  		waiting = false;
  	}
  	// Hands over the whole chain and empties it, so each block is returned by exactly one Pull.
  	ChainBlock toc = TOCBlock;
  	TOCBlock = null;
  	LICBlock = null;
	if (logging) {
		String logmsg = myLogTask.getMessages(170);
		String tot = Integer.toString(totChained);
		logmsg = logmsg.replace("&TOT",tot);
		myLogTask.writMessage(logmsg);
	}
    totChained = 0;
  	return toc;
  }


  public synchronized void wakeHimUp() {

		// Lets another thread release a blocked Pull, which then returns the current head,
		// possibly null.
		if (waiting) notify();
	}

  public int getTotChained() {
  	return totChained;
  }
  public Boolean getWaiting() {
  	return waiting;
  }
}	// end XMLChain class
