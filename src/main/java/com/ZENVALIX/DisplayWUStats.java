/*
 * Builds and shows a tabbed JavaFX window of pie and bar charts summarising the measurements held
 * on the APAS chain of work-unit THRDBLCK records: CPU samples, SVC and PC counts and times, wait,
 * contention and memory-management times, most-observed PSW offsets, and optional PFD2 statement
 * and transaction data. bldDisplay is the entry point. It scans the chain to decide which tabs to
 * add, then calls one builder per chart. Each builder walks the chain again, sorts SortThrdBy*
 * wrappers with Collections.reverseOrder() and adds its chart to its tab's HBox. Builders share
 * the stage-size fields and the wuThrdblck cursor. Clicking a slice or bar opens a drill-down
 * window.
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import javafx.event.ActionEvent;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.input.MouseButton;
import java.util.Collections;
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
 * this class displays statistics at the work unit level in a tabbed window
 */
public class DisplayWUStats {

    /**
     * Shared cursor over the work-unit chain. Many methods reset it to getAPAS_TOC_WUTHRDBLCK()
     * and step it until it is null, so it holds no meaningful value between calls. The for loops
     * in the builders declare a local of the same name, which shadows this field inside those
     * loops.
     */
    THRDBLCK wuThrdblck;
    APAS myAPAS;
    private APPD myAPPD;
    private LogTask myLogTask;


    /**
     * Kept as a field only because buildWUCPUPie creates it. Its slices carry the THRDTDS value as
     * their node id.
     */
    private PieChart wuCPUPie;
    /**
     * One tab per chart group. bldDisplay adds a tab to wuTabPane only when its data is present,
     * but it creates and styles every tab, so the selection listener can restyle tabs that are not
     * shown.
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
    private Tab CICSTranTab;
    private Tab CICSProgTab;


    /**
     * Top-level window for all the tabs. It is registered with OpenStages and passed to
     * SourceListing as the owner stage for right-click source views.
     */
    private Stage wuTabStage;
    private TabPane wuTabPane;
    private String titleData;
    /**
     * Platform line separator, used to break chart titles and tooltips into lines. AllSQLOneThrd
     * also assigns it, which gives it the same value again.
     */
    private String newln;
    /**
     * Visual bounds of the primary screen. The stage size below and the ENVRPane size in
     * buildEnviron are both derived from it.
     */
    private Rectangle2D primaryScreenBounds;
    /**
     * Stage width and height, truncated to whole pixels. Every chart sizes itself as a percentage
     * of these two values, so they must be set before any builder runs.
     */
    private double stgWdth;
    private double stgHght;

    /**
     * Each chart tab follows the same pattern: a ScrollPane wraps an HBox, and the builders for
     * that tab append their charts to the HBox side by side.
     */
    private ScrollPane SVCPane;
    private HBox SVCbox;

    private ScrollPane PCPane;
    private HBox PCbox;

    private ScrollPane MMRYPane;
    private HBox MMRYbox;

    private ScrollPane WTTMPane;
    private HBox WTTMbox;

    private ScrollPane PSWPane;
    private HBox PSWbox;

    private ScrollPane CPUPane;
    private HBox CPUBox;

    private ScrollPane DB2Pane;
    private HBox DB2Box;

    private ScrollPane TRANPane;
    private HBox TRANBox;

    private ScrollPane CNTNTMPane;
    private HBox CNTNTMBox;

    private ScrollPane PROGPane;
    private HBox PROGBox;

    private GridPane ENVRPane;

    /**
     * Filled and sorted by buildWUCPUPie, then read unchanged by buildWUCPUBar. The bar chart
     * therefore depends on the pie being built first.
     */
    private LinkedList<SortThrdByInt> thrdlist;
    /**
     * Filled and sorted by buildWUCNTNTMPie and reused by buildWUCNTNTMBar. It holds only the work
     * units whose summed contention time is above zero.
     */
    LinkedList<SortThrdByLong> cntnTHRDlist;

    /**
     * Per-work-unit event counts and elapsed times, and per-statement counts and times, collected
     * for the DB2 tab. Each list is rebuilt whenever its builder runs.
     */
    private LinkedList<SortThrdByInt> DB2Cntlist;
    private LinkedList<SortThrdByLong> DB2Tmlist;
    private LinkedList<SortPFD2ByInt> DB2SClist;
    private LinkedList<SortPFD2ByLong> DB2StmtTmlist;
    /**
     * True once any work unit on the chain has a PFD2 record. It is set only when no transaction
     * data was found.
     */
    private boolean gotDB2;
    /**
     * Number of work units that carry PFD2 data. It decides whether the DB2 tab shows one unit's
     * statement charts or per-unit totals.
     */
    private int wudb2cnt;
    private boolean gotCICS;




    /**
     * Takes the head of the work-unit chain from the APAS instance and picks up the APPD singleton
     * and its log task. No UI is created until bldDisplay is called.
     */
    public DisplayWUStats(APAS apas){
        myAPAS = apas;
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        myAPPD = APPD.getInstance();
        myLogTask = myAPPD.getLogTask();
    } // end of public constructor

