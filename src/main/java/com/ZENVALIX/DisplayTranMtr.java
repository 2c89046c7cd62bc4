/*
 * Builds a window of two bar charts from one transaction's monitor record: elapsed time per
 * category as a percent of the transaction's total elapsed, and task count per category as a
 * percent of all counts. The constructor only sizes the stage from the primary screen.
 * buildDisplay reads the level string from myAPAS, casts the record and picks the description
 * table for that level, and gets a count list and a time list from the matching TASKGroup builder.
 * It then calls buildCharts, which reads those fields to fill tranMtrBox, so buildCharts works
 * only after buildDisplay has set them. The filled box goes into a scroll pane on a new stage,
 * placed at an offset from the last open stage and registered through OpenStages.
 */
package com.ZENVALIX;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.Locale;

import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Alert;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * One instance drives one window, built in two steps: the constructor sizes the stage, then
 * buildDisplay makes and shows it.
 */
public class DisplayTranMtr {

    /**
     * Source of the monitor record (getTHRDAPCM), the transaction name and the total elapsed time
     * used as the percent base for the time chart.
     */
    private THRDBLCK tran;
    /**
     * Supplies the level string that selects every switch case, the description tables, the window
     * title and the last open stage.
     */
    private APAS myAPAS;
    private Stage tranMtrStage;
    private Scene tranMtrScene;
    private ScrollPane tranMtrPane;
    /**
     * Task group count returned by the level's record; zero skips building the lists.
     */
    private int TASKcnt;
    /**
     * Holds the two chart boxes side by side, time chart first, and becomes the scroll pane
     * content.
     */
    private HBox tranMtrBox;
    /**
     * Only the record and description fields for the current level are set; the others stay null,
     * and buildCharts reads only the description table for that same level.
     */
    private DFHMNT42     dfhmnt42;
    private DFHMNT51     dfhmnt51;
    private DFHMNT52     dfhmnt52;
    private DFHMNT53     dfhmnt53;
    private DFHMNT54     dfhmnt54;
    private DFHMNT55     dfhmnt55;
    private DFHMNT56     dfhmnt56;
    private DFHMNT61     dfhmnt61;
    private DFH42DSC            dfh42DSC;
    private DFH51DSC            dfh51DSC;
    private DFH52DSC            dfh52DSC;
    private DFH53DSC            dfh53DSC;
    private DFH54DSC            dfh54DSC;
    private DFH55DSC            dfh55DSC;
    private DFH56DSC            dfh56DSC;
    private DFH61DSC            dfh61DSC;
    /**
     * Platform line separator used to break chart titles and tooltip text onto a second line.
     */
    private String                      newln;
    private Rectangle2D primaryScreenBounds ;
    /**
     * Whole-pixel stage sizes that every chart, box and viewport size below is a percentage of.
     */
    private double      stgWdth ;
    private double      stgHght ;
    private APPD        myAPPD;
    private LogTask     myLogTask;
    private String      lvl;
    /**
     * First list from buildList: each entry holds a name, an int count, and in getObject the
     * elapsed time as a long.
     */
    private LinkedList<SortStringByInt>     cntList;
    /**
     * Second list from buildList: each entry holds a name, a long elapsed time, and in getObject
     * the count as an int.
     */
    private LinkedList<SortStringByLong>    timeList;
    private int     totCnt;

    /**
     * Reads only the screen and shared objects; no JavaFX node is built until buildDisplay runs.
     */
    public     DisplayTranMtr(THRDBLCK tran,APAS myAPAS) {
        this.tran = tran;
        this.myAPAS = myAPAS;
        // Shared instance that supplies the time formatter and the x and y offsets used to cascade
        // windows.
        myAPPD = APPD.getInstance();
        myLogTask = myAPPD.getLogTask();
        newln = System.getProperty("line.separator");
        // stage is 60% of the screen width and 75% of its height, in whole pixels
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();
        double totWd = primaryScreenBounds.getWidth();
        double   totHt = primaryScreenBounds.getHeight();
        // The cast to int drops the fraction; for a visual area of 1920 by 1040 the stage is 1152
        // by 780.
        stgWdth = (totWd/100.0)*60.0;
        int w = (int) stgWdth;
        stgWdth = w;
        stgHght = (totHt/100.0)*75.0;
        int h = (int) stgHght;
        stgHght = h;



    }

