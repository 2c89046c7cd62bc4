package com.ZENVALIX;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.LinkedList;
import javafx.event.EventHandler;
import javafx.geometry.Side;
import javafx.scene.Node;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;

public class DisplayWUStats {
	
	private APPD myAPPD;
	APAS myAPAS;

	private String newln;
	
	private double stgWdth;
	private double stgHght;
	private LinkedList<SortPFD2ByLong> DB2StmtTmlist;
	
	
	/**
	 * Builds a pie and a bar chart of statement counts, side by side, from an already sorted list.
	 * Each slice and bar opens the SQL text for its PFD2 when clicked.
	 */
	private HBox bldCountCharts(LinkedList<SortPFD2ByInt> wuDB2SClist) {
		PieChart stmtDB2CntPie = new PieChart();
		stmtDB2CntPie.setStartAngle(90);
		stmtDB2CntPie.setLegendVisible(false);
		stmtDB2CntPie.setLabelsVisible(true);
	
		Node sliceNode;
		PieChart.Data slice;
		
		int totDB2 = 0;
		
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		SQLDesc sqlDesc = myAPPD.getSqlDesc();
		
		SortPFD2ByInt sortPFD2ByInt;

		// Sort wuDB2Cnt list by Stmt Call count has already been built.
		// Now just scan it building a pie chart.
		sortPFD2ByInt = wuDB2SClist.get(0);
		PFD2 pfd2 = sortPFD2ByInt.getPFD2blck();
		APTB aptb;
		aptb = pfd2.getPFD2APTB();
		
		for (int i=0; i<wuDB2SClist.size(); i++) {
			sortPFD2ByInt = wuDB2SClist.get(i);
			final String sttp = (String) sortPFD2ByInt.getObject();
			int count = sortPFD2ByInt.getNumber();
			String type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();
			
			slice = new PieChart.Data(type, count);
			stmtDB2CntPie.getData().add(slice);
			totDB2 += count;
			// A slice's node exists only once the slice has been added to the chart's data.
			// Setting the id, user data and style must therefore come after the add above, or
			// getNode() gives nothing to work on.
			sliceNode = slice.getNode();
			sliceNode.setId(sttp);
			sliceNode.setUserData(sortPFD2ByInt.getPFD2blck());
			
			String color = colorsToUse.getColor(cnt);
			// Maybe use css to set color instead.
			 sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt += 1;
			// Colors cycle through indexes 0 to 19. The 21st entry reuses the first entry's color.
			if (cnt == 20) {
				cnt = 0;
			}

		}
		for (int i=0; i<stmtDB2CntPie.getData().size();i++) {
			slice = stmtDB2CntPie.getData().get(i);
			final Node node = slice.getNode();
			// The handler is registered for every mouse event but acts only on a click. Each click
			// opens a new SQL text display for the PFD2 stored on the node.
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>(){

				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
					      final   PFD2 pfd2 = (PFD2) node.getUserData();
					     DisplaySQLText displaySQLText = new DisplaySQLText(pfd2, myAPAS);
					 	displaySQLText.buildDisplay();
						
					}
				}});		
			// Build and add a "tooltip" for each node.
			double dblpcnt = (double)slice.getPieValue()/totDB2;
			int tot = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
			// The pattern pads to at least two integer digits and exactly two decimals. For
			// example 5.5 becomes "05.50" and 100 becomes "100.00".
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String sttp = slice.getName();
			String msg = sttp + "=" + pcntage + "%(" 
					+ Integer.toString(tot) + ")";
			Tooltip tt = new Tooltip(msg);
			String ttstyle = 
			"-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;";
			tt.setStyle(ttstyle);
			Tooltip.install(node,tt);

		}
		int db2hits = (int) totDB2;
		// Set chart title
		StringBuilder sb = new StringBuilder("Total DB2 Events by Statement Type. Work Unit " + aptb.getAPTBTNAM() + newln);
		sb.append(Integer.toString(db2hits) 
				+ " Total DB2 Events All Statements." + newln);
		sb.append("Click a pie slice to view SQL text that Statement.");
		stmtDB2CntPie.setTitle(sb.toString());
		// set attributes
		// Set legend position
		stmtDB2CntPie.setLegendSide(Side.BOTTOM);
		// Set label line length
		stmtDB2CntPie.setLabelLineLength(20);
		// Sizes are percentages of the stage size. With stgWdth at 1000, the pie is 600 wide
		// inside a 700-wide box.
		stmtDB2CntPie.setMinWidth(stgWdth/100 *  60);
		stmtDB2CntPie.setPrefWidth(stgWdth/100 *  60);
		stmtDB2CntPie.setMinHeight(stgHght/100 * 60);
		stmtDB2CntPie.setPrefHeight(stgHght/100 * 60);
		// Define styles as defined in a separate .css file.
		stmtDB2CntPie.getStyleClass().add("my-label");
		HBox hbox  = new HBox(stmtDB2CntPie);
		hbox.setPrefWidth(stgWdth/100 *  70);
		hbox.setPrefHeight(stgHght/100 * 70);
		hbox.setMinWidth(stgWdth/100 *  70);
		hbox.setMinHeight(stgHght/100 * 70);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		HBox rtnBox = new HBox();
		rtnBox.getChildren().add(hbox);

		// **********************************************************
		// Now build XYChart.  
		// **********************************************************
		
		// First, scan the count list and build a series
		// of data elements with statement type and count.
		totDB2 = 0;
		XYChart.Series<String,Integer> series = new XYChart.Series<>();
		
		for (int i=0; i < wuDB2SClist.size(); i++) {
			sortPFD2ByInt = wuDB2SClist.get(i);
			String sttp = (String) sortPFD2ByInt.getObject();
			String type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();
			
			int count = sortPFD2ByInt.getNumber();
			XYChart.Data<String,Integer> newData
			= new XYChart.Data<>(type, count);
			newData.setExtraValue(sortPFD2ByInt.getPFD2blck());
			series.getData().add(newData);
			totDB2 = totDB2 + count;
		}
		
		
		final CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("SQL Stmt");
		final NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("Total Event Count");
		final BarChart SQLEvntsBar 
			= new BarChart(scndXAxis, scndYAxis);
		SQLEvntsBar.setLegendVisible(false);
		SQLEvntsBar.getData().add(series);
		
		// assign colors to bars on bar chart
		int i;

		cnt = 0;
		// This loop must run after the series is added to the chart at the line above, since bar
		// nodes are created only then. Each bar's PFD2 is moved from the data item's extra value
		// onto the node so the click handler can read it.
		for (i=0;i<series.getData().size();i++) {
			XYChart.Data<String,Integer> item = series.getData().get(i);
			final Node node = item.getNode();
			String color = colorsToUse.getColor(cnt);
			pfd2 = (PFD2) item.getExtraValue();
			node.setUserData(pfd2);
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt += 1;
			if (cnt == 20) {
				cnt= 0;
			}
			
			// Add event handler so mouse click on an element works.
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {

				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						final PFD2 pfd2 = (PFD2) node.getUserData();
						DisplaySQLText displaySQLText = new DisplaySQLText(pfd2, myAPAS);
						displaySQLText.buildDisplay();
					}
					
				}});
			String xstring = (String) item.getXValue();
			int count = (int) item.getYValue();
			double dblpcnt = (double)count/totDB2;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String thiscount = Integer.toString((int) item.getYValue());
			
			String msg = xstring + "=" + pcntage + "%(" 
					+ thiscount + ")";
			Tooltip tt = new Tooltip(msg);
			String ttstyle = 
			"-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;";
			tt.setStyle(ttstyle);
			Tooltip.install(node,tt);
			
		}
		
		// Set title for chart.
		StringBuilder sb1 = new StringBuilder("Total Events By Stmt. Type." + newln);
		sb1.append(totDB2 + " Total DB2 Events all Stmts." + newln);
		sb1.append("Click a bar column to view SQL text for that statement.");
		SQLEvntsBar.setTitle(sb1.toString());	
		SQLEvntsBar.setMinHeight(stgHght/100 * 50);
		SQLEvntsBar.setPrefHeight(stgHght/100 * 50);
		SQLEvntsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		SQLEvntsBar.getStyleClass().add("my-label");
		HBox hbox1 = new HBox(SQLEvntsBar);
		hbox1.setPrefWidth(stgWdth/100 *  60);
		hbox1.setPrefHeight(stgHght/100 *  60);
		hbox1.setMinWidth(stgWdth/100 *  60);
		hbox1.setMinHeight(stgHght/100 *  60);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		rtnBox.getChildren().add(hbox1);
		
		return  rtnBox;
	}
	/**
	 * Builds one entry for each statement-level PFD2 by walking three levels: work unit chain,
	 * then each one's SEQ1 chain, then that one's SEQ1 chain. Only entries with elapsed time above
	 * zero and a non-null statement type are kept. The list comes back in walk order and is not
	 * sorted here.
	 */
	private LinkedList<SortPFD2ByLong> bldTimeList(final THRDBLCK thrdblck) {
		LinkedList<SortPFD2ByLong> wuDB2Tmlist 
				= new LinkedList<>();

		for (PFD2 wuPFD2 = thrdblck.getTHRDPFD2();
				wuPFD2 != null; wuPFD2 = wuPFD2.getPFD2NEXT()) {
			for (PFD2 dbPFD2 = wuPFD2.getPFD2SEQ1();
					dbPFD2 != null; dbPFD2 = dbPFD2.getPFD2NEXT() ) {
				for (PFD2 scPFD2 = dbPFD2.getPFD2SEQ1();
						scPFD2 != null; scPFD2 = scPFD2.getPFD2NEXT() ) {
					// Entries with zero elapsed time or no statement type are skipped, so the list
					// can come back empty.
					if (scPFD2.getPFD2ELAP() > 0  && scPFD2.getPFD2STTP() != null) {
						// This is a statement.  Add it to the time list
						SortPFD2ByLong sortPFD2ByLong
						= new SortPFD2ByLong(scPFD2.getPFD2ELAP(), scPFD2);
						sortPFD2ByLong.setObject(scPFD2.getPFD2STTP());
						wuDB2Tmlist.add(sortPFD2ByLong);
					}
				}
			}
		}
	return wuDB2Tmlist;
	}
	/**
	 * Builds a pie and a bar chart of elapsed time by statement, side by side, from the list made
	 * by bldTimeList. Clicking a slice or bar opens that statement's SQL text.
	 */
	private HBox bldTmCharts(final LinkedList<SortPFD2ByLong> DB2StmtTmlist) {
		PieChart stmtDB2TmPie = new PieChart();
		stmtDB2TmPie.setStartAngle(90);
		stmtDB2TmPie.setLegendVisible(false);
		stmtDB2TmPie.setLabelsVisible(true);
		
		long totDB2 = 0;
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		SQLDesc sqlDesc = myAPPD.getSqlDesc();
		
		SortPFD2ByLong sortPFD2ByLong;
		
		// Sort wuDB2Tm List has already been built.
		// Now just scan it building a pie chart.
		sortPFD2ByLong = DB2StmtTmlist.get(0);
		PFD2 pfd2 = sortPFD2ByLong.getPFD2blck();
		APTB aptb;
		aptb = pfd2.getPFD2APTB();

		PieChart.Data slice;
		String type;
		String color;
		Node sliceNode;
		
		for (int i=0; i<DB2StmtTmlist.size(); i++) {
			sortPFD2ByLong = DB2StmtTmlist.get(i);
			final String sttp = (String) sortPFD2ByLong.getObject();
			type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();
			long ltime = sortPFD2ByLong.getNumber();
			totDB2 += ltime;
			// Pie values are elapsed units divided by one million, for example 2500000 becomes
			// 2.5. The tooltip loop multiplies by one million again to get the units back.
			double time = (double) ltime/1000000;
			slice = new PieChart.Data(type, time);
			
			stmtDB2TmPie.getData().add(slice);
			sliceNode = slice.getNode();
			// Here the node id is the trimmed description. The count chart uses the raw statement
			// type code as the id instead.
			sliceNode.setId(type);
			sliceNode.setUserData(sortPFD2ByLong.getPFD2blck());

			// set specific fill color for each slice.
			color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt += 1;
			if (cnt == 20) {
				cnt = 0;
			}

		}
		// Add a tooltip for each node.  Start by looping
		// thru the nodes created in the pie chart.
		
		
		for (int i=0; i<stmtDB2TmPie.getData().size(); i++) {
			slice = stmtDB2TmPie.getData().get(i);
			final Node node = slice.getNode();
			
			// Add mouse event handler so user can
			// click on a slice and get sql statement text.
			node.addEventHandler(MouseEvent.ANY,
					new EventHandler<MouseEvent>() {

						@Override
						public void handle(MouseEvent ev) {
							if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
								final PFD2 pfd2 = (PFD2) node.getUserData();
								DisplaySQLText displaySQLText = new DisplaySQLText(pfd2, myAPAS);
								displaySQLText.buildDisplay();
							}
							
						}});
			
			// Create tooltip for this node.

			double dblslice = (double) slice.getPieValue();
			// Scaling back through a double and casting with (long) truncates. A value such as
			// 1.234567 can come back as 1234566, so the percentage and time shown can be one unit
			// low.
			dblslice = dblslice * 1000000d;
			long longelps = (long) dblslice;
			// If the total is zero, this divides by zero. That cannot happen with lists from
			// bldTimeList, which keeps only entries with elapsed time above zero.
			double dblpcnt = (double) longelps/totDB2;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String mmssmics = myAPPD.formatTime(longelps);
			
			String msg = slice.getName() + "=" + pcntage + "%(" 
					+ mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			String ttstyle = "-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;";
			tt.setStyle(ttstyle);
			Tooltip.install(node,tt);

		}
		// Format total time for all statement types.
		String mmssmics = myAPPD.formatTime(totDB2);
	
		// Set chart title
		StringBuilder sb = new StringBuilder("Total DB2 Elapsed Time by Statement. Work Unit " 
				+ aptb.getAPTBTNAM() + newln);
		sb.append(mmssmics + " Total DB2 Elapsed Time(MM:SS.MICS)." + newln);
		sb.append("Click a pie slice to view SQL level statistics for that Statement.");
		stmtDB2TmPie.setTitle(sb.toString());
		// set attributes
		// Set legend position
		stmtDB2TmPie.setLegendSide(Side.BOTTOM);
		
		// Set label line length
		stmtDB2TmPie.setLabelLineLength(20);
		stmtDB2TmPie.setMinWidth(stgWdth/100 *  60);
		stmtDB2TmPie.setPrefWidth(stgWdth/100 *  60);
		stmtDB2TmPie.setMinHeight(stgHght/100 * 60);
		stmtDB2TmPie.setPrefHeight(stgHght/100 * 60);
		// Define styles as defined in a separate .css file.
		stmtDB2TmPie.getStyleClass().add("my-label");
		HBox hbox  = new HBox(stmtDB2TmPie);
		hbox.setPrefWidth(stgWdth/100 *  70);
		hbox.setPrefHeight(stgHght/100 * 70);
		hbox.setMinWidth(stgWdth/100 *  70);
		hbox.setMinHeight(stgHght/100 * 70);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		HBox rtnbox = new HBox(hbox);

		// **********************************************************
		// Now build XYChart.  
		// **********************************************************
		
		// First, scan the time list  and build a series
		// of data elements with statement type and time.
		totDB2 = 0;
		XYChart.Series<String,Double> series = new XYChart.Series<>();
		
		for (int i=0; i < DB2StmtTmlist.size(); i++) {
			sortPFD2ByLong = DB2StmtTmlist.get(i);
			final String sttp = (String) sortPFD2ByLong.getObject();
			type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();
			
			double time = sortPFD2ByLong.getNumber();
			time = time / 1000000;
			// Round to six decimal places.
			DecimalFormat formatter = new DecimalFormat("#.######");
			String elps = formatter.format(time);
			time = Double.parseDouble(elps);
			
			XYChart.Data<String,Double> newData
			= new XYChart.Data<>(type, time);
			newData.setExtraValue(sortPFD2ByLong.getPFD2blck());
			series.getData().add(newData);
			// This adds the raw long value, not the scaled time above, so the total stays in the
			// same units that formatTime expects.
			totDB2 += sortPFD2ByLong.getNumber();
		}
		
		final CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("SQL Stmt");
		final NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("DB2 Elapsed time");
		
		final BarChart SQLElapsBar 
		= new BarChart(scndXAxis, scndYAxis);
		SQLElapsBar.setLegendVisible(false);
		SQLElapsBar.getData().add(series);
		
		// assign colors to bar columns
		cnt = 0;
		for (int i=0; i<series.getData().size(); i++) {
			XYChart.Data<String,Double> item = series.getData().get(i);
			final Node node = item.getNode();
			pfd2 = (PFD2) item.getExtraValue();
			node.setUserData(pfd2);
			color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt += 1;
			if (cnt == 20) {
				cnt = 0;
			}

			// Add event handler so mouse click on an element works.
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {

				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						final PFD2 pfd2 = (PFD2) node.getUserData();
						DisplaySQLText displaySQLText = new DisplaySQLText(pfd2, myAPAS);
						displaySQLText.buildDisplay();
					}
					
				}});
			
			String xstring = (String) item.getXValue();
			// The bar value is scaled back by one million to units for formatTime. The same
			// truncation applies as in the pie tooltips.
			double fltelps = (double) item.getYValue();
			fltelps = fltelps * 1000000d;
			long longelps = (long) fltelps;
			String elps = myAPPD.formatTime(longelps);
			double dblpcnt = (double)longelps/totDB2;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String msg = xstring + "=" + pcntage + "%(" 
					+ elps + ")";
			Tooltip tt = new Tooltip(msg);
			String ttstyle = 
					"-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;";
			tt.setStyle(ttstyle);
			Tooltip.install(node,tt);
		}
		
		// Set title for chart.
		StringBuilder sb1 = new StringBuilder("DB2 Elapsed Time By Stmt. Type." + newln);
		mmssmics = myAPPD.formatTime(totDB2);
		sb1.append(mmssmics + " Total DB2 Elapsed all Stmts." + newln);
		sb1.append("Click a bar column to view SQL text for that statement.");
		SQLElapsBar.setTitle(sb1.toString());	
		SQLElapsBar.setMinHeight(stgHght/100 * 50);
		SQLElapsBar.setPrefHeight(stgHght/100 * 50);
		SQLElapsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		SQLElapsBar.getStyleClass().add("my-label");
		HBox hbox1 = new HBox(SQLElapsBar);
		hbox1.setPrefWidth(stgWdth/100 *  60);
		hbox1.setPrefHeight(stgHght/100 *  60);
		hbox1.setMinWidth(stgWdth/100 *  60);
		hbox1.setMinHeight(stgHght/100 *  60);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
		rtnbox.getChildren().add(hbox1);
		return rtnbox;
	}
}
