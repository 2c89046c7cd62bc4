/*
 * Builds a JavaFX window that charts one thread's DB2 statistics by SQL statement type: a pie and
 * a bar chart of event counts, then a pie and a bar chart of elapsed time, side by side in a
 * horizontally scrolling row. buildDisplay sizes the stage and places it offset from the last
 * chained open stage, then calls AllSQLOneThrd. AllSQLOneThrd walks the thread's two-level PFD2
 * chain into per-type totals, sorts them descending and passes them to the chart builders. Each
 * builder appends HBoxes to the shared oneThrdBox field, so that box must exist before the
 * builders run and is placed in the scroll pane after they return. Clicking any slice or bar opens
 * a DisplaySQLText for the PFD2 block stored on that node.
 */
package com.ZENVALIX;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Locale;

import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.geometry.Side;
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
import javafx.scene.layout.Priority;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * Instances are single use: buildDisplay sets the stage size and line separator fields that every
 * chart builder reads, so the private builders only work after it has started.
 */
public class DisplayTranDB2 {
   // ------------------------------------------------------------
   // Display the DB2 SQL statistics by statement type.
   // Events and elapsed times in Pie charts and bar charts.
   // AllSQLOneThrd
   // -------------------------------------------------------------
   private THRDBLCK      tranMjr;
   /**
    * Used for the window title, for the OpenStages chain and for every DisplaySQLText opened by a
    * click.
    */
   private APAS          myAPAS;
   /**
    * Shared APPD instance that supplies the cascade offsets, the SQLDesc statement-type
    * descriptions and formatTime for elapsed values.
    */
   private APPD          myAPPD;
   /**
    * Stage width in whole pixels; every chart and box width is a percentage of it.
    */
   private double        stgWdth;
   private double        stgHght;
   /**
    * Separator that splits the chart titles into lines.
    */
   private String        newln;
   private Rectangle2D   primaryScreenBounds;
   /**
    * Row that receives the charts in call order: count pie, count bar, time pie, time bar.
    */
   private HBox oneThrdBox;
   
   
   /**
    * Only stores its inputs; no window exists until buildDisplay is called.
    */
   public DisplayTranDB2(THRDBLCK tranMjr, APAS apas) {
	   this.tranMjr=tranMjr;
	   this.myAPAS=apas;
	   myAPPD=APPD.getInstance();
   }
   
