/*
 * Holds the state of one connection: identity strings, status flags, two untyped blocking queues,
 * a thread group and an IPLData object, all filled in through setters. Connections form a singly
 * linked chain through nextConnection, whose head is read and replaced through the APPD instance
 * taken in the constructor. deleteConnection unlinks a connection from that shared chain by
 * MVSNAME and logs message 68. Each connection also owns its own chain of APAS objects, linked
 * through getNextInChain and setNextInChain, which setAPAS appends to at the tail and
 * removeActiveAPAS unlinks from by reference.
 */
package com.ZENVALIX;

import java.util.concurrent.LinkedBlockingQueue;

public class Connection {
	
    private String SYSPLEX;
    private String MVSNAME;
    private String IPLDATE;
    private String IPLTIME;
    private String ZXPFNAME;
    private long   ZXPFSTART;
    private String ZXPFVERSN;
    private String ZXPFRLSE;
    private String ZXPFMODL;
    private String zOSIPADDR;
    private String zOSPORT;
    private String PORT;
    private String ZXPFHLQ;
    private String ZXPFPCQL;

	private boolean isCurrent;
    private boolean isPrev;
    private boolean isDetail;
    private boolean IPLDtcmpt;
    private boolean isConnected;
    private boolean redo;
    
    /**
     * Link to the following connection in the chain headed by APPD's first connection; null marks
     * the last element.
     */
    private Connection nextConnection;
    
    /**
     * Both queues are stored only; this class never reads from or writes to them.
     */
    private LinkedBlockingQueue XMLInQueue;
    private LinkedBlockingQueue TTEOutQueue;

    private APPD myAPPD;
	private APAS APAS;        // First element of the active APAS chain of this connection


    private StartImmediate startImmediate;
    private LogTask myLogTask;
    
    private ThreadGroup myThreadGroup;
    private CommandsThread cmndsThread;
    
    // XML
    private IPLData myIPLData;
	private XMLChain xmlChain;

    
    /**
     * Only SYSPLEX is set here; every other string stays null and ZXPFSTART stays 0 until its
     * setter runs, and no thread group exists until crtThreadGroup is called.
     */
    public Connection(String _SYSPLEX) {

        this.SYSPLEX  = _SYSPLEX;

        // The log task is captured once, so deleteConnection later writes through the task that
        // APPD returned at construction time.
        this.myAPPD = APPD.getInstance();
        this.myLogTask = this.myAPPD.getLogTask();
        this.IPLDtcmpt = false;
    }
    

    /**
     * Each call replaces any earlier group, and getMyThreadGroup returns null before the first
     * call.
     */
    public void crtThreadGroup(String _Name) {

       this.myThreadGroup = new ThreadGroup(_Name);
    }
    
    
    public ThreadGroup getMyThreadGroup() {
       
     return this.myThreadGroup;
    }
    
    
	public String getSYSPLEX() {
		return this.SYSPLEX;
	}


	public void setSYSPLEX(String _SYSPLEX) {
		this.SYSPLEX = _SYSPLEX;
	}


	public String getMVSNAME() {
		return MVSNAME;
	}


	public void setMVSNAME(String _MVSNAME) {
		this.MVSNAME = _MVSNAME;
	}


	public String getIPLDATE() {
		return IPLDATE;
	}


	public void setIPLDATE(String _IPLDATE) {
		this.IPLDATE = _IPLDATE;
	}


	public String getIPLTIME() {
		return IPLTIME;
	}


	public void setIPLTIME(String _IPLTIME) {
		this.IPLTIME = _IPLTIME;
	}


	public String getZXPFNAME() {
		return ZXPFNAME;
	}


	public void setZXPFNAME(String _ZXPFNAME) {
		this.ZXPFNAME = _ZXPFNAME;
	}


	public long getZXPFSTART() {
		return ZXPFSTART;
	}


	public void setZXPFSTART(long _ZXPFSTART) {
		this.ZXPFSTART = _ZXPFSTART;
	}


	public String getZXPFVERSN() {
		return ZXPFVERSN;
	}


	public void setZXPFVERSN(String _ZXPFVERSN) {
		this.ZXPFVERSN = _ZXPFVERSN;
	}