    /**
     * Builds the whole window and then shows it. Order matters. Tabs are created and added first.
     * Then each content pane is built: the DB2 and transaction panes only when flagged, and the
     * CPU, SVC, PC, wait, contention, memory, PSW and environment panes always, even when their
     * tab was not added. Stage handlers are installed last, and show() is the final call.
     */
    public void bldDisplay(){

        wuTabPane = new TabPane();

        wuTabStage = new Stage();
        // When another stage is already open at the head of the OpenStages chain, all open stages
        // are closed first, so only one window family remains from this display onward.
        OpenStages toc = myAPAS.getTop_of_chain();
        if (toc != null) {
            myAPAS.closeAllOpen();
        }
        // Line separator used in every chart title built below.
        newln = System.getProperty("line.separator");
        wuTabStage.setTitle(myAPAS.getMainTitle());
        StackPane wuPane = new StackPane();
        wuPane.getChildren().add(wuTabPane);

        primaryScreenBounds = Screen.getPrimary().getVisualBounds();

        double totWd = primaryScreenBounds.getWidth();
        double totHt = primaryScreenBounds.getHeight();

        // Stage is 60% of the screen width and 75% of its height, truncated to an int. For
        // example, a 1366 by 728 visual area gives 819.6, which becomes 819 wide, and 546 high.
        stgWdth = (totWd/100)*60;
        int w = (int) stgWdth;
        stgWdth = w;

        stgHght = (totHt/100)*75;
        int h = (int) stgHght;
        stgHght = h;

        // Placed at the position APAS holds for stages, not centred on the screen.
        double top1X = myAPAS.getStgX();
        double top1Y = myAPAS.getStgY();
        wuTabStage.setX(top1X);
        wuTabStage.setY(top1Y);

        wuTabStage.setWidth(stgWdth);
        wuTabStage.setHeight(stgHght);

        // Red marks the selected tab and yellow marks the rest. The CPU tab starts red because it
        // is selected when no transaction or DB2 tab is added ahead of it.
        cpuCntTab = new Tab();
        cpuCntTab.  setText("CPU Samples");
        cpuCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;;-fx-text-fill: black;");

        svcCntTab = new Tab();
        svcCntTab.  setText("Supervisor Calls(SVCs)");
        svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");

        pcCntTab = new Tab();
        pcCntTab.   setText("Prog Calls(PCs)");
        pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");

        wtTmTab = new Tab();
        wtTmTab.    setText("Total Wait Time");
        wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");

        cntTmTab = new Tab();
        cntTmTab.   setText("Total Contention Time");
        cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");

        mmryCntTab = new Tab();
        mmryCntTab. setText("Memory Mgmt Events");
        mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");

        mostFrqCPUTab = new Tab();
        mostFrqCPUTab.setText("Most Obsv'd Instruction");
        mostFrqCPUTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");

        environTab = new Tab();
        environTab.  setText("z/OS Environmental Data");
        environTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");

        db2Tab = new Tab();
        db2Tab.  setText("DB2 Activity");
        db2Tab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");

        CICSTranTab = new Tab();
        CICSTranTab.  setText("CICS Transactions");
        CICSTranTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;;-fx-text-fill: black;");

        CICSProgTab = new Tab();
        CICSProgTab.  setText("CICS Programs");
        CICSProgTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");


        // When transaction data exists, CICSTranTab becomes the first tab and so starts selected.
        // The CPU tab is turned yellow to match, and the DB2 scan below is skipped entirely.
        gotCICS = false;
        if (myAPAS.getAPASTRAN() != null){
            gotCICS = true;
            wuTabPane.getTabs().add(CICSTranTab);
            cpuCntTab.setStyle("-fx-background-color: yellow;");
        }

        // Only without transaction data: the first work unit with a PFD2 record adds db2Tab ahead
        // of the CPU tab and makes it the red, selected tab. Every such unit is counted.
        gotDB2 = false;
        if (!gotCICS){
            wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
            while (wuThrdblck != null){
                if (wuThrdblck.getTHRDPFD2() != null){
                    if (!gotDB2){
                        wuTabPane.getTabs().add(db2Tab);
                        cpuCntTab.setStyle("-fx-background-color: yellow;");
                        db2Tab.setStyle("-fx-background-color: red;");
                        gotDB2 = true;
                    }
                    // A count below 2 later selects the single-unit statement view for the DB2
                    // tab.
                    wudb2cnt+=1;  // keep track of how many wu's have db2 data
                }
                wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
            }
        }

        // The CPU samples tab is always added, after any transaction or DB2 tab.
        wuTabPane.getTabs().add(cpuCntTab);

        // Adds the SVC tab once, at the first work unit that has any SVCT chain, then stops
        // scanning. The PC, wait and contention scans below follow the same first-match pattern
        // with their own records.
        THRDBLCK svcthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        while (svcthrd != null) {
            if (svcthrd.getPFDTTOPC() != null) {
                wuTabPane.getTabs().add(svcCntTab);
                break;
            }
            svcthrd = svcthrd.getNextWUTHRDBLCK();
        }


        // First work unit with a PCBL chain adds the PC tab.
        THRDBLCK pcthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        while (pcthrd != null) {
            if (pcthrd.getPFDTPCTB() != null) {
                wuTabPane.getTabs().add(pcCntTab);
                break;
            }
            pcthrd = pcthrd.getNextWUTHRDBLCK();
        }


        // First work unit with an APWT record adds the wait-time tab.
        THRDBLCK wtthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        while (wtthrd != null) {
            if (wtthrd.getTHRDAPWT() != null) {
                wuTabPane.getTabs().add(wtTmTab);
                break;
            }
            wtthrd = wtthrd.getNextWUTHRDBLCK();
        }


        // First work unit with an APCN record adds the contention tab.
        THRDBLCK cntnthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        while (cntnthrd != null) {
            if (cntnthrd.getTHRDAPCN() != null) {
                wuTabPane.getTabs().add(cntTmTab);
                break;
            }
            cntnthrd = cntnthrd.getNextWUTHRDBLCK();
        }


        // if one of these memory PCs is found, add the memory tab;
        // finding one of these memory SVCs adds it as well.
        THRDBLCK mmrythrd = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        // Work units are scanned in chain order, and within each unit its PCs are checked before
        // its SVCs. Either kind of match adds the tab and ends the whole scan.
        mmrylbl: while (mmrythrd != null) {
            // Compares each PC number as an exact string against two fixed values and the APAS
            // 64-bit PC value returned by getAPAS64PC. The same set is reused in buildWUMMRYTmPie,
            // so both places must change together.
            if (mmrythrd.getPFDTPCTB() != null) {
                PCBL pcbl = mmrythrd.getPFDTPCTB();
                while (pcbl != null){
                    String pcNbr = pcbl.getPCBLPC();
                    if (pcNbr.equals("0000030B") || pcNbr.equals("00000311") || pcNbr.equals(myAPAS.getAPAS64PC())) {
                        wuTabPane.getTabs().add(mmryCntTab);
                        break mmrylbl;
                    } // end of pc statements
                    pcbl = pcbl.getPCBLNEXT();
                } // end of while on the PCBLs
            } // end of PFDTPCTB not null

            if (mmrythrd.getPFDTTOPC() != null){
                SVCT svct = mmrythrd.getPFDTTOPC();
                while (svct != null) {
                    String svctNbr = svct.getSVCTNBR();
                    // SVC numbers are compared as decimal strings, so "4" matches but "04" would
                    // not. buildWUMMRYTmPie tests the same four values.
                    if (svctNbr.equals("4")|| svctNbr.equals("5") || svctNbr.equals("10") || svctNbr.equals("120")) {
                        wuTabPane.getTabs().add(mmryCntTab);
                        break mmrylbl;
                    }
                    svct = svct.getSVCTNEXT(svct);
                }
            }// end of SVCT not null
            mmrythrd = mmrythrd.getNextWUTHRDBLCK();
        } // end of while for the work units


        // These two tabs are always added, and always last.
        wuTabPane.getTabs().add(mostFrqCPUTab);
        wuTabPane.getTabs().add(environTab);

        // Recolours tabs on every selection change so the selected tab is red and the others
        // yellow. Calling select on the tab that is already selected does not change the
        // selection, so the listener does not fire again and cannot recurse.
        wuTabPane.getSelectionModel().selectedItemProperty()
                .addListener(new ChangeListener<Tab>() {
                    @Override
                    public void changed(ObservableValue<? extends Tab> observable, Tab oldTab, Tab mostRecentlySelectedTab) {
                        // Each branch writes a full style for every tab it lists. Any new tab must
                        // be added to every branch, or it keeps whatever colour it last had.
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
                            // Re-selects the tab that was just chosen. Since it is already
                            // selected, this has no visible effect.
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
                });


        // DB2 content is built only when the tab was added, which can happen only when no
        // transaction data exists.
        if (gotDB2){
            DB2Pane = new ScrollPane();
            DB2Box = new HBox();
            DB2Box.setStyle("-fx-background-color: DARKSLATEGRAY");

            // With at most one PFD2 work unit, the tab shows that unit's per-statement count and
            // time charts. With two or more, it shows per-unit totals instead.
            if (wudb2cnt<2) {
                wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
                while (wuThrdblck != null) {
                    if (wuThrdblck.getTHRDPFD2() != null) {
                        // bldCountList returns only statements with a type and a positive event
                        // count. bldCountCharts reads element 0, so it is called only when the
                        // list is non-empty.
                        DB2SClist = new LinkedList<SortPFD2ByInt>(bldCountList(wuThrdblck));
                        if (DB2SClist.size() > 0) {
                            // Largest counts come first, so the pie slices and bars run from
                            // biggest to smallest.
                            Collections.sort(DB2SClist, Collections.reverseOrder());
                            HBox hbox = new HBox(bldCountCharts(DB2SClist));
                            DB2Box.getChildren().add(hbox);
                        }


                        DB2StmtTmlist = new LinkedList<SortPFD2ByLong>(bldTimeList(wuThrdblck));
                        if (DB2StmtTmlist.size() > 0) {
                            Collections.sort(DB2StmtTmlist, Collections.reverseOrder());
                            HBox hbox = new HBox(bldTmCharts(DB2StmtTmlist));
                            DB2Box.getChildren().add(hbox);
                            // Stops after the first unit whose time list is non-empty. If a unit
                            // has counts but no times, its count charts are added and the loop
                            // moves on to the next unit.
                            break;
                        }
                    }
                    wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
                }
            }else
            {
                // Builds time charts first, then count charts, so the time pie and bar appear to
                // the left of the count pie and bar in DB2Box.
                bldTotDB2TmByWU();
                bldTotDB2EvntsByWU();
            }

            // Content is attached after the charts are built. The viewport is 80% of the stage,
            // for example 655 by 436 for an 819 by 546 stage.
            DB2Pane.setContent(DB2Box);
            db2Tab.setContent(DB2Pane);
            DB2Pane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
            DB2Pane.setPannable(true);
            DB2Pane.setStyle("-fx-background-color: DARKSLATEGRAY");
            DB2Pane.setPrefViewportHeight(stgHght/100*80);
            DB2Pane.setPrefViewportWidth(stgWdth/100*80);
        }

        // Both transaction pies return early without adding anything when the transaction map is
        // empty, which leaves TRANBox with no charts.
        if (gotCICS){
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
            TRANPane.setPrefViewportHeight(stgHght/100*80);
            TRANPane.setPrefViewportWidth(stgWdth/100*80);
        }

        // buildWUCPUPie must run before buildWUCPUBar because the bar chart reads the thrdlist
        // that the pie fills and sorts.
        CPUPane = new ScrollPane();
        CPUBox = new HBox();
        CPUBox.setStyle("-fx-background-color: DARKSLATEGRAY");
        buildWUCPUPie();
        buildWUCPUBar();
        CPUPane.setContent(CPUBox);
        cpuCntTab.setContent(CPUPane);
        CPUPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
        CPUPane.setPannable(true);
        CPUPane.setStyle("-fx-background-color: DARKSLATEGRAY");
        CPUPane.setPrefViewportHeight(stgHght/100*80);
        CPUPane.setPrefViewportWidth(stgWdth/100*80);

        SVCPane = new ScrollPane();
        SVCbox = new HBox();
        SVCbox.setStyle("-fx-background-color: DARKSLATEGRAY");
        // Time pie first, then count pie, so the time chart sits on the left of the SVC tab.
        buildWUSVCTMPie();
        buildWUSVCCntPie();
        SVCPane.setContent(SVCbox);
        svcCntTab.setContent(SVCPane);
        SVCPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
        SVCPane.setPannable(true);
        SVCPane.setStyle("-fx-background-color: DARKSLATEGRAY");
        SVCPane.setPrefViewportHeight(stgHght/100*80);
        SVCPane.setPrefViewportWidth(stgWdth/100*80);

        PCPane = new ScrollPane();
        PCbox = new HBox();
        PCbox.setStyle("-fx-background-color: DARKSLATEGRAY");
        // Both PC pies re-walk every unit's PCBL chain independently. Units whose summed value is
        // zero are left out of each pie.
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
        // The pie and bar each rebuild their own sorted wait list from the chain, so both always
        // cover the same units.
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
        // buildWUCNTNTMBar reads cntnTHRDlist as filled by buildWUCNTNTMPie, so this call order
        // must be kept.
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
        // Count pie first, then time pie. The count comes from the PFDTMRMY field, while the time
        // is summed from the matching SVCT and PCBL entries.
        buildWUMMRYCntPie();
        buildWUMMRYTmPie();
        MMRYPane.setContent(MMRYbox);
        mmryCntTab.setContent(MMRYPane);
        MMRYPane.setPannable(true);
        MMRYPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
        MMRYPane.setStyle("-fx-background-color: DARKSLATEGRAY");

        PSWPane = new ScrollPane();
        PSWbox = new HBox();
        // Both PSW pies read the separate chain starting at getAPAS_TOC_MOSTFREQ, not the
        // work-unit chain.
        buildFreqCPUPie();
        buildFreqEvntsPie();
        PSWPane.setContent(PSWbox);
        mostFrqCPUTab.setContent(PSWPane);
        PSWPane.setPannable(true);
        PSWPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
        PSWPane.setStyle("-fx-background-color: DARKSLATEGRAY");

        // A GridPane of buttons rather than a chart, sized from the screen bounds in buildEnviron.
        ENVRPane = new GridPane();
        buildEnviron();
        environTab.setContent(ENVRPane);

        Scene scene = new Scene(wuPane);
        wuTabStage.setScene(scene);
        wuTabStage.setTitle(myAPAS.getMainTitle());
        Node node = scene.getRoot();
        node.setStyle("-fx-background-color: DARKSLATEGRAY");
        // The "my-label" style class that every chart adds is defined in this stylesheet, which is
        // resolved next to this class on the classpath.
        scene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());

        // Registers the stage with the OpenStages chain. Closing it calls killemAll, which is how
        // bldDisplay's closeAllOpen can later find and close it.
        final OpenStages thisOpenStage = new OpenStages(1, "CPU" , wuTabStage, myAPAS);
        thisOpenStage.addNewStage(thisOpenStage);
        wuTabStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent event) {
                thisOpenStage.killemAll(thisOpenStage);
            }
        });

        wuTabStage.addEventHandler(KeyEvent.KEY_PRESSED, new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent event) {
                if (event.getCode() == KeyCode.F1) {
                }
            }
        });

        // Everything above, including every chart, is built before the window is shown.
        wuTabStage.show();  // all done, now show it.

    }
        
    /**
     * Plots every work unit with a positive PFDTTOTI sample count as a slice, in sorted order.
     * Clicking a slice looks the unit up again through its THRDTDS id and opens DisplayLMODStats.
     * Units with zero samples stay in thrdlist but get no slice here.
     */
    private void buildWUCPUPie() {
        wuCPUPie = new PieChart();
        wuCPUPie.setStartAngle(90);
        wuCPUPie.setLegendVisible(false);
        wuCPUPie.setLabelsVisible(true);
        double totcpu = 0;
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        thrdlist = new LinkedList<>();
        while (wuThrdblck != null) {
            // Every unit is added to thrdlist, zero counts included, because buildWUCPUBar reuses
            // this list and draws a bar for each entry.
            int totntrpts = wuThrdblck.getPFDTTOTI();   // total interrupts
            SortThrdByInt sortThrdByInt = new SortThrdByInt(totntrpts, wuThrdblck);
            thrdlist.add(sortThrdByInt);
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        // Sorted with the reverse of SortThrdByInt's natural order, so the first entries get the
        // first colours.
        Collections.sort(thrdlist,Collections.reverseOrder());
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        double totalPieValue = 0;
         for (int i = 0; i < thrdlist.size(); i++) {
            SortThrdByInt sortThrdByInt = thrdlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();
            double cpucount = wuThrdblck.getPFDTTOTI();
            // Zero-sample units are skipped here, so slice indices no longer line up with thrdlist
            // indices.
            if (cpucount > 0) {
                totalPieValue = totalPieValue + cpucount;
                totcpu = totcpu + cpucount;
                String name = null;
                String type = "TCB ";
                // Label is "TCB " or "SRB " plus either the THRDTPCI value joined to THRDTDS, such
                // as "TCB ABC-12", or the THRDNAME.
                if (wuThrdblck.isRDTYSRB()) { type = "SRB "; }
                if (wuThrdblck.getTHRDTPCI() != null) {
                    name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
                } else {
                    name = wuThrdblck.getTHRDNAME();
                }
                PieChart.Data slice = new PieChart.Data(type + name, cpucount);
                wuCPUPie.getData().add(slice);
                Node sliceNode = slice.getNode();
                // The node id stores THRDTDS as text. The click handler and tooltip parse it back
                // and resolve the THRDBLCK through getAPAS_THRDBLCK_ByTokn, so THRDTDS must stay
                // numeric.
                sliceNode.setId(Integer.toString(wuThrdblck.getTHRDTDS()));
                String color = colorsToUse.getColor(cnt);
                sliceNode.setStyle("-fx-pie-color: "+color+";");
                cnt++;
                // Colour index wraps at 20, so the 21st slice reuses colour 0.
                if (cnt == 20) { cnt = 0;}
            }
        }
        for (int i = 0; i < wuCPUPie.getData().size(); i++) {   // handle a click on a pie slice
            PieChart.Data slice = wuCPUPie.getData().get(i);
            Node node = slice.getNode();
            // The handler receives every mouse event on the slice, but acts only on MOUSE_CLICKED.
            node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() { 
                @Override public void handle(MouseEvent ev) { 
                    if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
                        String id = node.getId();
                        int thisone = Integer.parseInt(id);
                        THRDBLCK thisThread = myAPAS.getAPAS_THRDBLCK_ByTokn(thisone);
                        DisplayLMODStats displayLMODStats = new DisplayLMODStats(myAPAS, thisThread);
                        displayLMODStats.buildDisplay();
                    } 
                } 
            } ); 

            // Percentage of all plotted samples. For example, 150 of 600 gives 0.25, which prints
            // as "25.00" through the "00.00" pattern, and 5 of 600 prints as "00.83".
            double dblpcnt = slice.getPieValue() / totalPieValue;
            int tot = (int) slice.getPieValue();
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            // get the rest of the info
            String id = node.getId();
            int thisone = Integer.parseInt(id);
            THRDBLCK thisThread = myAPAS.getAPAS_THRDBLCK_ByTokn(thisone);
            // just because it's a pie doesn't mean that all the addons to
            // slice exist.... tcb can be "anonymous"; get the "template name"
            // from CIT...
            String msg=null;
            // When THRDTPCI is set, the tooltip shows the trimmed CITCBTYP description in place of
            // the slice name, with the percentage and count on a second line.
            if (thisThread.getTHRDTPCI() != null) {
                CITCBTYP citcbtyp = myAPPD.getCitcbtyp();
                String desc = citcbtyp.getDesc(thisThread.getTHRDTPCI());
                desc = desc.trim();
                msg = desc          + newln +
                      pcntage       + "%" +
                      "(" + Integer.toString(tot) + ")" ;
            } else {
                msg = slice.getName() + "=" +
                        pcntage      + "%" +
                        "("+Integer.toString(tot)+")" ;
            }
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"+
                        "-fx-font: 20 arial;" +
                        "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        // Title total is the sum of the plotted slices, which equals the sum of all positive
        // sample counts.
        int cpuhits = (int) totalPieValue;
        StringBuilder sb = new StringBuilder("CPU Samples by Work Unit." + newln);
        sb.append(Integer.toString(cpuhits) + " Total CPU Samples All Work Units." + newln);
        sb.append("Click a pie slice to view Load Module level statistics for that Work Unit.");
        wuCPUPie.setTitle(sb.toString());

        wuCPUPie.setLegendSide(Side.BOTTOM);
        // these are the labels on the outsides of the pie nodes
        wuCPUPie.setLabelLineLength(20);
        // Pie is 60% of the stage. Its HBox wrapper is 70%, which leaves a margin around the
        // chart.
        wuCPUPie.setMinWidth(stgWdth/100 * 60);
        wuCPUPie.setPrefWidth(stgWdth/100 *60);
        wuCPUPie.setMinHeight(stgHght/100 * 60);
        wuCPUPie.setPrefHeight(stgHght/100 * 60);
        wuCPUPie.getStyleClass().add("my-label");  
        HBox hbox = new HBox(wuCPUPie);
        hbox.setPrefWidth(stgWdth/100 * 70);
        hbox.setPrefHeight(stgHght/100 * 70);
        hbox.setMinWidth(stgWdth/100 * 70);
        hbox.setMinHeight(stgHght/100 * 70);
        hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
        CPUBox.getChildren().add(hbox);
    }
    
    /**
     * Must run after buildWUCPUPie, because it reads thrdlist as that method left it. One bar is
     * drawn per entry, including units with zero samples, in the same order as the pie.
     */
    private void buildWUCPUBar() {
        // set up the bar series
        XYChart.Series<String,Number> series = new XYChart.Series<>();

        // have counts for every Work Unit - add them as bars
        // NOTE: the sort was done, in buildWUCPUPie()
        double totCount = 0;
        for  (int i=0; i < thrdlist.size(); i++) {
            SortThrdByInt sortThrdByInt = thrdlist.get(i);
            THRDBLCK thrdblck = sortThrdByInt.getThrdblck();
            // Held as a double, so the Number stored in XYChart.Data is a Double. The (Double)
            // cast in the tooltip code relies on that.
            double count = sortThrdByInt.getNumber();
            totCount = totCount + count;
            // build the bar name from the type and the work unit name
            String name = null;
            String type = "TCB ";
            if (thrdblck.isRDTYSRB()) { type = "SRB "; }
            if (thrdblck.getTHRDTPCI() != null) {
                name = thrdblck.getTHRDTPCI() + "-" + Integer.toString(thrdblck.getTHRDTDS());
            } else {
                name = thrdblck.getTHRDNAME();
            }
            name = type + name;
            // the thread block goes in as the extra value; it is copied to
            // the bar node's user data, which the click handler reads
            XYChart.Data<String, Number> newData = new XYChart.Data<>(name, count);
            series.getData().add(newData);
            newData.setExtraValue(thrdblck);
        }
        
        // linear x-axis.
        CategoryAxis scndXAxis = new CategoryAxis();
        scndXAxis.setLabel("Work Unit");
        
        // linear y-axis
        NumberAxis scndYAxis;
        scndYAxis = new NumberAxis();
        scndYAxis.setLabel("CPU Sample Count");
        
        // Raw BarChart type. The chart takes the String and Number series as built above.
        BarChart WUCPUBar = new BarChart(scndXAxis, scndYAxis);
        WUCPUBar.setLegendVisible(false);
        WUCPUBar.getData().add(series);
        
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        // Bar nodes exist only once the series has been added to the chart, so this loop must
        // follow getData().add(series).
        for (int i = 0; i < series.getData().size(); i++) {
            // set the click logic for each bar
            XYChart.Data<String,Number> item = (XYChart.Data) series.getData().get(i);
            Node node = item.getNode();
            THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
            node.setUserData(thrdblck);
            String color = colorsToUse.getColor(cnt);
            node.setStyle("-fx-bar-fill:"+color+";");
            cnt++;
            if (cnt == 20) { cnt = 0;}
            node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() { 
                @Override public void handle(MouseEvent ev) { 
                    if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) { 
                        THRDBLCK thisThread = (THRDBLCK) node.getUserData();
                        DisplayLMODStats displayLMODStats = new DisplayLMODStats(myAPAS, thisThread);
                        displayLMODStats.buildDisplay();
                    } 
                } 
            } ); 

            String xstring = item.getXValue();
            // Cast is valid because count was boxed as a Double. An int count here would throw
            // ClassCastException.
            double cpucount = (Double) item.getYValue();
            // Percentage of the sum of all bars. If every count is zero the division gives NaN.
            double dblpcnt = cpucount / totCount;
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            int barcount = (int) cpucount;
            String count = Integer.toString(barcount);
            
            // just because it's a bar doesn't mean that all the addons to
            // column exist.... tcb can be "anonymous"; get the "template name"
            // from CIT...
            THRDBLCK thisThread = (THRDBLCK) node.getUserData();
            String name = null;
            String msg = null;
            if (thisThread.getTHRDTPCI() != null) {
                name = thisThread.getTHRDTPCI();
                CITCBTYP citcbtyp = myAPPD.getCitcbtyp();
                String type = citcbtyp.getDesc(name);
                type = type.trim();
                
                msg = type +
                       "=" + pcntage      + "%" +
                      "(" + count + ")" ;
            } else {
                msg = xstring +
                       "=" + pcntage      + "%" +
                      "(" + count + ")" ;
            }
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"+
                        "-fx-font: 20 arial;" +
                        "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        int tot = (int) totCount;
        StringBuilder sb = new StringBuilder("CPU Samples by Work Unit." + newln);
        sb.append(Integer.toString(tot) + " Total CPU Samples All Work Units." + newln);
        sb.append("Click a bar column to view Load Module level statistics for that Work Unit.");
        WUCPUBar.setTitle(sb.toString());
        WUCPUBar.setMinHeight(stgHght/100 * 50);
        WUCPUBar.setPrefHeight(stgHght/100 * 50);
        WUCPUBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        
        WUCPUBar.getStyleClass().add("my-label");    
        HBox hbox = new HBox(WUCPUBar);
        hbox.setPrefWidth(stgWdth/100 * 60);
        hbox.setPrefHeight(stgHght/100 * 60);
        hbox.setMinWidth(stgWdth/100 * 60);
        hbox.setMinHeight(stgHght/100 * 60);
        hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
        CPUBox.getChildren().add(hbox);
        
    }

    
    
    /**
     * Sums the positive SVCTSVC counts on each unit's SVCT chain. Units with a positive total
     * become slices, and clicking one opens AllSVCsByType for that unit.
     */
    private void buildWUSVCCntPie() {
        
        PieChart wuSVCCntPie = new PieChart(); 
        wuSVCCntPie.setStartAngle(90);
        wuSVCCntPie.setLegendVisible(false);
        wuSVCCntPie.setLabelsVisible(true);
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        List<SortThrdByInt> thrdsvccntlist = new ArrayList<>();
        while (wuThrdblck != null) {
            SVCT svct = wuThrdblck.getPFDTTOPC();
            int totCnt = 0;
            while (svct != null) {
                // Negative or zero entries are skipped, so they cannot reduce the unit's total.
                if (svct.getSVCTSVC() > 0) {
                    totCnt = totCnt + svct.getSVCTSVC();   // add in the Task count of this service
                }   // end "if one of svc counts > 0"
                // The chain is advanced by passing the current SVCT to getSVCTNEXT.
                svct = svct.getSVCTNEXT(svct);
            }   // end "while there are svct elements"
            if (totCnt > 0) {
                int totntrpts = totCnt;
                SortThrdByInt sortThrdByInt = new SortThrdByInt(totntrpts, wuThrdblck);
                thrdsvccntlist.add(sortThrdByInt);
            }   // end "there was a total service count for this work unit"
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        Collections.sort(thrdsvccntlist,Collections.reverseOrder());
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        for (int i = 0; i < thrdsvccntlist.size(); i++) {
            SortThrdByInt sortThrdByInt = thrdsvccntlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();
            double totCnt = sortThrdByInt.getNumber();
            String name = null;
            String type = "TCB ";
            if (wuThrdblck.isRDTYSRB()) { type = "SRB "; }
            if (wuThrdblck.getTHRDTPCI() != null) {
                name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
            } else {
                name = wuThrdblck.getTHRDNAME();
            }
            name = type + name;
            PieChart.Data slice = new PieChart.Data(name, totCnt);
            wuSVCCntPie.getData().add(slice);
            Node sliceNode = slice.getNode();
            // As in the CPU pie, THRDTDS is stored as the id and resolved back to a THRDBLCK on
            // press.
            sliceNode.setId(Integer.toString(wuThrdblck.getTHRDTDS()));
            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: "+color+";");
            cnt++;
            if (cnt == 20) { cnt = 0;}
        }
        // Total of all slice values, used as the denominator for each slice's percentage.
        double totalPieValue = 0;
        for (int i = 0; i < wuSVCCntPie.getData().size(); i++) {
            PieChart.Data slice = wuSVCCntPie.getData().get(i);
            totalPieValue = totalPieValue + slice.getPieValue();
        }
        for (int i = 0; i < wuSVCCntPie.getData().size(); i++) {
            PieChart.Data slice = 
                       wuSVCCntPie.getData().get(i);
            Node node = slice.getNode();                   
            // Reacts on MOUSE_PRESSED, so the drill-down opens when the button goes down, without
            // waiting for a full click.
            node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {
                    String id = node.getId();
                    int thisone = Integer.parseInt(id);
                    THRDBLCK thisThread = myAPAS.getAPAS_THRDBLCK_ByTokn(thisone);
                    AllSVCsByType allSvCsByType = new AllSVCsByType(thisThread, myAPAS);
                    allSvCsByType.buildCharts();
                }
            });
            double dblpcnt = slice.getPieValue() / totalPieValue;
            int tot = (int) slice.getPieValue();
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            String msg = slice.getName() + "=" +
                        pcntage      + "%" +
                        "("+Integer.toString(tot)+")" ;
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"+
                        "-fx-font: 20 arial;" +
                        "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }

        int total = (int) totalPieValue;
        StringBuilder sb = new StringBuilder("Work Units with an SVC Count." + newln);
        sb.append(Integer.toString(total) + " Total SVC Count, all Work Units." + newln);
        sb.append("Click a pie slice to view SVC statistics for that Work Unit.");
        wuSVCCntPie.setTitle(sb.toString());
        wuSVCCntPie.getStyleClass().add("my-label");
        wuSVCCntPie.setMinWidth(stgWdth/100 *60);
        wuSVCCntPie.setPrefWidth(stgWdth/100 *60);
        wuSVCCntPie.setMinHeight(stgHght/100 *60);
        wuSVCCntPie.setPrefHeight(stgHght/100 *60);
        HBox hbox1 = new HBox(wuSVCCntPie);
        hbox1.setMinWidth(stgWdth/100 * 70);
        hbox1.setPrefWidth(stgWdth/100 * 70);
        hbox1.setMinHeight(stgHght/100 * 70);
        hbox1.setPrefHeight(stgHght/100 * 70);
        SVCbox.getChildren().add(hbox1);

    }   // end "buildWUSVCCntPie"
 
    /**
     * Charts each unit's PFDTTELP value. Slices hold the value divided by 1,000,000 while the
     * title and tooltips format the raw long. Clicking opens AllSVCsByType for the unit stored as
     * the node's user data.
     */
    private void buildWUSVCTMPie() {
        PieChart wuSVCPie = new PieChart(); 
        wuSVCPie.setStartAngle(90);
        wuSVCPie.setLegendVisible(false);
        wuSVCPie.setLabelsVisible(true);
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        List<SortThrdByLong> thrdsvctmlist = new ArrayList<>();
        while (wuThrdblck != null) {
            long telp = wuThrdblck.getPFDTTELP();
            if (telp > 0)  {
                SortThrdByLong sortThrdByLong = new SortThrdByLong(telp, wuThrdblck);
                thrdsvctmlist.add(sortThrdByLong);
            }
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        Collections.sort(thrdsvctmlist,Collections.reverseOrder());
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        long totPieValue = 0;
        for (int i = 0; i < thrdsvctmlist.size(); i++) {
            SortThrdByLong sortThrdByLong = thrdsvctmlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
            long telp = sortThrdByLong.getNumber();
            // Scaled down for the pie. For example, 2,500,000 becomes 2.5.
            double svcelaps = (double) telp / 1000000;
            // Running total is kept in raw units so the title and percentages avoid the scaled
            // doubles.
            totPieValue = totPieValue + sortThrdByLong.getNumber();
            String name = null;
            String type = "TCB ";
            if (wuThrdblck.isRDTYSRB()) { type = "SRB "; }
            if (wuThrdblck.getTHRDTPCI() != null) {
                name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
            } else {
                name = wuThrdblck.getTHRDNAME();
            }
            name = type + name;
            PieChart.Data slice = new PieChart.Data(name, svcelaps);
            wuSVCPie.getData().add(slice);
            Node sliceNode = slice.getNode();
            sliceNode.setUserData(wuThrdblck);
            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: "+color+";");
            cnt++;
            if (cnt == 20) { cnt = 0;}
        }
        for (int i = 0; i < wuSVCPie.getData().size(); i++) {
            PieChart.Data slice = 
                       wuSVCPie.getData().get(i);
            Node node = slice.getNode();
            node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {
                    THRDBLCK thisThread = (THRDBLCK) node.getUserData();
                    AllSVCsByType allSvCsByType = new AllSVCsByType(thisThread, myAPAS);
                    allSvCsByType.buildCharts();
                }
            });
            // back from seconds to microseconds
            double dblslice = slice.getPieValue() * 1000000;
            long slicelong = (long) dblslice;
            double dblpcnt = (double) slicelong / totPieValue;
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            // The slice value is scaled back up and truncated to a long before formatTime, whose
            // result the title labels MM:SS.MICS.
            String mmssmics = myAPPD.formatTime(slicelong);
            String msg = slice.getName() + "=" +
                        pcntage      + "%" +
                        "("+mmssmics+")" ;
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"+
                        "-fx-font: 20 arial;" +
                        "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        long tot = totPieValue;
        String mmssmics = myAPPD.formatTime(tot);

        StringBuilder sb = new StringBuilder("Work Units with SVC Elapsed time." + newln);
        sb.append(mmssmics + " Total SVC Elapsed Time(MM:SS.MICS)." + newln);
        sb.append("Click on a pie slice to view SVC statistics for that Work Unit.");
        wuSVCPie.setTitle(sb.toString());

        wuSVCPie.getStyleClass().add("my-label");
        wuSVCPie.setMinWidth(stgWdth/100 *60);
        wuSVCPie.setPrefWidth(stgWdth/100 *60);
        wuSVCPie.setMinHeight(stgHght/100 *60);
        wuSVCPie.setPrefHeight(stgHght/100 *60);
        HBox hbox1 = new HBox(wuSVCPie);
        hbox1.setMinWidth(stgWdth/100 * 70);
        hbox1.setPrefWidth(stgWdth/100 * 70);
        hbox1.setMinHeight(stgHght/100 * 70);
        hbox1.setPrefHeight(stgHght/100 * 70);
        SVCbox.getChildren().add(hbox1);
        
    }

    /****************************************************
     ** buildWUPCTmPie **
     ** Work Units elapsed time pie chart **
     ****************************************************/
    private void buildWUPCTmPie() {
        // Sums PCBLELAP across each unit's PCBL chain, drops zero totals, and plots the rest in
        // seconds. Clicking opens AllProgCallsByType for the unit held in the slice's Chartxtra
        // user data.
        PieChart wuPCTmPie = new PieChart();
        wuPCTmPie.setStartAngle(90);
        wuPCTmPie.setLegendVisible(false); // can be to many entries to see
        wuPCTmPie.setLabelsVisible(true);
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        LinkedList<SortThrdByLong> thrdtmlist = new LinkedList<SortThrdByLong>();
        // sum up each thread's elapsed time from that prog call elapsed time
        while (wuThrdblck != null) {
            long totelps = 0;   // for each thread
            // Negative elapsed values, if present, would lower the unit's total, because nothing
            // filters them.
            for (PCBL pcbl = wuThrdblck.getPFDTPCTB(); pcbl != null; pcbl = pcbl.getPCBLNEXT()) {
                PCBL thispcbl = pcbl;
                long pcblelap = thispcbl.getPCBLELAP();
                totelps += pcblelap;
            }
            if (totelps > 0) {
                SortThrdByLong sortThrdByLong = new SortThrdByLong(totelps, wuThrdblck);
                thrdtmlist.add(sortThrdByLong);
            }
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        // sort thrdtmlist in descending elapsed time sequence
        Collections.sort(thrdtmlist, Collections.reverseOrder());
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        long totelps = 0;
        for (int i = 0; i < thrdtmlist.size(); i++) {
            SortThrdByLong sortThrdByLong = thrdtmlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
            long telp = sortThrdByLong.getNumber();
            totelps += telp;
            double time = telp;
            time = time / 1000000;
            String name = null;
            String type = "TCB ";
            if (wuThrdblck.isRDTYSRB()) {
                type = "SRB ";
            }
            if (wuThrdblck.getTHRDTPCI() != null) {
                name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
            } else {
                name = wuThrdblck.getTHRDNAME();
            }
            name = type + name;
            PieChart.Data slice = new PieChart.Data(name, time);
            wuPCTmPie.getData().add(slice);
            Node sliceNode = slice.getNode();
            // create new Chartxtra object containing threadblock
            Chartxtra chartxtra = new Chartxtra(null, wuThrdblck);
            sliceNode.setUserData(chartxtra);
            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: " + color + ";");
            cnt++;
            if (cnt == 20) {
                cnt = 0;
            }
        }// for I
        // set mouseEventHandler for each piechart node aka slice
        for (int i = 0; i < wuPCTmPie.getData().size(); i++) {
            PieChart.Data slice = wuPCTmPie.getData().get(i);
            Node node = slice.getNode();
            // set mouse event handler to show prog call statistics for this work unit
            node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
                public void handle(MouseEvent ev) {
                    // Reads the user data through the captured slice, not the node variable. Both
                    // refer to the same node.
                    Chartxtra chartxtra = (Chartxtra) slice.getNode().getUserData();
                    THRDBLCK thisThread = chartxtra.getThrdblck();
                    AllProgCallsByType allProgCallsByType = new AllProgCallsByType(thisThread, myAPAS);
                    allProgCallsByType.buildCharts();
                }
            });
            double pievalue = slice.getPieValue();
            pievalue = pievalue * 1000000;
            long total = (long) pievalue;
            // Percentage against totelps, the sum of raw values. For example, 1.2 seconds becomes
            // 1,200,000 out of 4,800,000, giving "25.00".
            double dblpcnt = (double) total / (double) totelps;
            float thispcnt = (float) dblpcnt * 100.0f;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            String mmssmics = myAPPD.formatTime(total);
            String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"
                    + "-fx-font: 20 arial;"
                    + "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        String mmssmics = myAPPD.formatTime(totelps);
        StringBuilder sb = new StringBuilder("Work Units with Program Call elapsed time." + newln);
        sb.append(mmssmics + " Total Prog Call Elapsed Time(MM:SS.MICS)." + newln);
        sb.append("Click a pie slice to view Prog Call statistics for that Work Unit.");
        wuPCTmPie.setTitle(sb.toString());
        wuPCTmPie.getStyleClass().add("my-label");
        wuPCTmPie.setMinWidth(stgWdth / 100 * 60);
        wuPCTmPie.setPrefWidth(stgWdth / 100 * 60);
        wuPCTmPie.setMinHeight(stgHght / 100 * 60);
        wuPCTmPie.setPrefHeight(stgHght / 100 * 60);
        HBox hbox1 = new HBox(wuPCTmPie);
        hbox1.setMinWidth(stgWdth / 100 * 70);
        hbox1.setPrefWidth(stgWdth / 100 * 70);
        hbox1.setMinHeight(stgHght / 100 * 70);
        hbox1.setPrefHeight(stgHght / 100 * 70);
        PCbox.getChildren().add(hbox1);
    }   // end buildWUPCTmPie

    /****************************************************
     ** buildWUPCCntPie **
     ** Work Units call Count pie chart **
     ****************************************************/
    private void buildWUPCCntPie() {
        // Sums PCBLPCEX across each unit's PCBL chain. Units with a positive total become slices,
        // and a click opens AllProgCallsByType for that unit.
        PieChart wuPCCntPie = new PieChart();
        wuPCCntPie.setStartAngle(90);
        wuPCCntPie.setLegendVisible(false); // can be to many entries to see
        wuPCCntPie.setLabelsVisible(true);
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        LinkedList<SortThrdByInt> thrdcntlist = new LinkedList<SortThrdByInt>();
        // sum up each thread's call count from that prog call count
        while (wuThrdblck != null) {
            PCBL crntPCBL = wuThrdblck.getPFDTPCTB();
            int totCount = 0;   // for each thread
            while (crntPCBL != null) {
                // Summed in an int, so very large totals would wrap around.
                totCount += crntPCBL.getPCBLPCEX();
                crntPCBL = crntPCBL.getPCBLNEXT();
            }
            if (totCount > 0) {
                SortThrdByInt sortThrdByInt = new SortThrdByInt(totCount, wuThrdblck);
                thrdcntlist.add(sortThrdByInt);
            }// if total count > 0
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        // sort thrdcntlist in descending call count sequence
        Collections.sort(thrdcntlist, Collections.reverseOrder());
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        for (int i = 0; i < thrdcntlist.size(); i++) {
            SortThrdByInt sortThrdByInt = thrdcntlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();
            double totCount = sortThrdByInt.getNumber();
            String name = null;
            String type = "TCB ";
            if (wuThrdblck.isRDTYSRB()) {
                type = "SRB ";
            }
            if (wuThrdblck.getTHRDTPCI() != null) {
                name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
            } else {
                name = wuThrdblck.getTHRDNAME();
            }
            name = type + name;
            PieChart.Data slice = new PieChart.Data(name, totCount);
            wuPCCntPie.getData().add(slice);
            Node sliceNode = slice.getNode();
            // create new Chartxtra object containing threadblock
            Chartxtra chartxtra = new Chartxtra(null, wuThrdblck);
            sliceNode.setUserData(chartxtra);
            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: " + color + ";");
            cnt++;
            if (cnt == 20) {
                cnt = 0;
            }
        }// for I
        double totalPieValue = 0;
        for (int i = 0; i < wuPCCntPie.getData().size(); i++) {
            PieChart.Data slice = wuPCCntPie.getData().get(i);
            totalPieValue += slice.getPieValue(); // calc total count for all pie slices for use with pcnt calc
        }
        // set mouseEventHandler for each piechart node aka slice
        for (int i = 0; i < wuPCCntPie.getData().size(); i++) {
            PieChart.Data slice = wuPCCntPie.getData().get(i);
            Node sliceNode = slice.getNode();
            // Unlike the PC time pie, this handler waits for MOUSE_CLICKED.
            sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
                public void handle(MouseEvent ev) {
                    Chartxtra chartxtra = (Chartxtra) sliceNode.getUserData();
                    THRDBLCK thisThread = chartxtra.getThrdblck();
                    AllProgCallsByType allProgCallsByType = new AllProgCallsByType(thisThread, myAPAS);
                    allProgCallsByType.buildCharts();
                }
            });
            double dblpcnt = (double) slice.getPieValue() / totalPieValue;
            int tot = (int) slice.getPieValue();
            float thispcnt = (float) dblpcnt * 100.0f;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot) + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"
                    + "-fx-font: 20 arial;"
                    + "-fx-text-fill: black;");
            Tooltip.install(sliceNode, tt);
        }
        int total = (int) totalPieValue;
        StringBuilder sb = new StringBuilder("Work Units with Program Call count." + newln);
        sb.append(Integer.toString(total) + " Total Program Call Count." + newln);
        sb.append("Click a pie slice to view PC statistics for that Work Unit.");
        wuPCCntPie.setTitle(sb.toString());
        wuPCCntPie.getStyleClass().add("my-label");
        wuPCCntPie.setMinWidth(stgWdth / 100 * 60);
        wuPCCntPie.setPrefWidth(stgWdth / 100 * 60);
        wuPCCntPie.setMinHeight(stgHght / 100 * 60);
        wuPCCntPie.setPrefHeight(stgHght / 100 * 60);
        HBox hbox1 = new HBox(wuPCCntPie);
        hbox1.setMinWidth(stgWdth / 100 * 70);
        hbox1.setPrefWidth(stgWdth / 100 * 70);
        hbox1.setMinHeight(stgHght / 100 * 70);
        hbox1.setPrefHeight(stgHght / 100 * 70);
        PCbox.getChildren().add(hbox1);
    }   // end buildWUPCCntPie

    /****************************************************
     ** buildWUWTTMPie **
     ** Work Units wait time pie chart **
     ****************************************************/
    private void buildWUWTTMPie() {
        // Each unit's wait total is the sum of four APWT fields. Units without an APWT record, or
        // whose sum is zero, are left out. Clicking a slice opens AllWaitsByType.
        PieChart wuWTMPie = new PieChart();
        wuWTMPie.setStartAngle(90);
        wuWTMPie.setLegendVisible(false); // can be to many entries to see
        wuWTMPie.setLabelsVisible(true);
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        LinkedList<SortThrdByLong> thrdwttmlist = new LinkedList<SortThrdByLong>();
        // sum up each thread's wait time
        while (wuThrdblck != null) {
            APWT apwt = wuThrdblck.getTHRDAPWT();
            long totwait = 0;
            if (apwt != null) {
                // APWTWTTM, APWTPATM, APWTSTTM and APWTBRTM are summed. buildWUWTTMBar repeats the
                // same four fields, so both must change together.
                totwait += apwt.getAPWTWTTM();
                totwait += apwt.getAPWTPATM();
                totwait += apwt.getAPWTSTTM();
                totwait += apwt.getAPWTBRTM();
                // if totwait greater than zero add this thread to data array
                if (totwait > 0) {
                    SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait, wuThrdblck);
                    thrdwttmlist.add(sortThrdByLong);
                }
            }
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        // sort thrdwttmlist in descending Wait time sequence
        Collections.sort(thrdwttmlist, Collections.reverseOrder());
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        long totTime = 0;
        for (int i = 0; i < thrdwttmlist.size(); i++) {
            SortThrdByLong sortThrdByLong = thrdwttmlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
            totTime += sortThrdByLong.getNumber();
            double totwait = sortThrdByLong.getNumber();
            // Stored in the slice divided by 1,000,000, and multiplied back for the tooltip.
            totwait = totwait / 1000000;  // convert micro Seconds to Seconds and add fraction
            String name = null;
            String type = "TCB ";
            if (wuThrdblck.isRDTYSRB()) {
                type = "SRB ";
            }
            if (wuThrdblck.getTHRDTPCI() != null) {
                name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
            } else {
                name = wuThrdblck.getTHRDNAME();
            }
            name = type + name;
            PieChart.Data slice = new PieChart.Data(name, totwait);
            wuWTMPie.getData().add(slice);
            Node sliceNode = slice.getNode();
            sliceNode.setUserData(wuThrdblck);
            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: " + color + ";");
            cnt++;
            if (cnt == 20) {
                cnt = 0;
            }
        }// for I
        // set mouseEventHandler for each piechart node aka slice
        for (int i = 0; i < wuWTMPie.getData().size(); i++) {
            PieChart.Data slice = wuWTMPie.getData().get(i);
            Node node = slice.getNode();
            // set mouse event handler to show wait statistics when user selects pie node
            node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
                public void handle(MouseEvent ev) {
                    THRDBLCK thisThread = (THRDBLCK) node.getUserData();
                    AllWaitsByType waitTypesInThread = new AllWaitsByType(thisThread, myAPAS);
                    waitTypesInThread.buildCharts();
                }
            });
            double pievalue = slice.getPieValue();
            pievalue = pievalue * 1000000;  // change back to micro's to maintain same precision
            // Percentage of totTime, the raw-unit sum over every plotted unit.
            double dblpcnt = pievalue / (double) totTime;
            float thispcnt = (float) dblpcnt * 100.0f;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            long tot = (long) pievalue;
            String mmssmics = myAPPD.formatTime(tot);
            String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"
                    + "-fx-font: 20 arial;"
                    + "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }// for loop
        String mmssmics = myAPPD.formatTime(totTime);
        StringBuilder sb = new StringBuilder("Work Units with Wait Time." + newln);
        sb.append(mmssmics + " Total Wait Time(MM:SS.MICS)." + newln);
        sb.append("Click a pie slice to view Wait Time statistics for that Work Unit.");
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
    }   // end buildWUWTTMPie

    /*****************************************************
     ** buildWUWTTMBar **
     ** Work Units wait time bar chart **
     *****************************************************/
    private void buildWUWTTMBar() {
        // loop thread blocks to get Work Unit wait time
        XYChart.Series<String, Number> series = new XYChart.Series<>();
        // Builds its own sorted list with the same rule as buildWUWTTMPie instead of sharing one,
        // so the pie and bar always show the same units in the same order.
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        LinkedList<SortThrdByLong> thrdwtlist = new LinkedList<SortThrdByLong>();
        // build list of waits by thread for populating bar chart series
        while (wuThrdblck != null) {
            APWT apwt = wuThrdblck.getTHRDAPWT();
            long totwait = 0;
            if (apwt != null) {
                totwait += apwt.getAPWTWTTM();
                totwait += apwt.getAPWTPATM();
                totwait += apwt.getAPWTSTTM();
                totwait += apwt.getAPWTBRTM();
                // if totwait greater than zero add this thread to data array
                if (totwait > 0) {
                    SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait, wuThrdblck);
                    thrdwtlist.add(sortThrdByLong);
                }
            }
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        // sort thread array by wait time in descending sequence
        Collections.sort(thrdwtlist, Collections.reverseOrder());
        long totwait = 0;    // total wait time
        for (int i = 0; i < thrdwtlist.size(); i++) {
            SortThrdByLong sortThrdByLong = thrdwtlist.get(i);
            THRDBLCK thrdblck = sortThrdByLong.getThrdblck();
            long elps = sortThrdByLong.getNumber();
            totwait += elps;
            double seconds = elps;
            seconds = seconds / 1000000;  // convert micro Seconds to Seconds and add fraction
            String name = null;
            String type = "TCB ";
            if (thrdblck.isRDTYSRB()) {
                type = "SRB ";
            }
            if (thrdblck.getTHRDTPCI() != null) {
                name = thrdblck.getTHRDTPCI() + "-" + Integer.toString(thrdblck.getTHRDTDS());
            } else {
                name = thrdblck.getTHRDNAME();
            }
            name = type + name;
            XYChart.Data<String, Number> newData = new XYChart.Data<String, Number>(name, seconds);
            series.getData().add(newData);
            newData.setExtraValue(thrdblck);
        }
        // build axis which are paramaters for for bar chart
        final CategoryAxis scndXAxis = new CategoryAxis();
        scndXAxis.setLabel("Work Unit");
        final NumberAxis scndYAxis = new NumberAxis();
        scndYAxis.setLabel("Wait time");
        // build new Bar Chart
        final BarChart WUWTTMBar = new BarChart(scndXAxis, scndYAxis);
        WUWTTMBar.setLegendVisible(false);
        WUWTTMBar.getData().add(series);
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        for (int i = 0; i < series.getData().size(); i++) {
            XYChart.Data<String, Number> item = (XYChart.Data) series.getData().get(i);
            Node node = item.getNode();
            THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
            node.setUserData(thrdblck);
            String color = colorsToUse.getColor(cnt);
            node.setStyle("-fx-bar-fill:" + color + ";");
            cnt++;
            if (cnt == 20) {
                cnt = 0;
            }
            // set mouse event handler to show wait statistics when user selects bar
            node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
                public void handle(MouseEvent ev) {
                    THRDBLCK thisThread = (THRDBLCK) node.getUserData();
                    AllWaitsByType waitTypesInThread = new AllWaitsByType(thisThread, myAPAS);
                    waitTypesInThread.buildCharts();
                }
            });
            // Y values were boxed from a double, so the Double cast holds. The value is multiplied
            // by 1,000,000 and truncated before percentage and formatting.
            double barvalue = (Double) (item.getYValue());
            barvalue = barvalue * 1000000;  // restore micro's to maintain same precision
            long barelps = (long) barvalue;
            double dblpcnt = (double) barelps / (double) totwait;
            float thispcnt = (float) dblpcnt * 100.0f;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            long tot = (long) barvalue;
            String mmssmics = myAPPD.formatTime(tot);
            String msg = item.getXValue() + "=" + pcntage + "%(" + mmssmics + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"
                    + "-fx-font: 20 arial;"
                    + "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }// adding handler and tooltip to each bar
        StringBuilder sb = new StringBuilder("Work Units with Wait Time." + newln);
        sb.append(myAPPD.formatTime(totwait) + " Total Wait Time(MM:SS.MICS) All Work Units." + newln);
        sb.append("Click a bar column to view Load Module level Wait statistics for that Work Unit.");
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
	 * Display ALL Work Units Contention Time in a PieCart
	 * --------------------------------------------------------------------------
	 * <br>
	 * Click a pie slice to view AllCntnTmByType statistics for a Work Unit.<br>
	 */
	private void buildWUCNTNTMPie() {
		// Sums five APCN times per unit into cntnTHRDlist, which buildWUCNTNTMBar reuses
		// afterwards. Slice values stay in raw units, without scaling down, and are passed
		// straight to formatTime for tooltips and the title.
		final PieChart wuCNTNPie = new PieChart();          // A new Pie Chart
		wuCNTNPie.setStartAngle(90);
		wuCNTNPie.setLegendVisible(false);
		wuCNTNPie.setLabelsVisible(true);
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();  
		// Get all the Work Unit level Threads, and get the total time in various contention on each.
		// Use this to build the Pie Chart slices.
		cntnTHRDlist = new LinkedList<SortThrdByLong>();
		while(wuThrdblck != null){
			final APCN apcn = wuThrdblck.getTHRDAPCN();  // Get the APCN for this Thread
			long totwait = 0;    // Total all the contention times
			if(apcn != null){    // Should be there, but just in case, skip if no APCN
				// First assignment, then four additions. All five APCN fields make up the
				// contention total.
				totwait = apcn.getAPCNLTCH();
				totwait += apcn.getAPCNLOCK();
				totwait += apcn.getAPCNCPUT();      // Total all the contention times
				totwait += apcn.getAPCNENQT();
				totwait += apcn.getAPCNISGT();
				if(totwait > 0){    // Want this in our sort
					final SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait,wuThrdblck);   // Save WU level Thread
					cntnTHRDlist.add(sortThrdByLong);
				}
			}    // End of IF have an APCN to total up 
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();  // Get the next WU Thread in the Tree
		}    // End of WHILE more Thread Blocks on chain
		Collections.sort(cntnTHRDlist,Collections.reverseOrder());   // Sort most contention first
		ColorsToUse colorsToUse = new ColorsToUse();       // So we know what colors to use
		int cnt = 0; 
		// Add each Work Unit that had contention to the Pie Chart
		for(int i = 0;i < cntnTHRDlist.size();i++){    // Add slice for each Work Unit Thread that had contention
			final SortThrdByLong sortThrdByLong = cntnTHRDlist.get(i);   // Get the next in descending order
			final THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();  // Thread Level that had contention
			// Unlike the wait pie, the raw total is plotted without division by 1,000,000.
			final double totwait = sortThrdByLong.getNumber();    // Add the total contention time to the slice
			String type = "TCB ";   // Assume not SRB thread
			if(wuThrdblck.isRDTYSRB())type = "SRB ";
			String name = null;
			if(wuThrdblck.getTHRDTPCI() != null){
				name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
			}else{
				// A leading space is added only to THRDNAME labels, giving for example "TCB  NAME"
				// with two spaces.
				name = " " + wuThrdblck.getTHRDNAME();
			}
			final PieChart.Data slice = new PieChart.Data(type + name,totwait);
			wuCNTNPie.getData().add(slice);    // Add this Work Unit(Tree OR Subtree) to the PieChart
			final Node sliceNode = slice.getNode();
			sliceNode.setUserData(wuThrdblck);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			if(++cnt == 20)cnt = 0;  // Start over at beginning when we hit the end
		}    // End of FOR each slice
		double totalPieValue = 0.;
		for(final PieChart.Data d: wuCNTNPie.getData()) totalPieValue += d.getPieValue();
		for(int i = 0;i < wuCNTNPie.getData().size();i++){  // Loop for each item in the Pie, add Tool Tip and action item
			final PieChart.Data slice = wuCNTNPie.getData().get(i);
			final Node node = slice.getNode();  // Get so we can attach Tool Tip
			node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>(){
				@Override 
				public void handle(MouseEvent ev) {    // Handle MouseClick on subTree
					final THRDBLCK thisThread = (THRDBLCK)node.getUserData();    // Get subTree clicked on                         
					final AllCntnTmByType allCntnTmByType = new AllCntnTmByType(thisThread,myAPAS);    // Go build data for this Thread
					allCntnTmByType.buildCharts();    // Build display and Charts for this Thread
				}    // End of handle MouseEvent
			});    // End of addEventHandler
                // Add Tool Tips to show percentage and elapsed time in MM:SS.XXXX format
			double dblpcnt = slice.getPieValue() / totalPieValue;      // % as a ratio to total
			// The slice already holds raw units, so the cast to long does no rescaling.
			final long tot = (long)slice.getPieValue();
			float thispcnt = (float)dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String mmssmics = myAPPD.formatTime(tot);
			String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node,tt);
		}    // End of FOR each item on the Pie Chart
                 
	long tot = (long)totalPieValue;
	String mmssmics = myAPPD.formatTime(tot);
	final StringBuilder sb = new StringBuilder("Work Units with Contention Time." + newln); 
	sb.append(mmssmics + "Total Contention Time(MM:SS.MICS), all Work Units." + newln);
	sb.append("Click on a pie slice to view Contention statistics for that Work Unit.");
	wuCNTNPie.setTitle(sb.toString());
	wuCNTNPie.getStyleClass().add("my-label");
	wuCNTNPie.setMinWidth(stgWdth / 100. * 60);
	wuCNTNPie.setPrefWidth(stgWdth / 100. * 60);
	wuCNTNPie.setMinHeight(stgHght / 100. * 60);
	wuCNTNPie.setPrefHeight(stgHght / 100. * 60);
	final HBox hbox = new HBox(wuCNTNPie);
	hbox.setMinWidth(stgWdth / 100. * 70);
	hbox.setPrefWidth(stgWdth / 100. * 70);
	hbox.setMinHeight(stgHght / 100. * 70);
	hbox.setPrefHeight(stgHght / 100. * 70);
	CNTNTMBox.getChildren().add(hbox);
}    // End of buildWUCNTNTMPie
    /**
     * Display ALL Work Units Contention Time in a Bar Chart, using the
     * Threads in cntnTHRDlist that had Contention time.
     */
    private void buildWUCNTNTMBar(){
	// Precondition: buildWUCNTNTMPie has already filled cntnTHRDlist. The bars follow that list's
	// order. Each value is divided by 1,000,000 for the axis, and the tooltips multiply it back.
	final XYChart.Series<String,Number> series = new XYChart.Series();
	long totcntn = 0;    // Total up all contention time
	for(int i = 0;i < cntnTHRDlist.size();i++){
		final SortThrdByLong sortThrdByLong = cntnTHRDlist.get(i);
		final THRDBLCK thrdblck = sortThrdByLong.getThrdblck();
		final long elps = sortThrdByLong.getNumber();   // Amount of elapsed time waiting
		totcntn += elps;  // Total all contention time   
		double seconds = elps / 1000000.;     // Convert to seconds
		// Bar labels differ from the pie. Units with THRDTPCI are always labelled "TCB ", even
		// when SRB, and units without it get the bare THRDNAME with no type prefix.
		final String type = thrdblck.getTHRDTPCI();    // Get TCB field for this Thread
		if(type != null){
			final String name = "TCB " + type + "-" + Integer.toString(thrdblck.getTHRDTDS());
			final XYChart.Data<String,Number>newData = new XYChart.Data(name,seconds);
			series.getData().add(newData);    // Add this Work Unit    
			newData.setExtraValue(thrdblck);    // Save the Thread for later
		}else{
			final XYChart.Data<String,Number>newData = new XYChart.Data(thrdblck.getTHRDNAME(),seconds);
			series.getData().add(newData);    // Add this Work Unit    
			newData.setExtraValue(thrdblck);    // Save the Thread for later
		}
	}    // End of FOR all Threads
	final CategoryAxis scndXAxis = new CategoryAxis();
	scndXAxis.setLabel("Work Unit");
	final NumberAxis scndYAxis = new NumberAxis();
	scndYAxis.setLabel("Contention time");
	BarChart WUCTNTTMBar = new BarChart(scndXAxis,scndYAxis);
	WUCTNTTMBar.setLegendVisible(false);
	WUCTNTTMBar.getData().add(series);  
	ColorsToUse colorsToUse = new ColorsToUse();    //Cycles through colors to use
	int cnt = 0;     
	for(int i = 0;i < series.getData().size();i++){
		XYChart.Data<String,Number> item =series.getData().get(i);
		final Node node = item.getNode(); // Get so we can attach Tool Tip
		final THRDBLCK thrdblck = (THRDBLCK)item.getExtraValue();
		node.setUserData(thrdblck);    // Save the Thread on the Node
		String color = colorsToUse.getColor(cnt);   // Cycle through the colors during chart build
		node.setStyle("-fx-bar-fill:" + color + ";");
		if(++cnt == 20)cnt = 0;
		node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>(){
			@Override 
			public void handle(MouseEvent ev) {    // Handle MouseClick on subTree
				final THRDBLCK thisThread = (THRDBLCK)node.getUserData();   
				final AllCntnTmByType allCntnTmByType = new AllCntnTmByType(thisThread,myAPAS);    // Go build data for this Thread
				allCntnTmByType.buildCharts();    // Build display and Charts for this Thread
			}    // End of handle MouseEvent
		});    // End of addEventHandler
                 // Get contention time for this Work Unit to create Tool Tip info
		double barvalue = (Double)item.getYValue(); // Contention time of this WU in seconds
		barvalue *= 1000000;     // Converted to micro-seconds from seconds
		final long barelps =(long)barvalue;
		double dblpcnt = (double)barelps / (double)totcntn;  // % compared to total contention time
		float thispcnt = (float)dblpcnt * 100;
		NumberFormat nbrfmt = new DecimalFormat("00.00");
		String pcntage = nbrfmt.format(thispcnt);
		long tot = (long)barvalue;
		String mmssmics = myAPPD.formatTime(tot);
		String msg = item.getXValue() + "=" + pcntage + "%(" + mmssmics + ")";
		Tooltip tt = new Tooltip(msg);
		tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		Tooltip.install(node,tt);
	}    // End of FOR all data items added
	final StringBuilder sb = new StringBuilder("Work Units with Contention Time." + newln);
	sb.append(myAPPD.formatTime(totcntn) + " " + "Total Contention(MM:SS.MICS) All Work Units." + newln);
	sb.append("Click a bar column to view Load Module level Contention statistics for that Work Unit.");
	WUCTNTTMBar.setTitle(sb.toString());
	WUCTNTTMBar.setMinHeight(stgHght / 100. * 50);
	WUCTNTTMBar.setPrefHeight(stgHght / 100. * 50);
	WUCTNTTMBar.setMinWidth(stgWdth / 100. * 50);
	WUCTNTTMBar.setPrefWidth(stgWdth / 100. * 50);
	WUCTNTTMBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
	WUCTNTTMBar.getStyleClass().add("my-label");
	final HBox hbox = new HBox(WUCTNTTMBar);     // So there is border around the bar chart
	hbox.setPrefHeight(stgHght / 100. * 60);
	hbox.setMinHeight(stgHght / 100. * 60);
	hbox.setPrefWidth(stgWdth / 100. * 60);
	hbox.setMinWidth(stgWdth / 100. * 60);
	CNTNTMBox.getChildren().add(hbox);
}    // End of buildWUCNTNTMBar
    /**
     * Display ALL Work Units Memory Management count in a PieCart
     * <p>
     * --------------------------------------------------------------------------
     * <p>
     * Click a pie slice to view MMRYByType statistics for a Work Unit.<br>
     */
    private void buildWUMMRYCntPie() {
	// Plots each unit's PFDTMRMY count when it is positive. A click opens AllMMRYByType, which
	// takes APAS first and the THRDBLCK second.
	final PieChart wuMMRYCntPie = new PieChart();          // A new PieCart
	wuMMRYCntPie.setStartAngle(90);
	wuMMRYCntPie.setLegendVisible(false);  
	wuMMRYCntPie.setLabelsVisible(true);
	wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();    // First Work Unit level Thread
	LinkedList<SortThrdByInt> thrdmmcntlist;    // LinkedList of Threads that had Memory Events
	thrdmmcntlist = new LinkedList<SortThrdByInt>();    // Always create our Linked List
	while(wuThrdblck != null){
		// Uses the unit's own event count rather than counting matching SVCT or PCBL entries as
		// bldDisplay does.
		final int count = wuThrdblck.getPFDTMRMY();    // Memory events for this Thread
		if(count > 0){    // Want this in our sort
			final SortThrdByInt sortThrdByInt = new SortThrdByInt(count, wuThrdblck);    // Combine count and object into one object
			thrdmmcntlist.add(sortThrdByInt);             // Save the object
		}
		wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();       // Try next Subtree
	}    // End of WHILE more Threads

	Collections.sort(thrdmmcntlist,Collections.reverseOrder());    // Sort most events first
	ColorsToUse colorsToUse = new ColorsToUse();       // So we know what colors to use
	int cnt = 0;     // Cycle through the colors during the initial Pie Load
                 // Add each Work Unit that had MMRY Events to the Pie Chart
	for(int i = 0;i < thrdmmcntlist.size();i++){
		final SortThrdByInt sortThrdByInt = thrdmmcntlist.get(i);   // Get the next one in order
		final THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();  // Thread Level that had memory
		final double count = sortThrdByInt.getNumber();    // Number of memory events
		String type = "TCB ";   // Assume not SRB Thread
		if(wuThrdblck.isRDTYSRB())type = "SRB ";
		String name = null;
		if(wuThrdblck.getTHRDTPCI() != null){
			name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
		}else{
			name = " " + wuThrdblck.getTHRDNAME();
		}
		final PieChart.Data slice = new PieChart.Data(type + name,count);
		wuMMRYCntPie.getData().add(slice);    // Add this Work Unit(Tree OR Subtree) to the PieChart
		final Node sliceNode = slice.getNode();
		sliceNode.setUserData(wuThrdblck);
		final String color = colorsToUse.getColor(cnt);
		sliceNode.setStyle("-fx-pie-color: " + color + ";");
		if(++cnt == 20)cnt = 0;
	}    // End of FOR each slice
	double totalPieValue = 0.;
	for(int i = 0;i < wuMMRYCntPie.getData().size();i++){  // Total up all slice values
		final PieChart.Data slice = wuMMRYCntPie.getData().get(i);
		totalPieValue += slice.getPieValue();
	}
	for(int i = 0;i < wuMMRYCntPie.getData().size();i++){  // Loop for each item in the Pie, add Tool Tip and action item
		final PieChart.Data slice = wuMMRYCntPie.getData().get(i);
		final Node node = slice.getNode();  // Get so we can attach Tool Tip
		node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>(){
			@Override 
			public void handle(MouseEvent ev) {    // Handle MouseClick on subTree
				final THRDBLCK thisThread = (THRDBLCK)node.getUserData();    // Get whatever identified by this node
				final AllMMRYByType mmryInThread = new AllMMRYByType(myAPAS,thisThread);    // Display stats for this Thread
				mmryInThread.buildDisplay();    // Build display for this Thread
			}    // End of handle MouseEvent
		});    // End of addEventHandler
                 // Add Tool Tips to show percentage and event count
		double dblpcnt = slice.getPieValue() / totalPieValue;      // % as a ratio to total
		final int tot = (int)slice.getPieValue();   // Should always be a whole number
		float thispcnt = (float)dblpcnt * 100;
		NumberFormat nbrfmt = new DecimalFormat("00.00");
		String pcntage = nbrfmt.format(thispcnt);
		String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot) + ")";
		final Tooltip tt = new Tooltip(msg);
		tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		Tooltip.install(node,tt);
	}    // End of FOR each item on the Pie Chart
	int total = (int)totalPieValue;    // Total events to show in header
	final StringBuilder sb = new StringBuilder("Work Units with Memory Management Events." + newln);
	sb.append(Integer.toString(total) + " " + "Total Memory Mgmt. Events." + newln);
	sb.append("Click a pie slice to view Memory Mgmt. statistics for that Work Unit.");
	wuMMRYCntPie.setTitle(sb.toString());
	wuMMRYCntPie.getStyleClass().add("my-label");
	wuMMRYCntPie.setPrefHeight(stgHght / 100. * 60);
	wuMMRYCntPie.setMinHeight(stgHght / 100. * 60);
	wuMMRYCntPie.setPrefWidth(stgWdth / 100. * 60);
	wuMMRYCntPie.setMinWidth(stgWdth / 100. * 60);
	final HBox hbox1 = new HBox(wuMMRYCntPie);     // This hbox is added to MMRYbox
	hbox1.setMinWidth(stgWdth / 100. * 70);   
	hbox1.setPrefWidth(stgWdth / 100. * 70);
	hbox1.setMinHeight(stgHght / 100. * 70);
	hbox1.setPrefHeight(stgHght / 100. * 70);
	MMRYbox.getChildren().add(hbox1);
}    // End of buildWUMMRYCntPie
   /**
     * Display ALL Work Units Memory Management Time in a PieCart
     * <p>
     * --------------------------------------------------------------------------
     * <p>
     * Click a pie slice to view MMRYByType statistics for a Work Unit.<br>
     */
    private void buildWUMMRYTmPie() {
	// Per unit, sums SVCTELPS over the four matched SVC numbers and PCBLELAP over the three
	// matched PC numbers. Units with a positive sum become slices in raw units, formatted directly
	// for tooltips and the title.
	final PieChart wuMMRYTmPie = new PieChart();          // A new PieCart
	wuMMRYTmPie.setStartAngle(90);
	wuMMRYTmPie.setLegendVisible(false);  
	wuMMRYTmPie.setLabelsVisible(true);
	wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();    // First Work Unit level Thread
	LinkedList<SortThrdByLong> thrdmmtmlist;    // LinkedList of Threads that had Memory Management time
	thrdmmtmlist = new LinkedList<SortThrdByLong>();    // Always create our Linked List
	while(wuThrdblck != null){
		long mmrytime = 0;
		for(SVCT svct = wuThrdblck.getPFDTTOPC(); svct != null; svct = svct.getSVCTNEXT(svct)){
			// Look through the list of MMRY Events to include in Time
			String svctNbr = svct.getSVCTNBR();
			// Same SVC number set as the memory-tab scan in bldDisplay.
			if(svctNbr.equals("4") || svctNbr.equals("5") || svctNbr.equals("10") || svctNbr.equals("120")){
				mmrytime += svct.getSVCTELPS();
			}
		} // End of FOR each SVCT
		for(PCBL pcbl = wuThrdblck.getPFDTPCTB(); pcbl != null; pcbl = pcbl.getPCBLNEXT()){
			// Look through the list of MMRY Events to include in Time
			String pcNbr = pcbl.getPCBLPC();
			// Same PC number set as the memory-tab scan, including the APAS-provided 64-bit PC
			// value.
			if(pcNbr.equals("0000030B") || pcNbr.equals("00000311") || pcNbr.equals(myAPAS.getAPAS64PC())){
				mmrytime += pcbl.getPCBLELAP();
			}
		} // End of FOR each PCBL
		if(mmrytime > 0){    // Want this in our sort
			final SortThrdByLong sortThrdByLong = new SortThrdByLong(mmrytime, wuThrdblck);    // Combine time and object into one object
			thrdmmtmlist.add(sortThrdByLong);             // Save the object
		}
		wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();       // Try next Subtree
	}    // End of WHILE more Threads
	// Flushes the log task's file before the chart is built. Nothing in this method writes to it.
	myLogTask.flushLogFile();
	Collections.sort(thrdmmtmlist,Collections.reverseOrder());    // Sort most time first
	ColorsToUse colorsToUse = new ColorsToUse();       // So we know what colors to use
	int cnt = 0; 
	long mmrytime = 0;                                // Total time spent managing memory
	double totalPieValue = 0.;
	for(int i = 0;i < thrdmmtmlist.size();i++){
		final SortThrdByLong sortThrdByLong = thrdmmtmlist.get(i);   // Get the next one in order
		final THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();  // Thread Level that had memory
		mmrytime += sortThrdByLong.getNumber();        // Total micro-seconds spent in memory
		// totalPieValue and mmrytime accumulate the same sums, one as a double for percentages and
		// one as a long for the title.
		final double elps = sortThrdByLong.getNumber();    // Amount of time spent on this WU getting/freeing memory
		totalPieValue += elps;                  // Total Memory time for slice value
		String type = "TCB ";   // Assume not SRB Thread
		if(wuThrdblck.isRDTYSRB())type = "SRB ";
		String name = null;
		if(wuThrdblck.getTHRDTPCI() != null){
			name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
		}else{
			name = " " + wuThrdblck.getTHRDNAME();
		}
		final PieChart.Data slice = new PieChart.Data(type + name,elps);
		wuMMRYTmPie.getData().add(slice);    // Add this Work Unit(Tree OR Subtree) to the PieChart
		final Node sliceNode = slice.getNode();
		sliceNode.setUserData(wuThrdblck);
		final String color = colorsToUse.getColor(cnt);
		sliceNode.setStyle("-fx-pie-color: " + color + ";");
		if(++cnt == 20)cnt = 0;
	}    // End of FOR each slice
	for(int i = 0;i < wuMMRYTmPie.getData().size();i++){  // Loop for each item in the Pie, add Tool Tip and action item
		final PieChart.Data slice = wuMMRYTmPie.getData().get(i);
		final Node node = slice.getNode();  // Get so we can attach Tool Tip
		node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>(){
			@Override 
			public void handle(MouseEvent ev) {    // Handle MouseClick on subTree
				final THRDBLCK thisThread = (THRDBLCK)node.getUserData();    // Get whatever identified by this node
				final AllMMRYByType allMmryByType = new AllMMRYByType(myAPAS,thisThread);    // Display stats for this Thread
				allMmryByType.buildDisplay();        // Build display for this Thread
			}    // End of handle MouseEvent
		});    // End of addEventHandler
                 // Add Tool Tips to show percentage and elapsed time in MM:SS.XXXX format
		double dblpcnt = slice.getPieValue() / totalPieValue;      // % as a ratio to total
		float thispcnt = (float)dblpcnt * 100;
		NumberFormat nbrfmt = new DecimalFormat("00.00");
		String pcntage = nbrfmt.format(thispcnt);
		final long tot = (long)slice.getPieValue();
		final String mmssmics = myAPPD.formatTime(tot);
		String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
		final Tooltip tt = new Tooltip(msg);
		tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		Tooltip.install(node,tt);
	}    // End of FOR each item on the Pie Chart
	final String mmssmics = myAPPD.formatTime(mmrytime);
	final StringBuilder sb = new StringBuilder("Work Units with Memory Management Time." + newln);
	sb.append(mmssmics + " " + "Total Memory Mgmt Time(MM:SS.MICS)." + newln);
	sb.append("Click a pie slice to view Memory Mgmt statistics for that Work Unit.");
	wuMMRYTmPie.setTitle(sb.toString());
	wuMMRYTmPie.getStyleClass().add("my-label");
	wuMMRYTmPie.setPrefHeight(stgHght / 100. * 60);
	wuMMRYTmPie.setMinHeight(stgHght / 100. * 60);
	wuMMRYTmPie.setPrefWidth(stgWdth / 100. * 60);
	wuMMRYTmPie.setMinWidth(stgWdth / 100. * 60);
	final HBox hbox1 = new HBox(wuMMRYTmPie);     // This hbox is added to MMRYbox
	hbox1.setMinWidth(stgWdth / 100. * 70);   
	hbox1.setPrefWidth(stgWdth / 100. * 70);
	hbox1.setMinHeight(stgHght / 100. * 70);
	hbox1.setPrefHeight(stgHght / 100. * 70);
	MMRYbox.getChildren().add(hbox1);
}

    /**
     * Takes the most-frequent chain and keeps entries with a positive PFDTTOTE event count. It
     * plots at most the top 20 named entries, each labelled by name and hex offset. Left click
     * opens DisplayPSWoffsetStats, and right click opens or downloads a source listing.
     */
    private void buildFreqEvntsPie() {

	PieChart mostFreqEvntsPie = new PieChart();
	mostFreqEvntsPie.setLegendVisible(false);
	mostFreqEvntsPie.setLabelsVisible(true);
	mostFreqEvntsPie.setStartAngle(90d);
	THRDBLCK pswThrd = myAPAS.getAPAS_TOC_MOSTFREQ();
	LinkedList<SortThrdByInt> thrdfrqlist = new LinkedList<>();
	// Walks the chain through getTHRDNXAD until it reaches null.
	for(; pswThrd != null; pswThrd = pswThrd.getTHRDNXAD()) {
	    int intrpts = pswThrd.getPFDTTOTE();
	    if(intrpts > 0) {
		// create object to sort
		SortThrdByInt sortThrdByInt = new SortThrdByInt(intrpts, pswThrd);
		thrdfrqlist.add(sortThrdByInt);
	    }
	}
	Collections.sort(thrdfrqlist, Collections.reverseOrder());
	ColorsToUse colorsToUse = new ColorsToUse();
	int cnt = 0;
	for(int i = 0; i < thrdfrqlist.size(); i++) {
	    // get name and add to the pie
	    SortThrdByInt sortThrdByInt = thrdfrqlist.get(i);
	    pswThrd = sortThrdByInt.getThrdblck();
	    int intrpts = sortThrdByInt.getNumber();
	    // Offset is THRDCSGL minus THRDCSBG, shown in upper-case hex. For example, 0x1A40 minus
	    // 0x1000 gives "A40".
	    int psw = pswThrd.getTHRDCSGL();
	    psw -= pswThrd.getTHRDCSBG();
	    String hxofset = Integer.toHexString(psw);
	    hxofset = hxofset.toUpperCase();
	    String name = pswThrd.getTHRDCSNM();
	    // Entries without THRDCSNM are skipped without advancing cnt, so they do not use up one of
	    // the 20 slots.
	    if(name == null) {
		continue;
	    } else {
		// Names longer than 10 characters are cut, for example "ABCDEFGHIJKL" becomes
		// "ABCDEFGHIJ(x'A40')".
		if(name.length() > 10) {
		    name = name.substring(0, 10);
		}
		name = name + "(x\'" + hxofset + "\')";
		PieChart.Data slice = new PieChart.Data(name, intrpts);
		mostFreqEvntsPie.getData().add(slice);
		Node sliceNode = slice.getNode();
		sliceNode.setUserData(pswThrd);
		String color = colorsToUse.getColor(cnt);
		sliceNode.setStyle("-fx-pie-color: " + color + ";");
		cnt++;
		// Here the count stops the loop at 20 slices instead of wrapping the colour index, so each
		// slice gets a distinct colour index.
		if(cnt == 20) {
		    //only build the top 20 slices
		    break;
		}
	    }
	}

	double totalPieValue = 0d;
	for(int i = 0; i < mostFreqEvntsPie.getData().size(); i++) {
	    PieChart.Data slice = mostFreqEvntsPie.getData().get(i);
	    totalPieValue += slice.getPieValue();
	}

	for(int i = 0; i < mostFreqEvntsPie.getData().size(); i++) {
	    PieChart.Data slice = mostFreqEvntsPie.getData().get(i);
	    Node sliceNode = slice.getNode();
	    sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
		@Override
		public void handle(MouseEvent ev) {

		    THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
		    // The primary button opens the offset statistics and consumes the event before
		    // returning.
		    if(ev.getButton().equals(MouseButton.PRIMARY)) {
			//Pie Slice Left Click:
			DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread, myAPAS);
			pswoffset.buildDisplay();
			ev.consume();
			return;
		    }
		    if(ev.getButton().equals(MouseButton.SECONDARY)) {
			//Pie Slice Right Click:
			SourceListing sourceListing = new SourceListing(myAPAS, thisThread, wuTabStage);
			// A source file that is already known is shown directly. Otherwise the user is asked
			// for a data set name, and a null name ends the handler without consuming the event.
			File file = sourceListing.getSorcFile();
			if(file != null) {
			    sourceListing.getSorcListng(file);
			} else {
			    sourceListing.getSourceName();					// get dsname, exit if none provided
			    if(sourceListing.getDsname() == null) {
				return;
			    } else {
				sourceListing.startDownload();
			    }
			}
		    }
		    ev.consume();
		}

	    });
	    double dblpcnt = slice.getPieValue() / totalPieValue;
	    int tot = (int)slice.getPieValue();
	    float thispcnt = (float)dblpcnt * 100f;
	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	    String pcntage = nbrfmt.format(thispcnt);
	    THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
	    StringBuilder thismsg = new StringBuilder(thisThread.getTHRDCSNM() + "=" + pcntage + "%(" + Integer.toString(tot) + ")");
	    // Only entries whose name starts with "DSN" look up a description in DSNMDS10. It is
	    // appended on a new line when both the table and the description exist.
	    if(thisThread.getTHRDCSNM().startsWith("DSN")) {
		DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
		if(dsnmds10 != null) {
		    String desc = dsnmds10.getModDesc(thisThread.getTHRDCSNM());
		    if(desc != null) {
			thismsg.append(newln + desc);
		    }
		}
	    }
	    String msg = thismsg.toString();
	    Tooltip tt = new Tooltip(msg);
	    tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
	    Tooltip.install(sliceNode, tt);
	}
	mostFreqEvntsPie.setTitle("Top 20 PSW's, total events." + newln + "Left click pie slice to view statistics for that PSW. " + newln
		+ "Right click pie slice to view Source Listing.");
	mostFreqEvntsPie.setLabelLineLength(10);
	mostFreqEvntsPie.setLabelsVisible(true);
	mostFreqEvntsPie.getStyleClass().add("my-label");
	mostFreqEvntsPie.setMinWidth(((stgWdth / 100) * 70));
	mostFreqEvntsPie.setPrefWidth((stgWdth / 100) * 70);
	mostFreqEvntsPie.setMinHeight((stgHght / 100) * 70);
	mostFreqEvntsPie.setMinHeight((stgHght / 100) * 70);
	PSWbox.getChildren().add(mostFreqEvntsPie);
    }

    /**
     * Mirrors buildFreqEvntsPie but ranks by PFDTTOTI sample counts. On left click it calls
     * setAddtostgs(false) on the chosen THRDBLCK before opening DisplayPSWoffsetStats.
     */
    private void buildFreqCPUPie() {

	PieChart mostFreqCPUPie = new PieChart();
	mostFreqCPUPie.setLabelsVisible(true);
	mostFreqCPUPie.setLegendVisible(false);
	THRDBLCK pswThrd = myAPAS.getAPAS_TOC_MOSTFREQ();
	LinkedList<SortThrdByInt> thrdfrqtmlist = new LinkedList<>();
	for(; pswThrd != null; pswThrd = pswThrd.getTHRDNXAD()) {

	    // PFDTTOTI here, where the events pie uses PFDTTOTE. Everything else in the ranking is the
	    // same.
	    int intrpts = pswThrd.getPFDTTOTI();
	    if(intrpts > 0) {
		// create object to sort
		SortThrdByInt sortThrdByInt = new SortThrdByInt(intrpts, pswThrd);
		thrdfrqtmlist.add(sortThrdByInt);
	    }
	}

	Collections.sort(thrdfrqtmlist, Collections.reverseOrder());

	ColorsToUse colorsToUse = new ColorsToUse();
	int cnt = 0;
	for(int i = 0; i < thrdfrqtmlist.size(); i++) {
	    // get name and add to the pie
	    SortThrdByInt sortThrdByInt = thrdfrqtmlist.get(i);
	    pswThrd = sortThrdByInt.getThrdblck();
	    int intrpts = sortThrdByInt.getNumber();
	    int psw = pswThrd.getTHRDCSGL();
	    psw -= pswThrd.getTHRDCSBG();
	    String hxofset = Integer.toHexString(psw);
	    hxofset = hxofset.toUpperCase();
	    String name = pswThrd.getTHRDCSNM();
	    // A null name skips the entry before the slice is built, so cnt and the 20-slice limit
	    // count only named entries.
	    if(name == null) {
		continue;
	    } else {
		if(name.length() > 10) {
		    name = name.substring(0, 10);
		}
		name = name + "(x\'" + hxofset + "\')";
	    }

	    PieChart.Data slice = new PieChart.Data(name, intrpts);
	    mostFreqCPUPie.getData().add(slice);
	    Node sliceNode = slice.getNode();
	    sliceNode.setUserData(pswThrd);
	    String color = colorsToUse.getColor(cnt);
	    sliceNode.setStyle("-fx-pie-color: " + color + ";");
	    cnt++;
	    if(cnt == 20) {
		//only build the top 20 slices
		break;
	    }
	}

	double totalPieValue = 0d;
	for(int i = 0; i < mostFreqCPUPie.getData().size(); i++) {
	    PieChart.Data slice = mostFreqCPUPie.getData().get(i);
	    totalPieValue += slice.getPieValue();
	}

	for(int i = 0; i < mostFreqCPUPie.getData().size(); i++) {
	    PieChart.Data slice = mostFreqCPUPie.getData().get(i);
	    Node sliceNode = slice.getNode();
	    sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
		@Override
		public void handle(MouseEvent ev) {

		    THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
		    if(ev.getButton().equals(MouseButton.PRIMARY)) {
			//Pie Slice Left Click:
			thisThread.setAddtostgs(false);
			DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread, myAPAS);
			pswoffset.buildDisplay();
			ev.consume();
			return;
		    }
		    if(ev.getButton().equals(MouseButton.SECONDARY)) {
			//Pie Slice Right Click:
			SourceListing sourceListing = new SourceListing(myAPAS, thisThread, wuTabStage);
			// Both branches consume the event after showing or downloading the listing. A null
			// data set name returns early with the event unconsumed.
			File file = sourceListing.getSorcFile();
			if(file != null) {
			    sourceListing.getSorcListng(file);
			    ev.consume();
			    return;
			} else {
			    sourceListing.getSourceName();					// get dsname, exit if none provided
			    if(sourceListing.getDsname() == null) {
				return;
			    } else {
				sourceListing.startDownload();
				ev.consume();
			    }
			}
		    }
		}
	    });

	    double dblpcnt = slice.getPieValue() / totalPieValue;
	    int tot = (int)slice.getPieValue();
	    float thispcnt = (float)dblpcnt * 100f;
	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	    String pcntage = nbrfmt.format(thispcnt);
	    THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
	    StringBuilder thismsg = new StringBuilder(thisThread.getTHRDCSNM() + "=" + pcntage + "%(" + Integer.toString(tot) + ")");
	    if(thisThread.getTHRDCSNM().startsWith("DSN")) {
		DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
		if(dsnmds10 != null) {
		    String desc = dsnmds10.getModDesc(thisThread.getTHRDCSNM());
		    if(desc != null) {
			thismsg.append(newln + desc);
		    }
		}
	    }
	    String msg = thismsg.toString();
	    Tooltip tt = new Tooltip(msg);
	    tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
	    Tooltip.install(sliceNode, tt);
	}
	mostFreqCPUPie.setTitle(
		"CPU Samples, Top 20 PSW's Observed. Left click pie slice to view statistics for that PSW. " + newln + "Right click pie slice to view Source Listing.");
	mostFreqCPUPie.setLabelLineLength(10);
	mostFreqCPUPie.setLegendVisible(false);
	mostFreqCPUPie.setStartAngle(90d);
	mostFreqCPUPie.setPrefWidth(((stgWdth / 100) * 70));
	mostFreqCPUPie.setMinWidth(((stgWdth / 100) * 70));
	mostFreqCPUPie.setPrefHeight((stgHght / 100) * 70);
	mostFreqCPUPie.setMinHeight((stgHght / 100) * 70);
	mostFreqCPUPie.getStyleClass().add("my-label");
	PSWbox.getChildren().add(mostFreqCPUPie);
    }

    /**
     * Fills ENVRPane with six buttons in column 0, rows 0 to 5. Each button builds and shows a
     * separate listing window for the APAS instance on every press.
     */
    private void buildEnviron() {
	
	/*
         * Buttons to view types of modules
         */
	ENVRPane.setAlignment(Pos.CENTER);
	ENVRPane.setHgap(10d);
	ENVRPane.setVgap(10d);

	Button wuButton = new Button("View Work Units Identified during Data Capture");
	wuButton.setStyle("-fx-font: 20 arial;");
	ENVRPane.add(wuButton, 0, 0);
	Button plpaButton = new Button("View PLPA Load Modules");
	plpaButton.setStyle("-fx-font: 20 arial;");
	ENVRPane.add(plpaButton, 0, 1);
	Button nucButton = new Button("View Nucleus Modules");
	nucButton.setStyle("-fx-font: 20 arial;");
	ENVRPane.add(nucButton, 0, 2);
	Button pcButton = new Button("View Program Call Entries");
	pcButton.setStyle("-fx-font: 20 arial;");
	ENVRPane.add(pcButton, 0, 3);
	Button lmButton = new Button("Load Modules identified during data capture");
	lmButton.setStyle("-fx-font: 20 arial;");
	ENVRPane.add(lmButton, 0, 4);
	Button dsButton = new Button("Datasets in Joblib/Steplib and link list");
	dsButton.setStyle("-fx-font: 20 arial;");
	ENVRPane.add(dsButton, 0, 5);

	wuButton.setOnAction(new EventHandler<ActionEvent>() {
	    @Override
	    public void handle(ActionEvent event) {
		WUIdentified wuIdentified = new WUIdentified(myAPAS);
		wuIdentified.bldDsply();
	    }
	});
	
	plpaButton.setOnAction(new EventHandler<ActionEvent>() {
	    @Override
	    public void handle(ActionEvent event) {
		zOSPLPA zOSplpa = new zOSPLPA(myAPAS);
		zOSplpa.bldDsply();
	    }
	});

	nucButton.setOnAction(new EventHandler<ActionEvent>() {
	    @Override
	    public void handle(ActionEvent event) {
		zOSNucleus zOSnucleus = new zOSNucleus(myAPAS);
		zOSnucleus.bldDsply();
	    }
	});

	pcButton.setOnAction(new EventHandler<ActionEvent>() {
	    @Override
	    public void handle(ActionEvent event) {
		zOSProgCalls zOSprogcalls = new zOSProgCalls(myAPAS);
		zOSprogcalls.bldDsply();
	    }
	});

	lmButton.setOnAction(new EventHandler<ActionEvent>() {
	    @Override
	    public void handle(ActionEvent event) {
		zOSAPLFList zOSaplflist = new zOSAPLFList(myAPAS);
		zOSaplflist.bldDsply();
	    }
	});

	dsButton.setOnAction(new EventHandler<ActionEvent>() {
	    @Override
	    public void handle(ActionEvent event) {
		zOSJoblibSteplib zOSjoblibsteplib = new zOSJoblibSteplib(myAPAS);
		zOSjoblibsteplib.bldDsply();
	    }
	});

	// Sized at 40% of the screen bounds, unlike the charts, which use the stage size.
	double wdth = primaryScreenBounds.getWidth();
	double hgth = primaryScreenBounds.getHeight();
	wdth = (wdth / 100) * 40;
	hgth = (hgth / 100) * 40;
	ENVRPane.setMinHeight(hgth);
	ENVRPane.setMinWidth(wdth);
	ENVRPane.setPrefHeight(hgth);
	ENVRPane.setPrefWidth(wdth);

    }

    /**
     * Reads the transaction map, keeps entries whose THRDTREX execution count is non-zero, and
     * plots them sorted. Clicking a slice opens DisplayOneTran for that transaction's THRDBLCK.
     */
    private void bldTranCntPie() {

	/**
	 * Display Transactions by execution count
	 */
	PieChart TranCntPie = new PieChart();
	TranCntPie.setStartAngle(90d);
	TranCntPie.setLegendVisible(false);
	TranCntPie.setLabelsVisible(true);
	HashMap<String, THRDBLCK> tranMjrMap = myAPAS.getAPASTRIX();		// get the transactions
	// An empty map returns before anything is added, which leaves TRANBox empty.
	if(tranMjrMap.size() == 0) {
	    // no transactions processed
	    return;
	}
	LinkedList<SortThrdByInt> TranCntlist = new LinkedList<>();
	Iterator<Map.Entry<String, THRDBLCK>> trcntitr = tranMjrMap.entrySet().iterator();
	// HashMap iteration order is arbitrary, so the sort below sets the order that is shown.
	while(trcntitr.hasNext()) {
	    Map.Entry<String, THRDBLCK> trcntentry = trcntitr.next();
	    THRDBLCK tranMajr = trcntentry.getValue();
	    int txcpm = tranMajr.getTHRDTREX();
	    // Only zero is skipped. A negative count would still be plotted.
	    if(txcpm == 0) {
		// no executions, continue
		continue;
	    }
	    // create object to sort
	    SortThrdByInt sortThrdByInt = new SortThrdByInt(tranMajr.getTHRDTREX(), tranMajr);
	    TranCntlist.add(sortThrdByInt);
	}

	Collections.sort(TranCntlist, Collections.reverseOrder());
	ColorsToUse colorsToUse = new ColorsToUse();
	int cnt = 0;
	for(int i = 0; i < TranCntlist.size(); i++) {
	    // get name and add to the pie
	    SortThrdByInt sortThrdByInt = TranCntlist.get(i);
	    THRDBLCK tranMajr = sortThrdByInt.getThrdblck();
	    double count = sortThrdByInt.getNumber();
	    String name = tranMajr.getTHRDTRNM();

	    PieChart.Data slice = new PieChart.Data(name, count);
	    TranCntPie.getData().add(slice);
	    Node sliceNode = slice.getNode();
	    sliceNode.setUserData(tranMajr);
	    String color = colorsToUse.getColor(cnt);
	    sliceNode.setStyle("-fx-pie-color: " + color + ";");
	    cnt++;
	    if(cnt == 20) {
		// cycle through the 20 colors again
		cnt = 0;
	    }
	}

	double totalPieValue = 0d;
	for(int i = 0; i < TranCntPie.getData().size(); i++) {
	    PieChart.Data slice = TranCntPie.getData().get(i);
	    totalPieValue += slice.getPieValue();
	}

	for(int i = 0; i < TranCntPie.getData().size(); i++) {
	    PieChart.Data slice = TranCntPie.getData().get(i);
	    Node node = slice.getNode();
	    node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
		@Override
		public void handle(MouseEvent ev) {
		    THRDBLCK tranMajr = (THRDBLCK)node.getUserData();
		    DisplayOneTran displayOneTran = new DisplayOneTran(myAPAS, tranMajr);
		    displayOneTran.bldDisplay();
		}
	    });

	    double dblpcnt = slice.getPieValue() / totalPieValue;
	    int tot = (int)slice.getPieValue();
	    float thispcnt = (float)dblpcnt * 100f;
	    NumberFormat nbrfmt = new DecimalFormat("00.00");
	    String pcntage = nbrfmt.format(thispcnt);
	    String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot) + ")";
	    Tooltip tt = new Tooltip(msg);
	    tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
	    Tooltip.install(node, tt);
	}

	int total = (int)totalPieValue;
	StringBuilder sb = new StringBuilder("CICS Transactions by Execution Count." + newln);
	// The title shows how many transactions have executions, that is the list size, not the sum of
	// their counts.
	sb.append("Total Transacton Count = " + Integer.toString(TranCntlist.size()) + newln);
	sb.append("Click a pie slice to view that transaction's profile statistics.");

	TranCntPie.setTitle(sb.toString());
	TranCntPie.getStyleClass().add("my-label");

	TranCntPie.setPrefHeight((stgHght / 100) * 60);
	TranCntPie.setMinHeight((stgHght / 100) * 60);
	TranCntPie.setPrefWidth((stgWdth / 100) * 60);
	TranCntPie.setMinWidth((stgWdth / 100) * 60);

	HBox hbox1 = new HBox(TranCntPie);
	hbox1.setMinWidth(((stgWdth / 100) * 70));
	hbox1.setPrefWidth((stgWdth / 100) * 70);
	hbox1.setMinHeight((stgHght / 100) * 70);
	hbox1.setPrefHeight((stgHght / 100) * 70);

	TRANBox.getChildren().add(hbox1);

    }

