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

/*
 * Builds the work-unit pie and bar charts for program call counts,
 * program call times and wait times.
 */
public class DisplayWUStats
{
      THRDBLCK wuThrdblck;
      APAS myAPAS;
      private APPD myAPPD;
      private String newln;
      private double stgWdth;
      private double stgHght;
      private HBox PCbox;
      private HBox WTTMbox;
      private LinkedList<SortThrdByInt> thrdlist;

// Pie chart of program call elapsed time (secs) for WU's under a single APAS
// Clicking a slice opens the program call charts for the selected WU.

      private void buildWUPCTmPie(){
      PieChart wuPCTmPie = new PieChart();
      wuPCTmPie.setStartAngle(90);
      wuPCTmPie.setLegendVisible(false);
      wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK(); 
      LinkedList<SortThrdByLong> thrdlist = new LinkedList<SortThrdByLong>();
      // Walks the work unit chain until null. The field wuThrdblck is used as the cursor and is
      // null when the loop ends; the loop below declares a local of the same name.
      while(wuThrdblck != null){
            PCBL crntPCBL;
            crntPCBL = wuThrdblck.getPFDTPCTB();
            	// Sums elapsed time over every PC block in this work unit's chain, in
            	// microseconds.
            	long totelps = 0;
              while(crntPCBL != null){
            	  totelps += crntPCBL.getPCBLELAP();
            	  crntPCBL = crntPCBL.getPCBLNEXT(); // get ptr to next	  
              }
              // Work units with no elapsed time are left out, so the pie never gets a zero-sized
              // slice.
              if(totelps > 0){
            	  SortThrdByLong sortThrdByLong = new SortThrdByLong(totelps,wuThrdblck);
            	  thrdlist.add(sortThrdByLong);
              }
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
      }
      // Reverse of the natural ordering, so the largest totals come first. They get the first
      // colors and are drawn from the 90 degree start angle.
      Collections.sort(thrdlist, Collections.reverseOrder());
      ColorsToUse colorsToUse = new ColorsToUse();
      int cnt = 0;
      // Running total of every slice, in microseconds. It is complete before the tooltip loop
      // runs, so each percentage is taken against the full total.
      long totelps = 0;
      for(int i=0; i<thrdlist.size(); i++){
            SortThrdByLong sortThrdByLong = thrdlist.get(i);
            THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();

                  long telp = sortThrdByLong.getNumber();
                  totelps = totelps + telp;
                  double time = telp;
                // convert micsec to secs
                  time = time / 1000000;
                  String type = "(TCB)";
                  if(wuThrdblck.isRDTYSRB()){type = "(SRB)";}
                  String name = wuThrdblck.getTHRDNAME();
                  PieChart.Data slice = new PieChart.Data(type + name, time);
                  wuPCTmPie.getData().add(slice);
                  // The slice node is read only after the slice is added to the chart. The id and
                  // style below are set on that node.
                  Node sliceNode = slice.getNode();

                  //  THRDBLCK.getTHRDTDS() returns the task token, a unique identifier
                  //  We will use this as the pie slice Id
                  sliceNode.setId(Integer.toString(wuThrdblck.getTHRDTDS())); 
                  String color = colorsToUse.getColor(cnt);
                  sliceNode.setStyle("-fx-pie-color: " + color + ";");
                  cnt++;
                  // Colors go through indices 0 to 19 and then repeat, so the 21st slice uses the
                  // same color as the 1st.
                  if(cnt == 20){cnt = 0;} // reset to first color if more than 19
      }
    // Calc percent of total elapsed time for each slice, add an eventhandler,
    // & add tooltip with count and percentage when hover mouse cursor
      for(int i=0; i < wuPCTmPie.getData().size(); i++){
                  PieChart.Data slice = wuPCTmPie.getData().get(i);
                  Node node = slice.getNode();
                  
    // Add a MousePressed EventHandler to each pie slice
                  node.addEventHandler(MouseEvent.MOUSE_PRESSED,
                             new EventHandler<MouseEvent>(){                        
                        @Override public void handle(MouseEvent ev){
                              String id=slice.getNode().getId();
                              // The id is always the decimal string set from getTHRDTDS above, so
                              // parseInt gets a valid integer.
                              int thisone = Integer.parseInt(id);
                              THRDBLCK thisThread = myAPAS.getAPAS_THRDBLCK_ByTokn(thisone);
                              AllProgCallsByType allProgCallsByType =
                              new AllProgCallsByType(thisThread,myAPAS);
                              allProgCallsByType.buildCharts();
                        }               
                  });
                  
//  Add slice percentage and number to hover popup text
                  double pievalue = slice.getPieValue(); 
                  // convert secs back to micsec
                  pievalue = pievalue * 1000000;
                  // The slice value is turned back into microseconds for the percentage and the
                  // formatted time. For example, 2.5 becomes 2,500,000.
                  long total = (long)pievalue; // convert back to integer
                  // For example, 2,500,000 out of a 10,000,000 total gives 0.25, shown as 25.00.
                  double dblpcnt = (double)total / (double)totelps;
                  float thispcnt = (float)dblpcnt*100;
                  // The pattern keeps at least two integer digits. 5.5 is shown as "05.50", and
                  // 100 is shown as "100.00".
                  NumberFormat nbrfmt = new DecimalFormat("00.00");
                  String pcntage = nbrfmt.format(thispcnt);
                  String mmssmics = myAPPD.formatTime(total);
                        String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
                  Tooltip tt = new Tooltip(msg);
                  tt.setStyle("-fx-background-color: yellow;"
						+ "-fx-font: 20 arial;-fx-text-fill: black;");
                  Tooltip.install(node,tt);
      }
      
      String mmssmics = myAPPD.formatTime(totelps);
      StringBuilder sb = new StringBuilder("Work Units with Program Call elapsed time." + newln);
      sb.append(mmssmics + " Total Prog Call Elapsed Time(MM:SS.MICS)." + newln);
      sb.append("Click a pie slice to view Prog Call statistics for that Work Unit.");
      wuPCTmPie.setTitle(sb.toString());
      wuPCTmPie.getStyleClass().add("my-label");
      // The chart is sized to 60% of the stage, inside a box that is 70% of the stage.
      wuPCTmPie.setMinWidth(stgWdth/100*60);
      wuPCTmPie.setPrefWidth(stgWdth/100*60);
      wuPCTmPie.setMinHeight(stgHght/100*60);
      wuPCTmPie.setPrefHeight(stgHght/100*60);
      HBox hbox1 = new HBox(wuPCTmPie);
      hbox1.setMinWidth(stgWdth/100*70);
      hbox1.setPrefWidth(stgWdth/100*70);
      hbox1.setMinHeight(stgHght/100*70);
      hbox1.setPrefHeight(stgHght/100*70);
      PCbox.getChildren().add(hbox1);
}

