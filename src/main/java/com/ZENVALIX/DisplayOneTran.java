package com.ZENVALIX;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Scene;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;

/**
 * The menu for one CICS transaction, opened by clicking its slice on the summary window's CICS
 * Transactions tab. Each display is offered only when the transaction block holds its data.
 */
public class DisplayOneTran {

	private APAS myAPAS;
	private THRDBLCK tranMajr;

	public DisplayOneTran(APAS myAPAS, THRDBLCK tranMajr) {
		this.myAPAS = myAPAS;
		this.tranMajr = tranMajr;
	}

	/**
	 * Builds and shows a small menu window for tranMajr. Only items whose data is present are
	 * added, so a block with none of it shows an empty menu button.
	 */
	public void bldDisplay() {

		Stage menuStage = new Stage();
		// The menu window is registered through OpenStages under "CICS" before it is shown.
		OpenStages thisOpenStage = new OpenStages(2, "CICS", menuStage, myAPAS);
		thisOpenStage.addNewStage(thisOpenStage);

		MenuItem item1 = new MenuItem("View Tran Monitor Data");    // build menu items
		item1.setStyle("-fx-font: 16 arial;");
		MenuItem item2 = new MenuItem("View Tran Program Data");
		item2.setStyle("-fx-font: 16 arial;");
		MenuItem item3 = new MenuItem("View Tran Instance");
		item3.setStyle("-fx-font: 16 arial;");
		MenuItem item4 = new MenuItem("View Tran CICS API Data");
		item4.setStyle("-fx-font: 16 arial;");
		MenuItem item5 = new MenuItem("View Tran DB2 Data");
		item5.setStyle("-fx-font: 16 arial;");

		MenuButton menuButton = new MenuButton("Tran ID " + tranMajr.getTHRDTRNM());
		menuButton.setStyle("-fx-font: 16 arial;");

		// Monitor data is the DFHMNT record rolled up at end of transaction.
		if (tranMajr.getTHRDAPCM() != null) {
			menuButton.getItems().add(item1);
		}
		// Program data is the chain of load module blocks.
		if (tranMajr.getTHRDNXLM() != null) {
			menuButton.getItems().add(item2);
		}
		// Instances are the chain of completed transactions, offered when it ran more than once.
		if (tranMajr.getTHRDTREX() > 1 && tranMajr.getTHRDCPTR() != null) {
			menuButton.getItems().add(item3);
		}
		// API data is offered only when getPFDTFUNC returns a value, and DB2 data only when
		// getTHRDPFD2 does.
		if (tranMajr.getPFDTFUNC() != null) {
			menuButton.getItems().add(item4);   // add API menu item
		}
		if (tranMajr.getTHRDPFD2() != null) {
			menuButton.getItems().add(item5);   // add DB2 menu item
		}

		// Handlers are set on all five items, but an item left out of the menu can never fire.
		item1.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				// The menu window goes transparent while the chosen display is built; it is
				// closed afterward.
				menuStage.setOpacity(0);
				DisplayTranMtr displayTranMtr = new DisplayTranMtr(tranMajr, myAPAS);
				displayTranMtr.buildDisplay(menuStage);
				menuStage.close();
			}
		});

		// Monitor and program displays are handed the menu stage; the instance, API and DB2
		// displays are built without it.
		item2.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				menuStage.setOpacity(0);
				DisplayTranPgms displayTranPgms = new DisplayTranPgms(tranMajr, myAPAS);
				displayTranPgms.buildDisplay(menuStage);
				menuStage.close();
			}
		});

		item3.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				menuStage.setOpacity(0);
				DisplayTranInstnce displayTranInstnce = new DisplayTranInstnce(tranMajr, myAPAS);
				displayTranInstnce.buildDisplay();
				menuStage.close();
			}
		});

		item4.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				menuStage.setOpacity(0);
				DisplayTranAPI displayTranAPI = new DisplayTranAPI(tranMajr, myAPAS);
				displayTranAPI.buildDisplay();
				menuStage.close();
			}
		});

		item5.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				menuStage.setOpacity(0);
				DisplayTranDB2 displayTranDB2 = new DisplayTranDB2(tranMajr, myAPAS);
				displayTranDB2.buildDisplay();
				menuStage.close();
			}
		});

		HBox hbox1 = new HBox();
		hbox1.getChildren().add(menuButton);
		hbox1.setStyle("-fx-background-color: GREY;" +
				"-fx-border-color: GREY;" +
				"-fx-border-insets: 10;" +
				"-fx-border-width: 10;");
		// The scene takes its size from the grey box around the button.
		Scene scene = new Scene(hbox1);
		menuStage.setTitle(myAPAS.getMainTitle());
		menuStage.setScene(scene);
		menuStage.show();
	}
}
