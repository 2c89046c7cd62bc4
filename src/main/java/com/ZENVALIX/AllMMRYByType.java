/*
 * Builds a JavaFX window with four charts for one thread block: a count pie, a count bar, an
 * elapsed-time pie and an elapsed-time bar, drawn from the block's SVCT and PCBL chains filtered
 * to a fixed set of SVC and PC numbers. buildDisplay first composes the shared titles from the
 * block's type, then fills countList and timeList, then runs the four chart builders. Each builder
 * leaves its chart in an HBox field, and buildDisplay lays those boxes side by side in a scroll
 * pane. The pie builders sort the lists in place in descending order, so the bar builders, which
 * run after them, show the same order. Every slice and bar carries its source SVCT or PCBL object,
 * and a click opens a UniqueMMRYByThread view for that object.
 */
package com.ZENVALIX;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Locale;

import javafx.collections.ObservableList;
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

// Begin javadoc

/**
 * The AllMMRYByType class displays pie charts and bar charts of all measurable memory management activity by type.
 * 
 */ 

// end javadoc

public class AllMMRYByType {
	
	/**
	 * Supplies the connection, the main title, the stage chain used for placement and the extra PC
	 * number accepted by the list filters.
	 */
	private APAS myAPAS;
	private Connection myConnection;
	/**
	 * The thread block whose SVCT and PCBL chains are charted; it is also passed on to every
	 * drill-down view opened by a click.
	 */
	private THRDBLCK thrdblck;
	private String type;
	private PieChart MMRYByCntPie;
	private PieChart MMRYByTmPie;
	private BarChart MMRYByCntBar;
	private BarChart MMRYByTmBar;
	private HBox MMRYBox;
	private HBox hbox1;
	private HBox hbox2;
	private HBox hbox3;
	private HBox hbox4;
	/**
	 * Shared cursor, reassigned while walking the SVCT chain in both list builders and when
	 * reading SVCT entries in the elapsed-time builders.
	 */
	private SVCT svct;
	private String newln;
	private SVCTable svcTable;
	private APPD myAPPD;
	/**
	 * Copied from the previously open stage in buildDisplay; every chart and box size below is a
	 * percentage of these two values.
	 */
	private double stgHght;
	private double stgWdth;
    /**
     * Created once with the object, so each instance of this class shows at most this one window.
     */
    private final Stage MMRYByTypeStage = new Stage();
    private Rectangle2D primaryScreenBounds;
    private Stage toBackStg;
    private double onepcntCnt;
    private double onepcntTm;
    private StringBuilder chartTitle;
    /**
     * Built once in buildDisplay and read by both count charts, which each append their own total
     * line.
     */
    private StringBuilder titleCnt;
    private StringBuilder titleTm;
	/**
	 * Filled by buildCntList, sorted descending by buildCntPie, then read in that order by
	 * buildCntBar.
	 */
	private LinkedList<SortStringByInt> countList;
	/**
	 * Holds only entries with positive elapsed time, so the time charts can have fewer entries
	 * than the count charts.
	 */
	private LinkedList<SortStringByLong> timeList;
	private IPLData myIPLData;

	/**
	 * Only caches references here; no UI is built until buildDisplay is called.
	 */
	public AllMMRYByType(APAS myAPAS, THRDBLCK thrdblck) {
		this.myAPAS = myAPAS;
		this.thrdblck = thrdblck;
		this.type = type;
		myConnection = myAPAS.getConnection();
		myIPLData = myConnection.getIPLData();
	}
	
// Begin javadoc

/**
 * Build and show the window with the memory management charts.
 * 
 */

//end javadoc

