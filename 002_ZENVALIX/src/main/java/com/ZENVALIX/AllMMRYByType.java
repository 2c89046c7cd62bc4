/*
 * Opens a JavaFX window that breaks down the memory-management activity of one thread block into
 * four charts set side by side in a scroll pane: a pie and a bar of call counts, then a pie and a
 * bar of elapsed time. buildDisplay collects the matching SVC entries and PC entries from the
 * block's two linked lists into countList and timeList. It then calls the four chart builders in
 * an order the lists depend on: each pie sorts its list in place, and the bar built after it
 * reuses that order. Every slice and bar carries the SVCT or PCBL it came from, and clicking it
 * opens a UniqueMMRYByThread window for that object. Times are held in microseconds and shown as
 * MM:SS.MICS by formatTime.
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
 * The constructor only stores references, and buildDisplay does all the work, filling the chart
 * and HBox fields in a fixed sequence before the window is shown.
 */
public class AllMMRYByType {
	
	private APAS myAPAS;
	private Connection myConnection;
	private THRDBLCK thrdblck; 
	@SuppressWarnings("unused")
	private String type;    
	private PieChart MMRYByCntPie;
	private PieChart MMRYByTmPie;
	private BarChart MMRYByCntBar; 
	private BarChart MMRYByTmBar; 
	@SuppressWarnings("unused")
	private HBox MMRYBox;
	private HBox hbox1;
	private HBox hbox2;
	private HBox hbox3;
	private HBox hbox4;
	/**
	 * Shared cursor reused by both list builders and by the time charts' tooltip loops; each use
	 * reassigns it before reading it, so no value carries over between methods.
	 */
	private SVCT svct;
	private String newln;
	@SuppressWarnings("unused")
	private SVCTable svcTable;
	private APPD myAPPD ;
	/**
	 * Base sizes set by buildDisplay before any chart is built; every chart, HBox, scroll pane and
	 * stage dimension below is a percentage of these two values.
	 */
	private double stgHght;
	private double stgWdth;
	/**
	 * The window built here; it is also passed as the parent stage to each UniqueMMRYByThread
	 * opened by a click on a slice or bar.
	 */
	private final Stage MMRYByTypeStage = new Stage();
	private Rectangle2D primaryScreenBounds;
	private Stage toBackStg;
	@SuppressWarnings("unused")
	private double onepcntCnt;
	@SuppressWarnings("unused")
	private double onepcntTm;
	private StringBuilder chartTitle;
	/**
	 * Title text shared by the count pie and the count bar; each builder copies it with toString
	 * and appends its own total, so neither builder changes it.
	 */
	private StringBuilder titleCnt;
	private StringBuilder titleTm;
	/**
	 * One entry per matching SVC or PC, holding its count, its display name and the SVCT or PCBL
	 * it came from; buildCntPie sorts it in place.
	 */
	private LinkedList<SortStringByInt> countList;
	/**
	 * Like countList but holding elapsed microseconds, and only for entries whose time is above
	 * zero.
	 */
	private LinkedList<SortStringByLong> timeList;
	/**
	 * Gives access to the APPCTB, which supplies PC descriptions when the PC id table has none.
	 */
	private IPLData myIPLData;
	
	/**
	 * Only stores references, and fetches the IPL data from the connection so the chart builders
	 * can reach the APPCTB later; no window exists until buildDisplay is called.
	 */
	public AllMMRYByType(APAS myAPAS, THRDBLCK thrdblck, Stage stage) {
		this.myAPAS = myAPAS;
		this.thrdblck = thrdblck;
		this.type = type;
		this.toBackStg = stage;
		this.myConnection = myAPAS.getConnection();
		myIPLData = myConnection.getIPLData();
	}

