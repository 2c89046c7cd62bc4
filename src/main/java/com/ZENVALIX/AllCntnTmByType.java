/*
 * Builds a window that splits a thread block's contention time by type and shows it as a pie chart
 * and a bar chart side by side. buildCharts places and sizes the window from the last open stage
 * and writes a title that depends on the thread's type. It then calls buildElpsPie, which gathers
 * the nonzero contention amounts into thrdlist and adds the total to the title, and then
 * buildElpsBar, which reuses both, so that order must hold. Clicking a slice or a bar opens
 * UniqueCntnByThread for that contention type, and the window is registered with OpenStages so
 * that closing it calls killemAll.
 */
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

public class AllCntnTmByType 
{
	private THRDBLCK passedThrd;
	private APAS myAPAS;
	private APPD myAPPD;
	private APCN apcn;
	private PieChart CntnTimePie;
	private BarChart CNTNTimeBar;
	private HBox CNTNBox;
	private HBox hbox1;
	private HBox hbox2;
	private String newln;	
	private String titleCnt;
	private double stgHght,stgWdth;
	/**
	 * Created along with the instance, so each AllCntnTmByType owns one window, shown once
	 * buildCharts finishes.
	 */
	private final Stage CntnByTypeStage = new Stage();

	/**
	 * Shared by both charts: buildElpsPie appends the total line before buildElpsBar sets its
	 * title, so both titles end with the same total.
	 */
	private StringBuilder chartTitle;
	Rectangle2D primaryScreenBounds;
	/**
	 * Filled and sorted by buildElpsPie and read by buildElpsBar, so the bars follow the same
	 * order as the slices.
	 */
	private LinkedList<SortThrdByLong> thrdlist;
	
	/**
	 * Only stores its arguments; nothing is built or shown until buildCharts is called.
	 */
	public AllCntnTmByType(THRDBLCK thrd,
			APAS apas)
	{
		
		this.passedThrd = thrd;
		this.myAPAS = apas;
	}
	
