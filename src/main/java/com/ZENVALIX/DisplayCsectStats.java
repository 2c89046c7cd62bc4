/*
 * Builds a JavaFX window of tabbed pie and bar charts that split one load module's sampled
 * statistics by csect: CPU samples, SVC counts and time, program call counts and time, wait time,
 * contention time, memory management counts and time, and EXEC CICS calls. The load module thread
 * block passed in heads a chain reached through getTHRDNXCS. Every chart builder walks that chain,
 * keeps csects with a positive value, sorts them with reverseOrder, and turns each one into a
 * colored slice or bar that carries its thread block as user data. buildDisplay sizes the stage,
 * creates each tab's HBox, calls the builders that fill it, and adds a tab only if its box
 * received children. Clicking a slice or bar opens a more detailed display for that csect; when
 * the chain is empty, the class goes straight to the instruction-level display instead.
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

public class DisplayCsectStats{
     
    /**
     * Thread block of the load module being broken down. Its getTHRDNXCS chain supplies the
     * csects, and its load module, work unit and transaction names fill the chart titles.
     */
    THRDBLCK lmThrdBlck;
    THRDBLCK wuThrdBlck;
    /**
     * Scratch cursor shared by all builders. Each builder resets it to the first csect, walks the
     * chain with it, and reuses it for the csect currently being drawn, so its value after one
     * builder returns means nothing to the next.
     */
    THRDBLCK csThrdBlck;
    APAS myAPAS;
    APPD myAPPD;
      	 
    /**
     * One tab per statistic. All seven are created in buildDisplay even when some never join the
     * tab pane, because the selection listener restyles every one of them by field.
     */
    private Tab cpuCntTab;
    private Tab svcCntTab;
    private Tab pcCntTab;
    private Tab wtTmTab;
    private Tab cntnTmTab;
    private Tab mmryCntTab;
    private Tab apiTab;
    
    /**
     * Platform line separator, loaded in buildDisplay before any builder runs; every title and
     * tooltip uses it to break lines.
     */
    private String          newln; 
    private Stage           csTabStage;
    
    /**
     * Scroll panes wrap each tab's HBox. They are created only for tabs whose box has charts, so
     * any of them may stay null.
     */
    private ScrollPane CPUPane;
    private ScrollPane SVCPane;    
    private ScrollPane PCPane;
    private ScrollPane WTTMPane;
    private ScrollPane CNTNPane;
    private ScrollPane MMRYPane;
    private ScrollPane APIPane;
    
    /**
     * Each HBox collects one tab's charts side by side. A tab joins the tab pane only if its
     * builders added at least one child to its box.
     */
    private HBox    CPUBox;
    private HBox    SVCBox;
    private HBox    PCBox;
    private HBox    WTTMBox;
    private HBox    CNTNBox;
    private HBox    MMRYBox;
    private HBox    APIbox;
    
    /**
     * Stage size in whole pixels, set in buildDisplay before any builder runs; every chart and box
     * size below is a percentage of these two values.
     */
    private double          stgWdth;
    private double          stgHgth;
    /**
     * CPU-positive csects in sorted order. buildCsCPUPie fills this list and buildCsCPUBar reuses
     * it, so the bar builder must run after the pie builder; the other builders use their own
     * local lists.
     */
    private LinkedList<SortThrdByInt>	thrdlist;
    private Rectangle2D    		primaryScreenBounds;
    /**
     * Trimmed load module description from DSNMDS10. It is set only when the load module name
     * starts with DSN and a description is found, and stays null otherwise, in which case titles
     * skip the parenthesized line.
     */
    private String          desc;
    
    /**
     * Stores the session object and the load module block and fetches the APPD singleton; nothing
     * is drawn until buildDisplay is called.
     */
    public DisplayCsectStats(APAS apas,THRDBLCK thrd){
    	
    	this.myAPAS = apas;
    	this.lmThrdBlck = thrd;
    	this.wuThrdBlck = this.lmThrdBlck.getTHRDMTHR();
    	this.myAPPD = APPD.getInstance();
    }    

    /**
     * Creates and shows a Stage, so it must run on the JavaFX application thread. The order is
     * fixed: stage size and desc first, because the builders read them, then the builders in tab
     * order, then the selection listener, the API pane, the scene, and finally show.
     */
    public void buildDisplay(){
    	
    	// A load module with no csect chain has nothing to split, so the instruction-level display
    	// for the load module block is opened and no tabbed window is built.
    	if(lmThrdBlck.getTHRDNXCS()==null){
    		
    		DisplayPSWStats displayPSWStats = new DisplayPSWStats(myAPAS, lmThrdBlck);
    		displayPSWStats.buildCharts();
    		
    		return;
    	}
   		
    	newln = System.getProperty("line.separator");		// Load system dependent new line char
   		
    	StackPane    stackpane = new StackPane();	
	    TabPane      csTabPane = new TabPane(); 
        csTabStage = new Stage();

       csThrdBlck = lmThrdBlck.getTHRDNXCS();
       csTabStage.setTitle(myAPAS.getMainTitle());

       stackpane.getChildren().add(csTabPane);

       // Visual bounds leave out areas such as the task bar. For example, 1920 by 1040 bounds give
       // a 1152 by 780 stage; the int casts drop fractions, so a width of 1366 gives 819.6, which
       // becomes 819.
       primaryScreenBounds = Screen.getPrimary().getVisualBounds();
       double totWd = primaryScreenBounds.getWidth();
       double totHt = primaryScreenBounds.getHeight();
       this.stgWdth = totWd/100.0D * 60.0D;			// Desired stage width in pixels
       int w = (int)(stgWdth);
       this.stgWdth = (double)w;
       this.stgHgth = totHt/100.0D * 75.0D;    	// Desired stage height in pixels
       int h = (int)(stgHgth);
       this.stgHgth = (double)h;

       // The new window cascades from the stage returned by getLA_to_chain, offset by APPD's x and
       // y increments, so repeated drill-downs open shifted from the last one.
       final OpenStages lastOpen = myAPAS.getLA_to_chain(); 
       final Stage    lastStage = lastOpen.getStage();
       final double   toplX = lastStage.getX()+myAPPD.getIncrx();
       final double   toplY = lastStage.getY()+myAPPD.getIncry();
       
       csTabStage.setX(toplX);
       csTabStage.setY(toplY);
       csTabStage.setWidth(stgWdth);
       csTabStage.setHeight(stgHgth);
       
       // Red marks the selected tab and yellow the rest, matching the listener below. CPU starts
       // red because it is the first tab added when it has samples, and a TabPane selects its
       // first tab.
       cpuCntTab = new Tab();
       cpuCntTab.setText("CPU Samples");
       cpuCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;;-fx-text-fill: black;");
       
       svcCntTab = new Tab();
       svcCntTab.setText("Supervisor Calls(SVCs)");
       svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");

       pcCntTab = new Tab();
       pcCntTab.setText("Prog Calls(PCs)");
       pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
       
       wtTmTab = new Tab();
       wtTmTab.setText("Total Wait Time");
       wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
       
       cntnTmTab = new Tab();
       cntnTmTab.setText("Total Contention Time");
       cntnTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
       
       mmryCntTab = new Tab();
       mmryCntTab.setText("Memory Mgmt By Count");
       mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");

       apiTab = new Tab();
       apiTab.setText("EXEC CICS Calls");
       apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");

// Get DSNMDS10 description of the load module, if applicable       
       
       String name = lmThrdBlck.getTHRDLMNM();
       // The description lookup needs both a name beginning with DSN and a DSNMDS10 table in APPD;
       // if either is missing, or the lookup returns null, desc stays null. The same three-step
       // check repeats for csect names in every builder's tooltips.
       if(name.startsWith("DSN"))
       	  {  DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
       	     if(dsnmds10 != null)
       	   	  {  this.desc = dsnmds10.getModDesc(name);
       	   	     if(desc != null)
       	   	   	   { this.desc =  desc.trim();
       	   	   	   }
       	   	   }
       	  }

       // Pie first, then bar. buildCsCPUBar reads the thrdlist that buildCsCPUPie fills, so
       // swapping these calls would leave the bar reading an unset list.
       this.CPUBox = new HBox();
       this.CPUBox.setStyle("-fx-background-color: DARKSLATEGRAY");
       buildCsCPUPie();
       buildCsCPUBar();
       // An empty box means no csect had CPU samples, so the tab is left out. The viewport asks
       // for 80 percent of the stage, for example 921.6 by 624 for a 1152 by 780 stage, and the
       // always-visible horizontal bar lets the side-by-side charts be scrolled.
       if (CPUBox.getChildren().size() > 0)
       	  { CPUPane = new ScrollPane();
            CPUPane.setContent(CPUBox);
            cpuCntTab.setContent(CPUPane);
        	CPUPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
        	CPUPane.setPannable(true);
        	CPUPane.setStyle("-fx-background-color: DARKSLATEGRAY");
        	CPUPane.setPrefViewportHeight(stgHgth/100.0 * 80.0);
    		CPUPane.setPrefViewportWidth(stgWdth/100.0 * 80.0);
            csTabPane.getTabs().add(cpuCntTab);
          }

       // Count pie, then time pie. Each builder returns without adding anything when no csect has
       // a positive value, so the tab shows two charts, one, or is dropped.
       this.SVCBox = new HBox();
       buildCsSVCCntPie();
        buildCsSVCTmPie();
        if (SVCBox.getChildren().size() > 0)
        { SVCBox.setStyle("-fx-background-color: DARKSLATEGRAY");
          SVCPane = new ScrollPane();
             SVCPane.setContent(SVCBox);
             svcCntTab.setContent(SVCPane);
        	SVCPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
        	SVCPane.setPannable(true);
        	SVCPane.setStyle("-fx-background-color: DARKSLATEGRAY");
        	SVCPane.setPrefViewportHeight(stgHgth/100.0 * 80.0);
    		SVCPane.setPrefViewportWidth(stgWdth/100.0 * 80.0);
            csTabPane.getTabs().add(svcCntTab);
        }

       // Same pattern for program calls: the count pie and the time pie each add to PCBox only
       // when some csect has a positive value.
       this.PCBox = new HBox(); 
       buildCsPCCntPie();
       buildCsPCTmPie();
       if (PCBox.getChildren().size() > 0)
       { PCBox.setStyle("-fx-background-color: DARKSLATEGRAY");
         PCPane = new ScrollPane();
            PCPane.setContent(PCBox);
            pcCntTab.setContent(PCPane);
       	PCPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
       	PCPane.setPannable(true);
       	PCPane.setStyle("-fx-background-color: DARKSLATEGRAY");
       	PCPane.setPrefViewportHeight(stgHgth/100.0 * 80.0);
		PCPane.setPrefViewportWidth(stgWdth/100.0 * 80.0);
            csTabPane.getTabs().add(pcCntTab);
       }

       // Pie and bar both recompute the per-csect wait totals from the chain, so neither depends
       // on the other having run.
       this.WTTMBox = new HBox();
       buildCsWtTmPie();
       buildCsWtTmBar();
       if (WTTMBox.getChildren().size() > 0)
       { WTTMBox.setStyle("-fx-background-color: DARKSLATEGRAY");
         WTTMPane = new ScrollPane();
            WTTMPane.setContent(WTTMBox);
            wtTmTab.setContent(WTTMPane);
       	WTTMPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
       	WTTMPane.setPannable(true);
       	WTTMPane.setStyle("-fx-background-color: DARKSLATEGRAY");
       	WTTMPane.setPrefViewportHeight(stgHgth/100.0 * 80.0);
		WTTMPane.setPrefViewportWidth(stgWdth/100.0 * 80.0);
            csTabPane.getTabs().add(wtTmTab);
       }
       
       // Contention has a single pie, so this tab exists exactly when some csect has a positive
       // contention sum.
       this.CNTNBox = new HBox();
       buildCsCntnTmPie();
       if (CNTNBox.getChildren().size() > 0)
       { CNTNBox.setStyle("-fx-background-color: DARKSLATEGRAY");
         CNTNPane = new ScrollPane();
            CNTNPane.setContent(CNTNBox);
            cntnTmTab.setContent(CNTNPane);
       	CNTNPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
       	CNTNPane.setPannable(true);
       	CNTNPane.setStyle("-fx-background-color: DARKSLATEGRAY");
       	CNTNPane.setPrefViewportHeight(stgHgth/100.0 * 80.0);
		CNTNPane.setPrefViewportWidth(stgWdth/100.0 * 80.0);
            csTabPane.getTabs().add(cntnTmTab);
       }
       
       // Count pie, then time pie; the time pie uses different sources from the count pie, so
       // either may be absent on its own.
       this.MMRYBox =  new HBox();
       buildCsMMRYCntPie();
       buildCsMMRYTmPie();
       if (MMRYBox.getChildren().size() > 0)
       { MMRYBox.setStyle("-fx-background-color: DARKSLATEGRAY");
         MMRYPane = new ScrollPane();
            MMRYPane.setContent(MMRYBox);
            mmryCntTab.setContent(MMRYPane);
       	MMRYPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
       	MMRYPane.setPannable(true);
       	MMRYPane.setStyle("-fx-background-color: DARKSLATEGRAY");
       	MMRYPane.setPrefViewportHeight(stgHgth/100.0 * 80.0);
		MMRYPane.setPrefViewportWidth(stgWdth/100.0 * 80.0);
            csTabPane.getTabs().add(mmryCntTab);
       }
       
       // The API tab is built only when the load module block itself has an FNCT chain. APIbox
       // stays null otherwise, and the null check further down depends on that.
       if(lmThrdBlck.getPFDTFUNC()!= null)
        { this.APIbox = new HBox();
          buildAPICharts();
          if (APIbox.getChildren().size() > 0)
            {  csTabPane.getTabs().add(apiTab);
            }
	    }
       
       // On every selection change, all seven tabs are restyled so that only the newly selected
       // one is red, and that tab is selected again. The comparisons use equals against the fixed
       // tab fields, and the tabs are distinct objects, so at most one branch runs per change.
       csTabPane.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<Tab>() 

		      { @Override 

		          public void changed(ObservableValue<? extends Tab> observable, Tab oldTab, Tab mostRecentlySelectedTab) { 

		      if(mostRecentlySelectedTab.equals(cpuCntTab))
		       	 { 
		       	   cpuCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;;-fx-text-fill: black;");
		       	   svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   cntnTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   csTabPane.getSelectionModel().select(cpuCntTab);
		       	 }
		      
		      if(mostRecentlySelectedTab.equals(svcCntTab))
		       	 { 
		       	   cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		       	   svcCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   cntnTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   csTabPane.getSelectionModel().select(svcCntTab);
		       	 }
		      
		      if(mostRecentlySelectedTab.equals(pcCntTab))
		       	 { 
		       	   cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		       	   svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   pcCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   cntnTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   csTabPane.getSelectionModel().select(pcCntTab);
		       	 }
		      
		      if(mostRecentlySelectedTab.equals(wtTmTab))
		       	 { 
		       	   cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		       	   svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   wtTmTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   cntnTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   csTabPane.getSelectionModel().select(wtTmTab);
		       	 }
		      
		      if(mostRecentlySelectedTab.equals(cntnTmTab))
		       	 { 
		       	   cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		       	   svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   cntnTmTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   csTabPane.getSelectionModel().select(cntnTmTab);
		       	 }
		      
		      if(mostRecentlySelectedTab.equals(mmryCntTab))
		       	 { 
		       	   cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
		       	   svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   cntnTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   mmryCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
		       	 apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
		       	   csTabPane.getSelectionModel().select(mmryCntTab);
		       	 }
		      if(mostRecentlySelectedTab.equals(apiTab))
			       	 { 
			       	   cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
			       	   svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
			       	   pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
			       	   wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
			       	   cntnTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
			       	   mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
			       	 apiTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
			        	csTabPane.getSelectionModel().select(apiTab);
			        }

		          		      } 

		          }); 

	    
       // The API pane gets its content here, after the tab was added above. Unlike the other
       // panes, it sets no preferred viewport size.
       if((APIbox != null) && (APIbox.getChildren().size() > 0))
        {  this.APIPane = new ScrollPane();  
           this.APIbox.setStyle("-fx-background-color: DARKSLATEGRAY");
           this.APIPane.setContent(this.APIbox);
           apiTab.setContent(APIPane);
           APIPane.setPannable(true);
           APIPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
           APIPane.setStyle("-fx-background-color: DARKSLATEGRAY");
	    }
       
       // The stack pane holding the tab pane becomes the scene root, so styling the root colors
       // the area behind the tabs.
       Scene scene = new Scene(stackpane);
       csTabStage.setScene(scene);
       
        Node node=scene.getRoot(); 
        node.setStyle("-fx-background-color: DARKSLATEGRAY");
        // getResource resolves the sheet relative to this class's package; the my-label style
        // class each chart adds can be styled from it.
        scene.getStylesheets().add(this.getClass().getResource("LabelColor.css").toString());
        
        // Registers this stage as a new entry in the open-stages chain. The close handler below
        // passes the same entry to killemAll.
        final OpenStages thisOpenStage = new OpenStages(3,"CPU",csTabStage,myAPAS);
        thisOpenStage.addNewStage(thisOpenStage);
       	// Add window close handler to unchain entry from open stages chain as stage is closed 
         csTabStage.setOnCloseRequest(new EventHandler<WindowEvent>()
         { @Override public void handle(WindowEvent event) { 
           
        	 thisOpenStage.killemAll(thisOpenStage); 
            
       } });
        
        csTabStage.show(); 
}