	public void buildDisplay() {
	
		//	Compute the height and width of the stages we are going to build
		//		from the visible bounds of the primary screen.
		//
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();

		double stageWidth = primaryScreenBounds.getWidth();
		double stageHeight = primaryScreenBounds.getHeight();
		
		//	Use the open window list to place this window relative to the last
		//		window opened.

		myAPPD = APPD.getInstance();
		// The last stage in the open-stage chain is read without a check, so some stage must
		// already be registered in myAPAS before this runs.
		OpenStages lastOpen =  myAPAS.getLA_to_chain();
		Stage lastStage = lastOpen.getStage();

		// The new window is offset from the last one opened by the increments held in APPD, so
		// each new window lands shifted from the previous one.
		double toplX =  lastStage.getX()+myAPPD.getIncrx();
		double toplY =  lastStage.getY()+myAPPD.getIncry();
	
		svcTable = myAPPD.getSvcTable();
		newln = System.getProperty("line.separator");
		
		chartTitle = new StringBuilder(myAPAS.getMainTitle()+newln); 
		titleCnt = new StringBuilder("Total Memory Mgmt By Count within ");
		titleTm = new StringBuilder("Total Memory Mgmt By Elapsed Time(MM:SS.MICS) within ");
		
		// Level 1, 2 or 3 records whether the block is a work unit, a load module or a csect. Any
		// other type id keeps level 0 and leaves both titles without a location line. The level is
		// passed to OpenStages along with the window.
		int level = 0;
		
		//	We call this routine from all levels.  The title for the pie
		//		and bar charts are different based on the thread level at which
		//		we are called.
		//
		if (thrdblck.getTHRDTPID().equals("WRKU")) {
			titleCnt.append("Work unit "+thrdblck.getTHRDNAME()+newln);
			titleCnt.append("Mouse Click Work Unit to view Load Module Statistics.");
			titleTm.append("Work unit "+thrdblck.getTHRDNAME()+newln);
			titleTm.append("Mouse Click Work Unit to view Load Module Statistics.");
			level = 1;
		}

		// A DB2 description is looked up only for names starting with DSN; when one is found it is
		// appended in parentheses right after the load module name.
		if (thrdblck.getTHRDTPID().equals("LMOD")) {
			titleCnt.append("Load Module "+thrdblck.getTHRDLMNM()); 
			String name = thrdblck.getTHRDLMNM();
			String desc = null;
			if (name.startsWith("DSN")) {
				desc = myAPPD.getDB2Desc(name);
				if (desc != null) {
					desc = "("+desc+")";
				}
			}
			if (desc != null) {
				titleCnt.append(desc+newln);
			}
			titleCnt.append(newln+"Executing in WU "+thrdblck.getTHRDNAME()+newln);
			titleCnt.append("Mouse Click Load Module to view Csect Statistics.");
			titleTm.append("Load Module "+thrdblck.getTHRDLMNM()); 
			if (desc != null) {
				titleTm.append(desc+newln);
			}
			titleTm.append(newln+"Executing in WU "+thrdblck.getTHRDNAME()+newln);
			titleTm.append("Mouse Click Load Module to view Csect Statistics.");
			level = 2;
		}
		
	 	// The csect and its load module may each get a DB2 description, looked up separately and
	 	// only for DSN-prefixed names, each on its own line in parentheses.
	 	if (thrdblck.getTHRDTPID().equals("CSCT")) {
			String csname = thrdblck.getTHRDCSNM();
			String csdesc = null;
			String lmname = thrdblck.getTHRDLMNM();
			String lmdesc = null;
			titleCnt.append("Csect " +csname);
			if (csname.startsWith("DSN")) {
				csdesc = myAPPD.getDB2Desc(csname);
			}
			if (csdesc != null) {
				titleCnt.append(newln+"("+csdesc+")");
			}
			titleCnt.append(newln+"Linked in Load Module "+lmname+newln);
			if (lmname.startsWith("DSN")) {
				lmdesc = myAPPD.getDB2Desc(lmname);
			}
			if (lmdesc != null) {
				titleCnt.append(newln+"("+lmdesc+")");
			}
			titleCnt.append(newln+"Executing in WU "+thrdblck.getTHRDNAME()+newln);
			titleCnt.append("Mouse Click Csect Name to view statistics at instruction offset");
			titleTm.append("Csect " +csname);
			if (csdesc != null) {
				titleTm.append(newln+"("+csdesc+")");
			}
			titleTm.append(newln+"Linked in Load Module "+lmname);
			if (lmdesc != null) {
				titleTm.append(newln+"("+lmdesc+")");
			}
			titleTm.append(newln+"Executing in WU "+thrdblck.getTHRDNAME());
			titleTm.append(newln+"Mouse Click Csect Name to view statistics at instruction offset");
			level = 3;
		}
		
		stgHght = (stageHeight/100)*80;
		int h = (int) stageHeight;
    	stgHght = h;
		
	    // For a visible area 1920 pixels wide this gives 1536; the int cast drops any fraction.
	    stgWdth =  (stageWidth/100)*80;
	    int w = (int)stgWdth;
	    stgWdth = w;
	    
	    double betwn = (stageWidth/100)*2;
	    int b = (int) betwn;
	    betwn = b;
	    
	    // The window position is truncated to whole pixels by the round trip through int.
	    int topl = (int)toplX;
	    double topLX = (double)topl;
	    topl = (int) toplY;
    	double topLY = (double) topl;
		
    	//  First, build the count and time lists.
    	//
    	buildCntList();
    	buildTmList();
    	
    	//	Call the routines that will build 2 pie charts and 2 bar charts.
    	//
		buildCntPie();
		buildCntBar();
		buildElpsPie();
		buildElpsBar();
		
		//	Place these charts in an HBox.
		//
		MMRYBox  = new HBox();
		MMRYBox.getStyleClass().add("my-label");

		final ScrollPane scrollPane = new ScrollPane();
	    scrollPane.setFitToWidth(true);
	    scrollPane.setFitToHeight(true);
	    scrollPane.setPannable(true);
	    scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
	    scrollPane.setStyle("-fx-background-color: DARKSLATEGRAY");
	    
		MMRYBox.setSpacing(0.00);
		// The four HBoxes are fields set by the builders above. Each is at least 60% of stgWdth
		// wide, so together they span about 240% of it, which is why the horizontal scroll bar is
		// always shown.
		MMRYBox.getChildren().addAll (hbox1, hbox2,hbox3, hbox4);
		scrollPane.setContent(MMRYBox);
		
		scrollPane.setPannable(true);
		scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);		  
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);

	    // With stgWdth at 1536, the pane and the stage are 1228.8 pixels wide, which is 64% of the
	    // screen width.
	    scrollPane.setPrefWidth(  (stgWdth /100)*80);
	    scrollPane.setPrefHeight( (stgHght /100)*80);
	    scrollPane.setMinHeight((stgHght / 100)*80);
		scrollPane.setMinWidth((stgWdth / 100)*80);  
		
		//	Build the scene, and then display it.
		//
		final Scene MMRYScene = new Scene(scrollPane);
		Node node = MMRYScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		// Supplies the my-label style class that the box and every chart add to their style
		// classes.
		MMRYScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
		
	    MMRYByTypeStage.setTitle(myAPAS.getMainTitle());
	    MMRYByTypeStage.setHeight((stgHght / 100)*80);
	    MMRYByTypeStage.setWidth((stgWdth / 100)*80);
	    MMRYByTypeStage.setScene(MMRYScene);
	    MMRYByTypeStage.setX(topLX);
        MMRYByTypeStage.setY(topLY);

        // Registers the window in the open-stage chain under its level and the tag MMRY; the close
        // handler passes this same entry to killemAll.
        final OpenStages thisOpenStage = new OpenStages(level,"MMRY",MMRYByTypeStage, myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
			
	    MMRYByTypeStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent event) {
            	thisOpenStage.killemAll(thisOpenStage);
            }
	    });
	    
	    MMRYByTypeStage.show();
	}	
		
	//	This routine will build a list of SVC Names and the counts for each.
	//
	
	private void buildCntList() {
		//
		//	The list is sorted later by count, so the highest count comes first
		//		in the pie chart.
		
		countList = new LinkedList<SortStringByInt>();
		SVCTable svcTable = myAPPD.getSvcTable();
	    // The block's SVC entries form a linked list that starts at getPFDTTOPC. Only numbers 4,
	    // 5, 10 and 120 are kept, with their counts taken from getSVCTSVC, and an entry is added
	    // even when its count is zero.
	    svct = thrdblck.getPFDTTOPC();
		while (svct != null) {							
			String svcNbr = svct.getSVCTNBR(); 
			//	Memory management SVCs
			if (   svcNbr.equals("4")
				|| svcNbr.equals("5")
				|| svcNbr.equals("10")
				|| svcNbr.equals("120") ) {
				int thisone = svct.getSVCTSVC();
				// The parse cannot fail here, because only the four numeric strings tested above
				// reach this line.
				int svcn = Integer.parseInt(svct.getSVCTNBR());
				String svcName =svcTable.getSVCName(svcn);
				SortStringByInt sortStringByInt = new SortStringByInt(thisone, svcName);
				sortStringByInt.setObject(svct);
				countList.add(sortStringByInt);
			}	
			svct = svct.getSVCTNEXT(svct);
		}
		
		//	Add the memory related PC numbers and their counts.
		//
		APPCTB appctb = myIPLData.getAppctb();
		// PC entries are matched on their hex PC string against two fixed numbers and the 64-bit
		// storage PC that APAS reports. The PC string itself becomes the display name, and
		// getPCBLPCEX supplies the count.
		PCBL pcbl = thrdblck.getPFDTPCTB();
		while (pcbl != null) {
			String pcNbr = pcbl.getPCBLPC();
			if (   pcNbr.equals("0000030B")
				|| pcNbr.equals("00000311")
				|| pcNbr.equals(myAPAS.getAPAS64PC())) {	//  64-bit Storage pc number	
				int thisone = pcbl.getPCBLPCEX();
				SortStringByInt sortStringByInt = new SortStringByInt(thisone,pcNbr);
				sortStringByInt.setObject(pcbl);				
				countList.add(sortStringByInt);		
			}	
			pcbl = pcbl.getPCBLNEXT();
		}
		return;	
	}
	
	/**
	 * Mirrors buildCntList but reads elapsed microseconds and drops entries whose time is zero or
	 * less, so timeList can be shorter than countList and may be empty.
	 */
	private void buildTmList() {
	
		//	The list is sorted later by time, so the highest time comes first
		//		in the pie chart.  Entries with no elapsed time are skipped.
		
		timeList = new LinkedList<SortStringByLong>();

		SVCTable svcTable = myAPPD.getSvcTable();
		svct = thrdblck.getPFDTTOPC();
		while (svct != null) {
			
			String svcNbr = svct.getSVCTNBR(); 
			//	Memory management SVCs
			if (   svcNbr.equals("4")
				|| svcNbr.equals("5")
				|| svcNbr.equals("10")
				|| svcNbr.equals("120") ) {
				long elaps = svct.getSVCTELPS();
				if (elaps > 0) {
					int svcn = Integer.parseInt(svct.getSVCTNBR());
					String svcName =svcTable.getSVCName(svcn);	
					SortStringByLong sortStringByLong = new SortStringByLong(elaps, svcName);
					sortStringByLong.setObject(svct);
					timeList.add(sortStringByLong);	
				}
			}	
			svct = svct.getSVCTNEXT(svct);
		}
		
		//	Add the memory related PC numbers and their times.
		//
		APPCTB appctb = myIPLData.getAppctb();
		PCBL pcbl = thrdblck.getPFDTPCTB();
		while (pcbl != null) {
			String pcNbr = pcbl.getPCBLPC();
			if (   pcNbr.equals("0000030B")
				|| pcNbr.equals("00000311")
					|| pcNbr.equals(myAPAS.getAPAS64PC()))             		//  64-bit Storage pc number  
			{	
				long elaps = pcbl.getPCBLELAP();
				if (elaps > 0) {
					SortStringByLong sortStringByLong = new SortStringByLong(elaps, pcNbr);
					sortStringByLong.setObject(pcbl);
					timeList.add(sortStringByLong);	
				}
			}	
			pcbl = pcbl.getPCBLNEXT();
		}	
		
		return;
	}
	
	private void buildCntPie() {
		// The reverse of the entries' natural order puts the largest first, and the start angle of
		// 90 places it first around the pie. buildCntBar reads countList later without sorting it
		// again, so it relies on this sort.
		Collections.sort(countList, Collections.reverseOrder());
		
		MMRYByCntPie = new PieChart();
		MMRYByCntPie.setStartAngle(90);
		MMRYByCntPie.setLegendVisible(false);
		double total = 0;
		for (int i = 0; i < countList.size(); i++) {
			SortStringByInt sortStringByInt = countList.get(i);
			String thisName = sortStringByInt.getName();
			double thisCnt = (double) sortStringByInt.getNumber();
			total = total + thisCnt;
			Object object = sortStringByInt.getObject();
			PieChart.Data slice = new PieChart.Data(thisName, thisCnt);
			MMRYByCntPie.getData().add(slice);
			// The slice node exists only once the slice has been added to the chart, which is why
			// the user data is attached after the add; the click handler and the tooltip loop read
			// it back.
			Node node = slice.getNode();
			node.setUserData(object);
		}
		ColorsToUse colorsToUse = new ColorsToUse();
		int clr = 0;
		// Colors cycle through indexes 0 to 19 of ColorsToUse, so the twenty-first slice reuses
		// the first color.
		for (int i = 0 ; i < MMRYByCntPie.getData().size(); i++){
			PieChart.Data slice = (PieChart.Data) MMRYByCntPie.getData().get(i);
			final Node node = slice.getNode();
			final Object object = node.getUserData();
			
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>(){
				@Override
				public void handle(MouseEvent ev)  {
					Object object = node.getUserData();
					UniqueMMRYByThread uniqueMMRYByThread = new UniqueMMRYByThread(thrdblck, object, myAPAS, MMRYByTypeStage);
					uniqueMMRYByThread.buildDisplay();
				}
			});
			String color = colorsToUse.getColor(clr);
			node.setStyle("-fx-pie-color: "+color+";");
			clr++;
			if (clr == 20) {
				clr = 0;
			}
				
			// For example, a slice of 25 out of a total of 200 gives 0.125, which the 00.00
			// pattern shows as 12.50, so the tooltip reads name=12.50%(25). A slice of 5 out of
			// 200 shows as 02.50.
			double dblpcnt =  slice.getPieValue() / total;
			int tot = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt*100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String msg = slice.getName()+"="+pcntage+"%("+Integer.toString(tot)+")";
			// PC tooltips get an extra line of description, taken from the PC id table first and
			// from the APPCTB entry for that PC when the table has none.
			if (object.getClass().getSimpleName().equals("PCBL")) {
				APPCTB appctb = myIPLData.getAppctb();
				PCBL pcbl = (PCBL) object; 
				String pcNbr = slice.getName();
				PCIDTBL pcidtbl = myAPPD.getPcidtbl();
				String pcinfo = pcidtbl.getPCIDDesc(pcNbr);
				if (pcinfo == null) {
					PCDT pcdt = appctb.getPCDT(pcNbr);										
					pcinfo = pcdt.getPCDTINFO();
				}	
				if (pcinfo != null) {	
					msg = msg + newln + pcinfo ;			
				}		
			}							
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: "
					+ "black;");
			Tooltip.install(node, tt);		
		}
		// With an empty list no slices are drawn and the title ends with Total Count = 0.
		int totValue = (int) total;
		String MMRYByCnttitle = titleCnt.toString()+newln; 
		MMRYByCnttitle = MMRYByCnttitle + "Total Count = "+Integer.toString(totValue);
		MMRYByCntPie.setTitle(MMRYByCnttitle);
		MMRYByCntPie.setPrefSize(stgWdth/100*50, stgHght/100*50);
		MMRYByCntPie.setLabelLineLength(10);
		MMRYByCntPie.getStyleClass().add("my-label");
		hbox1  = new HBox();
		hbox1.getChildren().add(MMRYByCntPie);
		hbox1.setPrefHeight((stgHght/100)*60);
		hbox1.setMinHeight((stgHght/100)*60);
		hbox1.setPrefWidth((stgWdth/100)*60);
		hbox1.setMinWidth((stgWdth/100)*60);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		return; 
	}
	
	@SuppressWarnings("unchecked")
	private void buildCntBar() {
		// Builds the bars in countList's current order, which is descending only because
		// buildCntPie sorted it first. Each bar's extra value holds the source object, read by
		// both its click handler and its tooltip.
		double total = 0.00;

        XYChart.Series series1 = new XYChart.Series();
        for (int i = 0; i < countList.size();i++) {
        	SortStringByInt sortStringByInt = countList.get(i);
			String thisName = sortStringByInt.getName();
			double thiscnt = (double) sortStringByInt.getNumber();
			total = total + thiscnt;
			Object object = sortStringByInt.getObject();
        	XYChart.Data<String, Number>  newData = new XYChart.Data(thisName, thiscnt);
            series1.getData().add( newData);
            ((XYChart.Data)newData).setExtraValue(object);       
        }
        
        final CategoryAxis xAxis = new CategoryAxis();    
        xAxis.setLabel("Type/Name");
         
		final NumberAxis yAxis = new NumberAxis();
        yAxis.setLabel("Count"); 
        MMRYByCntBar = new BarChart(xAxis, yAxis);
        MMRYByCntBar.setLegendVisible(false);        
        MMRYByCntBar.getData().add( series1);    
		APPCTB appctb = myIPLData.getAppctb();
      
		ColorsToUse colorsToUse = new ColorsToUse();
		int clr = 0;
		for (int i = 0; i < series1.getData().size();i++) {	
			XYChart.Data<String, Number> item = (XYChart.Data<String, Number>) series1.getData().get(i);	
			// Bar nodes are read only after the series has been added to the chart, because that
			// is when BarChart creates them.
			final Node node = item.getNode();
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>(){
				@Override
				public void handle(MouseEvent ev)  {
					Object object = item.getExtraValue();
					UniqueMMRYByThread uniqueMMRYByThread = new UniqueMMRYByThread(thrdblck, object, myAPAS, MMRYByTypeStage);
					uniqueMMRYByThread.buildDisplay();
				}
			});
			
			String color = colorsToUse.getColor(clr);
			node.setStyle("-fx-bar-fill:"+color+";");
			clr++;
			if (clr == 20) {
				clr = 0;
			}
				
			// The cast to Double holds because every Y value was boxed from a double when the data
			// was created above.
			double dblpcnt = 	(Double) item.getYValue() / total;
			double thistot = 	(Double) item.getYValue();
			int tot = (int)thistot;
			float thispcnt = (float) dblpcnt*100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String msg = item.getXValue()+"="+pcntage+"%("+Integer.toString(tot)+")";
			Object object = item.getExtraValue();
			if (object.getClass().getSimpleName().equals("PCBL")) {
				PCBL pcbl = (PCBL) object; 
				String pcNbr = item.getXValue();
				PCIDTBL pcidtbl = myAPPD.getPcidtbl();
				String pcinfo = pcidtbl.getPCIDDesc(pcNbr);
				if (pcinfo == null) {
					PCDT pcdt = appctb.getPCDT(pcNbr);										
					pcinfo = pcdt.getPCDTINFO();
				}	
				if (pcinfo != null) {	
					msg = msg + newln + pcinfo ;			
				}		
			}					
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);		
		}
		MMRYByCntBar.setCategoryGap(1);
		MMRYByCntBar.setBarGap(1);
		
		// Each bar is given 3% of stgWdth, and the chart and its HBox grow when that total exceeds
		// their default widths. With stgWdth at 1536, 25 bars need 1152 pixels, which is above
		// both 768 and 921.6, so both widen. 20 bars need exactly 921.6, which widens the chart
		// but leaves the HBox at its default width.
		double totx = series1.getData().size();
		totx = (stgWdth/100)*3*totx;
		
		int totValue = (int) total;
		String MMRYByCntTitle = titleCnt.toString()+newln; 
		MMRYByCntTitle = MMRYByCntTitle + "Total Count = "+Integer.toString(totValue);
		MMRYByCntBar.setTitle(MMRYByCntTitle);
		MMRYByCntBar.setPrefWidth((stgWdth/100)*50);
		MMRYByCntBar.setMinWidth((stgWdth/100)*50);
		if (totx > (stgWdth/100)*50 ) {
			MMRYByCntBar.setPrefWidth(totx);
			MMRYByCntBar.setMinWidth(totx);
		}
		MMRYByCntBar.setPrefHeight((stgHght/100)*50);
		MMRYByCntBar.setMinHeight((stgHght/100)*50);
		MMRYByCntBar.getStyleClass().add("my-label");
		hbox2  = new HBox();
		hbox2.getChildren().add(MMRYByCntBar);
		hbox2.setPrefWidth(stgWdth/100*60);
		hbox2.setMinWidth(stgWdth/100*60);
		if (totx > (stgWdth/100)*60 ) {
			hbox2.setMinWidth(totx);
			hbox2.setPrefWidth(totx);
		}
		hbox2.setPrefHeight(stgHght/100*60);
		hbox2.setMinHeight(stgHght/100*60);
		hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");	
		return; 
	}
	
	private void buildElpsPie() {											
		
		//	Sort in descending order, the largest time first.
		//
		Collections.sort(timeList, Collections.reverseOrder());

		MMRYByTmPie = new PieChart();
		MMRYByTmPie.setStartAngle(90);
		MMRYByTmPie.setLegendVisible(false);
		
		long totelps = 0;
		SVCTable svcTable = myAPPD.getSvcTable();
	    svct = thrdblck.getPFDTTOPC();
		    
		for (int i = 0; i < timeList.size(); i++) {
			SortStringByLong sortStringByLong = timeList.get(i);
			String thisName = sortStringByLong.getName();
			double thisone = (double)sortStringByLong.getNumber();
			Object object = sortStringByLong.getObject();
			totelps = totelps + sortStringByLong.getNumber();
			// Slices and bars are plotted in seconds, rounded to six decimal places by formatting
			// and parsing back; 2,500,000 microseconds becomes 2.5. The format uses '.' as the
			// decimal separator whatever the default locale, so the parse reads it.
			thisone = thisone/1000000;							
			NumberFormat nbrfmt = new DecimalFormat("00.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
			String formatted = nbrfmt.format(thisone);
			thisone = Double.parseDouble(formatted);	
			PieChart.Data slice = new PieChart.Data(thisName, thisone);					
			MMRYByTmPie.getData().add(slice);
			Node node = slice.getNode();
			node.setUserData(object);
		}
		
		APPCTB appctb = myIPLData.getAppctb();
		final ColorsToUse colorsToUse = new ColorsToUse();
		int clr = 0;
		for (int i = 0 ; i < MMRYByTmPie.getData().size(); i++){
			PieChart.Data slice = (PieChart.Data) MMRYByTmPie.getData().get(i);
			final Node node = slice.getNode();
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>(){
				@Override
				public void handle(MouseEvent ev)  {
					Object object = node.getUserData();
					UniqueMMRYByThread uniqueMMRYByThread = new UniqueMMRYByThread(thrdblck, object, myAPAS, MMRYByTypeStage);
					uniqueMMRYByThread.buildDisplay();
				}
			});			
			// The slice value was rounded to seconds, so the percentage uses the raw microseconds
			// from the SVCT or PCBL. For example, 2,500,000 out of 10,000,000 gives 25.00% and a
			// time of 00:02.500000.
			long total = 0;
			Object object = node.getUserData();
			if (object.getClass().getSimpleName().equals("PCBL")) {
				PCBL pcbl = (PCBL) object;
				total = pcbl.getPCBLELAP();
			}	else {
				// Any object that is not a PCBL is taken to be an SVCT, which holds because
				// buildTmList only stores those two kinds; this also moves the shared svct cursor.
				svct = (SVCT) object;
				total = svct.getSVCTELPS();
			}
			String color = colorsToUse.getColor(clr);
			node.setStyle("-fx-pie-color: "+color+";");		
			clr++;
			if (clr == 20) {
				clr = 0;
			}
			double dblpcnt = (double) total / totelps;
			float thispcnt = (float) dblpcnt*100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String mmssmics = formatTime(total);
			String msg = slice.getName()+"="+pcntage+"%("+mmssmics+")";
			if (object.getClass().getSimpleName().equals("PCBL")) {
				PCBL pcbl = (PCBL) object; 
				String pcNbr = slice.getName();
				PCIDTBL pcidtbl = myAPPD.getPcidtbl();
				String pcinfo = pcidtbl.getPCIDDesc(pcNbr);
				if (pcinfo == null) {										
					PCDT pcdt = appctb.getPCDT(pcNbr);
					pcinfo = pcdt.getPCDTINFO();
				}	
				if (pcinfo != null) {	
					msg = msg + newln + pcinfo ;			
				}				
			}							
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: "
					+ "black;");
			Tooltip.install(node, tt);	
		}
		// totelps is the sum of the raw microsecond values, so the title total is not affected by
		// the six-place rounding of the slices.
		String mmssmics = formatTime(totelps);
		
		String MMRYByTmtitle = titleTm.toString()+newln; 
		MMRYByTmtitle = MMRYByTmtitle+"Total elapsed time = "+mmssmics;		
		MMRYByTmPie.setTitle(MMRYByTmtitle);
		MMRYByTmPie.setPrefSize(stgWdth/100*50, stgHght/100*50);
		MMRYByTmPie.setLabelLineLength(10);
		MMRYByTmPie.getStyleClass().add("my-label");
		hbox3  = new HBox();
		hbox3.getChildren().add(MMRYByTmPie);
		hbox3.setPrefHeight((stgHght/100)*60);
		hbox3.setMinHeight((stgHght/100)*60);
		hbox3.setPrefWidth((stgWdth/100)*60);
		hbox3.setMinWidth((stgWdth/100)*60);
		hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");		
		return;
	}
	
	@SuppressWarnings("unchecked")
	private void buildElpsBar() {												
		// Applies the same conversion to seconds as the time pie, to timeList in the order
		// buildElpsPie left it. totelps sums the raw microseconds for the percentages and the
		// title.
		long totelps = 0;
		        
        XYChart.Series series1 = new XYChart.Series();
        for (int i = 0; i < timeList.size();i++) {
        	SortStringByLong sortStringByLong = timeList.get(i);
        	String thisName = sortStringByLong.getName();
        	double thisone = (double)sortStringByLong.getNumber();
        	Object object = sortStringByLong.getObject();
        	totelps = totelps + sortStringByLong.getNumber();
        	thisone = thisone/1000000;							
        	NumberFormat nbrfmt = new DecimalFormat("00.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        	String formatted = nbrfmt.format(thisone);
        	thisone = Double.parseDouble(formatted);	
        	XYChart.Data<String, Number> newData = new XYChart.Data(thisName, thisone);	
            series1.getData().add(newData);
            ((XYChart.Data)newData).setExtraValue(object);  
        }
        
        final CategoryAxis xAxis = new CategoryAxis();       
        xAxis.setLabel("Type/Name");
         
		final NumberAxis yAxis = new NumberAxis();
        yAxis.setLabel("Time In Seconds"); 
        MMRYByTmBar = new BarChart(xAxis, yAxis);
        MMRYByTmBar.setLegendVisible(false);;        
        MMRYByTmBar.getData().add( series1);    
		APPCTB appctb = myIPLData.getAppctb();
      
		ColorsToUse colorsToUse = new ColorsToUse();
		int clr = 0;
		for (int i = 0; i < series1.getData().size();i++) {
			
			XYChart.Data<String, Number> item = (XYChart.Data<String, Number>) series1.getData().get(i);
				final Node node = item.getNode();
				
				node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>(){
					@Override
					public void handle(MouseEvent ev)  {
						Object object = item.getExtraValue();
						UniqueMMRYByThread uniqueMMRYByThread = new UniqueMMRYByThread(thrdblck, object, myAPAS, MMRYByTypeStage);
						uniqueMMRYByThread.buildDisplay();
					}
				});
				Object object = item.getExtraValue();
				long total = 0;
				if (object.getClass().getSimpleName().equals("PCBL")) {
					PCBL pcbl = (PCBL) object;
					total = pcbl.getPCBLELAP();
				}	else {
					svct = (SVCT) object;
					total = svct.getSVCTELPS();
				}
				String color = colorsToUse.getColor(clr);
				node.setStyle("-fx-bar-fill: "+color+";");		
				clr++;
				if (clr == 20) {
					clr = 0;
				}
				// The percentage is worked out from the source object's exact time, as in the time
				// pie, not from the rounded bar height.
				double dblpcnt = (double) total / totelps;
				float thispcnt = (float) dblpcnt*100;
				NumberFormat nbrfmt = new DecimalFormat("00.00");
				String pcntage = nbrfmt.format(thispcnt);
				String mmssmics = formatTime(total);
				String msg = item.getXValue()+"="+pcntage+"%("+mmssmics+")";
				if (object.getClass().getSimpleName().equals("PCBL")) {
					PCBL pcbl = (PCBL) object; 
					String pcNbr = item.getXValue();
					PCIDTBL pcidtbl = myAPPD.getPcidtbl();
					String pcinfo = pcidtbl.getPCIDDesc(pcNbr);
					if (pcinfo == null) {										
						PCDT pcdt = appctb.getPCDT(pcNbr);
						pcinfo = pcdt.getPCDTINFO();
					}	
					if (pcinfo != null) {	
						msg = msg + newln + pcinfo ;			
					}				
				}							
				Tooltip tt = new Tooltip(msg);
				tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: "
						+ "black;");
				Tooltip.install(node, tt);		
		}
	    MMRYByTmBar.setCategoryGap(1);
	    MMRYByTmBar.setBarGap(1);
		    
		// Uses the same width rule as buildCntBar: 3% of stgWdth per bar, widening the chart past
		// 50% and the HBox past 60% of stgWdth.
		double totx = series1.getData().size();
		totx = (stgWdth/100)*3*totx;
		        
		String mmssmics = formatTime(totelps);
	    String MMRYByTMTitle = titleTm.toString()+newln; 
	    MMRYByTMTitle = MMRYByTMTitle+"Total elapsed time = "+mmssmics;
	    MMRYByTmBar.setTitle(MMRYByTMTitle);
		MMRYByTmBar.setPrefWidth((stgWdth/100)*50);
		MMRYByTmBar.setMinWidth((stgWdth/100)*50);
		if (totx > (stgWdth/100)*50 ) {
			MMRYByTmBar.setPrefWidth(totx);
			MMRYByTmBar.setMinWidth(totx);
		}
		MMRYByTmBar.setPrefHeight((stgHght/100)*50);
		MMRYByTmBar.setMinHeight((stgHght/100)*50);
		MMRYByTmBar.getStyleClass().add("my-label");
		hbox4  = new HBox();
		hbox4.getChildren().add(MMRYByTmBar);
		hbox4.setPrefWidth(stgWdth/100*60);
		hbox4.setMinWidth(stgWdth/100*60);
		if (totx > (stgWdth/100)*60 ) {
			hbox4.setMinWidth(totx);
			hbox4.setPrefWidth(totx);
		}
		hbox4.setPrefHeight(stgHght/100*60);
		hbox4.setMinHeight(stgHght/100*60);
		hbox4.setStyle("-fx-background-color: DARKSLATEGRAY;");		
        return;
	}
	
	//	Format a time in microseconds as MM:SS.MICS.
	//
	private String formatTime(long microscnds) {

		// For example, 75,123,456 microseconds splits into 123456 microseconds and 75 seconds,
		// giving 01:15.123456. Below 60 seconds the minutes stay 00. Minutes are never carried
		// into hours, so 6,000 seconds gives 100:00.000000.
		String mmssmics;
		String mm = "00";
		String ss ="00";
		String mics = "000000";
		
		int rmmics = (int) (microscnds % 1000000);
		mics = Integer.toString(rmmics);
		// Pads the remainder with leading zeros to six digits, so 5 microseconds shows as 000005.
		while (mics.length() < 6) {
			mics = "0"+mics;
		}
		
		int secs = (int) (microscnds / 1000000);
		if (secs >= 60) {
		    mm = Integer.toString(secs/60);
		    if (mm.length() < 2) {
		    	mm = "0"+Integer.toString(secs/60);
		    }
		}
		
		// The seconds shown are what is left after whole minutes, padded to two digits, so 75
		// seconds gives 15.
		ss = Integer.toString(secs%60);
		if (ss.length()<2) {
			ss = "0"+Integer.toString(secs%60);
		}
		mmssmics= mm+":"+ss+"."+mics;

		return mmssmics;		
	}

}
