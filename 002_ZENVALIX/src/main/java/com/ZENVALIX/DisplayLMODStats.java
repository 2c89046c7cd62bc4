/*
 * Builds a tabbed window of pie and bar charts that break one work unit's statistics down by load
 * module, walking the chain of THRDBLCK entries reached through getTHRDNXLM. buildDisplay sizes
 * and places the stage, then calls one pair of chart builders per tab. Each builder walks the
 * chain again, keeps the modules with a positive figure, sorts them with reverseOrder, and adds a
 * chart wrapped in an HBox to that tab's box. A tab is added only when its box received a chart,
 * except the CPU tab, which is always added. Clicking a slice or bar opens a more detailed view
 * for that module, and each tooltip shows the module's share as a percentage. The cursor field
 * lmThrdBlck and the list field thrdlist are shared between methods, so buildLmCPUPie must run
 * before buildLmCPUBar.
 */
package com.ZENVALIX;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedList;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.geometry.Side;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * The constructor only stores references. The window is produced by buildDisplay, and each call
 * creates and shows a new stage with freshly built charts.
 */
public class DisplayLMODStats {
	//	this class displays the Pie and Bar charts of load module statistics for a work unit

	THRDBLCK lmThrdBlck;
	/**
	 * wuThrdBlck is the work-unit block passed to the constructor. Every builder starts its walk
	 * at its getTHRDNXLM, and its getTHRDNAME appears in the titles. lmThrdBlck, declared just
	 * above, is only a cursor that each builder resets to that head and advances, so its value
	 * after a builder returns carries no meaning.
	 */
	THRDBLCK wuThrdBlck;
	/**
	 * The owning APAS supplies the main window title, the last opened stage used to place this
	 * one, and the getAPAS64PC value matched in the memory-time filter. It is also passed on to
	 * every detail view opened by a click.
	 */
	APAS myAPAS;
	/**
	 * Obtained from APPD.getInstance in the constructor. It supplies the stage placement offsets,
	 * the DB2 module descriptions, and the formatTime used in the bar chart titles.
	 */
	APPD myAPPD;
	
