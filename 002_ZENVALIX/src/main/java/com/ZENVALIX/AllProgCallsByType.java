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

public class AllProgCallsByType {
    private THRDBLCK thrdblck;
    private APAS myAPAS;
    private Connection myConnection;
    private PieChart PCByCountPie;
    private PieChart PCByTimePie;
    private BarChart PCByCntBar;
    private BarChart PCByTmBar;
    private HBox PCBox;
    private HBox hbox1;
    private HBox hbox2;
    private HBox hbox3;
    private HBox hbox4;
    private String newln;
    private SVCTable svcTable;
    private APPD myAPPD;
    private double stgHght;
    private double stgWdth;

    /**
     * Stage to Display the Charts
     */
    private final Stage PCsByTypeStage = new Stage();


    /* These are the Totals shown on the charts
    *
    */

    private String PCByTMtitle;

    Rectangle2D primaryScreenBounds;

    private PCBL pcbl;
    private StringBuilder chartTitle;

    private IPLData myIPLData;

    /**
     *
     * @param thrdblck the thread block (work unit, load module or csect)
     *                 whose program calls are charted
     *
     */

    public AllProgCallsByType(THRDBLCK thrdblck, APAS myAPAS) {
        // Construction only captures the APAS context and looks up the connection, APPD instance
        // and IPL data; buildCharts creates and shows the window.
        this.thrdblck = thrdblck; // Start user selected thread block
        this.myAPAS = myAPAS;
        myConnection = myAPAS.getConnection();
        myAPPD = APPD.getInstance();
        myIPLData = myConnection.getIPLData();
    }

