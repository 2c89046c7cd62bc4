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

/**
 * Builds one window of four charts for the work unit in csThreadBlock: event counts and elapsed
 * time per instruction offset, each as a pie and as a bar chart. The record type "CSCT" or "LMOD"
 * decides which chain of records is walked and which offsets are shown.
 */
public class DisplayPSWStats
{
	private APAS myAPAS;
	private Connection myConnection;
	private THRDBLCK csThreadBlock;
	private THRDBLCK pswThreadBlock;
	private APPD myAPPD;
	private String newln;
	
	private HBox PSWBox;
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
	private double stgHght;
	private double stgWdth;
	
	private LinkedList<SortThrdByInt> thrdCntList;
	private LinkedList<SortThrdByLong> thrdTmList;
	
	private StringBuilder chartTitle;
	
	private IPLData myIPLData;
	
	//	************************************************************************
	public DisplayPSWStats(APAS myAPAS, THRDBLCK csThreadBlock)
	//	************************************************************************
	{
		this.myAPAS = myAPAS;
		this.csThreadBlock = csThreadBlock;
		
		this.myConnection = myAPAS.getConnection();
		this.myIPLData = myConnection.getIPLData();
		this.myAPPD = APPD.getInstance();

	}//end constructor DisplayPSWStats
	
	//	************************************************************************
	public void buildCharts()
	//	************************************************************************
	{
		//	Determine dimensions of the physical screen
		this.primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		// The visual bounds leave out areas such as task bars, so the sizes below fit the usable
		// screen.
		double stageWidth = primaryScreenBounds.getWidth();
		double stageHeight = primaryScreenBounds.getHeight();

		//	Obtain location of last Stage opened
		OpenStages lastOpen = this.myAPAS.getLA_to_chain();
		Stage lastStage = lastOpen.getStage();
		// Each new window opens offset from the last opened Stage by the configured increments, so
		// windows cascade instead of stacking exactly on top of each other.
		double toplX = lastStage.getX() + myAPPD.getIncrx();
		double toplY = lastStage.getY() + myAPPD.getIncry();
		
		//	Obtain the platform line separator
		this.newln = System.getProperty("line.separator");
		
		//	Default stage settings
		this.PSWCPUstatsStage = new Stage();
		// Sizes are cast to int to drop fractions. For example, a width of 1366 gives 1366 / 100 *
		// 80 = 1092.8, which is stored as 1092.
		this.stgHght = stageHeight / 100 * 80;
		int h = (int) stageHeight;
		stgHght = h;
		PSWCPUstatsStage.setMaxHeight(this.stgHght);
		this.stgWdth = stageWidth / 100 * 80;
		int w = (int) stgWdth;
		this.stgWdth = w;
		this.PSWCPUstatsStage.setWidth(this.stgWdth);
		double betwn = (stageWidth / 100 * 2);
		int b = (int) betwn;
		betwn = b;
		// The window origin is also truncated to whole pixels. For example, 120.7 becomes 120.
		int topl = (int) toplX;
		double topLX = topl;
		this.PSWCPUstatsStage.setX(topLX);
		topl = (int) toplY;
		double topLY = topl;
		this.PSWCPUstatsStage.setY(topLY);

		//	Create title string for this stage
		this.chartTitle = new StringBuilder();
		
		// CSCT titles name the CSECT as well as the load module. Any other type is titled by load
		// module only.
		if(csThreadBlock.getTHRDTPID().equals("CSCT"))
		{	
			chartTitle.append("Activity by offset within CSECT " + csThreadBlock.getTHRDCSNM() + "." + newln);
			chartTitle.append("Load Module " + csThreadBlock.getTHRDLMNM());
			chartTitle.append(", Work Unit " + csThreadBlock.getTHRDNAME());
		}
		else
		{
			chartTitle.append("Activity by offset within Load Module " + csThreadBlock.getTHRDLMNM());
			chartTitle.append(newln + ", Work Unit " + csThreadBlock.getTHRDNAME() + ".");
		}
		
		//	Build a list of program counters (instruction addresses) sorted by number
		//		of times they appear within this thread
		buildCntList();
		
		//	Build a list of program counters (instruction addresses) sorted by 
		//		how long they run within this thread
		buildTmList();
		
		//	Build a Pie Chart consisting of slices relative to PSW Identifiers
		buildPSWEvntsPie();
		
		//	Build a Bar Chart consisting of columns relative to PSW Identifiers
		buildPSWEvntsBar();
		
		//	Build a Pie Chart consisting of slices relative to PSW Identifiers
		//		and Elapsed Time
		buildElpsPie();
		
		//	Build a Bar Chart consisting of columns relative to PSW Identifiers
		//		and Elapsed Time
		buildElpsBar();
		
		this.PSWBox = new HBox();
		PSWBox.setSpacing(0);
		// The elapsed-time pie and bar (hbox3, hbox4) come before the event-count pie and bar
		// (hbox1, hbox2). This order sets the left-to-right layout in the window.
		this.PSWBox.getChildren().addAll(hbox3, hbox4, hbox1, hbox2);

	//ScrollPane
		ScrollPane scrollPane = new ScrollPane();
		scrollPane.setStyle("-fx-background-color: DARKSLATEGRAY;");
		scrollPane.setFitToWidth(true);
		scrollPane.setFitToHeight(true);
		scrollPane.setContent(this.PSWBox);
		scrollPane.setPannable(true);
		scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
		// The horizontal bar is always shown because the bar charts can grow wider than the window
		// when there are many offsets (see totx).
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		scrollPane.setPrefWidth((stgWdth / 100 * 80));
		scrollPane.setPrefHeight((stgHght / 100 * 80));
		scrollPane.setMinHeight((stgHght / 100 * 80));
		scrollPane.setMinWidth((stgWdth / 100 * 80));

		//	Build a JavaFX Scene consisting of one ScrollPane
		Scene PSWScene = new Scene(scrollPane);
		Node node = PSWScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		
		//CSS to apply to the Scene above
		PSWScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());

