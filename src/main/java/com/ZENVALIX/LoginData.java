package com.ZENVALIX;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.stage.Modality;
import javafx.stage.Stage;

public class LoginData {

	private String newln = System.getProperty("line.separator");

	private String[] creds = new String[2];
	private Stage loginStage;
	private Scene loginScene;
	private GridPane loginPane;
	private TextField tfuser;
	private PasswordField pfpswd;
	private Button loginButton;
	private Button cnclButton;

	public LoginData(){
		// Closing the window or the cancel button leaves "exit" in the first slot; CommandsThread
		// compares it by reference with the literal.
		creds[0] = "exit";
		creds[1] = "";
	}

	/**
	 * Shows the modal login window on the JavaFX thread and waits for the user. Returns
	 * {user id, password}; on cancel or close {"exit", ""}. The values are not checked here: z/OS
	 * judges the login.
	 */
	public String[] getLogin(){
		loginPane = new GridPane();
		loginPane.setHgap(10);
		loginPane.setVgap(10);
		loginPane.setStyle("-fx-background-color: DARKSLATEGRAY;-fx-padding: 20;");

		Label sceneLabel = new Label();
		sceneLabel.setText("z/OS Login");
		sceneLabel.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
		// Column span 2 lets the title cover both the label and the field columns.
		loginPane.add(sceneLabel, 0, 0, 2, 1);

		Label sceneLabel2 = new Label();
		sceneLabel2.setText("Enter the z/OS Login ID and password used to connect" + newln +
				            "to the started task on z/OS");
		sceneLabel2.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		loginPane.add(sceneLabel2, 0, 1, 2, 1);

		Label userLabel = new Label("Login ID");
		userLabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		loginPane.add(userLabel, 0, 2);
		tfuser = new TextField();
		tfuser.setStyle("-fx-font: 15 arial");
		tfuser.setMaxWidth(150);
		loginPane.add(tfuser, 1, 2);

		Label pswdLabel = new Label("Password");
		pswdLabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		loginPane.add(pswdLabel, 0, 3);
		pfpswd = new PasswordField();
		pfpswd.setStyle("-fx-font: 15 arial");
		pfpswd.setMaxWidth(150);
		loginPane.add(pfpswd, 1, 3);

		loginButton = new Button("Login");
		loginButton.setStyle("-fx-font: 15 arial");
		// Enter fires this button and Escape fires Cancel, so Escape also returns "exit".
		loginButton.setDefaultButton(true);
		loginPane.add(loginButton, 0, 5);
		cnclButton = new Button("Cancel");
		cnclButton.setStyle("-fx-font: 15 arial");
		cnclButton.setCancelButton(true);
		loginPane.add(cnclButton, 1, 5);

		loginButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				// The ID is trimmed but the password is kept as typed, so spaces at either end of
				// a password still count.
				creds[0] = tfuser.getText().trim();
				creds[1] = pfpswd.getText();
				// Closing the stage is what lets showAndWait return.
				loginStage.close();
			}
		});
		cnclButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				creds[0] = "exit";
				creds[1] = "";
				loginStage.close();
			}
		});

		loginScene = new Scene(loginPane);
		loginStage = new Stage();
		loginStage.setTitle("z/OS Login");
		// Input to the application's other windows is blocked until this window closes.
		loginStage.initModality(Modality.APPLICATION_MODAL);
		loginStage.setScene(loginScene);
		// Blocks until the login or cancel button, or the window's close box, ends the window.
		loginStage.showAndWait();
		// The same array comes back from every call, and the close box leaves whatever the last
		// login or cancel stored in it.
		return creds;
	}
}
