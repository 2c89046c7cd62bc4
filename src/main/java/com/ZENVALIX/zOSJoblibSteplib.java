/*
 * Shows a table of the load libraries chained from an APAS record, with one row per APLB reached
 * from getAPASAPLB through getAPLBNEXT. Each row carries the dataset name, volume serial, ASID and
 * job name. It also carries a Yes in each of the STEPLIB, LINKLIST, DFHRPL, TASKLIB and ISPLLIB
 * columns whose matching APLB flag is set. bldDsply fills the fields it needs, builds the table
 * under a yellow heading label, and blocks until the window is closed. With no APLB chain, it
 * returns without opening anything.
 */
package com.ZENVALIX;

import java.util.ArrayList;
import java.util.LinkedList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class zOSJoblibSteplib
{
	private APAS myAPAS;	
	private APLB myAPLB;
	private APLB APLBtoc;		// the first APLB in the TOC
	private APPD myAPPD;
	private LogTask myLogTask;
	private TableView<LoadLib> zOSLoadLibrary;
	private LinkedList<APLB> aplblist;
	private Rectangle2D primaryScreenBounds;		// screen dimensions
	
	public zOSJoblibSteplib( APAS startAPAS )
	{
		myAPAS = startAPAS;
		myAPPD = APPD.getInstance();
	}
	
	public void bldDsply()
	{
		APLBtoc = myAPAS.getAPASAPLB();		// get table of contents
		// An empty chain returns before any window is created, so the user sees nothing at all
		// rather than an empty table.
		if (APLBtoc == null)
		{
			return;
		}
		
		myAPPD = APPD.getInstance();					// central repository
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();	// get main display bounds
		myLogTask = myAPPD.getLogTask();		// used to write to log file
		
		zOSLoadLibrary = new TableView<LoadLib>();
		
		
		TableColumn<LoadLib,String> dsNamecolm = new TableColumn<LoadLib,String>("Name");
		dsNamecolm.setCellValueFactory(new PropertyValueFactory<LoadLib,String>("DSNM"));
		zOSLoadLibrary.getColumns().add(dsNamecolm);
		// Column widths track the table width as fractions. The 0.300 here, plus seven columns at
		// 0.0875 and one at 0.0437, totals 0.9562, which leaves about 4% of the width spare.
		dsNamecolm.prefWidthProperty().bind(zOSLoadLibrary.widthProperty().multiply(0.300));
		
		TableColumn<LoadLib,String> volsercolm = new TableColumn<LoadLib,String>("VOLSER");
		volsercolm.setCellValueFactory(new PropertyValueFactory<LoadLib,String>("VOLSER"));
		zOSLoadLibrary.getColumns().add(volsercolm);
		volsercolm.prefWidthProperty().bind(zOSLoadLibrary.widthProperty().multiply(0.0875));
		
		TableColumn<LoadLib,String> asidcolm = new TableColumn<LoadLib,String>("ASID");
		asidcolm.setCellValueFactory(new PropertyValueFactory<LoadLib,String>("ASID"));
		zOSLoadLibrary.getColumns().add(asidcolm);
		asidcolm.prefWidthProperty().bind(zOSLoadLibrary.widthProperty().multiply(0.0437));
		
		TableColumn<LoadLib,String> asnmcolm = new TableColumn<LoadLib,String>("Job Name");
		asnmcolm.setCellValueFactory(new PropertyValueFactory<LoadLib,String>("ASNM"));
		zOSLoadLibrary.getColumns().add(asnmcolm);
		asnmcolm.prefWidthProperty().bind(zOSLoadLibrary.widthProperty().multiply(0.0875));
		
		TableColumn<LoadLib,String> stepcolm = new TableColumn<LoadLib,String>("STEPLIB");
		stepcolm.setCellValueFactory(new PropertyValueFactory<LoadLib,String>("STEP"));
		zOSLoadLibrary.getColumns().add(stepcolm);
		stepcolm.prefWidthProperty().bind(zOSLoadLibrary.widthProperty().multiply(0.0875));
		
		TableColumn<LoadLib,String> lnklcolm = new TableColumn<LoadLib,String>("LINKLIST");
		lnklcolm.setCellValueFactory(new PropertyValueFactory<LoadLib,String>("CSVD"));
		zOSLoadLibrary.getColumns().add(lnklcolm);
		lnklcolm.prefWidthProperty().bind(zOSLoadLibrary.widthProperty().multiply(0.0875));
		
		TableColumn<LoadLib,String> dfhrplcolm = new TableColumn<LoadLib,String>("DFHRPL");
		dfhrplcolm.setCellValueFactory(new PropertyValueFactory<LoadLib,String>("DFHR"));
		zOSLoadLibrary.getColumns().add(dfhrplcolm);
		dfhrplcolm.prefWidthProperty().bind(zOSLoadLibrary.widthProperty().multiply(0.0875));
		
		TableColumn<LoadLib,String> tasklcolm = new TableColumn<LoadLib,String>("TASKLIB");
		tasklcolm.setCellValueFactory(new PropertyValueFactory<LoadLib,String>("TSKL"));
		zOSLoadLibrary.getColumns().add(tasklcolm);
		tasklcolm.prefWidthProperty().bind(zOSLoadLibrary.widthProperty().multiply(0.0875));
		
		TableColumn<LoadLib,String> isplcolm = new TableColumn<LoadLib,String>("ISPLLIB");
		isplcolm.setCellValueFactory(new PropertyValueFactory<LoadLib,String>("ISPL"));
		zOSLoadLibrary.getColumns().add(isplcolm);
		isplcolm.prefWidthProperty().bind(zOSLoadLibrary.widthProperty().multiply(0.0875));
		
		aplblist = new LinkedList<APLB>();
		
		APLB aplb = myAPAS.getAPASAPLB();
		ArrayList<LoadLib> ldlibList = new ArrayList<LoadLib>();
		// The walk restarts from getAPASAPLB, covering the same chain that was checked for null at
		// the top.
		while( aplb != null)
		{
			LoadLib loadLib = new LoadLib();
			loadLib.setDSNM(aplb.getAPLBDSNM());
			loadLib.setVOLSER(aplb.getAPLBVOLS());
			loadLib.setASID(aplb.getAPLBASID());
			loadLib.setASNM(aplb.getAPLBASNM());
			
			// These fields are only ever set to Yes. A false flag leaves the field at whatever
			// LoadLib holds by default.
			if ( aplb.isLBFGSTEP())
			{
				loadLib.setSTEP("Yes");
			}
			if ( aplb.isLBFGCSVD())
			{
				loadLib.setCSVD("Yes");
			}
			if ( aplb.isLBFGDFHR())
			{
				loadLib.setDFHR("Yes");
			}
			if (aplb.isLBFGTSKL())
			{
				loadLib.setTSKL("Yes");
			}
			if ( aplb.isLBFGISPL())
			{
				loadLib.setISPL("Yes");
			}
			
			ldlibList.add(loadLib);
			
			aplb = aplb.getAPLBNEXT();
		}	
		
		// The table wraps ldlibList directly rather than a copy of it.
		ObservableList<LoadLib> observeable = FXCollections.observableList(ldlibList);
		zOSLoadLibrary.setItems(observeable);

		double wdth = primaryScreenBounds.getWidth();	// get width and height of the primary screen
	    double hgth = primaryScreenBounds.getHeight();

	    // For example, 1920 by 1080 bounds give a table of 768 by 648.
	    wdth = ((wdth / 100) * 40);		// set width to 40% of primary screen width
	    hgth = ((hgth / 100) * 60);		// set height to 60% of primary screen height

	    zOSLoadLibrary.setMinWidth(wdth);
	    zOSLoadLibrary.setPrefWidth(wdth);
	    zOSLoadLibrary.setMinHeight(hgth);
	    zOSLoadLibrary.setPrefHeight(hgth);
	        
	    Label label1 = new Label("z/OS Joblib, Steplib, and Linklist datasets during profile data capture");
	    label1.setStyle("-fx-background-color: yellow;-fx-font: 18 arial;-fx-text-fill: black;");	// style the label
	    
	    VBox vbox = new VBox();		// to contain the label and the table
	    vbox.getChildren().add(label1);
	    vbox.getChildren().add(zOSLoadLibrary);
	    
    	AnchorPane ldlibpane = new AnchorPane(vbox);   // anchor pane holding the label and table
    	// Anchoring the VBox at the top keeps the label and the table at the top of the pane when
    	// the window is taller than they need.
    	AnchorPane.setTopAnchor(vbox, 0d);
        
        Scene ldlibScene = new Scene(ldlibpane);
        Stage ldlibStage = new Stage();
        ldlibStage.setScene(ldlibScene); 
        ldlibStage.setTitle(myAPAS.getMainTitle());
         
        // The stage is made 2% wider and 10% taller than the table, so the label above the table
        // also fits inside it. With the 768 by 648 table, the stage becomes 783.36 by 712.8.
        double stgwdth = wdth / 100.0 * 2.0;
        stgwdth = stgwdth + wdth;
        double stghgth = hgth / 100.0 * 10.0;
        stghgth = stghgth + hgth;
        ldlibStage.setHeight(stghgth);
        ldlibStage.setWidth(stgwdth);
 
        // This call blocks until the window is closed, and it must run on the JavaFX application
        // thread.
        ldlibStage.showAndWait();
	}
}