	public void buildDisplay() {
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		myAPPD = APPD.getInstance();
		// The new window opens offset by the APPD increments from the stage returned by
		// getLA_to_chain and takes that stage's width and height.
		OpenStages lastOpen = myAPAS.getLA_to_chain();
		Stage lastStage = lastOpen.getStage();
		double toplX = lastStage.getX() + myAPPD.getIncrx();
		double toplY = lastStage.getY() + myAPPD.getIncry();
		stgWdth = lastStage.getWidth();
		stgHght = lastStage.getHeight();
		svcTable = myAPPD.getSvcTable();
		// Platform line separator, used for every line break in the chart titles and tooltips.
		newln = System.getProperty("line.separator");
		String wuname = null;
		// Work unit name: CICS transaction name, else TPCI-TDS, else thread name.
		if (thrdblck.getTHRDCICS() != null) {
			wuname = thrdblck.getTHRDTRNM();
		} else if (thrdblck.getTHRDTPCI() != null) {
			// A TPCI value of "ABC" with a TDS of 7 gives the name "ABC-7".
			wuname = thrdblck.getTHRDTPCI() + "-" + Integer.toString(thrdblck.getTHRDTDS());
		} else {
			wuname = thrdblck.getTHRDNAME();
		}
		chartTitle = new StringBuilder(myAPAS.getMainTitle()+newln);
		titleCnt = new StringBuilder("Total Memory Mgmt By Count within ");
		titleTm = new StringBuilder("Total Memory Mgmt By Elapsed Time(MM:SS.MICS) within ");
		// Stays 0 when the type is none of WRKU, LMOD or CSCT; in that case the titles end right
		// after "within " and the value is passed to OpenStages.
		int level = 0;
		if (thrdblck.getTHRDTPID().equals("WRKU")) {	
			titleCnt.append("Work unit " + wuname + newln);
			titleCnt.append("Mouse Click Work Unit to view Load Module Statistics.");
			titleTm.append("Work unit " + wuname + newln);
			titleTm.append("Mouse Click Work Unit to view Load Module Statistics.");
			level = 1;
		}
		// A description is looked up only for names starting with DSN. When one is found it
		// follows the module name in parentheses and then a line break, so the later leading break
		// leaves a blank line. Without one, the "Executing" line follows the name directly.
		if (thrdblck.getTHRDTPID().equals("LMOD")) {
			titleCnt.append("Load Module " + thrdblck.getTHRDLMNM());
			String name = thrdblck.getTHRDLMNM();
			String desc = null;
			if (name.startsWith("DSN")) {
				desc = myAPPD.getDB2Desc(name);
				if (desc != null) {
					desc = "(" + desc + ")";
				}
			}
			if (desc != null) {
				titleCnt.append(desc + newln);
			}
			titleCnt.append(newln + "Executing in WU " + wuname + newln);
			titleCnt.append("Mouse Click Load Module to view Csect Statistics.");
			titleTm.append("Load Module " + thrdblck.getTHRDLMNM());
			if (desc != null) {
				titleTm.append(desc + newln);
			}
			titleTm.append(newln + "Executing in WU " + wuname + newln);
			titleTm.append("Mouse Click Load Module to view Csect Statistics.");
			level = 2;
		}
		// Both the csect and its load module get an optional DSN description, each on its own
		// line, before the work unit line.
		if (thrdblck.getTHRDTPID().equals("CSCT")) {
			String csname = thrdblck.getTHRDCSNM();
			String csdesc = null;
			String lmname = thrdblck.getTHRDLMNM();
			String lmdesc = null;
			titleCnt.append("Csect " + csname);
			if (csname.startsWith("DSN")) {
				csdesc = myAPPD.getDB2Desc(csname);
			}
			if (csdesc != null) {
				titleCnt.append(newln + "(" + csdesc + ")");
			}
			titleCnt.append(newln + "Linked in Load Module " + lmname + newln);
			if (lmname.startsWith("DSN")) {
				lmdesc = myAPPD.getDB2Desc(lmname);
			}
			if (lmdesc != null) {
				titleCnt.append(newln + "(" + lmdesc + ")");
			}
			titleCnt.append(newln + "Executing in WU " + wuname + newln);
			titleCnt.append("Mouse Click Csect Name to view statistics at instruction offset");
			titleTm.append("Csect " + csname);
			if (csdesc != null) {
				titleTm.append(newln + "(" + csdesc + ")");
			}
			titleTm.append(newln + "Linked in Load Module " + lmname);
			if (lmdesc != null) {
				titleTm.append(newln + "(" + lmdesc + ")");
			}
			titleTm.append(newln + "Executing in WU " + wuname);
			titleTm.append(newln + "Mouse Click Csect Name to view statistics at instruction offset");
			level = 3;
		}
		double betwn = (stgWdth/100) * 2;	// 2% of stage width
		int b = (int)betwn;
		betwn = (double)b;
		// Truncates the window position to whole pixels, for example 120.7 becomes 120.0, before
		// it is applied at the end of this method.
		int topl = (int)toplX;
		double topLX = (double)topl;
		topl = (int)toplY;
		double topLY = (double)topl;
		// Both lists must be built before any chart, and each pie must run before its bar, because
		// the pie sorts the shared list that the bar then reads.
		buildCntList();
		buildTmList();
		buildCntPie();
		buildCntBar();
		buildElpsPie();
		buildElpsBar();
		MMRYBox = new HBox();
		MMRYBox.getStyleClass().add("my-label");
		ScrollPane scrollPane = new ScrollPane();
		scrollPane.setFitToWidth(true);
		scrollPane.setFitToHeight(true);
		scrollPane.setPannable(true);
		// The four boxes are each at least 60% of the stage width, 240% together, so the content
		// is always wider than the window and needs horizontal scrolling.
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		scrollPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		MMRYBox.setSpacing(0);
		// Left-to-right order on screen: count pie, count bar, time pie, time bar.
		MMRYBox.getChildren().addAll(hbox1, hbox2, hbox3, hbox4);
		scrollPane.setContent(MMRYBox);
		scrollPane.setPannable(true);
		scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		scrollPane.setPrefWidth(stgWdth);
		scrollPane.setPrefHeight(stgHght);
		scrollPane.setMinHeight(stgHght);
		scrollPane.setMinWidth(stgWdth);
		Scene MMRYScene = new Scene(scrollPane);
		Node node = MMRYScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
        // LabelColor.css is resolved relative to this class's package; getResource returns null
        // when it is not found.
        MMRYScene.getStylesheets().add(this.getClass()
                .getResource("LabelColor.css")
                .toString());        
        MMRYByTypeStage.setTitle(myAPAS.getMainTitle());
        MMRYByTypeStage.setHeight(stgHght);
        MMRYByTypeStage.setWidth(stgWdth);
        MMRYByTypeStage.setScene(MMRYScene);
        MMRYByTypeStage.setX(topLX);
        MMRYByTypeStage.setY(topLY);
   		// Registers the window under the level chosen above with the tag "MMRY", so the stage
   		// chain can track it.
   		final OpenStages thisOpenStage = new OpenStages(level, "MMRY", MMRYByTypeStage, myAPAS);
   		thisOpenStage.addNewStage(thisOpenStage);
   		// Closing the window hands this entry to killemAll instead of only hiding the stage.
   		MMRYByTypeStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
			@Override
			public void handle(WindowEvent event) {
				thisOpenStage.killemAll(thisOpenStage);
			}
        });
        MMRYByTypeStage.show();
	}
	