	public void buildCharts()
	{
	     myAPPD = APPD.getInstance();
			primaryScreenBounds = Screen.getPrimary().getVisualBounds();

			OpenStages lastOpen = myAPAS.getLA_to_chain();
	        Stage lastStage = lastOpen.getStage();
	        // The new window is offset from the last opened stage by the configured increments and
	        // takes that stage's width and height.
	        double toplX = lastStage.getX() + myAPPD.getIncrx();
	        
	        double toplY = lastStage.getY() + myAPPD.getIncry();
	        stgWdth = lastStage.getWidth();
	        stgHght = lastStage.getHeight();
	        
		   // The platform line separator breaks the chart titles into several lines.
		   newln = System.getProperty("line.separator");

	        chartTitle = new StringBuilder("Contention By Type ");
     	   String wuname = null; 
	        int level=0;
	        // work unit name depends on which identifiers the thread carries
     	   if (passedThrd.getTHRDCICS() != null)
      		 wuname = passedThrd.getTHRDTRNM();
      	  else
      		  if (passedThrd.getTHRDTPCI() != null)
         		 wuname = passedThrd.getTHRDTPCI() + "-" + 
      		 	Integer.toString(passedThrd.getTHRDTDS());
         	  else
      		 wuname = passedThrd.getTHRDNAME();

	        // Sets the level passed to OpenStages: WRKU or TRAN gives 1, LMOD or PROG gives 2,
	        // CSCT gives 3. Any other type keeps level 0, and its title gets no detail lines, only
	        // the total that buildElpsPie adds later.
	        if (passedThrd.getTHRDTPID().equals("WRKU") 
					|| passedThrd.getTHRDTPID().equals("TRAN"))
	        {
	        	level = 1;
			   	  chartTitle.append("Within Work Unit " + wuname + newln);
				  chartTitle.append("Mouse Click a Contention Type to view that Contention type " + newln);
				  chartTitle.append("within Load Modules executing in this Work Unit");
	        }
			if (passedThrd.getTHRDTPID().equals("LMOD") 
					|| passedThrd.getTHRDTPID().equals("PROG"))
			{
				level = 2;
		    chartTitle.append("In Load Module " + passedThrd.getTHRDLMNM());
	   		// Names starting with DSN get a description from APPD in parentheses; if the lookup
	   		// returns null, nothing is added.
	   		if (passedThrd.getTHRDLMNM().startsWith("DSN"))
	   		{
				String desc = myAPPD.getDB2Desc(passedThrd.getTHRDLMNM());
				if (desc != null)	
					chartTitle.append("(" + desc + ")");
			}
	   	  chartTitle.append(newln + "Within Work Unit " + wuname + newln);
		  chartTitle.append("Mouse Click a Contention Type to view that Contention type " + newln);
		  chartTitle.append("within Csects linked in this Load Module");
			}
			if (passedThrd.getTHRDTPID().equals("CSCT"))
			{
			level = 3;
		chartTitle.append("In Csect" + passedThrd.getTHRDCSNM());
	   		if (passedThrd.getTHRDCSNM().startsWith("DSN"))
	   		{
				String desc = myAPPD.getDB2Desc(passedThrd.getTHRDCSNM());
				if (desc != null)
					chartTitle.append("(" + desc + ")");
			}
		chartTitle.append(newln + "Linked In Load Module ");
		 chartTitle.append(passedThrd.getTHRDLMNM());
   		if (passedThrd.getTHRDLMNM().startsWith("DSN"))
   		{
			String desc = myAPPD.getDB2Desc(passedThrd.getTHRDLMNM());
			if (desc != null)	
				chartTitle.append("(" + desc + ")");
		}
   	  chartTitle.append(newln + "Within Work Unit " + wuname + newln);
	  chartTitle.append("Mouse Click a Contention Type to view that Contention type " + newln);
	  chartTitle.append("at the Instruction offset within Csect");
			}
		   // The gap between the two charts is 2% of the stage width cut to a whole number; a
		   // width of 1250 gives 25.0, and a width of 1260 gives 25.2, which becomes 25.
		   double betwn = (stgWdth/100)*2;
		   int b = (int) betwn;
		   betwn = b;
		   
	        // Pie first: it fills thrdlist and completes chartTitle, both of which buildElpsBar
	        // relies on.
	        buildElpsPie();
	        buildElpsBar();
	  	
	        CNTNBox = new HBox();
	        CNTNBox.setSpacing(betwn);
	        
	        // hbox1 and hbox2 exist only after the two build methods above have run.
	        CNTNBox.getChildren().addAll(hbox1,
	                           				    hbox2);
	        
	        
	        CNTNBox.setStyle("-fx-background-color: DARKSLATEGRAY");
	        
	  	   // The scroll pane's minimum and preferred sizes equal the stage size, and it stretches
	  	   // its content to fit; scroll bars show only when the content needs more room.
	  	   ScrollPane scrollPane = new ScrollPane();
	  	   scrollPane.setFitToWidth(true);
	  	   scrollPane.setFitToHeight(true);

	  	   scrollPane.setContent(CNTNBox);
	  	  scrollPane.setPannable(true);
	  	  scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
          scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
 	   scrollPane.setPrefWidth(stgWdth);
 	   scrollPane.setPrefHeight(stgHght);
	   scrollPane.setMinHeight(stgHght);
	   scrollPane.setMinWidth(stgWdth);

	        Scene CntnScene  = new Scene(scrollPane);
		  	  Node node = CntnScene.getRoot();
		  	  node.setStyle("-fx-background-color: DARKSLATEGRAY");
	    // LabelColor.css is looked up next to this class and supplies the "my-label" style class
	    // that both charts add.
	    CntnScene.getStylesheets().add(this.getClass().getResource("LabelColor.css").toString());
				   
	               CntnByTypeStage.setTitle(myAPAS.getMainTitle());
	               CntnByTypeStage.setHeight(stgHght);
	               CntnByTypeStage.setWidth(stgWdth);
	               CntnByTypeStage.setScene(CntnScene);
	               CntnByTypeStage.setX(toplX);
	               CntnByTypeStage.setY(toplY);
	   			// Registers this window under the "CNTN" tag at the computed level; the close
	   			// handler below passes the same OpenStages object to killemAll.
	   			OpenStages thisOpenStage = new OpenStages(level,"CNTN",CntnByTypeStage,myAPAS);
				   	thisOpenStage.addNewStage(thisOpenStage);
				   	CntnByTypeStage.setOnCloseRequest(
	                new EventHandler<WindowEvent>() {
	                    @Override
	                    public void handle(WindowEvent event) {
	                    	thisOpenStage.killemAll(thisOpenStage);
	                    		    }
	                });
				   	CntnByTypeStage.show();
	
	}
	
