/*
 * Shows a JavaFX window listing the CICS regions registered with the z/XPF started task. The list
 * is built from a tagged text reply to a request sent through the CommandsThread. buildDisplay
 * first calls askForList, which queues the request and blocks in waitForResp until fromzOS has put
 * a reply on the shared static queue or 30 seconds pass. Only then is the reply split on '<' into
 * RegRegions rows for a single-selection table. The Start button hands the selected row to
 * StartByCICS, while De-register sends a second request for that row, waits the same way and
 * reports the outcome in extra windows. Each request takes its reply off the queue with poll, so
 * the queue is empty again before the next wait.
 */
package com.ZENVALIX;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedList;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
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
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;

/**
 * Builds and manages the window that displays the CICS regions registered with
 * the z/XPF started task. The list is not provided by z/XPF-PC but requested
 * from the z/XPF server on z/OS. From the table a data capture session can be
 * started for a region, or a region can be de-registered.
 */
public class ViewRegCICS {

    /**
     * Raw reply text to the list request. It stays null when no reply came, and buildDisplay then
     * returns without building a window.
     */
    private String regCICSList = null;
    /**
     * Rows parsed from regCICSList. It is replaced with an empty list on every buildDisplay call.
     */
    private ArrayList<RegRegions> namList;

    private Rectangle2D primaryScreenBounds; // Primary screen dimensions

    private TableView regTable;

    private CommandsThread commandsThread;

    private LinkedList<PC2PARMqueue> PC2PARMQList;
    /**
     * Static, so every instance and the static fromzOS share one queue. buildDisplay replaces it
     * with a new empty list, and it must have run at least once or the add in fromzOS meets a null
     * list. Both request paths read its size to stop waiting and take the reply with poll.
     */
    private static LinkedList<String> dataFromzOS; // Responses from z/OS, added to via the fromzOS method

    private Stage regionStage;
    /**
     * Set true by askForList only after a reply arrived whose return code is not "8". It is reset
     * to false at the start of each buildDisplay.
     */
    private boolean gonogo;

    private double stgWdth;
    private double stgHgth;

    private VBox regRegbox;

    private Label label1;
    private Label label2;
    private VBox labelBox;

    private HBox buttonBox;
    private VBox allofit;

    private String newln;

    private Button start;
    private Button exitButton;
    private Button deregButton;

    public ViewRegCICS(CommandsThread commandsThread) {
        this.commandsThread = commandsThread;
        primaryScreenBounds = Screen.getPrimary().getVisualBounds();
        stgWdth = primaryScreenBounds.getWidth();
        stgHgth = primaryScreenBounds.getHeight();
        // The window is half the visible width and 80 percent of the visible height, so visual
        // bounds of 1920 by 1040 give 960 by 832. Every later size in this class is a percentage
        // of these two values.
        stgWdth = stgWdth / 100 * 50; // Set Stage width
        stgHgth = stgHgth / 100 * 80; // Set Stage height
        // Platform line separator, used to break the lines of the label and dialog texts.
        newln = System.getProperty("line.separator");
    }