    /**
     * Returns without showing anything for an unknown level, a zero task count or a null list, and
     * after an error alert for an empty list.
     */
    public void buildDisplay(Stage prevStg) {

        tranMtrBox = new HBox();
        tranMtrBox.setHgrow(tranMtrBox, Priority.ALWAYS);
        LinkedList<LinkedList>      allOfIt = null;
        lvl = myAPAS.getAPASTSLV();
        // Every case follows one pattern: cast the record to the level's type, fetch the matching
        // description table, ask the record for its task group count, and build the two lists only
        // when that count is nonzero.
        switch (lvl) {
            case "0402":
                // If the record is not of this level's type the cast throws ClassCastException.
                dfhmnt42 = (DFHMNT42) tran.getTHRDAPCM();
                dfh42DSC = myAPAS.getDfh42DSC();
                TASKcnt = dfhmnt42.getTASKGroup(dfhmnt42);
                // Breaking here leaves allOfIt null, which ends the method below with no window
                // and no alert.
                if (TASKcnt == 0) {
                    break;
                }
                TASKGroup42 taskGroup42 = new TASKGroup42();
                allOfIt = taskGroup42.buildList(dfhmnt42,dfh42DSC);
                break;

            case "0501":

                dfhmnt51 = (DFHMNT51) tran.getTHRDAPCM();
                dfh51DSC = myAPAS.getDfh51DSC();
                TASKcnt = dfhmnt51.getTASKGroup(dfhmnt51);
                if (TASKcnt == 0) {
                    break;
                }
                TASKGroup51     taskGroup51 = new TASKGroup51();
                allOfIt = taskGroup51.buildList(dfhmnt51,dfh51DSC);
                break;

            case "0502":

                dfhmnt52 = (DFHMNT52) tran.getTHRDAPCM();
                dfh52DSC = myAPAS.getDfh52DSC();
                TASKcnt = dfhmnt52.getTASKGroup(dfhmnt52);
                if (TASKcnt == 0) {
                    break;
                }
                TASKGroup52 taskGroup52 = new TASKGroup52();
                allOfIt = taskGroup52.buildList(dfhmnt52,dfh52DSC);
                break;


            case "0503":

                dfhmnt53 = (DFHMNT53) tran.getTHRDAPCM();
                dfh53DSC = myAPAS.getDfh53DSC();
                TASKcnt = dfhmnt53.getTASKGroup(dfhmnt53);
                if (TASKcnt == 0) {
                    break;
                }
                TASKGroup53 taskGroup53 = new TASKGroup53();
                allOfIt = taskGroup53.buildList(dfhmnt53,dfh53DSC);
                break;

            case "0504":

                dfhmnt54 = (DFHMNT54) tran.getTHRDAPCM();
                dfh54DSC = myAPAS.getDfh54DSC();
                TASKcnt = dfhmnt54.getTASKGroup(dfhmnt54);
                if (TASKcnt == 0) {
                    break;
                }
                TASKGroup54     taskGroup54 = new TASKGroup54();
                allOfIt = taskGroup54.buildList(dfhmnt54,dfh54DSC);
                break;

            case "0505":

                dfhmnt55 = (DFHMNT55) tran.getTHRDAPCM();
                dfh55DSC = myAPAS.getDfh55DSC();
                TASKcnt = dfhmnt55.getTASKGroup(dfhmnt55);
               if (TASKcnt == 0) {
                    break;
                }
                TASKGroup55 taskGroup55 = new TASKGroup55();
                allOfIt = taskGroup55.buildList(dfhmnt55,dfh55DSC);
                break;

            case "0506":

                dfhmnt56 = (DFHMNT56) tran.getTHRDAPCM();
                dfh56DSC = myAPAS.getDfh56DSC();
                TASKcnt = dfhmnt56.getTASKGroup(dfhmnt56);
                if (TASKcnt == 0) {
                    break;
                }
                TASKGroup56     taskGroup56 = new TASKGroup56();
                allOfIt = taskGroup56.buildList(dfhmnt56,dfh56DSC);
                break;

            case "0601":

                dfhmnt61 = (DFHMNT61) tran.getTHRDAPCM();
                dfh61DSC = myAPAS.getDfh61DSC();
                TASKcnt = dfhmnt61.getTASKGroup(dfhmnt61);
                if (TASKcnt == 0) {
                    break;
                }
                TASKGroup61     taskGroup61 = new TASKGroup61();
                allOfIt = taskGroup61.buildList(dfhmnt61,dfh61DSC);
                break;

            default:
                return;

        }
        // An empty result is reported to the user, unlike null; showAndWait blocks until the alert
        // is dismissed.
        if (allOfIt != null) {
            if (allOfIt.size() == 0) {
                Alert alert = new Alert(Alert.AlertType.ERROR);
                alert.setTitle("ERROR WITH TRANSACTION DATA");
                alert.setHeaderText(tran.getTHRDTRNM() + " Thread Block does not contain a");
                alert.setContentText("reference to Tran Monitor statistics ");
                alert.showAndWait();
                return;
            }

        }
        // no task group data, nothing to chart
        if (allOfIt == null) {
            return;
        }
        // Index 0 must be the counts and index 1 the times; a result with fewer than two elements
        // throws IndexOutOfBoundsException here.
        cntList = allOfIt.get(0);
        timeList = allOfIt.get(1);



        // Adds both chart boxes to tranMtrBox, which is handed to the scroll pane next.
        buildCharts();


        tranMtrPane = new ScrollPane();
        tranMtrPane.setContent(tranMtrBox);
        // The horizontal bar is always shown because the count chart can grow wider than the
        // viewport.
        tranMtrPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
        tranMtrPane.setPannable(true);
        tranMtrPane.setStyle("-fx-background-color: DARKSLATEGRAY");
        // Viewport is 80% of the stage in each direction, 921.6 by 624 for a 1152 by 780 stage.
        tranMtrPane.setPrefViewportHeight(stgHght/100.0*80.0);
        tranMtrPane.setPrefViewportWidth(stgWdth/100.0*80.0);
        tranMtrScene = new Scene(tranMtrPane);
        tranMtrStage = new Stage();
        tranMtrStage.setScene(tranMtrScene);
        tranMtrStage.setTitle(myAPAS.getMainTitle());
        OpenStages lastOpen = myAPAS.getLA_to_chain();
        Stage lastStage = lastOpen.getStage();
        // Placing the window at the last open stage's position plus the shared increments makes
        // each new window cascade from the previous one.
        double toplX = lastStage.getX() + myAPPD.getIncrx();
        double toplY = lastStage.getY() + myAPPD.getIncry();
        tranMtrStage.setX(toplX);
        tranMtrStage.setY(toplY);

        Node node = tranMtrScene.getRoot();
        node.setStyle("-fx-background-color: DARKSLATEGRAY");
        // The stylesheet is resolved relative to this class; if it is absent getResource returns
        // null and toString throws NullPointerException.
        tranMtrScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
        // The new entry wraps this stage; on a close request that same entry is passed to
        // killemAll.
        final OpenStages thisOpenStage =    new OpenStages(   1,
              "MTR", tranMtrStage, myAPAS);
        thisOpenStage.addNewStage(thisOpenStage);


        tranMtrStage.setOnCloseRequest(new EventHandler<WindowEvent>(){
            @Override
            public void handle(WindowEvent event){
                    thisOpenStage.killemAll(thisOpenStage);
            }

        });

        tranMtrStage.show();
        return;
    }


