/*
 * Builds and shows a window of charts for one transaction's monitor record, scaled to the primary
 * screen. The constructor only records the screen-based stage size, and buildDisplay then picks
 * the record and description objects by the level string from APAS. For level "0504" with a
 * positive task group, bldTASK54Grp sums about fifty paired count and elapsed fields and adds
 * three charts to a shared HBox: a bar chart of elapsed time as a percent of the transaction
 * total, a pie chart of elapsed share, and a bar chart of count share. buildDisplay then wraps
 * that HBox in a scrolling pane, a scene and a new stage and shows it.
 */
package com.ZENVALIX;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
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
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * Holds one transaction record plus the per-level monitor and description objects, so the chart
 * builders can read them without passing arguments around; the constructor must run before
 * buildDisplay because every chart size derives from stgWdth and stgHght.
 */
public class DisplayTranMtr{
	private THRDBLCK tran;
	private APAS myAPAS;
	private Stage tranMtrStage;
	private Scene tranMtrScene;
	private ScrollPane tranMtrPane;
	/**
	 * Gate for building the charts: only the "0504" branch assigns it, so for every other level it
	 * keeps its default 0 and the chart builders are never called.
	 */
	private int TASKcnt;
	
	/**
	 * Shared container that each chart builder appends its HBox panels to, left to right;
	 * buildDisplay creates it fresh and later makes it the scroll pane content.
	 */
	private HBox tranMtrBox;
	
	private DFHMNT42 dfhmnt42;
	private DFHMNT51 dfhmnt51;
	private DFHMNT52 dfhmnt52;
	private DFHMNT53 dfhmnt53;
	private DFHMNT54 dfhmnt54;
	
	private DFH42DSC  dfh42DSC;
	private DFH51DSC  dfh51DSC;
	private DFH52DSC  dfh52DSC;
	private DFH53DSC  dfh53DSC;
	private DFH54DSC  dfh54DSC;
	
	private String newln;
	private Rectangle2D primaryScreenBounds;
	
	private double stgWdth; 
	private double stgHght;
	private APPD myAPPD;
	private LogTask myLogTask;
	
	/**
	 * Level string read once from APAS in buildDisplay and used by both switches, so they always
	 * agree on the branch.
	 */
	private String lvl;
	
	/**
	 * Captures the collaborators and precomputes the stage size; no UI nodes are created here, so
	 * it can run before the window is wanted.
	 */
	public DisplayTranMtr(THRDBLCK tran,APAS myAPAS) {
		this.tran=tran;
		this.myAPAS=myAPAS;
		
		myAPPD = APPD.getInstance();
		myLogTask = myAPPD.getLogTask();

		newln = System.getProperty("line.separator");
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();

		// Visual bounds exclude areas such as a taskbar, so the sizes below are fractions of the
		// usable screen, not the full display.
		double totWd = primaryScreenBounds.getWidth();
		double totHt = primaryScreenBounds.getHeight();

		// Each size is truncated to whole pixels through an int cast; for example a 1920 x 1040
		// usable area gives a 1152 x 780 stage, and a 1366-wide area gives 819.6, stored as 819.
		stgWdth = (totWd / 100) * 60; // 60% of the screen
		int w = (int) stgWdth;
		stgWdth = w;
		stgHght = (totHt / 100) * 75; // 75% of the screen
		int h = (int) stgHght;
		stgHght = h;
	}

