package com.ZENVALIX;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.chart.PieChart;
import javafx.scene.control.Button;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;

public class DisplayWUStats {

    APAS myAPAS;
    private APPD myAPPD;
    private Stage wuTabStage;
    private String newln;
    private Rectangle2D primaryScreenBounds;
    private double stgWdth;
    private double stgHght;
    private HBox PSWbox;
    private HBox TRANBox;
    private GridPane ENVRPane;

    private void buildFreqEvntsPie() {

	PieChart mostFreqEvntsPie = new PieChart();
	mostFreqEvntsPie.setLegendVisible(false);
	mostFreqEvntsPie.setLabelsVisible(true);
	mostFreqEvntsPie.setStartAngle(90d);
	THRDBLCK pswThrd = myAPAS.getAPAS_TOC_MOSTFREQ();
	LinkedList<SortThrdByInt> thrdfrqlist = new LinkedList<>();
	// Walks the thread block chain from the most-frequent head until the next pointer is null.
	// Only threads with a positive event total are kept, so zero-event threads never get a slice.
	for(; pswThrd != null; pswThrd = pswThrd.getTHRDNXAD()) {
	    int intrpts = pswThrd.getPFDTTOTE();
	    if(intrpts > 0) {
		// create object to sort
		SortThrdByInt sortThrdByInt = new SortThrdByInt(intrpts, pswThrd);
		thrdfrqlist.add(sortThrdByInt);
	    }
	}
	// Sorts in descending order, so the slices run from most to fewest events. This relies on
	// SortThrdByInt being Comparable on its number.
	Collections.sort(thrdfrqlist, Collections.reverseOrder());
	ColorsToUse colorsToUse = new ColorsToUse();
	int cnt = 0;
	for(int i = 0; i < thrdfrqlist.size(); i++) {
	    // get name and add to the pie
	    SortThrdByInt sortThrdByInt = thrdfrqlist.get(i);
	    pswThrd = sortThrdByInt.getThrdblck();
	    int intrpts = sortThrdByInt.getNumber();
	    // The offset shown in the label is the thread's PSW minus its base. It is printed as
	    // upper-case hex, for example 0x1A4 becomes "(x'1A4')".
	    int psw = pswThrd.getTHRDCSGL();
	    psw -= pswThrd.getTHRDCSBG();
	    String hxofset = Integer.toHexString(psw);
	    hxofset = hxofset.toUpperCase();
	    String name = pswThrd.getTHRDCSNM();
	    // Threads without a name are skipped. They also do not advance cnt, so they do not use up
	    // one of the 20 slots or a colour.
	    if(name == null) {
		continue;
	    } else {
		// Names are cut to 10 characters so the label stays short before the offset is appended.
		if(name.length() > 10) {
		    name = name.substring(0, 10);
		}
		name = name + "(x\'" + hxofset + "\')";
		PieChart.Data slice = new PieChart.Data(name, intrpts);
		mostFreqEvntsPie.getData().add(slice);
		// The slice node is used right after the data is added to the chart. It carries the thread
		// block as user data, which the click handler and the tooltip read back.
		Node sliceNode = slice.getNode();
		sliceNode.setUserData(pswThrd);
		String color = colorsToUse.getColor(cnt);
		sliceNode.setStyle("-fx-pie-color: " + color + ";");
		cnt++;
		// Stops after 20 named slices. Colour indexes therefore stay in the range 0 to 19.
		if(cnt == 20) {
		    //only build the top 20 slices
		    break;
		}
	    }
	}

	// The total covers only the slices that were added, so each tooltip percentage is a share of
	// the top 20, not of all threads.
	double totalPieValue = 0d;
	for(int i = 0; i < mostFreqEvntsPie.getData().size(); i++) {
	    PieChart.Data slice = mostFreqEvntsPie.getData().get(i);
	    totalPieValue += slice.getPieValue();
	}

	for(int i = 0; i < mostFreqEvntsPie.getData().size(); i++) {
	    PieChart.Data slice = mostFreqEvntsPie.getData().get(i);
	    Node sliceNode = slice.getNode();
	    sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
		@Override
		public void handle(MouseEvent ev) {

		    // The thread is read from the node's user data, not from the loop variable, so each
		    // handler acts on its own slice.
		    THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
		    if(ev.getButton().equals(MouseButton.PRIMARY)) {
			//Pie Slice Left Click:
			DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread, myAPAS);
			pswoffset.buildDisplay();
			ev.consume();
			return;
		    }
		    if(ev.getButton().equals(MouseButton.SECONDARY)) {
			//Pie Slice Right Click:
			SourceListing sourceListing = new SourceListing(myAPAS, thisThread, wuTabStage);
			File file = sourceListing.getSorcFile();
			if(file != null) {
			    sourceListing.getSorcListng(file);
			} else {
			    // Asks for a data set name when no local source file is found. If none is given,
			    // the handler returns before consuming the event.
			    sourceListing.getSourceName();					// get dsname, exit if none provided
			    if(sourceListing.getDsname() == null) {
				return;
			    } else {
				sourceListing.startDownload();
			    }
			}
		    }
		    ev.consume();
		}

	    });
	    // Each slice's share is its value over the shown total. For example, 250 of 1000 formats
	    // as "25.00%(250)". The "00.00" pattern pads single digits, so 5% shows as "05.00".
	    double dblpcnt = slice.getPieValue() / totalPieValue;
	    int tot = (int)slice.getPieValue();
	    float thispcnt = (float)dblpcnt * 100f;
	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	    String pcntage = nbrfmt.format(thispcnt);
	    THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
	    StringBuilder thismsg = new StringBuilder(thisThread.getTHRDCSNM() + "=" + pcntage + "%(" + Integer.toString(tot) + ")");
	    // Only module names starting with "DSN" get an extra description line. It is added only
	    // when the description table and a matching entry both exist.
	    if(thisThread.getTHRDCSNM().startsWith("DSN")) {
		DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
		if(dsnmds10 != null) {
		    String desc = dsnmds10.getModDesc(thisThread.getTHRDCSNM());
		    if(desc != null) {
			thismsg.append(newln + desc);
		    }
		}
	    }
	    String msg = thismsg.toString();
	    Tooltip tt = new Tooltip(msg);
	    tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
	    Tooltip.install(sliceNode, tt);
	}
	mostFreqEvntsPie.setTitle("Top 20 PSW's, total events." + newln + "Left click pie slice to view statistics for that PSW. " + newln
		+ "Right click pie slice to view Source Listing.");
	mostFreqEvntsPie.setLabelLineLength(10);
	mostFreqEvntsPie.setLabelsVisible(true);
	mostFreqEvntsPie.getStyleClass().add("my-label");
	// The chart is sized to 70% of the stage. For example, a stage 1600 wide gives 1120.
	mostFreqEvntsPie.setMinWidth(((stgWdth / 100) * 70));
	mostFreqEvntsPie.setPrefWidth((stgWdth / 100) * 70);
	mostFreqEvntsPie.setMinHeight((stgHght / 100) * 70);
	mostFreqEvntsPie.setMinHeight((stgHght / 100) * 70);
	PSWbox.getChildren().add(mostFreqEvntsPie);
    }

    private void buildFreqCPUPie() {

	PieChart mostFreqCPUPie = new PieChart();
	mostFreqCPUPie.setLabelsVisible(true);
	mostFreqCPUPie.setLegendVisible(false);
	THRDBLCK pswThrd = myAPAS.getAPAS_TOC_MOSTFREQ();
	LinkedList<SortThrdByInt> thrdfrqtmlist = new LinkedList<>();
	for(; pswThrd != null; pswThrd = pswThrd.getTHRDNXAD()) {

	    // Same as the events pie, but ranked by the sample count from getPFDTTOTI instead of the
	    // event total.
	    int intrpts = pswThrd.getPFDTTOTI();
	    if(intrpts > 0) {
		// create object to sort
		SortThrdByInt sortThrdByInt = new SortThrdByInt(intrpts, pswThrd);
		thrdfrqtmlist.add(sortThrdByInt);
	    }
	}

	Collections.sort(thrdfrqtmlist, Collections.reverseOrder());

	ColorsToUse colorsToUse = new ColorsToUse();
	int cnt = 0;
	for(int i = 0; i < thrdfrqtmlist.size(); i++) {
	    // get name and add to the pie
	    SortThrdByInt sortThrdByInt = thrdfrqtmlist.get(i);
	    pswThrd = sortThrdByInt.getThrdblck();
	    int intrpts = sortThrdByInt.getNumber();
	    int psw = pswThrd.getTHRDCSGL();
	    psw -= pswThrd.getTHRDCSBG();
	    String hxofset = Integer.toHexString(psw);
	    hxofset = hxofset.toUpperCase();
	    String name = pswThrd.getTHRDCSNM();
	    // Unnamed threads are skipped without using a slot or a colour, as in the events pie.
	    if(name == null) {
		continue;
	    } else {
		if(name.length() > 10) {
		    name = name.substring(0, 10);
		}
		name = name + "(x\'" + hxofset + "\')";
	    }

	    PieChart.Data slice = new PieChart.Data(name, intrpts);
	    mostFreqCPUPie.getData().add(slice);
	    Node sliceNode = slice.getNode();
	    sliceNode.setUserData(pswThrd);
	    String color = colorsToUse.getColor(cnt);
	    sliceNode.setStyle("-fx-pie-color: " + color + ";");
	    cnt++;
	    // Caps the CPU pie at 20 slices, which keeps the colour index within 0 to 19.
	    if(cnt == 20) {
		//only build the top 20 slices
		break;
	    }
	}

	double totalPieValue = 0d;
	for(int i = 0; i < mostFreqCPUPie.getData().size(); i++) {
	    PieChart.Data slice = mostFreqCPUPie.getData().get(i);
	    totalPieValue += slice.getPieValue();
	}

	for(int i = 0; i < mostFreqCPUPie.getData().size(); i++) {
	    PieChart.Data slice = mostFreqCPUPie.getData().get(i);
	    Node sliceNode = slice.getNode();
	    sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
		@Override
		public void handle(MouseEvent ev) {

		    THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
		    if(ev.getButton().equals(MouseButton.PRIMARY)) {
			//Pie Slice Left Click:
			thisThread.setAddtostgs(false);
			DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread, myAPAS);
			pswoffset.buildDisplay();
			ev.consume();
			return;
		    }
		    if(ev.getButton().equals(MouseButton.SECONDARY)) {
			//Pie Slice Right Click:
			SourceListing sourceListing = new SourceListing(myAPAS, thisThread, wuTabStage);
			File file = sourceListing.getSorcFile();
			if(file != null) {
			    sourceListing.getSorcListng(file);
			    ev.consume();
			    return;
			} else {
			    sourceListing.getSourceName();					// get dsname, exit if none provided
			    // Returns without consuming the event when no data set name is given.
			    if(sourceListing.getDsname() == null) {
				return;
			    } else {
				sourceListing.startDownload();
				ev.consume();
			    }
			}
		    }
		}
	    });

	    // The percentage is relative to the total of the shown slices only.
	    double dblpcnt = slice.getPieValue() / totalPieValue;
	    int tot = (int)slice.getPieValue();
	    float thispcnt = (float)dblpcnt * 100f;
	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	    String pcntage = nbrfmt.format(thispcnt);
	    THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
	    StringBuilder thismsg = new StringBuilder(thisThread.getTHRDCSNM() + "=" + pcntage + "%(" + Integer.toString(tot) + ")");
	    // The description line applies only to "DSN" modules, and only when a description is
	    // found.
	    if(thisThread.getTHRDCSNM().startsWith("DSN")) {
		DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
		if(dsnmds10 != null) {
		    String desc = dsnmds10.getModDesc(thisThread.getTHRDCSNM());
		    if(desc != null) {
			thismsg.append(newln + desc);
		    }
		}
	    }
	    String msg = thismsg.toString();
	    Tooltip tt = new Tooltip(msg);
	    tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
	    Tooltip.install(sliceNode, tt);
	}
	mostFreqCPUPie.setTitle(
		"CPU Samples, Top 20 PSW's Observed. Left click pie slice to view statistics for that PSW. " + newln + "Right click pie slice to view Source Listing.");
	mostFreqCPUPie.setLabelLineLength(10);
	mostFreqCPUPie.setLegendVisible(false);
	mostFreqCPUPie.setStartAngle(90d);
	mostFreqCPUPie.setPrefWidth(((stgWdth / 100) * 70));
	mostFreqCPUPie.setMinWidth(((stgWdth / 100) * 70));
	mostFreqCPUPie.setPrefHeight((stgHght / 100) * 70);
	mostFreqCPUPie.setMinHeight((stgHght / 100) * 70);
	mostFreqCPUPie.getStyleClass().add("my-label");
	PSWbox.getChildren().add(mostFreqCPUPie);
    }

    private void buildEnviron() {
	
	/*
         * Buttons to view types of modules
         */
	ENVRPane.setAlignment(Pos.CENTER);
	ENVRPane.setHgap(10d);
	ENVRPane.setVgap(10d);

	Button wuButton = new Button("View Work Units Identified during Data Capture");
	wuButton.setStyle("-fx-font: 20 arial;");
	ENVRPane.add(wuButton, 0, 0);
	Button plpaButton = new Button("View PLPA Load Modules");
	plpaButton.setStyle("-fx-font: 20 arial;");
	ENVRPane.add(plpaButton, 0, 1);
	Button nucButton = new Button("View Nucleus Modules");
	nucButton.setStyle("-fx-font: 20 arial;");
	ENVRPane.add(nucButton, 0, 2);
	Button pcButton = new Button("View Program Call Entries");
	pcButton.setStyle("-fx-font: 20 arial;");
	ENVRPane.add(pcButton, 0, 3);
	Button lmButton = new Button("Load Modules identified during data capture");
	lmButton.setStyle("-fx-font: 20 arial;");
	ENVRPane.add(lmButton, 0, 4);
	Button dsButton = new Button("Datasets in Joblib/Steplib and link list");
	dsButton.setStyle("-fx-font: 20 arial;");
	ENVRPane.add(dsButton, 0, 5);

	wuButton.setOnAction(new EventHandler<ActionEvent>() {
	    @Override
	    public void handle(ActionEvent event) {
		WUIdentified wuIdentified = new WUIdentified(myAPAS);
		wuIdentified.bldDsply();
	    }
	});
	
	plpaButton.setOnAction(new EventHandler<ActionEvent>() {
	    @Override
	    public void handle(ActionEvent event) {
		zOSPLPA zOSplpa = new zOSPLPA(myAPAS);
		zOSplpa.bldDsply();
	    }
	});

	nucButton.setOnAction(new EventHandler<ActionEvent>() {
	    @Override
	    public void handle(ActionEvent event) {
		zOSNucleus zOSnucleus = new zOSNucleus(myAPAS);
		zOSnucleus.bldDsply();
	    }
	});

	pcButton.setOnAction(new EventHandler<ActionEvent>() {
	    @Override
	    public void handle(ActionEvent event) {
		zOSProgCalls zOSprogcalls = new zOSProgCalls(myAPAS);
		zOSprogcalls.bldDsply();
	    }
	});

	lmButton.setOnAction(new EventHandler<ActionEvent>() {
	    @Override
	    public void handle(ActionEvent event) {
		zOSAPLFList zOSaplflist = new zOSAPLFList(myAPAS);
		zOSaplflist.bldDsply();
	    }
	});

	dsButton.setOnAction(new EventHandler<ActionEvent>() {
	    @Override
	    public void handle(ActionEvent event) {
		zOSJoblibSteplib zOSjoblibsteplib = new zOSJoblibSteplib(myAPAS);
		zOSjoblibsteplib.bldDsply();
	    }
	});

	// The environment pane is sized to 40% of the primary screen, not the stage. For example, a
	// 1080-high screen gives 432.
	double wdth = primaryScreenBounds.getWidth();
	double hgth = primaryScreenBounds.getHeight();
	wdth = (wdth / 100) * 40;
	hgth = (hgth / 100) * 40;
	ENVRPane.setMinHeight(hgth);
	ENVRPane.setMinWidth(wdth);
	ENVRPane.setPrefHeight(hgth);
	ENVRPane.setPrefWidth(wdth);

    }

    private void bldTranCntPie() {

	/**
	 * Display Transactions by execution count
	 */
	PieChart TranCntPie = new PieChart();
	TranCntPie.setStartAngle(90d);
	TranCntPie.setLegendVisible(false);
	TranCntPie.setLabelsVisible(true);
	HashMap<String, THRDBLCK> tranMjrMap = myAPAS.getAPASTRIX();		// get the transactions
	// With no transactions the method returns early, and nothing is added to TRANBox.
	if(tranMjrMap.size() == 0) {
	    // no transactions processed
	    return;
	}
	LinkedList<SortThrdByInt> TranCntlist = new LinkedList<>();
	Iterator<Map.Entry<String, THRDBLCK>> trcntitr = tranMjrMap.entrySet().iterator();
	while(trcntitr.hasNext()) {
	    Map.Entry<String, THRDBLCK> trcntentry = trcntitr.next();
	    THRDBLCK tranMajr = trcntentry.getValue();
	    // Transactions with zero executions are left out of the pie.
	    int txcpm = tranMajr.getTHRDTREX();
	    if(txcpm == 0) {
		// no executions, continue
		continue;
	    }
	    // create object to sort
	    SortThrdByInt sortThrdByInt = new SortThrdByInt(tranMajr.getTHRDTREX(), tranMajr);
	    TranCntlist.add(sortThrdByInt);
	}

	Collections.sort(TranCntlist, Collections.reverseOrder());
	ColorsToUse colorsToUse = new ColorsToUse();
	int cnt = 0;
	// Unlike the PSW pies, every transaction gets a slice, with no cap at 20.
	for(int i = 0; i < TranCntlist.size(); i++) {
	    // get name and add to the pie
	    SortThrdByInt sortThrdByInt = TranCntlist.get(i);
	    THRDBLCK tranMajr = sortThrdByInt.getThrdblck();
	    double count = sortThrdByInt.getNumber();
	    String name = tranMajr.getTHRDTRNM();

	    PieChart.Data slice = new PieChart.Data(name, count);
	    TranCntPie.getData().add(slice);
	    Node sliceNode = slice.getNode();
	    sliceNode.setUserData(tranMajr);
	    String color = colorsToUse.getColor(cnt);
	    sliceNode.setStyle("-fx-pie-color: " + color + ";");
	    cnt++;
	    // The colour index wraps after 20, so slice 21 reuses the first colour.
	    if(cnt == 20) {
		// cycle through the 20 colors again
		cnt = 0;
	    }
	}

	double totalPieValue = 0d;
	for(int i = 0; i < TranCntPie.getData().size(); i++) {
	    PieChart.Data slice = TranCntPie.getData().get(i);
	    totalPieValue += slice.getPieValue();
	}

	for(int i = 0; i < TranCntPie.getData().size(); i++) {
	    PieChart.Data slice = TranCntPie.getData().get(i);
	    Node node = slice.getNode();
	    // This handler reacts to a completed click with any mouse button, not only to a press.
	    // Every button opens the single-transaction display.
	    node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
		@Override
		public void handle(MouseEvent ev) {
		    THRDBLCK tranMajr = (THRDBLCK)node.getUserData();
		    DisplayOneTran displayOneTran = new DisplayOneTran(myAPAS, tranMajr);
		    displayOneTran.bldDisplay();
		}
	    });

	    double dblpcnt = slice.getPieValue() / totalPieValue;
	    int tot = (int)slice.getPieValue();
	    float thispcnt = (float)dblpcnt * 100f;
	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	    String pcntage = nbrfmt.format(thispcnt);
	    String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot) + ")";
	    Tooltip tt = new Tooltip(msg);
	    tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
	    Tooltip.install(node, tt);
	}

	// The total is computed but not used in the title.
	int total = (int)totalPieValue;
	StringBuilder sb = new StringBuilder("CICS Transactions by Execution Count." + newln);
	// The count shown in the title is the number of transactions with at least one execution. It
	// is not the sum of their executions.
	sb.append("Total Transacton Count = " + Integer.toString(TranCntlist.size()) + newln);
	sb.append("Click a pie slice to view that transaction's profile statistics.");

	TranCntPie.setTitle(sb.toString());
	TranCntPie.getStyleClass().add("my-label");

	// The pie takes 60% of the stage inside a box sized to 70%, which leaves a margin around the
	// chart.
	TranCntPie.setPrefHeight((stgHght / 100) * 60);
	TranCntPie.setMinHeight((stgHght / 100) * 60);
	TranCntPie.setPrefWidth((stgWdth / 100) * 60);
	TranCntPie.setMinWidth((stgWdth / 100) * 60);

	HBox hbox1 = new HBox(TranCntPie);
	hbox1.setMinWidth(((stgWdth / 100) * 70));
	hbox1.setPrefWidth((stgWdth / 100) * 70);
	hbox1.setMinHeight((stgHght / 100) * 70);
	hbox1.setPrefHeight((stgHght / 100) * 70);

	TRANBox.getChildren().add(hbox1);

    }
}