//	 display cics transaction time chart
	
    private void bldTranTmPie() {
		
//  build chart
    	
    	final PieChart TranTmPie = new PieChart();  
    	// Same flow as bldTranCntPie but ranked by THRDTREL elapsed values. Slices keep raw values
    	// without scaling, and those are passed directly to formatTime for tooltips and the total
    	// in the title.
    	TranTmPie.setStartAngle(90.0d);  
    	TranTmPie.setLegendVisible(false);
    	TranTmPie.setLabelsVisible(true);
        
//  get trantir into sorted order
        
        HashMap<String,THRDBLCK> tranMjrMap = myAPAS.getAPASTRIX();
        // No transactions means no chart is added to TRANBox.
        if (tranMjrMap.size() == 0) {
        	return;
        }       
        LinkedList<SortThrdByLong> TranTmlist = new LinkedList<SortThrdByLong>();
        Iterator<Map.Entry<String, THRDBLCK>> trcntitr = tranMjrMap.entrySet().iterator();
        while (trcntitr.hasNext() == true) {
        	Map.Entry<String, THRDBLCK> trcntentry = trcntitr.next();
        	THRDBLCK tranMajr = trcntentry.getValue();
        	if (tranMajr.getTHRDTREL() == 0L) {
        		continue;
        	}
        	SortThrdByLong sortThrdByLong = new SortThrdByLong(tranMajr.getTHRDTREL(), tranMajr);
        	TranTmlist.add(sortThrdByLong);       
        }
        Collections.sort(TranTmlist, Collections.reverseOrder());
        
//  use a new color each time a slice is added
        
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;        
        
//  now display top transactions by trantme
        
        long trantime = 0L;
        double totalPieValue = 0.0d;
        for (int i=0; i < TranTmlist.size(); i++) {
        	SortThrdByLong sortThrdByLong = TranTmlist.get(i);
        	THRDBLCK tranMajr = sortThrdByLong.getThrdblck();
            trantime = sortThrdByLong.getNumber() + trantime;
            // The raw long value becomes the slice value, so the tooltip's cast to long restores
            // it without rescaling.
            double elps = (double) sortThrdByLong.getNumber();
            totalPieValue = totalPieValue + elps;
            String name = tranMajr.getTHRDTRNM();
            javafx.scene.chart.PieChart.Data slice = new PieChart.Data(name,elps);
            TranTmPie.getData().add(slice);
            final Node sliceNode = slice.getNode();
            sliceNode.setUserData(tranMajr);
            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: " + color + ";");
            if (++cnt == 20) {
                cnt = 0;
            }
        }
           
//  add a tooltip to each pie slice
        
        for (int i = 0; i < TranTmPie.getData().size(); i++) {
        	javafx.scene.chart.PieChart.Data slice = TranTmPie.getData().get(i);
        	final Node node = slice.getNode();    
        	
//  add event to pie slice
        	
            node.addEventHandler(MouseEvent.MOUSE_CLICKED,
                                 new EventHandler<MouseEvent>() {
                 
//  handle the pie slice click event
   
            	@Override
            	public void handle(MouseEvent ev) {
            		THRDBLCK tranMajr =  (THRDBLCK) node.getUserData();         		           	
        			DisplayOneTran displayOneTran = new DisplayOneTran(myAPAS, tranMajr);
        			displayOneTran.bldDisplay();
            		return;
            	}
            });
            
// display tooltip. calc percent of transaction total response time

            double dblpcnt = (slice.getPieValue()/ totalPieValue);
            // The ratio is cast to float before multiplying by 100. For example, 0.125 gives
            // "12.50".
            float thispcnt = (float) dblpcnt;
            thispcnt = thispcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
		    String pcntage = nbrfmt.format(thispcnt);         
		    long tot = (long) slice.getPieValue();   	
			String mmssmics = myAPPD.formatTime(tot);     
            String msg = slice.getName() + "=" + pcntage + "%" + "(" + mmssmics + ")" ;
            Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
        }   		
			
// Add a title to pie
		
	    String mmssmics = myAPPD.formatTime(trantime);
	   
		StringBuilder sb = new StringBuilder("CICS Transactions by Elapsed Time." + newln);
        sb.append("Total Transaction Time(MM:SS.MICS) = " + mmssmics + newln);
	    sb.append("Click a pie slice to view that transaction's profile statistics.");
		TranTmPie.setTitle(sb.toString());
		TranTmPie.getStyleClass().add("my-label");
		
		TranTmPie.setPrefHeight((stgHght/100)*60);
		TranTmPie.setMinHeight((stgHght/100)*60);
		TranTmPie.setPrefWidth((stgWdth/100)*60);
		TranTmPie.setMinWidth((stgWdth/100)*60);
		
        HBox hbox1 = new HBox(TranTmPie);
	    hbox1.setMinWidth((stgWdth/100)*70);
	    hbox1.setPrefWidth((stgWdth/100)*70);
	    hbox1.setMinHeight((stgHght/100)*70);
	    hbox1.setPrefHeight((stgHght/100)*70);
	   
	    TRANBox.getChildren().add(hbox1);
	   
        return;
    }
    
