/*
 * Shows one window of four charts that break down a thread block's waits by wait type: a pie and a
 * bar chart of wait counts, and a pie and a bar chart of wait elapsed time, all read from the
 * block's APWT counters. buildCharts sizes and places the stage from the last open stage and
 * builds a shared title. It then calls the four builders, and each one leaves its chart in an HBox
 * field that buildCharts lays out inside a scroll pane. The elapsed-time pie builder fills a
 * sorted list that the elapsed-time bar builder reads again, so it must run first. Clicking any
 * slice or bar opens a UniqueWaitByThread drill-down for that wait type.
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

/**
 * Wraps one thread block and builds its wait-by-type window; the stage is created with the object
 * and filled in by buildCharts.
 */
public class AllWaitsByType {

	/**
	 * Thread block whose APWT counters feed every chart; its type ID picks the title wording and
	 * the tooltip detail lines.
	 */
	THRDBLCK					thrdblck;
	APAS						myAPAS;
	private PieChart 			waitByCountPie;
	private PieChart 			waitByTimePie;
	private BarChart			waitByCntBar;
	private BarChart			waitByTmBar;
	/**
	 * Wait types with positive elapsed time, sorted by buildElpsPie and read again by
	 * buildElpsBar, so both time charts share order and colors.
	 */
	private LinkedList<SortApwtByElps> waitlist;
	private HBox				WAITBox;
	/**
	 * hbox1 to hbox4 each wrap one chart: the count pie, the count bar, the time pie and the time
	 * bar.
	 */
	private HBox				hbox1;
	private HBox				hbox2;
	private HBox				hbox3;
	private HBox				hbox4;
	private APWT				apwt;
	private String				newln;
	private APPD				myAPPD;
	/**
	 * Stage size copied from the last open stage; every chart and box size below is a percentage
	 * of these two values.
	 */
	private double stgHght;
	private double stgWdth;
	private final Stage			waitsByThreadStage = new Stage();
	private String				waitByTMtitle;
	private String				TitleTm;
	private String 				stageTitle;
	private String 				stageTitleTm;
    Rectangle2D					primaryScreenBounds;
	/**
	 * Shared heading built in buildCharts; each builder adds its own total line beneath it.
	 */
	private StringBuilder       chartTitle;
	
