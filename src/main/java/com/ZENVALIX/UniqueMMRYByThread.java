/*
 * Builds a window of charts showing how one PC (a PCBL) or SVC (an SVCT) record's execution count
 * and elapsed time spread across the child thread blocks one level below a passed thread block.
 * buildDisplay composes a shared title from the block's type, then calls buildCntPie, which walks
 * the child chain, collects matching counts and elapsed values into two lists sorted descending,
 * and draws the count pie. buildCntBar and buildElpsBar then read those lists, so buildCntPie must
 * run first. The charts sit side by side in a scroll pane on a new stage, and clicking an entry
 * drills one level deeper or, for offset-level blocks, opens instruction statistics or a source
 * listing.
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

public class UniqueMMRYByThread {

	/**
	 * Supplies the last opened stage used for placement and the main title, and is handed to every
	 * window opened from a click.
	 */
	private APAS myAPAS;
	/**
	 * Thread block whose children are charted; its THRDTPID (WRKU, LMOD or CSCT) selects which
	 * link is used to walk the children.
	 */
	private THRDBLCK passedThrd;
	/**
	 * Either a PCBL or an SVCT; it decides which per-child chain is searched and is passed
	 * unchanged to drilled-down windows so the same PC or SVC is followed.
	 */
	private Object object;
	private String stgTitle;
	private SVCT svct;
	/**
	 * Set only when the object is a PCBL; its null check selects the PC branch versus the SVC
	 * branch throughout the chart builders.
	 */
	private PCBL pcbl;
	private APPD myAPPD;
	private Stage toBackStg;
	/**
	 * PC key matched against each child's PCBL chain.
	 */
	private String pcNbr;
	private String svcName;
	/**
	 * SVC number kept as a string and compared with SVCTNBR; svcName holds the looked-up name used
	 * in labels.
	 */
	private String svc;
	private String newln;
	private Label sceneLabel;
	private Stage oneMMRYStage;
	private Scene oneMMRYScene;
	private ScrollPane scrollPane;
	private HBox hbox1;
	private HBox hbox2;
	private HBox hbox3;
	private HBox hbox4;
	/**
	 * Description from PCIDTBL; when null, the title and tooltips fall back to pcNbr.
	 */
	private String pcinfo;
	private Rectangle2D primaryScreenBounds;
	/**
	 * Height and width are copied from the last open stage, and every chart and box size is a
	 * percentage of them.
	 */
	private double stgHght;
	private double stgWdth;
	/**
	 * Shared title prefix; each chart copies it and appends its own total line.
	 */
	private StringBuilder chartTitle;
	private PieChart MMRYByCntPie;
	private BarChart MMRYCntBar;
	/**
	 * Both lists are filled in the same pass of buildCntPie with the same children (those with a
	 * positive count), so they hold identical entries, only ordered differently.
	 */
	private LinkedList<SortThrdByInt> thrdCntList;  //Two lists of objects need to be sorted
	private LinkedList<SortThrdByLong> thrdTimList;      //One by Int count, one by long elapsed

	/**
	 * Only stores its arguments; nothing is built or shown until buildDisplay is called.
	 */
	public UniqueMMRYByThread(
			THRDBLCK thrdblck, Object object, APAS myAPAS) {
		this.myAPAS = myAPAS;
		passedThrd = thrdblck;
		this.object = object;

	}

	/**
	 * Creates and shows a Stage, so it must run on the JavaFX application thread, as the click
	 * handlers that call it do.
	 */
	public void buildDisplay() {
		myAPPD = APPD.getInstance();

		newln=System.getProperty("line.separator");
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		// The new window is offset from the last open stage by the APPD increments, cascading each
		// drill-down, and takes that stage's size.
		OpenStages lastOpen = myAPAS.getLA_to_chain();
		Stage lastStage = lastOpen.getStage();
		double toplX = lastStage.getX() + myAPPD.getIncrx();
		double toplY = lastStage.getY() + myAPPD.getIncry();
		stgWdth = lastStage.getWidth();
		stgHght = lastStage.getHeight();
		SVCTable svcTable = myAPPD.getSvcTable();
		PCIDTBL pcidtbl = myAPPD.getPcidtbl();
		chartTitle = new StringBuilder();
		// The type is chosen by simple class name; anything that is not a PCBL is cast to SVCT,
		// which throws ClassCastException for any other type.
		if (object.getClass().getSimpleName().equals("PCBL")) {
			pcbl = (PCBL) object;
			pcNbr = pcbl.getPCBLPC();
			pcinfo = pcidtbl.getPCIDDesc(pcNbr);
			if (pcinfo != null) {
				chartTitle.append(pcinfo);
			} else {
				chartTitle.append(pcNbr);
			}

		} else {
			svct = (SVCT) object;
			svc = svct.getSVCTNBR();
			// parseInt throws NumberFormatException if the SVC number is not numeric.
			int svcNbr = Integer.parseInt(svct.getSVCTNBR());
			svcName = svcTable.getSVCName(svcNbr);
			chartTitle.append(svcName);
		}
		// Work unit label: the CICS transaction name when THRDCICS is set, otherwise TPCI joined
		// to THRDTDS (TPCI "T1" and TDS 4 give "T1-4"), otherwise the thread name.
		String wuname = null;
		if (passedThrd.getTHRDCICS() != null) {
			wuname = passedThrd.getTHRDTRNM();
		} else if (passedThrd.getTHRDTPCI() != null) {
			wuname = passedThrd.getTHRDTPCI() + "-" + Integer.toString(passedThrd.getTHRDTDS());
		} else {
			wuname = passedThrd.getTHRDNAME();
		}
		// The title tail and click hint depend on the level; a block of any other type leaves the
		// title as just the PC or SVC text.
		if (passedThrd.getTHRDTPID().equals("WRKU")) {
			chartTitle.append("in Load Modules executing in Work Unit " + wuname);
			chartTitle.append(newln);
			chartTitle.append("Mouse Click on Load Module to view Csect Info");
 		}
		if (passedThrd.getTHRDTPID().equals("LMOD")) {
			// An LMOD with a CSECT chain is charted by CSECT; without one its offset groups are
			// charted directly.
			if (passedThrd.getTHRDNXCS() != null) {
				//new CSECTS created for the LMOD
				chartTitle.append("in Csects, linked in Load Module " + passedThrd.getTHRDLMNM() + ", ");
				chartTitle.append(newln);
				chartTitle.append("executing in Work Unit " + wuname);
				chartTitle.append(newln);
				chartTitle.append("Mouse Click on Csect to view Csect Offset Info");
			} else {
				chartTitle.append("Offsets, in Load Module " + passedThrd.getTHRDLMNM() + ", ");
				chartTitle.append(newln);
				chartTitle.append("executing in Work Unit " + wuname + newln);
				chartTitle.append("Left click offset to view statistics for that instruction,  " + newln);
				chartTitle.append("Right click offset to view Source Listing");
			}
		}
		if (passedThrd.getTHRDTPID().equals("CSCT")) {
			chartTitle.append("Offsets, in Csect " + passedThrd.getTHRDCSNM() + ",");
			chartTitle.append("linked in Load Module " + passedThrd.getTHRDLMNM() + ", ");
			chartTitle.append(newln);
			chartTitle.append("executing in Work Unit " + wuname);
			chartTitle.append(newln);
			chartTitle.append("Left click offset to view statistics for that instruction,  " + newln);
			chartTitle.append("Right click offset to view Source Listing");
		}
		// Two percent of the stage width truncated to a whole number, e.g. width 1234 gives 24.68
		// and then 24.0.
		double betwn = (stgWdth / 100) * 2;
		int b = (int) betwn;
		betwn = (double) b;
		// Order matters: buildCntPie creates thrdCntList and thrdTimList, which the two bar
		// builders read.
		buildCntPie();
		buildCntBar();
		buildElpsPie();
		buildElpsBar();

		HBox all = new HBox();
		// The pie, count bar and elapsed bar boxes are laid out in one row.
		all.getChildren().addAll(hbox1, hbox2, hbox4);

		scrollPane = new ScrollPane();
		scrollPane.setContent(all);
		scrollPane.setFitToWidth(true);
		scrollPane.setFitToHeight(true);
		scrollPane.setPannable(true);
		scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
		// The horizontal bar is always shown because the three boxes are each at least 60% of the
		// stage width, so the row is always wider than the window.
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		scrollPane.setPrefWidth(stgWdth);
		scrollPane.setPrefHeight(stgHght);
		scrollPane.setMinHeight(stgHght);
		scrollPane.setMinWidth(stgWdth);
		scrollPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		scrollPane.setPrefViewportHeight(stgHght);
		scrollPane.setPrefViewportWidth(stgWdth);

		oneMMRYScene = new Scene(scrollPane);
		Node node = oneMMRYScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		String cssfils = "LabelColor.css";
		// getResource resolves the name relative to this class's package; if the stylesheet is
		// absent it returns null and toString throws NullPointerException.
		oneMMRYScene.getStylesheets().add(getClass().getResource(cssfils).toString());

		oneMMRYStage = new Stage();
		// Height is capped at the previous stage's height; the scroll pane handles overflow.
		oneMMRYStage.setMaxHeight(stgHght);
		oneMMRYStage.setWidth(stgWdth);
		oneMMRYStage.setX(toplX);
		oneMMRYStage.setY(toplY);
		oneMMRYStage.setTitle(myAPAS.getMainTitle());
		oneMMRYStage.setScene(oneMMRYScene);
		// Registers the window with OpenStages, and a close request hands the same entry to
		// killemAll.
		OpenStages thisOpenStage = new OpenStages(1, "MMRY", oneMMRYStage, myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
		oneMMRYStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
			@Override
			public void handle(WindowEvent event) {
				thisOpenStage.killemAll(thisOpenStage);
			}
		});
		oneMMRYStage.show();
	}

	private void buildCntPie() {
		// First child comes from the link matching the passed type: WRKU uses NXLM, LMOD uses NXCS
		// if present else NXLG, CSCT uses NXAD. Any other type leaves it null, so the loop is
		// skipped and the charts are empty.
		THRDBLCK down1Thrd = null;
		if (passedThrd.getTHRDTPID().equals("WRKU")) {
			down1Thrd = passedThrd.getTHRDNXLM();
		}
		if (passedThrd.getTHRDTPID().equals("LMOD")) {
			if (passedThrd.getTHRDNXCS() != null) {
				down1Thrd = passedThrd.getTHRDNXCS();
			} else {
				down1Thrd = passedThrd.getTHRDNXLG();
			}
		}
		if (passedThrd.getTHRDTPID().equals("CSCT")) {
			down1Thrd = passedThrd.getTHRDNXAD();
		}
		// total sums counts of matched children only and is the denominator for the pie
		// percentages.
		int count = 0;
		long elaps = (long) 0;
		String name = null;
		double total = 0.0;
		thrdCntList = new LinkedList<SortThrdByInt>();
		thrdTimList = new LinkedList<SortThrdByLong>();
		SortThrdByInt sortThrdByInt;
		SortThrdByLong sortThrdByLong;
		PCBL thisPCBL;
		// count and elaps are reset for each child, so a child with no matching record contributes
		// zero and is skipped.
		while (down1Thrd != null) {  //One if a PCBL, the other if an SVCT
			count = 0;
			elaps = (long) 0;
			name = null;
			if (pcbl != null) {
				thisPCBL = down1Thrd.getPFDTPCTB();
				// Linear search stops at the first match, so a later duplicate of the same PC in
				// the chain is ignored.
				while (thisPCBL != null) {			//Find the PCBL for the passed PC
					if (pcNbr.equals(thisPCBL.getPCBLPC())) {
						count = thisPCBL.getPCBLPCEX();
						elaps = thisPCBL.getPCBLELAP();
						total = total + count;
						break;
					}
					thisPCBL = thisPCBL.getPCBLNEXT();
				}
			} else {
				SVCT thisSVCT = down1Thrd.getPFDTTOPC();
				while (thisSVCT != null) {			//Find the SVCT for the passed SVC number
					if (svc.equals(thisSVCT.getSVCTNBR())) {
						count = thisSVCT.getSVCTSVC();
						elaps = thisSVCT.getSVCTELPS();
						total = total + count;
						break;
					}
					// The SVCT next accessor takes the current element as its argument.
					thisSVCT = thisSVCT.getSVCTNEXT(thisSVCT);
				}
			}
			// The elapsed entry is gated on count too, so a child with elapsed time but zero count
			// appears in neither list.
			if (count > 0) {
				sortThrdByInt = new SortThrdByInt(count, down1Thrd);
				thrdCntList.add(sortThrdByInt);  //add to list for later sorting
				sortThrdByLong = new SortThrdByLong(elaps, down1Thrd);
				thrdTimList.add(sortThrdByLong);  //add to list for later sorting
			}
			// Advances by the same link that chose the first child, so the walk stays on one
			// sibling chain until it reaches null.
			if (passedThrd.getTHRDTPID().equals("WRKU")) {
				down1Thrd = down1Thrd.getTHRDNXLM();
				continue;
			} else if (passedThrd.getTHRDTPID().equals("LMOD")) {
				if (passedThrd.getTHRDNXCS() != null) {
					down1Thrd = down1Thrd.getTHRDNXCS();
					continue;
				} else {
					down1Thrd = down1Thrd.getTHRDNXLG();
					continue;
				}
			} else if (passedThrd.getTHRDTPID().equals("CSCT")) {
				down1Thrd = down1Thrd.getTHRDNXAD();
			}
		}
		// reverseOrder inverts the wrappers' natural ordering, putting the largest count and the
		// longest elapsed first.
		Collections.sort(thrdCntList, Collections.reverseOrder());  //Sorted descending
		Collections.sort(thrdTimList, Collections.reverseOrder());  //Sorted descending

		/*
		 * Display MMRY Piechart
		 */
		int cnt = 0;
		// Colors cycle through indices 0 to 19, so the 21st slice reuses the first slice's color.
		ColorsToUse colorsToUse = new ColorsToUse();
		MMRYByCntPie = new PieChart();
		MMRYByCntPie.setStartAngle(90.0);  //12 O'clock
		MMRYByCntPie.setLegendVisible(false);
		MMRYByCntPie.setLabelsVisible(true);
		for (int i = 0; i < thrdCntList.size(); i++) {
			sortThrdByInt = thrdCntList.get(i);
			down1Thrd = sortThrdByInt.getThrdblck();
			double exec = sortThrdByInt.getNumber();
			name = null;
			// Labels come from the child type; CSGR and LMGR show a hex offset GL minus BG, e.g.
			// GL 0x1A40 and BG 0x1000 give x'A40'.
			if (down1Thrd.getTHRDTPID().equals("LMOD")) {
				name = down1Thrd.getTHRDLMNM();
			}
			if (down1Thrd.getTHRDTPID().equals("CSCT")) {
				name = down1Thrd.getTHRDCSNM();
			}
			if (down1Thrd.getTHRDTPID().equals("CSGR")) {
				int hexofst = down1Thrd.getTHRDCSGL() - down1Thrd.getTHRDCSBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
			if (down1Thrd.getTHRDTPID().equals("LMGR")) {
				int hexofst = down1Thrd.getTHRDLMGL() - down1Thrd.getTHRDLMBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
			// The PC number or SVC name is appended in parentheses, e.g. x'A40'(12).
			if (pcbl != null) {
				name = name + "(" + pcNbr + ")";
			} else {
				name = name + "(" + svcName + ")";
			}
			PieChart.Data slice = new PieChart.Data(name, exec);
			MMRYByCntPie.getData().add(slice);
			// The slice node is read only after the slice is added to the chart, which is when the
			// chart has created it.
			Node sliceNode = slice.getNode();
			Chartxtra chartxtra = new Chartxtra(object, down1Thrd);
			// The Chartxtra on the node lets the click handler recover which child and which PC or
			// SVC record the slice stands for.
			sliceNode.setUserData(chartxtra);
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt += 1;
			if (cnt == 20) {
				cnt = 0;
			}
		}

		// Handlers and tooltips are added in a second pass, after every slice exists and total is
		// final.
		for (int i = 0; i < MMRYByCntPie.getData().size(); i++) {
			PieChart.Data slice = MMRYByCntPie.getData().get(i);
			Node sliceNode = slice.getNode();  //Add a MouseClick Handler to each data point in Pie
			sliceNode.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					Chartxtra chartxtra = (Chartxtra) sliceNode.getUserData();
					THRDBLCK thisThread = chartxtra.getThrdblck();
					Object object = chartxtra.getObject();
					// Offset-level blocks: a left click opens instruction statistics; a right
					// click shows a local source file if one is found, otherwise looks up the
					// source name and downloads it, stopping when no dataset name is found.
					if (thisThread.getTHRDTPID().equals("CSGR")
							|| thisThread.getTHRDTPID().equals("LMGR")) {
						if (ev.getButton().equals(MouseButton.PRIMARY)) {
							DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThread, myAPAS);
							pswoffset.buildDisplay();
							ev.consume();
							return;
						} else if (ev.getButton().equals(MouseButton.SECONDARY)) {
							SourceListing sourceListing = new SourceListing(myAPAS, thisThread, oneMMRYStage);
							File file = sourceListing.getSorcFile();
							if (file != null) {
								sourceListing.getSorcListng(file);
							} else {
								sourceListing.getSourceName();
								if(sourceListing.getDsname() == null) {
									return;
								}
								sourceListing.startDownload();
							}
							ev.consume();
							return;
						}
					}
					// Any other case opens this same view for the clicked child with the same
					// record, stepping from work unit to load module to CSECT to offsets.
					UniqueMMRYByThread uniqueMMRYByThread = new UniqueMMRYByThread(thisThread, object, myAPAS);
					uniqueMMRYByThread.buildDisplay();
					ev.consume();
				}
			});
			// Percentage of the total, e.g. 25 of 200 gives 0.125, then 12.5 and "12.50"; the
			// "00.00" pattern pads 5% to "05.00".
			double dblpcnt = slice.getPieValue() / total;
			int totx = (int) slice.getPieValue();
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(totx) + ")" + newln;
			if (pcbl != null) {
				if (pcinfo != null) {
					msg = msg + pcinfo;
				} else {
					msg = msg + pcNbr;
				}
			} else {
				msg = msg + svcName;
			}
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(sliceNode, tt);
		}

		// Pie and its box take 60% of the stage width and height.
		MMRYByCntPie.setPrefSize((stgWdth / 100 * 60), (stgHght / 100 * 60));
		MMRYByCntPie.setMinSize((stgWdth / 100 * 60), (stgHght / 100 * 60));
		MMRYByCntPie.setLabelLineLength(10.0);
		MMRYByCntPie.getStyleClass().add("my-label");
		StringBuilder thissb = new StringBuilder(chartTitle);
		thissb.append(newln);
		// total is a double, so it is cast back to int for display.
		int totcnt = (int) total;
		thissb.append("Total count = " + Integer.toString(totcnt));
		MMRYByCntPie.setTitle(thissb.toString());

		hbox1 = new HBox(MMRYByCntPie);
		hbox1.setPrefSize((stgWdth / 100 * 60), (stgHght / 100 * 60));
		hbox1.setMinSize((stgWdth / 100 * 60), (stgHght / 100 * 60));
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}

	/**
	 * Rebuilds the count data as bars from thrdCntList, keeping its own total, so it needs
	 * buildCntPie to have run first.
	 */
	private void buildCntBar() {
		THRDBLCK down1Thrd = null;
		double total = 0.0;
		CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel("Name");
		NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Count");
		MMRYCntBar = new BarChart(xAxis, yAxis);
		MMRYCntBar.setLegendVisible(false);
		XYChart.Series<String, Number> series1 = new XYChart.Series<String, Number>();
		for (int i = 0; i < thrdCntList.size(); i++) {
			SortThrdByInt sortThrdByInt = thrdCntList.get(i);
			down1Thrd = sortThrdByInt.getThrdblck();
			String name = null;
			if (down1Thrd.getTHRDTPID().equals("LMOD")) {
				name = down1Thrd.getTHRDLMNM();
			}
			if (down1Thrd.getTHRDTPID().equals("CSCT")) {
				name = down1Thrd.getTHRDCSNM();
			}
			if (down1Thrd.getTHRDTPID().equals("CSGR")) {
				int hexofst = down1Thrd.getTHRDCSGL() - down1Thrd.getTHRDCSBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
			if (down1Thrd.getTHRDTPID().equals("LMGR")) {
				int hexofst = down1Thrd.getTHRDLMGL() - down1Thrd.getTHRDLMBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
			double count = sortThrdByInt.getNumber();
			// Every list entry already has a positive count, so this check keeps them all.
			if (count > 0) {
				XYChart.Data<String, Number> newData = new XYChart.Data<String, Number>(name, count);
				series1.getData().add(newData);
				Chartxtra chartxtra = new Chartxtra(object, down1Thrd);
				newData.setExtraValue(chartxtra);
				total = total + count;
			}
		}
		MMRYCntBar.getData().add(series1);
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		// Bar nodes are read after the series is added to the chart, so each is present for
		// styling and handlers.
		for (int i = 0; i < series1.getData().size(); i++) {
			XYChart.Data<String, Number> data = series1.getData().get(i);
			Node dataNode = data.getNode();
			String color = colorsToUse.getColor(cnt);
			dataNode.setStyle("-fx-bar-fill: " + color + ";");
			cnt += 1;
			if (cnt == 20) {
				cnt = 0;
			}
			dataNode.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					Chartxtra chartxtra = (Chartxtra) data.getExtraValue();
					Object object = chartxtra.getObject();
					THRDBLCK thisThrd = chartxtra.getThrdblck();
					// For offset-level entries any button other than left ends after the source
					// listing branch, so these bars never drill further.
					if (thisThrd.getTHRDTPID().equals("CSGR")
							|| thisThrd.getTHRDTPID().equals("LMGR")) {
						if (ev.getButton().equals(MouseButton.PRIMARY)) {
							DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThrd, myAPAS);
							pswoffset.buildDisplay();
							ev.consume();
							return;
						} else if (ev.getButton().equals(MouseButton.SECONDARY)) {
							SourceListing sourceListing = new SourceListing(myAPAS, thisThrd, oneMMRYStage);
							File file = sourceListing.getSorcFile();
							if (file != null) {
								sourceListing.getSorcListng(file);
							} else {
								sourceListing.getSourceName();
								if(sourceListing.getDsname() == null) {
									return;
								}
								sourceListing.startDownload();
							}
						}
						ev.consume();
						return;
					}
					// Non-offset entries open the deeper view; unlike the pie handler this path
					// does not consume the event.
					UniqueMMRYByThread uniqueMMRYByThread = new UniqueMMRYByThread(thisThrd, object, myAPAS);
					uniqueMMRYByThread.buildDisplay();
					return;
				}
			});

			String xstring = data.getXValue();
			double ynbr = (double) data.getYValue();
			double dblpcnt = ynbr / total;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			// The raw count prints as a double, e.g. "x'A40'=12.50%(25.0)".
			String msg = xstring + "=" + pcntage + "%(" + Double.toString(ynbr) + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(dataNode, tt);
		}
		MMRYCntBar.setCategoryGap(1.0);
		MMRYCntBar.setBarGap(1.0);
		// Wanted width is 3% of the stage width per bar: width 1000 with 20 bars gives 600, above
		// the 500 minimum, so the chart widens and the pane scrolls.
		double totx = series1.getData().size();
		totx = (stgWdth / 100 * (double) 3 * totx);
		MMRYCntBar.setPrefWidth(stgWdth / 100 * 50);
		MMRYCntBar.setMinWidth(stgWdth / 100 * 50);
		if (totx > (stgWdth / 100 * 50)) {
			MMRYCntBar.setPrefWidth(totx);
			MMRYCntBar.setMinWidth(totx);
		}
		MMRYCntBar.setPrefHeight(stgHght / 100 * 50);
		MMRYCntBar.setMinHeight(stgHght / 100 * 50);
		StringBuilder thissb = new StringBuilder(chartTitle);
		thissb.append(newln);
		int totcnt = (int) total;
		thissb.append("Total count = " + Integer.toString(totcnt));
		MMRYCntBar.setTitle(thissb.toString());

		hbox2 = new HBox();
		hbox2.getChildren().add(MMRYCntBar);
		hbox2.setPrefWidth(stgWdth / 100 * 60);
		hbox2.setMinWidth(stgWdth / 100 * 60);
		// Same rule for the box at 60%: 600 is not above 600, so with 20 bars at width 1000 the
		// box stays 600.
		if (totx > (stgWdth / 100 * 60)) {
			hbox2.setMinWidth(totx);
			hbox2.setPrefWidth(totx);
		}
		hbox2.setPrefHeight(stgHght / 100 * 60);
		hbox2.setMinHeight(stgHght / 100 * 60);
		hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}

	private void buildElpsPie() {
	}

	/**
	 * Charts elapsed time per child from thrdTimList in seconds, dividing the stored value by one
	 * million as the inline comment states.
	 */
	private void buildElpsBar() {
		THRDBLCK down1Thrd = null;
		long total = (long) 0;
		CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel("Name");
		NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Time In Seconds");
		BarChart MMRYByTimBar = new BarChart(xAxis, yAxis);
		MMRYByTimBar.setLegendVisible(false);
		XYChart.Series<String, Number> series2 = new XYChart.Series<String, Number>();
		for (int i = 0; i < thrdTimList.size(); i++) {
			SortThrdByLong sortThrdByLong = thrdTimList.get(i);
			down1Thrd = sortThrdByLong.getThrdblck();
			String name = null;
			if (down1Thrd.getTHRDTPID().equals("LMOD")) {
				name = down1Thrd.getTHRDLMNM();
			}
			if (down1Thrd.getTHRDTPID().equals("CSCT")) {
				name = down1Thrd.getTHRDCSNM();
			}
			if (down1Thrd.getTHRDTPID().equals("CSGR")) {
				int hexofst = down1Thrd.getTHRDCSGL() - down1Thrd.getTHRDCSBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
			if (down1Thrd.getTHRDTPID().equals("LMGR")) {
				int hexofst = down1Thrd.getTHRDLMGL() - down1Thrd.getTHRDLMBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
			long elaps = sortThrdByLong.getNumber();
			// Children with zero elapsed time are dropped here though they have counts, so this
			// chart can have fewer bars than the count charts.
			if (elaps > 0) {
				double thiselps = (double) elaps;
				thiselps = thiselps/1000000;  //To get in seconds
				XYChart.Data<String, Number> newData = new XYChart.Data<String, Number>(name, thiselps);
				series2.getData().add(newData);
				Chartxtra chartxtra = new Chartxtra(object, down1Thrd);
				newData.setExtraValue(chartxtra);
				// total stays in the raw stored units as a long, for the percentages and for
				// formatTime in the title.
				total = total + elaps;
			}
		}
		MMRYByTimBar.getData().add(series2);
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		for (int i = 0; i < series2.getData().size(); i++) {
			XYChart.Data<String, Number> data = series2.getData().get(i);
			Node dataNode = data.getNode();
			String color = colorsToUse.getColor(cnt);
			dataNode.setStyle("-fx-bar-fill: " + color + ";");
			cnt += 1;
			if (cnt == 20) {
				cnt = 0;
			}
			dataNode.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					Chartxtra chartxtra = (Chartxtra) data.getExtraValue();
					Object object = chartxtra.getObject();
					THRDBLCK thisThrd = chartxtra.getThrdblck();
					if (thisThrd.getTHRDTPID().equals("CSGR")
							|| thisThrd.getTHRDTPID().equals("LMGR")) {
						if (ev.getButton().equals(MouseButton.PRIMARY)) {
							DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisThrd, myAPAS);
							pswoffset.buildDisplay();
							ev.consume();
							return;
						} else if (ev.getButton().equals(MouseButton.SECONDARY)) {
							SourceListing sourceListing = new SourceListing(myAPAS, thisThrd, oneMMRYStage);
							File file = sourceListing.getSorcFile();
							if (file != null) {
								sourceListing.getSorcListng(file);
							} else {
								sourceListing.getSourceName();
								if(sourceListing.getDsname() == null) {
									return;
								}
								sourceListing.startDownload();
							}
							ev.consume();
							return;
						}
					}
					// Drill-down path for non-offset entries; the event is not consumed here.
					UniqueMMRYByThread uniqueMMRYByThread = new UniqueMMRYByThread(thisThrd, object, myAPAS);
					uniqueMMRYByThread.buildDisplay();
				}
			});

			String xstring = data.getXValue();
			double yvalue = (double) data.getYValue();
			// The seconds value is scaled back to raw units and truncated to a long so the
			// percentage uses the same units as total.
			yvalue = yvalue * 1000000;  //Get back to microseconds to get percent per bar
			long thiselps = (long) yvalue;
			double dblpcnt = (double) thiselps/ (double) total;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			// The tooltip shows the percentage and the raw elapsed value formatted by
			// APPD.formatTime.
			String msg = xstring + "=" + pcntage + "%(" + myAPPD.formatTime(thiselps) + ")";
			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(dataNode, tt);
		}
		MMRYByTimBar.setCategoryGap(1.0);
		MMRYByTimBar.setBarGap(1.0);
		double totx = series2.getData().size();
		// Same 3%-per-bar width rule as the count bar, with a 50% minimum for the chart.
		totx = (stgWdth / 100 * (double) 3 * totx);
		MMRYByTimBar.setPrefWidth(stgWdth / 100 * 50);  //Default minimum width
		MMRYByTimBar.setMinWidth(stgWdth / 100 * 50);
		if (totx > (stgWdth / 100 * 50)) {  //Greater than minimum width
			MMRYByTimBar.setPrefWidth(totx);
			MMRYByTimBar.setMinWidth(totx);
		}
		MMRYByTimBar.setPrefHeight(stgHght / 100 * 50);
		MMRYByTimBar.setMinHeight(stgHght / 100 * 50);
		StringBuilder thissb = new StringBuilder(chartTitle);
		// The title ends with the formatted total elapsed of the bars shown.
		thissb.append(newln + "Total Elapsed =");
		thissb.append(myAPPD.formatTime(total));
		MMRYByTimBar.setTitle(thissb.toString());

		hbox4 = new HBox();
		hbox4.getChildren().add(MMRYByTimBar);
		hbox4.setPrefWidth(stgWdth / 100 * 60);
		hbox4.setMinWidth(stgWdth / 100 * 60);
		// Box widens past 60% of the stage width only when the bars need more, as for the count
		// bar box.
		if (totx > (stgWdth / 100 * 60)) {
			hbox4.setMinWidth(totx);
			hbox4.setPrefWidth(totx);
		}
		hbox4.setPrefHeight(stgHght / 100 * 60);
		hbox4.setMinHeight(stgHght / 100 * 60);
		hbox4.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}

}
