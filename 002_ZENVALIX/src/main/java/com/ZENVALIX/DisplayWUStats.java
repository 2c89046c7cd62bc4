/*
 * Builds a JavaFX window of tabs that chart the per-work-unit statistics held by one APAS object:
 * CPU samples, SVC and program-call counts and times, wait, contention and memory-management time,
 * DB2 and CICS activity, the most often observed PSW offsets, and a set of environment buttons.
 * After construction, bldDisplay sizes the stage from the primary screen and adds the optional
 * tabs only when some block on the work-unit chain carries that kind of data. It then calls the
 * build methods. Each one walks the chain from its head, keeps blocks with a positive value, sorts
 * them largest first, and adds a pie or bar chart into its tab's HBox. Each slice or bar stores
 * the block or token its click handler needs to open a detail window. A tooltip shows the item's
 * share of the chart total. Two bar builders reuse the sorted list that the matching pie builder
 * left in a field, so each pie builder must run before its bar builder.
 */
package com.ZENVALIX;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import javafx.geometry.Side;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import java.io.File;
import java.util.Iterator;
import java.util.Map;
import javafx.event.ActionEvent;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.input.MouseButton;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.PieChart;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * The window, tab, scroll-pane and box references are kept as fields so that the build methods,
 * called one after another from bldDisplay, can append their charts to the right box without
 * passing containers around.
 */
public class DisplayWUStats {
    /**
     * Contention list filled and sorted largest first by buildWUCNTNTMPie and read again by
     * buildWUCNTNTMBar. It stays null until the pie builder has run.
     */
    LinkedList<SortThrdByLong> cntnTHRDlist;
    /**
     * Stage and tab pane of the main statistics window, created fresh by each call to bldDisplay.
     */
    private Stage wuTabStage;
    private TabPane wuTabPane;
    /**
     * Each ScrollPane wraps the HBox of the same topic. Build methods append chart boxes left to
     * right into the HBox, and the pane pans horizontally once they are wider than its viewport.
     */
    private ScrollPane CPUPane;
    private HBox CPUBox;
    private ScrollPane SVCPane;
    private HBox SVCbox;
    private ScrollPane PCPane;
    private HBox PCbox;
    private ScrollPane WTTMPane;
    private HBox WTTMbox;
    private ScrollPane CNTNTMPane;
    private HBox CNTNTMBox;
    private ScrollPane MMRYPane;
    private HBox MMRYbox;
    private ScrollPane PSWPane;
    private HBox PSWbox;
    /**
     * The tabs are built on every bldDisplay call, but only the CPU, most-observed and environment
     * tabs are always placed in the tab pane. The others are added only when the chain scans in
     * bldDisplay find matching data.
     */
    private Tab cpuCntTab;
    private Tab svcCntTab;
    private Tab pcCntTab;
    private Tab wtTmTab;
    private Tab cntTmTab;
    private Tab mmryCntTab;
    private Tab mostFrqCPUTab;
    private Tab environTab;
    private Tab db2Tab;
    private String titleData;
    /**
     * Both come from the APPD singleton. myAPPD also supplies formatTime, the CITCBTYP and
     * DSNMDS10 description tables and SQLDesc, which the tooltip and label code uses.
     */
    private LogTask myLogTask;
    private APPD myAPPD;
    /**
     * CPU pie kept as a field. buildWUCPUPie is the only method here that assigns it.
     */
    private PieChart wuCPUPie;
    /**
     * Source of every statistic drawn: the work-unit chain head, the most-frequent PSW chain, the
     * CICS transaction map, token lookup and the window title.
     */
    APAS myAPAS;
    /**
     * Grid for the environment tab. It is created in bldDisplay just before buildEnviron fills it.
     */
    private GridPane ENVRPane;
    /**
     * CPU-sample list left by buildWUCPUPie for buildWUCPUBar. It holds every work unit, including
     * those with zero samples, sorted largest first.
     */
    private LinkedList<SortThrdByInt> thrdlist;
    /**
     * DB2 lists: per-work-unit event counts and elapsed times when several work units have DB2
     * data, and per-statement counts and times when only one does.
     */
    private LinkedList<SortThrdByInt> DB2Cntlist;
    private LinkedList<SortThrdByLong> DB2Tmlist;
    private LinkedList<SortPFD2ByInt> DB2SClist;
	private LinkedList<SortPFD2ByLong> DB2StmtTmlist;
    private HBox DB2Box;
    private ScrollPane DB2Pane;
    /**
     * Shared cursor over the work-unit chain. Each method that walks the chain first resets it to
     * the head, so no method depends on where an earlier walk left it.
     */
    THRDBLCK wuThrdblck;
    private Tab CICSTranTab;
    private HBox TRANBox;
    private ScrollPane TRANPane;

	private Tab CICSProgTab;
    private HBox PROGBox;
    private ScrollPane PROGPane;

    /**
     * Visual bounds of the primary screen. These and the stage size below are the base for every
     * percentage-based chart size.
     */
    private Rectangle2D primaryScreenBounds;
    /**
     * Stage width and height truncated to whole pixels. Charts take 50–70 percent of these and
     * scroll panes take 80 percent.
     */
    private double stgWdth;
    private double stgHght;
    /**
     * Platform line separator, used to break chart titles and tooltips onto several lines. It is
     * set in bldDisplay, so it is null until that runs.
     */
    private String newln;
    /**
     * Flags set during the tab scan in bldDisplay and used later in the same call to decide
     * whether DB2 and CICS content is built. wudb2cnt counts the work units that carry DB2 data.
     */
    private boolean gotDB2;
    private boolean gotCICS;
    private int wudb2cnt;
    
    /**
     * Only records its sources here: the APAS, its work-unit chain head, and the APPD singleton
     * with its log task. Nothing is drawn until bldDisplay is called.
     */
    public DisplayWUStats(APAS apas) {
    	super();
        myAPAS = apas;
        // This head is read again in bldDisplay and in every build method before use, so this
        // first assignment only matters as a starting value.
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        myAPPD = APPD.getInstance();
        myLogTask = myAPPD.getLogTask();
    }

