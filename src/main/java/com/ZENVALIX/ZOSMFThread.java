/*
 * Runs as a named worker thread in a given thread group. When started, it registers itself with
 * the shared APPD instance, logs a start message and installs an uncaught-exception handler that
 * reports failures to the main panel and the log. newURL separately sends the bytes held in out as
 * the body of an HTTP POST to a given address, after installing a cookie manager as the JVM-wide
 * default handler.
 */
package com.ZENVALIX;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import javafx.scene.control.PasswordField;


public class ZOSMFThread extends Thread {
	
	URL newurl = null;
	URLConnection con = null;
	APPD myAPPD;
	LogTask myLogTask;
	Thread myThread;
	/**
	 * Request body for newURL; it must hold a non-null array before newURL reaches the write step,
	 * since the whole array, offset 0 to its length, is written.
	 */
	byte[] out;
	ZOSMFWork zosmfWork;
	Panel1 panel1;
	String myThreadName;
	
    public ZOSMFThread(String name,ThreadGroup tg){
        super(tg,name);
    }
	
	@Override
	public void run() {
        myAPPD = APPD.getInstance();
        myLogTask = myAPPD.getLogTask();
        
        myThread = Thread.currentThread();
        panel1 = myAPPD.getThePanel1();
        
        myAPPD.addPullThreads("add",myThread);
      
        // Message template 92 carries an &THREAD placeholder, which is replaced with this class's
        // name before the message is logged.
        String logMsg = myLogTask.getMessages(92);
        logMsg = logMsg.replace("&THREAD","ZOSMFThread");                             
        myLogTask.writMessage(logMsg);

        myThreadName = Thread.currentThread().getName();

        
		// The handler runs when this thread ends with an uncaught throwable. It shows a dialog on
		// the main panel, logs the message and one line per stack frame, and flushes so those
		// lines reach the log file before APPD's terminate flag is set.
		myThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() { 
			@Override 
			public void uncaughtException(Thread t, Throwable ex) { 
				String title = "Uncaught exception"; 
                String header = Thread.currentThread().getName();                        
                String errorMsg = ex.getMessage(); 
                 
                panel1.backGroundThreadError(title,header,errorMsg); 
                myLogTask.writMessage(errorMsg); 
                 
                StackTraceElement[] stack = ex.getStackTrace();
                for (int i=0;i<stack.length;i++) {
                	String traceInfo = stack[i].getClassName()+"."+stack[i].getMethodName()+":"+
                			stack[i].getFileName()+":"+stack[i].getLineNumber();
                	myLogTask.writMessage(traceInfo);
                }
                
                myLogTask.flushLogFile();
                myAPPD.setTerminate(true); 
			} 
		 }); 
	}

	public void newURL(String url) {


        URLConnection urlConnection = null;
        
        PasswordField pwf = new PasswordField();


        try {
        newurl = new URL(url);
        } catch (MalformedURLException mf) {
        	return;
        }
        	// CookieHandler.setDefault replaces the handler for the whole JVM, so each call of
        	// newURL starts a fresh, empty cookie store that later connections in any thread also
        	// use.
        	CookieManager cookieManager = new CookieManager();
        	
        	CookieHandler.setDefault(cookieManager);

        	CookieStore cookieStore = cookieManager.getCookieStore();

        	try {
        		con = newurl.openConnection();
        	} catch (IOException exc) {}
        	
            // newURL only works with http or https addresses, because the connection is cast to
            // HttpURLConnection here.
            HttpURLConnection http = (HttpURLConnection)con;
            
            try {
            	http.setRequestMethod("POST");
        	} catch (ProtocolException exc) {}

            //Specify that we will send output
            http.setDoOutput(true);

            // connect
        	try {
        		// setDoOutput has to come before connect, since output cannot be enabled once the
        		// connection is open.
        		http.connect();
        	} catch (IOException exc) {}

            //extract all cookies
        	List<HttpCookie> cookies = cookieStore.getCookies();
        	for (int i=0;i<cookies.size();i++) {
        		HttpCookie cookie = cookies.get(i);
        	}

        	//Write the request body to the output stream of the remote connection
        	try(OutputStream os = http.getOutputStream()) {
        		os.write(out,0,out.length);
        	} catch (IOException exc) {}

        	// Opening the input stream completes the exchange and reads the response status;
        	// try-with-resources then closes the stream without reading the body.
        	try (InputStream in = http.getInputStream()) {
        	} catch (IOException exc) {}

	}
}