	/**
	 * All six tabs are created in buildDisplay before any builder runs, so the selection listener
	 * can restyle every one of them even when a tab was never added to the pane.
	 */
	private Tab cpuCntTab;
	private Tab svcCntTab;
	private Tab pcCntTab;
	private Tab wtTmTab;
	private Tab cntTmTab;
	private Tab mmryCntTab;
	/**
	 * This is the platform line separator, set at the start of buildDisplay. Every title and
	 * tooltip builder concatenates it, so no builder may run before it is assigned.
	 */
	private String newln;
	/**
	 * This stage is created in buildDisplay. It is also handed to AllMMRYByType when a memory
	 * slice is clicked.
	 */
	private Stage lmTabStage;
	/**
	 * The scroll panes and HBoxes come in one pair per tab. A box collects the charts its builders
	 * add, and its pane is created only if the box ends up with children.
	 */
	private ScrollPane SVCPane;
	private HBox SVCBox;
	private ScrollPane PCPane;
	private HBox PCbox;
	private HBox WTbox;
	private ScrollPane WTmPane;
	private ScrollPane CntnPane;
	private HBox CNbox;
	private ScrollPane MMRYPane;
	private HBox MMRYbox;
	/**
	 * The stage width and height are rounded down to whole pixels in buildDisplay before any
	 * builder runs. Every chart and wrapper size below is a percentage of these two values.
	 */
	private double stgWdth;
	private double stgHgth;
	/**
	 * This list is filled by buildLmCPUPie and only read by buildLmCPUBar, which builds no list of
	 * its own. The other builders declare a local list with the same name that hides this field.
	 */
	private LinkedList<SortThrdByInt> thrdlist;
	/**
	 * CPUBox is created in buildDisplay just before the CPU builders are called, because both of
	 * them add their chart wrappers into it.
	 */
	private HBox CPUBox;
	private ScrollPane CPUPane;
	/**
	 * This holds the visual bounds of the primary screen, which excludes areas such as task bars.
	 * Only its width and height are used, to size the stage.
	 */
	private Rectangle2D primaryScreenBounds;
//====================================================================
// constructor							
//====================================================================
	public DisplayLMODStats(APAS apas, THRDBLCK thrd) {
		// Nothing is read from the chain here. The chain is first walked when buildDisplay runs.
		myAPAS = apas;
		wuThrdBlck = thrd;
		myAPPD = APPD.getInstance();
	}					// end DisplayLMODStats constructor
//====================================================================
// buildDisplay()							
//====================================================================
	public void buildDisplay() {
		
		// This must be set before the builder calls below, since every title and tooltip they
		// build appends newln.
		this.newln = System.getProperty("line.separator");
		
		StackPane lmPane = new StackPane();
		// The TabPane is the only child of lmPane, which later becomes the scene root. Tabs are
		// added to it conditionally as each box is filled.
		TabPane lmTabPane = new TabPane();
		lmTabStage = new Stage();
		// This points the cursor at the first load-module block on the chain. Every builder resets
		// it again, so this assignment does not affect the charts.
		lmThrdBlck = wuThrdBlck.getTHRDNXLM();
		// This title is later replaced by the setTitle call made after the scene is attached.
		lmTabStage.setTitle("Load Module Data for Work unit "+wuThrdBlck.getTHRDNAME()+","+myAPAS.getMainTitle());
		lmPane.getChildren().add(lmTabPane);
//		
		this.primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		double totWd = primaryScreenBounds.getWidth();
		double totHt = primaryScreenBounds.getHeight();
		// The stage is 60% of the screen width and 75% of its height. For example, a 1920 by 1040
		// visual area gives 1152.0 by 780.0, and the int casts drop any fraction, so 1366 wide
		// gives 819.6, which becomes 819.0.
		stgWdth = (totWd/100) * 60;
		int w = (int) stgWdth;
		stgWdth = (double) w;
		stgHgth = (totHt/100) * 75;
		int h = (int) stgHgth;
		stgHgth = (double) h;
		//
        OpenStages lastOpen = myAPAS.getLA_to_chain();
        // The new stage is cascaded from the most recently opened stage in the APAS chain. There
        // must be one, or getStage would be called on whatever getLA_to_chain returns.
        Stage lastStage = lastOpen.getStage();
        // The top-left corner is offset from the previous stage by the increments held in APPD, so
        // stacked windows do not cover each other exactly.
        double toplX = lastStage.getX() + myAPPD.getIncrx();
        double toplY = lastStage.getY() + myAPPD.getIncry();
		
		lmTabStage.setX(toplX);
		lmTabStage.setY(toplY);
		lmTabStage.setWidth(stgWdth);
		lmTabStage.setHeight(stgHgth);
		//
		cpuCntTab = new Tab();
		cpuCntTab.setText("CPU Samples");
		cpuCntTab.setStyle("-fx-background-color: red;"+
                "-fx-font: 13 arial;;-fx-text-fill: black;");
		svcCntTab = new Tab();
		svcCntTab.setText("Supervisor Calls(SVCs)");
		svcCntTab.setStyle("-fx-background-color: yellow;"+
                "-fx-font: 13 arial;;-fx-text-fill: black;");
		pcCntTab = new Tab();
		pcCntTab.setText("Prog Calls(PCs)");
		pcCntTab.setStyle("-fx-background-color: yellow;"+
                "-fx-font: 13 arial;;-fx-text-fill: black;");
		wtTmTab = new Tab();
		wtTmTab.setText("Total Wait Time");
		wtTmTab.setStyle("-fx-background-color: yellow;"+
                "-fx-font: 13 arial;;-fx-text-fill: black;");
		cntTmTab = new Tab();
		cntTmTab.setText("Total Contention Time");
		cntTmTab.setStyle("-fx-background-color: yellow;"+
                "-fx-font: 13 arial;;-fx-text-fill: black;");
		mmryCntTab = new Tab();
		mmryCntTab.setText("Memory Mgmt Events");
		mmryCntTab.setStyle("-fx-background-color: yellow;"+
                "-fx-font: 13 arial;;-fx-text-fill: black;");
		//
		CPUBox = new HBox();
		// The pie must come first. It fills the thrdlist field that buildLmCPUBar reads, and the
		// bar builder would fail on a null list otherwise.
		buildLmCPUPie();
		buildLmCPUBar();		
		lmTabPane.getTabs().add(cpuCntTab);
		//
		// do not build SVC HBox if this is for a SRB
		//
		if (wuThrdBlck.isRDTYSRB() == false) {
			SVCBox = new HBox();
			buildLmSVCCntPie();
			buildLmSVCTmPie();
			// A builder that finds no module with a positive value returns without adding
			// anything, so a box with no children means there is nothing to show and its tab is
			// left out.
			if (SVCBox.getChildren().size() > 0) {
				lmTabPane.getTabs().add(svcCntTab);
			}
		}
		// The PC count and PC time pies each make their own walk of the chain. Each adds a wrapper
		// only when at least one module has a positive total.
		PCbox = new HBox();
		buildLmPCCntPie();
		buildLmPCTmPie();
		if (PCbox.getChildren().size() > 0) {
			lmTabPane.getTabs().add(pcCntTab);
		}
		// The bar builder returns at once if the pie builder added nothing, so the wait tab
		// appears with either both charts or neither.
		WTbox = new HBox();
		buildLmWtTmPie();
		buildLmWtTmBar();
		if (WTbox.getChildren().size() > 0) {
			lmTabPane.getTabs().add(wtTmTab);
		}
		// The contention charts follow the same pattern as the wait charts: the bar is built only
		// after the pie has put something into CNbox.
		CNbox = new HBox();
		buildLmCntnTmPie();
		buildLmCntnTmBar();
		if (CNbox.getChildren().size() > 0) {
			lmTabPane.getTabs().add(cntTmTab);
		}
		// buildLmMMRYTmPie has no early return for an empty list, so it always adds a wrapper
		// here. That makes this check true whenever the method runs, and the memory tab is always
		// added.
		MMRYbox = new HBox();
		buildLmMMRYCntPie();
		buildLmMMRYTmPie();
		if (MMRYbox.getChildren().size() > 0) {
			lmTabPane.getTabs().add(mmryCntTab);
		}
		//
		lmTabPane.getSelectionModel().selectedItemProperty().addListener(
				new ChangeListener<Tab>() {
					@Override
					public void changed(ObservableValue<? extends Tab> observable,
							Tab oldTab, Tab mostRecentlySelectedTab) {
						// Each branch paints the newly selected tab red and the other five yellow,
						// then selects that tab again. Tabs that were never added to the pane are
						// restyled too, which has no visible effect because they are not
						// displayed.
						if (mostRecentlySelectedTab.equals(cpuCntTab)) {
							cpuCntTab.setStyle("-fx-background-color: red;"+
							"-fx-font: 13 arial;;-fx-text-fill: black;");
							svcCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							pcCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							wtTmTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							cntTmTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							mmryCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							lmTabPane.getSelectionModel().select(cpuCntTab);
						}
						// This is the same pattern with the SVC tab highlighted. It can only fire
						// when the SVC tab was added, which happens only when the work unit is not
						// an SRB and a chart was built.
						if (mostRecentlySelectedTab.equals(svcCntTab)) {
							svcCntTab.setStyle("-fx-background-color: red;"+
							"-fx-font: 13 arial;;-fx-text-fill: black;");
							cpuCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;;-fx-text-fill: black;");
							pcCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							wtTmTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							cntTmTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							mmryCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							lmTabPane.getSelectionModel().select(svcCntTab);
						}
						// This branch highlights the PC tab and sets all the others, including
						// CPU, back to yellow.
						if (mostRecentlySelectedTab.equals(pcCntTab)) {
							svcCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;;-fx-text-fill: black;");
							cpuCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;;-fx-text-fill: black;");
							pcCntTab.setStyle("-fx-background-color: red;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							wtTmTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							cntTmTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							mmryCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							lmTabPane.getSelectionModel().select(pcCntTab);
						}
						// This branch highlights the wait time tab. The comparison uses equals on
						// the Tab objects created in buildDisplay.
						if (mostRecentlySelectedTab.equals(wtTmTab)) {
							svcCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;;-fx-text-fill: black;");
							cpuCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;;-fx-text-fill: black;");
							pcCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							wtTmTab.setStyle("-fx-background-color: red;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							cntTmTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							mmryCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							lmTabPane.getSelectionModel().select(wtTmTab);
						}
						// This branch highlights the contention tab.
						if (mostRecentlySelectedTab.equals(cntTmTab)) {
							svcCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;;-fx-text-fill: black;");
							cpuCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;;-fx-text-fill: black;");
							pcCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							wtTmTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							cntTmTab.setStyle("-fx-background-color: red;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							mmryCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							lmTabPane.getSelectionModel().select(cntTmTab);
						}
						// This branch highlights the memory tab, which, as shown above, is always
						// present.
						if (mostRecentlySelectedTab.equals(mmryCntTab)) {
							svcCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;;-fx-text-fill: black;");
							cpuCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;;-fx-text-fill: black;");
							pcCntTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							wtTmTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							cntTmTab.setStyle("-fx-background-color: yellow;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							mmryCntTab.setStyle("-fx-background-color: red;"+
							"-fx-font: 13 arial;-fx-text-fill: black;");
							lmTabPane.getSelectionModel().select(mmryCntTab);
						}
					}// end changed() method		
				});		// end addListener()
		//
		CPUPane = new ScrollPane();
		CPUBox.setStyle("-fx-background-color: DARKSLATEGRAY");
		CPUPane.setContent(CPUBox);
		cpuCntTab.setContent(CPUPane);
		// The horizontal scroll bar is always shown and the pane is pannable because the pie and
		// bar sit side by side in an HBox. Their minimum widths together exceed the viewport
		// width.
		CPUPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		CPUPane.setPannable(true);
		CPUPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		// The preferred viewport is 80% of the stage size. Only the CPU and SVC panes set this;
		// the others use the ScrollPane defaults.
		CPUPane.setPrefViewportHeight((stgHgth/100)*80);
		CPUPane.setPrefViewportWidth((stgWdth/100)*80);
		// The null test covers the SRB case, where SVCBox was never created. The size test skips
		// the pane when both SVC builders returned early.
		if (SVCBox != null && SVCBox.getChildren().size() > 0) {
			SVCPane = new ScrollPane();
			SVCBox.setStyle("-fx-background-color: DARKSLATEGRAY");
			SVCPane.setContent(SVCBox);
			svcCntTab.setContent(SVCPane);
			SVCPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
			SVCPane.setPannable(true);
			SVCPane.setStyle("-fx-background-color: DARKSLATEGRAY");
			SVCPane.setPrefViewportHeight((stgHgth/100)*80);
			SVCPane.setPrefViewportWidth((stgWdth/100)*80);
		}
		// A pane is built only for boxes that got charts. This matches the condition used to add
		// the tabs, so a tab that is present always has content.
		if (PCbox.getChildren().size() > 0) {
			PCPane = new ScrollPane();		
			PCbox.setStyle("-fx-background-color: DARKSLATEGRAY");
			PCPane.setContent(PCbox);
			pcCntTab.setContent(PCPane);
			PCPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
			PCPane.setPannable(true);
			PCPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		}
		// The memory box is filled unconditionally by buildLmMMRYTmPie, so this pane is always
		// created.
		if (MMRYbox.getChildren().size() > 0) {
			MMRYPane = new ScrollPane();		
			MMRYbox.setStyle("-fx-background-color: DARKSLATEGRAY");
			MMRYPane.setContent(MMRYbox);
			mmryCntTab.setContent(MMRYPane);
			MMRYPane.setPannable(true);
			MMRYPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
			MMRYPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		}
		if (CNbox.getChildren().size() > 0) {
			CntnPane = new ScrollPane();
			CNbox.setStyle("-fx-background-color: DARKSLATEGRAY");
			CntnPane.setContent(CNbox);
			cntTmTab.setContent(CntnPane);
			CntnPane.setPannable(true);
			CntnPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
			CntnPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		}
		if (WTbox.getChildren().size() > 0) {
			WTmPane = new ScrollPane();
			WTbox.setStyle("-fx-background-color: DARKSLATEGRAY");
			WTmPane.setContent(WTbox);
			wtTmTab.setContent(WTmPane);
			WTmPane.setPannable(true);
			WTmPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
			WTmPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		}
		//
		Scene scene = new Scene(lmPane);
		lmTabStage.setScene(scene);
        // This replaces the work-unit title set when the stage was created, so the window shows
        // only the APAS main title.
        lmTabStage.setTitle(myAPAS.getMainTitle());
        Node node = scene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		// LabelColor.css must be on the class path beside this class. getResource returns null
		// when it is missing, and the toString call would then throw. The my-label style class
		// added to each chart is defined through this sheet.
		scene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
        //
        //add this to another thread stage, the closing of it will close this window too.
        //
        OpenStages thisOpenStage = new OpenStages(2, "CPU",lmTabStage,myAPAS);
        thisOpenStage.addNewStage(thisOpenStage);
        //
        //on close request find self and kill all child threads
        //      
        lmTabStage.setOnCloseRequest ( new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent event) {
                thisOpenStage.killemAll(thisOpenStage);
            }
        });
        // end on CLoseRequest code
		lmTabStage.show();
	}									// end buildDisplay()
	//====================================================================
// buildLmCPUPie())							
//====================================================================
	private void buildLmCPUPie() {
		// The pie's legend is hidden, and the slices start at the 12 o'clock position, which is 90
		// degrees. Labels are attached to the slices instead of the legend.
		PieChart lmCPUPie = new PieChart();
		lmCPUPie.setLegendVisible(false);
		lmCPUPie.setStartAngle(90.0);
		// This total is accumulated while the slices are added and is used as the denominator of
		// each tooltip percentage. It is not computed in a separate pass as the other pies do.
		double totcpu = 0;
		// The field is replaced rather than cleared. buildLmCPUBar reads this exact list
		// afterwards and depends on it being sorted and holding only positive counts.
		thrdlist = new LinkedList<SortThrdByInt>();
		lmThrdBlck = wuThrdBlck.getTHRDNXLM();
		while (lmThrdBlck != null) {
			int cpucount = lmThrdBlck.getPFDTTOTI();
			// Modules with no CPU samples are left out, so they get neither a slice nor a bar. If
			// no module has samples, the list is empty and the chart has no data.
			if (cpucount > 0) {
				SortThrdByInt sortThrdByInt = new SortThrdByInt(cpucount, lmThrdBlck);
				thrdlist.add(sortThrdByInt);				
			}
		lmThrdBlck = lmThrdBlck.getTHRDNXLM();
		}					// end while(thrdBlck...)
		// The sort uses the reverse of the holder's natural ordering. Slices are then added in
		// that order, so the slice order and the color order both follow it.
		Collections.sort(thrdlist,Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdlist.get(i);
			double cpucount = sortThrdByInt.getNumber();
			lmThrdBlck = sortThrdByInt.getThrdblck();
			totcpu = totcpu + cpucount;		
			// Each slice is labeled with the load-module name from getTHRDLMNM, and its value is
			// the module's sample count held as a double.
			PieChart.Data slice = new PieChart.Data(lmThrdBlck.getTHRDLMNM(),cpucount);
			lmCPUPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			// getNode is read right after the slice is added to the chart. The THRDBLCK is stored
			// on the node so the click handler and tooltip can find the module without any lookup
			// by name.
			sliceNode.setUserData(lmThrdBlck);
			// Colors are taken by an index that wraps back to 0 after 19. The 21st slice therefore
			// reuses the first color.
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			cnt++;
			if (cnt == 20) {
			cnt = 0;
			}	
		}					// end for(int i;...)
		//
		//	add code for click
		//
		for (int i = 0; i < lmCPUPie.getData().size(); i++) {
			PieChart.Data slice = lmCPUPie.getData().get(i);
			final Node node = slice.getNode();
	        // The handler is registered for every mouse event, but it acts only on MOUSE_CLICKED.
	        // It then opens DisplayCsectStats for the stored module and consumes the event.
	        node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						DisplayCsectStats displayCsectStats = new DisplayCsectStats(myAPAS,thisThread);
						displayCsectStats.buildDisplay();
						ev.consume();
					}
				}
			});				// end setOnMouseClicked() for slice
			//
			//	add code for tooltip
			//
			double dblpcnt = slice.getPieValue() / totcpu;
			// Worked example: a slice of 30 samples out of a total of 120 gives 0.25, which
			// becomes 25.0 and is formatted as "25.00". The count shown in brackets is the
			// truncated int, here 30.
			int tot = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
	 	    // The pattern "00.00" forces at least two integer digits and exactly two decimals. So
	 	    // 5.5 shows as "05.50", and 100 shows as "100.00".
	 	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	 	    String pcntage = nbrfmt.format(thispcnt);
	 	    THRDBLCK thisthrd = (THRDBLCK) node.getUserData();
	 	    StringBuilder thismsg = new StringBuilder(slice.getName());
	 	    // The tooltip starts with the slice name and its percentage and count. A second line
	 	    // repeats the module name and the work-unit name.
	 	    thismsg.append("="+pcntage+"%("+Integer.toString(tot)+")"+newln+"Lmod Name "+thisthrd.getTHRDLMNM()
	 	    		+",WU name "+thisthrd.getTHRDNAME());
	 	    //
	 	    //	check if this a DB2 module and add the description in
	 	    //
	 	    if (thisthrd.getTHRDLMNM().startsWith("DSN")) {
	 	    	// Names beginning with DSN are looked up in APPD's DB2 description table. The
	 	    	// description line is appended only when the lookup returns non-null.
	 	    	String desc = myAPPD.getDB2Desc(thisthrd.getTHRDLMNM());
	 	    	if (desc != null) {
	 	    		thismsg.append(newln+desc);
	 	    	}
	 	    }
	 	    String msg = thismsg.toString();
	 		// Tooltips use a larger 20-point font than the tab labels. Installing the tooltip on
	 		// the slice node shows it when the mouse hovers over that slice.
	 		Tooltip tt = new Tooltip(msg);
	 		tt.setStyle("-fx-background-color: yellow;"+
	                 "-fx-font: 20 arial;"+
	                 "-fx-text-fill: black;");
	 		Tooltip.install(node,tt);
		}						// end for(i=0;..) for tool tips
		//
		int cpuhits = (int) totcpu;
			// The title has three lines: what is charted, the click hint, and the total sample
			// count truncated to an int.
			StringBuilder titleData = new StringBuilder("Load Modules with CPU Samples executing in Work Unit "
					+wuThrdBlck.getTHRDNAME()+"."+newln);
			titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped."
					+newln);
			titleData.append(Integer.toString(cpuhits)+" Total CPU Samples.");
		lmCPUPie.setTitle(titleData.toString());
		lmCPUPie.setLegendSide(Side.BOTTOM);
		lmCPUPie.setLabelLineLength(20.0);
		// The pie is sized to 60% of the stage on each side. Its wrapper HBox is sized to 70%,
		// leaving margin around the chart inside the scrolling CPUBox.
		lmCPUPie.setPrefWidth((stgWdth/100)*60);
		lmCPUPie.setMinWidth((stgWdth/100)*60);
		lmCPUPie.setPrefHeight((stgHgth/100)*60);
		lmCPUPie.setMinHeight((stgHgth/100)*60);
		lmCPUPie.getStyleClass().add("my-label");
		HBox hbox = new HBox(lmCPUPie);
		hbox.setPrefWidth((stgWdth/100)*70);
		hbox.setPrefHeight((stgHgth/100)*70);
		hbox.setMinWidth((stgWdth/100)*70);
		hbox.setMinHeight((stgHgth/100)*70);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		CPUBox.getChildren().add(hbox);
	}							// end buildLmCPUPie
	//====================================================================
