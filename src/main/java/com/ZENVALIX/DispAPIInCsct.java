/*
 * Builds a window with four charts of the API calls recorded for one csect thread: a pie and a bar
 * of call counts, then a pie and a bar of elapsed time. buildDisp sizes the stage from the primary
 * screen and places it offset from the last stage in the chain. It then walks up the mother
 * threads to find the transaction's elapsed time and calls buildCharts. buildCharts reads the
 * thread's FNCT linked list into two descending lists and fills APIInCsctBox. It depends on the
 * sizes, titles, tranelps and box that buildDisp sets first, and the window blocks in showAndWait
 * until closed.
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
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/***
 * Display the API calls of a csect as pie and bar charts
 */
public class DispAPIInCsct {
    private APAS myAPAS;
    private APPD myAPPD;
    /**
     * Thread whose FNCT list and name feed every chart; set once in the constructor.
     */
    private THRDBLCK csctThrd;
    private String title1;
    private String title2;
    private String title3;
    private String title4;
    private Scene APIInCsctScene;
    private Stage APIInCsctStage;
    private ScrollPane APIInCsctPane;
    private HBox APIInCsctBox;
    private String newln;
    private Rectangle2D primaryScreenBounds;
    private double stgWdth;
    private double stgHght;
    /**
     * One entry per function with a non-zero execution count, pairing count and name; sorted
     * descending in buildCharts.
     */
    private LinkedList<SortStringByInt> apiCntList;
    /**
     * Same functions as apiCntList, pairing raw elapsed time and name; sorted by time, so its
     * order can differ from apiCntList.
     */
    private LinkedList<SortStringByLong> apiTmList;
    /**
     * Elapsed time of the nearest TRAN ancestor thread, in the raw units formatTime takes; stays 0
     * when no TRAN ancestor is found.
     */
    private long tranelps;

    /**
     * Only stores its inputs and gets the APPD instance; no window or chart exists until buildDisp
     * is called.
     */
    public DispAPIInCsct(APAS myAPAS,
                            THRDBLCK csctThrd) {
        this.myAPAS = myAPAS;
        this.csctThrd = csctThrd;
        myAPPD = APPD.getInstance();
        newln = System.getProperty("line.separator");
    }
 
/***
 * Generate all charts
 */
    public void buildDisp() {
        title1 = "API Calls in Csect " + csctThrd.getTHRDCSNM();
        title2 = new String("Total number of API calls ");
        title3 = new String("Total elapsed time in API calls ");
        title4 = new String("Transaction Elapsed time ");
        /*
            Determine available x and y
            then set the stage height and width to a computed %age
        */
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();    
        double totWd = primaryScreenBounds.getWidth();
        double totHt = primaryScreenBounds.getHeight();
        // Stage width is 60% of the visible screen width, truncated to whole pixels through the
        // int cast; for a 1920-wide screen it is 1152.0.
        stgWdth = totWd / 100.0 * 60.0;
        int w = (int) stgWdth;
        stgWdth = (double) w;
        // Height is 75% of the visible height, truncated the same way; a visible height of 1040
        // gives 780.0.
        stgHght = totHt / 100.0 * 75.0;
        int h = (int) stgHght;
        stgHght = (double) h;
        /*
            Get some details about the last open stage in the chain
            so we can place subsequent stages in the same site
            clearly this is not foolproof, par exemple, the second 
            stage could have been moved on top of some previous stage
            down the chain, but... it's a start.
        */
        OpenStages lastOpen = myAPAS.getLA_to_chain();
        Stage lastStage = lastOpen.getStage();
        // The new stage goes at the last open stage's top-left corner plus APPD's x and y
        // increments, so successive windows cascade.
        double toplX = lastStage.getX() + myAPPD.getIncrx();
        double toplY = lastStage.getY() + myAPPD.getIncry();
        /*
            Construct an HBox and scrollpane to hold panes and charts
        */
        APIInCsctBox = new HBox();
        APIInCsctBox.setStyle("-fx-background-color: DARKSLATEGRAY;");
        /*
            Before we start the charts
            we need the transaction elapsed time
            remembering that the thread controlling the region is a transaction
            Anything else is below it in the chain
            Walk up the chain from there until we hit the tran thread
            and get the elapsed time
        */
        THRDBLCK mthr = csctThrd.getTHRDMTHR();
        // Starts at the csect thread's mother, not the thread itself, and stops at the first
        // ancestor whose type is "TRAN"; running off the top leaves mthr null.
        while (mthr != null) {
          if (mthr.getTHRDTPID().equals("TRAN")) {
              break;
          }
          mthr = mthr.getTHRDMTHR();
        }
        // With no TRAN ancestor tranelps is not assigned, so a fresh object keeps 0 and the "Tran
        // Elps" bar has zero height.
        if (mthr != null) {
          tranelps = mthr.getTHRDTREL();
        }
        // Must follow the sizing and the tranelps lookup, because buildCharts reads stgWdth,
        // stgHght, the titles and tranelps, and adds into APIInCsctBox.
        buildCharts();
        APIInCsctPane = new ScrollPane(APIInCsctBox);
        APIInCsctPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
        APIInCsctPane.setPannable(true);
        APIInCsctPane.setStyle("-fx-background-color: DARKSLATEGRAY");
        // The viewport is 90% of the stage size, so a 1152 by 780 stage gets a 1036.8 by 702
        // viewport.
        APIInCsctPane.setPrefViewportHeight(stgHght / 100.0 * 90.0);
        APIInCsctPane.setPrefViewportWidth(stgWdth / 100.0 * 90.0);
        APIInCsctScene = new Scene(APIInCsctPane);
        Node node = APIInCsctScene.getRoot();
        node.setStyle("-fx-background-color: DARKSLATEGRAY");
        // getResource resolves the name relative to this class's package; if the file is absent it
        // returns null and toString throws.
        APIInCsctScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
        APIInCsctStage = new Stage();
        /*
           Set the location based on the location of previous pane
        */
        APIInCsctStage.setX(toplX);
        APIInCsctStage.setY(toplY);
        APIInCsctStage.setTitle(myAPAS.getMainTitle());
        APIInCsctStage.setScene(APIInCsctScene);
        // Registers the new stage through OpenStages; its close handler below passes the same
        // object to killemAll.
        OpenStages thisOpenStage = new OpenStages(2,"CICS",APIInCsctStage,myAPAS);
        thisOpenStage.addNewStage(thisOpenStage);
        APIInCsctStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent event) {
                thisOpenStage.killemAll(thisOpenStage);
            }
        });
        // showAndWait blocks the caller until the window is hidden, and JavaFX allows it only on
        // the FX application thread.
        APIInCsctStage.showAndWait();
    }
