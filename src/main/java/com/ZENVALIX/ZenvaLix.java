/*
 * Starts the JavaFX application. main keeps the first command-line argument, and start splits it
 * into a user directory and a window title stored in the shared APPD instance, then creates the
 * worker threads and builds the main panel on the primary stage. Without an argument it shows an
 * error dialog and exits with status 8; stop logs a termination message, closes the log file and
 * exits with status 0.
 */
package com.ZENVALIX;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.geometry.Rectangle2D;
import javafx.scene.control.Alert;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class ZenvaLix extends Application {

	APPD myAPPD;
	LogTask myLogTask;
	String termMsg;
	private static String passedArgs = null;
	
	@Override
	public void start(Stage primaryStage) throws Exception {

		myAPPD = APPD.getInstance();
		
		MSGChain msgChain = new MSGChain();
		// The message chain is registered with APPD before anything else, so it exists even on the
		// error path below.
		myAPPD.setMsgChain(msgChain);
		
    	if (passedArgs == null || passedArgs.isEmpty()) {
    		Alert alert = new Alert(Alert.AlertType.ERROR);
    		alert.setTitle("ERROR WITH PROGRAM START");
    		alert.setHeaderText("No Argument Passed ");
    		alert.setContentText("z/XPF Install Error. Contact Technical Support");
    		
    			alert.showAndWait();
    			Platform.exit();
    			System.exit(8);
    		}
    	
    	
    	// Text before the first dash is the directory and the rest is the title, so "dir1-Prod"
    	// gives directory "dir1" and title "Prod"; with no dash, the whole argument is the
    	// directory and the title is "* *".
    	if (passedArgs.contains("-")) {
    		int dash = passedArgs.indexOf("-");
    		String onlydir = passedArgs.substring(0, dash);
    		myAPPD.setUserDir(onlydir);
    		dash++;
    		String stgTitle = passedArgs.substring(dash,passedArgs.length());
    		myAPPD.setStgTitle(stgTitle);
    	} else {
    		myAPPD.setUserDir(passedArgs);
    		myAPPD.setStgTitle("* *");
    	}

		// Set Stage
		myAPPD.setPrimaryStage(primaryStage);
		
		// Create all threads
		myAPPD.crtAllThreads();
		
		Rectangle2D primaryScreenBounds = Screen.getPrimary().getVisualBounds();

		double stgWdth = primaryScreenBounds.getWidth();
		double stgHgth = primaryScreenBounds.getHeight();
		
		Panel1 panel1 = new Panel1();
		panel1.buildDsply(primaryStage);
		
		
	}   //  end of start

	public static void main(String[] args) {
		 
		if (args.length > 0 ) {
			passedArgs = args[0];
		}

	       launch(args);
	}

	@Override
	public void stop() {
		// The termination message is written before the log file is closed and the process exits
		// only after closing, so that message is the last log entry.
		myLogTask = myAPPD.getLogTask();
		
		String termMsg = myLogTask.getMessages(58);                                                                                            
		termMsg = termMsg.replace("&THREAD", "Main");                                             
		myLogTask.writMessage(termMsg);
		
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
		}
		
		myLogTask.closeLogFile();
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
		}

		Platform.exit();
		System.exit(0);

	}
}
