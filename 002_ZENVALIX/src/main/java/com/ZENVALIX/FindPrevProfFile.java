/*
 * Lets the user pick one saved profile data file from the subfolders of the PROFDATA folder under
 * the application's user directory, and returns it as a File. idPrevFile scans each subfolder and
 * parses a target name, date and time out of each file name. It adds the file size, turns each
 * file into a table row, and shows a window with the table and Load Data and Cancel buttons. The
 * call blocks in showAndWait until the window closes. A kept selection then yields its file, whose
 * name is recorded in APPD's open profile list; a missing or empty folder, Cancel or the close box
 * yields null.
 */
package com.ZENVALIX;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.IdentityHashMap;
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
import javafx.scene.control.Label;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * Each instance reads the screen size and APPD settings once in its constructor; idPrevFile then
 * builds and shows a new window from those values.
 */
public class FindPrevProfFile {
    
    /**
     * Base folder for PROFDATA, and the line break that splits the instruction label into two
     * lines; both are filled in by the constructor.
     */
    private String userDir;                                       // general data
    private String newln;
    private APPD myAPPD;
    
    /**
     * Visual bounds leave out areas such as task bars. The height is taken here and the width in
     * the constructor, and idPrevFile scales both down to the window size.
     */
    private Rectangle2D primaryScreenBounds                      // panel sizing data
            = Screen.getPrimary().getVisualBounds();
    private double stgWdth;
    private double stgHgth 
            = primaryScreenBounds.getHeight();
    
    private AnchorPane filePane;                                 // panel data
    private VBox labelBox;                                   
    private VBox tablBox;     
    
