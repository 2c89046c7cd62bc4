/*
 * Shows a menu window of CICS actions and blocks in buildDsply until the user closes it. Each
 * button except "Run/Execute a Transaction" hides the menu by setting its opacity to 0, builds a
 * view with the shared commandsThread, then restores full opacity when that view's call returns.
 * The run button starts a RunTran without hiding the menu. The layout is sized from the primary
 * screen, and the buttons and their labels sit in a three-column grid.
 */
package com.ZENVALIX;

import java.util.LinkedList;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class CICSstuff {


	/**
	 * The list is static, so each call to buildDsply replaces it for every instance.
	 */
	private static LinkedList <String> dataFromzOS;
	private LogTask myLogTask;
	private Connection connection;
	private APPD myAPPD;
	private String newln;
	/**
	 * Every view opened from the menu is handed this same object. buildDsply must set it before
	 * any button can be clicked.
	 */
	private CommandsThread commandsThread;
	private LinkedList<PC2PARMqueue> PC2PARMQList;

	// panel stuff
	private Rectangle2D primaryScreenBounds;
	private double stgWdth, stgHgth;

	private Label explain;

	private Button dispRegRgns;
	private Label dispRegLbl;

	private Button dispNameTbl;
	private Label dispNameLbl;

	private Button dispTran;
	private Label dispTranLbl;

	private Button runTran;
	private Label runTranLbl;

	private Button routeTran;
	private Label routeTranLbl;

	private Button cnctns;
	private Label cnctnsLbl;

	private VBox allofit;
	private GridPane CICS1Pane;
	private Scene CICS1Scene;
	private Stage CICS1Stage;

	public void buildDsply(CommandsThread commandsThread) {

		// this object for read/write of command's return data from z/OS
		this.commandsThread = commandsThread;

		// get screen size to scale results display
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		stgHgth = primaryScreenBounds.getHeight();
		// The window is scaled to the screen: 60% of its height and 50% of its width. A 1920x1080
		// screen gives 648 by 960, and the grid then gets 70% of 648, or 453.6 px, as its height.
		stgHgth = stgHgth /100 * 60;
		stgWdth = primaryScreenBounds.getWidth();
		stgWdth = stgWdth /100 * 50;

		dataFromzOS = new LinkedList<String>();

		// get app data and the newln token
		myAPPD = APPD.getInstance();
		// The platform line separator breaks the explanation label into separate lines.
		newln = System.getProperty("line.separator");

		// get log task
		myLogTask = myAPPD.getLogTask();

		// label explaining the menu options
		explain = new Label(newln +
				"z/XPF on z/OS maintains a Name/Applid table of CICS regions." +newln+
				"To work with a region, it MUST be in the table. You can display the contents of the current table," +newln+
				"and add a region to the table if not there." +newln+newln+
				"To get profile statistics for a region, that region MUST be registered with z/XPF." +newln+newln+
				"You can start a region, and register that region from the Name/Applid table display." +newln+newln+
				"To start a profiling session for a region, display the registerd regions, select a region from the" +newln+
				"table, then use the 'Start Data Capture' button on the bottom of the display");
		explain.setStyle("-fx-font: 17 arial;"
				+"-fx-text-fill: yellow;"
				+"-fx-background-color: DARKSLATEGRAY");

		// establish panel for the menu buttons
		allofit = new VBox();
		allofit.setStyle("-fx-background-color: DARKSLATEGRAY");
		allofit.getChildren().add(explain);
		allofit.setAlignment(Pos.CENTER);
		CICS1Pane = new GridPane();
		CICS1Pane.setHgap(10);
		CICS1Pane.setVgap(10);
		CICS1Pane.setPrefWidth(stgWdth);
		CICS1Pane.setMinWidth(stgWdth);
		CICS1Pane.setPrefHeight(stgHgth/100*70);
		CICS1Pane.setMinHeight(stgHgth/100*70);
		ColumnConstraints column1 = new ColumnConstraints();
		// Column 0 takes 10% and holds nothing, so it works as a left margin. Buttons go in column
		// 1 (40%) and their labels in column 2 (50%).
		column1.setPercentWidth(10);
		ColumnConstraints column2 = new ColumnConstraints();
		column2.setPercentWidth(40);
		ColumnConstraints column3 = new ColumnConstraints();
		column3.setPercentWidth(50);
		CICS1Pane.getColumnConstraints().addAll(column1,column2,column3);

		// button to fetch Name table region
		dispNameTbl = new Button("Display CICS Regions in Name table");
		dispNameTbl.setStyle( "-fx-font: 16 arial");
		// Each handler only forwards to a private method, and those methods do the window
		// handling.
		dispNameTbl.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) { dispNameTblClicked();}});
		CICS1Pane.add(dispNameTbl,1,5);

		dispNameLbl = new Label("CICS Regions in z/XPF's Name/Applid table");
		dispNameLbl.setStyle( "-fx-font: 17 arial;"
				+"-fx-text-fill: yellow;");
		CICS1Pane.add(dispNameLbl,2,5);

		// button to fetch registered regions
		dispRegRgns = new Button("Display Registered CICS Regions");
		dispRegRgns.setStyle( "-fx-font: 16 arial");
		dispRegRgns.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) { dispRegRgnsClicked();}});
		CICS1Pane.add(dispRegRgns,1,7);

		dispRegLbl = new Label("CICS Regions that have registered with z/XPF");
		dispRegLbl.setStyle( "-fx-font: 17 arial;"
				+"-fx-text-fill: yellow;");
		CICS1Pane.add(dispRegLbl,2,7);

		// button to fetch tran definitionn
		dispTran = new Button("Display/view Transaction definition");
		dispTran.setStyle( "-fx-font: 16 arial");
		dispTran.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) { dispTranClicked();}});
		CICS1Pane.add(dispTran,1,9);

		dispTranLbl = new Label("View a subset of a transaction's definitions");
		dispTranLbl.setStyle( "-fx-font: 17 arial;"
				+"-fx-text-fill: yellow;");
		CICS1Pane.add(dispTranLbl,2,9);

		// button to fetch MRO connections
		cnctns = new Button("Display MRO Region Connections");
		cnctns.setStyle( "-fx-font: 16 arial");
		cnctns.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) { cnctnsClicked();}});
		CICS1Pane.add(cnctns,1,11);

		cnctnsLbl = new Label("View Connecions for an MRO connected Region");
		cnctnsLbl.setStyle( "-fx-font: 17 arial;"
				+"-fx-text-fill: yellow;");
		CICS1Pane.add(cnctnsLbl,2,11);

		// button to run tran
		runTran = new Button("Run/Execute a Transaction");
		runTran.setStyle( "-fx-font: 16 arial");
		runTran.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) { runTranClicked();}});
		CICS1Pane.add(runTran,1,15);

		runTranLbl = new Label("Run/Execute a transaction");
		runTranLbl.setStyle( "-fx-font: 17 arial;"
				+"-fx-text-fill: yellow;");
		CICS1Pane.add(runTranLbl,2,15);
		
		// show the menu and wait for it to close
		CICS1Pane.setStyle("-fx-background-color: DARKSLATEGRAY");
		allofit.getChildren().add(CICS1Pane);
		CICS1Scene = new Scene(allofit);
		CICS1Stage = new Stage();
		CICS1Stage.setScene(CICS1Scene);
		// showAndWait blocks the caller until this stage closes. It must be called on the JavaFX
		// application thread and not while an animation or layout pass is running.
		CICS1Stage.showAndWait();
	}
	
	private void dispRegRgnsClicked() {
		// Opacity 0 hides the menu while it stays open. Restoring it right after buildDisplay
		// returns brings the menu back once the view's call ends.
		CICS1Stage.setOpacity(0d);
		ViewRegCICS viewRegCICS = new ViewRegCICS(commandsThread);
		viewRegCICS.buildDisplay(connection);
		CICS1Stage.setOpacity(1d);
	}
	
	private void dispNameTblClicked() {
		CICS1Stage.setOpacity(0d);
		ViewNameTbl viewNameTbl = new ViewNameTbl(commandsThread);
		viewNameTbl.buildDisplay(connection);
		CICS1Stage.setOpacity(1d);
	}
	
	private void dispTranClicked() {
		CICS1Stage.setOpacity(0d);
		ViewTranData viewTranData = new ViewTranData(commandsThread);
		viewTranData.blddsply();
		CICS1Stage.setOpacity(1d);
	}

	private void runTranClicked() {
		// Unlike the other actions, the menu keeps its opacity here, so it stays visible while the
		// transaction is run.
		RunTran runTran = new RunTran(commandsThread);
		runTran.execTran();
	}
	
	private void routeTranClicked() {
	}
	
	private void cnctnsClicked() {
		CICS1Stage.setOpacity(0d);
		ViewMROCnnectns viewMROCnnectns = new ViewMROCnnectns(commandsThread);
		viewMROCnnectns.blddsply();
		CICS1Stage.setOpacity(1d);
	}
}