//	 Build task level db2 counts pie chart
	
    private void bldTotDB2EvntsByWU() {
    	
		// Used when two or more units carry PFD2 data. Plots each unit's PFD2TOTE event count as a
		// pie and then as a bar chart, both from the same sorted DB2Cntlist. Clicking either opens
		// AllSQLOneThrd for the unit.
		final PieChart wuDB2CntPie = new PieChart();  
		wuDB2CntPie.setStartAngle(90.0d);  
		wuDB2CntPie.setLegendVisible(false);
		wuDB2CntPie.setLabelsVisible(true);
			
//  retrieve the db2 counts from thread control block chain
        
    	double totDB2 = 0.0d;
        wuThrdblck = null;
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        PFD2 pfd2 = null;
        // Keeps only units whose top-level PFD2 has a positive PFD2TOTE. The list field is
        // replaced on every call.
        DB2Cntlist = new LinkedList<SortThrdByInt>();
        while (wuThrdblck != null) {
            pfd2 = wuThrdblck.getTHRDPFD2();   	  
            if (pfd2 != null) {   
            	int totevents = pfd2.getPFD2TOTE();
                if (totevents > 0) {
                	SortThrdByInt sortThrdByInt = new SortThrdByInt (totevents,wuThrdblck);
                	DB2Cntlist.add(sortThrdByInt);
                }
            }   
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        Collections.sort(DB2Cntlist, Collections.reverseOrder());
        
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;  
        
        for (int i=0; i<DB2Cntlist.size(); i++) {
    		SortThrdByInt sortThrdByInt = DB2Cntlist.get(i);
    		THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck(); 
    		pfd2 = wuThrdblck.getTHRDPFD2();           		
            // Reads the count from the PFD2 again instead of using the stored number. Both come
            // from the same field.
            double DB2count = (double) pfd2.getPFD2TOTE();
            if (DB2count > 0.0d) {
            	totDB2 = totDB2 + DB2count;
                String name = wuThrdblck.getTHRDNAME();
                String type = "(TCB)";
                if (wuThrdblck.isRDTYSRB() == true) {
                	type = "(SRB)";
                }
                // Pie labels put the type in parentheses before the name, for example "(TCB)NAME".
                javafx.scene.chart.PieChart.Data slice = new PieChart.Data(type + name,DB2count);
                wuDB2CntPie.getData().add(slice);
                final Node sliceNode = slice.getNode();
                sliceNode.setUserData(wuThrdblck);
                String color = colorsToUse.getColor(cnt);
                sliceNode.setStyle("-fx-pie-color: " + color + ";");
                if (++cnt == 20) {
                    cnt = 0;
                }
            }
        }
         
//  calculate total for all pie slices
        
        double totalPieValue = 0.0d;
        for (int i = 0; i < wuDB2CntPie.getData().size(); i++) {
        	javafx.scene.chart.PieChart.Data slice = wuDB2CntPie.getData().get(i);
        	totalPieValue = totalPieValue + slice.getPieValue();
        }
        
//  add a mouse events to those pie slices
        
        for (int i = 0; i < wuDB2CntPie.getData().size(); i++) {
        	javafx.scene.chart.PieChart.Data slice = wuDB2CntPie.getData().get(i);
        	final Node node = slice.getNode();
        	
//  add event to mouse click
        	
            node.addEventHandler(MouseEvent.ANY,
                                 new EventHandler<MouseEvent>() {
               
//  handle the pie slice click event
         	
            	@Override
            	public void handle(MouseEvent ev) {
            		// Only MOUSE_CLICKED opens the statement window. All other mouse events pass
            		// through.
            		if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED) == true) {
            			THRDBLCK thrdblck =  (THRDBLCK) node.getUserData();
            			AllSQLOneThrd(thrdblck);
            			return;
            		}
            	}
            });

//  add tooltip to pie slice
    
        	double dblpcnt = (slice.getPieValue()/ totalPieValue);    	
        	int tot = (int) slice.getPieValue();   	
         	float thispcnt = (float) dblpcnt;
         	thispcnt = thispcnt * 100;
         	NumberFormat nbrfmt = new DecimalFormat("00.00");
         	String pcntage = nbrfmt.format(thispcnt);          
            String msg = slice.getName() + "=" + pcntage + "%" + "(" + Integer.toString(tot) + ")" ;
            Tooltip tt = new Tooltip(msg);
       	 	tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
       	 	Tooltip.install(node, tt);
        }
        