 	/**
 	 * Builds and shows the whole window. It sizes and places the stage, decides which tabs to add
 	 * from the data present, wires the tab-colour listener, fills each tab through the build
 	 * methods, then attaches the stylesheet, registers the stage with OpenStages and shows it.
 	 */
 	@SuppressWarnings("restriction")
	public void bldDisplay(){
		wuTabPane = new TabPane();
		wuTabStage = new Stage();
	    // The separator must be read before any build method runs, because they all join title
	    // lines with newln.
	    newln = System.getProperty("line.separator");
        wuTabStage.setTitle(myAPAS.getMainTitle());
 	    StackPane wuPane = new StackPane();
        wuPane.getChildren().add(wuTabPane);
        // Visual bounds exclude areas such as task bars, so the stage size is taken from the
        // usable part of the screen.
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();
        double totWd = primaryScreenBounds.getWidth();
        double totHt = primaryScreenBounds.getHeight();
   		// Width is 60 percent and height 75 percent of the screen, cut to whole pixels by the int
   		// casts. With visual bounds of 1920 by 1040 this gives 1152 by 780.
   		stgWdth = ((totWd/100)*60);
   		int w = (int) stgWdth;
   		stgWdth = w;
   		stgHght = ((totHt/100)*75);
		int h = (int) stgHght;
		stgHght = h;
        // The stage is placed 2 percent of the width from the left and 0.2 percent of the height
        // from the top (divisor 1000, not 100). For 1920 by 1040 that is x 38.4 and y 2.08.
        double toplX = ((totWd/100)*2);
        double toplY = ((totHt/1000)*2);
        wuTabStage.setX(toplX);
        wuTabStage.setY(toplY);
        wuTabStage.setWidth(stgWdth);
        wuTabStage.setHeight(stgHght);
        // Each tab starts with the yellow unselected style. The selection listener registered
        // below turns the chosen tab red.
        cpuCntTab = new Tab();
        cpuCntTab.setText("CPU Samples");
        cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
        svcCntTab = new Tab();
        svcCntTab.setText("Supervisor Calls(SVCs)");
        svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
        pcCntTab = new Tab();
        pcCntTab.setText("Prog Calls(PCs)");
        pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
        wtTmTab = new Tab();
        wtTmTab.setText("Total Wait Time");
        wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
        cntTmTab = new Tab();
        cntTmTab.setText("Total Contention Time");
        cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
        mmryCntTab = new Tab();
        mmryCntTab.setText("Memory Mgmt Events");
        mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
        mostFrqCPUTab = new Tab();
        mostFrqCPUTab.setText("Most Obsv'd Instruction");
        mostFrqCPUTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
        environTab = new Tab();
        environTab.setText("z/OS Environmental Data");
        environTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
        db2Tab = new Tab();
        db2Tab.setText("DB2 Activity");
        db2Tab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
        CICSTranTab = new Tab();
        CICSTranTab.setText("CICS Transactions");
        CICSTranTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
        CICSProgTab = new Tab();

        CICSProgTab.setText("CICS Programs");
        CICSProgTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
		gotDB2 = false;
		// Walks the entire chain. The DB2 tab is added once, at the first block carrying PFD2
		// data, but wudb2cnt is incremented for every such block. That count later chooses between
		// per-statement and per-work-unit DB2 charts.
		while (wuThrdblck != null){
			if (wuThrdblck.getTHRDPFD2() != null){
	    		if (gotDB2 != true) {
	            	wuTabPane.getTabs().add(db2Tab);
	    			gotDB2 = true;
	    		}
	    		wudb2cnt++;
			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
		}
		gotCICS = false;
		// The CICS tab needs both a non-null APASTSLV and a non-empty transaction map. The map
		// itself is what the two transaction pies read.
		if (myAPAS.getAPASTSLV()!= null){
			HashMap<String, THRDBLCK> trix = myAPAS.getAPASTRIX();
			if (trix.size() > 0){
				gotCICS = true;
    			wuTabPane.getTabs().add(CICSTranTab);
			}
		}
 
		// The order of these adds is the tab order: DB2 and CICS first when present, then CPU,
		// SVC, PC, wait, contention, memory, most-observed and environment.
		wuTabPane.getTabs().add(cpuCntTab);
		// Each of these scans stops at the first work unit that has the data. The break makes sure
		// a tab is added at most once, since a tab cannot appear twice in a TabPane.
		for (THRDBLCK svcthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK(); svcthrd != null; svcthrd = svcthrd.getNextWUTHRDBLCK()){
	    	if (svcthrd.getPFDTTOPC() != null) {
            	wuTabPane.getTabs().add(svcCntTab);
    			break;
	    	}
		}
		// Same first-match scan, here on the program-call table of each work unit.
		for (THRDBLCK pcthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK(); pcthrd != null; pcthrd = pcthrd.getNextWUTHRDBLCK()){
	    	if (pcthrd.getPFDTPCTB() != null) {
              	wuTabPane.getTabs().add(pcCntTab);
    			break;
	    	}
		}
		// Same first-match scan, on the wait-time block.
		for (THRDBLCK wtthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK(); wtthrd != null; wtthrd = wtthrd.getNextWUTHRDBLCK()){
	    	if (wtthrd.getTHRDAPWT() != null) {
           		wuTabPane.getTabs().add(wtTmTab);
    			break;
	    	}
		}
		// Same first-match scan, on the contention-time block.
		for (THRDBLCK cntnthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK(); cntnthrd != null; cntnthrd = cntnthrd.getNextWUTHRDBLCK()){
	    	if (cntnthrd.getTHRDAPCN() != null) {
           		wuTabPane.getTabs().add(cntTmTab);
    			break;
	    	}
		}
		// The memory tab is shown for memory-management PCs or memory-related SVCs
		outerloop:
 		for (THRDBLCK mmrythrd = myAPAS.getAPAS_TOC_WUTHRDBLCK(); mmrythrd != null; mmrythrd = mmrythrd.getNextWUTHRDBLCK()){
			if (mmrythrd.getPFDTPCTB() != null) {
				// Walks this work unit's whole PC chain and compares each PC number with the two
				// fixed values and with the number the APAS reports through getAPAS64PC.
				for (PCBL pcbl = mmrythrd.getPFDTPCTB(); pcbl != null; pcbl = pcbl.getPCBLNEXT()) {
					String pcNbr = pcbl.getPCBLPC();
					if (pcNbr.equals("0000030B") || pcNbr.equals("00000311") || (pcNbr.equals(myAPAS.getAPAS64PC()))) {
            			wuTabPane.getTabs().add(mmryCntTab);
						break outerloop;
					}
			    }
			}
			if (mmrythrd.getPFDTTOPC() != null) {
	    		// getSVCTNEXT takes the current entry as its argument. The walk ends when it
	    		// returns null.
	    		for (SVCT svct = mmrythrd.getPFDTTOPC(); svct != null; svct = svct.getSVCTNEXT(svct)){
					String svctNbr = svct.getSVCTNBR();
					if (svctNbr.equals("4") || svctNbr.equals("5") || svctNbr.equals("10") || svctNbr.equals("120")) {
            			wuTabPane.getTabs().add(mmryCntTab);
						break outerloop;
					}
			    }
			}
		}
    	wuTabPane.getTabs().add(mostFrqCPUTab);
      	wuTabPane.getTabs().add(environTab);
        // The listener is registered only after all tabs are in place, so any selection the pane
        // made while tabs were being added does not run it. From then on, each change colours the
        // newly selected tab red and the others yellow.
        wuTabPane.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<Tab>() {
		    @Override public void changed(ObservableValue<? extends Tab> arg0, Tab arg1, Tab mostRecentlySelectedTab) 
		    	{
		            // Each branch restyles every tab, not just the old and new one, so the colours
		            // stay right whichever tab was selected before.
		            if (mostRecentlySelectedTab.equals(cpuCntTab)) {
		            	cpuCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mostFrqCPUTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	environTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	db2Tab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	CICSTranTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		 		        // Selecting the tab that is already selected leaves selectedItem
		 		        // unchanged, so this call does not fire the listener again.
		 		        wuTabPane.getSelectionModel().select(cpuCntTab);
		            }
		            if (mostRecentlySelectedTab.equals(svcCntTab)) {
		            	svcCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mostFrqCPUTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	environTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	db2Tab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	CICSTranTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		 		        wuTabPane.getSelectionModel().select(svcCntTab);
		            }
		            if (mostRecentlySelectedTab.equals(pcCntTab)) {
		            	svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	pcCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
		            	wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mostFrqCPUTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	environTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	db2Tab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	CICSTranTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		 		        wuTabPane.getSelectionModel().select(pcCntTab);
		            }
		            if (mostRecentlySelectedTab.equals(wtTmTab)) {
		            	svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	wtTmTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
		            	cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mostFrqCPUTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	environTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	db2Tab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	CICSTranTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		 		        wuTabPane.getSelectionModel().select(wtTmTab);
		            }
		            if (mostRecentlySelectedTab.equals(cntTmTab)) {
		            	svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	cntTmTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mostFrqCPUTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	environTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	db2Tab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	CICSTranTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		 		        wuTabPane.getSelectionModel().select(cntTmTab);
		            }
		            if (mostRecentlySelectedTab.equals(mmryCntTab)) {
		            	svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
        				mmryCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mostFrqCPUTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	environTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	db2Tab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	CICSTranTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		 		        wuTabPane.getSelectionModel().select(mmryCntTab);
		            }
		            if (mostRecentlySelectedTab.equals(mostFrqCPUTab)) {
		            	svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mostFrqCPUTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
		            	environTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	db2Tab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	CICSTranTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		 		        wuTabPane.getSelectionModel().select(mostFrqCPUTab);
		            }
		            if (mostRecentlySelectedTab.equals(environTab)) {
		            	svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mostFrqCPUTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	environTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
		            	db2Tab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	CICSTranTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		 		        wuTabPane.getSelectionModel().select(environTab);
		            }
		            if (mostRecentlySelectedTab.equals(db2Tab)) {
		            	svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mostFrqCPUTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	environTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	db2Tab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
		            	CICSTranTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
				        wuTabPane.getSelectionModel().select(db2Tab);
		            }
		            if (mostRecentlySelectedTab.equals(CICSTranTab)) {
		    	            	svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		    	            	cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		    	            	pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		    	            	wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		    	            	cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		    	            	mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		    	            	mostFrqCPUTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		    	            	environTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		    	            	db2Tab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		    	            	CICSTranTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
		    	 		        wuTabPane.getSelectionModel().select(CICSTranTab);
		    	            }
		        }
		    }
         );
		// DB2 content is built only when the scan above found PFD2 data. Otherwise the DB2 tab was
		// never added and these panes stay null.
		if (gotDB2 == true){
			DB2Pane = new ScrollPane();
			DB2Box = new HBox();
			DB2Box.setStyle("-fx-background-color: DARKSLATEGRAY");
			// Exactly one work unit has DB2 data here (gotDB2 is true, so the count is at least
			// 1). Its statement-level count and time charts are shown directly instead of a
			// one-slice pie per work unit.
			if (wudb2cnt < 2){
				wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
				while (wuThrdblck != null){
					if (wuThrdblck.getTHRDPFD2() != null){
						// bldCountList merges the blocks by statement type. It returns a fresh
						// list that is copied into the field before sorting.
						DB2SClist = new LinkedList<>(bldCountList(wuThrdblck));
						if (DB2SClist.size() >0){
							// The reverse comparator puts the largest count first. This assumes
							// SortPFD2ByInt orders by its number.
							Collections.sort(DB2SClist, Collections.reverseOrder());
							HBox hbox = new HBox(bldCountCharts(DB2SClist));
							DB2Box.getChildren().add(hbox);
						}
						DB2StmtTmlist = new LinkedList<>(bldTimeList(wuThrdblck));
						if (DB2StmtTmlist.size() >0){
							Collections.sort(DB2StmtTmlist, Collections.reverseOrder());
							HBox hbox = new HBox(bldTmCharts(DB2StmtTmlist));
							DB2Box.getChildren().add(hbox);
							// The break stops the chain walk once the time charts are in. If the
							// time list is empty, the walk goes on to the next block.
							break;
						}
					}
					wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
				}
			}else{
				// With two or more DB2 work units, the time pie and bar are added before the event
				// pie and bar, so time charts sit on the left of the scrolling box.
				bldTotDB2TmByWU();
	    		bldTotDB2EvntsByWU();
			}
			DB2Pane.setContent(DB2Box);
			db2Tab.setContent(DB2Pane);
			DB2Pane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
			DB2Pane.setPannable(true);
			DB2Pane.setStyle("-fx-background-color: DARKSLATEGRAY");
			// The scroll-pane viewport is 80 percent of the stage in each direction. With a 1152
			// by 780 stage that is 921.6 by 624.
			DB2Pane.setPrefViewportHeight((stgHght/100)*80);
			DB2Pane.setPrefViewportWidth((stgWdth/100)*80);
		}
		// Transaction count charts go in first, then elapsed-time charts, left to right.
		if (gotCICS == true){
			TRANPane = new ScrollPane();
			TRANBox = new HBox();
			TRANBox.setStyle("-fx-background-color: DARKSLATEGRAY");
     		bldTranCntPie();
     		bldTranTmPie();
			TRANPane.setContent(TRANBox);
			CICSTranTab.setContent(TRANPane);
			TRANPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
			TRANPane.setPannable(true);
			TRANPane.setStyle("-fx-background-color: DARKSLATEGRAY");
			TRANPane.setPrefViewportHeight((stgHght/100)*80);
			TRANPane.setPrefViewportWidth((stgWdth/100)*80);
		}
		CPUPane = new ScrollPane();
		CPUBox = new HBox();
		CPUBox.setStyle("-fx-background-color: DARKSLATEGRAY");
		// The pie must run first: it fills the thrdlist field that buildWUCPUBar reads.
		buildWUCPUPie();
		buildWUCPUBar();
		CPUPane.setContent(CPUBox);
		cpuCntTab.setContent(CPUPane);
		CPUPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		CPUPane.setPannable(true);
		CPUPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		CPUPane.setPrefViewportHeight((stgHght/100)*80);
		CPUPane.setPrefViewportWidth((stgWdth/100)*80);
     	// The SVC, PC, wait, contention and memory contents are built even when their tab was not
     	// added. A tab left out of the pane is simply never shown.
     	SVCPane = new ScrollPane();
		SVCbox = new HBox();
		SVCbox.setStyle("-fx-background-color: DARKSLATEGRAY");
		// Time pie before count pie, so elapsed time is the left chart in the SVC tab.
		buildWUSVCTMPie();
		buildWUSVCCntPie();
    	SVCPane.setContent(SVCbox);
     	svcCntTab.setContent(SVCPane);
     	SVCPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
     	SVCPane.setPannable(true);
     	SVCPane.setStyle("-fx-background-color: DARKSLATEGRAY");
     	SVCPane.setPrefViewportHeight((stgHght/100)*80);
     	SVCPane.setPrefViewportWidth((stgWdth/100)*80);
     	PCPane = new ScrollPane();
		PCbox = new HBox();
		PCbox.setStyle("-fx-background-color: DARKSLATEGRAY");
 		// Same order in the PC tab: elapsed-time pie, then count pie.
 		buildWUPCTmPie();
 		buildWUPCCntPie();
    	PCPane.setContent(PCbox);
     	pcCntTab.setContent(PCPane);
     	PCPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
     	PCPane.setPannable(true);
     	PCPane.setStyle("-fx-background-color: DARKSLATEGRAY");
     	WTTMPane = new ScrollPane();
		WTTMbox = new HBox();
		WTTMbox.setStyle("-fx-background-color: DARKSLATEGRAY");
    	// buildWUWTTMBar rebuilds its own list, so for wait time the pie and bar do not depend on
    	// each other.
    	buildWUWTTMPie();
    	buildWUWTTMBar();
    	WTTMPane.setContent(WTTMbox);
  		wtTmTab.setContent(WTTMPane);
  		WTTMPane.setPannable(true);
    	WTTMPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
    	WTTMPane.setStyle("-fx-background-color: DARKSLATEGRAY");
     	CNTNTMPane = new ScrollPane();
		CNTNTMBox = new HBox();
		CNTNTMBox.setStyle("-fx-background-color: DARKSLATEGRAY");
    	// The pie must come first: it fills cntnTHRDlist, which the contention bar reads.
    	buildWUCNTNTMPie();
    	buildWUCNTNTMBar();
     	CNTNTMPane.setContent(CNTNTMBox);
  		cntTmTab.setContent(CNTNTMPane);
  		CNTNTMPane.setPannable(true);
    	CNTNTMPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
    	CNTNTMPane.setStyle("-fx-background-color: DARKSLATEGRAY");
    	MMRYPane = new ScrollPane();
		MMRYbox = new HBox();
		MMRYbox.setStyle("-fx-background-color: DARKSLATEGRAY");
    	buildWUMMRYCntPie();
    	buildWUMMRYTmPie();
     	MMRYPane.setContent(MMRYbox);
  		mmryCntTab.setContent(MMRYPane);
  		MMRYPane.setPannable(true);
    	MMRYPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
    	MMRYPane.setStyle("-fx-background-color: DARKSLATEGRAY");

    	// The CPU-sample PSW pie is placed left of the event pie. This box keeps the default
    	// background, unlike the others.
    	PSWPane = new ScrollPane();
		PSWbox = new HBox();
		buildFreqCPUPie();
		buildFreqEvntsPie();
     	PSWPane.setContent(PSWbox);
  		mostFrqCPUTab.setContent(PSWPane);
  		PSWPane.setPannable(true);
    	PSWPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
    	PSWPane.setStyle("-fx-background-color: DARKSLATEGRAY");


		ENVRPane = new GridPane();
		buildEnviron();
		environTab.setContent(ENVRPane);
		// The scene root is the StackPane holding the tab pane, so the whole window takes the dark
		// background set below.
		Scene scene = new Scene(wuPane);
		wuTabStage.setScene(scene);
		wuTabStage.setTitle(myAPAS.getMainTitle());
		Node node = scene.getRoot();
	    node.setStyle("-fx-background-color: DARKSLATEGRAY");
		// LabelColor.css is resolved next to this class. Charts that add the "my-label" style
		// class take their label styling from it.
		scene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
	    // Registers the window with OpenStages. Closing it asks OpenStages to close the registered
	    // stages through killemAll.
	    final OpenStages thisOpenStage = new OpenStages(1,"CPU",wuTabStage, myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
		wuTabStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
			@Override
			public void handle(WindowEvent event) {
				thisOpenStage.killemAll(thisOpenStage);
			}
        });
        wuTabStage.addEventHandler(KeyEvent.KEY_PRESSED, new EventHandler<KeyEvent>(){
            @Override
            public void handle(KeyEvent event){
                if (event.getCode() == KeyCode.F1){
                }
            }
        });
		// show() returns at once, so bldDisplay ends while the window stays open and later clicks
		// run the handlers set up above.
		wuTabStage.show();
	}

	
	/**
	 * CPU-sample pie, one slice per work unit with a positive sample count. Each slice's node id
	 * holds the work unit's token, which the click handler turns back into a THRDBLCK to open
	 * load-module statistics. It also fills the thrdlist field for buildWUCPUBar.
	 */
	private void buildWUCPUPie() {
		//Build the Pie Chart object
		wuCPUPie = new PieChart();
		wuCPUPie.setStartAngle(90d);
		wuCPUPie.setLegendVisible(false);
	    double totcpu = 0;
		//Loop through the work unit table of contents, sort and add to a list.
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
		// Every work unit is added, including those with zero samples. The pie skips zero entries
		// below, but the bar built from this same list does not.
		thrdlist = new LinkedList<SortThrdByInt>();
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
			// Work units with no samples get no slice and do not advance the colour counter.
			if (cpucount > 0) {
				totcpu += cpucount;
				String name = wuThrdblck.getTHRDNAME();
				String type = "(TCB) ";
				if (wuThrdblck.isRDTYSRB()) {
					type = "(SRB) ";
				}
				// When a type code is present it replaces the thread name in the slice label,
				// which then reads like "(TCB) " followed by that code.
				if (wuThrdblck.getTHRDTPCI() != null) {
					name = wuThrdblck.getTHRDTPCI();
				}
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
				// The slice node exists once the data is added to the chart, so the id and style
				// can only be set after the add. The style overrides the default pie colour.
				sliceNode.setStyle("-fx-pie-color: " + color + ";");
				cnt += 1;
				// Colours cycle through 20 entries: the 21st slice reuses colour 0. The bar below
				// starts its own count at 0 on the same sorted order, so a work unit gets the same
				// colour in both charts.
				if (cnt == 20) {
					cnt = 0;
				}
			}
		}
		// Sum of the slice values, the denominator for every tooltip percentage.
		double totalPieValue = 0;
		for (int i = 0; i < wuCPUPie.getData().size(); i++) {
			PieChart.Data slice = (PieChart.Data) wuCPUPie.getData().get(i);
			totalPieValue = totalPieValue + slice.getPieValue();
		}
		for (int i = 0; i < wuCPUPie.getData().size(); i++) {
			PieChart.Data slice = (javafx.scene.chart.PieChart.Data) wuCPUPie
					.getData().get(i);
			Node node = slice.getNode();
			// The handler receives every mouse event on the slice, but only a completed click
			// opens the load-module window.
			node.addEventHandler(MouseEvent.ANY, // This is the MouseEvent specified
					new EventHandler<MouseEvent>() {
						@Override
						public void handle(MouseEvent ev) {
							if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
								String id = node.getId();
								// The id was set from getTHRDTDS, so it always parses back to the
								// token. getAPAS_THRDBLCK_ByTokn then finds the block.
								int thisone = Integer.parseInt(id);
								THRDBLCK thisThread = myAPAS
										.getAPAS_THRDBLCK_ByTokn(thisone);
								DisplayLMODStats displayLMODStats = new DisplayLMODStats(myAPAS,thisThread);
								displayLMODStats.buildDisplay();								
							}
						}
					});

			// Share of the total. With slices 50, 30 and 20, the first gets 50/100 = 0.5, shown as
			// 50.00.
			double dblpcnt = slice.getPieValue() / totalPieValue;
			int tot = (int) slice.getPieValue();

			float thispcnt = (float) dblpcnt * 100f;
			// The "00.00" pattern always prints two integer and two fraction digits, so 2.5
			// becomes "02.50". The decimal separator follows the default locale.
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);

			String id = node.getId();
			int thisone = Integer.parseInt(id);
			THRDBLCK thisThread = myAPAS
					.getAPAS_THRDBLCK_ByTokn(thisone);
			String msg = null;
			// For a typed work unit, the tooltip shows the CITCBTYP description and the figures on
			// a second line. Otherwise it shows "label=PP.PP%(count)".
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
		// The total counts only work units with samples, since totcpu was summed inside the
		// positive-count test.
		StringBuilder sb = new StringBuilder("CPU Samples by Work Unit." + newln);
		sb.append(Integer.toString(cpuhits) + " Total CPU Samples All Work Units."
				+ newln);
		sb.append("Click a pie slice to view Load Module level statistics for that Work Unit.");
		wuCPUPie.setTitle(sb.toString());
		wuCPUPie.setLegendSide(Side.BOTTOM);
		wuCPUPie.setLabelLineLength(20);
		//Size these so the title will be fully visible.
		wuCPUPie.setMinWidth((stgWdth / 100d) * 60d);
		// The pie is 60 percent of the stage in each direction and its box is 70 percent. For a
		// 1152 by 780 stage that is 691.2 by 468 inside 806.4 by 546.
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
	 * Bar chart of CPU samples per work unit built from the thrdlist field. It must run after
	 * buildWUCPUPie, and unlike the pie it includes work units with zero samples.
	 */
	private void buildWUCPUBar() {

		XYChart.Series<String, Number> series = new XYChart.Series<String,Number>();
	    double totCount = 0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdlist.get(i);
			THRDBLCK thrdblck = sortThrdByInt.getThrdblck();
			// Same number the pie used, read from the sort entry instead of from the block.
			double count = sortThrdByInt.getNumber();
			totCount += count;
			String name = null;
			if (thrdblck.getTHRDTPCI() != null) {
				name = thrdblck.getTHRDTPCI();
			} else {
				name = thrdblck.getTHRDNAME();
			}
			// The category is the type code when present, otherwise the thread name. No TCB/SRB
			// prefix is added here.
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
		// Bar nodes exist only after the series has been added to the chart, which is why styling
		// and handlers come after the add.
		for (int i = 0; i < series.getData().size(); i++) {
			XYChart.Data<String, Number> item = series.getData().get(i);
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
			// The value was boxed from a double when the data was created, so the cast to Double
			// holds.
			double cpucount = (Double) item.getYValue();

			// The denominator includes every listed work unit. Zero-sample bars show 00.00.
			double dblpcnt = cpucount / totCount;

			float thispcnt = (float) dblpcnt * 100f;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			int barcount = (int) cpucount;
			String count = Integer.toString(barcount);
			THRDBLCK thisThread = (THRDBLCK) node.getUserData();
			String name = null;
			String msg = null;
			// The typed-work-unit tooltip uses the CITCBTYP description on one line, unlike the
			// pie's two-line form.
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
		// The bar is half the stage height, inside a box of 60 percent of width and height.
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
	 * SVC count pie: per work unit, sums the positive counts in its SVC chain and keeps only
	 * non-zero totals. A press on a slice opens AllSVCsByType for that work unit.
	 */
	private void buildWUSVCCntPie() {

		//Build the Pie Chart object
		PieChart wuSVCCntPie = new PieChart();
		wuSVCCntPie.setStartAngle(90d);
		wuSVCCntPie.setLegendVisible(false);
		//Loop through the work unit table of contents, sort and add to a list.
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
		// This local list hides the thrdlist field, so the CPU list is left untouched.
		List<SortThrdByInt> thrdlist = new ArrayList<SortThrdByInt>();
		while (wuThrdblck != null) {
			// Get the SVC table for this work unit
			SVCT svct = wuThrdblck.getPFDTTOPC();
			//Check for no svcs
			int  totCnt = 0;
			while (svct != null) {
				// Only positive counts are added. An entry with zero or a negative count adds
				// nothing.
				if (svct.getSVCTSVC()>0) {
					totCnt = totCnt + svct.getSVCTSVC();
				}
				svct = svct.getSVCTNEXT(svct);
			}
			// A work unit with an SVC table but no positive counts gets no slice.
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
			// The prefix and name are joined without a space, e.g. "(TCB)" followed directly by
			// the thread name.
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
			// MOUSE_PRESSED fires for any mouse button, so a right or middle press also opens the
			// SVC window.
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
			
			// Count share of all slices. With 40 of 160 SVCs the tooltip reads 25.00%(40).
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
		// The title total is the sum of all slices, which is also the sum of all positive SVC
		// counts.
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
	 * SVC elapsed-time pie: one slice per work unit with positive PFDTTELP. The slice stores its
	 * THRDBLCK directly as user data, and a press opens AllSVCsByType.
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
			// Work units with zero or negative elapsed time are left out.
			long telp = wuThrdblck.getPFDTTELP();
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
		long totPieValue = 0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdlist.get(i);
			THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
			long telp = sortThrdByLong.getNumber();
			// Divides by one million, so a raw 2,500,000 becomes a slice value of 2.5. Per this
			// file's conversion comments, raw times are microseconds.
			double svcelaps = (double) telp/1000000d;
			// The total stays in raw units, so the title and percentages work on whole numbers.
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
			// Reads the block back from user data, so no token lookup is needed.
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
			
			// Multiplies the seconds back and truncates to a long to get the raw value for the
			// tooltip.
			double dblslice = slice.getPieValue() * 1000000d;
			long slicelong = (long)dblslice;
			
			// Raw share of the raw total. With 2,500,000 of 10,000,000 the tooltip shows 25.00.
			double dblpcnt = (double)slicelong / totPieValue;
			
			float thispcnt = (float) dblpcnt * 100f;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			
			// formatTime turns the raw value into the text the title labels MM:SS.MICS.
			String mmssmics = myAPPD.formatTime(slicelong);
			
			String msg = slice.getName() + "=" + pcntage + "%("
					+ mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		//Now set the title for the pie chart
		long tot = 0;
		// The title shows the sum over work units with positive elapsed time, formatted the same
		// way.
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

// Pie chart of program call elapsed time (secs) for WU's under a single APAS
// Clicking a slice opens the program call charts for the selected WU.

      private void buildWUPCTmPie(){
      PieChart wuPCTmPie = new PieChart();
      wuPCTmPie.setStartAngle(90);
      wuPCTmPie.setLegendVisible(false);
      wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK(); 
      LinkedList<SortThrdByLong> thrdlist = new LinkedList<SortThrdByLong>();
      // Sums PCBLELAP over each work unit's whole PCBL chain. Only positive totals become slices.
      while(wuThrdblck != null){
            PCBL crntPCBL;
            crntPCBL = wuThrdblck.getPFDTPCTB();
            	long totelps = 0;
              while(crntPCBL != null){
            	  totelps += crntPCBL.getPCBLELAP();
            	  crntPCBL = crntPCBL.getPCBLNEXT(); // get ptr to next	  
              }
              if(totelps > 0){
            	  SortThrdByLong sortThrdByLong = new SortThrdByLong(totelps,wuThrdblck);
            	  thrdlist.add(sortThrdByLong);
              }
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
      }
      // Sorts largest first, so the biggest slice starts at the 90-degree start angle.
      Collections.sort(thrdlist, Collections.reverseOrder());
      ColorsToUse colorsToUse = new ColorsToUse();
      int cnt = 0;
      // This total is a new local, separate from the per-work-unit sums above. It adds the raw
      // elapsed of every slice and is the denominator for the tooltips.
      long totelps = 0;
      for(int i=0; i<thrdlist.size(); i++){
            SortThrdByLong sortThrdByLong = thrdlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();

                  long telp = sortThrdByLong.getNumber();
                  totelps = totelps + telp;
                  double time = telp;
                // convert micsec to secs
                  time = time / 1000000;
                  String type = "(TCB)";
                  if(wuThrdblck.isRDTYSRB()){type = "(SRB)";}
                  String name = wuThrdblck.getTHRDNAME();
                  PieChart.Data slice = new PieChart.Data(type + name, time);
                  wuPCTmPie.getData().add(slice);
                  Node sliceNode = slice.getNode();

                  //  THRDBLCK.getTHRDTDS() returns the task token, a unique identifier
                  //  We will use this as the pie slice Id
                  sliceNode.setId(Integer.toString(wuThrdblck.getTHRDTDS())); 
                  String color = colorsToUse.getColor(cnt);
                  sliceNode.setStyle("-fx-pie-color: " + color + ";");
                  cnt++;
                  if(cnt == 20){cnt = 0;} // reset to first color if more than 19
      }
    // Calc percent of total elapsed time for each slice, add an eventhandler,
    // & add tooltip with count and percentage when hover mouse cursor
      for(int i=0; i < wuPCTmPie.getData().size(); i++){
                  PieChart.Data slice = wuPCTmPie.getData().get(i);
                  Node node = slice.getNode();
                  
    // Add a MousePressed EventHandler to each pie slice
                  node.addEventHandler(MouseEvent.MOUSE_PRESSED,
                             new EventHandler<MouseEvent>(){                        
                        // Reads the id through slice.getNode(), which is the same node this
                        // handler is attached to.
                        @Override public void handle(MouseEvent ev){
                              String id=slice.getNode().getId();
                              int thisone = Integer.parseInt(id);
                              THRDBLCK thisThread = myAPAS.getAPAS_THRDBLCK_ByTokn(thisone);
                              AllProgCallsByType allProgCallsByType =
                              new AllProgCallsByType(thisThread,myAPAS);
                              allProgCallsByType.buildCharts();
                        }               
                  });
                  
//  Add slice percentage and number to hover popup text
                  double pievalue = slice.getPieValue(); 
                  // convert secs back to micsec
                  pievalue = pievalue * 1000000;
                  // Rebuilds the raw value from seconds by multiplying by one million and
                  // truncating.
                  long total = (long)pievalue; // convert back to integer
                  // Raw share of the raw total. With 300,000 of 1,200,000 the tooltip shows 25.00.
                  double dblpcnt = (double)total / (double)totelps;
                  float thispcnt = (float)dblpcnt*100;
                  NumberFormat nbrfmt = new DecimalFormat("00.00");
                  String pcntage = nbrfmt.format(thispcnt);
                  String mmssmics = myAPPD.formatTime(total);
                        String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
                  Tooltip tt = new Tooltip(msg);
                  tt.setStyle("-fx-background-color: yellow;"
						+ "-fx-font: 20 arial;-fx-text-fill: black;");
                  Tooltip.install(node,tt);
      }
      
      // The title total is the same raw sum, formatted for MM:SS.MICS.
      String mmssmics = myAPPD.formatTime(totelps);
      StringBuilder sb = new StringBuilder("Work Units with Program Call elapsed time." + newln);
      sb.append(mmssmics + " Total Prog Call Elapsed Time(MM:SS.MICS)." + newln);
      sb.append("Click a pie slice to view Prog Call statistics for that Work Unit.");
      wuPCTmPie.setTitle(sb.toString());
      wuPCTmPie.getStyleClass().add("my-label");
      wuPCTmPie.setMinWidth(stgWdth/100*60);
      wuPCTmPie.setPrefWidth(stgWdth/100*60);
      wuPCTmPie.setMinHeight(stgHght/100*60);
      wuPCTmPie.setPrefHeight(stgHght/100*60);
      HBox hbox1 = new HBox(wuPCTmPie);
      hbox1.setMinWidth(stgWdth/100*70);
      hbox1.setPrefWidth(stgWdth/100*70);
      hbox1.setMinHeight(stgHght/100*70);
      hbox1.setPrefHeight(stgHght/100*70);
      PCbox.getChildren().add(hbox1);
}

      /**
       * Program-call count pie: sums PCBLPCEX over each work unit's PCBL chain. A click opens
       * AllProgCallsByType for the work unit found by the token stored as the node id.
       */
      private void buildWUPCCntPie(){
            PieChart wuPCCntPie = new PieChart();
            wuPCCntPie.setStartAngle(90);
            wuPCCntPie.setLegendVisible(false);
            wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK(); 
            LinkedList<SortThrdByInt> thrdlist = new LinkedList<SortThrdByInt>();
            while(wuThrdblck != null){
                  PCBL crntPCBL;			// ptr to PC Block
                  crntPCBL =  wuThrdblck.getPFDTPCTB();
                  	int totCount = 0;
                    while(crntPCBL != null){
                    	totCount = totCount + crntPCBL.getPCBLPCEX();
                    	crntPCBL = crntPCBL.getPCBLNEXT();
                    }
                    // A work unit with a PC table but a zero total gets no slice.
                    if(totCount > 0){
                    	SortThrdByInt sortThrdByInt = new SortThrdByInt(totCount,wuThrdblck);
                    	thrdlist.add(sortThrdByInt);
                    }
                  wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
            }
            Collections.sort(thrdlist, Collections.reverseOrder());
            ColorsToUse colorsToUse = new ColorsToUse();
            int cnt = 0;
            for(int i=0; i<thrdlist.size(); i++){
                  SortThrdByInt sortThrdByInt = thrdlist.get(i);
                  THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();
                        double totCount = sortThrdByInt.getNumber();
                        String name = wuThrdblck.getTHRDNAME();
                        String type = "(TCB)";
                        if(wuThrdblck.isRDTYSRB()){type = "(SRB)";}
                        PieChart.Data slice = new PieChart.Data(type + name, totCount);
                        wuPCCntPie.getData().add(slice);
                        Node sliceNode = slice.getNode();
                        //  THRDBLCK.getTHRDTDS() returns the task token, a unique identifier
                        //  We will use this as the pie slice Id
                        sliceNode.setId(Integer.toString(wuThrdblck.getTHRDTDS())); 
                        String color = colorsToUse.getColor(cnt);
                        sliceNode.setStyle("-fx-pie-color: " + color + ";");
                        cnt++;
                        if(cnt == 20){cnt = 0;} // reset to first color if more than 19
            }
            double totalPieValue = 0;
            for (int i = 0; i < wuPCCntPie.getData().size(); i++) {  
                  PieChart.Data slice = wuPCCntPie.getData().get(i);
                  totalPieValue = totalPieValue + slice.getPieValue(); 
            }
            // Calc percent of total count for each slice, add an eventhandler,
            // & add tooltip with count and percentage when hover mouse cursor
            for (int i = 0; i < wuPCCntPie.getData().size(); i++) {  
                  PieChart.Data slice = wuPCCntPie.getData().get(i);
                  final Node aSliceNode = slice.getNode();
                  // Add a GUI event handler to each pie slice to open the all Prog Calls charts
                  aSliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,   
                              new EventHandler<MouseEvent>() {                          
                              // Uses MOUSE_CLICKED, unlike the elapsed-time PC pie, which reacts
                              // on press.
                              @Override public void handle(MouseEvent ev){
                                    String id=aSliceNode.getId();
                                    int thisone = Integer.parseInt(id);
                                    THRDBLCK thisThread = myAPAS.getAPAS_THRDBLCK_ByTokn(thisone);
                                    AllProgCallsByType allProgCallsByType =
                                          new AllProgCallsByType(thisThread,myAPAS);
                                    allProgCallsByType.buildCharts();
                              }
                  });                         
                  // Share of all PC calls shown. With 15 of 60 the tooltip reads 25.00%(15).
                  double dblpcnt = slice.getPieValue() / totalPieValue;
                  int tot = (int)slice.getPieValue(); // convert back to integer
                  float thispcnt = (float)dblpcnt*100;
                  NumberFormat nbrfmt = new DecimalFormat("00.00");
                  String pcntage = nbrfmt.format(thispcnt);
                  String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot) + ")";
                  Tooltip tt = new Tooltip(msg);
                  tt.setStyle("-fx-background-color: yellow;"
    		  				+ "-fx-font: 20 arial;-fx-text-fill: black;");
                  Tooltip.install(aSliceNode,tt);
            }
            int total = (int) totalPieValue;
            StringBuilder sb = new StringBuilder("Work Units with Program Call count." + newln);
            sb.append(Integer.toString(total) + " Total Program Call Count." + newln);
            sb.append("Click a pie slice to view PC statistics for that Work Unit.");
            wuPCCntPie.setTitle(sb.toString());
            wuPCCntPie.getStyleClass().add("my-label");
            wuPCCntPie.setMinWidth(stgWdth/100*60);
            wuPCCntPie.setPrefWidth(stgWdth/100*60);
            wuPCCntPie.setMinHeight(stgHght/100*60);
            wuPCCntPie.setPrefHeight(stgHght/100*60);
            HBox hbox1 = new HBox(wuPCCntPie);
            hbox1.setMinWidth(stgWdth/100*70);
            hbox1.setPrefWidth(stgWdth/100*70);
            hbox1.setMinHeight(stgHght/100*70);
            hbox1.setPrefHeight(stgHght/100*70);
            PCbox.getChildren().add(hbox1);
      }

	/**
	 * Wait-time pie: per work unit, adds the four APWT time fields and keeps positive sums. Slice
	 * values are seconds. A click opens AllWaitsByType for the block stored as user data.
	 */
	private void buildWUWTTMPie() {
		PieChart wuWTMPie = new PieChart();
		wuWTMPie.setStartAngle(90);
		wuWTMPie.setLegendVisible(false);
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
		LinkedList<SortThrdByLong> thrdlist = new LinkedList<SortThrdByLong>();
		while (wuThrdblck != null) {
			APWT wttm = wuThrdblck.getTHRDAPWT();
			long totwait = 0;
			if (wttm != null) {
				// The total wait is the sum of the four APWT components. A work unit without an
				// APWT block gets no slice.
				totwait = wttm.getAPWTWTTM();
				totwait = totwait + wttm.getAPWTPATM();
				totwait = totwait + wttm.getAPWTSTTM();
				totwait = totwait + wttm.getAPWTBRTM();
			    if (totwait > 0) {
			    	SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait, wuThrdblck);
			    	thrdlist.add(sortThrdByLong);
			    }
			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
		}

		Collections.sort(thrdlist, Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		long totTime = 0;

		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdlist.get(i);
			THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();

			// Raw total for percentages and the title. Each slice itself is in seconds.
			totTime += sortThrdByLong.getNumber();
			double totwait = sortThrdByLong.getNumber();
			totwait = totwait / 1000000; // convert microsec to secs
			String type = "(TCB)";
			if (wuThrdblck.isRDTYSRB()) {
				type = "(SRB)";
			}
			String name = wuThrdblck.getTHRDNAME();
			PieChart.Data slice = new PieChart.Data(type + name, totwait);
			wuWTMPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			// The slice keeps its work unit for the click handler
			sliceNode.setUserData(wuThrdblck);

			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt++;
			if (cnt == 20) {
				cnt = 0;
			} // reset to first color if more than 19
		}
// Calc percent of total wait time for each slice, add an eventhandler,
// & add tooltip with count and percentage when hover mouse cursor
		for (int i = 0; i < wuWTMPie.getData().size(); i++) {
			PieChart.Data slice = wuWTMPie.getData().get(i);
			Node node = slice.getNode();

// Add a MouseClicked EventHandler to each pie slice
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					// The block comes from user data, so each slice opens its own work unit's wait
					// breakdown.
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					AllWaitsByType waitTypesInThread = new AllWaitsByType(thisThread, myAPAS);
					waitTypesInThread.buildCharts();
				}
			});

// Add slice percentage and number to hover popup text
			double pievalue = slice.getPieValue();
			// convert secs back to micsec
			pievalue = pievalue * 1000000;
			// The slice value times one million, over the raw total. With 3.0 seconds of
			// 12,000,000 this is 0.25, shown as 25.00.
			double dblpcnt = pievalue / (double) totTime;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			long tot = (long) pievalue; // convert back to integer
			String mmssmics = myAPPD.formatTime(tot);
			String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle(
					"-fx-background-color: yellow;" + "-fx-font: 20 arial;" + "-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		// Formats the raw total for the title.
		String mmssmics = myAPPD.formatTime(totTime);
		StringBuilder sb = new StringBuilder("Work Units with Wait Time." + newln);
		sb.append(mmssmics + " Total Wait Time(MM:SS.MICS)." + newln);
		sb.append("Click a pie slice to view Wait Time statistics for " + "that Work Unit.");
		wuWTMPie.setTitle(sb.toString());
		wuWTMPie.getStyleClass().add("my-label");
		wuWTMPie.setMinWidth(stgWdth / 100 * 60);
		wuWTMPie.setPrefWidth(stgWdth / 100 * 60);
		wuWTMPie.setMinHeight(stgHght / 100 * 60);
		wuWTMPie.setPrefHeight(stgHght / 100 * 60);

		HBox hbox1 = new HBox(wuWTMPie);
		hbox1.setMinWidth(stgWdth / 100 * 70);
		hbox1.setPrefWidth(stgWdth / 100 * 70);
		hbox1.setMinHeight(stgHght / 100 * 70);
		hbox1.setPrefHeight(stgHght / 100 * 70);
		WTTMbox.getChildren().add(hbox1);
	}

	/**
	 * Wait-time bar chart. It rebuilds and re-sorts its own list with the same four-part sum as
	 * the pie, so it does not depend on buildWUWTTMPie.
	 */
	private void buildWUWTTMBar() {
		XYChart.Series<String, Number> series = new XYChart.Series<String, Number>();
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
		LinkedList<SortThrdByLong> thrdlist = new LinkedList<SortThrdByLong>();

		// Collect work units with wait time
		while (wuThrdblck != null) {
			APWT wttm = wuThrdblck.getTHRDAPWT();
			long totwait = 0;
			if (wttm != null) {
				totwait = wttm.getAPWTWTTM();
				totwait = totwait + wttm.getAPWTPATM();
				totwait = totwait + wttm.getAPWTSTTM();
				totwait = totwait + wttm.getAPWTBRTM();
			    if (totwait > 0) {
			    	SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait, wuThrdblck);
			    	thrdlist.add(sortThrdByLong);
			    }
			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
		}
		// Largest wait first, matching the pie's order, and the colour cycle below starts at 0
		// too, so each work unit has the same colour in both charts.
		Collections.sort(thrdlist, Collections.reverseOrder()); // largest
																// first
		long totwait = 0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdlist.get(i);
			THRDBLCK thrdblck = sortThrdByLong.getThrdblck();
			long elps = sortThrdByLong.getNumber();
			totwait = totwait + elps;
			// convert microsec to secs
			double seconds = elps / 1000000.0;
			// Bars are labelled with the thread name only, without the TCB/SRB prefix the pie
			// uses.
			XYChart.Data<String, Number> newData = 
				new XYChart.Data<String, Number>(thrdblck.getTHRDNAME(), seconds);
			series.getData().add(newData);

			// Associate the work unit's thread block with the XYChart.Data
			// instance so the mouse handler knows which
			// BarChart bar was clicked.
			newData.setExtraValue(thrdblck); 

		}
		
		final CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("Work Unit");
		final NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("Wait time");
		final BarChart WUWTTMBar = new BarChart(scndXAxis, scndYAxis);
		WUWTTMBar.setLegendVisible(false);
		
		
		WUWTTMBar.getData().add(series);

		// Apply color to the bars - cycle through the colors
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < series.getData().size(); i++) {
			XYChart.Data<String, Number> item = series.getData().get(i);
			// The final node is captured by the click handler, which reads the block back from its
			// user data.
			final Node node = item.getNode();
			THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
			node.setUserData(thrdblck);  // will be referenced from the eventhandler

			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt++;
			if (cnt == 20) {
				cnt = 0;
			} // reset to first color if more than 19

			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					AllWaitsByType waitTypesInThread = new AllWaitsByType(thisThread, myAPAS);
					waitTypesInThread.buildCharts();
				}
			});

