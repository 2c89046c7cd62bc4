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
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class FindPSWAPI
{
//
// Finds the PSW locations that issue a given API, and shows them as pie charts
// ordered by count and by elapsed time.
// If the passed thread block has no next-address link, it is treated as a
// program thread block, otherwise as a Csect thread block.
//
private THRDBLCK CsctThrd;
private THRDBLCK ProgThrd;
private Rectangle2D primaryScreenBounds;
private APAS myAPAS;
private APPD myAPPD;
private String newln;
private String APIName;
private HBox PSWBox;
private ScrollPane PSWPane;
private Stage PSWStage;
private Scene PSWScene;
private double stgWdth;
private double stgHgth;
private LinkedList<SortStringByInt> PSWByIntList;
private LinkedList<SortStringByLong> PSWByLongList;

public FindPSWAPI(
    THRDBLCK csctThrd,
    String APIName,
    APAS myPAS)
{

// Only one of the two fields is set. Which one is set decides the chain walked later: THRDNXLG for
// a program block, THRDNXAD for a Csect block.
if (csctThrd.getTHRDNXAD() == null)
   {
   ProgThrd = csctThrd;
   }
else
   {
   CsctThrd = csctThrd;
   }
this.APIName = APIName;
myAPAS = myPAS;

}
//
// Display the results.
public void buildDisplay()
{
myAPPD = APPD.getInstance();
newln = System.getProperty("line.separator");
primaryScreenBounds = Screen.getPrimary().getVisualBounds();
double totWd = primaryScreenBounds.getWidth();
double totHt = primaryScreenBounds.getHeight();
// The stage is 60% by 75% of the screen, cut to whole pixels. For example, 1920x1080 gives
// 1152x810.
stgWdth = (totWd / 100) * 60;
int w = (int) stgWdth;
stgWdth = (double) w;
stgHgth = (totHt / 100) * 75;
int h = (int) stgHgth;
stgHgth = (double) h;

//
// Define stage's top/left from origin.
double toplX = (stgWdth / 100) * 10;
double toplY = (stgHgth / 100) * 20;
//
PSWStage = new Stage();
PSWStage.setTitle(myAPAS.getMainTitle());
PSWStage.setX(toplX);
PSWStage.setY(toplY);
PSWStage.setWidth(stgWdth);
PSWStage.setHeight(stgHgth);
//
PSWPane = new ScrollPane();
PSWPane.setStyle("-fx-background-color: DARKSLATEGRAY");
PSWBox = new HBox();
PSWBox.setStyle("-fx-background-color: DARKSLATEGRAY");
//
bldPSWCharts();
//
PSWPane.setContent(PSWBox);
//
PSWScene = new Scene(PSWPane);
PSWStage.setScene(PSWScene);

// ROOT
Node node = PSWScene.getRoot();
node.setStyle("-fx-background-color: DARKSLATEGRAY");
PSWScene.getStylesheets().add(
    getClass().getResource("LabelColor.css").toString());

//Create new instance of OpenStages.
OpenStages thisOpenStage = new OpenStages(2, "CPU", PSWStage, myAPAS);
thisOpenStage.addNewStage(thisOpenStage);
//
// When this stage is closed, delete it from the open stages array list.
PSWStage.setOnCloseRequest(
    new EventHandler<WindowEvent>()
    {
    @Override
    public void handle(WindowEvent event)
        {
        thisOpenStage.killemAll(thisOpenStage);
        }
    });
// This blocks the caller until the window is closed.
PSWStage.showAndWait();
}
//
// Build the count and elapsed-time pie charts.
private void bldPSWCharts()
{
THRDBLCK PSWThrd;
if (ProgThrd != null)
   {
   PSWThrd = ProgThrd.getTHRDNXLG();
   }
else
   {
   PSWThrd = CsctThrd.getTHRDNXAD();
   }
// With no following block there is nothing to chart, and the window stays empty.
if (PSWThrd == null)
   {
   return;
   }
   FNCT fnct;
   SortStringByInt sortStringByInt;
   SortStringByLong sortStringByLong;
   //
   // First chart by count.
   // Select all functions that have the API, and in the function record
   // store the address and the name.
   PSWByIntList = new LinkedList<SortStringByInt>();
   // Each block in the chain adds at most one entry: the first function whose name matches
   // APIName, because of the break.
   while (PSWThrd != null)
       {
       //
       // See if this thread block contains the selected function.
       fnct = PSWThrd.getPFDTFUNC();
       while (fnct != null)
           {
           if (APIName.equals(fnct.getFNCTNAME()))
              {
              sortStringByInt = new SortStringByInt(
                  fnct.getFNCTEXC(), fnct.getFNCTNAME());
              //store the thread block in the object area of sortstring class.
              sortStringByInt.setObject(PSWThrd);
              PSWByIntList.add(sortStringByInt);
              break;
              }
           fnct = fnct.getFNCTNEXT();
           }
       //
       if (ProgThrd != null)
          {
          PSWThrd = PSWThrd.getTHRDNXLG();
          }
       else
          {
          PSWThrd = PSWThrd.getTHRDNXAD();
          }
       }
// Sorted in descending order by the number, so the largest count comes first and the slices run
// from largest to smallest starting at 90 degrees.
Collections.sort(PSWByIntList, Collections.reverseOrder());
// PSWByIntList now contains every Hex location and count ordered by count.
// Create pie chart for counts.
ColorsToUse colorsToUse = new ColorsToUse();
int cnt = 0;
int totAPIcnt = 0;
PieChart PSWCntPie = new PieChart();
PSWCntPie.setLegendVisible(false);
PSWCntPie.setStartAngle(90);
//
// Load the the counts.
//
for (int i=0; i < PSWByIntList.size(); i++)
    {
    //
    // For every Psw addr, create a slice.
    sortStringByInt = PSWByIntList.get(i);
    Integer count = new Integer(sortStringByInt.getNumber());
    THRDBLCK thrd = (THRDBLCK)sortStringByInt.getObject();
    // The slice label is the block's THRDCSGL minus THRDCSBG, in uppercase hex. A difference of
    // 431 gives "Hex offset'1AF'".
    int hexofst = thrd.getTHRDCSGL() - thrd.getTHRDCSBG();
    String offset = Integer.toHexString(hexofst);
    offset = offset.toUpperCase();
    String hexof = "Hex offset'" + offset + "'";
    totAPIcnt = totAPIcnt + count.intValue();
    PieChart.Data slice = new PieChart.Data
                          (hexof, count.intValue());
    PSWCntPie.getData().add(slice);
    // The slice's node is used right after the data is added, to attach the block and colour to
    // that slice.
    Node sliceNode = slice.getNode();
    sliceNode.setUserData(thrd);
    // Set color.
    String color = colorsToUse.getColor(cnt);
    sliceNode.setStyle("-fx-pie-color: " + color + ";");
    // Add to next color.
    cnt++;
    // Maximum of 20 colors, if exceeded reset to beginning.
    if (cnt == 20)
       {
       cnt = 0;
       }
    }
    //
    // For each data slice, add a tool tip that tells the percent this slice is.
    for (int i=0;i<PSWCntPie.getData().size();i++)
        {
        PieChart.Data slice = PSWCntPie.getData().get(i);
        Node node = slice.getNode();
        node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>()
            {
            @Override
            public void handle(MouseEvent ev)
                {
                // All mouse events reach this handler, but only a click opens the source listing.
                // Nothing is shown when no source file is found.
                if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED))
                   {
                   THRDBLCK thrd = (THRDBLCK) node.getUserData();
                   SourceListing sourceListing = new SourceListing(myAPAS, thrd, PSWStage );
                   File file = sourceListing.getSorcFile();
                   if (file != null)
                      {
                      sourceListing.getSorcListng(file);
                      }

                   ev.consume();

                   }
                return;
                }
            });

        //
        // Compute the percentage of total.
        int tot = (int) slice.getPieValue();
        // The share is this slice's count over the total of all slices. For example, 3 of 12 gives
        // "25.00%". The division is done in double so whole counts are not cut to 0.
        double dblpcnt = (double) tot / totAPIcnt;
        float thispcnt = (float) dblpcnt * 100;
        NumberFormat nbrfmt = new DecimalFormat("00.00");
        String pcntage = nbrfmt.format(thispcnt);
        String msg = slice.getName()  + "="
                     + pcntage + "%"
                     + "(" + Integer.toString(tot) + ")"
                     + newln
                     + "CICS API " + slice.getName();
        Tooltip tt = new Tooltip(msg);
        tt.setStyle("-fx-background-color: yellow;"
                    + "-fx-font: 20 arial;-fx-text-fill: black;");
        Tooltip.install(node, tt);
        }
