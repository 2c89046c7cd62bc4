package com.ZENVALIX;
import java.util.Collections;
import java.util.LinkedList;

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

    THRDBLCK wuThrdblck;
    APAS myAPAS;
    private APPD myAPPD;
    private LogTask myLogTask;


    private PieChart wuCPUPie;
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


    private Stage wuTabStage;
    private TabPane wuTabPane;
    private String titleData;
    private String newln;
    private Rectangle2D primaryScreenBounds;
    private double stgWdth;
    private double stgHght;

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

    private LinkedList<SortThrdByInt> thrdlist;
    LinkedList<SortThrdByLong> cntnTHRDlist;

    private LinkedList<SortThrdByInt> DB2Cntlist;
    private LinkedList<SortThrdByLong> DB2Tmlist;
    private LinkedList<SortPFD2ByInt> DB2SClist;
    private LinkedList<SortPFD2ByLong> DB2StmtTmlist;
    private boolean gotDB2;
    private int wudb2cnt;
    private boolean gotCICS;




    /**
     * Keeps the APAS whose work unit chain supplies all the data, and starts the work unit cursor
     * at the head of that chain.
     */
    public DisplayWUStats(APAS apas){
        myAPAS = apas;
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        myAPPD = APPD.getInstance();
        myLogTask = myAPPD.getLogTask();
    } // end of public constructor

    /**
     * Builds the work unit statistics window and shows it. Tabs are added only when at least one
     * work unit carries matching data, but every tab's content is built either way. The first tab
     * added is the one selected when the window opens.
     */
    public void bldDisplay(){

        wuTabPane = new TabPane();

        wuTabStage = new Stage();
        // Any windows already chained from this APAS are closed before the new one is registered,
        // so only one chain of stages is open at a time.
        OpenStages toc = myAPAS.getTop_of_chain();
        if (toc != null) {
            myAPAS.closeAllOpen();
        }
        // Uses the platform line separator so text built with newln breaks lines correctly on the
        // host system.
        newln = System.getProperty("line.separator");
        wuTabStage.setTitle(myAPAS.getMainTitle());
        StackPane wuPane = new StackPane();
        wuPane.getChildren().add(wuTabPane);

        primaryScreenBounds = Screen.getPrimary().getVisualBounds();

        double totWd = primaryScreenBounds.getWidth();
        double totHt = primaryScreenBounds.getHeight();

        // The stage takes 60% of the usable screen width and 75% of its height, cut to whole
        // pixels. For example, 1920 by 1040 gives 1152 by 780.
        stgWdth = (totWd/100)*60;
        int w = (int) stgWdth;
        stgWdth = w;

        stgHght = (totHt/100)*75;
        int h = (int) stgHght;
        stgHght = h;

        // The window opens at the position kept in APAS, not at a screen-centred default.
        double top1X = myAPAS.getStgX();
        double top1Y = myAPAS.getStgY();
        wuTabStage.setX(top1X);
        wuTabStage.setY(top1Y);

        wuTabStage.setWidth(stgWdth);
        wuTabStage.setHeight(stgHght);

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


        gotCICS = false;
        // The presence of APASTRAN marks a CICS report. The CICS Transactions tab goes in before
        // the CPU tab so it opens selected, which is why the CPU tab is turned yellow here.
        if (myAPAS.getAPASTRAN() != null){
            gotCICS = true;
            wuTabPane.getTabs().add(CICSTranTab);
            // This style string replaces the whole earlier style, so the CPU tab loses its font
            // and text fill settings until the selection listener restyles it.
            cpuCntTab.setStyle("-fx-background-color: yellow;");
        }

        gotDB2 = false;
        // DB2 work units are only looked for when there is no CICS data. A CICS report therefore
        // never gets a DB2 tab, and wudb2cnt stays at zero for it.
        if (!gotCICS){
            // wuThrdblck is reused as a cursor over the work unit chain, so it is reset to the
            // head here and left null when the loop ends.
            wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
            while (wuThrdblck != null){
                if (wuThrdblck.getTHRDPFD2() != null){
                    if (!gotDB2){
                        // The DB2 tab is added only on the first DB2 work unit found, and before
                        // the CPU tab, so it opens selected and takes the red selected colour.
                        wuTabPane.getTabs().add(db2Tab);
                        cpuCntTab.setStyle("-fx-background-color: yellow;");
                        db2Tab.setStyle("-fx-background-color: red;");
                        gotDB2 = true;
                    }
                    wudb2cnt+=1;  // keep track of how many wu's have db2 data
                }
                wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
            }
        }

        // The CPU tab is always added, after any CICS or DB2 tab and before the optional tabs,
        // which fixes the tab order.
        wuTabPane.getTabs().add(cpuCntTab);

        // The SVC tab is added if any work unit has an SVC table. The break stops the scan at the
        // first one, so the tab is never added twice.
        THRDBLCK svcthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        while (svcthrd != null) {
            if (svcthrd.getPFDTTOPC() != null) {
                wuTabPane.getTabs().add(svcCntTab);
                break;
            }
            svcthrd = svcthrd.getNextWUTHRDBLCK();
        }


        // Same rule as the SVC scan, using the PC table.
        THRDBLCK pcthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        while (pcthrd != null) {
            if (pcthrd.getPFDTPCTB() != null) {
                wuTabPane.getTabs().add(pcCntTab);
                break;
            }
            pcthrd = pcthrd.getNextWUTHRDBLCK();
        }


        // Same rule, using the wait time data.
        THRDBLCK wtthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        while (wtthrd != null) {
            if (wtthrd.getTHRDAPWT() != null) {
                wuTabPane.getTabs().add(wtTmTab);
                break;
            }
            wtthrd = wtthrd.getNextWUTHRDBLCK();
        }


        // Same rule, using the contention time data.
        THRDBLCK cntnthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        while (cntnthrd != null) {
            if (cntnthrd.getTHRDAPCN() != null) {
                wuTabPane.getTabs().add(cntTmTab);
                break;
            }
            cntnthrd = cntnthrd.getNextWUTHRDBLCK();
        }


        // if one of these memory PCs is found, add the memory tab;
        // finding one of these memory SVCs ends the search without adding it.
        THRDBLCK mmrythrd = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        // Work units are scanned in chain order, and within each unit its PCs are checked before
        // its SVCs. So a unit holding both a memory PC and a memory SVC still adds the tab, while
        // an earlier unit with only a memory SVC stops the whole scan first.
        mmrylbl: while (mmrythrd != null) {
            if (mmrythrd.getPFDTPCTB() != null) {
                PCBL pcbl = mmrythrd.getPFDTPCTB();
                while (pcbl != null){
                    String pcNbr = pcbl.getPCBLPC();
                    // The PC number is compared as a string on which equals is called, so every
                    // PCBL in the chain must carry a non-null PC number. A match on the value from
                    // getAPAS64PC counts the same as the two fixed numbers.
                    if (pcNbr.equals("0000030B") || pcNbr.equals("00000311") || pcNbr.equals(myAPAS.getAPAS64PC())) {
                        wuTabPane.getTabs().add(mmryCntTab);
                        // The labelled break leaves both the inner PC loop and the outer work unit
                        // loop, so the memory tab is added at most once.
                        break mmrylbl;
                    } // end of pc statements
                    pcbl = pcbl.getPCBLNEXT();
                } // end of while on the PCBLs
            } // end of PFDTPCTB not null

            if (mmrythrd.getPFDTTOPC() != null){
                SVCT svct = mmrythrd.getPFDTTOPC();
                while (svct != null) {
                    String svctNbr = svct.getSVCTNBR();
                    if (svctNbr.equals("4")|| svctNbr.equals("5") || svctNbr.equals("10") || svctNbr.equals("120")) {
                        break mmrylbl;
                    }
                    // The next SVCT is fetched by passing the current entry in, unlike the PCBL
                    // chain, which is walked with a no-argument getPCBLNEXT.
                    svct = svct.getSVCTNEXT(svct);
                }
            }// end of SVCT not null
            mmrythrd = mmrythrd.getNextWUTHRDBLCK();
        } // end of while for the work units


        // These two tabs are always present and always come last.
        wuTabPane.getTabs().add(mostFrqCPUTab);
        wuTabPane.getTabs().add(environTab);

        // Each selection change paints the newly selected tab red and every other tab yellow.
        // Selecting the already selected tab raises no change event in JavaFX, so the select call
        // inside does not loop.
        wuTabPane.getSelectionModel().selectedItemProperty()
                .addListener(new ChangeListener<Tab>() {
                    @Override
                    public void changed(ObservableValue<? extends Tab> observable, Tab oldTab, Tab mostRecentlySelectedTab) {
                        // equals is called on the new tab, so this listener relies on a tab always
                        // being selected whenever the selection changes.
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


        if (gotDB2){
            DB2Pane = new ScrollPane();
            DB2Box = new HBox();
            DB2Box.setStyle("-fx-background-color: DARKSLATEGRAY");

            // With fewer than two DB2 work units, the charts show per-statement counts and times
            // for the single unit. With two or more, totals are charted per work unit instead.
            if (wudb2cnt<2) {
                wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
                while (wuThrdblck != null) {
                    if (wuThrdblck.getTHRDPFD2() != null) {
                        DB2SClist = new LinkedList<SortPFD2ByInt>(bldCountList(wuThrdblck));
                        if (DB2SClist.size() > 0) {
                            // Reverse ordering puts the largest counts first, so they lead the
                            // chart.
                            Collections.sort(DB2SClist, Collections.reverseOrder());
                            HBox hbox = new HBox(bldCountCharts(DB2SClist));
                            DB2Box.getChildren().add(hbox);
                        }


                        DB2StmtTmlist = new LinkedList<SortPFD2ByLong>(bldTimeList(wuThrdblck));
                        if (DB2StmtTmlist.size() > 0) {
                            // Reverse ordering puts the longest statement times first.
                            Collections.sort(DB2StmtTmlist, Collections.reverseOrder());
                            HBox hbox = new HBox(bldTmCharts(DB2StmtTmlist));
                            DB2Box.getChildren().add(hbox);
                            // This break ends the work unit loop once a time chart has been added,
                            // so only the first DB2 unit with timed statements is charted. A unit
                            // with counts but no times lets the loop go on.
                            break;
                        }
                    }
                    wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
                }
            }else
            {
                bldTotDB2TmByWU();
                bldTotDB2EvntsByWU();
            }

            DB2Pane.setContent(DB2Box);
            db2Tab.setContent(DB2Pane);
            DB2Pane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
            DB2Pane.setPannable(true);
            DB2Pane.setStyle("-fx-background-color: DARKSLATEGRAY");
            // The viewport asks for 80% of the stage size. For a 1152 by 780 stage that is 921.6
            // by 624.
            DB2Pane.setPrefViewportHeight(stgHght/100*80);
            DB2Pane.setPrefViewportWidth(stgWdth/100*80);
        }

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

        Scene scene = new Scene(wuPane);
        wuTabStage.setScene(scene);
        wuTabStage.setTitle(myAPAS.getMainTitle());
        Node node = scene.getRoot();
        node.setStyle("-fx-background-color: DARKSLATEGRAY");
        // The stylesheet is looked up next to this class on the classpath. toString is called on
        // the lookup result, so the file has to be present there.
        scene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());

        // Registers this stage in the OpenStages chain for this APAS, so the closeAllOpen call
        // above can find it the next time a window is built.
        final OpenStages thisOpenStage = new OpenStages(1, "CPU" , wuTabStage, myAPAS);
        thisOpenStage.addNewStage(thisOpenStage);
        wuTabStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent event) {
                // Closing this window closes every stage in its chain along with it.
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

        // The window is shown only after all tab content and the scene are in place.
        wuTabStage.show();  // all done, now show it.

    }  // end of bldDisplay for work unit tabs


} // end of DisplayWUStats Class
