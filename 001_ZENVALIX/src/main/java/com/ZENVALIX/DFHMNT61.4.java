package com.ZENVALIX;

// Holds paired elapsed-time and count fields for timer statistics,
// with a getter and setter for each pair.
public class DFHMNT61 {

    private long TMRTSHWTELPS;
    private int TMRTSHWTCNT;
    private long TMRSYWTTELPS;
    private int TMRSYWTTCNT;
    private long TMRRRSWTELPS;
    private int TMRRRSWTCNT;
    private long TMRRTRWTELPS;
    private int TMRRTRWTCNT;
    private long TMRSYDLYELPS;
    private int TMRSYDLYCNT;
    private long TMRSOWTELPS;
    private int TMRSOWTCNT;
    private long TMRCDTWTELPS;
    private int TMRCDTWTCNT;

    private long TMRJVMTELPS;
    private int TMRJVMTCNT;
    private long TMRJVMSELPS;
    private int TMRJVMSCNT;
    private long TMRIMSWTELPS;
    private int TMRIMSWTCNT;
    private long TMRSOOWTELPS;
    private int TMRSOOWTCNT;
    private long TMRRQRWTELPS;
    private int TMRRQRWTCNT;
    private long TMRRQPWTELPS;
    private int TMRRQPWTCNT;
    private long TMROIDWTELPS;
    private int TMROIDWTCNT;
    private long TMRJVMITELPS;
    private int TMRJVMITCNT;
    private long TMRJVMRTELPS;
    private int TMRJVMRTCNT;
    private long TMRPTPWTELPS;
    private int TMRPTPWTCNT;
    private long TMRDSCWTELPS;
    private int TMRDSCWTCNT;
    private long TMRISWTELPS;
    private int TMRISWTCNT;
    private long TMRJSTWTELPS;
    private int TMRJSTWTCNT;
    private long TMRMQASTELPS;
    private int TMRMQASTCNT;
    private long TMRTDILWELPS;
    private int TMRTDILWCNT;
    private long TMRTDELWELPS;
    private int TMRTDELWCNT;
    private long TMRRODLYELPS;
    private int TMRRODLYCNT;
    private long TMRSODLYELPS;
    private int TMRSODLYCNT;
    private long TMRRDQWTELPS;
    private int TMRRDQWTCNT;
    private long TMRCONWTELPS;
    private int TMRCONWTCNT;
    private long TMRMQGWTELPS;
    private int TMRMQGWTCNT;
    private long TMRISAWTELPS;
    private int TMRISAWTCNT;
    private long TMRTCAWTELPS;
    private int TMRTCAWTCNT;
    private long TMRDSAWTELPS;
    private int TMRDSAWTCNT;
    private long TMRASFWTELPS;
    private int TMRASFWTCNT;
    private long TMRASRWTELPS;
    private int TMRASRWTCNT;
    private long TMRURIOPELPS;
    private int TMRURIOPCNT;
    private long TMRURIRCELPS;
    private int TMRURIRCCNT;
    private long TMRURISNELPS;
    private int TMRURISNCNT;
    private long TMRWSINVELPS;
    private int TMRWSINVCNT;

    private long TMRXSVPWELPS;
    private int TMRXSVPWCNT;
    private long TMRXSVKEELPS;
    private int TMRXSVKECNT;
    private long TMRXSVBAELPS;
    private int TMRXSVBACNT;
    private long TMRXSVJWELPS;
    private int TMRXSVJWCNT;
    private long TMRSMMWTELPS;
    private int TMRSMMWTCNT;

    public long getTMRTSHWTELPS() {
        return TMRTSHWTELPS;
    }

    public void setTMRTSHWTELPS(long TMRTSHWTELPS) {
        this.TMRTSHWTELPS = TMRTSHWTELPS;
    }

    public int getTMRTSHWTCNT() {
        return TMRTSHWTCNT;
    }

