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
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class DisplayWUStats {

	THRDBLCK wuThrdblck ;
	APAS myAPAS ;
	private APPD myAPPD ;
	private String newln ;
	private Rectangle2D primaryScreenBounds ;
	private double stgWdth ;
	private double stgHght ;
	private HBox DB2Box ;
	private LinkedList <SortThrdByLong> DB2Tmlist ;
	
   // Builds the DB2 elapsed time pie and bar charts per work unit
   private void bldTotDB2TmByWU (){
	   
	   PieChart wuDB2TmPie = new PieChart();
		wuDB2TmPie.setStartAngle(90);
		wuDB2TmPie.setLegendVisible(false);
		wuDB2TmPie.setLabelsVisible(true);

	   	//fill in DB2 Time by Work Units
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK() ;
		DB2Tmlist = new LinkedList <SortThrdByLong> ();
		
		while (wuThrdblck != null) {
			PFD2 pfd2 = wuThrdblck.getTHRDPFD2() ;
			if ( pfd2 != null ) {
				long totelaps = pfd2.getPFD2ELAP() ;
				if (totelaps > 0) {
					SortThrdByLong sortThrdByLong = 
							new SortThrdByLong (totelaps , wuThrdblck) ;
					DB2Tmlist.add(sortThrdByLong) ;
				}

			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK() ;
		}

		// Descending order puts the largest DB2 elapsed time first, so it gets the first color and
		// the first slice and bar.
		Collections.sort (DB2Tmlist, Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse() ;
		double DB2Time ;
		long totDB2 = 0L ;
		int cnt = 0 ;
		for (int i= 0; i < DB2Tmlist.size(); i++) {	
			SortThrdByLong sortThrdByLong = (SortThrdByLong) DB2Tmlist.get(i);
			THRDBLCK wuThrdblck = (THRDBLCK) sortThrdByLong.getThrdblck();
			PFD2 pfd2 = wuThrdblck.getTHRDPFD2() ;
			long elaps = pfd2.getPFD2ELAP() ;
			// PFD2ELAP is divided by 1,000,000 for the chart value; 2,500,000 becomes 2.5 on the
			// slice, and this division sets the unit the charts show.
			DB2Time = (double) elaps / 1000000 ;
			if (DB2Time > 0) {
				totDB2 = totDB2 + elaps ;
				String name = wuThrdblck.getTHRDNAME() ;
				String type = "(TCB)" ;
				if (wuThrdblck.isRDTYSRB()) {
					type = "(SRB)" ;
				}
					PieChart.Data slice = new PieChart.Data(type + name, DB2Time);
					wuDB2TmPie.getData().add(slice);
					Node sliceNode = slice.getNode() ;
					// The work unit is kept on the slice node so the click handler can find it
					// without searching the list again.
					sliceNode.setUserData(wuThrdblck) ;
					String color = colorsToUse.getColor(cnt) ;
					sliceNode.setStyle("-fx-pie-color: "+ color +";");
					cnt = cnt + 1 ;
					// The color index wraps after 20 entries, so the 21st work unit reuses the
					// first color.
					if (cnt == 20) cnt = 0;


			}
		}

		// Handlers and tooltips are attached in a second pass because the slice percentages need
		// totDB2, which is known only after every slice has been added.
		for (int i=0;i < wuDB2TmPie.getData().size(); i++) {
			PieChart.Data slice = (PieChart.Data)wuDB2TmPie.getData().get(i) ;
			Node node = slice.getNode() ;
			// The handler gets every mouse event but acts only on a click, which opens the SQL
			// charts for that work unit.
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent> () {
				@Override
				public void handle(MouseEvent ev) {				
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)){
						THRDBLCK thrdblck = (THRDBLCK)node.getUserData() ;
						AllSQLOneThrd (thrdblck) ;				
					}
				}
			});

			// totDB2 is in raw units and slice values are scaled down, so the total is divided by
			// 1,000,000 here to match the slice units.
			double elaps = (double)totDB2 ;
			elaps = elaps / 1000000.00 ;
			double slicedbl = (double)slice.getPieValue() ;
			// A slice of 2.5 against a total of 10.0 gives 0.25, which is shown as "25.00%".
			double dblpcnt = slicedbl / elaps ;
			float thispcnt = (float)dblpcnt * 100F ;
			NumberFormat nbrfmt = new DecimalFormat("00.00"); 
			String pcntage = (nbrfmt.format(thispcnt));
			
			// This scales the slice back to raw units for formatTime; the round trip through
			// double can lose precision on very large values.
			slicedbl = slicedbl * 1000000.0F ;
			long slicelong = (long) slicedbl ;
			String mmssmics= myAPPD.formatTime( slicelong) ;
			String msg = ((PieChart.Data) slice).getName()
					+ "=" + pcntage + "%" + "(" + mmssmics + ")";
			Tooltip tt = new Tooltip (msg) ;
			tt.setStyle("-fx-background-color: yellow;"
					+ "-fx-font: 20 arial;"
					+ "-fx-text-fill: black;");		
			Tooltip.install(node, tt);
		}

		
		String mmssmics = myAPPD.formatTime(totDB2) ;
		StringBuilder sb = new StringBuilder ("Total DB2 Elapsed Time by Work Unit." + newln) ;
		sb.append(mmssmics + " Total DB2 Elapsed Time(MM:SS.MICS)." + newln) ;
		sb.append("Click a pie slice to view SQL level statistics for that Work Unit.") ;
		
		wuDB2TmPie.setTitle(sb.toString()); 		
		wuDB2TmPie.setLegendSide(javafx.geometry.Side.BOTTOM);
		wuDB2TmPie.setLabelLineLength(20.0);

		wuDB2TmPie.setMinWidth(stgWdth / 100.0 * 60.0);
		wuDB2TmPie.setPrefWidth(stgWdth/ 100.0 * 60.0);
		wuDB2TmPie.setMinHeight(stgHght / 100.0 * 60.0);
		wuDB2TmPie.setPrefHeight(stgHght / 100.0 * 60.0);
		wuDB2TmPie.getStyleClass().add("my-label");
		
		HBox hbox = new HBox (wuDB2TmPie) ;
		hbox.setPrefWidth(stgWdth / 100.0 * 70.0) ;
		hbox.setPrefHeight(stgHght / 100.0 * 70.0) ;
		hbox.setMinWidth(stgWdth / 100.0 * 70.0) ;
		hbox.setMinHeight(stgHght / 100.0 * 70.0) ;
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
		DB2Box.getChildren().add(hbox) ;
			
		//Declare Series Before Loop
		totDB2 = 0L ;
		XYChart.Series<String, Number> series = new XYChart.Series<String, Number>();
		cnt = 0 ;
	   	for (int i= 0; i < DB2Tmlist.size(); i++) {	
			SortThrdByLong sortThrdByLong = (SortThrdByLong) DB2Tmlist.get(i);
			THRDBLCK wuThrdblck = (THRDBLCK) sortThrdByLong.getThrdblck();
			PFD2 pfd2 = wuThrdblck.getTHRDPFD2() ;
			DB2Time =(double) pfd2.getPFD2ELAP() ;
			if (DB2Time > 0d) {
				DB2Time = DB2Time / 1000000.0 ;
				totDB2 = totDB2 + pfd2.getPFD2ELAP() ; 
				String name = wuThrdblck.getTHRDNAME() ;
				String type = "(TCB)" ;
				if (wuThrdblck.isRDTYSRB()) {
					type = "(SRB)" ;
				}
				XYChart.Data <String, Number> newData = 
						new XYChart.Data <String, Number> (name, DB2Time) ;
				series.getData().add(newData) ;
				// The work unit travels with the data item so the bar node can carry it once the
				// chart has made the nodes.
				newData.setExtraValue(wuThrdblck) ;
			}
		}
   		//X Axis
   		CategoryAxis scndXAxis = new CategoryAxis();
   		scndXAxis.setLabel("Work Unit");
   		//Y Axis
   		NumberAxis scndYAxis = new NumberAxis();
   		scndYAxis.setLabel("DB2 Elapsed Time");
   		// Create bar chart
   		BarChart WUDB2ElpsBar = new BarChart(scndXAxis, scndYAxis);
   		WUDB2ElpsBar.setLegendVisible(false);
   		// Bar nodes exist only after the series has been added to the chart, so the styling loop
   		// must come after this line.
   		WUDB2ElpsBar.getData().add(series);
   		
   		//CSS
   		cnt = 0 ;
		for (int i=0;i < series.getData().size(); i++) {
			XYChart.Data <String, Number> item = (XYChart.Data)series.getData().get(i) ;
			// item.getNode() depends on the chart having made the node; if this loop ran before
			// the data was added, the node would be null.
			Node node = item.getNode() ;
			THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue() ;
			node.setUserData(thrdblck);
			String color = colorsToUse.getColor(cnt) ;
			node.setStyle("-fx-bar-fill:"+color+";");
			
			cnt = cnt + 1 ;
			if (cnt == 20) cnt = 0;
			
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent> () {
				@Override
				public void handle(MouseEvent ev) {				
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)){
						THRDBLCK thrdblck = (THRDBLCK)node.getUserData() ;
						AllSQLOneThrd (thrdblck) ;				
					}
				}
			});
			
			String xstring = (String)item.getXValue() ;
			// This cast assumes the Y value is a Double, which holds because DB2Time is autoboxed
			// as a double.
			double db2elps = (Double)item.getYValue();
			long time = totDB2 ;
			// This integer division of the total is overwritten before use, and only the double
			// total feeds the percentage.
			time = time / 1000000L ;
			double totelps = totDB2 / 1000000.0 ;
			double dblpcnt = db2elps / totelps ;
			float thispcnt = (float)dblpcnt * 100F ;
			NumberFormat nbrfmt = new DecimalFormat("00.00"); 
			String pcntage = (nbrfmt.format(thispcnt));
			db2elps = db2elps * 1000000F;
			time = (long) db2elps ;
			mmssmics= myAPPD.formatTime( time) ;
			THRDBLCK thisThread = (THRDBLCK)node.getUserData() ;
			String name=null ;
			String msg = null ;
			// When a TPCI value is present, the tooltip shows its description from CITCBTYP
			// instead of the bar's category name.
			if (thisThread.getTHRDTPCI() != null) {
				name = thisThread.getTHRDTPCI() ;
				CITCBTYP citcbtyp = myAPPD.getCitcbtyp() ;
				String type = citcbtyp.getDesc(name) ;
				type = type.trim() ;
				msg = type + "=" + pcntage + "%(" + mmssmics + ")";
			} else {			
				msg = xstring + "=" + pcntage + "%(" + mmssmics + ")";
			}
			Tooltip tt = new Tooltip (msg) ;
			tt.setStyle("-fx-background-color: yellow;"
					+ "-fx-font: 20 arial;"
					+ "-fx-text-fill: black;");		
			Tooltip.install(node, tt);
		}
		
		sb = new StringBuilder ("DB2 Elapsed Tme by Work Unit." + newln) ;
		mmssmics = myAPPD.formatTime(totDB2) ;
		sb.append(mmssmics + " Total DB2 Elapsed All Work Units." + newln) ;
		sb.append("Click a bar column to view SQL statments for that Work Unit.") ;
		WUDB2ElpsBar.setTitle(sb.toString()) ;
		
		WUDB2ElpsBar.setMinHeight(stgHght / 100.0 * 50.0) ;
		WUDB2ElpsBar.setPrefHeight(stgHght / 100.0 * 50.0) ;
		WUDB2ElpsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		WUDB2ElpsBar.getStyleClass().add("my-label");
		
		HBox hbox1 = new HBox (WUDB2ElpsBar) ;
		hbox1.setPrefWidth(stgWdth / 100.0 * 60.0) ;
		hbox1.setPrefHeight(stgHght / 100.0 * 60.0) ;
		hbox1.setMinWidth(stgWdth / 100.0 * 60.0) ;
		hbox1.setMinHeight(stgHght / 100.0 * 60.0) ;
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
		DB2Box.getChildren().add(hbox1) ;

   }
    
   // Opens a window with SQL count and time charts for one work unit
   private void AllSQLOneThrd (THRDBLCK thrdblck) {
	   
		LinkedList <SortPFD2ByInt> wuDB2SCList = new LinkedList <SortPFD2ByInt>(
				bldCountList(thrdblck) ) ;
		// If the work unit has no SQL entries with a positive count, no window is opened.
		if (wuDB2SCList.isEmpty()) return ;

		Collections.sort (wuDB2SCList, Collections.reverseOrder());
	   HBox hbox = new HBox (bldCountCharts (wuDB2SCList)) ;
		
		LinkedList <SortPFD2ByLong> wuDB2TmList = new LinkedList <SortPFD2ByLong>(
				bldTimeList(thrdblck) );

		Collections.sort (wuDB2TmList, Collections.reverseOrder());
        HBox hbox1 = new HBox (bldTmCharts (wuDB2TmList)) ;
		
        HBox oneThrdBox = new HBox() ;
        oneThrdBox.getChildren().add(hbox);
        oneThrdBox.getChildren().add(hbox1) ;
        oneThrdBox.setStyle("-fx-background-color: DARKSLATEGRAY");
        ScrollPane oneThrdPane = new ScrollPane () ;
		Stage wuSQLStage = new Stage() ;

		// These fields are shared with the class and are reset here, so stgWdth and stgHght
		// afterwards hold the size of this new window.
		newln = System.getProperty("line.separator");  
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		double totWd = primaryScreenBounds.getWidth() ;
		double totHt = primaryScreenBounds.getHeight() ;	

		// The window takes 60% of the screen width and 75% of the height, truncated to whole
		// pixels; on a 1920x1080 screen that is 1152x810.
		stgWdth = totWd / 100 * 60;
		int w = (int) stgWdth ;
		stgWdth = w ;
		stgHght = totHt / 100 * 75;
		int h = (int) stgHght ;
		stgHght = h ;
		double toplX = ( totWd / 100 * 4 ) ;
		// The top offset is 0.6% of the screen height, and the left offset is 4% of the width.
		double toplY = ( totHt / 1000 * 6 ) ;
		wuSQLStage.setX((double) toplX);
		wuSQLStage.setY((double) toplY) ;

		wuSQLStage.setWidth((double)stgWdth) ;
		wuSQLStage.setHeight((double)stgHght) ;

		wuSQLStage.setTitle(myAPAS.getMainTitle());  
		OpenStages thisOpenStage = new OpenStages(1, "CPU", wuSQLStage,myAPAS);	
		// The new stage is registered so that closing it through killemAll also closes the stages
		// tracked with it.
		thisOpenStage.addNewStage(thisOpenStage);
		wuSQLStage.setOnCloseRequest(
				new EventHandler<WindowEvent>(){
					@Override
					public void handle(WindowEvent event) {
						thisOpenStage.killemAll(thisOpenStage);					
					}} );
   
        oneThrdPane.setContent(oneThrdBox);
		Scene wuSQLScene = new Scene(oneThrdPane);
		
		Node node = wuSQLScene.getRoot() ;
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		// The stylesheet is loaded relative to this class, so LabelColor.css must sit in the same
		// package.
		wuSQLScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
		wuSQLStage.setScene(wuSQLScene);
		wuSQLStage.show();
        
   }
   
 	// Collects the SQL statement entries with a positive count for one work unit
 	private LinkedList <SortPFD2ByInt> bldCountList(THRDBLCK wuThrdblck) {
     LinkedList <SortPFD2ByInt> wuDB2SClist = new LinkedList <SortPFD2ByInt>();
 	
 	// This walks three levels of chained PFD2 blocks: the work unit chain, then each block's SEQ1
 	// chain, then each of those blocks' SEQ1 chain.
 	for (PFD2 wuPFD2 = wuThrdblck.getTHRDPFD2();
 			wuPFD2 != null; wuPFD2 = wuPFD2.getPFD2NEXT()) {
 		for (PFD2 dbPFD2 = wuPFD2.getPFD2SEQ1();
 				dbPFD2 != null; dbPFD2 = dbPFD2.getPFD2NEXT()) {
 			for (PFD2 scPFD2 = dbPFD2.getPFD2SEQ1();
 					scPFD2 != null; scPFD2 = scPFD2.getPFD2NEXT()) {
 				// Only statement-level entries with a statement type and a positive TOTE count are
 				// kept, so entries with a zero count are left out.
 				if (scPFD2.getPFD2STTP() != null && scPFD2.getPFD2TOTE() > 0) {
 					SortPFD2ByInt  sortPFD2ByInt = new SortPFD2ByInt ( 
 							scPFD2.getPFD2TOTE(), scPFD2) ;
 					// The statement type is attached for use when the charts are labelled.
 					sortPFD2ByInt.setObject(scPFD2.getPFD2STTP()) ;
 					wuDB2SClist.add (sortPFD2ByInt) ;
 				} 				
 			}
 		}
 	}
 	return wuDB2SClist ;
 	
 }
    
}
