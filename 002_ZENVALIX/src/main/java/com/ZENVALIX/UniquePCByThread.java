/*
 * Opens a window that charts how one program call (PC) is spread over the children of a selected
 * element: the load modules of a work unit, the csects or offsets of a load module, or the offsets
 * of a csect. buildDisplay resolves the PC and its description and builds a multi-line title from
 * the element's type. It then collects each child whose PC table holds that PC into a count list
 * and an elapsed list, sorts them, and turns them into two pie charts placed side by side in a
 * scroll pane. Clicking a slice opens instruction statistics or a source listing for offset
 * children, and otherwise opens another instance of this window for the clicked child, so drilling
 * down chains these windows together. The new stage is placed relative to the last opened stage
 * and registered with OpenStages.
 */
package com.ZENVALIX;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Locale;

import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.PieChart;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * State set by the constructor and by buildDisplay is read later by the chart builders and by the
 * slice click handlers, so buildDisplay must run before any of them.
 */
public class UniquePCByThread {
private APAS 			 myAPAS;
private APPD 			 myAPPD;
private Connection 		 myConnection;
private APPCTB			 appctb;
private PCDT             pcdt;
/**
 * Element whose children are charted; its THRDTPID selects which chain is walked and how the title
 * reads.
 */
private THRDBLCK         passedThrd;
/**
 * PC table entry chosen by the caller; only its PC value is read, in buildDisplay.
 */
private PCBL             pcbl;
private Stage            back1Stage;
/**
 * PC being charted, set in buildDisplay; the chain walks and slice filters compare PC table
 * entries against it.
 */
String      			 PC = null;
private PieChart	     PCCntPie;
/**
 * Containers filled by the chart builders; buildDisplay adds only the non-null ones, in this
 * order.
 */
private HBox			 hbox1;
private HBox			 hbox2;
private HBox			 hbox3;
private HBox			 hbox4;
/**
 * Window built by buildDisplay; the click handlers pass it as the parent stage for drill-down
 * windows and source listings.
 */
private Stage			 PCByThrdStage;
private String			 newln;
/**
 * Size copied from the last opened stage; every chart and pane size is a percentage of it.
 */
private double			 stgwdth;
private double			 stghght;
/**
 * Shared title prefix, complete before either pie is built, because both pies show it above their
 * own total line.
 */
private StringBuilder	 chartTitle;
private IPLData			 myIPLData;

/**
 * Only stores the arguments and fetches the APPD singleton; nothing is read or shown until
 * buildDisplay is called.
 */
public UniquePCByThread (APAS myAPAS,THRDBLCK passedThrd ,PCBL pcbl,Stage back1Stage) {
	this.myAPAS = myAPAS;
	this.passedThrd = passedThrd;
	this.pcbl = pcbl;
	this.back1Stage = back1Stage;
	myAPPD = APPD.getInstance();
} // end UniquePCByThread constructor
	
/**
 * Fills the fields that the chart builders and click handlers rely on, builds both pies, then
 * shows the window.
 */
public void buildDisplay() {
	myConnection = myAPAS.getConnection();
	myIPLData = myConnection.getIPLData();
	newln = System.getProperty("line.separator");
	PC = pcbl.getPCBLPC();
	PCIDTBL pcidtbl = myAPPD.getPcidtbl();
	String PCInfo = pcidtbl.getPCIDDesc(PC);
	// Description lookup order: the PCIDTBL table first, then the fixed text for the PC equal to
	// getAPASD2PC, then the PCDT entry from the IPL data; the first non-null result wins, and if
	// all miss the title carries no description.
	if (PCInfo == null) {
		if (PC.equals(myAPAS.getAPASD2PC())) {
			PCInfo = "Entry to DB2 SQL processing";
		}
	}
	if (PCInfo == null) {
		appctb = myIPLData.getAppctb();
  		pcdt = appctb.getPCDT(PC);
  	    if (pcdt != null) {
  	    	PCInfo = pcdt.getPCDTINFO();
  	    }
	}
	// Title starts as 'Program Call <PC>, (<description>)' plus a line separator; the lines after
	// it depend on the element's type.
	chartTitle = new StringBuilder("Program Call "+PC+", ");
	if (PCInfo != null) {
		chartTitle.append("("+PCInfo+")");
	}
	chartTitle.append(newln);
	// Work unit: the children are load modules.
	if (passedThrd.getTHRDTPID().equals("WRKU")) {
		chartTitle.append("in Load Modules executing in Work Unit "+passedThrd.getTHRDNAME());
		chartTitle.append(newln);
		chartTitle.append("Mouse Click on Load Module to view Csect Info");
	}
	// Load module: the children are csects when a csect chain exists, otherwise offsets.
	if (passedThrd.getTHRDTPID().equals("LMOD")) {
	    if (passedThrd.getTHRDNXCS() != null) {
	    	chartTitle.append("in Csects, linked in Load Module "+passedThrd.getTHRDLMNM()+", ");
    	    // Names starting with DSN get a trimmed description from DSNMDS10 when that table and
    	    // an entry exist; otherwise nothing is appended.
    	    if (passedThrd.getTHRDLMNM().startsWith("DSN")) {
    	       	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
     	       	if (dsnmds10 != null) {
    	    	    String desc = dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
    	    	    if (desc != null) {
    	    		   desc = desc.trim();
    	    		   chartTitle.append("("+desc+")");
    	    	    } 
    	       	}
    	    }
    	    chartTitle.append(newln);
     	    chartTitle.append("Executing in Work Unit "+passedThrd.getTHRDNAME());
     	    chartTitle.append(newln);
	    	chartTitle.append("Mouse Click on Csect to view Csect Offset Info");
	    } else {
			chartTitle.append("Offsets, in Load Module "+passedThrd.getTHRDLMNM()+",");
		    if (passedThrd.getTHRDLMNM().startsWith("DSN")) {
		       	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
		       	if (dsnmds10 != null) {
		    	    String desc = dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
		    	    if (desc != null) {
		    		  desc = desc.trim();
		    	      chartTitle.append("("+desc+")");
		    	   } 
		       	}
		    }
		chartTitle.append(newln);
	    chartTitle.append("Executing in Work Unit "+passedThrd.getTHRDNAME()+newln);
	    chartTitle.append("Left click offset to view statistics for that instruction,  "+newln+"Right click offset to view Source Listing");
     	}	
	}
	// Csect: the children are offsets, and both the csect name and its load module name may get a
	// DSN description.
	if (passedThrd.getTHRDTPID().equals("CSCT")) {
		chartTitle.append("Offsets, in Csect "+passedThrd.getTHRDCSNM()+",");
	    if (passedThrd.getTHRDCSNM().startsWith("DSN")) {
	       	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
	       	if (dsnmds10 != null) {
	    	    String desc = dsnmds10.getModDesc(passedThrd.getTHRDCSNM());
	    	    if (desc != null) {
	    		  desc = desc.trim();
	    		  chartTitle.append("("+desc+")");
	    	   } 
	   	    }
	    }
	    chartTitle.append(newln);
	    chartTitle.append("linked in Load Module "+passedThrd.getTHRDLMNM()+", ");
	    if (passedThrd.getTHRDLMNM().startsWith("DSN")) {
	       	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
	       	if (dsnmds10 != null) {
	    	    String desc = dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
	    	    if (desc != null) {
	    		  desc = desc.trim();
	    		  chartTitle.append("("+desc+")");
	    	    } 
	    	}
	    }
	    chartTitle.append(newln);
	    chartTitle.append("Executing in Work Unit "+passedThrd.getTHRDNAME());
	    chartTitle.append(newln);
	    chartTitle.append("Left click offset to view statistics for that instruction,  "+newln+"Right click offset to view Source Listing");
	}
	// Get the coordinates of the last Stage opened 
	// add the increments to the coordinates for this next display
	OpenStages lastOpen = myAPAS.getLA_to_chain();
	// The new window is shifted by the configured increments from the last opened stage's top-left
	// corner and takes that stage's width and height.
	Stage lastStage = lastOpen.getStage();
	double toplX = lastStage.getX() + myAPPD.getIncrx();
	double toplY = lastStage.getY() + myAPPD.getIncry();
	stgwdth = lastStage.getWidth(); // width of new display
	stghght = lastStage.getHeight();// height of new display
	// Gap is 2% of the width truncated to a whole number, e.g. a width of 1234 gives 24.68 and
	// then 24.
	double betwn = ((stgwdth/100)*2);
	int b = (int) betwn;
	betwn = (double) b;
	double toprX = toplX + stgwdth + betwn;
	double toprY = toplY;
	double lowlX = toplX;
	double lowlY = stghght + betwn;
	double lowrX = toprX;
	double lowrY = lowlY;
	// Both lists hold the same children; one pairs each child with its call count, the other with
	// its elapsed time, and each is sorted in the reverse of its natural ordering.
	LinkedList<SortThrdByInt> thrdBycnt = buildThrdByInt(passedThrd);
	Collections.sort(thrdBycnt,Collections.reverseOrder());
	LinkedList<SortThrdByLong> thrdByElps = buildThrdByLong(passedThrd);
	Collections.sort(thrdByElps,Collections.reverseOrder());
	// Each builder stores its chart in its own HBox field and reads chartTitle, stgwdth and
	// stghght, so those must be set before these calls.
	buildCntPie(thrdBycnt);
	buildElpspie(thrdByElps);
	buildCntBar(thrdBycnt);
	buildElpsBar(thrdByElps);
	// Finished getting pies and bars
	HBox allOfIt = new HBox();
	// Null boxes are skipped, so a builder that sets no box leaves no gap.
	if (hbox1 != null ) {allOfIt.getChildren().add(hbox1);}
	if (hbox2 != null ) {allOfIt.getChildren().add(hbox2);}
	if (hbox3 != null ) {allOfIt.getChildren().add(hbox3);}
	if (hbox4 != null ) {allOfIt.getChildren().add(hbox4);}
	// Pane preferred and minimum sizes are 80% of the stage, e.g. 1000x800 gives 800x640; the
	// horizontal bar always shows because the charts sit side by side.
	ScrollPane scrollPane = new ScrollPane(allOfIt);
	scrollPane.setFitToWidth(true);
	scrollPane.setFitToHeight(true);
	scrollPane.setPannable(true);
	scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
	scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
	scrollPane.setPrefWidth((stgwdth/100)* 80);
	scrollPane.setPrefHeight((stghght/100)* 80);
	scrollPane.setMinHeight((stghght/100) * 80);
	scrollPane.setMinWidth((stgwdth/100) * 80);
	scrollPane.setStyle("-fx-background-color: DARKSLATEGRAY");
	scrollPane.setPrefViewportHeight((stghght/100)*80);
	scrollPane.setPrefViewportWidth((stgwdth/100)* 80);
	Scene PCByThrdScene = new Scene(scrollPane);
    Node node = PCByThrdScene.getRoot();
    node.setStyle("-fx-background-color: DARKSLATEGRAY");
	// use external stylesheet for label color
	PCByThrdScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
	PCByThrdStage = new Stage();
	PCByThrdStage.setTitle(myAPAS.getMainTitle());
	PCByThrdStage.setHeight(stghght);
	PCByThrdStage.setWidth(stgwdth);
	PCByThrdStage.setScene(PCByThrdScene);
	PCByThrdStage.setX(toplX);
	PCByThrdStage.setY(toplY);
	// The entry is created with 1 and "PC", registered through addNewStage, and handed to
	// killemAll when the user closes this window.
	OpenStages thisOpenStage = new OpenStages(1,"PC",PCByThrdStage,myAPAS);
	thisOpenStage.addNewStage(thisOpenStage); // save the Stage information
	PCByThrdStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
    @Override
    public void handle(WindowEvent event) {
         thisOpenStage.killemAll(thisOpenStage);
    }
    });
	PCByThrdStage.show();
} // end buildDisplay method
/**
 * Picks the child chain from passedThrd's type: WRKU walks the load module chain, LMOD walks the
 * csect chain when one exists and otherwise the offset chain, and CSCT walks the address chain.
 * For each child, the first PC table entry whose PC matches adds one pair of its count and the
 * child; children with no match are left out, while zero counts are kept.
 */
