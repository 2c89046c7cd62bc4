/*
 * Shows, in a new window, two pie charts of the offsets inside one CSect that recorded activity:
 * one sized by event count and one sized by the time tied to each offset. The constructor only
 * stores the analysis context and the CSect thread. buildDisp must then be called: it finds the
 * enclosing transaction's elapsed time, builds the shared title, sizes the window from the primary
 * screen, calls buildCharts to fill a horizontal box, and blocks until the window closes.
 * buildCharts walks the CSect's THRDNXAD chain twice into two descending lists and turns each list
 * into coloured slices with mouse handlers and tooltips.
 */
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
import javafx.scene.chart.PieChart;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class DispPSWsInCsct 
{
    /**
     * Context from the caller; it supplies the window title and is passed on to the stage registry
     * and to the displays opened from slice clicks.
     */
    private APAS myAPAS;
    /**
     * Shared APPD instance, used to format times and to look up PC descriptions and SVC names.
     */
    private APPD myAPPD;
    
    /**
     * Its THRDMTHR chain leads up to the transaction, and its THRDNXAD chain holds the offset
     * entries that become slices.
     */
    private THRDBLCK csctThrd;          // Thread information for CSect
    
    /**
     * Three-line heading set in buildDisp before buildCharts runs; both chart titles start with
     * it.
     */
    private String title1;
    private String newln;
    
    /**
     * The window's scene and stage; PSWInCsctStage is also the owner passed to SourceListing from
     * the right-click handlers.
     */
    private Scene PSWInCsctScene;
    private Stage PSWInCsctStage;
    
    private ScrollPane PSWInCsctPane;
    private HBox PSWInCsctBox;
    /**
     * Stage width and height are whole pixels taken as 60% and 75% of the primary screen's visual
     * bounds; every chart and box size below is a percentage of them.
     */
    private Rectangle2D primaryScreenBounds;
    private double stgWdth;
    private double stgHght;
    
    /**
     * Offsets with a positive total event count, ordered largest first for the events chart.
     */
    private LinkedList <SortThrdByInt> pswCntList;
    /**
     * At most one entry per offset, keyed by the time from its first timing source found and
     * carrying that source object, ordered largest first for the time chart.
     */
    private LinkedList <SortThrdByLong> pswTmList;
    
    /**
     * Elapsed time of the nearest ancestor thread typed TRAN; it stays 0 when no such ancestor
     * exists.
     */
    private long tranelps;    
    
    /**
     * Stores references only; nothing is built or shown until buildDisp is called.
     */
    public DispPSWsInCsct(APAS myAPAS, THRDBLCK csctThrd)
    {
        this.myAPAS = myAPAS;
        this.csctThrd = csctThrd;
        this.myAPPD = APPD.getInstance();
        this.newln = System.getProperty("line.separator"); 
    }
    
    public void buildDisp()
    {
        THRDBLCK mthr;
        // Climbs the parent chain from the CSect and stops at the first TRAN thread, so a nested
        // transaction's time wins over an outer one.
        for (mthr=csctThrd.getTHRDMTHR();mthr!=null;mthr=mthr.getTHRDMTHR())
        {
            if (mthr.getTHRDTPID().equals("TRAN"))
            {
                tranelps = mthr.getTHRDTREL();
                break;
            }
        }
            
        // title1 holds the CSect name, then the load module and transaction names, then the
        // formatted transaction elapsed time, one per line.
        StringBuilder sb = new StringBuilder("PSW offsets with events in Csect ");
        sb.append(csctThrd.getTHRDCSNM()+newln);
        sb.append("Linked with Program "+csctThrd.getTHRDLMNM()+" Executed by Transaction "+csctThrd.getTHRDTRNM()+newln);
        sb.append("Transaction Elapsed time " + myAPPD.formatTime(tranelps));
        title1 = new String(sb.toString());
        
        // Example: visual bounds of 1920 by 1040 give a 1152 by 780 stage, placed at x 184.32 and
        // y 156, which are percentages of the stage size, not of the screen.
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();
        double totWd = primaryScreenBounds.getWidth();
        double totHt = primaryScreenBounds.getHeight();
        stgWdth = ((totWd/100)*60);
        // The int casts drop fractions so the stage size is whole pixels, e.g. 1150.8 becomes
        // 1150.
        int w = (int) stgWdth;
        stgWdth = w;
        stgHght = ((totHt/100)*75);
        int h = (int) stgHght;
        stgHght = h;
        double toplX = (stgWdth/100)*16;
        double toplY = (stgHght/100)*20;
        
        PSWInCsctBox = new HBox();
        PSWInCsctBox.setStyle("-fx-background-color: DARKSLATEGRAY;");
        // buildCharts reads title1, stgWdth and stgHght and adds to PSWInCsctBox, so all four must
        // be set before this call.
        buildCharts();
         
        PSWInCsctPane = new ScrollPane(PSWInCsctBox);
        // The horizontal bar is always shown because the two charts sit side by side and together
        // can be wider than the 90% viewport.
        PSWInCsctPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
        PSWInCsctPane.setPannable(true);
        PSWInCsctPane.setStyle("-fx-background-color: DARKSLATEGRAY");
        PSWInCsctPane.setPrefViewportHeight((stgHght/100)*90);
        PSWInCsctPane.setPrefViewportWidth((stgWdth/100)*90);
          
        PSWInCsctScene= new Scene(PSWInCsctPane);
        Node node=PSWInCsctScene.getRoot();
        node.setStyle("-fx-background-color: DARKSLATEGRAY");
        // getResource resolves the name against this class's package; if the file is absent it
        // returns null and toString throws NullPointerException before the stage exists.
        PSWInCsctScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
        
        PSWInCsctStage= new Stage();
        PSWInCsctStage.setX(toplX);
        PSWInCsctStage.setY(toplY);
        PSWInCsctStage.setTitle(myAPAS.getMainTitle());
        PSWInCsctStage.setScene(PSWInCsctScene);
        
        // The stage is registered with OpenStages using 2 and "CICS", and closing the window calls
        // killemAll on the same registration.
        OpenStages thisOpenStage = new OpenStages(2,"CICS",PSWInCsctStage, myAPAS);       
        thisOpenStage.addNewStage(thisOpenStage);
        PSWInCsctStage.setOnCloseRequest(new EventHandler<WindowEvent>()
        {
            @Override
            public void handle(WindowEvent event)
            {
                thisOpenStage.killemAll(thisOpenStage);
            }
        });
        // showAndWait blocks the caller until this window closes, so buildDisp returns only after
        // the user is done; it must run on the JavaFX application thread.
        PSWInCsctStage.showAndWait();
    }
    
    private void buildCharts()
    {
        // Collect data for pie charts

        pswCntList = new LinkedList<>();
        // First pass: only entries whose total event count is above zero get an events slice.
        THRDBLCK pswthrd;
        for (pswthrd=csctThrd.getTHRDNXAD();pswthrd!=null; pswthrd=pswthrd.getTHRDNXAD())
        {
            int totevnts = pswthrd.getPFDTTOTE();
            if (totevnts > 0)
            {
                SortThrdByInt sortThrdByInt = new SortThrdByInt(totevnts,pswthrd);
                pswCntList.add(sortThrdByInt);
            }
        }

        pswTmList = new LinkedList<>();
        // Second pass: each entry takes the first timing source present, checked in this order:
        // SVC elapsed time, PC time, CICS API elapsed time, summed contention time, summed wait
        // time. Entries with none get no time slice.
        pswthrd = csctThrd.getTHRDNXAD();
        SortThrdByLong sortThrdByLong;
        while (pswthrd!=null)
        {
            if (pswthrd.getPFDTTOPC() != null)
            {
                long svctime = pswthrd.getPFDTTELP();
                sortThrdByLong = new SortThrdByLong(svctime,pswthrd);
                sortThrdByLong.setObject(pswthrd.getPFDTTOPC());
                pswTmList.add(sortThrdByLong);
                // Each branch advances the pointer before continue; without that the loop would
                // revisit the same entry forever.
                pswthrd = pswthrd.getTHRDNXAD();
                continue;
            }
            if (pswthrd.getPFDTPCTM() != null)
            {
                long pctime = pswthrd.getPFDTPCTM();
                sortThrdByLong = new SortThrdByLong(pctime,pswthrd);
                sortThrdByLong.setObject(pswthrd.getPFDTPCTB());
                pswTmList.add(sortThrdByLong);
                pswthrd = pswthrd.getTHRDNXAD();
                continue;
            }
            if (pswthrd.getPFDTFUNC() != null)
            {
                FNCT fnct = pswthrd.getPFDTFUNC();
                long apitime = fnct.getFNCTELPS();
                sortThrdByLong = new SortThrdByLong(apitime,pswthrd);
                sortThrdByLong.setObject(fnct);
                pswTmList.add(sortThrdByLong);
                pswthrd = pswthrd.getTHRDNXAD();
                continue;
            }
            if (pswthrd.getTHRDAPCN() != null)
            {
                APCN apcn = pswthrd.getTHRDAPCN();
                // Contention time is CPU, ENQ, latch, ISGENQ and lock time added together, e.g.
                // 100 + 0 + 50 + 0 + 25 gives 175.
                long cntntime = apcn.getAPCNCPUT();
                cntntime += apcn.getAPCNENQT();
                cntntime += apcn.getAPCNLTCH();
                cntntime += apcn.getAPCNISGT();
                cntntime += apcn.getAPCNLOCK();
                sortThrdByLong = new SortThrdByLong(cntntime,pswthrd);
                sortThrdByLong.setObject(apcn);
                pswTmList.add(sortThrdByLong);
                pswthrd = pswthrd.getTHRDNXAD();
                continue;
            }
            if (pswthrd.getTHRDAPWT() != null)
            {
                APWT apwt = pswthrd.getTHRDAPWT();
                // Wait time adds the four wait components in the same way and is used only when no
                // earlier source matched.
                long waittime = apwt.getAPWTWTTM();
                waittime += apwt.getAPWTBRTM();
                waittime += apwt.getAPWTPATM();
                waittime += apwt.getAPWTSTTM();
                
                sortThrdByLong = new SortThrdByLong(waittime,pswthrd);
                sortThrdByLong.setObject(apwt);
                pswTmList.add(sortThrdByLong);
            }
            pswthrd = pswthrd.getTHRDNXAD();
        }
        // reverseOrder puts the largest value under the entries' own ordering first, so the
        // biggest slices are drawn first.
        Collections.sort(pswTmList,Collections.reverseOrder());
        Collections.sort(pswCntList,Collections.reverseOrder());
        
        ColorsToUse colorsToUse = new ColorsToUse();
               
        // Build events pie chart
        
        PieChart pswCntPie = new PieChart();
        // Starting at 90 degrees places the first, largest slice at the top of the circle.
        pswCntPie.setStartAngle(90);
        pswCntPie.setLegendVisible(false);
        pswCntPie.setLabelsVisible(true);
        // totPiecnt is the sum of all charted event counts and must be complete before the tooltip
        // loop below computes percentages.
        int totPiecnt=0;
        int clr = 0; 
        
        for (int i=0;i<pswCntList.size();i++)
        {
            SortThrdByInt sortThrdByInt = pswCntList.get(i);
            pswthrd = sortThrdByInt.getThrdblck();
            
            int evntcnt = pswthrd.getPFDTTOTE();
            totPiecnt += evntcnt;
            // The offset is THRDCSGL minus THRDCSBG shown in upper-case hex, e.g. 420 becomes "Hex
            // offset'1A4'".
            int offset = pswthrd.getTHRDCSGL()-pswthrd.getTHRDCSBG();
            String hxoffset = Integer.toHexString(offset);
            hxoffset = hxoffset.toUpperCase();
            hxoffset = hxoffset.trim();
            hxoffset = "Hex offset'" + hxoffset+"'";
            double dblevnts = evntcnt;
            PieChart.Data slice = new PieChart.Data(hxoffset, dblevnts);
            pswCntPie.getData().add(slice);
            // The slice node exists once the data is in the chart; storing the sort entry on it
            // lets the click handler and the tooltip loop get back to the thread.
            Node sliceNode = slice.getNode();
            sliceNode.setUserData(sortThrdByInt);
            String color = colorsToUse.getColor(clr);
            sliceNode.setStyle("-fx-pie-color: " + color + ";");
            // The colour index wraps after 20, so the 21st slice reuses the first colour.
            clr+=1;
            if (clr == 20)
                clr=0;
        }
        SortThrdByInt sortThrdByInt;
        // Handlers and tooltips are added in a second loop because each percentage needs the
        // finished total.
        for (int i=0 ;i<pswCntPie.getData().size();i++)
        {
            PieChart.Data slice = pswCntPie.getData().get(i);

            final Node sliceNode =slice.getNode();
            sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() 
            {
                @Override
                public void handle(MouseEvent ev) 
                {
                    SortThrdByInt sortThrdByInt = (SortThrdByInt) sliceNode.getUserData();
                    THRDBLCK thisThread = sortThrdByInt.getThrdblck();
                    // A primary press opens the statistics display for this offset and stops
                    // there.
                    if (ev.getButton().equals(MouseButton.PRIMARY)) 
                    {
                        DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread,myAPAS);
                        pswoffset.buildDisplay();
                        ev.consume();
                        return;
                    }
                    // A secondary press lists a local source file if SourceListing finds one;
                    // otherwise it asks for a source name and starts a download only when a data
                    // set name results, returning early without consuming the event when none
                    // does.
                    if (ev.getButton().equals(MouseButton.SECONDARY)) 
                    {   
                        SourceListing sourceListing = new SourceListing(myAPAS,thisThread,PSWInCsctStage);
                        File file = sourceListing.getSorcFile();
                        if (file != null)
                            sourceListing.getSorcListng(file);
                        else
                        {
                            sourceListing.getSourceName();
                            if (sourceListing.getDsname() == null)
                               return;
                            sourceListing.startDownload();
                        }
                    }
                    ev.consume();
                }
            });
            
            double apicount = slice.getPieValue(); 
            // Percentage of all charted events, e.g. 30 of 120 gives 0.25, shown as 25.00; the
            // 00.00 pattern pads 5% to 05.00. The total is above zero whenever a slice exists.
            double dblpcnt = apicount/(double)totPiecnt;
            float thispcnt = (float) dblpcnt*100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            
            // build tooltip text with event count and percentage

            String name = slice.getName();
            int intgAPI = (int) apicount;
            String sliceevents = String.valueOf(intgAPI);
            // First tooltip line: name, count, percentage and total, e.g. "Hex offset'1A4'
            // 30=25.00%(120)".
            StringBuilder sb = new StringBuilder(name + " " + sliceevents + "="+pcntage+"%("+ Integer.toString(totPiecnt)+")"+newln);


            String text = null;
            sortThrdByInt = (SortThrdByInt) sliceNode.getUserData();
            pswthrd = sortThrdByInt.getThrdblck();          
            
            // "Interrupt" is a default that any contention, wait, API or PC match below replaces.
            if (pswthrd.getPFDTTOTI() > 0)
            {
                text = "Interrupt";
            } 
            // the first contention or wait reason found is the final text
            eventText:
            {
                // Contention fields are checked in fixed priority: lock, CPU, SVC ENQ, ISGENQ,
                // then latch, so lock 5 with CPU 10 still reads "Lock Contention".
                if (pswthrd.getTHRDAPCN() != null)
                {
                    APCN apcn = pswthrd.getTHRDAPCN();
                        
                    if (apcn.getAPCNLOCK() > 0)
                    {
                        text = "Lock Contention";
                        break eventText;
                    }
                    if (apcn.getAPCNCPUT() > 0)
                    {
                        text = "CPU Contention";
                        break eventText;
                    }
                    if (apcn.getAPCNENQT() > 0)
                    {
                        text = "SVC ENQ Contention";
                        break eventText;
                    }
                    if (apcn.getAPCNISGT() > 0)
                    {
                        text = "ISGENQ ENQ Contention";
                        break eventText;
                    }
                    if (apcn.getAPCNLTCH() > 0)
                    {
                        text = "Latch Contention";
                        break eventText;
                    }
                } 
                // Wait fields are reached only when no contention label was chosen, checked in the
                // order STIMER, SVC, branch entry, PAUSE.
                if (pswthrd.getTHRDAPWT() != null)
                {
                    APWT apwt = pswthrd.getTHRDAPWT();

                    if (apwt.getAPWTSTTM() > 0)
                    {
                        text = "STIMER Wait";
                        break eventText;
                    }
                    if (apwt.getAPWTWTTM() > 0)
                    {
                        text = "SVC Wait";
                        break eventText;
                    }
                    if (apwt.getAPWTBRTM() > 0)
                    {
                        text = "BR Ent Wait";
                        break eventText;
                    }
                    if (apwt.getAPWTPAST() > 0)
                    {
                        text = "PAUSE Wait";
                        break eventText;
                    }
                }
                // With no contention or wait label, the CICS API name, or the PC number plus its
                // table description, sets the text; "UNKNOWN" is used only when none of these
                // sources applies and no interrupt label was set.
                if (pswthrd.getPFDTFUNC() != null)
                {
                    FNCT fnct = pswthrd.getPFDTFUNC();
                    text = "CICS API " + fnct.getFNCTNAME();
                } 
                else if (pswthrd.getPFDTPCTB() != null)
                {
                    PCBL pcbl = pswthrd.getPFDTPCTB();
                    String pcnbr = pcbl.getPCBLPC();
                    text = "PC " + pcnbr;
                    PCIDTBL pcidtbl = myAPPD.getPcidtbl();
                    // A found description is appended straight after the PC number with no
                    // separator.
                    String desc = pcidtbl.getPCIDDesc(pcnbr);
                    if (desc != null)
                        text = text + desc;
                } 
                else if (pswthrd.getPFDTTOPC() != null)
                {
                    SVCT svct = pswthrd.getPFDTTOPC();
                    String svcnbr = svct.getSVCTNBR();
                    // The SVC number string is read as hex, e.g. "0A" gives 10, for the name
                    // lookup; a string that is not hex throws NumberFormatException. An empty name
                    // falls back to the raw number.
                    int svcn = Integer.parseInt(svcnbr,16);
                    SVCTable svcTable = myAPPD.getSvcTable();
                    String svcname = svcTable.getSVCName(svcn);
                    if (svcname.length() > 0)
                        text = text + svcname;
                    else
                        text = text + svcnbr;
                }
                else if (text == null || text.length() == 0)
                    text = "UNKNOWN";
            }
            
            sb.append(text);
            String msg = sb.toString();
            Tooltip tt = new Tooltip(msg);
            // Each slice gets its own tooltip, installed on the slice node, so hovering shows that
            // offset's counts and reason.
            tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
            Tooltip.install(sliceNode, tt);
        }
        // The events chart title is title1 followed by the total event count.
        StringBuilder sb = new StringBuilder(title1 +"Total "+" " +String.valueOf(totPiecnt)+newln);
        pswCntPie.setTitle(sb.toString());
        pswCntPie.setStyle("-fx-background-color: DARKSLATEGRAY;");
        pswCntPie.getStyleClass().add("my-label");
        // The chart takes 60% of the stage and its box 70%, leaving margin around the pie.
        pswCntPie.setPrefHeight((stgHght/100)*60);
        pswCntPie.setMinHeight((stgHght/100)*60);
        pswCntPie.setPrefWidth((stgWdth/100)*60);
        pswCntPie.setMinWidth((stgWdth/100)*60);
 
        HBox hbox1 = new HBox(pswCntPie);
        hbox1.setMinWidth((stgWdth/100)*70);
        hbox1.setPrefWidth((stgWdth/100)*70);
        hbox1.setMinHeight((stgHght/100)*70);
        hbox1.setPrefHeight((stgHght/100)*70);
        hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
        hbox1.getStyleClass().add("my-label");
        PSWInCsctBox.getChildren().add(hbox1);
        
        // Build CPU utilization pie chart
        
        PieChart pswCPUPie = new PieChart();
        pswCPUPie.setStartAngle(90);
        pswCPUPie.setLegendVisible(false);
        pswCPUPie.setLabelsVisible(true);
        clr = 0;
        int cpuhits = 0;
        // totelps sums the raw times of all slices and is the base for every percentage in the
        // tooltip loop.
        long totelps = 0;
        for (int i=0;i<pswTmList.size();i++)
        {
            SortThrdByLong sortThrdByLong1 = pswTmList.get(i);
            THRDBLCK pswTHRDBLCK = sortThrdByLong1.getThrdblck();
            long elps = sortThrdByLong1.getNumber();
            totelps += elps;
            double dbltime = elps;
            // Slice values are the raw time divided by 1,000,000, e.g. 2,500,000 becomes 2.5.
            dbltime = dbltime/1000000;
            int hexofst = pswTHRDBLCK.getTHRDCSGL()-pswTHRDBLCK.getTHRDCSBG();
            String offset = Integer.toHexString(hexofst);     
            offset = offset.toUpperCase(); 
            String hexof = "Hex offset'"+offset+"'";

            PieChart.Data slice = new PieChart.Data(hexof,dbltime);
            pswCPUPie.getData().add(slice);
            Node sliceNode1 = slice.getNode();
            // Here the node holds the thread itself rather than a sort entry, and the handler
            // below casts it that way.
            sliceNode1.setUserData(pswTHRDBLCK);

            String color = colorsToUse.getColor(clr);

            sliceNode1.setStyle("-fx-pie-color: " + color + ";");
            clr+=1;
            if (clr == 20)
                clr=0;
        }
        for (int i=0 ;i<pswCPUPie.getData().size();i++)
        {
            PieChart.Data slice = pswCPUPie.getData().get(i);
            final Node sliceNode1 = slice.getNode();

            sliceNode1.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() 
            {
                @Override
                public void handle(MouseEvent ev) 
                {
                    THRDBLCK thisThread = (THRDBLCK) sliceNode1.getUserData();
                    if (ev.getButton().equals(MouseButton.PRIMARY)) 
                    {
                        DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread,myAPAS);
                        pswoffset.buildDisplay();
                        ev.consume();
                        return;
                    }
                    // Right-click behaves as on the events chart: a local source file if one is
                    // found, otherwise a name prompt and a download.
                    if (ev.getButton().equals(MouseButton.SECONDARY)) 
                    {   
                        SourceListing sourceListing = new SourceListing(myAPAS,thisThread,PSWInCsctStage);
                        File file = sourceListing.getSorcFile();
                        if (file != null)
                            sourceListing.getSorcListng(file);
                        else
                        {
                            sourceListing.getSourceName();
                            if (sourceListing.getDsname() == null)
                               return;
                            sourceListing.startDownload();
                        }
                    }
                    ev.consume();
                }
            });
            
            double dblelps = totelps;
            dblelps = dblelps/1000000;
            // The total is scaled the same way as the slices, so the ratio matches raw times, e.g.
            // slice 2.5 of total 10,000,000 gives 0.25, shown as 25.00.
            double dblpcnt = slice.getPieValue()/dblelps;
            float thispcnt = (float) dblpcnt*100;
            NumberFormat nbrfmt = new DecimalFormat("00.00");
            String pcntage = nbrfmt.format(thispcnt);
            
            // The reason text is chosen by the same rules as on the events chart, from the thread
            // stored on this slice.
            pswthrd = (THRDBLCK) sliceNode1.getUserData();
            String text = null;
            if (pswthrd.getPFDTTOTI() > 0)
            {
                text = "Interrupt";
            } 
            // the first contention or wait reason found is the final text
            eventText:
            {
                if (pswthrd.getTHRDAPCN() != null)
                {
                    APCN apcn = pswthrd.getTHRDAPCN();
                        
                    if (apcn.getAPCNLOCK() > 0)
                    {
                        text = "Lock Contention";
                        break eventText;
                    }
                    if (apcn.getAPCNCPUT() > 0)
                    {
                        text = "CPU Contention";
                        break eventText;
                    }
                    if (apcn.getAPCNENQT() > 0)
                    {
                        text = "SVC ENQ Contention";
                        break eventText;
                    }
                    if (apcn.getAPCNISGT() > 0)
                    {
                        text = "ISGENQ ENQ Contention";
                        break eventText;
                    }
                    if (apcn.getAPCNLTCH() > 0)
                    {
                        text = "Latch Contention";
                        break eventText;
                    }
                } 
                if (pswthrd.getTHRDAPWT() != null)
                {
                    APWT apwt = pswthrd.getTHRDAPWT();

                    if (apwt.getAPWTSTTM() > 0)
                    {
                        text = "STIMER Wait";
                        break eventText;
                    }
                    if (apwt.getAPWTWTTM() > 0)
                    {
                        text = "SVC Wait";
                        break eventText;
                    }
                    if (apwt.getAPWTBRTM() > 0)
                    {
                        text = "BR Ent Wait";
                        break eventText;
                    }
                    if (apwt.getAPWTPAST() > 0)
                    {
                        text = "PAUSE Wait";
                        break eventText;
                    }
                }
                if (pswthrd.getPFDTFUNC() != null)
                {
                    FNCT fnct = pswthrd.getPFDTFUNC();
                    text = "CICS API " + fnct.getFNCTNAME();
                } 
                else if (pswthrd.getPFDTPCTB() != null)
                {
                    PCBL pcbl = pswthrd.getPFDTPCTB();
                    String pcnbr = pcbl.getPCBLPC();
                    text = "PC " + pcnbr;
                    PCIDTBL pcidtbl = myAPPD.getPcidtbl();
                    String desc = pcidtbl.getPCIDDesc(pcnbr);
                    if (desc != null)
                        text = text + desc;
                } 
                else if (pswthrd.getPFDTTOPC() != null)
                {
                    SVCT svct = pswthrd.getPFDTTOPC();
                    String svcnbr = svct.getSVCTNBR();
                    int svcn = Integer.parseInt(svcnbr,16);
                    SVCTable svcTable = myAPPD.getSvcTable();
                    String svcname = svcTable.getSVCName(svcn);
                    if (svcname.length() > 0)
                        text = text + svcname;
                    else
                        text = text + svcnbr;
                }
                else if (text == null || text.length() == 0)
                    text = "UNKNOWN";
            }
            
            // This tooltip shows the name and percentage only, with no count or total.
            StringBuilder sb2 = new StringBuilder(slice.getName() + " " + pcntage + "%" + newln);
            sb2.append(text);
            String msg = sb2.toString();
            Tooltip tt = new Tooltip(msg);
            tt.setStyle("-fx-background-color: yellow;-fx-font: 16 arial;-fx-text-fill: black;");
            Tooltip.install(sliceNode1, tt);
        }
        StringBuilder sb1 = new StringBuilder(title1 +"Elapsed Time, all events "+" " +myAPPD.formatTime(totelps)+newln);
        // The time chart title is title1 alone.
        pswCPUPie.setTitle(title1);
        pswCPUPie.setLabelLineLength(10);
        // The time chart takes 50% of the stage in each direction inside a box of 60%.
        pswCPUPie.setPrefSize((stgWdth/100)*50,(stgHght/100)*50);
        pswCPUPie.setMinSize((stgWdth/100)*50,(stgHght/100)*50);
        pswCPUPie.setLabelsVisible(true);
        pswCPUPie.setLabelLineLength(10);
        pswCPUPie.getStyleClass().add("my-label");
        
        hbox1 = new HBox();
        hbox1.getChildren().add(pswCPUPie);
        hbox1.setPrefHeight((stgHght/100)*60);
        hbox1.setMinHeight((stgHght/100)*60);
        hbox1.setPrefWidth((stgWdth/100)*60);
        hbox1.setMinWidth((stgWdth/100)*60);
        hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
        // Added second, so it sits to the right of the events chart inside the scroll pane.
        PSWInCsctBox.getChildren().add(hbox1);
    }
}
