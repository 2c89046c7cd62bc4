package com.ZENVALIX;

import java.util.HashMap;

public class DB2ANTRY {

    private String    DB2ANAME;   // Name of DB2ANTRY
    private DB2ANTRY  DB2ANEXT;   // Next DB2ANTRY in chain
    private String    DB2AASID;   // ASID for this entry
    private String    DB2ATP;     // Monitor timer pop yes/no
    private String    DB2ATPMS="MS"; // Default MS table pops
    private String    DB2ATPM1="DB"; // Pops to DB2 chkpt prg
    private String    DB2ATPDI="DI"; // Pops to DB2DIST monitor
    private String    DB2ATPSP="SP"; // TPops to DB2SPAS task
    private HashMap<Integer, MEPL>MEPLMAP;  // MEPL map table
    private int       MEPLtot;              // MEPL total added to map table
    private LogTask myLogTask;       // LogTask object
    private APPD myAPPD;             // APPD object

    // Constructor
    public DB2ANTRY(String DB2ANAME, DB2ANTRY DB2ANEXT, String DB2AASID, String DB2ATP) {

        this.DB2ANAME = DB2ANAME;
        this.DB2ANEXT = DB2ANEXT;
        this.DB2AASID = DB2AASID;
        this.DB2ATP = DB2ATP;

        MEPLMAP=new HashMap<Integer, MEPL> ();

        myAPPD=APPD.getInstance();

        myLogTask=myAPPD.getLogTask();

    }

    public String getDB2ANAME() {
        return DB2ANAME;
    }

    public void setDB2ANAME(String DB2ANAME) {
        this.DB2ANAME = DB2ANAME;
    }

    public String getDB2AASID() {
        return DB2AASID;
    }

    public void setDB2AASID(String DB2AASID) {
        this.DB2AASID = DB2AASID;
    }

    public String getDB2ATP() {
        return DB2ATP;
    }

    public void setDB2ATP(String DB2ATP) {
        this.DB2ATP = DB2ATP;
    }

    public DB2ANTRY getDB2ANEXT() {
        return DB2ANEXT;
    }

    public void setDB2ANEXT(DB2ANTRY DB2ANEXT) {
        this.DB2ANEXT = DB2ANEXT;
    }

    // Getter for MEPL by page address
    public MEPL getMEPL(int page){

        int index=page/4096;

        MEPL mepl=MEPLMAP.get(index);

        return mepl;

    }

    // Add this to the MEPL map
    public void addToMEPLMap(MEPL mepl){

        // Adding to map where one page can have multiple MEPLs
        MEPLtot++;

        int lowaddr=mepl.getMEPLEPLO();

        int highaddr=mepl.getMEPLEPHI();

        // Each step moves the cursor to the start of the next page. A range ending partway into a
        // page still registers that page.
        while(lowaddr<highaddr){

            int page=lowaddr/4096;

            // Assign the address of this MEPL to its page within the map
            MEPL isthere=MEPLMAP.get(page);

            // If nothing in this slot
            if(isthere == null){

                MEPLMAP.put(page,mepl);

                lowaddr=(page+1)*4096; // Bump pointers
                continue;

            }

            // If nothing in this chain
            MEPL next=isthere.getMEPLNEXT();
            if(next == null){

                isthere.setMEPLNEXT(mepl);

                lowaddr=(page+1)*4096;
                continue;

            }

            // Else go to end of chain and add to it
            MEPL prev=next;

            while(next != null){

                prev=next;
                next=next.getMEPLNEXT();

            }

            if(prev != mepl){
                prev.setMEPLNEXT(mepl);
            }

            lowaddr=(page+1)*4096;

        }

    }

    // Getter for MEPL total
    public int getMEPLtot() {
        return MEPLtot;
    }

}
