/*
 * Collects TTE objects into a singly linked chain that producers extend with Add and a consumer
 * drains all at once with Pull. tteInTOC is the head and tteInLIC the tail. Add links each new TTE
 * through setTTENext, and Pull hands the head to the caller and resets both ends, so the caller
 * walks the chain itself. Every method synchronizes on the instance, and Pull blocks on an empty
 * chain until Add or wakeHimUp calls notifyAll.
 */
package com.ZENVALIX;

	public class TTEList {
		    private TTE tteInTOC = null;
		    private TTE tteInLIC = null;
		    private TTE tteOut = null;
		    /**
		     * Set only while a Pull is inside wait(), so Add calls notifyAll only when someone is
		     * blocked.
		     */
		    private Boolean waiting = false;
		    private APPD myAPPD = APPD.getInstance();
		    private Boolean logging = myAPPD.isLogTTEList();
		    private int totChained;
		    private LogTask myLogTask = myAPPD.getLogTask();
		    
		    public synchronized void Add(TTE tteIn){        
		        if (tteInLIC == null){
		            tteInTOC = tteIn;
		            tteInLIC = tteIn;
		        }
		        else{
		           tteInLIC.setTTENext(tteIn);
		           tteInLIC = tteIn;
		        }
		        // Counts the TTEs added since the last Pull; Pull logs this total and then resets
		        // it to 0.
		        totChained++;
		        if(logging){
		        	String logmsg = myLogTask.getMessages(163);
		        	String tot= Integer.toString(totChained);
		        	logmsg = logmsg.replace("&TOT", tot);
		        	myLogTask.writMessage(logmsg);
		        }
		        if (waiting) {
		            if(logging){myLogTask.writMessage(164);}
		            notifyAll();
		        }                
		    }

		    public synchronized TTE Pull(){        
		        // Waits only once: if wakeHimUp ends the wait while nothing has been added, the
		        // head is still null and Pull returns null.
		        if (tteInTOC == null){
		            //Block this Thread
		            if(logging) {myLogTask.writMessage(165);}
		            try {
		                waiting=true;
		                wait();
		            }catch (InterruptedException e) {}
		            if(logging){myLogTask.writMessage(166);}
		            waiting = false;		
		            }           
		        // hand the whole chain to the caller and start a new one
		        tteOut = tteInTOC;
		        tteInTOC = null;
		        tteInLIC = null;
		        if(logging){
		        	String logmsg = myLogTask.getMessages(167);
		        	String tot = Integer.toString(totChained);
		        	logmsg = logmsg.replace("&TOT", tot);
		        	myLogTask.writMessage(logmsg);
		        }
		        totChained = 0;
		        return tteOut;
		    }
		    
		    public synchronized void wakeHimUp(){    
		        notifyAll();
		    }
		    
		    public synchronized int getTotChained() {
		       return totChained;
		    }

		    public synchronized TTE getTteInTOC() {
		       return tteInTOC;
		    }

		    public synchronized TTE getTteInLIC() {
		       return tteInLIC;
		    }

		    public synchronized TTE getTteOut() {
		       return tteOut;
		    }

		    public synchronized Boolean getWaiting() {
		       return waiting;
		    }
		}