      private void buildWUPCCntPie(){
            PieChart wuPCCntPie = new PieChart();
            wuPCCntPie.setStartAngle(90);
            wuPCCntPie.setLegendVisible(false);
            wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK(); 
            LinkedList<SortThrdByInt> thrdlist = new LinkedList<SortThrdByInt>();
            while(wuThrdblck != null){
                  PCBL crntPCBL;			// ptr to PC Block
                  crntPCBL =  wuThrdblck.getPFDTPCTB();
                  	// Program call counts are added as int values across the work unit's PC block
                  	// chain.
                  	int totCount = 0;
                    while(crntPCBL != null){
                    	totCount = totCount + crntPCBL.getPCBLPCEX();
                    	crntPCBL = crntPCBL.getPCBLNEXT();
                    }
                    // Work units with no program calls are skipped, so the pie has no zero-sized
                    // slices.
                    if(totCount > 0){
                    	SortThrdByInt sortThrdByInt = new SortThrdByInt(totCount,wuThrdblck);
                    	thrdlist.add(sortThrdByInt);
                    }
                  wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
            }
            Collections.sort(thrdlist, Collections.reverseOrder());
            ColorsToUse colorsToUse = new ColorsToUse();
            int cnt = 0;
            for(int i=0; i<thrdlist.size(); i++){
                  SortThrdByInt sortThrdByInt = thrdlist.get(i);
                  THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();
                        // The count is widened to double because PieChart.Data only holds a double
                        // value.
                        double totCount = sortThrdByInt.getNumber();
                        String name = wuThrdblck.getTHRDNAME();
                        String type = "(TCB)";
                        if(wuThrdblck.isRDTYSRB()){type = "(SRB)";}
                        PieChart.Data slice = new PieChart.Data(type + name, totCount);
                        wuPCCntPie.getData().add(slice);
                        Node sliceNode = slice.getNode();
                        //  THRDBLCK.getTHRDTDS() returns the task token, a unique identifier
                        //  We will use this as the pie slice Id
                        sliceNode.setId(Integer.toString(wuThrdblck.getTHRDTDS())); 
                        String color = colorsToUse.getColor(cnt);
                        sliceNode.setStyle("-fx-pie-color: " + color + ";");
                        cnt++;
                        if(cnt == 20){cnt = 0;} // reset to first color if more than 19
            }
            // Sum of all slice values, taken from the chart after every slice has been added. It
            // is the denominator for each percentage.
            double totalPieValue = 0;
            for (int i = 0; i < wuPCCntPie.getData().size(); i++) {  
                  PieChart.Data slice = wuPCCntPie.getData().get(i);
                  totalPieValue = totalPieValue + slice.getPieValue(); 
            }
            // Calc percent of total count for each slice, add an eventhandler,
            // & add tooltip with count and percentage when hover mouse cursor
            for (int i = 0; i < wuPCCntPie.getData().size(); i++) {  
                  PieChart.Data slice = wuPCCntPie.getData().get(i);
                  final Node aSliceNode = slice.getNode();
                  // Add a GUI event handler to each pie slice to open the all Prog Calls charts
                  aSliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,   
                              new EventHandler<MouseEvent>() {                          
                              @Override public void handle(MouseEvent ev){
                                    String id=aSliceNode.getId();
                                    int thisone = Integer.parseInt(id);
                                    THRDBLCK thisThread = myAPAS.getAPAS_THRDBLCK_ByTokn(thisone);
                                    AllProgCallsByType allProgCallsByType =
                                          new AllProgCallsByType(thisThread,myAPAS);
                                    allProgCallsByType.buildCharts();
                              }
                  });                         
                  // For example, 30 calls out of a total of 120 gives 0.25, shown as 25.00.
                  double dblpcnt = slice.getPieValue() / totalPieValue;
                  // Slice values here are whole counts, so the cast gives back the count that was
                  // added.
                  int tot = (int)slice.getPieValue(); // convert back to integer
                  float thispcnt = (float)dblpcnt*100;
                  NumberFormat nbrfmt = new DecimalFormat("00.00");
                  String pcntage = nbrfmt.format(thispcnt);
                  String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot) + ")";
                  Tooltip tt = new Tooltip(msg);
                  tt.setStyle("-fx-background-color: yellow;"
    		  				+ "-fx-font: 20 arial;-fx-text-fill: black;");
                  Tooltip.install(aSliceNode,tt);
            }
            // Cast back to an int so the title shows the total count without decimals.
            int total = (int) totalPieValue;
            StringBuilder sb = new StringBuilder("Work Units with Program Call count." + newln);
            sb.append(Integer.toString(total) + " Total Program Call Count." + newln);
            sb.append("Click a pie slice to view PC statistics for that Work Unit.");
            wuPCCntPie.setTitle(sb.toString());
            wuPCCntPie.getStyleClass().add("my-label");
            wuPCCntPie.setMinWidth(stgWdth/100*60);
            wuPCCntPie.setPrefWidth(stgWdth/100*60);
            wuPCCntPie.setMinHeight(stgHght/100*60);
            wuPCCntPie.setPrefHeight(stgHght/100*60);
            HBox hbox1 = new HBox(wuPCCntPie);
            hbox1.setMinWidth(stgWdth/100*70);
            hbox1.setPrefWidth(stgWdth/100*70);
            hbox1.setMinHeight(stgHght/100*70);
            hbox1.setPrefHeight(stgHght/100*70);
            PCbox.getChildren().add(hbox1);
      }

	private void buildWUWTTMPie() {
		PieChart wuWTMPie = new PieChart();
		wuWTMPie.setStartAngle(90);
		wuWTMPie.setLegendVisible(false);
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
		LinkedList<SortThrdByLong> thrdlist = new LinkedList<SortThrdByLong>();
		while (wuThrdblck != null) {
			APWT wttm = wuThrdblck.getTHRDAPWT();
			long totwait = 0;
			// A work unit with no APWT keeps a total of 0 and gets no slice.
			if (wttm != null) {
				// A work unit's wait total is the sum of the four times kept in its APWT.
				totwait = wttm.getAPWTWTTM();
				totwait = totwait + wttm.getAPWTPATM();
				totwait = totwait + wttm.getAPWTSTTM();
				totwait = totwait + wttm.getAPWTBRTM();
			    // Only work units with some wait time get a slice.
			    if (totwait > 0) {
			    	SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait, wuThrdblck);
			    	thrdlist.add(sortThrdByLong);
			    }
			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
		}

		Collections.sort(thrdlist, Collections.reverseOrder());
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		long totTime = 0;

		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdlist.get(i);
			THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();

			// Running total in microseconds, used as the denominator in the tooltip loop below.
			totTime += sortThrdByLong.getNumber();
			double totwait = sortThrdByLong.getNumber();
			totwait = totwait / 1000000; // convert microsec to secs
			String type = "(TCB)";
			if (wuThrdblck.isRDTYSRB()) {
				type = "(SRB)";
			}
			String name = wuThrdblck.getTHRDNAME();
			PieChart.Data slice = new PieChart.Data(type + name, totwait);
			wuWTMPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			// The slice keeps its work unit for the click handler
			sliceNode.setUserData(wuThrdblck);

			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt++;
			if (cnt == 20) {
				cnt = 0;
			} // reset to first color if more than 19
		}
