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
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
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

/**
 * FindPrevProfFile searches for profile files in the PROFDATA directory. It sets up a table
 * of entries and returns the File of the selected table entry.
 *
 */

public class FindPrevProfFile {

	private Rectangle2D primaryScreenBounds = Screen.getPrimary().getVisualBounds();
	private APPD myAPPD = APPD.getInstance();
	private String newln = System.getProperty("line.separator");
	private double stgWdth;
	private double stgHgth;
	private AnchorPane filePane;
	private Label label1;
	private VBox labelBox;
	private Scene fileScene;
	private Stage fileStage;
	private VBox tablBox;
	private String userDir = myAPPD.getUserDir();
	private File dirName;
	private File selected;
	private boolean callAgain = true;
	private File[] dirs;
	
   /**
    * <dl><dt><b>Amplifying Remarks:</b></dt><dd>
    * The method 'getTheFile' is called to search the PROFDATA directory for existing profile files.
    * A TableView variable, 'fileTable', is created for each call. While the 'callAgain' field
    * is true, 'getTheFile' will be called to search for previous profiling data. A file
    * is selected by placing the cursor on the desired row.
    * </dd></dl>
    * 
    * @return File object of the selected profile statistics file
   */
	  public File idPrevFile() {

		dirName = new File(userDir, "PROFDATA");
		if (!dirName.exists()) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Data Error");
			alert.setHeaderText("No 'PROFDATA' directory");
			alert.setContentText("z/XPF-PC cannot continue");
			alert.showAndWait();
			return null;
		}
		// The loop ends only when callAgain is false. A successful pick, a closed window with no
		// row selected, an empty folder or a security error sets it false. A delete leaves it
		// true, so the table is rebuilt from a fresh listing and shown again.
		while (callAgain) {
			dirs = dirName.listFiles();
			if (dirs.length == 0) {
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Data Error");
				alert.setHeaderText("No Previous Profile Data in directory");
				alert.setContentText("z/XPF-PC cannot continue");
				alert.showAndWait();
				return null;
			}
			// A new TableView is made on each pass so the rebuilt window does not keep the columns
			// or rows of the one before it.
			TableView fileTable = new TableView();
			selected = getTheFile(fileTable);
		}
		return selected;	

	}

