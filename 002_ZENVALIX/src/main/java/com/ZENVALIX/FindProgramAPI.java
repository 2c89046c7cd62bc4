package com.ZENVALIX;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedList;

import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.PieChart;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/*
    *Viewer for the programs that executed an API
    *creates a pair of pie charts side by side
    *first: programs by count of the API
    *second: programs by total elapsed for the API
 */

public class FindProgramAPI {
    
    /**
     * The FNCT name matched against each program's function records.
     */
    private String APIName;                           // the API to report on
    private THRDBLCK tran;                            // the transaction thread block
    private LinkedList<SortStringByInt> ProgByIntList;     // List of Programs by count
    private LinkedList<SortStringByLong> ProgByLongList;   // List of Programs by elapsed
    
    private Stage ProgStage;                    // Main Forms req vars
    private ScrollPane ProgPane;
    private double stgWdth;
    private double stgHgth;
    private Scene ProgScene;
    private Rectangle2D primaryScreenBounds;
    private HBox ProgBox;
    
    private APAS myAPAS;
    private APPD myAPPD;
    
    private String newln;
    
    /**
     * Only stores its arguments. Nothing is shown until buildDisplay is called.
     */
    public FindProgramAPI(THRDBLCK tran,
                             String APIName,
                             APAS apas){

        this.tran = tran;                           // save some things
        this.APIName = APIName;
        myAPAS = apas;
    }
    
    public void buildDisplay(){
        
        myAPPD = APPD.getInstance();
        
        newln = System.getProperty("line.separator");
        
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();   // size

        
        double totWd = primaryScreenBounds.getWidth();
        double totHt = primaryScreenBounds.getHeight();

        // Width and height are truncated to whole pixels. For example, a 1920-wide screen gives
        // 1152 and a 1040-high screen gives 780.
        stgWdth = totWd / 100.0 * 60.0;
        int w = (int)stgWdth;
        stgWdth = (double)w;
        stgHgth = totHt / 100.0 * 75.0; 
        int h = (int)stgHgth;
        stgHgth = (double)h; 
                
        // The window is offset by 6% of its own width and 10% of its own height from the screen
        // origin.
        double toplX = (stgWdth / 100.0) * 6.0;
        double toplY = (stgHgth / 100.0) * 10.0;
        
        ProgStage = new Stage();                       // stage definition
        ProgStage.setTitle(myAPAS.getMainTitle());
        ProgStage.setX(toplX);
        ProgStage.setY(toplY);
        ProgStage.setWidth(stgWdth);
        ProgStage.setHeight(stgHgth);
        
        ProgPane = new ScrollPane();
        ProgPane.setStyle("-fx-background-color: DARKSLATEGRAY");
        
        ProgBox = new HBox();                 // contains 2 pie charts
        ProgBox.setStyle("-fx-background-color: DARKSLATEGRAY");
        
        // The charts must be added to ProgBox before it becomes the ScrollPane content.
        bldProgCharts();                          // this builds the pies
        
        ProgPane.setContent(ProgBox);
       
        ProgScene = new Scene(ProgPane);
        
        ProgStage.setScene(ProgScene);
        
        Node node = ProgScene.getRoot();
        
        node.setStyle("-fx-background-color: DARKSLATEGRAY");
        
        // The stylesheet is loaded relative to this class's package. If the resource is missing,
        // getResource returns null and toString throws.
        ProgScene.getStylesheets().add                     // for color of the labels
            (getClass().getResource("LabelColor.css").toString());
       
        // Registers this window with OpenStages so that closing it through the X calls killemAll
        // for its group.
        final OpenStages thisOpenStage =
                new OpenStages(2,"CPU",ProgStage,myAPAS);
        
        thisOpenStage.addNewStage(thisOpenStage);
        
        ProgStage.setOnCloseRequest(new EventHandler<WindowEvent>() {// close requested thru X
            @Override
                public void handle(WindowEvent event) {
                thisOpenStage.killemAll(thisOpenStage);      // close all stages
                }
            });

        // Blocks the caller until the window closes.
        ProgStage.showAndWait();
    }
    
