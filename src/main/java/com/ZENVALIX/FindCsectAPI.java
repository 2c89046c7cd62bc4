package com.ZENVALIX;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.LinkedList;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.chart.PieChart;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * Displays the Cics API data (count, elapsed) for a Thread, as two pie charts, with the API
 * links broken out by the Csect in which they were executed
 * Upon a user click on a pie slice, a Pie chart is produced representing the APi linkages 
 * according to the Instruction Offset at with the Api was executed
 **/
public class FindCsectAPI {

	private THRDBLCK ProgThrd;  // this is the Program/Linkage Module involved
	private String APIName;           //  this is the API of interest
	private APAS myAPAS; 
	private APPD myAPPD;
	private HBox CsctBox;

	private Rectangle2D primaryScreenBounds;
	private ScrollPane CsctPane;
	private String newln;                   // platform specific newline characters

	private Stage CsctStage;
	private Scene CsctScene;
	private double stgWdth;
	private double stgHgth;
	
	//List Aray related
	private LinkedList <SortStringByInt> CsctByIntList;
	private LinkedList <SortStringByLong> CsctByLongList;

	// The following determines if a user wants to see a pie chart that details 
	// calls to the API within a Csect, indexed by offset within the Csect in which the API call resides.
	private boolean yesno;
	
	// Constructor used for Transaction selected pie charts with Csect as slices
	public FindCsectAPI(THRDBLCK ProgThrd, String APIName , APAS apas) {
		this.ProgThrd = ProgThrd;       // this is the Program/Linkage Module involved
		this.APIName = APIName;         //  this is the API of interest
		myAPAS =  apas;                  // refrence to global data
	}
   
	/**
	 * Displays a warning if the Csect information is unavailabel
	 * Then gives the user the opportunity to select the offset into the program, if the program has multiple csects
	 * Else it builds a Stage/Scene, and populates it with a series of Pie charts. 
	 * First pie chart represents calls to an API linked from within a Csect
	 * Each slice is structured to respond to a user mouse click, thereby generating a Pie chart
	 * just for that Csect showing all the calls to the API according to each calls Instruction Offset
	 *within the Csct. Pie charts are generated for Total Count linked / Total Elapsed Time
	 *
	 * @param prevStg stage handed on to the offset display when no Csect data exists.  
	 */
	public void buildDisplay(Stage prevStg) {
		
		myAPPD = APPD.getInstance();     //  Global Variables and reBuild methods
		newln = System.getProperty("line.separator");
		
		// A null first Csect link means no Csect breakdown exists for this program, so the user
		// chooses between leaving and viewing offsets within the whole program instead.
		if (ProgThrd.getTHRDNXCS()== null) {
			yesno = noCsect(); // determine if the method wishes to get offset within the Pgm/Linkmod
			if (yesno == false) {  // caller chose ReturnBack
				return;
			} else {
				// The offset display is built on the program-level block itself, not on a Csect
				// block, and is handed the caller's stage because this class opens no stage of its
				// own on this path.
				FindPSWAPI findPSWAPI = new FindPSWAPI(ProgThrd, APIName , myAPAS);
				findPSWAPI.buildDisplay(prevStg);;
				return;
			}
		}
		
		//          construct Primary SCENE ELEMENT
		
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		double totWd = primaryScreenBounds.getWidth() ;
		double totHt = primaryScreenBounds.getHeight();
		
		// The new stage is placed relative to the last stage opened, offset by the global
		// increments, so successive windows cascade rather than stack exactly on top of each
		// other.
		OpenStages lastOpen = myAPAS.getLA_to_chain();	// is a reference to last stage opened. 
		Stage lastStage = lastOpen.getStage();	// is the last stage opened, whether or not that was last chained.
		double toplX = lastStage.getX() + myAPPD.getIncrx();   // location from previous stage
		double toplY = lastStage.getY() + myAPPD.getIncry();
		
		// Width and height are truncated to whole pixels; for example a 1920 by 1040 visible area
		// gives a 1152 by 780 stage.
		stgWdth =  totWd / 100 * 60 ;                 // stage width at 60 of screen width
		int w = (int)stgWdth;	stgWdth = w;
		stgHgth =  totHt / 100 * 75 ;
		int h = (int)stgHgth; stgHgth = h;
		
		CsctStage = new Stage();
		CsctStage.setTitle(myAPAS.getMainTitle());
		CsctStage.setX(toplX);
		CsctStage.setY(toplY);
		CsctStage.setWidth(stgWdth);
		CsctStage.setHeight(stgHgth);

		CsctPane = new ScrollPane();
		CsctPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		CsctBox = new HBox();
		CsctBox.setStyle("-fx-background-color: DARKSLATEGRAY");
		
		// The charts are sized from stgWdth and stgHgth, so those must be set before this call.
		bldCsctCharts();	// builds pie charts and stuffs inside HB within SP

		CsctPane.setContent(CsctBox);
		CsctScene = new Scene(CsctPane);  //  ... and to create a scene
		
		//        construct Primary STAGE
		
		CsctStage.setScene(CsctScene);
		Node node = CsctScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		CsctScene.getStylesheets().add(
				this.getClass().getResource("LabelColor.css").toString());
		// Registering the stage lets the close handler below shut it through the shared open-stage
		// chain.
		OpenStages thisOpenStage = new OpenStages(2, "CSCT", CsctStage, myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);
		
		//  WINDOW EVENT FOR stage CLOSE 	X	 which is 'red X' on the GUI
		
		CsctStage.setOnCloseRequest(new EventHandler<WindowEvent>() {
			@Override
			public void handle(WindowEvent event) {
				thisOpenStage.killemAll( thisOpenStage);	//  close THIS stage
			}
		});
		// Blocks until this stage closes, so buildDisplay returns only after the user is done with
		// it.
		CsctStage.showAndWait();
	}
	
