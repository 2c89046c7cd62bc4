package com.ZENVALIX;

import java.io.File;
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
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * <h1>UniqueWaitByThread</h1>
 * <b> This program builds 2 pie charts and a bar chart for the
 * Wait information associated with a specific Thread.
 * <br> The pie charts are:
 * <br>1- pie chart of wait count based on the wait type passed
 * <br> for Threads under this Thread.
 * <br>2- pie chart of wait time based on the wait type passed for
 * <br> Threads under this Thread.
 * <br> The bar chart is:
 * <br>1- an empty wait count chart for the wait type passed,
 * <br> it is not added to the display </b>
 */
public class UniqueWaitByThread {
    /**
     * The Thread whose children are charted. Its THRDTPID ("WRKU", "LMOD" or "CSCT") decides which
     * chain is walked, the title text and the stage level.
     */
    private THRDBLCK passedthrd;    //this Thread
    private APAS myAPAS;
    private APPD myAPPD;
    private APCN apcn;         //All the APCN's
    /**
     * This must equal one of the four wait labels below exactly. Any other string matches no
     * branch, so both lists stay empty and both pies are drawn with no slices.
     */
    private String type;               //wait type to be charted
    private String waitSVC   = "Wait SVC";       //Wait SVC
    private String waitStimer= "Stimer SVC";    //Stimer SVC
    private String waitPause = "Pause";               //Pause
    private String waitBrEntr= "Br Entr'd Wait";            //Entry

    private Stage  back1Stage;                  //previous stage
    private Stage  uniqueWaitByThreadStage;     //current stage being drawn
    private PieChart WaitByThreadPie;           //pie chart of wait counts
    private PieChart WaitByTimeThrdPie;         //pie chart of wait TIMES
    private BarChart WaitByCntBar;              //bar chart of wait counts
    private BarChart WaitByTimeBar;

    private String dataName;                    //bar/pie chart data value
    private LinkedList<SortThrdByInt> thrdIntList;   //List of Threads by count
    private LinkedList<SortThrdByLong> thrdTmList;   //List of Threads by time
    private ScrollPane scrollPane;
    private HBox WAITBox;

    private double stgWdth;
    private double stgHgth;
    private StringBuilder chartTitle;
    private String newln;
    private Rectangle2D primaryScreenBounds;