    private void bldProgCharts(){
            
        // Walking starts from the block after the transaction block, so the transaction's own
        // functions are not charted.
        THRDBLCK progThrd = tran.getTHRDNXLM();                  // Program Thrd
                                                                            // block
        if(progThrd == null)return;

        ProgByIntList                                            // List to contain
                = new LinkedList<SortStringByInt>();             // Program data
                                                                 // sorted by count
        
        while(progThrd != null){                                 // chk all mods in tran
            FNCT fnct
                = progThrd.getPFDTFUNC();                       // has this prog api?
            while(fnct != null){
               if (APIName.equals(fnct.getFNCTNAME())){         // api found
                   SortStringByInt sortStringByInt
                    = new SortStringByInt(fnct.getFNCTEXC(),   // count of api
                                           fnct.getFNCTNAME());// name of api
                    sortStringByInt.setObject(progThrd);       // obj is thrd
                    ProgByIntList.add(sortStringByInt);        // add to sorted list
                    // Only the first FNCT record with this name in each program is counted.
                    break;
                }
                  fnct = fnct.getFNCTNEXT();                   // chk nxt record
            }
            
            progThrd = progThrd.getTHRDNXLM();    // chk nxt program
        }
        
        // Descending order with a start angle of 90 puts the largest slice first, starting at the
        // top.
        Collections.sort(ProgByIntList,                     // this is the data
                Collections.reverseOrder());                // for program number

        ColorsToUse colorsToUse = new ColorsToUse();        // define color set

        int cnt = 0;                                        // used to set color
        int totAPIcnt = 0;                                  // the total api count

        PieChart ProgCntPie= new PieChart();                // Pie of program count
                                                            // by API executed
        ProgCntPie.setLegendVisible(false);
        // Slices are drawn from the 90-degree position.
        ProgCntPie.setStartAngle(90);
        
        for(int i=0;i<ProgByIntList.size();i++){            // one slice per program
                
        SortStringByInt sortStringByInt                     // obj to compute
                = ProgByIntList.get(i);                     // current API number
                
        Integer count                                       // API count for prog
                = new Integer(sortStringByInt.getNumber());
                
        THRDBLCK thrd
                    = (THRDBLCK)sortStringByInt.getObject(); // program Thread blk
        String ProgName =  thrd.getTHRDLMNM();             // program name
                
        // The sum of all slice counts, used as the denominator for the tooltip percentages.
        totAPIcnt = totAPIcnt + count;                     // total API count
                
        PieChart.Data slice                                 // create the program slice
                = new PieChart.Data(ProgName, count);       // label and count
        ProgCntPie.getData().add(slice);                    // add to the Pie
        
                
        // A slice node exists only after the data has been added to the chart. The add above must
        // come first, or getNode returns null.
        Node sliceNode = slice.getNode();                   // get Node value to pass
        sliceNode.setUserData(thrd);                        // Thrd to the Node
        
        String color = colorsToUse.getColor(cnt);           // set the color for the
        sliceNode.setStyle                                  // slice
            ("-fx-pie-color: "+color+";");
        cnt++;                                              // bump color counter
        // The palette index wraps after 20, so a transaction with more than 20 programs reuses
        // colors.
        if(cnt == 20)cnt = 0;                               // max size for color
        
        }

                
        for(int i=0;i<ProgCntPie.getData().size();i++){      // click handler for each slice

           final PieChart.Data slice                         // pull each slice from Pie
                = (PieChart.Data)ProgCntPie.getData().get(i);
         
           final Node node = slice.getNode();                // this is the node
                                                             // that saves the
                                                             // thrd block for the Prog

        node.addEventHandler(MouseEvent.ANY,                 // this is the click event
            new EventHandler<MouseEvent>() {                 // for each slice
          @Override
          public void handle(MouseEvent ev) {
        // The handler listens to every mouse event but acts only on clicks. Consuming the click
        // stops it from reaching parent nodes.
        if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
        THRDBLCK thrd                               // get the program thrd block for
            = (THRDBLCK)node.getUserData();         // the slice
        FindCsectAPI findCsectAPI
            = new FindCsectAPI(thrd,APIName,myAPAS);// invoke API by section
        findCsectAPI.buildDisplay();
        ev.consume();
            }
           }
        });
        }
        
