package com.ZENVALIX;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import javafx.event.EventHandler;
import javafx.geometry.Side;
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
    THRDBLCK wuThrdblck;
    APAS myAPAS;
    private APPD myAPPD;
    private PieChart wuCPUPie;
    private String newln;
    private double stgWdth;
    private double stgHght;
    private HBox SVCbox;
    private HBox CPUBox;
    private LinkedList<SortThrdByInt> thrdlist;
        
    /**
     * Builds the CPU pie and also fills thrdlist, which buildWUCPUBar reads. This method must
     * therefore run before the bar chart is built, or thrdlist is still null there.
     */
    private void buildWUCPUPie() {
        wuCPUPie = new PieChart();
        wuCPUPie.setStartAngle(90);
        wuCPUPie.setLegendVisible(false);
        wuCPUPie.setLabelsVisible(true);
        double totcpu = 0;
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        thrdlist = new LinkedList<>();
        // Walks the chained work unit blocks until the next link is null. Every unit goes into
        // thrdlist, including those with zero interrupts, so the bar chart gets a bar for each
        // one.
        while (wuThrdblck != null) {
            int totntrpts = wuThrdblck.getPFDTTOTI();   // total interrupts
            SortThrdByInt sortThrdByInt = new SortThrdByInt(totntrpts, wuThrdblck);
            thrdlist.add(sortThrdByInt);
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        // Reverse order puts the largest sample counts first. With the start angle at 90, the
        // biggest slice is drawn first and the bars run from largest to smallest.
        Collections.sort(thrdlist,Collections.reverseOrder());
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        double totalPieValue = 0;
         for (int i = 0; i < thrdlist.size(); i++) {
            SortThrdByInt sortThrdByInt = thrdlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();
            double cpucount = wuThrdblck.getPFDTTOTI();
            // Units with no samples get no slice, so every slice has a positive value.
            // totalPieValue is only the sum of the plotted slices.
            if (cpucount > 0) {
                totalPieValue = totalPieValue + cpucount;
                totcpu = totcpu + cpucount;
                String name = null;
                String type = "TCB ";
                if (wuThrdblck.isRDTYSRB()) { type = "SRB "; }
                // Units with a THRDTPCI are labelled with it plus their THRDTDS, for example "TCB
                // X-12". The others use THRDNAME.
                if (wuThrdblck.getTHRDTPCI() != null) {
                    name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
                } else {
                    name = wuThrdblck.getTHRDNAME();
                }
                PieChart.Data slice = new PieChart.Data(type + name, cpucount);
                // The slice node only exists once the data is added to the chart. It has to be
                // added before getNode and setId are called.
                wuCPUPie.getData().add(slice);
                Node sliceNode = slice.getNode();
                // The THRDTDS value is kept as the node id. The click handler and the tooltip code
                // parse it back to fetch the block with getAPAS_THRDBLCK_ByTokn.
                sliceNode.setId(Integer.toString(wuThrdblck.getTHRDTDS()));
                String color = colorsToUse.getColor(cnt);
                sliceNode.setStyle("-fx-pie-color: "+color+";");
                cnt++;
                // ColorsToUse is indexed 0 to 19, so colours repeat after every 20 slices.
                if (cnt == 20) { cnt = 0;}
            }
        }
        // Runs only over slices that were added, so totalPieValue is positive whenever this loop
        // body runs.
        for (int i = 0; i < wuCPUPie.getData().size(); i++) {   // handle a click on a pie slice
            PieChart.Data slice = (PieChart.Data) wuCPUPie.getData().get(i);
            Node node = slice.getNode();
            // The handler is registered for every mouse event but acts only on a completed click.
            node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() { 
                @Override public void handle(MouseEvent ev) { 
                    if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
                        String id = node.getId();
                        int thisone = Integer.parseInt(id);
                        THRDBLCK thisThread = myAPAS.getAPAS_THRDBLCK_ByTokn(thisone);
                        DisplayLMODStats displayLMODStats = new DisplayLMODStats(myAPAS, thisThread);
                        displayLMODStats.buildDisplay();
                    } 
                } 
            } ); 

            // Share of all plotted samples. For example, 25 of 200 gives 0.125, shown as "12.50".
            // With the "00.00" pattern, 5 of 200 shows as "02.50".
            double dblpcnt = slice.getPieValue() / totalPieValue;
            int tot = (int) slice.getPieValue();
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            // get the rest of the info
            String id = node.getId();
            int thisone = Integer.parseInt(id);
            THRDBLCK thisThread = myAPAS.getAPAS_THRDBLCK_ByTokn(thisone);
            // just because it's a pie doesn't mean that all the addons to
            // slice exist.... tcb can be "anonymous"; get the "template name"
            // from CIT...
            String msg=null;
            // When the block has a THRDTPCI, its trimmed description from CITCBTYP replaces the
            // slice name in the tooltip.
            if (thisThread.getTHRDTPCI() != null) {
                CITCBTYP citcbtyp = myAPPD.getCitcbtyp();
                String desc = citcbtyp.getDesc(thisThread.getTHRDTPCI());
                desc = desc.trim();
                msg = desc          + newln +
                      pcntage       + "%" +
                      "(" + Integer.toString(tot) + ")" ;
            } else {
                msg = slice.getName() + "=" +
                        pcntage      + "%" +
                        "("+Integer.toString(tot)+")" ;
            }
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"+
                        "-fx-font: 20 arial;" +
                        "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        // Truncates the double sum back to a whole sample count for the title.
        int cpuhits = (int) totalPieValue;
        StringBuilder sb = new StringBuilder("CPU Samples by Work Unit." + newln);
        sb.append(Integer.toString(cpuhits) + " Total CPU Samples All Work Units." + newln);
        sb.append("Click a pie slice to view Load Module level statistics for that Work Unit.");
        wuCPUPie.setTitle(sb.toString());

        wuCPUPie.setLegendSide(Side.BOTTOM);
        // these are the labels on the outsides of the pie nodes
        wuCPUPie.setLabelLineLength(20);
        // Sizes are fractions of the stage. On a 1000 by 800 stage the pie is 600 by 480 and its
        // box is 700 by 560.
        wuCPUPie.setMinWidth(stgWdth/100 * 60);
        wuCPUPie.setPrefWidth(stgWdth/100 *60);
        wuCPUPie.setMinHeight(stgHght/100 * 60);
        wuCPUPie.setPrefHeight(stgHght/100 * 60);
        wuCPUPie.getStyleClass().add("my-label");  
        HBox hbox = new HBox(wuCPUPie);
        hbox.setPrefWidth(stgWdth/100 * 70);
        hbox.setPrefHeight(stgHght/100 * 70);
        hbox.setMinWidth(stgWdth/100 * 70);
        hbox.setMinHeight(stgHght/100 * 70);
        hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
        CPUBox.getChildren().add(hbox);
    }
    
    /**
     * Reuses thrdlist as sorted by buildWUCPUPie. Unlike the pie, it adds a bar for every unit,
     * even those with a zero count.
     */
    private void buildWUCPUBar() {
        // set up the bar series
        XYChart.Series<String,Number> series = new XYChart.Series<>();

        // have counts for every Work Unit - add them as bars
        // NOTE: the sort was done, in buildWUCPUPie()
        double totCount = 0;
        for  (int i=0; i < thrdlist.size(); i++) {
            SortThrdByInt sortThrdByInt = thrdlist.get(i);
            THRDBLCK thrdblck = sortThrdByInt.getThrdblck();
            // The count comes from the sort key, which was taken from getPFDTTOTI, the same value
            // the pie plots.
            double count = sortThrdByInt.getNumber();
            totCount = totCount + count;
            // build the bar name from the type and the work unit name
            String name = null;
            String type = "TCB ";
            if (thrdblck.isRDTYSRB()) { type = "SRB "; }
            if (thrdblck.getTHRDTPCI() != null) {
                name = thrdblck.getTHRDTPCI() + "-" + Integer.toString(thrdblck.getTHRDTDS());
            } else {
                name = thrdblck.getTHRDNAME();
            }
            name = type + name;
            // the thread block goes in as the extra value; it is copied to
            // the bar node's user data, which the click handler reads
            XYChart.Data<String, Number> newData = new XYChart.Data<>(name, count);
            // A count of 0 is not excluded here, so zero-count units still get a bar.
            series.getData().add(newData);
            newData.setExtraValue(thrdblck);
        }
        
        // linear x-axis.
        CategoryAxis scndXAxis = new CategoryAxis();
        scndXAxis.setLabel("Work Unit");
        
        // linear y-axis
        NumberAxis scndYAxis;
        scndYAxis = new NumberAxis();
        scndYAxis.setLabel("CPU Sample Count");
        
        BarChart WUCPUBar = new BarChart(scndXAxis, scndYAxis);
        WUCPUBar.setLegendVisible(false);
        // Bar nodes are created only when the series is added to the chart. This must happen
        // before getNode is called in the loop below.
        WUCPUBar.getData().add(series);
        
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        for (int i = 0; i < series.getData().size(); i++) {
            // set the click logic for each bar
            XYChart.Data<String,Number> item = (XYChart.Data) series.getData().get(i);
            Node node = item.getNode();
            THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
            // The node's user data carries the block for the click handler, so no id lookup is
            // needed here.
            node.setUserData(thrdblck);
            String color = colorsToUse.getColor(cnt);
            node.setStyle("-fx-bar-fill:"+color+";");
            cnt++;
            if (cnt == 20) { cnt = 0;}
            node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() { 
                @Override public void handle(MouseEvent ev) { 
                    if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) { 
                        THRDBLCK thisThread = (THRDBLCK) node.getUserData();
                        DisplayLMODStats displayLMODStats = new DisplayLMODStats(myAPAS, thisThread);
                        displayLMODStats.buildDisplay();
                    } 
                } 
            } ); 

            String xstring = (String) item.getXValue();
            // The Y value was boxed from a double count, so it comes back as a Double.
            double cpucount = (Double) item.getYValue();
            // Same percentage rule as the pie, for example 40 of 160 shows as "25.00".
            double dblpcnt = cpucount / totCount;
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            int barcount = (int) cpucount;
            String count = Integer.toString(barcount);
            
            // just because it's a bar doesn't mean that all the addons to
            // column exist.... tcb can be "anonymous"; get the "template name"
            // from CIT...
            THRDBLCK thisThread = (THRDBLCK) node.getUserData();
            String name = null;
            String msg = null;
            if (thisThread.getTHRDTPCI() != null) {
                name = thisThread.getTHRDTPCI();
                CITCBTYP citcbtyp = myAPPD.getCitcbtyp();
                String type = citcbtyp.getDesc(name);
                type = type.trim();
                
                msg = type +
                       "=" + pcntage      + "%" +
                      "(" + count + ")" ;
            } else {
                msg = xstring +
                       "=" + pcntage      + "%" +
                      "(" + count + ")" ;
            }
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"+
                        "-fx-font: 20 arial;" +
                        "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        int tot = (int) totCount;
        StringBuilder sb = new StringBuilder("CPU Samples by Work Unit." + newln);
        sb.append(Integer.toString(tot) + " Total CPU Samples All Work Units." + newln);
        sb.append("Click a bar column to view Load Module level statistics for that Work Unit.");
        WUCPUBar.setTitle(sb.toString());
        WUCPUBar.setMinHeight(stgHght/100 * 50);
        WUCPUBar.setPrefHeight(stgHght/100 * 50);
        WUCPUBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        
        WUCPUBar.getStyleClass().add("my-label");    
        HBox hbox = new HBox(WUCPUBar);
        hbox.setPrefWidth(stgWdth/100 * 60);
        hbox.setPrefHeight(stgHght/100 * 60);
        hbox.setMinWidth(stgWdth/100 * 60);
        hbox.setMinHeight(stgHght/100 * 60);
        hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
        CPUBox.getChildren().add(hbox);
        
    }

    
    
    /**
     * Builds the SVC count pie from its own list and does not use thrdlist.
     */
    private void buildWUSVCCntPie() {
        
        PieChart wuSVCCntPie = new PieChart(); 
        wuSVCCntPie.setStartAngle(90);
        wuSVCCntPie.setLegendVisible(false);
        wuSVCCntPie.setLabelsVisible(true);
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        List<SortThrdByInt> thrdsvccntlist = new ArrayList<>();
        while (wuThrdblck != null) {
            SVCT svct = wuThrdblck.getPFDTTOPC();
            int totCnt = 0;
            // Sums only the positive SVC counts in this unit's chain. A unit whose sum stays 0
            // gets no slice.
            while (svct != null) {
                if (svct.getSVCTSVC() > 0) {
                    totCnt = totCnt + svct.getSVCTSVC();   // add in the Task count of this service
                }   // end "if one of svc counts > 0"
                svct = svct.getSVCTNEXT(svct);
            }   // end "while there are svct elements"
            if (totCnt > 0) {
                int totntrpts = totCnt;
                SortThrdByInt sortThrdByInt = new SortThrdByInt(totntrpts, wuThrdblck);
                thrdsvccntlist.add(sortThrdByInt);
            }   // end "there was a total service count for this work unit"
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        // Largest total SVC count first.
        Collections.sort(thrdsvccntlist,Collections.reverseOrder());
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        for (int i = 0; i < thrdsvccntlist.size(); i++) {
            SortThrdByInt sortThrdByInt = thrdsvccntlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();
            double totCnt = sortThrdByInt.getNumber();
            String name = null;
            String type = "TCB ";
            if (wuThrdblck.isRDTYSRB()) { type = "SRB "; }
            if (wuThrdblck.getTHRDTPCI() != null) {
                name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
            } else {
                name = wuThrdblck.getTHRDNAME();
            }
            name = type + name;
            PieChart.Data slice = new PieChart.Data(name, totCnt);
            wuSVCCntPie.getData().add(slice);
            Node sliceNode = slice.getNode();
            // The THRDTDS id is used again so the press handler can fetch the block by token.
            sliceNode.setId(Integer.toString(wuThrdblck.getTHRDTDS()));
            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: "+color+";");
            cnt++;
            if (cnt == 20) { cnt = 0;}
        }
        // The total is summed from the slices actually plotted, which are all positive. It is
        // never zero inside the loop that divides by it.
        double totalPieValue = 0;
        for (int i = 0; i < wuSVCCntPie.getData().size(); i++) {
            PieChart.Data slice = (PieChart.Data) wuSVCCntPie.getData().get(i);
            totalPieValue = totalPieValue + slice.getPieValue();
        }
        for (int i = 0; i < wuSVCCntPie.getData().size(); i++) {
            PieChart.Data slice = 
                       (PieChart.Data) wuSVCCntPie.getData().get(i);
            Node node = slice.getNode();                   
            // Fires on mouse press, not on a full click as in the CPU charts.
            node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {
                    String id = node.getId();
                    int thisone = Integer.parseInt(id);
                    THRDBLCK thisThread = myAPAS.getAPAS_THRDBLCK_ByTokn(thisone);
                    AllSVCsByType allSvCsByType = new AllSVCsByType(thisThread, myAPAS);
                    allSvCsByType.buildCharts();
                }
            });
            double dblpcnt = slice.getPieValue() / totalPieValue;
            int tot = (int) slice.getPieValue();
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            String msg = slice.getName() + "=" +
                        pcntage      + "%" +
                        "("+Integer.toString(tot)+")" ;
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"+
                        "-fx-font: 20 arial;" +
                        "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }

        int total = (int) totalPieValue;
        StringBuilder sb = new StringBuilder("Work Units with an SVC Count." + newln);
        sb.append(Integer.toString(total) + " Total SVC Count, all Work Units." + newln);
        sb.append("Click a pie slice to view SVC statistics for that Work Unit.");
        wuSVCCntPie.setTitle(sb.toString());
        wuSVCCntPie.getStyleClass().add("my-label");
        wuSVCCntPie.setMinWidth(stgWdth/100 *60);
        wuSVCCntPie.setPrefWidth(stgWdth/100 *60);
        wuSVCCntPie.setMinHeight(stgHght/100 *60);
        wuSVCCntPie.setPrefHeight(stgHght/100 *60);
        HBox hbox1 = new HBox(wuSVCCntPie);
        hbox1.setMinWidth(stgWdth/100 * 70);
        hbox1.setPrefWidth(stgWdth/100 * 70);
        hbox1.setMinHeight(stgHght/100 * 70);
        hbox1.setPrefHeight(stgHght/100 * 70);
        SVCbox.getChildren().add(hbox1);

    }   // end "buildWUSVCCntPie"
 
    /**
     * Pie of SVC elapsed time, in microseconds according to the conversion below. Only units with
     * a positive getPFDTTELP are included.
     */
    private void buildWUSVCTMPie() {
        PieChart wuSVCPie = new PieChart(); 
        wuSVCPie.setStartAngle(90);
        wuSVCPie.setLegendVisible(false);
        wuSVCPie.setLabelsVisible(true);
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        List<SortThrdByLong> thrdsvctmlist = new ArrayList<>();
        while (wuThrdblck != null) {
            long telp = wuThrdblck.getPFDTTELP();
            if (telp > 0)  {
                SortThrdByLong sortThrdByLong = new SortThrdByLong(telp, wuThrdblck);
                thrdsvctmlist.add(sortThrdByLong);
            }
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        // Longest elapsed time first.
        Collections.sort(thrdsvctmlist,Collections.reverseOrder());
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        long totPieValue = 0;
        for (int i = 0; i < thrdsvctmlist.size(); i++) {
            SortThrdByLong sortThrdByLong = thrdsvctmlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();
            long telp = sortThrdByLong.getNumber();
            // Plotted in seconds, for example 2,500,000 becomes 2.5.
            double svcelaps = (double) telp / 1000000;
            // The total stays in long microseconds, so the title and percentages use the exact
            // sum.
            totPieValue = totPieValue + sortThrdByLong.getNumber();
            String name = null;
            String type = "TCB ";
            if (wuThrdblck.isRDTYSRB()) { type = "SRB "; }
            if (wuThrdblck.getTHRDTPCI() != null) {
                name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
            } else {
                name = wuThrdblck.getTHRDNAME();
            }
            name = type + name;
            PieChart.Data slice = new PieChart.Data(name, svcelaps);
            wuSVCPie.getData().add(slice);
            Node sliceNode = slice.getNode();
            // The block is attached as user data, and the press handler reads it directly.
            sliceNode.setUserData(wuThrdblck);
            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: "+color+";");
            cnt++;
            if (cnt == 20) { cnt = 0;}
        }
        for (int i = 0; i < wuSVCPie.getData().size(); i++) {
            PieChart.Data slice = 
                       (PieChart.Data) wuSVCPie.getData().get(i);
            Node node = slice.getNode();
            node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {
                    THRDBLCK thisThread = (THRDBLCK) node.getUserData();
                    AllSVCsByType allSvCsByType = new AllSVCsByType(thisThread, myAPAS);
                    allSvCsByType.buildCharts();
                }
            });
            // back from seconds to microseconds
            double dblslice = slice.getPieValue() * 1000000;
            // Converting from double back to long can truncate by a microsecond, so the percentage
            // may differ slightly from the raw value.
            long slicelong = (long) dblslice;
            // For example, 2,500,000 of a 10,000,000 total shows as "25.00".
            double dblpcnt = (double) slicelong / totPieValue;
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            String mmssmics = myAPPD.formatTime(slicelong);
            String msg = slice.getName() + "=" +
                        pcntage      + "%" +
                        "("+mmssmics+")" ;
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;"+
                        "-fx-font: 20 arial;" +
                        "-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }
        long tot = totPieValue;
        // formatTime turns the long total into the MM:SS.MICS text used in the title.
        String mmssmics = myAPPD.formatTime(tot);

        StringBuilder sb = new StringBuilder("Work Units with SVC Elapsed time." + newln);
        sb.append(mmssmics + " Total SVC Elapsed Time(MM:SS.MICS)." + newln);
        sb.append("Click on a pie slice to view SVC statistics for that Work Unit.");
        wuSVCPie.setTitle(sb.toString());

        wuSVCPie.getStyleClass().add("my-label");
        wuSVCPie.setMinWidth(stgWdth/100 *60);
        wuSVCPie.setPrefWidth(stgWdth/100 *60);
        wuSVCPie.setMinHeight(stgHght/100 *60);
        wuSVCPie.setPrefHeight(stgHght/100 *60);
        HBox hbox1 = new HBox(wuSVCPie);
        hbox1.setMinWidth(stgWdth/100 * 70);
        hbox1.setPrefWidth(stgWdth/100 * 70);
        hbox1.setMinHeight(stgHght/100 * 70);
        hbox1.setPrefHeight(stgHght/100 * 70);
        SVCbox.getChildren().add(hbox1);
        
    }   // end "buildWUSVCTMPie"

}
