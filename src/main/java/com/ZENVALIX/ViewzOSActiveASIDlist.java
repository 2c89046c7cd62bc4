/*
 * Shows a window listing active address spaces and returns the row the user picks. buildDisplay
 * splits a '<'-delimited tagged string into pieces and turns each complete NAME/ASID/STARTDATE set
 * into an AddrSpaces row. The rows are sorted by name and bound to a three-column table by
 * property name. The call blocks in showAndWait until the window closes. Select closes it only
 * when a row is chosen. End/Exit and the window's close box clear the selection, so in those cases
 * null is returned.
 */
package com.ZENVALIX;

import java.util.ArrayList;
import java.util.Comparator;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class ViewzOSActiveASIDlist {

	private AnchorPane anchorPane;
	private Label label1;
	private VBox labelBox;
	private VBox vbox1;
	private TableView<AddrSpaces> jobNameTbl;
	private TableColumn<AddrSpaces, String> namecolm;
	private TableColumn<AddrSpaces, String> asidcolm;
	private TableColumn<AddrSpaces, String> datecolm;
	private String allASIDs;
	private ArrayList<AddrSpaces> addrSpList;
	/**
	 * The screen bounds are read when the object is built, so a later change in the screen's size
	 * is not reflected.
	 */
	private Rectangle2D primaryScreenBounds = Screen.getPrimary().getVisualBounds();
	private double stgWdth;
	private double stgHgth;
	private Button slctButton;
	private Button endButton;
	private String newln = System.getProperty("line.separator");
	
	public ViewzOSActiveASIDlist() {
	}

	/**
	 * Returns the chosen AddrSpaces, or null when the user leaves without selecting a row; the
	 * caller's thread waits here until the window closes.
	 */
	public AddrSpaces buildDisplay(String allASIDs) {
		this.allASIDs = allASIDs;
		stgWdth = primaryScreenBounds.getWidth();
		stgHgth = primaryScreenBounds.getHeight();
		// The window is 50% of the screen width and 75% of its height, truncated to whole pixels;
		// for example, 1921 x 1041 gives 960 x 780.
		stgWdth = (stgWdth / 100.0) * 50.0;
		int w = (int) stgWdth;
		stgWdth = (double) w;
		stgHgth = (stgHgth / 100.0) * 75.0;
		int h = (int) stgHgth;
		stgHgth = (double) h;
		anchorPane = new AnchorPane();
		anchorPane.setMinHeight(stgHgth);
		anchorPane.setPrefHeight(stgHgth);
		anchorPane.setMinWidth(stgWdth);
		anchorPane.setPrefWidth(stgWdth);
		label1 = new javafx.scene.control.Label("To target an address space for a "
				+ "profiling session, select the desired row," + newln + "then use 'SELECT' button on bottom of display");
		label1.setStyle("-fx-font: 20 arial;" + "-fx-text-fill: yellow;");
		labelBox = new VBox(label1);
		labelBox.setMinWidth(stgWdth);
		labelBox.setPrefWidth(stgWdth);
		labelBox.setPrefHeight((stgHgth / 100.0) * 10.0);
		labelBox.setMinHeight((stgHgth / 100.0) * 10.0);
		anchorPane.getChildren().add(labelBox);
		AnchorPane.setTopAnchor(labelBox, 0.0);
		// The label box fills the top 9% (bottom anchor at 91%), and the button bar is anchored
		// from 91% down to the bottom, so the two do not overlap.
		AnchorPane.setBottomAnchor(labelBox, (stgHgth / 100.0) * 91.0);
		AnchorPane.setLeftAnchor(labelBox, (stgWdth / 100.0) * 2.0);
		AnchorPane.setRightAnchor(labelBox, (stgWdth / 100.0) * 2.0);
		jobNameTbl = new TableView<AddrSpaces>();
		namecolm = new TableColumn<AddrSpaces, String>("Addr Space Name");
		namecolm.setCellValueFactory(new PropertyValueFactory<AddrSpaces, String>("addrSpName"));
		namecolm.setStyle("-fx-font: 15 arial");
		namecolm.setMinWidth(((stgWdth / 100.0) * 12.0));
		namecolm.setPrefWidth(((stgWdth / 100.0) * 12.0));
		asidcolm = new TableColumn<AddrSpaces, String>("ASID");
		asidcolm.setCellValueFactory(new PropertyValueFactory<AddrSpaces, String>("addrSpID"));
		asidcolm.setStyle("-fx-font: 15 arial");
		asidcolm.setMinWidth(((stgWdth / 100.0) * 6.0));
		asidcolm.setPrefWidth(((stgWdth / 100.0) * 6.0));
		datecolm = new TableColumn<AddrSpaces, String>("Start Date/Time");
		datecolm.setCellValueFactory(new PropertyValueFactory<AddrSpaces, String>("strtTime"));
		datecolm.setStyle("-fx-font: 15 arial");
		datecolm.setMinWidth(((stgWdth / 100.0) * 20.0));
		datecolm.setPrefWidth(((stgWdth / 100.0) * 20.0));
		jobNameTbl.getColumns().add(namecolm);
		jobNameTbl.getColumns().add(asidcolm);
		jobNameTbl.getColumns().add(datecolm);
		jobNameTbl.setPrefWidth(((stgWdth / 100.0) * 40.0));
		jobNameTbl.setMinWidth(((stgWdth / 100.0) * 40.0));
		jobNameTbl.setPrefHeight(((stgHgth / 100.0) * 80.0));
		jobNameTbl.setMinHeight(((stgHgth / 100.0) * 80.0));
		anchorPane.getChildren().add(jobNameTbl);
		// The table sits between a 10% margin at the top and at the bottom, and is offset 20% from
		// the left edge.
		AnchorPane.setTopAnchor(jobNameTbl, (stgHgth / 100.0) * 10.0);
		AnchorPane.setBottomAnchor(jobNameTbl, (stgHgth / 100.0) * 10.0);
		AnchorPane.setLeftAnchor(jobNameTbl, (stgWdth / 100.0) * 20.0);
		slctButton = new Button("Select");
		slctButton.setStyle("-fx-background-color: red;"
				+ "-fx-font: 13 arial;;"
				+ "-fx-text-fill: black;");
		endButton = new Button("End/Exit");
		endButton.setStyle("-fx-background-color: yellow;"
				+ "-fx-font: 13 arial;;"
				+ "-fx-text-fill: black;");
		ButtonBar buttonBar = new ButtonBar();
		buttonBar.getButtons().addAll(slctButton, endButton);
		buttonBar.setButtonMinWidth(((stgWdth / 100.0) * 20.0));
		buttonBar.setStyle("-fx-background-color: grey");
		anchorPane.getChildren().add(buttonBar);
		AnchorPane.setTopAnchor(buttonBar, (stgHgth / 100.0) * 91.0);
		AnchorPane.setBottomAnchor(buttonBar, 0.0);
		AnchorPane.setLeftAnchor(buttonBar, (stgWdth / 100.0) * 20.0);
		// After splitting, each piece starts with its tag name, so a piece such as "NAME>ABC"
		// yields "ABC" once the text up to and including "NAME>" is skipped. Closing tags become
		// pieces such as "/NAME>".
		String[] asidData = allASIDs.split("<");
		String allofit = null;
		String spaceName = null;
		String strtDate = null;
		String spaceID = null;
		addrSpList = new ArrayList<AddrSpaces>();
		for (int i = 0; i < asidData.length; i++) {
			// Wrapper tags carry no row data and are skipped.
			if (asidData[i].startsWith("PC2PARM>", 0) || asidData[i].startsWith("PC2PCLTP>", 0)
					|| asidData[i].startsWith("/PC2PCLTP>", 0) || asidData[i].startsWith("ACTIVE_ADDR_SPACES>", 0)) {
				continue;
			}
			if (asidData[i].startsWith("NAME>", 0)) { // First field
				allofit = asidData[i];
				String skipXML = "NAME>";
				spaceName = allofit.substring(allofit.indexOf(skipXML) + skipXML.length()); // XML data
				// field in the string
				continue;
			}
			if (asidData[i].startsWith("/NAME")) {
				continue;
			}
			// This matches any piece that begins with "ASID"; the value is the text after "ASID>".
			if (asidData[i].startsWith("ASID")) {
				allofit = asidData[i];
				String skipXML = "ASID>";
				spaceID = allofit.substring(allofit.indexOf(skipXML) + skipXML.length()); // XML data field
			} 
			if (asidData[i].startsWith("/ASID>")) {
				continue;
			}
			// The value is split into characters 0-3, 4-8 and 9 up to but not including the last
			// character, separated by spaces. A 14-character value gives 4 + 5 + 4 characters, and
			// its final character is dropped. A value shorter than 9 characters throws
			// StringIndexOutOfBoundsException.
			if (asidData[i].startsWith("STARTDATE>")) {
				allofit = asidData[i];
				String skipXML = "STARTDATE>";
				String date = allofit.substring(allofit.indexOf(skipXML) + skipXML.length());
				strtDate = date.substring(0, 4);
				strtDate += " ";
				strtDate += date.substring(4, 9);
				strtDate += " ";
				strtDate += date.substring(9, date.length() - 1);
			}
			// A row is added only at a closing STARTDATE, and only when all three values are set;
			// the values are then reset. An incomplete set adds nothing, and its values remain
			// until the next set's tags overwrite them.
			if (asidData[i].startsWith("/STARTDATE>")) {
				if (spaceName != null && spaceID != null && strtDate != null) { // only want complete sets of
					// good data
					AddrSpaces addrSpace = new AddrSpaces(spaceName, spaceID, strtDate);
					addrSpList.add(addrSpace);
					spaceName = null;
					strtDate = null;
					spaceID = null;				
				}
			}
		}
		// Names are never null here, because rows are built only when all three values are
		// non-null, so the comparator cannot hit a null key.
		addrSpList.sort(Comparator.comparing(AddrSpaces::getAddrSpName));
		if (addrSpList != null) {
			ObservableList<AddrSpaces> observeable = FXCollections.observableArrayList(addrSpList);
			jobNameTbl.setItems(observeable);
		}
		Scene scene = new Scene(anchorPane);
		Node node = scene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		Stage stage = new Stage();
		stage.setScene(scene);
		// With no row selected, Select shows an error and leaves the window open; otherwise
		// closing the window lets showAndWait return with the selection still set.
		slctButton.setOnAction(new javafx.event.EventHandler<ActionEvent>() {
			public void handle(ActionEvent event) {
				if (jobNameTbl.getSelectionModel().getSelectedItem() == null) {
					Alert alert = new Alert(Alert.AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("No Row Selected From Table");
					alert.setContentText("Select a row to continue");
					alert.showAndWait();
				} else {
					stage.close();
				}
			}
		});
		// Clearing the selection before closing makes the method return null.
		endButton.setOnAction(new javafx.event.EventHandler<ActionEvent>() {
			public void handle(ActionEvent event) {
				jobNameTbl.getSelectionModel().clearSelection();
				stage.close();
			}
		});
		// Closing the window from its title bar counts as a cancel, the same as End/Exit.
		stage.setOnCloseRequest(e -> jobNameTbl.getSelectionModel().clearSelection());
		stage.showAndWait();	
		if (jobNameTbl.getSelectionModel().getSelectedItem() != null) {
			int slctnum = jobNameTbl.getSelectionModel().getSelectedIndex();
			// the table's own items follow any column sort the user applied
			AddrSpaces addrspace = jobNameTbl.getItems().get(slctnum);
			stage.close();
			return addrspace;
		} else {
			stage.close();
			return null;
		}
	}

}
