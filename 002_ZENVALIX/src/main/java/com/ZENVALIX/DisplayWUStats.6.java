package com.ZENVALIX;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Side;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;

public class DisplayWUStats {

	THRDBLCK wuThrdblck;
	APAS myAPAS;
	private APPD myAPPD;
	private String newln;
	private double stgWdth;
	private double stgHght;
	private HBox DB2Box;
	private HBox TRANBox;
	private LinkedList<SortThrdByInt> DB2Cntlist;

	private void bldTranTmPie() {

		PieChart TranTmPie = new PieChart();
		TranTmPie.setStartAngle(90.0);
		TranTmPie.setLegendVisible(false);

		HashMap<String, THRDBLCK> tranMjrMap = myAPAS.getAPASTRIX();

		// With no entries the method returns before anything is added to TRANBox, so no chart or
		// title appears.
		if (tranMjrMap.size() == 0) {
			return;
		}

		LinkedList<SortThrdByLong> TranTmlist = new LinkedList<SortThrdByLong>();

		Iterator<Map.Entry<String, THRDBLCK>> trcntitr = tranMjrMap.entrySet().iterator();
		while (trcntitr.hasNext()) {
			Map.Entry<String, THRDBLCK> trcntentry = (Map.Entry<String, THRDBLCK>) trcntitr.next();
			THRDBLCK tranMajr = (THRDBLCK) trcntentry.getValue();

			// Threads with zero THRDTREL would add empty slices and make no change to the total,
			// so they are skipped.
			if (tranMajr.getTHRDTREL() == 0) {
				continue; // Threads with no elapsed time are not counted.
			}

			SortThrdByLong sortThrdByLong = new SortThrdByLong(tranMajr.getTHRDTREL(), tranMajr);
			TranTmlist.add(sortThrdByLong);

		}

		// Reverse order puts the largest elapsed time first, so the largest slice starts at 90
		// degrees and gets the first color.
		Collections.sort(TranTmlist, Collections.reverseOrder());

		ColorsToUse colorsToUse = new ColorsToUse();

		int cnt = 0;
		long trantime = 0;
		double totalPieValue = 0;

		for (int i = 0; i < TranTmlist.size(); i++) {
			SortThrdByLong sortThrdByLong = TranTmlist.get(i);

			THRDBLCK tranMajr = sortThrdByLong.getThrdblck();
			trantime = trantime + sortThrdByLong.getNumber();
			double elps = sortThrdByLong.getNumber();
			totalPieValue = totalPieValue + elps;

			// Setup data labels

			String name = tranMajr.getTHRDTRNM(); // Transaction name = label
			PieChart.Data slice = new PieChart.Data(name, elps);
			TranTmPie.getData().add(slice);

			// JavaFX creates the slice node when the data is added to the chart, so the add at 87
			// must come before getNode() or the node is null.
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(tranMajr);

			String color = colorsToUse.getColor(cnt);

			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt++;
			// Colors cycle through indexes 0 to 19; the 21st slice reuses the first color.
			if (cnt == 20) { // More than 20 pie slices reset to 0.
				cnt = 0;
			}

		}

		// Add the click menu and the tooltip to each pie slice

		for (int i = 0; i < TranTmPie.getData().size(); i++) {
			PieChart.Data slice = (PieChart.Data) TranTmPie.getData().get(i);
			Node node = slice.getNode();

			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {

					// The thread block is read back from the node's user data, set at 90, rather
					// than from the loop, so each handler shows the slice it was attached to.
					THRDBLCK tranMajr = (THRDBLCK) node.getUserData();
					double layoutx = node.getLayoutX();
					double layouty = node.getLayoutY();
					double x = ev.getX();
					double y = ev.getY();
					layoutx = layoutx + x;
					layouty = layouty + y;

					MenuItem item1 = new MenuItem("View Tran Monitor Data");
					item1.setStyle("-fx-font: 16 arial;");
					MenuItem item2 = new MenuItem("View Tran Program Data");
					item2.setStyle("-fx-font: 16 arial;");
					MenuItem item3 = new MenuItem("View Tran Instance");
					item3.setStyle("-fx-font: 16 arial;");
					MenuItem item4 = new MenuItem("View Tran CICS API Data");
					item4.setStyle("-fx-font: 16 arial;");

					MenuButton menuButton = new MenuButton("Tran ID " + tranMajr.getTHRDTRNM());
					menuButton.setStyle("-fx-font: 16 arial;");
					menuButton.getItems().addAll(item1, item2);

					Stage menuStage = new Stage();
					OpenStages thisOpenStage = new OpenStages(2, "CICS", menuStage, myAPAS);
					thisOpenStage.addNewStage(thisOpenStage);

					// The instance view is offered only when THRDTREX is above 1; the API view
					// only when PFDTFUNC is not null.
					if (tranMajr.getTHRDTREX() > 1) {
						menuButton.getItems().add(item3); // Add Transaction Instance display for transactions with multiple instances.
					}

					if (tranMajr.getPFDTFUNC() != null) {
						menuButton.getItems().add(item4); // Add CICS API function data when present
					}

					// Setup the menu item click actions

					item1.setOnAction(new EventHandler<ActionEvent>() {
						@Override
						public void handle(ActionEvent event) {

							// The menu window goes transparent before the new display is built, so
							// it is hidden while that work runs and is closed only afterwards.
							menuStage.setOpacity(0);

							DisplayTranMtr displayTranMtr = new DisplayTranMtr(tranMajr, myAPAS);
							displayTranMtr.buildDisplay();

							ev.consume();

							menuStage.close();

						}
					});

					item2.setOnAction(new EventHandler<ActionEvent>() {
						@Override
						public void handle(ActionEvent event) {

							menuStage.setOpacity(0);

							DisplayTranPgms displayTranPgms = new DisplayTranPgms(tranMajr, myAPAS);
							displayTranPgms.buildDisplay();

							ev.consume();

							menuStage.close();

						}
					});

					item3.setOnAction(new EventHandler<ActionEvent>() {
						@Override
						public void handle(ActionEvent event) {

							menuStage.setOpacity(0);

							DisplayTranInstnce displayTranInstnce = new DisplayTranInstnce(tranMajr, myAPAS);
							displayTranInstnce.buildDisplay();

							ev.consume();

							menuStage.close();
						}
					});

					item4.setOnAction(new EventHandler<ActionEvent>() {
						@Override
						public void handle(ActionEvent event) {

							menuStage.setOpacity(0);

							DisplayTranAPI displayTranAPI = new DisplayTranAPI(tranMajr, myAPAS);
							displayTranAPI.buildDisplay();

							ev.consume();

							menuStage.close();
						}
					});

					HBox hbox = new HBox();
					hbox.getChildren().addAll(menuButton);

					hbox.setStyle("-fx-background-color: GREY;"
							+ "-fx-border-color: GREY;" + "-fx-border-insets: 10;" + "-fx-border-width: 10;");

					Scene menuScene = new Scene(hbox);

					menuStage.setX(layoutx);
					menuStage.setY(layouty);

					menuStage.setScene(menuScene);
					// showAndWait blocks this click handler until the menu window is closed by a
					// menu item or by the user.
					menuStage.showAndWait();

					ev.consume();

				}
			});

