package com.ZENVALIX;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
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

//  instance members
	
    private double stgWdth = 0.0;
    private double stgHght = 0.0;
    private String newln;
    
    private APPD myAPPD;
    APAS myAPAS;
    THRDBLCK wuThrdblck;
    
    private HBox TRANBox;
    private HBox DB2Box;
    private LinkedList<SortThrdByInt> DB2Cntlist;

//	 display cics transaction time chart
	
    private void bldTranTmPie() {
		
//  build chart
    	
    	final PieChart TranTmPie = new PieChart();  
    	TranTmPie.setStartAngle(90.0d);  
    	TranTmPie.setLegendVisible(false);
    	TranTmPie.setLabelsVisible(true);
        
//  get trantir into sorted order
        
        HashMap<String,THRDBLCK> tranMjrMap = myAPAS.getAPASTRIX();
        // With no transactions the method returns before anything is added to TRANBox, so no pie
        // or title appears.
        if (tranMjrMap.size() == 0) {
        	return;
        }       
        LinkedList<SortThrdByLong> TranTmlist = new LinkedList<SortThrdByLong>();
        Iterator<Map.Entry<String, THRDBLCK>> trcntitr = tranMjrMap.entrySet().iterator();
        while (trcntitr.hasNext() == true) {
        	Map.Entry<String, THRDBLCK> trcntentry = trcntitr.next();
        	THRDBLCK tranMajr = (THRDBLCK) trcntentry.getValue();
        	// Transactions with zero elapsed time are skipped; they would add empty slices and add
        	// nothing to the total.
        	if (tranMajr.getTHRDTREL() == 0L) {
        		continue;
        	}
        	SortThrdByLong sortThrdByLong = new SortThrdByLong(tranMajr.getTHRDTREL(), tranMajr);
        	TranTmlist.add(sortThrdByLong);       
        }
        // Reverse order puts the largest elapsed time first, so the biggest slices start at the 90
        // degree start angle and take the earliest colors.
        Collections.sort(TranTmlist, Collections.reverseOrder());
        
//  use a new color each time a slice is added
        
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;        
        
//  now display top transactions by trantme
        
        long trantime = 0L;
        double totalPieValue = 0.0d;
        for (int i=0; i < TranTmlist.size(); i++) {
        	SortThrdByLong sortThrdByLong = TranTmlist.get(i);
        	THRDBLCK tranMajr = sortThrdByLong.getThrdblck();
            trantime = sortThrdByLong.getNumber() + trantime;
            double elps = (double) sortThrdByLong.getNumber();
            totalPieValue = totalPieValue + elps;
            String name = tranMajr.getTHRDTRNM();
            javafx.scene.chart.PieChart.Data slice = new PieChart.Data(name,elps);
            TranTmPie.getData().add(slice);
            // The slice node is only non-null here because the slice was just added to the chart's
            // data; creating the Data alone does not give it a node.
            final Node sliceNode = slice.getNode();
            sliceNode.setUserData(tranMajr);
            String color = colorsToUse.getColor(cnt);
            sliceNode.setStyle("-fx-pie-color: " + color + ";");
            // Colors cycle through 20 entries; the 21st slice reuses color 0, so neighbouring
            // slices can share a color only after 20 slices.
            if (++cnt == 20) {
                cnt = 0;
            }
        }
           
//  add a tooltip to each pie slice
        
        for (int i = 0; i < TranTmPie.getData().size(); i++) {
        	javafx.scene.chart.PieChart.Data slice = (javafx.scene.chart.PieChart.Data) TranTmPie.getData().get(i);
        	final Node node = slice.getNode();    
        	
//  add event to pie slice
        	
            node.addEventHandler(MouseEvent.MOUSE_CLICKED,
                                 new EventHandler<MouseEvent>() {
                 
//  handle the pie slice click event
   
            	@Override
            	public void handle(MouseEvent ev) {
            		THRDBLCK tranMajr =  (THRDBLCK) node.getUserData();         		           	
        			DisplayOneTran displayOneTran = new DisplayOneTran(myAPAS, tranMajr);
        			displayOneTran.bldDisplay();
            		return;
            	}
            });
            
// display tooltip. calc percent of transaction total response time

            double dblpcnt = (double) (slice.getPieValue()/ totalPieValue);
            float thispcnt = (float) dblpcnt;
            thispcnt = thispcnt * 100;
            // The pattern pads to two integer digits, so 5.5 shows as 05.50; 100% prints as
            // 100.00.
            NumberFormat nbrfmt = new DecimalFormat("00.00");
		    String pcntage = nbrfmt.format(thispcnt);         
		    // The pie value came from a long elapsed time, so casting back loses nothing for times
		    // a double holds exactly.
		    long tot = (long) slice.getPieValue();   	
			String mmssmics = myAPPD.formatTime(tot);     
            String msg = slice.getName() + "=" + pcntage + "%" + "(" + mmssmics + ")" ;
            Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
        }   		
			
// Add a title to pie
		
	    String mmssmics = myAPPD.formatTime(trantime);
	   
		StringBuilder sb = new StringBuilder("CICS Transactions by Elapsed Time." + newln);
        sb.append("Total Transaction Time(MM:SS.MICS) = " + mmssmics + newln);
	    sb.append("Click a pie slice to view that transaction's profile statistics.");
		TranTmPie.setTitle(sb.toString());
		TranTmPie.getStyleClass().add("my-label");
		
		// Sizes are percentages of the stage: the pie takes 60% and its box 70%, leaving a margin
		// around the chart. Example: a 1000 pixel high stage gives a 600 pixel pie in a 700 pixel
		// box.
		TranTmPie.setPrefHeight((stgHght/100)*60);
		TranTmPie.setMinHeight((stgHght/100)*60);
		TranTmPie.setPrefWidth((stgWdth/100)*60);
		TranTmPie.setMinWidth((stgWdth/100)*60);
		
        HBox hbox1 = new HBox(TranTmPie);
	    hbox1.setMinWidth((stgWdth/100)*70);
	    hbox1.setPrefWidth((stgWdth/100)*70);
	    hbox1.setMinHeight((stgHght/100)*70);
	    hbox1.setPrefHeight((stgHght/100)*70);
	   
	    TRANBox.getChildren().add(hbox1);
	   
        return;
    }
    