    /**
     * Reads timeList, cntList, the current level's description table and the stage sizes, so
     * buildDisplay must have set them first.
     */
    private void buildCharts() {
        long totelps = tran.getTHRDTREL();
        String tranelps = myAPPD.formatTime(totelps);
        SortStringByLong    sortStringByLong;
        SortStringByInt      sortStringByInt;
        XYChart.Data<String, Number>          newData;
        XYChart.Series<String, Number> tmSeries = new XYChart.Series<>();
        double      dblpcnt;

        // Each bar is the category's elapsed time over the transaction's total elapsed; 250 out of
        // 1000 gives 0.25, then 25.0, then the text 25.00, then 25.0.
        for (int i = 0; i < timeList.size(); i++) {
            sortStringByLong = timeList.get(i);
            dblpcnt = (double) sortStringByLong.getNumber();
            double trelps = (double) tran.getTHRDTREL();
            dblpcnt /= trelps;
            float       thispcnt = (float) dblpcnt * 100.0f;
            // Locale.ROOT keeps '.' as the decimal separator so Double.parseDouble can read the
            // text back; the pattern rounds to two decimals and pads, so 5.1234 becomes 05.12 and
            // then 5.12.
            NumberFormat nbrfmt = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.ROOT));

            String      pcntage = nbrfmt.format(thispcnt);
            dblpcnt = Double.parseDouble(pcntage);
            String name = sortStringByLong.getName();
            newData = new XYChart.Data<>(name, dblpcnt);
            tmSeries.getData().add(newData);

