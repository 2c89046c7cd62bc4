package com.ZENVALIX;

import java.util.HashMap;

public class DB2ANCHR {

    private String  DB2ASSNM;       // SSID of the DB2 subsystem
    private String  DB2AVRSN;       // DB2 version/release
    private String  DB2APC;         // DB2 plan for ZXPF
    private MEPHEAD DB2AMEPH;       // MEPH address
    private HashMap<Integer, MEPL>MEPLMAP;  // MEPL map table
    private int     MEPLtot;              // MEPL total added to map table
    private DB2ANTRY DB2NTRYS;      // DB2ANTRY chain head

    // Constructor
    public DB2ANCHR(String DB2ASSNM, String DB2AVRSN) {
        this.DB2ASSNM = DB2ASSNM;
        this.DB2AVRSN = DB2AVRSN;

        MEPLMAP=new HashMap<Integer, MEPL> ();

    }

    // Getter for MEPH address
    public MEPHEAD getDB2AMEPH() {
        return DB2AMEPH;
    }

    // Setter for MEPH address
    public void setDB2AMEPH(MEPHEAD DB2AMEPH) {
        this.DB2AMEPH = DB2AMEPH;
    }

    // Getter for DB2ANTRY chain head
    public DB2ANTRY getDB2NTRYS() {
        return DB2NTRYS;
    }

    // Add a DB2ANTRY to the end of the chain
    public void addToDB2NTRYS(DB2ANTRY db2antry) {

        DB2ANTRY frstdb2antry = DB2NTRYS;

        // Adding the first in chain
        if(frstdb2antry == null){

            DB2NTRYS=db2antry;
            return;

        }

        // Stop at end of chain
        DB2ANTRY nextdb2antry=frstdb2antry.getDB2ANEXT();

        while(nextdb2antry != null){

            frstdb2antry=nextdb2antry;
            nextdb2antry=nextdb2antry.getDB2ANEXT();

        }

        // Add this to the end of the chain
        frstdb2antry.setDB2ANEXT(db2antry);

    }

    // Add this to the MEPL map
    public void addToMEPLMap(MEPL mepl){

        // Adding to map where one page can have multiple MEPLs
        MEPLtot++;

        int lowaddr=mepl.getMEPLEPLO();

        int highaddr=mepl.getMEPLEPHI();

        // If the high address is not above the low one, no page is mapped, although the total is
        // still counted.
        while(lowaddr<highaddr){

            // Integer division gives the page number. Negative addresses round toward zero, so -1
            // and 1 both map to page 0.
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

            if(prev != mepl) prev.setMEPLNEXT(mepl);

            lowaddr=(page+1)*4096;

        }

    }

    // Getter for MEPL total
    public int getMEPLtot() {
        return MEPLtot;
    }

    // Getter for MEPL by page address
    public MEPL getMEPL(int page){

        int index=page/4096;

        MEPL mepl=MEPLMAP.get(index);

        return mepl;

    }

    // Getter for DB2 name
    public String getDB2ASSNM() {
        return DB2ASSNM;
    }

    // Getter for DB2ANTRY entry for an ASID
    public DB2ANTRY getDB2ANTRY(String asid) {

        DB2ANTRY db2ANTRY=DB2NTRYS;
        while(db2ANTRY != null){

            if(asid.equals(db2ANTRY.getDB2AASID()))return db2ANTRY;
            db2ANTRY=db2ANTRY.getDB2ANEXT();

        }

        return null;

    }

    // Getter for ASID
    public String getDB2ASID(String asid) {

        DB2ANTRY db2ANTRY=DB2NTRYS;
        while(db2ANTRY != null){

            if(asid.equals(db2ANTRY.getDB2AASID()))return db2ANTRY.getDB2AASID();
            db2ANTRY=db2ANTRY.getDB2ANEXT();

        }

        return null;

    }

    // Getter for DB2 plan name
    public String getDB2APC() {
        return DB2APC;
    }

    // Setter for DB2 plan name
    public void setDB2APC(String DB2APC) {
        this.DB2APC = DB2APC;
    }

}
