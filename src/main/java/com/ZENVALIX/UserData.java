/*
 * Shows a JavaFX window where the user edits the z/OS connection settings and TLS options held in
 * the shared APPD object. buildDsply reads the current values from APPD to prefill the text fields
 * and to choose the wording of the labels. It then lays everything out on one GridPane and blocks
 * in showAndWait. The Add/Change handler writes the edited values back into APPD before closing
 * the stage, while Cancel closes it and leaves APPD unchanged.
 */
package com.ZENVALIX;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class UserData {

	private APPD myAPPD;
	/**
	 * Platform line separator, used to break the multi-line label texts.
	 */
	private String newln = System.getProperty("line.separator");
	
    private String connectToVal;
    private String connectPortVal;
    private String trustStoreVal;
    private String keyStorePSW;
    private Button setButton;
    private Button cnclButton;
    private Label connectToLabel;
    private Label connecPortLabel;
    private Label listenPortLabel;
    private Scene userDataScene;
    private Stage userDataStage;
    private GridPane userDataPane;
    private Rectangle2D primaryScreenBounds;
    private double stgWdth;
    private double stgHgth;
    private Label sceneLabel;
    private Label recommded;
    private Label sceneLabel2;
    private TextField tf;
    private TextField tf1;
    private TextField tfpathtocert;
    private TextField tfalias;
    private TextField tfdbug;
    private TextField tfcypher;
    private TextField tflogcerts;
	
	 /**
	  * Only fetches the shared APPD instance; nothing is built until buildDsply is called.
	  */
	 public UserData(){ 
		 myAPPD = APPD.getInstance();
	 }
	
	 /**
	  * Builds the window and blocks until it closes, so callers see any updated APPD values as
	  * soon as this returns; as with any Stage, it must run on the JavaFX application thread.
	  */
	 public void buildDsply(){
		  //size the pane relative to the primary screen's visual bounds
		  primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		  stgHgth = primaryScreenBounds.getHeight();
		  // Uses 80% of the visual height, so bounds 1000 pixels high give a pane at least 800
		  // high; the width below gets 70% in the same way.
		  stgHgth = (stgHgth / 100)*80;//percentage(80%) of screen
		  stgWdth = primaryScreenBounds.getWidth();
		  stgWdth = (stgWdth / 100)*70;//percentage(70%) of screen
		  	    userDataPane=new GridPane();
		  	    userDataPane.setHgap(5);
		  	    userDataPane.setVgap(5);
		  	    userDataPane.setPrefWidth(stgWdth);
		  	    userDataPane.setMinWidth(stgWdth);
		  	    userDataPane.setPrefHeight(stgHgth);
		  	    userDataPane.setMinHeight(stgHgth);
		  	    ColumnConstraints column1 = new ColumnConstraints();
		  	    column1.setPercentWidth(10);
		  	    ColumnConstraints column2 = new ColumnConstraints();
		  	    column2.setPercentWidth(10);
		  	    ColumnConstraints column3 = new ColumnConstraints();
		  	    column3.setPercentWidth(10);
		  	    ColumnConstraints column4 = new ColumnConstraints();
		  	    column4.setPercentWidth(10);
		  	    ColumnConstraints column5 = new ColumnConstraints();
		  	    column5.setPercentWidth(10);
		  	    ColumnConstraints column6 = new ColumnConstraints();
		  	    column6.setPercentWidth(10);
		  	    ColumnConstraints column7 = new ColumnConstraints();
		  	    column7.setPercentWidth(10);
		  	    ColumnConstraints column8 = new ColumnConstraints();
		  	    column8.setPercentWidth(10);
		  	    // Eight columns of 10% each take up 80% of the pane width; the widest spans
		  	    // (column 1 plus 7) reach the last column.
		  	    userDataPane.getColumnConstraints().addAll(column1, column2, column3, column4, column5, 
		  	    		                                   column6, column7, column8);
		  	    sceneLabel = new Label();
		  	    sceneLabel.setText("Add or Change the TCP/IP Settings as needed");
		  	    sceneLabel.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
		  	    userDataPane.add(sceneLabel, 1, 0, 2, 1);
		  	    sceneLabel2 = new Label();
		  	    sceneLabel2.setText("To set z/XPF server connection info,"+ newln  +
		  	    		            "1)Enter the z/OS TCP/IP address the z/XPF started task on z/OS is using to listen for connections"+
		  	    		             newln +
		  			                "2)Enter the Port Number the listen sub-task is using."+ newln + newln +
		  			                "If not using an encrypted connection MouseClick the Add/Change Data values button" );
		  	    sceneLabel2.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		  	    userDataPane.add(sceneLabel2, 1, 2, 7, 4);
		  	    // Prefills the field with the stored address; the label below gets its wording
		  	    // from whether a non-empty address is stored.
		  	    connectToVal = myAPPD.getzOSAddr();
		  	    tf = new TextField(connectToVal);
		  		tf.setEditable(true);
		  		tf.setStyle("-fx-font: 15 arial");
		  		tf.setMaxWidth(100);
		  		userDataPane.add(tf, 1, 6,1,1);
		  		connectToLabel = new Label();
		        if (connectToVal !=null && !connectToVal.isEmpty()){
		        	connectToLabel.setText("z/OS TCP/IP connection address is currently set to " + newln +
		                                connectToVal+ ". Change the address as needed");
		        }
		        else{
		        	connectToLabel.setText("z/OS TCP/IP connection address is currently not set."+ newln +
		        			"Set the address to allow a socket connection to" + newln +
		        			"z/OS");
		        }
		        connectToLabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		        userDataPane.add(connectToLabel, 2, 6, 6, 2);
		        connectPortVal = myAPPD.getzOSPort();
		        tf1 = new TextField(connectPortVal);
		  		tf1.setEditable(true);
		  		tf1.setStyle("-fx-font: 15 arial");
		  		tf1.setMaxWidth(75);
		  		userDataPane.add(tf1, 1, 8,1,1);
		  		connecPortLabel = new Label();
		     	// Same choice as for the address: a null or empty stored port gives the "not set"
		     	// wording.
		     	if (connectPortVal !=null && !connectPortVal.isEmpty()){
		     		connecPortLabel.setText("z/XPF on z/OS port number is currently set to " + connectPortVal +
		        			". Change the port number as needed");
		     	}
		     	else{
		     		connecPortLabel.setText("z/XPF on z/OS Port number is currently not set. Set the z/XPF on z/OS port number to allow a socket connection to z/XPF on z/OS");
		     	}
		     	connecPortLabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		     	userDataPane.add(connecPortLabel, 2, 8,7,3);
		     	recommded = new Label();
		     	// The banner warns in red whenever APPD's TTLS flag is off; the set handler turns
		     	// that flag on when any TLS field is filled in.
		     	if (myAPPD.isTtls()){
		     		recommded.setText("RECOMMENDED SETTING");
		         }
		         else{  	 
		             recommded.setText("**NOTE** SOCKET NOT SET FOR ENCRYPTION **NOTE**");
		         }
		     	recommded.setStyle("-fx-font: 20 arial;-fx-text-fill: red;");
		        userDataPane.add(recommded, 1, 11, 6, 1);
		        
		        Label tlsynLabel = new Label();
		        String certpath = myAPPD.getCertPath();
		        tfpathtocert = new TextField();
		        // The path field stays empty when no path is stored; an empty field leaves the
		        // stored path unchanged on save.
		        if (certpath != null  && !certpath.isEmpty()){
		        	tfpathtocert.setText(certpath);
		        }
		        tfpathtocert.setEditable(true);
		  		tfpathtocert.setStyle("-fx-font: 15 arial");
		  		tfpathtocert.setMaxWidth(425);
		        
		        if (myAPPD.isTtls()){
		        tlsynLabel.setText("Socket connection will use TLS 1.3 protocol. " +
		        		              "To successfully connect to the z/XPF started task using a secure socket:" + newln +
		        		              "1.The PAGENT policy on z/OS should have been updated with z/XPF's port numbers and RACF keyring name." + newln +
		        		              "2.z/XPF's certificate should have been added to a RACF keyring on z/OS.");
		    	}
		         else{  	 
		        tlsynLabel.setText("Socket connection currently set to use a clear text protocol. " +
                                   "If you are certain that: " + newln +
                                   "   1.The PAGENT policy on z/OS has been updated with z/XPF's port numbers and RACF keyring name."+ newln + 
		        		           "   2.z/XPF's certificate has been added to a RACF keyring."+ newln +
		                           "   3.The certificate file to be used is on this PC, and you know the path to the file."+ newln +
		                           "     Then " + " Enter the path value in the path text box, and" + newln +
		                           "     enter an alias name in the alias text box" +
		                           "(will default to 'zxpfssl' if not specified.");
		         }
		        
		        tlsynLabel.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		        userDataPane.add(tlsynLabel, 1, 13, 7, 6);
		        
		        userDataPane.add(tfpathtocert, 1, 21,3,1);
		                
		        Label tfpathexpl = new Label();
		        tfpathexpl.setText("<=== Path to certificate file");
		        tfpathexpl.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		        userDataPane.add(tfpathexpl, 5,21,2,1);
		        
		        tfalias = new TextField();
		        tfalias.setEditable(true);
		        tfalias.setMaxWidth(65);
		        tfalias.setStyle("-fx-font: 15 arial");
		        // The alias is shown only when APPD holds a non-null alias.
		        if (myAPPD.getAlias() !=null){
		        	tfalias.setText(myAPPD.getAlias());
		        }
		        userDataPane.add(tfalias, 1, 22,1,1);
	            
	            Label tfaliasexpl = new Label();
		        tfaliasexpl.setText("<=== Alias name for certificate. Defaults to 'zxpfssl'");
		        tfaliasexpl.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		        userDataPane.add(tfaliasexpl, 2,22,6,1);
		        
		        Label debughndshk = new Label();
		        debughndshk.setText("During z/XPF initialization, the Java stderr file is re-directed to a file "+
		        		            "within the 'c:\\Users\\\"username\"\\zXPF\\stderr' directory."+ newln +
		        		            "Setting TLS Handshake debugging to 'yes' will log handshake data to this file."
		        		            + newln + " Use this when the socket connection fails.");
		        debughndshk.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		        userDataPane.add(debughndshk, 1,24,7,3);
		        
		        tfdbug = new TextField();
		        tfdbug.setEditable(true);
		        tfdbug.setStyle("-fx-font: 15 arial");
		        tfdbug.setMaxWidth(50);
		        // The field shows YES only when the flag is already on; left empty, it leaves the
		        // flag unchanged on save.
		        if(myAPPD.isDebugHandshake()){
		        	tfdbug.setText("YES");
		        }
		        userDataPane.add(tfdbug, 1, 30);
				                
		        Label tfdbugexpl = new Label();
		        tfdbugexpl.setText("<=== Set to 'YES' to turn on TLS Handshake debugging");
		        tfdbugexpl.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		        userDataPane.add(tfdbugexpl, 2,30,6,1);
		        
		        tfcypher= new TextField();
		        tfcypher.setEditable(true);
		        tfcypher.setStyle("-fx-font: 15 arial");
		        tfcypher.setMaxWidth(50);
		        if(myAPPD.isLogcyphers()){
		        	tfcypher.setText("YES");
		        }
		        userDataPane.add(tfcypher, 1, 35);
		        
		        Label tfcyphexpl = new Label();
		        tfcyphexpl.setText("<=== Set to 'YES' to log TLS cypher suites to the z/XPF PC log file during the socket connect process");
		        tfcyphexpl.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		        userDataPane.add(tfcyphexpl, 2,35,6,1);
		        
		        tflogcerts= new TextField();
		        tflogcerts.setEditable(true);
		        tflogcerts.setStyle("-fx-font: 15 arial");
		        tflogcerts.setMaxWidth(50);
		        if(myAPPD.isLogcyphers()){
		        	tflogcerts.setText("YES");
		        }
		        userDataPane.add(tflogcerts, 1, 40);
		        
		        Label tfcertsexpl = new Label();
		        tfcertsexpl.setText("<=== Set to 'YES' to log all X.509 certificates to the z/XPF PC log file during the socket connect process");
		        tfcertsexpl.setStyle("-fx-font: 16 arial;-fx-text-fill: yellow;");
		        userDataPane.add(tfcertsexpl, 2,40,6,1);
		        
		        Label complete = new Label();
		        complete.setText("     Click the 'Add/Change Data values' button when complete.");
		        complete.setStyle("-fx-font: 20 arial;-fx-text-fill: yellow;");
		        userDataPane.add(complete, 1,50,6,1);
		        
		        setButton = new Button("Add/Change Data values");
		        setButton.setStyle("-fx-font: 15 arial");
			    userDataPane.add(setButton, 1, 55,2,1);
			    cnclButton = new Button("Cancel/Return with no change");
			    cnclButton.setStyle("-fx-font: 15 arial");
			    userDataPane.add(cnclButton, 4, 55,2,1);
			    userDataPane.setStyle("-fx-background-color: DARKSLATEGRAY");
			    // The handlers below use userDataStage, which is assigned before showAndWait, so
			    // it is set by the time any button can be clicked.
			    userDataScene = new Scene(userDataPane);
			    setButton.setOnAction(new EventHandler<ActionEvent>() {
			            @Override
			            public void handle(ActionEvent event) {
			                if (tf.getText().isEmpty()){
			                	myAPPD.setzOSAddr("");
			                }
			                else {
			                	String newIPAddr = tf.getText();
			                	newIPAddr = newIPAddr.trim();
			                	if (newIPAddr.isEmpty()){
			                		myAPPD.setzOSAddr("");
			                    }
			                	else{
			                		myAPPD.setzOSAddr(newIPAddr);
			                	}
			                }
			                // The port follows the same rule and is stored as a string without any
			                // numeric check.
			                if (tf1.getText().isEmpty()){
			                	myAPPD.setzOSPort("");
			                }
			                else {
			                	String newport = tf1.getText();
			                	newport = newport.trim();
			                	if (newport.isEmpty()){
			                		myAPPD.setzOSPort("");
			                    }
			                	else{
			                		myAPPD.setzOSPort(newport);
			                	}
			                }   
			                
			                // A nonblank path stores the trimmed path, turns TTLS on and resets
			                // the alias to 'zxpfssl'. The alias block runs after this, so a typed
			                // alias replaces that default. A blank field leaves both the path and
			                // the flag as they were.
			                if (!tfpathtocert.getText().isEmpty() ){
			                	String path = tfpathtocert.getText();
			                	if(path.length() > 0){
			                    path = path.trim();
			                	    if(path.length() > 0){
			                	    	myAPPD.setCertPath(path);
			                	    	myAPPD.setTtls(true);
			                	    	myAPPD.setAlias("zxpfssl");
			                	    }
			                	}
			                }
			                
			                // A nonblank alias on its own also turns TTLS on.
			                if(!tfalias.getText().isEmpty()){
			                	String alias = tfalias.getText();
			                	alias = alias.trim();
			                	if(!alias.isEmpty()){
			                		myAPPD.setAlias(alias);
			                		myAPPD.setTtls(true);
			                	}
			                }
			                
							// The match is case-insensitive after toUpperCase, so "yes" counts.
							// Any other non-empty text, such as "no" or " yes" with a leading
							// space, turns the flag off. Only a YES also sets TTLS, and nothing
							// here ever sets TTLS back to false.
							if(!tfdbug.getText().isEmpty()){
								String dbug = tfdbug.getText();
								dbug = dbug.toUpperCase();
								if (dbug.equals("YES")){
									myAPPD.setDebugHandshake(true);
									myAPPD.setTtls(true);
								}
								else{
									myAPPD.setDebugHandshake(false);
								}
							}
							
							// The certificate-logging field is saved through setLogalias, using
							// the same YES rule.
							if(!tflogcerts.getText().isEmpty()){
								String log = tflogcerts.getText();
								log = log.toUpperCase();
								if (log.equals("YES")){
									myAPPD.setLogalias(true);
									myAPPD.setTtls(true);
								}
								else{
									myAPPD.setLogalias(false);
								}
							}
							
							// The cipher-logging field follows the same YES rule through
							// setLogcyphers.
							if(!tfcypher.getText().isEmpty()){
								String cypher = tfcypher.getText();
								cypher = cypher.toUpperCase();
								if (cypher.equals("YES")){
									myAPPD.setLogcyphers(true);
									myAPPD.setTtls(true);
								}
								else{
									myAPPD.setLogcyphers(false);
								}
							}
			                // The stage closes only after every value has been written, which lets
			                // showAndWait return in buildDsply.
			                userDataStage.close();
			            }
			        });
			    cnclButton.setOnAction(new EventHandler<ActionEvent>() {
		            @Override
		            public void handle(ActionEvent event) {
		            	// Cancel closes the stage without touching APPD; closing the window
		            	// directly likewise saves nothing.
		            	userDataStage.close();
		            }
		        });
			    userDataStage = new Stage();
			    userDataStage.setScene(userDataScene);
			    // Blocks buildDsply until the stage is hidden by either button or by the window's
			    // close control.
			    userDataStage.showAndWait();
	 }
}
