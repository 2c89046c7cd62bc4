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
 * Opens one window charting a single SVC across the entries one level below the passed thread. For
 * WRKU that is load modules, for LMOD it is csects or offsets, and for CSCT it is offsets.
 * Clicking a slice or bar opens the same kind of window one level deeper for the same SVC.
 */
public class UniqueSVCByThread {

	private APAS myAPAS;
	private THRDBLCK passedThrd;
	private SVCT svct;
	private APPD myAPPD;
	
	private Stage up1Stage;
	private Rectangle2D primaryScreenBounds;
	private StringBuilder chartTitleCnt;
	private StringBuilder chartTitleTm;
	private LinkedList<SortThrdByInt>thrdCntList;
	private LinkedList<SortThrdByLong>thrdTmList;
	private HBox SVCbox;
	private double stgwdth;
	private double stghght;
	private String svctNbr;
	private Stage SVCStage;
	private String newln;
	
	/**
	 * passedStage is only stored here. The new window is placed relative to the last stage in the
	 * open-stage chain, not relative to this stage.
	 */
	public UniqueSVCByThread(APAS myAPAS, THRDBLCK passedThrd, SVCT svct, Stage passedStage) {
		super();
		this.myAPAS = myAPAS;
		this.passedThrd = passedThrd;
		this.svct = svct;
		this.up1Stage = passedStage;
	}

