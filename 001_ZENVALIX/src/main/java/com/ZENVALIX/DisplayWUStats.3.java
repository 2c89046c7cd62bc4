package com.ZENVALIX;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedList;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;

public class DisplayWUStats {
    APAS myAPAS;
    private APPD myAPPD;
    THRDBLCK wuThrdblck;
    private String newln;
    private HBox PCbox;
    private HBox WTTMbox;
    private double stgWdth;
    private double stgHght;

    /****************************************************
     ** buildWUPCTmPie **
     ** Work Units elapsed time pie chart **
     ****************************************************/
    private void buildWUPCTmPie() {
        PieChart wuPCTmPie = new PieChart();
        wuPCTmPie.setStartAngle(90);
        wuPCTmPie.setLegendVisible(false); // can be to many entries to see
        wuPCTmPie.setLabelsVisible(true);
        // wuThrdblck is a field, so each build method restarts it from the head of the work unit
        // thread list and leaves it null once the walk ends.
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        LinkedList<SortThrdByLong> thrdtmlist = new LinkedList<SortThrdByLong>();
        // sum up each thread's elapsed time from that prog call elapsed time
        while (wuThrdblck != null) {
            long totelps = 0;   // for each thread
            for (PCBL pcbl = wuThrdblck.getPFDTPCTB(); pcbl != null; pcbl = pcbl.getPCBLNEXT()) {
                PCBL thispcbl = pcbl;
                long pcblelap = thispcbl.getPCBLELAP();
                totelps += pcblelap;
            }
            // Threads with no program call elapsed time are left out, so every slice has a
            // positive value and the percentage divisions never divide by zero.
            if (totelps > 0) {
                SortThrdByLong sortThrdByLong = new SortThrdByLong(totelps, wuThrdblck);
                thrdtmlist.add(sortThrdByLong);
            }
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        // sort thrdtmlist in descending elapsed time sequence
        Collections.sort(thrdtmlist, Collections.reverseOrder());
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        long totelps = 0;
        for (int i = 0; i < thrdtmlist.size(); i++) {
            SortThrdByLong sortThrdByLong = thrdtmlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
            long telp = sortThrdByLong.getNumber();
            totelps += telp;
            double time = telp;
            // Microseconds become seconds for the slice value; for example 2500000 becomes 2.5.
            time = time / 1000000;
            String name = null;
            String type = "TCB ";
            if (wuThrdblck.isRDTYSRB()) {
                type = "SRB ";
            }
            // A thread with a THRDTPCI value is labelled with it and THRDTDS; any other thread
            // falls back to THRDNAME.
            if (wuThrdblck.getTHRDTPCI() != null) {
                name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
            } else {
                name = wuThrdblck.getTHRDNAME();
            }
            name = type + name;
            PieChart.Data slice = new PieChart.Data(name, time);
            wuPCTmPie.getData().add(slice);
            // The slice node is read straight after the slice is added to the chart, because the
            // user data and style are attached to that node.
            Node sliceNode = slice.getNode();
            // create new Chartxtra object containing threadblock
            Chartxtra chartxtra = new Chartxtra(null, wuThrdblck);
            // The Chartxtra wrapper is what the click handler below casts the node's user data
            // back to.
            sliceNode.setUserData(chartxtra);
            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: " + color + ";");
            cnt++;
            // The colour index wraps after 20, so the 21st slice reuses the first colour.
            if (cnt == 20) {
                cnt = 0;
            }
        }// for I
        // set mouseEventHandler for each piechart node aka slice
        for (int i = 0; i < wuPCTmPie.getData().size(); i++) {
            PieChart.Data slice = (PieChart.Data) wuPCTmPie.getData().get(i);
            Node node = slice.getNode();
            // set mouse event handler to show prog call statistics for this work unit
            node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
                public void handle(MouseEvent ev) {
                    Chartxtra chartxtra = (Chartxtra) slice.getNode().getUserData();
                    THRDBLCK thisThread = chartxtra.getThrdblck();
                    AllProgCallsByType allProgCallsByType = new AllProgCallsByType(thisThread, myAPAS);
                    allProgCallsByType.buildCharts();
                }
            });
            double pievalue = slice.getPieValue();
            // Pie values were stored in seconds, so multiplying by 1000000 restores microseconds
            // to compare with totelps; the cast truncates, so a value can come back one
            // microsecond low.
            pievalue = pievalue * 1000000;
            long total = (long) pievalue;
            // totelps is only complete after the first loop has run over every slice, so this
            // percentage loop must stay after it. With slices 3000000 and 1000000 micros, the
            // first slice shows 75.00%.
            double dblpcnt = (double) total / (double) totelps;
            float thispcnt = (float) dblpcnt * 100.0f;
            // The pattern 00.00 always prints at least two integer digits, so 5.3 shows as 05.30.
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            String mmssmics = myAPPD.formatTime(total);
            String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"
                    + "-fx-font: 20 arial;"
                    + "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        String mmssmics = myAPPD.formatTime(totelps);
        StringBuilder sb = new StringBuilder("Work Units with Program Call elapsed time." + newln);
        sb.append(mmssmics + " Total Prog Call Elapsed Time(MM:SS.MICS)." + newln);
        sb.append("Click a pie slice to view Prog Call statistics for that Work Unit.");
        wuPCTmPie.setTitle(sb.toString());
        wuPCTmPie.getStyleClass().add("my-label");
        // The chart takes 60% of the stage size and sits in a box of 70%, leaving a margin around
        // it.
        wuPCTmPie.setMinWidth(stgWdth / 100 * 60);
        wuPCTmPie.setPrefWidth(stgWdth / 100 * 60);
        wuPCTmPie.setMinHeight(stgHght / 100 * 60);
        wuPCTmPie.setPrefHeight(stgHght / 100 * 60);
        HBox hbox1 = new HBox(wuPCTmPie);
        hbox1.setMinWidth(stgWdth / 100 * 70);
        hbox1.setPrefWidth(stgWdth / 100 * 70);
        hbox1.setMinHeight(stgHght / 100 * 70);
        hbox1.setPrefHeight(stgHght / 100 * 70);
        PCbox.getChildren().add(hbox1);
    }   // end buildWUPCTmPie

