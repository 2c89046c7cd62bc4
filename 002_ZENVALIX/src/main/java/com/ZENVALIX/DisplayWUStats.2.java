package com.ZENVALIX;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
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

// Builds the work unit CPU pie chart, CPU bar chart, and SVC count and SVC time pie charts.
public class DisplayWUStats {

	private PieChart wuCPUPie;
	private String newln;
	THRDBLCK wuThrdblck;
	private double stgWdth;
	private double stgHght;
	private HBox SVCbox;
	private HBox CPUBox;
	APAS myAPAS;
	private APPD myAPPD;
	/**
	 * Filled by buildWUCPUPie and read by buildWUCPUBar, so the pie must be built first or the bar
	 * method meets a null list.
	 */
	private LinkedList<SortThrdByInt> thrdlist;

	
	/**
	 * Lists every work unit sorted by descending PFDTTOTI, but gives slices only to units with a
	 * count above zero. The bar chart reuses the full list, so it can show zero-height bars the
	 * pie leaves out.
	 */
	private void buildWUCPUPie() {
		//Build the Pie Chart object
		wuCPUPie = new PieChart();
		wuCPUPie.setStartAngle(90d);
		wuCPUPie.setLegendVisible(false);
	    double totcpu = 0;
		//Loop through the work unit table of contents, sort and add to a list.
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
		thrdlist = new LinkedList<SortThrdByInt>();
		// Walks the chain until getNextWUTHRDBLCK returns null; an empty chain gives an empty pie
		// with a total of 0.
		while (wuThrdblck != null) {
			int totntrpts = wuThrdblck.getPFDTTOTI();
			//Add this thread to the linkedlist.
			SortThrdByInt sortThrdByInt = new SortThrdByInt(totntrpts,
					wuThrdblck);
			thrdlist.add(sortThrdByInt);
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
		}
		//Sort the list in reverse order.
		Collections.sort(thrdlist, Collections.reverseOrder());
		//Now populate the pie chart
		//Use the colors to use utility to get the color for each pie slice.
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdlist.get(i);
			THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();
			double cpucount = wuThrdblck.getPFDTTOTI();
			if (cpucount > 0) {
				totcpu += cpucount;
				String name = wuThrdblck.getTHRDNAME();
				String type = "(TCB) ";
				if (wuThrdblck.isRDTYSRB()) {
					type = "(SRB) ";
				}
				if (wuThrdblck.getTHRDTPCI() != null) {
					name = wuThrdblck.getTHRDTPCI();
				}
				// A THRDTPCI value replaces the thread name in the label, while the TCB or SRB
				// prefix is kept.
				javafx.scene.chart.PieChart.Data slice = new PieChart.Data(type + name,
						cpucount);
				wuCPUPie.getData().add(slice);
				// Get the slice Node, from that we'll set the style.
				Node sliceNode = slice.getNode();
				// Save the token of this thread
				sliceNode.setId(Integer.toString(wuThrdblck.getTHRDTDS()));

				//Use the kth entry from the default color list.
				//Update the counter
				String color = colorsToUse.getColor(cnt);
				sliceNode.setStyle("-fx-pie-color: " + color + ";");
				cnt += 1;
				// Colors cycle through indexes 0 to 19, so the 21st slice reuses the first color.
				if (cnt == 20) {
					cnt = 0;
				}
			}
		}
		// Summed again from the slices rather than reusing totcpu. Both hold the same values here,
		// so each slice's share of this total matches the title total.
		double totalPieValue = 0;
		for (int i = 0; i < wuCPUPie.getData().size(); i++) {
			PieChart.Data slice = (PieChart.Data) wuCPUPie.getData().get(i);
			totalPieValue = totalPieValue + slice.getPieValue();
		}
		for (int i = 0; i < wuCPUPie.getData().size(); i++) {
			PieChart.Data slice = (javafx.scene.chart.PieChart.Data) wuCPUPie
					.getData().get(i);
			Node node = slice.getNode();
			// Every mouse event reaches this handler, but only a click opens the load module
			// display.
			node.addEventHandler(MouseEvent.ANY, // This is the MouseEvent specified
					new EventHandler<MouseEvent>() {
						@Override
						public void handle(MouseEvent ev) {
							if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
								String id = node.getId();
								int thisone = Integer.parseInt(id);
								THRDBLCK thisThread = myAPAS
										.getAPAS_THRDBLCK_ByTokn(thisone);
								DisplayLMODStats displayLMODStats = new DisplayLMODStats(myAPAS,thisThread);
								displayLMODStats.buildDisplay();								
							}
						}
					});

