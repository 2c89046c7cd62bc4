/*
 * Shows a modal form that collects a job name, optional procstep and step names, an HHMM duration,
 * a YES/NO keep flag and a CPU sample count, then sends them to z/OS as a tagged PC2PARM request
 * string through the shared commands thread. The submit handler calls addToQueue, which reads the
 * job name, runs checkFields to fill the my* fields and the okToGo flag, and builds the request
 * from those fields. Responses arrive through fromzOS into a list, which a worker thread checks
 * once a second for up to 30 seconds while an information alert is shown. The first response
 * decides whether a success or error alert appears, and the window closes once validation has
 * passed.
 */
package com.ZENVALIX;

import static com.ZENVALIX.PC2PARM.*;

import java.util.LinkedList;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class StartByJob {

	private GridPane startByJobPane;
	private Label label1;
	private Rectangle2D primaryScreenBounds;
	private String newln;
	/**
	 * Taken from the APPD singleton; each request is queued on it inside a PC2PARMqueue that also
	 * carries this instance.
	 */
	private CommandsThread commandsThread;
	/**
	 * Responses from z/OS, appended by fromzOS and taken with poll by addToQueue; the wait loop
	 * treats a non-empty list as the reply having arrived.
	 */
	private LinkedList<String> dataFromzOS;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label label6;
	private Label label7;
	private Label label8;
	private Label label9;
	private Label label10;
	private TextField jobName;
	private TextField procstep;
	private TextField stepName;
	private TextField keepAppOnly;
	private TextField duration;
	private TextField cpuCount;
	private Button submit;
	private Stage startByJobStage;
	private Scene startByJobScene;
	/**
	 * Result of the last checkFields run; true only when every field passed, and the submit
	 * handler keeps the window open while it is false.
	 */
	private boolean okToGo;
	private String editErrMsg;
	private String myJobName;
	@SuppressWarnings("unused")
	private String myASID;
	/**
	 * Validated values set by checkFields: the upper-cased YES/NO flag, the HHMM duration or null
	 * when the field is empty, and the CPU count as plain decimal text.
	 */
	private String myKeepAppOnly;
	private String myDuration;
	private String myCPUCount;
	private static String myAsidList;
	private APPD myAPPD = APPD.getInstance();
	private Connection myConnection;
	private LinkedList<PC2PARMqueue> PC2PARMQList;
	private double stgWdth;
	private double stgHgth;
	
	public StartByJob() {
		
		// Screen size is captured once here, and buildDsply sizes the window from it.
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		commandsThread = myAPPD.getCommandsThread();
		PC2PARMQList = commandsThread.getPC2PARMqueueList();
		dataFromzOS = new LinkedList<String>();
		newln = System.getProperty("line.separator");
		
	}

	/**
	 * Build the display that lets the user add a job to the z/XPF Start-By-Job queue on z/OS
	 * 
	 */
	public void buildDsply() {
		
		
		// The window is 60% of the primary screen's visible area in each direction; a 1920 by 1040
		// area gives 1152 by 624.
		stgHgth = primaryScreenBounds.getHeight();
		stgHgth = stgHgth/100*60;
		stgWdth = primaryScreenBounds.getWidth();
		stgWdth = stgWdth/100*60;
		
	  	startByJobPane = new GridPane();
		startByJobPane.setHgap(10);
		startByJobPane.setVgap(10);
		startByJobPane.setMinHeight(stgHgth);
		startByJobPane.setPrefHeight(stgHgth);
	    startByJobPane.setMinWidth(stgWdth);
		startByJobPane.setPrefWidth(stgWdth);

		// Columns take 10%, 15% and 70% of the width; column 0 stays empty as a margin, input
		// fields sit in column 1 and their labels in column 2.
		ColumnConstraints column1 = new ColumnConstraints();
		column1.setPercentWidth(10);
		ColumnConstraints column2 = new ColumnConstraints();
		column2.setPercentWidth(15);
		ColumnConstraints column3 = new ColumnConstraints();
		column3.setPercentWidth(70);

		startByJobPane.getColumnConstraints().addAll(column1,column2,column3);
		
		label1 = new Label("Add a request to z/XPF's z/OS Start-By-Job queue,"
                + newln +"Use the 'SUBMIT' Button when complete");
      
		label1.setStyle("-fx-font: 20 arial;"
                    + "-fx-text-fill:  yellow;");
		            
		startByJobPane.add(label1, 1, 0 ,3,2);
		Insets insets = new Insets(20,0,20,0);
		GridPane.setMargin(label1, insets);
		GridPane.setHalignment(label1, HPos.CENTER);
		
		label2 = new Label("Job/Started Task name/TSO Userid. Case sensitive");
		startByJobPane.add(label2, 2, 2);
		label2.setStyle("-fx-font: 16 arial;"
                + "-fx-text-fill:  yellow;");
		jobName = new TextField();
		jobName.setStyle("-fx-font: 16 arial");
		jobName.setMaxWidth(120);
		startByJobPane.add(jobName, 1, 2);
		
		label3 = new Label("Procstep name. Name of the step on EXEC PROC= stmt. Case sensitive");
		startByJobPane.add(label3, 2, 3);
		label3.setStyle("-fx-font: 16 arial;"
                + "-fx-text-fill:  yellow;");
		procstep = new TextField();
		procstep.setStyle("-fx-font: 16 arial;"
                + "-fx-text-fill:  yellow;");
		procstep.setMaxWidth(120);
		startByJobPane.add(procstep, 1, 3);
		
		label4 = new Label("Stepname . Name of the step on EXEC PGM= stmt. Case sensitive ");
		startByJobPane.add(label4, 2, 4);
		label4.setStyle("-fx-font: 16 arial;"
                + "-fx-text-fill:  yellow;");
		stepName = new TextField();
		stepName.setStyle("-fx-font: 16 arial;"
                + "-fx-text-fill:  yellow;");
		stepName.setMaxWidth(120);
		startByJobPane.add(stepName, 1, 4);
		
		label5 = new Label("You do not need to specify the Procstep name or the Stepname if the target"
				        + newln+"to be profiled is the 1st step within the job.");
		label5.setStyle("-fx-font: 16 arial;"
                + "-fx-text-fill:  yellow;");
		startByJobPane.add(label5, 2, 5,2,2);
				
		label7 = new Label("Profile capture session duration. HHMM format. Blanks/nulls indicates length of the jobstep");
		label7.setStyle("-fx-font: 16 arial;"
                + "-fx-text-fill:  yellow;");
		startByJobPane.add(label7, 2, 7, 2, 1);
		duration = new TextField();
		duration.setStyle("-fx-font: 16 arial;"
                + "-fx-text-fill:  yellow;");
		duration.setMaxWidth(60);
		startByJobPane.add(duration, 1, 7);
		
		label8 = new Label("Keep only application generated events.(YES/NO). Defaults to YES");
		label8.setStyle("-fx-font: 16 arial;"
                + "-fx-text-fill:  yellow;");
		// The keep flag and CPU count start with the defaults their labels name, so leaving them
		// alone sends the flag and a count of 100000.
		keepAppOnly = new TextField("YES");
		keepAppOnly.setStyle("-fx-font: 16 arial;"
                + "-fx-text-fill: black;");
		keepAppOnly.setMaxWidth(60);
		startByJobPane.add(label8, 2, 8);
		startByJobPane.add(keepAppOnly, 1, 8);
		
		label9 = new Label("Max CPU Sample count. Default is 100k. Specify as nnnK or nnnM.");
		label9.setStyle("-fx-font: 16 arial;"
                + "-fx-text-fill:  yellow;");
		cpuCount = new TextField("100K");
		cpuCount.setStyle("-fx-font: 16 arial;"
                + "-fx-text-fill:  black;");
		cpuCount.setMaxWidth(90);
		startByJobPane.add(label9, 2, 9);
		startByJobPane.add(cpuCount, 1, 9);
	
		submit = new Button("SUBMIT");
		submit.setStyle("-fx-font: 16 arial;"
                + "-fx-background-color: yellow;"
                + "-fx-text-fill: black;");
		startByJobPane.add(submit, 2, 20);   
		startByJobScene = new Scene(startByJobPane);
		
		Node node = startByJobScene.getRoot();
		node.setStyle("-fx-background-color: DARKSLATEGRAY");
		startByJobStage = new Stage();
		
		startByJobStage.setScene(startByJobScene);

		// Runs the whole validate, send and wait sequence on the FX thread. The window closes only
		// when okToGo is true, which covers success, timeout and a rejected request alike, while
		// an empty job name or a validation error keeps it open for correction.
		submit.setOnAction(new EventHandler<ActionEvent>()	{
			
			@Override
			public void handle(ActionEvent event) {
				
				addToQueue();
				if (!okToGo) {
					return;
				}
				startByJobStage.close();
				
			}
			
		});
		
		startByJobStage.setTitle("z/XPF-PC Add To Start-By-Job z/OS Mainframe Queue");
		// Blocks the caller until the window is closed, so buildDsply returns only after a submit
		// that passed validation or after the user closes the window.
		startByJobStage.showAndWait();
	}
	
	/**
	 * Accept a response from z/OS and keep it until addToQueue picks it up.
	 * 
	 * @param newzOSData - Data from z/OS
	 */
	public void fromzOS(String newzOSData) {
		// Several responses can accumulate here; addToQueue takes only the oldest one per request.
		dataFromzOS.add(newzOSData);
	}


	/**
	 * Add this job to the start-by-job queue used by the mainframe server by sending
	 * a PC2PARM request.
	 * 
	 * After the request is added to the queue, the routine will set an idle time of up to 30 seconds
	 * during which data should be returned from the mainframe server. A pop-up will inform the user
	 * of activity
	 * 
	 */
	private void addToQueue() {
		
	    myJobName = jobName.getText();
	    // An empty job name is rejected before checkFields, which reads the first character and so
	    // needs at least one.
	    if (myJobName.equals(""))
	    {
	    	Alert alert = new Alert(AlertType.ERROR);
	        alert.setTitle("Error");
	        alert.setHeaderText("Jobname field");
	        alert.setContentText("Jobname field is null/blank");
	        alert.showAndWait();
	        return;
	    }
	        
	    // Cleared before validation so that checkFields alone decides the outcome.
	    okToGo = false;
		checkFields();
		if (!okToGo)
		{
			Alert alert = new Alert(AlertType.ERROR);
	        alert.setTitle("Error");
	        alert.setHeaderText("Input field");
	        alert.setContentText(editErrMsg);
	        alert.showAndWait();
	        return;
		}
	
		/*
		 * There may also be PC2PARM requests on the queue from other sources/users. Therefore each
		 * has a unique request id
		 */
	
		StringBuilder thisPC2P = new StringBuilder();
		// Each value sits between its begin and end tag constants; procstep, step name and
		// duration are included only when given, the user is always zXPF-PC, and the C2FLIGNP flag
		// is added only for YES.
		thisPC2P.append(PC2PBGN);
		thisPC2P.append(PC2PEYE);
		thisPC2P.append(PC2PREQ);
		String reqid = PC2PARM.nextPC2P();
		thisPC2P.append(reqid);
		thisPC2P.append(PC2PREQend);
		thisPC2P.append(PC2PCLTP);
		thisPC2P.append(C2CLADD);
		thisPC2P.append(PC2PCLTPend);
		thisPC2P.append(PC2PSUBT);
		thisPC2P.append(C2SBADJQ);
		thisPC2P.append(PC2PSUBTend);
		thisPC2P.append(PC2PJNAM);
		thisPC2P.append(myJobName);
		thisPC2P.append(PC2PJNAMend);
		if (procstep.getLength() > 0) {
			thisPC2P.append(PC2PPRNM);
			thisPC2P.append(procstep.getText());
			thisPC2P.append(PC2PPRNMend);
		}
		if (stepName.getLength() > 0) {
			thisPC2P.append(PC2PSNAM);
			thisPC2P.append(stepName.getText());
			thisPC2P.append(PC2PSNAMend);
		}
		// Null when the duration field was empty, in which case the duration tag is left out.
		if (myDuration != null) {
			thisPC2P.append(PC2PDURV);
			thisPC2P.append(myDuration);
			thisPC2P.append(PC2PDURVend);
		}
	
		thisPC2P.append(PC2PUSER);
		thisPC2P.append("zXPF-PC");
		thisPC2P.append(PC2PUSERend);
		if (myKeepAppOnly.equals("YES")) {
			thisPC2P.append(PC2PFLAG);
			thisPC2P.append(C2FLIGNP);
			thisPC2P.append(PC2PFLAGend);
		}
	
		// After a successful checkFields this is never null, because an empty field becomes 0, so
		// the count tag is always sent.
		if (myCPUCount != null) {
			thisPC2P.append(PC2PMXRC);
			thisPC2P.append(myCPUCount);
			thisPC2P.append(PC2PMXRCend);	
		}
	
		thisPC2P.append(PC2PEND);
		
		// The request is queued together with its id and this instance.
		PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid, this, thisPC2P);
		commandsThread.addToPC2Parm(pc2PARMqueue);
		
		/*
		 * Set a timer of up to 30 seconds. If by then, z/XPF on 
		 * z/OS does not reply, something is wrong
		 */

		  Alert infoAlert = new Alert(Alert.AlertType.INFORMATION);
		  infoAlert.setTitle("Waiting on Response");
		  infoAlert.setContentText("z/XPF-PC will wait for a response from z/OS");

		  // The worker checks for a response once a second, stops early when one is present, and
		  // after about 30 seconds at most closes the alert through Platform.runLater, because
		  // dialogs may only be touched on the FX thread.
		  Runnable task = new Runnable() {
			  @Override
			  public void run() {
				  for (int i = 0; i < 30; i++)   {
					  try 
					  {
						  Thread.sleep(1000);
					  } 
					  catch (InterruptedException e) {
					  }

					  if (dataFromzOS.size() > 0) {
						  break;
					  }
				  }
				  
				  Platform.runLater(new Runnable() {
					  @Override   
					  public void run() {     
						  infoAlert.close();   
						  }
					  });
			  	}
		  	};

		  Thread worker = new Thread(task);
		  worker.start();
		      // showAndWait runs a nested event loop, so the FX thread keeps working while this
		      // method waits; if the user dismisses the alert early, the loop shows it again until
		      // a response arrives or the worker ends.
		      infoAlert.showAndWait();
		      while (worker.isAlive() && dataFromzOS.size() == 0) {
		      	infoAlert.showAndWait();
		      }
		 
		  // poll returns null on an empty list, which here means no response arrived during the
		  // wait.
		  String zOSResponse = dataFromzOS.poll();
		  infoAlert.hide();
		      
		  if (zOSResponse == null) {
		      Alert alert = new Alert(AlertType.ERROR);
		      alert.setTitle("Error");
		      alert.setHeaderText("Timeout");
		      alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
		      alert.showAndWait();
		      // Sets the application's terminate flag; the method then returns with okToGo still
		      // true, so the submit handler closes this window as well.
		      myAPPD.setTerminate(true);
		      return;
		  }
		  
		  //Return code must be zero if successful
		  
		  String rtncd = PC2PARM.findRTCD(zOSResponse);
		  // findRTCD extracts the return code text; only the exact string 0 counts as success, and
		  // a missing code is treated as failure.
		  if (rtncd != null && rtncd.equals("0")) {
			  Alert alert = new Alert(AlertType.CONFIRMATION);
			  alert.setTitle(myJobName);
			  alert.setHeaderText("Added to Queue");
			  alert.setContentText(myJobName + " has been added to the Start-By-Job Queue in z/XPF server on z/OS");
			  alert.showAndWait();
			  // The window holding the job name field is this form's own stage; the submit handler
			  // then calls close on it again.
			  Stage stage = (Stage) jobName.getScene().getWindow();

			  stage.close();
			  return;
		  }
		  
		  Alert alert = new Alert(AlertType.ERROR);
		  alert.setTitle("Error");
		  alert.setHeaderText("Add failed/un-successful");
		  // The server's error message is shown when findERMG finds one; otherwise the user is
		  // pointed at the z/OS log.
		  String content = PC2PARM.findERMG(zOSResponse);
		  if (content != null)  {		  
			  alert.setContentText(content);
		  }
		  else {
			  alert.setContentText(myJobName + " was not added to queue. Check the z/OS z/XPF log");
		  }
		  
		  alert.showAndWait();
		  return;
	}
	
	/**
	 * Checks the fields in order and stops at the first failure, setting editErrMsg and leaving
	 * okToGo false; on success okToGo is true and the my* fields are ready for the request. It
	 * expects myJobName to be set and non-empty.
	 */
	private void checkFields() {

		editErrMsg = null;
		
		// The first character may not be a digit, so 1ABC is refused; every character must then be
		// a letter, digit, @, # or $, and length is checked last, so a nine-character name of
		// valid characters is refused only at that point.
		if (myJobName.substring(0, 1).matches("[0-9]")) {
			editErrMsg = "Job Name cannot begin with a numeric value";
			okToGo = false;
			return;
		}

		String pattern = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789@#$";
		boolean charFound;

		for (int i = 0; i<myJobName.length(); i++) {
			charFound = false;

			for (int j = 0; j<pattern.length(); j++)	{
				if (myJobName.charAt(i) == pattern.charAt(j)) {
					charFound = true;
					break;
				}
			}

			if (!charFound) {
				editErrMsg = "Job Name contains invalid character. Must be A - Z, a - z, 0 - 9, @#$";
				okToGo = false;
				return;
			}
		}

		if (myJobName.length() > 8) {
			editErrMsg = "Job Name field Max length is 8";
			okToGo = false;
			return;
		}

		// Upper-casing lets yes or No through; any other text is refused.
		myKeepAppOnly = keepAppOnly.getText();
		myKeepAppOnly = myKeepAppOnly.toUpperCase();
		if (!(myKeepAppOnly.equals("YES") || myKeepAppOnly.equals("NO")))  {
			editErrMsg = "Keep only application generated events must be YES/NO. Defaults to YES";
			okToGo = false;
			return;
		}

		// Reset on each run so that an emptied duration field sends no duration.
		myDuration = null;
		
		int inplen = duration.getLength();
		// Three or four characters are accepted: the first two are hours and the rest minutes, so
		// 0130 is 1 hour 30 minutes and 130 is 13 hours 0 minutes. Hours up to 24 pass with any
		// minutes up to 59, so 2459 is accepted.
		if (inplen > 0) {
			if (inplen > 4) {
				editErrMsg = "Duration length value exceeds 4 postions";
				okToGo = false;
				return;
			}
			if (inplen < 3) {
				editErrMsg = "Duration value must be numeric, specified as HHMM";
				okToGo = false;
				return;
			}

			myDuration = duration.getText();
			myDuration.toUpperCase();

			String HH = myDuration.substring(0, 2);
			String MM;

			pattern = "0123456789";

			// Every character must be a digit before parseInt runs, so letters or signs never
			// reach the parses below.
			for (int i = 0; i<myDuration.length(); i++) {
				charFound = false;
				for (int j = 0; j<pattern.length(); j++)	{
					if (myDuration.charAt(i) == pattern.charAt(j)) {
						charFound = true;
						break;
					}
				}

				if (!charFound) {
					editErrMsg = "Duration value must be numeric, specified as HHMM";
					okToGo = false;
					return;
				}
			}

			int hh = Integer.parseInt(HH);
			if (hh > 24) {
				editErrMsg = "Duration Hour value cannot exceed 24";
				okToGo = false;
				return;
			}

			MM = myDuration.substring(2);
			int mm = Integer.parseInt(MM);
			if (mm > 59) {
				editErrMsg = "Duration Minute value cannot exceed 59";
				okToGo = false;
				return;
			}
		}

		myCPUCount = cpuCount.getText();

		int cpuCountLength = myCPUCount.length();
		// An empty count is sent as 0.
		if (cpuCountLength == 0) {
			myCPUCount = "0";
			okToGo = true;
			return;
		}

		// A trailing K or M, in either case, multiplies the digits before it by 1000 or 1000000:
		// 100K gives 100000 and 10M gives 10000000.
		myCPUCount = myCPUCount.toUpperCase();
				
		boolean K = false;
		boolean M = false;

		if (myCPUCount.substring(cpuCountLength-1).equals("K")) {
			K = true;
		}

		if (myCPUCount.substring(cpuCountLength-1).equals("M")) {
			M = true;
		}

		String count = null;

		if (K || M) {
			count = myCPUCount.substring(0, cpuCountLength-1);
		}
		else {
			count = myCPUCount;
		}
		
		// What remains must be one or more digits, so K alone, 1.5M or 100KB is refused.
		String regex = "\\d+";    
		if (!count.matches(regex)) {
			editErrMsg = "CPU count value invalid. Specify nnnK(100K), nnnM(10M), or numeric only(1000)";
			okToGo = false;
			return;
		}

		int maxrec = Integer.parseInt(count);
		if (K) {
			maxrec = maxrec * 1000;
		}
		if (M) {
			maxrec = maxrec * 1000000;
		}

		// Stored as plain decimal text, which addToQueue sends unchanged.
		myCPUCount = Integer.toString(maxrec);
		okToGo = true;

	}
}