// Begin javadoc

/**
 * Build a LinkedList of memory management SVC and PC instance counts.
 * 
 */
	
// end javadoc

	private void buildCntList() {
		// Rebuilt from scratch on each call, so calling it again does not duplicate entries.
		countList = new LinkedList<SortStringByInt>();
		SortStringByInt sortStringByInt;
		SVCTable svcTable = myAPPD.getSvcTable();
		// Walks the SVCT chain from getPFDTTOPC and keeps only SVC numbers 4, 5, 10 and 120. These
		// are compared as strings, so a number with leading zeros would not match.
		svct = thrdblck.getPFDTTOPC();
		while (svct != null) {
			String svcNbr = svct.getSVCTNBR();
			if (svcNbr.equals("4") || svcNbr.equals("5") || svcNbr.equals("10") || svcNbr.equals("120") ) {
				int thisone = svct.getSVCTSVC();
				// The label is the SVC name from the table for the parsed number, while the value
				// is the entry's getSVCTSVC count; entries with a zero count are still kept.
				int svcn = Integer.parseInt(svct.getSVCTNBR());
				String svcName = svcTable.getSVCName(svcn);
				sortStringByInt = new SortStringByInt(thisone, svcName);
				// The source object travels with the entry and becomes the chart node's user data
				// or extra value, which the click handlers and tooltips read back.
				sortStringByInt.setObject(svct);
				countList.add(sortStringByInt);
			}
			svct = svct.getSVCTNEXT(svct);
		}
		APPCTB appctb = myIPLData.getAppctb();
        PCBL pcbl = thrdblck.getPFDTPCTB();
        // PC entries match two fixed PC strings or the PC returned by getAPAS64PC. They are
        // labelled with the raw PC string, which the tooltips later use as a lookup key.
        while (pcbl != null) {
        	String pcNbr = pcbl.getPCBLPC();
        	if (pcNbr.equals("0000030B") || pcNbr.equals("00000311") || pcNbr.equals(myAPAS.getAPAS64PC())) {
	        	int thisone = pcbl.getPCBLPCEX();
        		sortStringByInt = new SortStringByInt(thisone, pcNbr);
        		sortStringByInt.setObject(pcbl);
        		countList.add(sortStringByInt);
        	}
        	pcbl = pcbl.getPCBLNEXT();
        }
	}

// Begin javadoc

/**
 * Build a LinkedList of memory management SVC and PC elapsed times, skipping zero values.
 * 
 */
	
