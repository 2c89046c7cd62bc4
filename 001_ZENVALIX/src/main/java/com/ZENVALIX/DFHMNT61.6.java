package com.ZENVALIX;

public class DFHMNT61
{

   private	int	TMRMTSKS;
   private 	int	TMRCTSKS;
   private 	int	TMRSCUGB;
   private 	int	TMRSCUGA;
   private 	int	TMRSCCGB;
   private 	int	TMRSCCGA;
   private 	int	TMRUSHWB;
   private 	int	TMRUSHWA;
   private 	int	TMRCHWMB;
   private 	int	TMRCHWMA;
   private 	int	TMRSC24S;
   private 	int	TMRSC24G;
   private 	int	TMRSC24F;
   private 	int	TMRSC31S;
   private 	int	TMRSC31G;
   private 	int	TMRSC31F;
   private 	int	TMRSCCGG;
   private 	int	TMRCHWMG;
   private 	int	TMRSCUGG;
   private 	int	TMRUHWMG;
   private 	int	TMRSC64S;
   private 	int	TMRSC64G;
   private 	int	TMRSC64F;
   private 	int	TMRPCUSE;
   private  	int	TMRPC31A;
   private 	int	TMRPCUSB;
   private 	int	TMRPCCAH;
   private 	int	TMRPCCBH;
   private 	int	TMRPCRAH;
   private 	int	TMRPCRBH;
   private 	int	TMRPCSAH;
   private 	int	TMRPCSBH;
   private 	int	TMRFCGC;
   private 	int	TMRFCPC;
   private 	int	TMRFCBC;
   private 	int	TMRFCAC;
   private 	int	TMRFCDC;
   private 	int	TMRFCTC;
   private 	int	TMRFCAMC;
   private 	int	TMRTDGC;
   private 	int	TMRTDPC;
   private 	int	TMRTDRC;
   private 	int	TMRTDTC;
   private 	int	TMRBMMC;
   private 	int	TMRBMIC;
   private 	int	TMRBMOC;
   private 	int	TMRBMTC;
   private 	int	TMRPCLIC;
   private 	int	TMRPCXC;
   private 	int	TMRPCLOC;
   private 	int	TMRPCLUC;
   private 	int	TMRPCDPL;
   private 	int	TMRPCDLL;
   private 	int	TMRPCDRL;
   private 	int	TMRPCLCC;
   private 	int	TMRPCXCC;
   private 	int	TMRPCDCC;
   private 	int	TMRPCRCC;
   private 	int	TMRPCRCL;
   private 	int	TMRJNLCT;
   private 	int	TMRLGWCT;
   private 	int	TMRICC;
   private  	int	TMRICTC;
   private  	int	TMRICSCC;
   private  	int	TMRICSCD;
   private 	int	TMRICSRC;
   private  	int	TMRICSRD;
   private 	int	TMRSPPC;
   private 	int	TMRSZACT;
   private 	int	TMRSZRCT;
   private 	int	TMRSZSCT;
   private 	int	TMRSZTCT;
   private 	int	TMRSZCOT;
   private 	int	TMRSZCIN;
   private 	int	TMRSZATO;
   private 	int	TMRSZRTO;
   private 	int	TMRSZTOT;
   private 	int	TMRBARSC;
   private 	int	TMRBARAC;
   private 	int	TMRBALKC;
   private 	int	TMRBADPC;
   private 	int	TMRBADAC;
   private 	int	TMRBTPAC;
   private 	int	TMRBSPAC;
   private 	int	TMRBRPAC;
   private 	int	TMRBDCPC;
   private 	int	TMRBAAPC;
   private 	int	TMRBATPC;
   private 	int	TMRBAPDC;
   private 	int	TMRBAADC;
   private 	int	TMRBATCC;
   private 	int	TMRBAREC;
   private 	int	TMRBADIC;
   private 	int	TMRBATAC;
   private 	int	TMRBATEC;
   private 	int	TMRDHCRC;
   private 	int	TMRDHINC;
   private 	int	TMRDHSTC;
   private 	int	TMRDHRTC;
   private 	int	TMRDHDLC;
   private 	int	TMRDHTC;
   private 	int	TMRDHTDL;
   private 	int	TMRSOBEN;
   private 	int	TMRSOBDE;
   private 	int	TMRSOERC;
   private 	int	TMRSOCNS;
   private 	int	TMRSOCPS;
   private 	int	TMRSONHW;
   private 	int	TMRSOPHW;
   private 	int	TMRSORCT;
   private 	int	TMRSOCIN;
   private 	int	TMRSOSCT;
   private 	int	TMRSOCOT;
   private 	int	TMRSOTC;
   private 	int	TMRSOIMC;
   private 	int	TMRSOI1C;
   private 	int	TMRSOOMC;
   private 	int	TMRSOO1C;
   private 	int	TMRPGCTC;
   private 	int	TMRPGBCC;
   private 	int	TMRPGGCC;
   private 	int	TMRPGPCC;
   private 	int	TMRPGMCC;
   private 	int	TMRPGGCL;
   private 	int	TMRPGPCL;
   private 	int	TMRPGCCC;
   private 	int	TMRPGCSH;
   private 	int	TMRDISTCNT;
   private 	int	TMRCPUTCNT;
   private 	int	TMRONCPTCNT;
   private 	int	TMROFCPTCNT;
   private 	int	TMRSUSTCNT;
   private 	int	TMRDWTCNT;
   private 	int	TMRFCWTCNT;
   private 	int	TMRFCXWTCNT;
   private 	int	TMRFCSWTCNT;
   private 	int	TMRJCWTCNT;
   private 	int	TMRTDWTCNT;
   private 	int	TMRPCLTCNT;
   private 	int	TMRSZWTCNT;
   private 	int	TMRSYNCTCNT;
   private 	int	TMRRLSWTCNT;
   private 	int	TMRRLSCPCNT;
   private 	int	TMRCDTWTCNT;
   private 	int	TMRSYWTTCNT;
   private 	int	TMRSYDLYCNT;
   private 	int	TMRSOWTCNT;
   private 	int	TMRSOOWTCNT;
   private 	int	TMROIDWTCNT;
   private 	int	TMRISWTCNT;
   private 	int	TMRTDILWCNT;
   private 	int	TMRTDELWCNT;
   private 	int	TMRISAWTCNT;

