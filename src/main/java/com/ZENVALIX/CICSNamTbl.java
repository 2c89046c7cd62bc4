/*
 * Parses a tag-delimited text of CICS region records into NameTable rows and shows them in a
 * single-selection JavaFX TableView with six columns. The constructor only stores the raw text.
 * bldTbl does the work on each call: it splits the text on '<', walks the pieces from the table
 * start tag, and collects field values between REGION> and /REGION>. It then filters regions by
 * the option and sizes the columns and table height from the primary screen's visual bounds. Each
 * call replaces the list and the table held in the fields.
 */
package com.ZENVALIX;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Rectangle2D;
import javafx.scene.control.Control;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.stage.Screen;

public class CICSNamTbl {
	private String namTblData;
	private Rectangle2D primaryScreenBounds;
	private double stgWdth;
	private double stgHgth;
	private ArrayList<NameTable> namList ;
	private TableView namTable;
	private String type;
	/**
	 * Only stores the text; nothing is parsed until bldTbl is called.
	 */
	public CICSNamTbl(String nameData){
		namTblData = nameData;
	}
	public TableView bldTbl(String optn){
		type = optn;
		
		// Sizes come from the primary screen's visual area: on a 1920-wide screen stgWdth becomes
		// 1152, and stgHgth becomes 921.6 as 80% of that scaled width.
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		stgHgth = primaryScreenBounds.getHeight();
		stgWdth = primaryScreenBounds.getWidth();
		stgWdth = (stgWdth/100)*60;
		stgHgth = (stgWdth/100)*80;
		namList = new ArrayList<NameTable>(); 
		// Splitting on '<' leaves each tag at the start of a piece with its text after the '>', so
		// '<NAME>CICSA</NAME>' yields 'NAME>CICSA' and '/NAME>'.
		String [] newPC2Pdata = namTblData.split("<");
		String skipXML;
		int i,crntpos ;
		crntpos = 0;
		// Finds the first piece that opens the Name/Applid table; if no piece does, crntpos stays
		// 0 and parsing runs over the whole text.
		for(i=0;i < newPC2Pdata.length ; i++){
		   if(!newPC2Pdata[i].startsWith("CICS_NAME_APPLID_TABLE>"))
			   continue;
		   else{
			   crntpos = i;
			   break;
		   }
		}
		String regname;
		String applid;
		String active;
		String regstrd;
		String strtable;
		String asid;
		// Values start null so a region missing a field stays incomplete; ASID is not part of the
		// completeness check, so a row may carry a null ASID.
		regname = null;
		applid = null;
		active = null;
		regstrd = null;
		strtable = null;
		asid = null;
		// Each REGION> piece clears all six values so nothing carries over from the previous
		// region, and each /REGION> turns the collected values into at most one row.
		for(i=crntpos ;i < newPC2Pdata.length ; i++){
			   if(	newPC2Pdata[i].startsWith("REGION>")){
				   regname = null;
				   applid = null;
				   active = null;
				   regstrd = null;
				   strtable = null;
				   asid = null;
				   continue;
			   }
			   if(	newPC2Pdata[i].startsWith("/REGION>")){
				   // The option filters are checked before the null check; a region without
				   // REGISTERED (in "registered" mode) or ACTIVE (in "active" mode) passes them
				   // and is dropped by the null check below. Any other option value keeps every
				   // complete region.
				   if (type.equals("registered") && "NO".equals(regstrd)){
					   continue;   
				   }
				   if (type.equals("active") && "NO".equals(active)){
					   continue;   
				   }
				   if(regname == null || applid == null || active == null || regstrd == null || strtable == null){
					   continue;
				   }
				   NameTable nameTable = new NameTable(regname,applid,active,regstrd,strtable,asid) ;
				   namList.add(nameTable);
				   continue;
			   }   
			   // Closing field tags carry no value and are passed over before the value tests.
			   if(	newPC2Pdata[i].startsWith("/NAME") ||
				    newPC2Pdata[i].startsWith("/APPLID") ||
				    newPC2Pdata[i].startsWith("/ACTIVE") ||
				    newPC2Pdata[i].startsWith("/REGISTERED") ||
				    newPC2Pdata[i].startsWith("/STRTABLE") ||
				    newPC2Pdata[i].startsWith("/ASID") ){	
				   continue;
			   }   
				
			   // The value is everything after the tag up to the next '<', whitespace included;
			   // since the piece starts with the tag, 'NAME>CICSA' gives 'CICSA'. A repeated tag
			   // within one region overwrites the earlier value.
			   if(	newPC2Pdata[i].startsWith("NAME>")){
					skipXML = "NAME>";
					String XMLValue = newPC2Pdata[i];
					regname = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
			   }   
			   if(	newPC2Pdata[i].startsWith("APPLID>")){
				    skipXML = "APPLID>";
					String XMLValue = newPC2Pdata[i];
					applid = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
			   }   
			   if(	newPC2Pdata[i].startsWith("REGISTERED>")){
				    skipXML = "REGISTERED>";
					String XMLValue = newPC2Pdata[i];
					regstrd = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
			   }   
			   if(	newPC2Pdata[i].startsWith("ACTIVE>")){
				    skipXML = "ACTIVE>";
					String XMLValue = newPC2Pdata[i];
					active = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
			   }   
			   if(	newPC2Pdata[i].startsWith("STRTABLE>")){
				    skipXML = "STRTABLE>";
					String XMLValue = newPC2Pdata[i];
					strtable = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
			   }   
			   if(	newPC2Pdata[i].startsWith("ASID>")){
				    skipXML = "ASID>";
					String XMLValue = newPC2Pdata[i];
					asid = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
					continue;
			   }   
		   }
		ObservableList<NameTable> observeable = FXCollections.observableArrayList(namList);
		namTable = new TableView();
		// Column widths are fixed shares of stgWdth; at 1152 the region column gets 115.2 pixels
		// and the ASID column 80.64.
		TableColumn<NameTable, String> namecolm = new TableColumn("Region");
		namecolm.setStyle( "-fx-font: 15 arial" );
		namecolm.setMinWidth(stgWdth/100*10);
		namecolm.setPrefWidth(stgWdth/100*10);
		TableColumn<NameTable, String> applcolm = new TableColumn("Applid");
		applcolm.setStyle( "-fx-font: 15 arial" );
		applcolm.setMinWidth(stgWdth/100*10);
		applcolm.setPrefWidth(stgWdth/100*10);
		TableColumn<NameTable, String> asidcolm = new TableColumn("ASID");
		asidcolm.setStyle( "-fx-font: 15 arial" );
		asidcolm.setMinWidth(stgWdth/100*7);
		asidcolm.setPrefWidth(stgWdth/100*7);
		TableColumn<NameTable, String> actvcolm = new TableColumn("Executing");
		actvcolm.setStyle( "-fx-font: 15 arial" );
		actvcolm.setMinWidth(stgWdth/100*10);
		actvcolm.setPrefWidth(stgWdth/100*10);
		TableColumn<NameTable, String> zXPFcolm = new TableColumn("Reg'strd with z/XPF");
		zXPFcolm.setStyle( "-fx-font: 15 arial" );
		zXPFcolm.setPrefWidth(stgWdth/100*15);
		zXPFcolm.setMinWidth(stgWdth/100*15);
		TableColumn<NameTable, String> strtcolm = new TableColumn("z/XPF Can Start");
		strtcolm.setStyle( "-fx-font: 15 arial" );
		strtcolm.setPrefWidth(stgWdth/100*10);
		strtcolm.setMinWidth(stgWdth/100*10);
		// Each PropertyValueFactory names a NameTable property, looked up by reflection as a
		// regNameProperty() method or a getRegName() getter; a name with no match leaves that
		// column's cells empty.
		namecolm.setCellValueFactory(
		        new PropertyValueFactory<>("regName"));
		applcolm.setCellValueFactory(new PropertyValueFactory<>("applid"));
		asidcolm.setCellValueFactory(
		        new PropertyValueFactory<>("asid"));
		actvcolm.setCellValueFactory(
		        new PropertyValueFactory<>("active"));
		zXPFcolm.setCellValueFactory(
		        new PropertyValueFactory<>("regstrd"));
		strtcolm.setCellValueFactory(
		        new PropertyValueFactory<>("strtable"));
		namTable.getColumns().add(namecolm);
		namTable.getColumns().add(applcolm);
		namTable.getColumns().add(asidcolm);
		namTable.getColumns().add(actvcolm);
		namTable.getColumns().add(zXPFcolm);
		namTable.getColumns().add(strtcolm);
		namTable.setItems(observeable);
		
		// Six rows or fewer get 10% of stgHgth per row, e.g. 3 rows at 921.6 give 276.48 pixels
		// and an empty table gets 0; more than six rows only cap the maximum height at the
		// preferred size.
		double rows = namTable.getItems().size() ;
		if (rows > 6)
		{
			namTable.setMaxHeight(Control.USE_PREF_SIZE);
		}
		else
		{
			rows = rows * 10;
			namTable.setMinHeight((stgHgth/100)*rows);
			namTable.setPrefHeight((stgHgth/100)*rows);
		}
		namTable.getSelectionModel().setSelectionMode(
			    SelectionMode.SINGLE
			);
		
		return namTable;
	}

}
