/*
 * Shows a table of the load modules recorded on an APAS object. bldDsply walks the chain of APLF
 * records that starts at getAPASAPLF and continues through getAPLFNEXT, and turns each record into
 * one LoadMods row with its name, hex address range, three formatted timestamps and a mapped flag.
 * When a record has an APMM, each of its APSC entries follows as an extra row that fills only the
 * three csect columns. The csects therefore appear directly beneath their module. The call blocks
 * until the user closes the window.
 */
package com.ZENVALIX;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.LinkedList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.BorderPane;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class zOSAPLFList
{
	private APAS myAPAS;	
	private Rectangle2D primaryScreenBounds;		// screen dimensions
	
	public zOSAPLFList( APAS startAPAS )
	{
		myAPAS = startAPAS;
		// Visual bounds exclude desktop areas such as taskbars. They are read once here, so
		// bldDsply sizes the window from the primary screen as it was when this object was built.
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
	}
	
	public void bldDsply()
	{	
		TableView<LoadMods> LoadModfoundTbl = new TableView<LoadMods>();	
		
		TableColumn<LoadMods,String> aplflmnm = new TableColumn<LoadMods,String>("Name");
		// PropertyValueFactory finds each value by reflection from this property name, so the
		// string must match an accessor on LoadMods. A mismatch still compiles but leaves the
		// column blank.
		aplflmnm.setCellValueFactory(new PropertyValueFactory<LoadMods,String>("aplflmnm"));
		LoadModfoundTbl.getColumns().add(aplflmnm);
		
		TableColumn<LoadMods,String> aplfbtod = new TableColumn<LoadMods,String>("Time Identified");
		aplfbtod.setCellValueFactory(new PropertyValueFactory<LoadMods,String>("aplfbtod"));
		LoadModfoundTbl.getColumns().add(aplfbtod);
		
		TableColumn<LoadMods,String> aplfetod = new TableColumn<LoadMods,String>("Time Removed From Table");
		aplfetod.setCellValueFactory(new PropertyValueFactory<LoadMods,String>("aplfetod"));
		LoadModfoundTbl.getColumns().add(aplfetod);
		
		TableColumn<LoadMods,String> aplfttod = new TableColumn<LoadMods,String>("Time of Last Event");
		aplfttod.setCellValueFactory(new PropertyValueFactory<LoadMods,String>("aplfttod"));
		LoadModfoundTbl.getColumns().add(aplfttod);
		
		TableColumn<LoadMods,String> aplflml2 = new TableColumn<LoadMods,String>("Begin Address");
		aplflml2.setCellValueFactory(new PropertyValueFactory<LoadMods,String>("aplflml2"));
		LoadModfoundTbl.getColumns().add(aplflml2);
		
		TableColumn<LoadMods,String> aplflmh2 = new TableColumn<LoadMods,String>("End Address");
		aplflmh2.setCellValueFactory(new PropertyValueFactory<LoadMods,String>("aplflmh2"));
		LoadModfoundTbl.getColumns().add(aplflmh2);
		
		TableColumn<LoadMods,String> aplfapmm = new TableColumn<LoadMods,String>("Csect Maps");
		aplfapmm.setCellValueFactory(new PropertyValueFactory<LoadMods,String>("aplfapmm"));
		LoadModfoundTbl.getColumns().add(aplfapmm);
		
		TableColumn<LoadMods,String> csectnm = new TableColumn<LoadMods,String>("Csect Name");
		csectnm.setCellValueFactory(new PropertyValueFactory<LoadMods,String>("csectnm"));
		LoadModfoundTbl.getColumns().add(csectnm);
		
		TableColumn<LoadMods,String> csctbgn = new TableColumn<LoadMods,String>("Csect Begin");
		csctbgn.setCellValueFactory(new PropertyValueFactory<LoadMods,String>("csctbgn"));
		LoadModfoundTbl.getColumns().add(csctbgn);
		
		TableColumn<LoadMods,String> csctend = new TableColumn<LoadMods,String>("Csect end");
		csctend.setCellValueFactory(new PropertyValueFactory<LoadMods,String>("csctend"));
		LoadModfoundTbl.getColumns().add(csctend);
		
		// Module rows and their csect rows share this one list, and the order in which rows are
		// added is the order in which they are displayed.
		LinkedList<LoadMods> aplflist = new LinkedList<LoadMods>();
		APLF aplf = myAPAS.getAPASAPLF();
		// A null start gives an empty table, but the window still opens.
		while (aplf != null)
		{
			String lmodname = aplf.getAPLFLMNM();
			// Hex is unpadded, and a negative int is shown in two's complement: 4096 shows as 1000
			// and -1 shows as FFFFFFFF.
			String bgnaddr = Integer.toHexString(aplf.getAPLFLML2());
			bgnaddr = bgnaddr.toUpperCase();
			String endaddr = Integer.toHexString(aplf.getAPLFLMH2());
			endaddr = endaddr.toUpperCase();
			
			long btod = aplf.getAPLFBTOD();
			// The value is divided by 1000 and then read as epoch milliseconds, so it is treated
			// as microseconds since 1970. For example, 1,500,000 becomes 1,500 ms, which is
			// 1970-01-01 00:00:01.500 UTC, shifted into the system default zone.
			btod = btod / 1000;
		    Instant instant = Instant.ofEpochMilli(btod);
		    LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
		    LocalDate ld = LocalDate.from(ldt);
		    String startDate = ld.toString() + ", ";
		    LocalTime lt = LocalTime.from(ldt);
		    // LocalTime.toString drops zero seconds and trims the fraction, so the text may read
		    // "1970-01-01, 10:15" or "1970-01-01, 10:15:30.123".
		    String startTime = lt.toString();
		    String BTOD = startDate + startTime;

		    long etod = aplf.getAPLFETOD();
			etod = etod / 1000;
		    instant = Instant.ofEpochMilli(etod);
		    ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
		    ld = LocalDate.from(ldt);
		    String endDate = ld.toString() + ", ";
		    lt = LocalTime.from(ldt);
		    String endTime = lt.toString();
		    String ETOD = endDate + endTime;
		    
		    long ttod = aplf.getAPLFTTOD();
			ttod = ttod / 1000;
		    instant = Instant.ofEpochMilli(ttod);
		    ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
		    ld = LocalDate.from(ldt);
		    String rmvDate = ld.toString() + ", ";
		    lt = LocalTime.from(ldt);
		    String rmvTime = lt.toString();
		    String TTOD = rmvDate + rmvTime;
		   
		    String mapped = "MAPPED";
		    // Only the presence of an APMM decides this flag, so an APMM with an empty csect list
		    // still shows MAPPED.
		    if( aplf.getAPLFAPMM() == null)
		    {
		    	mapped = "Not MAPPED";
		    }
			LoadMods loadmod = new LoadMods(lmodname,bgnaddr,endaddr,BTOD,ETOD,TTOD,mapped,"","","");
			
			aplflist.add(loadmod);
		    
			APMM apmm = aplf.getAPLFAPMM();
			if( apmm != null)
			{
				LinkedList<APSC> apmmapsc = apmm.getAPMMAPSC();
				for (int i = 0; i < apmmapsc.size() ; i++ )
				{
					APSC apsc = apmmapsc.get(i);
					String name = apsc.getAPSCNAME();
					String bgncsct = Integer.toHexString(apsc.getAPSCSCBG());
					bgncsct = bgncsct.toUpperCase();
					String endcsct = Integer.toHexString(apsc.getAPSCSCND());
					endcsct = endcsct.toUpperCase();
					
					// Csect rows leave the seven module fields empty, so they read as continuation
					// lines under the module row added just before them.
					loadmod = new LoadMods("","","","","","","",name,bgncsct,endcsct);
					aplflist.add(loadmod);
				}
			}
			
			// The loop ends only when getAPLFNEXT returns null, so a cycle in the chain would keep
			// it running.
			aplf = aplf.getAPLFNEXT();		
		}
	
		
		// observableList wraps aplflist rather than copying it.
		ObservableList<LoadMods> observeable = FXCollections.observableList(aplflist);
		LoadModfoundTbl.setItems(observeable);
		
		double wdth = primaryScreenBounds.getWidth();	// get width and height of the primary screen
	    double hgth = primaryScreenBounds.getHeight();

	    // For example, 1920 by 1080 bounds give a table of 1152 by 810.
	    wdth = ((wdth / 100) * 60);		// set width to 60% of the primary screen
	    hgth = ((hgth / 100) * 75);		// set height to 75% of the primary screen
	    
	    LoadModfoundTbl.setMinWidth(wdth);
	    LoadModfoundTbl.setPrefWidth(wdth);
	    LoadModfoundTbl.setMinHeight(hgth);
	    LoadModfoundTbl.setPrefHeight(hgth);
	    
	    BorderPane borderPane = new BorderPane(LoadModfoundTbl);	        
	    BorderPane.setAlignment(LoadModfoundTbl, Pos.CENTER);
	    
	    Scene aplfDataScene = new Scene(borderPane);
	    Stage aplfDataStage = new Stage();
	    aplfDataStage.setScene(aplfDataScene); 
	    aplfDataStage.setTitle("z/OS Load Modules Identified during Data Capture " + myAPAS.getMainTitle());

	    wdth = primaryScreenBounds.getWidth();	// get width and height of the primary screen
	    hgth = primaryScreenBounds.getHeight();

	    wdth = ((wdth / 100) * 60);		// set width to 60% of the primary screen
	    hgth = ((hgth / 100) * 75);		// set height to 75% of the primary screen

	    aplfDataStage.setHeight(hgth);
	    aplfDataStage.setWidth(wdth);
	    

	    // showAndWait must run on the JavaFX application thread, and it returns only after this
	    // window is closed.
	    aplfDataStage.showAndWait();
	}
}
