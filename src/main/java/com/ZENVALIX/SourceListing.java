/*
 * Lets a user fetch and browse the z/OS source listing for the CSECT named in a thread block, with
 * the thread's offset into that CSECT highlighted. getSorcFile builds the local file name from the
 * job name, start time and CSECT name, and makes sure a per-job folder exists under the user
 * directory's SorcList folder. It also sets hexofst, which getSorcListng later uses to pick the
 * line to highlight, so getSorcFile must run first. getSourceName asks for the dataset and member,
 * and startDownload makes sure a command thread is available before starting a SourceDataThread
 * with this object. newProgressBar, updtProgBar, displaySorcListing and closProg push their UI
 * work onto the JavaFX application thread through Platform.runLater, so a background thread can
 * call them.
 */
package com.ZENVALIX;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class SourceListing							// SourceListing
{
	Rectangle2D		primaryScreenBounds;
	private String			csectName;
	/**
	 * The CSECT offset as upper-case hex padded with zeros to at least six digits; a listing line
	 * that starts with this text is the one highlighted.
	 */
	private String			hexofst;
	private THRDBLCK		pswThreadBlock;
	private APAS			myAPAS;
	private Connection		myConnection;
	private Stage			prevStage;
	private APPD			myAPPD;
	private LogTask			myLogTask;
	private LinkedList<String>	dataFromzOS;
	private String			rtcd;
	/**
	 * Set only when getSorcFile finds an existing file with the expected name in the job's folder.
	 */
	private File			sorcFile	= null;
	private File			sorcDir		= null;
	private String			sorcName	= null;
	private String			newln;
	private TextField 	dsnName;
	private TextField		srchArg;
	private TextField 	member;
	private Button			clear;
	private Button			submit;
	private ProgressBar 	crntProgress;
	private ProgressIndicator	crntIndicator;
	/**
	 * Shared by the input dialog and the progress window; whichever was created last is the one
	 * closProg closes.
	 */
	private Stage			srcProgStage;
	private double 		stgHgth;
	private double 		stgWdth;
	private Scene			srcProgScene;
	private BorderPane  	srcProgPane;
	private Alert			infoAlert;
	private int			time;
	private Panel1			panel1;
	private boolean 		doConnect;
	private String			userDir;
	
	
	/**
	 * Captures the APAS's connection and the application-wide APPD singleton, its log task, panel
	 * and user directory, plus the primary screen's visual bounds that every window here is sized
	 * from.
	 */
	public SourceListing(APAS apas,THRDBLCK tb,Stage st)
	{
		myAPAS	 		= apas;
		myConnection 	= myAPAS.getConnection();
		pswThreadBlock	= tb;
		prevStage		= st;
		myAPPD			= APPD.getInstance();
		myLogTask		= myAPPD.getLogTask();
		dataFromzOS		= new LinkedList<String>();
		StringBuilder	thisPC2P	= null;
		rtcd			= null;
		
		newln			= System.getProperty("line.separator");
		
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		
		panel1		= myAPPD.getThePanel1();
		userDir		= myAPPD.getUserDir();
		
	}
	/**
	 * Returns the cached listing when present, or null when none exists or a folder can't be
	 * created; either way sorcName is left set, so getSorcName can supply the expected file name
	 * afterwards.
	 */
	public File getSorcFile()
	{
		sorcName = myAPAS.getAPASJNAM() + ".D";
		
		// Dividing by 1000 gives the milliseconds Date needs; both formatters below use the JVM's
		// default time zone.
		Date	 		date		= new Date(myAPAS.getAPASSTOD() / 1000);	// APASSTOD holds microseconds
		DateFormat	formatter	= new SimpleDateFormat("yyyyMMdd");
		String 		dateFormatted = formatter.format(date);
		
		sorcName = sorcName + dateFormatted + ".T";					//		name + .D + yyyymmdd + .T
		
		formatter = new SimpleDateFormat("HHmmss");
		dateFormatted = formatter.format(date);
		
		// The name comes out as job name, then ".D" and the date, then ".T" and the HHmmss time,
		// then the CSECT name and ".txt".
		sorcName = sorcName + dateFormatted + "." + pswThreadBlock.getTHRDCSNM() + ".txt";
		
		// Offset of the thread's location from the CSECT start. Example: 0x1234A minus 0x12000 is
		// 0x34A, which becomes "34a", is padded to "00034a" and is upper-cased to "00034A". A
		// negative difference gives Integer.toHexString's eight-digit two's-complement form, which
		// needs no padding.
		int ofst = pswThreadBlock.getTHRDCSGL() - pswThreadBlock.getTHRDCSBG();
		
		hexofst = Integer.toHexString(ofst);
		while (hexofst.length() < 6)
		{
			hexofst =  "0" + hexofst;
		}
		hexofst = hexofst.toUpperCase();
		
		File sorcData = new File(userDir, "SorcList");
		
		boolean didmake = true;
		if (sorcData.exists() == false)
		{
			didmake = sorcData.mkdir();
		}
		if (didmake == false)
		{
			panel1.backGroundThreadError("Error creating Directory", sorcData.getName(), "Cannot continue");
			return (null);
		}
		
		File[]	files		= sorcData.listFiles();
		int		nbrOfFiles	= files.length;
		
		// Looks for a subdirectory whose name equals the job name exactly, case-sensitively; plain
		// files with that name are skipped.
		for (int i = 0; i < nbrOfFiles; i++)
		{
			File 		dir = files[i];
			if (dir.isDirectory() == true)
			{
				if (dir.getName().equals(myAPAS.getAPASJNAM()) == true)
				{
					sorcDir = dir;
					break;
				}
			}
		}
		// When no job folder exists one is created; a failed mkdir is reported through panel1 and
		// the method returns null.
		if (sorcDir == null)
		{
			didmake = true;
			File newSorcDir = new File(sorcData, myAPAS.getAPASJNAM() );
			didmake = newSorcDir.mkdir();
			if (didmake == false)
			{
				panel1.backGroundThreadError("Error creating Directory", newSorcDir.getName(), "Cannot continue");
				return (null);
			}
			sorcDir = newSorcDir;
		}
		
		File[] sorcFiles = sorcDir.listFiles();
		int nbrOfSorc = sorcFiles.length;
		
		// Only an exact, case-sensitive name match counts as the cached listing.
		for (int k = 0; k < nbrOfSorc; k++)
		{
			File oneSource = sorcFiles[k];
			if (oneSource.getName().equals(sorcName)  == true)
			{
				sorcFile = oneSource;
				return (sorcFile);
			}
		}
		return null;
	}
	public String getSorcName()
	{
		return (sorcName);
	}
	/**
	 * Returns without doing anything when the dataset field is empty, which is also the case after
	 * the user closes the input window, because its close handler clears the fields.
	 */
	public void startDownload()
	{
		if (dsnName.getText().isEmpty() == true)
		{
			
			return;
		}
		
		// A profile loaded while its system is connected is served by that connection, as
		// CommandsThread serves the profiles loaded before it connected.
		for (Connection live = myAPPD.getFirstConnection(); live != null && myConnection.getCmndsThread() == null; live = live.getNextConnection())
		{
			if (live.isPrev() == false && live.getCmndsThread() != null && live.getMVSNAME().equals(myConnection.getMVSNAME()))
			{
				myConnection.setCmndsThread(live.getCmndsThread());
			}
		}
		// When no command thread could be borrowed, the app is pointed at this connection's
		// address and port and panel1 is asked to connect; if either panel1 call returns false the
		// download is abandoned.
		if (myConnection.getCmndsThread() == null)
		{
			myAPPD.setzOSAddr(myConnection.getzOSIPADDR());
			myAPPD.setzOSPort(myConnection.getzOSPORT());

			Panel1	panel1	= myAPPD.getThePanel1();
			boolean getSorc = false; 
			myAPPD.setConnectError(false);
			getSorc = panel1.notYetConnected();
			if (getSorc == false)
			{
				return;
			}
			getSorc = panel1.startCommClicked();
			if (getSorc == false)
			{
				return;
			}
		}
		// The download thread runs in the application's thread group and gets this object, so it
		// can reach the dataset, member and progress methods here.
		ThreadGroup tg = myAPPD.getThreadGroup();
		SourceDataThread sourceDataThread = new SourceDataThread(myConnection,this,tg,"Source Data Thread");
		sourceDataThread.start();
	}
	/**
	 * Queued on the FX thread, so it can be called from the download thread; it closes whatever
	 * stage srcProgStage refers to at that moment.
	 */
	public void closProg()
	{
		Platform.runLater(new Runnable()
		{
			@Override
			public void run()
			{
				srcProgStage.close();
			}
		});
	}
	/**
	 * Builds the dataset and member input window and blocks in showAndWait until it closes. The
	 * member field's prompt shows the CSECT name from the thread block.
	 */
	public void getSourceName()
	{
		this.dsnName			= new TextField();
		dsnName.setStyle("-fx-font: 15 arial;");
		
		this.member			= new TextField();
		member.setPromptText(pswThreadBlock.getTHRDCSNM());
		member.setStyle("-fx-font: 15 arial;");
		
		srcProgStage				= new Stage();
		
		stgHgth = primaryScreenBounds.getHeight();	// create base for dimensions
		stgWdth = primaryScreenBounds.getWidth();	
		
		stgHgth = (stgHgth / 100) * 50;
		stgWdth = (stgWdth / 100) * 40;
		
		srcProgPane = new BorderPane();
		srcProgPane.setPadding(new javafx.geometry.Insets(15,20,10,10));
		srcProgPane.setStyle("-fx-background-color: GREY;");
		
		StringBuilder sb = new StringBuilder("Enter the z/OS dataset name for the Source Listing."+ newln);
		sb.append("Do not use quotation marks. Name entered will be uppercased.");
		Label label1 = new Label(sb.toString());
		label1.setStyle("-fx-background-color: GREY;-fx-text-fill: YELLOW;-fx-font: 15 arial;");
		
		HBox hb1 = new HBox();
		hb1.setStyle("-fx-background-color: GREY;");
		hb1.setSpacing(10);
		hb1.getChildren().add(dsnName);
		hb1.getChildren().add(label1);
		
		srcProgPane.setTop(hb1);	
		BorderPane.setMargin(hb1, new Insets(10, 10, 10, 10));
		
		StringBuilder sb1 = new StringBuilder("Enter the Member name for the Source Listing if the"+ newln);
		sb1.append("listing is contained in a PDS. Leave this blank if the source listing dataset is a"+ newln);
		sb1.append("sequential dataset. Name entered will be uppercased.");
		Label label2 = new Label(sb1.toString());
		label2.setStyle("-fx-background-color: GREY;-fx-text-fill: YELLOW;-fx-font: 15 arial;");

		HBox hb2 = new HBox();
		hb2.setStyle("-fx-background-color: GREY;");
		hb2.setSpacing(10);
		hb2.getChildren().add(member);
		hb2.getChildren().add(label2);
		
		srcProgPane.setCenter(hb2);
		BorderPane.setMargin(hb2, new Insets(10,10,10,10));
		
		clear		= new Button("Clear Text Fileds");
		clear.setStyle("-fx-text-fill: BLACK;-fx-background-color: WHITE;-fx-font: 15 arial");
		
		submit	= new Button("Get Source Listing");
		submit.setStyle("-fx-text-fill: BLACK;-fx-background-color: WHITE;-fx-font: 15 arial");
		
		
		HBox buttons 	= new HBox();
		buttons.setSpacing(15);
		buttons.getChildren().addAll(submit,clear);
		
		srcProgPane.setBottom(buttons);
		BorderPane.setMargin(buttons, new Insets(10,10,10,10));

		clear.setOnAction(new EventHandler<ActionEvent>()
		{
	    	@Override
			public void handle(ActionEvent e)
   			{
	    		dsnName.clear();
	    		member.clear();
   			}	// end handle
   	 });

		
		submit.setOnAction(new EventHandler<ActionEvent>()
		{
	    	@Override
			public void handle(ActionEvent event)
	    	{
				
	    		// Submit refuses an empty dataset name and a member name longer than 8 characters,
	    		// clearing the member field in the second case. A valid entry just closes the
	    		// window and leaves the typed text for getDsname and getMember to read.
	    		if (dsnName.getText() == null || dsnName.getText().isEmpty())
	    		{
	    			Alert alert = new Alert(AlertType.ERROR);
		    		alert.setTitle("Dataset Name Not Specified");
		    		alert.setHeaderText("Dataset Name Is Required");
		    		alert.setContentText("Enter a Dataset Name in the text field");
		    		alert.showAndWait();
	    			return;
	    		}
		   		 
	    		String mbrname = member.getText();
		   		 	
		   		int len = mbrname.length();
		   		 	
		   		if (len > 8)
		   		{
		   			Alert alert = new Alert(AlertType.ERROR);
		   			alert.setTitle("Member Name Error");
		   			alert.setHeaderText("Name specified is greater than 8 characters");
		   			alert.setContentText("Enter a Name that is less than 8 characters");
		   			alert.showAndWait();
		   			member.clear();
		   			return;
		   		}
		   		srcProgStage.close();
	    	}
	    });
		
	    // Closing with the window's close control clears both fields, so a later startDownload
	    // sees an empty dataset name and does nothing.
	    srcProgStage.setOnCloseRequest(new EventHandler<WindowEvent>()
		{
			@Override
			public void handle(WindowEvent ev)
			{
	    		dsnName.clear();			// get rid of entered values 
	    		member.clear();
	    		srcProgStage.close();
			}
		});
		srcProgScene = new Scene(srcProgPane);
		srcProgStage.setScene(srcProgScene);
		srcProgStage.showAndWait();
	}
	/**
	 * Returns the field's text exactly as typed; nothing in this method trims or upper-cases it.
	 */
	public String getDsname()
	{
		return (dsnName.getText());
	}
	public String getMember()
	{
		return(member.getText());
	}
	public File getSorcDir()
	{
		return (sorcDir);
	}

	/**
	 * The controls are created on the calling thread, and the stage is built and shown later on
	 * the FX thread at a quarter of the screen's width and height. Because srcProgStage is
	 * reassigned there, a closProg queued after this call closes the progress window.
	 */
	public void		newProgressBar(String title)
	{
		crntProgress	= new ProgressBar(0);
		crntIndicator	= new ProgressIndicator(0);
		
		Platform.runLater(new Runnable()
		{
			@Override
			public void run()
			{
				BorderPane	progPane 	= new BorderPane();
				Scene 		progScene 	= new Scene(progPane);
				
				srcProgStage			= new Stage();
				
				srcProgStage.setWidth(primaryScreenBounds.getWidth()/4);
				srcProgStage.setHeight(primaryScreenBounds.getHeight()/4);
				srcProgStage.setTitle(title);
				srcProgStage.setScene(progScene);
				
				VBox vb = new VBox();
				vb.setPrefHeight(200);
				vb.setPrefWidth(400);
				vb.setSpacing(15);
				vb.getChildren().addAll(crntProgress,crntIndicator);
				// The VBox replaces the empty BorderPane as the scene root.
				progScene.setRoot(vb);
				
				srcProgStage.show();
			}
		});
	}

	/**
	 * The value is queued onto the FX thread; JavaFX treats 0 to 1 as the completed fraction, so
	 * 0.5 shows half done, and a negative value shows indeterminate progress.
	 */
	public void			updtProgBar(Double nbr)
	{
		Platform.runLater(new Runnable()
		{
			@Override
			public void run()
			{
				crntProgress.setProgress(nbr);
				crntIndicator.setProgress(nbr);
			}
		});
	}
	/**
	 * getSorcListng creates stages and alerts, which JavaFX allows only on the application thread,
	 * so the call is queued there.
	 */
	public void		displaySorcListing(File	sorclstng)
	{
		Platform.runLater(new Runnable()
		{
			@Override
			public void run()
			{
				getSorcListng(sorclstng);
			}
		});
	}
	/**
	 * Reads every line into monospaced Text items and chooses the highlighted line. A later line
	 * starting with hexofst replaces an earlier match, so the last match wins. Then it builds a
	 * list view window with a find field.
	 */
	public void getSorcListng(File sorclstng)
	{
		ArrayList<Text>		sorcLines	= new ArrayList<Text>();
		BufferedReader 	br;
		String 			sorcLine;
		int				lineCnt;
		int				focus;
		
		try 							// read data from the file into an working dataset
		{
			br = new BufferedReader(new FileReader(sorclstng));
			sorcLine = null;
			lineCnt = 0;
			focus = 0;
		} 
		catch (FileNotFoundException e)
		{
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("FileNotFoundException");
			alert.setContentText("File Not found " + sorclstng.getName());
			alert.showAndWait();
			return;
		}
				
		try 
		{
			while((sorcLine = br.readLine()) != null)	// read a line from the file into a scource data line
			{
				Text t = new Text();			// save the data into an item for the listview
				t.setText(sorcLine);
				
				if (sorcLine.startsWith(hexofst))
				{
					// lineCnt is the index of the current line, so focus holds the matching line's
					// index; the matching line is counted like any other.
					focus = lineCnt;
				}
				t.setFont(Font.font("monospaced", FontWeight.BLACK, 17));	// change font
				sorcLines.add(t);											// add to dataset for listview
				
				lineCnt++;
			}
		} 
		catch (IOException ioex) 
		{
			Alert alert = new Alert(AlertType.ERROR);
			alert.setTitle("Error");
			alert.setHeaderText("IOException");
			alert.setContentText("IOException reading " + sorclstng.getName());
			alert.showAndWait();
			return;
		}
		if (br != null)				// close existing file
		{
			try 
			{
				br.close();
			} 
			catch (IOException ex)
			{
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("IOException");
				alert.setContentText("IOException closing " + sorclstng.getName());
				alert.showAndWait();
			}
			// A file with no lines is reported, deleted and not displayed; the deletion notice
			// appears whether or not delete returned true.
			if (lineCnt < 1)							// if error downloading source listing will be empty
			{											// dialog about it and delete empty file
				Alert alert = new Alert(AlertType.ERROR);
				alert.setTitle("Error");
				alert.setHeaderText("EMPTY FILE");
				alert.setContentText("No data in " + sorclstng.getName());
				alert.showAndWait();
				String name = sorclstng.getName();
				try
				{
					boolean b = sorclstng.delete();
					Alert info = new Alert(AlertType.INFORMATION);
					info.setTitle("File Deleted");
					info.setContentText(name);
					info.setHeaderText("EMPTY FILE");
					info.showAndWait();
				}
				catch(SecurityException sex)
				{
					Alert alert1 = new Alert(AlertType.ERROR);
					alert1.setTitle("Error");
					alert1.setHeaderText("SECURITY EXCEPTION");
					alert1.setContentText("File not deleted");
					alert1.showAndWait();
					return;
				}
				return;
			}
		}
			
		// When no line matched, focus stays 0 and the first line is coloured red; the empty-file
		// case has already returned, so index 0 exists.
		Text t1 = sorcLines.get(focus);
		t1.setFill(Color.RED);
		
		ObservableList<Text> observeable = FXCollections.observableArrayList(sorcLines);
			
		ListView<Text> sorcData = new ListView<Text>();
		sorcData.setEditable(false);
			
		sorcData.setItems(observeable);
		sorcData.getFocusModel().focus(focus);
		sorcData.scrollTo(focus);
			
		// The listing window is 80% of the screen in each direction.
		double wdth = primaryScreenBounds.getWidth();
		double hgth = primaryScreenBounds.getHeight();
		
		wdth = (wdth / 100) * 80;
		hgth = (hgth / 100) * 80;
		
		srchArg = new TextField();
		srchArg.setPrefColumnCount(44);
		srchArg.setStyle("-fx-font: 15 arial;");
		srchArg.setPromptText("Enter search/find data here");
		
		Button srchBtn = new Button();
		srchBtn.setText("FIND/Repeat FIND");
		
		AnchorPane sorcPane = new AnchorPane();
		AnchorPane.setTopAnchor(srchArg, 10.0);
		AnchorPane.setLeftAnchor(srchArg, 10.0);
		
		// The search field's right anchor is 60% of the window width. Example: a 1920-pixel screen
		// gives a 1536-pixel window and an anchor of 921.6, so the field spans x=10 to 614.4 and
		// the button spans x=931.6 to 1526.
		double endArg = (wdth / 100) * 60 ;
		
		AnchorPane.setRightAnchor(srchArg, endArg);
		
		AnchorPane.setTopAnchor(srchBtn, 10.0);
		double btnStart = endArg + 10;
		AnchorPane.setLeftAnchor(srchBtn, btnStart);
		AnchorPane.setRightAnchor(srchBtn, 10.0);
		srchBtn.setStyle("-fx-font-size: 16px;-fx-font-weight: bold;-fx-fill: blue;-fx-background-color: cadetblue;");

		
		// The list starts 8% of the window height down, below the search row; a 1080-pixel screen
		// gives 864 times 0.08, which is 69.12.
		AnchorPane.setTopAnchor(sorcData, (hgth / 100) * 8);
		AnchorPane.setLeftAnchor(sorcData, 10.0);
		AnchorPane.setRightAnchor(sorcData, 10.0);
		AnchorPane.setBottomAnchor(sorcData, 5.0);
			
		sorcPane.getChildren().addAll(srchArg,srchBtn,sorcData);
			
		Scene sorcScene = new Scene(sorcPane,wdth,hgth);
		Stage sorcStage = new Stage();
		sorcStage.setScene(sorcScene);
		sorcStage.initModality(Modality.NONE);
				
		wdth = this.primaryScreenBounds.getWidth();
		hgth = this.primaryScreenBounds.getHeight();
					
		// Places the window 10% of the screen's width and height from its top-left corner.
		double setx = (wdth / 100) * 10;
		double sety = (hgth / 100) * 10;
			
		sorcStage.setX(setx);
		sorcStage.setY(sety);
				
		sorcStage.toFront();

		Panel1.closeAllAlerts();
		
		// Searches case-sensitively, starting at the line after the focused one and running to the
		// end. It then wraps from the top, and the previously focused line is checked last. The
		// first hit is focused, scrolled to and coloured red, and earlier red lines stay red.
		srchBtn.setOnAction(new EventHandler<ActionEvent>()
		{
	    	@Override
			public void handle(ActionEvent event)
	    	{
	    		String srchString = srchArg.getText().toString();
	    		if (srchString == null)
	    		{
	    			return;
	    		}
	    		if (srchString.equals(""))
	    		{
	    			return;
	    		}
	    						// find searchString in srcLines
	    		
	    		
	    		int	focus = sorcData.getFocusModel().getFocusedIndex();
	    		focus = focus +1;		// start search at next line
	    		
	    		for (int i = focus;i < sorcLines.size(); i++)
	    		{
	    			Text thisLine = sorcData.getItems().get(i);		// get next line to check for param
	    			String thisData = thisLine.getText().toString();	
	    			
					// When the search text is longer than the line, stopper is negative and the
					// inner loop doesn't run. Example: line "ABCDE" and "CD" give stopper 3, and
					// the match is found at j=2.
					int stopper = thisData.length() - srchString.length();	// last start posn
					
					for (int j = 0; j <= stopper; j++)
					{
						if (thisData.startsWith(srchString,j))			// offset to one char at a time
						{
							sorcData.getFocusModel().focus(i);			// make last display last displayed and focused
					    	sorcData.scrollTo(i);						// scroll to focus
							thisLine.setFill(Color.RED);
							return;
						}	
					}
	    		}
				for (int i = 0; i < focus; i++)			// end at focused
	    		{
	    			Text thisLine = sorcData.getItems().get(i);		// get next line to check for param
	    			String thisData = thisLine.getText().toString();

					int stopper = thisData.length() - srchString.length();	// last start posn
					
					for (int j = 0; j <= stopper; j++)
					{
						if (thisData.startsWith(srchString,j))			// offset to one char at a time
						{
							sorcData.getFocusModel().focus(i);			// make last display last displayed and focused
					    	sorcData.scrollTo(i);						// scroll to focus
							thisLine.setFill(Color.RED);
							return;
						}	
					}
	    		}
	    		Alert alert = new Alert(AlertType.INFORMATION);
	    		alert.setTitle("Data/Search Argument Not Found");
	    		alert.setContentText("'" + srchString + "' not present in source data");
	    		alert.showAndWait();
	    	}
	    });
		
		sorcStage.show();
	}
	/**
	 * Closes infoAlert only when one has been assigned; with null it does nothing.
	 */
	public void closeWaitAlert	()
	{
		if (infoAlert != null)
			infoAlert.close();
	}
}	// SourceListing
