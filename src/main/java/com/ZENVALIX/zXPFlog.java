/*
 * Each new zXPFlog creates a zXPFlogs folder under the user directory if it is missing. It then
 * creates a new file there named with the pattern zXPFlog.yyyyMMdd_HHmmss.txt and opens a writer
 * on it. writzXPFLog appends one line per call to that file.
 */
package com.ZENVALIX;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class zXPFlog {
    
    private static zXPFlog instance = null;
    private String fileName;
    private String dirName;
    /**
     * The writer is static, so it is shared by all instances. Constructing a new instance points
     * every instance at the newest file.
     */
    private static FileWriter  myFileWriter = null;
    private static String newln;
    private static String logMsg;
    private APPD myAPPD = APPD.getInstance();
    private LogTask myLogTask = myAPPD.getLogTask();
    
    
    public zXPFlog(String filename) {    
        this.fileName = filename;
        newln = System.getProperty("line.separator");
        String ldt = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
        dirName = myAPPD.getUserDir() + File.separator + "zXPFlogs";
        File dir = new File(dirName);
        if (!dir.isDirectory()) {
            // mkdir creates only this last folder, so it does nothing if the user directory itself
            // is missing.
            dir.mkdir();
        }
        String newFileName = dirName + File.separator;
        newFileName+= "zXPFlog." + ldt + ".txt";
        try {
            File file = new File(newFileName);
            file.createNewFile();
            myFileWriter = new FileWriter (file);
        } catch (IOException e) {          
            System.out.println("Could not create zXPF Log File");
            APPD.getInstance();
            e.printStackTrace();
        }
    }

    public void writzXPFLog(String zXPFLogMsg) {   
        try {           
            logMsg = zXPFLogMsg;
            logMsg += newln;
            // The line separator is added and the writer is flushed on every call, so each message
            // reaches the file before the method returns.
            myFileWriter.write(logMsg);
            myFileWriter.flush();   
        } catch(IOException e) {
            // A write failure is reported through the LogTask and sets APPD's terminate flag.
            String logMsg = e.getMessage().toString();
            myLogTask.writMessage(logMsg);
            myAPPD.setTerminate(true);
        }
    }
}