// buildLmCPUBar())							
//====================================================================
	private void buildLmCPUBar() {
		// No chain walk happens here. The bars come straight from the thrdlist field that
		// buildLmCPUPie sorted, so the bars appear in the same order as the slices.
		XYChart.Series<String, Number> series = new XYChart.Series<String, Number>();
		double totCount = 0.0;
		// The count is added to the series as a boxed Double, which the tooltip code below depends
		// on when it casts getYValue.
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdlist.get(i);
			THRDBLCK thrdblck = sortThrdByInt.getThrdblck();
			double count = sortThrdByInt.getNumber();
			totCount += count;
			XYChart.Data<String,Number> newData = new XYChart.Data<String, Number>(thrdblck.getTHRDLMNM(),count);
			series.getData().add(newData);
			// The THRDBLCK rides along as the extra value because bar nodes do not exist yet. They
			// are created only once the series is added to a chart.
			newData.setExtraValue(thrdblck);
		}
		//
		// done build maps, now set up for drawing of bar chart
		//
		CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("Load Module");
		NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("CPU Sample Count");
		// Adding the series to the chart is what creates each bar's node. This is why the styling
		// and handler loop below runs after getData().add and not before.
		final BarChart LMCPUBar = new BarChart(scndXAxis,scndYAxis);
		LMCPUBar.setLegendVisible(false);
		LMCPUBar.getData().add(series);
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		// Bar colors use the same index sequence as the pie slices, starting at 0 and wrapping
		// after 19. With the same list order, each module gets the same color in both charts.
		for (int i=0; i < series.getData().size(); i++) {
			XYChart.Data<String, Number> item = series.getData().get(i);
			Node node = item.getNode();
			final THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
			// The extra value is copied onto the node so the click handler can fetch the module
			// the same way the pie handlers do.
			node.setUserData(thrdblck);
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:"+color+";");
			cnt++;
			if (cnt == 20) {
				cnt = 0;
			}
			// Like the CPU pie, this handler accepts every mouse event and acts only on clicks. It
			// opens DisplayCsectStats for the bar's module and then consumes the click.
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						DisplayCsectStats displayCsectStats = new DisplayCsectStats(myAPAS,thisThread);
						displayCsectStats.buildDisplay();
						ev.consume();
					}					
				}
			});
			//
			//	add tool tip info for this bar column based on mouse over
			//
			 String xstring = item.getXValue();
			 // The cast to Double holds because every Y value was added as a boxed double above.
			 // An Integer value would make this line throw ClassCastException.
			 double cpucount = (Double) item.getYValue();
			 // The percentage is taken against totCount, which was summed from the same list in
			 // the first loop. With the list shared, this matches the pie's percentages.
			 double dblpcnt = cpucount / totCount;
		 	 float thispcnt = (float) dblpcnt * 100;
		 	 NumberFormat nbrfmt = new DecimalFormat("00.00");
		 	 String pcntage = nbrfmt.format(thispcnt);	
		 	 int barcount = (int) cpucount;
		 	 String count = Integer.toString(barcount);
		 	 StringBuilder thismsg = new StringBuilder(xstring+"="+pcntage+"%("+count+")");
		 	 //
		 	 //	add in text of DB2 module name if this is a DB2 module
		 	 //
		 	 if (xstring.startsWith("DSN")) {
		 		 // Bars look up the DB2 description by their category name, which is the module
		 		 // name. Unlike the pie tooltip, the bar tooltip has no extra module or work-unit
		 		 // line.
		 		 String desc = myAPPD.getDB2Desc(xstring);
		 		 if (desc != null) {
		 			 thismsg.append(newln+desc);
		 		 }
		 	}
		 	String msg = thismsg.toString();
		 	Tooltip tt = new Tooltip(msg);
		 	tt.setStyle("-fx-background-color: yellow;"+
		              "-fx-font: 20 arial;"+
		              "-fx-text-fill: black;");
		 	Tooltip.install(node,tt);
		}						// end for(i=0;...)
		//
		int tot = (int) totCount;
   		// This title mirrors the pie's title but gives the bar click hint. The total is the same
   		// sum truncated to an int.
   		StringBuilder titleData = new StringBuilder("Load Modules with CPU Samples executing in Work Unit "
   				+wuThrdBlck.getTHRDNAME()+"."+newln);
   		titleData.append("Click a bar column to view Csect level statistics for that Load Module, if module is mapped."
   				+newln);
   		titleData.append(Integer.toString(tot)+" Total CPU Samples ");
		LMCPUBar.setTitle(titleData.toString());
		// A category gap and bar gap of 1 pixel keep the bars packed, so many modules fit in the
		// 50%-of-stage chart width.
		LMCPUBar.setCategoryGap(1.0);
		LMCPUBar.setBarGap(1.0);
		// The bar chart is 50% of the stage and its wrapper is 60%. It sits to the right of the
		// pie's 70% wrapper, which is why the CPU tab needs horizontal scrolling.
		LMCPUBar.setMinHeight((stgHgth/100)*50);
		LMCPUBar.setPrefHeight((stgHgth/100)*50);
		LMCPUBar.setPrefWidth((stgWdth/100)*50);
		LMCPUBar.setMinWidth((stgWdth/100)*50);
		LMCPUBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		LMCPUBar.getStyleClass().add("my-label");
		HBox hbox = new HBox(LMCPUBar);
		hbox.setPrefWidth((stgWdth/100)*60);
		hbox.setPrefHeight((stgHgth/100)*60);
		hbox.setMinWidth((stgWdth/100)*60);
		hbox.setMinHeight((stgHgth/100)*60);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		CPUBox.getChildren().add(hbox);		
	}								// end buildLmCPUBar())			

	//====================================================================
// buildLmSVCCntPie())							
//====================================================================
	private void buildLmSVCCntPie() {
		PieChart lmSVCCntPie = new PieChart();
		lmSVCCntPie.setLegendVisible(false);
		lmSVCCntPie.setStartAngle(90.0);
		// The cursor is reset to the head of the chain, so this walk does not depend on where an
		// earlier builder left it.
		lmThrdBlck = wuThrdBlck.getTHRDNXLM();
		LinkedList<SortThrdByInt> thrdlist = new LinkedList<SortThrdByInt>();
		while (lmThrdBlck != null) {
			// The SVC count for each module is read from getPFDTBGN. Modules with a zero or
			// negative value are left out.
			int totCnt = lmThrdBlck.getPFDTBGN();
			if (totCnt > 0) {
				SortThrdByInt sortThrdByInt = new SortThrdByInt(totCnt, lmThrdBlck);
				thrdlist.add(sortThrdByInt);
			}
		lmThrdBlck = lmThrdBlck.getTHRDNXLM();
		}					// end while(thrdBlck...)
		// With no qualifying module, nothing is added to SVCBox. If the time pie also adds
		// nothing, the SVC tab is not shown.
		if (thrdlist.size() == 0) {return;			// nothing to build Pie Chart with,.. so return empty
		}
		// The order and coloring follow the same rules as the CPU pie: reverse natural order, and
		// a color index that wraps after 19.
		Collections.sort(thrdlist,Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdlist.get(i);
			double totCnt = sortThrdByInt.getNumber();
			lmThrdBlck = sortThrdByInt.getThrdblck();
			PieChart.Data slice = new PieChart.Data(lmThrdBlck.getTHRDLMNM(),totCnt);
			lmSVCCntPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(lmThrdBlck);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			cnt++;
			if (cnt == 20) {
			cnt = 0;
			}
		}
		//
		// first add up total of all SVC slices
		//
		double totalPieValue = 0.0;
		// The total is summed from the chart's own slice values before any tooltip is built. Every
		// percentage below therefore has the full denominator.
		for (int i = 0; i < lmSVCCntPie.getData().size(); i++) {
		PieChart.Data slice = lmSVCCntPie.getData().get(i);
			totalPieValue = totalPieValue + slice.getPieValue();
		}
		//
		//	code setOnMouseClicked
		//
		for (int i = 0; i < lmSVCCntPie.getData().size(); i++) {
			PieChart.Data slice = lmSVCCntPie.getData().get(i);
			final Node node = slice.getNode();
	        // Unlike the CPU pie, this handler listens only for MOUSE_CLICKED and does not consume
	        // the event. A click opens AllSVCsByType for the module and calls buildCharts.
	        node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						AllSVCsByType allSvCsByType = new AllSVCsByType(thisThread,myAPAS);
						allSvCsByType.buildCharts();
				}
			});				// end setOnMouseClicked()
			//
			//	add code for tooltip
			//
			double dblpcnt = slice.getPieValue() / totalPieValue;
			// Worked example: 12 SVCs out of 48 gives 0.25, shown as "25.00%(12)". The int cast
			// simply drops the fraction that the double pie value would never hold for whole
			// counts.
			int tot = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
	 	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	 	    String pcntage = nbrfmt.format(thispcnt);
	 	    THRDBLCK thisthrd = (THRDBLCK) node.getUserData();
	 	    StringBuilder thismsg = new StringBuilder(slice.getName());
	 	    thismsg.append("="+pcntage+"%("+Integer.toString(tot)+")"+newln+"Lmod Name "+thisthrd.getTHRDLMNM()
	 	    		+",WU name "+thisthrd.getTHRDNAME());
	 	    //
	 	    //	check if this a DB2 module and add the description in
	 	    //
	 	    if (thisthrd.getTHRDLMNM().startsWith("DSN")) {
	 	    	String desc = myAPPD.getDB2Desc(thisthrd.getTHRDLMNM());
	 	    	if (desc != null) {
	 	    		thismsg.append(newln+desc);
	 	    	}
	 	    }
	 	    String msg = thismsg.toString();
	 		Tooltip tt = new Tooltip(msg);
	 		tt.setStyle("-fx-background-color: yellow;"+
	                 "-fx-font: 20 arial;"+
	                 "-fx-text-fill: black;");
	 		Tooltip.install(node,tt);
		}						// end for(int i;...)
		StringBuilder titleData = new StringBuilder("Load Modules with SVC events executing in Work Unit "
				+wuThrdBlck.getTHRDNAME()+"."+newln);
		titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped."
				+newln);
		// The title total is the slice sum truncated to an int.
		int totsvcs = (int) totalPieValue;
		titleData.append(String.valueOf(totsvcs)+" Total SVC Count.");
		lmSVCCntPie.setTitle(titleData.toString());
		lmSVCCntPie.getStyleClass().add("my-label");
		lmSVCCntPie.setMinWidth((stgWdth/100)*60);
		lmSVCCntPie.setPrefWidth((stgWdth/100)*60);
		lmSVCCntPie.setMinHeight((stgHgth/100)*60);
		lmSVCCntPie.setPrefHeight((stgHgth/100)*60);
		HBox hbox1 = new HBox(lmSVCCntPie);
		hbox1.setMinWidth((stgWdth/100)*70);
		hbox1.setPrefWidth((stgWdth/100)*70);
		hbox1.setMinHeight((stgHgth/100)*70);
		hbox1.setPrefHeight((stgHgth/100)*70);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		// The wrapper is added to SVCBox, which is non-null only because buildDisplay created it
		// before calling this method in the non-SRB branch.
		SVCBox.getChildren().add(hbox1);
	}							// end buildLmSVCCntPie
	//====================================================================