/**
 * Builds the CPU sample pie. It walks the csect chain, keeps csects with a positive getPFDTTOTI
 * count in the thrdlist field, sorts them, and adds one slice per csect with a tooltip and a click
 * handler. When no csect has samples, nothing is added to CPUBox.
 */
private void buildCsCPUPie(){

	PieChart			csCPUPie = new PieChart();
	String csnm;
	String color;
	double totalPieValue;
    int tot;
    double dblpcnt;
    float thispcnt;
    String pcntage;
    String msg;
    THRDBLCK thisthrd;
	
	csCPUPie.setStartAngle(90.0D);
    csCPUPie.setLegendVisible(false);
    csCPUPie.setLabelsVisible(true);

// Process csect level CPU hits to build pie chart

    csThrdBlck = lmThrdBlck.getTHRDNXCS();
    // A fresh list on each call replaces the shared field that buildCsCPUBar reads next.
    thrdlist = new LinkedList<SortThrdByInt>();
	
    while(csThrdBlck != null){
			
    	int cpucnt = csThrdBlck.getPFDTTOTI();
    	if(cpucnt > 0){

    		SortThrdByInt sortThrdByInt = new SortThrdByInt(cpucnt,csThrdBlck);
			thrdlist.add(sortThrdByInt);
    	}
    	csThrdBlck = csThrdBlck.getTHRDNXCS();
    }

// Get output in descending order by CPU sample count
    if(!thrdlist.isEmpty()){
    // reverseOrder flips the natural ordering of SortThrdByInt. Slices are added in that order,
    // drawn from the 90 degree start angle.
    Collections.sort(thrdlist,Collections.reverseOrder());
    
    ColorsToUse colorsToUse = new ColorsToUse();
    int cnt = 0;
    int cpuhits = 0;

    // cpuhits sums only the kept counts, so the title total and each slice percentage ignore
    // csects with zero samples. For example, counts 30, 15 and 5 give a total of 50.
    for(int i=0;i<thrdlist.size();i++){

       	SortThrdByInt sortThrdByInt = thrdlist.get(i);
    	cpuhits += sortThrdByInt.getNumber();
    	double cpucount = (double)sortThrdByInt.getNumber();
    	csThrdBlck = sortThrdByInt.getThrdblck();
       	csnm = csThrdBlck.getTHRDCSNM();
       	// Slice labels are cut to 11 characters, so a 14-character name keeps its first 11; the
       	// tooltip later reads the full name from the thread block.
       	if(csnm.length()> 11){csnm = csnm.substring(0,11);}
       	PieChart.Data slice = new PieChart.Data(csnm,cpucount);
			csCPUPie.getData().add(slice);
		// The slice node is read after the slice joins the chart's data, since the chart creates
		// the node then. The thread block stored as user data is what the click handler and
		// tooltip read back.
		Node sliceNode = slice.getNode();
		sliceNode.setUserData(csThrdBlck);
       	color = colorsToUse.getColor(cnt);
       	sliceNode.setStyle("-fx-pie-color: "+ color + ";");
		// Color indexes cycle from 0 to 19, so the 21st slice reuses the first color.
		if(++cnt == 20){cnt = 0;}
    }
    
	// The second pass runs only after every slice is added, because each percentage needs the
	// final cpuhits total.
	for(int i=0;i<csCPUPie.getData().size();i++){
        PieChart.Data slice = csCPUPie.getData().get(i);
        final Node node = slice.getNode();
        // Click Handler added to Csect Pie piece
            node.addEventHandler(MouseEvent.ANY,
                new EventHandler<MouseEvent>(){
                // The handler is registered for every mouse event type but acts only on clicks. It
                // opens the instruction-level display for the clicked csect and consumes the
                // click.
                @Override public void handle(MouseEvent ev){
                	if(ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)){
                   		THRDBLCK thisThread = (THRDBLCK)node.getUserData();
                   		DisplayPSWStats displayPSWStats = new DisplayPSWStats(myAPAS,thisThread);
                   		displayPSWStats.buildCharts();
                   		ev.consume();
                	}
                }
            });

        // Percentage of the total with at least two digits before the point and two after: 15 of
        // 50 gives 0.3, then 30.0, shown as 30.00, and 2 of 50 shows 04.00. The float cast applies
        // to the ratio before the multiply by 100.
        totalPieValue = (double)cpuhits;
        dblpcnt = (double)slice.getPieValue()/totalPieValue;
        tot=(int)slice.getPieValue();
        thispcnt = (float) dblpcnt * 100.0F;
        NumberFormat nbrfmt = new DecimalFormat("00.00");
        pcntage = nbrfmt.format((double)thispcnt);

	   	// The tooltip reads name=percent%(count), then an optional description line, then the load
	   	// module and work unit names taken from the csect's own block.
	   	thisthrd = (THRDBLCK)node.getUserData();
    	csnm = thisthrd.getTHRDCSNM();
    	String csdesc = null;
    	if(csnm.startsWith("DSN"))
    	 	{ DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
    	 	  if(dsnmds10!=null)
    	 	  {  csdesc = dsnmds10.getModDesc(csnm);
    	 	     if(csdesc != null)
    	 	   	  { csdesc = csdesc.trim();
    	 	   	  }
    	    	 }
    	 	}
       	StringBuilder thismsg = new StringBuilder(csnm+"="+pcntage+"%("+Integer.toString(tot)+")" + newln);
       	if(csdesc != null)
       	   {thismsg.append(csdesc+newln);
       	   }
       	thismsg.append("Lmod Name "+thisthrd.getTHRDLMNM()+",WU name "+thisthrd.getTHRDNAME());
       	msg = thismsg.toString();
    
    	Tooltip tt = new Tooltip(msg);
    	tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
    	Tooltip.install(node, tt);
	}
    
    //Label on pie chart
	StringBuilder sb = new StringBuilder("Csects with CPU Samples within Load Module "+ lmThrdBlck.getTHRDLMNM()+"."+newln);
	if(desc != null)
	{ sb.append("("+desc +")"+newln);}
	sb.append("Executing in Work Unit " + lmThrdBlck.getTHRDNAME()+"."+ newln);
	sb.append(Integer.toString(cpuhits)+" Total CPU Samples. " +newln);
	sb.append("Click a Csect to view instruction level statistcs for that Csect.");
	csCPUPie.setTitle(sb.toString());
 	
    csCPUPie.setLegendVisible(false);
    
	// The pie asks for 60 percent of the stage in each direction, inside a box of 70 percent.
	// Minimum sizes equal the preferred ones, so the ScrollPane scrolls instead of shrinking the
	// charts.
	csCPUPie.setLabelLineLength(10D);
	csCPUPie.getStyleClass().add("my-label");
	csCPUPie.setLabelLineLength(10D);
	csCPUPie.setPrefWidth(stgWdth / 100.0D * 60D);
	csCPUPie.setMinWidth(stgWdth / 100.0D * 60D);
	csCPUPie.setPrefHeight(stgHgth / 100.0D * 60D);
	csCPUPie.setMinHeight(stgHgth / 100.0D * 60D);

	HBox    hBox = new HBox(csCPUPie);
	hBox.setPrefWidth(stgWdth / 100.0D * 70D);
	hBox.setPrefHeight(stgHgth / 100.0D * 70D);
	hBox.setMinWidth(stgWdth / 100.0D * 70D);
	hBox.setMinHeight(stgHgth / 100.0D * 70D);
	hBox.setStyle("-fx-background-color: DARKSLATEGRAY;");
	
	CPUBox.getChildren().add(hBox);
    }
    
}	

/**
 * Draws the same CPU counts as bars, reusing the sorted thrdlist from buildCsCPUPie instead of
 * walking the chain again. Bars therefore appear in the same order as the slices, and nothing is
 * added when the list is empty.
 */