    /**
     * Constructor, save parameters received
     * @param thrd - Thread to be charted
     * @param apas - Basic parameter info
     * @param type - wait type to be charted
     * @param backStage - previous stage
     */
    public UniqueWaitByThread(THRDBLCK thrd, APAS apas, String type,
                                   Stage backStage){

        // The constructor only stores its arguments. All lookups, list building and stage creation
        // wait until buildCharts runs.
        passedthrd = thrd;     //this thd is now initialized
        myAPAS = apas;
        this.type = type;
        back1Stage = backStage;


    }
    /** public method to build charts for a specific WAIT for this thread
     * <br>1- pie chart of wait count based on the wait type passed
     * <br> for Threads under this Thread.
     * <br>2- pie chart of wait time based on the wait type passed for
     * <br> Threads under this Thread.
     * <br> The bar chart is:
     * <br>1- an empty wait count chart for the wait type passed
     */
    public void buildCharts(){


        // APPD is read here, not in the constructor, so every instance shares the singleton's
        // current offsets and time formatter.
        myAPPD   = APPD.getInstance();
        newln    = System.getProperty("line.separator");
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();
        stgWdth  = primaryScreenBounds.getWidth();
        // The stage is 80% of the visible screen, truncated to a whole pixel. For example, a width
        // of 1920 gives 1536.0. The rest of the sizes in this class are percentages of these two
        // values.
        stgWdth  = stgWdth / 100 * 80;      //80% of screen
         {
            int w = (int) stgWdth;         //truncate the number
            stgWdth = w;
        }
        stgHgth  = primaryScreenBounds.getHeight();
        stgHgth  = stgHgth / 100 * 80;      //80% of screen
         {
            int h = (int) stgHgth;         //truncate the number
            stgHgth = h;
        }

       //Establish last open Stage position. Current Stage will appear offset from it
        OpenStages lastOpen = myAPAS.getLA_to_chain();
       // The new stage is placed at the last opened stage's position plus the APPD increments, so
       // each drill-down window cascades down and to the right of the one it came from.
       Stage lastStage = lastOpen.getStage();
       double toplX    = lastStage.getX() + myAPPD.getIncrx();    //X position
       double toplY    = lastStage.getY() + myAPPD.getIncry();    //Y position

    //*=======================================================================
    //* Set chart title based on type of thread in parameter
    //*=======================================================================
       int level = 0; //stage level to create
        chartTitle = new StringBuilder( type + ", ");
        if(passedthrd.getTHRDTPID().equals("WRKU")) {
            chartTitle.append(" in Load Modules within Work Unit " + passedthrd.getTHRDNAME());
            level      = 1;
        }
        if(passedthrd.getTHRDTPID().equals("LMOD")) {
            if(passedthrd.getTHRDNXCS() != null) {
                chartTitle.append(" in Csects, linked in Load Module " + passedthrd.getTHRDLMNM() +
                        newln + "Executing in Work Unit " + passedthrd.getTHRDNAME());
                level      = 2;
            } else {
                chartTitle.append(" in Load Module Offset, in Load Module " + passedthrd.getTHRDLMNM() +
                        newln + "Executing in Work Unit " + passedthrd.getTHRDNAME());
            }
        }
        if(passedthrd.getTHRDTPID().equals("CSCT")) {
            chartTitle.append(" in Csect Offset, Csect " + passedthrd.getTHRDCSNM() +
                    newln + "Linked in Load Module " + passedthrd.getTHRDLMNM() + newln +
                    "Executing in Work Unit " + passedthrd.getTHRDNAME());
            // Only Csect charts tell the user about clicks, because only their children are CSGR
            // offsets, which are the slices that react to left and right clicks.
            chartTitle.append(newln + "Left click pie slice to view statistics for that slice " + newln +
                              "Right click pie slice to view Source Listing");
            level      = 3;
        }

    //*========================================================
    //* Build List of Threads, sorted by count
    //*========================================================
        thrdIntList = new LinkedList<>();
        thrdTmList  = new LinkedList<>();

        //Threads under a workunit
        if(passedthrd.getTHRDTPID().equals("WRKU")) { //if work summary
            // Children of a Work Unit hang off a single chain linked through THRDNXLM. The walk
            // ends at the first null link.
            THRDBLCK down1 = passedthrd.getTHRDNXLM();
            while(down1 != null) {
                APWT apwt = down1.getTHRDAPWT();
                if(apwt != null) {
                    if(type.equals(waitSVC)) {
                        // Only children with a nonzero count for the chosen wait are kept. Each
                        // kept child is added to both lists, so the count pie and the time pie
                        // always hold the same children, and their time may still be zero.
                        if (apwt.getAPWTSVCnbr() > 0 ) {
                            SortThrdByInt sortThrdByInt = new SortThrdByInt(
                                    apwt.getAPWTSVCnbr(), down1);
                            thrdIntList.add(sortThrdByInt);
                            SortThrdByLong sortThrdByLong = new SortThrdByLong(
                                    apwt.getAPWTWTTM(), down1);
                            thrdTmList.add(sortThrdByLong);
                        }
                    }else if(type.equals(waitStimer)) {
                        if (apwt.getAPWTSTMnbr() > 0) {
                            SortThrdByInt sortThrdByInt = new SortThrdByInt(
                                    apwt.getAPWTSTMnbr(), down1);
                            thrdIntList.add(sortThrdByInt);
                            SortThrdByLong sortThrdByLong = new SortThrdByLong(
                                    apwt.getAPWTSTTM(), down1);
                            thrdTmList.add(sortThrdByLong);
                        }
                    }else if(type.equals(waitPause )) {
                        if (apwt.getAPWTPAUnbr() > 0) {
                            SortThrdByInt sortThrdByInt = new SortThrdByInt(
                                    apwt.getAPWTPAUnbr(), down1);
                            thrdIntList.add(sortThrdByInt);
                            SortThrdByLong sortThrdByLong = new SortThrdByLong(
                                    apwt.getAPWTPATM(), down1);
                            thrdTmList.add(sortThrdByLong);
                        }
                    }else if(type.equals(waitBrEntr)) {
                        if (apwt.getAPWTBRnbr() > 0) {
                            SortThrdByInt sortThrdByInt = new SortThrdByInt(
                                    apwt.getAPWTBRnbr(), down1);
                            thrdIntList.add(sortThrdByInt);
                            SortThrdByLong sortThrdByLong = new SortThrdByLong(
                                    apwt.getAPWTBRTM(), down1);
                            thrdTmList.add(sortThrdByLong);
                        }
                    } //end if
                } //end APWT not null

                down1 = down1.getTHRDNXLM();
                 }  //end thread list
        } // end if WRKU

        //For Load Modules, input may be Csects, Offsets, or Threads under
        //Load Module. Offset of Load Module will be treated as a Thread
        if(passedthrd.getTHRDTPID().equals("LMOD")) {    //if load module summary

            // Csects come first. If the Load Module has none, its offset chain (THRDNXLG) is
            // charted instead, and each offset is treated as a Thread.
            THRDBLCK down1 = passedthrd.getTHRDNXCS();

            //if passed Load Module is not linked to Csects, then it will
            //be the offset to the Load Module
            if(down1 == null) {
                down1 = passedthrd.getTHRDNXLG();
            }


            while(down1 != null) {
                APWT apwt = down1.getTHRDAPWT();
                if(apwt != null) {
                    if(type.equals(waitSVC)) {
                        if (apwt.getAPWTSVCnbr() > 0 ) {
                            SortThrdByInt sortThrdByInt = new SortThrdByInt(
                                    apwt.getAPWTSVCnbr(), down1);
                            thrdIntList.add(sortThrdByInt);
                            SortThrdByLong sortThrdByLong = new SortThrdByLong(
                                    apwt.getAPWTWTTM(), down1);
                            thrdTmList.add(sortThrdByLong);
                        }
                    }else if(type.equals(waitStimer)) {
                        if (apwt.getAPWTSTMnbr() > 0) {
                            SortThrdByInt sortThrdByInt = new SortThrdByInt(
                                    apwt.getAPWTSTMnbr(), down1);
                            thrdIntList.add(sortThrdByInt);
                            SortThrdByLong sortThrdByLong = new SortThrdByLong(
                                    apwt.getAPWTSTTM(), down1);
                            thrdTmList.add(sortThrdByLong);
                        }
                    }else if(type.equals(waitPause )) {
                        if (apwt.getAPWTPAUnbr() > 0) {
                            SortThrdByInt sortThrdByInt = new SortThrdByInt(
                                    apwt.getAPWTPAUnbr(), down1);
                            thrdIntList.add(sortThrdByInt);
                            SortThrdByLong sortThrdByLong = new SortThrdByLong(
                                    apwt.getAPWTPATM(), down1);
                            thrdTmList.add(sortThrdByLong);
                        }
                    }else if(type.equals(waitBrEntr)) {
                        if (apwt.getAPWTBRnbr() > 0) {
                            SortThrdByInt sortThrdByInt = new SortThrdByInt(
                                    apwt.getAPWTBRnbr(), down1);
                            thrdIntList.add(sortThrdByInt);
                            SortThrdByLong sortThrdByLong = new SortThrdByLong(
                                    apwt.getAPWTBRTM(), down1);
                            thrdTmList.add(sortThrdByLong);
                        }
                    } //end if
                } //end APWT not null


                // A Csect is followed along THRDNXCS and anything else along THRDNXLG, so the walk
                // stays on whichever of the two chains it started on.
                if(down1.getTHRDTPID().equals("CSCT")) {  //if this is Csect
                    down1 = down1.getTHRDNXCS();
                } else {
                    down1 = down1.getTHRDNXLG();     //next Load Module offset
                }

         }  //end thread list

        }  //end if LMOD

        if(passedthrd.getTHRDTPID().equals("CSCT")) { //if thrd is CSECT
            // The children of a Csect are its offset entries, linked through THRDNXAD.
            THRDBLCK down1 = passedthrd.getTHRDNXAD();
            while(down1 != null) {
                APWT apwt = down1.getTHRDAPWT();
                if(apwt != null) {
                    if(type.equals(waitSVC)) {
                        if (apwt.getAPWTSVCnbr() > 0 ) {
                            SortThrdByInt sortThrdByInt = new SortThrdByInt(
                                    apwt.getAPWTSVCnbr(), down1);
                            thrdIntList.add(sortThrdByInt);
                            SortThrdByLong sortThrdByLong = new SortThrdByLong(
                                    apwt.getAPWTWTTM(), down1);
                            thrdTmList.add(sortThrdByLong);
                        }
                    }else if(type.equals(waitStimer)) {
                        if (apwt.getAPWTSTMnbr() > 0) {
                            SortThrdByInt sortThrdByInt = new SortThrdByInt(
                                    apwt.getAPWTSTMnbr(), down1);
                            thrdIntList.add(sortThrdByInt);
                            SortThrdByLong sortThrdByLong = new SortThrdByLong(
                                    apwt.getAPWTSTTM(), down1);
                            thrdTmList.add(sortThrdByLong);
                        }
                    }else if(type.equals(waitPause )) {
                        if (apwt.getAPWTPAUnbr() > 0) {
                            SortThrdByInt sortThrdByInt = new SortThrdByInt(
                                    apwt.getAPWTPAUnbr(), down1);
                            thrdIntList.add(sortThrdByInt);
                            SortThrdByLong sortThrdByLong = new SortThrdByLong(
                                    apwt.getAPWTPATM(), down1);
                            thrdTmList.add(sortThrdByLong);
                        }
                    }else if(type.equals(waitBrEntr)) {
                        if (apwt.getAPWTBRnbr() > 0) {
                            SortThrdByInt sortThrdByInt = new SortThrdByInt(
                                    apwt.getAPWTBRnbr(), down1);
                            thrdIntList.add(sortThrdByInt);
                            SortThrdByLong sortThrdByLong = new SortThrdByLong(
                                    apwt.getAPWTBRTM(), down1);
                            thrdTmList.add(sortThrdByLong);
                        }
                    } //end if
                } //end APWT not null

                down1 = down1.getTHRDNXAD();
            }  //end thread list
       } //end if CSCT

       // Both lists are sorted largest first. With a start angle of 90, the biggest slice begins
       // at the top and the slices shrink going around the pie. This relies on the sort classes
       // ordering by their number.
       Collections.sort(thrdIntList, Collections.reverseOrder());
       Collections.sort(thrdTmList,  Collections.reverseOrder());

        // The pies are placed side by side in this box in the order they are built: count first,
        // then time. The bar chart is kept only in its field.
        WAITBox = new HBox();
        WAITBox.setSpacing(0);

        buildPieChart();                            //build Wait by count
        buildTmPieChart();                          //build Wait by time
        buildBarChart();                            //build bar chart

       //Enables scrolling pane with sizable chart
        scrollPane = new ScrollPane();
        scrollPane.setContent(WAITBox);
        scrollPane.setPannable(true);               //user can pan
        scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);  //Scroll as needed
        scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);     //Scroll
        // The scroll pane and stage are 80% of the 80% stage size, so about 64% of the screen. For
        // example, 1536 gives 1228.8.
        scrollPane.setPrefWidth(stgWdth / 100 * 80);
        scrollPane.setPrefHeight(stgHgth / 100 * 80);
        scrollPane.setMinHeight(stgHgth / 100 * 80);  //smallest size
        scrollPane.setMinWidth(stgWdth / 100 * 80);

        Scene WaitScene = new Scene(scrollPane);
        Node node = WaitScene.getRoot();
        node.setStyle("-fx-background-color: DARKSLATEGRAY");

        // The stylesheet is loaded from the same package as this class. It must define the
        // "my-label" class that the pies add.
        WaitScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());

        uniqueWaitByThreadStage = new Stage();
        uniqueWaitByThreadStage.setTitle( myAPAS.getMainTitle() );
        uniqueWaitByThreadStage.setHeight(stgHgth / 100 * 80);  //80% of screen
        uniqueWaitByThreadStage.setWidth(stgWdth / 100 * 80);   //set window width
        uniqueWaitByThreadStage.setScene(WaitScene);            //Add the scene to Stage
        uniqueWaitByThreadStage.setX(toplX);
        uniqueWaitByThreadStage.setY(toplY);

        //--- Load Stage information  ---------------
        OpenStages thisOpenStage = new OpenStages(level,"WAIT",
                uniqueWaitByThreadStage, myAPAS);
        // The stage is registered in the open-stage chain so that later windows can offset from it
        // and closing can find it.
        thisOpenStage.addNewStage(thisOpenStage);

        final OpenStages fthisOpenStage = thisOpenStage;
        uniqueWaitByThreadStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent event) {
               // Closing this window calls killemAll on its chain entry, so the stages registered
               // with it are closed together.
               fthisOpenStage.killemAll(fthisOpenStage);
            }
        });    //end uniqueWaitByThreadStage


       uniqueWaitByThreadStage.show();
    }  //end buildCharts

    /**
     * This builds the count pie. Each slice's node carries its THRDBLCK so the click handler can
     * act on the exact child.
     */
    private void buildPieChart() {

        WaitByThreadPie = new PieChart();

        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        for (int i = 0; i < thrdIntList.size(); i++) {
            SortThrdByInt sortThrdByInt = thrdIntList.get(i);
            THRDBLCK thisThrd = sortThrdByInt.getThrdblck();

            // dataName is a field. If a child's type matches none of these five, the slice reuses
            // the name from the previous child, or from an earlier chart built by this instance.
            if(thisThrd.getTHRDTPID().equals("WRKU")) {   //WRK THRD?
               dataName = thisThrd.getTHRDNAME();
            }
            if(thisThrd.getTHRDTPID().equals("LMOD")) {  //Load Module?
                dataName = thisThrd.getTHRDLMNM();
            }
            if(thisThrd.getTHRDTPID().equals("CSCT")) {  //CSECT?
                dataName = thisThrd.getTHRDCSNM();
            }
            if(thisThrd.getTHRDTPID().equals("CSGR")) {  //off of CSCT?
                // The offset label is the current location minus the base, shown in uppercase hex.
                // For example, 0x1A40 - 0x1000 = 0xA40, shown as x'A40'.
                int hexofst = thisThrd.getTHRDCSGL() - thisThrd.getTHRDCSBG();
                String offset = Integer.toHexString(hexofst);
                offset = offset.toUpperCase();
                dataName = "x'" + offset + "'";
            }
            if(thisThrd.getTHRDTPID().equals("LMGR")) {  //off of load MOD?
                int hexofst = thisThrd.getTHRDLMGL() - thisThrd.getTHRDLMBG();
                String offset = Integer.toHexString(hexofst);
                offset = offset.toUpperCase();
                dataName = "x'" + offset + "'";
            }

            double count      = sortThrdByInt.getNumber();


            final PieChart.Data slice = new PieChart.Data(dataName,
                                        count);
            WaitByThreadPie.getData().add(slice);
            // The slice node is read only after the data is added to the chart, which is when
            // JavaFX creates it. Moving this line above the add would give a node that isn't there
            // yet.
            Node sliceNode = slice.getNode();      //get node to set in data
            sliceNode.setUserData(thisThrd);       //set User data to Thread

            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: " +color + ";" );

            // The color index wraps at 20, so the 21st slice reuses the first color.
            if(++cnt == 20) {cnt = 0;}     //recycle colors
        } //end for loop

        double totCount = 0;
        //Total of all slices, used for setting tooltip with %
        double allCount = 0;
        for (int i = 0; i < WaitByThreadPie.getData().size(); i++) {
            allCount += WaitByThreadPie.getData().get(i).getPieValue();
        }
        for (int i = 0; i < WaitByThreadPie.getData().size(); i++) {
            final PieChart.Data slice = (PieChart.Data) WaitByThreadPie.getData().get(i);

            //Set total SVCS up to this slice
            totCount += slice.getPieValue();

            Node sliceNode = slice.getNode();

            sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED,
                    new EventHandler<MouseEvent>() {
                        @Override
                        public void handle(MouseEvent event) {
                            Node node = slice.getNode();
                            THRDBLCK thisone = (THRDBLCK) node.getUserData();

                            // Offset slices (CSGR and LMGR) are the bottom level. A left click
                            // shows that offset's statistics and a right click opens the source
                            // listing if a file is found. Other buttons do nothing on offsets.
                            if(thisone.getTHRDTPID().equals("CSGR") ||
                                    thisone.getTHRDTPID().equals("LMGR")) {
                                if(event.getButton().equals(MouseButton.PRIMARY)) {
                                    DisplayPSWoffsetStats pswoffset =
                                            new DisplayPSWoffsetStats(thisone, myAPAS);

                                    pswoffset.buildDisplay();
                                    event.consume();
                                    return;
                                } else if (event.getButton().equals(MouseButton.SECONDARY)) {
                                    SourceListing sourceListing = new SourceListing(myAPAS,
                                            thisone, uniqueWaitByThreadStage);
                                            // A null file means no source listing is available, so
                                            // nothing is shown.
                                            File file = sourceListing.getSorcFile();

                                    if (file != null) {
                                        sourceListing.getSorcListng(file);
                                    }
                                    event.consume();
                                    return;
                                 } //end if second
                                return;     //other buttons do nothing on offsets
                            }  //end if cgr or lmgr

                            //drill down into the clicked Thread
                            UniqueWaitByThread uniqueWaitByThread =
                                    new UniqueWaitByThread(thisone, myAPAS, type,
                                            uniqueWaitByThreadStage);
                            uniqueWaitByThread.buildCharts();

                            //When consume is called the event will no longer propagate
                            //to any listeners higher up the scene graph
                            event.consume();
                            return;
                        } //end handle
                    }); //end event handler

           //Calculate the percentage for this slice
            double slicecnt    = slice.getPieValue();
            double pcnt        = slicecnt / allCount;
            float  thispcnt = (float)pcnt * 100;
            // The pattern "00.00" pads to two digits on each side. For example, 0.075 gives 7.5,
            // shown as "07.50".
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage      = nbrfmt.format(thispcnt);
            int count           = (int)slicecnt;
            String msg = slice.getName() + "=" + pcntage + "%(" +
                               Integer.toString(count) + ")";
            Tooltip tt = new Tooltip(msg);   //tool tip is showing count
            //Set style of tooltip
            tt.setStyle(
                    "-fx-background-color: yellow;" +
                            "-fx-font: 20 arial;" +
                            "-fx-text-fill: black;");
            Tooltip.install(sliceNode, tt);

        }  //end calc percentages

        WaitByThreadPie.setLegendVisible(false);
        WaitByThreadPie.setStartAngle(90);
        WaitByThreadPie.setMinSize(stgWdth / 100 * 60,
                stgHgth / 100 * 60);
        WaitByThreadPie.setPrefSize(stgWdth / 100 * 60,
                stgHgth / 100 * 60);
        // After the loop, totCount holds the sum of all slices, cast to int for the title.
        int count                = (int)totCount;
        WaitByThreadPie.setTitle (chartTitle.toString() + newln
                + "Total Wait count = " + Integer.toString(count));
        WaitByThreadPie.setLabelsVisible(true);
        WaitByThreadPie.setLabelLineLength(10);
        WaitByThreadPie.getStyleClass().add("my-label");
