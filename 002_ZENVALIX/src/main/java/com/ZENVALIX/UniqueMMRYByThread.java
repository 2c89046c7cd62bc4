/*
 * Opens a window that breaks one PC number's or SVC's activity, within a chosen thread block, down
 * over the blocks one level below it. It shows a count pie chart, a count bar chart and an
 * elapsed-time bar chart. buildDisplay works out the window size and the chart title, then calls
 * buildCntPie, which walks the child chain and looks up the PC or SVC in each child's list. That
 * walk fills two sorted lists, which buildCntBar and buildElpsBar then read. Clicking a
 * group-level slice or bar opens offset statistics or a source listing; clicking any other child
 * opens a new instance of this view on that child, so the windows nest down the hierarchy.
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
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * Instances are used once: construct, then call buildDisplay, whose build methods each leave
 * behind fields that the next step reads.
 */
public class UniqueMMRYByThread {

	private APAS myAPAS;
	private THRDBLCK passedThrd;
	private Object object;
	private String stgTitle;
	@SuppressWarnings("unused") private SVCT svct;
	/**
	 * Set only when the passed object is a PCBL; whether it is non-null switches every later
	 * lookup, label and tooltip between PC mode and SVC mode.
	 */
	private PCBL pcbl;
	private APPD myAPPD;
	private Stage toBackStg;
	/**
	 * Key compared with equals against each child's PCBL entries in PC mode, just as svc is
	 * compared against SVCT entries in SVC mode.
	 */
	private String pcNbr;
	private String svcName;
	private String svc;
	private String newln;
	@SuppressWarnings("unused") private Label sceneLabel;
	/**
	 * Kept so that drill-down windows and source listings opened from chart clicks can be placed
	 * relative to this window.
	 */
	private Stage oneMMRYStage;
	private Scene oneMMRYScene;
	private ScrollPane scrollPane;
	private HBox hbox1;
	private HBox hbox2;
	private HBox hbox3;
	private HBox hbox4;
	@SuppressWarnings("unused") private String pcinfo;
	private Rectangle2D primaryScreenBounds;
	private double stgHght;
	private double stgWdth;
	/**
	 * Built once in buildDisplay and set as the title of every chart, so it must be complete
	 * before the build methods run.
	 */
	private StringBuilder chartTitle;
	private PieChart MMRYByCntPie;
	/**
	 * Filled by buildCntPie with one entry per child whose count for the PC or SVC is above zero,
	 * then sorted in reverse of SortThrdByInt's natural order; the pie and the count bar both
	 * follow that order.
	 */
	private LinkedList<SortThrdByInt> thrdCntList;
	/**
	 * Holds exactly the same children as thrdCntList, each paired with its elapsed value, so a
	 * child with a zero count never appears here even if it has elapsed time.
	 */
	private LinkedList<SortThrdByLong> thrdTimList;
	private BarChart MMRYCntBar;
	/**
	 * Only stores its arguments and builds nothing. object must be a PCBL or an SVCT, and up1Stage
	 * is the window this one is placed relative to.
	 */
	@SuppressWarnings("unchecked")
	public UniqueMMRYByThread(THRDBLCK thrdblck, Object object, APAS myAPAS,Stage up1Stage) {
		this.myAPAS = myAPAS;
		this.passedThrd = thrdblck;
		this.object = object;
		this.toBackStg = up1Stage;
	}
	