	public String getZXPFRLSE() {
		return ZXPFRLSE;
	}


	public void setZXPFRLSE(String _ZXPFRLSE) {
		this.ZXPFRLSE = _ZXPFRLSE;
	}


	public String getZXPFMODL() {
		return ZXPFMODL;
	}


	public void setZXPFMODL(String _ZXPFMODL) {
		this.ZXPFMODL = _ZXPFMODL;
	}


	public String getZXPFHLQ() {
		return ZXPFHLQ;
	}


	public void setZXPFHLQ(String _ZXPFHLQ) {
		this.ZXPFHLQ = _ZXPFHLQ;
	}


	public String getZXPFPCQL() {
		return ZXPFPCQL;
	}


	public void setZXPFPCQL(String _ZXPFPCQL) {
		this.ZXPFPCQL = _ZXPFPCQL;
	}


	public Connection getNextConnection() {
		return this.nextConnection;
	}


	public void setNextConnection(Connection _nextConnection) {
		this.nextConnection = _nextConnection;
	}


    public void setSiController(StartImmediate _startImmediate) {
        
        this.startImmediate  = _startImmediate;
    }
    
    
    /**
     * Works on the whole chain held by APPD, not on this instance, and matches by MVSNAME rather
     * than by reference, so the first connection whose MVSNAME equals the argument's is unlinked.
     * The chain head and each compared MVSNAME must be non-null for the equals calls to succeed.
     * The removed connection keeps its own nextConnection value.
     */
    public void deleteConnection(Connection _delConnection) {
        
        String myLogmessage;
        
        Connection firstConnection = myAPPD.getFirstConnection();
        
         // Head case: the head becomes the deleted connection's successor, so a one-element chain
         // becomes empty.
         if (firstConnection.MVSNAME.equals(_delConnection.MVSNAME)) {
             // The deleted connection is the first one in chain
             if (_delConnection.nextConnection != null) {
                 myAPPD.setFirstConnection(_delConnection.nextConnection); // first record is next record in chain
             }
             else {
                 myAPPD.setFirstConnection(null);                 // no more records
             }
         }
         else {
             // Walks the chain, testing each element's successor. Example: for chain A to B to C,
             // deleting B finds A.next equal to B and sets A.next to C. With no match the loop
             // runs off the end and the chain is unchanged, but the message is still logged.
             while (firstConnection != null) {
                 // Find the connection before the deleted lpar in chain
                 if (firstConnection.nextConnection != null
                         && firstConnection.nextConnection.MVSNAME.equals(_delConnection.MVSNAME)) {
                     // Link the predecessor past the deleted connection (null if it was last in chain).
                     firstConnection.nextConnection = firstConnection.nextConnection.nextConnection;
                     break;
                 } 
                
                 firstConnection = firstConnection.nextConnection;
             }
         }
         
         myLogmessage = myLogTask.getMessages(68); // Message 68 with the deleted MVS name filled in
         // "&MVS" is the placeholder replaced in the message text.
         myLogmessage = myLogmessage.replace("&MVS", _delConnection.MVSNAME);
         myLogTask.writMessage(myLogmessage);

    }


    // Manage active APAS link chain
    public APAS getAPAS() {
        
        return APAS;
    }


    /**
     * Appends at the tail, walking the full chain on every call. The new element's own next link
     * is not cleared, so anything already chained behind it is attached as well.
     */
    public void setAPAS(APAS _newAPAS) {

        boolean boolNewChain;

        APAS wrkAPAS;
        APAS prevAPAS;

        if (APAS == null) {
            boolNewChain = true;
         }
         else {
            boolNewChain = false;
         }
            
         // An empty chain simply takes the new element as its head.
         if (boolNewChain == true) {
             APAS = _newAPAS;
         }
         else {
             // Look for last element in active APAS
             prevAPAS = APAS;
             wrkAPAS = APAS;
             // prevAPAS trails wrkAPAS, so when wrkAPAS reaches null, prevAPAS is the current last
             // element.
             while (wrkAPAS != null) {
                prevAPAS = wrkAPAS;
                wrkAPAS  = wrkAPAS.getNextInChain();
             }
             prevAPAS.setNextInChain(_newAPAS);
         }
        
        return;
    }


