/*
 * Builds a JavaFX window that shows how one program call code, taken from the PCBL passed in, is
 * spread over the child blocks of a THRDBLCK, as one pie chart by call count and one by elapsed
 * value. Nothing is built until buildDisplay is called. It looks up a description for the code and
 * composes a title that both pies share. Then buildThrdByInt and buildThrdByLong walk the child
 * chain that the parent's THRDTPID selects, and each matching PCBL entry becomes a slice. Clicking
 * a slice opens another UniquePCByThread one level down, or, for offset-level children
 * (CSGR/LMGR), instruction statistics or a source listing. Each window is registered in the
 * OpenStages chain.
 */
package com.ZENVALIX;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Locale;

import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.PieChart;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class UniquePCByThread {
	private APAS myAPAS;
	private APPD myAPPD;
	private Connection myConnection;
	private APPCTB appctb;
	private PCDT pcdt;
	/**
	 * The thread block whose children are charted; its THRDTPID picks both the chain that is
	 * walked and the wording of the title.
	 */
	private THRDBLCK passedThrd;
	private PCBL pcbl;
	/**
	 * Program call code copied from pcbl in buildDisplay, then compared with equals against every
	 * child PCBL entry, so it must be set before the list builders run.
	 */
	private String PC;
	private PieChart PCCntPie;
	/**
	 * hbox1 receives the count pie and hbox2 the elapsed pie; buildDisplay adds a box to the
	 * window only when it is non-null.
	 */
	private HBox hbox1;
	private HBox hbox2;
	private HBox hbox3;
	private HBox hbox4;
	/**
	 * Also handed to SourceListing as its owner stage, so it must be assigned before any slice can
	 * be clicked.
	 */
	private Stage PCByThrdStage;
	private String newln;
	/**
	 * Width and height copied from the last open stage; every chart, box and scroll-pane size is a
	 * percentage of these two values.
	 */
	private double stgwdth;
	private double stghght;
	/**
	 * Built once in buildDisplay and used as the prefix of both pie titles, so it must be complete
	 * before buildCntPie and buildElpspie run.
	 */
	private StringBuilder chartTitle;
	private IPLData myIPLData;
	/**
	 * One entry for each matching child PCBL, sorted in reverse natural order before the pies are
	 * built; thrdByElps holds the elapsed values of the same walk.
	 */
	private LinkedList<SortThrdByInt> thrdBycnt;
	private LinkedList<SortThrdByLong> thrdByElps;

	/**
	 * Only stores its collaborators and the shared APPD instance; all lookups and UI work wait
	 * until buildDisplay.
	 */
	public UniquePCByThread(APAS myAPAS, THRDBLCK passedThrd, PCBL pcbl) {
		this.myAPAS = myAPAS;
		this.passedThrd = passedThrd;
		this.pcbl = pcbl;
		myAPPD = APPD.getInstance();
	}

	public void buildDisplay() {
		myConnection = myAPAS.getConnection();
		myIPLData = myConnection.getIPLData();
		newln = System.getProperty("line.separator");
		PC = pcbl.getPCBLPC();

		// The description is looked up in order: the PCIDTBL table, then a fixed text when the
		// code equals the APAS D2 PC, then the application PC table in the IPL data; if all three
		// give null, the title has no parenthesised part.
		PCIDTBL pcidtbl = myAPPD.getPcidtbl();
		String PCInfo = pcidtbl.getPCIDDesc(PC);
		if ((PCInfo == null) && PC.equals(myAPAS.getAPASD2PC())) {
			PCInfo = "Entry to DB2 SQL processing";
		}
		if (PCInfo == null) {
			appctb = myIPLData.getAppctb();
			pcdt = appctb.getPCDT(PC);
			if (pcdt != null) {
				PCInfo = pcdt.getPCDTINFO();
			}
		}
		// The work-unit name is the CICS transaction name when THRDCICS is set, else TPCI joined
		// to the TDS number with a hyphen (for example "ABC" and 7 give "ABC-7"), else the thread
		// name.
		String wuname = null;
		if (passedThrd.getTHRDCICS() != null) {
			wuname = passedThrd.getTHRDTRNM();
		} else if (passedThrd.getTHRDTPCI() != null) {
			wuname = passedThrd.getTHRDTPCI() + "-" + Integer.toString(passedThrd.getTHRDTDS());
		} else {
			wuname = passedThrd.getTHRDNAME();
		}
		
		chartTitle = new StringBuilder("Program Call " + PC + ", ");
		if (PCInfo != null) {
			chartTitle.append("(" + PCInfo + ")");
		}
		chartTitle.append(newln);
		// Switching on a String throws NullPointerException when the type is null; a type outside
		// these cases leaves the title with only its first line.
		String type = passedThrd.getTHRDTPID();
		switch(type)
		{
		case "WRKU":
			chartTitle.append("in Load Modules executing in Work Unit " +wuname);
			chartTitle.append(newln);
			chartTitle.append("Mouse Click on Load Module to view Csect Info");
			break;
		case "TRAN":
			chartTitle.append("in Programs executing in Transaction " +wuname);
			chartTitle.append(newln);
			chartTitle.append("Mouse Click on Program to view Csect Info");
			break;
		case "LMOD":case "PROG":
			// A non-null NXCS means the children are csects; otherwise they are offsets. The same
			// test picks the chain in buildThrdByInt and buildThrdByLong, so the title matches the
			// data.
			if (passedThrd.getTHRDNXCS() != null) {
				chartTitle.append("in Csects, linked in Load Module " + passedThrd.getTHRDLMNM() + ", ");
				// Only module names starting with DSN are looked up in DSNMDS10, and only when
				// that table is loaded; the description is trimmed before it is appended.
				if (passedThrd.getTHRDLMNM().startsWith("DSN")) {
					DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
					if (dsnmds10 != null) {
						String desc = dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
						if (desc != null) {
							desc = desc.trim();
							chartTitle.append("(" + desc + ")");
						}
					}
				}
				chartTitle.append(newln);
				chartTitle.append("Executing in Work Unit " + wuname);
				chartTitle.append(newln);
				chartTitle.append("Mouse Click on Csect to view Csect Offset Info");
				
			} else {
				chartTitle.append("Offsets, in Load Module " + passedThrd.getTHRDLMNM() + ",");
				if (passedThrd.getTHRDLMNM().startsWith("DSN")) {
					DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
					if (dsnmds10 != null) {
						String desc = dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
						if (desc != null) {
							desc = desc.trim();
							chartTitle.append("(" + desc + ")");
						}
					}
				}
				chartTitle.append(newln);
				chartTitle.append("Executing in Work Unit " + wuname+ newln);
				chartTitle.append("Left click offset to view statistics for that instruction,  " + newln
						+ "Right click offset to view Source Listing");
			}
			break;
		case "CSCT":
			// At csect level both the csect name and the load module name can get a DSNMDS10
			// description, and each is checked on its own.
			chartTitle.append("Offsets, in Csect " + passedThrd.getTHRDCSNM() + ",");
			if (passedThrd.getTHRDCSNM().startsWith("DSN")) {
				DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
				if (dsnmds10 != null) {
					String desc = dsnmds10.getModDesc(passedThrd.getTHRDCSNM());
					if (desc != null) {
						desc = desc.trim();
						chartTitle.append("(" + desc + ")");
					}
				}
			}
			chartTitle.append(newln);
			chartTitle.append("linked in Load Module " + passedThrd.getTHRDLMNM() + ", ");
			if (passedThrd.getTHRDLMNM().startsWith("DSN")) {
				DSNMDS10 dsnmds10 = myAPPD.getDsnmds10();
				if (dsnmds10 != null) {
					String desc = dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
					if (desc != null) {
						desc = desc.trim();
						chartTitle.append("(" + desc + ")");
					}
				}
			}
			chartTitle.append(newln);
			chartTitle.append("Executing in Work Unit " + wuname);
			chartTitle.append(newln);
			chartTitle.append("Left click offset to view statistics for that instruction,  " + newln
					+ "Right click offset to view Source Listing");
			
			break;
		}

		// The new stage cascades from the most recent open stage, moved by the APPD increments,
		// and takes that stage's size.
		OpenStages lastOpen = myAPAS.getLA_to_chain();
		Stage lastStage = lastOpen.getStage();
		double toplX = lastStage.getX() + myAPPD.getIncrx();
		double toplY = lastStage.getY() + myAPPD.getIncry();

		
		stgwdth = lastStage.getWidth();
		stghght = lastStage.getHeight();
		// The gap is 2% of the width cut to a whole number; for example, a width of 1234 gives
		// 24.68, stored as 24.0.
		double betwn = (stgwdth / 100) * 2;
		int b = (int) betwn;
		betwn = b;

		double toprX = toplX + stgwdth + betwn;
		double toprY = toplY;
		double lowlX = toplX;
		double lowlY = stghght + betwn;
		double lowrX = toprX;
		double lowrY = lowlY;
		
		// Each builder creates a new list, so repeated calls never mix entries. Both lists must
		// exist and be sorted before the pies are built, because slices follow list order.
		buildThrdByInt(passedThrd);
		Collections.sort(thrdBycnt, Collections.reverseOrder());
		
		buildThrdByLong(passedThrd);
		Collections.sort(thrdByElps, Collections.reverseOrder());
		
		buildCntPie(thrdBycnt);
		buildElpspie(thrdByElps);
		buildCntBar(thrdBycnt);
		buildElpsBar(thrdByElps);

		// The boxes sit side by side. Each box has a minimum width of 60% of the stage, so two
		// boxes need 120% while the viewport is 80%, which is why the horizontal bar is always
		// shown.
		HBox allOfIt = new HBox();
		if (hbox1 != null) {
			allOfIt.getChildren().add(hbox1);
		}
		if (hbox2 != null) {
			allOfIt.getChildren().add(hbox2);
		}
		if (hbox3 != null) {
			allOfIt.getChildren().add(hbox3);
		}
		if (hbox4 != null) {
			allOfIt.getChildren().add(hbox4);
		}
		final ScrollPane scrollPane = new ScrollPane(allOfIt);

		scrollPane.setFitToWidth(true);
		scrollPane.setFitToHeight(true);
		scrollPane.setPannable(true);
		scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);

		scrollPane.setPrefWidth((stgwdth / 100.0) * 80.0);
		scrollPane.setPrefHeight((stghght / 100.0) * 80.0);
		scrollPane.setMinHeight((stghght / 100.0) * 80.0);
		scrollPane.setMinWidth((stgwdth / 100.0) * 80.0);
		scrollPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		
		double vph =((stghght / 100.0) * 80.0);
		scrollPane.setPrefViewportHeight(vph);
		double vpw =((stgwdth / 100.0) * 80.0);
		scrollPane.setPrefViewportWidth(vpw);

		Scene PCByThrdScene = new Scene(scrollPane);
		javafx.scene.Node node = PCByThrdScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		// LabelColor.css is resolved relative to this class's package; if it is missing,
		// getResource returns null and toString throws.
		PCByThrdScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
		PCByThrdStage = new Stage();
		PCByThrdStage.setTitle(myAPAS.getMainTitle());
		PCByThrdStage.setHeight(stghght);
		PCByThrdStage.setWidth(stgwdth);
		PCByThrdStage.setScene(PCByThrdScene);
		PCByThrdStage.setX(toplX);
		PCByThrdStage.setY(toplY);

		/*
		 * register this stage in the chain of open stages; closing it closes the
		 * stages opened from it
		 */

		OpenStages thisOpenStage = new OpenStages(1, "PC", PCByThrdStage, myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
		PCByThrdStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
			@Override
			public void handle(WindowEvent event) {
				thisOpenStage.killemAll(thisOpenStage);
			}
		});
		PCByThrdStage.show();
	}
	
	/**
	 * Walks the child chain chosen by passedThrd's type: WRKU and TRAN follow NXLM, LMOD and PROG
	 * follow NXCS when present and otherwise NXLG, and CSCT follows NXAD. Every PCBL entry of a
	 * child whose PC equals this code adds one entry of count and child, so a type outside these
	 * cases leaves the list empty.
	 */
	private void buildThrdByInt(THRDBLCK thrdblck) {
		thrdBycnt = new LinkedList<SortThrdByInt>();
		PCBL down1pcbl = null;
		THRDBLCK down1 = null;
		String type = passedThrd.getTHRDTPID();
		switch(type)
		{
		case "WRKU":case"TRAN":down1 = passedThrd.getTHRDNXLM();
			while (down1 != null) {
				down1pcbl = down1.getPFDTPCTB();
				while (down1pcbl != null) {
					if (PC.equals(down1pcbl.getPCBLPC())) {
						int count = down1pcbl.getPCBLPCEX();
						SortThrdByInt sortThrdByInt = new SortThrdByInt(count, down1);
						thrdBycnt.add(sortThrdByInt);
					}
					down1pcbl = down1pcbl.getPCBLNEXT();
				}
				down1 = down1.getTHRDNXLM();
			}
			break;
		case "LMOD":case "PROG":
			if (passedThrd.getTHRDNXCS() != null) {
				down1 = passedThrd.getTHRDNXCS();
				while (down1 != null) {
					down1pcbl = down1.getPFDTPCTB();
					while (down1pcbl != null) {
						if (PC.equals(down1pcbl.getPCBLPC())) {
							int count = down1pcbl.getPCBLPCEX();
							SortThrdByInt sortThrdByInt = new SortThrdByInt(count, down1);
							thrdBycnt.add(sortThrdByInt);
						}
						down1pcbl = down1pcbl.getPCBLNEXT();
					}
					down1 = down1.getTHRDNXCS();
				}

			} else {
				down1 = passedThrd.getTHRDNXLG();
				while (down1 != null) {
					down1pcbl = down1.getPFDTPCTB();
					while (down1pcbl != null) {
						if (PC.equals(down1pcbl.getPCBLPC())) {
							int count = down1pcbl.getPCBLPCEX();
							SortThrdByInt sortThrdByInt = new SortThrdByInt(count, down1);
							thrdBycnt.add(sortThrdByInt);
						}
						down1pcbl = down1pcbl.getPCBLNEXT();
					}
					down1 = down1.getTHRDNXLG();
				}
			}
			break;
		case "CSCT":
			down1 = passedThrd.getTHRDNXAD();
			while (down1 != null) {
				down1pcbl = down1.getPFDTPCTB();
				while (down1pcbl != null) {
					if (PC.equals(down1pcbl.getPCBLPC())) {
						int count = down1pcbl.getPCBLPCEX();
						SortThrdByInt sortThrdByInt = new SortThrdByInt(count, down1);
						thrdBycnt.add(sortThrdByInt);
					}
					down1pcbl = down1pcbl.getPCBLNEXT();
				}
				down1 = down1.getTHRDNXAD();
			}
			break;
		}
	}
	
	/**
	 * Same walk as buildThrdByInt but records PCBLELAP as a long; the two switches must stay in
	 * step or the two pies would show different children.
	 */
	private void buildThrdByLong (THRDBLCK thrdblck) {
		thrdByElps = new LinkedList<SortThrdByLong>();
		PCBL down1pcbl = null;
		THRDBLCK down1 = null;
		String type = passedThrd.getTHRDTPID();
		switch(type)
		{
		case "WRKU":case "TRAN":
			down1 = passedThrd.getTHRDNXLM();
			while (down1 != null) {
				down1pcbl = down1.getPFDTPCTB();
				while (down1pcbl != null) {
					if (PC.equals(down1pcbl.getPCBLPC())) {
						long elps = down1pcbl.getPCBLELAP();
						SortThrdByLong sortThrdByLong = new SortThrdByLong(elps,down1);
						thrdByElps.add(sortThrdByLong);
					}
					down1pcbl = down1pcbl.getPCBLNEXT();
				}
				down1 = down1.getTHRDNXLM();
			}
			break;
		case "LMOD": case"PROG":
			if (passedThrd.getTHRDNXCS() != null) {
				down1 = passedThrd.getTHRDNXCS();
				while (down1 != null) {
					down1pcbl = down1.getPFDTPCTB();
					while (down1pcbl != null) {
						if (PC.equals(down1pcbl.getPCBLPC())) {
							long elps = down1pcbl.getPCBLELAP();
							SortThrdByLong sortThrdByLong = new SortThrdByLong(elps, down1);
							thrdByElps.add(sortThrdByLong);
						}
						down1pcbl = down1pcbl.getPCBLNEXT();
					}
					down1 = down1.getTHRDNXCS();
				}
			} else {
				down1 = passedThrd.getTHRDNXLG();
				while (down1 != null) {
					down1pcbl = down1.getPFDTPCTB();
					while (down1pcbl != null) {
						if (PC.equals(down1pcbl.getPCBLPC())) {
							long elps = down1pcbl.getPCBLELAP();
							SortThrdByLong sortThrdByLong = new SortThrdByLong(elps, down1);
							thrdByElps.add(sortThrdByLong);
						}
						down1pcbl = down1pcbl.getPCBLNEXT();
					}
					down1 = down1.getTHRDNXLG();
				}
			}
		break;
		case "CSCT":
			down1 = passedThrd.getTHRDNXAD();
			while (down1 != null) {
				down1pcbl = down1.getPFDTPCTB();
				while (down1pcbl != null) {
					if (PC.equals(down1pcbl.getPCBLPC())) {
						long elps = down1pcbl.getPCBLELAP();
						SortThrdByLong sortThrdByLong = new SortThrdByLong(elps,down1);
						thrdByElps.add(sortThrdByLong);
					}
					down1pcbl = down1pcbl.getPCBLNEXT();
				}
				down1 = down1.getTHRDNXAD();
			}
			break;
		
		}
	}

	/**
	 * The first loop adds slices and sums totCount. The second loop attaches click handlers,
	 * colours and tooltips, because a tooltip percentage needs the final total. Each slice node
	 * carries a Chartxtra holding its PCBL and child block, which the handlers read back.
	 */
	private void buildCntPie(LinkedList<SortThrdByInt> thrdBycnt) {
		PieChart PCCntPie = new PieChart();
		PCCntPie.setStartAngle(90);
		PCCntPie.setLegendVisible(false);
		PCCntPie.setLabelsVisible(true);
		int totCount = 0;
		String name = null;
		String PCCntPieTitle = (PC + ", ");
		SortThrdByInt sortThrdByInt;
		PCBL oneToAddpcbl = null;
		
		for (int i = 0; i < thrdBycnt.size(); i++) {
			sortThrdByInt = thrdBycnt.get(i);
			THRDBLCK thisThrd = sortThrdByInt.getThrdblck();
			// The label depends on the child's type. If the type matches none of these checks, the
			// name from the previous child is kept, or stays null for the first.
			if (thisThrd.getTHRDTPID().equals("WRKU") || thisThrd.getTHRDTPID().equals("TRAN")) {
				name = thisThrd.getTHRDNAME();
			}
			if (thisThrd.getTHRDTPID().equals("LMOD") || thisThrd.getTHRDTPID().equals("PROG")) {
				name = thisThrd.getTHRDLMNM();
			}
			if (thisThrd.getTHRDTPID().equals("CSCT")) {
				name = thisThrd.getTHRDCSNM();
				// Csect labels are cut to 10 characters; for example, a 14-character name shows
				// only its first 10, and the tooltip restores the full name.
				if (name.length() > 10) {
					name = name.substring(0, 10);
				}
			}
			if (thisThrd.getTHRDTPID().equals("CSGR")) {
				// The offset label is GL minus BG in upper-case hex; for example, a difference of
				// 420 gives "x'1A4'".
				int hexofst = thisThrd.getTHRDCSGL() - thisThrd.getTHRDCSBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
			
			if (thisThrd.getTHRDTPID().equals("LMGR")) {
				int hexofst = thisThrd.getTHRDLMGL() - thisThrd.getTHRDLMBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
			
			// The child's PCBL list is scanned again here rather than reusing the count stored in
			// the sorted entry.
			oneToAddpcbl = thisThrd.getPFDTPCTB();
			while (oneToAddpcbl != null) {
				if (PC.equals(oneToAddpcbl.getPCBLPC())) {
					double count = oneToAddpcbl.getPCBLPCEX();
					// Zero counts get no slice and are not added to totCount. Every slice
					// therefore has a positive value, and addToolTip is reached only when totCount
					// is above zero.
					if (count > 0.0) {
						totCount = totCount + oneToAddpcbl.getPCBLPCEX();
						final PieChart.Data slice = new PieChart.Data(name, count);
						PCCntPie.getData().add(slice);
						javafx.scene.Node sliceNode = slice.getNode();
						PCBL  thispcbl = oneToAddpcbl;
						Chartxtra chartxtra = new Chartxtra(thispcbl,thisThrd);
						sliceNode.setUserData(chartxtra);


					}
				}
				oneToAddpcbl = oneToAddpcbl.getPCBLNEXT();
			}
		}

		int cnt = 0;
		ColorsToUse colorsToUse = new ColorsToUse();
		for (int i = 0; i < PCCntPie.getData().size(); i++) {// attach tool tips

			final PieChart.Data slice = PCCntPie.getData().get(i);
			javafx.scene.Node sliceNode = slice.getNode();
			// Children that are not offsets open a new window for this code inside that child.
			// Offset children open instruction statistics on a primary click. A secondary click
			// shows a local source file if there is one; otherwise it resolves a dataset name and
			// downloads only when a name is found. Other buttons only consume the event.
			sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent event) {

					javafx.scene.Node node = slice.getNode();
					Chartxtra chartxtra = (Chartxtra) node.getUserData();
					THRDBLCK thisone = chartxtra.getThrdblck();
					PCBL  thispcbl = (PCBL) chartxtra.getObject();
					
					if (!thisone.getTHRDTPID().equals("CSGR") && !thisone.getTHRDTPID().equals("LMGR")) {
						/* drill down into this PC within the selected thread */
						UniquePCByThread uniquePcByThread = new UniquePCByThread(myAPAS, thisone,thispcbl);
						uniquePcByThread.buildDisplay();
						event.consume();
						return;
					}
					if (event.getButton().equals(MouseButton.PRIMARY)) {
						DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisone, myAPAS);
						pswoffset.buildDisplay();
						event.consume();
						return;
					}
					if (event.getButton().equals(MouseButton.SECONDARY)) {
						SourceListing sourceListing = new SourceListing(myAPAS, thisone, PCByThrdStage);
			    		File file = sourceListing.getSorcFile();			
						if (file != null) {
							sourceListing.getSorcListng(file);
						} else {
							sourceListing.getSourceName();
							if (sourceListing.getDsname() == null) {
								return;
							}
							sourceListing.startDownload();			    
						}

					}
					event.consume();
					return;

				}
			});
			// Colour indexes run from 0 to 19 and then wrap, so the 21st slice reuses the first
			// colour.
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt = cnt + 1;
			if (cnt == 20) {
				cnt = 0;
			}
			addToolTip(slice, totCount);

		}

		if (passedThrd.getTHRDTPID().equals("WRKU")) {
			PCCntPieTitle = (PCCntPieTitle
					+ "Mouse click any pie slice to view this PC in Csects within this Load Module");
		}

		if (passedThrd.getTHRDTPID().equals("TRAN")) {
			PCCntPieTitle = (PCCntPieTitle + "Mouse click any pie slice to view this PC in Csects within this Program");
		}
		
		if (passedThrd.getTHRDTPID().equals("LMOD")) {
			PCCntPieTitle = (PCCntPieTitle
					+ "Mouse Click any pie slice to view this PC at instruction offset within this Csect.");
		}

		if (passedThrd.getTHRDTPID().equals("CSCT")) {
			PCCntPieTitle = (PCCntPieTitle + "Left click pie slice to view statistics for that slice " + newln
					+ "Right click pie slice to view Source Listing");
		}
		
		// The pie is 50% of the stage in each direction, inside a box sized at 60%, which leaves a
		// margin around the chart.
		PCCntPie.setPrefSize((stgwdth / 100) * 50, (stghght / 100) * 50);
		PCCntPie.setMinSize((stgwdth / 100) * 50, (stghght / 100) * 50);

		PCCntPie.setLabelLineLength(10);
		PCCntPie.getStyleClass().add("my-label");
		
		// The shared chartTitle is followed by a line with the total of all positive counts.
		String pieTitle = newln + "Total Program Call Count = " + Integer.toString(totCount);
		PCCntPie.setTitle(chartTitle.toString() + pieTitle);
		hbox1 = new HBox(PCCntPie);
		hbox1.setPrefSize((stgwdth / 100) * 60, (stghght / 100) * 60);
		hbox1.setMinSize((stgwdth / 100) * 60, (stghght / 100) * 60);
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}

	/**
	 * Mirrors buildCntPie for elapsed values, but builds its tooltips inline because it has to
	 * undo the scaling applied to slice values.
	 */
	private void buildElpspie(LinkedList<SortThrdByLong> thrdByElps) {
		PieChart PCElpsPie = new PieChart();
		PCElpsPie.setStartAngle(90);
		PCElpsPie.setLegendVisible(false);
		PCElpsPie.setLabelsVisible(true);
		long totElps = 0;
		String name = null;
		SortThrdByLong sortThrdByLong;
		PCBL  oneToAddpcbl = null;
		for (int i = 0; i < thrdByElps.size(); i++) {
			sortThrdByLong = thrdByElps.get(i);
			THRDBLCK thisThrd = sortThrdByLong.getThrdblck();
			if (thisThrd.getTHRDTPID().equals("WRKU")|| thisThrd.getTHRDTPID().equals("TRAN")) {
				name = thisThrd.getTHRDNAME();
			}
			if (thisThrd.getTHRDTPID().equals("LMOD") || thisThrd.getTHRDTPID().equals("PROG")) {
				name = thisThrd.getTHRDLMNM();
			}
			if (thisThrd.getTHRDTPID().equals("CSCT")) {
				name = thisThrd.getTHRDCSNM();
				if (name.length() > 10) {
					name = name.substring(0, 10);
				}
			}
			if (thisThrd.getTHRDTPID().equals("CSGR")) {
				int hexofst = thisThrd.getTHRDCSGL() - thisThrd.getTHRDCSBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
			
			if (thisThrd.getTHRDTPID().equals("LMGR")) {
				int hexofst = thisThrd.getTHRDLMGL() - thisThrd.getTHRDLMBG();
				String offset = Integer.toHexString(hexofst);
				offset = offset.toUpperCase();
				name = "x'" + offset + "'";
			}
			
			oneToAddpcbl = thisThrd.getPFDTPCTB();
			while (oneToAddpcbl != null) {
				if (PC.equals(oneToAddpcbl.getPCBLPC())) {
					long elps = oneToAddpcbl.getPCBLELAP();
					if (elps > 0) {
						// The raw value is divided by 1,000,000 and rounded to six decimals.
						// Locale.ROOT keeps '.' as the separator so that parseDouble can read the
						// text back; for example, 2,500,000 becomes "02.500000" and then 2.5.
						double time = (double) elps;
						time = time / 1000000;
						NumberFormat nbrfmt = new DecimalFormat("00.000000", new DecimalFormatSymbols(Locale.ROOT));
						String fmtTime = nbrfmt.format(time);
						time = Double.parseDouble(fmtTime);
						// The total adds up the raw long values, not the scaled slice values.
						totElps = totElps + oneToAddpcbl.getPCBLELAP();
						final PieChart.Data slice = new PieChart.Data(name, time);
						PCElpsPie.getData().add(slice);
						javafx.scene.Node sliceNode = slice.getNode();
						PCBL  thispcbl = oneToAddpcbl;
						Chartxtra chartxtra = new Chartxtra(thispcbl,thisThrd);
						sliceNode.setUserData(chartxtra);
					}
				}
				oneToAddpcbl = oneToAddpcbl.getPCBLNEXT();
			}

		}

		int cnt = 0;
		ColorsToUse colorsToUse = new ColorsToUse();
		for (int i = 0; i < PCElpsPie.getData().size(); i++) {

			final PieChart.Data slice = PCElpsPie.getData().get(i);
			javafx.scene.Node sliceNode = slice.getNode();
			sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent event) {
					slice.getName();
					javafx.scene.Node node = slice.getNode();
					Chartxtra chartxtra = (Chartxtra) node.getUserData();
					THRDBLCK thisone = chartxtra.getThrdblck();
					PCBL  thispcbl = (PCBL) chartxtra.getObject();
					if (!thisone.getTHRDTPID().equals("CSGR") && !thisone.getTHRDTPID().equals("LMGR")) {
						/* drill down into this PC within the selected thread */
						UniquePCByThread uniquePcByThread = new UniquePCByThread(myAPAS, thisone,thispcbl);
						uniquePcByThread.buildDisplay();
						event.consume();
						return;
					}
					if (event.getButton().equals(MouseButton.PRIMARY)) {
						DisplayPSWoffsetStats pswoffset = new DisplayPSWoffsetStats(thisone, myAPAS);
						pswoffset.buildDisplay();
						event.consume();
						return;
					}
					if (event.getButton().equals(MouseButton.SECONDARY)) {
						SourceListing sourceListing = new SourceListing(myAPAS, thisone, PCByThrdStage);
			    		File file = sourceListing.getSorcFile();			
						if (file != null) {
							sourceListing.getSorcListng(file);
						} else {
							sourceListing.getSourceName();
							if (sourceListing.getDsname() == null) {
								return;
							}
							sourceListing.startDownload();			    
						}

					}
					event.consume();
					return;
				}
			});
			String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt = cnt + 1;
			if (cnt == 20) {
				cnt = 0;
			}

			// The slice value is scaled back by 1,000,000 and cut to a long; for example, 2.5
			// gives 2,500,000, and with a total of 10,000,000 the share is 0.25, shown as 25.00%.
			// Both numbers go to formatTime in their raw form.
			double sliceelps = 0;
			sliceelps = slice.getPieValue();
			sliceelps = sliceelps * 1000000;
			long tot = (long) sliceelps;
			double dblpcnt = (double) tot / (double) totElps;
			float thispcnt = (float) dblpcnt * 100;
			// This pattern uses the default locale's symbols, so the decimal separator in the
			// tooltip follows the platform's locale.
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String mmssmics = myAPPD.formatTime(tot);

			// The slice name is used as the key in PCIDTBL and then in the application PC table;
			// any description found is added as a second tooltip line.
			PCIDTBL pcidtbl = myAPPD.getPcidtbl();
			String pcinfo = pcidtbl.getPCIDDesc(slice.getName());
			if (pcinfo == null) {
				APPCTB pctb = myIPLData.getAppctb();
				if (pctb != null) {
					PCDT pcdt = pctb.getPCDT(slice.getName());
					if (pcdt != null) {
						pcinfo = pcdt.getPCDTINFO();
					}
				}
			}
			String slicename = slice.getName();
			
			Chartxtra chartxtra = (Chartxtra) sliceNode.getUserData();
			THRDBLCK  thisone = chartxtra.getThrdblck();
			
			// Csect slices were labelled with a truncated name, so the tooltip uses the full
			// THRDCSNM instead.
			if (thisone.getTHRDTPID().equals("CSCT")){
				slicename = thisone.getTHRDCSNM();
			}
			
			String msg = slicename + "=" + pcntage + "%(" + mmssmics + ")";
			if (pcinfo != null) {
				msg = msg + newln + pcinfo;
			}

			Tooltip tt = new Tooltip(msg);
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;" + "-fx-text-fill: black;");
			Tooltip.install(sliceNode, tt);
		}

		String PCElpsPieTitle = (PC + ", ");
		
		if (passedThrd.getTHRDTPID().equals("WRKU")) {
			PCElpsPieTitle = (PCElpsPieTitle
					+ "Mouse click any pie slice to view this PC in Csects within this Load Module");
		}

		if (passedThrd.getTHRDTPID().equals("TRAN") || passedThrd.getTHRDTPID().equals("PROG")) {
			PCElpsPieTitle = (PCElpsPieTitle + "Mouse click any pie slice to view this PC in Csects within this Program");
		}
		
		if (passedThrd.getTHRDTPID().equals("LMOD") || passedThrd.getTHRDTPID().equals("PROG")) {
			PCElpsPieTitle = (PCElpsPieTitle
					+ "Mouse Click any pie slice to view this PC at instruction offset within this Csect.");
		}

		if (passedThrd.getTHRDTPID().equals("CSCT")) {
			PCElpsPieTitle = (PCElpsPieTitle + "Left click pie slice to view statistics for that slice " + newln
					+ "Right click pie slice to view Source Listing"); 
		}
		
		// Sized like the count pie, 50% for the chart and 60% for its box, so the two boxes line
		// up.
		PCElpsPie.setPrefSize((stgwdth / 100) * 50, (stghght / 100) * 50);
		PCElpsPie.setMinSize((stgwdth / 100) * 50, (stghght / 100) * 50);
		PCElpsPie.setLabelLineLength(10);
		PCElpsPie.getStyleClass().add("my-label");
		// The total line formats the summed raw elapsed value through APPD.formatTime.
		String pieTitle = newln + "Total Program Call Elapsed = " + myAPPD.formatTime(totElps);

		PCElpsPie.setTitle(chartTitle.toString() + pieTitle);
		hbox2 = new HBox(PCElpsPie);
		hbox2.setPrefSize((stgwdth / 100) * 60, (stghght / 100) * 60);
		hbox2.setMinSize((stgwdth / 100) * 60, (stghght / 100) * 60);
		hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");
	}
	
	private void buildCntBar(LinkedList<SortThrdByInt> thrdBycnt) {
		
	}
	
	private void buildElpsBar(LinkedList<SortThrdByLong> thrdByElps) {
		
	}

	/*
	 * Install a tool tip showing the slice's value and its whole percentage of
	 * the total
	 */

	private void addToolTip(PieChart.Data data, double totalPieValue) {

		
		javafx.scene.Node sliceNode = data.getNode();
		double pieValue = data.getPieValue();
		// The percentage is cut, not rounded, then printed as a double; for example, 1 of 3 gives
		// 33.33, stored as 33 and shown as "33.0%".
		double percentPieValue = pieValue / totalPieValue * 100;
		int percent = (int) percentPieValue;
		percentPieValue = (double) percent;
		Chartxtra chartxtra = (Chartxtra) sliceNode.getUserData();
		THRDBLCK thisone = chartxtra.getThrdblck();
		String name = data.getName();
		// Csect slices show the full csect name here, not the 10-character label.
		if (thisone.getTHRDTPID().equals("CSCT")){
			name = thisone.getTHRDCSNM();
		}
		// Counts are whole numbers, so the cast only drops the ".0" from the displayed value.
		int intpievalue = (int) pieValue;
		String msg = name + "=" + intpievalue  + "(" + String.valueOf(percentPieValue)+ "%)" ;
		Tooltip tt = new Tooltip(msg);
		tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;" + "-fx-text-fill: black;");
		Tooltip.install(sliceNode, tt);

	}

}
