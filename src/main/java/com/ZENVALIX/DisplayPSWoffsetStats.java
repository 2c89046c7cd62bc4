/*
 * Builds a JavaFX window of fixed-width statistics for one THRDBLCK work unit and shows it,
 * blocking the caller until the window is closed. The constructor caches the APAS connection, its
 * IPL data and the SSRV table from the APPD singleton. buildDisplay reads counters from the
 * THRDBLCK's APCN, APWT, SVCT, PCBL and FNCT blocks and from its own fields, writing each
 * statistic as a 70-column dot-leader row with the label at the left and the value right-aligned.
 * Rows go into two buffers: mostofit collects contention, wait, service, interrupt, dispatch, API,
 * type and timing rows, while restofit collects the instruction address, names, offsets and
 * storage area, which are shown above the first. The number of rows written sets the window
 * height, and the stage is registered with OpenStages only when the THRDBLCK asks for it.
 */
package com.ZENVALIX;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.Border;
import javafx.scene.layout.BorderStroke;
import javafx.scene.layout.BorderStrokeStyle;
import javafx.scene.layout.BorderWidths;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

/**
 * Holds one THRDBLCK plus the context objects needed to describe it; buildDisplay is the only
 * behaviour. linecnt is only ever incremented, so a second call on the same instance starts
 * counting from where the first call stopped.
 */
public class DisplayPSWoffsetStats {
	/**
	 * Source of every counter shown, and also read by the close handler to decide whether the
	 * OpenStages registration must be undone.
	 */
	private THRDBLCK thrdblck;
	private APAS myAPAS;
	private Connection myConnection;
	private IPLData myIPLData;
	private APPD myAPPD;
	/**
	 * Row labels. Each one is copied over the left end of a dot-filled 70-character row, so a
	 * label and its value together must fit in 70 columns or the value overwrites the end of the
	 * label.
	 */
	private String ltchcntn 			= "Latch Contention time";
	private String ltchnbr  			= "Latch Contention count";
	private String ltchavg  			= "Latch Contention average time";
	private String svcenqt  			= "SVC Enque time";
	private String svcenqnbr  			= "SVC Enque count";
	private String svcenqavg  			= "SVC Enque average time";
	private String isgenqt    			= "ISGENQ Enque time";
	private String isgenqtnbr  			= "ISGENQ Enque count";
	private String isgenqavg  			= "ISGENQ Enque average time";
	private String cpucntn  			= "CPU Contention time";
	private String cpucntnbr  			= "CPU Contention count";
	private String cpucntavg  			= "CPU Contention average time";
	private String lockcntn				= "Lock Contention time";
	private String lockcntnnbr			= "Lock Contention count";
	private String lockcntnavg			= "Lock Contention average time";
	
	/**
	 * Wait, Stimer and Pause labels; their rows appear only when the matching APWT time is
	 * positive.
	 */
	private String waittm				= "Wait time";
	private String brentwtnbr			= "BR Enter Wait count";
	private String svcentwtnbr			= "SVC Enter Wait count";
	private String avgwait				= "Average Wait time";
	private String nowaitnbr			= "Entered Wait with ECB Posted count";
	private String stimrtm				= "Stimer time";
	private String stimrnbr				= "Stimer count";
	private String stimravg				= "Stimer average";
	private String pautm				= "Pause time";
	private String paunbr				= "Pause count";
	private String pauavg				= "Average Pause time";

	/**
	 * SVC, system service and program call labels. The PR/PT label carries its own trailing colon,
	 * so the row reads label, colon, dots, value.
	 */
	private String svcid				= "SVC";
	private String svcelps				= "Total Elapsed time this SVC";
	private String svcnbr				= "Execution count";
	private String svcavg				= "Average Elapsed time";
	private String ssrvid				= "Br Enter System Service";
	private String pcid					= "Program Call";
	private String pctype				= "Type";
	private String pcinfo				= "Info";
	private String pcelps				= "Total Elapsed time this PC";
	private String pcnbr				= "Execution count";
	private String pcavg				= "Average Elapsed time";
	private String pcprok				= "Number of times matched PR/PT to PC:";
	private String totntrpts			= "Total CPU Sample count";
	/**
	 * Interrupt and dispatch labels, printed exactly as written, including the trailing space in
	 * the page fault label.
	 */
	private String EXGN							= "003 GENERAL EXTERNAL";
	private String EXCP							= "003 GENERAL EXTERNAL CPU TIMER";
	private String EXES 						= "103 EMERGENCY SIGNAL";
	private String EXSS 						= "203 SERVICE SIGNAL";
	private String EXEC							= "303 EXTERNAL CALL/SIGP";
	private String EXCC							= "403 CLOCK COMPARATOR";
	private String IONT							="I/O Interrupts";
	private String PFNT 						= "Page Faults ";
	private String PGNT                        ="Program Interrupts";
	private String DSTC							="Task Dispatch Count";
	private String DSSC							="SRB Dispatch Count";
	private String DSSR							="SRB Re-Dispatch Count";
	
	private String totAPIcnt					="CICS API count";
	private String APIname						="API Name";
	private String totAPIelps					="Total Elapsed this API";
	private String avgAPIelps					="Average Elapsed this API";
	/**
	 * Line separator from the JVM, set at the start of buildDisplay; it is appended after each row
	 * is aligned, so it is never counted in the 70 columns.
	 */
	private String newln;

	
	/**
	 * Statistics rows, rendered as the lower Text in the window.
	 */
	private StringBuilder mostofit;
	/**
	 * Address, name, offset and storage-area rows, rendered as the upper Text in the window.
	 */
	private StringBuilder restofit;
	private double stgHght;
	private double stgWdth;
	private Rectangle2D primaryScreenBounds ;
	/**
	 * Template row of 70 dots, copied into a fresh buffer before each row so every row starts at
	 * the same fixed width.
	 */
	private char [] oneline;
	private String  thisline;
	/**
	 * Counts the rows written to both buffers; it drives the pane and scene height.
	 */
	private int 		linecnt;
	private SVCTable svcTable;
	private SSRVTabl ssrvTabl;

	
	/**
	 * Caches the context objects so buildDisplay does not have to walk APAS again; the IPL data
	 * kept here later supplies both the APPCTB program-call table and the storage boundaries.
	 */
	public DisplayPSWoffsetStats(THRDBLCK thread, APAS myAPAS){//start contructor
		thrdblck = thread;
		this.myAPAS = myAPAS;
		this.myAPPD = APPD.getInstance();
		// Kept for the system service block, which looks up function names by the raw number
		// string.
		ssrvTabl = myAPPD.getSSRVTabl();
		myConnection = myAPAS.getConnection();
		myIPLData = myConnection.getIPLData();
		
		
		
		
	}//end contructor
	