// buildLmSVCTmPie())							
//====================================================================
	private void buildLmSVCTmPie() {
		PieChart lmSVCTmPie = new PieChart();
		lmSVCTmPie.setLegendVisible(false);
		lmSVCTmPie.setStartAngle(90.0);
		lmThrdBlck = wuThrdBlck.getTHRDNXLM();
		// This builder uses the long-valued holder because elapsed times are longs, and it sorts
		// them the same way as the int counts.
		LinkedList<SortThrdByLong> thrdlist = new LinkedList<SortThrdByLong>();
		long totelps = 0;
		lmThrdBlck = wuThrdBlck.getTHRDNXLM();
		while (lmThrdBlck != null) {
			// getPFDTTELP gives the module's SVC elapsed time. The tooltips and the title pass it
			// to formatTime, which treats it as microseconds.
			long telp = lmThrdBlck.getPFDTTELP();
			if (telp > 0) {
				SortThrdByLong sortThrdByLong = new SortThrdByLong(telp, lmThrdBlck);
				thrdlist.add(sortThrdByLong);				
			}
		lmThrdBlck = lmThrdBlck.getTHRDNXLM();								// next in in list
		}					// end while(lmThrdBlck...)
		// Returning here leaves SVCBox with at most the count pie. The tab condition in
		// buildDisplay then depends only on that pie.
		if (thrdlist.size() == 0) {return;}					// no SVC time,.. last mapped module, end of list
		Collections.sort(thrdlist,Collections.reverseOrder());	// sort into list with largest first
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdlist.get(i);
			// The long becomes a double for PieChart.Data. The tooltip casts it back to long
			// before formatting the time.
			double svcelps = sortThrdByLong.getNumber();
			lmThrdBlck = sortThrdByLong.getThrdblck();
			PieChart.Data slice = new PieChart.Data(lmThrdBlck.getTHRDLMNM(),svcelps);
			lmSVCTmPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(lmThrdBlck);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			cnt++;
			if (cnt == 20) {
			cnt = 0;
			}
		}
		//
		// first add up total of all SVC slices
		//
		double totalPieValue = 0.0;
		// This total is summed from the slices, just as the count pie does.
		for (int i = 0; i < lmSVCTmPie.getData().size(); i++) {
			PieChart.Data slice = lmSVCTmPie.getData().get(i);
			totalPieValue = totalPieValue + slice.getPieValue();
		}
		//
		//	code setOnMouseClicked
		//
		for (int i = 0; i < lmSVCTmPie.getData().size(); i++) {
			PieChart.Data slice = lmSVCTmPie.getData().get(i);
			final Node node = slice.getNode();
	        // A click on an SVC time slice opens the same AllSVCsByType view as a click on a count
	        // slice.
	        node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						AllSVCsByType allSvCsByType = new AllSVCsByType(thisThread,myAPAS);
						allSvCsByType.buildCharts();
 				}
			});				// end setOnMouseClicked()
			//
			//	add code for tooltip
			//
			double dblpcnt = slice.getPieValue() / totalPieValue;
			// Worked example: a slice of 90,000,000 out of 360,000,000 shows
			// "25.00%(01:30.000000)", since formatTime turns 90,000,000 microseconds into one
			// minute and 30 seconds.
			long tot = (long) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
	 	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	 	    String pcntage = nbrfmt.format(thispcnt);
	 	    String mmssmics = this.formatTime(tot);
	 	    THRDBLCK thisthrd = (THRDBLCK) node.getUserData();
	 	    StringBuilder thismsg = new StringBuilder(slice.getName()+"="+pcntage+"%("+mmssmics+")"+newln
	 	    		+"Lmod Name "+thisthrd.getTHRDLMNM()+",WU name "+thisthrd.getTHRDNAME());
	 	    //
	 	    //	check if this a DB2 module and add the description in
	 	    //
	 	    if (thisthrd.getTHRDLMNM().startsWith("DSN")) {
	 	    	String desc = myAPPD.getDB2Desc(thisthrd.getTHRDLMNM());
	 	    	if (desc != null) {
	 	    		thismsg.append(newln+desc);
	 	    	}
	 	    }
	 	    String msg = thismsg.toString();
	 		Tooltip tt = new Tooltip(msg);
	 		tt.setStyle("-fx-background-color: yellow;"+
	                 "-fx-font: 20 arial;"+
	                 "-fx-text-fill: black;");
	 		Tooltip.install(node,tt);
		}						// end for(int i;...)
		long tot = (long) totalPieValue;
 	    // The title total uses this class's formatTime, so it has the MM:SS.MICS layout named in
 	    // the title text.
 	    String mmssmics = this.formatTime(tot);
		StringBuilder titleData = new StringBuilder("Load Modules with SVC time executing in Work Unit "
				+wuThrdBlck.getTHRDNAME()+"."+newln);
		titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped."
				+newln);
		titleData.append(mmssmics+" Total SVC Elapsed Time(MM:SS.MICS).");
		lmSVCTmPie.setTitle(titleData.toString());
		lmSVCTmPie.getStyleClass().add("my-label");
		lmSVCTmPie.setMinWidth((stgWdth/100)*60);
		lmSVCTmPie.setPrefWidth((stgWdth/100)*60);
		lmSVCTmPie.setMinHeight((stgHgth/100)*60);
		lmSVCTmPie.setPrefHeight((stgHgth/100)*60);
		HBox hbox1 = new HBox(lmSVCTmPie);
		hbox1.setMinWidth((stgWdth/100)*70);
		hbox1.setPrefWidth((stgWdth/100)*70);
		hbox1.setMinHeight((stgHgth/100)*70);
		hbox1.setPrefHeight((stgHgth/100)*70);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		// SVCBox may now hold two wrappers, the count pie and the time pie, placed side by side in
		// the HBox.
		SVCBox.getChildren().add(hbox1);
	}							// buildLmSVCTmPie()
	//====================================================================