    public void setTMRTSHWTCNT(int TMRTSHWTCNT) {
        this.TMRTSHWTCNT = TMRTSHWTCNT;
    }

    public long getTMRSYWTTELPS() {
        return TMRSYWTTELPS;
    }

    public void setTMRSYWTTELPS(long TMRSYWTTELPS) {
        this.TMRSYWTTELPS = TMRSYWTTELPS;
    }

    public int getTMRSYWTTCNT() {
        return TMRSYWTTCNT;
    }

    public void setTMRSYWTTCNT(int TMRSYWTTCNT) {
        this.TMRSYWTTCNT = TMRSYWTTCNT;
    }

    public long getTMRRRSWTELPS() {
        return TMRRRSWTELPS;
    }

    public void setTMRRRSWTELPS(long TMRRRSWTELPS) {
        this.TMRRRSWTELPS = TMRRRSWTELPS;
    }

    public int getTMRRRSWTCNT() {
        return TMRRRSWTCNT;
    }

    public void setTMRRRSWTCNT(int TMRRRSWTCNT) {
        this.TMRRRSWTCNT = TMRRRSWTCNT;
    }

    public long getTMRRTRWTELPS() {
        return TMRRTRWTELPS;
    }

    public void setTMRRTRWTELPS(long TMRRTRWTELPS) {
        this.TMRRTRWTELPS = TMRRTRWTELPS;
    }

    public int getTMRRTRWTCNT() {
        return TMRRTRWTCNT;
    }

    public void setTMRRTRWTCNT(int TMRRTRWTCNT) {
        this.TMRRTRWTCNT = TMRRTRWTCNT;
    }

    public long getTMRSYDLYELPS() {
        return TMRSYDLYELPS;
    }

    public void setTMRSYDLYELPS(long TMRSYDLYELPS) {
        this.TMRSYDLYELPS = TMRSYDLYELPS;
    }

    public int getTMRSYDLYCNT() {
        return TMRSYDLYCNT;
    }

    public void setTMRSYDLYCNT(int TMRSYDLYCNT) {
        this.TMRSYDLYCNT = TMRSYDLYCNT;
    }

    public long getTMRSOWTELPS() {
        return TMRSOWTELPS;
    }

    public void setTMRSOWTELPS(long TMRSOWTELPS) {
        this.TMRSOWTELPS = TMRSOWTELPS;
    }

    public int getTMRSOWTCNT() {
        return TMRSOWTCNT;
    }

    public void setTMRSOWTCNT(int TMRSOWTCNT) {
        this.TMRSOWTCNT = TMRSOWTCNT;
    }

    public long getTMRCDTWTELPS() {
        return TMRCDTWTELPS;
    }

    public void setTMRCDTWTELPS(long TMRCDTWTELPS) {
        this.TMRCDTWTELPS = TMRCDTWTELPS;
    }

    public int getTMRCDTWTCNT() {
        return TMRCDTWTCNT;
    }

    public void setTMRCDTWTCNT(int TMRCDTWTCNT) {
        this.TMRCDTWTCNT = TMRCDTWTCNT;
    }

    public long getTMRJVMTELPS() {
        return TMRJVMTELPS;
    }

    public void setTMRJVMTELPS(long TMRJVMTELPS) {
        this.TMRJVMTELPS = TMRJVMTELPS;
    }

    public int getTMRJVMTCNT() {
        return TMRJVMTCNT;
    }

    public void setTMRJVMTCNT(int TMRJVMTCNT) {
        this.TMRJVMTCNT = TMRJVMTCNT;
    }

    public long getTMRJVMSELPS() {
        return TMRJVMSELPS;
    }

    public void setTMRJVMSELPS(long TMRJVMSELPS) {
        this.TMRJVMSELPS = TMRJVMSELPS;
    }

    public int getTMRJVMSCNT() {
        return TMRJVMSCNT;
    }

    public void setTMRJVMSCNT(int TMRJVMSCNT) {
        this.TMRJVMSCNT = TMRJVMSCNT;
    }