   /**
    * Creates and shows a Stage, so it must run on the JavaFX application thread.
    */
   public void buildDisplay() {
	   // ------------------------------------------------------------
	   // This  function is the entry point for the DisplayTranDB2 class.
	   // It builds the display handles scroll pane and passes
	   // the DB2 statistics to other functions to build
	   // pie and bar charts. Time base or Event base.
	   // Note this display is for one thread, not the whole process.
	   // ------------------------------------------------------------
	   Stage wuSQLStage=new Stage();
	   
	   newln=System.getProperty("line.separator");
	   primaryScreenBounds = Screen.getPrimary().getVisualBounds();
	   double totWd=primaryScreenBounds.getWidth();
	   double totHt=primaryScreenBounds.getHeight();
	   // Stage width is 60% of the visible screen width, cut to a whole number: a 1366-pixel width
	   // gives 819.6, stored as 819.0.
	   stgWdth=((totWd/100)*60);
	   int w=(int)stgWdth;
	   stgWdth=w;
	   // Stage height is 75% of the visible height; for example, 1040 gives 780.
	   stgHght=((totHt/100)*75);
	   int h=(int)stgHght;
	   stgHght=h;
	   
	   // ------------------------------------------------------------
	   // Determine where to put this new display.
	   // ------------------------------------------------------------
	   OpenStages openStages=myAPAS.getLA_to_chain();
	   double toplX=0;
	   double toplY=0;
	   // With a stage already on the chain, the new window opens at that stage's position plus the
	   // APPD increments, so successive windows cascade.
	   if(openStages!=null) {
	      // ------------------------------------------------------------
	      // Found something on the chain. Pick off
	      // the top stage, increment the x and y values.
	      // Now you know where to open the new stage.
	      // ------------------------------------------------------------
          Stage lastage=openStages.getStage();
	      toplX=lastage.getX();
	      toplY=lastage.getY();
	      toplX=toplX+myAPPD.getIncrx();
	      toplY=toplY+myAPPD.getIncry();     
	   } else {
          // -------------------------------------------------
          // There is nothing to chain to.
          // -------------------------------------------------
          toplX=((totWd/100)*4);
          toplY=((totHt/1000)*6);     
       }
	   wuSQLStage.setX(toplX);
	   wuSQLStage.setY(toplY);
	   // Size the new stage
   	   wuSQLStage.setWidth(stgWdth);
	   wuSQLStage.setHeight(stgHght);
	   wuSQLStage.setTitle(myAPAS.getMainTitle());
	   // Registers this stage on the OpenStages chain, so the next display can cascade from it.
	   OpenStages thisOpenStage = new OpenStages(1,"CPU",wuSQLStage,myAPAS);
	   thisOpenStage.addNewStage(thisOpenStage);
	   
	   wuSQLStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
		   @Override
		   public void handle(WindowEvent e) {
			   // Closing this window passes its own chain entry to killemAll.
			   thisOpenStage.killemAll(thisOpenStage);
		   }
	   });

	   // ------------------------------------------------------------
	   // Set up a box for the charts to go into.
	   // ------------------------------------------------------------
	   oneThrdBox = new HBox();
	   oneThrdBox.setStyle("-fx-background-color: DARKSLATEGRAY");
	   // Box height is 70% of the stage height, matching the heights the chart builders set on
	   // their own HBoxes.
	   oneThrdBox.setPrefHeight((stgHght/100)*70);
	   oneThrdBox.setMinHeight((stgHght/100)*70);
	   // ------------------------------------------------------------
	   // go pick up the DB2 events and totals for this thread.
	   // ------------------------------------------------------------
	   AllSQLOneThrd(tranMjr);
	   // ------------------------------------------------------------
	   // Add the Pane to the Stage with a scroll capacity.
	   // ------------------------------------------------------------
	   ScrollPane oneThrdPane=new ScrollPane();
	   // The four chart boxes are each 70% of the stage width, about 280% in total, which is far
	   // wider than the 80% viewport. The horizontal bar is always shown and the vertical one
	   // never is.
	   oneThrdPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
	   oneThrdPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);
	   oneThrdPane.setPannable(true);
	   oneThrdPane.setContent(oneThrdBox);
	   oneThrdPane.setPrefViewportHeight((stgHght/100)*80);
	   oneThrdPane.setPrefViewportWidth((stgWdth/100)*80);
	   // ------------------------------------------------------------
	   Scene wuSQLScene=new Scene(oneThrdPane);
	   Node node = wuSQLScene.getRoot();
	   node.setStyle("-fx-background-color: DARKSLATEGRAY");
	   // getResource looks up LabelColor.css next to this class's package; if it is absent, the
	   // null result makes toString throw. The "my-label" style class set on each chart comes from
	   // this sheet.
	   wuSQLScene.getStylesheets().add(this.getClass().getResource("LabelColor.css").toString());
	   wuSQLStage.setScene(wuSQLScene);
	   wuSQLStage.show();               
   }
   
   /**
    * If no statement type has a positive event count, this returns before building anything, so
    * the time charts are skipped as well and the window shows an empty row.
    */
   private void AllSQLOneThrd(THRDBLCK thrdblck) {
		LinkedList<SortPFD2ByInt>wuDB2SCList=new LinkedList<>();  
		// The list built on the line above is replaced at once by the returned one.
		wuDB2SCList=bldCountList(thrdblck);
		if(wuDB2SCList.isEmpty()) {
			return;
		}
		// ------------------------------------------------------------
        // We have a list. Sort it in descending sequence and
        // build the count charts.
        // ------------------------------------------------------------
		Collections.sort(wuDB2SCList, Collections.reverseOrder());
		bldCountCharts(wuDB2SCList);
		// we need another list. TimeList.
        // ------------------------------------------------------------
		LinkedList<SortPFD2ByLong> wuDB2TmList=new LinkedList<>();
		wuDB2TmList = bldTimeList(thrdblck);
		// sort in descending sequence.
	    // ------------------------------------------------------------
	    Collections.sort(wuDB2TmList, Collections.reverseOrder());
	    bldTmCharts(wuDB2TmList);	   
	}
   // ------------------------------------------------------------
   // bldCountCharts
   // create the display charts by count of events.
   // ------------------------------------------------------------
   private void bldCountCharts(LinkedList<SortPFD2ByInt>wuDB2SClist) {
		// The pie and the bar chart below are built from the same sorted list, so slices and bars
		// share order and colours.
		PieChart stmtDB2CntPie = new PieChart();
		stmtDB2CntPie.setStartAngle(90);
		stmtDB2CntPie.setLegendVisible(false);
		stmtDB2CntPie.setLabelsVisible(true);
		// The grand total must be complete before any percentage is worked out, so the tooltips
		// are added in a second loop after every slice exists.
		int totDB2=0;
        ColorsToUse colorsToUse=new ColorsToUse();
        int cnt=0;
	     SQLDesc sqlDesc=myAPPD.getSqlDesc();
		// After accumulated we can add elem to the pie chart.
		for(int i=0;i<wuDB2SClist.size();i++) {
		      SortPFD2ByInt sortPFD2ByInt=wuDB2SClist.get(i);
		      String sttp=(String)sortPFD2ByInt.getObject();
		      int count=sortPFD2ByInt.getNumber();
		      // The slice shows the trimmed SQLDesc description of the statement-type code, not
		      // the raw code.
		      String type=sqlDesc.getSqlRDIdesc(sttp);
		      type=type.trim();
		      PieChart.Data slice = new PieChart.Data(type,count);
		      stmtDB2CntPie.getData().add(slice);
		      totDB2=totDB2+count;
		      // The code relies on the slice node existing once the slice has been added to the
		      // chart's data.
		      Node sliceNode=slice.getNode();
   		      // The node id is the statement-type code. Its user data is the entry's PFD2 block,
   		      // which is the first block found for that type, because later blocks of the same
   		      // type only add to its count.
   		      sliceNode.setId(sttp);
   		      sliceNode.setUserData(sortPFD2ByInt.getPFD2blck());
		      // Colour indices cycle through 0 to 19, so the 21st slice reuses the colour of the
		      // first.
		      String color=colorsToUse.getColor(cnt);
		      sliceNode.setStyle("-fx-pie-color: "+color+";");
	          if(++cnt==20) {
		         cnt=0;
	          }
		}
		// add click handlers and tooltips to each slice.
		for(int i=0;i<stmtDB2CntPie.getData().size();i++) {
			PieChart.Data slice=stmtDB2CntPie.getData().get(i);
			Node node=slice.getNode();
			// The handler receives every mouse event but acts only on clicks. Each click opens a
			// new DisplaySQLText window for the node's PFD2 block.
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
			    @Override
			    public void handle(MouseEvent ev) {
			        if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
			        	PFD2 pfd2=(PFD2)node.getUserData();
			        	DisplaySQLText displaySQLText = new DisplaySQLText(pfd2,myAPAS);
			        	displaySQLText.buildDisplay();
			           return;
			        }
			    }
			});
			// Worked example: a slice of 30 events out of 120 gives 0.25, then 25.0, then "25.00",
			// and the tooltip reads name=25.00%(30). The "00.00" pattern pads to two integer
			// digits, so 5% shows as "05.00".
			double dblpcnt=(slice.getPieValue()/totDB2);
			// The pie value holds the integer event count, so this cast gives back the exact
			// count.
			int tot=(int)slice.getPieValue();
			float thispcnt=(float)dblpcnt*100.0F;
			// Set to 2 decimal places.
			NumberFormat nbrfmt=new DecimalFormat("00.00");
			String pcntage=nbrfmt.format(thispcnt);
			String sttp=slice.getName();
			String msg=sttp+"="+pcntage+"%("+Integer.toString(tot)+")";
			Tooltip tt=new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);				
		}
		// This total appears in the pie title.
		int db2hits=totDB2; // this is in the title
		StringBuilder sb = new StringBuilder("Total DB2 Events by Statement Type."+newln);
		sb.append(Integer.toString(db2hits)+" Total DB2 Events All Statements."+newln);
		sb.append("Click a pie slice to view SQL text that Statement.");
		stmtDB2CntPie.setTitle(sb.toString());
		stmtDB2CntPie.setLegendSide(Side.BOTTOM);
		stmtDB2CntPie.setLabelLineLength(20);
		stmtDB2CntPie.setPrefWidth(((stgWdth/100)*70));
		stmtDB2CntPie.setMinWidth(((stgWdth/100)*70));
		stmtDB2CntPie.setMinHeight(((stgHght/100)*70));	
		stmtDB2CntPie.setPrefHeight(((stgHght/100)*70));
	    stmtDB2CntPie.getStyleClass().add("my-label");
		// ------------------------------------------------------------
		// Pie chart for DB2 events by statement type added to hbox.
		// ------------------------------------------------------------
		HBox hbox=new HBox();
		hbox.setPrefWidth(((stgWdth/100)*70));
		hbox.setMinWidth(((stgWdth/100)*70));
		hbox.setPrefHeight(((stgHght/100)*70));
		hbox.setMinHeight(((stgHght/100)*70));
		hbox.getChildren().add(stmtDB2CntPie);
		oneThrdBox.getChildren().add(hbox);
		// -----------------------------------------------------------------------------------
		// Bar chart for events by type. 
		// -----------------------------------------------------------------------------------
		totDB2=0;
		XYChart.Series<String, Integer> series=new XYChart.Series<String, Integer>();
		for(int i=0;i<wuDB2SClist.size();i++) {
		      SortPFD2ByInt sortPFD2ByInt=wuDB2SClist.get(i);
		      String sttp=(String)sortPFD2ByInt.getObject();
		      String type=sqlDesc.getSqlRDIdesc(sttp);
		      type=type.trim();
		      int count=sortPFD2ByInt.getNumber();
		      XYChart.Data<String, Integer> newData=new XYChart.Data<String, Integer>(type, count);
		      // The extra value carries the PFD2 block until the bar node exists; the colouring
		      // loop below copies it into the node's user data for the click handler.
		      newData.setExtraValue(sortPFD2ByInt.getPFD2blck());
		      series.getData().add(newData);
		      totDB2=totDB2+count;
		}
		CategoryAxis scndXAxis=new CategoryAxis();
		scndXAxis.setLabel("SQL Stmt");
		NumberAxis scndYAxis=new NumberAxis();
		scndYAxis.setLabel("Total Event Count");
		// The chart is built as a raw BarChart and receives the typed series.
		BarChart SQLEvntsBar=new BarChart(scndXAxis,scndYAxis);
		SQLEvntsBar.setLegendVisible(false);
		SQLEvntsBar.getData().add(series);
		// Apply some colours to the bar chart.
		cnt=0;
		for(int i=0;i<series.getData().size();i++) {
		    XYChart.Data<String,Integer> item=series.getData().get(i);
		    // The code relies on each data item having a node once the series has been added to
		    // the chart.
		    Node node=item.getNode();
		    String color=colorsToUse.getColor(cnt);
		    PFD2 pfd2=(PFD2)item.getExtraValue();
		    node.setUserData(pfd2);
		    node.setStyle("-fx-bar-fill:"+color+";");	
		    if(++cnt==20) {
		        	cnt=0;
		    }
		    node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
		            @Override
		            public void handle(MouseEvent ev) {
		                if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
		                    	PFD2 pfd2=(PFD2)node.getUserData();        	 
		                    	DisplaySQLText displaySQLText = new DisplaySQLText(pfd2,myAPAS);
		                    	displaySQLText.buildDisplay();
		                       return;
		                }
		            }
		    });   
		    String xstring=item.getXValue();
	    	int count=item.getYValue();
		    // Casting to double before dividing avoids integer division, which would give 0 for
		    // every bar below the total.
		    double dblpcnt=(double)count/totDB2;
		    float thispcnt=(float)dblpcnt*100.0F;
		    // Set to 2 decimal places.
		    NumberFormat nbrfmt=new DecimalFormat("00.00");
		    String pcntage=nbrfmt.format(thispcnt);
		    String thiscount=Integer.toString(item.getYValue());
		    String msg=xstring+"="+pcntage+"%("+thiscount+")";
		    Tooltip tt=new Tooltip(msg);
		    tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		    Tooltip.install(node, tt);
		}
		StringBuilder sb1=new StringBuilder("Total Events By Stmt. Type."+newln);
		sb1.append(totDB2+" Total DB2 Events all Stmts."+newln);
		sb1.append("Click a bar column to view SQL text for that statement.");
		SQLEvntsBar.setTitle(sb1.toString());
		SQLEvntsBar.setMinHeight(((stgHght/100)*70));
		SQLEvntsBar.setPrefHeight(((stgHght/100)*70));
		SQLEvntsBar.setPrefWidth(((stgWdth/100)*70));
		SQLEvntsBar.setMinWidth(((stgWdth/100)*70));
		SQLEvntsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		SQLEvntsBar.getStyleClass().add("my-label");
		HBox hbox1=new HBox();
		hbox1.setPrefWidth(((stgWdth/100)*70));
		hbox1.setMinWidth(((stgWdth/100)*70));
		hbox1.setPrefHeight(((stgHght/100)*70));
		hbox1.setMinHeight(((stgHght/100)*70));
		// Lets this box take spare width in oneThrdBox when the viewport is wider than the boxes'
		// combined width.
		HBox.setHgrow(hbox1,Priority.SOMETIMES);
		hbox1.getChildren().add(SQLEvntsBar);
		oneThrdBox.getChildren().add(hbox1);
	}
