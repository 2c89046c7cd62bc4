/*
 * Builds and shows one window of SVC charts for a single THRDBLCK, whose THRDTPID of WRKU, TRAN,
 * LMOD or CSCT shapes the titles and the extra charts. buildCharts sizes the stage from the
 * primary screen, places it offset from the last opened stage and writes the count and elapsed
 * titles. It then calls four builders, each of which walks the block's SVCT chain from
 * getPFDTTOPC, keeps positive values, sorts them with a reversed comparator and turns them into
 * pie slices or bars. Csects and load modules also get percent-of-work-unit bars for themselves
 * and each parent up the THRDMTHR chain. Clicking a slice or bar opens UniqueSVCByThread for that
 * block and SVC.
 */
package com.ZENVALIX;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Locale;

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

/**
 * One instance owns one Stage created with it, and buildCharts configures and shows that stage;
 * the builders share state through the fields below and must run after the sizes, titles, newln
 * and svcTable are set.
 */
public class AllSVCsByType  {


	   /**
	    * The block being charted; its THRDTPID selects the title text, which percent bars are
	    * built and the level given to OpenStages.
	    */
	   private THRDBLCK                                thrdblck;
	   private APAS                                    myAPAS;
	   private PieChart                                SVCByCountPie;
	   private PieChart                                SVCByTimePie;
	   private BarChart                                 SVCByCntBar;
	   private BarChart                                 SVCByTmBar;	
	   private HBox                                     SVCBox;
	   private HBox                                     hbox1;		  // SVC by count pie
	   private HBox                                     hbox2;		  // SVC by count bar
	   private HBox                                     hbox3;        // SVC by time pie
	   private HBox                                     hbox4;        // SVC By time bar
	   /**
	    * These three stay null unless buildPcntWUSVCBar runs for a block of the matching type, and
	    * buildCharts adds only the non-null ones to the row.
	    */
	   private HBox                                     CSCTbox;      // Csect SVC pct of Total bar
	   private HBox                                     LMODbox;      // Lmod SVC pct of Total bar
	   private HBox                                     WRKUbox;      // Wrku SVC pct of Total bar
	   /**
	    * Cursor over the SVCT chain: every builder resets it from getPFDTTOPC and walks it to
	    * null, and the count-pie click handler reuses it for its search, so it holds no meaningful
	    * value between calls.
	    */
	   private SVCT                                     svct;
	   /**
	    * Platform line separator, set in buildCharts before the builders run; it breaks each chart
	    * title into lines.
	    */
	   private String                                   newln;
	   /**
	    * SVC number-to-name table taken from APPD; it names every slice and bar, and the count-pie
	    * click maps a slice name back to its SVCT through it.
	    */
	   private SVCTable                                 svcTable;
	   private APPD                                     myAPPD;
	   private String                                   TitleCnt;
	   /**
	    * Stage height and width in whole pixels; every chart and box size is a percentage of these
	    * two, so they must be set before any builder runs.
	    */
	   private double                                   stgHght;
	   private double                                   stgWdth;
	   /**
	    * Created with the instance; buildCharts sets its title, size, position and scene before
	    * showing it.
	    */
	   private final Stage                              SVCsByTypeStage = new Stage();
	   /**
	    * Filled by buildCharts; the count title is shared by the count pie and count bar, the time
	    * title by the elapsed pie and elapsed bar.
	    */
	   private StringBuilder                            chartTitleCnt;
	   private StringBuilder                            chartTitleTm; 
	   private Rectangle2D                              primaryScreenBounds;


	    /**
	     * Only stores the block and APAS and fetches APPD through its static getInstance; nothing
	     * is sized or built until buildCharts.
	     */
	    public AllSVCsByType(THRDBLCK          thrd,
	    		                  APAS             apas ) {

	        thrdblck = thrd;
	        myAPAS   = apas;
	        myAPPD        =  APPD.getInstance();

	}