    public long getTMRIMSWTELPS() {
        return TMRIMSWTELPS;
    }

    public void setTMRIMSWTELPS(long TMRIMSWTELPS) {
        this.TMRIMSWTELPS = TMRIMSWTELPS;
    }

    public int getTMRIMSWTCNT() {
        return TMRIMSWTCNT;
    }

    public void setTMRIMSWTCNT(int TMRIMSWTCNT) {
        this.TMRIMSWTCNT = TMRIMSWTCNT;
    }

    public long getTMRSOOWTELPS() {
        return TMRSOOWTELPS;
    }

    public void setTMRSOOWTELPS(long TMRSOOWTELPS) {
        this.TMRSOOWTELPS = TMRSOOWTELPS;
    }

    public int getTMRSOOWTCNT() {
        return TMRSOOWTCNT;
    }

    public void setTMRSOOWTCNT(int TMRSOOWTCNT) {
        this.TMRSOOWTCNT = TMRSOOWTCNT;
    }

    public long getTMRRQRWTELPS() {
        return TMRRQRWTELPS;
    }

    public void setTMRRQRWTELPS(long TMRRQRWTELPS) {
        this.TMRRQRWTELPS = TMRRQRWTELPS;
    }

    public int getTMRRQRWTCNT() {
        return TMRRQRWTCNT;
    }

    public void setTMRRQRWTCNT(int TMRRQRWTCNT) {
        this.TMRRQRWTCNT = TMRRQRWTCNT;
    }

    public long getTMRRQPWTELPS() {
        return TMRRQPWTELPS;
    }

    public void setTMRRQPWTELPS(long TMRRQPWTELPS) {
        this.TMRRQPWTELPS = TMRRQPWTELPS;
    }

    public int getTMRRQPWTCNT() {
        return TMRRQPWTCNT;
    }

    public void setTMRRQPWTCNT(int TMRRQPWTCNT) {
        this.TMRRQPWTCNT = TMRRQPWTCNT;
    }

    public long getTMROIDWTELPS() {
        return TMROIDWTELPS;
    }

    public void setTMROIDWTELPS(long TMROIDWTELPS) {
        this.TMROIDWTELPS = TMROIDWTELPS;
    }

    public int getTMROIDWTCNT() {
        return TMROIDWTCNT;
    }

    public void setTMROIDWTCNT(int TMROIDWTCNT) {
        this.TMROIDWTCNT = TMROIDWTCNT;
    }

    public long getTMRJVMITELPS() {
        return TMRJVMITELPS;
    }

    public void setTMRJVMITELPS(long TMRJVMITELPS) {
        this.TMRJVMITELPS = TMRJVMITELPS;
    }

    public int getTMRJVMITCNT() {
        return TMRJVMITCNT;
    }

    public void setTMRJVMITCNT(int TMRJVMITCNT) {
        this.TMRJVMITCNT = TMRJVMITCNT;
    }

    public long getTMRJVMRTELPS() {
        return TMRJVMRTELPS;
    }

    public void setTMRJVMRTELPS(long TMRJVMRTELPS) {
        this.TMRJVMRTELPS = TMRJVMRTELPS;
    }

    public int getTMRJVMRTCNT() {
        return TMRJVMRTCNT;
    }

    public void setTMRJVMRTCNT(int TMRJVMRTCNT) {
        this.TMRJVMRTCNT = TMRJVMRTCNT;
    }

    public long getTMRPTPWTELPS() {
        return TMRPTPWTELPS;
    }

    public void setTMRPTPWTELPS(long TMRPTPWTELPS) {
        this.TMRPTPWTELPS = TMRPTPWTELPS;
    }

    public int getTMRPTPWTCNT() {
        return TMRPTPWTCNT;
    }

    public void setTMRPTPWTCNT(int TMRPTPWTCNT) {
        this.TMRPTPWTCNT = TMRPTPWTCNT;
    }