//
// Show the results.
String type = "Csect";
if (ProgThrd != null)
   {
   type = "Program";
   }
// Only one of the two thread blocks is set; take the transaction from that one.
THRDBLCK titleThrd = (ProgThrd != null) ? ProgThrd : CsctThrd;
StringBuilder titleData = new StringBuilder(APIName + " by Count, at hex offset within ");
titleData.append(type);
titleData.append(", executing in Transaction " + titleThrd.getTHRDTRNM() + newln);
titleData.append("Click pie slice to view Source Listing for the Csect." + newln);
titleData.append(Integer.toString(totAPIcnt) + " Total API Count.");
PSWCntPie.setTitle(titleData.toString());
PSWCntPie.setLabelLineLength(10);
PSWCntPie.setPrefWidth((stgWdth / 100) * 50);
PSWCntPie.setMinWidth(stgWdth / 100 * 50);
PSWCntPie.setPrefHeight((stgHgth / 100) * 50);
PSWCntPie.setMinHeight(stgHgth / 100 * 50);
PSWCntPie.getStyleClass().add("my-label");
HBox hbox = new HBox(PSWCntPie);
hbox.setPrefWidth((stgWdth / 100) * 60);
hbox.setPrefHeight((stgHgth / 100) * 60);
hbox.setMinWidth((stgWdth / 100) * 60);
hbox.setMinHeight((stgHgth / 100) * 60);
hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
PSWBox.getChildren().add(hbox);

