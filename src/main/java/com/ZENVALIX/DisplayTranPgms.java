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
import javafx.scene.control.Alert;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class DisplayTranPgms {

  private THRDBLCK tran;
  private APAS myAPAS;
  private APPD myAPPD;

  private Stage tranProgStage;
  private Scene tranProgScene;
  private ScrollPane tranProgPane;
  private HBox tranProgBox;

  private LinkedList< SortThrdByInt> progCntList;
  private LinkedList< SortThrdByLong> progTmList;
  private LinkedList< SortThrdByInt> progAPIList;

  private DFH42DSC dfh42DSC;
  private DFH51DSC dfh51DSC;
  private DFH52DSC dfh52DSC;
  private DFH53DSC dfh53DSC;
  private DFH54DSC dfh54DSC;

  private String newln;
  private Rectangle2D primaryScreenBounds;
  private double stgWdth;
  private double stgHght;
  
  public DisplayTranPgms (  THRDBLCK tran, APAS apas ) { 

    this.tran = tran;
    
    myAPAS = apas;
    myAPPD = APPD.getInstance();
    
    newln = System.getProperty("line.separator");  

  } // End of DisplayTranPgms Constructor()
  
  public  void buildDisplay ( Stage prevStg) { 

    primaryScreenBounds = Screen.getPrimary().getVisualBounds();

    double totWd = primaryScreenBounds.getWidth();
    double totHt = primaryScreenBounds.getHeight();

    // Stage size is 60% of the screen width and 75% of the screen height, cut to whole pixels.
    // Example: 1920 by 1040 gives 1152 by 780.
    stgWdth = (totWd / 100) * 60;
    int w = (int) stgWdth;
    stgWdth = w;

    stgHght = (totHt / 100) * 75;
    int h = (int) stgHght;
    stgHght = h;

    //get the upper left hand corner of the most recent stage to be opened. Then place this stage below and to the right of it.

    OpenStages lastOpen = myAPAS.getLA_to_chain();
    Stage lastStage = lastOpen.getStage();

    // The new stage is offset from the most recently opened stage by the APPD increments, so the
    // windows cascade. getLA_to_chain is expected to return an open stage here.
    double toplX = lastStage.getX() + myAPPD.getIncrx();
    double toplY = lastStage.getY() + myAPPD.getIncry();

    tranProgBox = new HBox();
    tranProgBox.setStyle("-fx-background-color: DARKSLATEGRAY;");

    // The charts must be built after stgWdth and stgHght are set, because every chart takes its
    // size from them.
    bldTranProgCharts();

    tranProgBox.setMinHeight(stgHght / 100 * 85);
    tranProgBox.setPrefHeight(stgHght / 100 * 85);


    tranProgPane = new ScrollPane(tranProgBox);
    tranProgPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
    tranProgPane.setPannable(true);
    tranProgPane.setStyle("-fx-background-color: DARKSLATEGRAY");
    tranProgPane.setPrefViewportHeight(stgHght / 100 * 90);
    tranProgPane.setPrefViewportWidth(stgWdth / 100 * 90);

    tranProgScene = new Scene(tranProgPane);

    Node node = tranProgScene.getRoot();
    node.setStyle("-fx-background-color: DARKSLATEGRAY");
    tranProgScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());

    tranProgStage = new Stage();

    tranProgStage.setX(toplX);
    tranProgStage.setY(toplY);
    tranProgStage.setTitle(myAPAS.getMainTitle());
    tranProgStage.setScene(tranProgScene);  

    // Add this stage to our stage chain
    OpenStages thisOpenStage = new OpenStages(2, "CICS", tranProgStage, myAPAS);
    // The stage is registered in the chain before it is shown, so later windows can place
    // themselves relative to it.
    thisOpenStage.addNewStage(thisOpenStage);

    // Add this to the on close Requested, so we can clean up
    tranProgStage.setOnCloseRequest(new EventHandler<WindowEvent>() {

      @Override
      public void handle(WindowEvent event) {

        // On close, killemAll receives this stage's entry. What it tears down is decided inside
        // OpenStages.
        thisOpenStage.killemAll(thisOpenStage);

      } // end handle

    }); // end setONCloseRequested

    tranProgStage.setWidth(stgWdth);
    tranProgStage.setHeight(stgHght);

    // showAndWait blocks the caller until this window is closed.
    tranProgStage.showAndWait();

  } // End of buildDisplay()
  
  private void bldTranProgCharts () { 
    
    // We build a PIE chart, a Bar Chart and another Pie Chart and a bar chart based on 4 things.
    // 1. Event count by program (pie)
    // 2. Event count by program (bar)
    // 3. Cics API count by program
    // 4. Elapsed time for all Cics API's by program.
    
    // Slice and bar colors cycle through the 20 colors of ColorsToUse.

    PieChart TranProgPie = new PieChart();
    TranProgPie.setStartAngle(90);
    TranProgPie.setLegendVisible(false);
    TranProgPie.setLabelsVisible(true);

    progCntList = new LinkedList<>();  // holds the programs in this transaction, with count.
    
    THRDBLCK progThrd = tran.getTHRDNXLM();   // get 1st program
    
    // For sanity, we check the transaction has a program
    
    if (progThrd == null) {
    
      Alert alert = new Alert(Alert.AlertType.ERROR);
      alert.setTitle("TRAN THREADBLOCK ERROR");
      alert.setHeaderText(tran.getTHRDTRNM() + " does not contain a reference");
      alert.setContentText("to a PROGRAM Block");
      alert.showAndWait();
      return;
      
    }
    
    // The program blocks form a singly linked list through getTHRDNXLM, ending at null. The same
    // chain is walked again below for the API charts.
    while (progThrd != null) { 
      
      int evnts = progThrd.getPFDTTOTE();
      
      // Programs with no events are left out of both the event pie and the event bar, so they
      // cannot be clicked in those charts.
      if ( evnts > 0) {
        
        SortThrdByInt sortThrdByInt = new SortThrdByInt(evnts, progThrd);
        progCntList.add(sortThrdByInt);

      }

      progThrd = progThrd.getTHRDNXLM();    // get next prog Thread Block
      
    } // End while
    
    // Sorting in reverse order puts the largest counts first, so slices and bars run in descending
    // order. SortThrdByInt must be Comparable on its number for this to work.
    Collections.sort(progCntList, Collections.reverseOrder());
 
    ColorsToUse colorsToUse = new ColorsToUse();
    
    int cnt = 0;
    int totalPieValue = 0;

    for (int i = 0; i < progCntList.size(); i++ ) {

      SortThrdByInt sortThrdByInt = progCntList.get(i);
      THRDBLCK tranProg = sortThrdByInt.getThrdblck();

      Integer evnts = tranProg.getPFDTTOTE();
      
      totalPieValue += evnts.intValue();
      
      String name = tranProg.getTHRDLMNM();

      PieChart.Data slice = new PieChart.Data(name, evnts.intValue() );
      TranProgPie.getData().add(slice);

      // slice.getNode() is read right after the slice is added to the chart, and the code relies
      // on the node being non-null by then, since it sets user data and style on it at once.
      Node sliceNode = slice.getNode();

      // The program block stored as user data is what both click handlers and the tooltip read
      // back, so it must be set before the handlers run.
      sliceNode.setUserData(tranProg);

      String color = colorsToUse.getColor(cnt);
      sliceNode.setStyle("-fx-pie-color: " + color + ";");
      
      cnt += 1;

      // Colours cycle through indices 0 to 19, so the 21st program reuses the first colour. This
      // matches the 20 colours noted at the top of the method.
      if (cnt == 20) { cnt = 0 ; }
      
    } // end for
    
    for (int i = 0; i < TranProgPie.getData().size(); i++ ) {

      PieChart.Data slice = TranProgPie.getData().get(i);

      Node node = slice.getNode();

      node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {

        @Override
        public void handle(MouseEvent ev) {

          // A primary click opens the Csect view for the program and a secondary click opens the
          // CICS API view. The event is then consumed so the press does not also reach the chart
          // or the scroll pane behind it.
          if ( ev.getButton().equals(MouseButton.PRIMARY) ) {

            THRDBLCK thisThread = (THRDBLCK) node.getUserData();
            DispCsctsInProg dispCsctsInProg = new DispCsctsInProg( myAPAS, thisThread);
            dispCsctsInProg.buildDisp();

          } // end if primary button

          if ( ev.getButton().equals(MouseButton.SECONDARY) ) {

            THRDBLCK thisThread = (THRDBLCK) node.getUserData();

            DispAPIInProg dispAPIInProg = new DispAPIInProg( myAPAS, thisThread );
            dispAPIInProg.buildDisp();     
            
          } // end if secondary button   

          ev.consume();

        } //end handle
        
      }); // end add event handler
      
      // Add ToolTip With Percentage
      
      int evnts = (int) slice.getPieValue();
      
      // totalPieValue is final only after the slice loop has finished, which is why tooltips are
      // built in a second pass over the slices. Example: 45 of 180 events gives 25.00%.
      double dblpcnt = (double) evnts / (double) totalPieValue;
      float thispcnt = (float) dblpcnt * 100;

      // The pattern "00.00" pads to two integer digits, so 5.5 shows as 05.50, while 100 still
      // prints as 100.00.
      NumberFormat nbrfmt = new DecimalFormat("00.00");
      String pcntage = nbrfmt.format(thispcnt);

      THRDBLCK tranProg = (THRDBLCK) node.getUserData();

      String sliceevents = String.valueOf(evnts);
      
      String msg =  tranProg.getTHRDLMNM() + " " + sliceevents + "=" + pcntage + "%" + "(" + totalPieValue + ")";
      
      Tooltip tt = new Tooltip(msg);
            
      tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");

      Tooltip.install(node, tt);

    } // End for
    
    String totEvnts = String.valueOf(totalPieValue);

    StringBuilder sb = new StringBuilder("Programs by event count within Transaction " + tran.getTHRDTRNM() + newln );
    sb.append(tran.getTHRDTRNM() + " Total Program event count = " + String.valueOf(totalPieValue) + newln);
    sb.append("Left click a pie slice to view Csects with events in Program" + newln);
    sb.append("Right click pie slice to view CICS API info in Program");

    TranProgPie.setTitle(sb.toString());
    TranProgPie.setStyle("-fx-background-color: DARKSLATEGRAY;");

    TranProgPie.getStyleClass().add("my-label");
 
    // Set Size
    TranProgPie.setPrefHeight(stgHght / 100 * 60);
    TranProgPie.setMinHeight(stgHght / 100 * 60);
    TranProgPie.setPrefWidth(stgWdth / 100 * 60);
    TranProgPie.setMinWidth(stgWdth / 100 * 60);
    
    HBox hbox1 = new HBox(TranProgPie);
    
    hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
    hbox1.getStyleClass().add("my-label");
    
    tranProgBox.getChildren().add(hbox1);  // Add Pie Chart
    
    // Now Build BarChart
    
    XYChart.Series<String, Number> series = new XYChart.Series<>();
    
    Integer count = 0;
    
    for (int i = 0; i < progCntList.size(); i++ ) {
      
      SortThrdByInt sortThrdByInt = progCntList.get(i);
      THRDBLCK tranProg = sortThrdByInt.getThrdblck();
      
      Integer evnts = tranProg.getPFDTTOTE();
      
      count += evnts;
      
      XYChart.Data<String, Number> newData = new XYChart.Data(tranProg.getTHRDLMNM(), evnts); // Program name and event count.
      
      series.getData().add(newData);//Add Bar
      
      // Now set the new progThrd as the extra value, so we can find it later when the user clicks on a bar
      
      newData.setExtraValue(tranProg);      
      
    } // end for
    
    // Let's build our X and Y labels.
    
    CategoryAxis scndXAxis   = new CategoryAxis();
    
    scndXAxis.setLabel("Program");  
    
    NumberAxis scndYAxis = new NumberAxis();
    
    scndYAxis.setLabel("CPU Sample Count");
        
    BarChart tranProgCPUBar = new BarChart(scndXAxis, scndYAxis);
    
    tranProgCPUBar.setLegendVisible(false);
    
    // Now add our series(s) - 1 for the Bar Chart.
    
    tranProgCPUBar.getData().add(series);
   
    cnt = 0;
    
    // We have to do this after we set the series, so do a for loop.
    
    for (int i = 0; i < series.getData().size(); i++ ) {
      
      XYChart.Data<String, Number> item = series.getData().get(i);
    
      THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
      
      // Bar nodes are read from the series only after it is added to tranProgCPUBar. The extra
      // value set in the loop above carries each program block across to this node.
      Node node = item.getNode();
      
      // Set bar chart nodes to respond to click.
      
      node.setUserData(thrdblck);
      
      // Set Bar Color  
      String color = colorsToUse.getColor(cnt);
      
      node.setStyle("-fx-bar-fill:" + color + ";");
      
      cnt += 1;

      if (cnt == 20) { cnt = 0 ; }
      
      // Add the event handler
      
      node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {

        @Override
        public void handle(MouseEvent ev) {

          if ( ev.getButton().equals(MouseButton.PRIMARY) ) {

            THRDBLCK thisThread = (THRDBLCK) node.getUserData();
            DispCsctsInProg dispCsctsInProg = new DispCsctsInProg( myAPAS, thisThread);
            dispCsctsInProg.buildDisp();

          } // end if primary button

          if ( ev.getButton().equals(MouseButton.SECONDARY) ) {

            THRDBLCK thisThread = (THRDBLCK) node.getUserData();
            DispAPIInProg dispAPIInProg = new DispAPIInProg( myAPAS, thisThread );
            dispAPIInProg.buildDisp();

          } // end if secondary button   

          ev.consume();

        } //end handle
        
      }); // end add event handler
      
      // Tooltip is: Program=percentage%(count)
      
      String xstring = item.getXValue();
      
      // Now calculate the percentage  
      
      Integer cpucount = (Integer) item.getYValue();
      
      double cpucnt = (double) cpucount;
      
      // count holds the sum of every bar's event count and is always at least the bar's own value,
      // so the ratio stays between 0 and 1. Example: 30 of 120 gives 0.25, shown as 25.00%.
      double dblpcnt = cpucnt / count;
      
      float thispcnt = (float) dblpcnt * 100;
      
      NumberFormat nbrfmt = new DecimalFormat("00.00");

      String pcntage = nbrfmt.format(thispcnt);
      
      int barcount = (int)cpucount;
      
      String msg = xstring + "=" + pcntage + "%" + "(" + Integer.toString(barcount) + ")";      
      
      Tooltip tt = new Tooltip(msg);
      
      tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");

      Tooltip.install(node, tt); 
      
      
    } // end Bar Chart block
    
    totEvnts = String.valueOf(totalPieValue);

    StringBuilder sb1= new StringBuilder("Programs by event count within Transaction " + tran.getTHRDTRNM() + newln );
    sb1.append(tran.getTHRDTRNM() + " Total Program event count = " + String.valueOf(totalPieValue) + newln);
    sb1.append("Left click a bar to view Csects with events in Program" + newln);
    sb1.append("Right click bar to view CICS API info in Program");

    tranProgCPUBar.setTitle(sb1.toString());
    
    tranProgCPUBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
    
    tranProgCPUBar.getStyleClass().add("my-label");
 
    // Set Size
    tranProgCPUBar.setPrefHeight(stgHght / 100 * 60);
    tranProgCPUBar.setMinHeight(stgHght / 100 * 60);
    tranProgCPUBar.setPrefWidth(stgWdth / 100 * 60);
    tranProgCPUBar.setMinWidth(stgWdth / 100 * 60);
    
    
    HBox hbox2 = new HBox(tranProgCPUBar);
    
    hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
    hbox2.getStyleClass().add("my-label");
    
    tranProgBox.getChildren().add(hbox2); // Add Bar Chart
    
    // Now for the THIRD chart, a Pie Chart by API Count
    
    progTmList = new LinkedList<>();  // holds the program in this transaction, with time.
    progAPIList = new LinkedList<>();  // holds the program in this transaction, with count.
    
    progThrd = tran.getTHRDNXLM();    // get 1st program
    
    while (progThrd != null) { 
     
      int apicnt = 0;
      long apitim = 0;

      FNCT fnct = progThrd.getPFDTFUNC();      
      
      // Each program's FNCT chain is summed into an API count and an elapsed time. Both lists
      // receive an entry only when the count is above zero, so a program with time but no API
      // calls is left out.
      while ( fnct != null ) { 
        
        apicnt += fnct.getFNCTEXC();         
        long proftime = fnct.getFNCTELPS();
        apitim += proftime;
        
        fnct = fnct.getFNCTNEXT(); // get next function for the current CSECT (program).
       
        
      } // end while
      
      // progAPIList and progTmList receive the same programs, but they are sorted on different
      // keys, so their order can differ.
      if ( apicnt > 0) {
        
        SortThrdByInt sortThrdByInt = new SortThrdByInt(apicnt, progThrd);
        progAPIList.add(sortThrdByInt);

        SortThrdByLong sortThrdByLong = new SortThrdByLong(apitim, progThrd);
        progTmList.add(sortThrdByLong);

      }

      progThrd = progThrd.getTHRDNXLM();    // get next prog Thread Block
      
    } // End while
    
    // Now let's sort by Time
    
    Collections.sort(progTmList, Collections.reverseOrder());  
    
    // We also need it for counts
    
    Collections.sort(progAPIList, Collections.reverseOrder());
    
    // Do Pie Chart by API count
    
    PieChart TranAPICntPie = new PieChart();
    TranAPICntPie.setStartAngle(90);
    TranAPICntPie.setLegendVisible(false);
    TranAPICntPie.setLabelsVisible(true);
    
    totalPieValue = 0;
    cnt = 0;
    
    for (int i = 0; i < progAPIList.size(); i++ ) {
      
      SortThrdByInt sortThrdByInt = progAPIList.get(i);
      THRDBLCK tranProg = sortThrdByInt.getThrdblck();   
      
      // The slice value comes from the stored API count rather than being read again from the
      // block, since the count was built by summing the FNCT chain.
      Integer evnts = (Integer) sortThrdByInt.getNumber();
      
      totalPieValue += evnts.intValue();
 
      String name = tranProg.getTHRDLMNM();

      PieChart.Data slice = new PieChart.Data(name, evnts.intValue() );
      TranAPICntPie.getData().add(slice);

      Node sliceNode = slice.getNode();

      sliceNode.setUserData(tranProg);

      String color = colorsToUse.getColor(cnt);
      
      sliceNode.setStyle("-fx-pie-color: " + color + ";");
      
      cnt += 1;

      if (cnt == 20) { cnt = 0 ; }
          
    } // end for
    
    // Now add the on click event to API count Pie Chart
    
    for (int i = 0; i < TranAPICntPie.getData().size(); i++ ) {

      PieChart.Data slice = TranAPICntPie.getData().get(i);

      Node node = slice.getNode();

      node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {

        @Override
        public void handle(MouseEvent ev) {

          if ( ev.getButton().equals(MouseButton.PRIMARY) ) {

            THRDBLCK thisThread = (THRDBLCK) node.getUserData();
            DispCsctsInProg dispCsctsInProg = new DispCsctsInProg( myAPAS, thisThread);
            dispCsctsInProg.buildDisp();

          } // end if primary button

          if ( ev.getButton().equals(MouseButton.SECONDARY) ) {

            THRDBLCK thisThread = (THRDBLCK) node.getUserData();

            DispAPIInProg dispAPIInProg = new DispAPIInProg( myAPAS, thisThread );
            dispAPIInProg.buildDisp();     
            
          } // end if secondary button   

          ev.consume();

        } //end handle
        
      }); // end add event handler
      
      // Add ToolTip With Percentage
      
      double apicount = slice.getPieValue();
      int apicnt = (int) apicount;
      
      double dblpcnt = apicount / (double) totalPieValue;
      float thispcnt = (float) dblpcnt * 100;

      NumberFormat nbrfmt = new DecimalFormat("00.00");
      String pcntage = nbrfmt.format(thispcnt);

      THRDBLCK tranProg = (THRDBLCK) node.getUserData();

      String sliceevents = String.valueOf(apicnt);
      
      String msg =  tranProg.getTHRDLMNM() + " " + sliceevents + "=" + pcntage + "%" + "(" + totalPieValue + ")";
      
      Tooltip tt = new Tooltip(msg);
            
      tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");

      Tooltip.install(node, tt);

    } // End for

    totEvnts = String.valueOf(totalPieValue);

    StringBuilder sb2 = new StringBuilder("Programs by API count within Transaction " + tran.getTHRDTRNM() + newln );
    sb2.append(tran.getTHRDTRNM() + " Total Program API count = " + String.valueOf(totalPieValue) + newln);
    sb2.append("Left click a pie slice to view Csects with API count in Program" + newln);
    sb2.append("Right click pie slice to view CICS API info in Program");

    TranAPICntPie.setTitle(sb2.toString());
    TranAPICntPie.setStyle("-fx-background-color: DARKSLATEGRAY;");

    TranAPICntPie.getStyleClass().add("my-label");
 
    // Set Size
    TranAPICntPie.setPrefHeight(stgHght / 100 * 60);
    TranAPICntPie.setMinHeight(stgHght / 100 * 60);
    TranAPICntPie.setPrefWidth(stgWdth / 100 * 60);
    TranAPICntPie.setMinWidth(stgWdth / 100 * 60);
    
    HBox hbox3 = new HBox(TranAPICntPie);
    
    hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");
    hbox3.getStyleClass().add("my-label");
   
    tranProgBox.getChildren().add(hbox3);  // Add Pie Chart
    
    // Now for the FORTH chart, a bar Chart by API Time
    
    XYChart.Series<String, Number> series1 = new XYChart.Series<>();
    
    count = 0;
    long apiTime = 0;
    
    for (int i = 0; i < progTmList.size(); i++ ) {
      
      SortThrdByLong sortThrdByLong = progTmList.get(i);
      THRDBLCK tranProg = sortThrdByLong.getThrdblck();   
      
      // getNumber is cast to long here, and the value is the summed elapsed time stored in
      // SortThrdByLong.
      long profTime = sortThrdByLong.getNumber();
      
      apiTime += profTime;
      
      double dbltime = (double) profTime;
      
      // Bar heights are the raw summed time divided by 1e6, so 3,500,000 plots as 3.5 on the axis
      // labelled seconds. The tooltip and title undo this scaling and pass the raw value to
      // formatTime.
      dbltime = dbltime / 1e6;
      
      XYChart.Data<String, Number> newData = new XYChart.Data(tranProg.getTHRDLMNM(), dbltime); // Program name and time.
      
      series1.getData().add(newData);//Add Bar
      
      // Now set the new progThrd as the extra value, so we can find it later when the user clicks on a bar
      
      newData.setExtraValue(tranProg);      
      
    } // end for
    
    // Let's build our X and Y labels.
    
    CategoryAxis timeXAxis   = new CategoryAxis();
    
    timeXAxis.setLabel("Program");  
    
    NumberAxis timeYAxis = new NumberAxis();
    
    timeYAxis.setLabel("API Elapsed Time, in Seconds");
        
    BarChart TranAPITmBar = new BarChart(timeXAxis, timeYAxis);
    
    TranAPITmBar.setLegendVisible(false);
    
    // Now add our series(s) - 1 for the Bar Chart.
    
    TranAPITmBar.getData().add(series1);
   
    cnt = 0;
    
    // We have to do this after we set the series, so do a for loop.
    
    for (int i = 0; i < series1.getData().size(); i++ ) {
      
      XYChart.Data<String, Number> item = series1.getData().get(i);
    
      THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
      
      Node node = item.getNode();
      
      // Set bar chart nodes to respond to click.
      
      node.setUserData(thrdblck);
      
      // Set Bar Color  
      String color = colorsToUse.getColor(cnt);
      
      node.setStyle("-fx-bar-fill:" + color + ";");
      
      cnt += 1;

      if (cnt == 20) { cnt = 0 ; }
      
      // Add the event handler
      
      node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {

        @Override
        public void handle(MouseEvent ev) {

          if ( ev.getButton().equals(MouseButton.PRIMARY) ) {

            THRDBLCK thisThread = (THRDBLCK) node.getUserData();
            DispCsctsInProg dispCsctsInProg = new DispCsctsInProg( myAPAS, thisThread);
            dispCsctsInProg.buildDisp();

          } // end if primary button

          if ( ev.getButton().equals(MouseButton.SECONDARY) ) {

            THRDBLCK thisThread = (THRDBLCK) node.getUserData();
            DispAPIInProg dispAPIInProg = new DispAPIInProg( myAPAS, thisThread );
            dispAPIInProg.buildDisp();

          } // end if secondary button   

          ev.consume();

        } //end handle
        
      }); // end add event handler
      
      // Tooltip is: Program=percentage%(time)
      
      String xstring = item.getXValue();
      
      // Now calculate the percentage  

      double thistime = (Double) item.getYValue();
      
      // The tooltip percentage divides two values both scaled by 1e6, so the scale cancels:
      // 2,000,000 raw out of 8,000,000 total gives 2.0 / 8.0 = 25.00%. A total of 0 cannot reach
      // here, because a program is only listed when its API count is above zero, though its time
      // may still be 0.
      double totapitime = (double) apiTime / 1e6;
      
      double dblpcnt = thistime / totapitime;
      
      float thispcnt = (float) dblpcnt * 100;
      
      NumberFormat nbrfmt = new DecimalFormat("00.00");

      String pcntage = nbrfmt.format(thispcnt);
      
      // Get original time, in microseconds
      
      thistime = thistime * 1e6;
      
      long time = (long) thistime;
      
      String showtime = myAPPD.formatTime(time);
      
      String msg = xstring + "=" + pcntage + "%" + "(" + showtime + ")";      
      
      Tooltip tt = new Tooltip(msg);
      
      tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");

      Tooltip.install(node, tt); 
      
      
    } // end Bar Chart block
  
    StringBuilder sb3 = new StringBuilder("Programs by API time within Transaction " + tran.getTHRDTRNM() + newln );
    // The title shows the unscaled total time passed through formatTime, while the bars show the
    // value divided by 1e6.
    sb3.append(tran.getTHRDTRNM() + " Total Program API time = " + myAPPD.formatTime(apiTime) + newln);
    sb3.append("Left click a pie slice to view Csects with API time in Program" + newln);
    sb3.append("Right click pie slice to view CICS API info in Program");

    TranAPITmBar.setTitle(sb3.toString());
    
    TranAPITmBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
    
    TranAPITmBar.getStyleClass().add("my-label");
 
    // Set Size
    TranAPITmBar.setPrefHeight(stgHght / 100 * 60);
    TranAPITmBar.setMinHeight(stgHght / 100 * 60);
    TranAPITmBar.setPrefWidth(stgWdth / 100 * 60);
    TranAPITmBar.setMinWidth(stgWdth / 100 * 60);
    
    
    HBox hbox4 = new HBox(TranAPITmBar);
    
    hbox4.setStyle("-fx-background-color: DARKSLATEGRAY;");
    hbox4.getStyleClass().add("my-label");
    
    tranProgBox.getChildren().add(hbox4); // Add Bar Chart
    
  } // End of bldTranProgCharts()

}