// buildLmPCCntPie())							
//====================================================================
	private void buildLmPCCntPie() {
		PieChart lmPCCntPie = new PieChart();
		lmPCCntPie.setLegendVisible(false);
		lmPCCntPie.setStartAngle(90.0);
		lmThrdBlck = wuThrdBlck.getTHRDNXLM();
		LinkedList<SortThrdByInt> thrdlist = new LinkedList<SortThrdByInt>();
		while (lmThrdBlck != null) {
			// The PC count is not a single field. It is the sum of getPCBLPCEX over the module's
			// PCBL list, which is followed through getPCBLNEXT until it reaches null.
			PCBL crntPCBL = lmThrdBlck.getPFDTPCTB();
			int totCount = 0;
			while(crntPCBL != null) {
				totCount += crntPCBL.getPCBLPCEX();
				crntPCBL = crntPCBL.getPCBLNEXT();
			}
			// Modules whose PC entries add up to zero, or that have no PCBL list at all, get no
			// slice.
			if (totCount > 0) {
				SortThrdByInt sortThrdByInt = new SortThrdByInt(totCount, lmThrdBlck);
				thrdlist.add(sortThrdByInt);
			}
		lmThrdBlck = lmThrdBlck.getTHRDNXLM();
		}					// end while(thrdBlck...)
		// With no qualifying module, this pie is not added. The PC tab then appears only if the
		// time pie finds something.
		if (thrdlist.size() == 0) {return;			// nothing to build Pie Chart with,.. so return empty
		}
		Collections.sort(thrdlist,Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse();
		double totalPieValue = 0.0;
		int cnt = 0;
		// This loop both adds the slices and accumulates totalPieValue, so no separate summing
		// pass is needed before the tooltips.
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdlist.get(i);
			double totCount = sortThrdByInt.getNumber();
			lmThrdBlck = sortThrdByInt.getThrdblck();
			String name = lmThrdBlck.getTHRDLMNM();
			PieChart.Data slice = new PieChart.Data(name,totCount);
			lmPCCntPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(lmThrdBlck);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			cnt++;
			if (cnt == 20) {
			cnt = 0;
			}
			totalPieValue = totalPieValue + totCount;
		}
		//
		//	code setOnMouseClicked and tool tip
		//
		for (int i = 0; i < lmPCCntPie.getData().size(); i++) {
			PieChart.Data slice = lmPCCntPie.getData().get(i);
			final Node sliceNode = slice.getNode();
			// A click opens AllProgCallsByType for the module stored on the slice.
			sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
						THRDBLCK thisThread = (THRDBLCK) sliceNode.getUserData();
						AllProgCallsByType allProgCallsByType = new AllProgCallsByType(thisThread,myAPAS);
						allProgCallsByType.buildCharts();
 				}
			});				// end setOnMousClicked
			//
			//	add code for tooltip
			//
			double dblpcnt = slice.getPieValue() / totalPieValue;
			// Worked example: 7 calls out of 28 gives 0.25, shown as "25.00%(7)", followed by the
			// module and work-unit line.
			int tot = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
	 	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	 	    String pcntage = nbrfmt.format(thispcnt);
	 	    THRDBLCK thisthrd = (THRDBLCK) sliceNode.getUserData();
	 	    StringBuilder thismsg = new StringBuilder(slice.getName()+"="+pcntage+"%("+Integer.toString(tot)+")"+newln
	 	    		+"Lmod Name "+thisthrd.getTHRDLMNM()+",WU name "+thisthrd.getTHRDNAME());
	 	    //
	 	    //	check if this a DB2 module and add the description in
	 	    //
	 	    if (thisthrd.getTHRDLMNM().startsWith("DSN")) {
	 	    	String desc = myAPPD.getDB2Desc(thisthrd.getTHRDLMNM());
	 	    	if (desc != null) {
	 	    		thismsg.append(newln+desc);
	 	    	}
	 	    }
	 	    String msg = thismsg.toString();
	 		Tooltip tt = new Tooltip(msg);
	 		tt.setStyle("-fx-background-color: yellow;"+
	                 "-fx-font: 20 arial;"+
	                 "-fx-text-fill: black;");
	 		Tooltip.install(sliceNode,tt);
		}
		// The title total is truncated to an int, like the SVC count pie.
		int total = (int) totalPieValue;
		StringBuilder titleData = new StringBuilder("Load Modules with PC events executing in Work Unit "+
				wuThrdBlck.getTHRDNAME()+"."+newln);
		titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped."
				+newln);
		titleData.append(Integer.toString(total)+" Total PC Count ");
		lmPCCntPie.setTitle(titleData.toString());
		lmPCCntPie.getStyleClass().add("my-label");
		lmPCCntPie.setMinWidth((stgWdth/100)*60);
		lmPCCntPie.setPrefWidth((stgWdth/100)*60);
		lmPCCntPie.setMinHeight((stgHgth/100)*60);
		lmPCCntPie.setPrefHeight((stgHgth/100)*60);
		HBox hbox = new HBox(lmPCCntPie);
		hbox.setMinWidth((stgWdth/100)*70);
		hbox.setPrefWidth((stgWdth/100)*70);
		hbox.setMinHeight((stgHgth/100)*70);
		hbox.setPrefHeight((stgHgth/100)*70);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		PCbox.getChildren().add(hbox);
	}							// end buildLmPCCntPie()
	//====================================================================
// buildLmPCTmPie())							
//====================================================================
	private void buildLmPCTmPie() {
		PieChart lmPCTmPie = new PieChart();
		lmPCTmPie.setLegendVisible(false);
		lmPCTmPie.setStartAngle(90.0);
		lmThrdBlck = wuThrdBlck.getTHRDNXLM();
		LinkedList<SortThrdByLong> thrdlist = new LinkedList<SortThrdByLong>();
		while (lmThrdBlck != null) {
			// The PC time is the sum of getPCBLELAP over the same PCBL list that the count pie
			// walked. It is treated as microseconds by formatTime.
			PCBL crntPCBL = lmThrdBlck.getPFDTPCTB();
			long telp = 0;
			while(crntPCBL != null) {
				telp += crntPCBL.getPCBLELAP();
				crntPCBL = crntPCBL.getPCBLNEXT();
			}
			if (telp > 0) {
				SortThrdByLong sortThrdByLong = new SortThrdByLong(telp, lmThrdBlck);
				thrdlist.add(sortThrdByLong);
			}
		lmThrdBlck = lmThrdBlck.getTHRDNXLM();
		}					// end while(thrdBlck...)
		if (thrdlist.size() == 0) {return;			// nothing to build Pie Chart with,.. so return empty
		}
		Collections.sort(thrdlist,Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		// totelps is kept as a long while the slices are added. It serves as both the percentage
		// denominator and the title total.
		long totelps = 0;					
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdlist.get(i);
			totelps += sortThrdByLong.getNumber();
			double pcelaps = sortThrdByLong.getNumber();
			lmThrdBlck = sortThrdByLong.getThrdblck();
			String name = lmThrdBlck.getTHRDLMNM();
			PieChart.Data slice = new PieChart.Data(name,pcelaps);
			lmPCTmPie.getData().add(slice);
			final Node sliceNode = slice.getNode();
			sliceNode.setUserData(lmThrdBlck);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			cnt++;
			if (cnt == 20) {
				cnt = 0;
			}
		}
		//	code setOnMouseClicked and tooltip
		//
		for (int i = 0; i < lmPCTmPie.getData().size(); i++) {
			PieChart.Data slice = lmPCTmPie.getData().get(i);
			final Node node = slice.getNode();
			// A click opens the same AllProgCallsByType view as the count pie.
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						AllProgCallsByType allProgCallsByType = new AllProgCallsByType(thisThread,myAPAS);
						allProgCallsByType.buildCharts();
 				}
			});				// end setOnMousClicked
			//
			//	add code for tooltip
			//
			double dblpcnt = slice.getPieValue() / totelps;
			// Worked example: a slice of 500,000 out of 2,000,000 gives "25.00%(00:00.500000)".
			// The minutes stay "00" because the time is under 60 seconds.
			long tot = (long) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
	 	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	 	    String pcntage = nbrfmt.format(thispcnt);
	 	    String mmssmics = this.formatTime(tot);
	 	    THRDBLCK thisthrd = (THRDBLCK) node.getUserData();
	 	    StringBuilder thismsg = new StringBuilder(slice.getName()+"="+pcntage+"%("+mmssmics+")"+newln
	 	    		+"Lmod Name "+thisthrd.getTHRDLMNM()+",WU name "+thisthrd.getTHRDNAME());
	 	    //
	 	    //	check if this a DB2 module and add the description in
	 	    //
	 	    if (thisthrd.getTHRDLMNM().startsWith("DSN")) {
	 	    	// This pie gets DB2 descriptions from the DSNMDS10 object held by APPD. If that
	 	    	// object is absent, no description line is added.
	 	    	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
	 	    	if (dsnmds10 != null) {
	 				String desc = dsnmds10.getModDesc(thisthrd.getTHRDLMNM());
	 				if (desc != null) {
	 					thismsg.append(newln+desc);
	 				}
	 			}
	 	    }
	 	    String msg = thismsg.toString();
	 		Tooltip tt = new Tooltip(msg);
	 		tt.setStyle("-fx-background-color: yellow;"+
	                 "-fx-font: 20 arial;"+
	                 "-fx-text-fill: black;");
	 		Tooltip.install(node,tt);
		}					// end for(int i=..)
		// The title shows the PC elapsed total in the MM:SS.MICS layout.
		String mmssmics = this.formatTime(totelps);
		StringBuilder titleData = new StringBuilder("Load Modules with PC time executing in Work Unit "+
				wuThrdBlck.getTHRDNAME()+"."+newln);
		titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped."
				+newln);
		titleData.append(mmssmics+" Total Program Call Elapsed Time(MM:SS.MICS).");
		lmPCTmPie.setTitle(titleData.toString());
		lmPCTmPie.getStyleClass().add("my-label");
		lmPCTmPie.setMinWidth((stgWdth/100)*60);
		lmPCTmPie.setPrefWidth((stgWdth/100)*60);
		lmPCTmPie.setMinHeight((stgHgth/100)*60);
		lmPCTmPie.setPrefHeight((stgHgth/100)*60);
		HBox hbox = new HBox(lmPCTmPie);
		hbox.setMinWidth((stgWdth/100)*70);
		hbox.setPrefWidth((stgWdth/100)*70);
		hbox.setMinHeight((stgHgth/100)*70);
		hbox.setPrefHeight((stgHgth/100)*70);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		PCbox.getChildren().add(hbox);
	}							// end buildLmPCTmPie()
	//====================================================================