	/**
	 * Builds both text buffers row by row, sizes and places a stage from the primary screen's
	 * visual bounds and the row count, then shows it and waits. It must run on the JavaFX
	 * application thread, because Stage.showAndWait requires that.
	 */
	public void buildDisplay(){
		
		
		myAPPD = APPD.getInstance();
		newln = System.getProperty("line.separator");
		// Visual bounds leave out OS task bars and menu bars, so the sizes and positions computed
		// later stay inside the usable screen area.
		primaryScreenBounds = Screen.getPrimary().getVisualBounds();
		stgWdth = primaryScreenBounds.getWidth(); 
		stgHght = primaryScreenBounds.getHeight();
		
		// Seventy columns is the fixed row width; all the label and value positions below are
		// measured against this length.
		oneline = new char[70];
		for(int i=0; i < oneline.length;i++){
			oneline[i] = '.';
		}

		mostofit 	= new StringBuilder();
		restofit	= new StringBuilder();
		// Each of the five contention kinds (latch, ISGENQ, SVC enqueue, CPU, lock) adds three
		// rows, total time, count and average, but only when its total time is positive.
		APCN apcn =  thrdblck.getTHRDAPCN();
		if(apcn != null){
			if(apcn.getAPCNLTCH()>0){
				StringBuffer sb = new StringBuffer();
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				// The row idiom used throughout: the label overwrites the start of the dot row.
				// For example, "Latch Contention time" is 21 characters, so columns 0 to 20 take
				// the label, and a 9-character value gives bgn = 70 - 9 = 61, so it fills columns
				// 61 to 69 while columns 21 to 60 stay as dots.
				int len 	=	ltchcntn.length();
				sb.replace(0, len, ltchcntn);
				String ltchTime = myAPPD.formatTime(apcn.getAPCNLTCH());
				len 	=	ltchTime.length();
				// If a value is longer than the row, bgn goes negative and StringBuffer.replace
				// throws StringIndexOutOfBoundsException.
				int bgn 	=	sb.length() - len;
				int	end		= sb.length();
				sb.replace(bgn, end, ltchTime);
				sb.append(newln);
				// Appending copies the buffer's current characters, which is why the same buffer
				// can be cleared and reused for the next row without changing what was already
				// added.
				mostofit.append(sb);
				linecnt++;
				
				//line 1 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	ltchnbr.length();
				sb.replace(0, len, ltchnbr);
				String count = Integer.toString(apcn.getAPCNLATnbr());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
				//line 2 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	ltchavg.length();
				sb.replace(0, len, ltchavg);
				// Integer division truncates the average: a total of 1000 over 3 events prints as
				// formatTime(333).
				long avgelps = apcn.getAPCNLTCH() / apcn.getAPCNLATnbr();
				String avg = myAPPD.formatTime(avgelps);
				len 	=	avg.length();
				bgn 	=	sb.length() - len;
				end		= sb.length();
				sb.replace(bgn, end, avg);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
			}
			// ISGENQ enqueue rows, entered on a positive ISGENQ time and built with the same
			// three-row pattern.
			if(apcn.getAPCNISGT()>0){
				StringBuffer sb = new StringBuffer();
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				int len 	=	isgenqt.length();
				sb.replace(0, len, isgenqt);
				String isgeTime = myAPPD.formatTime(apcn.getAPCNISGT());
				len 	=	isgeTime.length();
				int bgn 	=	sb.length() - len;
				int	end		= sb.length();
				sb.replace(bgn, end, isgeTime);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
				//line 1 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	isgenqtnbr.length();
				sb.replace(0, len, isgenqtnbr);
				String count = Integer.toString(apcn.getAPCNISGnbr());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
				//line 2 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	isgenqavg.length();
				sb.replace(0, len, isgenqavg);
				// Average of ISGENQ time per ISGENQ request, truncated as in the latch case.
				long avgelps = apcn.getAPCNISGT() / apcn.getAPCNISGnbr();
				String avg = myAPPD.formatTime(avgelps);
				len 	=	avg.length();
				bgn 	=	sb.length() - len;
				end		= sb.length();
				sb.replace(bgn, end, avg);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
			}
			// SVC enqueue rows: time from APCNENQT, count from APCNNQSnbr.
			if(apcn.getAPCNENQT()>0){
				StringBuffer sb = new StringBuffer();
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				int len 	=	svcenqt.length();
				sb.replace(0, len, svcenqt);
				String svcTime = myAPPD.formatTime(apcn.getAPCNENQT());
				len 	=	svcTime.length();
				int bgn 	=	sb.length() - len;
				int	end		= sb.length();
				sb.replace(bgn, end, svcTime);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
				//line 1 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	svcenqnbr.length();
				sb.replace(0, len, svcenqnbr);
				String count = Integer.toString(apcn.getAPCNNQSnbr());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
				//line 2 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	svcenqavg.length();
				sb.replace(0, len, svcenqavg);
				long avgelps = apcn.getAPCNENQT() / apcn.getAPCNNQSnbr();
				String avg = myAPPD.formatTime(avgelps);
				len 	=	avg.length();
				bgn 	=	sb.length() - len;
				end		= sb.length();
				sb.replace(bgn, end, avg);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
			}
			// CPU contention rows, same three-row pattern.
			if(apcn.getAPCNCPUT()>0){
				StringBuffer sb = new StringBuffer();
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				int len 	=	cpucntn.length();
				sb.replace(0, len, cpucntn);
				String cpuTime = myAPPD.formatTime(apcn.getAPCNCPUT());
				len 	=	cpuTime.length();
				int bgn 	=	sb.length() - len;
				int	end		= sb.length();
				sb.replace(bgn, end, cpuTime);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
				//line 1 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	cpucntnbr.length();
				sb.replace(0, len, cpucntnbr);
				String count = Integer.toString(apcn.getAPCNCPUnbr());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
				//line 2 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	cpucntavg.length();
				sb.replace(0, len, cpucntavg);
				long avgelps = apcn.getAPCNCPUT() / apcn.getAPCNCPUnbr();
				String avg = myAPPD.formatTime(avgelps);
				len 	=	avg.length();
				bgn 	=	sb.length() - len;
				end		= sb.length();
				sb.replace(bgn, end, avg);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
			}
			// Lock contention rows, same three-row pattern.
			if(apcn.getAPCNLOCK()>0){
				StringBuffer sb = new StringBuffer();
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				int len 	=	lockcntn.length();
				sb.replace(0, len, lockcntn);
				String lockTime = myAPPD.formatTime(apcn.getAPCNLOCK());
				len 	=	lockTime.length();
				int bgn 	=	sb.length() - len;
				int	end		= sb.length();
				sb.replace(bgn, end, lockTime);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
				//line 1 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	lockcntnnbr.length();
				sb.replace(0, len, lockcntnnbr);
				String count = Integer.toString(apcn.getAPCNLCKnbr());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
				//line 2 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	lockcntnavg.length();
				sb.replace(0, len, lockcntnavg);
				long avgelps = apcn.getAPCNLOCK() / apcn.getAPCNLCKnbr();
				String avg = myAPPD.formatTime(avgelps);
				len 	=	avg.length();
				bgn 	=	sb.length() - len;
				end		= sb.length();
				sb.replace(bgn, end, avg);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
			}
		}
		// The wait section has four parts: total wait with its breakdown, ECB-posted count, Stimer
		// and Pause, each gated on its own value.
		APWT apwt = thrdblck.getTHRDAPWT();
		if (apwt != null){
			// The wait block is the only one whose rows depend on more than one counter. The
			// average uses the BR and SVC wait counts together, and the ECB-posted row is derived
			// from them.
			if(apwt.getAPWTWTTM() > 0){
				StringBuffer sb = new StringBuffer();
				for(int i = 0; i < oneline.length; i++){
					sb.append(oneline[i]);
				}
				int len 			= 	waittm.length();
				sb.replace(0, len, waittm);
				String waitTime 	= 	myAPPD.formatTime(apwt.getAPWTWTTM());
				len 				= 	waitTime.length();
				int bgn 			=	sb.length() - len;
				int end				=	sb.length();
				sb.replace(bgn, end, waitTime);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				//wait time displayed.  Now do the waits count and breakdown by waittype
				sb.delete(0, sb.length());
				for(int i = 0; i < oneline.length; i++){
					sb.append(oneline[i]);
				}
				// The BR Enter wait count row is shown only when at least one such wait occurred.
				if (apwt.getAPWTBRnbr() > 0){
					len 							= 	brentwtnbr.length();
					sb.replace(0, len, brentwtnbr);
					String count 				=	Integer.toString(apwt.getAPWTBRnbr());
					len 						= 	count.length();
					bgn 						=	sb.length() - len;
					sb.replace(bgn, sb.length(), count);	
					sb.append(newln);
					mostofit.append(sb);
					linecnt++;
	
					sb.delete(0, sb.length());
					for(int i = 0; i < oneline.length; i++){
						sb.append(oneline[i]);
					}
					
				}
				// The SVC Enter wait count row is shown only when at least one such wait occurred.
				if (apwt.getAPWTSVCnbr() > 0){
					len 							= 	svcentwtnbr.length();
					sb.replace(0, len, svcentwtnbr);
					String count 				=	Integer.toString(apwt.getAPWTSVCnbr());
					len 						= 	count.length();
					bgn 						=	sb.length() - len;
					sb.replace(bgn, sb.length(), count);
					sb.append(newln);
					mostofit.append(sb);
					linecnt++;
					sb.delete(0, sb.length());
					for(int i = 0; i < oneline.length; i++){
						sb.append(oneline[i]);
					}
				}
				len 				= 	avgwait.length();
				sb.replace(0, len, avgwait);
				// The divisor is all wait entries of both kinds: 3 BR and 2 SVC waits with a total
				// of 1000 give an average of formatTime(200).
				int wtcount			=	apwt.getAPWTBRnbr() + apwt.getAPWTSVCnbr();
				long totwait		=	apwt.getAPWTWTTM();
				long wait			=	(totwait / wtcount);
		
				String avg = myAPPD.formatTime(wait);
				len 	=	avg.length();
				bgn 	=	sb.length() - len;
				end		= sb.length();
				sb.replace(bgn, end, avg);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				// Entries minus actual waits gives the entries that found the ECB already posted:
				// 5 entries against an APWTWTnbr of 4 prints a count of 1, and 0 or less prints no
				// row.
				int ecbposted = wtcount - apwt.getAPWTWTnbr();
				if(ecbposted > 0){
					len 							= 	nowaitnbr.length();
					sb.replace(0, len, nowaitnbr);
					String count 				=	Integer.toString(ecbposted);
					len 						= 	count.length();
					bgn 						=	sb.length() - len;
					sb.replace(bgn, sb.length(), count);	
					sb.append(newln);
					mostofit.append(sb);
					linecnt++;
					sb.delete(0, sb.length());
					for(int i = 0; i < oneline.length; i++){
						sb.append(oneline[i]);
					}
			
				}
			}
			// Stimer rows: time, count, and time divided by the Stimer count.
			if(apwt.getAPWTSTTM() > 0){
				StringBuffer sb = new StringBuffer();
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				int len 	=	stimrtm.length();
				sb.replace(0, len, stimrtm);
				String stmrTime = myAPPD.formatTime(apwt.getAPWTSTTM());
				len 	=	stmrTime.length();
				int bgn 	=	sb.length() - len;
				int	end		= sb.length();
				sb.replace(bgn, end, stmrTime);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
					
				//line 1 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	stimrnbr.length();
				sb.replace(0, len, stimrnbr);
				String count = Integer.toString(apwt.getAPWTSTMnbr());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
				//line 2 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	stimravg.length();
				sb.replace(0, len, stimravg);
				int wtcount 		= 	apwt.getAPWTSTMnbr();
				long wait			=	(apwt.getAPWTSTTM() / wtcount);
				String avg = myAPPD.formatTime(wait);
				len 	=	avg.length();
				bgn 	=	sb.length() - len;
				end		= sb.length();
				sb.replace(bgn, end, avg);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
					
			}	
			// Pause rows: time, count, and time divided by the Pause count.
			if(apwt.getAPWTPATM() > 0){
				StringBuffer sb = new StringBuffer();
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				int len 	=	pautm.length();
				sb.replace(0, len, pautm);
				String pausTime = myAPPD.formatTime(apwt.getAPWTPATM());
				len 	=	pausTime.length();
				int bgn 	=	sb.length() - len;
				int	end		= sb.length();
				sb.replace(bgn, end, pausTime);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
					
				//line 1 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	paunbr.length();
				sb.replace(0, len, paunbr);
				String count = Integer.toString(apwt.getAPWTPAUnbr());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
				//line 2 processed.  Now reuse the Stringbuffer and build another line
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
				len 	=	pauavg.length();
				sb.replace(0, len, pauavg);
				int wtcount 		= 	apwt.getAPWTPAUnbr();
				long wait			=	(apwt.getAPWTPATM() / wtcount);
				String avg = myAPPD.formatTime(wait);
				len 	=	avg.length();
				bgn 	=	sb.length() - len;
				end		= sb.length();
				sb.replace(bgn, end, avg);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
			}	
			}
		
		// SVC rows: name, total elapsed and execution count always appear; the average appears
		// only when the count is positive.
		SVCT svct = thrdblck.getPFDTTOPC();
		if((svct != null)){
			StringBuffer sb = new StringBuffer();
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			int len 			= 	svcid.length();
			sb.replace(0, len , svcid);
			// The SVC number is held as a decimal string; Integer.parseInt throws
			// NumberFormatException if it holds anything else.
			int nbr 			= 	Integer.parseInt(svct.getSVCTNBR());
			SVCTable svcTable 	=    myAPPD.getSvcTable();
			// The name from the SVC table is right-aligned like any other value.
			String name 		= 	svcTable.getSVCName(nbr);
			len 				= 	name.length();
			int bgn				=	sb.length() - len;
			int end				= 	sb.length();
			sb.replace(bgn, end, name);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			len 				= 	svcelps.length();
			sb.replace(0, len , svcelps);
			long mics 			= 	svct.getSVCTELPS();
			String elpsTime 	= 	myAPPD.formatTime(mics);
			len 				= 	elpsTime.length();
			bgn 				=	sb.length() - len;
			end					= 	sb.length();
			sb.replace(bgn, end, elpsTime);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			len 				=	svcnbr.length();
			sb.replace(0, len, svcnbr);
			// The count row prints even when the count is zero; only the average below depends on
			// it.
			String count 		=	Integer.toString(svct.getSVCTSVC());
			len 				= 	count.length();
			bgn 				=	sb.length() - len;
			sb.replace(bgn, sb.length(), count);	
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			// The guard keeps the division from running on a zero count, so a zero count simply
			// produces no average row.
			if(svct.getSVCTSVC() > 0){
				len 				= 	svcavg.length();
				sb.replace(0, len, svcavg);
				long elps 			= 	svct.getSVCTELPS();
				long avgelps		= 	(elps / svct.getSVCTSVC());
				elpsTime 			= 	myAPPD.formatTime(avgelps);
				len 				= 	elpsTime.length();
				bgn 				=	sb.length() - len;
				end					= 	sb.length();
				sb.replace(bgn, end, elpsTime);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
			}
		}
		// The same local is reused for the system service block; two rows are shown, the function
		// name and the total event count.
		svct = thrdblck.getPFDTSSRV();
		if(svct != null){
			StringBuffer sb = new StringBuffer();
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			int len 			= 	ssrvid.length();
			sb.replace(0, len , ssrvid);
			// Unlike the SVC block, the number is passed to the SSRV table as a string without
			// parsing.
			String ssrvnbr 			= 	svct.getSVCTNBR();
			
			String name 		= 	ssrvTabl.getSSRVfnct(ssrvnbr);
			len 				= 	name.length();
			int bgn				=	sb.length() - len;
			int end				= 	sb.length();
			sb.replace(bgn, end, name);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			// This label is a local literal, not one of the label fields.
			String evcnt = "Total Event Count";
			len = evcnt.length();
			sb.replace(0, len, evcnt);
			String count 		=	Integer.toString(svct.getSVCTSVC());
			len 				= 	count.length();
			bgn 				=	sb.length() - len;
			end					=	sb.length();
			sb.replace(bgn, end, count);	
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			
		}
		
		// Program call rows: PC number, type, optional info, total elapsed, execution count, PR/PT
		// match count and average elapsed.
		PCBL pcbl = thrdblck.getPFDTPCTB();
		if(pcbl != null){
			StringBuffer sb = new StringBuffer();
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			int len 			= 	pcid.length();
			sb.replace(0, len , pcid);
			String pcblpc 		= 	pcbl.getPCBLPC();
			len 				= 	pcblpc.length();
			int bgn				=	sb.length() - len;
			int end				= 	sb.length();
			sb.replace(bgn, end, pcblpc);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			len 				= 	pctype.length();
			sb.replace(0, len , pctype);
			// The type defaults to "Current Primary" and becomes a space-switch description naming
			// the target whenever PCBLTRGT is non-null.
			String type 		= 	"Current Primary";
			if(pcbl.getPCBLTRGT() != null){
				type = "Space Switch,New PASN = " + pcbl.getPCBLTRGT();
			}
			len 				= 	type.length();
			bgn					=	sb.length() - len;
			end					= 	sb.length();
			sb.replace(bgn,end , type);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			
			// Info lookup order: the PCIDTBL description first, then the fixed DB2 text, then the
			// IPL data's APPCTB entry; the first non-null result wins.
			PCIDTBL pcidtbl = myAPPD.getPcidtbl();
			String  info = pcidtbl.getPCIDDesc(pcblpc);
			// The DB2 text is used only when the table has no description and the PC number
			// matches the address space's DB2 PC.
			if((info == null) && (pcblpc.equals(myAPAS.getAPASD2PC()))){
				info = "Entry to DB2 SQL processing";
			}

			// The last fallback goes to the PC definitions recorded in the IPL data.
			if(info == null){
				APPCTB appctb = myIPLData.getAppctb();
				PCDT pcdt = appctb.getPCDT(pcblpc);
				if(pcdt != null){
					info = pcdt.getPCDTINFO();
				}
			}
			// When all three lookups return null, no Info row is written and no row is counted.
			if(info != null){
				len 	= 	pcinfo.length();
				sb.replace(0, len , pcinfo);
				// Trimming ensures that trailing blanks in the description do not push the visible
				// text left of the right margin.
				info 	= info.trim();
				len 	= 	info.length();
				bgn		=	sb.length() - len;
				end		= 	sb.length();
				sb.replace(bgn,end , info);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				sb.delete(0, sb.length());
				for(int i = 0; i < oneline.length;i++){
					sb.append(oneline[i]);
				}
			}

			
			// The row is refreshed here so the elapsed row starts clean whether or not the Info
			// row was written.
			sb.delete(0, sb.length());
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			
			len 				= 	pcelps.length();
			sb.replace(0, len , pcelps);
			// elps is kept for the average row further down.
			long elps			=	pcbl.getPCBLELAP();
			String time 		= 	myAPPD.formatTime(elps);
			len 				= 	time.length();
			bgn					=	sb.length() - len;
			end					= 	sb.length();
			sb.replace(bgn, end, time);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
		
			len 				=	pcnbr.length();
			sb.replace(0, len, pcnbr);
			String count 		=	Integer.toString(pcbl.getPCBLPCEX());
			len 				= 	count.length();
			bgn 				=	sb.length() - len;
			sb.replace(bgn, sb.length(), count);	
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			
			// Number of times a PR/PT was matched to this PC, printed as a plain decimal count.
			len 				=	pcprok.length();
			sb.replace(0, len, pcprok);
			count 				=	Integer.toString(pcbl.getPCBLPCPR());
			len 				= 	count.length();
			bgn 				=	sb.length() - len;
			sb.replace(bgn, sb.length(), count);	
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			len 				= 	pcavg.length();
			sb.replace(0, len , pcavg);
			// The average divides the total elapsed by the execution count, truncated: an elapsed
			// of 10 over 4 executions gives formatTime(2).
			long avg			=	elps / pcbl.getPCBLPCEX();
			time 				= 	myAPPD.formatTime(avg);
			len 				= 	time.length();
			bgn					=	sb.length() - len;
			end					= 	sb.length();
			sb.replace(bgn, end, time);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			
		}
		// The interrupt section is entered only when the total CPU sample count is positive; every
		// row inside it is gated on its own count.
		int intrpts 	= 	thrdblck.getPFDTTOTI();
		if(intrpts > 0){
			StringBuffer sb = new StringBuffer();
			for(int i = 0;i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			int len 	=	totntrpts.length();
			sb.replace(0, len, totntrpts);
			String count = Integer.toString(thrdblck.getPFDTTOTI());
			len 		= 	count.length();
			int bgn 	=	sb.length() - len;
			sb.replace(bgn, sb.length(), count);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0;i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			int exgn = thrdblck.getPFDTEXGN();
			int excp = thrdblck.getPFDTEXCP();
			// The general external row appears only when its count is greater than the CPU-timer
			// external count: 10 against 7 prints it, while 7 against 7 skips it.
			if(exgn > excp){
				len 		= 	EXGN.length();
				sb.replace(0, len, EXGN);
				count = Integer.toString(thrdblck.getPFDTEXGN());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
					
				//line  processed.  Now reuse the Stringbuffer
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
			}
			// The CPU-timer external row appears whenever its count is positive, whether or not
			// the general row was printed.
			if(thrdblck.getPFDTEXCP() > 0){
				len 		= 	EXCP.length();
				sb.replace(0, len, EXCP);
				count = Integer.toString(thrdblck.getPFDTEXCP());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
					
				//line  processed.  Now reuse the Stringbuffer
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
			}
			// Emergency signal, service signal, external call, clock comparator, I/O, page fault
			// and program interrupt rows follow in that fixed order, each only when its count is
			// positive.
			if(thrdblck.getPFDTEXES() > 0){
				len 		= 	EXES.length();
				sb.replace(0, len, EXES);
				count = Integer.toString(thrdblck.getPFDTEXES());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
				
					
				//line  processed.  Now reuse the Stringbuffer
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
			}
			if(thrdblck.getPFDTEXSS() > 0){
				len 		= 	EXSS.length();
				sb.replace(0, len, EXSS);
				count = Integer.toString(thrdblck.getPFDTEXSS());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
					
				//line  processed.  Now reuse the Stringbuffer
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
			}
			if(thrdblck.getPFDTEXEC() > 0){
				len 		= 	EXEC.length();
				sb.replace(0, len, EXEC);
				count = Integer.toString(thrdblck.getPFDTEXEC());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
					
				//line  processed.  Now reuse the Stringbuffer
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
			}
			if(thrdblck.getPFDTEXCC() > 0){
				len 		= 	EXCC.length();
				sb.replace(0, len, EXCC);
				count = Integer.toString(thrdblck.getPFDTEXCC());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
					
				//line  processed.  Now reuse the Stringbuffer
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
			}
			if(thrdblck.getPFDTIONT() > 0){
				len 		= 	IONT.length();
				sb.replace(0, len, IONT);
				count = Integer.toString(thrdblck.getPFDTIONT());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
					
				//line  processed.  Now reuse the Stringbuffer
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
			}
			if(thrdblck.getPFDTPFNT() > 0){
				len 		= 	PFNT.length();
				sb.replace(0, len, PFNT);
				count = Integer.toString(thrdblck.getPFDTPFNT());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
					
				//line  processed.  Now reuse the Stringbuffer
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
			}
			if(thrdblck.getPFDTPGNT() > 0){
				len 		= 	PGNT.length();
				sb.replace(0, len, PGNT);
				count = Integer.toString(thrdblck.getPFDTPGNT());
				len 		= 	count.length();
				bgn 		=	sb.length() - len;
				sb.replace(bgn, sb.length(), count);
				sb.append(newln);
				mostofit.append(sb);
				linecnt++;
					
				//line  processed.  Now reuse the Stringbuffer
				sb.delete(0, sb.length());
				for(int i = 0;i < oneline.length;i++){
					sb.append(oneline[i]);
				}
			}

				
		}
		// The three dispatch counts sit outside the interrupt section, so they appear even when
		// the sample total is zero.
		if(thrdblck.getPFDTDSTC() > 0){
			StringBuffer sb = new StringBuffer();
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			int len 			= 	DSTC.length();
			sb.replace(0, len , DSTC);
			String count 		= 	Integer.toString(thrdblck.getPFDTDSTC());
			len 				= 	count.length();
			int bgn				=	sb.length() - len;
		
			sb.replace(bgn, sb.length(), count);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
		}
		if(thrdblck.getPFDTDSSC() > 0){
			StringBuffer sb = new StringBuffer();
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			int len 			= 	DSSC.length();
			sb.replace(0, len , DSSC);
			String count 		= 	Integer.toString(thrdblck.getPFDTDSSC());
			len 				= 	count.length();
			int bgn				=	sb.length() - len;
			
			sb.replace(bgn, sb.length(), count);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
		}
		if(thrdblck.getPFDTDSSR() > 0){
			StringBuffer sb = new StringBuffer();
			for(int i = 0; i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			int len 			= 	DSSR.length();
			sb.replace(0, len , DSSR);
			String count 		= 	Integer.toString(thrdblck.getPFDTDSSR());
			len 				= 	count.length();
			int bgn				=	sb.length() - len;
			
			sb.replace(bgn, sb.length(), count);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
		}
		// CICS API rows: count, API name, total elapsed and average elapsed.
		FNCT fnct = thrdblck.getPFDTFUNC();
		if(fnct != null){
			StringBuffer sb = new StringBuffer();
			for(int i = 0;i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			int len 	=	totAPIcnt.length();
			sb.replace(0, len, totAPIcnt);
			String count = Integer.toString(fnct.getFNCTEXC());
			len 		= 	count.length();
			int bgn 	=	sb.length() - len;
			sb.replace(bgn, sb.length(), count);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0;i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			len 	=	APIname.length();
			sb.replace(0, len, APIname);
			String name = fnct.getFNCTNAME();
			len 		= 	name.length();
			bgn 	=	sb.length() - len;
			sb.replace(bgn, sb.length(), name);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0;i < oneline.length;i++){
				sb.append(oneline[i]);
			}
		
			len 	=	totAPIelps.length();
			sb.replace(0, len, totAPIelps);
			long elps = fnct.getFNCTELPS();
			String  mmssmics = myAPPD.formatTime(elps);
			len 		= 	mmssmics.length();
			bgn 	=	sb.length() - len;
			sb.replace(bgn, sb.length(), mmssmics);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0;i < oneline.length;i++){
				sb.append(oneline[i]);
			}
			
			len 	=	avgAPIelps.length();
			sb.replace(0, len, avgAPIelps);
			// The ternary keeps a zero execution count from dividing; in that case the average
			// shows as formatTime(0).
			long avg = fnct.getFNCTEXC() > 0 ? elps / fnct.getFNCTEXC() : 0;
			mmssmics = myAPPD.formatTime(avg);
			len 		= 	mmssmics.length();
			bgn 	=	sb.length() - len;
			sb.replace(bgn, sb.length(), mmssmics);
			sb.append(newln);
			mostofit.append(sb);
			linecnt++;
			sb.delete(0, sb.length());
			for(int i = 0;i < oneline.length;i++){
				sb.append(oneline[i]);
			}

		}
		
		//What type?
		StringBuffer sb1 		= 	new StringBuffer();
		// From here on, sb1 is the single buffer reused for every remaining row in both sections.
		for(int i = 0;i < oneline.length;i++){
			sb1.append(oneline[i]);
		}
		// The type row is always written; the value is one of SRB, CICS Transaction or Task.
		int len 				= 	"Type = ".length();
		sb1.replace(0, len, "Type = ");
		len 					=   0;
		// SRB takes priority; otherwise a non-null transaction name marks a CICS transaction, and
		// anything else is a task.
		if(thrdblck.isRDTYSRB()){
			len 				= 	"SRB".length();
			int bgn				= 	sb1.length() - len;
			sb1.replace(bgn, sb1.length(), "SRB");
		}else{
			if(thrdblck.getTHRDTRNM() != null){
				len 				= 	"CICS Transaction".length();
				int bgn				= 	sb1.length() - len;
				sb1.replace(bgn, sb1.length(), "CICS Transaction");
			}else{
				len 				= 	"TASK".length();
				int bgn				= 	sb1.length() - len;
				sb1.replace(bgn, sb1.length(), "Task");
			}
		}
		sb1.append(newln);
		mostofit.append(sb1);
		linecnt++;
		sb1.delete(0, sb1.length());
		
		for(int i = 0;i < oneline.length;i++){
			sb1.append(oneline[i]);
		}
		
		// The trailing space in the label keeps one space before the dot leader.
		String frstobsv			=  "Time First Observed ";
		len 					=	frstobsv.length();
		sb1.replace(0, len, frstobsv);
		
		// Dividing by 1000 and reading the result as epoch milliseconds means the stored value is
		// microseconds since the epoch: 1,500,000 becomes 1500 ms, which is 1.5 s past the epoch.
		long bgntime  = thrdblck.getTHRDBTOD();
	    bgntime /= 1000;
	    Instant instant=Instant.ofEpochMilli(bgntime);
		// Times are converted in the JVM's default zone, so the same data shows different clock
		// times on machines in different zones.
		LocalDateTime ldt = LocalDateTime.ofInstant(instant,  ZoneId.systemDefault() );
		LocalDate ld = LocalDate.from(ldt);
		String startDate	= ld.toString() + ", ";

		LocalTime lt 		= LocalTime.from(ldt);
		// LocalTime.toString drops zero seconds and zero fractions, so this value can be 5
		// characters (HH:mm) or longer; right alignment absorbs the varying width.
		String startTime 	= lt.toString();
		len 				=	startTime.length();
		int bgn				= 	sb1.length() - len;
		sb1.replace(bgn,  sb1.length(), startTime);
		sb1.append(newln);
		mostofit.append(sb1);
		linecnt++;
		sb1.delete(0, sb1.length());

		
		for(int i = 0;i < oneline.length;i++){
			sb1.append(oneline[i]);
		}
		
		String lastobsv			=  "Time Last Observed ";
		len 					=	lastobsv.length();
		sb1.replace(0, len, lastobsv);
		
		// The last-observed time is converted the same way, from microseconds through milliseconds
		// in the default zone.
		long endtime = thrdblck.getTHRDETOD();
		endtime /= 1000;
		instant=Instant.ofEpochMilli(endtime);
		ldt = LocalDateTime.ofInstant(instant,   ZoneId.systemDefault() );
		ld = LocalDate.from(ldt);
		String endDate	= ld.toString() + ", ";
		
		lt 				= LocalTime.from(ldt);
		String endTime 	= lt.toString();
		len 			=	endTime.length();
		bgn				= 	sb1.length() - len;
		sb1.replace(bgn,  sb1.length(), endTime);
		sb1.append(newln);
		mostofit.append(sb1);
		linecnt++;
		sb1.delete(0, sb1.length());
		
		
		for(int i = 0;i < oneline.length;i++){
			sb1.append(oneline[i]);
		}
		
		String frsttte			=  "TTE First Observed ";
		len 					=	frsttte.length();
		sb1.replace(0, len, frsttte);
		// The TTE number is shown as hex and decimal joined by a slash, then upper-cased: 255
		// becomes "FF/255".
		int hex = thrdblck.getTHRDFRST();
		String frsthex = Integer.toHexString(hex);
		String frstnbr = String.valueOf (thrdblck.getTHRDFRST());
		// The length is computed before joining and equals the joined length: 2 + 3 + 1 = 6 for
		// "FF/255".
		len			=  frstnbr.length() + frsthex.length() + 1;
		frsthex = frsthex + "/" + frstnbr;
		frsthex = frsthex.toUpperCase();
		bgn					= 	sb1.length() - len;
		sb1.replace(bgn,  sb1.length(), frsthex);
		sb1.append(newln);
		mostofit.append(sb1);
		linecnt++;
		sb1.delete(0, sb1.length());
		

		
		for(int i = 0;i < oneline.length;i++){
			sb1.append(oneline[i]);
		}
		
		String lasttte				=  "TTE Last Observed ";
		len 					=	lasttte.length();
		sb1.replace(0, len, lasttte);
		hex = thrdblck.getTHRDLAST();
		String lasthex = Integer.toHexString(hex);
		String lastnbr = String.valueOf (thrdblck.getTHRDLAST());
		len			=  lastnbr.length() + lasthex.length() + 1;
		lasthex = lasthex + "/" + lastnbr;
		lasthex = lasthex.toUpperCase();
		bgn					= 	sb1.length() - len;
		sb1.replace(bgn,  sb1.length(), lasthex);
		sb1.append(newln);
		mostofit.append(sb1);
		linecnt++;
		sb1.delete(0, sb1.length());
		
		for(int i = 0;i < oneline.length;i++){
			sb1.append(oneline[i]);
		}
		
		
		// The statistics section is complete at this point and is rendered as its own Text node.
		String toDisplay = mostofit.toString();

		Text text	 = new Text();
		text.setText(toDisplay);
		// A monospaced font makes every character the same width, so the dot leaders and
		// right-aligned values line up in columns.
		text.setFont(Font.font ("monospaced", FontWeight.BLACK, 16));

		
		//now do the instruction offset stuff
		
		int instadr = 0;
		// The instruction address depends on the type id: CSGR uses the CSGL value, LMGR uses
		// LMGL, PSWU uses CSGL when CSBG is positive and LMGL otherwise, and any other id leaves
		// it at 0.
		if(thrdblck.getTHRDTPID().equals("CSGR")){
			instadr = thrdblck.getTHRDCSGL();
		}
		if(thrdblck.getTHRDTPID().equals("LMGR")){
			instadr = thrdblck.getTHRDLMGL();
		}
		if(thrdblck.getTHRDTPID().equals("PSWU")){
			if(thrdblck.getTHRDCSBG() > 0){
				instadr = thrdblck.getTHRDCSGL();
			}else{
				instadr = thrdblck.getTHRDLMGL();
				}
		}
		// The address is shown as upper-case hex: 0x1A2B3C becomes x'1A2B3C'. Integer.toHexString
		// treats negative ints as unsigned, so -1 prints as FFFFFFFF.
		String caps = Integer.toHexString(instadr);
		caps = caps.toUpperCase();
		
		
		
		String addr				=  "Instruction address =";
		len 					=	addr.length();
		sb1.replace(0, len, addr);
		// In this section the separator is part of the right-aligned value, so the row, separator
		// included, stays 70 characters long.
		addr = "x'" + caps + "'" + newln;
		len 					=	addr.length();
		bgn					= 	sb1.length() - len;
		sb1.replace(bgn,  sb1.length(), addr);
		// Rows from here go to restofit, which is shown above the statistics.
		restofit.append(sb1);
		sb1.delete(0, sb1.length());
		
		linecnt++;
		for(int i = 0;i < oneline.length;i++){
			sb1.append(oneline[i]);
		}
		
		String wuName				=  "Work Unit = ";
		len 					=	wuName.length();
		sb1.replace(0, len, wuName);
		// The work unit name goes on the right of the row, after the dot leader.
		wuName = thrdblck.getTHRDNAME() + newln;
		len 					=	wuName.length();
		bgn					= 	sb1.length() - len;
		sb1.replace(bgn,  sb1.length(), wuName);
		restofit.append(sb1);
		sb1.delete(0, sb1.length());
		linecnt++;
		

		for(int i = 0;i < oneline.length;i++){
			sb1.append(oneline[i]);
		}

		String lmName				=  "Load Module = ";
		len 					=	lmName.length();
		sb1.replace(0, len, lmName);
		// When isRDFLGEND is set, the note and a second separator are added to the value, so the
		// note prints on its own line after the name, and the combined text is right-aligned as
		// one piece.
		lmName = thrdblck.getTHRDLMNM() + newln;
		if(thrdblck.isRDFLGEND()){
			lmName = lmName + " (Generated name, storage not mapped)" + newln;
		}
		len 					=	lmName.length();
		bgn					= 	sb1.length() - len;
		sb1.replace(bgn,  sb1.length(), lmName);
		restofit.append(sb1);
		sb1.delete(0, sb1.length());
		linecnt++;

		
		for(int i = 0;i < oneline.length;i++){
			sb1.append(oneline[i]);
		}
		// A CSCT parent is skipped to reach its own parent. The load module offset row is written
		// only when the resulting ancestor is an LMOD.
		THRDBLCK mother = thrdblck.getTHRDMTHR();
		if(mother != null){
			if(mother.getTHRDTPID().equals("CSCT")){
				mother = mother.getTHRDMTHR();
			}
			if(mother.getTHRDTPID().equals("LMOD")){
				// The offset is the instruction address minus the load module start: 0x1200 -
				// 0x1000 prints x'200'.
				int lmodOfst = instadr - mother.getTHRDLMBG();
				caps = Integer.toHexString(lmodOfst);
				caps = caps.toUpperCase();
				String lmofst				=  "Load Module offset = ";
				len 					=	lmofst.length();
				sb1.replace(0, len, lmofst);
				lmofst = "x'" + caps + "'" + newln;
				len 					=	lmofst.length();
				bgn					= 	sb1.length() - len;
				sb1.replace(bgn,  sb1.length(), lmofst);
				restofit.append(sb1);
				sb1.delete(0, sb1.length());
				linecnt++;
				
				
				for(int i = 0;i < oneline.length;i++){
					sb1.append(oneline[i]);
				}
			}
		}
		
		
		// The csect row is always written, using the THRDBLCK's own csect name.
		String csctName				=  "Csect = ";
		len 					=	csctName.length();
		sb1.replace(0, len, csctName);
		csctName = thrdblck.getTHRDCSNM() + newln;
		len 					=	csctName.length();
		bgn					= 	sb1.length() - len;
		sb1.replace(bgn,  sb1.length(), csctName);
		restofit.append(sb1);
		sb1.delete(0, sb1.length());
		linecnt++;
		

		
		for(int i = 0;i < oneline.length;i++){
			sb1.append(oneline[i]);
		}
		
		// The csect offset is shown only when the direct parent is a CSCT; it is the instruction
		// address minus that csect's begin address.
		mother = thrdblck.getTHRDMTHR();
		if(mother != null){
			if(mother.getTHRDTPID().equals("CSCT")){
				int csctOfst = instadr - mother.getTHRDCSBG();
				caps = Integer.toHexString(csctOfst);
				caps = caps.toUpperCase();
				String csctofst				=  "Csect offset = ";
				len 					=	csctofst.length();
				sb1.replace(0, len, csctofst);
				csctofst = "x'" + caps + "'" + newln;
				len 					=	csctofst.length();
				bgn					= 	sb1.length() - len;
				sb1.replace(bgn,  sb1.length(), csctofst);
				restofit.append(sb1);
				sb1.delete(0, sb1.length());
				linecnt++;
		
		
			for(int i = 0;i < oneline.length;i++){
				sb1.append(oneline[i]);
			}
			}
		}
		
		String vsloc				=  "Virtual Storage Location = ";
		len 					=	vsloc.length();
		sb1.replace(0, len, vsloc);

		// Each branch compares the address with the next boundary upward. This assumes the APSD
		// boundaries rise in the order CSA, LPA, SQA, nucleus, ESQA, ELPA, ECSA, extended private,
		// and the first boundary above the address names the area.
		APSD apsd = myIPLData.getAPSD();
		// For example, any address below the CSA start is reported as Private Area, and any
		// address at or above the extended private start falls to the last branch.
		if(instadr < apsd.getSDBGCSA()){
			vsloc = "Private Area";
		}else if(instadr < apsd.getSDBGLPA()){
			vsloc = "Common Storage Area(CSA)";
		}else if(instadr < apsd.getSDBGSQA()){
			vsloc = "Pageable Link Pack Area(PLPA)";
		}else if(instadr < apsd.getSDBGNUC()){
			vsloc = "System Queue Area(SQA)";
		}else if(instadr < apsd.getSDBGESQA()){
			vsloc = "Nucleus";
		}else if(instadr < apsd.getSDBGELPA()){
			vsloc = "Extended System Queue Area(ESQA)";
		}else if(instadr < apsd.getSDBGECSA()){
			vsloc = "Extended Pageable Link Pack Area(ELPA)";
		}else if(instadr < apsd.getSDBGEPRV()){
			vsloc = "Extended Common Storage Area(ECSA)";
		}else{
			vsloc = "Extended Private Area";
			}

		String location = vsloc + newln;
		len 					=	location.length();
		bgn					= 	sb1.length() - len;
		sb1.replace(bgn,  sb1.length(), location);
		// The extra separator leaves a blank line between this section and the statistics below
		// it.
		sb1.append(newln);
		restofit.append(sb1);

		sb1.delete(0, sb1.length());
		linecnt++;
		
		for(int i = 0;i < oneline.length;i++){
			sb1.append(oneline[i]);
		}
		
		// The address and name section becomes the second Text node.
		toDisplay = restofit.toString();
		Text text1	 = new Text();
		text1.setText(toDisplay);
		text1.setFont(Font.font ("monospaced", FontWeight.BLACK, 16));
		

			 Insets insets = new Insets(10);
		     VBox vbox6 = new VBox();
		     vbox6.setPadding(insets);
		     // text1 comes first, so the address, names and storage area appear above the
		     // statistics.
		     vbox6.getChildren().addAll(text1,text);
		
		    ScrollPane pswPane= new ScrollPane();

			 pswPane.setBorder (new Border(new BorderStroke(Color.BLACK, BorderStrokeStyle.SOLID, 
					  												CornerRadii.EMPTY, BorderWidths.FULL)));
			 
			 // Four rows are added beyond those counted, as room for padding and the border.
			 linecnt +=4;
			 double wdth = primaryScreenBounds.getWidth();
		     double hgth = primaryScreenBounds.getHeight();
			 // Each row is given 2.5% of the screen height: a 1000-pixel screen with 20 counted
			 // rows gives 25 × 20 + 10 = 510 pixels.
			 hgth = (hgth/100)*2.5;
			 hgth = (hgth * linecnt) + 10;
		    pswPane.setPrefHeight(hgth);
		    pswPane.setMinHeight(hgth);
		    // The width is 37% of the screen width, for example about 710 pixels on a 1920-pixel
		    // screen.
		    wdth = (wdth/100)*37;
		     pswPane.setPrefWidth(wdth);
		     pswPane.setMinWidth(wdth);
			 
		     VBox pswbox = new VBox(vbox6);
		     pswbox.setSpacing(0);
		     pswPane.setContent(pswbox);
	
			 
			 hgth = primaryScreenBounds.getHeight();
			 hgth = (hgth/100) * 1.5;
			 double gap = primaryScreenBounds.getHeight();
			 gap = (gap/100) * 2;
			 hgth += gap;
			 hgth += gap;
			 hgth += gap;
			 hgth += gap;
			 hgth += gap;
			 // The scene height is recomputed with the same per-row formula as the pane, so the
			 // window matches the pane's size.
			 hgth = primaryScreenBounds.getHeight();
			 hgth = (hgth/100) * 2.5;
			 hgth = (hgth * linecnt) + 10;
			 Scene pswScene = new Scene(pswPane, wdth ,hgth);
			 Stage pswStage = new Stage();
			 pswStage.setMinWidth(wdth);
			 pswStage.setMinHeight(hgth);
			 pswStage.setTitle("Event Type at Instruction Offset");
			 pswStage.setScene(pswScene);
		 	  wdth =  primaryScreenBounds.getWidth();
		 	  // The window's right edge is placed 5 pixels in from the screen's right edge: 1920 -
		 	  // 710.4 - 5 = 1204.6.
		 	  double setx = wdth - (pswScene.getWidth()) - 5;
		 	  hgth = primaryScreenBounds.getHeight();
		 	  // The top of the window sits at half the screen height.
		 	  double sety = ((hgth/100) *50);
			  pswStage.setX(setx);
			  pswStage.setY(sety);
			  pswStage.toFront();

		
		// The registration object is always built but is added only when the THRDBLCK's
		// isAddtostgs flag is set.
		OpenStages thisOpenStage = new OpenStages(5,"SORC",pswStage,myAPAS);
		if(thrdblck.isAddtostgs()){
			thisOpenStage.addNewStage(thisOpenStage);
		}
			// The close handler checks the same flag before calling killemAll, so teardown runs
			// only for stages that were added.
			pswStage.setOnCloseRequest(new EventHandler<WindowEvent>() {  
	    	  @Override
	    	   public void handle(WindowEvent event) {
	    		   if (thrdblck.isAddtostgs()){
	    			   thisOpenStage.killemAll(thisOpenStage);
	    		   }
	    		   
			  }
			});
			// Blocks until the user closes the window, so buildDisplay returns only after the
			// display is dismissed.
			pswStage.showAndWait();

	}// end buildDisplay

}//end class