	/**
	 * Selects the record by level, fills tranMtrBox with charts when there are tasks, then builds
	 * the window; the charts are always built before the scroll pane so the pane's content is
	 * complete when the stage is first shown.
	 */
	public void buildDisplay() {
		tranMtrBox = new HBox();
		lvl = myAPAS.getAPASTSLV();
		// Each case casts the record from getTHRDAPCM to the class matching the level, so the
		// level string and the record's actual type must agree or the cast throws
		// ClassCastException.
		switch(lvl) {
		case "0402":
			dfhmnt42 = (DFHMNT42) tran.getTHRDAPCM();
			dfh42DSC=myAPAS.getDfh42DSC();
			break;
		case "0501":
			dfhmnt51 = (DFHMNT51) tran.getTHRDAPCM();
			dfh51DSC=myAPAS.getDfh51DSC();
			break;
		case "0502":
			dfhmnt52 = (DFHMNT52) tran.getTHRDAPCM();
			dfh52DSC=myAPAS.getDfh52DSC();
			break;
		case "0503":
			dfhmnt53 = (DFHMNT53) tran.getTHRDAPCM();
			dfh53DSC=myAPAS.getDfh53DSC();
			break;
		case "0504":
			dfhmnt54 = (DFHMNT54) tran.getTHRDAPCM();
			dfh54DSC=myAPAS.getDfh54DSC();
			// The task-group result is used only as a yes/no gate through the TASKcnt > 0 test
			// below; its value is not shown anywhere.
			TASKcnt = dfhmnt54.getTASKGroup(dfhmnt54);
			break;
			// An unrecognized level returns before any stage is created, so nothing appears on
			// screen for it.
			default:
			return;
		}
		// When TASKcnt is 0 no charts are added, but the code below still opens a window holding
		// the empty box.
		if (TASKcnt>0) {
			switch(lvl) {
			case "0402":
				bldTASK42Grp();
				break;
			case "0501":
				bldTASK51Grp();
				break;
			case "0502":
				bldTASK52Grp();
				break;
			case "0503":
				bldTASK53Grp();
				break;
			case "0504":
				bldTASK54Grp();
				break;
				default:
				return;
			}
		}
		
		// The horizontal scroll bar is always shown because the chart panels sit side by side and
		// can widen beyond the viewport once there are many categories.
		tranMtrPane = new ScrollPane();
		tranMtrPane.setContent(tranMtrBox);
		tranMtrPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		tranMtrPane.setPannable(true);
		tranMtrPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		// The viewport is 80% of the stage size; with a 1152 x 780 stage that is 921.6 x 624, and
		// the stage sizes itself to fit the scene.
		tranMtrPane.setPrefViewportHeight((stgHght / 100) * 80);
		tranMtrPane.setPrefViewportWidth((stgWdth / 100) * 80);
		
		// The scroll pane becomes the scene root, so the style set on node just below applies to
		// the same pane again.
		tranMtrScene = new Scene(tranMtrPane);	
		tranMtrStage = new Stage();	
		tranMtrStage.setScene(tranMtrScene);	
		tranMtrStage.setTitle(myAPAS.getMainTitle());
		Node node = tranMtrScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		// LabelColor.css is loaded from the same package as this class; the "my-label" style class
		// added to each chart refers to rules in that sheet, and getResource returns null if the
		// file is missing, which makes toString throw.
		tranMtrScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
		// Registers the new stage with OpenStages under the tag "MTR" so it can be tracked with
		// the program's other windows.
		OpenStages thisOpenStage =new OpenStages(1,"MTR",tranMtrStage,myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
		// On a close request the same OpenStages object is passed to killemAll; the event is not
		// consumed, so the window still closes.
		tranMtrStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
			@Override
			public void handle(WindowEvent event) {
				thisOpenStage.killemAll(thisOpenStage);	
			}
		});
		tranMtrStage.show();
	}
	
	private void bldTASK42Grp() {
		
	}
	private void bldTASK51Grp() {
		
	}
	private void bldTASK52Grp() {
		
	}
	private void bldTASK53Grp() {
		
	}

	/**
	 * Collects every category whose count is above zero into two parallel lists, then builds the
	 * elapsed bar chart, the elapsed pie chart and the count bar chart from them, in that order.
	 */
	private void bldTASK54Grp() {
		LinkedList<SortStringByInt> cntList = new LinkedList<SortStringByInt>();
		LinkedList<SortStringByLong> timeList = new LinkedList<SortStringByLong>();
		
		// tot sums the counts of the included categories and becomes the denominator of the count
		// chart; time sums their elapsed values but no chart reads it.
		int tot=0;
		
		long time=0;
		int cnt=0;
		long elps=0;
		SortStringByInt sortStringByInt;
		SortStringByLong sortStringByLong;
		
		// Each block below follows the same pattern: a category is included only if its count is
		// positive, and then both its count and its elapsed value are appended under the same
		// description name, so cntList and timeList always have equal length and the same order. A
		// category with a positive elapsed value but a zero count is left out of all three charts.
		cnt=dfhmnt54.getTMRDISTCNT(); 
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRDIST");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRDISTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			time += elps;
			timeList.add(sortStringByLong);
		}

		// Within a block the order of add and time += elps does not matter; only the order of the
		// blocks sets the order of bars, slices and colours.
		cnt=dfhmnt54.getTMRCPUTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRCPUT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRCPUTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}

		cnt=dfhmnt54.getTMRQRDSPCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRQRDSP");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRQRDSPELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt=dfhmnt54.getTMRQRCPUCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRQRCPU");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRQRCPUELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt=dfhmnt54.getTMRQRDLYCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRQRDLY");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRQRDLYELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt=dfhmnt54.getTMROTDLYCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMROTDLY");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMROTDLYELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt=dfhmnt54.getTMRSUSTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRSUST");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRSUSTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt=dfhmnt54.getTMRDWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRDWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRDWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}
	
		cnt=dfhmnt54.getTMRGQDLYCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRGQDLY");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRGQDLYELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt=dfhmnt54.getTMRFDDLYCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRFDDLY");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRFDDLYELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt=dfhmnt54.getTMRFDTCLCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRFDTCL");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRFDTCLELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt=dfhmnt54.getTMRFDMXTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRFDMXT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRFDMXTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt=dfhmnt54.getTMRLMDLYCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRLMDLY");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRLMDLYELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt=dfhmnt54.getTMRNQDLYCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRNQDLY");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRNQDLYELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt=dfhmnt54.getTMRRMITCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRRMIT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRRMITELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}
		
		cnt=dfhmnt54.getTMRRMISCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRRMIS");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRRMISELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}

		cnt=dfhmnt54.getTMRWTXWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRWTXWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRWTXWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}

		cnt=dfhmnt54.getTMRWCEWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRWCEWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRWCEWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}

		cnt=dfhmnt54.getTMRICDLYCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRICDLY");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRICDLYELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}

		cnt=dfhmnt54.getTMRGVPWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRGVPWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRGVPWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}

		cnt=dfhmnt54.getTMRRRSWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRRRSWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRRRSWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}

		cnt=dfhmnt54.getTMRRQRWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRRRQRWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRRQRWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	
		
		cnt=dfhmnt54.getTMRRQPWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRRQPWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRRQPWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	
		
		cnt=dfhmnt54.getTMRRTRWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRRRTRWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRRTRWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRCMDLYCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRCMDLY");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRCMDLYELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRJVMTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRJVMT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRJVMTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRJVMSCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRJVMS");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRJVMSELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRMSDSPCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRMSDSP");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRMSDSPELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	
		
		cnt=dfhmnt54.getTMRMSCPUCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRMSCPU");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRMSCPUELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRL8CPUCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRL8CPU");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRL8CPUELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	
		
		cnt=dfhmnt54.getTMRS8CPUCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRS8CPU");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRS8CPUELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRKY8DSCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRKY8DS");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRKY8DSELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRKY8CPCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRKY8CP");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRKY8CPELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRKY9DSCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRKY9DS");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRKY9DSELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRKY9CPCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRKY9CP");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRKY9CPELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRL9CPUCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRL9CPU");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRL9CPUELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRDSMWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRDSMWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRDSMWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRRODSPCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRRODSP");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRRODSPELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRROCPUCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRROCPU");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRROCPUELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRX8CPUCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRX8CPU");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRX8CPUELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	
	
		cnt=dfhmnt54.getTMRX9CPUCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRX9CPU");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRX9CPUELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRJVMITCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRJVMIT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRJVMITELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRJVMRTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRJVMRT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRJVMRTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRDSCWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRDSCWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRDSCWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRXTDLYCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRXTDLY");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRXTDLYELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRSTDLYCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRSTDLY");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRSTDLYELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRTTDLYCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRTTDLY");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRTTDLYELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	
		
		cnt=dfhmnt54.getTMRPTPWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRPTPWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRPTPWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRRODLYCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRRODLY");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRRODLYELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRSODLYCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRSODLY");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRSODLYELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRT8CPUCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRT8CPU");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRT8CPUELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRJSTWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRJSTWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRJSTWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRDSAWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRDSAWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRDSAWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRONCPTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRONCPT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRONCPTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMROFCPTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMROFCPT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMROFCPTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRASFWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRASFWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRASFWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		cnt=dfhmnt54.getTMRASRWTCNT();
		if (cnt>0) {
			tot+=cnt;
			String name = dfh54DSC.getName("TMRASRWT");
			sortStringByInt=new SortStringByInt(cnt,name);
			cntList.add(sortStringByInt);
			elps = dfhmnt54.getTMRASRWTELPS();
			sortStringByLong=new SortStringByLong(elps,name);
			timeList.add(sortStringByLong);
			time += elps;
		}	

		// The transaction's total elapsed time is the denominator for the first bar chart, so
		// those bars show each category as a share of the whole transaction rather than of the
		// categories' own sum.
		long totelps = tran.getTHRDTREL();
		String tranelps = myAPPD.formatTime(totelps);