        for(int i=0;i<ProgCntPie.getData().size();i++){
            
            PieChart.Data slice                                // loop again to get
                = (PieChart.Data)ProgCntPie.getData().get(i); // tool tips
            
            Node node = slice.getNode();
            
            int tot                         // get the pc of total
                = (int)slice.getPieValue(); // the program represents
            
            // The result is NaN when every count is zero. For example, 3 of 12 gives 25.00.
            double dblpcnt = (double)tot / (double)totAPIcnt;
            float thispcnt = (float)dblpcnt * 100.0f;
            NumberFormat nbrfmt 
                    = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
                    
            String msg = slice.getName()       // tooltip data
                   + "=" + pcntage
                   + "%(" + Integer.toString(tot)+")"
                   + newln
                   + "CICS API "
                   + slice.getName();
            
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"
                    + "-fx-font: 20 arial;"                  // style properties
                    + "-fx-text-fill: black;");
            Tooltip.install(node, tt);
    }
        
        StringBuilder titleData                  // title block
            = new StringBuilder(APIName
                    +" by Count, linked within Program, executing in Transaction "
                        + tran.getTHRDTRNM()+newln);
        titleData
                .append("Click pie slice to view Csects within the Program that executed the API" + newln);
        titleData
                .append(Integer.toString(totAPIcnt)
                    + " Total API Count.");
        ProgCntPie.setTitle(titleData.toString());

        // Short label lines keep the slice labels close to the pie.
        ProgCntPie.setLabelLineLength(10);
        ProgCntPie.setPrefWidth(stgWdth / 100.0 * 50.0);     // pie sizing
        ProgCntPie.setMinWidth(stgWdth / 100.0 * 50.0);
        ProgCntPie.setPrefHeight(stgHgth / 100.0 * 50.0);
        ProgCntPie.setMinHeight(stgHgth / 100.0 * 50.0);
        ProgCntPie.getStyleClass().add("my-label");

        // Each pie sits in its own HBox at 60% of the stage size, so the two pies side by side can
        // exceed the window width and the ScrollPane lets it scroll.
        HBox hbox                                           // add the PIE to and HBox
                = new HBox(ProgCntPie);                     // so Pie reacts to window
        hbox.setPrefWidth(stgWdth / 100.0 * 60.0);
        hbox.setPrefHeight(stgHgth / 100.0 * 60.0);
        hbox.setMinWidth(stgWdth / 100.0 * 60.0);
        hbox.setMinHeight(stgHgth / 100.0 * 60.0);
        hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
        
        ProgBox.getChildren().add(hbox);    // add to the main box
        
