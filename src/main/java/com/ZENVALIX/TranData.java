package com.ZENVALIX;

import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.layout.HBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.Stage;

//The parameters passed to the constructor are just the "field value"
//data parts of the record received from z/XPF
//As each of these fields are processed they are set up for display
//within the format and the required display text. Then at the
//end of the processing the data in the format is displayed.


public class TranData {
	
	private String				tranName, 
								prty,
								rmtn,
								rems,
								rout,
								rtst,
								prog,
								stus,
								prof,
								newln;
	
	private String				tranNameDesc,
								prtyDesc,
								rmtnDesc,
								remsDesc,
								routDesc,
								rtstDesc,
								progDesc,
								stusDesc,
								profDesc = "";
	
	private StringBuilder		allofit;
	private double				stgHght, 
								stgWdth;
	private Rectangle2D			primaryScreenBounds;
	private char[]				oneline;
	
	
	private String				thisline;
	
	private int					linecnt;
	
	// this constructor is called with all of the parameters for transaction definition
	//received from z/XPF - so they are set into the appropriate fields within the class 
	
	public TranData(String tranName, String prty,
					String rmtn, String rems,
					String rout, String rtst,
					String prog, String stus) {
		
		this.tranName = tranName;
		this.prty = prty;
		this.rmtn = rmtn;
		this.rems = rems;
		this.rout = rout;
		this.rtst = rtst;
		this.prog = prog;
		this.stus = stus;
		prof = "";
		newln = System.getProperty("line.separator");
		
		//build the display descriptions 
		
		tranNameDesc = "Specifies the 4-character name of the transaction "
						+ "definition about which you are inquiring.";
		prtyDesc	= "the priority of this transaction relative to other transactions in"
						+ newln 
						+ "the CICS system, in the range 1 - 255.";
		rmtnDesc	= "Returns the 8-character name by which this transaction is "
						+ "known in the remote system,"
						+ newln + "if it is defined as a remote transaction. "
						+ "Blanks are returned if the transaction is not remote.";
		
		remsDesc	= "Returns the first four characters of the remote system on"
						+ " which this transaction is defined,"
						+ newln + "if it is defined as a remote transaction." 
						+ newln + "If the remote transaction is defined as DYNAMIC=YES"
						+ ", and the REMOTESYSTEM option is omitted,"
						+ newln + "CICS returns the name of the local region. "
						+ "Blanks are returned if the transaction is not remote.";
		routDesc	= "A value indicating whether a task running this transaction"
						+ " is subject to dynamic routing."
						+ newln + "Values are as follows:" + newln 
						+ "DYNAMIC   The task can be routed dynamically." +newln
						+ "STATIC    The task cannot be routed dynamically.";
		rtstDesc 	= "A value indicating whether, if the transaction is the subject"
						+ " of an eligible START"
						+ newln + "command, it is routed using the enhanced routing method."
						+ " Values are as follows:"
						+ newln + "NOTROUTABLE  If the transaction is the subject of a"
						+ " START command, it is routed using the"
						+ newln + "'traditional' method." 
						+ newln + "ROUTABLE  If the transaction is the subject"
						+ " of an eligible START command, it is routed using the"
						+newln + "enhanced method";
		progDesc	= "Returns the 8-character name of the first program called by "
					+"a task running this transaction.";
		stusDesc	= "DISABLED  The transaction is not available for use."
						+newln + "ENABLED The transaction is available for use.";
		
	}
	
	/**
	 * Builds one text block of label/value lines, each followed by its description, and shows it
	 * in a new window. Each value line starts as 70 dots; the label overwrites the left end and
	 * the value overwrites the right end. Every field must be non-null, and no value may be longer
	 * than 70 characters, or the replace call throws.
	 */
	public void blddsply() {
		// The width 70 sets where values are right-aligned. For example, "Priority" with prty
		// "255" gives a line of 8 label characters, 59 dots and the value in columns 67-69.
		oneline = new char[70];
		for (int i = 0; i < oneline.length; i++) {
			oneline[i]	= '.';
		}
		
		//Set up a StringBuilder for use in building the string
		//    to be displayed.
	
		
		allofit = new StringBuilder();
		// This same buffer is reused for every line. It is emptied after each append so that no
		// text carries over into the next field.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < oneline.length; i++) {
			sb.append(oneline[i]);
		}
		
		//Build each display line. The first line displays the 
		//    field name followed by periods and the value of the
		//    field.
		int		len		= "Transaction Name".length();
		sb.replace(0, len, "Transaction Name");
		len = tranName.length();
		// The start index is counted back from the end of the line so that the value ends at the
		// last dot. If the label and value together are longer than 70, the value overwrites the
		// end of the label.
		int		bgn		= sb.length() - len;
		int end = sb.length();
		sb.replace(bgn, end, tranName);
		sb.append(newln);
		allofit.append(sb);
		// linecnt goes up by one for each append, so a description with several lines still counts
		// once.
		linecnt++;
		sb.delete(0, sb.length());
		
		// the next line(s) contain the description text for the field.
		// there can be 1 or more description lines.
		
