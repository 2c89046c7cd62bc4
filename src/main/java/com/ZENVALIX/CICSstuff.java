/*
 * Shows a menu window of CICS actions, with each button opening its own display. buildDsply must
 * run first: it takes the shared commands thread and its connection from the APPD singleton. It
 * then builds an explanation label above a three-column grid of buttons and labels, and blocks in
 * showAndWait until the window closes. The region, name table, transaction and connection handlers
 * hide the menu by setting its opacity to 0, run a view built on the same commands thread, and
 * restore opacity when it returns. The two region views are shown in a loop while the connection
 * reports redo.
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
	private static LinkedList<String> dataFromzOS;
	private LogTask myLogTask;
	private Connection connection;
	private APPD myAPPD;
	private String newln;
	private CommandsThread commandsThread;
	private LinkedList<PC2PARMqueue> PC2PARMQList;
	private Rectangle2D primaryScreenBounds;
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
	
	
	private double stgWdth;
	private double stgHgth;
	private VBox allofit;
	private GridPane CICS1Pane;
	private Scene CICS1Scene;
	private Stage CICS1Stage;
	
	/**
	 * Handlers can only fire once the stage is shown at the end of this method, by which point the
	 * commandsThread, connection and CICS1Stage they use are set.
	 */
	public void buildDsply(){
		myAPPD = APPD.getInstance();
		commandsThread = myAPPD.getCommandsThread();
		connection = commandsThread.getConnection();
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
	    // On a 1920x1080 visual area stgWdth becomes 960 and stgHgth 648, and the grid below gets
	    // 70% of that height, 453.6 pixels.
	    stgHgth = primaryScreenBounds.getHeight();
	    stgHgth = (stgHgth/100)*60;
	    stgWdth = primaryScreenBounds.getWidth();
	    stgWdth = (stgWdth/100)*50;
		dataFromzOS = new LinkedList<String>();
		newln = System.getProperty("line.separator");
		myLogTask = myAPPD.getLogTask();

		explain = new Label(newln+
			    "z/XPF on z/OS maintains a Name/Applid table of CICS regions."+ newln+ 
				"To work with a region, it MUST be in the table. You can display the contents of the current table," + newln+
				"and add a region to the table if not there."+ newln+ newln+
				"To get profile statistics for a region, that region MUST be registered with z/XPF."+ newln+ newln+
				"You can start a region, and register that region from the Name/Applid table display."+ newln+ newln+
				"To start a profiling session for a region, display the registerd regions, select a region from the"+ newln +
				"table, then use the 'Start Data Capture' button on the bottom of the display");

		explain.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;-fx-background-color: DARKSLATEGRAY");
		allofit = new VBox();
		allofit.setStyle("-fx-background-color: DARKSLATEGRAY");
		allofit.getChildren().add(explain);
		allofit.setAlignment(Pos.CENTER);
		CICS1Pane = new GridPane();
		CICS1Pane.setHgap(10);
		CICS1Pane.setVgap(10);
		CICS1Pane.setPrefWidth(stgWdth);
		CICS1Pane.setMinWidth(stgWdth);
		CICS1Pane.setPrefHeight((stgHgth/100)*70);
		CICS1Pane.setMinHeight((stgHgth/100)*70);
		// Percent widths split the grid 10/40/50: column 0 holds nothing and acts as a left
		// margin, the buttons go in column 1 and their labels in column 2.
		ColumnConstraints column1 = new ColumnConstraints();
		column1.setPercentWidth(10);
		ColumnConstraints column2   = new ColumnConstraints();
		column2.setPercentWidth(40);
		ColumnConstraints column3   = new ColumnConstraints();
		column3.setPercentWidth(50);
		CICS1Pane.getColumnConstraints().addAll(column1, column2, column3);
		
		dispNameTbl = new Button("Display CICS Regions in Name table");
		dispNameTbl.setStyle("-fx-font: 16 arial");
		dispNameTbl.setOnAction(new EventHandler<ActionEvent>() {
        	 @Override
             public void handle(ActionEvent event) {
            	 dispNameTblClicked();
             }
         });
		// Each button and its label share a grid row (5, 7, 9, 11 and 15), with no content in the
		// rows between.
		CICS1Pane.add(dispNameTbl, 1, 5);
		dispNameLbl = new Label("CICS Regions in z/XPF's Name/Applid table");
		dispNameLbl.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		CICS1Pane.add(dispNameLbl, 2, 5);

		dispRegRgns = new Button("Display Registered CICS Regions");
		dispRegRgns.setStyle("-fx-font: 16 arial");
		dispRegRgns.setOnAction(new EventHandler<ActionEvent>() {
        	 @Override
             public void handle(ActionEvent event) {
            	 dispRegRgnsClicked();
             }
         });
		CICS1Pane.add(dispRegRgns, 1, 7);
		dispRegLbl = new Label("Start Data Capture / De-Register a region");
		dispRegLbl.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		CICS1Pane.add(dispRegLbl, 2, 7);
		
		dispTran = new Button("Display/view Transaction definition");
		dispTran.setStyle("-fx-font: 16 arial");
		dispTran.setOnAction(new EventHandler<ActionEvent>() {
        	 @Override
             public void handle(ActionEvent event) {
            	 dispTranClicked();
             }
         });
		CICS1Pane.add(dispTran, 1, 9);
		dispTranLbl = new Label("View a subset of a transaction's definitions");
		dispTranLbl.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		CICS1Pane.add(dispTranLbl, 2, 9);
		
		cnctns = new Button("Display MRO Region Connections");
		cnctns.setStyle("-fx-font: 16 arial");
		cnctns.setOnAction(new EventHandler<ActionEvent>() {
        	 @Override
             public void handle(ActionEvent event) {
            	 cnctnsClicked();
             }
         });
		CICS1Pane.add(cnctns, 1, 11);
		cnctnsLbl = new Label("View Connecions for an MRO connected Region");
		cnctnsLbl.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		CICS1Pane.add(cnctnsLbl, 2, 11);

		runTran = new Button("Run/Execute a Transaction");
		runTran.setStyle("-fx-font: 16 arial");
		runTran.setOnAction(new EventHandler<ActionEvent>() {
        	 @Override
             public void handle(ActionEvent event) {
            	 runTranClicked();
             }
         });
		CICS1Pane.add(runTran, 1, 15);
		runTranLbl = new Label("Run/Execute a transaction");
		runTranLbl.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
		CICS1Pane.add(runTranLbl, 2, 15);
		
		CICS1Pane.setStyle("-fx-background-color: DARKSLATEGRAY");
		allofit.getChildren().add(CICS1Pane);
		CICS1Scene = new Scene(allofit);
		CICS1Stage = new Stage();
		CICS1Stage.setScene(CICS1Scene);
		// showAndWait blocks the caller until the user closes this window, and JavaFX only allows
		// it on the application thread.
		CICS1Stage.showAndWait();  
		}
	private void dispRegRgnsClicked(){
		// Opacity 0 hides the menu without closing it, so showAndWait in buildDsply keeps waiting,
		// and the window reappears at opacity 1 after the loop.
		CICS1Stage.setOpacity(0);
		ViewRegCICS viewRegCICS = new ViewRegCICS(commandsThread);
		// The flag is cleared before the loop; the do-while shows the registered-regions display
		// at least once and repeats it while the connection reports redo after a pass, reusing one
		// ViewRegCICS.
		connection.setRedo(false);
		do{
			 viewRegCICS.buildDisplay(connection);
		}while(connection.isRedo());
		CICS1Stage.setOpacity(1);
	}
	private void dispNameTblClicked(){
		CICS1Stage.setOpacity(0);
		ViewNameTbl viewNameTbl = new ViewNameTbl(commandsThread);
		// Repeats the name-table display while connection.isRedo() is true after a pass, with each
		// pass reusing the same ViewNameTbl.
		do{
			viewNameTbl.buildDisplay(connection);
		}while (connection.isRedo());
		CICS1Stage.setOpacity(1);
	}
	private void dispTranClicked(){
		CICS1Stage.setOpacity(0);
		ViewTranData viewTranData = new ViewTranData(commandsThread);
		viewTranData.blddsply();
		CICS1Stage.setOpacity(1);
	}
	private void runTranClicked(){
		// The menu stays visible while the transaction runs, as this handler does not change its
		// opacity.
		RunTran runTran = new RunTran(commandsThread);
		runTran.execTran();

	}
	private void routeTranClicked(){

	}
	private void cnctnsClicked(){
		// Uses the same hide, show view and restore sequence as dispTranClicked, with one pass and
		// no redo check.
		CICS1Stage.setOpacity(0);
		ViewMROCnnectns viewMROCnnectns = new ViewMROCnnectns(commandsThread);
		viewMROCnnectns.blddsply();
		CICS1Stage.setOpacity(1);
	}

}