/*================================================================================================ 
Build first chart Percentage by elapsed time
================================================================================================*/
		// create a series object to hold the bar chart data identification
		XYChart.Series<String, Number> tmSeries = new XYChart.Series<>();

		// Each bar's height is that category's elapsed time divided by the transaction total,
		// times 100; for example 2500 out of 10000 gives 0.25, then 25.0.
		for (int i = 0; i < timeList.size(); i++) {
			sortStringByLong=timeList.get(i);
			double dblpcnt = sortStringByLong.getNumber();
			double trelps =tran.getTHRDTREL();
			dblpcnt /= trelps;
			float thispcnt = (float) dblpcnt * 100;
			// The two-decimal pattern rounds the percent, and Locale.ROOT forces a dot decimal
			// separator so that Double.parseDouble can read the string back; for example 3.14159
			// formats as "03.14" and parses to 3.14.
			NumberFormat nbrfmt = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
			String pcntage = nbrfmt.format(thispcnt);
			dblpcnt=Double.parseDouble(pcntage); //this is to cleanup the display
			String name = sortStringByLong.getName();
			// ***************************************
			// create a new data component for the bar objects to drive
			// ***************************************
			XYChart.Data<String, Number> newData = new XYChart.Data<>(name, dblpcnt);
			// The source entry is kept as the data item's extra value so the node loop below can
			// recover the raw elapsed value and the name for the tooltip.
			tmSeries.getData().add(newData); // add the data
												// component to the
												// data series
			newData.setExtraValue(sortStringByLong);
		}

		// ***************************************
		// Defining the x-axis and y-axis of the bar graph
		// Category axis is the name of each bar value
		// String axis is the string indicator for the Category axis
		// ***************************************

		CategoryAxis nameXAxis = new CategoryAxis();
		nameXAxis.setLabel("Category");

		// *************************************************
		// Y axis gets a standard number we want percentages
		// *************************************************

		NumberAxis prcntYAxis = new NumberAxis();
		prcntYAxis.setLabel("% Tot Tran elapsed");

		// ***************************************
		// Create structure to define graph prior to filling in the data
		// ***************************************

		BarChart TranTmBar = new BarChart(nameXAxis, prcntYAxis);
		
		
		TranTmBar.setLegendVisible(false);

		// *********************************
		// Force the Y-axis max to be 100 since bar is percentage
		// *********************************
		prcntYAxis.setAutoRanging(false);
		// Auto-ranging is turned off and the upper bound fixed at 100, so bars for different
		// transactions are drawn on the same 0 to 100 percent scale.
		prcntYAxis.setUpperBound(100);

		// ********************************
		// Remove Legend
		// ********************************
		TranTmBar.setLegendVisible(false);

		// **************************************
		// Add the data series to the Bar object
		// **************************************
		TranTmBar.getData().add(tmSeries);

