package com.ZENVALIX;

/**
 * Fills myExplicitTTE from the tag entries in newXML. newXMLIndex is the one cursor both methods
 * move forward.
 */
public class ProcessDataThread extends Thread {
	
	/**
	 * Each entry starts with a tag name and its ">" and has no leading "<", followed by the tag's
	 * text. Examples are "TTE001CC>ABC" and the closing "/TTE>".
	 */
	private String newXML[];
	/**
	 * Index of the next entry to read. The methods leave it on the "/TTE>" that ended the run, or
	 * at newXML.length when none was found.
	 */
	private int newXMLIndex;
	private String skipXML;
	/**
	 * Two-character ID such as "00" that selects which tag family is accepted. The same tag name
	 * under another ID is ignored.
	 */
	private String myTTEXPSID;
	/**
	 * Receives every accepted value. It must not be null once an accepted tag is reached.
	 */
	private TTE myExplicitTTE;

//-----------------------------------------------------------------------
  /*
   * SubChannel processor
   */
//-----------------------------------------------------------------------
  			//Subchannel (SSCH)
	 private void doSubChnl() {

		 // Walks entries from newXMLIndex and copies the text of each tag accepted for myTTEXPSID
		 // into myExplicitTTE. The do-while reads before checking the bound, so newXMLIndex must
		 // be below newXML.length on entry or the first read throws
		 // ArrayIndexOutOfBoundsException. Without a "/TTE>" entry, the method ends with the
		 // cursor at newXML.length.
		 do {
			    String newSSCHdata=newXML[newXMLIndex];
			    //Closing TTE tag ends this entry
			    if (newSSCHdata.equals("/TTE>")) {return;}
			    // Closing tags of single fields, such as "/TTE001CC>", carry no data. They advance
			    // the cursor here and skip the increment at the bottom of the loop, so each entry
			    // moves the cursor exactly once.
			    if (newSSCHdata.startsWith("/TTE")) {
			    	newXMLIndex++;	//Past End Tag
			    }
			    else {
			    	// A null myTTEXPSID makes this String switch throw NullPointerException. An ID
			    	// with no case matches nothing, and the entry is only stepped over at the
			    	// bottom of the loop.
			    	switch (myTTEXPSID) {
	
			    	case "00":
			    			if (newSSCHdata.startsWith("TTE001CC>")) {
			    				String skipXML = "TTE001CC>";
							   	// The entry starts with the tag, so indexOf returns 0 and the
							   	// value begins at 0 + 9. "TTE001CC>ABC" yields "ABC", and a bare
							   	// "TTE001CC>" yields "".
							   	String TTE001CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
			    				if (TTE001CC!=null) {
			        			myExplicitTTE.setTTE001CC(TTE001CC);
			        			// This break leaves the switch, not the do-while, so the cursor
			        			// still advances at the bottom of the loop. It only skips the
			        			// remaining prefix tests.
			        			break;
			    				}
			    			}
			    			if (newSSCHdata.startsWith("TTE001DI>")) {
			    				String skipXML = "TTE001DI>";
							   	String TTE001DI=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
			    				if (TTE001DI!=null) {
			        			myExplicitTTE.setTTE001DI(TTE001DI);
			        			break;
			    				}
			    			}
			    			if (newSSCHdata.startsWith("TTE001DN>")) {
			    				String skipXML = "TTE001DN>";
							   	String TTE001DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
			    				if (TTE001DN!=null) {
			        			myExplicitTTE.setTTE001DN(TTE001DN);
			        			break;
			    				}
			    			}
			    			if (newSSCHdata.startsWith("TTE001T3>")) {
			    				String skipXML = "TTE001T3>";
							   	String TTE001T3=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
			    				if (TTE001T3!=null) {
			        			myExplicitTTE.setTTE001T3(TTE001T3);
			        			break;
			    				}
			    			}
			    			if (newSSCHdata.startsWith("TTE001AD>")) {
			    				String skipXML = "TTE001AD>";
							   	String TTE001AD=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
			    				if (TTE001AD!=null) {
			        			myExplicitTTE.setTTE001AD(TTE001AD);
			    				}
			    			}

			    		break;
	
			    	case "01":
		    			if (newSSCHdata.startsWith("TTE101CC>")) {
		    				String skipXML = "TTE101CC>";
						   	String TTE101CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE101CC!=null) {
		        			myExplicitTTE.setTTE101CC(TTE101CC);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE101DN>")) {
		    				String skipXML = "TTE101DN>";
						   	String TTE101DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE101DN!=null) {
		        			myExplicitTTE.setTTE101DN(TTE101DN);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE101T3>")) {
		    				String skipXML = "TTE101T3>";
						   	String TTE101T3=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE101T3!=null) {
		        			myExplicitTTE.setTTE101T3(TTE101T3);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE101AD>")) {
		    				String skipXML = "TTE101AD>";
						   	String TTE101AD=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE101AD!=null) {
		        			myExplicitTTE.setTTE101AD(TTE101AD);
		    				}
		    			}
	
		    		break;
	
			    	case "02":
		    			if (newSSCHdata.startsWith("TTE201CC>")) {
		    				String skipXML = "TTE201CC>";
						   	String TTE201CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE201CC!=null) {
		        			myExplicitTTE.setTTE201CC(TTE201CC);
		        			break;
		    				}
		    			}
		    			// ID "01" has no DI tag, while "00", "02", "03", "04" and "06" do.
		    			if (newSSCHdata.startsWith("TTE201DI>")) {
		    				String skipXML = "TTE201DI>";
						   	String TTE201DI=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE201DI!=null) {
		        			myExplicitTTE.setTTE201DI(TTE201DI);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE201DN>")) {
		    				String skipXML = "TTE201DN>";
						   	String TTE201DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE201DN!=null) {
		        			myExplicitTTE.setTTE201DN(TTE201DN);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE201T3>")) {
		    				String skipXML = "TTE201T3>";
						   	String TTE201T3=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE201T3!=null) {
		        			myExplicitTTE.setTTE201T3(TTE201T3);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE201AD>")) {
		    				String skipXML = "TTE201AD>";
						   	String TTE201AD=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE201AD!=null) {
		        			myExplicitTTE.setTTE201AD(TTE201AD);
		    				}
		    			}
	
		    		break;
	
			    	case "03":
		    			if (newSSCHdata.startsWith("TTE301CC>")) {
		    				String skipXML = "TTE301CC>";
						   	String TTE301CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE301CC!=null) {
		        			myExplicitTTE.setTTE301CC(TTE301CC);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE301DI>")) {
		    				String skipXML = "TTE301DI>";
						   	String TTE301DI=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE301DI!=null) {
		        			myExplicitTTE.setTTE301DI(TTE301DI);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE301DN>")) {
		    				String skipXML = "TTE301DN>";
						   	String TTE301DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE301DN!=null) {
		        			myExplicitTTE.setTTE301DN(TTE301DN);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE301T3>")) {
		    				String skipXML = "TTE301T3>";
						   	String TTE301T3=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE301T3!=null) {
		        			myExplicitTTE.setTTE301T3(TTE301T3);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE301AD>")) {
		    				String skipXML = "TTE301AD>";
						   	String TTE301AD=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE301AD!=null) {
		        			myExplicitTTE.setTTE301AD(TTE301AD);
		    				}
		    			}
	