	    /**
	     * The steps run in a fixed order because the builders read newln, svcTable, the titles,
	     * stgHght and stgWdth, and the HBox assembly near the end expects hbox1 to hbox4 to have
	     * been made.
	     */
	    public void buildCharts() { 
	    	 primaryScreenBounds = Screen.getPrimary().getVisualBounds();

	         // Get width and height
	         double stageWidth = primaryScreenBounds.getWidth();
	         // The visual bounds exclude areas such as taskbars, so the 75% and 60% shares below
	         // are of the usable screen.
	         double stageHeight = primaryScreenBounds.getHeight();

		  // The new window is placed relative to the stage at the end of the APAS open-stage
		  // chain, moved by the APPD X and Y increments, so it sits offset from that window rather
		  // than on top of it.
		  OpenStages lastOpen = myAPAS.getLA_to_chain();
		  Stage      lastStage = lastOpen.getStage();
		 // Offset from the last opened stage
		  double toplX =  lastStage.getX()  + myAPPD.getIncrx() ;
		  double toplY =  lastStage.getY()  + myAPPD.getIncry() ;	    	 

	        // Fetched here because every builder calls getSVCName on it.
	        svcTable = myAPPD.getSvcTable();
	        newln = System.getProperty("line.separator");     // Line Separator

	        // PFDTBGN is shown as the total count and PFDTTELP, passed through APPD.formatTime, as
	        // the total elapsed time in the two titles.
	        String totcount = Integer.toString( thrdblck.getPFDTBGN());
	        String totelps  = myAPPD.formatTime(thrdblck.getPFDTTELP());

	        // Label for the executing work unit: a block with THRDCICS set uses THRDTRNM,
	        // otherwise a non-null THRDTPCI is joined to THRDTDS with a dash, so "X" and 7 give
	        // "X-7", and any other block falls back to THRDNAME.
	        String wuname = null;
	        if( thrdblck.getTHRDCICS() != null)            wuname = thrdblck.getTHRDTRNM();
	        else if (thrdblck.getTHRDTPCI() != null)       wuname = thrdblck.getTHRDTPCI() + "-" +
		                                                                            Integer.toString(thrdblck.getTHRDTDS());
	        else                                            wuname = thrdblck.getTHRDNAME();	                                                                                

			// Both titles start with the total in parentheses and end in "Within "; one of the
			// type branches below appends the kind and name plus a click hint on a new line, and a
			// THRDTPID matching none of them leaves the title at that.
			chartTitleCnt  = new StringBuilder("Total SVCs By Count("+ totcount + ") Within ");
			chartTitleTm   = new StringBuilder("Total SVCs By Elapsed time(" + totelps + ") Within ");

	    	// Stageheight and StageWidth been determined
	    	
	        if(thrdblck.getTHRDTPID().equals("WRKU")){     // For Work Unit
	            chartTitleCnt.append("Work unit " + wuname  + ",");                 
	            chartTitleCnt.append(newln + "Mouse Click an SVC to view that SVC in Load Modules within this Work Unit");
	            
	            chartTitleTm.append("Work unit " + wuname  + ",");                 
	            chartTitleTm.append(newln + "Mouse Click an SVC to view that SVC in Load Modules within this Work Unit");	             	            
	        }      
	        
	        // Work unit and transaction titles differ only in the kind word and the hint text;
	        // both name the block by wuname.
	        if(thrdblck.getTHRDTPID().equals("TRAN")){      // For Transaction
	            chartTitleCnt.append("Transaction " + wuname  + ",");                 
	            chartTitleCnt.append(newln + "Mouse Click an SVC to view that SVC in Programs within this Work Unit");
	            
	            chartTitleTm.append("Transaction " + wuname  + ",");                 
	            chartTitleTm.append(newln + "Mouse Click an SVC to view that SVC in Programs within this Work Unit");               
	        } 
	        
	        // For a name starting with DSN the trimmed description from DSNMDS10 is added in
	        // parentheses; when the lookup object or the description is null the name stands
	        // alone. The same lookup is repeated for the time title.
	        if(thrdblck.getTHRDTPID().equals("LMOD")){     // For Load Module
	            chartTitleCnt.append("Load Module " + thrdblck.getTHRDLMNM() + ",");
	            if(thrdblck.getTHRDLMNM().startsWith("DSN")){
	            	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
	            	if( dsnmds10 != null){
	            		 String desc = dsnmds10.getModDesc(thrdblck.getTHRDLMNM());
	            		 if( desc != null){
	            			 desc = desc.trim();
	            			 chartTitleCnt.append("(" + desc + ")");
	            		 }
	            	}
            		 
	            }
	            // A load module title names the module, then on the next line the work unit, then
	            // the click hint.
	            chartTitleCnt.append(newln + "Executing in Work Unit " + wuname );
	            chartTitleCnt.append(newln + "Mouse Click an SVC to view that SVC within Csects linked in this Load Module");
	            
	            chartTitleTm.append("Load Module " + thrdblck.getTHRDLMNM() + ",");
	            if(thrdblck.getTHRDLMNM().startsWith("DSN")){
	            	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
	            	if( dsnmds10 != null){
	            		 String desc = dsnmds10.getModDesc(thrdblck.getTHRDLMNM());
	            		 if( desc != null){
	            			 desc = desc.trim();
	            			 chartTitleTm.append("(" + desc + ")");
	            		 }
	            	}	            	
	            }	            
	            chartTitleTm.append(newln + "Executing in Work Unit" +wuname  );
	            chartTitleTm.append(newln + "Mouse Click an SVC to view that SVC within Csects linked in this Load Module"); 	            
	        } 
	        
	        // A csect title names the csect and, on the next line, the load module it is linked
	        // in, each with its own optional DSN description, then the work unit and the hint.
	        if(thrdblck.getTHRDTPID().equals("CSCT")){    // For Csect
	            chartTitleCnt.append("Csect " +  thrdblck.getTHRDCSNM() + ",");
	            if(thrdblck.getTHRDCSNM().startsWith("DSN")){
	            	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
	            	if( dsnmds10 != null){
	            		 String desc = dsnmds10.getModDesc(thrdblck.getTHRDCSNM());
	            		 if( desc != null){
	            			 desc = desc.trim();
	            			 chartTitleCnt.append("(" + desc + ")");
	            		 }
	            	}	            	
	            }
	            chartTitleCnt.append(newln + "Linked in Load Module " + thrdblck.getTHRDLMNM());
	            if(thrdblck.getTHRDLMNM().startsWith("DSN")){
	            	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
	            	if( dsnmds10 != null){
	            		 String desc = dsnmds10.getModDesc(thrdblck.getTHRDLMNM());
	            		 if( desc != null){
	            			 desc = desc.trim();
	            			 chartTitleCnt.append("(" + desc + ")");
	            		 }
	            	}	            	
	            }
	            chartTitleCnt.append(newln + "Executing in Work Unit" + wuname );
	            chartTitleCnt.append(newln + "Mouse Click an SVC to view that SVC at Csect Offsets within this Csect");
	            
	            chartTitleTm.append("Csect " +  thrdblck.getTHRDCSNM() + ",");
	            if(thrdblck.getTHRDCSNM().startsWith("DSN")){
	            	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
	            	if( dsnmds10 != null){
	            		 String desc = dsnmds10.getModDesc(thrdblck.getTHRDCSNM());
	            		 if( desc != null){
	            			 desc = desc.trim();
	            			 chartTitleTm.append("(" + desc + ")");
	            		 }	            		 
	            	}	            	
	            }	            
	            chartTitleTm.append(newln + "Linked in Load Module " + thrdblck.getTHRDLMNM());
	            if(thrdblck.getTHRDLMNM().startsWith("DSN")){
	            	DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
	            	if( dsnmds10 != null){
	            		 String desc = dsnmds10.getModDesc(thrdblck.getTHRDLMNM());
	            		 if( desc != null){
	            			 desc = desc.trim();
	            			 chartTitleTm.append("(" + desc + ")");
	            		 }
	            	}	            	
	            }
	            chartTitleTm.append(newln + "Executing in Work Unit" + wuname  );
	            chartTitleTm.append(newln + "Mouse Click an SVC to view that SVC at Csect Offsets within this Csect"); 
	        }

	    	
	    	// Stageheight and StageWidth been determined
	    	stgHght = (stageHeight / 100) * 75 ;    // Calculate height of stage
	    	int h = (int)stgHght;                    // Round to integer
	    	stgHght = (double)h;                     // Reset stage height
	    	
	    	stgWdth = (stageWidth / 100) * 60;    // Calculate 60% of the stage width
	    	int w = (int)stgWdth;                 // Round to integer
	    	stgWdth = (double)w;

	    	double betwn = (stageWidth / 100) * 1;    // 1% of the stage width
	    	int b = (int)betwn;                 // Round to integer
	    	betwn = (double)b;

	    	// Top left x with round to integer
	    	int topl = (int)toplX;
	    	// The offset position is truncated the same way, so an X of 100.7 becomes 100.
	    	double topLX = (double)topl;

	    	// Top left y with round to integer
	    	topl  = (int)toplY;
	    	double topLY = (double)topl;  
	    	
	    	// Each builder fills one of hbox1 to hbox4; the titles and sizes they read were all
	    	// set above.
	    	buildCntPie();
	    	
	    	buildCntBar();

	    	buildElpsPie();

	    	buildElpsBar();   
	    	
	    	/*
	    	 * If CSECT, then build SVC % of Total bars for the Csect, its Load Module and its Work Unit
	    	 */
	      if(thrdblck.getTHRDTPID().equals("CSCT")){
	    	/*
	    	 *  Build Csect SVC % of Total 	bar                * 
	    	 */
	    		buildPcntWUSVCBar(thrdblck);
	    		// For a csect, the parent chain gives its load module and that module's parent
	    		// gives the work unit, so three percent bars are built; each call fills the box
	    		// matching the THRDTPID of the block it is given.
	    		THRDBLCK lmodthrd = thrdblck.getTHRDMTHR();
	    		buildPcntWUSVCBar(lmodthrd);
	    		THRDBLCK        wrkuthrd = lmodthrd.getTHRDMTHR();
	    		buildPcntWUSVCBar(wrkuthrd);
	      }	    		

	    	/*
	    	 * If LMOD, then build SVC % of Total bars for the Load Module and its Work Unit
	    	 */
	    	if(thrdblck.getTHRDTPID().equals("LMOD")){ 	    		
	    	  /*
	    	   *  Build Lmod SVC % of Total 	bar                * 
	    	   */
	    		buildPcntWUSVCBar(thrdblck);
	    		// A load module gets its own percent bar plus one for its parent work unit.
	    		THRDBLCK        wrkuthrd = thrdblck.getTHRDMTHR();
	    		buildPcntWUSVCBar(wrkuthrd);

	    	}
	    	
	    	/*
	    	 * If Work Unit then build Work Unit SVC % of Total
	    	 */
	    	if(thrdblck.getTHRDTPID().equals("WRKU")){ 	    		
	    	  /*
	    	   *  Build Wrku SVC % of Total 	bar                * 
	    	   */
	    		buildPcntWUSVCBar(thrdblck);	    		
	    	}	    	
	    	
	    	
	    	  // Create the Hbox to hold the other chart HBoxes
	    	SVCBox          = new HBox();
	     	final ScrollPane    scrollPane = new ScrollPane();
	    	// The order here fixes the row from left to right: time pie, time bar, count pie,
	    	// count bar, then the csect, load module and work unit percent bars when present.
	    	SVCBox.getChildren().addAll(hbox3,hbox4,hbox1,hbox2);    // Add the nodes or Boxes
	    	if(CSCTbox != null)SVCBox.getChildren().add(CSCTbox);    // Add Csect SVC % of Total
  	        if(LMODbox != null)SVCBox.getChildren().add(LMODbox);    // Add Lmod SVC of % Total
              if(WRKUbox != null)SVCBox.getChildren().add(WRKUbox);    // Add Work Unit SVC of % Total         
	        SVCBox.setSpacing(0);

	        // Create the Scene. Add the Hbox with the charts to the Scene
		    scrollPane.setContent(SVCBox);
		    scrollPane.setPannable(true);	    	
			scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
			// The horizontal bar is always shown because the four chart boxes alone have minimum
			// widths of at least 70%, 60%, 70% and 60% of the stage width, 260% in all, so the row
			// never fits the stage.
			scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
			scrollPane.setPrefHeight(stgHght);
			scrollPane.setMinHeight(stgHght);
			scrollPane.setPrefWidth(stgWdth);
			scrollPane.setMinWidth(stgWdth);
			// Fit-to-width and fit-to-height stretch the row only when the viewport is larger than
			// its minimum size; otherwise the pane scrolls and can be dragged, since panning is
			// on.
			scrollPane.setFitToWidth(true);
			scrollPane.setFitToHeight(true);	        
		    scrollPane.setStyle("-fx-background-color: DARKSLATEGRAY;");	    	
		    Scene SVCScene = new Scene(scrollPane);    // Add the ScrollPane to the scene
	        Node  node = SVCScene.getRoot();
	        node.setStyle( "-fx-background-color: DARKSLATEGRAY");
	        // The bare name is resolved relative to this class's package by Class.getResource.
	        SVCScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());