    /**
     * Requests the list of registered regions from z/OS and, if it arrives
     * without error, puts up the table of regions for the user.
     */
    public void buildDisplay(Connection connection) {

        // Reset on each call so that a reply, flag or row list from an earlier display is never
        // reused.
        gonogo = false;
        dataFromzOS = new LinkedList<>();
        namList = new ArrayList<>();

        // Blocks on the calling thread until a reply arrives or the 30-second wait ends. Any
        // timeout or error alert has already been shown by the time it returns.
        askForList();
        if (!gonogo) {
            return;
        }

        if (regCICSList == null) {
            return;
        }

        label1 = new Label(
                newln + "To start a data capture profiling session, select a row from the table,"
                + newln + "after selection, use 'START' button on the bottom of the display");
        label1.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
        label2 = new Label(
                "To de-register a Region in the Name Table with the z/XPF started task,"
                + newln + "select a row from the display where the row indicates 'YES' in the 'Reg'strd with z/XPF'"
                + newln + "column. The de-registration process deletes z/XPF's installed exits, and removes the"
                + newln + "registration entry in the z/XPF started task.");
        label2.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
        labelBox = new VBox();
        labelBox.getChildren().addAll(label1, label2);
        labelBox.setAlignment(Pos.CENTER);
        VBox.setMargin(label1, new Insets(15, 15, 15, 15));
        VBox.setMargin(label2, new Insets(0, 15, 15, 15));
        // The labels get 12 percent of the window height and the table 80 percent, which leaves
        // the rest for the buttons and spacing.
        labelBox.setPrefHeight(stgHgth / 100 * 12);
        labelBox.setMinHeight(stgHgth / 100 * 12);
        labelBox.setPrefWidth(stgWdth);
        labelBox.setMinWidth(stgWdth);

        // Splitting on '<' leaves each token as a tag name plus '>' followed by the text up to the
        // next tag. For example, "<APRGJOBN>CICSA</APRGJOBN>" gives "APRGJOBN>CICSA" and
        // "/APRGJOBN>".
        String[] newPC2Pdata = regCICSList.split("<");

        // Parsing starts at the CICS_REGISTERED_REGIONS token. If there is none, crntpos stays 0
        // and the whole reply is scanned.
        int crntpos = 0;
        for (int i = 0; i < newPC2Pdata.length; i++) {
            if (newPC2Pdata[i].startsWith("CICS_REGISTERED_REGIONS>")) {
                crntpos = i;
                break;
            }
        }

        String myAPRGJOBN = null;
        String myAPRGASID = null;
        String myAPRGSYNM = null;
        String myAPRGVTAM = null;
        String myAPRGINTS = null;

        for (int i = crntpos; i < newPC2Pdata.length; i++) {
            if (newPC2Pdata[i].startsWith("REGION>")) {
                // An opening REGION tag clears the five values, so nothing from the previous
                // region carries over.
                myAPRGJOBN = null;
                myAPRGASID = null;
                myAPRGSYNM = null;
                myAPRGVTAM = null;
                myAPRGINTS = null;
            } else {
                // A row is added only at the closing REGION tag, and only when all five fields
                // were seen, so a region missing any of them is left out. A field repeated within
                // one region keeps its last value.
                if (newPC2Pdata[i].startsWith("/REGION>") && myAPRGJOBN != null && myAPRGASID != null && myAPRGSYNM != null && myAPRGVTAM != null && myAPRGINTS != null) {
                    // The constructor receives the formatted start time third, between ASID and
                    // VTAM, not in the order the tags are read.
                    RegRegions regRegions = new RegRegions(myAPRGJOBN, myAPRGASID, myAPRGINTS, myAPRGVTAM, myAPRGSYNM);
                    namList.add(regRegions);
                }
                // Closing tags of the fields carry no value and are skipped.
                if (newPC2Pdata[i].startsWith("/APRG")) {
                    continue;
                } else {
                    if (newPC2Pdata[i].startsWith("APRGJOBN>")) {
                        String skipXML = "APRGJOBN>";
                        String XMLValue = newPC2Pdata[i];
                        // Because the token starts with the tag, indexOf returns 0 and the value
                        // is the rest of the token. An empty element yields "", which still counts
                        // as present for the row check.
                        myAPRGJOBN = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
                    } else if (newPC2Pdata[i].startsWith("APRGASID>")) {
                        String skipXML = "APRGASID>";
                        String XMLValue = newPC2Pdata[i];
                        myAPRGASID = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
                    } else if (newPC2Pdata[i].startsWith("APRGSYNM>")) {
                        String skipXML = "APRGSYNM>";
                        String XMLValue = newPC2Pdata[i];
                        myAPRGSYNM = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
                    } else if (newPC2Pdata[i].startsWith("APRGVTAM>")) {
                        String skipXML = "APRGVTAM>";
                        String XMLValue = newPC2Pdata[i];
                        myAPRGVTAM = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
                    } else if (newPC2Pdata[i].startsWith("APRGINTS>")) {
                        String skipXML = "APRGINTS>";
                        String XMLValue = newPC2Pdata[i];
                        String aprgints = XMLValue.substring(XMLValue.indexOf(skipXML) + skipXML.length());
                        // The value is read as hex and divided by 1000 before being used as epoch
                        // milliseconds, so it is taken as microseconds since 1970. For example,
                        // "F4240" is 1,000,000, which becomes 1000 ms, one second after the epoch.
                        // Text that is not hex makes parseLong throw NumberFormatException, which
                        // is not caught in this method.
                        long millis = Long.parseLong(aprgints, 16);
                        millis = millis / 1000;
                        Instant instant = Instant.ofEpochMilli(millis);
                        LocalDateTime ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
                        LocalDate ld = LocalDate.from(ldt);
                        String startDate = ld.toString() + ", ";
                        LocalTime lt = LocalTime.from(ldt);
                        String startTime = lt.toString();
                        // The result is the ISO date, a comma and a space, then the time in the
                        // PC's default zone. LocalTime omits the seconds when they and the
                        // fraction are zero.
                        myAPRGINTS = startDate + startTime;
                    }
                }
            }
        }
        // The table shows an observable list built from the parsed rows.
        ObservableList<RegRegions> observeable = FXCollections.observableArrayList(namList);

        regTable = new TableView();

        TableColumn<RegRegions, String> namecolm = new TableColumn("Region");
        namecolm.setStyle("-fx-font: 15 arial");
        // Column widths are percentages of the window width: 10, 6, 20, 15 and 8. For a 960-pixel
        // window that gives 96, 57.6, 192, 144 and 76.8 pixels.
        namecolm.setMinWidth(stgWdth / 100 * 10);
        namecolm.setPrefWidth(stgWdth / 100 * 10);
        TableColumn<RegRegions, String> asidcolm = new TableColumn("ASID");
        asidcolm.setStyle("-fx-font: 15 arial");
        asidcolm.setMinWidth(stgWdth / 100 * 6);
        asidcolm.setPrefWidth(stgWdth / 100 * 6);
        TableColumn<RegRegions, String> startcolm = new TableColumn("Start Date/Time");
        startcolm.setStyle("-fx-font: 15 arial");
        startcolm.setMinWidth(stgWdth / 100 * 20);
        startcolm.setPrefWidth(stgWdth / 100 * 20);
        TableColumn<RegRegions, String> vtamcolm = new TableColumn("VTAM");
        vtamcolm.setStyle("-fx-font: 15 arial");
        vtamcolm.setPrefWidth(stgWdth / 100 * 15);
        vtamcolm.setMinWidth(stgWdth / 100 * 15);
        TableColumn<RegRegions, String> syscolm = new TableColumn("System");
        syscolm.setStyle("-fx-font: 15 arial");
        syscolm.setPrefWidth(stgWdth / 100 * 8);
        syscolm.setMinWidth(stgWdth / 100 * 8);

        // PropertyValueFactory finds each value by reflection from the named property, through a
        // getter such as getAddrSpName or a matching property method. If a RegRegions accessor is
        // renamed, that column is left empty.
        namecolm.setCellValueFactory(new PropertyValueFactory("addrSpName"));
        asidcolm.setCellValueFactory(new PropertyValueFactory("asid"));
        startcolm.setCellValueFactory(new PropertyValueFactory("startTime"));
        vtamcolm.setCellValueFactory(new PropertyValueFactory("vtam"));
        syscolm.setCellValueFactory(new PropertyValueFactory("synm"));

        regTable.getColumns().add(namecolm);
        regTable.getColumns().add(asidcolm);
        regTable.getColumns().add(startcolm);
        regTable.getColumns().add(vtamcolm);
        regTable.getColumns().add(syscolm);
        regTable.setItems(observeable);
        regTable.setMinWidth(stgWdth / 100 * 30);
        regTable.setPrefWidth(stgWdth / 100 * 30);
        regTable.setMinHeight(stgHgth / 100 * 80);
        regTable.setPrefHeight(stgHgth / 100 * 80);
        // Single selection means Start and De-register each act on exactly one row.
        regTable.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);

