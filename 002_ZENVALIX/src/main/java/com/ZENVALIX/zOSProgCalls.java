/*
 * Shows the program-call entries captured for the current connection in a JavaFX table. The
 * constructor pulls the shared APPD instance, the connection and its IPLData from the given APAS.
 * bldDsply then reads the PCLXTABL map from that IPLData's APPCTB and turns each non-null PCDT
 * into one ProgCalls row. Each row's description comes from the PCIDTBL when it has one. The table
 * opens in a modal-style window sized from the primary screen.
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
    
    /**
     * Every lookup happens here, once, so a later bldDsply shows whatever IPLData the connection
     * held at construction time.
     */
    public zOSProgCalls(APAS myAPAS) {
        this.myAPAS = myAPAS;
        myAPPD = APPD.getInstance();
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();
        myConnection = myAPAS.getConnection();
        myIPLData = myConnection.getIPLData();
    }
    
    /**
     * Builds the columns, fills them from the IPLData tables, then opens the window. The call
     * blocks until the window is closed.
     */
    public void bldDsply() {
        TableView<ProgCalls> zOSProgCallTbl = new TableView();  
        TableColumn<ProgCalls, String> PCNumber = new TableColumn("Prog Call Number");
        // Each PropertyValueFactory name must match a property getter on ProgCalls (for example
        // "pcnumber" to getPcnumber). If a name has no matching getter, that column shows empty
        // cells.
        PCNumber.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("pcnumber"));
        zOSProgCallTbl.getColumns().add(PCNumber);        
        TableColumn<ProgCalls, String> ownercolm = new TableColumn("Owner");
        ownercolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("owner"));
        zOSProgCallTbl.getColumns().add(ownercolm);
        TableColumn<ProgCalls, String> spcswtchcolm = new TableColumn("Space Swith");
        spcswtchcolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("spcswtch"));
        zOSProgCallTbl.getColumns().add(spcswtchcolm);
        TableColumn<ProgCalls, String> targetcolm = new TableColumn("Target");
        targetcolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("target"));
        zOSProgCallTbl.getColumns().add(targetcolm);
        TableColumn<ProgCalls, String> entryptcolm = new TableColumn("Entry Point");
        entryptcolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("entrypt"));
        zOSProgCallTbl.getColumns().add(entryptcolm);
        TableColumn<ProgCalls, String> modnamecolm = new TableColumn("Module Name");
        modnamecolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("modname"));
        zOSProgCallTbl.getColumns().add(modnamecolm);
        TableColumn<ProgCalls, String> bgncolm = new TableColumn("Begin Address");
        bgncolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("bgnaddr"));
        zOSProgCallTbl.getColumns().add(bgncolm);
        TableColumn<ProgCalls, String> infocolm = new TableColumn("Info");
        infocolm.setCellValueFactory(new PropertyValueFactory<ProgCalls, String>("pcinfo"));
        zOSProgCallTbl.getColumns().add(infocolm);
        LinkedList<ProgCalls> progcalllist = new LinkedList();
        APPCTB appctb = myIPLData.getAppctb();
        HashMap <String,PCDT> pclxtabl =  appctb.getPCLXTABL();    
        PCIDTBL pcidtbl = myAPPD.getPcidtbl();
        // The map is a HashMap, so rows appear in its iteration order, not sorted by PC number.
        // Null values are skipped below and produce no row.
        Iterator entries = pclxtabl.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry e = (Map.Entry)entries.next();
            String key = (String) e.getKey();
            PCDT pcdt = (PCDT) e.getValue();
            if (pcdt != null) {
                String pcnumber = pcdt.getPCDTPCnbr();
                // The upper-cased number is both what the table shows and the key passed to
                // getPCIDDesc. That lookup only matches entries stored in the same case.
                pcnumber = pcnumber.toUpperCase();
                String owner =  pcdt.getPCDTOWNR();
                String spcswtch = pcdt.getPCDTASID();
                String target = pcdt.getPCDTTRGT();
                String entrypt = pcdt.getPCDTENT();
                String modname = pcdt.getPCDTLMNM();
                // Integer.toHexString gives lower-case hex without leading zeros, so 0x0001A2B0
                // becomes "1a2b0" and then "1A2B0". A negative value shows as eight digits, for
                // example -1 as "FFFFFFFF".
                String bgnaddr = Integer.toHexString(pcdt.getPCDTBGNA());
                bgnaddr = bgnaddr.toUpperCase();
                // prefer the description from the PC id table, fall back to the entry's own info
                String info = pcidtbl.getPCIDDesc(pcnumber);
                if (info == null) {
                    info = pcdt.getPCDTINFO();
                }
                ProgCalls progcall = new ProgCalls(pcnumber,owner,spcswtch,target,entrypt, modname, bgnaddr, info );
                progcalllist.add(progcall);              
            }
        }
        ObservableList<ProgCalls> observeable = FXCollections.observableList(progcalllist);  
        zOSProgCallTbl.setItems(observeable); 
        double wdth = primaryScreenBounds.getWidth();
        double hgth = primaryScreenBounds.getHeight();
        // The table is sized to 60% of the visual width and 75% of the visual height. On a 1920 by
        // 1040 visual area that is 1152 by 780.
        wdth = wdth / 100 * 60;
        hgth = hgth / 100 * 75;      
        zOSProgCallTbl.setMinWidth(wdth);
        zOSProgCallTbl.setPrefWidth(wdth);
        zOSProgCallTbl.setMinHeight(hgth);
        zOSProgCallTbl.setPrefHeight(hgth);          
        BorderPane borderPane = new BorderPane(zOSProgCallTbl);
        BorderPane.setAlignment(zOSProgCallTbl, Pos.CENTER);
        Scene pcDataScene = new Scene(borderPane);   
        Stage pcDataStage = new Stage();  
        pcDataStage.setScene(pcDataScene);
        pcDataStage.setTitle("z/OS Load Modules Identified during Data Capture " + myAPAS.getMainTitle());
        wdth = primaryScreenBounds.getWidth();
        hgth = primaryScreenBounds.getHeight();
        wdth = wdth / 100 * 60;
        hgth = hgth / 100 * 75;
        // The stage gets the same 60%/75% size as the table, so the table fills the window.
        pcDataStage.setHeight(hgth);
        pcDataStage.setWidth(wdth);  
        // showAndWait must run on the JavaFX application thread, and it does not return until the
        // user closes this stage.
        pcDataStage.showAndWait();    
    }
          
}