//--------------------------------------------------------------

        HBox hbox1 = new HBox();
        hbox1.getChildren().add(WaitByThreadPie);
        hbox1.setPrefHeight( stgHgth / 100 * 70 );
        hbox1.setMinHeight( stgHgth / 100 * 70 );
        hbox1.setPrefWidth( stgWdth / 100 * 70 );
        hbox1.setMinWidth( stgWdth / 100 * 70 );
        hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");

        WAITBox.getChildren().add(hbox1);

    }       //end buildPieChart


    /**
     * This builds the time pie. Slice values are in seconds, and totals and tooltips work in
     * microseconds.
     */
    private void buildTmPieChart() {
        //Create Pie Chart with wait time per Thread

        WaitByTimeThrdPie = new PieChart();
        WaitByTimeThrdPie.setStartAngle(90);
        WaitByTimeThrdPie.setLegendVisible(false);
        long totTime = 0;
        for (int i = 0; i < thrdTmList.size(); i++) {
            SortThrdByLong sortThrdByLong = thrdTmList.get(i);
            THRDBLCK thisThrd = sortThrdByLong.getThrdblck();
            if(thisThrd.getTHRDTPID().equals("WRKU")) {   //WRK THRD?
                dataName = thisThrd.getTHRDNAME();
            }
            if(thisThrd.getTHRDTPID().equals("LMOD")) {  //Load Module?
                dataName = thisThrd.getTHRDLMNM();
            }
            if(thisThrd.getTHRDTPID().equals("CSCT")) {  //CSECT?
                dataName = thisThrd.getTHRDCSNM();
            }
            if(thisThrd.getTHRDTPID().equals("CSGR")) {  //off of CSCT?
                int hexofst = thisThrd.getTHRDCSGL() - thisThrd.getTHRDCSBG();
                String offset = Integer.toHexString(hexofst);
                offset = offset.toUpperCase();
                dataName = "x'" + offset + "'";
            }
            if(thisThrd.getTHRDTPID().equals("LMGR")) {  //off of load MOD?
                int hexofst = thisThrd.getTHRDLMGL() - thisThrd.getTHRDLMBG();
                String offset = Integer.toHexString(hexofst);
                offset = offset.toUpperCase();
                dataName = "x'" + offset + "'";
            }
            // Times are kept in microseconds. Dividing by 1,000,000 gives seconds for the pie, for
            // example 2,500,000 gives 2.5.
            double time      = sortThrdByLong.getNumber();  //time in MICS
            time = time / 1000000;                     //convert to seconds
            // The total is summed from the raw microsecond values, not from the seconds, so
            // formatTime can take it directly.
            totTime += sortThrdByLong.getNumber();     //add to running total
            final PieChart.Data slice = new PieChart.Data(dataName, time);
            WaitByTimeThrdPie.getData().add(slice);
            Node sliceNode = slice.getNode();          //get node to set in data
            sliceNode.setUserData(thisThrd);           //set node data is Thread
        } //end for loop

        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;
        for (int i = 0; i < WaitByTimeThrdPie.getData().size(); i++) {
            final PieChart.Data slice = (PieChart.Data) WaitByTimeThrdPie.getData().get(i);

            Node sliceNode = slice.getNode();
            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: " + color + ";" );
            if(++cnt == 20) {cnt = 0;}      //recycle colors


            sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED,
                    new EventHandler<MouseEvent>() {
                        @Override
                        public void handle(MouseEvent event) {
                            Node node = slice.getNode();
                            THRDBLCK thisone = (THRDBLCK) node.getUserData();

                            if (thisone.getTHRDTPID().equals("CSGR") ||
                                    thisone.getTHRDTPID().equals("LMGR")) {
                                if (event.getButton().equals(MouseButton.PRIMARY)) {
                                    DisplayPSWoffsetStats pswoffset =
                                            new DisplayPSWoffsetStats(thisone, myAPAS);

                                    pswoffset.buildDisplay();
                                    event.consume();
                                    return;
                                } else if (event.getButton().equals(MouseButton.SECONDARY)) {
                                    SourceListing sourceListing = new SourceListing(myAPAS,
                                            thisone, uniqueWaitByThreadStage);
                                    File file = sourceListing.getSorcFile();

                                    if (file != null) {
                                        sourceListing.getSorcListng(file);
                                    }
                                    event.consume();
                                    return;
                                } //end if second

                            }  //end if cgr or lmgr

                            //drill down into the clicked Thread
                            UniqueWaitByThread uniqueWaitByThread =
                                    new UniqueWaitByThread(thisone, myAPAS, type,
                                            uniqueWaitByThreadStage);
                            uniqueWaitByThread.buildCharts();

                            //When consume is called the event will no longer propagate
                            //to any listeners higher up the scene graph
                            event.consume();
                            return;

                        } //end handle

                    }); //end event handler

            //Calculate the percentage for this slice
            double sliceelps = slice.getPieValue();
            // The seconds are turned back into microseconds, and the long cast drops any fraction.
            // For example, 2.5 gives 2,500,000. The ratio below then divides microseconds by
            // microseconds.
            sliceelps = sliceelps * 1000000;   //in mics
            long   tot     = (long)sliceelps;
            double dblpcnt = (double) tot / totTime;

            float thispcnt  = (float)dblpcnt * 100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage      = nbrfmt.format(thispcnt);
            // formatTime takes microseconds and returns MM:SS.MICS text, matching the title below.
            String mmssmics     = myAPPD.formatTime(tot);
            String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
            Tooltip tt = new Tooltip(msg);   //tool tip is showing time
            //Set style of tooltip
            tt.setStyle(
                    "-fx-background-color: yellow;" +
                    "-fx-font: 20 arial;" +
                    "-fx-text-fill: black;");
            Tooltip.install(sliceNode, tt);

        }      //end set up of tooltips and colors

            WaitByTimeThrdPie.setMinSize(stgWdth / 100 * 60,
                    stgHgth / 100 * 60);
            WaitByTimeThrdPie.setPrefSize(stgWdth / 100 * 60,
                    stgHgth / 100 * 60);
            // The title total is the full sum of every slice's time, formatted the same way as the
            // tooltips.
            WaitByTimeThrdPie.setTitle(chartTitle.toString() + newln
                    + "Total Wait Time(MM:SS.MICS) = " +
                    myAPPD.formatTime(totTime));
            WaitByTimeThrdPie.setLabelsVisible(true);
            WaitByTimeThrdPie.setLabelLineLength(10);
            WaitByTimeThrdPie.getStyleClass().add("my-label");
