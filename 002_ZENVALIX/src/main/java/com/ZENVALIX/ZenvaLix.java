/*
 * Acts as the JavaFX entry point: main keeps the first command-line argument, and start checks it
 * and passes it to the APPD singleton. Next, start builds the LogTask and stops the program if the
 * log file did not start. If it did, start registers the log task and stage with APPD, calls
 * crtAllThreads, raises the FX thread's priority to 9 and hands the stage to Panel1. stop writes
 * termination message 58 and closes the log before exiting, so APPD and the log task must already
 * be set up by start.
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
		// With no argument there is no user directory to give APPD, so an error dialog is shown
		// and the JVM exits with code 8 before any APPD state is set.
		if (passedArgs == null || passedArgs.isEmpty()) {
			Alert alert = new Alert(Alert.AlertType.ERROR);
			alert.setTitle("ERROR WITH PROGRAM START");
			alert.setHeaderText("No Argument Passed ");
			alert.setContentText("z/XPF Install Error. Contact Technical Support");
			alert.showAndWait();
			Platform.exit();
			System.exit(8);
		}
		myAPPD.setUserDir(passedArgs);
		myLogTask = new LogTask();
		// This is checked only after LogTask is constructed, since the constructor is what starts
		// the log file; a failure ends the program with code 0.
		if (!myAPPD.isLogFileStarted()) { // Log file could not be started
			Platform.exit();
			System.exit(0);
		}
		myAPPD.setLogTask(myLogTask);
		myAPPD.setPrimaryStage(primaryStage);
		myAPPD.crtAllThreads();
		int priority = Thread.currentThread().getPriority();
		// Message 97 is logged only when the priority is raised; its &NAME, &OLD and &NEW
		// placeholders become the thread name, the old priority and 9.
		if (priority < 9) {
			String priorMsg = myLogTask.getMessages(97);
			priorMsg = priorMsg.replace("&NAME", Thread.currentThread().getName());
			priorMsg = priorMsg.replace("&OLD", Integer.toString(priority));
			priorMsg = priorMsg.replace("&NEW" , "9");
			myLogTask.writMessage(priorMsg);
		}
		Thread.currentThread().setPriority(9);
		Rectangle2D primaryScreenBounds = Screen.getPrimary()
                .getVisualBounds();
		double stgWdth = primaryScreenBounds.getWidth();
		double stgHgth = primaryScreenBounds.getHeight();
		Panel1 panel1 = new Panel1();
		panel1.buildDsply(primaryStage);
		
	}
	public static void main(String[] args) {
		// The first argument carries the user directory the program was started
		// from; it is kept in a static field and handed to APPD in start().
		if (args.length > 0) {
			passedArgs = args[0];
		}
		Application.launch(args);	
	}
	
	@Override
	public void	stop() {
		// The message is written before closeLogFile, because nothing can be logged once the file
		// is closed.
		String termMsg = myLogTask.getMessages(58);
		termMsg = termMsg.replace("&THREAD", "Main");
		myLogTask.writMessage(termMsg);
		myLogTask.closeLogFile();
		Platform.exit();
		System.exit(0);
		
	}

}