private LinkedList buildThrdByInt(THRDBLCK thrdblck) {
	LinkedList<SortThrdByInt> thrdBlcks = new LinkedList<SortThrdByInt>();
	if (passedThrd.getTHRDTPID().equals("WRKU")) {
	    THRDBLCK down1 = passedThrd.getTHRDNXLM();
	    while (down1 != null) { // go down the LMOD chain
			PCBL down1pcbl = down1.getPFDTPCTB(); // this is LMOD PC Table
			while (down1pcbl != null) { // process the PC Table
				// break stops at the first matching entry, so each child appears at most once.
				if (PC.equals(down1pcbl.getPCBLPC())) {
					int count = down1pcbl.getPCBLPCEX();
					SortThrdByInt sortThrdByInt = new SortThrdByInt(count,down1);
				    thrdBlcks.add(sortThrdByInt);
				    break;
				}
				down1pcbl = down1pcbl.getPCBLNEXT();
			} // end down1pcbl
			down1 = down1.getTHRDNXLM(); 
	    } // end down1
	    return thrdBlcks;
	}
	else if (passedThrd.getTHRDTPID().equals("LMOD")) {
		if (passedThrd.getTHRDNXCS() != null) {
		    THRDBLCK down1 = passedThrd.getTHRDNXCS();
		    while (down1 != null) { // go down the CSCT chain
				PCBL down1pcbl = down1.getPFDTPCTB(); // get this Csect PC table
				while (down1pcbl != null) { // process the PC Table
					if (PC.equals(down1pcbl.getPCBLPC())) {
						int count = down1pcbl.getPCBLPCEX();
						SortThrdByInt sortThrdByInt = new SortThrdByInt(count,down1);
					    thrdBlcks.add(sortThrdByInt);
					    break;
					}
					down1pcbl = down1pcbl.getPCBLNEXT();
				} // end down1pcbl
				down1 = down1.getTHRDNXCS(); 
		    } // end down1
		    return thrdBlcks;
		} else {  // Process as named Offset
			// With no csect chain, the load module's offsets are walked instead.
			THRDBLCK down1 = passedThrd.getTHRDNXLG();
			while (down1 != null) {
				PCBL down1pcbl = down1.getPFDTPCTB(); // get this offset PC Table
				while (down1pcbl != null) { // process the PC Table
					if (PC.equals(down1pcbl.getPCBLPC())) {
						int count = down1pcbl.getPCBLPCEX();
						SortThrdByInt sortThrdByInt = new SortThrdByInt(count,down1);
					    thrdBlcks.add(sortThrdByInt);
					    break;
					}
					down1pcbl = down1pcbl.getPCBLNEXT();
				} // end down1pcbl
				down1 = down1.getTHRDNXLG();
			} // end down1
			return thrdBlcks;
		}
	} else if (passedThrd.getTHRDTPID().equals("CSCT")) { 
		    THRDBLCK down1 = passedThrd.getTHRDNXAD();
		    while (down1 != null) { // go down address chain
				PCBL down1pcbl = down1.getPFDTPCTB(); // get address PC table
				while (down1pcbl != null) { // process the PC Table
					if (PC.equals(down1pcbl.getPCBLPC())) {
						int count = down1pcbl.getPCBLPCEX();
						SortThrdByInt sortThrdByInt = new SortThrdByInt(count,down1);
					    thrdBlcks.add(sortThrdByInt);
					    break;
					}
					down1pcbl = down1pcbl.getPCBLNEXT();
				} // end down1pcbl
				down1 = down1.getTHRDNXAD(); 
		    } // end down1
	}
	    // Reached for CSCT and for any unrecognised type; an unrecognised type yields an empty
	    // list.
	    return thrdBlcks;
}
/**
 * Same walk as buildThrdByInt, but pairs each child with the elapsed value of its matching PC
 * entry, so both lists hold the same children, possibly in different orders.
 */