//--------------------------------------------------------

        HBox hbox1 = new HBox();
        hbox1.getChildren().add(WaitByTimeThrdPie);
        hbox1.setPrefHeight( stgHgth / 100 * 70 );
        hbox1.setMinHeight( stgHgth / 100 * 70 );
        hbox1.setPrefWidth( stgWdth / 100 * 70 );
        hbox1.setMinWidth( stgWdth / 100 * 70 );
        hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");

        WAITBox.getChildren().add(hbox1);

    }  //end buildTimePie chart

    private void buildBarChart() {

    //Wait count bar chart
        final CategoryAxis xAxis = new CategoryAxis();
        // The category axis is labeled with the wait type.
        xAxis.setLabel(type);
        final NumberAxis yAxis = new NumberAxis();
        yAxis.setLabel("Count");

        // The series is empty, so the bar chart has axes and no bars.
        XYChart.Series series1 = new XYChart.Series();

        WaitByCntBar = new BarChart(xAxis,yAxis);
        WaitByCntBar.setLegendVisible(false);
        WaitByCntBar.setStyle("-fx-font: 15 arial;");
        WaitByCntBar.getData().add(series1);

    }

    private void addToolTip(final PieChart.Data data, double totalPieValue) {

    final Node sliceNode = data.getNode();

    //Calculate the percentage
    double pieValue = data.getPieValue();
    double percentPieValue = (pieValue / totalPieValue) * 100;

    int count = (int)data.getPieValue();
    String msg = data.getName() + "=" + count + "(" + String.valueOf(percentPieValue) + "%)";
    Tooltip tt = new Tooltip(msg);
    tt.setStyle(
            "-fx-background-color: yellow;" +
            "-fx-font: 20 arial;" +
            "-fx-text-fill: black;");
    Tooltip.install(sliceNode, tt);
}

}    //end UniqueWaitByThread
