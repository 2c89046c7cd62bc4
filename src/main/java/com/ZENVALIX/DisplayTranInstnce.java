package com.ZENVALIX;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedList;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class DisplayTranInstnce {


	private THRDBLCK tranMjr;
	private APAS myAPAS;
	private APPD myAPPD;

	private Stage tranInstStage;
	private Scene tranInstScene;
	private ScrollPane tranInstPane;
	private HBox tranInstBox;

	private LinkedList<SortStringByInt> tranCntList;
	private LinkedList<SortStringByLong> tranTmList;


	private DFH42DSC dfh42DSC;
	private DFH51DSC dfh51DSC;
	private DFH52DSC dfh52DSC;
	private DFH53DSC dfh53DSC;
	private DFH54DSC dfh54DSC;

	private String newln;

	// Get the screen height and width
	private Rectangle2D primaryScreenBounds;
	private double stgWdth;
	private double stgHght;

	// Constructor
	public DisplayTranInstnce(THRDBLCK tran, APAS myAPAS) {
		tranMjr = tran;
		this.myAPAS = myAPAS;
		myAPPD = APPD.getInstance();
		newln = System.getProperty("line.separator");
	}

	// Build the application display
	public void buildDisplay() {
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		double totWd = primaryScreenBounds.getWidth();
		double totHt = primaryScreenBounds.getHeight();
		// Re-assigned as percentage of visual screen
		stgWdth = totWd / 100 * 60;
		int w = (int) stgWdth;
		stgWdth = w;
		stgHght = totHt / 100 * 75;
		int h = (int) stgHght;
		stgHght = h;

		// Order of charts
		// Left Pie Chart Tran Instance by Elapsed Time
		// Right Bar Chart Tran Instance by Elapsed Time



		// Build the charts
		tranInstBox = new HBox();
		tranInstBox.setStyle("-fx-background-color: DARKSLATEGRAY;");

		// The charts size themselves from stgWdth and stgHght, so they must be built after those
		// are set.
		bldTranTmCharts(); // by Tran Instance by Elapsed time, pie and bar charts

		ScrollPane tranTmPane = new ScrollPane(tranInstBox);
		Scene tranTmScene = new Scene(tranTmPane);
		Node node = tranTmScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		// The stylesheet must be beside this class on the classpath; if getResource returns null,
		// toString throws here.
		tranTmScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
		Stage tranTmStage = new Stage();
		tranTmStage.setTitle(myAPAS.getMainTitle());
		tranTmStage.setScene(tranTmScene);
		// Add stage to list of open stages
		OpenStages thisOpenStage = new OpenStages(2,"CICS",tranTmStage,myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);

		// Clean up open stages when this stage is closed.
		tranTmStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
			public void handle(WindowEvent event) {
				thisOpenStage.killemAll(thisOpenStage);
			}
		});


		// Show the detail statistics Stage.
		tranTmStage.showAndWait();

	}


	// Build PieChart and BarChart of transaction instances by elapsed time
	private void bldTranTmCharts() {

		// Using pie chart
		PieChart TranTmPie = new PieChart();
		TranTmPie.setStartAngle(90);
		TranTmPie.setLegendVisible(false);
		THRDBLCK tranMnr = tranMjr.getTHRDCPTR();
		// With no child instance the method returns before adding anything, so the window shows an
		// empty HBox with no charts.
		if (tranMnr == null) return;

		// Build sort LinkedList<SortThrdByLong> list
		LinkedList<SortThrdByLong> TranTmlist = new LinkedList<SortThrdByLong>();
		// Walks the child chain via getTHRDCPTR until null; each child becomes one slice and,
		// later, one bar. The parent tranMjr is never charted itself.
		while (tranMnr != null) {
			SortThrdByLong sortThrdByLong = 
					new SortThrdByLong((tranMnr.getTHRDTREL()),tranMnr);
			TranTmlist.add(sortThrdByLong);
			tranMnr = tranMnr.getTHRDCPTR();
		}
		// rearrange in descending Elapsed Time sequence
		Collections.sort(TranTmlist, Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse();

		// Build chart data
		int cnt = 0;
		long trantime = 0;
		double totalPieValue = 0;
		for (int i = 0; i < TranTmlist.size(); i++) {
			SortThrdByLong sortThrdByLong = TranTmlist.get(i);
			tranMnr = sortThrdByLong.getThrdblck();
			trantime = trantime + sortThrdByLong.getNumber();
			double elps = sortThrdByLong.getNumber();
			totalPieValue = totalPieValue + elps;
			String name = tranMnr.getTHRDTRNM();
			name = name + " " + myAPPD.getLocalTime(tranMnr.getTHRDBTOD());
			PieChart.Data slice = new PieChart.Data(name, elps);
			TranTmPie.getData().add(slice);
			// Attach the transaction instance to the slice
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(tranMnr);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			// Get ready to switch out color at next slice
			cnt++;
			// Colors wrap after 20 entries, so slices 0 and 20 share a color; the bar loop resets
			// cnt to 0 so its colors line up with the slices.
			if (cnt == 20) {
				cnt = 0;
			}
		}

		// Now add event handler to display menu after mouse click
		for (int i = 0; i < TranTmPie.getData().size(); i++) {
			PieChart.Data slice = TranTmPie.getData().get(i);
			Node node = slice.getNode();
			node.addEventHandler(MouseEvent.MOUSE_CLICKED,
					new EventHandler<MouseEvent>() {
				@SuppressWarnings("unchecked")
				public void handle(MouseEvent ev) {
					// The instance is read from the node's user data, which was set when the slice
					// was built, not from the loop variable.
					THRDBLCK tranminr = (THRDBLCK)node.getUserData();
					double layoutx = node.getLayoutX();
					double layouty = node.getLayoutY();
					double x = ev.getX();
					double y = ev.getY();
					// Adds the click offset to the node's layout position, and the menu stage is
					// placed there. These are chart-relative coordinates, not screen coordinates.
					layoutx = layoutx + x;
					layouty = layouty + y;
					// Create menutItems
					MenuItem item1 = new MenuItem("View Tran Monitor Data");
					item1.setStyle("-fx-font: 16 arial;");
					MenuItem item2 = new MenuItem("View Tran Program Data");
					item2.setStyle("-fx-font: 16 arial;");
					MenuItem item3 = new MenuItem("View Tran CICS API Data");
					item3.setStyle("-fx-font: 16 arial;");
					// Create menuButton
					MenuButton menuButton = new MenuButton("Tran ID " + tranminr.getTHRDTRNM());
					menuButton.setStyle("-fx-font: 16 arial;");
					// Add menu items
					menuButton.getItems().addAll(item1,item2);
					// Item 3 is offered only when getPFDTFUNC() is not null. The bar chart menu
					// below always adds it.
					if(tranminr.getPFDTFUNC() != null) menuButton.getItems().add(item3);
					// Create a stage for the menu
					Stage menuStage = new Stage();
					// Add stage to list of open stages
					OpenStages thisOpenStage = new OpenStages(2,"CICS",menuStage,myAPAS);
					thisOpenStage.addNewStage(thisOpenStage);
					// Add event to menuItem line 1
					item1.setOnAction(new EventHandler<ActionEvent>() {
						public void handle(ActionEvent event) {
							// Issue new View Transaction Monitor Data request
							menuStage.setOpacity(0);
							DisplayTranMtr displayTranMtr = new DisplayTranMtr(tranminr,myAPAS);
							displayTranMtr.buildDisplay(menuStage);			
							// Consume the originating click event
							ev.consume();
							menuStage.close();
						}
					});
					// Add event to menuItem line 2
					item2.setOnAction(new EventHandler<ActionEvent>() {
						public void handle(ActionEvent event) {
							// Issue new View Transaction Program Data request
							menuStage.setOpacity(0);
							DisplayTranPgms displayTranPgms = new DisplayTranPgms(tranminr,myAPAS);
							displayTranPgms.buildDisplay(menuStage);			
							// Consume the originating click event
							ev.consume();
							menuStage.close();
						}
					}); // end add event to menuItem line 2
					// Add event to menuItem line 3
					item3.setOnAction(new EventHandler<ActionEvent>() {
						public void handle(ActionEvent event) {
							// Issue new View Transaction CICS API Data request
							menuStage.setOpacity(0);
							DisplayTranAPI displayTranAPI = new DisplayTranAPI(tranminr,myAPAS);
							displayTranAPI.buildDisplay();			
							// Consume the originating click event
							ev.consume();
							menuStage.close();
						}
					}); // end add event to menuItem line 3
					// Build hbox1
					HBox hbox1 = new HBox();
					hbox1.getChildren().addAll(menuButton);
					hbox1.setStyle("-fx-background-color: GREY;" +
							"-fx-border-color: GREY;" +
							"-fx-border-insets: 10;" +
							"-fx-border-width: 10;");
					// Build the scene
					Scene menuScene = new Scene(hbox1);
					menuStage.setX(layoutx);
					menuStage.setY(layouty);
					menuStage.setScene(menuScene);
					// showAndWait blocks this handler until the menu stage closes, so the
					// ev.consume() that follows runs only afterwards.
					menuStage.showAndWait();
					// Consume the click event
					ev.consume();
				} // end TranTms pie event handle()
			}); // end chart data setOnMouseClick event
			// Build pie slice mouse over tooltip
			double dblpcnt = slice.getPieValue() / totalPieValue;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			long tot = (long)slice.getPieValue();
			String mmssmics = myAPPD.formatTime(tot);
			// Show the data
			// Create tooltip name value pair in tooltip msg String
			THRDBLCK tranminr = (THRDBLCK)node.getUserData();
			String msg = tranminr.getTHRDTRNM() + "=" + pcntage + "%(" + mmssmics 
					+ ")" + newln + "Tran Start " 
					+ myAPPD.getLocalTime(tranminr.getTHRDBTOD());
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		} // end chart data for loop

		// build subtitle for pie chart
		String mmssmics = myAPPD.formatTime(trantime);
		StringBuilder sb = new StringBuilder(tranMjr.getTHRDTRNM() 
				+ " Transaction instance by Elapsed Time." + newln);
		sb.append(tranMjr.getTHRDTRNM()
				+ " Total Transaction Time(MM:SS.MICS) = "
				+ mmssmics + newln);
		sb.append("Mouse click a pie slice to view data display menu."); 
		TranTmPie.setTitle(sb.toString());
		TranTmPie.setStyle("-fx-background-color: DARKSLATEGRAY;");
		TranTmPie.getStyleClass().add("my-label");
		// The pie is 60% of the stage and sits in an HBox of 70%, e.g. for a width of 1152 that is
		// about 691 inside 806.
		TranTmPie.setPrefHeight(stgHght / 100 * 60);
		TranTmPie.setMinHeight(stgHght / 100 * 60);
		TranTmPie.setPrefWidth(stgWdth / 100 * 60);
		TranTmPie.setMinWidth(stgWdth / 100 * 60);

		// build hbox for pie chart
		HBox hbox1 = new HBox(TranTmPie);
		hbox1.setMinWidth(stgWdth / 100 * 70);
		hbox1.setPrefWidth(stgWdth / 100 * 70);
		hbox1.setMinHeight(stgHght / 100 * 70);
		hbox1.setPrefHeight(stgHght / 100 * 70);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		hbox1.getStyleClass().add("my-label");

		/* Put the pie chart in the first column of the screen display    */
		this.tranInstBox.getChildren().add(hbox1);

		// Build BarChart tranTmBar
		// Reset

		XYChart.Series<String, Number> series = new XYChart.Series<String, Number>();
		trantime = 0;

		// Build bar chart series data, elapsed time in seconds
		for (int i = 0; i < TranTmlist.size(); i++) {
			SortThrdByLong sortThrdByLong = TranTmlist.get(i);
			tranMnr = sortThrdByLong.getThrdblck();
			trantime = trantime + sortThrdByLong.getNumber();
			double elps = sortThrdByLong.getNumber();
			// Elapsed values are divided by 1000000 to plot seconds, e.g. 2500000 becomes 2.5. The
			// total and tooltip times use the raw value.
			double seconds = elps / 1000000;
			// Bars are keyed by start time only. Two instances with the same local start time
			// share one category on the axis.
			String name = myAPPD.getLocalTime(tranMnr.getTHRDBTOD());
			XYChart.Data<String, Number> newData = new XYChart.Data<>(name, seconds);
			series.getData().add(newData);
			// The extra value carries the instance to the colour loop below, since the bar node
			// does not exist until the series is added to the chart.
			newData.setExtraValue(tranMnr);
		}

		// defining the axes
		final CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("Tran Start Time");
		final NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("Elapsed");
		// creating the chart
		final BarChart<String, Number> TranTmBar = new BarChart<>(scndXAxis, scndYAxis);
		TranTmBar.setLegendVisible(false);

		// Add data to chart
		TranTmBar.getData().add(series);
		// Assign colors
		cnt = 0;
		for (int i = 0; i < series.getData().size(); i++) {
			XYChart.Data<String, Number> item = series.getData().get(i);
			Node node = item.getNode();
			THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
			// Attach the transaction instance to the bar
			node.setUserData(thrdblck);
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			// Get ready to switch out color at next bar
			cnt++;
			if (cnt == 20) {
				cnt = 0;
			}
			// Add event handler to display menu after mouse click
			node.addEventHandler(MouseEvent.MOUSE_CLICKED,
					new EventHandler<MouseEvent>() {
				@SuppressWarnings("unchecked")
				public void handle(MouseEvent ev) {
					THRDBLCK tranminr = (THRDBLCK)node.getUserData();
					double layoutx = node.getLayoutX();
					double layouty = node.getLayoutY();
					double x = ev.getX();
					double y = ev.getY();
					layoutx = layoutx + x;
					layouty = layouty + y;
					// Create menutItems
					MenuItem item1 = new MenuItem("View Tran Monitor Data");
					item1.setStyle("-fx-font: 16 arial;");
					MenuItem item2 = new MenuItem("View Tran Program Data");
					item2.setStyle("-fx-font: 16 arial;");
					MenuItem item3 = new MenuItem("View Tran CICS API Data");
					item3.setStyle("-fx-font: 16 arial;");
					// Create menuButton
					MenuButton menuButton = new MenuButton("Tran ID " + tranminr.getTHRDTRNM());
					menuButton.setStyle("-fx-font: 16 arial;");
					// Add menu items
					menuButton.getItems().addAll(item1,item2,item3);
					// Create a stage for the menu
					Stage menuStage = new Stage();
					// Add stage to list of open stages
					OpenStages thisOpenStage = new OpenStages(2,"CICS",menuStage,myAPAS);
					thisOpenStage.addNewStage(thisOpenStage);
					// Add event to menuItem line 1
					item1.setOnAction(new EventHandler<ActionEvent>() {
						public void handle(ActionEvent event) {
							// Issue new View Transaction Monitor Data request
							menuStage.setOpacity(0);
							DisplayTranMtr displayTranMtr = new DisplayTranMtr(tranminr,myAPAS);
							displayTranMtr.buildDisplay(menuStage);			
							// Consume the originating click event
							ev.consume();
							menuStage.close();
						}
					});
					// Add event to menuItem line 2
					item2.setOnAction(new EventHandler<ActionEvent>() {
						public void handle(ActionEvent event) {
							// Issue new View Transaction Program Data request
							menuStage.setOpacity(0);
							DisplayTranPgms displayTranPgms = new DisplayTranPgms(tranminr,myAPAS);
							displayTranPgms.buildDisplay(menuStage);			
							// Consume the originating click event
							ev.consume();
							menuStage.close();
						}
					}); // end add event to menuItem line 2
					// Add event to menuItem line 3
					item3.setOnAction(new EventHandler<ActionEvent>() {
						public void handle(ActionEvent event) {
							// Issue new View Transaction CICS API Data request
							menuStage.setOpacity(0);
							DisplayTranAPI displayTranAPI = new DisplayTranAPI(tranminr,myAPAS);
							displayTranAPI.buildDisplay();			
							// Consume the originating click event
							ev.consume();
							menuStage.close();
						}
					}); // end add event to menuItem line 3
					// Build hbox1
					HBox hbox1 = new HBox();
					hbox1.getChildren().addAll(menuButton);
					hbox1.setStyle("-fx-background-color: GREY;" +
							"-fx-border-color: GREY;" +
							"-fx-border-insets: 10;" +
							"-fx-border-width: 10;");
					// Build the scene
					Scene menuScene = new Scene(hbox1);
					menuStage.setX(layoutx);
					menuStage.setY(layouty);
					menuStage.setScene(menuScene);
					menuStage.showAndWait();
					// Consume the click event
					ev.consume();
				} // end TranTms Bar chart event handle()
			});  // end add event to bar chart data entry
			// Build bar mouse over Tooltip
			double barvalue = (double)item.getYValue();
			// Converts seconds back to the raw elapsed unit for the percentage and formatTime,
			// e.g. 2.5 becomes 2500000. A small rounding difference from the double round trip can
			// appear.
			barvalue = barvalue * 1000000;
			long barelps = (long)barvalue;
			// trantime was reset and re-summed in the previous loop, so here it equals the same
			// total used for the pie.
			double dblpcnt = (double) barelps / trantime;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			// Show the data
			long tot = (long)barvalue;
			mmssmics = myAPPD.formatTime(tot);
			String msg = item.getXValue() + "=" + pcntage + "%("
					+ mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		} // end loop building bar chart colors, event handlers for rquests to view menu,
		// and tool tip messages         

		/* Set Title of chart to include total transaction instance elapsed time */
		sb.delete(0, sb.length());
		sb.append(tranMjr.getTHRDTRNM() 
				+ " Transaction instance by Elapsed Time." + newln);
		sb.append(tranMjr.getTHRDTRNM()
				+ " Total Transaction Time(MM:SS.MICS) = "
				+ myAPPD.formatTime(trantime) + newln);
		sb.append("Mouse click a bar column to view data display menu.");   
		TranTmBar.setTitle(sb.toString());
		TranTmBar.setMinHeight(stgHght / 100 * 50);
		TranTmBar.setPrefHeight(stgHght / 100 * 50);
		TranTmBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		TranTmBar.getStyleClass().add("my-label");

		/* Create Hbox to hold Bar Chart to get second column in window     */
		HBox hbox = new HBox(TranTmBar);
		hbox.setPrefWidth(stgWdth / 100 * 60);
		hbox.setPrefHeight(stgHght / 100 * 60);
		hbox.setMinWidth(stgWdth / 100 * 60);
		hbox.setMinHeight(stgHght / 100 * 60);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		tranInstBox.getChildren().add(hbox);
	} // end bldTranTmCharts()


} // end class DisplayTranInstnce