// Add bar column percentage and number to hover popup text
			double barvalue = (Double) item.getYValue();
			// convert secs back to micsec
			barvalue = barvalue * 1000000;
			// Turns the bar's seconds back into a truncated raw value for the percentage and the
			// formatted time.
			long barelps = (long) barvalue;
			double dblpcnt = (double) barelps / (double) totwait;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			long tot = (long) barvalue; // convert back to integer
			String mmssmics = myAPPD.formatTime(tot);
			String msg = (String) item.getXValue() + "=" + pcntage + "%(" + mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle(
					"-fx-background-color: yellow;" + "-fx-font: 20 arial;" + "-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}

		// Title total in raw units, summed while the series was built.
		StringBuilder sb = new StringBuilder("Work Units with Wait Time." + newln);
		sb.append(myAPPD.formatTime(totwait) + " Total Wait Time(MM:SS.MICS) All Work Units." + newln);
		sb.append("Click a bar column to view Load Module level Wait statistics "
				+ "for that Work Unit.");
		WUWTTMBar.setTitle(sb.toString());

		WUWTTMBar.setMinHeight(stgHght / 100 * 50);
		WUWTTMBar.setPrefHeight(stgHght / 100 * 50);
		WUWTTMBar.setMinWidth(stgWdth / 100 * 50);
		WUWTTMBar.setPrefWidth(stgWdth / 100 * 50);
		WUWTTMBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		WUWTTMBar.getStyleClass().add("my-label");
		HBox hbox = new HBox(WUWTTMBar);
		hbox.setPrefWidth(stgWdth / 100 * 60);
		hbox.setPrefHeight(stgHght / 100 * 60);
		hbox.setMinWidth(stgWdth / 100 * 60);
		hbox.setMinHeight(stgHght / 100 * 60);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		WTTMbox.getChildren().add(hbox);
	}

	/**
	 * Contention-time pie: per work unit, adds the five APCN times and keeps positive sums. It
	 * leaves the sorted list in cntnTHRDlist for buildWUCNTNTMBar. Slice values stay raw, not
	 * converted to seconds.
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
			// The five APCN components are summed. A work unit without an APCN block is skipped.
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
			// The raw sum is the slice value. Percentages are unaffected, and the tooltip can
			// format it without converting back.
			slice = new PieChart.Data(type + name, totwait);
			wuCNTNPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(wuThrdblck);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			// The pre-increment resets the counter after the 20th colour, the same cycle as the
			// other charts.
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

			// Raw share of the raw total. With 500 of 2,000 the tooltip shows 25.00.
			double dblpcnt = slice.getPieValue() / totalPieValue;
			long tot = (long) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			// The slice value is raw, so it is formatted directly.
			String mmssmics = myAPPD.formatTime(tot);
			String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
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
	 * Contention-time bar chart. It reads cntnTHRDlist as left by buildWUCNTNTMPie, so it must run
	 * after it. Bars are in seconds and a click opens AllCntnTmByType for that work unit.
	 */
	private void buildWUCNTNTMBar() {

		XYChart.Series<String, Number> series = new XYChart.Series<String, Number>();

		/*
		 * Add all Work Unit Contention time to bar chart
		 */
		long totcntn = 0l; // Get total contention to compute percentages
		// Rebuilds the raw total from the shared list for the percentages and the title.
		for (int i = 0; i < cntnTHRDlist.size(); i++) {
			SortThrdByLong sortThrdByLong = cntnTHRDlist.get(i);
			THRDBLCK thrdblck = sortThrdByLong.getThrdblck();
			long elps = sortThrdByLong.getNumber();
			totcntn += elps; // Accumulate total contention time
			// Divides by one million, so raw 750,000 is drawn as a 0.75 bar.
			double seconds = elps / 1000000d; // Convert micros to Seconds
			XYChart.Data<String, Number> newData = new XYChart.Data<String, Number>(thrdblck.getTHRDNAME(), seconds);
			series.getData().add(newData);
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
			// Back to raw units, truncated, so the tooltip time and percentage use the same scale
			// as totcntn.
			barvalue *= 1000000d;
			long barelps = (long) barvalue;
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

		// The slice order and the colours follow the sorted count list, largest first.
		final PieChart wuMMRYCntPie;
		wuMMRYCntPie = new PieChart();
		wuMMRYCntPie.setStartAngle(90d);
		wuMMRYCntPie.setLegendVisible(false);
		// Fill list of threads
		wuThrdblck = this.myAPAS.getAPAS_TOC_WUTHRDBLCK();
		LinkedList<SortThrdByInt> thrdlist = new LinkedList<>();

		while (wuThrdblck != null) { // Find all threads with memory events
			// PFDTMRMY is the per-work-unit count of memory events. Only work units with a
			// positive count get a slice.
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
					// The memory window also receives this window's stage, unlike the other detail
					// windows opened from this class.
					AllMMRYByType mmryInThread = new AllMMRYByType(myAPAS, thisThread, wuTabStage);
					mmryInThread.buildDisplay();
				}
			});

			// Share of all memory events shown. With 8 of 32 the tooltip reads 25.00%(8).
			double dblpcnt = slice.getPieValue() / totalPieValue;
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
	 * Memory-management time pie: per work unit, adds the elapsed time of the SVC and PC entries
	 * that the memory-tab check in bldDisplay also matches. Slice values stay raw, and a click
	 * opens AllMMRYByType.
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
			long mmrytime = 0l; // Start with zero as our value
			svct = wuThrdblck.getPFDTTOPC(); // Get first service and process loop if we have one
			// Only the four SVC numbers also tested for the memory tab add their elapsed time. Any
			// other SVC adds nothing.
			while (svct != null) { // Process all service records
				String svctNbr = svct.getSVCTNBR();
				if (svctNbr.equals("4")) { // This one counts as MMRY
					mmrytime += svct.getSVCTELPS();
				} else if (svctNbr.equals("5")) { // This one also counts
					mmrytime += svct.getSVCTELPS();
				} else if (svctNbr.equals("10")) { // This one also counts
					mmrytime += svct.getSVCTELPS();
				} else if (svctNbr.equals("120")) { // Type 120 counts also
					mmrytime += svct.getSVCTELPS();
				}
				svct = svct.getSVCTNEXT(svct); // Point to next service or null
			}
			pcbl = wuThrdblck.getPFDTPCTB(); // Get first PC and process loop if we have one
			// PC entries count when they match the two fixed numbers or the APAS 64-bit PC number,
			// the same test bldDisplay uses.
			while (pcbl != null) { // Process all PC records
				String pcNbr = pcbl.getPCBLPC();
				if (pcNbr.equals("0000030B")) { // This one also counts
					mmrytime += pcbl.getPCBLELAP();
				} else if (pcNbr.equals("00000311")) { // This one also counts
					mmrytime += pcbl.getPCBLELAP();
				} else if (pcNbr.equals(myAPAS.getAPAS64PC())) { // Type 64 counts also
					mmrytime += pcbl.getPCBLELAP();
				}
				pcbl = pcbl.getPCBLNEXT();
			}
			// A work unit whose matching entries add up to zero gets no slice.
			if (mmrytime > 0) { // We have a memory mgmt event with time
				SortThrdByLong sortThrdByLong = new SortThrdByLong(mmrytime, wuThrdblck);
				thrdlist.add(sortThrdByLong); // Put thread with memory mgmt time in a list
			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
		}
		// The log file is flushed after the scan and before sorting and drawing.
		myLogTask.flushLogFile(); // Flush the log file here
		Collections.sort(thrdlist, Collections.reverseOrder());
		PieChart.Data slice;
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		// mmrytime (long, for the title) and totalPieValue (double, for percentages) both
		// accumulate the same per-work-unit sums.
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
			// Raw time is the slice value, with no division into seconds.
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

			// Raw share of the raw total. With 1,000 of 4,000 the tooltip shows 25.00.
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
		// Title time is the long sum, formatted for MM:SS.MICS.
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
    