//	 Build task level db2 counts pie chart
	
    private void bldTotDB2EvntsByWU() {
    	
		final PieChart wuDB2CntPie = new PieChart();  
		wuDB2CntPie.setStartAngle(90.0d);  
		wuDB2CntPie.setLegendVisible(false);
		wuDB2CntPie.setLabelsVisible(true);
			
//  retrieve the db2 counts from thread control block chain
        
    	double totDB2 = 0.0d;
        // The field is reused as the chain cursor, so after this loop it is always null.
        wuThrdblck = null;
        wuThrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
        PFD2 pfd2 = null;
        DB2Cntlist = new LinkedList<SortThrdByInt>();
        while (wuThrdblck != null) {
            pfd2 = wuThrdblck.getTHRDPFD2();   	  
            if (pfd2 != null) {   
            	int totevents = pfd2.getPFD2TOTE();
                // Only work units with a DB2 block and at least one event enter the list, so later
                // loops can read getTHRDPFD2 without a null check and the count test there is
                // always true.
                if (totevents > 0) {
                	SortThrdByInt sortThrdByInt = new SortThrdByInt (totevents,wuThrdblck);
                	DB2Cntlist.add(sortThrdByInt);
                }
            }   
            wuThrdblck = wuThrdblck.getNextWUTHRDBLCK();
        }
        // Largest event counts first, so both the pie and the bar chart show work units in
        // descending order.
        Collections.sort(DB2Cntlist, Collections.reverseOrder());
        
        ColorsToUse colorsToUse = new ColorsToUse();
        int cnt = 0;  
        
        for (int i=0; i<DB2Cntlist.size(); i++) {
    		SortThrdByInt sortThrdByInt = DB2Cntlist.get(i);
    		THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck(); 
    		pfd2 = wuThrdblck.getTHRDPFD2();           		
            double DB2count = (double) pfd2.getPFD2TOTE();
            if (DB2count > 0.0d) {
            	totDB2 = totDB2 + DB2count;
                String name = wuThrdblck.getTHRDNAME();
                String type = "(TCB)";
                if (wuThrdblck.isRDTYSRB() == true) {
                	type = "(SRB)";
                }
                javafx.scene.chart.PieChart.Data slice = new PieChart.Data(type + name,DB2count);
                wuDB2CntPie.getData().add(slice);
                final Node sliceNode = slice.getNode();
                sliceNode.setUserData(wuThrdblck);
                String color = colorsToUse.getColor(cnt);
                sliceNode.setStyle("-fx-pie-color: " + color + ";");
                if (++cnt == 20) {
                    cnt = 0;
                }
            }
        }
         
//  calculate total for all pie slices
        
        double totalPieValue = 0.0d;
        // The total is rebuilt from the slices; it equals totDB2 from the loop above.
        for (int i = 0; i < wuDB2CntPie.getData().size(); i++) {
        	javafx.scene.chart.PieChart.Data slice = (javafx.scene.chart.PieChart.Data) wuDB2CntPie.getData().get(i);
        	totalPieValue = totalPieValue + slice.getPieValue();
        }
        
//  add a mouse events to those pie slices
        
        for (int i = 0; i < wuDB2CntPie.getData().size(); i++) {
        	javafx.scene.chart.PieChart.Data slice = (javafx.scene.chart.PieChart.Data) wuDB2CntPie.getData().get(i);
        	final Node node = slice.getNode();
        	
//  add event to mouse click
        	
            node.addEventHandler(MouseEvent.ANY,
                                 new EventHandler<MouseEvent>() {
               
//  handle the pie slice click event
         	
            	@Override
            	public void handle(MouseEvent ev) {
            		if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED) == true) {
            			THRDBLCK thrdblck =  (THRDBLCK) node.getUserData();
            			AllSQLOneThrd(thrdblck);
            			return;
            		}
            	}
            });

