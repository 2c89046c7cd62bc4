/*
 * Shows how one contention type is spread across the children of a selected work unit,
 * transaction, load module, program or csect, as four charts in a new window: a pie and a bar of
 * contention time, and a pie and a bar of contention event counts. buildDisplay is the entry
 * point. It places and sizes the window from the last open stage and builds one shared title. It
 * must then run the two list builders before the four chart builders, because the charts read
 * thrdByInts, thrdByLongs, chartTitle, newln and the stage size. Each list builder picks the first
 * child from the selected node's id, walks that sibling chain, keeps children with a positive
 * value for the chosen type and sorts them. Clicking a slice or bar on an offset node opens
 * DisplayPSWoffsetStats or a SourceListing; other clicks open another instance of this class one
 * level further down.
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

public class UniqueCntnByThread {
	/**
	 * The node whose children are charted; its THRDTPID decides both the title wording and where
	 * the child walk starts.
	 */
	private THRDBLCK passedThrd;		// passed in THRDBLCK
	/**
	 * Scratch cursor shared by every method and by the bar click handlers. Each list walk leaves
	 * it null when it finishes, and a bar click leaves it pointing at the clicked node.
	 */
	private THRDBLCK down1Thrd;		// current child THRDBLCK
	private APAS myAPAS;			    //APAS passed in
	private APPD myAPPD;
	/**
	 * Contention type label given by the caller. It selects which APCN count and time are
	 * collected and is passed on to each drill-down window. The chart builders reassign it from
	 * each entry, which was tagged with this same string when the lists were built.
	 */
	private String type;
	private Rectangle2D primaryScreenBounds;
	/**
	 * Both are copied from the last open stage, and every chart and box size below is a percentage
	 * of them.
	 */
	private double stgHght;						//height of desired stage
	private double stgWdth;						//width of desired stage
	private StringBuilder chartTitle;			// the chart title
	private String newln;                       //a newline character
	private Stage oneCNTNStage;						//the secondary Stage to be displayed
	private Scene oneCNTNScene;                     //the Scene
	private ScrollPane scrollPane;				//needed for scrolling
	/**
	 * Left to right, the boxes hold the time pie (hbox1), the time bar (hbox2), the count pie
	 * (hbox3) and the count bar (hbox4).
	 */
	private HBox hbox1;                                 //used to hold the Pie Chart
	private HBox hbox2;                                //used to hold the Bar Chart
	private HBox hbox3;                                 //used to hold the Pie Chart
	private HBox hbox4;                                //used to hold the Bar Chart
	private PieChart CNTNByCntPie;
	private PieChart CNTNByTmPie;
	private BarChart CNTNCntBar;
	/**
	 * Children with a positive event count for type, filled by buildCntnCntList and read by both
	 * count charts; it is null until that method runs.
	 */
	private LinkedList<SortThrdByInt> thrdByInts;
	/**
	 * Children with a positive contention time for type, filled by buildCntnTmList and read by
	 * both time charts; it is null until that method runs.
	 */
	private LinkedList<SortThrdByLong> thrdByLongs;
	/**
	 * type is compared to these five strings with equals, so it must match one exactly; any other
	 * value leaves both lists and all four charts empty.
	 */
	private String ltchCntn= "Latch Contention";		//	Contention Types
	private String enqCntn= "SVC Enq Contention";
	private String ISGCntn= "ISGENQ Enq Contention";
	private String lockCntn= "Lock Contention";
	private String cpuCntn= "Processor/CPU Contention";

	
	/**
	 * Only stores the inputs; nothing is built or shown until buildDisplay is called.
	 */
	public UniqueCntnByThread(THRDBLCK thrdblck,APAS apas,String type){									// constructor 
		
		passedThrd=thrdblck;															// capture thrdblck
		myAPAS=apas;																	//capture APAS
		this.type=type;

	}
	 public void buildDisplay() {	
		 // Shared instance supplying the stage offsets, DB2 descriptions and time formatting used
		 // throughout.
		 myAPPD=APPD.getInstance();
		 // Must be set before the chart builders run, since every title and tooltip joins its
		 // lines with it.
		 newln = System.getProperty("line.separator");		//trying to make code portable
		 primaryScreenBounds = Screen.getPrimary().getVisualBounds();
    
	/*
	 * position the new stage offset from the last open Stage
	 * in a chain of stages, with the same height and width
	 */
		 
    
    OpenStages lastOpen=myAPAS.getLA_to_chain();								// the last open stage
    Stage lastStage=lastOpen.getStage();										// get the last open stage
    // For example, a last stage at x=100 and an increment of 30 puts this window at x=130, so each
    // new window in the chain is stepped away from the previous one.
    double toplX=lastStage.getX()+myAPPD.getIncrx();							// set incremented top left x coord
    double toplY=lastStage.getY()+myAPPD.getIncry();							// set incremented top left y coord
    stgWdth=lastStage.getWidth();												// make new width same as last stage
    stgHght=lastStage.getHeight();												// make new stage height the same as last stage
    
    // Work unit name shown in every title. A CICS thread uses its transaction name; otherwise a
    // TPCI value is joined to the TDS number, e.g. "ABC" and 42 give "ABC-42"; otherwise the plain
    // task name is used.
    String wuname = null;
    if(passedThrd.getTHRDCICS()!=null){											// if a work unit
    	wuname=passedThrd.getTHRDTRNM(); 										// use tran name
    }else if(passedThrd.getTHRDTPCI()!=null){									// or task number & task type
    	wuname=passedThrd.getTHRDTPCI()+"-"+Integer.toString(passedThrd.getTHRDTDS());
    }else{
    	wuname=passedThrd.getTHRDNAME();										// or just task name
    }
 
    // For example, with type "Lock Contention" the title starts "Contention By Type(Lock
    // Contention) " and the wording added next depends on the node's id.
    chartTitle=new StringBuilder("Contention By Type("+type+") ");
      
    	// The checks are separate ifs, but they test different ids, so at most one of the three
    	// title blocks applies; any other id keeps only the prefix.
    	if(passedThrd.getTHRDTPID().equals("WRKU")||passedThrd.getTHRDTPID().equals("TRAN")){
    		chartTitle.append("in Load Modules executing in Work Unit "+wuname);	// transaction/work unit doing work
    		chartTitle.append(newln);
    		chartTitle.append("Mouse Click on Load Module to view Csect Info");
    	}if(passedThrd.getTHRDTPID().equals("LMOD")||passedThrd.getTHRDTPID().equals("PROG")){		//either Load Module or Program selected
    		// This mirrors the choice in the list builders: when csects are linked the charts show
    		// csects, otherwise they show offsets in the load module directly.
    		if(passedThrd.getTHRDNXCS()!=null){										// has Csects linked
    			chartTitle.append("in Csects, linked in Load Module "+passedThrd.getTHRDLMNM()+", ");
    			// Names starting with "DSN" get a description from APPD, added in parentheses on
    			// its own line only when one is found.
    			if(passedThrd.getTHRDLMNM().startsWith("DSN")){
    				String desc=myAPPD.getDB2Desc(passedThrd.getTHRDLMNM());
    				if(desc!=null){
    					chartTitle.append(newln+"("+desc+")");
    				}
    			}
    			chartTitle.append(newln+"executing in Work Unit "+wuname);
    			chartTitle.append(newln);
    			chartTitle.append("Mouse Click on Csect to view Csect Offset Info");
    		}else{																	// 	offsets linked directly
    			chartTitle.append("Offsets in Load Module "+passedThrd.getTHRDLMNM()+", ");
    			if(passedThrd.getTHRDLMNM().startsWith("DSN")){
    				String desc=myAPPD.getDB2Desc(passedThrd.getTHRDLMNM());
    				if(desc!=null){
    					chartTitle.append(newln+"("+desc+")");
    				}
    			}
    			chartTitle.append(newln+"executing in Work Unit "+wuname);
    			chartTitle.append(newln);
    			chartTitle.append("Left click offset to view statistics for that instruction,  " +newln+"Right click offset to view Source Listing");
    			
    		}
    	}
    	
    	// A csect title names the csect and then its load module, each with a DB2 description
    	// where one is found.
    	if(passedThrd.getTHRDTPID().equals("CSCT")){				//Csect selected
    		chartTitle.append("Offsets, in Csect "+passedThrd.getTHRDCSNM()+",");
    		if(passedThrd.getTHRDCSNM().startsWith("DSN")){
				String desc=myAPPD.getDB2Desc(passedThrd.getTHRDCSNM());
				if(desc!=null){
					chartTitle.append(newln+"("+desc+")");
				}
			}
    		chartTitle.append(newln+"linked in Load Module "+passedThrd.getTHRDLMNM()+", ");
    		if(passedThrd.getTHRDLMNM().startsWith("DSN")){
				String desc=myAPPD.getDB2Desc(passedThrd.getTHRDLMNM());
				if(desc!=null){
					chartTitle.append(newln+"("+desc+")");
				}
			}
    		chartTitle.append(newln+"executing in Work Unit "+wuname);
 			chartTitle.append(newln+"Left click offset to view statistics for that instruction,  " +newln+"Right click offset to view Source Listing");
  	}
      // The lists must exist before the charts are built, and buildCntnTmList depends on
      // buildCntnCntList having left down1Thrd null, so this order matters.
      buildCntnCntList(); 
      buildCntnTmList();
      buildElpsPie();            
      buildElpsBar();            
      buildCntPie();            
      buildCntBar();            
      
      
      // The four boxes sit side by side, with widths adding up to 70+60+70+60 = 260% of the stage
      // width. That is why the horizontal scroll bar is always shown.
      HBox all=  new HBox();
      all.setStyle("-fx-background-color: DARKSLATEGRAY;");
      all.getChildren().addAll(hbox1,hbox2,hbox3,hbox4);
      all.setSpacing(0);
      scrollPane=new ScrollPane();				// need a scroll pane because containing box is larger than screen
      scrollPane.setContent(all);				// add the box to the Scrollpane
      // Pannable lets the user drag the content to scroll across the wide row of charts.
      scrollPane.setPannable(true);
      scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
      scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
      scrollPane.setPrefWidth(stgWdth);
      scrollPane.setPrefHeight(stgHght);
      scrollPane.setMinHeight(stgHght);
      scrollPane.setMinWidth(stgWdth);
      scrollPane.setStyle("-fx-background-color: DARKSLATEGRAY");
      scrollPane.setPrefViewportHeight(stgHght);
      scrollPane.setPrefViewportWidth(stgWdth);
      oneCNTNScene =new Scene(scrollPane);
      Node node=oneCNTNScene.getRoot();
      node.setStyle("-fx-background-color: DARKSLATEGRAY");
      // The stylesheet is looked up next to this class. If LabelColor.css is not found,
      // getResource returns null and the toString call throws.
      oneCNTNScene.getStylesheets().add(this.getClass().getResource("LabelColor.css").toString());
      
      
   
      oneCNTNStage=new Stage();
      // Height is capped at the last stage's height while width is fixed at its width; the scroll
      // pane handles whatever does not fit.
      oneCNTNStage.setMaxHeight(stgHght);
      oneCNTNStage.setWidth(stgWdth);
      oneCNTNStage.setX(toplX);
      oneCNTNStage.setY(toplY);
      oneCNTNStage.setTitle(myAPAS.getMainTitle());
      oneCNTNStage.setScene(oneCNTNScene);
      
      // Registers this stage through OpenStages, and a close request is handed to killemAll on
      // that same entry.
      final OpenStages thisOpenStage=new OpenStages(1,"MMRY",oneCNTNStage,myAPAS);
      thisOpenStage.addNewStage(thisOpenStage);
      oneCNTNStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
          @Override
          public void handle(WindowEvent event) {
        	thisOpenStage.killemAll(thisOpenStage);
          }
      });
      oneCNTNStage.show();
      
         
    }   
	/**
	 * Builds the contention-time pie into hbox1 in two passes. The first pass adds one slice per
	 * thrdByLongs entry, in sorted order from a 90-degree start angle, with a label and a colour.
	 * The second pass attaches click handlers and percentage tooltips. total is summed in the
	 * first pass and used by the second.
	 */
	private void buildElpsPie(){
		ColorsToUse colorsToUse=new ColorsToUse();
		int cnt=0;
		long total=0;
		CNTNByTmPie=new PieChart();
		CNTNByTmPie.setStartAngle(90);	
		CNTNByTmPie.setLegendVisible(false);
		CNTNByTmPie.setLabelsVisible(true);
		for(int i =0;i<thrdByLongs.size();i++){
			SortThrdByLong sortThrdByLong=thrdByLongs.get(i);
			down1Thrd=sortThrdByLong.getThrdblck();
			// The slice value is the raw time as a double, while total keeps the exact sum as a
			// long.
			double time= sortThrdByLong.getNumber();
			total+=sortThrdByLong.getNumber();
			// Each entry was tagged in buildCntnTmList with the current type, so this leaves type
			// unchanged.
			type=(String)sortThrdByLong.getObject();
			String name=null;
			// The label depends on the child's id; ids other than these five leave name null.
			if(down1Thrd.getTHRDTPID().equals("LMOD")){
				name=down1Thrd.getTHRDLMNM();
			}
			if(down1Thrd.getTHRDTPID().equals("PROG")){
				name=down1Thrd.getTHRDLMNM();
			}
			if(down1Thrd.getTHRDTPID().equals("CSCT")){
				name=down1Thrd.getTHRDCSNM();
				// Csect labels are cut to 10 characters, e.g. a 12-character name keeps its first
				// 10. The tooltip shows the full name.
				if(name.length()>10){
					name=name.substring(0,10);
				}
			}	

			if(down1Thrd.getTHRDTPID().equals("CSGR")){
				// Offset of the sample within the csect, shown in hex, e.g. 0x1A4 minus 0x100 is
				// 0xA4 and gives "x'A4'". A negative difference prints as eight hex digits, e.g.
				// -1 gives FFFFFFFF.
				int hexofst=down1Thrd.getTHRDCSGL()-down1Thrd.getTHRDCSBG();
			 	String offset=Integer.toHexString(hexofst);
			 	offset=offset.toUpperCase();
			 	name="x'"+offset+"'";
			}	
			// Same offset label as above, but measured from the load module's base.
			if(down1Thrd.getTHRDTPID().equals("LMGR")){
				int hexofst=down1Thrd.getTHRDLMGL()-down1Thrd.getTHRDLMBG();
			 	String offset=Integer.toHexString(hexofst);
			 	offset=offset.toUpperCase();
			 	name="x'"+offset+"'";
			}				
			PieChart.Data slice = new PieChart.Data(name,time);
			CNTNByTmPie.getData().add(slice);
			final Node sliceNode=slice.getNode();
			// The THRDBLCK is stored on the node so the click handler and the tooltip pass can
			// recover which child a slice stands for.
			sliceNode.setUserData(down1Thrd);
			// Colours cycle through indexes 0 to 19, so the 21st slice reuses the first colour.
			String color=colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			cnt++;
			if(cnt==20){
				cnt=0;
			}
		}		
		//  Now add tooltips and mouse click support
		for(int i=0;i<CNTNByTmPie.getData().size();i++){
			PieChart.Data slice=CNTNByTmPie.getData().get(i);
			final Node sliceNode=slice.getNode();
			sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,
				    new EventHandler<MouseEvent>() {
				        @Override public void handle(MouseEvent ev) {
				        	
				        	// The node was read from the slice's user data, so each handler works
				        	// on its own child even though one handler is created per slice.
				        	THRDBLCK thisThread=(THRDBLCK)sliceNode.getUserData();
				        	
				    		// Offset nodes handle the primary and secondary buttons here. Any
				    		// other button, and every click on a non-offset node, falls through to
				    		// the drill-down below.
				    		if(thisThread.getTHRDTPID().equals("CSGR")||thisThread.getTHRDTPID().equals("LMGR")){
				    			if(ev.getButton().equals(MouseButton.PRIMARY)){
				    				DisplayPSWoffsetStats pswoffset=new DisplayPSWoffsetStats(thisThread,myAPAS);
				    				pswoffset.buildDisplay();
				    		    	ev.consume();
				    		    	return;
				            	}
				    			if(ev.getButton().equals(MouseButton.SECONDARY)){
				    				SourceListing sourceListing = new SourceListing(myAPAS,thisThread,oneCNTNStage);
				    				
				    				// A local source file is shown directly. Otherwise the source
				    				// name is resolved first; if no data set name results, the
				    				// handler returns without consuming the event and no download
				    				// starts.
				    				File file=sourceListing.getSorcFile();
				    				if(file!=null){
				    					sourceListing.getSorcListng(file);
				    				}else{
				    					
				    					sourceListing.getSourceName();
				    		    		if(sourceListing.getDsname()==null){
				    		    			return;
				    		    		}
				    		    		sourceListing.startDownload();
				    		    		
				    				}
				    		    	ev.consume();
				    		    	return;
				            	}
				    			
				    		}
				        	
				        	// Opens another window of this class for the clicked child with the
				        	// same contention type, one level further down.
				        	UniqueCntnByThread uniqueCntnByThread=new UniqueCntnByThread(thisThread,myAPAS,type);
				        	uniqueCntnByThread.buildDisplay();
				    		
				    		ev.consume();	
				        }
				    });
			// The slice value came from a long, so casting back recovers the raw time for
			// formatting.
			long elps=(long)slice.getPieValue();
			// Every entry is positive, so total is above zero whenever this loop runs. For
			// example, 250 of 1000 gives 0.25, shown as "25.00"; 5 of 1000 gives "00.50" because
			// the pattern keeps two integer digits.
			double dblpcnt=(double)elps/(double)total;
			float thispcnt=(float)dblpcnt*100;
			NumberFormat nbrfmt=new DecimalFormat("00.00");
			String pcntage=nbrfmt.format(thispcnt);
			String name=slice.getName();
			THRDBLCK thisThrd=(THRDBLCK)sliceNode.getUserData();
			// Csect tooltips use the full name rather than the 10-character label.
			if( thisThrd.getTHRDTPID().equals("CSCT")){
				name=thisThrd.getTHRDCSNM();
			}
			String desc=null;
			if(name.startsWith("DSN")){
				desc=myAPPD.getDB2Desc(name);
				if(desc!=null){
					desc=newln+"("+desc+")";
				}
			}
			// Tooltip reads name=percent%(formatted time), followed directly by the type and then
			// any DB2 description on a new line.
			String msg=name+"="+pcntage+"%("+myAPPD.formatTime(elps) +")";
			msg+=type;
			if(desc!=null){
				msg+=desc;
			}
			
			Tooltip tt=new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;"+	
		        "-fx-font: 20 arial;"+
		        "-fx-text-fill: black;");
					
			Tooltip.install(sliceNode, tt);							
		}			
		
		// set size of pie chart
		CNTNByTmPie.setPrefSize(((stgWdth/100)*70),((stgHght/100)*70));
		// Both the pie and its box are 70% of the stage in each direction.
		CNTNByTmPie.setMinSize(((stgWdth/100)*70),((stgHght/100)*70));
		
		CNTNByTmPie.setLabelLineLength(10);
		
		CNTNByTmPie.getStyleClass().add("my-label");   //label color is set in the css class
		
		// Only the pie titles carry the total line; the bar charts reuse the plain title.
		String pieTitle=newln+"Total Contention Time = "+myAPPD.formatTime(total);    // total contention time 
		
		
		CNTNByTmPie.setTitle(chartTitle.toString()+pieTitle);       //  add the total to the Title
		
		hbox1=new HBox(CNTNByTmPie);

		hbox1.setPrefSize(((stgWdth/100)*70),((stgHght/100)*70));
		hbox1.setMinSize(((stgWdth/100)*70),((stgHght/100)*70));
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}   
	/**
	 * Builds the contention-time bar chart into hbox2 from thrdByLongs. Bars are scaled to
	 * seconds, while percentages in the tooltips use the raw total. Each bar carries a Chartxtra
	 * pairing the type with its THRDBLCK so the click handler can find the child.
	 */
	private void buildElpsBar(){
		long total=0;
		XYChart.Series<String,Number> series=new XYChart.Series<String,Number>();
		for(int i=0;i<thrdByLongs.size();i++){
			SortThrdByLong sortThrdByLong=thrdByLongs.get(i);
			down1Thrd=sortThrdByLong.getThrdblck();
			// The bar height is the raw value divided by 1,000,000 so the axis reads in seconds.
			// total stays unscaled.
			double time=sortThrdByLong.getNumber()/1000000.0;
			total+=sortThrdByLong.getNumber();
			type=(String)sortThrdByLong.getObject();
			String name=null;
			if(down1Thrd.getTHRDTPID().equals("LMOD")){
				name=down1Thrd.getTHRDLMNM();
			}
			if(down1Thrd.getTHRDTPID().equals("PROG")){
				name=down1Thrd.getTHRDLMNM();
			}
			if(down1Thrd.getTHRDTPID().equals("CSCT")){
				name=down1Thrd.getTHRDCSNM();
				if(name.length()>10){
					name=name.substring(0,10);
				}
			}
			
			if(down1Thrd.getTHRDTPID().equals("CSGR")){
				int hexofst=down1Thrd.getTHRDCSGL()-down1Thrd.getTHRDCSBG();
			 	String offset=Integer.toHexString(hexofst);
			 	offset=offset.toUpperCase();
			 	name="x'"+offset+"'";
			}	
			if(down1Thrd.getTHRDTPID().equals("LMGR")){
				int hexofst=down1Thrd.getTHRDLMGL()-down1Thrd.getTHRDLMBG();
			 	String offset=Integer.toHexString(hexofst);
			 	offset=offset.toUpperCase();
			 	name="x'"+offset+"'";
			}	
			// The extra value holds the type and the child, since the bar node does not exist yet
			// when the data item is created.
			XYChart.Data<String,Number> newData=new XYChart.Data<String,Number>(name,time);
			Chartxtra chartxtra=new Chartxtra(type,down1Thrd);
			newData.setExtraValue(chartxtra);
			series.getData().add(newData);

		}
		final CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel("Name");
		final NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Time In Seconds");
		BarChart CNTNTmBar=new BarChart(xAxis,yAxis);
		CNTNTmBar.setLegendVisible(false);
		// The series is added to the chart before the loop below, because the bar nodes are
		// fetched from the data items.
		CNTNTmBar.getData().add(series);
		ColorsToUse colorsToUse=new ColorsToUse();
		int cnt=0;
		
		for(int i=0;i<series.getData().size();i++){
			final XYChart.Data<String,Number> bar=series.getData().get(i);	
	        final Node sliceNode=bar.getNode();
	        Chartxtra chartxtra=(Chartxtra)bar.getExtraValue();
	        // The Chartxtra is copied to the node's user data, which is where the click handler
	        // reads it.
	        sliceNode.setUserData(chartxtra);
	        String color=colorsToUse.getColor(cnt);
			// Colours cycle through indexes 0 to 19 in the same order as the pie, so slice and bar
			// colours match by rank.
			sliceNode.setStyle("-fx-bar-fill:"+color+";");
			
			cnt++;
			if(cnt==20){
				cnt=0;
			}
			
			sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,
				    new EventHandler<MouseEvent>() {
				        @Override public void handle(MouseEvent ev) {				        		
				        	Chartxtra chartxtra=(Chartxtra)sliceNode.getUserData();				 
				        	// Unlike the pie handlers, this assigns the shared down1Thrd field, so
				        	// after a click the field holds the clicked child.
				        	down1Thrd=chartxtra.getThrdblck();
				        	if(down1Thrd.getTHRDTPID().equals("CSGR")||down1Thrd.getTHRDTPID().equals("LMGR")){
				        		if(ev.getButton().equals(MouseButton.PRIMARY)){
						        	 DisplayPSWoffsetStats pswoffset=new DisplayPSWoffsetStats(down1Thrd,myAPAS);
						        	 pswoffset.buildDisplay();
						        	 ev.consume();
						        	 return;
				        		}
				        		if(ev.getButton().equals(MouseButton.SECONDARY)){
				        			SourceListing sourceListing = new SourceListing(myAPAS,down1Thrd,oneCNTNStage);
				        			
				        			File file=sourceListing.getSorcFile();
				        			if(file!=null){
				        				sourceListing.getSorcListng(file);
				        			}else{
				        				
				        				sourceListing.getSourceName();
				        	    		if(sourceListing.getDsname()==null){
				        	    			return;
				        	    		}
				        	    		sourceListing.startDownload();
				        	    		
				        			}
				        	    	ev.consume();
				        	    	return;
				        		}
				        		
				        		
				        	}
				        
				        	UniqueCntnByThread uniqueCntnByThread=new UniqueCntnByThread(down1Thrd,myAPAS,type);
				        	uniqueCntnByThread.buildDisplay();		
				        	ev.consume();				        	 
				        }
				    });
			// bar.getYValue() is in seconds, total in raw units: scale back before comparing.
			double temp=bar.getYValue().doubleValue()*1000000.0;
			// For example, a 2.5 second bar becomes 2,500,000; with a total of 10,000,000 that is
			// 0.25, shown as "25.00". Rounding into tot absorbs the floating error from the divide
			// and multiply.
			double dblpcnt=temp/(double)total;
			long tot=Math.round(temp);
			float thispcnt=(float)dblpcnt*100;
			NumberFormat nbrfmt=new DecimalFormat("00.00");
			String pcntage=nbrfmt.format(thispcnt);
			// down1Thrd still holds the last child from the series loop, so it is reloaded from
			// this bar's Chartxtra before the name lookup.
			down1Thrd=chartxtra.getThrdblck();
			String name=bar.getXValue();
			// The axis shows the 10-character csect label, but the tooltip and the DSN check use
			// the full name.
			if(down1Thrd.getTHRDTPID().equals("CSCT")){
				name=down1Thrd.getTHRDCSNM();
			}
				
			String desc=null;
			if(name.startsWith("DSN")){
				desc=myAPPD.getDB2Desc(name);
				if(desc!=null){
					desc=newln+"("+desc+")";
				}
			}
			// Same layout as the pie tooltip, with the time formatted from the rounded raw value.
			String msg=name+"="+pcntage+"%"+"("+myAPPD.formatTime(tot)+")";
			msg+=type;
			if(desc!=null){
				msg+=desc;
			}
			Tooltip tt=new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;"+
		        "-fx-font: 20 arial;"+
		        "-fx-text-fill: black;");
			Tooltip.install(sliceNode, tt);	
		}
		  
		CNTNTmBar.setTitle(chartTitle.toString());      //set the title           
		// The chart takes 50% of the stage and sits in a box sized at 60%, which leaves a margin
		// around it.
		CNTNTmBar.setPrefWidth(((stgWdth/100)*50));
		CNTNTmBar.setPrefHeight(((stgHght/100)*50));
		CNTNTmBar.setMinHeight(((stgHght/100)*50));
		CNTNTmBar.setMinWidth(((stgWdth/100)*50));
		
		CNTNTmBar.getStyleClass().add("my-label");  //label color is set in the css class 	
		
		hbox2=new HBox();
		hbox2.setPrefWidth(((stgWdth/100)*60));
		hbox2.setPrefHeight(((stgHght/100)*60));
		hbox2.setMinHeight(((stgHght/100)*60));
		hbox2.setMinWidth(((stgWdth/100)*60));
		hbox2.getChildren().add(CNTNTmBar);		
	}       
	/**
	 * Builds the event-count pie into hbox3 from thrdByInts, in the same two passes as the time
	 * pie. Here csect labels are not shortened and the tooltips carry no DB2 description.
	 */
	private void buildCntPie(){
		ColorsToUse colorsToUse=new ColorsToUse();
		int cnt=0;
		// The sum is an int, matching the int counts in thrdByInts.
		int total=0;

		CNTNByCntPie=new PieChart();
		CNTNByCntPie.setStartAngle(90);	
		CNTNByCntPie.setLegendVisible(false);
		CNTNByCntPie.setLabelsVisible(true);
		for(int i =0;i<thrdByInts.size();i++){
			SortThrdByInt sortThrdByInt=thrdByInts.get(i);
			down1Thrd=sortThrdByInt.getThrdblck();
			double exec= sortThrdByInt.getNumber();
			total+=sortThrdByInt.getNumber();
			type=(String)sortThrdByInt.getObject();
			String name=null;
			if(down1Thrd.getTHRDTPID().equals("LMOD")){
				name=down1Thrd.getTHRDLMNM();
			}
			if(down1Thrd.getTHRDTPID().equals("PROG")){
				name=down1Thrd.getTHRDLMNM();
			}
			// Count charts show the full csect name, unlike the time charts.
			if(down1Thrd.getTHRDTPID().equals("CSCT")){
				name=down1Thrd.getTHRDCSNM();
			}
			
			if(down1Thrd.getTHRDTPID().equals("CSGR")){
				int hexofst=down1Thrd.getTHRDCSGL()-down1Thrd.getTHRDCSBG();
			 	String offset=Integer.toHexString(hexofst);
			 	offset=offset.toUpperCase();
			 	name="x'"+offset+"'";
			}	
			if(down1Thrd.getTHRDTPID().equals("LMGR")){
				int hexofst=down1Thrd.getTHRDLMGL()-down1Thrd.getTHRDLMBG();
			 	String offset=Integer.toHexString(hexofst);
			 	offset=offset.toUpperCase();
			 	name="x'"+offset+"'";
			}					
			// Each slice is sized by its count as a double.
			PieChart.Data slice = new PieChart.Data(name,exec);
			CNTNByCntPie.getData().add(slice);
			final Node sliceNode=slice.getNode();
			sliceNode.setUserData(down1Thrd);
			String color=colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: "+color+";");
			cnt++;
			if(cnt==20){
				cnt=0;
			}
		}		
		//  Now add tooltips and mouse click support
		for(int i=0;i<CNTNByCntPie.getData().size();i++){
			PieChart.Data slice=CNTNByCntPie.getData().get(i);
			final Node sliceNode=slice.getNode();
			sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,
				    new EventHandler<MouseEvent>() {
				        @Override public void handle(MouseEvent ev) {
				        	// Same routing as the time pie: offset nodes go to statistics or
				        	// source listing, and everything else drills down.
				        	THRDBLCK thisThread=(THRDBLCK)sliceNode.getUserData();
				        	
				    		if(thisThread.getTHRDTPID().equals("CSGR")||thisThread.getTHRDTPID().equals("LMGR")){
				    			if(ev.getButton().equals(MouseButton.PRIMARY)){
				    				DisplayPSWoffsetStats pswoffset=new DisplayPSWoffsetStats(thisThread,myAPAS);
				    				pswoffset.buildDisplay();
				    		    	ev.consume();
				    		    	return;
				            	}
				    			if(ev.getButton().equals(MouseButton.SECONDARY)){
				    				SourceListing sourceListing = new SourceListing(myAPAS,thisThread,oneCNTNStage);
				    				
				    				File file=sourceListing.getSorcFile();
				    				if(file!=null){
				    					sourceListing.getSorcListng(file);
				    				}else{
				    					
				    					sourceListing.getSourceName();
				    		    		if(sourceListing.getDsname()==null){
				    		    			return;
				    		    		}
				    		    		sourceListing.startDownload();
				    		    		
				    				}
				    		    	ev.consume();
				    		    	return;
				            	}
				    			
				    		}
				        	UniqueCntnByThread uniqueCntnByThread=new UniqueCntnByThread(thisThread,myAPAS,type);
				    		uniqueCntnByThread.buildDisplay();
				    		ev.consume();
				        }
				    });
			// Every count is positive, so total is above zero whenever this loop runs; e.g. 3 of
			// 12 events shows "25.00".
			double dblpcnt=slice.getPieValue()/(double)total;
			int tot=(int)slice.getPieValue();
			float thispcnt=(float)dblpcnt*100;
			NumberFormat nbrfmt=new DecimalFormat("00.00");
			String pcntage=nbrfmt.format(thispcnt);
			// Unlike the time tooltips, the type starts on a new line after the count.
			String msg=slice.getName()+"="+pcntage+"%"+"("+Integer.toString(tot)+")"+newln;
			msg+=type;
			Tooltip tt=new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;"+
		        "-fx-font: 20 arial;"+
		        "-fx-text-fill: black;");
					
			Tooltip.install(sliceNode, tt);							
		}			
		
		// set size of pie chart
		CNTNByCntPie.setPrefSize(((stgWdth/100)*70),((stgHght/100)*70));
		CNTNByCntPie.setMinSize(((stgWdth/100)*70),((stgHght/100)*70));
		
		CNTNByCntPie.setLabelLineLength(10);
		
		CNTNByCntPie.getStyleClass().add("my-label");   //label color is set in the css class
		
		// The pie title adds the summed event count on a new line.
		String pieTitle=newln+"Total Contention Event Count = "+ Integer.toString(total);    // total contention event count 
		
		CNTNByCntPie.setTitle(chartTitle.toString()+pieTitle);       //  add the total to the Title
		
		// hbox3 is 70% of the stage in each direction, like the time pie.
		hbox3=new HBox(CNTNByCntPie);

		hbox3.setPrefSize(((stgWdth/100)*70),((stgHght/100)*70));
		hbox3.setMinSize(((stgWdth/100)*70),((stgHght/100)*70));
		hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
	} 
	
	/**
	 * Builds the event-count bar chart into hbox4 from thrdByInts, with raw counts on the axis and
	 * the same Chartxtra-based click routing as the time bar chart.
	 */
	private void buildCntBar(){
		
		int total=0;
		XYChart.Series<String,Number> series=new XYChart.Series<String,Number>();
		for(int i=0;i<thrdByInts.size();i++){
			SortThrdByInt sortThrdByInt=thrdByInts.get(i);
			down1Thrd=sortThrdByInt.getThrdblck();
			double exec=sortThrdByInt.getNumber();
			total+=sortThrdByInt.getNumber();
			type=(String)sortThrdByInt.getObject();
			String name=null;
			if(down1Thrd.getTHRDTPID().equals("LMOD")){
				name=down1Thrd.getTHRDLMNM();
			}
			if(down1Thrd.getTHRDTPID().equals("PROG")){
				name=down1Thrd.getTHRDLMNM();
			}
			if(down1Thrd.getTHRDTPID().equals("CSCT")){
				name=down1Thrd.getTHRDCSNM();
			}
			
			if(down1Thrd.getTHRDTPID().equals("CSGR")){
				int hexofst=down1Thrd.getTHRDCSGL()-down1Thrd.getTHRDCSBG();
			 	String offset=Integer.toHexString(hexofst);
			 	offset=offset.toUpperCase();
			 	name="x'"+offset+"'";
			}	
			if(down1Thrd.getTHRDTPID().equals("LMGR")){
				int hexofst=down1Thrd.getTHRDLMGL()-down1Thrd.getTHRDLMBG();
			 	String offset=Integer.toHexString(hexofst);
			 	offset=offset.toUpperCase();
			 	name="x'"+offset+"'";
			}		
			// Counts go straight onto the axis with no scaling.
			XYChart.Data<String,Number> newData=new XYChart.Data<String,Number>(name,exec);
			Chartxtra chartxtra=new Chartxtra(type,down1Thrd);
			newData.setExtraValue(chartxtra);
			series.getData().add(newData);
		}
		final CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel("Name");
		final NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Count");
		BarChart CNTNcntBar=new BarChart(xAxis,yAxis);
		CNTNcntBar.setLegendVisible(false);
		// As in the time bar chart, adding the series before the loop makes each bar node
		// available to it.
		CNTNcntBar.getData().add(series);
		ColorsToUse colorsToUse=new ColorsToUse();
		int cnt=0;
		
		for(int i=0;i<series.getData().size();i++){
			final XYChart.Data<String,Number> bar=series.getData().get(i);	
	        final Node sliceNode=bar.getNode();
	        Chartxtra chartxtra=(Chartxtra)bar.getExtraValue();
	        sliceNode.setUserData(chartxtra);
	        String color=colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-bar-fill:"+color+";");
			
			cnt++;
			if(cnt==20){
				cnt=0;
			}
			
			sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,
				    new EventHandler<MouseEvent>() {
				        @Override public void handle(MouseEvent ev) {				        		
				        	Chartxtra chartxtra=(Chartxtra)sliceNode.getUserData();				 
				        	// This also reassigns the shared down1Thrd field to the clicked child.
				        	down1Thrd=chartxtra.getThrdblck();
				        	if(down1Thrd.getTHRDTPID().equals("CSGR")||down1Thrd.getTHRDTPID().equals("LMGR")){
				        		if(ev.getButton().equals(MouseButton.PRIMARY)){
						        	 DisplayPSWoffsetStats pswoffset=new DisplayPSWoffsetStats(down1Thrd,myAPAS);
						        	 pswoffset.buildDisplay();
						        	 ev.consume();
						        	 return;
				        		}
				        		if(ev.getButton().equals(MouseButton.SECONDARY)){
				        			SourceListing sourceListing = new SourceListing(myAPAS,down1Thrd,oneCNTNStage);
				        			
				        			File file=sourceListing.getSorcFile();
				        			if(file!=null){
				        				sourceListing.getSorcListng(file);
				        			}else{
				        				
				        				sourceListing.getSourceName();
				        	    		if(sourceListing.getDsname()==null){
				        	    			return;
				        	    		}
				        	    		sourceListing.startDownload();
				        	    		
				        			}
				        	    	ev.consume();
				        	    	return;
				        		}
				        		
				        		
				        	}
				        	UniqueCntnByThread uniqueCntnByThread=new UniqueCntnByThread(down1Thrd,myAPAS,type);
				        	uniqueCntnByThread.buildDisplay();
				        	ev.consume();
				        	 
				        }
				    });
			// Here the bar's value is the raw count, so no rescaling is needed; e.g. 3 of 12 shows
			// "25.00" and "(3)".
			double dblpcnt=bar.getYValue().doubleValue()/(double)total;
			double temp=bar.getYValue().doubleValue();
			int tot=(int)temp;
			float thispcnt=(float)dblpcnt*100;
			NumberFormat nbrfmt=new DecimalFormat("00.00");
			String pcntage=nbrfmt.format(thispcnt);
			// The tooltip uses the axis label as it stands, with no DB2 description.
			String msg=bar.getXValue()+"="+pcntage+"%"+"("+Integer.toString(tot)+")"+newln;
			msg+=type;
			Tooltip tt=new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;"+
		        "-fx-font: 20 arial;"+
		        "-fx-text-fill: black;");
			Tooltip.install(sliceNode, tt);	
		}
		  
		// The count bar reuses the plain title without a total.
		CNTNcntBar.setTitle(chartTitle.toString());      //set the title           
		CNTNcntBar.setPrefWidth(((stgWdth/100)*50));
		CNTNcntBar.setPrefHeight(((stgHght/100)*50));
		CNTNcntBar.setMinHeight(((stgHght/100)*50));
		CNTNcntBar.setMinWidth(((stgWdth/100)*50));
		
		CNTNcntBar.getStyleClass().add("my-label");  //label color is set in the css class 	
		
		// hbox4 is sized at 60% of the stage around a chart sized at 50%.
		hbox4=new HBox();
		hbox4.setPrefWidth(((stgWdth/100)*60));
		hbox4.setPrefHeight(((stgHght/100)*60));
		hbox4.setMinHeight(((stgHght/100)*60));
		hbox4.setMinWidth(((stgWdth/100)*60));
		hbox4.getChildren().add(CNTNcntBar);
	}
	/**
	 * Fills thrdByInts with one entry per child that has a positive event count for type, then
	 * sorts it. The starting child depends on the selected node's id. The walk then follows each
	 * child's own next pointer: NXLM for LMOD and PROG, NXCS for CSCT, NXAD for CSGR and NXLG for
	 * LMGR.
	 */
	private void buildCntnCntList(){
		thrdByInts=new LinkedList<SortThrdByInt>();
		// down1Thrd is reset so that an id with no case leaves the walk empty.
		down1Thrd=null;
		switch (passedThrd.getTHRDTPID()){
			case "WRKU":	//work unit selected
				// Work units and transactions start at their first load module.
				down1Thrd=passedThrd.getTHRDNXLM();
			break;
			case "LMOD":	//either Load Module or Program selected
				// A load module or program starts at its csects when any are linked, otherwise at
				// its offsets, matching the title text built earlier.
				if(passedThrd.getTHRDNXCS()!=null){			// has Csects linked
					down1Thrd=passedThrd.getTHRDNXCS();
				}else{										// 	offsets linked directly
					down1Thrd=passedThrd.getTHRDNXLG();
				}
			break;
			case "CSCT":	//Csect selected
				// A csect starts at its first offset entry.
				down1Thrd=passedThrd.getTHRDNXAD();
			break;
			case "TRAN":	// transaction is doing work
				down1Thrd=passedThrd.getTHRDNXLM();
			break;
			case "PROG":	//either Load Module or Program selected
				if(passedThrd.getTHRDNXCS()!=null){			// has Csects linked
					down1Thrd=passedThrd.getTHRDNXCS();
				}else{										// 	offsets linked directly
					down1Thrd=passedThrd.getTHRDNXLG();
				}
			break;
			default:
			break;
		}		
		APCN apcn;
		int count;
		while(down1Thrd!=null){			//walk thru and collect contention counts
			apcn=down1Thrd.getTHRDAPCN();
			// A child with no APCN adds nothing but is still advanced past below.
			if(apcn!=null){
				count=0;
				// The else-if chain adds at most one entry per child, and only when the counter
				// for the matching type is above zero, so no entry is zero.
				if(type.equals(ltchCntn)&& apcn.getAPCNLATnbr()>0){
					count=apcn.getAPCNLATnbr();
					SortThrdByInt sortThrdByInt=new SortThrdByInt(count,down1Thrd);
					sortThrdByInt.setObject(type);
					thrdByInts.add(sortThrdByInt);
				}else if(type.equals(enqCntn)&& apcn.getAPCNNQSnbr()>0){
					count=apcn.getAPCNNQSnbr();
					SortThrdByInt sortThrdByInt=new SortThrdByInt(count,down1Thrd);
					sortThrdByInt.setObject(type);
					thrdByInts.add(sortThrdByInt);
				}else if(type.equals(ISGCntn)&& apcn.getAPCNISGnbr()>0){
					count=apcn.getAPCNISGnbr();
					SortThrdByInt sortThrdByInt=new SortThrdByInt(count,down1Thrd);
					sortThrdByInt.setObject(type);
					thrdByInts.add(sortThrdByInt);
				}else if(type.equals(lockCntn)&& apcn.getAPCNLCKnbr()>0){
					count=apcn.getAPCNLCKnbr();
					SortThrdByInt sortThrdByInt=new SortThrdByInt(count,down1Thrd);
					sortThrdByInt.setObject(type);
					thrdByInts.add(sortThrdByInt);
				}else if(type.equals(cpuCntn)&& apcn.getAPCNCPUnbr()>0){
					count=apcn.getAPCNCPUnbr();
					SortThrdByInt sortThrdByInt=new SortThrdByInt(count,down1Thrd);
					sortThrdByInt.setObject(type);
					thrdByInts.add(sortThrdByInt);
				}				
			}
			
			// Each step follows the child's own next pointer, chosen by its id rather than by the
			// parent's, so a chain must hold one kind of node for the walk to reach its end.
			if(down1Thrd.getTHRDTPID().equals("LMOD")){
				down1Thrd=down1Thrd.getTHRDNXLM();
				continue;
			}
			if(down1Thrd.getTHRDTPID().equals("PROG")){
				down1Thrd=down1Thrd.getTHRDNXLM();
				continue;
			}
			if(down1Thrd.getTHRDTPID().equals("CSCT")){
				down1Thrd=down1Thrd.getTHRDNXCS();
				continue;
			}
			if(down1Thrd.getTHRDTPID().equals("CSGR")){
				down1Thrd=down1Thrd.getTHRDNXAD();
				continue;
			}
			if(down1Thrd.getTHRDTPID().equals("LMGR")){
				down1Thrd=down1Thrd.getTHRDNXLG();
				continue;
			}
			
		}
		if(thrdByInts.size()>0){
			// The entries are sorted by the reverse of their natural ordering, and the charts draw
			// them in this order.
			Collections.sort(thrdByInts,Collections.reverseOrder());  //sort descending
		}
	}
	/**
	 * Fills thrdByLongs the same way as buildCntnCntList, but from the APCN time fields. It does
	 * not reset down1Thrd, so for an id with no case it starts from the value the count walk left,
	 * which is null once that walk has finished.
	 */
	private void buildCntnTmList(){
		thrdByLongs=new LinkedList<SortThrdByLong>();
		switch (passedThrd.getTHRDTPID()){
			case "WRKU":	//work unit selected
				down1Thrd=passedThrd.getTHRDNXLM();
			break;
			case "LMOD":	//either Load Module or Program selected
				if(passedThrd.getTHRDNXCS()!=null){			// has Csects linked
					down1Thrd=passedThrd.getTHRDNXCS();
				}else{										// 	offsets linked directly
					down1Thrd=passedThrd.getTHRDNXLG();
				}
			break;
			case "CSCT":	//Csect selected
				down1Thrd=passedThrd.getTHRDNXAD();
			break;
			case "TRAN":	// transaction is doing work
				down1Thrd=passedThrd.getTHRDNXLM();
			break;
			case "PROG":	//either Load Module or Program selected
				if(passedThrd.getTHRDNXCS()!=null){			// has Csects linked
					down1Thrd=passedThrd.getTHRDNXCS();
				}else{										// 	offsets linked directly
					down1Thrd=passedThrd.getTHRDNXLG();
				}
			break;
			default:
			break;
		}		
		APCN apcn;
		long elps;
		// Same walk as the count list, so both lists visit the same children in the same order
		// before filtering.
		while(down1Thrd!=null){			//walk thru and collect contention times
			apcn=down1Thrd.getTHRDAPCN();
			if(apcn!=null){
				elps=0;
				// Times use the APCN time fields, paired with the count fields used by the count
				// list, and only positive values are kept.
				if(type.equals(ltchCntn)&& apcn.getAPCNLTCH()>0){
					elps=apcn.getAPCNLTCH();
					SortThrdByLong sortThrdByLong=new SortThrdByLong(elps,down1Thrd);
					sortThrdByLong.setObject(type);
					thrdByLongs.add(sortThrdByLong);
				}else if(type.equals(enqCntn)&& apcn.getAPCNENQT()>0){
					elps=apcn.getAPCNENQT();
					SortThrdByLong sortThrdByLong=new SortThrdByLong(elps,down1Thrd);
					sortThrdByLong.setObject(type);
					thrdByLongs.add(sortThrdByLong);
				}else if(type.equals(ISGCntn)&& apcn.getAPCNISGT()>0){
					elps=apcn.getAPCNISGT();
					SortThrdByLong sortThrdByLong=new SortThrdByLong(elps,down1Thrd);
					sortThrdByLong.setObject(type);
					thrdByLongs.add(sortThrdByLong);
				}else if(type.equals(lockCntn)&& apcn.getAPCNLOCK()>0){
					elps=apcn.getAPCNLOCK();
					SortThrdByLong sortThrdByLong=new SortThrdByLong(elps,down1Thrd);
					sortThrdByLong.setObject(type);
					thrdByLongs.add(sortThrdByLong);
				}else if(type.equals(cpuCntn)&& apcn.getAPCNCPUT()>0){
					elps=apcn.getAPCNCPUT();
					SortThrdByLong sortThrdByLong=new SortThrdByLong(elps,down1Thrd);
					sortThrdByLong.setObject(type);
					thrdByLongs.add(sortThrdByLong);
				}				
			}
			
			// The advance rules match the count walk exactly, which keeps the two lists built from
			// the same chain.
			if(down1Thrd.getTHRDTPID().equals("LMOD")){
				down1Thrd=down1Thrd.getTHRDNXLM();
				continue;
			}
			if(down1Thrd.getTHRDTPID().equals("PROG")){
				down1Thrd=down1Thrd.getTHRDNXLM();
				continue;
			}
			if(down1Thrd.getTHRDTPID().equals("CSCT")){
				down1Thrd=down1Thrd.getTHRDNXCS();
				continue;
			}
			if(down1Thrd.getTHRDTPID().equals("CSGR")){
				down1Thrd=down1Thrd.getTHRDNXAD();
				continue;
			}
			if(down1Thrd.getTHRDTPID().equals("LMGR")){
				down1Thrd=down1Thrd.getTHRDNXLG();
				continue;
			}
			
		}
		if(thrdByLongs.size()>0){
			// The time entries are sorted the same way as the count list, so the largest times
			// head the time charts.
			Collections.sort(thrdByLongs,Collections.reverseOrder());  //sort descending
		}
	}

}