    /**
     * Matches by reference and removes only the first occurrence; an element not in the chain
     * leaves it unchanged. The removed element's own next link is left as it was.
     */
    public void removeActiveAPAS(APAS _rmvAPAS) {
    
        APAS prevAPAS;
        APAS crntAPAS;
        APAS nextAPAS;

        
        // Try to find deleted APAS in active APAS link chain 
        prevAPAS = APAS;
        crntAPAS = APAS;
        // Example: for chain X to Y to Z, removing Y first steps past X with prevAPAS set to X,
        // then finds Y and links X directly to Z.
        while (crntAPAS != null) {
           if (crntAPAS != _rmvAPAS) {                      // Is APAS to be removed currect APAS
              prevAPAS = crntAPAS;
              crntAPAS = crntAPAS.getNextInChain();
           }
           else {
              // If APAS to be removed is first one on APAS chain
              // than "next in chain" from this removed APAS
              // is eventually first in link chain
              if (_rmvAPAS == APAS) {
                 APAS = _rmvAPAS.getNextInChain();        // add and posible is "null" means that chain is empty     
              }
              else {                                      // I middle of chain.
                 nextAPAS = _rmvAPAS.getNextInChain();    // Next in chain
                 prevAPAS.setNextInChain(nextAPAS);
              }
              // APAS have been removed, skip
              break;
           }
        }
    	
        return;
    }


	public CommandsThread getCmndsThread() {
		return cmndsThread;
	}


	public void setCmndsThread(CommandsThread cmndsThread) {
		this.cmndsThread = cmndsThread;
	}


	public boolean isCurrent() {
		return isCurrent;
	}


	public void setCurrent(boolean isCurrent) {
		this.isCurrent = isCurrent;
	}


	public boolean isPrev() {
		return isPrev;
	}


	public void setPrev(boolean isPrev) {
		this.isPrev = isPrev;
	}


	public boolean isDetail() {
		return isDetail;
	}


	public void setDetail(boolean isDetail) {
		this.isDetail = isDetail;
	}


	public boolean isConnected() {
		return isConnected;
	}


	public void setConnected(boolean isConnected) {
		this.isConnected = isConnected;
	}


	public String getzOSIPADDR() {
		return zOSIPADDR;
	}


	public void setzOSIPADDR(String zOSIPADDR) {
		this.zOSIPADDR = zOSIPADDR;
	}


	public String getzOSPORT() {
		return zOSPORT;
	}


	public void setzOSPORT(String zOSPORT) {
		this.zOSPORT = zOSPORT;
	}


	public String getPORT() {
		return PORT;
	}


	public void setPORT(String pORT) {
		PORT = pORT;
	}


	public XMLChain getXmlChain() {
		return xmlChain;
	}


	public void setXmlChain(XMLChain xmlChain) {
		this.xmlChain = xmlChain;
	}


	/**
	 * Returns the queue exactly as stored; it is null until setXMLInQueue runs.
	 */
	public LinkedBlockingQueue getXMLInQueue() {
		return XMLInQueue;
	}


	public void setXMLInQueue(LinkedBlockingQueue xMLInQueue) {
		XMLInQueue = xMLInQueue;
	}


	public LinkedBlockingQueue getTTEOutQueue() {
		return TTEOutQueue;
	}


	public void setTTEOutQueue(LinkedBlockingQueue tTEOutQueue) {
		TTEOutQueue = tTEOutQueue;
	}


	public boolean isRedo() {
		return redo;
	}


	public void setRedo(boolean redo) {
		this.redo = redo;
	}


	/**
	 * False from construction until setIPLDtcmpt changes it.
	 */
	public boolean isIPLDtcmpt() {
		return IPLDtcmpt;
	}


	public void setIPLDtcmpt(boolean iPLDtcmpt) {
		IPLDtcmpt = iPLDtcmpt;
	}


	/**
	 * Returns the myIPLData field, which is null until setIPLData is called.
	 */
	public IPLData getIPLData() {
		return myIPLData;
	}


	public void setIPLData(IPLData myIPLData) {
		this.myIPLData = myIPLData;
	}

}