            // The source entry rides on the data item so the colouring loop can get it back after
            // the bars exist.
            newData.setExtraValue(sortStringByLong);

        }


        // Values are percentages, so auto ranging is off and the axis is fixed to end at 100.
        CategoryAxis    nameXAxis = new CategoryAxis();
        nameXAxis.setLabel("Category");
        NumberAxis prcntYAxis = new NumberAxis();
        prcntYAxis.setLabel("% Tot Tran elapsed");
        BarChart TranTmBar = new BarChart(nameXAxis, prcntYAxis);
        TranTmBar.setLegendVisible(false);
        prcntYAxis.setAutoRanging(false);
        prcntYAxis.setUpperBound(100.00);
        TranTmBar.setLegendVisible(false);
        // Adding the series to the chart creates the bar nodes; the loop below reads
        // item.getNode(), so it must come after this line.
        TranTmBar.getData().add(tmSeries);

        // now lets set colors
        int     cnt = 0;
        // Colours cycle through indexes 0 to 19, so the 21st bar reuses the first colour.
        ColorsToUse colorsToUse = new ColorsToUse();
        for (int i = 0; i < tmSeries.getData().size(); i++) {
            XYChart.Data<String, Number> item = 
                    tmSeries.getData().get(i);
            Node node = item.getNode();
            sortStringByLong = (SortStringByLong) item.getExtraValue();
            // For a time entry getObject holds the task count, used for the average.
            int         count = (int) sortStringByLong.getObject();
            node.setUserData(sortStringByLong);
            String      color = colorsToUse.getColor(cnt);
            node.setStyle("-fx-bar-fill:" + color +";");

            if (++cnt == 20) {
                cnt = 0;
            }

            String      xstring = item.getXValue();
            double dbl = (double)item.getYValue();
            String      pcntage = Double.toString(dbl);

            long        elps = sortStringByLong.getNumber();
            String      elaps = myAPPD.formatTime(elps);
            String      tslv = myAPAS.getAPASTSLV();
            String      desc = null;

            // Same level string as buildDisplay, so the table used matches the one set there; the
            // default labels the bar with its axis name.
            switch (tslv) {
                case "0402":
                    desc = dfh42DSC.getDescByField(sortStringByLong.getName());
                    break;
                case "0501":
                    desc = dfh51DSC.getDescByField(sortStringByLong.getName());
                    break;
                case "0502":
                    desc = dfh52DSC.getDescByField(sortStringByLong.getName());
                    break;
                case "0503":
                    desc = dfh53DSC.getDescByField(sortStringByLong.getName());
                    break;
                case "0504":
                    desc = dfh54DSC.getDescByField(sortStringByLong.getName());
                    break;
                case "0505":
                    desc = dfh55DSC.getDescByField(sortStringByLong.getName());
                    break;
                case "0506":
                    desc = dfh56DSC.getDescByField(sortStringByLong.getName());
                    break;
                case "0601":
                    desc = dfh61DSC.getDescByField(sortStringByLong.getName());
                    break;
                default:
                    desc = xstring + " unknown DFHMNT field/value;";
                    break;
            }

            // Tooltip reads desc=percent%(elapsed), then the count and the average per task;
            // elapsed 1000 over count 3 gives 333 by long division before formatting.
            String msg = desc + "=" + pcntage + "%(" + elaps + ")";
            msg += newln + "Count = " + Integer.toString(count)
              + "Avg = ";
            long        avg = elps / count;
            String      averg = myAPPD.formatTime(avg);
            msg += averg;

            Tooltip     tt = new Tooltip(msg);
            tt.setStyle(
              "-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);

        }
        // Gaps of 3 pixels between categories and between bars.
        TranTmBar.setCategoryGap(3.0);
        TranTmBar.setBarGap(3.0);
        StringBuilder sbbar = new StringBuilder("Tran " +
          tran.getTHRDTRNM() +
          " Elpased time = " +
          tranelps + newln);
        sbbar.append("Monitor Categories as a percent of Total Tran elapsed.");
        TranTmBar.setTitle(sbbar.toString());
        // The time chart takes the full stage height; the count chart below takes 60%.
        TranTmBar.setMinHeight(stgHght);
        TranTmBar.setPrefHeight(stgHght);
        double      totx = tmSeries.getData().size();
        TranTmBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        TranTmBar.getStyleClass().add("my-label");

        HBox  hbox1 = new HBox(TranTmBar);
        hbox1.setHgrow(hbox1, Priority.ALWAYS);
        hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
        tranMtrBox.getChildren().add(hbox1);


        // Count bars show each count as a percentage of the sum of all counts, as the tooltip
        // does.
        XYChart.Series<String, Number> cntSeries = new XYChart.Series<>();

        // The sum of all counts is the percent base; counts 1 and 3 give bars of 25.0 and 75.0,
        // computed in double because of the 100.0 factor.
        int     totcnt = 0;
        for (int i = 0; i < cntList.size(); i++) {
            totcnt += cntList.get(i).getNumber();
        }
        for (int i = 0; i < cntList.size(); i++) {
            sortStringByInt = cntList.get(i);
            Integer     thiscnt = sortStringByInt.getNumber();
            String name = sortStringByInt.getName();
            XYChart.Data<String, Number>   newInt = new XYChart.Data<>(name, thiscnt * 100.0 / totcnt);
            cntSeries.getData().add(newInt);

            newInt.setExtraValue(sortStringByInt);
        }
        // Fresh axes are made because an axis can belong to only one chart.
        nameXAxis = new CategoryAxis();
        nameXAxis.setLabel("Category");
        prcntYAxis = new NumberAxis();
        prcntYAxis.setLabel("% Tot Task Count");
        BarChart TranCntBar = new BarChart(nameXAxis, prcntYAxis);
        TranCntBar.setLegendVisible(false);
        prcntYAxis.setAutoRanging(false);
        prcntYAxis.setUpperBound(100.00);
        TranCntBar.setLegendVisible(false);
        TranCntBar.getData().add(cntSeries);

        // now lets set colors
        cnt = 0;
        // Total count as text, shown in every tooltip and in the title.
        String      strcnt = Integer.toString(totcnt);
        for (int i = 0; i < cntSeries.getData().size(); i++) {
            XYChart.Data<String, Number> item = cntSeries.getData().get(i);
            Node node = item.getNode();
            sortStringByInt = (SortStringByInt) item.getExtraValue();
            // For a count entry getObject holds the elapsed time, used for the total and average
            // in the tooltip.
            long        elaps = (long) sortStringByInt.getObject();
            int         count = sortStringByInt.getNumber();
            node.setUserData(sortStringByInt);
            String      color = colorsToUse.getColor(cnt);
            node.setStyle("-fx-bar-fill:" + color +";");

            if (++cnt == 20) {
                cnt = 0;
            }

            double dbl = (double) count;
            dbl /= (double) totcnt;
            dbl *= 100.0;
            // This format uses the default locale; the result is only shown, never parsed back.
            NumberFormat nbrfmt = new DecimalFormat("00.00");

            String      pcntage = nbrfmt.format(dbl);


            String      desc = null;
            String      tslv = myAPAS.getAPASTSLV();
            switch (tslv) {
                case "0402":
                    desc = dfh42DSC.getDescByField(sortStringByInt.getName());
                    break;
                case "0501":
                    desc = dfh51DSC.getDescByField(sortStringByInt.getName());
                    break;
                case "0502":
                    desc = dfh52DSC.getDescByField(sortStringByInt.getName());
                    break;
                case "0503":
                    desc = dfh53DSC.getDescByField(sortStringByInt.getName());
                    break;
                case "0504":
                    desc = dfh54DSC.getDescByField(sortStringByInt.getName());
                    break;
                case "0505":
                    desc = dfh55DSC.getDescByField(sortStringByInt.getName());
                    break;
                case "0506":
                    desc = dfh56DSC.getDescByField(sortStringByInt.getName());
                    break;
                case "0601":
                    desc = dfh61DSC.getDescByField(sortStringByInt.getName());
                    break;
                default:
                    desc = sortStringByInt.getName() + " UNKNOWN DFHMNTDS field/value";
                    break;
            }

            // Average elapsed per task by long division, so any remainder is dropped.
            long        avgelps = elaps / count;
            String      msg = desc + "count " +
              count +
              " = " +
              pcntage + "%(" +
              strcnt + ")";
            msg +=
              "Toal elapsed = " + myAPPD.formatTime(elaps) + newln;

            msg += "Avg Elaps = " + myAPPD.formatTime(avgelps);
            Tooltip     tt = new Tooltip(msg);
            tt.setStyle(
              "-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);

        }
        TranCntBar.setCategoryGap(3.0);
        TranCntBar.setBarGap(3.0);
        sbbar = new StringBuilder("Tran " + tran.getTHRDTRNM() +
                                     " Task Count = " +
                                     strcnt+newln);
        sbbar.append("Monitor Categories as a percent of Total Tran Task Count");
        TranCntBar.setTitle(sbbar.toString());
        // Count chart height is 60% of the stage, 468 for a 780 high stage.
        TranCntBar.setMinHeight(stgHght/100.0*60.0);
        TranCntBar.setPrefHeight(stgHght/100.0*60.0);
        // Each category is allotted 3% of the stage width; 25 categories on a 1152 wide stage give
        // 864, above the 576 threshold, so the chart is widened, while 10 categories give 345.6
        // and the chart keeps its default width.
        totx = cntSeries.getData().size();
        totx = (stgWdth/100.0)*3.0*totx;
        if (totx > (stgWdth/100.0)*50.0) {
            TranCntBar.setMinWidth(totx);
            TranCntBar.setPrefWidth(totx);
        }
        TranCntBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        TranCntBar.getStyleClass().add("my-label");
        HBox  hbox3 = new HBox(TranCntBar);
        // The box is at least 70% of the stage each way, 806.4 by 546 for a 1152 by 780 stage.
        hbox3.setPrefWidth(stgWdth/100.0*70.0);
        hbox3.setPrefHeight(stgHght/100.0*70.0);
        hbox3.setMinWidth(stgWdth/100.0*70.0);
        hbox3.setMinHeight(stgHght/100.0*70.0);
        // The box grows only when the chart needs more than 60% of the stage width; with 25
        // categories 864 exceeds 691.2, so box and chart are both 864 wide.
        if (totx > (stgWdth/100.0)*60.0) {
            hbox3.setPrefWidth(totx);
            hbox3.setMinWidth(totx);
        }
        hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");
        // Added second, so it sits to the right of the time chart inside tranMtrBox.
        tranMtrBox.getChildren().add(hbox3);

    }
}