// buildLmCntnTmPie())							
//====================================================================
	private void buildLmCntnTmPie() {
		PieChart lmCNTNPie = new PieChart();
		lmCNTNPie.setLegendVisible(false);
		lmCNTNPie.setStartAngle(90.0);
		lmThrdBlck = wuThrdBlck.getTHRDNXLM();
		LinkedList<SortThrdByLong> CNthrdlist = new LinkedList<SortThrdByLong>();
		while (lmThrdBlck != null) {
			// Contention time comes from the module's APCN block. Modules without one are skipped
			// entirely.
			APCN apcn = lmThrdBlck.getTHRDAPCN();
			long totwait = 0;
			// The five APCN fields are added into a single contention total, and that sum is the
			// only value charted per module.
			if (apcn != null) {
				totwait = apcn.getAPCNLTCH();
				totwait += apcn.getAPCNLOCK();
				totwait += apcn.getAPCNCPUT();
				totwait += apcn.getAPCNENQT();
				totwait += apcn.getAPCNISGT();
				// Only a positive sum adds an entry, so a module whose five fields are all zero
				// gets no slice.
				if (totwait > 0) {
					SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait, lmThrdBlck);
					CNthrdlist.add(sortThrdByLong);
				}
			}
		lmThrdBlck = lmThrdBlck.getTHRDNXLM();
		}					// end while(lmThrdBlck...)
		// Returning here leaves CNbox empty. buildLmCntnTmBar then returns as well, and the
		// contention tab is not added.
		if (CNthrdlist.size() == 0) {return;					// nothing to build Pie Chart with,.. last mapped module, end of list
		}
		Collections.sort(CNthrdlist,Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < CNthrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = CNthrdlist.get(i);
			// Unlike the wait pie, the contention pie keeps raw microsecond values in its slices.
			// This is why formatTime can take them directly below.
			double totwait = sortThrdByLong.getNumber();
			lmThrdBlck = sortThrdByLong.getThrdblck();
			PieChart.Data slice = new PieChart.Data(lmThrdBlck.getTHRDLMNM(),totwait);
			lmCNTNPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(lmThrdBlck);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			cnt++;
			if (cnt == 20) {
			cnt = 0;
			}
		}
		//
		//	code setOnMouseClicked
		//
		double totalPieValue = 0.0;
		// This pass sums the slices before any tooltip is built, just as the SVC pies do.
		for (int i = 0; i < lmCNTNPie.getData().size(); i++) {
			PieChart.Data slice = lmCNTNPie.getData().get(i);
			totalPieValue = totalPieValue + slice.getPieValue();
		}
		for (int i = 0; i < lmCNTNPie.getData().size(); i++) {
			PieChart.Data slice = lmCNTNPie.getData().get(i);
			final Node node = slice.getNode();
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						// A click opens AllCntnTmByType for the module and calls buildCharts.
						AllCntnTmByType allCntnTmByType = new AllCntnTmByType(thisThread,myAPAS);
						allCntnTmByType.buildCharts();
 				}
			});				// end setOnMouseClicked()
			//
			//	add code for tooltip
			//
			double dblpcnt = slice.getPieValue() / totalPieValue;
			long tot = (long) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
	 	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	 	    String pcntage = nbrfmt.format(thispcnt);
	 	    String mmssmics = this.formatTime(tot);
	 	    // Contention tooltips show only the module name, the percentage and the time, with no
	 	    // work-unit line.
	 	    StringBuilder thismsg = new StringBuilder(slice.getName()+"="+pcntage+"%("+mmssmics+")");
	 	    //
	 	    //	check if this a DB2 module and add the description in
	 	    //
	 	    if (slice.getName().startsWith("DSN")) {
	 	    	// The DB2 description is looked up by the slice name, which is the module name,
	 	    	// through DSNMDS10.
	 	    	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
	 	    	if (dsnmds10 != null) {
	 				String desc = dsnmds10.getModDesc(slice.getName());
	 				if (desc != null) {
	 					thismsg.append(newln+desc);
	 				}
	 			}
	 	    }
	 	    String msg = thismsg.toString();
	 		Tooltip tt = new Tooltip(msg);
	 		tt.setStyle("-fx-background-color: yellow;"+
	                 "-fx-font: 20 arial;"+
	                 "-fx-text-fill: black;");
	 		Tooltip.install(node,tt);
		}
		// The slice total is truncated to a long and formatted in MM:SS.MICS for the title.
		long tot = (long) totalPieValue;
		String mmssmics = this.formatTime(tot);
		StringBuilder titleData = new StringBuilder("Load Modules with Contention time executing in Work Unit "+
				wuThrdBlck.getTHRDNAME()+"."+newln);
		titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped."
				+newln);
		titleData.append(mmssmics+" Total Contention Elapsed Time(MM:SS.MICS).");
		lmCNTNPie.setTitle(titleData.toString());
		lmCNTNPie.getStyleClass().add("my-label");
		lmCNTNPie.setMinWidth((stgWdth/100)*60);
		lmCNTNPie.setPrefWidth((stgWdth/100)*60);
		lmCNTNPie.setMinHeight((stgHgth/100)*60);
		lmCNTNPie.setPrefHeight((stgHgth/100)*60);
		HBox hbox = new HBox(lmCNTNPie);
		hbox.setMinWidth((stgWdth/100)*70);
		hbox.setPrefWidth((stgWdth/100)*70);
		hbox.setMinHeight((stgHgth/100)*70);
		hbox.setPrefHeight((stgHgth/100)*70);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		CNbox.getChildren().add(hbox);
	}							// end buildLmCntnTmPie()
	private void buildLmCntnTmBar() {
		// This depends on buildLmCntnTmPie having run first. An empty CNbox means the pie found
		// nothing, and the bar would find nothing either.
		if (CNbox.getChildren().size() == 0) {
			return;
		}
		lmThrdBlck = wuThrdBlck.getTHRDNXLM();
		LinkedList<SortThrdByLong> CNthrdlist = new LinkedList<SortThrdByLong>();
		// The bar builder makes its own chain walk and computes totalWait itself, summing only the
		// modules it keeps.
		long totalWait = 0;
		while (lmThrdBlck != null) {
			APCN apcn = lmThrdBlck.getTHRDAPCN();
			long totwait = 0;
			if (apcn != null) {
				totwait = apcn.getAPCNLTCH();
				totwait += apcn.getAPCNLOCK();
				totwait += apcn.getAPCNCPUT();
				totwait += apcn.getAPCNENQT();
				totwait += apcn.getAPCNISGT();
				if (totwait > 0) {
					SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait, lmThrdBlck);
					CNthrdlist.add(sortThrdByLong);
					totalWait = totalWait + totwait;
				}
			}
		lmThrdBlck = lmThrdBlck.getTHRDNXLM();
		}					// end while(lmThrdBlck...)
		if (CNthrdlist.size() == 0) {return;					// nothing to build Bar Chart with,.. last mapped module, end of the list
		}
		Collections.sort(CNthrdlist,Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		XYChart.Series<String, Number> series = new XYChart.Series<String, Number>();
		for (int i=0; i < CNthrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = CNthrdlist.get(i);
			THRDBLCK thrdblck = sortThrdByLong.getThrdblck();
			double dblcntn = (double) sortThrdByLong.getNumber();
			// Bars are plotted in seconds. For example, 2,500,000 microseconds becomes a bar of
			// height 2.5.
			dblcntn = dblcntn / 1000000;		// convert from Mics to seconds
			XYChart.Data<String,Number> newData = new XYChart.Data<String, Number>(thrdblck.getTHRDLMNM(),dblcntn);
			series.getData().add(newData);
			newData.setExtraValue(thrdblck);
		}
		//
		// done build maps, now set up for drawing of bar chart
		//
		CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("Load Module");
		NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("Contention Time");
		final BarChart LMCNTMBar = new BarChart(scndXAxis,scndYAxis);
		LMCNTMBar.setLegendVisible(false);
		LMCNTMBar.getData().add(series);
		// The color index is declared before the series but advanced only here, after the bar
		// nodes exist. It wraps after 19 like every other chart.
		for (int i=0; i < series.getData().size(); i++) {
			XYChart.Data<String, Number> item = series.getData().get(i);
			Node node = item.getNode();
			final THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
			node.setUserData(thrdblck);
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:"+color+";");
			cnt++;
			if (cnt == 20) {
				cnt = 0;
			}
			// Like the CPU bars, this handler filters every mouse event down to clicks. It opens
			// AllCntnTmByType and consumes the event.
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					AllCntnTmByType allCntnTmByType = new AllCntnTmByType(thisThread,myAPAS);
					allCntnTmByType.buildCharts();
					ev.consume();
					}
				}
			});
			//
			//	add tool tip info for this bar column based on mouse over
			//
			double dblcntn = ((Double) item.getYValue()) * 1000000;
			// The bar height in seconds is scaled back to microseconds and truncated to a long.
			// For example, 2.5 gives 2,500,000, so the percentage and time match the raw data for
			// values like this.
			long thislong = (long) dblcntn;
			// Worked example: 2,500,000 out of a totalWait of 10,000,000 gives 0.25, shown as
			// "25.00%(00:02.500000)".
			double dblpcnt = (double) thislong / totalWait;
		 	float thispcnt = (float) dblpcnt * 100;
		 	NumberFormat nbrfmt = new DecimalFormat("00.00");
		 	String pcntage = nbrfmt.format(thispcnt);
		 	String time = this.formatTime(thislong);
		 	String xstring = item.getXValue();
		 	StringBuilder thismsg = new StringBuilder(xstring+"="+pcntage+"%("+time+")");
		 	if (xstring.startsWith("DSN")) {
	 	    	String desc = myAPPD.getDB2Desc(xstring);
	 	    	if (desc != null) {
	 	    		thismsg.append(newln+desc);
	 	    	}
	 	    }
		 	String msg = thismsg.toString();
		 	Tooltip tt = new Tooltip(msg);
		 	tt.setStyle("-fx-background-color: yellow;"+
		              "-fx-font: 20 arial;"+
		              "-fx-text-fill: black;");
		 	Tooltip.install(node,tt);
		}						// end for(i=0;...)
		//
		StringBuilder titleData = new StringBuilder("Load Modules with Contention executing in Work Unit "
				+wuThrdBlck.getTHRDNAME()+"."+newln);
		titleData.append("Click a bar column to view Csect level statistics for that Load Module, if module is mapped."
				+newln);
		// The title total is formatted by APPD's formatTime rather than this class's, and the
		// title labels its layout MM.SS:THMICS.
		String tottime = myAPPD.formatTime(totalWait);
		titleData.append(tottime+" Total Contention Time(MM.SS:THMICS)");
		LMCNTMBar.setTitle(titleData.toString());
		LMCNTMBar.setCategoryGap(1.0);
		LMCNTMBar.setBarGap(1.0);
		LMCNTMBar.setMinHeight((stgHgth/100)*50);
		LMCNTMBar.setPrefHeight((stgHgth/100)*50);
		LMCNTMBar.setPrefWidth((stgWdth/100)*50);
		LMCNTMBar.setMinWidth((stgWdth/100)*50);
		LMCNTMBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		LMCNTMBar.getStyleClass().add("my-label");
		HBox hbox = new HBox(LMCNTMBar);
		hbox.setPrefWidth((stgWdth/100)*60);
		hbox.setPrefHeight((stgHgth/100)*60);
		hbox.setMinWidth((stgWdth/100)*60);
		hbox.setMinHeight((stgHgth/100)*60);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		CNbox.getChildren().add(hbox);		
	}
	//====================================================================
