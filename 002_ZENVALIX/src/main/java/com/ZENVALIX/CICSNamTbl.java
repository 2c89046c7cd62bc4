/*
 * Turns a tagged text reply into rows for a JavaFX table of CICS regions. The constructor only
 * stores the raw text, and bldTbl does the rest. It skips to the CICS_NAME_APPLID_TABLE> segment,
 * collects values between each REGION> and /REGION> pair into a NameTable row, and binds six
 * columns to those rows. Column widths and table height are scaled from the primary screen's
 * visual bounds.
 */
package com.ZENVALIX;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Rectangle2D;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.stage.Screen;

public class CICSNamTbl {


	private String nameTblList;
	private Rectangle2D primaryScreenBounds;
	private double stgWdth, stgHgth;

	private ArrayList <NameTable> namList;
	private TableView namTable;
	
	public CICSNamTbl(String nameList) {
		nameTblList = nameList;
	}
	// build name table for display 
	public TableView bldTbl()
	{
		// get screen size to scale results display
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		stgHgth = primaryScreenBounds.getHeight();
		stgWdth = primaryScreenBounds.getWidth();
		stgWdth = stgWdth /100*60;
		// Height is derived from the already-scaled width, so the screen height read above does
		// not affect it. For example, 1920 px wide gives stgWdth 1152 and stgHgth 921.6.
		stgHgth = stgWdth /100 * 80;

		// list for table's entries
		namList = new ArrayList<NameTable>();

		// Splitting "<REGION><NAME>CICSA</NAME>" gives "", "REGION>", "NAME>CICSA", "/NAME>". Each
		// value segment is therefore its tag followed by its value. Any text after a closing tag
		// stays inside that closing segment and is ignored.
		String[] newPC2Pdata = nameTblList.split("<");  // split tagged data into segments, one per tag
		// If the table tag is never found, crntpos stays 0 and parsing starts from the first
		// segment.
		int crntpos = 0;

		// find start of the name/applid table
		for (int i=0; i < newPC2Pdata.length; i++) {
			if  (newPC2Pdata[i].startsWith("CICS_NAME_APPLID_TABLE>")) {
				crntpos = i;
				break;
			}
		}

		// values of the region currently being parsed
		String regname = null;
		String applid = null;
		String active = null;
		String regstrd = null;
		String strtable = null;
		String asid = null;

		for (int i= crntpos; i < newPC2Pdata.length; i++) {  // collect each region's values
			if (newPC2Pdata[i].startsWith("REGION>")) {
				// Clearing every value at each REGION> keeps one region's values from being
				// carried into the next row.
				regname = null;
				applid = null;
				active = null;
				regstrd = null;
				strtable = null;
				asid = null;
			}
			else if (newPC2Pdata[i].startsWith("/REGION>")) {
				// end of region - add entry if all required values were found
				if (regname != null  &&
						applid != null  &&
						active != null  &&
						regstrd != null  &&
						strtable != null ) {
					NameTable nameTable = new NameTable(regname,applid,active,regstrd,strtable,asid);
					namList.add(nameTable);
				}
			}
			else if (newPC2Pdata[i].startsWith("/NAME") ||
					   newPC2Pdata[i].startsWith("/APPLID") ||
					   newPC2Pdata[i].startsWith("/ACTIVE") ||
					   newPC2Pdata[i].startsWith("/REGISTERED") ||
					   newPC2Pdata[i].startsWith("/STRTABLE") ||
					   newPC2Pdata[i].startsWith("/ASID") ) {

				; // closing tag - ignore
			}
			else if (newPC2Pdata[i].startsWith("NAME>")) {
				String skipXML = "NAME>";
				String XMLValue = newPC2Pdata[i];
				// startsWith guarantees the tag sits at index 0, so this keeps the rest of the
				// segment: "NAME>CICSA" yields "CICSA". Any spaces or line breaks before the next
				// '<' stay in the value.
				regname = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
			else if (newPC2Pdata[i].startsWith("APPLID>")) {
				String skipXML = "APPLID>";
				String XMLValue = newPC2Pdata[i];
				applid = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
			else if (newPC2Pdata[i].startsWith("REGISTERED>")) {
				String skipXML = "REGISTERED>";
				String XMLValue = newPC2Pdata[i];
				regstrd = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
			else if (newPC2Pdata[i].startsWith("ACTIVE>")) {
				String skipXML = "ACTIVE>";
				String XMLValue = newPC2Pdata[i];
				active = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
			else if (newPC2Pdata[i].startsWith("STRTABLE>")) {
				String skipXML = "STRTABLE>";
				String XMLValue = newPC2Pdata[i];
				strtable = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
			else if (newPC2Pdata[i].startsWith("ASID>")) {
				String skipXML = "ASID>";
				String XMLValue = newPC2Pdata[i];
				asid = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
			}
		}

        // The observable list is built from namList as it stands after parsing, and becomes the
        // table's items.
        ObservableList<NameTable> observeable = FXCollections.observableArrayList(namList);

        // create Table
        namTable = new TableView();

        // create columns
		TableColumn<NameTable, String> namecolm = new TableColumn<NameTable, String>("Region");
		namecolm.setStyle( "-fx-font: 15 arial");
		// Widths are percentages of stgWdth, and the six columns take 62% of it in total. With
		// stgWdth 1152, a 10% column is 115.2 px.
		namecolm.setMinWidth(stgWdth/100*10d);
		namecolm.setPrefWidth(stgWdth/100*10d);
		TableColumn<NameTable, String> applcolm = new TableColumn<NameTable, String>("Applid");
		applcolm.setStyle( "-fx-font: 15 arial");
		applcolm.setMinWidth(stgWdth/100*10d);
		applcolm.setPrefWidth(stgWdth/100*10d);
		TableColumn<NameTable, String> asidcolm = new TableColumn<NameTable, String>("ASID");
		asidcolm.setStyle( "-fx-font: 15 arial");
		asidcolm.setMinWidth(stgWdth/100*7d);
		asidcolm.setPrefWidth(stgWdth/100*7d);
		TableColumn<NameTable, String> actvcolm = new TableColumn<NameTable, String>("Executing");
		actvcolm.setStyle( "-fx-font: 15 arial");
		actvcolm.setMinWidth(stgWdth/100*10d);
		actvcolm.setPrefWidth(stgWdth/100*10d);
		TableColumn<NameTable, String> zXPFcolm = new TableColumn<NameTable, String>("Reg'strd with z/XPF");
		zXPFcolm.setStyle( "-fx-font: 15 arial");
		zXPFcolm.setPrefWidth(stgWdth/100*15d);
		zXPFcolm.setMinWidth(stgWdth/100*15d);
		TableColumn<NameTable, String> strtcolm = new TableColumn<NameTable, String>("z/XPF Can Start");
		strtcolm.setStyle( "-fx-font: 15 arial");
		strtcolm.setPrefWidth(stgWdth/100*10d);
		strtcolm.setMinWidth(stgWdth/100*10d);

		//populate columns
		namecolm.setCellValueFactory(new PropertyValueFactory<>("regName"));
		// PropertyValueFactory looks up each property name on NameTable by reflection. If a name
		// does not match an accessor there, that column's cells stay empty instead of failing.
		applcolm.setCellValueFactory(new PropertyValueFactory<>("applid"));
		asidcolm.setCellValueFactory(new PropertyValueFactory<>("asid"));
		actvcolm.setCellValueFactory(new PropertyValueFactory<>("active"));
		zXPFcolm.setCellValueFactory(new PropertyValueFactory<>("regstrd"));
		strtcolm.setCellValueFactory(new PropertyValueFactory<>("strtable"));

		// add columns to table
        namTable.getColumns().add(namecolm);
        namTable.getColumns().add(applcolm);
        namTable.getColumns().add(asidcolm);
        namTable.getColumns().add(actvcolm);
        namTable.getColumns().add(zXPFcolm);
        namTable.getColumns().add(strtcolm);

		// add items to table
		namTable.setItems(observeable);

		// set height of table
		double rows = (double) namTable.getItems().size();
		if (rows > 6d) {
			// Double.NEGATIVE_INFINITY is the value of Region.USE_PREF_SIZE, so with more than six
			// rows the maximum height is clamped to the table's preferred height.
			namTable.setMaxHeight(Double.NEGATIVE_INFINITY);
		}
		else {
			// Up to six rows, each row gets 10% of stgHgth. Three rows with stgHgth 921.6 give a
			// height of 276.48. An empty table gets height 0.
			rows = rows * 10d;
			namTable.setMinHeight(stgHgth/100*rows);
			namTable.setPrefHeight(stgHgth/100*rows);
		}

		// allow only a single row to be selected
		namTable.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);

		return namTable;
	}

}