	    	// The output stage
	        SVCsByTypeStage.setTitle( myAPAS.getMainTitle());
	        SVCsByTypeStage.setHeight(stgHght);
	        SVCsByTypeStage.setWidth(stgWdth);
	        SVCsByTypeStage.setScene(SVCScene);
	        // Position uses the truncated offsets from the last opened stage.
	        SVCsByTypeStage.setX(topLX);
	        SVCsByTypeStage.setY(topLY);
	        
	    	/*
	    	 * OpenStage object used for cleanup of hierarchy of opened stages.
	    	 */
	        int level = 0;
	        if(thrdblck.getTHRDTPID().equals("WRKU")) level = 1;
	        if(thrdblck.getTHRDTPID().equals("TRAN")) level = 1;  
	        if(thrdblck.getTHRDTPID().equals("LMOD")) level = 2;
	        if(thrdblck.getTHRDTPID().equals("CSCT")) level = 3;        

	        // The entry is created with this stage, the "SVC" tag and APAS and registered through
	        // addNewStage; the close handler below captures this same entry, which is why it is
	        // declared final.
	        final OpenStages thisOpenStage = new OpenStages(level, "SVC", SVCsByTypeStage, myAPAS);
	        
	        // Chain of open stages
	        thisOpenStage.addNewStage( thisOpenStage );
	        