	/**
	 * Creates and shows a Stage, so it must run on the JavaFX application thread.
	 */
	@SuppressWarnings("deprecation")
	public void buildDisplay() {
		myAPPD = APPD.getInstance();
		newln = System.getProperty("line.separator");
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		double stageWidth = primaryScreenBounds.getWidth();
		double stageHeight = primaryScreenBounds.getHeight();
		double backx = toBackStg.getX();
		double backy = toBackStg.getY();
		// Offsets the new window from the parent by the APPD increments, so each nested view
		// cascades down and to the right of the one it was opened from.
		double toplX = backx + myAPPD.getIncrx();
		double toplY = backy + myAPPD.getIncry();

		stgHght = ((stageHeight / 100) * 80);
		int h=(int) stageHeight;
		stgHght=h;
		// Width is 80 percent of the visible screen width, cut to whole pixels; for example, 1920
		// gives 1536. Every chart and box size below is a percentage of stgWdth and stgHght.
		stgWdth = ((stageWidth / 100) * 80);
		int w=(int) stgWdth;
		stgWdth=w;
		SVCTable svcTable = myAPPD.getSvcTable();
		PCIDTBL pcidtbl = myAPPD.getPcidtbl();
		chartTitle = new StringBuilder();
		// The mode is chosen by simple class name. Any object that is not a PCBL is cast to SVCT,
		// so other types throw ClassCastException, and SVCTNBR must parse as an int.
		if (object.getClass().getSimpleName().equals("PCBL")) {
			pcbl = (PCBL) object;
			pcNbr = pcbl.getPCBLPC();
			// The PC description is preferred for the title; when the lookup returns null, the raw
			// PC number is shown instead.
			pcinfo = pcidtbl.getPCIDDesc(pcNbr);
			if (pcinfo != null)
				chartTitle.append(pcinfo);
			else
				chartTitle.append(this.pcNbr);
		} else {
			svct = (SVCT) object;
			svc = svct.getSVCTNBR();
			int svcNbr = Integer.parseInt(svct.getSVCTNBR());
			svcName = svcTable.getSVCName(svcNbr);
			chartTitle.append(svcName);
		}
		// The rest of the title depends on the passed block's type; for any type other than WRKU,
		// LMOD or CSCT, the title holds only the PC or SVC label.
		if(passedThrd.getTHRDTPID().equals("WRKU")) {
			chartTitle.append("in Load Modules executing in Work Unit "+passedThrd.getTHRDNAME());
			chartTitle.append(newln);
			chartTitle.append("Mouse Click on Load Module to view Csect Info");
		}
		if(passedThrd.getTHRDTPID().equals("LMOD")) {
			/*
			 * If there are Csects, then keep looking at them.
			 * If not, the next PSW offset Group.
			 */
			if(passedThrd.getTHRDNXCS()!=null) {
				chartTitle.append("in Csects, linked in Load Module "+passedThrd.getTHRDLMNM()+", ");
				chartTitle.append(newln);
				chartTitle.append("executing in Work Unit "+passedThrd.getTHRDNAME());
				chartTitle.append(newln);
				chartTitle.append("Mouse Click on Csect to view Csect Offset Info");
			}else {
				chartTitle.append("Offsets, in Load Module "+passedThrd.getTHRDLMNM()+", ");
				chartTitle.append(newln);
				chartTitle.append("executing in Work Unit "+passedThrd.getTHRDNAME()+newln);
				chartTitle.append("Left click offset to view statistics for that instruction,  "+newln
						+   "Right click offset to view Source Listing");
				
			}
		}
		if(passedThrd.getTHRDTPID().equals("CSCT")) {
			chartTitle.append("Offsets, in Csect "+passedThrd.getTHRDCSNM()+",");
			chartTitle.append("linked in Load Module "+passedThrd.getTHRDLMNM()+", ");
			chartTitle.append(newln);
			chartTitle.append("executing in Work Unit "+passedThrd.getTHRDNAME());
			chartTitle.append(newln);
			chartTitle.append("Left click offset to view statistics for that instruction,  "+newln
							+   "Right click offset to view Source Listing");
		}
		double betwn = ((stageWidth / 100) * 2);
		int b=(int) betwn;
		betwn=b;
		// The window position is truncated to whole pixels in the same way; for example, 312.7
		// becomes 312.
		int topl=(int) toplX;
		double topLX=topl;
		topl=(int) toplY;
		double topLY=topl;
		/*
		 * Build the SVC or PCID pie chart and bar graph
		 */
		buildCntPie();
		// buildCntPie has to run first because it creates thrdCntList and thrdTimList, which both
		// bar builders iterate. Each builder also sets the hbox field that is added to the layout
		// next.
		buildCntBar();
		buildElpsPie();
		buildElpsBar();
		HBox all=new HBox();
		// The boxes sit side by side, and bar charts can grow wider than the viewport, which is
		// why the horizontal scrollbar is always shown.
		all.getChildren().addAll(hbox1,hbox2,hbox4);
		scrollPane = new ScrollPane();
		scrollPane.setContent(all);
		scrollPane.setFitToWidth(true);
		scrollPane.setFitToHeight(true);
		scrollPane.setPannable(true);
		scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		scrollPane.setPrefWidth((stgWdth / 100) * 80);
		scrollPane.setPrefHeight((stgHght / 100) * 80);
		scrollPane.setMinHeight((stgHght / 100) * 80);
		scrollPane.setMinWidth((stgWdth / 100) * 80);
		scrollPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		scrollPane.setPrefViewportHeight((stgHght / 100) * 80);
		scrollPane.setPrefViewportWidth((stgWdth / 100) * 80);
		oneMMRYScene = new Scene(scrollPane);
		Node node = oneMMRYScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		// LabelColor.css must be a resource beside this class; if getResource finds nothing,
		// toString throws NullPointerException.
		oneMMRYScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
		oneMMRYStage = new Stage();
		oneMMRYStage.setMaxHeight(this.stgHght);
		oneMMRYStage.setWidth(this.stgWdth);
		oneMMRYStage.setX(topLX);
		oneMMRYStage.setY(topLY);
		oneMMRYStage.setTitle(myAPAS.getMainTitle());
		oneMMRYStage.setScene(oneMMRYScene);
		// The close handler captures this same OpenStages instance, so the object registered here
		// is the one passed to killemAll.
		final OpenStages thisOpenStage=new OpenStages(1, "MMRY", oneMMRYStage, myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
		oneMMRYStage.setOnCloseRequest(new EventHandler <WindowEvent>() {
			public void handle(WindowEvent event) {
				thisOpenStage.killemAll(thisOpenStage);
			}
		});
		oneMMRYStage.show();
	} // End buildDisplay()

	/**
	 * total, summed during the walk, is the denominator of every slice tooltip's percentage, so it
	 * has to be complete before the second loop installs the tooltips.
	 */
	private void buildCntPie() {
		THRDBLCK down1Thrd = null;
		/*
		 * Next lower level for this report is LMOD/LMGR for a WRKU, CSCT/CSGRNULL for an LMOD, and ADGR for a CSCT or NULL for a CSGR.
		 * Put the THRDBLCK representing each succeeding level in the list in the SortThrdByInt object and insert it in the thrdCntlist 
		 * which is sorted by Count.
		 */
		
		if(passedThrd.getTHRDTPID().equals("WRKU"))
			down1Thrd=passedThrd.getTHRDNXLM();
		// For an LMOD the Csect chain is used when the first Csect pointer exists, otherwise the
		// group chain. The advance step repeats the same test, so one walk never mixes the two
		// chains.
		if(passedThrd.getTHRDTPID().equals("LMOD")) {
			if(passedThrd.getTHRDNXCS()!=null)
				down1Thrd=passedThrd.getTHRDNXCS();
			else
				down1Thrd=passedThrd.getTHRDNXLG();
			}
		if(passedThrd.getTHRDTPID().equals("CSCT"))
			down1Thrd=passedThrd.getTHRDNXAD();
		int count = 0;
		long elaps=0;
		String name=null;
		double total=0;
		thrdCntList = new LinkedList<SortThrdByInt>();
		thrdTimList = new LinkedList<SortThrdByLong>();
		// If passedThrd is not WRKU, LMOD or CSCT, down1Thrd stays null, so the loop is skipped,
		// both lists stay empty and the charts get no data.
		while (down1Thrd!=null) {
			// Counters are reset for each child, so a child with no matching entry keeps count 0
			// and is left out below.
			count=0;
			elaps=0;
			name=null;
			/*
			 * Depending on which type of table the user is looking at (PCID/SVC), do the appropriate search on 
			 * the PCBL or SVCT list associated with these THRDBLCKs.
			 */
			if (pcbl!=null) {
				// Takes the first PCBL whose number matches; the break means any later entry with
				// the same number is ignored.
				for(PCBL thisPCBL=down1Thrd.getPFDTPCTB();thisPCBL!=null;
					thisPCBL=thisPCBL.getPCBLNEXT()) {
					if(pcNbr.equals(thisPCBL.getPCBLPC())) {
						count=thisPCBL.getPCBLPCEX();
						elaps=thisPCBL.getPCBLELAP();
						total+=count;
						break;
					}
				}
			} else {
				// The SVCT chain is advanced by passing the current node to getSVCTNEXT, and the
				// search stops at the first matching SVC number.
				for(SVCT thisSVCT=down1Thrd.getPFDTTOPC();thisSVCT!=null;
						thisSVCT=thisSVCT.getSVCTNEXT(thisSVCT)) {
						if(svc.equals(thisSVCT.getSVCTNBR())) {
							count=thisSVCT.getSVCTSVC();
							elaps=thisSVCT.getSVCTELPS();
							total+=count;
							break;
						}
				}
				
			}
			/*
			 * Dependent on the type of Thread Block at this level, name it for the LOAD module name, Csect Name or
			 * PSW offset group. Only those levels with a continuation level presumably down one, would have these names,
			 * and only if the PCID or SVC being searched actually exists there (count > 0). Thus, only those levels can
			 * possibly be put into the Sort List.
			 */
			if(count>0){
				SortThrdByInt sortThrdByInt=new SortThrdByInt(count,down1Thrd);
				thrdCntList.add(sortThrdByInt);
				SortThrdByLong sortThrdByLong=new SortThrdByLong(elaps,down1Thrd);
				thrdTimList.add(sortThrdByLong);
			}
			// Advances along the same chain that was chosen for the first child, based on the
			// parent's type and not the child's.
			if(passedThrd.getTHRDTPID().equals("WRKU"))
				down1Thrd=down1Thrd.getTHRDNXLM();
			else if(passedThrd.getTHRDTPID().equals("LMOD")) {
				if(passedThrd.getTHRDNXCS()!=null) {
					down1Thrd=down1Thrd.getTHRDNXCS();
				}else
					down1Thrd=down1Thrd.getTHRDNXLG();
			}else if(passedThrd.getTHRDTPID().equals("CSCT")) {
					down1Thrd=down1Thrd.getTHRDNXAD();
			}
		}
		// The elapsed list is sorted on its own, so its order can differ from the count order.
		Collections.sort(thrdCntList, Collections.reverseOrder());
		Collections.sort(thrdTimList, Collections.reverseOrder());
		int cnt = 0;
		ColorsToUse colorsToUse = new ColorsToUse();
		MMRYByCntPie = new PieChart();
		// A start angle of 90 puts the first slice, the first entry of the sorted list, at the top
		// of the pie.
		MMRYByCntPie.setStartAngle(90);
		MMRYByCntPie.setLegendVisible(false);
		for (int i=0;i<thrdCntList.size();i++) {
			SortThrdByInt sortThrdByInt=thrdCntList.get(i);
			down1Thrd=sortThrdByInt.getThrdblck();
			double exec=sortThrdByInt.getNumber();
			name=null;
			if(down1Thrd.getTHRDTPID().equals("LMOD"))
				name=down1Thrd.getTHRDLMNM();
			if(down1Thrd.getTHRDTPID().equals("CSCT"))
				name=down1Thrd.getTHRDCSNM();
			if(down1Thrd.getTHRDTPID().equals("CSGR")) {
				// A group label is its offset in hex; for example, THRDCSGL 0x1A40 minus THRDCSBG
				// 0x1000 gives 0xA40, shown as x'A40'.
				int hexofst=down1Thrd.getTHRDCSGL()-down1Thrd.getTHRDCSBG();
				String offset=Integer.toHexString(hexofst);
				offset=offset.toUpperCase();
				name="x'"+offset+"'";
			}
			if(down1Thrd.getTHRDTPID().equals("LMGR")) {
				int hexofst=down1Thrd.getTHRDLMGL()-down1Thrd.getTHRDLMBG();
				String offset=Integer.toHexString(hexofst);
				offset=offset.toUpperCase();
				name="x'"+offset+"'";
			}
			// Each slice name carries the PC number or SVC name in parentheses after the block
			// name.
			if(pcbl!=null)
				name=(name+"("+this.pcNbr+")");
			else
				name=name+"("+this.svcName+")";
			PieChart.Data slice = new PieChart.Data(name, exec);
			MMRYByCntPie.getData().add(slice);
			// The slice node exists only once the slice has been added to the chart's data, which
			// is why styling and user data come after the add.
			final Node sliceNode=slice.getNode();
			// Chartxtra carries the object and the child block, so the click handler can read them
			// back from the node.
			Chartxtra chartxtra=new Chartxtra(object, down1Thrd);
			sliceNode.setUserData(chartxtra);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			// Colors cycle through indexes 0 to 19, so the 21st slice reuses the first color.
			if(++cnt==20)
				cnt=0;
		}
		for(int i=0;i<MMRYByCntPie.getData().size();i++) {
			PieChart.Data slice=(PieChart.Data) MMRYByCntPie.getData().get(i);
			final Node sliceNode=slice.getNode();
			sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>() {
				public void handle(MouseEvent ev) {
					Chartxtra chartxtra=(Chartxtra) sliceNode.getUserData();
					THRDBLCK thisThread=chartxtra.getThrdblck();
					Object object=chartxtra.getObject();
					// Group blocks handle the primary and secondary buttons here and return.
					// Otherwise the clicked block is drilled into with a new view positioned from
					// this window.
					if(thisThread.getTHRDTPID().equals("CSGR")||
					   thisThread.getTHRDTPID().equals("LMGR")) {
						if(ev.getButton().equals(MouseButton.PRIMARY)) {
							DisplayPSWoffsetStats pswoffset=new DisplayPSWoffsetStats(thisThread,myAPAS);
							pswoffset.buildDisplay();
							ev.consume();
							return;
						} else if(ev.getButton().equals(MouseButton.SECONDARY)) {
							// A listing is shown only when SourceListing finds a file; a null file
							// leaves the click with no visible effect.
							SourceListing sourceListing=new SourceListing(myAPAS,thisThread,oneMMRYStage);
							File file=sourceListing.getSorcFile();
							if(file!=null)
								sourceListing.getSorcListng(file);
							ev.consume();
							return;
						}
					}
					UniqueMMRYByThread uniqueMMRYByThread=new UniqueMMRYByThread(thisThread, object, myAPAS, oneMMRYStage);
					uniqueMMRYByThread.buildDisplay();
					ev.consume();
				}
			});
			// For example, a slice value of 25 with a total of 200 gives 0.125, formatted as
			// 12.50, so the tooltip reads name=12.50%(25).
			final double dblpcnt=(slice.getPieValue()/total);
			final int tot=(int) slice.getPieValue();
			float thispcnt=(float) dblpcnt*100;
			// The 00.00 pattern pads to two digits on each side of the point; for example, 5.2
			// becomes 05.20.
			NumberFormat nbrfmt=new DecimalFormat("00.00");
			String pcntage=nbrfmt.format(thispcnt);
			String msg=slice.getName()+"="+pcntage+"%("+Integer.toString(tot)+")"+newln;
			if(pcbl!=null) {
				if(pcinfo!=null)
					msg=msg+pcinfo;
				else
					msg=msg+pcNbr;
			} else
				msg=msg+svcName;
			Tooltip tt=new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(sliceNode, tt);
		}
		// The pie itself takes 50 percent of the window and its box 60 percent, which leaves a
		// margin around the chart inside the scroll pane.
		MMRYByCntPie.setPrefSize((stgWdth / 100) * 50, (stgHght / 100) * 50);
		MMRYByCntPie.setMinSize((stgWdth / 100) * 50, (stgHght / 100) * 50);
		MMRYByCntPie.setLabelLineLength(10);
		MMRYByCntPie.getStyleClass().add("my-label");
		MMRYByCntPie.setTitle(chartTitle.toString());
		hbox1 = new HBox(MMRYByCntPie);
		hbox1.setPrefSize((stgWdth / 100) * 60, (stgHght / 100) * 60);
		hbox1.setMinSize((stgWdth / 100) * 60, (stgHght / 100) * 60);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
	} // End buildCntPie()
	
