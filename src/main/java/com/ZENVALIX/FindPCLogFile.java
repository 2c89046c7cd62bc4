/*
 * Lists the entries of a logs directory whose names parse as prefix.YYYYMMDD_HHMMSS.ext, shows
 * their date, start time and size in a single-selection table, and blocks until the user picks one
 * with Load Data or leaves with Cancel. Each table row is a PCLogData object, and an identity map
 * from that object to the file's absolute path lets the chosen row be turned back into a File. The
 * Load Data button refuses a row whose file name is already in APPD's list of open files. The
 * method returns the chosen File, or null when the directory is absent, nothing is selected or
 * Cancel was pressed.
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
import javafx.scene.control.ButtonBar;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;

/**
 * <p>Title: FindPCLogFile</p>
 * <p>Description: Lists the files of the logs directory and asks the user
 * which one to load.
 */

public class FindPCLogFile
{
private Rectangle2D primaryScreenBounds;
private APPD myAPPD;

public FindPCLogFile()
{
primaryScreenBounds = Screen.getPrimary().getVisualBounds();
myAPPD = APPD.getInstance();
}

/**
 * The logsDir path is taken as given. The dialog is shown and waited on inside this call, so the
 * result is known only after the window closes.
 */
public File idPCLogFile( String logsDir )
{
File logData = new File(logsDir);
// A missing directory is reported in an error alert and ends the call with null before any table
// is built.
if (!logData.exists())
{
Alert alert = new Alert(Alert.AlertType.ERROR);
alert.setTitle("Data Error");
alert.setHeaderText("No 'logs' directory");
alert.setContentText("z/XPF-PC cannot continue");
alert.showAndWait();
return null;
}
LinkedList<PCLogData> fileNames = new LinkedList<PCLogData>();

ArrayList<String> allFiles = new ArrayList<String>();
// An IdentityHashMap matches the exact row object the table hands back, not any row that merely
// compares equal to it.
IdentityHashMap<PCLogData, String> pathOf = new IdentityHashMap<PCLogData, String>();
// Every entry matching the pattern is treated as a log file. The name is expected to be prefix.YYYYMMDD_HHMMSS.ext. For
// example, "log.20240131_083015.txt" shows as date 01-31-2024 and time 08:30:15.
File[] files = logData.listFiles();
int nbrOfFiles = files.length;
for (int i = 0; i < nbrOfFiles; i++)
{
String fileName = files[i].getName();
File file = files[i];
// Search the file name by searching for separators '.' and '_'.
int frstsplit = fileName.indexOf(".");
// A name without '.' or '_' gives -1 here; such entries are skipped.
int scndsplit = fileName.indexOf("_", frstsplit + 1);
int thrdsplit = fileName.indexOf(".", scndsplit + 1);
// For "log.20240131_083015.txt", frstsplit is 3 and scndsplit is 12, which meets 3+9, leaving room
// for eight date digits. thrdsplit is 19, at least the required 17, so the two hour and two minute
// digits fit. Names that fail are skipped.
if (frstsplit < 0 || scndsplit < frstsplit + 9 || thrdsplit < scndsplit + 5)
   {
   continue;
   }
String prefix = fileName.substring(0, frstsplit);
String yyyy = fileName.substring(frstsplit + 1, frstsplit + 5);
String mm = fileName.substring(frstsplit + 5, frstsplit + 7) + "-";
String dd = fileName.substring(frstsplit + 7, frstsplit + 9) + "-";
String date = mm + dd + yyyy;
String hrs = fileName.substring(scndsplit + 1, scndsplit + 3) + ":";
String mins = fileName.substring(scndsplit + 3, scndsplit + 5) + ":";
String secs = fileName.substring(scndsplit + 5, thrdsplit);
String time = hrs + mins + secs;
// File lengths are grouped in thousands, so 1234567 bytes shows as "1,234,567".
DecimalFormat formatter = new DecimalFormat("###,###,###,###");
String size = formatter.format(file.length());
PCLogData pcLogData = new PCLogData(date, time, size);
fileNames.add(pcLogData);
String pathname = file.getAbsolutePath();
// allFiles is filled in step with fileNames; pathOf keys the path by its row object, so a selected
// row finds its file in any sort order of the table.
allFiles.add(pathname);
pathOf.put(pcLogData, pathname);
}

// Create table view
TableView     fileTable = new TableView();
TableColumn <String, PCLogData> dateColumn = new TableColumn("Log Date");
dateColumn.setCellValueFactory(
    new PropertyValueFactory<String,PCLogData>("date"));
TableColumn <String, PCLogData> timecolumn = new TableColumn("Log Start Time");
timecolumn.setCellValueFactory(
    new PropertyValueFactory<String,PCLogData>("time"));
TableColumn <String, PCLogData> sizecolumn = new TableColumn("Size");
sizecolumn.setCellValueFactory(
    new PropertyValueFactory<String,PCLogData>("size"));
fileTable.getColumns().add(dateColumn);
fileTable.getColumns().add(timecolumn);
fileTable.getColumns().add(sizecolumn);
// The table is backed by fileNames; sorting by a column reorders it, but not allFiles.
ObservableList<PCLogData> observeable = FXCollections.observableList(fileNames);
fileTable.setItems(observeable);
double wdth = primaryScreenBounds.getWidth();
double hgth = primaryScreenBounds.getHeight();
// The table takes 40% of the screen's visual width and height. The buttons take 10% by 5%, and the
// pane 50% by 50%.
wdth = (wdth/100)*40;
hgth = (hgth/100)*40;
fileTable.setMinWidth(wdth);
fileTable.setPrefWidth(wdth);
fileTable.setMinHeight(hgth);
fileTable.setPrefHeight(hgth);
fileTable.getSelectionModel().setSelectionMode(
    SelectionMode.SINGLE);

// Add a button to be able to continue or cancel.
ButtonBar buttonBar = new ButtonBar();
wdth = primaryScreenBounds.getWidth();
hgth = primaryScreenBounds.getHeight();
wdth = (wdth / 100) * 10;
hgth = (hgth / 100) * 5;
Button subbutton = new Button("Load Data");
subbutton.setPrefSize(wdth, hgth);
Button endbutton = new Button("Cancel");
endbutton.setPrefSize(wdth, hgth);
buttonBar.getButtons().addAll(subbutton, endbutton);
buttonBar.setStyle("-fx-font-size: 16px;" +
                   "-fx-font-weight: bold;" +
                   "-fx-fill: blue;" +
                   "-fx-background-color: cadetblue;");
AnchorPane filePane = new AnchorPane(fileTable, buttonBar);
AnchorPane.setTopAnchor(fileTable, 10.0);

AnchorPane.setBottomAnchor(buttonBar, 10.0);
wdth = primaryScreenBounds.getWidth();
hgth = primaryScreenBounds.getHeight();
wdth = (wdth / 100) * 50;
hgth = (hgth / 100) * 50;
filePane.setPrefWidth(wdth);
filePane.setMinWidth(wdth);
filePane.setPrefHeight(hgth);
filePane.setMinHeight(hgth);

Scene fileScene = new Scene(filePane);
Stage fileStage = new Stage();
fileStage.setScene(fileScene);
fileStage.setMinHeight(hgth);
fileStage.setMinWidth(wdth);
// Even without modality, showAndWait below blocks the caller until this stage closes.
fileStage.initModality(Modality.NONE);
wdth = primaryScreenBounds.getWidth();
hgth = primaryScreenBounds.getHeight();
double setx = (wdth / 100) * 40;
double sety = (hgth / 100) * 40;
fileStage.setX(setx);
fileStage.setY(sety);

// Remembers whether the user left the dialog with Cancel.
final boolean[] cancelled = { false };
subbutton.setOnAction
    (new EventHandler<ActionEvent>()
    {
    public void handle(ActionEvent event)
        {
        // Without a selection the dialog stays open after the alert, so the user can pick a row.
        if (fileTable.getSelectionModel().getSelectedItem() == null)
           {
           Alert alert = new Alert(Alert.AlertType.ERROR);
           alert.setTitle("Error");
           alert.setHeaderText("No Row Selected From Table");
           alert.setContentText("Select a row to continue");
           alert.showAndWait();
           return;
           }

        // The selected file must not already be open.
        //  Check the list of currently open files.
        int selected = fileTable.getSelectionModel().getSelectedIndex();
        File foundFile = new File(pathOf.get(fileTable.getSelectionModel().getSelectedItem()));
        // The open-file list is copied before it is scanned.
        LinkedList<String> openFiles = new LinkedList<String>(myAPPD.getOpenProfFiles());
        // With no open files the stage is closed at once. The loop below then has nothing to
        // check.
        if (openFiles.size() == 0)
           {
           fileStage.close();
           }
        String name = foundFile.getName();
        for (int i=0; i<openFiles.size(); i++)
            {
            // Only the base file name is compared, so a same-named file in another directory also
            // counts as open.
            if (openFiles.get(i).equals(name))
            {
           Alert alert = new Alert(Alert.AlertType.ERROR);
           alert.setTitle("Error");
           alert.setHeaderText("File is currently open");
           alert.setContentText("Select a different row to continue");
           alert.showAndWait();
           // Clearing the selection and returning keeps the dialog open for another choice.
           fileTable.getSelectionModel().clearSelection();
           return;
            }
            }
        fileStage.close();
        return;
        }
    });

endbutton.setOnAction
    (new EventHandler<ActionEvent>()
    {
    public void handle(ActionEvent event)
        {
        // The flag lets the code after showAndWait tell Cancel apart from Load Data, since both
        // close the same stage.
        cancelled[0] = true;
        fileStage.close();
        return;
        }
    });
// Closing the window by other means leaves cancelled false, so a row that is still selected is
// returned as the choice.
fileStage.showAndWait();

// A selection cleared by the already-open check, or never made, yields null.
if (fileTable.getSelectionModel().getSelectedItem() == null)
   {
   return null;
   }

if (endbutton.isPressed() || cancelled[0])
   {
   return null;
   }
int found = fileTable.getSelectionModel().getSelectedIndex();
// The row's absolute path is looked up by object identity, so the file stays correct whatever
// column sort the user applied.
File foundFile = new File(pathOf.get(fileTable.getSelectionModel().getSelectedItem()));
String name = foundFile.getName();
return foundFile;


}
}