	/**
	 * Builds two pie charts. First by count of CICS API calls in a Csct
	 * Then by elapsed time of CICS API calls in a Csct
	 */
	private void bldCsctCharts (){
	 		
		//******************   CSCT  CHART COUNT  *****************************
		
		int cnt;
		THRDBLCK CsctThrd = ProgThrd.getTHRDNXCS();
		
		// Guards direct calls; buildDisplay has already diverted this case to noCsect.
		if (CsctThrd == null) { return;  }
		
		CsctByIntList = new LinkedList <SortStringByInt>();
		// Build a sorted list of Csect datarecords in Descending order by count
 
		while (CsctThrd !=null) {
			FNCT fnct = CsctThrd.getPFDTFUNC();
			while (fnct !=null) {     
				// Each Csect contributes at most one entry, from the first function record whose
				// name matches; Csects with no match are left out of the chart.
				if (APIName.equals(fnct.getFNCTNAME())) {
					SortStringByInt sortStringByInt = new SortStringByInt( fnct.getFNCTEXC(), fnct.getFNCTNAME());
					sortStringByInt.setObject(CsctThrd);
					CsctByIntList.add(sortStringByInt);	
					break;
				}  fnct =  fnct.getFNCTNEXT();
			}  CsctThrd = CsctThrd.getTHRDNXCS();
		}  Collections.sort(CsctByIntList,  Collections.reverseOrder() );
		
		ColorsToUse colorsToUse = new ColorsToUse();
		cnt = 0;  int totAPIcnt = 0; int i;

		PieChart CsctCntPie = new PieChart();
		CsctCntPie.setLegendVisible(false);
		CsctCntPie.setLabelsVisible(true);   
		CsctCntPie.setStartAngle(90);

		
		for (i=0; i<CsctByIntList.size(); i++) {
			
			SortStringByInt sortStringByInt = CsctByIntList.get(i);
			Integer count = sortStringByInt.getNumber(); 
			THRDBLCK thrd = (THRDBLCK) sortStringByInt.getObject();

			String CsctName = thrd.getTHRDCSNM();
			totAPIcnt += count;
			
			PieChart.Data slice = new PieChart.Data(CsctName, count);
			CsctCntPie.getData().add(slice);

			// The slice node is taken right after the data is added to the chart; the Csect block
			// stored on it is what a later click opens.
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(thrd);

			String color = colorsToUse.getColor(cnt);  
			sliceNode.setStyle("-fx-pie-color: "+ color +";"); 
			
			cnt +=1;
			// Colours cycle through 20 entries, so the 21st slice reuses the first colour.
			if (cnt ==20) {  cnt = 0;  }	
		}
		
		//  Sets up "onMouseClicked" for each pie slice.
		//  Add a ToolTip for each pie slice.
		//  enables user click on Pie Slice to proceed to next level
		
		for  (i=0; i<CsctCntPie.getData().size(); i++) {
			final PieChart.Data slice = CsctCntPie.getData().get(i);
			final Node node =  slice.getNode();
			node.addEventHandler( MouseEvent.ANY, new EventHandler <MouseEvent>() {			
				@Override
				public void handle(MouseEvent ev) {
					// The handler is registered for every mouse event type but acts only on a
					// click.
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						THRDBLCK thrd = (THRDBLCK) node.getUserData();
						FindPSWAPI findPSWAPI = new FindPSWAPI(thrd, APIName , myAPAS);
						// The offset display for the clicked Csect opens on top of this stage.
						findPSWAPI.buildDisplay(CsctStage);
						ev.consume();
					} 
				}	
			});
			int tot = (int) slice.getPieValue();
			// Percent of the total count; for example 30 of 120 calls shows as 25.00%. If no Csect
			// matched, this loop does not run, so the zero total is never divided by.
			double dblpcnt = (double)tot / (double)totAPIcnt;
			float thispcnt = (float)dblpcnt * 100;
			// The pattern always shows two integer digits, so 5% appears as 05.00 and 100% as
			// 100.00.
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			String msg = slice.getName() + "=" + pcntage + "%(" + Integer.toString(tot)
				+ ")" +  newln+"CICS API " + APIName;
			Tooltip tt = new Tooltip(msg);
			String ttStyle = "-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;";
			tt.setStyle(ttStyle);
			Tooltip.install(node, tt);
		} //  reiterate
		
