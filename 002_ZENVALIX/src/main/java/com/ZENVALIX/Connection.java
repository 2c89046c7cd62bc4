package com.ZENVALIX;

import java.util.concurrent.LinkedBlockingQueue;

public class Connection {

    private String SYSPLEX;            // SYSPLEX name
    private String MVSNAME;            // z/OS MVS System name
    private String IPLDATE;            // z/OS MVS System IPL date ("D yyyymmdd")
    private String IPLTIME;            // z/OS MVS System IPL time
    private String ZXPFNAME;           // ZXPF address space name
    private long   ZXPFSTART;          // ZXPF address space start timestamp
    private String ZXPFVERSN;          // ZXPF version number
    private String ZXPFRLSE;           // ZXPF release number
    private String ZXPFMODL;           // ZXPF modification level
    private String zOSIPADDR;          // ZXPF connection IP address
    private String zOSPORT;            // ZXPF connection port number
    private String PORT;               // COMDR connection port number
    private String ZXPFHLQ;            // Trace0xx file PQ
    private String ZXPFPCQL;           // Process Couplex qualifier

    private boolean IPLDtcmpt;         // Source data regarding z/OS IPL date/time sufficient?
    private Connection nextConnection; // Next z/OS system in our list

    private LinkedBlockingQueue XMLInQueue;   // Compressed XML/TTE msg queue
    private LinkedBlockingQueue TTEOutQueue;  // Decompressed XM/TTE msg queue

    private APPD myAPPD;               // APPD object

    private APAS APAS;                 // Active APAS table for this IPL
    private StartImmediate startImmediate;     // Reference to local start immediate controller

    private LogTask myLogTask;         // LogTask object

    private ThreadGroup myThreadGroup; // ThreadGroup for XML/TTE msg processing objects

    private CommandsThread cmndsThread; // Command processor thread for current SYSPLEX

    private boolean isCurrent;         // Current background process to this SYSPLEX ?
    private boolean isPrev;            // Previous session viewed in site history ?
    private boolean isDetail;          // Background detail collection processing in progress on system
    private boolean isConnected;       // Current connection for this SYSPLEX ?

    private IPLData myIPLData;         // IPLData object for this IPL

    public Connection(String SYSPLEX){

        this.SYSPLEX=SYSPLEX;
        this.myAPPD=APPD.getInstance();
        this.myLogTask=myAPPD.getLogTask();
        this.IPLDtcmpt=false;

    }

    // Create a ThreadGroup for a newly connected z/OS system
    public void crtThreadGroup(String name){

        myThreadGroup=new ThreadGroup(name);

    }

    // Getter for above new ThreadGroup
    public ThreadGroup getMyThreadGroup(){

        return myThreadGroup;

    }

    // Return SYSPLEX
    public String getSYSPLEX() {
        return SYSPLEX;
    }

    // Set SYSPLEX name
    public void setSYSPLEX(String SYSPLEX) {
        this.SYSPLEX = SYSPLEX;
    }

    // Return MVS system name
    public String getMVSNAME() {
        return MVSNAME;
    }

    // Set MVS system name
    public void setMVSNAME(String MVSNAME) {
        this.MVSNAME = MVSNAME;
    }

    // Return IPL date (D yyyymmdd)
    public String getIPLDATE() {
        return IPLDATE;
    }

    // Set IPL date
    public void setIPLDATE(String IPLDATE) {
        this.IPLDATE = IPLDATE;
    }

    // Return IPL time
    public String getIPLTIME() {
        return IPLTIME;
    }

    // Set IPL time
    public void setIPLTIME(String IPLTIME) {
        this.IPLTIME = IPLTIME;
    }

    // Return ZXPF address space name
    public String getZXPFNAME() {
        return ZXPFNAME;
    }

    // Set this connection's ZXPF name
    public void setZXPFNAME(String ZXPFNAME) {
        this.ZXPFNAME = ZXPFNAME;
    }