   /**
    * Get BTS Group counts
    **/
    
   public int getBTSGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRBARSC;
      tot += mntr.TMRBARAC;
      tot += mntr.TMRBALKC;
      tot += mntr.TMRBADPC;
      tot += mntr.TMRBADAC;
      tot += mntr.TMRBTPAC;
      tot += mntr.TMRBSPAC;
      tot += mntr.TMRBRPAC;
      tot += mntr.TMRBDCPC;
      tot += mntr.TMRBAAPC;
      tot += mntr.TMRBATPC;
      tot += mntr.TMRBAPDC;
      tot += mntr.TMRBAADC;
      tot += mntr.TMRBATCC;
      tot += mntr.TMRBAREC;
      tot += mntr.TMRBADIC;
      tot += mntr.TMRBATAC;
      tot += mntr.TMRBATEC;

      return tot;
   }
   /**
    * Get CHNL Group counts
    **/
    
   public int getCHNLGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRPGCTC;
      tot += mntr.TMRPGBCC;
      tot += mntr.TMRPGGCC;
      tot += mntr.TMRPGPCC;
      tot += mntr.TMRPGMCC;
      tot += mntr.TMRPGGCL;
      tot += mntr.TMRPGPCL;
      tot += mntr.TMRPGCCC;
      tot += mntr.TMRPGCSH;

      return tot;
   }
   /**
    * Get DEST Group counts
    **/
    
   public int getDESTGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRTDGC;
      tot += mntr.TMRTDPC;
      tot += mntr.TMRTDRC;
      tot += mntr.TMRTDTC;
      tot += mntr.TMRTDWTCNT;
      tot += mntr.TMRTDILWCNT;
      tot += mntr.TMRTDELWCNT;

      return tot;
   }
   /**
    * Get DOCH Group counts
    **/
    
   public int getDOCHGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRDHCRC;
      tot += mntr.TMRDHINC;
      tot += mntr.TMRDHSTC;
      tot += mntr.TMRDHRTC;
      tot += mntr.TMRDHDLC;
      tot += mntr.TMRDHTC;
      tot += mntr.TMRDHTDL;

      return tot;
   }
   /**
    * Get FEPI Group counts
    **/
    
   public int getFEPIGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRSZACT;
      tot += mntr.TMRSZRCT;
      tot += mntr.TMRSZSCT;
      tot += mntr.TMRSZTCT;
      tot += mntr.TMRSZCOT;
      tot += mntr.TMRSZCIN;
      tot += mntr.TMRSZATO;
      tot += mntr.TMRSZRTO;
      tot += mntr.TMRSZTOT;
      tot += mntr.TMRSZWTCNT;

      return tot;
   }
   /**
    * Get FILE Group counts
    **/
    
   public int getFILEGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRFCGC;
      tot += mntr.TMRFCPC;
      tot += mntr.TMRFCBC;
      tot += mntr.TMRFCAC;
      tot += mntr.TMRFCDC;
      tot += mntr.TMRFCTC;
      tot += mntr.TMRFCAMC;
      tot += mntr.TMRFCWTCNT;
      tot += mntr.TMRFCXWTCNT;
      tot += mntr.TMRFCSWTCNT;
      tot += mntr.TMRRLSWTCNT;
      tot += mntr.TMRRLSCPCNT;
      tot += mntr.TMRCDTWTCNT;

      return tot;
   }
   /**
    * Get JOUR Group counts
    **/
    
   public int getJOURGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRJCWTCNT;
      tot += mntr.TMRJNLCT;
      tot += mntr.TMRLGWCT;

      return tot;
   }
   /**
    * Get MAPP Group counts
    **/
    
   public int getMAPPGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRBMMC;
      tot += mntr.TMRBMIC;
      tot += mntr.TMRBMOC;
      tot += mntr.TMRBMTC;

      return tot;
   }
   /**
    * Get PROG Group counts
    **/
    
   public int getPROGGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRPCLIC;
      tot += mntr.TMRPCXC;
      tot += mntr.TMRPCLOC;
      tot += mntr.TMRPCLUC;
      tot += mntr.TMRPCDPL;
      tot += mntr.TMRPCLTCNT;
      tot += mntr.TMRPCDLL;
      tot += mntr.TMRPCDRL;
      tot += mntr.TMRPCLCC;
      tot += mntr.TMRPCXCC;
      tot += mntr.TMRPCDCC;
      tot += mntr.TMRPCRCC;
      tot += mntr.TMRPCRCL;

      return tot;
   }
   /**
    * Get RMI Group counts
    **/
    
   public int getRMIGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      return tot;
   }
   /**
    * Get SOCK Group counts
    **/
    
   public int getSOCKGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRSOWTCNT;
      tot += mntr.TMRSOOWTCNT;
      tot += mntr.TMRISWTCNT;
      tot += mntr.TMRISAWTCNT;
      tot += mntr.TMRSOBEN;
      tot += mntr.TMRSOBDE;
      tot += mntr.TMRSOERC;
      tot += mntr.TMRSOCNS;
      tot += mntr.TMRSOCPS;
      tot += mntr.TMRSONHW;
      tot += mntr.TMRSOPHW;
      tot += mntr.TMRSORCT;
      tot += mntr.TMRSOCIN;
      tot += mntr.TMRSOSCT;
      tot += mntr.TMRSOCOT;
      tot += mntr.TMRSOTC;
      tot += mntr.TMRSOIMC;
      tot += mntr.TMRSOI1C;
      tot += mntr.TMRSOOMC;
      tot += mntr.TMRSOO1C;

      return tot;
   }
   /**
    * Get STOR Group counts
    **/
    
   public int getSTORGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRSCUGB;
      tot += mntr.TMRSCUGA;
      tot += mntr.TMRSCCGB;
      tot += mntr.TMRSCCGA;
      tot += mntr.TMRUSHWB;
      tot += mntr.TMRUSHWA;
      tot += mntr.TMRCHWMB;
      tot += mntr.TMRCHWMA;
      tot += mntr.TMRSC24S;
      tot += mntr.TMRSC24G;
      tot += mntr.TMRSC24F;
      tot += mntr.TMRSC31S;
      tot += mntr.TMRSC31G;
      tot += mntr.TMRSC31F;
      tot += mntr.TMRSCCGG;
      tot += mntr.TMRCHWMG;
      tot += mntr.TMRSCUGG;
      tot += mntr.TMRUHWMG;
      tot += mntr.TMRSC64S;
      tot += mntr.TMRSC64G;
      tot += mntr.TMRSC64F;
      tot += mntr.TMRPCUSE;
      tot += mntr.TMRPC31A;
      tot += mntr.TMRPCUSB;
      tot += mntr.TMRPCCAH;
      tot += mntr.TMRPCCBH;
      tot += mntr.TMRPCRAH;
      tot += mntr.TMRPCRBH;
      tot += mntr.TMRPCSAH;
      tot += mntr.TMRPCSBH;

      return tot;
   }
   /**
    * Get SYNC Group counts
    **/
    
   public int getSYNCGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRSPPC;
      tot += mntr.TMRSYNCTCNT;
      tot += mntr.TMRSYWTTCNT;
      tot += mntr.TMRSYDLYCNT;
      tot += mntr.TMROIDWTCNT;

      return tot;
   }
   /**
    * Get TASK Group counts
    **/
    
   public int getTASKGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRDISTCNT;
      tot += mntr.TMRCPUTCNT;
      tot += mntr.TMRSUSTCNT;
      tot += mntr.TMRICC;
      tot += mntr.TMRICSCC;
      tot += mntr.TMRICTC;
      tot += mntr.TMRDWTCNT;
      tot += mntr.TMRGQDLYCNT;
      tot += mntr.TMRFDDLYCNT;
      tot += mntr.TMRFDTCLCNT;
      tot += mntr.TMRFDMXTCNT;
      tot += mntr.TMRLMDLYCNT;
      tot += mntr.TMRNQDLYCNT;
      tot += mntr.TMRRMITCNT;
      tot += mntr.TMRRMISCNT;
      tot += mntr.TMRWTXWTCNT;
      tot += mntr.TMRWCEWTCNT;
      tot += mntr.TMRICDLYCNT;
      tot += mntr.TMRGVPWTCNT;
      tot += mntr.TMRRRSWTCNT;
      tot += mntr.TMRRQRWTCNT;
      tot += mntr.TMRRQPWTCNT;
      tot += mntr.TMRRTRWTCNT;
      tot += mntr.TMRCMDLYCNT;
      tot += mntr.TMRQRDLYCNT;
      tot += mntr.TMROTDLYCNT;
      tot += mntr.TMRJVMTCNT;
      tot += mntr.TMRJVMSCNT;
      tot += mntr.TMRQRDSPCNT;
      tot += mntr.TMRQRCPUCNT;
      tot += mntr.TMRMSDSPCNT;
      tot += mntr.TMRMSCPUCNT;
      tot += mntr.TMRL8CPUCNT;
      tot += mntr.TMRS8CPUCNT;
      tot += mntr.TMRKY8DSCNT;
      tot += mntr.TMRKY8CPCNT;
      tot += mntr.TMRKY9DSCNT;
      tot += mntr.TMRKY9CPCNT;
      tot += mntr.TMRL9CPUCNT;
      tot += mntr.TMRDSMWTCNT;
      tot += mntr.TMRRODSPCNT;
      tot += mntr.TMRROCPUCNT;
      tot += mntr.TMRX8CPUCNT;
      tot += mntr.TMRX9CPUCNT;
      tot += mntr.TMRJVMITCNT;
      tot += mntr.TMRJVMRTCNT;
      tot += mntr.TMRDSCWTCNT;
      tot += mntr.TMRXTDLYCNT;
      tot += mntr.TMRSTDLYCNT;
      tot += mntr.TMRTTDLYCNT;
      tot += mntr.TMRPTPWTCNT;
      tot += mntr.TMRICSCD;
      tot += mntr.TMRICSRC;
      tot += mntr.TMRICSRD;
      tot += mntr.TMRRODLYCNT;
      tot += mntr.TMRSODLYCNT;
      tot += mntr.TMRT8CPUCNT;
      tot += mntr.TMRJSTWTCNT;
      tot += mntr.TMRDSAWTCNT;
      tot += mntr.TMRMTSKS;
      tot += mntr.TMRCTSKS;
      tot += mntr.TMRONCPTCNT;
      tot += mntr.TMROFCPTCNT;
      tot += mntr.TMRASFWTCNT;
      tot += mntr.TMRASRWTCNT;
      tot += mntr.TMRURIOPCNT;
      tot += mntr.TMRURIRCCNT;
      tot += mntr.TMRURISNCNT;
      tot += mntr.TMRWSINVCNT;

      return tot;
   }
   /**
    * Get TEMP Group counts
    **/
    
   public int getTEMPGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRTSWTCNT;
      tot += mntr.TMRTSGC;
      tot += mntr.TMRTSPAC;
      tot += mntr.TMRTSPMC;
      tot += mntr.TMRTSGSC;
      tot += mntr.TMRTSPSC;
      tot += mntr.TMRTSTC;
      tot += mntr.TMRTSHWTCNT;

      return tot;
   }
   /**
    * Get TERM Group counts
    **/
    
   public int getTERMGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRTCWTCNT;
      tot += mntr.TMRIRWTCNT;
      tot += mntr.TMR61WTCNT;
      tot += mntr.TMR62WTCNT;
      tot += mntr.TMRTCAWTCNT;
      tot += mntr.TMRTCI1C;
      tot += mntr.TMRPOUMC;
      tot += mntr.TMRTCO1C;
      tot += mntr.TMRSINMC;
      tot += mntr.TMRTCI2C;
      tot += mntr.TMRSOUMC;
      tot += mntr.TMRTCO2C;
      tot += mntr.TMR62IMC;
      tot += mntr.TMR62ICH;
      tot += mntr.TMR62OMC;
      tot += mntr.TMR62OCH;
      tot += mntr.TMRTAC;

      return tot;
   }
   /**
    * Get WEBB Group counts
    **/
    
   public int getWEBBGroup( DFHMNT61 mntr)
   {
      int tot = 0;

      tot += mntr.TMRWBRCT;
      tot += mntr.TMRWBCIN;
      tot += mntr.TMRWBSCT;
      tot += mntr.TMRWBCOT;
      tot += mntr.TMRWBTC;
      tot += mntr.TMRWBRPR;
      tot += mntr.TMRWBRPW;
      tot += mntr.TMRWBERC;
      tot += mntr.TMRWBBRC;
      tot += mntr.TMRWBRRC;
      tot += mntr.TMRWBWRC;
      tot += mntr.TMRWSFCC;
      tot += mntr.TMRWSFTC;
      tot += mntr.TMRWSSFC;
      tot += mntr.TMRWSQBL;
      tot += mntr.TMRWSRBL;
      tot += mntr.TMRJSRQL;
      tot += mntr.TMRJSRPL;
      tot += mntr.TMRMLTDL;
      tot += mntr.TMRMLXTC;
      tot += mntr.TMRWSCBC;
      tot += mntr.TMRWSCGC;
      tot += mntr.TMRWSEPC;
      tot += mntr.TMRWSATC;

      return tot;
   }
}