		sb.append(tranNameDesc);
		// The two separators leave one blank line between this description and the next field's
		// value line.
		sb.append(newln + newln);
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		//---------------------------------------------------------------------------------
		
		//Process the priority fields
		
		//Process the next field value
		for (int i = 0; i < oneline.length; i++) {
			sb.append(oneline[i]);
		}
		len		= "Priority".length();
		sb.replace(0, len, "Priority");
		len = prty.length();
		bgn		= sb.length() - len;
		end = sb.length();
		sb.replace(bgn, end, prty);
		sb.append(newln);
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		// the next line contains the description text for the field.
		
		sb.append(prtyDesc);
		sb.append(newln + newln );
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		//----------------------------------------------------------------------------------
		
		//Process the fields - remote transaction name
		
		//Process the next field value
		for (int i = 0; i < oneline.length; i++) {
			sb.append(oneline[i]);
		}
		len		= "Remote System Tran Name".length();
		sb.replace(0, len, "Remote System Tran Name");
		len = rmtn.length();
		bgn		= sb.length() - len;
		end = sb.length();
		sb.replace(bgn, end, rmtn);
		sb.append(newln);
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		// the next line contains the description text for the field.
		
		sb.append(rmtnDesc);
		sb.append(newln + newln);
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		//---------------------------------------------------------------------------------
		
		//Process the remote system fields
		
	
		//Process the next field value
		for (int i = 0; i < oneline.length; i++) {
			sb.append(oneline[i]);
		}
		len		= "Remote System Name".length();
		sb.replace(0, len, "Remote System Name");
		len = rems.length();
		bgn		= sb.length() - len;
		end = sb.length();
		sb.replace(bgn, end, rems);
		sb.append(newln);
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		// the next line contains the description text for the field.
		
		sb.append(remsDesc);
		sb.append(newln + newln);
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		//---------------------------------------------------------------------------------
		
		//Process the dynamic routing fields
		
		
		//Process the next field value
		for (int i = 0; i < oneline.length; i++) {
			sb.append(oneline[i]);
		}
		len = "Routing".length();
		sb.replace(0, len, "Routing");
		len = rout.length();
		bgn		= sb.length() - len;
		end = sb.length();
		sb.replace(bgn, end, rout);
		sb.append(newln);
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		// the next line contains the description text for the field.
		
		sb.append(routDesc);
		sb.append(newln + newln);
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		//---------------------------------------------------------------------------------
		
		//Process the route status fields
		
		//Process the next field value
		for (int i = 0; i < oneline.length; i++) {
			sb.append(oneline[i]);
		}
		len = "Route Status".length();
		sb.replace(0, len,"Route Status");
		len = rtst.length();
		bgn		= sb.length() - len;
		end = sb.length();
		sb.replace(bgn, end, rtst);
		sb.append(newln);
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		// the next line contains the description text for the field.
		
		sb.append(rtstDesc);
		sb.append(newln + newln);
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		//---------------------------------------------------------------------------------
		
		//Process the first program fields
		
		
		//Process the next field value
		for (int i = 0; i < oneline.length; i++) {
			sb.append(oneline[i]);
		}
		len = "First Program".length();
		sb.replace(0, len,"First Program");
		len = prog.length();
		bgn		= sb.length() - len;
		end = sb.length();
		sb.replace(bgn, end, prog);
		sb.append(newln);
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		// the next line contains the description text for the field.
		
		sb.append(progDesc);
		sb.append(newln + newln);
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		//---------------------------------------------------------------------------------
		
		//Process the transaction status
		
		
		//Process the next field value
		for (int i = 0; i < oneline.length; i++) {
			sb.append(oneline[i]);
		}
		len = "Status".length();
		sb.replace(0, len, "Status");
		len = stus.length();
		bgn		= sb.length() - len;
		end = sb.length();
		sb.replace(bgn, end, stus);
		sb.append(newln);
		allofit.append(sb);
		linecnt++;
		sb.delete(0, sb.length());
		
		// the next line contains the description text for the field.
		
		sb.append(stusDesc);
		sb.append(newln + newln);
		allofit.append(sb);
		// There is no delete after this last block, because the buffer is not used again.
		linecnt++;
		
		//---------------------------------------------------------------------------------
		
		
		//Display the newly built Transaction Definition values
		String toDisplay = allofit.toString();
		
		Text text = new Text();
		text.setText(toDisplay);
		// A monospaced font keeps the dot fill lined up, so all values end in the same column.
		text.setFont(Font.font("monospaced", FontWeight.BLACK, 16));
		
		HBox hbox = new HBox(text);
		hbox.setSpacing(10);
		hbox.setStyle("-fx-padding: 10;"
				+ "-fx-border-style: solid inside;"
                + "-fx-border-width: 2;"
                + "-fx-border-insets: 5;"
                + "-fx-border-radius: 5;"
                + "-fx-border-color: blue;");
		
		Scene tranScene = new Scene(hbox);
		
		Stage tranStage = new Stage();
		tranStage.setScene(tranScene);
		// showAndWait blocks the caller until the user closes this window. It has to run on the
		// JavaFX application thread.
		tranStage.showAndWait();
	}
	
}
