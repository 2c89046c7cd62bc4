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
 * Build charts showing the program calls in a Work Unit by Count and Elapsed
 * Time. Clicking a program call in a chart opens a view of that program call
 * in the next level down.
 */
public class AllProgCallsByType {

	private THRDBLCK	thrdblck;
	private APAS		myAPAS;
	private Connection	myConnection;
	private PieChart	PCByCountPie;							// Chart program count using a pie chart.
	private BarChart	PCByCntBar;								// Chart program count using a bar chart
	private PieChart	PCByTimePie;
	private BarChart	PCByTmBar;
	private HBox		PCBox;
	private HBox		hbox1;
	private HBox		hbox2;
	private HBox		hbox3;
	private HBox		hbox4;
	private String		newln;
	private SVCTable	svcTable;
	private APPD		myAPPD;

	private double				stgHght;
	private double				stgWdth;
	/**
	 * Each instance owns one Stage, and buildCharts fills and shows it.
	 */
	private final Stage	PCsByTypeStage	= new Stage();
	private String									PCByTMtitle;

	Rectangle2D	primaryScreenBounds;
	private PCBL	pcbl;
	private StringBuilder			chartTitle;

	private IPLData	myIPLData;

	/**
	 * Constructor - save the work unit and APAS, and get the connection, APPD
	 * and IPL data.
	 */
	public AllProgCallsByType(THRDBLCK thrdblck, APAS myAPAS) {
		this.thrdblck = thrdblck;
		this.myAPAS = myAPAS;
		this.myConnection = myAPAS.getConnection();
		this.myAPPD = APPD.getInstance();
		this.myIPLData = myConnection.getIPLData();
	}