/*------------------------------------------------------------------------------------------------ 
Loop through the 	data components in this object
These should be created following the order in which the data elements are loaded in the object
---------------------------------------------------------------------------------------------------*/
		
		int icolor=0;
		// Colours are assigned by position, and icolor is reset to 0 before each chart, so a
		// category at the same position gets the same colour in all three charts.
		ColorsToUse colorsToUse = new ColorsToUse();
		String color;
		
		// This loop runs after the series has been added to the chart because the bar chart
		// creates each item's node when the series is attached; before that getNode would return
		// null.
		for (int i = 0; i < tmSeries.getData().size(); i++) {
			XYChart.Data<String, Number> item = tmSeries.getData().get(i);
			Node node = item.getNode(); // get the data node from the Series
			sortStringByLong = (SortStringByLong) item.getExtraValue();
			node.setUserData(sortStringByLong); // Save the data in the
			// node for access when the
			// Tooltip is displayed

			color = colorsToUse.getColor(icolor);
		    node.setStyle("-fx-bar-fill:" + color + ";");		

			// Twenty colours are cycled, so the 21st category reuses the first colour.
			if (++icolor == 20) {
				icolor = 0;
			}

			String xstring = item.getXValue(); // get the component name
			// The cast to Double holds because every Y value in this series was created from a
			// double; the tooltip shows it with Double.toString, so 25.00 appears as "25.0".
			double dbl = (Double) item.getYValue(); // get the value of the graph
											// object to display in the
											// ToolTip
			String pcntage = Double.toString(dbl);

			// makes the tooltip text
			elps = sortStringByLong.getNumber();
			String elaps = myAPPD.formatTime(elps);
			myAPAS.getAPASTSLV();
			String desc = dfh54DSC.getDescByField(sortStringByLong.getName());
			String msg = desc + "=" + pcntage + "%(" + elaps + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;" + "-fx-font: 20 arial;" + "-fx-text-fill: black;");
			Tooltip.install(node, tt); // Install the ToolTip
		}

		// Gaps of 3 pixels keep the bars close, which matters together with the fixed 3% per bar
		// width rule below.
		TranTmBar.setCategoryGap(3);
		TranTmBar.setBarGap(3);
		StringBuilder sbbar = new StringBuilder("Tran " + tran.getTHRDTRNM() + " Elpased time = " + tranelps + newln);
		sbbar.append("Monitor Categories as a percent of Total Tran elapsed.");
		TranTmBar.setTitle(sbbar.toString());

		TranTmBar.setMinHeight((stgHght/100)*60);
		TranTmBar.setPrefHeight((stgHght/100)*60);
		
		// Each bar is given 3% of the stage width; the chart is widened only when that total
		// exceeds half the stage, which needs at least 17 bars. With a 1152-wide stage, 17 bars
		// give 587.52 against a limit of 576.
		double totx = tmSeries.getData().size();
		totx=((stgWdth/100)*3)*totx;
		if (totx>(stgWdth/100)*50) {
			TranTmBar.setMinWidth(totx);
			TranTmBar.setPrefWidth(totx);
		}
		TranTmBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		TranTmBar.getStyleClass().add("my-label");
		
		// ********************************
		// Display Bar Chart
		// ********************************
		HBox hbox1 = new HBox(TranTmBar);
		// The panel takes 70% of the stage in each direction, larger than the chart's 60% height,
		// so each chart keeps a margin inside its panel.
		hbox1.setPrefWidth((stgWdth/100)*70);
		hbox1.setPrefHeight((stgHght/100)*70);
		hbox1.setMinWidth((stgWdth/100)*70);
		hbox1.setMinHeight((stgHght/100)*70);
		// The panel follows a widened chart only past 60% of the stage width, which needs at least
		// 21 bars; between 17 and 20 bars the chart is wider than its own minimum but still fits
		// the 70% panel.
		if (totx>(stgWdth/100)*60) {
			hbox1.setPrefWidth(totx);
			hbox1.setMinWidth(totx);
		}
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		tranMtrBox.getChildren().add(hbox1);



	/*================================================================================================ 
	Build pie chart of elapsed time by category
	================================================================================================*/

		PieChart TranTmPie = new PieChart();
		// A start angle of 90 puts the first slice at the top of the pie; slices follow timeList
		// order and so match the bar order.
		TranTmPie.setStartAngle(90);
		
		
		TranTmPie.setLegendVisible(false);
	
		icolor = 0;
		long totalPieValue = 0;
	
		// Slices are added one by one to the chart's data list; the pie chart creates each slice
		// node when the data is added, so getNode and setStyle work inside this same loop.
		for (int i = 0; i < timeList.size(); i++) {
			sortStringByLong = timeList.get(i);
			Long thiselps = sortStringByLong.getNumber();
			String name = sortStringByLong.getName();
			// The slice value is the raw elapsed amount, not a percent; the pie chart itself turns
			// the values into angles relative to their sum.
			PieChart.Data slice = new PieChart.Data(name, thiselps.longValue());
		
			TranTmPie.getData().add(slice); // add the data component to
												// the data series
			totalPieValue += thiselps;

			Node sliceNode = slice.getNode();

			sliceNode.setUserData(sortStringByLong);

			color = colorsToUse.getColor(icolor);
		    sliceNode.setStyle("-fx-pie-color: " + color + ";");
		
			if(++icolor==20)
				icolor=0;
		}
		
		/*==================================================================================
		 * Set the tool tip for each slice of the pie chart
		 *==================================================================================*/

		for (int i = 0; i<TranTmPie.getData().size();i++) {
			// The pie tooltip reads its source entry from the node's user data, set in the loop
			// above, rather than from an extra value.
			PieChart.Data slice = TranTmPie.getData().get(i);
			Node node = slice.getNode(); // get the data node from the Series
			sortStringByLong = (SortStringByLong) node.getUserData();
			long sliceelps = (long) slice.getPieValue();
			// Pie percentages are shares of totalPieValue, the sum of the included categories, not
			// of the transaction total, so they add up to about 100 even when the elapsed bars do
			// not; for example elapsed values 300 and 100 give 75.00 and 25.00.
			double dblpcnt = (double) sliceelps / totalPieValue;
			String fmtelps = myAPPD.formatTime(sliceelps);
			float thispcnt = (float) dblpcnt * 100;
			// This formatter uses the default locale, so the decimal separator in the pie tooltips
			// follows the user's locale, unlike the first chart, which forces a dot.
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String name = sortStringByLong.getName();

			// makes the tooltip text
			String desc = dfh54DSC.getDescByField(name);
			String msg = desc + " = " + pcntage + "%(" + fmtelps + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;" + "-fx-font: 20 arial;" + "-fx-text-fill: black;");
			Tooltip.install(node, tt); // Install the ToolTip
		}
		
		StringBuilder sb = new StringBuilder("Transaction " + tran.getTHRDTRNM() + " total elapsed = " + tranelps + newln);
		sb.append("Total CPU Elapsed time by type.");
		TranTmPie.setTitle(sb.toString());
		TranTmPie.setLegendSide(Side.BOTTOM);
		TranTmPie.setLabelLineLength(20);
		TranTmPie.setMinWidth((stgWdth/100)*60);
		TranTmPie.setPrefWidth((stgWdth/100)*60);
		TranTmPie.setMinHeight((stgHght/100)*60);
		TranTmPie.setPrefHeight((stgHght/100)*60);
		TranTmPie.getStyleClass().add("my-label");
		
		HBox hbox2 = new HBox(TranTmPie);
		hbox2.setPrefWidth((stgWdth/100)*70);
		hbox2.setPrefHeight((stgHght/100)*70);
		hbox2.setMinWidth((stgWdth/100)*70);
		hbox2.setMinHeight((stgHght/100)*70);
		hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
		
		tranMtrBox.getChildren().add(hbox2);
		
		
