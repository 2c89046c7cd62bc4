/*
 * Builds a window with two pie charts of one transaction's CICS API usage, one sized by execution
 * count and one by elapsed time. buildDisplay sizes the stage from the primary screen, cascades it
 * from the last open stage and calls bldAPICharts to fill APIBox. It then registers the stage with
 * OpenStages and blocks in showAndWait. bldAPICharts walks the transaction's FNCT chain twice, and
 * every slice opens FindProgramAPI for its API when clicked. newln, stgWdth and stgHgth are set in
 * buildDisplay before bldAPICharts runs, because the chart titles and sizes read them.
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
import javafx.scene.chart.PieChart;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

// This displays 2 pie charts of the APIs used in the transaction. One with count, the other with time

public class DisplayTranAPI {
	private THRDBLCK tran;
	private APAS myAPAS;
	private APPD myAPPD;
	private HBox APIBox;
	private Rectangle2D primaryScreenBounds;
	private ScrollPane APIPane;
	private String newln; 
	private Stage APIStage;
	private Scene APIScene;
	/**
	 * Stage size in whole pixels, set in buildDisplay and reused by bldAPICharts to size the
	 * charts and their boxes.
	 */
	private double stgWdth;  
	private double stgHgth;
	/**
	 * Both sort lists are rebuilt on each bldAPICharts call and hold only entries with a positive
	 * value.
	 */
	private LinkedList<SortStringByInt> APIByIntList;
	private LinkedList<SortStringByLong> APIByLongList;
	public DisplayTranAPI(THRDBLCK tranblck, APAS apas) {
		this.myAPAS = apas;                                                    //Save class level
		this.tran = tranblck;
	} 
	public void buildDisplay() {
		myAPPD = APPD.getInstance();	
		newln = System.getProperty("line.separator");	
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();           //How big is this display?
		double totWd = primaryScreenBounds.getWidth();
		double totHt = primaryScreenBounds.getHeight();
		// Stage is 60% of the visible width and 75% of the visible height, truncated to whole
		// pixels; for example, 1920 by 1040 gives 1152.0 by 780.0.
		stgWdth  = (totWd/100) * 60.0;
		int w = (int) stgWdth; stgWdth = w;
		stgHgth  = (totHt/100) * 75.0;
		int h = (int) stgHgth; stgHgth = h;	
		// New window is placed at the last chained stage's corner plus the APPD increments, so
		// successive windows cascade.
		OpenStages lastOpen = myAPAS.getLA_to_chain();                         //Calculate this stage's location
		Stage lastStage = lastOpen.getStage();
		double toplX = lastStage.getX() + myAPPD.getIncrx();
		double toplY = lastStage.getY() + myAPPD.getIncry(); 		
		APIStage = new Stage();                                                //Now build a window stage
		APIStage.setTitle(myAPAS.getMainTitle());
		APIStage.setX(toplX);
		APIStage.setY(toplY);
 		APIStage.setWidth(stgWdth);
 		APIStage.setHeight(stgHgth);       
 		APIPane = new ScrollPane(); 
		APIPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		APIBox = new HBox(); 
		APIBox.setStyle("-fx-background-color: DARKSLATEGRAY");
		// Must run after newln and the stage size are set, since the chart titles and sizes use
		// them.
		bldAPICharts();  	
		APIPane.setContent(APIBox); 
	 	APIScene = new Scene(APIPane);		           	
	 	APIStage.setScene(APIScene);
	 	Node node = APIScene.getRoot(); 
	 	node.setStyle("-fx-background-color: DARKSLATEGRAY");
	 	APIScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
	 	// Registers this stage so the close handler below can hand it to killemAll.
	 	OpenStages thisOpenStage = new OpenStages(2, "CPU",APIStage,myAPAS);        
	 	thisOpenStage.addNewStage(thisOpenStage);                                   // Save this stage in stack of open        		
		APIStage.setOnCloseRequest(new EventHandler<WindowEvent>() {                // Add Event Handler for onClose.
			@Override public void handle(WindowEvent event) {
				thisOpenStage.killemAll(thisOpenStage);                             // This closes ALL stages
			}		
		});          	
	 	// Blocks the caller until the window is closed, so code after buildDisplay runs only after
	 	// that.
	 	APIStage.showAndWait();	//Show this stage & don't go any further till user closes this online viewer
	}
	
	private void bldAPICharts() {                                                  //Build a set of pie charts for usage of API
		PieChart APICntPie = new PieChart();       
		APICntPie.setLegendVisible(false);
		APICntPie.setLabelsVisible(true);
		APICntPie.setStartAngle(90.0);
		APIByIntList = new LinkedList<SortStringByInt>();		
		FNCT fnct; 
		// Walks the FNCT linked list from the transaction; APIs with a zero count are skipped, so
		// every slice has a positive value.
		for (fnct = tran.getPFDTFUNC(); fnct != null; fnct = fnct.getFNCTNEXT()) {
			int count = fnct.getFNCTEXC();
			if (count > 0) {
				SortStringByInt sortStringByInt = new SortStringByInt(count,fnct.getFNCTNAME());	      // Build sort records
				APIByIntList.add(sortStringByInt);
			}
		}
		// reverseOrder puts the largest entries first, and the slices are then added clockwise
		// from the 90 degree start angle in that order.
		Collections.sort(APIByIntList, Collections.reverseOrder());                                   // Sort descending by count
		ColorsToUse colorsToUse = new ColorsToUse(); 
		int cnt = 0;
		int totAPIcnt = 0;
		for (int i = 0;i<APIByIntList.size();i++) {
			SortStringByInt sortStringByInt = APIByIntList.get(i);
			Integer count = Integer.valueOf(sortStringByInt.getNumber());
			String APIName = sortStringByInt.getName();
			totAPIcnt += count;                                                                      // keep track of total cnt
			PieChart.Data slice = new PieChart.Data(APIName,count);
			APICntPie.getData().add(slice);
			// The slice's node exists only once the data has been added to the chart, so the add
			// must come first.
			Node sliceNode = slice.getNode();
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color +";" );                                     //API count pie
			cnt++;
			// Colors cycle through indices 0 to 19, so the 21st slice reuses the first color.
			if (cnt == 20)
				cnt = 0;
		}	
		for (int i = 0;i<APICntPie.getData().size();i++) {                                            // Now add click event handlers
			final PieChart.Data slice = APICntPie.getData().get(i);
			Node node = slice.getNode();
			// Handler receives every mouse event but acts only on clicks and opens a per-program
			// view for the slice's API name.
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
				@Override public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						String fnctName = slice.getName();
						FindProgramAPI findProgramAPI = new FindProgramAPI(tran,fnctName,myAPAS);
						findProgramAPI.buildDisplay();	// Bring up display by program for the clicked API CICS Call
						ev.consume();	
					}
				}
			});
			// totAPIcnt is already the full sum here because the previous loop finished; with 25
			// of 200 calls, 0.125 times 100 gives 12.5, formatted as "12.50", and 5% shows as
			// "05.00".
			int tot = (int) slice.getPieValue();
			double dblpcnt = (double)tot / (double)totAPIcnt;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");	
	  		String pcntage = nbrfmt.format(thispcnt);
			// Tooltip reads like "NAME=12.50%(25)" followed by a second line naming the CICS API.
			String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot) + ")"+ newln + "CICS API " + slice.getName();                                      
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		    Tooltip.install(node, tt);
		}
		// Title shows the total count, which is 0 when no API was executed and the chart is empty.
		StringBuilder titleData = new StringBuilder ("CICS API by Count, within Transaction " + tran.getTHRDTRNM() + newln);
		titleData.append("Click pie slice to view Programs within this transaction that executed the API" + newln);
		titleData.append(Integer.toString(totAPIcnt) + " Total API Count.");
		APICntPie.setTitle(titleData.toString());
		APICntPie.setLabelLineLength(10.0);	                                                                 // Label line length
		// Chart gets 60% of the stage in each direction inside a box of 70%, leaving a margin
		// around it.
		APICntPie.setPrefWidth(stgWdth/100 * 60);
		APICntPie.setMinWidth(stgWdth/100 * 60);
		APICntPie.setPrefHeight(stgHgth/100 * 60);
		APICntPie.setMinHeight(stgHgth/100 * 60);
		APICntPie.getStyleClass().add("my-label");
	    HBox hbox = new HBox(APICntPie);
	    hbox.setPrefWidth(stgWdth/100 * 70);    
		hbox.setPrefHeight(stgHgth/100 * 70);
		hbox.setMinWidth(stgWdth/100 * 70);
		hbox.setMinHeight(stgHgth/100 * 70); 
	    hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");         //Add the Box to the outer Box
	    APIBox.getChildren().add(hbox);
	    // Second chart repeats the same steps using elapsed time instead of count.
	    PieChart APITmPie = new PieChart();                                                      //Now API by elapsed time.
  		APITmPie.setLegendVisible(false);
		APITmPie.setLabelsVisible(true);
		APITmPie.setStartAngle(90.0);	
		APIByLongList = new LinkedList<SortStringByLong>();			       
		// Reuses fnct from the first walk and restarts at the head of the chain.
		for (fnct = tran.getPFDTFUNC(); fnct != null; fnct = fnct.getFNCTNEXT()) {
			long elps = fnct.getFNCTELPS();
			if (elps > 0) {
				SortStringByLong sortStringByLong = new SortStringByLong(elps,fnct.getFNCTNAME());
				APIByLongList.add(sortStringByLong);
			}
		}
		Collections.sort(APIByLongList, Collections.reverseOrder());                          // Sort descending by elapsed time
		// Resetting cnt makes this chart's colors start at index 0 too; because ranks can differ,
		// the same API may be colored differently in the two charts.
		cnt = 0;
		long totAPIElps = 0;
		for (int i = 0;i<APIByLongList.size();i++) {
			SortStringByLong sortStringByLong = APIByLongList.get(i);
			Long elps = Long.valueOf(sortStringByLong.getNumber());
			String APIName = sortStringByLong.getName();
			totAPIElps += elps;                                                                  // keep track of total time
			PieChart.Data slice = new PieChart.Data(APIName,elps);
			APITmPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color +";" );                                     //API elapsed time pie
			cnt++;
			if (cnt == 20)
				cnt = 0;
		}	
		for (int i = 0;i<APITmPie.getData().size();i++) {                                            // Now add click event handlers
			final PieChart.Data slice = APITmPie.getData().get(i);
			Node node = slice.getNode();
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
				@Override public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						String fnctName = slice.getName();
						FindProgramAPI findProgramAPI = new FindProgramAPI(tran,fnctName,myAPAS);
						findProgramAPI.buildDisplay();	// Bring up display by program for the clicked API CICS Call
						ev.consume();	
					}
				}
			});
			// With 3000 of 12000 total elapsed, 0.25 times 100 gives "25.00"; the raw value is
			// shown through APPD.formatTime rather than as a number.
			long tot = (long) slice.getPieValue();
			double dblpcnt = (double)tot / (double)totAPIElps;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");	
	  		String pcntage = nbrfmt.format(thispcnt);
			String msg = slice.getName() + "=" + pcntage + "%(" + myAPPD.formatTime(tot) + ")"+ newln + "CICS API " + slice.getName();                                      
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		    Tooltip.install(node, tt);
		}		
		StringBuilder elpstitle = new StringBuilder ("CICS API by Elapsed Time, within Transaction " + tran.getTHRDTRNM() + newln);
		elpstitle.append("Click pie slice to view Programs within this transaction that executed the API" + newln);
		// Total elapsed is also shown through formatTime, matching the slice tooltips.
		elpstitle.append(myAPPD.formatTime(totAPIElps) + " Total API Elapsed.");
		APITmPie.setTitle(elpstitle.toString());
		APITmPie.setLabelLineLength(10.0);	                                                                 // Label line length
		APITmPie.setPrefWidth(stgWdth/100 * 60);
		APITmPie.setMinWidth(stgWdth/100 * 60);
		APITmPie.setPrefHeight(stgHgth/100 * 60);
		APITmPie.setMinHeight(stgHgth/100 * 60);		
	    APITmPie.getStyleClass().add("my-label");
	    HBox hbox1 = new HBox(APITmPie);
	    hbox1.setPrefWidth(stgWdth/100 * 70);    
		hbox1.setPrefHeight(stgHgth/100 * 70);
		hbox1.setMinWidth(stgWdth/100 * 70);
		hbox1.setMinHeight(stgHgth/100 * 70);
	    hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");         //Finally add the Box to the outer Box
	    // APIBox is an HBox, so the time chart's box sits to the right of the count chart's box
	    // inside the scroll pane.
	    APIBox.getChildren().add(hbox1);        
	}
}