// end javadoc

	private void buildTmList() {
		timeList = new LinkedList<SortStringByLong>();
		SortStringByLong sortStringByLong;
		SVCTable svcTable = myAPPD.getSvcTable();
		svct = thrdblck.getPFDTTOPC();
		// Same chain walk and SVC filter as buildCntList, but the value is the elapsed time and
		// entries at zero or below are dropped.
		while (svct != null) {
			String svcNbr = svct.getSVCTNBR();
			if (svcNbr.equals("4") || svcNbr.equals("5") || svcNbr.equals("10") || svcNbr.equals("120") ) {
				long elaps = svct.getSVCTELPS();
				if (elaps > 0) {
					int svcn = Integer.parseInt(svct.getSVCTNBR());
					String svcName = svcTable.getSVCName(svcn);
					sortStringByLong = new SortStringByLong(elaps, svcName);
					sortStringByLong.setObject(svct);
					timeList.add(sortStringByLong);
				}
			}	
			svct = svct.getSVCTNEXT(svct);
		}
		APPCTB appctb = myIPLData.getAppctb();
        PCBL pcbl = thrdblck.getPFDTPCTB();
        while (pcbl != null) {
       		String pcNbr = pcbl.getPCBLPC();
        	// Same PC filter as the count list. Only positive elapsed times are added, so every
        	// entry that reaches the time charts has a nonzero share.
        	if (pcNbr.equals("0000030B") || pcNbr.equals("00000311") || pcNbr.equals(myAPAS.getAPAS64PC())) {
				long elaps = pcbl.getPCBLELAP();
				if (elaps > 0) {
					sortStringByLong = new SortStringByLong(elaps, pcNbr);
					sortStringByLong.setObject(pcbl);
					timeList.add(sortStringByLong);
				}
        	}
        	pcbl = pcbl.getPCBLNEXT();
		}
	}

// Begin javadoc

/**
 * Build pie to display instance count.
 * 
 */
// end javadoc

	private void buildCntPie() {
		PieChart.Data slice;
		// Sorts in place with the reverse of SortStringByInt's natural order, largest first. This
		// order also applies to buildCntBar, which runs next.
		Collections.sort(countList, Collections.reverseOrder());
		MMRYByCntPie = new PieChart();
        MMRYByCntPie.setStartAngle(90);	
		MMRYByCntPie.setLegendVisible(false);
		MMRYByCntPie.setLabelsVisible(true);
		// The total is summed in this first pass because each tooltip percentage in the second
		// pass needs the complete sum.
		double total = 0;
		for (int i=0; i < countList.size(); i++) {
			SortStringByInt sortStringByInt = countList.get(i);
			String thisName = sortStringByInt.getName();
			double thisCnt = sortStringByInt.getNumber();
			total += thisCnt;
			Object object = sortStringByInt.getObject();
			slice = new PieChart.Data(thisName, thisCnt);
			MMRYByCntPie.getData().add(slice);
			// The node is read after the slice is added to the chart, where the chart creates it;
			// the source object is attached here for the click handler.
			final Node node = slice.getNode();
			node.setUserData(object);
		}
		ColorsToUse colorsToUse = new ColorsToUse();	// to change colors of the slices
		int clr = 0;					// index into color array
		for (int i=0;i < MMRYByCntPie.getData().size();i++) {
			slice = MMRYByCntPie.getData().get(i);
			final Node node = slice.getNode();
			Object object = node.getUserData();
			// The handler reads the user data when the click happens and opens a new
			// UniqueMMRYByThread view for this thread block and the clicked entry.
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent> () {
                @Override
                public void handle(MouseEvent ev) {
       				Object object = node.getUserData();
       				UniqueMMRYByThread uniqueMMRYByThread = new UniqueMMRYByThread(thrdblck, object, myAPAS);
       				uniqueMMRYByThread.buildDisplay();
       			}
            });
			// Colors cycle through indices 0 to 19, so the 21st slice gets the same color as the
			// first.
			String color = colorsToUse.getColor(clr);
			node.setStyle("-fx-pie-color: " + color + ";");
			clr += 1;
			if (clr == 20) {
				clr = 0;
			}
			// For example, a count of 30 out of a total of 120 gives 0.25, shown as "25.00". The
			// 00.00 pattern pads 5.5 to "05.50", so the tooltip reads "name=25.00%(30)".
			double dblpcnt =  slice.getPieValue() / total;
			int tot = (int) slice.getPieValue();
			float thispcnt = (float)dblpcnt * 100;
	    	NumberFormat nbrfmt = new DecimalFormat("00.00");
	    	String pcntage = nbrfmt.format(thispcnt);
	    	String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot) + ")";
	    	// For PC entries, the description comes from PCIDTBL by PC number, with PCDTINFO from
	    	// the APPCTB entry as the fallback, and is added on its own line when either is found.
	    	// Matching is by simple class name, so only objects whose class is named exactly PCBL
	    	// take this path.
	    	if (object.getClass().getSimpleName().equals("PCBL")) {
    			APPCTB appctb = myIPLData.getAppctb();
	    		PCBL pcbl = (PCBL) object;
	    		String pcNbr  = slice.getName();
	    		PCIDTBL pcidtbl = myAPPD.getPcidtbl();
	    		String pcinfo = pcidtbl.getPCIDDesc(pcNbr);
	    		if (pcinfo == null) {
		    		PCDT pcdt = appctb.getPCDT(pcNbr);
	    			pcinfo = pcdt.getPCDTINFO();
	    		}
	    		if (pcinfo != null) {
	    			msg = msg + newln + pcinfo;
	    		}
	    	}
			final Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;"
					+ "-fx-font: 20 arial;"
			  		+ "-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		// The double total is cut to an int for the title line, which is appended after the shared
		// count title.
		int totValue = (int)total;
		String MMRYByCnttitle = titleCnt.toString() + newln;
		MMRYByCnttitle = MMRYByCnttitle + "Total Count = " + Integer.toString(totValue);
		MMRYByCntPie.setTitle(MMRYByCnttitle);
		// The pie and its box are both set to 60% of the stage in each direction.
		MMRYByCntPie.setPrefSize((stgWdth/100)*60,(stgHght/100)*60);
		MMRYByCntPie.setLabelLineLength(10);
		MMRYByCntPie.getStyleClass().add("my-label");
		hbox1 = new HBox();
		hbox1.getChildren().add(MMRYByCntPie);
		hbox1.setPrefHeight((stgHght/100)*60);
		hbox1.setMinHeight((stgHght/100)*60);
		hbox1.setPrefWidth((stgWdth/100)*60);
		hbox1.setMinWidth((stgWdth/100)*60);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}