	/**
	 * Build the charts - by program call count and by program call elapsed
	 * time, each as a pie and a bar chart. The program calls are for this Work
	 * Unit - the work unit is in the thrdblck control block.
	 */
	public void buildCharts() {
		this.primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		final double stageWidth = this.primaryScreenBounds.getWidth();
		final double stageHeight = this.primaryScreenBounds.getHeight();

		// Get the Last Active Stage from invoking calling Stage
		final OpenStages lastOpen = this.myAPAS.getLA_to_chain(); // get open stage
		final Stage lastStage = lastOpen.getStage();
		final double toplX = lastStage.getX() + this.myAPPD.getIncrx();
		final double toplY = lastStage.getY() + this.myAPPD.getIncry();

		this.svcTable = this.myAPPD.getSvcTable();
		this.newln = System.getProperty("line.separator");
		this.chartTitle = new StringBuilder("Program Calls ");
		int level = 0;
		String wuname = null;
		// The work unit name comes from the transaction name when THRDCICS is set. Otherwise it is
		// the THRDTPCI value joined to THRDTDS with a dash, and failing both, THRDNAME.
		if (this.thrdblck.getTHRDCICS() != null) {
			wuname = this.thrdblck.getTHRDTRNM();
		} else if (this.thrdblck.getTHRDTPCI() != null) {
			wuname = this.thrdblck.getTHRDTPCI() + "-" + Integer.toString(this.thrdblck
					.getTHRDTDS());
		} else {
			wuname = this.thrdblck.getTHRDNAME();
		}
		final String type = this.thrdblck.getTHRDTPID();
		// A type other than the four cases adds nothing more to the title and leaves level at 0.
		switch (type) {
		case "WRKU":
			this.chartTitle.append(" In Work unit " + wuname + this.newln);
			this.chartTitle
			.append("Mouse Click a Program Call to view that PC in Load Modules"
					+ this.newln);

			this.chartTitle.append("Executing in this Work Unit");
			// The level recorded with the stage is one deeper for each case: work unit or
			// transaction 1, load module 2, csect 3.
			level = 1;
			break;
		case "TRAN":
			this.chartTitle.append(" In Transaction "
					+ this.thrdblck.getTHRDTRNM() + this.newln);
			this.chartTitle
			.append("Mouse Click a Program Call to view that PC in Load Modules"
					+ this.newln);

			this.chartTitle.append("Executing in this Transaction");
			level = 1;
			break;
		case "LMOD":
			this.chartTitle.append("In Load Module "
					+ this.thrdblck.getTHRDLMNM());
			// Only names starting with DSN get a DB2 description looked up. A null description
			// leaves the title unchanged.
			if (this.thrdblck.getTHRDLMNM().startsWith("DSN")) {
				String desc = this.myAPPD.getDB2Desc(this.thrdblck
						.getTHRDLMNM());
				if (desc != null) {
					desc = desc.trim();
					this.chartTitle.append("(" + desc + ")");
				}
			}
			this.chartTitle.append(this.newln + "Executing in Work Unit "
					+ wuname + this.newln);
			this.chartTitle
			.append("Mouse Click a Program Call to view that PC in Csects"
					+ this.newln);
			this.chartTitle.append("Linked in this Load Module");
			level = 2;
			break;
		case "CSCT":
			this.chartTitle.append("In Csect " + this.thrdblck.getTHRDCSNM());
			if (this.thrdblck.getTHRDCSNM().startsWith("DSN")) {
				String desc = this.myAPPD.getDB2Desc(this.thrdblck
						.getTHRDCSNM());
				if (desc != null) {
					desc = desc.trim();
					this.chartTitle.append("(" + desc + ")");
				}
			}
			this.chartTitle.append(this.newln + "Linked In Load Module "
					+ this.thrdblck.getTHRDLMNM());
			if (this.thrdblck.getTHRDLMNM().startsWith("DSN")) {
				// lookup DB2 description of the load module
				String desc = this.myAPPD.getDB2Desc(this.thrdblck
						.getTHRDLMNM());
				if (desc != null) {
					if (desc != null) {
						desc = desc.trim();
						this.chartTitle.append("(" + desc + ")");
					}
				}
			}
			this.chartTitle.append(this.newln + "Executing in Work Unit "
					+ wuname + this.newln);
			this.chartTitle
			.append("Mouse Click a Program Call to view that PC at Csect Offset");
			level = 3;
			break;
		}

		// Now we need a Title and a chart - the Mouse and Tool
		// tips are added while the charts are built.
		// Each Chart is put inside a HBOX. The HBOXs are put
		// into a HBox. That HBox is put in a ScrollPane. The ScrollPane is put
		// in a Scene and so on...

		// We take 75 per cent of the screen height and 60 per cent of the width -
		// not critical if we run over the edges - then scrolling helps
		this.stgHght = stageHeight / 100. * 75.;
		// Stage sizes are truncated to whole pixels, e.g. a 1080 high screen gives 810 and 1920
		// wide gives 1152.
		int h = (int) this.stgHght;
		this.stgHght = h;
		this.stgWdth = stageWidth / 100. * 60.;
		int w = (int) this.stgWdth;
		this.stgWdth = w;
		double betwn = stageWidth / 100. * 2.;
		int b = (int) betwn;
		betwn = b;
		// The window is offset from the last open stage by the APPD increments and cut to whole
		// pixels, so each new view cascades below the one it came from.
		int topl = (int) toplX;
		final double topLX = topl;
		topl = (int) toplY;
		final double topLY = topl;

		// Build the Pie and Bar for the Number column in PCBlock
		LinkedList<SortPcblByCnt> cntList = buildCntList();
		// The count charts must be built before PCBox is filled, since they create hbox1 and
		// hbox2.
		buildCntPie(cntList);
		buildCntBar(cntList);

		// Build the Pie and Bar for the Elapsed Time column in PCBlock
		LinkedList<SortPcblByElps> timList = buildTimList();
		buildElpsPie(timList);
		buildElpsBar(timList);

		// Now that we have 4 graphics objects - put them into one HBox
		// inside a ScrollPane
		this.PCBox = new HBox();
		final ScrollPane scrollPane = new ScrollPane();
		scrollPane.setFitToHeight(true);
		this.PCBox.setSpacing(0);
		// The display order is elapsed pie, elapsed bar, count pie, count bar. This is independent
		// of the order the charts were built in.
		this.PCBox.getChildren().addAll(this.hbox3, this.hbox4,this.hbox1,this.hbox2);// PCBox
		// now a Horizontal Box

		scrollPane.setContent(this.PCBox);
		scrollPane.setPannable(true);
		scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		scrollPane.setPrefWidth(this.stgWdth);
		scrollPane.setPrefHeight(this.stgHght);
		scrollPane.setMinHeight(this.stgHght);
		scrollPane.setMinWidth(this.stgWdth);

		// Place the ScrollPane in a Scene and off we go
		Scene PCScene = new Scene(scrollPane);
		// The LabelColor.css resource must sit beside this class. The "my-label" style class used
		// on the charts comes from it.
		PCScene.getStylesheets().add(this.getClass().getResource("LabelColor.css").toString());

		this.PCsByTypeStage.setTitle(this.myAPAS.getMainTitle());
		this.PCsByTypeStage.setHeight(this.stgHght);
		this.PCsByTypeStage.setWidth(this.stgWdth);
		this.PCsByTypeStage.setScene(PCScene);
		this.PCsByTypeStage.setX(topLX);
		this.PCsByTypeStage.setY(topLY);
		OpenStages thisOpenStage = new OpenStages(level, "PC", this.PCsByTypeStage,
				this.myAPAS);
		// The stage is registered at its level so that closing it can close the chain started from
		// it.
		thisOpenStage.addNewStage(thisOpenStage);
		this.PCsByTypeStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
			@Override
			public void handle(WindowEvent event) {
				// Closing this window calls killemAll for this stage, not only a hide.
				thisOpenStage.killemAll(thisOpenStage);

			}
		});

		this.PCsByTypeStage.show();// display the stage with the hbox which
		// contains the pie charts and bar charts
	}

	/**
	 * Build & sort Program Call List into descending Number order. This will be
	 * the source of our Number pie and bar
	 * 
	 * @return pcbllist pc block list sorted by entry Number
	 */
	private LinkedList buildCntList() {
		// The field pcbl is used as the walk cursor and is left null when the loop ends. Click
		// handlers set it again later.
		this.pcbl = this.thrdblck.getPFDTPCTB(); // List of Program Call Blocks
		// (underlying list)
		LinkedList<SortPcblByCnt> pcbllist = new LinkedList<>();// create a sortable
		// list and add to
		// it
		while (this.pcbl != null) {
			int pccount = this.pcbl.getPCBLPCEX();
			// Program calls with a zero count are left out, so they get no slice or bar. If every
			// count is zero the charts are empty and no percentage is computed.
			if (pccount > 0) {
				SortPcblByCnt sortPcblByCnt = new SortPcblByCnt(pccount,
						this.pcbl);
				pcbllist.add(sortPcblByCnt);
			}
			this.pcbl = this.pcbl.getPCBLNEXT();
		}
		// reverseOrder reverses the natural ordering of SortPcblByCnt, which the charts rely on to
		// get the largest count first.
		Collections.sort(pcbllist, Collections.reverseOrder());
		// LinkedList holding Program Call pcbl's in Descending Number sequence
		return pcbllist;
	}

	/**
	 * Build the PieChart for Program Call Count
	 * 
	 * @param pcbllist
	 *            LinkedList of Program Call pcbl's in Descending Number sequence
	 */
	private void buildCntPie(LinkedList<SortPcblByCnt> pcbllist) {
		this.PCByCountPie = new PieChart();
		this.PCByCountPie.setLegendVisible(false);
		this.PCByCountPie.setLabelsVisible(true);
		this.PCByCountPie.setStartAngle(90.0);
		// data
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		double totalPieValue = 0;
		// Iterate thru the sorted List building PC table
		for (int i = 0; i < pcbllist.size(); i++) {
			SortPcblByCnt sortPcblByCnt = pcbllist.get(i);// get pcbl in
			// Sequence
			int pccount = sortPcblByCnt.getNumber();
			PCBL pcbl = sortPcblByCnt.getPcbl();
			totalPieValue = totalPieValue + pccount;
			String pcName = pcbl.getPCBLPC();
			// create new additional pc pie slice
			PieChart.Data slice = new PieChart.Data(pcName, pccount);
			// add new additional pc slice to pie
			this.PCByCountPie.getData().add(slice);
			// Before the chart is rendered, set extra value on each data. This
			// can be subsequently retrieved later from the MouseCilck
			Chartxtra chartxtra = new Chartxtra(pcbl, this.thrdblck);
			// The slice node is only read after the slice has been added to the chart. This code
			// relies on the node existing at that point to carry the user data and colour.
			final Node sliceNode = slice.getNode();
			sliceNode.setUserData(chartxtra);
			// Set the color opf this data node/slice
			final String color = colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color: " + color + ";");
			cnt = cnt + 1;
			// ColorsToUse is indexed 0 to 19 and then wraps, so the 21st slice reuses the first
			// colour.
			if (cnt == 20) {
				cnt = 0;
			}
		}// for all LinkedList pcbl elements
		// Install Tooltips on Mouse Movement on the Pie Chart
		// and capture a Mouse Click on a Pie Slice
		for (int i = 0; i < this.PCByCountPie.getData().size(); i++) {
			final PieChart.Data slice = this.PCByCountPie.getData().get(i);
			final Node node = slice.getNode();
			// capture Mouse Click event so we view the PC in Load Modules or Csects
			node.addEventHandler(MouseEvent.MOUSE_CLICKED,
					new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent event) {
					slice.getName(); // Program Call Name
					Node node = slice.getNode(); // Get the pie slice
					Chartxtra chartxtra = (Chartxtra) node
							.getUserData();
					THRDBLCK thrdblck = chartxtra.getThrdblck();
					// A click stores the selected PCBL in the shared field before opening the next
					// level view.
					AllProgCallsByType.this.pcbl = (PCBL) chartxtra
							.getObject();

					UniquePCByThread uniquePcByThread = new UniquePCByThread(AllProgCallsByType.this.myAPAS,
							thrdblck, AllProgCallsByType.this.pcbl);
					uniquePcByThread.buildDisplay();

				}
			});

			// Now create the tooltip consisting of pcname
			int tot = (int) slice.getPieValue();
			// totalPieValue is complete here because all slices were added in the loop above. The
			// tooltip loop must stay after that loop or the percentages would be wrong.
			double dblpcnt = slice.getPieValue() / totalPieValue;
			float thispcnt = (float) dblpcnt * 100;
			// The "00.00" pattern pads to two digits on both sides, e.g. 5.4 shows as "05.40".
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);

			PCIDTBL pcidtbl = this.myAPPD.getPcidtbl(); // Get the Program Call
			// Table
			String pcinfo = pcidtbl.getPCIDDesc(slice.getName());// get the
			// description
			// of this
			// programcall
			String name = slice.getName();
			// The program call matching getAPASD2PC always gets the DB2 text, even when the table
			// has its own description.
			if (name.equals(this.myAPAS.getAPASD2PC())) {
				pcinfo = "Entry to DB2 SQL processing";
			}
			// The IPL program call table is only consulted when neither the description table nor
			// the DB2 match supplied text. A missing table or entry leaves the tooltip without a
			// second line.
			if (pcinfo == null) {

				APPCTB pctb = this.myIPLData.getAppctb();
				if (pctb != null) {
					PCDT pcdt = pctb.getPCDT(name);
					if (pcdt != null) {
						pcinfo = pcdt.getPCDTINFO();
					}
				}
			}
			// The tooltip reads as name=percent%(count), e.g. "ABC=05.40%(27)", with the
			// description on a following line when one exists.
			String msg = name + "=" + pcntage + "%(" + Integer.toString(tot) + ")";
			if (pcinfo != null) {
				msg = msg + this.newln + pcinfo;
			}
			Tooltip tt = new Tooltip(msg); // display percentage
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt); // install Tooltip on this
			// slice
		} // for each pie slice

		// Finished with the Count PieChart - Add Title, set
		// PC chart labels and so on
		int totValue = (int) totalPieValue;
		String PCByCnttitle = this.newln + "Total Count = "
				+ Integer.toString(totValue);
		this.PCByCountPie.setTitle(this.chartTitle.toString() + PCByCnttitle); // add title to pie
		// chart

		this.PCByCountPie.setPrefSize(this.stgWdth / 100. * 50.,
				this.stgHght / 100. * 50.); // just set
		// decent size - the
		// HBox is the boss
		this.PCByCountPie.setLabelLineLength(10); // spread out the data labels
		this.PCByCountPie.setStyle("-fx-background-color: DARKSLATEGRAY;"); // chart
		// background
		// color
		this.PCByCountPie.getStyleClass().add("my-label"); // See LabelColor.css
		// for style

		// We now have our Pie - add it to hbox1
		this.hbox1 = new HBox();
		this.hbox1.getChildren().add(this.PCByCountPie);
		// Each box is held at 60% of the stage in both directions, larger than the 50% chart
		// inside it.
		this.hbox1.setPrefHeight(this.stgHght / 100. * 60.);
		this.hbox1.setMinHeight(this.stgHght / 100. * 60.);
		this.hbox1.setPrefWidth(this.stgWdth / 100. * 60.);
		this.hbox1.setMinWidth(this.stgWdth / 100. * 60.);
		this.hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");

	}

	/**
	 * Build the BarChart for Program Call Count
	 * 
	 * @param pcbllist
	 *            LinkedList of Program Call pcbl's in Descending Number sequence
	 */
	private void buildCntBar(LinkedList<SortPcblByCnt> pcbllist) {
		// We add the Bars to the chart - with the highest Number first.
		this.pcbl = this.thrdblck.getPFDTPCTB();
		XYChart.Series series1 = new XYChart.Series();
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		double totpc = 0;
		// Iterate the sorted Program Call list
		for (int i = 0; i < pcbllist.size(); i++) {
			SortPcblByCnt sortPcblByCnt = pcbllist.get(i);// get pcbl in
			// Sequence
			double pccount = sortPcblByCnt.getNumber();
			totpc = totpc + pccount;
			PCBL pcbl = sortPcblByCnt.getPcbl();
			String pcName = pcbl.getPCBLPC();
			XYChart.Data<String, Number> newData = new XYChart.Data(pcName, pccount);
			// Before the chart is rendered, set extra value on each data. This
			// can be subsequently retrieved later from the MouseCilck
			Chartxtra chartxtra = new Chartxtra(pcbl, this.thrdblck);
			newData.setExtraValue(chartxtra);
			series1.getData().add(newData);
		}
		CategoryAxis xAxis = new CategoryAxis();
		xAxis.setLabel("Program Call Number");
		NumberAxis yAxis = new NumberAxis();
		yAxis.setLabel("Count");
		this.PCByCntBar = new BarChart(xAxis, yAxis);
		this.PCByCntBar.setLegendVisible(false);
		// Now add the data series to the BarChart
		this.PCByCntBar.getData().add(series1);

		// Install Tooltips on Mouse Movement on the Bar Chart

		for (int i = 0; i < series1.getData().size(); i++) {
			// Bar nodes are only read after series1 is added to the chart. Moving this loop above
			// that add would mean setting user data and style on nodes that may not exist yet.
			final XYChart.Data<String, Number> item = (XYChart.Data) series1
					.getData().get(i);
			final Node node = item.getNode();
			Chartxtra chartxtra = (Chartxtra) item.getExtraValue();
			node.setUserData(chartxtra);

			// Set color of bar
			final String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt = cnt + 1;
			if (cnt == 20) {
				cnt = 0;
			}

			// Mouse Clicks - View the Selected Program Call bar in the next level
			node.addEventHandler(MouseEvent.MOUSE_CLICKED,
					new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					Chartxtra chartxtra1 =
							(Chartxtra) node.getUserData();
					THRDBLCK thrdblck = chartxtra
							.getThrdblck();
					PCBL pcbl = (PCBL) chartxtra
							.getObject();
					UniquePCByThread uniquePcByThread = new UniquePCByThread(AllProgCallsByType.this.myAPAS,
							thrdblck, pcbl);
					uniquePcByThread.buildDisplay();
				}
			});

			String name = item.getXValue(); // program call name
			double ynbr = (Double) item.getYValue(); // cnt for this pc
			// totpc is the full total because the first loop finished before the tooltips are
			// built.
			double dblpcnt = ynbr / totpc;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			int total = (int) ynbr;

			// Tooltips - styled big and yellow
			PCIDTBL pcidtbl = this.myAPPD.getPcidtbl(); // Get the Program Call
			// Table
			String pcinfo = pcidtbl.getPCIDDesc(name);
			if (name.equals(this.myAPAS.getAPASD2PC())) {
				pcinfo = "Entry to DB2 SQL processing";
			}
			if (pcinfo == null) {

				APPCTB pctb = this.myIPLData.getAppctb();
				if (pctb != null) {
					PCDT pcdt = pctb.getPCDT(name);
					if (pcdt != null) {
						pcinfo = pcdt.getPCDTINFO();
					}
				}
			}
			String msg = name + "=" + pcntage + "%(" + Integer.toString(total) + ")";
			if (pcinfo != null) {
				msg = msg + this.newln + pcinfo;
			}

			Tooltip tt = new Tooltip(msg); // add percentage
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		// Finished with the BarChart - Add Title, set the sizes and so on.
		// Small gaps between the bars improve the looks.
		this.PCByCntBar.setCategoryGap(1);
		this.PCByCntBar.setBarGap(1);

		// now work out how wide it will be
		double totx = series1.getData().size();
		// Each bar is allowed 3% of the stage width. With stgWdth 1152 that is 34.56 per bar, so
		// 20 bars need 691.2. That is more than the 576 minimum, so the chart is widened and the
		// ScrollPane scrolls.
		totx = (this.stgWdth / 100. * 3.) * totx; // Number of Program Calls *
		// width per bar

		int totValue = (int) totpc;
		String PCByCnttitle = this.newln + "Total Count = "
				+ Integer.toString(totValue);
		this.PCByCntBar.setTitle(this.chartTitle.toString() + PCByCnttitle);

		this.PCByCntBar.setPrefWidth(this.stgWdth / 100. * 50.);// minimum
		// size
		// BarChart
		this.PCByCntBar.setMinWidth(this.stgWdth / 100. * 50.);// minimum
		// size

		// if totx is wider than calculator set calculated width
		if (totx > this.stgWdth / 100. * 50.) {
			this.PCByCntBar.setPrefWidth(totx);
			this.PCByCntBar.setMinWidth(totx);
		}

		this.PCByCntBar.setPrefHeight(this.stgHght / 100. * 50.);
		this.PCByCntBar.setMinHeight(this.stgHght / 100. * 50.);
		this.PCByCntBar.setStyle("-fx-background-color: DARKSLATEGRAY;"); // chart
		// background
		// color
		this.PCByCntBar.getStyleClass().add("my-label"); // See
		// LabelColor.css
		// for style

		// We now have our Bar Chart - add it to hbox2
		this.hbox2 = new HBox();
		this.hbox2.getChildren().add(this.PCByCntBar);
		this.hbox2.setPrefWidth(this.stgWdth / 100. * 60.);
		this.hbox2.setMinWidth(this.stgWdth / 100. * 60.);
		// The box is widened only when the bars reach the box's own 60% width. Below that, the 60%
		// box already holds the 50% chart.
		if (totx >= this.stgWdth / 100. * 60.) // then set the width
		// to totx which is
		// greater
		{
			this.hbox2.setMinWidth(totx);
			this.hbox2.setPrefWidth(totx);
		}
		this.hbox2.setPrefHeight(this.stgHght / 100. * 60.);
		this.hbox2.setMinHeight(this.stgHght / 100. * 60.);
		this.hbox2.setStyle("-fx-background-color: DARKSLATEGRAY;");

	}

	/**
	 * Build & sort Program Call List into descending Elapsed Time order. This
	 * will be the source of our Elapsed time pie and bar
	 * 
	 * @return pcbllist pc block list sorted by entry Elapsed Time
	 */
	private LinkedList buildTimList() {
		// This walks the same chain again from its head, because the earlier walk left the cursor
		// at null.
		this.pcbl = this.thrdblck.getPFDTPCTB(); // List of Program Call Blocks
		// (underlying list)
		LinkedList<SortPcblByElps> pcbllist = new LinkedList<SortPcblByElps>();// create
		// the sortable
		// list
		while (this.pcbl != null) {
			long pcblelps = this.pcbl.getPCBLELAP();
			// Only entries with a positive elapsed time are listed. This keeps zero-time calls out
			// of both elapsed charts.
			if (pcblelps > 0) {
				SortPcblByElps sortPcblByElps = new SortPcblByElps(pcblelps,
						this.pcbl);
				pcbllist.add(sortPcblByElps); // add pcbl to sortable list
			}
			this.pcbl = this.pcbl.getPCBLNEXT(); // point to next pcbl on list
		}
		// The same reversal puts the largest elapsed time first, so it gets the first colour and
		// the leftmost bar.
		Collections.sort(pcbllist, Collections.reverseOrder()); // descending
		// by
		// Elapsed
		// LinkedList holding Program Call pcbl's in Descending Elapsed Time
		// sequence
		return pcbllist;
	}

	/**
	 * Build a Pie Chart of Program Calls & Elapsed time in seconds descending
	 * seq
	 * 
	 * @param timlist
	 *            LinkedList list sorted by Elapsed Time in seconds descending
	 *            seq
	 * 
	 */
	private void buildElpsPie(LinkedList<SortPcblByElps> timlist) {
		this.PCByTimePie = new PieChart();
		this.PCByTimePie.setStartAngle(90);
		this.PCByTimePie.setLegendVisible(false);
		this.PCByTimePie.setLabelsVisible(true);
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		long totalPieValue = 0;

		// place the program call elapsed data in the pie

		// Iterate the sorted Program Call list
		for (int i = 0; i < timlist.size(); i++) {
			SortPcblByElps sortPcblByElps = timlist.get(i);// get pcbl in
			// Sequence
			PCBL pcbl = sortPcblByElps.getPcbl();
			totalPieValue = totalPieValue + sortPcblByElps.getNumber();
			double pcblelps = sortPcblByElps.getNumber();
			// Elapsed values are divided by 1,000,000 so each slice is in seconds, e.g. 2,500,000
			// becomes 2.5. The totals and formatTime keep the undivided value, so everything is in
			// microseconds except the chart values.
			pcblelps = pcblelps / 1000000;
			String pcName = pcbl.getPCBLPC();
			PieChart.Data slice = new PieChart.Data(pcName, pcblelps);// create
			// pie
			// slice
			this.PCByTimePie.getData().add(slice); // add this pie slice
			// Before the chart is rendered, set extra value on each data. This
			// can be subsequently retrieved later from the MouseCilck
			Chartxtra chartxtra = new Chartxtra(pcbl, this.thrdblck);
			final Node node = slice.getNode();
			node.setUserData(chartxtra);
			// Set the color opf this data node/slice
			final String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-pie-color:" + color + ";");
			cnt = cnt + 1;
			if (cnt == 20) {
				cnt = 0;
			}

		}// forEach pcbl entry in list

		// Install Tooltips on Mouse Movement on the Pie Chart
		// and accept Mouse Clicks

		for (int i = 0; i < this.PCByTimePie.getData().size(); i++) {
			final PieChart.Data slice = this.PCByTimePie.getData().get(i);
			final Node node = slice.getNode();

			// capture Mouse Click event so we view the PC by Elapsed timein Load Modules or Csects
			node.addEventHandler(MouseEvent.MOUSE_CLICKED,
					new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent event) {
					slice.getName();
					Node node = slice.getNode();
					Chartxtra chartxtra = (Chartxtra) node
							.getUserData();
					THRDBLCK thisone = chartxtra
							.getThrdblck();
					AllProgCallsByType.this.pcbl = (PCBL) chartxtra
							.getObject();
					UniquePCByThread uniquePcByThread = new UniquePCByThread(AllProgCallsByType.this.myAPAS,
							thisone, AllProgCallsByType.this.pcbl);
					uniquePcByThread.buildDisplay();

				}// event handler
			});

			// The slice value is turned back into microseconds so it matches totalPieValue and
			// formatTime. A slice of 2.5 becomes 2,500,000. The long cast may drop a fraction left
			// over from the double round trip.
			double sliceelps = slice.getPieValue();
			sliceelps = sliceelps * 1000000;
			long tot = (long) sliceelps;
			double dblpcnt = (double) tot / totalPieValue;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);

			// Tooltips - install percentage
			String mmssmics = this.myAPPD.formatTime(tot);

			PCIDTBL pcidtbl = this.myAPPD.getPcidtbl(); // Get the Program
			// Call Table
			String pcinfo = pcidtbl.getPCIDDesc(slice.getName());
			String name = slice.getName();
			if (name.equals(this.myAPAS.getAPASD2PC())) {
				pcinfo = "Entry to DB2 SQL processing";
			}
			if (pcinfo == null) {

				APPCTB pctb = this.myIPLData.getAppctb();
				if (pctb != null) {
					PCDT pcdt = pctb.getPCDT(name);
					if (pcdt != null) {
						pcinfo = pcdt.getPCDTINFO();
					}
				}
			}
			// Here the bracket holds formatted elapsed time rather than a count.
			String msg = name + "=" + pcntage + "%(" + mmssmics + ")";
			if (pcinfo != null) {
				msg = msg + this.newln + pcinfo;
			}
			Tooltip tt = new Tooltip(msg); // install percentageon
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}
		// The pie title total is summed in microseconds from the unrounded values.
		String mmssmics = this.myAPPD.formatTime(totalPieValue);
		this.PCByTMtitle = this.newln + "Total Program Call Elapsed(MM:SS.MICS) "
				+ mmssmics;
		this.PCByTimePie.setTitle(this.chartTitle.toString() + this.PCByTMtitle); // add title to pie
		// chart
		this.PCByTimePie.setLabelLineLength(10); // set spread out the data labels
		this.PCByTimePie.setPrefSize(this.stgWdth / 100. * 50.,
				this.stgHght / 100. * 50.); // just set
		// decent size - the
		// HBox is the boss
		this.PCByTimePie.setStyle("-fx-background-color: DARKSLATEGRAY;"); // chart
		// background
		// color
		this.PCByTimePie.getStyleClass().add("my-label"); // See LabelColor.css
		// for style

		// We now have our Elapsed Pie - add it to hbox3
		this.hbox3 = new HBox(this.PCByTimePie);
		this.hbox3.setPrefHeight(this.stgHght / 100. * 60.);
		this.hbox3.setPrefWidth(this.stgWdth / 100. * 60.);
		this.hbox3.setMinWidth(this.stgWdth / 100. * 60.);
		this.hbox3.setMinHeight(this.stgHght / 100. * 60.);
		this.hbox3.setStyle("-fx-background-color: DARKSLATEGRAY;");

	}

	/**
	 * Build a Bar Chart of Program Calls & Elapsed time in seconds
	 * 
	 * @param pcbllist
	 *            LinkedList list sorted by Elapsed Time in seconds descending
	 *            seq
	 * 
	 */
	private void buildElpsBar(LinkedList<SortPcblByElps> pcbllist) {
		// We determine the total Elapsed Time here, then skip pcbl items
		// of 1% of total Elapsed Time or less

		long totalValue = 0;
		for (int i = 0; i < pcbllist.size(); i++) {
			SortPcblByElps sortPcblByElps = pcbllist.get(i);// get pcbl in
			// Sequence
			long thiselps = sortPcblByElps.getNumber();
			totalValue = totalValue + thiselps;
		}
		ColorsToUse colorsToUse = new ColorsToUse();
		int cnt = 0;
		// pc's at or under 1% of total time are left out of the chart - they
		// are only counted and totalled for the title
		long onepcnt = totalValue / 100;
		int onecnt = 0;
		long oneelps = 0;

		XYChart.Series<String, Number> series2 = new XYChart.Series();
		for (int i = 0; i < pcbllist.size(); i++) {
			SortPcblByElps sortPcblByElps = pcbllist.get(i);// get pcbl in
			// Sequence
			long thiselps = sortPcblByElps.getNumber();
			// Less than or equal means an entry exactly at the cut-off is excluded. Its count and
			// time go into the title line rather than a bar.
			if (thiselps <= onepcnt) {
				onecnt = onecnt + 1;
				oneelps = oneelps + thiselps;
			} else {

				double pcblelps = thiselps;
				pcblelps = pcblelps / 1000000;
				PCBL pcbl = sortPcblByElps.getPcbl();

				String pcName = pcbl.getPCBLPC();
				XYChart.Data<String, Number> newData = new XYChart.Data(pcName,
						pcblelps);
				// Before the chart is rendered, set extra value on each data.
				// This can be subsequently retrieved later from the MouseCilck
				Chartxtra chartxtra = new Chartxtra(pcbl, this.thrdblck);
				newData.setExtraValue(chartxtra);
				series2.getData().add(newData);
			}
		}

		CategoryAxis scndXAxis = new CategoryAxis();
		scndXAxis.setLabel("PC Number");
		NumberAxis scndYAxis = new NumberAxis();
		scndYAxis.setLabel("Time in Seconds");
		this.PCByTmBar = new BarChart(scndXAxis, scndYAxis);
		this.PCByTmBar.setLegendVisible(false);
		this.PCByTmBar.getData().add(series2);

		// Install Tooltips on Mouse Movement on the Bar Chart
		for (int i = 0; i < series2.getData().size(); i++) {
			// As with the count bars, this loop must stay after series2 is added to PCByTmBar.
			final XYChart.Data<String, Number> item = (XYChart.Data) series2
					.getData().get(i);
			final Node node = item.getNode();
			Chartxtra chartxtra = (Chartxtra) item.getExtraValue();
			node.setUserData(chartxtra);

			// Set color of bar
			final String color = colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:" + color + ";");
			cnt = cnt + 1;
			if (cnt == 20) {
				cnt = 0;
			}

			// Mouse Clicks - View this PC in the next level
			node.addEventHandler(MouseEvent.MOUSE_CLICKED,
					new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent ev) {
					Chartxtra chartxtra = (Chartxtra) node
							.getUserData();
					THRDBLCK thisThread = chartxtra
							.getThrdblck();
					PCBL thisPCBL = (PCBL) chartxtra
							.getObject();
					UniquePCByThread uniquePcByThread = new UniquePCByThread(AllProgCallsByType.this.myAPAS,
							thisThread, thisPCBL);
					uniquePcByThread.buildDisplay();

				}
			});

			// Process This Atom - Tooltips, Bars and totals
			String name = item.getXValue(); // program call name
			double ynbr = (Double) item.getYValue(); // elapsed time in seconds
			ynbr = ynbr * 1000000;
			long tot = (long) ynbr;
			// The percentage is taken against totalValue, which still includes the excluded
			// entries. The bar percentages can therefore add up to less than 100.
			double dblpcnt = ynbr / totalValue;
			float thispcnt = (float) dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);

			// Intall percentage in tooltip
			String mmssmics = this.myAPPD.formatTime(tot);

			// Tooltips - styled big and yellow
			PCIDTBL pcidtbl = this.myAPPD.getPcidtbl(); // Get the Program
			// Call Table
			String pcinfo = pcidtbl.getPCIDDesc(name);
			if (name.equals(this.myAPAS.getAPASD2PC())) {
				pcinfo = "Entry to DB2 SQL processing";
			}
			if (pcinfo == null) {

				APPCTB pctb = this.myIPLData.getAppctb();
				if (pctb != null) {
					PCDT pcdt = pctb.getPCDT(name);
					if (pcdt != null) {
						pcinfo = pcdt.getPCDTINFO();
					}
				}
			}
			String msg = name + "=" + pcntage + "%(" + mmssmics + ")";
			if (pcinfo != null) {
				msg = msg + this.newln + pcinfo;
			}
			Tooltip tt = new Tooltip(msg); // install percentagein tool tip
			tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
			Tooltip.install(node, tt);
		}// process each series2.getData() - Mouse
		// over and Tooltip

		// small gaps between the bars improve the looks
		this.PCByTmBar.setBarGap(1); // width between bars of a category
		this.PCByTmBar.setCategoryGap(1); // width between each category

		// now work out how wide it will be
		double totx = series2.getData().size(); // Number of Program Calls
		totx = (this.stgWdth / 100. * 3.) * totx; // * width per bar

		long tot = totalValue;
		String mmssmics = this.myAPPD.formatTime(tot);
		StringBuilder sb = new StringBuilder();
		sb.append("Total Program Call Elapsed(MM:SS.MICS) " + mmssmics);
		// The hint wording depends on whether a transaction name is set, which matches the first
		// branch used for the work unit name.
		if (this.thrdblck.getTHRDTRNM() != null){
			sb.append(this.newln+"Click a bar column to view that PC in Programs within Transaction");			
		}
		else{
			sb.append(this.newln+"Click a bar column to view that PC in Load Modules within Work Unit");
		}

		// The excluded line is only added when at least one entry fell at or under the 1% cut-off.
		if (onecnt > 0) {
			sb.append(this.newln + Integer.toString(onecnt) + " PC's with a total elapsed time of "
					+ this.myAPPD.formatTime(oneelps)
					+ " were excluded from chart(elapsed time less than 1% of total)");
		}
		this.PCByTMtitle = sb.toString();
		this.PCByTmBar.setTitle(this.chartTitle.toString() + this.newln
				+ this.PCByTMtitle); // add title to PCByTmBar

		this.PCByTmBar.setPrefWidth(this.stgWdth / 100. * 50.);
		this.PCByTmBar.setMinWidth(this.stgWdth / 100. * 50.);

		// if totx is wider than calculator set calculated width
		if (totx >= this.stgWdth / 100. * 50.) {
			this.PCByTmBar.setMinWidth(totx);
			this.PCByTmBar.setPrefWidth(totx);
		}
		this.PCByTmBar.setMinHeight(this.stgHght / 100. * 50.);
		this.PCByTmBar.setPrefHeight(this.stgHght / 100. * 50.);
		this.PCByTmBar.setStyle("-fx-background-color: DARKSLATEGRAY;"); // chart
		// background
		// color
		this.PCByTmBar.getStyleClass().add("my-label"); // See
		// LabelColor.css
		// for style

		// We now have our Elapsed Bar Chart - add it to our hbox4
		this.hbox4 = new HBox(this.PCByTmBar);

		this.hbox4.setPrefWidth(this.stgWdth / 100. * 60.);
		this.hbox4.setPrefHeight(this.stgHght / 100. * 60.);
		this.hbox4.setMinWidth(this.stgWdth / 100. * 60.);
		this.hbox4.setMinHeight(this.stgHght / 100. * 60.);

		// The box uses the chart's 50% threshold here, so the box widens together with the chart.
		if (totx >= this.stgWdth / 100. * 50.) // then set the width to totx
		// which is greater
		{
			this.hbox4.setMinWidth(totx);
			this.hbox4.setPrefWidth(totx);
		}

		this.hbox4.setStyle("-fx-background-color: DARKSLATEGRAY;");

	}

}