// buildLmWtTmPie())							
//====================================================================
	private void buildLmWtTmPie() {
		PieChart lmWTMPie = new PieChart();
		lmWTMPie.setLegendVisible(false);
		lmWTMPie.setStartAngle(90.0);
		lmThrdBlck = wuThrdBlck.getTHRDNXLM();
		LinkedList<SortThrdByLong> WTthrdlist = new LinkedList<SortThrdByLong>();
		// totalWait is summed during the walk, in microseconds, and is later used as the
		// denominator for the tooltip percentages.
		long totalWait = 0;
		while (lmThrdBlck != null) {
			// Wait time comes from the module's APWT block. Modules without one contribute
			// nothing.
			APWT apwt = lmThrdBlck.getTHRDAPWT();
			long totwait = 0;
			if (apwt != null) {
				// Three APWT fields are added together to give the module's wait time.
				totwait = apwt.getAPWTPATM();
				totwait += apwt.getAPWTWTTM();
				totwait += apwt.getAPWTSTTM();				
				if (totwait > 0) {
					SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait, lmThrdBlck);
					WTthrdlist.add(sortThrdByLong);
					totalWait = totalWait + totwait;
				}
			}
		lmThrdBlck = lmThrdBlck.getTHRDNXLM();
		}					// end while(lmThrdBlck...)
		// Returning with nothing added causes buildLmWtTmBar to return too, and the wait tab is
		// left out.
		if (WTthrdlist.size() == 0) {return;					// nothing to build Pie Chart with,.. last mapped module, end of the list
		}
		Collections.sort(WTthrdlist,Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < WTthrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = WTthrdlist.get(i);
			double totwait = (double) sortThrdByLong.getNumber();
			// Unlike the contention pie, the wait pie stores seconds. The tooltip therefore
			// multiplies by 1,000,000 to get back to microseconds.
			totwait = totwait / 1000000;			// convert from Mics to seconds for pie chart
			lmThrdBlck = sortThrdByLong.getThrdblck();
			PieChart.Data slice = new PieChart.Data(lmThrdBlck.getTHRDLMNM(),totwait);
			lmWTMPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(lmThrdBlck);				// now pie chart has the ThrdBlk Load Module that it represents
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			cnt++;
			if (cnt == 20) {
			cnt = 0;
			}
		}
		//
		//	add onMOuseClicked
		//
		for (int i = 0; i < lmWTMPie.getData().size(); i++) {
			PieChart.Data slice = lmWTMPie.getData().get(i);
			final Node node = slice.getNode();
			// A click opens AllWaitsByType for the module and calls buildCharts.
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						AllWaitsByType waitTypes = new AllWaitsByType(thisThread,myAPAS);
						waitTypes.buildCharts();
 				}
			});				// end setOnMousClicked
			//
			//	now add Tooltips
			//
			double sliceelps = slice.getPieValue() * 1000000;
			// The slice value in seconds is turned back into whole microseconds. For example, 1.25
			// becomes 1,250,000, which formatTime shows as "00:01.250000".
			long thislong = (long) sliceelps;
			// The percentage uses totalWait from the walk, not a sum of slices. Both hold the same
			// values, one in microseconds and the other in seconds.
			double dblpcnt = (double) thislong / totalWait;
			float thispcnt = (float) dblpcnt * 100;
	 	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	 	    String pcntage = nbrfmt.format(thispcnt);
	 	    String mmssmics = this.formatTime(thislong);
	 	    StringBuilder thismsg = new StringBuilder(slice.getName()+"="+pcntage+"%("+mmssmics+")");
		 	 //
	 	    //	check if this a DB2 module and add the description in
	 	    //
	 	    if (slice.getName().startsWith("DSN")) {
	 	    	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
	 	    	if (dsnmds10 != null) {
	 				String desc = dsnmds10.getModDesc(slice.getName());
	 				if (desc != null) {
	 					thismsg.append(newln+desc);
	 				}
	 			}
	 	    }
	 	    String msg = thismsg.toString();
	 		Tooltip tt = new Tooltip(msg);
	 		tt.setStyle("-fx-background-color: yellow;"+
	                 "-fx-font: 20 arial;"+
	                 "-fx-text-fill: black;");
	 		Tooltip.install(node,tt);
		}					// end for(int i;...)
		// totalWait is still in microseconds, so it goes straight to formatTime for the title.
		String mmssmics = this.formatTime(totalWait);
		StringBuilder titleData = new StringBuilder("Load Modules with WAIT time executing in Work Unit "
				+wuThrdBlck.getTHRDNAME()+"."+newln);
		titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped."
				+newln);
		titleData.append(mmssmics+" Total Elapsed WAIT Time(MM:SS.MICS).");
		lmWTMPie.setTitle(titleData.toString());
		lmWTMPie.getStyleClass().add("my-label");
		lmWTMPie.setMinWidth((stgWdth/100)*60);
		lmWTMPie.setPrefWidth((stgWdth/100)*60);
		lmWTMPie.setMinHeight((stgHgth/100)*60);
		lmWTMPie.setPrefHeight((stgHgth/100)*60);
		HBox hbox = new HBox(lmWTMPie);
		hbox.setMinWidth((stgWdth/100)*70);
		hbox.setPrefWidth((stgWdth/100)*70);
		hbox.setMinHeight((stgHgth/100)*70);
		hbox.setPrefHeight((stgHgth/100)*70);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		WTbox.getChildren().add(hbox);
	}							// end buildLmWtTmPie()
	private void buildLmWtTmBar() {
		// This depends on buildLmWtTmPie having run first. An empty WTbox means no module had any
		// wait time.
		if (WTbox.getChildren().size() == 0) {
			return;
		}
		lmThrdBlck = wuThrdBlck.getTHRDNXLM();
		LinkedList<SortThrdByLong> WTthrdlist = new LinkedList<SortThrdByLong>();
		// The same three APWT fields are summed again here, so the bars and the pie are built from
		// identical figures.
		long totalWait = 0;
		while (lmThrdBlck != null) {
			APWT apwt = lmThrdBlck.getTHRDAPWT();
			long totwait = 0;
			if (apwt != null) {
				totwait = apwt.getAPWTPATM();
				totwait += apwt.getAPWTWTTM();
				totwait += apwt.getAPWTSTTM();
				if (totwait > 0) {
					SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait, lmThrdBlck);
					WTthrdlist.add(sortThrdByLong);
					totalWait = totalWait + totwait;
				}
			}
		lmThrdBlck = lmThrdBlck.getTHRDNXLM();
		}					// end while(lmThrdBlck...)
		if (WTthrdlist.size() == 0) {return;					// nothing to build Bar Chart with,.. last mapped module, end of the list
		}
		Collections.sort(WTthrdlist,Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse();
		XYChart.Series<String, Number> series = new XYChart.Series<String, Number>();
		for (int i=0; i < WTthrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = WTthrdlist.get(i);
			THRDBLCK thrdblck = sortThrdByLong.getThrdblck();
			double dblcntn = (double) sortThrdByLong.getNumber();
			// Wait bars are in seconds. For example, 750,000 microseconds gives a bar 0.75 high.
			dblcntn = dblcntn / 1000000;		// convert from Mics to seconds
			XYChart.Data<String,Number> newData = new XYChart.Data<String, Number>(thrdblck.getTHRDLMNM(),dblcntn);
			series.getData().add(newData);
			newData.setExtraValue(thrdblck);
		}
		//
		//done build series for bar chart,. now build the chart
		//
		CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("Load Module");
		NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("Wait Time");
		final BarChart LMWTTMBar = new BarChart(scndXAxis,scndYAxis);
		LMWTTMBar.setLegendVisible(false);
		LMWTTMBar.getData().add(series);
		// Colors are applied only after the series is in the chart, when the bar nodes exist. The
		// index wraps after 19.
		int cnt = 0;
		for (int i=0; i < series.getData().size(); i++) {
			XYChart.Data<String, Number> item = series.getData().get(i);
			Node node = item.getNode();
			final THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
			node.setUserData(thrdblck);
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:"+color+";");
			cnt++;
			if (cnt == 20) {
				cnt = 0;
			}
			// This handler filters to clicks only, opens AllWaitsByType, and consumes the event.
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					AllWaitsByType waitTypes = new AllWaitsByType(thisThread,myAPAS);
					waitTypes.buildCharts();
					ev.consume();
					}
				}
			});
			//
			//	add tool tip info for this bar column based on mouse over
			//
			double dblcntn = ((Double) item.getYValue()) * 1000000;
			// The bar height is scaled back to microseconds. For example, 0.75 becomes 750,000;
			// against a totalWait of 3,000,000 that is shown as "25.00%(00:00.750000)".
			long thislong = (long) dblcntn;
			double dblpcnt = (double) thislong / totalWait;
		 	float thispcnt = (float) dblpcnt * 100;
		 	NumberFormat nbrfmt = new DecimalFormat("00.00");
		 	String pcntage = nbrfmt.format(thispcnt);
		 	String time = this.formatTime(thislong);
		 	String xstring = item.getXValue();
		 	StringBuilder thismsg = new StringBuilder(xstring+"="+pcntage+"%("+time+")");
		 	if (xstring.startsWith("DSN")) {
	 	    	String desc = myAPPD.getDB2Desc(xstring);
	 	    	if (desc != null) {
	 	    		thismsg.append(newln+desc);
	 	    	}
	 	    }
		 	String msg = thismsg.toString();
		 	Tooltip tt = new Tooltip(msg);
		 	tt.setStyle("-fx-background-color: yellow;"+
		              "-fx-font: 20 arial;"+
		              "-fx-text-fill: black;");
		 	Tooltip.install(node,tt);
		}						// end for(i=0;...)
		//
		StringBuilder titleData = new StringBuilder("Load Modules with Wait Time executing in Work Unit "
				+wuThrdBlck.getTHRDNAME()+"."+newln);
		titleData.append("Click a bar column to view Csect level statistics for that Load Module, if module is mapped."
				+newln);
		// As in the contention bar, the title total goes through APPD's formatTime.
		String tottime = myAPPD.formatTime(totalWait);
		titleData.append(tottime+" Total Wait Time(MM.SS:THMICS)");
		LMWTTMBar.setTitle(titleData.toString());
		LMWTTMBar.setCategoryGap(1.0);
		LMWTTMBar.setBarGap(1.0);
		LMWTTMBar.setMinHeight((stgHgth/100)*50);
		LMWTTMBar.setPrefHeight((stgHgth/100)*50);
		LMWTTMBar.setPrefWidth((stgWdth/100)*50);
		LMWTTMBar.setMinWidth((stgWdth/100)*50);
		LMWTTMBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		LMWTTMBar.getStyleClass().add("my-label");
		HBox hbox = new HBox(LMWTTMBar);
		hbox.setPrefWidth((stgWdth/100)*60);
		hbox.setPrefHeight((stgHgth/100)*60);
		hbox.setMinWidth((stgWdth/100)*60);
		hbox.setMinHeight((stgHgth/100)*60);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		WTbox.getChildren().add(hbox);		
	}
	//====================================================================