		StringBuilder titleData = new StringBuilder(APIName +
				" by Count, linked within Csect, executing in Transaction " + ProgThrd.getTHRDTRNM()+newln);
		titleData.append("Click pie slice to view Instruction Offset within the Csect that executed the API"+newln);
		titleData.append(Integer.toString(totAPIcnt) + " Total API Count.");
		
		CsctCntPie.setTitle(titleData.toString());
		CsctCntPie.setLabelLineLength(10);
		
		CsctCntPie.setPrefWidth(stgWdth/100*50);// ( let hbox adjust if need be)
		CsctCntPie.setMinWidth(stgWdth/100*50);
		CsctCntPie.setPrefHeight(stgHgth/100*50); //( let hbox adjust if need be)
		CsctCntPie.setMinHeight(stgHgth/100*50);
		CsctCntPie.getStyleClass().add("my-label"); //css  color label text
		
		HBox hbox = new HBox (CsctCntPie); 
		hbox.setPrefWidth(stgWdth/100*60);
		hbox.setPrefHeight(stgHgth/100*60);
		hbox.setMinWidth(stgWdth/100*60);
		hbox.setMinHeight(stgHgth/100*60);
		
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		CsctBox.getChildren().add(hbox); 
		
		//******************   CSCT  CHART ELAPSED *****************************