private LinkedList buildThrdByLong(THRDBLCK thrdblck) {
	LinkedList<SortThrdByLong> thrdBlcks = new LinkedList<SortThrdByLong>(); 
    if (passedThrd.getTHRDTPID().equals("WRKU")) {
	    THRDBLCK down1 = passedThrd.getTHRDNXLM();
	    while (down1 != null) { // go down the LMOD chain
	    	PCBL down1pcbl = down1.getPFDTPCTB(); // this is LMOD PC Table
			while (down1pcbl != null) { // process the PC Table
				if (PC.equals(down1pcbl.getPCBLPC())) {
					long elps = down1pcbl.getPCBLELAP();
					SortThrdByLong sortThrdByLong = new SortThrdByLong(elps,down1);
				    thrdBlcks.add(sortThrdByLong);
				    break;
				}
				down1pcbl = down1pcbl.getPCBLNEXT();
			}
			down1 = down1.getTHRDNXLM();
	    }
	    return thrdBlcks;
    } else if (passedThrd.getTHRDTPID().equals("LMOD")) {
		if (passedThrd.getTHRDNXCS() != null) {
			THRDBLCK down1 = passedThrd.getTHRDNXCS();
			while (down1 != null) { // go down the CSCT chain
				PCBL down1pcbl = down1.getPFDTPCTB(); // get this Csect PC Table
				while (down1pcbl != null) { // process the PC Table
					if (PC.equals(down1pcbl.getPCBLPC())) {
						long elps = down1pcbl.getPCBLELAP();
						SortThrdByLong sortThrdByLong = new SortThrdByLong(elps,down1);
					    thrdBlcks.add(sortThrdByLong);
					    break;
					}
					down1pcbl = down1pcbl.getPCBLNEXT();
				} // end down1pcbl
				down1 = down1.getTHRDNXCS();
			} // end down1
			return thrdBlcks;
		} else {  // process as named offsets
			THRDBLCK down1 = passedThrd.getTHRDNXLG();
			while (down1 != null) {
				PCBL down1pcbl = down1.getPFDTPCTB(); // get this offset PC Table
				while (down1pcbl != null) { // process the PC Table
					if (PC.equals(down1pcbl.getPCBLPC())) {
						long elps = down1pcbl.getPCBLELAP();
						SortThrdByLong sortThrdByLong = new SortThrdByLong(elps,down1);
					    thrdBlcks.add(sortThrdByLong);
					    break;
					}
					down1pcbl = down1pcbl.getPCBLNEXT();
				} // end down1pcbl
				down1 = down1.getTHRDNXLG();
			} // end down1
			return thrdBlcks;
		}
	} else if (passedThrd.getTHRDTPID().equals("CSCT")) {
		THRDBLCK down1 = passedThrd.getTHRDNXAD();
		while (down1 != null) { // go down address chain
			PCBL down1pcbl = down1.getPFDTPCTB(); // get address PC table
			while (down1pcbl != null) { // process the PC Table
				if (PC.equals(down1pcbl.getPCBLPC())) {
					long elps= down1pcbl.getPCBLELAP();
					SortThrdByLong sortThrdByLong = new SortThrdByLong(elps,down1);
				    thrdBlcks.add(sortThrdByLong);
				    break;
				}
				down1pcbl = down1pcbl.getPCBLNEXT();
			} // end down1pcbl
			down1 = down1.getTHRDNXAD(); 
		} // end down1
	}
    return thrdBlcks;
}
/**
 * Builds the call-count pie from the sorted list. Each child's label comes from its type, and each
 * matching PC entry with a positive count becomes a slice, so a child with zero calls gets no
 * slice; totCount sums only those slices.
 */
