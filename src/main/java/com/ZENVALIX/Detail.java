package com.ZENVALIX;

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
import javafx.scene.control.ListView;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;

// Stores detail trace.xml entries collected for s single wu name

public class Detail {

    private String taskName;          // Name of detail task
    private boolean tasks;            // Do detail tasks
    private LinkedList<Object> wuList;                   // h'LinkedList of wu's of interest
    private boolean extIntrpts;       // Do external interrupts
    private boolean ioIntrpts;        // Do I/O interrupts
    private boolean allSVCs;          // Do all SVCs, mutual exclusive of SVCsByNbr
    private boolean SVCsByNbr;        // Do only the SVCs specified in SVCNbrs[], mutually exclusive of allSVCs
    private boolean brEnterSS;        // Do branch_enter_subsystem call
    private boolean progIntrpts;      // Do program interrupts
    private boolean slipIntrpts;      // Do slip interrupts
    private boolean dispatch;         // Do dispatch
    private boolean lockSuspend;      // Do lock suspends
    private boolean implicit;         // Do implicits (DAR, DSPSERV, STSI, TIMEBRDCST etc)
    private String  SVCNbrs[];        // Table of SVCNbrs to trace, used when SVCsByNbr is true
    private LinkedList<String> progCalls; // List of program call specifications
    private boolean byTTEnbr;         // Search by tte_nbr range
    private int     bgnTTEnbr;        // Beginning tte_nbr
    private int     endTTEnbr;        // Ending tte_nbr inclusive
    private ArrayList<Text> dtlData;  // Detail formatted source data for this wu name
    private TextField srchArg = new TextField(); // Search string field for this instance

    public Detail() {

        // Sized 256 to hold one slot per SVC number 00 to FF. Slots stay null until filled, and
        // svcInTbl reads them by index.
        SVCNbrs=new String[256];  // Create table of possible SVC numbers for this session
        progCalls = new LinkedList();
        dtlData = new ArrayList<Text>();

        wuList = new LinkedList<Object>();

    }

    public ArrayList<Text> getDtlData() {
        return dtlData;
    }

    public void setDtlData(ArrayList<Text> dtlData) {

        this.dtlData = dtlData;

    }

    public boolean isTasks() {
        return tasks;
    }

