package com.ZENVALIX;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedList;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;

public class DisplayWUStats {

	THRDBLCK wuThrdblck;
	APAS myAPAS;
	private APPD myAPPD;
	private LogTask myLogTask;
	private Stage wuTabStage;
	private String newln;
	private double stgWdth;
	private double stgHght;

	private HBox MMRYbox;
	private HBox CNTNTMBox;

	private LinkedList<SortThrdByInt> thrdlist;

	LinkedList<SortThrdByLong> cntnTHRDlist;

	/**
	 * Walks the Work Unit thread chain, keeps threads whose summed contention time is above zero,
	 * and shows them as a pie, largest first, with tooltips and click handlers. It also leaves the
	 * sorted list in cntnTHRDlist for the bar chart.
	 */
	private void buildWUCNTNTMPie() { // Build pie chart of contention time by Work Unit

		final PieChart wuCNTNPie;
		wuCNTNPie = new PieChart();
		wuCNTNPie.setStartAngle(90d);
		wuCNTNPie.setLegendVisible(false);
		// Add saved threads with contention times to cntnTHRDlist

		// Fill list of threads
		wuThrdblck = this.myAPAS.getAPAS_TOC_WUTHRDBLCK();
		cntnTHRDlist = new LinkedList<>();
		while (wuThrdblck != null) { // Find all threads with contention times
			APCN apcn;
			apcn = wuThrdblck.getTHRDAPCN();
			// The total is reset for every thread; threads without an APCN block are skipped
			// because their total stays zero.
			long totwait = 0l;
			if (apcn != null) { // Find threads with some contention times
				totwait = apcn.getAPCNLTCH(); // LATCH
				totwait += apcn.getAPCNLOCK(); // LOCK
				totwait += apcn.getAPCNCPUT(); // CPU
				totwait += apcn.getAPCNENQT(); // ENQ
				totwait += apcn.getAPCNISGT(); // ISGLATCH
				if (totwait > 0) { // We got contention time
					SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait, wuThrdblck);
					cntnTHRDlist.add(sortThrdByLong);
				}
			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK(); // Get next thread from list
		}
		// Reverse order puts the thread with the largest contention total first, so it gets the
		// first slice from 90 degrees and the first palette color.
		Collections.sort(cntnTHRDlist, Collections.reverseOrder());
		PieChart.Data slice;
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < cntnTHRDlist.size(); i++) {
			SortThrdByLong sortThrdByLong = cntnTHRDlist.get(i);
			THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
			double totwait = sortThrdByLong.getNumber();
			String type = "(TCB)";
			if (wuThrdblck.isRDTYSRB()) {
				type = "(SRB)";
			}
			String name = wuThrdblck.getTHRDNAME();
			slice = new PieChart.Data(type + name, totwait);
			wuCNTNPie.getData().add(slice);
			// The slice node is read only after the slice is added to the chart; the click handler
			// and tooltip below rely on the thread stored here as user data.
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(wuThrdblck);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			// Palette index wraps after 20 so slice colors repeat every 20 entries; getColor is
			// only ever asked for indexes 0 to 19.
			if (++cnt == 20) {
				cnt = 0;
			}
		}
		double totalPieValue = 0;
		for (final PieChart.Data d : wuCNTNPie.getData()) {
			totalPieValue += d.getPieValue();
		}
		for (int i = 0; i < wuCNTNPie.getData().size(); i++) {
			slice = wuCNTNPie.getData().get(i);
			final Node node = slice.getNode();
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					AllCntnTmByType allCntnTmByType = new AllCntnTmByType(thisThread, myAPAS);
					allCntnTmByType.buildCharts();
				}
			});

			// When every slice is present the total is above zero, since only threads with a
			// positive total were added. Example: 250000 of 1000000 gives 0.25, shown as 25.00%.
			double dblpcnt = slice.getPieValue() / totalPieValue;
			long tot = (long) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
			// Pattern 00.00 pads to two integer digits, so 5% shows as 05.00 and 100% as 100.00.
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String mmssmics = myAPPD.formatTime(tot);
			String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		// The slice values are whole microsecond counts held as doubles, so casting the sum back
		// to long gives the total passed to formatTime.
		long tot = (long) totalPieValue;
		String mmssmics = myAPPD.formatTime(tot);
		StringBuilder sb = new StringBuilder("Work Units with Contention Time." + newln);
		sb.append(mmssmics + "Total Contention Time(MM:SS.MICS), all Work Units." + newln);
		sb.append("Click on a pie slice to view Contention statistics for that Work Unit.");
		wuCNTNPie.setTitle(sb.toString());
		wuCNTNPie.getStyleClass().add("my-label");
		wuCNTNPie.setMinWidth((stgWdth / 100d) * 60d);
		wuCNTNPie.setPrefWidth((stgWdth / 100d) * 60d);
		wuCNTNPie.setMinHeight((stgHght / 100d) * 60d);
		wuCNTNPie.setPrefHeight((stgHght / 100d) * 60d);

		HBox hbox = new HBox(wuCNTNPie);
		hbox.setMinWidth((stgWdth / 100d) * 70d);
		hbox.setPrefWidth((stgWdth / 100d) * 70d);
		hbox.setMinHeight((stgHght / 100d) * 70d);
		hbox.setPrefHeight((stgHght / 100d) * 70d);
		CNTNTMBox.getChildren().add(hbox);
	}

	/**
	 * Reuses cntnTHRDlist filled and sorted by buildWUCNTNTMPie, so that method must run first or
	 * the list is null or stale.
	 */
	private void buildWUCNTNTMBar() {

		XYChart.Series<String, Number> series = new XYChart.Series<String, Number>();

		/*
		 * Add all Work Unit Contention time to bar chart
		 */
		long totcntn = 0l; // Get total contention to compute percentages
		for (int i = 0; i < cntnTHRDlist.size(); i++) {
			SortThrdByLong sortThrdByLong = cntnTHRDlist.get(i);
			THRDBLCK thrdblck = sortThrdByLong.getThrdblck();
			long elps = sortThrdByLong.getNumber();
			totcntn += elps; // Accumulate total contention time
			// Example: 2500000 microseconds becomes 2.5 seconds on the Y axis.
			double seconds = elps / 1000000d; // Convert micros to Seconds
			XYChart.Data<String, Number> newData = new XYChart.Data<String, Number>(thrdblck.getTHRDNAME(), seconds);
			series.getData().add(newData);
			// The thread travels in the extra value so the second loop can find it from the chart
			// item once the bar node exists.
			newData.setExtraValue(thrdblck); // Put thread pointer in extra data for this item
		}

		final CategoryAxis scndXAxis = new CategoryAxis(); // Second bar chart tab CONTENTION time bar chart
		scndXAxis.setLabel("Work Unit");
		final NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("Contention time");
		final BarChart WUCTNTTMBar = new BarChart(scndXAxis, scndYAxis); // Create the chart with the two axis above
		WUCTNTTMBar.setLegendVisible(false); // Suppress legend for bar chart
		WUCTNTTMBar.getData().add(series); // Add all contention bar series to contention chart

		/*
		 * Set bar color and event handler for each bar in the bar chart
		 */
		XYChart.Data<String, Number> item;
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < series.getData().size(); i++) {
			item = series.getData().get(i);
			final Node node = item.getNode(); // Get node of bar from bar chart
			THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
			node.setUserData(thrdblck);
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			if (++cnt == 20) {
				cnt = 0;
			}
			/*
			 * Add event handler to show contention by Load Module for this thread
			 */
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					AllCntnTmByType allCntnTmByType = new AllCntnTmByType(thisThread, myAPAS);
					allCntnTmByType.buildCharts();
				}
			});

			/*
			 * Add tooltip to each bar column in the chart
			 */
			double barvalue = (Double) item.getYValue();
			// Turns the seconds value back into microseconds for the percentage and the formatted
			// time. Going through a double can lose a microsecond in the cast, so the tooltip
			// value may differ slightly from the list value.
			barvalue *= 1000000d;
			long barelps = (long) barvalue;
			// Divides by the total gathered in the first loop; the list only holds positive
			// totals, so the total is above zero whenever a bar exists.
			double dblpcnt = (double) barelps / (double) totcntn;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			long tot = (long) barvalue;
			String mmssmics = myAPPD.formatTime(tot);
			String msg = (String) item.getXValue() + "=" + pcntage + "%(" + mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}

		StringBuilder sb = new StringBuilder("Work Units with Contention Time." + newln);
		sb.append(myAPPD.formatTime(totcntn) + " Total Contention(MM:SS.MICS) All Work Units." + newln);
		sb.append("Click a bar column to view Load Module level Contention statistics for that Work Unit.");
		WUCTNTTMBar.setTitle(sb.toString());

		// The chart takes half the stage in each direction and its HBox takes 60 percent, leaving
		// a margin around the chart.
		WUCTNTTMBar.setMinHeight((this.stgHght / 100d) * 50d);
		WUCTNTTMBar.setPrefHeight((this.stgHght / 100d) * 50d);
		WUCTNTTMBar.setMinWidth((this.stgWdth / 100d) * 50d);
		WUCTNTTMBar.setPrefWidth((this.stgWdth / 100d) * 50d);

		/*
		 * Style chart background and border
		 */
		WUCTNTTMBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		WUCTNTTMBar.getStyleClass().add("my-label");

		HBox hbox = new HBox(WUCTNTTMBar);
		hbox.setPrefHeight((this.stgHght / 100d) * 60d);
		hbox.setMinHeight((this.stgHght / 100d) * 60d);
		hbox.setPrefWidth((this.stgWdth / 100d) * 60d);
		hbox.setMinWidth((this.stgWdth / 100d) * 60d);
		this.CNTNTMBox.getChildren().add(hbox);
	}

	/*
	 * Build a pie chart of memory management event counts by Work Unit, with a
	 * tooltip per slice and a click handler that shows the memory management
	 * statistics of that Work Unit.
	 */
	private void buildWUMMRYCntPie() {

		final PieChart wuMMRYCntPie;
		wuMMRYCntPie = new PieChart();
		wuMMRYCntPie.setStartAngle(90d);
		wuMMRYCntPie.setLegendVisible(false);
		// Fill list of threads
		wuThrdblck = this.myAPAS.getAPAS_TOC_WUTHRDBLCK();
		LinkedList<SortThrdByInt> thrdlist = new LinkedList<>();

		while (wuThrdblck != null) { // Find all threads with memory events
			int count = wuThrdblck.getPFDTMRMY(); // Get memory event count
			if (count > 0) { // We have a memory event
				SortThrdByInt sortThrdByInt = new SortThrdByInt(count, wuThrdblck);
				thrdlist.add(sortThrdByInt); // Save this thread in a sorted list
			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK(); // Get next thread here
		}

		Collections.sort(thrdlist, Collections.reverseOrder());
		PieChart.Data slice;
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdlist.get(i);
			THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();
			double count = (double) sortThrdByInt.getNumber();
			String type = "(TCB)";
			if (wuThrdblck.isRDTYSRB()) {
				type = "(SRB)";
			}
			String name = wuThrdblck.getTHRDNAME();
			slice = new PieChart.Data(type + name, count);
			wuMMRYCntPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(wuThrdblck);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			if (++cnt == 20) {
				cnt = 0;
			}
		}

		/*
		 * Compute total Memory Mgmt events for all threads
		 */
		double totalPieValue = 0;
		for (int i = 0; i < wuMMRYCntPie.getData().size(); i++) {
			slice = wuMMRYCntPie.getData().get(i);
			totalPieValue += slice.getPieValue();
		}

		/*
		 * Add tool tips and event processing to each pie slice
		 */
		for (int i = 0; i < wuMMRYCntPie.getData().size(); i++) {
			slice = wuMMRYCntPie.getData().get(i);
			final Node node = slice.getNode();
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					/*
					 * Get memory management events for this thread and display
					 */
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					AllMMRYByType mmryInThread = new AllMMRYByType(myAPAS, thisThread, wuTabStage);
					mmryInThread.buildDisplay();
				}
			});

			double dblpcnt = slice.getPieValue() / totalPieValue;
			// The count came from an int, so the cast back to int loses nothing.
			int tot = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String msg = slice.getName() + "=" + pcntage + "%" + "(" + Integer.toString(tot) + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		int total = (int) totalPieValue;
		StringBuilder sb = new StringBuilder("Work Units with Memory Management Events." + newln);
		sb.append(Integer.toString(total) + " Total Memory Mgmt. Events." + newln);
		sb.append("Click a pie slice to view Memory Mgmt. statistics for that Work Unit.");
		wuMMRYCntPie.setTitle(sb.toString());
		wuMMRYCntPie.getStyleClass().add("my-label");
		wuMMRYCntPie.setPrefHeight((stgHght / 100d) * 60d);
		wuMMRYCntPie.setMinHeight((stgHght / 100d) * 60d);
		wuMMRYCntPie.setPrefWidth((stgWdth / 100d) * 60d);
		wuMMRYCntPie.setMinWidth((stgWdth / 100d) * 60d);

		HBox hbox1 = new HBox(wuMMRYCntPie);
		hbox1.setMinWidth((stgWdth / 100d) * 70d);
		hbox1.setPrefWidth((stgWdth / 100d) * 70d);
		hbox1.setMinHeight((stgHght / 100d) * 70d);
		hbox1.setPrefHeight((stgHght / 100d) * 70d);
		MMRYbox.getChildren().add(hbox1);
	}

	/**
	 * Builds a pie of memory management time per Work Unit. A thread's time is the elapsed sum of
	 * service records numbered 4, 5, 10 and 120 plus PC records 0000030B, 00000311 and the PC
	 * number from getAPAS64PC; threads whose sum is zero are left out.
	 */
	private void buildWUMMRYTmPie() {

		final PieChart wuMMRYTmPie;
		wuMMRYTmPie = new PieChart();
		wuMMRYTmPie.setStartAngle(90d);
		wuMMRYTmPie.setLegendVisible(false);
		// Fill list of threads
		wuThrdblck = this.myAPAS.getAPAS_TOC_WUTHRDBLCK();
		LinkedList<SortThrdByLong> thrdlist = new LinkedList<>();

		PCBL pcbl;
		SVCT svct;
		while (wuThrdblck != null) { // Find all threads with MMRY time
			// Reset for each thread so one thread's time is never carried into the next.
			long mmrytime = 0l; // Start with zero as our value
			svct = wuThrdblck.getPFDTTOPC(); // Get first service and process loop if we have one
			while (svct != null) { // Process all service records
				String svctNbr = svct.getSVCTNBR();
				// Service numbers are compared as strings, so the match must be exact text, for
				// example "4" and not "04".
				if (svctNbr.equals("4")) { // This one counts as MMRY
					mmrytime += svct.getSVCTELPS();
				} else if (svctNbr.equals("5")) { // This one also counts
					mmrytime += svct.getSVCTELPS();
				} else if (svctNbr.equals("10")) { // This one also counts
					mmrytime += svct.getSVCTELPS();
				} else if (svctNbr.equals("120")) { // Type 120 counts also
					mmrytime += svct.getSVCTELPS();
				}
				// The next-record call takes the current record as its argument.
				svct = svct.getSVCTNEXT(svct); // Point to next service or null
			}
			pcbl = wuThrdblck.getPFDTPCTB(); // Get first PC and process loop if we have one
			while (pcbl != null) { // Process all PC records
				String pcNbr = pcbl.getPCBLPC();
				// PC numbers are compared as eight character strings with leading zeros.
				if (pcNbr.equals("0000030B")) { // This one also counts
					mmrytime += pcbl.getPCBLELAP();
				} else if (pcNbr.equals("00000311")) { // This one also counts
					mmrytime += pcbl.getPCBLELAP();
				} else if (pcNbr.equals(myAPAS.getAPAS64PC())) { // Type 64 counts also
					mmrytime += pcbl.getPCBLELAP();
				}
				pcbl = pcbl.getPCBLNEXT();
			}
			if (mmrytime > 0) { // We have a memory mgmt event with time
				SortThrdByLong sortThrdByLong = new SortThrdByLong(mmrytime, wuThrdblck);
				thrdlist.add(sortThrdByLong); // Put thread with memory mgmt time in a list
			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
		}
		myLogTask.flushLogFile(); // Flush the log file here
		Collections.sort(thrdlist, Collections.reverseOrder());
		PieChart.Data slice;
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		// This local total is separate from the per-thread one used in the walk above and sums the
		// values kept in the list for the title.
		long mmrytime = 0l;
		double totalPieValue = 0;
		/*
		 * Now main part, add all threads with memory mgmt time to pie chart
		 */
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdlist.get(i);
			THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
			mmrytime += sortThrdByLong.getNumber();
			double elps = sortThrdByLong.getNumber();
			totalPieValue += elps;
			String type = "(TCB)";
			if (wuThrdblck.isRDTYSRB()) {
				type = "(SRB)";
			}
			String name = wuThrdblck.getTHRDNAME();
			slice = new PieChart.Data(type + name, elps);
			wuMMRYTmPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(wuThrdblck);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			if (++cnt == 20) {
				cnt = 0;
			}
		}

		/*
		 * Add tool tips and event processing to each pie slice
		 */
		for (int i = 0; i < wuMMRYTmPie.getData().size(); i++) {
			slice = wuMMRYTmPie.getData().get(i);
			final Node node = slice.getNode();
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					/*
					 * Get memory management services for this thread and display
					 */
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					AllMMRYByType allMmryByType = new AllMMRYByType(myAPAS, thisThread, wuTabStage);
					allMmryByType.buildDisplay();
				}
			});

			// Divides by the sum of all slices built in the loop above; it is above zero whenever
			// a slice exists.
			double dblpcnt = slice.getPieValue() / totalPieValue;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			long tot = (long) slice.getPieValue();
			String mmssmics = myAPPD.formatTime(tot);
			String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		// mmrytime and totalPieValue hold the same sum, one as long for formatTime and one as
		// double for the percentages.
		String mmssmics = myAPPD.formatTime(mmrytime);
		StringBuilder sb = new StringBuilder("Work Units with Memory Management Time." + newln);
		sb.append(mmssmics + " Total Memory Mgmt Time(MM:SS.MICS)." + newln);
		sb.append("Click a pie slice to view Memory Mgmt statistics for that Work Unit.");
		wuMMRYTmPie.setTitle(sb.toString());
		wuMMRYTmPie.getStyleClass().add("my-label");
		wuMMRYTmPie.setPrefHeight((stgHght / 100d) * 60d);
		wuMMRYTmPie.setMinHeight((stgHght / 100d) * 60d);
		wuMMRYTmPie.setPrefWidth((stgWdth / 100d) * 60d);
		wuMMRYTmPie.setMinWidth((stgWdth / 100d) * 60d);

		HBox hbox1 = new HBox(wuMMRYTmPie);
		hbox1.setMinWidth((stgWdth / 100d) * 70d);
		hbox1.setPrefWidth((stgWdth / 100d) * 70d);
		hbox1.setMinHeight((stgHght / 100d) * 70d);
		hbox1.setPrefHeight((stgHght / 100d) * 70d);
		MMRYbox.getChildren().add(hbox1);

	}

}