private void buildCsCPUBar(){
	
	if(thrdlist.isEmpty()){return;}
	
	THRDBLCK thrdblck;
	String csnm;
	String count;
	double dblpcnt;
	float thispcnt;
	String pcntage;
	String thismsg;
	String msg;
	
	XYChart.Series<String,Number> series = new XYChart.Series();

    int barcount;
    double totCount = 0.0D;

    for(int i=0;i<thrdlist.size();i++){

        SortThrdByInt sortThrdByInt = thrdlist.get(i);
        thrdblck = sortThrdByInt.getThrdblck();
        // totCount is summed over the full list in this first loop, before the tooltip loop below
        // divides by it.
        double count1 = sortThrdByInt.getNumber();
        totCount += count1;
        csnm = thrdblck.getTHRDCSNM();
        if(csnm.length() > 11){csnm = csnm.substring(0,11);}
    	XYChart.Data<String,Number> newData = new XYChart.Data<>(csnm,count1);
        series.getData().add(newData);
        // The thread block travels as the data point's extra value because the bar node does not
        // exist until the series is added to the chart. The second loop moves it onto the node.
        newData.setExtraValue(thrdblck);
    }

	CategoryAxis scndXAxis = new CategoryAxis();
    scndXAxis.setLabel("Csect ");
    NumberAxis scndYAxis = new NumberAxis();
    scndYAxis.setLabel("CPU Sample Count");

    BarChart CSCPUBar = new BarChart(scndXAxis,scndYAxis);
	CSCPUBar.setLegendVisible(false);
    CSCPUBar.getData().add(series);
    
    ColorsToUse colorsToUse = new ColorsToUse();
    int cnt = 0;
    
    for(int i=0;i<series.getData().size();i++){
        
    	XYChart.Data<String,Number> item = series.getData().get(i);
    	// This loop runs after the series is in the chart, so each item's node exists and can take
    	// user data, a style and a handler.
    	final Node node = item.getNode();
        thrdblck = (THRDBLCK)item.getExtraValue();
        node.setUserData(thrdblck);

        String color = colorsToUse.getColor(cnt);
        node.setStyle("-fx-bar-fill:" + color + ";");
        if(++cnt == 20){cnt = 0;}

        // Click Handler added to Csect bar
        node.addEventHandler(MouseEvent.ANY,
        	            	
        	new EventHandler<MouseEvent>(){
            	// Like the pie slices, the handler acts only on clicks and opens the
            	// instruction-level display for the bar's csect.
            	@Override public void handle(MouseEvent ev){
            		if(ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)){
                   		THRDBLCK thisThread = (THRDBLCK)node.getUserData();
                   		DisplayPSWStats displayPSWStats = new DisplayPSWStats(myAPAS,thisThread);
                   		displayPSWStats.buildCharts();
                    	ev.consume();
            		}
            	}
            });

        csnm = thrdblck.getTHRDCSNM();
    	if(csnm.length() > 11){csnm = csnm.substring(0,11);}
    	// The Y value was stored as a boxed Double from count1, so this cast matches what the
    	// first loop put in. For example, 15 of 50 samples shows as NAME=30.00%(15).
    	double cpucount =  (Double)item.getYValue();
    	dblpcnt = (double)cpucount/totCount;
       	thispcnt = (float)dblpcnt * 100F;
       	NumberFormat nbrfmt = new DecimalFormat("00.00");
       	pcntage = nbrfmt.format((double)thispcnt);
    	barcount = (int)cpucount;
    	count = Integer.toString(barcount);
    	
    	String csdesc = null;
    	if(csnm.startsWith("DSN"))
    	 	{ DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
    	 	  if(dsnmds10!=null)
    	 	  {  csdesc = dsnmds10.getModDesc(csnm);
    	 	     if(csdesc != null)
    	 	   	  { csdesc = csdesc.trim();
    	 	   	  }
    	    	 }
    	 	}
    	
    	// Bar tooltips show only the name, percentage, count and optional description, with no
    	// load module or work unit line.
    	thismsg = csnm + "="+pcntage+"%("+count+")" + newln;
    	if(csdesc != null)
    	   {thismsg = thismsg + "("+csdesc+")" + newln;
    	   }
        msg = thismsg;

    	Tooltip tt = new Tooltip(msg);
    	tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
    	Tooltip.install(node, tt);
    }
    
    //Label on bar chart
    int tot = (int)totCount;

    // The bar title repeats the pie's wording, with the total taken from totCount instead of
    // cpuhits; both sum the same list.
    StringBuilder sb = new StringBuilder("Csects with CPU Samples within Load Module "+ lmThrdBlck.getTHRDLMNM()+"."+newln);
    if(this.desc != null){sb.append("("+this.desc +")"+newln);}
    String lmdesc = null;
    if(lmThrdBlck.getTHRDLMNM().startsWith("DSN")){
    	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
    	if(dsnmds10 != null){
    		lmdesc = dsnmds10.getModDesc(lmThrdBlck.getTHRDLMNM());
    		if(lmdesc != null){ lmdesc = lmdesc.trim();	}
    	}
    }
    if(lmdesc != null){ sb.append("("+desc +")"+newln); }
    sb.append("Executing in Work Unit " + lmThrdBlck.getTHRDNAME()+"."+ newln);
    sb.append(Integer.toString(tot)+" Total CPU Samples." +newln);
    sb.append("Click a Csect to view instruction level statistcs for that Csect.");
 	CSCPUBar.setTitle(sb.toString());
 	
 	// One-pixel gaps pack the bars tightly. The chart takes half the stage in each direction,
 	// inside a box of 60 percent.
 	CSCPUBar.setCategoryGap(1D);
 	CSCPUBar.setBarGap(1D);
 	
	CSCPUBar.setMinHeight(stgHgth / 100.0D * 50D);
	CSCPUBar.setPrefHeight(stgHgth / 100.0D * 50D);
	CSCPUBar.setMinWidth(stgWdth / 100.0D * 50D);
	CSCPUBar.setPrefWidth(stgWdth / 100.0D * 50D);
	double totx = series.getData().size();
	
 	CSCPUBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
 	CSCPUBar.getStyleClass().add("my-label");
	HBox    hBox = new HBox(CSCPUBar);
 	hBox.setPrefWidth(stgWdth / 100.0D * 60D);
	hBox.setPrefHeight(stgHgth / 100.0D * 60D);
	hBox.setMinWidth(stgWdth / 100.0D * 60D);
	hBox.setMinHeight(stgHgth / 100.0D * 60D);
	hBox.setStyle("-fx-background-color: DARKSLATEGRAY;");
	CPUBox.getChildren().add(hBox);
    
}

/**
 * Pie of SVC counts per csect, from getPFDTBGN. Its local list hides the thrdlist field, so the
 * CPU list is left untouched.
 */
private void buildCsSVCCntPie(){
	
	SortThrdByInt sortThrdByInt;

	PieChart        csSVCCntPie;
    PieChart.Data   slice;
    String          name;
    double             totCnt;
    double          totalPieValue;
 	String          color;
 	double             dblpcnt;
 	float thispcnt;
 	NumberFormat nbrfmt;
	String pcntage;
    int tot;
    String thismsg;
    String msg;

    
    csThrdBlck = lmThrdBlck.getTHRDNXCS();
    LinkedList<SortThrdByInt> thrdlist = new LinkedList<SortThrdByInt>();
    
    while(csThrdBlck != null){
        
    	int totCnt1 = csThrdBlck.getPFDTBGN();
    	if(totCnt1 > 0){
    		sortThrdByInt = new SortThrdByInt(totCnt1, csThrdBlck);
    		thrdlist.add(sortThrdByInt);
    	}
    	csThrdBlck = csThrdBlck.getTHRDNXCS();
    }
    
    // When no csect issued an SVC, it returns before creating a chart, and SVCBox gets nothing
    // from this method.
    if(thrdlist.size()==0){return;}
    
	csSVCCntPie = new PieChart();
	csSVCCntPie.setStartAngle(90D);
    csSVCCntPie.setLegendVisible(false);
    csSVCCntPie.setLabelsVisible(true);

// Get output in descending order by SVC count
    Collections.sort(thrdlist,Collections.reverseOrder());
    
    ColorsToUse colorsToUse = new ColorsToUse();
    int cnt = 0;
    int svchits = 0;
    
    // svchits sums the kept counts as the slices are added; both the percentages and the title
    // total use it.
    for(int i=0;i<thrdlist.size();i++){
    
       	sortThrdByInt = thrdlist.get(i);
    	svchits += sortThrdByInt.getNumber();
    	totCnt = (double)sortThrdByInt.getNumber();
    	csThrdBlck = sortThrdByInt.getThrdblck();
       	name = csThrdBlck.getTHRDCSNM();
       	if(name.length() > 11){name = name.substring(0,11);}
       	slice = new PieChart.Data(name,totCnt);
		csSVCCntPie.getData().add(slice);

		Node sliceNode = slice.getNode();
		sliceNode.setUserData(csThrdBlck);

       	color = colorsToUse.getColor(cnt);
       	sliceNode.setStyle("-fx-pie-color: "+ color + ";");
       	if(++cnt == 20){cnt = 0;}
    }
    
	// Clicks open AllSVCsByType for the csect. This handler is registered for clicks only and does
	// not consume the event.
	for(int i=0;i<csSVCCntPie.getData().size();i++){
        
        slice = csSVCCntPie.getData().get(i);
        final Node sliceNode = slice.getNode();
        
        // Click Handler added to Csect Pie piece
        	sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,
            	new EventHandler<MouseEvent>(){
                	@Override public void handle(MouseEvent ev){
                   		THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
                   		AllSVCsByType allSvCsByType = new AllSVCsByType(thisThread,myAPAS);
                   		allSvCsByType.buildCharts();
                	}
            	});

    	// For example, 25 of 200 SVCs gives 0.125, which shows as 12.50.
    	totalPieValue = (double)svchits;
    	dblpcnt = (double)slice.getPieValue()/totalPieValue;
    	tot=(int)slice.getPieValue();
    	thispcnt = (float) dblpcnt * 100.0F;
       	nbrfmt = new DecimalFormat("00.00");
    	pcntage = nbrfmt.format((double)thispcnt);
    	
    	csThrdBlck = (THRDBLCK)sliceNode.getUserData();
    	name = csThrdBlck.getTHRDCSNM();
    	String csdesc = null;
    	if(name.startsWith("DSN"))
    	 	{ DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
    	 	  if(dsnmds10!=null)
    	 	  {  csdesc = dsnmds10.getModDesc(name);
    	 	     if(csdesc != null)
    	 	   	  { csdesc = csdesc.trim();
    	 	   	  }
    	    	 }
    	 	}
    	
    	// The tooltip has the same three-part layout as the CPU pie, with the description wrapped
    	// in parentheses.
    	thismsg = name+"="+pcntage+"%("+Integer.toString(tot)+")" + newln;
       	if(csdesc != null)
       	   {thismsg = thismsg + "("+csdesc+")" + newln;
       	   }
    	thismsg = thismsg + "Lmod Name " + csThrdBlck.getTHRDLMNM() + ",WU name " + csThrdBlck.getTHRDNAME();
    	msg = thismsg;
    
    	Tooltip tt = new Tooltip(msg);
    	tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
    	Tooltip.install(sliceNode, tt);
	}
    
    //Label on pie chart
	StringBuilder sb = new StringBuilder("Csects with an SVC Count within Load Module "+ lmThrdBlck.getTHRDLMNM()+"."+newln);
	if(desc != null)
		{ sb.append("("+desc +")"+newln);}
	sb.append("Executing in Work Unit " + lmThrdBlck.getTHRDNAME()+"."+ newln);
	sb.append(String.valueOf(svchits)+" Total SVC Count." +newln);
	sb.append("Click a pie slice to view SVC statistcs for that Csect.");
	csSVCCntPie.setTitle(sb.toString());
 	
	
    csSVCCntPie.getStyleClass().add("my-label");
    csSVCCntPie.setLabelLineLength(10D);
    csSVCCntPie.setMinHeight(stgHgth/100.0D * 60D);
    csSVCCntPie.setPrefHeight(stgHgth/100.0D * 60D);
    csSVCCntPie.setMinWidth(stgWdth/100.0D * 60D);
    csSVCCntPie.setPrefWidth(stgWdth/100.0D * 60D);

    HBox    hbox = new HBox(csSVCCntPie);
	hbox.setPrefWidth(stgWdth / 100.0D * 70D);
	hbox.setPrefHeight(stgHgth / 100.0D * 70D);
	hbox.setMinWidth(stgWdth / 100.0D * 70D);
	hbox.setMinHeight(stgHgth / 100.0D * 70D);
	hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
	SVCBox.getChildren().add(hbox);

    
}
   
/**
 * Pie of SVC elapsed time per csect, from getPFDTTELP, held as longs in SortThrdByLong. Slice
 * values are the raw values divided by 1000; the raw long sum is kept for the title.
 */
