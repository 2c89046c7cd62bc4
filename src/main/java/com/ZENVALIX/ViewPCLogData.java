/*
 * Opens a text file in a non-modal window that lists it line by line and offers a FIND field.
 * viewLog reads the whole file into Text nodes and shows them in a ListView sized to 80% of the
 * screen. The FIND button runs a case-sensitive substring search that starts below the focused
 * line and wraps to the top. The first hit is focused, scrolled into view and coloured red.
 */
package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class ViewPCLogData {

	Rectangle2D  primaryScreenBounds;
	private File sorcFile = null;
	/**
	 * Created once per instance, so the search text belongs to this viewer.
	 */
	private TextField  srchArg = new TextField();

	
	public ViewPCLogData(File sorcFile) {

		this.sorcFile = sorcFile;
	
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();

	}
	
	/**
	 * On a missing file or a read error, it shows an error alert and returns without opening a
	 * window.
	 */
	public void viewLog() {
		
		ArrayList<Text> sorcLines = new ArrayList<Text>();
	
		BufferedReader br = null;
		try {
			br = new BufferedReader(new FileReader(sorcFile));
		} catch (FileNotFoundException e) {

			Alert alert = new Alert(Alert.AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("FileNotFoundException");
			alert.setContentText("File Not found " + sorcFile.getName());
			alert.showAndWait();
			
			return;
		}
		String sorcLine = new String();
		int lineCnt = 0;
		int focus = 0;
		try {
			while ((sorcLine = br.readLine()) != null) {
				// Each line becomes its own Text node. The ListView's default cell shows a Node
				// item as its graphic, which is why recolouring a Text later recolours the visible
				// line.
				Text t = new Text();
				t.setStyle("-fx-font: 15 arial;" + "-fx-text-fill: black;");
				t.setText(sorcLine);
				sorcLines.add(t);
				lineCnt ++;
			}
		} catch (IOException ioex) {

			Alert alert = new Alert(Alert.AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("IOException");
			alert.setContentText("IOException reading " + sorcFile.getName());
			alert.showAndWait();
			
			return;
		}

		if (br != null) {
			try {
				br.close();
			} catch (IOException e) {

			}
		}		
		
        ObservableList<Text> observeable = FXCollections.observableArrayList(sorcLines);    
		
		ListView<Text> sorcData = new ListView<Text>();
		sorcData.setEditable(false);
		sorcData.setItems(observeable);
		
		

		double wdth = primaryScreenBounds.getWidth();
		double hgth = primaryScreenBounds.getHeight();
		
		// The window is 80% of each screen dimension, e.g. 1920 x 1040 gives 1536 x 832.
		wdth = (wdth / 100) * 80;
		hgth = (hgth / 100) * 80;
		
        //--
        //-- The TextField used to capture the search/find argument.
        //--
        srchArg.setPrefColumnCount(44);
        srchArg.setStyle("-fx-font: 15 arial;");
        srchArg.setPromptText("Enter search/find data here");
		
        Button srchBtn = new Button();
        srchBtn.setText("FIND");

        AnchorPane sorcPane = new AnchorPane();
        
        //--
        //-- Options for the top text field/search button
        //--
        AnchorPane.setTopAnchor(srchArg, 10.0);
        AnchorPane.setLeftAnchor(srchArg, 10.0);
        
        // The field's right edge sits 60% of the window width in from the right, e.g. 921.6 of
        // 1536, leaving the field about 604 pixels wide. The button's left edge is that same
        // amount plus 10, measured from the left (931.6), and it stretches to the right margin.
        double endArg = (wdth / 100) * 60;
        AnchorPane.setRightAnchor(srchArg, endArg);
        
        AnchorPane.setTopAnchor(srchBtn, 10.0);
        AnchorPane.setLeftAnchor(srchBtn, endArg + 10);
        AnchorPane.setRightAnchor(srchBtn, 10.0);
        
        srchBtn.setStyle("-fx-font-size: 16px;"
        		+ "-fx-font-weight: bold;"
        		+ "-fx-fill: blue;"
        		+ "-fx-background-color: cadetblue;");
        
        
        // The list starts 8% of the window height down, about 67 pixels at 832, below the search
        // row.
        AnchorPane.setTopAnchor(sorcData, (hgth / 100) * 8);
        AnchorPane.setLeftAnchor(sorcData, 10.0);
        AnchorPane.setRightAnchor(sorcData, 10.0);
        AnchorPane.setBottomAnchor(sorcData, 5.0);
        
        sorcPane.getChildren().addAll(srchArg, srchBtn, sorcData);

        Scene sorcScene = new Scene(sorcPane, wdth, hgth);

		Stage sorcStage = new Stage();
		sorcStage.setScene(sorcScene);
		sorcStage.initModality(Modality.NONE);
		
		wdth = primaryScreenBounds.getWidth();
		hgth = primaryScreenBounds.getHeight();
		
		// Places the window 10% in from the screen's left and top edges, e.g. 192 and 104 on a
		// 1920 x 1040 screen.
		double setx = (wdth / 100) * 10;
		double sety = (hgth / 100) * 10;
		
		sorcStage.setX(setx);
		sorcStage.setY(sety);
		
		sorcStage.toFront();
		
		//==
		//== Handler for search/find action
		//==
		srchBtn.setOnAction(new EventHandler<ActionEvent>() {
			//------------------------------------------------------------------
            @Override
            public void handle(ActionEvent event) {

				String srchString = srchArg.getText().toString();
				
				if (srchString == null) {
					return;
				}
				
				// An empty search field does nothing.
				if (srchString.equals("")) {
					return;
				}
				
				if (srchString == "") {
					return;
				}
				
				//--
				//-- Save the index of the currently focused
				//--   record so we can start the search from
				//--   the next record on down through the
				//--   remainder of the list.
				//--    
				int focus = sorcData.getFocusModel().getFocusedIndex();
				focus ++;
				
				//--
				//-- Search from here down
				//--
				for (int i = focus; i < sorcLines.size(); i ++) {
					Text thisLine = sorcData.getItems().get(i);
					String thisData = thisLine.getText().toString();
			        // If the search text is longer than the line, stopper is negative and the
			        // inner loop never runs; otherwise, trying startsWith at each offset from 0 to
			        // stopper amounts to a plain substring test.
			        int stopper = thisData.length() - srchString.length();
			        
			        for ( int j = 0; j <= stopper; j++) {
			        	if (thisData.startsWith(srchString, j)) {
							sorcData.getFocusModel().focus(i);
				            sorcData.scrollTo(i);
				            // The red fill is not cleared anywhere here, so lines found by earlier
				            // searches stay red.
				            thisLine.setFill(Color.RED);
							return;
			        	}
			        }
				}
				
				//--
				//-- If we get here the search data was not found
				//--    starting from the current "focused" record
				//--    through the remainder of the list so we now
				//--    try from the beginning of the list upwards.
				//--
				for (int i = 0; i < focus; i ++) {
					Text thisLine = sorcData.getItems().get(i);
					String thisData = thisLine.getText().toString();
			        int stopper = thisData.length() - srchString.length();
			        
			        for ( int j = 0; j <= stopper; j++) {
			        	if (thisData.startsWith(srchString, j)) {
							sorcData.getFocusModel().focus(i);
				            sorcData.scrollTo(i);
				            thisLine.setFill(Color.RED);
							return;
			        	}
			        }
				}
				
				//--
				//-- If we get here then the data being searched for was not found.
				//--
				Alert alert = new Alert(Alert.AlertType.INFORMATION);
				alert.setTitle("Data/Search Argument Not Found");
				alert.setContentText("'" + srchString + "' not present in source data");
				alert.showAndWait();
				
				return;
				
            }
		});
		
		sorcStage.show();

	}

}