// Calc percent of total wait time for each slice, add an eventhandler,
// & add tooltip with count and percentage when hover mouse cursor
		for (int i = 0; i < wuWTMPie.getData().size(); i++) {
			PieChart.Data slice = wuWTMPie.getData().get(i);
			Node node = slice.getNode();

// Add a MouseClicked EventHandler to each pie slice
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					// Reads back the THRDBLCK stored on this node when the slice was built.
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					AllWaitsByType waitTypesInThread = new AllWaitsByType(thisThread, myAPAS);
					waitTypesInThread.buildCharts();
				}
			});

// Add slice percentage and number to hover popup text
			double pievalue = slice.getPieValue();
			// convert secs back to micsec
			pievalue = pievalue * 1000000;
			// For example, a 1.5 second slice out of a 6,000,000 microsecond total gives 0.25,
			// shown as 25.00.
			double dblpcnt = pievalue / (double) totTime;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			long tot = (long) pievalue; // convert back to integer
			String mmssmics = myAPPD.formatTime(tot);
			String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle(
					"-fx-background-color: yellow;" + "-fx-font: 20 arial;" + "-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		String mmssmics = myAPPD.formatTime(totTime);
		StringBuilder sb = new StringBuilder("Work Units with Wait Time." + newln);
		sb.append(mmssmics + " Total Wait Time(MM:SS.MICS)." + newln);
		sb.append("Click a pie slice to view Wait Time statistics for " + "that Work Unit.");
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
	}

	private void buildWUWTTMBar() {
		XYChart.Series<String, Number> series = new XYChart.Series<String, Number>();
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
		LinkedList<SortThrdByLong> thrdlist = new LinkedList<SortThrdByLong>();

		// Collect work units with wait time
		while (wuThrdblck != null) {
			APWT wttm = wuThrdblck.getTHRDAPWT();
			long totwait = 0;
			if (wttm != null) {
				// Wait total is built the same way as in the wait time pie.
				totwait = wttm.getAPWTWTTM();
				totwait = totwait + wttm.getAPWTPATM();
				totwait = totwait + wttm.getAPWTSTTM();
				totwait = totwait + wttm.getAPWTBRTM();
			    if (totwait > 0) {
			    	SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait, wuThrdblck);
			    	thrdlist.add(sortThrdByLong);
			    }
			}
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
		}
		// Bars are added in this order, so the category axis runs from the largest wait to the
		// smallest.
		Collections.sort(thrdlist, Collections.reverseOrder()); // largest
																// first
		long totwait = 0;
		for (int i = 0; i < thrdlist.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdlist.get(i);
			THRDBLCK thrdblck = sortThrdByLong.getThrdblck();
			long elps = sortThrdByLong.getNumber();
			totwait = totwait + elps;
			// convert microsec to secs
			double seconds = elps / 1000000.0;
			XYChart.Data<String, Number> newData = 
				new XYChart.Data<String, Number>(thrdblck.getTHRDNAME(), seconds);
			series.getData().add(newData);

			// Associate the work unit's thread block with the XYChart.Data
			// instance so the mouse handler knows which
			// BarChart bar was clicked.
			newData.setExtraValue(thrdblck); 

		}
		
		final CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("Work Unit");
		final NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("Wait time");
		final BarChart WUWTTMBar = new BarChart(scndXAxis, scndYAxis);
		WUWTTMBar.setLegendVisible(false);
		
		
		// The series is added to the chart before its nodes are read below, so getNode returns the
		// bar node built for each item.
		WUWTTMBar.getData().add(series);

		// Apply color to the bars - cycle through the colors
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < series.getData().size(); i++) {
			XYChart.Data<String, Number> item = series.getData().get(i);
			final Node node = item.getNode();
			// Takes back the THRDBLCK that was set as the extra value when the data item was
			// built.
			THRDBLCK thrdblck = (THRDBLCK) item.getExtraValue();
			// Storing the work unit on the node lets the handler reach it without using the loop
			// index.
			node.setUserData(thrdblck);  // will be referenced from the eventhandler

			String color = colorsToUse.getColor(cnt);
			// Bars are styled with -fx-bar-fill, not -fx-pie-color. They use the same 20-color
			// cycle as the pies.
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt++;
			if (cnt == 20) {
				cnt = 0;
			} // reset to first color if more than 19

			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					AllWaitsByType waitTypesInThread = new AllWaitsByType(thisThread, myAPAS);
					waitTypesInThread.buildCharts();
				}
			});

// Add bar column percentage and number to hover popup text
			double barvalue = (Double) item.getYValue();
			// convert secs back to micsec
			barvalue = barvalue * 1000000;
			// For example, 1.25 seconds goes back to 1,250,000 microseconds for the percentage and
			// the time text.
			long barelps = (long) barvalue;
			double dblpcnt = (double) barelps / (double) totwait;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			long tot = (long) barvalue; // convert back to integer
			String mmssmics = myAPPD.formatTime(tot);
			// The X value is the work unit name used as the bar category.
			String msg = (String) item.getXValue() + "=" + pcntage + "%(" + mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle(
					"-fx-background-color: yellow;" + "-fx-font: 20 arial;" + "-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}

		StringBuilder sb = new StringBuilder("Work Units with Wait Time." + newln);
		sb.append(myAPPD.formatTime(totwait) + " Total Wait Time(MM:SS.MICS) All Work Units." + newln);
		sb.append("Click a bar column to view Load Module level Wait statistics "
				+ "for that Work Unit.");
		WUWTTMBar.setTitle(sb.toString());

		// The chart takes 50% of the stage, inside a box that is 60% of the stage. Both use the
		// same background color.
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
	}
}
