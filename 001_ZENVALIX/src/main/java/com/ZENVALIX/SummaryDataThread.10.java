package com.ZENVALIX;

public class SummaryDataThread extends Thread {
    private long elaps;             //elapsed
    private String crntPASN;        //crnt PASN
    private APAS myAPAS;
    private LogTask myLogTask;
    private THRDBLCK crntWUTHRDBLCK;
    private TTE newTTE;
    private APPD myAPPD;
    //
    private APSQL apsql;
    private APSQLTXT apsqltxt;
    private SQLDesc sqlDesc;

    /*------------------------------------------------------------
    *    this method logs a summary line for the work unit (elapsed
    *    time, trace entry, PASN, InDB2), then a second line with
    *    the current DBRM and, below it, the current SQL statement
    *    with its elapsed time and the SQL text looked up by SQLTKN.
    *------------------------------------------------------------*/
    private void logSQL(PFD2 wuPFD2) {
        String type;   //TTE type
        StringBuilder sb = new StringBuilder("Work Unit=");
        String wu = this.myAPPD.getLogWU();
        sb.append(wu);
        elaps = wuPFD2.getPFD2ELAP();
        sb.append(",Elapsed =" + this.myAPPD.formatTime(elaps));
        //-------
        sb.append(",TTE=");
        int tte = this.newTTE.getTTEPFXNB();
        sb.append(tte);
        // Same value as tte, logged again in hex; for example 26 is appended as 26(1a).
        int hex = this.newTTE.getTTEPFXNB();
        String hexnbr = Integer.toHexString(hex);
        sb.append("(" + hexnbr + ")");
        sb.append(",TTE Type=");
        type = this.newTTE.getTTETYPE();
        sb.append(type);
        sb.append(",PASN=");
        sb.append(this.crntPASN);
        // Only trace entry types 21-23 carry a PC number and return address, and only 32-34 carry
        // a return address; other types add nothing here.
        switch (type) {
            case "21":
            case "22":
            case "23":
                sb.append(",PC=" + this.newTTE.getPCNMBR());
                String rtnaddr = Integer.toString(newTTE.getPCRTNAD());
                sb.append(",Rtn addr=" + rtnaddr);
                break;
            case "32":
            case "33":
            case "34":
                rtnaddr = Integer.toString(this.newTTE.getPRRTNAD());
                sb.append(",Rtn addr =" + rtnaddr);
                break;
            default:
                break;
        }
        sb.append(",InDB2=");
        if (this.crntWUTHRDBLCK.isRDS2NDB2()) {
            sb.append("true");
        } else {
            sb.append("false");
        }
        String logmsg = sb.toString();
        this.myLogTask.writMessage(logmsg);
        // The builder is reused for the second line, so it must be emptied after the summary line
        // is written or that line would be logged again.
        sb.delete(0, sb.length());
        //-------
        //DBRM=
        //Elapsed=
        //-------
        PFD2 dbrmPFD2 = wuPFD2.getPFD2CRNT();
        if (dbrmPFD2 != null) {
            sb.append("DBRM=");
            sb.append(dbrmPFD2.getPFD2DBNM());
            elaps = dbrmPFD2.getPFD2ELAP();
            sb.append(",Elapsed =" + this.myAPPD.formatTime(elaps));
            //-------
            // SQL=
            // SC Elapsed
            // SQL text from SQLTKN
            //-------
            PFD2 scPFD2 = dbrmPFD2.getPFD2CRNT();
            if (scPFD2 != null) {
                String sttp = scPFD2.getPFD2STTP(); //rdi cde
                // The raw statement type code is mapped to a readable name and trimmed before
                // logging.
                type = sqlDesc.getSqlRDIdesc(sttp); //descriptive
                type = type.trim();
                sb.append(", SQL=" + type);
                elaps = scPFD2.getPFD2ELAP();
                sb.append(",Elapsed =" + this.myAPPD.formatTime(elaps));
                //-------
                int sqltkn = scPFD2.getPFD2SQLT(); //get SQLTKN
                // Only a positive SQLTKN is looked up; zero or negative skips the text, leaving
                // the SQL type and elapsed time alone.
                if (sqltkn > 0) {
                    sb.append(",");
                    // These locals shadow the apsql and apsqltxt fields, so the fields are never
                    // set here.
                    APSQL apsql = this.myAPAS.getBySQTK(sqltkn);
                    APSQLTXT apsqltxt = apsql.getAPSQTEXT();
                    sb.append(apsqltxt.getText());
                }
            }
        }
        //-------
        if (sb.length() > 0) {
            logmsg = sb.toString();
            this.myLogTask.writMessage(logmsg);
        }
    }

    /*--------------------------------------------------
    *     this method checks to see if the message buffer
    *     is longer than 100 characters.  If so, it writes
    *     the buffer to the LogFile and clears it
    *--------------------------------------------------*/
    private void chckLngh(StringBuilder TTE) {
        if (TTE.length() > 100) {
            String TT = TTE.toString();
            this.myLogTask.writMessage(TT);
            TTE.delete(0, TTE.length());
        }
    }

    public TTE getNewTTE() {
        return this.newTTE;
    }
}