    /****************************************************
     ** buildWUPCCntPie **
     ** Work Units call Count pie chart **
     ****************************************************/
    private void buildWUPCCntPie() {
        PieChart wuPCCntPie = new PieChart();
        wuPCCntPie.setStartAngle(90);
        wuPCCntPie.setLegendVisible(false); // can be to many entries to see
        wuPCCntPie.setLabelsVisible(true);
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        LinkedList<SortThrdByInt> thrdcntlist = new LinkedList<SortThrdByInt>();
        // sum up each thread's call count from that prog call count
        while (wuThrdblck != null) {
            PCBL crntPCBL = wuThrdblck.getPFDTPCTB();
            int totCount = 0;   // for each thread
            while (crntPCBL != null) {
                totCount += crntPCBL.getPCBLPCEX();
                crntPCBL = crntPCBL.getPCBLNEXT();
            }
            // Only threads with a positive call count become slices, so totalPieValue is positive
            // whenever any slice exists.
            if (totCount > 0) {
                SortThrdByInt sortThrdByInt = new SortThrdByInt(totCount, wuThrdblck);
                thrdcntlist.add(sortThrdByInt);
            }// if total count > 0
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        // sort thrdcntlist in descending call count sequence
        Collections.sort(thrdcntlist, Collections.reverseOrder());
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        for (int i = 0; i < thrdcntlist.size(); i++) {
            SortThrdByInt sortThrdByInt = thrdcntlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();
            double totCount = sortThrdByInt.getNumber();
            String name = null;
            String type = "TCB ";
            if (wuThrdblck.isRDTYSRB()) {
                type = "SRB ";
            }
            if (wuThrdblck.getTHRDTPCI() != null) {
                name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
            } else {
                name = wuThrdblck.getTHRDNAME();
            }
            name = type + name;
            PieChart.Data slice = new PieChart.Data(name, totCount);
            wuPCCntPie.getData().add(slice);
            Node sliceNode = slice.getNode();
            // create new Chartxtra object containing threadblock
            Chartxtra chartxtra = new Chartxtra(null, wuThrdblck);
            sliceNode.setUserData(chartxtra);
            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: " + color + ";");
            cnt++;
            if (cnt == 20) {
                cnt = 0;
            }
        }// for I
        // The total is taken from the slice values, which are whole call counts, so the
        // percentages below add up to about 100 and the title shows the same total.
        double totalPieValue = 0;
        for (int i = 0; i < wuPCCntPie.getData().size(); i++) {
            PieChart.Data slice = (PieChart.Data) wuPCCntPie.getData().get(i);
            totalPieValue += slice.getPieValue(); // calc total count for all pie slices for use with pcnt calc
        }
        // set mouseEventHandler for each piechart node aka slice
        for (int i = 0; i < wuPCCntPie.getData().size(); i++) {
            PieChart.Data slice = (PieChart.Data) wuPCCntPie.getData().get(i);
            Node sliceNode = slice.getNode();
            sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
                public void handle(MouseEvent ev) {
                    Chartxtra chartxtra = (Chartxtra) sliceNode.getUserData();
                    THRDBLCK thisThread = chartxtra.getThrdblck();
                    AllProgCallsByType allProgCallsByType = new AllProgCallsByType(thisThread, myAPAS);
                    allProgCallsByType.buildCharts();
                }
            });
            double dblpcnt = (double) slice.getPieValue() / (double) totalPieValue;
            int tot = (int) slice.getPieValue();
            float thispcnt = (float) dblpcnt * 100.0f;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot) + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"
                    + "-fx-font: 20 arial;"
                    + "-fx-text-fill: black;");
            Tooltip.install(sliceNode, tt);
        }
        int total = (int) totalPieValue;
        StringBuilder sb = new StringBuilder("Work Units with Program Call count." + newln);
        sb.append(Integer.toString(total) + " Total Program Call Count." + newln);
        sb.append("Click a pie slice to view PC statistics for that Work Unit.");
        wuPCCntPie.setTitle(sb.toString());
        wuPCCntPie.getStyleClass().add("my-label");
        wuPCCntPie.setMinWidth(stgWdth / 100 * 60);
        wuPCCntPie.setPrefWidth(stgWdth / 100 * 60);
        wuPCCntPie.setMinHeight(stgHght / 100 * 60);
        wuPCCntPie.setPrefHeight(stgHght / 100 * 60);
        HBox hbox1 = new HBox(wuPCCntPie);
        hbox1.setMinWidth(stgWdth / 100 * 70);
        hbox1.setPrefWidth(stgWdth / 100 * 70);
        hbox1.setMinHeight(stgHght / 100 * 70);
        hbox1.setPrefHeight(stgHght / 100 * 70);
        PCbox.getChildren().add(hbox1);
    }   // end buildWUPCCntPie

    /****************************************************
     ** buildWUWTTMPie **
     ** Work Units wait time pie chart **
     ****************************************************/
    private void buildWUWTTMPie() {
        PieChart wuWTMPie = new PieChart();
        wuWTMPie.setStartAngle(90);
        wuWTMPie.setLegendVisible(false); // can be to many entries to see
        wuWTMPie.setLabelsVisible(true);
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        LinkedList<SortThrdByLong> thrdwttmlist = new LinkedList<SortThrdByLong>();
        // sum up each thread's wait time
        while (wuThrdblck != null) {
            APWT apwt = wuThrdblck.getTHRDAPWT();
            long totwait = 0;
            if (apwt != null) {
                // The total wait is the sum of the four APWT time fields, kept in microseconds.
                totwait += apwt.getAPWTWTTM();
                totwait += apwt.getAPWTPATM();
                totwait += apwt.getAPWTSTTM();
                totwait += apwt.getAPWTBRTM();
                // if totwait greater than zero add this thread to data array
                if (totwait > 0) {
                    SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait, wuThrdblck);
                    thrdwttmlist.add(sortThrdByLong);
                }
            }
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        // sort thrdwttmlist in descending Wait time sequence
        Collections.sort(thrdwttmlist, Collections.reverseOrder());
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        long totTime = 0;
        for (int i = 0; i < thrdwttmlist.size(); i++) {
            SortThrdByLong sortThrdByLong = thrdwttmlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
            totTime += sortThrdByLong.getNumber();
            double totwait = sortThrdByLong.getNumber();
            // For example 1500000 microseconds gives a slice value of 1.5.
            totwait = totwait / 1000000;  // convert micro Seconds to Seconds and add fraction
            String name = null;
            String type = "TCB ";
            if (wuThrdblck.isRDTYSRB()) {
                type = "SRB ";
            }
            if (wuThrdblck.getTHRDTPCI() != null) {
                name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
            } else {
                name = wuThrdblck.getTHRDNAME();
            }
            name = type + name;
            PieChart.Data slice = new PieChart.Data(name, totwait);
            wuWTMPie.getData().add(slice);
            Node sliceNode = slice.getNode();
            // Unlike the other pie charts, this one stores the THRDBLCK itself as user data, and
            // the wait handler below casts it back directly.
            sliceNode.setUserData(wuThrdblck);
            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: " + color + ";");
            cnt++;
            if (cnt == 20) {
                cnt = 0;
            }
        }// for I
        // set mouseEventHandler for each piechart node aka slice
        for (int i = 0; i < wuWTMPie.getData().size(); i++) {
            PieChart.Data slice = (PieChart.Data) wuWTMPie.getData().get(i);
            Node node = slice.getNode();
            // set mouse event handler to show wait statistics when user selects pie node
            node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
                public void handle(MouseEvent ev) {
                    THRDBLCK thisThread = (THRDBLCK) node.getUserData();
                    AllWaitsByType waitTypesInThread = new AllWaitsByType(thisThread, myAPAS);
                    waitTypesInThread.buildCharts();
                }
            });
            double pievalue = slice.getPieValue();
            // Converting back to microseconds lets this slice be divided by totTime, which was
            // summed in micros in the loop above.
            pievalue = pievalue * 1000000;  // change back to micro's to maintain same precision
            // The loop above must finish before this one runs, so that totTime holds the sum over
            // all slices.
            double dblpcnt = (double) pievalue / (double) totTime;
            float thispcnt = (float) dblpcnt * 100.0f;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            long tot = (long) pievalue;
            String mmssmics = myAPPD.formatTime(tot);
            String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"
                    + "-fx-font: 20 arial;"
                    + "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }// for loop
        String mmssmics = myAPPD.formatTime(totTime);
        StringBuilder sb = new StringBuilder("Work Units with Wait Time." + newln);
        sb.append(mmssmics + " Total Wait Time(MM:SS.MICS)." + newln);
        sb.append("Click a pie slice to view Wait Time statistics for that Work Unit.");
        wuWTMPie.setTitle(sb.toString());
        wuWTMPie.getStyleClass().add("my-label");
        wuWTMPie.setMinWidth(stgWdth / 100 * 60);
        wuWTMPie.setPrefWidth(stgWdth / 100 * 60);
        wuWTMPie.setMinHeight(stgHght / 100 * 60);
        wuWTMPie.setPrefHeight(stgHght / 100 * 60);
        HBox hbox1 = new HBox(wuWTMPie);
        hbox1.setMinWidth(stgWdth / 100 * 70);
        hbox1.setPrefWidth(stgWdth / 100 * 70);
        hbox1.setMinHeight(stgHght / 100 * 70);
        hbox1.setPrefHeight(stgHght / 100 * 70);
        WTTMbox.getChildren().add(hbox1);
    }   // end buildWUWTTMPie

    /*****************************************************
     ** buildWUWTTMBar **
     ** Work Units wait time bar chart **
     *****************************************************/
    private void buildWUWTTMBar() {
        // loop thread blocks to get Work Unit wait time
        XYChart.Series<String, Number> series = new XYChart.Series<>();
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        LinkedList<SortThrdByLong> thrdwtlist = new LinkedList<SortThrdByLong>();
        // build list of waits by thread for populating bar chart series
        while (wuThrdblck != null) {
            APWT apwt = wuThrdblck.getTHRDAPWT();
            long totwait = 0;
            if (apwt != null) {
                totwait += apwt.getAPWTWTTM();
                totwait += apwt.getAPWTPATM();
                totwait += apwt.getAPWTSTTM();
                totwait += apwt.getAPWTBRTM();
                // if totwait greater than zero add this thread to data array
                if (totwait > 0) {
                    SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait, wuThrdblck);
                    thrdwtlist.add(sortThrdByLong);
                }
            }
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        // sort thread array by wait time in descending sequence
        Collections.sort(thrdwtlist, Collections.reverseOrder());
        long totwait = 0;    // total wait time
        for (int i = 0; i < thrdwtlist.size(); i++) {
            SortThrdByLong sortThrdByLong = thrdwtlist.get(i);
            THRDBLCK thrdblck = sortThrdByLong.getThrdblck();
            long elps = sortThrdByLong.getNumber();
            totwait += elps;
            double seconds = elps;
            // For example 750000 microseconds gives a bar height of 0.75.
            seconds = seconds / 1000000;  // convert micro Seconds to Seconds and add fraction
            String name = null;
            String type = "TCB ";
            if (thrdblck.isRDTYSRB()) {
                type = "SRB ";
            }
            if (thrdblck.getTHRDTPCI() != null) {
                name = thrdblck.getTHRDTPCI() + "-" + Integer.toString(thrdblck.getTHRDTDS());
            } else {
                name = thrdblck.getTHRDNAME();
            }
            name = type + name;
            // The bar category is the raw thread name, not the TCB/SRB prefixed name built above,
            // so two threads with the same name share one category on the axis.
            XYChart.Data<String, Number> newData = new XYChart.Data<String, Number>(thrdblck.getTHRDNAME(), seconds);
            series.getData().add(newData);
            newData.setExtraValue(thrdblck);
        }
        // build axis which are paramaters for for bar chart
        final CategoryAxis scndXAxis = new CategoryAxis();
        scndXAxis.setLabel("Work Unit");
        final NumberAxis scndYAxis = new NumberAxis();
        scndYAxis.setLabel("Wait time");
        // build new Bar Chart
        final BarChart WUWTTMBar = new BarChart(scndXAxis, scndYAxis);
        WUWTTMBar.setLegendVisible(false);
        WUWTTMBar.getData().add(series);
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        for (int i = 0; i < series.getData().size(); i++) {
            XYChart.Data<String, Number> item = (XYChart.Data) series.getData().get(i);
            Node node = item.getNode();
            THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
            // The thread is copied from the data item's extra value onto the node, so the click
            // handler can read it from the node.
            node.setUserData(thrdblck);
            String color = colorsToUse.getColor(cnt);
            node.setStyle("-fx-bar-fill:" + color + ";");
            cnt++;
            if (cnt == 20) {
                cnt = 0;
            }
            // set mouse event handler to show wait statistics when user selects bar
            node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
                public void handle(MouseEvent ev) {
                    THRDBLCK thisThread = (THRDBLCK) node.getUserData();
                    AllWaitsByType waitTypesInThread = new AllWaitsByType(thisThread, myAPAS);
                    waitTypesInThread.buildCharts();
                }
            });
            // The bar value is always a Double here because each bar was built from a double
            // seconds value, so this cast holds as long as that constructor argument stays a
            // double.
            double barvalue = (Double) ((Number) item.getYValue());
            barvalue = barvalue * 1000000;  // restore micro's to maintain same precision
            long barelps = (long) barvalue;
            // totwait holds the sum over all bars only because the series loop above has already
            // run. With bars of 2 and 6 seconds, the first shows 25.00%.
            double dblpcnt = (double) barelps / (double) totwait;
            float thispcnt = (float) dblpcnt * 100.0f;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            long tot = (long) barvalue;
            String mmssmics = myAPPD.formatTime(tot);
            String msg = (String) item.getXValue() + "=" + pcntage + "%(" + mmssmics + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"
                    + "-fx-font: 20 arial;"
                    + "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }// adding handler and tooltip to each bar
        StringBuilder sb = new StringBuilder("Work Units with Wait Time." + newln);
        sb.append(myAPPD.formatTime(totwait) + " Total Wait Time(MM:SS.MICS) All Work Units." + newln);
        sb.append("Click a bar column to view Load Module level Wait statistics for that Work Unit.");
        WUWTTMBar.setTitle(sb.toString());
        // The bar chart uses 50% of the stage size inside a box of 60%, smaller than the pie
        // charts.
        WUWTTMBar.setMinHeight(stgHght / 100 * 50);
        WUWTTMBar.setPrefHeight(stgHght / 100 * 50);
        WUWTTMBar.setMinWidth(stgWdth / 100 * 50);
        WUWTTMBar.setPrefWidth(stgWdth / 100 * 50);
        WUWTTMBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        WUWTTMBar.getStyleClass().add("my-label");
        HBox hbox = new HBox(WUWTTMBar);
        hbox.setPrefWidth(stgWdth / 100 * 60);
        hbox.setPrefHeight(stgHght / 100 * 60);
        hbox.setMinWidth(stgWdth / 100 * 60);
        hbox.setMinHeight(stgHght / 100 * 60);
        hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
        WTTMbox.getChildren().add(hbox);
    }// end build bar chart

}   //end class DisplayWUStats