//	 add a title to pie
        
        int db2hits = (int) totDB2;
		StringBuilder sb = new StringBuilder("Total DB2 Events by Work Unit." + newln);
		sb.append(Integer.toString(db2hits) + " Total DB2 Events All Work Units." + newln);
		sb.append("Click a pie slice to view SQL level statistics for that Work Unit.");
		wuDB2CntPie.setTitle(sb.toString());
		wuDB2CntPie.setLegendSide(Side.BOTTOM);
		wuDB2CntPie.setLabelLineLength(20); 
		
		wuDB2CntPie.setMinWidth((stgWdth/100)*60);
		wuDB2CntPie.setPrefWidth((stgWdth/100)*60);
		wuDB2CntPie.setMinHeight((stgHght/100)*60);
		wuDB2CntPie.setPrefHeight((stgHght/100)*60);
		wuDB2CntPie.getStyleClass().add("my-label");
		
        HBox hbox = new HBox(wuDB2CntPie);      
        hbox.setPrefWidth((stgWdth/100)*70);
        hbox.setPrefHeight((stgHght/100)*70);
        hbox.setMinWidth((stgWdth/100)*70);
        hbox.setMinHeight((stgHght/100)*70);
        
        hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
        DB2Box.getChildren().add(hbox);	
        
//		 Repeat the above but display Db2 event counts as a bar chart
        
    	totDB2 = 0.0d;
    	// Second pass over the same list for the bar chart, with the total reset so it is summed
    	// again.
    	XYChart.Series<String,Number> series = new XYChart.Series<String,Number>();
        
        for (int i=0; i<DB2Cntlist.size(); i++) {
    		SortThrdByInt sortThrdByInt = DB2Cntlist.get(i);
    		THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck(); 
    		pfd2 = wuThrdblck.getTHRDPFD2();           		
            double DB2count = (double) pfd2.getPFD2TOTE();
            if (DB2count > 0.0d) {
            	totDB2 = totDB2 + DB2count;
                String name = wuThrdblck.getTHRDNAME();
                String type = "(TCB)";
                if (wuThrdblck.isRDTYSRB() == true) {
                	type = "(SRB)";
                }
                // Bar labels use THRDNAME alone. The type computed just above is not used in the
                // label.
                XYChart.Data<String, Number> newData = new XYChart.Data<String, Number>(name,DB2count);
                series.getData().add(newData);
                newData.setExtraValue(wuThrdblck);
            }
        }
        