			// totalPieValue is the sum of every slice, built by the first loop before any tooltip
			// is made. Example: slices 300 and 100 give 0.75, shown as 75.00%.
			double dblpcnt = slice.getPieValue() / totalPieValue;
			float thispcnt = (float) dblpcnt * 100;
			// The pattern pads to at least two whole digits, so 5.2 shows as 05.20 and 100 as
			// 100.00.
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);

			// The slice value came from the long elapsed time at 80, so this cast gives back the
			// original figure for formatTime.
			long tot = (long) slice.getPieValue();
			String mmssmics = myAPPD.formatTime(tot);

			String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";

			Tooltip tt = new Tooltip(msg); // Now lets add the tooltip for each pie slice
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}

		// This will setup the pie chart title with total transaction elapsed time

		String mmssmics = myAPPD.formatTime(trantime);
		StringBuilder sb = new StringBuilder("CICS Transactions by Elapsed Time." + newln);
		sb.append("Total Transaction Time(MM:SS.MICS) = " + mmssmics + newln);
		sb.append("Click a pie slice to view transaction menu data choices.");
		TranTmPie.setTitle(sb.toString()); // Display some statistics here.
		TranTmPie.getStyleClass().add("my-label");
		// Sizes are percentages of the stage size: the chart takes 60% and its box 70%, giving it
		// room for the title.
		TranTmPie.setPrefHeight(stgHght/100*60);
		TranTmPie.setMinHeight(stgHght/100*60);
		TranTmPie.setPrefWidth(stgWdth/100*60);
		TranTmPie.setMinWidth(stgWdth/100*60);

		HBox hbox1 = new HBox(TranTmPie); // Now lets put the pie chart in a HBOX for display.
		hbox1.setMinWidth(stgWdth / 100 * 70);
		hbox1.setPrefWidth(stgWdth / 100 * 70);
		hbox1.setMinHeight(stgHght / 100 * 70);
		hbox1.setPrefHeight(stgHght / 100 * 70);

		TRANBox.getChildren().add(hbox1);

	}

	/**
	 * Builds a pie and a bar chart of DB2 event counts per work unit, both sorted descending, and
	 * adds them to DB2Box. Clicking a slice or bar shows the SQL for that work unit.
	 */
	private void bldTotDB2EvntsByWU() {

		PieChart wuDB2CntPie = new PieChart();
		wuDB2CntPie.setStartAngle(90.0); // Lets rotate the pie CCW 90 degrees
		wuDB2CntPie.setLegendVisible(false);

		double DB2count;
		double totDB2 = 0;

		// wuThrdblck is a field and ends this loop as null; later code uses a local of the same
		// name.
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK(); // Loop the chained WU threads
		DB2Cntlist = new LinkedList<SortThrdByInt>();
		while (wuThrdblck != null) {
			PFD2 pfd2 = wuThrdblck.getTHRDPFD2();
			if (pfd2 != null) {
				int totevents = pfd2.getPFD2TOTE();
				// Only work units with a PFD2 block and a positive event count enter the list, so
				// later loops can read PFD2 without a null check.
				if (totevents > 0) {
					SortThrdByInt sortThrdByInt = new SortThrdByInt(totevents, wuThrdblck);
					DB2Cntlist.add(sortThrdByInt);
				}
			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
		}

		Collections.sort(DB2Cntlist, Collections.reverseOrder());                    // Sort Descending by number of DB2 events
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < DB2Cntlist.size(); i++) {
			SortThrdByInt sortThrdByInt = DB2Cntlist.get(i);
			THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();
			PFD2 pfd2 = wuThrdblck.getTHRDPFD2();
			DB2count = (double) pfd2.getPFD2TOTE();          // Total number of DB2 events for this WU.
			// Every list entry already has a positive count, so this skip never runs for entries
			// built above.
			if (DB2count > 0) {
				totDB2 = totDB2 + DB2count;
			} else {
				continue;
			}

			// Setup data labels

			String name = wuThrdblck.getTHRDNAME();    // Primary display name for this thread.
			String type = "(TCB)";
			if (wuThrdblck.isRDTYSRB()) {
				type = "(SRB)";
			}
			PieChart.Data slice = new PieChart.Data(type + name, DB2count);
			wuDB2CntPie.getData().add(slice);

			Node sliceNode = slice.getNode();
			sliceNode.setUserData(wuThrdblck);

			String color = colorsToUse.getColor(cnt);

			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt++;
			if (cnt == 20) {      // More than 20 pie slices reset to 0.
				cnt = 0;
			}

		}

		// Calculate the total DB2 event count on the pie

		double totalPieValue = 0;
		// This total equals totDB2 from the previous loop, since every slice adds one positive
		// count to both.
		for (int i = 0; i < wuDB2CntPie.getData().size(); i++) {
			PieChart.Data slice = (PieChart.Data) wuDB2CntPie.getData().get(i);
			totalPieValue = totalPieValue + slice.getPieValue();
		}

		// Add the click handler and the tooltip to each pie slice.

		for (int i = 0; i < wuDB2CntPie.getData().size(); i++) {
			PieChart.Data slice = (PieChart.Data) wuDB2CntPie.getData().get(i);
			Node node = slice.getNode();
			// The handler takes every mouse event and acts only on clicks.
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						THRDBLCK thrdblck = (THRDBLCK) node.getUserData();
						AllSQLOneThrd(thrdblck);
					}
				}
			});

			double dblpcnt = slice.getPieValue() / totalPieValue;
			// Event counts are whole numbers kept as doubles, so this cast loses nothing below the
			// int range.
			int tot = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);

			String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot) + ")";

			Tooltip tt = new Tooltip(msg); // Now lets add the tooltip for each pie slice
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}

		// This will setup the pie chart title with total DB2 event count

		int db2hits = (int) totDB2;
		StringBuilder sb = new StringBuilder("Total DB2 Events by Work Unit." + newln);
		sb.append(Integer.toString(db2hits) + " Total DB2 Events All Work Units." + newln);
		sb.append("Click a pie slice to view SQL level statistics for that Work Unit.");
		wuDB2CntPie.setTitle(sb.toString()); // Display some statistics here.
		wuDB2CntPie.setLegendSide(Side.BOTTOM);
		wuDB2CntPie.setLabelLineLength(20);
		wuDB2CntPie.setMinWidth(stgWdth / 100 * 60);
		wuDB2CntPie.setPrefWidth(stgWdth / 100 * 60);
		wuDB2CntPie.setMinHeight(stgHght / 100 * 60);
		wuDB2CntPie.setPrefHeight(stgHght / 100 * 60);
		wuDB2CntPie.getStyleClass().add("my-label");

		HBox hbox = new HBox(wuDB2CntPie);         // Now lets put the pie chart in a HBOX for display.
		hbox.setPrefWidth(stgWdth / 100 * 70);
		hbox.setPrefHeight(stgHght / 100 * 70);
		hbox.setMinWidth(stgWdth / 100 * 70);
		hbox.setMinHeight(stgHght / 100 * 70);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");

		DB2Box.getChildren().add(hbox);

		// totDB2 is reset so the bar loop can rebuild it; without this the bar total would be
		// doubled.
		totDB2 = 0;

		// Now build bar chart

		XYChart.Series<String, Number> series = new XYChart.Series();

		for (int i = 0; i < DB2Cntlist.size(); i++) {              // List is sorted Descending by # of DB2
			SortThrdByInt sortThrdByInt = DB2Cntlist.get(i);
			THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();
			PFD2 pfd2 = wuThrdblck.getTHRDPFD2();
			DB2count = (double) pfd2.getPFD2TOTE();   // Total number of DB2 events for this WU.
			if (DB2count > 0) {
				totDB2 = totDB2 + DB2count;
			} else {
				continue;
			}

			String name = wuThrdblck.getTHRDNAME();                // Primary display name for this thread.
			String type = "(TCB)";
			if (wuThrdblck.isRDTYSRB()) {
				type = "(SRB)";
			}

			// The bar category is the bare thread name without the (TCB) or (SRB) prefix, so two
			// work units with the same name share one category.
			XYChart.Data<String, Number> newData = new XYChart.Data<>(name, DB2count);
			series.getData().add(newData);                    // Add the WU DB2 event counts to the bar chart series.
			// The thread block travels as the extra value so the bar node can be tagged with it
			// once the chart has created that node.
			newData.setExtraValue(wuThrdblck);
		}

		CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("Work Unit");
		NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("DB2 Event Count");

		BarChart WUDB2EvntsBar = new BarChart(scndXAxis, scndYAxis);        // Now build a bar chart
		WUDB2EvntsBar.setLegendVisible(false);
		WUDB2EvntsBar.getData().add(series);
		cnt = 0;
		for (int i = 0; i < series.getData().size(); i++) {
			XYChart.Data<String, Number> item = (XYChart.Data<String, Number>) series.getData().get(i);
			// Bar nodes exist here because the series was added to the chart at 421 first; moving
			// that add below this loop leaves getNode() null.
			Node node = item.getNode();
			THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
			node.setUserData(thrdblck);
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt++;
			if (cnt == 20) {    // More than 20 bars reset to 0.
				cnt = 0;
			}

			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						THRDBLCK thrdblck = (THRDBLCK) node.getUserData();
						AllSQLOneThrd(thrdblck);
					}
				}
			});

			String xstring = (String) item.getXValue();
			// The bar's Y value is stored as a Double at 409, so this cast holds only while the
			// series is filled with double counts; an Integer value would fail here.
			double cpucount = (Double) (Number) item.getYValue();

			// totDB2 was reset at 386 and rebuilt by the bar loop, which ends before this loop
			// starts, so it holds the full total. Example: counts 60 and 40 give totDB2 100 and a
			// tooltip of 60.00% for the first bar.
			double dblpcnt = cpucount / totDB2;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			int barcount = (int) cpucount;
			String count = Integer.toString(barcount);

			THRDBLCK thisThread = (THRDBLCK) node.getUserData();
			String name = null;
			String msg = null;
			// When a type code is present the tooltip shows its trimmed description from CITCBTYP
			// instead of the thread name.
			if (thisThread.getTHRDTPCI() != null) {    // If this thread has a type code get its description.
				name = thisThread.getTHRDTPCI();
				CITCBTYP citcbtyp = myAPPD.getCitcbtyp();
				String type = citcbtyp.getDesc(name);    // Get the text description
				type = type.trim();
				msg = type + "=" + pcntage + "%(" + count + ")";
			} else {
				msg = xstring + "=" + pcntage + "%(" + count + ")";
			}

			Tooltip tt = new Tooltip(msg); // Now lets add the tooltip for each bar
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}

		// Show the Total DB2 event count on the title of the DB2 barchart

		int tot = (int) totDB2;
		StringBuilder sb1 = new StringBuilder("DB2 Event Count by Work Unit." + newln);
		sb1.append(Integer.toString(tot) + " Total DB2 Events All Work Units." + newln);
		sb1.append("Click a bar column to view SQL statments for that Work Unit.");
		WUDB2EvntsBar.setTitle(sb1.toString());
		WUDB2EvntsBar.setMinHeight(stgHght / 100 * 50);
		WUDB2EvntsBar.setPrefHeight(stgHght / 100 * 50);
		WUDB2EvntsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		WUDB2EvntsBar.getStyleClass().add("my-label");

		HBox hbox1 = new HBox(WUDB2EvntsBar);    // Now lets put the bar chart in a HBOX for display.
		hbox1.setPrefWidth(stgWdth / 100 * 60);
		hbox1.setPrefHeight(stgHght / 100 * 60);
		hbox1.setMinWidth(stgWdth / 100 * 60);
		hbox1.setMinHeight(stgHght / 100 * 60);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");

		DB2Box.getChildren().add(hbox1);    // This Hbox is added to DB2Box.

	}

}