//-----------------------------------------------------------------------*

    private void buildFreqEvntsPie() {  			// most frequent Events

        // Event pie over the most-frequent PSW chain: one slice per PSW block with positive
        // PFDTTOTE, capped at 20 labelled slices. Left press opens PSW-offset statistics; right
        // press opens a source listing.
        PieChart mostFreqEvntsPie = new PieChart();   		// define pie chart
        mostFreqEvntsPie.setLegendVisible(false);
        mostFreqEvntsPie.setStartAngle(90.0);
        THRDBLCK pswThrd;                                // get most freq event list

        // This chain is separate from the work-unit chain and is linked by getTHRDNXAD, not
        // getNextWUTHRDBLCK.
        pswThrd = myAPAS.getAPAS_TOC_MOSTFREQ();

        LinkedList<SortThrdByInt> thrdlist = new LinkedList<>();   // obtain linkedlist for sorting

        while (pswThrd != null) {                           // pick up each thrd block that has interrupts

            // Only blocks with a positive event total enter the sort.
            int intrpts = pswThrd.getPFDTTOTE();            // total events for this psw
            if (intrpts > 0) {
                 SortThrdByInt sortThrdByInt = new SortThrdByInt(intrpts, pswThrd);
                 thrdlist.add(sortThrdByInt);               // load up the linked list
            }
            pswThrd = pswThrd.getTHRDNXAD();                // and go around again
        }

        Collections.sort(thrdlist, Collections.reverseOrder()); // sort linked list

        ColorsToUse     colorsToUse;		            // get color list
        colorsToUse = new ColorsToUse();

        int cnt = 0;

        for (int i = 0; i < thrdlist.size(); i++) {        // move to pie slices

            SortThrdByInt sortThrdByInt = thrdlist.get(i);    // get sorted entry
            pswThrd = sortThrdByInt.getThrdblck();            // get thrd blck
            int intrpts = sortThrdByInt.getNumber();          // psw event count

            // The offset is the PSW address minus the CSECT base. For 0x1A2C and 0x1000 the offset
            // is 0xA2C.
            int psw = pswThrd.getTHRDCSGL();     	// get psw
            psw = psw - pswThrd.getTHRDCSBG();        // compute offset

            String    hxofset;			// convert offset to hex
            // toHexString has no leading zeros, and upper-casing gives labels like "A2C".
            hxofset = Integer.toHexString(psw);
            hxofset = hxofset.toUpperCase();

            String name;                                      // get CSECT name if any
            name = pswThrd.getTHRDCSNM();
            // A block without a CSECT name is skipped by the else branch's continue, before the
            // counter moves, so it does not use one of the 20 places.
            if (name != null) { }                             // if any create chart label

            else continue;

            // Names longer than 10 characters are cut, so a 12-character name keeps its first 10
            // and then gets "(x'A2C')" appended.
            if (name.length() > 10) {
                name = name.substring(0, 10);
            }
            name = name + "(x'" + hxofset + "')";

            PieChart.Data slice = new PieChart.Data(name, intrpts);

            mostFreqEvntsPie.getData().add(slice);             // add one entry

            final Node sliceNode = slice.getNode();
            sliceNode.setUserData(pswThrd);

            String color = colorsToUse.getColor(cnt);          // get color scheme
            sliceNode.setStyle("-fx-pie-color: " + color + ";");// set color

            // Unlike the other pies, reaching 20 ends the loop, so only the top 20 named PSWs are
            // charted and no colour repeats.
            cnt++;                                                // chart only 20 slices
            if (cnt == 20) {
                break;
            }

        }   // end of for loop

        // The total covers only the slices shown, so the percentages are shares of the top 20, not
        // of all events.
        double totalPieValue = 0;

        // go calculate total pie value
        for (int i = 0; i < mostFreqEvntsPie.getData().size(); i++) {
            PieChart.Data slice = mostFreqEvntsPie.getData().get(i);
            totalPieValue += slice.getPieValue();
        }

            // loop to do click handler and tool tip

        for (int i = 0; i < mostFreqEvntsPie.getData().size(); i++) {

            PieChart.Data slice = mostFreqEvntsPie.getData().get(i);

            final Node sliceNode = slice.getNode();

            // The handler checks the button itself: primary opens DisplayPSWoffsetStats, secondary
            // opens the source listing, and other buttons do nothing.
            sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {

                    THRDBLCK thisThread;                     // select what to do depending on what case user wants

                    thisThread = (THRDBLCK) sliceNode.getUserData();

                    if (ev.getButton().equals(MouseButton.PRIMARY)) {
                        DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread, myAPAS);  // call psw offsets
                        pswoffset.buildDisplay();
                        ev.consume();
                        return;
                    }

                    if (ev.getButton().equals(MouseButton.SECONDARY)) {
                        SourceListing sourceListing;
                        sourceListing = new SourceListing(myAPAS, thisThread, wuTabStage);
                        // The listing is built only when getSorcFile returns a file. With null,
                        // nothing opens and the event is still consumed.
                        File file = sourceListing.getSorcFile();
                        if (file != null) {
                            sourceListing.getSorcListng(file);
                        }
                        ev.consume();
                        return;
                    }
                }  // end of handle
            });	// end of event handler

            double dblpcnt = slice.getPieValue() / totalPieValue;
            int tot = (int) slice.getPieValue();
            float thispcnt = (float) dblpcnt * 100.0F;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);

            THRDBLCK thisThread = (THRDBLCK) sliceNode.getUserData();

            // The tooltip starts with the full, untruncated CSECT name, then the share and the
            // event count.
            StringBuilder thismsg = new StringBuilder(thisThread.getTHRDCSNM() + "=" + pcntage + "%(" + Integer.toString(tot) + ")");

            // For CSECT names starting with "DSN", a module description from DSNMDS10 is added on
            // a second line when both the table and the entry exist.
            if (thisThread.getTHRDCSNM().startsWith("DSN")) {
                DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
                if (dsnmds10 != null) {
                    String desc = dsnmds10.getModDesc(thisThread.getTHRDCSNM());
                    if (desc != null) {
                        thismsg.append(newln + desc);
                    }
                }
            }
            String msg = thismsg.toString();
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(sliceNode, tt);

        }  // end of for i

        // No preferred height is set, so the minimum height of 70 percent of the stage governs.
        mostFreqEvntsPie.setTitle("Top 20 PSW's, total events." + newln
                                + "Left click pie slice to view statistics for that PSW. " + newln
                                + "Right click pie slice to view Source Listing." );
        mostFreqEvntsPie.setLabelLineLength(10.0);
        mostFreqEvntsPie.setLabelsVisible(true);;
        mostFreqEvntsPie.getStyleClass().add("my-label");
        mostFreqEvntsPie.setMinWidth(stgWdth / 100.0 * 70.0);
        mostFreqEvntsPie.setPrefWidth(stgWdth / 100.0 * 70.0);
        mostFreqEvntsPie.setMinHeight(stgHght / 100.0 * 70.0);
        mostFreqEvntsPie.setMinHeight(stgHght / 100.0 * 70.0);

        PSWbox.getChildren().add(mostFreqEvntsPie);   // finally add pie to the hbox

    } // buildFreqEvntsPie