private void buildCsSVCTmPie(){
	
	SortThrdByLong sortThrdByLong;

	PieChart        csSVCTmPie;
    PieChart.Data   slice;
    String          name;
    long telp;
    double             svcelaps;
    double             totalPieValue;
 	String          color;
 	double             dblpcnt;
 	long             tot;
 	float            thispcnt;
 	NumberFormat       nbrfmt;
	String             pcntage;
	long svctime;
    String mmssmics;
    String thismsg;
    String msg;
    
    csThrdBlck = lmThrdBlck.getTHRDNXCS(); 
    LinkedList<SortThrdByLong> thrdlist = new LinkedList<SortThrdByLong>();  
  
    while(csThrdBlck != null){
        
    	telp = csThrdBlck.getPFDTTELP();
    	if(telp > 0){
    		sortThrdByLong = new SortThrdByLong(telp, csThrdBlck);
    		thrdlist.add(sortThrdByLong);
    	}
    	csThrdBlck = csThrdBlck.getTHRDNXCS();
    }
    
    if(thrdlist.size() == 0){return;}

	csSVCTmPie = new PieChart();
	csSVCTmPie.setStartAngle(90D);
    csSVCTmPie.setLegendVisible(false);
    csSVCTmPie.setLabelsVisible(true);

// Get output in descending order by SVC elapse time
    Collections.sort(thrdlist,Collections.reverseOrder());
    
    ColorsToUse colorsToUse = new ColorsToUse();
    int cnt = 0;
    // svctime accumulates raw, unscaled values, so formatTime can take it directly for the title.
    svctime = 0L;
    
    for(int i=0;i<thrdlist.size();i++){
    
       	sortThrdByLong = thrdlist.get(i);
    	svctime += sortThrdByLong.getNumber();
    	svcelaps = (double)sortThrdByLong.getNumber();
    	csThrdBlck = sortThrdByLong.getThrdblck();
    	
    	    // Scale svcelaps down by 1000 for the pie value
    		svcelaps = svcelaps / 1000.0D;
    	
       	name = csThrdBlck.getTHRDCSNM();
       	if(name.length() > 11){name = name.substring(0,11);}
       	slice = new PieChart.Data(name,svcelaps);
		csSVCTmPie.getData().add(slice);

		Node sliceNode = slice.getNode();
		sliceNode.setUserData(csThrdBlck);

       	color = colorsToUse.getColor(cnt);
       	sliceNode.setStyle("-fx-pie-color: "+ color + ";");
       	if(++cnt == 20){cnt = 0;}
    }
    
	for(int i=0;i<csSVCTmPie.getData().size();i++){
        
        slice = csSVCTmPie.getData().get(i);
        final Node sliceNode = slice.getNode();
        
        // Click Handler added to SVC by type Pie piece
        	sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,
            	new EventHandler<MouseEvent>(){
                	@Override public void handle(MouseEvent ev){
                   		THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
                   		AllSVCsByType allSvCsByType = new AllSVCsByType(thisThread,myAPAS);
                   		allSvCsByType.buildCharts();
                	}
            	});

    	// Converts the slice back to the raw unit. A raw 1234567 becomes a slice of 1234.567, and
    	// rounding 1234.567 times 1000 gives 1234567 again for formatTime. The percentage divides
    	// by the scaled total, so 1234.567 of 4938.268 shows as 25.00.
    	totalPieValue = (svctime/1000D);
    	dblpcnt = (double)slice.getPieValue()/totalPieValue;
    	tot=Math.round(slice.getPieValue() * 1000.0D);
    	thispcnt = (float) dblpcnt * 100.0F;
       	nbrfmt = new DecimalFormat("00.00");
    	pcntage = nbrfmt.format((double)thispcnt);
    	mmssmics = myAPPD.formatTime(tot);
    	
    	csThrdBlck = (THRDBLCK)sliceNode.getUserData();
    	name = csThrdBlck.getTHRDCSNM();
    	String csdesc = null;
    	if(name.startsWith("DSN"))
    	 	{ DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
    	 	  if(dsnmds10!=null)
    	 	  {  csdesc = dsnmds10.getModDesc(name);
    	 	     if(csdesc != null)
    	 	   	  { csdesc = csdesc.trim();
    	 	   	  }
    	    	 }
    	 	}
    	
    	// Time tooltips show the formatted elapsed time in place of a count.
    	thismsg = name+"="+pcntage+"%("+mmssmics+")" + newln;
       	if(csdesc != null)
       	   {thismsg = thismsg + "("+csdesc+")" + newln;
       	   }
    	thismsg = thismsg + "Lmod Name " + csThrdBlck.getTHRDLMNM() + ",WU name " + csThrdBlck.getTHRDNAME();
    	msg = thismsg;
    
    	Tooltip tt = new Tooltip(msg);
    	tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
    	Tooltip.install(sliceNode, tt);
	}
    
    //Label on pie chart
	mmssmics = myAPPD.formatTime(svctime);
	StringBuilder sb = new StringBuilder("Csects with SVC Elapsed Time within Load Module "+ lmThrdBlck.getTHRDLMNM()+"."+newln);
	if(desc != null)
		{ sb.append("("+desc +")"+newln);}
	sb.append("Executing in Work Unit " + lmThrdBlck.getTHRDNAME()+"."+ newln);
	sb.append(mmssmics+" Total SVC Elapsed Time(MM:SS.MICS)." +newln);
	sb.append("Mouse Click a pie slice to view SVC statistcs for that Csect.");
	csSVCTmPie.setTitle(sb.toString());
 	
	
    csSVCTmPie.getStyleClass().add("my-label");
    csSVCTmPie.setLabelLineLength(10D);
    csSVCTmPie.setMinHeight(stgHgth/100.0D * 60D);
    csSVCTmPie.setPrefHeight(stgHgth/100.0D * 60D);
    csSVCTmPie.setMinWidth(stgWdth/100.0D * 60D);
    csSVCTmPie.setPrefWidth(stgWdth/100.0D * 60D);

    HBox    hbox = new HBox(csSVCTmPie);
	hbox.setPrefWidth(stgWdth / 100.0D * 70D);
	hbox.setPrefHeight(stgHgth / 100.0D * 70D);
	hbox.setMinWidth(stgWdth / 100.0D * 70D);
	hbox.setMinHeight(stgHgth / 100.0D * 70D);
	hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
	SVCBox.getChildren().add(hbox);
    
}

/**
 * Pie of program call counts per csect, from getPFDTPC. The total used for percentages is summed
 * again from the slice values; since each slice holds one count, it equals pchits.
 */
private void buildCsPCCntPie(){
	
	SortThrdByInt sortThrdByInt;

	PieChart        csPCCntPie;
    PieChart.Data   slice;
    int totCount = 0;
    String          name;
    double             totCnt;
    double          totalPieValue;
 	String          color;
 	double             dblpcnt;
 	float            thispcnt;
 	NumberFormat       nbrfmt;
	String             pcntage;
    int tot;
    String thismsg;
    String msg;

    csThrdBlck = lmThrdBlck.getTHRDNXCS();
    LinkedList<SortThrdByInt> PCthrdlist = new LinkedList<SortThrdByInt>();

    while(csThrdBlck != null){
        
    	totCount = csThrdBlck.getPFDTPC();
    	if(totCount > 0){
    		sortThrdByInt = new SortThrdByInt(totCount, csThrdBlck);
    		PCthrdlist.add(sortThrdByInt);
    	}
    	csThrdBlck = csThrdBlck.getTHRDNXCS();
    }
    
    // When no csect has a program call, it returns early and PCBox gets nothing from this pie.
    if(PCthrdlist.size() == 0){return;}
    
// Get output in descending order by PC count
    Collections.sort(PCthrdlist,Collections.reverseOrder());
    
    ColorsToUse colorsToUse = new ColorsToUse();
    csPCCntPie = new PieChart();
	csPCCntPie.setStartAngle(90D);
    csPCCntPie.setLegendVisible(false);
    csPCCntPie.setLabelsVisible(true);
    int cnt = 0;
    int pchits = 0;

    for(int i=0;i<PCthrdlist.size();i++){
    
       	sortThrdByInt = PCthrdlist.get(i);
    	pchits += sortThrdByInt.getNumber();
    	totCnt = (double)sortThrdByInt.getNumber();
    	csThrdBlck = sortThrdByInt.getThrdblck();
       	name = csThrdBlck.getTHRDCSNM();
       	if(name.length() > 11){name = name.substring(0,11);}
       	slice = new PieChart.Data(name,totCnt);
		csPCCntPie.getData().add(slice);

		Node sliceNode = slice.getNode();
		sliceNode.setUserData(csThrdBlck);

       	color = colorsToUse.getColor(cnt);
       	
       	sliceNode.setStyle("-fx-pie-color: "+ color + ";");
       	if(++cnt == 20){cnt = 0;}
    }
    
	double totalPieValue1 = 0;
	    
	for(int i=0;i<csPCCntPie.getData().size();i++){
            
	    slice = csPCCntPie.getData().get(i);
	    totalPieValue1 += slice.getPieValue();
	}
        
	for(int i=0;i<csPCCntPie.getData().size();i++){
        
        slice = csPCCntPie.getData().get(i);
        final Node sliceNode = slice.getNode();
        
        // Click Handler added to Csect Pie piece
        	sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,
            	new EventHandler<MouseEvent>(){
                	// Clicks open AllProgCallsByType for the csect.
                	@Override public void handle(MouseEvent ev){
                   		THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
                   		AllProgCallsByType allProgCallsByType = new AllProgCallsByType(thisThread,myAPAS);
                   		allProgCallsByType.buildCharts();
                	}
            	});

    	// For example, 5 of 40 calls gives 0.125 and shows as 12.50.
    	dblpcnt = (double)slice.getPieValue()/totalPieValue1;
    	tot=(int)slice.getPieValue();
    	thispcnt = (float) dblpcnt * 100.0F;
       	nbrfmt = new DecimalFormat("00.00");
    	pcntage = nbrfmt.format((double)thispcnt);
    	
    	csThrdBlck = (THRDBLCK)sliceNode.getUserData();
    	name = csThrdBlck.getTHRDCSNM();
    	String csdesc = null;
    	if(name.startsWith("DSN"))
    	 	{ DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
    	 	  if(dsnmds10!=null)
    	 	  {  csdesc = dsnmds10.getModDesc(name);
    	 	     if(csdesc != null)
    	 	   	  { csdesc = csdesc.trim();
    	 	   	  }
    	    	 }
    	 	}
    	
    	// Here the count is followed directly by the description or the load module line, with no
    	// line break between them.
    	thismsg = name+"="+pcntage+"%("+Integer.toString(tot)+")";
       	if(csdesc != null)
       	   {thismsg = thismsg + "("+csdesc+")" + newln;
       	   }
    	thismsg = thismsg + "Lmod Name " + csThrdBlck.getTHRDLMNM() + ",WU name " + csThrdBlck.getTHRDNAME();
    	msg = thismsg;
    
    	Tooltip tt = new Tooltip(msg);
    	tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
    	Tooltip.install(sliceNode, tt);
	}
    
    //Label on pie chart
    totalPieValue = totalPieValue1;
    tot = (int)totalPieValue;

	StringBuilder sb = new StringBuilder("Csects with a Program Call Count within Load Module "+ lmThrdBlck.getTHRDLMNM()+"."+newln);
	if(desc != null)
		{ sb.append("("+desc +")"+newln);}
	sb.append("Executing in Work Unit " + lmThrdBlck.getTHRDNAME()+"."+ newln);
	sb.append(Integer.toString(tot)+" Total Program Call Count." +newln);
	sb.append("Mouse click a pie slice to view PC statistics for that Csect.");
	csPCCntPie.setTitle(sb.toString());
 	
	
    csPCCntPie.getStyleClass().add("my-label");
    csPCCntPie.setLabelLineLength(10D);
    csPCCntPie.setPrefWidth(stgWdth/100.0D * 60D);
    csPCCntPie.setMinWidth(stgWdth/100.0D * 60D);
    csPCCntPie.setPrefHeight(stgHgth/100.0D * 60D);
    csPCCntPie.setMinHeight(stgHgth/100.0D * 60D);

    HBox    hbox = new HBox(csPCCntPie);
	hbox.setPrefWidth(stgWdth / 100.0D * 70D);
	hbox.setPrefHeight(stgHgth / 100.0D * 70D);
	hbox.setMinWidth(stgWdth / 100.0D * 70D);
	hbox.setMinHeight(stgHgth / 100.0D * 70D);
	hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
	PCBox.getChildren().add(hbox);
    
}

/**
 * Pie of program call elapsed time. For each csect it totals getPCBLELAP over the csect's PCBL
 * chain from getPFDTPCTB, keeping csects whose total is positive.
 */