	/**
	 * Builds the titles, sizes the window, fills the sorted lists, adds the charts and shows the
	 * stage. The lists must be filled before any chart is built, because every chart reads them.
	 */
	public void buildDisplay() {
		
		myAPPD = APPD.getInstance();
		newln = System.getProperty("line.separator");
		SVCTable svcTable = myAPPD.getSvcTable();
		
		svctNbr = svct.getSVCTNBR();
		// This throws NumberFormatException if the SVC number is not a decimal string. The string
		// form is kept in svctNbr to match against the SVCT entries.
		int svcNbr = Integer.parseInt(svct.getSVCTNBR());
		String svcName = svcTable.getSVCName(svcNbr);
		chartTitleCnt = new StringBuilder("SVC "+svcName);
		chartTitleTm = new StringBuilder("SVC "+svcName);
		// The title text must follow the same branch as buildThrdCntList and buildThrdTmList. This
		// keeps the "Csects" and "offsets" wording in step with the entries actually charted.
		if ( passedThrd.getTHRDTPID().equals("WRKU"))	{
			chartTitleCnt.append(" in Load Modules within Work Unit " + passedThrd.getTHRDNAME());
			chartTitleCnt.append(newln+"Mouse click any pie slice to view this SVC in Csects within this Load Module");
			chartTitleTm.append(" in Load Modules within Work Unit " + passedThrd.getTHRDNAME());
			chartTitleTm.append(newln+"Mouse click any pie slice to view this SVC in Csects within this Load Module");
		}
		if ( passedThrd.getTHRDTPID().equals("LMOD"))	{
			// An LMOD with a csect chain drills into csects. Without one, the lists walk the
			// THRDNXLG chain of offsets instead.
			if (passedThrd.getTHRDNXCS() != null) {
				chartTitleCnt.append(" in Csects, linked in Load Module " + passedThrd.getTHRDLMNM() );
				// A description is appended only when the name starts with "DSN", the DSNMDS10
				// table is loaded and it returns a description. Otherwise the bare name stands.
				if (passedThrd.getTHRDLMNM().startsWith("DSN"))	{
					DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
					if (dsnmds10 != null)	{
						String desc = dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
						if (desc != null)	{
							desc = desc.trim();
							chartTitleCnt.append("("+desc+")");
						}
					}
				}
				chartTitleCnt.append(newln+"Executing in Work Unit "+ passedThrd.getTHRDNAME());
				chartTitleCnt.append(newln+"Mouse Click any pie slice to view this SVC at instruction offset within this Csect.");
				
				chartTitleTm.append(" in Csects, linked in Load Module " + passedThrd.getTHRDLMNM() );
				if (passedThrd.getTHRDLMNM().startsWith("DSN"))	{
					DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
					if (dsnmds10 != null)	{
						String desc = dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
						if (desc != null)	{
							desc = desc.trim();
							chartTitleTm.append("("+desc+")");
						}
					}
				}
				chartTitleTm.append(newln+"Executing in Work Unit "+ passedThrd.getTHRDNAME());
				chartTitleTm.append(newln+"Mouse Click any pie slice to view this SVC at instruction offset within this Csect.");
			}
			else {
				chartTitleCnt.append(" at offsets in Load Module " + passedThrd.getTHRDLMNM());
				if (passedThrd.getTHRDLMNM().startsWith("DSN"))	{
					DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
					if (dsnmds10 != null)	{
						String desc = dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
						if (desc != null)	{
							desc = desc.trim();
							chartTitleCnt.append("("+desc+")");
						}
					}
				}
				chartTitleCnt.append(newln+"Executing in Work Unit " + passedThrd.getTHRDNAME());
				chartTitleCnt.append(newln+"Left click pie slice to view statistics for that slice " +
						newln+"Right click pie slice to view Source Listing");
				
				chartTitleTm.append(" at offsets in Load Module " + passedThrd.getTHRDLMNM());
				if (passedThrd.getTHRDLMNM().startsWith("DSN"))	{
					DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
					if (dsnmds10 != null)	{
						String desc = dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
						if (desc != null)	{
							desc = desc.trim();
							chartTitleTm.append("("+desc+")");
						}
					}
				}
				chartTitleTm.append(newln+"Executing in Work Unit " + passedThrd.getTHRDNAME());
				chartTitleTm.append(newln+"Left click pie slice to view statistics for that slice " +
						newln+"Right click pie slice to view Source Listing");
			}			
		}
		// A CSCT title names both the csect and its load module, and each can get its own DSN
		// description.
		if ( passedThrd.getTHRDTPID().equals("CSCT"))	{
			
			chartTitleCnt.append(" at offsets in Csect " + passedThrd.getTHRDCSNM());
			if (passedThrd.getTHRDCSNM().startsWith("DSN"))	{
				DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
				if (dsnmds10 != null)	{
					String desc = dsnmds10.getModDesc(passedThrd.getTHRDCSNM());
					if (desc != null)	{
						desc = desc.trim();
						chartTitleCnt.append("("+desc+")");
					}
				}
			}
			
			chartTitleCnt.append(newln+"Linked in Load Module "+passedThrd.getTHRDLMNM());

			if (passedThrd.getTHRDLMNM().startsWith("DSN"))	{
				DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
				if (dsnmds10 != null)	{
					String desc = dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
					if (desc != null)	{
						desc = desc.trim();
						chartTitleCnt.append("("+desc+")");
					}
				}
			}
			chartTitleCnt.append(newln+"Executing in Work Unit " + passedThrd.getTHRDNAME());
			chartTitleCnt.append(newln+"Left click pie slice to view statistics for that slice " +
					newln+"Right click pie slice to view Source Listing");
			
			chartTitleTm.append(" at offsets in Csect " + passedThrd.getTHRDCSNM());
			if (passedThrd.getTHRDCSNM().startsWith("DSN"))	{
				DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
				if (dsnmds10 != null)	{
					String desc = dsnmds10.getModDesc(passedThrd.getTHRDCSNM());
					if (desc != null)	{
						desc = desc.trim();
						chartTitleTm.append("("+desc+")");
					}
				}
			}
			
			chartTitleTm.append(newln+"Linked in Load Module "+passedThrd.getTHRDLMNM());
			
			if (passedThrd.getTHRDLMNM().startsWith("DSN"))	{
				DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
				if (dsnmds10 != null)	{
					String desc = dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
					if (desc != null)	{
						desc = desc.trim();
						chartTitleTm.append("("+desc+")");
					}
				}
			}
			
			chartTitleTm.append(newln+"Executing in Work Unit " + passedThrd.getTHRDNAME());
			chartTitleTm.append(newln+"Left click pie slice to view statistics for that slice " +
					newln+"Right click pie slice to view Source Listing");
			
		}
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		double stageWidth = primaryScreenBounds.getWidth();
		double stageHeight = primaryScreenBounds.getHeight();
		// The window takes 80% of the visible screen area. For example, a 1920 x 1040 area gives a
		// 1536 x 832 stage.
		stgwdth = (stageWidth/100)*80;
		stghght = (stageHeight/100)*80;
		
//Determine where to position the new Stage on the display
		OpenStages lastOpen = myAPAS.getLA_to_chain();
		Stage lastStage = lastOpen.getStage();
		// Each new window is offset from the last opened stage by the configured x/y increments so
		// it does not fully cover it.
		double toplX = lastStage.getX()+myAPPD.getIncrx();
		double toplY = lastStage.getY()+myAPPD.getIncry();
		
		SVCStage = new Stage();
		SVCStage.setHeight(stghght);
		SVCStage.setWidth(stgwdth);
		SVCStage.setX(toplX);
		SVCStage.setY(toplY);
		
//Build lists to store the threads in descending order of count and of elapsed time for the SVC being processed
		buildThrdCntList();
		buildThrdTmList();
//Build the HBox to contain the pies and bars.
		SVCbox = new HBox();
//Now add the pie and bar graphs
		buildCntPie();
		buildCntBar();
		buildTmPie();
		buildTmBar();
		// Which percentage builders run depends on the passed level. Deeper levels add one more
		// parent-level percentage each.
		if ( passedThrd.getTHRDTPID().equals("WRKU")) {
			buildPcntWRKUSVCTm();
			buildPcntWRKUTm();
		}
		if ( passedThrd.getTHRDTPID().equals("LMOD")) {
			buildPcntLMODSVCTm();			
			buildPcntWRKUSVCTm();
			buildPcntWRKUTm();
		}
		if ( passedThrd.getTHRDTPID().equals("CSCT")) {
			buildPcntCSCTSVCTm();			
			buildPcntLMODSVCTm();			
			buildPcntWRKUSVCTm();
			buildPcntWRKUTm();
		}
		
		ScrollPane scrollPane = new ScrollPane();
		scrollPane.setContent(SVCbox);
		scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		// The scroll pane is 80% of the stage, so 64% of the screen. With 1536 wide, that is
		// 1228.8.
		scrollPane.setPrefWidth(((stgwdth/100)*80));
		scrollPane.setPrefHeight(((stghght/100)*80));
		scrollPane.setMinHeight(((stghght/100)*80));
		scrollPane.setMinWidth(((stgwdth/100)*80));
		scrollPane.setFitToWidth(true);
		scrollPane.setFitToHeight(true);

		
		Scene SVCScene = new Scene(scrollPane);
//		set the background color of the scene		
		Node node = SVCScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");

		SVCScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
		SVCStage.setScene(SVCScene);
		SVCStage.setTitle(myAPAS.getMainTitle());
		// The size is set again after setScene, so the stage keeps 80% of the screen rather than
		// sizing to the scene content.
		SVCStage.setHeight(stghght);
		SVCStage.setWidth(stgwdth);
		
		// The stage is registered in the open-stage chain before it is shown. Later windows then
		// position from it, and closing it can close the windows chained after it.
		OpenStages thisOpenStage = new OpenStages(1,"SVC",SVCStage,myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);

		SVCStage.setOnCloseRequest(new EventHandler<WindowEvent>() {

			@Override
			public void handle(WindowEvent event) {
				thisOpenStage.killemAll(thisOpenStage);

			}
		});
		SVCStage.show();
		
	}