	/**
	 * Builds the pie and the shared sorted list of contention types, then installs a click handler
	 * and a percentage tooltip on each slice, and finally appends the total to the title.
	 */
	private void buildElpsPie()
	{
		 CntnTimePie = new PieChart();
		 CntnTimePie.setStartAngle(90);
		 CntnTimePie.setLegendVisible(false);
		 CntnTimePie.setLabelsVisible(true);
	
		 apcn = passedThrd.getTHRDAPCN();
		 long totTime = 0;
		 thrdlist = new LinkedList<SortThrdByLong>();
		 SortThrdByLong sortThrdByLong;
		 // Only positive amounts become entries, so a type with zero time appears in neither
		 // chart. totTime sums exactly the amounts that were added.
		 if (apcn.getAPCNLTCH() > 0)
		 {
			totTime = totTime + apcn.getAPCNLTCH();
			String ltchCntn = "Latch Contention";
			sortThrdByLong = new SortThrdByLong(
					apcn.getAPCNLTCH(),passedThrd);
			sortThrdByLong.setObject(ltchCntn);
			thrdlist.add(sortThrdByLong);
		 }

		 if (apcn.getAPCNENQT() > 0)
		 {
			totTime = totTime + apcn.getAPCNENQT();
			String enqCntn = "SVC Enq Contention";
			sortThrdByLong = new SortThrdByLong(
					apcn.getAPCNENQT(),passedThrd);
			sortThrdByLong.setObject(enqCntn);
			thrdlist.add(sortThrdByLong);
		 }
		 
		 if (apcn.getAPCNISGT() > 0)
		 {
			totTime = totTime + apcn.getAPCNISGT();
			String ISGCntn = "ISGENQ Enq Contention";
			sortThrdByLong = new SortThrdByLong(
					apcn.getAPCNISGT(),passedThrd);
			sortThrdByLong.setObject(ISGCntn);
			thrdlist.add(sortThrdByLong);
		 }
		 if (apcn.getAPCNLOCK() > 0)
		 {
			totTime = totTime + apcn.getAPCNLOCK();
			String lockCntn = "Lock Contention";
			sortThrdByLong = new SortThrdByLong(
					apcn.getAPCNLOCK(),passedThrd);
			sortThrdByLong.setObject(lockCntn);
			thrdlist.add(sortThrdByLong);
		 }
		 if (apcn.getAPCNCPUT() > 0)
		 {
			totTime = totTime + apcn.getAPCNCPUT();
			String cpuCntn = "Processor/CPU Contention";
			sortThrdByLong = new SortThrdByLong(
					apcn.getAPCNCPUT(),passedThrd);
			sortThrdByLong.setObject(cpuCntn);
			thrdlist.add(sortThrdByLong);
		 }

		 // Sorted in the reverse of SortThrdByLong's natural ordering; the slices, bars and colour
		 // indexes all follow this order.
		 Collections.sort(thrdlist,Collections.reverseOrder());
		
	     ColorsToUse colorsToUse = new ColorsToUse();
	     String color;
	     int cnt = 0;
	     for (int i=0; i<thrdlist.size(); i++)
	     {
	         sortThrdByLong = thrdlist.get(i);         
	         THRDBLCK thrdblck = sortThrdByLong.getThrdblck();
	         double time = sortThrdByLong.getNumber();
              // The raw amount is divided by 1,000,000 for the chart value, so 2,500,000 becomes
              // 2.5; the bar axis labels this unit as seconds.
              time = time/1000000;
		 	 String Cntn = (String) sortThrdByLong.getObject();
		 	 PieChart.Data slice = new PieChart.Data(Cntn, time);
		 	 CntnTimePie.getData().add(slice);
		 	 // The slice node exists once the slice is added to the chart. It carries the thread
		 	 // block for the click handler and uses the type name as its id.
		 	 Node node = slice.getNode();
		 	 node.setUserData(thrdblck);
			 node.setId(Cntn);
 			   // Colours cycle through indexes 0 to 19 and then start again at 0.
 			   color = colorsToUse.getColor(cnt);
   		       node.setStyle("-fx-pie-color: " + color + ";");
		       if (++cnt == 20)
		        	  cnt = 0;	      
	     }
		 
		 
		 // A second pass over the slices, now that all of them are in the chart, adds the click
		 // handler and the tooltip to each.
		 for (int i = 0; i < CntnTimePie.getData().size(); i++) 
		 {
			    final  PieChart.Data slice = CntnTimePie.getData().get(i);
			    final Node node = slice.getNode();
			    node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
			    @Override 
			    public void handle(MouseEvent ev)  
			    {
					THRDBLCK thisThread = (THRDBLCK) node.getUserData();
					String type = slice.getName();
                    UniqueCntnByThread uniqueCntnByThread = new UniqueCntnByThread(
                    		thisThread,myAPAS,type);
                    uniqueCntnByThread.buildDisplay();	    
			    }
			    });
				 
