package com.ZENVALIX;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.stage.Screen;
import javafx.stage.Stage;

/*
This routine gathers and stores the TCP/IP settings
entered by the user.
*/

public class UserData {
	
	private APPD		myAPPD;
	private String		newln		= System.getProperty("line.separator");
	private String		connectToVal,
	connectPortVal,
	listenPortVal;
	private Button 		setButton, 
	cnclButton;
	private Label 		connectToLabel,
	connecPortLabel,
	listenPortLabel;
	private Scene 		userDataScene;
	private Stage 		userDataStage;
	private GridPane 	userDataPane;
	private Rectangle2D primaryScreenBounds;
	private double 		stgWdth,
	stgHgth;
	
	/* The following constructor does some one-time things and then returns.
	 * The next call should be made to "buildDsply" to actually display the data.
	 */
	public UserData() {
		myAPPD = APPD.getInstance();
	}
	
	
	/**
	 * Builds and shows a modal settings window with three text fields: z/OS address, z/OS port and
	 * listen port. The window returns when it is closed by either button or by the window frame.
	 */
	public void buildDsply() {
		
		//Set the display Stage size.
		
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		
		stgHgth = primaryScreenBounds.getHeight();
		// The window is 60% of the primary screen's visual bounds. For example, a 1920x1040 area
		// gives a 1152x624 pane.
		stgHgth = (stgHgth / 100) * 60;
		stgWdth = primaryScreenBounds.getWidth();
		stgWdth = (stgWdth / 100) * 60;
		
		//Build the display pane.
		// (a grid pane layout is used for presenting this data)

		userDataPane = new GridPane();
		
		userDataPane.setHgap(10);
		userDataPane.setVgap(10);
		userDataPane.setPrefWidth(stgWdth);
		userDataPane.setMinWidth(stgWdth);
		userDataPane.setPrefHeight(stgHgth);
		userDataPane.setMinHeight(stgHgth);
		
	
		ColumnConstraints 	column1 = new ColumnConstraints();
		// The column widths of 10, 40 and 50 percent add up to 100. Column 0 stays empty as a left
		// margin, and the inputs go in column 1 with their labels in column 2.
		column1.setPercentWidth(10);
		ColumnConstraints 	column2 = new ColumnConstraints();
		column2.setPercentWidth(40);
		ColumnConstraints 	column3 = new ColumnConstraints();
		column3.setPercentWidth(50);
		userDataPane.getColumnConstraints().addAll(column1, column2, column3);
		
		sceneLabel = new Label();
		sceneLabel.setText("Add or Change the TCP/IP Settings as needed");
		sceneLabel.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
		userDataPane.add(sceneLabel, 1, 0, 2, 1);
		
		recommded = new Label();
		recommded.setText("RECOMMENDED SETTING");
		recommded.setStyle("-fx-font: 20 arial;-fx-text-fill: red;");
		userDataPane.add(recommded, 1, 1, 2, 1);
		
		sceneLabel2 = new Label();
		sceneLabel2.setText("To set z/XPF-PC as the client and z/XPF on z/OS as the server,"
						+newln
						+"1)Enter the z/OS TCP/IP address the z/XPF started task is using to listen for connections"
						+newln
						+"2)Enter the Port Number the listen sub-task is using."
						+newln
						+"3)MouseClick the Add/Change Data values button");
		sceneLabel2.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		userDataPane.add(sceneLabel2, 1, 2, 2, 4);
		
		//Display the z/OS ServerIP Address (for server mode)
		connectToVal = myAPPD.getzOSAddr();
		
		tf = new TextField(connectToVal); 
		tf.setEditable(true);
		tf.setStyle("-fx-font: 15 arial");
		//Set the max width since default length of the text field is way too long.
		tf.setMaxWidth(150);
		userDataPane.add(tf, 1, 7, 1, 1);
		
		
		connectToLabel = new Label(); 
		// Null and empty are treated the same, and both show the "not set" text.
		if (connectToVal == null || connectToVal.isEmpty() ){
			connectToLabel.setText("z/OS TCP/IP connection address is currently not set."
									+newln
									+"Set the address to allow a socket connection to"
									+newln
									+ "z/OS");
		} else {
			connectToLabel.setText("z/OS TCP/IP connection address is currently set to "
									+newln
									+connectToVal
									+newln
									+"Change the address as needed");
		}
		connectToLabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		userDataPane.add(connectToLabel, 2, 7);
		
		//Display the z/OS connection port number
		connectPortVal = myAPPD.getzOSPort();
		
		tf1 = new TextField(connectPortVal);
		tf1.setEditable(true);
		tf1.setStyle("-fx-font: 15 arial");
		//Set the max width since default length of the text field is way too long.
		tf1.setMaxWidth(75);
		userDataPane.add(tf1, 1, 11, 1, 1);
		
		
		connecPortLabel = new Label(); 
		// This is the same null-or-empty test as for the address, written with the logic negated.
		if (!(connectPortVal != null && !connectPortVal.isEmpty() ) ){
			connecPortLabel.setText("z/XPF on z/OS Port number is currently not set."
									+newln
									+"Set the z/XPF on z/OS port number to allow a socket connection to"
									+newln
									+ "z/XPF on z/OS");
		} else {
			connecPortLabel.setText("z/XPF on z/OS port number is currently set to "
									+newln
									+connectPortVal
									+newln
									+"Change the port number as needed");
		}
		connecPortLabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		userDataPane.add(connecPortLabel, 2, 11);
		
		sceneLabel3 = new Label();
		sceneLabel3.setText("To set z/XPF-PC as the server and z/XPF on z/OS as the client,"
				+newln
				+"the z/OS TCP/IP address and port number must be nulls."
				+newln
				+"And, a listen port number must be set. After the value has been set"
				+newln
				+"MouseClick the Add/Change Data values button");
		sceneLabel3.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		userDataPane.add(sceneLabel3, 1, 12, 2, 4);
		
		//Display the z/XPF-PC Listening Port Number (for Server mode)
		listenPortVal = myAPPD.getPORT();
		
		tf2 = new TextField(listenPortVal);
		tf2.setEditable(true);
		tf2.setStyle("-fx-font: 15 arial");
		//Set the max width since default length of the text field is way too long.
		tf2.setMaxWidth(75);
		userDataPane.add(tf2, 1, 16, 1, 1);
		
		listenPortLabel = new Label(); 
		if (listenPortVal == null || listenPortVal.isEmpty() ){
			listenPortLabel.setText("z/XPF-PC Listen port number is currently not set."
									+newln
									+"Set the port number to allow the communication link"
									+newln
									+ "to complete.");
		} else {
			listenPortLabel.setText("z/XPF-PC Listen port number is currently set to"
									+newln
									+listenPortVal
									+newln
									+"Change the port number as needed");
		}
		listenPortLabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		userDataPane.add(listenPortLabel, 2, 16);
		
		//Display 2 buttons...
		//One to do the add, one to cancel
		
		setButton = new Button("Add/Change Data values");
		setButton.setStyle("-fx-font: 15 arial");
		userDataPane.add(setButton, 1, 17, 1, 1);
		cnclButton = new Button("Cancel/Return with no change");
		cnclButton.setStyle("-fx-font: 15 arial");
		userDataPane.add(cnclButton, 2, 17, 1, 1);
		
		userDataPane.setStyle("-fx-background-color: DARKSLATEGRAY");
		
		userDataScene = new Scene(userDataPane);

		// The handlers read userDataStage when a button is clicked, not when they are created. The
		// stage is assigned below before showAndWait, so it is set before any click can happen.
		setButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				//Get the value of this text field
				//      and, add it to the APPD as the client's configured data.

				if (tf.getText().length() == 0) { 
					myAPPD.setzOSAddr("");
				} else {
					String newIPAddr = tf.getText();
					newIPAddr = newIPAddr.trim();
					
	
					//We need to be sure they didn't type linebreaks...
					//Check for length zero...
					//If it is zero, put in an empty value.
					
					if (newIPAddr.isEmpty()) { 
						myAPPD.setzOSAddr("");
					} else { 
	
						myAPPD.setzOSAddr(newIPAddr);
					}
				}
				//Get the value of this text field
				//    and, add it to the APPD as the client's configured data.
				
				if (tf1.getText().length() == 0) {
					myAPPD.setzOSPort("");
				} else {
					String newport = tf1.getText();
					newport = newport.trim();

					//We need to be sure they didn't type linebreaks...
					//Check for length zero...
					//If it is zero, put in an empty value.

					if (newport.isEmpty()) {
						myAPPD.setzOSPort("");
					} else {

						myAPPD.setzOSPort(newport);
					}
				}
				//Get the value of this text field
				//    and, add it to the APPD as the listen port for the Server.

				
				if (tf2.getText().length() == 0) {
					myAPPD.setPORT("");					
				} else {
					String lstnport = tf2.getText();
					lstnport = lstnport.trim();
					
					//Now, we will need to test the value before 
					//accepting it. A blank value leaves the display open.
					
					if (lstnport.equals("")) {
						myAPPD.setPORT("");
						return;
					} else {

						myAPPD.setPORT(lstnport);
						//The port number value looks ok so the display is closed. 
					}
				}
					
				// Closing the stage ends showAndWait in buildDsply, which returns control to the
				// caller.
				userDataStage.close();
				
			}	
		});
		
		cnclButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				//if the cancel button is clicked, we return with no change.
				//So nothing is done with any of the three text fields.
				userDataStage.close();				
			}	
		});
		
		userDataStage = new Stage();
		userDataStage.setScene(userDataScene);
		userDataStage.showAndWait();
		
	}
	//Private Fields to be used with this class.
	private TextField tf;
	private TextField tf1;
	private TextField tf2;
	private Label sceneLabel;
	private Label recommded;
	private Label sceneLabel2;
	private Label sceneLabel3;
}
