/*
 * Builds a JavaFX window of tabbed pie and bar charts that break one work unit's recorded
 * statistics down by load module: CPU samples, SVC counts and time, PC counts and time, wait time,
 * contention time, memory-management events and time, and API counts and time. buildDisplay sizes
 * and places the stage, then calls the chart builders in a fixed order. Most builders walk the
 * load-module chain that starts at wuThrdBlck.getTHRDNXLM(), keep the modules with a positive
 * value, sort them and add one chart to the HBox for their category. A tab joins the pane only if
 * that HBox ends up with children; the CPU tab is always added. The builders share the lmThrdBlck
 * cursor, the stage size fields, newln and the thrdlist field, and the CPU, contention and wait
 * bar builders must run after their pie partners.
 */
package com.ZENVALIX;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedList;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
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
import javafx.scene.control.ScrollPane.ScrollBarPolicy;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class DisplayLMODStats
{
  /**
   * Cursor over the load-module chain. Most builders reset it to wuThrdBlck.getTHRDNXLM() and step
   * it with getTHRDNXLM() until null, then reuse it while filling the chart, so its value after a
   * builder is whatever that builder assigned last. buildWuElpsPie reads its SVC chain from
   * whatever block this field holds when it runs.
   */
  THRDBLCK lmThrdBlck;
  /**
   * Work-unit block passed to the constructor. Its getTHRDNXLM() heads the load-module chain, its
   * THRDNAME appears in chart titles, isRDTYSRB() decides whether the SVC tab is built, and a
   * non-null getPFDTFUNC() decides whether the API tab is built.
   */
  THRDBLCK wuThrdBlck;
  APAS myAPAS;
  /**
   * Singleton from APPD.getInstance(). It supplies the stage offset increments, the SVC and PC
   * name tables, module descriptions and the formatTime conversion used in every time tooltip and
   * title.
   */
  APPD myAPPD;
  /**
   * All seven tabs are created on every buildDisplay call, even those never added to the pane,
   * because the selection listener restyles all seven unconditionally and would throw on a null
   * tab.
   */
  private Tab cpuCntTab;
  private Tab svcCntTab ; 
  private Tab pcCntTab;
  private Tab wtTmTab;
  private Tab cntTmTab;
  private Tab mmryCntTab;
  private Tab apiTab;
  /**
   * Line separator used to split chart titles and tooltips over several lines. It is set at the
   * start of buildDisplay, so the builders must run after that point or they would append the text
   * "null".
   */
  private String newln;
  private Stage lmTabStage;
  /**
   * Each ScrollPane and HBox pair holds one category. The builders add charts to the HBox,
   * buildDisplay checks its child count to decide whether to add the tab, and then wraps the HBox
   * in the ScrollPane as that tab's content.
   */
  private ScrollPane SVCPane;
  private HBox SVCBox;
  private ScrollPane PCPane;
  private HBox PCbox;
  private ScrollPane WTmPane;
  private HBox WTbox;
  private ScrollPane CntnPane;
  private HBox CNbox;
  private ScrollPane MMRYPane;
  private HBox MMRYbox;
  private ScrollPane APIPane;
  private HBox APIbox;
  /**
   * Stage width and height in whole pixels. Every chart and wrapper size is a percentage of these
   * two values, so they must be set before any builder runs.
   */
  private double stgWdth;
  private double stgHgth;
  /**
   * Sorted CPU-sample list, rebuilt by buildLmCPUPie and read by buildLmCPUBar so that both charts
   * show the same modules in the same order. The other builders declare local lists with the same
   * name, which hide this field inside those methods.
   */
  private LinkedList<SortThrdByInt> thrdlist;
  private ScrollPane CPUPane;
  private Rectangle2D primaryScreenBounds;
  private HBox CPUBox;
  
  /**
   * Only stores the inputs and fetches the APPD singleton; no window exists until buildDisplay is
   * called.
   */
  public DisplayLMODStats(APAS apas,THRDBLCK thrd)
  {
      myAPAS=apas;
      wuThrdBlck=thrd;
      myAPPD=APPD.getInstance();     
  }
  
  /**
   * Builds and shows the whole window in one pass: it sizes the stage, creates the seven tabs,
   * runs the chart builders, adds the tabs that received charts, installs the tab-colouring
   * listener, wraps each category box in a scroll pane, and links the stage into the OpenStages
   * chain. Each call creates a new Stage and new chart objects.
   */
  public void buildDisplay()
  {
      newln=System.getProperty("line.separator");
      StackPane lmPane=new StackPane();
      TabPane lmTabPane = new TabPane();
      lmTabStage = new Stage();
      // Points the shared cursor at the first load module. The builders below reset it themselves,
      // so this value only matters to code that reads the field before a builder runs.
      lmThrdBlck=wuThrdBlck.getTHRDNXLM();
      lmTabStage.setTitle("Load Module Data for Work unit " + wuThrdBlck.getTHRDNAME()+ "," + myAPAS.getMainTitle());
      lmPane.getChildren().add(lmTabPane);
      // Visual bounds are the primary screen minus areas such as task bars, so the percentages
      // below are taken of the usable desktop.
      primaryScreenBounds = Screen.getPrimary().getVisualBounds();
      double totWd=primaryScreenBounds.getWidth();
      double totHt=primaryScreenBounds.getHeight();
   // Set the stage size
      stgWdth=(totWd/100.0)*60.0;
      int w=(int)stgWdth;
      stgWdth=w;
      stgHgth=(totHt/100.0)*75.0;
      int h=(int)stgHgth;
      stgHgth=h;
    // Open stage offset from the last open stage
      OpenStages lastOpen=myAPAS.getLA_to_chain();
      Stage lastStage=lastOpen.getStage();
      double toplX=lastStage.getX()+myAPPD.getIncrx();
      double toplY=lastStage.getY()+myAPPD.getIncry();
      lmTabStage.setX(toplX);;
      lmTabStage.setY(toplY);
      lmTabStage.setWidth(stgWdth);
      lmTabStage.setHeight(stgHgth);
      
      // The CPU tab starts red because it is the first tab added and so is selected first; the
      // other tabs start yellow, and the listener below moves the red colour to whichever tab is
      // selected.
      cpuCntTab=new Tab();
      cpuCntTab.setText("CPU Samples");
      cpuCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;;-fx-text-fill: black;");
      svcCntTab=new Tab();
      svcCntTab.setText("Supervisor Calls(SVCs)");
      svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
      pcCntTab=new Tab();
      pcCntTab.setText("Prog Calls(PCs)");
      pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
      wtTmTab=new Tab();
      wtTmTab.setText("Total Wait Time");
      wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
      cntTmTab=new Tab();
      cntTmTab.setText("Total Contention Time");
      cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
      mmryCntTab=new Tab();
      mmryCntTab.setText("Memory Mgmt Events");
      mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
      apiTab=new Tab();
      apiTab.setText("EXEC CICS Calls");
      apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
      
    // CPU Pie and Bar charts
      CPUBox=new HBox();
      CPUBox.setStyle("-fx-background-color: DARKSLATEGRAY");
      buildLmCPUPie();
      buildLmCPUBar();
     
      // The CPU tab is the only tab whose pane is attached here; the other panes are created after
      // the listener, and only for boxes that have children.
      CPUPane=new ScrollPane();
      CPUPane.setContent(CPUBox);
      cpuCntTab.setContent(CPUPane);
      CPUPane.setHbarPolicy(ScrollBarPolicy.ALWAYS);
      CPUPane.setPannable(true);
      CPUPane.setStyle("-fx-background-color: DARKSLATEGRAY");
      // The CPU viewport is the full stage size, while the SVC viewport below gets 80% of it and
      // the remaining panes keep the ScrollPane default.
      CPUPane.setPrefViewportHeight(stgHgth);
      CPUPane.setPrefViewportWidth(stgWdth);
      lmTabPane.getTabs().add(cpuCntTab);
     
      // SVCBox is created only on this branch and stays null otherwise, which is why the later
      // scroll-pane block checks it for null before reading its children.
      if(!wuThrdBlck.isRDTYSRB())
      {
          SVCBox=new HBox();
          buildLmSVCCntPie();
          buildLmSVCTmPie();
          if(SVCBox.getChildren().size()>0)
              lmTabPane.getTabs().add(svcCntTab);
      }
      // Each category runs its pie builder and then its second builder. The contention and wait
      // bar builders return at once when their box is still empty, so they add a bar only after
      // their pie has added one.
      PCbox=new HBox();
     buildLmPCCntPie();
     buildLmPCTmPie();
     if(PCbox.getChildren().size()>0)
         lmTabPane.getTabs().add(pcCntTab);
     WTbox=new HBox();
     buildLmWtTmPie();
     buildLmWtTmBar();
     if(WTbox.getChildren().size()>0)
        lmTabPane.getTabs().add(wtTmTab);
     CNbox=new HBox();
     buildLmCntnTmPie();
     buildLmCntnTmBar();
     if(CNbox.getChildren().size()>0)
        lmTabPane.getTabs().add(cntTmTab);
     MMRYbox=new HBox();
     buildLmMMRYCntPie();
     buildLmMMRYTmPie();
     if(MMRYbox.getChildren().size()>0)
        lmTabPane.getTabs().add(mmryCntTab);
     // APIbox is created only when the work unit has a non-null getPFDTFUNC(). The later block
     // checks it for null in the same way as SVCBox.
     if(wuThrdBlck.getPFDTFUNC()!=null)
     {
         APIbox=new HBox();
         buildAPICharts();
         if(APIbox.getChildren().size()>0)
            lmTabPane.getTabs().add(apiTab);
     }
     // Recolours the tabs on each selection change: the newly selected tab turns red and the other
     // six turn yellow. Each branch compares against one tab with equals, so a tab that is not in
     // the pane can never match.
     lmTabPane.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<Tab>() 
      {
        @Override
        public void changed(ObservableValue<? extends Tab> observable,Tab oldTab, Tab mostRecentlySelectedTab) 
        {
           // Each branch then selects the tab that was just selected. Choosing a tab that is
           // already selected does not change the selection, so this does not set off the listener
           // again.
           if(mostRecentlySelectedTab.equals( cpuCntTab ))
           {
              cpuCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;;-fx-text-fill: black;");
              svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              lmTabPane.getSelectionModel().select(cpuCntTab);
           }
           if(mostRecentlySelectedTab.equals( svcCntTab ))
           {
              svcCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;;-fx-text-fill: black;");
              cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
              pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              lmTabPane.getSelectionModel().select(svcCntTab);
           }
           if(mostRecentlySelectedTab.equals( pcCntTab ))
           {
              svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
              cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
              pcCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
              wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              lmTabPane.getSelectionModel().select(pcCntTab);
           }
           if(mostRecentlySelectedTab.equals( wtTmTab ))
           {
              svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
              cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
              pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              wtTmTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
              cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              lmTabPane.getSelectionModel().select(wtTmTab);
           }
           if(mostRecentlySelectedTab.equals( cntTmTab ))
           {
              svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
              cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
              pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              cntTmTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
              mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              lmTabPane.getSelectionModel().select(cntTmTab);
           }
           if(mostRecentlySelectedTab.equals( mmryCntTab ))
          {
              svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
              cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
              pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              mmryCntTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
              apiTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              lmTabPane.getSelectionModel().select(mmryCntTab);
          }
          if(mostRecentlySelectedTab.equals( apiTab ))
          {
              svcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
              cpuCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;;-fx-text-fill: black;");
              pcCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              wtTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              cntTmTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              mmryCntTab.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
              apiTab.setStyle("-fx-background-color: red;-fx-font: 13 arial;-fx-text-fill: black;");
              lmTabPane.getSelectionModel().select(apiTab);
          }          
        }
      });
     // Every category box gets the same dark background, always-visible horizontal scroll bar and
     // panning. The SVC and API boxes may be null, because they are created only on their gated
     // branches.
     if(SVCBox!=null && SVCBox.getChildren().size()>0)
     {
        SVCPane=new ScrollPane();
        SVCBox.setStyle("-fx-background-color: DARKSLATEGRAY");
        SVCPane.setContent(SVCBox);
        svcCntTab.setContent(SVCPane);
        SVCPane.setHbarPolicy(ScrollBarPolicy.ALWAYS);
        SVCPane.setPannable(true);
        SVCPane.setStyle("-fx-background-color: DARKSLATEGRAY");
        // The SVC viewport is 80% of the stage size. Example: a 1152 by 780 stage gives a viewport
        // of 921.6 by 624.
        SVCPane.setPrefViewportHeight((stgHgth/100.0)*80.0);
        SVCPane.setPrefViewportWidth((stgWdth/100.0)*80.0);
     }
     if(PCbox.getChildren().size()>0)
     {
        PCPane=new ScrollPane();
        PCbox.setStyle("-fx-background-color: DARKSLATEGRAY");
        PCPane.setContent(PCbox);
        pcCntTab.setContent(PCPane);
        PCPane.setHbarPolicy(ScrollBarPolicy.ALWAYS);
        PCPane.setPannable(true);
        PCPane.setStyle("-fx-background-color: DARKSLATEGRAY");
     }
     if(MMRYbox.getChildren().size()>0)
     {
        MMRYPane=new ScrollPane();
        MMRYbox.setStyle("-fx-background-color: DARKSLATEGRAY");
        MMRYPane.setContent(MMRYbox);
        mmryCntTab.setContent(MMRYPane);
        MMRYPane.setPannable(true);
        MMRYPane.setHbarPolicy(ScrollBarPolicy.ALWAYS);
        MMRYPane.setStyle("-fx-background-color: DARKSLATEGRAY");
     }
     if(CNbox.getChildren().size()>0)
     {
        CntnPane=new ScrollPane();
        CNbox.setStyle("-fx-background-color: DARKSLATEGRAY");
        CntnPane.setContent(CNbox);
        cntTmTab.setContent(CntnPane);
        CntnPane.setPannable(true);
        CntnPane.setHbarPolicy(ScrollBarPolicy.ALWAYS);
        CntnPane.setStyle("-fx-background-color: DARKSLATEGRAY");
     }
     if(WTbox.getChildren().size()>0)
     {
        WTmPane=new ScrollPane();
        WTbox.setStyle("-fx-background-color: DARKSLATEGRAY");
        WTmPane.setContent(WTbox);
        wtTmTab.setContent(WTmPane);
        WTmPane.setPannable(true);
        WTmPane.setHbarPolicy(ScrollBarPolicy.ALWAYS);
        WTmPane.setStyle("-fx-background-color: DARKSLATEGRAY");
     }
     if(APIbox!=null && APIbox.getChildren().size()>0)
     {
         APIPane=new  ScrollPane();
         APIbox.setStyle("-fx-background-color: DARKSLATEGRAY");
         APIPane.setContent(APIbox);
         apiTab.setContent(APIPane);
         APIPane.setPannable(true);
         APIPane.setHbarPolicy(ScrollBarPolicy.ALWAYS);
         APIPane.setStyle("-fx-background-color: DARKSLATEGRAY");
     }
     // The StackPane holding the TabPane becomes the scene root, so the background style below
     // covers the area around the tabs as well.
     Scene scene=new Scene(lmPane);
     lmTabStage.setScene(scene);
     // This replaces the longer title set at the start of the method, so the window shows only the
     // main title.
     lmTabStage.setTitle(myAPAS.getMainTitle());
     Node node=scene.getRoot();
     node.setStyle("-fx-background-color: DARKSLATEGRAY");
     // The stylesheet is looked up beside this class on the classpath; if the lookup returns null,
     // toString throws. The charts add the style class my-label, which is matched by whatever
     // rules this sheet defines.
     scene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
     // Add the new stage to the chain
     OpenStages thisOpenStage=new OpenStages(2, "CPU", lmTabStage,myAPAS);
     thisOpenStage.addNewStage(thisOpenStage);
     // Closing this window passes its chain entry to killemAll; what that removes is decided in
     // OpenStages.
     lmTabStage.setOnCloseRequest(new EventHandler<WindowEvent>() 
     {
        @Override
        public void handle(WindowEvent event) 
        {
          thisOpenStage.killemAll(thisOpenStage);                                      
        }
     });
     lmTabStage.show();
 }
 /**
  * Builds one pie of elapsed-time categories for the whole work unit. It collects positive SVC
  * elapsed times, PC elapsed times, four APCN contention values and four APWT wait values, each as
  * a name and a microsecond value. Each slice is that value divided by the work unit's elapsed
  * time, and the slices are added in sorted order into CPUBox at full stage width.
  */
 private void buildWuElpsPie()
 {
    PieChart wuELPSPie=new PieChart();
    wuELPSPie.setLegendVisible(false);
    wuELPSPie.setLabelsVisible(true);
    wuELPSPie.setStartAngle(90.0);
  // Create a pie chart for overall elapsed time
    LinkedList<SortStringByLong> elpsType=new LinkedList<>();
    // Work-unit elapsed time is the difference of the end and begin time stamps. It is the
    // denominator of every slice and is shown raw in each tooltip.
    long totElps=wuThrdBlck.getTHRDETOD()-wuThrdBlck.getTHRDBTOD();
    // The SVC list is gated on the work unit's PFDTTELP but walks the SVCT chain of the block held
    // in lmThrdBlck.
    if(wuThrdBlck.getPFDTTELP()>0)
    {
       SVCTable svcTable=myAPPD.getSvcTable();
       SVCT svct=lmThrdBlck.getPFDTTOPC();
       while(svct!=null)
       {
            long elps=svct.getSVCTELPS();
            if(elps>0)
            {
                String svcNbr=svct.getSVCTNBR();
                // SVC numbers are stored as strings and parsed as decimal ints to look up a
                // display name; a non-numeric value makes parseInt throw NumberFormatException.
                int nbr=Integer.parseInt(svcNbr);
                String svcname=svcTable.getSVCName(nbr);
                svcname="SVC "+ svcname;
                SortStringByLong sortStringByLong=new SortStringByLong(elps,svcname);
                elpsType.add(sortStringByLong);
            }
            // getSVCTNEXT takes the current element and returns the next, ending the walk with
            // null.
            svct=svct.getSVCTNEXT(svct);
        }
    }
    if(wuThrdBlck.getPFDTPCTM()>0)
     {
        PCBL pcbl=wuThrdBlck.getPFDTPCTB();
        String info;
        PCIDTBL pcidtbl=myAPPD.getPcidtbl();
        while(pcbl!=null)
        {
           long elps=pcbl.getPCBLELAP();
           if(elps>0)
           {
                String pcblpc=pcbl.getPCBLPC();
                // A PC number without a table description is labelled with a fixed entry text if
                // it equals myAPAS.getAPASD2PC(), and otherwise as "Program Call" followed by the
                // number.
                info=pcidtbl.getPCIDDesc(pcblpc);
                if(info==null)
                {
                    if(pcblpc.equals(myAPAS.getAPASD2PC()))
                        info="Entry to DB2";
                    else
                        info="Program Call " +pcblpc;
                }
                SortStringByLong sortStringByLong=new SortStringByLong(elps,info);
                elpsType.add(sortStringByLong);
           }
           pcbl=pcbl.getPCBLNEXT();
        }
     }
     // Examine APCN Record Entries
     APCN apcn=wuThrdBlck.getTHRDAPCN();
     if(apcn!=null)
     {
         long cntn=apcn.getAPCNENQT();
         if(cntn>0)
         {
            SortStringByLong sortStringByLong=new SortStringByLong(cntn,"ENQ SVC");
            elpsType.add(sortStringByLong);
         }
         cntn=apcn.getAPCNISGT();
         if(cntn>0)
         {
            SortStringByLong sortStringByLong=new SortStringByLong(cntn,"ENQ ISGENQ");
            elpsType.add(sortStringByLong);
         }
         cntn=apcn.getAPCNLOCK();
         if(cntn>0)
         {
            SortStringByLong sortStringByLong=new SortStringByLong(cntn,"Lock Contention");
            elpsType.add(sortStringByLong);
         }
         cntn=apcn.getAPCNCPUT();
         if(cntn>0)
         {
            SortStringByLong sortStringByLong=new SortStringByLong(cntn,"CPU Contention");
            elpsType.add(sortStringByLong);
         }
      }
     // Examine APWT Record Entires
     APWT apwt=wuThrdBlck.getTHRDAPWT();
     if(apwt!=null)
     {
         long waittm=apwt.getAPWTWTTM();
         if(waittm>0)
         {
            SortStringByLong sortStringByLong=new SortStringByLong(waittm,"Entered SVC Wait");
            elpsType.add(sortStringByLong);
         }
         waittm=apwt.getAPWTPATM();
         if(waittm>0)
         {
            SortStringByLong sortStringByLong=new SortStringByLong(waittm,"Entered PAUSE");
            elpsType.add(sortStringByLong);
         }
         waittm=apwt.getAPWTSTTM();
         if(waittm>0)
         {
            SortStringByLong sortStringByLong=new SortStringByLong(waittm,"Executed STIMER Wait");
            elpsType.add(sortStringByLong);
         }
         waittm=apwt.getAPWTBRTM();
         if(waittm>0)
         {
            SortStringByLong sortStringByLong=new SortStringByLong(waittm,"Br Entered Wait");
            elpsType.add(sortStringByLong);
         }
      }
      // Put the elapsed times into the pie chart in descending sequence
      Collections.sort(elpsType,Collections.reverseOrder());
      ColorsToUse colorsToUse=new ColorsToUse();
      int cnt=0;
      for (int i=0;i<elpsType.size();i++)
      {
         SortStringByLong sortStringByLong=elpsType.get(i);
         double elps=sortStringByLong.getNumber();
         double tot=totElps;
         // Slice values are fractions of the work-unit time, not raw times. Example: 250000 of
         // 1000000 microseconds gives 0.25. PieChart sizes each slice against the sum of all
         // slices, so fractions that do not add up to 1 still fill the circle.
         double pcnt=elps/tot;
         String thisType=sortStringByLong.getName();
         PieChart.Data slice=new PieChart.Data(thisType,pcnt);
         wuELPSPie.getData().add(slice);
         Node sliceNode=slice.getNode();
         String color=colorsToUse.getColor(cnt);
         sliceNode.setStyle("-fx-pie-color: " + color +";");
         cnt++;
         if(cnt==20)
           cnt=0;            
      }  
      // Add to each pie slice it's percentage and associate with it
      // a pop-up label describing it
      for(int i=0;i<wuELPSPie.getData().size();i++)
      {
         PieChart.Data slice=wuELPSPie.getData().get(i);
         Node node=slice.getNode();
         double dblpcnt=slice.getPieValue();
         // The stored fraction is scaled to a percentage and formatted with two integer digits.
         // Example: 0.25 prints as 25.00 and 0.05 as 05.00. The parentheses show the work unit's
         // total elapsed time, not this slice's own time.
         float thispcnt=(float)dblpcnt*100;
         NumberFormat nbrfmt=new DecimalFormat("00.00");
         String pcntage=nbrfmt.format(thispcnt);
         StringBuilder thismsg=new StringBuilder(slice.getName());
         thismsg.append("=" + pcntage + "%(" + Long.toString(totElps)+ ")");
         String msg=thismsg.toString();
         Tooltip tt=new Tooltip(msg);
         tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
         Tooltip.install(node,tt);
      }
      // First and last event times come from the same begin and end stamps that produced totElps,
      // turned into local time text by APPD.
      String frsttm=myAPPD.getLocalTime(wuThrdBlck.getTHRDBTOD());
      String lasttm=myAPPD.getLocalTime(wuThrdBlck.getTHRDETOD());
      String tottm=myAPPD.formatTime(totElps);
      // Give the pie chart a title with information
      StringBuilder titleData=new StringBuilder("Elapsed Time categories in Work Unit "+wuThrdBlck.getTHRDNAME() + "." + newln);
      titleData.append("First recorded event " +frsttm+newln);
      titleData.append("Last recorded event " +lasttm+ newln);
      titleData.append("Total elapsed time(MM:SS.MICS) "+tottm);
      wuELPSPie.setTitle(titleData.toString());
      wuELPSPie.setLabelLineLength(20.0);
      // This pie takes the full stage width and grows with CPUBox (Hgrow ALWAYS), unlike the CPU
      // pie and bar, which are fixed at 60% of the width.
      wuELPSPie.setPrefWidth(stgWdth);
      wuELPSPie.setMinWidth(stgWdth);
      wuELPSPie.getStyleClass().add("my-label");
      CPUBox.getChildren().add(wuELPSPie);
      HBox.setHgrow(wuELPSPie,Priority.ALWAYS);
 } 
 /**
  * Builds the CPU-sample pie. It collects each load module with a positive PFDTTOTI into the
  * shared thrdlist, sorts it, adds one slice per module with its block as user data, then adds
  * click handlers and tooltips, and finally titles the chart and adds it to CPUBox.
  */
 private void buildLmCPUPie()
 {  
    PieChart lmCPUPie=new PieChart();
    lmCPUPie.setLegendVisible(false);
    lmCPUPie.setLabelsVisible(true);
    lmCPUPie.setStartAngle(90.0);
    double totcpu=0;
  // Collect the total CPU count by load module
    thrdlist=new LinkedList<>();
    lmThrdBlck=wuThrdBlck.getTHRDNXLM();
    while(lmThrdBlck!=null)
    {
         // Modules with zero or negative samples are left out of both the pie and the bar.
         int cpucount=lmThrdBlck.getPFDTTOTI();
         if(cpucount > 0)
         {
            SortThrdByInt sortThrdByInt=new SortThrdByInt(cpucount,lmThrdBlck);
            thrdlist.add(sortThrdByInt);
         }
         lmThrdBlck=lmThrdBlck.getTHRDNXLM();
     }
   // Put the Load Module counts into the pie chart in descending sequence
     Collections.sort(thrdlist,Collections.reverseOrder());
     ColorsToUse colorsToUse=new ColorsToUse();
     int cnt=0;
     for (int i=0;i<thrdlist.size();i++)
     { 
        SortThrdByInt sortThrdByInt=thrdlist.get(i);
        // totcpu is summed in this first loop, so the tooltip loop below, which divides by it,
        // must run after every slice has been added.
        double cpucount=(double)sortThrdByInt.getNumber();
        lmThrdBlck=sortThrdByInt.getThrdblck();
        totcpu=totcpu+cpucount;
        PieChart.Data slice=new PieChart.Data(lmThrdBlck.getTHRDLMNM(),cpucount);
        // The slice must be added to the chart before getNode() is called, because JavaFX creates
        // a slice's node only when the data joins a chart.
        lmCPUPie.getData().add(slice);
        Node sliceNode=slice.getNode();
        // The module's block is stored on the node so the click handler and the tooltip loop can
        // get it back without searching.
        sliceNode.setUserData(lmThrdBlck);
        String color=colorsToUse.getColor(cnt);
        sliceNode.setStyle("-fx-pie-color: " + color +";");
        cnt++;
        if(cnt==20)
           cnt=0;           
     }
     // Add to each pie slice it's percentage and associate with it
     // a pop-up label describing it
     for(int i=0;i<lmCPUPie.getData().size();i++)
     {
        PieChart.Data slice=lmCPUPie.getData().get(i);
        Node node=slice.getNode();
        // The handler receives every mouse event but acts only on MOUSE_CLICKED. It opens a
        // DisplayCsectStats window for the clicked module and consumes the event.
        node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>()
        {
          @Override
          public void handle(MouseEvent ev) 
          {
            if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED))
            {              
                THRDBLCK thisThread=(THRDBLCK) node.getUserData();
                DisplayCsectStats displayCsectStats=new DisplayCsectStats(myAPAS,thisThread);
                displayCsectStats.buildDisplay();
                ev.consume();
            }
          }
        });
        // Example: a module with 30 of 120 samples gives 0.25, which prints as 25.00%(30),
        // followed by a line with the module and work-unit names.
        double dblpcnt=slice.getPieValue()/totcpu;
        int tot=(int)slice.getPieValue();
        float thispcnt=(float)dblpcnt*100;
        NumberFormat nbrfmt=new DecimalFormat("00.00");
        String pcntage=nbrfmt.format(thispcnt);
        THRDBLCK thisthrd=(THRDBLCK)node.getUserData();
        StringBuilder thismsg=new StringBuilder(slice.getName());
        thismsg.append("=" + pcntage + "%(" + Integer.toString(tot)+ ")"+ newln + 
                       "Lmod Name " + thisthrd.getTHRDLMNM() + ",WU name " + thisthrd.getTHRDNAME());
        // Modules whose name starts with "DSN" get one more tooltip line when APPD returns a
        // description; a null description adds nothing.
        if(thisthrd.getTHRDLMNM().startsWith("DSN"))
        {
            String desc= myAPPD.getDB2Desc(thisthrd.getTHRDLMNM());
            if(desc!=null)
                thismsg.append(newln + desc);
        }
        String msg=thismsg.toString();
        Tooltip tt=new Tooltip(msg);
        tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
        Tooltip.install(node,tt);
     } 
   // Add proportions to the Title
     int cpuhits=(int)totcpu;    
     StringBuilder titleData=new StringBuilder("Load Modules with CPU Samples executing in Work Unit "+wuThrdBlck.getTHRDNAME()+ "." + newln);
     titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped." + newln);
     titleData.append(Integer.toString(cpuhits) + " Total CPU Samples.");
     lmCPUPie.setTitle(titleData.toString());
     lmCPUPie.setLegendSide(Side.BOTTOM);
     lmCPUPie.setLabelLineLength(20.0);
     // The pie is fixed at 60% of the stage in each direction; with a 1152 by 780 stage that is
     // 691.2 by 468.
     lmCPUPie.setPrefWidth((stgWdth/100.0)*60.0);
     lmCPUPie.setMinWidth((stgWdth/100.0)*60.0);
     lmCPUPie.setPrefHeight((stgHgth/100.0)*60.0);
     lmCPUPie.setMinHeight((stgHgth/100.0)*60.0);
     lmCPUPie.getStyleClass().add("my-label");
     CPUBox.getChildren().add(lmCPUPie);
     HBox.setHgrow(lmCPUPie,Priority.NEVER);
 }

 /**
  * Builds the CPU-sample bar chart from the thrdlist that buildLmCPUPie has just filled, so it
  * must not run first, when the field would still be null. It uses the same order and the same
  * colour sequence starting at index 0, so each bar's colour matches its module's slice in the pie
  * beside it.
  */
 private void buildLmCPUBar()
 {
   XYChart.Series<String,Number> series=new XYChart.Series<>();
   double totCount=0;
   for(int i=0;i<thrdlist.size();i++)
   {
     SortThrdByInt sortThrdByInt=thrdlist.get(i);
     THRDBLCK thrdblck=sortThrdByInt.getThrdblck();
     double count=sortThrdByInt.getNumber();
     // totCount is the same sum as the pie's totcpu, built here from the list, and every bar's
     // percentage is taken of it.
     totCount=totCount+count;
     XYChart.Data<String,Number> newData=new XYChart.Data<>(thrdblck.getTHRDLMNM(),count);
     series.getData().add(newData);
     // The extra value carries the module block until the bar node exists; after the series joins
     // the chart it is moved onto the node as user data.
     newData.setExtraValue(thrdblck);  
   }
   CategoryAxis scndXAxis=new CategoryAxis();
   scndXAxis.setLabel("Load Module");
   NumberAxis scndYAxis=new NumberAxis();
   scndYAxis.setLabel("CPU Sample Count");
   BarChart lmCPUBar=new BarChart(scndXAxis,scndYAxis);
   lmCPUBar.setLegendVisible(false);
   // Adding the series to the chart is what creates the bar nodes, so the styling loop below must
   // come after this line.
   lmCPUBar.getData().add(series);
   ColorsToUse colorsToUse=new ColorsToUse();
   int cnt=0;
   for(int i=0;i<series.getData().size();i++)
   {
     XYChart.Data<String,Number> item=series.getData().get(i);     
     Node node=item.getNode();
     THRDBLCK thrdblck=(THRDBLCK)item.getExtraValue();
     node.setUserData(thrdblck);
     String color=colorsToUse.getColor(cnt);
     node.setStyle("-fx-bar-fill:" + color + ";");
     cnt++;
     if(cnt==20)
        cnt=0;
         // Like the pie handler, this reacts only to MOUSE_CLICKED, opens the Csect statistics
         // window for the bar's module and consumes the event.
         node.addEventHandler(MouseEvent.ANY,new EventHandler<MouseEvent>()
         {    
            @Override
            public void handle(MouseEvent ev) 
            {
               if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED))
               {
                   THRDBLCK thisThread=(THRDBLCK)node.getUserData();
                   DisplayCsectStats displayCsectStats=new DisplayCsectStats(myAPAS,thisThread);
                   displayCsectStats.buildDisplay();
                   ev.consume();
               }
             }  
         });
         String xstring=item.getXValue();            
        // The y value comes back as a Number cast to double. Example: 45 of 180 samples gives
        // 25.00%(45).
        double cpucount=(double)item.getYValue();
        double dblpcnt=cpucount/totCount;
        float thispcnt=(float)dblpcnt*100;
        NumberFormat nbrfmt=new DecimalFormat("00.00");
        String pcntage=nbrfmt.format(thispcnt);
        int barcount=(int)cpucount;
        String count= Integer.toString(barcount);
        StringBuilder thismsg=new StringBuilder(xstring+"=" + pcntage + "%("+count + ")");
        if(xstring.startsWith("DSN"))
        {
            String desc= myAPPD.getDB2Desc(xstring);
            if(desc!=null)
                thismsg.append(newln + desc);
        }
         String msg=thismsg.toString();
         Tooltip tt=new Tooltip(msg);
         tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
         Tooltip.install(node, tt);
      }
   // Use total CPU count to create title
      int tot=(int)totCount;
      StringBuilder titleData=new StringBuilder("Load Modules with CPU Samples executing in Work Unit "+wuThrdBlck.getTHRDNAME()+ "." + newln);
      titleData.append("Click a bar column to view Csect level statistics for that Load Module, if module is mapped." + newln);
      titleData.append(Integer.toString(tot)+ " Total CPU Samples ");
      lmCPUBar.setTitle(titleData.toString());
      // Category and bar gaps of one pixel keep many modules readable inside the fixed 60% width.
      lmCPUBar.setCategoryGap(1);
      lmCPUBar.setBarGap(1);
      lmCPUBar.setMinHeight((stgHgth/100.0)*60.0);
      lmCPUBar.setPrefHeight((stgHgth/100.0)*60.0);
      lmCPUBar.setPrefWidth((stgWdth/100.0)*60.0);
      lmCPUBar.setMinWidth((stgWdth/100.0)*60.0);
      lmCPUBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
      lmCPUBar.getStyleClass().add("my-label");
      CPUBox.getChildren().add(lmCPUBar);
      // Top-centre alignment and setFillHeight(false) keep the pie and bar at their set heights
      // instead of stretching them to CPUBox's height.
      CPUBox.setAlignment(Pos.TOP_CENTER);
      CPUBox.setFillHeight(false);
      HBox.setHgrow(lmCPUBar,Priority.NEVER);
    }
 /**
  * Builds the SVC-count pie from each module's PFDTBGN. It returns before adding anything when no
  * module has a positive count, leaving SVCBox empty so buildDisplay skips the SVC tab unless the
  * time pie adds a chart.
  */
 private void buildLmSVCCntPie()
 {
    PieChart lmSVCCntPie=new PieChart(); 
    lmSVCCntPie.setLegendVisible(false);
    lmSVCCntPie.setLabelsVisible(true);
    lmSVCCntPie.setStartAngle(90.0);
    lmThrdBlck=wuThrdBlck.getTHRDNXLM();
    // This local list hides the thrdlist field, so the CPU list is left untouched.
    LinkedList<SortThrdByInt> thrdlist=new LinkedList<>();
    while(lmThrdBlck!=null)
    {
       int totCnt=lmThrdBlck.getPFDTBGN();
       if(totCnt>0)
       {
         SortThrdByInt sortThrdByInt=new SortThrdByInt(totCnt,lmThrdBlck);
         thrdlist.add(sortThrdByInt);
       }
       lmThrdBlck=lmThrdBlck.getTHRDNXLM();
    }
    if(thrdlist.size()==0)
      return;
   // Put the total SVC counts into the pie chart in descending sequence
    Collections.sort(thrdlist,Collections.reverseOrder());
    ColorsToUse colorsToUse=new ColorsToUse();
    int cnt=0;
    for (int i=0;i<thrdlist.size();i++)
    {
        SortThrdByInt sortThrdByInt=thrdlist.get(i);
        double totCnt=sortThrdByInt.getNumber();
        lmThrdBlck=sortThrdByInt.getThrdblck();
        PieChart.Data slice = new PieChart.Data(lmThrdBlck.getTHRDLMNM(),totCnt);
        lmSVCCntPie.getData().add(slice);
        Node sliceNode=slice.getNode();
        sliceNode.setUserData(lmThrdBlck);
        String color=colorsToUse.getColor(cnt);
        sliceNode.setStyle("-fx-pie-color: " + color +";");
        cnt++;
        if(cnt==20)
           cnt=0;            
    }
   // Add to each pie slice it's percentage and associate with it
   // a pop-up label describing it 
    double totalPieValue=0;
    for(int i =0; i<lmSVCCntPie.getData().size();i++)
    {
       PieChart.Data slice=lmSVCCntPie.getData().get(i);
       totalPieValue=totalPieValue+slice.getPieValue();  
    }
    for(int i=0;i<lmSVCCntPie.getData().size();i++)
    {
       PieChart.Data slice=lmSVCCntPie.getData().get(i);
       Node node=slice.getNode();
       // The handler is registered for MOUSE_CLICKED only and opens an AllSVCsByType window for
       // the module; it does not consume the event.
       node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>() 
       {
          @Override
          public void handle(MouseEvent ev) 
          {
               THRDBLCK thisThread=(THRDBLCK)node.getUserData();
               AllSVCsByType allSvCsByType=new AllSVCsByType(thisThread,myAPAS);
               allSvCsByType.buildCharts();
           }
        });
        // Example: 40 of 200 SVCs gives 0.2, which prints as 20.00%(40), followed by the module
        // and work-unit line.
        double dblpcnt=slice.getPieValue()/totalPieValue;
        int tot=(int)slice.getPieValue();
        float thispcnt=(float)dblpcnt*100;
        NumberFormat nbrfmt=new DecimalFormat("00.00");
        String pcntage=nbrfmt.format(thispcnt);
        THRDBLCK thisthrd=(THRDBLCK)node.getUserData();
        StringBuilder thismsg=new StringBuilder(slice.getName());
        thismsg.append("=" + pcntage + "%(" + Integer.toString(tot)+ ")"+ newln + 
                       "Lmod Name " + thisthrd.getTHRDLMNM() + ",WU name " + thisthrd.getTHRDNAME());
        if(thisthrd.getTHRDLMNM().startsWith("DSN"))
        {
            String desc= myAPPD.getDB2Desc(thisthrd.getTHRDLMNM());
            if(desc!=null)
                thismsg.append(newln + desc);
        }
        String msg=thismsg.toString();
        Tooltip tt=new Tooltip(msg);
        tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
        Tooltip.install(node,tt);
    }
   // Set a title indicating total SVCs 
    StringBuilder titleData=new StringBuilder("Load Modules with SVC events executing in Work Unit "+
                                   wuThrdBlck.getTHRDNAME() + "." + newln);
    titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped." + newln);
    int totsvcs=(int)totalPieValue;
    titleData.append(String.valueOf(totsvcs) + " Total SVC Count.") ;
    lmSVCCntPie.setTitle(titleData.toString());
    lmSVCCntPie.getStyleClass().add("my-label");
    lmSVCCntPie.setMinWidth((stgWdth/100.0)*60.0);
    lmSVCCntPie.setPrefWidth((stgWdth/100.0)*60.0);
    lmSVCCntPie.setMinHeight((stgHgth/100.0)*60.0);
    lmSVCCntPie.setPrefHeight((stgHgth/100.0)*60.0);
    // The pie is wrapped in an HBox sized to 70% of the stage, leaving a margin around the 60%
    // pie; SVCBox holds this wrapper rather than the chart itself.
    HBox hbox1=new HBox(lmSVCCntPie);
    hbox1.setMinWidth((stgWdth/100.0)*70.0);
    hbox1.setPrefWidth((stgWdth/100.0)*70.0);
    hbox1.setMinHeight((stgHgth/100.0)*70.0);
    hbox1.setPrefHeight((stgHgth/100.0)*70.0);
    hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
    SVCBox.getChildren().add(hbox1);
   }
 /**
  * Builds the SVC elapsed-time pie from each module's PFDTTELP, using the same shape as the count
  * pie: collect positive values, sort, add slices, then add handlers and tooltips. It returns
  * early when no module has SVC time.
  */
 private void buildLmSVCTmPie()
 {
      PieChart lmSVCTmPie=new PieChart(); 
      lmSVCTmPie.setLegendVisible(false);
      lmSVCTmPie.setLabelsVisible(true);
      lmSVCTmPie.setStartAngle(90.0);
      lmThrdBlck=wuThrdBlck.getTHRDNXLM();
      LinkedList<SortThrdByLong> thrdlist=new LinkedList<> ();
      long totelps=0;
      lmThrdBlck=wuThrdBlck.getTHRDNXLM();
      while(lmThrdBlck!=null)
      {
          long telp=lmThrdBlck.getPFDTTELP();
          if(telp>0)
          {
              SortThrdByLong sortThrdByLong=new SortThrdByLong(telp,lmThrdBlck);
              thrdlist.add(sortThrdByLong);
          }
          lmThrdBlck=lmThrdBlck.getTHRDNXLM();
      }
      if(thrdlist.size()==0)
      {     
        return;
      } 
      // Put the elapsed times into the pie chart in descending sequence
       Collections.sort(thrdlist,Collections.reverseOrder());
       ColorsToUse colorsToUse=new ColorsToUse();
       int cnt=0;;
       for (int i=0;i<thrdlist.size();i++)
       {
            SortThrdByLong sortThrdByLong=thrdlist.get(i);
            double svcelps=sortThrdByLong.getNumber();
            lmThrdBlck=sortThrdByLong.getThrdblck();
            // Slice values are the raw long times converted to double. They are converted back to
            // long only to pass to formatTime, which the title labels MM:SS.MICS.
            PieChart.Data slice = new PieChart.Data(lmThrdBlck.getTHRDLMNM(),svcelps);
            lmSVCTmPie.getData().add(slice);
            Node sliceNode=slice.getNode();
            sliceNode.setUserData(lmThrdBlck);
            String color=colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: " + color +";");
            cnt++;
            if(cnt==20)
               cnt=0;             
        }
    // Add to each pie slice it's percentage and associate with it
    // a pop-up label describing it 
       double totalPieValue=0.0;
       for(int i =0; i<lmSVCTmPie.getData().size();i++)
       {
          PieChart.Data slice=lmSVCTmPie.getData().get(i);
          totalPieValue=totalPieValue+slice.getPieValue();  
       }
       for(int i=0;i<lmSVCTmPie.getData().size();i++)
       {
          PieChart.Data slice=lmSVCTmPie.getData().get(i);
          Node node=slice.getNode();
          node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>() 
          {
             @Override
             public void handle(MouseEvent ev) 
             {
               THRDBLCK thisThread=(THRDBLCK)node.getUserData();
               AllSVCsByType allSvCsByType=new AllSVCsByType(thisThread,myAPAS);
               allSvCsByType.buildCharts();
             }
          });
          // The percentage uses the sum of all slice values, so it shows each module's share of
          // the SVC time listed here, not of the work unit's elapsed time.
          double dblpcnt=slice.getPieValue()/totalPieValue;
          long tot=(long)slice.getPieValue();
          float thispcnt=(float)dblpcnt*100;
          NumberFormat nbrfmt=new DecimalFormat("00.00");
          String pcntage=nbrfmt.format(thispcnt);
          String mmssmics=myAPPD.formatTime(tot);
          THRDBLCK thisthrd=(THRDBLCK)node.getUserData();
          StringBuilder thismsg=new StringBuilder(slice.getName()+"=" + pcntage + "%(" + mmssmics + ")"+ newln + 
                       "Lmod Name " + thisthrd.getTHRDLMNM() + ",WU name " + thisthrd.getTHRDNAME());
          if(thisthrd.getTHRDLMNM().startsWith("DSN"))
          {
            String desc= myAPPD.getDB2Desc(thisthrd.getTHRDLMNM());
            if(desc!=null)
                thismsg.append(newln + desc);
          }
          String msg=thismsg.toString();
          Tooltip tt=new Tooltip(msg);
          tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
          Tooltip.install(node,tt);
          }
      // Add a title to the pie chart containing total time  
        long tot=(long)totalPieValue;
        String mmssmics=myAPPD.formatTime(tot);
        StringBuilder titleData=new StringBuilder("Load Modules with SVC time executing in Work Unit "+
                                         wuThrdBlck.getTHRDNAME() + "." + newln); 
        titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped." + newln);
        titleData.append(mmssmics + " Total SVC Elapsed Time(MM:SS.MICS).");
        lmSVCTmPie.setTitle(titleData.toString());
        lmSVCTmPie.getStyleClass().add("my-label");
        lmSVCTmPie.setMinWidth((stgWdth/100.0)*60.0);
        lmSVCTmPie.setPrefWidth((stgWdth/100.0)*60.0);
        lmSVCTmPie.setMinHeight((stgHgth/100.0)*60.0);
        lmSVCTmPie.setPrefHeight((stgHgth/100.0)*60.0);
        HBox hbox1=new HBox(lmSVCTmPie);
        hbox1.setMinWidth((stgWdth/100.0)*70.0);
        hbox1.setPrefWidth((stgWdth/100.0)*70.0);
        hbox1.setMinHeight((stgHgth/100.0)*70.0);
        hbox1.setPrefHeight((stgHgth/100.0)*70.0);
        hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
        SVCBox.getChildren().add(hbox1);
       }
 
  
 /**
  * Builds the PC-count pie by summing PCBLPCEX over each module's PCBL chain. The sum is reset for
  * each module, and only modules with a positive total become slices.
  */
 private void buildLmPCCntPie()
 {
    PieChart lmPCCntPie=new PieChart(); 
    lmPCCntPie.setLegendVisible(false);
    lmPCCntPie.setLabelsVisible(true);
    lmPCCntPie.setStartAngle(90.0);
    lmThrdBlck=wuThrdBlck.getTHRDNXLM();
    LinkedList<SortThrdByInt> thrdlist=new LinkedList<>();
    int totCount;
    while(lmThrdBlck!=null)
    {
        PCBL crntPCBL=lmThrdBlck.getPFDTPCTB();
        totCount=0;
        while(crntPCBL!=null)
        {
           // Each PCBL entry adds its count; the chain ends at a null getPCBLNEXT().
           totCount=totCount+crntPCBL.getPCBLPCEX();
           crntPCBL=crntPCBL.getPCBLNEXT();
        }
        if(totCount>0)
        {
           SortThrdByInt sortThrdByInt=new SortThrdByInt(totCount,lmThrdBlck);
           thrdlist.add(sortThrdByInt);
        }
        lmThrdBlck=lmThrdBlck.getTHRDNXLM();
    }
    if(thrdlist.size()==0)
    {
        return;
    }
 // Put the program call counts into the pie chart in descending sequence
    Collections.sort(thrdlist,Collections.reverseOrder());
    ColorsToUse colorsToUse=new ColorsToUse();
    // The total is summed in the same loop that adds the slices, so the tooltip loop sees the
    // complete total.
    double totalPieValue=0;
    int cnt=0;
    for (int i=0;i<thrdlist.size();i++)
    {
       SortThrdByInt sortThrdByInt=thrdlist.get(i);
       totCount=sortThrdByInt.getNumber();
       lmThrdBlck=sortThrdByInt.getThrdblck();
       String name=lmThrdBlck.getTHRDLMNM();
       PieChart.Data slice = new PieChart.Data(name,totCount);
       lmPCCntPie.getData().add(slice);
       Node sliceNode=slice.getNode();
       sliceNode.setUserData(lmThrdBlck);
       String color=colorsToUse.getColor(cnt);
       sliceNode.setStyle("-fx-pie-color: " + color +";");
       cnt++;
       if(cnt==20)
         cnt=0; 
       totalPieValue=totalPieValue+totCount;      
    }
   // Add to each pie slice it's percentage and associate with it
   // a pop-up label describing it 
    for(int i=0;i<lmPCCntPie.getData().size();i++)
    {
      PieChart.Data slice=lmPCCntPie.getData().get(i);
      Node sliceNode=slice.getNode();
      // The slice node is captured by the handler; it is a new local in each pass, so every
      // handler reads the block of its own slice.
      sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>() 
      {
         @Override
         public void handle(MouseEvent ev) 
         {
            THRDBLCK thisThread=(THRDBLCK)sliceNode.getUserData();
            AllProgCallsByType allProgCallsByType=new AllProgCallsByType(thisThread,myAPAS);
            allProgCallsByType.buildCharts();
         }
      });
      // Example: 15 of 60 calls gives 0.25, which prints as 25.00%(15).
      double dblpcnt=slice.getPieValue()/totalPieValue;
      int tot=(int)slice.getPieValue();
      float thispcnt=(float)dblpcnt*100;
      NumberFormat nbrfmt=new DecimalFormat("00.00");
      String pcntage=nbrfmt.format(thispcnt);
      THRDBLCK thisthrd=(THRDBLCK)sliceNode.getUserData();
      StringBuilder thismsg=new StringBuilder(slice.getName()+"=" + pcntage + "%(" + Integer.toString(tot)+ ")"+ newln + 
                       "Lmod Name " + thisthrd.getTHRDLMNM() + ",WU name " + thisthrd.getTHRDNAME());
      if(thisthrd.getTHRDLMNM().startsWith("DSN"))
      {
            String desc= myAPPD.getDB2Desc(thisthrd.getTHRDLMNM());
            if(desc!=null)
                thismsg.append(newln + desc);
       }
       String msg=thismsg.toString();
       Tooltip tt=new Tooltip(msg);
       tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
       Tooltip.install(sliceNode,tt);          
    }
  // List the total number of program calls in a title
    int total=(int)totalPieValue;
    StringBuilder titleData=new StringBuilder("Load Modules with PC events executing in Work Unit "+
                                       wuThrdBlck.getTHRDNAME() + "." + newln); 
    titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped." + newln);
    titleData.append(Integer.toString(total)+ " Total PC Count ");
    lmPCCntPie.setTitle(titleData.toString());
    lmPCCntPie.getStyleClass().add("my-label");
    lmPCCntPie.setMinWidth((stgWdth/100.0)*60.0);
    lmPCCntPie.setPrefWidth((stgWdth/100.0)*60.0);
    lmPCCntPie.setMinHeight((stgHgth/100.0)*60.0);
    lmPCCntPie.setPrefHeight((stgHgth/100.0)*60.0);
    HBox hbox=new HBox(lmPCCntPie);
    hbox.setMinWidth((stgWdth/100.0)*70.0);
    hbox.setPrefWidth((stgWdth/100.0)*70.0);
    hbox.setMinHeight((stgHgth/100.0)*70.0);
    hbox.setPrefHeight((stgHgth/100.0)*70.0);
    hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
    PCbox.getChildren().add(hbox);
  }

 /**
  * Builds the PC elapsed-time pie. Each module's positive PCBLELAP values are added into one
  * SortThrdByLong, which is created and put on the list only when the first positive time is seen,
  * so modules with no PC time never appear.
  */
 private void buildLmPCTmPie()
 {
     PieChart lmPCTmPie=new PieChart(); 
     lmPCTmPie.setLegendVisible(false);
     lmPCTmPie.setLabelsVisible(true);
     lmPCTmPie.setStartAngle(90.0);
     lmThrdBlck=wuThrdBlck.getTHRDNXLM();
     LinkedList<SortThrdByLong> thrdlist=new LinkedList<>();
     long telp;
     while(lmThrdBlck!=null)
     {
         PCBL crntPCBL=lmThrdBlck.getPFDTPCTB();
         SortThrdByLong sortThrdByLong=null;
         while(crntPCBL!=null)
         {
            telp=crntPCBL.getPCBLELAP();
            if(telp>0)
            {
                if(sortThrdByLong==null)
                {
                    // The holder starts at zero and is put on the list at once; later positive
                    // times are added to it in place through setNumber, which is safe because the
                    // list is sorted only after every sum is complete.
                    sortThrdByLong=new SortThrdByLong(0,lmThrdBlck);
                    thrdlist.add(sortThrdByLong);
                }
                long tot=sortThrdByLong.getNumber();
                tot=tot+telp;
                sortThrdByLong.setNumber(tot);
            }
            crntPCBL=crntPCBL.getPCBLNEXT();
         }
         lmThrdBlck=lmThrdBlck.getTHRDNXLM();
     }
    if(thrdlist.size()==0)
    {
        return;
    }    
   // Put the elapsed time into the pie chart in descending sequence
    Collections.sort(thrdlist,Collections.reverseOrder());
    ColorsToUse colorsToUse=new ColorsToUse();
    int cnt=0;
    long totelps=0;
    for (int i=0;i<thrdlist.size();i++)
    {
        SortThrdByLong sortThrdByLong=thrdlist.get(i);
        totelps=totelps+sortThrdByLong.getNumber();
        double pcelaps=sortThrdByLong.getNumber();
        lmThrdBlck=sortThrdByLong.getThrdblck();
        String name=lmThrdBlck.getTHRDLMNM();
        PieChart.Data slice = new PieChart.Data(name,pcelaps);
        lmPCTmPie.getData().add(slice);
        Node sliceNode=slice.getNode();
        sliceNode.setUserData(lmThrdBlck);
        String color=colorsToUse.getColor(cnt);
        sliceNode.setStyle("-fx-pie-color: " + color +";");
        cnt++;
        if(cnt==20)
           cnt=0;         
    }
// Add to each pie slice it's percentage and associate with it
// a pop-up label describing it 
    for(int i=0;i<lmPCTmPie.getData().size();i++)
    {
       PieChart.Data slice=lmPCTmPie.getData().get(i);
       Node node=slice.getNode();
       node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>() 
       {
          @Override
          public void handle(MouseEvent ev) 
          {
            THRDBLCK thisThread=(THRDBLCK)node.getUserData();
            AllProgCallsByType allProgCallsByType=new AllProgCallsByType(thisThread,myAPAS);
            allProgCallsByType.buildCharts();
          }
       });
       // totelps is a long summed in the slice loop; dividing the double slice value by it gives a
       // floating-point fraction. Example: 500000 of 2000000 gives 25.00%.
       double dblpcnt=slice.getPieValue()/totelps;
       long tot=(long)slice.getPieValue();
       float thispcnt=(float)dblpcnt*100;
       NumberFormat nbrfmt=new DecimalFormat("00.00");
       String pcntage=nbrfmt.format(thispcnt);
       String mmssmics=myAPPD.formatTime(tot);
       THRDBLCK thisthrd=(THRDBLCK)node.getUserData();
       StringBuilder thismsg=new StringBuilder(slice.getName()+"=" + pcntage + "%(" + mmssmics + ")"+ newln + 
                       "Lmod Name " + thisthrd.getTHRDLMNM() + ",WU name " + thisthrd.getTHRDNAME());
       // This builder gets descriptions from APPD's DSNMDS10 object, which may be null, and then
       // from getModDesc; the CPU, SVC and PC-count builders call getDB2Desc instead.
       if(thisthrd.getTHRDLMNM().startsWith("DSN"))
       {
           DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
           if(dsnmds10!=null)
           {
              String desc= dsnmds10.getModDesc(thisthrd.getTHRDLMNM());
              if(desc!=null)
                thismsg.append(newln + desc);  
           }
        }
        String msg=thismsg.toString();
        Tooltip tt=new Tooltip(msg);
        tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
        Tooltip.install(node, tt);
    }  
   // Add a title containing total elapsed time to the pie chart
    String mmssmics=myAPPD.formatTime(totelps);
    StringBuilder titleData=new StringBuilder("Load Modules with PC time executing in Work Unit "+
                                         wuThrdBlck.getTHRDNAME() + "." + newln); 
    titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped." + newln);
    titleData.append(mmssmics+" Total Program Call Elapsed Time(MM:SS.MICS).");
    lmPCTmPie.setTitle(titleData.toString());
    lmPCTmPie.getStyleClass().add("my-label");
    lmPCTmPie.setMinWidth((stgWdth/100.0)*60.0);
    lmPCTmPie.setPrefWidth((stgWdth/100.0)*60.0);
    lmPCTmPie.setMinHeight((stgHgth/100.0)*60.0);
    lmPCTmPie.setPrefHeight((stgHgth/100.0)*60.0);
    HBox hbox=new HBox(lmPCTmPie);
    hbox.setMinWidth((stgWdth/100.0)*70.0);
    hbox.setPrefWidth((stgWdth/100.0)*70.0);
    hbox.setMinHeight((stgHgth/100.0)*70.0);
    hbox.setPrefHeight((stgHgth/100.0)*70.0);
    hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
    PCbox.getChildren().add(hbox);
 }   
 
 /**
  * Builds the contention-time pie. For each module with an APCN block it sums the five fields
  * LTCH, LOCK, CPUT, ENQT and ISGT; modules without an APCN block or with a zero sum are left out.
  */
 private void buildLmCntnTmPie()
 {
    PieChart lmCNTNPie=new PieChart(); 
    lmCNTNPie.setLegendVisible(false);
    lmCNTNPie.setLabelsVisible(true);
    lmCNTNPie.setStartAngle(90.0);
    lmThrdBlck=wuThrdBlck.getTHRDNXLM();
    LinkedList<SortThrdByLong> CNthrdlist=new LinkedList<>();
    while(lmThrdBlck!=null)
    {
        APCN apcn=lmThrdBlck.getTHRDAPCN();
        long totwait=0;
        if(apcn!=null)
        {
            totwait=apcn.getAPCNLTCH()+apcn.getAPCNLOCK();
            totwait=totwait+apcn.getAPCNCPUT()+apcn.getAPCNENQT()+apcn.getAPCNISGT();
            if(totwait>0)
            {
                SortThrdByLong sortThrdByLong=new SortThrdByLong(totwait,lmThrdBlck);
                CNthrdlist.add(sortThrdByLong);
            }
        }
        lmThrdBlck=lmThrdBlck.getTHRDNXLM();
    }
   // Return if nothing to report
   if (CNthrdlist.size()==0)
       return;
   // Put the time into the pie chart in descending sequence
    Collections.sort(CNthrdlist,Collections.reverseOrder());
    ColorsToUse colorsToUse=new ColorsToUse();
    int cnt=0;
    for (int i=0;i<CNthrdlist.size();i++)
    {
         SortThrdByLong sortThrdByLong=CNthrdlist.get(i);
         double totwait=sortThrdByLong.getNumber();
         lmThrdBlck=sortThrdByLong.getThrdblck();
         PieChart.Data slice = new PieChart.Data(lmThrdBlck.getTHRDLMNM(),totwait);
         lmCNTNPie.getData().add(slice);
         Node sliceNode=slice.getNode();
         sliceNode.setUserData(lmThrdBlck);
         String color=colorsToUse.getColor(cnt);
         sliceNode.setStyle("-fx-pie-color: " + color +";");
         cnt++;
         if(cnt==20)
             cnt=0;                
    }
  // Add to each pie slice it's percentage and associate with it
  // a pop-up label describing it
    double totalPieValue=0.0;
    for(int i =0; i<lmCNTNPie.getData().size();i++)
    {
       PieChart.Data slice=lmCNTNPie.getData().get(i);
       totalPieValue=totalPieValue+slice.getPieValue();  
    }
    for(int i=0;i<lmCNTNPie.getData().size();i++)
    {
       PieChart.Data slice=lmCNTNPie.getData().get(i);
       Node node=slice.getNode();
       // The click handler opens an AllCntnTmByType window for the module and does not consume the
       // event.
       node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>() 
       {
         @Override
         public void handle(MouseEvent ev) 
         {
           THRDBLCK thisThread=(THRDBLCK)node.getUserData();
           AllCntnTmByType allCntnTmByType=new AllCntnTmByType(thisThread,myAPAS);
           allCntnTmByType.buildCharts();
          }
       });
       double dblpcnt=slice.getPieValue()/totalPieValue;
       long tot=(long)slice.getPieValue();
       float thispcnt=(float)dblpcnt*100;
       NumberFormat nbrfmt=new DecimalFormat("00.00");
       String pcntage=nbrfmt.format(thispcnt);
       String mmssmics=myAPPD.formatTime(tot);
       // The tooltip shows the share and formatted time only, without the module and work-unit
       // line that the CPU, SVC and PC tooltips add.
       StringBuilder thismsg=new StringBuilder(slice.getName()+"=" + pcntage + "%(" + mmssmics + ")");
       if(slice.getName().startsWith("DSN"))
       {
           DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
           if(dsnmds10!=null)
           {
              String desc= dsnmds10.getModDesc(slice.getName());
              if(desc!=null)
                thismsg.append(newln + desc);  
           }
        }
        String msg=thismsg.toString();
        Tooltip tt=new Tooltip(msg);
        tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
        Tooltip.install(node, tt);
    }
   // Add a title to the pie chart with the total time  
    long tot=(long)totalPieValue;
    String mmssmics=myAPPD.formatTime(tot);
    StringBuilder titleData=new StringBuilder("Load Modules with Contention time executing in Work Unit "+
                                               wuThrdBlck.getTHRDNAME() + "." + newln); 
    titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped." + newln);
    titleData.append(mmssmics+ " Total Contention Elapsed Time(MM:SS.MICS).");
    lmCNTNPie.setTitle(titleData.toString());
    lmCNTNPie.getStyleClass().add("my-label");
    lmCNTNPie.setMinWidth((stgWdth/100.0)*60.0);
    lmCNTNPie.setPrefWidth((stgWdth/100.0)*60.0);
    lmCNTNPie.setMinHeight((stgHgth/100.0)*60.0);
    lmCNTNPie.setPrefHeight((stgHgth/100.0)*60.0);
    HBox hbox=new HBox(lmCNTNPie);
    hbox.setMinWidth((stgWdth/100.0)*70.0);
    hbox.setPrefWidth((stgWdth/100.0)*70.0);
    hbox.setMinHeight((stgHgth/100.0)*70.0);
    hbox.setPrefHeight((stgHgth/100.0)*70.0);
    hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
    CNbox.getChildren().add(hbox);
}
 
 /**
  * Builds the contention-time bar chart from the same five APCN fields as the pie. It returns at
  * once if the pie added nothing, so it must run after buildLmCntnTmPie. It rebuilds its own
  * sorted list and a raw total, plots each module's time divided by a million, and places the
  * chart in a wrapper HBox in CNbox.
  */
 private void buildLmCntnTmBar()
 {
   if(CNbox.getChildren().size()==0)
     return;
   lmThrdBlck=wuThrdBlck.getTHRDNXLM();
   LinkedList<SortThrdByLong> CNthrdlist=new LinkedList<>();
   long totalWait=0;
   while(lmThrdBlck!=null)
   {
        APCN apcn=lmThrdBlck.getTHRDAPCN();
        long totwait=0;
        if(apcn!=null)
        {
            totwait=apcn.getAPCNLTCH()+apcn.getAPCNLOCK();
            totwait=totwait+apcn.getAPCNCPUT()+apcn.getAPCNENQT()+apcn.getAPCNISGT();
            if(totwait>0)
            {
                SortThrdByLong sortThrdByLong=new SortThrdByLong(totwait,lmThrdBlck);
                CNthrdlist.add(sortThrdByLong);
                // totalWait keeps the raw sum, and the tooltip percentages divide by it after each
                // bar value is scaled back.
                totalWait=totalWait+totwait;
            }
        }
        lmThrdBlck=lmThrdBlck.getTHRDNXLM();
   }
   // Return if nothing to report
   if (CNthrdlist.size()==0)
       return;
   // Sort the time in descending sequence
    Collections.sort(CNthrdlist,Collections.reverseOrder());
    ColorsToUse colorsToUse=new ColorsToUse();
    int cnt=0;
   // Add each Load Module to the bar Chart
    XYChart.Series<String,Number> series=new XYChart.Series<>();
    for (int i=0;i<CNthrdlist.size();i++)
    {   
       SortThrdByLong sortThrdByLong=CNthrdlist.get(i);
       THRDBLCK thrdblck=sortThrdByLong.getThrdblck();
       double dblcntn=(double)sortThrdByLong.getNumber();
       // Bars plot the time divided by a million. Example: 2500000 becomes 2.5 on the y axis.
       dblcntn=dblcntn/1000000.0;
       XYChart.Data<String,Number> newData=new XYChart.Data<>(thrdblck.getTHRDLMNM(),dblcntn);
       series.getData().add(newData);
       newData.setExtraValue(thrdblck);
   }  
   // Set up the X and Y axis
      CategoryAxis scndXAxis=new CategoryAxis();
      scndXAxis.setLabel("Load Module");
      NumberAxis scndYAxis=new NumberAxis();
      scndYAxis.setLabel("Contention Time");
      BarChart LMCNTMBar=new BarChart(scndXAxis,scndYAxis);
      LMCNTMBar.setLegendVisible(false);
      LMCNTMBar.getData().add(series);
    // Add to each bar column it's percentage and associate with it
    // a pop-up label describing it   
       for(int i=0;i<series.getData().size();i++)
       {
          XYChart.Data<String,Number> item=series.getData().get(i);
          Node node=item.getNode();
          THRDBLCK thrdblck=(THRDBLCK)item.getExtraValue();
          node.setUserData(thrdblck);
          String color=colorsToUse.getColor(cnt);
          node.setStyle("-fx-bar-fill:" + color + ";");
          cnt++;
          if(cnt==20)
            cnt=0;
          // Acts only on MOUSE_CLICKED: it opens AllCntnTmByType for the bar's module and consumes
          // the event.
          node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() 
          {
            @Override
            public void handle(MouseEvent ev) 
            {
              if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED))
              {
                 THRDBLCK thisThread=(THRDBLCK)node.getUserData();
                 AllCntnTmByType allCntnTmByType=new AllCntnTmByType(thisThread,myAPAS);
                 allCntnTmByType.buildCharts();
                 ev.consume();
              }
            }   
         });
         double dblcntn=(double)item.getYValue();
         // The plotted value is multiplied back and truncated to a long for the percentage and
         // formatTime. Example: 2.5 becomes 2500000; against a total of 10000000 that gives
         // 25.00%.
         dblcntn=dblcntn*1000000.0;
         long thislong=(long)dblcntn;
         double dblpcnt=(double)thislong/(double)totalWait;
         float thispcnt=(float)dblpcnt*100;
         NumberFormat  nbrfmt=new DecimalFormat("00.00");
         String pcntage=nbrfmt.format(thispcnt);
         String time=myAPPD.formatTime(thislong);
         String xstring=item.getXValue();
         StringBuilder thismsg=new StringBuilder(xstring+"=" + pcntage + "%("+ time + ")");
         if(xstring.startsWith("DSN"))
         {
            String desc= myAPPD.getDB2Desc(xstring);
            if(desc!=null)
                thismsg.append(newln + desc);
         }
         String msg=thismsg.toString();
         Tooltip tt=new Tooltip(msg);
         tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
         Tooltip.install(node, tt);
       }    
    StringBuilder titleData=new StringBuilder("Load Modules with Contention executing in Work Unit "+wuThrdBlck.getTHRDNAME()+ "." + newln);
    titleData.append("Click a bar column to view Csect level statistics for that Load Module, if module is mapped." + newln);
    String tottime=myAPPD.formatTime(totalWait);
    titleData.append(tottime + " Total Contention Time(MM.SS:THMICS)");
    LMCNTMBar.setTitle(titleData.toString());
    LMCNTMBar.setCategoryGap(1);
    LMCNTMBar.setBarGap(1);
    // The bar is 50% of the stage inside a wrapper of 60%, a smaller box than the 70% wrapper used
    // by the pie beside it.
    LMCNTMBar.setMinHeight((stgHgth/100.0)*50.0);
    LMCNTMBar.setPrefHeight((stgHgth/100.0)*50.0);
    LMCNTMBar.setPrefWidth((stgWdth/100.0)*50.0);
    LMCNTMBar.setMinWidth((stgWdth/100.0)*50.0);
    LMCNTMBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
    LMCNTMBar.getStyleClass().add("my-label");
    HBox hbox=new HBox(LMCNTMBar);
    hbox.setPrefWidth((stgWdth/100.0)*60.0);
    hbox.setPrefHeight((stgHgth/100.0)*60.0);
    hbox.setMinWidth((stgWdth/100.0)*60.0);
    hbox.setMinHeight((stgHgth/100.0)*60.0);
    hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
    CNbox.getChildren().add(hbox);
 }
