/*
 * Opens a window with two pie charts that show how one named API was used across the thread blocks
 * chained after a given transaction block: one chart by execution count and one by elapsed time.
 * The constructor only stores its inputs. buildDisplay sizes and places the stage, calls
 * bldProgCharts to fill the shared ProgBox, and then shows the stage modally. Each slice carries
 * its thread block as user data, so clicking a slice opens a FindCsectAPI drill-down for that
 * block and the same API name.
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
import javafx.scene.chart.PieChart;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class FindProgramAPI {
	private THRDBLCK				tran;
	private String					APIName;
	private APAS					myAPAS;
	private APPD					myAPPD;
	private HBox					ProgBox;
	private Rectangle2D				primaryScreenBounds;
	private ScrollPane				ProgPane;
	private String					newln;
	private Stage					ProgStage;
	private Scene 					ProgScene;
	private double					stgWdth;
	private double					stgHgth;
	/**
	 * Filled by bldProgCharts with one entry per thread block whose function chain holds the API;
	 * the int list feeds the count chart and the long list feeds the time chart.
	 */
	private LinkedList<SortStringByInt>		ProgByIntList;
	private LinkedList<SortStringByLong>	ProgByLongList;
	
	public FindProgramAPI(THRDBLCK tran, String APIName, APAS apas) {
		this.tran = tran;
		this.APIName = APIName;
		this.myAPAS = apas;
	}
	
	/**
	 * Sets stgWdth and stgHgth before calling bldProgCharts, because chart sizes are percentages
	 * of them; the method then blocks in showAndWait until the window closes.
	 */
	public void buildDisplay() {
		this.myAPPD = APPD.getInstance();
		this.newln = System.getProperty("line.separator");
		this.primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		double  totWd = primaryScreenBounds.getWidth();
		double  totHt = primaryScreenBounds.getHeight();
		OpenStages		lastOpen = myAPAS.getLA_to_chain();
		Stage			lastStage = lastOpen.getStage();
		// Places the new stage at the most recent open stage's position plus the increments from
		// APPD, so the new window sits offset from the one before it.
		double  toplX = lastStage.getX()+this.myAPPD.getIncrx();
		double  toplY = lastStage.getY()+this.myAPPD.getIncry();
		// The stage is 60% of the screen's visual width and 75% of its height, truncated to whole
		// pixels; a 1920 by 1040 area gives 1152 by 780.
		stgWdth = (totWd / 100)*(double)60;
		int w = (int)this.stgWdth;
		this.stgWdth = (double)w;
		stgHgth = (totHt / 100)*(double)75;
		int h = (int)this.stgHgth;
		this.stgHgth = (double)h;
		this.ProgStage = new Stage();
		ProgStage.setTitle(myAPAS.getMainTitle());
		ProgStage.setX(toplX);
		ProgStage.setY(toplY);
		ProgStage.setWidth(stgWdth);
		ProgStage.setHeight(stgHgth);
		this.ProgPane = new ScrollPane();
		this.ProgPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		this.ProgBox = new HBox();
		this.ProgBox.setStyle("-fx-background-color: DARKSLATEGRAY");
		
		this.bldProgCharts();
		
		this.ProgPane.setContent(ProgBox);
		this.ProgScene = new Scene(this.ProgPane);
		this.ProgStage.setScene(this.ProgScene);
		Node node = this.ProgScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		this.ProgScene.getStylesheets().add(this.getClass().getResource("LabelColor.css").toString());
		// Registers the stage with the open-stages chain, so the close handler can call killemAll
		// on this entry.
		OpenStages    thisOpenStage = new OpenStages(2,"CPU",this.ProgStage,this.myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
		ProgStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
		    @Override
		    public void handle(WindowEvent event) {
		        thisOpenStage.killemAll(thisOpenStage);
		        }
		    });
		ProgStage.showAndWait();
	}
	
	/**
	 * Walks the chain twice, once per chart, and adds each chart to ProgBox inside its own HBox;
	 * if the transaction block has no successor, it returns early and the window stays empty.
	 */
	private void bldProgCharts() {
		int cnt;
		FNCT 		fnct;
		THRDBLCK 	progThrd = this.tran.getTHRDNXLM();
		if (progThrd == null) {
			return;
		}
		this.ProgByIntList = new LinkedList<SortStringByInt>();
		while (progThrd != null) {
			fnct = progThrd.getPFDTFUNC();
			while (fnct != null) {
				// Only the first function entry with this name in each thread block is used, so
				// each block gives at most one slice.
				if (this.APIName.equals(fnct.getFNCTNAME())) {
					SortStringByInt sortStringByInt = new SortStringByInt(fnct.getFNCTEXC(),fnct.getFNCTNAME());
					sortStringByInt.setObject(progThrd);
					this.ProgByIntList.add(sortStringByInt);
					break;
				}
				fnct = fnct.getFNCTNEXT();
			}
			progThrd = progThrd.getTHRDNXLM();
		}
		// Sorts by the reverse of the entries' natural order, which decides the order of slices
		// around the chart from the 90-degree start.
		Collections.sort(this.ProgByIntList, Collections.reverseOrder());
		ColorsToUse   colorsToUse = new ColorsToUse();
		cnt = 0;
		int  totAPIcnt = 0;
		PieChart	ProgCntPie = new PieChart();
		ProgCntPie.setLegendVisible(false);
		ProgCntPie.setStartAngle(90);
		for (int i = 0;i < this.ProgByIntList.size();i++) {
			SortStringByInt		sortStringByInt = this.ProgByIntList.get(i);
			Integer		count = new Integer(sortStringByInt.getNumber());
			THRDBLCK 	thrd = (THRDBLCK)sortStringByInt.getObject();
			String		ProgName = thrd.getTHRDLMNM();
			totAPIcnt = totAPIcnt + count.intValue();
			PieChart.Data  slice = new PieChart.Data(ProgName,count.intValue());
			ProgCntPie.getData().add(slice);
			// The slice node is read after the slice joins the chart's data, because PieChart
			// creates the node at that point; the user data lets the click handler find the thread
			// block.
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(thrd);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			// The colour index cycles through 0 to 19, so the 21st slice reuses the first colour.
			if (++cnt == 20) cnt = 0;
		}
		for (int i = 0;i < ProgCntPie.getData().size();i++) {
            PieChart.Data slice = ProgCntPie.getData().get(i);
            Node node = slice.getNode();
            // The handler receives every mouse event but acts only on clicks, and consumes a click
            // once the drill-down window has been opened.
            node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent ev) {
                    if(ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
                        THRDBLCK thrd = (THRDBLCK)node.getUserData();
                        FindCsectAPI findCsectAPI = new FindCsectAPI(thrd,FindProgramAPI.this.APIName, FindProgramAPI.this.myAPAS);
                        findCsectAPI.buildDisplay(FindProgramAPI.this.ProgStage);
                        ev.consume();
                    	}
                	}
            	});
            // Each slice's share of the total count, for example 30 of 120 gives 0.25; times 100
            // and formatted with 00.00, that shows as 25.00, and a share of 5.5 shows as 05.50.
            int tot = (int)slice.getPieValue();
  			double  dblpcnt = ((double)tot / (double)totAPIcnt);
    		float	thispcnt = (float)dblpcnt*(float)100;
    		NumberFormat        nbrfmt = new DecimalFormat("00.00");
    		String              pcntage = nbrfmt.format(thispcnt);
			String    		msg = slice.getName()+"="+pcntage+"%("+Integer.toString(tot)+")"+
			this.newln+"CICS API "+this.APIName;
			Tooltip 	tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		StringBuilder		titleData = new StringBuilder(this.APIName+" by Count, linked within Program, executing in Transaction "+
		this.tran.getTHRDTRNM()+this.newln);
		titleData.append("Click pie slice to view Csects within the Program that executed the API"+this.newln);
		titleData.append(Integer.toString(totAPIcnt)+" Total API Count.");
 		ProgCntPie.setTitle(titleData.toString());
		ProgCntPie.setLabelLineLength(10);
		// Each pie is held at 50% of the stage size inside an HBox of 60%. Two such boxes side by
		// side need 120% of the stage width, so at a width of 1152 the combined 1382.4 scrolls
		// horizontally in the ScrollPane.
		ProgCntPie.setPrefWidth((this.stgWdth / 100)*(double)50);
		ProgCntPie.setMinWidth((this.stgWdth / 100)*(double)50);
		ProgCntPie.setPrefHeight((this.stgHgth / 100)*(double)50);
		ProgCntPie.setMinHeight((this.stgHgth / 100)*(double)50);
		ProgCntPie.getStyleClass().add("my-label");
		HBox  hbox = new HBox(ProgCntPie);
		hbox.setPrefWidth((this.stgWdth / 100)*(double)60);
		hbox.setPrefHeight((this.stgHgth / 100)*(double)60);
		hbox.setMinWidth((this.stgWdth / 100)*(double)60);
		hbox.setMinHeight((this.stgHgth / 100)*(double)60);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		this.ProgBox.getChildren().add(hbox);
		
		PieChart	ProgTmPie = new PieChart();
		ProgTmPie.setLegendVisible(false);
		ProgTmPie.setStartAngle(90);
		this.ProgByLongList = new LinkedList<SortStringByLong>();
		// The second walk starts again at the transaction's successor and collects FNCTELPS
		// instead of FNCTEXC, using the same first-match rule for each block.
		progThrd = this.tran.getTHRDNXLM();
		while (progThrd != null) {
			fnct = progThrd.getPFDTFUNC();
			while (fnct != null) {
				if (this.APIName.equals(fnct.getFNCTNAME())) {
					SortStringByLong sortStringByLong = new SortStringByLong(fnct.getFNCTELPS(),fnct.getFNCTNAME());
					sortStringByLong.setObject(progThrd);
					this.ProgByLongList.add(sortStringByLong);
					break;
				}
				fnct = fnct.getFNCTNEXT();
			}
			progThrd = progThrd.getTHRDNXLM();
		}
		Collections.sort(this.ProgByLongList, Collections.reverseOrder());
		// The colour index starts again at zero, so slices in the time chart take their colours by
		// rank within that chart, not by program.
		cnt = 0;
		long  totAPIElps = 0L;
		for (int i = 0;i < this.ProgByLongList.size();i++) {
			SortStringByLong		sortStringByLong = this.ProgByLongList.get(i);
			Long		elps = sortStringByLong.getNumber();
			THRDBLCK 	thrd = (THRDBLCK)sortStringByLong.getObject();
			String		ProgName = thrd.getTHRDLMNM();
			totAPIElps = totAPIElps + elps;
			PieChart.Data  slice = new PieChart.Data(ProgName,(double)elps);
			ProgTmPie.getData().add(slice);
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(thrd);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			if (++cnt == 20) cnt = 0;
		}
		for (int i = 0;i < ProgTmPie.getData().size();i++) {
			PieChart.Data slice = ProgTmPie.getData().get(i);
			Node node = slice.getNode();
			node.addEventHandler(MouseEvent.ANY, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					if(ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						THRDBLCK thrd = (THRDBLCK)node.getUserData();
						FindCsectAPI findCsectAPI = new FindCsectAPI(thrd,FindProgramAPI.this.APIName, FindProgramAPI.this.myAPAS);
						findCsectAPI.buildDisplay(FindProgramAPI.this.ProgStage);
						ev.consume();
						}
					}
				});
			// The elapsed value is read back as a long from the slice's double value and shown
			// both as a percentage of total elapsed time and through APPD's formatTime.
			long tot = (long)slice.getPieValue();
			double  dblpcnt = ((double)tot / (double)totAPIElps);
			float	thispcnt = (float)dblpcnt*(float)100;
			NumberFormat        nbrfmt = new DecimalFormat("00.00");
			String              pcntage = nbrfmt.format(thispcnt);
			THRDBLCK thrd = (THRDBLCK)node.getUserData();
			String progName = thrd.getTHRDLMNM();
			String		msg = progName+" = "+pcntage+"%("+this.myAPPD.formatTime(tot)+")"+
			this.newln+"CICS API "+this.APIName;
			Tooltip 	tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
		   Tooltip.install(node, tt);
		}
		StringBuilder		elpstitle = new StringBuilder(this.APIName+" by Time, linked within Program, executing in Transaction "+
		this.tran.getTHRDTRNM()+this.newln);
		elpstitle.append("Click pie slice to view Csects within the Program that executed the API"+this.newln);
		elpstitle.append(this.myAPPD.formatTime(totAPIElps)+" Total API Elapsed.");
		ProgTmPie.setTitle(elpstitle.toString());
		ProgTmPie.setLabelLineLength(10);
		ProgTmPie.setPrefWidth((this.stgWdth / 100)*(double)50);
		ProgTmPie.setMinWidth((this.stgWdth / 100)*(double)50);
		ProgTmPie.setPrefHeight((this.stgHgth / 100)*(double)50);
		ProgTmPie.setMinHeight((this.stgHgth / 100)*(double)50);
		ProgTmPie.getStyleClass().add("my-label");
		HBox  hbox1 = new HBox(ProgTmPie);
		hbox1.setPrefWidth((this.stgWdth / 100)*(double)60);
		hbox1.setPrefHeight((this.stgHgth / 100)*(double)60);
		hbox1.setMinWidth((this.stgWdth / 100)*(double)60);
		hbox1.setMinHeight((this.stgHgth / 100)*(double)60);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		this.ProgBox.getChildren().add(hbox1);
	} 
}