// ------------------------------------------------------------
// Create a Sort pfd list by total events for that statement.
// ------------------------------------------------------------
private LinkedList<SortPFD2ByInt> bldCountList(THRDBLCK wuThrdblck) {
		// ------------------------------------------------------------
		// Walk the PFD2 chain of this thread and accumulate the
		// total number of events for each statement type.
		// ------------------------------------------------------------

		LinkedList<SortPFD2ByInt> wuDB2SCList=new LinkedList<>();
		// The thread's anchor block is not counted itself. Its SEQ1 starts an outer chain, and
		// each outer block's SEQ1 starts an inner chain of the blocks that are counted.
		PFD2 pfd2=wuThrdblck.getTHRDPFD2();
		if(pfd2!=null) {
			for(PFD2 dbPFD2=pfd2.getPFD2SEQ1();dbPFD2!=null;dbPFD2=dbPFD2.getPFD2NEXT()) {
				// The label is on the inner loop, so continue main moves on to the next inner
				// block, not the next outer block.
				main:
				for(PFD2 scPFD2=dbPFD2.getPFD2SEQ1();scPFD2!=null;scPFD2=scPFD2.getPFD2NEXT()) { 
					// Only blocks with a positive event total and a non-null statement type are
					// counted.
					if(scPFD2.getPFD2TOTE()>0&&scPFD2.getPFD2STTP()!=null) {
						SortPFD2ByInt sortPFD2ByInt=new SortPFD2ByInt(scPFD2.getPFD2TOTE(),scPFD2);
						sortPFD2ByInt.setObject(scPFD2.getPFD2STTP());
						// The first qualifying block is added directly; there is nothing to search
						// yet.
						if(wuDB2SCList.isEmpty()) {
							wuDB2SCList.add(sortPFD2ByInt);
							continue;
						} else {
							// ------------------------------------------------------------
							// It's not empty. Look for existing sort obj for this
							// statement type. If exists add to and move on.
							// ------------------------------------------------------------
							String sttp=scPFD2.getPFD2STTP();
							SortPFD2ByInt listone=null;
							String	listtyp=null;
							// Linear search by type. On a match, the block's events are added to
							// the existing entry and the new wrapper is dropped. Example: blocks
							// A(5), B(2), A(3) give the entries A=8 (holding the first A block)
							// and B=2.
							for(int i=0;i<wuDB2SCList.size();i++) {
								listone=wuDB2SCList.get(i);
								listtyp=(String)listone.getObject();
								if(sttp.equals(listtyp)) {
									// ------------------------------------------------------------
									// statement type matches. Add in the total events
									// ------------------------------------------------------------
									int number=listone.getNumber();
									number=number+scPFD2.getPFD2TOTE();
									listone.setNumber(number);
									// continue top of main for loop
									continue main;
								}
								// ------------------------------------------------------------
								// The type does not match this list one. Get the next one.
								// ------------------------------------------------------------
							}
							// No entry has this type, so the wrapper becomes a new entry.
							wuDB2SCList.add(sortPFD2ByInt);
						}
					}             
				}
			}
		} 
		return wuDB2SCList;
	}
	/**
	 * Same walk and merging as bldCountList, but it sums the long elapsed values. Its filter is
	 * elapsed > 0 rather than events > 0, so its set of types can differ from the count list.
	 */
	private LinkedList<SortPFD2ByLong> bldTimeList(THRDBLCK thrdblck) {
		// ------------------------------------------------------------
		// Walk the PFD2 chain of this thread and accumulate the
		// total elapsed time for each statement type.
		// ------------------------------------------------------------

		LinkedList<SortPFD2ByLong> wuDB2Tmlist=new LinkedList<>();
		PFD2 pfd2=thrdblck.getTHRDPFD2();
		if(pfd2!=null) {
			for(PFD2 dbPFD2=pfd2.getPFD2SEQ1();dbPFD2!=null;dbPFD2=dbPFD2.getPFD2NEXT()) {
				main:
				for(PFD2 scPFD2=dbPFD2.getPFD2SEQ1();scPFD2!=null;scPFD2=scPFD2.getPFD2NEXT()) { 
					// Only blocks with positive elapsed time and a non-null statement type take
					// part.
					if(scPFD2.getPFD2ELAP()>0&&scPFD2.getPFD2STTP()!=null) {
						SortPFD2ByLong sortPFD2ByLong=new SortPFD2ByLong(scPFD2.getPFD2ELAP(),scPFD2);
						sortPFD2ByLong.setObject(scPFD2.getPFD2STTP());
						if(wuDB2Tmlist.isEmpty()) {
							wuDB2Tmlist.add(sortPFD2ByLong);
							continue;
						} else {
							// ------------------------------------------------------------
							// It's not empty. So search for current stmt type.
							// ------------------------------------------------------------
							String sttp=scPFD2.getPFD2STTP();
							SortPFD2ByLong listone=null;
							String	listtyp=null;
							// A matching type adds its elapsed value to the existing entry; the
							// first block of that type stays attached.
							for(int i=0;i<wuDB2Tmlist.size();i++) {
								listone=wuDB2Tmlist.get(i);
								listtyp=(String)listone.getObject();
								if(sttp.equals(listtyp)) {
									// ------------------------------------------------------------
									// statement type matches. Add in the total elapsed.
									// ------------------------------------------------------------
									long number=listone.getNumber();
									number=number+scPFD2.getPFD2ELAP();
									listone.setNumber(number);
									// continue top of main for loop
									continue main;
								}
                             // ------------------------------------------------------------
							 // The type does not match this list one. Get the next one.
							 // ------------------------------------------------------------
						}
						// An unmatched type is appended as a new entry holding this block.
						wuDB2Tmlist.add(sortPFD2ByLong);
                      }             
				   }
				}
			} 
		}
		return wuDB2Tmlist;
	}
	
   private void bldTmCharts(LinkedList<SortPFD2ByLong> DB2StmtTmlist) {
		// The time pie is built like the count pie, but its values are elapsed amounts scaled down
		// by one million.
		PieChart stmtDB2TmPie = new PieChart();
		stmtDB2TmPie.setStartAngle(90);
		stmtDB2TmPie.setLegendVisible(false);
		stmtDB2TmPie.setLabelsVisible(true);
		// A long, because it sums the unscaled long elapsed values.
		long totDB2=0;
        ColorsToUse colorsToUse=new ColorsToUse();
        int cnt=0;
	     SQLDesc sqlDesc=myAPPD.getSqlDesc();
	     // After accumulated we can add elem to the pie chart.
		for(int i=0;i<DB2StmtTmlist.size();i++) {
		      SortPFD2ByLong sortPFD2ByLong=DB2StmtTmlist.get(i);
		      String sttp=(String)sortPFD2ByLong.getObject();
		      String type=sqlDesc.getSqlRDIdesc(sttp);
			  type=type.trim();
		      // The value is divided by 1,000,000 and then rounded to six decimals: 2,500,000
		      // becomes 2.5 and 1,234,567 becomes 1.234567.
		      double time=(double)sortPFD2ByLong.getNumber();
		      time=time/1000000; // scale down for the pie.
		      DecimalFormat formatter=new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.ROOT));
		      String elps=formatter.format(time);
		      // Double.parseDouble expects a '.' decimal point, so the format uses root
		      // locale symbols rather than the default locale.
		      time=Double.parseDouble(elps);

			  PieChart.Data slice=new PieChart.Data(type,time);
		      stmtDB2TmPie.getData().add(slice);
		      // The total adds the unscaled values, so percentages are computed in the stored
		      // units.
		      totDB2=totDB2+sortPFD2ByLong.getNumber();
		      Node sliceNode=slice.getNode();
		      // Unlike the count pie, the node id here is the trimmed description, not the type
		      // code.
		      sliceNode.setId(type);
   		      sliceNode.setUserData(sortPFD2ByLong.getPFD2blck());
		      String color=colorsToUse.getColor(cnt);
		      sliceNode.setStyle("-fx-pie-color: "+color+";");
	          if(++cnt==20) {
		         cnt=0;
	          }
		}
		// add click handlers and tooltips to each slice.
		for(int i=0;i<stmtDB2TmPie.getData().size();i++) {
			PieChart.Data slice=stmtDB2TmPie.getData().get(i);
			Node node=slice.getNode();
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {
                    if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
                    	PFD2 pfd2=(PFD2)node.getUserData();        	 
                    	DisplaySQLText displaySQLText = new DisplaySQLText(pfd2,myAPAS);
                    	displaySQLText.buildDisplay();
                       return;
                    }
                }
			});
			// The pie value is scaled back up: 2.5 becomes 2,500,000. With a total of 10,000,000
			// the tooltip shows 25.00%.
			double dblslice=slice.getPieValue();
			dblslice=dblslice*1000000;
			long longelps=(long)dblslice;           // back to the stored units
			double dblpcnt=(double)longelps/totDB2;
		    float thispcnt=(float)dblpcnt*100.0F;
		    // ------------------------------------------------------------
		    // Set to 2 decimal places.
		    // ------------------------------------------------------------
		    NumberFormat nbrfmt=new DecimalFormat("00.00");
		    String pcntage=nbrfmt.format(thispcnt);
		    // The tooltip shows the unscaled value passed through formatTime, not the scaled pie
		    // value.
		    String mmssmics=myAPPD.formatTime(longelps);
		    String msg=slice.getName()+"="+pcntage+"%("+mmssmics+")";
		    Tooltip tt=new Tooltip(msg);
		    tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		    Tooltip.install(node, tt);				
		}
		// The title total is formatted with formatTime, which the title labels MM:SS.MICS.
		String mmssmics=myAPPD.formatTime(totDB2);
		StringBuilder sb = new StringBuilder("Total DB2 Elapsed Time by Statement."+newln);
		sb.append(mmssmics+" Total DB2 Elapsed Time(MM:SS.MICS)."+newln);
		sb.append("Click a pie slice to view SQL level statistics for that Statement.");
		stmtDB2TmPie.setTitle(sb.toString());
		stmtDB2TmPie.setLegendSide(Side.BOTTOM);
		stmtDB2TmPie.setLabelLineLength(20);
		// The pie is 60% of the stage size inside a 70% box, so it is smaller than the other three
		// charts.
		stmtDB2TmPie.setMinWidth(((stgWdth/100)*60));
		stmtDB2TmPie.setPrefWidth(((stgWdth/100)*60));
		stmtDB2TmPie.setMinHeight(((stgHght/100)*60));	
		stmtDB2TmPie.setPrefHeight(((stgHght/100)*60));
	    stmtDB2TmPie.getStyleClass().add("my-label");
		HBox hbox1=new HBox();
		hbox1.setPrefWidth(((stgWdth/100)*70));
		hbox1.setMinWidth(((stgWdth/100)*70));
		hbox1.setPrefHeight(((stgHght/100)*70));
		hbox1.setMinHeight(((stgHght/100)*70));
		HBox.setHgrow(hbox1,Priority.SOMETIMES);
		hbox1.getChildren().add(stmtDB2TmPie);
		oneThrdBox.getChildren().add(hbox1);
		
		// -----------------------------------------------------------------------------------
		// Bar chart for elapsed time by type. 
		// -----------------------------------------------------------------------------------
		totDB2=0;
		// Bar values are the same scaled, six-decimal numbers as the pie.
		XYChart.Series<String, Double> series=new XYChart.Series<String, Double>();
		for(int i=0;i<DB2StmtTmlist.size();i++) {
		      SortPFD2ByLong sortPFD2ByLong=DB2StmtTmlist.get(i);
		      String sttp=(String)sortPFD2ByLong.getObject();
		      String type=sqlDesc.getSqlRDIdesc(sttp);
		      type=type.trim();
		      double time=(double)sortPFD2ByLong.getNumber();
		      time=time/1000000; // scale down for the bar.
		      DecimalFormat formatter=new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.ROOT));
		      String elps=formatter.format(time);
		      time=Double.parseDouble(elps);
		      XYChart.Data<String, Double> newData=new XYChart.Data<String, Double>(type, time);
		      newData.setExtraValue(sortPFD2ByLong.getPFD2blck());
		      series.getData().add(newData);
		      totDB2=totDB2+sortPFD2ByLong.getNumber(); // add them up.
		}
		CategoryAxis scndXAxis=new CategoryAxis();
		scndXAxis.setLabel("SQL Stmt");
		NumberAxis scndYAxis=new NumberAxis();
		scndYAxis.setLabel("DB2 Elapsed time");
		BarChart SQLElapsBar=new BarChart(scndXAxis,scndYAxis);
		SQLElapsBar.setLegendVisible(false);
		SQLElapsBar.getData().add(series);
		// Apply some colours to the bar chart.
		cnt=0;
		for(int i=0;i<series.getData().size();i++) {
		    XYChart.Data<String,Double> item=series.getData().get(i);
		    Node node=item.getNode();
		    PFD2 pfd2=(PFD2)item.getExtraValue();
		    node.setUserData(pfd2);
		    String color=colorsToUse.getColor(cnt);
		    node.setStyle("-fx-bar-fill:"+color+";");	
		    if(++cnt==20) {
		        	cnt=0;
		    }
		    node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
		            @Override
		            public void handle(MouseEvent ev) {
		                if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
		                    	PFD2 pfd2=(PFD2)node.getUserData();        	 
		                    	DisplaySQLText displaySQLText = new DisplaySQLText(pfd2,myAPAS);
		                    	displaySQLText.buildDisplay();
		                       return;
		                }
		            }
		    });   
		    String xstring=item.getXValue();
		    // scale the bar value back to the stored units.
		    double stmtelps=item.getYValue();
		    // The bar value is scaled back to stored units before dividing by the unscaled total,
		    // so both are in the same units.
		    stmtelps=stmtelps*1000000;
		    long longelps=(long)stmtelps;
		    double dblpcnt=(double)longelps/totDB2;
		    float thispcnt=(float)dblpcnt*100.0F;
		    NumberFormat nbrfmt=new DecimalFormat("00.00");
		    String pcntage=nbrfmt.format(thispcnt);
		    // Unlike the pie tooltip, this shows the scaled value as Double.toString gives it, for
		    // example "2.5", and not the formatTime text.
		    String elps=Double.toString(item.getYValue());
		    String msg=xstring+"="+pcntage+"%("+elps+")";
		    Tooltip tt=new Tooltip(msg);
		    tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		    Tooltip.install(node, tt);
		}
		StringBuilder sb1=new StringBuilder("DB2 Elapsed Time By Stmt. Type."+newln);
		// The bar title uses formatTime on the unscaled total, the same value as the time pie
		// title.
		String totelps=myAPPD.formatTime(totDB2);
		sb1.append(totelps+" Total DB2 Elapsed all Stmts."+newln);
		sb1.append("Click a bar column to view SQL text for that statement.");
		SQLElapsBar.setTitle(sb1.toString());
		SQLElapsBar.setMinHeight(((stgHght/100)*70));
		SQLElapsBar.setPrefHeight(((stgHght/100)*70));
		SQLElapsBar.setMinWidth(((stgWdth/100)*70));
		SQLElapsBar.setPrefWidth(((stgWdth/100)*70));
		SQLElapsBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		SQLElapsBar.getStyleClass().add("my-label");
		HBox hbox=new HBox();
		hbox.setPrefWidth(((stgWdth/100)*70));
		hbox.setMinWidth(((stgWdth/100)*70));
		hbox.setPrefHeight(((stgHght/100)*70));
		hbox.setMinHeight(((stgHght/100)*70));
		HBox.setHgrow(hbox,Priority.SOMETIMES);
		hbox.getChildren().add(SQLElapsBar);
		// The elapsed bar chart is the last box added, so it sits at the right end of the
		// scrolling row.
		oneThrdBox.getChildren().add(hbox);
   }
}