    public long getTMRDSCWTELPS() {
        return TMRDSCWTELPS;
    }

    public void setTMRDSCWTELPS(long TMRDSCWTELPS) {
        this.TMRDSCWTELPS = TMRDSCWTELPS;
    }

    public int getTMRDSCWTCNT() {
        return TMRDSCWTCNT;
    }

    public void setTMRDSCWTCNT(int TMRDSCWTCNT) {
        this.TMRDSCWTCNT = TMRDSCWTCNT;
    }

    public long getTMRISWTELPS() {
        return TMRISWTELPS;
    }

    public void setTMRISWTELPS(long TMRISWTELPS) {
        this.TMRISWTELPS = TMRISWTELPS;
    }

    public int getTMRISWTCNT() {
        return TMRISWTCNT;
    }

    public void setTMRISWTCNT(int TMRISWTCNT) {
        this.TMRISWTCNT = TMRISWTCNT;
    }

    public long getTMRJSTWTELPS() {
        return TMRJSTWTELPS;
    }

    public void setTMRJSTWTELPS(long TMRJSTWTELPS) {
        this.TMRJSTWTELPS = TMRJSTWTELPS;
    }

    public int getTMRJSTWTCNT() {
        return TMRJSTWTCNT;
    }

    public void setTMRJSTWTCNT(int TMRJSTWTCNT) {
        this.TMRJSTWTCNT = TMRJSTWTCNT;
    }

    public long getTMRMQASTELPS() {
        return TMRMQASTELPS;
    }

    public void setTMRMQASTELPS(long TMRMQASTELPS) {
        this.TMRMQASTELPS = TMRMQASTELPS;
    }

    public int getTMRMQASTCNT() {
        return TMRMQASTCNT;
    }

    public void setTMRMQASTCNT(int TMRMQASTCNT) {
        this.TMRMQASTCNT = TMRMQASTCNT;
    }

    public long getTMRTDILWELPS() {
        return TMRTDILWELPS;
    }

    public void setTMRTDILWELPS(long TMRTDILWELPS) {
        this.TMRTDILWELPS = TMRTDILWELPS;
    }

    public int getTMRTDILWCNT() {
        return TMRTDILWCNT;
    }

    public void setTMRTDILWCNT(int TMRTDILWCNT) {
        this.TMRTDILWCNT = TMRTDILWCNT;
    }

    public long getTMRTDELWELPS() {
        return TMRTDELWELPS;
    }

    public void setTMRTDELWELPS(long TMRTDELWELPS) {
        this.TMRTDELWELPS = TMRTDELWELPS;
    }

    public int getTMRTDELWCNT() {
        return TMRTDELWCNT;
    }

    public void setTMRTDELWCNT(int TMRTDELWCNT) {
        this.TMRTDELWCNT = TMRTDELWCNT;
    }

    public long getTMRRODLYELPS() {
        return TMRRODLYELPS;
    }

    public void setTMRRODLYELPS(long TMRRODLYELPS) {
        this.TMRRODLYELPS = TMRRODLYELPS;
    }

    public int getTMRRODLYCNT() {
        return TMRRODLYCNT;
    }

    public void setTMRRODLYCNT(int TMRRODLYCNT) {
        this.TMRRODLYCNT = TMRRODLYCNT;
    }

    public long getTMRSODLYELPS() {
        return TMRSODLYELPS;
    }

    public void setTMRSODLYELPS(long TMRSODLYELPS) {
        this.TMRSODLYELPS = TMRSODLYELPS;
    }

    public int getTMRSODLYCNT() {
        return TMRSODLYCNT;
    }

    public void setTMRSODLYCNT(int TMRSODLYCNT) {
        this.TMRSODLYCNT = TMRSODLYCNT;
    }

    public long getTMRRDQWTELPS() {
        return TMRRDQWTELPS;
    }

    public void setTMRRDQWTELPS(long TMRRDQWTELPS) {
        this.TMRRDQWTELPS = TMRRDQWTELPS;
    }