//-----------------------------------------------------------------------*

    private void buildFreqCPUPie() {  			// most frequent CPU samples

        // CPU-sample pie over the same PSW chain as the event pie, using PFDTTOTI instead of
        // PFDTTOTE. It has the same 20-slice cap, label form, click actions and tooltip.
        PieChart mostFreqCPUPie = new PieChart();   		// define pie chart
        mostFreqCPUPie.setLabelsVisible(true);

        THRDBLCK pswThrd;                                // get head pointer
        pswThrd = myAPAS.getAPAS_TOC_MOSTFREQ();                // get most freq event list

        LinkedList<SortThrdByInt> thrdlist = new LinkedList<>();   // built linked list for sorting

        while (pswThrd != null) {                           // pick up each thrd block that has interrupts

            // Only blocks with a positive CPU-sample total are candidates.
            int intrpts = pswThrd.getPFDTTOTI();             // total I for this psw
            if (intrpts > 0) {
                SortThrdByInt sortThrdByInt = new SortThrdByInt(intrpts, pswThrd);
                thrdlist.add(sortThrdByInt);
            }
            pswThrd = pswThrd.getTHRDNXAD();                // and go around again
        }

        Collections.sort(thrdlist, Collections.reverseOrder());

        ColorsToUse     colorsToUse;		      // get color list
        colorsToUse = new ColorsToUse();

        int cnt = 0;

        for (int i = 0; i < thrdlist.size(); i++) {

            SortThrdByInt sortThrdByInt = thrdlist.get(i);	// get sorted entry
            pswThrd = sortThrdByInt.getThrdblck();            // get thrd blck
            int intrpts = sortThrdByInt.getNumber();          // psw CPU count

            // Same offset rule as the event pie: PSW address minus CSECT base, shown in upper-case
            // hex.
            int psw = pswThrd.getTHRDCSGL();                  // get psw
            psw = psw - pswThrd.getTHRDCSBG();                // compute offset

            String	hxofset;			// convert offset to hex
            hxofset = Integer.toHexString(psw);
            hxofset = hxofset.toUpperCase();

            String name;                                      // get CSECT name if any
            name = pswThrd.getTHRDCSNM();
            if (name != null) { }                             // if any create chart label

            else continue;

            // Names are truncated to 10 characters before the hex offset is added.
            if (name.length() > 10) {                         // if long truncate
                name = name.substring(0, 10);
            }
            name = name + "(x'" + hxofset + "')";

            PieChart.Data slice = new PieChart.Data(name, intrpts);

            mostFreqCPUPie.getData().add(slice);             // add one entry

            final Node sliceNode = slice.getNode();
            sliceNode.setUserData(pswThrd);

            String color = colorsToUse.getColor(cnt);        // get color scheme
            sliceNode.setStyle("-fx-pie-color: " + color + ";");

            // Breaking at 20 keeps only the 20 most-sampled named PSWs.
            cnt++;                                            // chart only 20 slices
            if (cnt == 20) {
                break;
            }

        }   // end of for loop

        double totalPieValue = 0;

        // go calculate total pie value
        for (int i = 0; i < mostFreqCPUPie.getData().size(); i++) {
            PieChart.Data slice = mostFreqCPUPie.getData().get(i);
            totalPieValue += slice.getPieValue();
        }

        // loop to do click handler and tooltip

        for (int i = 0; i < mostFreqCPUPie.getData().size(); i++) {

            PieChart.Data slice = mostFreqCPUPie.getData().get(i);

            final Node sliceNode = slice.getNode();

            // Press handler, not click: primary and secondary buttons behave as in the event pie.
            sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {

                    THRDBLCK thisThread;                     // select what to do depending on what case user wants

                    thisThread = (THRDBLCK) sliceNode.getUserData();

                    if (ev.getButton().equals(MouseButton.PRIMARY)) {
                        DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread, myAPAS);  // call psw offsets
                        pswoffset.buildDisplay();
                        ev.consume();
                        return;
                    }

                    if (ev.getButton().equals(MouseButton.SECONDARY)) {
                        SourceListing sourceListing;
                        sourceListing = new SourceListing(myAPAS, thisThread, wuTabStage);
                        File file = sourceListing.getSorcFile();
                        if (file != null) {
                            sourceListing.getSorcListng(file);
                        }
                        ev.consume();
                        return;
                    }
                }

            });	// end of event handler

            double dblpcnt = slice.getPieValue() / totalPieValue;
            int tot = (int) slice.getPieValue();
            float thispcnt = (float) dblpcnt * 100.0F;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);

            THRDBLCK thisThread = (THRDBLCK) sliceNode.getUserData();

            StringBuilder thismsg = new StringBuilder(thisThread.getTHRDCSNM() + "=" + pcntage + "%(" + Integer.toString(tot) + ")");

            // The DSN module description is added only when DSNMDS10 is loaded and knows the name.
            if (thisThread.getTHRDCSNM().startsWith("DSN")) {
                DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
                if (dsnmds10 != null) {
                    String desc = dsnmds10.getModDesc(thisThread.getTHRDCSNM());
                    if (desc != null) {
                        thismsg.append(newln + desc);
                    }
                }
            }

            String msg = thismsg.toString();
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(sliceNode, tt);

        }  // end of for i

        // Legend and start angle are set after the data is added. Setting them earlier, as the
        // other pies do, gives the same result.
        mostFreqCPUPie.setTitle("CPU Samples, Top 20 PSW's Observed. Left click pie slice to view statistics for that PSW. " + newln
                                + "Right click pie slice to view Source Listing.");
        mostFreqCPUPie.setLabelLineLength(10.0);
        mostFreqCPUPie.setLegendVisible(false);
        mostFreqCPUPie.setStartAngle(90.0);

        mostFreqCPUPie.setPrefWidth(stgWdth / 100.0 * 70.0);
        mostFreqCPUPie.setMinWidth(stgWdth / 100.0 * 70.0);
        mostFreqCPUPie.setPrefHeight(stgHght / 100.0 * 70.0);
        mostFreqCPUPie.setMinHeight(stgHght / 100.0 * 70.0);
        mostFreqCPUPie.getStyleClass().add("my-label");

        PSWbox.getChildren().add(mostFreqCPUPie);

    } // buildFreqCPUPie

