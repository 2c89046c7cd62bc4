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
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class UniqueSVCByThread
{
/**
 * UniqueSVCByThread displays the usage count of one SVC in a pie chart and its elapsed time
 * in a bar chart as columns.
 * It displays the bar chart to the right of the pie chart.
 * The chart is put in a scroll panel in case the user reduces the stage size.
 * The user can then scroll both vertically and horizontally within the stage.
 * 
 */
	private APAS myAPAS; //I need a reference to the main APAS basis
	private THRDBLCK passedThrd;
	private SVCT svct;
	private APPD myAPPD;
	private Rectangle2D primaryScreenBounds;
	private StringBuilder chartTitleCnt;
	private StringBuilder chartTitleTm;
	private LinkedList<SortThrdByInt> thrdCntList;
	private LinkedList<SortThrdByLong> thrdTmList;
	private HBox SVCbox;
	private double stgwdth;
	private double stghght;
	private String svctNbr;
	private Stage SVCStage;
	private String newln;	
	/**
	 * The constructor only stores its references. Nothing is read or built until buildDisplay
	 * runs.
	 */
	public UniqueSVCByThread(APAS myAPAS, THRDBLCK passedThrd, SVCT svct)
	{
		this.myAPAS=myAPAS;
		this.passedThrd=passedThrd;
		this.svct=svct;
	}

	/**
	 * This builds the titles from the passed thread's type, sizes and places a new stage, fills
	 * both lists, and adds the charts to SVCbox in order, left to right. It then registers the
	 * stage in the OpenStages chain and shows it.
	 */
	public void buildDisplay()
	{
		myAPPD=APPD.getInstance();
		newln=System.getProperty("line.separator");
		SVCTable svcTable=myAPPD.getSvcTable();
		svctNbr=svct.getSVCTNBR();
		// The SVC number string must parse as an int or NumberFormatException ends the build
		// before any window exists. The string form is kept in svctNbr for the matches below.
		int svcNbr=Integer.parseInt(svct.getSVCTNBR());
		String svcName=svcTable.getSVCName(svcNbr);
		chartTitleCnt=new StringBuilder("SVC "+svcName);
		chartTitleTm=new StringBuilder("SVC "+svcName);
		//
		//The title is a string builder object, so I append some stuff.
		//This chartTitle is slightly different for the different thread types
		//I begin it with the SVC name.
		//
		String wuname=null;
		// The work unit name is taken in this order: CICS transaction first, then IMS transaction
		// with its number, and otherwise the thread name.
		if(passedThrd.getTHRDCICS()!=null)
		{
			wuname=passedThrd.getTHRDTRNM();//I am a CICS Transaction
		}
		else if(passedThrd.getTHRDTPCI()!=null)
		{
			wuname=passedThrd.getTHRDTPCI()+"-"+Integer.toString(passedThrd.getTHRDTDS());//I am an IMS Transaction
		}
		else
		{
			wuname=passedThrd.getTHRDNAME();//I am a BATCHJOB or TSO User
		}
		// The title text depends on THRDTPID. A type not matched here keeps just the SVC name.
		if(passedThrd.getTHRDTPID().equals("WRKU"))
		{
			chartTitleCnt.append(" in Load Modules within Work Unit "+wuname);
			chartTitleCnt.append(newln+"Mouse click any pie slice to view this SVC in Csects within this Load Module");
			chartTitleTm.append(" in Load Modules within Work Unit "+wuname);
			chartTitleTm.append(newln+"Mouse click any bar column to view this SVC in Csects within this Load Module");
		}
		else if(passedThrd.getTHRDTPID().equals("TRAN"))
		{
			chartTitleCnt.append(" in Programs within transaction "+passedThrd.getTHRDTRNM());
			chartTitleCnt.append(newln+"Mouse click any pie slice to view this SVC in Csects within the Program");
			chartTitleTm.append(" in Programs within transaction "+passedThrd.getTHRDTRNM());
			chartTitleTm.append(newln+"Mouse click any bar column to view this SVC in Csects within the Program");
		}
		else if(passedThrd.getTHRDTPID().equals("LMOD")||passedThrd.getTHRDTPID().equals("PROG"))
		{
			// This follows the same choice as buildThrdCntList: when Csect children exist the
			// chart shows Csects, and otherwise it shows offsets in the module.
			if(passedThrd.getTHRDNXCS()!=null)
			{
				chartTitleCnt.append(" in Csects, linked in Load Module "+passedThrd.getTHRDLMNM());
				if(passedThrd.getTHRDLMNM().startsWith("DSN")) // DSN Load Modules get a module description
				{
					DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
					if(dsnmds10!=null)
					{
						String desc=dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
						if(desc!=null)
						{
							desc=desc.trim();
							chartTitleCnt.append("("+desc+")");
						}
					}
				}
				chartTitleCnt.append(newln+"Executing in Work Unit "+wuname);
				chartTitleCnt.append(newln+"Mouse Click any pie slice to view this SVC at instruction offset within this Csect.");
				chartTitleTm.append(" in Csects, linked in Load Module "+passedThrd.getTHRDLMNM());
				if(passedThrd.getTHRDLMNM().startsWith("DSN")) // DSN Load Modules get a module description
				{
					DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
					if(dsnmds10!=null)
					{
						String desc=dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
						if(desc!=null)
						{
							desc=desc.trim();
							chartTitleTm.append("("+desc+")");
						}
					}
				}
				chartTitleTm.append(newln+"Executing in Work Unit "+wuname);
				chartTitleTm.append(newln+"Mouse Click any column to view this SVC at instruction offset within this Csect.");
			}
			else
			{
				chartTitleCnt.append(" at offsets in Load Module "+passedThrd.getTHRDLMNM());
				if(passedThrd.getTHRDLMNM().startsWith("DSN")) // DSN Load Modules get a module description
				{
					DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
					if(dsnmds10!=null)
					{
						String desc=dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
						if(desc!=null)
						{
							desc=desc.trim();
							chartTitleCnt.append("("+desc+")");
						}
					}
				}
				chartTitleCnt.append(newln+"Executing in Work Unit "+wuname);
				chartTitleCnt.append(newln+"Left click pie slice to view statistics for that offset "+newln+"Right click pie slice to view Source Listing");
				chartTitleTm.append(" at offsets in Load Module "+passedThrd.getTHRDLMNM());
				if(passedThrd.getTHRDLMNM().startsWith("DSN")) // DSN Load Modules get a module description
				{
					DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
					if(dsnmds10!=null)
					{
						String desc=dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
						if(desc!=null)
						{
							desc=desc.trim();
							chartTitleTm.append("("+desc+")");
						}
					}
				}
				chartTitleTm.append(newln+"Executing in Work Unit "+wuname);
				chartTitleTm.append(newln+"Left click bar column to view statistics for that slice "+newln+"Right click pie slice to view Source Listing");
			}
		}
		else if(passedThrd.getTHRDTPID().equals("CSCT"))
		{
			chartTitleCnt.append(" at offsets in Csect "+passedThrd.getTHRDCSNM());
			if(passedThrd.getTHRDCSNM().startsWith("DSN")) // DSN Csects get a module description
			{
				DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
				if(dsnmds10!=null)
				{
					String desc=dsnmds10.getModDesc(passedThrd.getTHRDCSNM());
					if(desc!=null)
					{
						desc=desc.trim();
						chartTitleCnt.append("("+desc+")");
					}
				}
			}
			chartTitleCnt.append(newln+"Linked in Load Module "+passedThrd.getTHRDLMNM());
			if(passedThrd.getTHRDLMNM().startsWith("DSN")) // DSN Load Modules get a module description
			{
				DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
				if(dsnmds10!=null)
				{
					String desc=dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
					if(desc!=null)
					{
						desc=desc.trim();
						chartTitleCnt.append("("+desc+")");
					}
				}
			}
			chartTitleCnt.append(newln+"Executing in Work Unit "+wuname);
			chartTitleCnt.append(newln+"Left click pie slice to view statistics for that slice "+newln+"Right click pie slice to view Source Listing");
			chartTitleTm.append(" at offsets in Csect "+passedThrd.getTHRDCSNM());
			if(passedThrd.getTHRDCSNM().startsWith("DSN")) // DSN Csects get a module description
			{
				DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
				if(dsnmds10!=null)
				{
					String desc=dsnmds10.getModDesc(passedThrd.getTHRDCSNM());
					if(desc!=null)
					{
						desc=desc.trim();
						chartTitleTm.append("("+desc+")");
					}
				}
			}
			chartTitleTm.append(newln+"Linked in Load Module "+passedThrd.getTHRDLMNM());
			if(passedThrd.getTHRDLMNM().startsWith("DSN")) // DSN Load Modules get a module description
			{
				DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
				if(dsnmds10!=null)
				{
					String desc=dsnmds10.getModDesc(passedThrd.getTHRDLMNM());
					if(desc!=null)
					{
						desc=desc.trim();
						chartTitleTm.append("("+desc+")");
					}
				}
			}
			chartTitleTm.append(newln+"Executing in Work Unit "+wuname);
			chartTitleTm.append(newln+"Left click bar column to view statistics for that offset"+newln+"Right click bar column to view Source Listing");
		}
		//
		//Set the size of the new stage
		//Position it so it doesn't cover the original stage
		//
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		double stageWidth = primaryScreenBounds.getWidth();
		double stageHeight = primaryScreenBounds.getHeight();
		// The window is 60% of the screen width and 75% of the screen height. For example, 1920 by
		// 1040 gives 1152 by 780.
		stgwdth=stageWidth/100*60;
		stghght=stageHeight/100*75;
		OpenStages lastOpen=myAPAS.getLA_to_chain();
		Stage lastStage=lastOpen.getStage();
		// The new stage is shifted from the last open stage by the APPD increments, so it does not
		// sit exactly over that stage.
		double toplX=lastStage.getX()+myAPPD.getIncrx();
		double toplY=lastStage.getY()+myAPPD.getIncry();		
		SVCStage=new Stage(); //The source listing handlers use this stage, so don't make it local
		SVCStage.setHeight(stghght);
		SVCStage.setWidth(stgwdth);
		SVCStage.setX(toplX);
		SVCStage.setY(toplY);
		/*
		 * Go get the list of threads to add to my displays
		 * First I get the threads and add the information into the list
		 * One display is a list sorted by SVC count
		 * The other is a list sorted by number of elapsed microseconds
		 */
		buildThrdCntList();
		// Both lists must exist before the chart builders run, because those builders read the
		// lists.
		buildThrdTmList();
		/*
		 * I want to display a pie chart and its corresponding bar chart side by side in an
		 * HBox. If the user makes the application window smaller, he can scroll both horizontally and
		 * vertically to see the charts.
		 */

		SVCbox = new HBox(); //This is my new HBox stuff will be added to
		/*
		 * Go build a pie chart of Counts
		 */
		buildCntPie();
		/*
		 * Go build a bar chart
		 */
		buildCntBar();
		/*
		 * Go build a pie chart of Elapsed Times
		 */
		buildTmPie();
		/*
		 * Go build a bar chart
		 */
		buildTmBar();
		/*
		 * If the user clicked on a Work Unit
		 * Go build a pie chart of Elapsed Times for this SVC among Work Units
		 * Go build a pie chart of Elapsed Times among Work Units
		 */
		if(passedThrd.getTHRDTPID().equals("WRKU"))
		{
			// The extra percentage charts depend on the thread type. A CSCT thread adds the most
			// charts.
			buildPcntWRKUSVCTm();
			buildPcntWRKUTm();
		}
		if(passedThrd.getTHRDTPID().equals("LMOD"))
		{
			buildPcntLMODSVCTm();
			buildPcntWRKUSVCTm();
			buildPcntWRKUTm();
		}
	
		if(passedThrd.getTHRDTPID().equals("CSCT"))
		{
			buildPcntCSCTSVCTm();
			buildPcntLMODSVCTm();
			buildPcntWRKUSVCTm();
			buildPcntWRKUTm();
		}
		/*
		 * SVCbox now has several nodes in it
		 * Create a scrollpane and put the SVCbox into it
		 */	
		ScrollPane scrollPane=new ScrollPane();
		scrollPane.setContent(SVCbox);
		scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
		// Each chart panel is 60% of the stage width and there are several of them, so the content
		// is wider than the stage and horizontal scrolling is always offered.
		scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
		scrollPane.setPrefHeight(stghght);
		scrollPane.setMinHeight(stghght);
		scrollPane.setPrefWidth(stgwdth);
		scrollPane.setMinWidth(stgwdth);
		/*
		* Fit the content to the width and height of the ScrollPane
		*/
		scrollPane.setFitToWidth(true);
		scrollPane.setFitToHeight(true);
		//		
		Scene SVCScene=new Scene(scrollPane);
		Node node=SVCScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		//
		//Got some styling to do for the charts
		//
		SVCScene.getStylesheets().add(getClass().getResource("LabelColor.css").toString());
		SVCStage.setScene(SVCScene);
		SVCStage.setTitle(myAPAS.getMainTitle());
		SVCStage.setHeight(stghght);
		SVCStage.setWidth(stgwdth);		
		OpenStages thisOpenStage=new OpenStages(1,"SVC",SVCStage,myAPAS);
		//
		//Add the open stage to the OpenStages chain
		//
		thisOpenStage.addNewStage(thisOpenStage);
		SVCStage.setOnCloseRequest(new EventHandler<WindowEvent>()
		{
			@Override
		    public void handle(WindowEvent event)
			{
				//user clicked the "X" over on the upper right side of a GUI
				thisOpenStage.killemAll(thisOpenStage);
			}
		});
		SVCStage.show();
	} //end of method to build the display
	/**
	 * This builds the count pie from thrdCntList. Each slice's Node holds its THRDBLCK. Left click
	 * on an offset slice shows its statistics, right click shows its source, and any other slice
	 * opens a lower-level SVC view.
	 */
	private void buildCntPie()
    {
		/*
         * Build this pie chart after I have a thrdCntList
         * The THRDBLCK of each slice is attached to the Node
         * that displays the slice as its user data.
         * 
         */
		PieChart SVCPie=new PieChart();
		// The first slice starts at 12 o'clock.
		SVCPie.setStartAngle(90);
		SVCPie.setLegendVisible(false);
		SVCPie.setLabelsVisible(true);
		double totCount=0.0;
		String name=null;
		ColorsToUse colorsToUse=new ColorsToUse();
		int cnt=0;
		for(int i=0;i<thrdCntList.size();i++)
		{
			SortThrdByInt sortThrdByInt=thrdCntList.get(i);
			THRDBLCK thisThrd=sortThrdByInt.getThrdblck();
			if(thisThrd.getTHRDTPID().equals("WRKU"))
			{
				name=thisThrd.getTHRDNAME();//I am a BATCHJOB or TSO User
			}
			if(thisThrd.getTHRDTPID().equals("TRAN"))
			{
				name=thisThrd.getTHRDTRNM();
			}
			if(thisThrd.getTHRDTPID().equals("LMOD")||thisThrd.getTHRDTPID().equals("PROG"))
			{
				name=thisThrd.getTHRDLMNM();
			}
			if(thisThrd.getTHRDTPID().equals("CSCT"))
			{
				name=thisThrd.getTHRDCSNM();
				// Csect names are cut to 10 characters so the pie labels stay short. Names of 10
				// or fewer characters are kept whole.
				if(name.length()>10)
				{
					name=name.substring(0,10);
				}
			}
			if(thisThrd.getTHRDTPID().equals("CSGR"))
			{
				// The label is the offset of this entry from the start of the Csect, in upper case
				// hex. For example, THRDCSGL 0x1A40 less THRDCSBG 0x1000 gives x'A40'.
				int hexofst=thisThrd.getTHRDCSGL()-thisThrd.getTHRDCSBG();
				String offset=Integer.toHexString(hexofst);
				offset=offset.toUpperCase();
				name="x'"+offset+"'";
			}
			if(thisThrd.getTHRDTPID().equals("LMGR"))
			{
				// Same offset labelling as CSGR, but measured from the start of the Load Module.
				int hexofst=thisThrd.getTHRDLMGL()-thisThrd.getTHRDLMBG();
				String offset=Integer.toHexString(hexofst);
				offset=offset.toUpperCase();
				name="x'"+offset+"'";
			}
			SVCT oneToAddsvct=thisThrd.getPFDTTOPC();
			while(oneToAddsvct!=null)
			{
				if(svctNbr.equals(oneToAddsvct.getSVCTNBR()))
				{
					double count=oneToAddsvct.getSVCTSVC();
					// Only a positive count makes a slice. A thread whose count is zero stays in
					// thrdCntList but gets no slice, so totCount and the slices always agree.
					if(count>0)
					{
						totCount+=count;
						PieChart.Data slice=new PieChart.Data(name,count);
						SVCPie.getData().add(slice);
						// A slice only gets its Node once it has been added to the chart, so the
						// add must come before getNode. The thread is stored on the Node so the
						// click handler can find it.
						Node sliceNode=slice.getNode();
						sliceNode.setUserData(thisThrd);
					}
				}
				oneToAddsvct=oneToAddsvct.getSVCTNEXT(oneToAddsvct);
			}
		}
		for(int i=0;i<SVCPie.getData().size();i++)
	    {
			PieChart.Data slice=SVCPie.getData().get(i);
			Node sliceNode=slice.getNode();
			String color=colorsToUse.getColor(cnt);
			sliceNode.setStyle("-fx-pie-color:"+color+";");
			cnt++;
			// ColorsToUse is indexed 0 to 19. The index wraps to 0, so the 21st slice reuses the
			// first colour.
			if (cnt==20)
			{
				cnt=0;
			}
			//
        	// Since I attached the THRDBLCK to the sliceNode, I am using that, rather than the slice 		
	        sliceNode.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>()
	        {
				@Override
				public void handle(MouseEvent event)
				{
					THRDBLCK thisone=(THRDBLCK)sliceNode.getUserData();
					if(thisone.getTHRDTPID().equals("CSGR")||thisone.getTHRDTPID().equals("LMGR"))
					{
						if(event.getButton().equals(MouseButton.PRIMARY))
	    		        {
							/*
							 * LEFT Mouse CLICKED on this slice
							 * I want to display this guy
							 */
							DisplayPSWoffsetStats pswoffset=new DisplayPSWoffsetStats(thisone,myAPAS);
							pswoffset.buildDisplay();
							event.consume();
	    				}
						else if(event.getButton().equals(MouseButton.SECONDARY))
						{
							/*
							 * RIGHT Mouse CLICKED on this slice
							 * I want to display a source listing
							 */
							SourceListing sourceListing=new SourceListing(myAPAS,thisone,SVCStage);
							File file=sourceListing.getSorcFile();
							if(file!=null)
							{
								sourceListing.getSorcListng(file);
							}
							else
							{
								sourceListing.getSourceName();
								if(sourceListing.getDsname()!=null)
								{
									sourceListing.startDownload();
								}
								else
								{
									// This returns before consume when no source file and no
									// dataset name are found, so the press is left unconsumed.
									return;
								}
							}
						}/*End processing Right Click button*/
						event.consume();
					}
					else
					{
						// This drills down to the child thread. A new window is opened for the
						// same SVC, one level lower, and it chains from the last open stage.
						UniqueSVCByThread uniqueSvcByThread=new UniqueSVCByThread(myAPAS,thisone,svct);
						uniqueSvcByThread.buildDisplay();
						event.consume();
					}
				}//end of event handler for mouse clicked
			});//End of sliceNode.addEventHandler
	        /*
	        * Go get the value and create tooltip message of count and percentage
			*/
	        double pieValue=slice.getPieValue();
	        // This is the slice's share of totCount, the sum of all slices. For example, 30 out of
	        // 120 gives 25.00%. The pattern "00.00" pads, so 5.5 shows as 05.50.
	        double percentPieValue=(pieValue/totCount)*100.0f;
	        float thispcnt=(float)percentPieValue;
	        NumberFormat nbrfmt=new DecimalFormat("00.00");
	        String pcntage=nbrfmt.format(thispcnt);
	        int count=(int)slice.getPieValue();
	        String msg=slice.getName()+"="+Integer.toString(count)+"("+pcntage+"%)";
			if(slice.getName().startsWith("DSN"))
			{
				DSNMDS10 dsnmds10=myAPPD.getDsnmds10();
		        if(dsnmds10!=null)
		        {
		        	String desc=dsnmds10.getModDesc(slice.getName());
		        	if(desc!=null)
		        	{
		        		desc=newln+"("+desc.trim()+")";
		        		msg=msg+desc;
		        	}
		        }
			}
	        Tooltip tt=new Tooltip(msg);
	        tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
	        Tooltip.install(sliceNode, tt);
		}//end of for i loop processing slices
		SVCPie.setTitle(chartTitleCnt.toString());
		// The chart takes 50% of the stage in each direction, and its HBox takes 60%, which leaves
		// a margin around the chart.
		SVCPie.setMinHeight(stghght/100*50);
		SVCPie.setPrefHeight(stghght/100*50);
		SVCPie.setMinWidth(stgwdth/100*50);
		SVCPie.setPrefWidth(stgwdth/100*50);
		SVCPie.getStyleClass().add("my-label");//Style class for the title
		HBox hbox=new HBox(SVCPie);
		hbox.setMinHeight(stghght/100*60);
		hbox.setPrefHeight(stghght/100*60);
		hbox.setMinWidth(stgwdth/100*60);
		hbox.setPrefWidth(stgwdth/100*60);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		SVCbox.getChildren().add(hbox);
    }
	private void buildCntBar()
	{
	}
	/**
	 * This builds the elapsed time bar chart from thrdTmList. The columns come in descending time
	 * order, with the same click behaviour as the pie.
	 */
	private void buildTmBar()
	{
		double svcElps;
		long thisTime;
		long totElps=0;
		//
		// The series contains one DATA object
		// for each column to be created
		// the series is added to the chart
		//		
		XYChart.Series<String, Number> series2=new XYChart.Series<>();
		for(int i=0;i<thrdTmList.size();i++)
		{
			SortThrdByLong sortThrdByLong=thrdTmList.get(i);
			THRDBLCK thisThrd=sortThrdByLong.getThrdblck();
			svcElps=(double)sortThrdByLong.getNumber();
			// Elapsed time is held in microseconds but charted in seconds. For example, 2500000
			// becomes 2.5.
			svcElps=svcElps/1000000;
			String name=null;
			if(thisThrd.getTHRDTPID().equals("WRKU"))
			{
				name=thisThrd.getTHRDNAME();//I am a BATCHJOB or TSO User
			}
			if(thisThrd.getTHRDTPID().equals("TRAN"))
			{
				name=thisThrd.getTHRDTRNM();
			}
			if(thisThrd.getTHRDTPID().equals("LMOD")||thisThrd.getTHRDTPID().equals("PROG"))
			{
				name=thisThrd.getTHRDLMNM();
			}
			if(thisThrd.getTHRDTPID().equals("CSCT"))
			{
				name=thisThrd.getTHRDCSNM();
			}
			if(thisThrd.getTHRDTPID().equals("CSGR"))
			{
				int hexofst=thisThrd.getTHRDCSGL()-thisThrd.getTHRDCSBG();
				String offset=Integer.toHexString(hexofst);
				offset=offset.toUpperCase();
				name="x'"+offset+"'";
			}
			if(thisThrd.getTHRDTPID().equals("LMGR"))
			{
				int hexofst=thisThrd.getTHRDLMGL()-thisThrd.getTHRDLMBG();
				String offset=Integer.toHexString(hexofst);
				offset=offset.toUpperCase();
				name="x'"+offset+"'";
			}
			// totElps adds up the raw microsecond values, so the percentages below must also be
			// worked in microseconds.
			totElps=totElps+sortThrdByLong.getNumber();
			//
			// The xValue(name) appears below the bar
			// The yValue appears to the left, associated with the grid line
			//
			XYChart.Data<String, Number>newData =new XYChart.Data<>(name,svcElps);
			// The thread rides on the data item as its extra value, because a bar's Node does not
			// exist until the series is in the chart.
			newData.setExtraValue(thisThrd);
			series2.getData().add(newData);
		}
		final CategoryAxis scndXAxis = new CategoryAxis();
		// The SVC number labels the category axis under the columns.
		scndXAxis.setLabel(svctNbr);
		//
		// The series represent a numerical thing: time
		//
		final NumberAxis scndYAxis=new NumberAxis();
		scndYAxis.setLabel("Time in Seconds");
		final BarChart SVCTmBar=new BarChart(scndXAxis,scndYAxis);
		SVCTmBar.setLegendVisible(false);
		SVCTmBar.getData().add(series2);
		ColorsToUse colorsToUse=new ColorsToUse();
		int cnt=0;
		for(int i=0;i<series2.getData().size();i++)
	    {
			XYChart.Data<String, Number> newData=series2.getData().get(i); 
			THRDBLCK thisThrd=(THRDBLCK)newData.getExtraValue();
			// This is valid only because the series was added to SVCTmBar above. Before that,
			// getNode gives no bar to style or attach a handler to.
			Node node=newData.getNode();
			node.setUserData(thisThrd);
			String color=colorsToUse.getColor(cnt);
			node.setStyle("-fx-bar-fill:"+color+";");
			cnt++;
			if (cnt==20)
			{
				cnt=0;
			}
	        node.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>()
	        {
				@Override
				public void handle(MouseEvent event)
				{
					THRDBLCK thisone=(THRDBLCK)node.getUserData();
					if(thisone.getTHRDTPID().equals("CSGR")||thisone.getTHRDTPID().equals("LMGR"))
					{
						if(event.getButton().equals(MouseButton.PRIMARY))
	    		        {
							/*
							 * LEFT Mouse CLICKED on this column
							 * I want to display this guy
							 */
							DisplayPSWoffsetStats pswoffset=new DisplayPSWoffsetStats(thisone,myAPAS);
							pswoffset.buildDisplay();
							event.consume();
	    				}
						else if(event.getButton().equals(MouseButton.SECONDARY))
						{
							/*
							 * RIGHT Mouse CLICKED on this column
							 * I want to display a source listing
							 */
							SourceListing sourceListing=new SourceListing(myAPAS,thisone,SVCStage);
							File file=sourceListing.getSorcFile();
							if(file!=null)
							{
								sourceListing.getSorcListng(file);
							}
							else
							{
								sourceListing.getSourceName();
								if(sourceListing.getDsname()!=null)
								{
									sourceListing.startDownload();
								}
								else
								{
									return;
								}
							}
						}/*End processing Right Click button*/
						event.consume();
					}
					else
					{
						UniqueSVCByThread uniqueSvcByThread=new UniqueSVCByThread(myAPAS,thisone,svct);
						uniqueSvcByThread.buildDisplay();
						event.consume();
					}
				}//end of event handler for mouse clicked
			});//End of node.addEventHandler
	        //
			//Create a tooltip with the time and percent of total column
			//The XValue is a String. The YValue is a Number
	        //
			double barTime=(Double)newData.getYValue();
			// The bar is turned back from seconds to microseconds for formatTime and for the share
			// of totElps. For example, 2.5 s out of a 10000000 total gives 25.00%.
			barTime=barTime*1000000;
			thisTime=(long)barTime;
	        double totTime=(double)totElps;
	        double pcntTmValue=(barTime/totTime)*100.0f;
	        float thispcnt=(float)pcntTmValue;
	        NumberFormat nbrfmt=new DecimalFormat("00.00");
	        String pcntage=nbrfmt.format(thispcnt);
	        String msg=newData.getXValue()+"=";
	        String mmssmics=myAPPD.formatTime(thisTime);
	        msg=msg+" "+mmssmics+newln;
	        msg=msg+"("+pcntage+"%)";
	        Tooltip tt=new Tooltip(msg);
	        tt.setStyle("-fx-background-color: yellow;-fx-font: 20 arial;-fx-text-fill: black;");
	        Tooltip.install(node, tt);
		}
		SVCTmBar.setTitle(chartTitleTm.toString());
		SVCTmBar.setPrefWidth(stgwdth/100*50);
		SVCTmBar.setMinWidth(stgwdth/100*50);
		SVCTmBar.setPrefHeight(stghght/100*50);
		SVCTmBar.setMinHeight(stghght/100*50);
		SVCTmBar.getStyleClass().add("my-label");//Style class for the title
		HBox hbox=new HBox(SVCTmBar);
		hbox.setMinHeight(stghght/100*60);
		hbox.setPrefHeight(stghght/100*60);
		hbox.setMinWidth(stgwdth/100*60);
		hbox.setPrefWidth(stgwdth/100*60);
		hbox.setStyle("-fx-background-color: DARKSLATEGRAY;");
		SVCbox.getChildren().add(hbox);
	}
	private void buildTmPie()
	{
		
	}
	private void buildPcntWRKUSVCTm()
	{
		
	}
	private void buildPcntWRKUTm()
	{
	
	}
	private void buildPcntLMODSVCTm()
	{
		
	}
	private void buildPcntCSCTSVCTm()
	{
		
	}
	/**
	 * This collects the children of the passed thread that used this SVC, each with its count,
	 * walking the chain that fits the thread type. For any other type the list stays empty.
	 */
	private void buildThrdCntList()
    {
		// A new list is made on every call, so a second build never adds to old entries.
		thrdCntList=new LinkedList<>();
		String svctNbr=svct.getSVCTNBR();
		if(passedThrd.getTHRDTPID().equals("WRKU")||passedThrd.getTHRDTPID().equals("TRAN"))
		{
			THRDBLCK down1=passedThrd.getTHRDNXLM();
			while(down1!=null)
			{
				SVCT down1svct=down1.getPFDTTOPC();
				while(down1svct!=null)
				{
					if(svctNbr.equals(down1svct.getSVCTNBR()))
					{
						SortThrdByInt sortThrdByInt=new SortThrdByInt(down1svct.getSVCTSVC(),down1);
						thrdCntList.add(sortThrdByInt);
						// Only the first entry for this SVC in a thread's chain is taken. Each
						// thread adds at most one list element.
						break;
					}
					down1svct=down1svct.getSVCTNEXT(down1svct);
				}
				down1=down1.getTHRDNXLM();
			}
			
		}
		else if(passedThrd.getTHRDTPID().equals("LMOD")||passedThrd.getTHRDTPID().equals("PROG"))
		{
			// Csect children are used when the chain exists. Otherwise the THRDNXLG chain under
			// the module is walked instead.
			if(passedThrd.getTHRDNXCS()!=null)
			{
				THRDBLCK down1=passedThrd.getTHRDNXCS();
				while(down1!=null)
				{
					SVCT down1svct=down1.getPFDTTOPC();
					while(down1svct!=null)
					{
						if(svctNbr.equals(down1svct.getSVCTNBR()))
						{
							SortThrdByInt sortThrdByInt=new SortThrdByInt(down1svct.getSVCTSVC(),down1);
							thrdCntList.add(sortThrdByInt);
							break;
						}
						down1svct=down1svct.getSVCTNEXT(down1svct);
					}
					down1=down1.getTHRDNXCS();
				}	
			}
			else
			{
				THRDBLCK down1=passedThrd.getTHRDNXLG();
				while(down1!=null)
				{
					SVCT down1svct=down1.getPFDTTOPC();
					while(down1svct!=null)
					{
						if(svctNbr.equals(down1svct.getSVCTNBR()))
						{
							SortThrdByInt sortThrdByInt=new SortThrdByInt(down1svct.getSVCTSVC(),down1);
							thrdCntList.add(sortThrdByInt);
							break;
						}
						down1svct=down1svct.getSVCTNEXT(down1svct);
					}
					down1=down1.getTHRDNXLG();
				}	
			}
		}
		else if(passedThrd.getTHRDTPID().equals("CSCT"))
		{
			THRDBLCK down1=passedThrd.getTHRDNXAD();
			while(down1!=null)
			{
				SVCT down1svct=down1.getPFDTTOPC();
				while(down1svct!=null)
				{
					if(svctNbr.equals(down1svct.getSVCTNBR()))
					{
						SortThrdByInt sortThrdByInt=new SortThrdByInt(down1svct.getSVCTSVC(),down1);
						thrdCntList.add(sortThrdByInt);
						break;
					}
					down1svct=down1svct.getSVCTNEXT(down1svct);
				} 
				down1=down1.getTHRDNXAD();
			}
		}
		// The descending order comes from the reverse of SortThrdByInt's natural ordering, so the
		// largest count is first.
		if(thrdCntList.size()>0)
		{
		//
		//This sort sorts in descending sequence by count
		//
		Collections.sort(thrdCntList,Collections.reverseOrder());
		}
    }

	/**
	 * This works like buildThrdCntList, but takes SVCTELPS elapsed microseconds in place of the
	 * count.
	 */
	private void buildThrdTmList()
    {
		thrdTmList=new LinkedList<>();
		String svctNbr=svct.getSVCTNBR();
		//
		// If the user clicked on a Work Unit or Transaction
		//
		if(passedThrd.getTHRDTPID().equals("WRKU")||passedThrd.getTHRDTPID().equals("TRAN"))
		{
			THRDBLCK down1=passedThrd.getTHRDNXLM();
			while(down1!=null)
			{
				SVCT down1svct=down1.getPFDTTOPC();
				while(down1svct!=null)
				{
					if(svctNbr.equals(down1svct.getSVCTNBR()))
					{
						SortThrdByLong sortThrdByLong=new SortThrdByLong(down1svct.getSVCTELPS(),down1);
						thrdTmList.add(sortThrdByLong);
						break;
					}
					down1svct=down1svct.getSVCTNEXT(down1svct);
				}
				down1=down1.getTHRDNXLM();
			}
			
		}
		//
		// If the user clicked on a Load Module or Program
		//
		if(passedThrd.getTHRDTPID().equals("LMOD")||passedThrd.getTHRDTPID().equals("PROG"))
		{
			if(passedThrd.getTHRDNXCS()!=null)
			{
				THRDBLCK down1=passedThrd.getTHRDNXCS();
				while(down1!=null)
				{
					SVCT down1svct=down1.getPFDTTOPC();
					while(down1svct!=null)
					{
						if(svctNbr.equals(down1svct.getSVCTNBR()))
						{
							SortThrdByLong sortThrdByLong=new SortThrdByLong(down1svct.getSVCTELPS(),down1);
							thrdTmList.add(sortThrdByLong);
							break;
						}
						down1svct=down1svct.getSVCTNEXT(down1svct);
					}
					down1=down1.getTHRDNXCS();
				}	
			}
			else
			{
				THRDBLCK down1=passedThrd.getTHRDNXLG();
				while(down1!=null)
				{
					SVCT down1svct=down1.getPFDTTOPC();
					while(down1svct!=null)
					{
						if(svctNbr.equals(down1svct.getSVCTNBR()))
						{
							SortThrdByLong sortThrdByLong=new SortThrdByLong(down1svct.getSVCTELPS(),down1);
							thrdTmList.add(sortThrdByLong);
							break;
						}
						down1svct=down1svct.getSVCTNEXT(down1svct);
					}
					down1=down1.getTHRDNXLG();
				}	
			}
		}
		//
		// If the user clicked on an CSECT
		//
		if(passedThrd.getTHRDTPID().equals("CSCT"))
		{
			THRDBLCK down1=passedThrd.getTHRDNXAD();
			while(down1!=null)
			{
				SVCT down1svct=down1.getPFDTTOPC();
				while(down1svct!=null)
				{
					if(svctNbr.equals(down1svct.getSVCTNBR()))
					{
						SortThrdByLong sortThrdByLong=new SortThrdByLong(down1svct.getSVCTELPS(),down1);
						thrdTmList.add(sortThrdByLong);
						break;
					}
					down1svct=down1svct.getSVCTNEXT(down1svct);
				} 
				down1=down1.getTHRDNXAD();
			}
		}
		//
		// If any entries, sort them in descending order
		// The big users of time appear at the start of the bar chart
		//
		if(thrdTmList.size()>0)
		{
			// The largest elapsed time is first, which puts the biggest bar at the left of the
			// chart.
			Collections.sort(thrdTmList,Collections.reverseOrder());
		}
    }
}