			    // Multiplies back to the raw unit to get a percentage of totTime. Example:
			    // 2,500,000 out of 10,000,000 gives 0.25, then 25.00; the "00.00" pattern pads 5%
			    // to "05.00". When no type is positive this loop never runs, so totTime is never
			    // used as a divisor.
			    double thisone = slice.getPieValue();
			    thisone = thisone * 1000000;
			    long elps = (long) thisone;
			    
		    	double dblpcnt = (double) elps/(double) totTime;
		    	float thispcnt = (float) dblpcnt * 100;
		    	NumberFormat nbrfmt = new DecimalFormat("00.00");
		    	String pcntage = nbrfmt.format(thispcnt);
		    	String mmssmics = myAPPD.formatTime(elps);

	    	   String msg = slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
	    	   final Tooltip tt = new Tooltip(msg);
	    	   tt.setStyle("-fx-background-color: yellow;" +
	    			   "-fx-font: 20 arial;" +
	    			   "-fx-text-fill: black;");
	    	   Tooltip.install(node, tt);
		 }			

		 
		 // Added after the slices are built, and before buildElpsBar reads chartTitle.
		 chartTitle.append(newln + "Total Contention Time(MM:SS.MICS) " + myAPPD.formatTime(totTime));
		 CntnTimePie.setTitle(chartTitle.toString());

	    // The pie and its box take 70% of the stage's width and height.
	    CntnTimePie.setPrefWidth(stgWdth/100*70);
	    CntnTimePie.setPrefHeight(stgHght/100*70);
	    CntnTimePie.setMinHeight(stgHght/100*70);
	    CntnTimePie.setMinWidth(stgWdth/100*70);
	    CntnTimePie.getStyleClass().add("my-label");
	    
	    hbox1 = new HBox();
	    hbox1.setPrefWidth(stgWdth/100*70);
	    hbox1.setPrefHeight(stgHght/100*70);
	    hbox1.setMinHeight(stgHght/100*70);
	    hbox1.setMinWidth(stgWdth/100*70);
	   
	    hbox1.getChildren().add(CntnTimePie);

	}
		
	/**
	 * Needs thrdlist and chartTitle from buildElpsPie, so it must run after it.
	 */
	private void buildElpsBar()
	{
        CategoryAxis xAxis = new CategoryAxis();
        xAxis.setLabel("Contention Type");
        NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Time in Seconds");

		double time;
		long totTime = 0;
        
		CNTNTimeBar = new BarChart(xAxis,yAxis);
		CNTNTimeBar.setLegendVisible(false);
		XYChart.Series<String, Number> series = new XYChart.Series<>();

	     SortThrdByLong sortThrdByLong;
	     THRDBLCK thrdblck;
	     XYChart.Data<String, Number> newData;

	     
		 for (int i=0; i<thrdlist.size(); i++)
	     {
	         sortThrdByLong = thrdlist.get(i);         
	         thrdblck = sortThrdByLong.getThrdblck();
             time = sortThrdByLong.getNumber();
              time = time/1000000;
		 	 String Cntn = (String) sortThrdByLong.getObject();

	         newData = new XYChart.Data<>(Cntn, time);
	         series.getData().add(newData);
	         newData.setExtraValue(sortThrdByLong); 
	         // totTime is summed again from the same list, so the bar percentages match the pie's.
	         totTime = totTime + sortThrdByLong.getNumber();
	     }
		 
		 // The series is added to the chart before the loop below reads item.getNode(), because
		 // the bar nodes are created once the series is in the chart.
		 CNTNTimeBar.getData().add(series);

		 ColorsToUse colorsToUse = new ColorsToUse();
		 
		 String color;
		 int cnt=0;
		 for (int i=0; i<series.getData().size(); i++)
		 {
				 final XYChart.Data<String, Number> item = series.getData().get(i);
				 final Node node = item.getNode();
			     // The extra value set above is copied into the node's user data; the click
			     // handler takes the thread from barEntry and the contention type from the bar's
			     // category.
			     final SortThrdByLong barEntry = (SortThrdByLong) item.getExtraValue();
		     	 node.setUserData(barEntry);
			      node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				    @Override 
				    public void handle(MouseEvent ev)  
				    {
				       	SortThrdByLong sortThrdByLong1 = (SortThrdByLong) node.getUserData();
						THRDBLCK thisThread = barEntry.getThrdblck();
						String type = item.getXValue();
	                    UniqueCntnByThread uniqueCntnByThread = new UniqueCntnByThread(
	                    		thisThread,myAPAS,type);
	                    uniqueCntnByThread.buildDisplay();	    
				    }

				    });
			      
			String xstring = item.getXValue();
			// The cast to Double works because every Y value was added as a double above.
			double thisone = (Double) item.getYValue();
			thisone = thisone * 1000000;
			long elps = (long) thisone;
			double dblpcnt = (double) elps/(double) totTime;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String mmssmics = myAPPD.formatTime(elps);
						        	   
			String msg = xstring + "=" + pcntage + "%(" + mmssmics + ")";
			final Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;" +
					"-fx-font: 20 arial;" +
					"-fx-text-fill: black;");
			Tooltip.install(node, tt);
				
		    	   // The same palette and the same starting index as the pie are used over the
		    	   // same order, so each contention type gets the same colour in both charts.
		    	   color = colorsToUse.getColor(cnt);
		    	   node.setStyle("-fx-bar-fill: " + color + ";");
			       if (++cnt == 20)
			        	  cnt = 0;	      
			    }
		
		CNTNTimeBar.setTitle(chartTitle.toString());
		 
	    // The bar chart asks for 50% of the stage's size while its box takes 60%, which leaves
	    // spare room around the chart.
	    CNTNTimeBar.setPrefWidth(stgWdth/100*50);
	    CNTNTimeBar.setPrefHeight(stgHght/100*50);
	    CNTNTimeBar.setMinHeight(stgHght/100*50);
	    CNTNTimeBar.setMinWidth(stgWdth/100*50);
	    CNTNTimeBar.getStyleClass().add("my-label");
	        
	    hbox2 = new HBox();
	    hbox2.setPrefWidth(stgWdth/100*60);
	    hbox2.setPrefHeight(stgHght/100*60);
	    hbox2.setMinHeight(stgHght/100*60);
	    hbox2.setMinWidth(stgWdth/100*60);
	    
  	     hbox2.getChildren().add(CNTNTimeBar);
	}

}
