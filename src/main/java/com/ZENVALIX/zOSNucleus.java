/*
 * Lists the nucleus modules held in the IPL data of an APAS connection, with one row per non-null
 * APLMPG entry in APLMPG's natural order. The constructor resolves the connection and its IPL data
 * straight away, so both must already exist when the object is built. bldDsply reads the APLM
 * list, formats each module's low and high values as uppercase hex, and shows them in a
 * three-column table. The window it opens blocks until it is closed.
 */
package com.ZENVALIX;

import java.util.Collections;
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

public class zOSNucleus
{

	private APAS myAPAS;
	private Connection myConnection;
	private IPLData myIPLData;
	private Rectangle2D primaryScreenBounds;		// screen dimensions
	private APPD myAPPD;
	private LogTask myLogTask;
	
	public zOSNucleus( APAS myapas )
	{
		myAPAS = myapas;
		myConnection = myAPAS.getConnection();
		myIPLData = myConnection.getIPLData();
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		myAPPD = APPD.getInstance();
		myLogTask = myAPPD.getLogTask();

	}

	public void bldDsply()
	{		
		// The table is raw-typed, so the NucleusMods columns and items are added without generic
		// type checks.
		TableView zOSNucTable = new TableView();
		
		TableColumn<NucleusMods,String> modNamecolm = new TableColumn<NucleusMods,String>("Module Name");
		modNamecolm.setCellValueFactory(new PropertyValueFactory<NucleusMods,String>("aplmpgnm"));
		zOSNucTable.getColumns().add(modNamecolm);
		
		TableColumn<NucleusMods,String> begincolm = new TableColumn<NucleusMods,String>("Begin Address");
		begincolm.setCellValueFactory(new PropertyValueFactory<NucleusMods,String>("aplmpglo"));
		zOSNucTable.getColumns().add(begincolm);
		
		TableColumn<NucleusMods,String> endcolm = new TableColumn<NucleusMods,String>("End Address");
		endcolm.setCellValueFactory(new PropertyValueFactory<NucleusMods,String>("aplmpghi"));
		zOSNucTable.getColumns().add(endcolm);
		
		LinkedList<NucleusMods> nucmods = new LinkedList<NucleusMods>();
		APLM myAPLM = myIPLData.getAPLM();
		
		LinkedList<APLMPG> unsorted = myAPLM.getAplmpgList();
		// This sorts the list returned by getAplmpgList in place, using APLMPG's own compareTo,
		// and the rows appear in that order.
		Collections.sort(unsorted);
		for (int i = 0; i < unsorted.size(); i++)
		{
			APLMPG aplmpg = unsorted.get(i);
			// Null entries are skipped, so the table can have fewer rows than the list has
			// entries.
			if( aplmpg != null) {
				String name = aplmpg.getAPLMPGNM();
				int lo = aplmpg.getAPLMPGLO();
				int hi = aplmpg.getAPLMPGHI();
				// The hex is unpadded and uppercase: for example, a low value of 65536 shows as
				// 10000.
				String pglo = Integer.toHexString(lo);
				pglo = pglo.toUpperCase();
				String pghi = Integer.toHexString(hi);
				pghi = pghi.toUpperCase();

				NucleusMods nucleusMods = new NucleusMods(name, pglo, pghi);
				nucmods.add(nucleusMods);
			}
		}

		ObservableList<NucleusMods> observeable = FXCollections.observableList(nucmods);
		zOSNucTable.setItems(observeable);
		
		double wdth = primaryScreenBounds.getWidth();	// get width and height of primary screen bounds
	    double hgth = primaryScreenBounds.getHeight();
	    // The table takes 40% of the screen width while the stage set below takes 50%. On bounds
	    // 1920 wide, that is 768 against 960.
	    wdth = ((wdth / 100) * 40);		// set table width to 40% of primary screen
	    hgth = ((hgth / 100) * 75);		// set table height to 75% of primary screen
	    
	    zOSNucTable.setMinWidth(wdth);
	    zOSNucTable.setPrefWidth(wdth);
	    zOSNucTable.setMinHeight(hgth);
	    zOSNucTable.setPrefHeight(hgth);
		
	    BorderPane borderPane = new BorderPane(zOSNucTable);			// load table in border pane
	    BorderPane.setAlignment(zOSNucTable, Pos.CENTER);
	    
	    Scene nucDataScene = new Scene(borderPane);				// create a scene from the table
	    Stage nucDataStage = new Stage();						// create a stage to hold the table scene
	    nucDataStage.setScene(nucDataScene); 
	    nucDataStage.setTitle("z/OS Nucleus Modules " + myAPAS.getMainTitle());	// title bar text
	    
	    wdth = primaryScreenBounds.getWidth();				// set width to 50% of primary screen
	    hgth = primaryScreenBounds.getHeight();
	    wdth = ((wdth / 100) * 50);
	    hgth = ((hgth / 100) * 75);
	    
	    nucDataStage.setHeight(hgth);			// set up stage
	    nucDataStage.setWidth(wdth);
	    
	    nucDataStage.showAndWait();				// display table wait for user to close
	    
	}
	
}