    private Stage fileStage;                                     // control objects
    private Scene fileScene;                                  
    private Label label1;                                    
    
    
    /**
     * Reads the APPD singleton, so the user directory and the open file list come from the shared
     * application data.
     */
    public FindPrevProfFile(){                                    // save screen values
        
        stgWdth = primaryScreenBounds.getWidth();
        
        myAPPD = APPD.getInstance();                              // general data
        
        newln = System.getProperty("line.separator");
        userDir = myAPPD.getUserDir();
    }
    
    
    /**
     * Returns the chosen file, or null when there is nothing to choose or the user leaves without
     * loading. It must run on the JavaFX application thread, since it creates alerts and a stage
     * and waits on them.
     */
    public File idPrevFile(){
        
        // The folder name is joined to the user directory with a backslash, so the path is built
        // in Windows form.
        File dirName = new File(userDir + "\\PROFDATA");
        if ( !dirName.exists() ){
        Alert alert = new Alert(Alert.AlertType.ERROR);
        alert.setTitle("Data Error");
        alert.setHeaderText("No 'PROFDATA' directory");
        alert.setContentText("z/XPF-PC cannot continue" );
        alert.showAndWait();
        return null;
        }
        
        // fileNames becomes the table's rows, and pathOf maps each row object back to its absolute
        // path.
        LinkedList<PrevProfData> fileNames = new LinkedList<PrevProfData>();
        ArrayList<String> allFiles = new ArrayList();
        final IdentityHashMap<PrevProfData,String> pathOf = new IdentityHashMap<PrevProfData,String>();
        
        // Only one level is scanned: each direct subfolder of PROFDATA is listed, and plain files
        // lying directly in PROFDATA are not shown.
        File[] dirs = dirName.listFiles();
        int nbrOfDirs = dirs.length;
        for(int i=0;i<nbrOfDirs;i++){
            File dir = dirs[i];
            if(dir.isDirectory()){
            File[] files = dir.listFiles();
            int nbrOfFiles = files.length;
            for(int k=0;k<nbrOfFiles;k++){
                File file = files[k];
                String fileName = file.getName();
                // Names under 24 characters are skipped. The parsing below expects longer names to
                // hold at least two dots, with fixed-width fields after each.
                if (fileName.length() < 24) continue;
                // Worked example: with the first dot at index 4, index 5 is skipped. Month comes
                // from 6-7, day from 8-9 and year from 10 up to the second dot. After the second
                // dot one more character is skipped, and hours and minutes are the next two pairs.
                int frstsplit = fileName.indexOf(".");             // locate parts of the file name
                int scndsplit = fileName.indexOf(".",frstsplit+1);
                int thrdsplit = fileName.indexOf(".",scndsplit+1);
        
                String target = fileName.substring(0,frstsplit);
                String mm = fileName.substring(frstsplit+2,frstsplit+4)+"-";
                String dd = fileName.substring(frstsplit+4,frstsplit+6)+"-";
                String yy = fileName.substring(frstsplit+6,scndsplit);
                String date = mm + dd + yy;
                String hrs = fileName.substring(scndsplit+2,scndsplit+4)+":";
                String mins = fileName.substring(scndsplit+4,scndsplit+6);
                String time = hrs + mins;
                // Groups the byte count in threes, so a length of 1234567 shows as 1,234,567 where
                // the locale groups with commas.
                DecimalFormat formatter = new DecimalFormat( "###,###,###,###" );
                String size = formatter.format(file.length());
            
                PrevProfData prevProfData
                    = new PrevProfData(target,date,time,size);
                // The row data and the path go into the two lists in the same step. The path is
                // also keyed by its row object, so a selected row finds its file in any sort order.
                fileNames.add(prevProfData);
                String pathname = file.getAbsolutePath();
                allFiles.add(pathname);
                pathOf.put(prevProfData, pathname);
            }
          }
        }
        
        // Reached when every subfolder is empty or holds only short names.
        if (fileNames.size() == 0){
        Alert alert = new Alert(Alert.AlertType.ERROR);
        alert.setTitle("Data Error");
        alert.setHeaderText("No files in 'PROFDATA' directory");
        alert.setContentText("z/XPF-PC cannot continue" );
        alert.showAndWait();
        return null;
        }
        
        // The window takes 45 percent of the screen width and 75 percent of its height, so a 1920
        // by 1040 visual area gives 864 by 780. Every control below is sized as a percentage of
        // these two values.
        stgWdth = stgWdth/100.0 * 45.0;
        stgHgth = stgHgth/100.0 * 75.0;
        filePane = new AnchorPane();
        filePane.setPrefWidth(stgWdth);
        filePane.setMinWidth(stgWdth);
        filePane.setPrefHeight(stgHgth);
        filePane.setMinHeight(stgHgth);
        filePane.setStyle("-fx-background-color: DARKSLATEGRAY");
        
        label1 = new Label("To load profile statistics, place cursor on row, left click to select" + newln +
                            "After selection, use 'Load Data' button on bottom of window");
        label1.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
        labelBox = new VBox(label1);
        labelBox.setPrefHeight(stgHgth/100.0 * 10.0);
        labelBox.setMinHeight(stgHgth/100.0 * 10.0);
        labelBox.setPrefWidth(stgWdth);
        labelBox.setMinWidth(stgWdth);
        filePane.getChildren().add(labelBox);
        AnchorPane.setTopAnchor(labelBox, 0.0);
        // Anchors override the preferred sizes: the label fills the top 9 percent of the pane,
        // inset 2 percent on each side.
        AnchorPane.setBottomAnchor(labelBox, (stgHgth/100.0 * 91.0));
        AnchorPane.setLeftAnchor(labelBox, (stgWdth/100.0 * 2.0));
        AnchorPane.setRightAnchor(labelBox, (stgWdth/100.0 * 2.0));
        
        // Rows are PrevProfData objects, and each column reads a property by name. PrevProfData
        // must therefore expose target, date, time and size as getters or properties.
        final TableView fileTable = new TableView();
        fileTable.setMinHeight((stgHgth/100.0 * 80.0));
        fileTable.setPrefHeight((stgHgth/100.0 * 80.0));
        fileTable.setMinWidth((stgWdth/100.0 * 60.0));
        fileTable.setPrefWidth((stgWdth/100.0 * 60.0));
        
        TableColumn <String,PrevProfData> nameColumn
               = new TableColumn("Profile Target");
        nameColumn.setCellValueFactory(new PropertyValueFactory("target"));
        nameColumn.setStyle("-fx-font: 15 arial");
        nameColumn.setMinWidth(stgWdth/100.0 * 12.0);
        nameColumn.setPrefWidth(stgWdth/100.0 * 12.0);
        
        TableColumn <String,PrevProfData> dateColumn
               = new TableColumn("Profile Date");
        dateColumn.setCellValueFactory(new PropertyValueFactory("date"));
        dateColumn.setStyle("-fx-font: 15 arial");
        dateColumn.setMinWidth(stgWdth/100.0 * 13.0);
        dateColumn.setPrefWidth(stgWdth/100.0 * 13.0);
        
        TableColumn <String,PrevProfData> timecolumn
               = new TableColumn("Profile Start Time");
        timecolumn.setCellValueFactory(new PropertyValueFactory("time"));
        timecolumn.setStyle("-fx-font: 15 arial");
        timecolumn.setMinWidth(stgWdth/100.0 * 15.0);
        timecolumn.setPrefWidth(stgWdth/100.0 * 15.0);
        
        TableColumn <String,PrevProfData> sizecolumn
               = new TableColumn("File Size");
        sizecolumn.setCellValueFactory(new PropertyValueFactory("size"));
        sizecolumn.setStyle("-fx-font: 15 arial");
        sizecolumn.setPrefWidth(stgWdth/100.0 * 12.0);
        sizecolumn.setMinWidth(stgWdth/100.0 * 12.0);
        
        fileTable.getColumns().add(nameColumn);
        fileTable.getColumns().add(dateColumn);
        fileTable.getColumns().add(timecolumn);
        fileTable.getColumns().add(sizecolumn);
        
        // The observable list wraps fileNames, so rows appear in scan order until the user sorts a
        // column.
        ObservableList<PrevProfData> observeable
                = FXCollections.observableList(fileNames);
        fileTable.setItems(observeable);
        // Single selection makes getSelectedItem identify exactly one file.
        fileTable.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
        
        filePane.getChildren().add(fileTable);
        // The table is inset 10 percent from top and bottom, and 2 and 40 percent from left and
        // right, so it spans 58 percent of the width.
        AnchorPane.setTopAnchor(fileTable, (stgHgth/100.0 * 10.0));
        AnchorPane.setBottomAnchor(fileTable, stgHgth/100.0 * 10.0);
        AnchorPane.setLeftAnchor(fileTable, stgWdth/100.0 * 2.0);
        AnchorPane.setRightAnchor(fileTable, stgWdth/100.0 * 40.0);
        
        Button subbutton = new Button("Load Data");
        subbutton.setStyle("-fx-font-size: 16px;"
                + "-fx-font-weight: bold;"
                + "-fx-text-fill: blue;"
                + "-fx-background-color: white;");
        subbutton.setPrefSize(stgWdth/100.0 * 10.0, stgHgth/100.0 * 5.0);
        subbutton.setMinSize(stgWdth/100.0 * 10.0, stgHgth/100.0 * 5.0);
        filePane.getChildren().add(subbutton);
        // Both buttons sit in the bottom 10 percent: Load Data spans 2 to 20 percent of the width
        // and Cancel 22 to 40 percent.
        AnchorPane.setTopAnchor(subbutton, stgHgth/100.0 * 90.0);
        AnchorPane.setBottomAnchor(subbutton, 0.0);
        AnchorPane.setLeftAnchor(subbutton, stgWdth/100.0 * 2.0);
        AnchorPane.setRightAnchor(subbutton, stgWdth/100.0 * 80.0);
        
        final Button endbutton = new Button("Cancel");
        endbutton.setStyle("-fx-font-size: 16px;"
                + "-fx-font-weight: bold;"
                + "-fx-text-fill: red;"
                + "-fx-background-color: white;");
        endbutton.setPrefSize(stgWdth/100.0 * 9.0, stgHgth/100.0 * 5.0);
        endbutton.setMinSize(stgWdth/100.0 * 9.0, stgHgth/100.0 * 5.0);
        filePane.getChildren().add(endbutton);
        AnchorPane.setTopAnchor(endbutton, stgHgth/100.0 * 90.0);
        AnchorPane.setBottomAnchor(endbutton, 0.0);
        AnchorPane.setLeftAnchor(endbutton, stgWdth/100.0 * 22.0);
        AnchorPane.setRightAnchor(endbutton, stgWdth/100.0 * 60.0);
                
        fileScene = new Scene(filePane);
        fileStage = new Stage();
        
        fileStage.setScene(fileScene);
        fileStage.setMinHeight(stgHgth);
        fileStage.setMinWidth(stgWdth);
        fileStage.setMaxHeight(stgHgth);
        fileStage.setMaxWidth(stgWdth);
        fileStage.setTitle("Existing Profile Data");
        
        // No modality keeps other windows usable, while showAndWait below still blocks this method
        // until the stage closes.
        fileStage.initModality(Modality.NONE);
         
        // Load Data closes the window with the selection kept, which is how the code after
        // showAndWait learns that a file was chosen.
        subbutton.setOnAction(new EventHandler<ActionEvent>(){// action from the subbutton
        @Override
        public void handle(ActionEvent event){
            // The alert leaves the window open so the user can still pick a row.
            if(fileTable.getSelectionModel().getSelectedItem() == null){
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("Error");
            alert.setHeaderText("No Row Selected From Table");
            alert.setContentText("Select a row to continue" );
            alert.showAndWait();
            return;
            }
            int selected = fileTable.getSelectionModel().getSelectedIndex();
            File foundFile = new File(pathOf.get(fileTable.getSelectionModel().getSelectedItem()));
            
            // Copy of the names of profile files already open; a match keeps the window open and
            // asks for another row.
            LinkedList<String> openFiles
                    = new LinkedList<String>(myAPPD.getOpenProfFiles());
            // With no files open, the window closes at once and the loop has no entries to check.
            if(openFiles.size() == 0) fileStage.close();
            String name = foundFile.getName();
            for(int i=0;i<openFiles.size();i++){
                if(openFiles.get(i).equals(name)){
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("Error");
            alert.setHeaderText("File is currently open");
            alert.setContentText("Select a different row to continue" );
            alert.showAndWait();
            return;
                }
            }   
            fileStage.close();
                }
            });
        
        // Cancel clears the selection before closing, so the null check after showAndWait returns
        // null.
        endbutton.setOnAction(new EventHandler<ActionEvent>(){   // cancel button
        @Override
        public void handle(ActionEvent event){
            fileTable.getSelectionModel().clearSelection();      // cancel loads nothing
            fileStage.close();
            }
        });
        
        // The close box also clears the selection, giving the same null result as Cancel.
        fileStage.setOnCloseRequest(new EventHandler<WindowEvent>(){ // window close control
        @Override
        public void handle(WindowEvent event){
            fileTable.getSelectionModel().clearSelection();      // closing loads nothing
            }
        });
        
        // Blocks until the stage is closed by either button or by the close box.
        fileStage.showAndWait();                             // stg waits until
                                                             // user selects a row
                                                             // and loads data
                                                             // or cancels
       if(fileTable.getSelectionModel().getSelectedItem() == null) return null; 
       if(endbutton.isPressed())return null;
       // The path is looked up by the selected row object, so any table sort order is valid.
       int found = fileTable.getSelectionModel().getSelectedIndex();
        // The path is found through the selected row object in pathOf, not by row position.
        File foundFile = new File(pathOf.get(fileTable.getSelectionModel().getSelectedItem()));
        String name = foundFile.getName();
        // Records the file name in APPD, so a later Load Data on the same file is refused as
        // already open.
        myAPPD.addToProfFiles(name);
        return foundFile;
    }
}