		//Populate Stage with Scene
		this.PSWCPUstatsStage.setTitle(myAPAS.getMainTitle());
		this.PSWCPUstatsStage.setScene(PSWScene);

		//Create OpenStage and show stage
		OpenStages thisOpenStage = new OpenStages(4, "CPU", this.PSWCPUstatsStage, this.myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);

		//Removes this Stage from the open Stages when the close icon is clicked
		PSWCPUstatsStage.setOnCloseRequest(new EventHandler<WindowEvent>()
		{
			public void handle(WindowEvent event)
			{
				//Removes this Stage from Stages list
				thisOpenStage.killemAll(thisOpenStage);

			}//end handle(WindowEvent)
			
		});//end setOnCloseRequest(EventHandler<WindowEvent>)

		//Displays Stage
		PSWCPUstatsStage.show();
		
	}//end buildCharts

	//	************************************************************************
	private void buildPSWEvntsPie()
	//	************************************************************************
	{
		this.pswCPUPie = new PieChart();
		this.pswCPUPie.setStartAngle(90);
		this.pswCPUPie.setLegendVisible(false);
		
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		int totevnts = 0;
		
		for(int i = 0; i < this.thrdCntList.size(); i++)
		{
			SortThrdByInt sortThrdByInt = thrdCntList.get(i);
			totevnts = totevnts + sortThrdByInt.getNumber();
			double events = sortThrdByInt.getNumber();
			this.pswThreadBlock = sortThrdByInt.getThrdblck();
			int hexofst = 0;
			if(this.csThreadBlock.getTHRDTPID().equals("CSCT"))
			{
				// The offset is the record's address minus the base of its CSECT, or of its load
				// module for LMOD. For example, 0x1234 - 0x1200 = 0x34, which is shown as "Hex
				// offset'34'". A negative difference would print as eight hex digits in two's
				// complement.
				hexofst = (this.pswThreadBlock.getTHRDCSGL() - this.pswThreadBlock.getTHRDCSBG());
			}
			if(this.csThreadBlock.getTHRDTPID().equals("LMOD"))
			{
				hexofst = (this.pswThreadBlock.getTHRDLMGL() - this.pswThreadBlock.getTHRDLMBG());
			}
			String offset = Integer.toHexString(hexofst);
			offset = offset.toUpperCase();
			String hexof = "Hex offset'" + offset + "'";
			PieChart.Data slice = new PieChart.Data(hexof, events);
			this.pswCPUPie.getData().add(slice);
			//	Add color, generated by class ColorsToUse, to each slice of pie
			Node sliceNode = slice.getNode();
			// The record is kept on the node so the click handler can find it later without an
			// index lookup.
			sliceNode.setUserData(this.pswThreadBlock);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt++;
			// Colors cycle through 20 entries. The 21st slice reuses color 0.
			if(cnt == 20)cnt = 0;
			
		}//end for thrdCntList
		
		//	If left mouse is clicked on slice show DisplayPSWoffsetStats.
		//	If right mouse is clicked, view source listing.
		for(int i = 0; i < this.pswCPUPie.getData().size(); i++)
		{
			PieChart.Data slice = this.pswCPUPie.getData().get(i);
			Node sliceNode = slice.getNode();
			
	        // Adding Handler to Pie slice
			sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>(){
			
			// Overriding handle() of EventHandler to manage event
			public void handle(MouseEvent ev) 
			{		
				// The record is read from the node when the click happens, so each handler opens
				// the offset for its own slice.
				THRDBLCK thisThread = (THRDBLCK) sliceNode.getUserData();
				if(ev.getButton().equals(MouseButton.PRIMARY))
				{
					DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread, myAPAS);
					pswoffset.buildDisplay();
					ev.consume();
				}
				else if(ev.getButton().equals(MouseButton.SECONDARY))
				{
					SourceListing sourceListing = new SourceListing(myAPAS, thisThread, PSWCPUstatsStage);
					File file = sourceListing.getSorcFile();
					// The source listing opens only when a source file was found. Otherwise the
					// right click does nothing more.
					if(file != null)sourceListing.getSorcListng(file);
					ev.consume();
					
				}//end if(ev
				
			}//end handle(MouseEvent

			});//end EventHandler
			
			//	Add Tooltip to each slice showing percent of
			//		Total Events represented by that slice
			double dblpcnt = slice.getPieValue() / totevnts;
			int tot = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String msg = "Total Events" + newln + slice.getName() + "=" +
			pcntage + "%(" + Integer.toString(tot) + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(sliceNode, tt);
			
		}//end for i.pswCPUPie.getData
		
		//	Accompany Pie Chart with Title, label line length, size, and pie labels visibility
		this.pswCPUPie.setTitle("Total Events. " + this.chartTitle.toString() + "." + newln
				+ "Left click pie slice to view statistics for that slice." + newln
				+ "Right click pie slice to view Source Listing.");
		this.pswCPUPie.setLabelLineLength(10);
		// The pie takes half the stage size, and its HBox takes 60%, which leaves a margin around
		// the chart.
		this.pswCPUPie.setPrefSize(this.stgWdth / 100 * 50, this.stgHght / 100 * 50);
		this.pswCPUPie.setMinSize(this.stgWdth / 100 * 50, this.stgHght / 100 * 50);
		this.pswCPUPie.setLabelsVisible(true);
		this.pswCPUPie.setLabelLineLength(10);
		this.pswCPUPie.getStyleClass().add("my-label");
		
		//	Build an HBox and set column size
		this.hbox1 = new HBox();
		this.hbox1.getChildren().add(this.pswCPUPie);
		this.hbox1.setPrefHeight(this.stgHght / 100 * 60);
		this.hbox1.setMinHeight(this.stgHght / 100 * 60);
		this.hbox1.setPrefWidth(this.stgWdth / 100 * 60);
		this.hbox1.setMinWidth((this.stgWdth / 100 * 60));
		this.hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
	}//end buildPSWEvntsPie()

	//	************************************************************************
	private void buildPSWEvntsBar()
	//	************************************************************************
	{		
		double totCPU = 0;

		//Create Series to accompany the Bar Chart
		XYChart.Series<String, Number> series1 = new XYChart.Series();
		this.pswThreadBlock = this.csThreadBlock.getTHRDNXAD();
		
		//Generate colors for the columns of the Bar Chart
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		int totevnts = 0;
		for(int i = 0; i < this.thrdCntList.size(); i++)
		{
			SortThrdByInt sortThrdByInt = thrdCntList.get(i);
			totevnts = totevnts + sortThrdByInt.getNumber();
			double events = sortThrdByInt.getNumber();
			this.pswThreadBlock = sortThrdByInt.getThrdblck();	
			// As in the pie, an LMOD record takes its offset from the load module base.
			int hexofst = (this.pswThreadBlock.getTHRDCSGL() - this.pswThreadBlock.getTHRDCSBG());
			if(this.csThreadBlock.getTHRDTPID().equals("LMOD"))
			{
				hexofst = (this.pswThreadBlock.getTHRDLMGL() - this.pswThreadBlock.getTHRDLMBG());
			}
			String offset = Integer.toHexString(hexofst);
			offset = offset.toUpperCase();
			String hexof = "Hex offset'" + offset + "'";
			XYChart.Data<String, Number> newData = new XYChart.Data(hexof, events);
			series1.getData().add(newData);
			//	Add pointer to THRDBLCK, for this Thread, as extra value
			newData.setExtraValue(this.pswThreadBlock);
			//	Save total number of events
			totCPU = totCPU + events;
			
		}//end for thrdCntList
		
		//Create Bar Chart Title and X Axis nomenclature and configuration
		//	This is the walk on the X-axis
		CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel("Total Events");
		//This is the height on the Y-axis
		NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Count");
		
		//Build the Bar Chart, turn off Legend, and indicate series
		this.pswCPUBar = new BarChart(xAxis, yAxis);
		this.pswCPUBar.setLegendVisible(false);
		// Adding the series creates the column nodes. The loop below depends on getNode returning
		// a node, so it must run after this line.
		this.pswCPUBar.getData().add(series1);
		
		//	Add color, generated by class ColorsToUse, to each column of char
		for(int i = 0; i < series1.getData().size(); i++)
		{
			XYChart.Data<String, Number> item = series1.getData().get(i);
			Node node = item.getNode();
			//	Save pointer to THRDBLCK, held by this Bar, in a User Data entry
			THRDBLCK thisThread = (THRDBLCK) item.getExtraValue();
			node.setUserData(thisThread);
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt++;
			if(cnt == 20)cnt = 0;
			
			//	The Handler is now being created that will be pulling out the thread 
			//		in a few lines below
			node.addEventHandler(MouseEvent.MOUSE_PRESSED,
					new EventHandler<MouseEvent>()
			{
				//  Overriding handle() of every EventHandler[] to manage event
				public void handle(MouseEvent ev)
				{		
					//	Retrieving the THRDBLCK so that we can display the data for this Thread.
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					if(ev.getButton().equals(MouseButton.PRIMARY))
					{
						DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread, myAPAS);
						pswoffset.buildDisplay();
						ev.consume();
					}
					else if(ev.getButton().equals(MouseButton.SECONDARY))
					{
						SourceListing sourceListing = new SourceListing(myAPAS, thisThread, PSWCPUstatsStage);
						File file = sourceListing.getSorcFile();
						if(file != null)sourceListing.getSorcListng(file);
						ev.consume();
					}
					
				}//end handle(MouseEvent 

			});//end Handler

			//	Add Tooltip to each item (i.e. column to the Bar Chart) showing percent of
			//		Total Events represented by that column
			Double yvalue = ((Number)item.getYValue()).doubleValue();
			// Share of all events for this column. For example, 5 of 20 gives 25.00%(5).
			double dblpcnt = yvalue / totCPU;
			int tot = yvalue.intValue();
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String msg = "Total Events" + newln + item.getXValue() + "=" + pcntage +
			"%(" + Integer.toString(tot) + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
			
		}//end for i
		
		//Now that we know the total profile, we can configure the Bar Chart	
		this.pswCPUBar.setCategoryGap(1);
		this.pswCPUBar.setBarGap(1);
		double totx = series1.getData().size();
		// Each column is given 3% of the stage width. For example, with stgWdth 1000, 20 columns
		// need 600, which is more than the default 500, so the chart widens to 600.
		totx = totx * (this.stgWdth / 100 * 3);		
		this.pswCPUBar.setTitle(this.chartTitle.toString() + "Total Events." + newln + 
				"Left click column to view statistics for that column." + newln + "Right click column to view Source Listing.");
		this.pswCPUBar.setPrefWidth(this.stgWdth / 100 * 50);
		this.pswCPUBar.setMinWidth(this.stgWdth / 100 * 50);
		if(totx > this.stgWdth / 100 * 50)
		{
			this.pswCPUBar.setPrefWidth(totx);
			this.pswCPUBar.setMinWidth(totx);
		}
		this.pswCPUBar.setPrefHeight(this.stgHght / 100 * 50);
		this.pswCPUBar.setMinHeight(this.stgHght / 100 * 50);
		this.pswCPUBar.getStyleClass().add("my-label");
		
		//Build an HBox and set column size
		this.hbox2 = new HBox();
		this.hbox2.getChildren().add(this.pswCPUBar);
		this.hbox2.setPrefWidth(this.stgWdth / 100 * 60);
		this.hbox2.setMinWidth(this.stgWdth / 100 * 60);
		// The HBox widens only when the columns need more than its default 60% width. A narrower
		// chart keeps the default.
		if(totx > this.stgWdth / 100 * 60)
		{
			this.hbox2.setMinWidth(totx);
			this.hbox2.setPrefWidth(totx);
		}
		this.hbox2.setPrefHeight(this.stgHght / 100 * 60);
		this.hbox2.setMinHeight(this.stgHght / 100 * 60);
		this.hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
	}//end buildPSWEvntsBar

	//	************************************************************************
	private void buildElpsPie()
	//	************************************************************************
	{
		this.instElpsPie = new PieChart();
		this.instElpsPie.setStartAngle(90);
		this.instElpsPie.setLegendVisible(false);
		
		this.pswThreadBlock = csThreadBlock.getTHRDNXAD();
		
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		long totelps = 0;
		for (int i = 0; i < this.thrdTmList.size(); i++)
		{
			SortThrdByLong sortThrdByLong = thrdTmList.get(i);
			totelps = totelps + sortThrdByLong.getNumber();
			double totTime = sortThrdByLong.getNumber();
			this.pswThreadBlock = sortThrdByLong.getThrdblck();
			int hexofst = (this.pswThreadBlock.getTHRDCSGL() - this.pswThreadBlock.getTHRDCSBG());
			if(this.csThreadBlock.getTHRDTPID().equals("LMOD"))
			{
				hexofst = (this.pswThreadBlock.getTHRDLMGL() - this.pswThreadBlock.getTHRDLMBG());
			}
			String hexof;
			String offset = Integer.toHexString(hexofst);
			offset = offset.toUpperCase();
			hexof = "Hex offset'" + offset + "'";//end setup of x axis
			if(this.pswThreadBlock.getPFDTTOPC() != null)
			{
				SVCT svcEntry = this.pswThreadBlock.getPFDTTOPC();
				String svcNbr = svcEntry.getSVCTNBR();
				// The SVC number must be decimal digits. Otherwise parseInt throws
				// NumberFormatException and the chart is not built.
				int svc = Integer.parseInt(svcNbr);
				SVCTable svcTable = myAPPD.getSvcTable();
				svcNbr = svcTable.getSVCName(svc);
				hexof = hexof + "(" + svcNbr + ")";
				PieChart.Data slice = new PieChart.Data(hexof, totTime);
				this.instElpsPie.getData().add(slice);
				//	Add color, generated by class ColorsToUse, to each slice of pie
				Node sliceNode = slice.getNode();
				sliceNode.setUserData(this.pswThreadBlock);
				String color = colorsToUse.getColor(cnt);
				sliceNode.setStyle("-fx-pie-color: " + color + ";");
				cnt++;
				if(cnt == 20)cnt = 0;
				long svcElps = svcEntry.getSVCTELPS();
				String Elps = myAPPD.formatTime(svcElps);
				String msg = svcNbr + "(" + Elps + ")";
				Tooltip tt = new Tooltip(msg);
				tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
				Tooltip.install(sliceNode, tt);
				
			}//end if(this.pswThreadBlock.getPFDTTOPC()
			else if(this.pswThreadBlock.getPFDTFUNC() != null)
			{
				FNCT functionRecord = this.pswThreadBlock.getPFDTFUNC();
				String apiname = functionRecord.getFNCTNAME();
				hexof = hexof + "(" + apiname + ")";
				PieChart.Data slice = new PieChart.Data(hexof, totTime);
				this.instElpsPie.getData().add(slice);
				//	Add color, generated by class ColorsToUse, to each slice of pie
				Node sliceNode = slice.getNode();
				sliceNode.setUserData(this.pswThreadBlock);
				String color = colorsToUse.getColor(cnt);
				sliceNode.setStyle("-fx-pie-color: " + color + ";");
				cnt++;
				if(cnt == 20)cnt = 0;
				long apiElps = functionRecord.getFNCTELPS();
				String Elps = myAPPD.formatTime(apiElps);
				String msg = apiname + "(" + Elps + ")";
				Tooltip tt = new Tooltip(msg);
				tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
				Tooltip.install(sliceNode, tt);
				
			}//end else if(this.pswThreadBlock.getPFDTFUNC()
			else if(this.pswThreadBlock.getTHRDAPWT() != null)
			{
				hexof = hexof + "(Wait Time)";
				PieChart.Data slice = new PieChart.Data(hexof, totTime);
				this.instElpsPie.getData().add(slice);
				//	Add color, generated by class ColorsToUse, to each slice of pie
				Node sliceNode = slice.getNode();
				sliceNode.setUserData(this.pswThreadBlock);
				String color = colorsToUse.getColor(cnt);
				sliceNode.setStyle("-fx-pie-color: " + color + ";");
				cnt++;
				if(cnt == 20)cnt = 0;
				String Elps = myAPPD.formatTime(sortThrdByLong.getNumber());
				String msg = "Wait Time(" + Elps + ")";
				Tooltip tt = new Tooltip(msg);
				tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
				Tooltip.install(sliceNode, tt);
				
			}//end else if wait time check
			else if(this.pswThreadBlock.getTHRDAPCN() != null)
			{
				APCN perfCounters = this.pswThreadBlock.getTHRDAPCN();
				String cntnType = null;
				// Every contention counter above zero adds to the label, but the tooltip keeps
				// only the last one that matched in this order.
				if(perfCounters.getAPCNLOCK() > 0)
				{
					hexof = hexof + "(Lock Contention)";
					cntnType = "(Lock Contention)";
				}
				if(perfCounters.getAPCNCPUT() > 0)
				{
					hexof = hexof + "(CPU Contention)";
					cntnType = "(CPU Contention)";
				}
				if(perfCounters.getAPCNENQT() > 0)
				{
					hexof = hexof + "(SVC ENQ Contention)";
					cntnType = "(SVC ENQ Contention)";
				}
				if(perfCounters.getAPCNISGT() > 0)
				{
					hexof = hexof + "(ISGENQ Contention)";
					cntnType = "(ISGENQ Contention)";
				}
				PieChart.Data slice = new PieChart.Data(hexof, totTime);
				this.instElpsPie.getData().add(slice);
				//	Add color, generated by class ColorsToUse, to each slice of pie
				Node sliceNode = slice.getNode();
				sliceNode.setUserData(this.pswThreadBlock);
				String color = colorsToUse.getColor(cnt);
				sliceNode.setStyle("-fx-pie-color: " + color + ";");
				cnt++;
				if(cnt == 20) cnt = 0;
				String Elps = myAPPD.formatTime(sortThrdByLong.getNumber());
				String msg = cntnType + "(" + Elps + ")";
				Tooltip tt = new Tooltip(msg);
				tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
				Tooltip.install(sliceNode, tt);
				
			}//end else if APCN check
			else if(this.pswThreadBlock.getPFDTPCTB() != null)
			{
				PCBL programCallBlock = this.pswThreadBlock.getPFDTPCTB();
				long pcElps = programCallBlock.getPCBLELAP();
				String pcNbr = programCallBlock.getPCBLPC();
				hexof = hexof + " PC(" + pcNbr + ")";
				PieChart.Data slice = new PieChart.Data(hexof, totTime);
				this.instElpsPie.getData().add(slice);
				//	Add color, generated by class ColorsToUse, to each slice of pie
				Node sliceNode = slice.getNode();
				sliceNode.setUserData(this.pswThreadBlock);
				String color = colorsToUse.getColor(cnt);
				sliceNode.setStyle("-fx-pie-color: " + color + ";");
				cnt++;
				if(cnt == 20)cnt = 0;
				String Elps = myAPPD.formatTime(pcElps);
				String msg = pcNbr + "(" + Elps + ")" + newln;
				PCIDTBL pcidtbl = myAPPD.getPcidtbl();
				// The description comes from the PC ID table first. The IPL data's program call
				// table is tried only when that has no entry. With neither, the tooltip shows just
				// the number and time.
				String info = pcidtbl.getPCIDDesc(pcNbr);
				if(info == null)
				{
					APPCTB appctb = this.myIPLData.getAppctb();
					PCDT programCallDetail = appctb.getPCDT(pcNbr);
					if(programCallDetail != null)
					{
						info = programCallDetail.getPCDTINFO();
					}//end if(programCallDetail
				
				}//end if(info == null
				if(info != null) msg = msg + info;
				Tooltip tt = new Tooltip(msg);
				tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
				Tooltip.install(sliceNode, tt);
				
			}//end else if PC table check

		}//end for thrdTmList
		
		//	If left mouse is clicked on slice show DisplayPSWoffsetStats.
		//	If right mouse is clicked, view source listing.
		for(int i = 0; i < this.instElpsPie.getData().size(); i++)
		{
			PieChart.Data slice = this.instElpsPie.getData().get(i);
			Node sliceNode = slice.getNode();
			
	        // Adding Handler to Pie slice
			sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>(){
			
			// Overriding handle() of EventHandler to manage event
			public void handle(MouseEvent ev) 
			{		
				THRDBLCK thisThread = (THRDBLCK) sliceNode.getUserData();
				if(ev.getButton().equals(MouseButton.PRIMARY))
				{
					DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread, myAPAS);
					pswoffset.buildDisplay();
					ev.consume();
				}
				else if(ev.getButton().equals(MouseButton.SECONDARY))
				{
					SourceListing sourceListing = new SourceListing(myAPAS, thisThread, PSWCPUstatsStage);
					File file = sourceListing.getSorcFile();
					if(file != null)sourceListing.getSorcListng(file);
					ev.consume();
					
				}//end if(ev
				
			}//end handle(MouseEvent

			});//end EventHandler
	
		}//end for i.instElpsPie.getData
	
		//	Accompany Pie Chart with Title, label line length, size, and pie labels visibility
	
		this.instElpsPie.setTitle(this.chartTitle.toString() + newln + 
				"Elapsed Time, by Offset." + newln +
				"Left click pie slice to view statistics for that slice." + newln
				+ "Right click pie slice to view Source Listing.");
		this.instElpsPie.setLabelLineLength(10);
		this.instElpsPie.setPrefSize(this.stgWdth / 100 * 70, this.stgHght / 100 * 70);
		this.instElpsPie.setMinSize(this.stgWdth / 100 * 70, this.stgHght / 100 * 70);
		this.instElpsPie.setLabelsVisible(true);
		this.instElpsPie.setLabelLineLength(10);
		this.instElpsPie.getStyleClass().add("my-label");
		
		//	Build an HBox and set column size
		this.hbox3 = new HBox();
		this.hbox3.getChildren().add(this.instElpsPie);
		this.hbox3.setPrefHeight(this.stgHght / 100 * 70);
		this.hbox3.setMinHeight(this.stgHght / 100 * 70);
		this.hbox3.setPrefWidth(this.stgWdth / 100 * 70);
		this.hbox3.setMinWidth(this.stgWdth / 100 * 70);
		this.hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
	}//end buildElpsPie

	//	************************************************************************
	private void buildElpsBar()
	//	************************************************************************
	{
		//  Create Series to accompany the Bar Chart
		XYChart.Series<String, Number> series1 = new XYChart.Series();
		this.pswThreadBlock = csThreadBlock.getTHRDNXAD();
		
		//	Sort list IAW value of the y-axis. Descending order
		Collections.sort(this.thrdTmList, Collections.reverseOrder());
		
		//  Generate colors for the columns of the Bar Chart
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		long totelps = 0;
		for(int i = 0; i < this.thrdTmList.size(); i++)
		{
			SortThrdByLong sortThrdByLong = this.thrdTmList.get(i);
			THRDBLCK pswThreadBlock = sortThrdByLong.getThrdblck();
			totelps = sortThrdByLong.getNumber();
			//	Convert to seconds.
			double dblelps = totelps;
			// Microseconds to seconds. For example, 2,500,000 becomes 2.5.
			dblelps = dblelps / 1000000;
			int hexofst = (pswThreadBlock.getTHRDCSGL() - pswThreadBlock.getTHRDCSBG());
			if(this.csThreadBlock.getTHRDTPID().equals("LMOD"))
			{
				hexofst = (pswThreadBlock.getTHRDLMGL() - pswThreadBlock.getTHRDLMBG());
			}
			String offset = Integer.toHexString(hexofst);
			offset = offset.toUpperCase();
			String hexof = "Hex offset' " + offset + "'";
			XYChart.Data<String, Number> newData = new XYChart.Data(hexof, dblelps);
			series1.getData().add(newData);
			newData.setExtraValue(pswThreadBlock);
			
		}//end for i
		
		//  Create Bar Chart Title and X Axis nomenclature and configuration
		//	This is the walk on the X-axis
		CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel("Csect Offset");
		//  This is the height on the Y-axis
		NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Time In Seconds");
		
		//  Build the Bar Chart, turn off Legend, and indicate series
		this.pswElpsBar = new BarChart(xAxis, yAxis);
		this.pswElpsBar.setLegendVisible(false);
		this.pswElpsBar.getData().add(series1);
		
		//  Add color, generated by class ColorsToUse, to each column of char
		for(int i = 0; i < series1.getData().size(); i++)
		{
			XYChart.Data<String, Number> item = series1.getData().get(i);
			Node node = item.getNode();
			//	Save pointer to THRDBLCK, held by this Bar, in a User Data entry
			THRDBLCK thisThread = (THRDBLCK) item.getExtraValue();
			node.setUserData(thisThread);
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt++;
			if(cnt == 20)cnt = 0;
			
			//	The Handler is now being created that will be pulling out the thread 
			//		in a few lines below
			node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>()
			{
				//  Overriding handle() of every EventHandler[] to manage event
				public void handle(MouseEvent ev)
				{		
					//	Retrieving the THRDBLCK so that we can display the data for this Thread.
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					if(ev.getButton().equals(MouseButton.PRIMARY))
					{
						DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread, myAPAS);
						pswoffset.buildDisplay();
						ev.consume();
					}
					else if(ev.getButton().equals(MouseButton.SECONDARY))
					{
						SourceListing sourceListing = new SourceListing(myAPAS, thisThread, PSWCPUstatsStage);
						File file = sourceListing.getSorcFile();
						if(file != null)sourceListing.getSorcListng(file);
						ev.consume();
						
					}//end else(ev
					
				}//end handle(MouseEvent 

			});//end Handler
			
			//	Add Tooltip to each item (i.e. column to the Bar Chart) showing elapsed time
			//	In microseconds again. see above
			double dblelps = ((Number)item.getYValue()).doubleValue();
			// Converts back to microseconds for formatTime. The long cast truncates any fraction
			// left by the double round trip.
			dblelps = dblelps * 1000000;
			long yvalue = (long) dblelps;
			String Elps = myAPPD.formatTime(yvalue);
			String msg = (String)item.getXValue();
			// Unlike the pie, these checks are independent, so one tooltip can carry several
			// labels.
			if(thisThread.getPFDTTOPC() != null)
			{
				SVCT svcEntry = thisThread.getPFDTTOPC();
				String svcNbr = svcEntry.getSVCTNBR();
				int svc = Integer.parseInt(svcNbr);
				SVCTable svcTable = myAPPD.getSvcTable();
				svcNbr = svcTable.getSVCName(svc);
				msg = msg + "(" + svcNbr + ")";
				
			}//end if(thisThread.getPFDTTOPC()
			if(thisThread.getTHRDAPWT() != null)
			{
				APWT waitRecord = thisThread.getTHRDAPWT();
				if(waitRecord.getAPWTWTTM() > 0)
				{
					msg = msg + "(Wait Time)";
				}
				if(waitRecord.getAPWTPATM() > 0)
				{
					msg = msg + "(Pause Time)";
				}
				
			}//end if(thisThread.getTHRDAPWT()
			if(thisThread.getTHRDAPCN() != null)
			{
				APCN perfCounters = thisThread.getTHRDAPCN();
				if(perfCounters.getAPCNLOCK() > 0)msg = msg + "(Lock Contention)";
				if(perfCounters.getAPCNCPUT() > 0)msg = msg + "(CPU Contention)";
				if(perfCounters.getAPCNENQT() > 0)msg = msg + "(SVC Enq Contention)";
				if(perfCounters.getAPCNISGT() > 0)msg = msg + "(ISGENQ Contention)";
				
			}//end if(thisThread.getTHRDAPCN()
			if(thisThread.getPFDTPCTB() != null)
			{
				PCBL programCallBlock = thisThread.getPFDTPCTB();
				String pcNbr = programCallBlock.getPCBLPC();
				PCIDTBL pcidtbl = myAPPD.getPcidtbl();
				String info = pcidtbl.getPCIDDesc(pcNbr);
				if(info == null)
				{
					APPCTB appctb = this.myIPLData.getAppctb();
					PCDT programCallDetail = appctb.getPCDT(pcNbr);
					if(programCallDetail != null)
					{
						info = programCallDetail.getPCDTINFO();
					}//end if(programCallDetail
					
				}//end if(info == null
				if(info != null)msg = msg + info;
				
			}//end if(thisThread.getPFDTPCTB()
			if(thisThread.getPFDTFUNC() != null)
			{
				FNCT functionRecord = thisThread.getPFDTFUNC();
				msg = msg + functionRecord.getFNCTNAME();
				
			}//end if(thisThread.getPFDTFUNC()
			msg = msg + newln + Elps;
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
			
		}//end for i
		
		//  Now that we know the total profile, we can configure the Bar Chart	
		this.pswElpsBar.setCategoryGap(1);
		this.pswElpsBar.setBarGap(1);
		double totx = series1.getData().size();
		// Same width rule as the event bar chart: 3% of the stage width per column, used only when
		// wider than the default.
		totx = totx * (this.stgWdth / 100 * 3);		
		this.pswElpsBar.setTitle(this.chartTitle.toString() + newln + 
				"Elapsed Time by Offset." + newln +
				"Left click column to view statistics for that column." + newln + 
				"Right click column to view Source Listing.");
		this.pswElpsBar.setPrefWidth(this.stgWdth / 100 * 50);
		this.pswElpsBar.setMinWidth(this.stgWdth / 100 * 50);
		if(totx > this.stgWdth / 100 * 50)
		{
			this.pswElpsBar.setPrefWidth(totx);
			this.pswElpsBar.setMinWidth(totx);
		}
		this.pswElpsBar.setPrefHeight(this.stgHght / 100 * 50);
		this.pswElpsBar.setMinHeight(this.stgHght / 100 * 50);
		this.pswElpsBar.getStyleClass().add("my-label");
		
		//  Build an HBox and set column size
		this.hbox4 = new HBox();
		this.hbox4.getChildren().add(this.pswElpsBar);
		this.hbox4.setPrefWidth(this.stgWdth / 100 * 60);
		this.hbox4.setMinWidth(this.stgWdth / 100 * 60);
		if(totx > this.stgWdth / 100 * 60)
		{
			this.hbox4.setMinWidth(totx);
			this.hbox4.setPrefWidth(totx);
		}
		this.hbox4.setPrefHeight(this.stgHght / 100 * 60);
		this.hbox4.setMinHeight(this.stgHght / 100 * 60);
		this.hbox4.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
	}//end buildElpsBar

	//	************************************************************************
	private void buildCntList()
	//	************************************************************************
	{
		this.thrdCntList = new LinkedList<SortThrdByInt>();
		//	Find PSW IDs with events and build a sorted list
		//		by number of events
		if(this.csThreadBlock.getTHRDTPID().equals("CSCT"))
		{
			this.pswThreadBlock = this.csThreadBlock.getTHRDNXAD();
			while(this.pswThreadBlock != null)
			{
				int totevnts = this.pswThreadBlock.getPFDTTOTE();
				if(totevnts > 0)
				{
					SortThrdByInt sortThrdByInt = new SortThrdByInt(totevnts, this.pswThreadBlock);
					this.thrdCntList.add(sortThrdByInt);
					
				}//end if(totevnts
				this.pswThreadBlock = this.pswThreadBlock.getTHRDNXAD();
				
			}//end while(this.pswThreadBlock
			
		}//end if
		if(this.csThreadBlock.getTHRDTPID().equals("LMOD"))
		{
			this.pswThreadBlock = this.csThreadBlock.getTHRDNXLG();
			while(this.pswThreadBlock != null)
			{
				int totevnts = this.pswThreadBlock.getPFDTTOTE();
				if(totevnts > 0)
				{
					SortThrdByInt sortThrdByInt = new SortThrdByInt(totevnts, this.pswThreadBlock);
					this.thrdCntList.add(sortThrdByInt);
					
				}//end if(totevnts > 0
				this.pswThreadBlock = this.pswThreadBlock.getTHRDNXLG();
				
			}//end while(this.pswThreadBlock != null
			
		}//end if
		
		//	Sort list IAW value of the y-axis. Descending order
		if(this.thrdCntList.size() > 0) Collections.sort(this.thrdCntList, Collections.reverseOrder());
		
	}//end buildCntList()

	//	************************************************************************
	private void buildTmList()
	//	************************************************************************
	{
		this.thrdTmList = new LinkedList<SortThrdByLong>();
		//	Now find slowest running PSW IDs and build a sorted list
		//		by elapsed time
		if(this.csThreadBlock.getTHRDTPID().equals("CSCT"))
		{
			this.pswThreadBlock = this.csThreadBlock.getTHRDNXAD();
			while(this.pswThreadBlock != null)
			{
				//	Here we are incrementing the elapsed time by each existing
				//		elapsed time counter.  But we want to avoid adding records
				//		where elapsed time = 0.
				long totTime = 0;
				
				if(this.pswThreadBlock.getPFDTTOPC() != null)
				{
					SVCT svcEntry = this.pswThreadBlock.getPFDTTOPC();
					totTime = svcEntry.getSVCTELPS();
					if(totTime > 0)
					{
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, this.pswThreadBlock);
						this.thrdTmList.add(sortThrdByLong);
						// Each continue must advance the pointer first. Skipping this would
						// revisit the same record forever.
						this.pswThreadBlock = this.pswThreadBlock.getTHRDNXAD();
						continue;
						
					}//end if totTime > 0
					
				}//end if(this.pswThreadBlock.getPFDTTOPC

				if(this.pswThreadBlock.getTHRDAPWT() != null)
				{
					APWT waitRecord = this.pswThreadBlock.getTHRDAPWT();
					totTime = totTime + waitRecord.getAPWTWTTM();
					totTime = totTime + waitRecord.getAPWTPATM();
					if(totTime > 0)
					{
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, this.pswThreadBlock);
						this.thrdTmList.add(sortThrdByLong);
						this.pswThreadBlock = this.pswThreadBlock.getTHRDNXAD();
						continue;
						
					}//end if totTime > 0
					
				}//end if(this.pswThreadBlock.getTHRDAPWT

				if(this.pswThreadBlock.getTHRDAPCN() != null)
				{
					APCN perfCounters = this.pswThreadBlock.getTHRDAPCN();
					if(perfCounters.getAPCNLOCK() > 0)totTime = totTime + perfCounters.getAPCNLOCK();
					if(perfCounters.getAPCNCPUT() > 0)totTime = totTime + perfCounters.getAPCNCPUT();
					if(perfCounters.getAPCNENQT() > 0)totTime = totTime + perfCounters.getAPCNENQT();
					if(perfCounters.getAPCNISGT() > 0)totTime = totTime + perfCounters.getAPCNISGT();
					if(totTime > 0)
					{
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, this.pswThreadBlock);
						this.thrdTmList.add(sortThrdByLong);
						this.pswThreadBlock = this.pswThreadBlock.getTHRDNXAD();
						continue;
						
					}//end if totTime > 0
					
				}//end if(this.pswThreadBlock.getTHRDAPCN

				if(this.pswThreadBlock.getPFDTPCTB() != null)
				{
					PCBL programCallBlock = this.pswThreadBlock.getPFDTPCTB();
					totTime = totTime + programCallBlock.getPCBLELAP();
					if(totTime > 0)
					{
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, this.pswThreadBlock);
						this.thrdTmList.add(sortThrdByLong);
						this.pswThreadBlock = this.pswThreadBlock.getTHRDNXAD();
						continue;
						
					}//end if totTime > 0
					
				}//end if(this.pswThreadBlock.getPFDTPCTB

				// The last check has no continue. It falls through to the shared advance at the
				// end of the loop.
				if(this.pswThreadBlock.getPFDTFUNC() != null)
				{
					FNCT functionRecord = this.pswThreadBlock.getPFDTFUNC();
					totTime = totTime + functionRecord.getFNCTELPS();
					if(totTime > 0)
					{
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, this.pswThreadBlock);
						this.thrdTmList.add(sortThrdByLong);
						
					}//end if totTime > 0
					
				}//PFDTFUNC check
				
				this.pswThreadBlock = this.pswThreadBlock.getTHRDNXAD();
				
			}//end while(this.pswThreadBlock
			
		}//end if
		if(this.csThreadBlock.getTHRDTPID().equals("LMOD"))
		{
			// The same selection as the CSCT branch, walking the load-module chain instead.
			this.pswThreadBlock = this.csThreadBlock.getTHRDNXLG();
			while(this.pswThreadBlock != null)
			{
				//	Here we are incrementing the elapsed time by each existing
				//		elapsed time counter.  But we want to avoid adding records
				//		where elapsed time = 0.
				long totTime = 0;
				
				if(this.pswThreadBlock.getPFDTTOPC() != null)
				{
					SVCT svcEntry = this.pswThreadBlock.getPFDTTOPC();
					totTime = svcEntry.getSVCTELPS();
					if(totTime > 0)
					{
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, this.pswThreadBlock);
						this.thrdTmList.add(sortThrdByLong);
						this.pswThreadBlock = this.pswThreadBlock.getTHRDNXLG();
						continue;
					}//end if totTime > 0
					
				}//end if(this.pswThreadBlock.getPFDTTOPC

				if(this.pswThreadBlock.getTHRDAPWT() != null)
				{
					APWT waitRecord = this.pswThreadBlock.getTHRDAPWT();
					totTime = totTime + waitRecord.getAPWTWTTM();
					totTime = totTime + waitRecord.getAPWTPATM();
					if(totTime > 0)
					{
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, this.pswThreadBlock);
						this.thrdTmList.add(sortThrdByLong);
						this.pswThreadBlock = this.pswThreadBlock.getTHRDNXLG();
						continue;
						
					}//end if totTime > 0
					
				}//end if(this.pswThreadBlock.getTHRDAPWT

				if(this.pswThreadBlock.getTHRDAPCN() != null)
				{
					APCN perfCounters = this.pswThreadBlock.getTHRDAPCN();
					if(perfCounters.getAPCNLOCK() > 0)totTime = totTime + perfCounters.getAPCNLOCK();
					if(perfCounters.getAPCNCPUT() > 0)totTime = totTime + perfCounters.getAPCNCPUT();
					if(perfCounters.getAPCNENQT() > 0)totTime = totTime + perfCounters.getAPCNENQT();
					if(perfCounters.getAPCNISGT() > 0)totTime = totTime + perfCounters.getAPCNISGT();
					if(totTime > 0)
					{
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, this.pswThreadBlock);
						this.thrdTmList.add(sortThrdByLong);
						this.pswThreadBlock = this.pswThreadBlock.getTHRDNXLG();
						continue;
						
					}//end if totTime > 0
					
				}//end if(this.pswThreadBlock.getTHRDAPCN

				if(this.pswThreadBlock.getPFDTPCTB() != null)
				{
					PCBL programCallBlock = this.pswThreadBlock.getPFDTPCTB();
					totTime = totTime + programCallBlock.getPCBLELAP();
					if(totTime > 0)
					{
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, this.pswThreadBlock);
						this.thrdTmList.add(sortThrdByLong);
						this.pswThreadBlock = this.pswThreadBlock.getTHRDNXLG();
						continue;
						
					}//end if totTime > 0
					
				}//end if(this.pswThreadBlock.getPFDTPCTB

				if(this.pswThreadBlock.getPFDTFUNC() != null)
				{
					FNCT functionRecord = this.pswThreadBlock.getPFDTFUNC();
					totTime = totTime + functionRecord.getFNCTELPS();
					if(totTime > 0)
					{
						SortThrdByLong sortThrdByLong = new SortThrdByLong(totTime, this.pswThreadBlock);
						this.thrdTmList.add(sortThrdByLong);
						
					}//end if totTime > 0
					
				}//PFDTFUNC check
				
				this.pswThreadBlock = this.pswThreadBlock.getTHRDNXLG();
				
			}//end while(this.pswThreadBlock != null
			
		}//end if LMOD
		
		//	Sort list IAW value of the y-axis. Descending order
		if(this.thrdTmList.size() > 0) Collections.sort(this.thrdTmList, Collections.reverseOrder());
	
	}//end buildTmList()
	
}//end DisplayPSWStats