/*============================================================================================== 
Build the Task count bar graph
==============================================================================================*/
		// create a series object to hold the bar chart data identification
		XYChart.Series<String, Number> cntSeries = new XYChart.Series<>();

		// The loop is bounded by timeList.size() but reads cntList; this works because the two
		// lists are always appended together and have the same length.
		for (int i = 0; i < timeList.size(); i++) {
			sortStringByInt = cntList.get(i);
			Integer thiscnt = sortStringByInt.getNumber();
			String name = sortStringByInt.getName();
			// ***************************************
			// create a new data component for the bar objects to drive
			// ***************************************
			XYChart.Data<String, Number> newData = new XYChart.Data<>(name, thiscnt * 100.0 / tot);
			cntSeries.getData().add(newData); // add the data
												// component to the
												// data series
			newData.setExtraValue(sortStringByInt);
		}

		// ***************************************
		// Defining the x-axis and y-axis of the bar graph
		// Category axis is the name of each bar value
		// String axis is the string indicator for the Category axis
		// ***************************************

		nameXAxis = new CategoryAxis();
		nameXAxis.setLabel("Category");

		// *************************************************
		// Y axis gets a standard number
		// *************************************************

		prcntYAxis = new NumberAxis();
		prcntYAxis.setLabel("% Tot Task Count");

		// ***************************************
		// Create structure to define graph prior to filling in the data
		// ***************************************

		BarChart TranCntBar = new BarChart(nameXAxis, prcntYAxis);
		
		
		TranCntBar.setLegendVisible(false);

		// *********************************
		// Force the Y-axis max to be 100
		// *********************************
		prcntYAxis.setAutoRanging(false);
		// This axis is also fixed to 0..100, and the bar height is the count as a percentage of
		// tot.
		prcntYAxis.setUpperBound(100);

		// ********************************
		// Remove Legend
		// ********************************
		TranCntBar.setLegendVisible(false);

		// **************************************
		// Add the data series to the Bar object
		// **************************************
		TranCntBar.getData().add(cntSeries);

