package com.ZENVALIX;

// Paired elapsed-time and count fields for various monitored wait and call events,
// with a getter and setter for each.
public class DFHMNT55 {
  private long TMRWTXWTELPS;
  private int TMRWTXWTCNT;
  private long TMRWCEWTELPS;
  private int TMRWCEWTCNT;
  private long TMRICDLYELPS;
  private int TMRICDLYCNT;
  private long TMRGVPWTELPS;
  private int TMRGVPWTCNT;
  private long TMRTSHWTELPS;
  private int TMRTSHWTCNT;
  private long TMRCDTWTELPS;
  private int TMRCDTWTCNT;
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
  private long TMRIMSWTELPS;
  private int TMRIMSWTCNT;
  private long TMRRDQWTELPS;
  private int TMRRDQWTCNT;
  private long TMRCONWTELPS;
  private int TMRCONWTCNT;
  private long TMRMQGWTELPS;
  private int TMRMQGWTCNT;
  private long TMRJVMTELPS;
  private int TMRJVMTCNT;
  private long TMRJVMSELPS;
  private int TMRJVMSCNT;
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

  public long getTMRWTXWTELPS() {
    return this.TMRWTXWTELPS;
  }
  public void setTMRWTXWTELPS( long value ) {
    this.TMRWTXWTELPS = value;
  }
  public int getTMRWTXWTCNT() {
    return this.TMRWTXWTCNT;
  }
  public void setTMRWTXWTCNT( int value ) {
    this.TMRWTXWTCNT = value;
  }
  public long getTMRWCEWTELPS() {
    return this.TMRWCEWTELPS;
  }
  public void setTMRWCEWTELPS( long value ) {
    this.TMRWCEWTELPS = value;
  }
  public int getTMRWCEWTCNT() {
    return this.TMRWCEWTCNT;
  }
  public void setTMRWCEWTCNT( int value ) {
    this.TMRWCEWTCNT = value;
  }
  public long getTMRICDLYELPS() {
    return this.TMRICDLYELPS;
  }
  public void setTMRICDLYELPS( long value ) {
    this.TMRICDLYELPS = value;
  }
  public int getTMRICDLYCNT() {
    return this.TMRICDLYCNT;
  }
  public void setTMRICDLYCNT( int value ) {
    this.TMRICDLYCNT = value;
  }
  public long getTMRGVPWTELPS() {
    return this.TMRGVPWTELPS;
  }
  public void setTMRGVPWTELPS( long value ) {
    this.TMRGVPWTELPS = value;
  }
  public int getTMRGVPWTCNT() {
    return this.TMRGVPWTCNT;
  }
  public void setTMRGVPWTCNT( int value ) {
    this.TMRGVPWTCNT = value;
  }
  public long getTMRTSHWTELPS() {
    return this.TMRTSHWTELPS;
  }
  public void setTMRTSHWTELPS( long value ) {
    this.TMRTSHWTELPS = value;
  }
  public int getTMRTSHWTCNT() {
    return this.TMRTSHWTCNT;
  }
  public void setTMRTSHWTCNT( int value ) {
    this.TMRTSHWTCNT = value;
  }
  public long getTMRCDTWTELPS() {
    return this.TMRCDTWTELPS;
  }
  public void setTMRCDTWTELPS( long value ) {
    this.TMRCDTWTELPS = value;
  }
  public int getTMRCDTWTCNT() {
    return this.TMRCDTWTCNT;
  }
  public void setTMRCDTWTCNT( int value ) {
    this.TMRCDTWTCNT = value;
  }
  public long getTMRSYWTTELPS() {
    return this.TMRSYWTTELPS;
  }
  public void setTMRSYWTTELPS( long value ) {
    this.TMRSYWTTELPS = value;
  }
  public int getTMRSYWTTCNT() {
    return this.TMRSYWTTCNT;
  }
  public void setTMRSYWTTCNT( int value ) {
    this.TMRSYWTTCNT = value;
  }
  public long getTMRRRSWTELPS() {
    return this.TMRRRSWTELPS;
  }
  public void setTMRRRSWTELPS( long value ) {
    this.TMRRRSWTELPS = value;
  }
  public int getTMRRRSWTCNT() {
    return this.TMRRRSWTCNT;
  }
  public void setTMRRRSWTCNT( int value ) {
    this.TMRRRSWTCNT = value;
  }
  public long getTMRRTRWTELPS() {
    return this.TMRRTRWTELPS;
  }
  public void setTMRRTRWTELPS( long value ) {
    this.TMRRTRWTELPS = value;
  }
  public int getTMRRTRWTCNT() {
    return this.TMRRTRWTCNT;
  }
  public void setTMRRTRWTCNT( int value ) {
    this.TMRRTRWTCNT = value;
  }
  public long getTMRSYDLYELPS() {
    return this.TMRSYDLYELPS;
  }
  public void setTMRSYDLYELPS( long value ) {
    this.TMRSYDLYELPS = value;
  }
  public int getTMRSYDLYCNT() {
    return this.TMRSYDLYCNT;
  }
  public void setTMRSYDLYCNT( int value ) {
    this.TMRSYDLYCNT = value;
  }
  public long getTMRSOWTELPS() {
    return this.TMRSOWTELPS;
  }
  public void setTMRSOWTELPS( long value ) {
    this.TMRSOWTELPS = value;
  }
  public int getTMRSOWTCNT() {
    return this.TMRSOWTCNT;
  }
  public void setTMRSOWTCNT( int value ) {
    this.TMRSOWTCNT = value;
  }
  public long getTMRIMSWTELPS() {
    return this.TMRIMSWTELPS;
  }
  public void setTMRIMSWTELPS( long value ) {
    this.TMRIMSWTELPS = value;
  }
  public int getTMRIMSWTCNT() {
    return this.TMRIMSWTCNT;
  }
  public void setTMRIMSWTCNT( int value ) {
    this.TMRIMSWTCNT = value;
  }
  public long getTMRRDQWTELPS() {
    return this.TMRRDQWTELPS;
  }
  public void setTMRRDQWTELPS( long value ) {
    this.TMRRDQWTELPS = value;
  }
  public int getTMRRDQWTCNT() {
    return this.TMRRDQWTCNT;
  }
  public void setTMRRDQWTCNT( int value ) {
    this.TMRRDQWTCNT = value;
  }
  public long getTMRCONWTELPS() {
    return this.TMRCONWTELPS;
  }
  public void setTMRCONWTELPS( long value ) {
    this.TMRCONWTELPS = value;
  }
  public int getTMRCONWTCNT() {
    return this.TMRCONWTCNT;
  }
  public void setTMRCONWTCNT( int value ) {
    this.TMRCONWTCNT = value;
  }
  public long getTMRMQGWTELPS() {
    return this.TMRMQGWTELPS;
  }
  public void setTMRMQGWTELPS( long value ) {
    this.TMRMQGWTELPS = value;
  }
  public int getTMRMQGWTCNT() {
    return this.TMRMQGWTCNT;
  }
  public void setTMRMQGWTCNT( int value ) {
    this.TMRMQGWTCNT = value;
  }
  public long getTMRJVMTELPS() {
    return this.TMRJVMTELPS;
  }
  public void setTMRJVMTELPS( long value ) {
    this.TMRJVMTELPS = value;
  }
  public int getTMRJVMTCNT() {
    return this.TMRJVMTCNT;
  }
  public void setTMRJVMTCNT( int value ) {
    this.TMRJVMTCNT = value;
  }
  public long getTMRJVMSELPS() {
    return this.TMRJVMSELPS;
  }
  public void setTMRJVMSELPS( long value ) {
    this.TMRJVMSELPS = value;
  }
  public int getTMRJVMSCNT() {
    return this.TMRJVMSCNT;
  }
  public void setTMRJVMSCNT( int value ) {
    this.TMRJVMSCNT = value;
  }
  public long getTMRSOOWTELPS() {
    return this.TMRSOOWTELPS;
  }
  public void setTMRSOOWTELPS( long value ) {
    this.TMRSOOWTELPS = value;
  }
  public int getTMRSOOWTCNT() {
    return this.TMRSOOWTCNT;
  }
  public void setTMRSOOWTCNT( int value ) {
    this.TMRSOOWTCNT = value;
  }
  public long getTMRRQRWTELPS() {
    return this.TMRRQRWTELPS;
  }
  public void setTMRRQRWTELPS( long value ) {
    this.TMRRQRWTELPS = value;
  }
  public int getTMRRQRWTCNT() {
    return this.TMRRQRWTCNT;
  }
  public void setTMRRQRWTCNT( int value ) {
    this.TMRRQRWTCNT = value;
  }
  public long getTMRRQPWTELPS() {
    return this.TMRRQPWTELPS;
  }
  public void setTMRRQPWTELPS( long value ) {
    this.TMRRQPWTELPS = value;
  }
  public int getTMRRQPWTCNT() {
    return this.TMRRQPWTCNT;
  }
  public void setTMRRQPWTCNT( int value ) {
    this.TMRRQPWTCNT = value;
  }
  public long getTMROIDWTELPS() {
    return this.TMROIDWTELPS;
  }
  public void setTMROIDWTELPS( long value ) {
    this.TMROIDWTELPS = value;
  }
  public int getTMROIDWTCNT() {
    return this.TMROIDWTCNT;
  }
  public void setTMROIDWTCNT( int value ) {
    this.TMROIDWTCNT = value;
  }
  public long getTMRJVMITELPS() {
    return this.TMRJVMITELPS;
  }
  public void setTMRJVMITELPS( long value ) {
    this.TMRJVMITELPS = value;
  }
  public int getTMRJVMITCNT() {
    return this.TMRJVMITCNT;
  }
  public void setTMRJVMITCNT( int value ) {
    this.TMRJVMITCNT = value;
  }
  public long getTMRJVMRTELPS() {
    return this.TMRJVMRTELPS;
  }
  public void setTMRJVMRTELPS( long value ) {
    this.TMRJVMRTELPS = value;
  }
  public int getTMRJVMRTCNT() {
    return this.TMRJVMRTCNT;
  }
  public void setTMRJVMRTCNT( int value ) {
    this.TMRJVMRTCNT = value;
  }
  public long getTMRPTPWTELPS() {
    return this.TMRPTPWTELPS;
  }
  public void setTMRPTPWTELPS( long value ) {
    this.TMRPTPWTELPS = value;
  }
  public int getTMRPTPWTCNT() {
    return this.TMRPTPWTCNT;
  }
  public void setTMRPTPWTCNT( int value ) {
    this.TMRPTPWTCNT = value;
  }
  public long getTMRDSCWTELPS() {
    return this.TMRDSCWTELPS;
  }
  public void setTMRDSCWTELPS( long value ) {
    this.TMRDSCWTELPS = value;
  }
  public int getTMRDSCWTCNT() {
    return this.TMRDSCWTCNT;
  }
  public void setTMRDSCWTCNT( int value ) {
    this.TMRDSCWTCNT = value;
  }
  public long getTMRISWTELPS() {
    return this.TMRISWTELPS;
  }
  public void setTMRISWTELPS( long value ) {
    this.TMRISWTELPS = value;
  }
  public int getTMRISWTCNT() {
    return this.TMRISWTCNT;
  }
  public void setTMRISWTCNT( int value ) {
    this.TMRISWTCNT = value;
  }
  public long getTMRJSTWTELPS() {
    return this.TMRJSTWTELPS;
  }
  public void setTMRJSTWTELPS( long value ) {
    this.TMRJSTWTELPS = value;
  }
  public int getTMRJSTWTCNT() {
    return this.TMRJSTWTCNT;
  }
  public void setTMRJSTWTCNT( int value ) {
    this.TMRJSTWTCNT = value;
  }
  public long getTMRMQASTELPS() {
    return this.TMRMQASTELPS;
  }
  public void setTMRMQASTELPS( long value ) {
    this.TMRMQASTELPS = value;
  }
  public int getTMRMQASTCNT() {
    return this.TMRMQASTCNT;
  }
  public void setTMRMQASTCNT( int value ) {
    this.TMRMQASTCNT = value;
  }
  public long getTMRTDILWELPS() {
    return this.TMRTDILWELPS;
  }
  public void setTMRTDILWELPS( long value ) {
    this.TMRTDILWELPS = value;
  }
  public int getTMRTDILWCNT() {
    return this.TMRTDILWCNT;
  }
  public void setTMRTDILWCNT( int value ) {
    this.TMRTDILWCNT = value;
  }
  public long getTMRTDELWELPS() {
    return this.TMRTDELWELPS;
  }
  public void setTMRTDELWELPS( long value ) {
    this.TMRTDELWELPS = value;
  }
  public int getTMRTDELWCNT() {
    return this.TMRTDELWCNT;
  }
  public void setTMRTDELWCNT( int value ) {
    this.TMRTDELWCNT = value;
  }
  public long getTMRRODLYELPS() {
    return this.TMRRODLYELPS;
  }
  public void setTMRRODLYELPS( long value ) {
    this.TMRRODLYELPS = value;
  }
  public int getTMRRODLYCNT() {
    return this.TMRRODLYCNT;
  }
  public void setTMRRODLYCNT( int value ) {
    this.TMRRODLYCNT = value;
  }
  public long getTMRSODLYELPS() {
    return this.TMRSODLYELPS;
  }
  public void setTMRSODLYELPS( long value ) {
    this.TMRSODLYELPS = value;
  }
  public int getTMRSODLYCNT() {
    return this.TMRSODLYCNT;
  }
  public void setTMRSODLYCNT( int value ) {
    this.TMRSODLYCNT = value;
  }
  public long getTMRISAWTELPS() {
    return this.TMRISAWTELPS;
  }
  public void setTMRISAWTELPS( long value ) {
    this.TMRISAWTELPS = value;
  }
  public int getTMRISAWTCNT() {
    return this.TMRISAWTCNT;
  }
  public void setTMRISAWTCNT( int value ) {
    this.TMRISAWTCNT = value;
  }
  public long getTMRTCAWTELPS() {
    return this.TMRTCAWTELPS;
  }
  public void setTMRTCAWTELPS( long value ) {
    this.TMRTCAWTELPS = value;
  }
  public int getTMRTCAWTCNT() {
    return this.TMRTCAWTCNT;
  }
  public void setTMRTCAWTCNT( int value ) {
    this.TMRTCAWTCNT = value;
  }
  public long getTMRDSAWTELPS() {
    return this.TMRDSAWTELPS;
  }
  public void setTMRDSAWTELPS( long value ) {
    this.TMRDSAWTELPS = value;
  }
  public int getTMRDSAWTCNT() {
    return this.TMRDSAWTCNT;
  }
  public void setTMRDSAWTCNT( int value ) {
    this.TMRDSAWTCNT = value;
  }
  public long getTMRASFWTELPS() {
    return this.TMRASFWTELPS;
  }
  public void setTMRASFWTELPS( long value ) {
    this.TMRASFWTELPS = value;
  }
  public int getTMRASFWTCNT() {
    return this.TMRASFWTCNT;
  }
  public void setTMRASFWTCNT( int value ) {
    this.TMRASFWTCNT = value;
  }
  public long getTMRASRWTELPS() {
    return this.TMRASRWTELPS;
  }
  public void setTMRASRWTELPS( long value ) {
    this.TMRASRWTELPS = value;
  }
  public int getTMRASRWTCNT() {
    return this.TMRASRWTCNT;
  }
  public void setTMRASRWTCNT( int value ) {
    this.TMRASRWTCNT = value;
  }
  public long getTMRURIOPELPS() {
    return this.TMRURIOPELPS;
  }
  public void setTMRURIOPELPS( long value ) {
    this.TMRURIOPELPS = value;
  }
  public int getTMRURIOPCNT() {
    return this.TMRURIOPCNT;
  }
  public void setTMRURIOPCNT( int value ) {
    this.TMRURIOPCNT = value;
  }
  public long getTMRURIRCELPS() {
    return this.TMRURIRCELPS;
  }
  public void setTMRURIRCELPS( long value ) {
    this.TMRURIRCELPS = value;
  }
  public int getTMRURIRCCNT() {
    return this.TMRURIRCCNT;
  }
  public void setTMRURIRCCNT( int value ) {
    this.TMRURIRCCNT = value;
  }
  public long getTMRURISNELPS() {
    return this.TMRURISNELPS;
  }
  public void setTMRURISNELPS( long value ) {
    this.TMRURISNELPS = value;
  }
  public int getTMRURISNCNT() {
    return this.TMRURISNCNT;
  }
  public void setTMRURISNCNT( int value ) {
    this.TMRURISNCNT = value;
  }
  public long getTMRWSINVELPS() {
    return this.TMRWSINVELPS;
  }
  public void setTMRWSINVELPS( long value ) {
    this.TMRWSINVELPS = value;
  }
  public int getTMRWSINVCNT() {
    return this.TMRWSINVCNT;
  }
  public void setTMRWSINVCNT( int value ) {
    this.TMRWSINVCNT = value;
  }
}
