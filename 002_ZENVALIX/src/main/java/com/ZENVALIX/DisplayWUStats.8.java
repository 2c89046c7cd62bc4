package com.ZENVALIX;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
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

/*
 * Builds the pie and bar chart displays of DB2 statement counts and elapsed times,
 * and gathers the per-statement timing list for them.
 */
public class DisplayWUStats {
	APAS myAPAS;
	private APPD myAPPD;
	private String newln;
	private double stgWdth;
	private double stgHght;
	private LinkedList<SortPFD2ByLong>  DB2StmtTmlist;

	/**
	 * Builds a pie and a bar chart of event counts per statement type, one slice and one bar per
	 * list entry in list order. It returns them side by side in one HBox.
	 */
	private HBox bldCountCharts(LinkedList<SortPFD2ByInt>  wuDB2SClist) {
		PieChart stmtDB2CntPie = new PieChart();
		stmtDB2CntPie.setStartAngle(90);
		stmtDB2CntPie.setLegendVisible(false);
		int totDB2 = 0;
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		SQLDesc sqlDesc = myAPPD.getSqlDesc();
		// Each entry holds a statement type code, its count and a PFD2 block. The block is the
		// target shown when its slice is clicked.
		for (int i=0; i<wuDB2SClist.size(); i++) {
			SortPFD2ByInt sortPFD2ByInt = wuDB2SClist.get(i);
			String sttp = (String) sortPFD2ByInt.getObject();
			int count = sortPFD2ByInt.getNumber();
			String type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();
			PieChart.Data slice = new PieChart.Data(type, count);
			stmtDB2CntPie.getData().add(slice);
			totDB2 = totDB2 + count;
			// A slice's node only exists after the slice is added to the chart, so the add has to
			// come before getNode.
			Node sliceNode = slice.getNode();
			// The node id is the raw type code, while the slice name is the trimmed description
			// from SQLDesc.
			sliceNode.setId(sttp);
			sliceNode.setUserData(sortPFD2ByInt.getPFD2blck());
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			// Colors cycle through indexes 0 to 19, so the 21st slice reuses the first color.
			if (++cnt == 20) {cnt = 0;}
		}
		for (int i=0; i<stmtDB2CntPie.getData().size(); i++) {
			PieChart.Data slice = stmtDB2CntPie.getData().get(i);
			Node node = slice.getNode(); 
			// The handler receives every mouse event and acts only on clicks. The PFD2 is read
			// from the node's user data at click time.
			node.addEventHandler(MouseEvent.ANY,
					new EventHandler<MouseEvent>(){
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						PFD2 pfd2 = (PFD2) node.getUserData();
						DisplaySQLText displaySQLText = new DisplaySQLText(pfd2, myAPAS);
						displaySQLText.buildDisplay();				
					}
				}});
			// The share is this slice's count over the total from the loop above. For example, 25
			// of 200 gives 0.125, shown as 12.50.
			double dblpcnt = (double) (slice.getPieValue() / totDB2);
			int tot = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt;
			thispcnt = thispcnt * 100;
			// The pattern pads to two integer digits, so 5.5 shows as 05.50 and 100 shows as
			// 100.00.
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String sttp = slice.getName();
			String msg = sttp+"="+pcntage+"%("+Integer.toString(tot)+")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}	
		int db2hits = totDB2;
		StringBuilder sb = new StringBuilder("Total DB2 Events by Statement Type."+newln);
		sb.append(Integer.toString(db2hits)+" Total DB2 Events All Statements."+newln);
		sb.append("Click a pie slice to view SQL text that Statement.");
		stmtDB2CntPie.setTitle(sb.toString());
		stmtDB2CntPie.setLegendSide(Side.BOTTOM);
		stmtDB2CntPie.setLabelLineLength(20);
		// Sizes are percentages of the stage. A stage 1000 wide gives the pie 600 and its box 700.
		stmtDB2CntPie.setMinWidth(stgWdth/100.0d*60.0d);
		stmtDB2CntPie.setPrefWidth(stgWdth/100.0d*60.0d);
		stmtDB2CntPie.setMinHeight(stgHght/100.0d*60.0d);
		stmtDB2CntPie.setPrefHeight(stgHght/100.0d*60.0d);
		stmtDB2CntPie.getStyleClass().add("my-label");
		HBox hbox;
		hbox = new HBox(stmtDB2CntPie);
		hbox.setPrefWidth(stgWdth/100.0d*70.0d);
		hbox.setPrefHeight(stgHght/100.0d*70.0d);
		hbox.setMinWidth(stgWdth/100.0d*70.0d);
		hbox.setMinHeight(stgHght/100.0d*70.0d);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		HBox rtnBox = new HBox();
		rtnBox.getChildren().add(hbox);
		// The total is reset and summed again over the same list, so the bar titles and tooltips
		// use the same value as the pie.
		totDB2 = 0;
		XYChart.Series<String, Integer> series = new XYChart.Series();
		for (int i=0; i<wuDB2SClist.size(); i++) {
			SortPFD2ByInt sortPFD2ByInt = wuDB2SClist.get(i);
			String sttp = (String) sortPFD2ByInt.getObject();
			String type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();
			int count = sortPFD2ByInt.getNumber();
			XYChart.Data<String,Integer> newData = new XYChart.Data<String,Integer>(type,count);
			newData.setExtraValue(sortPFD2ByInt.getPFD2blck() );
			series.getData().add(newData);
			totDB2 = totDB2 + count;
		}
		final CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("SQL Stmt");
		final NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("Total Event Count");		
		BarChart SQLEvntsBar = new BarChart(scndXAxis, scndYAxis);
		SQLEvntsBar.setLegendVisible(false);
		SQLEvntsBar.getData().add(series);
		cnt = 0;				
		for (int i=0; i<series.getData().size(); i++) {
			XYChart.Data<String,Integer> item = (XYChart.Data<String, Integer>)series.getData().get(i);
			// Bar nodes exist only after the series is added to the chart, which happens just
			// above.
			Node node = item.getNode();
			String color = colorsToUse.getColor(cnt);
			// The PFD2 travels as the data item's extra value and is copied to the node, where the
			// click handler reads it.
			PFD2 pfd2 = (PFD2) item.getExtraValue();
			node.setUserData(pfd2);
			node.setStyle("-fx-bar-fill:"+color+";"); 
			if (++cnt == 20) {cnt = 0;}
			node.addEventHandler(MouseEvent.ANY,
					new EventHandler<MouseEvent>(){
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						PFD2 pfd2 = (PFD2) node.getUserData();
						DisplaySQLText displaySQLText = new DisplaySQLText(pfd2, myAPAS);
						displaySQLText.buildDisplay();				
					}
				}});
			String xstring = (String) item.getXValue();
			int count = (int) item.getYValue();
			double dblpcnt = (double) count / totDB2;
			float thispcnt = (float) dblpcnt;
			thispcnt = thispcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String thiscount = Integer.toString(((int) item.getYValue()));
			String msg = xstring+"="+pcntage+"%("+thiscount+")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		StringBuilder sb1 = new StringBuilder("Total Events By Stmt. Type."+newln);
		sb1.append(Integer.toString(totDB2)+" Total DB2 Events all Stmts."+newln);
		sb1.append("Click a bar column to view SQL text for that statement.");
		SQLEvntsBar.setTitle(sb1.toString());
		SQLEvntsBar.setMinHeight(stgHght/100.0d*50.0d);
		SQLEvntsBar.setPrefHeight(stgHght/100.0d*50.0d);
		SQLEvntsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		SQLEvntsBar.getStyleClass().add("my-label");
		HBox hbox1;
		hbox1 = new HBox(SQLEvntsBar);
		hbox1.setPrefWidth(stgWdth/100.0d*60.0d);
		hbox1.setPrefHeight(stgHght/100.0d*60.0d);
		hbox1.setMinWidth(stgWdth/100.0d*60.0d);
		hbox1.setMinHeight(stgHght/100.0d*60.0d);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		rtnBox.getChildren().add(hbox1);
		return rtnBox;
	}

	/**
	 * Sums elapsed time per statement type across the thread's PFD2 tree. It walks two levels of
	 * PFD2HSH1 maps, then each chain through getPFD2NEXT. Blocks with elapsed time of zero or
	 * less, or with no statement type, are skipped. The result has one entry per type in
	 * first-seen order, holding the first PFD2 of that type.
	 */
	private LinkedList<SortPFD2ByLong> bldTimeList(THRDBLCK thrdblck) {	
		LinkedList<SortPFD2ByLong> wuDB2Tmlist = new LinkedList<SortPFD2ByLong>();
		PFD2 pfd2 = thrdblck.getTHRDPFD2();
		if (pfd2 != null) {
			HashMap<Integer, PFD2> pfd2HSH1 = pfd2.getPFD2HSH1();
			if (pfd2HSH1 != null && !pfd2HSH1.isEmpty()) {
				Iterator<Map.Entry<Integer, PFD2>> dbitr = pfd2HSH1.entrySet().iterator();
				while (dbitr.hasNext()) {
					Map.Entry<Integer, PFD2> dbentry = dbitr.next();
					PFD2 dbPFD2 = dbentry.getValue();
					HashMap<Integer, PFD2> dbHSH1 = dbPFD2.getPFD2HSH1();
					if (dbHSH1 != null && !dbHSH1.isEmpty()) {
						Iterator<Map.Entry<Integer, PFD2>> scitr = dbHSH1.entrySet().iterator();
						nextEntry:
						while (scitr.hasNext()) {
							Map.Entry<Integer, PFD2> scentry = scitr.next();
							PFD2 scPFD2 = scentry.getValue();
							while (scPFD2 != null) {
								if (scPFD2.getPFD2ELAP() > 0 && scPFD2.getPFD2STTP() != null) {
									SortPFD2ByLong sortPFD2ByLong = new SortPFD2ByLong(scPFD2.getPFD2ELAP(), scPFD2);
									sortPFD2ByLong.setObject(scPFD2.getPFD2STTP());
									// The first qualifying block starts the list. The break then
									// leaves the chain walk for this map entry.
									if (wuDB2Tmlist.isEmpty()){
										wuDB2Tmlist.add(sortPFD2ByLong);
										break;
									}
									String sttp = scPFD2.getPFD2STTP();
									for (int i=0; i<wuDB2Tmlist.size(); i++) {
										SortPFD2ByLong listone = wuDB2Tmlist.get(i);
										String listtyp = (String)listone.getObject();
										if (sttp.equals(listtyp)) {
											long number = listone.getNumber();
											number = number + scPFD2.getPFD2ELAP();
											listone.setNumber(number);
											// an existing type absorbs the time; move on to the next entry
											continue nextEntry;
										}}
									// A type not yet in the list gets its own entry, and the chain
									// walk continues.
									wuDB2Tmlist.add(sortPFD2ByLong);
								}
								// An empty result is returned when the thread has no PFD2 or its
								// maps are empty.
								scPFD2 = scPFD2.getPFD2NEXT();
							}}}}}}
		return wuDB2Tmlist; 
	}

	/**
	 * Builds a pie and a bar chart of elapsed time per statement type from the bldTimeList result.
	 */
	private HBox bldTmCharts(LinkedList<SortPFD2ByLong> DB2StmtTmlist) {
		PieChart stmtDB2TmPie = new PieChart();
		stmtDB2TmPie.setStartAngle(90);
		stmtDB2TmPie.setLegendVisible(false);
		long totDB2 = 0;
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		SQLDesc sqlDesc = myAPPD.getSqlDesc();
		for (int i=0; i<DB2StmtTmlist.size(); i++) {
			SortPFD2ByLong sortPFD2ByLong = DB2StmtTmlist.get(i);
			String sttp = (String) sortPFD2ByLong.getObject();
			String type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();	
			double time = sortPFD2ByLong.getNumber();
			// The stored long is divided by 1,000,000 for charting. For example, 2,345,678 becomes
			// 2.345678.
			time = time / 1000000;
			DecimalFormat formatter = new DecimalFormat("#.######");
			String elps = formatter.format(time);
			// Formatting and parsing back rounds the value to at most six decimal places.
			time = Double.parseDouble(elps);
			PieChart.Data slice = new PieChart.Data(type, time);
			stmtDB2TmPie.getData().add(slice);
			// The total adds the raw longs, not the rounded chart values.
			totDB2 = totDB2+sortPFD2ByLong.getNumber();
			Node sliceNode = slice.getNode();
			// Unlike the count pie, the id here is the trimmed description, not the type code.
			sliceNode.setId(type);
			sliceNode.setUserData(sortPFD2ByLong.getPFD2blck());
			String color = colorsToUse.getColor(cnt);			
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			if (++cnt == 20) {cnt = 0;}
		}
		for (int i=0; i<stmtDB2TmPie.getData().size(); i++) {
			PieChart.Data slice = stmtDB2TmPie.getData().get(i);
			Node node = slice.getNode(); 
			node.addEventHandler(MouseEvent.ANY,
					new EventHandler<MouseEvent>(){
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						PFD2 pfd2 = (PFD2) node.getUserData();
						DisplaySQLText displaySQLText = new DisplaySQLText(pfd2, myAPAS);
						displaySQLText.buildDisplay();				
					}
				}});
			double dblslice = slice.getPieValue();				
			// The long is rebuilt from the chart value for the percentage and for formatTime. The
			// cast truncates, so it can come out one below the stored number.
			dblslice = dblslice * 1000000;
			long longelps = (long) dblslice;
			// The share is the rebuilt long over the raw total. For example, 1.5 of a 6,000,000
			// total is 1,500,000 / 6,000,000, shown as 25.00.
			double dblpcnt = (double) longelps / totDB2;
			float thispcnt = (float) dblpcnt;
			thispcnt = thispcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String mmssmics = myAPPD.formatTime(longelps);
			String msg = slice.getName()+"="+pcntage+"%("+mmssmics+")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		// The pie title shows the summed raw total through formatTime.
		String mmssmics = myAPPD.formatTime(totDB2);
		StringBuilder sb = new StringBuilder("Total DB2 Elapsed Time by Statement."+newln);
		sb.append(mmssmics+" Total DB2 Elapsed Time(MM:SS.MICS)."+newln);
		sb.append("Click a pie slice to view SQL level statistics for that Statement.");
		stmtDB2TmPie.setTitle(sb.toString());
		stmtDB2TmPie.setLegendSide(Side.BOTTOM);
		stmtDB2TmPie.setLabelLineLength(20);
		stmtDB2TmPie.setMinWidth(stgWdth/100.0d*60.0d);
		stmtDB2TmPie.setPrefWidth(stgWdth/100.0d*60.0d);
		stmtDB2TmPie.setMinHeight(stgHght/100.0d*60.0d);
		stmtDB2TmPie.setPrefHeight(stgHght/100.0d*60.0d);
		stmtDB2TmPie.getStyleClass().add("my-label");
		HBox hbox;
		hbox = new HBox(stmtDB2TmPie);
		hbox.setPrefWidth(stgWdth/100.0d*70.0d);
		hbox.setPrefHeight(stgHght/100.0d*70.0d);
		hbox.setMinWidth(stgWdth/100.0d*70.0d);
		hbox.setMinHeight(stgHght/100.0d*70.0d);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		HBox rtnbox = new HBox(hbox);
		// The total is reset and rebuilt from the same list, so the bar title matches the pie.
		totDB2 = 0;
		XYChart.Series<String, Double> series = new XYChart.Series();
		for (int i=0; i<DB2StmtTmlist.size(); i++) {
			SortPFD2ByLong sortPFD2ByLong = DB2StmtTmlist.get(i);
			String sttp = (String) sortPFD2ByLong.getObject();
			String type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();	
			double time = sortPFD2ByLong.getNumber();
			time = time / 1000000;
			DecimalFormat formatter = new DecimalFormat("#.######");
			String elps = formatter.format(time);
			time = Double.parseDouble(elps);
			XYChart.Data<String,Double> newData = new XYChart.Data<String,Double>(type,time);
			newData.setExtraValue(sortPFD2ByLong.getPFD2blck() );
			series.getData().add(newData);
			totDB2 = totDB2+sortPFD2ByLong.getNumber();
		}
		final CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("SQL Stmt");
		final NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("DB2 Elapsed time");		
		BarChart SQLElapsBar = new BarChart(scndXAxis, scndYAxis);
		SQLElapsBar.setLegendVisible(false);
		SQLElapsBar.getData().add(series);
		cnt = 0;				
		for (int i=0; i<series.getData().size(); i++) {
			XYChart.Data<String,Double> item = (XYChart.Data<String,Double>) series.getData().get(i);
			Node node = item.getNode();
			PFD2 pfd2 = (PFD2) item.getExtraValue();
			node.setUserData(pfd2);
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:"+color+";"); 
			if (++cnt == 20) {cnt = 0;}
			node.addEventHandler(MouseEvent.ANY,
					new EventHandler<MouseEvent>(){
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						PFD2 pfd2 = (PFD2) node.getUserData();
						DisplaySQLText displaySQLText = new DisplaySQLText(pfd2, myAPAS);
						displaySQLText.buildDisplay();				
					}
				}});
			String xstring = (String) item.getXValue();
			// The bar value is the rounded seconds figure, scaled back up for the percentage.
			double stmtelps = (double) item.getYValue();
			stmtelps = stmtelps * 1000000;
			long longelps = (long) stmtelps;
			double dblpcnt = (double) longelps / totDB2;
			float thispcnt = (float) dblpcnt;
			thispcnt = thispcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			// Bar tooltips show the plain seconds value, while pie tooltips use formatTime.
			String elps = Double.toString(((double) item.getYValue()));
			String msg = xstring+"="+pcntage+"%("+elps+")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		StringBuilder sb1 = new StringBuilder("DB2 Elapsed Time By Stmt. Type."+newln);
		String totelps = myAPPD.formatTime(totDB2); 
		sb1.append(totelps+" Total DB2 Elapsed all Stmts."+newln);
		sb1.append("Click a bar column to view SQL text for that statement.");
		SQLElapsBar.setTitle(sb1.toString());
		SQLElapsBar.setMinHeight(stgHght/100.0d*50.0d);
		SQLElapsBar.setPrefHeight(stgHght/100.0d*50.0d);
		SQLElapsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		SQLElapsBar.getStyleClass().add("my-label");
		HBox hbox1;
		hbox1 = new HBox(SQLElapsBar);
		hbox1.setPrefWidth(stgWdth/100.0d*60.0d);
		hbox1.setPrefHeight(stgHght/100.0d*60.0d);
		hbox1.setMinWidth(stgWdth/100.0d*60.0d);
		hbox1.setMinHeight(stgHght/100.0d*60.0d);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		rtnbox.getChildren().add(hbox1);
		return rtnbox;
	}
}