private void buildCsPCTmPie(){
	
	SortThrdByLong sortThrdByLong = null;

	PieChart        csPCTmPie;
    PieChart.Data   slice;
    long telp;
    double             pcelaps;
    double             totalPieValue;
 	String          color;
 	double             dblpcnt;
 	long             tot;
 	float            thispcnt;
 	NumberFormat       nbrfmt;
	String             pcntage;
	String             mmssmics;
    String thismsg;
    String msg;

    csThrdBlck = lmThrdBlck.getTHRDNXCS();
    LinkedList<SortThrdByLong> PCthrdlist = new LinkedList<SortThrdByLong>();

    while(csThrdBlck != null){
        
    	PCBL crntPCBL = csThrdBlck.getPFDTPCTB();	
    	// Reset for each csect so each total covers only that csect's own PCBL entries.
    	telp = 0L;
    	
    	while(crntPCBL != null){
    		
    		telp += crntPCBL.getPCBLELAP();
    		crntPCBL = crntPCBL.getPCBLNEXT();
    	}
    		
    	if(telp > 0){
    		sortThrdByLong = new SortThrdByLong(telp, csThrdBlck);
    		PCthrdlist.add(sortThrdByLong);
    	}
    	csThrdBlck = csThrdBlck.getTHRDNXCS();
    }

    if(PCthrdlist.size() == 0){return;}
    
// Get output in descending order by PC elapse time
    Collections.sort(PCthrdlist,Collections.reverseOrder());
    
    ColorsToUse colorsToUse = new ColorsToUse();
	csPCTmPie = new PieChart();
	csPCTmPie.setStartAngle(90D);
    csPCTmPie.setLegendVisible(false);
    csPCTmPie.setLabelsVisible(true);
    int cnt = 0;
    long pctime = 0L;
    String name;
    
    for(int i=0;i<PCthrdlist.size();i++){
    
       	sortThrdByLong = PCthrdlist.get(i);
    	// pctime keeps the raw sum, and the slice gets the value divided by 1000, as in the SVC
    	// time pie.
    	pctime += sortThrdByLong.getNumber();
    	pcelaps = (double)sortThrdByLong.getNumber();
    	csThrdBlck = sortThrdByLong.getThrdblck();
    	
		    // Scale pcelaps down by 1000 for the pie value
    		pcelaps = pcelaps / 1000.0D;
    	
       	name = csThrdBlck.getTHRDCSNM();
       	if(name.length() > 11){name = name.substring(0,11);}
    	slice = new PieChart.Data(name,pcelaps);
		csPCTmPie.getData().add(slice);

		Node sliceNode = slice.getNode();
		sliceNode.setUserData(csThrdBlck);

       	color = colorsToUse.getColor(cnt);
       	sliceNode.setStyle("-fx-pie-color: "+ color + ";");
       	if(++cnt == 20){cnt = 0;}
    	
    }

	for(int i=0;i<csPCTmPie.getData().size();i++){
        
        slice = csPCTmPie.getData().get(i);
        final Node sliceNode = slice.getNode();
        
        // Click Handler added to Csect Pie piece
        	sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,
            	new EventHandler<MouseEvent>(){
                	// Clicks open the program call breakdown for the csect stored on the slice.
                	@Override public void handle(MouseEvent ev){
                		String csnm = sliceNode.getId();
                   		THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
                   		AllProgCallsByType allProgCallsByType = new AllProgCallsByType(thisThread,myAPAS);
                   		allProgCallsByType.buildCharts();
                	}
            	});

    	// Rounding the scaled slice times 1000 gives back the raw long, for example 2500.0 becomes
    	// 2500000, which formatTime renders.
    	totalPieValue = (pctime/1000D);
    	dblpcnt = (double)slice.getPieValue()/totalPieValue;
    	tot=Math.round(slice.getPieValue() * 1000.0D);
    	thispcnt = (float) dblpcnt * 100.0F;
       	nbrfmt = new DecimalFormat("00.00");
    	pcntage = nbrfmt.format((double)thispcnt);
    	mmssmics = myAPPD.formatTime(tot);
    	
    	csThrdBlck = (THRDBLCK)sliceNode.getUserData();
    	name = csThrdBlck.getTHRDCSNM();
    	String csdesc = null;
    	if(name.startsWith("DSN"))
    	 	{ DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
    	 	  if(dsnmds10!=null)
    	 	  {  csdesc = dsnmds10.getModDesc(name);
    	 	     if(csdesc != null)
    	 	   	  { csdesc = csdesc.trim();
    	 	   	  }
    	    	 }
    	 	}
    	
    	thismsg = name+"="+pcntage+"%("+mmssmics+")";
       	if(csdesc != null)
       	   {thismsg = thismsg + "("+csdesc+")" + newln;
       	   }
    	thismsg = thismsg + "Lmod Name " + csThrdBlck.getTHRDLMNM() + ",WU name " + csThrdBlck.getTHRDNAME();
    	msg = thismsg;
    
    	Tooltip tt = new Tooltip(msg);
    	tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
    	Tooltip.install(sliceNode, tt);
	}
    
    //Label on pie chart
    mmssmics = myAPPD.formatTime(pctime);
	StringBuilder sb = new StringBuilder("Csects with a Program Call Elapsed time within Load Module "+ lmThrdBlck.getTHRDLMNM()+"."+newln);
	if(desc != null)
		{ sb.append("("+desc +")"+newln);}
	sb.append("Executing in Work Unit " + lmThrdBlck.getTHRDNAME()+"."+ newln);
	sb.append(mmssmics+" Total Prog Call Elapsed Time(MM:SS.MICS)." +newln);
	sb.append("Mouse Click a pie slice to view Prog Call Statistics for that Csect.");
	csPCTmPie.setTitle(sb.toString());
 	
	
    csPCTmPie.getStyleClass().add("my-label");
    csPCTmPie.setLabelLineLength(10D);
    csPCTmPie.setPrefWidth(stgWdth/100.0D * 60D);
    csPCTmPie.setMinWidth(stgWdth/100.0D * 60D);
    csPCTmPie.setPrefHeight(stgHgth/100.0D * 60D);
    csPCTmPie.setMinHeight(stgHgth/100.0D * 60D);

    HBox    hbox = new HBox(csPCTmPie);
	hbox.setPrefWidth(stgWdth / 100.0D * 70D);
	hbox.setPrefHeight(stgHgth / 100.0D * 70D);
	hbox.setMinWidth(stgWdth / 100.0D * 70D);
	hbox.setMinHeight(stgHgth / 100.0D * 70D);
	hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
	PCBox.getChildren().add(hbox);
    
}

/**
 * Pie of wait time per csect. Each csect's wait is the sum of three APWT time fields; a csect with
 * no APWT block counts as zero and is dropped.
 */
private void buildCsWtTmPie(){
	
	SortThrdByLong sortThrdByLong;

	PieChart        csWTTmPie;
    PieChart.Data   slice;
    long totwait;
    double             waitelps;
    double             totalPieValue;
 	String          color;
 	double             dblpcnt;
 	long             tot;
 	float            thispcnt;
 	NumberFormat       nbrfmt;
	String             pcntage;
    String mmssmics;
    String thismsg;
    String msg;

    
    csThrdBlck = lmThrdBlck.getTHRDNXCS();
    LinkedList<SortThrdByLong> WTthrdlist = new LinkedList<SortThrdByLong>();

    while(csThrdBlck != null){
        
    	APWT apwt = csThrdBlck.getTHRDAPWT();	
    	totwait = 0L;
    	
    	if(apwt!=null){
    		totwait = apwt.getAPWTPATM();
    		totwait += apwt.getAPWTSTTM();
    		totwait += apwt.getAPWTWTTM();
    	}
    	if(totwait > 0){
    		sortThrdByLong = new SortThrdByLong(totwait, csThrdBlck);
    		WTthrdlist.add(sortThrdByLong);
    	}
    	csThrdBlck = csThrdBlck.getTHRDNXCS();
    }

    // When no csect waited, nothing is built, and WTTMBox may still receive the bar chart only if
    // that builder finds data, which uses the same test.
    if(WTthrdlist.size() < 1){return;}

	csWTTmPie = new PieChart();
	csWTTmPie.setStartAngle(90D);
    csWTTmPie.setLegendVisible(false);
    csWTTmPie.setLabelsVisible(true);
    
// Get output in descending order by wait elapse time
    Collections.sort(WTthrdlist,Collections.reverseOrder());
    
    ColorsToUse colorsToUse = new ColorsToUse();
    int cnt = 0;
    long wttime = 0L;
    String name;
    
    for(int i=0;i<WTthrdlist.size();i++){
    
       	sortThrdByLong = WTthrdlist.get(i);
    	wttime += sortThrdByLong.getNumber();
    	waitelps = (double)sortThrdByLong.getNumber();
    	csThrdBlck = sortThrdByLong.getThrdblck();
    	
    	    // Scale waitelps down by 1000 for the pie value
    		waitelps = waitelps / 1000.0D;
    	
       	name = csThrdBlck.getTHRDCSNM();
       	if(name.length() > 11){name = name.substring(0,11);}
    	slice = new PieChart.Data(name,waitelps);
		csWTTmPie.getData().add(slice);

		Node sliceNode = slice.getNode();
		sliceNode.setUserData(csThrdBlck);

       	color = colorsToUse.getColor(cnt);
       	sliceNode.setStyle("-fx-pie-color: "+ color + ";");
       	if(++cnt == 20){cnt = 0;}
    }
    
	for(int i=0;i<csWTTmPie.getData().size();i++){
        
        slice = csWTTmPie.getData().get(i);
        final Node sliceNode = slice.getNode();
        
        // Click Handler added to Csect Pie piece
        	sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,
            	new EventHandler<MouseEvent>(){
                	// Clicks open AllWaitsByType for the csect.
                	@Override public void handle(MouseEvent ev){
                   		THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
                   		AllWaitsByType waitTypes = new AllWaitsByType(thisThread,myAPAS);
                   		waitTypes.buildCharts();
                	}
            	});

    	// Scaled total against scaled slice, for example 500.0 of 2000.0 shows as 25.00, with the
    	// raw 500000 passed to formatTime.
    	totalPieValue = (wttime/1000D);
    	dblpcnt = (double)slice.getPieValue()/totalPieValue;
    	tot=Math.round(slice.getPieValue() * 1000.0D);
    	thispcnt = (float) dblpcnt * 100.0F;
       	nbrfmt = new DecimalFormat("00.00");
    	pcntage = nbrfmt.format((double)thispcnt);
    	mmssmics = myAPPD.formatTime(tot);
    	
       	csThrdBlck = (THRDBLCK)sliceNode.getUserData();
    	name = csThrdBlck.getTHRDCSNM();
    	String csdesc = null;
    	if(name.startsWith("DSN"))
    	 	{ DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
    	 	  if(dsnmds10!=null)
    	 	  {  csdesc = dsnmds10.getModDesc(name);
    	 	     if(csdesc != null)
    	 	   	  { csdesc = csdesc.trim();
    	 	   	  }
    	    	 }
    	 	}
    	
    	thismsg = name+"="+pcntage+"%("+mmssmics+")";
       	if(csdesc != null)
       	   {thismsg = thismsg + "("+csdesc+")" + newln;
       	   }
       	thismsg = thismsg + "Lmod Name " + csThrdBlck.getTHRDLMNM() + ",WU name " + csThrdBlck.getTHRDNAME();
    	msg = thismsg;
    
    	Tooltip tt = new Tooltip(msg);
    	tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
    	Tooltip.install(sliceNode, tt);
	}
    
    //Label on pie chart
    mmssmics = myAPPD.formatTime(wttime);
	StringBuilder sb = new StringBuilder("Csects with Wait Time in Load Module "+ lmThrdBlck.getTHRDLMNM()+"."+newln);
	if(desc != null)
		{ sb.append("("+desc +")"+newln);}
	sb.append("Executing in Work Unit " + lmThrdBlck.getTHRDNAME()+"."+ newln);
	sb.append(mmssmics+" Total Wait Time(MM:SS.MICS)." +newln);
	sb.append("Mouse Click a pie slice to view WAIT statistcs for that Csect.");
	csWTTmPie.setTitle(sb.toString());
 	
	
    csWTTmPie.getStyleClass().add("my-label");
    csWTTmPie.setLabelLineLength(10D);
    csWTTmPie.setMinHeight(stgHgth/100.0D * 60D);
    csWTTmPie.setPrefHeight(stgHgth/100.0D * 60D);
    csWTTmPie.setMinWidth(stgWdth/100.0D * 60D);
    csWTTmPie.setPrefWidth(stgWdth/100.0D * 60D);

    HBox    hBox = new HBox(csWTTmPie);
    hBox.setPrefWidth(stgWdth / 100.0D * 70D);
    hBox.setMinWidth(stgWdth / 100.0D * 70D);
    hBox.setPrefHeight(stgHgth / 100.0D * 70D);
    hBox.setMinHeight(stgHgth / 100.0D * 70D);
	WTTMBox.getChildren().add(hBox);
	
}

/**
 * Bar chart of the same wait totals. It recomputes the per-csect sums instead of sharing the pie's
 * list, so both must read the same three APWT fields to agree.
 */