private void buildCntPie(LinkedList<SortThrdByInt> thrdBycnt) {
	PieChart PCCntPie = new PieChart();
	PCCntPie.setStartAngle(90);
	PCCntPie.setLegendVisible(false);
	int totCount = 0;
	String name = null;
	for (int i=0;i < thrdBycnt.size();i++) {
		SortThrdByInt sortThrdByInt = thrdBycnt.get(i);
		THRDBLCK thisThrd = sortThrdByInt.getThrdblck();
		if (thisThrd.getTHRDTPID().equals("WRKU")) {
			name = thisThrd.getTHRDNAME();
		}
		if (thisThrd.getTHRDTPID().equals("LMOD")) {
			name = thisThrd.getTHRDLMNM();
		}
		if (thisThrd.getTHRDTPID().equals("CSCT")) {
			name = thisThrd.getTHRDCSNM();
			// Csect labels are cut to 10 characters; the tooltip shows the full name.
			if (name.length() > 10) {
				name = name.substring(0, 10);
			}
		}
		if (thisThrd.getTHRDTPID().equals("CSGR")) {
		    // Offset children are labelled with the difference of the two values in uppercase hex,
		    // e.g. 0x1A40 minus 0x1000 gives x'A40'.
		    int hexofst = thisThrd.getTHRDCSGL() - thisThrd.getTHRDCSBG();
		    String offset = Integer.toHexString(hexofst);
		    offset = offset.toUpperCase();
		    name = "x\'"+offset+"\'";
		}
		if (thisThrd.getTHRDTPID().equals("LMGR")) {
		    int hexofst = thisThrd.getTHRDLMGL() - thisThrd.getTHRDLMBG();
		    String offset = Integer.toHexString(hexofst);
		    offset = offset.toUpperCase();
		    name = "x\'"+offset+"\'";
		}
		// The PC table is scanned again here instead of using the stored count; this scan has no
		// break, so each matching entry adds a slice.
		PCBL oneToAddpcbl = thisThrd.getPFDTPCTB();
		while (oneToAddpcbl != null) {
			if (PC.equals(oneToAddpcbl.getPCBLPC())) {
				double count = oneToAddpcbl.getPCBLPCEX();
				if (count > 0.0) {
					totCount = totCount + oneToAddpcbl.getPCBLPCEX();
					PieChart.Data slice = new PieChart.Data(name,count);
	                PCCntPie.getData().add(slice);
	                // The slice node is created when the data joins the chart, so the PC entry and
	                // child are attached to it only after adding; the click handler and tooltip
	                // read them back.
	                Node sliceNode = slice.getNode();
	                Chartxtra chartxtra = new Chartxtra(oneToAddpcbl,thisThrd);
	                sliceNode.setUserData(chartxtra);
				}
			}
			oneToAddpcbl = oneToAddpcbl.getPCBLNEXT();
		}
	}
	// This second pass runs after totCount is complete, so each tooltip's percentage uses the
	// final total.
	int cnt = 0;
	ColorsToUse colorsToUse = new ColorsToUse(); 
	for (int i=0;i < PCCntPie.getData().size();i++) {
	 PieChart.Data slice = PCCntPie.getData().get(i);
	 Node sliceNode = slice.getNode();
	 // On press, offset children (CSGR or LMGR) open instruction statistics with the primary
	 // button or a source listing with the secondary one, and the listing opens only if
	 // getSorcFile finds a file. Every other case opens a new window for the clicked child with
	 // its matching PC entry, charting the same PC one level down.
	 sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
     @Override
     public void handle(MouseEvent event) {
		Node node = slice.getNode();
		Chartxtra chartxtra = (Chartxtra) node.getUserData();
		THRDBLCK thisone = chartxtra.getThrdblck();
		PCBL thispcbl = (PCBL) chartxtra.getObject();
		if (thisone.getTHRDTPID().equals("CSGR") ||
		    thisone.getTHRDTPID().equals("LMGR")) {
			if (event.getButton().equals(MouseButton.PRIMARY)) {
				DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisone,myAPAS);
				pswoffset.buildDisplay();
				event.consume();
				return;
			} else if (event.getButton().equals(MouseButton.SECONDARY)) {
				SourceListing sourceListing = new SourceListing(myAPAS,thisone,PCByThrdStage);
				File file;
				file = sourceListing.getSorcFile();
				if (file != null) {
					sourceListing.getSorcListng(file); 
				}
				event.consume();
				return;
			}
		} 
    	// any other slice or button: drill down into the selected element
     	UniquePCByThread uniquePcByThread = new UniquePCByThread(myAPAS,thisone,thispcbl,PCByThrdStage);
     	uniquePcByThread.buildDisplay();
     	event.consume();
     	return;
      }
    });
	 // Colours cycle through indexes 0 to 19, so the 21st slice reuses the first colour.
	 String color = colorsToUse.getColor(cnt);
	 sliceNode.setStyle("-fx-pie-color: "+color+";");
		cnt++;
		if (cnt == 20) {cnt = 0;}
	 addToolTip(slice,totCount);
	}
	String PCCntPieTitle = PC+", ";
	if (passedThrd.getTHRDTPID().equals("WRKU")) {
		PCCntPieTitle = PCCntPieTitle+"Mouse click any pie slice to view this PC in Csects within this Load Module";
	}
	if (passedThrd.getTHRDTPID().equals("LMOD")) {
		PCCntPieTitle = PCCntPieTitle+"Mouse Click any pie slice to view this PC at instruction offset within this Csect.";
	}
	if (passedThrd.getTHRDTPID().equals("CSCT")) {
	    PCCntPieTitle = PCCntPieTitle+"Left click pie slice to view statistics for that slice "+newln+"Right click pie slice to view Source Listing";
	}
	// The pie is 50% of the stage in each direction and its box 60%, e.g. a 1000-wide stage gives
	// a 500-wide pie in a 600-wide box.
	PCCntPie.setPrefSize((stgwdth/100) * 50, (stghght/100) * 50);
	PCCntPie.setMinSize((stgwdth/100) * 50,(stghght/100) * 50);
	PCCntPie.setLabelLineLength(10);
	PCCntPie.getStyleClass().add("my-label");
	// The total line goes beneath the shared title, e.g. 'Total Program Call Count = 42'.
	String pieTitle = newln+"Total Program Call Count = "+Integer.toString(totCount);
	PCCntPie.setTitle(chartTitle.toString()+pieTitle);
	hbox1 = new HBox(PCCntPie);
	hbox1.setPrefSize((stgwdth/100) * 60, (stghght/100) * 60);
	hbox1.setMinSize((stgwdth/100) * 60,(stghght/100) * 60);
	hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
} // end buildCntPie method
/**
 * Builds the elapsed-time pie like the count pie, but each slice value is the elapsed value
 * divided by one million, and only positive values give a slice; totElps sums the raw values.
 */