		PieChart CsctTmPie = new PieChart();
		CsctTmPie.setLegendVisible(false);
		CsctTmPie.setLabelsVisible(true);   
		CsctTmPie.setStartAngle(90);
		
		// The elapsed chart rebuilds its own list because its sort order by elapsed time can
		// differ from the order by count.
		CsctByLongList = new  LinkedList < SortStringByLong >();

		CsctThrd = ProgThrd.getTHRDNXCS();
		while (CsctThrd !=null) {
			FNCT fnct = CsctThrd.getPFDTFUNC();
			while (fnct !=null) {     
				if (APIName.equals(fnct.getFNCTNAME())) {
	
					SortStringByLong sortStringByLong = new SortStringByLong( fnct.getFNCTELPS(), fnct.getFNCTNAME() );
					sortStringByLong.setObject(CsctThrd);
	
					CsctByLongList.add(sortStringByLong);					
					break;
				}   fnct =  fnct.getFNCTNEXT();
			}  	CsctThrd = CsctThrd.getTHRDNXCS();
		}	Collections.sort (CsctByLongList, Collections.reverseOrder() );
		
		cnt = 0;  long totAPIElps = 0;
		for (i=0; i<CsctByLongList.size(); i++) {
			
			SortStringByLong sortStringByLong = CsctByLongList.get(i);
			Long elps = new Long (sortStringByLong.getNumber());
			THRDBLCK thrd = (THRDBLCK) sortStringByLong.getObject();
			String csctName = thrd.getTHRDCSNM();
			// Total elapsed is summed in a long; the pie itself holds each value as a double.
			totAPIElps += elps;
			
			PieChart.Data slice = new PieChart.Data (csctName, elps);
			CsctTmPie.getData().add(slice);
			
			Node sliceNode = slice.getNode();
			sliceNode.setUserData(thrd);
			
			String color = colorsToUse.getColor(cnt);  
			sliceNode.setStyle("-fx-pie-color: "+ color +";"); 
			
			cnt +=1;
			if (cnt ==20) {  cnt = 0;  }	
		}

		for  (i=0; i<CsctTmPie.getData().size(); i++) {
			final PieChart.Data slice = CsctTmPie.getData().get(i);
			final Node node =  slice.getNode();
			
			node.addEventHandler( MouseEvent.ANY, new EventHandler <MouseEvent>() {			
				@Override
				public void handle(MouseEvent ev) {
					if (ev.getEventType().equals(MouseEvent.MOUSE_CLICKED)) {
						THRDBLCK thrd = (THRDBLCK) node.getUserData();
						FindPSWAPI findPSWAPI = new FindPSWAPI(thrd, APIName , myAPAS);
						findPSWAPI.buildDisplay(CsctStage);
						ev.consume();
					} 
				}	
			});
			// Casting back to long restores the elapsed value given to the slice, which formatTime
			// then renders.
			long tot = (long) slice.getPieValue();
			double dblpcnt = (double)tot / (double)totAPIElps;
			float thispcnt = (float)dblpcnt * 100;
			NumberFormat nbrfmt = new DecimalFormat("00.00");
			String pcntage = nbrfmt.format(thispcnt);
			
			String msg = slice.getName() + "=" + pcntage + "%(" + myAPPD.formatTime(tot) + ")" +
						newln+"CICS API " + APIName;
			Tooltip tt = new Tooltip(msg);
			String ttStyle = "-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;";
			tt.setStyle(ttStyle);
			Tooltip.install(node, tt);
		} //reiterate
		
		StringBuilder elpstitle = new StringBuilder( APIName+
				" by time, linked within Csect, executing in Transaction " + ProgThrd.getTHRDTRNM()+newln);
		elpstitle.append("Click pie slice to view Instruction Offset within the Csect that executed the API"+newln);
		elpstitle.append( myAPPD.formatTime(totAPIElps) + " Total API Elapsed.");
		
		CsctTmPie.setTitle(elpstitle.toString());
		CsctTmPie.setLabelLineLength(10);