	@SuppressWarnings("static-access")
	public AllWaitsByType(THRDBLCK thread, APAS apas) {
		this.thrdblck=thread;
		this.myAPAS=apas;
		this.myAPPD=APPD.getInstance();
	}
	@SuppressWarnings("unused")
	public void buildCharts() {
		primaryScreenBounds=Screen.getPrimary().getVisualBounds();
		double maxX=primaryScreenBounds.getWidth();
		double maxY=primaryScreenBounds.getHeight();
		// The new window takes the size of the last stage in the chain and opens offset from it by
		// the APPD increments, so windows cascade.
		OpenStages lastOpen=myAPAS.getLA_to_chain();
		Stage lastStage=lastOpen.getStage();
		double toplX=lastStage.getX()+myAPPD.getIncrx();
		double toplY=lastStage.getY()+myAPPD.getIncry();
		stgHght=lastStage.getHeight();
		stgWdth=lastStage.getWidth();

		newln=System.getProperty("line.separator");
		chartTitle=new StringBuilder("Wait Statistics, ");
		// Work unit name: THRDTRNM when THRDCICS is set, else THRDTPCI joined to THRDTDS with a
		// dash (for example "X" and 7 give "X-7"), else THRDNAME.
		String wuname=null;
		if(thrdblck.getTHRDCICS()!=null) {
			wuname=thrdblck.getTHRDTRNM();
		}else if(thrdblck.getTHRDTPCI()!=null) {
			wuname=thrdblck.getTHRDTPCI()+"-"+Integer.toString(thrdblck.getTHRDTDS());
		}else {
			wuname=thrdblck.getTHRDNAME();
		}
		// level records the drill-down depth: 1 for WRKU, 2 for LMOD, 3 for CSCT, and it stays 0
		// for any other type ID; it is passed to OpenStages below.
		int level=0;
		if(thrdblck.getTHRDTPID().equals("WRKU")) {
			chartTitle.append("within Work unit "+wuname);
			chartTitle.append(newln+"Mouse Click a Wait Type to view that Wait Type ");
			level=1;
		}
		if(thrdblck.getTHRDTPID().equals("LMOD")) {
			chartTitle.append("within Load Module "+thrdblck.getTHRDLMNM()+", executing in Work Unit"+wuname);
			chartTitle.append(newln+"Mouse Click a Wait Type to view that Wait Type ");
			chartTitle.append(newln+"in Csects Linked within that Load Module");
			level=2;
		}
		if(thrdblck.getTHRDTPID().equals("CSCT")) {
			chartTitle.append("within Csect "+thrdblck.getTHRDCSNM()+" Linked in Load Module "+thrdblck.getTHRDLMNM());
			chartTitle.append(newln+"execuitng in Work Unit "+wuname);
			chartTitle.append(newln+"Mouse Click a Wait Type to view that Wait Type at the Csect Offset/Instruction level");
			level=3;
		}
		double betwn=stgWdth/100*2;
		int b=(int)betwn;
		betwn=b;
		// Order matters: each builder reads chartTitle, newln and the stage size set above, and
		// buildElpsBar reads the waitlist that buildElpsPie fills, so running it first would meet
		// a null list.
		buildCntPie();   // HBOX=hbox1
		buildCntBar();
		buildElpsPie();   // HBOX=hbox3
		buildElpsBar();
		WAITBox=new HBox();

		ScrollPane scrollPane = new ScrollPane();
		scrollPane.setFitToWidth(true);
		scrollPane.setFitToHeight(true);

		WAITBox.setSpacing(0.0);
		// Time charts sit left of the count charts, pie before bar in each pair; the always-on
		// horizontal scroll bar lets wide bar charts be reached.
		WAITBox.getChildren().addAll(hbox3,hbox4,hbox1,hbox2);
		scrollPane.setContent(WAITBox);
		scrollPane.setPannable(true);
		scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		scrollPane.setPrefWidth(stgWdth);
		scrollPane.setPrefHeight(stgHght);
		scrollPane.setMinHeight(stgHght);
		scrollPane.setMinWidth(stgWdth);

		Scene WaitScene  = new Scene(scrollPane);
		Node node=WaitScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		// The stylesheet is looked up relative to this class's package.
		WaitScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
		waitsByThreadStage.setTitle(myAPAS.getMainTitle());
		waitsByThreadStage.setHeight(stgHght);
		waitsByThreadStage.setWidth(stgWdth);
		waitsByThreadStage.setScene(WaitScene);
		waitsByThreadStage.setX(toplX);
		waitsByThreadStage.setY(toplY);
		// Registers this window with OpenStages under its level and the WAIT tag; the close
		// handler below passes the same object to killemAll.
		OpenStages thisOpenStage=new OpenStages(level,"WAIT",waitsByThreadStage,myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
		waitsByThreadStage.setOnCloseRequest(new EventHandler<WindowEvent>() {  // Kill all stages that were opened from this one.
			@Override
	      public void handle(WindowEvent event) {
				thisOpenStage.killemAll(thisOpenStage);
			}
		});
		waitsByThreadStage.show();
	}

	/**
	 * Builds the count pie in hbox1 with one slice for each wait type whose count is above zero,
	 * in the fixed order Wait SVC, Stimer SVC, Pause, Br Entr'd Wait, and sums the counts into
	 * totcnt for the percentages and the title.
	 */
	private void buildCntPie() {
		ColorsToUse     colorsToUse;

		waitByCountPie=new PieChart();
		waitByCountPie.setStartAngle(90.0);
		waitByCountPie.setLegendVisible(false); // make pie chart
		waitByCountPie.setLabelsVisible(true);
		apwt=thrdblck.getTHRDAPWT();
		double totcnt=0.0;
		double svccnt=apwt.getAPWTWTnbr();
		if(svccnt>0) {
			String waitName="Wait SVC";
			PieChart.Data slice = new PieChart.Data(waitName, svccnt);
			waitByCountPie.getData().add(slice);
			// The slice node is read only after the slice joins the chart; it carries the thread
			// block and the wait name as its ID, which the click handler reads back.
			Node node=slice.getNode();
			node.setUserData(thrdblck);
			node.setId("Wait SVC");
			totcnt=totcnt+svccnt;
		}
		double totstmr=apwt.getAPWTSTMnbr();
		if(totstmr>0) {
			String waitName="Stimer SVC";
			PieChart.Data slice = new PieChart.Data(waitName, totstmr);
			waitByCountPie.getData().add(slice);
			Node node=slice.getNode();
			node.setUserData(thrdblck);
			node.setId("Stimer SVC");
			totcnt=totcnt+totstmr;
		}
		double totpau=apwt.getAPWTPAUnbr();
		if(totpau>0) {
			String waitName="Pause";
			PieChart.Data slice = new PieChart.Data(waitName, totpau);
			waitByCountPie.getData().add(slice);
			Node node=slice.getNode();
			node.setUserData(thrdblck);
			node.setId("Pause");
			totcnt=totcnt+totpau;
		}
		double totbr=apwt.getAPWTBRnbr();
		if(totbr>0) {
			String waitName="Br Entr'd Wait";
			PieChart.Data slice = new PieChart.Data(waitName, totbr);
			waitByCountPie.getData().add(slice);
			Node node=slice.getNode();
			node.setUserData(thrdblck);
			node.setId("Br Entr'd Wait");
			totcnt=totcnt+totbr;
		}
		int cnt=0;
		colorsToUse=new ColorsToUse();		
		// Colors go by slice position and cycle after 20, so a type's color depends on which other
		// types are present.
		for(int i=0;i<waitByCountPie.getData().size();i++) {  // add colors and listeners
			PieChart.Data slice = waitByCountPie.getData().get(i);
			Node node=slice.getNode();
			String color=colorsToUse.getColor(cnt);
			node.setStyle("-fx-pie-color:"+color+";");
			cnt++; if(cnt==20) cnt=0;
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override public void handle(MouseEvent event) {
					String type=slice.getName();
					Node node=slice.getNode();	
					THRDBLCK thisone=(THRDBLCK) node.getUserData();
					// The ID set earlier holds the same wait name as the slice label, so the
					// drill-down gets the type that was clicked.
					type=node.getId();
					UniqueWaitByThread uniqueWaitByThread=new UniqueWaitByThread(thisone,myAPAS,type);
					uniqueWaitByThread.buildCharts();
				}
			});
			int tot=(int)slice.getPieValue();
			// Percent of the total count: 3 of 12 gives 0.25, formatted 25.00, so the tooltip
			// starts "Wait SVC=25.00%(3)"; totcnt is positive whenever this loop runs.
			double dblpcnt=slice.getPieValue()/totcnt;
			float thispcnt=(float)dblpcnt*100.0f;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String msg=slice.getName()+"="+pcntage+"%("+Integer.toString(tot)+")";
			// The extra tooltip lines name the work unit, then add the load module and the Csect
			// as the block type goes deeper.
			StringBuilder type=new StringBuilder();
			if(thrdblck.getTHRDTPID().equals("WRKU")) {
				type.append(newln+"Work Unit = "+thrdblck.getTHRDNAME());
			}
			if(thrdblck.getTHRDTPID().equals("LMOD")) {
				type.append(newln+"Work Unit = "+thrdblck.getTHRDNAME());
				type.append(newln+"Load Mod = "+thrdblck.getTHRDLMNM());
			}
			if(thrdblck.getTHRDTPID().equals("CSCT")) {
				type.append(newln+"Work Unit = "+thrdblck.getTHRDNAME());
				type.append(newln+"Load Mod = "+thrdblck.getTHRDLMNM());
				type.append(newln+"Csect = "+thrdblck.getTHRDCSNM());
			}
			if(type!=null) {
				String more=type.toString();
				msg=msg+more;
			}
			Tooltip tt=new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}		
		