/**
 * Builds the wait-time pie from each module's APWT block, summing PATM, WTTM and STTM. The slice
 * values are the sums divided by a million, while totalWait keeps the raw sum for percentages and
 * the title.
 */
private void buildLmWtTmPie()
 {
    PieChart lmWTMPie=new PieChart(); 
    lmWTMPie.setLegendVisible(false);
    lmWTMPie.setLabelsVisible(true);
    lmWTMPie.setStartAngle(90.0);
    lmThrdBlck=wuThrdBlck.getTHRDNXLM();
    LinkedList<SortThrdByLong> WTthrdlist=new LinkedList<>();
    long totalWait=0;
    while(lmThrdBlck!=null)
    {
        APWT apwt=lmThrdBlck.getTHRDAPWT();
        long totwait=0;
        if(apwt!=null)
        {
            totwait=apwt.getAPWTPATM();
            totwait=totwait+apwt.getAPWTWTTM();
            totwait=totwait+apwt.getAPWTSTTM();
            if(totwait>0)
            {
                SortThrdByLong sortThrdByLong=new SortThrdByLong(totwait,lmThrdBlck);
                WTthrdlist.add(sortThrdByLong);
                totalWait=totalWait+totwait;
            }
        }
        lmThrdBlck=lmThrdBlck.getTHRDNXLM();
    }
   // Return if nothing to report
   if (WTthrdlist.size()==0)
       return;
   // Put the time into the pie chart in descending sequence
    Collections.sort(WTthrdlist,Collections.reverseOrder());
    ColorsToUse colorsToUse=new ColorsToUse();
    int cnt=0;
    for (int i=0;i<WTthrdlist.size();i++)
    {
         SortThrdByLong sortThrdByLong=WTthrdlist.get(i);
         // Example: a module with 3000000 gets a slice value of 3.0. Dividing every slice by the
         // same number keeps the pie's proportions unchanged.
         double totwait=sortThrdByLong.getNumber()/1000000.0;
         lmThrdBlck=sortThrdByLong.getThrdblck();
         PieChart.Data slice = new PieChart.Data(lmThrdBlck.getTHRDLMNM(),totwait);
         lmWTMPie.getData().add(slice);
         Node sliceNode=slice.getNode();
         sliceNode.setUserData(lmThrdBlck);
         String color=colorsToUse.getColor(cnt);
         sliceNode.setStyle("-fx-pie-color: " + color +";");
         cnt++;
         if(cnt==20)
             cnt=0;                
    }
   // Add to each pie slice it's percentage and associate with it
   // a pop-up label describing it
    for(int i=0;i<lmWTMPie.getData().size();i++)
    {
       PieChart.Data slice=lmWTMPie.getData().get(i);
       Node node=slice.getNode();
       // Registered for MOUSE_CLICKED only; it opens an AllWaitsByType window for the slice's
       // module without consuming the event.
       node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>() 
        {
          @Override
          public void handle(MouseEvent ev) 
          {
             THRDBLCK thisThread=(THRDBLCK)node.getUserData();
             AllWaitsByType waitTypes=new AllWaitsByType(thisThread,myAPAS);
             waitTypes.buildCharts();
          }
        });
        // The slice value is scaled back by a million and truncated before dividing by the raw
        // total. Example: 3.0 becomes 3000000, and against 12000000 that prints 25.00%.
        double sliceelps=slice.getPieValue()*1000000.0;
        long thislong=(long)sliceelps;
        double dblpcnt=(double)thislong/(double)totalWait;
        float thispcnt=(float)dblpcnt*100;
        NumberFormat nbrfmt=new DecimalFormat("00.00");
        String pcntage=nbrfmt.format(thispcnt);
        String mmssmics=myAPPD.formatTime(thislong);
        StringBuilder thismsg=new StringBuilder(slice.getName()+"=" + pcntage + "%(" + mmssmics + ")");
        if(slice.getName().startsWith("DSN"))
        {
           DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
           if(dsnmds10!=null)
           {
              String desc= dsnmds10.getModDesc(slice.getName());
              if(desc!=null)
                thismsg.append(newln + desc);  
           }
        }
        String msg=thismsg.toString();
        Tooltip tt=new Tooltip(msg);
        tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
        Tooltip.install(node, tt);
    }
   // Add a title to the pie chart with the total time  
    String mmssmics=myAPPD.formatTime(totalWait);
    StringBuilder titleData=new StringBuilder("Load Modules with WAIT time executing in Work Unit "+
                                            wuThrdBlck.getTHRDNAME() + "." + newln); 
    titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped." + newln);
    titleData.append(mmssmics+ " Total Elapsed WAIT Time(MM:SS.MICS).");
    lmWTMPie.setTitle(titleData.toString());
    lmWTMPie.getStyleClass().add("my-label");
    lmWTMPie.setMinWidth((stgWdth/100.0)*60.0);
    lmWTMPie.setPrefWidth((stgWdth/100.0)*60.0);
    lmWTMPie.setMinHeight((stgHgth/100.0)*60.0);
    lmWTMPie.setPrefHeight((stgHgth/100.0)*60.0);
    HBox hbox=new HBox(lmWTMPie);
    hbox.setMinWidth((stgWdth/100.0)*70.0);
    hbox.setPrefWidth((stgWdth/100.0)*70.0);
    hbox.setMinHeight((stgHgth/100.0)*70.0);
    hbox.setPrefHeight((stgHgth/100.0)*70.0);
    hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
    WTbox.getChildren().add(hbox);
 }
 /**
  * Builds the wait-time bar chart from the same three APWT fields as the pie, returning at once if
  * the pie added nothing, so it must run after buildLmWtTmPie. Bars plot the time divided by a
  * million, and tooltips convert back to compute the share of the raw total.
  */
 private void buildLmWtTmBar()
 {
   if(WTbox.getChildren().size()==0)
     return;
   lmThrdBlck=wuThrdBlck.getTHRDNXLM();
   LinkedList<SortThrdByLong> WTthrdlist=new LinkedList<>();
   long totalWait=0;
   while(lmThrdBlck!=null)
   {
        APWT apwt=lmThrdBlck.getTHRDAPWT();
        long totwait=0;
        if(apwt!=null)
        {
            totwait=apwt.getAPWTPATM();
            totwait=totwait+apwt.getAPWTWTTM();
            totwait=totwait+apwt.getAPWTSTTM();
            if(totwait>0)
            {
                SortThrdByLong sortThrdByLong=new SortThrdByLong(totwait,lmThrdBlck);
                WTthrdlist.add(sortThrdByLong);
                totalWait=totalWait+totwait;
            }
        }
        lmThrdBlck=lmThrdBlck.getTHRDNXLM();
   }
   // Return if nothing to report
   if (WTthrdlist.size()==0)
       return;
   // Sort the time in descending sequence
    Collections.sort(WTthrdlist,Collections.reverseOrder());
    ColorsToUse colorsToUse=new ColorsToUse();
   // Add each Load Module to the bar Chart
    XYChart.Series<String,Number> series=new XYChart.Series<>();
    for (int i=0;i<WTthrdlist.size();i++)
    {   
       SortThrdByLong sortThrdByLong=WTthrdlist.get(i);
       THRDBLCK thrdblck=sortThrdByLong.getThrdblck();
       double dblcntn=(double)sortThrdByLong.getNumber()/1000000.0;
       XYChart.Data<String,Number> newData=new XYChart.Data<>(thrdblck.getTHRDLMNM(),dblcntn);
       series.getData().add(newData);
       newData.setExtraValue(thrdblck);
   }  
   // Set up the X and Y axis
      CategoryAxis scndXAxis=new CategoryAxis();
      scndXAxis.setLabel("Load Module");
      NumberAxis scndYAxis=new NumberAxis();
      scndYAxis.setLabel("Wait Time");
      BarChart LMWTTMBar=new BarChart(scndXAxis,scndYAxis);
      LMWTTMBar.setLegendVisible(false);
      LMWTTMBar.getData().add(series);
    // Add to each bar column it's percentage and associate with it
    // a pop-up label describing it   
      int cnt=0;
      for(int i=0;i<series.getData().size();i++)
      {
          XYChart.Data<String,Number> item=series.getData().get(i);
          Node node=item.getNode();
          THRDBLCK thrdblck=(THRDBLCK)item.getExtraValue();
          node.setUserData(thrdblck);
          String color=colorsToUse.getColor(cnt);
          node.setStyle("-fx-bar-fill:" + color + ";");
          cnt++;
          if(cnt==20)
             cnt=0;
          // The handler sees every mouse event but acts only on MOUSE_CLICKED, opening
          // AllWaitsByType and consuming the event.
          node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() 
          {
            @Override
            public void handle(MouseEvent ev) 
            {
               if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED))
               {
                  THRDBLCK thisThread=(THRDBLCK)node.getUserData();
                  AllWaitsByType waitTypes=new AllWaitsByType(thisThread,myAPAS);
                  waitTypes.buildCharts();
                  ev.consume();
               }
            }   
         });
         double dblcntn=(double)item.getYValue();
         dblcntn=dblcntn*1000000.0;
         long thislong=(long)dblcntn;
         // Example: a bar at 1.5 becomes 1500000; against a raw total of 6000000 that prints
         // 25.00%.
         double dblpcnt=(double)thislong/(double)totalWait;
         float thispcnt=(float)dblpcnt*100;
         NumberFormat  nbrfmt=new DecimalFormat("00.00");
         String pcntage=nbrfmt.format(thispcnt);
         String time=myAPPD.formatTime(thislong);
         String xstring=item.getXValue();
         StringBuilder thismsg=new StringBuilder(xstring+"=" + pcntage + "%("+ time + ")");
         if(xstring.startsWith("DSN"))
         {
            String desc= myAPPD.getDB2Desc(xstring);
            if(desc!=null)
                thismsg.append(newln + desc);
         }
         String msg=thismsg.toString();
         Tooltip tt=new Tooltip(msg);
         tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
         Tooltip.install(node, tt);
       }    
    StringBuilder titleData=new StringBuilder("Load Modules with Wait Time executing in Work Unit "+wuThrdBlck.getTHRDNAME()+ "." + newln);
    titleData.append("Click a bar column to view Csect level statistics for that Load Module, if module is mapped." + newln);
    String tottime=myAPPD.formatTime(totalWait);
    titleData.append(tottime + " Total Wait Time(MM.SS:THMICS)");
    LMWTTMBar.setTitle(titleData.toString());
    LMWTTMBar.setCategoryGap(1);
    LMWTTMBar.setBarGap(1);
    LMWTTMBar.setMinHeight((stgHgth/100.0)*50.0);
    LMWTTMBar.setPrefHeight((stgHgth/100.0)*50.0);
    LMWTTMBar.setPrefWidth((stgWdth/100.0)*50.0);
    LMWTTMBar.setMinWidth((stgWdth/100.0)*50.0);
    LMWTTMBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
    LMWTTMBar.getStyleClass().add("my-label");
    HBox hbox=new HBox(LMWTTMBar);
    hbox.setPrefWidth((stgWdth/100.0)*60.0);
    hbox.setPrefHeight((stgHgth/100.0)*60.0);
    hbox.setMinWidth((stgWdth/100.0)*60.0);
    hbox.setMinHeight((stgHgth/100.0)*60.0);
    hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
    WTbox.getChildren().add(hbox);
 }

 /**
  * Builds the memory-management event pie from each module's PFDTMRMY count. Unlike the other
  * pies, the chart is created only after the empty check, and the method returns without touching
  * MMRYbox when no module has a positive count.
  */
 private void buildLmMMRYCntPie()
 {
    lmThrdBlck=wuThrdBlck.getTHRDNXLM();
    LinkedList<SortThrdByInt>thrdlist=new LinkedList<>();
    while(lmThrdBlck!=null)
    {
        int count=lmThrdBlck.getPFDTMRMY();
        if(count>0)
        {
            SortThrdByInt sortThrdByInt=new SortThrdByInt(count,lmThrdBlck);
            thrdlist.add(sortThrdByInt);
        }
        lmThrdBlck=lmThrdBlck.getTHRDNXLM();
    }
    if(thrdlist.size()==0)
    {
        return;
    }
    Collections.sort(thrdlist,Collections.reverseOrder());
    ColorsToUse colorsToUse=new ColorsToUse();
    PieChart lmMMRYCntPie=new PieChart(); 
    lmMMRYCntPie.setLegendVisible(false);
    lmMMRYCntPie.setLabelsVisible(true);
    lmMMRYCntPie.setStartAngle(90.0);
    int cnt=0;
    for (int i=0;i<thrdlist.size();i++)
    {
         SortThrdByInt sortThrdByInt=thrdlist.get(i);
         double count=(double)sortThrdByInt.getNumber();
         lmThrdBlck=sortThrdByInt.getThrdblck();
         String name=lmThrdBlck.getTHRDLMNM();
         PieChart.Data slice = new PieChart.Data(name,count);
         lmMMRYCntPie.getData().add(slice);
         Node sliceNode=slice.getNode();
         sliceNode.setUserData(lmThrdBlck);
         String color=colorsToUse.getColor(cnt);
         sliceNode.setStyle("-fx-pie-color: " + color +";");
         cnt++;
         if(cnt==20)
             cnt=0;                
    }
    // The total is read back from the chart data; every slice is positive, so the divisor is never
    // zero.
    double totalPieValue=0.0;
    for(int i =0; i<lmMMRYCntPie.getData().size();i++)
    {
       PieChart.Data slice=lmMMRYCntPie.getData().get(i);
       totalPieValue=totalPieValue+slice.getPieValue();  
    }
    for(int i=0;i<lmMMRYCntPie.getData().size();i++)
    {
      PieChart.Data slice=lmMMRYCntPie.getData().get(i);
      Node node=slice.getNode();
      node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>() 
      {
         @Override
         public void handle(MouseEvent ev) 
         {
            THRDBLCK thisThread=(THRDBLCK)node.getUserData();
            // AllMMRYByType takes APAS first and the block second, the reverse of the SVC, PC,
            // wait and contention views, and is started with buildDisplay rather than buildCharts.
            AllMMRYByType allMmryByType=new AllMMRYByType(myAPAS,thisThread);
            allMmryByType.buildDisplay();
          }
      });
      double dblpcnt=slice.getPieValue()/totalPieValue;
      int tot=(int)slice.getPieValue();
      float thispcnt=(float)dblpcnt*100;
      NumberFormat nbrfmt=new DecimalFormat("00.00");
      String pcntage=nbrfmt.format(thispcnt);
      // Example: 10 of 40 events gives 25.00%(10); a "DSN" name may add a description line when
      // DSNMDS10 is present.
      StringBuilder thismsg=new StringBuilder(slice.getName()+"=" + pcntage + "%(" + Integer.toString(tot)+ ")");
      if(slice.getName().startsWith("DSN"))
      {
            DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
            if(dsnmds10!=null)
            {
                String desc= dsnmds10.getModDesc(slice.getName());
                if(desc!=null)
                   thismsg.append(newln + desc);         
            }
      }
      String msg=thismsg.toString();
      Tooltip tt=new Tooltip(msg);
      tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
      Tooltip.install(node,tt);
     }
     int total=(int)totalPieValue;
     StringBuilder titleData=new StringBuilder("Load Modules with Memory Mgmt events executing in Work Unit "+
             wuThrdBlck.getTHRDNAME() + "." + newln); 
     titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped." + newln);
     titleData.append(String.valueOf(total)+ " Total Memory Mgmt Count.");
     lmMMRYCntPie.setTitle(titleData.toString());
     lmMMRYCntPie.getStyleClass().add("my-label");
     lmMMRYCntPie.setMinWidth((stgWdth/100.0)*60.0);
     lmMMRYCntPie.setPrefWidth((stgWdth/100.0)*60.0);
     lmMMRYCntPie.setMinHeight((stgHgth/100.0)*60.0);
     lmMMRYCntPie.setPrefHeight((stgHgth/100.0)*60.0);
     HBox hbox=new HBox(lmMMRYCntPie);
     hbox.setMinWidth((stgWdth/100.0)*70.0);
     hbox.setPrefWidth((stgWdth/100.0)*70.0);
     hbox.setMinHeight((stgHgth/100.0)*70.0);
     hbox.setPrefHeight((stgHgth/100.0)*70.0);
     hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
     MMRYbox.getChildren().add(hbox);
    }
 
 /**
  * Builds the memory-management time pie. For each module it adds the elapsed times of SVCT
  * entries whose number is one of four listed values, and of PCBL entries whose PC matches one of
  * two fixed strings or myAPAS.getAPAS64PC(). Modules with a positive sum become slices.
  */
 private void buildLmMMRYTmPie()
 {
    lmThrdBlck=wuThrdBlck.getTHRDNXLM();
    LinkedList<SortThrdByLong>thrdlist=new LinkedList<>();
     while(lmThrdBlck!=null)
     {
        SVCT svct=lmThrdBlck.getPFDTTOPC();
        long mmryelps=0;
        String svctNbr;
        while(svct!=null)
        {
            svctNbr=svct.getSVCTNBR();
            // The SVC numbers are matched as exact strings, so a number stored with leading zeros
            // or spaces would not count toward the sum.
            if(svctNbr.equals("4") || svctNbr.equals("5") || svctNbr.equals("10") || svctNbr.equals("120") )
                mmryelps=mmryelps+svct.getSVCTELPS();
            svct=svct.getSVCTNEXT(svct);
        }
        PCBL pcbl=lmThrdBlck.getPFDTPCTB();
        String pcNbr;
        while(pcbl!=null)
        {
           pcNbr=pcbl.getPCBLPC();
           // PC numbers are compared in the same way, as exact eight-character strings, and the
           // third value comes from APAS at run time.
           if(pcNbr.equals("0000030B") || pcNbr.equals("00000311") || pcNbr.equals(myAPAS.getAPAS64PC()))
               mmryelps=mmryelps+pcbl.getPCBLELAP();
           pcbl=pcbl.getPCBLNEXT();   
           }
        if(mmryelps>0)
        {
            SortThrdByLong sortThrdByLong=new SortThrdByLong(mmryelps,lmThrdBlck);
            thrdlist.add(sortThrdByLong);
        }
        lmThrdBlck=lmThrdBlck.getTHRDNXLM();
    }
    if(thrdlist.isEmpty())
    {
        return;
    }
    PieChart lmMMRYTmPie=new PieChart();
    lmMMRYTmPie.setLegendVisible(false);
    lmMMRYTmPie.setLabelsVisible(true);
    lmMMRYTmPie.setStartAngle(90.0);
    Collections.sort(thrdlist,Collections.reverseOrder());
    ColorsToUse colorsToUse=new ColorsToUse();
    int cnt=0;
    long tottime=0;
    double totalPieValue=0;
    for (int i=0;i<thrdlist.size();i++)
    {
          SortThrdByLong sortThrdByLong=thrdlist.get(i);
         // tottime (a long) and totalPieValue (a double) are the same sum. The long is used for
         // the formatted title and the double for the tooltip percentages.
         tottime=tottime+sortThrdByLong.getNumber();
         double mmrytime=sortThrdByLong.getNumber();
         lmThrdBlck=sortThrdByLong.getThrdblck();
         String name=lmThrdBlck.getTHRDLMNM();
         totalPieValue=totalPieValue+mmrytime;
         PieChart.Data slice = new PieChart.Data(name,mmrytime);
         lmMMRYTmPie.getData().add(slice);
         Node sliceNode=slice.getNode();
         sliceNode.setUserData(lmThrdBlck);
         String color=colorsToUse.getColor(cnt);
         sliceNode.setStyle("-fx-pie-color: " + color +";");
         cnt++;
         if(cnt==20)
             cnt=0;                
    }
    for(int i=0;i<lmMMRYTmPie.getData().size();i++)
    {
      PieChart.Data slice=lmMMRYTmPie.getData().get(i);
      Node node=slice.getNode();
      node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>() 
      {
         @Override
         public void handle(MouseEvent ev) 
         {
            THRDBLCK thisThread=(THRDBLCK)node.getUserData();
            AllMMRYByType allMmryByType=new AllMMRYByType(myAPAS,thisThread);
            allMmryByType.buildDisplay();
         }
     });
     // Example: 200000 of 800000 gives 25.00%, with the slice's own time formatted in parentheses.
     double dblpcnt=slice.getPieValue()/totalPieValue;
     long tot=(long)slice.getPieValue();
     float thispcnt=(float)dblpcnt*100;
     NumberFormat nbrfmt=new DecimalFormat("00.00");
     String pcntage=nbrfmt.format(thispcnt);
     String mmssmics=myAPPD.formatTime(tot);
     StringBuilder thismsg=new StringBuilder(slice.getName()+"=" + pcntage + "%(" + mmssmics + ")");
     if(slice.getName().startsWith("DSN"))
     {
         DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
         if(dsnmds10!=null)
         {
            String desc= dsnmds10.getModDesc(slice.getName());
             if(desc!=null)
               thismsg.append(newln + desc);
         }
     }
     String msg=thismsg.toString();
     Tooltip tt=new Tooltip(msg);
     tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
     Tooltip.install(node,tt);
     
    }
     String mmssmics=myAPPD.formatTime(tottime);
     StringBuilder titleData=new StringBuilder("Load Modules with Memory Mgmt elapsed time executing in Work Unit "+
             wuThrdBlck.getTHRDNAME() + "." + newln); 
     titleData.append("Click pie slice to view Csect level statistics for that Load Module, if module is mapped." + newln);
     titleData.append(mmssmics+ " Total Memory Mgmt Time(MM:SS.MICS).");
     lmMMRYTmPie.setTitle(titleData.toString());
     lmMMRYTmPie.getStyleClass().add("my-label");
     lmMMRYTmPie.setMinWidth((stgWdth/100.0)*60.0);
     lmMMRYTmPie.setPrefWidth((stgWdth/100.0)*60.0);
     lmMMRYTmPie.setMinHeight((stgHgth/100.0)*60.0);
     lmMMRYTmPie.setPrefHeight((stgHgth/100.0)*60.0);
     HBox hbox=new HBox(lmMMRYTmPie);
     hbox.setMinWidth((stgWdth/100.0)*70.0);
     hbox.setPrefWidth((stgWdth/100.0)*70.0);
     hbox.setMinHeight((stgHgth/100.0)*70.0);
     hbox.setPrefHeight((stgHgth/100.0)*70.0);
     hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
     MMRYbox.getChildren().add(hbox);
 }
 /**
  * Builds the two API charts for the work unit. It walks each module's FNCT chain, summing FNCTEXC
  * counts and FNCTELPS times; a module with a positive count goes into both lists, even when its
  * time is zero. The count pie and the time bar are each sorted on their own and added to APIbox
  * in that order.
  */
 private void buildAPICharts()
 {
   // Build LinkedList entries for each Program
   LinkedList<SortThrdByLong> progTmList = new LinkedList<> ();
   LinkedList<SortThrdByInt> progAPIList=new LinkedList <>();
   THRDBLCK progThrd = wuThrdBlck.getTHRDNXLM();
   
   while(progThrd!=null)
   {
      int apicnt=0;
      long apitim=0;
      FNCT fnct=progThrd.getPFDTFUNC();
      while(fnct!=null)
      {
         apicnt=apicnt+fnct.getFNCTEXC();
         apitim=apitim+fnct.getFNCTELPS();
         fnct=fnct.getFNCTNEXT();
      }
      if(apicnt > 0)
      {
         SortThrdByInt sortThrdByInt=new SortThrdByInt(apicnt,progThrd);
         progAPIList.add(sortThrdByInt);
         SortThrdByLong sortThrdByLong=new SortThrdByLong(apitim,progThrd);
         progTmList.add(sortThrdByLong);
      }
      progThrd=progThrd.getTHRDNXLM();
   }
   // Return if nothing to report
   if(progAPIList.isEmpty())
       return;
  // Sort the Time List and the Count List in Decending sequence
   Collections.sort(progTmList,Collections.reverseOrder());
   Collections.sort(progAPIList,Collections.reverseOrder());
   // Build pie chart containing the number of API calls by Program
   PieChart TranAPICntPie = new PieChart();
   TranAPICntPie.setStartAngle(90.0);
   TranAPICntPie.setLegendVisible(false);
   TranAPICntPie.setLabelsVisible(true);
   int totalPieCnt=0;
   int evnts;
   int cnt=0;
   ColorsToUse colorsToUse=new ColorsToUse();
   for(int i=0;i<progAPIList.size();i++)
   {
       SortThrdByInt sortThrdByInt=progAPIList.get(i);
       THRDBLCK tranProg=sortThrdByInt.getThrdblck();
       evnts=sortThrdByInt.getNumber();
       // totalPieCnt is an int running sum of all modules' counts and is the divisor for every
       // slice's percentage.
       totalPieCnt=totalPieCnt+evnts;
       String name=tranProg.getTHRDLMNM();
       PieChart.Data slice = new PieChart.Data(name,evnts);
       TranAPICntPie.getData().add(slice);
       Node sliceNode=slice.getNode();
       sliceNode.setUserData(tranProg);
       String color=colorsToUse.getColor(cnt);
       sliceNode.setStyle("-fx-pie-color: " + color +";");
       cnt++;
       if(cnt==20)
         cnt=0;
   }
   for(int i=0; i<TranAPICntPie.getData().size();i++)
   {
      PieChart.Data slice=TranAPICntPie.getData().get(i);
      Node node=slice.getNode();
      // These handlers react to MOUSE_PRESSED rather than a click. They open a DispAPIInProg
      // window for the module and consume the event.
      node.addEventHandler(MouseEvent.MOUSE_PRESSED,new EventHandler<MouseEvent>()
      {
          @Override
          public void handle(MouseEvent ev)
          {
             THRDBLCK thisThread=(THRDBLCK)node.getUserData();
             DispAPIInProg dispAPIInProg=new DispAPIInProg(myAPAS,thisThread);
             dispAPIInProg.buildDisp();
             ev.consume();
           }
       });
       double apicount=slice.getPieValue();
       int apicnt=(int)apicount;
       double dblpcnt=apicount/(double)totalPieCnt;
       float thispcnt=(float)dblpcnt*100;
       NumberFormat nbrfmt=new DecimalFormat("00.00");
       String pcntage=nbrfmt.format(thispcnt);
       THRDBLCK tranProg=(THRDBLCK)node.getUserData();
       String sliceevents=String.valueOf(apicnt);
       String totcnt=String.valueOf(totalPieCnt);
       // The tooltip reads as the module name and its count, then the share and the overall count
       // in parentheses. Example: 25 of 100 calls shows 25=25.00%(100).
       String msg=tranProg.getTHRDLMNM() + " " + sliceevents+ "=" + pcntage + "%(" + totcnt+ ")";
       Tooltip tt=new Tooltip(msg);
       tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
       Tooltip.install(node, tt);
    }
    String totEvnts=String.valueOf(totalPieCnt);
    // The title names the work unit by its THRDTRNM, not THRDNAME as the other charts do.
    StringBuilder sb2=new StringBuilder("Programs by API count within Transaction "+
                         wuThrdBlck.getTHRDTRNM() +  newln);
    sb2.append(" Total Program API count = "+ totEvnts + newln);
    sb2.append("Click pie slice to view CICS API info in Program");
    TranAPICntPie.setTitle(sb2.toString());
    TranAPICntPie.setStyle("-fx-background-color: DARKSLATEGRAY;");
    TranAPICntPie.getStyleClass().add("my-label");
    TranAPICntPie.setPrefHeight((stgHgth/100.0)*60.0);
    TranAPICntPie.setMinHeight((stgHgth/100.0)*60.0);
    TranAPICntPie.setPrefWidth((stgWdth/100.0)*60.0);
    TranAPICntPie.setMinWidth((stgWdth/100.0)*60.0);
    HBox hbox1=new HBox(TranAPICntPie);
    hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
    hbox1.getStyleClass().add("my-label");
    APIbox.getChildren().add(hbox1);
    
    // Create a chart for the API time in Each Program
    XYChart.Series<String, Number> series1 = new XYChart.Series<>();
    long profTime;
    long apiTime=0;
    THRDBLCK thrdblck;
      
    // Iterate through profile values to get totals 
    for(int i=0;i<progTmList.size();i++)
    {
         SortThrdByLong sortThrdByLong=progTmList.get(i);
         THRDBLCK tranProg=sortThrdByLong.getThrdblck();
         profTime=sortThrdByLong.getNumber();
         apiTime=apiTime+profTime;
         double dbltime=(double)profTime;
         // Times are plotted in seconds, matching the axis label. Example: 750000 becomes 0.75.
         dbltime=dbltime/1000000.0;
         XYChart.Data<String, Number> newData=new XYChart.Data<>(tranProg.getTHRDLMNM(),dbltime);
         series1.getData().add(newData);
         newData.setExtraValue(tranProg);
     }
     // Set X and Y axis
      CategoryAxis timeXAxis=new CategoryAxis();
      timeXAxis.setLabel("Program");
      NumberAxis timeYAxis=new NumberAxis();
      timeYAxis.setLabel("API Elapsed Time, in Seconds");
      BarChart TranAPITmBar=new BarChart(timeXAxis,timeYAxis);
      TranAPITmBar.setLegendVisible(false);
      TranAPITmBar.getData().add(series1);
      // The colour index restarts at 0 while the same ColorsToUse object is reused; the bars
      // follow the time order, so the first bar gets the first colour.
      cnt=0;
      for(int i=0; i<series1.getData().size();i++)
      {
          XYChart.Data<String,Number> item=series1.getData().get(i);
          thrdblck=(THRDBLCK)item.getExtraValue();
          Node node=item.getNode();
          node.setUserData(thrdblck);
          String color=colorsToUse.getColor(cnt);
          node.setStyle("-fx-bar-fill:" + color + ";");
          cnt++;
          if(cnt==20)
              cnt=0;
          node.addEventHandler(MouseEvent.MOUSE_PRESSED,new EventHandler<MouseEvent>()
          {
             @Override
             public void handle(MouseEvent ev)
             {
                THRDBLCK thisThread=(THRDBLCK)node.getUserData();
                DispAPIInProg dispAPIInProg=new DispAPIInProg(myAPAS,thisThread);
                dispAPIInProg.buildDisp();
                ev.consume();
             }
          });
          String xstring=item.getXValue();
          double thistime=(double)item.getYValue();
          // The total in seconds is the same on every pass; each bar's share is its seconds over
          // that total. Example: 0.75 of 3.0 prints 25.00%.
          double totapitime=(double)apiTime/1000000.0;
          double dblpcnt=thistime/totapitime;
          float thispcnt=(float)dblpcnt*100;
          NumberFormat nbrfmt=new DecimalFormat("00.00");
          String pcntage=nbrfmt.format(thispcnt);
          // The value is scaled back to the raw unit and truncated to a long because formatTime
          // takes the unscaled value, as the title does with apiTime.
          thistime=thistime*1000000.0;
          long time=(long)thistime;
          String showtime=myAPPD.formatTime(time);
          String msg=xstring+"=" + pcntage + "%(" + showtime+ ")";
          Tooltip tt=new Tooltip(msg);
          tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
          Tooltip.install(node, tt);
      }
      // The title shows the raw API time total through formatTime, the same conversion the bar
      // tooltips use.
      StringBuilder sb3=new StringBuilder("Programs by API time within Transaction "+
                    wuThrdBlck.getTHRDTRNM()+newln);
      sb3.append("Total Program API time = " + myAPPD.formatTime(apiTime)+newln);
      sb3.append("Click pie slice to view CICS API info in Program");
      TranAPITmBar.setTitle(sb3.toString());
      TranAPITmBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
      TranAPITmBar.getStyleClass().add("my-label");
      TranAPITmBar.setPrefHeight((stgHgth/100.0)*60.0);
      TranAPITmBar.setMinHeight((stgHgth/100.0)*60.0);
      TranAPITmBar.setPrefWidth((stgWdth/100.0)*60.0);
      TranAPITmBar.setMinWidth((stgWdth/100.0)*60.0);
      HBox hbox2=new HBox(TranAPITmBar);
      hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
      hbox2.getStyleClass().add("my-label");
      APIbox.getChildren().add(hbox2);
 }
}