//  define the axes
        
		CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("Work Unit"); 
		
		NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("DB2 Event Count");
		
		BarChart WUDB2EvntsBar = new BarChart (scndXAxis, scndYAxis);
		WUDB2EvntsBar.setLegendVisible(false);
		WUDB2EvntsBar.getData().add(series);	
		
//  color Db2 count line items like tranco pie chart
		
		cnt = 0;	
		for (int i = 0; i < series.getData().size(); i++) {
			XYChart.Data<String, Number> item = series.getData().get(i);
			final Node node = item.getNode();

//  retrieve the thread block from the bar chart data item
			
			THRDBLCK thrdblck   = (THRDBLCK)item.getExtraValue();		
            node.setUserData(thrdblck);
			
//  set the transaction color
			
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
            if (++cnt == 20) {
                cnt = 0;
            }
            
// add handler for bar chart column click
            
            node.addEventHandler(MouseEvent.ANY,
            new EventHandler<MouseEvent>() {
          
//  handle the bar column click event
    	
           	@Override
           	public void handle(MouseEvent ev) {
           		if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED) == true) {
           			THRDBLCK thrdblck =  (THRDBLCK) node.getUserData();          			   			
           			AllSQLOneThrd(thrdblck);
           			return;
        		}
           	}
           });
            