        regRegbox = new VBox();
        regRegbox.setAlignment(Pos.CENTER);
        regRegbox.getChildren().add(regTable);

        start = new Button("Start Data Capture");
        start.setStyle("-fx-background-color: red;-fx-font: 15 arial;-fx-text-fill: black;");
        deregButton = new Button("De-register");
        deregButton.setStyle("-fx-background-color: red;-fx-font: 15 arial;-fx-text-fill: black;");
        exitButton = new Button("End/Exit");
        exitButton.setStyle("-fx-background-color: yellow;-fx-font: 15 arial;-fx-text-fill: black;");

        buttonBox = new HBox();
        buttonBox.setAlignment(Pos.CENTER);
        buttonBox.setSpacing(10);
        buttonBox.getChildren().addAll(start, deregButton, exitButton);

        allofit = new VBox();
        allofit.setAlignment(Pos.CENTER);
        allofit.setSpacing(10);
        allofit.getChildren().addAll(labelBox, regRegbox, buttonBox);

        Scene actvScene = new Scene(allofit);
        javafx.scene.Node node = actvScene.getRoot();
        node.setStyle("-fx-background-color: DARKSLATEGRAY");

        regionStage = new Stage();
        regionStage.setScene(actvScene);
        regionStage.setMinHeight(stgHgth);
        regionStage.setMinWidth(stgWdth);
        // With no modality, other application windows stay usable while this one is open.
        regionStage.initModality(Modality.NONE);

