/*
 * Builds a modal dialog of check boxes and two record-number fields that fills a Detail object
 * with the trace record types to include and the range of records to format. The constructor
 * creates the controls and the Detail once and sets its defaults. Each getDetail call lays the
 * same controls out in a new GridPane and Stage, wires one shared handler to every check box, and
 * blocks until Submit or Cancel closes the stage. Submit parses the range fields into the Detail
 * and returns it; Cancel returns null. Because the controls and the Detail live in fields, a later
 * call shows the earlier selections and returns the same Detail object.
 */
package com.ZENVALIX;

import java.util.LinkedList;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.stage.Screen;
import javafx.stage.Stage;

/**
 * SetDetail is instantiated to use CheckBoxes to 
 * select the Trace Entries of interest
 * 
 */
public class SetDetail {

	
	private APAS myAPAS;
	private Scene detailScene;
	private Stage detailStage;
	private GridPane detailPane;
	/**
	 * ext through impl are exclusion boxes, so selecting one clears its Detail flag; tasks and
	 * SVCsNbr instead set their flag directly when selected.
	 */
	private CheckBox tasks,ext,io,SVCs,SVCsNbr,brEnter,prog,slip,disp,locks,impl;
	private TextField tteBgn;
	private Label bgnLabel;
	private Label endLabel;
	private TextField tteEnd;
	private Detail detail;
	/**
	 * Set to true by Submit and false by Cancel, then read once showAndWait returns; closing the
	 * window any other way leaves the value from the previous call, which starts as false.
	 */
	private boolean go;
	private Rectangle2D primaryScreenBounds;
	
	String newln = System.getProperty("line.separator");

