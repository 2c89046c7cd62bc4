package com.ZENVALIX;

import java.util.LinkedList;

//////////////////////////////////////////////////////////////////////////////////////////////////////////////
//																						             		//
//    APMM keeps the APSCs (sections) of a module and returns the APSC whose (begin,end) address range     //
// contains a given address.                                                                                //
//		  																				                	//
//////////////////////////////////////////////////////////////////////////////////////////////////////////////

public class APMM {
	
	private APMM		 	APMMNEXT;
	private String 			APMMNAME;								// Name.
	private long	    	APMMSTCK;								// STCK.
	private int 		  	sectionNumber;							// Section.
	private String 			datasetName;							// dataset name.
	private String 			APMMVOLS;								// Volume Serial number.
	private int 			number;									// number.
	private int 			maxThreshold;
	private int 			APMMLOWA;								// Low address.
	private int 			highAddress;							// High address.
	private APSC			APMMSECA;
	private LinkedList<APSC>APMMAPSC;								// sections of the module.
	
	public APMM(String APMMNAME, long APMMSTCK,int APMMSECnbr, String APMMDSNM, String APMMVOLS, int APMMNBR, int APMMMTHR,	int APMMLOWA, int APMMHGHA){
		
		this.APMMNAME=APMMNAME;
		this.APMMSTCK=APMMSTCK;
		this.sectionNumber=APMMSECnbr;
		this.datasetName=APMMDSNM;
		this.APMMVOLS=APMMVOLS;
		this.number=APMMNBR;
		this.maxThreshold=APMMMTHR;
		this.APMMLOWA=APMMLOWA;
		this.highAddress=APMMHGHA;
		this.APMMAPSC=new LinkedList<APSC>();
		
	}
	
	// inserts the APSC before the first one with a greater section begin address and links the neighbours.
	public void addToAPSC(APSC newAPSC){
		// The first section of an empty list is added without any chain link.
		if(this.APMMAPSC.peek()==null){
			this.APMMAPSC.add(newAPSC); return;
		}
		
		int newAPSCSCBG=newAPSC.getAPSCSCBG();
		APSC crntAPSC=this.APMMAPSC.peekFirst();
		int crntAPSCSCBG=crntAPSC.getAPSCSCBG();
		// A new lowest section goes to the front and is linked to the old first entry.
		if(crntAPSCSCBG>newAPSCSCBG){
			this.APMMAPSC.addFirst(newAPSC);
			newAPSC.setNextAPSC(newAPSC, crntAPSC);
			return;
		}
		
		for(int i=0; i<this.APMMAPSC.size(); i++){
			APSC prevAPSC=crntAPSC;
			crntAPSC=this.APMMAPSC.get(i);
			crntAPSCSCBG=crntAPSC.getAPSCSCBG();
			if(crntAPSCSCBG>newAPSCSCBG){
				this.APMMAPSC.add(i,newAPSC);
				if(crntAPSC!=prevAPSC){prevAPSC.setNextAPSC(prevAPSC, newAPSC);
				}
				
				
				
				// A section placed last has no following section, so no next link is set.
				APSC lastAPSC=this.APMMAPSC.peekLast();
				if(lastAPSC==newAPSC){return;}

				APSC nextAPSC=this.APMMAPSC.get(i+1);
				newAPSC.setNextAPSC(newAPSC, nextAPSC);
				return;
			}
		}
					 
		// The new section has the highest begin, or ties with the last one, so it is appended.
		APSC oldLastAPSC=this.APMMAPSC.peekLast();
		this.APMMAPSC.add(newAPSC);
		oldLastAPSC.setNextAPSC(oldLastAPSC, newAPSC);
		return;
	}
	
	/**
	 * Returns the live list, so changes made by the caller affect later lookups and inserts.
	 */
	public LinkedList<APSC> getAPMMAPSC() {
		return this.APMMAPSC;
	}
	
	// returns the APSC whose address range contains the PSW, or null.
	public APSC getAPMMSECA(int crntPSW) {
		if(this.APMMAPSC==null){return null;}
		for(int i=0; i<this.APMMAPSC.size(); i++){
	    	   APSC crntAPSC=this.APMMAPSC.get(i);
			   int bgn=crntAPSC.getAPSCSCBG();
			   int end=crntAPSC.getAPSCSCND();
			   if(crntPSW>=bgn && crntPSW<=end){
				   return crntAPSC;
			   }
	    }
		return null;
	}
	
	
	public APMM getAPMMNEXT() {return APMMNEXT;}
	public void setAPMMNEXT(APMM aPMMNEXT) {APMMNEXT = aPMMNEXT;}
	public String getAPMMNAME(){return this.APMMNAME;}
	public int getAPMMSECnbr() {return this.sectionNumber;}
	public String getAPMMDSNM() {return this.datasetName;}	
		
}