private void buildElpspie(LinkedList<SortThrdByLong> thrdByElps) {
	PieChart PCElpsPie = new PieChart();
	PCElpsPie.setStartAngle(90);
	PCElpsPie.setLegendVisible(false);
	long totElps = 0;
	String name = null;
	for (int i=0;i < thrdByElps.size();i++) {
		SortThrdByLong sortThrdByLong = thrdByElps.get(i);
		THRDBLCK thisThrd = sortThrdByLong.getThrdblck();
		if (thisThrd.getTHRDTPID().equals("WRKU")) {
			name = thisThrd.getTHRDNAME();
		}
		if (thisThrd.getTHRDTPID().equals("LMOD")) {
			name = thisThrd.getTHRDLMNM();
		}
		if (thisThrd.getTHRDTPID().equals("CSCT")) {
			name = thisThrd.getTHRDCSNM();
			if (name.length() > 10) {
				name = name.substring(0, 10);
			}
		}
		if (thisThrd.getTHRDTPID().equals("CSGR")) {
		    int hexofst = thisThrd.getTHRDCSGL() - thisThrd.getTHRDCSBG();
		    String offset = Integer.toHexString(hexofst);
		    offset = offset.toUpperCase();
		    name = "x\'"+offset+"\'";
		}
		if (thisThrd.getTHRDTPID().equals("LMGR")) {
		    int hexofst = thisThrd.getTHRDLMGL() - thisThrd.getTHRDLMBG();
		    String offset = Integer.toHexString(hexofst);
		    offset = offset.toUpperCase();
		    name = "x\'"+offset+"\'";
		}
		PCBL oneToAddpcbl = thisThrd.getPFDTPCTB();
		while (oneToAddpcbl != null) {
			if (PC.equals(oneToAddpcbl.getPCBLPC())) {
				long elps = oneToAddpcbl.getPCBLELAP();
				if (elps > 0) {
					double time = elps;
					time = time/1000000;
					// Locale.ROOT keeps a dot as the decimal separator so parseDouble can read the
					// text back; e.g. 2500000 becomes 2.5, is formatted as 02.500000 and parses as
					// 2.5, so a slice value keeps at most six decimals.
					NumberFormat nbrfmt =new DecimalFormat ("00.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
		    		String fmtTime = nbrfmt.format(time);
		    		time = Double.parseDouble(fmtTime);
					totElps = totElps + oneToAddpcbl.getPCBLELAP();
					PieChart.Data slice = new PieChart.Data(name,time);
	                PCElpsPie.getData().add(slice);
	                Node sliceNode = slice.getNode();
	                Chartxtra chartxtra = new Chartxtra(oneToAddpcbl,thisThrd);
	                sliceNode.setUserData(chartxtra);
				}
			}
			oneToAddpcbl = oneToAddpcbl.getPCBLNEXT();
		}
	}
	int cnt = 0;
	ColorsToUse colorsToUse = new ColorsToUse(); 
	for (int i=0;i < PCElpsPie.getData().size();i++) {
	 PieChart.Data slice = PCElpsPie.getData().get(i);
	 Node sliceNode = slice.getNode();
	 sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
     @Override
     public void handle(MouseEvent event) {
    	  slice.getName();
    	  Node node = slice.getNode();
		  Chartxtra chartxtra = (Chartxtra) node.getUserData();
		  THRDBLCK thisone = chartxtra.getThrdblck();
		  PCBL thispcbl = (PCBL) chartxtra.getObject();
		  if (thisone.getTHRDTPID().equals("CSGR") ||
		      thisone.getTHRDTPID().equals("LMGR")) {
		    if (event.getButton().equals(MouseButton.PRIMARY)) {
		      DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisone,myAPAS);
		      pswoffset.buildDisplay();
		      event.consume();
		      return;
		     } else if (event.getButton().equals(MouseButton.SECONDARY)) {
			   SourceListing sourceListing = new SourceListing(myAPAS,thisone,PCByThrdStage);
			   File file;
			   file = sourceListing.getSorcFile();
			   if (file != null) {
				   sourceListing.getSorcListng(file); 
			   }
			   event.consume();
			   return;
		  }
		}
		UniquePCByThread uniquePcByThread = new UniquePCByThread(myAPAS,thisone,thispcbl,PCByThrdStage);
     	uniquePcByThread.buildDisplay();
     	event.consume();
     	return;
      }
    });
	 String color = colorsToUse.getColor(cnt);
	 sliceNode.setStyle("-fx-pie-color: "+color+";");
	 cnt++; if (cnt == 20) {cnt = 0;}
	 // The tooltip reverses the scaling, e.g. 2.5 back to 2500000, then takes its share of
	 // totElps: with a total of 10000000 that is 0.25, shown as 25.00% next to the formatTime text
	 // for the slice.
	 double sliceelps = slice.getPieValue()*1000000;
	 long tot = (long)sliceelps;
	 double dblpcnt = (double)tot/totElps;
	 float thispcnt = (float) dblpcnt * 100;
     NumberFormat nbrfmt = new DecimalFormat("00.00");
	 String pcntage = nbrfmt.format(thispcnt);
	 String mmssmics = myAPPD.formatTime(tot);
	 // The description is looked up with the slice's name as the key, in the same two tables used
	 // for the PC in the title; when one is found it goes on a second tooltip line.
	 PCIDTBL pcidtbl = myAPPD.getPcidtbl();
	 String pcinfo = pcidtbl.getPCIDDesc(slice.getName());
	 if (pcinfo == null) {
		 APPCTB pctb = myIPLData.getAppctb();
		 if (pctb != null) {
			 PCDT pcdt = pctb.getPCDT(slice.getName());
			 if (pcdt != null) {
				 pcinfo = pcdt.getPCDTINFO();
			 }
		 }
	 }
	 String slicename = slice.getName();
	 Chartxtra chartxtra = (Chartxtra) sliceNode.getUserData();
	 THRDBLCK thisone = chartxtra.getThrdblck();
	 // Csect slices show the full csect name here, not the 10-character label.
	 if (thisone.getTHRDTPID().equals("CSCT")) {
		 slicename = thisone.getTHRDCSNM();
	 }
	 String msg =   slicename+"="+pcntage+"%("+mmssmics+")"; // formatted percentage
	 if (pcinfo !=null) {
	 msg = msg+newln+pcinfo;
	 }
	 Tooltip tt = new Tooltip(msg);
	 tt.setStyle("-fx-background-color: yellow;"+
    "-fx-font: 20 arial;-fx-text-fill: black;");
	 Tooltip.install(sliceNode, tt);
	} // end of for loop
	String PCElpsPieTitle = PC+", ";
	if (passedThrd.getTHRDTPID().equals("WRKU")) {
		PCElpsPieTitle = PCElpsPieTitle+"Mouse click any pie slice to view this PC in Csects within this Load Module";
	}
	if (passedThrd.getTHRDTPID().equals("LMOD")) {
		PCElpsPieTitle = PCElpsPieTitle+"Mouse Click any pie slice to view this PC at instruction offset within this Csect.";
	}
	if (passedThrd.getTHRDTPID().equals("CSCT")) {
	    PCElpsPieTitle = PCElpsPieTitle+"Left click pie slice to view statistics for that slice "+newln+"Right click pie slice to view Source Listing";
	}
	PCElpsPie.setPrefSize((stgwdth/100) * 50, (stghght/100) * 50);
	PCElpsPie.setMinSize((stgwdth/100) * 50,(stghght/100) * 50);
	PCElpsPie.setLabelLineLength(10);
	PCElpsPie.getStyleClass().add("my-label");
	// The total is shown through formatTime from the raw summed elapsed value, not from the scaled
	// slice values.
	String pieTitle = newln+"Total Program Call Elapsed = "+myAPPD.formatTime (totElps);
	PCElpsPie.setTitle(chartTitle.toString()+pieTitle);
	hbox2 = new HBox(PCElpsPie);
	hbox2.setPrefSize((stgwdth/100) * 60, (stghght/100) * 60);
	hbox2.setMinSize((stgwdth/100) * 60,(stghght/100) * 60);
	hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
} // end buildElpspie method
private void buildCntBar(LinkedList<SortThrdByInt> thrdBycnt) 
{} // end buildCntBar method
private void buildElpsBar (LinkedList<SortThrdByLong> thrdByElps)
{} // end buildElpsBar method;
    /**
     * Count tooltip: the share is truncated to a whole percent, e.g. 3 of 8 gives 37.5 and then
     * 37.0, shown as name=3.0(37.0%). The node must already hold its Chartxtra user data.
     */
    private void addToolTip(PieChart.Data data, double totalPieValue) {
		Node sliceNode = data.getNode();
		double pieValue = data.getPieValue();
		double percentPieValue = pieValue/totalPieValue *100.0;
		int percent = (int)percentPieValue;
		percentPieValue = (double) percent;
		Chartxtra chartxtra = (Chartxtra) sliceNode.getUserData();
		THRDBLCK thisone = chartxtra.getThrdblck();
		String name = data.getName();
		// As in the elapsed tooltip, csects use their untruncated name.
		if (thisone.getTHRDTPID().equals("CSCT")) {
			name = thisone.getTHRDCSNM();
		}
		String msg =   name+"="+pieValue+"("+String.valueOf(percentPieValue)+"%)";
		 Tooltip tt = new Tooltip(msg);
		    tt.setStyle("-fx-background-color: yellow;"+
	       "-fx-font: 20 arial;-fx-text-fill: black;");
		Tooltip.install(sliceNode, tt);   
    }
}