		    		break;
	
			    	case "04":
		    			if (newSSCHdata.startsWith("TTE401CC>")) {
		    				String skipXML = "TTE401CC>";
						   	String TTE401CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE401CC!=null) {
		        			myExplicitTTE.setTTE401CC(TTE401CC);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE401DI>")) {
		    				String skipXML = "TTE401DI>";
						   	String TTE401DI=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE401DI!=null) {
		        			myExplicitTTE.setTTE401DI(TTE401DI);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE401DN>")) {
		    				String skipXML = "TTE401DN>";
						   	String TTE401DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE401DN!=null) {
		        			myExplicitTTE.setTTE401DN(TTE401DN);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE401T3>")) {
		    				String skipXML = "TTE401T3>";
						   	String TTE401T3=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE401T3!=null) {
		        			myExplicitTTE.setTTE401T3(TTE401T3);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE401AD>")) {
		    				String skipXML = "TTE401AD>";
						   	String TTE401AD=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE401AD!=null) {
		        			myExplicitTTE.setTTE401AD(TTE401AD);
		    				}
		    			}

			    		break;
	
			    	case "05":
		    			if (newSSCHdata.startsWith("TTE501CC>")) {
		    				String skipXML = "TTE501CC>";
						   	String TTE501CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE501CC!=null) {
		        			myExplicitTTE.setTTE501CC(TTE501CC);
		        			break;
		    				}
		    			}
		    			// ID "05" takes FC in place of DI, T3 and AD. Those tags are consumed here
		    			// without setting anything.
		    			if (newSSCHdata.startsWith("TTE501FC>")) {
		    				String skipXML = "TTE501FC>";
						   	String TTE501FC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE501FC!=null) {
		        			myExplicitTTE.setTTE501FC(TTE501FC);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE501DN>")) {
		    				String skipXML = "TTE501DN>";
						   	String TTE501DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE501DN!=null) {
		        			myExplicitTTE.setTTE501DN(TTE501DN);
		    				}
		    			}

			    		break;
	
			    	case "06":
		    			if (newSSCHdata.startsWith("TTE601CC>")) {
		    				String skipXML = "TTE601CC>";
						   	String TTE601CC=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE601CC!=null) {
		        			myExplicitTTE.setTTE601CC(TTE601CC);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE601DI>")) {
		    				String skipXML = "TTE601DI>";
						   	String TTE601DI=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE601DI!=null) {
		        			myExplicitTTE.setTTE601DI(TTE601DI);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE601DN>")) {
		    				String skipXML = "TTE601DN>";
						   	String TTE601DN=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE601DN!=null) {
		        			myExplicitTTE.setTTE601DN(TTE601DN);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE601T3>")) {
		    				String skipXML = "TTE601T3>";
						   	String TTE601T3=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE601T3!=null) {
		        			myExplicitTTE.setTTE601T3(TTE601T3);
		        			break;
		    				}
		    			}
		    			if (newSSCHdata.startsWith("TTE601AD>")) {
		    				String skipXML = "TTE601AD>";
						   	String TTE601AD=newSSCHdata.substring(newSSCHdata.indexOf(skipXML)+skipXML.length());
		    				if (TTE601AD!=null) {
		        			myExplicitTTE.setTTE601AD(TTE601AD);
		    				}
		    			}
	
		    		break;
	
			    	}
			    	// Every entry that is not a closing tag advances by one here, whether or not a
			    	// tag matched. Unknown tags are therefore passed over and cannot stall the
			    	// loop.
			    	newXMLIndex++;	//Bumper
			    }
		  	 } while (newXMLIndex < newXML.length);

	}
