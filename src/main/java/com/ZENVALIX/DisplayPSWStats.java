/*
 * Opens a window of up to four JavaFX charts that break down recorded activity for one CSECT or
 * load-module THRDBLCK by offset: event counts as a pie and a bar chart, and elapsed time as a pie
 * and a bar chart. buildCharts is the single entry point. It sizes and places the stage and builds
 * the shared title. It then calls buildCntList and buildTmList, which walk the block's child chain
 * into two reverse-sorted lists, before any chart builder runs, because every builder reads those
 * lists and the shared size and title fields. Each builder wraps its chart in one of hbox1 to
 * hbox4, which buildCharts lays end to end in a scrolling HBox. Left-clicking a slice or bar opens
 * offset statistics for the block stored on that node, and right-clicking opens its source
 * listing.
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
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**********************************************************************************/
/* This display activity by offset within a CSECT.  Use this to determine which */
/* offset is taking most of the time.                                           */
/**********************************************************************************/

public class DisplayPSWStats {
	private APAS myAPAS; // A single instance of the APAS class
	private Connection myConnection; // A single instance of the Connection class
	/**
	 * The block being charted. Its THRDTPID of "CSCT", "LMOD" or "PROG" picks which child chain is
	 * walked and which pair of fields each hex offset is computed from.
	 */
	private THRDBLCK csTHRDBLCK;
	/**
	 * Scratch cursor shared by the list builders and the chart builders; each one overwrites it
	 * while walking, so its value between calls carries no meaning.
	 */
	private THRDBLCK pswTHRDBLCK;
	private APPD myAPPD; // this is a single instance of the APPD (program data) class.
	private String newln;
	private HBox PSWBox;
	/**
	 * hbox1 to hbox4 hold the event pie, event bar, elapsed pie and elapsed bar. A box stays null
	 * when its list was empty, which buildCharts checks before adding it.
	 */
	private HBox hbox1;
	private HBox hbox2;
	private HBox hbox3;
	private HBox hbox4;
	private PieChart pswCPUPie;
	private BarChart pswCPUBar;
	private PieChart instElpsPie;
	private BarChart pswElpsBar;
	private Stage PSWCPUstatsStage;
	private Rectangle2D primaryScreenBounds;
	/**
	 * Stage height and width in whole pixels, set in buildCharts; every chart and box size is a
	 * percentage of these, so they must be set before any builder runs.
	 */
	private double stgHght;
	private double stgWdth;
	/**
	 * Blocks whose PFDTTOTE event count is positive, each paired with that count and sorted by
	 * buildCntList into the reverse of SortThrdByInt's natural order.
	 */
	private LinkedList<SortThrdByInt> thrdCntList;
	/**
	 * Blocks with a positive elapsed time taken from their first qualifying statistic,
	 * reverse-sorted by buildTmList.
	 */
	private LinkedList<SortThrdByLong> thrdTmList;
	/**
	 * Title prefix built once in buildCharts and reused by all four charts.
	 */
	private StringBuilder chartTitle;
	private IPLData myIPLData;
	
	// Constructor
	public DisplayPSWStats(APAS myAPAS, THRDBLCK csTHRDBLCK) {
		// Only stores the block and looks up the connection, IPL data and APPD singleton; nothing
		// is drawn until buildCharts is called.
		super();
		this.myAPAS = myAPAS;
		this.csTHRDBLCK=csTHRDBLCK;
		myConnection = myAPAS.getConnection();
		myIPLData = myConnection.getIPLData();
		myAPPD = APPD.getInstance();
	}