        start.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // The null check is done here so that startRegion and deRegister can cast and use
                // the selected item directly.
                if (regTable.getSelectionModel().getSelectedItem() == null) {
                    Alert alert = new Alert(Alert.AlertType.ERROR);
                    alert.setTitle("Error");
                    alert.setHeaderText("No Row Selected From Table");
                    alert.setContentText("Select a row to continue");
                    alert.showAndWait();
                    return;
                }
                startRegion();
            }
        });

        deregButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                if (regTable.getSelectionModel().getSelectedItem() == null) {
                    Alert alert = new Alert(Alert.AlertType.ERROR);
                    alert.setTitle("Error");
                    alert.setHeaderText("No Row Selected From Table");
                    alert.setContentText("Select a row to continue");
                    alert.showAndWait();
                    return;
                }
                // deRegister blocks while it waits and while its result windows are open, so this
                // window closes only after those are dismissed.
                deRegister();
                regionStage.close();
            }
        });

        exitButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                regionStage.close();
            }
        });

        // show returns at once, so buildDisplay ends while the window stays open and the button
        // handlers drive the rest.
        regionStage.show();

    }

    /**
     * Adds the information from z/OS via the CommandsThread to a queue.
     *
     * @param newzOSData
     */
    public static void fromzOS(String newzOSData) {
        // Called with each reply from z/OS. The wait loops watch the queue's size to know when a
        // reply has arrived.
        dataFromzOS.add(newzOSData);
    }

    /**
     * Code invoked by the start button. It relies upon the value returned by
     * getSelectionModel().getSelectedItem() which returns the RegRegions
     * object for the selected row and passes that object to StartByCICS which
     * displays the dialog box so the user can make the select for the data
     * capture.
     */
    private void startRegion() {
        // The Start handler has already rejected an empty selection, so the cast target is never
        // null here.
        RegRegions selected = (RegRegions) regTable.getSelectionModel().getSelectedItem();
        StartByCICS startByCICS = new StartByCICS(commandsThread, selected);
        startByCICS.buildDsply();
    }

    /**
     * Code to de-register a region where determination for the region to be
     * de-registered is made as a select row from the table is selected if the
     * "De-register" button is pressed.
     */
    private void deRegister() {
        RegRegions selected = (RegRegions) regTable.getSelectionModel().getSelectedItem();
        String name = selected.getAddrSpName();
        String applid = selected.getVtam();
        String asid = selected.getAsid();

        StringBuilder thisPC2P = new StringBuilder();

        // The request is a run of opening and closing tags between begin and end markers. The id
        // from nextPC2P goes both into the text and into the queue entry.
        thisPC2P.append(PC2PARM.PC2PBGN);
        thisPC2P.append(PC2PARM.PC2PEYE);
        thisPC2P.append(PC2PARM.PC2PREQ);
        String reqid = PC2PARM.nextPC2P();
        thisPC2P.append(reqid);
        thisPC2P.append(PC2PARM.PC2PREQend);
        thisPC2P.append(PC2PARM.PC2PCLTP);
        thisPC2P.append(PC2PARM.C2CLREGN);
        thisPC2P.append(PC2PARM.PC2PCLTPend);
        thisPC2P.append(PC2PARM.PC2PSUBT);
        thisPC2P.append(PC2PARM.C2CSXPFS);
        thisPC2P.append(PC2PARM.PC2PSUBTend);
        thisPC2P.append(PC2PARM.PC2PJNAM);
        thisPC2P.append(name);
        thisPC2P.append(PC2PARM.PC2PJNAMend);
        thisPC2P.append(PC2PARM.PC2PVTAM);
        thisPC2P.append(applid);
        thisPC2P.append(PC2PARM.PC2PVTAMend);
        thisPC2P.append(PC2PARM.PC2PASID);
        thisPC2P.append(asid);
        thisPC2P.append(PC2PARM.PC2PASIDend);
        thisPC2P.append(PC2PARM.PC2PTRN1);
        // XPFT is placed in the first transaction field of the request.
        thisPC2P.append("XPFT");
        thisPC2P.append(PC2PARM.PC2PTRN1end);
        thisPC2P.append(PC2PARM.PC2PEND);

        // Pairs the request id and this view with the request text before handing it to the
        // CommandsThread.
        PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
        commandsThread.addToPC2Parm(pc2PARMqueue);

        Alert infoAlert = new Alert(Alert.AlertType.INFORMATION);
        infoAlert.setTitle("Requesting Region Registration");
        infoAlert.setHeaderText("z/XPF-PC will wait for response");
        infoAlert.setContentText(
                "z/XPF Started Task will execute transaction XPFS to" + newln
                + "register region " + name);
        // Blocks until a reply arrives or about 30 seconds pass.
        waitForResp(infoAlert);
        infoAlert.hide();
        // An empty queue after the wait means no reply came. The method then returns without
        // showing the result windows.
        if (dataFromzOS.size() == 0) {
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("Error");
            alert.setHeaderText("Timeout");
            alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
            alert.showAndWait();
            return;
        }

        // poll removes the reply, so the queue is empty for the next request.
        String response = dataFromzOS.poll();

        String rtcd = PC2PARM.findRTCD(response);
        String rscd = PC2PARM.findRSCD(response);

        // Only display the error if the return code is not zero
        if (rtcd != null && !rtcd.equals("0")) {
            // RunTran turns the return and reason codes into text. That text is shown in a window
            // that blocks until it is closed.
            RunTran runTran = new RunTran(commandsThread);
            StringBuffer sb = runTran.getResp(rtcd, rscd);
            Label respLbl = new Label();
            String errdata = sb.toString();
            respLbl.setText(errdata);
            respLbl.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
            VBox errBox = new VBox(respLbl);
            errBox.setStyle("-fx-background-color: DARKSLATEGRAY");
            errBox.setAlignment(Pos.CENTER_LEFT);
            VBox.setMargin(respLbl, new Insets(10, 10, 10, 10));
            Scene errScene = new Scene(errBox);
            Stage errStage = new Stage();
            errStage.setScene(errScene);
            errStage.showAndWait();
        }
        // Shown for every reply, including after the error window has been closed, and it blocks
        // until the user closes it.
        Label todo = new Label();
        todo.setText(
                "z/XPF on z/OS has executed the XPFT transaction in region "
                + name + newln + "to remove z/XPF within that region. Depending upon how active the z/OS system is and"
                + newln + "the priority of the region, it may take a second or two for this process to complete. "
                + newln + newln + "You can check the status of the request either by:"
                + newln + "  1. Closing this window, then close and re-enter the Name/Applid table display."
                + newln + newln
                + "  2. Close all of the current windows backing up to the first window displayed when z/XPF-PC"
                + newln + "     started.  Click button 'View z/XPF z/OS Log Data'. When a region de-registers, a log message"
                + newln + "     is written to the log.");
        todo.setStyle("-fx-font: 17 arial;-fx-text-fill: yellow;");
        HBox todobox = new HBox(todo);
        todobox.setSpacing(10);
        todobox.setStyle("-fx-border-width: 5;-fx-border-insets: 5;-fx-border-radius: 5;-fx-border-color: DARKSLATEGRAY;-fx-background-color: DARKSLATEGRAY");
        Scene todoScene = new Scene(todobox);
        Stage todoStage = new Stage();
        todoStage.setScene(todoScene);
        todoStage.showAndWait();
    }

    /**
     * Ask z/XPF-PC send a request to the z/OS server and wait for a response
     * for a list of the regions registered with z/XPF.
     *
     */
    private void askForList() {

        // The list request carries only the call type C2CLRGNS between the id and end markers,
        // with no region fields.
        StringBuilder thisPC2P = new StringBuilder();

        thisPC2P.append(PC2PARM.PC2PBGN);
        thisPC2P.append(PC2PARM.PC2PEYE);
        thisPC2P.append(PC2PARM.PC2PREQ);
        String reqid = PC2PARM.nextPC2P();
        thisPC2P.append(reqid);
        thisPC2P.append(PC2PARM.PC2PREQend);
        thisPC2P.append(PC2PARM.PC2PCLTP);
        thisPC2P.append(PC2PARM.C2CLRGNS);
        thisPC2P.append(PC2PARM.PC2PCLTPend);
        thisPC2P.append(PC2PARM.PC2PEND);

        PC2PARMQList = commandsThread.getPC2PARMqueueList();
        PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
        commandsThread.addToPC2Parm(pc2PARMqueue);

        Alert infoAlert = new Alert(Alert.AlertType.INFORMATION);
        infoAlert.setTitle("Requesting list");
        infoAlert.setHeaderText("");
        infoAlert.setContentText(
                "z/XPF-PC waiting for response");
        waitForResp(infoAlert);
        infoAlert.hide();
        // waitForResp returns only once the worker has ended or data has arrived, so an empty
        // queue here means all 30 checks passed without a reply.
        if (dataFromzOS.size() == 0) {
            infoAlert.hide();
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("Error");
            alert.setHeaderText("Timeout");
            alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
            alert.showAndWait();
            return;
        }

        // Take the response off the queue so a later request waits for its own response
        regCICSList = dataFromzOS.poll();
        String rtcd = PC2PARM.findRTCD(regCICSList);
        String rscd = PC2PARM.findRSCD(regCICSList);

        // Only "8" is treated as a failure here. Any other code, or a reply with no code found,
        // reaches gonogo = true and is parsed.
        if (rtcd != null && rtcd.equals("8")) {//Non-zero return code from z/OS
            String ermsg = PC2PARM.findERMG(regCICSList);
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("Error");
            alert.setHeaderText("Non-zero Return Code");
            // The ERMG text from the reply is shown when present; otherwise the alert points to
            // the server log.
            if (ermsg != null && ermsg.length() != 0) {
                alert.setContentText(ermsg);
            } else {
                alert.setContentText("Check z/XPF z/OS server log for error information");
            }
            alert.showAndWait();
            return;
        }
        gonogo = true;
    }

    /**
     * Starts a thread to wait for the return from the server on z/OS or for 30
     * seconds where the dialog box will be closed, then lets the current
     * thread continue.
     *
     * @param alert
     */
    private void waitForResp(Alert alert) {
        // The worker checks the queue once a second, up to 30 times, so the wait lasts at most
        // about 30 seconds. It then hides the alert through runLater because the alert belongs to
        // the JavaFX thread.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 30; i++) {
                    try {
                        // An interrupt only ends this one-second sleep early, and the checks go
                        // on.
                        Thread.sleep(1000); // Wait for a second
                    } catch (InterruptedException ex) {
                    }
                    if (dataFromzOS.size() > 0) {
                        break; // When you receive data stop waiting.
                    }
                }
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        alert.hide();
                    }
                });
            }
        };
        Thread worker = new Thread(task);
        worker.start();
        // showAndWait blocks the caller but runs a nested event loop, which lets the runLater hide
        // run and end the wait.
        alert.showAndWait();
        // If the user closes the alert early, it is shown again while the worker is alive and
        // nothing has arrived, so the caller cannot continue before a reply or the timeout.
        while (worker.isAlive() && dataFromzOS.size() == 0) {
            alert.showAndWait();
        }
    }

}