//-----------------------------------------------------------------------
  /*
   * External interrupt processor
   */
//-----------------------------------------------------------------------
	 private void doExtrnlIntrpts() {

		 // Same walk as doSubChnl, but it matches the exact tag name up to ">" instead of a prefix
		 // and handles IDs "00" to "04". The same entry precondition on newXMLIndex applies.
		 do {
			    String newEXPLdata=newXML[newXMLIndex];
			    //Closing TTE tag ends this entry
			    if (newEXPLdata.equals("/TTE>")) {return;}
			    if (newEXPLdata.startsWith("/TTE")) {
			    	newXMLIndex++;	//Past End Tag
			    }
			    else {
			    	String skipXML = null;
			    	// The tag name runs through the first ">", so "TTE003PA>1234" gives
			    	// "TTE003PA>". An entry without ">" gives indexOf -1, then substring(0, 0) is
			    	// "", and the entry falls to the default branch.
			    	String subswitch = newEXPLdata.substring(0, newEXPLdata.indexOf(">") + 1);

			    	switch (myTTEXPSID) {
	
			    	case "00":
			    		switch (subswitch) {
					       		case "TTE003PA>":
				    				skipXML = "TTE003PA>";
								   	// The exact match on subswitch puts the tag at index 0, so the
								   	// value starts right after its 9 characters. "TTE003PA>1234"
								   	// yields "1234".
								   	String TTE003PA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE003PA!=null) {
				        			myExplicitTTE.setTTE003PA(TTE003PA);
				    				}
						    		// Each branch here advances the cursor itself, because no
						    		// shared increment follows the outer switch as it does in
						    		// doSubChnl. Dropping one of these would read the same entry
						    		// forever.
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE003SA>":
				    				skipXML = "TTE003SA>";
								   	String TTE003SA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE003SA!=null) {
				        			myExplicitTTE.setTTE003SA(TTE003SA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE003CD>":
				    				skipXML = "TTE003CD>";
								   	String TTE003CD=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE003CD!=null) {
				        			myExplicitTTE.setTTE003CD(TTE003CD);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE003P1>":
				    				skipXML = "TTE003P1>";
								   	String TTE003P1=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE003P1!=null) {
				        			myExplicitTTE.setTTE003P1(TTE003P1);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE003P4>":
				    				skipXML = "TTE003P4>";
								   	String TTE003P4=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE003P4!=null) {
				        			myExplicitTTE.setTTE003P4(TTE003P4);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		// Tags not listed for this ID are consumed one entry at a time
					       		// without effect.
					       		default:
			    					newXMLIndex++;
						    		break;
			    		}
			    		break;
			    	// ID "01" has no CD tag, so "TTE103CD>" goes to the default branch and is
			    	// skipped.
			    	case "01":
			    		switch (subswitch) {
					       		case "TTE103PA>":
				    				skipXML = "TTE103PA>";
								   	String TTE103PA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE103PA!=null) {
				        			myExplicitTTE.setTTE103PA(TTE103PA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE103SA>":
				    				skipXML = "TTE103SA>";
								   	String TTE103SA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE103SA!=null) {
				        			myExplicitTTE.setTTE103SA(TTE103SA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE103P1>":
				    				skipXML = "TTE103P1>";
								   	String TTE103P1=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE103P1!=null) {
				        			myExplicitTTE.setTTE103P1(TTE103P1);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE103P4>":
				    				skipXML = "TTE103P4>";
								   	String TTE103P4=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE103P4!=null) {
				        			myExplicitTTE.setTTE103P4(TTE103P4);
				    				}
						    		newXMLIndex++;
					       			break;					       			
			    		default:
			    			newXMLIndex++;
			    			break;
			    			}
			    		break;
			    	case "02":
			    		switch (subswitch) {
					       		case "TTE203PA>":
				    				skipXML = "TTE203PA>";
								   	String TTE203PA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE203PA!=null) {
				        			myExplicitTTE.setTTE203PA(TTE203PA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE203SA>":
				    				skipXML = "TTE203SA>";
								   	String TTE203SA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE203SA!=null) {
				        			myExplicitTTE.setTTE203SA(TTE203SA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE203P1>":
				    				skipXML = "TTE203P1>";
								   	String TTE203P1=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE203P1!=null) {
				        			myExplicitTTE.setTTE203P1(TTE203P1);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE203P4>":
				    				skipXML = "TTE203P4>";
								   	String TTE203P4=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE203P4!=null) {
				        			myExplicitTTE.setTTE203P4(TTE203P4);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		default:
			    					newXMLIndex++;
						    		break;
			    		}
			    		break;
			    	case "03":
			    		switch (subswitch) {
					       		case "TTE303PA>":
				    				skipXML = "TTE303PA>";
								   	String TTE303PA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE303PA!=null) {
				        			myExplicitTTE.setTTE303PA(TTE303PA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE303SA>":
				    				skipXML = "TTE303SA>";
								   	String TTE303SA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE303SA!=null) {
				        			myExplicitTTE.setTTE303SA(TTE303SA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE303P1>":
				    				skipXML = "TTE303P1>";
								   	String TTE303P1=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE303P1!=null) {
				        			myExplicitTTE.setTTE303P1(TTE303P1);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE303P4>":
				    				skipXML = "TTE303P4>";
								   	String TTE303P4=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE303P4!=null) {
				        			myExplicitTTE.setTTE303P4(TTE303P4);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		default:
			    					newXMLIndex++;
						    		break;
			    		}
			    		break;
			    	case "04":
			    		switch (subswitch) {
					       		case "TTE403PA>":
				    				skipXML = "TTE403PA>";
								   	String TTE403PA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE403PA!=null) {
				        			myExplicitTTE.setTTE403PA(TTE403PA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE403SA>":
				    				skipXML = "TTE403SA>";
								   	String TTE403SA=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE403SA!=null) {
				        			myExplicitTTE.setTTE403SA(TTE403SA);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE403P1>":
				    				skipXML = "TTE403P1>";
								   	String TTE403P1=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE403P1!=null) {
				        			myExplicitTTE.setTTE403P1(TTE403P1);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		case "TTE403P4>":
				    				skipXML = "TTE403P4>";
								   	String TTE403P4=newEXPLdata.substring(newEXPLdata.indexOf(skipXML)+skipXML.length());
				    				if (TTE403P4!=null) {
				        			myExplicitTTE.setTTE403P4(TTE403P4);
				    				}
						    		newXMLIndex++;
					       			break;					       			
					       		default:
			    					newXMLIndex++;
						    		break;
			    		}
			    		break;
			    	default:
				    	newXMLIndex++;	//Bumper
			    		newXMLIndex++;
			    		break;
	
			    	}				    	
			    }
		  	 } while (newXMLIndex < newXML.length);

	}

}