    // Return ZXPFSTART
    public long getZXPFSTART() {
        return ZXPFSTART;
    }

    // Set ZXPFSTART
    public void setZXPFSTART(long ZXPFSTART) {
        this.ZXPFSTART = ZXPFSTART;
    }

    // Return ZXPF version number
    public String getZXPFVERSN() {
        return ZXPFVERSN;
    }

    // Set ZXPF version number
    public void setZXPFVERSN(String ZXPFVERSN) {
        this.ZXPFVERSN = ZXPFVERSN;
    }

    // Return ZXPF RELEASE number
    public String getZXPFRLSE() {
        return ZXPFRLSE;
    }

    // Set ZXPF RELEASE number
    public void setZXPFRLSE(String rlseNbr){

        this.ZXPFRLSE=rlseNbr;

    }

    // Return ZXPF MODLVL
    public String getZXPFMODL() {
        return ZXPFMODL;
    }

    // Set ZXPF MODLVL
    public void setZXPFMODL(String modLvl){

        this.ZXPFMODL=modLvl;

    }

    // Get Trace0xx PQ
    public String getZXPFHLQ() {
        return ZXPFHLQ;
    }

    // Set Trace0xx PQ
    public void setZXPFHLQ(String ZXPFHLQ) {
        this.ZXPFHLQ = ZXPFHLQ;
    }

    // Get Process Coupling Facility Queue
    public String getZXPFPCQL() {
        return ZXPFPCQL;
    }

    // Set Process Coupling Facility Queue
    public void setZXPFPCQL(String ZXPFPCQL) {
        this.ZXPFPCQL = ZXPFPCQL;
    }

    // Point to next z/OS system in our list
    public Connection getNextConnection(){

        return nextConnection;

    }

    // Set pointer to next z/OS system in our list
    public void setNextConnection(Connection nextConnection){

        this.nextConnection=nextConnection;

    }

    // Set reference to StartImmediate controller (for this file)
    public void setSiController(StartImmediate startImmediate){

        this.startImmediate=startImmediate;

    }

    // Delete a Connection
    public void deleteConnection(Connection delConnection) {

        String myLogmessage;

        // The head of the Connection chain is held by APPD, not by any Connection, so removing the
        // first entry means updating APPD.
        Connection firstConnection=myAPPD.getFirstConnection();

        // Delete first in chain?
        if(firstConnection.MVSNAME.equals(delConnection.MVSNAME)){

            // Are there more in chain?
            if(delConnection.nextConnection != null){

                // Yes
                myAPPD.setFirstConnection(delConnection.nextConnection);

            }
            else{

                myAPPD.setFirstConnection(null);

            }

        }
        else{

            // Delete some other Connection
            while(firstConnection != null && firstConnection.nextConnection != null){

                // Delete one in chain?
                if(firstConnection.nextConnection.MVSNAME.equals(delConnection.MVSNAME)){

                    // Have we reached the end?
                    if(delConnection.nextConnection == null) {

                        // The cursor is the predecessor of the matched entry here, so this clears
                        // its link to the last entry. It returns before
                        // logging, so message 68 is written only on the other paths.
                        firstConnection.nextConnection=null;
                        return;

                    }

                    firstConnection.nextConnection=firstConnection.nextConnection.nextConnection;
                    break;

                }

                firstConnection=firstConnection.nextConnection;

            }

        }

        // Message 68 is fetched by number from LogTask. Its "&MVS" placeholder is replaced with
        // the MVS name of the removed Connection.
        myLogmessage = myLogTask.getMessages(68);
        myLogmessage = myLogmessage.replace("&MVS",delConnection.MVSNAME);

        myLogTask.writMessage(myLogmessage);

    }

    // Get chain of active APASes related to this Connection
    public APAS getAPAS(){

        return APAS;

    }