/**
 * <dl><dt><b>Amplifying Remarks:</b></dt><dd>
 * The method 'getTheFile' searches the PROFDATA directory, located in the current working
 * environment for files to be located. The file names are parsed to obtain target, date and time
 * generated, and the size of the file is read. An AnchorPane is created to handle the window parameters.
 * Next, a label is required as a heading to the TableView. The EventHandlers are setup and
 * finally, the table is written to the screen and a request is made to select a file.
 * </dd></dl>
 * 
 * @param fileTable
 * @return File object of the selected profile statistics file
 */
	private File getTheFile(TableView fileTable) {

		// fileNames and allFiles are filled in step; pathOf keys each path by its row object, so a
		// selected row finds its file in any sort order of the table.
		LinkedList<PrevProfData> fileNames = new LinkedList<PrevProfData>();
		ArrayList<String> allFiles = new ArrayList<String>();
		IdentityHashMap<PrevProfData, String> pathOf = new IdentityHashMap<PrevProfData, String>();
		// The directory is listed again here because a file may have been deleted since the last
		// pass.
		File[] dirs = dirName.listFiles();
		if (dirs.length == 0) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Data Error");
			alert.setHeaderText("No Previous Profile Data in directory");
			alert.setContentText("z/XPF-PC cannot continue");
			alert.showAndWait();
			callAgain = false;
			return null;
		}
		int nbrOfDirs = dirs.length;
		for (int i = 0; i < nbrOfDirs; i++) {
			File dir = dirs[i];
			// Only one level of subdirectories is searched. Plain files directly in PROFDATA are
			// ignored.
			if (dir.isDirectory()) {
				File[] files = dir.listFiles();
				int nbrOfFiles = files.length;
				for (int k = 0; k < nbrOfFiles; k++) {
					File file = files[k];
					String fileName = file.getName();
					// The fields are cut from fixed places after the first two dots. One character
					// after each dot is skipped. For example, "PROGRAMA.D031524.T0915.STATS" gives
					// target PROGRAMA, date 03-15-24 and time 09:15.
					if (fileName.length() >= 24 && fileName.indexOf(".", fileName.indexOf(".") + 1) > 0) {  //skip names shorter than 24 characters or with fewer than two dots
						int frstsplit = fileName.indexOf(".");
						int scndsplit = fileName.indexOf(".", frstsplit + 1);
						int thrsplit = fileName.indexOf(".", scndsplit + 1);
						String target = fileName.substring(0, frstsplit);
						String mm = fileName.substring(frstsplit + 2, frstsplit + 4) + "-";
						String dd = fileName.substring(frstsplit + 4, frstsplit + 6) + "-";
						String yy = fileName.substring(frstsplit + 6, scndsplit);
						String date = mm + dd + yy;
						String hrs = fileName.substring(scndsplit + 2, scndsplit + 4) + ":";
						String mins = fileName.substring(scndsplit + 4, scndsplit + 6);
						String time = hrs + mins;
						// The size is shown with digit grouping, so 1234567 bytes becomes
						// "1,234,567".
						DecimalFormat formatter = new DecimalFormat("###,###,###,###");
						String size = formatter.format(file.length());
						PrevProfData prevProfData = new PrevProfData(target, date, time, size);

						fileNames.add(prevProfData);
						String Pathname = file.getAbsolutePath();
						allFiles.add(Pathname);
						pathOf.put(prevProfData, Pathname);
					}
				}
			}
		}
		// The directory may hold entries while none of them has a name long enough to be parsed.
		// In that case nothing can be listed, and the loop is stopped.
		if (fileNames.size() == 0) {
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Data Error");
			alert.setHeaderText("No files in 'PROFDATA' directory");
			alert.setContentText("z/XPF-PC cannot continue");
			alert.showAndWait();
			callAgain = false;
			return null;
		}
		stgHgth = primaryScreenBounds.getHeight();
		stgWdth = primaryScreenBounds.getWidth();
		// The window is 45% of the usable screen width and 75% of its height. For example, a 1920
		// x 1040 visual area gives 864 x 780.
		stgWdth = (stgWdth / 100) * 45;
		stgHgth = (stgHgth / 100) * 75;

		/* --- create an AnchorPane --- */

		filePane = new AnchorPane();
		filePane.setPrefWidth(stgWdth);
		filePane.setMinWidth(stgWdth);
		filePane.setPrefHeight(stgHgth);
		filePane.setMinHeight(stgHgth);
		filePane.setStyle("-fx-background-color: DARKSLATEGRAY");

		/*--- create a header label and its environment ---*/

		label1 = new Label("To load profile statistics, place cursor on row, left click to select." + newln + "After selection, use 'Load Data' button on bottom of window." + newln + "To delete a file, select a row, then use 'Delete File' button.");
		label1.setStyle("-fx-font: 20 arial;" + "-fx-text-fill: yellow;");
		labelBox = new VBox(label1);
		labelBox.setPrefHeight(((stgHgth / 100) * 15));
		labelBox.setMinHeight(((stgHgth / 100) * 15));
		labelBox.setPrefWidth(stgWdth);
		labelBox.setMinWidth(stgWdth);
		filePane.getChildren().add(labelBox);
		AnchorPane.setTopAnchor(labelBox, 0d);
		// The bottom anchor of 85% keeps the label within the top 15% of the pane, matching its
		// height.
		AnchorPane.setBottomAnchor(labelBox, ((stgHgth / 100) * 85));
		AnchorPane.setLeftAnchor(labelBox, ((stgWdth / 100) * 2));
		AnchorPane.setRightAnchor(labelBox, ((stgWdth / 100) * 2));

		/*--- create a TableView and attach it to the AnchorPane ---*/

		fileTable.setMinHeight((stgHgth / 100) * 80);
		fileTable.setPrefHeight((stgHgth / 100) * 80);
		fileTable.setMinWidth((stgWdth / 100) * 60);
		fileTable.setPrefWidth((stgWdth / 100) * 60);

		/*--- define columns to be seen (loaded) and format them ---*/

		final TableColumn<String, PrevProfData> nameColumn = new TableColumn<>("Profile Target");
		nameColumn.setCellValueFactory(new PropertyValueFactory<>("target"));
		nameColumn.setStyle("-fx-font: 15 arial");
		nameColumn.setMinWidth((stgWdth / 100) * 12);
		nameColumn.setPrefWidth((stgWdth / 100) * 12);

		final TableColumn<String, PrevProfData> dateColumn = new TableColumn<>("Profile Date");
		dateColumn.setCellValueFactory(new PropertyValueFactory<>("date"));
		dateColumn.setStyle("-fx-font: 15 arial");
		dateColumn.setMinWidth((stgWdth / 100) * 13);
		dateColumn.setPrefWidth((stgWdth / 100) * 13);

		final TableColumn<String, PrevProfData> timecolumn = new TableColumn<>("Profile Start Time");
		timecolumn.setCellValueFactory(new PropertyValueFactory<>("time"));
		timecolumn.setStyle("-fx-font: 15 arial");
		timecolumn.setMinWidth((stgWdth / 100) * 15);
		timecolumn.setPrefWidth((stgWdth / 100) * 15);

		final TableColumn<String, PrevProfData> sizecolumn = new TableColumn<>("File Size");
		sizecolumn.setCellValueFactory(new PropertyValueFactory<>("size"));
		sizecolumn.setStyle("-fx-font: 15 arial");
		sizecolumn.setPrefWidth((stgWdth / 100) * 12);
		sizecolumn.setMinWidth((stgWdth / 100) * 12);
		fileTable.getColumns().add(nameColumn);
		fileTable.getColumns().add(dateColumn);
		fileTable.getColumns().add(timecolumn);
		fileTable.getColumns().add(sizecolumn);
		ObservableList<PrevProfData> observeable = FXCollections.observableList(fileNames);
		fileTable.setItems(observeable);
		fileTable.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		filePane.getChildren().add(fileTable);
		// The table is anchored 10% from the top and bottom, leaving the bottom strip for the
		// buttons. Its right anchor of 40% leaves the right side of the pane empty.
		AnchorPane.setTopAnchor(fileTable, ((stgHgth / 100) * 10));
		AnchorPane.setBottomAnchor(fileTable, ((stgHgth / 100) * 10));
		AnchorPane.setLeftAnchor(fileTable, ((stgWdth / 100) * 2));
		AnchorPane.setRightAnchor(fileTable, ((stgWdth / 100) * 40));

		final Button subbutton = new Button("Load Data");
		subbutton.setStyle("-fx-font-size: 16px;" + "-fx-font-weight: bold;" + "-fx-text-fill: blue;" + "-fx-background-color: white;");
		subbutton.setPrefSize(((stgWdth / 100) * 10), ((stgHgth / 100) * 5));
		subbutton.setMinSize(((stgWdth / 100) * 10), ((stgHgth / 100) * 5));
		filePane.getChildren().add(subbutton);
		AnchorPane.setTopAnchor(subbutton, (stgHgth / 100) * 90);
		AnchorPane.setBottomAnchor(subbutton, 0d);
		AnchorPane.setLeftAnchor(subbutton, ((stgWdth / 100) * 2));
		AnchorPane.setRightAnchor(subbutton, ((stgWdth / 100) * 80));

		final Button dltbutton = new Button("Delete File");
		dltbutton.setStyle("-fx-font-size: 16px;" + "-fx-font-weight: bold;" + "-fx-text-fill: red;" + "-fx-background-color: white;");
		dltbutton.setPrefSize(((stgWdth / 100) * 9), ((stgHgth / 100) * 5));
		dltbutton.setMinSize(((stgWdth / 100) * 9), ((stgHgth / 100) * 5));
		filePane.getChildren().add(dltbutton);
		AnchorPane.setTopAnchor(dltbutton, (stgHgth / 100) * 90);
		AnchorPane.setBottomAnchor(dltbutton, 0d);
		AnchorPane.setLeftAnchor(dltbutton, ((stgWdth / 100) * 22));
		AnchorPane.setRightAnchor(dltbutton, ((stgWdth / 100) * 60));
		/*--- Creates the Scene ---*/

		fileScene = new Scene(filePane);
		fileStage = new Stage();
		fileStage.setScene(fileScene);
		fileStage.setMinHeight(stgHgth);
		fileStage.setMinWidth(stgWdth);
		fileStage.setMaxHeight(stgHgth);
		fileStage.setMaxWidth(stgWdth);
		fileStage.setTitle("Existing Profile Data");
		// Although the modality is NONE, showAndWait below still blocks this method until the
		// window closes.
		fileStage.initModality(Modality.NONE);

		subbutton.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(ActionEvent event) {
				if (fileTable.getSelectionModel().getSelectedItem() == null) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("No Row Selected From Table");
					alert.setContentText("Select a row to continue");
					alert.showAndWait();
					return;
				}
				int slctOne = fileTable.getSelectionModel().getSelectedIndex();
				File foundFile = new File(pathOf.get(fileTable.getSelectionModel().getSelectedItem()));
				// Open files are matched by file name only, so a file of the same name in another
				// subdirectory is also refused.
				LinkedList<String>openFiles = new LinkedList<>(myAPPD.getOpenProfFiles());
				if (!openFiles.isEmpty()) {
					String name = foundFile.getName();
					for (int i = 0; i < openFiles.size(); i++) {
						if (openFiles.get(i).equals(name)) {
							Alert alert = new Alert(AlertType.ERROR);
							alert.setTitle("Error");
							alert.setHeaderText("File is currently open");
							alert.setContentText("Select a different row to continue");
							alert.showAndWait();
							return;
						}
			    	}
				}
				// Setting this flag false before closing is what makes the code after showAndWait
				// return the file instead of showing the table again.
				callAgain = false;
				fileStage.close();
			}
		});

		dltbutton.setOnAction(new EventHandler<ActionEvent>() {

			@Override
			public void handle(ActionEvent event) {
				if (fileTable.getSelectionModel().getSelectedItem() == null) {
					Alert alert = new Alert(AlertType.ERROR);
					alert.setTitle("Error");
					alert.setHeaderText("No Row Selected From Table");
					alert.setContentText("Select a row to continue");
					alert.showAndWait();
					return;
				}
				int found = fileTable.getSelectionModel().getSelectedIndex();
				File foundFile = new File(pathOf.get(fileTable.getSelectionModel().getSelectedItem()));
				String name = foundFile.getName();
//   at this point, check  to see if file currently being used. if so, return error
				LinkedList<String>openFiles = new LinkedList<>(myAPPD.getOpenProfFiles());
				if (!openFiles.isEmpty()) {
					for (int i = 0; i < openFiles.size(); i++) {
						if (openFiles.get(i).equals(name)) {
							Alert alert = new Alert(AlertType.ERROR);
							alert.setTitle("Error");
							alert.setHeaderText("File is currently open");
							alert.setContentText("Select a different row to continue");
							alert.showAndWait();
							return;
						}
					}
				}
				Alert alert = new Alert(AlertType.CONFIRMATION);
				alert.setTitle("CONFIRM DELETE");
				alert.setHeaderText("Click OK to delete,Cancel if in error");
				alert.setContentText("File " + name);
				alert.showAndWait();
				// callAgain is already true on entry to each pass, so a delete that returns false
				// also leads to a fresh listing after the window closes.
				if (alert.getResult() == ButtonType.OK) {
					try {						
						if (foundFile.delete()){
							callAgain = true;
						}
					}
					catch (SecurityException se) {
						Alert alert1 = new Alert(AlertType.ERROR);
						alert1.setTitle("Error");
						alert1.setHeaderText("SECURITY EXCEPTION");
						alert1.setContentText("Select a different row to continue");
						alert1.showAndWait();
						// After a security error the loop stops, and the method finally returns
						// null.
						callAgain = false;
					}
					fileStage.close();
					return;
				} else if (alert.getResult() == ButtonType.CANCEL) {
					// A cancelled delete leaves the window open so another row can be chosen.
					return;
				}
			}
		});
		fileStage.showAndWait();
		// When the window is closed without a selected row, the search ends and the method returns
		// null.
		if (fileTable.getSelectionModel().getSelectedItem() == null) {
			callAgain = false;
			return null;
		}
		// Still true here means a delete happened, or the window was closed with a row selected
		// but without Load Data. Either way, null is returned and the loop lists the folder again.
		if (callAgain) {return null;}
//		 note: found is the index of the selected row
		int found = fileTable.getSelectionModel().getSelectedIndex();
		File foundFile = new File(pathOf.get(fileTable.getSelectionModel().getSelectedItem()));
		String name = foundFile.getName();
		// The chosen name is recorded as open, so later calls refuse to load or delete it.
		myAPPD.addToProfFiles(name);
		callAgain = false;
		return foundFile;
	}
}
