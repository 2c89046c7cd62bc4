/*
 * Opens a window listing the load modules found in the linked chain of APLF entries held by an
 * APAS object. Each module gives one table row with its name, its hex begin and end addresses, two
 * timestamps turned into local date-time text, a mapping status and a dataset name. When a module
 * has an APMM map, one extra row per APSC csect follows it, filling only the csect name and its
 * hex bounds. The window is sized from the primary screen's visual bounds and blocks the caller
 * until it is closed.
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
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollBar;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class zOSAPLFList {

	private APAS myAPAS;
	private Rectangle2D primaryScreenBounds;
	final ScrollBar sc;
	
	public zOSAPLFList(APAS myAPAS) {
		
		sc = new ScrollBar();
		
		this.myAPAS = myAPAS;
		// Bounds are read once in the constructor, so bldDsply sizes itself from the screen as it
		// was when this object was created.
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
	
	}

	public void bldDsply() {

		double stgWdth = primaryScreenBounds.getWidth();
		double stgHgth = primaryScreenBounds.getHeight();
		// The window is 60% of the screen width and 75% of its height; 1920 by 1080 visual bounds
		// give 1152 by 810, and every percentage below is taken of these reduced sizes.
		stgWdth = (stgWdth/100)*60;
		stgHgth = (stgHgth/100)*75;

		AnchorPane anchorPane = new AnchorPane();
		anchorPane = new AnchorPane();
		anchorPane.setPrefWidth(stgWdth);
		anchorPane.setMinWidth(stgWdth);
		anchorPane.setPrefHeight(stgHgth);
		anchorPane.setMinHeight(stgHgth);
		
		anchorPane.setStyle("-fx-background-color: DARKSLATEGRAY");

		TableView<LoadMods> loadmodFoundTbl = new TableView<LoadMods>();

		TableColumn<LoadMods, String> aplflmnm = new TableColumn<LoadMods, String>("Name");
		aplflmnm.setCellValueFactory(new PropertyValueFactory<LoadMods, String>("aplflmnm"));
		loadmodFoundTbl.getColumns().add(aplflmnm);
		
		TableColumn<LoadMods, String> aplfbtod = new TableColumn<LoadMods, String>("Time Identified");
		aplfbtod.setCellValueFactory(new PropertyValueFactory<LoadMods, String>("aplfbtod"));
		loadmodFoundTbl.getColumns().add(aplfbtod);
		// The starting width is 13% of the window, 149.76 for a 1152-wide window, but each module
		// row resets the preferred width further down.
		aplfbtod.setPrefWidth((stgWdth/100)*13);
		aplfbtod.setMinWidth((stgWdth/100)*13);
		
		TableColumn<LoadMods, String> aplfttod = new TableColumn<LoadMods, String>("Time of Last Event");
		aplfttod.setCellValueFactory(new PropertyValueFactory<LoadMods, String>("aplfttod"));
		loadmodFoundTbl.getColumns().add(aplfttod);

		TableColumn<LoadMods, String> aplflml2 = new TableColumn<LoadMods, String>("Begin Address");
		aplflml2.setCellValueFactory(new PropertyValueFactory<LoadMods, String>("aplflml2"));
		loadmodFoundTbl.getColumns().add(aplflml2);

		TableColumn<LoadMods, String> aplflmh2 = new TableColumn<LoadMods, String>("End Address");
		aplflmh2.setCellValueFactory(new PropertyValueFactory<LoadMods, String>("aplflmh2"));
		loadmodFoundTbl.getColumns().add(aplflmh2);

		TableColumn<LoadMods, String> aplfapmm = new TableColumn<LoadMods, String>("Csect Maps");
		aplfapmm.setCellValueFactory(new PropertyValueFactory<LoadMods, String>("aplfapmm"));
		loadmodFoundTbl.getColumns().add(aplfapmm);

		TableColumn<LoadMods, String> dsn = new TableColumn<LoadMods, String>("DSN For Map");
		dsn.setCellValueFactory(new PropertyValueFactory<LoadMods, String>("dsn"));
		loadmodFoundTbl.getColumns().add(dsn);
		// The dataset-name column gets 22.5% of the window width, 259.2 for a 1152-wide window.
		dsn.setMinWidth((stgWdth/100)*22.5);
		dsn.setPrefWidth((stgWdth/100)*22.5);

		TableColumn<LoadMods, String> csectnm = new TableColumn<LoadMods, String>("Csect Name");
		csectnm.setCellValueFactory(new PropertyValueFactory<LoadMods, String>("csectnm"));
		loadmodFoundTbl.getColumns().add(csectnm);

		TableColumn<LoadMods, String> csctbgn = new TableColumn<LoadMods, String>("Csect Begin");
		csctbgn.setCellValueFactory(new PropertyValueFactory<LoadMods, String>("csctbgn"));
		loadmodFoundTbl.getColumns().add(csctbgn);

		LinkedList<LoadMods> aplflist = new LinkedList<LoadMods>();
		APLF aplf = myAPAS.getAPASAPLF();
		// Walks the chain through getAPLFNEXT until it returns null; an empty chain leaves the
		// table with no rows.
		while (aplf != null) {
			String lmodname = aplf.getAPLFLMNM();
			// Addresses appear in uppercase hex without leading zeros, so 0x00A1B2C0 is shown as
			// A1B2C0.
			String bgnaddr = Integer.toHexString(aplf.getAPLFLML2());
			bgnaddr = bgnaddr.toUpperCase();
			String endaddr = Integer.toHexString(aplf.getAPLFLMH2());
			endaddr = endaddr.toUpperCase();
			
			// Dividing by 1000 before ofEpochMilli treats the stored value as microseconds since
			// the epoch: 5,000,000 becomes 5,000 ms, five seconds past the epoch. That instant is
			// shown in the system default zone as the date, a comma and the LocalTime text.
			long btod = aplf.getAPLFBTOD();
			btod = btod/1000;
			Instant instant = Instant.ofEpochMilli(btod);
			LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
			LocalDate ld = LocalDate.from(ldt);
			String startDate = ld.toString() + ", ";
			LocalTime lt = LocalTime.from(ldt);
			String startTime = lt.toString();
			String BTOD = startDate + startTime;
			
			// The preferred width is the text length times 1.1, so a 21-character stamp gives
			// 23.1. It is set on every row, so the last module's stamp decides the final width.
			double timidw = BTOD.length();
			timidw = (timidw/10)*11;
			aplfbtod.setPrefWidth(timidw);
			
			// The second timestamp goes through the same microsecond-to-local-time conversion.
			long ttod = aplf.getAPLFTTOD();
			ttod = ttod/1000;
			instant = Instant.ofEpochMilli(ttod);
			ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
			ld = LocalDate.from(ldt);
			String rmvDate = ld.toString() + ", ";
			lt = LocalTime.from(ldt);
			String rmvTime = lt.toString();
			String TTOD = rmvDate + rmvTime;

			
			String mapped = "MAPPED";
			APMM apmm = aplf.getAPLFAPMM();
			// A module without an APMM is labelled Not MAPPED and gets an empty dataset name and
			// no csect rows.
			if (apmm == null) {
				mapped = "Not MAPPED";
			}
			String dsname = (apmm != null) ? apmm.getAPMMDSNM() : "";
						
			// Module rows pass null as the fifth argument, while csect rows pass an empty string
			// there.
			LoadMods loadmod = new LoadMods(lmodname,bgnaddr,endaddr,BTOD,null,TTOD,mapped,"","","",dsname);
			aplflist.add(loadmod);
			
			if (apmm != null) {
				LinkedList<APSC> apmmapsc = apmm.getAPMMAPSC();
				for (int i=0;i<apmmapsc.size();i++) {
					APSC apsc = apmmapsc.get(i);
					String name = apsc.getAPSCNAME();
					String bgncsct = Integer.toHexString(apsc.getAPSCSCBG());
					bgncsct = bgncsct.toUpperCase();
					
					String endcsct = Integer.toHexString(apsc.getAPSCSCND());
					endcsct = endcsct.toUpperCase();
					
					// Csect rows leave the module fields empty, so they appear under the module
					// row added just before them.
					loadmod = new LoadMods("","","","","","","",name,bgncsct,endcsct,"");

					aplflist.add(loadmod);
				}
			}
						
			aplf = aplf.getAPLFNEXT();
		}

		// observableList wraps aplflist rather than copying it, so the table is backed by this
		// list.
		ObservableList<LoadMods> observeable = FXCollections.observableList(aplflist);
		loadmodFoundTbl.setItems(observeable);
		// The table's minimum size is 90% by 80% of the window, 1036.8 by 648 for a 1152 by 810
		// window.
		loadmodFoundTbl.setMinWidth((stgWdth/100)*90);
		loadmodFoundTbl.setMinHeight((stgHgth/100)*80);
		
		String newln = System.getProperty("line.separator");

		Label label1 = new Label();
		label1 = new Label(newln+"For a CICS profile, the rows identify a program maintained by CICS where zXPF identified"+newln+
				"event data. For a non-CICS profile, the rows identify load modules with event data maintained by z/OS");
		label1.setStyle("-fx-font: 15 arial;-fx-text-fill: yellow;");

		VBox labelBox = new VBox(new Node[]{label1});                                                                                                     
		labelBox.setMinWidth((stgWdth));
		labelBox.setPrefWidth((stgWdth));
		labelBox.setMinHeight((stgHgth));
		labelBox.setPrefHeight((stgHgth));
		labelBox.setStyle("-fx-background-color: DARKSLATEGRAY");
		AnchorPane.setTopAnchor(labelBox,(double) 0);
		// A bottom anchor of 85% of the window height keeps the label box to roughly the top 15%
		// strip, above the table.
		AnchorPane.setBottomAnchor(labelBox, (stgHgth/100)*85);
		AnchorPane.setLeftAnchor(labelBox, (stgWdth/100)*2);
		AnchorPane.setRightAnchor(labelBox, (stgWdth/100)*2);

		anchorPane.getChildren().add(labelBox);

		anchorPane.getChildren().add(loadmodFoundTbl);
		// The table sits 10% of the height from the top and bottom and 2% of the width from each
		// side, which leaves the top strip to the label box.
		AnchorPane.setTopAnchor(loadmodFoundTbl, (stgHgth/100)*10);
		AnchorPane.setBottomAnchor(loadmodFoundTbl, (stgHgth/100)*10);
		AnchorPane.setLeftAnchor(loadmodFoundTbl, (stgWdth/100)*2);
		AnchorPane.setRightAnchor(loadmodFoundTbl, (stgWdth/100)*2);
		
		Scene aplfDataScene = new Scene(anchorPane);
		Stage aplfDataStage = new Stage();
		aplfDataStage.setScene(aplfDataScene);
		aplfDataStage.setTitle("z/OS Load Modules Identified during Data Capture "+myAPAS.getMainTitle());
		// Equal minimum and maximum values fix the window at the computed size, so it cannot be
		// resized.
		aplfDataStage.setMinHeight(stgHgth);
		aplfDataStage.setMaxHeight(stgHgth);
		aplfDataStage.setMinWidth(stgWdth);
		aplfDataStage.setMaxWidth(stgWdth);

	  	// showAndWait blocks the caller until this window is closed.
	  	aplfDataStage.showAndWait();      	
	}

}
