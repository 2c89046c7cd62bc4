package com.ZENVALIX;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.PieChart;
import javafx.scene.control.Button;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;

public class DisplayWUStats {

    APAS myAPAS;

    private APPD    myAPPD;

    private Stage wuTabStage;

    private String      newln;

    private Rectangle2D primaryScreenBounds;
    private double              stgWdth;
    private double              stgHght;

    private HBox                PSWbox;
    private HBox                TRANBox;
    private GridPane            ENVRPane;

    private LinkedList<SortThrdByInt>        thrdlist;
    
//-----------------------------------------------------------------------*

    private void buildFreqEvntsPie() {  			// most frequent Events

        PieChart mostFreqEvntsPie = new PieChart();   		// define pie chart
        mostFreqEvntsPie.setLegendVisible(false);
        mostFreqEvntsPie.setStartAngle(90.0);
        THRDBLCK pswThrd;                                // get most freq event list

        pswThrd = myAPAS.getAPAS_TOC_MOSTFREQ();

        LinkedList<SortThrdByInt> thrdlist = new LinkedList<>();   // obtain linkedlist for sorting

        // Walks the THRDNXAD chain to its null end. Blocks with zero events are left out here, so
        // they can never become slices or affect the total.
        while (pswThrd != null) {                           // pick up each thrd block that has interrupts

            int intrpts = pswThrd.getPFDTTOTE();            // total events for this psw
            if (intrpts > 0) {
                 SortThrdByInt sortThrdByInt = new SortThrdByInt(intrpts, pswThrd);
                 thrdlist.add(sortThrdByInt);               // load up the linked list
            }
            pswThrd = pswThrd.getTHRDNXAD();                // and go around again
        }

        // Sorting in reverse of SortThrdByInt's natural order puts the highest counts first. The
        // 20-slice cap below then keeps the top 20 rather than an arbitrary 20.
        Collections.sort(thrdlist, Collections.reverseOrder()); // sort linked list

        ColorsToUse     colorsToUse;		            // get color list
        colorsToUse = new ColorsToUse();

        int cnt = 0;

        for (int i = 0; i < thrdlist.size(); i++) {        // move to pie slices

            SortThrdByInt sortThrdByInt = thrdlist.get(i);    // get sorted entry
            pswThrd = sortThrdByInt.getThrdblck();            // get thrd blck
            int intrpts = sortThrdByInt.getNumber();          // psw event count

            // The label shows the PSW as an offset from the CSECT base, in uppercase hex. For
            // example, a PSW of 0x12345 with a base of 0x12000 gives "345".
            int psw = pswThrd.getTHRDCSGL();     	// get psw
            psw = psw - pswThrd.getTHRDCSBG();        // compute offset

            String    hxofset;			// convert offset to hex
            hxofset = Integer.toHexString(psw);
            hxofset = hxofset.toUpperCase();

            String name;                                      // get CSECT name if any
            name = pswThrd.getTHRDCSNM();
            // Entries without a CSECT name are skipped before cnt is incremented. They do not use
            // up one of the 20 slots, so a lower-ranked named entry takes the place.
            if (name != null) { }                             // if any create chart label

            else continue;

            // Only the first 10 characters of the name are kept, so a label looks like
            // "ABCDEFGHIJ(x'345')".
            if (name.length() > 10) {
                name = name.substring(0, 10);
            }
            name = name + "(x'" + hxofset + "')";

            PieChart.Data slice = new PieChart.Data(name, intrpts);

            // The slice must be added to the chart before getNode is called, because the chart
            // creates the node when the data is added. Moving getNode above this line would leave
            // sliceNode null.
            mostFreqEvntsPie.getData().add(slice);             // add one entry

            final Node sliceNode = slice.getNode();
            // The thread block is kept on the node. Both the click handler and the tooltip loop
            // read it back from there, not from the sorted list.
            sliceNode.setUserData(pswThrd);

            // cnt runs 0 to 19 here, so each of the 20 slices gets its own entry from ColorsToUse.
            String color = colorsToUse.getColor(cnt);          // get color scheme
            sliceNode.setStyle("-fx-pie-color: " + color + ";");// set color

            cnt++;                                                // chart only 20 slices
            if (cnt == 20) {
                break;
            }

        }   // end of for loop

        // The total covers only the plotted slices. Percentages are therefore shares of the top
        // 20, not of all events in the chain.
        double totalPieValue = 0;

        // go calculate total pie value
        for (int i = 0; i < mostFreqEvntsPie.getData().size(); i++) {
            PieChart.Data slice = mostFreqEvntsPie.getData().get(i);
            totalPieValue += slice.getPieValue();
        }

            // loop to do click handler and tool tip

        for (int i = 0; i < mostFreqEvntsPie.getData().size(); i++) {

            PieChart.Data slice = mostFreqEvntsPie.getData().get(i);

            final Node sliceNode = slice.getNode();

            // Left press opens the statistics for this PSW offset. Right press opens the source
            // listing, but only if SourceListing finds a file. Any other button does nothing.
            sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {

                    THRDBLCK thisThread;                     // select what to do depending on what case user wants

                    thisThread = (THRDBLCK) sliceNode.getUserData();

                    if (ev.getButton().equals(MouseButton.PRIMARY)) {
                        DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread, myAPAS);  // call psw offsets
                        pswoffset.buildDisplay();
                        ev.consume();
                        return;
                    }

                    if (ev.getButton().equals(MouseButton.SECONDARY)) {
                        SourceListing sourceListing;
                        sourceListing = new SourceListing(myAPAS, thisThread, wuTabStage);
                        File file = sourceListing.getSorcFile();
                        if (file != null) {
                            sourceListing.getSorcListng(file);
                        }
                        ev.consume();
                        return;
                    }
                }  // end of handle
            });	// end of event handler

            // Example: a slice of 250 out of a plotted total of 1000 gives 0.25, which shows as
            // "25.00". The "00.00" pattern pads small values, so 5% shows as "05.00".
            double dblpcnt = slice.getPieValue() / totalPieValue;
            int tot = (int) slice.getPieValue();
            float thispcnt = (float) dblpcnt * 100.0F;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);

            THRDBLCK thisThread = (THRDBLCK) sliceNode.getUserData();

            // The tooltip reads "NAME=pp.pp%(count)" using the full CSECT name, not the truncated
            // label. Names starting with DSN get a description line appended when DSNMDS10 is
            // loaded and knows the module.
            StringBuilder thismsg = new StringBuilder(thisThread.getTHRDCSNM() + "=" + pcntage + "%(" + Integer.toString(tot) + ")");

            if (thisThread.getTHRDCSNM().startsWith("DSN")) {
                DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
                if (dsnmds10 != null) {
                    String desc = dsnmds10.getModDesc(thisThread.getTHRDCSNM());
                    if (desc != null) {
                        thismsg.append(newln + desc);
                    }
                }
            }
            String msg = thismsg.toString();
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(sliceNode, tt);

        }  // end of for i

        mostFreqEvntsPie.setTitle("Top 20 PSW's, total events." + newln
                                + "Left click pie slice to view statistics for that PSW. " + newln
                                + "Right click pie slice to view Source Listing." );
        mostFreqEvntsPie.setLabelLineLength(10.0);
        mostFreqEvntsPie.setLabelsVisible(true);;
        mostFreqEvntsPie.getStyleClass().add("my-label");
        // The chart is sized to 70% of the stage width and height captured in stgWdth and stgHght.
        mostFreqEvntsPie.setMinWidth(stgWdth / 100.0 * 70.0);
        mostFreqEvntsPie.setPrefWidth(stgWdth / 100.0 * 70.0);
        mostFreqEvntsPie.setMinHeight(stgHght / 100.0 * 70.0);
        mostFreqEvntsPie.setMinHeight(stgHght / 100.0 * 70.0);

        // The pie is appended to PSWbox, so the order in which the build methods are called
        // decides the left-to-right order of the charts.
        PSWbox.getChildren().add(mostFreqEvntsPie);   // finally add pie to the hbox

    } // buildFreqEvntsPie

