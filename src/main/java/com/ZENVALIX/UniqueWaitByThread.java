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
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * Window of pie charts for one wait type ("Wait SVC", "Stimer SVC", "Pause" or "Br Entr'd Wait")
 * across the blocks directly under a clicked work unit, load module or csect. Clicking a slice
 * opens another of these windows one level down, or the offset statistics or source listing for an
 * offset group.
 */
public class UniqueWaitByThread {
	private THRDBLCK	passedThrd;
	private APAS		myAPAS;
	private APPD		myAPPD;
	private APCN		apcn;
	private String		type;

	private String		waitSVC = "Wait SVC";
	private String		waitStimer = "Stimer SVC";
	private String		waitPause  = "Pause";
	private String		waitBrEntr = "Br Entr'd Wait";

	private Stage		back1Stage;
	private Stage		uniqueWaitByThreadStage;

	private PieChart	WaitByThreadPie;
	private PieChart	WaitByTimeThrdPie;
	private BarChart	WaitByCntBar;
	private BarChart 	WaitByTimeBar;

	/**
	 * Shared by both pie builders and overwritten for each slice. A block whose type id matches
	 * none of the five checked ids keeps the name of the previous slice.
	 */
	private String		dataName;              //used constantly to build all charts
	private LinkedList<SortThrdByInt>	thrdIntList;
	private LinkedList<SortThrdByLong>	thrdTmList;

	private ScrollPane 	scrollPane;
	private HBox 		WAITBox;

	private double		stgWdth;
	private double		stgHgth;
	private StringBuilder	chartTitle;
	private String		newln;
	
	private Rectangle2D 	primaryScreenBounds;
	
	//constructor sets the thread we clicked on and the "type" of wait
	public UniqueWaitByThread(THRDBLCK thrd, APAS apas, String type) {
		this.passedThrd = thrd;
		this.myAPAS     = apas;			//the parent for this display
		this.type       = type;
	}