	// build the pie chart of the counts for the threads one level
	// below the passed thread level i.e. WRKU, LMOD, CSCT
	// which is the level we created the linked lists for
	private void buildCntPie() {
		
		PieChart SVCPie = new PieChart();
	//		Rotate the slices so they start at 12 o'clock instead of 3 o'clock
	//		as per default
		SVCPie.setStartAngle(90.0);
	//		make the legend disappear (units will be identified by ToolTips
		SVCPie.setLegendVisible(false);
	//		declare a variable to hold the total of counts in the passed Thread
		double totCount = 0.0;
		String name = null;	
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		int i;
	//		Get the next thread from the LinkedList
		for (i = 0; i < thrdCntList.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdCntList.get(i);
			THRDBLCK thisThrd = sortThrdByInt.getThrdblck();
			if (thisThrd.getTHRDTPID().equals("WRKU")) {
				name = thisThrd.getTHRDNAME();
			}
			if (thisThrd.getTHRDTPID().equals("LMOD")) {
				name = thisThrd.getTHRDLMNM();
			}
			if (thisThrd.getTHRDTPID().equals("CSCT")) {
				name = thisThrd.getTHRDCSNM();
				// Csect names are cut to 10 characters for the pie slice labels only. The bar
				// chart keeps the full name.
				if (name.length() > 10)	{
					name = name.substring(0, 10);
				}
			}
			if (thisThrd.getTHRDTPID().equals("CSGR")) {
				// The label is the hex offset from the csect start. For example, 0x1A40 - 0x1000
				// gives "x'A40'".
				int hexofst = thisThrd.getTHRDCSGL() - thisThrd.getTHRDCSBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
			if (thisThrd.getTHRDTPID().equals("LMGR")) {
				int hexofst = thisThrd.getTHRDLMGL() - thisThrd.getTHRDLMBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
	//			now walk the svct entries of this thread counting the svcs
			SVCT oneToAddsvct = thisThrd.getPFDTTOPC();
			// Every SVCT entry matching the SVC adds a slice. The list builders stop at the first
			// match for each thread.
			while (oneToAddsvct != null) {
				//				If we find the SVC in the thread, we save a slice to the pie chart
				if (svctNbr.equals(oneToAddsvct.getSVCTNBR())) {
					double count = oneToAddsvct.getSVCTSVC();
					if (count > 0) {
						totCount += count;
						// The slice is added to the chart before getNode is read, because JavaFX
						// creates the slice node only when the data joins a chart.
						PieChart.Data slice = new PieChart.Data(name, count);
						SVCPie.getData().add(slice);
						Node sliceNode = slice.getNode();
						sliceNode.setUserData(thisThrd);
					}
				}
	//				get the next svct entry
				oneToAddsvct = oneToAddsvct.getSVCTNEXT(oneToAddsvct);
			}
		}
		
	/*
	 * When we put a large number of slices on the above pie chart, there are often
	 * a bunch of white slices that latyer get a color assigned. We will reassign them
	 * and the tool tips. We only allow up to 20 colors used.
	 */
			for (i = 0; i < SVCPie.getData().size(); i++) {
				PieChart.Data slice = (PieChart.Data) SVCPie.getData().get(i);
				Node sliceNode = slice.getNode();
				String color = colorsToUse.getColor(cnt);
				sliceNode.setStyle("-fx-pie-color:" + color + ";");
				cnt++;
				// Colours cycle through 20 entries, so slices 0 and 20 share a colour.
				if (cnt == 20) {
					cnt = 0;
				}
				sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED,
						new EventHandler<MouseEvent>() {
							@Override
							public void handle(MouseEvent event) {
								THRDBLCK thisone = (THRDBLCK) sliceNode.getUserData();
								// For CSGR and LMGR offsets, the primary button shows PSW offset
								// statistics and the secondary button opens the source listing.
								// Every other case opens a deeper window for the same SVC.
								if (thisone.getTHRDTPID().equals("CSGR") || thisone.getTHRDTPID().equals("LMGR"))	{
									if (event.getButton().equals(MouseButton.PRIMARY))	{
										DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisone, myAPAS);
										pswoffset.buildDisplay();
										event.consume();
										return;
									}
									if (event.getButton().equals(MouseButton.SECONDARY))	{
										// The listing is shown only when a source file is found.
										// The click is consumed either way.
										SourceListing sourceListing = new SourceListing(myAPAS,thisone, SVCStage);
										File file = sourceListing.getSorcFile();
										if (file != null)	{
											sourceListing.getSorcListng(file);
										}
										event.consume();
										return;
									}
								}
								UniqueSVCByThread uniqueSvcByThread = new UniqueSVCByThread(myAPAS, thisone, svct, SVCStage);
								uniqueSvcByThread.buildDisplay();
								event.consume();
							}
						});
	/*
	 * 				assign the tooltip for each slice to show the information for the slice
	 */
				double pieValue = slice.getPieValue();
				double percentPieValue = ((pieValue / totCount) * 100);
				float thispcnt = (float) percentPieValue;
				// The "00.00" pattern pads and rounds. For example, 5.5 shows as "05.50" and
				// 12.345 shows as "12.35".
				NumberFormat nbrfmt = new DecimalFormat("00.00");
				String pcntage = nbrfmt.format(thispcnt);
				int count = (int) slice.getPieValue();
				String msg = slice.getName() + "=" + Integer.toString(count) +
						"(" + pcntage + "%)";
	//			find the name in the dsnmds10 table if its present and append to msg
				if (slice.getName().startsWith("DSN"))	{
					DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
					if (dsnmds10 != null)	{
						String desc = dsnmds10.getModDesc(slice.getName());
						if (desc != null)	{
							desc = newln + "(" + desc.trim() + ")";
							msg = msg + desc;
						}
					}
				}
				Tooltip tt = new Tooltip(msg);
				tt.setStyle(
						"-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
				Tooltip.install(sliceNode, tt);
			}
	/*
	 * Set the title of the pie chart to identify the major Thread and the level of table being look at
	 */
		SVCPie.setTitle(chartTitleCnt.toString());
	/*
	 * set the height of the pie chart to 50% of the height of the new stage and
	 * the width of the pie chart to 50% of the width of the new stage
	 */
		SVCPie.setMinHeight((stghght/100)*50);
		SVCPie.setPrefHeight((stghght/100)*50);
		SVCPie.setMinWidth((stgwdth/100)*50);
		SVCPie.setPrefWidth((stgwdth/100)*50);
		
	//		Both change the pie chart label color to used defined
		SVCPie.getStyleClass().add("my-label");
	/*
	 * Add the pie chart to the top proties of the HBox that will contain the pie and bar charts
	 * set the height of the pie chart to 60% of the height of the new stage and
	 * the width of the pie chart to 60% of the width of the new stage
	 * and change the background css color to used defined
	 * add the new HBox to the HBox that holds the charts
	 * 
	 */
		HBox hbox = new HBox(SVCPie);
		hbox.setMinHeight((stghght / 100)*60);
		hbox.setPrefHeight((stghght / 100)*60);
		hbox.setMinWidth((stgwdth / 100)*60);
		hbox.setPrefWidth((stgwdth / 100)*60);
		hbox.setStyle(
				"-fx-background-color: DARKSLATEGRAY;");
		SVCbox.getChildren().add(hbox);

}

	private void buildCntBar() {

	}
	
	private void buildTmBar() {

		// The first loop collects the bars and sums the elapsed time. The second loop needs that
		// full total for the percentages, so the order must stay.
		long totElps = 0L;
		XYChart.Series<String, Number> series2 = new XYChart.Series<>();

	//		Get the next thread from the LinkedList
		for (int i = 0; i < thrdTmList.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdTmList.get(i);
			THRDBLCK thisThrd = sortThrdByLong.getThrdblck();
			double svcElps = (double)sortThrdByLong.getNumber();
			// The elapsed value is divided by 1,000,000 to match the "Time in Seconds" axis. For
			// example, 2,500,000 becomes 2.5.
			svcElps /= 1000000d;
			String name = null;
			if (thisThrd.getTHRDTPID().equals("WRKU")) {
				name = thisThrd.getTHRDNAME();
			}
			if (thisThrd.getTHRDTPID().equals("LMOD")) {
				name = thisThrd.getTHRDLMNM();
			}
			if (thisThrd.getTHRDTPID().equals("CSCT")) {
				name = thisThrd.getTHRDCSNM();
			}
			if (thisThrd.getTHRDTPID().equals("CSGR")) {
				int hexofst = thisThrd.getTHRDCSGL() - thisThrd.getTHRDCSBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
			if (thisThrd.getTHRDTPID().equals("LMGR")) {
				int hexofst = thisThrd.getTHRDLMGL() - thisThrd.getTHRDLMBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
			totElps += sortThrdByLong.getNumber();
			XYChart.Data<String, Number> newData = new XYChart.Data<>(name, svcElps);
			newData.setExtraValue(thisThrd);
			series2.getData().add(newData);
		}
		final CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel(svctNbr);
		final NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("Time in Seconds");
//			create a new bar graph; its title is set below
//			to help identify the nature of the graph.
		final BarChart SVCTmBar = new BarChart(scndXAxis, scndYAxis);
		SVCTmBar.setLegendVisible(false);
		SVCTmBar.getData().add(series2);

		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < series2.getData().size(); i++) {
			XYChart.Data<String, Number> newData = (XYChart.Data<String, Number>) series2.getData().get(i);
			THRDBLCK thisThrd = (THRDBLCK) newData.getExtraValue();
			// getNode is read only after the series has been added to the chart at line 493, since
			// the bar nodes do not exist before that.
			Node node = newData.getNode();
			node.setUserData(thisThrd);
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt++;
			if (cnt == 20)	{
				cnt = 0;
			}
			node.addEventHandler(MouseEvent.MOUSE_PRESSED,
					new EventHandler<MouseEvent>() {
						@Override
						public void handle(MouseEvent event) {
							THRDBLCK thisone = (THRDBLCK) node.getUserData();
							if (thisone.getTHRDTPID().equals("CSGR") || thisone.getTHRDTPID().equals("LMGR"))	{
								if (event.getButton().equals(MouseButton.PRIMARY))	{
									DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisone, myAPAS);
									pswoffset.buildDisplay();
									event.consume();
									return;
								}
								if (event.getButton().equals(MouseButton.SECONDARY))	{
									SourceListing sourceListing = new SourceListing(myAPAS,thisone, SVCStage);
									File file = sourceListing.getSorcFile();
									if (file != null)	{
										sourceListing.getSorcListng(file);
									}
									event.consume();
									return;
								}
							}

							UniqueSVCByThread uniqueSvcByThread = new UniqueSVCByThread(myAPAS, thisone, svct, SVCStage);
							uniqueSvcByThread.buildDisplay();
							event.consume();
						}
					});

			double barTime = (Double)newData.getYValue();
			// This multiplies back to the original units so the percentage and formatTime use the
			// same scale as totElps. Rounding through double can lose the lowest digits.
			barTime  *= 1000000;
			long thisTime = (long) barTime;
			double totTime = (double)totElps;
			// If every elapsed value is zero, totTime is zero and the percentage is NaN, not an
			// exception.
			double pcntTmValue = ((barTime / totTime) * 100);
			float thispcnt = (float) pcntTmValue;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
//				Add to the Tooltip
			String msg = (String) newData.getXValue() + "=";
			/*
			 * format the elapsed time for display
			 */
			String mmssmics = myAPPD.formatTime(thisTime);

			msg = msg + " " + mmssmics + newln;
			msg = msg + "(" + pcntage + "%)";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle(
					"-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
//			Set the title of the Bar Chart to show the major Thread and the level in the table
			SVCTmBar.setTitle(chartTitleTm.toString());
/*
 * set up the dimensions (height/width) of the new bar chart, to 50% of the 
 * new stage height and width.
			
 */
			SVCTmBar.setPrefWidth((stgwdth / 100)*50);
			SVCTmBar.setMinWidth((stgwdth / 100)*50);
			SVCTmBar.setPrefHeight((stghght / 100)*50);
			SVCTmBar.setMinHeight((stghght / 100)*50);
			
//			change the bar graph label color to user defined
			SVCTmBar.getStyleClass().add("my-label");
/*
 * Add the bar chart to a new HBox
 * and change the background css color to used defined
 * set the height and width of the HBox 
 * add the new HBox to the overal HBox
 */
			HBox hbox = new HBox(SVCTmBar);
			hbox.setMinHeight((stghght / 100)*60);
			hbox.setPrefHeight((stghght / 100)*60);
			hbox.setMinWidth((stgwdth / 100)*60);
			hbox.setPrefWidth((stgwdth / 100)*60);
			hbox.setStyle(
					"-fx-background-color: DARKSLATEGRAY;");
			SVCbox.getChildren().add(hbox);
		
		
	}

	private void buildTmPie() {

	}

	private void buildPcntWRKUSVCTm() {

	}

	private void buildPcntWRKUTm() {

	}
	
	private void buildPcntLMODSVCTm() {

	}

	private void buildPcntCSCTSVCTm() {

	}

	/**
	 * This collects one entry per child thread that has the SVC. It uses that child's first
	 * matching SVCT count, then sorts the list largest first by the natural order of
	 * SortThrdByInt.
	 */
	private void buildThrdCntList() {
		

		thrdCntList = new LinkedList<>();
		THRDBLCK down1;
		SVCT down1svct;
		String svctNbr = svct.getSVCTNBR();
		
		// For WRKU, the children are the load modules linked by THRDNXLM. For CSCT, they are the
		// offsets linked by THRDNXAD.
		if ( passedThrd.getTHRDTPID().equals("WRKU"))	{
			down1 = passedThrd.getTHRDNXLM();
			while (down1 != null) {
				down1svct = down1.getPFDTTOPC();
				while (down1svct != null) {
					if (svctNbr.equals(down1svct.getSVCTNBR())) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(down1svct.getSVCTSVC(),down1); 
						thrdCntList.add(sortThrdByInt);
						// The break keeps at most one entry per child, even if its SVCT chain
						// repeats the number.
						break;
					}
					down1svct = down1svct.getSVCTNEXT(down1svct);
				}
				down1 = down1.getTHRDNXLM();
			}
		}
		
		if ( passedThrd.getTHRDTPID().equals("LMOD"))	{
			if (passedThrd.getTHRDNXCS() != null)	{
				down1 = passedThrd.getTHRDNXCS();
				while (down1 != null) {
					down1svct = down1.getPFDTTOPC();
					while (down1svct != null) {
						if (svctNbr.equals(down1svct.getSVCTNBR())) {
							SortThrdByInt sortThrdByInt = new SortThrdByInt(down1svct.getSVCTSVC(),down1); 
							thrdCntList.add(sortThrdByInt);
							break;
						}
						down1svct = down1svct.getSVCTNEXT(down1svct);
					}
					down1 = down1.getTHRDNXCS();
				}
			}
			else	{
				down1 = passedThrd.getTHRDNXLG();
				while (down1 != null) {
					down1svct = down1.getPFDTTOPC();
					while (down1svct != null) {
						if (svctNbr.equals(down1svct.getSVCTNBR())) {
							SortThrdByInt sortThrdByInt = new SortThrdByInt(down1svct.getSVCTSVC(),down1); 
							thrdCntList.add(sortThrdByInt);
							break;
						}
						down1svct = down1svct.getSVCTNEXT(down1svct);
					}
					down1 = down1.getTHRDNXLG();
				}				
			}
		}
		
		if ( passedThrd.getTHRDTPID().equals("CSCT"))	{
			down1 = passedThrd.getTHRDNXAD();
			while (down1 != null) {
				down1svct = down1.getPFDTTOPC();
				while (down1svct != null) {
					if (svctNbr.equals(down1svct.getSVCTNBR())) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(down1svct.getSVCTSVC(),down1); 
						thrdCntList.add(sortThrdByInt);
						break;
					}
					down1svct = down1svct.getSVCTNEXT(down1svct);
				}
				down1 = down1.getTHRDNXAD();
			}
		}
		
		// An empty list is left unsorted, and the charts then show no data.
		if (thrdCntList.size() > 0)	{
			Collections.sort(thrdCntList, Collections.reverseOrder());
		}
	}

	/**
	 * This mirrors buildThrdCntList but uses the elapsed time from SVCTELPS. Both lists must walk
	 * the same chains so the count and time charts cover the same children.
	 */
	private void buildThrdTmList() {
		
		thrdTmList = new LinkedList<>();
		THRDBLCK down1;
		SVCT down1svct;
		String svctNbr = svct.getSVCTNBR();
		
		if ( passedThrd.getTHRDTPID().equals("WRKU"))	{
			down1 = passedThrd.getTHRDNXLM();
			while (down1 != null) {
				down1svct = down1.getPFDTTOPC();
				while (down1svct != null) {
					if (svctNbr.equals(down1svct.getSVCTNBR())) {
						SortThrdByLong sortThrdByLong = new SortThrdByLong(down1svct.getSVCTELPS(),down1); 
						thrdTmList.add(sortThrdByLong);
						break;
					}
					down1svct = down1svct.getSVCTNEXT(down1svct);
				}
				down1 = down1.getTHRDNXLM();
			}
		}
		
		if ( passedThrd.getTHRDTPID().equals("LMOD"))	{
			if (passedThrd.getTHRDNXCS() != null)	{
				down1 = passedThrd.getTHRDNXCS();
				while (down1 != null) {
					down1svct = down1.getPFDTTOPC();
					while (down1svct != null) {
						if (svctNbr.equals(down1svct.getSVCTNBR())) {
							SortThrdByLong sortThrdByLong = new SortThrdByLong(down1svct.getSVCTELPS(),down1); 
							thrdTmList.add(sortThrdByLong);
							break;
						}
						down1svct = down1svct.getSVCTNEXT(down1svct);
					}
					down1 = down1.getTHRDNXCS();
				}
			}
			else	{
				down1 = passedThrd.getTHRDNXLG();
				while (down1 != null) {
					down1svct = down1.getPFDTTOPC();
					while (down1svct != null) {
						if (svctNbr.equals(down1svct.getSVCTNBR())) {
							SortThrdByLong sortThrdByLong = new SortThrdByLong(down1svct.getSVCTELPS(),down1); 
							thrdTmList.add(sortThrdByLong);
							break;
						}
						down1svct = down1svct.getSVCTNEXT(down1svct);
					}
					down1 = down1.getTHRDNXLG();
				}				
			}
		}
		
		if ( passedThrd.getTHRDTPID().equals("CSCT"))	{
			down1 = passedThrd.getTHRDNXAD();
			while (down1 != null) {
				down1svct = down1.getPFDTTOPC();
				while (down1svct != null) {
					if (svctNbr.equals(down1svct.getSVCTNBR())) {
						SortThrdByLong sortThrdByLong = new SortThrdByLong(down1svct.getSVCTELPS(),down1); 
						thrdTmList.add(sortThrdByLong);
						break;
					}
					down1svct = down1svct.getSVCTNEXT(down1svct);
				}
				down1 = down1.getTHRDNXAD();
			}
		}
		
		if (thrdTmList.size() > 0)	{
			Collections.sort(thrdTmList, Collections.reverseOrder());
		}
	}
}
