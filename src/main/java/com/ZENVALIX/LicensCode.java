/*
 * Builds a modal window listing five licence values as label and read-only field pairs, with an OK
 * button that closes it. GetLCCode creates the grid before addValue places rows in it, and
 * rebuilds the stage and scene on each call.
 */
package com.ZENVALIX;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.stage.Modality;
import javafx.stage.Stage;

public class LicensCode {

	private Stage lcStage;
	private Scene lcScene;
	private GridPane lcPane;

	public LicensCode(){
	}

	/**
	 * Opens the licence code window (F3 on the main window) and shows the values it was given,
	 * as they were given. The values are shown in read-only text fields so they can be copied.
	 */
	public void GetLCCode(String cpuid, String mchntype, String strtdate, String enddate, String product){
		lcPane = new GridPane();
		lcPane.setHgap(10);
		lcPane.setVgap(10);
		lcPane.setStyle("-fx-background-color: DARKSLATEGRAY;-fx-padding: 20;");

		Label sceneLabel = new Label();
		sceneLabel.setText("License Code Values");
		sceneLabel.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
		lcPane.add(sceneLabel, 0, 0, 2, 1);

		addValue("CPU ID", cpuid, 1);
		addValue("Machine Type", mchntype, 2);
		addValue("Start Date", strtdate, 3);
		addValue("End Date", enddate, 4);
		addValue("Product", product, 5);

		Button okButton = new Button("OK");
		okButton.setStyle("-fx-font: 15 arial");
		okButton.setDefaultButton(true);
		// Both default and cancel, so Enter and Escape each close the window.
		okButton.setCancelButton(true);
		lcPane.add(okButton, 0, 7);
		okButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				// lcStage is read when the button is pressed, after it is assigned below, so it
				// refers to the shown stage.
				lcStage.close();
			}
		});

		lcScene = new Scene(lcPane);
		lcStage = new Stage();
		lcStage.setTitle("License Code");
		lcStage.initModality(Modality.APPLICATION_MODAL);
		lcStage.setScene(lcScene);
		// show returns at once, unlike showAndWait; modality only blocks input to the other
		// windows.
		lcStage.show();
	}

	/**
	 * Puts the label in column 0 and the value in column 1 of the given row; lcPane must already
	 * be built.
	 */
	private void addValue(String name, String value, int row){
		Label label = new Label(name);
		label.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		lcPane.add(label, 0, row);
		TextField tf = new TextField(value);
		tf.setEditable(false);
		tf.setStyle("-fx-font: 15 arial");
		tf.setMaxWidth(150);
		lcPane.add(tf, 1, row);
	}
}