//Now, bld time chart.
//
PieChart PSWTmPie = new PieChart();
PSWTmPie.setLegendVisible(false);
PSWTmPie.setStartAngle(90);
  //select all functions that have the API, and in the function record
        //store the address and the name.
PSWByLongList = new LinkedList<SortStringByLong>();
        //
if (ProgThrd != null)
   {
   PSWThrd = ProgThrd.getTHRDNXLG();
   }
else
   {
   PSWThrd = CsctThrd.getTHRDNXAD();
   }

while (PSWThrd != null)
      {
      // See if this thread block contains the selected function.
      fnct = PSWThrd.getPFDTFUNC();
      while (fnct != null)
            {
            if (APIName.equals(fnct.getFNCTNAME()))
            {
            sortStringByLong = new SortStringByLong(
                fnct.getFNCTELPS(), fnct.getFNCTNAME());
            //store the thread block in the object area of sortstring class.
            sortStringByLong.setObject(PSWThrd);
            PSWByLongList.add(sortStringByLong);
            break;
            }
            fnct = fnct.getFNCTNEXT();
            }
      //
      if (ProgThrd != null)
         {
         PSWThrd = PSWThrd.getTHRDNXLG();
         }
      else
          {
          PSWThrd = PSWThrd.getTHRDNXAD();
          }
      }
// The elapsed-time list is built by a second walk of the same chain and sorted largest first, like
// the count list.
Collections.sort(PSWByLongList, Collections.reverseOrder());

