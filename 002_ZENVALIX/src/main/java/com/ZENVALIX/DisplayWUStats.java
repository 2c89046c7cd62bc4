package com.ZENVALIX;
import java.util.Collections;
import java.util.HashMap;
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
 * Builds one stage whose tabs chart per-work-unit statistics; tabs for SVCs, PCs, wait time,
 * contention time, memory, DB2 and CICS are added only when at least one thread in the work-unit
 * chain carries the matching data.
 */
public class DisplayWUStats {
    LinkedList<SortThrdByLong> cntnTHRDlist;
    private Stage wuTabStage;
    private TabPane wuTabPane;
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
    private LogTask myLogTask;
    private APPD myAPPD;
    private PieChart wuCPUPie;
    APAS myAPAS;
    private GridPane ENVRPane;
    private LinkedList<SortThrdByInt> thrdlist;
    private LinkedList<SortThrdByInt> DB2Cntlist;
    private LinkedList<SortThrdByLong> DB2Tmlist;
    private LinkedList<SortPFD2ByInt> DB2SClist;
	private LinkedList<SortPFD2ByLong> DB2StmtTmlist;
    private HBox DB2Box;
    private ScrollPane DB2Pane;
    THRDBLCK wuThrdblck;
    private Tab CICSTranTab;
    private HBox TRANBox;
    private ScrollPane TRANPane;

	private Tab CICSProgTab;
    private HBox PROGBox;
    private ScrollPane PROGPane;

    private Rectangle2D primaryScreenBounds;
    private double stgWdth;
    private double stgHght;
    private String newln;
    private boolean gotDB2;
    private boolean gotCICS;
    private int wudb2cnt;
    
    /**
     * Captures the head of the work-unit thread chain and the shared log task; nothing is drawn
     * until bldDisplay is called.
     */
    public DisplayWUStats(APAS apas) {
    	super();
        myAPAS = apas;
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        myAPPD = APPD.getInstance();
        myLogTask = myAPPD.getLogTask();
    }

