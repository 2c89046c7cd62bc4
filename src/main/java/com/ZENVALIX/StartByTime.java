/*
 * Shows a JavaFX form for adding a job step to the z/OS start-by-time queue, validates what the
 * user types, and sends it as a tagged PC2PARM request. buildDsply builds the grid of text fields
 * and blocks in showAndWait. SUBMIT calls addToQueue, which runs checkFields to copy each field
 * into a my* value or set editErrMsg, then assembles the request and hands it to the commands
 * thread that the constructor got from APPD. Replies are passed in through fromzOS into
 * dataFromzOS, which a background thread checks for up to 30 seconds before handing the result to
 * the FX thread for an alert. The form closes as soon as a request is queued, so the reply alert
 * appears after the window is gone.
 */
package com.ZENVALIX;

import java.util.LinkedList;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class StartByTime
{
    private Stage             startByTimeStage;
    private Scene             startByTimeScene;
    private GridPane          startByTimePane1;
    /**
     * Visual bounds leave out areas such as taskbars, and they are read once when the object is
     * created; buildDsply sizes the stage from them.
     */
    private Rectangle2D       primaryScreenBounds = Screen.getPrimary().getVisualBounds();
    /**
     * Shared by three threads: fromzOS appends to it, the waiting worker in addToQueue checks its
     * size, and the FX-thread runnable takes its head.
     */
    private LinkedList<String>dataFromzOS;  //responses received from z/OS

    private APPD              myAPPD;
    /**
     * Set false at the start of addToQueue and at each failed check, and true only when
     * checkFields passes every check; the SUBMIT handler reads it to decide whether to close the
     * form.
     */
    private boolean           okToGo;
    /**
     * Holds the message of the first failed check, shown in the error alert.
     */
    private String            editErrMsg;
    /**
     * The my* values are the checked copies of the text fields; an optional one left null makes
     * addToQueue leave its tag out of the request.
     */
    private String            myJobName;
    private String            myprocStepName;
    private String            mystepName;
    private String            myasid;
    private String            mystrtDate;
    private String            mystrtTime;
    private String            myDuration;
    /**
     * Either null for an empty field or the uppercased text, which must be YES or NO.
     */
    private String            myKeepAppOnly;
    /**
     * After checkFields this is the expanded count as a decimal string, for example "100000" for
     * 100K, or null if the field was empty.
     */
    private String            myCPUCount;

    private GridPane   startByTime;
    private TextField  jobName;
    private TextField  procStepName;
    private TextField  stepName;
    private TextField  asid;
    private TextField  strtDate;
    private TextField  strtTime;
    private TextField  duration;
    private TextField  keepAppOnly;
    private TextField  cpuCount;
    private TextField  addText;
    private CommandsThread  commandsThread;
    private LinkedList<PC2PARMqueue> PC2PARMQList;

    private Label      label1;
    private Label      label2;
    private Label      label3;
    private Label      label4;
    private Label      label5;
    private Label      label6;
    private Label      label7;
    private Label      label8;
    private Label      label9;
    private Label      label10;
    private Label      label11;
    private Label      label12;
    private Button     submit;
  
    /**
     * Stage size in pixels, 60 percent of the screen's visual bounds in each direction.
     */
    private double            stgHgth;
    private double            stgWdth;
    private VBox              allOfIt;   //stage layout for Add To Start-By-Job
    /**
     * Platform line separator, used to split the two-line hint in label5.
     */
    private String            newln = System.getProperty("line.separator");
    
    /**
     * Gets the commands thread from the APPD singleton; addToQueue needs it to send the request,
     * so the object must be built this way before buildDsply runs.
     */
    public StartByTime()
    {
 
        myAPPD = APPD.getInstance();
        commandsThread = myAPPD.getCommandsThread();
        PC2PARMQList   = commandsThread.getPC2PARMqueueList();
        dataFromzOS = new LinkedList<String>();  
       
    } 
    
    /**
     * Builds the form and shows it with showAndWait, so this call blocks until the stage closes,
     * whether by SUBMIT or by the user closing the window.
     */
    public void buildDsply()
    {
       
        stgHgth = primaryScreenBounds.getHeight();
        // For example, a visual height of 1080 gives 1080/100*60 = 648 pixels.
        stgHgth = stgHgth /100*60;
        stgWdth = primaryScreenBounds.getWidth(); //full width of screen
        stgWdth = stgWdth /100*60;
        
        allOfIt = new VBox();
        // Vertical gap between the title and the grid is 5 percent of the stage height, for
        // example 32.4 pixels for a 648-pixel stage.
        allOfIt.setSpacing(stgHgth/100*5);
        
        startByTimePane1 = new GridPane();
        startByTimePane1.setHgap(10);
        startByTimePane1.setVgap(10);
        startByTimePane1.setPrefWidth(stgWdth);
        startByTimePane1.setMinWidth(stgWdth);
        // The grid takes 45 percent of the stage height as both preferred and minimum, so it does
        // not shrink below that.
        startByTimePane1.setPrefHeight(stgHgth/100*45);
        startByTimePane1.setMinHeight(stgHgth/100*45);
        
        // Column 0 (10 percent) stays empty as a left margin, text fields go in column 1 (15
        // percent), and labels start in column 2 (50 percent) and span two columns.
        ColumnConstraints column1 = new ColumnConstraints(); 
    	column1.setPercentWidth(10);
    	ColumnConstraints column2 = new ColumnConstraints(); 
    	column2.setPercentWidth(15);
    	ColumnConstraints column3 = new ColumnConstraints();
    	column3.setPercentWidth(50);
    	
    	startByTimePane1.getColumnConstraints().addAll(column1, column2, column3);
    	
        label1 = new Label("Add a request to z/XPF's start-by-time queue. Use the SUBMIT Button when complete");
        label1.setStyle("-fx-font: 24 arial;-fx-text-fill:  yellow;");
        HBox label1Box = new HBox(); label1Box.getChildren().add(label1); label1Box.setAlignment(Pos.CENTER);
        allOfIt.getChildren().add(label1Box);
        
        jobName = new TextField(); jobName.setStyle("-fx-font: 16 arial"); jobName.setMaxWidth(120);
        startByTimePane1.add(jobName, 1, 1);
        label2 = new Label("Job/Started Task name/TSO Userid. Case sensitive");
        label2.setStyle("-fx-font: 16 arial;-fx-text-fill:  yellow;");
        // GridPane.add arguments are node, column, row, column span and row span.
        startByTimePane1.add(label2, 2, 1,2,1);
        procStepName = new TextField(); procStepName.setStyle("-fx-font: 16 arial"); procStepName.setMaxWidth(120);
        startByTimePane1.add(procStepName, 1, 2);
        label3 = new Label("Procstep name. Name of the step on EXEC PROC= stmt. Case sensitive");
        label3.setStyle("-fx-font: 16 arial;-fx-text-fill:  yellow;");
        startByTimePane1.add(label3, 2, 2,2,1);
        
        stepName = new TextField(); stepName.setStyle("-fx-font: 16 arial"); stepName.setMaxWidth(120);
        startByTimePane1.add(stepName, 1, 3);
        label4 = new Label("Stepname . Name of the step on EXEC PGM= stmt. Case sensitive");
        label4.setStyle("-fx-font: 16 arial;-fx-text-fill:  yellow;");
        startByTimePane1.add(label4, 2, 3,2,1);
        
        label5 = new Label("You do not need to specify the Procstep name or the Stepname if the target"
        		              +newln+"be profiled is the 1st step within the job.");
        label5.setStyle("-fx-font: 16 arial;-fx-text-fill:  yellow;");
        // This hint spans rows 4 and 5, which is why the next field starts at row 7.
        startByTimePane1.add(label5, 2, 4,2,2);
  
        asid = new TextField(); asid.setStyle("-fx-font: 16 arial"); asid.setMaxWidth(60);
        startByTimePane1.add(asid, 1, 7);
        label7 = new Label("ASID. Necessary if more than one address space with the same name will be active");
        label7.setStyle("-fx-font: 16 arial;-fx-text-fill:  yellow;");
        startByTimePane1.add(label7, 2, 7,2,1);
        
        strtDate = new TextField(); strtDate.setStyle("-fx-font: 16 arial"); strtDate.setMaxWidth(120);
        startByTimePane1.add(strtDate, 1, 8);
        label8 = new Label("Start Date. MMDDYYYY format");
        label8.setStyle("-fx-font: 16 arial;-fx-text-fill:  yellow;");
        startByTimePane1.add(label8, 2, 8,2,1);
        
        strtTime = new TextField(); strtTime.setStyle("-fx-font: 16 arial"); strtTime.setMaxWidth(60);
        startByTimePane1.add(strtTime, 1, 9);
        label9 = new Label("Start Time. HHMM format. 24 hr. clock");
        label9.setStyle("-fx-font: 16 arial;-fx-text-fill:  yellow;");
        startByTimePane1.add(label9, 2, 9,2,1);
        
        duration = new TextField(); duration.setStyle("-fx-font: 16 arial"); duration.setMaxWidth(60);
        startByTimePane1.add(duration, 1, 10);
        label10 = new Label("Profile capture session duration. HHMM format. Blanks/nulls indicates length of the jobstep");
        label10.setStyle("-fx-font: 16 arial;-fx-text-fill:  yellow;");
        startByTimePane1.add(label10, 2, 10,2,1);

        keepAppOnly = new TextField(); keepAppOnly.setStyle("-fx-font: 16 arial"); keepAppOnly.setMaxWidth(60);
        // Pre-filled with YES; clearing the field also leads to the flag being sent, because
        // addToQueue treats null as YES.
        startByTimePane1.add(keepAppOnly, 1, 11); keepAppOnly.setText("YES");
        label11 = new Label("Keep only application generated events.(YES/NO). Defaults to YES");
        label11.setStyle("-fx-font: 16 arial;-fx-text-fill:  yellow;");
        startByTimePane1.add(label11, 2, 11,2,1);
        
        cpuCount = new TextField(); cpuCount.setStyle("-fx-font: 16 arial"); cpuCount.setMaxWidth(90);
        // Pre-filled with 100K, which checkFields expands to 100000.
        startByTimePane1.add(cpuCount, 1, 12); cpuCount.setText("100K");
        label12 = new Label("Max CPU Sample count. Default is 100k. Specify as nnnK or nnnM.");
        label12.setStyle("-fx-font: 16 arial;-fx-text-fill:  yellow;");
        startByTimePane1.add(label12, 2, 12,2,1);
        
        submit = new Button("SUBMIT");
        submit.setStyle("-fx-font: 16 arial;-fx-text-fill: BLACK;-fx-background-color: yellow;");
        // Placed at row 14, leaving row 13 empty as a gap below the last field.
        startByTimePane1.add(submit, 2, 14);
        
        allOfIt.getChildren().add(startByTimePane1);
       
      //build scene and add pane1 to it
      startByTimeScene = new Scene(allOfIt);
      // Colours the root VBox so the yellow labels stand out.
      Node node = startByTimeScene.getRoot(); node.setStyle("-fx-background-color: DARKSLATEGRAY");
      startByTimeStage = new Stage();
      startByTimeStage.setScene(startByTimeScene);
      
      //add EventHandlers add to stage..........................................................................

      submit.setOnAction(new EventHandler<ActionEvent>()
      {
          @Override
          public void handle(ActionEvent event)
          {
             // If validation fails, addToQueue has already shown the error and okToGo is false, so
             // the form stays open for correction; once a request is queued the form closes
             // without waiting for the reply.
             addToQueue();
             if(!okToGo) return;
             startByTimeStage.close();
          }});
      
      //......................................................................................................
        
      startByTimeStage.setWidth(stgWdth);
      startByTimeStage.setHeight(stgHgth);
      startByTimeStage.setTitle("z/XPF-PC Add To Start-By-Time z/OS Mainframe Queue");
      // Blocks until the stage is closed; the reply worker started by addToQueue may still be
      // running when this returns.
      startByTimeStage.showAndWait();
      
     
    }
    
    /**
     * Appends a reply to dataFromzOS; the waiting worker only checks that the list is not empty,
     * and the FX-thread runnable takes the first entry.
     */
    public void fromzOS(String newzOSData)
    {
       dataFromzOS.add(newzOSData);
    }
    
    private void addToQueue()
    {
      
    	// Cleared first so the result of an earlier submit cannot let an invalid form through.
    	okToGo = false;
      
        checkFields();
        //if edit error, display msg and return 
        if(!okToGo)
        {
           // showAndWait keeps the user on the alert until it is dismissed; returning leaves
           // okToGo false, so the form stays open.
           Alert alert = new Alert(Alert.AlertType.ERROR);
           alert.setTitle("Error");
           alert.setHeaderText("Input field");
           alert.setContentText(editErrMsg);
           alert.showAndWait();
           return;
        }
                
        // The request is a sequence of values, each wrapped in an opening and closing tag constant
        // from PC2PARM, between the begin and end markers PC2PBGN and PC2PEND.
        StringBuilder thisPC2P = new StringBuilder();
        thisPC2P.append(PC2PARM.PC2PBGN);
        thisPC2P.append(PC2PARM.PC2PEYE);
        thisPC2P.append(PC2PARM.PC2PREQ);   
        // The same request id goes into the body and into the PC2PARMqueue entry, so the request
        // and its entry share one id.
        String reqid = PC2PARM.nextPC2P();
        thisPC2P.append(reqid);
        thisPC2P.append(PC2PARM.PC2PREQend); 
        
        thisPC2P.append(PC2PARM.PC2PCLTP);   
        thisPC2P.append(PC2PARM.C2CLADD);  //Add to queue
        thisPC2P.append(PC2PARM.PC2PCLTPend);
        thisPC2P.append(PC2PARM.PC2PSUBT);   
        thisPC2P.append(PC2PARM.C2SBADTQ); //Add to Start-By-Time Queue
        thisPC2P.append(PC2PARM.PC2PSUBTend);
        
        thisPC2P.append(PC2PARM.PC2PJNAM);  
        thisPC2P.append(myJobName);  
        thisPC2P.append(PC2PARM.PC2PJNAMend);
        // Optional values are sent only when checkFields found text in the field, so an empty
        // ASID, procstep or stepname leaves out its whole tag pair.
        if(myasid !=  null)
        {
           thisPC2P.append(PC2PARM.PC2PASID);   
           thisPC2P.append(myasid);  
           thisPC2P.append(PC2PARM.PC2PASIDend);
        }   
        if(myprocStepName !=  null)
        {
           thisPC2P.append(PC2PARM.PC2PPRNM);  
           thisPC2P.append(myprocStepName);  
           thisPC2P.append(PC2PARM.PC2PPRNMend);
        }   
        if(mystepName !=  null)
        {
           thisPC2P.append(PC2PARM.PC2PSNAM);  
           thisPC2P.append(mystepName);  
           thisPC2P.append(PC2PARM.PC2PSNAMend);
        }
        // Date and time share one tag, joined by a comma, for example "07152025,0930".
        thisPC2P.append(PC2PARM.PC2PSTTM);  
        thisPC2P.append(mystrtDate);  
        thisPC2P.append(",");  
        thisPC2P.append(mystrtTime);  
        thisPC2P.append(PC2PARM.PC2PSTTMend);
        
        if(myDuration !=  null)
        {
           thisPC2P.append(PC2PARM.PC2PDURV);  
           thisPC2P.append(myDuration);  
           thisPC2P.append(PC2PARM.PC2PDURVend);
        }
        // Carries the already expanded count, for example 100000 rather than 100K.
        if(myCPUCount !=  null)
        {
           thisPC2P.append(PC2PARM.PC2PMXRC);  
           thisPC2P.append(myCPUCount);  
           thisPC2P.append(PC2PARM.PC2PMXRCend);
        }   
        
        // The user tag always carries the fixed value zXPF-PC.
        thisPC2P.append(PC2PARM.PC2PUSER);  
        thisPC2P.append("zXPF-PC");  
        thisPC2P.append(PC2PARM.PC2PUSERend);  
       
        //a blank field defaults to YES
        if(myKeepAppOnly == null || myKeepAppOnly.equals("YES"))
        {		
        	// With NO the flags section is left out entirely, so only YES or an empty field sends
        	// C2FLIGNP.
        	thisPC2P.append(PC2PARM.PC2PFLAG);  //flags
            thisPC2P.append(PC2PARM.C2FLIGNP);  //keep only application generated samples
            thisPC2P.append(PC2PARM.PC2PFLAGend);//flags 
    	}
              
        thisPC2P.append(PC2PARM.PC2PEND);
        // The entry holds the request id, this form object and the finished builder.
        PC2PARMqueue pc2PARMqueue = new PC2PARMqueue(reqid,this,thisPC2P);
        commandsThread.addToPC2Parm(pc2PARMqueue); // add this PC2P command to the queue for transmission
         
                                                   // notify user we're waiting for z/OS to respond
        Alert  infoAlert = new Alert(Alert.AlertType.INFORMATION);
        infoAlert.setTitle("Waiting on Response");
        infoAlert.setContentText("z/XPF-PC will wait for a response from z/OS");
        // show() does not block, so the FX thread goes back to the SUBMIT handler and can close
        // the form while the worker waits.
        infoAlert.show();
        
     // Set a runnable to wait for z/OS's response in a worker thread.
     // This thread wakes up every 1 seconds to check on the response.
     // If a response from z/OS is still not received after 30 seconds, 
     // the task times out
       	int secondsToWait = 30;
        Runnable task = new Runnable()
        {
            @Override
            public void run()
            {
               // Sleeps one second at a time for at most secondsToWait rounds, 30 seconds in all,
               // and stops early as soon as any reply is in the list.
               for(int i = 0; i < secondsToWait; i++)
               {
            	   // An interrupt is ignored and the loop simply goes on to the next check.
            	   try{Thread.sleep(1000);} catch(InterruptedException e){}
            	   if(dataFromzOS.size() > 0 )break;//z/OS has responded
               }//for(int i = 0; i < secondsToWait; i++)
               // Alerts and other scene changes must run on the JavaFX application thread, so the
               // result is handled through Platform.runLater rather than on the worker thread.
               Platform.runLater(new Runnable()
               {
                  
            	  @Override
                  public void run()
            	  {   
                      // poll takes the first reply, or returns null if the list is still empty,
                      // which is treated as a timeout; a reply that arrives after the loop ends
                      // but before this runs is still picked up.
                      String zOSResponse = dataFromzOS.poll();
                      
                      infoAlert.hide(); //remove Waiting on response display
                      
                      if(zOSResponse == null)
                      {
                      	//issue timeout error and exit z/XPF-PC
                      	Alert alert = new Alert(Alert.AlertType.ERROR);
                      	alert.setTitle("Error");
                      	alert.setHeaderText("Timeout");
                      	alert.setContentText("z/XPF server on z/OS did not respond within 30 seconds");
                      	alert.showAndWait();
                      	// After the timeout alert is dismissed, this sets the terminate flag on
                      	// APPD.
                      	myAPPD.setTerminate(true);
                      	return;
                      }
                               
                      // The return code is read out of the reply; only the exact string "0" counts
                      // as success.
                      String rtcd = PC2PARM.findRTCD(zOSResponse);
                      
                      // A reply with no return code is treated like a failure.
                      if(rtcd == null || !rtcd.equals("0"))
                      {
                    	  Alert alert = new Alert(Alert.AlertType.ERROR);
                          alert.setTitle("Error");
                          alert.setHeaderText("Add failed/un-successful");
                          // The error text from the reply is shown if it has one; otherwise a
                          // generic message names the job.
                          String content = PC2PARM.findERMG(zOSResponse);
                          if(content != null)
                          {
                          	alert.setContentText(content);
                          }
                          else
                          {
                          	alert.setContentText(myJobName+" was not added to queue. Check the z/OS z/XPF log");
                          }
                          alert.showAndWait();
                          return;     	  
                      }
                      
                      // The confirmation is shown only when the return code is "0".
                      Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
                      alert.setTitle(myJobName);
                      alert.setHeaderText("Added to Queue");
                      alert.setContentText(myJobName+" has been added to the Start-By-Job Queue in z/XPF server on z/OS");
                      alert.showAndWait();
                      
                  }// run() method of Platform.runLater Runnable
   
              });// Platform.runLater method called from Runnable task in thread handling timeout
             
            }// run() method of task Runnable
            
          };// Runnable task
     
          // Starts the waiting worker, and addToQueue returns at once so the SUBMIT handler can
          // close the form.
          new Thread(task).start();
      
       
    }// addToQueue() method 
    
    /**
     * Checks the fields in screen order and stops at the first failure, with editErrMsg set and
     * okToGo false; only a run that passes every check sets okToGo true and fills all the my*
     * values.
     */
    private void checkFields()
    {
    	editErrMsg = null;
        myJobName = null;
        // getLength counts every character, including spaces, which the character check below then
        // rejects.
        int jobNmlen = jobName.getLength();
        if(jobNmlen ==  0 )
        {
           editErrMsg = "Job Name field blank/nulls";
           okToGo = false;
           return;
        }
        myJobName = jobName.getText();
        // A leading digit is rejected before the character check, so "1ABC" gets this message
        // rather than the invalid-character one.
        if(myJobName.substring(0,1).matches("[0-9]"))
        {
           editErrMsg = "Job Name cannot begin with a numeric value";
           okToGo = false;
           return;
        }
        
        // Each character of the job name is looked up in this set of allowed characters; the first
        // one not found ends the check with an error.
        String pattern = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789@#$";
        for(int i = 0;i < myJobName.length(); i++)
        {
           boolean charFound = false;
           for(int j = 0; j < pattern.length(); j++)
           {
              if(myJobName.charAt(i) == pattern.charAt(j))
              {
                 charFound = true;
                 break;
              }
           }
           if(charFound)continue;
           editErrMsg = "Job Name contains invalid character. Must be A - Z, a - z, 0 - 9, @#$";
           okToGo = false;
           return;
        }
              
        // Length is checked after the character check, so "PAYROLL12" (9 valid characters) passes
        // the loop and fails here.
        if(jobNmlen > 8)
        {
           editErrMsg = "Job Name field Max length is 8";
           okToGo = false;
           return;
        }
        
        // Procstep, stepname and ASID get no checks; any non-empty text is sent as typed, case
        // preserved.
        myprocStepName = null;
        int inplen = procStepName.getLength();
        if(inplen > 0 )
        {
           myprocStepName = procStepName.getText();
        
        }
        
        mystepName = null;
        inplen = stepName.getLength();
        if(inplen > 0 )
        {
           mystepName = stepName.getText();
       
        }
       
        myasid = null;
        inplen = asid.getLength();
        if(inplen > 0 )
        {
           myasid = asid.getText();
        }
       
        mystrtDate =  null;
        inplen =  strtDate.getLength();
        if(inplen ==  0 )
        {
           editErrMsg = "Start Date not specified";
           okToGo = false;
           return;
        }
        // The date must be exactly 8 characters, which lets the fixed substrings below assume
        // MMDDYYYY positions.
        if(inplen !=  8 )
        {
           editErrMsg = ". Incorrect length. Start Date must be specified as MMDDYYYY";
           okToGo = false;
           return;
        }
        mystrtDate =  strtDate.getText();
        pattern = "0123456789";
        for(int i = 0;i < mystrtDate.length(); i++)
        {
           boolean charFound = false;
           for(int j = 0; j < pattern.length(); j++)
           {
              if(mystrtDate.charAt(i) == pattern.charAt(j))
              {
                 charFound = true;
                 break;
              }
           }
           if(charFound)continue;
           editErrMsg = "Start Date contains invalid character. Must be 0 - 9";
           okToGo = false;
           return;
        }
        // For example "07152025" gives month 7, day 15 and year 2025; the digit check above keeps
        // parseInt from failing here.
        String MM = mystrtDate.substring(0,2);
        int mm = Integer.parseInt(MM);
        if(mm ==0 || mm > 12)
        {
           editErrMsg = "Start Month value of Date invalid. Must be specified as '01 - 12'";
           okToGo = false;
           return;
        }
        String DD = mystrtDate.substring(2,4);
        int dd = Integer.parseInt(DD);
        // The day is only checked against 1 to 31.
        if(dd ==0 || dd > 31)
        {
           editErrMsg = "Start Day value of Date invalid. Must be specified as '01 - 31'";
           okToGo = false;
           return;
        }
        String YYYY = mystrtDate.substring(4);
        int yyyy = Integer.parseInt(YYYY);
        // The year must be between 2020 and 2042, both included.
        if(yyyy < 2020 || yyyy > 2042)
        {
           editErrMsg = "Start Year value of Date invalid. Must be specified as '2020 - 2042'";
           okToGo = false;
           return;
        }
       
        mystrtTime = null;
        inplen = strtTime.getLength();
        if(inplen ==  0 )
        {
           editErrMsg = "Start Time value of must be specified.";
           okToGo = false;
           return;
        }
        // Exactly four digits are required, for example "0930" giving hour 9 and minute 30.
        if(inplen !=  4)
        {
           editErrMsg = "Start Time value length error. Must be specified as HHMM.";
           okToGo = false;
           return;
        }
        mystrtTime =  strtTime.getText();
        pattern = "0123456789";
        for(int i = 0;i < mystrtTime.length(); i++)
        {
           boolean charFound = false;
           for(int j = 0; j < pattern.length(); j++)
           {
              if(mystrtTime.charAt(i) == pattern.charAt(j))
              {
                 charFound = true;
                 break;
              }
           }
           if(charFound)continue;
           editErrMsg = "Start Time contains invalid character. Must be 0 - 9";
           okToGo = false;
           return;
        }
        String HH = mystrtTime.substring(0,2);
        MM = mystrtTime.substring(2);
         
        int hh = Integer.parseInt(HH);
        // Hours up to 24 are accepted, so "2400" passes.
        if(hh > 24)
        {
           editErrMsg ="Hour value of Start Time invalid. Value greater than 24";
           okToGo = false;
           return;
        }
             
        mm = Integer.parseInt(MM);
        if(mm > 59)
        {
           editErrMsg ="Minute value of Start Time invalid. Value greater than 59";
           okToGo = false;
           return;
        }
              
        // An empty field stays null, which addToQueue treats as YES.
        myKeepAppOnly = null;
        inplen = keepAppOnly.getLength();
        if(inplen ==  0 )
        {
           //blanks/nulls
        }
        else
        {
           myKeepAppOnly =  keepAppOnly.getText();
           // Uppercased first, so "no" or "Yes" are accepted and stored as NO or YES.
           myKeepAppOnly = myKeepAppOnly.toUpperCase();
   		   if(!myKeepAppOnly.equals("YES") && !myKeepAppOnly.equals("NO"))
   		   {
   		      editErrMsg ="Keep only application generated events must be YES/NO.";
              okToGo = false;
              return;
   		   }
   		               
        }
        
        // An empty duration stays null and the duration tag is left out of the request.
        myDuration = null;
        inplen = duration.getLength();
        if(inplen ==  0 )
        {
           //blanks/nulls
        }
        else
        {
           // Anything other than exactly four characters is rejected before the digit check, so
           // the substrings below always have two characters each.
           if(inplen < 4)
           {
              editErrMsg ="Duration value must be specified as HHMM";
              okToGo = false;
              return;
           }
           if(inplen > 4)
           {
              editErrMsg ="Duration length value exceeds 4 postions";
              okToGo = false;
              return;
           }
           myDuration =  duration.getText();
           myDuration.toUpperCase();
          
           HH = myDuration.substring(0,2);
           
           pattern = "0123456789";
           for(int i = 0;i < myDuration.length(); i++)
           {
              boolean charFound = false;
              for(int j = 0; j < pattern.length(); j++)
              {
                 if(myDuration.charAt(i) == pattern.charAt(j))
                 {
                    charFound = true;
                    break;
                 }
              }
              if(charFound)continue;
              editErrMsg = "Duration value must be numeric, specified as HHMM";
              okToGo = false;
              return;
            }
            
            // For example "0130" gives 1 hour and 30 minutes; hours up to 24 and minutes up to 59
            // pass.
            hh = Integer.parseInt(HH);
            if(hh > 24)
            {
               editErrMsg ="Duration Hour value cannot exceed 24";
               okToGo = false;
               return;
            }
            MM = myDuration.substring(2);   
            mm = Integer.parseInt(MM);
            if(mm > 59)
            {
               editErrMsg ="Duration Minute value cannot exceed 59";
               okToGo = false;
              return;
            }
              
        }     
        // An empty count stays null and the count tag is left out of the request.
        myCPUCount = null;
        inplen = cpuCount.getLength();
        if(inplen ==  0 )
        {
           //blanks/nulls
        }
        else
        {
           myCPUCount =  cpuCount.getText();
           myCPUCount = myCPUCount.toUpperCase();
          	
            // A trailing K removes the suffix and keeps the multiplier at 1000; a trailing M
            // removes it and sets the multiplier to 1000000.
            int multiplier = 1000;
        	int cpuCountLength = myCPUCount.length();
            if(myCPUCount.substring(cpuCountLength-1).equals("K"))
        	{
            	myCPUCount =  myCPUCount.substring(0,cpuCountLength-1);
            	
        	}
            else if(myCPUCount.substring(cpuCountLength-1).equals("M"))
            {
            	myCPUCount =  myCPUCount.substring(0,cpuCountLength-1);
            	multiplier = 1000000;
            }
                
            // After the suffix is removed only digits may remain, so "12X" or "1.5K" are rejected.
            pattern = "0123456789";
            for(int i = 0;i < myCPUCount.length(); i++)
            {
              boolean charFound = false;
              for(int j = 0; j < pattern.length(); j++)
              {
                 if(myCPUCount.charAt(i) == pattern.charAt(j))
                 {
                    charFound = true;
                    break;
                 }
               }
               if(charFound)continue;
               editErrMsg = "CPU count value invalid. Specify nnnK(100K), nnnM(10M), or numeric only(1000)";
               okToGo = false;
               return;
            }
             
            // For example "100K" gives 100 × 1000 = 100000 and "10M" gives 10 × 1000000 =
            // 10000000, stored back as a decimal string.
            int count = Integer.parseInt(myCPUCount);
            count = count * multiplier;
            myCPUCount =  Integer.toString(count);
        }
                             
        // Reached only when every check above has passed.
        okToGo = true;
             
    	
    }
}
