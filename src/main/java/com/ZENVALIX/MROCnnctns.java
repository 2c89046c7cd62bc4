/*
 * Each constructed instance stores one connection's inquiry values, builds a fixed set of help
 * texts, and appends itself to a list shared by every instance. blddsply later drains that list
 * and renders each entry as dot-padded label/value lines, each followed by its help text. It then
 * shows all of it in one modal, scrollable window sized from the primary screen. All entries meant
 * for a window must be constructed before blddsply runs, because blddsply empties the shared list
 * as it reads it.
 */
package com.ZENVALIX;

import java.util.LinkedList;

import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.HBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class MROCnnctns {

	/**
	 * Static, so it collects every instance built by the constructor, whichever object blddsply is
	 * later called on; it is created on first construction and emptied by blddsply through poll.
	 */
	private static LinkedList<MROCnnctns> MROList;
	
	private String connection;
	private String connectiondsc;
	private String accessmthd;
	private String accessmthddsc;
	private String accessindr;
	private String accessirc;
	private String accessvtam;
	private String accessxcf;
	private String accessxm;
	private String connstatus;
	private String connstatusdsc;
	private String connstatacq;
	private String connstatavl;
	private String connstatfre;
	private String connstatnot;
	private String connstatobt;
	private String connstatrel;
	private String linksys;
	private String linksysdsc;
	private String netname;
	private String netnamedsc;
	private String remotename;
	private String remotenamedsc;
	private String remotesysnet;
	private String remotesysnetdsc;
	private String remotesystem;
	private String remotesystemdsc;
	
	private String newln; // determine System End of Line character/s
	
	/**
	 * Accumulates the text of every block for one display; blddsply replaces it with a new builder
	 * on each call.
	 */
	private StringBuilder allofit;
	
	/**
	 * Set in blddsply from the primary screen's visual bounds and used only to size the scroll
	 * pane.
	 */
	private double                stgHght;
	private double                stgWdth;	
	private Rectangle2D primaryScreenBounds;
	
	/**
	 * A 70-character row of dots, copied into the scratch buffer as the template for each
	 * label/value line, so every such line is exactly 70 characters.
	 */
	private char oneline[];
	private String thisline;
	/**
	 * Counts appended blocks, not physical lines: each entry adds 16, or 18 when a linked system
	 * is shown. It is never reset, so it keeps growing across calls.
	 */
	private int linecnt;
	
	/**
	 * Every value is required to be non-null, since blddsply takes the length of each one; the
	 * descriptive fields are set from the same literals in every instance.
	 */
	public MROCnnctns(String connection, String accessmthd, String connstatus,
			String linksys, String netname, String remotename,
			String remotesysnet, String remotesystem) {
		super();
		this.connection = connection;
		this.accessmthd = accessmthd;
		this.connstatus = connstatus;
		this.linksys = linksys;
		this.netname = netname;
		this.remotename = remotename;
		this.remotesysnet = remotesysnet;
		this.remotesystem = remotesystem;
		
		// get the system line end character
	    newln = System.getProperty("line.separator");
		
	    // Connection Name
		this.connectiondsc = "Specifies the 4-character identifier of the remote system or region about which" + newln +
							 " you are inquiring; that is, the name assigned to its CONNECTION definition.";
		
		// Access Method
		this.accessmthddsc = "A value indicating the type of connection between the local system and the one about" + newln +
							 "which you are inquiring." + newln;
		
		// One help text per access method; blddsply picks one by matching the start of the access
		// method value.
		this.accessindr = "INDIRECT" + newln +
						   "Communication between the local CICS system and the system defined by this connection is" + newln +
					       "through the system named in the INDSYS operand of the CONNECTION definition." + newln;
		
		this.accessirc =  "IRC" + newln +
					   	  "The connection is used for multiregion operation (MRO) and has been defined to use DFHIRP for" + newln +		 	 						   				  
		                  "communication. If the CONNSTATUS is ACQUIRED, the MRO partner is running on the same MVS" + newln +
		                  "image. If the CONNSTATUS is RELEASED, the MRO partner might not be on the same MVS image;" + newln +
		                  "if it is not, the XCF access method is used when the connection becomes ACQUIRED." + newln;
		
		this.accessvtam = "VTAM (now z/OS Communications Server)" + newln +
					      "The connection is used for intersystem communication (ISC)." + newln;
		
		this.accessxcf = "XCF" + newln +
						   "The connection is used for multiregion operation (MRO), and communication uses the crosssystem" + newln +
						   "coupling facility (XCF) of z/OS. XCF is used for MRO links between CICS regions on"           + newln +
		                   "different MVS images in a z/OS sysplex. It is selected dynamically by CICS for such links when the" + newln +
						   "access method is defined as IRC or XM in the CONNECTION definition." + newln;
		
		this.accessxm = "XM" + newln +
						 "The connection is used for multiregion operation (MRO) and has been defined to use MVS crossmemory" + newln +
						 "(XM) services for communication. If the CONNSTATUS is ACQUIRED, the MRO partner is"  + newln +
						 "running on the same MVS image. If the CONNSTATUS is RELEASED, the MRO partner might not be" + newln +
						 "on the same MVS image; if it is not, the XCF access method is used when the connection becomes" + newln +
						 "ACQUIRED.";
		
		// Connection Status 
		this.connstatusdsc = "(APPC and MRO only)" + newln +
							"Returns a CVDA value identifying the state of the connection between CICS and the remote system."  + newln + 
							"The remote system can be an APPC partner or a CICS MRO partner; CONNSTATUS is not applicable to" + newln +
							"EXCI or LU6.1 connections. The ACQUIRED and RELEASED CVDA values are common to both APPC" + newln +
							"and MRO; the others are unique to APPC." + newln;
		
		// One help text per connection status; blddsply picks one by matching the start of the
		// status value, in the same way as the access method texts.
		this.connstatacq = "ACQUIRED" + newln +
							"The connection is acquired. These criteria apply to ACQUIRED for z/OS Communications Server" + newln +
							"links:" + newln +
							"The partner LU has been contacted." + newln +
							"The initial CHANGE-NUMBER-OF-SESSIONS (CNOS) exchange has been done." + newln +
							"These criteria apply to ACQUIRED for MRO links:" + newln +
							"\u2022 Both sides of the link are in service." + newln +
							"\u2022 Both sides of the link are successfully logged on to DFHIRP." + newln +
							"\u2022 A connection request by each side has been successful for at least one session, and therefore" + newln +
							"each side can send and receive data." +newln;
		
		this.connstatavl = "AVAILABLE (APPC only)" + newln +
						 "The connection is acquired but no sessions are currently bound because they were unbound for" + newln +
						 "limited resource reasons." + newln;
		
		this.connstatfre = "FREEING (APPC only)" + newln +
						 "The connection is being released." + newln;
						
		this.connstatnot = "NOTAPPLIC" + newln +
						 "The connection is not a CICS-to-CICS MRO connection or an APPC connection." + newln;
		
		this.connstatobt = "OBTAINING (APPC only)" + newln +
			       			"The connection is being acquired. The connection remains in the OBTAINING state until all the" + newln +
			       			"criteria for ACQUIRED have been met." + newln;
		
		this.connstatrel = "RELEASED" +newln+
						"The connection is RELEASED. Although it might also be in INSERVICE status, it is not usable." + newln +
						"The RELEASED status can be caused by any one of a number of general conditions:" + newln + 						
						"\u2022 The remote system has not yet initialized." + newln +
						"\u2022 No CONNECTION definition exists on the remote system." + newln +
						"\u2022 The connection on the remote system has been set out of service." + newln +
						"In the case of a CICS-to-CICS MRO connection, the RELEASED status might also be because of" + newln +						
						"these reasons:" + newln +
						"\u2022 The remote CICS region has not yet logged on to DFHIRP." + newln +
						"\u2022 The remote CICS region has closed interregion communication." + newln +						
						"In the case of an APPC ISC connection, the RELEASED status might also be because of these" + newln +
						"reasons:" + newln +
						"\u2022 The remote CICS region has not yet opened its z/OS Communications Server ACB." + newln +
						"\u2022 AUTOCONNECT(NO) has been specified on the CONNECTION or SESSIONS definition";
						
						
		// Linked System 
		this.linksysdsc =  "Returns the 4-character name of the connection that is the real link towards the TOR for a remote or" + newln +						
						   "indirect system entry, if it is available. It is not set if some connection definitions in the chain from the" + newln +
						   "remote or indirect entry to the link system are missing.";
		
		// Network Name
		this.netnamedsc = "Returns, from the NETNAME value specified in the CONNECTION definition, the 8-character name by" + newln +
					     "which the remote system is known to the network." + newln +
						 "For an ISC connection, the NETNAME corresponds to the z/OS Communications Server APPLID of the" + newln +
						 "remote system." + newln +						 
                		 "For a CICS-to-CICS MRO connection, the NETNAME is the name that the remote system uses to log on" + newln +
						 "to DFHIRP (from the system initialization APPLID option)." + newln +
						 "For a SPECIFIC EXCI connection, NETNAME is the name of the client program that is passed on the" + newln +
						 "EXCI INITIALIZE_USER command; for a GENERIC EXCI connection, NETNAME is always blanks." + newln +
						 "For an indirect connection, NETNAME corresponds to the APPLID, as specified in the system" + newln +
						 "initialization APPLID option, of the terminal-owning region.";
	    
		// Remote Name
		this.remotenamedsc = "The 4-character name by which this connection is known in a remote system," + newln +
						   	  "if the subject of the inquiry is a remote connection.";
		
		// Remote Sys Net
		this.remotesysnetdsc = "The 8-character netname of the owning TOR, if the subject of this inquiry is a remote" + newln +
							 	"connection. If it is blank, but the connection is remote, the system named in the REMOTESYSTEM" + newln +
							 	"field has not been installed, and no value was specified for the REMOTESYSNET option when the" +newln +
							 	"connection was defined.";
		
		// Remote System
		this.remotesystemdsc = "The 4-character name of a connection, if the subject of the inquiry is a remote connection." + newln + 							
							   "The named connection can be either a connection entry that links towards the TOR or an indirect" + newln +  
							   "connection, which provides the netname of the TOR, and itself points to another connection." + newln + 							
							   "Otherwise this field is blank.";
		
		// The first instance creates the shared list; later instances, including ones built after
		// a display has drained it, reuse the same list.
		if (MROList == null) MROList = new LinkedList<MROCnnctns>();
		
		// Registering here means every constructed object appears in the next blddsply window,
		// whether or not the caller keeps a reference to it.
		MROList.add(this);
		
	} // end MROCnnctns
	
	/**
	 * Runs on the calling thread and blocks until the user closes the window, because it ends in
	 * showAndWait; JavaFX requires that call on its application thread.
	 */
	public void blddsply() {
		// build a char array of '.'
		oneline = new char[70];
		// Fill the template once; the loops below copy it into the scratch buffer for each
		// label/value line.
		for (int i = 0; i < oneline.length; i++) {
			oneline[i] = '.';
		} // end for
		
		// allofit will contain all the lines
		allofit = new StringBuilder();
		// Scratch buffer reused for every block: filled, copied into allofit, then cleared with
		// delete.
		StringBuffer sb = new StringBuffer();

		// poll removes the head, so entries appear in construction order. If the list is empty,
		// the loop is skipped and an empty window is still shown.
		MROCnnctns mroCnnctns = MROList.poll();
		
		while (mroCnnctns != null) {
			// Each block shows the values of the entry polled, not the receiver's.
			String connection = mroCnnctns.connection, accessmthd = mroCnnctns.accessmthd, connstatus = mroCnnctns.connstatus,
					linksys = mroCnnctns.linksys, remotename = mroCnnctns.remotename, netname = mroCnnctns.netname,
					remotesystem = mroCnnctns.remotesystem, remotesysnet = mroCnnctns.remotesysnet;
			// Connection name
			for (int i = 0; i < oneline.length; i++) {
				sb.append(oneline[i]);
			} // end for
			// Label overwrites the leading dots and the value overwrites the trailing dots.
			// Example: "Connection Name" (15 chars) fills 0–14, and value "ABCD" fills 66–69,
			// leaving 51 dots between. A value over 55 chars overlaps the label; one over 70 chars
			// gives a negative start, and replace throws.
			int len = "Connection Name".length();
			sb.replace(0, len, "Connection Name");
			len = connection.length();
			int bgn = sb.length()-len;
			int end = sb.length();
			sb.replace(bgn, end, connection);
			// The newline goes after the replacements, so the 70-character width arithmetic above
			// is unaffected.
			sb.append(newln);
			allofit.append(sb); // now add connection name line to allofit
			linecnt++;
			// Clearing here lets the next block start from an empty buffer rather than the
			// previous line.
			sb.delete(0,sb.length());
		
			sb.append(connectiondsc);
			// Two newlines leave a blank line between a field's description and the next field's
			// dotted line.
			sb.append(newln + newln);
			allofit.append(sb); // Connection Name dsc
			linecnt++;
			sb.delete(0,sb.length());

			// Access method
			for (int i = 0; i < oneline.length; i++) {
				sb.append(oneline[i]);
			} // end for
			len = "Access Method".length();
			sb.replace(0, len, "Access Method");
			len = accessmthd.length();
			bgn = sb.length()-len;
			end = sb.length();
			sb.replace(bgn, end, accessmthd);
			sb.append(newln);
			allofit.append(sb); 
			linecnt++;
			sb.delete(0,sb.length());
		
			sb.append(accessmthddsc);
			sb.append(newln);
			allofit.append(sb); // Access method dsc
			linecnt++;
			sb.delete(0,sb.length());
		
			// Access method description
			if (accessmthd.startsWith("INDIRECT")) {
				sb.append(accessindr);
			} else if (accessmthd.startsWith("IRC")) {
				sb.append(accessirc);
			} else if (accessmthd.startsWith("VTAM")) {
				sb.append(accessvtam);
			} else if (accessmthd.startsWith("XCF")) {
				sb.append(accessxcf);
			} else if (accessmthd.startsWith("XM")) {
				sb.append(accessxm);
			}
			// Appended whether or not a description matched, so the block count advances by one
			// either way.
			sb.append(newln);                            	
			allofit.append(sb);
			linecnt++;
			sb.delete(0,sb.length());

			// Connection Status				
			for (int i = 0; i < oneline.length; i++) {
				sb.append(oneline[i]);
			} // end for
			len = "Connection Status".length();
			sb.replace(0, len, "Connection Status");
			len = connstatus.length();
			bgn = sb.length()-len;
			end = sb.length();
			sb.replace(bgn, end, connstatus);
			sb.append(newln);
			allofit.append(sb); 
			linecnt++;
			sb.delete(0,sb.length());
		
			sb.append(connstatusdsc);
			sb.append(newln);
			allofit.append(sb); // Connection Status dsc
			linecnt++;
			sb.delete(0,sb.length());
		
			// Connection Status description
			if (connstatus.startsWith("ACQUIRED")) {
				sb.append(connstatacq);
			} else if (connstatus.startsWith("AVAILABLE")) {
				sb.append(connstatavl);
			} else if (connstatus.startsWith("FREEING")) {
				sb.append(connstatfre);
			} else if (connstatus.startsWith("NOTAPPLIC")) {
				sb.append(connstatnot);					
			} else if (connstatus.startsWith("OBTAINING")) {
				sb.append(connstatobt);
			} else if (connstatus.startsWith("RELEASED")) {
				sb.append(connstatrel);
			}
			sb.append(newln);                            	
			allofit.append(sb);
			linecnt++;
			sb.delete(0,sb.length());

			// Linked System				
			for (int i = 0; i < oneline.length; i++) {
				sb.append(oneline[i]);
			} // end for
			// An empty linked system skips its line and description entirely. The dot template
			// filled just above is left in the buffer for Remote Name to overwrite.
			if (!linksys.equals("")) {
				len = "Linked System".length();
				sb.replace(0, len, "Linked System");
				len = linksys.length();
				bgn = sb.length()-len;
				end = sb.length();
				sb.replace(bgn, end, linksys);
				sb.append(newln);
				allofit.append(sb); 
				linecnt++;
				sb.delete(0,sb.length());
				
				sb.append(linksysdsc);
				sb.append(newln + newln);
				allofit.append(sb); // Linked System dsc
				linecnt++;
				sb.delete(0,sb.length());
				
				// The buffer was cleared after the linked system description, so the template is
				// refilled here to give Remote Name the same starting state as the skip path.
				for (int i = 0; i < oneline.length; i++) {
					sb.append(oneline[i]);
				} // end for
			} // end if
			
			// Remote Name
			len = "Remote Name".length();
			// No template fill precedes this step because the buffer already holds dots from one
			// of the two paths above.
			sb.replace(0, len, "Remote Name");
			len = remotename.length();
			bgn = sb.length()-len;
			end = sb.length();
			sb.replace(bgn, end, remotename);
			sb.append(newln);
			allofit.append(sb);
			linecnt++;
			sb.delete(0,sb.length());
			
			sb.append(remotenamedsc);
			sb.append(newln + newln);
			allofit.append(sb); // Remote Name dsc
			linecnt++;
			sb.delete(0,sb.length());
			
			// Network Name
			for (int i = 0; i < oneline.length; i++) {
				sb.append(oneline[i]);
			} // end for
			len = "Network Name".length();
			sb.replace(0, len, "Network Name");
			len = netname.length();
			bgn = sb.length()-len;
			end = sb.length();
			sb.replace(bgn, end, netname);
			sb.append(newln);
			allofit.append(sb);
			linecnt++;
			sb.delete(0,sb.length());
			
			sb.append(netnamedsc);
			sb.append(newln + newln);
			allofit.append(sb); // Network Name dsc
			linecnt++;
			sb.delete(0,sb.length());

			// Remote System				
			for (int i = 0; i < oneline.length; i++) {
				sb.append(oneline[i]);
			} // end for
			len = "Remote System".length();
			sb.replace(0, len, "Remote System");
			len = remotesystem.length();
			bgn = sb.length()-len;
			end = sb.length();
			sb.replace(bgn, end, remotesystem);
			sb.append(newln);
			allofit.append(sb); 
			linecnt++;
			sb.delete(0,sb.length());
		
			sb.append(remotesystemdsc);
			sb.append(newln + newln);
			allofit.append(sb); // Remote System dsc
			linecnt++;
			sb.delete(0,sb.length());
		
			// Remote System Network				
			for (int i = 0; i < oneline.length; i++) {
				sb.append(oneline[i]);
			} // end for
			len = "Remote Sys Net".length();
			sb.replace(0, len, "Remote Sys Net");
			len = remotesysnet.length();
			bgn = sb.length()-len;
			end = sb.length();
			sb.replace(bgn, end, remotesysnet);
			sb.append(newln);
			allofit.append(sb); 
			linecnt++;
			sb.delete(0,sb.length());
		
			sb.append(remotesysnetdsc);
			sb.append(newln + newln);
			allofit.append(sb); // Remote System Network dsc
			linecnt++;
			sb.delete(0,sb.length());

			// Removes and returns the next entry; null after the last one ends the loop, leaving
			// the shared list empty.
			mroCnnctns = MROList.poll();
		} // end while	
			
		// All entries go into a single Text node, so the scroll pane scrolls one large block
		// rather than separate rows.
		String toDisplay = allofit.toString();
			
		Text text = new Text();
		text.setText(toDisplay);
			
		// A monospaced font keeps the dot padding aligned, so values line up in a right-hand
		// column.
		text.setFont(Font.font("monospaced", FontWeight.BLACK, 16));
		
		// The HBox supplies padding and a blue rounded border around the text inside the scroll
		// pane.
		HBox hbox = new HBox(text);
		hbox.setSpacing(10);
		hbox.setStyle("-fx-padding: 10;" +
		     		  "-fx-border-style: solid inside;" +
		      		  "-fx-border-width: 2;" +
		      		  "-fx-border-insets: 5;" +
		      		  "-fx-border-radius: 5;" +
		      		  "-fx-border-color: blue;");
			
		ScrollPane scrollPane = new ScrollPane();
		scrollPane.setContent(hbox);
			
		// Visual bounds exclude areas such as taskbars. The window takes 50% of that width and 80%
		// of that height: for example, 1920 x 1040 gives 960 x 832.
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		stgWdth = primaryScreenBounds.getWidth();
		stgHght = primaryScreenBounds.getHeight();
			
		stgWdth = (stgWdth / 100) * 50.0;
		stgHght = (stgHght / 100) * 80.0;
		// Setting minimum sizes equal to preferred sizes keeps the pane from opening smaller than
		// the computed size.
		scrollPane.setPrefHeight(stgHght);
		scrollPane.setMinHeight(stgHght);
		scrollPane.setPrefWidth(stgWdth);
		scrollPane.setMinWidth(stgWdth);
			
		// A new Scene and Stage are made on every call, so each display is an independent window.
		Scene MROScene = new Scene(scrollPane);
		Stage MROStage = new Stage();
		MROStage.setScene(MROScene);

		// Blocks here until the window is closed, so the caller cannot continue while the list
		// view is open.
		MROStage.showAndWait();
		return;
	} // end blddsply

	/**
	 * @return the MROList
	 */
	public LinkedList getMROList() {
		// Returns the shared static list itself, as a raw type. After blddsply it is empty until
		// more instances are constructed.
		return MROList;
	}
}
