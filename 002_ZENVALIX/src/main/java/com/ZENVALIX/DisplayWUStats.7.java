package com.ZENVALIX;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import javafx.event.EventHandler;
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
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

//  DB2 statistics by work unit:
//  pie chart and bar chart of DB2 elapsed time by work unit.
//  Clicking a pie slice or bar column shows the SQL statement
//  statistics for the selected work unit.
public class DisplayWUStats{
    THRDBLCK wuThrdblck;
    APAS myAPAS;
    private APPD myAPPD;
    private String newln;
    private Rectangle2D primaryScreenBounds;
    private double stgWdth;
    private double stgHght;
    private HBox DB2Box;
    private LinkedList<SortThrdByLong> DB2Tmlist;

    private void bldTotDB2TmByWU() {
        //  Pie Chart total DB2 time used by work unit
        
        PieChart wuDB2TmPie = new PieChart();
        wuDB2TmPie.setStartAngle(90);               //  90==12 o'clock          
        wuDB2TmPie.setLegendVisible(false);
        //  select the work units with DB2 times
        long totDB2 = 0;
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK(); 
        DB2Tmlist = new LinkedList<>();  
        // This walks the chain of work units from the table of contents. Only work units with a
        // PFD2 block and a positive elapsed time are kept.
        while (wuThrdblck != null) {
            PFD2 pfd2 = wuThrdblck.getTHRDPFD2();
            if (pfd2 != null) {
                long totelaps = pfd2.getPFD2ELAP();
                if (totelaps > 0) {
                    SortThrdByLong sortThrdByLong = new SortThrdByLong(totelaps,wuThrdblck);
                    DB2Tmlist.add(sortThrdByLong);
                }
            }
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        //  sort to show highest total on top 
        Collections.sort(DB2Tmlist,Collections.reverseOrder());
        //  put out to pie
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        for (int i=0; i<DB2Tmlist.size(); i++) {
            SortThrdByLong sortThrdByLong = DB2Tmlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
            PFD2 pfd2 = wuThrdblck.getTHRDPFD2();
            double DB2Time = pfd2.getPFD2ELAP();
            if (DB2Time > 0) {
                DB2Time /= 1000000;
                // The total is kept in raw units, not the scaled chart value, so formatTime can
                // show it and the tooltips can scale it.
                totDB2 += pfd2.getPFD2ELAP();
                String name = wuThrdblck.getTHRDNAME();
                String type = "(TCB)";
                if (wuThrdblck.isRDTYSRB()) {
                    type = "(SRB)";
                }
                PieChart.Data slice = new PieChart.Data(type+name,DB2Time);
                wuDB2TmPie.getData().add(slice);
                Node sliceNode = slice.getNode();
                // The node is read only after the slice is added to the chart, because the chart
                // creates it then. The work unit is stored on the node so the click handler can
                // find it again.
                sliceNode.setUserData(wuThrdblck);
                String color = colorsToUse.getColor(cnt);
                sliceNode.setStyle("-fx-pie-color: " + color + ";");
                cnt++;
                // The colour index wraps at 20, so getColor only ever gets 0 to 19. Colours repeat
                // from the 21st slice on.
                if (cnt==20) {
                    cnt = 0;
                }
            }
        }
        //  add event handlers for click-to-open SQL statistics
        //  and tool tips
        for (int i=0; i<wuDB2TmPie.getData().size();i++) {
            PieChart.Data slice=(PieChart.Data)wuDB2TmPie.getData().get(i);
            Node node = slice.getNode();
            // The handler listens to every mouse event but acts only on clicks. Tooltips handle
            // hovering separately.
            node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
            @Override
                public void handle(MouseEvent ev) {
                    if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)){
                        THRDBLCK thrdblck = (THRDBLCK)node.getUserData();
                        AllSQLOneThrd(thrdblck);
                    } 
                }
            });
            // Slice values are in the raw elapsed units divided by 1,000,000, so the total is
            // scaled the same way before dividing. For example, a slice of 2.5 with totDB2 of
            // 10,000,000 gives 2.5/10 = 25.00%.
            double elaps = totDB2;
            elaps /= 1000000;
            double slicedbl = slice.getPieValue();
            double dblpcnt = slicedbl/elaps;
            float thispcnt = (float) dblpcnt * 100;
            // The pattern pads to two integer digits and two decimals. For example, 5.3 shows as
            // "05.30" and 100 shows as "100.00".
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            // This scales the slice back to raw units for formatTime, and the cast drops any
            // fraction. For example, 2.5 becomes 2500000.
            slicedbl *= 1000000.0;
            long slicelong = (long)slicedbl;
            String mmssmics = myAPPD.formatTime(slicelong);
            String msg = slice.getName() + "=" + pcntage + "%" + "(" + mmssmics + ")";
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"+
                        "-fx-font: 20 arial;" + 
                        "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        String mmssmics = myAPPD.formatTime(totDB2);
        StringBuilder sb = new StringBuilder("Total DB2 Elapsed Time by Work Unit." + newln);
        sb.append(mmssmics + " Total DB2 Elapsed Time(MM:SS.MICS)." + newln);
        sb.append("Click a pie slice to view SQL level statistics for that Work Unit.");
        wuDB2TmPie.setTitle(sb.toString());
        wuDB2TmPie.setLegendSide(Side.BOTTOM);       
        wuDB2TmPie.setLabelLineLength(20.);
        // The pie takes 60% of the stage size and sits in a box of 70%, so a margin is left around
        // it.
        wuDB2TmPie.setMinWidth(stgWdth/100.*60.);
        wuDB2TmPie.setPrefWidth(stgWdth/100.*60.);
        wuDB2TmPie.setMinHeight(stgHght/100.*60.);
        wuDB2TmPie.setPrefHeight(stgHght/100.*60.);
        wuDB2TmPie.getStyleClass().add("my-label");
        //  Set up the pie
        HBox hbox = new HBox(wuDB2TmPie);
        hbox.setPrefWidth(stgWdth/100.*70.);
        hbox.setPrefHeight(stgHght/100.*70.);
        hbox.setMinWidth(stgWdth/100.*70.);
        hbox.setMinHeight(stgHght/100.*70.);
        hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
        DB2Box.getChildren().add(hbox);
        //  similar logic to display bar graph
        totDB2 = 0;
        XYChart.Series<String,Number> series = new XYChart.Series<>();
        cnt = 0;
        for (int i=0; i<DB2Tmlist.size();i++) {
            SortThrdByLong sortThrdByLong = DB2Tmlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
            PFD2 pfd2 = wuThrdblck.getTHRDPFD2();
            double DB2Time = pfd2.getPFD2ELAP();
            if (DB2Time > 0) {
                DB2Time /= 1000000;
                totDB2 += pfd2.getPFD2ELAP();
                String name = wuThrdblck.getTHRDNAME();
                String type = "(TCB)";
                if (wuThrdblck.isRDTYSRB()) {
                    type = "(SRB)";
                }
                // The bar category is the work unit name alone, with no (TCB)/(SRB) prefix as on
                // the pie slices. The work unit rides along as the extra value and is copied to
                // the node once it exists.
                XYChart.Data<String,Number> newData = new XYChart.Data<>(name,DB2Time);
                series.getData().add(newData);
                newData.setExtraValue(wuThrdblck);
            }
        }
        final CategoryAxis scndXAxis = new CategoryAxis();
        scndXAxis.setLabel("Work Unit");
        final NumberAxis scndYAxis = new NumberAxis();
        scndYAxis.setLabel("DB2 Elapsed Time");
        BarChart WUDB2ElpsBar = new BarChart(scndXAxis,scndYAxis);
        WUDB2ElpsBar.setLegendVisible(false);
        WUDB2ElpsBar.getData().add(series);
        cnt = 0;
        for (int i=0;i<series.getData().size();i++) {
            XYChart.Data<String, Number> item = (XYChart.Data<String,Number>)series.getData().get(i);
            // The bar node is read only after the series is added to the chart on the lines above.
            // Reading it earlier would give no node to style or attach handlers to.
            Node node = item.getNode();
            THRDBLCK thrdblck = (THRDBLCK)item.getExtraValue();
            node.setUserData(thrdblck);
            String color = colorsToUse.getColor(cnt);
            node.setStyle("-fx-bar-fill:" + color + ";");
            cnt++;
            if (cnt==20) {
                cnt = 0;
            }
            node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {
                    if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
                        THRDBLCK thrdblck = (THRDBLCK)node.getUserData();
                        AllSQLOneThrd(thrdblck);
                    }
                }
            });
            String xstring = item.getXValue(); 
            double db2elps = (double)item.getYValue();
            long time = totDB2;
            time /= 1000000;
            // The total is scaled to the bar's Y units before the percentage is taken. For
            // example, 3.0 out of 12,000,000 raw gives 25.00%.
            double totelps = totDB2 / 1000000.0;
            double dblpcnt = db2elps/totelps;
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            db2elps *= 1000000.0;
            time = (long)db2elps;
            mmssmics = myAPPD.formatTime(time);
            //  add tool tip info
            THRDBLCK thisThread = (THRDBLCK)node.getUserData();
            String name = null;
            String msg = null;
            // When THRDTPCI is set, the tooltip shows that value's description from the CITCB type
            // table, trimmed, instead of the category name.
            if (thisThread.getTHRDTPCI()!=null) {
                //  CITCB worker?
                name = thisThread.getTHRDTPCI();
                CITCBTYP  citcbtyp = myAPPD.getCitcbtyp();
                String type = citcbtyp.getDesc(name);
                type = type.trim();
                msg = type + "=" + pcntage +"%" + "("+mmssmics+")";
            } else {
                msg = xstring + "=" + pcntage +"%" + "("+mmssmics+")";
            }
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"+
                        "-fx-font: 20 arial;" + 
                        "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        StringBuilder sb1 = new StringBuilder("DB2 Elapsed Tme by Work Unit." + newln);
        mmssmics = myAPPD.formatTime(totDB2);
        sb1.append(mmssmics + " Total DB2 Elapsed All Work Units." + newln);
        sb1.append("Click a bar column to view SQL statments for that Work Unit.");
        WUDB2ElpsBar.setTitle(sb1.toString());
        WUDB2ElpsBar.setMinHeight(stgHght/100.*50.);        
        WUDB2ElpsBar.setPrefHeight(stgHght/100.*50.);
        WUDB2ElpsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        WUDB2ElpsBar.getStyleClass().add("my-label");
        //  Set up the bar graph
        HBox hbox1 = new HBox(WUDB2ElpsBar);
        hbox1.setPrefWidth(stgWdth/100.*60.);
        hbox1.setPrefHeight(stgHght/100.*60.);
        hbox1.setMinWidth(stgWdth/100.*60.);
        hbox1.setMinHeight(stgHght/100.*60.);
        hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
        DB2Box.getChildren().add(hbox1);
    }
    private void AllSQLOneThrd(THRDBLCK thrdblck) {
        //  When user indicates an interest in showing the SQL Statements
        //  for one work unit (TCB or SRB), this routine is called.
        //  Create the same pie/bar combination as for the work units
        LinkedList<SortPFD2ByInt> wuDB2SCList = new LinkedList<SortPFD2ByInt>(bldCountList(thrdblck));
        // With no statement counts, no window is opened and the time charts are not built.
        if (wuDB2SCList.isEmpty()) {
            //  nothing to show for this work unit
            return;
        }
        Collections.sort(wuDB2SCList,Collections.reverseOrder());
        //  put out to pie chart
        HBox hbox = new HBox(bldCountCharts(wuDB2SCList));
        LinkedList<SortPFD2ByLong> wuDB2TmList = new LinkedList<SortPFD2ByLong>(bldTimeList(thrdblck));
        Collections.sort(wuDB2TmList,Collections.reverseOrder());
        HBox hbox1 = new HBox(bldTmCharts(wuDB2TmList));
        //  write out data
        HBox oneThrdBox = new HBox();
        oneThrdBox.getChildren().add(hbox);
        oneThrdBox.getChildren().add(hbox1);
        oneThrdBox.setStyle("-fx-background-color: DARKSLATEGRAY");
        ScrollPane oneThrdPane = new ScrollPane();
        Stage wuSQLStage = new Stage();
        // This also overwrites the fields that size the work unit charts. From here on, the stage
        // size used is the one for this window.
        newln = System.getProperty("line.separator");
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();
        double totWd = primaryScreenBounds.getWidth();
        double totHt = primaryScreenBounds.getHeight();
        // The stage is 60% of the visible screen width and 75% of its height, cut to whole pixels.
        // For example, 1920 x 1080 gives 1152 x 810.
        stgWdth = totWd/100.0 * 60.0;
        int w = (int)stgWdth;
        stgWdth = (double)w;
        stgHght = totHt/100 * 75.0;
        int h = (int)stgHght;
        stgHght = (double)h;
        // The top-left corner is placed at 4% of the width and 0.6% of the height. For example,
        // 1920 x 1080 gives 76.8, 6.48.
        double toplX = totWd/100.0 * 4.0;
        double toplY = totHt/1000.0 * 6.0;
        wuSQLStage.setX(toplX);
        wuSQLStage.setY(toplY);
        wuSQLStage.setWidth(stgWdth);
        wuSQLStage.setHeight(stgHght);
        wuSQLStage.setTitle(myAPAS.getMainTitle());
        // The stage is registered as an open stage. Its close request calls killemAll, which
        // closes the registered stages together.
        OpenStages thisOpenStage = new OpenStages(1,"CPU",wuSQLStage,myAPAS);
        thisOpenStage.addNewStage(thisOpenStage);
        wuSQLStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent event) {
                //  need to close all open stages
                thisOpenStage.killemAll(thisOpenStage);
            }
        });
        oneThrdPane.setContent(oneThrdBox);
        Scene wuSQLScene = new Scene(oneThrdPane);
        Node node = wuSQLScene.getRoot();
        //  set the color
        node.setStyle("-fx-background-color: DARKSLATEGRAY");
        //  set labels css
        wuSQLScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
        wuSQLStage.setScene(wuSQLScene);
        wuSQLStage.show();
    } 

    /**
     * Statement counts for one work unit are collected by statement type. The walk goes from the
     * work unit's PFD2, through its first-level hash, then each entry's second-level hash, then
     * along each PFD2NEXT chain. A work unit without PFD2 or without entries gives an empty list.
     */
    private LinkedList<SortPFD2ByInt> bldCountList(THRDBLCK wuThrdblck) {
        //  collect counts by SQL statement type for one work unit
        LinkedList<SortPFD2ByInt> wuDB2SClist = new LinkedList<>();
        PFD2 pfd2 = wuThrdblck.getTHRDPFD2();
        if (pfd2 != null){                  
            HashMap<Integer,PFD2> pfd2HSH1 = pfd2.getPFD2HSH1();
            if (pfd2HSH1 != null && !pfd2HSH1.isEmpty()) {                 
                Iterator<Map.Entry<Integer,PFD2>> dbitr = pfd2HSH1.entrySet().iterator();
                while (dbitr.hasNext()) {
                    Map.Entry<Integer,PFD2> dbentry = dbitr.next();
                    PFD2 dbPFD2 = dbentry.getValue();
                    HashMap<Integer,PFD2> dbHSH1  = dbPFD2.getPFD2HSH1(); 
                    if (dbHSH1 != null && !dbHSH1.isEmpty()) {
                        Iterator<Map.Entry<Integer,PFD2>> scitr = dbHSH1.entrySet().iterator(); 
                        while (scitr.hasNext()) {
                            Map.Entry<Integer,PFD2> scentry = scitr.next();
                            //  statement type (multiple on chain possible)
                            PFD2 scPFD2 = scentry.getValue();
                            while (scPFD2 != null) {
                                // Only entries with a positive count and a non-null statement type
                                // are counted.
                                if (scPFD2.getPFD2TOTE() > 0) {
                                    if (scPFD2.getPFD2STTP() != null) {
                                        SortPFD2ByInt sortPFD2ByInt = new SortPFD2ByInt(scPFD2.getPFD2TOTE(),scPFD2);
                                        sortPFD2ByInt.setObject(scPFD2.getPFD2STTP());
                                        //  check if statement already in list, if so sum the count
                                        if (wuDB2SClist.isEmpty()) {
                                            wuDB2SClist.add(sortPFD2ByInt);
                                            // After the first entry goes into the empty list, the
                                            // rest of that chain is not visited.
                                            break;
                                        } else {
                                            String sttp = scPFD2.getPFD2STTP();
                                            boolean foundit = false;
                                            for (int i=0;i<wuDB2SClist.size();i++) {
                                                SortPFD2ByInt listone = wuDB2SClist.get(i);
                                                String listtyp = (String)listone.getObject();
                                                // Types are matched by string equality. A match adds
                                                // this entry's count to the existing one, so each
                                                // type appears only once in the list.
                                                if (sttp.equals(listtyp)) {
                                                    int number = listone.getNumber();
                                                    number += scPFD2.getPFD2TOTE();
                                                    listone.setNumber(number);
                                                    foundit = true;
                                                    break;
                                                }
                                            }
                                            // A new type is appended and the chain walk goes on. A
                                            // type summed into an existing one ends the walk of
                                            // that chain.
                                            if (!foundit) {
                                                wuDB2SClist.add(sortPFD2ByInt);
                                            } else {
                                                //  summed into an existing type: go on with the next entry
                                                break;
                                            }
                                        }
                                    }  
                                }
                                scPFD2 = scPFD2.getPFD2NEXT();
                            }
                        }
                    }
                }
            }
        }
        return wuDB2SClist;
    }
}
