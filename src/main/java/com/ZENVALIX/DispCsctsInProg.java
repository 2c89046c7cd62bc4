/*
 * Shows, in its own window, four charts for the Csects chained under one Program thread block: a
 * pie and a bar of event counts, then a pie of API call counts and a bar of API elapsed time. The
 * constructor only stores its inputs, and buildDisp does the work: it sizes and places the stage,
 * calls buildCharts to fill the shared HBox left to right, and then shows the stage modally. Each
 * Csect list is sorted in descending order before charting. Every slice and bar keeps its Csect
 * THRDBLCK as node user data, so a left click opens DispPSWsInCsct and a right click opens
 * DispAPIInCsct for that Csect.
 */
package com.ZENVALIX;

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

/**
 * Each instance builds one window for one Program thread block, and buildDisp must run before any
 * chart exists.
 */
public class DispCsctsInProg {


	private APAS myAPAS;
	private APPD myAPPD;
	/**
	 * Head of the Csect chain: buildCharts walks it through getTHRDNXCS, and the chart titles read
	 * its getTHRDLMNM and getTHRDTRNM.
	 */
	private THRDBLCK progThrd;
	private String title1;
	private String title2;
	private String title3;
	private Scene CsctsInProgScene;
	private Stage CsctsInProgStage;
	private ScrollPane CsctsInProgPane;
	private HBox CsctsInProgBox;
	private String newln;
	private Rectangle2D primaryScreenBounds;
	/**
	 * Stage size in whole pixels, set in buildDisp before buildCharts reads it, so every chart and
	 * HBox is sized from it.
	 */
	private double stgWdth;
	private double stgHght;
	/**
	 * Csects with a nonzero event count, sorted in descending order; the event pie and the event
	 * bar both read it, so the two charts list Csects in the same order.
	 */
	private LinkedList<SortThrdByInt> csctCntList;
	/**
	 * Csects with API calls, keyed by total API elapsed time and sorted on their own, so the time
	 * bar can order Csects differently from the API count pie.
	 */
	private LinkedList<SortThrdByLong> csctTmList;
	private LinkedList<SortThrdByInt> csctAPIList;

	/**
	 * Stores the APAS and the Program block and fetches the shared APPD instance; no UI is built
	 * until buildDisp is called.
	 */
	public DispCsctsInProg (APAS myAPAS, THRDBLCK thrdBlk) {

	// Constructor sets up variables and constants
		this.myAPAS = myAPAS;
		progThrd = thrdBlk;
		myAPPD = APPD.getInstance();
		newln = System.getProperty("line.separator");
	}	
	