// buildLmMMRYCntPie())							
//====================================================================
	private void buildLmMMRYCntPie() {
		PieChart lmMMRYCntPie = new PieChart();
		lmMMRYCntPie.setLegendVisible(false);
		lmMMRYCntPie.setStartAngle(90.0);
		lmThrdBlck = wuThrdBlck.getTHRDNXLM();
		LinkedList<SortThrdByInt> thrdlist = new LinkedList<SortThrdByInt>();
		while (lmThrdBlck != null) {
			// The memory-management count per module comes straight from getPFDTMRMY. Only
			// positive counts are kept.
			int count = lmThrdBlck.getPFDTMRMY();
			if (count > 0) {
				SortThrdByInt sortThrdByInt = new SortThrdByInt(count, lmThrdBlck);
				thrdlist.add(sortThrdByInt);
			}
		lmThrdBlck = lmThrdBlck.getTHRDNXLM();
		}					// end while(thrdBlck...)
		// Returning here leaves MMRYbox for the time pie to fill, and that builder always adds its
		// chart.
		if (thrdlist.size() == 0) {return;			// nothing to build Pie Chart with,.. so return empty
		}
		Collections.sort(thrdlist,Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdlist.get(i);
			double count = sortThrdByInt.getNumber();
			lmThrdBlck = sortThrdByInt.getThrdblck();
			String name = lmThrdBlck.getTHRDLMNM();
			PieChart.Data slice = new PieChart.Data(name,count);
			lmMMRYCntPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(lmThrdBlck);				// now pie chart has the ThrdBlk Load Module that it represents
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			cnt++;
			if (cnt == 20) {
				cnt = 0;
			}
		}
		//
		//	add onMOuseClicked
		//
		double totalPieValue = 0.0;
		// The total is summed from the slices before the tooltips are built.
		for (int i = 0; i < lmMMRYCntPie.getData().size(); i++) {
			PieChart.Data slice = lmMMRYCntPie.getData().get(i);
			totalPieValue = totalPieValue + slice.getPieValue();
		}
		for (int i = 0; i < lmMMRYCntPie.getData().size(); i++) {
			PieChart.Data slice = lmMMRYCntPie.getData().get(i);
			final Node node = slice.getNode();
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						// This view is built with the owning APAS, the module, and this window's
						// stage, then shown through buildDisplay rather than buildCharts.
						AllMMRYByType allMmryByType = new AllMMRYByType(myAPAS,thisThread,lmTabStage);
						allMmryByType.buildDisplay();
 				}
			});				// end setOnMousClicked
			//
			//	now add Tooltips
			//
			double dblpcnt = slice.getPieValue() / totalPieValue;
			int tot = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
	 	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	 	    String pcntage = nbrfmt.format(thispcnt);
	 	    // Worked example: 3 events out of 12 gives "25.00%(3)". No work-unit line is added.
	 	    StringBuilder thismsg = new StringBuilder(slice.getName()+"="+pcntage+"%("+Integer.toString(tot)+")");
	 	    //
	 	    //	check if this a DB2 module and add the description in
	 	    //
	 	    if (slice.getName().startsWith("DSN")) {
	 	    	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
	 	    	if (dsnmds10 != null) {
	 				String desc = dsnmds10.getModDesc(slice.getName());
	 				if (desc != null) {
	 					thismsg.append(newln+desc);
	 				}
	 			}
	 	    }
	 	    String msg = thismsg.toString();
	 		Tooltip tt = new Tooltip(msg);
	 		tt.setStyle("-fx-background-color: yellow;"+
	                 "-fx-font: 20 arial;"+
	                 "-fx-text-fill: black;");
	 		Tooltip.install(node,tt);
		}					// end for(int i;...)
		// The title total is the slice sum truncated to an int.
		int total = (int) totalPieValue;
		StringBuilder titleData = new StringBuilder("Load Modules with Memory Mgmt events executing in Work Unit "+
				wuThrdBlck.getTHRDNAME()+"."+newln);
		titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped."
				+newln);
		titleData.append(String.valueOf(total)+" Total Memory Mgmt Count.");
		lmMMRYCntPie.setTitle(titleData.toString());
		lmMMRYCntPie.getStyleClass().add("my-label");
		lmMMRYCntPie.setMinWidth((stgWdth/100)*60);
		lmMMRYCntPie.setPrefWidth((stgWdth/100)*60);
		lmMMRYCntPie.setMinHeight((stgHgth/100)*60);
		lmMMRYCntPie.setPrefHeight((stgHgth/100)*60);
		HBox hbox = new HBox(lmMMRYCntPie);
		hbox.setMinWidth((stgWdth/100)*70);
		hbox.setPrefWidth((stgWdth/100)*70);
		hbox.setMinHeight((stgHgth/100)*70);
		hbox.setPrefHeight((stgHgth/100)*70);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		MMRYbox.getChildren().add(hbox);
	}							// end buildLmMMRYCntPie()
	//====================================================================
// buildLmMMRYTmPie())							
//====================================================================
	private void buildLmMMRYTmPie() {
		PieChart lmMMRYTmPie = new PieChart();
		lmMMRYTmPie.setLegendVisible(false);
		lmMMRYTmPie.setStartAngle(90.0);
		lmThrdBlck = wuThrdBlck.getTHRDNXLM();
		LinkedList<SortThrdByLong> thrdlist = new LinkedList<SortThrdByLong>();
		while (lmThrdBlck != null) {
			//
			//	sum the elapsed time of the memory management SVCs and PCs for this load module
			//
			SVCT svct = lmThrdBlck.getPFDTTOPC();
			// The total is accumulated across two lists: the module's SVCT entries from
			// getPFDTTOPC and its PCBL entries.
			long mmryelps = 0;
			while (svct != null) {
				String svctNbr = svct.getSVCTNBR();
				// Only SVCT entries whose number string equals one of the four literals listed
				// here are counted. The comparison is an exact string match, so any other spelling
				// of the same number is not counted.
				if (svctNbr.equals("4") 	||
					svctNbr.equals("5")		||
					svctNbr.equals("10")	||
					svctNbr.equals("120")) {
					mmryelps += svct.getSVCTELPS();
				}
				// The next SVCT entry is obtained by passing the current one to getSVCTNEXT. The
				// loop ends when that call returns null.
				svct = svct.getSVCTNEXT(svct);
			}
			// The PCBL list is walked after the SVCT list, adding elapsed time into the same
			// mmryelps.
			PCBL pcbl = lmThrdBlck.getPFDTPCTB();
			while (pcbl != null) {
				String pcNbr = pcbl.getPCBLPC();
				// A PC entry counts if its number equals either of the two literals or the value
				// from myAPAS.getAPAS64PC. That last value is read again for every entry.
				if (pcNbr.equals("0000030B") 	||
					pcNbr.equals("00000311")	||
					pcNbr.equals(myAPAS.getAPAS64PC())) {	
					mmryelps += pcbl.getPCBLELAP();
				}
				pcbl = pcbl.getPCBLNEXT();
			}
			// A module with no matching entries gets no slice, but this builder has no check for
			// an empty list. It still adds an empty pie to MMRYbox.
			if (mmryelps > 0) {
				SortThrdByLong sortThrdByLong = new SortThrdByLong(mmryelps, lmThrdBlck);
				thrdlist.add(sortThrdByLong);
			}
		lmThrdBlck = lmThrdBlck.getTHRDNXLM();
		}					// end while(thrdBlck...)
		// The sort and color rules are the same as in the other pies.
		Collections.sort(thrdlist,Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		// tottime, a long, gives the title total; totalPieValue, a double, gives the tooltip
		// denominator. Both are summed from the same values in this loop.
		long tottime = 0;
		double totalPieValue = 0.0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdlist.get(i);
			tottime += sortThrdByLong.getNumber();
			double mmrytime = (double) sortThrdByLong.getNumber();
			lmThrdBlck = sortThrdByLong.getThrdblck();
			String name = lmThrdBlck.getTHRDLMNM();
			totalPieValue += mmrytime;
			PieChart.Data slice = new PieChart.Data(name,mmrytime);
			lmMMRYTmPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(lmThrdBlck);				// now pie chart has the ThrdBlk Load Module that it represents
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			cnt++;
			if (cnt == 20) {
				cnt = 0;
			}
		}
		//
		//	add onMOuseClicked
		//
		for (int i = 0; i < lmMMRYTmPie.getData().size(); i++) {
			PieChart.Data slice = lmMMRYTmPie.getData().get(i);
			final Node node = slice.getNode();
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
						THRDBLCK thisThread = (THRDBLCK) node.getUserData();
						// A click opens the same AllMMRYByType view as the memory count pie, again
						// passing this window's stage.
						AllMMRYByType allMmryByType = new AllMMRYByType(myAPAS,thisThread,lmTabStage);
						allMmryByType.buildDisplay();
 				}
			});				// end setOnMousClicked

			//
			//	now add Tooltips
			//
			double dblpcnt = slice.getPieValue() / totalPieValue;
			// Slice values are raw microseconds. For example, 250,000 out of 1,000,000 shows
			// "25.00%(00:00.250000)".
			long tot = (long) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
	 	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	 	    String pcntage = nbrfmt.format(thispcnt);
	 	    String mmssmics = this.formatTime(tot);
	 	    StringBuilder thismsg = new StringBuilder(slice.getName()+"="+pcntage+"%("+mmssmics+")");
	 	    //
	 	    //	check if this a DB2 module and add the description in
	 	    //
	 	    if (slice.getName().startsWith("DSN")) {
	 	    	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
	 	    	if (dsnmds10 != null) {
	 				String desc = dsnmds10.getModDesc(slice.getName());
	 				if (desc != null) {
	 					thismsg.append(newln+desc);
	 				}
	 			}
	 	    }
	 	    String msg = thismsg.toString();
	 		Tooltip tt = new Tooltip(msg);
	 		tt.setStyle("-fx-background-color: yellow;"+
	                 "-fx-font: 20 arial;"+
	                 "-fx-text-fill: black;");
	 		Tooltip.install(node,tt);
		}						// end for(int i=..)
		// The total memory-management time is formatted as MM:SS.MICS for the title.
		String mmssmics = this.formatTime(tottime);
		StringBuilder titleData = new StringBuilder("Load Modules with Memory Mgmt elapsed time executing in Work Unit "+
				wuThrdBlck.getTHRDNAME()+"."+newln);
		titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped."
				+newln);
		titleData.append(mmssmics+" Total Memory Mgmt Time(MM:SS.MICS).");
		lmMMRYTmPie.setTitle(titleData.toString());
		lmMMRYTmPie.getStyleClass().add("my-label");
		lmMMRYTmPie.setMinWidth((stgWdth/100)*60);
		lmMMRYTmPie.setPrefWidth((stgWdth/100)*60);
		lmMMRYTmPie.setMinHeight((stgHgth/100)*60);
		lmMMRYTmPie.setPrefHeight((stgHgth/100)*60);
		HBox hbox = new HBox(lmMMRYTmPie);
		hbox.setMinWidth((stgWdth/100)*70);
		hbox.setPrefWidth((stgWdth/100)*70);
		hbox.setMinHeight((stgHgth/100)*70);
		hbox.setPrefHeight((stgHgth/100)*70);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		// This add always happens, so MMRYbox always has a child once the method returns.
		MMRYbox.getChildren().add(hbox);
	}							// end buildLmMMRYTmPie() method
//====================================================================
// formatTime							
//====================================================================
	private String formatTime(long microscnds) {
		// The fields start as zero strings. Minutes remain "00" unless the value reaches a full
		// minute.
		String mm = "00";
		String ss = "00";
		String mics = "000000";
//
// convert microseconds to a string of minutes :seconds : micoseconds 
//
//===================================
//   split elapsed to minutes and seconds
//===================================
		int rmmics = (int) (microscnds % 1000000);
		// The remainder after whole seconds is the microsecond part. It is left-padded to six
		// digits, so 42 becomes "000042".
		mics = Integer.toString(rmmics);
		while (mics.length() < 6) {
			mics = "0" + mics;
			}
		// The whole seconds are truncated to an int before being split into minutes and seconds.
		int secs = (int) (microscnds / 1000000);
		// Minutes are not capped at 59 and have no hours part. For example, 3,725,000,000
		// microseconds is 3725 seconds, giving "62:05.000000".
		if (secs >= 60) { 
			mm = Integer.toString(secs / 60); 
			if (mm.length() < 2) { 
				mm = "0" + Integer.toString(secs / 60); 
				} 
			} 
//===================================
//  fix leading zeros
//===================================	
		ss = Integer.toString(secs % 60);
		// The seconds field is padded to two digits, so 5 seconds shows as "05".
		if (ss.length() < 2) {
			ss = "0" + Integer.toString(secs % 60);
			}
		// Worked example: 125,000,042 microseconds gives "02:05.000042", which is 2 minutes, 5
		// seconds and 42 microseconds.
		return mm+":"+ss+"."+mics;
	}
}