//  add tooltip to pie slice
    
        	double dblpcnt = (double) (slice.getPieValue()/ totalPieValue);    	
        	// Casting back to int is exact because each value came from an int count.
        	int tot = (int) slice.getPieValue();   	
         	float thispcnt = (float) dblpcnt;
         	thispcnt = thispcnt * 100;
         	NumberFormat nbrfmt = new DecimalFormat("00.00");
         	String pcntage = nbrfmt.format(thispcnt);          
            String msg = slice.getName() + "=" + pcntage + "%" + "(" + Integer.toString(tot) + ")" ;
            Tooltip tt = new Tooltip(msg);
       	 	tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
       	 	Tooltip.install(node, tt);
        }
        
//	 add a title to pie
        
        int db2hits = (int) totDB2;
		StringBuilder sb = new StringBuilder("Total DB2 Events by Work Unit." + newln);
		sb.append(Integer.toString(db2hits) + " Total DB2 Events All Work Units." + newln);
		sb.append("Click a pie slice to view SQL level statistics for that Work Unit.");
		wuDB2CntPie.setTitle(sb.toString());
		wuDB2CntPie.setLegendSide(Side.BOTTOM);
		wuDB2CntPie.setLabelLineLength(20); 
		
		wuDB2CntPie.setMinWidth((stgWdth/100)*60);
		wuDB2CntPie.setPrefWidth((stgWdth/100)*60);
		wuDB2CntPie.setMinHeight((stgHght/100)*60);
		wuDB2CntPie.setPrefHeight((stgHght/100)*60);
		wuDB2CntPie.getStyleClass().add("my-label");
		
        HBox hbox = new HBox(wuDB2CntPie);      
        hbox.setPrefWidth((stgWdth/100)*70);
        hbox.setPrefHeight((stgHght/100)*70);
        hbox.setMinWidth((stgWdth/100)*70);
        hbox.setMinHeight((stgHght/100)*70);
        
        hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
        DB2Box.getChildren().add(hbox);	
        
//		 Repeat the above but display Db2 event counts as a bar chart
        
    	totDB2 = 0.0d;
    	XYChart.Series<String,Number> series = new XYChart.Series<String,Number>();
        
        for (int i=0; i<DB2Cntlist.size(); i++) {
    		SortThrdByInt sortThrdByInt = DB2Cntlist.get(i);
    		THRDBLCK wuThrdblck = sortThrdByInt.getThrdblck(); 
    		pfd2 = wuThrdblck.getTHRDPFD2();           		
            double DB2count = (double) pfd2.getPFD2TOTE();
            if (DB2count > 0.0d) {
            	totDB2 = totDB2 + DB2count;
                String name = wuThrdblck.getTHRDNAME();
                String type = "(TCB)";
                if (wuThrdblck.isRDTYSRB() == true) {
                	type = "(SRB)";
                }
                // The bar category is the bare name without the (TCB) or (SRB) prefix used on the
                // pie, so two work units with the same name would share one category.
                XYChart.Data<String, Number> newData = new XYChart.Data<String, Number>(name,DB2count);
                series.getData().add(newData);
                // The thread block rides on the data item until the bar node exists, then is
                // copied to the node's user data below.
                newData.setExtraValue(wuThrdblck);
            }
        }
        