		CsctTmPie.setPrefWidth(stgWdth/100*50);// ( let hbox adjust if need be)
		CsctTmPie.setMinWidth(stgWdth/100*50);
		CsctTmPie.setPrefHeight(stgHgth/100*50); //( let hbox adjust if need be)
		CsctTmPie.setMinHeight(stgHgth/100*50);
		CsctTmPie.getStyleClass().add("my-label"); //css  color label text
		
		HBox hbox1 = new HBox (CsctTmPie); 
		hbox1.setPrefWidth(stgWdth/100*60);
		hbox1.setPrefHeight(stgHgth/100*60);
		hbox1.setMinWidth(stgWdth/100*60);
		hbox1.setMinHeight(stgHgth/100*60);
		
		hbox1.setStyle("-fx-background-color: DARKSLATEGRAY;");
		CsctBox.getChildren().add(hbox1); 
	}

	/**
	 * Method builds a warning that notifies the user that the PSW THRDBLCK has no Csect data
	 * It presents the user with two options;
	 * - 1st  is to return to the parent Stage on which the button was clicked
	 * - 2nd  is to proceed to a pie chart that graphically represents each Api call 
	 *        by the instruction offset within the load module within which the call occurred. 
	 *        This is useful only when the program has a single Csect. 
	 *        The user must determine whether this is true.
	*/
	private boolean noCsect () {

		Label label1= new Label();
		// The label names the load module, because without the Csect map only the program-wide
		// offset is known.
		label1.setText("Program mapping error. During data capture, a logic error occurred, and "+ ProgThrd.getTHRDLMNM() +newln+
				"failed to acquire a Linkage Editor Load Module map. "+ newln+ 
				"The Load Module map provides the information that allows z/XPF to correctly identify a PSW address" +newln+ 
				"within a loaded program." +newln +newln+
				"To view the API call at the offset within the Program, click the 'Show Offset' button"+newln+
				"If the program has but one Csect, the instruction offset displayed will be accurate."+newln+
				"However, if the program has multiple Csects, you will have to consult a Linkage Editor map for the"+newln+
				"program, and apply the offset displayed to determine the correct Csect and offset within that Csect" );
		  label1.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");                      
              
	    Button showOffset = new Button("Show Offset Within Program");
	    showOffset.setStyle("-fx-font: 20 arial");
	    
        Button backBtn = new Button("Return/Back");
        backBtn.setStyle("-fx-font: 20 arial");
        
        HBox hbox1 = new HBox();
        hbox1.getChildren().addAll(label1);
        HBox hbox2 = new HBox();
        hbox2.setSpacing(20);
        hbox2.getChildren().addAll(showOffset, backBtn);
        
        VBox vbox = new VBox(); 
        vbox.getChildren().addAll(hbox1, hbox2);
        vbox.setSpacing(20);
        vbox.setStyle("-fx-background-color: DARKSLATEGREY;-fx-border-color: DARKSLATEGREY;-fx-border-insets: 10;-fx-border-width: 10;");

        Scene scene = new Scene(vbox);
        Stage stage = new Stage();
        stage.setScene(scene);

        // set: button onClick behaviours.	  
        
        showOffset.setOnAction(new EventHandler<ActionEvent>() {
        	@Override
        	public void handle(ActionEvent event) {
        		// The choice is held in the yesno field because anonymous handlers cannot assign a
        		// local variable of the enclosing method.
        		yesno = true;
        		stage.close();
        	}
        });
             
        backBtn.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {                  
            	yesno = false; 
            	stage.close();
            }
        });
        // Blocks until a button closes the stage. Closing it with the window X leaves yesno at its
        // previous value, which is false on a new instance, and so is treated as Return/Back.
        stage.showAndWait();
        
        if (yesno == false) {
        	return false;
        } else {
        	return true;
        }
        	
	}
}