// add a tooltip to each bar
					
			String xstring = item.getXValue();
			double cpucount = (Double) item.getYValue();
			// Percentage of the bar total. The tooltip label uses the CITCBTYP description when
			// THRDTPCI is set.
			double dblpcnt = (cpucount / totDB2);
			float thispcnt = (float) dblpcnt;
			thispcnt = thispcnt * 100;
		    NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);         
			int barcount = (int) cpucount;   	
			String count = Integer.toString(barcount);
			THRDBLCK thisThread = (THRDBLCK) node.getUserData();
			String name = null;
			String msg = null;
			if (thisThread.getTHRDTPCI() != null) {
            	name = thisThread.getTHRDTPCI();
            	CITCBTYP citcbtyp = myAPPD.getCitcbtyp();
            	String type = citcbtyp.getDesc(name);
            	type = type.trim();
            	msg = type + "=" + pcntage + "%" + "(" + count + ")" ;
            }
            else {
            	msg = xstring + "=" + pcntage + "%" + "(" + count + ")" ;
            }
			
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		
        int tot = (int) totDB2;
	    StringBuilder sb1 = new StringBuilder("DB2 Event Count by Work Unit." + newln);
	    sb1.append(Integer.toString(tot) + " Total DB2 Events All Work Units." + newln);
		sb1.append("Click a bar column to view SQL statments for that Work Unit.");
        WUDB2EvntsBar.setTitle(sb1.toString());   
		
        WUDB2EvntsBar.setMinHeight((this.stgHght/100)*50);
        WUDB2EvntsBar.setPrefHeight((this.stgHght/100)*50);
        WUDB2EvntsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        WUDB2EvntsBar.getStyleClass().add("my-label");
        
        HBox hbox1 = new HBox(WUDB2EvntsBar); 
        hbox1.setPrefWidth((stgWdth/100)*60);
        hbox1.setPrefHeight((stgHght/100)*60);
	    hbox1.setMinWidth((stgWdth/100)*60);
	    hbox1.setMinHeight((stgHght/100)*60);
	    hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
	    DB2Box.getChildren().add(hbox1);
 	
        return;		
    }
	
   // Builds the DB2 elapsed time pie and bar charts per work unit
   private void bldTotDB2TmByWU (){
	   
	   // Plots each unit's PFD2ELAP elapsed time as a pie and then a bar chart, both in seconds.
	   // The raw sum is kept in totDB2 for the titles and percentages. Clicks open AllSQLOneThrd.
	   PieChart wuDB2TmPie = new PieChart();
		wuDB2TmPie.setStartAngle(90);
		wuDB2TmPie.setLegendVisible(false);
		wuDB2TmPie.setLabelsVisible(true);

	   	//fill in DB2 Time by Work Units
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK() ;
		// Units with a zero or negative PFD2ELAP are left out.
		DB2Tmlist = new LinkedList <SortThrdByLong> ();
		
		while (wuThrdblck != null) {
			PFD2 pfd2 = wuThrdblck.getTHRDPFD2() ;
			if ( pfd2 != null ) {
				long totelaps = pfd2.getPFD2ELAP() ;
				if (totelaps > 0) {
					SortThrdByLong sortThrdByLong = 
							new SortThrdByLong (totelaps , wuThrdblck) ;
					DB2Tmlist.add(sortThrdByLong) ;
				}

			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK() ;
		}

		Collections.sort (DB2Tmlist, Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse() ;
		double DB2Time ;
		long totDB2 = 0L ;
		int cnt = 0 ;
		for (int i= 0; i < DB2Tmlist.size(); i++) {	
			SortThrdByLong sortThrdByLong = DB2Tmlist.get(i);
			THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
			PFD2 pfd2 = wuThrdblck.getTHRDPFD2() ;
			long elaps = pfd2.getPFD2ELAP() ;
			// Scaled to seconds, for example 3,000,000 becomes 3.0.
			DB2Time = (double) elaps / 1000000 ;
			if (DB2Time > 0) {
				totDB2 = totDB2 + elaps ;
				String name = wuThrdblck.getTHRDNAME() ;
				String type = "(TCB)" ;
				if (wuThrdblck.isRDTYSRB()) {
					type = "(SRB)" ;
				}
					PieChart.Data slice = new PieChart.Data(type + name, DB2Time);
					wuDB2TmPie.getData().add(slice);
					Node sliceNode = slice.getNode() ;
					sliceNode.setUserData(wuThrdblck) ;
					String color = colorsToUse.getColor(cnt) ;
					sliceNode.setStyle("-fx-pie-color: "+ color +";");
					cnt = cnt + 1 ;
					if (cnt == 20) cnt = 0;


			}
		}

		for (int i=0;i < wuDB2TmPie.getData().size(); i++) {
			PieChart.Data slice = wuDB2TmPie.getData().get(i) ;
			Node node = slice.getNode() ;
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent> () {
				@Override
				public void handle(MouseEvent ev) {				
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)){
						THRDBLCK thrdblck = (THRDBLCK)node.getUserData() ;
						AllSQLOneThrd (thrdblck) ;				
					}
				}
			});

			// Percentage is computed in seconds on both sides. For example, 3.0 out of a 12.0
			// total gives "25.00".
			double elaps = (double)totDB2 ;
			elaps = elaps / 1000000.00 ;
			double slicedbl = slice.getPieValue() ;
			double dblpcnt = slicedbl / elaps ;
			float thispcnt = (float)dblpcnt * 100F ;
			NumberFormat nbrfmt = new DecimalFormat("00.00"); 
			String pcntage = (nbrfmt.format(thispcnt));
			
			slicedbl = slicedbl * 1000000.0F ;
			long slicelong = (long) slicedbl ;
			String mmssmics= myAPPD.formatTime( slicelong) ;
			String msg = (slice).getName()
					+ "=" + pcntage + "%" + "(" + mmssmics + ")";
			Tooltip tt = new Tooltip (msg) ;
			tt.setStyle("-fx-background-color: yellow;"
					+ "-fx-font: 20 arial;"
					+ "-fx-text-fill: black;");		
			Tooltip.install(node, tt);
		}

		
		String mmssmics = myAPPD.formatTime(totDB2) ;
		StringBuilder sb = new StringBuilder ("Total DB2 Elapsed Time by Work Unit." + newln) ;
		sb.append(mmssmics + " Total DB2 Elapsed Time(MM:SS.MICS)." + newln) ;
		sb.append("Click a pie slice to view SQL level statistics for that Work Unit.") ;
		
		wuDB2TmPie.setTitle(sb.toString()); 		
		wuDB2TmPie.setLegendSide(javafx.geometry.Side.BOTTOM);
		wuDB2TmPie.setLabelLineLength(20.0);

		wuDB2TmPie.setMinWidth(stgWdth / 100.0 * 60.0);
		wuDB2TmPie.setPrefWidth(stgWdth/ 100.0 * 60.0);
		wuDB2TmPie.setMinHeight(stgHght / 100.0 * 60.0);
		wuDB2TmPie.setPrefHeight(stgHght / 100.0 * 60.0);
		wuDB2TmPie.getStyleClass().add("my-label");
		
		HBox hbox = new HBox (wuDB2TmPie) ;
		hbox.setPrefWidth(stgWdth / 100.0 * 70.0) ;
		hbox.setPrefHeight(stgHght / 100.0 * 70.0) ;
		hbox.setMinWidth(stgWdth / 100.0 * 70.0) ;
		hbox.setMinHeight(stgHght / 100.0 * 70.0) ;
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
		DB2Box.getChildren().add(hbox) ;
			
		//Declare Series Before Loop
		totDB2 = 0L ;
		// Second pass for the bar chart. totDB2 is reset and summed again from the same list.
		XYChart.Series<String, Number> series = new XYChart.Series<String, Number>();
		cnt = 0 ;
	   	for (int i= 0; i < DB2Tmlist.size(); i++) {	
			SortThrdByLong sortThrdByLong = DB2Tmlist.get(i);
			THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
			PFD2 pfd2 = wuThrdblck.getTHRDPFD2() ;
			DB2Time =(double) pfd2.getPFD2ELAP() ;
			if (DB2Time > 0d) {
				DB2Time = DB2Time / 1000000.0 ;
				totDB2 = totDB2 + pfd2.getPFD2ELAP() ; 
				String name = wuThrdblck.getTHRDNAME() ;
				String type = "(TCB)" ;
				if (wuThrdblck.isRDTYSRB()) {
					type = "(SRB)" ;
				}
				XYChart.Data <String, Number> newData = 
						new XYChart.Data <String, Number> (name, DB2Time) ;
				series.getData().add(newData) ;
				newData.setExtraValue(wuThrdblck) ;
			}
		}
   		//X Axis
   		CategoryAxis scndXAxis = new CategoryAxis();
   		scndXAxis.setLabel("Work Unit");
   		//Y Axis
   		NumberAxis scndYAxis = new NumberAxis();
   		scndYAxis.setLabel("DB2 Elapsed Time");
   		// Create bar chart
   		BarChart WUDB2ElpsBar = new BarChart(scndXAxis, scndYAxis);
   		WUDB2ElpsBar.setLegendVisible(false);
   		WUDB2ElpsBar.getData().add(series);
   		
   		//CSS
   		cnt = 0 ;
		for (int i=0;i < series.getData().size(); i++) {
			XYChart.Data <String, Number> item = (XYChart.Data)series.getData().get(i) ;
			Node node = item.getNode() ;
			THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue() ;
			node.setUserData(thrdblck);
			String color = colorsToUse.getColor(cnt) ;
			node.setStyle("-fx-bar-fill:"+color+";");
			
			cnt = cnt + 1 ;
			if (cnt == 20) cnt = 0;
			
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent> () {
				@Override
				public void handle(MouseEvent ev) {				
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)){
						THRDBLCK thrdblck = (THRDBLCK)node.getUserData() ;
						AllSQLOneThrd (thrdblck) ;				
					}
				}
			});
			
			String xstring = item.getXValue() ;
			double db2elps = (Double)item.getYValue();
			// Only the seconds total on the next line feeds the percentage. The variable is then
			// reused to hold this bar's raw time for formatting.
			long time = totDB2 ;
			time = time / 1000000L ;
			double totelps = totDB2 / 1000000.0 ;
			double dblpcnt = db2elps / totelps ;
			float thispcnt = (float)dblpcnt * 100F ;
			NumberFormat nbrfmt = new DecimalFormat("00.00"); 
			String pcntage = (nbrfmt.format(thispcnt));
			db2elps = db2elps * 1000000F;
			time = (long) db2elps ;
			mmssmics= myAPPD.formatTime( time) ;
			THRDBLCK thisThread = (THRDBLCK)node.getUserData() ;
			String name=null ;
			String msg = null ;
			if (thisThread.getTHRDTPCI() != null) {
				name = thisThread.getTHRDTPCI() ;
				CITCBTYP citcbtyp = myAPPD.getCitcbtyp() ;
				String type = citcbtyp.getDesc(name) ;
				type = type.trim() ;
				msg = type + "=" + pcntage + "%(" + mmssmics + ")";
			} else {			
				msg = xstring + "=" + pcntage + "%(" + mmssmics + ")";
			}
			Tooltip tt = new Tooltip (msg) ;
			tt.setStyle("-fx-background-color: yellow;"
					+ "-fx-font: 20 arial;"
					+ "-fx-text-fill: black;");		
			Tooltip.install(node, tt);
		}
		
		sb = new StringBuilder ("DB2 Elapsed Tme by Work Unit." + newln) ;
		mmssmics = myAPPD.formatTime(totDB2) ;
		sb.append(mmssmics + " Total DB2 Elapsed All Work Units." + newln) ;
		sb.append("Click a bar column to view SQL statments for that Work Unit.") ;
		WUDB2ElpsBar.setTitle(sb.toString()) ;
		
		WUDB2ElpsBar.setMinHeight(stgHght / 100.0 * 50.0) ;
		WUDB2ElpsBar.setPrefHeight(stgHght / 100.0 * 50.0) ;
		WUDB2ElpsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		WUDB2ElpsBar.getStyleClass().add("my-label");
		
		HBox hbox1 = new HBox (WUDB2ElpsBar) ;
		hbox1.setPrefWidth(stgWdth / 100.0 * 60.0) ;
		hbox1.setPrefHeight(stgHght / 100.0 * 60.0) ;
		hbox1.setMinWidth(stgWdth / 100.0 * 60.0) ;
		hbox1.setMinHeight(stgHght / 100.0 * 60.0) ;
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
		DB2Box.getChildren().add(hbox1) ;

   }
    
   // Opens a window with SQL count and time charts for one work unit
   private void AllSQLOneThrd (THRDBLCK thrdblck) {
	   
		// Builds a separate window for one work unit: statement count charts next to statement
		// time charts. It returns without opening anything when the unit has no statement with a
		// positive count.
		LinkedList <SortPFD2ByInt> wuDB2SCList = new LinkedList <SortPFD2ByInt>(
				bldCountList(thrdblck) ) ;
		// The empty check protects bldCountCharts, which reads element 0 of the list.
		if (wuDB2SCList.isEmpty()) return ;

		Collections.sort (wuDB2SCList, Collections.reverseOrder());
	   HBox hbox = new HBox (bldCountCharts (wuDB2SCList)) ;
		
		LinkedList <SortPFD2ByLong> wuDB2TmList = new LinkedList <SortPFD2ByLong>(
				bldTimeList(thrdblck) );

		Collections.sort (wuDB2TmList, Collections.reverseOrder());
        // A unit with counts but no times gets an empty HBox in place of the time charts, because
        // bldTmCharts also reads element 0.
        HBox hbox1 = wuDB2TmList.isEmpty() ? new HBox() : new HBox (bldTmCharts (wuDB2TmList)) ;
		
        HBox oneThrdBox = new HBox() ;
        oneThrdBox.getChildren().add(hbox);
        oneThrdBox.getChildren().add(hbox1) ;
        oneThrdBox.setStyle("-fx-background-color: DARKSLATEGRAY");
        ScrollPane oneThrdPane = new ScrollPane () ;
		Stage wuSQLStage = new Stage() ;

		// Recomputes the shared stage size fields with the same 60% and 75% rule. They keep the
		// values bldDisplay set, so the charts here size the same way.
		newln = System.getProperty("line.separator");  
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		double totWd = primaryScreenBounds.getWidth() ;
		double totHt = primaryScreenBounds.getHeight() ;	

		stgWdth = totWd / 100 * 60;
		int w = (int) stgWdth ;
		stgWdth = w ;
		stgHght = totHt / 100 * 75;
		int h = (int) stgHght ;
		stgHght = h ;
		// Placed at 4% of the screen width and 0.6% of the height, for example 76.8 and 6.48 on a
		// 1920 by 1080 screen.
		double toplX = ( totWd / 100 * 4 ) ;
		double toplY = ( totHt / 1000 * 6 ) ;
		wuSQLStage.setX(toplX);
		wuSQLStage.setY(toplY) ;

		wuSQLStage.setWidth(stgWdth) ;
		wuSQLStage.setHeight(stgHght) ;

		wuSQLStage.setTitle(myAPAS.getMainTitle());  
		// Registered in OpenStages like the main window. Closing it runs killemAll on that entry.
		OpenStages thisOpenStage = new OpenStages(1, "CPU", wuSQLStage,myAPAS);	
		thisOpenStage.addNewStage(thisOpenStage);
		wuSQLStage.setOnCloseRequest(
				new EventHandler<WindowEvent>(){
					@Override
					public void handle(WindowEvent event) {
						thisOpenStage.killemAll(thisOpenStage);					
					}} );
   
        oneThrdPane.setContent(oneThrdBox);
		Scene wuSQLScene = new Scene(oneThrdPane);
		
		Node node = wuSQLScene.getRoot() ;
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		wuSQLScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
		wuSQLStage.setScene(wuSQLScene);
		wuSQLStage.show();
        
   }
   
 	// Collects the SQL statement entries with a positive count for one work unit
 	private LinkedList <SortPFD2ByInt> bldCountList(THRDBLCK wuThrdblck) {
     // Walks three levels of PFD2 chains, each through getPFD2SEQ1 and getPFD2NEXT. Only
     // third-level records with a statement type and a positive PFD2TOTE are kept, each tagged
     // with its type string.
     LinkedList <SortPFD2ByInt> wuDB2SClist = new LinkedList <SortPFD2ByInt>();
 	
 	for (PFD2 wuPFD2 = wuThrdblck.getTHRDPFD2();
 			wuPFD2 != null; wuPFD2 = wuPFD2.getPFD2NEXT()) {
 		for (PFD2 dbPFD2 = wuPFD2.getPFD2SEQ1();
 				dbPFD2 != null; dbPFD2 = dbPFD2.getPFD2NEXT()) {
 			for (PFD2 scPFD2 = dbPFD2.getPFD2SEQ1();
 					scPFD2 != null; scPFD2 = scPFD2.getPFD2NEXT()) {
 				if (scPFD2.getPFD2STTP() != null && scPFD2.getPFD2TOTE() > 0) {
 					SortPFD2ByInt  sortPFD2ByInt = new SortPFD2ByInt ( 
 							scPFD2.getPFD2TOTE(), scPFD2) ;
 					sortPFD2ByInt.setObject(scPFD2.getPFD2STTP()) ;
 					wuDB2SClist.add (sortPFD2ByInt) ;
 				} 				
 			}
 		}
 	}
 	return wuDB2SClist ;
 	
 }
	
	
	/**
	 * Precondition: the list is non-empty and already sorted. Builds a pie and a bar chart of
	 * statement counts, labelled by SQLDesc descriptions, and returns them in one HBox. Clicks
	 * open DisplaySQLText for the statement's PFD2.
	 */
	private HBox bldCountCharts(LinkedList<SortPFD2ByInt> wuDB2SClist) {
		PieChart stmtDB2CntPie = new PieChart();
		stmtDB2CntPie.setStartAngle(90);
		stmtDB2CntPie.setLegendVisible(false);
		stmtDB2CntPie.setLabelsVisible(true);
	
		Node sliceNode;
		PieChart.Data slice;
		
		int totDB2 = 0;
		
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		SQLDesc sqlDesc = myAPPD.getSqlDesc();
		
		SortPFD2ByInt sortPFD2ByInt;

		// Sort wuDB2Cnt list by Stmt Call count has already been built.
		// Now just scan it building a pie chart.
		sortPFD2ByInt = wuDB2SClist.get(0);
		// Work-unit name for the title comes from the APTB of the first statement's PFD2, which is
		// why an empty list cannot be passed in.
		PFD2 pfd2 = sortPFD2ByInt.getPFD2blck();
		APTB aptb;
		aptb = pfd2.getPFD2APTB();
		
		for (int i=0; i<wuDB2SClist.size(); i++) {
			sortPFD2ByInt = wuDB2SClist.get(i);
			// Statement type string stored by bldCountList through setObject. It is mapped to a
			// readable label through SQLDesc and trimmed.
			final String sttp = (String) sortPFD2ByInt.getObject();
			int count = sortPFD2ByInt.getNumber();
			String type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();
			
			slice = new PieChart.Data(type, count);
			stmtDB2CntPie.getData().add(slice);
			totDB2 += count;
			sliceNode = slice.getNode();
			// Node id is the raw type string. The PFD2 is stored as user data and is what the
			// click handler uses.
			sliceNode.setId(sttp);
			sliceNode.setUserData(sortPFD2ByInt.getPFD2blck());
			
			String color = colorsToUse.getColor(cnt);
			// Maybe use css to set color instead.
			 sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt += 1;
			if (cnt == 20) {
				cnt = 0;
			}

		}
		for (int i=0; i<stmtDB2CntPie.getData().size();i++) {
			slice = stmtDB2CntPie.getData().get(i);
			final Node node = slice.getNode();
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>(){

				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
					      final   PFD2 pfd2 = (PFD2) node.getUserData();
					     DisplaySQLText displaySQLText = new DisplaySQLText(pfd2, myAPAS);
					 	displaySQLText.buildDisplay();
						
					}
				}});		
			// Build and add a "tooltip" for each node.
			double dblpcnt = slice.getPieValue()/totDB2;
			// totDB2 is an int, but getPieValue is a double, so the percentage is still computed
			// in floating point.
			int tot = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String sttp = slice.getName();
			String msg = sttp + "=" + pcntage + "%(" 
					+ Integer.toString(tot) + ")";
			Tooltip tt = new Tooltip(msg);
			String ttstyle = 
			"-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;";
			tt.setStyle(ttstyle);
			Tooltip.install(node,tt);

		}
		int db2hits = totDB2;
		// Set chart title
		StringBuilder sb = new StringBuilder("Total DB2 Events by Statement Type. Work Unit " + aptb.getAPTBTNAM() + newln);
		sb.append(Integer.toString(db2hits) 
				+ " Total DB2 Events All Statements." + newln);
		sb.append("Click a pie slice to view SQL text that Statement.");
		stmtDB2CntPie.setTitle(sb.toString());
		// set attributes
		// Set legend position
		stmtDB2CntPie.setLegendSide(Side.BOTTOM);
		// Set label line length
		stmtDB2CntPie.setLabelLineLength(20);
		stmtDB2CntPie.setMinWidth(stgWdth/100 *  60);
		stmtDB2CntPie.setPrefWidth(stgWdth/100 *  60);
		stmtDB2CntPie.setMinHeight(stgHght/100 * 60);
		stmtDB2CntPie.setPrefHeight(stgHght/100 * 60);
		// Define styles as defined in a separate .css file.
		stmtDB2CntPie.getStyleClass().add("my-label");
		HBox hbox  = new HBox(stmtDB2CntPie);
		hbox.setPrefWidth(stgWdth/100 *  70);
		hbox.setPrefHeight(stgHght/100 * 70);
		hbox.setMinWidth(stgWdth/100 *  70);
		hbox.setMinHeight(stgHght/100 * 70);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		HBox rtnBox = new HBox();
		rtnBox.getChildren().add(hbox);

		// **********************************************************
		// Now build XYChart.  
		// **********************************************************
		
		// First, scan the count list and build a series
		// of data elements with statement type and count.
		totDB2 = 0;
		// Integer-typed series, so the Y values come back as Integer, which the int cast below
		// relies on.
		XYChart.Series<String,Integer> series = new XYChart.Series<>();
		
		for (int i=0; i < wuDB2SClist.size(); i++) {
			sortPFD2ByInt = wuDB2SClist.get(i);
			String sttp = (String) sortPFD2ByInt.getObject();
			String type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();
			
			int count = sortPFD2ByInt.getNumber();
			XYChart.Data<String,Integer> newData
			= new XYChart.Data<>(type, count);
			newData.setExtraValue(sortPFD2ByInt.getPFD2blck());
			series.getData().add(newData);
			totDB2 = totDB2 + count;
		}
		
		
		final CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("SQL Stmt");
		final NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("Total Event Count");
		final BarChart SQLEvntsBar 
			= new BarChart(scndXAxis, scndYAxis);
		SQLEvntsBar.setLegendVisible(false);
		SQLEvntsBar.getData().add(series);
		
		// assign colors to bars on bar chart
		int i;

		cnt = 0;
		for (i=0;i<series.getData().size();i++) {
			XYChart.Data<String,Integer> item = series.getData().get(i);
			final Node node = item.getNode();
			String color = colorsToUse.getColor(cnt);
			pfd2 = (PFD2) item.getExtraValue();
			node.setUserData(pfd2);
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt += 1;
			if (cnt == 20) {
				cnt= 0;
			}
			
			// Add event handler so mouse click on an element works.
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {

				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						final PFD2 pfd2 = (PFD2) node.getUserData();
						DisplaySQLText displaySQLText = new DisplaySQLText(pfd2, myAPAS);
						displaySQLText.buildDisplay();
					}
					
				}});
			String xstring = item.getXValue();
			int count = (int) item.getYValue();
			// Cast to double before dividing, so the integer count and total do not truncate to 0.
			double dblpcnt = (double)count/totDB2;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String thiscount = Integer.toString((int) item.getYValue());
			
			String msg = xstring + "=" + pcntage + "%(" 
					+ thiscount + ")";
			Tooltip tt = new Tooltip(msg);
			String ttstyle = 
			"-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;";
			tt.setStyle(ttstyle);
			Tooltip.install(node,tt);
			
		}
		
		// Set title for chart.
		StringBuilder sb1 = new StringBuilder("Total Events By Stmt. Type." + newln);
		sb1.append(totDB2 + " Total DB2 Events all Stmts." + newln);
		sb1.append("Click a bar column to view SQL text for that statement.");
		SQLEvntsBar.setTitle(sb1.toString());	
		SQLEvntsBar.setMinHeight(stgHght/100 * 50);
		SQLEvntsBar.setPrefHeight(stgHght/100 * 50);
		SQLEvntsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		SQLEvntsBar.getStyleClass().add("my-label");
		HBox hbox1 = new HBox(SQLEvntsBar);
		hbox1.setPrefWidth(stgWdth/100 *  60);
		hbox1.setPrefHeight(stgHght/100 *  60);
		hbox1.setMinWidth(stgWdth/100 *  60);
		hbox1.setMinHeight(stgHght/100 *  60);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		rtnBox.getChildren().add(hbox1);
		
		return  rtnBox;
	}
	/**
	 * Same three-level PFD2 walk as bldCountList, but it keeps statements with a type and a
	 * positive PFD2ELAP. Each entry carries its raw elapsed value.
	 */
	private LinkedList<SortPFD2ByLong> bldTimeList(final THRDBLCK thrdblck) {
		LinkedList<SortPFD2ByLong> wuDB2Tmlist 
				= new LinkedList<>();

		for (PFD2 wuPFD2 = thrdblck.getTHRDPFD2();
				wuPFD2 != null; wuPFD2 = wuPFD2.getPFD2NEXT()) {
			for (PFD2 dbPFD2 = wuPFD2.getPFD2SEQ1();
					dbPFD2 != null; dbPFD2 = dbPFD2.getPFD2NEXT() ) {
				for (PFD2 scPFD2 = dbPFD2.getPFD2SEQ1();
						scPFD2 != null; scPFD2 = scPFD2.getPFD2NEXT() ) {
					if (scPFD2.getPFD2ELAP() > 0  && scPFD2.getPFD2STTP() != null) {
						// This is a statement.  Add it to the time list
						SortPFD2ByLong sortPFD2ByLong
						= new SortPFD2ByLong(scPFD2.getPFD2ELAP(), scPFD2);
						sortPFD2ByLong.setObject(scPFD2.getPFD2STTP());
						wuDB2Tmlist.add(sortPFD2ByLong);
					}
				}
			}
		}
	return wuDB2Tmlist;
	}
	/**
	 * Precondition: the list is non-empty and already sorted. Builds a pie and a bar chart of
	 * statement elapsed times in seconds, labelled by SQLDesc descriptions, and returns them
	 * together. Clicks open DisplaySQLText.
	 */
	private HBox bldTmCharts(final LinkedList<SortPFD2ByLong> DB2StmtTmlist) {
		PieChart stmtDB2TmPie = new PieChart();
		stmtDB2TmPie.setStartAngle(90);
		stmtDB2TmPie.setLegendVisible(false);
		stmtDB2TmPie.setLabelsVisible(true);
		
		long totDB2 = 0;
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		SQLDesc sqlDesc = myAPPD.getSqlDesc();
		
		SortPFD2ByLong sortPFD2ByLong;
		
		// Sort wuDB2Tm List has already been built.
		// Now just scan it building a pie chart.
		sortPFD2ByLong = DB2StmtTmlist.get(0);
		// Title's work-unit name comes from the first entry's APTB, so the list must not be empty.
		PFD2 pfd2 = sortPFD2ByLong.getPFD2blck();
		APTB aptb;
		aptb = pfd2.getPFD2APTB();

		PieChart.Data slice;
		String type;
		String color;
		Node sliceNode;
		
		for (int i=0; i<DB2StmtTmlist.size(); i++) {
			sortPFD2ByLong = DB2StmtTmlist.get(i);
			final String sttp = (String) sortPFD2ByLong.getObject();
			type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();
			long ltime = sortPFD2ByLong.getNumber();
			totDB2 += ltime;
			double time = (double) ltime/1000000;
			slice = new PieChart.Data(type, time);
			
			stmtDB2TmPie.getData().add(slice);
			sliceNode = slice.getNode();
			// Unlike bldCountCharts, the id is the readable description rather than the raw type
			// string.
			sliceNode.setId(type);
			sliceNode.setUserData(sortPFD2ByLong.getPFD2blck());

			// set specific fill color for each slice.
			color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt += 1;
			if (cnt == 20) {
				cnt = 0;
			}

		}
		// Add a tooltip for each node.  Start by looping
		// thru the nodes created in the pie chart.
		
		
		for (int i=0; i<stmtDB2TmPie.getData().size(); i++) {
			slice = stmtDB2TmPie.getData().get(i);
			final Node node = slice.getNode();
			
			// Add mouse event handler so user can
			// click on a slice and get sql statement text.
			node.addEventHandler(MouseEvent.ANY,
					new EventHandler<MouseEvent>() {

						@Override
						public void handle(MouseEvent ev) {
							if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
								final PFD2 pfd2 = (PFD2) node.getUserData();
								DisplaySQLText displaySQLText = new DisplaySQLText(pfd2, myAPAS);
								displaySQLText.buildDisplay();
							}
							
						}});
			
			// Create tooltip for this node.

			double dblslice = slice.getPieValue();
			// Converts seconds back to raw units and truncates to a long, then divides by totDB2
			// as a double.
			dblslice = dblslice * 1000000d;
			long longelps = (long) dblslice;
			double dblpcnt = (double) longelps/totDB2;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String mmssmics = myAPPD.formatTime(longelps);
			
			String msg = slice.getName() + "=" + pcntage + "%(" 
					+ mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			String ttstyle = "-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;";
			tt.setStyle(ttstyle);
			Tooltip.install(node,tt);

		}
		// Format total time for all statement types.
		String mmssmics = myAPPD.formatTime(totDB2);
	
		// Set chart title
		StringBuilder sb = new StringBuilder("Total DB2 Elapsed Time by Statement. Work Unit " 
				+ aptb.getAPTBTNAM() + newln);
		sb.append(mmssmics + " Total DB2 Elapsed Time(MM:SS.MICS)." + newln);
		sb.append("Click a pie slice to view SQL level statistics for that Statement.");
		stmtDB2TmPie.setTitle(sb.toString());
		// set attributes
		// Set legend position
		stmtDB2TmPie.setLegendSide(Side.BOTTOM);
		
		// Set label line length
		stmtDB2TmPie.setLabelLineLength(20);
		stmtDB2TmPie.setMinWidth(stgWdth/100 *  60);
		stmtDB2TmPie.setPrefWidth(stgWdth/100 *  60);
		stmtDB2TmPie.setMinHeight(stgHght/100 * 60);
		stmtDB2TmPie.setPrefHeight(stgHght/100 * 60);
		// Define styles as defined in a separate .css file.
		stmtDB2TmPie.getStyleClass().add("my-label");
		HBox hbox  = new HBox(stmtDB2TmPie);
		hbox.setPrefWidth(stgWdth/100 *  70);
		hbox.setPrefHeight(stgHght/100 * 70);
		hbox.setMinWidth(stgWdth/100 *  70);
		hbox.setMinHeight(stgHght/100 * 70);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		HBox rtnbox = new HBox(hbox);

		// **********************************************************
		// Now build XYChart.  
		// **********************************************************
		
		// First, scan the time list  and build a series
		// of data elements with statement type and time.
		totDB2 = 0;
		XYChart.Series<String,Double> series = new XYChart.Series<>();
		
		for (int i=0; i < DB2StmtTmlist.size(); i++) {
			sortPFD2ByLong = DB2StmtTmlist.get(i);
			final String sttp = (String) sortPFD2ByLong.getObject();
			type = sqlDesc.getSqlRDIdesc(sttp);
			type = type.trim();
			
			double time = sortPFD2ByLong.getNumber();
			time = time / 1000000;
			// Round to six decimal places.
			DecimalFormat formatter = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.ROOT));
			// Rounds seconds to six decimals, with a root-locale decimal point so parseDouble
			// accepts it. For example, 1.2345678 becomes "1.234568", which parses back to
			// 1.234568.
			String elps = formatter.format(time);
			time = Double.parseDouble(elps);
			
			XYChart.Data<String,Double> newData
			= new XYChart.Data<>(type, time);
			newData.setExtraValue(sortPFD2ByLong.getPFD2blck());
			series.getData().add(newData);
			totDB2 += sortPFD2ByLong.getNumber();
		}
		
		final CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("SQL Stmt");
		final NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("DB2 Elapsed time");
		
		final BarChart SQLElapsBar 
		= new BarChart(scndXAxis, scndYAxis);
		SQLElapsBar.setLegendVisible(false);
		SQLElapsBar.getData().add(series);
		
		// assign colors to bar columns
		cnt = 0;
		for (int i=0; i<series.getData().size(); i++) {
			XYChart.Data<String,Double> item = series.getData().get(i);
			final Node node = item.getNode();
			pfd2 = (PFD2) item.getExtraValue();
			node.setUserData(pfd2);
			color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt += 1;
			if (cnt == 20) {
				cnt = 0;
			}

			// Add event handler so mouse click on an element works.
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {

				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						final PFD2 pfd2 = (PFD2) node.getUserData();
						DisplaySQLText displaySQLText = new DisplaySQLText(pfd2, myAPAS);
						displaySQLText.buildDisplay();
					}
					
				}});
			
			String xstring = item.getXValue();
			// Y values are Double here, so the cast and multiplication restore raw units, which
			// are then truncated to a long for formatting.
			double fltelps = (double) item.getYValue();
			fltelps = fltelps * 1000000d;
			long longelps = (long) fltelps;
			String elps = myAPPD.formatTime(longelps);
			double dblpcnt = (double)longelps/totDB2;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String msg = xstring + "=" + pcntage + "%(" 
					+ elps + ")";
			Tooltip tt = new Tooltip(msg);
			String ttstyle = 
					"-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;";
			tt.setStyle(ttstyle);
			Tooltip.install(node,tt);
		}
		
		// Set title for chart.
		StringBuilder sb1 = new StringBuilder("DB2 Elapsed Time By Stmt. Type." + newln);
		mmssmics = myAPPD.formatTime(totDB2);
		sb1.append(mmssmics + " Total DB2 Elapsed all Stmts." + newln);
		sb1.append("Click a bar column to view SQL text for that statement.");
		SQLElapsBar.setTitle(sb1.toString());	
		SQLElapsBar.setMinHeight(stgHght/100 * 50);
		SQLElapsBar.setPrefHeight(stgHght/100 * 50);
		SQLElapsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		SQLElapsBar.getStyleClass().add("my-label");
		HBox hbox1 = new HBox(SQLElapsBar);
		hbox1.setPrefWidth(stgWdth/100 *  60);
		hbox1.setPrefHeight(stgHght/100 *  60);
		hbox1.setMinWidth(stgWdth/100 *  60);
		hbox1.setMinHeight(stgHght/100 *  60);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
		rtnbox.getChildren().add(hbox1);
		return rtnbox;
	}  // end of bldDisplay for work unit tabs
}
 // end of DisplayWUStats Class