 	/**
 	 * Must run on the JavaFX application thread, since it creates and shows a Stage. Each call
 	 * builds a new stage, tab pane and chart boxes, so calling it twice opens two windows.
 	 */
 	@SuppressWarnings("restriction")
	public void bldDisplay(){
		wuTabPane = new TabPane();
		wuTabStage = new Stage();
	    newln = System.getProperty("line.separator");
        wuTabStage.setTitle(myAPAS.getMainTitle());
 	    StackPane wuPane = new StackPane();
        wuPane.getChildren().add(wuTabPane);
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();
        double totWd = primaryScreenBounds.getWidth();
        double totHt = primaryScreenBounds.getHeight();
   		// The stage takes 60% of the visual screen width and 75% of its height, truncated to whole
   		// pixels; for example, a 1920 x 1040 visual area gives a 1152 x 780 stage.
   		stgWdth = ((totWd/100)*60);
   		int w = (int) stgWdth;
   		stgWdth = w;
   		stgHght = ((totHt/100)*75);
		int h = (int) stgHght;
		stgHght = h;
        // The left offset is 2% of the width, but the top offset divides by 1000, so it is only
        // 0.2% of the height; a 1040-pixel-high area puts the top at about 2 pixels.
        double toplX = ((totWd/100)*2);
        double toplY = ((totHt/1000)*2);
        wuTabStage.setX(toplX);
        wuTabStage.setY(toplY);
        wuTabStage.setWidth(stgWdth);
        wuTabStage.setHeight(stgHght);
        // All tabs start yellow; the selection listener below turns the chosen one red.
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
		// The chain head is fetched again because wuThrdblck is used as the loop cursor and ends
		// up null.
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
		// The DB2 tab is added once, on the first thread with DB2 data, while wudb2cnt counts
		// every such thread. That count later chooses between per-thread charts and per-work-unit
		// totals.
		gotDB2 = false;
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
		// The CICS tab depends only on the transaction index having entries. An empty map leaves
		// gotCICS false and skips the CICS charts.
		if (myAPAS.getAPASTSLV()!= null){
			HashMap<String, THRDBLCK> trix = myAPAS.getAPASTRIX();
			if (trix.size() > 0){
				gotCICS = true;
    			wuTabPane.getTabs().add(CICSTranTab);
			}
		}
 
		// The order of the add calls sets the left-to-right order of the tabs: DB2, then CICS,
		// then CPU. CPU samples, most observed instruction and environment are always present.
		wuTabPane.getTabs().add(cpuCntTab);
		// Each of these scans stops at the first thread that has the data, so a tab is never added
		// twice.
		for (THRDBLCK svcthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK(); svcthrd != null; svcthrd = svcthrd.getNextWUTHRDBLCK()){
	    	if (svcthrd.getPFDTTOPC() != null) {
            	wuTabPane.getTabs().add(svcCntTab);
    			break;
	    	}
		}
		for (THRDBLCK pcthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK(); pcthrd != null; pcthrd = pcthrd.getNextWUTHRDBLCK()){
	    	if (pcthrd.getPFDTPCTB() != null) {
              	wuTabPane.getTabs().add(pcCntTab);
    			break;
	    	}
		}
		for (THRDBLCK wtthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK(); wtthrd != null; wtthrd = wtthrd.getNextWUTHRDBLCK()){
	    	if (wtthrd.getTHRDAPWT() != null) {
           		wuTabPane.getTabs().add(wtTmTab);
    			break;
	    	}
		}
		for (THRDBLCK cntnthrd = myAPAS.getAPAS_TOC_WUTHRDBLCK(); cntnthrd != null; cntnthrd = cntnthrd.getNextWUTHRDBLCK()){
	    	if (cntnthrd.getTHRDAPCN() != null) {
           		wuTabPane.getTabs().add(cntTmTab);
    			break;
	    	}
		}
		// The memory tab is shown for memory-management PCs; memory-related SVCs only end the search
		outerloop:
 		for (THRDBLCK mmrythrd = myAPAS.getAPAS_TOC_WUTHRDBLCK(); mmrythrd != null; mmrythrd = mmrythrd.getNextWUTHRDBLCK()){
			if (mmrythrd.getPFDTPCTB() != null) {
				for (PCBL pcbl = mmrythrd.getPFDTPCTB(); pcbl != null; pcbl = pcbl.getPCBLNEXT()) {
					String pcNbr = pcbl.getPCBLPC();
					// The comparisons are exact string matches, so PC numbers must be eight-digit,
					// zero-padded hex text. The third value comes from the APAS object at run
					// time; if it returns null, no match is made on it.
					if (pcNbr.equals("0000030B") || pcNbr.equals("00000311") || (pcNbr.equals(myAPAS.getAPAS64PC()))) {
            			wuTabPane.getTabs().add(mmryCntTab);
						break outerloop;
					}
			    }
			}
			if (mmrythrd.getPFDTTOPC() != null) {
	    		// The SVC numbers compared here are plain decimal text with no padding.
	    		for (SVCT svct = mmrythrd.getPFDTTOPC(); svct != null; svct = svct.getSVCTNEXT(svct)){
					String svctNbr = svct.getSVCTNBR();
					if (svctNbr.equals("4") || svctNbr.equals("5") || svctNbr.equals("10") || svctNbr.equals("120")) {
						break outerloop;
					}
			    }
			}
		}
    	wuTabPane.getTabs().add(mostFrqCPUTab);
      	wuTabPane.getTabs().add(environTab);
        // On each selection the listener restyles every tab, so only the chosen one is red. The
        // program tab is never restyled here.
        wuTabPane.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<Tab>() {
		    // The new value can be null when the selection is cleared, and equals would then
		    // throw.
		    @Override public void changed(ObservableValue<? extends Tab> arg0, Tab arg1, Tab mostRecentlySelectedTab) 
		    	{
		            if (mostRecentlySelectedTab.equals(cpuCntTab)) {
		            	cpuCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;;-fx-text-fill: black;");
		            	// Styles for tabs that were never added to the pane are still set; this
		            	// has no visible effect.
		            	svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	mostFrqCPUTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	environTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	db2Tab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		            	CICSTranTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		 		        // Selecting the tab that is already selected does not fire the listener
		 		        // again, so this call does not cause a loop.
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
		// With fewer than two DB2 threads, charts are built from the single DB2 thread's own
		// lists. Otherwise totals are built across work units.
		if (gotDB2 == true){
			DB2Pane = new ScrollPane();
			DB2Box = new HBox();
			DB2Box.setStyle("-fx-background-color: DARKSLATEGRAY");
			// The loop stops after the first thread whose time list is non-empty. If only the
			// count list is filled, the loop goes on, so a later thread could add a second set of
			// count charts.
			if (wudb2cnt < 2){
				wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
				while (wuThrdblck != null){
					if (wuThrdblck.getTHRDPFD2() != null){
						// The lists are sorted in reverse of their natural order, so the largest
						// entries come first in the charts.
						DB2SClist = new LinkedList<>(bldCountList(wuThrdblck));
						if (DB2SClist.size() >0){
							Collections.sort(DB2SClist, Collections.reverseOrder());
							HBox hbox = new HBox(bldCountCharts(DB2SClist));
							DB2Box.getChildren().add(hbox);
						}
						DB2StmtTmlist = new LinkedList<>(bldTimeList(wuThrdblck));
						if (DB2StmtTmlist.size() >0){
							Collections.sort(DB2StmtTmlist, Collections.reverseOrder());
							HBox hbox = new HBox(bldTmCharts(DB2StmtTmlist));
							DB2Box.getChildren().add(hbox);
							break;
						}
					}
					wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
				}
			}else{
				bldTotDB2TmByWU();
	    		bldTotDB2EvntsByWU();
			}
			DB2Pane.setContent(DB2Box);
			db2Tab.setContent(DB2Pane);
			DB2Pane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
			DB2Pane.setPannable(true);
			DB2Pane.setStyle("-fx-background-color: DARKSLATEGRAY");
			// The viewport is 80% of the stage; with a 1152 x 780 stage this gives 921.6 x 624.
			DB2Pane.setPrefViewportHeight((stgHght/100)*80);
			DB2Pane.setPrefViewportWidth((stgWdth/100)*80);
		}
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
		// The chart panes below are built even when their tab was not added, so every build method
		// has to cope with threads that lack the matching data.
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
		CPUPane.setPrefViewportHeight((stgHght/100)*80);
		CPUPane.setPrefViewportWidth((stgWdth/100)*80);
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
     	SVCPane.setPrefViewportHeight((stgHght/100)*80);
     	SVCPane.setPrefViewportWidth((stgWdth/100)*80);
     	PCPane = new ScrollPane();
		PCbox = new HBox();
		PCbox.setStyle("-fx-background-color: DARKSLATEGRAY");
 		buildWUPCTmPie();
 		buildWUPCCntPie();
    	PCPane.setContent(PCbox);
     	pcCntTab.setContent(PCPane);
     	PCPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
     	PCPane.setPannable(true);
     	// The PC, wait, contention, memory and instruction panes get no preferred viewport size,
     	// so they size to their content.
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

    	// PSWbox gets no background style, unlike the other boxes.
    	PSWPane = new ScrollPane();
		PSWbox = new HBox();
		buildFreqCPUPie();
		buildFreqEvntsPie();
     	PSWPane.setContent(PSWbox);
  		mostFrqCPUTab.setContent(PSWPane);
  		PSWPane.setPannable(true);
    	PSWPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
    	PSWPane.setStyle("-fx-background-color: DARKSLATEGRAY");


		// Must be created before buildEnviron, which fills this grid.
		ENVRPane = new GridPane();
		buildEnviron();
		environTab.setContent(ENVRPane);
		// Stylesheet and root style are applied after the scene exists. If LabelColor.css is not
		// beside this class, getResource returns null and toString throws, so the window never
		// appears.
		Scene scene = new Scene(wuPane);
		wuTabStage.setScene(scene);
		wuTabStage.setTitle(myAPAS.getMainTitle());
		Node node = scene.getRoot();
	    node.setStyle("-fx-background-color: DARKSLATEGRAY");
		scene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
	    // Registers the stage in the shared open-stage registry. Closing this window passes it to
	    // killemAll, which acts on the registered stages.
	    final OpenStages thisOpenStage = new OpenStages(1,"CPU",wuTabStage, myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
		wuTabStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
			@Override
			public void handle(WindowEvent event) {
				thisOpenStage.killemAll(thisOpenStage);
			}
        });
        // F1 key presses are caught, but the handler does nothing yet.
        wuTabStage.addEventHandler(KeyEvent.KEY_PRESSED, new EventHandler<KeyEvent>(){
            @Override
            public void handle(KeyEvent event){
                if (event.getCode() == KeyCode.F1){
                }
            }
        });
		wuTabStage.show();
	}

}
