package com.ZENVALIX;

import java.time.Instant;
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

/**
 * Lists the work units captured by an APAS in a window. bldDsply walks the chain of THRDBLCK that
 * starts at APAS's WUTHRDBLCK and follows getNextWUTHRDBLCK. It converts each block into a WUIdent
 * of formatted strings and shows them in a six-column table. The call blocks in showAndWait until
 * the user closes the window.
 */
public class WUIdentified   {
	private APAS myAPAS;
	private Rectangle2D primaryScreenBounds;
	
	public WUIdentified(APAS myAPAS) {
		this.myAPAS = myAPAS;
	}

	public void bldDsply() {
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		TableView<WUIdent> wuIdentified = new TableView<WUIdent>();
		TableColumn<WUIdent, String> wuNamecolm = new TableColumn<WUIdent, String>("Name");
		// Each factory string must match a WUIdent getter; a name with no matching getter leaves
		// that column's cells empty instead of failing.
		wuNamecolm.setCellValueFactory(new PropertyValueFactory<WUIdent, String>("name"));
		TableColumn<WUIdent, String> wuTypecolm = new TableColumn<WUIdent, String>("Type");
		wuTypecolm.setCellValueFactory(new PropertyValueFactory<WUIdent, String>("type"));
		TableColumn<WUIdent, String> timefrstcolm = new TableColumn<WUIdent, String>("Time of First Event");
		timefrstcolm.setCellValueFactory(new PropertyValueFactory<WUIdent, String>("timefrst"));
		TableColumn<WUIdent, String> timelstcolm = new TableColumn<WUIdent, String>("Time of Last Event");
		timelstcolm.setCellValueFactory(new PropertyValueFactory<WUIdent, String>("timelst"));
		TableColumn<WUIdent, String> totEvntscolm = new TableColumn<WUIdent, String>("Total Events");
		totEvntscolm.setCellValueFactory(new PropertyValueFactory<WUIdent, String>("totevents"));
		TableColumn<WUIdent, String> totCPUcolm = new TableColumn<WUIdent, String>("Total CPU Samples");
		totCPUcolm.setCellValueFactory(new PropertyValueFactory<WUIdent, String>("totcpu"));
		wuIdentified.getColumns().add(wuNamecolm);
		wuIdentified.getColumns().add(wuTypecolm);
		wuIdentified.getColumns().add(timefrstcolm);
		wuIdentified.getColumns().add(timelstcolm);
		wuIdentified.getColumns().add(totEvntscolm);
		wuIdentified.getColumns().add(totCPUcolm);
		LinkedList<WUIdent> wuIdentList = new LinkedList<WUIdent>();
		THRDBLCK wuthrdblck = myAPAS.getAPAS_TOC_WUTHRDBLCK();
		// The walk ends at the first null link; an empty chain gives an empty table.
		while (wuthrdblck != null) {
			String name = wuthrdblck.getTHRDNAME();
			String type = "TCB";
			// A block is labelled TCB when isRDTYTASK is true and SRB otherwise.
			if (!wuthrdblck.isRDTYTASK()) {
				type = "SRB";
			}				
			long btod = wuthrdblck.getTHRDBTOD();
			// Dividing by 1000 before ofEpochMilli treats the stored value as microseconds since
			// the epoch; for example, 1,500,000 becomes 1500 ms. Only the local time of day in the
			// system zone is kept, not the date.
			btod /= 1000;
			Instant instant = Instant.ofEpochMilli(btod);		
			LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
			LocalTime lt = LocalTime.from(ldt);
			String timefrst = lt.toString();
			// LocalTime.toString adds fractional seconds only when they are non-zero, so
			// "10:15:30.250" is cut to "10:15:30"; a time with no dot is kept unchanged.
			int endsecs = timefrst.indexOf(".");
			if (endsecs >= 0) {
				timefrst = timefrst.substring(0, endsecs);
			}
			long etod = wuthrdblck.getTHRDETOD();
			etod /= 1000;
			instant = Instant.ofEpochMilli(etod);		
			ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
			lt = LocalTime.from(ldt);
			String timelast = lt.toString();
			endsecs = timelast.indexOf(".");
			if (endsecs >= 0) {
				timelast = timelast.substring(0, endsecs);
			}
			// The event and CPU-sample totals are ints shown as decimal strings.
			String totevnts = Integer.toString(wuthrdblck.getPFDTTOTE());
			String totcpu = Integer.toString(wuthrdblck.getPFDTTOTI());
			WUIdent wuIdent = new WUIdent(name, type, timefrst, timelast, totevnts, totcpu);
			wuIdentList.add(wuIdent);
			wuthrdblck = wuthrdblck.getNextWUTHRDBLCK();
		}
		// observableList wraps wuIdentList instead of copying it, so the table shows that same
		// list.
		ObservableList<WUIdent> observable = FXCollections.observableList(wuIdentList);
		wuIdentified.setItems(observable);
		BorderPane wuIdpane = new BorderPane(wuIdentified);
		BorderPane.setAlignment(wuIdpane, Pos.CENTER);
		Scene wuIDscene = new Scene(wuIdpane);
		Stage wuIDstage = new Stage();
		wuIDstage.setScene(wuIDscene);
		wuIDstage.setTitle("Work Units Identified for Data Capture " + myAPAS.getMainTitle());
		double wdth = primaryScreenBounds.getWidth();
		double hgth = primaryScreenBounds.getHeight();
		// The window's minimum size is 40% of the screen's visible width and height.
		wdth = (wdth / 100.0) * 40.0;
		hgth = (hgth / 100.0) * 40.0;
		wuIDstage.setMinWidth(wdth);
		wuIDstage.setMinHeight(hgth);
		wuIDstage.showAndWait();
	}

}