    /**
     * build our 4 charts
     */
    public void buildCharts() {

        // Chart width is 80% of current screen
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();
        double stageWidth = primaryScreenBounds.getWidth();
        double stageHeight = primaryScreenBounds.getHeight();

        // get LA_to values from our open stage chain
        OpenStages lastOpen = myAPAS.getLA_to_chain();
        Stage lastStage = lastOpen.getStage();
        double toplX = lastStage.getX() + myAPPD.getIncrx();
        double toplY = lastStage.getY() + myAPPD.getIncry();

        svcTable = myAPPD.getSvcTable();

        newln = System.getProperty("line.separator");

        chartTitle = new StringBuilder("Program Calls ");

        /*
         * level is set from the type of the thread block we started with
         * and is handed to OpenStages for this stage:
         *        1 for a Work Unit
         *        2 for a Load Module
         *        3 for a CSECT
         *
         * set all the necessary Title info for the Charts
         */

        int level = 0;

        // The three type checks are independent ifs, so a type id other than WRKU, LMOD or CSCT
        // leaves level at 0 and the title with only "Program Calls ".
        if (thrdblck.getTHRDTPID().equals("WRKU")) {

            chartTitle.append(" In Work unit " + thrdblck.getTHRDNAME() + newln);
            chartTitle.append("Mouse Click a Program Call to view that PC in Load Modules" + newln);
            chartTitle.append("Executing in this Work Unit");
            level = 1;
        }

        if (thrdblck.getTHRDTPID().equals("LMOD")) {
            chartTitle.append("In Load Module " + thrdblck.getTHRDLMNM());
             // Names starting with DSN get the description from getDB2Desc appended in brackets; a
             // null description adds nothing.
             if (thrdblck.getTHRDLMNM().startsWith("DSN") ) {
                    String desc = myAPPD.getDB2Desc(thrdblck.getTHRDLMNM());
                    if (desc != null) {

                        desc = desc.trim();
                        chartTitle.append("(" + desc + ")");
                    }
             }
            chartTitle.append(newln + "Executing in Work Unit " + thrdblck.getTHRDNAME()
                    + newln);
            chartTitle.append("Mouse Click a Program Call to view that PC in Csects" + newln);
            chartTitle.append("Linked in this Load Module");
            level = 2;
        }

        if (thrdblck.getTHRDTPID().equals("CSCT")) {
            chartTitle.append("In Csect " + thrdblck.getTHRDCSNM());
            if (thrdblck.getTHRDCSNM().startsWith("DSN") ) {
                    String desc = myAPPD.getDB2Desc(thrdblck.getTHRDCSNM());
                if (desc != null) {
                    desc = desc.trim();
                    chartTitle.append("(" + desc + ")");
                }
            }
            chartTitle.append(newln + "Linked In Load Module " + thrdblck.getTHRDLMNM());
            if (thrdblck.getTHRDLMNM().startsWith("DSN")) {
                String desc = myAPPD.getDB2Desc(thrdblck.getTHRDLMNM());
                if (desc != null) {
                    if (desc != null) {
                        desc = desc.trim();
                        chartTitle.append("(" + desc + ")");
                    }
                }
            }
            chartTitle.append(newln + "Executing in Work Unit " + thrdblck.getTHRDNAME()
                    + newln);
            chartTitle.append("Mouse Click a Program Call to view that PC at Csect Offset");
            level = 3;
        }

        // Only the 80% width survives: stgHght is first set to 80% of the screen height but is
        // then overwritten with the full height truncated to an int, so every later "(stgHght /
        // 100) * N" is N% of the whole screen height.
        stgHght = (stageHeight / 100) * 80;
        int h = (int) stageHeight;
        stgHght = h;
        // Stage width and the gap are truncated to whole pixels, e.g. a 1920 wide screen gives
        // stgWdth 1536 and betwn 38 (2% is 38.4, truncated).
        stgWdth = (stageWidth / 100) * 80;
        int w = (int) stgWdth;
        stgWdth = w;
        // betwn is computed but nothing below reads it.
        double betwn = stageWidth;
        betwn = (betwn / 100) * 2;
        int b = (int) betwn;
        betwn = b;

        // The top left corner is cut to whole pixels before it is handed to setX and setY.
        int topl = (int) toplX;
        double topLX = topl;
        topl = (int) toplY;
        double topLY = topl;

        // The four builders must all run before the HBox is filled, since each one creates the
        // hbox field it owns (hbox1 to hbox4), and all of them need chartTitle, stgWdth and
        // stgHght set above.
        buildCntPie();

        buildCntBar();

        buildElpsPie();

        buildElpsBar();

        PCBox = new HBox();
        ScrollPane scrollPane = new ScrollPane();
        scrollPane.setFitToHeight(true);
        PCBox.setSpacing(0);
        // Display order left to right is time pie, time bar, count pie, count bar; this is not the
        // order the charts are built in.
        PCBox.getChildren().addAll(new Node[]{hbox3, hbox4, hbox1, hbox2});
        scrollPane.setContent(PCBox);
        scrollPane.setPannable(true);
        scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
        scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
        scrollPane.setPrefWidth((stgWdth / 100) * 78);
        scrollPane.setPrefHeight((stgHght / 100) * 80);
        scrollPane.setMinHeight((stgHght / 100) * 80);
        scrollPane.setMinWidth((stgWdth / 100) * 78);

        Scene PCScene = new Scene(scrollPane);
        // getResource returns null if LabelColor.css is not next to this class, and toString then
        // throws, so the stage is never shown.
        PCScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
        PCsByTypeStage.setTitle(myAPAS.getMainTitle());
        PCsByTypeStage.setHeight((stgHght / 100) * 80);
        PCsByTypeStage.setWidth((stgWdth / 100) * 82);
        PCsByTypeStage.setScene(PCScene);
        PCsByTypeStage.setX(topLX);
        PCsByTypeStage.setY(topLY);

        // Registers this stage at its level in the open stage chain. Closing the window calls
        // killemAll so that stages opened from it are handled with it.
        OpenStages thisOpenStage = new OpenStages(level, "PC", PCsByTypeStage, myAPAS);
        thisOpenStage.addNewStage(thisOpenStage);

        PCsByTypeStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent event) {

                thisOpenStage.killemAll(thisOpenStage);
            }
        });

        PCsByTypeStage.show();

    }

    /**
     * This builds our Pie by count and its data set
     */
    private void buildCntPie() {

        // Pie slices have no legend; each PC is named by its label and by a tooltip showing the
        // name, the percent of the total, the raw count or time, and a description when one is
        // found.
        PCByCountPie = new PieChart();
        PCByCountPie.setLegendVisible(false);
        PCByCountPie.setStartAngle(90.0);

        // Walks the PCBL chain of this thread block through the shared pcbl field; the walk leaves
        // pcbl null. The count builders use getPCBLPCEX and the time builders use getPCBLELAP.
        this.pcbl = thrdblck.getPFDTPCTB();

        LinkedList<SortPcblByCnt> pcbllist = new LinkedList<>(); // used to hold PCBL's we will use on the Chart

        while (this.pcbl != null) {
            int pccount = this.pcbl.getPCBLPCEX();
            if (pccount > 0) { // suppress 0 data points
                SortPcblByCnt sortPcblByCnt = new SortPcblByCnt(pccount, this.pcbl);
                pcbllist.add(sortPcblByCnt);
            }

            this.pcbl = pcbl.getPCBLNEXT();
        }

        // Largest first, so the biggest slice begins at the 90 degree start angle and gets the
        // first colour.
        Collections.sort(pcbllist, Collections.reverseOrder()); // Reverse sort our LL

        ColorsToUse colorsToUse = new ColorsToUse(); // a little object to help with colors to use

        int cnt = 0; // color table subscript

        double totalPieValue = 0;

        for (int i = 0; i < pcbllist.size(); i++) { // start at the top
            SortPcblByCnt sortPcblByCnt = pcbllist.get(i); // get an item
            int pccount = sortPcblByCnt.getNumber(); // the pieData
            PCBL pcbl = sortPcblByCnt.getPcbl();

            totalPieValue += pccount;

            String pcName = pcbl.getPCBLPC();
            PieChart.Data slice = new PieChart.Data(pcName, pccount); // build a pie slice
            PCByCountPie.getData().add(slice); // add to display data
            Chartxtra chartxtra = new Chartxtra(pcbl, thrdblck);
            // getNode is used as soon as the slice is added; the user data and style are placed on
            // that node.
            Node sliceNode = slice.getNode();
            sliceNode.setUserData(chartxtra); // so we can retrieve this on a click
            String color = colorsToUse.getColor(cnt); // Set its color
            sliceNode.setStyle("-fx-pie-color: " + color + ";");
            // now set up for the next color in our table

            if (++cnt == 20) {
                cnt = 0;
            }
        }

        // Add an onMouse pie data event to get detail on a Program Call by clicking
        // on a slice ---------------------------------------------------------------

        for (int i = 0; i < PCByCountPie.getData().size(); i++) {

            PieChart.Data slice = PCByCountPie.getData().get(i);
            Node node = slice.getNode();
            node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent event) {

                    String name = slice.getName();
                    Node node = slice.getNode();
                    Chartxtra chartxtra = (Chartxtra) node.getUserData();

                    THRDBLCK thrdblck = chartxtra.getThrdblck();
                    // A click writes the clicked PCBL back into the shared pcbl field before the
                    // detail display opens.
                    pcbl = (PCBL) chartxtra.getObject();

                    UniquePCByThread uniquePcByThread = new UniquePCByThread(myAPAS, thrdblck, pcbl,
                            PCsByTypeStage);
                    uniquePcByThread.buildDisplay();

                }


            });

            int tot = (int) slice.getPieValue();
            // No divide by zero is possible here: a slice exists only for a count above 0, so
            // totalPieValue is at least that count. Example: 25 of 200 gives 0.125, which shows as
            // "12.50".
            double dblpcnt = slice.getPieValue() / totalPieValue; // get decimal percent to x 100 below
            float thispcnt = (float) dblpcnt * 100; // convert to real percent
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt); // non truncated percent

            PCIDTBL pcidtbl = myAPPD.getPcidtbl();
            String pcinfo = pcidtbl.getPCIDDesc(slice.getName()); // get info for this PC
            // if No PC info found, check PC info at the APPCTB table
            String name = slice.getName();

            // The PC that matches getAPASD2PC always gets this fixed text, even when PCIDTBL has a
            // description for it.
            if (name.equals(myAPAS.getAPASD2PC()) ) {
                pcinfo = "Entry to DB2 SQL processing";
            }
            // The APPCTB table from the IPL data is used only when neither PCIDTBL nor the DB2 PC
            // check gave text; a null table or entry leaves the tooltip without a second line.
            if (pcinfo == null) {
                APPCTB pctb = myIPLData.getAppctb();
                if (pctb != null) {
                    PCDT pcdt = pctb.getPCDT(name);
                    if (pcdt != null) {
                        pcinfo = pcdt.getPCDTINFO();
                    }
                }
            }

            String msg = name + "=" + pcntage + "%" + "(" + Integer.toString(tot) + ")";

            if (pcinfo != null) {
                msg = msg + newln + pcinfo;
            }
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }

        // now finish up the Pie, set the Pie Title And format and show
        int totValue = (int) totalPieValue;
        String PCByCnttitle = newln + "Total Count = " + Integer.toString(totValue);
        PCByCountPie.setTitle(chartTitle.toString() + PCByCnttitle);
        PCByCountPie.setPrefSize((stgWdth / 100) * 50, (stgHght / 100) * 50);
        PCByCountPie.setLabelLineLength(10.0);
        PCByCountPie.setStyle("-fx-background-color: DARKSLATEGRAY;");
        PCByCountPie.getStyleClass().add("my-label");

        hbox1 = new HBox();
        hbox1.getChildren().add(PCByCountPie);
        hbox1.setPrefHeight((stgHght / 100) * 60);
        hbox1.setMinHeight((stgHght / 100) * 60);
        hbox1.setPrefWidth((stgWdth / 100) * 60);
        hbox1.setMinWidth((stgWdth / 100) * 60);
        hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");

    }

    /**
     * build our bar by count and its data set
     */
    private void buildCntBar() {

        this.pcbl = thrdblck.getPFDTPCTB(); // start with first PCBL

        XYChart.Series series1 = new XYChart.Series();

        LinkedList<SortPcblByCnt> pcbllist = new LinkedList<>(); // temporary list for the sort

        while (this.pcbl != null) {
            int pccount = this.pcbl.getPCBLPCEX();
            if (pccount > 0) { // suppress 0 data points
                SortPcblByCnt sortPcblByCnt = new SortPcblByCnt(pccount, this.pcbl);
                pcbllist.add(sortPcblByCnt);
            }
            this.pcbl = pcbl.getPCBLNEXT();
        }

        Collections.sort(pcbllist, Collections.reverseOrder());

        ColorsToUse colorsToUse = new ColorsToUse(); // a little object to help with colors to use

        int cnt = 0; // color table subscript

        double totpc = 0;

        for (int i = 0; i < pcbllist.size(); i++) { // start at the top
            SortPcblByCnt sortPcblByCnt = pcbllist.get(i); // get an item
            // The count is stored as a double, so getYValue below comes back as a Double and the
            // (Double) cast holds.
            double pccount = sortPcblByCnt.getNumber(); // the bar data
            totpc += pccount;
            PCBL pcbl = sortPcblByCnt.getPcbl();
            String pcName = pcbl.getPCBLPC();
            XYChart.Data<String, Number> newData = new XYChart.Data(pcName, pccount);
            Chartxtra chartxtra = new Chartxtra(pcbl, thrdblck);
            newData.setExtraValue(chartxtra);
            series1.getData().add(newData);
        }

        // set up the Axis and then build the Bar Chart
        CategoryAxis xAxis = new CategoryAxis();
        xAxis.setLabel("Program Call Number");
        NumberAxis yAxis = new NumberAxis();
        yAxis.setLabel("Count");
        PCByCntBar = new BarChart(xAxis, yAxis);
        PCByCntBar.setLegendVisible(false);
        PCByCntBar.getData().add(series1); // add our Data Set to the Bar Chart

        for (int i = 0; i < series1.getData().size(); i++) {
            XYChart.Data<String, Number> item = (XYChart.Data<String, Number>) series1.getData().get(i);
            // Bar nodes exist only after the series has been added to the BarChart, so this loop
            // must stay after getData().add.
            Node node = item.getNode();
            Chartxtra chartxtra = (Chartxtra) item.getExtraValue();
            node.setUserData(chartxtra);
            // set color
            String color = colorsToUse.getColor(cnt);
            node.setStyle("-fx-bar-fill:" + color + ";");

            if (++cnt == 20) {
                cnt = 0;
            }
            // Bar Mouse action

            node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
                @SuppressWarnings("unchecked")
                @Override
                public void handle(MouseEvent ev) {
                    Chartxtra chartxtra = (Chartxtra) node.getUserData();
                    THRDBLCK thrdblck = chartxtra.getThrdblck();
                    PCBL pcbl = (PCBL) chartxtra.getObject();

                    UniquePCByThread uniquePcByThread = new UniquePCByThread(myAPAS, thrdblck, pcbl,
                            PCsByTypeStage);
                    uniquePcByThread.buildDisplay();

                }


            });


            String name = (String) item.getXValue();
            double ynbr = (Double) item.getYValue();

            double dblpcnt = (double) ynbr / totpc; // convert the displayed count to a percent
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt); // non truncated percent

            double dblApct = ynbr;
            int total = (int) dblApct; // trim the decimal value

            PCIDTBL pcidtbl = myAPPD.getPcidtbl();
            String pcinfo = pcidtbl.getPCIDDesc(name); // get info for this PC

            if (name.equals(myAPAS.getAPASD2PC()) ) {
                pcinfo = "Entry to DB2 SQL processing";
            }

            if (pcinfo == null) {
                APPCTB pctb = myIPLData.getAppctb();
                if (pctb != null) {
                    PCDT pcdt = pctb.getPCDT(name);
                    if (pcdt != null) {
                        pcinfo = pcdt.getPCDTINFO();
                    }
                }
            }

            String msg = name + "=" + pcntage + "%" + "(" + Integer.toString(total) + ")";

            if (pcinfo != null) {
                msg = msg + newln + pcinfo;
            }


            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);

        }

        // AxisData Set up

        PCByCntBar.setCategoryGap(1.0); // reduce width of the bars
        PCByCntBar.setBarGap(1.0);

        // Each bar gets 3% of stgWdth. Example: 20 PCs with stgWdth 1536 gives 20 * 46.08 = 921.6,
        // which is more than the 768 half width, so the chart widens and the ScrollPane scrolls.
        double totx = series1.getData().size();
        totx = ((stgWdth / 100) * 3) * totx;

        int totValue = (int) totpc;

        String PCByCnttitle = newln + "Total Count = " + Integer.toString(totValue);

        PCByCntBar.setTitle(chartTitle.toString() + PCByCnttitle);

        PCByCntBar.setPrefWidth((stgWdth / 100) * 50);
        PCByCntBar.setMinWidth((stgWdth / 100) * 50);
        // The count bar chart widens only when strictly wider than 50% and its box only at 60% or
        // more; the time bar uses >= 50% for both.
        if (totx > (stgWdth / 100) * 50) {
            PCByCntBar.setPrefWidth(totx);
            PCByCntBar.setMinWidth(totx);
        }
        PCByCntBar.setPrefHeight((stgHght / 100) * 50);
        PCByCntBar.setMinHeight((stgHght / 100) * 50);
        PCByCntBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        PCByCntBar.getStyleClass().add("my-label");

        hbox2 = new HBox();
        hbox2.getChildren().add(PCByCntBar);
        hbox2.setPrefWidth((stgWdth / 100) * 60);
        hbox2.setMinWidth((stgWdth / 100) * 60);
        if (totx >= (stgWdth / 100) * 60) {
            hbox2.setMinWidth(totx);
            hbox2.setPrefWidth(totx);
        }
        hbox2.setPrefHeight((stgHght / 100) * 60);
        hbox2.setMinHeight((stgHght / 100) * 60);
        hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
    }

    /**
     * This builds our Chart by Elapsed Time and its data set
     */
    private void buildElpsPie() {

        PCByTimePie = new PieChart();
        PCByTimePie.setStartAngle(90.0);
        PCByTimePie.setLegendVisible(false);

        this.pcbl = thrdblck.getPFDTPCTB();

        LinkedList<SortPcblByElps> pcbllist = new LinkedList<>(); // instantiate a LL of PCBL's

        while (this.pcbl != null) {
            long pcblelps = this.pcbl.getPCBLELAP();
            if (pcblelps > 0) { // suppress 0 data points
                SortPcblByElps sortPcblByElps = new SortPcblByElps(pcblelps, this.pcbl);
                pcbllist.add(sortPcblByElps);
            }

            this.pcbl = pcbl.getPCBLNEXT();
        }

        Collections.sort(pcbllist, Collections.reverseOrder()); // Reverse sort

        ColorsToUse colorsToUse = new ColorsToUse();

        int cnt = 0; // table offset

        long totalPieValue = 0;

        for (int i = 0; i < pcbllist.size(); i++) { // start at the top for PC's sorted by ELPS
            SortPcblByElps sortPcblByElps = pcbllist.get(i);
            PCBL pcbl = sortPcblByElps.getPcbl();
            totalPieValue += sortPcblByElps.getNumber(); // event total accumulator
            double pcblelps = sortPcblByElps.getNumber();
            // Elapsed values are divided by 1,000,000 to show seconds, while totalPieValue keeps
            // the raw units for the percent and for formatTime.
            pcblelps = pcblelps / 1000000;

            String pcName = pcbl.getPCBLPC();
            PieChart.Data slice = new PieChart.Data(pcName, pcblelps);
            PCByTimePie.getData().add(slice); // add slice to Pie

            Chartxtra chartxtra = new Chartxtra(pcbl, thrdblck);

            Node node = slice.getNode();
            node.setUserData(chartxtra);

            String color = colorsToUse.getColor(cnt); // set the color from our color array
            node.setStyle("-fx-pie-color:" + color + ";");

            // setup for the next color to display

            if (++cnt == 20) {
                cnt = 0;
            }

        }

        // Add a mouse click data set event to each pie item
        // Display PCBL and Load Modules by clicking on a PC

        for (int i = 0; i < PCByTimePie.getData().size(); i++) {
            PieChart.Data slice = PCByTimePie.getData().get(i);
            Node node = slice.getNode();
            node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent event) {

                    String name = slice.getName();
                    Node node = slice.getNode();
                    Chartxtra chartxtra = (Chartxtra) node.getUserData();
                    THRDBLCK thisone = chartxtra.getThrdblck();
                    pcbl = (PCBL) chartxtra.getObject();

                    UniquePCByThread uniquePcByThread = new UniquePCByThread(myAPAS, thisone, pcbl,
                            PCsByTypeStage);
                    uniquePcByThread.buildDisplay();

                }

            });


            // The slice value is scaled back to raw units for the percent and time. The round trip
            // through double can shift the last unit when the long is truncated.
            double sliceelps = slice.getPieValue() * 1000000;
            long tot = (long) sliceelps;
            // totalPieValue is a long, so the cast to double is what keeps this a fractional
            // division.
            double dblpcnt = (double) tot / totalPieValue; // convert the displayed elapsed time to a percent
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt); // non truncated percent

            String mmssmics = myAPPD.formatTime(tot);

            PCIDTBL pcidtbl = myAPPD.getPcidtbl();
            String pcinfo = pcidtbl.getPCIDDesc(slice.getName()); // get info for this PC


           String name = slice.getName();

           if (name.equals(myAPAS.getAPASD2PC()) ) {
                pcinfo = "Entry to DB2 SQL processing";
           }

           if (pcinfo == null) {
               APPCTB pctb = myIPLData.getAppctb();
               if (pctb != null) {
                   PCDT pcdt = pctb.getPCDT(name);
                   if (pcdt != null) {
                       pcinfo = pcdt.getPCDTINFO();
                   }
               }
           }
           String msg = name + "=" + pcntage + "%" + "(" + mmssmics + ")";

           if (pcinfo != null) {
               msg = msg + newln + pcinfo;
           }

           Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);
        }


        // Pie Title
        String mmssmics = myAPPD.formatTime(totalPieValue);
        // The pie title starts with newln here. The bar chart title adds newln at the setTitle
        // call instead, so both titles get the same layout.
        PCByTMtitle = newln + "Total Program Call Elapsed(MM:SS.MICS) " + mmssmics;

        PCByTimePie.setTitle(chartTitle.toString() + PCByTMtitle);
        PCByTimePie.setLabelLineLength(10.0); // The length of the line from the pie label
        PCByTimePie.setPrefSize((stgWdth / 100) * 50, (stgHght / 100) * 50);
        PCByTimePie.setStyle("-fx-background-color: DARKSLATEGRAY;");
        PCByTimePie.getStyleClass().add("my-label");

        hbox3 = new HBox(PCByTimePie); // Go ahead and write the pie in a box
        hbox3.setPrefHeight((stgHght / 100) * 60);
        hbox3.setPrefWidth((stgWdth / 100) * 60);
        hbox3.setMinWidth((stgWdth / 100) * 60);
        hbox3.setMinHeight((stgHght / 100) * 60);
        hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");

    }

    /**
     * build our bar by elapsed and its data set
     */
    private void buildElpsBar() {

        this.pcbl = thrdblck.getPFDTPCTB();

        LinkedList<SortPcblByElps> pcbllist = new LinkedList<>();

        while (this.pcbl != null) {
            long pcblelps = this.pcbl.getPCBLELAP();
            if (pcblelps > 0) { // suppress 0 data points
                SortPcblByElps sortPcblByElps = new SortPcblByElps(pcblelps, this.pcbl);
                pcbllist.add(sortPcblByElps);
            }
            this.pcbl = pcbl.getPCBLNEXT();
        }

        Collections.sort(pcbllist, Collections.reverseOrder()); // Reverse sort our LL

        ColorsToUse colorsToUse = new ColorsToUse();

        int cnt = 0;    // colors table offset

        long totalValue = 0;

        XYChart.Series<String, Number> series2 = new XYChart.Series(); // instantiate a Data Series

        for (int i = 0; i < pcbllist.size(); i++) { // start at the top for PC's sorted by ELPS
            SortPcblByElps sortPcblByElps = pcbllist.get(i);
            // Elapsed time can be larger than int; it is kept as long in the sort items and in
            // totalValue, and only the displayed value becomes a double.
            double pcblelps = sortPcblByElps.getNumber();
            pcblelps /= 1000000; // get seconds for display
            totalValue += sortPcblByElps.getNumber();
            PCBL pcbl = sortPcblByElps.getPcbl();
            String pcName = pcbl.getPCBLPC();
            XYChart.Data<String, Number> newData = new XYChart.Data(pcName, pcblelps);
            Chartxtra chartxtra = new Chartxtra(pcbl, thrdblck);
            newData.setExtraValue(chartxtra);
            series2.getData().add(newData);
        }

        CategoryAxis scndXAxis = new CategoryAxis();
        scndXAxis.setLabel("PC Number");
        NumberAxis scndYAxis = new NumberAxis();
        scndYAxis.setLabel("Time in Seconds");

        PCByTmBar = new BarChart(scndXAxis, scndYAxis);
        PCByTmBar.setLegendVisible(false);

        PCByTmBar.getData().add(series2);


        // Add a mouse click data set event to each Bar item
        // Display PCBL and Load Modules by clicking on a PC

        for (int i = 0; i < series2.getData().size(); i++) {
            XYChart.Data<String, Number> item = (XYChart.Data<String, Number>) series2.getData().get(i);

            Node node = item.getNode();

            Chartxtra chartxtra = (Chartxtra) item.getExtraValue();
            node.setUserData(chartxtra);

            // set color

            String color = colorsToUse.getColor(cnt);
            node.setStyle("-fx-bar-fill:" + color + ";");

            if (++cnt == 20) {
                cnt = 0;
            }

            //  Mouse action for each item in the Bar Chart

            node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
                @SuppressWarnings("unchecked")
                @Override
                public void handle(MouseEvent ev) {
                    Chartxtra chartxtra = (Chartxtra) node.getUserData();
                    THRDBLCK thisThread = chartxtra.getThrdblck();
                    PCBL thisPCBL = (PCBL) chartxtra.getObject();

                    // Create a UniquePC and set its display

                    UniquePCByThread uniquePcByThread = new UniquePCByThread(myAPAS, thisThread, thisPCBL,
                            PCsByTypeStage);
                    uniquePcByThread.buildDisplay();

                }
            });


            String name = (String) item.getXValue();
            double ynbr = (Double) item.getYValue();
            // ynbr, not the truncated tot, is the numerator, so the percent uses the untruncated
            // value while the time text uses tot.
            ynbr = ynbr * 1000000;
            long tot = (long) ynbr; // ready for display
            double dblpcnt = (double) ynbr / totalValue; // convert the displayed elapsed time to a percent
            float thispcnt = (float) dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt); // non truncated percent

            String mmssmics = myAPPD.formatTime(tot);
            PCIDTBL pcidtbl = myAPPD.getPcidtbl();
            String pcinfo = pcidtbl.getPCIDDesc(name); // get info for this PC

            if (name.equals(myAPAS.getAPASD2PC()) ) {
                pcinfo = "Entry to DB2 SQL processing";
            }

            if (pcinfo == null) {
                APPCTB pctb = myIPLData.getAppctb();
                if (pctb != null) {
                    PCDT pcdt = pctb.getPCDT(name);
                    if (pcdt != null) {
                        pcinfo = pcdt.getPCDTINFO();
                    }
                }
            }

            String msg = name + "=" + pcntage + "%" + "(" + mmssmics + ")";

            if (pcinfo != null) {
                msg = msg + newln + pcinfo;
            }

            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);

        }


        // AxisData Set up

        PCByTmBar.setBarGap(1.0);
        PCByTmBar.setCategoryGap(1.0);

        double totx = series2.getData().size(); // set the displayed size
        totx = ((stgWdth / 100) * 3) * totx; // 3% of the stage width per PC in the Bar

        long tot = totalValue;
        String mmssmics = myAPPD.formatTime(tot);

        PCByTMtitle = "Total Program Call Elapsed(MM:SS.MICS) " + mmssmics;


        PCByTmBar.setTitle(this.chartTitle.toString() + newln + PCByTMtitle);
        PCByTmBar.setPrefWidth((stgWdth / 100) * 50);
        PCByTmBar.setMinWidth((stgWdth / 100) * 50);
        if (totx >= (stgWdth / 100) * 50) {
            PCByTmBar.setMinWidth(totx);
            PCByTmBar.setPrefWidth(totx);
        }
        PCByTmBar.setMinHeight((stgHght / 100) * 50);
        PCByTmBar.setPrefHeight((stgHght / 100) * 50);
        PCByTmBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        PCByTmBar.getStyleClass().add("my-label");

        hbox4 = new HBox(PCByTmBar);
        hbox4.setPrefWidth((stgWdth / 100) * 60);
        hbox4.setPrefHeight((stgHght / 100) * 60);
        hbox4.setMinWidth((stgWdth / 100) * 60);
        hbox4.setMinHeight((stgHght / 100) * 60);
        // Unlike the other boxes, the time bar box grows from the 50% chart threshold, so between
        // 50% and 60% it can be set narrower than its 60% default.
        if (totx >= (stgWdth / 100) * 50) {
            hbox4.setMinWidth(totx);
            hbox4.setPrefWidth(totx);
        }
        hbox4.setStyle("-fx-background-color: DARKSLATEGRAY;");

    }
}