    public int getTMRRDQWTCNT() {
        return TMRRDQWTCNT;
    }

    public void setTMRRDQWTCNT(int TMRRDQWTCNT) {
        this.TMRRDQWTCNT = TMRRDQWTCNT;
    }

    public long getTMRCONWTELPS() {
        return TMRCONWTELPS;
    }

    public void setTMRCONWTELPS(long TMRCONWTELPS) {
        this.TMRCONWTELPS = TMRCONWTELPS;
    }

    public int getTMRCONWTCNT() {
        return TMRCONWTCNT;
    }

    public void setTMRCONWTCNT(int TMRCONWTCNT) {
        this.TMRCONWTCNT = TMRCONWTCNT;
    }

    public long getTMRMQGWTELPS() {
        return TMRMQGWTELPS;
    }

    public void setTMRMQGWTELPS(long TMRMQGWTELPS) {
        this.TMRMQGWTELPS = TMRMQGWTELPS;
    }

    public int getTMRMQGWTCNT() {
        return TMRMQGWTCNT;
    }

    public void setTMRMQGWTCNT(int TMRMQGWTCNT) {
        this.TMRMQGWTCNT = TMRMQGWTCNT;
    }

    public long getTMRISAWTELPS() {
        return TMRISAWTELPS;
    }

    public void setTMRISAWTELPS(long TMRISAWTELPS) {
        this.TMRISAWTELPS = TMRISAWTELPS;
    }

    public int getTMRISAWTCNT() {
        return TMRISAWTCNT;
    }

    public void setTMRISAWTCNT(int TMRISAWTCNT) {
        this.TMRISAWTCNT = TMRISAWTCNT;
    }

    public long getTMRTCAWTELPS() {
        return TMRTCAWTELPS;
    }

    public void setTMRTCAWTELPS(long TMRTCAWTELPS) {
        this.TMRTCAWTELPS = TMRTCAWTELPS;
    }

    public int getTMRTCAWTCNT() {
        return TMRTCAWTCNT;
    }

    public void setTMRTCAWTCNT(int TMRTCAWTCNT) {
        this.TMRTCAWTCNT = TMRTCAWTCNT;
    }

    public long getTMRDSAWTELPS() {
        return TMRDSAWTELPS;
    }

    public void setTMRDSAWTELPS(long TMRDSAWTELPS) {
        this.TMRDSAWTELPS = TMRDSAWTELPS;
    }

    public int getTMRDSAWTCNT() {
        return TMRDSAWTCNT;
    }

    public void setTMRDSAWTCNT(int TMRDSAWTCNT) {
        this.TMRDSAWTCNT = TMRDSAWTCNT;
    }

    public long getTMRASFWTELPS() {
        return TMRASFWTELPS;
    }

    public void setTMRASFWTELPS(long TMRASFWTELPS) {
        this.TMRASFWTELPS = TMRASFWTELPS;
    }

    public int getTMRASFWTCNT() {
        return TMRASFWTCNT;
    }

    public void setTMRASFWTCNT(int TMRASFWTCNT) {
        this.TMRASFWTCNT = TMRASFWTCNT;
    }

    public long getTMRASRWTELPS() {
        return TMRASRWTELPS;
    }

    public void setTMRASRWTELPS(long TMRASRWTELPS) {
        this.TMRASRWTELPS = TMRASRWTELPS;
    }

    public int getTMRASRWTCNT() {
        return TMRASRWTCNT;
    }

    public void setTMRASRWTCNT(int TMRASRWTCNT) {
        this.TMRASRWTCNT = TMRASRWTCNT;
    }

    public long getTMRURIOPELPS() {
        return TMRURIOPELPS;
    }

    public void setTMRURIOPELPS(long TMRURIOPELPS) {
        this.TMRURIOPELPS = TMRURIOPELPS;
    }

    public int getTMRURIOPCNT() {
        return TMRURIOPCNT;
    }