cnt = 0;
long totAPIElps = 0L;
for (int i=0; i < PSWByLongList.size(); i++)
    {
    //
    // For every Psw address, create a slice.
    sortStringByLong = PSWByLongList.get(i);
    Long elps = new Long(sortStringByLong.getNumber());
    THRDBLCK thrd = (THRDBLCK)sortStringByLong.getObject();
    // This local name shadows the field, but both hold the matched function name, so time slices
    // are labelled by API name rather than hex offset.
    String APIName = sortStringByLong.getName();
    totAPIElps = totAPIElps + elps;
    PieChart.Data slice = new PieChart.Data
                          (APIName, elps.longValue());
    PSWTmPie.getData().add(slice);
    Node sliceNode = slice.getNode();
    sliceNode.setUserData(thrd);
    // Set color.
    String color = colorsToUse.getColor(cnt);
    sliceNode.setStyle("-fx-pie-color: " + color + ";");
    // Add to next color.
    cnt++;
    // Maximum of 20 colors, if exceeded reset to beginning.
    if (cnt >= 20)
       {
       cnt = 0;
       }
    }
    //
    // For each data slice, add a tool tip that tells the percent this slice is.
    for (int i=0;i<PSWTmPie.getData().size();i++)
        {
        PieChart.Data slice = PSWTmPie.getData().get(i);
        Node node = slice.getNode();
        node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>()
            {
            @Override
            public void handle(MouseEvent ev)
            {
            if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED))
               {
               THRDBLCK thrd = (THRDBLCK) node.getUserData();
               SourceListing sourceListing = new SourceListing(myAPAS, thrd, PSWStage );
               File file = sourceListing.getSorcFile();
               if (file != null)
                  {
                  sourceListing.getSorcListng(file);
                  }

                   ev.consume();
                   }
                return;
                }
            });
        //
        // Compute the percentage of total.
        long tot = (long)slice.getPieValue();
        // If every elapsed value is 0, this divides by zero and the percentage shows as NaN.
        double dblpcnt = (double) tot / totAPIElps;
        float thispcnt = (float) dblpcnt * 100;
        NumberFormat nbrfmt = new DecimalFormat("00.00");
        String pcntage = nbrfmt.format(thispcnt);
        String msg = slice.getName()  + "="
                     + pcntage + "%"
                     + "(" + myAPPD.formatTime(tot) + ")"
                     + newln
                     + "CICS API " + slice.getName();
        Tooltip tt = new Tooltip(msg);
        tt.setStyle("-fx-background-color: yellow;"
                    + "-fx-font: 20 arial;-fx-text-fill: black;");
        Tooltip.install(node, tt);
        }
//
// Show the results.
StringBuilder elpstitle = new StringBuilder(
    APIName + " by time, at hex offset within Csect, executing in Transaction "
    + titleThrd.getTHRDTRNM() + newln);
elpstitle.append("Click pie slice to view Source Listing for the Csect." + newln);
elpstitle.append(myAPPD.formatTime(totAPIElps) + " Total API Elapsed.");
PSWTmPie.setTitle(elpstitle.toString());
PSWTmPie.setLabelLineLength(10);
PSWTmPie.setPrefWidth((stgWdth / 100) * 50);
PSWTmPie.setMinWidth(stgWdth / 100 * 50);
PSWTmPie.setPrefHeight((stgHgth / 100) * 50);
PSWTmPie.setMinHeight(stgHgth / 100 * 50);
PSWTmPie.getStyleClass().add("my-label");
HBox hbox1 = new HBox(PSWTmPie);
hbox1.setPrefWidth((stgWdth / 100) * 60);
hbox1.setPrefHeight((stgHgth / 100) * 60);
hbox1.setMinWidth((stgWdth / 100) * 60);
hbox1.setMinHeight((stgHgth / 100) * 60);
hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
PSWBox.getChildren().add(hbox1);
}
}