	/**
	 * Gathers counts and times for the selected wait type from the child chain, sorts them, builds
	 * the charts and opens a new stage. The stage is registered in the open-stage chain so closing
	 * it also closes every window opened after it.
	 */
	public void buildCharts() {
		myAPPD = myAPPD.getInstance();
		newln = System.getProperty("line.separator");

		//position the next display right below and to the right a little bit
		//of the previous/parent display
		OpenStages openStages = myAPAS.getLA_to_chain();		//get front of list
		back1Stage = openStages.getStage();					//get the stage
		stgWdth = back1Stage.getWidth();
		stgHgth = back1Stage.getHeight();
		// Offsets the new window from its parent by the configured increments. It takes the
		// parent's width and height so each level of the drill-down has the same size.
		double toplX = back1Stage.getX()+myAPPD.getIncrx();
		double toplY = back1Stage.getY()+myAPPD.getIncry();
		//build the name of whatever it is we clicked on, trying different names
		//based on the type of thread block we clicked
		String wuname = null;
		// The work unit label comes from the transid for CICS threads, then the TPCI name plus the
		// TDS number, and otherwise the job name.
		if (passedThrd.getTHRDCICS()!= null) {
			wuname = passedThrd.getTHRDTRNM();		//CICS thread use Transid
		}else if (passedThrd.getTHRDTPCI()!= null) {
			wuname = passedThrd.getTHRDTPCI()+"-"+Integer.toString(passedThrd.getTHRDTDS());
		}else{
			wuname = passedThrd.getTHRDNAME();		//batch thread use Jobname
		}

		//the levels of the hierarchy in depending on the type of thread block clicked:
		//|                    offset to/in Load Modules - level 1
		//|         offset to/in Csects in Load module  - level 2
		//|offset to/in Source in Csect in Load Module  - level 3
		int level = 0;
		// level stays 0 for a load module whose csects are not mapped. The value is only handed to
		// OpenStages.
		chartTitle = new StringBuilder(type+", ");
		//this is the top level - we clicked on offset chart for Work Unit
		if (passedThrd.getTHRDTPID().equals("WRKU")){
			chartTitle.append(" in Load Modules within Work Unit "+ wuname);
			chartTitle.append(newln+"Click a pie slice to view wait type in Csects if Load Module is mapped.");
			level = 1;
		}
		//this is the 2nd level - we clicked on offset chart for Laod module
		if (passedThrd.getTHRDTPID().equals("LMOD")) {
			//since we know this is a Load Module there are two possibilities...
			if (passedThrd.getTHRDNXCS() != null) {
				//Csects are mapped from the Load Module map
				chartTitle.append(" in Csects, linked in Load Module "+
						passedThrd.getTHRDLMNM()+ newln + "Executing in Work Unit "+ wuname+
						newln+"Click a pie slice to view wait type at hex offset within a Csect");
				level = 2;
			}else {
				//csects not mapped in this model
				chartTitle.append(" in Load Module Offset, in Load Module "+
						passedThrd.getTHRDLMNM()+newln+"Executing in Work Unit "+wuname);
				chartTitle.append(newln+"Left click pie slice to view statistics for that slice "+
						newln+"Right click pie slice to view Source Listing");
			}
		}
		
		//this is the final level drilling down to the exact source line
		if (passedThrd.getTHRDTPID().equals("CSCT")) {
			chartTitle.append(" in Csect Offset, Csect "+ passedThrd.getTHRDCSNM()+ newln +
					"Linked in Load Module "+ passedThrd.getTHRDLMNM()+ newln +
					"Executing in Work Unit "+ wuname);
			chartTitle.append(newln+"Left click pie slice to view statistics for that slice "+
					newln+"Right click pie slice to view Source Listing");
			level = 3;
		}
		
		//if we get to here then chartTitle, passedThrd and WorkUnit field are set

		//get together the Wait information depending on what type of thread block we are at
		thrdIntList = new LinkedList<SortThrdByInt>();
		thrdTmList  = new LinkedList<SortThrdByLong>();

		if (passedThrd.getTHRDTPID().equals("WRKU")){
			//down 1 from the Work Unit point to the Load Modules
			THRDBLCK down1 = passedThrd.getTHRDNXLM();
			//add the Wait information
			while (down1 != null) {
				APWT apwt = down1.getTHRDAPWT();
				if (apwt == null) {
					//nothing to add
				}else {
					// Only blocks with a nonzero count for the chosen type are kept. Each kept
					// block is added to both lists, so the count pie and the time pie always have
					// the same blocks, each list in its own order.
					if (type.equals(waitSVC) && apwt.getAPWTSVCnbr() > 0) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(apwt.getAPWTSVCnbr(), down1);
						thrdIntList.add(sortThrdByInt);
						SortThrdByLong sortThrdByLong = new SortThrdByLong(apwt.getAPWTWTTM(), down1);
						thrdTmList.add(sortThrdByLong);
					}else if (type.equals(waitStimer) && apwt.getAPWTSTMnbr() > 0) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(apwt.getAPWTSTMnbr(),down1);
						thrdIntList.add(sortThrdByInt);
						SortThrdByLong sortThrdByLong = new SortThrdByLong(apwt.getAPWTSTTM(), down1);
						thrdTmList.add(sortThrdByLong);
					}else if (type.equals(waitPause) && apwt.getAPWTPAUnbr() > 0) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(apwt.getAPWTPAUnbr(),down1);
						thrdIntList.add(sortThrdByInt);
						SortThrdByLong sortThrdByLong = new SortThrdByLong(apwt.getAPWTPATM(), down1);
						thrdTmList.add(sortThrdByLong);
					}else if (type.equals(waitBrEntr) && apwt.getAPWTBRnbr() > 0) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(apwt.getAPWTBRnbr(),down1);
						thrdIntList.add(sortThrdByInt);
						SortThrdByLong sortThrdByLong = new SortThrdByLong(apwt.getAPWTBRTM(), down1);
						thrdTmList.add(sortThrdByLong);
					}
				}
				down1 = down1.getTHRDNXLM();		//fetch next
			}
		}

		if (passedThrd.getTHRDTPID().equals("LMOD")) {
			THRDBLCK down1 = passedThrd.getTHRDNXCS();
			// Without csects the load module chains straight to its offset groups.
			if (down1 == null) {
				//none, hook offsets now
				down1 = passedThrd.getTHRDNXLG();
			}

			while (down1 != null) {
				APWT apwt = down1.getTHRDAPWT();
				if (apwt == null) {
					//nothing to add
				}else {
					if (type.equals(waitSVC) && apwt.getAPWTSVCnbr() > 0) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(apwt.getAPWTSVCnbr(), down1);
						thrdIntList.add(sortThrdByInt);
						SortThrdByLong sortThrdByLong = new SortThrdByLong(apwt.getAPWTWTTM(), down1);
						thrdTmList.add(sortThrdByLong);
					}else if (type.equals(waitStimer) && apwt.getAPWTSTMnbr() > 0) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(apwt.getAPWTSTMnbr(),down1);
						thrdIntList.add(sortThrdByInt);
						SortThrdByLong sortThrdByLong = new SortThrdByLong(apwt.getAPWTSTTM(), down1);
						thrdTmList.add(sortThrdByLong);
					}else if (type.equals(waitPause) && apwt.getAPWTPAUnbr() > 0) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(apwt.getAPWTPAUnbr(),down1);
						thrdIntList.add(sortThrdByInt);
						SortThrdByLong sortThrdByLong = new SortThrdByLong(apwt.getAPWTPATM(), down1);
						thrdTmList.add(sortThrdByLong);
					}else if (type.equals(waitBrEntr) && apwt.getAPWTBRnbr() > 0) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(apwt.getAPWTBRnbr(),down1);
						thrdIntList.add(sortThrdByInt);
						SortThrdByLong sortThrdByLong = new SortThrdByLong(apwt.getAPWTBRTM(), down1);
						thrdTmList.add(sortThrdByLong);
					}
				}

				//now get next....
				//when we get to chain of offsets we need to go to level other than csct
				if (down1.getTHRDTPID().equals("CSCT")) {
					down1 = down1.getTHRDNXCS();
				}else {
					down1 = down1.getTHRDNXLG();
				}
			}
		}

		if (passedThrd.getTHRDTPID().equals("CSCT")) {
			//pop down to the offset level
			THRDBLCK down1 = passedThrd.getTHRDNXAD();

			while (down1 != null) {
				APWT apwt = down1.getTHRDAPWT();
				if (apwt == null) {
					//nothing to add
				}else {
					if (type.equals(waitSVC) && apwt.getAPWTSVCnbr() > 0) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(apwt.getAPWTSVCnbr(), down1);
						thrdIntList.add(sortThrdByInt);
						SortThrdByLong sortThrdByLong = new SortThrdByLong(apwt.getAPWTWTTM(), down1);
						thrdTmList.add(sortThrdByLong);
					}else if (type.equals(waitStimer) && apwt.getAPWTSTMnbr() > 0) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(apwt.getAPWTSTMnbr(),down1);
						thrdIntList.add(sortThrdByInt);
						SortThrdByLong sortThrdByLong = new SortThrdByLong(apwt.getAPWTSTTM(), down1);
						thrdTmList.add(sortThrdByLong);
					}else if (type.equals(waitPause) && apwt.getAPWTPAUnbr() > 0) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(apwt.getAPWTPAUnbr(),down1);
						thrdIntList.add(sortThrdByInt);
						SortThrdByLong sortThrdByLong = new SortThrdByLong(apwt.getAPWTPATM(), down1);
						thrdTmList.add(sortThrdByLong);
					}else if (type.equals(waitBrEntr) && apwt.getAPWTBRnbr() > 0) {
						SortThrdByInt sortThrdByInt = new SortThrdByInt(apwt.getAPWTBRnbr(),down1);
						thrdIntList.add(sortThrdByInt);
						SortThrdByLong sortThrdByLong = new SortThrdByLong(apwt.getAPWTBRTM(), down1);
						thrdTmList.add(sortThrdByLong);
					}
				}
				down1 = down1.getTHRDNXAD();		//fetch next
			}
		}

		//we should have all of the waits for this work unit lower levels....
		Collections.sort(thrdIntList, Collections.reverseOrder());
		Collections.sort(thrdTmList, Collections.reverseOrder());

		//everything has been filled in; build display box and the charts

		//parent hbox
		WAITBox = new HBox();
		WAITBox.setSpacing(0);

		//*************************************************************
		//the pie chart for the wait type
		//*************************************************************		
		buildPieChart();			//wait type pie chart

		//*************************************************************
		//the pie chart for the time within the wait
		//*************************************************************
		buildTmPieChart();

		//*************************************************************
		//the chart for the wait type
		buildBarChart();
		//*************************************************************

		scrollPane = new ScrollPane();
		scrollPane.setContent(WAITBox);
		scrollPane.setPannable(true);
		scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		scrollPane.setPrefWidth(stgWdth);
		scrollPane.setPrefHeight(stgHgth);
		scrollPane.setMinHeight(stgHgth);
		scrollPane.setMinWidth(stgWdth);
		
		Scene WaitScene = new Scene(scrollPane);
		Node node = WaitScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");

		//apply the label stylesheet to the pie charts
		WaitScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());

		uniqueWaitByThreadStage = new Stage();
		uniqueWaitByThreadStage.setTitle(myAPAS.getMainTitle());
		uniqueWaitByThreadStage.setHeight(stgHgth);
		uniqueWaitByThreadStage.setWidth(stgWdth);
		uniqueWaitByThreadStage.setScene(WaitScene);
		uniqueWaitByThreadStage.setX(toplX);
		uniqueWaitByThreadStage.setY(toplY);
		
		// Registering the stage lets the close handler find every window chained after this one.
		OpenStages thisOpenStage = new OpenStages(level,"WAIT",uniqueWaitByThreadStage,myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);

		uniqueWaitByThreadStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
			@Override
			public void handle(WindowEvent event) {
				//this closes this and the next, and next....
				thisOpenStage.killemAll(thisOpenStage);
				
			}
		});

		//show the current display
		uniqueWaitByThreadStage.show();
	}

	private void buildPieChart() {
		WaitByThreadPie = new PieChart();
		ColorsToUse colorsToUse = new ColorsToUse();

		int cnt = 0;
		double totCount = 0;
		for (int i=0; i<thrdIntList.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdIntList.get(i);
			THRDBLCK thisThrd = sortThrdByInt.getThrdblck();
			if (thisThrd.getTHRDTPID().equals("WRKU")) {
				dataName = thisThrd.getTHRDNAME();
			}else
			if (thisThrd.getTHRDTPID().equals("LMOD")) {
				dataName = thisThrd.getTHRDLMNM();
			}else
			if (thisThrd.getTHRDTPID().equals("CSCT")) {
				dataName = thisThrd.getTHRDCSNM();
			}else
			if (thisThrd.getTHRDTPID().equals("CSGR")) {
				// Slice label is the group address minus the csect base, in upper-case hex. For
				// example 0x1A40 - 0x1000 gives "x'A40'".
				int hexofst = thisThrd.getTHRDCSGL()-thisThrd.getTHRDCSBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				dataName = "x'"+offset+"'";
			}else
			if (thisThrd.getTHRDTPID().equals("LMGR")) {
				int hexofst = thisThrd.getTHRDLMGL()-thisThrd.getTHRDLMBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				dataName = "x'"+offset+"'";
			}

			double count = (double)sortThrdByInt.getNumber();
			totCount += count;
			PieChart.Data slice = new PieChart.Data(dataName, count);
			WaitByThreadPie.getData().add(slice);

			Node sliceNode = slice.getNode();
			// The block rides on the slice node so the click handler can drill into it without
			// searching the lists.
			sliceNode.setUserData(thisThrd);

			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			
			// Colors cycle through 20 entries, so the 21st slice reuses the first color.
			if (++cnt == 20) {
				cnt = 0;
			};
		}

		for (int i=0; i<WaitByThreadPie.getData().size(); i++) {
			//add the handlers and tooltip's
			final PieChart.Data slice = WaitByThreadPie.getData().get(i);
			WaitByThreadPie.setLegendVisible(false);
			WaitByThreadPie.setLabelsVisible(true);
			WaitByThreadPie.setStartAngle(90);

			Node sliceNode = slice.getNode();
			sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED,new EventHandler<javafx.scene.input.MouseEvent>() {
				@Override
				public void handle(javafx.scene.input.MouseEvent event) {
					//set the data element for this slice and we can
					//parent a display off the thread block hanging down
					Node node = slice.getNode();
					// Every slice got its block as user data when it was built, so this cast
					// always finds a block.
					THRDBLCK thisone = (THRDBLCK) node.getUserData();

					//if this was a Csect or Load Module offset group then pop the PSW offset
					//display or the source listing, else we are just popping another one of
					//these wait displays off whatever clicked
					if (thisone.getTHRDTPID().equals("CSGR") ||
							thisone.getTHRDTPID().equals("LMGR")) {
						// Offset groups are the bottom level. A left click shows offset statistics
						// and a right click shows source. Any other button does nothing here.
						if (event.getButton().equals(MouseButton.PRIMARY)) {
							DisplayPSWoffsetStats pswoffset =
								new DisplayPSWoffsetStats(thisone, myAPAS);
							pswoffset.buildDisplay();
							event.consume();
							return;
						}else if (event.getButton().equals(MouseButton.SECONDARY)) {
							//display the source listing
							SourceListing sourceListing =
									new SourceListing(myAPAS, thisone, uniqueWaitByThreadStage);

							File file = sourceListing.getSorcFile();

							// A local source file is shown directly. Otherwise the data set name
							// is looked up and downloaded.
							if (file != null) {
								sourceListing.getSorcListng(file);
							}else {
								//no local file; look up the data set name
								sourceListing.getSourceName();
								// With no data set name the click ends quietly and the event is
								// not consumed.
								if (sourceListing.getDsname() == null) {
									return;			//abort this command
								}
								sourceListing.startDownload();
							}
							 event.consume();
							 return;
						}
						return;
					}

					// Any other level opens a new window of the same wait type one level down.
					UniqueWaitByThread uniqueWaitByThread =
							new UniqueWaitByThread(thisone, myAPAS, type);
					uniqueWaitByThread.buildCharts();

					event.consume();
				}
			});

			double slicecnt = slice.getPieValue();
			// Share of the total count. For example 30 of 120 gives 0.25, shown as "25.00". The
			// pattern pads to two integer digits, so 5.5 shows as "05.50".
			double pcnt = slicecnt/totCount;
			float thispcnt = (float) pcnt * 100;
			//format pcnt to decimal 2 places
			NumberFormat nbrfmt = new DecimalFormat("00.00");
	    	String pcntage = nbrfmt.format(thispcnt);
	    	int count = (int) slicecnt;

			String msg = slice.getName()+"="+pcntage+"%("+Integer.toString(count)+")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(sliceNode, tt);		
		}

	// The chart takes 60% of the parent stage size, and its box takes 70%, leaving a margin around
	// each chart inside the scroll pane.
	WaitByThreadPie.setMinSize(stgWdth/100*60, stgHgth/100*60);
	WaitByThreadPie.setPrefSize(stgWdth/100*60, stgHgth/100*60);
	// Counts are whole numbers stored as doubles, so the cast to int loses nothing for realistic
	// totals.
	int count = (int) totCount;
	WaitByThreadPie.setTitle(chartTitle.toString() + newln +
			"Total Wait count = " + Integer.toString(count));
	WaitByThreadPie.setLabelLineLength(10);
	WaitByThreadPie.getStyleClass().add("my-label");

	HBox hbox1 = new HBox();
	hbox1.getChildren().add(WaitByThreadPie);
	hbox1.setPrefHeight(stgHgth/100*70);
	hbox1.setMinHeight(stgHgth/100*70);
	hbox1.setPrefWidth(stgWdth/100*70);
	hbox1.setMinWidth(stgWdth/100*70);
	hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
	WAITBox.getChildren().add(hbox1);
	}

	private void buildTmPieChart() {
		
		WaitByTimeThrdPie = new PieChart();
		WaitByTimeThrdPie.setStartAngle(90);
		WaitByTimeThrdPie.setLegendVisible(false);
		WaitByTimeThrdPie.setLabelsVisible(true);
		WaitByTimeThrdPie.setLabelLineLength(10);

		long totTime = 0;
		for (int i=0; i<thrdTmList.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdTmList.get(i);
			THRDBLCK thisThrd = sortThrdByLong.getThrdblck();
			if (thisThrd.getTHRDTPID().equals("WRKU")) {
				dataName = thisThrd.getTHRDNAME();
			}else
			if (thisThrd.getTHRDTPID().equals("LMOD")) {
				dataName = thisThrd.getTHRDLMNM();
			}else
			if (thisThrd.getTHRDTPID().equals("CSCT")) {
				dataName = thisThrd.getTHRDCSNM();
			}else
			if (thisThrd.getTHRDTPID().equals("CSGR")) {
				int hexofst = thisThrd.getTHRDCSGL()-thisThrd.getTHRDCSBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				dataName = "x'"+offset+"'";
			}else
			if (thisThrd.getTHRDTPID().equals("LMGR")) {
				int hexofst = thisThrd.getTHRDLMGL()-thisThrd.getTHRDLMBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				dataName = "x'"+offset+"'";
			}

			// The slice value is the raw time divided by a million, which keeps pie values small.
			// totTime still adds up the raw long values, because they are what formatTime and the
			// percentages use.
			double time = sortThrdByLong.getNumber()/1E06;
			totTime += sortThrdByLong.getNumber();
			PieChart.Data slice = new PieChart.Data(dataName, time);
			WaitByTimeThrdPie.getData().add(slice);

			//setup to display thread block
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(thisThrd);
		}

		//install the handlers
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i=0; i<WaitByTimeThrdPie.getData().size(); i++) {
			//add the handlers and tooltip's
			final PieChart.Data slice = WaitByTimeThrdPie.getData().get(i);
			Node sliceNode = slice.getNode();

			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");

			// Same 20-color cycle as the count pie, so the same rank gets the same color in both
			// charts.
			if (++cnt == 20) {
				cnt = 0;
			};

			sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED,new EventHandler<javafx.scene.input.MouseEvent>() {
				@Override
				public void handle(javafx.scene.input.MouseEvent event) {
					//set the data element for this slice and we can
					//parent a display off the thread block hanging down
					Node node = slice.getNode();
					THRDBLCK thisone = (THRDBLCK) node.getUserData();

					//if this was a Csect or Load Module offset group then pop the PSW offset
					//display or the source listing, else we are just popping another one of
					//these wait displays off whatever clicked
					if (thisone.getTHRDTPID().equals("CSGR") ||
							thisone.getTHRDTPID().equals("LMGR")) {
						if (event.getButton().equals(MouseButton.PRIMARY)) {
							DisplayPSWoffsetStats pswoffset =
									new DisplayPSWoffsetStats(thisone, myAPAS);
							pswoffset.buildDisplay();
							event.consume();
							return;
						}else
						if (event.getButton().equals(MouseButton.SECONDARY)) {
							//display the source listing
							SourceListing sourceListing =
									new SourceListing(myAPAS, thisone, uniqueWaitByThreadStage);

							File file = sourceListing.getSorcFile();

							if (file != null) {
								sourceListing.getSorcListng(file);
							}else {
								//no local file; look up the data set name
								sourceListing.getSourceName();
								if (sourceListing.getDsname() == null) {
									return;			//abort this command
								}
								sourceListing.startDownload();
							}
							event.consume();
							return;
						}
					}

					UniqueWaitByThread uniqueWaitByThread =
							new UniqueWaitByThread(thisone, myAPAS, type);
					uniqueWaitByThread.buildCharts();

					event.consume();
				}
			});

			double sliceelps = slice.getPieValue();
			// Multiplying by a million turns the slice value back into raw units, so the
			// percentage and formatTime work on the same scale as totTime. For example 2,500,000
			// becomes 2.5 and then 2,500,000 again. The cast drops any fraction that rounding
			// leaves.
			sliceelps *= 1000000;
			long tot = (long) sliceelps;
			// For example a slice of 2,500,000 out of a total of 10,000,000 gives 0.25, shown as
			// "25.00".
			double dblpcnt = (double)tot/totTime;
			float thispcnt = (float) dblpcnt * 100;
			//format pcnt to decimal 2 places
			NumberFormat nbrfmt = new DecimalFormat("00.00");
	    	String pcntage = nbrfmt.format(thispcnt);
	    	String mmssmics = myAPPD.formatTime(tot);
			String msg = slice.getName()+"="+pcntage+"%("+mmssmics+")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(sliceNode, tt);		
		}

		// Total is formatted as MM:SS.MICS for the title.
		String mmssmics = myAPPD.formatTime(totTime);
		
		WaitByTimeThrdPie.setMinSize(stgWdth/100*60, stgHgth/100*60);
		WaitByTimeThrdPie.setPrefSize(stgWdth/100*60, stgHgth/100*60);
		WaitByTimeThrdPie.setTitle(chartTitle.toString() + newln +
				"Total Wait Time(MM:SS.MICS) = " + mmssmics);
		
		WaitByTimeThrdPie.getStyleClass().add("my-label");
		//chart goes into hbox1
		HBox hbox1 = new HBox();
		hbox1.getChildren().add(WaitByTimeThrdPie);
		hbox1.setPrefHeight(stgHgth/100*70);
		hbox1.setMinHeight(stgHgth/100*70);
		hbox1.setPrefWidth(stgWdth/100*70);
		hbox1.setMinWidth(stgWdth/100*70);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		WAITBox.getChildren().add(hbox1);  
	}

	/**
	 * Builds a count-axis bar chart with an empty series, labelled with the wait type.
	 */
	private void buildBarChart() {
		CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel(type);				//give x axis a label!
		NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Count");

		XYChart.Series series1 = new XYChart.Series();
		WaitByCntBar = new BarChart(xAxis,yAxis);

		WaitByCntBar.setLegendVisible(false);
		WaitByCntBar.setStyle("-fx-font: 15 arial;");
		WaitByCntBar.getData().add(series1);
	}

	/**
	 * Tooltip text is name=count(percent%). The percent is printed unformatted, and the count is
	 * the slice value truncated to an int.
	 */
	private void addToolTip(PieChart.Data data, double totalPieValue) {
		Node sliceNode = data.getNode();
		double pieValue = data.getPieValue();
		double percentPieValue = (pieValue/totalPieValue)*100;
		int count = (int) data.getPieValue();
		
		String msg = data.getName()+"="+count+"("+ String.valueOf(percentPieValue)+"%)";
		Tooltip tt = new Tooltip(msg);
		tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		Tooltip.install(sliceNode, tt);		
	}
}
