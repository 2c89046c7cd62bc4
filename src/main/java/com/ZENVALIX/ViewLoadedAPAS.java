package com.ZENVALIX;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedList;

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
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class ViewLoadedAPAS {
/**
 * This class accepts a list of loaded APAS entries and displays basic information in a JavaFX table to
 * enable the systems programmer to select the specific APAS entry they want to work with. After a row is selected
 * the APAS entry to be worked with is returned from method buildDisplay.
 * 
 * The basic information shown consists of the job name of the target address space, the ASID of the address space, the
 * start date and time of the data that was dumped for the address space,
 * and the total number of dumped trace entries for the address space found in the loaded APAS.
 * 
 */	
	
	
//Class fields	
	private LinkedList<APAS> loadedList =  null;		//List of loaded APAS dumped data
	private ArrayList<ActvDataCptr> ACTVList;			//Address space list (ActvDataCptr items)
	private Rectangle2D primaryScreenBounds =  Screen.getPrimary().getVisualBounds();
	private TableView actvTable;						//JavaFX TableView interface object to hold the items to be displayed in columns
	private LinkedList<PC2PARMqueue> PC2PARMQList;
    private Stage actvStage; 
	
		
//Method to use class. The list to be worked with is passed to the class. An address space selection
//table is built using data from the list to allow the SP working with the display to select the specific
//address space and trace data to work with. The selected APAS entry is returned from buildDisplay,
//or null if no selection was made.
	public ViewLoadedAPAS(LinkedList<APAS> list) {
		loadedList = list;
	}
	
	/**
	 * Returns the APAS entry for the selected row, or null when no row is selected once the stage
	 * closes.
	 */
	public APAS buildDisplay() {
   		ACTVList = new ArrayList<ActvDataCptr>();	
   		for (int i = 0; i < loadedList.size(); i++) {
   			APAS apas = loadedList.get(i);

   //Get relevant data from APAS data for display in table
		    String myAPASJNAM = apas.getAPASJNAM();
		    String myAPASASID = apas.getAPASASID();
		    long epochSeconds = apas.getAPASSTOD();
		    epochSeconds /= 1000;
	        Instant instant  = Instant.ofEpochMilli(epochSeconds);
	        LocalDateTime ldt  = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
	        int month = ldt.getMonthValue();
	        int day   = ldt.getDayOfMonth();
	        int year  = ldt.getYear();
	        
	        String mth = Integer.toString(month);
	        // Month and day are padded to two digits, so March 5 shows as 03/05 and not 3/5.
	        if (mth.length() == 1) mth = "0" + mth;
	        String dd  = Integer.toString(day);
	        if (dd.length() ==1) dd = "0" + dd;
	        String yr  = Integer.toString(year);
	        String startDate = mth + "/" + dd + "/" + yr;
	       
	        int hour  = ldt.getHour();
	        int min   = ldt.getMinute();
	        int secs  = ldt.getSecond();
	        String startTime = Integer.toString(hour) + ":" + Integer.toString(min) + ":" + Integer.toString(secs); 

		    int recCount = apas.getTotTTE();

		    // One row is built per APAS entry, so the row count always equals loadedList.size().
		    // An empty list gives an empty table, and only End/Exit or closing the window then
		    // returns null.
		    ActvDataCptr actvDataCptr = new ActvDataCptr(myAPASJNAM,myAPASASID,startDate+" "+startTime,null);
		    actvDataCptr.setCpuEvents(recCount);
		    ACTVList.add(actvDataCptr);
   		}
   		
	// The observable list is a separate list holding the same ActvDataCptr references as ACTVList,
	// which keeps indexOf against ACTVList valid after a selection.
	ObservableList<ActvDataCptr> observeable = FXCollections.observableArrayList(ACTVList);
	actvTable = new TableView();
	TableColumn<ActvDataCptr,String> namecolm = new TableColumn("Target");
	TableColumn<ActvDataCptr, String> asidcolm = new TableColumn("Target ASID");
	TableColumn<ActvDataCptr, String> startcolm = new TableColumn("Start Time");
	TableColumn<ActvDataCptr, Integer> reccolm = new TableColumn("Total Records");						    	
	    	
	// PropertyValueFactory finds getters by these property names, so each name must match an
	// ActvDataCptr getter or the column shows empty cells.
	namecolm.setCellValueFactory(new PropertyValueFactory<ActvDataCptr, String>("addrSpName"));
	asidcolm.setCellValueFactory(new PropertyValueFactory<ActvDataCptr, String>("asid"));
	startcolm.setCellValueFactory(new PropertyValueFactory<ActvDataCptr, String>("startTime"));
	reccolm.setCellValueFactory(new PropertyValueFactory<ActvDataCptr, Integer>("cpuEvents"));
	     
	actvTable.getColumns().add(namecolm);
	actvTable.getColumns().add(asidcolm);
	actvTable.getColumns().add(startcolm);
	actvTable.getColumns().add(reccolm);
	actvTable.setItems(observeable);    
	     
	double wdth = primaryScreenBounds.getWidth();
	double hgth = primaryScreenBounds.getHeight();
	// Table, buttons and pane are all sized from the primary screen's visual bounds. For example,
	// on a 1920 by 1080 area the table is 768 by 432.
	wdth = wdth / 100.0 * 40.0;		//Size table to a percentage of entire display space
	hgth = hgth / 100.0 * 40.0;
	actvTable.setMinWidth(wdth);
	actvTable.setPrefWidth(wdth);
	actvTable.setMinHeight(hgth);
	actvTable.setPrefHeight(hgth);
	actvTable.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
	ButtonBar buttonBar = new ButtonBar();
	
	wdth = primaryScreenBounds.getWidth();
	hgth = primaryScreenBounds.getHeight();
	wdth = wdth / 100.0 * 15.0;		//Size buttons to a percentage of entire display space
	hgth = hgth / 100.0 * 5.0;
	
	Button viewbutton = new Button("View Data");
	viewbutton.setPrefSize(wdth,hgth);
	Button endbutton  = new Button("End/Exit");
	endbutton.setPrefSize(wdth,hgth);
	buttonBar.getButtons().addAll(viewbutton,endbutton);
	buttonBar.setStyle("-fx-font-size: 16px;"+"-fx-font-weight: bold;"+"-fx-fill: blue;"+"-fx-background-color: cadetblue;");
	     
	
	
	//Build pane holding the table and button bar
   AnchorPane actvPane = new AnchorPane(actvTable,buttonBar);
   AnchorPane.setTopAnchor(actvTable ,10.0);
   AnchorPane.setBottomAnchor(buttonBar,10.0);
   	
   wdth = primaryScreenBounds.getWidth();
   hgth = primaryScreenBounds.getHeight();
   // The pane takes half of each screen dimension, and the stage minimum below reuses these values
   // so the window cannot shrink below the pane.
   wdth = wdth / 100.0 * 50.0;
   hgth = hgth / 100.0 * 50.0;	
   actvPane.setPrefWidth(wdth);
   actvPane.setMinWidth(wdth);
   actvPane.setPrefHeight(hgth);
   actvPane.setMinHeight(hgth);
   
   Scene actvScene = new Scene(actvPane);
   actvStage = new Stage();
   actvStage.setScene(actvScene);
   actvStage.setMinHeight(hgth);
   actvStage.setMinWidth(wdth);
   // Other windows stay usable, but the caller still waits because showAndWait blocks until this
   // stage closes.
   actvStage.initModality(Modality.NONE); 
	    
	wdth = primaryScreenBounds.getWidth();
	hgth = primaryScreenBounds.getHeight();
	// The window's top-left corner is placed at 40 percent of the screen width and height, for
	// example at 768,432 on a 1920 by 1080 area.
	double setx = wdth / 100.0 * 40.0;
	double sety = hgth / 100.0 * 40.0;
   	actvStage.setX(setx);
   	actvStage.setY(sety);
   	   
   	viewbutton.setOnAction(new EventHandler<ActionEvent>() {        //Display  button. Verify a table item is selected on the display and close stage.
   		                                                              
    	    @Override
    	    public void handle(ActionEvent event) {
    	    	// With nothing selected the stage stays open, so buildDisplay cannot return from
    	    	// the View Data path without a row.
    	    	if (actvTable.getSelectionModel().getSelectedItem() == null) {
    	    	     Alert alert = new Alert(Alert.AlertType.ERROR);
    	     		 alert.setTitle("Error");
    	     		 alert.setHeaderText("No Row Selected From Table");
    	     		 alert.setContentText("Select a row to continue");
    	     		 alert.showAndWait();
    	     		 return ;
    	    	}
    	    	actvStage.close();
    	    	}

        });
        
   	endbutton.setOnAction(new EventHandler<ActionEvent>() {         //User elected not to make a selection, so exit stage.
            
    	   @Override
    	   public void handle(ActionEvent event) {
    		   actvTable.getSelectionModel().clearSelection();
    		   actvStage.close();
    		   return ;
    	    }

       });
        
   	// This blocks until the stage closes, whether through View Data, End/Exit or the window's
   	// close control, so the selection check below runs only after the user has finished.
   	actvStage.setOnCloseRequest(e -> actvTable.getSelectionModel().clearSelection());
   	actvStage.showAndWait();                                        //Display the stage and handle User input and elections

	if (actvTable.getSelectionModel().getSelectedItem() != null) {  //If a selection was made, return the data to the calling class	
		// The table holds the same ActvDataCptr objects in the same order as ACTVList, and
		// ACTVList was filled in loadedList order, so this index also locates the APAS entry in
		// loadedList.
		int slctnum = ACTVList.indexOf(actvTable.getSelectionModel().getSelectedItem());  //Position in the unsorted list, matching loadedList
		APAS apas = loadedList.get(slctnum);                        //Get selected address space data
	    return apas;
	}	
//If no selection made, close the display and return null to indicate no table item was selected.
	actvStage.close();
	return null;
	}
}