private void buildCsWtTmBar(){
	
	SortThrdByLong sortThrdByLong = null;

	CategoryAxis    scndXAxis;
	NumberAxis      scndYAxis;
    BarChart        CSWTTMBar;
    String          csnm;
    double             dblpcnt;
    float              thispcnt;
    NumberFormat       nbrfmt;
    String             pcntage;
    String             time;

    csThrdBlck = lmThrdBlck.getTHRDNXCS();
    LinkedList<SortThrdByLong> WTthrdlist = new LinkedList<SortThrdByLong>();

    while(csThrdBlck != null){
        
    	APWT apwt = csThrdBlck.getTHRDAPWT();	
    	long totwait = 0;
    	
    	if(apwt!=null){
    		totwait = apwt.getAPWTPATM();
    		totwait += apwt.getAPWTSTTM();
    		totwait += apwt.getAPWTWTTM();
    	}
    	if(totwait > 0){
    		sortThrdByLong = new SortThrdByLong(totwait, csThrdBlck);
    		WTthrdlist.add(sortThrdByLong);
    	}
    	csThrdBlck = csThrdBlck.getTHRDNXCS();
    }
    
    if(WTthrdlist.size() < 1){return;}
    
    
   	XYChart.Series<String,Number> series = new XYChart.Series();
	THRDBLCK thrdblck ;
	Long thiswait;
	double waittm;
	long totwait = 0L;
	long longtm;
	   	
    for(int i=0;i<WTthrdlist.size();i++){

       	sortThrdByLong = WTthrdlist.get(i);
        thrdblck = sortThrdByLong.getThrdblck();
        csnm = thrdblck.getTHRDCSNM();
        // Bars are the raw wait divided by 1,000,000, while totwait keeps the raw sum; a raw
        // 2500000 becomes a bar of 2.5. Category names here are not cut to 11 characters.
        thiswait = sortThrdByLong.getNumber();
    	double dblwait = (double)thiswait;
    		dblwait = dblwait/1000000.0D;
    	XYChart.Data<String,Number> newData = new XYChart.Data<>(csnm,dblwait);
        series.getData().add(newData);
        newData.setExtraValue(thrdblck);
        totwait += thiswait;
    }

	scndXAxis = new CategoryAxis();
    scndXAxis.setLabel("Csect ");
    scndYAxis = new NumberAxis();
    scndYAxis.setLabel("Wait Time");
    CSWTTMBar = new BarChart(scndXAxis,scndYAxis);
	CSWTTMBar.setLegendVisible(false);
    CSWTTMBar.getData().add(series);
    
    ColorsToUse colorsToUse = new ColorsToUse();
    int cnt = 0;
    
    for(int i=0;i<series.getData().size();i++){
        
    	XYChart.Data<String,Number> item = series.getData().get(i);
    	final Node node = item.getNode();
        thrdblck = (THRDBLCK)item.getExtraValue();
        node.setUserData(thrdblck);

        String color = colorsToUse.getColor(cnt);
        node.setStyle("-fx-bar-fill:" + color + ";");
        if(++cnt == 20){cnt = 0;}
        
        // Click Handler added to Csect bar
        node.addEventHandler(MouseEvent.ANY,
	            	
	        	new EventHandler<MouseEvent>(){
	            	@Override public void handle(MouseEvent ev){
	            		// The handler is registered for every mouse event type but acts only on
	            		// clicks, opening the wait breakdown and consuming the click.
	            		if(ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)){
	                   		THRDBLCK thisThread = (THRDBLCK)node.getUserData();
	                   		AllWaitsByType waitTypes = new AllWaitsByType(thisThread,myAPAS);
	                   		waitTypes.buildCharts();
	                    	ev.consume();
	            		}
	            	}
	            });

    	csnm = thrdblck.getTHRDCSNM();
    	if(csnm.length() > 11){csnm = csnm.substring(0,11);}

    	// Scales the bar back up and truncates it to a long before the percentage: 2.5 gives
    	// 2500000, which against a total of 10000000 shows as 25.00.
    	waittm =  (Double)item.getYValue();
				waittm = waittm * 1000000.0D;
    	longtm = (long)waittm;
        dblpcnt = (double)longtm/(double)totwait;
       	thispcnt = (float)dblpcnt * 100F;
       	nbrfmt = new DecimalFormat("00.00");
       	pcntage = nbrfmt.format((double)thispcnt);
       	time = myAPPD.formatTime(longtm);

       	// Get DSNMDS10 description of the csect, if available
    	String csdesc1 = null;
    	// The description lookup and the tooltip use the name cut to 11 characters, and the
    	// tooltip has no load module or work unit line.
    	if(csnm.startsWith("DSN"))
    	 	{ DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
    	 	  if(dsnmds10!=null)
    	 	  {  csdesc1 = dsnmds10.getModDesc(csnm);
    	 	     if(csdesc1 != null)
    	 	   	  { csdesc1 = csdesc1.trim();
    	 	   	  }
    	    	 }
    	 	}

    	String thismsg = csnm + "="+pcntage+"%("+time+")" + newln;
       	if(csdesc1 != null)
      	   {thismsg = thismsg + "("+csdesc1+")" + newln;
      	   }
       	String msg1 = thismsg;

    	Tooltip tt1 = new Tooltip(msg1);
    	tt1.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
    	Tooltip.install(node, tt1);
    }
    
    //Label on bar chart
    String mmssmics = myAPPD.formatTime(totwait);

    StringBuilder sb = new StringBuilder("Csects with Wait Time in Load Module "+ lmThrdBlck.getTHRDLMNM()+"."+newln);
    if(this.desc != null){sb.append("("+this.desc +")"+newln);}
    sb.append("Executing in Work Unit " + lmThrdBlck.getTHRDNAME()+"."+ newln);
    sb.append(mmssmics+" Total Wait Time(MM:SS.MICS)." +newln);
    sb.append("Mouse Click a bar to view WAIT statistcs for that Csect.");
 	CSWTTMBar.setTitle(sb.toString());
 	
 	CSWTTMBar.setCategoryGap(1D);
 	CSWTTMBar.setBarGap(1D);
 	
	CSWTTMBar.setMinHeight(stgHgth / 100.0D * 50D);
	CSWTTMBar.setPrefHeight(stgHgth / 100.0D * 50D);
	CSWTTMBar.setPrefWidth(stgWdth / 100.0D * 50D);
	CSWTTMBar.setMinWidth(stgWdth / 100.0D * 50D);
	
	double totx = series.getData().size();
	// When there are more bars than half the stage width in pixels, the chart width is set to the
	// bar count.
	if(totx > stgWdth / 100.0D * 50D){
		CSWTTMBar.setPrefWidth(totx);
		CSWTTMBar.setMinWidth(totx);
	}
 	
 	CSWTTMBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
 	CSWTTMBar.getStyleClass().add("my-label");
	HBox hBox = new HBox(CSWTTMBar);
	hBox.setPrefWidth(stgWdth / 100.0D * 60D);
	hBox.setMinWidth(stgWdth / 100.0D * 60D);
	hBox.setPrefHeight(stgHgth / 100.0D * 60D);
	hBox.setMinHeight(stgHgth / 100.0D * 60D);
	WTTMBox.getChildren().add(hBox);
	
}

/**
 * Pie of contention time per csect: the sum of five APCN time fields. Csects with no APCN block,
 * or a zero sum, are skipped.
 */
private void buildCsCntnTmPie(){
	
	SortThrdByLong sortThrdByLong = null;

	PieChart        csCNTNPie;
    PieChart.Data   slice;
    String          name;
    double             waitelps;
    double             totalPieValue;
 	String          color;
 	double             dblpcnt;
 	long             tot;
 	float            thispcnt;
 	NumberFormat       nbrfmt;
	String             pcntage;
	long wttime;
    String mmssmics;
    String thismsg;
    String msg;
    
    
    csThrdBlck = lmThrdBlck.getTHRDNXCS();
    LinkedList<SortThrdByLong> CNthrdlist = new LinkedList<SortThrdByLong>();

    while(csThrdBlck != null){
        
    	APCN apcn = csThrdBlck.getTHRDAPCN();
    	long totwait = 0;
    	
    	if(apcn!=null){
    		
    		totwait = apcn.getAPCNLTCH(); 
    		totwait += apcn.getAPCNENQT();
    		totwait += apcn.getAPCNISGT();
    		totwait += apcn.getAPCNLOCK();
    		totwait += apcn.getAPCNCPUT();
    		
    		if(totwait > 0){
    			
    			sortThrdByLong = new SortThrdByLong(totwait, csThrdBlck);
    			CNthrdlist.add(sortThrdByLong);
    		}
    	}
    	csThrdBlck = csThrdBlck.getTHRDNXCS();
    }
    
    if(CNthrdlist.size() == 0){return;}
    
	csCNTNPie = new PieChart();
	csCNTNPie.setStartAngle(90D);
    csCNTNPie.setLegendVisible(false);
    csCNTNPie.setLabelsVisible(true);


// Get output in descending order by contention time
    Collections.sort(CNthrdlist,Collections.reverseOrder());
    
    ColorsToUse colorsToUse = new ColorsToUse();
    int cnt = 0;
    // wttime sums the raw contention totals of the kept csects for the percentages and the title.
    wttime = 0L;
    
    for(int i=0;i<CNthrdlist.size();i++){
    
       	sortThrdByLong = CNthrdlist.get(i);
    	wttime += sortThrdByLong.getNumber();
    	waitelps = (double)sortThrdByLong.getNumber();
    	csThrdBlck = sortThrdByLong.getThrdblck();
    	
    	    // Scale waitelps down by 1000 for the pie value
    		waitelps = waitelps / 1000.0D;
    	
       	name = csThrdBlck.getTHRDCSNM();
       	if(name.length() > 11){name = name.substring(0,11);}
    	slice = new PieChart.Data(name,waitelps);
		csCNTNPie.getData().add(slice);

		Node sliceNode = slice.getNode();
		sliceNode.setUserData(csThrdBlck);

       	color = colorsToUse.getColor(cnt);
       	sliceNode.setStyle("-fx-pie-color: "+ color + ";");
       	if(++cnt == 20){cnt = 0;}
    }
    
   	for(int i=0;i<csCNTNPie.getData().size();i++){
           
           slice = csCNTNPie.getData().get(i);
           final Node sliceNode = slice.getNode();
           
           // Click Handler added to Csect Pie piece
           	sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,
               	new EventHandler<MouseEvent>(){
                   	// Clicks open AllCntnTmByType for the csect.
                   	@Override public void handle(MouseEvent ev){
                   		THRDBLCK thisThread = (THRDBLCK)sliceNode.getUserData();
                   		AllCntnTmByType allCntnTmByType = new AllCntnTmByType(thisThread,myAPAS);
                   		allCntnTmByType.buildCharts();
                	}
            	});

       	// For example, a raw 750000 becomes a slice of 750.0. Against a scaled total of 3000.0
       	// that is 25.00, and rounding back gives 750000 for formatTime.
       	totalPieValue = (wttime/1000D);
       	dblpcnt = (double)slice.getPieValue()/totalPieValue;
       	tot=Math.round(slice.getPieValue() * 1000.0D);
       	thispcnt = (float) dblpcnt * 100.0F;
       	nbrfmt = new DecimalFormat("00.00");
       	pcntage = nbrfmt.format((double)thispcnt);
       	mmssmics = myAPPD.formatTime(tot);
    	
    	csThrdBlck = (THRDBLCK)sliceNode.getUserData();
    	name = csThrdBlck.getTHRDCSNM();
    	String csdesc = null;
    	if(name.startsWith("DSN"))
    	 	{ DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
    	 	  if(dsnmds10!=null)
    	 	  {  csdesc = dsnmds10.getModDesc(name);
    	 	     if(csdesc != null)
    	 	   	  { csdesc = csdesc.trim();
    	 	   	  }
    	    	 }
    	 	}
    	
    	thismsg = name+"="+pcntage+"%("+mmssmics+")";
       	if(csdesc != null)
       	   {thismsg = thismsg + "("+csdesc+")" + newln;
       	   }
    	thismsg = thismsg + "Lmod Name " + csThrdBlck.getTHRDLMNM() + ",WU name " + csThrdBlck.getTHRDNAME();
    	msg = thismsg;
    
    	Tooltip tt = new Tooltip(msg);
    	tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
    	Tooltip.install(sliceNode, tt);
	}
    
    //Label on pie chart
    mmssmics = myAPPD.formatTime(wttime);
	StringBuilder sb = new StringBuilder("Csects with Contention Time in Load Module "+ lmThrdBlck.getTHRDLMNM()+"."+newln);
	if(desc != null)
		{ sb.append("("+desc +")"+newln);}
	sb.append("Executing in Work Unit " + lmThrdBlck.getTHRDNAME()+"."+ newln);
	sb.append(mmssmics+" Total Contention Time(MM:SS.MICS)." +newln);
	sb.append("Click a pie slice to view Contention statistcs for that Csect.");
	csCNTNPie.setTitle(sb.toString());
 	
	
    csCNTNPie.getStyleClass().add("my-label");
    csCNTNPie.setLabelLineLength(10D);
    csCNTNPie.setMinHeight(stgHgth/100.0D * 60D);
    csCNTNPie.setPrefHeight(stgHgth/100.0D * 60D);
    csCNTNPie.setMinWidth(stgWdth/100.0D * 60D);
    csCNTNPie.setPrefWidth(stgWdth/100.0D * 60D);

    HBox hBox = new HBox(csCNTNPie);
	hBox.setPrefWidth(stgWdth / 100.0D * 70D);
	hBox.setMinWidth(stgWdth / 100.0D * 70D);
	hBox.setPrefHeight(stgHgth / 100.0D * 70D);
	hBox.setMinHeight(stgHgth / 100.0D * 70D);
	CNTNBox.getChildren().add(hBox);
	
}