	/**
	 * Constructor
	 * 
	 * @param apas
	 */
	public SetDetail(APAS apas) {
		
		// Left empty, a range field sets no bound; any text must parse as an int when Submit is
		// pressed.
		tteBgn = new TextField();
		tteBgn.setPrefColumnCount(7);
		bgnLabel = new Label
				("Enter Trace Record number. "
				+"Formatting begins with this number");
		
		tteEnd = new TextField();
		tteEnd.setPrefColumnCount(7);
		endLabel = new Label
				("Enter Trace Record number. "
				+"Formatting ends with this number");
		
		tasks = new CheckBox
				("Select Specific Work Units");
		tasks.setAllowIndeterminate(false);
		
		ext = new CheckBox
				("Exclude External Interrupts");
		ext.setAllowIndeterminate(false);
		
		io = new CheckBox
				("Exclude I/O Interrupts");
		io.setAllowIndeterminate(false);
		
		SVCs = new CheckBox
				("Exclude All SVCs");
		SVCs.setAllowIndeterminate(false);
		
		SVCsNbr = new CheckBox
				("Exclude Select Specific SVCs");
		SVCsNbr.setAllowIndeterminate(false);
		
		brEnter = new CheckBox
				("Exclude Br Enter System Service");
		brEnter.setAllowIndeterminate(false);
		
		prog = new CheckBox
				("Exclude Program Interrupts");
		prog.setAllowIndeterminate(false);
		
		slip = new CheckBox
				("Exclude Slip/Per Events");
		slip.setAllowIndeterminate(false);
		
		disp = new CheckBox
				("Exclude Dispatch Events");
		disp.setAllowIndeterminate(false);
		
		locks = new CheckBox
				("Exclude Lock Suspend Events");
		locks.setAllowIndeterminate(false);
		
		impl = new CheckBox
				("Exclude Prog Call/Prog Return Events");
		impl.setAllowIndeterminate(false);
		
		detail = new Detail();
		
		// The Detail starts with every record type included and the selection-only options off;
		// the check boxes set each flag from their current state.
		detail.setImplicit(true);
		detail.setExtIntrpts(true);
		detail.setAllSVCs(true);
		detail.setBrEnterSS(true);
		detail.setProgIntrpts(true);
		detail.setSlipIntrpts(true);
		detail.setIoIntrpts(true);
		detail.setDispatch(true);
		detail.setLockSuspend(true);
		detail.setSVCsByMbr(false);
		detail.setTasks(false);
		detail.setByTTEnbr(false);
		
		myAPAS = apas;
		
		
	}/* End constructor */
	
	
	/**
	 * Pops up a Scene using CheckBoxes to 
	 * select the Trace table values of interest
	 */
	public Detail getDetail() {	
		
		
		detailPane = new GridPane();
		detailPane.setVgap(10);
		detailPane.setHgap(10);
		
		// Each row pairs one control in column 0 with one in column 1, so the eleven boxes fill
		// rows 2 to 7 and the buttons sit on row 8.
		detailPane.add(tteBgn, 0, 0);
		detailPane.add(bgnLabel, 1, 0);
		
		detailPane.add(tteEnd, 0, 1);
		detailPane.add(endLabel, 1, 1);
		
		detailPane.add(tasks, 0, 2);
		detailPane.add(ext, 1, 2);
		
		detailPane.add(io, 0, 3);
		detailPane.add(SVCs, 1, 3);
		
		detailPane.add(SVCsNbr, 0, 4);
		detailPane.add(brEnter, 1, 4);
		
		detailPane.add(prog, 0, 5);
		detailPane.add(slip, 1, 5);
		
		detailPane.add(disp, 0, 6);
		detailPane.add(locks, 1, 6);
		
		detailPane.add(impl, 0, 7);
		
		Button submit = new Button("Submit");
		Button cancel = new Button("Cancel");
		detailPane.add(submit, 0, 8);
		detailPane.add(cancel, 1, 8);
	
		/* Make the Stage half as wide and half as high as the Primary Screen,
		 * and the Scene 95% of the Stage */
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		double stgWdth = primaryScreenBounds.getWidth();
		double stgHght = primaryScreenBounds.getHeight();
		stgWdth = stgWdth/2.00d;
		stgHght = stgHght/2.00d;		
				
		// Worked example: on a visual screen area of 1920 by 1080, the stage is 960 by 540 and the
		// scene 912 by 513.
		double scnWdth = (stgWdth/100)*95;
		double scnHght = (stgHght/100)*95;
		
		detailScene = new Scene(detailPane, scnWdth, scnHght);
		detailStage = new Stage();
		detailStage.setWidth(stgWdth);
		detailStage.setHeight(stgHght);
		
		String title = "All record types are included, by default.";
		title = title + newln + "Select Trace Record types to be excluded from the report";
		detailStage.setTitle(title);
		detailStage.centerOnScreen();
		
		detailStage.setScene(detailScene);

		
		EventHandler<ActionEvent>event = new EventHandler<ActionEvent>() {

			public void handle(ActionEvent event) {
				
				// Every check box shares this handler, so each action re-applies the state of
				// all boxes; clearing a box afterwards restores its flag.
				detail.setTasks(tasks.isSelected());
				
				detail.setSVCsByMbr(SVCsNbr.isSelected());
			
				detail.setExtIntrpts(!ext.isSelected());
				
				detail.setIoIntrpts(!io.isSelected());
				
				detail.setAllSVCs(!SVCs.isSelected());
				
				detail.setBrEnterSS(!brEnter.isSelected());
				
				detail.setProgIntrpts(!prog.isSelected());
				
				detail.setSlipIntrpts(!slip.isSelected());
				
				detail.setDispatch(!disp.isSelected());
				
				detail.setLockSuspend(!locks.isSelected());
				
				detail.setImplicit(!impl.isSelected());
				
			}
	     	
			
		};/* End EventHandler */
		
		
		// All eleven boxes share one handler, so the box that fired does not matter to the result.
		tasks.setOnAction(event);
		ext.setOnAction(event);
		io.setOnAction(event);
		SVCs.setOnAction(event);
		SVCsNbr.setOnAction(event);
		brEnter.setOnAction(event);
		prog.setOnAction(event);
		slip.setOnAction(event);
		disp.setOnAction(event);
		locks.setOnAction(event);
		impl.setOnAction(event);
		
		// Closing the stage is what lets showAndWait return, so go must be set before close.
		submit.setOnAction(new EventHandler<ActionEvent>() {

			public void handle(ActionEvent event) {
				go = true;
				detailStage.close();
				
			}
			
		});/* End EventHandler */
		
		cancel.setOnAction(new EventHandler<ActionEvent>() {

			public void handle(ActionEvent event) {
				go = false;
				detailStage.close();
				
			}
		
	     });/* End EventHandler */
		
			
		// Blocks the caller until the stage closes; JavaFX requires this call to run on the FX
		// application thread.
		detailStage.showAndWait();
	
		if (!go) {return null;}
		
		// Each bound is reset to 0 first, so a field left empty on this call does not keep a
		// number entered on an earlier one; for example, text "150" in the begin field gives a
		// begin bound of 150 and marks the Detail as selecting by record number. Text that is not
		// a valid int makes Integer.parseInt throw NumberFormatException out of getDetail.
		detail.setBgnTTEnbr(0);
		if (tteBgn.getText().length()>0) {
			String bgnnbr = tteBgn.getText();
			int bgn = Integer.parseInt(bgnnbr);
			detail.setBgnTTEnbr(bgn);
			detail.setByTTEnbr(true);
		}
		
		detail.setEndTTEnbr(0);
		if (tteEnd.getText().length()>0) {
			String endnbr = tteEnd.getText();
			int end = Integer.parseInt(endnbr);
			detail.setEndTTEnbr(end);
			detail.setByTTEnbr(true);
		}
		
		LinkedList<String> wus = null;
		if(detail.isTasks()) {
			wus = new LinkedList<String>();
		}
		
		if(detail.isSVCsByMbr()) {
		} 
		
		return detail;
		
		
	}
	
	
}/* End class SetDetail */