	/**
	 * Sizes the stage from the primary screen, builds the charts, wraps them in a scroll pane,
	 * registers the stage as an open stage and shows it.
	 */
	public void buildDisp() {
		// This method displays a hboxed scrollpane of Bar and Pie
		// charts showing Csect data within the selected Program
		
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();	// Get pri screen size
		double totWd = primaryScreenBounds.getWidth();		// to set controls
		double totHt = primaryScreenBounds.getHeight();		// to ratio of pri screen
		// Takes 60% of the screen width and 75% of the height, cut to whole pixels by the int
		// casts; a 1920x1040 visual area gives 1152.0 by 780.0.
		stgWdth = (totWd/100.0)*60.0;
		int w = (int) stgWdth;
		stgWdth = (double) w;
		stgHght = (totHt/100.0)*75.0;
		int h = (int) stgHght;
		stgHght = (double) h;

		// Places the new stage at a fixed offset from the last open stage, so stacked windows
		// cascade and don't hide one another.
		OpenStages lastOpen = myAPAS.getLA_to_chain();			// last open stage is anchor point for this stage
		Stage lastStage = lastOpen.getStage();
		double toplX = lastStage.getX() + myAPPD.getIncrx();
		double toplY = lastStage.getY() + myAPPD.getIncry();
		title1 = new String ("Csects with events, within Program ");
		title2 = new String ("Executing in Transaction ");
		title3 = new String ("Csects with API calls, within Program ");

		CsctsInProgBox = new HBox();							// HBox contains pie and bar charts
		CsctsInProgBox.setStyle("-fx-background-color: DARKSLATEGRAY;");

		// Must run after stgWdth and stgHght are set and after CsctsInProgBox exists, because
		// every chart sizes itself from those values and is added to that box.
		buildCharts();
		
		CsctsInProgPane = new ScrollPane (CsctsInProgBox);		// hbox scrollpane, so charts fit

		// The four charts are each at least 70% of the stage width, so they are wider than the
		// viewport together; the always-on horizontal bar and panning let the user reach the ones
		// off to the right.
		CsctsInProgPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		CsctsInProgPane.setPannable(true);
		CsctsInProgPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		CsctsInProgPane.setPrefViewportHeight((stgHght/100.0)*90.0);	// set viewable size of hbox pane
		CsctsInProgPane.setPrefViewportWidth((stgWdth/100.0)*90.0);
		
		CsctsInProgScene = new Scene(CsctsInProgPane);
		Node node = CsctsInProgScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
	    // Loads LabelColor.css from beside this class; the charts and HBoxes add the my-label
	    // style class, which this sheet is expected to style.
	    CsctsInProgScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
		
		CsctsInProgStage = new Stage();

		CsctsInProgStage.setX(toplX);							// set stage location
		CsctsInProgStage.setY(toplY);

		CsctsInProgStage.setTitle(myAPAS.getMainTitle());
		CsctsInProgStage.setScene(CsctsInProgScene);
		
		// Registers this stage with the open-stage list, so it becomes the anchor point that later
		// windows offset from.
		OpenStages thisOpenStage = new OpenStages(2,"CICS",CsctsInProgStage,myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
	
		CsctsInProgStage.setOnCloseRequest(new EventHandler<WindowEvent>() {

			@Override
			public void handle(WindowEvent event) {

				// Closing the window hands the registered stage to killemAll instead of just
				// closing this stage.
				thisOpenStage.killemAll(thisOpenStage);
			}
		});
		// Blocks until the window closes, so a caller's buildDisp does not return while this
		// display is open.
		CsctsInProgStage.showAndWait();
	}

	/**
	 * Builds the four charts in order and appends each in its own HBox to CsctsInProgBox. Each
	 * chart is built in two passes: the first adds data and sums the total, and the second
	 * installs handlers and tooltips, which need that total for their percentages.
	 */
	private void buildCharts() {

		// Get Csect event counts within program and build a pie chart

		THRDBLCK csctThrd;
		THRDBLCK csctProg;
		PieChart csctProgPie = new PieChart();					// PieChart and BarChart share same THRDBLCK for data
	
		csctProgPie.setStartAngle(90.0);						// Set a start angle
		csctProgPie.setLegendVisible(false);					// No Legend
		csctProgPie.setLabelsVisible(true);						// label pie slices
		
		csctCntList = new LinkedList<SortThrdByInt>();				// Csects with events, sorted below
		// Walks the Csect chain under the Program and keeps only Csects with at least one event,
		// so a zero slice never reaches the pie.
		for (csctThrd = progThrd.getTHRDNXCS()
				; csctThrd != null
				; csctThrd = csctThrd.getTHRDNXCS()) {
			int evnts = csctThrd.getPFDTTOTE();
			if (evnts > 0) {
				SortThrdByInt sortThrdByInt = new SortThrdByInt(evnts,csctThrd);
				csctCntList.add(sortThrdByInt);
			}
		}
		
		// reverseOrder puts the largest event count first, so the pie starts at 90 degrees with
		// its biggest slice.
		Collections.sort(csctCntList,Collections.reverseOrder());	// descending event count order
		
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		int totalPieValue = 0;
		for (int i=0; i<csctCntList.size(); i++) {						// retrieve from linked list
			SortThrdByInt sortThrdByInt = csctCntList.get(i);
			csctProg = sortThrdByInt.getThrdblck();
			Integer evnts = csctProg.getPFDTTOTE();
			totalPieValue += evnts;
			String name = csctProg.getTHRDCSNM();				// build name
			
			PieChart.Data slice = new PieChart.Data(name, evnts);
			csctProgPie.getData().add(slice);
			// The slice node is read only after the slice has been added to the chart; the
			// THRDBLCK stored on it is what the click handlers and the tooltip read later.
			Node sliceNode = slice.getNode();
			
			sliceNode.setUserData(csctProg);							// store THRDBLCK object in node
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");		// use different color for each slice
			// Cycles through 20 colors: the 21st slice (cnt back to 0) reuses the first color.
			if (++cnt == 20)
				cnt = 0;	
		}

		// Since this pie chart doesnt want to be interactive, set callbacks for left and right clicks
		
		for (int i=0; i<csctProgPie.getData().size(); i++) 
		{
			PieChart.Data slice = csctProgPie.getData().get(i);
			Node node = slice.getNode();

			// A left click opens the PSW offsets display for this slice's Csect, and a right click
			// opens its CICS API display. Either one blocks in its own buildDisp until that window
			// closes, and the event is consumed.
			node.addEventHandler(MouseEvent.MOUSE_PRESSED,new EventHandler<MouseEvent>()
			{
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getButton().equals(MouseButton.PRIMARY)) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						DispPSWsInCsct dispPSWsInProg = new DispPSWsInCsct(myAPAS,thisThread);
						dispPSWsInProg.buildDisp();	
					}
					if (ev.getButton().equals(MouseButton.SECONDARY)) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						DispAPIInCsct dispAPIInCsct = new DispAPIInCsct(myAPAS,thisThread);
						dispAPIInCsct.buildDisp();	
					}
					ev.consume();
				}
			});

			int evnts = (int) slice.getPieValue();
			// totalPieValue is above zero here, because every slice came from a Csect with events.
			// For example, 30 events out of 120 gives 0.25, shown as 25.00; 5 out of 120 shows as
			// 04.17, since the pattern pads to two integer digits.
			double dblpcnt = (double) evnts/totalPieValue;
			float thispcnt = (float) dblpcnt*100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			csctProg = (THRDBLCK) node.getUserData();
			String sliceevents = new String(String.valueOf(evnts));
			// The tooltip text is the Csect name, its event count, its percentage, and the program
			// total in parentheses.
			String msg = csctProg.getTHRDCSNM() + " " + sliceevents + "=" + pcntage + "%(" + totalPieValue + ")";
			final Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;"); 
			Tooltip.install(node,tt);
		}
		
		StringBuilder sb1 = new StringBuilder(title1 + 	// build chart title
				" " + progThrd.getTHRDLMNM() + newln);
		sb1.append(title2 + " "  + progThrd.getTHRDTRNM() + newln);
		sb1.append("Total Program event count = " + 
				String.valueOf(totalPieValue) + newln);
		sb1.append("Left click a pie slice to view PSW offsets with events in Csect" + newln);
		sb1.append("Right click pie slice to view CICS API info in Csect");

		csctProgPie.setTitle(sb1.toString());
		csctProgPie.setStyle("-fx-background-color: DARKSLATEGRAY;");
		csctProgPie.getStyleClass().add("my-label");			// set label color
		// Each chart is pinned to 60% of the stage height and width, and its HBox below is pinned
		// to 70%, which leaves a margin around the chart.
		csctProgPie.setPrefHeight((stgHght/100.0)*60.0);		// size the controls
		csctProgPie.setMinHeight((stgHght/100.0)*60.0);
		csctProgPie.setPrefWidth((stgWdth/100.0)*60.0);
		csctProgPie.setMinWidth((stgWdth/100.0)*60.0);

		// Build HBox to hold the chart

		HBox hbox1 = new HBox(csctProgPie);
		hbox1.setMinWidth((stgWdth/100.0)*70.0);
		hbox1.setPrefWidth((stgWdth/100.0)*70.0);
		hbox1.setMinHeight((stgHght/100.0)*70.0);
		hbox1.setPrefHeight((stgHght/100.0)*70.0);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		hbox1.getStyleClass().add("my-label");
		CsctsInProgBox.getChildren().add(hbox1);
				
		// Get Csect CPU counts within program and build a bar chart

		XYChart.Series<String,Number> series = new XYChart.Series<String,Number>();
		Integer count = 0;
		// Walks the same sorted list as the pie, so bars appear in the same descending order;
		// count sums the same events and so equals totalPieValue.
		for (int i=0; i<csctCntList.size(); i++) {
			SortThrdByInt sortThrdByInt = csctCntList.get(i);
			csctProg = sortThrdByInt.getThrdblck();
			Integer evnts = csctProg.getPFDTTOTE();
			count += evnts;
			XYChart.Data<String,Number> newData = 
					new XYChart.Data<String,Number>(csctProg.getTHRDCSNM(),evnts);
			series.getData().add(newData);
			// The Csect block travels as the data item's extra value because the bar node does not
			// exist yet; the loop below copies it onto the node.
			newData.setExtraValue(csctProg);

		}

		CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("Csect");

		NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("CPU Sample Count");

		BarChart tranCsctCPUBar = new BarChart(scndXAxis,scndYAxis);
		tranCsctCPUBar.setLegendVisible(false);
		tranCsctCPUBar.getData().add(series);

		// Bar nodes are read only after the series has been added to the chart, and the color
		// counter restarts, so bar colors match the pie slices in the same order.
		cnt = 0;
		for (int i=0; i<series.getData().size(); i++) 		// set color and callbacks for bars
		{
			XYChart.Data<String,Number> item = 
					series.getData().get(i);
			THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
			Node node = item.getNode();
			node.setUserData(thrdblck);
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			if (++cnt == 20)
				cnt = 0;
			node.addEventHandler(MouseEvent.MOUSE_PRESSED,new EventHandler<MouseEvent>()
			{
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getButton().equals(MouseButton.PRIMARY)) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						DispPSWsInCsct dispPSWsInProg = new DispPSWsInCsct(myAPAS,thisThread);
						dispPSWsInProg.buildDisp();
					}
					if (ev.getButton().equals(MouseButton.SECONDARY)) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						DispAPIInCsct dispAPIInCsct = new DispAPIInCsct(myAPAS,thisThread);
						dispAPIInCsct.buildDisp();
					}
					ev.consume();
				}
			});

			String xstring = item.getXValue();
			// The Y value was stored as an Integer above, so this cast must change if the data
			// type put into the series changes.
			Integer cpucount = (Integer) item.getYValue();
			double cpucnt = (double) cpucount;
			// count is above zero because each bar holds a positive event count; 40 out of 160
			// shows as 25.00.
			double dblpcnt = cpucnt/count;
			float thispcnt = (float) dblpcnt*100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			int barcount = (int) cpucount;
			String msg = xstring + "=" + pcntage + "%(" + Integer.toString(barcount) + ")";
			final Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;"); 
			Tooltip.install(node,tt);
		}

		StringBuilder sb2 = new StringBuilder(title1 + " " + 
				progThrd.getTHRDLMNM() + newln);
		sb2.append(title2 + " " + progThrd.getTHRDTRNM() + newln);
		sb2.append("Total Program event count = " + String.valueOf(totalPieValue) + newln);
		sb2.append("Left click a bar to view PSW offsets with events in Csect" + newln);
		sb2.append("Right click bar to view CICS API info in Csect");

		tranCsctCPUBar.setTitle(sb2.toString());
		tranCsctCPUBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		tranCsctCPUBar.getStyleClass().add("my-label");
		tranCsctCPUBar.setPrefHeight((stgHght/100.0)*60.0);
		tranCsctCPUBar.setMinHeight((stgHght/100.0)*60.0);
		tranCsctCPUBar.setPrefWidth((stgWdth/100.0)*60.0);
		tranCsctCPUBar.setMinWidth((stgWdth/100.0)*60.0);


		HBox hbox2 = new HBox(tranCsctCPUBar);
		hbox2.setMinWidth((stgWdth/100.0)*70.0);
		hbox2.setPrefWidth((stgWdth/100.0)*70.0);
		hbox2.setMinHeight((stgHght/100.0)*70.0);
		hbox2.setPrefHeight((stgHght/100.0)*70.0);
		hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
		hbox2.getStyleClass().add("my-label");
		CsctsInProgBox.getChildren().add(hbox2);

		// Get Csect API count within the program

		csctTmList = new LinkedList<SortThrdByLong>();			// for ones with times			
		csctAPIList = new LinkedList<SortThrdByInt>();			// for ones with counts
		// Walks the Csect chain again and sums each Csect's API call counts (FNCTEXC) and elapsed
		// times (FNCTELPS) over its chain of FNCT blocks.
		for (csctThrd = progThrd.getTHRDNXCS()
				; csctThrd != null
				; csctThrd = csctThrd.getTHRDNXCS()) {
			int apicnt = 0;
			long apitim = 0;
			for (FNCT fnct = csctThrd.getPFDTFUNC()		// Find all API calls used
					; fnct != null
					; fnct = fnct.getFNCTNEXT()) {
				apicnt += fnct.getFNCTEXC();
				apitim += fnct.getFNCTELPS();
			}

			// A Csect goes into both lists only if it made API calls, so the two lists hold the
			// same Csects, though they may be sorted in different orders.
			if (apicnt > 0) {
				SortThrdByInt sortThrdByInt = new SortThrdByInt(apicnt,csctThrd);
				csctAPIList.add(sortThrdByInt);			// sorted to pie list
 				SortThrdByLong sortThrdByLong = new SortThrdByLong(apitim,csctThrd);
				csctTmList.add(sortThrdByLong);			// sorted to bars list
			}
		}
		
		// Each list is sorted on its own key, largest first: by time for the bars and by call
		// count for the pie.
		Collections.sort(csctTmList,Collections.reverseOrder());	// sort lists before using
		Collections.sort(csctAPIList,Collections.reverseOrder());

		// Build an API count pie chart

		PieChart TranAPICntPie = new PieChart();			// PieChart
		TranAPICntPie.setStartAngle(90.0);
		TranAPICntPie.setLegendVisible(false);
		TranAPICntPie.setLabelsVisible(true);
		// The total and the color counter are reset because they still hold their values from the
		// event charts above.
		totalPieValue = 0;
		cnt = 0;
		for (int i=0; i<csctAPIList.size(); i++) {				// retrieve from Csect list
			SortThrdByInt sortThrdByInt = csctAPIList.get(i);
			csctProg = sortThrdByInt.getThrdblck();
			// Uses the sort key itself, the summed API count, as the slice value.
			Integer evnts = sortThrdByInt.getNumber();
			totalPieValue += evnts;
			String name = csctProg.getTHRDCSNM();
				
			PieChart.Data slice = new PieChart.Data(name, evnts );
			TranAPICntPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(csctProg);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			if (++cnt == 20)
				cnt = 0;		
		}
		for (int i=0; i<TranAPICntPie.getData().size(); i++) 		// callbacks and tooltip set
		{
			PieChart.Data slice = TranAPICntPie.getData().get(i);
			Node node = slice.getNode();
			node.addEventHandler(MouseEvent.MOUSE_PRESSED,new EventHandler<MouseEvent>()
			{
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getButton().equals(MouseButton.PRIMARY)) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						DispPSWsInCsct dispPSWsInProg = new DispPSWsInCsct(myAPAS,thisThread);
						dispPSWsInProg.buildDisp();
					}
					if (ev.getButton().equals(MouseButton.SECONDARY)) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						DispAPIInCsct dispAPIInCsct = new DispAPIInCsct(myAPAS,thisThread);
						dispAPIInCsct.buildDisp();
					}
					ev.consume();
				}
			});
			double apicount = slice.getPieValue();
			int apicnt = (int) apicount;
			// totalPieValue is above zero here because each slice has at least one call; 3 calls
			// out of 12 shows as 25.00.
			double dblpcnt = apicount/totalPieValue;
			float thispcnt = (float) dblpcnt*100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			csctProg = (THRDBLCK) node.getUserData();
			String sliceevents = new String(String.valueOf(apicnt));
			String msg = csctProg.getTHRDCSNM() + " " + sliceevents + "=" + pcntage + "%(" + totalPieValue + ")";
			final Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;"); 
			Tooltip.install(node,tt);
		}
		
		StringBuilder sb3 = new StringBuilder(title3 + " " + 
				progThrd.getTHRDLMNM() + newln);
		sb3.append(title2 + " " + progThrd.getTHRDTRNM() + newln);
		sb3.append("Total Program API count = " + String.valueOf(totalPieValue) + newln);
		sb3.append("Left click a pie slice to view PSW offsets with events in Csect" + newln);
		sb3.append("Right click pie slice to view CICS API info in Csect");

		TranAPICntPie.setTitle(sb3.toString());
		TranAPICntPie.setStyle("-fx-background-color: DARKSLATEGRAY;");
		TranAPICntPie.getStyleClass().add("my-label");
		TranAPICntPie.setPrefHeight((stgHght/100.0)*60.0);
		TranAPICntPie.setMinHeight((stgHght/100.0)*60.0);
		TranAPICntPie.setPrefWidth((stgWdth/100.0)*60.0);
		TranAPICntPie.setMinWidth((stgWdth/100.0)*60.0);

		HBox hbox3 = new HBox(TranAPICntPie);				// add chart to hbox
		hbox3.setMinWidth((stgWdth/100.0)*70.0);
		hbox3.setPrefWidth((stgWdth/100.0)*70.0);
		hbox3.setMinHeight((stgHght/100.0)*70.0);
		hbox3.setPrefHeight((stgHght/100.0)*70.0);
		hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");
		hbox3.getStyleClass().add("my-label");
		CsctsInProgBox.getChildren().add(hbox3);

		// Build an API Time bar chart

		XYChart.Series<String,Number> series1 = new XYChart.Series<String,Number>();
		// apiTime sums the raw elapsed times of all listed Csects; it is kept in raw units for the
		// tooltips and for formatTime in the title.
		count = 0;
		long apiTime = 0;

		for (int i=0; i<csctTmList.size(); i++) {				// retrieve from Csect list
			SortThrdByLong sortThrdByLong = csctTmList.get(i);
			csctProg = sortThrdByLong.getThrdblck();
			long profTime = sortThrdByLong.getNumber();
			apiTime += profTime;
			double dbltime = (double) profTime;
			// Dividing by 1,000,000 changes the raw time into the units plotted on the axis, which
			// is labelled in seconds; 2,500,000 raw becomes 2.5.
			dbltime = dbltime/1000000;
			XYChart.Data<String,Number> newData = 
					new XYChart.Data<String,Number>(csctProg.getTHRDCSNM(),dbltime);
			series1.getData().add(newData);	
			newData.setExtraValue(csctProg);

		}

		CategoryAxis timeXAxis = new CategoryAxis();
		timeXAxis.setLabel("Csect");

		NumberAxis timeYAxis = new NumberAxis();
		timeYAxis.setLabel("API Elapsed Time, in Seconds");

		BarChart TranAPITmBar = new BarChart(timeXAxis,timeYAxis);
		TranAPITmBar.setLegendVisible(false);
		TranAPITmBar.getData().add(series1);

		cnt = 0;
		for (int i=0; i<series1.getData().size(); i++)
		{
			XYChart.Data<String,Number> item = 				// retrieve from bar series
					series1.getData().get(i);
			THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
			Node node = item.getNode();
			node.setUserData(thrdblck);
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");	// set color and callbacks
			if (++cnt == 20)
				cnt = 0;
			node.addEventHandler(MouseEvent.MOUSE_PRESSED,new EventHandler<MouseEvent>()
			{
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getButton().equals(MouseButton.PRIMARY)) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						DispPSWsInCsct dispPSWsInProg = new DispPSWsInCsct(myAPAS,thisThread);
						dispPSWsInProg.buildDisp();	
					}
					if (ev.getButton().equals(MouseButton.SECONDARY)) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						DispAPIInCsct dispAPIInCsct = new DispAPIInCsct(myAPAS,thisThread);
						dispAPIInCsct.buildDisp();	
					}
					ev.consume();
				}
			});
 
			String xstring = item.getXValue();
			// The Y value was stored as a Double, so the cast depends on dbltime staying a double.
			double thistime = (Double) item.getYValue();
			// The total is scaled the same way as each bar, so the ratio is correct; a bar of 0.5
			// out of a total of 2.0 shows 25.00.
			double totapitime = (double) apiTime/1000000;
			double dblpcnt = thistime/totapitime;
			float thispcnt = (float) dblpcnt*100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			// Multiplied back into raw units, so that formatTime gets the same kind of value as
			// the total in the title.
			thistime = thistime * 1000000;
			long time = (long) thistime;
			String showtime = myAPPD.formatTime(time);
			String msg = xstring + "=" + pcntage + "%(" + showtime + ")";
			final Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node,tt);
		}

		StringBuilder sb4 = new StringBuilder(title3 + " " + 
				progThrd.getTHRDLMNM() + newln);
		sb4.append(title2 + " " + progThrd.getTHRDTRNM() + newln);
		sb4.append("Total Program API time = " + 			// chart title
				myAPPD.formatTime(apiTime) + newln);
		
		sb4.append("Left click a bar to view PSW offsets with events in Csect" + newln);
		sb4.append("Right click a bar to view CICS API info in Csect");

		TranAPITmBar.setTitle(sb4.toString());
		TranAPITmBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		TranAPITmBar.getStyleClass().add("my-label");
		TranAPITmBar.setPrefHeight((stgHght/100.0)*60.0);
		TranAPITmBar.setMinHeight((stgHght/100.0)*60.0);
		TranAPITmBar.setPrefWidth((stgWdth/100.0)*60.0);
		TranAPITmBar.setMinWidth((stgWdth/100.0)*60.0);

		// The last of the four charts goes rightmost in the scrolling HBox.
		final HBox hbox4 = new HBox(TranAPITmBar);			// add bar chart to hbox
		hbox4.setMinWidth((stgWdth/100.0)*70.0);
		hbox4.setPrefWidth((stgWdth/100.0)*70.0);
		hbox4.setMinHeight((stgHght/100.0)*70.0);
		hbox4.setPrefHeight((stgHght/100.0)*70.0);
		hbox4.setStyle("-fx-background-color: DARKSLATEGRAY;");
		hbox4.getStyleClass().add("my-label");
		CsctsInProgBox.getChildren().add(hbox4);
	}
}