/**
 * Pie of memory management event counts per csect, from getPFDTMRMY. Like the program call count
 * pie, it sums the slice values again to get the total.
 */
private void buildCsMMRYCntPie(){
	
	SortThrdByInt sortThrdByInt;

	PieChart        csMMRYCntPie;
    PieChart.Data   slice;
    Node            sliceNode;
    String          name;
    double             totCnt;
    double          totalPieValue;
 	String          color;
 	double             dblpcnt;
 	float            thispcnt;
 	NumberFormat       nbrfmt;
	String             pcntage;
    int tot;
    String thismsg;
    String msg;

    
    csThrdBlck = lmThrdBlck.getTHRDNXCS();
    LinkedList<SortThrdByInt> MMthrdlist = new LinkedList<SortThrdByInt>();

    while(csThrdBlck != null){
        
    	int count = csThrdBlck.getPFDTMRMY();
    	if(count > 0){
    		
    		sortThrdByInt = new SortThrdByInt(count, csThrdBlck);
    		MMthrdlist.add(sortThrdByInt);
    	}
    	csThrdBlck = csThrdBlck.getTHRDNXCS();
    }
    
    if(MMthrdlist.size() < 1){return;}
    
	csMMRYCntPie = new PieChart();
	// This pie alone sets a 15-point arial font on itself.
	csMMRYCntPie.setStyle("-fx-font: 15 arial;");
	csMMRYCntPie.setStartAngle(90D);
    csMMRYCntPie.setLegendVisible(false);
    csMMRYCntPie.setLabelsVisible(true);


// Get output in descending order by memory mgmt count
    Collections.sort(MMthrdlist,Collections.reverseOrder());
    
    ColorsToUse colorsToUse = new ColorsToUse();
    int cnt = 0;
    int mmrycnt = 0;
    
    for(int i=0;i<MMthrdlist.size();i++){
    
       	sortThrdByInt = MMthrdlist.get(i);
    	mmrycnt += sortThrdByInt.getNumber();
    	totCnt = (double)sortThrdByInt.getNumber();
    	csThrdBlck = sortThrdByInt.getThrdblck();
       	name = csThrdBlck.getTHRDCSNM();
       	if(name.length() > 11){name = name.substring(0,11);}
       	slice = new PieChart.Data(name,totCnt);
		csMMRYCntPie.getData().add(slice);

		sliceNode = slice.getNode();
		sliceNode.setUserData(csThrdBlck);

       	color = colorsToUse.getColor(cnt);
       	sliceNode.setStyle("-fx-pie-color: "+ color + ";");
       	if(++cnt == 20){cnt = 0;}
       	
    }
    
	double totalPieValue1 = 0;
	    
	for(int i=0;i<csMMRYCntPie.getData().size();i++){
            
	    slice = csMMRYCntPie.getData().get(i);
	    totalPieValue1 += slice.getPieValue();
	}
        
	for(int i=0;i<csMMRYCntPie.getData().size();i++){
        
	    slice = csMMRYCntPie.getData().get(i);
	    final Node node = slice.getNode();
	    
        // Click Handler added to Csect Pie piece
        	node.addEventHandler(MouseEvent.MOUSE_CLICKED,
            	new EventHandler<MouseEvent>(){
                	// AllMMRYByType takes the APAS first and is started with buildDisplay, unlike
                	// the other drill-down displays.
                	@Override public void handle(MouseEvent ev){
                   		THRDBLCK thisThread = (THRDBLCK)node.getUserData();
                   		AllMMRYByType allMmryByType = new AllMMRYByType(myAPAS, thisThread);
                   		allMmryByType.buildDisplay();
                	}
            	});

    	dblpcnt = (double)slice.getPieValue()/totalPieValue1;
    	tot=(int)slice.getPieValue();
    	thispcnt = (float) dblpcnt * 100.0F;
       	nbrfmt = new DecimalFormat("00.00");
    	pcntage = nbrfmt.format((double)thispcnt);
    	
    	THRDBLCK thisThread = (THRDBLCK)node.getUserData();
    	name = thisThread.getTHRDCSNM();
    	String csdesc = null;
    	if(name.startsWith("DSN"))
    	 	{ DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
    	 	  if(dsnmds10!=null)
    	 	  {  csdesc = dsnmds10.getModDesc(name);
    	 	     if(csdesc != null)
    	 	   	  { csdesc = csdesc.trim();
    	 	   	  }
    	    	 }
    	 	}
    	// Memory count tooltips show the name, percentage, count and optional description only.
    	thismsg = name+"="+pcntage+"%("+Integer.toString(tot)+")" + newln;
       	if(csdesc != null)
       	   {thismsg = thismsg + "("+csdesc+")" + newln;
       	   }
    	msg = thismsg;
    
    	Tooltip tt = new Tooltip(msg);
    	tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
    	Tooltip.install(node, tt);
	}
    
    //Label on pie chart
    totalPieValue = totalPieValue1;
    tot = (int)totalPieValue;

	StringBuilder sb = new StringBuilder("Csects with Memory Mgmt Count within Load Module "+ lmThrdBlck.getTHRDLMNM()+"."+newln);
	if(desc != null)
		{ sb.append("("+desc +")"+newln);}
	sb.append("Executing in Work Unit " + lmThrdBlck.getTHRDNAME()+"."+ newln);
	sb.append(Integer.toString(tot)+" Total Memory Mgmt Events." +newln);
	sb.append("Click a pie slice to view Memory Mgmt statistics for that Csect.");
	csMMRYCntPie.setTitle(sb.toString());
 	
	
    csMMRYCntPie.getStyleClass().add("my-label");
    csMMRYCntPie.setLabelLineLength(10D);
    csMMRYCntPie.setMinHeight(stgHgth/100.0D * 60D);
    csMMRYCntPie.setPrefHeight(stgHgth/100.0D * 60D);
    csMMRYCntPie.setMinWidth(stgWdth/100.0D * 60D);
    csMMRYCntPie.setPrefWidth(stgWdth/100.0D * 60D);

    HBox hBox = new HBox(csMMRYCntPie);
 	hBox.setPrefWidth(stgWdth / 100.0D * 70D);
	hBox.setMinWidth(stgWdth / 100.0D * 70D);
	hBox.setPrefHeight(stgHgth / 100.0D * 70D);
	hBox.setMinHeight(stgHgth / 100.0D * 70D);
	MMRYBox.getChildren().add(hBox);
    
}

/**
 * Pie of memory management time. For each csect it adds the elapsed time of selected SVC numbers
 * from its SVCT chain and selected PC numbers from its PCBL chain, and keeps csects with a
 * positive sum.
 */
private void buildCsMMRYTmPie(){
	
	SortThrdByLong sortThrdByLong;

	PieChart        csMMRYTmPie;
    PieChart.Data   slice;
    Node            sliceNode;
    String          name;
    double             waitelps;
 	String          color;
 	double             dblpcnt;
 	long             tot;
 	float            thispcnt;
 	NumberFormat       nbrfmt;
	String             pcntage;
    String mmssmics;
    String thismsg;
    String msg;

    
    csThrdBlck = lmThrdBlck.getTHRDNXCS();
    LinkedList<SortThrdByLong> MMthrdlist = new LinkedList<SortThrdByLong>();
	double totalPieValue1 = 0.0D;
	SVCT svct; 
    
    while(csThrdBlck != null){
        
    	// Reset for each csect, since the SVCT and PCBL totals below are both added into this one
    	// value.
    	long thisone = 0L;
    	
    	svct = csThrdBlck.getPFDTTOPC();
    	while(svct != null){
    		
    		String svctNbr = svct.getSVCTNBR();
    		// SVC numbers are compared as exact strings, so only these four texts match.
    		if(svctNbr.equals("4") ||		// Storage Svc
    			svctNbr.equals("5") ||	// Storage Svc
    			svctNbr.equals("10") ||	// Storage Svc
    			svctNbr.equals("120")){		// Storage Svc
    			
    			thisone += svct.getSVCTELPS();
    		}
    		// getSVCTNEXT takes the current entry as its argument; the loop ends when it returns
    		// null.
    		svct = svct.getSVCTNEXT(svct);
    	}
    
    	PCBL pcbl = csThrdBlck.getPFDTPCTB();
    	while(pcbl != null){
    		
    		String pcNbr = pcbl.getPCBLPC();
    		// PC numbers are matched as exact strings; the third one is read from the session on
    		// every comparison.
    		if(pcNbr.equals("0000030B") ||					// Storage Svc
    			pcNbr.equals("00000311") ||					// Storage Svc
    			pcNbr.equals(this.myAPAS.getAPAS64PC())){	// 64 bit Storage Svc
   				
    			thisone += pcbl.getPCBLELAP();
    		}
    		pcbl = pcbl.getPCBLNEXT();
    	}
    	if(thisone > 0){
    		
    		sortThrdByLong = new SortThrdByLong(thisone, csThrdBlck);
    		MMthrdlist.add(sortThrdByLong);
    	}
    	csThrdBlck = csThrdBlck.getTHRDNXCS();
    }
    
    if(MMthrdlist.size() < 1){return;}
    
	csMMRYTmPie = new PieChart();
	csMMRYTmPie.setStartAngle(90D);
    csMMRYTmPie.setLegendVisible(false);
    csMMRYTmPie.setLabelsVisible(true);


// Get output in descending order by memory mgmt time
    Collections.sort(MMthrdlist,Collections.reverseOrder());
    
    ColorsToUse colorsToUse = new ColorsToUse();
    int cnt = 0;
    long mmrytime = 0L;
       
    for(int i=0;i<MMthrdlist.size();i++){
    
       	sortThrdByLong = MMthrdlist.get(i);
    	mmrytime += sortThrdByLong.getNumber();
    	waitelps = (double)sortThrdByLong.getNumber();
    	csThrdBlck = sortThrdByLong.getThrdblck();
    	
    	    // Scale waitelps down by 1000 for the pie value
    		waitelps = waitelps / 1000.0D;
    	
       	// Names are not cut to 11 characters here, so long csect names show in full on the slice
       	// labels.
       	name = csThrdBlck.getTHRDCSNM();
    	slice = new PieChart.Data(name,waitelps);
		csMMRYTmPie.getData().add(slice);

		sliceNode = slice.getNode();
		sliceNode.setUserData(csThrdBlck);

       	color = colorsToUse.getColor(cnt);
       	sliceNode.setStyle("-fx-pie-color: "+ color + ";");
       	if(++cnt == 20){cnt = 0;}
    }

    // Total of the slice values
    totalPieValue1 = mmrytime / 1000.0D;
        
	for(int i=0;i<csMMRYTmPie.getData().size();i++){
        
	    slice = csMMRYTmPie.getData().get(i);
	    final Node node = slice.getNode();
	    
        // Click Handler added to Csect Pie piece
        	node.addEventHandler(MouseEvent.MOUSE_CLICKED,
            	new EventHandler<MouseEvent>(){
                	@Override public void handle(MouseEvent ev){
                   		THRDBLCK thisThread = (THRDBLCK)node.getUserData();
                   		AllMMRYByType allMmryByType = new AllMMRYByType(myAPAS, thisThread);
                   		allMmryByType.buildDisplay();
                	}
            	});

    	// As in the other time pies, the percentage uses scaled values and the tooltip time is the
    	// rounded raw value.
    	dblpcnt = (double)slice.getPieValue()/totalPieValue1;
    	tot=Math.round(slice.getPieValue() * 1000.0D);
    	thispcnt = (float) dblpcnt * 100.0F;
       	nbrfmt = new DecimalFormat("00.00");
    	pcntage = nbrfmt.format((double)thispcnt);
    	mmssmics = myAPPD.formatTime(tot);
    	
    	THRDBLCK thisThread = (THRDBLCK)node.getUserData();
    	name = thisThread.getTHRDCSNM();
    	String csdesc = null;
    	if(name.startsWith("DSN"))
    	 	{ DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
    	 	  if(dsnmds10!=null)
    	 	  {  csdesc = dsnmds10.getModDesc(name);
    	 	     if(csdesc != null)
    	 	   	  { csdesc = csdesc.trim();
    	 	   	  }
    	    	 }
    	 	}
    	thismsg = name+"="+pcntage+"%("+mmssmics+")" + newln;
       	if(csdesc != null)
       	   {thismsg = thismsg + "("+csdesc+")" + newln;
       	   }
    	msg = thismsg;
     
    	Tooltip tt = new Tooltip(msg);
    	tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
    	Tooltip.install(node, tt);
	}
    
    //Label on pie chart
    mmssmics = myAPPD.formatTime(mmrytime);
	StringBuilder sb = new StringBuilder("Csects with Memory Mgmt. Time in Load Moudle "+ lmThrdBlck.getTHRDLMNM()+"."+newln);
	if(desc != null)
		{ sb.append("("+desc +")"+newln);}
	sb.append("Executing in Work Unit " + lmThrdBlck.getTHRDNAME()+"."+ newln);
	sb.append(mmssmics+" Total Memory Mgmt. Time(MM:SS.MICS)." +newln);
	sb.append("Click a pie slice to view Memory Mgmt. statistics for that Csect.");
	csMMRYTmPie.setTitle(sb.toString());
 	
	
    csMMRYTmPie.getStyleClass().add("my-label");
    csMMRYTmPie.setLabelLineLength(10D);
    csMMRYTmPie.setMinHeight(stgHgth/100.0D * 60D);
    csMMRYTmPie.setPrefHeight(stgHgth/100.0D * 60D);
    csMMRYTmPie.setMinWidth(stgWdth/100.0D * 60D);
    csMMRYTmPie.setPrefWidth(stgWdth/100.0D * 60D);

    HBox hBox = new HBox(csMMRYTmPie);
	hBox.setPrefWidth(stgWdth / 100.0D * 70D);
	hBox.setMinWidth(stgWdth / 100.0D * 70D);
	hBox.setPrefHeight(stgHgth / 100.0D * 70D);
	hBox.setMinHeight(stgHgth / 100.0D * 70D);
	MMRYBox.getChildren().add(hBox);
	
}