    // Add to chain of active APASes related to this Connection
    public void setAPAS(APAS newAPAS){

        // Nothing currently exists
        if(APAS == null){

            APAS=newAPAS;
            return;

        }

        APAS prevAPAS=APAS;
        APAS crntAPAS=APAS;

        // Walks to the last APAS so the new one is linked after it. Appending costs time in
        // proportion to the chain length.
        while(crntAPAS != null){

            prevAPAS=crntAPAS;
            crntAPAS=crntAPAS.getNextInChain();

        }

        prevAPAS.setNextInChain(newAPAS);

    }

    // Remove current APAS from chain through the use of back pointer
    public void removeActiveAPAS(APAS rmvAPAS){

        APAS prevAPAS=APAS;
        APAS crntAPAS=APAS;

        while(crntAPAS != null){

            // Found it
            if(crntAPAS == rmvAPAS){

                // If first in chain
                if(crntAPAS == APAS){

                    APAS=rmvAPAS.getNextInChain();
                    break;

                }

                // The predecessor is linked past the removed entry. The removed entry keeps its
                // own next pointer.
                APAS nextAPAS=rmvAPAS.getNextInChain();
                prevAPAS.setNextInChain(nextAPAS);
                break;

            }

            prevAPAS=crntAPAS;
            crntAPAS=crntAPAS.getNextInChain();

        }

    }

    // Get Command processor thread reference for this SYSPLEX
    public CommandsThread getCmndsThread() {
        return cmndsThread;
    }

    // Set Command processor thread reference for this SYSPLEX
    public void setCmndsThread(CommandsThread cmndsThread) {
        this.cmndsThread = cmndsThread;
    }

    // Get 'current' state
    public boolean isCurrent() {
        return isCurrent;
    }

    // Set 'current' state
    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    // Get 'prev' state
    public boolean isPrev() {
        return isPrev;
    }

    // Set 'prev' state
    public void setPrev(boolean prev) {
        isPrev = prev;
    }

    // Get 'detail' state
    public boolean isDetail() {
        return isDetail;
    }

    // Set 'detail' state
    public void setDetail(boolean detail) {
        isDetail = detail;
    }

    // Get 'connection'state
    public boolean isConnected() {
        return isConnected;
    }

    // Set 'connection' state
    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    // Get z/OS IP address
    public String getzOSIPADDR() {
        return zOSIPADDR;
    }

    // Set z/OS IP address
    public void setzOSIPADDR(String zOSIPADDR) {
        this.zOSIPADDR = zOSIPADDR;
    }

    // Get z/OS port
    public String getzOSPORT() {
        return zOSPORT;
    }

    // Set z/OS port
    public void setzOSPORT(String zOSPORT) {
        this.zOSPORT = zOSPORT;
    }

    // Get COMDR port number
    public String getPORT() {
        return PORT;
    }

    // Set COMDR port number
    public void setPORT(String PORT) {
        this.PORT = PORT;
    }

    // Get source XML msg queue
    public LinkedBlockingQueue getXMLInQueue() {
        return XMLInQueue;
    }

    // Set source XML msg queue
    public void setXMLInQueue(LinkedBlockingQueue XMLInQueue) {
        this.XMLInQueue = XMLInQueue;
    }

    // Get target TTE msg queue
    public LinkedBlockingQueue getTTEOutQueue() {
        return TTEOutQueue;
    }

    // Set target TTE msg queue
    public void setTTEOutQueue(LinkedBlockingQueue TTEOutQueue) {
        this.TTEOutQueue = TTEOutQueue;
    }

    // Get IPL Date/Time completion state
    public boolean isIPLDtcmpt() {
        return IPLDtcmpt;
    }

    // Set IPL Date/Time completion state
    public void setIPLDtcmpt(boolean IPLDtcmpt) {
        this.IPLDtcmpt = IPLDtcmpt;
    }

    // Get IPLData reference for this IPL
    public IPLData getIPLData() {
        return myIPLData;
    }

    // Set IPLData reference for this IPL
    public void setIPLData(IPLData myIPLData) {
        this.myIPLData = myIPLData;
    }

}