	/**
	 * Reads thrdCntList in its sorted order; its own total is the sum of the counts it charts and
	 * is used only for its tooltips.
	 */
	private void buildCntBar() {
		THRDBLCK down1Thrd=null;
		double total = 0;
		@SuppressWarnings("rawtypes")
		final CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel("Name");
		final NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Count");
		MMRYCntBar = new BarChart(xAxis, yAxis);
		MMRYCntBar.setLegendVisible(false);
		XYChart.Series<String,Number> series1 = new XYChart.Series<String,Number>();
		for (int i=0;i<thrdCntList.size();i++) {
			SortThrdByInt sortThrdByInt=thrdCntList.get(i);
			down1Thrd=sortThrdByInt.getThrdblck();
			String name=null;
			if(down1Thrd.getTHRDTPID().equals("LMOD"))
				name=down1Thrd.getTHRDLMNM();
			if(down1Thrd.getTHRDTPID().equals("CSCT"))
				name=down1Thrd.getTHRDCSNM();
			if(down1Thrd.getTHRDTPID().equals("CSGR")) {
				int hexofst=down1Thrd.getTHRDCSGL()-down1Thrd.getTHRDCSBG();
				String offset=Integer.toHexString(hexofst);
				offset=offset.toUpperCase();
				name="x'"+offset+"'";
			}
			if(down1Thrd.getTHRDTPID().equals("LMGR")) {
				int hexofst=down1Thrd.getTHRDLMGL()-down1Thrd.getTHRDLMBG();
				String offset=Integer.toHexString(hexofst);
				offset=offset.toUpperCase();
				name="x'"+offset+"'";
			}
			double count=sortThrdByInt.getNumber();
			// Every entry in thrdCntList already has a positive count, so every child in the list
			// gets a bar.
			if(count>0) {
				XYChart.Data<String,Number> newData=new XYChart.Data<String,Number>(name,count);
				series1.getData().add(newData);
				Chartxtra chartxtra=new Chartxtra(object, down1Thrd);
				newData.setExtraValue(chartxtra);
				total+=count;
			}
		}
		MMRYCntBar.getData().add(series1);
		ColorsToUse colorsToUse=new ColorsToUse();
		int cnt=0;
		// Bar nodes exist only after the series was added to the chart just above, so styling and
		// handlers are attached in this second loop.
		for(int i=0;i<series1.getData().size();i++) {
			XYChart.Data<String,Number> data=(XYChart.Data<String,Number>) series1.getData().get(i);
			final Node dataNode=data.getNode();
			String color=colorsToUse.getColor(cnt);
			dataNode.setStyle("-fx-bar-fill: "+color+";");
			if(++cnt==20)
				cnt=0;
			dataNode.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>() {
				public void handle(MouseEvent ev) {
					// The handler reads the Chartxtra back from the data item's extra value,
					// rather than from node user data as the pie does.
					Chartxtra chartxtra=(Chartxtra) data.getExtraValue();
					Object object=chartxtra.getObject();
					THRDBLCK thisThrd=chartxtra.getThrdblck();
					if(thisThrd.getTHRDTPID().equals("CSGR")||
					   thisThrd.getTHRDTPID().equals("LMGR")) {
						if(ev.getButton().equals(MouseButton.PRIMARY)) {
							DisplayPSWoffsetStats pswoffset=new DisplayPSWoffsetStats(thisThrd,myAPAS);
							pswoffset.buildDisplay();
							ev.consume();
							return;
						} else if(ev.getButton().equals(MouseButton.SECONDARY)) {
							SourceListing sourceListing=new SourceListing(myAPAS,thisThrd,oneMMRYStage);
							File file=sourceListing.getSorcFile();
							if(file!=null)
								sourceListing.getSorcListng(file);
							ev.consume();
							return;
						}
					}
					UniqueMMRYByThread uniqueMMRYByThread=new UniqueMMRYByThread(thisThrd, object, myAPAS, oneMMRYStage);
					uniqueMMRYByThread.buildDisplay();
				}
			});
			String xstring=(String) data.getXValue();
			// The tooltip shows the count as a double; for example, 25 is shown as 25.0.
			double ynbr=(double) data.getYValue();
			final double dblpcnt=ynbr/total;
			float thispcnt=(float) dblpcnt*100;
			NumberFormat nbrfmt=new DecimalFormat("00.00");
			String pcntage=nbrfmt.format(thispcnt);
			String msg=xstring+"="+pcntage+"%("+Double.toString(ynbr)+")";
			Tooltip tt=new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(dataNode, tt);
		}
		MMRYCntBar.setCategoryGap(1);
		MMRYCntBar.setBarGap(1);
			// Each bar is given 3 percent of the window width. With stgWdth 1536, 10 bars need
			// 460.8 and the chart stays at 768, while 20 bars need 921.6 and the chart widens to
			// that.
			double totx=series1.getData().size();
			totx=(stgWdth / 100) * 3 * totx;
		int totValue = (int) total;
		MMRYCntBar.setPrefWidth((stgWdth / 100) * 50);
		MMRYCntBar.setMinWidth((stgWdth / 100) * 50);
		if(totx>((stgWdth / 100) * 50)) {
			MMRYCntBar.setPrefWidth(totx);
			MMRYCntBar.setMinWidth(totx);
		}
		MMRYCntBar.setPrefHeight((stgHght / 100) * 50);
		MMRYCntBar.setMinHeight((stgHght / 100) * 50);
		MMRYCntBar.setTitle(chartTitle.toString());
		hbox2 = new HBox();
		hbox2.getChildren().add(MMRYCntBar);
		hbox2.setPrefWidth((stgWdth / 100) * 60);
		hbox2.setMinWidth((stgWdth / 100) * 60);
		// The box widens only when the bars need more than 60 percent of the width; at exactly
		// 921.6 it keeps its 921.6 size.
		if (totx>((stgWdth / 100) * 60)) {
			hbox2.setMinWidth(totx);
			hbox2.setPrefWidth(totx);
		}
		hbox2.setPrefHeight((stgHght / 100) * 60);
		hbox2.setMinHeight((stgHght / 100) * 60);
		hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
	} // End buildCntBar()

	private void buildElpsPie() {

	} // End buildElpsPie()
	
	/**
	 * Works like buildCntBar but reads thrdTimList with long elapsed values, and places the result
	 * in hbox4.
	 */
	private void buildElpsBar() {
		THRDBLCK down1Thrd=null;
		long total = 0;
		@SuppressWarnings("rawtypes")
		final CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel("Name");
		final NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Time");
		@SuppressWarnings("unchecked")
		BarChart MMRYTimBar = new BarChart(xAxis, yAxis);
		MMRYTimBar.setLegendVisible(false);
		XYChart.Series<String,Number> series2 = new XYChart.Series<String,Number>();
		for (int i=0;i<thrdTimList.size();i++) {
			SortThrdByLong sortThrdByLong=thrdTimList.get(i);
			down1Thrd=sortThrdByLong.getThrdblck();
			String name=null;
			if(down1Thrd.getTHRDTPID().equals("LMOD"))
				name=down1Thrd.getTHRDLMNM();
			if(down1Thrd.getTHRDTPID().equals("CSCT"))
				name=down1Thrd.getTHRDCSNM();
			if(down1Thrd.getTHRDTPID().equals("CSGR")) {
				int hexofst=down1Thrd.getTHRDCSGL()-down1Thrd.getTHRDCSBG();
				String offset=Integer.toHexString(hexofst);
				offset=offset.toUpperCase();
				name="x'"+offset+"'";
			}
			if(down1Thrd.getTHRDTPID().equals("LMGR")) {
				int hexofst=down1Thrd.getTHRDLMGL()-down1Thrd.getTHRDLMBG();
				String offset=Integer.toHexString(hexofst);
				offset=offset.toUpperCase();
				name="x'"+offset+"'";
			}
			long elaps=sortThrdByLong.getNumber();
			// Children that have a count but zero elapsed time get no bar here, so this chart can
			// have fewer bars than the count chart.
			if(elaps>0) {
				XYChart.Data<String,Number> newData=new XYChart.Data<String,Number>(name,elaps);
				series2.getData().add(newData);
				Chartxtra chartxtra=new Chartxtra(object, down1Thrd);
				newData.setExtraValue(chartxtra);
				total+=elaps;
			}
		}
		MMRYTimBar.getData().add(series2);
		ColorsToUse colorsToUse=new ColorsToUse();
		int cnt=0;
		for(int i=0;i<series2.getData().size();i++) {
			XYChart.Data<String,Number> data=(XYChart.Data<String,Number>) series2.getData().get(i);
			final Node dataNode=data.getNode();
			String color=colorsToUse.getColor(cnt);
			dataNode.setStyle("-fx-bar-fill: "+color+";");
			if(++cnt==20)
				cnt=0;
			dataNode.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>() {
				public void handle(MouseEvent ev) {
					Chartxtra chartxtra=(Chartxtra) data.getExtraValue();
					Object object=chartxtra.getObject();
					THRDBLCK thisThrd=chartxtra.getThrdblck();
					if(thisThrd.getTHRDTPID().equals("CSGR")||
					   thisThrd.getTHRDTPID().equals("LMGR")) {
						if(ev.getButton().equals(MouseButton.PRIMARY)) {
							DisplayPSWoffsetStats pswoffset=new DisplayPSWoffsetStats(thisThrd,myAPAS);
							pswoffset.buildDisplay();
							ev.consume();
							return;
						} else if(ev.getButton().equals(MouseButton.SECONDARY)) {
							SourceListing sourceListing=new SourceListing(myAPAS,thisThrd,oneMMRYStage);
							File file=sourceListing.getSorcFile();
							if(file!=null)
								sourceListing.getSorcListng(file);
							ev.consume();
							return;
						}
					}
					UniqueMMRYByThread uniqueMMRYByThread=new UniqueMMRYByThread(thisThrd, object, myAPAS, oneMMRYStage);
					uniqueMMRYByThread.buildDisplay();
				}
			});
			String xstring=(String) data.getXValue();
			// The cast to long holds because each data item was created from a long elapsed value,
			// so its y value is a boxed Long.
			long yvalue=(long) data.getYValue();
			double ynbr=yvalue;
			// ynbr is a double, so the division is floating point even though total is a long.
			final double dblpcnt=ynbr/total;
			float thispcnt=(float) dblpcnt*100;
			NumberFormat nbrfmt=new DecimalFormat("00.00");
			String pcntage=nbrfmt.format(thispcnt);
			String msg=xstring+"="+pcntage+"%("+Double.toString(ynbr)+")";
			Tooltip tt=new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(dataNode, tt);
		}
		MMRYTimBar.setCategoryGap(1);
		MMRYTimBar.setBarGap(1);
			// Uses the same per-bar width rule as the count chart, so long lists widen this chart
			// and its box past the viewport.
			double totx=series2.getData().size();
			totx=(stgWdth / 100) * 3 * totx;
		int totValue = (int) total;
		MMRYTimBar.setPrefWidth((stgWdth / 100) * 50);
		MMRYTimBar.setMinWidth((stgWdth / 100) * 50);
		if(totx>((stgWdth / 100) * 50)) {
			MMRYTimBar.setPrefWidth(totx);
			MMRYTimBar.setMinWidth(totx);
		}
		MMRYTimBar.setPrefHeight((stgHght / 100) * 50);
		MMRYTimBar.setMinHeight((stgHght / 100) * 50);
		MMRYTimBar.setTitle(chartTitle.toString());
		hbox4 = new HBox();
		hbox4.getChildren().add(MMRYTimBar);
		hbox4.setPrefWidth((stgWdth / 100) * 60);
		hbox4.setMinWidth((stgWdth / 100) * 60);
		if (totx>((stgWdth / 100) * 60)) {
			hbox4.setMinWidth(totx);
			hbox4.setPrefWidth(totx);
		}
		hbox4.setPrefHeight((stgHght / 100) * 60);
		hbox4.setMinHeight((stgHght / 100) * 60);
		hbox4.setStyle("-fx-background-color: DARKSLATEGRAY;");

	} // End buildElpsBar()
} // End UniqueMMRYByThread.