/*------------------------------------------------------------------------------------------------ 
Loop through the 	data components in this object
These should be created following the order in which the data elements are loaded in the object
---------------------------------------------------------------------------------------------------*/
		icolor=0;
		
		// The grand total of counts is formatted once and shared by every tooltip and by the chart
		// title.
		String strcnt = Integer.toString(tot);
		for (int i = 0; i < cntSeries.getData().size(); i++) {
			XYChart.Data<String, Number> item = cntSeries.getData().get(i);
			Node node = item.getNode(); // get the data node from the Series
			sortStringByInt = (SortStringByInt) item.getExtraValue();
			node.setUserData(sortStringByInt); // Save the data in the
			// node for access when the
			// Tooltip is displayed
			
			color = colorsToUse.getColor(icolor);
		    node.setStyle("-fx-bar-fill:" + color + ";");		

			if (++icolor == 20) {
				icolor = 0;
			}
			
			
			// The percent is recomputed from the integer count instead of read from the bar,
			// giving the same value before it is rounded to two decimals.
			double dbl = sortStringByInt.getNumber();
			dbl /= tot;
			dbl *= 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(dbl);
			// makes the tooltip text
			String desc = dfh54DSC.getDescByField(sortStringByInt.getName());
			// The tooltip shows description, raw count, percent and the overall total in brackets;
			// for a count of 3 out of 4 it reads as count 3 = 75.00%(4).
			String msg = desc + "count " + String.valueOf(sortStringByInt.getNumber()) + " = " + pcntage + "%" + "(" + strcnt + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;" + "-fx-font: 20 arial;" + "-fx-text-fill: black;");
			Tooltip.install(node, tt); // Install the ToolTip
		}
		

		TranCntBar.setCategoryGap(3);
		TranCntBar.setBarGap(3);
		sbbar = new StringBuilder("Tran " + tran.getTHRDTRNM() + " Task Count = " + strcnt + newln);
		sbbar.append("Monitor Categories as a percent of Total Tran Task Count");

		TranCntBar.setTitle(sbbar.toString());

		TranCntBar.setMinHeight((stgHght/100)*60);
		TranCntBar.setPrefHeight((stgHght/100)*60);
		// The same 3%-per-bar widening rule as the first bar chart is applied, recalculated from
		// this series' size, which equals the first chart's bar count because both lists match.
		totx = cntSeries.getData().size();
		totx=((stgWdth/100)*3)*totx;
		if (totx>(stgWdth/100)*50) {
			TranCntBar.setMinWidth(totx);
			TranCntBar.setPrefWidth(totx);
		}
		TranCntBar.setStyle("-fx-background-color: DARKSLATEGRAY;");
		TranCntBar.getStyleClass().add("my-label");
		
		
		// ********************************
		// Display Bar Chart
		// ********************************
		HBox hbox3 = new HBox(TranCntBar);
		// This is the last panel appended, so the display always reads left to right as elapsed
		// bars, elapsed pie, then count bars.
		hbox3.setPrefWidth((stgWdth/100)*70);
		hbox3.setPrefHeight((stgHght/100)*70);
		hbox3.setMinWidth((stgWdth/100)*70);
		hbox3.setMinHeight((stgHght/100)*70);
		if (totx>(stgWdth/100)*60) {
			hbox3.setPrefWidth(totx);
			hbox3.setMinWidth(totx);
		}
		hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");
		tranMtrBox.getChildren().add(hbox3);
		
	}		
}