//------------------------------------------------------------------- *
// buildEnviron builds a grid with objects in zOS environment

    private void buildEnviron() {

        /* Setting layout for the gridPane */
        ENVRPane.setAlignment(Pos.CENTER);
        // Buttons are stacked in column 0, rows 0 to 5, 10 pixels apart, centred in the grid.
        ENVRPane.setHgap(10);
        ENVRPane.setVgap(10);

        // Each button opens a separate display built from the same APAS; the handlers are attached
        // below in the same order.
        Button wuButton = new Button("View Work Units Identified during Data Capture");
        wuButton.setStyle("-fx-font: 20 arial;");
        ENVRPane.add(wuButton, 0, 0);

        Button plpaButton = new Button("View PLPA Load Modules");
        plpaButton.setStyle("-fx-font: 20 arial;");
        ENVRPane.add(plpaButton, 0,1);

        Button nucButton = new Button("View Nucleus Modules");
        nucButton.setStyle("-fx-font: 20 arial;");
        ENVRPane.add(nucButton, 0,2);

        Button pcButton = new Button("View Program Call Entries");
        pcButton.setStyle("-fx-font: 20 arial;");
        ENVRPane.add(pcButton, 0,3);

        Button lmButton = new Button("Load Modules identified during data capture");
        lmButton.setStyle("-fx-font: 20 arial;");
        ENVRPane.add(lmButton, 0,4);

        Button dsButton = new Button("Datasets in Joblib/Steplib and link list");
        dsButton.setStyle("-fx-font: 20 arial;");
        ENVRPane.add(dsButton, 0, 5);

        // Each handler creates a new display object on every press, so repeated presses open
        // separate windows.
        wuButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                WUIdentified wuIdentified;
                wuIdentified = new WUIdentified(myAPAS);
                wuIdentified.bldDsply();
            }
        });

        plpaButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                zOSPLPA zOSplpa;
                zOSplpa = new zOSPLPA(myAPAS);
                zOSplpa.bldDsply();
            }
        });

        nucButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                zOSNucleus zOSnucleus;
                zOSnucleus = new zOSNucleus(myAPAS);
                zOSnucleus.bldDsply();
            }
        });

        pcButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                zOSProgCalls zOSprogcalls;
                zOSprogcalls = new zOSProgCalls(myAPAS);
                zOSprogcalls.bldDsply();
            }
        });

        lmButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                zOSAPLFList zOSaplflist;
                zOSaplflist = new zOSAPLFList(myAPAS);
                zOSaplflist.bldDsply();
            }
        });

        dsButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                zOSJoblibSteplib zOSjoblibsteplib;
                zOSjoblibsteplib = new zOSJoblibSteplib(myAPAS);
                zOSjoblibsteplib.bldDsply();
            }
        });

        double wdth = primaryScreenBounds.getWidth();	// 40% width
        double hgth = primaryScreenBounds.getHeight();   // 40% height
        // With a 1920 by 1040 screen the grid is 768 by 416, the same 40 percent used for its
        // minimum and preferred size.
        wdth = (double) wdth / 100.0 * 40.0;
        hgth = (double) hgth / 100.0 * 40.0;

        ENVRPane.setMinHeight(hgth);
        ENVRPane.setMinWidth(wdth);
        ENVRPane.setPrefHeight(hgth);
        ENVRPane.setPrefWidth(wdth);


    }  // end of buildEnviron

    //-----------------------------------------------------------------------*

    private void bldTranCntPie() {  // build count per transaction pie

        // CICS transaction count pie: one slice per transaction in the APAS map with a non-zero
        // execution count. A click opens a small menu window of views for that transaction.
        PieChart TranCntPie = new PieChart();   		// define pie chart
        TranCntPie.setStartAngle(90.0);
        TranCntPie.setLegendVisible(false);

        HashMap<String, THRDBLCK> tranMjrMap;    // get transaction data
        tranMjrMap = myAPAS.getAPASTRIX();
        // An empty map returns before anything is added, so the transaction box gets no count
        // chart.
        if (tranMjrMap.size() == 0) {
            return;
        }

        LinkedList<SortThrdByInt> TranCntlist;
        TranCntlist = new LinkedList<>();                      // obtain linkedlist for sorting

        // HashMap iteration order is not defined, but the list is sorted below, so only ties keep
        // that order.
        Iterator<Map.Entry<String, THRDBLCK>> trcntitr = tranMjrMap.entrySet().iterator();
        while (trcntitr.hasNext()) {
            Map.Entry<String, THRDBLCK> trcntentry = trcntitr.next();
            THRDBLCK tranMajr = trcntentry.getValue();

            // Transactions with zero executions are skipped and get no slice.
            if (tranMajr.getTHRDTREX() == 0) {
                continue;
            }

            SortThrdByInt sortThrdByInt = new SortThrdByInt(tranMajr.getTHRDTREX(), tranMajr);
            TranCntlist.add(sortThrdByInt);                    // load up the linked list

        }

        // Collections.sort is stable, so transactions with equal counts keep the map's iteration
        // order.
        Collections.sort(TranCntlist, Collections.reverseOrder()); // sort linked list

        ColorsToUse     colorsToUse;		            // get color list
        colorsToUse = new ColorsToUse();

        int cnt = 0;

        for (int i = 0; i < TranCntlist.size(); i++) {        // move to pie slices

            SortThrdByInt sortThrdByInt = TranCntlist.get(i);    // get sorted entry
            THRDBLCK tranMajr = sortThrdByInt.getThrdblck();  // get transaction block
            double count = sortThrdByInt.getNumber();            // get count

            String name;                                      // get transaction name
            // Slices are labelled with the transaction name alone, without a TCB/SRB prefix.
            name = tranMajr.getTHRDTRNM();

            PieChart.Data slice = new PieChart.Data(name, count);   // define one pie slice

            TranCntPie.getData().add(slice);                   // add one entry

            final Node sliceNode = slice.getNode();            // set up node for the click handler
            sliceNode.setUserData(tranMajr);

            String color = colorsToUse.getColor(cnt);          // get color scheme
            sliceNode.setStyle("-fx-pie-color: " + color + ";");// set color

            cnt++;     // cycle through 20 colors
            if (cnt == 20) {
                cnt = 0;
            }

        }   // end of for loop

        double totalPieValue = 0;

        // go calculate total pie value
        for (int i = 0; i < TranCntPie.getData().size(); i++) {
            PieChart.Data slice = TranCntPie.getData().get(i);
            totalPieValue += slice.getPieValue();
        }
        // loop to do click handler and tool tip

        for (int i = 0; i < TranCntPie.getData().size(); i++) {

            PieChart.Data slice = TranCntPie.getData().get(i);

            final Node node = slice.getNode();

            // Each click builds a new menu window with a MenuButton titled with the transaction
            // id.
            node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {

                    double layoutx;
                    double layouty;
                    double x;
                    double y;

                    THRDBLCK tranMajr;                                              // select what to do depending on what case user wants

                    tranMajr = (THRDBLCK) node.getUserData();

                    // The menu position is the slice's layout position plus the click offset
                    // within the node. These are used directly as the stage's x and y.
                    layoutx = node.getLayoutX();    // get location of slice in chart
                    layouty = node.getLayoutY();
                    x = ev.getX();                  // get pointer position
                    y = ev.getY();                  // dito
                    layoutx = layoutx + x;          // combine
                    layouty = layouty + y;          // dito

                    // The menu stage is registered with OpenStages under "CICS", so killemAll from
                    // the main window can close it.
                    Stage menuStage = new Stage();
                    OpenStages thisOpenStage = new OpenStages(2, "CICS", menuStage, myAPAS);
                    thisOpenStage.addNewStage(thisOpenStage);

                    MenuItem item1 = new MenuItem("View Tran Monitor Data");    // build menu items
                    item1.setStyle("-fx-font: 16 arial;");

                    MenuItem item2 = new MenuItem("View Tran Program Data");
                    item2.setStyle("-fx-font: 16 arial;");

                    MenuItem item3 = new MenuItem("View Tran Instance");
                    item3.setStyle("-fx-font: 16 arial;");

                    MenuItem item4 = new MenuItem("View Tran CICS API Data");
                    item4.setStyle("-fx-font: 16 arial;");

                    MenuButton menuButton = new MenuButton("Tran ID " + tranMajr.getTHRDTRNM());
                    menuButton.setStyle("-fx-font: 16 arial;");
                    // Monitor and program views are always offered.
                    menuButton.getItems().addAll(item1, item2);

                    // The instance view is offered only when the transaction ran more than once.
                    if (tranMajr.getTHRDTREX() > 1) {
                        menuButton.getItems().add(item3);
                    }

                    // The API view is offered only when the transaction has PFDTFUNC data.
                    if (tranMajr.getPFDTFUNC() != null) {
                        menuButton.getItems().add(item4);   // add API menu item
                    }

                    item1.setOnAction(new EventHandler<ActionEvent>() {
                        @Override
                        public void handle(final ActionEvent event) {
                            // The menu is made invisible before the display is built and closed
                            // afterwards, so it does not show over the new window.
                            menuStage.setOpacity(0.00);
                            DisplayTranMtr displayTranMtr = new DisplayTranMtr(tranMajr, myAPAS);    // instantiate and call
                            displayTranMtr.buildDisplay();
                            menuStage.close();
                            // This consumes the original slice click, captured from the enclosing
                            // handler, not the menu action event.
                            ev.consume();
                        }
                    });

                    item2.setOnAction(new EventHandler<ActionEvent>() {
                        @Override
                        public void handle(final ActionEvent event) {
                            menuStage.setOpacity(0.00);
                            DisplayTranPgms displayTranPgms
                                        = new DisplayTranPgms(tranMajr, myAPAS);  // instantiate and call
                            displayTranPgms.buildDisplay();
                            ev.consume();
                            menuStage.close();
                        }
                    });

                    item3.setOnAction(new EventHandler<ActionEvent>() {
                        @Override
                        public void handle(final ActionEvent event) {
                            menuStage.setOpacity(0.00);
                            DisplayTranInstnce displayTranInstnce
                                    = new DisplayTranInstnce(tranMajr, myAPAS);  // instantiate and call
                            displayTranInstnce.buildDisplay();
                            menuStage.close();
                            ev.consume();
                        }
                    });

                    item4.setOnAction(new EventHandler<ActionEvent>() {
                        @Override
                        public void handle(final ActionEvent event) {
                            menuStage.setOpacity(0.00);
                            DisplayTranAPI displayTranAPI
                                    = new DisplayTranAPI(tranMajr, myAPAS);  // instantiate and call
                            displayTranAPI.buildDisplay();
                            menuStage.close();
                            ev.consume();
                        }
                    });

                    HBox hbox1 = new HBox();

                    hbox1.getChildren().add(menuButton);
                    hbox1.setStyle("-fx-background-color: GREY;" +
                            "-fx-border-color: GREY;" +
                            "-fx-border-insets: 10;" +
                            "-fx-border-width: 10;");
                    Scene scene = new Scene(hbox1);
                    menuStage.setX(layoutx);
                    menuStage.setY(layouty);
                    menuStage.setScene(scene);
                    // showAndWait blocks this click handler until the menu window closes; the
                    // event is consumed after it returns.
                    menuStage.showAndWait();
                    ev.consume();
                }
            });

            // Share of all executions shown. With 12 of 48 the tooltip reads 25.00%(12).
            double dblpcnt = slice.getPieValue() / totalPieValue;
            int tot = (int) slice.getPieValue();
            float thispcnt = (float) dblpcnt * 100.0F;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);

            String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot) + ")";

            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);

        }  // end of for i

        // The title total is the sum of all slice counts, i.e. executions of every transaction
        // charted.
        int total = (int) totalPieValue;
        StringBuilder sb = new StringBuilder("CICS Transactions by Execution Count." + newln); // put up title
        sb.append("Total Transacton Count = " + Integer.toString(total) + newln);
        sb.append("Click a pie slice to view transaction menu data choices.");
        TranCntPie.setTitle(sb.toString());

        TranCntPie.getStyleClass().add("my-label");
        TranCntPie.setPrefHeight(stgHght / 100.0 * 60.0); // adjust to current stage
        TranCntPie.setMinHeight(stgHght / 100.0 * 60.0);
        TranCntPie.setPrefWidth(stgWdth / 100.0 * 60.0);
        TranCntPie.setMinWidth(stgWdth / 100.0 * 60.0);
        HBox hbox1 = new HBox(TranCntPie);
        hbox1.setMinWidth(stgWdth / 100.0 * 70.0); // adjust to current stage
        hbox1.setPrefWidth(stgWdth / 100.0 * 70.0);
        hbox1.setMinHeight(stgHght / 100.0 * 70.0); // adjust to current stage
        hbox1.setPrefHeight(stgHght / 100.0 * 70.0);
        TRANBox.getChildren().add(hbox1);

    }

	/**
	 * CICS transaction elapsed-time pie: one slice per transaction with non-zero THRDTREL, raw
	 * values, same click menu and same menu rules as the count pie.
	 */
	private void bldTranTmPie() {

		PieChart TranTmPie = new PieChart();
		TranTmPie.setStartAngle(90.0);
		TranTmPie.setLegendVisible(false);

		HashMap<String, THRDBLCK> tranMjrMap = myAPAS.getAPASTRIX();

		// With an empty map nothing is added to the transaction box.
		if (tranMjrMap.size() == 0) {
			return;
		}

		LinkedList<SortThrdByLong> TranTmlist = new LinkedList<SortThrdByLong>();

		Iterator<Map.Entry<String, THRDBLCK>> trcntitr = tranMjrMap.entrySet().iterator();
		while (trcntitr.hasNext()) {
			Map.Entry<String, THRDBLCK> trcntentry = (Map.Entry<String, THRDBLCK>) trcntitr.next();
			THRDBLCK tranMajr = (THRDBLCK) trcntentry.getValue();

			// Only a zero elapsed total excludes a transaction; the test is against zero, not a
			// sign check.
			if (tranMajr.getTHRDTREL() == 0) {
				continue; // Threads with no elapsed time are not counted.
			}

			SortThrdByLong sortThrdByLong = new SortThrdByLong(tranMajr.getTHRDTREL(), tranMajr);
			TranTmlist.add(sortThrdByLong);

		}

		Collections.sort(TranTmlist, Collections.reverseOrder());

		ColorsToUse colorsToUse = new ColorsToUse();

		int cnt = 0;
		// trantime (long, for the title) and totalPieValue (double, for percentages) both sum the
		// same elapsed values.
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
			// Raw elapsed time is the slice value, with no conversion to seconds.
			PieChart.Data slice = new PieChart.Data(name, elps);
			TranTmPie.getData().add(slice);

			Node sliceNode = slice.getNode();
			sliceNode.setUserData(tranMajr);

			String color = colorsToUse.getColor(cnt);

			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt++;
			if (cnt == 20) { // More than 20 pie slices reset to 0.
				cnt = 0;
			}

		}

		// Add the click menu and the tooltip to each pie slice

		for (int i = 0; i < TranTmPie.getData().size(); i++) {
			PieChart.Data slice = (PieChart.Data) TranTmPie.getData().get(i);
			Node node = slice.getNode();

			// Same menu flow as the count pie; only the source of the chart value differs.
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {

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

					// The menu stage is created and registered before the conditional items are
					// added; the order makes no difference to what is shown.
					Stage menuStage = new Stage();
					OpenStages thisOpenStage = new OpenStages(2, "CICS", menuStage, myAPAS);
					thisOpenStage.addNewStage(thisOpenStage);

					// Instance view only for transactions with more than one execution.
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

							// Opacity 0 hides the menu at once; the stage is closed after the
							// chosen display is built.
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
					// Blocks until the menu is closed by a choice or by the user.
					menuStage.showAndWait();

					ev.consume();

				}
			});

			// Raw share of the raw total. With 5,000 of 20,000 the tooltip shows 25.00.
			double dblpcnt = slice.getPieValue() / totalPieValue;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);

			// The raw slice value is formatted directly for the tooltip.
			long tot = (long) slice.getPieValue();
			String mmssmics = myAPPD.formatTime(tot);

			String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";

			Tooltip tt = new Tooltip(msg); // Now lets add the tooltip for each pie slice
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}

		// This will setup the pie chart title with total transaction elapsed time

		String mmssmics = myAPPD.formatTime(trantime);
		// The title shows the summed transaction time in the MM:SS.MICS form.
		StringBuilder sb = new StringBuilder("CICS Transactions by Elapsed Time." + newln);
		sb.append("Total Transaction Time(MM:SS.MICS) = " + mmssmics + newln);
		sb.append("Click a pie slice to view transaction menu data choices.");
		TranTmPie.setTitle(sb.toString()); // Display some statistics here.
		TranTmPie.getStyleClass().add("my-label");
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
	 * DB2 event charts per work unit: a pie and a bar from the same sorted list of PFD2 event
	 * totals. Clicking either opens AllSQLOneThrd for that work unit. Used only when two or more
	 * work units have DB2 data.
	 */
	private void bldTotDB2EvntsByWU() {

		PieChart wuDB2CntPie = new PieChart();
		wuDB2CntPie.setStartAngle(90.0); // Lets rotate the pie CCW 90 degrees
		wuDB2CntPie.setLegendVisible(false);

		double DB2count;
		double totDB2 = 0;

		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK(); // Loop the chained WU threads
		// Stored in a field and reused for the bar below, so both charts show the same work units
		// in the same order.
		DB2Cntlist = new LinkedList<SortThrdByInt>();
		while (wuThrdblck != null) {
			PFD2 pfd2 = wuThrdblck.getTHRDPFD2();
			if (pfd2 != null) {
				int totevents = pfd2.getPFD2TOTE();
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
			// Reads the total again from the block. A non-positive total is skipped without using
			// a colour.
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
		for (int i = 0; i < wuDB2CntPie.getData().size(); i++) {
			PieChart.Data slice = (PieChart.Data) wuDB2CntPie.getData().get(i);
			totalPieValue = totalPieValue + slice.getPieValue();
		}

		// Add the click handler and the tooltip to each pie slice.

		for (int i = 0; i < wuDB2CntPie.getData().size(); i++) {
			PieChart.Data slice = (PieChart.Data) wuDB2CntPie.getData().get(i);
			Node node = slice.getNode();
			// Filters all mouse events down to completed clicks before opening the SQL window.
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						THRDBLCK thrdblck = (THRDBLCK) node.getUserData();
						AllSQLOneThrd(thrdblck);
					}
				}
			});

			// Share of all DB2 events shown. With 30 of 120 the tooltip reads 25.00%(30).
			double dblpcnt = slice.getPieValue() / totalPieValue;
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

		// The total is cleared so the bar loop can rebuild it for its own percentages and title.
		totDB2 = 0;

		// Now build bar chart

		XYChart.Series<String, Number> series = new XYChart.Series();

		// Walks the same sorted list as the pie, so bars are in descending order too.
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

			// Bars are labelled with the thread name only; the prefix computed above is not part
			// of the category.
			XYChart.Data<String, Number> newData = new XYChart.Data<>(name, DB2count);
			series.getData().add(newData);                    // Add the WU DB2 event counts to the bar chart series.
			newData.setExtraValue(wuThrdblck);
		}

		CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("Work Unit");
		NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("DB2 Event Count");

		BarChart WUDB2EvntsBar = new BarChart(scndXAxis, scndYAxis);        // Now build a bar chart
		WUDB2EvntsBar.setLegendVisible(false);
		WUDB2EvntsBar.getData().add(series);
		// The colour counter restarts at 0 for the bars, so each work unit's bar matches its pie
		// slice colour.
		cnt = 0;
		for (int i = 0; i < series.getData().size(); i++) {
			XYChart.Data<String, Number> item = (XYChart.Data<String, Number>) series.getData().get(i);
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
			// The count was boxed as a Double when the data was created, so the casts hold.
			double cpucount = (Double) (Number) item.getYValue();

			double dblpcnt = cpucount / totDB2;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			int barcount = (int) cpucount;
			String count = Integer.toString(barcount);

			THRDBLCK thisThread = (THRDBLCK) node.getUserData();
			String name = null;
			String msg = null;
			// Typed work units show the CITCBTYP description instead of the thread name.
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
		// Bar title total, summed again in the bar loop; it equals the pie total.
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

    /**
     * DB2 elapsed-time charts per work unit: a pie and a bar in seconds from the same sorted list.
     * Clicking either opens AllSQLOneThrd. Used only when two or more work units have DB2 data.
     */
    private void bldTotDB2TmByWU() {
        //  Pie Chart total DB2 time used by work unit
        
        PieChart wuDB2TmPie = new PieChart();
        wuDB2TmPie.setStartAngle(90);               //  90==12 o'clock          
        wuDB2TmPie.setLegendVisible(false);
        //  select the work units with DB2 times
        long totDB2 = 0;
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK(); 
        // Field list reused by the bar loop below, so both charts show the same work units in the
        // same order.
        DB2Tmlist = new LinkedList<>();  
        while (wuThrdblck != null) {
            PFD2 pfd2 = wuThrdblck.getTHRDPFD2();
            if (pfd2 != null) {
                long totelaps = pfd2.getPFD2ELAP();
                if (totelaps > 0) {
                    SortThrdByLong sortThrdByLong = new SortThrdByLong(totelaps,wuThrdblck);
                    DB2Tmlist.add(sortThrdByLong);
                }
            }
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        //  sort to show highest total on top 
        Collections.sort(DB2Tmlist,Collections.reverseOrder());
        //  put out to pie
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        for (int i=0; i<DB2Tmlist.size(); i++) {
            SortThrdByLong sortThrdByLong = DB2Tmlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
            PFD2 pfd2 = wuThrdblck.getTHRDPFD2();
            double DB2Time = pfd2.getPFD2ELAP();
            if (DB2Time > 0) {
                // Divides the raw value by one million for the slice, so 4,000,000 is drawn as
                // 4.0.
                DB2Time /= 1000000;
                // The raw total is kept separately for the tooltip percentages and the title.
                totDB2 += pfd2.getPFD2ELAP();
                String name = wuThrdblck.getTHRDNAME();
                String type = "(TCB)";
                if (wuThrdblck.isRDTYSRB()) {
                    type = "(SRB)";
                }
                PieChart.Data slice = new PieChart.Data(type+name,DB2Time);
                wuDB2TmPie.getData().add(slice);
                Node sliceNode = slice.getNode();
                sliceNode.setUserData(wuThrdblck);
                String color = colorsToUse.getColor(cnt);
                sliceNode.setStyle("-fx-pie-color: " + color + ";");
                cnt++;
                if (cnt==20) {
                    cnt = 0;
                }
            }
        }
        //  add event handlers for click-to-open SQL statistics
        //  and tool tips
        for (int i=0; i<wuDB2TmPie.getData().size();i++) {
            PieChart.Data slice=(PieChart.Data)wuDB2TmPie.getData().get(i);
            Node node = slice.getNode();
            node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
            @Override
                public void handle(MouseEvent ev) {
                    if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)){
                        THRDBLCK thrdblck = (THRDBLCK)node.getUserData();
                        AllSQLOneThrd(thrdblck);
                    } 
                }
            });
            // Runs after all slices are summed, so the denominator is the full total in seconds.
            // With a 4.0 slice of 16,000,000 raw (16 seconds) the share is 25.00.
            double elaps = totDB2;
            elaps /= 1000000;
            double slicedbl = slice.getPieValue();
            double dblpcnt = slicedbl/elaps;
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            // Back to a truncated raw value so the tooltip time uses formatTime like the title.
            slicedbl *= 1000000.0;
            long slicelong = (long)slicedbl;
            String mmssmics = myAPPD.formatTime(slicelong);
            String msg = slice.getName() + "=" + pcntage + "%" + "(" + mmssmics + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"+
                        "-fx-font: 20 arial;" + 
                        "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        String mmssmics = myAPPD.formatTime(totDB2);
        StringBuilder sb = new StringBuilder("Total DB2 Elapsed Time by Work Unit." + newln);
        sb.append(mmssmics + " Total DB2 Elapsed Time(MM:SS.MICS)." + newln);
        sb.append("Click a pie slice to view SQL level statistics for that Work Unit.");
        wuDB2TmPie.setTitle(sb.toString());
        wuDB2TmPie.setLegendSide(Side.BOTTOM);       
        wuDB2TmPie.setLabelLineLength(20.);
        wuDB2TmPie.setMinWidth(stgWdth/100.*60.);
        wuDB2TmPie.setPrefWidth(stgWdth/100.*60.);
        wuDB2TmPie.setMinHeight(stgHght/100.*60.);
        wuDB2TmPie.setPrefHeight(stgHght/100.*60.);
        wuDB2TmPie.getStyleClass().add("my-label");
        //  Set up the pie
        HBox hbox = new HBox(wuDB2TmPie);
        hbox.setPrefWidth(stgWdth/100.*70.);
        hbox.setPrefHeight(stgHght/100.*70.);
        hbox.setMinWidth(stgWdth/100.*70.);
        hbox.setMinHeight(stgHght/100.*70.);
        hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
        DB2Box.getChildren().add(hbox);
        //  similar logic to display bar graph
        totDB2 = 0;
        // totDB2 was reset just above so the bar loop can sum it again.
        XYChart.Series<String,Number> series = new XYChart.Series<>();
        cnt = 0;
        for (int i=0; i<DB2Tmlist.size();i++) {
            SortThrdByLong sortThrdByLong = DB2Tmlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
            PFD2 pfd2 = wuThrdblck.getTHRDPFD2();
            double DB2Time = pfd2.getPFD2ELAP();
            if (DB2Time > 0) {
                DB2Time /= 1000000;
                totDB2 += pfd2.getPFD2ELAP();
                String name = wuThrdblck.getTHRDNAME();
                String type = "(TCB)";
                if (wuThrdblck.isRDTYSRB()) {
                    type = "(SRB)";
                }
                // Bar values are seconds, matching the pie.
                XYChart.Data<String,Number> newData = new XYChart.Data<>(name,DB2Time);
                series.getData().add(newData);
                newData.setExtraValue(wuThrdblck);
            }
        }
        final CategoryAxis scndXAxis = new CategoryAxis();
        scndXAxis.setLabel("Work Unit");
        final NumberAxis scndYAxis = new NumberAxis();
        scndYAxis.setLabel("DB2 Elapsed Time");
        BarChart WUDB2ElpsBar = new BarChart(scndXAxis,scndYAxis);
        WUDB2ElpsBar.setLegendVisible(false);
        WUDB2ElpsBar.getData().add(series);
        // Colours restart at 0, so each bar matches its pie slice.
        cnt = 0;
        for (int i=0;i<series.getData().size();i++) {
            XYChart.Data<String, Number> item = (XYChart.Data<String,Number>)series.getData().get(i);
            Node node = item.getNode();
            THRDBLCK thrdblck = (THRDBLCK)item.getExtraValue();
            node.setUserData(thrdblck);
            String color = colorsToUse.getColor(cnt);
            node.setStyle("-fx-bar-fill:" + color + ";");
            cnt++;
            if (cnt==20) {
                cnt = 0;
            }
            node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {
                    if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
                        THRDBLCK thrdblck = (THRDBLCK)node.getUserData();
                        AllSQLOneThrd(thrdblck);
                    }
                }
            });
            String xstring = item.getXValue(); 
            // The bar's seconds over the total in seconds, computed from the raw total rebuilt in
            // the loop above.
            double db2elps = (double)item.getYValue();
            long time = totDB2;
            time /= 1000000;
            double totelps = totDB2 / 1000000.0;
            double dblpcnt = db2elps/totelps;
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            db2elps *= 1000000.0;
            // The seconds value times one million, truncated, gives the raw time passed to
            // formatTime.
            time = (long)db2elps;
            mmssmics = myAPPD.formatTime(time);
            //  add tool tip info
            THRDBLCK thisThread = (THRDBLCK)node.getUserData();
            String name = null;
            String msg = null;
            // Typed work units show the CITCBTYP description instead of the thread name.
            if (thisThread.getTHRDTPCI()!=null) {
                //  CITCB worker?
                name = thisThread.getTHRDTPCI();
                CITCBTYP  citcbtyp = myAPPD.getCitcbtyp();
                String type = citcbtyp.getDesc(name);
                type = type.trim();
                msg = type + "=" + pcntage +"%" + "("+mmssmics+")";
            } else {
                msg = xstring + "=" + pcntage +"%" + "("+mmssmics+")";
            }
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"+
                        "-fx-font: 20 arial;" + 
                        "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        // Title with the raw total formatted for MM:SS.MICS.
        StringBuilder sb1 = new StringBuilder("DB2 Elapsed Tme by Work Unit." + newln);
        mmssmics = myAPPD.formatTime(totDB2);
        sb1.append(mmssmics + " Total DB2 Elapsed All Work Units." + newln);
        sb1.append("Click a bar column to view SQL statments for that Work Unit.");
        WUDB2ElpsBar.setTitle(sb1.toString());
        WUDB2ElpsBar.setMinHeight(stgHght/100.*50.);        
        WUDB2ElpsBar.setPrefHeight(stgHght/100.*50.);
        WUDB2ElpsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        WUDB2ElpsBar.getStyleClass().add("my-label");
        //  Set up the bar graph
        HBox hbox1 = new HBox(WUDB2ElpsBar);
        hbox1.setPrefWidth(stgWdth/100.*60.);
        hbox1.setPrefHeight(stgHght/100.*60.);
        hbox1.setMinWidth(stgWdth/100.*60.);
        hbox1.setMinHeight(stgHght/100.*60.);
        hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
        DB2Box.getChildren().add(hbox1);
    }
    /**
     * Opens a separate window with statement-level DB2 count and time charts for one work unit.
     * Called from the click handlers of the per-work-unit DB2 charts.
     */
    private void AllSQLOneThrd(THRDBLCK thrdblck) {
        //  When user indicates an interest in showing the SQL Statements
        //  for one work unit (TCB or SRB), this routine is called.
        //  Create the same pie/bar combination as for the work units
        LinkedList<SortPFD2ByInt> wuDB2SCList = new LinkedList<SortPFD2ByInt>(bldCountList(thrdblck));
        // A work unit with no statement counts opens no window at all.
        if (wuDB2SCList.isEmpty()) {
            //  nothing to show for this work unit
            return;
        }
        Collections.sort(wuDB2SCList,Collections.reverseOrder());
        //  put out to pie chart
        HBox hbox = new HBox(bldCountCharts(wuDB2SCList));
        // The time list is not checked for emptiness; an empty list still gives empty time charts.
        LinkedList<SortPFD2ByLong> wuDB2TmList = new LinkedList<SortPFD2ByLong>(bldTimeList(thrdblck));
        Collections.sort(wuDB2TmList,Collections.reverseOrder());
        // Charts are built before the stage size is recomputed below, so they use the stage size
        // already stored in the fields.
        HBox hbox1 = new HBox(bldTmCharts(wuDB2TmList));
        //  write out data
        HBox oneThrdBox = new HBox();
        oneThrdBox.getChildren().add(hbox);
        oneThrdBox.getChildren().add(hbox1);
        oneThrdBox.setStyle("-fx-background-color: DARKSLATEGRAY");
        ScrollPane oneThrdPane = new ScrollPane();
        Stage wuSQLStage = new Stage();
        // These assignments overwrite the shared newln, screen-bounds and stage-size fields, so
        // any chart built later in this object uses the recomputed values.
        newln = System.getProperty("line.separator");
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();
        double totWd = primaryScreenBounds.getWidth();
        double totHt = primaryScreenBounds.getHeight();
        stgWdth = totWd/100.0 * 60.0;
        int w = (int)stgWdth;
        stgWdth = (double)w;
        stgHght = totHt/100 * 75.0;
        int h = (int)stgHght;
        stgHght = (double)h;
        // The new window is offset from the main one: 4 percent of width and 0.6 percent of
        // height. For 1920 by 1040 that is x 76.8 and y 6.24.
        double toplX = totWd/100.0 * 4.0;
        double toplY = totHt/1000.0 * 6.0;
        wuSQLStage.setX(toplX);
        wuSQLStage.setY(toplY);
        wuSQLStage.setWidth(stgWdth);
        wuSQLStage.setHeight(stgHght);
        wuSQLStage.setTitle(myAPAS.getMainTitle());
        // Registered with OpenStages the same way as the main window, and its close request also
        // runs killemAll.
        OpenStages thisOpenStage = new OpenStages(1,"CPU",wuSQLStage,myAPAS);
        thisOpenStage.addNewStage(thisOpenStage);
        wuSQLStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent event) {
                //  need to close all open stages
                thisOpenStage.killemAll(thisOpenStage);
            }
        });
        oneThrdPane.setContent(oneThrdBox);
        Scene wuSQLScene = new Scene(oneThrdPane);
        Node node = wuSQLScene.getRoot();
        //  set the color
        node.setStyle("-fx-background-color: DARKSLATEGRAY");
        //  set labels css
        wuSQLScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
        wuSQLStage.setScene(wuSQLScene);
        // show() returns at once; the click handler that called this method finishes while the
        // window stays open.
        wuSQLStage.show();
    } 

    /**
     * Collects DB2 event counts by statement type for one work unit. Walks the top PFD2 block's
     * map, each entry's own map, then each entry's PFD2NEXT chain. Blocks of the same statement
     * type are merged into one entry whose count is the sum.
     */
    private LinkedList<SortPFD2ByInt> bldCountList(THRDBLCK wuThrdblck) {
        //  collect counts by SQL statement type for one work unit
        LinkedList<SortPFD2ByInt> wuDB2SClist = new LinkedList<>();
        // A work unit without PFD2 data yields an empty list.
        PFD2 pfd2 = wuThrdblck.getTHRDPFD2();
        if (pfd2 != null){                  
            // Both map levels are checked for null and emptiness before iterating.
            HashMap<Integer,PFD2> pfd2HSH1 = pfd2.getPFD2HSH1();
            if (pfd2HSH1 != null && !pfd2HSH1.isEmpty()) {                 
                Iterator<Map.Entry<Integer,PFD2>> dbitr = pfd2HSH1.entrySet().iterator();
                while (dbitr.hasNext()) {
                    Map.Entry<Integer,PFD2> dbentry = dbitr.next();
                    PFD2 dbPFD2 = dbentry.getValue();
                    HashMap<Integer,PFD2> dbHSH1  = dbPFD2.getPFD2HSH1(); 
                    if (dbHSH1 != null && !dbHSH1.isEmpty()) {
                        Iterator<Map.Entry<Integer,PFD2>> scitr = dbHSH1.entrySet().iterator(); 
                        while (scitr.hasNext()) {
                            Map.Entry<Integer,PFD2> scentry = scitr.next();
                            //  statement type (multiple on chain possible)
                            PFD2 scPFD2 = scentry.getValue();
                            // A map entry can head a chain of blocks, and every block on it is
                            // visited.
                            while (scPFD2 != null) {
                                if (scPFD2.getPFD2TOTE() > 0) {
                                    // Only blocks with a positive count and a non-null statement
                                    // type are counted.
                                    if (scPFD2.getPFD2STTP() != null) {
                                        // The entry keeps the first block of its type. Later
                                        // blocks of that type only add their counts, so a click
                                        // opens SQL text for that first block.
                                        SortPFD2ByInt sortPFD2ByInt = new SortPFD2ByInt(scPFD2.getPFD2TOTE(),scPFD2);
                                        sortPFD2ByInt.setObject(scPFD2.getPFD2STTP());
                                        //  check if statement already in list, if so sum the count
                                        if (wuDB2SClist.isEmpty()) {
                                            // The first qualifying block starts the list and needs
                                            // no search.
                                            wuDB2SClist.add(sortPFD2ByInt);
                                            // After the first entry goes into the empty list, the
                                            // rest of that chain is still visited.
                                        } else {
                                            String sttp = scPFD2.getPFD2STTP();
                                            boolean foundit = false;
                                            // Linear search by statement type. For blocks of types
                                            // X(3), Y(2), X(4) the list ends as X=7 and Y=2.
                                            for (int i=0;i<wuDB2SClist.size();i++) {
                                                SortPFD2ByInt listone = wuDB2SClist.get(i);
                                                String listtyp = (String)listone.getObject();
                                                if (sttp.equals(listtyp)) {
                                                    int number = listone.getNumber();
                                                    number += scPFD2.getPFD2TOTE();
                                                    // The count is updated in place on the existing
                                                    // entry; nothing is added for the duplicate.
                                                    listone.setNumber(number);
                                                    foundit = true;
                                                    break;
                                                }
                                            }
                                            // A new type is appended and the chain walk goes on. A
                                            // type summed into an existing one also goes on with
                                            // the walk of that chain.
                                            if (!foundit) {
                                                wuDB2SClist.add(sortPFD2ByInt);
                                            } else {
                                                //  summed into an existing type: go on with the next entry
                                            }
                                        }
                                    }  
                                }
                                scPFD2 = scPFD2.getPFD2NEXT();
                            }
                        }
                    }
                }
            }
        }
        // The list is returned unsorted. Callers copy it and sort it in reverse.
        return wuDB2SClist;
    }

	/**
	 * Builds the statement-type count pie and bar for one work unit's merged list and returns them
	 * together in one HBox. Both charts open DisplaySQLText for the block behind the clicked item.
	 */
	private HBox bldCountCharts(LinkedList<SortPFD2ByInt>  wuDB2SClist) {
		PieChart stmtDB2CntPie = new PieChart();
		stmtDB2CntPie.setStartAngle(90);
		stmtDB2CntPie.setLegendVisible(false);
		int totDB2 = 0;
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		// SQLDesc turns each statement-type code into the label shown on the slice and bar.
		SQLDesc sqlDesc = myAPPD.getSqlDesc();
		for (int i=0; i<wuDB2SClist.size(); i++) {
			SortPFD2ByInt sortPFD2ByInt = wuDB2SClist.get(i);
			String sttp = (String) sortPFD2ByInt.getObject();
			int count = sortPFD2ByInt.getNumber();
			String type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();
			PieChart.Data slice = new PieChart.Data(type, count);
			stmtDB2CntPie.getData().add(slice);
			totDB2 = totDB2 + count;
			Node sliceNode = slice.getNode();
			// The id holds the raw statement-type code, and the user data holds the PFD2 block the
			// click handler opens.
			sliceNode.setId(sttp);
			sliceNode.setUserData(sortPFD2ByInt.getPFD2blck());
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			if (++cnt == 20) {cnt = 0;}
		}
		for (int i=0; i<stmtDB2CntPie.getData().size(); i++) {
			PieChart.Data slice = stmtDB2CntPie.getData().get(i);
			Node node = slice.getNode(); 
			node.addEventHandler(MouseEvent.ANY,
					new EventHandler<MouseEvent>(){
				@Override
				public void handle(MouseEvent ev) {
					// Only completed clicks, out of all mouse events, open the SQL text window.
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						PFD2 pfd2 = (PFD2) node.getUserData();
						DisplaySQLText displaySQLText = new DisplaySQLText(pfd2, myAPAS);
						displaySQLText.buildDisplay();				
					}
				}});
			// Share of all counts shown. With 9 of 36 the tooltip reads 25.00%(9).
			double dblpcnt = (double) (slice.getPieValue() / totDB2);
			int tot = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt;
			thispcnt = thispcnt * 100;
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
		// The returned box holds the pie box and, appended below, the bar box, side by side.
		HBox rtnBox = new HBox();
		rtnBox.getChildren().add(hbox);
		// Reset so the bar loop can sum the counts again for its percentages and title.
		totDB2 = 0;
		// The series is typed with Integer values, which the casts in the tooltip code below rely
		// on.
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
		// Colours restart at 0 so each bar matches its pie slice.
		cnt = 0;				
		for (int i=0; i<series.getData().size(); i++) {
			XYChart.Data<String,Integer> item = (XYChart.Data<String, Integer>)series.getData().get(i);
			Node node = item.getNode();
			String color = colorsToUse.getColor(cnt);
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
			// The Integer value unboxes directly into the count.
			int count = (int) item.getYValue();
			// Count share. With 9 of 36 the tooltip reads 25.00%(9).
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
		// Callers wrap the returned box in their own HBox.
		return rtnBox;
	}

	/**
	 * Collects DB2 elapsed time by statement type for one work unit, walking the same two map
	 * levels and PFD2NEXT chains as bldCountList. It merges blocks of the same type by summing
	 * PFD2ELAP, and the first block of each type is kept.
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
							nextBlock:
							while (scPFD2 != null) {
								// Only blocks with positive elapsed time and a statement type
								// qualify.
								if (scPFD2.getPFD2ELAP() > 0 && scPFD2.getPFD2STTP() != null) {
									SortPFD2ByLong sortPFD2ByLong = new SortPFD2ByLong(scPFD2.getPFD2ELAP(), scPFD2);
									sortPFD2ByLong.setObject(scPFD2.getPFD2STTP());
									// The first qualifying block starts the list, and the chain
									// walk goes on with the next block.
									if (wuDB2Tmlist.isEmpty()){
										// The first qualifying block starts the list. The walk
										// then moves to the next block, skipping the search.
										wuDB2Tmlist.add(sortPFD2ByLong);
										scPFD2 = scPFD2.getPFD2NEXT();
										continue;
									}
									String sttp = scPFD2.getPFD2STTP();
									// Linear search for an entry of the same type. On a match its
									// time is summed in place.
									for (int i=0; i<wuDB2Tmlist.size(); i++) {
										SortPFD2ByLong listone = wuDB2Tmlist.get(i);
										String listtyp = (String)listone.getObject();
										if (sttp.equals(listtyp)) {
											long number = listone.getNumber();
											number = number + scPFD2.getPFD2ELAP();
											listone.setNumber(number);
											// an existing type absorbs the time; move on to the next block
											scPFD2 = scPFD2.getPFD2NEXT();
											// Continuing the labelled loop after advancing moves
											// on to the next block without appending a duplicate.
											continue nextBlock;
										}}
									// Reached only when no entry has this type, so each type
									// appears once.
									wuDB2Tmlist.add(sortPFD2ByLong);
								}
								// Advances past blocks that did not qualify and past newly
								// appended ones.
								scPFD2 = scPFD2.getPFD2NEXT();
							}}}}}}
		// The list is returned unsorted. Callers copy it and sort it largest first.
		return wuDB2Tmlist; 
	}

	/**
	 * Builds the statement-type elapsed-time pie and bar for one work unit and returns them in one
	 * HBox. Values are seconds rounded to six decimals, and clicks open DisplaySQLText for the
	 * block behind the item.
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
			time = time / 1000000;
			// Locale.ROOT fixes the decimal separator as a dot, so the text always parses back
			// with Double.parseDouble. Raw 1,234,567 becomes 1.234567.
			DecimalFormat formatter = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.ROOT));
			String elps = formatter.format(time);
			time = Double.parseDouble(elps);
			PieChart.Data slice = new PieChart.Data(type, time);
			stmtDB2TmPie.getData().add(slice);
			// The raw total is kept separately for the tooltip percentages and the title.
			totDB2 = totDB2+sortPFD2ByLong.getNumber();
			Node sliceNode = slice.getNode();
			// Here the id is the description text, not the statement-type code used by the count
			// charts.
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
			// Seconds times one million, truncated, gives the raw value. A 1.234567 slice becomes
			// 1,234,567.
			dblslice = dblslice * 1000000;
			long longelps = (long) dblslice;
			// Raw share of the raw total. With 1,234,567 of 4,938,268 this is 0.25, shown as
			// 25.00.
			double dblpcnt = (double) longelps / totDB2;
			float thispcnt = (float) dblpcnt;
			thispcnt = thispcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			// The tooltip time uses the same formatTime output as the title.
			String mmssmics = myAPPD.formatTime(longelps);
			String msg = slice.getName()+"="+pcntage+"%("+mmssmics+")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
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
		// The returned box starts with the pie box; the bar box is appended below.
		HBox rtnbox = new HBox(hbox);
		totDB2 = 0;
		// The series holds Double values, which the casts in the tooltip code rely on.
		XYChart.Series<String, Double> series = new XYChart.Series();
		for (int i=0; i<DB2StmtTmlist.size(); i++) {
			SortPFD2ByLong sortPFD2ByLong = DB2StmtTmlist.get(i);
			String sttp = (String) sortPFD2ByLong.getObject();
			String type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();	
			double time = sortPFD2ByLong.getNumber();
			time = time / 1000000;
			DecimalFormat formatter = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.ROOT));
			String elps = formatter.format(time);
			// Same six-decimal rounding as the pie, so bar heights match slice values.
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
			// Unboxes the Double and rebuilds the raw value for the percentage.
			double stmtelps = (double) item.getYValue();
			stmtelps = stmtelps * 1000000;
			long longelps = (long) stmtelps;
			double dblpcnt = (double) longelps / totDB2;
			float thispcnt = (float) dblpcnt;
			thispcnt = thispcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			// This tooltip shows the seconds value as Double.toString gives it, e.g. 1.234567,
			// rather than the formatted MM:SS.MICS text the pie uses.
			String elps = Double.toString(((double) item.getYValue()));
			String msg = xstring+"="+pcntage+"%("+elps+")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		StringBuilder sb1 = new StringBuilder("DB2 Elapsed Time By Stmt. Type."+newln);
		// The bar title uses the raw total summed in the bar loop, formatted like the pie title.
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
