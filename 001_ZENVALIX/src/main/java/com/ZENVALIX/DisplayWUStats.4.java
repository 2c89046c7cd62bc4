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

/** 
 *                     W O R K   U N I T   S T A T S
 *                     -----------------------------
 *  Display Work Unit level Statistics for APAS.  Causes various
 *  charts and graphs to be generated.
 */
public class DisplayWUStats{
	THRDBLCK wuThrdblck;   // Work Unit level in the WM Thread Tree
	APAS myAPAS;
	private APPD myAPPD;
	private LogTask myLogTask;
	private String newln;
	private double stgWdth;  // Width of our stage
	private double stgHght;  // Height of our stage
	private HBox MMRYbox;      // Holds the Memory Management charts
	private HBox CNTNTMBox;     // Holds the Contention charts
	LinkedList<SortThrdByLong> cntnTHRDlist;   
	/**
	 * Display ALL Work Units Contention Time in a PieCart
	 * --------------------------------------------------------------------------
	 * <br>
	 * Click a pie slice to view AllCntnTmByType statistics for a Work Unit.<br>
	 */
	private void buildWUCNTNTMPie() {
		final PieChart wuCNTNPie = new PieChart();          // A new Pie Chart
		wuCNTNPie.setStartAngle(90);
		wuCNTNPie.setLegendVisible(false);
		wuCNTNPie.setLabelsVisible(true);
		wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();  
		// Get all the Work Unit level Threads, and get the total time in various contention on each.
		// Use this to build the Pie Chart slices.
		cntnTHRDlist = new LinkedList<SortThrdByLong>();
		// Walks the chain of Work Unit level Threads; the field is left null when the walk ends.
		while(wuThrdblck != null){
			final APCN apcn = wuThrdblck.getTHRDAPCN();  // Get the APCN for this Thread
			long totwait = 0;    // Total all the contention times
			// A Thread with no APCN contributes nothing and is left off the chart.
			if(apcn != null){    // Should be there, but just in case, skip if no APCN
				totwait = apcn.getAPCNLTCH();
				totwait += apcn.getAPCNLOCK();
				totwait += apcn.getAPCNCPUT();      // Total all the contention times
				totwait += apcn.getAPCNENQT();
				totwait += apcn.getAPCNISGT();
				// Zero-total Threads are dropped so the pie has no empty slices and no zero
				// entries reach the sort.
				if(totwait > 0){    // Want this in our sort
					final SortThrdByLong sortThrdByLong = new SortThrdByLong(totwait,wuThrdblck);   // Save WU level Thread
					cntnTHRDlist.add(sortThrdByLong);
				}
			}    // End of IF have an APCN to total up 
			wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();  // Get the next WU Thread in the Tree
		}    // End of WHILE more Thread Blocks on chain
		// Reverse order of the sort key puts the Thread with the most contention first.
		Collections.sort(cntnTHRDlist,Collections.reverseOrder());   // Sort most contention first
		ColorsToUse colorsToUse = new ColorsToUse();       // So we know what colors to use
		int cnt = 0; 
		// Add each Work Unit that had contention to the Pie Chart
		for(int i = 0;i < cntnTHRDlist.size();i++){    // Add slice for each Work Unit Thread that had contention
			final SortThrdByLong sortThrdByLong = cntnTHRDlist.get(i);   // Get the next in descending order
			final THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();  // Thread Level that had contention
			final double totwait = sortThrdByLong.getNumber();    // Add the total contention time to the slice
			String type = "TCB ";   // Assume not SRB thread
			if(wuThrdblck.isRDTYSRB())type = "SRB ";
			String name = null;
			if(wuThrdblck.getTHRDTPCI() != null){
				name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
			}else{
				name = " " + wuThrdblck.getTHRDNAME();
			}
			final PieChart.Data slice = new PieChart.Data(type + name,totwait);
			wuCNTNPie.getData().add(slice);    // Add this Work Unit(Tree OR Subtree) to the PieChart
			// getNode is only non-null once the Data is in a chart's data list, so the add above
			// must come before the node is fetched and styled.
			final Node sliceNode = slice.getNode();
			// The Thread is stored on the node itself so the click handler can recover it without
			// holding a reference to the sorted list entry.
			sliceNode.setUserData(wuThrdblck);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			// The colour index wraps at 20, so the 21st slice reuses the first colour; this
			// assumes ColorsToUse supplies at least 20 colours.
			if(++cnt == 20)cnt = 0;  // Start over at beginning when we hit the end
		}    // End of FOR each slice
		double totalPieValue = 0.;
		// The grand total is taken from the slice values already in the chart, so it always
		// matches what the pie shows. It is zero when no Thread had contention.
		for(final PieChart.Data d: wuCNTNPie.getData()) totalPieValue += d.getPieValue();
		for(int i = 0;i < wuCNTNPie.getData().size();i++){  // Loop for each item in the Pie, add Tool Tip and action item
			final PieChart.Data slice = (PieChart.Data)wuCNTNPie.getData().get(i);
			final Node node = slice.getNode();  // Get so we can attach Tool Tip
			node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>(){
				@Override 
				public void handle(MouseEvent ev) {    // Handle MouseClick on subTree
					final THRDBLCK thisThread = (THRDBLCK)node.getUserData();    // Get subTree clicked on                         
					final AllCntnTmByType allCntnTmByType = new AllCntnTmByType(thisThread,myAPAS);    // Go build data for this Thread
					allCntnTmByType.buildCharts();    // Build display and Charts for this Thread
				}    // End of handle MouseEvent
			});    // End of addEventHandler
                // Add Tool Tips to show percentage and elapsed time in MM:SS.XXXX format
			double dblpcnt = slice.getPieValue() / totalPieValue;      // % as a ratio to total
			final long tot = (long)slice.getPieValue();
			// The ratio is narrowed to float before scaling, so the percentage carries float
			// precision only.
			float thispcnt = (float)dblpcnt * 100;
			// The pattern keeps at least two integer digits, so 5.3 percent shows as "05.30".
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			// Slice values are whole counts of contention time; the cast back to long loses
			// nothing because they came from long totals.
			String mmssmics = myAPPD.formatTime(tot);
			String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node,tt);
		}    // End of FOR each item on the Pie Chart
                 
	// Same sum as the slices, reused for the title so header and tooltips agree.
	long tot = (long)totalPieValue;
	String mmssmics = myAPPD.formatTime(tot);
	final StringBuilder sb = new StringBuilder("Work Units with Contention Time." + newln); 
	sb.append(mmssmics + "Total Contention Time(MM:SS.MICS), all Work Units." + newln);
	sb.append("Click on a pie slice to view Contention statistics for that Work Unit.");
	wuCNTNPie.setTitle(sb.toString());
	wuCNTNPie.getStyleClass().add("my-label");
	// The chart takes 60% of the stage and sits in a box of 70%, leaving a margin around the pie.
	wuCNTNPie.setMinWidth(stgWdth / 100. * 60);
	wuCNTNPie.setPrefWidth(stgWdth / 100. * 60);
	wuCNTNPie.setMinHeight(stgHght / 100. * 60);
	wuCNTNPie.setPrefHeight(stgHght / 100. * 60);
	final HBox hbox = new HBox(wuCNTNPie);
	hbox.setMinWidth(stgWdth / 100. * 70);
	hbox.setPrefWidth(stgWdth / 100. * 70);
	hbox.setMinHeight(stgHght / 100. * 70);
	hbox.setPrefHeight(stgHght / 100. * 70);
	CNTNTMBox.getChildren().add(hbox);
}    // End of buildWUCNTNTMPie
    /**
     * Display ALL Work Units Contention Time in a Bar Chart, using the
     * Threads in cntnTHRDlist that had Contention time.
     */
    private void buildWUCNTNTMBar(){
	// Builds one bar per Thread from cntnTHRDlist, in the same descending order the pie used.
	final XYChart.Series<String,Number> series = new XYChart.Series();
	long totcntn = 0;    // Total up all contention time
	for(int i = 0;i < cntnTHRDlist.size();i++){
		final SortThrdByLong sortThrdByLong = cntnTHRDlist.get(i);
		final THRDBLCK thrdblck = sortThrdByLong.getThrdblck();
		final long elps = sortThrdByLong.getNumber();   // Amount of elapsed time waiting
		totcntn += elps;  // Total all contention time   
		// Times are treated as micro-seconds; 2500000 becomes 2.5 seconds on the axis.
		double seconds = elps / 1000000.;     // Convert to seconds
		final String type = thrdblck.getTHRDTPCI();    // Get TCB field for this Thread
		if(type != null){
			final String name = "TCB " + type + "-" + Integer.toString(thrdblck.getTHRDTDS());
			// The bar label uses "TCB" even for SRB Threads here, unlike the pie labels.
			final XYChart.Data<String,Number>newData = new XYChart.Data(name,seconds);
			series.getData().add(newData);    // Add this Work Unit    
			// The Thread rides on the data item so the node loop below can attach it for clicks.
			newData.setExtraValue(thrdblck);    // Save the Thread for later
		}else{
			final XYChart.Data<String,Number>newData = new XYChart.Data(thrdblck.getTHRDNAME(),seconds);
			series.getData().add(newData);    // Add this Work Unit    
			newData.setExtraValue(thrdblck);    // Save the Thread for later
		}
	}    // End of FOR all Threads
	final CategoryAxis scndXAxis = new CategoryAxis();
	scndXAxis.setLabel("Work Unit");
	final NumberAxis scndYAxis = new NumberAxis();
	scndYAxis.setLabel("Contention time");
	BarChart WUCTNTTMBar = new BarChart(scndXAxis,scndYAxis);
	WUCTNTTMBar.setLegendVisible(false);
	// The series must be in the chart before the loop below, because bar nodes only exist once the
	// series is attached.
	WUCTNTTMBar.getData().add(series);  
	ColorsToUse colorsToUse = new ColorsToUse();    //Cycles through colors to use
	int cnt = 0;     
	for(int i = 0;i < series.getData().size();i++){
		XYChart.Data<String,Number> item =(XYChart.Data<String,Number>)series.getData().get(i);
		final Node node = item.getNode(); // Get so we can attach Tool Tip
		final THRDBLCK thrdblck = (THRDBLCK)item.getExtraValue();
		node.setUserData(thrdblck);    // Save the Thread on the Node
		String color = colorsToUse.getColor(cnt);   // Cycle through the colors during chart build
		node.setStyle("-fx-bar-fill:" + color + ";");
		if(++cnt == 20)cnt = 0;
		node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>(){
			@Override 
			public void handle(MouseEvent ev) {    // Handle MouseClick on subTree
				final THRDBLCK thisThread = (THRDBLCK)node.getUserData();   
				final AllCntnTmByType allCntnTmByType = new AllCntnTmByType(thisThread,myAPAS);    // Go build data for this Thread
				allCntnTmByType.buildCharts();    // Build display and Charts for this Thread
			}    // End of handle MouseEvent
		});    // End of addEventHandler
                 // Get contention time for this Work Unit to create Tool Tip info
		double barvalue = (Double)(Number)item.getYValue(); // Contention time of this WU in seconds
		// Converts back to micro-seconds; 2.5 seconds gives 2500000 again, though the round trip
		// through double may lose the last digit on very large values.
		barvalue *= 1000000;     // Converted to micro-seconds from seconds
		final long barelps =(long)barvalue;
		// totcntn is the sum of every bar, so the ratios add up to 1 across all bars.
		double dblpcnt = (double)barelps / (double)totcntn;  // % compared to total contention time
		float thispcnt = (float)dblpcnt * 100;
		NumberFormat nbrfmt = new DecimalFormat("00.00");
		String pcntage = nbrfmt.format(thispcnt);
		long tot = (long)barvalue;
		String mmssmics = myAPPD.formatTime(tot);
		String msg = (String)item.getXValue() + "=" + pcntage + "%(" + mmssmics + ")";
		Tooltip tt = new Tooltip(msg);
		tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		Tooltip.install(node,tt);
	}    // End of FOR all data items added
	final StringBuilder sb = new StringBuilder("Work Units with Contention Time." + newln);
	sb.append(myAPPD.formatTime(totcntn) + " " + "Total Contention(MM:SS.MICS) All Work Units." + newln);
	sb.append("Click a bar column to view Load Module level Contention statistics for that Work Unit.");
	WUCTNTTMBar.setTitle(sb.toString());
	WUCTNTTMBar.setMinHeight(stgHght / 100. * 50);
	WUCTNTTMBar.setPrefHeight(stgHght / 100. * 50);
	WUCTNTTMBar.setMinWidth(stgWdth / 100. * 50);
	WUCTNTTMBar.setPrefWidth(stgWdth / 100. * 50);
	WUCTNTTMBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
	WUCTNTTMBar.getStyleClass().add("my-label");
	// The box is larger than the chart so the chart's background shows as a frame inside it.
	final HBox hbox = new HBox(WUCTNTTMBar);     // So there is border around the bar chart
	hbox.setPrefHeight(stgHght / 100. * 60);
	hbox.setMinHeight(stgHght / 100. * 60);
	hbox.setPrefWidth(stgWdth / 100. * 60);
	hbox.setMinWidth(stgWdth / 100. * 60);
	CNTNTMBox.getChildren().add(hbox);
}    // End of buildWUCNTNTMBar
    /**
     * Display ALL Work Units Memory Management count in a PieCart
     * <p>
     * --------------------------------------------------------------------------
     * <p>
     * Click a pie slice to view MMRYByType statistics for a Work Unit.<br>
     */
    private void buildWUMMRYCntPie() {
	final PieChart wuMMRYCntPie = new PieChart();          // A new PieCart
	wuMMRYCntPie.setStartAngle(90);
	wuMMRYCntPie.setLegendVisible(false);  
	wuMMRYCntPie.setLabelsVisible(true);
	wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();    // First Work Unit level Thread
	LinkedList<SortThrdByInt> thrdmmcntlist;    // LinkedList of Threads that had Memory Events
	thrdmmcntlist = new LinkedList<SortThrdByInt>();    // Always create our Linked List
	while(wuThrdblck != null){
		// Only Threads with a positive memory event count are charted.
		final int count = wuThrdblck.getPFDTMRMY();    // Memory events for this Thread
		if(count > 0){    // Want this in our sort
			final SortThrdByInt sortThrdByInt = new SortThrdByInt(count, wuThrdblck);    // Combine count and object into one object
			thrdmmcntlist.add(sortThrdByInt);             // Save the object
		}
		wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();       // Try next Subtree
	}    // End of WHILE more Threads

	// Most memory events first, so the biggest slices get the first colours.
	Collections.sort(thrdmmcntlist,Collections.reverseOrder());    // Sort most events first
	ColorsToUse colorsToUse = new ColorsToUse();       // So we know what colors to use
	int cnt = 0;     // Cycle through the colors during the initial Pie Load
                 // Add each Work Unit that had MMRY Events to the Pie Chart
	for(int i = 0;i < thrdmmcntlist.size();i++){
		final SortThrdByInt sortThrdByInt = thrdmmcntlist.get(i);   // Get the next one in order
		final THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck();  // Thread Level that had memory
		// The int count is widened to double because PieChart values are doubles.
		final double count = sortThrdByInt.getNumber();    // Number of memory events
		String type = "TCB ";   // Assume not SRB Thread
		if(wuThrdblck.isRDTYSRB())type = "SRB ";
		String name = null;
		if(wuThrdblck.getTHRDTPCI() != null){
			name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
		}else{
			name = " " + wuThrdblck.getTHRDNAME();
		}
		final PieChart.Data slice = new PieChart.Data(type + name,count);
		wuMMRYCntPie.getData().add(slice);    // Add this Work Unit(Tree OR Subtree) to the PieChart
		final Node sliceNode = slice.getNode();
		sliceNode.setUserData(wuThrdblck);
		final String color = colorsToUse.getColor(cnt);
		sliceNode.setStyle("-fx-pie-color: " + color + ";");
		if(++cnt == 20)cnt = 0;
	}    // End of FOR each slice
	double totalPieValue = 0.;
	for(int i = 0;i < wuMMRYCntPie.getData().size();i++){  // Total up all slice values
		final PieChart.Data slice = (PieChart.Data)wuMMRYCntPie.getData().get(i);
		totalPieValue += slice.getPieValue();
	}
	for(int i = 0;i < wuMMRYCntPie.getData().size();i++){  // Loop for each item in the Pie, add Tool Tip and action item
		final PieChart.Data slice = (PieChart.Data)wuMMRYCntPie.getData().get(i);
		final Node node = slice.getNode();  // Get so we can attach Tool Tip
		node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>(){
			@Override 
			public void handle(MouseEvent ev) {    // Handle MouseClick on subTree
				final THRDBLCK thisThread = (THRDBLCK)node.getUserData();    // Get whatever identified by this node
				final AllMMRYByType mmryInThread = new AllMMRYByType(myAPAS,thisThread);    // Display stats for this Thread
				mmryInThread.buildDisplay();    // Build display for this Thread
			}    // End of handle MouseEvent
		});    // End of addEventHandler
                 // Add Tool Tips to show percentage and event count
		double dblpcnt = slice.getPieValue() / totalPieValue;      // % as a ratio to total
		// Slice values came from int counts, so the cast back to int is exact.
		final int tot = (int)slice.getPieValue();   // Should always be a whole number
		float thispcnt = (float)dblpcnt * 100;
		NumberFormat nbrfmt = new DecimalFormat("00.00");
		String pcntage = nbrfmt.format(thispcnt);
		String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot) + ")";
		final Tooltip tt = new Tooltip(msg);
		tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		Tooltip.install(node,tt);
	}    // End of FOR each item on the Pie Chart
	// Total of all counts, used in the title; zero when no Thread had events.
	int total = (int)totalPieValue;    // Total events to show in header
	final StringBuilder sb = new StringBuilder("Work Units with Memory Management Events." + newln);
	sb.append(Integer.toString(total) + " " + "Total Memory Mgmt. Events." + newln);
	sb.append("Click a pie slice to view Memory Mgmt. statistics for that Work Unit.");
	wuMMRYCntPie.setTitle(sb.toString());
	wuMMRYCntPie.getStyleClass().add("my-label");
	wuMMRYCntPie.setPrefHeight(stgHght / 100. * 60);
	wuMMRYCntPie.setMinHeight(stgHght / 100. * 60);
	wuMMRYCntPie.setPrefWidth(stgWdth / 100. * 60);
	wuMMRYCntPie.setMinWidth(stgWdth / 100. * 60);
	final HBox hbox1 = new HBox(wuMMRYCntPie);     // This hbox is added to MMRYbox
	hbox1.setMinWidth(stgWdth / 100. * 70);   
	hbox1.setPrefWidth(stgWdth / 100. * 70);
	hbox1.setMinHeight(stgHght / 100. * 70);
	hbox1.setPrefHeight(stgHght / 100. * 70);
	MMRYbox.getChildren().add(hbox1);
}    // End of buildWUMMRYCntPie
   /**
     * Display ALL Work Units Memory Management Time in a PieCart
     * <p>
     * --------------------------------------------------------------------------
     * <p>
     * Click a pie slice to view MMRYByType statistics for a Work Unit.<br>
     */
    private void buildWUMMRYTmPie() {
	final PieChart wuMMRYTmPie = new PieChart();          // A new PieCart
	wuMMRYTmPie.setStartAngle(90);
	wuMMRYTmPie.setLegendVisible(false);  
	wuMMRYTmPie.setLabelsVisible(true);
	wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();    // First Work Unit level Thread
	LinkedList<SortThrdByLong> thrdmmtmlist;    // LinkedList of Threads that had Memory Management time
	thrdmmtmlist = new LinkedList<SortThrdByLong>();    // Always create our Linked List
	while(wuThrdblck != null){
		long mmrytime = 0;
		// Sums elapsed time for the SVCT entries numbered 4, 5, 10 and 120 only; all other entries
		// are ignored.
		for(SVCT svct = wuThrdblck.getPFDTTOPC(); svct != null; svct = svct.getSVCTNEXT(svct)){
			// Look through the list of MMRY Events to include in Time
			String svctNbr = svct.getSVCTNBR();
			// getSVCTNBR is compared by equals, so it must not return null for any entry on the
			// chain.
			if(svctNbr.equals("4") || svctNbr.equals("5") || svctNbr.equals("10") || svctNbr.equals("120")){
				mmrytime += svct.getSVCTELPS();
			}
		} // End of FOR each SVCT
		for(PCBL pcbl = wuThrdblck.getPFDTPCTB(); pcbl != null; pcbl = pcbl.getPCBLNEXT()){
			// Look through the list of MMRY Events to include in Time
			String pcNbr = pcbl.getPCBLPC();
			// PCBL entries count when their PC matches one of the two listed values or the value
			// APAS reports from getAPAS64PC.
			if(pcNbr.equals("0000030B") || pcNbr.equals("00000311") || pcNbr.equals(myAPAS.getAPAS64PC())){
				mmrytime += pcbl.getPCBLELAP();
			}
		} // End of FOR each PCBL
		// A Thread with no matching SVCT or PCBL time is left off the chart.
		if(mmrytime > 0){    // Want this in our sort
			final SortThrdByLong sortThrdByLong = new SortThrdByLong(mmrytime, wuThrdblck);    // Combine time and object into one object
			thrdmmtmlist.add(sortThrdByLong);             // Save the object
		}
		wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();       // Try next Subtree
	}    // End of WHILE more Threads
	// Writes out any pending log output before the chart is built.
	myLogTask.flushLogFile();
	Collections.sort(thrdmmtmlist,Collections.reverseOrder());    // Sort most time first
	ColorsToUse colorsToUse = new ColorsToUse();       // So we know what colors to use
	int cnt = 0; 
	// Shadows nothing from the loop above; this is a fresh running total across all charted
	// Threads for the title.
	long mmrytime = 0;                                // Total time spent managing memory
	double totalPieValue = 0.;
	for(int i = 0;i < thrdmmtmlist.size();i++){
		final SortThrdByLong sortThrdByLong = thrdmmtmlist.get(i);   // Get the next one in order
		final THRDBLCK wuThrdblck = sortThrdByLong.getThrdblck();  // Thread Level that had memory
		// mmrytime and totalPieValue hold the same sum, one as long for formatting and one as
		// double for ratios.
		mmrytime += sortThrdByLong.getNumber();        // Total micro-seconds spent in memory
		final double elps = sortThrdByLong.getNumber();    // Amount of time spent on this WU getting/freeing memory
		totalPieValue += elps;                  // Total Memory time for slice value
		String type = "TCB ";   // Assume not SRB Thread
		if(wuThrdblck.isRDTYSRB())type = "SRB ";
		String name = null;
		if(wuThrdblck.getTHRDTPCI() != null){
			name = wuThrdblck.getTHRDTPCI() + "-" + Integer.toString(wuThrdblck.getTHRDTDS());
		}else{
			name = " " + wuThrdblck.getTHRDNAME();
		}
		final PieChart.Data slice = new PieChart.Data(type + name,elps);
		wuMMRYTmPie.getData().add(slice);    // Add this Work Unit(Tree OR Subtree) to the PieChart
		final Node sliceNode = slice.getNode();
		sliceNode.setUserData(wuThrdblck);
		final String color = colorsToUse.getColor(cnt);
		sliceNode.setStyle("-fx-pie-color: " + color + ";");
		if(++cnt == 20)cnt = 0;
	}    // End of FOR each slice
	for(int i = 0;i < wuMMRYTmPie.getData().size();i++){  // Loop for each item in the Pie, add Tool Tip and action item
		final PieChart.Data slice = (PieChart.Data)wuMMRYTmPie.getData().get(i);
		final Node node = slice.getNode();  // Get so we can attach Tool Tip
		node.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>(){
			@Override 
			public void handle(MouseEvent ev) {    // Handle MouseClick on subTree
				final THRDBLCK thisThread = (THRDBLCK)node.getUserData();    // Get whatever identified by this node
				final AllMMRYByType allMmryByType = new AllMMRYByType(myAPAS,thisThread);    // Display stats for this Thread
				allMmryByType.buildDisplay();        // Build display for this Thread
			}    // End of handle MouseEvent
		});    // End of addEventHandler
                 // Add Tool Tips to show percentage and elapsed time in MM:SS.XXXX format
		double dblpcnt = slice.getPieValue() / totalPieValue;      // % as a ratio to total
		float thispcnt = (float)dblpcnt * 100;
		NumberFormat nbrfmt = new DecimalFormat("00.00");
		String pcntage = nbrfmt.format(thispcnt);
		final long tot = (long)slice.getPieValue();
		final String mmssmics = myAPPD.formatTime(tot);
		String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
		final Tooltip tt = new Tooltip(msg);
		tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		Tooltip.install(node,tt);
	}    // End of FOR each item on the Pie Chart
	final String mmssmics = myAPPD.formatTime(mmrytime);
	final StringBuilder sb = new StringBuilder("Work Units with Memory Management Time." + newln);
	sb.append(mmssmics + " " + "Total Memory Mgmt Time(MM:SS.MICS)." + newln);
	sb.append("Click a pie slice to view Memory Mgmt statistics for that Work Unit.");
	wuMMRYTmPie.setTitle(sb.toString());
	wuMMRYTmPie.getStyleClass().add("my-label");
	wuMMRYTmPie.setPrefHeight(stgHght / 100. * 60);
	wuMMRYTmPie.setMinHeight(stgHght / 100. * 60);
	wuMMRYTmPie.setPrefWidth(stgWdth / 100. * 60);
	wuMMRYTmPie.setMinWidth(stgWdth / 100. * 60);
	final HBox hbox1 = new HBox(wuMMRYTmPie);     // This hbox is added to MMRYbox
	hbox1.setMinWidth(stgWdth / 100. * 70);   
	hbox1.setPrefWidth(stgWdth / 100. * 70);
	hbox1.setMinHeight(stgHght / 100. * 70);
	hbox1.setPrefHeight(stgHght / 100. * 70);
	MMRYbox.getChildren().add(hbox1);
}    // End of buildWUMMRYTmPie
}
