/*
 * Lists the pageable link pack modules held in the APAS's APLP in a searchable JavaFX table.
 * bldDsply sorts the modules and adds one header row per module, with name, address range and a
 * mapped flag. A mapped module is followed by one detail row per CSECT. The Search button's
 * handler works on the same plpalist and table fields that bldDsply sets, so it only works once
 * bldDsply has run.
 */
package com.ZENVALIX;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class zOSPLPA {
    
    private APPD myAPPD;
    private LogTask myLogTask;
    private APAS myAPAS;
    private Rectangle2D primaryScreenBounds;
    private TextField txf;
    private TableView<PLPAMods> zOSPLPATable;
    /**
     * Holds header rows and CSECT rows in display order. The table's items wrap this list, so an
     * index here is the same row index in the table, which the search handler relies on.
     */
    private LinkedList<PLPAMods> plpalist;
   

    public zOSPLPA(APAS apas) {
        this.myAPAS = apas;
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();
    }
    
    
    /**
     * Builds the table, the search bar and the window, then blocks in showAndWait until the window
     * closes. Each call replaces plpalist and zOSPLPATable.
     */
    public void bldDsply() {
        myAPPD= APPD.getInstance();
        myLogTask = myAPPD.getLogTask();
        zOSPLPATable = new TableView();         
        TableColumn<PLPAMods, String> modNamecolm = new TableColumn("Name");
        // Property names must match getters on PLPAMods. Header rows fill the first four columns
        // and detail rows the last four; the other cells are null and show blank.
        modNamecolm.setCellValueFactory(new PropertyValueFactory<PLPAMods, String>("aplpname"));
        zOSPLPATable.getColumns().add(modNamecolm);
        TableColumn<PLPAMods, String> begincolm = new TableColumn("Begin Address");
        begincolm.setCellValueFactory(new PropertyValueFactory<PLPAMods, String>("aplpldpt"));
        zOSPLPATable.getColumns().add(begincolm); 
        TableColumn<PLPAMods, String> endcolm = new TableColumn("End Address");
        endcolm.setCellValueFactory(new PropertyValueFactory<PLPAMods, String>("aplpndpt"));
        zOSPLPATable.getColumns().add(endcolm);        
        TableColumn<PLPAMods, String> csectscolm = new TableColumn("Mapped(Y/N)");
        csectscolm.setCellValueFactory(new PropertyValueFactory<PLPAMods, String>("mapped"));
        zOSPLPATable.getColumns().add(csectscolm);
        TableColumn<PLPAMods, String> csectnm = new TableColumn("Csect Name");
        csectnm.setCellValueFactory(new PropertyValueFactory<PLPAMods, String>("csectnm"));
        zOSPLPATable.getColumns().add(csectnm);        
        TableColumn<PLPAMods, String> csectbgn = new TableColumn("Csect Begin Addr");
        csectbgn.setCellValueFactory(new PropertyValueFactory<PLPAMods, String>("csectbgn"));
        zOSPLPATable.getColumns().add(csectbgn);      
        TableColumn<PLPAMods, String> csectend = new TableColumn("Csect End Addr");
        csectend.setCellValueFactory(new PropertyValueFactory<PLPAMods, String>("csectend"));
        zOSPLPATable.getColumns().add(csectend);        
        TableColumn<PLPAMods, SVCT> library = new TableColumn("Mapped using Library");
        library.setCellValueFactory(new PropertyValueFactory<PLPAMods, SVCT>("library"));
        zOSPLPATable.getColumns().add(library);        
        plpalist = new LinkedList();
        String dsn;  
        APLP aplp = myAPAS.getAPASAPLP();
        APLPMOD[] mods = aplp.getPlpaAPLPMODS();
        ArrayList<APLPMOD> unsorted = new ArrayList();
        for (int i = 0; i < mods.length; i++) {
            unsorted.add(i, mods[i]);
        }        
        // The array is copied into an ArrayList so Collections.sort can order it by APLPMOD's own
        // compareTo. Display order and search order both follow that ordering.
        Collections.sort(unsorted);       
        for (int i = 0; i < unsorted.size(); i++) {
            APLPMOD aplpmod = unsorted.get(i);
            if ( aplpmod != null) {
                String aplpname = aplpmod.getAPLPNAME();
                String aplpldpt = Integer.toHexString(aplpmod.getAPLPLDPT()); 
                aplpldpt = aplpldpt.toUpperCase();
                // The end address is the load point plus the module length. For example,
                // 0x00A00000 plus 0x1800 gives 0x00A01800, shown as "A01800".
                int ndpt = aplpmod.getAPLPLDPT() + aplpmod.getAPLPMDLN();
                String aplpndpt = Integer.toHexString(ndpt);
                aplpndpt = aplpndpt.toUpperCase();
                String mapped = "NO";
                APMM apmm = aplpmod.getAPLPAPMM();
                if (apmm != null) {
                    mapped = "YES";
                }
                // The header row carries only the module fields. Its non-null name is how the
                // search handler tells header rows from CSECT rows.
                PLPAMods plpaMods = new PLPAMods(aplpname,aplpldpt,aplpndpt,mapped,null,null,null,null);
                plpalist.add(plpaMods);
                if (apmm != null) {
                    // one detail row per CSECT of the mapped module
                    LinkedList<APSC> apmmapsc = apmm.getAPMMAPSC();
                    for (int j = 0; j < apmmapsc.size(); j++) {
                        APSC apsc = apmmapsc.get(j);
                        String name = apsc.getAPSCNAME();
                        String bgncsct = Integer.toHexString(apsc.getAPSCSCBG());
                        bgncsct = bgncsct.toUpperCase();
                        String endcsct = Integer.toHexString(apsc.getAPSCSCND());
                        endcsct = endcsct.toUpperCase();
                        // Every CSECT row of one module repeats the same data set name, taken from
                        // the module's APMM.
                        dsn = apmm.getAPMMDSNM();                       
                        plpaMods = new PLPAMods(null,null,null,null,name,bgncsct,endcsct,dsn);
                        plpalist.add(plpaMods);
                    }                   
                }               
            }           
        }                
        ObservableList<PLPAMods> observeable = FXCollections.observableList(plpalist);  
        zOSPLPATable.setItems(observeable); 
        double wdth = primaryScreenBounds.getWidth();
        double hgth = primaryScreenBounds.getHeight();
        // The table takes 50% of the visual width and 70% of the height.
        wdth = wdth / 100 * 50;
        hgth = hgth / 100 * 70;      
        zOSPLPATable.setMinWidth(wdth);
        zOSPLPATable.setPrefWidth(wdth);
        zOSPLPATable.setMinHeight(hgth);
        zOSPLPATable.setPrefHeight(hgth);          
        Label label1 = new Label("Enter Module Name to search the table, then depress the Enter Key");
        label1.setStyle("-fx-background-color: yellow;-fx-font: 13 arial;-fx-text-fill: black;");
        txf = new TextField();
        txf.setMinWidth(64);
        txf.setStyle("-fx-background-color: white;-fx-font: 15 arial;-fx-text-fill: black;");
        Button srchbutton = new Button("Search");
        // The handler is attached as an event filter for mouse clicks on the button.
        srchbutton.addEventFilter(MouseEvent.MOUSE_CLICKED, txtInput);
        HBox hbox = new HBox();
        hbox.getChildren().add(label1);
        hbox.getChildren().add(txf);
        hbox.getChildren().add(srchbutton);      
        hbox.setSpacing(15);
        wdth = primaryScreenBounds.getWidth();
        hgth = primaryScreenBounds.getHeight();
        wdth = wdth / 100 * 50;
        // By the end of this step hgth is 5% of the screen height, the height of the search bar.
        // It is reused below as the table's top anchor.
        hgth = hgth / 100 * 5;
        hbox.setMinWidth(wdth);
        hbox.setPrefWidth(wdth);
        hbox.setMinHeight(hgth);
        hbox.setPrefHeight(hgth);         
        AnchorPane plpapane = new AnchorPane(new Node[]{hbox});       
        AnchorPane.setTopAnchor(hbox, 0.0);
        plpapane.getChildren().add(zOSPLPATable);
        // The table's top anchor is the search bar's height, so the table sits just below the bar.
        // This works only because hgth has not been recomputed since it was set for the bar.
        AnchorPane.setTopAnchor(zOSPLPATable, hgth);
        Scene plpaDataScene = new Scene(plpapane);   
        Stage plpaDataStage = new Stage();  
        plpaDataStage.setScene(plpaDataScene);
        plpaDataStage.setTitle("z/OS PLPA Pageable Link Pack Modules " + myAPAS.getMainTitle());
        wdth = primaryScreenBounds.getWidth();
        hgth = primaryScreenBounds.getHeight();
        wdth = wdth / 100 * 55;
        // The window is 55% wide and 90% high, leaving room for both the bar and the table.
        hgth = hgth / 100 * 90;
        plpaDataStage.setHeight(hgth);
        plpaDataStage.setWidth(wdth);
        plpaDataStage.showAndWait();     
    }
    
    /**
     * Upper-cases the typed text and scans plpalist from the top. It selects and scrolls to the
     * first header row whose name equals that text exactly. Stored names are not upper-cased, so
     * only names already stored in upper case can match.
     */
    EventHandler<MouseEvent> txtInput = new EventHandler<MouseEvent>()  {
        @Override
        public void handle(MouseEvent event) {
            PLPAMods tablerow;
            String srchfor = txf.getText();
            srchfor = srchfor.toUpperCase();
            int i;
            int srchlen = srchfor.length();           
            int namelen;           
            for(i = 0; i<plpalist.size(); i++) {
                tablerow = plpalist.get(i);
                String aplpname = tablerow.getAplpname();
                // CSECT rows have a null name and are skipped.
                if (aplpname != null) {
                    namelen = aplpname.length();
                    // Rows whose name length differs from the search length are passed over before
                    // the equals test. An empty search matches only an empty name.
                    if ((srchlen < namelen) || (srchlen > namelen)) {

                    } else {
                        if (srchfor.equals(aplpname)) {
                            // Index i points at the matching table row because the table items
                            // wrap plpalist.
                            zOSPLPATable.getSelectionModel().select(i);
                            zOSPLPATable.scrollTo(i);
                            txf.clear();
                            return; 
                        }                      
                    }
                }
            }
            // The field is cleared whether or not a match was found, so a miss leaves no hint
            // apart from an unchanged selection.
            txf.clear();
        }      
    };        
}