	        // The handler does not consume the event, so the window still closes after killemAll
	        // runs.
	        SVCsByTypeStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
	 		   @Override
	 		   public void handle( WindowEvent event) {	        
	 		      thisOpenStage.killemAll(thisOpenStage);    // Remove any opened stage by this stage
	 			    	     
	 		   }
	        	
	        });	        

	        // show does not wait for the window to close, so buildCharts returns as soon as the
	        // stage is up.
	        SVCsByTypeStage.show();	
	        
	        
	    }
	    /*
	     *  Build the Pie Chart for Count           
	     */ 
	    private void buildCntPie(){

	    	// Count pie: SVCs with a positive SVCTSVC are wrapped in SortSvctByInt, sorted with
	    	// SortSvctByInt's natural order reversed, and added as slices named from the SVC
	    	// table.
	    	SVCByCountPie = new PieChart();
	    	// A start angle of 90 degrees puts the start of the first sorted slice at twelve
	    	// o'clock.
	    	SVCByCountPie.setStartAngle(90);
	    	SVCByCountPie.setLegendVisible(false);
	    	SVCByCountPie.setLabelsVisible(true);

	    	// Add content and label for Pie
	    	svct = thrdblck.getPFDTTOPC();   // Get the top SVC
	    	// The total builds up inside the slice loop and is complete only when the tooltip loop
	    	// runs afterwards, which is why tooltips are added in a second pass.
	    	int totalPieValue = 0;

	    	LinkedList<SortSvctByInt>  svclist = new LinkedList<SortSvctByInt>();

	    	while(svct != null){        //Use Linked list
	    		int count = svct.getSVCTSVC();
	    		// Zero counts are dropped, so an SVC present in the chain but never counted gets
	    		// no slice.
	    		if(count > 0){                            // Only if > 0
	    			SortSvctByInt sortSvctByInt = new SortSvctByInt( count, svct);
	    			svclist.add(sortSvctByInt);
	    		} 
	    		svct  =  svct.getSVCTNEXT(svct);           // Get next SVC
	    	}

	    	// Sort it 
	    	Collections.sort(svclist,Collections.reverseOrder());
	    	ColorsToUse colorsToUse = new ColorsToUse();
	    	int cnt = 0;
	    	for (int i=0; i < svclist.size(); i++) {                         // Build output from the sorted  values
	    		SortSvctByInt sortSvctByInt = svclist.get(i);

	    		SVCT svct = sortSvctByInt.getSvct();                     // Get the SVCTASK
	    		totalPieValue += sortSvctByInt.getNumber();    
	    		
	    		
	    		
	    		double svccount = sortSvctByInt.getNumber();               // Get the SVC Count
	    		// SVCTNBR is a string parsed as a decimal int; a value that is not a number throws
	    		// NumberFormatException and stops the build.
	    		int svcn = Integer.parseInt(svct.getSVCTNBR());
	    		String svcName = svcTable.getSVCName(svcn);
	    		

	    		final PieChart.Data slice = new PieChart.Data( svcName, svccount );
	    		SVCByCountPie.getData().add(slice);
	    		// The slice node exists once the data is in the chart; the block is stored on it
	    		// as user data for the click handler.
	    		final Node node = slice.getNode();
	    		node.setUserData(thrdblck);
	    		// Colours cycle through indices 0 to 19, so the 21st slice reuses the first
	    		// colour.
	    		String color = colorsToUse.getColor(cnt);
	    		node.setStyle("-fx-pie-color: " + color + ";");

	    		cnt++;
	    		if(cnt == 20)cnt = 0;

	    	}

	    	// Assign mouse clicked to each slice

	    	for (int i = 0; i < SVCByCountPie.getData().size(); i++) {
	    		final PieChart.Data slice = SVCByCountPie.getData().get(i);
	    		final Node node = slice.getNode();
	    		node.addEventHandler(MouseEvent.MOUSE_CLICKED,
	    				new EventHandler<MouseEvent>(){
	    			@Override public void handle( MouseEvent e){

	    				// The click maps back from the slice name: it walks the block's chain and
	    				// stops at the first SVCT whose table name equals the name; if none
	    				// matches the loop ends with svct null, and that is what UniqueSVCByThread
	    				// receives. The handler also overwrites the shared svct and svcTable
	    				// fields.
	    				String name = slice.getName();
	    				Node node = slice.getNode();
	    				THRDBLCK thisone = (THRDBLCK)node.getUserData();

	    				svct = thisone.getPFDTTOPC();
	    				svcTable = myAPPD.getSvcTable();
	    				while(svct != null){
	    					int svcnbr         = Integer.parseInt(svct.getSVCTNBR());
	    					if(name.equals(svcTable.getSVCName(svcnbr))){
	    						break;
	    					}
	    					svct  =  svct.getSVCTNEXT(svct);
	    				}
	    				UniqueSVCByThread uniqueSvcByThread  = new UniqueSVCByThread(myAPAS, thisone, svct );
	    				uniqueSvcByThread.buildDisplay();

	    			}

	    		});



	    		// Build a tooltip for each slice

	    		int tot = (int)slice.getPieValue();
	    		// Share of the summed counts, formatted with at least two integer digits and two
	    		// fraction digits: 3 of 60 gives 0.05, 5.0 percent, shown as "NAME=05.00%(3)".
	    		double dblpcnt = slice.getPieValue()/totalPieValue;
	    		float thispcnt = (float)dblpcnt*100;
	    		NumberFormat nbrfmt = new DecimalFormat("00.00");
	    		String pcntage = ((DecimalFormat) nbrfmt).format(thispcnt);
	    		
				String msg = slice.getName() + "=" + pcntage + "%(" +
									Integer.toString(tot) + ")";	    		

	    		Tooltip tt = new Tooltip(msg);
	    		tt.setStyle("-fx-background-color: yellow;" + 
	    				"-fx-font: 20 arial;" + 
	    				"-fx-text-fill: black;");
	    		Tooltip.install(node, tt);
	    	}

	    	SVCByCountPie.setTitle(chartTitleCnt.toString());
	    	// The pie takes 60% of the stage each way inside a box of 70%: for a 1152 by 780 stage
	    	// the pie is 691.2 by 468 in an 806.4 by 546 box.
	    	SVCByCountPie.setPrefSize(stgWdth / 100 * 60,stgHght / 100 * 60);
	    	SVCByCountPie.setLabelsVisible(true);
	    	SVCByCountPie.setLabelLineLength(10);
	    	SVCByCountPie.getStyleClass().add("my-label");
	        SVCByCountPie.setStyle( "-fx-background-color: DARKSLATEGRAY;" );	        
	    	hbox1 = new HBox();
	    	hbox1.getChildren().add(SVCByCountPie);
	    	hbox1.setPrefHeight(stgHght / 100 * 70);
	    	hbox1.setMinHeight(stgHght / 100 * 70);
	    	hbox1.setPrefWidth(stgWdth / 100 * 70);
	    	hbox1.setMinWidth(stgWdth / 100 * 70);
	        hbox1.setStyle( "-fx-background-color: DARKSLATEGRAY;" );
}         


	    /**
	     * Count bars use the same positive, reverse-sorted SortSvctByInt list as the count pie,
	     * but each data item carries its SVCT as the extra value, so a click needs no lookup by
	     * name.
	     */
	    private void buildCntBar(){
        double totsvc = 0;  

	    	// Add content for bar

	    	svct = thrdblck.getPFDTTOPC();   // Get the top SVC
	    	
	    	// Total for the tooltip percentages; it is complete after the first loop and read in
	    	// the second.
	    	int totalValue = 0;
	    	
	    	
	    	LinkedList<SortSvctByInt>  svclist = new LinkedList<SortSvctByInt>();

	    	while(svct != null){        //Use Linked list
	    		int count = svct.getSVCTSVC();
	    		if(count > 0){                            // Only if > 0
	    			SortSvctByInt sortSvctByInt = new SortSvctByInt( count, svct);
	    			svclist.add(sortSvctByInt);
	    		} 
	    		svct  =  svct.getSVCTNEXT(svct);           // Get next SVC
	    	}

	    	// Sort it 
	    	Collections.sort(svclist,Collections.reverseOrder());
	    	ColorsToUse colorsToUse = new ColorsToUse();
	    	int cnt = 0;

		
			XYChart.Series<String, Number> series1 = new XYChart.Series<>();


			for (int i=0; i < svclist.size(); i++) {                         // Build output from the sorted  values
				SortSvctByInt sortSvctByInt = svclist.get(i);

				SVCT svct = sortSvctByInt.getSvct();                     // Get the SVCTASK
				totalValue += sortSvctByInt.getNumber();     
				
				double svccount = sortSvctByInt.getNumber();               // Get the SVC Count
				int svcn = Integer.parseInt(svct.getSVCTNBR());
				String svcName = svcTable.getSVCName(svcn);


				XYChart.Data<String, Number> newData = new XYChart.Data(svcName,svccount);
				// The SVCT is kept on the data item; the node does not exist yet, and the loop
				// below reads it back for both the click and the tooltip.
				newData.setExtraValue(svct);
				series1.getData().add(newData);

			}	        

			// Define the axises

			final CategoryAxis xAxis = new CategoryAxis();  
			xAxis.setLabel("SVC Name");        

			final NumberAxis yAxis = new NumberAxis();
			yAxis.setLabel("Count");

			SVCByCntBar = new BarChart(xAxis, yAxis);
			// The series is attached before the node loop because bar nodes are created when the
			// series joins the chart, so item.getNode() would return null earlier.
			SVCByCntBar.getData().add(series1);
			SVCByCntBar.setLegendVisible(false);

			for (int i=0; i < series1.getData().size(); i++) {
				final XYChart.Data<String, Number> item = (XYChart.Data)series1.getData().get(i);
				final Node node = item.getNode();
				node.setUserData(thrdblck);
	    		String color = colorsToUse.getColor(cnt);
	    		node.setStyle("-fx-bar-fill:" + color + ";" );
	    		cnt++;
	    		if(cnt == 20)cnt = 0;

				// Add mouse clicked to each bar
				node.addEventHandler(
						MouseEvent.MOUSE_CLICKED,
						new EventHandler<MouseEvent>()
						{
							@Override public void handle(MouseEvent ev)
							{
								// The block comes from the node's user data and the SVCT from the
								// item, so the click opens the display for exactly that bar.
								THRDBLCK thisThread = (THRDBLCK)node.getUserData();    // Get the thread
								SVCT thisSVCT       = (SVCT)item.getExtraValue();        // Get the SVCTASK
								UniqueSVCByThread uniqueSvcByThread  = new UniqueSVCByThread(myAPAS, thisThread, thisSVCT );
								uniqueSvcByThread.buildDisplay();
								
								
							}
						});
				
			String xstring = item.getXValue();
			SVCT svct = (SVCT)item.getExtraValue();
			// The tooltip reads the count again from the SVCT rather than the bar value; 12 of 48
			// gives "NAME=25.00%(12)".
			double ynbr = svct.getSVCTSVC();
			int count = svct.getSVCTSVC();
			double dblpcnt = ynbr/totalValue;
			float thispcnt = (float)dblpcnt*100;	    		
	    		NumberFormat nbrfmt = new DecimalFormat("00.00");
	    		String pcntage = ((DecimalFormat) nbrfmt).format(thispcnt);
	    		
				String msg = xstring + "=" + pcntage + "%(" +
									Integer.toString(count) + ")";	    		
		
				
					Tooltip tt = new Tooltip(msg);
					tt.setStyle("-fx-background-color: yellow;" + 
							"-fx-font: 20 arial;" + 
							"-fx-text-fill: black;");
					Tooltip.install(node, tt);
				}

			SVCByCntBar.setCategoryGap(1);
			SVCByCntBar.setBarGap(1); 
			
			 // Each bar is allowed 3% of the stage width: 25 SVCs on a 1152-pixel stage give 864,
			 // more than the 576 default chart width (50%) and the 691.2 box width (60%), so chart
			 // and box both grow to 864.
			 double totx = series1.getData().size();
		     totx = (stgWdth / 100 * 3) * totx;

			SVCByCntBar.setPrefWidth(stgWdth / 100 * 50);
			SVCByCntBar.setMinWidth(stgWdth / 100 * 50);
			if(totx > stgWdth / 100 * 50) {
				SVCByCntBar.setPrefWidth( totx);
				SVCByCntBar.setMinWidth(totx);			
			}
			SVCByCntBar.setPrefHeight(stgHght / 100 * 50);
			SVCByCntBar.setMinHeight(stgHght / 100 * 50);
			SVCByCntBar.getStyleClass().add("my-label");
			SVCByCntBar.setStyle( "-fx-background-color: DARKSLATEGRAY;" );
			SVCByCntBar.setTitle(chartTitleCnt.toString());
			hbox2 = new HBox();
			hbox2.getChildren().add(SVCByCntBar);
			hbox2.setPrefWidth(stgWdth / 100 * 60);
			hbox2.setMinWidth(stgWdth / 100 * 60);
			if(totx > stgWdth / 100 * 60) {
				 hbox2.setMinWidth(totx);		   				 
		         hbox2.setPrefWidth(totx);
			}
			hbox2.setPrefHeight(stgHght / 100 * 60);
			hbox2.setMinHeight(stgHght / 100 * 60);
			hbox2.setStyle( "-fx-background-color: DARKSLATEGRAY;" );
}
	    
	    
	    
	    private void buildElpsPie(){
	    	/*
	    	 * Build SVC Elapsed time pie              *
	    	 */

	    	SVCByTimePie = new PieChart();

	    	// Elapsed pie: positive SVCTELPS values are wrapped in SortSvctByElps and sorted with
	    	// their natural order reversed, and only SVC numbers up to 255 become slices.
	    	SVCByTimePie.setStartAngle(90);
	        
	    	SVCByTimePie.setLegendVisible(false);
	    	SVCByTimePie.setLabelsVisible(true);

	    	/*
	    	 * Assign content for Elapsed time Pie to the list
	    	 */
	    	svct = thrdblck.getPFDTTOPC();   // Get the top SVC

	    	LinkedList<SortSvctByElps>  svclist = new LinkedList<SortSvctByElps>();

	    	while(svct != null){        //Use Linked list
	    		long svcelps = svct.getSVCTELPS();
	    		if(svcelps > 0){                            // Only if > 0
	    			SortSvctByElps sortSvctByElps = new SortSvctByElps( svcelps, svct);	    			
	    			svclist.add(sortSvctByElps);
	    		} 
	    		svct  =  svct.getSVCTNEXT(svct);           // Get next SVC
	    	}

	    	// Sort svclist
	    	Collections.sort(svclist,Collections.reverseOrder());
	    	ColorsToUse colorsToUse = new ColorsToUse();
	    	int cnt = 0;
	    	// The total is a long like the elapsed values, and it is complete only after this
	    	// loop, so tooltips are built in the second loop.
	    	long totalPieValue = 0;
	    	for (int i=0; i < svclist.size(); i++) {                         // Build output from the sorted  values
	    		SortSvctByElps sortSvctByElps = svclist.get(i);

	    		SVCT svct = sortSvctByElps.getSvct();                     // Get the SVCTASK
	    		totalPieValue+=sortSvctByElps.getNumber();  
	    		
	    		double svctelps = sortSvctByElps.getNumber();               // Get the SVC elapsed time
	    		int svcn = Integer.parseInt(svct.getSVCTNBR());
	    		// SVC numbers above 255 get no slice and do not advance the colour index.
	    		if(svcn <= 255){                          // Skip SVCS over 255

	    			String svcName = svcTable.getSVCName(svcn);

	    			final PieChart.Data slice = new PieChart.Data( svcName, svctelps );
	    			SVCByTimePie.getData().add(slice);
	    			final Node node = slice.getNode();

	    			// Assign the thrdblck and svctask to node user data 

	    			Chartxtra chartxtra = new Chartxtra(svct, thrdblck);                
	    			// Here the node carries a Chartxtra holding both the SVCT and the block, so
	    			// the click hands both straight to UniqueSVCByThread with no search, unlike
	    			// the count pie.
	    			node.setUserData(chartxtra);
		    		String color = colorsToUse.getColor(cnt);
		    		node.setStyle("-fx-pie-color: " + color + ";");
		    		cnt++;
		    		if(cnt == 20)cnt = 0; 

	    		}
	    	}
	    	// Add mouse clicked to each pie slice
	    	for (int i = 0; i < SVCByTimePie.getData().size(); i++) {
	    		final PieChart.Data slice = SVCByTimePie.getData().get(i);
	    		final Node node = slice.getNode();
	    		node.addEventHandler(MouseEvent.MOUSE_CLICKED,
	    				new EventHandler<MouseEvent>(){
	    			@Override public void handle( MouseEvent ev){

	    				// Get associated THRDBLCK and SVCT
	    				Chartxtra chartxtra = (Chartxtra)node.getUserData();
	    				THRDBLCK thisThread = chartxtra.getThrdblck();
	    				SVCT svct = (SVCT)chartxtra.getObject();  
	    				String name = slice.getName();
	    				UniqueSVCByThread uniqueSvcByThread = new UniqueSVCByThread(myAPAS,  thisThread, svct  );
	    				uniqueSvcByThread.buildDisplay();
	    			}
	    		}
	    				);

	    		// Add tooltips to each pie slice

	            Chartxtra chartxtra = (Chartxtra)node.getUserData();
	            SVCT svct = (SVCT)chartxtra.getObject();
	    		long tot = svct.getSVCTELPS();
	            // Casting to double before dividing keeps the fraction, since dividing one long by
	            // another would give 0 for any slice under the whole. For 1,500,000 of 6,000,000
	            // the tooltip reads "NAME 25.00% (time)", with the raw value passed to formatTime.
	            double dblpcnt = (double)tot/totalPieValue;
	            float thispcnt = (float)dblpcnt*100;	    		
	    		NumberFormat nbrfmt = new DecimalFormat("00.00");
	    		String pcntage = ((DecimalFormat) nbrfmt).format(thispcnt);
	    		String mmssmics = myAPPD.formatTime(tot);
	    		String svcName = slice.getName();
	    		String msg = svcName+ " " + pcntage + "% (" + mmssmics + ")";
	    		Tooltip tt = new Tooltip(msg);
	    		tt.setStyle("-fx-background-color: yellow;" + 
	    				"-fx-font: 20 arial;" + 
	    				"-fx-text-fill: black;");
	    		Tooltip.install(node, tt);
	    	}

	    	/*
	    	 * Set hbox3 to the SVC by Time pie
	    	 */

	    	long tot = totalPieValue;
	    	

	    	String mmssmics = myAPPD.formatTime(tot);
	    	
	    	SVCByTimePie.setTitle(chartTitleTm.toString());
	    	SVCByTimePie.setLabelsVisible(true);
	    	SVCByTimePie.setLabelLineLength(10);
	    	// Unlike the count pie, this pie also gets a minimum size, 60% of the stage each way.
	    	SVCByTimePie.setPrefSize(stgWdth / 100 * 60,stgHght / 100 * 60);
	    	SVCByTimePie.setMinSize(stgWdth / 100 * 60,stgHght / 100 * 60);
	    	SVCByTimePie.getStyleClass().add("my-label");
	        SVCByTimePie.setStyle( "-fx-background-color: DARKSLATEGRAY;" );
	    	hbox3 = new HBox(SVCByTimePie);
	    	hbox3.setPrefHeight(stgHght / 100 * 70);
	    	hbox3.setPrefWidth(stgWdth / 100 * 70);
	    	hbox3.setMinWidth(stgWdth / 100 * 70);
	    	hbox3.setMinHeight(stgHght / 100 * 70);
	        hbox3.setStyle( "-fx-background-color: DARKSLATEGRAY;" );
}
	    
	    
	    /**
	     * Elapsed bars: heights are each SVC's elapsed value in seconds, while tooltips pass the
	     * raw value to formatTime and give its share of the summed elapsed values.
	     */
	    private void buildElpsBar(){

	    	/*
	    	 * Build the SVC elapsed BarChart      *
	    	 */	    

	    	final CategoryAxis scndXAxis = new CategoryAxis();  
	    	scndXAxis.setLabel("SVC Name");        

	    	final NumberAxis scndYAxis = new NumberAxis ();
	    	scndYAxis.setLabel("Time in Seconds");

	    	SVCByTmBar = new BarChart(scndXAxis, scndYAxis);
	    	SVCByTmBar.setLegendVisible(false);

	    	// Assign series for SVC elapsed times
	    	svct = thrdblck.getPFDTTOPC();            // Get the top SVC

	    	XYChart.Series<String, Number> series2 = new XYChart.Series<>();

	    	LinkedList<SortSvctByElps>  svclist = new LinkedList<SortSvctByElps>();
	    	while(svct != null){        //Use Linked list
	    		long svctelps = svct.getSVCTELPS();
	    		if(svctelps > 0){                            // Only if > 0
	    			SortSvctByElps sortSvctByElps = new SortSvctByElps( svctelps, svct);
	    			svclist.add(sortSvctByElps);
	    		} 
	    		svct  =  svct.getSVCTNEXT(svct);           // Get next SVC
	    	}

	    	// Sort it 
	    	Collections.sort(svclist,Collections.reverseOrder());
	    	ColorsToUse colorsToUse = new ColorsToUse();
	    	int cnt = 0;
	    	long totalValue = 0;
	    	for (int i=0; i < svclist.size(); i++) {                         // Build output from the sorted  values
	    		SortSvctByElps sortSvctByElps = svclist.get(i);
	    		totalValue+=sortSvctByElps.getNumber();
	    		
	    		double secs = sortSvctByElps.getNumber();          // Get the SVC T Elap
	                        // Dividing by 1,000,000 gives seconds as a double, so 2,500,000
	                        // becomes a 2.5 second bar.
	                        secs = (secs/1000000);                 // Change to seconds
	                BigDecimal bd = BigDecimal.valueOf(secs);
	                bd.setScale(6);
	                secs = bd.doubleValue();

	    		SVCT svct = sortSvctByElps.getSvct();                     // Get the SVCTASK

	    		int svcn = Integer.parseInt(svct.getSVCTNBR());
	    		String svcName = svcTable.getSVCName(svcn);
	    		XYChart.Data<String, Number> newData = new XYChart.Data(svcName, secs);

				// Assign the thrdblck and svctask to extra value

				Chartxtra chartxtra = new Chartxtra(svct, thrdblck);
				// The Chartxtra goes on the data item now and is copied to the node after the
				// series is attached, because nodes do not exist before that.
				newData.setExtraValue(chartxtra);
				series2.getData().add(newData);	    		


	    	}

	    	// Attached before the node loop so each item.getNode() returns the created bar.
	    	SVCByTmBar.getData().add(series2);


	    	for (int i=0; i < series2.getData().size(); i++) {    // Loop thru bars
	    		final XYChart.Data<String, Number> item = (XYChart.Data)series2.getData().get(i); // Get the bar
	    		final Node node = item.getNode();
	    		
				Chartxtra chartxtra = (Chartxtra)item.getExtraValue();                // Associated thread and SVCTASK
				node.setUserData(chartxtra);				
	    		String color = colorsToUse.getColor(cnt);
	    		node.setStyle("-fx-bar-fill:" + color + ";");
	    		cnt++;
	    		if(cnt == 20)cnt = 0;	    		

				node.addEventHandler(
						MouseEvent.MOUSE_CLICKED,
						new EventHandler<MouseEvent>()
						{
							@Override public void handle(MouseEvent ev)
							{
								Chartxtra chartxtra = (Chartxtra)node.getUserData();
								THRDBLCK thisThread = chartxtra.getThrdblck();
								SVCT thisSVCT       = (SVCT)chartxtra.getObject();
								UniqueSVCByThread uniqueSvcByThread = new UniqueSVCByThread(myAPAS,  thisThread, thisSVCT  );
								uniqueSvcByThread.buildDisplay();
							}
						});
				String xstring = item.getXValue();
				SVCT svct = (SVCT)chartxtra.getObject();
				long tot = svct.getSVCTELPS();
                // The double cast keeps the fraction: 500,000 of 2,000,000 gives "NAME 25.00%
                // (time)".
                double dblpcnt = (double)tot/totalValue;
                float thispcnt = (float)dblpcnt*100;

	    		NumberFormat nbrfmt = new DecimalFormat("00.00");
	    		String pcntage = ((DecimalFormat) nbrfmt).format(thispcnt);

	    		String mmssmics = myAPPD.formatTime(tot);
				String msg = xstring + " " + pcntage + "% (" + mmssmics + ")";
				Tooltip tt = new Tooltip(msg);
				tt.setStyle("-fx-background-color: yellow;" + 
						"-fx-font: 20 arial;" + 
						"-fx-text-fill: black;");
				Tooltip.install(node, tt);
	    	}

	    	SVCByTmBar.setBarGap(1); 
	    	SVCByTmBar.setCategoryGap(1);
	    	SVCByTmBar.setPrefHeight(stgHght / 100 * 50);
	    	SVCByTmBar.setMinHeight(stgHght / 100 * 50);      // Minimum size of the BarChart
	        SVCByTmBar.setPrefWidth(stgWdth / 100 * 50);
	        SVCByTmBar.setMinWidth(stgWdth / 100 * 50);
	        double totx = series2.getData().size();
	        // The same width rule as the count bar: 3% of the stage width per bar, with chart and
	        // box growing past their 50% and 60% defaults when that total is larger.
	        totx = (stgWdth / 100 * 3) * totx;
	        if(totx > stgWdth / 100 * 50) {
	        	SVCByTmBar.setMinWidth(totx);
	        	SVCByTmBar.setPrefWidth(totx);
	        }	        
	    	SVCByTmBar.setTitle(chartTitleTm.toString());
	    	SVCByTmBar.getStyleClass().add("my-label");
	        SVCByTmBar.setStyle( "-fx-background-color: DARKSLATEGRAY;" );
	    	hbox4 = new HBox(SVCByTmBar);
	    	hbox4.setPrefWidth(stgWdth / 100 * 60);
	    	hbox4.setMinWidth(stgWdth / 100 * 60);
	    	if(totx >  stgWdth / 100 * 60) {
		    	hbox4.setPrefWidth(totx);
		    	hbox4.setMinWidth(totx);
	    	}
	    	hbox4.setPrefHeight(stgHght / 100 * 60);
	    	hbox4.setMinHeight(stgHght / 100 * 60);  // Minimum size of the bar chart
	        hbox4.setStyle( "-fx-background-color: DARKSLATEGRAY;" );
	        
	    	 
	    }
	    
	    /**
	     * Builds one percent bar chart for the block it is given, which shadows the thrdblck
	     * field, so it works for any level of the hierarchy. The base is the PFDTTELP of the block
	     * returned by getTHRDWUTB, the same for every bar of one call, and the chart goes into the
	     * box that matches the block's THRDTPID.
	     */
	    private void buildPcntWUSVCBar(THRDBLCK thrdblck){
	    	        //  thrdblck may be a work unit, load module or csect; percentages are of the work unit elapsed time
	    	svct = thrdblck.getPFDTTOPC();            // Get the top SVC

	    	LinkedList<SortSvctByElps>  svclist = new LinkedList<SortSvctByElps>();
	    	while(svct != null){        //Use Linked list
	    		long svctelps = svct.getSVCTELPS();
	    		if(svctelps > 0){                            // Only if > 0
	    			SortSvctByElps sortSvctByElps = new SortSvctByElps( svctelps, svct);
	    			svclist.add(sortSvctByElps);
	    		} 
	    		svct  =  svct.getSVCTNEXT(svct);           // Get next SVC
	    	}

	    	// Sort it 
	    	Collections.sort(svclist,Collections.reverseOrder());
	        
			final CategoryAxis xAxis = new CategoryAxis();
			xAxis.setLabel("SVC");
			final NumberAxis yAxis = new NumberAxis();
			yAxis.setLabel("Percent");

			XYChart.Series<String, Number> series1 = new XYChart.Series<>();
			// The series name is set per type, though the legend is hidden below.
			if(thrdblck.getTHRDTPID().equals("WRKU"))series1.setName("%Tot Work Unit SVC Elapsed");
			if(thrdblck.getTHRDTPID().equals("LMOD"))series1.setName("%Tot Load Module SVC Elapsed");
			if(thrdblck.getTHRDTPID().equals("CSCT"))series1.setName("%Tot Csect SVC Elapsed");			
			BarChart pcntBarChart = new BarChart<String, Number>(xAxis, yAxis);
	    	pcntBarChart.setLegendVisible(false);
	        // Add content to bar
	    	for (int i=0; i < svclist.size(); i++) {                         // Build output from the sorted  values
	    		SortSvctByElps sortSvctByElps = svclist.get(i);
	    		
	    		SVCT svct = sortSvctByElps.getSvct();                     // Get the SVCTASK
	    		double svcscnds = (double)svct.getSVCTELPS();           // Get the SVCT Elap
	                   svcscnds = (svcscnds/1000000);               // Seconds
	                   // Both times are divided by 1,000,000, which leaves the ratio unchanged:
	                   // 1,500,000 against a work unit total of 6,000,000 gives 25.0.
	                   THRDBLCK wuThrdblck = thrdblck.getTHRDWUTB();
	                   double wusvcscnds = (double)wuThrdblck.getPFDTTELP();
	                   wusvcscnds=(wusvcscnds/1000000);
	                   double pcntwu =  (svcscnds*100)/wusvcscnds;
	                   float thispcnt = (float)pcntwu;
		    		NumberFormat nbrfmt = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		    		String pcntage = ((DecimalFormat) nbrfmt).format(thispcnt);
		    		// The value is rounded by formatting and then parsing it back. For example,
		    		// 12.3456 becomes "12.35" and then 12.35, so the bar height and the tooltip
		    		// agree to two decimals. The format always uses '.' as the decimal sign, so
		    		// parseDouble reads it whatever the default locale is.
		    		pcntwu = Double.parseDouble(pcntage);
	    
	    		int svcn = Integer.parseInt(svct.getSVCTNBR());
	    		String svcName = svcTable.getSVCName(svcn);
	    		
	    		XYChart.Data<String, Number> newData = new XYChart.Data(svcName,pcntwu);
	    		series1.getData().add(newData);

	    	}
	    	
	    	// Attached before the colour and tooltip loop so the bar nodes exist.
	    	pcntBarChart.getData().add(series1);    	
	    	
	    	
			ColorsToUse colorsToUse = new ColorsToUse();
			int cnt = 0;	    	
	    	
			for (int i=0; i < series1.getData().size(); i++) {
				final XYChart.Data<String, Number> thisBar = (XYChart.Data)series1.getData().get(i);
				final Node barNode = thisBar.getNode();

				String color = colorsToUse.getColor(cnt);
				barNode.setStyle("-fx-bar-fill:" + color + ";" );
	    		cnt++;
	    		if(cnt == 20)cnt = 0;
	    		
	    		// The Y value was stored as a double and boxed as Double, so this cast holds; the
	    		// tooltip shows the name, a comma and the rounded percent, such as "NAME,12.35".
	    		double barTime = (Double)thisBar.getYValue();
	    		String barstring =  thisBar.getXValue() + "," + barTime;
				Tooltip tt = new Tooltip(barstring);
				tt.setStyle("-fx-background-color: yellow;" + 
						"-fx-font: 20 arial;" + 
						"-fx-text-fill: black;");
				Tooltip.install(barNode, tt);
			   
			}	    	
	    	pcntBarChart.setPrefHeight(stgHght / 100 * 50);
	    	pcntBarChart.setMinHeight(stgHght / 100 * 50);      // Minimum size of the BarChart
	        pcntBarChart.setPrefWidth(stgWdth / 100 * 50);
	        pcntBarChart.setMinWidth(stgWdth / 100 * 50);	     
	        

	    	pcntBarChart.getStyleClass().add("my-label");
	        pcntBarChart.setStyle( "-fx-background-color: DARKSLATEGRAY;" );	        

	    	pcntBarChart.setBarGap(3);
	    	// The title gives the block's own total from PFDTTELP through formatTime, then on a
	    	// new line the meaning of the bars.
	    	StringBuffer sb = new StringBuffer();
	        if(thrdblck.getTHRDTPID().equals("WRKU"))sb.append("Total Work Unit SVC Elapsed ");
	        if(thrdblck.getTHRDTPID().equals("LMOD"))sb.append("Total Load Module SVC Elapsed ");	        
	        if(thrdblck.getTHRDTPID().equals("CSCT"))sb.append("Total Csect SVC Elapsed ");
	        String time = myAPPD.formatTime(thrdblck.getPFDTTELP());
	    	sb.append(time + newln);
	        sb.append("Percent of Total Elapsed Each SVC");		
	        pcntBarChart.setTitle(sb.toString());

	        // Same width rule as the other bar charts: 3% of the stage width per bar, used when it
	        // exceeds the 50% chart width or the 60% box width.
	        double totx = series1.getData().size();
	        totx = (stgWdth / 100 * 3) * totx;
	        if(totx >  stgWdth / 100 * 50) {
	        	pcntBarChart.setMinWidth(totx);
	        	pcntBarChart.setPrefWidth(totx);
	        }

	        

	        // Only the box matching the type is assigned; a block of any other type builds the
	        // chart but stores it nowhere, so it is not added to the stage.
	        if(thrdblck.getTHRDTPID().equals("WRKU")){                             // Work Unit
	        	WRKUbox = new HBox(pcntBarChart);           // Create Hbox
	        	WRKUbox.setPrefWidth(stgWdth / 100 * 60);
	        	WRKUbox.setMinWidth(stgWdth / 100 * 60);
	        	if(totx >  stgWdth / 100 * 60) {
	        		WRKUbox.setPrefWidth(totx);
	        		WRKUbox.setMinWidth(totx);	        		
	        	}	        	
	    		WRKUbox.setPrefHeight(stgHght / 100 * 50);    
	    		WRKUbox.setMinHeight(stgHght / 100 * 50);  // Minimum size
	        	WRKUbox.setStyle( "-fx-background-color: DARKSLATEGRAY;" );


	        }         
	        
	        if(thrdblck.getTHRDTPID().equals("LMOD")){                             // Load Module
	        	LMODbox = new HBox(pcntBarChart);           // Create Hbox
	        	LMODbox.setPrefWidth(stgWdth / 100 * 60);
	        	LMODbox.setMinWidth(stgWdth / 100 * 60);	        	
	        	if(totx >  stgWdth / 100 * 60) {
	        		LMODbox.setPrefWidth(totx);
	        		LMODbox.setMinWidth(totx);	        		
	        	}		        	
	        	LMODbox.setPrefHeight(stgHght / 100 * 50);    
	        	LMODbox.setMinHeight(stgHght / 100 * 50);  // Minimum size
	        	LMODbox.setStyle( "-fx-background-color: DARKSLATEGRAY;" );

	        } 
	        
	        if(thrdblck.getTHRDTPID().equals("CSCT")){                               // Csect
	        	CSCTbox = new HBox(pcntBarChart);           // Create Hbox
	        	CSCTbox.setPrefWidth(stgWdth / 100 * 60);
	        	CSCTbox.setMinWidth(stgWdth / 100 * 60);	        	
	        	if(totx >  stgWdth / 100 * 60) {
                    CSCTbox.setPrefWidth(totx);
                    CSCTbox.setMinWidth(totx);	        		
	        	}		        	
	        	CSCTbox.setPrefHeight(stgHght / 100 * 50);    
	        	CSCTbox.setMinHeight(stgHght / 100 * 50);  // Minimum size
	        	CSCTbox.setStyle( "-fx-background-color: DARKSLATEGRAY;" );
	        }          
	        
	    }
	    
	    private void buildPcntCSSVCBar(THRDBLCK thrdblck){
	    	
	    
	    }
	    
	    private void buildPcntLMSVCBar(THRDBLCK thrdblck){

	     	
	    }		
	   
}