/**
 * Builds the EXEC CICS tab: a pie of API call counts per csect and a bar chart of API elapsed time
 * per csect, both from each csect's FNCT chain. A csect enters both lists only when its count is
 * positive, so a csect with calls but zero time still gets a bar.
 */
private void buildAPICharts()
 {   
  	THRDBLCK csctThrd;
  	LinkedList<SortThrdByLong> csctTmList = new LinkedList<SortThrdByLong>();
   	LinkedList<SortThrdByInt> csctAPIList = new LinkedList<SortThrdByInt>();
   	   	
    // Build LinkedList of EXEC CICS API usage by Csect from Transaction Threads
   	
   	csctThrd = lmThrdBlck.getTHRDNXCS();
	while(csctThrd != null)
	 { FNCT fnct;
	   int apicnt = 0;
	   long apitim = 0L;
	   
	   fnct = csctThrd.getPFDTFUNC();
	   // Sums executions and elapsed time over every FNCT entry of this csect.
	   while(fnct != null)
	    { apicnt += fnct.getFNCTEXC();
	      apitim += fnct.getFNCTELPS();
	      fnct = fnct.getFNCTNEXT();
	    }
   	   if(apicnt > 0)
   	    {  SortThrdByInt sortThrdByInt = new SortThrdByInt(apicnt, csctThrd);
   	       csctAPIList.add(sortThrdByInt);
   	       
   	       SortThrdByLong sortThrdByLong = new SortThrdByLong(apitim, csctThrd);
   	       csctTmList.add(sortThrdByLong);
   	    }
   	   
   	    csctThrd = csctThrd.getTHRDNXCS();
	 }
	// With no counted calls, nothing is added, and buildDisplay then leaves the API tab out.
	if(csctAPIList.isEmpty())
	 { return;
	 }
	
	// The two lists are sorted separately, so bars follow time order while slices follow count
	// order; the same csect can sit at different positions in the two charts.
	Collections.sort(csctTmList,Collections.reverseOrder());
   	Collections.sort(csctAPIList,Collections.reverseOrder());
 	// Api Count Pie Chart Section
 	   String          color;
 	   String          name;
 	   PieChart.Data   slice;
 	   Node            sliceNode;
 	   
   	   PieChart TranAPICntPie = new PieChart();
 	   TranAPICntPie.setStartAngle(90D);
 	   TranAPICntPie.setLegendVisible(false);
 	   TranAPICntPie.setLabelsVisible(true);
   	   int totalPieCnt = 0;
 	   int cnt = 0;

 	   ColorsToUse colorsToUse = new ColorsToUse();
 		    
       for(int i=0;i<csctAPIList.size();i++)
      	{ 
      	   SortThrdByInt sortThrdByInt = csctAPIList.get(i);
      	   csctThrd = sortThrdByInt.getThrdblck();
      	   Integer events = sortThrdByInt.getNumber();
      	   totalPieCnt += events;
      	   name = csctThrd.getTHRDCSNM();
      	   // API slices carry full csect names, not cut to 11 characters.
      	   slice = new PieChart.Data(name,events);
      	   TranAPICntPie.getData().add(slice);
      	   sliceNode = slice.getNode();
      	   sliceNode.setUserData(csctThrd);
      	   color = colorsToUse.getColor(cnt);
      	   sliceNode.setStyle("-fx-pie-color: "+ color + ";");
      	   if(++cnt == 20){cnt = 0;}
      	      	  
      	}
       
       // The second pass starts after every slice is added, because the tooltips divide by the
       // final totalPieCnt.
       for(int i=0;i<TranAPICntPie.getData().size();i++)
      	{
      	   slice = TranAPICntPie.getData().get(i);
      	   final Node node = slice.getNode();
      	   
      	   // Click Handler for API Pie piece
     	node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() 

    	  { @Override public void handle(MouseEvent ev)
    	    { THRDBLCK thisThread = (THRDBLCK)node.getUserData();
    	      // These handlers react to a mouse press, not a completed click, and consume it after
    	      // opening DispAPIInCsct for the csect.
    	      DispAPIInCsct dispAPIInCsct = new DispAPIInCsct(myAPAS, thisThread);
    	      dispAPIInCsct.buildDisp();
    	      ev.consume();
    	    }
    	  });
      	   		    
     	// The tooltip gives the csect, its count, its percentage and the overall total: 8 of 32
     	// calls shows as NAME 8=25.00%(32).
     	double apicount = slice.getPieValue();
     	int apicnt = (int)apicount;		// APIs executed in each module
     	double dblpcnt = apicount/(double)totalPieCnt;
        float thispcnt = (float) dblpcnt * 100.0F;
        java.text.NumberFormat nbrfmt = new java.text.DecimalFormat("00.00");
      	String pcntage = nbrfmt.format((double)thispcnt);
      	THRDBLCK Thrd = (THRDBLCK)node.getUserData();
     	String sliceevents = String.valueOf(apicnt);
     	String totcnt = String.valueOf(totalPieCnt);
      	   String msg = Thrd.getTHRDCSNM()+ " " + sliceevents + "=" + pcntage + "%" + "("+totcnt+")";
    
      	   final Tooltip tt = new Tooltip(msg);
      	   tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
      	   Tooltip.install(node, tt);  
      	   
      	}	
   
       String totEvnts = String.valueOf(totalPieCnt);
       // The count title uses the load module name and the transaction name from getTHRDTRNM.
       StringBuilder sb2 = new StringBuilder("Csects by API count within Program "+lmThrdBlck.getTHRDLMNM()+newln);	
       sb2.append("Executing in Transaction "+lmThrdBlck.getTHRDTRNM()+newln);
       sb2.append(" Total Csect API count = "+totEvnts+newln);
       sb2.append("Click pie slice to view CICS API info in Csect");
       TranAPICntPie.setTitle(sb2.toString());

       TranAPICntPie.setStyle("-fx-background-color: DARKSLATEGRAY;");
       TranAPICntPie.getStyleClass().add("my-label");
       TranAPICntPie.setPrefHeight(stgHgth/100.0D * 60D);
       TranAPICntPie.setMinHeight(stgHgth/100.0D * 60D);
       TranAPICntPie.setPrefWidth(stgWdth/100.0D * 60D);
       TranAPICntPie.setMinWidth(stgWdth/100.0D * 60D);

    HBox hbox1 = new HBox(TranAPICntPie);
    hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
    hbox1.getStyleClass().add("my-label");

    // The count pie is added first, so it sits to the left of the time bars in APIbox.
    this.APIbox.getChildren().add(hbox1);
       
 	// API Time Bar Chart Section
 		   XYChart.Series<String,Number> series1 = new XYChart.Series();
 		   long apiTime = 0L;
	  	   for(int i=0;i<csctTmList.size();i++)
	  	    {
	    	  SortThrdByLong sortThrdByLong = csctTmList.get(i);
	    	  csctThrd=sortThrdByLong.getThrdblck();
	    	  long csctTime=sortThrdByLong.getNumber();
	    	  apiTime += csctTime;                          // Sum to display below
	    	  double dbltime = (double)csctTime;
	    	  // Bars are the raw time divided by 1,000,000, which the axis label calls seconds;
	    	  // apiTime keeps the raw sum for the percentages and the title.
	    	  dbltime = dbltime/1000000D;
	    	  name = csctThrd.getTHRDCSNM();
	    	  XYChart.Data<String, Number> newData = new XYChart.Data(name, dbltime);
	    	  series1.getData().add(newData);
	    
	    	  newData.setExtraValue(csctThrd);	// Keep the THRDBLCK in the extra value of the data point

	  	    }
	  	   
	  	     CategoryAxis timeXAxis = new CategoryAxis();
	  	     timeXAxis.setLabel("Csect");

	  	     NumberAxis timeYAxis = new NumberAxis();
	  	     timeYAxis.setLabel("API Elapsed Time, in Seconds");
	  	 
	  	     BarChart TranAPITmBar = new BarChart(timeXAxis,timeYAxis);   
	  	     TranAPITmBar.setLegendVisible(false);
	  	     TranAPITmBar.getData().add(series1);
	  	     
	  	     cnt = 0;
	  	     for(int i=0;i<series1.getData().size();i++){
	   	         
	  	    	 XYChart.Data<String,Number> item = series1.getData().get(i);
	   	    	 THRDBLCK thrd = (THRDBLCK)item.getExtraValue(); 
	   	    	 // Each bar node exists once series1 is in the chart, so the thread block is moved
	   	    	 // here from the extra value onto the node.
	   	    	 Node node = item.getNode();
	 	         node.setUserData(thrd);   // Associate the thread block with the bar
	 	         color = colorsToUse.getColor(cnt);
	   	         node.setStyle("-fx-bar-fill:" + color + ";");
	   	         if(++cnt == 20){cnt = 0;}
			
			     // Click Handler added to API Bar
			     
	   	         node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() 

	    	        { @Override public void handle(MouseEvent ev)
	    	           { THRDBLCK thisThread = (THRDBLCK)node.getUserData();
	    	             DispAPIInCsct dispAPIInCsct = new DispAPIInCsct(myAPAS, thisThread);
	    	             dispAPIInCsct.buildDisp();
	    	             ev.consume();
	    	           }
	    	         });
			     
	    	     // A bar of 0.75 against a raw total of 3000000, which is 3.0 scaled, gives 25.00.
	    	     // Multiplying back gives 750000 for formatTime.
	    	     String toolXval = item.getXValue();         // Get Csect name for this Bar
	    	     double thistime = (Double)item.getYValue();
	    	     double totapitime = apiTime/1000000D;
	    	     double dblpcnt = (double)thistime/totapitime;
	    	     float thispcnt = (float)dblpcnt * 100F;
	    	     NumberFormat nbrfmt = new DecimalFormat("00.00");
	    	     String pcntage = nbrfmt.format((double)thispcnt);
	    	     thistime *= 1000000D;
	    	     long time = (long)thistime;
	    	     String showtime = myAPPD.formatTime(time);
	    	     String msg = toolXval + "=" + pcntage + "%" + "("+showtime+")";
	     
	    	     final Tooltip tt = new Tooltip(msg);
	    	     tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
	    	     Tooltip.install(node, tt);

        	}
  	   
	      // The time chart's title total is formatTime applied to the raw apiTime sum.
	      StringBuilder sb3 = new StringBuilder("Csects by API time within Program "+lmThrdBlck.getTHRDCSNM()+newln);	
	      sb3.append("Executing in Transaction "+lmThrdBlck.getTHRDTRNM()+newln);
	      sb3.append("Total Csect API time = "+myAPPD.formatTime(apiTime)+newln);
	      sb3.append("Click pie slice to view CICS API info in Csect");
	      TranAPITmBar.setTitle(sb3.toString());
	
	      TranAPITmBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
	      TranAPITmBar.getStyleClass().add("my-label");
	      TranAPITmBar.setPrefHeight(stgHgth/100.0D * 60D);
	      TranAPITmBar.setMinHeight(stgHgth/100.0D * 60D);
	      TranAPITmBar.setPrefWidth(stgWdth/100.0D * 60D);
	      TranAPITmBar.setMinWidth(stgWdth/100.0D * 60D);

             HBox hbox2 = new HBox(TranAPITmBar);
             hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
             hbox2.getStyleClass().add("my-label");

      this.APIbox.getChildren().add(hbox2);
      		       
   		  return;
   }
}