// Begin javadoc

/**
 * Build bar chart to display instance count.
 * 
 */
// end javadoc
	
	private void buildCntBar() {
		// countList has already been sorted by buildCntPie, so the bars appear in the same
		// descending order as the slices.
		double total = 0;
		XYChart.Series series1 = new XYChart.Series();
		for (int i=0; i < countList.size(); i++) {
			SortStringByInt sortStringByInt = countList.get(i);
			String thisName = sortStringByInt.getName();
			double thiscnt = sortStringByInt.getNumber();
			total += thiscnt;
			Object object = sortStringByInt.getObject();
	        XYChart.Data<String,Number> newData = new XYChart.Data<String, Number>(thisName, thiscnt);
	        series1.getData().add(newData);
	        // The source object rides on the data point as its extra value, which the click
	        // handler and tooltip read back.
	        newData.setExtraValue(object);	    
		}
        CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel("Type/Name");
		NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Count");
		MMRYByCntBar = new BarChart<String,Number>(xAxis,yAxis);
		MMRYByCntBar.setLegendVisible(false);
        MMRYByCntBar.getData().add(series1);
        APPCTB appctb = null;
        appctb = myIPLData.getAppctb();
		ColorsToUse colorsToUse = new ColorsToUse();	// to change colors of the bars
		int clr = 0;					// index into color array
		final ObservableList<XYChart.Data<String,Number>> thisdata = series1.getData();
		for (int i=0; i < series1.getData().size(); i++) {
			XYChart.Data<String,Number> item = thisdata.get(i);
			// Nodes exist here because the series was added to the chart before this loop.
			final Node node = item.getNode();
            node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent> () {
                @Override
                public void handle(MouseEvent ev) {
       				Object object = item.getExtraValue();
       				UniqueMMRYByThread uniqueMMRYByThread = new UniqueMMRYByThread(thrdblck, object, myAPAS);
       				uniqueMMRYByThread.buildDisplay();
            	}
            });
            String color = colorsToUse.getColor(clr);
			node.setStyle("-fx-bar-fill:" + color + ";");
			clr += 1;
			if (clr == 20) {
				clr = 0;
			}
			// Same percentage and count tooltip as the count pie, worked from the bar's Y value
			// and the total summed above.
			double dblpcnt = (double)item.getYValue() / total;
			double thistot = (double)item.getYValue();
			int tot = (int) thistot;
			float thispcnt = (float)dblpcnt * 100;
	    	NumberFormat nbrfmt = new DecimalFormat("00.00");
	    	String pcntage = nbrfmt.format(thispcnt);
	    	String msg = item.getXValue() + "=" + pcntage + "%(" + Integer.toString(tot) + ")";
	    	Object object = item.getExtraValue();
	    	if (object.getClass().getSimpleName().equals("PCBL")) {
	    		PCBL pcbl = (PCBL) object;
	    		String pcNbr  = item.getXValue();
	    		PCIDTBL pcidtbl = myAPPD.getPcidtbl();
	    		String pcinfo = pcidtbl.getPCIDDesc(pcNbr);
	    		if (pcinfo == null) {
		    		PCDT pcdt = appctb.getPCDT(pcNbr);
	    			pcinfo = pcdt.getPCDTINFO();
	    		}
	    		if (pcinfo != null) {
	    			msg = msg + newln + pcinfo;
	    		}
	    	}
			final Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;"
					  + "-fx-font: 20 arial;"
			  		+ "-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		
		MMRYByCntBar.setCategoryGap(1);
		MMRYByCntBar.setBarGap(1);
		// Each bar claims 3% of the stage width. With a 1000-pixel stage and 25 bars, totx is 750,
		// which is above the chart's 500-pixel base (50%), so the chart widens to 750; it is also
		// above the box's 600-pixel base (60%), so the box widens to 750 as well.
		double totx = series1.getData().size();
		totx = ((stgWdth / 100) * 3) * totx;	// 3 per cent of stage width per bar
		int totValue = (int)total;
		String MMRYByCntTitle = titleCnt.toString() + newln;
		MMRYByCntTitle = MMRYByCntTitle + "Total Count = " + Integer.toString(totValue);
		MMRYByCntBar.setTitle(MMRYByCntTitle);
		MMRYByCntBar.setPrefWidth((stgWdth / 100) * 50);
		MMRYByCntBar.setMinWidth((stgWdth / 100) * 50);
		if (totx > ((stgWdth / 100) * 50)) {
			MMRYByCntBar.setPrefWidth(totx);
			MMRYByCntBar.setMinWidth(totx);
		}
		MMRYByCntBar.setPrefHeight((stgHght / 100) * 50);
		MMRYByCntBar.setMinHeight((stgHght / 100) * 50);
		MMRYByCntBar.getStyleClass().add("my-label");
		hbox2 = new HBox();
		hbox2.getChildren().add(MMRYByCntBar);
		hbox2.setPrefWidth((stgWdth / 100) * 60);
		hbox2.setMinWidth((stgWdth / 100) * 60);
		if (totx > ((stgWdth / 100) * 60)) {
			hbox2.setMinWidth(totx);
			hbox2.setPrefWidth(totx);
		}
		hbox2.setPrefHeight((stgHght / 100) * 60);
		hbox2.setMinHeight((stgHght / 100) * 60);
		hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}