		int totValue=(int) totcnt;
		waitByCountPie.setTitle(chartTitle.toString()+newln+"Total Wait count = "+Integer.toString(totValue));
		// The pie takes half the stage in each direction while its box takes 60%, leaving a margin
		// around the chart.
		waitByCountPie.setPrefSize(stgWdth/100*50,stgHght/100*50);
		waitByCountPie.setMinSize(stgWdth/100*50,stgHght/100*50);
		waitByCountPie.setLabelsVisible(true);
		waitByCountPie.setLabelLineLength(10);
		waitByCountPie.getStyleClass().add("my-label");
		hbox1=new HBox();
		hbox1.getChildren().add(waitByCountPie);
		hbox1.setPrefHeight(stgHght/100*60);      // Entire canvas size of hbox1 
		hbox1.setMinHeight(stgHght/100*60);
		hbox1.setPrefWidth(stgWdth/100*60);
		hbox1.setMinWidth(stgWdth/100*60);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}

	/**
	 * Builds the count bar chart in hbox2 from the same four counters, in the same order as the
	 * count pie; each bar keeps a Chartxtra holding its wait name and thread block, which the
	 * click handler reads.
	 */
	private void buildCntBar() {
		
		CategoryAxis 		 xAxis = new CategoryAxis();
		xAxis.setLabel("Wait Type");

		NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Count");

		XYChart.Series<String,Number> series1 = new XYChart.Series<String,Number>();
		waitByCntBar = new BarChart<String,Number>(xAxis, yAxis);
		waitByCntBar.setLegendVisible(false);
		// The series joins the chart before its data are added, so each bar's node already exists
		// when the later loop reads it.
		waitByCntBar.getData().add(series1);	
		
		apwt=thrdblck.getTHRDAPWT();
		double svcwait=apwt.getAPWTWTnbr();
		if(svcwait>0) {
			String svcName="Wait SVC";
			XYChart.Data<String,Number> newData=new XYChart.Data<String,Number>(svcName,svcwait);  
			series1.getData().add(newData);			
			Chartxtra chartxtra=new Chartxtra(svcName,thrdblck); 
			newData.setExtraValue(chartxtra);					
		}
		double totstmr=apwt.getAPWTSTMnbr();
		if(totstmr>0) {
			String waitName="Stimer SVC";
			XYChart.Data<String,Number> newData=new XYChart.Data<String,Number>(waitName,totstmr);		
			series1.getData().add(newData);			
			Chartxtra chartxtra=new Chartxtra(waitName,thrdblck); 
			newData.setExtraValue(chartxtra);	
		}
		double totpau=apwt.getAPWTPAUnbr();
		if(totpau>0) {
			String waitName="Pause";
			XYChart.Data<String,Number> newData=new XYChart.Data<String,Number>(waitName,totpau);		
			series1.getData().add(newData);			
			Chartxtra chartxtra=new Chartxtra(waitName,thrdblck); 
			newData.setExtraValue(chartxtra);	
		}
		double totbr=apwt.getAPWTBRnbr();
		if(totbr>0) {
			String waitName="Br Entr'd Wait";
			XYChart.Data<String,Number> newData=new XYChart.Data<String,Number>(waitName,totbr);		
			series1.getData().add(newData);			
			Chartxtra chartxtra=new Chartxtra(waitName,thrdblck); 
			newData.setExtraValue(chartxtra);			
		}
		
		double totalValue=0.0;									// need the total number to compute % of total
		for(int i=0;i<series1.getData().size();i++) {
			XYChart.Data<String, Number> item=series1.getData().get(i);
			// The cast to Double holds because every Y value was boxed from a double above.
			totalValue=totalValue+(Double) item.getYValue();		
		}

		int cnt=0;
		ColorsToUse colorsToUse=new ColorsToUse();		
		for(int i=0;i<series1.getData().size();i++) {
			XYChart.Data<String, Number> item=series1.getData().get(i);
			Node node=item.getNode();
			Chartxtra chartxtra=(Chartxtra) item.getExtraValue();
			// The Chartxtra moves from the data item onto the node so the click handler can reach
			// it from the node alone.
			node.setUserData(chartxtra);
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override public void handle(MouseEvent ev) {
					String type;
					Chartxtra chartxtra=(Chartxtra)(node.getUserData());
					THRDBLCK thisThread=chartxtra.getThrdblck();
					type=(String) chartxtra.getObject();
					UniqueWaitByThread waitTmByType=new UniqueWaitByThread(thisThread,myAPAS, type);
					waitTmByType.buildCharts();
				}
			});
			String color=colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:"+color+";");
			// Bar colors follow the same position-based, 20-color cycle as the pies.
			cnt++; if(cnt==20) cnt=0;
			String xstring=item.getXValue();
			double ynbr=(Double) item.getYValue();
			double dblpcnt=ynbr/totalValue;
			float thispcnt=(float)dblpcnt*100.0f;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage=nbrfmt.format(thispcnt);
			// Unlike the pie tooltip, the count prints as a double: 6 of 12 gives
			// "Pause=50.00%(6.0)".
			String msg=xstring+"="+pcntage+"%("+Double.toString(ynbr)+")";
			Tooltip tt=new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		// Each bar gets 3% of the stage width; on a 1000-wide stage, 4 bars need 120, below the
		// 500 floor, so the 50% width stands, and only 17 or more bars (510) widen the chart.
		double totx=series1.getData().size();
		totx=(stgWdth/100*3)*totx;
		int totValue=(int) totalValue;

		waitByCntBar.setTitle(chartTitle.toString()+newln+"Total Wait Count = "+Integer.toString(totValue));
		waitByCntBar.setPrefWidth(stgWdth/100*50);
		waitByCntBar.setMinWidth(stgWdth/100*50);
		if(totx>stgWdth/100*50) {
			waitByCntBar.setPrefWidth(totx);
			waitByCntBar.setMinWidth(totx);
		}
		waitByCntBar.setPrefHeight(stgHght/100*50);
		waitByCntBar.setMinHeight(stgHght/100*50);
		waitByCntBar.getStyleClass().add("my-label");
		hbox2=new HBox();
		hbox2.getChildren().add(waitByCntBar);
		hbox2.setPrefWidth(stgWdth/100*60);
		hbox2.setMinWidth(stgWdth/100*60);
		// The box widens only past its own 60% floor, for example with 21 bars on a 1000-wide
		// stage (630 against 600).
		if(totx>stgWdth/100*60) {
			hbox2.setMinWidth(totx);
			hbox2.setPrefWidth(totx);
		}
		hbox2.setPrefHeight(stgHght/100*60);
		hbox2.setMinHeight(stgHght/100*60);
		hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
	}

	/**
	 * Builds the elapsed-time pie in hbox3 and fills waitlist, which buildElpsBar depends on; only
	 * wait types with positive elapsed time are kept, and their times are summed into totTime.
	 */
	private void buildElpsPie() {
		ColorsToUse colorsToUse;

		apwt=thrdblck.getTHRDAPWT();
		long totTime=0;

		waitlist=new LinkedList<>();                    // sort them by elps time desc
		if(apwt.getAPWTWTTM()>0) {
			String waitName="Wait SVC";
			long svcwait=apwt.getAPWTWTTM();
			SortApwtByElps sortApwtByElps=new SortApwtByElps(svcwait, apwt, waitName);
			waitlist.add(sortApwtByElps);
			totTime=totTime+apwt.getAPWTWTTM();
		}
		if(apwt.getAPWTSTTM()>0) {
			String waitName="Stimer SVC";
			long stmrwait=apwt.getAPWTSTTM();
			SortApwtByElps sortApwtByElps=new SortApwtByElps(stmrwait, apwt, waitName);
			waitlist.add(sortApwtByElps);
			totTime=totTime+apwt.getAPWTSTTM();
		}
		if(apwt.getAPWTPATM()>0) {
			String pausname="Pause";
			long paustm=apwt.getAPWTPATM();
			SortApwtByElps sortApwtByElps=new SortApwtByElps(paustm, apwt, pausname);
			waitlist.add(sortApwtByElps);
			totTime=totTime+apwt.getAPWTPATM();
		}
		if(apwt.getAPWTBRTM()>0) {
			String waitName="Br Entr'd Wait";
			long totbr=apwt.getAPWTBRTM();
			SortApwtByElps sortApwtByElps=new SortApwtByElps(totbr, apwt, waitName);
			waitlist.add(sortApwtByElps);
			totTime=totTime+apwt.getAPWTBRTM();
		}
		// Sorts by the reverse of SortApwtByElps's natural order, so slices and bars follow that
		// order and the first entry takes color 0.
		Collections.sort(waitlist,Collections.reverseOrder());		
		
		int cnt=0;
		colorsToUse=new ColorsToUse();
		waitByTimePie=new PieChart();
		waitByTimePie.setStartAngle(90.0);
		waitByTimePie.setLegendVisible(false); // make pie chart	
	
		for(int i=0;i<waitlist.size();i++) {
			SortApwtByElps sortApwtByElps=waitlist.get(i);
			long elps=sortApwtByElps.getNumber();
			// Elapsed values are divided by 1,000,000 for the slice value, so 2,500,000 becomes
			// 2.5; the tooltip pass multiplies back to get the raw value.
			double wait=elps/1000000.0d;
			String waitName=sortApwtByElps.getWttype();
			PieChart.Data slice = new PieChart.Data(waitName, wait);
			waitByTimePie.getData().add(slice);	
			Node node=slice.getNode();
			node.setUserData(thrdblck);               // need this thrdblock to pass to Uniquethread
			node.setId(waitName);
			String color=colorsToUse.getColor(cnt);
			node.setStyle("-fx-pie-color:"+color+";");
			cnt++; if(cnt==20) cnt=0;
		}
		
		// Listeners and tooltips are added in a second pass, after all slices and their colors are
		// in place.
		for(int i=0;i<waitByTimePie.getData().size();i++) { // handle listeners
			PieChart.Data slice = waitByTimePie.getData().get(i);
			Node node=slice.getNode();
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override public void handle(MouseEvent event) {
					Node node=slice.getNode();	
					THRDBLCK thisone=(THRDBLCK) node.getUserData();
					String type=node.getId();
					UniqueWaitByThread uniqueWaitByThread=new UniqueWaitByThread(thisone,myAPAS,type);
					uniqueWaitByThread.buildCharts();
				}
			});
			double slicetm=slice.getPieValue();
			slicetm=slicetm*1000000.0d;
			long slicetot=(long)slicetm;
			// Percent of totTime: 2,500,000 of 10,000,000 gives 25.00, and APPD.formatTime renders
			// the raw value in the tooltip's brackets.
			double dblpcnt=(double)slicetot/(double)totTime;
			float thispcnt=(float)dblpcnt*100.0f;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String mmssmics=myAPPD.formatTime(slicetot);
			String msg=slice.getName()+"="+pcntage+"%("+mmssmics+")";
			Tooltip tt=new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		String  mmssmics=myAPPD.formatTime(totTime);
		String  WAITSByTmtitle="Total Wait elapsed time(MM:SS.MICS) = "+mmssmics;

		waitByTimePie.setTitle(chartTitle.toString()+newln+WAITSByTmtitle);
		// Unlike the count pie, this pie takes the full 60% of its box.
		waitByTimePie.setPrefSize(stgWdth/100*60,stgHght/100*60);
		waitByTimePie.setMinSize(stgWdth/100*60,stgHght/100*60);
		waitByTimePie.setLabelsVisible(true);
		waitByTimePie.setLabelLineLength(10);
		waitByTimePie.getStyleClass().add("my-label");

		hbox3=new HBox();
		hbox3.getChildren().add(waitByTimePie);
		hbox3.setPrefHeight(stgHght/100*60);				
		hbox3.setMinHeight(stgHght/100*60);				
		hbox3.setPrefWidth(stgWdth/100*60);				
		hbox3.setMinWidth(stgWdth/100*60);				

		hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");

	}
	
	/**
	 * Builds the elapsed-time bar chart in hbox4 from waitlist, so it must run after buildElpsPie;
	 * bars come in the same sorted order as the time pie and get the same colors.
	 */
	private void buildElpsBar() {
		
		CategoryAxis 		 xAxis = new CategoryAxis();
		xAxis.setLabel("Wait Type");

		NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Time in Seconds");

		XYChart.Series<String, Number> series1 = new XYChart.Series<>();
		waitByTmBar = new BarChart<String,Number>(xAxis, yAxis);
		waitByTmBar.setLegendVisible(false);
		// totTime is summed again from waitlist; it matches the pie's total because the list holds
		// exactly the entries summed there.
		long totTime=0;
		for(int i=0;i<waitlist.size();i++) {
			SortApwtByElps sortApwtByElps=waitlist.get(i);
			String svcName=sortApwtByElps.getWttype();
			long elps=sortApwtByElps.getNumber();
			double wait=elps/1000000.0d;
			XYChart.Data<String,Number> newData=new XYChart.Data<String,Number>(svcName,wait);  
			series1.getData().add(newData);	
			Chartxtra chartxtra=new Chartxtra(svcName,thrdblck);
			newData.setExtraValue(chartxtra);						
			totTime=totTime+elps;
		}
		// The series joins the chart only after its data are added, so bar nodes are read in the
		// loop below, once the chart holds the series.
		waitByTmBar.getData().add(series1);
		
		int cnt=0;
		ColorsToUse colorsToUse=new ColorsToUse();
		for(int i=0;i<series1.getData().size();i++) {
			XYChart.Data<String, Number> item=series1.getData().get(i);
			Node node=item.getNode();
			String color=colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:"+color+";");
			cnt++; if(cnt==20) cnt=0;
			Chartxtra chartxtra=(Chartxtra) item.getExtraValue();
			node.setUserData(chartxtra);
			node.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override public void handle(MouseEvent ev) {
					String type;
					Chartxtra chartxtra=(Chartxtra)(node.getUserData());
					THRDBLCK thisThread=chartxtra.getThrdblck();
					type=(String) chartxtra.getObject();
					UniqueWaitByThread waitTmByType=new UniqueWaitByThread(thisThread,myAPAS, type);
					waitTmByType.buildCharts();
				}
			});
			String xstring=item.getXValue();
			double ynbr=(Double) item.getYValue();
			// Multiplying back by 1,000,000 turns the bar's value into the raw elapsed figure that
			// the percentage and formatTime use.
			ynbr=ynbr*1000000.0d;
			long elps=(long)ynbr;
			double dblpcnt=(double)elps/(double)totTime;
			float thispcnt=(float)dblpcnt*100.0f;
			// This format pads to three integer digits, so 25% shows as 025.00 where the time pie
			// shows 25.00.
			NumberFormat nbrfmt = new DecimalFormat("000.00");
			String pcntage=nbrfmt.format(thispcnt);
			String msg=xstring+"="+pcntage+"%("+myAPPD.formatTime(elps)+")";
			Tooltip tt=new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		// Width rules match buildCntBar: 3% of the stage width per bar, widening the chart past
		// 50% and its box past 60% only when needed.
		double totx=series1.getData().size();
		totx=(stgWdth/100*3)*totx;		

		String  mmssmics=myAPPD.formatTime(totTime);
		waitByTmBar.setTitle(chartTitle.toString()+newln+"Total Wait elapsed time(MM:SS.MICS) = "+mmssmics);
		waitByTmBar.setPrefWidth(stgWdth/100*50);
		waitByTmBar.setMinWidth(stgWdth/100*50);
		if(totx>stgWdth/100*50) {
			waitByTmBar.setPrefWidth(totx);
			waitByTmBar.setMinWidth(totx);
		}
		waitByTmBar.setPrefHeight(stgHght/100*50);
		waitByTmBar.setMinHeight(stgHght/100*50);		
		waitByTmBar.getStyleClass().add("my-label");
		hbox4=new HBox();
		hbox4.getChildren().add(waitByTmBar);
		hbox4.setPrefWidth(stgWdth/100*60);
		hbox4.setMinWidth(stgWdth/100*60);
		if(totx>stgWdth/100*60) {
			hbox4.setMinWidth(totx);
			hbox4.setPrefWidth(totx);
		}
		hbox4.setPrefHeight(stgHght/100*60);
		hbox4.setMinHeight(stgHght/100*60);		
		hbox4.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
	}
}
