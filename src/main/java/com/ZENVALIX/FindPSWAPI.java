/*
 * Builds a window of two pie charts showing where one named API function was called inside a
 * selected program or Csect, one chart by call count and one by elapsed time. The constructor
 * keeps the selected thread block in ProgThrd or CsctThrd, and that choice decides whether the
 * chain is walked through THRDNXLG or THRDNXAD links. buildDisplay sizes the stage, calls
 * bldPSWCharts to fill PSWBox, registers the stage and blocks until it closes. Each slice holds
 * its thread block as user data, so a click can show or download that Csect's source listing.
 */
package com.ZENVALIX;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedList;

import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.PieChart;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * This class is called to build statistics for a Csect or all the Csects in a base Program, but generated for a singular API Function
 * 
 * Methods need to tolerate either a Csect or a Program specified.
 */
public class FindPSWAPI {

	private THRDBLCK CsctThrd;	// Specific Csect, when selection was for Csect
	private THRDBLCK ProgThrd;	// Specific Program, when selection was for Program
	private String APIName;			// Singular API function that was selected from the stage
	private APAS myAPAS;
	private APPD myAPPD;
	private HBox PSWBox;			// Container for the APIs by location in module
	private Rectangle2D primaryScreenBounds;
	private ScrollPane PSWPane;
	private String newln;
	private Stage PSWStage;
	private Scene PSWScene;
	private double stgWdth;			// Adjusted for GUI
	private double stgHgth;
	private LinkedList<SortStringByInt> PSWByIntList;
	private LinkedList<SortStringByLong> PSWByLongList;
	
	/**
	 * Exactly one of ProgThrd and CsctThrd is set: a block whose THRDNXAD link is null is taken as
	 * the program selection, any other as the Csect selection. Every later branch tests only
	 * ProgThrd for null to choose the chain and the title wording.
	 */
	public FindPSWAPI(THRDBLCK csctThrd, String APIName, APAS myPAS) {
		if (csctThrd.getTHRDNXAD() == null) {
			this.ProgThrd = csctThrd;
		} else {
			this.CsctThrd = csctThrd;
		}
		this.APIName = APIName;
		this.myAPAS = myPAS;
	}
	