/*      Now work with the Pie 
        showing each slice weighted by API time
        All below is similar to the above
*/

        PieChart ProgTmPie                                   // this is the
                = new PieChart();                            // second Pie chart
        ProgTmPie.setLegendVisible(false);                   // this one by time
        ProgTmPie.setStartAngle(90);
        
        ProgByLongList                                        // List to contain
                = new LinkedList<SortStringByLong>();         // Program data
                                                              // sorted by time
        progThrd = tran.getTHRDNXLM();  // get first thrd blk
        
    while(progThrd != null){                                // load all program data
                                                            // for elapsed time
            FNCT fnct
                = progThrd.getPFDTFUNC();
            while(fnct != null){                            // find this api
               if (APIName.equals(fnct.getFNCTNAME())){
                    SortStringByLong sortStringByLong
                    = new SortStringByLong(fnct.getFNCTELPS(), fnct.getFNCTNAME());
                    sortStringByLong.setObject(progThrd);
                    ProgByLongList.add(sortStringByLong);
                    break;
                }
                  fnct = fnct.getFNCTNEXT();
            }
            progThrd = progThrd.getTHRDNXLM();                // point at next program
        }

        Collections.sort(ProgByLongList,                      // add the data to
                Collections.reverseOrder());                  // the Pie by time sequence

        // Colors restart at index 0, so the same palette order is applied to this pie.
        cnt = 0;                                              // reset the cnt
        long totAPIElps = 0;
        
        for(int i=0;i<ProgByLongList.size();i++){
                
        SortStringByLong sortStringByLong
                = ProgByLongList.get(i);
                
        Long elps
                = new Long(sortStringByLong.getNumber());
                
        THRDBLCK thrd
                    = (THRDBLCK)sortStringByLong.getObject();
        // Slices here are labelled with the program name, as in the count pie.
        String ProgName = thrd.getTHRDLMNM();            // program name
                
        // Total elapsed time across the matched programs. It is the tooltip denominator and
        // appears in the title.
        totAPIElps = totAPIElps + elps;
                
        PieChart.Data slice                              // create the slice
                = new PieChart.Data(ProgName, elps);     // label and elapsed
        ProgTmPie.getData().add(slice);                  // add to the Pie
        
 
        // The node is fetched after the add, for the same reason as in the count pie.
        Node sliceNode = slice.getNode();                // get Node value
        sliceNode.setUserData(thrd);                     // Thrd to the Node
        
        String color = colorsToUse.getColor(cnt);        // set the color for the
        sliceNode.setStyle                               // slice
                ("-fx-pie-color: "+color+";");
        cnt++;                                           // bump color count
        if(cnt == 20)cnt = 0;                            // max color size
        }
                
        for(int i=0;i<ProgTmPie.getData().size();i++){   // click handler for each slice
           final PieChart.Data slice
                = (PieChart.Data)ProgTmPie.getData().get(i);
         
           final Node node = slice.getNode();            // save the Thrd

        node.addEventHandler(MouseEvent.ANY,             // click logic
            new EventHandler<MouseEvent>() {
          @Override
          public void handle(MouseEvent ev) {
        if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
        THRDBLCK thrd
            = (THRDBLCK)node.getUserData();
        FindCsectAPI findCsectAPI
            = new FindCsectAPI(thrd,APIName,myAPAS);// invoke API by section
        findCsectAPI.buildDisplay();
        ev.consume();
        }
        }
        });
        }
        
        for(int i=0;i<ProgTmPie.getData().size();i++){  // tooltips
            PieChart.Data slice
                = (PieChart.Data)ProgTmPie.getData().get(i);
            Node node = slice.getNode();
            // The pie value is stored as a double. Casting back to long returns the elapsed value
            // to the form expected by formatTime.
            long tot                        // get fmt time on slice
                = (long)slice.getPieValue();
            // The result is NaN when the total elapsed time is zero.
            double dblpcnt =(double)tot / (double)totAPIElps;
            float thispcnt = (float)dblpcnt * 100.0f;
            NumberFormat nbrfmt 
                    = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
                    
            String msg = slice.getName()    // build the msg
                   + "=" + pcntage
                   + "%(" + myAPPD.formatTime(tot)+")"
                   + newln + "CICS API "+APIName;
                   
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"
                    + "-fx-font: 20 arial;"
                    + "-fx-text-fill: black;");
            Tooltip.install(node, tt);
    }
        StringBuilder elpstitle                  // for this Pie to
            = new StringBuilder(APIName          // title block
                    +" by Time, linked within Program, executing in Transaction "
                        + tran.getTHRDTRNM()+newln);
        elpstitle.append
            ("Click pie slice to view Csects within the Program that executed the API" + newln);
        elpstitle
                .append(myAPPD.formatTime(totAPIElps)
                        + " Total API Elapsed.");
        ProgTmPie.setTitle(elpstitle.toString());

        ProgTmPie.setLabelLineLength(10);
        ProgTmPie.setPrefWidth                    // size like before
            (stgWdth / 100.0 * 50.0);
        ProgTmPie.setMinWidth
            (stgWdth / 100.0 * 50.0);
        ProgTmPie.setPrefHeight
            (stgHgth / 100.0 * 50.0);
        ProgTmPie.setMinHeight
            (stgHgth / 100.0 * 50.0);
        ProgTmPie.getStyleClass().add("my-label"); // label style
        HBox hbox1 = new HBox(ProgTmPie);          // add to HBox to anchor
        
        hbox1.setPrefWidth(stgWdth / 100.0 * 60.0);
        hbox1.setPrefHeight(stgHgth / 100.0 * 60.0);
        hbox1.setMinWidth(stgWdth / 100.0 * 60.0);
        hbox1.setMinHeight(stgHgth / 100.0 * 60.0);
        hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
       
        // Added after the count pie's box, so the time pie appears on the right.
        ProgBox.getChildren().add(hbox1);
                            
        }
    }
