/*
 * Opens a window with a pie chart and a bar chart showing how one thread block's contention time
 * splits across five contention types. A click on a slice or bar opens a UniqueCntnByThread
 * display for that type. The constructor only stores the thread block and APAS; buildCharts does
 * the work. It builds the title, then calls buildElpsPie, which collects and sorts the non-zero
 * times into thrdlist and appends the total to the title, and then buildElpsBar, which reuses that
 * list and title. The window is placed offset from the last stage APAS reports and is registered
 * as an OpenStages entry.
 */
package com.ZENVALIX;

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
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class AllCntnTmByType
{
Rectangle2D primaryScreenBounds;
/**
 * Filled and sorted by buildElpsPie and then read by buildElpsBar, so the pie must be built first;
 * each entry pairs one contention time with passedThrd and carries the type label as its object.
 */
private LinkedList<SortThrdByLong>thrdlist; 
/**
 * Started in buildCharts, extended with the total-time line in buildElpsPie, then used unchanged
 * as the title of both charts.
 */
private StringBuilder chartTitle;
private PieChart         CntnTimePie;
private BarChart         CNTNTimeBar;
private HBox             CNTNBox;
private HBox hbox1;
private HBox hbox2;
private THRDBLCK         passedThrd;
private APCN             apcn;
private APAS             myAPAS;
private String           newln;
private String           titleCnt;
private double           stgHght;
private double           stgWdth;
/**
 * Created with each instance; JavaFX only allows a Stage to be constructed on the FX application
 * thread, so this class must be instantiated there.
 */
private final Stage      CntnByTypeStage = new Stage();
private APPD             myAPPD;

//Constructor
public AllCntnTmByType(THRDBLCK thrd, APAS apas)
 {
  passedThrd=thrd;
  myAPAS=apas;
}
      
      /**
       * Expects myAPAS.getLA_to_chain() to return an entry holding a stage, because the new
       * window's position is derived from that stage.
       */
      public void buildCharts()
      {
  //Build a pie chart and a bar chart of the contention times by type
  myAPPD=APPD.getInstance();
  primaryScreenBounds = Screen.getPrimary().getVisualBounds();
  double   stageWidth=primaryScreenBounds.getWidth();
  double   stageHeight=primaryScreenBounds.getHeight();
  OpenStages lastOpen=myAPAS.getLA_to_chain();
  Stage lastStage=lastOpen.getStage();
  // The new window opens offset from the last opened stage by the increments held in APPD, so
  // stacked windows do not sit exactly on top of each other.
  double   toplX=lastStage.getX()+myAPPD.getIncrx();
  double   toplY=lastStage.getY()+myAPPD.getIncry();
  //title will identify what this is
  newln=System.getProperty("line.separator");
  chartTitle=new StringBuilder("Contention By Type ");
  // Level stays 0 only when the type id is none of WRKU, LMOD or CSCT; the title then holds just
  // the opening words, and 0 is what OpenStages receives.
  int level=0;
  if (passedThrd.getTHRDTPID().equals("WRKU"))//thread is a work unit
       {
        chartTitle.append("Within Work Unit "+passedThrd.getTHRDNAME()+newln);
        chartTitle.append("Mouse Click a Contention Type to view that Contention type "+newln);
        chartTitle.append("within Load Modules executing in this Work Unit");
        level=1;
       }
  if (passedThrd.getTHRDTPID().equals("LMOD"))//thread is a Load Module
       {
        chartTitle.append("In Load Module "+passedThrd.getTHRDLMNM());
        // Names starting with DSN get a description from APPD appended in parentheses, but only
        // when getDB2Desc returns non-null.
        if (passedThrd.getTHRDLMNM().startsWith("DSN"))
          {
           String desc=myAPPD.getDB2Desc(passedThrd.getTHRDLMNM());
           if (desc!=null)
               {
                chartTitle.append("("+desc+")");
               }
      }  
        chartTitle.append(newln+"Within in Work Unit ");
        chartTitle.append(passedThrd.getTHRDNAME()+newln);
        chartTitle.append("Mouse Click a Contention Type to view that Contention type "+newln);
        chartTitle.append("within Csects linked in this Load Module");
        level=2;
       }
  if (passedThrd.getTHRDTPID().equals("CSCT"))//thread is a Csect
       {
        chartTitle.append("In Csect"+passedThrd.getTHRDCSNM());
         if (passedThrd.getTHRDCSNM().startsWith("DSN"))
          {
           String desc=myAPPD.getDB2Desc(passedThrd.getTHRDCSNM());
           if (desc!=null)
               {
                chartTitle.append("("+desc+")");
               }
      }  
        chartTitle.append(newln+"Linked In Load Module ");
        chartTitle.append(passedThrd.getTHRDLMNM());
        if (passedThrd.getTHRDLMNM().startsWith("DSN"))
          {
           String desc=myAPPD.getDB2Desc(passedThrd.getTHRDLMNM());
           if (desc!=null)
               {
                chartTitle.append("("+desc+")");
               }
      }    
        chartTitle.append(newln+"Within Work Unit "+passedThrd.getTHRDNAME()+newln);
        chartTitle.append("Mouse Click a Contention Type to view that Contention type "+newln);
        chartTitle.append("at the Instruction offset within Csect");
        level=3;
       }
  
  // Width becomes 80% of the visible screen width, truncated to a whole number (1920 gives 1536).
  // Height is reassigned on the next lines to the visible height, truncated.
  stgHght=stageHeight/100*80;
  int h=(int)stageHeight;
  stgHght=h;
  stgWdth=stageWidth/100*80;
  int w=(int)stgWdth;
  stgWdth=w;
  // Gap between the two chart boxes is 2% of the screen width, truncated; 1920 gives 38.4, stored
  // as 38.
  double betwn=stageWidth/100*2; 
  int b=(int)betwn;
  betwn=b;
  // The window position is truncated to whole pixels before use.
  int topl=(int)toplX;
  double topLX=topl;
  topl=(int)toplY;
  double topLY=topl;
  //Pie Chart goes into a box
  buildElpsPie();
  //Bar Chart goes into a box
  buildElpsBar();
  //New Hbox to hold both charts
  CNTNBox=new HBox();
  CNTNBox.setSpacing(betwn);
  // hbox1 and hbox2 are only assigned by the two builders called just above, so both calls must
  // come before this line.
  CNTNBox.getChildren().addAll(hbox1,hbox2);
  CNTNBox.setStyle("-fx-background-color: DARKSLATEGRAY");
  ScrollPane scrollPane = new ScrollPane();
  scrollPane.setFitToWidth(true);
  scrollPane.setFitToHeight(true);
  scrollPane.setContent(CNTNBox);
  scrollPane.setPannable(true);
  scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
  scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
  // Scroll pane and stage are 80% of stgWdth and stgHght; with stgWdth 1536 that is 1228.8.
  scrollPane.setPrefWidth(stgWdth / 100*80);
  scrollPane.setPrefHeight(stgHght / 100*80);
  scrollPane.setMinHeight(stgHght / 100*80);
  scrollPane.setMinWidth(stgWdth / 100*80);
   Scene CntnScene=new Scene(scrollPane);
  Node node = CntnScene.getRoot();
  node.setStyle("-fx-background-color: DARKSLATEGRAY");
  // The stylesheet is resolved next to this class in com.ZENVALIX; if it is absent, getResource
  // returns null and toString throws a NullPointerException.
  CntnScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
  CntnByTypeStage.setTitle(myAPAS.getMainTitle()); 
  CntnByTypeStage.setHeight(stgHght/100*80);
  CntnByTypeStage.setWidth(stgWdth/100*80);
  CntnByTypeStage.setScene(CntnScene); 
  CntnByTypeStage.setX(topLX);
  CntnByTypeStage.setY(topLY);
  // Registers this window with its drill-down level and the "CNTN" tag so later windows can chain
  // from it.
  final OpenStages thisOpenStage=new OpenStages(level,"CNTN",CntnByTypeStage,myAPAS);
  thisOpenStage.addNewStage(thisOpenStage);
  CntnByTypeStage.setOnCloseRequest(new EventHandler<WindowEvent>() 
            {
             @Override
             public void handle(WindowEvent event)
                 {
                  // Closing this window hands its OpenStages entry to killemAll instead of letting
                  // the stage simply close.
                  thisOpenStage.killemAll(thisOpenStage);
                 }
            });
  CntnByTypeStage.show();
      }

      /**
       * Builds the slices and, as a side effect, fills thrdlist and appends the total line to
       * chartTitle; buildElpsBar depends on both.
       */
      private void buildElpsPie()    //build Pie Chart
      {
       CntnTimePie=new PieChart();
       CntnTimePie.setStartAngle(90); //want this display to start at 12 o'clock
       CntnTimePie.setLegendVisible(false);
       //get the contention times from the threadblock,add to SortThrdByLong and sort descending on the contention type time
       apcn=passedThrd.getTHRDAPCN();
       // Sum of only the positive contention times, used as the divisor for every slice's
       // percentage and shown as the total in the title.
       long totTime = 0;
       //Sorted list into this
       thrdlist=new LinkedList<SortThrdByLong>();
       //one entry for each contention type with a time
       if (apcn.getAPCNLTCH()>0)
          { 
           // Each of the five times enters the list only when positive, so a zero type gets no
           // slice or bar. If all five are zero, the list is empty, no percentage is ever divided,
           // and the title shows a zero total.
           totTime+=apcn.getAPCNLTCH();
           String ltchCntn ="Latch Contention";
           SortThrdByLong sortThrdByLong=new SortThrdByLong(apcn.getAPCNLTCH(),passedThrd);
           sortThrdByLong.setObject(ltchCntn);
           thrdlist.add(sortThrdByLong);
          } 
       if (apcn.getAPCNENQT()>0)
          {
           totTime+=apcn.getAPCNENQT(); 
           String enqCntn ="SVC Enq Contention";
           SortThrdByLong sortThrdByLong=new SortThrdByLong(apcn.getAPCNENQT(),passedThrd);
           sortThrdByLong.setObject(enqCntn);
           thrdlist.add(sortThrdByLong);
          } 
       if (apcn.getAPCNISGT()>0)
          {
           totTime+=apcn.getAPCNISGT();
           String ISGCntn ="ISGENQ Enq Contention";
           SortThrdByLong sortThrdByLong=new SortThrdByLong(apcn.getAPCNISGT(),passedThrd);
           sortThrdByLong.setObject(ISGCntn);
           thrdlist.add(sortThrdByLong); 
          } 
       if (apcn.getAPCNLOCK()>0)
          {
           totTime+=apcn.getAPCNLOCK(); 
           String lockCntn ="Lock Contention";
           SortThrdByLong sortThrdByLong=new SortThrdByLong(apcn.getAPCNLOCK(),passedThrd);
           sortThrdByLong.setObject(lockCntn);
           thrdlist.add(sortThrdByLong);
          } 
       if (apcn.getAPCNCPUT()>0)
          {
           totTime+=apcn.getAPCNCPUT();
           String cpuCntn ="Processor/CPU Contention";
           SortThrdByLong sortThrdByLong=new SortThrdByLong(apcn.getAPCNCPUT(),passedThrd);
           sortThrdByLong.setObject(cpuCntn);
           thrdlist.add(sortThrdByLong);
          } 
       
       
       //sort the threadlist on cntn
        Collections.sort(thrdlist,Collections.reverseOrder());
        //load the sorted list into the pie
        //setup colors for pie slices
        ColorsToUse colorsToUse=new ColorsToUse();
        int cnt=0;
        // The list is now in reverse of SortThrdByLong's natural order, and slices are added in
        // that order, clockwise from 12 o'clock.
        for (int i = 0; i < thrdlist.size(); i++) 
            {
             SortThrdByLong sortThrdByLong=thrdlist.get(i);
             THRDBLCK thrdblck=sortThrdByLong.getThrdblck();
             double time = (sortThrdByLong.getNumber());
             // Scaled down by one million, the same scale the bar chart labels as seconds;
             // 2,500,000 becomes 2.5.
             time=time/1000000;
             String Cntn=(String)sortThrdByLong.getObject();
             PieChart.Data slice = new PieChart.Data(Cntn, time);
             CntnTimePie.getData().add(slice);
             // A slice's node exists only once the slice is in the chart's data, so the add must
             // come before this call.
             Node node = slice.getNode();
             // Every entry was built with passedThrd, so each slice carries the same thread block;
             // only the type name differs between slices.
             node.setUserData(thrdblck);
             node.setId(Cntn);
             // Colours are taken by position and wrap after index 19; the bar chart uses the same
             // sequence, so a type gets the same colour in both charts.
             String color=colorsToUse.getColor(cnt);
             node.setStyle("-fx-pie-color: "+color+";");
             cnt=cnt+1;
             if (cnt==20)
                    {
                     cnt=0;
                    }
            }
        //Processing for a mouse click on a pie slice
        for (int i = 0; i < CntnTimePie.getData().size(); i++) 
            {
              // The click handler reads the thread from the node and the type label from the slice
              // name, which is the contention type string set above.
              final PieChart.Data slice = (PieChart.Data) CntnTimePie.getData().get(i);
              final Node node = slice.getNode();
              node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() 
                   {     
                    @Override public void handle(MouseEvent ev) 
                         {
                          THRDBLCK thisThread=(THRDBLCK)node.getUserData();
                          String type=slice.getName();
                          UniqueCntnByThread uniqueCntnByThread=new UniqueCntnByThread(thisThread,myAPAS,type);
                          uniqueCntnByThread.buildDisplay();
                        } 
                   });
              //Tooltips for each slice
              final double thisone=(slice.getPieValue()*1000000);
              // The slice value is scaled back up to the raw unit for the tooltip. Example:
              // 3,000,000 of a 12,000,000 total gives 0.25, shown as "25.00%" followed by the time
              // formatted by APPD.
              long elps = (long) thisone; 
              double dblpcnt=(double)elps/totTime;
              float thispcnt=(float)dblpcnt*100;
              NumberFormat nbrfmt=new DecimalFormat("00.00");
              //build Tooltip with percentage of contention time
              String pcntage=nbrfmt.format(thispcnt);
              String mmssmics=myAPPD.formatTime(elps);
              String msg=slice.getName()+"="+pcntage+"%("+mmssmics+")";
              Tooltip tt=new Tooltip(msg);
              tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
              Tooltip.install(node,tt);
            }
        //build title
       //total contention time for all types
        chartTitle.append(newln+"Total Contention Time(MM:SS.MICS) "+myAPPD.formatTime(totTime));
        // The total line was appended before the title is set, and buildElpsBar reuses this same
        // text.
        CntnTimePie.setTitle(chartTitle.toString()); //set title above pie chart
        //make it bigger
        CntnTimePie.setPrefWidth(stgWdth/100*60);
        CntnTimePie.setPrefHeight(stgHght/100*60);
        CntnTimePie.setMinHeight(stgHght/100*60);
        CntnTimePie.setMinWidth(stgWdth/100*60);
        CntnTimePie.getStyleClass().add("my-label");
        hbox1=new HBox();
        hbox1.setPrefWidth(stgWdth/100*60);
        hbox1.setPrefHeight(stgHght/100*60);
        hbox1.setMinHeight(stgHght/100*60);
        hbox1.setMinWidth(stgWdth/100*60);
        hbox1.getChildren().add(CntnTimePie); 
      }
      
      /**
       * Must run after buildElpsPie, because it reads thrdlist and chartTitle as the pie left them
       * and adds no entries of its own.
       */
      private void buildElpsBar()
      {
       final CategoryAxis xAxis = new CategoryAxis();
       xAxis.setLabel("Contention Type");
       final NumberAxis yAxis = new NumberAxis();
       yAxis.setLabel("Time in Seconds");
       // Recomputed from thrdlist, so it equals the pie's total.
       long totTime=0;
       //Bar Chart
       CNTNTimeBar = new BarChart(xAxis,yAxis);
       CNTNTimeBar.setLegendVisible(false);
       javafx.scene.chart.XYChart.Series<String, Number> series = new XYChart.Series();
       //the sorted list built for the pie holds the contention types
       //make a bar for each contention type
       
       for (int i = 0; i < thrdlist.size(); i++) 
            {
             SortThrdByLong sortThrdByLong=thrdlist.get(i);
             THRDBLCK thrdblck=sortThrdByLong.getThrdblck();
             // Floating-point division keeps fractions of a second; 1,500,000 becomes 1.5.
             double time = (sortThrdByLong.getNumber()/1000000.0);
             String Cntn=(String)sortThrdByLong.getObject();
             XYChart.Data<String, Number> newData = new XYChart.Data(Cntn, time);
             series.getData().add(newData);
             // The list entry rides on the data item so that each bar's node can be tied back to
             // it below.
             newData.setExtraValue(sortThrdByLong);
             totTime+=sortThrdByLong.getNumber();
            }

       // Bar nodes are created once the series is in the chart, so this add must precede the
       // getNode calls in the next loop.
       CNTNTimeBar.getData().add(series);
       //Setup the colors to be used for the bars
       ColorsToUse colorsToUse=new ColorsToUse();
        //create a Mouse click handler for
        //each bar within the bar chart(there is only one for each contention type)
        int cnt=0;
        for (int i = 0; i < series.getData().size(); i++) 
            {
             final XYChart.Data<String, Number> item = (XYChart.Data) series.getData().get(i);
             final Node node = item.getNode();
             final SortThrdByLong sortThrdByLong=(SortThrdByLong) item.getExtraValue();
             node.setUserData(sortThrdByLong);
             node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() 
                   {     
                    @Override public void handle(MouseEvent ev) 
                         {
                          SortThrdByLong sortThrdByLong1=(SortThrdByLong)node.getUserData();
                          // The thread comes from the captured list entry, which is always
                          // passedThrd; the type comes from the bar's category label.
                          THRDBLCK thisThread=sortThrdByLong.getThrdblck();
                          String type=(String)item.getXValue();
                          UniqueCntnByThread uniqueCntnByThread=new UniqueCntnByThread(thisThread,myAPAS,type);
                          uniqueCntnByThread.buildDisplay();
                        } 
                   });
              //Tooltips for each bar
              String xstring=(String)item.getXValue();
              // As in the pie, the bar value is scaled back to the raw unit to compute the share
              // of totTime for the tooltip.
              final double thisone=(item.getYValue().doubleValue()*1000000);
              long elps = (long) thisone; 
              double dblpcnt=(double)elps/totTime;
              float thispcnt=(float)dblpcnt*100;
              NumberFormat nbrfmt=new DecimalFormat("00.00");
              //build Tooltip with percentage of contention time
              String pcntage=nbrfmt.format(thispcnt);
              String mmssmics=myAPPD.formatTime(elps);
              String msg=xstring+"="+pcntage+"%("+mmssmics+")";
              Tooltip tt=new Tooltip(msg);
              tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
              Tooltip.install(node,tt);
              // The colour index starts at 0 and follows the same sorted order as the pie, so
              // matching types get matching colours.
              String color=colorsToUse.getColor(cnt);
              node.setStyle("-fx-bar-fill: "+color+";"); 
              cnt=cnt+1;
              if (cnt==20)
                    {
                     cnt=0;
                    }
            }
        
       // Uses the title as the pie left it, including the total-time line.
       CNTNTimeBar.setTitle(chartTitle.toString());
       //set size of histogram graph
       CNTNTimeBar.setPrefWidth(stgWdth/100*50);
       CNTNTimeBar.setPrefHeight(stgHght/100*50);
       CNTNTimeBar.setMinHeight(stgHght/100*50);
       CNTNTimeBar.setMinWidth(stgWdth/100*50);
       CNTNTimeBar.getStyleClass().add("my-label");
       hbox2=new HBox();
       hbox2.setPrefWidth(stgWdth/100*60);
       hbox2.setPrefHeight(stgHght/100*60);
       hbox2.setMinHeight(stgHght/100*60);
       hbox2.setMinWidth(stgWdth/100*60);
       hbox2.getChildren().add(CNTNTimeBar); 
      }

}