// Begin javadoc

/**
 * Build pie to display elapsed time in seconds.
 * 
 */
// end javadoc

	private void buildElpsPie() {
		PieChart.Data slice;
		SortStringByLong sortStringByLong;
		// Sorts the elapsed-time list largest first; buildElpsBar then reads it in this order.
		Collections.sort(timeList, Collections.reverseOrder());
		MMRYByTmPie = new PieChart();
        MMRYByTmPie.setStartAngle(90);	
		MMRYByTmPie.setLegendVisible(false);
		MMRYByTmPie.setLabelsVisible(true);
		long totelps = 0;
		myAPPD.getSvcTable();
		svct = thrdblck.getPFDTTOPC();
		for (int i=0;i<timeList.size();i++) {
			sortStringByLong = timeList.get(i);
			String thisName = sortStringByLong.getName();
			double thisone = sortStringByLong.getNumber();
			Object object = sortStringByLong.getObject();
			// The total sums the raw values before they are scaled, so it matches the unscaled
			// values used for tooltip percentages.
			totelps += sortStringByLong.getNumber();
			// Divides by 1,000,000 and rounds to six decimals by formatting and re-parsing.
			// Locale.ROOT keeps a period as the decimal mark, which Double.parseDouble needs. For
			// example, 2,500,000 becomes "02.500000", which parses back to 2.5.
			thisone = thisone / 1000000;	// seconds
			NumberFormat nbrfmt = new DecimalFormat("00.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
			String formatted = nbrfmt.format(thisone);
			thisone = Double.parseDouble(formatted);
			slice = new PieChart.Data(thisName, thisone);
			MMRYByTmPie.getData().add(slice);
			final Node node = slice.getNode();
			node.setUserData(object);
		}
		APPCTB appctb = null;
        appctb = myIPLData.getAppctb();
		ColorsToUse colorsToUse = new ColorsToUse();	// to change colors of the slices
		int clr = 0;					// index into color array
		for (int i=0;i < MMRYByTmPie.getData().size();i++) {
			slice = MMRYByTmPie.getData().get(i);
			final Node node = slice.getNode();
            node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent> () {
                @Override
                public void handle(MouseEvent ev) {
    				Object object = node.getUserData();
       				UniqueMMRYByThread uniqueMMRYByThread = new UniqueMMRYByThread(thrdblck, object, myAPAS);
       				uniqueMMRYByThread.buildDisplay();
            	}
            });
			// The tooltip value is read again in raw units from the source object, not from the
			// scaled slice value, so percentages and formatTime both work on unscaled numbers.
			long total = 0;
			Object object = node.getUserData();
			if (object.getClass().getSimpleName().equals("PCBL")) {
	    		PCBL pcbl = (PCBL) object;
				total = pcbl.getPCBLELAP();
			} else {
				// Any entry that is not a PCBL is taken to be an SVCT, since buildTmList adds only
				// these two kinds; this also moves the shared svct field.
				svct = (SVCT) object;
				total = svct.getSVCTELPS();
			}
            String color = colorsToUse.getColor(clr);
			node.setStyle("-fx-pie-color: " + color + ";");
			clr += 1;
			if (clr == 20) {
				clr = 0;
			}
			// totelps is positive whenever this loop runs, because only positive times were
			// summed; for example, 250,000 out of 1,000,000 gives "25.00".
			double dblpcnt = (double)total / totelps;
			float thispcnt = (float)dblpcnt * 100;
	    	NumberFormat nbrfmt = new DecimalFormat("00.00");
	    	String pcntage = nbrfmt.format(thispcnt);
	    	// formatTime gets the raw value, matching the MM:SS.MICS form named in the time
	    	// titles.
	    	String mmssmics = myAPPD.formatTime(total);
	    	String msg= slice.getName() + "=" + pcntage + "%(" + mmssmics + ")";
	    	if (object.getClass().getSimpleName().equals("PCBL")) {
	    		PCBL pcbl = (PCBL) object;
	    		String pcNbr  = slice.getName();
	    		PCIDTBL pcidtbl = myAPPD.getPcidtbl();
	    		String pcinfo = pcidtbl.getPCIDDesc(pcNbr);
	    		if (pcinfo == null) {
		    		PCDT pcdt = appctb.getPCDT(pcNbr);
	    			pcinfo = pcdt.getPCDTINFO();
	    		}
	    		if (pcinfo != null) {
	    			msg = msg + newln + pcinfo;
	    		}
	    	}
			final Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;"
					+ "-fx-font: 20 arial;"
			  		+ "-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		// The title total uses the same raw-unit sum as the percentages, formatted by formatTime.
		String mmssmics = myAPPD.formatTime(totelps);
		String MMRYByTmtitle = titleTm.toString() + newln;
		MMRYByTmtitle = MMRYByTmtitle + "Total elapsed time = " + mmssmics;
		MMRYByTmPie.setTitle(MMRYByTmtitle);
		MMRYByTmPie.setPrefSize((stgWdth/100)*60,(stgHght/100)*60);
		MMRYByTmPie.setLabelLineLength(10);
		MMRYByTmPie.getStyleClass().add("my-label");
		hbox3 = new HBox();
		hbox3.getChildren().add(MMRYByTmPie);
		hbox3.setPrefHeight((stgHght/100)*60);
		hbox3.setMinHeight((stgHght/100)*60);
		hbox3.setPrefWidth((stgWdth/100)*60);
		hbox3.setMinWidth((stgWdth/100)*60);
		hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}

// Begin javadoc

/**
 * Build bar chart to display elapsed time in seconds.
 * 
 */
// end javadoc

	private void buildElpsBar() {
		long totelps = 0;
		XYChart.Series series1 = new XYChart.Series();
		SortStringByLong sortStringByLong;
		// Same scaling and six-decimal rounding as buildElpsPie, so the bar heights and the pie
		// slices use identical values in seconds.
		for (int i=0;i<timeList.size();i++) {
			sortStringByLong = timeList.get(i);
			String thisName = sortStringByLong.getName();
			double thisone = sortStringByLong.getNumber();
			Object object = sortStringByLong.getObject();
			totelps += sortStringByLong.getNumber();
			thisone = thisone / 1000000;	// seconds
			NumberFormat nbrfmt = new DecimalFormat("00.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
			String formatted = nbrfmt.format(thisone);
			thisone = Double.parseDouble(formatted);
	        XYChart.Data<String,Number> newData = new XYChart.Data<String, Number>(thisName, thisone);
	        series1.getData().add(newData);
	        newData.setExtraValue(object);	    
		}
        CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel("Type/Name");
		NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Time In Seconds");
		MMRYByTmBar = new BarChart<String,Number>(xAxis,yAxis);
		MMRYByTmBar.setLegendVisible(false);
        MMRYByTmBar.getData().add(series1);
        APPCTB appctb = null;
        appctb = myIPLData.getAppctb();
		ColorsToUse colorsToUse = new ColorsToUse();	// to change colors of the bars
		int clr = 0;					// index into color array
		final ObservableList<XYChart.Data<String,Number>> thisdata = series1.getData();
		for (int i=0; i < series1.getData().size(); i++) {
			// final because the click handler below captures it and reads its extra value at click
			// time.
			final XYChart.Data<String,Number> item = thisdata.get(i);
			final Node node = item.getNode();
            node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent> () {
                @Override
                public void handle(MouseEvent ev) {
    				Object object = item.getExtraValue();
       				UniqueMMRYByThread uniqueMMRYByThread = new UniqueMMRYByThread(thrdblck, object, myAPAS);
       				uniqueMMRYByThread.buildDisplay();
            	}
            });
			Object object = item.getExtraValue();
			long total = 0;
			// The raw elapsed value for the tooltip is taken from the source object, as in
			// buildElpsPie.
			if (object.getClass().getSimpleName().equals("PCBL")) {
	    		PCBL pcbl = (PCBL) object;
				total = pcbl.getPCBLELAP();
			} else {
				svct = (SVCT) object;
				total = svct.getSVCTELPS();
			}
            String color = colorsToUse.getColor(clr);
			node.setStyle("-fx-bar-fill: " + color + ";");
			clr += 1;
			if (clr == 20) {
				clr = 0;
			}
			// Each share is measured against the raw total summed in the first loop of this
			// method.
			double dblpcnt = (double)total / totelps;
			float thispcnt = (float)dblpcnt * 100;
	    	NumberFormat nbrfmt = new DecimalFormat("00.00");
	    	String pcntage = nbrfmt.format(thispcnt);
	    	String mmssmics = myAPPD.formatTime(total);
	    	String msg = item.getXValue() + "=" + pcntage + "%(" + mmssmics + ")";
	    	if (object.getClass().getSimpleName().equals("PCBL")) {
	    		PCBL pcbl = (PCBL) object;
	    		String pcNbr  = item.getXValue();
	    		PCIDTBL pcidtbl = myAPPD.getPcidtbl();
	    		String pcinfo = pcidtbl.getPCIDDesc(pcNbr);
	    		if (pcinfo == null) {
		    		PCDT pcdt = appctb.getPCDT(pcNbr);
	    			pcinfo = pcdt.getPCDTINFO();
	    		}
	    		if (pcinfo != null) {
	    			msg = msg + newln + pcinfo;
	    		}
	    	}
			final Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;"
					+ "-fx-font: 20 arial;"
			  		+ "-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		MMRYByTmBar.setCategoryGap(1);
		MMRYByTmBar.setBarGap(1);
		double totx = series1.getData().size();
		// Same width rule as the count bar: 3% of the stage width per bar, applied only when it
		// exceeds the 50% chart base or the 60% box base.
		totx = ((stgWdth / 100) * 3) * totx;	// 3 per cent per bar
		String mmssmics = myAPPD.formatTime(totelps);
		String MMRYByTMTitle = titleTm.toString() + newln;
		MMRYByTMTitle = MMRYByTMTitle + "Total elapsed time = " + mmssmics;
		MMRYByTmBar.setTitle(MMRYByTMTitle);
		MMRYByTmBar.setPrefWidth((stgWdth / 100) * 50);
		MMRYByTmBar.setMinWidth((stgWdth / 100) * 50);
		if (totx > ((stgWdth / 100) * 50)) {
			MMRYByTmBar.setPrefWidth(totx);
			MMRYByTmBar.setMinWidth(totx);
		}
		MMRYByTmBar.setPrefHeight((stgHght / 100) * 50);
		MMRYByTmBar.setMinHeight((stgHght / 100) * 50);
		MMRYByTmBar.getStyleClass().add("my-label");
		hbox4 = new HBox();
		hbox4.getChildren().add(MMRYByTmBar);
		hbox4.setPrefWidth((stgWdth / 100) * 60);
		hbox4.setMinWidth((stgWdth / 100) * 60);
		if (totx > ((stgWdth / 100) * 60)) {
			hbox4.setMinWidth(totx);
			hbox4.setPrefWidth(totx);
		}
		// The box is set to 60% of the stage height, taller than the chart's 50%, like the count
		// bar's box.
		hbox4.setPrefHeight((stgHght / 100) * 60);
		hbox4.setMinHeight((stgHght / 100) * 60);
		hbox4.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}
	
}