/*
   build all the charts
*/
    private void buildCharts() {
        // sort  api calls
        apiCntList = new LinkedList<SortStringByInt>();
        apiTmList = new LinkedList<SortStringByLong>();
        // construct lists of function names,counts and times 
        int apicnt = 0;
        long apitim = 0L;
        // The list starts at the thread's first FNCT and each node links to the next through
        // getFNCTNEXT until null.
        FNCT fnct = csctThrd.getPFDTFUNC();

        while (fnct != null) {
            // Reset on each node, so the += below only takes the current function's values and
            // nothing accumulates across functions.
            apicnt = 0;
            apitim = 0L;
            apicnt += fnct.getFNCTEXC();
            apitim += fnct.getFNCTELPS();
            // Functions never executed are left out of both lists, so the two lists always hold
            // the same names; a counted function with zero time is kept.
            if (apicnt > 0) {
                SortStringByInt sortThrdByInt = new SortStringByInt(apicnt, fnct.getFNCTNAME());
                apiCntList.add(sortThrdByInt);
                SortStringByLong sortThrdByLong = new SortStringByLong(apitim, fnct.getFNCTNAME());
                apiTmList.add(sortThrdByLong);
            }
            fnct = fnct.getFNCTNEXT();
        }

        // sort them in desc sequence
        Collections.sort(apiTmList,Collections.reverseOrder());
        Collections.sort(apiCntList,Collections.reverseOrder());
        /*******************************************
            PIE charts
         */
        // construct colors to use from array in class ColorsToUse
        ColorsToUse colorsToUse = new ColorsToUse();
        // build the first pie of  number of api calls
        PieChart CsctAPICntPie = new PieChart();
        CsctAPICntPie.setStartAngle(90.0);
        CsctAPICntPie.setLegendVisible(false);
        CsctAPICntPie.setLabelsVisible(true);
        int totalPieValue = 0;
        int clr = 0;
        for (int i = 0; i < apiCntList.size(); i++) {
            SortStringByInt sortStringByInt = apiCntList.get(i);
            // Each count is added to totalPieValue so the tooltip loop below can give every slice
            // its share.
            Integer evnts = sortStringByInt.getNumber();
            totalPieValue += evnts;
            String name = sortStringByInt.getName();
            double dblevnts = (double) evnts;
            PieChart.Data slice = new PieChart.Data(name, dblevnts);
            // JavaFX creates a slice's node only once the data is added to the chart, so the add
            // must come before getNode.
            CsctAPICntPie.getData().add(slice);
            final Node sliceNode = slice.getNode();
            sliceNode.setUserData(sortStringByInt);
            String color = colorsToUse.getColor(clr);
            sliceNode.setStyle("-fx-pie-color: " + color + ";");
            // Colours cycle through indices 0 to 19, so a 21st slice reuses colour 0; colour
            // follows position, not API name, so one API can differ in colour between charts.
            if (++clr == 20) {
                clr = 0;
            }
        }

        // Runs after every slice is added, since the percentage needs the full total; e.g. 30 of
        // 120 calls gives 0.25, then 25.00, and a tooltip "name 30=25.00%(120)".
        for (int i = 0; i < CsctAPICntPie.getData().size(); i++) {
            PieChart.Data slice = CsctAPICntPie.getData().get(i);
            final Node node = slice.getNode();
            double apicount = slice.getPieValue();
            double totcount = (double) totalPieValue;
            double dblpcnt = apicount / totcount;
            float thispcnt = (float) dblpcnt * 100.0f;
            // The pattern pads to two integer digits, so 5% shows as "05.00"; larger values keep
            // all their digits, e.g. "100.00".
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            String name = slice.getName();
            int intgAPI = (int) apicount;
            String sliceevents = String.valueOf(intgAPI);
            String msg = name + " " + sliceevents
                    + "=" + pcntage + "%(" + totalPieValue + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        StringBuilder sb1 = new StringBuilder(title1 + " " 
                + csctThrd.getTHRDCSNM() + newln);
        sb1.append(title2 + " " + String.valueOf(totalPieValue) + newln);
        CsctAPICntPie.setTitle(sb1.toString());
        CsctAPICntPie.setStyle("-fx-background-color: DARKSLATEGRAY;");
        CsctAPICntPie.getStyleClass().add("my-label");
        // Each chart takes 60% of the stage size inside an HBox of 70%; with a 780 stage height
        // that is 468 and 546.
        CsctAPICntPie.setPrefHeight(stgHght / 100.0 * 60.0);
        CsctAPICntPie.setMinHeight(stgHght / 100.0 * 60.0);
        CsctAPICntPie.setPrefWidth(stgWdth / 100.0 * 60.0);
        CsctAPICntPie.setMinWidth(stgWdth / 100.0 * 60.0);

        HBox hbox1 = new HBox(CsctAPICntPie);
        hbox1.setMinWidth(stgWdth / 100.0 * 70.0);
        hbox1.setPrefWidth(stgWdth / 100.0 * 70.0);
        hbox1.setMinHeight(stgHght / 100.0 * 70.0);
        hbox1.setPrefHeight(stgHght / 100.0 * 70.0);
        hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
        hbox1.getStyleClass().add("my-label");

        // build the second pie of api time
        PieChart CsctAPITmPie = new PieChart();
        CsctAPITmPie.setStartAngle(90.0);
        CsctAPITmPie.setLegendVisible(false);
        CsctAPITmPie.setLabelsVisible(true);
        // Sums raw times as long values; the slices get those times divided by 1E06.
        long totalapitime = 0L;
        clr = 0;
        for (int i = 0; i < apiTmList.size(); i++) {
            SortStringByLong sortStringByLong = apiTmList.get(i);
            long time = sortStringByLong.getNumber();
            totalapitime += time;
            String name = sortStringByLong.getName();
            // translate elapsed time to seconds
            double dbltime = (double) time;
            dbltime = dbltime / 1E06;
            PieChart.Data slice = new PieChart.Data(name, dbltime);
            CsctAPITmPie.getData().add(slice);
            final Node sliceNode = slice.getNode();
            String color = colorsToUse.getColor(clr);
            sliceNode.setStyle("-fx-pie-color: " + color + ";");
            if (++clr == 20) {
                clr = 0;
            }
        }

        // Percentages use the scaled slice value over the scaled total, e.g. 2.5 over 10.0 gives
        // 25.00%; the value is then multiplied back by 1E06 and cast to the long that formatTime
        // takes.
        for (int i = 0; i < CsctAPITmPie.getData().size(); i++) {
            PieChart.Data slice = CsctAPITmPie.getData().get(i);
            final Node node = slice.getNode();
            double apitime = slice.getPieValue();
            double apitottime = (double) totalapitime;
            apitottime = apitottime / 1E06;
            double dblpcnt = apitime / apitottime;
            float thispcnt = (float) dblpcnt * 100.0f;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            String name = slice.getName();
            apitime = apitime * 1E06;
            long thisapi = (long) apitime;
            String slicetime = myAPPD.formatTime(thisapi);
            String msg = name + " " + slicetime
                    + "=" + pcntage + "%(" + myAPPD.formatTime(totalapitime) + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);

        }

        StringBuilder sb2 = new StringBuilder(title1 + " " + csctThrd.getTHRDCSNM() + newln);
        sb2.append(title3 + " " + myAPPD.formatTime(totalapitime) + newln);
        // title4 has no trailing space, so the formatted time follows it directly.
        sb2.append(title4 + myAPPD.formatTime(tranelps) + newln);
        CsctAPITmPie.setTitle(sb2.toString());
        CsctAPITmPie.setStyle("-fx-background-color: DARKSLATEGRAY;");
        CsctAPITmPie.getStyleClass().add("my-label");
        CsctAPITmPie.setPrefHeight(stgHght / 100.0 * 60.0);
        CsctAPITmPie.setMinHeight(stgHght / 100.0 * 60.0);
        CsctAPITmPie.setPrefWidth(stgWdth / 100.0 * 60.0);
        CsctAPITmPie.setMinWidth(stgWdth / 100.0 * 60.0);

        HBox hbox2 = new HBox(CsctAPITmPie);
        hbox2.setMinWidth(stgWdth / 100.0 * 70.0);
        hbox2.setPrefWidth(stgWdth / 100.0 * 70.0);
        hbox2.setMinHeight(stgHght / 100.0 * 70.0);
        hbox2.setPrefHeight(stgHght / 100.0 * 70.0);
        hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
        hbox2.getStyleClass().add("my-label");
        /*************************************
              Bar charts
         */
        // build 3rd box with bar chart counts
        XYChart.Series<String, Number> series3 = new XYChart.Series<String, Number>();
        // add events to the new series and keep total for percentage
        // events were already sorted when added
        int count=0;
        for (int i = 0; i < apiCntList.size(); i++) {
            SortStringByInt sortStringByInt = apiCntList.get(i);
            Integer cnt = sortStringByInt.getNumber();
            count +=cnt;
            String name = sortStringByInt.getName();
            // cnt stays an Integer when boxed, and the tooltip loop below depends on that with its
            // (Integer) cast.
            XYChart.Data<String, Number> newData = new XYChart.Data(name, cnt);
            series3.getData().add(newData);
        }
        CategoryAxis countXAxis = new CategoryAxis();
        countXAxis.setLabel("API Name");
        final NumberAxis countYAxis = new NumberAxis();
        countYAxis.setLabel("API Count");
        final BarChart<String, Number> CsctAPICntBar = new BarChart<>(countXAxis, countYAxis);
        CsctAPICntBar.setLegendVisible(false);
        // The series is added to the chart before the loop below, because bar nodes exist only
        // after that and getNode would otherwise return null.
        CsctAPICntBar.getData().add(series3);
        // add tooltips showing percentage 
        clr = 0;
        for (int i = 0; i < series3.getData().size(); i++) {
            XYChart.Data<String, Number> item = (XYChart.Data) series3.getData().get(i);
            final Node node = item.getNode();
            String color = colorsToUse.getColor(clr);
            node.setStyle("-fx-bar-fill:" + color + ";");
            if (++clr == 20) {
                clr = 0;
            }
            String xstring = item.getXValue();
            int yvalue = (Integer) item.getYValue();
            double thiscnt = (double) yvalue;
            // count equals totalPieValue, as both sum the same counts; e.g. 45 of 180 calls gives
            // "name=25.00%(180)".
            double dblpcnt = thiscnt / (double) count;
            float thispcnt = (float) dblpcnt * 100.0f;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            String msg = xstring + "=" + pcntage + "%(" + Integer.toString(count) + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        // The bar chart titles use getTHRDLMNM where the pie titles use the csect name.
        StringBuilder sb3 = new StringBuilder(title1 + " " + csctThrd.getTHRDLMNM() + newln);
        sb3.append(title2 + " " + Integer.toString(count) + newln);
        CsctAPICntBar.setTitle(sb3.toString());
        CsctAPICntBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        CsctAPICntBar.getStyleClass().add("my-label");
        CsctAPICntBar.setPrefHeight(stgHght / 100.0 * 60.0);
        CsctAPICntBar.setMinHeight(stgHght / 100.0 * 60.0);
        CsctAPICntBar.setPrefWidth(stgWdth / 100.0 * 60.0);
        CsctAPICntBar.setMinWidth(stgWdth / 100.0 * 60.0);

        HBox hbox3 = new HBox(CsctAPICntBar);
        hbox3.setMinWidth(stgWdth / 100.0 * 70.0);
        hbox3.setPrefWidth(stgWdth / 100.0 * 70.0);
        hbox3.setMinHeight(stgHght / 100.0 * 70.0);
        hbox3.setPrefHeight(stgHght / 100.0 * 70.0);
        hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");
        hbox3.getStyleClass().add("my-label");
        // build 4th box with bar chart times
        XYChart.Series<String, Number> series4 = new XYChart.Series<String, Number>();
        // add elapsed times to the new series and keep total for percentage
        long apiTime=0;
        for (int i = 0; i < apiTmList.size(); i++) {
            SortStringByLong sortStringByLong = apiTmList.get(i);
            long profTime = sortStringByLong.getNumber();
            apiTime += profTime;
            // translate elapsed time to seconds
            double dbltime = (double) profTime;
            dbltime = dbltime / 1E06;
            String name = sortStringByLong.getName();
            // dbltime boxes to a Double, which the (Double) cast in the tooltip loop requires.
            XYChart.Data<String, Number> newData = new XYChart.Data(name, dbltime);
            series4.getData().add(newData);
        }
        // add transaction elapsed time
        String name="Tran Elps";
        double dbltime = (double) tranelps;
        dbltime = dbltime / 1E06;
        XYChart.Data<String, Number> newData = new XYChart.Data(name, dbltime);
        series4.getData().add(newData);
        CategoryAxis timeXAxis = new CategoryAxis();
        timeXAxis.setLabel("API");
        final NumberAxis timeYAxis = new NumberAxis();
        timeYAxis.setLabel("API Elapsed Time, in Seconds");
        //creating the chart
        final BarChart<String, Number> CsctAPITmBar = new BarChart<>(timeXAxis, timeYAxis);
        CsctAPITmBar.setLegendVisible(false);
        CsctAPITmBar.getData().add(series4);
        // add tooltips showing percentage
        clr = 0;
        for (int i = 0; i < series4.getData().size(); i++) {
            XYChart.Data<String, Number> item = (XYChart.Data) series4.getData().get(i);
            final Node node = item.getNode();
            String color = colorsToUse.getColor(clr);
            node.setStyle("-fx-bar-fill:" + color + ";");
            if (++clr == 20) {
                clr = 0;
            }
            String xstring = item.getXValue();
            double thistime = (Double) item.getYValue();
            // apiTime equals totalapitime from the time pie, as both sum the same raw times.
            double totapitime = (double) apiTime / 1E06;
            // The transaction bar is also measured against total API time, so it can exceed 100%;
            // 8 seconds against 2 seconds of API time shows 400.00%.
            double dblpcnt = thistime / totapitime;
            float thispcnt = (float) dblpcnt * 100.0f;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            thistime =thistime*1E06;
            long time = (long) thistime;
            String showtime = myAPPD.formatTime(time);
            String msg = xstring + "=" + pcntage + "%(" + showtime + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        StringBuilder sb4 = new StringBuilder(title1 + " " + csctThrd.getTHRDLMNM() + newln);
        // Reuses totalapitime from the pie section, which holds the same sum as apiTime here.
        sb4.append(title3 + " " + myAPPD.formatTime(totalapitime) 
                    + newln);
        sb4.append(title4 + myAPPD.formatTime(tranelps) +newln);
        CsctAPITmBar.setTitle(sb4.toString());
        CsctAPITmBar.setTitle(sb4.toString());
        CsctAPITmBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        CsctAPITmBar.getStyleClass().add("my-label");
        CsctAPITmBar.setPrefHeight(stgHght / 100.0 * 60.0);
        CsctAPITmBar.setMinHeight(stgHght / 100.0 * 60.0);
        CsctAPITmBar.setPrefWidth(stgWdth / 100.0 * 60.0);
        CsctAPITmBar.setMinWidth(stgWdth / 100.0 * 60.0);

        HBox hbox4 = new HBox(CsctAPITmBar);
        hbox4.setMinWidth(stgWdth / 100.0 * 70.0);
        hbox4.setPrefWidth(stgWdth / 100.0 * 70.0);
        hbox4.setMinHeight(stgHght / 100.0 * 70.0);
        hbox4.setPrefHeight(stgHght / 100.0 * 70.0);
        hbox4.setStyle("-fx-background-color: DARKSLATEGRAY;");
        hbox4.getStyleClass().add("my-label");

        // Left to right this shows count pie, count bar, time pie, time bar; the four 70%-wide
        // boxes exceed the viewport, which the horizontal scroll bar covers.
        APIInCsctBox.getChildren().addAll(hbox1, hbox3, hbox2, hbox4);
    }
}