	/**
	 * Must run on the JavaFX application thread, since it creates and shows a Stage. The steps run
	 * in a fixed order: size and place the stage, build the title, fill both lists, build
	 * whichever charts have data, then assemble and show the window.
	 */
	public void buildCharts() {

		primaryScreenBounds = Screen.getPrimary().getVisualBounds(); // Get the screen size of primary (usually the only) screen.
		double stageWidth = primaryScreenBounds.getWidth();
		double stageHeight = primaryScreenBounds.getHeight();
		
		// Get the starting coordinate for the CPU utilization stage
		OpenStages lastOpen = myAPAS.getLA_to_chain();
		// The new stage cascades from the most recently opened stage, offset by the APPD x and y
		// increments.
		Stage lastStage = lastOpen.getStage();
		double toplX = lastStage.getX() + myAPPD.getIncrx();
		double toplY = lastStage.getY() + myAPPD.getIncry();

		// Platform line separator, used to break chart titles, slice labels and tooltips onto
		// several lines.
		newln = System.getProperty("line.separator");

		PSWCPUstatsStage = new Stage();
		stgHght = (stageHeight / 100) * 80;
		int h = (int) stageHeight;
		stgHght = (double) h;
		// The maximum height is the full visible screen height truncated to whole pixels, and
		// stgHght keeps that value for all later height percentages.
		PSWCPUstatsStage.setMaxHeight(stgHght);
		stgWdth = (stageWidth / 100) * 80;
		// Width is 80% of the visible width, truncated: for example, a 1366-pixel screen gives
		// 1092.8, which is stored as 1092.
		int w = (int) stgWdth;
		stgWdth = (double) w;
		PSWCPUstatsStage.setWidth(stgWdth); // stageWidth80%

		double betwn = ((stageWidth / 100) * 2);
		int b = (int) betwn;
		betwn = (double) b;

		// Position relative to the last opened stage
		int topl = (int) toplX;
		double topLX = (double) topl;
		// Coordinates are truncated to whole pixels before they are applied.
		PSWCPUstatsStage.setX(topLX);
		topl = (int) toplY;
		double topLY = (double) topl;
		PSWCPUstatsStage.setY(topLY);

		// Build up the title
		chartTitle = new StringBuilder();
		// CSCT blocks get a title naming the CSECT and its load module. Any other type ID is
		// titled by load module only, with the work unit name added in both cases.
		if (csTHRDBLCK.getTHRDTPID().equals("CSCT")) {
			chartTitle.append("Activity by offset within CSECT "
					+ csTHRDBLCK.getTHRDCSNM() + "." + newln);
			chartTitle.append("Load Module " + csTHRDBLCK.getTHRDLMNM());
			chartTitle.append(", Work Unit " + csTHRDBLCK.getTHRDNAME());
		} else {
			chartTitle.append("Activity by offset within Load Module "
					+ csTHRDBLCK.getTHRDLMNM());
			chartTitle.append(newln + ", Work Unit " + csTHRDBLCK.getTHRDNAME() + ".");
		}

		// Build the event count and elapsed time lists
		buildCntList();
		buildTmList();

		// Build the pie chart, by resource event count
		if (thrdCntList.size() > 0) {
			buildPSWEvntsPie();
			buildPSWEvntsBar();
		}

		if (thrdTmList.size() > 0) {
			// Build the PIE chart, by Elapsed time
			buildElpsPie();
			buildElpsBar();
		}

		// Display the charts end to end, up to 4 charts
		PSWBox = new HBox();
		PSWBox.setSpacing(0);
		if (hbox3 != null && hbox3.getChildren().size() > 0)
			PSWBox.getChildren().add(hbox3); // add the Instructions Elaps PIE
												// chart
		if (hbox4 != null && hbox4.getChildren().size() > 0) 
			PSWBox.getChildren().add(hbox4); // add the Instructions Elaps  BAR	
		if (hbox1 != null && hbox1.getChildren().size() > 0)
			PSWBox.getChildren().add(hbox1); // add the PSW Events PIE chart
		if (hbox2 != null && hbox2.getChildren().size() > 0)
			PSWBox.getChildren().add(hbox2); // add the PSW Events BAR chart

		// Set up scroll pane

		ScrollPane scrollPane = new ScrollPane();
		scrollPane.setStyle("-fx-background-color: DARKSLATEGRAY;");
		scrollPane.setFitToWidth(true);
		scrollPane.setFitToHeight(true);
		scrollPane.setContent(PSWBox);
		scrollPane.setPannable(true);
		scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
		// The charts sit end to end and are usually wider than the viewport, so the horizontal bar
		// is always shown and panning is enabled.
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		// The scroll pane takes 80% of the stage size, both as preferred and minimum, so it does
		// not shrink below that.
		scrollPane.setPrefWidth(stgWdth / 100 * 80);
		scrollPane.setPrefHeight(stgHght / 100 * 80);
		scrollPane.setMinHeight(stgHght / 100 * 80);
		scrollPane.setMinWidth(stgWdth / 100 * 80);

		Scene PSWScene = new Scene(scrollPane);
		Node node = PSWScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		// LabelColor.css is resolved relative to this class's package; each chart adds the style
		// class "my-label" to pick up styling from it.
		PSWScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
		PSWCPUstatsStage.setTitle(myAPAS.getMainTitle());
		PSWCPUstatsStage.setScene(PSWScene);
		// Registers this window with OpenStages. The close handler passes the same entry to
		// killemAll, so closing goes through OpenStages rather than only hiding this stage.
		OpenStages thisOpenStage = new OpenStages(4, "CPU", PSWCPUstatsStage, myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
		PSWCPUstatsStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
			public void handle(WindowEvent event) {
				thisOpenStage.killemAll(thisOpenStage);
			}
		});
		PSWCPUstatsStage.show();

	}

	// Build the pie chart for PSW counts
	private void buildPSWEvntsPie() {
		PieChart.Data slice;
		// Builds one slice per entry in thrdCntList, in list order, sized by event count. hbox1 is
		// created only at the end of this method.
		pswCPUPie = new PieChart();
		pswCPUPie.setStartAngle(90); // start the pie chart at 12 oclock.
		pswCPUPie.setLegendVisible(false);
		pswCPUPie.setLabelsVisible(true);

		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		int totevnts = 0;

		// Build up the data slices
		for (int i = 0; i < thrdCntList.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdCntList.get(i);
			totevnts += sortThrdByInt.getNumber();
			double events = (double) sortThrdByInt.getNumber();
			pswTHRDBLCK = sortThrdByInt.getThrdblck();
			int hexofst = 0;
			// The offset is the difference of two fields of the child block, shown in upper-case
			// hex. For example, a CSCT child with THRDCSGL 0x1A40 and THRDCSBG 0x1000 is labelled
			// Hex offset'A40'.
			if (csTHRDBLCK.getTHRDTPID().equals("CSCT")) {
				hexofst = pswTHRDBLCK.getTHRDCSGL() - pswTHRDBLCK.getTHRDCSBG();
			}
			// If the type ID is none of the three checked, hexofst stays 0 and the label shows
			// offset '0'.
			if (csTHRDBLCK.getTHRDTPID().equals("LMOD") || csTHRDBLCK.getTHRDTPID().equals("PROG")) {
				hexofst = pswTHRDBLCK.getTHRDLMGL() - pswTHRDBLCK.getTHRDLMBG();
			}
			String offset = Integer.toHexString(hexofst);
			offset = offset.toUpperCase();
			String hexof = "Hex offset'" + offset + "'" + newln;
			String info = getThrdInfo(pswTHRDBLCK);
			hexof = hexof + info;
			// The slice label is the hex offset followed on a new line by the routine description
			// from getThrdInfo.
			slice = new PieChart.Data(hexof, events);
			pswCPUPie.getData().add(slice);
			// The slice node is read only after the slice joins the chart's data, because PieChart
			// creates the node at that point.
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(pswTHRDBLCK); // save for later
			// Colours come from ColorsToUse by index, cycling 0 to 19, so the 21st slice reuses
			// the first colour.
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt++;
			if (cnt == 20) {
				cnt = 0; // reset color index
			}
		}

		// Add the slice off event handlers, using each node separately, right and left click
		for (int i = 0; i < pswCPUPie.getData().size(); i++) {
			slice = pswCPUPie.getData().get(i);
			Node sliceNode = slice.getNode();
			sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
				public void handle(MouseEvent ev) {
					// The block is read from the node's user data at click time, so each handler
					// acts on its own slice.
					THRDBLCK thisThread = (THRDBLCK) sliceNode
							.getUserData();
					// Left click opens the per-offset statistics display for this slice's block
					// and consumes the event.
					if (ev.getButton().equals(MouseButton.PRIMARY)) {
						DisplayPSWoffsetStats pswoffset = 
								new DisplayPSWoffsetStats(thisThread, myAPAS);
						pswoffset.buildDisplay();
						ev.consume();
						return;
					}
					// Right click reuses a previously downloaded source file when getSorcFile
					// finds one. Otherwise it asks for the source dataset name and starts a
					// download.
					if (ev.getButton().equals(MouseButton.SECONDARY)) {
						// Create a SourceListing object
						SourceListing sourceListing = 
								new SourceListing(myAPAS, thisThread, PSWCPUstatsStage);
						File file = sourceListing.getSorcFile(); // see if the file was already downloaded
						if (file != null) {
							sourceListing.getSorcListng(file); // Load the already downloaded 
						} else {
							sourceListing.getSourceName(); // Get the source dataset name
							// A null dataset name means the prompt was escaped; the handler
							// returns before consuming the event.
							if (sourceListing.getDsname() == null) {
								return; // null = escape
							}
							sourceListing.startDownload(); // Download the file
						}
					}
					// Other buttons and completed right clicks end here with the event consumed.
					ev.consume();
				}
			});
			double dblpcnt = (slice.getPieValue() / totevnts);
			int tot = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			nbrfmt.format(thispcnt);
			// The tooltip shows the routine description and the raw event count in brackets, for
			// example "(SVC Enq Contention)(42)".
			THRDBLCK thrdblck = (THRDBLCK) sliceNode.getUserData();
			String info = getThrdInfo(thrdblck);
			String msg = info + "(" + Integer.toString(tot) + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(sliceNode, tt);
		}

		// Title text tells the user what left and right clicks do; the pie and its box are both
		// sized to 70% of the stage in each direction.
		pswCPUPie.setTitle("Total Events. " + chartTitle.toString() + "." + newln
				+ "Left click pie slice to view statistics for that slice."
				+ newln
				+ "Right click pie slice to view Source Listing.");
		pswCPUPie.setLabelLineLength(10);
		pswCPUPie.setPrefSize(stgWdth / 100 * 70, stgHght / 100 * 70);
		pswCPUPie.setMinSize(stgWdth / 100 * 70, stgHght / 100 * 70);
		pswCPUPie.setLabelsVisible(true);
		pswCPUPie.getStyleClass().add("my-label");
		hbox1 = new HBox();
		hbox1.getChildren().add(pswCPUPie);
		hbox1.setPrefHeight(stgHght / 100 * 70);
		hbox1.setMinHeight(stgHght / 100 * 70);
		hbox1.setPrefWidth(stgWdth / 100 * 70);
		hbox1.setMinWidth(stgWdth / 100 * 70);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}

	// Build the bar chart for PSW counts
	private void buildPSWEvntsBar() {
		XYChart.Data<String, Number> newData;
		double totCPU = 0;

		// BarChart series
		XYChart.Series<String, Number> series1 = new XYChart.Series<String, Number>();

		pswTHRDBLCK = csTHRDBLCK.getTHRDNXAD();

		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		int totevnts = 0;
		// Build up the data slices
		for (int i = 0; i < thrdCntList.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdCntList.get(i);
			totevnts += sortThrdByInt.getNumber();
			double events = (double) sortThrdByInt.getNumber();
			pswTHRDBLCK = sortThrdByInt.getThrdblck();
			int hexofst = 0;
			if (csTHRDBLCK.getTHRDTPID().equals("CSCT")) {
				hexofst = pswTHRDBLCK.getTHRDCSGL() - pswTHRDBLCK.getTHRDCSBG();
			}
			if (csTHRDBLCK.getTHRDTPID().equals("LMOD") || csTHRDBLCK.getTHRDTPID().equals("PROG")) {
				hexofst = pswTHRDBLCK.getTHRDLMGL() - pswTHRDBLCK.getTHRDLMBG();
			}
			String offset = Integer.toHexString(hexofst);
			offset = offset.toUpperCase();
			String hexof = "Hex offset'" + offset + "'";
			newData = new XYChart.Data<String, Number>(hexof, events);
			series1.getData().add(newData);
			// The block rides on the data item as its extra value until the bar nodes exist and
			// can carry it as user data.
			newData.setExtraValue(pswTHRDBLCK);
			// Running total of events, used below to turn each bar into a percentage.
			totCPU += events;
		}

		// BAR Chart Carry forward the series
		CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel("Total Events");
		NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Count");
		// The series is added to the chart before the node loop, because BarChart creates each
		// bar's node only once its data is part of the chart.
		pswCPUBar = new BarChart(xAxis, yAxis);
		pswCPUBar.setLegendVisible(false);
		pswCPUBar.getData().add(series1);
		for (int i = 0; i < series1.getData().size(); i++) {
			XYChart.Data<String, Number> item = series1.getData().get(i);
			final Node node = item.getNode();
			THRDBLCK thisThread = (THRDBLCK) item.getExtraValue();
			node.setUserData(thisThread);
			String color = colorsToUse.getColor(cnt);
			// Bars use the same cycling 20-colour sequence as the pie, so a bar and its slice at
			// the same position share a colour.
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt++;
			if (cnt == 20) {
				cnt = 0; // reset color index
			}
			node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
				public void handle(MouseEvent ev) {
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					if (ev.getButton().equals(MouseButton.PRIMARY)) {
						DisplayPSWoffsetStats pswoffset = 
								new DisplayPSWoffsetStats(thisThread, myAPAS);
						pswoffset.buildDisplay();
						ev.consume();
						return;
					}
					if (ev.getButton().equals(MouseButton.SECONDARY)) {
						// Create a SourceListing object
						SourceListing sourceListing = 
								new SourceListing(myAPAS, thisThread, PSWCPUstatsStage);
						File file = sourceListing.getSorcFile(); // see if the file was already downloaded
						if (file != null) {
							sourceListing.getSorcListng(file); // Load the already downloaded 
						} else {
							sourceListing.getSourceName(); // Get the source dataset name
							if (sourceListing.getDsname() == null) {
								return; // null = escape
							}
							sourceListing.startDownload(); // Download the file
						}
					}
					ev.consume();
				}
			});
			Double yvalue = item.getYValue().doubleValue();
			// Share of all events, for example 30 of 120 gives 0.25, which is formatted as
			// "25.00". The "00.00" pattern pads a single digit, so 5% shows as "05.00".
			double dblpcnt = (yvalue / totCPU);
			int tot = yvalue.intValue();
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String info = getThrdInfo(thisThread);
			String msg = "Total Events" + info + newln + item.getXValue() + "=" + pcntage + "%("
					+ Integer.toString(tot) + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);

		}
		pswCPUBar.setCategoryGap(1);
		pswCPUBar.setBarGap(1);
		double totx = (double) series1.getData().size();
		// Each bar is given 3% of the stage width. With a 1536-pixel stage and 25 bars, totx is
		// 1152, which exceeds both the 50% chart width (768) and the 60% box width (921.6), so
		// both grow to 1152.
		totx = stgWdth / 100 * 3 * totx;
		pswCPUBar.setTitle(chartTitle.toString() + "Total Events." + newln
		    		+ "Left click column to view statistics for that column."
							+ newln + "Right click column to view Source Listing.");
		pswCPUBar.setPrefWidth(stgWdth / 100 * 50);
		pswCPUBar.setMinWidth(stgWdth / 100 * 50);
		// The chart is never narrower than half the stage; it widens only when the bars need more
		// room.
		if (totx > stgWdth / 100 * 50) {
			pswCPUBar.setPrefWidth(totx);
			pswCPUBar.setMinWidth(totx);
		}
		pswCPUBar.setPrefHeight(stgHght / 100 * 50);
		pswCPUBar.setMinHeight(stgHght / 100 * 50);
		pswCPUBar.getStyleClass().add("my-label");
		hbox2 = new HBox();
		hbox2.getChildren().add(pswCPUBar);
		hbox2.setPrefWidth(stgWdth / 100 * 60);
		hbox2.setMinWidth(stgWdth / 100 * 60);
		// The box gets the same treatment against 60% of the stage width, so it always contains
		// the widened chart.
		if (totx > stgWdth / 100 * 60) {
			hbox2.setMinWidth(totx);
			hbox2.setPrefWidth(totx);
		}
		hbox2.setPrefHeight(stgHght / 100 * 60);
		hbox2.setMinHeight(stgHght / 100 * 60);
		hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}

	// Build the pie chart elapsed time
	private void buildElpsPie() {
		PieChart.Data slice;

		// Builds one slice per entry in thrdTmList, sized by the raw elapsed value. Unlike the
		// count pie, it installs each tooltip inside this first loop.
		instElpsPie = new PieChart();
		instElpsPie.setStartAngle(90); // start the pie chart at 12 oclock.
		instElpsPie.setLegendVisible(false);
		instElpsPie.setLabelsVisible(true);
		pswTHRDBLCK = csTHRDBLCK.getTHRDNXAD();

		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		long totelps = 0;

		// Build the data slices
		for (int i = 0; i < thrdTmList.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdTmList.get(i);
			totelps += sortThrdByLong.getNumber();
			double totTime = (double) sortThrdByLong.getNumber();
			pswTHRDBLCK = sortThrdByLong.getThrdblck();
			int hexofst = 0;
			if (csTHRDBLCK.getTHRDTPID().equals("CSCT")) {
				hexofst = pswTHRDBLCK.getTHRDCSGL() - pswTHRDBLCK.getTHRDCSBG();
			}
			if (csTHRDBLCK.getTHRDTPID().equals("LMOD") || csTHRDBLCK.getTHRDTPID().equals("PROG")) {
				hexofst = pswTHRDBLCK.getTHRDLMGL() - pswTHRDBLCK.getTHRDLMBG();
				
			}
			String offset = Integer.toHexString(hexofst);
			offset = offset.toUpperCase();
			String hexof = "Hex offset'" + offset + "'" + newln;
			String info = getThrdInfo(pswTHRDBLCK);
			hexof = hexof + info;
			slice = new PieChart.Data(hexof, totTime);
			instElpsPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(pswTHRDBLCK); // save for later
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt++;
			if (cnt == 20) {
				cnt = 0; // reset color index
			}
			// The tooltip shows the routine description and the raw elapsed value formatted by
			// APPD.formatTime.
			String msg = info + "(" + myAPPD.formatTime(sortThrdByLong.getNumber()) + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(sliceNode, tt);
		}

		// Add the slice off event handlers, using each node separately, right and left click
		for (int i = 0; i < instElpsPie.getData().size(); i++) {
			slice = instElpsPie.getData().get(i);
			Node sliceNode = slice.getNode();
			sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
				public void handle(MouseEvent ev) {
					THRDBLCK thisThread = (THRDBLCK) sliceNode
							.getUserData();
					if (ev.getButton().equals(MouseButton.PRIMARY)) {
						DisplayPSWoffsetStats pswoffset = 
								new DisplayPSWoffsetStats(thisThread, myAPAS);
						pswoffset.buildDisplay();
						ev.consume();
						return;
					}
					if (ev.getButton().equals(MouseButton.SECONDARY)) {
						// Create a SourceListing object
						SourceListing sourceListing = 
								new SourceListing(myAPAS, thisThread, PSWCPUstatsStage);
						File file = sourceListing.getSorcFile(); // see if the file was already downloaded
						if (file != null) {
							sourceListing.getSorcListng(file); // Load the already downloaded 
						} else {
							sourceListing.getSourceName(); // Get the source dataset name
							if (sourceListing.getDsname() == null) {
								return; // null = escape
							}
							sourceListing.startDownload(); // Download the file
						}
					}
					ev.consume();
				}
			});
		}
		// The elapsed pie uses the same 70% sizing as the event pie and stores itself in hbox3.
		instElpsPie.setTitle(chartTitle.toString() + newln
						+ "Elapsed Time, by Offset." + newln
							+ "Left click pie slice to view statistics for that slice."
							+ newln + "Right click pie slice to view Source Listing.");
		instElpsPie.setLabelLineLength(10);
		instElpsPie.setPrefSize(stgWdth / 100 * 70, stgHght / 100 * 70);
		instElpsPie.setMinSize(stgWdth / 100 * 70, stgHght / 100 * 70);
		instElpsPie.setLabelsVisible(true);
		instElpsPie.setLabelLineLength(10);
		instElpsPie.getStyleClass().add("my-label");
		hbox3 = new HBox();
		hbox3.getChildren().add(instElpsPie);
		hbox3.setPrefHeight(stgHght / 100 * 70);
		hbox3.setMinHeight(stgHght / 100 * 70);
		hbox3.setPrefWidth(stgWdth / 100 * 70);
		hbox3.setMinWidth(stgWdth / 100 * 70);
		hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}

	// build the bar chart elapsed time
	private void buildElpsBar() {
		XYChart.Data<String, Number> newData;

		// BarChart
		XYChart.Series<String, Number> series1 = new XYChart.Series<String, Number>();
		this.pswTHRDBLCK = csTHRDBLCK.getTHRDNXAD();
		// Reverse-sorts thrdTmList in place before building, so the bars run in the same order as
		// the elapsed pie slices.
		Collections.sort(thrdTmList, Collections.reverseOrder()); // sort into a
																	// reverse
																	// list

		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		long totelps = 0;
		// Build the data slices
		for (int i = 0; i < thrdTmList.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdTmList.get(i);
			THRDBLCK pswTHRDBLCK = sortThrdByLong.getThrdblck();
			totelps = sortThrdByLong.getNumber();
			double dblelps = (double) totelps;
			// The raw elapsed value is divided by 1,000,000 to get the figure plotted on the axis
			// labelled seconds; for example, a raw 2,500,000 is plotted as 2.5.
			dblelps = dblelps / 1000000;
			int hexofst = 0;
			if (csTHRDBLCK.getTHRDTPID().equals("CSCT")) {
				hexofst = pswTHRDBLCK.getTHRDCSGL() - pswTHRDBLCK.getTHRDCSBG();
				
			}
			if (csTHRDBLCK.getTHRDTPID().equals("LMOD") || csTHRDBLCK.getTHRDTPID().equals("PROG")) {
				hexofst = pswTHRDBLCK.getTHRDLMGL() - pswTHRDBLCK.getTHRDLMBG();
				
			}
			String offset = Integer.toHexString(hexofst);
			offset = offset.toUpperCase();
			String hexof = "Hex offset' " + offset + "'";
			newData = new XYChart.Data<String, Number>(hexof, dblelps);
			series1.getData().add(newData);
			newData.setExtraValue(pswTHRDBLCK);
		}

		// Bar Chart Carry forward the series
		CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel("Csect Offset");
		NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Time In Seconds");
		pswElpsBar = new BarChart(xAxis, yAxis);
		pswElpsBar.setLegendVisible(false);
		pswElpsBar.getData().add(series1);
		for (int i = 0; i < series1.getData().size(); i++) {
			XYChart.Data<String, Number> item = series1.getData().get(i);
			final Node node = item.getNode();
			THRDBLCK thisThread = (THRDBLCK) item.getExtraValue();
			node.setUserData(thisThread);
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt++;
			if (cnt == 20) {
				cnt = 0; // reset color index
			}
			node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
				public void handle(MouseEvent ev) {
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					if (ev.getButton().equals(MouseButton.PRIMARY)) {
						DisplayPSWoffsetStats pswoffset = 
								new DisplayPSWoffsetStats(thisThread, myAPAS);
						pswoffset.buildDisplay();
						ev.consume();
						return;
					}
					if (ev.getButton().equals(MouseButton.SECONDARY)) {
						// Create a SourceListing object
						SourceListing sourceListing = 
								new SourceListing(myAPAS, thisThread, PSWCPUstatsStage);
						File file = sourceListing.getSorcFile(); // see if the file was already downloaded
						if (file != null) {
							sourceListing.getSorcListng(file); // Load the already downloaded 
						} else {
							sourceListing.getSourceName(); // Get the source dataset name
							if (sourceListing.getDsname() == null) {
								return; // null = escape
							}
							sourceListing.startDownload(); // Download the file
						}
					}
					ev.consume();
				}
			});
			// The tooltip multiplies the plotted value back by 1,000,000 to recover the raw long
			// that formatTime expects; 2.5 becomes 2,500,000 again, give or take double rounding.
			double dbl = (item.getYValue().doubleValue()) * 1000000;
			long yvalue = (long) dbl;
			String Elps = myAPPD.formatTime(yvalue);
			String msg = item.getXValue();
			String info = getThrdInfo(thisThread);
			msg = msg + info;
			msg = msg + newln + Elps;
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		pswElpsBar.setCategoryGap(1);
		pswElpsBar.setBarGap(1);
		// Bar widths follow the same 3%-per-bar rule as the event bar chart, against the 50% chart
		// and 60% box minimums.
		double totx = (double) series1.getData().size();
		totx = stgWdth / 100 * 3 * totx;
		pswElpsBar.setTitle(chartTitle.toString() + newln
				+ "Elapsed Time by Offset." + newln
							+ "Left click column to view statistics for that column."
							+ newln + "Right click column to view Source Listing.");
		pswElpsBar.setPrefWidth(stgWdth / 100 * 50);
		pswElpsBar.setMinWidth(stgWdth / 100 * 50);
		if (totx > stgWdth / 100 * 50) {
			pswElpsBar.setPrefWidth(totx);
			pswElpsBar.setMinWidth(totx);
		}
		pswElpsBar.setPrefHeight(stgHght / 100 * 50);
		pswElpsBar.setMinHeight(stgHght / 100 * 50);
		pswElpsBar.getStyleClass().add("my-label");
		hbox4 = new HBox();
		hbox4.getChildren().add(pswElpsBar);
		hbox4.setPrefWidth(stgWdth / 100 * 60);
		hbox4.setMinWidth(stgWdth / 100 * 60);
		if (totx > stgWdth / 100 * 60) {
			hbox4.setMinWidth(totx);
			hbox4.setPrefWidth(totx);
		}
		hbox4.setPrefHeight(stgHght / 100 * 60);
		hbox4.setMinHeight(stgHght / 100 * 60);
		hbox4.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}
	
	//Find out what routine is running
	private String getThrdInfo(THRDBLCK thisThread) {
		String info = "unknown"; //assume unknown
		// A CICS function name counts only when the block has a THRDCICS entry and a PFDTFUNC
		// entry.
		if (thisThread.getTHRDCICS() != null) {
			FNCT fnct = thisThread.getPFDTFUNC();
			if (fnct != null) {
				info = "(" + fnct.getFNCTNAME() + ")";
			}
		}
		if (thisThread.getPFDTTOPC() != null) {
			SVCT svct = thisThread.getPFDTTOPC();
			String svcNbr = svct.getSVCTNBR();
			// The SVC number string is parsed as a decimal int and translated to a name by the
			// APPD SVC table.
			int svc = Integer.parseInt(svcNbr);
			SVCTable svcTable = myAPPD.getSvcTable();
			svcNbr = svcTable.getSVCName(svc);
			info = "(" + svcNbr + ")";	
		}
		if (thisThread.getTHRDAPWT() != null) {
			APWT apwt = thisThread.getTHRDAPWT();
			// Pause time is checked after wait time, so a block with both is described as "(Pause
			// Time)".
			if (apwt.getAPWTWTTM() > 0) {
				info = "(Wait Time)";
			}
			if (apwt.getAPWTPATM() > 0) {
				info = "(Pause Time)";
			}
		}
		if (thisThread.getTHRDAPCN() != null) {
			APCN apcn = thisThread.getTHRDAPCN();
			// The contention checks overwrite in turn, so the last positive one wins; ISGENQ
			// contention takes precedence over SVC enqueue, CPU and lock contention.
			if (apcn.getAPCNLOCK() > 0) {
				info = "(Lock Contention)";
			}
			if (apcn.getAPCNCPUT() > 0) {
				info = "(CPU Contention)";
			}
			if (apcn.getAPCNENQT() > 0) {
				info = "(SVC Enq Contention)";
			}
			if (apcn.getAPCNISGT() > 0) {
				info = "(ISGENQ Contention)";
			}
		}
		// A PC block is described by the PCIDTBL description for its PC number. When there is no
		// table, info keeps its earlier value.
		if (thisThread.getPFDTPCTB() != null) {
			PCBL pcbl = thisThread.getPFDTPCTB();
			String pcNbr = pcbl.getPCBLPC();
			if (pcNbr != null) {
				PCIDTBL pcidtbl = myAPPD.getPcidtbl();
				if (pcidtbl != null) {
					info = pcidtbl.getPCIDDesc(pcNbr);
				}
				// When the table has no description, the text falls back to " PC " followed by the
				// number.
				if (info == null) {
					info = " PC " + pcNbr;
				}
			}
			// A function attached to a PC block replaces the PC description with the bare function
			// name, without brackets.
			if (thisThread.getPFDTFUNC() != null) {
				FNCT fnct = thisThread.getPFDTFUNC();
				info = fnct.getFNCTNAME();
			}
		}
		return info; //whatever info was found, or unknown
	}


	/**
	 * Collects every child block with a positive total event count. CSCT blocks are walked along
	 * the THRDNXAD chain, and LMOD or PROG blocks along the THRDNXLG chain. Any other type ID
	 * leaves the list empty, so no event charts are built.
	 */
	private void buildCntList() {
		
		// Create the csect list list
		thrdCntList = new LinkedList<SortThrdByInt>();

		// Go through all the CSECT control blocks and add the ones that had activity
		if (csTHRDBLCK.getTHRDTPID().equals("CSCT")) {
			// Starts at the CSECT's first THRDNXAD child and stops when the link is null.
			pswTHRDBLCK = csTHRDBLCK.getTHRDNXAD();
			while (pswTHRDBLCK != null) {
				int totevnts = pswTHRDBLCK.getPFDTTOTE();
				if (totevnts > 0) {
					SortThrdByInt sortThrdByInt = new SortThrdByInt(totevnts, pswTHRDBLCK);
					thrdCntList.add(sortThrdByInt);
				}
				pswTHRDBLCK = pswTHRDBLCK.getTHRDNXAD();
			}
		}

		// Go through all the load modules and add the ones that had activity
		if (csTHRDBLCK.getTHRDTPID().equals("LMOD") || csTHRDBLCK.getTHRDTPID().equals("PROG")) {
			// Load modules and programs use the separate THRDNXLG chain, again ending at a null
			// link.
			pswTHRDBLCK = csTHRDBLCK.getTHRDNXLG();
			while (pswTHRDBLCK != null) {
				int totevnts = pswTHRDBLCK.getPFDTTOTE();
				if (totevnts > 0) {
					SortThrdByInt sortThrdByInt = new SortThrdByInt(totevnts, pswTHRDBLCK);
					thrdCntList.add(sortThrdByInt);
				}
				pswTHRDBLCK = pswTHRDBLCK.getTHRDNXLG();
			}
		}

		// now sort the list
		if (thrdCntList.size() > 0) {
			Collections.sort(thrdCntList, Collections.reverseOrder()); // sort into a reverse list
		}
	}	
	
	/**
	 * Builds one elapsed-time entry per child block, using the same chains as buildCntList.
	 * Statistics are tried in the order SVC, wait and pause, contention, PC, function, and the
	 * first that brings the total above zero adds the block and moves to the next link.
	 */
	private void buildTmList() {

		// Create the time list
		thrdTmList = new LinkedList<SortThrdByLong>();

		// Go through all the CSECT control blocks and add the ones that had activity
		if (csTHRDBLCK.getTHRDTPID().equals("CSCT")) {
			pswTHRDBLCK = csTHRDBLCK.getTHRDNXAD();
			while (pswTHRDBLCK != null) {
				// totTime is reset for each block but carries over between categories within it.
				// For example, a block with zero wait and pause but 300 of lock contention is
				// added with 300.
				long totTime = 0;
				// The SVC elapsed value is assigned rather than added, because it is the first
				// category tried.
				if (pswTHRDBLCK.getPFDTTOPC() != null) {
					SVCT svct = pswTHRDBLCK.getPFDTTOPC();
					totTime = svct.getSVCTELPS();
					if (totTime > 0) {
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, pswTHRDBLCK);
						thrdTmList.add(sortThrdByLong);
						pswTHRDBLCK = pswTHRDBLCK.getTHRDNXAD();
						continue;
					}
				}
				// Wait and pause times are summed, so a block with wait 40 and pause 60 gets 100.
				if (pswTHRDBLCK.getTHRDAPWT() != null) {
					APWT apwt = pswTHRDBLCK.getTHRDAPWT();
					totTime += apwt.getAPWTWTTM();
					totTime += apwt.getAPWTPATM();
					if (totTime > 0) {
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, pswTHRDBLCK);
						thrdTmList.add(sortThrdByLong);
						pswTHRDBLCK = pswTHRDBLCK.getTHRDNXAD();
						continue;
					}
				}
				// Only positive contention fields are added; a zero or negative field leaves the
				// total unchanged.
				if (pswTHRDBLCK.getTHRDAPCN() != null) {
					APCN apcn = pswTHRDBLCK.getTHRDAPCN();
					if (apcn.getAPCNLOCK() > 0) {
						totTime += apcn.getAPCNLOCK();
					}
					if (apcn.getAPCNCPUT() > 0) {
						totTime += apcn.getAPCNCPUT();
					}
					if (apcn.getAPCNENQT() > 0) {
						totTime += apcn.getAPCNENQT();
					}
					if (apcn.getAPCNISGT() > 0) {
						totTime += apcn.getAPCNISGT();
					}
					if (totTime > 0) {
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, pswTHRDBLCK);
						thrdTmList.add(sortThrdByLong);
						pswTHRDBLCK = pswTHRDBLCK.getTHRDNXAD();
						continue;
					}
				}
				// The PC elapsed time is added to whatever earlier categories left in totTime.
				if (pswTHRDBLCK.getPFDTPCTB() != null) {
					PCBL pcbl = pswTHRDBLCK.getPFDTPCTB();
					totTime += pcbl.getPCBLELAP();
					if (totTime > 0) {
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, pswTHRDBLCK);
						thrdTmList.add(sortThrdByLong);
						pswTHRDBLCK = pswTHRDBLCK.getTHRDNXAD();
						continue;
					}
				}
				// The last category has no continue, because the shared advance below moves to the
				// next link either way.
				if (pswTHRDBLCK.getPFDTFUNC() != null) {
					FNCT fnct = pswTHRDBLCK.getPFDTFUNC();
					totTime += fnct.getFNCTELPS();
					if (totTime > 0) {
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, pswTHRDBLCK);
						thrdTmList.add(sortThrdByLong);
					}
				}
				pswTHRDBLCK = pswTHRDBLCK.getTHRDNXAD();
			}
		}

		// Go through all the Load Modules and add the ones that had activity
		if (csTHRDBLCK.getTHRDTPID().equals("LMOD") || csTHRDBLCK.getTHRDTPID().equals("PROG")) {
			// Same category order and carry-over rules as the CSECT walk, but following the
			// THRDNXLG chain.
			pswTHRDBLCK = csTHRDBLCK.getTHRDNXLG();
			while (pswTHRDBLCK != null) {
				long totTime = 0;
				if (pswTHRDBLCK.getPFDTTOPC() != null) {
					SVCT svct = pswTHRDBLCK.getPFDTTOPC();
					totTime = svct.getSVCTELPS();
					if (totTime > 0) {
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, pswTHRDBLCK);
						thrdTmList.add(sortThrdByLong);
						pswTHRDBLCK = pswTHRDBLCK.getTHRDNXLG();
						continue;
					}
				}
				if (pswTHRDBLCK.getTHRDAPWT() != null) {
					APWT apwt = pswTHRDBLCK.getTHRDAPWT();
					totTime += apwt.getAPWTWTTM();
					totTime += apwt.getAPWTPATM();
					if (totTime > 0) {
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, pswTHRDBLCK);
						thrdTmList.add(sortThrdByLong);
						pswTHRDBLCK = pswTHRDBLCK.getTHRDNXLG();
						continue;
					}
				}
				if (pswTHRDBLCK.getTHRDAPCN() != null) {
					APCN apcn = pswTHRDBLCK.getTHRDAPCN();
					if (apcn.getAPCNLOCK() > 0) {
						totTime += apcn.getAPCNLOCK();
					}
					if (apcn.getAPCNCPUT() > 0) {
						totTime += apcn.getAPCNCPUT();
					}
					if (apcn.getAPCNENQT() > 0) {
						totTime += apcn.getAPCNENQT();
					}
					if (apcn.getAPCNISGT() > 0) {
						totTime += apcn.getAPCNISGT();
					}
					if (totTime > 0) {
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, pswTHRDBLCK);
						thrdTmList.add(sortThrdByLong);
						pswTHRDBLCK = pswTHRDBLCK.getTHRDNXLG();
						continue;
					}
				}
				if (pswTHRDBLCK.getPFDTPCTB() != null) {
					PCBL pcbl = pswTHRDBLCK.getPFDTPCTB();
					totTime += pcbl.getPCBLELAP();
					if (totTime > 0) {
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, pswTHRDBLCK);
						thrdTmList.add(sortThrdByLong);
						pswTHRDBLCK = pswTHRDBLCK.getTHRDNXLG();
						continue;
					}
				}
				if (pswTHRDBLCK.getPFDTFUNC() != null) {
					FNCT fnct = pswTHRDBLCK.getPFDTFUNC();
					totTime += fnct.getFNCTELPS();
					if (totTime > 0) {
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, pswTHRDBLCK);
						thrdTmList.add(sortThrdByLong);
					}
				}
				pswTHRDBLCK = pswTHRDBLCK.getTHRDNXLG();
			}
		}

		// now sort the list
		if (thrdTmList.size() > 0) {
			Collections.sort(thrdTmList, Collections.reverseOrder()); // sort into a reverse list
		}
	}	
}