//  define the axes
        
		CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("Work Unit"); 
		
		NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("DB2 Event Count");
		
		BarChart WUDB2EvntsBar = new BarChart (scndXAxis, scndYAxis);
		WUDB2EvntsBar.setLegendVisible(false);
		// Bar nodes are created when the series is added to the chart, so the styling loop must
		// come after this line.
		WUDB2EvntsBar.getData().add(series);	
		
//  color Db2 count line items like tranco pie chart
		
		cnt = 0;	
		for (int i = 0; i < series.getData().size(); i++) {
			XYChart.Data<String, Number> item = (XYChart.Data<String, Number>) series.getData().get(i);
			final Node node = item.getNode();

//  retrieve the thread block from the bar chart data item
			
			THRDBLCK thrdblck   = (THRDBLCK)item.getExtraValue();		
            node.setUserData(thrdblck);
			
//  set the transaction color
			
			String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
            if (++cnt == 20) {
                cnt = 0;
            }
            
// add handler for bar chart column click
            
            node.addEventHandler(MouseEvent.ANY,
            new EventHandler<MouseEvent>() {
          
//  handle the bar column click event
    	
           	@Override
           	public void handle(MouseEvent ev) {
           		if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED) == true) {
           			THRDBLCK thrdblck =  (THRDBLCK) node.getUserData();          			   			
           			AllSQLOneThrd(thrdblck);
           			return;
        		}
           	}
           });
            
// add a tooltip to each bar
					
			String xstring = (String) item.getXValue();
			// The bar value was stored as a double boxed to Double, so this cast holds only while
			// series data is built from doubles as above; an Integer there would throw
			// ClassCastException.
			double cpucount = (Double) item.getYValue();
			// Example: a bar of 40 events out of 160 total shows 25.00%.
			double dblpcnt = (double) (cpucount / totDB2);
			float thispcnt = (float) dblpcnt;
			thispcnt = thispcnt * 100;
		    NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);         
			int barcount = (int) cpucount;   	
			String count = Integer.toString(barcount);
			THRDBLCK thisThread = (THRDBLCK) node.getUserData();
			String name = null;
			String msg = null;
			// When a TPCI value is present, the tooltip shows its description from CITCBTYP in
			// place of the work unit name.
			if (thisThread.getTHRDTPCI() != null) {
            	name = thisThread.getTHRDTPCI();
            	CITCBTYP citcbtyp = myAPPD.getCitcbtyp();
            	String type = citcbtyp.getDesc(name);
            	type = type.trim();
            	msg = type + "=" + pcntage + "%" + "(" + count + ")" ;
            }
            else {
            	msg = xstring + "=" + pcntage + "%" + "(" + count + ")" ;
            }
			
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		
        int tot = (int) totDB2;
	    StringBuilder sb1 = new StringBuilder("DB2 Event Count by Work Unit." + newln);
	    sb1.append(Integer.toString(tot) + " Total DB2 Events All Work Units." + newln);
		sb1.append("Click a bar column to view SQL statments for that Work Unit.");
        WUDB2EvntsBar.setTitle(sb1.toString());   
		
        WUDB2EvntsBar.setMinHeight((this.stgHght/100)*50);
        WUDB2EvntsBar.setPrefHeight((this.stgHght/100)*50);
        WUDB2EvntsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
        WUDB2EvntsBar.getStyleClass().add("my-label");
        
        HBox hbox1 = new HBox(WUDB2EvntsBar); 
        hbox1.setPrefWidth((stgWdth/100)*60);
        hbox1.setPrefHeight((stgHght/100)*60);
	    hbox1.setMinWidth((stgWdth/100)*60);
	    hbox1.setMinHeight((stgHght/100)*60);
	    hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
	    DB2Box.getChildren().add(hbox1);
 	
        return;		
    }

}
