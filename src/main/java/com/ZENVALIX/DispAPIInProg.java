/*
 * Opens a window of four charts that break down the API calls recorded for one program, load
 * module or CICS transaction thread. buildDisp sizes the new stage from the screen, places it
 * relative to the last open stage, reads the transaction elapsed time from the thread's mother
 * thread and then calls buildCharts before showing the stage. buildCharts walks the thread's
 * function chain into two lists of name/count and name/time pairs and sorts each largest first.
 * From them it builds a count pie, a count bar chart, a time pie and a time bar chart, each with
 * colored slices or bars and hover tooltips. stgWdth and stgHght must be set before buildCharts
 * runs, because every chart and box is sized from them.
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

public class DispAPIInProg
{
    private APAS myAPAS;
    private APPD myAPPD;
    /**
     * Thread whose function chain is charted; its type id (LMOD, PROG or TRAN) picks the window
     * title and which name heads each chart.
     */
    private THRDBLCK progthrd;
    private String title1,title2,title3,title4;
    private Scene APIInProgScene;
    private Stage APIInProgStage;
    private ScrollPane APIInProgPane;
    private HBox APIInProgBox;
    private String newln;
    private Rectangle2D primaryScreenBounds;
    /**
     * Stage size in whole pixels, set in buildDisp and reused by buildCharts as the base for every
     * chart and box size.
     */
    private double stgWdth,stgHght;
    /**
     * Per-API pairs filled by buildCharts; the count list feeds both count charts and the time
     * list feeds both time charts.
     */
    private LinkedList<SortStringByInt> apiCntList;
    private LinkedList<SortStringByLong> apiTmList;
    /**
     * Elapsed time of the mother thread, in the same raw units as the function times; stays 0 when
     * the thread has no mother thread.
     */
    private long tranelps;

    /**
     * Only stores the owner, the thread and the shared APPD instance; nothing is drawn until
     * buildDisp is called.
     */
    public DispAPIInProg(APAS myAPAS,THRDBLCK thrdblck)
    {
        this.myAPAS = myAPAS;
        this.progthrd = thrdblck;
        myAPPD = APPD.getInstance();
        newln = System.getProperty("line.separator");
    }

    public void buildDisp() 
    {
        title1 = "API Calls in Program ";
        // PROG and TRAN get CICS titles; any other type id, LMOD included, keeps the plain program
        // title.
        if (progthrd.getTHRDTPID().equals("PROG"))
        {
            title1 = "API Calls in CICS Program ";
        }
        if (progthrd.getTHRDTPID().equals("TRAN"))
        {
            title1 = "API Calls in CICS Transaction ";
        }
        title2 = "Total number of API calls ";
        title3 = "Total elapsed time in API calls ";
        title4 = "Transaction Elapsed time ";
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();
        double totWd = primaryScreenBounds.getWidth();
        double totHt = primaryScreenBounds.getHeight();
        // The stage takes 60% of the visible width and 75% of the visible height, truncated to
        // whole pixels; a 1920 by 1040 visible area gives 1152 by 780.
        stgWdth = (totWd / 100) * 60;
        int w = (int)stgWdth;
        stgWdth = (double)w;
        stgHght = (totHt / 100) * 75;
        int h = (int)stgHght;
        stgHght = (double)h;
        OpenStages lastOpen = myAPAS.getLA_to_chain();
        Stage lastStage = lastOpen.getStage();
        // The new window is offset from the last window in the open-stage chain by the configured
        // x and y increments.
        double toplX = lastStage.getX() + myAPPD.getIncrx();
        double toplY = lastStage.getY() + myAPPD.getIncry();
        APIInProgBox = new HBox();
        APIInProgBox.setStyle("-fx-background-color: DARKSLATEGRAY;");
        THRDBLCK mthr = progthrd.getTHRDMTHR();
        // Without a mother thread, tranelps keeps its default of 0, and the Tran Elps bar and the
        // elapsed-time title line show zero.
        if (mthr != null)
        {
            tranelps = mthr.getTHRDTREL();
        }
        // Charts are built before the scroll pane wraps the box, so the box already holds all four
        // chart boxes when the scene is created.
        buildCharts();
        APIInProgPane = new ScrollPane(APIInProgBox);
        // The four charts sit side by side and are wider than the 90% viewport, so the horizontal
        // scroll bar is always shown and the pane can be dragged.
        APIInProgPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
        APIInProgPane.setPannable(true);
        APIInProgPane.setStyle("-fx-background-color: DARKSLATEGRAY");
        APIInProgPane.setPrefViewportHeight((stgHght/100)*90);
        APIInProgPane.setPrefViewportWidth((stgWdth/100)*90);
        APIInProgScene = new Scene(APIInProgPane);
        javafx.scene.Node node = APIInProgScene.getRoot();
        node.setStyle("-fx-background-color: DARKSLATEGRAY");
        // The stylesheet is looked up next to this class; getResource returns null if it is
        // absent, and toString would then throw before the stage exists.
        APIInProgScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
        APIInProgStage = new Stage();
        APIInProgStage.setX(toplX);
        APIInProgStage.setY(toplY);
        APIInProgStage.setTitle(myAPAS.getMainTitle());
        APIInProgStage.setScene(APIInProgScene);
        // Registers this stage with the open-stage chain; the close handler hands the same entry
        // to killemAll when the window is closed.
        OpenStages thisOpenStage = new OpenStages(2,"CICS",APIInProgStage,myAPAS);
        thisOpenStage.addNewStage(thisOpenStage);
        APIInProgStage.setOnCloseRequest(new EventHandler<WindowEvent>()
        {
            @Override
            public void handle(WindowEvent event) 
            {
                thisOpenStage.killemAll(thisOpenStage);
            }
        });
        // showAndWait blocks the caller until the window closes, so buildDisp returns only after
        // the user dismisses it.
        APIInProgStage.showAndWait();
    }

    /**
     * Fills apiCntList and apiTmList from the thread's functions, then builds the four charts and
     * adds their boxes to APIInProgBox; it must run after stgWdth, stgHght and tranelps are set.
     */
    private void buildCharts()
    {
        apiCntList = new LinkedList<SortStringByInt>();
        apiTmList = new LinkedList<SortStringByLong>();
        int apicnt = 0;
        long apitim = 0;
        // Counts and times accumulate across functions and are only emitted when the running count
        // turns positive; with A at 0 calls and 5 units, then B at 2 calls and 3 units, one entry
        // B is added with count 2 and time 8.
        for (FNCT fnct = progthrd.getPFDTFUNC(); fnct != null; fnct = fnct.getFNCTNEXT())
        {
            apicnt = apicnt + fnct.getFNCTEXC();
            apitim = apitim + fnct.getFNCTELPS();
            // After an entry is added, both running totals restart at 0, so each entry normally
            // holds one function's own figures.
            if (apicnt > 0)
            {
                SortStringByInt sortThrdByInt = new SortStringByInt(apicnt,fnct.getFNCTNAME());
                apiCntList.add(sortThrdByInt);
                SortStringByLong sortThrdByLong = new SortStringByLong(apitim,fnct.getFNCTNAME());
                apiTmList.add(sortThrdByLong);
                apicnt = 0;
                apitim = 0;
            }
        }
        /*Sort count and time lists in descending order*/
        Collections.sort(apiTmList,Collections.reverseOrder());
        // Each list is sorted on its own using the reverse of its entries' natural ordering, so
        // the time list's order can differ from the count list's.
        Collections.sort(apiCntList,Collections.reverseOrder());
        ColorsToUse colorsToUse = new ColorsToUse();
        /**************************************************************************/
        /*                                                                        */
        /* Pie chart of API counts in program or transaction                      */
        /*                                                                        */
        /**************************************************************************/
        PieChart ProgAPICntPie = new PieChart();
        // Starting at 90 degrees puts the first, largest slice at the top; slice labels take the
        // place of the hidden legend.
        ProgAPICntPie.setStartAngle(90);
        ProgAPICntPie.setLegendVisible(false);
        ProgAPICntPie.setLabelsVisible(true);
        // Sum of all counts, later used as the denominator of every slice percentage and shown in
        // the title.
        int totalPieValue = 0;
        int clr = 0;
        for (int i = 0; i < apiCntList.size(); i++)
        {
            SortStringByInt sortStringByInt = apiCntList.get(i);
            Integer evnts = sortStringByInt.getNumber();
            totalPieValue = totalPieValue + evnts;
            String name = sortStringByInt.getName();
            double dblevnts = (double)evnts;
            PieChart.Data slice = new PieChart.Data(name, dblevnts);
            ProgAPICntPie.getData().add(slice);
            // The slice node is created when the data is added to the chart, so styling has to
            // follow the add.
            Node sliceNode = slice.getNode();
            sliceNode.setUserData(sortStringByInt);
            String color = colorsToUse.getColor(clr);
            sliceNode.setStyle("-fx-pie-color: "+color+";");
            clr++;
            // Colors repeat every 20 slices because the index wraps back to 0.
            if (clr == 20)
            {
                clr = 0;
            }
        }
        for (int i = 0; i < ProgAPICntPie.getData().size(); i++)
        {
            PieChart.Data slice = ProgAPICntPie.getData().get(i);
            Node node = slice.getNode();
            double apicount = slice.getPieValue();
            // A slice of 30 out of 120 gives 0.25, shown as 25.00; the 00.00 pattern pads to two
            // integer digits, so 5% shows as 05.00 and the tooltip reads name 30=25.00%(120).
            double dblpcnt = apicount/ (double)totalPieValue;
            float thispcnt = (float)dblpcnt * 100f;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            String name = slice.getName();
            int intgAPI = (int)apicount;
            String sliceevents = String.valueOf(intgAPI);
            String msg = name + " " + sliceevents + "=" + pcntage + "%(" + totalPieValue + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        StringBuilder sb1 = new StringBuilder();
        // LMOD and PROG show the load module name and TRAN the transaction name; any other type id
        // gets only the totals line.
        if (progthrd.getTHRDTPID().equals("LMOD"))
        {
            sb1.append(title1 + " " + progthrd.getTHRDLMNM() + newln);
        }
        if (progthrd.getTHRDTPID().equals("PROG"))
        {
            sb1.append(title1 + " " + progthrd.getTHRDLMNM() + newln);
        }
        if (progthrd.getTHRDTPID().equals("TRAN"))
        {
            sb1.append(title1 + " " + progthrd.getTHRDTRNM() + newln);
        }
        sb1.append(title2 + " " + String.valueOf(totalPieValue) + newln);
        ProgAPICntPie.setTitle(sb1.toString());
        ProgAPICntPie.setStyle("-fx-background-color: DARKSLATEGRAY;");
        ProgAPICntPie.getStyleClass().add("my-label");
        ProgAPICntPie.setPrefHeight((stgHght/100)*60);
        ProgAPICntPie.setMinHeight((stgHght/100)*60);
        ProgAPICntPie.setPrefWidth((stgWdth/100)*60);
        ProgAPICntPie.setMinWidth((stgWdth/100)*60);
        HBox hbox1 = new HBox(ProgAPICntPie);
        hbox1.setMinWidth((stgWdth/100)*70);
        hbox1.setPrefWidth((stgWdth/100)*70);
        hbox1.setMinHeight((stgHght/100)*70);
        hbox1.setPrefHeight((stgHght/100)*70);
        hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
        hbox1.getStyleClass().add("my-label");
        /**************************************************************************/
        /*                                                                        */
        /* Pie chart of API elapsed times in program or transaction               */
        /*                                                                        */
        /**************************************************************************/
        PieChart ProgAPITmPie = new PieChart();
        ProgAPITmPie.setStartAngle(90);
        ProgAPITmPie.setLegendVisible(false);
        ProgAPITmPie.setLabelsVisible(true);
        long totalapitime = 0;
        clr = 0;
        for (int i = 0; i < apiTmList.size(); i++)
        {
            SortStringByLong sortStringByLong = apiTmList.get(i);
            long time = sortStringByLong.getNumber();
            totalapitime = totalapitime + time;
            String name = sortStringByLong.getName();
            double dbltime = (double)time;
            // Times are divided by 1,000,000 for plotting; the tooltip loop multiplies them back
            // before passing them to formatTime.
            dbltime = dbltime / 1000000;
            PieChart.Data slice = new PieChart.Data(name, dbltime);
            ProgAPITmPie.getData().add(slice);
            Node sliceNode = slice.getNode();
            String color = colorsToUse.getColor(clr);
            sliceNode.setStyle("-fx-pie-color: "+color+";");
            clr++;
            if (clr == 20)
            {
                clr = 0;
            }
        }
        for (int i = 0; i < ProgAPITmPie.getData().size(); i++)
        {
            PieChart.Data slice = ProgAPITmPie.getData().get(i);
            Node node = slice.getNode();
            double apitime = slice.getPieValue();
            double apitottime = (double)totalapitime;
            // The total is scaled the same way, so the ratio matches that of the raw times.
            apitottime = apitottime / 1000000;
            double dblpcnt = apitime / apitottime;
            float thispcnt = (float)dblpcnt * 100f;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            String name = slice.getName();
            apitime = apitime * 1000000;
            long thisapi = (long)apitime;
            String slicetime = myAPPD.formatTime(thisapi);
            String msg = name + " " + slicetime + "=" + pcntage + "%(" + myAPPD.formatTime(totalapitime) + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        StringBuilder sb2 = new StringBuilder();
        if (progthrd.getTHRDTPID().equals("LMOD"))
        {
            sb2.append(title1 + " " + progthrd.getTHRDLMNM() + newln);
        }
        if (progthrd.getTHRDTPID().equals("PROG"))
        {
            sb2.append(title1 + " " + progthrd.getTHRDLMNM() + newln);
        }
        if (progthrd.getTHRDTPID().equals("TRAN"))
        {
            sb2.append(title1 + " " + progthrd.getTHRDTRNM() + newln);
        }
        sb2.append(title3 + " " + myAPPD.formatTime(totalapitime) + newln);
        // title4 already ends in a space, so no separator is added before the formatted
        // transaction time.
        sb2.append(title4 + myAPPD.formatTime(tranelps) + newln);
        ProgAPITmPie.setTitle(sb2.toString());
        ProgAPITmPie.setStyle("-fx-background-color: DARKSLATEGRAY;");
        ProgAPITmPie.getStyleClass().add("my-label");
        ProgAPITmPie.setPrefHeight((stgHght/100)*60);
        ProgAPITmPie.setMinHeight((stgHght/100)*60);
        ProgAPITmPie.setPrefWidth((stgWdth/100)*60);
        ProgAPITmPie.setMinWidth((stgWdth/100)*60);
        HBox hbox2 = new HBox(ProgAPITmPie);
        hbox2.setMinWidth((stgWdth/100)*70);
        hbox2.setPrefWidth((stgWdth/100)*70);
        hbox2.setMinHeight((stgHght/100)*70);
        hbox2.setPrefHeight((stgHght/100)*70);
        hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
        hbox2.getStyleClass().add("my-label");
        /**************************************************************************/
        /*                                                                        */
        /* Bar char of API count in program or transaction                        */
        /*                                                                        */
        /**************************************************************************/
        XYChart.Series<String, Number> series3 = new XYChart.Series<String, Number>();
        // Total of all counts, used as the denominator of each bar's percentage and in the title.
        int count = 0;
        for (int i = 0; i < apiCntList.size(); i++)
        {
            SortStringByInt sortStringByInt = apiCntList.get(i);
            Integer cnt = sortStringByInt.getNumber();
            count = count + cnt;
            String name = sortStringByInt.getName();
            XYChart.Data<String, Number> newData = new XYChart.Data<String, Number>(name, cnt);
            series3.getData().add(newData);
        }
        final CategoryAxis countXAxis = new CategoryAxis();
        countXAxis.setLabel("API Name");
        final NumberAxis countYAxis = new NumberAxis();             
        countYAxis.setLabel("API Count");
        // Bar nodes exist only after the series is added to the chart, which is why coloring and
        // tooltips run in a later loop.
        final BarChart APICntBar = new BarChart<String, Number>(countXAxis, countYAxis);
        APICntBar.setLegendVisible(false);
        APICntBar.getData().add(series3);
        final BarChart ProgAPICntBar = APICntBar;
        clr = 0;
        for (int i = 0; i < series3.getData().size(); i++)
        {
            XYChart.Data<String, Number> item = series3.getData().get(i);
            Node node = item.getNode();
            String color = colorsToUse.getColor(clr);
            node.setStyle("-fx-bar-fill:" + color + ";");
            clr++;
            if (clr == 20)
            {
                clr = 0;
            }
            String xstring = item.getXValue();
            // The cast holds because every y value in this series was added as an Integer.
            int yvalue = (Integer)item.getYValue();
            double thiscnt = (double)yvalue;
            double dblpcnt = thiscnt/(double)count;
            float thispcnt = (float)dblpcnt * 100f;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            // Bar tooltips show the name, its share of all calls and the total count, e.g.
            // name=25.00%(120).
            String msg = xstring + "=" + pcntage + "%(" + Integer.toString(count) + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        StringBuilder sb3 = new StringBuilder();
        if (progthrd.getTHRDTPID().equals("LMOD"))
        {
            sb3.append(title1 + " " + progthrd.getTHRDLMNM() + newln);
        }
        if (progthrd.getTHRDTPID().equals("PROG"))
        {
            sb3.append(title1 + " " + progthrd.getTHRDLMNM() + newln);
        }
        if (progthrd.getTHRDTPID().equals("TRAN"))
        {
            sb3.append(title1 + " " + progthrd.getTHRDTRNM() + newln);
        }
        sb3.append(title2 + " " + Integer.toString(count) + newln);
        ProgAPICntBar.setTitle(sb3.toString());
        ProgAPICntBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        ProgAPICntBar.getStyleClass().add("my-label");
        ProgAPICntBar.setPrefHeight((stgHght/100)*60);
        ProgAPICntBar.setMinHeight((stgHght/100)*60);
        ProgAPICntBar.setPrefWidth((stgWdth/100)*60);
        ProgAPICntBar.setMinWidth((stgWdth/100)*60);
        HBox hbox3 = new HBox(ProgAPICntBar);
        hbox3.setMinWidth((stgWdth/100)*70);
        hbox3.setPrefWidth((stgWdth/100)*70);
        hbox3.setMinHeight((stgHght/100)*70);
        hbox3.setPrefHeight((stgHght/100)*70);
        hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");
        hbox3.getStyleClass().add("my-label");
        /**************************************************************************/
        /*                                                                        */
        /* Bar chart of call elapsed times in program or transaction              */
        /*                                                                        */
        /**************************************************************************/
        XYChart.Series<String, Number> series4 = new XYChart.Series<String, Number>();
        double dbltime;
        String name;
        long apiTime = 0;
        for (int i = 0; i < apiTmList.size(); i++)
        {
            SortStringByLong sortStringByLong = apiTmList.get(i);
            long profTime = sortStringByLong.getNumber();
            apiTime = apiTime + profTime;
            dbltime = (double)profTime;
            dbltime = dbltime / 1000000;
            name = sortStringByLong.getName();
            XYChart.Data<String, Number> newData = new XYChart.Data<String, Number>(name, dbltime);
            series4.getData().add(newData);
        }
        /* Extra bar for the transaction's total elapsed time */
        name = "Tran Elps";
        dbltime = (double)tranelps;
        dbltime = dbltime / 1000000;
        XYChart.Data<String, Number> newData = new XYChart.Data<String, Number>(name, dbltime);
        series4.getData().add(newData);
        final CategoryAxis timeXAxis = new CategoryAxis();
        timeXAxis.setLabel("API");
        final NumberAxis timeYAxis = new NumberAxis();             
        timeYAxis.setLabel("API Elapsed Time, in Seconds");
        final BarChart APIelptmBar = new BarChart<String, Number>(timeXAxis, timeYAxis);
        APIelptmBar.setLegendVisible(false);
        APIelptmBar.getData().add(series4);
        final BarChart ProgAPITmBar = APIelptmBar;
        clr = 0;
        for (int i = 0; i < series4.getData().size(); i++)
        {
            XYChart.Data<String, Number> item = series4.getData().get(i);
            Node node = item.getNode();
            String color = colorsToUse.getColor(clr);
            node.setStyle("-fx-bar-fill:" + color + ";");
            clr++;
            if (clr == 20)
            {
                clr = 0;
            }
            String xstring = item.getXValue();
            // The extra bar gets no tooltip, as its time is not part of apiTime, the denominator
            // used for the API bars.
            if (!xstring.equals("Tran Elps"))
            {
                // The cast to Double holds because each time was added as a boxed double.
                double thistime = (Double)item.getYValue();
                double totapitime = (double)apiTime;
                totapitime = totapitime / 1000000;
                double dblpcnt = thistime/totapitime;
                float thispcnt = (float)dblpcnt * 100f;
                NumberFormat nbrfmt = new DecimalFormat("00.00");
                String pcntage = nbrfmt.format(thispcnt);
                thistime = thistime * 1000000;
                long time = (long)thistime;
                String showtime = myAPPD.formatTime(time);
                String msg = xstring + "=" + pcntage + "%(" + showtime + ")";
                Tooltip tt = new Tooltip(msg);
                tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
                Tooltip.install(node, tt);
            }
        }
        StringBuilder sb4 = new StringBuilder();
        if (progthrd.getTHRDTPID().equals("LMOD"))
        {
        sb4.append(title1 + " " + progthrd.getTHRDLMNM() + newln);
        }
        if (progthrd.getTHRDTPID().equals("PROG"))
        {
        sb4.append(title1 + " " + progthrd.getTHRDLMNM() + newln);
        }
        if (progthrd.getTHRDTPID().equals("TRAN"))
        {
        sb4.append(title1 + " " + progthrd.getTHRDTRNM() + newln);
        }
        // totalapitime from the time pie equals apiTime, as both are sums over the same list.
        sb4.append(title3 + " " + myAPPD.formatTime(totalapitime) + newln);
        sb4.append(title4 + myAPPD.formatTime(tranelps) + newln);
        ProgAPITmBar.setTitle(sb4.toString());
        ProgAPITmBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        ProgAPITmBar.getStyleClass().add("my-label");
        ProgAPITmBar.setPrefHeight((stgHght/100)*60);
        ProgAPITmBar.setMinHeight((stgHght/100)*60);
        ProgAPITmBar.setPrefWidth((stgWdth/100)*60);
        ProgAPITmBar.setMinWidth((stgWdth/100)*60);
        HBox hbox4 = new HBox(ProgAPITmBar);
        hbox4.setMinWidth((stgWdth/100)*70);
        hbox4.setPrefWidth((stgWdth/100)*70);
        hbox4.setMinHeight((stgHght/100)*70);
        hbox4.setPrefHeight((stgHght/100)*70);
        hbox4.setStyle("-fx-background-color: DARKSLATEGRAY;");
        hbox4.getStyleClass().add("my-label");
        // Left to right the window shows the count pie, the count bar chart, the time pie and the
        // time bar chart.
        APIInProgBox.getChildren().addAll(hbox1,hbox3,hbox2,hbox4);
    }
}
