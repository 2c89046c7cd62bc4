/*
 * Shows a window with a table of program-call entries taken from the IPL data of the APAS object's
 * connection. Each non-null PCDT value in the APPCTB's PCLX map becomes one row of eight text
 * fields. The PC number is uppercased, the begin address is shown in uppercase hex, and the
 * description comes from the shared PCIDTBL, falling back to the entry's own info text. The
 * constructor gathers these sources once; bldDsply builds the columns, rows and window and blocks
 * until the window is closed.
 */
package com.ZENVALIX;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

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

public class zOSProgCalls {

	private APAS myAPAS;
	private APPD myAPPD;
	private Connection myConnection;
	private Rectangle2D primaryScreenBounds;
	private IPLData myIPLData;

	
	public zOSProgCalls(APAS myAPAS) {
		
		this.myAPAS = myAPAS;
		myAPPD = APPD.getInstance();
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		myConnection = myAPAS.getConnection();
		// The APAS must already hold a connection when this object is built, because its IPL data
		// is fetched here; bldDsply later reads the APPCTB through this reference.
		myIPLData = myConnection.getIPLData();
	}

	public void bldDsply() {
		
        TableView<ProgCalls> zOSProgCallTbl = new TableView<ProgCalls>();
        
        // Each property name must match a getter on ProgCalls for PropertyValueFactory to fill the
        // column, so pcnumber needs getPcnumber or pcnumberProperty; a mismatch leaves the cells
        // empty.
        TableColumn<ProgCalls, String> PCNumber = new TableColumn<ProgCalls, String>("Prog Call Number");
        PCNumber.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("pcnumber"));
        zOSProgCallTbl.getColumns().add(PCNumber);
        
        TableColumn<ProgCalls, String> ownercolm = new TableColumn<ProgCalls, String>("Owner");
        ownercolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("owner"));
        zOSProgCallTbl.getColumns().add(ownercolm);
        
        TableColumn<ProgCalls, String> spcswtchcolm = new TableColumn<ProgCalls, String>("Space Swith");
        spcswtchcolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("spcswtch"));
        zOSProgCallTbl.getColumns().add(spcswtchcolm);
        
        TableColumn<ProgCalls, String> targetcolm = new TableColumn<ProgCalls, String>("Target");
        targetcolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("target"));
        zOSProgCallTbl.getColumns().add(targetcolm);
        
        TableColumn<ProgCalls, String> entryptcolm = new TableColumn<ProgCalls, String>("Entry Point");
        entryptcolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("entrypt"));
        zOSProgCallTbl.getColumns().add(entryptcolm);
          
        TableColumn<ProgCalls, String> modnamecolm = new TableColumn<ProgCalls, String>("Module Name");
        modnamecolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("modname"));
        zOSProgCallTbl.getColumns().add(modnamecolm);
           
        TableColumn<ProgCalls, String> bgncolm = new TableColumn<ProgCalls, String>("Begin Address");
        bgncolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("bgnaddr"));
        zOSProgCallTbl.getColumns().add(bgncolm);
        
        TableColumn<ProgCalls, String> infocolm = new TableColumn<ProgCalls, String>("Info");                                               
        infocolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("pcinfo"));                   
        zOSProgCallTbl.getColumns().add(infocolm);                          
        
        
        LinkedList<ProgCalls> progcalllist = new LinkedList<ProgCalls>();
        APPCTB appctb = myIPLData.getAppctb();
        HashMap<String, PCDT> pclxtabl = appctb.getPCLXTABL();
        PCIDTBL pcidtbl = myAPPD.getPcidtbl();
 		
 		// HashMap iteration order is unspecified, so the rows are not sorted by PC number or key;
 		// the raw Iterator is why the casts to String and PCDT follow.
 		Iterator entries = pclxtabl.entrySet().iterator();
 		while (entries.hasNext()) {
 		    Map.Entry entry = (Map.Entry) entries.next();
 		    String key = (String)entry.getKey();
 		    PCDT pcdt = (PCDT)entry.getValue();
 		    // Null map values are skipped and produce no row.
 		    if (pcdt != null) {
	 		    String pcnumber = pcdt.getPCDTPCnbr();
	 		    // The description lookup below uses this uppercased form of the number, so
	 		    // lowercase input in the PCDT still matches an uppercase table key.
	 		    pcnumber = pcnumber.toUpperCase();
	 		    String owner = pcdt.getPCDTOWNR();
	 		    String spcswtch = pcdt.getPCDTASID();
	 		    String target = pcdt.getPCDTTRGT();
	 		    String entrypt = pcdt.getPCDTENT();
	 		    String modname = pcdt.getPCDTLMNM();
	 		    // A begin address of 0x00FC1230 becomes FC1230, uppercase hex with no leading
	 		    // zeros.
	 		    String bgnaddr = Integer.toHexString(pcdt.getPCDTBGNA());
	 		    bgnaddr = bgnaddr.toUpperCase();
	 		    String info = pcidtbl.getPCIDDesc(pcnumber);
	 		    // A null from the description table means the PC number has no entry there, so the
	 		    // PCDT's own info text fills the Info column instead.
	 		    if (info == null) {
	 		    	info = pcdt.getPCDTINFO();	
	 		    }
	 		    
	 		    ProgCalls progcall = new ProgCalls(pcnumber,owner,spcswtch,target,entrypt,modname,bgnaddr,info);
	 		    progcalllist.add(progcall);
 		    }
 		}
 		
        ObservableList<ProgCalls> observeable = FXCollections.observableList(progcalllist);
        zOSProgCallTbl.setItems(observeable);
    	double wdth = primaryScreenBounds.getWidth();
		double hgth = primaryScreenBounds.getHeight();
		// The table takes 60% of the screen width and 70% of its height, 1152 by 756 on 1920 by
		// 1080 visual bounds. The window below is 65% by 75%, or 1248 by 810, which leaves a
		// margin around the centered table.
		wdth = (wdth/100)*60;
		hgth = (hgth/100)*70;
		zOSProgCallTbl.setMinWidth(wdth);
		zOSProgCallTbl.setPrefWidth(wdth);
		zOSProgCallTbl.setMinHeight(hgth);
		zOSProgCallTbl.setPrefHeight(hgth);
		
		BorderPane borderPane = new BorderPane(zOSProgCallTbl);
		BorderPane.setAlignment(zOSProgCallTbl, Pos.CENTER);
	
		Scene pcDataScene = new Scene(borderPane);
		Stage pcDataStage = new Stage();
		pcDataStage.setScene(pcDataScene);
		pcDataStage.setTitle("z/OS Load Modules Identified during Data Capture "+myAPAS.getMainTitle());
        wdth = primaryScreenBounds.getWidth();
		hgth = primaryScreenBounds.getHeight();
		wdth = (wdth/100)*65;
		hgth = (hgth/100)*75;
		pcDataStage.setHeight(hgth);
		pcDataStage.setWidth(wdth);

		// showAndWait blocks the caller until the window is closed.
		pcDataStage.showAndWait();
		
	}	
}