    public void setTasks(boolean tasks) {
        this.tasks = tasks;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public boolean isExtIntrpts() {
        return extIntrpts;
    }

    public void setExtIntrpts(boolean extIntrpts) {
        this.extIntrpts = extIntrpts;
    }

    public boolean isIoIntrpts() {
        return ioIntrpts;
    }

    public void setIoIntrpts(boolean ioIntrpts) {
        this.ioIntrpts = ioIntrpts;
    }

    public boolean isAllSVCs() {
        return allSVCs;
    }

    public void setAllSVCs(boolean allSVCs) {
        this.allSVCs = allSVCs;
    }

    public boolean isSVCsByMbr() {
        return SVCsByNbr;
    }

    public void setSVCsByMbr(boolean SVCsByMbr) {
        this.SVCsByNbr = SVCsByMbr;
    }

    public boolean isBrEnterSS() {
        return brEnterSS;
    }

    public void setBrEnterSS(boolean brEnterSS) {
        this.brEnterSS = brEnterSS;
    }

    public boolean isProgIntrpts() {
        return progIntrpts;
    }

    public void setProgIntrpts(boolean progIntrpts) {
        this.progIntrpts = progIntrpts;
    }

    public boolean isSlipIntrpts() {
        return slipIntrpts;
    }

    public void setSlipIntrpts(boolean slipIntrpts) {
        this.slipIntrpts = slipIntrpts;
    }

    public boolean isDispatch() {
        return dispatch;
    }

    public void setDispatch(boolean dispatch) {
        this.dispatch = dispatch;
    }

    public boolean isLockSuspend() {
        return lockSuspend;
    }

    public void setLockSuspend(boolean lockSuspend) {
        this.lockSuspend = lockSuspend;
    }

    public boolean isImplicit() {
        return implicit;
    }

    public void setImplicit(boolean implicit) {
        this.implicit = implicit;
    }


    public int getBgnTTEnbr() {
        return bgnTTEnbr;
    }

    public void setBgnTTEnbr(int bgnTTEnbr) {
        this.bgnTTEnbr = bgnTTEnbr;
    }

    public int getEndTTEnbr() {
        return endTTEnbr;
    }

    public void setEndTTEnbr(int endTTEnbr) {
        this.endTTEnbr = endTTEnbr;
    }

    public LinkedList<Object> getWuList() {
        return wuList;
    }

    public void setWuList(LinkedList<Object> wuList) {
        this.wuList = wuList;
    }

    public boolean isByTTEnbr() {
        return byTTEnbr;
    }

    public void setByTTEnbr(boolean byTTEnbr) {
        this.byTTEnbr = byTTEnbr;
    }

    // Show the detail data of the given Detail in a searchable list window
    public void showDetail(Detail detail){

        // Builds the list from the given detail's data, not this instance's. The search field,
        // however, always belongs to this instance.
        ObservableList<Text> observeable = FXCollections.observableArrayList(detail.dtlData);

        final ListView<Text> dtlData = new ListView();

		dtlData.setEditable(false);

        dtlData.setItems(observeable);

        Stage dtlStage = new Stage();

        Rectangle2D primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		double wdth = primaryScreenBounds.getWidth();
		double hgth = primaryScreenBounds.getHeight();
		// The window takes 80% of the visible screen size in each dimension. Placing it at 10%
		// from the top left below centres it.
		wdth=wdth/100*80;
		hgth=hgth/100*80;

		// Prepare our search field and button
        srchArg.setPrefColumnCount(44); // Set to hold max argument length
        srchArg.setStyle("-fx-font: 15 arial;"); // Set TextField font as analogue to ListView
        srchArg.setPromptText("Enter search/find data here");
        Button srchBtn = new Button();
        srchBtn.setText("FIND");

        // Search field and button are side by side at the top of the display
        AnchorPane dtlPane = new AnchorPane(); // Our top level Anchor Pane for whole stage
        AnchorPane.setTopAnchor(srchArg,10.0);
        AnchorPane.setLeftAnchor(srchArg,10.0);
        // The search field ends 60% of the window width short of the right edge. The button fills
        // the space from there to 10 pixels from the edge.
        double endArg=wdth/100*60;
        AnchorPane.setRightAnchor(srchArg,endArg); // Arbitrary but reasonable width

        AnchorPane.setTopAnchor(srchBtn,10.0);
        AnchorPane.setLeftAnchor(srchBtn,endArg+10);  // 10 pixels after search string area
        AnchorPane.setRightAnchor(srchBtn,10.0);  // 10 pixels from right edge
        srchBtn.setStyle("-fx-font-size: 16px;"
                +"-fx-font-weight: bold;"
                +"-fx-fill: blue;"
                +"-fx-background-color: cadetblue;");

        // Source text follows
        AnchorPane.setTopAnchor(dtlData,hgth/100*8);
        AnchorPane.setLeftAnchor(dtlData,10.0);
        AnchorPane.setRightAnchor(dtlData,10.0);
        AnchorPane.setBottomAnchor(dtlData,5.0);

        // Add search field, button and data list to the pane
        dtlPane.getChildren().addAll(srchArg,srchBtn,dtlData);

        Scene dtlScene = new Scene(dtlPane, wdth, hgth);
        dtlStage.setScene(dtlScene);

        // Stage is non-modal
        dtlStage.initModality(Modality.NONE);

        // Position display
		wdth = primaryScreenBounds.getWidth();
		hgth = primaryScreenBounds.getHeight();
		double setx = (wdth / 100) * 10;
		double sety = (hgth / 100) * 10;
        dtlStage.setX(setx);
        dtlStage.setY(sety);

        // Set search button action
        srchBtn.setOnAction(new EventHandler<ActionEvent>() {

            @Override
            public void handle(ActionEvent event) {

                int stopper;

                // getText on a TextField does not return null in practice. Only the empty-string
                // check below actually stops an empty search.
                String srchString=srchArg.getText().toString();

                // Ensure there is something to search
                if(srchString == null){

                    return;

                }

                if(srchString.equals("")){

                    return;

                }

                // This compares references, so it adds nothing beyond the equals check above it.
                if(srchString == ""){

                    return;

                }

                // With nothing focused this is -1, so after the increment the search starts at
                // line 0.
                int focus = dtlData.getFocusModel().getFocusedIndex();

                // Start with next line from currently focused line
                focus++;

                // Loop through from focus to the end of the displayed data
                for(int i = focus;i<dtlData.getItems().size();i++){

                    Text thisLine = dtlData.getItems().get(i);
                    String thisData=thisLine.getText().toString();

                    // Ensure no match off right end of data
                    stopper=thisData.length()-srchString.length();

                    for(int j=0;j<=stopper;j++){

                        if(thisData.startsWith(srchString,j)){

                            // Focus on the instance found
                            dtlData.getFocusModel().focus(i);
                            dtlData.scrollTo(i);

                            // Change color of found instance to indicate search successful
                            thisLine.setFill(Color.RED);

                            return;

                        }

                    }

                }

                // Argument not found from currently focused region, wrap around to top
                for(int i = 0;i<focus;i++){

                    Text thisLine = dtlData.getItems().get(i);
                    String thisData=thisLine.getText().toString();

                    // Ensure no match off right end of data
                    stopper=thisData.length()-srchString.length();

                    for(int j=0;j<=stopper;j++){

                        if(thisData.startsWith(srchString,j)){

                            // Focus on the instance found
                            dtlData.getFocusModel().focus(i);
                            dtlData.scrollTo(i);

                            // Change color of found instance to indicate search successful
                            thisLine.setFill(Color.RED);

                            return;

                        }

                    }

                }

                // Pop-up search string not found
                Alert alert = new Alert(Alert.AlertType.INFORMATION);
                alert.setTitle("Data/Search Argument Not Found");
                alert.setContentText("'"+srchString+"' not present in source data");
                alert.showAndWait();

            }});

        // Wait for it...
        dtlStage.showAndWait();

    }

    // Is an svc present in our list?
    public boolean svcInTbl(String svcNbr){

        int thisSVC=Integer.parseInt(svcNbr,16);

        // The slot must hold exactly the same text. For example, "A" and "0A" share slot 10 but do
        // not match.
        if(svcNbr.equals(SVCNbrs[thisSVC]))return true;

        return false;

    }
}