	/**
	 * Sets myAPPD, newln, stgWdth and stgHgth before calling bldPSWCharts, which reads all four,
	 * so the chart builder cannot be run before this method.
	 */
	public void buildDisplay(Stage prevStg) {
		myAPPD = APPD.getInstance();
		newln = System.getProperty("line.separator");
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		double totWd = primaryScreenBounds.getWidth();
		double totHt = primaryScreenBounds.getHeight();

		OpenStages lastOpen = myAPAS.getLA_to_chain();
		Stage lastStage = lastOpen.getStage();
		// The new stage is offset from the last opened stage by the configured increments, so
		// successive windows cascade rather than stack exactly.
		double toplX = lastStage.getX() + myAPPD.getIncrx();
		double toplY = lastStage.getY() + myAPPD.getIncry();
		// Width is 60% of the usable screen width, truncated to whole pixels by the int cast; for
		// example 1366 gives 819.6, stored as 819.0.
		stgWdth = (totWd /100) * 60;
		int w = (int)stgWdth;
		stgWdth = (double)w;
		// Height is 75% of the usable height, truncated the same way; for example 1040 gives
		// 780.0.
		stgHgth = (totHt / 100) * 75;
		int h = (int)stgHgth;
		stgHgth = (double)h;

		PSWStage = new Stage();
		PSWStage.setTitle(myAPAS.getMainTitle());
		PSWStage.setX(toplX);
		PSWStage.setY(toplY);
		PSWStage.setWidth(stgWdth);
		PSWStage.setHeight(stgHgth);
		PSWPane = new ScrollPane();
		PSWPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		PSWBox = new HBox();
		PSWBox.setStyle("-fx-background-color: DARKSLATEGRAY");
		// When nothing is chained from the selection, bldPSWCharts returns early and the window
		// opens with an empty box.
		bldPSWCharts();
		PSWPane.setContent(PSWBox);
		PSWScene = new Scene(PSWPane);
		PSWStage.setScene(PSWScene);
		Node node = PSWScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		// The stylesheet supplies the "my-label" style class that both pie charts add.
		PSWScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
		// The close handler passes this same registered entry to killemAll.
		OpenStages thisOpenStage = new OpenStages(2,"CPU",PSWStage,myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
		PSWStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
		   	public void handle(WindowEvent event) {
		 		thisOpenStage.killemAll(thisOpenStage);
		   	}
		});
		// Blocks the caller until this window is closed.
		PSWStage.showAndWait();
		return;
	}
	
	/**
	 * Builds the pie charts of the selected API by location in the Csect, by count and by elapsed time
	 */
	private void bldPSWCharts() {
		THRDBLCK PSWThrd;
		
		// Load start thread by Program or Csct, from correct base chain element
		if (ProgThrd != null) {
			// The same link chosen here, THRDNXLG for a program or THRDNXAD for a Csect, is
			// followed at the end of each loop pass.
			PSWThrd = ProgThrd.getTHRDNXLG();
		} else {
			PSWThrd = CsctThrd.getTHRDNXAD();
		}
		if (PSWThrd == null) {
			return;	// Nothing chained from this Csect or Program
		}
		// Each thread block contributes at most one entry, from the first function in its list
		// whose name equals APIName; blocks with no match add nothing.
		PSWByIntList = new LinkedList<SortStringByInt>();
    	THRDBLCK thrd;
    	FNCT fnct;
    	String offset;
    	int hexofst;
		do {
			fnct = PSWThrd.getPFDTFUNC();
			for (; fnct != null; fnct = fnct.getFNCTNEXT()) {
				if (APIName.equals(fnct.getFNCTNAME())) {
		   			SortStringByInt sortStringByInt = new SortStringByInt(fnct.getFNCTEXC(), fnct.getFNCTNAME());
		   			sortStringByInt.setObject(PSWThrd);
		   			PSWByIntList.add(sortStringByInt); 
		   			break;
				}
			}
			if (ProgThrd != null) {
				PSWThrd = PSWThrd.getTHRDNXLG();
			} else {
				PSWThrd = PSWThrd.getTHRDNXAD();
			}
		} while (PSWThrd != null);
		
		// Produce Hit By Count
		Collections.sort(PSWByIntList,Collections.reverseOrder());
		// Sorting with reverseOrder inverts SortStringByInt's natural ordering before slices are
		// added, so slices appear in that reversed order around the chart.
		ColorsToUse colorsToUse = new ColorsToUse();
		Integer count;
		String color;
		int cnt = 0;
		int totAPIcnt = 0;
		PieChart PSWCntPie = new PieChart();
		PSWCntPie.setLegendVisible(false);
		PSWCntPie.setLabelsVisible(true);
		PSWCntPie.setStartAngle(90);         		
		for (int i=0; i < PSWByIntList.size(); i++) {
			SortStringByInt sortStringByInt = PSWByIntList.get(i);
			count = new Integer(sortStringByInt.getNumber());
			thrd = (THRDBLCK)sortStringByInt.getObject();
		    int loc = thrd.getTHRDCSGL();
		    int bgn = thrd.getTHRDCSBG();
		    // The slice label is the location minus the Csect start, in upper-case hex; for
		    // example THRDCSGL 0x1A40 and THRDCSBG 0x1000 give "x'A40'".
		    hexofst = loc - bgn;
		    offset = Integer.toHexString(hexofst);
		    offset = offset.toUpperCase();
		    String hexof = "x'" + offset + "'";
			totAPIcnt += count;
	  		PieChart.Data slice = new PieChart.Data(hexof,count);
	  		// A slice's node is only created once the data is added to the chart, so getNode is
	  		// called after the add; the thread block stored on it is read back by the click
	  		// handler.
	  		PSWCntPie.getData().add(slice);
	  		// Add on the customizations
	  		Node sliceNode = slice.getNode();
	  		sliceNode.setUserData(thrd);
	  		color = colorsToUse.getColor(cnt);
	  		sliceNode.setStyle("-fx-pie-color: "+color+";");
	  		// Colours cycle through indices 0 to 19, so the twenty-first slice reuses the first
	  		// colour.
	  		if (++cnt == 20) {
	  			cnt = 0;
	  		}
	  	}
		// A second pass is needed because percentages need totAPIcnt, which is only complete after
		// every slice has been added.
		for (int i = 0; i < PSWCntPie.getData().size(); i++) {
			PieChart.Data slice = PSWCntPie.getData().get(i);
			Node node = slice.getNode();
			final PieChart.Data lambslice = slice;
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					// Only a click acts. A local source file is listed directly; otherwise the
					// source name is looked up and a download starts only when a dataset name was
					// found.
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) { 
						// Retrieve the thread block stored on the slice
						THRDBLCK thrd = (THRDBLCK)node.getUserData();
						SourceListing sourceListing = new SourceListing(myAPAS, thrd, PSWStage);
						// Show a local source file if there is one, else download it
						File file = sourceListing.getSorcFile();
						if (file != null) {
							sourceListing.getSorcListng(file);
							ev.consume();
							return;
						}
						sourceListing.getSourceName();
						if (sourceListing.getDsname() == null) {
							return;
						}
						sourceListing.startDownload();
						ev.consume();
					}
					}
			});
	  		int tot = (int)lambslice.getPieValue();
		    // For example 30 calls out of 120 gives 0.25, then 25.0, formatted as "25.00"; the
		    // "00.00" pattern pads small values, so 5% shows as "05.00".
		    double dblpcnt = (double)tot / (double)totAPIcnt;
		    float thispcnt = (float)dblpcnt * (float)100.0;
		    NumberFormat nbrfmt = new DecimalFormat("00.00");
		    String pcntage = nbrfmt.format(thispcnt);
		    String msg = lambslice.getName() + "=" + pcntage + "%(" + Integer.toString(tot)+")"+
		    		     newln + "CICS API " + APIName;
		    Tooltip tt = new Tooltip(msg);
		    tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		    Tooltip.install(node, tt);
		}
		// Report on the graph
		String type = null;
		if (ProgThrd != null) {
			type = "Program " + ProgThrd.getTHRDLMNM();
		} else {
			type = "Csect " + CsctThrd.getTHRDCSNM();
		}
		StringBuilder titleData = new StringBuilder(APIName + " by Count, at hex offset within ");
		titleData.append(type+newln);
		// The transaction name comes from whichever block was selected.
		titleData.append("Executing in Transaction "+(ProgThrd != null ? ProgThrd : CsctThrd).getTHRDTRNM()+newln);
		titleData.append("Click pie slice to view Source Listing for the Csect."+newln);
		titleData.append(Integer.toString(totAPIcnt) + " Total API Count.");
		PSWCntPie.setTitle(titleData.toString());
		
		// Some Display formatting
		PSWCntPie.setLabelLineLength(10);
		// Each pie is half the stage in both directions inside an HBox of 60%, so the two boxes
		// placed side by side need 120% of the stage width and the ScrollPane scrolls
		// horizontally.
		PSWCntPie.setPrefWidth(stgWdth / 100 * 50);
		PSWCntPie.setMinWidth(stgWdth / 100 * 50);
		PSWCntPie.setPrefHeight(stgHgth / 100 * 50);
		PSWCntPie.setMinHeight(stgHgth / 100 * 50);
		PSWCntPie.getStyleClass().add("my-label");
		HBox hbox = new HBox(PSWCntPie);
		hbox.setPrefWidth(stgWdth / 100 * 60);
		hbox.setPrefHeight(stgHgth / 100 * 60);
		hbox.setMinWidth(stgWdth / 100 * 60);
		hbox.setMinHeight(stgHgth / 100 * 60);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		PSWBox.getChildren().add(hbox);
		
		// Produce Hit By Time
		PieChart PSWTmPie = new PieChart();
		PSWTmPie.setLegendVisible(false);
		PSWTmPie.setLabelsVisible(true);
		PSWTmPie.setStartAngle(90);
		// The chain is walked again from the same start to collect each match's elapsed time
		// (FNCTELPS) rather than its count; the start cannot be null here because the early return
		// above already caught that.
		PSWByLongList = new LinkedList<SortStringByLong>();
		if (ProgThrd != null) {
			PSWThrd = ProgThrd.getTHRDNXLG();
		} else {
			PSWThrd = CsctThrd.getTHRDNXAD();
		}
		while (PSWThrd != null) {
			fnct = PSWThrd.getPFDTFUNC();
			for (; fnct != null; fnct = fnct.getFNCTNEXT()) {
				if (APIName.equals(fnct.getFNCTNAME())) {
		   			SortStringByLong sortStringByLong = new SortStringByLong(fnct.getFNCTELPS(), fnct.getFNCTNAME());
		   			sortStringByLong.setObject(PSWThrd);
		   			PSWByLongList.add(sortStringByLong);
		   			break;
				}
			}
			if (ProgThrd != null) {
				PSWThrd = PSWThrd.getTHRDNXLG();
			} else {
				PSWThrd = PSWThrd.getTHRDNXAD();
			}
		}
		// The same reverseOrder sort is applied to the elapsed-time entries, and the colour cycle
		// restarts at index 0 for this chart.
		Collections.sort(PSWByLongList,Collections.reverseOrder());
		cnt = 0;
		Long elps;
		long totAPIElps = 0;
		for(int i = 0; i < PSWByLongList.size(); i++) {
			SortStringByLong sortStringByLong = PSWByLongList.get(i);
			elps = new Long(sortStringByLong.getNumber());
			thrd = (THRDBLCK)sortStringByLong.getObject();
		    int loc = thrd.getTHRDCSGL();
		    int bgn = thrd.getTHRDCSBG();
		    hexofst = loc - bgn;
		    offset = Integer.toHexString(hexofst);
		    offset = offset.toUpperCase();
		    String hexof = "x'" + offset + "'";
		    // Elapsed times are summed in a long so the percentages below can divide each slice by
		    // the total.
		    totAPIElps += elps;
	  		PieChart.Data slice = new PieChart.Data(hexof,elps);
	  		PSWTmPie.getData().add(slice);
	  		// Add on the customizations
	  		Node sliceNode = slice.getNode();
	  		sliceNode.setUserData(thrd);
	  		color = colorsToUse.getColor(cnt);
	  		sliceNode.setStyle("-fx-pie-color: "+color+";");
	  		if (++cnt == 20) {
	  			cnt = 0;
	  		}
	  	}
		for (int i = 0; i < PSWTmPie.getData().size(); i++) {
			PieChart.Data slice = PSWTmPie.getData().get(i);
			Node node = slice.getNode();
			final PieChart.Data lambslice = slice;
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					// Unlike the count chart, this handler consumes every mouse event it sees,
					// except when a click finds no dataset name and returns before the consume.
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) { 
						// Retrieve the thread block stored on the slice
						THRDBLCK thrd = (THRDBLCK)node.getUserData();
						SourceListing sourceListing = new SourceListing(myAPAS, thrd, PSWStage);
						// Show a local source file if there is one, else download it
						File file = sourceListing.getSorcFile(); 
						if (file != null) {
							sourceListing.getSorcListng(file);
						} else {
							sourceListing.getSourceName();
							if (sourceListing.getDsname() == null) {
								return;
							}
							sourceListing.startDownload();
						}
					}
					ev.consume();
					}
			});
	  		long tot = (long)lambslice.getPieValue();
		    // Same percentage rule as the count chart, but the bracketed value and the title total
		    // go through formatTime instead of showing a plain number.
		    double dblpcnt = (double)tot / (double)totAPIElps;
		    float thispcnt = (float)dblpcnt * (float)100.0;
		    NumberFormat nbrfmt = new DecimalFormat("00.00");
		    String pcntage = nbrfmt.format(thispcnt);
		    String msg = lambslice.getName() + "=" + pcntage + "%(" + myAPPD.formatTime(tot)+")"+
		    		     newln + "CICS API " + APIName;
		    Tooltip tt = new Tooltip(msg);
		    tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		    Tooltip.install(node, tt);
		}	
		// Report on the graph
		type = null;
		if (ProgThrd != null) {
			type = "Program " + ProgThrd.getTHRDLMNM();
		} else {
			type = "Csect " + CsctThrd.getTHRDCSNM();
		}
		StringBuilder elpstitle = new StringBuilder(APIName + " by time, at hex offset within " + type + newln);
		elpstitle.append("Executing in Transaction "+(ProgThrd != null ? ProgThrd : CsctThrd).getTHRDTRNM()+newln);
		elpstitle.append("Click pie slice to view Source Listing for the Csect." + newln);
		elpstitle.append(myAPPD.formatTime(totAPIElps) + " Total API Elapsed.");
		
		PSWTmPie.setTitle(elpstitle.toString());
		// Some Display formatting
		PSWTmPie.setLabelLineLength(10);
		PSWTmPie.setPrefWidth(stgWdth / 100 * 50);
		PSWTmPie.setMinWidth(stgWdth / 100 * 50);
		PSWTmPie.setPrefHeight(stgHgth / 100 * 50);
		PSWTmPie.setMinHeight(stgHgth / 100 * 50);
		PSWTmPie.getStyleClass().add("my-label");
		HBox hbox1 = new HBox(PSWTmPie);
		hbox1.setPrefWidth(stgWdth / 100 * 60);
		hbox1.setPrefHeight(stgHgth / 100 * 60);
		hbox1.setMinWidth(stgWdth / 100 * 60);
		hbox1.setMinHeight(stgHgth / 100 * 60);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		// Added after the count chart, so the time chart sits to its right in PSWBox.
		PSWBox.getChildren().add(hbox1);
		return;
	}
}