//-----------------------------------------------------------------------*

    private void buildFreqCPUPie() {  			// most frequent CPU samples

        PieChart mostFreqCPUPie = new PieChart();   		// define pie chart
        mostFreqCPUPie.setLabelsVisible(true);

        THRDBLCK pswThrd;                                // get head pointer
        pswThrd = myAPAS.getAPAS_TOC_MOSTFREQ();                // get most freq event list

        LinkedList<SortThrdByInt> thrdlist = new LinkedList<>();   // built linked list for sorting

        while (pswThrd != null) {                           // pick up each thrd block that has interrupts

            // Only blocks with a positive sample count are kept, so a PSW that only has events
            // never appears in this chart.
            int intrpts = pswThrd.getPFDTTOTI();             // total I for this psw
            if (intrpts > 0) {
                SortThrdByInt sortThrdByInt = new SortThrdByInt(intrpts, pswThrd);
                thrdlist.add(sortThrdByInt);
            }
            pswThrd = pswThrd.getTHRDNXAD();                // and go around again
        }

        Collections.sort(thrdlist, Collections.reverseOrder());

        ColorsToUse     colorsToUse;		      // get color list
        colorsToUse = new ColorsToUse();

        int cnt = 0;

        for (int i = 0; i < thrdlist.size(); i++) {

            SortThrdByInt sortThrdByInt = thrdlist.get(i);	// get sorted entry
            pswThrd = sortThrdByInt.getThrdblck();            // get thrd blck
            int intrpts = sortThrdByInt.getNumber();          // psw CPU count

            int psw = pswThrd.getTHRDCSGL();                  // get psw
            psw = psw - pswThrd.getTHRDCSBG();                // compute offset

            String	hxofset;			// convert offset to hex
            hxofset = Integer.toHexString(psw);
            hxofset = hxofset.toUpperCase();

            String name;                                      // get CSECT name if any
            name = pswThrd.getTHRDCSNM();
            // A block without a CSECT name is skipped and does not count toward the 20-slice
            // limit.
            if (name != null) { }                             // if any create chart label

            else continue;

            if (name.length() > 10) {                         // if long truncate
                name = name.substring(0, 10);
            }
            name = name + "(x'" + hxofset + "')";

            PieChart.Data slice = new PieChart.Data(name, intrpts);

            // The slice must be added to the chart before getNode is called below, because the
            // node only exists once the chart holds the data.
            mostFreqCPUPie.getData().add(slice);             // add one entry

            final Node sliceNode = slice.getNode();
            sliceNode.setUserData(pswThrd);

            String color = colorsToUse.getColor(cnt);        // get color scheme
            sliceNode.setStyle("-fx-pie-color: " + color + ";");

            // The list is sorted in descending order, so stopping at 20 keeps the 20 PSWs with the
            // most samples.
            cnt++;                                            // chart only 20 slices
            if (cnt == 20) {
                break;
            }

        }   // end of for loop

        double totalPieValue = 0;

        // go calculate total pie value
        for (int i = 0; i < mostFreqCPUPie.getData().size(); i++) {
            PieChart.Data slice = mostFreqCPUPie.getData().get(i);
            totalPieValue += slice.getPieValue();
        }

        // loop to do click handler and tooltip

        for (int i = 0; i < mostFreqCPUPie.getData().size(); i++) {

            PieChart.Data slice = mostFreqCPUPie.getData().get(i);

            final Node sliceNode = slice.getNode();

            sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {

                    THRDBLCK thisThread;                     // select what to do depending on what case user wants

                    thisThread = (THRDBLCK) sliceNode.getUserData();

                    if (ev.getButton().equals(MouseButton.PRIMARY)) {
                        DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread, myAPAS);  // call psw offsets
                        pswoffset.buildDisplay();
                        ev.consume();
                        return;
                    }

                    if (ev.getButton().equals(MouseButton.SECONDARY)) {
                        SourceListing sourceListing;
                        sourceListing = new SourceListing(myAPAS, thisThread, wuTabStage);
                        File file = sourceListing.getSorcFile();
                        if (file != null) {
                            sourceListing.getSorcListng(file);
                        }
                        ev.consume();
                        return;
                    }
                }

            });	// end of event handler

            // The percentage is the slice value divided by the sum of the plotted slices only. For
            // example, 30 of 120 samples shows as "25.00".
            double dblpcnt = slice.getPieValue() / totalPieValue;
            int tot = (int) slice.getPieValue();
            float thispcnt = (float) dblpcnt * 100.0F;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);

            THRDBLCK thisThread = (THRDBLCK) sliceNode.getUserData();

            StringBuilder thismsg = new StringBuilder(thisThread.getTHRDCSNM() + "=" + pcntage + "%(" + Integer.toString(tot) + ")");

            if (thisThread.getTHRDCSNM().startsWith("DSN")) {
                DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
                if (dsnmds10 != null) {
                    String desc = dsnmds10.getModDesc(thisThread.getTHRDCSNM());
                    if (desc != null) {
                        thismsg.append(newln + desc);
                    }
                }
            }

            String msg = thismsg.toString();
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(sliceNode, tt);

        }  // end of for i

        mostFreqCPUPie.setTitle("CPU Samples, Top 20 PSW's Observed. Left click pie slice to view statistics for that PSW. " + newln
                                + "Right click pie slice to view Source Listing.");
        mostFreqCPUPie.setLabelLineLength(10.0);
        mostFreqCPUPie.setLegendVisible(false);
        mostFreqCPUPie.setStartAngle(90.0);

        mostFreqCPUPie.setPrefWidth(stgWdth / 100.0 * 70.0);
        mostFreqCPUPie.setMinWidth(stgWdth / 100.0 * 70.0);
        mostFreqCPUPie.setPrefHeight(stgHght / 100.0 * 70.0);
        mostFreqCPUPie.setMinHeight(stgHght / 100.0 * 70.0);
        mostFreqCPUPie.getStyleClass().add("my-label");

        PSWbox.getChildren().add(mostFreqCPUPie);

    } // buildFreqCPUPie