    public void setTMRURIOPCNT(int TMRURIOPCNT) {
        this.TMRURIOPCNT = TMRURIOPCNT;
    }

    public long getTMRURIRCELPS() {
        return TMRURIRCELPS;
    }

    public void setTMRURIRCELPS(long TMRURIRCELPS) {
        this.TMRURIRCELPS = TMRURIRCELPS;
    }

    public int getTMRURIRCCNT() {
        return TMRURIRCCNT;
    }

    public void setTMRURIRCCNT(int TMRURIRCCNT) {
        this.TMRURIRCCNT = TMRURIRCCNT;
    }

    public long getTMRURISNELPS() {
        return TMRURISNELPS;
    }

    public void setTMRURISNELPS(long TMRURISNELPS) {
        this.TMRURISNELPS = TMRURISNELPS;
    }

    public int getTMRURISNCNT() {
        return TMRURISNCNT;
    }

    public void setTMRURISNCNT(int TMRURISNCNT) {
        this.TMRURISNCNT = TMRURISNCNT;
    }

    public long getTMRWSINVELPS() {
        return TMRWSINVELPS;
    }

    public void setTMRWSINVELPS(long TMRWSINVELPS) {
        this.TMRWSINVELPS = TMRWSINVELPS;
    }

    public int getTMRWSINVCNT() {
        return TMRWSINVCNT;
    }

    public void setTMRWSINVCNT(int TMRWSINVCNT) {
        this.TMRWSINVCNT = TMRWSINVCNT;
    }

    public long getTMRXSVPWELPS() {
        return TMRXSVPWELPS;
    }

    public void setTMRXSVPWELPS(long TMRXSVPWELPS) {
        this.TMRXSVPWELPS = TMRXSVPWELPS;
    }

    public int getTMRXSVPWCNT() {
        return TMRXSVPWCNT;
    }

    public void setTMRXSVPWCNT(int TMRXSVPWCNT) {
        this.TMRXSVPWCNT = TMRXSVPWCNT;
    }

    public long getTMRXSVKEELPS() {
        return TMRXSVKEELPS;
    }

    public void setTMRXSVKEELPS(long TMRXSVKEELPS) {
        this.TMRXSVKEELPS = TMRXSVKEELPS;
    }

    public int getTMRXSVKECNT() {
        return TMRXSVKECNT;
    }

    public void setTMRXSVKECNT(int TMRXSVKECNT) {
        this.TMRXSVKECNT = TMRXSVKECNT;
    }

    public long getTMRXSVBAELPS() {
        return TMRXSVBAELPS;
    }

    public void setTMRXSVBAELPS(long TMRXSVBAELPS) {
        this.TMRXSVBAELPS = TMRXSVBAELPS;
    }

    public int getTMRXSVBACNT() {
        return TMRXSVBACNT;
    }

    public void setTMRXSVBACNT(int TMRXSVBACNT) {
        this.TMRXSVBACNT = TMRXSVBACNT;
    }

    public long getTMRXSVJWELPS() {
        return TMRXSVJWELPS;
    }

    public void setTMRXSVJWELPS(long TMRXSVJWELPS) {
        this.TMRXSVJWELPS = TMRXSVJWELPS;
    }

    public int getTMRXSVJWCNT() {
        return TMRXSVJWCNT;
    }

    public void setTMRXSVJWCNT(int TMRXSVJWCNT) {
        this.TMRXSVJWCNT = TMRXSVJWCNT;
    }

    public long getTMRSMMWTELPS() {
        return TMRSMMWTELPS;
    }

    public void setTMRSMMWTELPS(long TMRSMMWTELPS) {
        this.TMRSMMWTELPS = TMRSMMWTELPS;
    }

    public int getTMRSMMWTCNT() {
        return TMRSMMWTCNT;
    }

    public void setTMRSMMWTCNT(int TMRSMMWTCNT) {
        this.TMRSMMWTCNT = TMRSMMWTCNT;
    }
}