			// Share of the whole pie; for example, 25 of 200 samples gives 0.125, which shows as
			// "12.50".
			double dblpcnt = slice.getPieValue() / totalPieValue;
			int tot = (int) slice.getPieValue();

			float thispcnt = (float) dblpcnt * 100f;
			// The "00.00" pattern pads to two integer digits, so 5% shows as "05.00".
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);

			String id = node.getId();
			int thisone = Integer.parseInt(id);
			THRDBLCK thisThread = myAPAS
					.getAPAS_THRDBLCK_ByTokn(thisone);
			String msg = null;
			// When THRDTPCI is set, the tooltip shows the trimmed CITCBTYP description on its own
			// line, not the slice name.
			if (thisThread.getTHRDTPCI() != null) {
				CITCBTYP citcbtyp = myAPPD.getCitcbtyp();
				String desc = citcbtyp.getDesc(thisThread.getTHRDTPCI());
				desc = desc.trim();
				msg = desc + newln + pcntage + "%(" + Integer.toString(tot) + ")";

			} else {
				msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot)
						+ ")";
			}
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		//Now set the title for the pie chart
		int cpuhits =(int) totcpu;
		StringBuilder sb = new StringBuilder("CPU Samples by Work Unit." + newln);
		sb.append(Integer.toString(cpuhits) + " Total CPU Samples All Work Units."
				+ newln);
		sb.append("Click a pie slice to view Load Module level statistics for that Work Unit.");
		wuCPUPie.setTitle(sb.toString());
		wuCPUPie.setLegendSide(Side.BOTTOM);
		wuCPUPie.setLabelLineLength(20);
		//Size these so the title will be fully visible.
		wuCPUPie.setMinWidth((stgWdth / 100d) * 60d);
		wuCPUPie.setPrefWidth((stgWdth / 100d) * 60d);
		wuCPUPie.setMinHeight((stgHght / 100d) * 60d);
		wuCPUPie.setPrefHeight((stgHght / 100d) * 60d);
		wuCPUPie.getStyleClass().add("my-label");
		
		//Stick it in an HBox
		HBox hbox = new HBox(wuCPUPie);
		
		hbox.setPrefWidth((stgWdth / 100d) * 70d);
		hbox.setPrefHeight((stgHght / 100d) * 70d);
		hbox.setMinWidth((stgWdth / 100d) * 70d);
		hbox.setMinHeight((stgHght / 100d) * 70d);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		// Add the box to the CPU box
		CPUBox.getChildren().add(hbox);
	}

	/**
	 * Builds one bar per entry of thrdlist in the order sorted by the pie, including zero-count
	 * units. buildWUCPUPie must run first.
	 */
	private void buildWUCPUBar() {

		XYChart.Series<String, Number> series = new XYChart.Series<String,Number>();
	    double totCount = 0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdlist.get(i);
			THRDBLCK thrdblck = sortThrdByInt.getThrdblck();
			double count = sortThrdByInt.getNumber();
			totCount += count;
			String name = null;
			if (thrdblck.getTHRDTPCI() != null) {
				name = thrdblck.getTHRDTPCI();
			} else {
				name = thrdblck.getTHRDNAME();
			}
			XYChart.Data<String, Number> newData = new XYChart.Data<String, Number>(
					name, count); 
			//Now add it to the series
			series.getData().add(newData);
			//Now that it's added, save the THRDBLCK object as its extra value.
			newData.setExtraValue(thrdblck);
		}
		final CategoryAxis scndXAxis = new CategoryAxis(); 
		scndXAxis.setLabel("Work Unit");
		final NumberAxis scndYAxis = new NumberAxis(); 
		scndYAxis.setLabel("CPU Sample Count");
		final BarChart<String,Number> WUCPUBar = new BarChart<String,Number>(scndXAxis,scndYAxis);
		WUCPUBar.setLegendVisible(false);
		// 	Add the series we built to the bar chart
		WUCPUBar.getData().add(series);
		//Assign colors using ColorsToUse
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < series.getData().size(); i++) {
			XYChart.Data<String, Number> item = series.getData().get(i);
			// Bar nodes exist only after the series is added to WUCPUBar, so this loop must follow
			// that add.
			Node node = item.getNode();
			THRDBLCK thrdblck =  (THRDBLCK) item.getExtraValue();
			//Save the THRDBLCK object in the Node. 
			node.setUserData(thrdblck); 
			//Assign the color
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt += 1;
			if (cnt == 20) {
				cnt = 0;
			}
			// Set a MouseEvent handler
			node
					.addEventHandler(MouseEvent.ANY, // This is the MouseEvent specified
							new EventHandler<MouseEvent>() {
								@Override
								public void handle(MouseEvent ev) {
									if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
 										THRDBLCK thisThread = (THRDBLCK) node.getUserData();
 										DisplayLMODStats displayLMODStats = new DisplayLMODStats(myAPAS,thisThread);
 										displayLMODStats.buildDisplay();
									}
								}
							});
			// Process tooltips for this node
			String xstring = item.getXValue();
			// The cast to Double holds because the data was built from a double count, which
			// autoboxes to Double; an Integer Y value would fail here.
			double cpucount = (Double) item.getYValue();

			// When every count is zero, totCount is 0 and the share becomes NaN.
			double dblpcnt = cpucount / totCount;

			float thispcnt = (float) dblpcnt * 100f;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			int barcount = (int) cpucount;
			String count = Integer.toString(barcount);
			THRDBLCK thisThread = (THRDBLCK) node.getUserData();
			String name = null;
			String msg = null;
			if (thisThread.getTHRDTPCI()!=null) {
				name = thisThread.getTHRDTPCI();
				CITCBTYP citcbtyp = myAPPD.getCitcbtyp();
				String type = citcbtyp.getDesc(name);
				type = type.trim();
				msg = type + "="+pcntage+"%(" + count +")";
			} else {
				msg = xstring + "="+pcntage+"%(" + count +")";
			}
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		int tot = (int) totCount;
		StringBuilder sb = new StringBuilder("CPU Samples by Work Unit." + newln);
		sb.append(Integer.toString(tot) + " Total CPU Samples All Work Units." + newln);
		sb.append("Click a bar column to view Load Module level statistics for that Work Unit.");
		WUCPUBar.setTitle(sb.toString());
		WUCPUBar.setMinHeight((stgHght/100)*50);
		WUCPUBar.setPrefHeight((stgHght/100)*50);
		WUCPUBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		WUCPUBar.getStyleClass().add("my-label");
		
		//Stick it in an HBox
		HBox hbox = new HBox(WUCPUBar);
		
		hbox.setPrefWidth((stgWdth / 100d) * 60d);
		hbox.setPrefHeight((stgHght / 100d) * 60d);
		hbox.setMinWidth((stgWdth / 100d) * 60d);
		hbox.setMinHeight((stgHght / 100d) * 60d);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		// Add the box to the CPU box
		CPUBox.getChildren().add(hbox);
		
		
	}
	
	
	/**
	 * The SVC count for a unit is the sum of its positive SVCTSVC entries; units whose sum is zero
	 * are left out of the pie.
	 */
	private void buildWUSVCCntPie() {

		//Build the Pie Chart object
		PieChart wuSVCCntPie = new PieChart();
		wuSVCCntPie.setStartAngle(90d);
		wuSVCCntPie.setLegendVisible(false);
		//Loop through the work unit table of contents, sort and add to a list.
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
		List<SortThrdByInt> thrdlist = new ArrayList<SortThrdByInt>();
		while (wuThrdblck != null) {
			// Get the SVC table for this work unit
			SVCT svct = wuThrdblck.getPFDTTOPC();
			//Check for no svcs
			int  totCnt = 0;
			while (svct != null) {
				if (svct.getSVCTSVC()>0) {
					totCnt = totCnt + svct.getSVCTSVC();
				}
				// The next entry is fetched by passing the current entry, and the chain ends when
				// null is returned.
				svct = svct.getSVCTNEXT(svct);
			}
			if (totCnt>0) {
				int totntrpts = totCnt;
				//Add this thread to the thrdlist.
				SortThrdByInt sortThrdByInt = new SortThrdByInt(totntrpts,	wuThrdblck);
				thrdlist.add(sortThrdByInt);
			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
		}
		//Sort the list in reverse order.
		Collections.sort(thrdlist, Collections.reverseOrder());
		
		//Now populate the pie chart
		//Use the colors to use utility to get the color for each pie slice.
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdlist.get(i);
			THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();
			double totCnt = sortThrdByInt.getNumber();
			String name = wuThrdblck.getTHRDNAME();
			String type = "(TCB)";
			if (wuThrdblck.isRDTYSRB()) {
				type = "(SRB)";
			}
			PieChart.Data slice = new PieChart.Data(type+name,totCnt);
			wuSVCCntPie.getData().add(slice);
			// Get the slice Node, from that we'll set the style.
			Node sliceNode = slice.getNode();
			// Save the token of this thread
			sliceNode.setId(Integer.toString(wuThrdblck.getTHRDTDS()));
			//Use the kth entry from the default color list.
			//Update the counter
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt += 1;
			if (cnt == 20) {
				cnt = 0;
			}
		}
		//Get the total pie value		
		double totalPieValue = 0;
		for (int i = 0; i < wuSVCCntPie.getData().size(); i++) {
			PieChart.Data slice = (PieChart.Data) wuSVCCntPie.getData().get(i);
			totalPieValue = totalPieValue + slice.getPieValue();
		}
		for (int i = 0; i < wuSVCCntPie.getData().size(); i++) {
			PieChart.Data slice = (javafx.scene.chart.PieChart.Data) wuSVCCntPie.getData().get(i);
			Node node = slice.getNode();
			// Opens on mouse press, unlike the CPU charts, which wait for a full click.
			node.addEventHandler(
					MouseEvent.MOUSE_PRESSED,
					new EventHandler<MouseEvent>() {
						@Override
						public void handle(MouseEvent ev) {
							    String id = node.getId();
								int thisone = Integer.parseInt(id);
								THRDBLCK thisThread = myAPAS
										.getAPAS_THRDBLCK_ByTokn(thisone);
								AllSVCsByType allSvCsByType = new AllSVCsByType(thisThread,myAPAS);
								allSvCsByType.buildCharts();
						}
					});
			
			double dblpcnt = slice.getPieValue() / totalPieValue;
			int tot = 0;
			tot = (int) slice.getPieValue();

			float thispcnt = (float) dblpcnt * 100f;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);

			String msg = slice.getName() + "=" + pcntage + "%("
					+ Integer.toString(tot) + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		//Now set the title for the pie chart
		int total = 0;
		total = (int) totalPieValue;
		StringBuilder sb = new StringBuilder("Work Units with an SVC Count." + newln);
		sb.append(Integer.toString(total) + " Total SVC Count, all Work Units."
				+ newln);
		sb.append("Click a pie slice to view SVC statistics for that Work Unit.");
		wuSVCCntPie.setTitle(sb.toString());
		wuSVCCntPie.getStyleClass().add("my-label");
		wuSVCCntPie.setMinWidth((stgWdth / 100d) * 60d);
		wuSVCCntPie.setPrefWidth((stgWdth / 100d) * 60d);
		wuSVCCntPie.setMinHeight((stgHght / 100d) * 60d);
		wuSVCCntPie.setPrefHeight((stgHght / 100d) * 60d);
		//Stick it in an HBox
		HBox hbox1 = new HBox(wuSVCCntPie);
		hbox1.setMinWidth((stgWdth / 100d) * 70d);
		hbox1.setPrefWidth((stgWdth / 100d) * 70d);
		hbox1.setMinHeight((stgHght / 100d) * 70d);
		hbox1.setPrefHeight((stgHght / 100d) * 70d);
		//Add the box to the SVC box
		SVCbox.getChildren().add(hbox1);
	}

	/**
	 * Slices hold PFDTTELP divided by 1,000,000 so the pie works in larger units, while the
	 * tooltips and the title go back to the raw long values.
	 */
	private void buildWUSVCTMPie() {

		//Build the Pie Chart object
		PieChart wuSVCPie = new PieChart();
		wuSVCPie.setStartAngle(90d);
		wuSVCPie.setLegendVisible(false);
		//Loop through the work unit table of contents, sort and add to a list.
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
		List<SortThrdByLong> thrdlist = new ArrayList<SortThrdByLong>();
		while (wuThrdblck != null) {
			long telp = wuThrdblck.getPFDTTELP();
			// Only units with a positive elapsed time get a slice, so the total never includes
			// zero or negative values.
			if (telp>0) {
					SortThrdByLong sortThrdByLong = new SortThrdByLong(telp, wuThrdblck);
					thrdlist.add(sortThrdByLong);
			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
		}
		
		//Sort the list in reverse order.
		Collections.sort(thrdlist, Collections.reverseOrder());
		//Now populate the pie chart
		//Use the colors to use utility to get the color for each pie slice.
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		// Summed from the raw longs rather than the scaled slices, which keeps the title total
		// exact.
		long totPieValue = 0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdlist.get(i);
			THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
			long telp = sortThrdByLong.getNumber();
			double svcelaps = (double) telp/1000000d;
			totPieValue = totPieValue + sortThrdByLong.getNumber();
			String name = wuThrdblck.getTHRDNAME();
			String type = "(TCB)";
			if (wuThrdblck.isRDTYSRB()) {
				type = "(SRB)";
			}
			PieChart.Data slice = new PieChart.Data(type + name, svcelaps);
			wuSVCPie.getData().add(slice);
			//Get the slice Node, from that we'll set the style.
			Node sliceNode = slice.getNode();
			//Save the object reference to this thread in the node
			sliceNode.setUserData(wuThrdblck);
			//Use the kth entry from the default color list.
			//Update the counter
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt += 1;
			if (cnt == 20) {
				cnt = 0;
			}
		}
		for (int i = 0; i < wuSVCPie.getData().size(); i++) {
			PieChart.Data slice = (javafx.scene.chart.PieChart.Data) wuSVCPie.getData().get(i);
			Node node = slice.getNode();
			node.addEventHandler(
					MouseEvent.MOUSE_PRESSED,
					new EventHandler<MouseEvent>() {
						@Override
						public void handle(MouseEvent ev) {
								THRDBLCK thisThread = (THRDBLCK) node.getUserData();
								AllSVCsByType allSvCsByType = new AllSVCsByType(thisThread,myAPAS);
								allSvCsByType.buildCharts();
						}
					});
			
			// Scales back to the raw value for percentages and formatTime. For example, 1,500,000
			// becomes a slice of 1.5 and is turned back into 1,500,000; double rounding can
			// truncate the result by one unit.
			double dblslice = slice.getPieValue() * 1000000d;
			long slicelong = (long)dblslice;
			
			double dblpcnt = (double)slicelong / totPieValue;
			
			float thispcnt = (float) dblpcnt * 100f;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			
			// formatTime gets the raw value, and the title labels the result as MM:SS.MICS.
			String mmssmics = myAPPD.formatTime(slicelong);
			
			String msg = slice.getName() + "=" + pcntage + "%("
					+ mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		//Now set the title for the pie chart
		long tot = 0;
		tot = (long)totPieValue ;
		
		String mmssmics = myAPPD.formatTime(tot);
		
				
		StringBuilder sb = new StringBuilder("Work Units with SVC Elapsed time." + newln);
		sb.append(mmssmics + " Total SVC Elapsed Time(MM:SS.MICS)."
				+ newln);
		sb.append("Click on a pie slice to view SVC statistics for that Work Unit.");
		wuSVCPie.setTitle(sb.toString());
		wuSVCPie.getStyleClass().add("my-label");
		//Size these so the title will be fully visible.
		wuSVCPie.setMinWidth((stgWdth / 100d) * 60d);
		wuSVCPie.setPrefWidth((stgWdth / 100d) * 60d);
		wuSVCPie.setMinHeight((stgHght / 100d) * 60d);
		wuSVCPie.setPrefHeight((stgHght / 100d) * 60d);
		//Stick it in an HBox
		HBox hbox1 = new HBox(wuSVCPie);
		hbox1.setMinWidth((stgWdth / 100d) * 70d);
		hbox1.setPrefWidth((stgWdth / 100d) * 70d);
		hbox1.setMinHeight((stgHght / 100d) * 70d);
		hbox1.setPrefHeight((stgHght / 100d) * 70d);
		//Add the box to the SVC box
		SVCbox.getChildren().add(hbox1);
	}


}