//------------------------------------------------------------------- *
// buildEnviron builds a grid with objects in zOS environment

    private void buildEnviron() {

        /* Setting layout for the gridPane */
        ENVRPane.setAlignment(Pos.CENTER);
        ENVRPane.setHgap(10);
        ENVRPane.setVgap(10);

        Button wuButton = new Button("View Work Units Identified during Data Capture");
        wuButton.setStyle("-fx-font: 20 arial;");
        ENVRPane.add(wuButton, 0, 0);

        Button plpaButton = new Button("View PLPA Load Modules");
        plpaButton.setStyle("-fx-font: 20 arial;");
        ENVRPane.add(plpaButton, 0,1);

        Button nucButton = new Button("View Nucleus Modules");
        nucButton.setStyle("-fx-font: 20 arial;");
        ENVRPane.add(nucButton, 0,2);

        Button pcButton = new Button("View Program Call Entries");
        pcButton.setStyle("-fx-font: 20 arial;");
        ENVRPane.add(pcButton, 0,3);

        Button lmButton = new Button("Load Modules identified during data capture");
        lmButton.setStyle("-fx-font: 20 arial;");
        ENVRPane.add(lmButton, 0,4);

        Button dsButton = new Button("Datasets in Joblib/Steplib and link list");
        dsButton.setStyle("-fx-font: 20 arial;");
        ENVRPane.add(dsButton, 0, 5);

        wuButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                WUIdentified wuIdentified;
                wuIdentified = new WUIdentified(myAPAS);
                wuIdentified.bldDsply();
            }
        });

        plpaButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                zOSPLPA zOSplpa;
                zOSplpa = new zOSPLPA(myAPAS);
                zOSplpa.bldDsply();
            }
        });

        nucButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                zOSNucleus zOSnucleus;
                zOSnucleus = new zOSNucleus(myAPAS);
                zOSnucleus.bldDsply();
            }
        });

        pcButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                zOSProgCalls zOSprogcalls;
                zOSprogcalls = new zOSProgCalls(myAPAS);
                zOSprogcalls.bldDsply();
            }
        });

        lmButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                zOSAPLFList zOSaplflist;
                zOSaplflist = new zOSAPLFList(myAPAS);
                zOSaplflist.bldDsply();
            }
        });

        dsButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                zOSJoblibSteplib zOSjoblibsteplib;
                zOSjoblibsteplib = new zOSJoblibSteplib(myAPAS);
                zOSjoblibsteplib.bldDsply();
            }
        });

        // The grid is sized to 40% of the primary screen bounds, not of the stage. For example, a
        // 1920x1080 screen gives 768x432.
        double wdth = primaryScreenBounds.getWidth();	// 40% width
        double hgth = primaryScreenBounds.getHeight();   // 40% height
        wdth = (double) wdth / 100.0 * 40.0;
        hgth = (double) hgth / 100.0 * 40.0;

        ENVRPane.setMinHeight(hgth);
        ENVRPane.setMinWidth(wdth);
        ENVRPane.setPrefHeight(hgth);
        ENVRPane.setPrefWidth(wdth);


    }  // end of buildEnviron

    //-----------------------------------------------------------------------*

    private void bldTranCntPie() {  // build count per transaction pie

        PieChart TranCntPie = new PieChart();   		// define pie chart
        TranCntPie.setStartAngle(90.0);
        TranCntPie.setLegendVisible(false);

        HashMap<String, THRDBLCK> tranMjrMap;    // get transaction data
        tranMjrMap = myAPAS.getAPASTRIX();
        // With an empty map the method returns before anything is added to TRANBox, so no chart
        // and no title are shown. If every transaction has zero executions, an empty pie is still
        // added.
        if (tranMjrMap.size() == 0) {
            return;
        }

        LinkedList<SortThrdByInt> TranCntlist;
        TranCntlist = new LinkedList<>();                      // obtain linkedlist for sorting

        // The map's iteration order has no meaning here; the sort below sets the slice order.
        Iterator<Map.Entry<String, THRDBLCK>> trcntitr = tranMjrMap.entrySet().iterator();
        while (trcntitr.hasNext()) {
            Map.Entry<String, THRDBLCK> trcntentry = trcntitr.next();
            THRDBLCK tranMajr = trcntentry.getValue();

            if (tranMajr.getTHRDTREX() == 0) {
                continue;
            }

            SortThrdByInt sortThrdByInt = new SortThrdByInt(tranMajr.getTHRDTREX(), tranMajr);
            TranCntlist.add(sortThrdByInt);                    // load up the linked list

        }

        Collections.sort(TranCntlist, Collections.reverseOrder()); // sort linked list

        ColorsToUse     colorsToUse;		            // get color list
        colorsToUse = new ColorsToUse();

        int cnt = 0;

        for (int i = 0; i < TranCntlist.size(); i++) {        // move to pie slices

            SortThrdByInt sortThrdByInt = TranCntlist.get(i);    // get sorted entry
            THRDBLCK tranMajr = sortThrdByInt.getThrdblck();  // get transaction block
            double count = sortThrdByInt.getNumber();            // get count

            String name;                                      // get transaction name
            name = tranMajr.getTHRDTRNM();

            PieChart.Data slice = new PieChart.Data(name, count);   // define one pie slice

            // Adding the slice first is required, because getNode only returns the node after the
            // chart holds the slice.
            TranCntPie.getData().add(slice);                   // add one entry

            final Node sliceNode = slice.getNode();            // set up node for the click handler
            sliceNode.setUserData(tranMajr);

            String color = colorsToUse.getColor(cnt);          // get color scheme
            sliceNode.setStyle("-fx-pie-color: " + color + ";");// set color

            // All transactions are plotted, so colors wrap back to 0 after 20. Slices 0 and 20
            // share a color.
            cnt++;     // cycle through 20 colors
            if (cnt == 20) {
                cnt = 0;
            }

        }   // end of for loop

        double totalPieValue = 0;

        // go calculate total pie value
        for (int i = 0; i < TranCntPie.getData().size(); i++) {
            PieChart.Data slice = TranCntPie.getData().get(i);
            totalPieValue += slice.getPieValue();
        }
        // loop to do click handler and tool tip

        for (int i = 0; i < TranCntPie.getData().size(); i++) {

            PieChart.Data slice = TranCntPie.getData().get(i);

            final Node node = slice.getNode();

            // Each click builds a fresh menu window for the transaction stored on the node. It
            // uses MOUSE_CLICKED with any button, unlike the PSW pies, which use MOUSE_PRESSED and
            // check the button.
            node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {

                    double layoutx;
                    double layouty;
                    double x;
                    double y;

                    THRDBLCK tranMajr;                                              // select what to do depending on what case user wants

                    tranMajr = (THRDBLCK) node.getUserData();

                    // The window position is the slice's layout position plus the pointer position
                    // inside the slice.
                    layoutx = node.getLayoutX();    // get location of slice in chart
                    layouty = node.getLayoutY();
                    x = ev.getX();                  // get pointer position
                    y = ev.getY();                  // dito
                    layoutx = layoutx + x;          // combine
                    layouty = layouty + y;          // dito

                    Stage menuStage = new Stage();
                    // The menu window is registered through OpenStages under "CICS" before it is
                    // shown.
                    OpenStages thisOpenStage = new OpenStages(2, "CICS", menuStage, myAPAS);
                    thisOpenStage.addNewStage(thisOpenStage);

                    MenuItem item1 = new MenuItem("View Tran Monitor Data");    // build menu items
                    item1.setStyle("-fx-font: 16 arial;");

                    MenuItem item2 = new MenuItem("View Tran Program Data");
                    item2.setStyle("-fx-font: 16 arial;");

                    MenuItem item3 = new MenuItem("View Tran Instance");
                    item3.setStyle("-fx-font: 16 arial;");

                    MenuItem item4 = new MenuItem("View Tran CICS API Data");
                    item4.setStyle("-fx-font: 16 arial;");

                    MenuButton menuButton = new MenuButton("Tran ID " + tranMajr.getTHRDTRNM());
                    menuButton.setStyle("-fx-font: 16 arial;");
                    menuButton.getItems().addAll(item1, item2);

                    // "View Tran Instance" is offered only when the transaction ran more than
                    // once. The API item is offered only when PFDTFUNC is present. Handlers are
                    // attached to all four items regardless of whether they are shown.
                    if (tranMajr.getTHRDTREX() > 1) {
                        menuButton.getItems().add(item3);
                    }

                    if (tranMajr.getPFDTFUNC() != null) {
                        menuButton.getItems().add(item4);   // add API menu item
                    }

                    item1.setOnAction(new EventHandler<ActionEvent>() {
                        @Override
                        public void handle(final ActionEvent event) {
                            // Making the menu window fully transparent hides it while the chosen
                            // display is built; it is closed afterward.
                            menuStage.setOpacity(0.00);
                            DisplayTranMtr displayTranMtr = new DisplayTranMtr(tranMajr, myAPAS);    // instantiate and call
                            displayTranMtr.buildDisplay();
                            menuStage.close();
                            ev.consume();
                        }
                    });

                    item2.setOnAction(new EventHandler<ActionEvent>() {
                        @Override
                        public void handle(final ActionEvent event) {
                            menuStage.setOpacity(0.00);
                            DisplayTranPgms displayTranPgms
                                        = new DisplayTranPgms(tranMajr, myAPAS);  // instantiate and call
                            displayTranPgms.buildDisplay();
                            ev.consume();
                            menuStage.close();
                        }
                    });

                    item3.setOnAction(new EventHandler<ActionEvent>() {
                        @Override
                        public void handle(final ActionEvent event) {
                            menuStage.setOpacity(0.00);
                            DisplayTranInstnce displayTranInstnce
                                    = new DisplayTranInstnce(tranMajr, myAPAS);  // instantiate and call
                            displayTranInstnce.buildDisplay();
                            menuStage.close();
                            ev.consume();
                        }
                    });

                    item4.setOnAction(new EventHandler<ActionEvent>() {
                        @Override
                        public void handle(final ActionEvent event) {
                            menuStage.setOpacity(0.00);
                            DisplayTranAPI displayTranAPI
                                    = new DisplayTranAPI(tranMajr, myAPAS);  // instantiate and call
                            displayTranAPI.buildDisplay();
                            menuStage.close();
                            ev.consume();
                        }
                    });

                    HBox hbox1 = new HBox();

                    hbox1.getChildren().add(menuButton);
                    hbox1.setStyle("-fx-background-color: GREY;" +
                            "-fx-border-color: GREY;" +
                            "-fx-border-insets: 10;" +
                            "-fx-border-width: 10;");
                    Scene scene = new Scene(hbox1);
                    menuStage.setX(layoutx);
                    menuStage.setY(layouty);
                    menuStage.setScene(scene);
                    // showAndWait blocks this handler until the menu window closes. The
                    // ev.consume() calls in the item handlers run while the click is still being
                    // handled.
                    menuStage.showAndWait();
                    ev.consume();
                }
            });

            // Percentages are shares of all plotted transactions. For example, 40 executions out
            // of 160 shows as "25.00".
            double dblpcnt = slice.getPieValue() / totalPieValue;
            int tot = (int) slice.getPieValue();
            float thispcnt = (float) dblpcnt * 100.0F;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);

            String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot) + ")";

            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(node, tt);

        }  // end of for i

        // The title total is the sum of the execution counts, truncated to int.
        int total = (int) totalPieValue;
        StringBuilder sb = new StringBuilder("CICS Transactions by Execution Count." + newln); // put up title
        sb.append("Total Transacton Count = " + Integer.toString(total) + newln);
        sb.append("Click a pie slice to view transaction menu data choices.");
        TranCntPie.setTitle(sb.toString());

        TranCntPie.getStyleClass().add("my-label");
        // The pie takes 60% of the stage inside a wrapper box of 70%, which leaves a margin around
        // the chart inside TRANBox.
        TranCntPie.setPrefHeight(stgHght / 100.0 * 60.0); // adjust to current stage
        TranCntPie.setMinHeight(stgHght / 100.0 * 60.0);
        TranCntPie.setPrefWidth(stgWdth / 100.0 * 60.0);
        TranCntPie.setMinWidth(stgWdth / 100.0 * 60.0);
        HBox hbox1 = new HBox(TranCntPie);
        hbox1.setMinWidth(stgWdth / 100.0 * 70.0); // adjust to current stage
        hbox1.setPrefWidth(stgWdth / 100.0 * 70.0);
        hbox1.setMinHeight(stgHght / 100.0 * 70.0); // adjust to current stage
        hbox1.setPrefHeight(stgHght / 100.0 * 70.0);
        TRANBox.getChildren().add(hbox1);

    }  // end of bldTranCntPie

} // end of DisplayWUStats
